/*
 * Runs a blocking loop that connects to a server over a plain socket, writes a handshake line,
 * checks the reply and, if it matches, reads a text response and an item list into shared static
 * stores. update() is a separate per-call counter that, once pollCount passes a threshold,
 * reinitialises the display and resets one of two panels. The static fields are shared with the
 * rest of the program: running drives the loop, helloSent and authenticated record handshake
 * progress, and messageQueue collects list entries. The static initializer runs initStatics before
 * any method reads constants. After clears(), constants is null, so update and randomFp throw a
 * NullPointerException until initStatics runs again.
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
import java.nio.charset.StandardCharsets;

public final class ServerConnector2 extends ClientMain {

   /**
    * Raised by constants[1], which is 1, on every update call. update itself never lowers it; only
    * clears sets it back to 0.
    */
   public static int pollCount;
   /**
    * Condition of the loop in randomFp. The successful load path reassigns it from constants[3]
    * just before the condition is read again, and clears sets it to false.
    */
   public static boolean running;
   /**
    * Reassigned at the start of each connection and again to the result of comparing the server's
    * reply, so it only holds the outcome of the latest attempt.
    */
   public static boolean authenticated;
   /**
    * Created by initStatics and filled with the trimmed entries of the list line. It is never
    * emptied here, so each successful pass appends to whatever is already queued.
    */
   public static ServerLink6 messageQueue;
   /**
    * Set once the handshake line has been written. While it is false, each loop pass shows the
    * retry screen first. Nothing here resets it except clears.
    */
   public static boolean helloSent;
   /**
    * Filled by initConstants. The entries serve as loop starts, array indexes, boolean flags, byte
    * values for the Decoder calls and the port number, so changing one entry can change several of
    * these at once.
    */
   private static int[] constants;

   static {Static.regClass(64);initStatics();}

   /**
    * Counts calls in pollCount. Once the count already exceeds constants[0], every later call
    * reinitialises the display and resets a panel. It picks the primary panel when
    * GameMidlet.randomFp() is non-negative and the secondary panel otherwise. The comparison runs
    * before the increment, so the call that first pushes the count past the threshold does not
    * reset anything. That call's successor is the first that does.
    */
   @Override
   public final void update() {
      if(isGreaterThan(pollCount, constants[0])) {
         if(isNonNegative(GameMidlet.randomFp())) {
            GameCanvas.initDisplay();
            GameCanvas.primaryPanel.reset();
            "".length();
            if(null != null) {
               return;
            }
         } else {
            GameCanvas.initDisplay();
            GameCanvas.secondaryPanel.reset();
         }
      }

      // Unbounded int increment. After Integer.MAX_VALUE calls the count wraps to a negative value
      // and the threshold test stops passing.
      pollCount += constants[1];
   }

   // Keeps asking the server until the item list has been loaded.
   public static void randomFp() {
      // Each pass of this loop is one connection attempt. The boolean is turned into 1 or 0, so
      // isNonZero simply tests running.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // Until a handshake has been written on some connection, every attempt first shows the
            // retry screen. After the first write it is skipped for good.
            if(isZero(helloSent ? 1 : 0)) {
               GameCanvas.showRetry();
            }

            // The delay comes before every attempt, including the first, so the first connection
            // opens about three seconds after this method is called. An InterruptedException from
            // the sleep lands in the outer catch rather than the socket handler.
            Thread.sleep(3120L);
            // The host name is built at run time by Decoder.decryptBlowfish from two strings, each
            // made by bytesToString from bytes taken out of the constants table. The same pattern
            // supplies every text this method compares, appends, splits on or shows.
            String host = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                  (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[7],
                  (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[11],
                  (byte)constants[3], (byte)constants[14], (byte)constants[3], (byte)constants[17],
                  (byte)constants[3], (byte)constants[20], (byte)constants[3], (byte)constants[7]}),
               Decoder.bytesToString(new byte[]{
                  (byte)constants[3], (byte)constants[24], (byte)constants[3], (byte)constants[25],
                  (byte)constants[3], (byte)constants[26], (byte)constants[3], (byte)constants[27],
                  (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[24],
                  (byte)constants[3], (byte)constants[29], (byte)constants[3], (byte)constants[30],
                  (byte)constants[3], (byte)constants[32], (byte)constants[3], (byte)constants[35],
                  (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[4],
                  (byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[45],
                  (byte)constants[3], (byte)constants[48], (byte)constants[3], (byte)constants[51],
                  (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[56],
                  (byte)constants[3], (byte)constants[59], (byte)constants[3], (byte)constants[62],
                  (byte)constants[3], (byte)constants[65], (byte)constants[3], (byte)constants[27],
                  (byte)constants[3], (byte)constants[70], (byte)constants[3], (byte)constants[70]}));
            // The port is an entry of the constants table, computed in initConstants.
            int port = constants[73];

            // openSocket may hand back null; the resulting failure ends up in the catch below
            try(Socket socket = NetUtil.openSocket(host, port)) {
               // The try-with-resources closes the socket whenever this block ends, whether it
               // completes, throws or returns from inside.
               OutputStream outputStream = socket.getOutputStream();
               // constants[1] is 1, so autoflush is on and println pushes the handshake out at
               // once. Without the flush the line could stay buffered while readLine below waits
               // for a reply that never comes.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[1] != 0);
               InputStream inputStream = socket.getInputStream();
               // The reader uses UTF-8 to match the writer, so text sent and received on one
               // connection uses the same encoding.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // Each new connection starts unauthenticated, so the handshake is written on every
               // connection before the reply is read.
               authenticated = constants[3] != 0;
               if(isZero(authenticated ? 1 : 0)) {
                  writer.println(MenuScreen.handshakeMsg);
                  // Recorded only after println has returned, so a failure while writing leaves
                  // helloSent unchanged.
                  helloSent = constants[1] != 0;
               }

               // If the server closes without replying, readLine returns null and trim throws a
               // NullPointerException. The catch below reports it as a connection error.
               String reply = reader.readLine().trim();
               // The match is exact and case-sensitive against the trimmed reply. Extra spaces
               // around the server's line are tolerated, but any other difference routes to the
               // error branch.
               authenticated = reply.equals(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                     (byte)constants[3], (byte)constants[20], (byte)constants[3], (byte)constants[74],
                     (byte)constants[3], (byte)constants[65], (byte)constants[3], (byte)constants[20],
                     (byte)constants[3], (byte)constants[74], (byte)constants[3], (byte)constants[7],
                     (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[17]}),
                  Decoder.bytesToString(new byte[]{
                     (byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[75],
                     (byte)constants[3], (byte)constants[76], (byte)constants[3], (byte)constants[77],
                     (byte)constants[3], (byte)constants[76], (byte)constants[3], (byte)constants[78],
                     (byte)constants[3], (byte)constants[79], (byte)constants[3], (byte)constants[80],
                     (byte)constants[3], (byte)constants[81], (byte)constants[3], (byte)constants[27],
                     (byte)constants[3], (byte)constants[62], (byte)constants[3], (byte)constants[70]})));
               // On a match, the response must follow a fixed line order: header, line count, that
               // many body lines, footer, items line and list line. On a mismatch, the next line
               // is taken as an error text.
               if(isNonZero(authenticated ? 1 : 0)) {
                  String header = reader.readLine();
                  // A count that is missing or not a number makes parseInt throw a
                  // NumberFormatException, which the socket handler reports. A count of 0 or below
                  // gives an empty body.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Collects the body lines, each followed by a decrypted separator.
                  StringBuffer body = new StringBuffer();

                  // Reads the body lines one by one, in the order the server sent them.
                  for(int i = constants[3]; isLessThan(i, lineCount); ++i) {
                     // append returns the same buffer, so line and body are one object. A null
                     // from readLine means the stream ended early, and the pass fails.
                     String bodyLine = reader.readLine();
                     if(bodyLine == null) {
                        throw new EOFException();
                     }
                     StringBuffer line = body.append(bodyLine);
                     // The separator is appended after every line, including the last. For
                     // example, lines "a" and "b" with separator S give the body "aSbS".
                     line.append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                           (byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[82],
                           (byte)constants[3], (byte)constants[74], (byte)constants[3], (byte)constants[83],
                           (byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[4],
                           (byte)constants[3], (byte)constants[82], (byte)constants[3], (byte)constants[84]}),
                        Decoder.bytesToString(new byte[]{
                           (byte)constants[3], (byte)constants[85], (byte)constants[3], (byte)constants[86],
                           (byte)constants[3], (byte)constants[14], (byte)constants[3], (byte)constants[87],
                           (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[56],
                           (byte)constants[3], (byte)constants[48], (byte)constants[3], (byte)constants[28],
                           (byte)constants[3], (byte)constants[88], (byte)constants[3], (byte)constants[7],
                           (byte)constants[3], (byte)constants[89], (byte)constants[3], (byte)constants[70]})));
                     "".length();
                     if((((0x4d ^ 0x18) << " ".length() ^ 66 + 36 - 30 + 103)
                           << (" ".length() << (" ".length() << " ".length())) & ((0x68 ^ 0x5d
                           ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                           << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()))
                           != 0) {
                        return;
                     }
                  }

                  // The footer, items and list lines are all read before any parsing starts, so
                  // once these reads return the socket is no longer needed for this pass.
                  String footer = reader.readLine();
                  // The items line is read before the list line but parsed after it. The list is
                  // split first.
                  String itemsLine = reader.readLine();
                  String listLine = reader.readLine();
                  // The list line is split outside the inner try. A failure here is reported by
                  // the socket handler, not by the item-list error message.
                  String[] entries = Splitter.splitOn(listLine, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                        (byte)constants[3], (byte)constants[14], (byte)constants[3], (byte)constants[23],
                        (byte)constants[3], (byte)constants[17], (byte)constants[3], (byte)constants[90],
                        (byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[7],
                        (byte)constants[3], (byte)constants[91], (byte)constants[3], (byte)constants[51]}),
                     Decoder.bytesToString(new byte[]{
                        (byte)constants[3], (byte)constants[17], (byte)constants[3], (byte)constants[42],
                        (byte)constants[3], (byte)constants[92], (byte)constants[3], (byte)constants[28],
                        (byte)constants[3], (byte)constants[32], (byte)constants[3], (byte)constants[17],
                        (byte)constants[3], (byte)constants[24], (byte)constants[3], (byte)constants[30],
                        (byte)constants[3], (byte)constants[90], (byte)constants[3], (byte)constants[85],
                        (byte)constants[3], (byte)constants[62], (byte)constants[3], (byte)constants[70]})));

                  // Cleared before the item list is parsed. It stays null even when parsing then
                  // fails.
                  GameCanvas.activeMenu = null;

                  // Only failures from here onward show the item-list error. Steps already taken
                  // stay applied. For example, the ItemCatalog arrays may already have been
                  // replaced when a later item fails to parse.
                  try {
                     // Items are split with the same delimiter text as the list line.
                     String[] items = Splitter.splitOn(itemsLine, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                           (byte)constants[3], (byte)constants[14], (byte)constants[3], (byte)constants[23],
                           (byte)constants[3], (byte)constants[17], (byte)constants[3], (byte)constants[90],
                           (byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[7],
                           (byte)constants[3], (byte)constants[91], (byte)constants[3], (byte)constants[51]}),
                        Decoder.bytesToString(new byte[]{
                           (byte)constants[3], (byte)constants[17], (byte)constants[3], (byte)constants[42],
                           (byte)constants[3], (byte)constants[92], (byte)constants[3], (byte)constants[28],
                           (byte)constants[3], (byte)constants[32], (byte)constants[3], (byte)constants[17],
                           (byte)constants[3], (byte)constants[24], (byte)constants[3], (byte)constants[30],
                           (byte)constants[3], (byte)constants[90], (byte)constants[3], (byte)constants[85],
                           (byte)constants[3], (byte)constants[62], (byte)constants[3], (byte)constants[70]})));
                     // The five arrays are replaced, not extended, and each is sized to the item
                     // count. If an item fails partway through, the remaining slots keep their
                     // defaults (null, 0) and saveItems is not reached.
                     ItemCatalog.itemNames = new String[items.length];
                     ItemCatalog.itemValues = new String[items.length];
                     ItemCatalog.itemIds = new short[items.length];
                     ItemCatalog.itemTypes = new byte[items.length];
                     ItemCatalog.itemIndexes = new int[items.length];

                     for(int i = constants[3]; isLessThan(i, items.length); ++i) {
                        // Trimmed so that whitespace around each item does not end up in the first
                        // or last field.
                        String item = items[i].trim();
                        // Each item is split into fields with its own decrypted delimiter, which
                        // is separate from the one between items.
                        String[] fields = Splitter.splitOn(item, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                              (byte)constants[3], (byte)constants[93], (byte)constants[3], (byte)constants[4],
                              (byte)constants[3], (byte)constants[83], (byte)constants[3], (byte)constants[91],
                              (byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[4],
                              (byte)constants[3], (byte)constants[65], (byte)constants[3], (byte)constants[20]}),
                           Decoder.bytesToString(new byte[]{
                              (byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[94],
                              (byte)constants[3], (byte)constants[75], (byte)constants[3], (byte)constants[20],
                              (byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[17],
                              (byte)constants[3], (byte)constants[95], (byte)constants[3], (byte)constants[96],
                              (byte)constants[3], (byte)constants[97], (byte)constants[3], (byte)constants[81],
                              (byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[70]})));
                        // An item needs at least four fields. The name comes from index
                        // constants[3], and the value, id and type come from indexes 1, 2 and 3.
                        // Fewer fields throw ArrayIndexOutOfBoundsException. An id outside
                        // -32768..32767, such as 40000, or a type outside -128..127 throws
                        // NumberFormatException. Either one fails the whole list.
                        ItemCatalog.itemNames[i] = fields[constants[3]];
                        ItemCatalog.itemValues[i] = fields[constants[1]];
                        // parseShort rejects surrounding spaces. Only the whole item was trimmed,
                        // so spaces around an inner field make the parse fail.
                        ItemCatalog.itemIds[i] = Short.parseShort(fields[constants[5]]);
                        ItemCatalog.itemTypes[i] = Byte.parseByte(fields[constants[6]]);
                        // Records each item's position in server order, so the first item gets
                        // index 0 and the tenth gets 9.
                        ItemCatalog.itemIndexes[i] = i;
                        "".length();
                        if(((0x71 ^ 0x74) & ~(0x3f ^ 0x3a)) > " ".length() << " ".length()) {
                           return;
                        }
                     }

                     // Runs only after every item has been parsed, so the store is never saved
                     // from a partly filled catalog.
                     ItemCatalog.saveItems();
                     // Header, body and footer are added only once the item list has been parsed,
                     // so a failed pass adds none of them.
                     Results.Results.addElement(header);
                     // The body string includes the trailing separator after its last line.
                     Results.Results.addElement(body.toString());
                     Results.Results.addElement(footer);
                     for(int i = constants[3]; isLessThan(i, entries.length); ++i) {
                        // Entries are trimmed and appended in server order, once the item list
                        // has been parsed. The queue is not cleared first.
                        messageQueue.addElement(entries[i].trim());
                        "".length();
                        if(" ".length() == 0) {
                           return;
                        }
                     }
                     // Runs only after the results and the queue have been filled.
                     ClearStores.clearStores();
                     GameCanvas.initDisplay();
                     GameCanvas.primaryPanel.reset();
                     // The while condition reads running next, so this assignment decides whether
                     // another connection attempt follows this successful load.
                     running = constants[3] != 0;
                  } catch(Exception e) {
                     // Shown when splitting or parsing the item list, saving it or publishing the
                     // results throws. The text is a fixed decrypted message, and the exception
                     // itself is not printed.
                     GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                           (byte)constants[3], (byte)constants[17], (byte)constants[3], (byte)constants[7],
                           (byte)constants[3], (byte)constants[83], (byte)constants[3], (byte)constants[7],
                           (byte)constants[3], (byte)constants[11], (byte)constants[3], (byte)constants[20],
                           (byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[17]}),
                        Decoder.bytesToString(new byte[]{
                           (byte)constants[3], (byte)constants[67], (byte)constants[3], (byte)constants[45],
                           (byte)constants[3], (byte)constants[99], (byte)constants[3], (byte)constants[100],
                           (byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[25],
                           (byte)constants[3], (byte)constants[74], (byte)constants[3], (byte)constants[101],
                           (byte)constants[3], (byte)constants[102], (byte)constants[3], (byte)constants[82],
                           (byte)constants[3], (byte)constants[77], (byte)constants[3], (byte)constants[92],
                           (byte)constants[3], (byte)constants[96], (byte)constants[3], (byte)constants[103],
                           (byte)constants[3], (byte)constants[76], (byte)constants[3], (byte)constants[99],
                           (byte)constants[3], (byte)constants[79], (byte)constants[3], (byte)constants[67],
                           (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[93],
                           (byte)constants[3], (byte)constants[48], (byte)constants[3], (byte)constants[59],
                           (byte)constants[3], (byte)constants[85], (byte)constants[3], (byte)constants[87],
                           (byte)constants[3], (byte)constants[98], (byte)constants[3], (byte)constants[35],
                           (byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[30],
                           (byte)constants[3], (byte)constants[85], (byte)constants[3], (byte)constants[99],
                           (byte)constants[3], (byte)constants[107], (byte)constants[3], (byte)constants[95],
                           (byte)constants[3], (byte)constants[97], (byte)constants[3], (byte)constants[74],
                           (byte)constants[3], (byte)constants[95], (byte)constants[3], (byte)constants[56],
                           (byte)constants[3], (byte)constants[72], (byte)constants[3], (byte)constants[25],
                           (byte)constants[3], (byte)constants[96], (byte)constants[3], (byte)constants[65],
                           (byte)constants[3], (byte)constants[7], (byte)constants[3], (byte)constants[42],
                           (byte)constants[3], (byte)constants[89], (byte)constants[3], (byte)constants[70]})));
                  }

                  "".length();
                  if(((0x4f ^ 0x76) & ~(0x37 ^ 0xe)) != ((0x7b ^ 0x3a) & ~(0x29 ^ 0x68))) {
                     return;
                  }

                  "".length();
                  if("   ".length() <= " ".length() << " ".length()) {
                     return;
                  }
               } else {
                  // The server's next line is shown as the error. If the connection has ended,
                  // this is null.
                  GameCanvas.showError(reader.readLine());
               }
            } catch(Exception e) {
               // Reached for any failure in connecting, writing, reading the reply, parsing the
               // count, reading the body or splitting the list. The stack trace goes to standard
               // error, and the user sees one fixed decrypted message whatever the cause.
               e.printStackTrace();
               GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[]{
                     (byte)constants[3], (byte)constants[84], (byte)constants[3], (byte)constants[7],
                     (byte)constants[3], (byte)constants[51], (byte)constants[3], (byte)constants[11],
                     (byte)constants[3], (byte)constants[91], (byte)constants[3], (byte)constants[83],
                     (byte)constants[3], (byte)constants[90], (byte)constants[3], (byte)constants[84]}),
                  Decoder.bytesToString(new byte[]{
                     (byte)constants[3], (byte)constants[85], (byte)constants[3], (byte)constants[45],
                     (byte)constants[3], (byte)constants[103], (byte)constants[3], (byte)constants[113],
                     (byte)constants[3], (byte)constants[99], (byte)constants[3], (byte)constants[92],
                     (byte)constants[3], (byte)constants[113], (byte)constants[3], (byte)constants[27],
                     (byte)constants[3], (byte)constants[99], (byte)constants[3], (byte)constants[35],
                     (byte)constants[3], (byte)constants[48], (byte)constants[3], (byte)constants[35],
                     (byte)constants[3], (byte)constants[28], (byte)constants[3], (byte)constants[95],
                     (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[97],
                     (byte)constants[3], (byte)constants[102], (byte)constants[3], (byte)constants[90],
                     (byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[72],
                     (byte)constants[3], (byte)constants[102], (byte)constants[3], (byte)constants[95],
                     (byte)constants[3], (byte)constants[95], (byte)constants[3], (byte)constants[81],
                     (byte)constants[3], (byte)constants[23], (byte)constants[3], (byte)constants[74],
                     (byte)constants[3], (byte)constants[88], (byte)constants[3], (byte)constants[98],
                     (byte)constants[3], (byte)constants[87], (byte)constants[3], (byte)constants[29],
                     (byte)constants[3], (byte)constants[85], (byte)constants[3], (byte)constants[32],
                     (byte)constants[3], (byte)constants[4], (byte)constants[3], (byte)constants[116],
                     (byte)constants[3], (byte)constants[27], (byte)constants[3], (byte)constants[114],
                     (byte)constants[3], (byte)constants[42], (byte)constants[3], (byte)constants[103],
                     (byte)constants[3], (byte)constants[35], (byte)constants[3], (byte)constants[114],
                     (byte)constants[3], (byte)constants[74], (byte)constants[3], (byte)constants[65],
                     (byte)constants[3], (byte)constants[96], (byte)constants[3], (byte)constants[56],
                     (byte)constants[3], (byte)constants[100], (byte)constants[3], (byte)constants[98],
                     (byte)constants[3], (byte)constants[95], (byte)constants[3], (byte)constants[26],
                     (byte)constants[3], (byte)constants[89], (byte)constants[3], (byte)constants[35],
                     (byte)constants[3], (byte)constants[45], (byte)constants[3], (byte)constants[80],
                     (byte)constants[3], (byte)constants[85], (byte)constants[3], (byte)constants[80],
                     (byte)constants[3], (byte)constants[70], (byte)constants[3], (byte)constants[70]})));
            }

            "".length();
            if("   ".length() < 0) {
               return;
            }
         } catch(Exception e) {
            // any failure here just triggers the next attempt
            "".length();
            if((((0xac ^ 0xb1) << (" ".length() << " ".length()) ^ (0x27 ^ 0x56)) << "   ".length()
                  & ((113 + 8 - 64 + 118 ^ (0xe9 ^ 0xbc) << " ".length()) << "   ".length() ^ -" ".length()))
                  != 0) {
               return;
            }
            continue;
         }

         "".length();
         if(-" ".length() > 0) {
            return;
         }
      }
   }

   /**
    * Called by the static initializer after Static.regClass(64). It fills the constants table
    * before creating the queue, and it reassigns both, so calling it again after clears restores
    * working state.
    */
   public static void initStatics() {
      initConstants();
      messageQueue = new ServerLink6();
   }

   /**
    * Any failure, such as an unresolved host or a refused connection, gives null instead of an
    * exception. A caller that uses the result without checking for null gets a
    * NullPointerException.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Builds the 124-entry table once per initialisation. " ".length() is 1 and "   ".length() is
    * 3. In Java, + and - bind tighter than <<, and << binds tighter than ^ and &. For example,
    * constants[5] is 1 << 1 = 2, constants[8] is 1 << (1 << 1) = 4, and constants[9] is 3 << 1 =
    * 6.
    */
   private static void initConstants() {
      constants = new int[124];
      // By precedence, this is the whole sum XORed with (0x18 ^ 0xb) << 3, not a sum of shifted
      // parts.
      constants[0] = 21 + 119 - -7 + 10 ^ (0x18 ^ 0xb) << "   ".length();
      constants[1] = " ".length();
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // The & applies last, after both XOR groups are fully evaluated, including the unary minus
      // on -1 in the right group.
      constants[3] = ((5 ^ 0x3a) << (" ".length() << " ".length()) ^ 70 + 15 - 73 + 145)
            & ((0x5e ^ 0x49) << (" ".length() << " ".length()) ^ (0x6e ^ 0x53) ^ -" ".length());
      constants[4] = 0x30 ^ 7;
      constants[5] = " ".length() << " ".length();
      constants[6] = "   ".length();
      constants[7] = (0x37 ^ 0x2e) << " ".length();
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x16 ^ 5 ^ (0x5a ^ 0x5f) << (" ".length() << " ".length());
      constants[11] = ((0xab ^ 0x8c) << " ".length() ^ (0xdc ^ 0xa1)) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x4b ^ 0x64 ^ (0x67 ^ 0x74) << " ".length();
      constants[14] = (0xb4 ^ 0xad) << (" ".length() << " ".length());
      constants[15] = (0x3d ^ 0x38) << " ".length();
      constants[16] = 156 + 155 - 302 + 170 ^ (0x2d ^ 0x3a) << "   ".length();
      constants[17] = 0x78 ^ 0x4b;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = (0x21 ^ 0x2e) << "   ".length() ^ (0x25 ^ 0x50);
      constants[20] = (0x7d ^ 0x66) << " ".length();
      constants[21] = (0x75 ^ 0x72) << " ".length();
      constants[22] = 0x9f ^ 0x90;
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = (0x2f ^ 0x4c) << " ".length() ^ 122 + 113 - 152 + 66;
      constants[25] = 0x12 ^ 0x5b;
      constants[26] = 0x45 ^ 0xe;
      constants[27] = 0x3e ^ 0x49;
      constants[28] = (0xe6 ^ 0xb3 ^ (0x93 ^ 0x96) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0x94 ^ 0xa3) << " ".length();
      constants[30] = (0x90 ^ 0xa5) << " ".length();
      constants[31] = 0x2b ^ 0x44 ^ (4 ^ 0x3b) << " ".length();
      constants[32] = (94 + 28 - 48 + 73 ^ (0 ^ 0x43) << " ".length()) << (" ".length() << " ".length());
      constants[33] = (0x4a ^ 0x43) << " ".length();
      constants[34] = 3 ^ 0x10;
      constants[35] = 6 ^ 0x6f ^ (0x8c ^ 0x9b) << " ".length();
      constants[36] = (0x5b ^ 0x5e) << (" ".length() << " ".length());
      constants[37] = 0x14 ^ 1;
      constants[38] = (0xc1 ^ 0x92 ^ (0x51 ^ 0x5a) << "   ".length()) << " ".length();
      constants[39] = 0xa5 ^ 0xb2;
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0xa1 ^ 0xb8;
      constants[42] = (5 + 23 - -55 + 44 ^ (0xa4 ^ 0xbd) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[43] = ((0x6a ^ 0x73) << "   ".length() ^ 116 + 107 - 44 + 18) << " ".length();
      constants[44] = (0x81 ^ 0xaa) << " ".length() ^ (0x8a ^ 0xc7);
      constants[45] = (0x89 ^ 0x94) << (" ".length() << " ".length());
      constants[46] = ((0x8a ^ 0x8d) << " ".length() ^ (0x1b ^ 0x12)) << (" ".length() << " ".length());
      constants[47] = (0x8f ^ 0xac) << (" ".length() << " ".length()) ^ 136 + 110 - 161 + 60;
      constants[48] = 0x5a ^ 0x37;
      constants[49] = (0x60 ^ 0x6f) << " ".length();
      constants[50] = (0x17 ^ 0x1a) << (" ".length() << " ".length()) ^ (0x13 ^ 0x38);
      constants[51] = (0x59 ^ 0x4a ^ (0x52 ^ 0x5d) << " ".length()) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x70 ^ 0x75);
      constants[53] = 21 + 2 - -72 + 32 ^ (0x58 ^ 0x77) << " ".length();
      constants[54] = (0x49 ^ 0x1c ^ (0x3f ^ 0x2e) << (" ".length() << " ".length())) << " ".length();
      constants[55] = 0xe5 ^ 0x8c ^ (0x87 ^ 0xa2) << " ".length();
      constants[56] = 0xba ^ 0x8d ^ (9 ^ 2) << "   ".length();
      constants[57] = (0xf2 ^ 0x97 ^ (0x5e ^ 0x45) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[58] = 65 + 28 - 13 + 149 ^ "   ".length() << ("   ".length() << " ".length());
      constants[59] = 0x6b ^ 0x26 ^ (0x7c ^ 0x6f) << " ".length();
      constants[60] = (0xfa ^ 0x8b ^ (0xf4 ^ 0xc5) << " ".length()) << " ".length();
      constants[61] = (0x5a ^ 0x1d) << " ".length() ^ 93 + 131 - 143 + 88;
      constants[62] = (0x14 ^ 0x3f) << " ".length() ^ (0x37 ^ 6);
      constants[63] = (0x4d ^ 0x30 ^ (0x3f ^ 0x30) << "   ".length()) << "   ".length();
      constants[64] = 96 + 76 - 136 + 127 ^ (0x77 ^ 0x32) << " ".length();
      constants[65] = (0x86 ^ 0x81) << "   ".length();
      constants[66] = ((0x2c ^ 0x3b) << "   ".length() ^ 87 + 42 - 70 + 114) << " ".length();
      constants[67] = (0xb1 ^ 0x92) << (" ".length() << " ".length()) ^ 46 + 50 - 26 + 97;
      constants[68] = (0x3f ^ 0x34) << (" ".length() << " ".length());
      constants[69] = 0x16 ^ 0x3b;
      constants[70] = 0x10 ^ 0x2d;
      constants[71] = (0xa7 ^ 0xb0) << " ".length();
      constants[72] = 9 + 52 - -14 + 94 ^ (0x4e ^ 0xd) << " ".length();
      // Because + and - bind tighter than <<, the final << 1 doubles the whole sum, not only the
      // last term. The result is used as the socket port.
      constants[73] = 282 + 1931 - 1363 + 1505 + (523 + 41 - 278 + 305) - (0x99 ^ 0x8a)
            + (163 + 159 - 302 + 183 << " ".length()) << " ".length();
      // The XOR inside the parentheses is computed first, and then the result is shifted left by
      // 1.
      constants[74] = (" ".length() << "   ".length() ^ (0x69 ^ 0x50)) << " ".length();
      constants[75] = (38 + 164 - 163 + 142 ^ (0x81 ^ 0xae) << (" ".length() << " ".length())) << "   ".length();
      constants[76] = 0x60 ^ 0x13;
      constants[77] = 0x22 ^ 0x6f;
      constants[78] = 97 + 23 - 22 + 29 ^ (8 ^ 0xd) << " ".length();
      constants[79] = (0x7b ^ 0x56) << " ".length();
      constants[80] = 0xd6 ^ 0x87;
      constants[81] = 0xed ^ 0xa2;
      constants[82] = 0xf0 ^ 0xc1;
      constants[83] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xd2 ^ 0x83);
      constants[84] = 0x4e ^ 3 ^ (0x1a ^ 7) << (" ".length() << " ".length());
      constants[85] = (86 + 144 - 105 + 20 ^ (0x76 ^ 0x51) << (" ".length() << " ".length())) << "   ".length();
      constants[86] = (93 + 9 - -16 + 13 ^ (0x99 ^ 0x8c) << "   ".length()) << " ".length();
      constants[87] = (0x9b ^ 0xaa) << (" ".length() << " ".length()) ^ 64 + 167 - 147 + 105;
      constants[88] = (0x3f ^ 0x18) << " ".length();
      constants[89] = 0x53 ^ 6;
      constants[90] = 0 ^ 0x13 ^ (0x8d ^ 0x9e) << " ".length();
      constants[91] = 0xd9 ^ 0xba;
      constants[92] = (110 + 21 - 116 + 160 ^ (0x12 ^ 0x59) << " ".length()) << " ".length();
      constants[93] = 131 + 188 - 197 + 123 ^ (0x8f ^ 0x86) << (" ".length() << (" ".length() << " ".length()));
      constants[94] = 0x6f ^ 0x4e ^ (0x10 ^ 0x21) << " ".length();
      constants[95] = 9 ^ 0x78;
      constants[96] = " ".length() << (0x8b ^ 0x8c) ^ 181 + 83 - 163 + 92;
      constants[97] = ("   ".length() << (0xbb ^ 0xbe) ^ (0xce ^ 0xa1)) << "   ".length();
      constants[98] = (0xbd ^ 0xb6) << "   ".length();
      constants[99] = (0x14 ^ 0x2f) << " ".length();
      constants[100] = 0x72 ^ 0x1b;
      constants[101] = (0xa4 ^ 0x8d) << " ".length();
      constants[102] = ((0x43 ^ 0x64) << (" ".length() << " ".length()) ^ 17 + 115 - 101 + 130) << " ".length();
      constants[103] = ((0xa6 ^ 0x91) << " ".length() ^ (0xc7 ^ 0xae))
            << (" ".length() << (" ".length() << " ".length()));
      constants[104] = (0x8c ^ 0x91) << " ".length();
      constants[105] = 71 + 78 - -30 + 6 ^ (0x7b ^ 0x3a) << " ".length();
      constants[106] = ((0x66 ^ 0x29) << " ".length() ^ 57 + 98 - 15 + 5) << (" ".length() << " ".length());
      constants[107] = (0x50 ^ 0x71) << " ".length();
      constants[108] = (0x93 ^ 0xb6 ^ (0xb9 ^ 0xa4) << " ".length()) << " ".length();
      constants[109] = (0x12 ^ 0x5b) << " ".length() ^ 69 + 140 - 160 + 124;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x1c ^ 0xd) << (" ".length() << " ".length());
      constants[112] = 0x76 ^ 0x33;
      constants[113] = (0x80 ^ 0xa5 ^ "   ".length() << " ".length()) << " ".length();
      constants[114] = (0x3b ^ 0x1e) << " ".length();
      constants[115] = ((0x73 ^ 0x5a) << (" ".length() << " ".length()) ^ 3 + 58 - -91 + 31)
            << (" ".length() << " ".length());
      constants[116] = 0x71 ^ 0x5c ^ (0x3a ^ 7) << " ".length();
      constants[117] = 0x2c ^ 0x75;
      constants[118] = 5 ^ 0x2a ^ (0x35 ^ 0x28) << (" ".length() << " ".length());
      constants[119] = (129 + 43 - 153 + 112 ^ (0x7d ^ 0x58) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[120] = 0x15 ^ 0x48;
      constants[121] = ((0x2a ^ 0x6f) << " ".length() ^ 137 + 68 - 56 + 16) << " ".length();
      constants[122] = (0x7c ^ 0x79) << (" ".length() << (" ".length() << " ".length())) ^ (0x4e ^ 0x41);
      // The shift count is itself an expression. Java uses only its low five bits for an int
      // shift, so any count of 32 or more wraps around.
      constants[123] = "   ".length() << ((0x6f ^ 0x2c) << " ".length() ^ 58 + 7 - 22 + 88);
   }

   /**
    * Small comparison wrappers used by the loop tests in this class. Each returns exactly the
    * result of its single operator.
    */
   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isGreaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * randomFp passes flags as flag ? 1 : 0, so isNonZero yields the flag itself and isZero its
    * negation.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Zero counts as non-negative, so update picks the primary panel when GameMidlet.randomFp()
    * returns 0.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Resets every static field to its default. With constants null, update and randomFp throw at
    * their first table read. With messageQueue null, a successful load throws when it appends
    * entries. Both stay that way until initStatics runs again.
    */
   public static void clears() {
      pollCount = 0;
      running = false;
      authenticated = false;
      messageQueue = null;
      helloSent = false;
      constants = null;
   }
}
