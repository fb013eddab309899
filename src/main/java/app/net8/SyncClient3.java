/*
 * Runs a polling sync with a remote server and loads the server's reply into the game's shared UI
 * and item state. runLoop repeats a cycle of an optional retry prompt, a fixed sleep, a socket
 * connection, a login request when not yet authenticated, and a status check. On a matching status
 * it reads a framed message into SplashScreen.messages26, appends list entries to items, and
 * rebuilds the GameMidlet item arrays before saving and refreshing the display. Every host name,
 * charset, delimiter, index and port comes from constantTable, so the static initializer must fill
 * it through cinitclone before runLoop runs.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All sync state lives in static fields shared with GameCanvas, GameMidlet and SplashScreen, so
 * there is one set of sync state per loaded class.
 */
public final class SyncClient3 {
   /**
    * Keeps runLoop polling; it is set false only after a fully parsed item sync or by clears.
    */
   public static boolean running;
   /**
    * Set from the status comparison on every pass; once true, later passes skip sending the login
    * request.
    */
   public static boolean authenticated;
   public int port;
   public String label;
   /**
    * Receives the trimmed list entries from each successful sync; created by cinitclone and set to
    * null by clears.
    */
   public static ServerLink6 items;
   /**
    * False until the first login request has been written; while it stays false, each pass opens
    * with GameCanvas.showRetry.
    */
   public static boolean flushPending;
   /**
    * Filled by initConstants; every encoded byte, array index, flag and the port in runLoop read
    * from it, so it must exist before runLoop and is null after clears.
    */
   private static int[] constantTable;

   public SyncClient3() {
   }

