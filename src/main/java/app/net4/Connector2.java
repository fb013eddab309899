/*
 * Runs a background exchange with a remote server and a timed repeating action in the game world.
 * connect() loops while the static running flag is true. Each pass decrypts the host, opens a
 * socket on a fixed port and sends a request line if not yet authenticated. It then compares the
 * reply with a decrypted token and, on a match, loads text entries, result strings and item tables
 * into other classes' shared state. As a Runnable, run() calls PacketSender's useSlot at intervals
 * of at least NetworkClient6.timeoutMs until count reaches NetworkClient6.pendingIndex or the
 * world conditions fail. The static initializer fills the constants table before any instance
 * field or method reads it.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Each instance holds its own counter and timer for run(), while connect() and the flags it
 * changes are static and shared with other classes.
 */
public class Connector2 implements Runnable {
   /**
    * Starts at zero, so on the first loop check the elapsed time equals the current epoch time and
    * is at least any realistic timeoutMs, which makes the first useSlot call fire at once.
    */
   private long lastTime;
   public static boolean running;
   /**
    * True only after the server's first reply matches the decrypted token; it is reset to false
    * when item parsing fails, so the next pass sends the request line again.
    */
   public static boolean authenticated;
   /**
    * Receives every trimmed piece of the server's result line; it is created by initStatics and
    * set to null by clears(), so a successful pass after clears() would throw at addElement.
    */
   public static ServerConnection3 results;
   /**
    * Stays false until a request line has been sent; while false, each pass of connect() first
    * calls GameScreen2.showExit.
    */
   public static boolean reconnect;
   // lookup table for byte values, sizes and indices
   private static int[] constants;
   /**
    * Reads the table at construction, so a Connector2 must be built only while constants is
    * filled; after clears() this read throws NullPointerException. The value is constants[0],
    * which is 0.
    */
   int count = constants[0];
   /**
    * Supplies the extra value passed to useSlot on every timed step of run().
    */
   ChatItem config;

   /**
    * Stores the item whose extra field run() will use; nothing else happens until run() is called.
    */
   public Connector2(ChatItem config) {
      this.config = config;
   }

   @Override
   public void run() {
      // Stops once count reaches pendingIndex; since count starts at 0 and grows by 1 per action,
      // at most pendingIndex actions happen, and none if pendingIndex is 0 or negative.
      while(isLess(this.count, NetworkClient6.pendingIndex)) {
         // Leaves the loop as soon as the current screen is not a World, so changing screens ends
         // the repeating action.
         if(!isNonZero(GameScreen2.currentScreen instanceof World?1:0)) {
            break;
         }

         // Also stops when countEntities returns zero or less, so the loop runs only while at
         // least one entity is counted.
         if(!isPositive(CommandRunner.countEntities())) {
            break;
         }

         // compareLong returns 0 or 1 once the elapsed time is at least timeoutMs. For example,
         // with timeoutMs at 500, lastTime at 1000 and the clock at 1600, the elapsed 600 gives 1
         // and the action fires. Otherwise the loop re-checks at once without waiting.
         if(isNonNegative(compareLong(System.currentTimeMillis() - this.lastTime, NetworkClient6.timeoutMs))) {
            PacketSender.getInstance().useSlot(this.config.extra);
            // Adds constants[1], which is 1, so count tracks how many useSlot calls have been made
            // in this run.
            this.count += constants[1];
            SocketFactory.pause(NetworkClient6.timeoutMs);
            // lastTime is taken after the pause, so the next action needs another full timeoutMs
            // measured from the end of the pause, not from the useSlot call.
            this.lastTime = System.currentTimeMillis();
         }
      }
   }

