/*
 * Runs a repeating background exchange with a remote server and, once the server accepts the
 * client, turns the server's reply into game data. syncLoop opens a socket on each pass and sends
 * MainCanvas.serverHost until the first reply matches an expected value. It then reads a fixed
 * line sequence: three entries for MessageStore.entries, a delimited item list for queue, and a
 * delimited record list that is split into the parallel GameMidlet arrays. Every host, charset,
 * delimiter and message string is built from the constants table and passed through
 * StringDecoder.decryptBlowfish, so initConstants must run before syncLoop. The static fields hold
 * the state shared between passes, and clears resets all of it.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Graphics;

public abstract class SyncClient {
   // Integer table from which all byte arrays and indices below are built.
   private static int[] constants;
   /**
    * Loop flag for syncLoop; it is set false only after a full record load succeeds, or by clears,
    * and the loop exits when it next checks the flag.
    */
   public static boolean running;
   /**
    * True once a reply has matched the expected value; while it stays true, later passes skip
    * sending MainCanvas.serverHost again.
    */
   public static boolean authenticated;
   /**
    * Receives every trimmed item from the server's item list; it is created in initialize and set
    * to null by clears.
    */
   public static ServerClient3 queue;
   /**
    * Becomes true after MainCanvas.serverHost has been sent once; while it is false, each pass
    * first calls GameCanvas.showExit.
    */
   public static boolean sending;


   /**
    * Drawing and input hooks for subclasses; nothing in this class calls them.
    */
   protected abstract void paint(Graphics graphics);

   protected abstract void keyPressed(int keyCode);

   protected abstract void keyReleased(int keyCode);

   protected abstract void pointerPressed(int x, int y);

   protected abstract void pointerReleased(int x, int y);

   protected abstract void pointerDragged(int x, int y);

   /**
    * Blocks the calling thread until running is false, making one connection attempt about every
    * 3.12 seconds, so it belongs on a worker thread and needs initialize to have run first.
    */
   public static void syncLoop() {
      // isNonZero(running?1:0) is just running; the flag is checked only at the top of each pass,
      // so clearing it mid-pass still lets the current exchange finish.
      while(isNonZero(running?1:0)) {
         try {
            // Until the first successful send sets sending, every pass shows the exit prompt
            // again.
            if(isZero(sending?1:0)) {
               GameCanvas.showExit();
            }

            // The sleep happens before the connection, so even the first attempt waits; an
            // interrupt throws InterruptedException, which the outermost catch absorbs, and the
            // loop continues.
            Thread.sleep(3120L);
            // The host is rebuilt on every pass: the byte array gives a key string, a second array
            // gives the data, and decryptBlowfish combines them into the host name.
            String hostKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[23]});
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]}));
            // The port is read straight from the table; SocketFactory.create receives it together
            // with the host.
            int port = constants[68];

            // try-with-resources closes the socket at the end of each pass, whether the exchange
            // succeeds or throws, so no connection is reused between passes.
            try (Socket socket = SocketFactory.create(host, port)) {
               OutputStream os = socket.getOutputStream();
               String writerCharsetKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]});
               String writerCharsetData = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]});
               // constants[2] is " ".length(), which is 1, so the writer is created with
               // auto-flush on and println sends the line at once, without an explicit flush.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, StringDecoder.decryptBlowfish(writerCharsetKey, writerCharsetData)), constants[2] != 0);
               InputStream is = socket.getInputStream();
               String readerCharsetKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[71]});
               String readerCharsetData = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[65]});
               // The reader's charset comes from byte arrays identical to the writer's, so both
               // directions use the same encoding.
               BufferedReader reader = new BufferedReader(new InputStreamReader(is, StringDecoder.decryptBlowfish(readerCharsetKey, readerCharsetData)));
               // The host line is sent only while not authenticated; once a reply has matched,
               // later passes send nothing and only read.
               if(isZero(authenticated?1:0)) {
                  writer.println(MainCanvas.serverHost);
                  // constants[2] != 0 is true, so after the first send the exit prompt is no
                  // longer shown.
                  sending = constants[2] != 0;
               }

               // If the server closes without a line, readLine returns null and trim throws
               // NullPointerException, which the connectError handler turns into the on-screen
               // error message.
               String response = reader.readLine().trim();
               String expectedKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[18]});
               String expectedData = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]});
               // Exact, case-sensitive comparison of the trimmed reply; any other reply leaves
               // authenticated false, and the next line is then shown as a message.
               authenticated = response.equals(StringDecoder.decryptBlowfish(expectedKey, expectedData));
               if(isNonZero(authenticated?1:0)) {
                  String firstLine = reader.readLine();
                  // A non-numeric count throws NumberFormatException, which the connectError
                  // handler catches; no MessageStore entries have been added by then.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer content = new StringBuffer();

                  // constants[1] is (0x4A ^ 0x55) & ~(0x6F ^ 0x70) = 0x1F & ~0x1F = 0, so the loop
                  // reads at most lineCount lines, and none when lineCount is zero or negative.
                  for(int line = constants[1]; isLess(line, lineCount); ++line) {
                     String contentLine = reader.readLine();
                     // An early end of stream stops the block read, but the code still goes on to
                     // read lastLine and the later lines, which will then be null.
                     if(contentLine == null) {
                        break;
                     }

                     content.append(contentLine);
                     String separatorKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[84]});
                     String separatorData = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]});
                     String separator = StringDecoder.decryptBlowfish(separatorKey, separatorData);
                     // The separator follows every line, including the last, so with lineCount 2
                     // and lines A and B the content is A, separator, B, separator.
                     content.append(separator);
                  }

                  // Read after the block, even if the block ended early; it can be null.
                  String lastLine = reader.readLine();
                  // The three entries are always added in this order (first line, joined block,
                  // last line), so readers of MessageStore.entries can take them in groups of
                  // three.
                  MessageStore.entries.addElement(firstLine);
                  MessageStore.entries.addElement(content.toString());
                  MessageStore.entries.addElement(lastLine);
                  // The record list precedes the item list on the wire, but items are handled
                  // first; this order of reads must match the server's.
                  String recordList = reader.readLine();
                  String itemList = reader.readLine();
                  String itemDelimiterKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]});
                  String itemDelimiterData = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]});
                  // The item delimiter is built from the same byte arrays as the record delimiter
                  // below, so both lists share one delimiter.
                  String[] items = AutoWalker.splitByDelimiter(itemList, StringDecoder.decryptBlowfish(itemDelimiterKey, itemDelimiterData));

                  int itemIndex;
                  // Items are appended to the existing queue; nothing here empties it first, so a
                  // later successful pass would add more entries.
                  for(itemIndex = constants[1]; isLess(itemIndex, items.length); ++itemIndex) {
                     queue.addElement(items[itemIndex].trim());
                  }

                  // Cleared once the items are queued, before the records are parsed, so it stays
                  // cleared even if parsing then fails.
                  GameCanvas.overlay = null;

                  try {
                     String recordDelimiterKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[3]});
                     String recordDelimiterData = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[65]});
                     String[] records = AutoWalker.splitByDelimiter(recordList, StringDecoder.decryptBlowfish(recordDelimiterKey, recordDelimiterData));
                     // All five arrays are replaced with new ones sized to the record count before
                     // any record is parsed, so a failure partway leaves them partly filled, with
                     // nulls or zeros after the bad record.
                     GameMidlet.names = new String[records.length];
                     GameMidlet.values = new String[records.length];
                     GameMidlet.sizes = new short[records.length];
                     GameMidlet.types = new byte[records.length];
                     GameMidlet.indexes = new int[records.length];

                     for(int recordIndex = constants[1]; isLess(recordIndex, records.length); ++recordIndex) {
                        // Each record is trimmed, so whitespace around it does not reach the name
                        // field or the numeric fields.
                        String record = records[recordIndex].trim();
                        String fieldDelimiterKey = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[23]});
                        String fieldDelimiterData = StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[65]});
                        // The record must split into at least four fields, at indexes 0, 1, 2 and
                        // 3; fewer throws ArrayIndexOutOfBoundsException, which the parseError
                        // handler catches.
                        String[] fields = AutoWalker.splitByDelimiter(record, StringDecoder.decryptBlowfish(fieldDelimiterKey, fieldDelimiterData));
                        GameMidlet.names[recordIndex] = fields[constants[1]];
                        GameMidlet.values[recordIndex] = fields[constants[2]];
                        // constants[4] is 1 << 1 = 2 and constants[5] is 3, so the size comes from
                        // the third field and the type from the fourth; values out of short or
                        // byte range throw NumberFormatException.
                        GameMidlet.sizes[recordIndex] = Short.parseShort(fields[constants[4]]);
                        GameMidlet.types[recordIndex] = Byte.parseByte(fields[constants[5]]);
                        // indexes records each entry's position in the server list, so with three
                        // records it holds 0, 1, 2.
                        GameMidlet.indexes[recordIndex] = recordIndex;
                     }

                     // These steps run only after every record has parsed: the new arrays are
                     // saved, NetSync's records are deleted, and the game objects and stage are
                     // rebuilt from the new data.
                     GameMidlet.saveRecords();
                     NetSync.deleteAllRecords();
                     GameCanvas.initObjects();
                     GameCanvas.stage.refresh();
                     // constants[1] is 0, so this sets running to false and ends syncLoop after
                     // this pass; a parse failure skips it and the loop tries again.
                     running = constants[1] != 0;
                  } catch (Exception parseError) {
                     // A parse failure shows a fixed message and leaves running and authenticated
                     // true, so the next pass reads a fresh reply without resending the host.
                     GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[18], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[18]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[39], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[50], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[106], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[73], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[65]})));
                  }
               } else {
                  // On a non-matching reply, the server's next line is shown as the message; if
                  // that line is null, showMessage receives null.
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception connectError) {
               // Network failures, an early end of stream and a bad line count all end up here;
               // the trace is printed and a fixed message is shown, then the loop goes on to the
               // next pass.
               connectError.printStackTrace();
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[47], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[71], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[69], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[84]}), StringDecoder.bytesToString(new byte[]{(byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[111], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[36], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[53], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[12], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[115], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[112], (byte)constants[1], (byte)constants[9], (byte)constants[1], (byte)constants[15], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[98], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[65]})));
            }
         } catch (Exception ignored) {
            // Retried on the next pass of the loop.
         }
      }

   }

   /**
    * initConstants must come first, since every string and index in syncLoop reads the table; the
    * queue is then replaced with a fresh, empty one.
    */
   public static void initialize() {
      initConstants();
      queue = new ServerClient3();
   }

   /**
    * Returns null instead of throwing when the host cannot be reached or the connection fails, so
    * callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   static {
      // Runs once when the class loads, so the table and queue exist before any static method is
      // called; initialize must be called again after clears.
      Static.regClass(94);
      initialize();
   }

   /**
    * Fills a 124-entry table using only literals and lengths of string literals, so the values are
    * the same on every run.
    */
   private static void initConstants() {
      constants = new int[124];
      // Shifts bind tighter than ^ and &, while + and - bind tighter than shifts; here "
      // ".length() is 1, giving 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = (0x4A ^ 0x55) & ~(0x6F ^ 0x70);
      constants[2] = " ".length();
      constants[3] = (0x16 ^ 0x1B) << (" ".length() << " ".length());
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = 0xAE ^ 0x9F;
      constants[7] = " ".length() << (" ".length() << " ".length());
      // By precedence, "   ".length() << "   ".length() is evaluated first as 3 << 3 = 24, and
      // then 3 ^ 0x1E ^ 24 = 29 ^ 24 = 5.
      constants[8] = 3 ^ 0x1E ^ "   ".length() << "   ".length();
      constants[9] = (0xF7 ^ 0xC6) << " ".length();
      constants[10] = "   ".length() << " ".length();
      constants[11] = 84 + 172 - 228 + 151 ^ (0xD ^ 0x20) << (" ".length() << " ".length());
      constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[13] = " ".length() << "   ".length();
      constants[14] = (0xCA ^ 0xC1) << (" ".length() << " ".length()) ^ (0x33 ^ 0x16);
      constants[15] = (0x2C ^ 0x2B) << "   ".length();
      constants[16] = ((0x6B ^ 0x3C) << " ".length() ^ 50 + 141 - 116 + 96) << " ".length();
      constants[17] = 0xBE ^ 0xB5;
      constants[18] = 0x89 ^ 0xBA;
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 0xD ^ 0;
      constants[21] = (3 ^ 4) << " ".length();
      constants[22] = 0xC8 ^ 0xC7;
      constants[23] = ((0x57 ^ 0x58) << " ".length() ^ (0x7B ^ 0x7E)) << " ".length();
      constants[24] = 0x56 ^ 0x13;
      constants[25] = (0x90 ^ 0x9D) << "   ".length();
      constants[26] = 40 + 129 - 96 + 174 ^ (0x66 ^ 0x3B) << " ".length();
      constants[27] = 0x3E ^ 0x59;
      constants[28] = (0x88 ^ 0xA9 ^ (0xBA ^ 0xB3) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 0x35 ^ 0x40;
      constants[30] = 0x30 ^ 0x63;
      constants[31] = 0x2B ^ 0x3A;
      constants[32] = (0x56 ^ 0x5F) << " ".length();
      constants[33] = " ".length() << ("   ".length() << " ".length()) ^ (0x75 ^ 0x26);
      constants[34] = ("   ".length() << "   ".length() ^ (0x2B ^ 0x36)) << (" ".length() << " ".length());
      constants[35] = 0xAE ^ 0xBB;
      constants[36] = (6 ^ 0x3D) << " ".length();
      constants[37] = (0x7A ^ 0x71) << " ".length();
      constants[38] = 5 ^ 0x12;
      constants[39] = ((0xCA ^ 0xC3) << (" ".length() << " ".length()) ^ (0x96 ^ 0x9B)) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 146 + 54 - 128 + 109 ^ (0xA6 ^ 0x8D) << (" ".length() << " ".length());
      constants[42] = (0x19 ^ 0x12 ^ " ".length() << " ".length()) << "   ".length();
      constants[43] = (0x7B ^ 0x48 ^ (0x31 ^ 0x2E) << " ".length()) << " ".length();
      constants[44] = 78 + 98 - 120 + 99 ^ " ".length() << (0x39 ^ 0x3E);
      constants[45] = (57 + 142 - 176 + 164 ^ (0x97 ^ 0xB8) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[46] = 58 + 29 - 83 + 175 ^ (0x1E ^ 0x49) << " ".length();
      constants[47] = (0xA5 ^ 0x8A ^ (0x71 ^ 0x6A) << " ".length()) << " ".length();
      constants[48] = (0x30 ^ 0x25 ^ (0x89 ^ 0x84) << " ".length()) << " ".length();
      constants[49] = (0x84 ^ 0x99) << " ".length() ^ (0xBD ^ 0x98);
      constants[50] = 0x2C ^ 7;
      constants[51] = " ".length() << (0x63 ^ 0x66);
      constants[52] = 0x4D ^ 0x6C;
      constants[53] = 0xD4 ^ 0xB3 ^ (0x4C ^ 0x65) << " ".length();
      constants[54] = (0xE6 ^ 0x9D ^ (0xA8 ^ 0x9D) << " ".length()) << " ".length();
      constants[55] = 0x48 ^ 0x6B;
      constants[56] = (0x14 ^ 0x1D) << (" ".length() << " ".length());
      constants[57] = 0x6E ^ 0x4B;
      constants[58] = (0xA7 ^ 0xB4) << " ".length();
      constants[59] = (0x2D ^ 0x28) << (" ".length() << (" ".length() << " ".length())) ^ (0x48 ^ 0x3F);
      constants[60] = (0x9C ^ 0x99) << "   ".length();
      constants[61] = " ".length() << (0x9E ^ 0x99) ^ 75 + 121 - 158 + 131;
      constants[62] = (0xD5 ^ 0xC0) << " ".length();
      constants[63] = (0x28 ^ 0x23) << (" ".length() << " ".length());
      constants[64] = 0xB3 ^ 0x9E;
      constants[65] = 0x68 ^ 0xF ^ (0xBA ^ 0x97) << " ".length();
      constants[66] = (0x33 ^ 0x24) << " ".length();
      constants[67] = 2 ^ 0x2D;
      // Each parenthesised sum is shifted before the outer additions, and the last shift is
      // applied to the whole sum; syncLoop uses this entry directly as the port.
      constants[68] = (205 + 139 - 225 + 92 << " ".length()) + (175 + 111 - 230 + 165) - ((0x5E ^ 0x57) << ("   ".length() << " ".length())) + (25 + 109 - 16 + 101 << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 219 + 71 - 144 + 87 ^ (0xB5 ^ 0xA4) << "   ".length();
      constants[70] = (0xA2 ^ 0xBB) << (" ".length() << " ".length());
      constants[71] = ((0xA1 ^ 0x96) << " ".length() ^ (0x72 ^ 0x2F)) << " ".length();
      constants[72] = ((0x9D ^ 0xB2) << (" ".length() << " ".length()) ^ 119 + 79 - 153 + 100) << " ".length();
      constants[73] = 1 ^ 0x48;
      constants[74] = (0x3F ^ 0x18) << " ".length();
      constants[75] = (0x6D ^ 0x66 ^ (0x13 ^ 0xA) << " ".length()) << " ".length();
      constants[76] = 0xC3 ^ 0xAE;
      constants[77] = 0x2C ^ 0x63;
      constants[78] = 0xAA ^ 0xC1;
      constants[79] = 0x41 ^ 0x76;
      constants[80] = (25 + 140 - 121 + 179 ^ (0x60 ^ 0x51) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[81] = 0x17 ^ 0x64;
      constants[82] = 110 + 10 - -27 + 54 ^ (0x19 ^ 0xA) << "   ".length();
      constants[83] = 0xC9 ^ 0xBE;
      constants[84] = " ".length() << (0x63 ^ 0x64) ^ 10 + 107 - 47 + 115;
      constants[85] = (0x52 ^ 0x79) << " ".length();
      constants[86] = 0x20 ^ 0x49 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[87] = 0xD7 ^ 0xB8;
      constants[88] = 0x76 ^ 0x23;
      constants[89] = 0xFD ^ 0x9E;
      constants[90] = ((0x4F ^ 0x48) << (" ".length() << (" ".length() << " ".length())) ^ (8 ^ 0x6D)) << (" ".length() << " ".length());
      constants[91] = ((0xB2 ^ 0xB7) << (" ".length() << " ".length()) ^ (0xB ^ 0x2A)) << " ".length();
      constants[92] = 0x11 ^ 8 ^ (0x54 ^ 0x4B) << (" ".length() << " ".length());
      constants[93] = 0x46 ^ 5;
      constants[94] = "   ".length() << (2 ^ 7) ^ (0x52 ^ 0x43);
      constants[95] = "   ".length() << (" ".length() << " ".length()) ^ (0x20 ^ 0x6D);
      constants[96] = (0xCB ^ 0xC4) << "   ".length();
      constants[97] = (0xAF ^ 0x98 ^ (0x5A ^ 0x55) << (" ".length() << " ".length())) << "   ".length();
      constants[98] = (0x1E ^ 3) << (" ".length() << " ".length());
      constants[99] = (0x6B ^ 0x4A) << " ".length() ^ (0x1E ^ 0x35);
      constants[100] = ((0x5B ^ 0x26) << " ".length() ^ 45 + 2 - -145 + 7) << " ".length();
      constants[101] = ((0xE5 ^ 0xC4) << " ".length() ^ (0xC8 ^ 0x8D)) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = 148 + 4 - 94 + 171 ^ (0xC4 ^ 0x95) << " ".length();
      constants[103] = ((0 ^ 0x55) << " ".length() ^ 119 + 139 - 240 + 165) << " ".length();
      constants[104] = 28 + 150 - -5 + 6 ^ (0x3E ^ 0x7D) << " ".length();
      constants[105] = (0xA6 ^ 0xA9) << (" ".length() << " ".length());
      constants[106] = (0x72 ^ 0x53) << " ".length();
      constants[107] = (0x92 ^ 0xAD ^ " ".length() << (0xB7 ^ 0xB2)) << " ".length();
      constants[108] = (0x80 ^ 0x91) << "   ".length() ^ 96 + 166 - 165 + 86;
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = (0x53 ^ 0x42) << (" ".length() << " ".length());
      constants[111] = (0x5D ^ 0x7E) << " ".length();
      constants[112] = (0x39 ^ 0x1C) << " ".length();
      constants[113] = 0xEF ^ 0xA4;
      constants[114] = (0xF2 ^ 0xC5 ^ (0xB4 ^ 0xBD) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[115] = 0x23 ^ 0 ^ (0xBB ^ 0xA6) << (" ".length() << " ".length());
      constants[116] = (147 + 145 - 190 + 85 ^ (0xE ^ 0x2D) << (" ".length() << " ".length())) << " ".length();
      constants[117] = 0xF7 ^ 0xAE;
      constants[118] = 0xDF ^ 0x84;
      constants[119] = ((0x69 ^ 0x42) << (" ".length() << " ".length()) ^ 112 + 105 - 58 + 28) << (" ".length() << " ".length());
      constants[120] = (0x61 ^ 0x40) << " ".length() ^ (0x94 ^ 0x8B);
      constants[121] = (0x46 ^ 0x7F ^ (0xB ^ 0) << " ".length()) << " ".length();
      constants[122] = 0x49 ^ 0x1A ^ "   ".length() << (" ".length() << " ".length());
      constants[123] = "   ".length() << (0x23 ^ 0x12 ^ (0x73 ^ 0x7E) << (" ".length() << " ".length()));
   }

   /**
    * Plain comparison used for the loop bounds, for example isLess(0, 0) is false, so a zero count
    * skips the loop.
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

   /**
    * Resets all shared state and drops the table; running becomes false, so syncLoop stops at its
    * next check instead of reading the null table.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      queue = null;
      sending = false;
      // With the table null, any later call that builds strings from it throws
      // NullPointerException until initialize runs again.
      constants = null;
   }
}
