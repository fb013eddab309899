/*
 * Runs a retrying exchange with a server and, once the server's reply matches an expected token,
 * loads a block of text, an item list and a list of entries into static state held by other
 * classes. runLoop drives the exchange. While loading stays true, each pass waits, connects, sends
 * a handshake line if not yet authorized, and reads the reply. It then either parses the payload
 * or shows the server's message, and only a fully parsed payload sets loading to false. The static
 * initializer fills the constants table that both the constructor and runLoop read, so the table
 * must exist before either is used; clears resets the flags and drops the table.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Each instance holds a kind looked up from the constants table plus the five values passed to the
 * constructor; the static members hold the state that runLoop, cinitclone and clears share.
 */
public final class SocketClient8 {
   /**
    * Set only from constants[0] to constants[6]; stays 0 when the constructor gets a type outside
    * 0 to 6.
    */
   public int kind;
   public int level;
   public int count;
   public String label;
   public boolean enabled;
   public int size;
   public int index;
   /**
    * runLoop keeps retrying while this is true and sets it to false only after a reply has been
    * fully parsed and applied; if it is false on entry, runLoop returns at once.
    */
   public static boolean loading;
   /**
    * Reassigned on every connected pass from the comparison of the server's first reply line with
    * the expected token; while it is false, each pass sends the handshake line first.
    */
   public static boolean authorized;
   /**
    * Created empty by cinitclone; runLoop appends one trimmed string per received entry and never
    * empties it, and clears sets it to null.
    */
   public static ServerLink6 serverEntries;
   /**
    * Set to true once a handshake line has been written; while it is false, each pass of runLoop
    * first calls GameCanvas.showRetry.
    */
   public static boolean handshakeSent;
   /**
    * Filled by initConstants with 131 values. Index 8 holds 0 and index 9 holds 1, and they serve
    * as zero indexes and as false and true. Index 75 holds the port, and most other entries are
    * read as bytes in runLoop's arrays.
    */
   private static int[] constants;

   static {
      // Registration runs before cinitclone, and both finish during class initialization, so the
      // table and serverEntries exist before any constructor or runLoop call reads them.
      Static.regClass(125);
      // Fills the table and creates serverEntries.
      cinitclone();
   }

   /**
    * Maps type 0 to 6 onto the matching table entry: for example, type 2 gives kind 1181 and type
    * 6 gives 1119. Any other type matches no case, and kind keeps its default 0. The table must be
    * filled, which holds unless clears has run since initialization.
    */
   public SocketClient8(int type, int level, int count, String label, int size, boolean enabled) {
      switch (type) {
         case 0:
            this.kind = constants[0];
            break;
         case 1:
            this.kind = constants[1];
            break;
         case 2:
            this.kind = constants[2];
            break;
         case 3:
            this.kind = constants[3];
            break;
         case 4:
            this.kind = constants[4];
            break;
         case 5:
            this.kind = constants[5];
            break;
         case 6:
            this.kind = constants[6];
            break;
      }

      // The remaining arguments are stored as given with no checks, so label may be null and the
      // numbers may be any int.
      this.level = level;
      this.count = count;
      this.label = label;
      this.size = size;
      this.enabled = enabled;
   }

