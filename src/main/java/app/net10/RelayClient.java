/*
 * Runs a polling client that logs in to a relay server and loads the session's message text, entry
 * names and record table. run() loops while running is true. Each pass waits, opens a fresh socket
 * and sends the login line if it has not been accepted yet. It then reads a status line; on
 * acceptance it reads the messages, names and item rows, stores them in NetworkCanvas, items and
 * the AppMidlet arrays, and opens the lobby. Every host, charset, key and alert string is rebuilt
 * from the constants table, so initStatics must have run before run() and again after clears().
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All login state lives in static fields, so every caller of run() shares one running, loggedIn,
 * requestSent and items; only the instance fields belong to an object.
 */
public final class RelayClient {

   public int index;
   public ServerConnector4[] entries;
   public ServerConnector4[] extraEntries;
   /**
    * run() keeps looping while this is true; the successful item-load path sets it false, which
    * ends the loop after that pass's socket is closed.
    */
   public static boolean running;
   /**
    * True once the server's status line matches the expected reply; while it stays true, later
    * passes skip writing the login line.
    */
   public static boolean loggedIn;
   /**
    * Holds the trimmed entry names from the last successful name load; it is replaced, not
    * appended to, on each load, and clears() sets it to null.
    */
   public static ChatClient3 items;
   /**
    * Set after the login line is written; while false, each pass shows the waiting screen before
    * sleeping.
    */
   public static boolean requestSent;
   /**
    * Lookup table of small integers that run() reads by index to build its strings, its port and
    * its loop and field indexes; it is null after clears().
    */
   private static int[] constants;

   static {
      // Runs once at class load: the registration call comes first, then initStatics builds the
      // constants table and an empty items list, so static calls to run() find both ready.
      Static.regClass(52);
      initStatics();
   }

