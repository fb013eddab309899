/*
 * Runs a polling loop that, while running is set, waits, connects to a server whose host is
 * produced by StringDecoder.decryptBlowfish, sends Messages.serverHost when not yet authenticated,
 * and checks the first reply line against a decrypted expected value. On a match it reads a fixed
 * sequence of lines: a header, a count, that many body lines, a trailer, a records line and a list
 * line. The header, body and trailer go to Results.Results, the list items go to list, and the
 * records rebuild the RecordTable arrays before they are saved and MainApp is reinitialised. Apart
 * from Messages.serverHost, every string the loop uses is built at the point of use from the
 * constants table, so the static initializer's call to initConstants must come before pollServer.
 * Static fields carry shared state: running ends the loop, authenticated decides whether the host
 * message is sent, dirty decides whether showExit is called, and clears resets them all.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Its state is static, so every caller in the process shares one poller.
 */
public final class ServerClient2 {

   public int port;
   public int timeout;
   public int attempts;
   /**
    * Loop guard for pollServer, cleared after a successful record load and by clears; either way
    * the loop stops only once the current pass has finished.
    */
   public static boolean running;
   /**
    * Holds the result of the last reply check and is recomputed from every reply; while it is
    * false, each pass writes Messages.serverHost before reading.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed items of the list line from each successful exchange; it is created in
    * cinitclone and set to null by clears.
    */
   public static MessageList list;
   /**
    * Set to true once the host message has been written; while it is false, each loop pass first
    * calls MainApp.showExit.
    */
   public static boolean dirty;
   /**
    * Filled with 124 ints by initConstants; entries serve as plain numbers (constants[1] is 0,
    * constants[2] is 1) and as the bytes from which pollServer builds its texts and keys.
    */
   private static int[] constants;

   static {
      // Registration happens first, then cinitclone fills constants and creates list, so both
      // exist before any static method of this class can run.
      Static.regClass(2);
      cinitclone();
   }

