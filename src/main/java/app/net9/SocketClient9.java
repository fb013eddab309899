/*
 * Runs one framed client connection and a separate bootstrap exchange with a fixed host.
 * writeMessage frames each outgoing message as an opcode byte, a two-byte length and a payload.
 * Once encrypted is set, each of those bytes is XORed with the key at a rolling position. reset
 * clears that key state, closes the streams and interrupts the four worker threads. The static
 * receiveLoop retries every few seconds while shutdown stays true: it connects, sends a handshake
 * line, compares the reply with an expected string and, on a match, fills Results.entries, entries
 * and the MainApp server arrays from the lines that follow. Log text, separators, charsets and
 * notices are rebuilt from byte arrays and decrypted through StringCipher where they are used, and
 * most indices and small numbers come from the constants table, which the static initializer fills
 * before it creates the shared instance.
 */
package app.net9;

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
 * Keeps per-connection state in instance fields (streams, key positions, threads, counters) and
 * bootstrap state in static flags shared by every caller of receiveLoop. The package-private
 * static accessors further down are the only way for other code to set output and pending or to
 * reach the private writeMessage and reset.
 */
public final class SocketClient9 {
   /**
    * Single shared client, created in cinitclone and returned by getInstance. clears sets it back
    * to null, so getInstance returns null from then until cinitclone runs again.
    */
   protected static SocketClient9 instance;
   /**
    * Starts false, because constants[0] evaluates to zero and the test constants[0] != 0 therefore
    * fails.
    */
   public boolean enabled;
   /**
    * Stream that writeMessage writes frames to. It is private and is set only through
    * setOutputStream, so a message written before that call hits a null stream, and the
    * NullPointerException escapes writeMessage because only IOException is caught there.
    */
   private DataOutputStream output;
   /**
    * Input side of the connection. reset closes it and sets it to null, so code reading it after a
    * reset must expect null.
    */
   public DataInputStream input;
   public Blocklist listener;
   /**
    * Platform socket connection. connect clears this reference without closing anything, and reset
    * closes and nulls it.
    */
   public SocketConnection connection;
   /**
    * Together with ready, this decides whether connect starts a new attempt: the attempt is made
    * only when both flags are false, and reset clears both.
    */
   public boolean open;
   public boolean ready;
   /**
    * Worker built once in the constructor with a back reference to this client. queueMessage
    * reaches the pending list through it, and getSender hands it out to package code.
    */
   private final ConnectionWorker sender;
   /**
    * Each of the four thread fields is checked by reset, which interrupts the thread if it is
    * still alive and then drops the reference. connect assigns mainThread; the other three are set
    * by code outside this class.
    */
   public Thread mainThread;
   public Thread workerThread;
   public Thread receiveThread;
   public Thread sendThread;
   /**
    * Running total increased by writeMessage after each flush: 5 plus the payload length for a
    * message with a payload, or 5 for a message without one. For example, a 100-byte payload adds
    * 105.
    */
   public int bytesWritten;
   public int packetCount;
   /**
    * When true, writeMessage XORs the opcode, the length bytes (for most opcodes) and the payload
    * with the key. Both connect and reset set it back to false.
    */
   boolean encrypted;
   /**
    * XOR key. It must hold at least one byte whenever encrypted is true or encryptByteOf is
    * called, because both read key[position] before wrapping the position. A null key throws
    * NullPointerException and an empty key throws ArrayIndexOutOfBoundsException.
    */
   public byte[] key;
   /**
    * Key position read by encryptByteOf. It is separate from keyOffset, so the two byte streams
    * advance through the key on their own; reset sets both to zero.
    */
   private byte keyIndex;
   /**
    * Key position read by encryptByte, which writeMessage uses. It advances by one for each byte
    * XORed, so it also counts the bytes encrypted modulo the key length.
    */
   private byte keyOffset;
   long timestamp;
   public String lastMessage;
   public static boolean running;
   /**
    * Message list that reset empties and that queueMessage appends to through the sender's client
    * reference. It is set only by setPending, so reset throws NullPointerException if setPending
    * has never been called.
    */
   private ServerList pending;
   /**
    * Condition of the receiveLoop while loop: the loop runs only while this is true and stops
    * after one fully parsed reply sets it to false. clears also sets it to false.
    */
   public static boolean shutdown;
   /**
    * Set from the comparison of the reply. While it is true, receiveLoop skips sending the
    * handshake line. A failed comparison sets it to false again, so the next attempt sends the
    * handshake again.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed items split from the entry line of each successful reply. This class
    * only appends to it, so repeated successful parses add to the earlier items rather than
    * replacing them.
    */
   public static ServerList entries;
   /**
    * Set to true right after the handshake line is sent. From then on, receiveLoop stops calling
    * GameCanvas.showExit at the top of each pass.
    */
   public static boolean requested;
   /**
    * Table of 126 precomputed ints, filled by initConstants. The constructor and almost every
    * method index into it, so it must exist before any of them run. clears sets it to null.
    */
   private static int[] constants;

   static {
      // Registration runs before cinitclone, so it happens before the constants table and the
      // shared instance exist.
      Static.regClass(63);
      // Must run after the constants table is set up. cinitclone takes care of that by calling
      // initConstants before it constructs the instance, whose constructor reads constants[0].
      cinitclone();
   }

   /**
    * Returns whatever cinitclone last stored. This is null after clears and is never created
    * lazily here.
    */
   public static SocketClient9 getInstance() {
      return instance;
   }

   /**
    * Reads constants, so it works only after initConstants has run. Constructing a client after
    * clears throws NullPointerException.
    */
   public SocketClient9() {
      this.enabled = constants[0] != 0;
      this.key = null;
      // The worker gets this half-built client. That is fine because it only stores the reference,
      // and it is what lets queueMessage reach pending through sender.client.
      this.sender = new ConnectionWorker(this);
      // A non-null starting value, so readers of lastMessage do not need a null check before the
      // first message arrives.
      this.lastMessage = "";
   }

   /**
    * Reports the flag only; it does not probe the socket. The flag is raised by code outside this
    * class and lowered by reset.
    */
   public final boolean isOpen() {
      return this.open;
   }

   /**
    * Replaces any earlier listener. A null argument is stored as is, with no check.
    */
   public final void setListener(Blocklist listener) {
      this.listener = listener;
   }