   // Retries the server exchange until the server data has been loaded.
   public static void runLoop() {
      // The flag is read only here, at the top of each pass. The only assignment inside the loop
      // is the false written after a successful parse, so every failure path leads to another
      // pass.
      while (isNonZero(loading ? 1 : 0)) {
         // Any Exception left over from a pass, such as an InterruptedException from the sleep or
         // a failure while building the host, is swallowed by the empty catch at the loop's end,
         // and the loop goes round again. An Error is not caught and leaves runLoop.
         try {
            // Because handshakeSent starts false, showRetry runs on the first pass and on every
            // pass until some earlier pass has written the handshake line.
            if (isZero(handshakeSent ? 1 : 0)) {
               GameCanvas.showRetry();
            }

            // The 3120 ms pause comes before every attempt, the first included, so even a first
            // successful exchange starts about three seconds after the call.
            Thread.sleep(3120L);
            // The host name is produced by Decoder from two byte arrays whose values are picked
            // from the constants table, and it is rebuilt on every pass.
            String host = Decoder.decryptBlowfish(
               Decoder.bytesToString(
                  new byte[]{
                     (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[13],
                     (byte) constants[8], (byte) constants[16], (byte) constants[8], (byte) constants[19],
                     (byte) constants[8], (byte) constants[22], (byte) constants[8], (byte) constants[25],
                     (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[30]
                  }
               ),
               Decoder.bytesToString(
                  new byte[]{
                     (byte) constants[8], (byte) constants[31], (byte) constants[8], (byte) constants[32],
                     (byte) constants[8], (byte) constants[33], (byte) constants[8], (byte) constants[34],
                     (byte) constants[8], (byte) constants[35], (byte) constants[8], (byte) constants[36],
                     (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[30],
                     (byte) constants[8], (byte) constants[22], (byte) constants[8], (byte) constants[10],
                     (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[46],
                     (byte) constants[8], (byte) constants[49], (byte) constants[8], (byte) constants[43],
                     (byte) constants[8], (byte) constants[54], (byte) constants[8], (byte) constants[57],
                     (byte) constants[8], (byte) constants[60], (byte) constants[8], (byte) constants[35],
                     (byte) constants[8], (byte) constants[49], (byte) constants[8], (byte) constants[13],
                     (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[34],
                     (byte) constants[8], (byte) constants[72], (byte) constants[8], (byte) constants[72]
                  }
               )
            );
            // constants[75] is 8080, so every attempt uses port 8080.
            int port = constants[75];

            // Failures from here on are caught by the connectionError handler, which prints the
            // trace and shows a fixed message before the next pass. These include an EOFException,
            // a NullPointerException from a missing reply line and a NumberFormatException from
            // the line count.
            try {
               // The socket comes from SocketFactory; if it is null, getOutputStream below throws,
               // and the finally block skips close because of its null check.
               Socket socket = SocketFactory.open(host, port);
               // Records a failure from the body so the finally block can attach any close failure
               // to it as suppressed. This matches how Java treats a resource in
               // try-with-resources.
               Throwable primary = null;

               try {
                  // Both streams come from the one socket, and closing the socket in the finally
                  // block ends both.
                  OutputStream outputStream = socket.getOutputStream();
                  // The writer encodes with a character set whose name Decoder builds from the
                  // table. Since constants[9] is 1, autoflush is on and each println is sent at
                  // once without an explicit flush.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(
                        outputStream,
                        Decoder.decryptBlowfish(
                           Decoder.bytesToString(
                              new byte[]{
                                 (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[76],
                                 (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[25],
                                 (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[25],
                                 (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[78]
                              }
                           ),
                           Decoder.bytesToString(
                              new byte[]{
                                 (byte) constants[8], (byte) constants[57], (byte) constants[8], (byte) constants[79],
                                 (byte) constants[8], (byte) constants[80], (byte) constants[8], (byte) constants[77],
                                 (byte) constants[8], (byte) constants[81], (byte) constants[8], (byte) constants[82],
                                 (byte) constants[8], (byte) constants[22], (byte) constants[8], (byte) constants[83],
                                 (byte) constants[8], (byte) constants[84], (byte) constants[8], (byte) constants[60],
                                 (byte) constants[8], (byte) constants[85], (byte) constants[8], (byte) constants[72]
                              }
                           )
                        )
                     ),
                     constants[9] != 0
                  );
                  // The input side is opened after the writer but before anything is sent, so a
                  // failure here also skips the handshake.
                  InputStream inputStream = socket.getInputStream();
                  // The reader's character set name is built from the same two byte arrays as the
                  // writer's, so both directions use one encoding.
                  BufferedReader reader = new BufferedReader(
                     new InputStreamReader(
                        inputStream,
                        Decoder.decryptBlowfish(
                           Decoder.bytesToString(
                              new byte[]{
                                 (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[76],
                                 (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[25],
                                 (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[25],
                                 (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[78]
                              }
                           ),
                           Decoder.bytesToString(
                              new byte[]{
                                 (byte) constants[8], (byte) constants[57], (byte) constants[8], (byte) constants[79],
                                 (byte) constants[8], (byte) constants[80], (byte) constants[8], (byte) constants[77],
                                 (byte) constants[8], (byte) constants[81], (byte) constants[8], (byte) constants[82],
                                 (byte) constants[8], (byte) constants[22], (byte) constants[8], (byte) constants[83],
                                 (byte) constants[8], (byte) constants[84], (byte) constants[8], (byte) constants[60],
                                 (byte) constants[8], (byte) constants[85], (byte) constants[8], (byte) constants[72]
                              }
                           )
                        )
                     )
                  );
                  // The handshake line is sent only while not authorized; once an earlier pass has
                  // matched the token, later passes go straight to reading the reply.
                  if (isZero(authorized ? 1 : 0)) {
                     // println with autoflush sends the line followed by the platform line
                     // separator.
                     writer.println(MenuScreen.handshakeMsg);
                     // constants[9] is 1, so this sets the flag to true and stops the showRetry
                     // calls on later passes.
                     handshakeSent = constants[9] != 0;
                  }

                  // readLine returns null when the server closes without sending a line, and trim
                  // on null then throws a NullPointerException, which the connectionError catch
                  // handles.
                  String response = reader.readLine().trim();
                  // The expected token is built by Decoder from table bytes and compared with
                  // equals, so case and every character must match; only the surrounding
                  // whitespace has been removed by the trim above.
                  String expected = Decoder.decryptBlowfish(
                     Decoder.bytesToString(
                        new byte[]{
                           (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[16],
                           (byte) constants[8], (byte) constants[22], (byte) constants[8], (byte) constants[30],
                           (byte) constants[8], (byte) constants[16], (byte) constants[8], (byte) constants[54],
                           (byte) constants[8], (byte) constants[86], (byte) constants[8], (byte) constants[25]
                        }
                     ),
                     Decoder.bytesToString(
                        new byte[]{
                           (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[49],
                           (byte) constants[8], (byte) constants[88], (byte) constants[8], (byte) constants[33],
                           (byte) constants[8], (byte) constants[88], (byte) constants[8], (byte) constants[36],
                           (byte) constants[8], (byte) constants[79], (byte) constants[8], (byte) constants[89],
                           (byte) constants[8], (byte) constants[84], (byte) constants[8], (byte) constants[90],
                           (byte) constants[8], (byte) constants[34], (byte) constants[8], (byte) constants[72]
                        }
                     )
                  );
                  // Replaces the previous value, so one wrong reply drops authorization and the
                  // next pass sends the handshake again.
                  authorized = response.equals(expected);
                  if (isNonZero(authorized ? 1 : 0)) {
                     // After a match, the payload is read in this order: title line, count line,
                     // that many text lines, then the footer, item line and entry line.
                     String title = reader.readLine();
                     // parseInt does not trim, so a count line with spaces or any non-decimal text
                     // throws NumberFormatException. A count of 0 or less reads no text lines and
                     // leaves text empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     // Collects the text lines, each followed by the line separator built inside
                     // the loop.
                     StringBuffer text = new StringBuffer();
                     // constants[8] is 0, so the counter starts at zero; it is reused later as the
                     // index of the entry loop.
                     int i = constants[8];

                     // Each pass either appends one text line and continues, or, once the count is
                     // reached, parses the rest of the payload and breaks out. For example, a
                     // count of 2 appends two lines, and the third check reads the footer, item
                     // line and entry line.
                     while (true) {
                        if (!isLess(i, lineCount)) {
                           // These three lines are read without the null check that guards the
                           // text lines.
                           String footer = reader.readLine();
                           String itemData = reader.readLine();
                           String entryData = reader.readLine();
                           // entrySeparator and itemSeparator are built from identical byte
                           // arrays, so entries and items are split on the same separator string.
                           String entrySeparator = Decoder.decryptBlowfish(
                              Decoder.bytesToString(
                                 new byte[]{
                                    (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[19],
                                    (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[60],
                                    (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[54],
                                    (byte) constants[8], (byte) constants[96], (byte) constants[8], (byte) constants[10]
                                 }
                              ),
                              Decoder.bytesToString(
                                 new byte[]{
                                    (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[87],
                                    (byte) constants[8], (byte) constants[82], (byte) constants[8], (byte) constants[35],
                                    (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[25],
                                    (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[98],
                                    (byte) constants[8], (byte) constants[60], (byte) constants[8], (byte) constants[32],
                                    (byte) constants[8], (byte) constants[34], (byte) constants[8], (byte) constants[72]
                                 }
                              )
                           );
                           // This split happens before the inner try, so an exception here skips
                           // the parse-error message and reaches the connectionError handler
                           // instead.
                           String[] entryParts = Splitter.splitOn(entryData, entrySeparator);

                           // Cleared before parsing, so the active menu stays null even when
                           // parsing fails and the error message is shown.
                           GameCanvas.activeMenu = null;

                           // An exception in this block is shown as a parse-error message and then
                           // the read loop breaks. loading stays true, so the whole exchange is
                           // repeated on the next pass after the pause.
                           try {
                              String itemSeparator = Decoder.decryptBlowfish(
                                 Decoder.bytesToString(
                                    new byte[]{
                                       (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[19],
                                       (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[60],
                                       (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[54],
                                       (byte) constants[8], (byte) constants[96], (byte) constants[8], (byte) constants[10]
                                    }
                                 ),
                                 Decoder.bytesToString(
                                    new byte[]{
                                       (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[87],
                                       (byte) constants[8], (byte) constants[82], (byte) constants[8], (byte) constants[35],
                                       (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[25],
                                       (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[98],
                                       (byte) constants[8], (byte) constants[60], (byte) constants[8], (byte) constants[32],
                                       (byte) constants[8], (byte) constants[34], (byte) constants[8], (byte) constants[72]
                                    }
                                 )
                              );
                              // One element per item. All five GameMidlet arrays are replaced by
                              // new arrays of this length before any item is parsed, so a failure
                              // part way through leaves them partly filled until a later attempt
                              // replaces them.
                              String[] items = Splitter.splitOn(itemData, itemSeparator);
                              GameMidlet.itemNames = new String[items.length];
                              GameMidlet.itemValues = new String[items.length];
                              GameMidlet.itemIds = new short[items.length];
                              GameMidlet.itemTypes = new byte[items.length];
                              GameMidlet.itemIndexes = new int[items.length];
                              // constants[8] is 0, so items are walked from the first.
                              int itemIndex = constants[8];

                              // Each item is trimmed and split into at least four fields: name,
                              // value, a short id and a byte type. Fewer fields throw
                              // ArrayIndexOutOfBoundsException, which the parse-error catch
                              // handles.
                              while (isLess(itemIndex, items.length)) {
                                 String item = items[itemIndex].trim();
                                 // Rebuilt for every item, from byte arrays that differ from those
                                 // of the item separator.
                                 String fieldSeparator = Decoder.decryptBlowfish(
                                    Decoder.bytesToString(
                                       new byte[]{
                                          (byte) constants[8], (byte) constants[99], (byte) constants[8], (byte) constants[86],
                                          (byte) constants[8], (byte) constants[76], (byte) constants[8], (byte) constants[96],
                                          (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[86],
                                          (byte) constants[8], (byte) constants[22], (byte) constants[8], (byte) constants[30]
                                       }
                                    ),
                                    Decoder.bytesToString(
                                       new byte[]{
                                          (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[100],
                                          (byte) constants[8], (byte) constants[49], (byte) constants[8], (byte) constants[30],
                                          (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[25],
                                          (byte) constants[8], (byte) constants[101], (byte) constants[8], (byte) constants[102],
                                          (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[84],
                                          (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[72]
                                       }
                                    )
                                 );
                                 // Fields are read by position only, so any fields after the
                                 // fourth are ignored.
                                 String[] fields = Splitter.splitOn(item, fieldSeparator);
                                 // constants[8], [9], [11] and [12] are 0, 1, 2 and 3, which
                                 // select the first four fields in order.
                                 GameMidlet.itemNames[itemIndex] = fields[constants[8]];
                                 GameMidlet.itemValues[itemIndex] = fields[constants[9]];
                                 // parseShort accepts only -32768 to 32767 and parseByte only -128
                                 // to 127. For example, a type field of 200 throws
                                 // NumberFormatException, and the whole payload is reported as a
                                 // parse error.
                                 GameMidlet.itemIds[itemIndex] = Short.parseShort(fields[constants[11]]);
                                 GameMidlet.itemTypes[itemIndex] = Byte.parseByte(fields[constants[12]]);
                                 // Records the item's position in received order, so item 0 gets
                                 // 0, item 1 gets 1, and so on.
                                 GameMidlet.itemIndexes[itemIndex] = itemIndex;
                                 itemIndex++;
                              }

                              // The messages and the entries are added only after every item has
                              // parsed, so a retry after a failure does not add them again.
                              SplashScreen.messages26.addElement(title);
                              // Every text line is followed by the separator, the last one
                              // included, so with a count above zero the text ends with one
                              // trailing separator.
                              SplashScreen.messages26.addElement(text.toString());
                              SplashScreen.messages26.addElement(footer);
                              // Resets the shared counter to 0 for the entry loop.
                              i = constants[8];

                              while (isLess(i, entryParts.length)) {
                                 // Each entry is trimmed before it is appended; a piece that trims
                                 // to empty is still added.
                                 serverEntries.addElement(entryParts[i].trim());
                                 i++;
                              }

                              // These follow-up calls run only after the items, messages and
                              // entries are all in place. If one throws, the parse-error message
                              // is shown and loading stays true.
                              GameMidlet.saveItems();
                              SyncClient2.clearStores();
                              GameCanvas.initDisplay();
                              GameCanvas.mainScreen.refresh();
                              // constants[8] is 0, so this writes false. It is the only assignment
                              // that ends the outer loop and is reached only when every step above
                              // has succeeded.
                              loading = constants[8] != 0;
                           } catch (Exception parseError) {
                              // Shown for any Exception in the block, with a fixed text built from
                              // the table; the exception itself is neither printed nor rethrown.
                              GameCanvas.showMessage(
                                 Decoder.decryptBlowfish(
                                    Decoder.bytesToString(
                                       new byte[]{
                                          (byte) constants[8], (byte) constants[25], (byte) constants[8], (byte) constants[54],
                                          (byte) constants[8], (byte) constants[76], (byte) constants[8], (byte) constants[54],
                                          (byte) constants[8], (byte) constants[78], (byte) constants[8], (byte) constants[30],
                                          (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[25]
                                       }
                                    ),
                                    Decoder.bytesToString(
                                       new byte[]{
                                          (byte) constants[8], (byte) constants[57], (byte) constants[8], (byte) constants[105],
                                          (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[106],
                                          (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[80],
                                          (byte) constants[8], (byte) constants[16], (byte) constants[8], (byte) constants[46],
                                          (byte) constants[8], (byte) constants[107], (byte) constants[8], (byte) constants[13],
                                          (byte) constants[8], (byte) constants[33], (byte) constants[8], (byte) constants[82],
                                          (byte) constants[8], (byte) constants[102], (byte) constants[8], (byte) constants[108],
                                          (byte) constants[8], (byte) constants[88], (byte) constants[8], (byte) constants[43],
                                          (byte) constants[8], (byte) constants[79], (byte) constants[8], (byte) constants[57],
                                          (byte) constants[8], (byte) constants[86], (byte) constants[8], (byte) constants[99],
                                          (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[85],
                                          (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[93],
                                          (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[109],
                                          (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[98],
                                          (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[43],
                                          (byte) constants[8], (byte) constants[113], (byte) constants[8], (byte) constants[101],
                                          (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[16],
                                          (byte) constants[8], (byte) constants[101], (byte) constants[8], (byte) constants[94],
                                          (byte) constants[8], (byte) constants[74], (byte) constants[8], (byte) constants[80],
                                          (byte) constants[8], (byte) constants[102], (byte) constants[8], (byte) constants[22],
                                          (byte) constants[8], (byte) constants[54], (byte) constants[8], (byte) constants[87],
                                          (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[72]
                                       }
                                    )
                                 )
                              );
                           }
                           // Leaves the read loop whether parsing succeeded or failed, so the
                           // socket is closed in the finally block before loading is checked
                           // again.
                           break;
                        }

                        // A null line means the stream ended before the announced number of text
                        // lines arrived.
                        String nextLine = reader.readLine();
                        if (!isNotNull(nextLine)) {
                           // Handled by the connectionError catch like other I/O failures, so a
                           // short payload shows the connection message rather than the parse
                           // message.
                           throw new EOFException();
                        }

                        // append returns the same buffer, so line and text are one object and the
                        // separator appended below also goes into text.
                        StringBuffer line = text.append(nextLine);
                        // Rebuilt for every text line from table bytes.
                        String lineSeparator = Decoder.decryptBlowfish(
                           Decoder.bytesToString(
                              new byte[]{
                                 (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[13],
                                 (byte) constants[8], (byte) constants[16], (byte) constants[8], (byte) constants[76],
                                 (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[86],
                                 (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[91]
                              }
                           ),
                           Decoder.bytesToString(
                              new byte[]{
                                 (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[92],
                                 (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[93],
                                 (byte) constants[8], (byte) constants[86], (byte) constants[8], (byte) constants[94],
                                 (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[35],
                                 (byte) constants[8], (byte) constants[81], (byte) constants[8], (byte) constants[54],
                                 (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[72]
                              }
                           )
                        );
                        // Example: lines "a" and "b" give text "a", separator, "b", separator.
                        line.append(lineSeparator);
                        i++;
                     }
                  } else {
                     // When the token does not match, the next line is taken as a message from the
                     // server and passed to showMessage unchanged, even if it is null. loading
                     // stays true, so the exchange is retried.
                     String message = reader.readLine();
                     GameCanvas.showMessage(message);
                  }
               } catch (Throwable failure) {
                  // Kept so the finally block can attach a close failure to it. The rethrow sends
                  // it on to the connectionError catch, or out of runLoop if it is an Error.
                  primary = failure;
                  throw failure;
               } finally {
                  // With a body failure, a close failure is added to it as suppressed and the body
                  // failure propagates. Without one, a close failure propagates on its own to the
                  // connectionError catch.
                  if (isNotNull(socket)) {
                     if (isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeFailure) {
                           primary.addSuppressed(closeFailure);
                        }
                     } else {
                        // Reached after a successful or failed parse that raised nothing, so the
                        // socket is always closed before the next pass.
                        socket.close();
                     }
                  }
               }
            } catch (Exception connectionError) {
               // Prints the stack trace and shows a fixed connection message built from the table;
               // the loop then pauses and tries again.
               connectionError.printStackTrace();
               GameCanvas.showMessage(
                  Decoder.decryptBlowfish(
                     Decoder.bytesToString(
                        new byte[]{
                           (byte) constants[8], (byte) constants[91], (byte) constants[8], (byte) constants[54],
                           (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[78],
                           (byte) constants[8], (byte) constants[96], (byte) constants[8], (byte) constants[76],
                           (byte) constants[8], (byte) constants[60], (byte) constants[8], (byte) constants[91]
                        }
                     ),
                     Decoder.bytesToString(
                        new byte[]{
                           (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[105],
                           (byte) constants[8], (byte) constants[108], (byte) constants[8], (byte) constants[118],
                           (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[82],
                           (byte) constants[8], (byte) constants[118], (byte) constants[8], (byte) constants[90],
                           (byte) constants[8], (byte) constants[43], (byte) constants[8], (byte) constants[109],
                           (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[109],
                           (byte) constants[8], (byte) constants[35], (byte) constants[8], (byte) constants[101],
                           (byte) constants[8], (byte) constants[90], (byte) constants[8], (byte) constants[103],
                           (byte) constants[8], (byte) constants[107], (byte) constants[8], (byte) constants[60],
                           (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[74],
                           (byte) constants[8], (byte) constants[107], (byte) constants[8], (byte) constants[101],
                           (byte) constants[8], (byte) constants[101], (byte) constants[8], (byte) constants[84],
                           (byte) constants[8], (byte) constants[19], (byte) constants[8], (byte) constants[16],
                           (byte) constants[8], (byte) constants[81], (byte) constants[8], (byte) constants[104],
                           (byte) constants[8], (byte) constants[93], (byte) constants[8], (byte) constants[123],
                           (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[97],
                           (byte) constants[8], (byte) constants[86], (byte) constants[8], (byte) constants[122],
                           (byte) constants[8], (byte) constants[90], (byte) constants[8], (byte) constants[119],
                           (byte) constants[8], (byte) constants[87], (byte) constants[8], (byte) constants[108],
                           (byte) constants[8], (byte) constants[109], (byte) constants[8], (byte) constants[119],
                           (byte) constants[8], (byte) constants[16], (byte) constants[8], (byte) constants[22],
                           (byte) constants[8], (byte) constants[102], (byte) constants[8], (byte) constants[94],
                           (byte) constants[8], (byte) constants[106], (byte) constants[8], (byte) constants[104],
                           (byte) constants[8], (byte) constants[101], (byte) constants[8], (byte) constants[120],
                           (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[109],
                           (byte) constants[8], (byte) constants[105], (byte) constants[8], (byte) constants[89],
                           (byte) constants[8], (byte) constants[32], (byte) constants[8], (byte) constants[89],
                           (byte) constants[8], (byte) constants[72], (byte) constants[8], (byte) constants[72]
                        }
                     )
                  )
               );
            }
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Called by the static initializer, and it can be called again after clears to restore the
    * table and serverEntries.
    */
   public static void cinitclone() {
      // The table is filled first, so anything run after this can read constants.
      initConstants();
      // Replaces any earlier list, discarding entries appended by previous successful runs.
      serverEntries = new ServerLink6();
   }

   /**
    * Opens a plain socket to the given host and port. Any failure, such as an unknown host or a
    * refused connection, yields null instead of an exception, so callers must check the result.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Fills the table of numeric constants used by this class.
   private static void initConstants() {
      // Every slot from 0 to 130 is assigned. Indexes 0 to 6 are the kind values, 8 and 9 are 0
      // and 1, 11 and 12 are field positions 2 and 3, and 75 is the port; most others are read
      // only as bytes in runLoop.
      constants = new int[131];
      constants[0] = 647;
      constants[1] = 1182;
      constants[2] = 1181;
      constants[3] = 643;
      constants[4] = 645;
      constants[5] = 676;
      constants[6] = 1119;
      constants[7] = 16;
      constants[8] = 0;
      constants[9] = 1;
      constants[10] = 52;
      constants[11] = 2;
      constants[12] = 3;
      constants[13] = 49;
      constants[14] = 4;
      constants[15] = 5;
      constants[16] = 98;
      constants[17] = 6;
      constants[18] = 7;
      constants[19] = 48;
      constants[20] = 8;
      constants[21] = 9;
      constants[22] = 56;
      constants[23] = 10;
      constants[24] = 11;
      constants[25] = 51;
      constants[26] = 12;
      constants[27] = 13;
      constants[28] = 14;
      constants[29] = 15;
      constants[30] = 54;
      constants[31] = 69;
      constants[32] = 104;
      constants[33] = 77;
      constants[34] = 103;
      constants[35] = 80;
      constants[36] = 117;
      constants[37] = 83;
      constants[38] = 17;
      constants[39] = 18;
      constants[40] = 19;
      constants[41] = 20;
      constants[42] = 21;
      constants[43] = 118;
      constants[44] = 22;
      constants[45] = 23;
      constants[46] = 82;
      constants[47] = 24;
      constants[48] = 25;
      constants[49] = 72;
      constants[50] = 26;
      constants[51] = 27;
      constants[52] = 28;
      constants[53] = 29;
      constants[54] = 50;
      constants[55] = 30;
      constants[56] = 31;
      constants[57] = 43;
      constants[58] = 32;
      constants[59] = 33;
      constants[60] = 53;
      constants[61] = 34;
      constants[62] = 35;
      constants[63] = 36;
      constants[64] = 37;
      constants[65] = 38;
      constants[66] = 39;
      constants[67] = 40;
      constants[68] = 41;
      constants[69] = 42;
      constants[70] = 44;
      constants[71] = 45;
      constants[72] = 61;
      constants[73] = 46;
      constants[74] = 47;
      constants[75] = 8080;
      constants[76] = 97;
      constants[77] = 100;
      constants[78] = 102;
      constants[79] = 90;
      constants[80] = 73;
      constants[81] = 78;
      constants[82] = 114;
      constants[83] = 109;
      constants[84] = 79;
      constants[85] = 107;
      constants[86] = 55;
      constants[87] = 108;
      constants[88] = 115;
      constants[89] = 81;
      constants[90] = 119;
      constants[91] = 57;
      constants[92] = 86;
      constants[93] = 121;
      constants[94] = 111;
      constants[95] = 85;
      constants[96] = 99;
      constants[97] = 84;
      constants[98] = 106;
      constants[99] = 101;
      constants[100] = 67;
      constants[101] = 113;
      constants[102] = 65;
      constants[103] = 120;
      constants[104] = 88;
      constants[105] = 116;
      constants[106] = 105;
      constants[107] = 122;
      constants[108] = 112;
      constants[109] = 71;
      constants[110] = 58;
      constants[111] = 59;
      constants[112] = 60;
      constants[113] = 66;
      constants[114] = 62;
      constants[115] = 63;
      constants[116] = 64;
      constants[117] = 68;
      constants[118] = 70;
      constants[119] = 74;
      constants[120] = 75;
      constants[121] = 76;
      constants[122] = 87;
      constants[123] = 110;
      constants[124] = 89;
      constants[125] = 91;
      constants[126] = 92;
      constants[127] = 93;
      constants[128] = 94;
      constants[129] = 95;
      constants[130] = 96;
   }

   /**
    * isLess and the three helpers below return the plain test of their arguments; runLoop passes
    * its boolean flags to isZero and isNonZero as 1 or 0.
    */
   private static boolean isLess(int left, int right) {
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
    * Resets the three flags to false and drops serverEntries and the table. Afterwards runLoop
    * returns at once unless loading is set again. Until cinitclone runs again, the constructor
    * with type 0 to 6, and any read of the table in runLoop, throws a NullPointerException.
    */
   public static void clears() {
      loading = false;
      authorized = false;
      serverEntries = null;
      handshakeSent = false;
      // The table is dropped last, after the flags that keep runLoop from starting a pass.
      constants = null;
   }
}