   public static void run() {
      // The boolean is turned into 1 or 0 and tested through isNonZero, which is the same as
      // testing running directly.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // Until a login line has gone out, each pass puts up the waiting screen; after
            // requestSent is set this step is skipped.
            if(isZero(requestSent ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            // Every attempt, the first included, waits 3120 ms; an InterruptedException here skips
            // to the outermost catch, and the loop then starts another pass.
            Thread.sleep(3120L);
            // The host name is rebuilt from the table on every pass: a byte array is turned into a
            // string and then decrypted with a second string as the key.
            String host = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[23]});
            host = StringDecoder.decryptBlowfish(host, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]}));
            // The port is taken straight from one table entry.
            int port = constants[68];

            try {
               // The socket is opened through SocketFactory rather than this class's own
               // openSocket, and the finally block below checks it for null before closing.
               Socket socket = SocketFactory.openSocket(host, port);
               Throwable primary = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  String charset = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]});
                  charset = StringDecoder.decryptBlowfish(charset, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]}));
                  // constants[2] is 1, so the autoflush argument is true and each println is sent
                  // at once, without a separate flush.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, charset), constants[2] != 0);
                  InputStream input = socket.getInputStream();
                  // The charset string is built again with the same arrays, so the reader and the
                  // writer use the same encoding.
                  charset = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]});
                  charset = StringDecoder.decryptBlowfish(charset, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]}));
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, charset));
                  // The login line is written only while loggedIn is false. A failed item table
                  // resets loggedIn, so the next pass, which uses a fresh socket, sends it again.
                  if(isZero(loggedIn ? 1 : 0)) {
                     // The login request is a single line holding ConnectScreen2.serverAddress.
                     writer.println(ConnectScreen2.serverAddress);
                     // constants[2] != 0 is true, so from now on the waiting screen is no longer
                     // shown.
                     requestSent = constants[2] != 0;
                  }

                  // If the server closes the stream, readLine returns null and trim throws a
                  // NullPointerException. The finally block closes the socket and the catch below
                  // shows the connection alert.
                  String status = reader.readLine().trim();
                  String expectedKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[18]});
                  // The status line must equal the decrypted reply exactly, after trimming; any
                  // mismatch leaves loggedIn false, so the next pass writes the login line again.
                  loggedIn = status.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));
                  if(isNonZero(loggedIn ? 1 : 0)) {
                     // The reply is line-ordered: a title line, then a count line, then that many
                     // body lines, a footer, an item-data line and a names line.
                     String title = reader.readLine();
                     // A count that is not a number throws here, before the inner try, so loggedIn
                     // stays true and the next pass does not resend the login line.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer buffer = new StringBuffer();

                     // constants[1] works out to zero (92 & ~92 after tracing initConstants), so i
                     // starts at 0; a count of 3 reads three lines, and a count of 0 or less
                     // leaves the buffer empty.
                     for(int i = constants[1]; isLessThan(i, lineCount); i++) {
                        // Each body line is followed by the decrypted separator; if the stream
                        // ends early, readLine gives null and StringBuffer.append adds the text
                        // "null".
                        StringBuffer appended = buffer.append(reader.readLine());
                        String separatorKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[84]});
                        appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]})));
                     }

                     String footer = reader.readLine();
                     // Three entries are appended in this order: title, joined body, footer. Any
                     // reader of NetworkCanvas.messages sees them as consecutive elements.
                     NetworkCanvas.messages.addElement(title);
                     NetworkCanvas.messages.addElement(buffer.toString());
                     NetworkCanvas.messages.addElement(footer);
                     // The item-data line comes before the names line, but it is parsed only after
                     // the names are stored.
                     String itemData = reader.readLine();
                     String nameData = reader.readLine();
                     String delimiterKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]});
                     // Names and item rows are split with the same decrypted delimiter, built from
                     // identical arrays here and at the row split.
                     String[] entryNames = NetworkClient5.split(nameData, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));

                     // A new list replaces the old one, so names from an earlier successful pass
                     // are dropped rather than merged.
                     items = new ChatClient3();
                     for(int i = constants[1]; isLessThan(i, entryNames.length); i++) {
                        // Names are trimmed and appended to a fresh items list, so a later
                        // successful pass does not add duplicates.
                        items.addElement(entryNames[i].trim());
                     }

                     // Clears the active menu before the record table is parsed and the screens
                     // are rebuilt.
                     GameCanvas.activeMenu = null;

                     // A failure anywhere in this block is handled locally by resetting loggedIn
                     // and showing an alert. It does not reach the connection-error handler, and
                     // the socket is still closed by the finally below.
                     try {
                        String rowDelimiterKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]});
                        String[] rows = NetworkClient5.split(itemData, StringDecoder.decryptBlowfish(rowDelimiterKey, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]})));
                        // Five parallel arrays are sized to the row count, so index i in each one
                        // describes the same record.
                        AppMidlet.recordNames = new String[rows.length];
                        AppMidlet.recordValues = new String[rows.length];
                        AppMidlet.recordShorts = new short[rows.length];
                        AppMidlet.recordBytes = new byte[rows.length];
                        AppMidlet.recordInts = new int[rows.length];

                        for(int i = constants[1]; isLessThan(i, rows.length); i++) {
                           // Each row is trimmed before splitting, so surrounding whitespace does
                           // not reach the first or last field.
                           String row = rows[i].trim();
                           String fieldDelimiterKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23]});
                           // Fields are split with a second decrypted delimiter, different from
                           // the one used for rows.
                           String[] fields = NetworkClient5.split(row, StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[65]})));
                           // Field indexes trace to constants[1]=0, constants[2]=1,
                           // constants[4]=1<<1=2 and constants[5]=3, so a row needs at least four
                           // fields: name, value, a short and a byte; a shorter row throws
                           // ArrayIndexOutOfBoundsException.
                           AppMidlet.recordNames[i] = fields[constants[1]];
                           AppMidlet.recordValues[i] = fields[constants[2]];
                           // Short.parseShort rejects values outside -32768..32767, so a field of
                           // "40000" throws NumberFormatException and the whole load goes to the
                           // catch below.
                           AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[4]]);
                           // Byte.parseByte accepts only -128..127; "200" throws, and so does any
                           // non-numeric text.
                           AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[5]]);
                           // Stores the row's position, so the third row gets 2.
                           AppMidlet.recordInts[i] = i;
                        }

                        // Records are saved only after every row has parsed. A failure partway
                        // leaves the AppMidlet arrays partly filled, and this save is not reached.
                        AppMidlet.saveRecords();
                        // The steps run in a fixed order: save the records, purge the stores,
                        // build the screens, then enter the lobby screen those screens provide.
                        RecordStoreClient.purgeStores();
                        GameCanvas.initScreens();
                        GameCanvas.lobbyScreen.enter();
                        // constants[1] is zero, so this sets running to false and the loop stops
                        // after the socket is closed.
                        running = constants[1] != 0;
                     } catch (Exception e) {
                        loggedIn = false;
                        // The alert text comes from the same decode-then-decrypt step; running is
                        // left unchanged, so the loop keeps retrying.
                        String messageKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[18]});
                        GameCanvas.showAlert(StringDecoder.decryptBlowfish(messageKey, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]})));
                     }
                  } else {
                     // On a rejected status, the next line from the server is shown as the alert
                     // text.
                     GameCanvas.showAlert(reader.readLine());
                  }
               } catch (Throwable t) {
                  // Keeps the first failure so that, if closing the socket also fails, that error
                  // is attached as suppressed instead of hiding the original.
                  primary = t;
                  throw t;
               } finally {
                  // The null check means a failed open skips the close entirely; any failure from
                  // the open itself goes to the catch below.
                  if(isNotNull(socket)) {
                     if(isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        // With no earlier failure, an exception from close is not suppressed; it
                        // propagates to the connection-error handler below.
                        socket.close();
                     }
                  }
               }
            } catch (Exception e) {
               // Errors from opening, reading, a null status line or a bad line count all land
               // here: the stack trace is printed and a decrypted alert is shown, and running
               // stays as it was, so the next pass retries.
               e.printStackTrace();
               String messageKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[84]});
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(messageKey, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]})));
            }
         } catch (Exception e) {
            // ignored; the next pass of the loop tries again
         }
      }

   }

   /**
    * Builds the constants table first, since every string in run() reads it, then installs an
    * empty items list; it is called from the static initializer and must be called again after
    * clears().
    */
   public static void initStatics() {
      initConstants();
      items = new ChatClient3();
   }

   /**
    * Returns a connected socket, or null for any failure, instead of throwing.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

    /**
     * Fills all 124 entries with pure arithmetic on string lengths, XOR and shifts, so each call
     * yields the same values; for example, constants[2] is 1, constants[4] is 1<<1=2 and
     * constants[5] is 3.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Traced: the left part is ((0x55<<1) ^ 189) << 2 = 23 << 2 = 92, and the right part is
        // (11 ^ 28) << 2 ^ -1 = ~92, so the AND gives 0.
        constants[1] = ((0xef ^ 0xba) << " ".length() ^ 70 + 42 - 80 + 157) << (" ".length() << " ".length()) & ((0xb3
                ^ 0xb8 ^ (0x10 ^ 0x17) << (" ".length() << " ".length())) << (" ".length() << " ".length())
                ^ -" ".length());
        // " ".length() is 1 and "   ".length() is 3; these are the building blocks of most entries
        // below.
        constants[2] = " ".length();
        constants[3] = (0xa ^ 7) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 130 + 87 - 57 + 1 ^ (0xbc ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x71 ^ 0x74;
        constants[9] = (0x1a ^ 0x2b) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0x99 ^ 0x80 ^ (0x79 ^ 0x76) << " ".length();
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0xb6 ^ 0xaf) << " ".length() ^ (0x49 ^ 0x72);
        constants[15] = (0xc7 ^ 0xc0) << "   ".length();
        constants[16] = (0x29 ^ 0x4a ^ (0xb5 ^ 0x86) << " ".length()) << " ".length();
        constants[17] = (0x7a ^ 0x69) << "   ".length() ^ 96 + 15 - 25 + 61;
        constants[18] = 0x70 ^ 0x43;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x34 ^ 0x39;
        constants[21] = ((0x11 ^ 0x5c) << " ".length() ^ 27 + 10 - 13 + 133) << " ".length();
        constants[22] = (0x2f ^ 0x20) << "   ".length() ^ (0x34 ^ 0x43);
        constants[23] = (0x58 ^ 0x67 ^ (0xd ^ 4) << (" ".length() << " ".length())) << " ".length();
        constants[24] = 0x80 ^ 0xc5;
        constants[25] = (0x1f ^ 0x4e ^ (0x89 ^ 0x9e) << (" ".length() << " ".length())) << "   ".length();
        constants[26] = 0x97 ^ 0x9e ^ (0x18 ^ 9) << (" ".length() << " ".length());
        constants[27] = 0x63 ^ 4;
        constants[28] = (0x67 ^ 0x62) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0xbe ^ 0xa3) << "   ".length() ^ 108 + 21 - 61 + 89;
        constants[30] = 0x64 ^ 0x37;
        constants[31] = 0xd9 ^ 0x8e ^ (0x43 ^ 0x60) << " ".length();
        constants[32] = (0x85 ^ 0x8c) << " ".length();
        constants[33] = 0x89 ^ 0x9a;
        constants[34] = (0x9e ^ 0x85 ^ (0x1c ^ 0x13) << " ".length()) << (" ".length() << " ".length());
        constants[35] = (0x5a ^ 0x1b) << " ".length() ^ 11 + 77 - 64 + 127;
        constants[36] = ((0x96 ^ 0xa5) << " ".length() ^ (0x19 ^ 0x44)) << " ".length();
        constants[37] = ((0x23 ^ 0x10) << " ".length() ^ (0xe7 ^ 0x8a)) << " ".length();
        constants[38] = 0x1b ^ 0xe ^ " ".length() << " ".length();
        constants[39] = ((0x51 ^ 0x7e) << (" ".length() << " ".length()) ^ 13 + 5 - -23 + 108) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x79 ^ 0x60;
        constants[42] = (0xb3 ^ 0xba) << "   ".length();
        constants[43] = (0xc ^ 1) << " ".length();
        constants[44] = 0x76 ^ 0x7d ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[45] = (0x64 ^ 0x63) << (" ".length() << " ".length());
        constants[46] = (0xdc ^ 0xc7) << "   ".length() ^ 12 + 100 - -71 + 14;
        constants[47] = ((0xc3 ^ 0xc4) << " ".length() ^ (0x99 ^ 0x8e)) << " ".length();
        constants[48] = (0x11 ^ 0x6a ^ (0xa2 ^ 0xbf) << (" ".length() << " ".length())) << " ".length();
        constants[49] = 0x25 ^ 0x3a;
        constants[50] = " ".length() << (0x1f ^ 0x18) ^ 90 + 55 - 131 + 157;
        constants[51] = " ".length() << (6 ^ 3);
        constants[52] = "   ".length() << "   ".length() ^ (0x82 ^ 0xbb);
        constants[53] = 0xbb ^ 0x8e;
        constants[54] = (0xb8 ^ 0xa9) << " ".length();
        constants[55] = 6 ^ 0x25;
        constants[56] = (0x29 ^ 0xc ^ (0x4d ^ 0x46) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[57] = 0x73 ^ 0x56;
        constants[58] = (0x59 ^ 0x36 ^ (0xba ^ 0xa5) << (" ".length() << " ".length())) << " ".length();
        constants[59] = 0x71 ^ 0x56;
        constants[60] = (0x71 ^ 0x74) << "   ".length();
        constants[61] = 0x37 ^ 0x1e;
        constants[62] = (0x4e ^ 0x5b) << " ".length();
        constants[63] = (0xf ^ 0x7a ^ (0x97 ^ 0xa8) << " ".length()) << (" ".length() << " ".length());
        constants[64] = (0x6a ^ 0x43) << (" ".length() << " ".length()) ^ 91 + 58 - 143 + 131;
        constants[65] = 0x3b ^ 6;
        constants[66] = ((1 ^ 0x12) << (" ".length() << " ".length()) ^ (0x70 ^ 0x2b)) << " ".length();
        constants[67] = 0x66 ^ 0x49;
        // This entry is the port that run() connects to.
        constants[68] = ((0x49 ^ 0x50) << (" ".length() << " ".length()))
                + ((0x77 ^ 0x16) << (" ".length() << " ".length())) - (398 + 368 - 610 + 323)
                + ((0x44 ^ 0x5b) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x6b ^ 0xa;
        constants[70] = (0x78 ^ 0x61) << (" ".length() << " ".length());
        constants[71] = ((0xd7 ^ 0x96) << " ".length() ^ 138 + 49 - 111 + 101) << " ".length();
        constants[72] = (0x24 ^ 0x5f ^ (0x68 ^ 0x43) << " ".length()) << " ".length();
        constants[73] = (0x2a ^ 0x25) << (" ".length() << " ".length()) ^ (3 ^ 0x76);
        constants[74] = ((0xf8 ^ 0xa7) << " ".length() ^ 149 + 128 - 258 + 134) << " ".length();
        constants[75] = (0x76 ^ 0x4f) << " ".length();
        constants[76] = (0x8e ^ 0x95) << " ".length() ^ (0x74 ^ 0x2f);
        constants[77] = 0x75 ^ 0x1c ^ (0x56 ^ 0x45) << " ".length();
        constants[78] = 0x63 ^ 8;
        constants[79] = 0xd6 ^ 0xa7 ^ (0x34 ^ 0x17) << " ".length();
        constants[80] = (0x5e ^ 0x45) << (" ".length() << " ".length());
        constants[81] = 85 + 70 - 4 + 44 ^ (0x29 ^ 0x22) << (" ".length() << (" ".length() << " ".length()));
        constants[82] = 0xea ^ 0xbb;
        constants[83] = 0xc7 ^ 0xb0;
        constants[84] = 0x19 ^ 6 ^ (0x65 ^ 0x76) << " ".length();
        constants[85] = (0x61 ^ 0x3a ^ (0xaf ^ 0xa8) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[86] = 0xc7 ^ 0xbe;
        constants[87] = 0x7e ^ 0x11;
        constants[88] = 75 + 21 - 74 + 191 ^ " ".length() << (0x9e ^ 0x99);
        constants[89] = 0x7f ^ 0x1c;
        constants[90] = (0x54 ^ 0x41) << (" ".length() << " ".length());
        constants[91] = ((0xa9 ^ 0xbe) << (" ".length() << " ".length()) ^ (0x72 ^ 0x1b)) << " ".length();
        constants[92] = " ".length() << "   ".length() ^ (0xfe ^ 0x93);
        constants[93] = 0x10 ^ 0x53;
        constants[94] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xf ^ 0x6e);
        constants[95] = (0x92 ^ 0xb3) << (" ".length() << " ".length()) ^ 80 + 17 - 92 + 192;
        constants[96] = ((0x53 ^ 0x5a) << "   ".length() ^ (0xfb ^ 0xbc)) << "   ".length();
        constants[97] = (0x48 ^ 0x43) << "   ".length();
        constants[98] = (0xac ^ 0xb1) << (" ".length() << " ".length());
        constants[99] = 2 ^ 0x51 ^ (0x6b ^ 0x76) << " ".length();
        constants[100] = (0xb8 ^ 0x85) << " ".length();
        constants[101] = (0x15 ^ 0x12) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x7d ^ 0x3a;
        constants[103] = (0x4d ^ 0x50) << " ".length();
        constants[104] = 0xa2 ^ 0x99;
        constants[105] = (7 + 150 - -16 + 32 ^ (0x1d ^ 0x7c) << " ".length()) << (" ".length() << " ".length());
        constants[106] = (132 + 128 - 139 + 52 ^ (0x7a ^ 0x59) << (" ".length() << " ".length())) << " ".length();
        constants[107] = (0xbf ^ 0xa0) << " ".length();
        constants[108] = (0xeb ^ 0xc6) << " ".length() ^ (0xcf ^ 0xaa);
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (0xbf ^ 0xae) << (" ".length() << " ".length());
        constants[111] = (0xfb ^ 0xb6 ^ (0x24 ^ 0x13) << " ".length()) << " ".length();
        constants[112] = (0xe4 ^ 0xc1) << " ".length();
        constants[113] = 0x4b ^ 0;
        constants[114] = (0x44 ^ 0x57) << (" ".length() << " ".length());
        constants[115] = 0xff ^ 0xa8;
        constants[116] = (0xa4 ^ 0x93) << " ".length();
        constants[117] = 0x5e ^ 7;
        constants[118] = 0x22 ^ 0x79;
        constants[119] = (0xa0 ^ 0xb7) << (" ".length() << " ".length());
        constants[120] = 0x50 ^ 0xd;
        constants[121] = (0x97 ^ 0xb8) << " ".length();
        constants[122] = (0xf ^ 0x72) << " ".length() ^ 60 + 152 - 169 + 122;
        constants[123] = "   ".length() << (0x3b ^ 0x6a ^ (0x56 ^ 0x43) << (" ".length() << " ".length()));
    }

   /**
    * The four small helpers wrap plain comparisons; run() feeds them booleans turned into 1 or 0,
    * so isZero(flag ? 1 : 0) is the same as !flag.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static to its default and sets constants and items to null. run() reads
    * constants on every pass, so initStatics must run before run() is called again.
    */
   public static void clears() {
      running = false;
      loggedIn = false;
      items = null;
      requestSent = false;
      constants = null;
   }

}
