/*
 * Manages one client connection to a game server, plus a separate polling loop that fetches a
 * response and an item catalogue over a line-based text socket. The instance side holds the
 * streams, worker threads and a repeating XOR key. writeMessage frames each Packet as a kind byte,
 * a two-byte length and the payload, and masks them with the key when encrypted is set;
 * encryptByteFor applies the same mask to incoming bytes with its own position counter.
 * Package-level static helpers let other classes install the output stream and pending list, write
 * messages and tear the connection down through reset. The static clientLoop retries a socket
 * exchange until a successful reply fills MainCanvas.responseList, the shared messages list and
 * the MainApp item arrays and clears running. Every number, index and flag comes from the
 * constants table, which must be filled before the first instance is built.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.SocketConnection;

/**
 * Single shared connection object: the static initializer builds the one instance, and
 * package-level static helpers below give other classes access to its private stream, worker and
 * pending list without exposing setters on the instance.
 */
public final class ServerConnection5 {
   /**
    * Set once by cinitclone and cleared by clears, so getInstance returns null between a clears
    * call and the next cinitclone.
    */
   protected static ServerConnection5 instance;
   /**
    * Evaluates to false, since constants[0] is computed as 3 & ~3, which is 0; it reads the
    * constants table, so constructing an instance before initConstants has run would fail with a
    * null table.
    */
   public boolean enabled = ServerConnection5.constants[0] != 0;
   /**
    * Installed only through setOutput and closed and nulled by reset; writeMessage dereferences it
    * without a check, so it must be set before any packet is written.
    */
   private DataOutputStream output;
   public DataInputStream input;
   /**
    * Stored by setListener and not read anywhere in this class.
    */
   public Dispatcher2 listener;
   /**
    * Cleared by connect before a new connection thread is built, and closed then nulled by reset.
    */
   public SocketConnection connection;
   /**
    * Together with closing, gates connect: a new connection thread is only created while both
    * flags are false, and reset sets both back to false.
    */
   public boolean ready;
   public boolean closing;
   /**
    * Worker built with a back reference to this connection at construction time; enqueue reaches
    * the outgoing queue through it, and getSender hands it to package classes.
    */
   private final RemoteWorker sender = new RemoteWorker(this);
   /**
    * Each of these four thread references is interrupted by reset when still alive and then
    * dropped; connect stores the new connection thread in senderThread so that reset can reach it.
    */
   public Thread senderThread;
   public Thread receiverThread;
   public Thread heartbeatThread;
   public Thread watchdogThread;
   /**
    * Running total updated by writeMessage after each successful write: a fixed header allowance
    * from constants[8] plus the payload length.
    */
   public int bytesWritten;
   public int messageCount;
   /**
    * Chooses whether writeMessage masks the kind byte, length and payload with the key; connect
    * and reset both set it back to false.
    */
   boolean encrypted;
   /**
    * Repeating XOR key for both directions; while encrypted is set it must be non-null and
    * non-empty, because encryptByte and encryptByteFor index it directly.
    */
   public byte[] key = null;
   /**
    * Position of the next key byte for incoming data, used only by encryptByteFor; kept apart from
    * writeIndex so reading and writing each advance through the key on their own.
    */
   private byte readIndex;
   /**
    * Position of the next key byte for outgoing data, used only by encryptByte; reset puts it back
    * to zero along with readIndex.
    */
   private byte writeIndex;
   long lastActivity;
   public String address = "";
   public static boolean initialized;
   /**
    * List emptied by reset with removeAllElements, so setPending must have installed a list before
    * reset or disconnect is called, or reset throws before closing anything.
    */
   private ServerList pending;
   /**
    * Controls clientLoop: the loop repeats while this is true and the loop itself sets it to false
    * after a reply has been parsed into the item arrays.
    */
   public static boolean running;
   /**
    * Result of the last status comparison in clientLoop; while false, each attempt sends the
    * address line first.
    */
   public static boolean authenticated;
   /**
    * Shared list that clientLoop appends trimmed message parts to; created by cinitclone and
    * nulled by clears.
    */
   public static ServerList messages;
   /**
    * Becomes true once clientLoop has sent the address line; while false, each loop iteration
    * opens the quit dialog before waiting.
    */
   public static boolean pingSent;
   /**
    * Table of computed integers used for every index, size, flag, shift and mask in this class;
    * filled by initConstants and nulled by clears.
    */
   private static int[] constants;

   static {
      // Registers the class with Static and then runs cinitclone, which fills the constants before
      // creating the instance that depends on them.
      Static.regClass(63);
      cinitclone();
   }

   /**
    * Returns the shared instance, or null after clears until cinitclone runs again.
    */
   public static ServerConnection5 getInstance() {
      return instance;
   }

   public final boolean isReady() {
      return ready;
   }

   /**
    * Stores the dispatcher reference only; no method here calls it.
    */
   public final void setListener(Dispatcher2 listener) {
      this.listener = listener;
   }

   /**
    * Logs a line to standard output that is built from two decoded text pieces around the host and
    * MainApp.flags, and then, only when the connection is neither ready nor closing, resets the
    * encryption flag, drops the old connection and stores a new ConnectionRunner thread for the
    * host before calling NetClient2.startMonitor.
    */
   public final void connect(String host) {
      PrintStream out = System.out;
      StringBuilder builder = new StringBuilder();
      // Each decoded text in this class is built the same way: a key table is filled entry by
      // entry from constants and turned into text with StringDecryptor.bytesToChars, then a second
      // table is filled and converted the same way and both are passed to
      // StringDecryptor.decryptBlowfish.
      byte[] keyBytes = new byte[constants[1]];
      keyBytes[constants[0]] = (byte) constants[0];
      keyBytes[constants[2]] = (byte) constants[3];
      keyBytes[constants[4]] = (byte) constants[0];
      keyBytes[constants[5]] = (byte) constants[6];
      keyBytes[constants[7]] = (byte) constants[0];
      keyBytes[constants[8]] = (byte) constants[9];
      keyBytes[constants[10]] = (byte) constants[0];
      keyBytes[constants[11]] = (byte) constants[12];
      keyBytes[constants[13]] = (byte) constants[0];
      keyBytes[constants[14]] = (byte) constants[15];
      keyBytes[constants[16]] = (byte) constants[0];
      keyBytes[constants[17]] = (byte) constants[18];
      keyBytes[constants[19]] = (byte) constants[0];
      keyBytes[constants[20]] = (byte) constants[21];
      keyBytes[constants[22]] = (byte) constants[0];
      keyBytes[constants[23]] = (byte) constants[24];
      String keyText = StringDecryptor.bytesToChars(keyBytes);
      byte[] cipherBytes = new byte[constants[6]];
      cipherBytes[constants[0]] = (byte) constants[0];
      cipherBytes[constants[2]] = (byte) constants[9];
      cipherBytes[constants[4]] = (byte) constants[0];
      cipherBytes[constants[5]] = (byte) constants[25];
      cipherBytes[constants[7]] = (byte) constants[0];
      cipherBytes[constants[8]] = (byte) constants[26];
      cipherBytes[constants[10]] = (byte) constants[0];
      cipherBytes[constants[11]] = (byte) constants[27];
      cipherBytes[constants[13]] = (byte) constants[0];
      cipherBytes[constants[14]] = (byte) constants[25];
      cipherBytes[constants[16]] = (byte) constants[0];
      cipherBytes[constants[17]] = (byte) constants[28];
      cipherBytes[constants[19]] = (byte) constants[0];
      cipherBytes[constants[20]] = (byte) constants[3];
      cipherBytes[constants[22]] = (byte) constants[0];
      cipherBytes[constants[23]] = (byte) constants[27];
      cipherBytes[constants[1]] = (byte) constants[0];
      cipherBytes[constants[29]] = (byte) constants[30];
      cipherBytes[constants[31]] = (byte) constants[0];
      cipherBytes[constants[32]] = (byte) constants[33];
      cipherBytes[constants[34]] = (byte) constants[0];
      cipherBytes[constants[35]] = (byte) constants[26];
      cipherBytes[constants[36]] = (byte) constants[0];
      cipherBytes[constants[37]] = (byte) constants[38];
      cipherBytes[constants[39]] = (byte) constants[0];
      cipherBytes[constants[40]] = (byte) constants[41];
      cipherBytes[constants[42]] = (byte) constants[0];
      cipherBytes[constants[43]] = (byte) constants[44];
      cipherBytes[constants[45]] = (byte) constants[0];
      cipherBytes[constants[46]] = (byte) constants[47];
      cipherBytes[constants[48]] = (byte) constants[0];
      cipherBytes[constants[49]] = (byte) constants[50];
      cipherBytes[constants[51]] = (byte) constants[0];
      cipherBytes[constants[52]] = (byte) constants[21];
      cipherBytes[constants[53]] = (byte) constants[0];
      cipherBytes[constants[54]] = (byte) constants[18];
      cipherBytes[constants[55]] = (byte) constants[0];
      cipherBytes[constants[56]] = (byte) constants[26];
      cipherBytes[constants[57]] = (byte) constants[0];
      cipherBytes[constants[58]] = (byte) constants[6];
      cipherBytes[constants[59]] = (byte) constants[0];
      cipherBytes[constants[60]] = (byte) constants[41];
      cipherBytes[constants[61]] = (byte) constants[0];
      cipherBytes[constants[62]] = (byte) constants[63];
      cipherBytes[constants[64]] = (byte) constants[0];
      cipherBytes[constants[65]] = (byte) constants[66];
      cipherBytes[constants[67]] = (byte) constants[0];
      cipherBytes[constants[68]] = (byte) constants[66];
      // The first decoded piece comes before the host name in the log line.
      StringBuilder line = builder.append(StringDecryptor.decryptBlowfish(keyText, StringDecryptor.bytesToChars(cipherBytes))).append(host);
      // A second key and cipher pair decodes the piece that follows the host; the log line then
      // ends with MainApp.flags.
      keyBytes = new byte[constants[1]];
      keyBytes[constants[0]] = (byte) constants[0];
      keyBytes[constants[2]] = (byte) constants[12];
      keyBytes[constants[4]] = (byte) constants[0];
      keyBytes[constants[5]] = (byte) constants[47];
      keyBytes[constants[7]] = (byte) constants[0];
      keyBytes[constants[8]] = (byte) constants[15];
      keyBytes[constants[10]] = (byte) constants[0];
      keyBytes[constants[11]] = (byte) constants[3];
      keyBytes[constants[13]] = (byte) constants[0];
      keyBytes[constants[14]] = (byte) constants[6];
      keyBytes[constants[16]] = (byte) constants[0];
      keyBytes[constants[17]] = (byte) constants[47];
      keyBytes[constants[19]] = (byte) constants[0];
      keyBytes[constants[20]] = (byte) constants[69];
      keyBytes[constants[22]] = (byte) constants[0];
      keyBytes[constants[23]] = (byte) constants[18];
      keyText = StringDecryptor.bytesToChars(keyBytes);
      cipherBytes = new byte[constants[39]];
      cipherBytes[constants[0]] = (byte) constants[0];
      cipherBytes[constants[2]] = (byte) constants[70];
      cipherBytes[constants[4]] = (byte) constants[0];
      cipherBytes[constants[5]] = (byte) constants[71];
      cipherBytes[constants[7]] = (byte) constants[0];
      cipherBytes[constants[8]] = (byte) constants[72];
      cipherBytes[constants[10]] = (byte) constants[0];
      cipherBytes[constants[11]] = (byte) constants[18];
      cipherBytes[constants[13]] = (byte) constants[0];
      cipherBytes[constants[14]] = (byte) constants[6];
      cipherBytes[constants[16]] = (byte) constants[0];
      cipherBytes[constants[17]] = (byte) constants[9];
      cipherBytes[constants[19]] = (byte) constants[0];
      cipherBytes[constants[20]] = (byte) constants[73];
      cipherBytes[constants[22]] = (byte) constants[0];
      cipherBytes[constants[23]] = (byte) constants[74];
      cipherBytes[constants[1]] = (byte) constants[0];
      cipherBytes[constants[29]] = (byte) constants[50];
      cipherBytes[constants[31]] = (byte) constants[0];
      cipherBytes[constants[32]] = (byte) constants[25];
      cipherBytes[constants[34]] = (byte) constants[0];
      cipherBytes[constants[35]] = (byte) constants[6];
      cipherBytes[constants[36]] = (byte) constants[0];
      cipherBytes[constants[37]] = (byte) constants[66];
      // The whole log line is printed before the state check, so it appears even when no new
      // connection is built.
      out.println(String.valueOf(line.append(StringDecryptor.decryptBlowfish(keyText, StringDecryptor.bytesToChars(cipherBytes))).append(MainApp.flags)));
      // Skips setup while a connection is live or being torn down, so a second connect call does
      // not replace a running connection thread.
      if (isFalse(this.ready ? 1 : 0) && isFalse(this.closing ? 1 : 0)) {
         // A new session starts unmasked, since constants[0] is 0; the key has to be in place
         // before the flag is turned on again.
         this.encrypted = constants[0] != 0;
         this.connection = null;
         // The ConnectionRunner receives this object and the host; the thread is kept in
         // senderThread so that reset can interrupt it later.
         this.senderThread = new Thread(new ConnectionRunner(this, host));
         NetClient2.startMonitor();
      }

   }

