/*
 * Runs a background polling loop that connects to a server and waits to be authorized. Once
 * authorized, it receives a text payload, a queue list and a set of typed records, and stores them
 * in shared static state used by the game classes. The loop and the instance constructors depend
 * on the static `constants` table, so class initialization (`cinitclone`) must finish before
 * either is used. The flags `running`, `authorized` and `pending` are shared between passes of the
 * loop: one pass's result decides whether the next pass resends the host line or stops altogether.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Each instance only carries a name, a `BitmapFont` mode and a level; the network flow uses static
 * members alone.
 */
public final class ConnectionHandler {
   /**
    * Loop condition for `run`. The loop clears it only after a full record set has been parsed and
    * applied. Its default is false, so `run` returns at once unless this is set to true first.
    */
   public static boolean running;
   public String name;
   /**
    * Either assigned by the three-argument constructor or defaulted to `BitmapFont.Files2`.
    */
   BitmapFont mode;
   /**
    * The one-argument constructor takes this value from `constants[0]`, so the table must already
    * be built.
    */
   public int level;
   /**
    * True once the server's first reply line matches the expected token. While it is true, `run`
    * stops sending `MainCanvas.serverHost` on later passes.
    */
   public static boolean authorized;
   /**
    * Receives every trimmed entry of the server's queue line. Entries are appended and never
    * cleared here, so each successful pass adds to what earlier passes stored.
    */
   public static ServerClient3 queue;
   /**
    * Set to true after the host line has been sent. While it is false, each pass calls
    * `GameCanvas.showExit` before sleeping, so the first pass always makes that call.
    */
   public static boolean pending;
   /**
    * Numeric table filled once by `initConstants`. It feeds loop starts, array indices, flags, the
    * port and the byte arrays that are turned into strings. `clears` sets it to null.
    */
   private static int[] constants;

   static {
      // This call comes before `cinitclone`, so it runs before the table and queue exist.
      Static.regClass(28);
      // Builds `constants` and the queue, which every constructor and `run` read.
      cinitclone();
   }

   public ConnectionHandler(String name) {
      this.mode = BitmapFont.Files2;
      this.name = name;
      // Fails with a NullPointerException if `clears` has nulled the table and it has not been
      // rebuilt.
      this.level = constants[0];
   }

   public ConnectionHandler(String name, BitmapFont mode, int level) {
      this.mode = mode;
      this.name = name;
      this.level = level;
   }

