/*
 * Runs one client network session, plus a separate static loop that fetches a configuration from a
 * server. Outgoing packets go through the synchronized writePacket. It sends a kind byte, a
 * two-byte length and the payload, and when encrypted is set it XORs each byte with the shared key
 * array while advancing writePos; decryptByte does the same for incoming bytes with readPos, so
 * both cursors must stay in step with the peer, and reset puts them back to zero. Other classes
 * reach the private stream, pending queue and teardown through package-level static accessors.
 * runClient repeatedly asks a server for a reply, fills the MainMidlet item arrays and entries
 * from it, and stops after one successful parse. All text and most numbers come from the constants
 * table, which the static initializer fills before any method can run.
 */
package app.net;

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
 * Shared session object; class loading creates one instance in initInstances, and the static
 * runClient loop works only on static fields, not on any instance.
 */
public final class Session2 {
   /**
    * Holds the session created by initInstances; getInstance returns it, and it is null after
    * clears until initInstances runs again.
    */
   protected static Session2 instance;
   public boolean active;
   /**
    * Stream that writePacket writes every frame to; it arrives through setOutput and is closed and
    * set to null by reset, so setOutput must be called again after each reset before any packet is
    * sent.
    */
   private DataOutputStream output;
   /**
    * Closed and set to null by reset together with output and connection.
    */
   public DataInputStream input;
   public Dispatcher2 handler;
   /**
    * connect sets this to null before creating the ConnectionRunner thread; reset closes it if
    * present and then clears it.
    */
   public SocketConnection connection;
   /**
    * connect only begins a new connection when both connected and ready are false; reset sets both
    * back to false.
    */
   public boolean connected;
   public boolean ready;
   /**
    * Built once per session with this session passed to it; getDispatcher returns it, and
    * queuePacket reaches the pending queue through its session field.
    */
   private final Dispatcher dispatcher = new Dispatcher(this);
   /**
    * mainThread holds the ConnectionRunner thread made by connect; reset interrupts each of the
    * four thread fields if its thread is alive and then drops the reference.
    */
   public Thread mainThread;
   public Thread writeThread;
   public Thread readThread;
   public Thread pingThread;
   /**
    * Running count of bytes handed to output: writePacket adds the constants[8] header allowance
    * plus the payload length for each packet. reset does not clear it.
    */
   public int bytesSent;
   public int byteCount;
   /**
    * When true, writePacket passes the kind byte, most length headers and every payload byte
    * through encryptByte. connect and reset set it false, and key must be non-null before it
    * becomes true, because encryptByte indexes key directly.
    */
   boolean encrypted;
   /**
    * Rolling XOR key shared by both directions: encryptByte walks it with writePos, decryptByte
    * with readPos. reset sets it to null.
    */
   public byte[] key = null;
   /**
    * Separate read and write cursors into key, so incoming and outgoing traffic each continue from
    * their own position. Both are signed bytes, so key must have at most 127 entries; with a
    * longer key a cursor passes 127 and becomes -128 before the wrap check in encryptByte or
    * decryptByte can bring it back, and the next key lookup fails.
    */
   private byte readPos;
   private byte writePos;
   long lastActivity;
   public String lastMessage = "";
   public static boolean debugEnabled;
   /**
    * Queue that queuePacket appends to; it is set through setPending and emptied by reset. reset
    * calls removeAllElements on it without a null check, so it must be set before reset or
    * disconnect runs.
    */
   private ServerList pending;
   /**
    * Loop condition of runClient; runClient sets it false once a configuration has been parsed and
    * applied, which ends the loop after that pass.
    */
   public static boolean running;
   /**
    * True only after the last server reply matched the expected reply string. While it is false,
    * each runClient pass sends GameMenu.requestLine again; connection and parse failures set it
    * back to false.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed parts of the entry line from each matching reply; runClient only appends
    * to it.
    */
   public static ServerList entries;
   /**
    * While false, runClient calls GameCanvas.update at the start of each pass. It becomes true
    * once a request line has been sent, and only clears sets it back to false.
    */
   public static boolean refreshPending;
   /**
    * Int table filled by initConstants and read by almost every method for array sizes, indexes,
    * byte values, a mask and the port. It is null before initConstants and after clears, and any
    * method that indexes it then throws NullPointerException.
    */
   private static int[] constants = null;

   static {
      // Runs when the class loads: Static.regClass is called first, then initInstances fills the
      // constants table and creates the shared instance and entries list.
      Static.regClass(63);
      initInstances();
   }

   /**
    * Returns the instance created when the class loaded, or null after clears.
    */
   public static Session2 getInstance() {
      return instance;
   }

   /**
    * Reports only the connected flag; ready and the state of the threads are not consulted.
    */
   public final boolean isConnected() {
      return this.connected;
   }

   /**
    * Replaces any previous listener; a null argument is stored as given.
    */
   public final void setListener(Dispatcher2 listener) {
      this.handler = listener;
   }

