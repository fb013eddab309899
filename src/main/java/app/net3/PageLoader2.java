/*
 * Fetches a page of text, a message list and an item table from a server on a background polling
 * loop, and draws a cached image for one page at a fixed grid position. Each pass of pollServer
 * sleeps, connects, sends Messages.request and reads a status line. On the expected reply it
 * stores the page in PageStore, the messages and ItemTable, then stops the loop; on any other
 * reply it shows the server's next line and tries again. The static flags running, accepted and
 * requestSent are shared with other classes and steer the loop, and nothing in this class sets
 * running to true. The static block builds the constants table that the constructor and every
 * decoded text read, and clears drops that table again.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Each instance holds a page id and a pixel position worked out once; the static side holds the
 * loader state, which all instances share.
 */
public final class PageLoader2 {
   /**
    * Key into Settings.imageCache, looked up by its decimal string, so page 7 uses the key "7".
    */
   public int pageId;
   /**
    * Pixel coordinates, fixed in the constructor and used as is by draw.
    */
   private int posX;
   private int posY;
   /**
    * Loop condition of pollServer. Inside this class it is cleared only after a full item table
    * load, and by clears.
    */
   public static boolean running;
   /**
    * True only when the last status line matched the expected reply; it is set to false again at
    * the start of every connection.
    */
   public static boolean accepted;
   /**
    * Receives each trimmed message part. Entries pile up over successful passes, since nothing
    * here removes them, and clears sets the field to null.
    */
   public static ServerClient3 messages;
   /**
    * Stays false until the first request line is written; while it is false, each pass first calls
    * MainScreen.updateStatus.
    */
   public static boolean requestSent;
   /**
    * Table filled by initConstants and read by index everywhere. constants[5] evaluates to 0 and
    * constants[6] to 1, which the code uses as false and true and as loop start indices.
    */
   private static int[] constants;

   static {
      // Registration runs first, then cinitclone. The table must exist before any constructor or
      // pollServer call, because both read it.
      Static.regClass(14);
      cinitclone();
   }

   /**
    * Maps a grid cell to pixels, with constants[0] = 24, constants[1] = 12 and constants[2] = 3.
    * For x = 2 and y = 1 this gives posX = 2*24+12 = 60 and posY = 1*24+24+3 = 51.
    */
   public PageLoader2(int x, int y) {
      this.posX = x * constants[0] + constants[1];
      this.posY = y * constants[0] + constants[0] + constants[2];
   }