   // Polls the server until the configuration has been received and applied.
   public static void run() {
      // Each pass repeats the whole exchange: connect, optionally send the host line, read the
      // reply, apply data, close. The loop ends only when `running` becomes false.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // The exit prompt is shown only while no host line has been sent yet; once a send sets
            // `pending`, later passes skip it.
            if(isZero(pending ? 1 : 0)) {
               GameCanvas.showExit();
            }

            // The fixed 3120 ms pause runs before every connection attempt, including the first.
            // An interrupt is caught by the outermost handler, and the loop simply continues.
            Thread.sleep(3120L);
            // The key for decrypting the host name is rebuilt from table entries on every pass;
            // each byte pair starts with `constants[2]`.
            String hostKey = StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[24]});
            // The host is decrypted from a second byte sequence using the key above. A failure
            // here happens before any socket exists, so it lands in the outermost handler and is
            // retried silently.
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[39], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[65]}));
            // The port comes from the table in the same way, so the host and port are both fixed
            // for the life of the class.
            int port = constants[68];

            try {
               // Uses `SocketFactory.connect`, not this class's `connect`. If it yields null, the
               // first stream call below throws and the flow moves to the connection-error path.
               Socket socket = SocketFactory.connect(host, port);
               // Holds the first failure from the exchange so that any error from closing the
               // socket can be attached to it instead of replacing it.
               Throwable primaryError = null;

               try {
                  // The writer's charset name is decrypted from byte sequences. Auto-flush comes
                  // from `constants[3] != 0`; `constants[3]` is 1, so `println` pushes the host
                  // line out immediately.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[69], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[71]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[65]}))), constants[3] != 0);
                  // The reader uses the same decrypted charset name as the writer, so both
                  // directions use one encoding.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[69], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[71]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[65]}))));
                  // The host line is sent only until authorization succeeds. A rejected pass
                  // leaves `authorized` false, so the next pass sends it again.
                  if(isZero(authorized ? 1 : 0)) {
                     writer.println(MainCanvas.serverHost);
                     // Marks that a host line has gone out. This stops `showExit` on later passes,
                     // even if this pass then fails.
                     pending = constants[3] != 0;
                  }

                  // If the server closes without a line, `readLine` returns null and `trim`
                  // throws. The pass then ends through the connection-error path.
                  String response = reader.readLine().trim();
                  String expected = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[19]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[65]}));
                  // An exact, case-sensitive match against a decrypted token. Any other reply,
                  // including the empty string, leaves `authorized` false and takes the rejection
                  // branch.
                  authorized = response.equals(expected);
                  if(isNonZero(authorized ? 1 : 0)) {
                     // Reads the authorized reply in fixed order: header, body line count, body
                     // lines, footer, record line, queue line. Reading them out of order would put
                     // each value in the wrong field.
                     String header = reader.readLine();
                     // A non-numeric count throws `NumberFormatException` outside the inner record
                     // handler, so it is reported as a connection error. A count of zero or less
                     // gives an empty body.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // The loop starts at `constants[2]`, which evaluates to 0, and reads exactly
                     // `lineCount` lines. For example, a count of 3 reads three lines, and each
                     // line gets the decrypted separator appended.
                     for(int lineIndex = constants[2]; isLessThan(lineIndex, lineCount); ++lineIndex) {
                        StringBuffer appended = body.append(reader.readLine());
                        // The separator is added after every line, including the last, so a body
                        // of N lines ends with a trailing separator.
                        appended.append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[69], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[84]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[65]})));
                     }

                     String footer = reader.readLine();
                     // Adds header, body and footer as three separate entries in that order. Each
                     // successful pass adds another three entries.
                     ConnectScreen.messages.addElement(header);
                     ConnectScreen.messages.addElement(body.toString());
                     ConnectScreen.messages.addElement(footer);
                     // The record line is read before the queue line but parsed after it, so the
                     // queue is filled even if record parsing later fails.
                     String recordLine = reader.readLine();
                     String queueLine = reader.readLine();
                     // The queue line is split with a decrypted delimiter. The same delimiter is
                     // used for the record line further down.
                     String[] queueItems = AutoWalker.splitByDelimiter(queueLine, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[4]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[65]})));
                     int queueIndex = constants[2];

                     while(isLessThan(queueIndex, queueItems.length)) {
                        // Each entry is trimmed before it is stored, so spaces around the
                        // delimiter are not kept.
                        queue.addElement(queueItems[queueIndex].trim());
                        ++queueIndex;
                     }

                     // Clears the canvas overlay before records are applied, whether or not
                     // parsing succeeds.
                     GameCanvas.overlay = null;

                     try {
                        // Only this block has its own handler. A malformed record shows a message,
                        // leaves `running` true and causes a full retry on the next pass.
                        String[] records = AutoWalker.splitByDelimiter(recordLine, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[4]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[65]})));
                        // All five arrays are replaced with new arrays sized to the record count
                        // before any record is parsed. A failure partway through leaves them only
                        // partly filled.
                        GameMidlet.names = new String[records.length];
                        GameMidlet.values = new String[records.length];
                        GameMidlet.sizes = new short[records.length];
                        GameMidlet.types = new byte[records.length];
                        GameMidlet.indexes = new int[records.length];
                        int recordIndex = constants[2];

                        while(isLessThan(recordIndex, records.length)) {
                           String record = records[recordIndex].trim();
                           // Each trimmed record is split with a second decrypted delimiter and
                           // needs at least four fields. Fewer fields throw
                           // `ArrayIndexOutOfBoundsException`, which the handler below catches.
                           String[] fields = AutoWalker.splitByDelimiter(record, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[69], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[24]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[65]})));
                           GameMidlet.names[recordIndex] = fields[constants[2]];
                           GameMidlet.values[recordIndex] = fields[constants[3]];
                           // Field indices come from the table: `constants[2]` is 0,
                           // `constants[3]` is 1, `constants[5]` is 1<<1 = 2 and `constants[6]` is
                           // 3. So fields 2 and 3 are parsed as short and byte, and out-of-range
                           // text throws `NumberFormatException`.
                           GameMidlet.sizes[recordIndex] = Short.parseShort(fields[constants[5]]);
                           GameMidlet.types[recordIndex] = Byte.parseByte(fields[constants[6]]);
                           // Each record's index is simply its position in the split line, so the
                           // first record gets 0, the second 1, and so on.
                           GameMidlet.indexes[recordIndex] = recordIndex;
                           ++recordIndex;
                        }

                        // This order matters: the new records are saved first, then `NetSync`
                        // records are deleted, then objects are rebuilt and the stage refreshed
                        // from the new arrays.
                        GameMidlet.saveRecords();
                        NetSync.deleteAllRecords();
                        GameCanvas.initObjects();
                        GameCanvas.stage.refresh();
                        // `constants[2]` is 0, so this sets `running` to false. That ends the loop
                        // after the socket closes, and only after every step above has succeeded.
                        running = constants[2] != 0;
                     } catch (Exception parseError) {
                        // A parse failure shows a decrypted fixed message instead of the exception
                        // text. Because `authorized` is already true, the retry will not resend
                        // the host line.
                        String parseErrorMessage = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[19], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[69], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[24], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[19]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[39], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[7], (byte)constants[2], (byte)constants[27], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[50], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[78], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[106], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[67], (byte)constants[2], (byte)constants[73], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[65]}));
                        GameCanvas.showMessage(parseErrorMessage);
                     }
                  } else {
                     // A rejected reply is followed by one more line from the server, which is
                     // shown to the user as it is. If that line is null, the null is passed
                     // straight to `showMessage`.
                     String rejection = reader.readLine();
                     GameCanvas.showMessage(rejection);
                  }
               } catch (Throwable bodyError) {
                  // The failure is stored before it is rethrown so that the finally block can tell
                  // a failed exchange from a clean one.
                  primaryError = bodyError;
                  throw bodyError;
               } finally {
                  // The socket is always closed, whether the exchange succeeded or failed. A null
                  // socket is skipped.
                  if(isNotNull(socket)) {
                     if(isNotNull(primaryError)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           // On a failed exchange, a close error is attached as suppressed, so the
                           // original failure is still the one that reaches the handler below.
                           primaryError.addSuppressed(closeError);
                        }
                     } else {
                        // On a clean exchange, a close error is thrown directly and handled as a
                        // connection error.
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectionError) {
               // Any `Exception` from connecting, the exchange or closing lands here. The stack
               // trace is printed, a fixed decrypted message is shown and the loop continues. A
               // non-Exception `Throwable` is rethrown past both handlers and ends `run`.
               connectionError.printStackTrace();

               String connectionErrorMessage = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[47], (byte)constants[2], (byte)constants[4], (byte)constants[2], (byte)constants[71], (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[69], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[84]}), StringDecoder.bytesToString(new byte[]{(byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[111], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[36], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[53], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[67], (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[13], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[86], (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[115], (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[80], (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[112], (byte)constants[2], (byte)constants[10], (byte)constants[2], (byte)constants[16], (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[94], (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[102], (byte)constants[2], (byte)constants[98], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[65]}));
               GameCanvas.showMessage(connectionErrorMessage);
            }
         } catch (Exception ignored) {
            // Failures before connecting are retried on the next pass.
         }
      }

   }

   /**
    * Called from the static block, and it must run again after `clears` before `run` or the
    * constructors are used. The table is built before the queue, though neither step reads the
    * other.
    */
   public static void cinitclone() {
      initConstants();
      queue = new ServerClient3();
   }

   /**
    * Opens a plain socket and returns it, or returns null instead of throwing on any failure.
    * Callers must therefore check for null.
    */
   public static Socket connect(String host, int port) {
      try {
         Socket socket = new Socket(host, port);
         return socket;
      } catch (Exception e) {
         // Every `Exception` is swallowed here, including an unknown host and a refused
         // connection, so a caller cannot tell these causes apart.
         return null;
      }
   }

   /**
    * Fills all 124 entries with values from constant integer expressions. The results are the same
    * on every call, and callers use them only as indices, flags, loop starts and byte values.
    */
   private static void initConstants() {
      constants = new int[124];
      // `constants[0]` is used only as the default level in the one-argument constructor.
      constants[0] = ((49 ^ 18) << " ".length() ^ (97 ^ 34)) << (" ".length() << " ".length());
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Worked out: 234^159 = 117, and (113^124)<<3 = 104, so the left side is 117^104 = 29. The
      // right side is 29 ^ -1, which is ~29, so 29 & ~29 = 0. Each byte pair and loop start in
      // `run` begins with this value.
      constants[2] = (234 ^ 159 ^ (113 ^ 124) << "   ".length()) & (61 ^ 72 ^ (142 ^ 131) << "   ".length() ^ -" ".length());
      // `" ".length()` is 1, so this is 1. `constants[3] != 0` is therefore true, which turns on
      // auto-flush and sets `pending`.
      constants[3] = " ".length();
      constants[4] = (127 ^ 114) << (" ".length() << " ".length());
      constants[5] = " ".length() << " ".length();
      constants[6] = "   ".length();
      constants[7] = 69 ^ 116;
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = 143 ^ 138;
      constants[10] = (82 ^ 99) << " ".length();
      constants[11] = "   ".length() << " ".length();
      constants[12] = 195 ^ 196;
      constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[14] = " ".length() << "   ".length();
      constants[15] = 145 ^ 152;
      constants[16] = (151 ^ 144) << "   ".length();
      constants[17] = (53 ^ 48) << " ".length();
      constants[18] = 132 ^ 143;
      constants[19] = 255 ^ 136 ^ (10 ^ 27) << (" ".length() << " ".length());
      constants[20] = "   ".length() << (" ".length() << " ".length());
      constants[21] = (82 ^ 121) << (" ".length() << " ".length()) ^ 118 + 56 - 77 + 64;
      constants[22] = (144 ^ 191 ^ (143 ^ 138) << "   ".length()) << " ".length();
      constants[23] = 114 ^ 51 ^ (81 ^ 118) << " ".length();
      constants[24] = ((98 ^ 117) << (" ".length() << " ".length()) ^ (0 ^ 71)) << " ".length();
      constants[25] = 100 + 6 - 70 + 165 ^ (182 ^ 149) << (" ".length() << " ".length());
      constants[26] = (140 ^ 129) << "   ".length();
      constants[27] = (21 ^ 2) << " ".length() ^ (93 ^ 62);
      constants[28] = 130 ^ 189 ^ (23 ^ 28) << "   ".length();
      constants[29] = (169 ^ 172) << (" ".length() << (" ".length() << " ".length()));
      constants[30] = (91 ^ 66) << (" ".length() << " ".length()) ^ (62 ^ 47);
      constants[31] = 21 ^ 70;
      constants[32] = 3 ^ 10 ^ "   ".length() << "   ".length();
      constants[33] = (44 ^ 37) << " ".length();
      constants[34] = 158 ^ 141;
      constants[35] = "   ".length() << "   ".length() ^ (121 ^ 116);
      constants[36] = ((33 ^ 4) << " ".length() ^ (34 ^ 83)) << " ".length();
      constants[37] = (55 ^ 60) << " ".length();
      constants[38] = (139 ^ 168) << (" ".length() << " ".length()) ^ 13 + 71 - -52 + 19;
      constants[39] = ((94 ^ 85) << (" ".length() << (" ".length() << " ".length())) ^ 6 + 18 - -30 + 99) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 85 ^ 76;
      constants[42] = (211 ^ 180 ^ (111 ^ 88) << " ".length()) << "   ".length();
      constants[43] = (118 ^ 123) << " ".length();
      constants[44] = 57 + 151 - 186 + 169 ^ (133 ^ 172) << (" ".length() << " ".length());
      constants[45] = (150 ^ 137 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
      constants[46] = (7 ^ 66) << " ".length() ^ 121 + 0 - 85 + 115;
      constants[47] = (79 ^ 86) << " ".length();
      constants[48] = (187 ^ 180) << " ".length();
      constants[49] = 121 ^ 24 ^ (44 ^ 19) << " ".length();
      constants[50] = 114 ^ 123 ^ (122 ^ 107) << " ".length();
      constants[51] = " ".length() << (84 ^ 81);
      constants[52] = 18 ^ 51;
      constants[53] = 5 ^ 100 ^ (175 ^ 186) << (" ".length() << " ".length());
      constants[54] = (51 ^ 34) << " ".length();
      constants[55] = 246 ^ 159 ^ (9 ^ 44) << " ".length();
      constants[56] = ((24 ^ 71) << " ".length() ^ 0 + 138 - 72 + 117) << (" ".length() << " ".length());
      constants[57] = 11 ^ 46;
      constants[58] = (143 ^ 156) << " ".length();
      constants[59] = (90 ^ 83) << (" ".length() << (" ".length() << " ".length())) ^ 139 + 112 - 106 + 38;
      constants[60] = ("   ".length() << (185 ^ 188) ^ (115 ^ 22)) << "   ".length();
      constants[61] = 10 ^ 35;
      constants[62] = (189 ^ 168) << " ".length();
      constants[63] = (159 ^ 148) << (" ".length() << " ".length());
      constants[64] = 148 ^ 185;
      constants[65] = 19 ^ 46;
      constants[66] = ((170 ^ 131) << " ".length() ^ (247 ^ 178)) << " ".length();
      constants[67] = 35 ^ 84 ^ (156 ^ 151) << "   ".length();
      // `constants[68]` is the port that `run` connects to.
      constants[68] = 185 + 324 - 163 + 159 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = (147 ^ 154) << "   ".length() ^ (117 ^ 92);
      constants[70] = (109 ^ 116) << (" ".length() << " ".length());
      constants[71] = (81 ^ 4 ^ (95 ^ 108) << " ".length()) << " ".length();
      constants[72] = (149 ^ 184) << " ".length();
      constants[73] = (23 ^ 48) << " ".length() ^ (52 ^ 51);
      constants[74] = (153 ^ 190) << " ".length();
      constants[75] = (103 ^ 94) << " ".length();
      constants[76] = (26 ^ 111) << " ".length() ^ 85 + 110 - 91 + 31;
      constants[77] = 143 ^ 150 ^ (70 ^ 109) << " ".length();
      constants[78] = 198 ^ 173;
      constants[79] = 47 + 97 - 101 + 136 ^ (57 ^ 24) << (" ".length() << " ".length());
      constants[80] = (37 ^ 62) << (" ".length() << " ".length());
      constants[81] = 121 ^ 10;
      constants[82] = (175 ^ 178) << " ".length() ^ (62 ^ 85);
      constants[83] = 47 ^ 20 ^ (154 ^ 137) << (" ".length() << " ".length());
      constants[84] = 104 + 86 - 95 + 36 ^ (120 ^ 37) << " ".length();
      constants[85] = (137 ^ 162) << " ".length();
      constants[86] = (0 ^ 107) << " ".length() ^ 80 + 140 - 132 + 87;
      constants[87] = 4 ^ 107;
      constants[88] = 56 ^ 109;
      constants[89] = 220 ^ 191;
      constants[90] = (41 ^ 60) << (" ".length() << " ".length());
      constants[91] = ((100 ^ 113) << " ".length() ^ (24 ^ 7)) << " ".length();
      constants[92] = 27 ^ 126;
      constants[93] = 90 + 134 - 58 + 33 ^ (1 ^ 32) << (" ".length() << " ".length());
      constants[94] = 9 ^ 120;
      constants[95] = (44 ^ 9) << " ".length() ^ (41 ^ 34);
      constants[96] = (123 ^ 116) << "   ".length();
      constants[97] = (100 ^ 1 ^ (25 ^ 46) << " ".length()) << "   ".length();
      constants[98] = (161 ^ 188) << (" ".length() << " ".length());
      constants[99] = 218 ^ 179;
      constants[100] = (37 ^ 24) << " ".length();
      constants[101] = ((70 ^ 31) << " ".length() ^ 146 + 50 - 89 + 74) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 202 ^ 141;
      constants[103] = ((135 ^ 198) << " ".length() ^ 44 + 63 - -14 + 38) << " ".length();
      constants[104] = 26 ^ 85 ^ (56 ^ 37) << (" ".length() << " ".length());
      constants[105] = (137 + 200 - 175 + 45 ^ "   ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
      constants[106] = (106 ^ 75) << " ".length();
      constants[107] = (133 ^ 154) << " ".length();
      constants[108] = 176 ^ 143;
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = ((225 ^ 188) << " ".length() ^ 123 + 92 - 214 + 170) << (" ".length() << " ".length());
      constants[111] = (184 ^ 133 ^ (150 ^ 153) << " ".length()) << " ".length();
      constants[112] = (52 + 86 - 77 + 100 ^ (153 ^ 184) << (" ".length() << " ".length())) << " ".length();
      constants[113] = (9 ^ 6) << (" ".length() << (" ".length() << " ".length())) ^ 35 + 172 - 187 + 167;
      constants[114] = (165 + 47 - 104 + 65 ^ (36 ^ 123) << " ".length()) << (" ".length() << " ".length());
      constants[115] = 241 ^ 166;
      constants[116] = ((194 ^ 187) << " ".length() ^ 181 + 115 - 158 + 59) << " ".length();
      constants[117] = 249 ^ 160;
      constants[118] = 30 ^ 69;
      constants[119] = (75 + 1 - 29 + 120 ^ (63 ^ 52) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      constants[120] = 8 ^ 85;
      constants[121] = (253 ^ 160 ^ (162 ^ 155) << " ".length()) << " ".length();
      constants[122] = 159 + 89 - 62 + 67 ^ (228 ^ 181) << " ".length();
      constants[123] = "   ".length() << (88 ^ 93);
   }

   /**
    * Used as the bound test for the body, queue and record loops; it is a strict comparison, so
    * the right-hand bound is never reached.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   /**
    * Used only to guard the socket and stored-failure checks in the finally block.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * `run` passes each flag as 1 or 0, so this simply tests whether the flag is true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default. After this, `run` exits at its next loop check, and
    * constructors fail until `cinitclone` rebuilds the table and queue.
    */
   public static void clears() {
      running = false;
      authorized = false;
      queue = null;
      pending = false;
      // With the table null, any later read of `constants` throws `NullPointerException`.
      constants = null;
   }

}