   /**
    * Prints a log line made of a decrypted prefix, the address, a decrypted suffix and
    * MainMidlet.code, and prints it whatever the session state. Then, only when the session is
    * neither connected nor ready, it clears the encryption flag and connection, creates a
    * ConnectionRunner thread for the address and calls Client.startWorkers. This method creates
    * mainThread but does not call start on it.
    */
   public final void connect(String address) {
      PrintStream out = System.out;
      // One builder collects the whole log line, so the prefix, address, suffix and code appear in
      // exactly that order.
      StringBuilder builder = new StringBuilder();
      // Each pair array below is filled entry by entry from values in the constants table and
      // turned into a string by StringDecoder.decodePairs; the first string is the key for the
      // second.
      byte[] prefixKeyBytes = new byte[constants[1]];
      prefixKeyBytes[constants[0]] = (byte) constants[0];
      prefixKeyBytes[constants[2]] = (byte) constants[3];
      prefixKeyBytes[constants[4]] = (byte) constants[0];
      prefixKeyBytes[constants[5]] = (byte) constants[6];
      prefixKeyBytes[constants[7]] = (byte) constants[0];
      prefixKeyBytes[constants[8]] = (byte) constants[9];
      prefixKeyBytes[constants[10]] = (byte) constants[0];
      prefixKeyBytes[constants[11]] = (byte) constants[12];
      prefixKeyBytes[constants[13]] = (byte) constants[0];
      prefixKeyBytes[constants[14]] = (byte) constants[15];
      prefixKeyBytes[constants[16]] = (byte) constants[0];
      prefixKeyBytes[constants[17]] = (byte) constants[18];
      prefixKeyBytes[constants[19]] = (byte) constants[0];
      prefixKeyBytes[constants[20]] = (byte) constants[21];
      prefixKeyBytes[constants[22]] = (byte) constants[0];
      prefixKeyBytes[constants[23]] = (byte) constants[24];
      // Key string passed to StringDecoder.decryptBlowfish for the prefix text built next.
      String prefixKey = StringDecoder.decodePairs(prefixKeyBytes);
      // Text array for the prefix, sized by another entry of the constants table; its decoded form
      // is decrypted with prefixKey.
      byte[] prefixBytes = new byte[constants[6]];
      prefixBytes[constants[0]] = (byte) constants[0];
      prefixBytes[constants[2]] = (byte) constants[9];
      prefixBytes[constants[4]] = (byte) constants[0];
      prefixBytes[constants[5]] = (byte) constants[25];
      prefixBytes[constants[7]] = (byte) constants[0];
      prefixBytes[constants[8]] = (byte) constants[26];
      prefixBytes[constants[10]] = (byte) constants[0];
      prefixBytes[constants[11]] = (byte) constants[27];
      prefixBytes[constants[13]] = (byte) constants[0];
      prefixBytes[constants[14]] = (byte) constants[25];
      prefixBytes[constants[16]] = (byte) constants[0];
      prefixBytes[constants[17]] = (byte) constants[28];
      prefixBytes[constants[19]] = (byte) constants[0];
      prefixBytes[constants[20]] = (byte) constants[3];
      prefixBytes[constants[22]] = (byte) constants[0];
      prefixBytes[constants[23]] = (byte) constants[27];
      prefixBytes[constants[1]] = (byte) constants[0];
      prefixBytes[constants[29]] = (byte) constants[30];
      prefixBytes[constants[31]] = (byte) constants[0];
      prefixBytes[constants[32]] = (byte) constants[33];
      prefixBytes[constants[34]] = (byte) constants[0];
      prefixBytes[constants[35]] = (byte) constants[26];
      prefixBytes[constants[36]] = (byte) constants[0];
      prefixBytes[constants[37]] = (byte) constants[38];
      prefixBytes[constants[39]] = (byte) constants[0];
      prefixBytes[constants[40]] = (byte) constants[41];
      prefixBytes[constants[42]] = (byte) constants[0];
      prefixBytes[constants[43]] = (byte) constants[44];
      prefixBytes[constants[45]] = (byte) constants[0];
      prefixBytes[constants[46]] = (byte) constants[47];
      prefixBytes[constants[48]] = (byte) constants[0];
      prefixBytes[constants[49]] = (byte) constants[50];
      prefixBytes[constants[51]] = (byte) constants[0];
      prefixBytes[constants[52]] = (byte) constants[21];
      prefixBytes[constants[53]] = (byte) constants[0];
      prefixBytes[constants[54]] = (byte) constants[18];
      prefixBytes[constants[55]] = (byte) constants[0];
      prefixBytes[constants[56]] = (byte) constants[26];
      prefixBytes[constants[57]] = (byte) constants[0];
      prefixBytes[constants[58]] = (byte) constants[6];
      prefixBytes[constants[59]] = (byte) constants[0];
      prefixBytes[constants[60]] = (byte) constants[41];
      prefixBytes[constants[61]] = (byte) constants[0];
      prefixBytes[constants[62]] = (byte) constants[63];
      prefixBytes[constants[64]] = (byte) constants[0];
      prefixBytes[constants[65]] = (byte) constants[66];
      prefixBytes[constants[67]] = (byte) constants[0];
      prefixBytes[constants[68]] = (byte) constants[66];
      // The decrypted prefix goes into the builder first, followed directly by the address
      // argument with no separator added here.
      builder.append(StringDecoder.decryptBlowfish(prefixKey, StringDecoder.decodePairs(prefixBytes))).append(address);
      // Key for the suffix text, built and decoded the same way as the prefix key.
      byte[] suffixKeyBytes = new byte[constants[1]];
      suffixKeyBytes[constants[0]] = (byte) constants[0];
      suffixKeyBytes[constants[2]] = (byte) constants[12];
      suffixKeyBytes[constants[4]] = (byte) constants[0];
      suffixKeyBytes[constants[5]] = (byte) constants[47];
      suffixKeyBytes[constants[7]] = (byte) constants[0];
      suffixKeyBytes[constants[8]] = (byte) constants[15];
      suffixKeyBytes[constants[10]] = (byte) constants[0];
      suffixKeyBytes[constants[11]] = (byte) constants[3];
      suffixKeyBytes[constants[13]] = (byte) constants[0];
      suffixKeyBytes[constants[14]] = (byte) constants[6];
      suffixKeyBytes[constants[16]] = (byte) constants[0];
      suffixKeyBytes[constants[17]] = (byte) constants[47];
      suffixKeyBytes[constants[19]] = (byte) constants[0];
      suffixKeyBytes[constants[20]] = (byte) constants[69];
      suffixKeyBytes[constants[22]] = (byte) constants[0];
      suffixKeyBytes[constants[23]] = (byte) constants[18];
      String suffixKey = StringDecoder.decodePairs(suffixKeyBytes);
      // Text array for the suffix, shorter than the prefix text array, decrypted with suffixKey
      // below.
      byte[] suffixBytes = new byte[constants[39]];
      suffixBytes[constants[0]] = (byte) constants[0];
      suffixBytes[constants[2]] = (byte) constants[70];
      suffixBytes[constants[4]] = (byte) constants[0];
      suffixBytes[constants[5]] = (byte) constants[71];
      suffixBytes[constants[7]] = (byte) constants[0];
      suffixBytes[constants[8]] = (byte) constants[72];
      suffixBytes[constants[10]] = (byte) constants[0];
      suffixBytes[constants[11]] = (byte) constants[18];
      suffixBytes[constants[13]] = (byte) constants[0];
      suffixBytes[constants[14]] = (byte) constants[6];
      suffixBytes[constants[16]] = (byte) constants[0];
      suffixBytes[constants[17]] = (byte) constants[9];
      suffixBytes[constants[19]] = (byte) constants[0];
      suffixBytes[constants[20]] = (byte) constants[73];
      suffixBytes[constants[22]] = (byte) constants[0];
      suffixBytes[constants[23]] = (byte) constants[74];
      suffixBytes[constants[1]] = (byte) constants[0];
      suffixBytes[constants[29]] = (byte) constants[50];
      suffixBytes[constants[31]] = (byte) constants[0];
      suffixBytes[constants[32]] = (byte) constants[25];
      suffixBytes[constants[34]] = (byte) constants[0];
      suffixBytes[constants[35]] = (byte) constants[6];
      suffixBytes[constants[36]] = (byte) constants[0];
      suffixBytes[constants[37]] = (byte) constants[66];
      // The suffix and MainMidlet.code are appended to the same builder, and String.valueOf prints
      // the finished text as one line.
      out.println(String.valueOf(builder.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.decodePairs(suffixBytes)))
            .append(MainMidlet.code)));
      // Guard against a second connection attempt: if connected or ready is true, nothing below
      // runs and the existing connection and threads stay as they are. Booleans are turned into 1
      // or 0 for isZero.
      if (isZero(this.connected ? 1 : 0) && isZero(this.ready ? 1 : 0)) {
         // constants[0] is 0, so this stores false; each new connection starts unencrypted, and
         // writePacket sends plain bytes until encrypted is set true.
         this.encrypted = constants[0] != 0;
         this.connection = null;
         // The runner receives this session and the address; the Thread object is only created
         // here, and any earlier mainThread reference is overwritten.
         this.mainThread = new Thread(new ConnectionRunner(this, address));
         // Called after mainThread has been assigned.
         Client.startWorkers();
      }
   }

   /**
    * Only appends the packet to the pending queue reached through the dispatcher's session;
    * nothing is written to the socket here, and bytes go out through writePacket.
    */
   public final void queuePacket(StreamPacket packet) {
      this.dispatcher.session.pending.addElement(packet);
   }

   /**
    * Writes one framed packet: the kind byte, then either a two-byte length and the payload or,
    * when toBytes returns null, a bare zero length, and then a flush. The method is synchronized
    * so two threads cannot interleave the bytes of different packets or advance writePos out of
    * order. An IOException is printed and swallowed, so the caller gets no sign of a failed send;
    * a null output throws NullPointerException, which is not caught here.
    */
   private synchronized void writePacket(StreamPacket packet) {
      // Taken before anything is written; on an encrypted session the loop further down overwrites
      // this array in place with the encrypted bytes.
      byte[] payload = packet.toBytes();

      try {
         byte encoded;
         // The kind byte is the first byte through encryptByte, so it uses the key byte at
         // writePos before the length and payload bytes use theirs.
         if (isNonZero(this.encrypted ? 1 : 0)) {
            encoded = this.encryptByte(packet.kind);
            this.output.writeByte(encoded);
            "".length();
            if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
               return;
            }
         } else {
            // On an unencrypted session the kind byte goes out unchanged and writePos does not
            // move.
            this.output.writeByte(packet.kind);
         }

         // Key and text pair arrays for the trace line, decoded the same way as the strings in
         // connect.
         byte[] traceKeyBytes = new byte[constants[1]];
         traceKeyBytes[constants[0]] = (byte) constants[0];
         traceKeyBytes[constants[2]] = (byte) constants[69];
         traceKeyBytes[constants[4]] = (byte) constants[0];
         traceKeyBytes[constants[5]] = (byte) constants[21];
         traceKeyBytes[constants[7]] = (byte) constants[0];
         traceKeyBytes[constants[8]] = (byte) constants[12];
         traceKeyBytes[constants[10]] = (byte) constants[0];
         traceKeyBytes[constants[11]] = (byte) constants[75];
         traceKeyBytes[constants[13]] = (byte) constants[0];
         traceKeyBytes[constants[14]] = (byte) constants[24];
         traceKeyBytes[constants[16]] = (byte) constants[0];
         traceKeyBytes[constants[17]] = (byte) constants[18];
         traceKeyBytes[constants[19]] = (byte) constants[0];
         traceKeyBytes[constants[20]] = (byte) constants[18];
         traceKeyBytes[constants[22]] = (byte) constants[0];
         traceKeyBytes[constants[23]] = (byte) constants[75];
         // Key string for the trace text below.
         String traceKey = StringDecoder.decodePairs(traceKeyBytes);
         // Trace text array, decrypted with traceKey when the trace line is built.
         byte[] traceBytes = new byte[constants[6]];
         traceBytes[constants[0]] = (byte) constants[0];
         traceBytes[constants[2]] = (byte) constants[76];
         traceBytes[constants[4]] = (byte) constants[0];
         traceBytes[constants[5]] = (byte) constants[6];
         traceBytes[constants[7]] = (byte) constants[0];
         traceBytes[constants[8]] = (byte) constants[77];
         traceBytes[constants[10]] = (byte) constants[0];
         traceBytes[constants[11]] = (byte) constants[78];
         traceBytes[constants[13]] = (byte) constants[0];
         traceBytes[constants[14]] = (byte) constants[63];
         traceBytes[constants[16]] = (byte) constants[0];
         traceBytes[constants[17]] = (byte) constants[79];
         traceBytes[constants[19]] = (byte) constants[0];
         traceBytes[constants[20]] = (byte) constants[80];
         traceBytes[constants[22]] = (byte) constants[0];
         traceBytes[constants[23]] = (byte) constants[81];
         traceBytes[constants[1]] = (byte) constants[0];
         traceBytes[constants[29]] = (byte) constants[82];
         traceBytes[constants[31]] = (byte) constants[0];
         traceBytes[constants[32]] = (byte) constants[15];
         traceBytes[constants[34]] = (byte) constants[0];
         traceBytes[constants[35]] = (byte) constants[83];
         traceBytes[constants[36]] = (byte) constants[0];
         traceBytes[constants[37]] = (byte) constants[81];
         traceBytes[constants[39]] = (byte) constants[0];
         traceBytes[constants[40]] = (byte) constants[63];
         traceBytes[constants[42]] = (byte) constants[0];
         traceBytes[constants[43]] = (byte) constants[84];
         traceBytes[constants[45]] = (byte) constants[0];
         traceBytes[constants[46]] = (byte) constants[78];
         traceBytes[constants[48]] = (byte) constants[0];
         traceBytes[constants[49]] = (byte) constants[85];
         traceBytes[constants[51]] = (byte) constants[0];
         traceBytes[constants[52]] = (byte) constants[86];
         traceBytes[constants[53]] = (byte) constants[0];
         traceBytes[constants[54]] = (byte) constants[87];
         traceBytes[constants[55]] = (byte) constants[0];
         traceBytes[constants[56]] = (byte) constants[88];
         traceBytes[constants[57]] = (byte) constants[0];
         traceBytes[constants[58]] = (byte) constants[89];
         traceBytes[constants[59]] = (byte) constants[0];
         traceBytes[constants[60]] = (byte) constants[71];
         traceBytes[constants[61]] = (byte) constants[0];
         traceBytes[constants[62]] = (byte) constants[63];
         traceBytes[constants[64]] = (byte) constants[0];
         traceBytes[constants[65]] = (byte) constants[66];
         traceBytes[constants[67]] = (byte) constants[0];
         traceBytes[constants[68]] = (byte) constants[66];
         // trace line is built but never printed
         new StringBuffer(StringDecoder.decryptBlowfish(traceKey, StringDecoder.decodePairs(traceBytes))).append(packet.kind)
               .toString();
         "".length();
         // A null payload is sent as a bare zero length after the kind byte.
         if (isNotNull(payload)) {
            // The length is written in two bytes, so payloads longer than 65535 bytes would have
            // their length cut to the low 16 bits in either branch.
            int length = payload.length;
            // The length is encrypted only when the session is encrypted and the kind is not
            // constants[90], which evaluates to -31. That kind gets a plain big-endian length even
            // on an encrypted session, but its payload bytes are still encrypted below.
            if (notEquals(packet.kind, constants[90])
                  && isNonZero(this.encrypted ? 1 : 0)) {
               // constants[13] is 8, so this is the high byte. For a 300-byte payload, 300 >> 8 is
               // 1, and the cast on the next call keeps 300 & 255, which is 44, so 1 and 44 go out
               // as two separately encrypted bytes.
               encoded = this.encryptByte((byte) (length >> constants[13]));
               this.output.writeByte(encoded);
               // The low byte uses the next key position after the high byte, so the receiver must
               // decrypt the two length bytes in this same order.
               byte lowByte = this.encryptByte((byte) length);
               this.output.writeByte(lowByte);
               "".length();
               if (" ".length() != " ".length()) {
                  return;
               }
            } else {
               // DataOutputStream.writeShort writes the high byte and then the low byte, the same
               // order as the encrypted branch, so the receiver reads both forms the same way
               // apart from decryption.
               this.output.writeShort(length);
            }

            if (isNonZero(this.encrypted ? 1 : 0)) {
               // Each payload byte is replaced by its encrypted form in order, continuing from the
               // key position left by the header bytes.
               for (int index = constants[0]; isBelow(index, payload.length); ++index) {
                  payload[index] = this.encryptByte(payload[index]);
                  "".length();
                  if (null != null) {
                     return;
                  }
               }
            }

            // The whole payload is written in one call after the length header.
            this.output.write(payload);
            // bytesSent grows by the payload length plus the fixed constants[8] allowance for each
            // packet.
            this.bytesSent += constants[8] + payload.length;
            "".length();
            if (-"   ".length() >= 0) {
               return;
            }
         } else {
            // The zero length is written unencrypted and does not advance writePos, even on an
            // encrypted session.
            this.output.writeShort(constants[0]);
            // A packet without a payload still adds the constants[8] allowance to bytesSent.
            this.bytesSent += constants[8];
         }

         // Flushed once per packet, after all of its bytes have been written.
         this.output.flush();
      } catch (IOException ex) {
         // The failure is printed and the method returns without flushing; the encrypted cursor
         // has already moved for any bytes encrypted before the failure.
         ex.printStackTrace();
         return;
      }

      "".length();
      if (-"  ".length() > 0) {
         return;
      }
   }

   // XORs an outgoing byte with the rolling key
   private byte encryptByte(byte value) {
      // Uses the key byte at writePos, then moves writePos on by constants[2], which is 1. key
      // must be non-null and writePos below key.length on entry.
      byte keyByte = this.key[this.writePos];
      this.writePos = (byte) (this.writePos + constants[2]);
      // constants[91] evaluates to 255, so both operands are masked to eight bits before the XOR
      // and the result is cast back to a byte. For key byte 0x5A and value 0x31 the result is
      // 0x6B; applying the same key byte again gives back 0x31, which is how decryptByte on the
      // peer undoes it.
      value = (byte) (keyByte & constants[91] ^ value & constants[91]);
      // Wraps the cursor to the start of the key. With a key of length 4, positions run 0, 1, 2,
      // 3; after the fourth byte writePos is 4, and 4 % 4 brings it back to 0.
      if (isAtLeast(this.writePos, this.key.length)) {
         this.writePos = (byte) (this.writePos % this.key.length);
      }

      // The returned byte is what goes on the wire; the caller writes it.
      return value;
   }

   /**
    * Stops GameLoop.instance before tearing the connection down with reset; GameLoop.instance must
    * be non-null here.
    */
   public final void disconnect() {
      GameLoop.instance.stop();
      this.reset();
   }

   /**
    * Returns the session to its unconnected state. It clears the key and both cursors, so a later
    * key starts both directions at position 0, sets the flags false, empties pending, closes the
    * connection and both streams, and interrupts the four threads. Each close has its own try, so
    * a failing close is printed and the remaining resources are still released; the outer catch
    * covers only failures outside those inner blocks.
    */
   private void reset() {
      this.key = null;
      // Both cursors go back to 0 so that, with a new key, encryption and decryption start at the
      // first key byte again, matching a peer that also starts fresh.
      this.readPos = (byte) constants[0];
      this.writePos = (byte) constants[0];
      // constants[0] is 0, so these three assignments store false.
      this.encrypted = constants[0] != 0;
      this.connected = constants[0] != 0;
      this.ready = constants[0] != 0;
      // Drops packets not yet sent. This line is outside the try, so if pending was never set,
      // reset throws NullPointerException here before any stream is closed.
      this.pending.removeAllElements();

      try {
         // The connection is closed before the streams taken from it.
         if (isNotNull(this.connection)) {
            try {
               this.connection.close();
            } catch (Exception closeFailure) {
               closeFailure.printStackTrace();
            }
            // Cleared even when close failed, so a second reset does not try to close it again.
            this.connection = null;
         }

         // Only closed when setOutput has supplied a stream since the last reset.
         if (isNotNull(this.output)) {
            try {
               this.output.close();
            } catch (Exception closeFailure) {
               closeFailure.printStackTrace();
            }
            // After this, writePacket fails with NullPointerException until setOutput is called
            // again.
            this.output = null;
         }

         if (isNotNull(this.input)) {
            try {
               this.input.close();
            } catch (Exception closeFailure) {
               closeFailure.printStackTrace();
            }
            this.input = null;
         }

         // The thread references are handled one by one in the order read, ping, main, write; each
         // is interrupted only if alive and is then dropped.
         if (isNotNull(this.readThread)) {
            // interrupt only asks the thread to stop; reset does not wait for it, so the thread
            // may keep running briefly after its reference is gone.
            if (isNonZero(this.readThread.isAlive() ? 1 : 0)) {
               this.readThread.interrupt();
            }

            this.readThread = null;
         }

         if (isNotNull(this.pingThread)) {
            if (isNonZero(this.pingThread.isAlive() ? 1 : 0)) {
               this.pingThread.interrupt();
            }

            this.pingThread = null;
         }

         // mainThread is the ConnectionRunner thread created by connect.
         if (isNotNull(this.mainThread)) {
            if (isNonZero(this.mainThread.isAlive() ? 1 : 0)) {
               this.mainThread.interrupt();
            }

            this.mainThread = null;
         }

         if (isNotNull(this.writeThread)) {
            if (isNonZero(this.writeThread.isAlive() ? 1 : 0)) {
               this.writeThread.interrupt();
            }

            this.writeThread = null;
         }

         // Requests a collection once the streams and threads have been released.
         System.gc();
      } catch (Exception ex) {
         // Only failures outside the inner close blocks reach here; the method then returns
         // without any further cleanup.
         ex.printStackTrace();
         return;
      }

      "".length();
      if (null != null) {
         return;
      }
   }

   /**
    * Package-level accessors let other classes in app.net reach private session state. setOutput
    * supplies the stream writePacket writes to and must be called again after every reset.
    */
   static void setOutput(Session2 session, DataOutputStream output) {
      session.output = output;
   }

   /**
    * Returns the dispatcher that was built with this session.
    */
   static Dispatcher getDispatcher(Session2 session) {
      return session.dispatcher;
   }

   /**
    * Goes through the synchronized writePacket, so packets sent this way never interleave with
    * others on the same session.
    */
   static void sendPacket(Session2 session, StreamPacket packet) {
      session.writePacket(packet);
   }

   /**
    * Sets the queue that queuePacket appends to and reset empties; it must be set before reset
    * runs.
    */
   static void setPending(Session2 session, ServerList pending) {
      session.pending = pending;
   }

   /**
    * Returns the current queue, or null if setPending was never called.
    */
   static ServerList getPending(Session2 session) {
      return session.pending;
   }

   /**
    * Same teardown as disconnect but without stopping GameLoop.instance.
    */
   static void resetSession(Session2 session) {
      session.reset();
   }

   // XORs an incoming byte with the rolling key
   static byte decryptByte(Session2 session, byte value) {
      // Counterpart of encryptByte using readPos. The key byte at readPos is XORed with the
      // incoming byte, and readPos then moves on by 1 and wraps at key.length. Because XOR with
      // the same key byte undoes itself, bytes that the peer encrypted with the same key from the
      // same position come back as the original values; one missed or extra call shifts every
      // later byte.
      byte keyByte = session.key[session.readPos];
      session.readPos = (byte) (session.readPos + constants[2]);
      value = (byte) (keyByte & constants[91] ^ value & constants[91]);
      // Wraps readPos the same way encryptByte wraps writePos: with a key of length 4, the fifth
      // call reads index 0 again.
      if (isAtLeast(session.readPos, session.key.length)) {
         session.readPos = (byte) (session.readPos % session.key.length);
      }

      return value;
   }

   // polls the server until the item configuration has been received
   public static void runClient() {
      // Each pass waits 3120 ms, opens a socket to the decrypted host and handles one request and
      // reply. The loop ends when running turns false after a successful parse, or when an Error
      // escapes from the body.
      while (isNonZero(running ? 1 : 0)) {
         cycle: {
            try {
               // Until the first request has been sent, refreshPending is false and
               // GameCanvas.update runs before each wait.
               if (isZero(refreshPending ? 1 : 0)) {
                  GameCanvas.update();
               }

               // The wait comes before every connection attempt, including the first; an
               // InterruptedException here is caught at the bottom of the loop and the next pass
               // begins.
               Thread.sleep(3120L);
               // Host key and host text pair arrays, decoded the same way as the strings in
               // connect.
               byte[] hostKeyBytes = new byte[constants[1]];
               hostKeyBytes[constants[0]] = (byte) constants[0];
               hostKeyBytes[constants[2]] = (byte) constants[70];
               hostKeyBytes[constants[4]] = (byte) constants[0];
               hostKeyBytes[constants[5]] = (byte) constants[44];
               hostKeyBytes[constants[7]] = (byte) constants[0];
               hostKeyBytes[constants[8]] = (byte) constants[24];
               hostKeyBytes[constants[10]] = (byte) constants[0];
               hostKeyBytes[constants[11]] = (byte) constants[6];
               hostKeyBytes[constants[13]] = (byte) constants[0];
               hostKeyBytes[constants[14]] = (byte) constants[69];
               hostKeyBytes[constants[16]] = (byte) constants[0];
               hostKeyBytes[constants[17]] = (byte) constants[9];
               hostKeyBytes[constants[19]] = (byte) constants[0];
               hostKeyBytes[constants[20]] = (byte) constants[9];
               hostKeyBytes[constants[22]] = (byte) constants[0];
               hostKeyBytes[constants[23]] = (byte) constants[18];
               // Key string for decrypting the host name.
               String hostKey = StringDecoder.decodePairs(hostKeyBytes);
               // Host text array, decrypted with hostKey into the name passed to
               // SocketFactory.openSocket.
               byte[] hostBytes = new byte[constants[6]];
               hostBytes[constants[0]] = (byte) constants[0];
               hostBytes[constants[2]] = (byte) constants[33];
               hostBytes[constants[4]] = (byte) constants[0];
               hostBytes[constants[5]] = (byte) constants[92];
               hostBytes[constants[7]] = (byte) constants[0];
               hostBytes[constants[8]] = (byte) constants[93];
               hostBytes[constants[10]] = (byte) constants[0];
               hostBytes[constants[11]] = (byte) constants[63];
               hostBytes[constants[13]] = (byte) constants[0];
               hostBytes[constants[14]] = (byte) constants[94];
               hostBytes[constants[16]] = (byte) constants[0];
               hostBytes[constants[17]] = (byte) constants[95];
               hostBytes[constants[19]] = (byte) constants[0];
               hostBytes[constants[20]] = (byte) constants[96];
               hostBytes[constants[22]] = (byte) constants[0];
               hostBytes[constants[23]] = (byte) constants[18];
               hostBytes[constants[1]] = (byte) constants[0];
               hostBytes[constants[29]] = (byte) constants[69];
               hostBytes[constants[31]] = (byte) constants[0];
               hostBytes[constants[32]] = (byte) constants[70];
               hostBytes[constants[34]] = (byte) constants[0];
               hostBytes[constants[35]] = (byte) constants[83];
               hostBytes[constants[36]] = (byte) constants[0];
               hostBytes[constants[37]] = (byte) constants[87];
               hostBytes[constants[39]] = (byte) constants[0];
               hostBytes[constants[40]] = (byte) constants[72];
               hostBytes[constants[42]] = (byte) constants[0];
               hostBytes[constants[43]] = (byte) constants[83];
               hostBytes[constants[45]] = (byte) constants[0];
               hostBytes[constants[46]] = (byte) constants[27];
               hostBytes[constants[48]] = (byte) constants[0];
               hostBytes[constants[49]] = (byte) constants[62];
               hostBytes[constants[51]] = (byte) constants[0];
               hostBytes[constants[52]] = (byte) constants[30];
               hostBytes[constants[53]] = (byte) constants[0];
               hostBytes[constants[54]] = (byte) constants[94];
               hostBytes[constants[55]] = (byte) constants[0];
               hostBytes[constants[56]] = (byte) constants[72];
               hostBytes[constants[57]] = (byte) constants[0];
               hostBytes[constants[58]] = (byte) constants[44];
               hostBytes[constants[59]] = (byte) constants[0];
               hostBytes[constants[60]] = (byte) constants[83];
               hostBytes[constants[61]] = (byte) constants[0];
               hostBytes[constants[62]] = (byte) constants[63];
               hostBytes[constants[64]] = (byte) constants[0];
               hostBytes[constants[65]] = (byte) constants[66];
               hostBytes[constants[67]] = (byte) constants[0];
               hostBytes[constants[68]] = (byte) constants[66];
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(hostBytes));
               // Port number taken directly from the constants table.
               int port = constants[97];

               request: {
                  try {
                     // SocketFactory.openSocket supplies the socket. If it returns null, the first
                     // getOutputStream call throws NullPointerException, the close step is skipped
                     // for the null socket, and the outer catch reports a connection error and
                     // moves on to the next pass.
                     Socket socket = SocketFactory.openSocket(host, port);
                     // Holds the failure from the body so that a failure while closing can be
                     // attached to it with addSuppressed, the same pattern a try-with-resources
                     // statement produces.
                     Throwable primary = null;

                     try {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // Charset name pair arrays for the writer; the reader below is built
                           // from an identical table, so both directions of the socket use the
                           // same charset.
                           byte[] writerCharsetKeyBytes = new byte[constants[1]];
                           writerCharsetKeyBytes[constants[0]] = (byte) constants[0];
                           writerCharsetKeyBytes[constants[2]] = (byte) constants[9];
                           writerCharsetKeyBytes[constants[4]] = (byte) constants[0];
                           writerCharsetKeyBytes[constants[5]] = (byte) constants[15];
                           writerCharsetKeyBytes[constants[7]] = (byte) constants[0];
                           writerCharsetKeyBytes[constants[8]] = (byte) constants[28];
                           writerCharsetKeyBytes[constants[10]] = (byte) constants[0];
                           writerCharsetKeyBytes[constants[11]] = (byte) constants[9];
                           writerCharsetKeyBytes[constants[13]] = (byte) constants[0];
                           writerCharsetKeyBytes[constants[14]] = (byte) constants[6];
                           writerCharsetKeyBytes[constants[16]] = (byte) constants[0];
                           writerCharsetKeyBytes[constants[17]] = (byte) constants[9];
                           writerCharsetKeyBytes[constants[19]] = (byte) constants[0];
                           writerCharsetKeyBytes[constants[20]] = (byte) constants[44];
                           writerCharsetKeyBytes[constants[22]] = (byte) constants[0];
                           writerCharsetKeyBytes[constants[23]] = (byte) constants[21];
                           // Key string for the writer charset name.
                           String writerCharsetKey = StringDecoder.decodePairs(writerCharsetKeyBytes);
                           byte[] writerCharsetBytes = new byte[constants[39]];
                           writerCharsetBytes[constants[0]] = (byte) constants[0];
                           writerCharsetBytes[constants[2]] = (byte) constants[62];
                           writerCharsetBytes[constants[4]] = (byte) constants[0];
                           writerCharsetBytes[constants[5]] = (byte) constants[76];
                           writerCharsetBytes[constants[7]] = (byte) constants[0];
                           writerCharsetBytes[constants[8]] = (byte) constants[26];
                           writerCharsetBytes[constants[10]] = (byte) constants[0];
                           writerCharsetBytes[constants[11]] = (byte) constants[28];
                           writerCharsetBytes[constants[13]] = (byte) constants[0];
                           writerCharsetBytes[constants[14]] = (byte) constants[77];
                           writerCharsetBytes[constants[16]] = (byte) constants[0];
                           writerCharsetBytes[constants[17]] = (byte) constants[98];
                           writerCharsetBytes[constants[19]] = (byte) constants[0];
                           writerCharsetBytes[constants[20]] = (byte) constants[69];
                           writerCharsetBytes[constants[22]] = (byte) constants[0];
                           writerCharsetBytes[constants[23]] = (byte) constants[41];
                           writerCharsetBytes[constants[1]] = (byte) constants[0];
                           writerCharsetBytes[constants[29]] = (byte) constants[25];
                           writerCharsetBytes[constants[31]] = (byte) constants[0];
                           writerCharsetBytes[constants[32]] = (byte) constants[30];
                           writerCharsetBytes[constants[34]] = (byte) constants[0];
                           writerCharsetBytes[constants[35]] = (byte) constants[99];
                           writerCharsetBytes[constants[36]] = (byte) constants[0];
                           writerCharsetBytes[constants[37]] = (byte) constants[66];
                           // constants[2] is 1, so autoflush is on and println sends the request
                           // line at once.
                           PrintWriter writer = new PrintWriter(
                                 new OutputStreamWriter(outputStream,
                                       StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.decodePairs(writerCharsetBytes))),
                                 constants[2] != 0);
                           // The reader wraps the input stream of the same socket.
                           InputStream inputStream = socket.getInputStream();
                           byte[] readerCharsetKeyBytes = new byte[constants[1]];
                           readerCharsetKeyBytes[constants[0]] = (byte) constants[0];
                           readerCharsetKeyBytes[constants[2]] = (byte) constants[9];
                           readerCharsetKeyBytes[constants[4]] = (byte) constants[0];
                           readerCharsetKeyBytes[constants[5]] = (byte) constants[15];
                           readerCharsetKeyBytes[constants[7]] = (byte) constants[0];
                           readerCharsetKeyBytes[constants[8]] = (byte) constants[28];
                           readerCharsetKeyBytes[constants[10]] = (byte) constants[0];
                           readerCharsetKeyBytes[constants[11]] = (byte) constants[9];
                           readerCharsetKeyBytes[constants[13]] = (byte) constants[0];
                           readerCharsetKeyBytes[constants[14]] = (byte) constants[6];
                           readerCharsetKeyBytes[constants[16]] = (byte) constants[0];
                           readerCharsetKeyBytes[constants[17]] = (byte) constants[9];
                           readerCharsetKeyBytes[constants[19]] = (byte) constants[0];
                           readerCharsetKeyBytes[constants[20]] = (byte) constants[44];
                           readerCharsetKeyBytes[constants[22]] = (byte) constants[0];
                           readerCharsetKeyBytes[constants[23]] = (byte) constants[21];
                           // Key string for the reader charset name, identical in content to
                           // writerCharsetKey.
                           String readerCharsetKey = StringDecoder.decodePairs(readerCharsetKeyBytes);
                           byte[] readerCharsetBytes = new byte[constants[39]];
                           readerCharsetBytes[constants[0]] = (byte) constants[0];
                           readerCharsetBytes[constants[2]] = (byte) constants[62];
                           readerCharsetBytes[constants[4]] = (byte) constants[0];
                           readerCharsetBytes[constants[5]] = (byte) constants[76];
                           readerCharsetBytes[constants[7]] = (byte) constants[0];
                           readerCharsetBytes[constants[8]] = (byte) constants[26];
                           readerCharsetBytes[constants[10]] = (byte) constants[0];
                           readerCharsetBytes[constants[11]] = (byte) constants[28];
                           readerCharsetBytes[constants[13]] = (byte) constants[0];
                           readerCharsetBytes[constants[14]] = (byte) constants[77];
                           readerCharsetBytes[constants[16]] = (byte) constants[0];
                           readerCharsetBytes[constants[17]] = (byte) constants[98];
                           readerCharsetBytes[constants[19]] = (byte) constants[0];
                           readerCharsetBytes[constants[20]] = (byte) constants[69];
                           readerCharsetBytes[constants[22]] = (byte) constants[0];
                           readerCharsetBytes[constants[23]] = (byte) constants[41];
                           readerCharsetBytes[constants[1]] = (byte) constants[0];
                           readerCharsetBytes[constants[29]] = (byte) constants[25];
                           readerCharsetBytes[constants[31]] = (byte) constants[0];
                           readerCharsetBytes[constants[32]] = (byte) constants[30];
                           readerCharsetBytes[constants[34]] = (byte) constants[0];
                           readerCharsetBytes[constants[35]] = (byte) constants[99];
                           readerCharsetBytes[constants[36]] = (byte) constants[0];
                           readerCharsetBytes[constants[37]] = (byte) constants[66];
                           BufferedReader reader = new BufferedReader(
                                 new InputStreamReader(inputStream,
                                       StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.decodePairs(readerCharsetBytes))));
                           // The request line is sent only while authenticated is false. Sending
                           // it sets refreshPending, which stops the GameCanvas.update calls at
                           // the top of the loop from then on.
                           if (isZero(authenticated ? 1 : 0)) {
                              writer.println(GameMenu.requestLine);
                              refreshPending = constants[2] != 0;
                           }

                           // If the server closes the connection first, readLine returns null and
                           // trim throws NullPointerException, which the outer catch reports as a
                           // connection error.
                           String reply = reader.readLine().trim();
                           // Pair arrays for the reply text the server must send.
                           byte[] replyKeyBytes = new byte[constants[1]];
                           replyKeyBytes[constants[0]] = (byte) constants[0];
                           replyKeyBytes[constants[2]] = (byte) constants[18];
                           replyKeyBytes[constants[4]] = (byte) constants[0];
                           replyKeyBytes[constants[5]] = (byte) constants[24];
                           replyKeyBytes[constants[7]] = (byte) constants[0];
                           replyKeyBytes[constants[8]] = (byte) constants[69];
                           replyKeyBytes[constants[10]] = (byte) constants[0];
                           replyKeyBytes[constants[11]] = (byte) constants[18];
                           replyKeyBytes[constants[13]] = (byte) constants[0];
                           replyKeyBytes[constants[14]] = (byte) constants[24];
                           replyKeyBytes[constants[16]] = (byte) constants[0];
                           replyKeyBytes[constants[17]] = (byte) constants[27];
                           replyKeyBytes[constants[19]] = (byte) constants[0];
                           replyKeyBytes[constants[20]] = (byte) constants[47];
                           replyKeyBytes[constants[22]] = (byte) constants[0];
                           replyKeyBytes[constants[23]] = (byte) constants[9];
                           // Key string for the expected reply text.
                           String replyKey = StringDecoder.decodePairs(replyKeyBytes);
                           byte[] replyBytes = new byte[constants[39]];
                           replyBytes[constants[0]] = (byte) constants[0];
                           replyBytes[constants[2]] = (byte) constants[100];
                           replyBytes[constants[4]] = (byte) constants[0];
                           replyBytes[constants[5]] = (byte) constants[72];
                           replyBytes[constants[7]] = (byte) constants[0];
                           replyBytes[constants[8]] = (byte) constants[101];
                           replyBytes[constants[10]] = (byte) constants[0];
                           replyBytes[constants[11]] = (byte) constants[93];
                           replyBytes[constants[13]] = (byte) constants[0];
                           replyBytes[constants[14]] = (byte) constants[101];
                           replyBytes[constants[16]] = (byte) constants[0];
                           replyBytes[constants[17]] = (byte) constants[95];
                           replyBytes[constants[19]] = (byte) constants[0];
                           replyBytes[constants[20]] = (byte) constants[76];
                           replyBytes[constants[22]] = (byte) constants[0];
                           replyBytes[constants[23]] = (byte) constants[102];
                           replyBytes[constants[1]] = (byte) constants[0];
                           replyBytes[constants[29]] = (byte) constants[25];
                           replyBytes[constants[31]] = (byte) constants[0];
                           replyBytes[constants[32]] = (byte) constants[103];
                           replyBytes[constants[34]] = (byte) constants[0];
                           replyBytes[constants[35]] = (byte) constants[63];
                           replyBytes[constants[36]] = (byte) constants[0];
                           replyBytes[constants[37]] = (byte) constants[66];
                           // Exact match against the decrypted expected text after trimming; any
                           // other reply leaves authenticated false, and the line after it is
                           // shown as a message instead.
                           authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodePairs(replyBytes)));
                           if (isNonZero(authenticated ? 1 : 0)) {
                              // After a match the reply is read in a fixed order: header line,
                              // line count, that many text lines, footer, item line and entry
                              // line.
                              String header = reader.readLine();
                              // A count that is not an integer throws NumberFormatException, which
                              // is handled by the outer catch as a connection error.
                              int lineCount = Integer.parseInt(reader.readLine());
                              // Collects the text lines with a decrypted separator after each, so
                              // a count of 2 gives line one, separator, line two, separator; a
                              // count of 0 or less leaves the text empty.
                              StringBuffer text = new StringBuffer();

                              for (int line = constants[0]; isBelow(line, lineCount); ++line) {
                                 // If the server sends fewer lines than the count, readLine
                                 // returns null and StringBuffer.append adds the four characters
                                 // null.
                                 StringBuffer appended = text.append(reader.readLine());
                                 // Separator pair arrays, rebuilt on each pass of the line loop.
                                 byte[] separatorKeyBytes = new byte[constants[1]];
                                 separatorKeyBytes[constants[0]] = (byte) constants[0];
                                 separatorKeyBytes[constants[2]] = (byte) constants[6];
                                 separatorKeyBytes[constants[4]] = (byte) constants[0];
                                 separatorKeyBytes[constants[5]] = (byte) constants[44];
                                 separatorKeyBytes[constants[7]] = (byte) constants[0];
                                 separatorKeyBytes[constants[8]] = (byte) constants[24];
                                 separatorKeyBytes[constants[10]] = (byte) constants[0];
                                 separatorKeyBytes[constants[11]] = (byte) constants[15];
                                 separatorKeyBytes[constants[13]] = (byte) constants[0];
                                 separatorKeyBytes[constants[14]] = (byte) constants[70];
                                 separatorKeyBytes[constants[16]] = (byte) constants[0];
                                 separatorKeyBytes[constants[17]] = (byte) constants[47];
                                 separatorKeyBytes[constants[19]] = (byte) constants[0];
                                 separatorKeyBytes[constants[20]] = (byte) constants[44];
                                 separatorKeyBytes[constants[22]] = (byte) constants[0];
                                 separatorKeyBytes[constants[23]] = (byte) constants[75];
                                 // Key string for the separator text.
                                 String separatorKey = StringDecoder.decodePairs(separatorKeyBytes);
                                 byte[] separatorBytes = new byte[constants[39]];
                                 separatorBytes[constants[0]] = (byte) constants[0];
                                 separatorBytes[constants[2]] = (byte) constants[92];
                                 separatorBytes[constants[4]] = (byte) constants[0];
                                 separatorBytes[constants[5]] = (byte) constants[82];
                                 separatorBytes[constants[7]] = (byte) constants[0];
                                 separatorBytes[constants[8]] = (byte) constants[28];
                                 separatorBytes[constants[10]] = (byte) constants[0];
                                 separatorBytes[constants[11]] = (byte) constants[104];
                                 separatorBytes[constants[13]] = (byte) constants[0];
                                 separatorBytes[constants[14]] = (byte) constants[47];
                                 separatorBytes[constants[16]] = (byte) constants[0];
                                 separatorBytes[constants[17]] = (byte) constants[105];
                                 separatorBytes[constants[19]] = (byte) constants[0];
                                 separatorBytes[constants[20]] = (byte) constants[41];
                                 separatorBytes[constants[22]] = (byte) constants[0];
                                 separatorBytes[constants[23]] = (byte) constants[94];
                                 separatorBytes[constants[1]] = (byte) constants[0];
                                 separatorBytes[constants[29]] = (byte) constants[77];
                                 separatorBytes[constants[31]] = (byte) constants[0];
                                 separatorBytes[constants[32]] = (byte) constants[27];
                                 separatorBytes[constants[34]] = (byte) constants[0];
                                 separatorBytes[constants[35]] = (byte) constants[106];
                                 separatorBytes[constants[36]] = (byte) constants[0];
                                 separatorBytes[constants[37]] = (byte) constants[66];
                                 // The separator goes after each line, including the last one.
                                 appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodePairs(separatorBytes)));
                                 "".length();
                                 if ("   ".length() == " ".length()
                                       << (" ".length() << (" ".length() << " ".length()))) {
                                    return;
                                 }
                              }

                              // The footer is read after exactly lineCount text lines, so a wrong
                              // count shifts every later line, item line and entry line included.
                              String footer = reader.readLine();
                              // Header, joined text and footer are added to GameScreen3.results as
                              // three consecutive elements.
                              GameScreen3.results.addElement(header);
                              GameScreen3.results.addElement(text.toString());
                              GameScreen3.results.addElement(footer);
                              // The item line and entry line are both read before any parsing, so
                              // the later parse step does not read from the socket.
                              String itemLine = reader.readLine();
                              String entryLine = reader.readLine();
                              // Delimiter pair arrays for the entry line; the item delimiter below
                              // is built from an identical table, so both lines are split at the
                              // same delimiter.
                              byte[] listDelimiterKeyBytes = new byte[constants[1]];
                              listDelimiterKeyBytes[constants[0]] = (byte) constants[0];
                              listDelimiterKeyBytes[constants[2]] = (byte) constants[28];
                              listDelimiterKeyBytes[constants[4]] = (byte) constants[0];
                              listDelimiterKeyBytes[constants[5]] = (byte) constants[6];
                              listDelimiterKeyBytes[constants[7]] = (byte) constants[0];
                              listDelimiterKeyBytes[constants[8]] = (byte) constants[9];
                              listDelimiterKeyBytes[constants[10]] = (byte) constants[0];
                              listDelimiterKeyBytes[constants[11]] = (byte) constants[30];
                              listDelimiterKeyBytes[constants[13]] = (byte) constants[0];
                              listDelimiterKeyBytes[constants[14]] = (byte) constants[6];
                              listDelimiterKeyBytes[constants[16]] = (byte) constants[0];
                              listDelimiterKeyBytes[constants[17]] = (byte) constants[27];
                              listDelimiterKeyBytes[constants[19]] = (byte) constants[0];
                              listDelimiterKeyBytes[constants[20]] = (byte) constants[3];
                              listDelimiterKeyBytes[constants[22]] = (byte) constants[0];
                              listDelimiterKeyBytes[constants[23]] = (byte) constants[70];
                              // Key string for the list delimiter.
                              String listDelimiterKey = StringDecoder.decodePairs(listDelimiterKeyBytes);
                              byte[] listDelimiterBytes = new byte[constants[39]];
                              listDelimiterBytes[constants[0]] = (byte) constants[0];
                              listDelimiterBytes[constants[2]] = (byte) constants[9];
                              listDelimiterBytes[constants[4]] = (byte) constants[0];
                              listDelimiterBytes[constants[5]] = (byte) constants[100];
                              listDelimiterBytes[constants[7]] = (byte) constants[0];
                              listDelimiterBytes[constants[8]] = (byte) constants[98];
                              listDelimiterBytes[constants[10]] = (byte) constants[0];
                              listDelimiterBytes[constants[11]] = (byte) constants[94];
                              listDelimiterBytes[constants[13]] = (byte) constants[0];
                              listDelimiterBytes[constants[14]] = (byte) constants[107];
                              listDelimiterBytes[constants[16]] = (byte) constants[0];
                              listDelimiterBytes[constants[17]] = (byte) constants[9];
                              listDelimiterBytes[constants[19]] = (byte) constants[0];
                              listDelimiterBytes[constants[20]] = (byte) constants[96];
                              listDelimiterBytes[constants[22]] = (byte) constants[0];
                              listDelimiterBytes[constants[23]] = (byte) constants[85];
                              listDelimiterBytes[constants[1]] = (byte) constants[0];
                              listDelimiterBytes[constants[29]] = (byte) constants[30];
                              listDelimiterBytes[constants[31]] = (byte) constants[0];
                              listDelimiterBytes[constants[32]] = (byte) constants[92];
                              listDelimiterBytes[constants[34]] = (byte) constants[0];
                              listDelimiterBytes[constants[35]] = (byte) constants[63];
                              listDelimiterBytes[constants[36]] = (byte) constants[0];
                              listDelimiterBytes[constants[37]] = (byte) constants[66];
                              // GameLoop.split breaks the entry line at the decrypted delimiter.
                              String[] entryParts = GameLoop.split(entryLine,
                                    StringDecoder.decryptBlowfish(listDelimiterKey, StringDecoder.decodePairs(listDelimiterBytes)));

                              for (int index = constants[0]; isBelow(index, entryParts.length); ++index) {
                                 // Each part is trimmed and appended to entries. If item parsing
                                 // below fails, the next pass appends the entries again after
                                 // those already added.
                                 entries.addElement(entryParts[index].trim());
                                 "".length();
                                 if ("   ".length() == -" ".length()) {
                                    return;
                                 }
                              }

                              // Cleared before item parsing begins, so it stays null even when
                              // parsing fails.
                              GameCanvas.activePanel = null;

                              parsing: {
                                 // Failures from here to the end of this block are handled
                                 // locally: a decrypted message is shown and the loop tries again
                                 // on the next pass, instead of going through the connection error
                                 // path.
                                 try {
                                    byte[] itemDelimiterKeyBytes = new byte[constants[1]];
                                    itemDelimiterKeyBytes[constants[0]] = (byte) constants[0];
                                    itemDelimiterKeyBytes[constants[2]] = (byte) constants[28];
                                    itemDelimiterKeyBytes[constants[4]] = (byte) constants[0];
                                    itemDelimiterKeyBytes[constants[5]] = (byte) constants[6];
                                    itemDelimiterKeyBytes[constants[7]] = (byte) constants[0];
                                    itemDelimiterKeyBytes[constants[8]] = (byte) constants[9];
                                    itemDelimiterKeyBytes[constants[10]] = (byte) constants[0];
                                    itemDelimiterKeyBytes[constants[11]] = (byte) constants[30];
                                    itemDelimiterKeyBytes[constants[13]] = (byte) constants[0];
                                    itemDelimiterKeyBytes[constants[14]] = (byte) constants[6];
                                    itemDelimiterKeyBytes[constants[16]] = (byte) constants[0];
                                    itemDelimiterKeyBytes[constants[17]] = (byte) constants[27];
                                    itemDelimiterKeyBytes[constants[19]] = (byte) constants[0];
                                    itemDelimiterKeyBytes[constants[20]] = (byte) constants[3];
                                    itemDelimiterKeyBytes[constants[22]] = (byte) constants[0];
                                    itemDelimiterKeyBytes[constants[23]] = (byte) constants[70];
                                    // Key string for the item delimiter, same table as
                                    // listDelimiterKey.
                                    String itemDelimiterKey = StringDecoder.decodePairs(itemDelimiterKeyBytes);
                                    byte[] itemDelimiterBytes = new byte[constants[39]];
                                    itemDelimiterBytes[constants[0]] = (byte) constants[0];
                                    itemDelimiterBytes[constants[2]] = (byte) constants[9];
                                    itemDelimiterBytes[constants[4]] = (byte) constants[0];
                                    itemDelimiterBytes[constants[5]] = (byte) constants[100];
                                    itemDelimiterBytes[constants[7]] = (byte) constants[0];
                                    itemDelimiterBytes[constants[8]] = (byte) constants[98];
                                    itemDelimiterBytes[constants[10]] = (byte) constants[0];
                                    itemDelimiterBytes[constants[11]] = (byte) constants[94];
                                    itemDelimiterBytes[constants[13]] = (byte) constants[0];
                                    itemDelimiterBytes[constants[14]] = (byte) constants[107];
                                    itemDelimiterBytes[constants[16]] = (byte) constants[0];
                                    itemDelimiterBytes[constants[17]] = (byte) constants[9];
                                    itemDelimiterBytes[constants[19]] = (byte) constants[0];
                                    itemDelimiterBytes[constants[20]] = (byte) constants[96];
                                    itemDelimiterBytes[constants[22]] = (byte) constants[0];
                                    itemDelimiterBytes[constants[23]] = (byte) constants[85];
                                    itemDelimiterBytes[constants[1]] = (byte) constants[0];
                                    itemDelimiterBytes[constants[29]] = (byte) constants[30];
                                    itemDelimiterBytes[constants[31]] = (byte) constants[0];
                                    itemDelimiterBytes[constants[32]] = (byte) constants[92];
                                    itemDelimiterBytes[constants[34]] = (byte) constants[0];
                                    itemDelimiterBytes[constants[35]] = (byte) constants[63];
                                    itemDelimiterBytes[constants[36]] = (byte) constants[0];
                                    itemDelimiterBytes[constants[37]] = (byte) constants[66];
                                    // Items are split at the same delimiter as entries.
                                    String[] items = GameLoop.split(itemLine,
                                          StringDecoder.decryptBlowfish(itemDelimiterKey, StringDecoder.decodePairs(itemDelimiterBytes)));
                                    // The five MainMidlet arrays are replaced before any item is
                                    // parsed, so a failure part way leaves them at the new length
                                    // with only the earlier items filled in.
                                    MainMidlet.names = new String[items.length];
                                    MainMidlet.values = new String[items.length];
                                    MainMidlet.sizes = new short[items.length];
                                    MainMidlet.types = new byte[items.length];
                                    MainMidlet.ids = new int[items.length];

                                    for (int item = constants[0]; isBelow(item, items.length); ++item) {
                                       // Each item is trimmed and then split at a second decrypted
                                       // delimiter into its fields.
                                       String itemText = items[item].trim();
                                       // Field delimiter pair arrays, rebuilt for each item.
                                       byte[] fieldDelimiterKeyBytes = new byte[constants[1]];
                                       fieldDelimiterKeyBytes[constants[0]] = (byte) constants[0];
                                       fieldDelimiterKeyBytes[constants[2]] = (byte) constants[12];
                                       fieldDelimiterKeyBytes[constants[4]] = (byte) constants[0];
                                       fieldDelimiterKeyBytes[constants[5]] = (byte) constants[47];
                                       fieldDelimiterKeyBytes[constants[7]] = (byte) constants[0];
                                       fieldDelimiterKeyBytes[constants[8]] = (byte) constants[15];
                                       fieldDelimiterKeyBytes[constants[10]] = (byte) constants[0];
                                       fieldDelimiterKeyBytes[constants[11]] = (byte) constants[3];
                                       fieldDelimiterKeyBytes[constants[13]] = (byte) constants[0];
                                       fieldDelimiterKeyBytes[constants[14]] = (byte) constants[6];
                                       fieldDelimiterKeyBytes[constants[16]] = (byte) constants[0];
                                       fieldDelimiterKeyBytes[constants[17]] = (byte) constants[47];
                                       fieldDelimiterKeyBytes[constants[19]] = (byte) constants[0];
                                       fieldDelimiterKeyBytes[constants[20]] = (byte) constants[69];
                                       fieldDelimiterKeyBytes[constants[22]] = (byte) constants[0];
                                       fieldDelimiterKeyBytes[constants[23]] = (byte) constants[18];
                                       // Key string for the field delimiter.
                                       String fieldDelimiterKey = StringDecoder.decodePairs(fieldDelimiterKeyBytes);
                                       byte[] fieldDelimiterBytes = new byte[constants[39]];
                                       fieldDelimiterBytes[constants[0]] = (byte) constants[0];
                                       fieldDelimiterBytes[constants[2]] = (byte) constants[70];
                                       fieldDelimiterBytes[constants[4]] = (byte) constants[0];
                                       fieldDelimiterBytes[constants[5]] = (byte) constants[71];
                                       fieldDelimiterBytes[constants[7]] = (byte) constants[0];
                                       fieldDelimiterBytes[constants[8]] = (byte) constants[72];
                                       fieldDelimiterBytes[constants[10]] = (byte) constants[0];
                                       fieldDelimiterBytes[constants[11]] = (byte) constants[18];
                                       fieldDelimiterBytes[constants[13]] = (byte) constants[0];
                                       fieldDelimiterBytes[constants[14]] = (byte) constants[6];
                                       fieldDelimiterBytes[constants[16]] = (byte) constants[0];
                                       fieldDelimiterBytes[constants[17]] = (byte) constants[9];
                                       fieldDelimiterBytes[constants[19]] = (byte) constants[0];
                                       fieldDelimiterBytes[constants[20]] = (byte) constants[73];
                                       fieldDelimiterBytes[constants[22]] = (byte) constants[0];
                                       fieldDelimiterBytes[constants[23]] = (byte) constants[74];
                                       fieldDelimiterBytes[constants[1]] = (byte) constants[0];
                                       fieldDelimiterBytes[constants[29]] = (byte) constants[50];
                                       fieldDelimiterBytes[constants[31]] = (byte) constants[0];
                                       fieldDelimiterBytes[constants[32]] = (byte) constants[25];
                                       fieldDelimiterBytes[constants[34]] = (byte) constants[0];
                                       fieldDelimiterBytes[constants[35]] = (byte) constants[6];
                                       fieldDelimiterBytes[constants[36]] = (byte) constants[0];
                                       fieldDelimiterBytes[constants[37]] = (byte) constants[66];
                                       // GameLoop.split breaks one item into its fields; at least
                                       // four fields are needed by the lines below.
                                       String[] fields = GameLoop.split(itemText,
                                             StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.decodePairs(fieldDelimiterBytes)));
                                       // Field positions come from the constants table:
                                       // constants[0], [2], [4] and [5] evaluate to 0, 1, 2 and 3.
                                       // Fields 0 and 1 are stored as text and fields 2 and 3 are
                                       // parsed as numbers.
                                       MainMidlet.names[item] = fields[constants[0]];
                                       MainMidlet.values[item] = fields[constants[2]];
                                       // For fields name, value, 120 and 2 the item gets size 120
                                       // and type 2. A size outside the short range, such as
                                       // 40000, a non-number or fewer than four fields throws and
                                       // sends control to the catch below.
                                       MainMidlet.sizes[item] = Short.parseShort(fields[constants[4]]);
                                       // Byte.parseByte accepts only -128 to 127, so a larger type
                                       // value also ends parsing through the catch.
                                       MainMidlet.types[item] = Byte.parseByte(fields[constants[5]]);
                                       // ids holds each item's position in the received order,
                                       // starting at 0.
                                       MainMidlet.ids[item] = item;
                                       "".length();
                                       if (" ".length() << " ".length() <= ((102 + 123 - 219 + 141
                                             ^ (0x1c ^ 0x4d) << " ".length()) << " ".length()
                                             & (((0x44 ^ 0x4d) << (" ".length() << (" ".length() << " ".length()))
                                             ^ 111 + 157 - 218 + 111) << " ".length() ^ -" ".length()))) {
                                          return;
                                       }
                                    }

                                    // Runs only after every item parsed: MainMidlet.loadItems
                                    // works on the new arrays, then SyncClient7.deleteAllStores is
                                    // called, and the canvas is reloaded and refreshed.
                                    MainMidlet.loadItems();
                                    SyncClient7.deleteAllStores();
                                    GameCanvas.reload();
                                    GameCanvas.view.refresh();
                                    // constants[0] is 0, so running becomes false and the loop
                                    // stops after this pass, once the socket has been closed.
                                    running = constants[0] != 0;
                                 } catch (Exception parseFailure) {
                                    // Clearing authenticated makes the next pass send the request
                                    // line again; running stays true, so the loop continues.
                                    authenticated = false;
                                    // Key and text pair arrays for the parse error message.
                                    byte[] parseErrorKeyBytes = new byte[constants[1]];
                                    parseErrorKeyBytes[constants[0]] = (byte) constants[0];
                                    parseErrorKeyBytes[constants[2]] = (byte) constants[9];
                                    parseErrorKeyBytes[constants[4]] = (byte) constants[0];
                                    parseErrorKeyBytes[constants[5]] = (byte) constants[27];
                                    parseErrorKeyBytes[constants[7]] = (byte) constants[0];
                                    parseErrorKeyBytes[constants[8]] = (byte) constants[15];
                                    parseErrorKeyBytes[constants[10]] = (byte) constants[0];
                                    parseErrorKeyBytes[constants[11]] = (byte) constants[27];
                                    parseErrorKeyBytes[constants[13]] = (byte) constants[0];
                                    parseErrorKeyBytes[constants[14]] = (byte) constants[21];
                                    parseErrorKeyBytes[constants[16]] = (byte) constants[0];
                                    parseErrorKeyBytes[constants[17]] = (byte) constants[18];
                                    parseErrorKeyBytes[constants[19]] = (byte) constants[0];
                                    parseErrorKeyBytes[constants[20]] = (byte) constants[70];
                                    parseErrorKeyBytes[constants[22]] = (byte) constants[0];
                                    parseErrorKeyBytes[constants[23]] = (byte) constants[9];
                                    // Key string for the parse error message.
                                    String parseErrorKey = StringDecoder.decodePairs(parseErrorKeyBytes);
                                    byte[] parseErrorBytes = new byte[constants[88]];
                                    parseErrorBytes[constants[0]] = (byte) constants[0];
                                    parseErrorBytes[constants[2]] = (byte) constants[62];
                                    parseErrorBytes[constants[4]] = (byte) constants[0];
                                    parseErrorBytes[constants[5]] = (byte) constants[108];
                                    parseErrorBytes[constants[7]] = (byte) constants[0];
                                    parseErrorBytes[constants[8]] = (byte) constants[83];
                                    parseErrorBytes[constants[10]] = (byte) constants[0];
                                    parseErrorBytes[constants[11]] = (byte) constants[84];
                                    parseErrorBytes[constants[13]] = (byte) constants[0];
                                    parseErrorBytes[constants[14]] = (byte) constants[100];
                                    parseErrorBytes[constants[16]] = (byte) constants[0];
                                    parseErrorBytes[constants[17]] = (byte) constants[26];
                                    parseErrorBytes[constants[19]] = (byte) constants[0];
                                    parseErrorBytes[constants[20]] = (byte) constants[24];
                                    parseErrorBytes[constants[22]] = (byte) constants[0];
                                    parseErrorBytes[constants[23]] = (byte) constants[87];
                                    parseErrorBytes[constants[1]] = (byte) constants[0];
                                    parseErrorBytes[constants[29]] = (byte) constants[80];
                                    parseErrorBytes[constants[31]] = (byte) constants[0];
                                    parseErrorBytes[constants[32]] = (byte) constants[44];
                                    parseErrorBytes[constants[34]] = (byte) constants[0];
                                    parseErrorBytes[constants[35]] = (byte) constants[93];
                                    parseErrorBytes[constants[36]] = (byte) constants[0];
                                    parseErrorBytes[constants[37]] = (byte) constants[98];
                                    parseErrorBytes[constants[39]] = (byte) constants[0];
                                    parseErrorBytes[constants[40]] = (byte) constants[74];
                                    parseErrorBytes[constants[42]] = (byte) constants[0];
                                    parseErrorBytes[constants[43]] = (byte) constants[38];
                                    parseErrorBytes[constants[45]] = (byte) constants[0];
                                    parseErrorBytes[constants[46]] = (byte) constants[101];
                                    parseErrorBytes[constants[48]] = (byte) constants[0];
                                    parseErrorBytes[constants[49]] = (byte) constants[83];
                                    parseErrorBytes[constants[51]] = (byte) constants[0];
                                    parseErrorBytes[constants[52]] = (byte) constants[76];
                                    parseErrorBytes[constants[53]] = (byte) constants[0];
                                    parseErrorBytes[constants[54]] = (byte) constants[62];
                                    parseErrorBytes[constants[55]] = (byte) constants[0];
                                    parseErrorBytes[constants[56]] = (byte) constants[47];
                                    parseErrorBytes[constants[57]] = (byte) constants[0];
                                    parseErrorBytes[constants[58]] = (byte) constants[12];
                                    parseErrorBytes[constants[59]] = (byte) constants[0];
                                    parseErrorBytes[constants[60]] = (byte) constants[41];
                                    parseErrorBytes[constants[61]] = (byte) constants[0];
                                    parseErrorBytes[constants[62]] = (byte) constants[99];
                                    parseErrorBytes[constants[64]] = (byte) constants[0];
                                    parseErrorBytes[constants[65]] = (byte) constants[92];
                                    parseErrorBytes[constants[67]] = (byte) constants[0];
                                    parseErrorBytes[constants[68]] = (byte) constants[104];
                                    parseErrorBytes[constants[6]] = (byte) constants[0];
                                    parseErrorBytes[constants[44]] = (byte) constants[88];
                                    parseErrorBytes[constants[27]] = (byte) constants[0];
                                    parseErrorBytes[constants[9]] = (byte) constants[79];
                                    parseErrorBytes[constants[70]] = (byte) constants[0];
                                    parseErrorBytes[constants[30]] = (byte) constants[70];
                                    parseErrorBytes[constants[18]] = (byte) constants[0];
                                    parseErrorBytes[constants[47]] = (byte) constants[85];
                                    parseErrorBytes[constants[69]] = (byte) constants[0];
                                    parseErrorBytes[constants[75]] = (byte) constants[92];
                                    parseErrorBytes[constants[109]] = (byte) constants[0];
                                    parseErrorBytes[constants[110]] = (byte) constants[83];
                                    parseErrorBytes[constants[111]] = (byte) constants[0];
                                    parseErrorBytes[constants[66]] = (byte) constants[112];
                                    parseErrorBytes[constants[113]] = (byte) constants[0];
                                    parseErrorBytes[constants[114]] = (byte) constants[73];
                                    parseErrorBytes[constants[115]] = (byte) constants[0];
                                    parseErrorBytes[constants[74]] = (byte) constants[50];
                                    parseErrorBytes[constants[112]] = (byte) constants[0];
                                    parseErrorBytes[constants[71]] = (byte) constants[24];
                                    parseErrorBytes[constants[78]] = (byte) constants[0];
                                    parseErrorBytes[constants[33]] = (byte) constants[73];
                                    parseErrorBytes[constants[116]] = (byte) constants[0];
                                    parseErrorBytes[constants[79]] = (byte) constants[105];
                                    parseErrorBytes[constants[72]] = (byte) constants[0];
                                    parseErrorBytes[constants[26]] = (byte) constants[68];
                                    parseErrorBytes[constants[86]] = (byte) constants[0];
                                    parseErrorBytes[constants[117]] = (byte) constants[26];
                                    parseErrorBytes[constants[81]] = (byte) constants[0];
                                    parseErrorBytes[constants[93]] = (byte) constants[74];
                                    parseErrorBytes[constants[77]] = (byte) constants[0];
                                    parseErrorBytes[constants[25]] = (byte) constants[69];
                                    parseErrorBytes[constants[94]] = (byte) constants[0];
                                    parseErrorBytes[constants[102]] = (byte) constants[27];
                                    parseErrorBytes[constants[87]] = (byte) constants[0];
                                    parseErrorBytes[constants[96]] = (byte) constants[100];
                                    parseErrorBytes[constants[107]] = (byte) constants[0];
                                    parseErrorBytes[constants[106]] = (byte) constants[106];
                                    parseErrorBytes[constants[82]] = (byte) constants[0];
                                    parseErrorBytes[constants[89]] = (byte) constants[66];
                                    // Shows the decrypted parse error text and leaves the parsing
                                    // block; the socket is then closed as on success.
                                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.decodePairs(parseErrorBytes)));
                                    break parsing;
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
                              // On a reply that does not match, the next line from the server is
                              // passed to showMessage.
                              GameCanvas.showMessage(reader.readLine());
                           }
                        } catch (Throwable failure) {
                           // Keeps the body failure so the close step can attach its own failure,
                           // then rethrows so the socket is closed in the handler below.
                           primary = failure;
                           throw failure;
                        }
                     } catch (Throwable failure) {
                        // Closes the socket after a body failure; a failure from close is added as
                        // suppressed to the original, which is rethrown either way.
                        if (isNotNull(socket)) {
                           if (isNotNull(primary)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeFailure) {
                                 // The original failure keeps the close failure as a suppressed
                                 // exception and is rethrown just below.
                                 primary.addSuppressed(closeFailure);
                                 "".length();
                                 if (-((0x53 ^ 0x40) << (" ".length() << " ".length())
                                       ^ (0xcd ^ 0x84)) >= 0) {
                                    return;
                                 }
                                 throw failure;
                              }

                              "".length();
                              if (" ".length() == -" ".length()) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }

                        // An Exception reaches the outer catch, which reports a connection error;
                        // an Error passes out of runClient, since every catch further out handles
                        // only Exception.
                        throw failure;
                     }

                     // Normal completion: primary is still null here, so the socket is closed
                     // directly, and an IOException from close reaches the outer catch.
                     if (isNotNull(socket)) {
                        if (isNotNull(primary)) {
                           try {
                              socket.close();
                           } catch (Throwable closeFailure) {
                              primary.addSuppressed(closeFailure);
                              "".length();
                              if (null != null) {
                                 return;
                              }
                              break request;
                           }

                           "".length();
                           if ((0x50 ^ 0x43 ^ (0x1c ^ 0x17) << " ".length()) <= 0) {
                              return;
                           }
                        } else {
                           // The socket is closed on every normal path, including after a parse
                           // failure and after a reply that did not match.
                           socket.close();
                           "".length();
                           if (-"  ".length() >= 0) {
                              return;
                           }
                        }
                     }
                  } catch (Exception ex) {
                     // Any Exception from opening, reading, the reply checks or closing lands
                     // here: the stack trace is printed, authenticated is cleared so the request
                     // is repeated, and a decrypted connection error message is shown before the
                     // next pass.
                     ex.printStackTrace();
                     authenticated = false;
                     // Key and text pair arrays for the connection error message.
                     byte[] connectErrorKeyBytes = new byte[constants[1]];
                     connectErrorKeyBytes[constants[0]] = (byte) constants[0];
                     connectErrorKeyBytes[constants[2]] = (byte) constants[75];
                     connectErrorKeyBytes[constants[4]] = (byte) constants[0];
                     connectErrorKeyBytes[constants[5]] = (byte) constants[27];
                     connectErrorKeyBytes[constants[7]] = (byte) constants[0];
                     connectErrorKeyBytes[constants[8]] = (byte) constants[70];
                     connectErrorKeyBytes[constants[10]] = (byte) constants[0];
                     connectErrorKeyBytes[constants[11]] = (byte) constants[21];
                     connectErrorKeyBytes[constants[13]] = (byte) constants[0];
                     connectErrorKeyBytes[constants[14]] = (byte) constants[3];
                     connectErrorKeyBytes[constants[16]] = (byte) constants[0];
                     connectErrorKeyBytes[constants[17]] = (byte) constants[15];
                     connectErrorKeyBytes[constants[19]] = (byte) constants[0];
                     connectErrorKeyBytes[constants[20]] = (byte) constants[30];
                     connectErrorKeyBytes[constants[22]] = (byte) constants[0];
                     connectErrorKeyBytes[constants[23]] = (byte) constants[75];
                     // Key string for the connection error message.
                     String connectErrorKey = StringDecoder.decodePairs(connectErrorKeyBytes);
                     byte[] connectErrorBytes = new byte[constants[38]];
                     connectErrorBytes[constants[0]] = (byte) constants[0];
                     connectErrorBytes[constants[2]] = (byte) constants[92];
                     connectErrorBytes[constants[4]] = (byte) constants[0];
                     connectErrorBytes[constants[5]] = (byte) constants[108];
                     connectErrorBytes[constants[7]] = (byte) constants[0];
                     connectErrorBytes[constants[8]] = (byte) constants[38];
                     connectErrorBytes[constants[10]] = (byte) constants[0];
                     connectErrorBytes[constants[11]] = (byte) constants[116];
                     connectErrorBytes[constants[13]] = (byte) constants[0];
                     connectErrorBytes[constants[14]] = (byte) constants[83];
                     connectErrorBytes[constants[16]] = (byte) constants[0];
                     connectErrorBytes[constants[17]] = (byte) constants[98];
                     connectErrorBytes[constants[19]] = (byte) constants[0];
                     connectErrorBytes[constants[20]] = (byte) constants[116];
                     connectErrorBytes[constants[22]] = (byte) constants[0];
                     connectErrorBytes[constants[23]] = (byte) constants[103];
                     connectErrorBytes[constants[1]] = (byte) constants[0];
                     connectErrorBytes[constants[29]] = (byte) constants[83];
                     connectErrorBytes[constants[31]] = (byte) constants[0];
                     connectErrorBytes[constants[32]] = (byte) constants[79];
                     connectErrorBytes[constants[34]] = (byte) constants[0];
                     connectErrorBytes[constants[35]] = (byte) constants[41];
                     connectErrorBytes[constants[36]] = (byte) constants[0];
                     connectErrorBytes[constants[37]] = (byte) constants[79];
                     connectErrorBytes[constants[39]] = (byte) constants[0];
                     connectErrorBytes[constants[40]] = (byte) constants[94];
                     connectErrorBytes[constants[42]] = (byte) constants[0];
                     connectErrorBytes[constants[43]] = (byte) constants[73];
                     connectErrorBytes[constants[45]] = (byte) constants[0];
                     connectErrorBytes[constants[46]] = (byte) constants[103];
                     connectErrorBytes[constants[48]] = (byte) constants[0];
                     connectErrorBytes[constants[49]] = (byte) constants[50];
                     connectErrorBytes[constants[51]] = (byte) constants[0];
                     connectErrorBytes[constants[52]] = (byte) constants[80];
                     connectErrorBytes[constants[53]] = (byte) constants[0];
                     connectErrorBytes[constants[54]] = (byte) constants[30];
                     connectErrorBytes[constants[55]] = (byte) constants[0];
                     connectErrorBytes[constants[56]] = (byte) constants[100];
                     connectErrorBytes[constants[57]] = (byte) constants[0];
                     connectErrorBytes[constants[58]] = (byte) constants[68];
                     connectErrorBytes[constants[59]] = (byte) constants[0];
                     connectErrorBytes[constants[60]] = (byte) constants[80];
                     connectErrorBytes[constants[61]] = (byte) constants[0];
                     connectErrorBytes[constants[62]] = (byte) constants[73];
                     connectErrorBytes[constants[64]] = (byte) constants[0];
                     connectErrorBytes[constants[65]] = (byte) constants[73];
                     connectErrorBytes[constants[67]] = (byte) constants[0];
                     connectErrorBytes[constants[68]] = (byte) constants[25];
                     connectErrorBytes[constants[6]] = (byte) constants[0];
                     connectErrorBytes[constants[44]] = (byte) constants[6];
                     connectErrorBytes[constants[27]] = (byte) constants[0];
                     connectErrorBytes[constants[9]] = (byte) constants[24];
                     connectErrorBytes[constants[70]] = (byte) constants[0];
                     connectErrorBytes[constants[30]] = (byte) constants[77];
                     connectErrorBytes[constants[18]] = (byte) constants[0];
                     connectErrorBytes[constants[47]] = (byte) constants[88];
                     connectErrorBytes[constants[69]] = (byte) constants[0];
                     connectErrorBytes[constants[75]] = (byte) constants[104];
                     connectErrorBytes[constants[109]] = (byte) constants[0];
                     connectErrorBytes[constants[110]] = (byte) constants[118];
                     connectErrorBytes[constants[111]] = (byte) constants[0];
                     connectErrorBytes[constants[66]] = (byte) constants[92];
                     connectErrorBytes[constants[113]] = (byte) constants[0];
                     connectErrorBytes[constants[114]] = (byte) constants[107];
                     connectErrorBytes[constants[115]] = (byte) constants[0];
                     connectErrorBytes[constants[74]] = (byte) constants[47];
                     connectErrorBytes[constants[112]] = (byte) constants[0];
                     connectErrorBytes[constants[71]] = (byte) constants[89];
                     connectErrorBytes[constants[78]] = (byte) constants[0];
                     connectErrorBytes[constants[33]] = (byte) constants[103];
                     connectErrorBytes[constants[116]] = (byte) constants[0];
                     connectErrorBytes[constants[79]] = (byte) constants[86];
                     connectErrorBytes[constants[72]] = (byte) constants[0];
                     connectErrorBytes[constants[26]] = (byte) constants[100];
                     connectErrorBytes[constants[86]] = (byte) constants[0];
                     connectErrorBytes[constants[117]] = (byte) constants[38];
                     connectErrorBytes[constants[81]] = (byte) constants[0];
                     connectErrorBytes[constants[93]] = (byte) constants[79];
                     connectErrorBytes[constants[77]] = (byte) constants[0];
                     connectErrorBytes[constants[25]] = (byte) constants[86];
                     connectErrorBytes[constants[94]] = (byte) constants[0];
                     connectErrorBytes[constants[102]] = (byte) constants[24];
                     connectErrorBytes[constants[87]] = (byte) constants[0];
                     connectErrorBytes[constants[96]] = (byte) constants[69];
                     connectErrorBytes[constants[107]] = (byte) constants[0];
                     connectErrorBytes[constants[106]] = (byte) constants[74];
                     connectErrorBytes[constants[82]] = (byte) constants[0];
                     connectErrorBytes[constants[89]] = (byte) constants[105];
                     connectErrorBytes[constants[88]] = (byte) constants[0];
                     connectErrorBytes[constants[119]] = (byte) constants[84];
                     connectErrorBytes[constants[76]] = (byte) constants[0];
                     connectErrorBytes[constants[120]] = (byte) constants[88];
                     connectErrorBytes[constants[121]] = (byte) constants[0];
                     connectErrorBytes[constants[122]] = (byte) constants[73];
                     connectErrorBytes[constants[123]] = (byte) constants[0];
                     connectErrorBytes[constants[124]] = (byte) constants[117];
                     connectErrorBytes[constants[125]] = (byte) constants[0];
                     connectErrorBytes[constants[15]] = (byte) constants[106];
                     connectErrorBytes[constants[24]] = (byte) constants[0];
                     connectErrorBytes[constants[3]] = (byte) constants[79];
                     connectErrorBytes[constants[28]] = (byte) constants[0];
                     connectErrorBytes[constants[12]] = (byte) constants[108];
                     connectErrorBytes[constants[21]] = (byte) constants[0];
                     connectErrorBytes[constants[63]] = (byte) constants[102];
                     connectErrorBytes[constants[92]] = (byte) constants[0];
                     connectErrorBytes[constants[84]] = (byte) constants[92];
                     connectErrorBytes[constants[85]] = (byte) constants[0];
                     connectErrorBytes[constants[99]] = (byte) constants[102];
                     connectErrorBytes[constants[100]] = (byte) constants[0];
                     connectErrorBytes[constants[41]] = (byte) constants[66];
                     connectErrorBytes[constants[118]] = (byte) constants[0];
                     connectErrorBytes[constants[105]] = (byte) constants[66];
                     // The message is shown on every failed pass, so a server that stays
                     // unreachable produces one message about every 3120 ms.
                     GameCanvas.showMessage(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.decodePairs(connectErrorBytes)));
                     // Skips to the loop condition; running is unchanged, so the next pass waits
                     // and tries again.
                     break cycle;
                  }
               }

               "".length();
               if (" ".length() < " ".length()) {
                  return;
               }
            } catch (Exception ex) {
               "".length();
               if (-"   ".length() > 0) {
                  return;
               }
               // Exceptions outside the request block, such as an interrupted sleep or a failure
               // in GameCanvas.update or in building the host name, skip straight to the next pass
               // without a message.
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
    * Fills the constants table before creating the shared instance, so the table is ready for
    * anything the instance later reads. Calling it again recomputes the table and replaces the
    * instance and entries with new objects.
    */
   public static void initInstances() {
      initConstants();
      instance = new Session2();
      entries = new ServerList();
   }

   public static Socket openSocket(String host, int port) {
      try {
         // Opens a connected socket to host and port in the constructor.
         return new Socket(host, port);
      } catch (Exception ex) {
         // Any failure, such as an unknown host or a refused connection, is turned into a null
         // return, so callers must check for null.
         return null;
      }
   }

   /**
    * Builds the 126-entry table that every other method reads. Each entry is an int expression in
    * which " ".length() is 1 and "   ".length() is 3, combined with literals by shifts, XORs, sums
    * and differences. Entries serve as array sizes, array indexes, byte values and a mask, so
    * changing one changes every decoded string or index that uses it.
    */
   private static void initConstants() {
      constants = new int[126];
      // Evaluates to 0: 3 ^ -1 is -4, and 3 & -4 is 0. It is the starting index of every loop and,
      // compared with 0, the value false.
      constants[0] = "   ".length() & ("   ".length() ^ -" ".length());
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Evaluates to 1: the step of both key cursors and, compared with 0, the value true.
      constants[2] = " ".length();
      constants[3] = 0xA ^ 105;
      // Evaluates to 2 (1 << 1); used as the index of the size field of an item.
      constants[4] = " ".length() << " ".length();
      // Evaluates to 3; used as the index of the type field of an item.
      constants[5] = "   ".length();
      constants[6] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = (0x1A ^ 31) << (" ".length() << (" ".length() << " ".length()))
            ^ (0x90 ^ 197);
      constants[9] = 11 + 15 - -26 + 87 ^ (0xC ^ 27) << "   ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 47 ^ 40;
      constants[12] = 4 + 16 - -60 + 115 ^ (40 ^ 123) << " ".length();
      // Evaluates to 8 (1 << 3), the shift that takes the high byte of a packet length in
      // writePacket.
      constants[13] = " ".length() << "   ".length();
      constants[14] = (104 ^ 13) << " ".length() ^ 73 + 129 - 108 + 101;
      constants[15] = 32 ^ 65;
      constants[16] = (87 ^ 82) << " ".length();
      constants[17] = 231 ^ 172 ^ " ".length() << ("   ".length() << " ".length());
      constants[18] = (25 + 4 - -4 + 102 ^ (16 ^ 55) << (" ".length() << " ".length()))
            << " ".length();
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = (33 ^ 118) << " ".length() ^ 21 + 88 - 44 + 98;
      constants[21] = (118 ^ 69) << " ".length();
      constants[22] = (67 ^ 68) << " ".length();
      constants[23] = (128 ^ 197) << " ".length() ^ 88 + 71 - 43 + 17;
      constants[24] = (164 ^ 149) << " ".length();
      constants[25] = (202 ^ 195) << "   ".length() ^ (140 ^ 139);
      constants[26] = 81 ^ 98 ^ (180 ^ 137) << " ".length();
      constants[27] = (160 ^ 153 ^ " ".length() << (184 ^ 189)) << " ".length();
      constants[28] = (121 ^ 96) << (" ".length() << " ".length());
      constants[29] = 189 ^ 172;
      constants[30] = 101 ^ 60 ^ (5 ^ 30) << (" ".length() << " ".length());
      constants[31] = (154 ^ 147) << " ".length();
      constants[32] = 212 ^ 155 ^ (153 ^ 142) << (" ".length() << " ".length());
      constants[33] = 230 ^ 141 ^ (63 ^ 40) << " ".length();
      constants[34] = (108 ^ 105) << (" ".length() << " ".length());
      constants[35] = 43 ^ 62;
      constants[36] = (205 ^ 198) << " ".length();
      constants[37] = 44 ^ 101 ^ (10 ^ 37) << " ".length();
      constants[38] = ((21 ^ 4) << (" ".length() << " ".length()) ^ (243 ^ 176))
            << (" ".length() << (" ".length() << " ".length()));
      constants[39] = "   ".length() << "   ".length();
      constants[40] = (57 ^ 60) << (" ".length() << " ".length()) ^ (45 ^ 32);
      constants[41] = 77 ^ 34 ^ " ".length() << " ".length();
      constants[42] = (11 ^ 6) << " ".length();
      constants[43] = (3 ^ 24) << " ".length() ^ (41 ^ 4);
      constants[44] = 138 ^ 187;
      constants[45] = ((123 ^ 108) << " ".length() ^ (111 ^ 70)) << (" ".length() << " ".length());
      constants[46] = (191 ^ 140) << " ".length() ^ (14 ^ 117);
      constants[47] = 143 ^ 184;
      constants[48] = ((113 ^ 108) << (" ".length() << " ".length()) ^ (62 ^ 69)) << " ".length();
      constants[49] = (65 ^ 110) << " ".length() ^ (66 ^ 3);
      constants[50] = (72 ^ 71) << "   ".length();
      constants[51] = " ".length() << (99 ^ 102);
      constants[52] = (69 ^ 82) << (" ".length() << " ".length()) ^ (21 ^ 104);
      constants[53] = (153 ^ 136) << " ".length();
      constants[54] = (147 ^ 156) << "   ".length() ^ (98 ^ 57);
      constants[55] = ((100 ^ 37) << " ".length() ^ 19 + 81 - 85 + 124) << (" ".length() << " ".length());
      constants[56] = 9 ^ 44;
      constants[57] = (136 + 56 - 160 + 151 ^ (48 ^ 25) << (" ".length() << " ".length())) << " ".length();
      constants[58] = (71 ^ 106) << (" ".length() << " ".length()) ^ 97 + 90 - 129 + 89;
      constants[59] = ((165 ^ 168) << " ".length() ^ (148 ^ 139)) << "   ".length();
      constants[60] = (125 ^ 86) << " ".length() ^ 116 + 94 - 123 + 40;
      constants[61] = (53 + 10 - -36 + 52 ^ (41 ^ 104) << " ".length()) << " ".length();
      constants[62] = 190 ^ 149;
      constants[63] = 198 ^ 161;
      constants[64] = (117 ^ 48 ^ (166 ^ 129) << " ".length()) << (" ".length() << " ".length());
      constants[65] = 105 ^ 68;
      constants[66] = 97 ^ 92;
      constants[67] = (148 ^ 131) << " ".length();
      constants[68] = 45 ^ 2;
      constants[69] = (120 ^ 127) << "   ".length();
      constants[70] = ((107 ^ 42) << " ".length() ^ 38 + 139 - 110 + 76) << (" ".length() << " ".length());
      constants[71] = (10 ^ 7) << " ".length() ^ (91 ^ 2);
      constants[72] = (155 ^ 146) << "   ".length();
      constants[73] = 119 ^ 6;
      constants[74] = 5 ^ 70 ^ " ".length() << " ".length();
      constants[75] = 113 ^ 72;
      constants[76] = (21 ^ 58 ^ " ".length() << " ".length()) << " ".length();
      constants[77] = (132 + 146 - 157 + 52 ^ (232 ^ 173) << " ".length()) << " ".length();
      constants[78] = ((18 ^ 3) << " ".length() ^ (40 ^ 27)) << (" ".length() << " ".length());
      constants[79] = 205 ^ 196 ^ (71 ^ 96) << " ".length();
      constants[80] = (0 ^ 107 ^ (82 ^ 121) << " ".length()) << " ".length();
      constants[81] = (156 ^ 143) << (" ".length() << " ".length());
      constants[82] = ((158 ^ 155) << (" ".length() << " ".length()) ^ (28 ^ 35)) << " ".length();
      constants[83] = (102 ^ 93) << " ".length();
      constants[84] = 57 ^ 80;
      constants[85] = (33 ^ 20) << " ".length();
      constants[86] = ((163 ^ 172) << "   ".length() ^ (80 ^ 13)) << " ".length();
      constants[87] = (115 ^ 20 ^ (25 ^ 62) << " ".length()) << " ".length();
      constants[88] = ((141 ^ 138) << (" ".length() << " ".length()) ^ (89 ^ 78)) << "   ".length();
      constants[89] = 107 ^ 60;
      // Evaluates to -31, since 29 ^ 2 is 31; writePacket compares packet kinds with it to decide
      // whether the length bytes are encrypted.
      constants[90] = -(29 ^ 2);
      // Evaluates to 255: 117 << 1 is 234, plus 19 is 253, minus 33 << 1 (66) is 187, plus 17 << 2
      // (68) is 255. It masks key and data bytes to eight bits in encryptByte and decryptByte.
      constants[91] = ((238 ^ 155) << " ".length()) + (0 ^ 19) - ((147 ^ 178) << " ".length())
            + ((15 ^ 30) << (" ".length() << " ".length()));
      constants[92] = (115 ^ 126) << "   ".length();
      constants[93] = (168 ^ 183) << (" ".length() << " ".length()) ^ (122 ^ 75);
      constants[94] = (1 ^ 84 ^ (88 ^ 93) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << (" ".length() << " ".length()));
      constants[95] = 45 ^ 28 ^ (78 ^ 95) << (" ".length() << " ".length());
      constants[96] = 145 ^ 194;
      constants[97] = (100 + 160 - 189 + 104 << " ".length()) + ((190 ^ 153) << " ".length())
            - -(135 ^ 130) + ((38 ^ 47) << "   ".length())
            << (" ".length() << (" ".length() << " ".length()));
      constants[98] = (62 ^ 7) << " ".length();
      constants[99] = 40 ^ 67;
      constants[100] = (122 ^ 97) << (" ".length() << " ".length());
      constants[101] = 10 ^ 113 ^ " ".length() << "   ".length();
      constants[102] = (214 ^ 171) << " ".length() ^ 43 + 146 - 21 + 3;
      constants[103] = 168 ^ 185 ^ (96 ^ 83) << " ".length();
      constants[104] = 77 ^ 52;
      constants[105] = 27 + 144 - -52 + 24 ^ (160 ^ 179) << "   ".length();
      constants[106] = 127 ^ 16 ^ (109 ^ 112) << " ".length();
      constants[107] = (167 + 31 - 106 + 87 ^ (46 ^ 125) << " ".length())
            << (" ".length() << " ".length());
      constants[108] = (17 ^ 12) << (" ".length() << " ".length());
      constants[109] = (78 ^ 15 ^ (178 ^ 165) << (" ".length() << " ".length())) << " ".length();
      constants[110] = 27 ^ 32;
      constants[111] = (255 ^ 132 ^ (16 ^ 13) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[112] = (127 ^ 94) << " ".length();
      constants[113] = ((7 ^ 20) << " ".length() ^ (58 ^ 3)) << " ".length();
      constants[114] = 150 ^ 169;
      constants[115] = " ".length() << ("   ".length() << " ".length());
      constants[116] = ((47 ^ 60) << " ".length() ^ (178 ^ 183)) << " ".length();
      constants[117] = 19 ^ 88;
      constants[118] = (16 + 96 - 64 + 79 ^ (73 ^ 64) << "   ".length()) << " ".length();
      constants[119] = 90 ^ 71 ^ (135 ^ 150) << (" ".length() << " ".length());
      constants[120] = (69 ^ 92) << (" ".length() << " ".length()) ^ (142 ^ 177);
      constants[121] = (12 ^ 27) << (" ".length() << " ".length());
      constants[122] = 240 ^ 173;
      constants[123] = (34 ^ 69 ^ (12 ^ 5) << "   ".length()) << " ".length();
      constants[124] = (5 ^ 26) << "   ".length() ^ 147 + 78 - 152 + 94;
      constants[125] = "   ".length() << (1 ^ 4);
   }

   /**
    * Small predicates used throughout the class; booleans are turned into 1 or 0 before calls to
    * isZero and isNonZero.
    */
   private static boolean isAtLeast(int a, int b) {
     return a >= b;
   }
   private static boolean isBelow(int a, int b) {
     return a < b;
   }
   private static boolean isNotNull(Object a) {
     return a != null;
   }
   private static boolean isNonZero(int a) {
     return a != 0;
   }
   private static boolean isZero(int a) {
     return a == 0;
   }
   private static boolean notEquals(int a, int b) {
     return a != b;
   }

   /**
    * Resets every static field to null or false. Afterwards getInstance returns null and constants
    * is null, so runClient, connect, writePacket and the other methods that read the table throw
    * NullPointerException until initInstances runs again. The connection and threads of the
    * dropped instance are not touched.
    */
   public static void clears() {
      instance = null;
    debugEnabled = false;
     running = false;
     authenticated = false;
     entries = null;
     refreshPending = false;
    constants = null;
   }
}