   /**
    * Adds the packet to the pending list owned by the worker's client; nothing is written here,
    * the actual write happens when writeMessage is reached through writeMessageTo.
    */
   public final void enqueue(Packet packet) {
      this.sender.client.pending.addElement(packet);
   }

   /**
    * Frames one packet on the output stream: kind byte, then either a two-byte length and the
    * payload or a zero length when the payload is null, then a flush. Synchronized so that two
    * writers cannot interleave bytes or advance writeIndex out of step with the stream.
    */
   private synchronized void writeMessage(Packet packet) {
      // A null payload sends only the kind byte and a zero length.
      byte[] payload = packet.getBytes();

      try {
         // When masking is on, the kind byte is masked with the next key byte, so writeIndex
         // advances by one before the length bytes are masked.
         if (isTrue(this.encrypted ? 1 : 0)) {
            byte encryptedKind = this.encryptByte(packet.kind);
            this.output.writeByte(encryptedKind);
            "".length();
            if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
               return;
            }
         } else {
            this.output.writeByte(packet.kind);
         }

         byte[] keyBytes = new byte[constants[1]];
         keyBytes[constants[0]] = (byte) constants[0];
         keyBytes[constants[2]] = (byte) constants[69];
         keyBytes[constants[4]] = (byte) constants[0];
         keyBytes[constants[5]] = (byte) constants[21];
         keyBytes[constants[7]] = (byte) constants[0];
         keyBytes[constants[8]] = (byte) constants[12];
         keyBytes[constants[10]] = (byte) constants[0];
         keyBytes[constants[11]] = (byte) constants[75];
         keyBytes[constants[13]] = (byte) constants[0];
         keyBytes[constants[14]] = (byte) constants[24];
         keyBytes[constants[16]] = (byte) constants[0];
         keyBytes[constants[17]] = (byte) constants[18];
         keyBytes[constants[19]] = (byte) constants[0];
         keyBytes[constants[20]] = (byte) constants[18];
         keyBytes[constants[22]] = (byte) constants[0];
         keyBytes[constants[23]] = (byte) constants[75];
         String keyText = StringDecryptor.bytesToChars(keyBytes);
         byte[] cipherBytes = new byte[constants[6]];
         cipherBytes[constants[0]] = (byte) constants[0];
         cipherBytes[constants[2]] = (byte) constants[76];
         cipherBytes[constants[4]] = (byte) constants[0];
         cipherBytes[constants[5]] = (byte) constants[6];
         cipherBytes[constants[7]] = (byte) constants[0];
         cipherBytes[constants[8]] = (byte) constants[77];
         cipherBytes[constants[10]] = (byte) constants[0];
         cipherBytes[constants[11]] = (byte) constants[78];
         cipherBytes[constants[13]] = (byte) constants[0];
         cipherBytes[constants[14]] = (byte) constants[63];
         cipherBytes[constants[16]] = (byte) constants[0];
         cipherBytes[constants[17]] = (byte) constants[79];
         cipherBytes[constants[19]] = (byte) constants[0];
         cipherBytes[constants[20]] = (byte) constants[80];
         cipherBytes[constants[22]] = (byte) constants[0];
         cipherBytes[constants[23]] = (byte) constants[81];
         cipherBytes[constants[1]] = (byte) constants[0];
         cipherBytes[constants[29]] = (byte) constants[82];
         cipherBytes[constants[31]] = (byte) constants[0];
         cipherBytes[constants[32]] = (byte) constants[15];
         cipherBytes[constants[34]] = (byte) constants[0];
         cipherBytes[constants[35]] = (byte) constants[83];
         cipherBytes[constants[36]] = (byte) constants[0];
         cipherBytes[constants[37]] = (byte) constants[81];
         cipherBytes[constants[39]] = (byte) constants[0];
         cipherBytes[constants[40]] = (byte) constants[63];
         cipherBytes[constants[42]] = (byte) constants[0];
         cipherBytes[constants[43]] = (byte) constants[84];
         cipherBytes[constants[45]] = (byte) constants[0];
         cipherBytes[constants[46]] = (byte) constants[78];
         cipherBytes[constants[48]] = (byte) constants[0];
         cipherBytes[constants[49]] = (byte) constants[85];
         cipherBytes[constants[51]] = (byte) constants[0];
         cipherBytes[constants[52]] = (byte) constants[86];
         cipherBytes[constants[53]] = (byte) constants[0];
         cipherBytes[constants[54]] = (byte) constants[87];
         cipherBytes[constants[55]] = (byte) constants[0];
         cipherBytes[constants[56]] = (byte) constants[88];
         cipherBytes[constants[57]] = (byte) constants[0];
         cipherBytes[constants[58]] = (byte) constants[89];
         cipherBytes[constants[59]] = (byte) constants[0];
         cipherBytes[constants[60]] = (byte) constants[71];
         cipherBytes[constants[61]] = (byte) constants[0];
         cipherBytes[constants[62]] = (byte) constants[63];
         cipherBytes[constants[64]] = (byte) constants[0];
         cipherBytes[constants[65]] = (byte) constants[66];
         cipherBytes[constants[67]] = (byte) constants[0];
         cipherBytes[constants[68]] = (byte) constants[66];
         (new StringBuffer(StringDecryptor.decryptBlowfish(keyText, StringDecryptor.bytesToChars(cipherBytes)))).append(packet.kind).toString();
         "".length();
         if (isNotNull(payload)) {
            int length = payload.length;
            // The length goes out as two masked bytes only when masking is on and the packet kind
            // differs from constants[90]; for that one kind, and whenever masking is off, the
            // length is written unmasked.
            if (notEquals(packet.kind, constants[90]) && isTrue(this.encrypted ? 1 : 0)) {
               // High byte first: shifting by constants[13], which is 8, gives the high byte, and
               // the plain cast keeps the low byte. For length 300 (0x012C) the two bytes are 0x01
               // and 0x2C, each masked with the next key byte.
               byte encryptedByte = this.encryptByte((byte)(length >> constants[13]));
               this.output.writeByte(encryptedByte);
               encryptedByte = this.encryptByte((byte)length);
               this.output.writeByte(encryptedByte);
               "".length();
               if (" ".length() != " ".length()) {
                  return;
               }
            } else {
               // writeShort also puts the high byte first, so an unmasked length 300 is sent as
               // 0x01 then 0x2C, the same layout as the masked branch.
               this.output.writeShort(length);
            }

            // With masking on, the payload is masked even for the constants[90] kind whose length
            // went out unmasked.
            if (isTrue(this.encrypted ? 1 : 0)) {
               int index = constants[0];

               while(isLessThan(index, payload.length)) {
                  // The array returned by getBytes is overwritten in place with the masked bytes
                  // before being written.
                  payload[index] = this.encryptByte(payload[index]);
                  ++index;
                  "".length();
                  if (null != null) {
                     return;
                  }
               }
            }

            this.output.write(payload);
            // The counter grows only after the write call returns, so a failed write does not
            // count its payload.
            this.bytesWritten += constants[8] + payload.length;
            "".length();
            if (-"   ".length() >= 0) {
               return;
            }
         } else {
            // Null payload: a zero length is written as a short without masking, even when
            // encrypted is set.
            this.output.writeShort(constants[0]);
            this.bytesWritten += constants[8];
         }

         // Flushes only after the kind, length and payload are all on the stream, so the peer
         // receives a whole frame at once.
         this.output.flush();
      } catch (IOException e) {
         e.printStackTrace();
         return;
      }
      "".length();
      if (-"  ".length() > 0) {
         return;
      }
   }

   // XORs an outgoing byte with the next byte of the session key.
   private byte encryptByte(byte value) {
      // Takes the key byte at writeIndex and advances the position. Because the position is a
      // byte, the wrap below only works for keys of at most 127 bytes.
      byte keyByte = this.key[this.writeIndex++];
      // Both operands are masked with constants[91], which is 255, before the XOR. With key byte
      // 0x5A and value 0x41 the result is 0x1B; applying the same key byte again gives back 0x41.
      value = (byte)(value & constants[91] ^ keyByte & constants[91]);
      // When the position reaches the key length it wraps: with a two-byte key the position runs
      // 0, 1, then 2 becomes 0.
      if (isAtLeast(this.writeIndex, this.key.length)) {
         this.writeIndex = (byte)(this.writeIndex % this.key.length);
      }

      return value;
   }

   /**
    * Stops GameLoop.instance before reset so the loop is halted before the streams it may use are
    * closed.
    */
   public final void disconnect() {
      GameLoop.instance.stop();
      this.reset();
   }

   /**
    * Returns the connection to its idle state: key and both positions cleared, encryption, ready
    * and closing set to false, pending list emptied, then the connection, output and input closed
    * and the four threads interrupted and dropped.
    */
   private void reset() {
      // Clearing the key and both positions together means the next session's masking starts at
      // key index 0 on both sides.
      this.key = null;
      this.readIndex = (byte)constants[0];
      this.writeIndex = (byte)constants[0];
      this.encrypted = constants[0] != 0;
      this.ready = constants[0] != 0;
      this.closing = constants[0] != 0;
      // Throws if no pending list was installed, and then nothing below is closed.
      this.pending.removeAllElements();

      // Closing runs in a fixed order inside one try; if any close throws, the exception is
      // printed and every later step is skipped, so threads may still be referenced after a failed
      // stream close.
      try {
         if (isNotNull(this.connection)) {
            this.connection.close();
            this.connection = null;
         }

         if (isNotNull(this.output)) {
            this.output.close();
            this.output = null;
         }

         if (isNotNull(this.input)) {
            this.input.close();
            this.input = null;
         }

         // Each thread is interrupted only if still alive and then dropped either way, so a
         // finished thread is released without an interrupt.
         if (isNotNull(this.heartbeatThread)) {
            if (isTrue(this.heartbeatThread.isAlive() ? 1 : 0)) {
               this.heartbeatThread.interrupt();
            }

            this.heartbeatThread = null;
         }

         if (isNotNull(this.watchdogThread)) {
            if (isTrue(this.watchdogThread.isAlive() ? 1 : 0)) {
               this.watchdogThread.interrupt();
            }

            this.watchdogThread = null;
         }

         if (isNotNull(this.senderThread)) {
            if (isTrue(this.senderThread.isAlive() ? 1 : 0)) {
               this.senderThread.interrupt();
            }

            this.senderThread = null;
         }

         if (isNotNull(this.receiverThread)) {
            if (isTrue(this.receiverThread.isAlive() ? 1 : 0)) {
               this.receiverThread.interrupt();
            }

            this.receiverThread = null;
         }

         // Asks the runtime for a collection once the streams and threads have been released.
         System.gc();
      } catch (Exception e) {
         e.printStackTrace();
         return;
      }
      "".length();
      if (null != null) {
         return;
      }
   }

   /**
    * Package hook that installs the output stream writeMessage writes to; it must be called before
    * the first write.
    */
   static void setOutput(ServerConnection5 target, DataOutputStream output) {
      target.output = output;
   }

   /**
    * Package hook returning the worker created with this connection.
    */
   static RemoteWorker getSender(ServerConnection5 target) {
      return target.sender;
   }

   /**
    * Package hook that writes through the synchronized writeMessage, so callers share its lock.
    */
   static void writeMessageTo(ServerConnection5 target, Packet packet) {
      target.writeMessage(packet);
   }

   /**
    * Package hook installing the list that reset empties.
    */
   static void setPending(ServerConnection5 target, ServerList pending) {
      target.pending = pending;
   }

   static ServerList getPending(ServerConnection5 target) {
      return target.pending;
   }

   /**
    * Package hook that runs the full reset without stopping GameLoop, unlike disconnect.
    */
   static void resetConnection(ServerConnection5 target) {
      target.reset();
   }

   // XORs an incoming byte with the next byte of the session key.
   static byte encryptByteFor(ServerConnection5 target, byte value) {
      // Uses readIndex rather than writeIndex, so incoming bytes are unmasked with the key bytes
      // in the order they were used on the other side; XOR with the same byte undoes the mask, and
      // the same byte-index limit of 127 applies.
      byte keyByte = target.key[target.readIndex++];
      value = (byte)(value & constants[91] ^ keyByte & constants[91]);
      if (isAtLeast(target.readIndex, target.key.length)) {
         target.readIndex = (byte)(target.readIndex % target.key.length);
      }

      return value;
   }

   /**
    * Retries one text exchange with a fixed server until a reply has been fully parsed. Each pass
    * waits, opens a socket, sends the address line if not yet authenticated, reads a status line
    * and either loads the response, messages and item tables or shows the server's message; a
    * failed connection shows a dialog and the loop tries again.
    */
   public static void clientLoop() {
      // The loop ends only when running is false; a successful item parse clears it, while every
      // other outcome keeps it set.
      while (isTrue(running ? 1 : 0)) {
         iteration: {
            try {
               // Until the address line has been sent once, each pass opens the quit dialog before
               // waiting.
               if (isFalse(pingSent ? 1 : 0)) {
                  GameScreen2.openQuitDialog();
               }

               // Fixed wait of 3120 ms before every attempt, including the first.
               Thread.sleep(3120L);
               // Decodes the server host name with the same table pattern used throughout the
               // class.
               byte[] keyBytes = new byte[constants[1]];
               keyBytes[constants[0]] = (byte) constants[0];
               keyBytes[constants[2]] = (byte) constants[70];
               keyBytes[constants[4]] = (byte) constants[0];
               keyBytes[constants[5]] = (byte) constants[44];
               keyBytes[constants[7]] = (byte) constants[0];
               keyBytes[constants[8]] = (byte) constants[24];
               keyBytes[constants[10]] = (byte) constants[0];
               keyBytes[constants[11]] = (byte) constants[6];
               keyBytes[constants[13]] = (byte) constants[0];
               keyBytes[constants[14]] = (byte) constants[69];
               keyBytes[constants[16]] = (byte) constants[0];
               keyBytes[constants[17]] = (byte) constants[9];
               keyBytes[constants[19]] = (byte) constants[0];
               keyBytes[constants[20]] = (byte) constants[9];
               keyBytes[constants[22]] = (byte) constants[0];
               keyBytes[constants[23]] = (byte) constants[18];
               String keyText = StringDecryptor.bytesToChars(keyBytes);
               byte[] cipherBytes = new byte[constants[6]];
               cipherBytes[constants[0]] = (byte) constants[0];
               cipherBytes[constants[2]] = (byte) constants[33];
               cipherBytes[constants[4]] = (byte) constants[0];
               cipherBytes[constants[5]] = (byte) constants[92];
               cipherBytes[constants[7]] = (byte) constants[0];
               cipherBytes[constants[8]] = (byte) constants[93];
               cipherBytes[constants[10]] = (byte) constants[0];
               cipherBytes[constants[11]] = (byte) constants[63];
               cipherBytes[constants[13]] = (byte) constants[0];
               cipherBytes[constants[14]] = (byte) constants[94];
               cipherBytes[constants[16]] = (byte) constants[0];
               cipherBytes[constants[17]] = (byte) constants[95];
               cipherBytes[constants[19]] = (byte) constants[0];
               cipherBytes[constants[20]] = (byte) constants[96];
               cipherBytes[constants[22]] = (byte) constants[0];
               cipherBytes[constants[23]] = (byte) constants[18];
               cipherBytes[constants[1]] = (byte) constants[0];
               cipherBytes[constants[29]] = (byte) constants[69];
               cipherBytes[constants[31]] = (byte) constants[0];
               cipherBytes[constants[32]] = (byte) constants[70];
               cipherBytes[constants[34]] = (byte) constants[0];
               cipherBytes[constants[35]] = (byte) constants[83];
               cipherBytes[constants[36]] = (byte) constants[0];
               cipherBytes[constants[37]] = (byte) constants[87];
               cipherBytes[constants[39]] = (byte) constants[0];
               cipherBytes[constants[40]] = (byte) constants[72];
               cipherBytes[constants[42]] = (byte) constants[0];
               cipherBytes[constants[43]] = (byte) constants[83];
               cipherBytes[constants[45]] = (byte) constants[0];
               cipherBytes[constants[46]] = (byte) constants[27];
               cipherBytes[constants[48]] = (byte) constants[0];
               cipherBytes[constants[49]] = (byte) constants[62];
               cipherBytes[constants[51]] = (byte) constants[0];
               cipherBytes[constants[52]] = (byte) constants[30];
               cipherBytes[constants[53]] = (byte) constants[0];
               cipherBytes[constants[54]] = (byte) constants[94];
               cipherBytes[constants[55]] = (byte) constants[0];
               cipherBytes[constants[56]] = (byte) constants[72];
               cipherBytes[constants[57]] = (byte) constants[0];
               cipherBytes[constants[58]] = (byte) constants[44];
               cipherBytes[constants[59]] = (byte) constants[0];
               cipherBytes[constants[60]] = (byte) constants[83];
               cipherBytes[constants[61]] = (byte) constants[0];
               cipherBytes[constants[62]] = (byte) constants[63];
               cipherBytes[constants[64]] = (byte) constants[0];
               cipherBytes[constants[65]] = (byte) constants[66];
               cipherBytes[constants[67]] = (byte) constants[0];
               cipherBytes[constants[68]] = (byte) constants[66];
               String host = StringDecryptor.decryptBlowfish(keyText, StringDecryptor.bytesToChars(cipherBytes));
               // The port is taken from constants[97].
               int port = constants[97];
               attempt: {
                  try {
                     // Opens the socket through SocketFactory; the streams below are taken from it
                     // directly.
                     Socket socket = SocketFactory.openSocket(host, port);
                     // Records the first failure in the exchange, so that a failure while closing
                     // the socket is added to it as suppressed rather than hiding it.
                     Throwable primaryError = null;
                     try {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // Decodes the character set name used for the writer; the reader below
                           // decodes the same tables, so both directions use one encoding.
                           keyBytes = new byte[constants[1]];
                           keyBytes[constants[0]] = (byte) constants[0];
                           keyBytes[constants[2]] = (byte) constants[9];
                           keyBytes[constants[4]] = (byte) constants[0];
                           keyBytes[constants[5]] = (byte) constants[15];
                           keyBytes[constants[7]] = (byte) constants[0];
                           keyBytes[constants[8]] = (byte) constants[28];
                           keyBytes[constants[10]] = (byte) constants[0];
                           keyBytes[constants[11]] = (byte) constants[9];
                           keyBytes[constants[13]] = (byte) constants[0];
                           keyBytes[constants[14]] = (byte) constants[6];
                           keyBytes[constants[16]] = (byte) constants[0];
                           keyBytes[constants[17]] = (byte) constants[9];
                           keyBytes[constants[19]] = (byte) constants[0];
                           keyBytes[constants[20]] = (byte) constants[44];
                           keyBytes[constants[22]] = (byte) constants[0];
                           keyBytes[constants[23]] = (byte) constants[21];
                           keyText = StringDecryptor.bytesToChars(keyBytes);
                           cipherBytes = new byte[constants[39]];
                           cipherBytes[constants[0]] = (byte) constants[0];
                           cipherBytes[constants[2]] = (byte) constants[62];
                           cipherBytes[constants[4]] = (byte) constants[0];
                           cipherBytes[constants[5]] = (byte) constants[76];
                           cipherBytes[constants[7]] = (byte) constants[0];
                           cipherBytes[constants[8]] = (byte) constants[26];
                           cipherBytes[constants[10]] = (byte) constants[0];
                           cipherBytes[constants[11]] = (byte) constants[28];
                           cipherBytes[constants[13]] = (byte) constants[0];
                           cipherBytes[constants[14]] = (byte) constants[77];
                           cipherBytes[constants[16]] = (byte) constants[0];
                           cipherBytes[constants[17]] = (byte) constants[98];
                           cipherBytes[constants[19]] = (byte) constants[0];
                           cipherBytes[constants[20]] = (byte) constants[69];
                           cipherBytes[constants[22]] = (byte) constants[0];
                           cipherBytes[constants[23]] = (byte) constants[41];
                           cipherBytes[constants[1]] = (byte) constants[0];
                           cipherBytes[constants[29]] = (byte) constants[25];
                           cipherBytes[constants[31]] = (byte) constants[0];
                           cipherBytes[constants[32]] = (byte) constants[30];
                           cipherBytes[constants[34]] = (byte) constants[0];
                           cipherBytes[constants[35]] = (byte) constants[99];
                           cipherBytes[constants[36]] = (byte) constants[0];
                           cipherBytes[constants[37]] = (byte) constants[66];
                           // The writer flushes on every println, since constants[2] is 1, so the
                           // address line is sent without an explicit flush.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecryptor.decryptBlowfish(keyText, StringDecryptor.bytesToChars(cipherBytes))), constants[2] != 0);
                           InputStream inputStream = socket.getInputStream();
                           keyBytes = new byte[constants[1]];
                           keyBytes[constants[0]] = (byte) constants[0];
                           keyBytes[constants[2]] = (byte) constants[9];
                           keyBytes[constants[4]] = (byte) constants[0];
                           keyBytes[constants[5]] = (byte) constants[15];
                           keyBytes[constants[7]] = (byte) constants[0];
                           keyBytes[constants[8]] = (byte) constants[28];
                           keyBytes[constants[10]] = (byte) constants[0];
                           keyBytes[constants[11]] = (byte) constants[9];
                           keyBytes[constants[13]] = (byte) constants[0];
                           keyBytes[constants[14]] = (byte) constants[6];
                           keyBytes[constants[16]] = (byte) constants[0];
                           keyBytes[constants[17]] = (byte) constants[9];
                           keyBytes[constants[19]] = (byte) constants[0];
                           keyBytes[constants[20]] = (byte) constants[44];
                           keyBytes[constants[22]] = (byte) constants[0];
                           keyBytes[constants[23]] = (byte) constants[21];
                           keyText = StringDecryptor.bytesToChars(keyBytes);
                           cipherBytes = new byte[constants[39]];
                           cipherBytes[constants[0]] = (byte) constants[0];
                           cipherBytes[constants[2]] = (byte) constants[62];
                           cipherBytes[constants[4]] = (byte) constants[0];
                           cipherBytes[constants[5]] = (byte) constants[76];
                           cipherBytes[constants[7]] = (byte) constants[0];
                           cipherBytes[constants[8]] = (byte) constants[26];
                           cipherBytes[constants[10]] = (byte) constants[0];
                           cipherBytes[constants[11]] = (byte) constants[28];
                           cipherBytes[constants[13]] = (byte) constants[0];
                           cipherBytes[constants[14]] = (byte) constants[77];
                           cipherBytes[constants[16]] = (byte) constants[0];
                           cipherBytes[constants[17]] = (byte) constants[98];
                           cipherBytes[constants[19]] = (byte) constants[0];
                           cipherBytes[constants[20]] = (byte) constants[69];
                           cipherBytes[constants[22]] = (byte) constants[0];
                           cipherBytes[constants[23]] = (byte) constants[41];
                           cipherBytes[constants[1]] = (byte) constants[0];
                           cipherBytes[constants[29]] = (byte) constants[25];
                           cipherBytes[constants[31]] = (byte) constants[0];
                           cipherBytes[constants[32]] = (byte) constants[30];
                           cipherBytes[constants[34]] = (byte) constants[0];
                           cipherBytes[constants[35]] = (byte) constants[99];
                           cipherBytes[constants[36]] = (byte) constants[0];
                           cipherBytes[constants[37]] = (byte) constants[66];
                           // Line reader over the socket input using the same decoded character
                           // set as the writer.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecryptor.decryptBlowfish(keyText, StringDecryptor.bytesToChars(cipherBytes))));
                           // The address line is sent only while not authenticated; once sent,
                           // pingSent is set, which stops the quit dialog on later passes.
                           if (isFalse(authenticated ? 1 : 0)) {
                              writer.println(GameScreen3.serverAddress);
                              pingSent = constants[2] != 0;
                           }

                           // If the server closes without a line, readLine returns null and trim
                           // throws, which lands in the failure handler below.
                           String status = reader.readLine().trim();
                           // Decodes the status text that counts as success.
                           keyBytes = new byte[constants[1]];
                           keyBytes[constants[0]] = (byte) constants[0];
                           keyBytes[constants[2]] = (byte) constants[18];
                           keyBytes[constants[4]] = (byte) constants[0];
                           keyBytes[constants[5]] = (byte) constants[24];
                           keyBytes[constants[7]] = (byte) constants[0];
                           keyBytes[constants[8]] = (byte) constants[69];
                           keyBytes[constants[10]] = (byte) constants[0];
                           keyBytes[constants[11]] = (byte) constants[18];
                           keyBytes[constants[13]] = (byte) constants[0];
                           keyBytes[constants[14]] = (byte) constants[24];
                           keyBytes[constants[16]] = (byte) constants[0];
                           keyBytes[constants[17]] = (byte) constants[27];
                           keyBytes[constants[19]] = (byte) constants[0];
                           keyBytes[constants[20]] = (byte) constants[47];
                           keyBytes[constants[22]] = (byte) constants[0];
                           keyBytes[constants[23]] = (byte) constants[9];
                           keyText = StringDecryptor.bytesToChars(keyBytes);
                           cipherBytes = new byte[constants[39]];
                           cipherBytes[constants[0]] = (byte) constants[0];
                           cipherBytes[constants[2]] = (byte) constants[100];
                           cipherBytes[constants[4]] = (byte) constants[0];
                           cipherBytes[constants[5]] = (byte) constants[72];
                           cipherBytes[constants[7]] = (byte) constants[0];
                           cipherBytes[constants[8]] = (byte) constants[101];
                           cipherBytes[constants[10]] = (byte) constants[0];
                           cipherBytes[constants[11]] = (byte) constants[93];
                           cipherBytes[constants[13]] = (byte) constants[0];
                           cipherBytes[constants[14]] = (byte) constants[101];
                           cipherBytes[constants[16]] = (byte) constants[0];
                           cipherBytes[constants[17]] = (byte) constants[95];
                           cipherBytes[constants[19]] = (byte) constants[0];
                           cipherBytes[constants[20]] = (byte) constants[76];
                           cipherBytes[constants[22]] = (byte) constants[0];
                           cipherBytes[constants[23]] = (byte) constants[102];
                           cipherBytes[constants[1]] = (byte) constants[0];
                           cipherBytes[constants[29]] = (byte) constants[25];
                           cipherBytes[constants[31]] = (byte) constants[0];
                           cipherBytes[constants[32]] = (byte) constants[103];
                           cipherBytes[constants[34]] = (byte) constants[0];
                           cipherBytes[constants[35]] = (byte) constants[63];
                           cipherBytes[constants[36]] = (byte) constants[0];
                           cipherBytes[constants[37]] = (byte) constants[66];
                           // Exact comparison after trimming the received line; any other text
                           // leaves authenticated false and takes the message branch.
                           authenticated = status.equals(StringDecryptor.decryptBlowfish(keyText, StringDecryptor.bytesToChars(cipherBytes)));
                           if (isTrue(authenticated ? 1 : 0)) {
                              // Success reply layout, read in order: a header line, a line holding
                              // the body line count, that many body lines, a footer line, an item
                              // data line and a message data line.
                              String header = reader.readLine();
                              // A count that is not a number throws NumberFormatException, which
                              // is handled as a connection failure with its dialog.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              int lineIndex = constants[0];
                              // Each body line is followed by a decoded separator, including the
                              // last; a count of 2 with lines x and y gives x, separator, y,
                              // separator. A count of zero leaves the body empty.
                              while (isLessThan(lineIndex, lineCount)) {
                                 body.append(reader.readLine());
                                 // Decodes the separator appended after every body line.
                                 keyBytes = new byte[constants[1]];
                                 keyBytes[constants[0]] = (byte) constants[0];
                                 keyBytes[constants[2]] = (byte) constants[6];
                                 keyBytes[constants[4]] = (byte) constants[0];
                                 keyBytes[constants[5]] = (byte) constants[44];
                                 keyBytes[constants[7]] = (byte) constants[0];
                                 keyBytes[constants[8]] = (byte) constants[24];
                                 keyBytes[constants[10]] = (byte) constants[0];
                                 keyBytes[constants[11]] = (byte) constants[15];
                                 keyBytes[constants[13]] = (byte) constants[0];
                                 keyBytes[constants[14]] = (byte) constants[70];
                                 keyBytes[constants[16]] = (byte) constants[0];
                                 keyBytes[constants[17]] = (byte) constants[47];
                                 keyBytes[constants[19]] = (byte) constants[0];
                                 keyBytes[constants[20]] = (byte) constants[44];
                                 keyBytes[constants[22]] = (byte) constants[0];
                                 keyBytes[constants[23]] = (byte) constants[75];
                                 keyText = StringDecryptor.bytesToChars(keyBytes);
                                 cipherBytes = new byte[constants[39]];
                                 cipherBytes[constants[0]] = (byte) constants[0];
                                 cipherBytes[constants[2]] = (byte) constants[92];
                                 cipherBytes[constants[4]] = (byte) constants[0];
                                 cipherBytes[constants[5]] = (byte) constants[82];
                                 cipherBytes[constants[7]] = (byte) constants[0];
                                 cipherBytes[constants[8]] = (byte) constants[28];
                                 cipherBytes[constants[10]] = (byte) constants[0];
                                 cipherBytes[constants[11]] = (byte) constants[104];
                                 cipherBytes[constants[13]] = (byte) constants[0];
                                 cipherBytes[constants[14]] = (byte) constants[47];
                                 cipherBytes[constants[16]] = (byte) constants[0];
                                 cipherBytes[constants[17]] = (byte) constants[105];
                                 cipherBytes[constants[19]] = (byte) constants[0];
                                 cipherBytes[constants[20]] = (byte) constants[41];
                                 cipherBytes[constants[22]] = (byte) constants[0];
                                 cipherBytes[constants[23]] = (byte) constants[94];
                                 cipherBytes[constants[1]] = (byte) constants[0];
                                 cipherBytes[constants[29]] = (byte) constants[77];
                                 cipherBytes[constants[31]] = (byte) constants[0];
                                 cipherBytes[constants[32]] = (byte) constants[27];
                                 cipherBytes[constants[34]] = (byte) constants[0];
                                 cipherBytes[constants[35]] = (byte) constants[106];
                                 cipherBytes[constants[36]] = (byte) constants[0];
                                 cipherBytes[constants[37]] = (byte) constants[66];
                                 body.append(StringDecryptor.decryptBlowfish(keyText, StringDecryptor.bytesToChars(cipherBytes)));
                                 "".length();
                                 ++lineIndex;
                                 "".length();
                                 if (((0x3d ^ 0x12 ^ "   ".length() << (" ".length() << " ".length()))
                                         << " ".length() & ((0xaa ^ 0xc7 ^ (0x63 ^ 0x44) << " ".length())
                                         << " ".length() ^ -" ".length())) < (((0x2f ^ 0x76) << " ".length()
                                         ^ 52 + 157 - 169 + 123) << " ".length() & (((2 ^ 0x49)
                                         << " ".length() ^ 49 + 95 - 100 + 91) << " ".length()
                                         ^ -" ".length()))) {
                                    return;
                                 }
                              }

                              String footer = reader.readLine();
                              // The three pieces are added in order header, body, footer, so
                              // readers of MainCanvas.responseList get them as three consecutive
                              // entries.
                              MainCanvas.responseList.addElement(header);
                              MainCanvas.responseList.addElement(body.toString());
                              MainCanvas.responseList.addElement(footer);
                              // The item line is read before the message line, but messages are
                              // processed first below.
                              String itemData = reader.readLine();
                              String messageData = reader.readLine();
                              // Decodes the separator for the message data; the item data below is
                              // split with tables identical to these.
                              keyBytes = new byte[constants[1]];
                              keyBytes[constants[0]] = (byte) constants[0];
                              keyBytes[constants[2]] = (byte) constants[28];
                              keyBytes[constants[4]] = (byte) constants[0];
                              keyBytes[constants[5]] = (byte) constants[6];
                              keyBytes[constants[7]] = (byte) constants[0];
                              keyBytes[constants[8]] = (byte) constants[9];
                              keyBytes[constants[10]] = (byte) constants[0];
                              keyBytes[constants[11]] = (byte) constants[30];
                              keyBytes[constants[13]] = (byte) constants[0];
                              keyBytes[constants[14]] = (byte) constants[6];
                              keyBytes[constants[16]] = (byte) constants[0];
                              keyBytes[constants[17]] = (byte) constants[27];
                              keyBytes[constants[19]] = (byte) constants[0];
                              keyBytes[constants[20]] = (byte) constants[3];
                              keyBytes[constants[22]] = (byte) constants[0];
                              keyBytes[constants[23]] = (byte) constants[70];
                              keyText = StringDecryptor.bytesToChars(keyBytes);
                              cipherBytes = new byte[constants[39]];
                              cipherBytes[constants[0]] = (byte) constants[0];
                              cipherBytes[constants[2]] = (byte) constants[9];
                              cipherBytes[constants[4]] = (byte) constants[0];
                              cipherBytes[constants[5]] = (byte) constants[100];
                              cipherBytes[constants[7]] = (byte) constants[0];
                              cipherBytes[constants[8]] = (byte) constants[98];
                              cipherBytes[constants[10]] = (byte) constants[0];
                              cipherBytes[constants[11]] = (byte) constants[94];
                              cipherBytes[constants[13]] = (byte) constants[0];
                              cipherBytes[constants[14]] = (byte) constants[107];
                              cipherBytes[constants[16]] = (byte) constants[0];
                              cipherBytes[constants[17]] = (byte) constants[9];
                              cipherBytes[constants[19]] = (byte) constants[0];
                              cipherBytes[constants[20]] = (byte) constants[96];
                              cipherBytes[constants[22]] = (byte) constants[0];
                              cipherBytes[constants[23]] = (byte) constants[85];
                              cipherBytes[constants[1]] = (byte) constants[0];
                              cipherBytes[constants[29]] = (byte) constants[30];
                              cipherBytes[constants[31]] = (byte) constants[0];
                              cipherBytes[constants[32]] = (byte) constants[92];
                              cipherBytes[constants[34]] = (byte) constants[0];
                              cipherBytes[constants[35]] = (byte) constants[63];
                              cipherBytes[constants[36]] = (byte) constants[0];
                              cipherBytes[constants[37]] = (byte) constants[66];
                              String[] messageParts = GameLoop.splitString(messageData, StringDecryptor.decryptBlowfish(keyText, StringDecryptor.bytesToChars(cipherBytes)));
                              int partIndex = constants[0];
                              // Each message part is trimmed and appended to the shared list;
                              // earlier entries are kept, so repeated successes accumulate.
                              while (isLessThan(partIndex, messageParts.length)) {
                                 messages.addElement(messageParts[partIndex].trim());
                                 partIndex++;
                                 "".length();
                                 if ("   ".length() == -" ".length()) {
                                    return;
                                 }
                              }

                              // Clears the active panel before the item tables are replaced.
                              GameScreen2.activePanel = null;
                              // Item parsing has its own handler, so a malformed catalogue shows a
                              // dialog but leaves running set and the loop tries again.
                              items: {
                                 try {
                                    keyBytes = new byte[constants[1]];
                                    keyBytes[constants[0]] = (byte) constants[0];
                                    keyBytes[constants[2]] = (byte) constants[28];
                                    keyBytes[constants[4]] = (byte) constants[0];
                                    keyBytes[constants[5]] = (byte) constants[6];
                                    keyBytes[constants[7]] = (byte) constants[0];
                                    keyBytes[constants[8]] = (byte) constants[9];
                                    keyBytes[constants[10]] = (byte) constants[0];
                                    keyBytes[constants[11]] = (byte) constants[30];
                                    keyBytes[constants[13]] = (byte) constants[0];
                                    keyBytes[constants[14]] = (byte) constants[6];
                                    keyBytes[constants[16]] = (byte) constants[0];
                                    keyBytes[constants[17]] = (byte) constants[27];
                                    keyBytes[constants[19]] = (byte) constants[0];
                                    keyBytes[constants[20]] = (byte) constants[3];
                                    keyBytes[constants[22]] = (byte) constants[0];
                                    keyBytes[constants[23]] = (byte) constants[70];
                                    keyText = StringDecryptor.bytesToChars(keyBytes);
                                    cipherBytes = new byte[constants[39]];
                                    cipherBytes[constants[0]] = (byte) constants[0];
                                    cipherBytes[constants[2]] = (byte) constants[9];
                                    cipherBytes[constants[4]] = (byte) constants[0];
                                    cipherBytes[constants[5]] = (byte) constants[100];
                                    cipherBytes[constants[7]] = (byte) constants[0];
                                    cipherBytes[constants[8]] = (byte) constants[98];
                                    cipherBytes[constants[10]] = (byte) constants[0];
                                    cipherBytes[constants[11]] = (byte) constants[94];
                                    cipherBytes[constants[13]] = (byte) constants[0];
                                    cipherBytes[constants[14]] = (byte) constants[107];
                                    cipherBytes[constants[16]] = (byte) constants[0];
                                    cipherBytes[constants[17]] = (byte) constants[9];
                                    cipherBytes[constants[19]] = (byte) constants[0];
                                    cipherBytes[constants[20]] = (byte) constants[96];
                                    cipherBytes[constants[22]] = (byte) constants[0];
                                    cipherBytes[constants[23]] = (byte) constants[85];
                                    cipherBytes[constants[1]] = (byte) constants[0];
                                    cipherBytes[constants[29]] = (byte) constants[30];
                                    cipherBytes[constants[31]] = (byte) constants[0];
                                    cipherBytes[constants[32]] = (byte) constants[92];
                                    cipherBytes[constants[34]] = (byte) constants[0];
                                    cipherBytes[constants[35]] = (byte) constants[63];
                                    cipherBytes[constants[36]] = (byte) constants[0];
                                    cipherBytes[constants[37]] = (byte) constants[66];
                                    String[] itemEntries = GameLoop.splitString(itemData, StringDecryptor.decryptBlowfish(keyText, StringDecryptor.bytesToChars(cipherBytes)));
                                    // Five parallel arrays are replaced with new ones sized to the
                                    // number of entries; index i in each refers to the same item.
                                    MainApp.itemNames = new String[itemEntries.length];
                                    MainApp.itemValues = new String[itemEntries.length];
                                    MainApp.itemSizes = new short[itemEntries.length];
                                    MainApp.itemTypes = new byte[itemEntries.length];
                                    MainApp.itemIds = new int[itemEntries.length];
                                    int itemIndex = constants[0];
                                    while (isLessThan(itemIndex, itemEntries.length)) {
                                       String entry = itemEntries[itemIndex].trim();
                                       // The field separator uses the same key and cipher tables
                                       // as the text after the host in the log line of connect.
                                       keyBytes = new byte[constants[1]];
                                       keyBytes[constants[0]] = (byte) constants[0];
                                       keyBytes[constants[2]] = (byte) constants[12];
                                       keyBytes[constants[4]] = (byte) constants[0];
                                       keyBytes[constants[5]] = (byte) constants[47];
                                       keyBytes[constants[7]] = (byte) constants[0];
                                       keyBytes[constants[8]] = (byte) constants[15];
                                       keyBytes[constants[10]] = (byte) constants[0];
                                       keyBytes[constants[11]] = (byte) constants[3];
                                       keyBytes[constants[13]] = (byte) constants[0];
                                       keyBytes[constants[14]] = (byte) constants[6];
                                       keyBytes[constants[16]] = (byte) constants[0];
                                       keyBytes[constants[17]] = (byte) constants[47];
                                       keyBytes[constants[19]] = (byte) constants[0];
                                       keyBytes[constants[20]] = (byte) constants[69];
                                       keyBytes[constants[22]] = (byte) constants[0];
                                       keyBytes[constants[23]] = (byte) constants[18];
                                       keyText = StringDecryptor.bytesToChars(keyBytes);
                                       cipherBytes = new byte[constants[39]];
                                       cipherBytes[constants[0]] = (byte) constants[0];
                                       cipherBytes[constants[2]] = (byte) constants[70];
                                       cipherBytes[constants[4]] = (byte) constants[0];
                                       cipherBytes[constants[5]] = (byte) constants[71];
                                       cipherBytes[constants[7]] = (byte) constants[0];
                                       cipherBytes[constants[8]] = (byte) constants[72];
                                       cipherBytes[constants[10]] = (byte) constants[0];
                                       cipherBytes[constants[11]] = (byte) constants[18];
                                       cipherBytes[constants[13]] = (byte) constants[0];
                                       cipherBytes[constants[14]] = (byte) constants[6];
                                       cipherBytes[constants[16]] = (byte) constants[0];
                                       cipherBytes[constants[17]] = (byte) constants[9];
                                       cipherBytes[constants[19]] = (byte) constants[0];
                                       cipherBytes[constants[20]] = (byte) constants[73];
                                       cipherBytes[constants[22]] = (byte) constants[0];
                                       cipherBytes[constants[23]] = (byte) constants[74];
                                       cipherBytes[constants[1]] = (byte) constants[0];
                                       cipherBytes[constants[29]] = (byte) constants[50];
                                       cipherBytes[constants[31]] = (byte) constants[0];
                                       cipherBytes[constants[32]] = (byte) constants[25];
                                       cipherBytes[constants[34]] = (byte) constants[0];
                                       cipherBytes[constants[35]] = (byte) constants[6];
                                       cipherBytes[constants[36]] = (byte) constants[0];
                                       cipherBytes[constants[37]] = (byte) constants[66];
                                       // Each trimmed entry needs at least four fields: name,
                                       // value, size and type. Extra fields are ignored; fewer
                                       // fields throw and take the parse error path.
                                       String[] fields = GameLoop.splitString(entry, StringDecryptor.decryptBlowfish(keyText, StringDecryptor.bytesToChars(cipherBytes)));
                                       MainApp.itemNames[itemIndex] = fields[constants[0]];
                                       MainApp.itemValues[itemIndex] = fields[constants[2]];
                                       // The size must fit a short and the type a byte; an entry
                                       // whose fields are name, value, 12 and 3 sets itemSizes to
                                       // 12 and itemTypes to 3, while a size such as 40000 throws
                                       // and aborts the whole parse.
                                       MainApp.itemSizes[itemIndex] = Short.parseShort(fields[constants[4]]);
                                       MainApp.itemTypes[itemIndex] = Byte.parseByte(fields[constants[5]]);
                                       // The item id is its position in the reply, not a value
                                       // sent by the server.
                                       MainApp.itemIds[itemIndex] = itemIndex;
                                       itemIndex++;
                                       "".length();
                                       if (" ".length() << " ".length() <= ((102 + 123 - 219 + 141
                                               ^ (0x1c ^ 0x4d) << " ".length()) << " ".length() & (((0x44
                                               ^ 0x4d) << (" ".length() << (" ".length() << " ".length()))
                                               ^ 111 + 157 - 218 + 111) << " ".length() ^ -" ".length()))) {
                                          return;
                                       }
                                    }

                                    // After the arrays are filled, the items are saved, the stored
                                    // records are purged, the screens are rebuilt and the title
                                    // state is refreshed, in that order.
                                    MainApp.saveItems();
                                    ItemLoader.purgeRecords();
                                    GameScreen2.initScreens();
                                    GameScreen2.titleState.refresh();
                                    // Clearing running ends the loop after this pass, since the
                                    // catalogue has been loaded.
                                    running = constants[0] != 0;
                                 } catch (Exception parseError) {
                                    keyBytes = new byte[constants[1]];
                                    keyBytes[constants[0]] = (byte) constants[0];
                                    keyBytes[constants[2]] = (byte) constants[9];
                                    keyBytes[constants[4]] = (byte) constants[0];
                                    keyBytes[constants[5]] = (byte) constants[27];
                                    keyBytes[constants[7]] = (byte) constants[0];
                                    keyBytes[constants[8]] = (byte) constants[15];
                                    keyBytes[constants[10]] = (byte) constants[0];
                                    keyBytes[constants[11]] = (byte) constants[27];
                                    keyBytes[constants[13]] = (byte) constants[0];
                                    keyBytes[constants[14]] = (byte) constants[21];
                                    keyBytes[constants[16]] = (byte) constants[0];
                                    keyBytes[constants[17]] = (byte) constants[18];
                                    keyBytes[constants[19]] = (byte) constants[0];
                                    keyBytes[constants[20]] = (byte) constants[70];
                                    keyBytes[constants[22]] = (byte) constants[0];
                                    keyBytes[constants[23]] = (byte) constants[9];
                                    keyText = StringDecryptor.bytesToChars(keyBytes);
                                    cipherBytes = new byte[constants[88]];
                                    cipherBytes[constants[0]] = (byte) constants[0];
                                    cipherBytes[constants[2]] = (byte) constants[62];
                                    cipherBytes[constants[4]] = (byte) constants[0];
                                    cipherBytes[constants[5]] = (byte) constants[108];
                                    cipherBytes[constants[7]] = (byte) constants[0];
                                    cipherBytes[constants[8]] = (byte) constants[83];
                                    cipherBytes[constants[10]] = (byte) constants[0];
                                    cipherBytes[constants[11]] = (byte) constants[84];
                                    cipherBytes[constants[13]] = (byte) constants[0];
                                    cipherBytes[constants[14]] = (byte) constants[100];
                                    cipherBytes[constants[16]] = (byte) constants[0];
                                    cipherBytes[constants[17]] = (byte) constants[26];
                                    cipherBytes[constants[19]] = (byte) constants[0];
                                    cipherBytes[constants[20]] = (byte) constants[24];
                                    cipherBytes[constants[22]] = (byte) constants[0];
                                    cipherBytes[constants[23]] = (byte) constants[87];
                                    cipherBytes[constants[1]] = (byte) constants[0];
                                    cipherBytes[constants[29]] = (byte) constants[80];
                                    cipherBytes[constants[31]] = (byte) constants[0];
                                    cipherBytes[constants[32]] = (byte) constants[44];
                                    cipherBytes[constants[34]] = (byte) constants[0];
                                    cipherBytes[constants[35]] = (byte) constants[93];
                                    cipherBytes[constants[36]] = (byte) constants[0];
                                    cipherBytes[constants[37]] = (byte) constants[98];
                                    cipherBytes[constants[39]] = (byte) constants[0];
                                    cipherBytes[constants[40]] = (byte) constants[74];
                                    cipherBytes[constants[42]] = (byte) constants[0];
                                    cipherBytes[constants[43]] = (byte) constants[38];
                                    cipherBytes[constants[45]] = (byte) constants[0];
                                    cipherBytes[constants[46]] = (byte) constants[101];
                                    cipherBytes[constants[48]] = (byte) constants[0];
                                    cipherBytes[constants[49]] = (byte) constants[83];
                                    cipherBytes[constants[51]] = (byte) constants[0];
                                    cipherBytes[constants[52]] = (byte) constants[76];
                                    cipherBytes[constants[53]] = (byte) constants[0];
                                    cipherBytes[constants[54]] = (byte) constants[62];
                                    cipherBytes[constants[55]] = (byte) constants[0];
                                    cipherBytes[constants[56]] = (byte) constants[47];
                                    cipherBytes[constants[57]] = (byte) constants[0];
                                    cipherBytes[constants[58]] = (byte) constants[12];
                                    cipherBytes[constants[59]] = (byte) constants[0];
                                    cipherBytes[constants[60]] = (byte) constants[41];
                                    cipherBytes[constants[61]] = (byte) constants[0];
                                    cipherBytes[constants[62]] = (byte) constants[99];
                                    cipherBytes[constants[64]] = (byte) constants[0];
                                    cipherBytes[constants[65]] = (byte) constants[92];
                                    cipherBytes[constants[67]] = (byte) constants[0];
                                    cipherBytes[constants[68]] = (byte) constants[104];
                                    cipherBytes[constants[6]] = (byte) constants[0];
                                    cipherBytes[constants[44]] = (byte) constants[88];
                                    cipherBytes[constants[27]] = (byte) constants[0];
                                    cipherBytes[constants[9]] = (byte) constants[79];
                                    cipherBytes[constants[70]] = (byte) constants[0];
                                    cipherBytes[constants[30]] = (byte) constants[70];
                                    cipherBytes[constants[18]] = (byte) constants[0];
                                    cipherBytes[constants[47]] = (byte) constants[85];
                                    cipherBytes[constants[69]] = (byte) constants[0];
                                    cipherBytes[constants[75]] = (byte) constants[92];
                                    cipherBytes[constants[109]] = (byte) constants[0];
                                    cipherBytes[constants[110]] = (byte) constants[83];
                                    cipherBytes[constants[111]] = (byte) constants[0];
                                    cipherBytes[constants[66]] = (byte) constants[112];
                                    cipherBytes[constants[113]] = (byte) constants[0];
                                    cipherBytes[constants[114]] = (byte) constants[73];
                                    cipherBytes[constants[115]] = (byte) constants[0];
                                    cipherBytes[constants[74]] = (byte) constants[50];
                                    cipherBytes[constants[112]] = (byte) constants[0];
                                    cipherBytes[constants[71]] = (byte) constants[24];
                                    cipherBytes[constants[78]] = (byte) constants[0];
                                    cipherBytes[constants[33]] = (byte) constants[73];
                                    cipherBytes[constants[116]] = (byte) constants[0];
                                    cipherBytes[constants[79]] = (byte) constants[105];
                                    cipherBytes[constants[72]] = (byte) constants[0];
                                    cipherBytes[constants[26]] = (byte) constants[68];
                                    cipherBytes[constants[86]] = (byte) constants[0];
                                    cipherBytes[constants[117]] = (byte) constants[26];
                                    cipherBytes[constants[81]] = (byte) constants[0];
                                    cipherBytes[constants[93]] = (byte) constants[74];
                                    cipherBytes[constants[77]] = (byte) constants[0];
                                    cipherBytes[constants[25]] = (byte) constants[69];
                                    cipherBytes[constants[94]] = (byte) constants[0];
                                    cipherBytes[constants[102]] = (byte) constants[27];
                                    cipherBytes[constants[87]] = (byte) constants[0];
                                    cipherBytes[constants[96]] = (byte) constants[100];
                                    cipherBytes[constants[107]] = (byte) constants[0];
                                    cipherBytes[constants[106]] = (byte) constants[106];
                                    cipherBytes[constants[82]] = (byte) constants[0];
                                    cipherBytes[constants[89]] = (byte) constants[66];
                                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(keyText, StringDecryptor.bytesToChars(cipherBytes)));
                                    // Leaves the item block; the socket is still closed and the
                                    // loop goes on to its next pass.
                                    break items;
                                 }
                                 "".length();
                                 if (null != null) {
                                    return;
                                 }
                              }
                              "".length();
                              if (" ".length() << " ".length() < 0) {
                                 return;
                              }
                           } else {
                              // Not authenticated: the next line from the server is shown as the
                              // dialog text.
                              GameScreen2.openInfoDialog(reader.readLine());
                           }
                        } catch (Throwable error) {
                           // Records the failure and rethrows it, so the outer handler closes the
                           // socket and attaches any close failure to it.
                           primaryError = error;
                           throw error;
                        }
                     } catch (Throwable error) {
                        if (isNotNull(socket)) {
                           if (isNotNull(primaryError)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 primaryError.addSuppressed(closeError);
                                 "".length();
                                 if (-((0x53 ^ 0x40) << (" ".length() << " ".length()) ^ (0xcd ^ 0x84)) >= 0) {
                                    return;
                                 }
                                 throw error;
                              }
                              "".length();
                              if (" ".length() == -" ".length()) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }
                        throw error;
                     }
                     // Normal completion closes the socket; the recorded error is null here, so
                     // the plain close is used.
                     if (isNotNull(socket)) {
                        if (isNotNull(primaryError)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              primaryError.addSuppressed(closeError);
                              "".length();
                              if (null != null) {
                                 return;
                              }
                              break attempt;
                           }
                           "".length();
                           if ((0x50 ^ 0x43 ^ (0x1c ^ 0x17) << " ".length()) <= 0) {
                              return;
                           }
                        } else {
                           socket.close();
                           "".length();
                           if (-"  ".length() >= 0) {
                              return;
                           }
                        }
                     }
                  } catch (Exception failure) {
                     failure.printStackTrace();
                     keyBytes = new byte[constants[1]];
                     keyBytes[constants[0]] = (byte) constants[0];
                     keyBytes[constants[2]] = (byte) constants[75];
                     keyBytes[constants[4]] = (byte) constants[0];
                     keyBytes[constants[5]] = (byte) constants[27];
                     keyBytes[constants[7]] = (byte) constants[0];
                     keyBytes[constants[8]] = (byte) constants[70];
                     keyBytes[constants[10]] = (byte) constants[0];
                     keyBytes[constants[11]] = (byte) constants[21];
                     keyBytes[constants[13]] = (byte) constants[0];
                     keyBytes[constants[14]] = (byte) constants[3];
                     keyBytes[constants[16]] = (byte) constants[0];
                     keyBytes[constants[17]] = (byte) constants[15];
                     keyBytes[constants[19]] = (byte) constants[0];
                     keyBytes[constants[20]] = (byte) constants[30];
                     keyBytes[constants[22]] = (byte) constants[0];
                     keyBytes[constants[23]] = (byte) constants[75];
                     keyText = StringDecryptor.bytesToChars(keyBytes);
                     cipherBytes = new byte[constants[38]];
                     cipherBytes[constants[0]] = (byte) constants[0];
                     cipherBytes[constants[2]] = (byte) constants[92];
                     cipherBytes[constants[4]] = (byte) constants[0];
                     cipherBytes[constants[5]] = (byte) constants[108];
                     cipherBytes[constants[7]] = (byte) constants[0];
                     cipherBytes[constants[8]] = (byte) constants[38];
                     cipherBytes[constants[10]] = (byte) constants[0];
                     cipherBytes[constants[11]] = (byte) constants[116];
                     cipherBytes[constants[13]] = (byte) constants[0];
                     cipherBytes[constants[14]] = (byte) constants[83];
                     cipherBytes[constants[16]] = (byte) constants[0];
                     cipherBytes[constants[17]] = (byte) constants[98];
                     cipherBytes[constants[19]] = (byte) constants[0];
                     cipherBytes[constants[20]] = (byte) constants[116];
                     cipherBytes[constants[22]] = (byte) constants[0];
                     cipherBytes[constants[23]] = (byte) constants[103];
                     cipherBytes[constants[1]] = (byte) constants[0];
                     cipherBytes[constants[29]] = (byte) constants[83];
                     cipherBytes[constants[31]] = (byte) constants[0];
                     cipherBytes[constants[32]] = (byte) constants[79];
                     cipherBytes[constants[34]] = (byte) constants[0];
                     cipherBytes[constants[35]] = (byte) constants[41];
                     cipherBytes[constants[36]] = (byte) constants[0];
                     cipherBytes[constants[37]] = (byte) constants[79];
                     cipherBytes[constants[39]] = (byte) constants[0];
                     cipherBytes[constants[40]] = (byte) constants[94];
                     cipherBytes[constants[42]] = (byte) constants[0];
                     cipherBytes[constants[43]] = (byte) constants[73];
                     cipherBytes[constants[45]] = (byte) constants[0];
                     cipherBytes[constants[46]] = (byte) constants[103];
                     cipherBytes[constants[48]] = (byte) constants[0];
                     cipherBytes[constants[49]] = (byte) constants[50];
                     cipherBytes[constants[51]] = (byte) constants[0];
                     cipherBytes[constants[52]] = (byte) constants[80];
                     cipherBytes[constants[53]] = (byte) constants[0];
                     cipherBytes[constants[54]] = (byte) constants[30];
                     cipherBytes[constants[55]] = (byte) constants[0];
                     cipherBytes[constants[56]] = (byte) constants[100];
                     cipherBytes[constants[57]] = (byte) constants[0];
                     cipherBytes[constants[58]] = (byte) constants[68];
                     cipherBytes[constants[59]] = (byte) constants[0];
                     cipherBytes[constants[60]] = (byte) constants[80];
                     cipherBytes[constants[61]] = (byte) constants[0];
                     cipherBytes[constants[62]] = (byte) constants[73];
                     cipherBytes[constants[64]] = (byte) constants[0];
                     cipherBytes[constants[65]] = (byte) constants[73];
                     cipherBytes[constants[67]] = (byte) constants[0];
                     cipherBytes[constants[68]] = (byte) constants[25];
                     cipherBytes[constants[6]] = (byte) constants[0];
                     cipherBytes[constants[44]] = (byte) constants[6];
                     cipherBytes[constants[27]] = (byte) constants[0];
                     cipherBytes[constants[9]] = (byte) constants[24];
                     cipherBytes[constants[70]] = (byte) constants[0];
                     cipherBytes[constants[30]] = (byte) constants[77];
                     cipherBytes[constants[18]] = (byte) constants[0];
                     cipherBytes[constants[47]] = (byte) constants[88];
                     cipherBytes[constants[69]] = (byte) constants[0];
                     cipherBytes[constants[75]] = (byte) constants[104];
                     cipherBytes[constants[109]] = (byte) constants[0];
                     cipherBytes[constants[110]] = (byte) constants[118];
                     cipherBytes[constants[111]] = (byte) constants[0];
                     cipherBytes[constants[66]] = (byte) constants[92];
                     cipherBytes[constants[113]] = (byte) constants[0];
                     cipherBytes[constants[114]] = (byte) constants[107];
                     cipherBytes[constants[115]] = (byte) constants[0];
                     cipherBytes[constants[74]] = (byte) constants[47];
                     cipherBytes[constants[112]] = (byte) constants[0];
                     cipherBytes[constants[71]] = (byte) constants[89];
                     cipherBytes[constants[78]] = (byte) constants[0];
                     cipherBytes[constants[33]] = (byte) constants[103];
                     cipherBytes[constants[116]] = (byte) constants[0];
                     cipherBytes[constants[79]] = (byte) constants[86];
                     cipherBytes[constants[72]] = (byte) constants[0];
                     cipherBytes[constants[26]] = (byte) constants[100];
                     cipherBytes[constants[86]] = (byte) constants[0];
                     cipherBytes[constants[117]] = (byte) constants[38];
                     cipherBytes[constants[81]] = (byte) constants[0];
                     cipherBytes[constants[93]] = (byte) constants[79];
                     cipherBytes[constants[77]] = (byte) constants[0];
                     cipherBytes[constants[25]] = (byte) constants[86];
                     cipherBytes[constants[94]] = (byte) constants[0];
                     cipherBytes[constants[102]] = (byte) constants[24];
                     cipherBytes[constants[87]] = (byte) constants[0];
                     cipherBytes[constants[96]] = (byte) constants[69];
                     cipherBytes[constants[107]] = (byte) constants[0];
                     cipherBytes[constants[106]] = (byte) constants[74];
                     cipherBytes[constants[82]] = (byte) constants[0];
                     cipherBytes[constants[89]] = (byte) constants[105];
                     cipherBytes[constants[88]] = (byte) constants[0];
                     cipherBytes[constants[119]] = (byte) constants[84];
                     cipherBytes[constants[76]] = (byte) constants[0];
                     cipherBytes[constants[120]] = (byte) constants[88];
                     cipherBytes[constants[121]] = (byte) constants[0];
                     cipherBytes[constants[122]] = (byte) constants[73];
                     cipherBytes[constants[123]] = (byte) constants[0];
                     cipherBytes[constants[124]] = (byte) constants[117];
                     cipherBytes[constants[125]] = (byte) constants[0];
                     cipherBytes[constants[15]] = (byte) constants[106];
                     cipherBytes[constants[24]] = (byte) constants[0];
                     cipherBytes[constants[3]] = (byte) constants[79];
                     cipherBytes[constants[28]] = (byte) constants[0];
                     cipherBytes[constants[12]] = (byte) constants[108];
                     cipherBytes[constants[21]] = (byte) constants[0];
                     cipherBytes[constants[63]] = (byte) constants[102];
                     cipherBytes[constants[92]] = (byte) constants[0];
                     cipherBytes[constants[84]] = (byte) constants[92];
                     cipherBytes[constants[85]] = (byte) constants[0];
                     cipherBytes[constants[99]] = (byte) constants[102];
                     cipherBytes[constants[100]] = (byte) constants[0];
                     cipherBytes[constants[41]] = (byte) constants[66];
                     cipherBytes[constants[118]] = (byte) constants[0];
                     cipherBytes[constants[105]] = (byte) constants[66];
                     GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(keyText, StringDecryptor.bytesToChars(cipherBytes)));
                     // Skips the rest of this pass and returns to the loop condition.
                     break iteration;
                  }
               }
               "".length();
               if (" ".length() < " ".length()) {
                  return;
               }
            } catch (Exception e) {
               "".length();
               if (-"   ".length() > 0) {
                  return;
               }
               // Exceptions outside the socket block, such as an interrupted sleep, are dropped
               // and the loop continues with its next pass.
               continue;
            }
         }
         "".length();
         if (" ".length() << (" ".length() << " ".length()) == 0) {
            return;
         }
      }
   }

   /**
    * Fills the constants before creating the instance, because the instance field initializer for
    * enabled reads the table; it then creates the shared messages list.
    */
   public static void cinitclone() {
      initConstants();
      instance = new ServerConnection5();
      messages = new ServerList();
   }

   /**
    * Opens a plain socket and returns null on any failure instead of throwing.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Builds the 126-entry table from string lengths, shifts and XORs; for example constants[0] is
    * 3 & ~3, which is 0, constants[2] is 1, constants[13] is 1 << 3, which is 8, and constants[91]
    * sums to 255.
    */
   private static void initConstants() {
      constants = new int[126];
      constants[0] = "   ".length() & ("   ".length() ^ -" ".length());
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[2] = " ".length();
      constants[3] = 0xa ^ 0x69;
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = (0x1a ^ 0x1f) << (" ".length() << (" ".length() << " ".length())) ^ (0x90 ^ 0xc5);
      constants[9] = 11 + 15 - -26 + 87 ^ (0xc ^ 0x1b) << "   ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x2f ^ 0x28;
      constants[12] = 4 + 16 - -60 + 115 ^ (0x28 ^ 0x7b) << " ".length();
      constants[13] = " ".length() << "   ".length();
      constants[14] = (0x68 ^ 0xd) << " ".length() ^ 73 + 129 - 108 + 101;
      constants[15] = 0x20 ^ 0x41;
      constants[16] = (0x57 ^ 0x52) << " ".length();
      constants[17] = 0xe7 ^ 0xac ^ " ".length() << ("   ".length() << " ".length());
      constants[18] = (25 + 4 - -4 + 102 ^ (0x10 ^ 0x37) << (" ".length() << " ".length())) << " ".length();
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = (0x21 ^ 0x76) << " ".length() ^ 21 + 88 - 44 + 98;
      constants[21] = (0x76 ^ 0x45) << " ".length();
      constants[22] = (0x43 ^ 0x44) << " ".length();
      constants[23] = (0x80 ^ 0xc5) << " ".length() ^ 88 + 71 - 43 + 17;
      constants[24] = (0xa4 ^ 0x95) << " ".length();
      constants[25] = (0xca ^ 0xc3) << "   ".length() ^ (0x8c ^ 0x8b);
      constants[26] = 0x51 ^ 0x62 ^ (0xb4 ^ 0x89) << " ".length();
      constants[27] = (0xa0 ^ 0x99 ^ " ".length() << (0xb8 ^ 0xbd)) << " ".length();
      constants[28] = (0x79 ^ 0x60) << (" ".length() << " ".length());
      constants[29] = 0xbd ^ 0xac;
      constants[30] = 0x65 ^ 0x3c ^ (5 ^ 0x1e) << (" ".length() << " ".length());
      constants[31] = (0x9a ^ 0x93) << " ".length();
      constants[32] = 0xd4 ^ 0x9b ^ (0x99 ^ 0x8e) << (" ".length() << " ".length());
      constants[33] = 0xe6 ^ 0x8d ^ (0x3f ^ 0x28) << " ".length();
      constants[34] = (0x6c ^ 0x69) << (" ".length() << " ".length());
      constants[35] = 0x2b ^ 0x3e;
      constants[36] = (0xcd ^ 0xc6) << " ".length();
      constants[37] = 0x2c ^ 0x65 ^ (0xa ^ 0x25) << " ".length();
      constants[38] = ((0x15 ^ 4) << (" ".length() << " ".length()) ^ (0xf3 ^ 0xb0)) << (" ".length() << (" ".length() << " ".length()));
      constants[39] = "   ".length() << "   ".length();
      constants[40] = (0x39 ^ 0x3c) << (" ".length() << " ".length()) ^ (0x2d ^ 0x20);
      constants[41] = 0x4d ^ 0x22 ^ " ".length() << " ".length();
      constants[42] = (0xb ^ 6) << " ".length();
      constants[43] = (3 ^ 0x18) << " ".length() ^ (0x29 ^ 4);
      constants[44] = 0x8a ^ 0xbb;
      constants[45] = ((0x7b ^ 0x6c) << " ".length() ^ (0x6f ^ 0x46)) << (" ".length() << " ".length());
      constants[46] = (0xbf ^ 0x8c) << " ".length() ^ (0xe ^ 0x75);
      constants[47] = 0x8f ^ 0xb8;
      constants[48] = ((0x71 ^ 0x6c) << (" ".length() << " ".length()) ^ (0x3e ^ 0x45)) << " ".length();
      constants[49] = (0x41 ^ 0x6e) << " ".length() ^ (0x42 ^ 3);
      constants[50] = (0x48 ^ 0x47) << "   ".length();
      constants[51] = " ".length() << (0x63 ^ 0x66);
      constants[52] = (0x45 ^ 0x52) << (" ".length() << " ".length()) ^ (0x15 ^ 0x68);
      constants[53] = (0x99 ^ 0x88) << " ".length();
      constants[54] = (0x93 ^ 0x9c) << "   ".length() ^ (0x62 ^ 0x39);
      constants[55] = ((0x64 ^ 0x25) << " ".length() ^ 19 + 81 - 85 + 124) << (" ".length() << " ".length());
      constants[56] = 9 ^ 0x2c;
      constants[57] = (136 + 56 - 160 + 151 ^ (0x30 ^ 0x19) << (" ".length() << " ".length())) << " ".length();
      constants[58] = (0x47 ^ 0x6a) << (" ".length() << " ".length()) ^ 97 + 90 - 129 + 89;
      constants[59] = ((0xa5 ^ 0xa8) << " ".length() ^ (0x94 ^ 0x8b)) << "   ".length();
      constants[60] = (0x7d ^ 0x56) << " ".length() ^ 116 + 94 - 123 + 40;
      constants[61] = (53 + 10 - -36 + 52 ^ (0x29 ^ 0x68) << " ".length()) << " ".length();
      constants[62] = 0xbe ^ 0x95;
      constants[63] = 0xc6 ^ 0xa1;
      constants[64] = (0x75 ^ 0x30 ^ (0xa6 ^ 0x81) << " ".length()) << (" ".length() << " ".length());
      constants[65] = 0x69 ^ 0x44;
      constants[66] = 0x61 ^ 0x5c;
      constants[67] = (0x94 ^ 0x83) << " ".length();
      constants[68] = 0x2d ^ 2;
      constants[69] = (0x78 ^ 0x7f) << "   ".length();
      constants[70] = ((0x6b ^ 0x2a) << " ".length() ^ 38 + 139 - 110 + 76) << (" ".length() << " ".length());
      constants[71] = (0xa ^ 7) << " ".length() ^ (0x5b ^ 2);
      constants[72] = (0x9b ^ 0x92) << "   ".length();
      constants[73] = 0x77 ^ 6;
      constants[74] = 5 ^ 0x46 ^ " ".length() << " ".length();
      constants[75] = 0x71 ^ 0x48;
      constants[76] = (0x15 ^ 0x3a ^ " ".length() << " ".length()) << " ".length();
      constants[77] = (132 + 146 - 157 + 52 ^ (0xe8 ^ 0xad) << " ".length()) << " ".length();
      constants[78] = ((0x12 ^ 3) << " ".length() ^ (0x28 ^ 0x1b)) << (" ".length() << " ".length());
      constants[79] = 0xcd ^ 0xc4 ^ (0x47 ^ 0x60) << " ".length();
      constants[80] = (0 ^ 0x6b ^ (0x52 ^ 0x79) << " ".length()) << " ".length();
      constants[81] = (0x9c ^ 0x8f) << (" ".length() << " ".length());
      constants[82] = ((0x9e ^ 0x9b) << (" ".length() << " ".length()) ^ (0x1c ^ 0x23)) << " ".length();
      constants[83] = (0x66 ^ 0x5d) << " ".length();
      constants[84] = 0x39 ^ 0x50;
      constants[85] = (0x21 ^ 0x14) << " ".length();
      constants[86] = ((0xa3 ^ 0xac) << "   ".length() ^ (0x50 ^ 0xd)) << " ".length();
      constants[87] = (0x73 ^ 0x14 ^ (0x19 ^ 0x3e) << " ".length()) << " ".length();
      constants[88] = ((0x8d ^ 0x8a) << (" ".length() << " ".length()) ^ (0x59 ^ 0x4e)) << "   ".length();
      constants[89] = 0x6b ^ 0x3c;
      constants[90] = -(0x1d ^ 2);
      // The terms are 234 + 19 - 66 + 68, which is 255, the mask used in both XOR helpers.
      constants[91] = ((0xee ^ 0x9b) << " ".length()) + (0 ^ 0x13) - ((0x93 ^ 0xb2) << " ".length()) + ((0xf ^ 0x1e) << (" ".length() << " ".length()));
      constants[92] = (0x73 ^ 0x7e) << "   ".length();
      constants[93] = (0xa8 ^ 0xb7) << (" ".length() << " ".length()) ^ (0x7a ^ 0x4b);
      constants[94] = (1 ^ 0x54 ^ (0x58 ^ 0x5d) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << (" ".length() << " ".length()));
      constants[95] = 0x2d ^ 0x1c ^ (0x4e ^ 0x5f) << (" ".length() << " ".length());
      constants[96] = 0x91 ^ 0xc2;
      constants[97] = (100 + 160 - 189 + 104 << " ".length()) + ((0xbe ^ 0x99) << " ".length()) - -(0x87 ^ 0x82) + ((0x26 ^ 0x2f) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[98] = (0x3e ^ 7) << " ".length();
      constants[99] = 0x28 ^ 0x43;
      constants[100] = (0x7a ^ 0x61) << (" ".length() << " ".length());
      constants[101] = 0xa ^ 0x71 ^ " ".length() << "   ".length();
      constants[102] = (0xd6 ^ 0xab) << " ".length() ^ 43 + 146 - 21 + 3;
      constants[103] = 0xa8 ^ 0xb9 ^ (0x60 ^ 0x53) << " ".length();
      constants[104] = 0x4d ^ 0x34;
      constants[105] = 27 + 144 - -52 + 24 ^ (0xa0 ^ 0xb3) << "   ".length();
      constants[106] = 0x7f ^ 0x10 ^ (0x6d ^ 0x70) << " ".length();
      constants[107] = (167 + 31 - 106 + 87 ^ (0x2e ^ 0x7d) << " ".length()) << (" ".length() << " ".length());
      constants[108] = (0x11 ^ 0xc) << (" ".length() << " ".length());
      constants[109] = (0x4e ^ 0xf ^ (0xb2 ^ 0xa5) << (" ".length() << " ".length())) << " ".length();
      constants[110] = 0x1b ^ 0x20;
      constants[111] = (0xff ^ 0x84 ^ (0x10 ^ 0xd) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[112] = (0x7f ^ 0x5e) << " ".length();
      constants[113] = ((7 ^ 0x14) << " ".length() ^ (0x3a ^ 3)) << " ".length();
      constants[114] = 0x96 ^ 0xa9;
      constants[115] = " ".length() << ("   ".length() << " ".length());
      constants[116] = ((0x2f ^ 0x3c) << " ".length() ^ (0xb2 ^ 0xb7)) << " ".length();
      constants[117] = 0x13 ^ 0x58;
      constants[118] = (16 + 96 - 64 + 79 ^ (0x49 ^ 0x40) << "   ".length()) << " ".length();
      constants[119] = 0x5a ^ 0x47 ^ (0x87 ^ 0x96) << (" ".length() << " ".length());
      constants[120] = (0x45 ^ 0x5c) << (" ".length() << " ".length()) ^ (0x8e ^ 0xb1);
      constants[121] = (0xc ^ 0x1b) << (" ".length() << " ".length());
      constants[122] = 0xf0 ^ 0xad;
      constants[123] = (0x22 ^ 0x45 ^ (0xc ^ 5) << "   ".length()) << " ".length();
      constants[124] = (5 ^ 0x1a) << "   ".length() ^ 147 + 78 - 152 + 94;
      constants[125] = "   ".length() << (1 ^ 4);
   }

   /**
    * Comparison helpers used by the code above; booleans are passed to isTrue and isFalse as 1 or
    * 0.
    */
   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isFalse(int value) {
      return value == 0;
   }

   private static boolean notEquals(int left, int right) {
      return left != right;
   }

   /**
    * Drops all static state, including the table; after this, building an instance or calling any
    * method that reads constants fails until cinitclone runs again.
    */
   public static void clears() {
      instance = null;
      initialized = false;
      running = false;
      authenticated = false;
      messages = null;
      pingSent = false;
      constants = null;
   }
}