   /**
    * Blocks the caller for as long as running stays true; each pass is one connect, exchange and
    * disconnect with the server, and failures only lead to another pass.
    */
   public static void connect() {
      while(running) {
         try {
            if(isZero(reconnect?1:0)) {
               GameScreen2.showExit();
            }

            // Waits 3120 ms before every attempt, including the first, which also paces retries
            // after a failed or rejected pass. An interrupt here is caught by the outer catch and
            // the loop simply starts over.
            Thread.sleep(3120L);
            // every encoded string is built from (0, value) byte pairs
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(constants[2]);
            bytes.write(constants[0]);
            bytes.write(constants[3]);
            bytes.write(constants[0]);
            bytes.write(constants[6]);
            bytes.write(constants[0]);
            bytes.write(constants[9]);
            bytes.write(constants[0]);
            bytes.write(constants[12]);
            bytes.write(constants[0]);
            bytes.write(constants[15]);
            bytes.write(constants[0]);
            bytes.write(constants[18]);
            bytes.write(constants[0]);
            bytes.write(constants[18]);
            bytes.write(constants[0]);
            bytes.write(constants[23]);
            // The packed pairs form the ciphertext, and the next buffer builds the key;
            // decryptBlowfish takes the ciphertext first and the key second, as at every call in
            // this method.
            String encodedHost = StringDecoder.packBytePairs(bytes.toByteArray());
            // Each ciphertext and key pair gets its own fresh stream, so no bytes carry over from
            // the previous string.
            bytes = new ByteArrayOutputStream(constants[12]);
            bytes.write(constants[0]);
            bytes.write(constants[24]);
            bytes.write(constants[0]);
            bytes.write(constants[25]);
            bytes.write(constants[0]);
            bytes.write(constants[26]);
            bytes.write(constants[0]);
            bytes.write(constants[27]);
            bytes.write(constants[0]);
            bytes.write(constants[28]);
            bytes.write(constants[0]);
            bytes.write(constants[29]);
            bytes.write(constants[0]);
            bytes.write(constants[30]);
            bytes.write(constants[0]);
            bytes.write(constants[23]);
            bytes.write(constants[0]);
            bytes.write(constants[15]);
            bytes.write(constants[0]);
            bytes.write(constants[3]);
            bytes.write(constants[0]);
            bytes.write(constants[36]);
            bytes.write(constants[0]);
            bytes.write(constants[39]);
            bytes.write(constants[0]);
            bytes.write(constants[42]);
            bytes.write(constants[0]);
            bytes.write(constants[36]);
            bytes.write(constants[0]);
            bytes.write(constants[47]);
            bytes.write(constants[0]);
            bytes.write(constants[50]);
            bytes.write(constants[0]);
            bytes.write(constants[53]);
            bytes.write(constants[0]);
            bytes.write(constants[28]);
            bytes.write(constants[0]);
            bytes.write(constants[42]);
            bytes.write(constants[0]);
            bytes.write(constants[6]);
            bytes.write(constants[0]);
            bytes.write(constants[36]);
            bytes.write(constants[0]);
            bytes.write(constants[27]);
            bytes.write(constants[0]);
            bytes.write(constants[65]);
            bytes.write(constants[0]);
            bytes.write(constants[65]);
            String host = StringDecoder.decryptBlowfish(encodedHost, StringDecoder.packBytePairs(bytes.toByteArray()));
            // Port 8080 is used for every connection; only the host is decrypted.
            int port = constants[68];

            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               bytes = new ByteArrayOutputStream(constants[2]);
               bytes.write(constants[0]);
               bytes.write(constants[18]);
               bytes.write(constants[0]);
               bytes.write(constants[69]);
               bytes.write(constants[0]);
               bytes.write(constants[70]);
               bytes.write(constants[0]);
               bytes.write(constants[18]);
               bytes.write(constants[0]);
               bytes.write(constants[12]);
               bytes.write(constants[0]);
               bytes.write(constants[18]);
               bytes.write(constants[0]);
               bytes.write(constants[6]);
               bytes.write(constants[0]);
               bytes.write(constants[71]);
               String encoded = StringDecoder.packBytePairs(bytes.toByteArray());
               bytes = new ByteArrayOutputStream(constants[40]);
               bytes.write(constants[0]);
               bytes.write(constants[50]);
               bytes.write(constants[0]);
               bytes.write(constants[72]);
               bytes.write(constants[0]);
               bytes.write(constants[73]);
               bytes.write(constants[0]);
               bytes.write(constants[70]);
               bytes.write(constants[0]);
               bytes.write(constants[74]);
               bytes.write(constants[0]);
               bytes.write(constants[75]);
               bytes.write(constants[0]);
               bytes.write(constants[15]);
               bytes.write(constants[0]);
               bytes.write(constants[76]);
               bytes.write(constants[0]);
               bytes.write(constants[77]);
               bytes.write(constants[0]);
               bytes.write(constants[53]);
               bytes.write(constants[0]);
               bytes.write(constants[78]);
               bytes.write(constants[0]);
               bytes.write(constants[65]);
               // The second PrintWriter argument is constants[1] != 0, which is true, so println
               // flushes at once and the request reaches the server before the blocking readLine
               // below.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(encoded, StringDecoder.packBytePairs(bytes.toByteArray()))), constants[1] != 0);
               InputStream input = socket.getInputStream();
               bytes = new ByteArrayOutputStream(constants[2]);
               bytes.write(constants[0]);
               bytes.write(constants[18]);
               bytes.write(constants[0]);
               bytes.write(constants[69]);
               bytes.write(constants[0]);
               bytes.write(constants[70]);
               bytes.write(constants[0]);
               bytes.write(constants[18]);
               bytes.write(constants[0]);
               bytes.write(constants[12]);
               bytes.write(constants[0]);
               bytes.write(constants[18]);
               bytes.write(constants[0]);
               bytes.write(constants[6]);
               bytes.write(constants[0]);
               bytes.write(constants[71]);
               encoded = StringDecoder.packBytePairs(bytes.toByteArray());
               bytes = new ByteArrayOutputStream(constants[40]);
               bytes.write(constants[0]);
               bytes.write(constants[50]);
               bytes.write(constants[0]);
               bytes.write(constants[72]);
               bytes.write(constants[0]);
               bytes.write(constants[73]);
               bytes.write(constants[0]);
               bytes.write(constants[70]);
               bytes.write(constants[0]);
               bytes.write(constants[74]);
               bytes.write(constants[0]);
               bytes.write(constants[75]);
               bytes.write(constants[0]);
               bytes.write(constants[15]);
               bytes.write(constants[0]);
               bytes.write(constants[76]);
               bytes.write(constants[0]);
               bytes.write(constants[77]);
               bytes.write(constants[0]);
               bytes.write(constants[53]);
               bytes.write(constants[0]);
               bytes.write(constants[78]);
               bytes.write(constants[0]);
               bytes.write(constants[65]);
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(encoded, StringDecoder.packBytePairs(bytes.toByteArray()))));
               // The request line is sent only while not authenticated. After it is sent,
               // reconnect turns true, which stops the showExit call on later passes.
               if(isZero(authenticated?1:0)) {
                  writer.println(GameScreen3.outgoingLine);
                  reconnect = constants[1] != 0;
               }

               String reply = reader.readLine().trim();
               bytes = new ByteArrayOutputStream(constants[2]);
               bytes.write(constants[0]);
               bytes.write(constants[23]);
               bytes.write(constants[0]);
               bytes.write(constants[9]);
               bytes.write(constants[0]);
               bytes.write(constants[15]);
               bytes.write(constants[0]);
               bytes.write(constants[23]);
               bytes.write(constants[0]);
               bytes.write(constants[9]);
               bytes.write(constants[0]);
               bytes.write(constants[47]);
               bytes.write(constants[0]);
               bytes.write(constants[79]);
               bytes.write(constants[0]);
               bytes.write(constants[18]);
               encoded = StringDecoder.packBytePairs(bytes.toByteArray());
               bytes = new ByteArrayOutputStream(constants[40]);
               bytes.write(constants[0]);
               bytes.write(constants[80]);
               bytes.write(constants[0]);
               bytes.write(constants[42]);
               bytes.write(constants[0]);
               bytes.write(constants[81]);
               bytes.write(constants[0]);
               bytes.write(constants[26]);
               bytes.write(constants[0]);
               bytes.write(constants[81]);
               bytes.write(constants[0]);
               bytes.write(constants[29]);
               bytes.write(constants[0]);
               bytes.write(constants[72]);
               bytes.write(constants[0]);
               bytes.write(constants[82]);
               bytes.write(constants[0]);
               bytes.write(constants[77]);
               bytes.write(constants[0]);
               bytes.write(constants[83]);
               bytes.write(constants[0]);
               bytes.write(constants[27]);
               bytes.write(constants[0]);
               bytes.write(constants[65]);
               // Authentication needs an exact match between the trimmed first reply line and the
               // decrypted token. Any other text leads to the else branch, which shows the
               // server's next line as an alert.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(encoded, StringDecoder.packBytePairs(bytes.toByteArray())));
               if(isNonZero(authenticated?1:0)) {
                  // After a match the reply must follow a fixed line order: header, a line count,
                  // that many body lines, footer, item data, then result data. Reading out of this
                  // order would shift every later field.
                  String header = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Each body line is followed by the same decrypted separator, including after
                  // the last line. With a count of 2 and lines A and B, the body is A, separator,
                  // B, separator. A count of 0 or less leaves it empty.
                  for(int line = constants[0]; isLess(line, lineCount); ++line) {
                     body.append(reader.readLine());
                     bytes = new ByteArrayOutputStream(constants[2]);
                     bytes.write(constants[0]);
                     bytes.write(constants[12]);
                     bytes.write(constants[0]);
                     bytes.write(constants[6]);
                     bytes.write(constants[0]);
                     bytes.write(constants[9]);
                     bytes.write(constants[0]);
                     bytes.write(constants[69]);
                     bytes.write(constants[0]);
                     bytes.write(constants[3]);
                     bytes.write(constants[0]);
                     bytes.write(constants[79]);
                     bytes.write(constants[0]);
                     bytes.write(constants[6]);
                     bytes.write(constants[0]);
                     bytes.write(constants[84]);
                     // The separator is decrypted again on every iteration; the bytes never
                     // change, so each pass appends the same text.
                     encoded = StringDecoder.packBytePairs(bytes.toByteArray());
                     bytes = new ByteArrayOutputStream(constants[40]);
                     bytes.write(constants[0]);
                     bytes.write(constants[25]);
                     bytes.write(constants[0]);
                     bytes.write(constants[85]);
                     bytes.write(constants[0]);
                     bytes.write(constants[70]);
                     bytes.write(constants[0]);
                     bytes.write(constants[86]);
                     bytes.write(constants[0]);
                     bytes.write(constants[79]);
                     bytes.write(constants[0]);
                     bytes.write(constants[87]);
                     bytes.write(constants[0]);
                     bytes.write(constants[76]);
                     bytes.write(constants[0]);
                     bytes.write(constants[28]);
                     bytes.write(constants[0]);
                     bytes.write(constants[74]);
                     bytes.write(constants[0]);
                     bytes.write(constants[47]);
                     bytes.write(constants[0]);
                     bytes.write(constants[88]);
                     bytes.write(constants[0]);
                     bytes.write(constants[65]);
                     body.append(StringDecoder.decryptBlowfish(encoded, StringDecoder.packBytePairs(bytes.toByteArray())));
                  }

                  String footer = reader.readLine();
                  // header, body and footer are appended as three separate elements, in that
                  // order.
                  Results.entries.addElement(header);
                  Results.entries.addElement(body.toString());
                  Results.entries.addElement(footer);
                  // Item data comes before result data in the stream, so these two reads must keep
                  // this order.
                  String itemData = reader.readLine();
                  String resultData = reader.readLine();
                  bytes = new ByteArrayOutputStream(constants[2]);
                  bytes.write(constants[0]);
                  bytes.write(constants[70]);
                  bytes.write(constants[0]);
                  bytes.write(constants[12]);
                  bytes.write(constants[0]);
                  bytes.write(constants[18]);
                  bytes.write(constants[0]);
                  bytes.write(constants[53]);
                  bytes.write(constants[0]);
                  bytes.write(constants[12]);
                  bytes.write(constants[0]);
                  bytes.write(constants[47]);
                  bytes.write(constants[0]);
                  bytes.write(constants[89]);
                  bytes.write(constants[0]);
                  bytes.write(constants[3]);
                  encoded = StringDecoder.packBytePairs(bytes.toByteArray());
                  bytes = new ByteArrayOutputStream(constants[40]);
                  bytes.write(constants[0]);
                  bytes.write(constants[18]);
                  bytes.write(constants[0]);
                  bytes.write(constants[80]);
                  bytes.write(constants[0]);
                  bytes.write(constants[75]);
                  bytes.write(constants[0]);
                  bytes.write(constants[28]);
                  bytes.write(constants[0]);
                  bytes.write(constants[90]);
                  bytes.write(constants[0]);
                  bytes.write(constants[18]);
                  bytes.write(constants[0]);
                  bytes.write(constants[30]);
                  bytes.write(constants[0]);
                  bytes.write(constants[91]);
                  bytes.write(constants[0]);
                  bytes.write(constants[53]);
                  bytes.write(constants[0]);
                  bytes.write(constants[25]);
                  bytes.write(constants[0]);
                  bytes.write(constants[27]);
                  bytes.write(constants[0]);
                  bytes.write(constants[65]);
                  String[] resultParts = CommandRunner.splitString(resultData, StringDecoder.decryptBlowfish(encoded, StringDecoder.packBytePairs(bytes.toByteArray())));
                  int resultIndex = constants[0];

                  // Each piece is trimmed before it is stored. Pieces are appended to results
                  // without clearing it first, so results collects across passes.
                  while(isLess(resultIndex, resultParts.length)) {
                     results.addElement(resultParts[resultIndex].trim());
                     ++resultIndex;
                  }

                  // Clears the active dialog once the text and results are stored, before item
                  // parsing starts.
                  GameScreen2.activeDialog = null;

                  // Item parsing errors get their own alert and reset authenticated, but running
                  // stays true. The loop then retries after the 3120 ms wait, and the entries and
                  // results added above stay in place.
                  try {
                     bytes = new ByteArrayOutputStream(constants[2]);
                     bytes.write(constants[0]);
                     bytes.write(constants[70]);
                     bytes.write(constants[0]);
                     bytes.write(constants[12]);
                     bytes.write(constants[0]);
                     bytes.write(constants[18]);
                     bytes.write(constants[0]);
                     bytes.write(constants[53]);
                     bytes.write(constants[0]);
                     bytes.write(constants[12]);
                     bytes.write(constants[0]);
                     bytes.write(constants[47]);
                     bytes.write(constants[0]);
                     bytes.write(constants[89]);
                     bytes.write(constants[0]);
                     bytes.write(constants[3]);
                     encoded = StringDecoder.packBytePairs(bytes.toByteArray());
                     bytes = new ByteArrayOutputStream(constants[40]);
                     bytes.write(constants[0]);
                     bytes.write(constants[18]);
                     bytes.write(constants[0]);
                     bytes.write(constants[80]);
                     bytes.write(constants[0]);
                     bytes.write(constants[75]);
                     bytes.write(constants[0]);
                     bytes.write(constants[28]);
                     bytes.write(constants[0]);
                     bytes.write(constants[90]);
                     bytes.write(constants[0]);
                     bytes.write(constants[18]);
                     bytes.write(constants[0]);
                     bytes.write(constants[30]);
                     bytes.write(constants[0]);
                     bytes.write(constants[91]);
                     bytes.write(constants[0]);
                     bytes.write(constants[53]);
                     bytes.write(constants[0]);
                     bytes.write(constants[25]);
                     bytes.write(constants[0]);
                     bytes.write(constants[27]);
                     bytes.write(constants[0]);
                     bytes.write(constants[65]);
                     String[] items = CommandRunner.splitString(itemData, StringDecoder.decryptBlowfish(encoded, StringDecoder.packBytePairs(bytes.toByteArray())));
                     // All five arrays are replaced with new ones sized to the item count, so
                     // earlier item data is dropped. They are filled in one pass and share an
                     // index.
                     AppMidlet.itemNames = new String[items.length];
                     AppMidlet.itemValues = new String[items.length];
                     AppMidlet.itemCodes = new short[items.length];
                     AppMidlet.itemTypes = new byte[items.length];
                     AppMidlet.itemIds = new int[items.length];
                     int itemIndex = constants[0];

                     while(isLess(itemIndex, items.length)) {
                        String item = items[itemIndex].trim();
                        bytes = new ByteArrayOutputStream(constants[2]);
                        bytes.write(constants[0]);
                        bytes.write(constants[92]);
                        bytes.write(constants[0]);
                        bytes.write(constants[79]);
                        bytes.write(constants[0]);
                        bytes.write(constants[69]);
                        bytes.write(constants[0]);
                        bytes.write(constants[89]);
                        bytes.write(constants[0]);
                        bytes.write(constants[12]);
                        bytes.write(constants[0]);
                        bytes.write(constants[79]);
                        bytes.write(constants[0]);
                        bytes.write(constants[15]);
                        bytes.write(constants[0]);
                        bytes.write(constants[23]);
                        encoded = StringDecoder.packBytePairs(bytes.toByteArray());
                        bytes = new ByteArrayOutputStream(constants[40]);
                        bytes.write(constants[0]);
                        bytes.write(constants[3]);
                        bytes.write(constants[0]);
                        bytes.write(constants[93]);
                        bytes.write(constants[0]);
                        bytes.write(constants[42]);
                        bytes.write(constants[0]);
                        bytes.write(constants[23]);
                        bytes.write(constants[0]);
                        bytes.write(constants[12]);
                        bytes.write(constants[0]);
                        bytes.write(constants[18]);
                        bytes.write(constants[0]);
                        bytes.write(constants[94]);
                        bytes.write(constants[0]);
                        bytes.write(constants[95]);
                        bytes.write(constants[0]);
                        bytes.write(constants[96]);
                        bytes.write(constants[0]);
                        bytes.write(constants[77]);
                        bytes.write(constants[0]);
                        bytes.write(constants[12]);
                        bytes.write(constants[0]);
                        bytes.write(constants[65]);
                        String[] fields = CommandRunner.splitString(item, StringDecoder.decryptBlowfish(encoded, StringDecoder.packBytePairs(bytes.toByteArray())));
                        // Field indices come from the table: constants[0] is 0 and constants[1] is
                        // 1, so fields 0 and 1 are the name and value strings.
                        AppMidlet.itemNames[itemIndex] = fields[constants[0]];
                        AppMidlet.itemValues[itemIndex] = fields[constants[1]];
                        // constants[4] is 2 and constants[5] is 3. For example, fields A, B, 12
                        // and 3 give code 12, type 3 and the item's list position as its id.
                        // Non-numeric text, or values outside the short or byte range, throw
                        // NumberFormatException.
                        AppMidlet.itemCodes[itemIndex] = Short.parseShort(fields[constants[4]]);
                        AppMidlet.itemTypes[itemIndex] = Byte.parseByte(fields[constants[5]]);
                        // The id is just the item's position in the server's list, not a value
                        // read from the item.
                        AppMidlet.itemIds[itemIndex] = itemIndex;
                        ++itemIndex;
                     }

                     // Runs only after every item parsed: the items are saved, records are wiped,
                     // views are rebuilt and the map is refreshed, in that order.
                     AppMidlet.saveItems();
                     RecordSync.wipeRecords();
                     GameScreen2.initViews();
                     GameScreen2.mapView.refresh();
                     // constants[0] != 0 is false, so connect() returns at the next loop check.
                     // This is the only path in the method that ends the loop.
                     running = constants[0] != 0;
                  } catch (Exception itemError) {
                     bytes = new ByteArrayOutputStream(constants[2]);
                     bytes.write(constants[0]);
                     bytes.write(constants[18]);
                     bytes.write(constants[0]);
                     bytes.write(constants[47]);
                     bytes.write(constants[0]);
                     bytes.write(constants[69]);
                     bytes.write(constants[0]);
                     bytes.write(constants[47]);
                     bytes.write(constants[0]);
                     bytes.write(constants[71]);
                     bytes.write(constants[0]);
                     bytes.write(constants[23]);
                     bytes.write(constants[0]);
                     bytes.write(constants[3]);
                     bytes.write(constants[0]);
                     bytes.write(constants[18]);
                     encoded = StringDecoder.packBytePairs(bytes.toByteArray());
                     bytes = new ByteArrayOutputStream(constants[97]);
                     bytes.write(constants[0]);
                     bytes.write(constants[50]);
                     bytes.write(constants[0]);
                     bytes.write(constants[98]);
                     bytes.write(constants[0]);
                     bytes.write(constants[36]);
                     bytes.write(constants[0]);
                     bytes.write(constants[99]);
                     bytes.write(constants[0]);
                     bytes.write(constants[80]);
                     bytes.write(constants[0]);
                     bytes.write(constants[73]);
                     bytes.write(constants[0]);
                     bytes.write(constants[9]);
                     bytes.write(constants[0]);
                     bytes.write(constants[39]);
                     bytes.write(constants[0]);
                     bytes.write(constants[100]);
                     bytes.write(constants[0]);
                     bytes.write(constants[6]);
                     bytes.write(constants[0]);
                     bytes.write(constants[26]);
                     bytes.write(constants[0]);
                     bytes.write(constants[75]);
                     bytes.write(constants[0]);
                     bytes.write(constants[95]);
                     bytes.write(constants[0]);
                     bytes.write(constants[101]);
                     bytes.write(constants[0]);
                     bytes.write(constants[81]);
                     bytes.write(constants[0]);
                     bytes.write(constants[36]);
                     bytes.write(constants[0]);
                     bytes.write(constants[72]);
                     bytes.write(constants[0]);
                     bytes.write(constants[50]);
                     bytes.write(constants[0]);
                     bytes.write(constants[79]);
                     bytes.write(constants[0]);
                     bytes.write(constants[92]);
                     bytes.write(constants[0]);
                     bytes.write(constants[76]);
                     bytes.write(constants[0]);
                     bytes.write(constants[78]);
                     bytes.write(constants[0]);
                     bytes.write(constants[25]);
                     bytes.write(constants[0]);
                     bytes.write(constants[86]);
                     bytes.write(constants[0]);
                     bytes.write(constants[97]);
                     bytes.write(constants[0]);
                     bytes.write(constants[102]);
                     bytes.write(constants[0]);
                     bytes.write(constants[3]);
                     bytes.write(constants[0]);
                     bytes.write(constants[91]);
                     bytes.write(constants[0]);
                     bytes.write(constants[25]);
                     bytes.write(constants[0]);
                     bytes.write(constants[36]);
                     bytes.write(constants[0]);
                     bytes.write(constants[106]);
                     bytes.write(constants[0]);
                     bytes.write(constants[94]);
                     bytes.write(constants[0]);
                     bytes.write(constants[96]);
                     bytes.write(constants[0]);
                     bytes.write(constants[9]);
                     bytes.write(constants[0]);
                     bytes.write(constants[94]);
                     bytes.write(constants[0]);
                     bytes.write(constants[87]);
                     bytes.write(constants[0]);
                     bytes.write(constants[67]);
                     bytes.write(constants[0]);
                     bytes.write(constants[73]);
                     bytes.write(constants[0]);
                     bytes.write(constants[95]);
                     bytes.write(constants[0]);
                     bytes.write(constants[15]);
                     bytes.write(constants[0]);
                     bytes.write(constants[47]);
                     bytes.write(constants[0]);
                     bytes.write(constants[80]);
                     bytes.write(constants[0]);
                     bytes.write(constants[88]);
                     bytes.write(constants[0]);
                     bytes.write(constants[65]);
                     GameScreen2.showAlert(StringDecoder.decryptBlowfish(encoded, StringDecoder.packBytePairs(bytes.toByteArray())));
                     authenticated = constants[0] != 0;
                  }
               } else {
                  // On a token mismatch the server's next line is shown as is. authenticated stays
                  // false, so the next pass sends the request line again.
                  GameScreen2.showAlert(reader.readLine());
               }
            } catch (Exception connectError) {
               connectError.printStackTrace();
               ByteArrayOutputStream failureBytes = new ByteArrayOutputStream(constants[2]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[84]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[47]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[3]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[71]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[89]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[69]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[53]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[84]);
               String failureText = StringDecoder.packBytePairs(failureBytes.toByteArray());
               failureBytes = new ByteArrayOutputStream(constants[101]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[25]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[98]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[101]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[111]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[36]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[75]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[111]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[83]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[36]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[102]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[76]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[102]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[28]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[94]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[83]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[96]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[100]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[53]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[80]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[67]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[100]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[94]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[94]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[77]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[12]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[9]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[74]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[97]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[86]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[116]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[25]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[90]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[79]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[115]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[83]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[112]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[80]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[101]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[102]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[112]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[9]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[15]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[95]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[87]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[99]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[97]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[94]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[113]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[88]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[102]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[98]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[82]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[25]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[82]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[65]);
               failureBytes.write(constants[0]);
               failureBytes.write(constants[65]);
               GameScreen2.showAlert(StringDecoder.decryptBlowfish(failureText, StringDecoder.packBytePairs(failureBytes.toByteArray())));
            }
         } catch (Exception ignored) {
            continue;
         }
      }
   }

   /**
    * initConstants must run first, because instance creation and connect() both read the table.
    * results is then created empty.
    */
   public static void initStatics() {
      initConstants();
      results = new ServerConnection3();
   }

   /**
    * Opens a plain socket and returns null instead of throwing when the connection fails, so
    * callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills the 124-entry table. Entries 0 and 1 serve as false and true, as loop starts and as
    * field indices; others act as buffer capacities, the port, and the byte values of the encoded
    * strings.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 0;
      constants[1] = 1;
      constants[2] = 16;
      constants[3] = 52;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 49;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 98;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 48;
      constants[13] = 8;
      constants[14] = 9;
      constants[15] = 56;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 51;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 54;
      constants[24] = 69;
      constants[25] = 104;
      constants[26] = 77;
      constants[27] = 103;
      constants[28] = 80;
      constants[29] = 117;
      constants[30] = 83;
      constants[31] = 17;
      constants[32] = 18;
      constants[33] = 19;
      constants[34] = 20;
      constants[35] = 21;
      constants[36] = 118;
      constants[37] = 22;
      constants[38] = 23;
      constants[39] = 82;
      constants[40] = 24;
      constants[41] = 25;
      constants[42] = 72;
      constants[43] = 26;
      constants[44] = 27;
      constants[45] = 28;
      constants[46] = 29;
      constants[47] = 50;
      constants[48] = 30;
      constants[49] = 31;
      constants[50] = 43;
      constants[51] = 32;
      constants[52] = 33;
      constants[53] = 53;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 36;
      constants[57] = 37;
      constants[58] = 38;
      constants[59] = 39;
      constants[60] = 40;
      constants[61] = 41;
      constants[62] = 42;
      constants[63] = 44;
      constants[64] = 45;
      constants[65] = 61;
      constants[66] = 46;
      constants[67] = 47;
      constants[68] = 8080;
      constants[69] = 97;
      constants[70] = 100;
      constants[71] = 102;
      constants[72] = 90;
      constants[73] = 73;
      constants[74] = 78;
      constants[75] = 114;
      constants[76] = 109;
      constants[77] = 79;
      constants[78] = 107;
      constants[79] = 55;
      constants[80] = 108;
      constants[81] = 115;
      constants[82] = 81;
      constants[83] = 119;
      constants[84] = 57;
      constants[85] = 86;
      constants[86] = 121;
      constants[87] = 111;
      constants[88] = 85;
      constants[89] = 99;
      constants[90] = 84;
      constants[91] = 106;
      constants[92] = 101;
      constants[93] = 67;
      constants[94] = 113;
      constants[95] = 65;
      constants[96] = 120;
      constants[97] = 88;
      constants[98] = 116;
      constants[99] = 105;
      constants[100] = 122;
      constants[101] = 112;
      constants[102] = 71;
      constants[103] = 58;
      constants[104] = 59;
      constants[105] = 60;
      constants[106] = 66;
      constants[107] = 62;
      constants[108] = 63;
      constants[109] = 64;
      constants[110] = 68;
      constants[111] = 70;
      constants[112] = 74;
      constants[113] = 75;
      constants[114] = 76;
      constants[115] = 87;
      constants[116] = 110;
      constants[117] = 89;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   /**
    * The next five helpers wrap single comparisons so that the conditions above read as method
    * calls; each returns exactly the comparison shown.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Returns -1, 0 or 1 for less, equal or greater, the same as Long.compare, so the caller checks
    * the sign rather than the size.
    */
   private static int compareLong(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   /**
    * Resets every static field. connect() then stops at its next loop check. After this, creating
    * a Connector2 or entering connect() throws NullPointerException until initStatics runs again.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      results = null;
      reconnect = false;
      constants = null;
   }

   static {
      // Runs once at class initialization, and initStatics then fills the table and the results
      // holder before any instance field initializer can read them.
      Static.regClass(89);
      initStatics();
   }
}
