/*
 * Keeps one shared game-server client that frames outgoing messages onto a data stream and can XOR
 * them with a rolling key, plus a static polling loop that fetches text, message entries and a
 * record table from a second host. A message given to send waits in the outbox and reaches the
 * wire only when another class calls dispatch, which runs the synchronized writeMessage;
 * decodeByte gives the matching unmasking for incoming bytes with its own key position. Stream,
 * key and thread fields are filled from outside through the static access methods, and resetState
 * tears them all down together. Static state comes from initStatics, which must build the lookup
 * table before the singleton exists, and clears drops it again.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.io.SocketConnection;

public final class NetworkClient8 {
   /**
    * Singleton created by initStatics and set to null by clears; getInstance returns it as it is,
    * so callers get null after clears until initStatics runs again.
    */
   protected static NetworkClient8 instance;
   /**
    * Starts false because table entry 0 evaluates to zero; every "constants[0] != 0" in this class
    * is a plain false for the same reason.
    */
   public boolean active = constants[0] != 0;
   /**
    * Target stream of every frame written by writeMessage; only setOutput assigns it, and
    * resetState closes and nulls it, so writing after a reset needs a new stream first.
    */
   private DataOutputStream output;
   public DataInputStream input;
   public Codec handler;
   /**
    * resetState closes this before the streams; connect sets it to null before it builds a new
    * connect thread.
    */
   public SocketConnection connection;
   /**
    * connected and started together gate connect: a new connect thread is built only while both
    * are false, and resetState sets both back to false.
    */
   public boolean connected;
   public boolean started;
   /**
    * Worker built with this client at construction time; send reaches the outbox through its
    * client field, and getQueue hands it to other classes.
    */
   private final ClientWorker queue = new ClientWorker(this);
   /**
    * Each of the four thread fields is interrupted by resetState if still alive and then set to
    * null.
    */
   public Thread connectThread;
   public Thread timerThread;
   public Thread readThread;
   public Thread writeThread;
   /**
    * Running count of bytes framed by writeMessage, per-frame overhead included; resetState leaves
    * it untouched, so it keeps growing across reconnects.
    */
   public int bytesSent;
   public int bytesReceived;
   /**
    * When true, writeMessage masks the kind byte, the payload and, for most kinds, the length
    * bytes with cipherKey; cipherKey must be set before this turns true, or encodeByte throws
    * NullPointerException.
    */
   boolean encrypted;
   /**
    * One rolling XOR key shared by both directions; each direction walks it with its own position,
    * so masking outgoing data never shifts the position used for incoming data.
    */
   public byte[] cipherKey = null;
   /**
    * Next key index for incoming bytes, advanced only by decodeByte; writeKeyPos does the same for
    * outgoing bytes. resetState puts both back to 0.
    */
   private byte readKeyPos;
   private byte writeKeyPos;
   long lastActivity;
   public String name = "";
   /**
    * Only clears sets this in the shown code, to false.
    */
   public static boolean running;
   /**
    * Pending messages, set through setOutbox; resetState empties it, so it must be set before any
    * reset or removeAllElements throws NullPointerException.
    */
   private ServerClient3 outbox;
   /**
    * Loop condition of runLoop: polling goes on while this is true, and the loop sets it false
    * itself only after a full record table has been parsed and applied.
    */
   public static boolean closing;
   /**
    * True only after the remote host's first reply line in the current runLoop pass matched the
    * expected table string; each pass sets it back to false before sending.
    */
   public static boolean handshakeOk;
   /**
    * Collects the trimmed entries that runLoop parses; created by initStatics and set to null by
    * clears.
    */
   public static ServerClient3 messages;
   /**
    * Set once runLoop has written the server host line to the remote socket; while it is false,
    * each pass first calls GameCanvas.showExit.
    */
   public static boolean pingSent;
   /**
    * Integer table filled by initTable; the class reads its numeric values and the bytes of its
    * strings from it, so it must exist before any instance is built or any method here runs.
    */
   private static int[] constants;

   static {
      // Runs once at class load: the class registers itself, then initStatics builds the table and
      // the singleton, so getInstance is ready unless clears has run since.
      Static.regClass(63);
      initStatics();
   }

   /**
    * Field initializers read the table, so constructing before initTable has run, or after clears,
    * throws NullPointerException.
    */
   public NetworkClient8() {
   }

   public static NetworkClient8 getInstance() {
      return instance;
   }

   public final boolean isConnected() {
      return connected;
   }

   public final void setHandler(Codec handler) {
      this.handler = handler;
   }

   /**
    * Prints a log line built from table strings, the address and GameMidlet.level, then starts a
    * new attempt only when the client is neither connected nor started. The attempt turns masking
    * off, forgets the old connection, stores a new ConnectionWorker thread for the address in
    * connectThread and calls SocketClient2.startWorker; this method does not call start on that
    * thread itself. A call while connected or started only logs.
    */
   public final void connect(String address) {
      System.out.println("" + StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{
         (byte)constants[0],
         (byte)constants[3],
         (byte)constants[0],
         (byte)constants[6],
         (byte)constants[0],
         (byte)constants[9],
         (byte)constants[0],
         (byte)constants[12],
         (byte)constants[0],
         (byte)constants[15],
         (byte)constants[0],
         (byte)constants[18],
         (byte)constants[0],
         (byte)constants[21],
         (byte)constants[0],
         (byte)constants[24]
      }), StringCodec.bytesToString(new byte[]{
         (byte)constants[0],
         (byte)constants[9],
         (byte)constants[0],
         (byte)constants[25],
         (byte)constants[0],
         (byte)constants[26],
         (byte)constants[0],
         (byte)constants[27],
         (byte)constants[0],
         (byte)constants[25],
         (byte)constants[0],
         (byte)constants[28],
         (byte)constants[0],
         (byte)constants[3],
         (byte)constants[0],
         (byte)constants[27],
         (byte)constants[0],
         (byte)constants[30],
         (byte)constants[0],
         (byte)constants[33],
         (byte)constants[0],
         (byte)constants[26],
         (byte)constants[0],
         (byte)constants[38],
         (byte)constants[0],
         (byte)constants[41],
         (byte)constants[0],
         (byte)constants[44],
         (byte)constants[0],
         (byte)constants[47],
         (byte)constants[0],
         (byte)constants[50],
         (byte)constants[0],
         (byte)constants[21],
         (byte)constants[0],
         (byte)constants[18],
         (byte)constants[0],
         (byte)constants[26],
         (byte)constants[0],
         (byte)constants[6],
         (byte)constants[0],
         (byte)constants[41],
         (byte)constants[0],
         (byte)constants[63],
         (byte)constants[0],
         (byte)constants[66],
         (byte)constants[0],
         (byte)constants[66]
      })) + address + StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{
         (byte)constants[0],
         (byte)constants[12],
         (byte)constants[0],
         (byte)constants[47],
         (byte)constants[0],
         (byte)constants[15],
         (byte)constants[0],
         (byte)constants[3],
         (byte)constants[0],
         (byte)constants[6],
         (byte)constants[0],
         (byte)constants[47],
         (byte)constants[0],
         (byte)constants[69],
         (byte)constants[0],
         (byte)constants[18]
      }), StringCodec.bytesToString(new byte[]{
         (byte)constants[0],
         (byte)constants[70],
         (byte)constants[0],
         (byte)constants[71],
         (byte)constants[0],
         (byte)constants[72],
         (byte)constants[0],
         (byte)constants[18],
         (byte)constants[0],
         (byte)constants[6],
         (byte)constants[0],
         (byte)constants[9],
         (byte)constants[0],
         (byte)constants[73],
         (byte)constants[0],
         (byte)constants[74],
         (byte)constants[0],
         (byte)constants[50],
         (byte)constants[0],
         (byte)constants[25],
         (byte)constants[0],
         (byte)constants[6],
         (byte)constants[0],
         (byte)constants[66]
      })) + GameMidlet.level);
      // Both flags must be false; otherwise nothing is reset and no thread is created.
      if (isZero(this.connected ? 1 : 0) && isZero(this.started ? 1 : 0)) {
         // A new attempt always begins unmasked because table entry 0 is zero; masking has to be
         // turned on again by whoever sets cipherKey.
         this.encrypted = constants[0] != 0;
         this.connection = null;
         this.connectThread = new Thread(new ConnectionWorker(this, address));
         SocketClient2.startWorker();
      }
   }

   /**
    * Only queues: the message is appended to the outbox of the worker's client and nothing is
    * written here; bytes reach the stream when dispatch later runs writeMessage for the message.
    */
   public final void send(RemoteConnection message) {
      this.queue.client.outbox.addElement(message);
   }

   /**
    * Writes one frame: the kind byte, then a two-byte length followed by the payload, or just a
    * zero length when getOutput returns null, then flushes. Synchronized so frames from different
    * threads cannot interleave on the stream and the write key position moves in frame order. An
    * IOException is printed and the frame is given up with no retry; other exceptions, such as a
    * null output stream, pass to the caller.
    */
   private synchronized void writeMessage(RemoteConnection message) {
      // When masking is on, the loop below overwrites this array's elements with their masked
      // values before writing them.
      byte[] payload = message.getOutput();

      try {
         // The kind byte is masked first, so it takes the key byte at the frame's starting
         // position and every later byte of the frame uses the positions after it.
         if (isNonZero(this.encrypted ? 1 : 0)) {
            byte kind = this.encodeByte(message.kind);
            this.output.writeByte(kind);
            "".length();
            if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
               return;
            }
         } else {
            // Unmasked path writes only the low 8 bits of kind.
            this.output.writeByte(message.kind);
         }

         String logText = StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{
            (byte)constants[0],
            (byte)constants[69],
            (byte)constants[0],
            (byte)constants[21],
            (byte)constants[0],
            (byte)constants[12],
            (byte)constants[0],
            (byte)constants[75],
            (byte)constants[0],
            (byte)constants[24],
            (byte)constants[0],
            (byte)constants[18],
            (byte)constants[0],
            (byte)constants[18],
            (byte)constants[0],
            (byte)constants[75]
         }), StringCodec.bytesToString(new byte[]{
            (byte)constants[0],
            (byte)constants[76],
            (byte)constants[0],
            (byte)constants[6],
            (byte)constants[0],
            (byte)constants[77],
            (byte)constants[0],
            (byte)constants[78],
            (byte)constants[0],
            (byte)constants[63],
            (byte)constants[0],
            (byte)constants[79],
            (byte)constants[0],
            (byte)constants[80],
            (byte)constants[0],
            (byte)constants[81],
            (byte)constants[0],
            (byte)constants[82],
            (byte)constants[0],
            (byte)constants[15],
            (byte)constants[0],
            (byte)constants[83],
            (byte)constants[0],
            (byte)constants[81],
            (byte)constants[0],
            (byte)constants[63],
            (byte)constants[0],
            (byte)constants[84],
            (byte)constants[0],
            (byte)constants[78],
            (byte)constants[0],
            (byte)constants[85],
            (byte)constants[0],
            (byte)constants[86],
            (byte)constants[0],
            (byte)constants[87],
            (byte)constants[0],
            (byte)constants[88],
            (byte)constants[0],
            (byte)constants[89],
            (byte)constants[0],
            (byte)constants[71],
            (byte)constants[0],
            (byte)constants[63],
            (byte)constants[0],
            (byte)constants[66],
            (byte)constants[0],
            (byte)constants[66]
         }));
         (new StringBuffer(logText)).append(message.kind).toString();
         "".length();
         // A null payload still gives a complete frame, with length zero and no body.
         if (isNotNull(payload)) {
            int length = payload.length;
            // The length is masked only for encrypted frames whose kind differs from entry 90,
            // which is -31; that kind, and every unencrypted frame, sends the length as a plain
            // big-endian short.
            if (isNotEqual(message.kind, constants[90]) && isNonZero(this.encrypted ? 1 : 0)) {
               // High byte first, matching writeShort order: shifting by entry 13 (8) turns length
               // 300 (0x012C) into 1, and the cast of 300 gives 44; each byte is XORed with its
               // own key byte.
               byte high = this.encodeByte((byte)(length >> constants[13]));
               this.output.writeByte(high);
               byte low = this.encodeByte((byte)length);
               this.output.writeByte(low);
               "".length();
               if (" ".length() != " ".length()) {
                  return;
               }
            } else {
               this.output.writeShort(length);
            }

            // Continues the same key walk over the body. With a 4-byte key and writeKeyPos 0 at
            // frame start, kind uses key[0], the two length bytes key[1] and key[2], and payload
            // bytes key[3], key[0], key[1] and so on.
            if (isNonZero(this.encrypted ? 1 : 0)) {
               int index = constants[0];

               while (isLess(index, payload.length)) {
                  payload[index] = this.encodeByte(payload[index]);
                  index++;
                  "".length();
                  if (null != null) {
                     return;
                  }
               }
            }

            this.output.write(payload);
            // Adds table entry 8 as a fixed per-frame amount plus the payload length, rather than
            // counting each write call.
            this.bytesSent += constants[8] + payload.length;
            "".length();
            if (-"   ".length() >= 0) {
               return;
            }
         } else {
            // Empty frame: a zero short, written unmasked even when encrypted, so it does not
            // advance writeKeyPos past the kind byte.
            this.output.writeShort(constants[0]);
            this.bytesSent += constants[8];
         }

         // Flushes after every frame so a short frame goes out at once instead of waiting in a
         // buffer.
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

   // XORs one outgoing byte with the next byte of the rolling key.
   private byte encodeByte(byte value) {
      // Reads the key byte at the current position, then moves the position on by entry 2 (one)
      // and wraps it to 0 at the key length; with a 3-byte key the positions go 0, 1, 2, 0. Both
      // operands are masked with entry 91 (255) before the XOR, and the cast keeps the low 8 bits.
      byte[] key = this.cipherKey;
      byte position = this.writeKeyPos;
      this.writeKeyPos = (byte)(this.writeKeyPos + constants[2]);
      byte result = (byte)(key[position] & constants[91] ^ value & constants[91]);
      // The modulo runs only when the position reaches the key length, so the next call always
      // indexes from 0 to length minus 1.
      if (isAtLeast(this.writeKeyPos, this.cipherKey.length)) {
         this.writeKeyPos = (byte)(this.writeKeyPos % this.cipherKey.length);
      }

      return result;
   }

   /**
    * Stops AutoWalker's shared instance first, then tears everything down; AutoWalker.instance
    * must be non-null, or this throws before resetState runs.
    */
   public final void disconnect() {
      AutoWalker.instance.stop();
      this.resetState();
   }

   /**
    * Clears key and flags first, then closes and nulls the connection, output and input, then
    * interrupts any live read, write, connect or timer thread and nulls all four. One try covers
    * every close, so if an earlier close throws, the streams and threads after it stay as they are
    * and the exception is only printed. The byte counters keep their values.
    */
   private void resetState() {
      this.cipherKey = null;
      // Both positions go back to 0, so whichever key is set next starts masking from its first
      // byte in each direction.
      this.readKeyPos = (byte)constants[0];
      this.writeKeyPos = (byte)constants[0];
      this.encrypted = constants[0] != 0;
      this.connected = constants[0] != 0;
      this.started = constants[0] != 0;
      // Pending messages are dropped, not sent.
      this.outbox.removeAllElements();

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

         // Interrupting only asks the thread to stop; the field is nulled right away without
         // waiting for the thread to end.
         if (isNotNull(this.readThread)) {
            if (isNonZero(this.readThread.isAlive() ? 1 : 0)) {
               this.readThread.interrupt();
            }

            this.readThread = null;
         }

         if (isNotNull(this.writeThread)) {
            if (isNonZero(this.writeThread.isAlive() ? 1 : 0)) {
               this.writeThread.interrupt();
            }

            this.writeThread = null;
         }

         if (isNotNull(this.connectThread)) {
            if (isNonZero(this.connectThread.isAlive() ? 1 : 0)) {
               this.connectThread.interrupt();
            }

            this.connectThread = null;
         }

         if (isNotNull(this.timerThread)) {
            if (isNonZero(this.timerThread.isAlive() ? 1 : 0)) {
               this.timerThread.interrupt();
            }

            this.timerThread = null;
         }

         // Only a request for garbage collection after the references are dropped; the VM may
         // ignore it.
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

   // Access points for the worker classes.
   static void setOutput(NetworkClient8 client, DataOutputStream output) {
      // The stream given here receives every later frame from writeMessage until resetState closes
      // it.
      client.output = output;
   }

   static ClientWorker getQueue(NetworkClient8 client) {
      return client.queue;
   }

   static void dispatch(NetworkClient8 client, RemoteConnection message) {
      // The only path from another class to writeMessage, so outside callers get the same
      // synchronization and key order as a direct call.
      client.writeMessage(message);
   }

   static void setOutbox(NetworkClient8 client, ServerClient3 outbox) {
      // send and resetState both go through this outbox, so it should be set before either is
      // used.
      client.outbox = outbox;
   }

   static ServerClient3 getOutbox(NetworkClient8 client) {
      return client.outbox;
   }

   static void reset(NetworkClient8 client) {
      client.resetState();
   }

   // XORs one incoming byte with the next byte of the rolling key.
   static byte decodeByte(NetworkClient8 client, byte value) {
      // Mirror of encodeByte using readKeyPos over the same cipherKey, so incoming and outgoing
      // data advance independently; calling it while cipherKey is null throws
      // NullPointerException.
      byte[] key = client.cipherKey;
      byte position = client.readKeyPos;
      client.readKeyPos = (byte)(position + constants[2]);
      byte result = (byte)(key[position] & constants[91] ^ value & constants[91]);
      // Same wrap as on the write side: the position stays in 0 to key length minus 1 between
      // calls.
      if (isAtLeast(client.readKeyPos, client.cipherKey.length)) {
         client.readKeyPos = (byte)(client.readKeyPos % client.cipherKey.length);
      }

      return result;
   }

   /**
    * Polls a second host every 3120 ms for as long as closing is true. Each pass connects, sends
    * MainCanvas.serverHost, checks a single reply line and, on a match, reads a block of text
    * lines, a list of message entries and a table of records, stores them and sets closing false
    * so the loop ends. On any failure it shows a message, leaves closing true and tries again on
    * the next pass. All reads block the calling thread.
    */
   public static void runLoop() {
      while (isNonZero(closing ? 1 : 0)) {
         try {
            // Until the server host has once been sent, each pass calls GameCanvas.showExit before
            // waiting.
            if (isZero(pingSent ? 1 : 0)) {
               GameCanvas.showExit();
            }

            // Fixed wait before every attempt, the first one included; an interrupt here is caught
            // by the outer handler and the loop keeps going.
            Thread.sleep(3120L);
            String host = StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{
               (byte)constants[0],
               (byte)constants[70],
               (byte)constants[0],
               (byte)constants[44],
               (byte)constants[0],
               (byte)constants[24],
               (byte)constants[0],
               (byte)constants[6],
               (byte)constants[0],
               (byte)constants[69],
               (byte)constants[0],
               (byte)constants[9],
               (byte)constants[0],
               (byte)constants[9],
               (byte)constants[0],
               (byte)constants[18]
            }), StringCodec.bytesToString(new byte[]{
               (byte)constants[0],
               (byte)constants[33],
               (byte)constants[0],
               (byte)constants[92],
               (byte)constants[0],
               (byte)constants[93],
               (byte)constants[0],
               (byte)constants[63],
               (byte)constants[0],
               (byte)constants[94],
               (byte)constants[0],
               (byte)constants[95],
               (byte)constants[0],
               (byte)constants[96],
               (byte)constants[0],
               (byte)constants[18],
               (byte)constants[0],
               (byte)constants[69],
               (byte)constants[0],
               (byte)constants[70],
               (byte)constants[0],
               (byte)constants[83],
               (byte)constants[0],
               (byte)constants[87],
               (byte)constants[0],
               (byte)constants[72],
               (byte)constants[0],
               (byte)constants[83],
               (byte)constants[0],
               (byte)constants[27],
               (byte)constants[0],
               (byte)constants[62],
               (byte)constants[0],
               (byte)constants[30],
               (byte)constants[0],
               (byte)constants[94],
               (byte)constants[0],
               (byte)constants[72],
               (byte)constants[0],
               (byte)constants[44],
               (byte)constants[0],
               (byte)constants[83],
               (byte)constants[0],
               (byte)constants[63],
               (byte)constants[0],
               (byte)constants[66],
               (byte)constants[0],
               (byte)constants[66]
            }));

            // try-with-resources closes the socket, and its streams with it, at the end of each
            // pass, whether the pass worked or threw; the port is table entry 97.
            try (Socket socket = SocketFactory.createSocket(host, constants[97])) {
               // Auto-flush is on because entry 2 is one, so println sends the line at once;
               // reader and writer name the same charset, built from identical table bytes.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(
                     socket.getOutputStream(),
                     StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{
                        (byte)constants[0],
                        (byte)constants[9],
                        (byte)constants[0],
                        (byte)constants[15],
                        (byte)constants[0],
                        (byte)constants[28],
                        (byte)constants[0],
                        (byte)constants[9],
                        (byte)constants[0],
                        (byte)constants[6],
                        (byte)constants[0],
                        (byte)constants[9],
                        (byte)constants[0],
                        (byte)constants[44],
                        (byte)constants[0],
                        (byte)constants[21]
                     }), StringCodec.bytesToString(new byte[]{
                        (byte)constants[0],
                        (byte)constants[62],
                        (byte)constants[0],
                        (byte)constants[76],
                        (byte)constants[0],
                        (byte)constants[26],
                        (byte)constants[0],
                        (byte)constants[28],
                        (byte)constants[0],
                        (byte)constants[77],
                        (byte)constants[0],
                        (byte)constants[98],
                        (byte)constants[0],
                        (byte)constants[69],
                        (byte)constants[0],
                        (byte)constants[41],
                        (byte)constants[0],
                        (byte)constants[25],
                        (byte)constants[0],
                        (byte)constants[30],
                        (byte)constants[0],
                        (byte)constants[99],
                        (byte)constants[0],
                        (byte)constants[66]
                     }))
                  ),
                  constants[2] != 0
               );
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(
                     socket.getInputStream(),
                     StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{
                        (byte)constants[0],
                        (byte)constants[9],
                        (byte)constants[0],
                        (byte)constants[15],
                        (byte)constants[0],
                        (byte)constants[28],
                        (byte)constants[0],
                        (byte)constants[9],
                        (byte)constants[0],
                        (byte)constants[6],
                        (byte)constants[0],
                        (byte)constants[9],
                        (byte)constants[0],
                        (byte)constants[44],
                        (byte)constants[0],
                        (byte)constants[21]
                     }), StringCodec.bytesToString(new byte[]{
                        (byte)constants[0],
                        (byte)constants[62],
                        (byte)constants[0],
                        (byte)constants[76],
                        (byte)constants[0],
                        (byte)constants[26],
                        (byte)constants[0],
                        (byte)constants[28],
                        (byte)constants[0],
                        (byte)constants[77],
                        (byte)constants[0],
                        (byte)constants[98],
                        (byte)constants[0],
                        (byte)constants[69],
                        (byte)constants[0],
                        (byte)constants[41],
                        (byte)constants[0],
                        (byte)constants[25],
                        (byte)constants[0],
                        (byte)constants[30],
                        (byte)constants[0],
                        (byte)constants[99],
                        (byte)constants[0],
                        (byte)constants[66]
                     }))
                  )
               );
               // Set to false right before the test, so the server host line is written on every
               // pass, not only the first.
               handshakeOk = constants[0] != 0;
               if (isZero(handshakeOk ? 1 : 0)) {
                  writer.println(MainCanvas.serverHost);
                  pingSent = constants[2] != 0;
               }

               // If the host closes the stream, readLine returns null and trim throws
               // NullPointerException, which the connectError handler reports like any other
               // failure.
               String reply = reader.readLine().trim();
               // True only when the trimmed reply equals the table string exactly; case and inner
               // spaces both count.
               handshakeOk = reply.equals(
                  StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{
                     (byte)constants[0],
                     (byte)constants[18],
                     (byte)constants[0],
                     (byte)constants[24],
                     (byte)constants[0],
                     (byte)constants[69],
                     (byte)constants[0],
                     (byte)constants[18],
                     (byte)constants[0],
                     (byte)constants[24],
                     (byte)constants[0],
                     (byte)constants[27],
                     (byte)constants[0],
                     (byte)constants[47],
                     (byte)constants[0],
                     (byte)constants[9]
                  }), StringCodec.bytesToString(new byte[]{
                     (byte)constants[0],
                     (byte)constants[100],
                     (byte)constants[0],
                     (byte)constants[72],
                     (byte)constants[0],
                     (byte)constants[101],
                     (byte)constants[0],
                     (byte)constants[93],
                     (byte)constants[0],
                     (byte)constants[101],
                     (byte)constants[0],
                     (byte)constants[95],
                     (byte)constants[0],
                     (byte)constants[76],
                     (byte)constants[0],
                     (byte)constants[102],
                     (byte)constants[0],
                     (byte)constants[25],
                     (byte)constants[0],
                     (byte)constants[103],
                     (byte)constants[0],
                     (byte)constants[63],
                     (byte)constants[0],
                     (byte)constants[66]
                  })
               ));
               if (isNonZero(handshakeOk ? 1 : 0)) {
                  // The reply body is read in a fixed order: a first line, a count, that many
                  // lines, a last line, a record line and an entry line. A short or malformed
                  // stream throws, for example parseInt on a non-number, and falls to the
                  // connectError handler.
                  String firstLine = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer text = new StringBuffer();
                  int lineIndex = constants[0];

                  // Each body line is followed by a separator from the table; for a count of 2
                  // with lines A and B, text becomes A, separator, B, separator. A count of 0 or
                  // less leaves text empty.
                  while (isLess(lineIndex, lineCount)) {
                     StringBuffer appended = text.append(reader.readLine());
                     String firstPart = StringCodec.bytesToString(new byte[]{
                        (byte)constants[0],
                        (byte)constants[6],
                        (byte)constants[0],
                        (byte)constants[44],
                        (byte)constants[0],
                        (byte)constants[24],
                        (byte)constants[0],
                        (byte)constants[15],
                        (byte)constants[0],
                        (byte)constants[70],
                        (byte)constants[0],
                        (byte)constants[47],
                        (byte)constants[0],
                        (byte)constants[44],
                        (byte)constants[0],
                        (byte)constants[75]
                     });
                     String secondPart = StringCodec.bytesToString(new byte[]{
                        (byte)constants[0],
                        (byte)constants[92],
                        (byte)constants[0],
                        (byte)constants[82],
                        (byte)constants[0],
                        (byte)constants[28],
                        (byte)constants[0],
                        (byte)constants[104],
                        (byte)constants[0],
                        (byte)constants[47],
                        (byte)constants[0],
                        (byte)constants[105],
                        (byte)constants[0],
                        (byte)constants[41],
                        (byte)constants[0],
                        (byte)constants[94],
                        (byte)constants[0],
                        (byte)constants[77],
                        (byte)constants[0],
                        (byte)constants[27],
                        (byte)constants[0],
                        (byte)constants[106],
                        (byte)constants[0],
                        (byte)constants[66]
                     });
                     appended.append(StringCodec.decryptBlowfish(firstPart, secondPart));
                     "".length();
                     lineIndex++;
                     "".length();
                     if (((0x3d ^ 0x12 ^ "   ".length() << (" ".length() << " ".length())) << " ".length() & ((0xaa ^ 0xc7 ^ (0x63 ^ 0x44) << " ".length()) << " ".length() ^ -" ".length())) < (((0x2f ^ 0x76) << " ".length() ^ 52 + 157 - 169 + 123) << " ".length() & (((2 ^ 0x49) << " ".length() ^ 49 + 95 - 100 + 91) << " ".length() ^ -" ".length()))) {
                        return;
                     }
                  }

                  String lastLine = reader.readLine();
                  // The three text parts go into ConnectScreen.messages in order: first line,
                  // joined body, last line.
                  ConnectScreen.messages.addElement(firstLine);
                  ConnectScreen.messages.addElement(text.toString());
                  ConnectScreen.messages.addElement(lastLine);
                  String recordData = reader.readLine();
                  String entryData = reader.readLine();
                  // Entries and records are split with the same table delimiter; each entry is
                  // trimmed before it is added to messages.
                  String[] entries = AutoWalker.splitByDelimiter(
                     entryData,
                     StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{
                        (byte)constants[0],
                        (byte)constants[28],
                        (byte)constants[0],
                        (byte)constants[6],
                        (byte)constants[0],
                        (byte)constants[9],
                        (byte)constants[0],
                        (byte)constants[30],
                        (byte)constants[0],
                        (byte)constants[6],
                        (byte)constants[0],
                        (byte)constants[27],
                        (byte)constants[0],
                        (byte)constants[3],
                        (byte)constants[0],
                        (byte)constants[70]
                     }), StringCodec.bytesToString(new byte[]{
                        (byte)constants[0],
                        (byte)constants[9],
                        (byte)constants[0],
                        (byte)constants[100],
                        (byte)constants[0],
                        (byte)constants[98],
                        (byte)constants[0],
                        (byte)constants[94],
                        (byte)constants[0],
                        (byte)constants[107],
                        (byte)constants[0],
                        (byte)constants[9],
                        (byte)constants[0],
                        (byte)constants[96],
                        (byte)constants[0],
                        (byte)constants[85],
                        (byte)constants[0],
                        (byte)constants[30],
                        (byte)constants[0],
                        (byte)constants[92],
                        (byte)constants[0],
                        (byte)constants[63],
                        (byte)constants[0],
                        (byte)constants[66]
                     }))
                  );
                  int entryIndex = constants[0];

                  while (isLess(entryIndex, entries.length)) {
                     messages.addElement(entries[entryIndex].trim());
                     entryIndex++;
                     "".length();
                     if ("   ".length() == -" ".length()) {
                        return;
                     }
                  }

                  // Cleared once the entries are in but before records are parsed, so the overlay
                  // stays cleared even if record parsing then fails.
                  GameCanvas.overlay = null;

                  try {
                     // Record parsing has its own handler, so a bad table shows an error message
                     // but leaves closing true, and the whole fetch is repeated next pass.
                     String[] records = AutoWalker.splitByDelimiter(
                        recordData,
                        StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{
                           (byte)constants[0],
                           (byte)constants[28],
                           (byte)constants[0],
                           (byte)constants[6],
                           (byte)constants[0],
                           (byte)constants[9],
                           (byte)constants[0],
                           (byte)constants[30],
                           (byte)constants[0],
                           (byte)constants[6],
                           (byte)constants[0],
                           (byte)constants[27],
                           (byte)constants[0],
                           (byte)constants[3],
                           (byte)constants[0],
                           (byte)constants[70]
                        }), StringCodec.bytesToString(new byte[]{
                           (byte)constants[0],
                           (byte)constants[9],
                           (byte)constants[0],
                           (byte)constants[100],
                           (byte)constants[0],
                           (byte)constants[98],
                           (byte)constants[0],
                           (byte)constants[94],
                           (byte)constants[0],
                           (byte)constants[107],
                           (byte)constants[0],
                           (byte)constants[9],
                           (byte)constants[0],
                           (byte)constants[96],
                           (byte)constants[0],
                           (byte)constants[85],
                           (byte)constants[0],
                           (byte)constants[30],
                           (byte)constants[0],
                           (byte)constants[92],
                           (byte)constants[0],
                           (byte)constants[63],
                           (byte)constants[0],
                           (byte)constants[66]
                        }))
                     );
                     // The five GameMidlet arrays are replaced with new ones sized to the record
                     // count before any record is parsed; if a record throws, they stay partly
                     // filled, with nulls and zeros after the failing index.
                     GameMidlet.names = new String[records.length];
                     GameMidlet.values = new String[records.length];
                     GameMidlet.sizes = new short[records.length];
                     GameMidlet.types = new byte[records.length];
                     GameMidlet.indexes = new int[records.length];
                     int recordIndex = constants[0];

                     while (isLess(recordIndex, records.length)) {
                        String record = records[recordIndex].trim();
                        // Each trimmed record splits into at least four fields; fewer throw
                        // ArrayIndexOutOfBoundsException, and a size outside short range or a type
                        // outside byte range throws NumberFormatException.
                        String[] fields = AutoWalker.splitByDelimiter(
                           record,
                           StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{
                              (byte)constants[0],
                              (byte)constants[12],
                              (byte)constants[0],
                              (byte)constants[47],
                              (byte)constants[0],
                              (byte)constants[15],
                              (byte)constants[0],
                              (byte)constants[3],
                              (byte)constants[0],
                              (byte)constants[6],
                              (byte)constants[0],
                              (byte)constants[47],
                              (byte)constants[0],
                              (byte)constants[69],
                              (byte)constants[0],
                              (byte)constants[18]
                           }), StringCodec.bytesToString(new byte[]{
                              (byte)constants[0],
                              (byte)constants[70],
                              (byte)constants[0],
                              (byte)constants[71],
                              (byte)constants[0],
                              (byte)constants[72],
                              (byte)constants[0],
                              (byte)constants[18],
                              (byte)constants[0],
                              (byte)constants[6],
                              (byte)constants[0],
                              (byte)constants[9],
                              (byte)constants[0],
                              (byte)constants[73],
                              (byte)constants[0],
                              (byte)constants[74],
                              (byte)constants[0],
                              (byte)constants[50],
                              (byte)constants[0],
                              (byte)constants[25],
                              (byte)constants[0],
                              (byte)constants[6],
                              (byte)constants[0],
                              (byte)constants[66]
                           }))
                        );
                        // Fields are read at table positions 0, 1, 2 and 3: a record split into x,
                        // y, 12 and 3 gives names x, values y, sizes 12, types 3, and indexes
                        // keeps the record's own position in the table.
                        GameMidlet.names[recordIndex] = fields[constants[0]];
                        GameMidlet.values[recordIndex] = fields[constants[2]];
                        GameMidlet.sizes[recordIndex] = Short.parseShort(fields[constants[4]]);
                        GameMidlet.types[recordIndex] = Byte.parseByte(fields[constants[5]]);
                        GameMidlet.indexes[recordIndex] = recordIndex;
                        recordIndex++;
                        "".length();
                        if (" ".length() << " ".length() <= ((102 + 123 - 219 + 141 ^ (0x1c ^ 0x4d) << " ".length()) << " ".length() & (((0x44 ^ 0x4d) << (" ".length() << (" ".length() << " ".length())) ^ 111 + 157 - 218 + 111) << " ".length() ^ -" ".length()))) {
                           return;
                        }
                     }

                     // Only after every record parses are they saved, NetSync's records deleted,
                     // game objects rebuilt and the stage refreshed; setting closing false then
                     // ends the loop once this pass finishes.
                     GameMidlet.saveRecords();
                     NetSync.deleteAllRecords();
                     GameCanvas.initObjects();
                     GameCanvas.stage.refresh();
                     closing = constants[0] != 0;
                     "".length();
                     if (null != null) {
                        return;
                     }
                  } catch (Exception recordError) {
                     // Reached for any record failure; closing stays true, so the loop waits and
                     // fetches everything again.
                     GameCanvas.showMessage(
                        StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{
                           (byte)constants[0],
                           (byte)constants[9],
                           (byte)constants[0],
                           (byte)constants[27],
                           (byte)constants[0],
                           (byte)constants[15],
                           (byte)constants[0],
                           (byte)constants[27],
                           (byte)constants[0],
                           (byte)constants[21],
                           (byte)constants[0],
                           (byte)constants[18],
                           (byte)constants[0],
                           (byte)constants[70],
                           (byte)constants[0],
                           (byte)constants[9]
                        }), StringCodec.bytesToString(new byte[]{
                           (byte)constants[0],
                           (byte)constants[62],
                           (byte)constants[0],
                           (byte)constants[108],
                           (byte)constants[0],
                           (byte)constants[83],
                           (byte)constants[0],
                           (byte)constants[84],
                           (byte)constants[0],
                           (byte)constants[100],
                           (byte)constants[0],
                           (byte)constants[26],
                           (byte)constants[0],
                           (byte)constants[24],
                           (byte)constants[0],
                           (byte)constants[87],
                           (byte)constants[0],
                           (byte)constants[80],
                           (byte)constants[0],
                           (byte)constants[44],
                           (byte)constants[0],
                           (byte)constants[93],
                           (byte)constants[0],
                           (byte)constants[98],
                           (byte)constants[0],
                           (byte)constants[74],
                           (byte)constants[0],
                           (byte)constants[38],
                           (byte)constants[0],
                           (byte)constants[101],
                           (byte)constants[0],
                           (byte)constants[83],
                           (byte)constants[0],
                           (byte)constants[76],
                           (byte)constants[0],
                           (byte)constants[62],
                           (byte)constants[0],
                           (byte)constants[47],
                           (byte)constants[0],
                           (byte)constants[12],
                           (byte)constants[0],
                           (byte)constants[41],
                           (byte)constants[0],
                           (byte)constants[99],
                           (byte)constants[0],
                           (byte)constants[92],
                           (byte)constants[0],
                           (byte)constants[104],
                           (byte)constants[0],
                           (byte)constants[88],
                           (byte)constants[0],
                           (byte)constants[79],
                           (byte)constants[0],
                           (byte)constants[70],
                           (byte)constants[0],
                           (byte)constants[85],
                           (byte)constants[0],
                           (byte)constants[92],
                           (byte)constants[0],
                           (byte)constants[83],
                           (byte)constants[0],
                           (byte)constants[112],
                           (byte)constants[0],
                           (byte)constants[73],
                           (byte)constants[0],
                           (byte)constants[50],
                           (byte)constants[0],
                           (byte)constants[24],
                           (byte)constants[0],
                           (byte)constants[73],
                           (byte)constants[0],
                           (byte)constants[105],
                           (byte)constants[0],
                           (byte)constants[68],
                           (byte)constants[0],
                           (byte)constants[26],
                           (byte)constants[0],
                           (byte)constants[74],
                           (byte)constants[0],
                           (byte)constants[69],
                           (byte)constants[0],
                           (byte)constants[27],
                           (byte)constants[0],
                           (byte)constants[100],
                           (byte)constants[0],
                           (byte)constants[106],
                           (byte)constants[0],
                           (byte)constants[66]
                        }))
                     );
                  }

                  "".length();
                  if (" ".length() << " ".length() < 0) {
                     return;
                  }
               } else {
                  // A non-matching reply is followed by a line chosen by the host, which is shown
                  // as it is; the loop retries next pass.
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception connectError) {
               // Connection and read failures are printed and reported with a fixed table message;
               // the loop then waits and tries again.
               connectError.printStackTrace();
               GameCanvas.showMessage(
                  StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{
                     (byte)constants[0],
                     (byte)constants[75],
                     (byte)constants[0],
                     (byte)constants[27],
                     (byte)constants[0],
                     (byte)constants[70],
                     (byte)constants[0],
                     (byte)constants[21],
                     (byte)constants[0],
                     (byte)constants[3],
                     (byte)constants[0],
                     (byte)constants[15],
                     (byte)constants[0],
                     (byte)constants[30],
                     (byte)constants[0],
                     (byte)constants[75]
                  }), StringCodec.bytesToString(new byte[]{
                     (byte)constants[0],
                     (byte)constants[92],
                     (byte)constants[0],
                     (byte)constants[108],
                     (byte)constants[0],
                     (byte)constants[38],
                     (byte)constants[0],
                     (byte)constants[116],
                     (byte)constants[0],
                     (byte)constants[83],
                     (byte)constants[0],
                     (byte)constants[98],
                     (byte)constants[0],
                     (byte)constants[116],
                     (byte)constants[0],
                     (byte)constants[103],
                     (byte)constants[0],
                     (byte)constants[83],
                     (byte)constants[0],
                     (byte)constants[79],
                     (byte)constants[0],
                     (byte)constants[41],
                     (byte)constants[0],
                     (byte)constants[79],
                     (byte)constants[0],
                     (byte)constants[94],
                     (byte)constants[0],
                     (byte)constants[73],
                     (byte)constants[0],
                     (byte)constants[103],
                     (byte)constants[0],
                     (byte)constants[50],
                     (byte)constants[0],
                     (byte)constants[80],
                     (byte)constants[0],
                     (byte)constants[30],
                     (byte)constants[0],
                     (byte)constants[100],
                     (byte)constants[0],
                     (byte)constants[68],
                     (byte)constants[0],
                     (byte)constants[80],
                     (byte)constants[0],
                     (byte)constants[73],
                     (byte)constants[0],
                     (byte)constants[73],
                     (byte)constants[0],
                     (byte)constants[25],
                     (byte)constants[0],
                     (byte)constants[6],
                     (byte)constants[0],
                     (byte)constants[24],
                     (byte)constants[0],
                     (byte)constants[77],
                     (byte)constants[0],
                     (byte)constants[88],
                     (byte)constants[0],
                     (byte)constants[104],
                     (byte)constants[0],
                     (byte)constants[118],
                     (byte)constants[0],
                     (byte)constants[92],
                     (byte)constants[0],
                     (byte)constants[107],
                     (byte)constants[0],
                     (byte)constants[47],
                     (byte)constants[0],
                     (byte)constants[89],
                     (byte)constants[0],
                     (byte)constants[103],
                     (byte)constants[0],
                     (byte)constants[86],
                     (byte)constants[0],
                     (byte)constants[100],
                     (byte)constants[0],
                     (byte)constants[38],
                     (byte)constants[0],
                     (byte)constants[79],
                     (byte)constants[0],
                     (byte)constants[86],
                     (byte)constants[0],
                     (byte)constants[24],
                     (byte)constants[0],
                     (byte)constants[69],
                     (byte)constants[0],
                     (byte)constants[74],
                     (byte)constants[0],
                     (byte)constants[105],
                     (byte)constants[0],
                     (byte)constants[84],
                     (byte)constants[0],
                     (byte)constants[88],
                     (byte)constants[0],
                     (byte)constants[73],
                     (byte)constants[0],
                     (byte)constants[117],
                     (byte)constants[0],
                     (byte)constants[106],
                     (byte)constants[0],
                     (byte)constants[79],
                     (byte)constants[0],
                     (byte)constants[108],
                     (byte)constants[0],
                     (byte)constants[102],
                     (byte)constants[0],
                     (byte)constants[92],
                     (byte)constants[0],
                     (byte)constants[102],
                     (byte)constants[0],
                     (byte)constants[66],
                     (byte)constants[0],
                     (byte)constants[66]
                  }))
               );
            }

            "".length();
            if (" ".length() < " ".length()) {
               return;
            }
         } catch (Exception loopError) {
            "".length();
            if (-"   ".length() > 0) {
               return;
            }

            // Errors outside the socket block, such as an interrupted sleep, are dropped and the
            // loop goes on with closing unchanged.
            continue;
         }

         "".length();
         if (" ".length() << (" ".length() << " ".length()) == 0) {
            return;
         }
      }
   }

   /**
    * Order matters: the table must exist before the constructor runs, because the active field
    * initializer reads entry 0; the message list is made last.
    */
   public static void initStatics() {
      initTable();
      instance = new NetworkClient8();
      messages = new ServerClient3();
   }

   /**
    * Returns null instead of throwing on any failure, such as an unknown host or a refused
    * connection, so callers must check for null before use.
    */
   public static Socket openSocket(String host, int port) {
      Socket socket = null;

      try {
         socket = new Socket(host, port);
      } catch (Exception e) {
      }

      return socket;
   }

   /**
    * Fills 126 entries from fixed arithmetic. The values this class uses for its own logic work
    * out as entry 0 = 0 (3 & (3 ^ -1) = 3 & -4), entry 2 = 1, entry 4 = 2, entry 5 = 3, entry 13 =
    * 8, entry 90 = -31 and entry 91 = 255. Changing any entry also changes every string assembled
    * from it.
    */
   private static void initTable() {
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
    * Small comparison helpers used in place of plain operators; each one returns only its named
    * test and has no side effects.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isLess(int a, int b) {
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

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   /**
    * Drops the singleton, the flags, the message list and the table. Afterwards, constructing the
    * class or calling any method that reads the table throws NullPointerException until
    * initStatics runs again.
    */
   public static void clears() {
      instance = null;

      running =
         closing =
            handshakeOk =
               false;

      messages = null;
      pingSent = false;
      constants = null;
   }
}