   /**
    * Blocks the calling thread until running turns false. Any failure inside a pass leaves running
    * true, so the whole exchange is tried again on the next pass.
    */
   public static void runLoop() {
      // The flag is checked only at the top of each pass, so clearing it does not cut short a pass
      // already in progress.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // This also fires on the very first pass unless flushPending was set elsewhere, since
            // the static default is false and cinitclone does not set it.
            if (isZero(flushPending ? 1 : 0)) {
               GameCanvas.showRetry();
            }

            // A fixed 3120 ms delay comes before every connection attempt, including the first; an
            // InterruptedException skips the rest of the pass through the outer catch.
            Thread.sleep(3120L);
            // The string built here is passed as the first argument of decryptBlowfish on the next
            // line, which yields the host name.
            String hostKey = Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[15], (byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[23]});
            String host = Decoder.decryptBlowfish(hostKey, Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[24], (byte)constantTable[1], (byte)constantTable[25], (byte)constantTable[1], (byte)constantTable[26], (byte)constantTable[1], (byte)constantTable[27], (byte)constantTable[1], (byte)constantTable[28], (byte)constantTable[1], (byte)constantTable[29], (byte)constantTable[1], (byte)constantTable[30], (byte)constantTable[1], (byte)constantTable[23], (byte)constantTable[1], (byte)constantTable[15], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[36], (byte)constantTable[1], (byte)constantTable[39], (byte)constantTable[1], (byte)constantTable[42], (byte)constantTable[1], (byte)constantTable[36], (byte)constantTable[1], (byte)constantTable[47], (byte)constantTable[1], (byte)constantTable[50], (byte)constantTable[1], (byte)constantTable[53], (byte)constantTable[1], (byte)constantTable[28], (byte)constantTable[1], (byte)constantTable[42], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[36], (byte)constantTable[1], (byte)constantTable[27], (byte)constantTable[1], (byte)constantTable[65], (byte)constantTable[1], (byte)constantTable[65]}));
            // The port comes from table entry 68, set in initConstants.
            int serverPort = constantTable[68];

            try {
               // This uses SocketFactory.connect, not this class's connect; a null socket makes
               // getOutputStream throw a NullPointerException, which ends up in the connection
               // error handler below.
               Socket socket = SocketFactory.connect(host, serverPort);
               // Holds any failure from the body so that a failure while closing the socket is
               // attached to it as suppressed instead of replacing it.
               Throwable primary = null;

               try {
                  OutputStream out = socket.getOutputStream();
                  // Autoflush is on because constantTable[2] is 1, so println sends at once
                  // without an explicit flush. The charset name is a decoded string, and an
                  // unknown name throws UnsupportedEncodingException into the connection error
                  // path.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[69], (byte)constantTable[1], (byte)constantTable[70], (byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[71]}), Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[50], (byte)constantTable[1], (byte)constantTable[72], (byte)constantTable[1], (byte)constantTable[73], (byte)constantTable[1], (byte)constantTable[70], (byte)constantTable[1], (byte)constantTable[74], (byte)constantTable[1], (byte)constantTable[75], (byte)constantTable[1], (byte)constantTable[15], (byte)constantTable[1], (byte)constantTable[76], (byte)constantTable[1], (byte)constantTable[77], (byte)constantTable[1], (byte)constantTable[53], (byte)constantTable[1], (byte)constantTable[78], (byte)constantTable[1], (byte)constantTable[65]}))), constantTable[2] != 0);
                  InputStream in = socket.getInputStream();
                  // The reader uses the same decoded charset name as the writer, so both
                  // directions encode text alike.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(in, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[69], (byte)constantTable[1], (byte)constantTable[70], (byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[71]}), Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[50], (byte)constantTable[1], (byte)constantTable[72], (byte)constantTable[1], (byte)constantTable[73], (byte)constantTable[1], (byte)constantTable[70], (byte)constantTable[1], (byte)constantTable[74], (byte)constantTable[1], (byte)constantTable[75], (byte)constantTable[1], (byte)constantTable[15], (byte)constantTable[1], (byte)constantTable[76], (byte)constantTable[1], (byte)constantTable[77], (byte)constantTable[1], (byte)constantTable[53], (byte)constantTable[1], (byte)constantTable[78], (byte)constantTable[1], (byte)constantTable[65]}))));
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(Messages.loginRequest);
                     // constantTable[2] is 1, so flushPending becomes true and later passes no
                     // longer call showRetry.
                     flushPending = constantTable[2] != 0;
                  }

                  // A closed stream makes readLine return null, and trim then throws a
                  // NullPointerException that reaches the connection error handler. Trimming keeps
                  // trailing whitespace from spoiling the comparison.
                  String status = reader.readLine().trim();
                  // The result is overwritten on every pass, so a mismatch sets authenticated back
                  // to false and the next pass sends the login request again.
                  authenticated = status.equals(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[23], (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[15], (byte)constantTable[1], (byte)constantTable[23], (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[47], (byte)constantTable[1], (byte)constantTable[79], (byte)constantTable[1], (byte)constantTable[18]}), Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[42], (byte)constantTable[1], (byte)constantTable[81], (byte)constantTable[1], (byte)constantTable[26], (byte)constantTable[1], (byte)constantTable[81], (byte)constantTable[1], (byte)constantTable[29], (byte)constantTable[1], (byte)constantTable[72], (byte)constantTable[1], (byte)constantTable[82], (byte)constantTable[1], (byte)constantTable[77], (byte)constantTable[1], (byte)constantTable[83], (byte)constantTable[1], (byte)constantTable[27], (byte)constantTable[1], (byte)constantTable[65]})));
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // header line, line count, that many body lines, footer line
                     String header = reader.readLine();
                     // A line that is not a number throws NumberFormatException outside the inner
                     // try, so it goes to the connection error handler; a count of zero or less
                     // leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int line = constantTable[1]; isLessThan(line, lineCount); ++line) {
                        // StringBuffer.append of a null line appends the text "null", so a short
                        // stream does not stop the loop early.
                        StringBuffer appended = body.append(reader.readLine());
                        // The decoded separator follows every body line, including the last, so a
                        // non-empty body always ends with it.
                        appended.append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[69], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[79], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[84]}), Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[25], (byte)constantTable[1], (byte)constantTable[85], (byte)constantTable[1], (byte)constantTable[70], (byte)constantTable[1], (byte)constantTable[86], (byte)constantTable[1], (byte)constantTable[79], (byte)constantTable[1], (byte)constantTable[87], (byte)constantTable[1], (byte)constantTable[76], (byte)constantTable[1], (byte)constantTable[28], (byte)constantTable[1], (byte)constantTable[74], (byte)constantTable[1], (byte)constantTable[47], (byte)constantTable[1], (byte)constantTable[88], (byte)constantTable[1], (byte)constantTable[65]})));
                     }

                     String footer = reader.readLine();
                     // The three elements are added in the fixed order header, body, footer, which
                     // readers of messages26 see in sequence.
                     SplashScreen.messages26.addElement(header);
                     SplashScreen.messages26.addElement(body.toString());
                     SplashScreen.messages26.addElement(footer);
                     // The item line comes before the list line on the wire, but the list is
                     // processed first; the two reads must stay in this order to match the stream.
                     String itemLine = reader.readLine();
                     String listLine = reader.readLine();
                     String[] listEntries = CommandProcessor.splitOn(listLine, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[70], (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[53], (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[47], (byte)constantTable[1], (byte)constantTable[89], (byte)constantTable[1], (byte)constantTable[3]}), Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[75], (byte)constantTable[1], (byte)constantTable[28], (byte)constantTable[1], (byte)constantTable[90], (byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[30], (byte)constantTable[1], (byte)constantTable[91], (byte)constantTable[1], (byte)constantTable[53], (byte)constantTable[1], (byte)constantTable[25], (byte)constantTable[1], (byte)constantTable[27], (byte)constantTable[1], (byte)constantTable[65]})));
                     int entry = constantTable[1];

                     while (isLessThan(entry, listEntries.length)) {
                        // Entries are appended, so entries from earlier successful passes stay in
                        // items.
                        items.addElement(listEntries[entry].trim());
                        ++entry;
                     }

                     // The active menu is dropped before the item arrays are rebuilt.
                     GameCanvas.activeMenu = null;

                     try {
                        String[] itemEntries = CommandProcessor.splitOn(itemLine, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[70], (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[53], (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[47], (byte)constantTable[1], (byte)constantTable[89], (byte)constantTable[1], (byte)constantTable[3]}), Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[75], (byte)constantTable[1], (byte)constantTable[28], (byte)constantTable[1], (byte)constantTable[90], (byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[30], (byte)constantTable[1], (byte)constantTable[91], (byte)constantTable[1], (byte)constantTable[53], (byte)constantTable[1], (byte)constantTable[25], (byte)constantTable[1], (byte)constantTable[27], (byte)constantTable[1], (byte)constantTable[65]})));
                        // The five arrays are parallel: position i in each describes the same
                        // item, and all are sized to the entry count.
                        GameMidlet.itemNames = new String[itemEntries.length];
                        GameMidlet.itemValues = new String[itemEntries.length];
                        GameMidlet.itemIds = new short[itemEntries.length];
                        GameMidlet.itemTypes = new byte[itemEntries.length];
                        GameMidlet.itemIndexes = new int[itemEntries.length];

                        for(int index = constantTable[1]; isLessThan(index, itemEntries.length); ++index) {
                           // Each entry is trimmed and then split on a second decoded delimiter
                           // that differs from the one used for entries.
                           String[] fields = CommandProcessor.splitOn(itemEntries[index].trim(), Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[92], (byte)constantTable[1], (byte)constantTable[79], (byte)constantTable[1], (byte)constantTable[69], (byte)constantTable[1], (byte)constantTable[89], (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[79], (byte)constantTable[1], (byte)constantTable[15], (byte)constantTable[1], (byte)constantTable[23]}), Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[93], (byte)constantTable[1], (byte)constantTable[42], (byte)constantTable[1], (byte)constantTable[23], (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[94], (byte)constantTable[1], (byte)constantTable[95], (byte)constantTable[1], (byte)constantTable[96], (byte)constantTable[1], (byte)constantTable[77], (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[65]})));
                           // Field indexes come from constantTable[1], [2], [4] and [5], which are
                           // 0, 1, 2 and 3. For example, fields ["sword","x","7","2"] give name
                           // sword, value x, id 7 and type 2.
                           GameMidlet.itemNames[index] = fields[constantTable[1]];
                           GameMidlet.itemValues[index] = fields[constantTable[2]];
                           // A non-numeric id, a value outside the short range of -32768 to 32767,
                           // or fewer than four fields throws into the parseError handler.
                           GameMidlet.itemIds[index] = Short.parseShort(fields[constantTable[4]]);
                           // A type outside -128 to 127 throws NumberFormatException, which is
                           // handled the same way as the other parse failures.
                           GameMidlet.itemTypes[index] = Byte.parseByte(fields[constantTable[5]]);
                           // itemIndexes starts as the identity mapping 0 to n-1, in server order.
                           GameMidlet.itemIndexes[index] = index;
                        }

                        // This save, store clear and display rebuild run only when every entry has
                        // parsed.
                        GameMidlet.saveItems();
                        SyncClient2.clearStores();
                        GameCanvas.initDisplay();
                        GameCanvas.mainScreen.refresh();
                        // constantTable[1] is 0, so running becomes false; this is the only path
                        // inside runLoop that ends the loop.
                        running = constantTable[1] != 0;
                     } catch (Exception parseError) {
                        // running stays true here, so the next pass repeats the exchange without a
                        // login request because authenticated is already true. The GameMidlet
                        // arrays have already been replaced and hold only the entries parsed
                        // before the failure.
                        GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[18], (byte)constantTable[1], (byte)constantTable[47], (byte)constantTable[1], (byte)constantTable[69], (byte)constantTable[1], (byte)constantTable[47], (byte)constantTable[1], (byte)constantTable[71], (byte)constantTable[1], (byte)constantTable[23], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[18]}), Decoder.bytesToString(new byte[]{
                           (byte)constantTable[1], (byte)constantTable[50], (byte)constantTable[1], (byte)constantTable[98], (byte)constantTable[1], (byte)constantTable[36], (byte)constantTable[1], (byte)constantTable[99], (byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[73], (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[39],
                           (byte)constantTable[1], (byte)constantTable[100], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[26], (byte)constantTable[1], (byte)constantTable[75],
                           (byte)constantTable[1], (byte)constantTable[95], (byte)constantTable[1], (byte)constantTable[101], (byte)constantTable[1], (byte)constantTable[81], (byte)constantTable[1], (byte)constantTable[36],
                           (byte)constantTable[1], (byte)constantTable[72], (byte)constantTable[1], (byte)constantTable[50], (byte)constantTable[1], (byte)constantTable[79], (byte)constantTable[1], (byte)constantTable[92],
                           (byte)constantTable[1], (byte)constantTable[76], (byte)constantTable[1], (byte)constantTable[78], (byte)constantTable[1], (byte)constantTable[25], (byte)constantTable[1], (byte)constantTable[86],
                           (byte)constantTable[1], (byte)constantTable[97], (byte)constantTable[1], (byte)constantTable[102], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[91],
                           (byte)constantTable[1], (byte)constantTable[25], (byte)constantTable[1], (byte)constantTable[36], (byte)constantTable[1], (byte)constantTable[106], (byte)constantTable[1], (byte)constantTable[94],
                           (byte)constantTable[1], (byte)constantTable[96], (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[94], (byte)constantTable[1], (byte)constantTable[87],
                           (byte)constantTable[1], (byte)constantTable[67], (byte)constantTable[1], (byte)constantTable[73], (byte)constantTable[1], (byte)constantTable[95], (byte)constantTable[1], (byte)constantTable[15],
                           (byte)constantTable[1], (byte)constantTable[47], (byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[88], (byte)constantTable[1], (byte)constantTable[65]})));
                     }
                  } else {
                     // When the status does not match, the next line from the server is shown as
                     // the error text; running stays true, so the loop tries again.
                     GameCanvas.showError(reader.readLine());
                  }
               } catch (Throwable failure) {
                  // The failure is recorded for the finally block and rethrown unchanged, so the
                  // outer catch still sees it.
                  primary = failure;
                  throw failure;
               } finally {
                  // The socket is closed whether the body succeeded or failed, and the null check
                  // covers a connect that returned null.
                  if (isNotNull(socket)) {
                     if (isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeFailure) {
                           primary.addSuppressed(closeFailure);
                        }
                     } else {
                        // With no earlier failure, an exception from close propagates to the
                        // connection error handler.
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectionError) {
               // This handler covers connection failures, charset errors, null reads, a bad line
               // count and list-splitting failures. It prints the stack trace, shows a fixed
               // decoded message, and leaves the loop running.
               connectionError.printStackTrace();
               GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{(byte)constantTable[1], (byte)constantTable[84], (byte)constantTable[1], (byte)constantTable[47], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[71], (byte)constantTable[1], (byte)constantTable[89], (byte)constantTable[1], (byte)constantTable[69], (byte)constantTable[1], (byte)constantTable[53], (byte)constantTable[1], (byte)constantTable[84]}), Decoder.bytesToString(new byte[]{
                  (byte)constantTable[1], (byte)constantTable[25], (byte)constantTable[1], (byte)constantTable[98], (byte)constantTable[1], (byte)constantTable[101], (byte)constantTable[1], (byte)constantTable[111], (byte)constantTable[1], (byte)constantTable[36], (byte)constantTable[1], (byte)constantTable[75], (byte)constantTable[1], (byte)constantTable[111], (byte)constantTable[1], (byte)constantTable[83],
                  (byte)constantTable[1], (byte)constantTable[36], (byte)constantTable[1], (byte)constantTable[102], (byte)constantTable[1], (byte)constantTable[76], (byte)constantTable[1], (byte)constantTable[102],
                  (byte)constantTable[1], (byte)constantTable[28], (byte)constantTable[1], (byte)constantTable[94], (byte)constantTable[1], (byte)constantTable[83], (byte)constantTable[1], (byte)constantTable[96],
                  (byte)constantTable[1], (byte)constantTable[100], (byte)constantTable[1], (byte)constantTable[53], (byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[67],
                  (byte)constantTable[1], (byte)constantTable[100], (byte)constantTable[1], (byte)constantTable[94], (byte)constantTable[1], (byte)constantTable[94], (byte)constantTable[1], (byte)constantTable[77],
                  (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[74], (byte)constantTable[1], (byte)constantTable[97],
                  (byte)constantTable[1], (byte)constantTable[86], (byte)constantTable[1], (byte)constantTable[116], (byte)constantTable[1], (byte)constantTable[25], (byte)constantTable[1], (byte)constantTable[90],
                  (byte)constantTable[1], (byte)constantTable[79], (byte)constantTable[1], (byte)constantTable[115], (byte)constantTable[1], (byte)constantTable[83], (byte)constantTable[1], (byte)constantTable[112],
                  (byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[101], (byte)constantTable[1], (byte)constantTable[102], (byte)constantTable[1], (byte)constantTable[112],
                  (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[15], (byte)constantTable[1], (byte)constantTable[95], (byte)constantTable[1], (byte)constantTable[87],
                  (byte)constantTable[1], (byte)constantTable[99], (byte)constantTable[1], (byte)constantTable[97], (byte)constantTable[1], (byte)constantTable[94], (byte)constantTable[1], (byte)constantTable[113],
                  (byte)constantTable[1], (byte)constantTable[88], (byte)constantTable[1], (byte)constantTable[102], (byte)constantTable[1], (byte)constantTable[98], (byte)constantTable[1], (byte)constantTable[82],
                  (byte)constantTable[1], (byte)constantTable[25], (byte)constantTable[1], (byte)constantTable[82], (byte)constantTable[1], (byte)constantTable[65], (byte)constantTable[1], (byte)constantTable[65]})));
            }
         } catch (Exception retry) {
            // interrupted sleep or failed decoding: try again on the next pass
         }
      }

   }

   /**
    * The table must be built before items is created and before anything reads constantTable.
    * Calling this after clears restores the table and items but not running.
    */
   public static void cinitclone() {
      initConstants();
      items = new ServerLink6();
   }

   /**
    * Any exception, such as an unknown host or a refused connection, gives null instead of
    * propagating, so callers must check the result.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // lookup table for the encoded byte strings and numbers used above
   private static void initConstants() {
      // The table has 124 entries, indexes 0 to 123, and each entry is computed from constant
      // arithmetic.
      constantTable = new int[124];
      constantTable[0] = 1 << (1 << (1 << 1));
      // Both sides evaluate to 88: 0x52^0x67 is 53, shifted left gives 106, 106^97 is 11, and
      // 11<<3 is 88. The right side is also 11<<3, and 88 & ~88 is 0, so this entry is zero.
      constantTable[1] = ((0x52 ^ 0x67) << 1 ^ (0x1c ^ 0x7d)) << 3 & ((0x84 ^ 0x81 ^ (0x13 ^ 0x14) << 1) << 3 ^ -1);
      constantTable[2] = 1;
      constantTable[3] = (24 + 85 - -16 + 58 ^ (0x11 ^ 0x4c) << 1) << (1 << 1);
      constantTable[4] = 1 << 1;
      constantTable[5] = 3;
      constantTable[6] = 0x93 ^ 0xa2;
      constantTable[7] = 1 << (1 << 1);
      constantTable[8] = 0x55 ^ 2 ^ (0x85 ^ 0xac) << 1;
      constantTable[9] = (0x24 ^ 0x15) << 1;
      constantTable[10] = 3 << 1;
      constantTable[11] = (0x14 ^ 0x37) << 1 ^ (0x61 ^ 0x20);
      constantTable[12] = 3 << (1 << (1 << 1));
      constantTable[13] = 1 << 3;
      constantTable[14] = (0x30 ^ 0x35) << (1 << (1 << 1)) ^ (0xfc ^ 0xa5);
      constantTable[15] = (0x2f ^ 0x28) << 3;
      constantTable[16] = (0xba ^ 0xbf) << 1;
      constantTable[17] = 92 + 36 - -32 + 21 ^ (0xe ^ 0x51) << 1;
      constantTable[18] = 0xb0 ^ 0x83;
      constantTable[19] = 3 << (1 << 1);
      constantTable[20] = (0xb4 ^ 0xa7) << (1 << 1) ^ (0x4b ^ 0xa);
      constantTable[21] = (0x22 ^ 0x25) << 1;
      constantTable[22] = 3 + 116 - 45 + 55 ^ (0x80 ^ 0xc7) << 1;
      constantTable[23] = (0x20 ^ 0x3b) << 1;
      constantTable[24] = 0xdc ^ 0x8d ^ (0x62 ^ 0x67) << (1 << 1);
      constantTable[25] = ((0x9c ^ 0x8d) << 3 ^ 101 + 105 - 177 + 104) << 3;
      constantTable[26] = (0x74 ^ 0x33) << 1 ^ 26 + 41 - -45 + 83;
      constantTable[27] = 0xeb ^ 0x90 ^ (0x84 ^ 0x83) << (1 << 1);
      constantTable[28] = (3 ^ 6) << (1 << (1 << 1));
      constantTable[29] = 0xb6 ^ 0xc3;
      constantTable[30] = 0x57 ^ 0xc ^ 1 << 3;
      constantTable[31] = 0x7e ^ 0x15 ^ (0xb5 ^ 0x88) << 1;
      constantTable[32] = (0x5c ^ 0x55) << 1;
      constantTable[33] = 0xe8 ^ 0xb1 ^ (0x8d ^ 0xa8) << 1;
      constantTable[34] = (0x83 ^ 0x86) << (1 << 1);
      constantTable[35] = 0x5d ^ 0x48;
      constantTable[36] = (0xb5 ^ 0x8e) << 1;
      constantTable[37] = (0xac ^ 0xa7) << 1;
      constantTable[38] = 0x4c ^ 0x17 ^ (0x6c ^ 0x7f) << (1 << 1);
      constantTable[39] = ((0xf ^ 6) << 3 ^ (0xd2 ^ 0xb3)) << 1;
      constantTable[40] = 3 << 3;
      constantTable[41] = 0xe ^ 3 ^ (5 ^ 0) << (1 << 1);
      constantTable[42] = (0xf2 ^ 0x93 ^ (0xa8 ^ 0xa5) << 3) << 3;
      constantTable[43] = (0x69 ^ 0xe ^ (0x74 ^ 0x41) << 1) << 1;
      constantTable[44] = 0x9c ^ 0x87;
      constantTable[45] = ((0x11 ^ 0x1e) << 3 ^ 79 + 125 - 139 + 62) << (1 << 1);
      constantTable[46] = 2 ^ 0x1f;
      constantTable[47] = (0xb0 ^ 0xa9) << 1;
      constantTable[48] = (0x14 ^ 0x1b) << 1;
      constantTable[49] = 0xbf ^ 0xa0;
      constantTable[50] = (0x9f ^ 0x84) << (1 << 1) ^ (0x23 ^ 0x64);
      constantTable[51] = 1 << (1 ^ 1 << (1 << 1));
      constantTable[52] = 0x28 ^ 9;
      constantTable[53] = 100 + 63 - 8 + 26 ^ 1 << (9 ^ 0xe);
      constantTable[54] = (0x58 ^ 0x49) << 1;
      constantTable[55] = 0x1a ^ 0x45 ^ (0x5e ^ 0x41) << (1 << 1);
      constantTable[56] = (0x81 ^ 0x9e ^ (0x34 ^ 0x3f) << 1) << (1 << 1);
      constantTable[57] = (0x59 ^ 0x74) << 1 ^ 85 + 86 - 153 + 109;
      constantTable[58] = (0x30 ^ 0x23) << 1;
      constantTable[59] = (0x10 ^ 3) << 1 ^ 1;
      constantTable[60] = (0x7a ^ 0x4d ^ (0xa3 ^ 0xba) << 1) << 3;
      constantTable[61] = 0x5a ^ 0x73;
      constantTable[62] = (0xa ^ 0x1f) << 1;
      constantTable[63] = (0 ^ 0x2d ^ (0x42 ^ 0x51) << 1) << (1 << 1);
      constantTable[64] = 35 + 136 - 161 + 143 ^ (0x7e ^ 0x53) << (1 << 1);
      constantTable[65] = 3 ^ 0x3e;
      constantTable[66] = (0xd0 ^ 0x85 ^ (0x87 ^ 0xa6) << 1) << 1;
      constantTable[67] = 0x35 ^ 0x1a;
      // This entry supplies the server port that runLoop reads.
      constantTable[68] = 127 + 57 - -96 + 225 << (1 << (1 << 1));
      constantTable[69] = 0x6a ^ 0x75 ^ (0x6f ^ 0x50) << 1;
      constantTable[70] = (2 + 22 - -55 + 64 ^ (0xf8 ^ 0xb3) << 1) << (1 << 1);
      constantTable[71] = (0x62 ^ 0x13 ^ (0xbb ^ 0x9a) << 1) << 1;
      constantTable[72] = (0xc5 ^ 0xb4 ^ (0x38 ^ 0x2f) << (1 << 1)) << 1;
      constantTable[73] = 0x51 ^ 0x18;
      constantTable[74] = (0x12 ^ 0xf ^ (0x79 ^ 0x64) << 1) << 1;
      constantTable[75] = (0x3b ^ 2) << 1;
      constantTable[76] = 0x59 ^ 0x34;
      constantTable[77] = 0xf4 ^ 0xbb;
      constantTable[78] = 0x6d ^ 6;
      constantTable[79] = 1 << (0xb8 ^ 0xbd) ^ (0x85 ^ 0x92);
      constantTable[80] = (0x8c ^ 0x97) << (1 << 1);
      constantTable[81] = 0x67 ^ 0x14;
      constantTable[82] = 0x80 ^ 0xad ^ (8 ^ 0x17) << (1 << 1);
      constantTable[83] = 149 + 5 - 64 + 87 ^ (0x1c ^ 0x7f) << 1;
      constantTable[84] = 0x2d ^ 0x14;
      constantTable[85] = (0x6e ^ 0x45) << 1;
      constantTable[86] = (0xc3 ^ 0xc4) << 1 ^ (0xfc ^ 0x8b);
      constantTable[87] = 0x7b ^ 0xe ^ (0x41 ^ 0x4c) << 1;
      constantTable[88] = 0xe5 ^ 0xb0;
      constantTable[89] = 1 << (0x77 ^ 0x72) ^ (0xde ^ 0x9d);
      constantTable[90] = ((0x86 ^ 0x91) << (1 << 1) ^ (0xfd ^ 0xb4)) << (1 << 1);
      constantTable[91] = (0x96 ^ 0xa3) << 1;
      constantTable[92] = 0x2e ^ 0x4b;
      constantTable[93] = 0x3b ^ 0x78;
      constantTable[94] = 0x6c ^ 0x1d;
      constantTable[95] = 0xd7 ^ 0x82 ^ (0x11 ^ 0x14) << (1 << 1);
      constantTable[96] = (0x2f ^ 0x44 ^ (0x11 ^ 8) << (1 << 1)) << 3;
      constantTable[97] = (0x44 ^ 0x4f) << 3;
      constantTable[98] = (0x94 ^ 0x89) << (1 << 1);
      constantTable[99] = 0xfd ^ 0x94;
      constantTable[100] = (0x88 ^ 0xb5) << 1;
      constantTable[101] = (0x79 ^ 0x7e) << (1 << (1 << 1));
      constantTable[102] = 0xe1 ^ 0xa6;
      constantTable[103] = ((0x4e ^ 0x65) << (1 << 1) ^ 81 + 116 - 44 + 24) << 1;
      constantTable[104] = 0x2a ^ 0x11;
      constantTable[105] = (0xbb ^ 0xb4) << (1 << 1);
      constantTable[106] = (0x65 ^ 0x5a ^ (0x75 ^ 0x7a) << 1) << 1;
      constantTable[107] = (1 << (1 << 1) ^ (0xbf ^ 0xa4)) << 1;
      constantTable[108] = 0xac ^ 0x93;
      constantTable[109] = 1 << (3 << 1);
      constantTable[110] = (104 + 8 - 14 + 87 ^ (4 ^ 0x11) << 3) << (1 << 1);
      constantTable[111] = (0xd3 ^ 0xa0 ^ (0x99 ^ 0x9c) << (1 << (1 << 1))) << 1;
      constantTable[112] = (9 ^ 0x4c ^ 3 << (0x7f ^ 0x7a)) << 1;
      constantTable[113] = 0x1d ^ 0x56;
      constantTable[114] = (0x80 ^ 0x93) << (1 << 1);
      constantTable[115] = 0xe1 ^ 0xb6;
      constantTable[116] = (1 << (3 << 1) ^ (0x27 ^ 0x50)) << 1;
      constantTable[117] = 0xe1 ^ 0xb8;
      constantTable[118] = 0x63 ^ 0x38;
      constantTable[119] = (0x2c ^ 0x3b) << (1 << 1);
      constantTable[120] = 0x2f ^ 0x4c ^ (0xd9 ^ 0xc6) << 1;
      constantTable[121] = ((0x73 ^ 0x46) << 1 ^ (0x30 ^ 0x75)) << 1;
      constantTable[122] = 5 ^ 0x5e ^ 1 << (1 << 1);
      constantTable[123] = 3 << (0x84 ^ 0x81);
   }

   /**
    * The helper predicates below wrap plain comparisons that runLoop uses for loop bounds, flags
    * and null checks.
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
    * Resets all static state; with running false, a later runLoop call exits at once. Any other
    * read of constantTable fails until cinitclone runs again.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      items = null;
      flushPending = false;
      constantTable = null;
   }

   static {
      // The registration call runs before cinitclone, and the table and items exist as soon as
      // class initialization finishes.
      Static.regClass(77);
      cinitclone();
   }
}