   /**
    * Blocks the calling thread until running is false. Each pass sleeps 3120 ms before connecting,
    * so the first connection comes at least that long after the call. A failed pass is reported or
    * ignored, and the next pass retries from the start with a new connection.
    */
   public static void pollServer() {
      // The three false operands leave only running, which is tested once per pass, so clearing it
      // from elsewhere takes effect only after the pass in progress.
      while(false | false | false | (running ? 1 : 0) != 0) {
         try {
            // dirty stays false until the host message is first written, so showExit is called on
            // every pass before then.
            if((dirty ? 1 : 0) == 0) {
               MainApp.showExit();
            }

            // An InterruptedException from this sleep reaches the outermost catch and is ignored,
            // so an interrupt only cuts this wait short and the loop goes on.
            Thread.sleep(3120L);
            String hostText = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[23]});
            String hostKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]});
            // The host text and key are rebuilt and decrypted on every pass rather than cached.
            String host = StringDecoder.decryptBlowfish(hostText, hostKey);
            // From initConstants this is (119 + 129 - 239 + 496) << 4 = 505 << 4 = 8080.
            int serverPort = constants[68];

            // Try-with-resources closes the socket at the end of every pass, whether or not it
            // succeeded; any exception raised inside ends in the catch that shows the connection
            // error message.
            try (Socket socket = NetUtil.openSocket(host, serverPort)) {
               OutputStream out = socket.getOutputStream();
               String charsetText = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]});
               String charsetKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]});
               // constants[2] is 1, so auto-flush is on and each println is sent without an
               // explicit flush.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(charsetText, charsetKey)), constants[2] != 0);
               InputStream in = socket.getInputStream();
               // This uses the same byte values and key as the writer's charset, so the reader and
               // the writer share one charset.
               String readerCharsetText = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]});
               String readerCharsetKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]});
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(readerCharsetText, readerCharsetKey)));
               if((authenticated ? 1 : 0) == 0) {
                  writer.println(Messages.serverHost);
                  // constants[2] is 1, so dirty becomes true and later passes skip
                  // MainApp.showExit.
                  dirty = constants[2] != 0;
               }

               // If the server closes before sending a line, readLine returns null and trim throws
               // NullPointerException, which is handled as a connection error.
               String response = reader.readLine().trim();
               String expectedText = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[18]});
               String expectedKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]});
               // Only the reply is trimmed before the exact, case-sensitive comparison;
               // authenticated is overwritten on every pass.
               authenticated = response.equals(StringDecoder.decryptBlowfish(expectedText, expectedKey));
               if(authenticated) {
                  // After a successful check the server must send, in this order: header line,
                  // count, that many body lines, trailer, records line, list line; reading in any
                  // other order would misassign the lines.
                  String firstLine = reader.readLine();
                  // The count must be a decimal int; a null or non-numeric line throws
                  // NumberFormatException, which is handled as a connection error, and zero or a
                  // negative value gives an empty body.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // constants[1] is 0, so exactly lineCount lines are read; for example, a count
                  // of 3 reads three body lines.
                  for(int j = constants[1]; j < lineCount; j++) {
                     String bodyLine = reader.readLine();
                     // An early end of stream here is reported explicitly as EOFException, which
                     // reaches the connection error handler.
                     if(bodyLine == null) {
                        throw new EOFException();
                     }

                     // append returns body itself, so line is the same buffer and the suffix
                     // follows every body line; lines a and b give a, suffix, b, suffix.
                     StringBuffer line = body.append(bodyLine);
                     String suffixText = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[84]});
                     String suffixKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]});
                     line.append(StringDecoder.decryptBlowfish(suffixText, suffixKey));
                  }

                  // If the stream has already ended, the trailer may be null, and it is added to
                  // Results.Results as it stands.
                  String lastLine = reader.readLine();
                  // The three entries are added in a fixed order: header, joined body, trailer.
                  Results.Results.addElement(firstLine);
                  Results.Results.addElement(body.toString());
                  Results.Results.addElement(lastLine);
                  // The records line arrives before the list line but is processed after it.
                  String recordsLine = reader.readLine();
                  String listLine = reader.readLine();
                  String separatorText = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]});
                  String separatorKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]});
                  // The list separator and the record separator below are built from identical
                  // byte values and keys, so both lines are split on the same delimiter.
                  String[] items = Splitter.splitByDelimiter(listLine, StringDecoder.decryptBlowfish(separatorText, separatorKey));

                  for(int k = constants[1]; k < items.length; k++) {
                     // Items are trimmed and appended in order to whatever list already holds.
                     list.addElement(items[k].trim());
                  }

                  // The active panel is cleared before the record table is rebuilt and
                  // MainApp.initObjects runs.
                  MainApp.activePanel = null;
                  // An exception anywhere in this block shows its own message and leaves running
                  // true, so the exchange repeats on the next pass; because authenticated is now
                  // true, that pass does not resend Messages.serverHost.
                  try {
                     String recordSeparatorText = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]});
                     String recordSeparatorKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]});
                     String[] records = Splitter.splitByDelimiter(recordsLine, StringDecoder.decryptBlowfish(recordSeparatorText, recordSeparatorKey));
                     // The five parallel arrays are replaced together and sized to the record
                     // count, so index m refers to the same record in each; if parsing fails
                     // partway, later slots keep their default null or zero values.
                     RecordTable.names = new String[records.length];
                     RecordTable.values = new String[records.length];
                     RecordTable.sizes = new short[records.length];
                     RecordTable.types = new byte[records.length];
                     RecordTable.indexes = new int[records.length];

                     for(int m = constants[1]; m < records.length; m++) {
                        // Each record is trimmed before it is split, so padding around the record
                        // delimiter does not reach the first or last field.
                        String record = records[m].trim();
                        String fieldSeparatorText = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23]});
                        String fieldSeparatorKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[65]});
                        // Fields are split on a delimiter of their own, built and decrypted anew
                        // for every record.
                        String[] fields = Splitter.splitByDelimiter(record, StringDecoder.decryptBlowfish(fieldSeparatorText, fieldSeparatorKey));
                        // The field indices come from constants: [1] is 0, [2] is 1, [4] is 1 << 1
                        // = 2 and [5] is 3; a record with fewer than four fields throws
                        // ArrayIndexOutOfBoundsException, which the catch below handles.
                        RecordTable.names[m] = fields[constants[1]];
                        RecordTable.values[m] = fields[constants[2]];
                        // parseShort accepts -32768..32767 and parseByte accepts -128..127;
                        // out-of-range or non-numeric text throws NumberFormatException, so fields
                        // n, v, 12, 3 give size 12 and type 3.
                        RecordTable.sizes[m] = Short.parseShort(fields[constants[4]]);
                        RecordTable.types[m] = Byte.parseByte(fields[constants[5]]);
                        // indexes starts as the identity mapping 0..n-1 in record order.
                        RecordTable.indexes[m] = m;
                     }

                     // The new table is saved first, then the existing records are deleted through
                     // Loader, then objects are rebuilt and the stage is refreshed.
                     RecordTable.saveRecords();
                     Loader.deleteAllRecords();
                     MainApp.initObjects();
                     MainApp.stage.refresh();
                     // constants[1] is 0, so running becomes false; this is the only step in the
                     // method that ends the loop.
                     running = constants[1] != 0;
                  } catch (Exception recordException) {
                     String errorText = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[18]});
                     String errorKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]});
                     // The failure message is shown and running is left unchanged, so the loop
                     // retries after the next sleep.
                     MainApp.showMessage(StringDecoder.decryptBlowfish(errorText, errorKey));
                  }
               } else {
                  // On a mismatch the next server line is shown as the message; authenticated is
                  // now false, so the next pass sends Messages.serverHost again.
                  MainApp.showMessage(reader.readLine());
               }
            } catch (Exception connectException) {
               // The stack trace is printed before the user message; running is not touched, so
               // the loop reconnects after the next sleep.
               connectException.printStackTrace();
               String connectErrorText = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[84]});
               String connectErrorKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]});
               MainApp.showMessage(StringDecoder.decryptBlowfish(connectErrorText, connectErrorKey));
            }
         } catch (Exception ignored) {
            // This swallows the InterruptedException from sleep and anything thrown outside the
            // socket block, such as from MainApp.showExit; the pass simply repeats.
            ;
         }
      }

   }

   /**
    * Called from the static initializer; constants must be filled before any string is built, and
    * list must exist before pollServer appends to it.
    */
   public static void cinitclone() {
      initConstants();
      list = new MessageList();
   }

   /**
    * Returns a connected socket, or null on any exception the Socket constructor raises, such as
    * an unknown host, a refused connection or a port outside 0..65535, so callers must check for
    * null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Every entry is computed from string lengths (" " is 1, "   " is 3), XOR, shifts and sums, so
    * Java precedence decides each value: + and - bind before <<, which binds before &, which binds
    * before ^. For example, constants[0] = 1 << (1 << (1 << 1)) = 1 << 4 = 16.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Both sides equal (0x2b << 1) = 86, and 86 & ~86 = 0, so this entry is 0; it serves as the
      // loop start and as the false value.
      constants[1] = (0x4a ^ 0x61) << " ".length() & ~((0x99 ^ 0xb2) << " ".length());
      constants[2] = " ".length();
      constants[3] = (0x6e ^ 0x63) << (" ".length() << " ".length());
      constants[4] = " ".length() << " ".length();
      // "   ".length() is 3, so this entry is 3, the index of the type field.
      constants[5] = "   ".length();
      constants[6] = 152 + 47 - 58 + 42 ^ (0xfe ^ 0xbd) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x70 ^ 0x4b ^ (0x87 ^ 0x98) << " ".length();
      constants[9] = (0x97 ^ 0xa6) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 0xc5 ^ 0xc2;
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = 0x1d ^ 0x14;
      constants[15] = ((0xa3 ^ 0x9e) << " ".length() ^ (0xd4 ^ 0xa9)) << "   ".length();
      constants[16] = (0x4a ^ 0x4f) << " ".length();
      // & binds before ^, so this is (3 & ~3) ^ 0x0b = 0 ^ 11 = 11.
      constants[17] = "   ".length() & ~"   ".length() ^ (0xa3 ^ 0xa8);
      constants[18] = 0x47 ^ 0x3a ^ (0x99 ^ 0xbe) << " ".length();
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0x69 ^ 0x64;
      constants[21] = (0xad ^ 0xaa) << " ".length();
      constants[22] = 0x63 ^ 0xc ^ "   ".length() << (0x35 ^ 0x30);
      constants[23] = ((0x23 ^ 0x26) << "   ".length() ^ (0x8c ^ 0xbf)) << " ".length();
      constants[24] = 0 ^ 0x45;
      constants[25] = (0x5d ^ 0x14 ^ (0x63 ^ 0x72) << (" ".length() << " ".length())) << "   ".length();
      constants[26] = 0xe2 ^ 0xaf;
      constants[27] = (0x2a ^ 0x35) << "   ".length() ^ 137 + 96 - 188 + 114;
      constants[28] = (0x52 ^ 0x57) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0xd ^ 0x12) << " ".length() & ~((0xae ^ 0xb1) << " ".length()) ^ (0x18 ^ 0x6d);
      constants[30] = 0xcf ^ 0x9c;
      constants[31] = 0x35 ^ 0x24;
      constants[32] = ((0x5d ^ 0x5a) << "   ".length() ^ (0x59 ^ 0x68)) << " ".length();
      constants[33] = 13 + 39 - -71 + 8 ^ (0x32 ^ 0x3b) << (" ".length() << (" ".length() << " ".length()));
      constants[34] = (0x2a ^ 0x19 ^ (0x96 ^ 0x8d) << " ".length()) << (" ".length() << " ".length());
      constants[35] = 0x35 ^ 0x20;
      constants[36] = ((0x89 ^ 0x80) << " ".length() ^ (0x10 ^ 0x39)) << " ".length();
      constants[37] = (0x67 ^ 0x48 ^ (3 ^ 0xa) << (" ".length() << " ".length())) << " ".length();
      constants[38] = 3 ^ 0x14;
      constants[39] = (0x37 ^ 0x1e) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 3 + 9 - -32 + 117 ^ (0x31 ^ 0x26) << "   ".length();
      constants[42] = (44 + 44 - -48 + 39 ^ (0xef ^ 0xbc) << " ".length()) << "   ".length();
      constants[43] = ((0xe7 ^ 0xb8) << " ".length() ^ 31 + 128 - 36 + 56) << " ".length();
      constants[44] = 0x3a ^ 0x21;
      constants[45] = (0x92 ^ 0x95) << (" ".length() << " ".length());
      constants[46] = (2 ^ 0x5f) << " ".length() ^ 133 + 82 - 118 + 70;
      constants[47] = ((0x61 ^ 0x72) << (" ".length() << " ".length()) ^ (0x93 ^ 0xc6)) << " ".length();
      constants[48] = (75 + 63 - 71 + 72 ^ (0x80 ^ 0xa1) << (" ".length() << " ".length())) << " ".length();
      constants[49] = 0x6f ^ 0x4e ^ (0x10 ^ 0xf) << " ".length();
      constants[50] = 0x88 ^ 0xa3;
      constants[51] = " ".length() << (0x62 ^ 0x67);
      constants[52] = 0xa7 ^ 0x86;
      constants[53] = (0x72 ^ 0x59) << (" ".length() << " ".length()) ^ 40 + 36 - 43 + 120;
      constants[54] = (0x96 ^ 0x99 ^ (0x5a ^ 0x55) << " ".length()) << " ".length();
      constants[55] = 0x5a ^ 0x79;
      constants[56] = (0x39 ^ 0x30) << (" ".length() << " ".length());
      constants[57] = (0x4d ^ 8) << " ".length() ^ 103 + 104 - 94 + 62;
      constants[58] = (118 + 118 - 85 + 40 ^ (0x3e ^ 0x15) << (" ".length() << " ".length())) << " ".length();
      constants[59] = 0x69 ^ 0x18 ^ (0xaf ^ 0x84) << " ".length();
      constants[60] = (0x1e ^ 0x1b) << "   ".length();
      constants[61] = (0x60 ^ 0x4d) << " ".length() ^ (0xef ^ 0x9c);
      constants[62] = (0xb4 ^ 0xa1) << " ".length();
      constants[63] = (0x58 ^ 0x53) << (" ".length() << " ".length());
      constants[64] = " ".length() << " ".length() ^ (0x6a ^ 0x45);
      constants[65] = "   ".length() ^ (2 ^ 0x1d) << " ".length();
      constants[66] = (0x48 ^ 0x5f) << " ".length();
      constants[67] = 0xf ^ 0x20;
      // The sum 505 is formed before the shift by 1 << (1 << 1) = 4, giving 8080, the server port.
      constants[68] = 119 + 129 - 239 + 496 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 0xfb ^ 0x9a;
      constants[70] = (0xa6 ^ 0xbf) << (" ".length() << " ".length());
      constants[71] = (0x21 ^ 0x12) << " ".length();
      constants[72] = ((0x85 ^ 0x82) << " ".length() ^ (0xc ^ 0x2f)) << " ".length();
      constants[73] = (0x5a ^ 0x5f) << (" ".length() << (" ".length() << " ".length())) ^ (0x61 ^ 0x78);
      constants[74] = (0x29 ^ 0xe) << " ".length();
      constants[75] = ((0x3d ^ 0x1e) << (" ".length() << " ".length()) ^ 116 + 106 - 172 + 131) << " ".length();
      constants[76] = 0x3b ^ 0x56;
      constants[77] = (0xa3 ^ 0xba) << (" ".length() << " ".length()) ^ (0xee ^ 0xc5);
      constants[78] = 0x42 ^ 0x29;
      constants[79] = 32 + 17 - 26 + 110 ^ (0x18 ^ 0x41) << " ".length();
      constants[80] = (0x40 ^ 0x5b) << (" ".length() << " ".length());
      constants[81] = 0x36 ^ 0x45;
      constants[82] = 0xe8 ^ 0xb9;
      constants[83] = 0x6a ^ 0x1d;
      constants[84] = (0x79 ^ 0x5e) << " ".length() ^ (0xcc ^ 0xbb);
      constants[85] = ((0xad ^ 0xb8) << (" ".length() << " ".length()) ^ 81 + 21 - -21 + 4) << " ".length();
      constants[86] = 154 + 87 - 147 + 123 ^ (0x4d ^ 0x48) << (0x93 ^ 0x96);
      constants[87] = 0x5b ^ 0x34;
      constants[88] = (0x28 ^ 0x37) << " ".length() ^ (0xd7 ^ 0xbc);
      constants[89] = (0x77 ^ 0x70) << (0x31 ^ 0x34) ^ 58 + 109 - 161 + 125;
      constants[90] = (9 ^ 0x1c) << (" ".length() << " ".length());
      constants[91] = (0x75 ^ 0x40) << " ".length();
      constants[92] = 0x61 ^ 0x3e ^ (0x4f ^ 0x52) << " ".length();
      constants[93] = 0x62 ^ 0x21;
      constants[94] = 0x1c ^ 0x3b ^ (0x76 ^ 0x5d) << " ".length();
      constants[95] = (0xc0 ^ 0xc7) << (" ".length() << (" ".length() << " ".length())) ^ (0x18 ^ 0x29);
      constants[96] = (0x73 ^ 0x2c ^ (0x28 ^ 0x2d) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
      constants[97] = (119 + 38 - 54 + 40 ^ (0x70 ^ 0x51) << (" ".length() << " ".length())) << "   ".length();
      constants[98] = (0xb0 ^ 0xad) << (" ".length() << " ".length());
      constants[99] = (0x64 ^ 0x61) << "   ".length() ^ (8 ^ 0x49);
      constants[100] = (0x2d ^ 2 ^ (0x10 ^ 0x19) << " ".length()) << " ".length();
      constants[101] = (0x82 ^ 0x85) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = (0xd ^ 0x36) << (" ".length() << " ".length()) ^ 98 + 132 - 131 + 72;
      constants[103] = (0x79 ^ 0x64) << " ".length();
      constants[104] = 0xd7 ^ 0x94 ^ (0x42 ^ 0x4d) << "   ".length();
      constants[105] = (0x13 ^ 0x1c) << (" ".length() << " ".length());
      constants[106] = (52 + 146 - 52 + 9 ^ (0xee ^ 0xb3) << " ".length()) << " ".length();
      constants[107] = (0xdf ^ 0xc0) << " ".length();
      constants[108] = 0xaf ^ 0x90;
      constants[109] = " ".length() << ("   ".length() << " ".length());
      // The shift by 1 << 1 = 2 applies to the whole parenthesised value above.
      constants[110] = (161 + 129 - 101 + 0 ^ (0xad ^ 0x86) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[111] = (0x67 ^ 0x1c ^ (0xa5 ^ 0xae) << "   ".length()) << " ".length();
      constants[112] = (0x85 ^ 0xa0) << " ".length();
      constants[113] = 51 + 161 - 17 + 44 ^ (0x44 ^ 0x6d) << (" ".length() << " ".length());
      constants[114] = (0x52 ^ 0x57 ^ (3 ^ 8) << " ".length()) << (" ".length() << " ".length());
      constants[115] = (0x97 ^ 0x90) << (" ".length() << " ".length()) ^ (0x1e ^ 0x55);
      constants[116] = (0x6f ^ 0x58) << " ".length();
      constants[117] = 0xe4 ^ 0xbd;
      constants[118] = " ".length() << (" ".length() << " ".length()) ^ (0xce ^ 0x91);
      constants[119] = (0x3f ^ 0x28) << (" ".length() << " ".length());
      constants[120] = 0x4b ^ 0x78 ^ (0x25 ^ 0x12) << " ".length();
      constants[121] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x43 ^ 0x7c)) << " ".length();
      constants[122] = 151 + 36 - 120 + 88 ^ (0xbf ^ 0x8e) << (" ".length() << " ".length());
      constants[123] = "   ".length() << (0x19 ^ 0x1c);
   }

   /**
    * Resets every static to its default; with running false, a later pollServer returns at once,
    * and with constants null, code that reads constants throws NullPointerException, since the
    * static initializer does not run again.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      list = null;
      dirty = false;
      constants = null;
   }
}