   /**
    * Logs an attempt line, then starts a connection task for the address only if the client is
    * neither open nor ready. A call that arrives while a connection is open or being set up only
    * produces the log line.
    */
   public final void connect(String address) {
      PrintStream out = System.out;
      // Shared builder that gathers the log line: a decrypted prefix, the address, a decrypted
      // suffix and MainApp.info, in that order.
      StringBuilder builder = new StringBuilder();
      // Strings are kept as byte pairs and decoded through StringCipher.
      byte[] prefixKeyPairs = new byte[constants[1]];
      prefixKeyPairs[constants[0]] = (byte)constants[0];
      prefixKeyPairs[constants[2]] = (byte)constants[3];
      prefixKeyPairs[constants[4]] = (byte)constants[0];
      prefixKeyPairs[constants[5]] = (byte)constants[6];
      prefixKeyPairs[constants[7]] = (byte)constants[0];
      prefixKeyPairs[constants[8]] = (byte)constants[9];
      prefixKeyPairs[constants[10]] = (byte)constants[0];
      prefixKeyPairs[constants[11]] = (byte)constants[12];
      prefixKeyPairs[constants[13]] = (byte)constants[0];
      prefixKeyPairs[constants[14]] = (byte)constants[15];
      prefixKeyPairs[constants[16]] = (byte)constants[0];
      prefixKeyPairs[constants[17]] = (byte)constants[18];
      prefixKeyPairs[constants[19]] = (byte)constants[0];
      prefixKeyPairs[constants[20]] = (byte)constants[21];
      prefixKeyPairs[constants[22]] = (byte)constants[0];
      prefixKeyPairs[constants[23]] = (byte)constants[24];
      // The key string has to be built before the cipher-text string, because blowfishDecrypt
      // takes the key as its first argument.
      String prefixKey = StringCipher.pairsToString(prefixKeyPairs);
      // Cipher text for the log prefix, sized by constants[6], which evaluates to 48.
      byte[] prefixPairs = new byte[constants[6]];
      prefixPairs[constants[0]] = (byte)constants[0];
      prefixPairs[constants[2]] = (byte)constants[9];
      prefixPairs[constants[4]] = (byte)constants[0];
      prefixPairs[constants[5]] = (byte)constants[25];
      prefixPairs[constants[7]] = (byte)constants[0];
      prefixPairs[constants[8]] = (byte)constants[26];
      prefixPairs[constants[10]] = (byte)constants[0];
      prefixPairs[constants[11]] = (byte)constants[27];
      prefixPairs[constants[13]] = (byte)constants[0];
      prefixPairs[constants[14]] = (byte)constants[25];
      prefixPairs[constants[16]] = (byte)constants[0];
      prefixPairs[constants[17]] = (byte)constants[28];
      prefixPairs[constants[19]] = (byte)constants[0];
      prefixPairs[constants[20]] = (byte)constants[3];
      prefixPairs[constants[22]] = (byte)constants[0];
      prefixPairs[constants[23]] = (byte)constants[27];
      prefixPairs[constants[1]] = (byte)constants[0];
      prefixPairs[constants[29]] = (byte)constants[30];
      prefixPairs[constants[31]] = (byte)constants[0];
      prefixPairs[constants[32]] = (byte)constants[33];
      prefixPairs[constants[34]] = (byte)constants[0];
      prefixPairs[constants[35]] = (byte)constants[26];
      prefixPairs[constants[36]] = (byte)constants[0];
      prefixPairs[constants[37]] = (byte)constants[38];
      prefixPairs[constants[39]] = (byte)constants[0];
      prefixPairs[constants[40]] = (byte)constants[41];
      prefixPairs[constants[42]] = (byte)constants[0];
      prefixPairs[constants[43]] = (byte)constants[44];
      prefixPairs[constants[45]] = (byte)constants[0];
      prefixPairs[constants[46]] = (byte)constants[47];
      prefixPairs[constants[48]] = (byte)constants[0];
      prefixPairs[constants[49]] = (byte)constants[50];
      prefixPairs[constants[51]] = (byte)constants[0];
      prefixPairs[constants[52]] = (byte)constants[21];
      prefixPairs[constants[53]] = (byte)constants[0];
      prefixPairs[constants[54]] = (byte)constants[18];
      prefixPairs[constants[55]] = (byte)constants[0];
      prefixPairs[constants[56]] = (byte)constants[26];
      prefixPairs[constants[57]] = (byte)constants[0];
      prefixPairs[constants[58]] = (byte)constants[6];
      prefixPairs[constants[59]] = (byte)constants[0];
      prefixPairs[constants[60]] = (byte)constants[41];
      prefixPairs[constants[61]] = (byte)constants[0];
      prefixPairs[constants[62]] = (byte)constants[63];
      prefixPairs[constants[64]] = (byte)constants[0];
      prefixPairs[constants[65]] = (byte)constants[66];
      prefixPairs[constants[67]] = (byte)constants[0];
      prefixPairs[constants[68]] = (byte)constants[66];
      // The decrypted prefix goes into the builder first and the address is appended right after
      // it, so the address sits between the prefix and the suffix.
      StringBuilder message = builder.append(StringCipher.blowfishDecrypt(prefixKey, StringCipher.pairsToString(prefixPairs))).append(address);
      // Separate key and cipher text for the suffix, decoded the same way as the prefix.
      byte[] suffixKeyPairs = new byte[constants[1]];
      suffixKeyPairs[constants[0]] = (byte)constants[0];
      suffixKeyPairs[constants[2]] = (byte)constants[12];
      suffixKeyPairs[constants[4]] = (byte)constants[0];
      suffixKeyPairs[constants[5]] = (byte)constants[47];
      suffixKeyPairs[constants[7]] = (byte)constants[0];
      suffixKeyPairs[constants[8]] = (byte)constants[15];
      suffixKeyPairs[constants[10]] = (byte)constants[0];
      suffixKeyPairs[constants[11]] = (byte)constants[3];
      suffixKeyPairs[constants[13]] = (byte)constants[0];
      suffixKeyPairs[constants[14]] = (byte)constants[6];
      suffixKeyPairs[constants[16]] = (byte)constants[0];
      suffixKeyPairs[constants[17]] = (byte)constants[47];
      suffixKeyPairs[constants[19]] = (byte)constants[0];
      suffixKeyPairs[constants[20]] = (byte)constants[69];
      suffixKeyPairs[constants[22]] = (byte)constants[0];
      suffixKeyPairs[constants[23]] = (byte)constants[18];
      String suffixKey = StringCipher.pairsToString(suffixKeyPairs);
      byte[] suffixPairs = new byte[constants[39]];
      suffixPairs[constants[0]] = (byte)constants[0];
      suffixPairs[constants[2]] = (byte)constants[70];
      suffixPairs[constants[4]] = (byte)constants[0];
      suffixPairs[constants[5]] = (byte)constants[71];
      suffixPairs[constants[7]] = (byte)constants[0];
      suffixPairs[constants[8]] = (byte)constants[72];
      suffixPairs[constants[10]] = (byte)constants[0];
      suffixPairs[constants[11]] = (byte)constants[18];
      suffixPairs[constants[13]] = (byte)constants[0];
      suffixPairs[constants[14]] = (byte)constants[6];
      suffixPairs[constants[16]] = (byte)constants[0];
      suffixPairs[constants[17]] = (byte)constants[9];
      suffixPairs[constants[19]] = (byte)constants[0];
      suffixPairs[constants[20]] = (byte)constants[73];
      suffixPairs[constants[22]] = (byte)constants[0];
      suffixPairs[constants[23]] = (byte)constants[74];
      suffixPairs[constants[1]] = (byte)constants[0];
      suffixPairs[constants[29]] = (byte)constants[50];
      suffixPairs[constants[31]] = (byte)constants[0];
      suffixPairs[constants[32]] = (byte)constants[25];
      suffixPairs[constants[34]] = (byte)constants[0];
      suffixPairs[constants[35]] = (byte)constants[6];
      suffixPairs[constants[36]] = (byte)constants[0];
      suffixPairs[constants[37]] = (byte)constants[66];
      // String.valueOf turns the finished builder into the line that goes to standard output.
      // MainApp.info is read here, at call time, so it must already be set.
      out.println(String.valueOf(message.append(StringCipher.blowfishDecrypt(suffixKey, StringCipher.pairsToString(suffixPairs))).append(MainApp.info)));
      // The attempt proceeds only when neither open nor ready is set. This keeps a second call
      // from replacing mainThread while a connection is already set up.
      if (!this.open && !this.ready) {
         // Makes frames written on the new connection start unencrypted. encrypted stays false
         // until other code sets it and installs a key.
         this.encrypted = constants[0] != 0;
         // Drops any earlier connection reference without closing it. Only reset closes the
         // connection.
         this.connection = null;

         // The task receives this client and the target address. Keeping it in mainThread lets
         // reset find the thread later and interrupt it.
         this.mainThread = new Thread(new ConnectionTask(this, address));
         // Called after mainThread has been assigned, so anything it does can already see the new
         // thread field.
         SessionClient.start23();
      }
   }

   /**
    * Queues a message without writing it. It appends to the pending list reached through the
    * sender's client reference, and the bytes go out only when sendPacket runs writeMessage.
    */
   public final void queueMessage(Connection2 message) {
      sender.client.pending.addElement(message);
   }