   /**
    * Looks up this page's cache entry and passes it through unchanged, or returns null when the
    * cache holds nothing for the key.
    */
   private Object cachedImage() {
      Object image;
      Object result;
      if (isNotNull(image = Settings.imageCache.get(String.valueOf(this.pageId)))) {
         result = image;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Draws only when MainScreen.useImageCache is false and the cache has an entry for this page.
    * The lookup runs once for the check and again for the draw, and the cast throws
    * ClassCastException if the entry is not an Image.
    */
   public final void draw(ScaledGraphics g) {
      if (isZero(MainScreen.useImageCache ? 1 : 0) && isNotNull(this.cachedImage())) {
         g.drawImage((Image)this.cachedImage(), this.posX, this.posY, constants[3]);
      }
   }

   // Asks the server for the page data until it has been received and stored.
   public static void pollServer() {
      // Each pass stands on its own. Any exception, an interrupted sleep among them, ends the
      // pass, and the loop tries again for as long as running stays true.
      while(isNonZero(running ? 1 : 0)) {
         try {
            if (isZero(requestSent ? 1 : 0)) {
               // The status update runs on every pass until a request has been written once.
               MainScreen.updateStatus();
            }

            // The wait comes before every attempt, the first one included, so even a successful
            // load takes at least 3.12 seconds.
            Thread.sleep(3120L);
            // texts are kept as encoded byte pairs
            String sealedAddress = StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[7], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[25]});
            // The host name is decrypted with Blowfish from two packed texts, the sealed value and
            // a key. This happens again on every pass.
            String address = StringDecoder.decryptBlowfish(sealedAddress, StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[26], (byte)constants[5], (byte)constants[27], (byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[31], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[25], (byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[7], (byte)constants[5], (byte)constants[38], (byte)constants[5], (byte)constants[41], (byte)constants[5], (byte)constants[43], (byte)constants[5], (byte)constants[38], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[43], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[38], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[65]}));
            // The port comes from the table as well.
            int port = constants[68];

            try {
               // If opening the socket throws, the outer catch prints the trace and shows the
               // connection error text.
               Socket socket = SocketFactory.openSocket(address, port);
               // Keeps the failure from the body, so that a failure while closing is attached to
               // it rather than replacing it.
               Throwable primary = null;

               try {
                  // The writer uses a decoded charset name with autoflush on, since constants[6]
                  // is 1. Because of that, println sends the request at once with no explicit
                  // flush.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[69], (byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[71]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[72], (byte)constants[5], (byte)constants[73], (byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[74], (byte)constants[5], (byte)constants[75], (byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[76], (byte)constants[5], (byte)constants[77], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[78], (byte)constants[5], (byte)constants[65]}))), constants[6] != 0);
                  // Reads with the same decoded charset as the writer, so both directions use one
                  // encoding.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[69], (byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[71]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[72], (byte)constants[5], (byte)constants[73], (byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[74], (byte)constants[5], (byte)constants[75], (byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[76], (byte)constants[5], (byte)constants[77], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[78], (byte)constants[5], (byte)constants[65]}))));
                  // Every new connection carries the request, so accepted is cleared here. A later
                  // pass, reached when parsing failed, sends it again on the new connection.
                  accepted = constants[5] != 0;
                  if (isZero(accepted ? 1 : 0)) {
                     // The whole request goes out as a single line.
                     writer.println(Messages.request);
                     requestSent = constants[6] != 0;
                  }

                  // If the server closes the stream, readLine returns null and trim throws
                  // NullPointerException, which lands in the connection error handler.
                  String response = reader.readLine().trim();
                  // The trimmed line must equal the decoded reply text exactly; any other line
                  // takes the else branch.
                  accepted = response.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[25], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[25], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[79], (byte)constants[5], (byte)constants[21]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[43], (byte)constants[5], (byte)constants[81], (byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[81], (byte)constants[5], (byte)constants[31], (byte)constants[5], (byte)constants[72], (byte)constants[5], (byte)constants[82], (byte)constants[5], (byte)constants[77], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[65]})));
                  if (isNonZero(accepted ? 1 : 0)) {
                     // Reply layout after the status line: title, line count, that many body
                     // lines, footer, item line, then message line. All of these are read in that
                     // order.
                     String title = reader.readLine();
                     // A count that is not a number throws NumberFormatException before anything
                     // is stored. A count of zero or less leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer buffer = new StringBuffer();
                     int line = constants[5];
                     // Each body line gets a decoded separator after it, the last line included.
                     // So a count of 2 gives line1, separator, line2, separator.
                     while (isLess(line, lineCount)) {
                        // If the stream ends early, readLine returns null and StringBuffer appends
                        // the text "null" for that line.
                        buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[69], (byte)constants[5], (byte)constants[7], (byte)constants[5], (byte)constants[79], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[84]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[27], (byte)constants[5], (byte)constants[85], (byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[86], (byte)constants[5], (byte)constants[79], (byte)constants[5], (byte)constants[87], (byte)constants[5], (byte)constants[76], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[74], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[88], (byte)constants[5], (byte)constants[65]})));
                        line++;
                     }

