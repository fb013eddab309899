/*
 * Runs the client side of a framed socket session and also a separate polling loop that downloads
 * a server list. Instance state is shared with other classes in the package through static
 * accessors such as setOutput, sendTo, setPending and encodeWith: the output stream, the worker
 * threads and a rolling XOR key with separate read and write positions. send writes one frame per
 * packet, and reset tears the whole session down. The static readLoop repeatedly opens a plain
 * socket, sends a handshake line and, on a matching reply, fills MainMidlet's parallel server
 * arrays and the shared message lists before clearing active to stop. The log, host, charset,
 * reply and separator texts are all rebuilt at run time from the constants table through
 * TextCodec, so initStatics must fill that table before any constructor or method reads it.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.SocketConnection;

public final class SocketClient3 {
   /**
    * Set in the constructor from whether constants[0] is nonzero, so its starting value depends on
    * the constant table being filled first.
    */
   public boolean ready;
   /**
    * connect starts a new attempt only while both open and closing are false, and reset clears
    * both flags.
    */
   public boolean open;
   /**
    * Checked together with open in connect: while it is true, connect only logs and starts
    * nothing.
    */
   public boolean closing;
   /**
    * Holds the thread built by connect around a ConnectionWorker. reset interrupts it if it is
    * still alive and then drops the reference.
    */
   public Thread connectThread;
   /**
    * reset interrupts this thread if it is alive and then nulls the reference, in the same way as
    * the other three thread fields.
    */
   public Thread monitorThread;
   /**
    * Cleared by reset, which interrupts the thread first when isAlive reports it is still running.
    */
   public Thread readThread;
   /**
    * Cleared by reset after an interrupt when still alive. The thread is interrupted, not joined,
    * so it may still be finishing its current step when reset returns.
    */
   public Thread writeThread;
   /**
    * connect nulls this before a new attempt. reset closes it when it is non-null and then sets it
    * to null, so a second reset skips the close.
    */
   public SocketConnection connection;
   public String name;
   public int counter;
   /**
    * Running total kept by send: each frame adds its payload length plus 5, or just 5 when the
    * packet carries no data. reset does not zero it, so the total spans reconnects.
    */
   public int bytesSent;
   /**
    * When true, send XORs the kind byte, the length bytes (except for kind -31) and every payload
    * byte with cipherKey. reset sets it back to false.
    */
   boolean encrypted;
   /**
    * One key shared by both directions. Each direction walks it with its own position. It must be
    * non-null and non-empty whenever encrypted is true, because encode and encodeWith index it and
    * reduce by its length. reset nulls it.
    */
   public byte[] cipherKey;
   /**
    * Next key index for incoming bytes. Only encodeWith advances it, and reset puts it back to 0
    * so a new session starts at the key's first byte.
    */
   private byte readKeyPos;
   /**
    * Next key index for outgoing bytes, advanced by encode. Keeping it apart from readKeyPos lets
    * sending and receiving consume the key independently without disturbing each other's offset.
    */
   private byte writeKeyPos;
   /**
    * Built once in the constructor with a reference back to this client. enqueue reaches through
    * it to the session's pending queue, and getDispatcher hands it to other classes.
    */
   private final ClientWorker dispatcher;
   /**
    * Assigned only through setPending. reset empties it outside its try block, so it must be set
    * before the first reset or reset throws before closing anything.
    */
   private ServerList pending;
   /**
    * Public and replaced wholesale by setListener; nothing in this class reads it.
    */
   public RecordKeys listener;
   /**
    * Created by initStatics when the class loads and returned by getInstance. clears sets it to
    * null.
    */
   protected static SocketClient3 instance;
   public static boolean started;
   /**
    * Loop condition of readLoop. readLoop sets it to false only after a fully parsed server list
    * has been saved, and clears also resets it.
    */
   public static boolean active;
   /**
    * Outcome of the last reply comparison in readLoop. It stays true across passes once matched,
    * so the handshake line is not resent, and drops back to false when parsing the list fails.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed items of the second list line read by readLoop. Created in initStatics
    * and nulled by clears, so readLoop must not run after clears until initStatics runs again.
    */
   public static ServerList messages;
   /**
    * Becomes true once readLoop has sent the handshake, which stops the default popup from being
    * shown on later passes. Only clears sets it back to false.
    */
   public static boolean hasRequest;
   /**
    * Closed and nulled by reset. It is public so package code can read framed input from it.
    */
   public DataInputStream input;
   /**
    * Installed through setOutput and written only inside the synchronized send. reset closes it
    * and nulls it, so send must not run again until a new stream is installed.
    */
   private DataOutputStream output;
   long lastTime;
   /**
    * Table of 126 ints filled by initConstants. Every array length, index and byte value used to
    * rebuild the texts below is read from it, so it must be filled before the constructor runs.
    */
   private static int[] constants;

   static {
      // Runs once when the class loads. Because initStatics follows, getInstance and messages are
      // ready before any other code touches the class.
      Static.regClass(63);
      initStatics();
   }

   /**
    * Returns the shared client made by initStatics. It returns null after clears until initStatics
    * runs again.
    */
   public static SocketClient3 getInstance() {
      return instance;
   }

   /**
    * Reads constants[0], so it can only run after initConstants. initStatics keeps that order when
    * it builds the shared instance.
    */
   public SocketClient3() {
      this.ready = constants[0] != 0;
      // Passing this lets the dispatcher call back into the client, for example through sendTo or
      // getPending. The field is final, so each client keeps one dispatcher for its lifetime.
      this.dispatcher = new ClientWorker(this);
      this.cipherKey = null;
      this.name = "";
   }

   /**
    * Reports the open flag as it stands. No lock is taken, so a value written by another thread
    * may be seen late.
    */
   public final boolean isOpen() {
      return this.open;
   }

   public final void setListener(RecordKeys listener) {
      this.listener = listener;
   }

   /**
    * Logs the target address, then starts a new connection attempt only when the client is neither
    * open nor closing. Calls made while a session is open or shutting down just print the log
    * line.
    */
   public final void connect(String address) {
      // Builds a key for the log prefix. Its length, the slot it writes and each stored value come
      // from the constants table, and TextCodec.fromBytes turns the finished array into a string.
      byte[] logKeyBytes = new byte[constants[1]];
      logKeyBytes[constants[0]] = (byte) constants[0];
      logKeyBytes[constants[2]] = (byte) constants[3];
      logKeyBytes[constants[4]] = (byte) constants[0];
      logKeyBytes[constants[5]] = (byte) constants[6];
      logKeyBytes[constants[7]] = (byte) constants[0];
      logKeyBytes[constants[8]] = (byte) constants[9];
      logKeyBytes[constants[10]] = (byte) constants[0];
      logKeyBytes[constants[11]] = (byte) constants[12];
      logKeyBytes[constants[13]] = (byte) constants[0];
      logKeyBytes[constants[14]] = (byte) constants[15];
      logKeyBytes[constants[16]] = (byte) constants[0];
      logKeyBytes[constants[17]] = (byte) constants[18];
      logKeyBytes[constants[19]] = (byte) constants[0];
      logKeyBytes[constants[20]] = (byte) constants[21];
      logKeyBytes[constants[22]] = (byte) constants[0];
      logKeyBytes[constants[23]] = (byte) constants[24];
      // This key string is used only as the first argument to TextCodec.decrypt two steps below.
      String logKey = TextCodec.fromBytes(logKeyBytes);
      // Builds the encoded prefix text in the same slot-by-slot way from the table, into a longer
      // array than the key.
      byte[] logPrefixBytes = new byte[constants[6]];
      logPrefixBytes[constants[0]] = (byte) constants[0];
      logPrefixBytes[constants[2]] = (byte) constants[9];
      logPrefixBytes[constants[4]] = (byte) constants[0];
      logPrefixBytes[constants[5]] = (byte) constants[25];
      logPrefixBytes[constants[7]] = (byte) constants[0];
      logPrefixBytes[constants[8]] = (byte) constants[26];
      logPrefixBytes[constants[10]] = (byte) constants[0];
      logPrefixBytes[constants[11]] = (byte) constants[27];
      logPrefixBytes[constants[13]] = (byte) constants[0];
      logPrefixBytes[constants[14]] = (byte) constants[25];
      logPrefixBytes[constants[16]] = (byte) constants[0];
      logPrefixBytes[constants[17]] = (byte) constants[28];
      logPrefixBytes[constants[19]] = (byte) constants[0];
      logPrefixBytes[constants[20]] = (byte) constants[3];
      logPrefixBytes[constants[22]] = (byte) constants[0];
      logPrefixBytes[constants[23]] = (byte) constants[27];
      logPrefixBytes[constants[1]] = (byte) constants[0];
      logPrefixBytes[constants[29]] = (byte) constants[30];
      logPrefixBytes[constants[31]] = (byte) constants[0];
      logPrefixBytes[constants[32]] = (byte) constants[33];
      logPrefixBytes[constants[34]] = (byte) constants[0];
      logPrefixBytes[constants[35]] = (byte) constants[26];
      logPrefixBytes[constants[36]] = (byte) constants[0];
      logPrefixBytes[constants[37]] = (byte) constants[38];
      logPrefixBytes[constants[39]] = (byte) constants[0];
      logPrefixBytes[constants[40]] = (byte) constants[41];
      logPrefixBytes[constants[42]] = (byte) constants[0];
      logPrefixBytes[constants[43]] = (byte) constants[44];
      logPrefixBytes[constants[45]] = (byte) constants[0];
      logPrefixBytes[constants[46]] = (byte) constants[47];
      logPrefixBytes[constants[48]] = (byte) constants[0];
      logPrefixBytes[constants[49]] = (byte) constants[50];
      logPrefixBytes[constants[51]] = (byte) constants[0];
      logPrefixBytes[constants[52]] = (byte) constants[21];
      logPrefixBytes[constants[53]] = (byte) constants[0];
      logPrefixBytes[constants[54]] = (byte) constants[18];
      logPrefixBytes[constants[55]] = (byte) constants[0];
      logPrefixBytes[constants[56]] = (byte) constants[26];
      logPrefixBytes[constants[57]] = (byte) constants[0];
      logPrefixBytes[constants[58]] = (byte) constants[6];
      logPrefixBytes[constants[59]] = (byte) constants[0];
      logPrefixBytes[constants[60]] = (byte) constants[41];
      logPrefixBytes[constants[61]] = (byte) constants[0];
      logPrefixBytes[constants[62]] = (byte) constants[63];
      logPrefixBytes[constants[64]] = (byte) constants[0];
      logPrefixBytes[constants[65]] = (byte) constants[66];
      logPrefixBytes[constants[67]] = (byte) constants[0];
      logPrefixBytes[constants[68]] = (byte) constants[66];
      // Decodes the prefix with its key. The result is printed before the address.
      String logPrefix = TextCodec.decrypt(logKey, TextCodec.fromBytes(logPrefixBytes));
      // Builds a second key, used for the text printed after the address.
      byte[] logSuffixKeyBytes = new byte[constants[1]];
      logSuffixKeyBytes[constants[0]] = (byte) constants[0];
      logSuffixKeyBytes[constants[2]] = (byte) constants[12];
      logSuffixKeyBytes[constants[4]] = (byte) constants[0];
      logSuffixKeyBytes[constants[5]] = (byte) constants[47];
      logSuffixKeyBytes[constants[7]] = (byte) constants[0];
      logSuffixKeyBytes[constants[8]] = (byte) constants[15];
      logSuffixKeyBytes[constants[10]] = (byte) constants[0];
      logSuffixKeyBytes[constants[11]] = (byte) constants[3];
      logSuffixKeyBytes[constants[13]] = (byte) constants[0];
      logSuffixKeyBytes[constants[14]] = (byte) constants[6];
      logSuffixKeyBytes[constants[16]] = (byte) constants[0];
      logSuffixKeyBytes[constants[17]] = (byte) constants[47];
      logSuffixKeyBytes[constants[19]] = (byte) constants[0];
      logSuffixKeyBytes[constants[20]] = (byte) constants[69];
      logSuffixKeyBytes[constants[22]] = (byte) constants[0];
      logSuffixKeyBytes[constants[23]] = (byte) constants[18];
      // Same fromBytes conversion as for the prefix key, applied to the suffix key array.
      String logSuffixKey = TextCodec.fromBytes(logSuffixKeyBytes);
      // Builds the encoded suffix text, which is decoded inline in the println below.
      byte[] logSuffixBytes = new byte[constants[39]];
      logSuffixBytes[constants[0]] = (byte) constants[0];
      logSuffixBytes[constants[2]] = (byte) constants[70];
      logSuffixBytes[constants[4]] = (byte) constants[0];
      logSuffixBytes[constants[5]] = (byte) constants[71];
      logSuffixBytes[constants[7]] = (byte) constants[0];
      logSuffixBytes[constants[8]] = (byte) constants[72];
      logSuffixBytes[constants[10]] = (byte) constants[0];
      logSuffixBytes[constants[11]] = (byte) constants[18];
      logSuffixBytes[constants[13]] = (byte) constants[0];
      logSuffixBytes[constants[14]] = (byte) constants[6];
      logSuffixBytes[constants[16]] = (byte) constants[0];
      logSuffixBytes[constants[17]] = (byte) constants[9];
      logSuffixBytes[constants[19]] = (byte) constants[0];
      logSuffixBytes[constants[20]] = (byte) constants[73];
      logSuffixBytes[constants[22]] = (byte) constants[0];
      logSuffixBytes[constants[23]] = (byte) constants[74];
      logSuffixBytes[constants[1]] = (byte) constants[0];
      logSuffixBytes[constants[29]] = (byte) constants[50];
      logSuffixBytes[constants[31]] = (byte) constants[0];
      logSuffixBytes[constants[32]] = (byte) constants[25];
      logSuffixBytes[constants[34]] = (byte) constants[0];
      logSuffixBytes[constants[35]] = (byte) constants[6];
      logSuffixBytes[constants[36]] = (byte) constants[0];
      logSuffixBytes[constants[37]] = (byte) constants[66];
      // The log line is printed on every call: prefix, the address as given, the decoded suffix,
      // then MainMidlet.level. It is printed before the guard, so refused calls still log.
      System.out.println(logPrefix + address
            + TextCodec.decrypt(logSuffixKey, TextCodec.fromBytes(logSuffixBytes))
            + MainMidlet.level);
      // Guard against overlapping attempts. Both flags are cleared only by reset, so a caller that
      // wants to reconnect to a new address must reset or disconnect first.
      if (!this.open && !this.closing) {
         // A new attempt starts with encrypted taken from constants[0]. The key positions are not
         // touched here; only reset zeros them.
         this.encrypted = constants[0] != 0;
         // Drops any old connection reference without closing it. reset is where connections are
         // closed.
         this.connection = null;
         // Only constructs the thread object around a ConnectionWorker for this address and stores
         // it. No start call on it appears in this method.
         this.connectThread = new Thread(new ConnectionWorker(this, address));
         // Called after connectThread has been stored, so the worker it runs can already see the
         // new thread and address.
         ServerConnection2.startWorker();
      }
   }

   /**
    * Queues a packet for later sending instead of writing it now. The packet is appended to the
    * dispatcher session's pending vector, in call order.
    */
   public final void enqueue(Connection packet) {
      this.dispatcher.session.pending.addElement(packet);
   }

   /**
    * Writes one frame: the kind byte, a 16-bit payload length, then the payload. synchronized
    * keeps frames from different threads from interleaving, and also keeps writeKeyPos advancing
    * in the same order the bytes reach the stream.
    */
   private synchronized void send(Connection packet) {
      // Fetched before any write. A null result sends a zero-length frame further down instead of
      // failing.
      byte[] data = packet.getBytes();

      try {
         // The kind byte is the first byte of every frame and uses the next write key byte when
         // encryption is on, so it shifts the key offset used for the length and payload that
         // follow.
         if (this.encrypted) {
            byte kind = this.encode(packet.kind);
            this.output.writeByte(kind);
         } else {
            this.output.writeByte(packet.kind);
         }

         // Builds a key from the constant table for the trace text that follows.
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
         String traceKey = TextCodec.fromBytes(traceKeyBytes);
         // Builds the encoded trace text that the discarded StringBuffer below decodes and appends
         // the kind to.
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
         // Builds a trace message that is never used.
         new StringBuffer(TextCodec.decrypt(traceKey, TextCodec.fromBytes(traceBytes))).append(packet.kind).toString();

         // A non-null array, even an empty one, takes this branch and sends its exact length. Only
         // null takes the fixed zero-length branch.
         if (data != null) {
            int length = data.length;
            // Kind -31 always sends its length as a plain big-endian short. For every other kind,
            // with encryption on, each length byte is XORed separately with successive key bytes.
            if (packet.kind != -31 && this.encrypted) {
               // High byte first, then low byte, matching writeShort's big-endian order. For 300
               // bytes the two bytes are 1 and 44 (1 * 256 + 44), each XORed with its own key
               // byte.
               byte encoded = this.encode((byte)(length >> 8));
               this.output.writeByte(encoded);
               encoded = this.encode((byte)length);
               this.output.writeByte(encoded);
            } else {
               // Without encryption, or for kind -31, writeShort sends the same two big-endian
               // bytes unmasked. Lengths above 65535 keep only their low 16 bits.
               this.output.writeShort(length);
            }

            // Encryption overwrites the entries of the array returned by getBytes in place, one
            // key byte per payload byte, continuing from where the length bytes left writeKeyPos.
            if (this.encrypted) {
               for (int index = 0; index < data.length; index++) {
                  data[index] = this.encode(data[index]);
               }
            }

            // The payload goes out in one write after the header bytes. Nothing reaches the peer
            // until the flush at the end.
            this.output.write(data);
            // Adds the payload length plus 5. For a 10-byte payload bytesSent grows by 15.
            this.bytesSent = this.bytesSent + (data.length + 5);
         } else {
            // A null payload sends the length as an unmasked zero short, even when encryption is
            // on, and sends no payload bytes.
            this.output.writeShort(0);
            // Counts a payload-less frame as 5 toward bytesSent.
            this.bytesSent = this.bytesSent + 5;
         }

         // The flush pushes the whole frame out together. If an earlier write throws, the catch
         // below is reached and no flush happens.
         this.output.flush();
      } catch (IOException ex) {
          // I/O failures are printed and swallowed, so the caller gets no error. Key bytes
          // consumed before the failure stay consumed, and writeKeyPos is not rolled back.
          ex.printStackTrace();
      }
   }

   // XORs a byte with the next byte of the send key, wrapping around the key.
   private byte encode(byte value) {
      // Reads the key byte at the current write position, then advances the position. With a
      // 4-byte key, successive calls use indexes 0, 1, 2, 3 and then wrap back to 0.
      byte keyByte = this.cipherKey[this.writeKeyPos++];
      // Masking both values with 255 makes the XOR work on unsigned 0 to 255 values, so negative
      // bytes are not sign-extended. The cast back to byte keeps the low 8 bits.
      value = (byte)((keyByte & 255) ^ (value & 255));
      // Wraps the position once it reaches the key length. With a 4-byte key, using index 3 leaves
      // the position at 4, and 4 % 4 brings it back to 0 for the next byte.
      if (this.writeKeyPos >= this.cipherKey.length) {
         this.writeKeyPos = (byte)(this.writeKeyPos % this.cipherKey.length);
      }

      return value;
   }

   /**
    * Stops the game loop before tearing down the connection, so GameLoop.instance must exist when
    * this is called.
    */
   public final void disconnect() {
      GameLoop.instance.stop();
      // All socket, stream, key and thread cleanup happens in reset.
      this.reset();
   }

   /**
    * Returns the client to its idle state: key and flags first, then the pending queue, then the
    * connection, the streams and the threads, in that order. After this, connect can start a new
    * attempt.
    */
   private void reset() {
      // Dropping the key and zeroing both positions means the next session starts at the key's
      // first byte in each direction.
      this.cipherKey = null;
      this.readKeyPos = (byte)0;
      this.writeKeyPos = (byte)0;
      // Clearing encrypted together with the key means a later send cannot index a null cipherKey
      // through encode.
      this.encrypted = false;
      // Clearing open and closing reopens the guard in connect for a new attempt.
      this.open = false;
      this.closing = false;
      // Sits outside the try, so a null pending here throws straight to the caller, and none of
      // the closes or interrupts below run.
      this.pending.removeAllElements();

      // Each resource is closed only when non-null and then nulled, so calling reset twice does
      // not close anything a second time.
      try {
         if (this.connection != null) {
            // The connection is closed before the streams. Any exception here skips every later
            // close and interrupt in this block.
            this.connection.close();
            this.connection = null;
         }

         if (this.output != null) {
            // Nulling output after closing means a send that runs later would find no stream
            // rather than a closed one.
            this.output.close();
            this.output = null;
         }

         if (this.input != null) {
            // Closing the input can also wake a thread that is blocked reading from it.
            this.input.close();
            this.input = null;
         }

         // Each thread is interrupted only if it is still alive, then the reference is dropped so
         // a later attempt starts from a null field.
         if (this.writeThread != null) {
            if (this.writeThread.isAlive()) {
               this.writeThread.interrupt();
            }

            this.writeThread = null;
         }

         // Same check, interrupt and clear as for the write thread.
         if (this.readThread != null) {
            if (this.readThread.isAlive()) {
               this.readThread.interrupt();
            }

            this.readThread = null;
         }

         // The connect thread is interrupted in the same way, whether or not its connection ever
         // opened.
         if (this.connectThread != null) {
            if (this.connectThread.isAlive()) {
               this.connectThread.interrupt();
            }

            this.connectThread = null;
         }

         // The monitor thread is handled last, after the streams it may be watching are already
         // closed.
         if (this.monitorThread != null) {
            if (this.monitorThread.isAlive()) {
               this.monitorThread.interrupt();
            }

            this.monitorThread = null;
         }

         // Requests a garbage collection once the references to the connection, streams and
         // threads have been dropped.
         System.gc();
      } catch (Exception ex) {
         ex.printStackTrace();
      }
   }

   /**
    * Package hook that installs the stream send writes to. It must be set before the first send,
    * and again after each reset.
    */
   static void setOutput(SocketClient3 client, DataOutputStream output) {
      client.output = output;
   }

   /**
    * Gives package code the client's dispatcher without making the field visible.
    */
   static ClientWorker getDispatcher(SocketClient3 client) {
      return client.dispatcher;
   }

   /**
    * Package entry to the private synchronized send, so callers elsewhere share the same lock and
    * the same write key position.
    */
   static void sendTo(SocketClient3 client, Connection packet) {
      client.send(packet);
   }

   /**
    * Installs the queue that reset empties. This must happen before the first reset.
    */
   static void setPending(SocketClient3 client, ServerList pending) {
      client.pending = pending;
   }

   /**
    * Returns whatever setPending last stored, or null if it was never called.
    */
   static ServerList getPending(SocketClient3 client) {
      return client.pending;
   }

   /**
    * Lets package code run the full teardown without stopping the game loop, which disconnect
    * would also do.
    */
   static void resetStatic(SocketClient3 client) {
      client.reset();
   }

   // XORs a byte with the next byte of the receive key, wrapping around the key.
   static byte encodeWith(SocketClient3 client, byte value) {
      // Same step as encode but on readKeyPos. Incoming bytes must be passed here one by one, in
      // stream order, for the position to stay aligned with the sender's key position.
      byte keyByte = client.cipherKey[client.readKeyPos++];
      // Unsigned masking as in encode. XOR is its own inverse, so the same operation encodes and
      // decodes.
      value = (byte)((keyByte & 255) ^ (value & 255));
      // Wraps like encode: with a 3-byte key, the position goes 0, 1, 2, reaches 3, and 3 % 3
      // returns it to 0.
      if (client.readKeyPos >= client.cipherKey.length) {
         client.readKeyPos = (byte)(client.readKeyPos % client.cipherKey.length);
      }

      return value;
   }

   // Polls the server until it delivers the server list; failures are retried on the next pass.
   public static void readLoop() {
      // Repeats whole fetch attempts until a complete server list is stored and active is cleared.
      // Every failure leads into another pass.
      while (active) {
         try {
            // The default popup is shown before each pass only while no handshake has been sent
            // yet.
            if (!hasRequest) {
               GameCanvas.showDefaultPopup();
            }

            // Waits about 3.1 seconds before each attempt, including the first. An interrupt here
            // is caught by the outer catch and the loop simply goes on.
            Thread.sleep(3120L);
            // Builds the key for the host text from the constant table. This is redone on every
            // pass.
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
            String hostKey = TextCodec.fromBytes(hostKeyBytes);
            // Builds the encoded host text the same way, into an array whose length also comes
            // from the table.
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
            // The decoded text is the host name given to SocketUtil.open.
            String host = TextCodec.decrypt(hostKey, TextCodec.fromBytes(hostBytes));
            // The port is taken straight from the constant table.
            int port = constants[97];

            // try-with-resources closes the socket at the end of every pass, on success and on
            // failure alike. Exceptions thrown inside go to the catch below the body.
            try (Socket socket = SocketUtil.open(host, port)) {
               // Writer and reader wrap the socket's raw streams, each with a charset name decoded
               // from the table.
               OutputStream outputStream = socket.getOutputStream();
               // Builds the key for the writer's charset name.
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
               // Key string for decrypting the writer's charset name on the next lines.
               String writerCharsetKey = TextCodec.fromBytes(writerCharsetKeyBytes);
               // Builds the encoded charset text. OutputStreamWriter receives the decoded result
               // as its charset name.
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
               // Autoflush is on, so println pushes the handshake out at once. Otherwise readLine
               // below could block waiting for a reply to a line never sent.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                     TextCodec.decrypt(writerCharsetKey, TextCodec.fromBytes(writerCharsetBytes))), true);
               // The reader side rebuilds the same charset text with the same key and value
               // indexes as the writer.
               InputStream inputStream = socket.getInputStream();
               // Key for the reader's charset name, built from the same table indexes as the
               // writer's key.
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
               // Key string used to decrypt the reader's charset name.
               String readerCharsetKey = TextCodec.fromBytes(readerCharsetKeyBytes);
               // Encoded charset text for the reader. InputStreamReader receives the decoded name.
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
               // BufferedReader lets each readLine below take one server line at a time.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                     TextCodec.decrypt(readerCharsetKey, TextCodec.fromBytes(readerCharsetBytes))));
               // The handshake line is sent only while not yet authenticated. A pass after a parse
               // failure sends it again because the catch resets authenticated.
               if (!authenticated) {
                  writer.println(Game.handshake);
                  // Marks that a request went out, which stops the default popup from showing on
                  // later passes.
                  hasRequest = true;
               }

               // The first reply line is trimmed before comparison. If the server closes the
               // stream first, readLine returns null, trim throws, and the catch for the whole
               // pass shows the failure popup.
               String reply = reader.readLine().trim();
               // Builds the key for the expected reply text.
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
               String replyKey = TextCodec.fromBytes(replyKeyBytes);
               // Builds the encoded expected reply. Only an exact, case-sensitive match with the
               // trimmed line counts as authenticated.
               byte[] expectedReplyBytes = new byte[constants[39]];
               expectedReplyBytes[constants[0]] = (byte) constants[0];
               expectedReplyBytes[constants[2]] = (byte) constants[100];
               expectedReplyBytes[constants[4]] = (byte) constants[0];
               expectedReplyBytes[constants[5]] = (byte) constants[72];
               expectedReplyBytes[constants[7]] = (byte) constants[0];
               expectedReplyBytes[constants[8]] = (byte) constants[101];
               expectedReplyBytes[constants[10]] = (byte) constants[0];
               expectedReplyBytes[constants[11]] = (byte) constants[93];
               expectedReplyBytes[constants[13]] = (byte) constants[0];
               expectedReplyBytes[constants[14]] = (byte) constants[101];
               expectedReplyBytes[constants[16]] = (byte) constants[0];
               expectedReplyBytes[constants[17]] = (byte) constants[95];
               expectedReplyBytes[constants[19]] = (byte) constants[0];
               expectedReplyBytes[constants[20]] = (byte) constants[76];
               expectedReplyBytes[constants[22]] = (byte) constants[0];
               expectedReplyBytes[constants[23]] = (byte) constants[102];
               expectedReplyBytes[constants[1]] = (byte) constants[0];
               expectedReplyBytes[constants[29]] = (byte) constants[25];
               expectedReplyBytes[constants[31]] = (byte) constants[0];
               expectedReplyBytes[constants[32]] = (byte) constants[103];
               expectedReplyBytes[constants[34]] = (byte) constants[0];
               expectedReplyBytes[constants[35]] = (byte) constants[63];
               expectedReplyBytes[constants[36]] = (byte) constants[0];
               expectedReplyBytes[constants[37]] = (byte) constants[66];
               // Overwrites authenticated on every pass, so a mismatch after an earlier match
               // makes the next pass send the handshake again.
               authenticated = reply.equals(TextCodec.decrypt(replyKey, TextCodec.fromBytes(expectedReplyBytes)));

               if (authenticated) {
                  // After a match the server must send, in this order: a header line, a line
                  // count, that many body lines, a footer, the server list line and a message list
                  // line.
                  String header = reader.readLine();
                  // A count that is not a plain integer throws NumberFormatException, which the
                  // catch for the whole pass handles. For a count of 3, exactly three body lines
                  // are read next.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // A count of 0 or less skips the loop and leaves the body empty.
                  for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
                     // append returns the same buffer, so the decoded ending text appended next
                     // lands right after each body line.
                     StringBuffer appended = body.append(reader.readLine());
                     // Builds the key for the text appended after every body line. It is rebuilt
                     // on every iteration.
                     byte[] lineEndKeyBytes = new byte[constants[1]];
                     lineEndKeyBytes[constants[0]] = (byte) constants[0];
                     lineEndKeyBytes[constants[2]] = (byte) constants[6];
                     lineEndKeyBytes[constants[4]] = (byte) constants[0];
                     lineEndKeyBytes[constants[5]] = (byte) constants[44];
                     lineEndKeyBytes[constants[7]] = (byte) constants[0];
                     lineEndKeyBytes[constants[8]] = (byte) constants[24];
                     lineEndKeyBytes[constants[10]] = (byte) constants[0];
                     lineEndKeyBytes[constants[11]] = (byte) constants[15];
                     lineEndKeyBytes[constants[13]] = (byte) constants[0];
                     lineEndKeyBytes[constants[14]] = (byte) constants[70];
                     lineEndKeyBytes[constants[16]] = (byte) constants[0];
                     lineEndKeyBytes[constants[17]] = (byte) constants[47];
                     lineEndKeyBytes[constants[19]] = (byte) constants[0];
                     lineEndKeyBytes[constants[20]] = (byte) constants[44];
                     lineEndKeyBytes[constants[22]] = (byte) constants[0];
                     lineEndKeyBytes[constants[23]] = (byte) constants[75];
                     String lineEndKey = TextCodec.fromBytes(lineEndKeyBytes);
                     // Encoded ending text, decoded and appended to the body after each line read.
                     byte[] lineEndBytes = new byte[constants[39]];
                     lineEndBytes[constants[0]] = (byte) constants[0];
                     lineEndBytes[constants[2]] = (byte) constants[92];
                     lineEndBytes[constants[4]] = (byte) constants[0];
                     lineEndBytes[constants[5]] = (byte) constants[82];
                     lineEndBytes[constants[7]] = (byte) constants[0];
                     lineEndBytes[constants[8]] = (byte) constants[28];
                     lineEndBytes[constants[10]] = (byte) constants[0];
                     lineEndBytes[constants[11]] = (byte) constants[104];
                     lineEndBytes[constants[13]] = (byte) constants[0];
                     lineEndBytes[constants[14]] = (byte) constants[47];
                     lineEndBytes[constants[16]] = (byte) constants[0];
                     lineEndBytes[constants[17]] = (byte) constants[105];
                     lineEndBytes[constants[19]] = (byte) constants[0];
                     lineEndBytes[constants[20]] = (byte) constants[41];
                     lineEndBytes[constants[22]] = (byte) constants[0];
                     lineEndBytes[constants[23]] = (byte) constants[94];
                     lineEndBytes[constants[1]] = (byte) constants[0];
                     lineEndBytes[constants[29]] = (byte) constants[77];
                     lineEndBytes[constants[31]] = (byte) constants[0];
                     lineEndBytes[constants[32]] = (byte) constants[27];
                     lineEndBytes[constants[34]] = (byte) constants[0];
                     lineEndBytes[constants[35]] = (byte) constants[106];
                     lineEndBytes[constants[36]] = (byte) constants[0];
                     lineEndBytes[constants[37]] = (byte) constants[66];
                     appended.append(TextCodec.decrypt(lineEndKey, TextCodec.fromBytes(lineEndBytes)));
                  }

                  // Read right after the last counted body line. If the count disagrees with what
                  // the server sent, every later field is taken from the wrong line.
                  String footer = reader.readLine();
                  // Header, joined body and footer go into ConnectScreen2.messages as three
                  // consecutive elements, in that order.
                  ConnectScreen2.messages.addElement(header);
                  ConnectScreen2.messages.addElement(body.toString());
                  ConnectScreen2.messages.addElement(footer);
                  // The server list line comes first and the message list line second, and they
                  // are used in the opposite order below.
                  String serverList = reader.readLine();
                  String messageList = reader.readLine();
                  // Builds the key for the text handed to GameLoop.splitString when splitting the
                  // message list.
                  byte[] listSeparatorKeyBytes = new byte[constants[1]];
                  listSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[2]] = (byte) constants[28];
                  listSeparatorKeyBytes[constants[4]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[5]] = (byte) constants[6];
                  listSeparatorKeyBytes[constants[7]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[8]] = (byte) constants[9];
                  listSeparatorKeyBytes[constants[10]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[11]] = (byte) constants[30];
                  listSeparatorKeyBytes[constants[13]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[14]] = (byte) constants[6];
                  listSeparatorKeyBytes[constants[16]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[17]] = (byte) constants[27];
                  listSeparatorKeyBytes[constants[19]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[20]] = (byte) constants[3];
                  listSeparatorKeyBytes[constants[22]] = (byte) constants[0];
                  listSeparatorKeyBytes[constants[23]] = (byte) constants[70];
                  String listSeparatorKey = TextCodec.fromBytes(listSeparatorKeyBytes);
                  // Encoded text decoded as the second argument of the split call below.
                  byte[] listSeparatorBytes = new byte[constants[39]];
                  listSeparatorBytes[constants[0]] = (byte) constants[0];
                  listSeparatorBytes[constants[2]] = (byte) constants[9];
                  listSeparatorBytes[constants[4]] = (byte) constants[0];
                  listSeparatorBytes[constants[5]] = (byte) constants[100];
                  listSeparatorBytes[constants[7]] = (byte) constants[0];
                  listSeparatorBytes[constants[8]] = (byte) constants[98];
                  listSeparatorBytes[constants[10]] = (byte) constants[0];
                  listSeparatorBytes[constants[11]] = (byte) constants[94];
                  listSeparatorBytes[constants[13]] = (byte) constants[0];
                  listSeparatorBytes[constants[14]] = (byte) constants[107];
                  listSeparatorBytes[constants[16]] = (byte) constants[0];
                  listSeparatorBytes[constants[17]] = (byte) constants[9];
                  listSeparatorBytes[constants[19]] = (byte) constants[0];
                  listSeparatorBytes[constants[20]] = (byte) constants[96];
                  listSeparatorBytes[constants[22]] = (byte) constants[0];
                  listSeparatorBytes[constants[23]] = (byte) constants[85];
                  listSeparatorBytes[constants[1]] = (byte) constants[0];
                  listSeparatorBytes[constants[29]] = (byte) constants[30];
                  listSeparatorBytes[constants[31]] = (byte) constants[0];
                  listSeparatorBytes[constants[32]] = (byte) constants[92];
                  listSeparatorBytes[constants[34]] = (byte) constants[0];
                  listSeparatorBytes[constants[35]] = (byte) constants[63];
                  listSeparatorBytes[constants[36]] = (byte) constants[0];
                  listSeparatorBytes[constants[37]] = (byte) constants[66];
                  // The message line is split first. Its pieces go to the static messages list,
                  // not to ConnectScreen2.
                  String[] messageItems = GameLoop.splitString(messageList,
                        TextCodec.decrypt(listSeparatorKey, TextCodec.fromBytes(listSeparatorBytes)));

                  // Each piece is trimmed before being appended, so surrounding spaces around
                  // separators do not reach the list.
                  for (int itemIndex = 0; itemIndex < messageItems.length; itemIndex++) {
                     messages.addElement(messageItems[itemIndex].trim());
                  }

                  // Clears the active dialog before the server list is parsed, so it is cleared
                  // even if parsing fails and a popup follows.
                  GameCanvas.activeDialog = null;

                  // A failure while parsing or saving the list is handled here, which keeps it
                  // apart from connection failures and gives it its own popup.
                  try {
                     // Key for splitting the server list line. It is built from the same indexes
                     // as the message-list key above.
                     byte[] entrySeparatorKeyBytes = new byte[constants[1]];
                     entrySeparatorKeyBytes[constants[0]] = (byte) constants[0];
                     entrySeparatorKeyBytes[constants[2]] = (byte) constants[28];
                     entrySeparatorKeyBytes[constants[4]] = (byte) constants[0];
                     entrySeparatorKeyBytes[constants[5]] = (byte) constants[6];
                     entrySeparatorKeyBytes[constants[7]] = (byte) constants[0];
                     entrySeparatorKeyBytes[constants[8]] = (byte) constants[9];
                     entrySeparatorKeyBytes[constants[10]] = (byte) constants[0];
                     entrySeparatorKeyBytes[constants[11]] = (byte) constants[30];
                     entrySeparatorKeyBytes[constants[13]] = (byte) constants[0];
                     entrySeparatorKeyBytes[constants[14]] = (byte) constants[6];
                     entrySeparatorKeyBytes[constants[16]] = (byte) constants[0];
                     entrySeparatorKeyBytes[constants[17]] = (byte) constants[27];
                     entrySeparatorKeyBytes[constants[19]] = (byte) constants[0];
                     entrySeparatorKeyBytes[constants[20]] = (byte) constants[3];
                     entrySeparatorKeyBytes[constants[22]] = (byte) constants[0];
                     entrySeparatorKeyBytes[constants[23]] = (byte) constants[70];
                     String entrySeparatorKey = TextCodec.fromBytes(entrySeparatorKeyBytes);
                     // Encoded text passed to splitString to cut the server list into entries.
                     byte[] entrySeparatorBytes = new byte[constants[39]];
                     entrySeparatorBytes[constants[0]] = (byte) constants[0];
                     entrySeparatorBytes[constants[2]] = (byte) constants[9];
                     entrySeparatorBytes[constants[4]] = (byte) constants[0];
                     entrySeparatorBytes[constants[5]] = (byte) constants[100];
                     entrySeparatorBytes[constants[7]] = (byte) constants[0];
                     entrySeparatorBytes[constants[8]] = (byte) constants[98];
                     entrySeparatorBytes[constants[10]] = (byte) constants[0];
                     entrySeparatorBytes[constants[11]] = (byte) constants[94];
                     entrySeparatorBytes[constants[13]] = (byte) constants[0];
                     entrySeparatorBytes[constants[14]] = (byte) constants[107];
                     entrySeparatorBytes[constants[16]] = (byte) constants[0];
                     entrySeparatorBytes[constants[17]] = (byte) constants[9];
                     entrySeparatorBytes[constants[19]] = (byte) constants[0];
                     entrySeparatorBytes[constants[20]] = (byte) constants[96];
                     entrySeparatorBytes[constants[22]] = (byte) constants[0];
                     entrySeparatorBytes[constants[23]] = (byte) constants[85];
                     entrySeparatorBytes[constants[1]] = (byte) constants[0];
                     entrySeparatorBytes[constants[29]] = (byte) constants[30];
                     entrySeparatorBytes[constants[31]] = (byte) constants[0];
                     entrySeparatorBytes[constants[32]] = (byte) constants[92];
                     entrySeparatorBytes[constants[34]] = (byte) constants[0];
                     entrySeparatorBytes[constants[35]] = (byte) constants[63];
                     entrySeparatorBytes[constants[36]] = (byte) constants[0];
                     entrySeparatorBytes[constants[37]] = (byte) constants[66];
                     // Splits the server list line into entries, one per server.
                     String[] entries = GameLoop.splitString(serverList,
                           TextCodec.decrypt(entrySeparatorKey, TextCodec.fromBytes(entrySeparatorBytes)));
                     // All five MainMidlet arrays are replaced and sized to the entry count before
                     // any entry is parsed. If entry k fails, entries before k are filled and the
                     // rest keep their default null or zero values.
                     MainMidlet.names = new String[entries.length];
                     MainMidlet.values = new String[entries.length];
                     MainMidlet.ports = new short[entries.length];
                     MainMidlet.types = new byte[entries.length];
                     MainMidlet.indexes = new int[entries.length];

                     // Entries are parsed in order, and each result is stored at the same index in
                     // all five arrays.
                     for (int entryIndex = 0; entryIndex < entries.length; entryIndex++) {
                        // Trimmed before splitting so leading or trailing spaces do not end up
                        // inside the first or last field.
                        String entry = entries[entryIndex].trim();
                        // Builds the key for the text that splits one entry into fields. It is
                        // rebuilt for every entry.
                        byte[] fieldSeparatorKeyBytes = new byte[constants[1]];
                        fieldSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[2]] = (byte) constants[12];
                        fieldSeparatorKeyBytes[constants[4]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[5]] = (byte) constants[47];
                        fieldSeparatorKeyBytes[constants[7]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[8]] = (byte) constants[15];
                        fieldSeparatorKeyBytes[constants[10]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[11]] = (byte) constants[3];
                        fieldSeparatorKeyBytes[constants[13]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[14]] = (byte) constants[6];
                        fieldSeparatorKeyBytes[constants[16]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[17]] = (byte) constants[47];
                        fieldSeparatorKeyBytes[constants[19]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[20]] = (byte) constants[69];
                        fieldSeparatorKeyBytes[constants[22]] = (byte) constants[0];
                        fieldSeparatorKeyBytes[constants[23]] = (byte) constants[18];
                        String fieldSeparatorKey = TextCodec.fromBytes(fieldSeparatorKeyBytes);
                        // Encoded field text. It uses the same indexes and values as the log
                        // suffix built in connect.
                        byte[] fieldSeparatorBytes = new byte[constants[39]];
                        fieldSeparatorBytes[constants[0]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[2]] = (byte) constants[70];
                        fieldSeparatorBytes[constants[4]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[5]] = (byte) constants[71];
                        fieldSeparatorBytes[constants[7]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[8]] = (byte) constants[72];
                        fieldSeparatorBytes[constants[10]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[11]] = (byte) constants[18];
                        fieldSeparatorBytes[constants[13]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[14]] = (byte) constants[6];
                        fieldSeparatorBytes[constants[16]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[17]] = (byte) constants[9];
                        fieldSeparatorBytes[constants[19]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[20]] = (byte) constants[73];
                        fieldSeparatorBytes[constants[22]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[23]] = (byte) constants[74];
                        fieldSeparatorBytes[constants[1]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[29]] = (byte) constants[50];
                        fieldSeparatorBytes[constants[31]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[32]] = (byte) constants[25];
                        fieldSeparatorBytes[constants[34]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[35]] = (byte) constants[6];
                        fieldSeparatorBytes[constants[36]] = (byte) constants[0];
                        fieldSeparatorBytes[constants[37]] = (byte) constants[66];
                        // Each entry must give at least four fields. Fewer throw
                        // ArrayIndexOutOfBoundsException, which the catch below turns into the
                        // error popup.
                        String[] fields = GameLoop.splitString(entry,
                              TextCodec.decrypt(fieldSeparatorKey, TextCodec.fromBytes(fieldSeparatorBytes)));
                        // The first two fields are stored as text, unchanged.
                        MainMidlet.names[entryIndex] = fields[0];
                        MainMidlet.values[entryIndex] = fields[1];
                        // The third field must fit a short, -32768 to 32767. For example, 70000
                        // throws NumberFormatException.
                        MainMidlet.ports[entryIndex] = Short.parseShort(fields[2]);
                        // The fourth field must fit a byte, -128 to 127. Fields after the fourth
                        // are ignored.
                        MainMidlet.types[entryIndex] = Byte.parseByte(fields[3]);
                        // Records the entry's own position. With three entries the indexes come
                        // out as 0, 1 and 2.
                        MainMidlet.indexes[entryIndex] = entryIndex;
                     }

                     // Saving runs only after every entry parsed, followed by clearing record
                     // stores, rebuilding the views and reloading the scene, in that order.
                     MainMidlet.saveConfig();
                     RecordSyncClient.clearRecordStores();
                     GameCanvas.reinitViews();
                     GameCanvas.sceneManager.reload();
                     // Ends the loop after this pass. The socket is still closed by
                     // try-with-resources on the way out.
                     active = false;
                  } catch (Exception ex) {
                     // Resetting authenticated makes the next pass send the handshake again.
                     authenticated = false;
                     // Builds the key for the parse-error popup text.
                     byte[] errorKeyBytes = new byte[constants[1]];
                     errorKeyBytes[constants[0]] = (byte) constants[0];
                     errorKeyBytes[constants[2]] = (byte) constants[9];
                     errorKeyBytes[constants[4]] = (byte) constants[0];
                     errorKeyBytes[constants[5]] = (byte) constants[27];
                     errorKeyBytes[constants[7]] = (byte) constants[0];
                     errorKeyBytes[constants[8]] = (byte) constants[15];
                     errorKeyBytes[constants[10]] = (byte) constants[0];
                     errorKeyBytes[constants[11]] = (byte) constants[27];
                     errorKeyBytes[constants[13]] = (byte) constants[0];
                     errorKeyBytes[constants[14]] = (byte) constants[21];
                     errorKeyBytes[constants[16]] = (byte) constants[0];
                     errorKeyBytes[constants[17]] = (byte) constants[18];
                     errorKeyBytes[constants[19]] = (byte) constants[0];
                     errorKeyBytes[constants[20]] = (byte) constants[70];
                     errorKeyBytes[constants[22]] = (byte) constants[0];
                     errorKeyBytes[constants[23]] = (byte) constants[9];
                     String errorKey = TextCodec.fromBytes(errorKeyBytes);
                     // Builds the encoded error text. Its length and several of its indexes come
                     // from table entries other than the ones used for the shorter texts above.
                     byte[] errorBytes = new byte[constants[88]];
                     errorBytes[constants[0]] = (byte) constants[0];
                     errorBytes[constants[2]] = (byte) constants[62];
                     errorBytes[constants[4]] = (byte) constants[0];
                     errorBytes[constants[5]] = (byte) constants[108];
                     errorBytes[constants[7]] = (byte) constants[0];
                     errorBytes[constants[8]] = (byte) constants[83];
                     errorBytes[constants[10]] = (byte) constants[0];
                     errorBytes[constants[11]] = (byte) constants[84];
                     errorBytes[constants[13]] = (byte) constants[0];
                     errorBytes[constants[14]] = (byte) constants[100];
                     errorBytes[constants[16]] = (byte) constants[0];
                     errorBytes[constants[17]] = (byte) constants[26];
                     errorBytes[constants[19]] = (byte) constants[0];
                     errorBytes[constants[20]] = (byte) constants[24];
                     errorBytes[constants[22]] = (byte) constants[0];
                     errorBytes[constants[23]] = (byte) constants[87];
                     errorBytes[constants[1]] = (byte) constants[0];
                     errorBytes[constants[29]] = (byte) constants[80];
                     errorBytes[constants[31]] = (byte) constants[0];
                     errorBytes[constants[32]] = (byte) constants[44];
                     errorBytes[constants[34]] = (byte) constants[0];
                     errorBytes[constants[35]] = (byte) constants[93];
                     errorBytes[constants[36]] = (byte) constants[0];
                     errorBytes[constants[37]] = (byte) constants[98];
                     errorBytes[constants[39]] = (byte) constants[0];
                     errorBytes[constants[40]] = (byte) constants[74];
                     errorBytes[constants[42]] = (byte) constants[0];
                     errorBytes[constants[43]] = (byte) constants[38];
                     errorBytes[constants[45]] = (byte) constants[0];
                     errorBytes[constants[46]] = (byte) constants[101];
                     errorBytes[constants[48]] = (byte) constants[0];
                     errorBytes[constants[49]] = (byte) constants[83];
                     errorBytes[constants[51]] = (byte) constants[0];
                     errorBytes[constants[52]] = (byte) constants[76];
                     errorBytes[constants[53]] = (byte) constants[0];
                     errorBytes[constants[54]] = (byte) constants[62];
                     errorBytes[constants[55]] = (byte) constants[0];
                     errorBytes[constants[56]] = (byte) constants[47];
                     errorBytes[constants[57]] = (byte) constants[0];
                     errorBytes[constants[58]] = (byte) constants[12];
                     errorBytes[constants[59]] = (byte) constants[0];
                     errorBytes[constants[60]] = (byte) constants[41];
                     errorBytes[constants[61]] = (byte) constants[0];
                     errorBytes[constants[62]] = (byte) constants[99];
                     errorBytes[constants[64]] = (byte) constants[0];
                     errorBytes[constants[65]] = (byte) constants[92];
                     errorBytes[constants[67]] = (byte) constants[0];
                     errorBytes[constants[68]] = (byte) constants[104];
                     errorBytes[constants[6]] = (byte) constants[0];
                     errorBytes[constants[44]] = (byte) constants[88];
                     errorBytes[constants[27]] = (byte) constants[0];
                     errorBytes[constants[9]] = (byte) constants[79];
                     errorBytes[constants[70]] = (byte) constants[0];
                     errorBytes[constants[30]] = (byte) constants[70];
                     errorBytes[constants[18]] = (byte) constants[0];
                     errorBytes[constants[47]] = (byte) constants[85];
                     errorBytes[constants[69]] = (byte) constants[0];
                     errorBytes[constants[75]] = (byte) constants[92];
                     errorBytes[constants[109]] = (byte) constants[0];
                     errorBytes[constants[110]] = (byte) constants[83];
                     errorBytes[constants[111]] = (byte) constants[0];
                     errorBytes[constants[66]] = (byte) constants[112];
                     errorBytes[constants[113]] = (byte) constants[0];
                     errorBytes[constants[114]] = (byte) constants[73];
                     errorBytes[constants[115]] = (byte) constants[0];
                     errorBytes[constants[74]] = (byte) constants[50];
                     errorBytes[constants[112]] = (byte) constants[0];
                     errorBytes[constants[71]] = (byte) constants[24];
                     errorBytes[constants[78]] = (byte) constants[0];
                     errorBytes[constants[33]] = (byte) constants[73];
                     errorBytes[constants[116]] = (byte) constants[0];
                     errorBytes[constants[79]] = (byte) constants[105];
                     errorBytes[constants[72]] = (byte) constants[0];
                     errorBytes[constants[26]] = (byte) constants[68];
                     errorBytes[constants[86]] = (byte) constants[0];
                     errorBytes[constants[117]] = (byte) constants[26];
                     errorBytes[constants[81]] = (byte) constants[0];
                     errorBytes[constants[93]] = (byte) constants[74];
                     errorBytes[constants[77]] = (byte) constants[0];
                     errorBytes[constants[25]] = (byte) constants[69];
                     errorBytes[constants[94]] = (byte) constants[0];
                     errorBytes[constants[102]] = (byte) constants[27];
                     errorBytes[constants[87]] = (byte) constants[0];
                     errorBytes[constants[96]] = (byte) constants[100];
                     errorBytes[constants[107]] = (byte) constants[0];
                     errorBytes[constants[106]] = (byte) constants[106];
                     errorBytes[constants[82]] = (byte) constants[0];
                     errorBytes[constants[89]] = (byte) constants[66];
                     // Shows the decoded error text. The MainMidlet arrays stay as far as they
                     // were filled.
                     GameCanvas.showPopup(TextCodec.decrypt(errorKey, TextCodec.fromBytes(errorBytes)));
                  }
               } else {
                  // A non-matching reply is followed by one more line, which is shown as the popup
                  // text unchanged.
                  GameCanvas.showPopup(reader.readLine());
               }
            } catch (Exception ex) {
               ex.printStackTrace();
               // Builds the key for the connection-failure popup text.
               byte[] failureKeyBytes = new byte[constants[1]];
               failureKeyBytes[constants[0]] = (byte) constants[0];
               failureKeyBytes[constants[2]] = (byte) constants[75];
               failureKeyBytes[constants[4]] = (byte) constants[0];
               failureKeyBytes[constants[5]] = (byte) constants[27];
               failureKeyBytes[constants[7]] = (byte) constants[0];
               failureKeyBytes[constants[8]] = (byte) constants[70];
               failureKeyBytes[constants[10]] = (byte) constants[0];
               failureKeyBytes[constants[11]] = (byte) constants[21];
               failureKeyBytes[constants[13]] = (byte) constants[0];
               failureKeyBytes[constants[14]] = (byte) constants[3];
               failureKeyBytes[constants[16]] = (byte) constants[0];
               failureKeyBytes[constants[17]] = (byte) constants[15];
               failureKeyBytes[constants[19]] = (byte) constants[0];
               failureKeyBytes[constants[20]] = (byte) constants[30];
               failureKeyBytes[constants[22]] = (byte) constants[0];
               failureKeyBytes[constants[23]] = (byte) constants[75];
               String failureKey = TextCodec.fromBytes(failureKeyBytes);
               // Builds the longest encoded text in the class. Its indexes run through many table
               // entries beyond the ones the shorter texts use.
               byte[] failureBytes = new byte[constants[38]];
               failureBytes[constants[0]] = (byte) constants[0];
               failureBytes[constants[2]] = (byte) constants[92];
               failureBytes[constants[4]] = (byte) constants[0];
               failureBytes[constants[5]] = (byte) constants[108];
               failureBytes[constants[7]] = (byte) constants[0];
               failureBytes[constants[8]] = (byte) constants[38];
               failureBytes[constants[10]] = (byte) constants[0];
               failureBytes[constants[11]] = (byte) constants[116];
               failureBytes[constants[13]] = (byte) constants[0];
               failureBytes[constants[14]] = (byte) constants[83];
               failureBytes[constants[16]] = (byte) constants[0];
               failureBytes[constants[17]] = (byte) constants[98];
               failureBytes[constants[19]] = (byte) constants[0];
               failureBytes[constants[20]] = (byte) constants[116];
               failureBytes[constants[22]] = (byte) constants[0];
               failureBytes[constants[23]] = (byte) constants[103];
               failureBytes[constants[1]] = (byte) constants[0];
               failureBytes[constants[29]] = (byte) constants[83];
               failureBytes[constants[31]] = (byte) constants[0];
               failureBytes[constants[32]] = (byte) constants[79];
               failureBytes[constants[34]] = (byte) constants[0];
               failureBytes[constants[35]] = (byte) constants[41];
               failureBytes[constants[36]] = (byte) constants[0];
               failureBytes[constants[37]] = (byte) constants[79];
               failureBytes[constants[39]] = (byte) constants[0];
               failureBytes[constants[40]] = (byte) constants[94];
               failureBytes[constants[42]] = (byte) constants[0];
               failureBytes[constants[43]] = (byte) constants[73];
               failureBytes[constants[45]] = (byte) constants[0];
               failureBytes[constants[46]] = (byte) constants[103];
               failureBytes[constants[48]] = (byte) constants[0];
               failureBytes[constants[49]] = (byte) constants[50];
               failureBytes[constants[51]] = (byte) constants[0];
               failureBytes[constants[52]] = (byte) constants[80];
               failureBytes[constants[53]] = (byte) constants[0];
               failureBytes[constants[54]] = (byte) constants[30];
               failureBytes[constants[55]] = (byte) constants[0];
               failureBytes[constants[56]] = (byte) constants[100];
               failureBytes[constants[57]] = (byte) constants[0];
               failureBytes[constants[58]] = (byte) constants[68];
               failureBytes[constants[59]] = (byte) constants[0];
               failureBytes[constants[60]] = (byte) constants[80];
               failureBytes[constants[61]] = (byte) constants[0];
               failureBytes[constants[62]] = (byte) constants[73];
               failureBytes[constants[64]] = (byte) constants[0];
               failureBytes[constants[65]] = (byte) constants[73];
               failureBytes[constants[67]] = (byte) constants[0];
               failureBytes[constants[68]] = (byte) constants[25];
               failureBytes[constants[6]] = (byte) constants[0];
               failureBytes[constants[44]] = (byte) constants[6];
               failureBytes[constants[27]] = (byte) constants[0];
               failureBytes[constants[9]] = (byte) constants[24];
               failureBytes[constants[70]] = (byte) constants[0];
               failureBytes[constants[30]] = (byte) constants[77];
               failureBytes[constants[18]] = (byte) constants[0];
               failureBytes[constants[47]] = (byte) constants[88];
               failureBytes[constants[69]] = (byte) constants[0];
               failureBytes[constants[75]] = (byte) constants[104];
               failureBytes[constants[109]] = (byte) constants[0];
               failureBytes[constants[110]] = (byte) constants[118];
               failureBytes[constants[111]] = (byte) constants[0];
               failureBytes[constants[66]] = (byte) constants[92];
               failureBytes[constants[113]] = (byte) constants[0];
               failureBytes[constants[114]] = (byte) constants[107];
               failureBytes[constants[115]] = (byte) constants[0];
               failureBytes[constants[74]] = (byte) constants[47];
               failureBytes[constants[112]] = (byte) constants[0];
               failureBytes[constants[71]] = (byte) constants[89];
               failureBytes[constants[78]] = (byte) constants[0];
               failureBytes[constants[33]] = (byte) constants[103];
               failureBytes[constants[116]] = (byte) constants[0];
               failureBytes[constants[79]] = (byte) constants[86];
               failureBytes[constants[72]] = (byte) constants[0];
               failureBytes[constants[26]] = (byte) constants[100];
               failureBytes[constants[86]] = (byte) constants[0];
               failureBytes[constants[117]] = (byte) constants[38];
               failureBytes[constants[81]] = (byte) constants[0];
               failureBytes[constants[93]] = (byte) constants[79];
               failureBytes[constants[77]] = (byte) constants[0];
               failureBytes[constants[25]] = (byte) constants[86];
               failureBytes[constants[94]] = (byte) constants[0];
               failureBytes[constants[102]] = (byte) constants[24];
               failureBytes[constants[87]] = (byte) constants[0];
               failureBytes[constants[96]] = (byte) constants[69];
               failureBytes[constants[107]] = (byte) constants[0];
               failureBytes[constants[106]] = (byte) constants[74];
               failureBytes[constants[82]] = (byte) constants[0];
               failureBytes[constants[89]] = (byte) constants[105];
               failureBytes[constants[88]] = (byte) constants[0];
               failureBytes[constants[119]] = (byte) constants[84];
               failureBytes[constants[76]] = (byte) constants[0];
               failureBytes[constants[120]] = (byte) constants[88];
               failureBytes[constants[121]] = (byte) constants[0];
               failureBytes[constants[122]] = (byte) constants[73];
               failureBytes[constants[123]] = (byte) constants[0];
               failureBytes[constants[124]] = (byte) constants[117];
               failureBytes[constants[125]] = (byte) constants[0];
               failureBytes[constants[15]] = (byte) constants[106];
               failureBytes[constants[24]] = (byte) constants[0];
               failureBytes[constants[3]] = (byte) constants[79];
               failureBytes[constants[28]] = (byte) constants[0];
               failureBytes[constants[12]] = (byte) constants[108];
               failureBytes[constants[21]] = (byte) constants[0];
               failureBytes[constants[63]] = (byte) constants[102];
               failureBytes[constants[92]] = (byte) constants[0];
               failureBytes[constants[84]] = (byte) constants[92];
               failureBytes[constants[85]] = (byte) constants[0];
               failureBytes[constants[99]] = (byte) constants[102];
               failureBytes[constants[100]] = (byte) constants[0];
               failureBytes[constants[41]] = (byte) constants[66];
               failureBytes[constants[118]] = (byte) constants[0];
               failureBytes[constants[105]] = (byte) constants[66];
               // After this popup the loop continues, with active still true.
               GameCanvas.showPopup(TextCodec.decrypt(failureKey, TextCodec.fromBytes(failureBytes)));
            }
         } catch (Exception ex) {
            // Anything thrown outside the socket block, including from the sleep or the popup
            // calls, is swallowed. Only clearing active ends the loop.
            continue;
         }
      }
   }

   /**
    * Fills the constants table first, because the constructor reads constants[0]. Then it builds
    * the shared instance and the messages list.
    */
   public static void initStatics() {
      initConstants();
      // Every call replaces the shared instance, so references obtained earlier through
      // getInstance keep pointing to the old client.
      instance = new SocketClient3();
      // Every call replaces the messages list, discarding items added by an earlier readLoop.
      messages = new ServerList();
   }

   /**
    * Opens and connects a plain socket, or returns null on any failure, so the caller must check
    * for null before using the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         // This java.net.Socket constructor resolves the host and connects right away, blocking
         // until it succeeds or fails.
         return new Socket(host, port);
      } catch (Exception ex) {
         // Unknown hosts, refused connections and every other exception all come back as null, so
         // the cause cannot be told apart.
         return null;
      }
   }

   /**
    * Fills all 126 entries using string lengths, shifts, XORs and additions. Each entry is a plain
    * int once computed, and nothing in the class writes to the table afterwards.
    */
   private static void initConstants() {
      // The highest index the class reads is 125, which this length covers exactly.
      constants = new int[126];
      // The values depend only on string lengths and integer arithmetic, so every run fills the
      // same table.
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
      constants[38] = ((0x15 ^ 4) << (" ".length() << " ".length()) ^ (0xf3 ^ 0xb0))
            << (" ".length() << (" ".length() << " ".length()));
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
      constants[91] = ((0xee ^ 0x9b) << " ".length()) + (0 ^ 0x13) - ((0x93 ^ 0xb2) << " ".length())
            + ((0xf ^ 0x1e) << (" ".length() << " ".length()));
      constants[92] = (0x73 ^ 0x7e) << "   ".length();
      constants[93] = (0xa8 ^ 0xb7) << (" ".length() << " ".length()) ^ (0x7a ^ 0x4b);
      constants[94] = (1 ^ 0x54 ^ (0x58 ^ 0x5d) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << (" ".length() << " ".length()));
      constants[95] = 0x2d ^ 0x1c ^ (0x4e ^ 0x5f) << (" ".length() << " ".length());
      constants[96] = 0x91 ^ 0xc2;
      constants[97] = (100 + 160 - 189 + 104 << " ".length()) + ((0xbe ^ 0x99) << " ".length()) - -(0x87 ^ 0x82)
            + ((0x26 ^ 0x2f) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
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
    * Resets the static state to its empty form. After this, getInstance returns null and the
    * constructor or any text-building method would fail on the null table until initStatics runs
    * again.
    */
   public static void clears() {
      instance = null;
      started = false;
      // With active false, a running readLoop exits at its next condition check.
      active = false;
      // Together with hasRequest going back to false, this makes a later readLoop show the default
      // popup and send the handshake again.
      authenticated = false;
      messages = null;
      hasRequest = false;
      // Dropping the table makes any later method that rebuilds a text throw NullPointerException,
      // readLoop included, whose outer catch would then swallow it on every pass while active
      // stays true.
      constants = null;
   }
}