   /**
    * Writes one framed message and flushes it. Because the method is synchronized, two threads
    * cannot interleave their header and payload bytes, and keyOffset advances in the same order
    * the bytes are written.
    */
   private synchronized void writeMessage(Connection2 message) {
      // The payload array is fetched once. In encrypted mode the XOR is applied to this same array
      // in place rather than to a new one.
      byte[] payload = message.getOutputBytes();
      try {
         // Key bytes are used in a fixed order: the opcode first, then the two length bytes, then
         // each payload byte, with each byte taking the next key position. The reader must undo
         // them in the same order, or every byte after the first mismatch decodes wrong.
         if (this.encrypted) {
            byte opcode = this.encryptByte(message.opcode);
            this.output.writeByte(opcode);
         } else {
            // Unencrypted mode writes the opcode unchanged and leaves keyOffset alone.
            this.output.writeByte(message.opcode);
         }

         // Builds a diagnostic line from a decrypted prefix followed by the opcode. The key and
         // cipher-text arrays are decoded the same way as those in connect.
         byte[] logKeyPairs = new byte[constants[1]];
         logKeyPairs[constants[0]] = (byte)constants[0];
         logKeyPairs[constants[2]] = (byte)constants[69];
         logKeyPairs[constants[4]] = (byte)constants[0];
         logKeyPairs[constants[5]] = (byte)constants[21];
         logKeyPairs[constants[7]] = (byte)constants[0];
         logKeyPairs[constants[8]] = (byte)constants[12];
         logKeyPairs[constants[10]] = (byte)constants[0];
         logKeyPairs[constants[11]] = (byte)constants[75];
         logKeyPairs[constants[13]] = (byte)constants[0];
         logKeyPairs[constants[14]] = (byte)constants[24];
         logKeyPairs[constants[16]] = (byte)constants[0];
         logKeyPairs[constants[17]] = (byte)constants[18];
         logKeyPairs[constants[19]] = (byte)constants[0];
         logKeyPairs[constants[20]] = (byte)constants[18];
         logKeyPairs[constants[22]] = (byte)constants[0];
         logKeyPairs[constants[23]] = (byte)constants[75];
         String logKey = StringCipher.pairsToString(logKeyPairs);
         byte[] logPairs = new byte[constants[6]];
         logPairs[constants[0]] = (byte)constants[0];
         logPairs[constants[2]] = (byte)constants[76];
         logPairs[constants[4]] = (byte)constants[0];
         logPairs[constants[5]] = (byte)constants[6];
         logPairs[constants[7]] = (byte)constants[0];
         logPairs[constants[8]] = (byte)constants[77];
         logPairs[constants[10]] = (byte)constants[0];
         logPairs[constants[11]] = (byte)constants[78];
         logPairs[constants[13]] = (byte)constants[0];
         logPairs[constants[14]] = (byte)constants[63];
         logPairs[constants[16]] = (byte)constants[0];
         logPairs[constants[17]] = (byte)constants[79];
         logPairs[constants[19]] = (byte)constants[0];
         logPairs[constants[20]] = (byte)constants[80];
         logPairs[constants[22]] = (byte)constants[0];
         logPairs[constants[23]] = (byte)constants[81];
         logPairs[constants[1]] = (byte)constants[0];
         logPairs[constants[29]] = (byte)constants[82];
         logPairs[constants[31]] = (byte)constants[0];
         logPairs[constants[32]] = (byte)constants[15];
         logPairs[constants[34]] = (byte)constants[0];
         logPairs[constants[35]] = (byte)constants[83];
         logPairs[constants[36]] = (byte)constants[0];
         logPairs[constants[37]] = (byte)constants[81];
         logPairs[constants[39]] = (byte)constants[0];
         logPairs[constants[40]] = (byte)constants[63];
         logPairs[constants[42]] = (byte)constants[0];
         logPairs[constants[43]] = (byte)constants[84];
         logPairs[constants[45]] = (byte)constants[0];
         logPairs[constants[46]] = (byte)constants[78];
         logPairs[constants[48]] = (byte)constants[0];
         logPairs[constants[49]] = (byte)constants[85];
         logPairs[constants[51]] = (byte)constants[0];
         logPairs[constants[52]] = (byte)constants[86];
         logPairs[constants[53]] = (byte)constants[0];
         logPairs[constants[54]] = (byte)constants[87];
         logPairs[constants[55]] = (byte)constants[0];
         logPairs[constants[56]] = (byte)constants[88];
         logPairs[constants[57]] = (byte)constants[0];
         logPairs[constants[58]] = (byte)constants[89];
         logPairs[constants[59]] = (byte)constants[0];
         logPairs[constants[60]] = (byte)constants[71];
         logPairs[constants[61]] = (byte)constants[0];
         logPairs[constants[62]] = (byte)constants[63];
         logPairs[constants[64]] = (byte)constants[0];
         logPairs[constants[65]] = (byte)constants[66];
         logPairs[constants[67]] = (byte)constants[0];
         logPairs[constants[68]] = (byte)constants[66];
         StringBuffer logLine = new StringBuffer(StringCipher.blowfishDecrypt(logKey, StringCipher.pairsToString(logPairs)));
         logLine.append(message.opcode);
         logLine.toString();
         // A null payload skips the length and XOR steps and takes the else branch, which writes a
         // zero length.
         if (payload != null) {
            int length = payload.length;
            // The opcode held in constants[90] always gets a plain big-endian length, even when
            // encrypted is true. So for that opcode the length takes no key positions, while its
            // opcode byte and payload bytes still do.
            if (message.opcode != constants[90] && this.encrypted) {
               // High byte first: constants[13] is 8, so length >> 8 gives the upper byte and the
               // cast to byte keeps the low eight bits. For a length of 300, the bytes are 1 and
               // then 44, each XORed with the next key byte.
               byte lengthByte = this.encryptByte((byte)(length >> constants[13]));
               this.output.writeByte(lengthByte);
               lengthByte = this.encryptByte((byte)length);
               this.output.writeByte(lengthByte);
            } else {
               // writeShort also writes the high byte first, so both branches use the same byte
               // order and differ only in the XOR. In both, only the low 16 bits of the length
               // survive; a 70000-byte payload announces 4464.
               this.output.writeShort(length);
            }

            // The payload is encrypted after the length bytes, so its first byte uses the key
            // position that follows the length.
            if (this.encrypted) {
               for(int index = constants[0]; index < payload.length; ++index) {
                  payload[index] = this.encryptByte(payload[index]);
               }
            }

            // The whole payload goes out in one write call, after any in-place XOR.
            this.output.write(payload);
            // constants[8] evaluates to 5 ((5 << 4) ^ 85 = 80 ^ 85). The counter grows by 5 plus
            // the payload length.
            this.bytesWritten += constants[8] + payload.length;
         } else {
            // With no payload, a zero length is written with writeShort even in encrypted mode, so
            // no key position is used for it.
            this.output.writeShort(constants[0]);
            this.bytesWritten += constants[8];
         }

         // Flushing each message pushes it onto the wire at once instead of leaving it in a
         // buffered stream.
         this.output.flush();
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   /**
    * XORs one byte with the key byte at keyOffset, then moves keyOffset forward by one and wraps
    * it to the key length. The same call decodes as well as encodes, because XOR with the same key
    * byte undoes itself.
    */
   private byte encryptByte(byte value) {
      // constants[91] evaluates to 255, so both operands are reduced to their unsigned low eight
      // bits before the XOR.
      byte keyByte = (byte)(this.key[this.keyOffset] & constants[91]);
      this.keyOffset = (byte)(this.keyOffset + constants[2]);
      // Example: a value of 0x41 with a key byte of 0x0F gives 0x4E, and running 0x4E through the
      // same key position gives 0x41 again.
      byte result = (byte)((value & constants[91]) ^ keyByte);
      // The wrap happens after the increment. With a 4-byte key and keyOffset 3, byte 3 is used,
      // keyOffset becomes 4, and 4 % 4 sets it back to 0 for the next call.
      if (this.keyOffset >= this.key.length) {
         this.keyOffset = (byte)(this.keyOffset % this.key.length);
      }

      return result;
   }

   /**
    * Stops the shared command handler first, then clears this client's state, so the handler is
    * told to stop before the streams it might use are closed.
    */
   public final void shutdown() {
      CommandHandler.instance.stop();
      this.reset();
   }

   /**
    * Returns the client to its starting state: it clears the key and both key positions, lowers
    * the encrypted, open and ready flags, empties pending, closes the connection and streams, and
    * interrupts the threads.
    */
   private void reset() {
      // With the key and both positions cleared, a later session starts at key position 0 with
      // whatever new key it installs.
      this.key = null;
      this.keyIndex = (byte)constants[0];
      this.keyOffset = (byte)constants[0];
      this.encrypted = constants[0] != 0;
      this.open = constants[0] != 0;
      this.ready = constants[0] != 0;
      // Runs before the try block, so a null pending list throws before any resource is closed.
      this.pending.removeAllElements();

      try {
         // Resources are released in order: the connection first, then output, then input, then
         // the receive, send, main and worker threads. Each field is set to null only after its
         // own close succeeds.
         if (this.connection != null) {
            this.connection.close();
            this.connection = null;
         }

         if (this.output != null) {
            this.output.close();
            this.output = null;
         }

         if (this.input != null) {
            this.input.close();
            this.input = null;
         }

         // Only a thread that is still alive is interrupted, but the field is cleared either way,
         // so a finished thread's object is dropped too.
         if (this.receiveThread != null) {
            if (this.receiveThread.isAlive()) {
               this.receiveThread.interrupt();
            }

            this.receiveThread = null;
         }

         if (this.sendThread != null) {
            if (this.sendThread.isAlive()) {
               this.sendThread.interrupt();
            }

            this.sendThread = null;
         }

         if (this.mainThread != null) {
            if (this.mainThread.isAlive()) {
               this.mainThread.interrupt();
            }

            this.mainThread = null;
         }

         if (this.workerThread != null) {
            if (this.workerThread.isAlive()) {
               this.workerThread.interrupt();
            }

            this.workerThread = null;
         }

         // Asks the runtime to collect the objects just released. It is only a request and does
         // not guarantee a collection.
         System.gc();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * Lets package code install the output stream that writeMessage writes to, since the field is
    * private. This must happen before any message is sent.
    */
   static void setOutputStream(SocketClient9 client, DataOutputStream output) {
      client.output = output;
   }

   /**
    * Gives package code the worker created in the constructor. The worker is final, so every call
    * returns the same object.
    */
   static ConnectionWorker getSender(SocketClient9 client) {
      return client.sender;
   }

   /**
    * Package entry point into the synchronized writeMessage. The message is framed and flushed on
    * the calling thread.
    */
   static void sendPacket(SocketClient9 client, Connection2 message) {
      client.writeMessage(message);
   }

   /**
    * Installs the list that reset empties and queueMessage appends to. It should be called before
    * either of them runs.
    */
   static void setPending(SocketClient9 client, ServerList pending) {
      client.pending = pending;
   }

   /**
    * Returns the current pending list, which is null until setPending has been called.
    */
   static ServerList getPending(SocketClient9 client) {
      return client.pending;
   }

   /**
    * Lets package code run the private reset without going through shutdown, so the command
    * handler is not stopped by this path.
    */
   static void resetState(SocketClient9 client) {
      client.reset();
   }

   /**
    * Works like encryptByte but uses keyIndex instead of keyOffset, so bytes handled here never
    * shift the positions writeMessage uses. It has the same 255 mask, the same step of one and the
    * same wrap-around.
    */
   static byte encryptByteOf(SocketClient9 client, byte value) {
      byte keyByte = (byte)(client.key[client.keyIndex] & constants[91]);
      client.keyIndex = (byte)(client.keyIndex + constants[2]);
      byte result = (byte)((value & constants[91]) ^ keyByte);
      // Example: with a 3-byte key and keyIndex 2, byte 2 is used, keyIndex becomes 3 and wraps to
      // 0.
      if (client.keyIndex >= client.key.length) {
         client.keyIndex = (byte)(client.keyIndex % client.key.length);
      }

      return result;
   }

   /**
    * Runs the bootstrap exchange until one reply has been authenticated and parsed. Each pass
    * sleeps, decrypts the host name, connects, sends the handshake if needed and reads the reply.
    * A connection, protocol or read failure shows a notice and sets up another pass.
    */
   public static void receiveLoop() {
      // Runs only while shutdown is true. If the flag is false on entry, the method returns
      // without doing anything.
      while(shutdown) {
         try {
            // Shows the exit screen on each pass until the handshake line has been sent, after
            // which requested stays true.
            if (!requested) {
               GameCanvas.showExit();
            }

            // The wait comes before every attempt, including the first. An interrupt here throws
            // InterruptedException, which the outer empty catch swallows, so the loop goes on
            // while shutdown is still true.
            Thread.sleep(3120L);
            // Key and cipher text for the host name, decoded the same way as the other strings in
            // this class.
            byte[] hostKeyPairs = new byte[constants[1]];
            hostKeyPairs[constants[0]] = (byte)constants[0];
            hostKeyPairs[constants[2]] = (byte)constants[70];
            hostKeyPairs[constants[4]] = (byte)constants[0];
            hostKeyPairs[constants[5]] = (byte)constants[44];
            hostKeyPairs[constants[7]] = (byte)constants[0];
            hostKeyPairs[constants[8]] = (byte)constants[24];
            hostKeyPairs[constants[10]] = (byte)constants[0];
            hostKeyPairs[constants[11]] = (byte)constants[6];
            hostKeyPairs[constants[13]] = (byte)constants[0];
            hostKeyPairs[constants[14]] = (byte)constants[69];
            hostKeyPairs[constants[16]] = (byte)constants[0];
            hostKeyPairs[constants[17]] = (byte)constants[9];
            hostKeyPairs[constants[19]] = (byte)constants[0];
            hostKeyPairs[constants[20]] = (byte)constants[9];
            hostKeyPairs[constants[22]] = (byte)constants[0];
            hostKeyPairs[constants[23]] = (byte)constants[18];
            String hostKey = StringCipher.pairsToString(hostKeyPairs);
            byte[] hostPairs = new byte[constants[6]];
            hostPairs[constants[0]] = (byte)constants[0];
            hostPairs[constants[2]] = (byte)constants[33];
            hostPairs[constants[4]] = (byte)constants[0];
            hostPairs[constants[5]] = (byte)constants[92];
            hostPairs[constants[7]] = (byte)constants[0];
            hostPairs[constants[8]] = (byte)constants[93];
            hostPairs[constants[10]] = (byte)constants[0];
            hostPairs[constants[11]] = (byte)constants[63];
            hostPairs[constants[13]] = (byte)constants[0];
            hostPairs[constants[14]] = (byte)constants[94];
            hostPairs[constants[16]] = (byte)constants[0];
            hostPairs[constants[17]] = (byte)constants[95];
            hostPairs[constants[19]] = (byte)constants[0];
            hostPairs[constants[20]] = (byte)constants[96];
            hostPairs[constants[22]] = (byte)constants[0];
            hostPairs[constants[23]] = (byte)constants[18];
            hostPairs[constants[1]] = (byte)constants[0];
            hostPairs[constants[29]] = (byte)constants[69];
            hostPairs[constants[31]] = (byte)constants[0];
            hostPairs[constants[32]] = (byte)constants[70];
            hostPairs[constants[34]] = (byte)constants[0];
            hostPairs[constants[35]] = (byte)constants[83];
            hostPairs[constants[36]] = (byte)constants[0];
            hostPairs[constants[37]] = (byte)constants[87];
            hostPairs[constants[39]] = (byte)constants[0];
            hostPairs[constants[40]] = (byte)constants[72];
            hostPairs[constants[42]] = (byte)constants[0];
            hostPairs[constants[43]] = (byte)constants[83];
            hostPairs[constants[45]] = (byte)constants[0];
            hostPairs[constants[46]] = (byte)constants[27];
            hostPairs[constants[48]] = (byte)constants[0];
            hostPairs[constants[49]] = (byte)constants[62];
            hostPairs[constants[51]] = (byte)constants[0];
            hostPairs[constants[52]] = (byte)constants[30];
            hostPairs[constants[53]] = (byte)constants[0];
            hostPairs[constants[54]] = (byte)constants[94];
            hostPairs[constants[55]] = (byte)constants[0];
            hostPairs[constants[56]] = (byte)constants[72];
            hostPairs[constants[57]] = (byte)constants[0];
            hostPairs[constants[58]] = (byte)constants[44];
            hostPairs[constants[59]] = (byte)constants[0];
            hostPairs[constants[60]] = (byte)constants[83];
            hostPairs[constants[61]] = (byte)constants[0];
            hostPairs[constants[62]] = (byte)constants[63];
            hostPairs[constants[64]] = (byte)constants[0];
            hostPairs[constants[65]] = (byte)constants[66];
            hostPairs[constants[67]] = (byte)constants[0];
            hostPairs[constants[68]] = (byte)constants[66];
            String host = StringCipher.blowfishDecrypt(hostKey, StringCipher.pairsToString(hostPairs));
            // The port is taken from the constants table rather than a literal.
            int port = constants[97];

            try {
               // SocketUtil.openSocket is used here, not this class's own openSocket. If it
               // returns null, the getOutputStream call below throws NullPointerException, which
               // ends in the connect-error notice.
               Socket socket = SocketUtil.openSocket(host, port);
               // Records the first failure from the body, so that the finally block can attach a
               // close failure to it instead of replacing it.
               Throwable primary = null;

               try {
                  OutputStream outputStream = socket.getOutputStream();
                  // Key and cipher text for the charset name passed to the writer.
                  byte[] writerCharsetKeyPairs = new byte[constants[1]];
                  writerCharsetKeyPairs[constants[0]] = (byte)constants[0];
                  writerCharsetKeyPairs[constants[2]] = (byte)constants[9];
                  writerCharsetKeyPairs[constants[4]] = (byte)constants[0];
                  writerCharsetKeyPairs[constants[5]] = (byte)constants[15];
                  writerCharsetKeyPairs[constants[7]] = (byte)constants[0];
                  writerCharsetKeyPairs[constants[8]] = (byte)constants[28];
                  writerCharsetKeyPairs[constants[10]] = (byte)constants[0];
                  writerCharsetKeyPairs[constants[11]] = (byte)constants[9];
                  writerCharsetKeyPairs[constants[13]] = (byte)constants[0];
                  writerCharsetKeyPairs[constants[14]] = (byte)constants[6];
                  writerCharsetKeyPairs[constants[16]] = (byte)constants[0];
                  writerCharsetKeyPairs[constants[17]] = (byte)constants[9];
                  writerCharsetKeyPairs[constants[19]] = (byte)constants[0];
                  writerCharsetKeyPairs[constants[20]] = (byte)constants[44];
                  writerCharsetKeyPairs[constants[22]] = (byte)constants[0];
                  writerCharsetKeyPairs[constants[23]] = (byte)constants[21];
                  String writerCharsetKey = StringCipher.pairsToString(writerCharsetKeyPairs);
                  byte[] writerCharsetPairs = new byte[constants[39]];
                  writerCharsetPairs[constants[0]] = (byte)constants[0];
                  writerCharsetPairs[constants[2]] = (byte)constants[62];
                  writerCharsetPairs[constants[4]] = (byte)constants[0];
                  writerCharsetPairs[constants[5]] = (byte)constants[76];
                  writerCharsetPairs[constants[7]] = (byte)constants[0];
                  writerCharsetPairs[constants[8]] = (byte)constants[26];
                  writerCharsetPairs[constants[10]] = (byte)constants[0];
                  writerCharsetPairs[constants[11]] = (byte)constants[28];
                  writerCharsetPairs[constants[13]] = (byte)constants[0];
                  writerCharsetPairs[constants[14]] = (byte)constants[77];
                  writerCharsetPairs[constants[16]] = (byte)constants[0];
                  writerCharsetPairs[constants[17]] = (byte)constants[98];
                  writerCharsetPairs[constants[19]] = (byte)constants[0];
                  writerCharsetPairs[constants[20]] = (byte)constants[69];
                  writerCharsetPairs[constants[22]] = (byte)constants[0];
                  writerCharsetPairs[constants[23]] = (byte)constants[41];
                  writerCharsetPairs[constants[1]] = (byte)constants[0];
                  writerCharsetPairs[constants[29]] = (byte)constants[25];
                  writerCharsetPairs[constants[31]] = (byte)constants[0];
                  writerCharsetPairs[constants[32]] = (byte)constants[30];
                  writerCharsetPairs[constants[34]] = (byte)constants[0];
                  writerCharsetPairs[constants[35]] = (byte)constants[99];
                  writerCharsetPairs[constants[36]] = (byte)constants[0];
                  writerCharsetPairs[constants[37]] = (byte)constants[66];
                  // The second PrintWriter argument is constants[2] != 0, which is true, so each
                  // println flushes and the handshake line is sent at once.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringCipher.blowfishDecrypt(writerCharsetKey, StringCipher.pairsToString(writerCharsetPairs))), constants[2] != 0);
                  InputStream inputStream = socket.getInputStream();
                  // The reader's charset is decoded from the same byte values as the writer's, so
                  // both directions use the same encoding.
                  byte[] readerCharsetKeyPairs = new byte[constants[1]];
                  readerCharsetKeyPairs[constants[0]] = (byte)constants[0];
                  readerCharsetKeyPairs[constants[2]] = (byte)constants[9];
                  readerCharsetKeyPairs[constants[4]] = (byte)constants[0];
                  readerCharsetKeyPairs[constants[5]] = (byte)constants[15];
                  readerCharsetKeyPairs[constants[7]] = (byte)constants[0];
                  readerCharsetKeyPairs[constants[8]] = (byte)constants[28];
                  readerCharsetKeyPairs[constants[10]] = (byte)constants[0];
                  readerCharsetKeyPairs[constants[11]] = (byte)constants[9];
                  readerCharsetKeyPairs[constants[13]] = (byte)constants[0];
                  readerCharsetKeyPairs[constants[14]] = (byte)constants[6];
                  readerCharsetKeyPairs[constants[16]] = (byte)constants[0];
                  readerCharsetKeyPairs[constants[17]] = (byte)constants[9];
                  readerCharsetKeyPairs[constants[19]] = (byte)constants[0];
                  readerCharsetKeyPairs[constants[20]] = (byte)constants[44];
                  readerCharsetKeyPairs[constants[22]] = (byte)constants[0];
                  readerCharsetKeyPairs[constants[23]] = (byte)constants[21];
                  String readerCharsetKey = StringCipher.pairsToString(readerCharsetKeyPairs);
                  byte[] readerCharsetPairs = new byte[constants[39]];
                  readerCharsetPairs[constants[0]] = (byte)constants[0];
                  readerCharsetPairs[constants[2]] = (byte)constants[62];
                  readerCharsetPairs[constants[4]] = (byte)constants[0];
                  readerCharsetPairs[constants[5]] = (byte)constants[76];
                  readerCharsetPairs[constants[7]] = (byte)constants[0];
                  readerCharsetPairs[constants[8]] = (byte)constants[26];
                  readerCharsetPairs[constants[10]] = (byte)constants[0];
                  readerCharsetPairs[constants[11]] = (byte)constants[28];
                  readerCharsetPairs[constants[13]] = (byte)constants[0];
                  readerCharsetPairs[constants[14]] = (byte)constants[77];
                  readerCharsetPairs[constants[16]] = (byte)constants[0];
                  readerCharsetPairs[constants[17]] = (byte)constants[98];
                  readerCharsetPairs[constants[19]] = (byte)constants[0];
                  readerCharsetPairs[constants[20]] = (byte)constants[69];
                  readerCharsetPairs[constants[22]] = (byte)constants[0];
                  readerCharsetPairs[constants[23]] = (byte)constants[41];
                  readerCharsetPairs[constants[1]] = (byte)constants[0];
                  readerCharsetPairs[constants[29]] = (byte)constants[25];
                  readerCharsetPairs[constants[31]] = (byte)constants[0];
                  readerCharsetPairs[constants[32]] = (byte)constants[30];
                  readerCharsetPairs[constants[34]] = (byte)constants[0];
                  readerCharsetPairs[constants[35]] = (byte)constants[99];
                  readerCharsetPairs[constants[36]] = (byte)constants[0];
                  readerCharsetPairs[constants[37]] = (byte)constants[66];
                  // Reads the reply line by line. All parsing below depends on a fixed line order:
                  // reply, first line, count, that many body lines, last line, server line, entry
                  // line.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringCipher.blowfishDecrypt(readerCharsetKey, StringCipher.pairsToString(readerCharsetPairs))));
                  // The handshake is sent only while not authenticated. After a success followed
                  // by a parse failure, the next pass reads the reply without sending the
                  // handshake again.
                  if (!authenticated) {
                     writer.println(GameScreen2.handshake);
                     // Set right after the line is written. This stops the showExit call at the
                     // top of later passes.
                     requested = constants[2] != 0;
                  }

                  // If the server closes before sending a line, readLine returns null and trim
                  // throws NullPointerException. That failure leads to the connect-error notice.
                  String reply = reader.readLine().trim();
                  // Key and cipher text for the reply that counts as a successful handshake.
                  byte[] expectedKeyPairs = new byte[constants[1]];
                  expectedKeyPairs[constants[0]] = (byte)constants[0];
                  expectedKeyPairs[constants[2]] = (byte)constants[18];
                  expectedKeyPairs[constants[4]] = (byte)constants[0];
                  expectedKeyPairs[constants[5]] = (byte)constants[24];
                  expectedKeyPairs[constants[7]] = (byte)constants[0];
                  expectedKeyPairs[constants[8]] = (byte)constants[69];
                  expectedKeyPairs[constants[10]] = (byte)constants[0];
                  expectedKeyPairs[constants[11]] = (byte)constants[18];
                  expectedKeyPairs[constants[13]] = (byte)constants[0];
                  expectedKeyPairs[constants[14]] = (byte)constants[24];
                  expectedKeyPairs[constants[16]] = (byte)constants[0];
                  expectedKeyPairs[constants[17]] = (byte)constants[27];
                  expectedKeyPairs[constants[19]] = (byte)constants[0];
                  expectedKeyPairs[constants[20]] = (byte)constants[47];
                  expectedKeyPairs[constants[22]] = (byte)constants[0];
                  expectedKeyPairs[constants[23]] = (byte)constants[9];
                  String expectedKey = StringCipher.pairsToString(expectedKeyPairs);
                  byte[] expectedPairs = new byte[constants[39]];
                  expectedPairs[constants[0]] = (byte)constants[0];
                  expectedPairs[constants[2]] = (byte)constants[100];
                  expectedPairs[constants[4]] = (byte)constants[0];
                  expectedPairs[constants[5]] = (byte)constants[72];
                  expectedPairs[constants[7]] = (byte)constants[0];
                  expectedPairs[constants[8]] = (byte)constants[101];
                  expectedPairs[constants[10]] = (byte)constants[0];
                  expectedPairs[constants[11]] = (byte)constants[93];
                  expectedPairs[constants[13]] = (byte)constants[0];
                  expectedPairs[constants[14]] = (byte)constants[101];
                  expectedPairs[constants[16]] = (byte)constants[0];
                  expectedPairs[constants[17]] = (byte)constants[95];
                  expectedPairs[constants[19]] = (byte)constants[0];
                  expectedPairs[constants[20]] = (byte)constants[76];
                  expectedPairs[constants[22]] = (byte)constants[0];
                  expectedPairs[constants[23]] = (byte)constants[102];
                  expectedPairs[constants[1]] = (byte)constants[0];
                  expectedPairs[constants[29]] = (byte)constants[25];
                  expectedPairs[constants[31]] = (byte)constants[0];
                  expectedPairs[constants[32]] = (byte)constants[103];
                  expectedPairs[constants[34]] = (byte)constants[0];
                  expectedPairs[constants[35]] = (byte)constants[63];
                  expectedPairs[constants[36]] = (byte)constants[0];
                  expectedPairs[constants[37]] = (byte)constants[66];
                  // An exact string comparison after trimming the reply. A mismatch sets
                  // authenticated to false, so the next pass sends the handshake again.
                  authenticated = reply.equals(StringCipher.blowfishDecrypt(expectedKey, StringCipher.pairsToString(expectedPairs)));
                  if (authenticated) {
                     // The first line is kept unchanged and stored later as the first of three
                     // Results.entries items.
                     String firstLine = reader.readLine();
                     // A count line that is not a number throws NumberFormatException outside the
                     // inner parse block. It ends in the connect-error notice, and nothing has
                     // been added to Results.entries at that point.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Each body line is followed by the decrypted joining string, including the
                     // last one. With a count of 2 the body is line1, joiner, line2, joiner; with
                     // a count of 0 or less it stays empty.
                     for(int line = constants[0]; line < lineCount; ++line) {
                        StringBuffer appended = body.append(reader.readLine());
                        byte[] joinKeyPairs = new byte[constants[1]];
                        joinKeyPairs[constants[0]] = (byte)constants[0];
                        joinKeyPairs[constants[2]] = (byte)constants[6];
                        joinKeyPairs[constants[4]] = (byte)constants[0];
                        joinKeyPairs[constants[5]] = (byte)constants[44];
                        joinKeyPairs[constants[7]] = (byte)constants[0];
                        joinKeyPairs[constants[8]] = (byte)constants[24];
                        joinKeyPairs[constants[10]] = (byte)constants[0];
                        joinKeyPairs[constants[11]] = (byte)constants[15];
                        joinKeyPairs[constants[13]] = (byte)constants[0];
                        joinKeyPairs[constants[14]] = (byte)constants[70];
                        joinKeyPairs[constants[16]] = (byte)constants[0];
                        joinKeyPairs[constants[17]] = (byte)constants[47];
                        joinKeyPairs[constants[19]] = (byte)constants[0];
                        joinKeyPairs[constants[20]] = (byte)constants[44];
                        joinKeyPairs[constants[22]] = (byte)constants[0];
                        joinKeyPairs[constants[23]] = (byte)constants[75];
                        String joinKey = StringCipher.pairsToString(joinKeyPairs);
                        byte[] joinPairs = new byte[constants[39]];
                        joinPairs[constants[0]] = (byte)constants[0];
                        joinPairs[constants[2]] = (byte)constants[92];
                        joinPairs[constants[4]] = (byte)constants[0];
                        joinPairs[constants[5]] = (byte)constants[82];
                        joinPairs[constants[7]] = (byte)constants[0];
                        joinPairs[constants[8]] = (byte)constants[28];
                        joinPairs[constants[10]] = (byte)constants[0];
                        joinPairs[constants[11]] = (byte)constants[104];
                        joinPairs[constants[13]] = (byte)constants[0];
                        joinPairs[constants[14]] = (byte)constants[47];
                        joinPairs[constants[16]] = (byte)constants[0];
                        joinPairs[constants[17]] = (byte)constants[105];
                        joinPairs[constants[19]] = (byte)constants[0];
                        joinPairs[constants[20]] = (byte)constants[41];
                        joinPairs[constants[22]] = (byte)constants[0];
                        joinPairs[constants[23]] = (byte)constants[94];
                        joinPairs[constants[1]] = (byte)constants[0];
                        joinPairs[constants[29]] = (byte)constants[77];
                        joinPairs[constants[31]] = (byte)constants[0];
                        joinPairs[constants[32]] = (byte)constants[27];
                        joinPairs[constants[34]] = (byte)constants[0];
                        joinPairs[constants[35]] = (byte)constants[106];
                        joinPairs[constants[36]] = (byte)constants[0];
                        joinPairs[constants[37]] = (byte)constants[66];
                        appended.append(StringCipher.blowfishDecrypt(joinKey, StringCipher.pairsToString(joinPairs)));
                     }

                     // The line after the body lines is the third item. All three are added to
                     // Results.entries in the fixed order first, body, last.
                     String lastLine = reader.readLine();
                     Results.entries.addElement(firstLine);
                     Results.entries.addElement(body.toString());
                     Results.entries.addElement(lastLine);
                     // The server line is read before the entry line, but the entry line is split
                     // and stored first.
                     String serverData = reader.readLine();
                     String entryData = reader.readLine();
                     // Key and cipher text for the separator that splits the entry line.
                     byte[] entrySeparatorKeyPairs = new byte[constants[1]];
                     entrySeparatorKeyPairs[constants[0]] = (byte)constants[0];
                     entrySeparatorKeyPairs[constants[2]] = (byte)constants[28];
                     entrySeparatorKeyPairs[constants[4]] = (byte)constants[0];
                     entrySeparatorKeyPairs[constants[5]] = (byte)constants[6];
                     entrySeparatorKeyPairs[constants[7]] = (byte)constants[0];
                     entrySeparatorKeyPairs[constants[8]] = (byte)constants[9];
                     entrySeparatorKeyPairs[constants[10]] = (byte)constants[0];
                     entrySeparatorKeyPairs[constants[11]] = (byte)constants[30];
                     entrySeparatorKeyPairs[constants[13]] = (byte)constants[0];
                     entrySeparatorKeyPairs[constants[14]] = (byte)constants[6];
                     entrySeparatorKeyPairs[constants[16]] = (byte)constants[0];
                     entrySeparatorKeyPairs[constants[17]] = (byte)constants[27];
                     entrySeparatorKeyPairs[constants[19]] = (byte)constants[0];
                     entrySeparatorKeyPairs[constants[20]] = (byte)constants[3];
                     entrySeparatorKeyPairs[constants[22]] = (byte)constants[0];
                     entrySeparatorKeyPairs[constants[23]] = (byte)constants[70];
                     String entrySeparatorKey = StringCipher.pairsToString(entrySeparatorKeyPairs);
                     byte[] entrySeparatorPairs = new byte[constants[39]];
                     entrySeparatorPairs[constants[0]] = (byte)constants[0];
                     entrySeparatorPairs[constants[2]] = (byte)constants[9];
                     entrySeparatorPairs[constants[4]] = (byte)constants[0];
                     entrySeparatorPairs[constants[5]] = (byte)constants[100];
                     entrySeparatorPairs[constants[7]] = (byte)constants[0];
                     entrySeparatorPairs[constants[8]] = (byte)constants[98];
                     entrySeparatorPairs[constants[10]] = (byte)constants[0];
                     entrySeparatorPairs[constants[11]] = (byte)constants[94];
                     entrySeparatorPairs[constants[13]] = (byte)constants[0];
                     entrySeparatorPairs[constants[14]] = (byte)constants[107];
                     entrySeparatorPairs[constants[16]] = (byte)constants[0];
                     entrySeparatorPairs[constants[17]] = (byte)constants[9];
                     entrySeparatorPairs[constants[19]] = (byte)constants[0];
                     entrySeparatorPairs[constants[20]] = (byte)constants[96];
                     entrySeparatorPairs[constants[22]] = (byte)constants[0];
                     entrySeparatorPairs[constants[23]] = (byte)constants[85];
                     entrySeparatorPairs[constants[1]] = (byte)constants[0];
                     entrySeparatorPairs[constants[29]] = (byte)constants[30];
                     entrySeparatorPairs[constants[31]] = (byte)constants[0];
                     entrySeparatorPairs[constants[32]] = (byte)constants[92];
                     entrySeparatorPairs[constants[34]] = (byte)constants[0];
                     entrySeparatorPairs[constants[35]] = (byte)constants[63];
                     entrySeparatorPairs[constants[36]] = (byte)constants[0];
                     entrySeparatorPairs[constants[37]] = (byte)constants[66];
                     // If the entry line is missing (null), the split call receives null. Any
                     // exception from this split escapes to the outer handlers, because the inner
                     // parse block starts only after it.
                     String[] items = CommandHandler.splitString(entryData, StringCipher.blowfishDecrypt(entrySeparatorKey, StringCipher.pairsToString(entrySeparatorPairs)));

                     // Each piece is trimmed before it is stored. Nothing is removed beforehand,
                     // so repeated successes keep adding to entries.
                     for(int index = constants[0]; index < items.length; ++index) {
                        entries.addElement(items[index].trim());
                     }

                     // Clears the canvas cache before the server arrays are replaced, so nothing
                     // keeps showing the old cached data.
                     GameCanvas.cached = null;

                     // From here on, a parse failure shows its own notice instead of the
                     // connect-error notice, and the loop runs again because shutdown stays true.
                     try {
                        // Separator for server records. It is built from the same byte values as
                        // the entry separator, so both lines are split on the same text.
                        byte[] serverSeparatorKeyPairs = new byte[constants[1]];
                        serverSeparatorKeyPairs[constants[0]] = (byte)constants[0];
                        serverSeparatorKeyPairs[constants[2]] = (byte)constants[28];
                        serverSeparatorKeyPairs[constants[4]] = (byte)constants[0];
                        serverSeparatorKeyPairs[constants[5]] = (byte)constants[6];
                        serverSeparatorKeyPairs[constants[7]] = (byte)constants[0];
                        serverSeparatorKeyPairs[constants[8]] = (byte)constants[9];
                        serverSeparatorKeyPairs[constants[10]] = (byte)constants[0];
                        serverSeparatorKeyPairs[constants[11]] = (byte)constants[30];
                        serverSeparatorKeyPairs[constants[13]] = (byte)constants[0];
                        serverSeparatorKeyPairs[constants[14]] = (byte)constants[6];
                        serverSeparatorKeyPairs[constants[16]] = (byte)constants[0];
                        serverSeparatorKeyPairs[constants[17]] = (byte)constants[27];
                        serverSeparatorKeyPairs[constants[19]] = (byte)constants[0];
                        serverSeparatorKeyPairs[constants[20]] = (byte)constants[3];
                        serverSeparatorKeyPairs[constants[22]] = (byte)constants[0];
                        serverSeparatorKeyPairs[constants[23]] = (byte)constants[70];
                        String serverSeparatorKey = StringCipher.pairsToString(serverSeparatorKeyPairs);
                        byte[] serverSeparatorPairs = new byte[constants[39]];
                        serverSeparatorPairs[constants[0]] = (byte)constants[0];
                        serverSeparatorPairs[constants[2]] = (byte)constants[9];
                        serverSeparatorPairs[constants[4]] = (byte)constants[0];
                        serverSeparatorPairs[constants[5]] = (byte)constants[100];
                        serverSeparatorPairs[constants[7]] = (byte)constants[0];
                        serverSeparatorPairs[constants[8]] = (byte)constants[98];
                        serverSeparatorPairs[constants[10]] = (byte)constants[0];
                        serverSeparatorPairs[constants[11]] = (byte)constants[94];
                        serverSeparatorPairs[constants[13]] = (byte)constants[0];
                        serverSeparatorPairs[constants[14]] = (byte)constants[107];
                        serverSeparatorPairs[constants[16]] = (byte)constants[0];
                        serverSeparatorPairs[constants[17]] = (byte)constants[9];
                        serverSeparatorPairs[constants[19]] = (byte)constants[0];
                        serverSeparatorPairs[constants[20]] = (byte)constants[96];
                        serverSeparatorPairs[constants[22]] = (byte)constants[0];
                        serverSeparatorPairs[constants[23]] = (byte)constants[85];
                        serverSeparatorPairs[constants[1]] = (byte)constants[0];
                        serverSeparatorPairs[constants[29]] = (byte)constants[30];
                        serverSeparatorPairs[constants[31]] = (byte)constants[0];
                        serverSeparatorPairs[constants[32]] = (byte)constants[92];
                        serverSeparatorPairs[constants[34]] = (byte)constants[0];
                        serverSeparatorPairs[constants[35]] = (byte)constants[63];
                        serverSeparatorPairs[constants[36]] = (byte)constants[0];
                        serverSeparatorPairs[constants[37]] = (byte)constants[66];
                        // The five MainApp arrays are replaced right away with new arrays, one
                        // slot per record. A failure partway through leaves them partly filled,
                        // with default values after the failing record.
                        String[] servers = CommandHandler.splitString(serverData, StringCipher.blowfishDecrypt(serverSeparatorKey, StringCipher.pairsToString(serverSeparatorPairs)));
                        MainApp.names = new String[servers.length];
                        MainApp.urls = new String[servers.length];
                        MainApp.ports = new short[servers.length];
                        MainApp.types = new byte[servers.length];
                        MainApp.indexes = new int[servers.length];

                        // Each record is split into at least four fields in the order name, url,
                        // port and type, and its slot number is stored as its index.
                        for(int index = constants[0]; index < servers.length; ++index) {
                           String server = servers[index].trim();
                           // Key and cipher text for the field separator inside one server record.
                           byte[] fieldSeparatorKeyPairs = new byte[constants[1]];
                           fieldSeparatorKeyPairs[constants[0]] = (byte)constants[0];
                           fieldSeparatorKeyPairs[constants[2]] = (byte)constants[12];
                           fieldSeparatorKeyPairs[constants[4]] = (byte)constants[0];
                           fieldSeparatorKeyPairs[constants[5]] = (byte)constants[47];
                           fieldSeparatorKeyPairs[constants[7]] = (byte)constants[0];
                           fieldSeparatorKeyPairs[constants[8]] = (byte)constants[15];
                           fieldSeparatorKeyPairs[constants[10]] = (byte)constants[0];
                           fieldSeparatorKeyPairs[constants[11]] = (byte)constants[3];
                           fieldSeparatorKeyPairs[constants[13]] = (byte)constants[0];
                           fieldSeparatorKeyPairs[constants[14]] = (byte)constants[6];
                           fieldSeparatorKeyPairs[constants[16]] = (byte)constants[0];
                           fieldSeparatorKeyPairs[constants[17]] = (byte)constants[47];
                           fieldSeparatorKeyPairs[constants[19]] = (byte)constants[0];
                           fieldSeparatorKeyPairs[constants[20]] = (byte)constants[69];
                           fieldSeparatorKeyPairs[constants[22]] = (byte)constants[0];
                           fieldSeparatorKeyPairs[constants[23]] = (byte)constants[18];
                           String fieldSeparatorKey = StringCipher.pairsToString(fieldSeparatorKeyPairs);
                           byte[] fieldSeparatorPairs = new byte[constants[39]];
                           fieldSeparatorPairs[constants[0]] = (byte)constants[0];
                           fieldSeparatorPairs[constants[2]] = (byte)constants[70];
                           fieldSeparatorPairs[constants[4]] = (byte)constants[0];
                           fieldSeparatorPairs[constants[5]] = (byte)constants[71];
                           fieldSeparatorPairs[constants[7]] = (byte)constants[0];
                           fieldSeparatorPairs[constants[8]] = (byte)constants[72];
                           fieldSeparatorPairs[constants[10]] = (byte)constants[0];
                           fieldSeparatorPairs[constants[11]] = (byte)constants[18];
                           fieldSeparatorPairs[constants[13]] = (byte)constants[0];
                           fieldSeparatorPairs[constants[14]] = (byte)constants[6];
                           fieldSeparatorPairs[constants[16]] = (byte)constants[0];
                           fieldSeparatorPairs[constants[17]] = (byte)constants[9];
                           fieldSeparatorPairs[constants[19]] = (byte)constants[0];
                           fieldSeparatorPairs[constants[20]] = (byte)constants[73];
                           fieldSeparatorPairs[constants[22]] = (byte)constants[0];
                           fieldSeparatorPairs[constants[23]] = (byte)constants[74];
                           fieldSeparatorPairs[constants[1]] = (byte)constants[0];
                           fieldSeparatorPairs[constants[29]] = (byte)constants[50];
                           fieldSeparatorPairs[constants[31]] = (byte)constants[0];
                           fieldSeparatorPairs[constants[32]] = (byte)constants[25];
                           fieldSeparatorPairs[constants[34]] = (byte)constants[0];
                           fieldSeparatorPairs[constants[35]] = (byte)constants[6];
                           fieldSeparatorPairs[constants[36]] = (byte)constants[0];
                           fieldSeparatorPairs[constants[37]] = (byte)constants[66];
                           String[] fields = CommandHandler.splitString(server, StringCipher.blowfishDecrypt(fieldSeparatorKey, StringCipher.pairsToString(fieldSeparatorPairs)));
                           MainApp.names[index] = fields[constants[0]];
                           MainApp.urls[index] = fields[constants[2]];
                           // The port must fit a signed short (-32768 to 32767) and the type must
                           // fit a signed byte (-128 to 127). Values such as 40000 for the port,
                           // text that is not a number, or fewer than four fields throw and lead
                           // to the parse-error notice.
                           MainApp.ports[index] = Short.parseShort(fields[constants[4]]);
                           MainApp.types[index] = Byte.parseByte(fields[constants[5]]);
                           MainApp.indexes[index] = index;
                        }

                        // Runs only after every record has parsed: it saves the entries, resets
                        // the record stores, resets the game and refreshes the game state, in that
                        // order.
                        MainApp.saveEntries();
                        RecordClient.resetStores();
                        GameCanvas.resetGame();
                        GameCanvas.gameState.refresh();
                        // Clearing shutdown ends the while loop after this pass. Only this success
                        // path sets it to false.
                        shutdown = constants[0] != 0;
                     } catch (Exception parseError) {
                        // Key and cipher text for the notice shown when the server or entry data
                        // cannot be parsed.
                        byte[] parseErrorKeyPairs = new byte[constants[1]];
                        parseErrorKeyPairs[constants[0]] = (byte)constants[0];
                        parseErrorKeyPairs[constants[2]] = (byte)constants[9];
                        parseErrorKeyPairs[constants[4]] = (byte)constants[0];
                        parseErrorKeyPairs[constants[5]] = (byte)constants[27];
                        parseErrorKeyPairs[constants[7]] = (byte)constants[0];
                        parseErrorKeyPairs[constants[8]] = (byte)constants[15];
                        parseErrorKeyPairs[constants[10]] = (byte)constants[0];
                        parseErrorKeyPairs[constants[11]] = (byte)constants[27];
                        parseErrorKeyPairs[constants[13]] = (byte)constants[0];
                        parseErrorKeyPairs[constants[14]] = (byte)constants[21];
                        parseErrorKeyPairs[constants[16]] = (byte)constants[0];
                        parseErrorKeyPairs[constants[17]] = (byte)constants[18];
                        parseErrorKeyPairs[constants[19]] = (byte)constants[0];
                        parseErrorKeyPairs[constants[20]] = (byte)constants[70];
                        parseErrorKeyPairs[constants[22]] = (byte)constants[0];
                        parseErrorKeyPairs[constants[23]] = (byte)constants[9];
                        String parseErrorKey = StringCipher.pairsToString(parseErrorKeyPairs);
                        byte[] parseErrorPairs = new byte[constants[88]];
                        parseErrorPairs[constants[0]] = (byte)constants[0];
                        parseErrorPairs[constants[2]] = (byte)constants[62];
                        parseErrorPairs[constants[4]] = (byte)constants[0];
                        parseErrorPairs[constants[5]] = (byte)constants[108];
                        parseErrorPairs[constants[7]] = (byte)constants[0];
                        parseErrorPairs[constants[8]] = (byte)constants[83];
                        parseErrorPairs[constants[10]] = (byte)constants[0];
                        parseErrorPairs[constants[11]] = (byte)constants[84];
                        parseErrorPairs[constants[13]] = (byte)constants[0];
                        parseErrorPairs[constants[14]] = (byte)constants[100];
                        parseErrorPairs[constants[16]] = (byte)constants[0];
                        parseErrorPairs[constants[17]] = (byte)constants[26];
                        parseErrorPairs[constants[19]] = (byte)constants[0];
                        parseErrorPairs[constants[20]] = (byte)constants[24];
                        parseErrorPairs[constants[22]] = (byte)constants[0];
                        parseErrorPairs[constants[23]] = (byte)constants[87];
                        parseErrorPairs[constants[1]] = (byte)constants[0];
                        parseErrorPairs[constants[29]] = (byte)constants[80];
                        parseErrorPairs[constants[31]] = (byte)constants[0];
                        parseErrorPairs[constants[32]] = (byte)constants[44];
                        parseErrorPairs[constants[34]] = (byte)constants[0];
                        parseErrorPairs[constants[35]] = (byte)constants[93];
                        parseErrorPairs[constants[36]] = (byte)constants[0];
                        parseErrorPairs[constants[37]] = (byte)constants[98];
                        parseErrorPairs[constants[39]] = (byte)constants[0];
                        parseErrorPairs[constants[40]] = (byte)constants[74];
                        parseErrorPairs[constants[42]] = (byte)constants[0];
                        parseErrorPairs[constants[43]] = (byte)constants[38];
                        parseErrorPairs[constants[45]] = (byte)constants[0];
                        parseErrorPairs[constants[46]] = (byte)constants[101];
                        parseErrorPairs[constants[48]] = (byte)constants[0];
                        parseErrorPairs[constants[49]] = (byte)constants[83];
                        parseErrorPairs[constants[51]] = (byte)constants[0];
                        parseErrorPairs[constants[52]] = (byte)constants[76];
                        parseErrorPairs[constants[53]] = (byte)constants[0];
                        parseErrorPairs[constants[54]] = (byte)constants[62];
                        parseErrorPairs[constants[55]] = (byte)constants[0];
                        parseErrorPairs[constants[56]] = (byte)constants[47];
                        parseErrorPairs[constants[57]] = (byte)constants[0];
                        parseErrorPairs[constants[58]] = (byte)constants[12];
                        parseErrorPairs[constants[59]] = (byte)constants[0];
                        parseErrorPairs[constants[60]] = (byte)constants[41];
                        parseErrorPairs[constants[61]] = (byte)constants[0];
                        parseErrorPairs[constants[62]] = (byte)constants[99];
                        parseErrorPairs[constants[64]] = (byte)constants[0];
                        parseErrorPairs[constants[65]] = (byte)constants[92];
                        parseErrorPairs[constants[67]] = (byte)constants[0];
                        parseErrorPairs[constants[68]] = (byte)constants[104];
                        parseErrorPairs[constants[6]] = (byte)constants[0];
                        parseErrorPairs[constants[44]] = (byte)constants[88];
                        parseErrorPairs[constants[27]] = (byte)constants[0];
                        parseErrorPairs[constants[9]] = (byte)constants[79];
                        parseErrorPairs[constants[70]] = (byte)constants[0];
                        parseErrorPairs[constants[30]] = (byte)constants[70];
                        parseErrorPairs[constants[18]] = (byte)constants[0];
                        parseErrorPairs[constants[47]] = (byte)constants[85];
                        parseErrorPairs[constants[69]] = (byte)constants[0];
                        parseErrorPairs[constants[75]] = (byte)constants[92];
                        parseErrorPairs[constants[109]] = (byte)constants[0];
                        parseErrorPairs[constants[110]] = (byte)constants[83];
                        parseErrorPairs[constants[111]] = (byte)constants[0];
                        parseErrorPairs[constants[66]] = (byte)constants[112];
                        parseErrorPairs[constants[113]] = (byte)constants[0];
                        parseErrorPairs[constants[114]] = (byte)constants[73];
                        parseErrorPairs[constants[115]] = (byte)constants[0];
                        parseErrorPairs[constants[74]] = (byte)constants[50];
                        parseErrorPairs[constants[112]] = (byte)constants[0];
                        parseErrorPairs[constants[71]] = (byte)constants[24];
                        parseErrorPairs[constants[78]] = (byte)constants[0];
                        parseErrorPairs[constants[33]] = (byte)constants[73];
                        parseErrorPairs[constants[116]] = (byte)constants[0];
                        parseErrorPairs[constants[79]] = (byte)constants[105];
                        parseErrorPairs[constants[72]] = (byte)constants[0];
                        parseErrorPairs[constants[26]] = (byte)constants[68];
                        parseErrorPairs[constants[86]] = (byte)constants[0];
                        parseErrorPairs[constants[117]] = (byte)constants[26];
                        parseErrorPairs[constants[81]] = (byte)constants[0];
                        parseErrorPairs[constants[93]] = (byte)constants[74];
                        parseErrorPairs[constants[77]] = (byte)constants[0];
                        parseErrorPairs[constants[25]] = (byte)constants[69];
                        parseErrorPairs[constants[94]] = (byte)constants[0];
                        parseErrorPairs[constants[102]] = (byte)constants[27];
                        parseErrorPairs[constants[87]] = (byte)constants[0];
                        parseErrorPairs[constants[96]] = (byte)constants[100];
                        parseErrorPairs[constants[107]] = (byte)constants[0];
                        parseErrorPairs[constants[106]] = (byte)constants[106];
                        parseErrorPairs[constants[82]] = (byte)constants[0];
                        parseErrorPairs[constants[89]] = (byte)constants[66];
                        // After this notice the loop continues, and on the next pass the handshake
                        // is skipped because authenticated is still true.
                        GameCanvas.showNotice(StringCipher.blowfishDecrypt(parseErrorKey, StringCipher.pairsToString(parseErrorPairs)));
                     }
                  } else {
                     // On a failed handshake, the line after the reply is shown as the notice
                     // text. If it is missing, a null is passed to showNotice.
                     GameCanvas.showNotice(reader.readLine());
                  }
               } catch (Throwable failure) {
                  // The failure is stored before being rethrown, so the finally block knows the
                  // body failed and keeps that error as the main one.
                  primary = failure;
                  throw failure;
               } finally {
                  // The socket is closed on both paths. If the body had already failed, an
                  // exception from close is attached to it as a suppressed exception, so the
                  // original error is the one that reaches the outer handler.
                  if (socket != null) {
                     if (primary != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeFailure) {
                           primary.addSuppressed(closeFailure);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // Any exception from connecting, the handshake or reading the reply is printed, and
               // then a decrypted notice is shown. The loop then tries again after the next sleep.
               connectError.printStackTrace();
               // Key and cipher text for the connection-failure notice. This cipher text is sized
               // by constants[38].
               byte[] connectErrorKeyPairs = new byte[constants[1]];
               connectErrorKeyPairs[constants[0]] = (byte)constants[0];
               connectErrorKeyPairs[constants[2]] = (byte)constants[75];
               connectErrorKeyPairs[constants[4]] = (byte)constants[0];
               connectErrorKeyPairs[constants[5]] = (byte)constants[27];
               connectErrorKeyPairs[constants[7]] = (byte)constants[0];
               connectErrorKeyPairs[constants[8]] = (byte)constants[70];
               connectErrorKeyPairs[constants[10]] = (byte)constants[0];
               connectErrorKeyPairs[constants[11]] = (byte)constants[21];
               connectErrorKeyPairs[constants[13]] = (byte)constants[0];
               connectErrorKeyPairs[constants[14]] = (byte)constants[3];
               connectErrorKeyPairs[constants[16]] = (byte)constants[0];
               connectErrorKeyPairs[constants[17]] = (byte)constants[15];
               connectErrorKeyPairs[constants[19]] = (byte)constants[0];
               connectErrorKeyPairs[constants[20]] = (byte)constants[30];
               connectErrorKeyPairs[constants[22]] = (byte)constants[0];
               connectErrorKeyPairs[constants[23]] = (byte)constants[75];
               String connectErrorKey = StringCipher.pairsToString(connectErrorKeyPairs);
               byte[] connectErrorPairs = new byte[constants[38]];
               connectErrorPairs[constants[0]] = (byte)constants[0];
               connectErrorPairs[constants[2]] = (byte)constants[92];
               connectErrorPairs[constants[4]] = (byte)constants[0];
               connectErrorPairs[constants[5]] = (byte)constants[108];
               connectErrorPairs[constants[7]] = (byte)constants[0];
               connectErrorPairs[constants[8]] = (byte)constants[38];
               connectErrorPairs[constants[10]] = (byte)constants[0];
               connectErrorPairs[constants[11]] = (byte)constants[116];
               connectErrorPairs[constants[13]] = (byte)constants[0];
               connectErrorPairs[constants[14]] = (byte)constants[83];
               connectErrorPairs[constants[16]] = (byte)constants[0];
               connectErrorPairs[constants[17]] = (byte)constants[98];
               connectErrorPairs[constants[19]] = (byte)constants[0];
               connectErrorPairs[constants[20]] = (byte)constants[116];
               connectErrorPairs[constants[22]] = (byte)constants[0];
               connectErrorPairs[constants[23]] = (byte)constants[103];
               connectErrorPairs[constants[1]] = (byte)constants[0];
               connectErrorPairs[constants[29]] = (byte)constants[83];
               connectErrorPairs[constants[31]] = (byte)constants[0];
               connectErrorPairs[constants[32]] = (byte)constants[79];
               connectErrorPairs[constants[34]] = (byte)constants[0];
               connectErrorPairs[constants[35]] = (byte)constants[41];
               connectErrorPairs[constants[36]] = (byte)constants[0];
               connectErrorPairs[constants[37]] = (byte)constants[79];
               connectErrorPairs[constants[39]] = (byte)constants[0];
               connectErrorPairs[constants[40]] = (byte)constants[94];
               connectErrorPairs[constants[42]] = (byte)constants[0];
               connectErrorPairs[constants[43]] = (byte)constants[73];
               connectErrorPairs[constants[45]] = (byte)constants[0];
               connectErrorPairs[constants[46]] = (byte)constants[103];
               connectErrorPairs[constants[48]] = (byte)constants[0];
               connectErrorPairs[constants[49]] = (byte)constants[50];
               connectErrorPairs[constants[51]] = (byte)constants[0];
               connectErrorPairs[constants[52]] = (byte)constants[80];
               connectErrorPairs[constants[53]] = (byte)constants[0];
               connectErrorPairs[constants[54]] = (byte)constants[30];
               connectErrorPairs[constants[55]] = (byte)constants[0];
               connectErrorPairs[constants[56]] = (byte)constants[100];
               connectErrorPairs[constants[57]] = (byte)constants[0];
               connectErrorPairs[constants[58]] = (byte)constants[68];
               connectErrorPairs[constants[59]] = (byte)constants[0];
               connectErrorPairs[constants[60]] = (byte)constants[80];
               connectErrorPairs[constants[61]] = (byte)constants[0];
               connectErrorPairs[constants[62]] = (byte)constants[73];
               connectErrorPairs[constants[64]] = (byte)constants[0];
               connectErrorPairs[constants[65]] = (byte)constants[73];
               connectErrorPairs[constants[67]] = (byte)constants[0];
               connectErrorPairs[constants[68]] = (byte)constants[25];
               connectErrorPairs[constants[6]] = (byte)constants[0];
               connectErrorPairs[constants[44]] = (byte)constants[6];
               connectErrorPairs[constants[27]] = (byte)constants[0];
               connectErrorPairs[constants[9]] = (byte)constants[24];
               connectErrorPairs[constants[70]] = (byte)constants[0];
               connectErrorPairs[constants[30]] = (byte)constants[77];
               connectErrorPairs[constants[18]] = (byte)constants[0];
               connectErrorPairs[constants[47]] = (byte)constants[88];
               connectErrorPairs[constants[69]] = (byte)constants[0];
               connectErrorPairs[constants[75]] = (byte)constants[104];
               connectErrorPairs[constants[109]] = (byte)constants[0];
               connectErrorPairs[constants[110]] = (byte)constants[118];
               connectErrorPairs[constants[111]] = (byte)constants[0];
               connectErrorPairs[constants[66]] = (byte)constants[92];
               connectErrorPairs[constants[113]] = (byte)constants[0];
               connectErrorPairs[constants[114]] = (byte)constants[107];
               connectErrorPairs[constants[115]] = (byte)constants[0];
               connectErrorPairs[constants[74]] = (byte)constants[47];
               connectErrorPairs[constants[112]] = (byte)constants[0];
               connectErrorPairs[constants[71]] = (byte)constants[89];
               connectErrorPairs[constants[78]] = (byte)constants[0];
               connectErrorPairs[constants[33]] = (byte)constants[103];
               connectErrorPairs[constants[116]] = (byte)constants[0];
               connectErrorPairs[constants[79]] = (byte)constants[86];
               connectErrorPairs[constants[72]] = (byte)constants[0];
               connectErrorPairs[constants[26]] = (byte)constants[100];
               connectErrorPairs[constants[86]] = (byte)constants[0];
               connectErrorPairs[constants[117]] = (byte)constants[38];
               connectErrorPairs[constants[81]] = (byte)constants[0];
               connectErrorPairs[constants[93]] = (byte)constants[79];
               connectErrorPairs[constants[77]] = (byte)constants[0];
               connectErrorPairs[constants[25]] = (byte)constants[86];
               connectErrorPairs[constants[94]] = (byte)constants[0];
               connectErrorPairs[constants[102]] = (byte)constants[24];
               connectErrorPairs[constants[87]] = (byte)constants[0];
               connectErrorPairs[constants[96]] = (byte)constants[69];
               connectErrorPairs[constants[107]] = (byte)constants[0];
               connectErrorPairs[constants[106]] = (byte)constants[74];
               connectErrorPairs[constants[82]] = (byte)constants[0];
               connectErrorPairs[constants[89]] = (byte)constants[105];
               connectErrorPairs[constants[88]] = (byte)constants[0];
               connectErrorPairs[constants[119]] = (byte)constants[84];
               connectErrorPairs[constants[76]] = (byte)constants[0];
               connectErrorPairs[constants[120]] = (byte)constants[88];
               connectErrorPairs[constants[121]] = (byte)constants[0];
               connectErrorPairs[constants[122]] = (byte)constants[73];
               connectErrorPairs[constants[123]] = (byte)constants[0];
               connectErrorPairs[constants[124]] = (byte)constants[117];
               connectErrorPairs[constants[125]] = (byte)constants[0];
               connectErrorPairs[constants[15]] = (byte)constants[106];
               connectErrorPairs[constants[24]] = (byte)constants[0];
               connectErrorPairs[constants[3]] = (byte)constants[79];
               connectErrorPairs[constants[28]] = (byte)constants[0];
               connectErrorPairs[constants[12]] = (byte)constants[108];
               connectErrorPairs[constants[21]] = (byte)constants[0];
               connectErrorPairs[constants[63]] = (byte)constants[102];
               connectErrorPairs[constants[92]] = (byte)constants[0];
               connectErrorPairs[constants[84]] = (byte)constants[92];
               connectErrorPairs[constants[85]] = (byte)constants[0];
               connectErrorPairs[constants[99]] = (byte)constants[102];
               connectErrorPairs[constants[100]] = (byte)constants[0];
               connectErrorPairs[constants[41]] = (byte)constants[66];
               connectErrorPairs[constants[118]] = (byte)constants[0];
               connectErrorPairs[constants[105]] = (byte)constants[66];
               GameCanvas.showNotice(StringCipher.blowfishDecrypt(connectErrorKey, StringCipher.pairsToString(connectErrorPairs)));
            }
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * initConstants must come first, because the SocketClient9 constructor reads the table. The
    * shared entries list is then created empty.
    */
   public static void cinitclone() {
      initConstants();
      instance = new SocketClient9();
      entries = new ServerList();
   }

   /**
    * Any failure, such as an unknown host or a refused connection, is turned into a null return,
    * so callers must check for null before using the socket.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Builds the table of obfuscated integer constants used for indices and values throughout this class.
   private static void initConstants() {
      // 126 entries, so the highest index used anywhere in this class is 125.
      constants = new int[126];
      // Evaluates to 0: 3 ^ -1 is -4, and 3 & -4 is 0. Every boolean test of the form constants[0]
      // != 0 therefore gives false.
      constants[0] = "   ".length() & ("   ".length() ^ -" ".length());
      // Evaluates to 16 (1 << 4). This is the length of each key array in the string-building
      // code.
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Evaluates to 1. It serves as the increment for key positions and as the true value in
      // constants[2] != 0.
      constants[2] = " ".length();
      constants[3] = 0xa ^ 0x69;
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[7] = " ".length() << (" ".length() << " ".length());
      // Evaluates to 5 ((5 << 4) ^ 85 = 80 ^ 85). This is the per-message amount added to
      // bytesWritten.
      constants[8] = (0x1a ^ 0x1f) << (" ".length() << (" ".length() << " ".length())) ^ (0x90 ^ 0xc5);
      constants[9] = 11 + 15 - -26 + 87 ^ (0xc ^ 0x1b) << "   ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0x2f ^ 0x28;
      constants[12] = 4 + 16 - -60 + 115 ^ (0x28 ^ 0x7b) << " ".length();
      // Evaluates to 8 (1 << 3). This is the shift that gives the high byte of an encrypted
      // length.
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
      // Evaluates to -31, which is -(0x1d ^ 2). It is the opcode that keeps a plain length in
      // writeMessage, and since it fits in a signed byte, a byte opcode can equal it.
      constants[90] = -(0x1d ^ 2);
      // Evaluates to 255: 234 + 19 - 66 + 68. This is the mask that reduces bytes to their
      // unsigned value before the XOR.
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
    * Returns whether left is at least right. The private predicates below each wrap a single
    * comparison or null test in the same way.
    */
   private static boolean atLeast(int left, int right) {
      return left >= right;
   }

   private static boolean lessThan(int left, int right) {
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

   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   /**
    * Resets every static field to null or false. After this, getInstance returns null, receiveLoop
    * returns at once because shutdown is false, and anything that reads constants, the constructor
    * included, throws NullPointerException until cinitclone runs again.
    */
   public static void clears() {
      instance = null;
      running = false;
      shutdown = false;
      authenticated = false;
      entries = null;
      requested = false;
      constants = null;
   }
}