                     String footer = reader.readLine();
                     // Title, body and footer are added in this fixed order, so entries grow by
                     // three elements for each loaded page.
                     PageStore.entries.addElement(title);
                     PageStore.entries.addElement(buffer.toString());
                     PageStore.entries.addElement(footer);
                     // The item line is read before the message line but parsed after it.
                     String itemData = reader.readLine();
                     String messageData = reader.readLine();
                     // The message line is split on a decoded separator, and every part is trimmed
                     // and appended in order.
                     String[] messageParts = TextUtil.split(messageData, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[89], (byte)constants[5], (byte)constants[7]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[75], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[90], (byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[91], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[27], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[65]})));
                     int part = constants[5];
                     while (isLess(part, messageParts.length)) {
                        messages.addElement(messageParts[part].trim());
                        part++;
                     }

                     // Cleared before the items are parsed, so it stays null even when item
                     // parsing fails below.
                     MainScreen.pendingPage = null;

                     try {
                        // Items are split on the same separator as the messages.
                        String[] items = TextUtil.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[89], (byte)constants[5], (byte)constants[7]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[75], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[90], (byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[91], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[27], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[65]})));
                        // All five arrays are replaced before any entry is parsed. A failure
                        // partway through leaves them sized for the new list but only partly
                        // filled.
                        ItemTable.names = new String[items.length];
                        ItemTable.details = new String[items.length];
                        ItemTable.values = new short[items.length];
                        ItemTable.kinds = new byte[items.length];
                        ItemTable.order = new int[items.length];
                        int item = constants[5];
                        while (isLess(item, items.length)) {
                           String entry = items[item].trim();
                           // Each entry is split on a second decoded separator, and only the first
                           // four fields are used. For example, fields a, b, 12, 3 store name "a",
                           // details "b", value 12 and kind 3. Fewer than four fields, or numbers
                           // outside the short or byte range, throw into the catch below.
                           String[] fields = TextUtil.split(entry, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[92], (byte)constants[5], (byte)constants[79], (byte)constants[5], (byte)constants[69], (byte)constants[5], (byte)constants[89], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[79], (byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[25]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[7], (byte)constants[5], (byte)constants[93], (byte)constants[5], (byte)constants[43], (byte)constants[5], (byte)constants[25], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[94], (byte)constants[5], (byte)constants[95], (byte)constants[5], (byte)constants[96], (byte)constants[5], (byte)constants[77], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[65]})));
                           ItemTable.names[item] = fields[constants[5]];
                           ItemTable.details[item] = fields[constants[6]];
                           ItemTable.values[item] = Short.parseShort(fields[constants[8]]);
                           ItemTable.kinds[item] = Byte.parseByte(fields[constants[2]]);
                           // The order array starts as the identity mapping, so item i is at
                           // position i.
                           ItemTable.order[item] = item;
                           item++;
                        }

                        // These refresh calls run only after every item has parsed.
                        ItemTable.refresh();
                        ItemView.reset();
                        MainScreen.rebuild();
                        MainScreen.currentView.refresh();
                        // Setting running to false ends the loop after this pass. Within this
                        // class, this is the only way a successful load stops the polling.
                        running = constants[5] != 0;
                     } catch (Exception e1) {
                        // Page text and messages were already stored by this point. Running stays
                        // true, so the next pass sends the request again on a new connection.
                        MainScreen.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[21], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[69], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[71], (byte)constants[5], (byte)constants[25], (byte)constants[5], (byte)constants[7], (byte)constants[5], (byte)constants[21]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[98], (byte)constants[5], (byte)constants[38], (byte)constants[5], (byte)constants[99], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[73], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[41], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[75], (byte)constants[5], (byte)constants[95], (byte)constants[5], (byte)constants[101], (byte)constants[5], (byte)constants[81], (byte)constants[5], (byte)constants[38], (byte)constants[5], (byte)constants[72], (byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[79], (byte)constants[5], (byte)constants[92], (byte)constants[5], (byte)constants[76], (byte)constants[5], (byte)constants[78], (byte)constants[5], (byte)constants[27], (byte)constants[5], (byte)constants[86], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[102], (byte)constants[5], (byte)constants[7], (byte)constants[5], (byte)constants[91], (byte)constants[5], (byte)constants[27], (byte)constants[5], (byte)constants[38], (byte)constants[5], (byte)constants[106], (byte)constants[5], (byte)constants[94], (byte)constants[5], (byte)constants[96], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[94], (byte)constants[5], (byte)constants[87], (byte)constants[5], (byte)constants[67], (byte)constants[5], (byte)constants[73], (byte)constants[5], (byte)constants[95], (byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[88], (byte)constants[5], (byte)constants[65]})));
                     }
                  } else {
                     // On a rejected reply, the line after the status is shown as the server's
                     // text. running is left unchanged, so polling goes on.
                     MainScreen.showInfo(reader.readLine());
                  }
               } catch (Throwable failure) {
                  // Records the failure and rethrows it, so the finally block knows whether the
                  // body failed.
                  primary = failure;
                  throw failure;
               } finally {
                  // Closes the socket the same way try-with-resources would. A close failure is
                  // added as suppressed to the body failure, or is thrown by itself when the body
                  // succeeded.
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
            } catch (Exception e) {
               // Handles connection, read and parse failures outside the item table block. It
               // prints the trace and shows a decoded error text; running is untouched, so the
               // next pass retries.
               e.printStackTrace();
               MainScreen.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[84], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[7], (byte)constants[5], (byte)constants[71], (byte)constants[5], (byte)constants[89], (byte)constants[5], (byte)constants[69], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[84]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[5], (byte)constants[27], (byte)constants[5], (byte)constants[98], (byte)constants[5], (byte)constants[101], (byte)constants[5], (byte)constants[111], (byte)constants[5], (byte)constants[38], (byte)constants[5], (byte)constants[75], (byte)constants[5], (byte)constants[111], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[38], (byte)constants[5], (byte)constants[102], (byte)constants[5], (byte)constants[76], (byte)constants[5], (byte)constants[102], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[94], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[96], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[67], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[94], (byte)constants[5], (byte)constants[94], (byte)constants[5], (byte)constants[77], (byte)constants[5], (byte)constants[15], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[74], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[86], (byte)constants[5], (byte)constants[116], (byte)constants[5], (byte)constants[27], (byte)constants[5], (byte)constants[90], (byte)constants[5], (byte)constants[79], (byte)constants[5], (byte)constants[115], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[112], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[101], (byte)constants[5], (byte)constants[102], (byte)constants[5], (byte)constants[112], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[18], (byte)constants[5], (byte)constants[95], (byte)constants[5], (byte)constants[87], (byte)constants[5], (byte)constants[99], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[94], (byte)constants[5], (byte)constants[113], (byte)constants[5], (byte)constants[88], (byte)constants[5], (byte)constants[102], (byte)constants[5], (byte)constants[98], (byte)constants[5], (byte)constants[82], (byte)constants[5], (byte)constants[27], (byte)constants[5], (byte)constants[82], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[65]})));
            }
         } catch (Exception e) {
            // try again on the next pass
         }
      }

   }

   /**
    * Builds the constants before creating a new message list. Calling it again replaces messages
    * and drops the entries already collected.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ServerClient3();
   }

   /**
    * Returns a connected socket, or null when the constructor throws for any reason, such as an
    * unknown host or a refused connection.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills all 124 entries with integer arithmetic during class initialization. The indices are
    * fixed by the code above, so changing one value changes a decoded text, a separator, the port
    * or a drawing offset.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = "   ".length() << "   ".length();
      constants[1] = "   ".length() << (" ".length() << " ".length());
      constants[2] = "   ".length();
      constants[3] = 0x17 ^ 0x36;
      constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[5] = ((0x7C ^ 0x41) << " ".length() ^ (0x5C ^ 0xD)) << " ".length() & (("   ".length() << (0x9D ^ 0x98) ^ (0xC0 ^ 0x8B)) << " ".length() ^ -" ".length());
      constants[6] = " ".length();
      constants[7] = (11 + 157 - 156 + 175 ^ (0x98 ^ 0xC3) << " ".length()) << (" ".length() << " ".length());
      constants[8] = " ".length() << " ".length();
      constants[9] = 0x42 ^ 0x73;
      constants[10] = " ".length() << (" ".length() << " ".length());
      constants[11] = 22 ^ 19;
      constants[12] = (0x61 ^ 0x50) << " ".length();
      constants[13] = "   ".length() << " ".length();
      constants[14] = 183 ^ 176;
      constants[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[16] = " ".length() << "   ".length();
      constants[17] = 0x98 ^ 0x87 ^ (0x9C ^ 0x97) << " ".length();
      constants[18] = (0xCD ^ 0xB6 ^ (0x86 ^ 0x99) << (" ".length() << " ".length())) << "   ".length();
      constants[19] = (0x82 ^ 0x87) << " ".length();
      constants[20] = 0x1B ^ 0x10;
      constants[21] = "   ".length() << "   ".length() ^ 0x75 ^ 0x5E;
      constants[22] = 68 + 114 - 29 + 48 ^ (0xB7 ^ 0x86) << (" ".length() << " ".length());
      constants[23] = (46 + 2 - -62 + 29 ^ (0x11 ^ 0x32) << (" ".length() << " ".length())) << " ".length();
      constants[24] = (0x37 ^ 0x32) << "   ".length() ^ 0x6D ^ 0x4A;
      constants[25] = (45 + 28 - -24 + 72 ^ (0xF1 ^ 0xA8) << " ".length()) << " ".length();
      constants[26] = 0x7B ^ 0x3E;
      constants[27] = (0x26 ^ 0x2B) << "   ".length();
      constants[28] = 7 ^ 0x4A;
      constants[29] = 106 + 145 - 126 + 116 ^ (0xFB ^ 0xB0) << " ".length();
      constants[30] = (0x27 ^ 6 ^ (0x78 ^ 0x71) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
      constants[31] = (0x1F ^ 0x1A) << (" ".length() << " ".length()) ^ (0x79 ^ 0x18);
      constants[32] = (0x38 ^ 0x29) << (" ".length() << " ".length()) ^ (0xD ^ 0x1A);
      constants[33] = 0x90 ^ 0x81;
      constants[34] = (0x24 ^ 0x2D) << " ".length();
      constants[35] = 0x89 ^ 0x92 ^ " ".length() << "   ".length();
      constants[36] = (85 + 173 - 103 + 38 ^ (0x30 ^ 1) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[37] = " ".length() ^ (0x26 ^ 0x23) << (" ".length() << " ".length());
      constants[38] = (0xB2 ^ 0xAB ^ (0 ^ 0x11) << " ".length()) << " ".length();
      constants[39] = ((0x4C ^ 0x1F) << " ".length() ^ 132 + 160 - 168 + 49) << " ".length();
      constants[40] = 0xD6 ^ 0xC1;
      constants[41] = (0x87 ^ 0xAE) << " ".length();
      constants[42] = (0 ^ 0x13) << " ".length() ^ 0xA7 ^ 0x98;
      constants[43] = (0xA9 ^ 0xA0) << "   ".length();
      constants[44] = (0xAF ^ 0xA2) << " ".length();
      constants[45] = (0x8C ^ 0x85) << (" ".length() << (" ".length() << " ".length())) ^ 34 + 38 - -12 + 55;
      constants[46] = (0x63 ^ 0x64) << (" ".length() << " ".length());
      constants[47] = 0xA3 ^ 0xBE;
      constants[48] = (0x74 ^ 0x6D) << " ".length();
      constants[49] = ((0x85 ^ 0x8A) << " ".length() ^ (0x48 ^ 0x59)) << " ".length();
      constants[50] = 7 + 107 - 31 + 134 ^ (0xD6 ^ 0xB5) << " ".length();
      constants[51] = 0x71 ^ 0x5A;
      constants[52] = " ".length() << (0xBE ^ 0xBB);
      constants[53] = 13 ^ 104 ^ (0x5D ^ 0x58) << (" ".length() << (" ".length() << " ".length()));
      constants[54] = (0x2A ^ 0x3B) << " ".length();
      constants[55] = 0xB2 ^ 0x91;
      constants[56] = (82 + 43 - -11 + 41 ^ (0x9C ^ 0x8B) << "   ".length()) << (" ".length() << " ".length());
      constants[57] = (0xA0 ^ 0xA7) << " ".length() ^ 0x53 ^ 0x78;
      constants[58] = (0xB5 ^ 0x88 ^ (1 ^ 0x16) << " ".length()) << " ".length();
      constants[59] = 62 ^ 25;
      constants[60] = (0x1F ^ 0x58 ^ (0xAB ^ 0x8A) << " ".length()) << "   ".length();
      constants[61] = 113 ^ 20 ^ (0x1A ^ 9) << (" ".length() << " ".length());
      constants[62] = ((0x48 ^ 0x5B) << " ".length() ^ (0x4D ^ 0x7E)) << " ".length();
      constants[63] = (0xFE ^ 0xB3 ^ (0x70 ^ 0x53) << " ".length()) << (" ".length() << " ".length());
      constants[64] = 9 ^ 0x36 ^ (0xCA ^ 0xC3) << " ".length();
      constants[65] = 3 ^ 0x3E;
      constants[66] = (19 + 16 - -83 + 11 ^ (0x8B ^ 0xC0) << " ".length()) << " ".length();
      constants[67] = 126 ^ 81;
      constants[68] = 177 + 489 - 498 + 337 << (" ".length() << (" ".length() << " ".length()));
      constants[69] = 244 ^ 149;
      constants[70] = ((127 ^ 118) << "   ".length() ^ (0xC4 ^ 0x95)) << (" ".length() << " ".length());
      constants[71] = ((0x24 ^ 0x1B) << " ".length() ^ (0xCA ^ 0x87)) << " ".length();
      constants[72] = (0x3D ^ 0x10) << " ".length();
      constants[73] = 47 ^ 102;
      constants[74] = ((0x1E ^ 9) << "   ".length() ^ 7 + 21 - 22 + 153) << " ".length();
      constants[75] = (0x79 ^ 0x40) << " ".length();
      constants[76] = 146 + 66 - 100 + 93 ^ (0x31 ^ 0x34) << (0x3A ^ 0x3F);
      constants[77] = 107 ^ 36;
      constants[78] = 52 ^ 95;
      constants[79] = 13 ^ 58;
      constants[80] = (0x21 ^ 0xC ^ (0xDA ^ 0xC1) << " ".length()) << (" ".length() << " ".length());
      constants[81] = 95 ^ 44;
      constants[82] = 86 + 221 - 106 + 54 ^ (0x17 ^ 0x40) << " ".length();
      constants[83] = (0x83 ^ 0x86) << " ".length() ^ 0x42 ^ 0x3F;
      constants[84] = 16 ^ 55 ^ (0x1F ^ 0x10) << " ".length();
      constants[85] = (0xB0 ^ 0x9B) << " ".length();
      constants[86] = (0x75 ^ 0x42) << (" ".length() << " ".length()) ^ 80 + 71 - 85 + 99;
      constants[87] = (0x98 ^ 0xA7) << " ".length() ^ 0x84 ^ 0x95;
      constants[88] = 9 ^ 0x5C;
      constants[89] = 32 ^ 67;
      constants[90] = (145 + 25 - 80 + 73 ^ (0x56 ^ 0xD) << " ".length()) << (" ".length() << " ".length());
      constants[91] = (0x84 ^ 0xB1) << " ".length();
      constants[92] = " ".length() ^ (0x99 ^ 0x80) << (" ".length() << " ".length());
      constants[93] = 247 ^ 180;
      constants[94] = 32 ^ 39 ^ (0xB3 ^ 0x88) << " ".length();
      constants[95] = 33 + 55 - -60 + 69 ^ (0x4C ^ 0x5F) << "   ".length();
      constants[96] = (0x38 ^ 0x37) << "   ".length();
      constants[97] = (144 + 122 - 192 + 113 ^ (0xBE ^ 0xB5) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
      constants[98] = (0x9C ^ 0x81) << (" ".length() << " ".length());
      constants[99] = 71 ^ 46;
      constants[100] = (0x6A ^ 0x57) << " ".length();
      constants[101] = (0x22 ^ 0x25) << (" ".length() << (" ".length() << " ".length()));
      constants[102] = (0x3E ^ 0x53) << " ".length() ^ 148 + 49 - 180 + 140;
      constants[103] = (66 + 6 - 56 + 119 ^ (0xFA ^ 0xB7) << " ".length()) << " ".length();
      constants[104] = 77 ^ 126 ^ " ".length() << "   ".length();
      constants[105] = (45 + 33 - -47 + 46 ^ (0x97 ^ 0xBE) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[106] = (0x22 ^ 0x7F ^ (0x29 ^ 0x36) << (" ".length() << " ".length())) << " ".length();
      constants[107] = (0x80 ^ 0x9F) << " ".length();
      constants[108] = 19 ^ 44;
      constants[109] = " ".length() << ("   ".length() << " ".length());
      constants[110] = ((0xAA ^ 0x83) << (" ".length() << " ".length()) ^ 129 + 55 - 39 + 36) << (" ".length() << " ".length());
      constants[111] = (0x44 ^ 0x67) << " ".length();
      constants[112] = (" ".length() << (" ".length() << " ".length()) ^ 0x70 ^ 0x51) << " ".length();
      constants[113] = " ".length() << (0x3C ^ 0x39) ^ 0x53 ^ 0x38;
      constants[114] = (0x93 ^ 0x80) << (" ".length() << " ".length());
      constants[115] = (0xC3 ^ 0xA0) << " ".length() ^ 101 + 42 - 35 + 37;
      constants[116] = (0x43 ^ 0x74) << " ".length();
      constants[117] = 224 ^ 169 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 59 + 120 - 6 + 72 ^ (0x29 ^ 0x7E) << " ".length();
      constants[119] = (0xDA ^ 0xB3 ^ (0x29 ^ 0x16) << " ".length()) << (" ".length() << " ".length());
      constants[120] = (0x29 ^ 0x4E) << " ".length() ^ 146 + 4 - 131 + 128;
      constants[121] = (12 ^ 35) << " ".length();
      constants[122] = 142 + 81 - 99 + 81 ^ (0xDC ^ 0x95) << " ".length();
      constants[123] = "   ".length() << (11 ^ 14);
   }

   /**
    * Small wrappers used by the loops and checks above. Boolean flags reach isZero and isNonZero
    * converted to 1 or 0.
    */
   private static boolean isLess(int value, int limit) {
      return value < limit;
   }

   /**
    * Null check used for the image cache lookups in cachedImage and draw.
    */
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
    * Resets every static field. Afterwards constants and messages are null, so constructing an
    * instance throws NullPointerException until cinitclone runs again. pollServer returns at once,
    * because running is now false.
    */
   public static void clears() {
      running = false;
      accepted = false;
      messages = null;
      requestSent = false;
      constants = null;
   }
}
