/*
 * Runs a one-row text ticker near the bottom of the screen and a blocking loop that fetches
 * content from a server. Callers add text with either enqueue overload; matchAndExtend first drops
 * repeats or merges text that shares an eight-character prefix with the shown or last queued
 * message. tick moves the ticker through its states and pulls the next queued message, and render
 * draws whatever tick left in current at offset. runConnection repeats a socket exchange until a
 * full reply is parsed, then fills MainCanvas.responseList, messages and the MainApp item arrays.
 * Every method reads constants, so cinitclone must have run, and clears must not have, before any
 * of them is called.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All state is static, so there is a single ticker and a single connection loop per class loader;
 * render, tick and the enqueue methods share current, pending, state and offset without any
 * locking.
 */
public final class ServerLink5 {
   /**
    * Queue of NetworkClient4 entries waiting to be shown, oldest first; enqueue caps it at eleven
    * entries and tick takes from the front.
    */
   private static ServerList pending;
   /**
    * Message now on screen, or null when tick found the queue empty; render draws nothing while it
    * is null.
    */
   private static NetworkClient4 current;
   /**
    * Ticker state, using only the values 0, 2, 3, 4 and 5 (constants 9, 8, 12, 10 and 16);
    * cinitclone starts it at 5 so the first tick takes a queued message at once.
    */
   private static int state;
   /**
    * Counts ticks spent in the hold state (2) and the pause state (4); each state change resets it
    * to zero.
    */
   private static int stateTicks;
   /**
    * Current x of the left edge of the text; it starts at the screen width and moves left toward
    * baseX.
    */
   private static int offset;
   /**
    * Pixel width of current.name as measured by its font; tick compares offset plus this against
    * baseX to tell when the text has left the row.
    */
   private static int textWidth;
   /**
    * Left edge of the text row; defaults to 2, becomes 1 on 128-pixel-wide screens in enqueue, and
    * render resets it to x plus 2 on pointer devices.
    */
   private static int baseX;
   /**
    * Height of the clipped text row, set to 20 by cinitclone.
    */
   private static int rowHeight;
   /**
    * Keeps runConnection looping; the loop sets it false itself only after the item table is fully
    * stored.
    */
   public static boolean running;
   /**
    * True once a server reply matched the expected acceptance line; while true, later passes skip
    * sending the address line.
    */
   public static boolean loggedIn;
   /**
    * Receives each trimmed entry of the message list line that runConnection reads after a
    * successful reply.
    */
   public static ServerList messages;
   /**
    * Set after the address line is sent; while false, each pass of runConnection opens the quit
    * dialog before it sleeps.
    */
   public static boolean waiting;
   /**
    * Integer table built by initConstants; every index and numeric literal in this class comes
    * from it.
    */
   private static int[] constants;

   static {
      // Static.regClass runs before cinitclone, so constants is still null while it runs.
      Static.regClass(88);
      // Builds constants and the empty queues so the static methods can be used as soon as the
      // class is loaded.
      cinitclone();
   }

   /**
    * Works out the row geometry from the screen size, then draws a backdrop and the current
    * message clipped to one row. Without a pointer it uses x = baseX, y = screenHeight − 23 and
    * the full screen width.
    */
   public static void render(CanvasClient graphics) {
      int x = baseX;
      int y = GameScreen2.screenHeight - constants[0];
      int width = GameScreen2.screenWidth;
      if(isNonZero(GameScreen2.hasPointer?1:0)) {
         // Wide pointer screens, at least 450 pixels: x is 130 and width is screenWidth − 260, so
         // a 480-pixel screen gives a 220-pixel row at x 130.
         if(isAtLeast(GameScreen2.screenWidth, constants[1])) {
            x = constants[2];
            width = GameScreen2.screenWidth - constants[3];
         } else {
            // Narrow pointer screens: x is 80 and width is screenWidth − 160 − 10, so a 320-pixel
            // screen gives 150 pixels.
            x = constants[4];
            width = GameScreen2.screenWidth - constants[5] - constants[6];
         }

         // On pointer screens the row sits 60 pixels above the bottom, and baseX is moved to x + 2
         // on every call, so tick's resting position follows the last render.
         y = GameScreen2.screenHeight - constants[7];
         baseX = x + constants[8];
      }

      // Draws only when a message is current and no overlay is open on the active menu; when
      // activeMenu is null the overlay is never read.
      if(isNotNull(current) && (!isNotNull(GameScreen2.activeMenu) || isNull(GameScreen2.activeMenu.overlay))) {
         // Restores a full-screen clip first, because the previous frame may have left the one-row
         // clip from the setClip below.
         graphics.setClip(constants[9], constants[9], GameScreen2.screenWidth, GameScreen2.screenHeight);
         // Pointer screens get a panel 4 pixels above the row, 10 pixels wider and 8 pixels
         // taller; other screens get a filled rectangle in colour 0 that starts 2 pixels left of
         // x.
         if(isNonZero(GameScreen2.hasPointer?1:0)) {
            Renderer.drawPanel(x, y - constants[10], width + constants[6], rowHeight + constants[11], graphics);
         } else {
            graphics.setColor(constants[9]);
            graphics.fillRect(x - constants[8], y, width + constants[8], rowHeight);
         }

         // Clips to the row, so text that lies partly off the row at the current offset is cut at
         // the row edges.
         graphics.setClip(x, y, width, rowHeight);
         // Text is drawn 3 pixels below the row top at offset, with anchor 0, in the message's own
         // font (mode).
         current.mode.drawText(graphics, current.name, offset, y + constants[12], constants[9]);
      }

   }
   
   // Ticker states: slide in, hold, scroll out, pause, then take the next queued message.
   public static void tick() {
      // State 0 slides text in from the right edge by easing offset toward baseX; each tick closes
      // a third of the remaining gap, using integer division.
      if(isZero(state)) {
         // Worked example with baseX 2 and offset 240: steps of −79, −53, −35, −23 and so on give
         // 161, 108, 73, 50, 34, 24, 17, 12, 9, 7, 6, 5, 4.
         offset += (baseX - offset) / constants[12];
         // A gap below 3 would give a step of 0 from the division by 3, so without this threshold
         // offset could stop short of baseX and never leave state 0. An offset already left of
         // baseX also snaps at once.
         if(isLess(offset - baseX, constants[12])) {
            // Snaps to baseX + 2 and enters hold (state 2) with the tick counter cleared.
            offset = baseX + constants[8];
            state = constants[8];
            stateTicks = constants[9];
         }
      } else if(isEqual(state, constants[8])) {
         // Hold lasts until stateTicks exceeds current.level, one count per tick, so a message
         // built with level 40 stays still for 41 ticks.
         stateTicks += constants[13];
         if(isGreater(stateTicks, current.level)) {
            state = constants[12];
            stateTicks = constants[9];
         }
      } else if(isEqual(state, constants[12])) {
         // Scrolls 6 pixels per tick while the text's right end is more than 20 pixels inside the
         // right edge, otherwise 2, so long text moves slowly only while its tail is still
         // entering view.
         if(isLess(offset + textWidth, baseX + GameScreen2.screenWidth - constants[14])) {
            offset -= constants[15];
         } else {
            offset -= constants[8];
         }

         // Leaves state 3 only once the whole text, right end included, has passed left of baseX.
         if(isLess(offset + textWidth, baseX)) {
            state = constants[10];
            stateTicks = constants[9];
         }
      } else if(isEqual(state, constants[10])) {
         // Pause of about 11 ticks (stateTicks must exceed 10) with nothing moving before the
         // queue is checked.
         stateTicks += constants[13];
         if(isGreater(stateTicks, constants[6])) {
            state = constants[16];
            stateTicks = constants[9];
         }
      } else if(isEqual(state, constants[16])) {
         // State 5 is the idle state: with entries queued it takes the oldest; with none it clears
         // current so render stops drawing.
         if(isPositive(pending.size())) {
            NetworkClient4 next = (NetworkClient4)pending.firstElement();
            // The head is removed before the duplicate check, so a repeat of the shown text is
            // dropped and not shown twice.
            pending.removeElementAt(constants[9]);
            // On a repeat the method returns while still in state 5, with current unchanged; the
            // next tick looks at the following entry.
            if(isNotNull(current) && isNonZero(next.name.equals(current.name)?1:0)) {
               return;
            }

            current = next;
            // Width is measured with the new message's own font before offset is set, since state
            // 0 and state 3 both use it.
            textWidth = next.mode.measureWidth(current.name);
            stateTicks = constants[9];
            state = constants[9];
            // Starting at the screen width places the text just off the right edge for the
            // slide-in.
            offset = GameScreen2.screenWidth;
         } else {
            // Clearing current here also makes isReady true, because the state stays 5 and the
            // queue is empty.
            current = null;
         }
      }

   }

   /**
    * Queues text with NetworkClient4's one-argument constructor unless matchAndExtend absorbed it.
    */
   public static void enqueue(String text) {
      if(isZero(matchAndExtend(text)?1:0)) {
         // On a 128-pixel-wide screen the row starts at x 1; render overrides this on pointer
         // devices.
         if(isEqual(GameScreen2.screenWidth, constants[17])) {
            baseX = constants[13];
         }

         // When more than 10 entries wait, the oldest is dropped before adding, so the queue never
         // holds more than 11.
         if(isGreater(pending.size(), constants[6])) {
            pending.removeElementAt(constants[9]);
         }

         pending.addElement(new NetworkClient4(text));
      }

   }

   // Returns true if the text is already shown or queued, or was merged into a message with the same prefix.
   private static boolean matchAndExtend(String text) {
      // An exact repeat of the text currently shown counts as handled, so it is neither queued nor
      // merged.
      if(isNotNull(current) && isNotNull(current.name) && isNonZero(text.equals(current.name)?1:0)) {
         return constants[13] != 0;
      } else if(isPositive(pending.size()) && isNonZero(text.equals(((NetworkClient4)pending.lastElement()).name)?1:0)) {
         return constants[13] != 0;
      } else if(isLess(text.length(), constants[11])) {
         return constants[9] != 0;
      } else {
         String lastName;
         // Merges into the shown message only while it is sliding in or held (state below 3), and
         // only when both strings are at least 8 long and share their first 8 characters.
         if(isNotNull(current) && isNotNull(current.name) && isLess(state, constants[12]) && isAtLeast(current.name.length(), constants[11]) && isNonZero(text.substring(constants[9], constants[11]).equals(current.name.substring(constants[9], constants[11]))?1:0)) {
            int pos;
            // Extends the shared part from index 7 while both strings still have characters, the
            // characters match, and the text character lies outside the range 48 to 57 (constants
            // 19 and 20). For current "ABCDEFGHXY" and text "ABCDEFGHIJ", index 7 matches and
            // index 8 differs, so pos stops at 8.
            for(pos = constants[18]; isLess(pos, text.length()) && isLess(pos, current.name.length()) && (!isAtLeast(text.charAt(pos), constants[19]) || isGreater(text.charAt(pos), constants[20])) && isEqual(text.charAt(pos), current.name.charAt(pos)); ++pos) {
               ;
            }

            // Only the part of the new text after the shared prefix is added; in the example above
            // the suffix is "IJ".
            String suffix = text.substring(pos, text.length());
            NetworkClient4 target = current;
            // The new name is the old name, then the text returned by decryptBlowfish, then the
            // suffix.
            StringBuilder builder = new StringBuilder().append(target.name);
            // Builds a 16-byte table (length constants[21]) where every even index gets
            // constants[9], which is zero, and odd indices get table values; it becomes the key
            // string.
            byte[] keyBytes = new byte[constants[21]];
            keyBytes[constants[9]] = (byte)constants[9];
            keyBytes[constants[13]] = (byte)constants[19];
            keyBytes[constants[8]] = (byte)constants[9];
            keyBytes[constants[12]] = (byte)constants[22];
            keyBytes[constants[10]] = (byte)constants[9];
            keyBytes[constants[16]] = (byte)constants[19];
            keyBytes[constants[15]] = (byte)constants[9];
            keyBytes[constants[18]] = (byte)constants[23];
            keyBytes[constants[11]] = (byte)constants[9];
            keyBytes[constants[24]] = (byte)constants[25];
            keyBytes[constants[6]] = (byte)constants[9];
            keyBytes[constants[26]] = (byte)constants[27];
            keyBytes[constants[28]] = (byte)constants[9];
            keyBytes[constants[29]] = (byte)constants[30];
            keyBytes[constants[31]] = (byte)constants[9];
            keyBytes[constants[32]] = (byte)constants[20];
            String key = StringDecryptor.bytesToChars(keyBytes);
            // Builds a 24-byte table (length constants[33]) in the same even-zero, odd-value
            // pattern; its char form is the second argument to decryptBlowfish.
            byte[] cipherBytes = new byte[constants[33]];
            cipherBytes[constants[9]] = (byte)constants[9];
            cipherBytes[constants[13]] = (byte)constants[34];
            cipherBytes[constants[8]] = (byte)constants[9];
            cipherBytes[constants[12]] = (byte)constants[35];
            cipherBytes[constants[10]] = (byte)constants[9];
            cipherBytes[constants[16]] = (byte)constants[36];
            cipherBytes[constants[15]] = (byte)constants[9];
            cipherBytes[constants[18]] = (byte)constants[22];
            cipherBytes[constants[11]] = (byte)constants[9];
            cipherBytes[constants[24]] = (byte)constants[37];
            cipherBytes[constants[6]] = (byte)constants[9];
            cipherBytes[constants[26]] = (byte)constants[38];
            cipherBytes[constants[28]] = (byte)constants[9];
            cipherBytes[constants[29]] = (byte)constants[39];
            cipherBytes[constants[31]] = (byte)constants[9];
            cipherBytes[constants[32]] = (byte)constants[40];
            cipherBytes[constants[21]] = (byte)constants[9];
            cipherBytes[constants[41]] = (byte)constants[42];
            cipherBytes[constants[43]] = (byte)constants[9];
            cipherBytes[constants[44]] = (byte)constants[45];
            cipherBytes[constants[14]] = (byte)constants[9];
            cipherBytes[constants[46]] = (byte)constants[47];
            cipherBytes[constants[48]] = (byte)constants[9];
            cipherBytes[constants[0]] = (byte)constants[49];
            // Replaces the name of the shown message in place, so render shows the merged text on
            // the next frame without requeueing.
            target.name = String.valueOf(builder.append(StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToChars(cipherBytes))).append(suffix));
            // The width is measured again because scrolling and the end-of-scroll test depend on
            // the new length.
            textWidth = target.mode.measureWidth(target.name);
            // Going back to hold with ticks reset gives the merged message a full hold time from
            // now.
            state = constants[8];
            stateTicks = constants[9];
            return constants[13] != 0;
         } else if(isPositive(pending.size()) && isAtLeast((lastName = ((NetworkClient4)pending.lastElement()).name).length(), constants[11]) && isNonZero(text.substring(constants[9], constants[11]).equals(lastName.substring(constants[9], constants[11]))?1:0)) {
            int pos;
            // Same prefix scan as above, compared against the queued entry's name.
            for(pos = constants[18]; isLess(pos, text.length()) && isLess(pos, lastName.length()) && (!isAtLeast(text.charAt(pos), constants[19]) || isGreater(text.charAt(pos), constants[20])) && isEqual(text.charAt(pos), lastName.charAt(pos)); ++pos) {
               ;
            }

            String suffix = text.substring(pos, text.length());
            // Starts from the queued name; the merged result is written back to the same queue
            // entry, so the queue size does not change.
            StringBuffer buffer = new StringBuffer(String.valueOf(lastName));
            // Key and cipher tables here have the same values as in the branch above, so both
            // merge paths insert the same text between name and suffix.
            byte[] keyBytes = new byte[constants[21]];
            keyBytes[constants[9]] = (byte)constants[9];
            keyBytes[constants[13]] = (byte)constants[19];
            keyBytes[constants[8]] = (byte)constants[9];
            keyBytes[constants[12]] = (byte)constants[22];
            keyBytes[constants[10]] = (byte)constants[9];
            keyBytes[constants[16]] = (byte)constants[19];
            keyBytes[constants[15]] = (byte)constants[9];
            keyBytes[constants[18]] = (byte)constants[23];
            keyBytes[constants[11]] = (byte)constants[9];
            keyBytes[constants[24]] = (byte)constants[25];
            keyBytes[constants[6]] = (byte)constants[9];
            keyBytes[constants[26]] = (byte)constants[27];
            keyBytes[constants[28]] = (byte)constants[9];
            keyBytes[constants[29]] = (byte)constants[30];
            keyBytes[constants[31]] = (byte)constants[9];
            keyBytes[constants[32]] = (byte)constants[20];
            String key = StringDecryptor.bytesToChars(keyBytes);
            byte[] cipherBytes = new byte[constants[33]];
            cipherBytes[constants[9]] = (byte)constants[9];
            cipherBytes[constants[13]] = (byte)constants[34];
            cipherBytes[constants[8]] = (byte)constants[9];
            cipherBytes[constants[12]] = (byte)constants[35];
            cipherBytes[constants[10]] = (byte)constants[9];
            cipherBytes[constants[16]] = (byte)constants[36];
            cipherBytes[constants[15]] = (byte)constants[9];
            cipherBytes[constants[18]] = (byte)constants[22];
            cipherBytes[constants[11]] = (byte)constants[9];
            cipherBytes[constants[24]] = (byte)constants[37];
            cipherBytes[constants[6]] = (byte)constants[9];
            cipherBytes[constants[26]] = (byte)constants[38];
            cipherBytes[constants[28]] = (byte)constants[9];
            cipherBytes[constants[29]] = (byte)constants[39];
            cipherBytes[constants[31]] = (byte)constants[9];
            cipherBytes[constants[32]] = (byte)constants[40];
            cipherBytes[constants[21]] = (byte)constants[9];
            cipherBytes[constants[41]] = (byte)constants[42];
            cipherBytes[constants[43]] = (byte)constants[9];
            cipherBytes[constants[44]] = (byte)constants[45];
            cipherBytes[constants[14]] = (byte)constants[9];
            cipherBytes[constants[46]] = (byte)constants[47];
            cipherBytes[constants[48]] = (byte)constants[9];
            cipherBytes[constants[0]] = (byte)constants[49];
            ((NetworkClient4)pending.lastElement()).name = buffer.append(StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToChars(cipherBytes))).append(suffix).toString();
            // Reports that the text was absorbed, so enqueue adds nothing.
            return constants[13] != 0;
         } else {
            // No match: the caller will queue the text as a new entry.
            return constants[9] != 0;
         }
      }
   }

   /**
    * Same as the one-argument enqueue, but the entry carries a font, used by tick to measure and
    * by render to draw, and a level, the number of hold ticks.
    */
   public static void enqueue(String text, int level, BitmapFont font) {
      if(isZero(matchAndExtend(text)?1:0)) {
         if(isEqual(GameScreen2.screenWidth, constants[17])) {
            baseX = constants[13];
         }

         // Same cap of 11 entries as the other overload, dropping the oldest first.
         if(isGreater(pending.size(), constants[6])) {
            pending.removeElementAt(constants[9]);
         }

         // Note the constructor takes font before level, the reverse of this method's parameter
         // order.
         pending.addElement(new NetworkClient4(text, font, level));
      }

   }

   /**
    * True only when the ticker is idle in state 5 with an empty queue, meaning every queued
    * message has finished its full slide, hold, scroll and pause cycle.
    */
   public static boolean isReady() {
      return (isEqual(state, constants[16]) && isZero(pending.size())?constants[13]:constants[9]) != 0;
   }

   /**
    * Blocks the caller until a reply has been fully parsed, so it is meant to run on its own
    * thread. Each pass sleeps, connects, optionally sends the address line, checks the reply and
    * either loads content or shows a dialog; any failure leaves running true, so the pass repeats.
    */
   public static void runConnection() {
      // running is a plain static boolean read on each pass; clearing it from elsewhere only stops
      // the loop after the current pass finishes.
      while(isNonZero(running?1:0)) {
         try {
            // Until the address line has been sent once, every pass opens the quit dialog before
            // waiting.
            if(isZero(waiting?1:0)) {
               GameScreen2.openQuitDialog();
            }

            // A fixed wait of 3120 ms before each connection attempt; an interrupt throws here and
            // is swallowed by the outer catch, after which the loop continues.
            Thread.sleep(3120L);
            // Key table for the host name, 16 bytes with zero at every even index.
            byte[] hostKeyBytes = new byte[constants[21]];
            hostKeyBytes[constants[9]] = (byte)constants[9];
            hostKeyBytes[constants[13]] = (byte)constants[50];
            hostKeyBytes[constants[8]] = (byte)constants[9];
            hostKeyBytes[constants[12]] = (byte)constants[51];
            hostKeyBytes[constants[10]] = (byte)constants[9];
            hostKeyBytes[constants[16]] = (byte)constants[52];
            hostKeyBytes[constants[15]] = (byte)constants[9];
            hostKeyBytes[constants[18]] = (byte)constants[19];
            hostKeyBytes[constants[11]] = (byte)constants[9];
            hostKeyBytes[constants[24]] = (byte)constants[53];
            hostKeyBytes[constants[6]] = (byte)constants[9];
            hostKeyBytes[constants[26]] = (byte)constants[54];
            hostKeyBytes[constants[28]] = (byte)constants[9];
            hostKeyBytes[constants[29]] = (byte)constants[54];
            hostKeyBytes[constants[31]] = (byte)constants[9];
            hostKeyBytes[constants[32]] = (byte)constants[27];
            // Key string built from the table above.
            String hostKey = StringDecryptor.bytesToChars(hostKeyBytes);
            // Host table of 48 bytes (length constants[19]) in the same even-zero pattern;
            // decryptBlowfish turns it into the host name.
            byte[] hostBytes = new byte[constants[19]];
            hostBytes[constants[9]] = (byte)constants[9];
            hostBytes[constants[13]] = (byte)constants[55];
            hostBytes[constants[8]] = (byte)constants[9];
            hostBytes[constants[12]] = (byte)constants[56];
            hostBytes[constants[10]] = (byte)constants[9];
            hostBytes[constants[16]] = (byte)constants[57];
            hostBytes[constants[15]] = (byte)constants[9];
            hostBytes[constants[18]] = (byte)constants[58];
            hostBytes[constants[11]] = (byte)constants[9];
            hostBytes[constants[24]] = (byte)constants[4];
            hostBytes[constants[6]] = (byte)constants[9];
            hostBytes[constants[26]] = (byte)constants[42];
            hostBytes[constants[28]] = (byte)constants[9];
            hostBytes[constants[29]] = (byte)constants[59];
            hostBytes[constants[31]] = (byte)constants[9];
            hostBytes[constants[32]] = (byte)constants[27];
            hostBytes[constants[21]] = (byte)constants[9];
            hostBytes[constants[41]] = (byte)constants[53];
            hostBytes[constants[43]] = (byte)constants[9];
            hostBytes[constants[44]] = (byte)constants[50];
            hostBytes[constants[14]] = (byte)constants[9];
            hostBytes[constants[46]] = (byte)constants[60];
            hostBytes[constants[48]] = (byte)constants[9];
            hostBytes[constants[0]] = (byte)constants[35];
            hostBytes[constants[33]] = (byte)constants[9];
            hostBytes[constants[61]] = (byte)constants[39];
            hostBytes[constants[62]] = (byte)constants[9];
            hostBytes[constants[63]] = (byte)constants[60];
            hostBytes[constants[64]] = (byte)constants[9];
            hostBytes[constants[65]] = (byte)constants[66];
            hostBytes[constants[67]] = (byte)constants[9];
            hostBytes[constants[68]] = (byte)constants[69];
            hostBytes[constants[70]] = (byte)constants[9];
            hostBytes[constants[71]] = (byte)constants[30];
            hostBytes[constants[72]] = (byte)constants[9];
            hostBytes[constants[73]] = (byte)constants[4];
            hostBytes[constants[74]] = (byte)constants[9];
            hostBytes[constants[75]] = (byte)constants[39];
            hostBytes[constants[76]] = (byte)constants[9];
            hostBytes[constants[77]] = (byte)constants[51];
            hostBytes[constants[78]] = (byte)constants[9];
            hostBytes[constants[79]] = (byte)constants[60];
            hostBytes[constants[80]] = (byte)constants[9];
            hostBytes[constants[69]] = (byte)constants[58];
            hostBytes[constants[81]] = (byte)constants[9];
            hostBytes[constants[82]] = (byte)constants[49];
            hostBytes[constants[83]] = (byte)constants[9];
            hostBytes[constants[84]] = (byte)constants[49];
            String host = StringDecryptor.decryptBlowfish(hostKey, StringDecryptor.bytesToChars(hostBytes));
            // The port is a fixed value from the constants table, not configurable.
            int port = constants[85];

            // The socket is opened through SocketFactory and closed by try-with-resources at the
            // end of each pass, success or failure.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Key table for the writer's charset name.
               byte[] writerKeyBytes = new byte[constants[21]];
               writerKeyBytes[constants[9]] = (byte)constants[9];
               writerKeyBytes[constants[13]] = (byte)constants[54];
               writerKeyBytes[constants[8]] = (byte)constants[9];
               writerKeyBytes[constants[12]] = (byte)constants[22];
               writerKeyBytes[constants[10]] = (byte)constants[9];
               writerKeyBytes[constants[16]] = (byte)constants[86];
               writerKeyBytes[constants[15]] = (byte)constants[9];
               writerKeyBytes[constants[18]] = (byte)constants[54];
               writerKeyBytes[constants[11]] = (byte)constants[9];
               writerKeyBytes[constants[24]] = (byte)constants[19];
               writerKeyBytes[constants[6]] = (byte)constants[9];
               writerKeyBytes[constants[26]] = (byte)constants[54];
               writerKeyBytes[constants[28]] = (byte)constants[9];
               writerKeyBytes[constants[29]] = (byte)constants[51];
               writerKeyBytes[constants[31]] = (byte)constants[9];
               writerKeyBytes[constants[32]] = (byte)constants[25];
               String writerKey = StringDecryptor.bytesToChars(writerKeyBytes);
               // Charset table; the returned string names the encoding for the OutputStreamWriter,
               // so the writer and reader must name a charset the platform supports, or
               // construction throws and the fail dialog is shown.
               byte[] writerCharsetBytes = new byte[constants[33]];
               writerCharsetBytes[constants[9]] = (byte)constants[9];
               writerCharsetBytes[constants[13]] = (byte)constants[69];
               writerCharsetBytes[constants[8]] = (byte)constants[9];
               writerCharsetBytes[constants[12]] = (byte)constants[87];
               writerCharsetBytes[constants[10]] = (byte)constants[9];
               writerCharsetBytes[constants[16]] = (byte)constants[88];
               writerCharsetBytes[constants[15]] = (byte)constants[9];
               writerCharsetBytes[constants[18]] = (byte)constants[86];
               writerCharsetBytes[constants[11]] = (byte)constants[9];
               writerCharsetBytes[constants[24]] = (byte)constants[89];
               writerCharsetBytes[constants[6]] = (byte)constants[9];
               writerCharsetBytes[constants[26]] = (byte)constants[90];
               writerCharsetBytes[constants[28]] = (byte)constants[9];
               writerCharsetBytes[constants[29]] = (byte)constants[53];
               writerCharsetBytes[constants[31]] = (byte)constants[9];
               writerCharsetBytes[constants[32]] = (byte)constants[91];
               writerCharsetBytes[constants[21]] = (byte)constants[9];
               writerCharsetBytes[constants[41]] = (byte)constants[92];
               writerCharsetBytes[constants[43]] = (byte)constants[9];
               writerCharsetBytes[constants[44]] = (byte)constants[30];
               writerCharsetBytes[constants[14]] = (byte)constants[9];
               writerCharsetBytes[constants[46]] = (byte)constants[40];
               writerCharsetBytes[constants[48]] = (byte)constants[9];
               writerCharsetBytes[constants[0]] = (byte)constants[49];
               // Autoflush is on (constants[13] is 1), so println sends the address line at once,
               // before the blocking readLine below.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecryptor.decryptBlowfish(writerKey, StringDecryptor.bytesToChars(writerCharsetBytes))), constants[13] != 0);
               InputStream inputStream = socket.getInputStream();
               // Reader key and charset tables carry the same values as the writer's, so both
               // directions use the same encoding.
               byte[] readerKeyBytes = new byte[constants[21]];
               readerKeyBytes[constants[9]] = (byte)constants[9];
               readerKeyBytes[constants[13]] = (byte)constants[54];
               readerKeyBytes[constants[8]] = (byte)constants[9];
               readerKeyBytes[constants[12]] = (byte)constants[22];
               readerKeyBytes[constants[10]] = (byte)constants[9];
               readerKeyBytes[constants[16]] = (byte)constants[86];
               readerKeyBytes[constants[15]] = (byte)constants[9];
               readerKeyBytes[constants[18]] = (byte)constants[54];
               readerKeyBytes[constants[11]] = (byte)constants[9];
               readerKeyBytes[constants[24]] = (byte)constants[19];
               readerKeyBytes[constants[6]] = (byte)constants[9];
               readerKeyBytes[constants[26]] = (byte)constants[54];
               readerKeyBytes[constants[28]] = (byte)constants[9];
               readerKeyBytes[constants[29]] = (byte)constants[51];
               readerKeyBytes[constants[31]] = (byte)constants[9];
               readerKeyBytes[constants[32]] = (byte)constants[25];
               String readerKey = StringDecryptor.bytesToChars(readerKeyBytes);
               byte[] readerCharsetBytes = new byte[constants[33]];
               readerCharsetBytes[constants[9]] = (byte)constants[9];
               readerCharsetBytes[constants[13]] = (byte)constants[69];
               readerCharsetBytes[constants[8]] = (byte)constants[9];
               readerCharsetBytes[constants[12]] = (byte)constants[87];
               readerCharsetBytes[constants[10]] = (byte)constants[9];
               readerCharsetBytes[constants[16]] = (byte)constants[88];
               readerCharsetBytes[constants[15]] = (byte)constants[9];
               readerCharsetBytes[constants[18]] = (byte)constants[86];
               readerCharsetBytes[constants[11]] = (byte)constants[9];
               readerCharsetBytes[constants[24]] = (byte)constants[89];
               readerCharsetBytes[constants[6]] = (byte)constants[9];
               readerCharsetBytes[constants[26]] = (byte)constants[90];
               readerCharsetBytes[constants[28]] = (byte)constants[9];
               readerCharsetBytes[constants[29]] = (byte)constants[53];
               readerCharsetBytes[constants[31]] = (byte)constants[9];
               readerCharsetBytes[constants[32]] = (byte)constants[91];
               readerCharsetBytes[constants[21]] = (byte)constants[9];
               readerCharsetBytes[constants[41]] = (byte)constants[92];
               readerCharsetBytes[constants[43]] = (byte)constants[9];
               readerCharsetBytes[constants[44]] = (byte)constants[30];
               readerCharsetBytes[constants[14]] = (byte)constants[9];
               readerCharsetBytes[constants[46]] = (byte)constants[40];
               readerCharsetBytes[constants[48]] = (byte)constants[9];
               readerCharsetBytes[constants[0]] = (byte)constants[49];
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecryptor.decryptBlowfish(readerKey, StringDecryptor.bytesToChars(readerCharsetBytes))));
               // The address line is sent only before the first accepted reply; once loggedIn is
               // true, later passes just read.
               if(isZero(loggedIn?1:0)) {
                  writer.println(GameScreen3.serverAddress);
                  // Setting waiting stops the quit dialog from opening on later passes, even if
                  // this pass fails.
                  waiting = constants[13] != 0;
               }

               // readLine returns null at end of stream; trim then throws NullPointerException,
               // which the connectError catch turns into the fail dialog.
               String reply = reader.readLine().trim();
               // Key table for the expected acceptance line.
               byte[] okKeyBytes = new byte[constants[21]];
               okKeyBytes[constants[9]] = (byte)constants[9];
               okKeyBytes[constants[13]] = (byte)constants[27];
               okKeyBytes[constants[8]] = (byte)constants[9];
               okKeyBytes[constants[12]] = (byte)constants[52];
               okKeyBytes[constants[10]] = (byte)constants[9];
               okKeyBytes[constants[16]] = (byte)constants[53];
               okKeyBytes[constants[15]] = (byte)constants[9];
               okKeyBytes[constants[18]] = (byte)constants[27];
               okKeyBytes[constants[11]] = (byte)constants[9];
               okKeyBytes[constants[24]] = (byte)constants[52];
               okKeyBytes[constants[6]] = (byte)constants[9];
               okKeyBytes[constants[26]] = (byte)constants[66];
               okKeyBytes[constants[28]] = (byte)constants[9];
               okKeyBytes[constants[29]] = (byte)constants[23];
               okKeyBytes[constants[31]] = (byte)constants[9];
               okKeyBytes[constants[32]] = (byte)constants[54];
               String okKey = StringDecryptor.bytesToChars(okKeyBytes);
               // Table for the acceptance line; the reply must equal the decoded text exactly,
               // after trimming.
               byte[] okBytes = new byte[constants[33]];
               okBytes[constants[9]] = (byte)constants[9];
               okBytes[constants[13]] = (byte)constants[93];
               okBytes[constants[8]] = (byte)constants[9];
               okBytes[constants[12]] = (byte)constants[39];
               okBytes[constants[10]] = (byte)constants[9];
               okBytes[constants[16]] = (byte)constants[94];
               okBytes[constants[15]] = (byte)constants[9];
               okBytes[constants[18]] = (byte)constants[57];
               okBytes[constants[11]] = (byte)constants[9];
               okBytes[constants[24]] = (byte)constants[94];
               okBytes[constants[6]] = (byte)constants[9];
               okBytes[constants[26]] = (byte)constants[42];
               okBytes[constants[28]] = (byte)constants[9];
               okBytes[constants[29]] = (byte)constants[87];
               okBytes[constants[31]] = (byte)constants[9];
               okBytes[constants[32]] = (byte)constants[47];
               okBytes[constants[21]] = (byte)constants[9];
               okBytes[constants[41]] = (byte)constants[92];
               okBytes[constants[43]] = (byte)constants[9];
               okBytes[constants[44]] = (byte)constants[95];
               okBytes[constants[14]] = (byte)constants[9];
               okBytes[constants[46]] = (byte)constants[58];
               okBytes[constants[48]] = (byte)constants[9];
               okBytes[constants[0]] = (byte)constants[49];
               // loggedIn is overwritten on every pass, so a later rejected reply sets it back to
               // false and the next pass sends the address again.
               loggedIn = reply.equals(StringDecryptor.decryptBlowfish(okKey, StringDecryptor.bytesToChars(okBytes)));
               if(isNonZero(loggedIn?1:0)) {
                  // After acceptance the reply continues: a title line, a line count, that many
                  // body lines, a footer line, an item line and a message line.
                  String title = reader.readLine();
                  // A count that is not a number throws NumberFormatException here, outside the
                  // inner parse try, so the fail dialog is shown and nothing is stored for this
                  // pass.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // With a count of 0 the body stays empty; a negative count also gives an empty
                  // body.
                  for(int line = constants[9]; isLess(line, lineCount); ++line) {
                     // Each body line is appended and then followed by the separator string built
                     // below, so the body also ends with a separator.
                     StringBuffer appended = body.append(reader.readLine());
                     // Key and table for the separator placed after each body line; they are
                     // rebuilt on every iteration.
                     byte[] lineKeyBytes = new byte[constants[21]];
                     lineKeyBytes[constants[9]] = (byte)constants[9];
                     lineKeyBytes[constants[13]] = (byte)constants[19];
                     lineKeyBytes[constants[8]] = (byte)constants[9];
                     lineKeyBytes[constants[12]] = (byte)constants[51];
                     lineKeyBytes[constants[10]] = (byte)constants[9];
                     lineKeyBytes[constants[16]] = (byte)constants[52];
                     lineKeyBytes[constants[15]] = (byte)constants[9];
                     lineKeyBytes[constants[18]] = (byte)constants[22];
                     lineKeyBytes[constants[11]] = (byte)constants[9];
                     lineKeyBytes[constants[24]] = (byte)constants[50];
                     lineKeyBytes[constants[6]] = (byte)constants[9];
                     lineKeyBytes[constants[26]] = (byte)constants[23];
                     lineKeyBytes[constants[28]] = (byte)constants[9];
                     lineKeyBytes[constants[29]] = (byte)constants[51];
                     lineKeyBytes[constants[31]] = (byte)constants[9];
                     lineKeyBytes[constants[32]] = (byte)constants[20];
                     String lineKey = StringDecryptor.bytesToChars(lineKeyBytes);
                     byte[] lineSepBytes = new byte[constants[33]];
                     lineSepBytes[constants[9]] = (byte)constants[9];
                     lineSepBytes[constants[13]] = (byte)constants[56];
                     lineSepBytes[constants[8]] = (byte)constants[9];
                     lineSepBytes[constants[12]] = (byte)constants[96];
                     lineSepBytes[constants[10]] = (byte)constants[9];
                     lineSepBytes[constants[16]] = (byte)constants[86];
                     lineSepBytes[constants[15]] = (byte)constants[9];
                     lineSepBytes[constants[18]] = (byte)constants[38];
                     lineSepBytes[constants[11]] = (byte)constants[9];
                     lineSepBytes[constants[24]] = (byte)constants[23];
                     lineSepBytes[constants[6]] = (byte)constants[9];
                     lineSepBytes[constants[26]] = (byte)constants[97];
                     lineSepBytes[constants[28]] = (byte)constants[9];
                     lineSepBytes[constants[29]] = (byte)constants[91];
                     lineSepBytes[constants[31]] = (byte)constants[9];
                     lineSepBytes[constants[32]] = (byte)constants[4];
                     lineSepBytes[constants[21]] = (byte)constants[9];
                     lineSepBytes[constants[41]] = (byte)constants[89];
                     lineSepBytes[constants[43]] = (byte)constants[9];
                     lineSepBytes[constants[44]] = (byte)constants[66];
                     lineSepBytes[constants[14]] = (byte)constants[9];
                     lineSepBytes[constants[46]] = (byte)constants[98];
                     lineSepBytes[constants[48]] = (byte)constants[9];
                     lineSepBytes[constants[0]] = (byte)constants[49];
                     appended.append(StringDecryptor.decryptBlowfish(lineKey, StringDecryptor.bytesToChars(lineSepBytes)));
                  }

                  // The footer follows the body lines directly, so a wrong line count shifts every
                  // later field.
                  String footer = reader.readLine();
                  // The three texts are appended in the order title, body, footer; earlier entries
                  // in responseList are kept.
                  MainCanvas.responseList.addElement(title);
                  MainCanvas.responseList.addElement(body.toString());
                  MainCanvas.responseList.addElement(footer);
                  // The item line is read before the message line, but it is parsed only after the
                  // message list has been stored.
                  String itemData = reader.readLine();
                  String messageData = reader.readLine();
                  // Key and table for the separator that splits the message line into entries.
                  byte[] listKeyBytes = new byte[constants[21]];
                  listKeyBytes[constants[9]] = (byte)constants[9];
                  listKeyBytes[constants[13]] = (byte)constants[86];
                  listKeyBytes[constants[8]] = (byte)constants[9];
                  listKeyBytes[constants[12]] = (byte)constants[19];
                  listKeyBytes[constants[10]] = (byte)constants[9];
                  listKeyBytes[constants[16]] = (byte)constants[54];
                  listKeyBytes[constants[15]] = (byte)constants[9];
                  listKeyBytes[constants[18]] = (byte)constants[30];
                  listKeyBytes[constants[11]] = (byte)constants[9];
                  listKeyBytes[constants[24]] = (byte)constants[19];
                  listKeyBytes[constants[6]] = (byte)constants[9];
                  listKeyBytes[constants[26]] = (byte)constants[66];
                  listKeyBytes[constants[28]] = (byte)constants[9];
                  listKeyBytes[constants[29]] = (byte)constants[99];
                  listKeyBytes[constants[31]] = (byte)constants[9];
                  listKeyBytes[constants[32]] = (byte)constants[50];
                  String listKey = StringDecryptor.bytesToChars(listKeyBytes);
                  byte[] listSepBytes = new byte[constants[33]];
                  listSepBytes[constants[9]] = (byte)constants[9];
                  listSepBytes[constants[13]] = (byte)constants[54];
                  listSepBytes[constants[8]] = (byte)constants[9];
                  listSepBytes[constants[12]] = (byte)constants[93];
                  listSepBytes[constants[10]] = (byte)constants[9];
                  listSepBytes[constants[16]] = (byte)constants[90];
                  listSepBytes[constants[15]] = (byte)constants[9];
                  listSepBytes[constants[18]] = (byte)constants[4];
                  listSepBytes[constants[11]] = (byte)constants[9];
                  listSepBytes[constants[24]] = (byte)constants[100];
                  listSepBytes[constants[6]] = (byte)constants[9];
                  listSepBytes[constants[26]] = (byte)constants[54];
                  listSepBytes[constants[28]] = (byte)constants[9];
                  listSepBytes[constants[29]] = (byte)constants[59];
                  listSepBytes[constants[31]] = (byte)constants[9];
                  listSepBytes[constants[32]] = (byte)constants[101];
                  listSepBytes[constants[21]] = (byte)constants[9];
                  listSepBytes[constants[41]] = (byte)constants[30];
                  listSepBytes[constants[43]] = (byte)constants[9];
                  listSepBytes[constants[44]] = (byte)constants[56];
                  listSepBytes[constants[14]] = (byte)constants[9];
                  listSepBytes[constants[46]] = (byte)constants[58];
                  listSepBytes[constants[48]] = (byte)constants[9];
                  listSepBytes[constants[0]] = (byte)constants[49];
                  // Splits using GameLoop.splitString with the decoded separator; the item line
                  // below is split with an identical separator.
                  String[] messageLines = GameLoop.splitString(messageData, StringDecryptor.decryptBlowfish(listKey, StringDecryptor.bytesToChars(listSepBytes)));

                  // Each trimmed entry is appended to messages; messages is never cleared, so
                  // repeated successful passes would add to it.
                  for(int index = constants[9]; isLess(index, messageLines.length); ++index) {
                     messages.addElement(messageLines[index].trim());
                  }

                  // The active menu is cleared before item parsing, so it is cleared even if
                  // parsing then fails.
                  GameScreen2.activeMenu = null;

                  // Failures from here on, such as a missing field or a bad number, show the error
                  // dialog and leave running true, so the loop tries again.
                  try {
                     byte[] itemKeyBytes = new byte[constants[21]];
                     itemKeyBytes[constants[9]] = (byte)constants[9];
                     itemKeyBytes[constants[13]] = (byte)constants[86];
                     itemKeyBytes[constants[8]] = (byte)constants[9];
                     itemKeyBytes[constants[12]] = (byte)constants[19];
                     itemKeyBytes[constants[10]] = (byte)constants[9];
                     itemKeyBytes[constants[16]] = (byte)constants[54];
                     itemKeyBytes[constants[15]] = (byte)constants[9];
                     itemKeyBytes[constants[18]] = (byte)constants[30];
                     itemKeyBytes[constants[11]] = (byte)constants[9];
                     itemKeyBytes[constants[24]] = (byte)constants[19];
                     itemKeyBytes[constants[6]] = (byte)constants[9];
                     itemKeyBytes[constants[26]] = (byte)constants[66];
                     itemKeyBytes[constants[28]] = (byte)constants[9];
                     itemKeyBytes[constants[29]] = (byte)constants[99];
                     itemKeyBytes[constants[31]] = (byte)constants[9];
                     itemKeyBytes[constants[32]] = (byte)constants[50];
                     String itemKey = StringDecryptor.bytesToChars(itemKeyBytes);
                     byte[] itemSepBytes = new byte[constants[33]];
                     itemSepBytes[constants[9]] = (byte)constants[9];
                     itemSepBytes[constants[13]] = (byte)constants[54];
                     itemSepBytes[constants[8]] = (byte)constants[9];
                     itemSepBytes[constants[12]] = (byte)constants[93];
                     itemSepBytes[constants[10]] = (byte)constants[9];
                     itemSepBytes[constants[16]] = (byte)constants[90];
                     itemSepBytes[constants[15]] = (byte)constants[9];
                     itemSepBytes[constants[18]] = (byte)constants[4];
                     itemSepBytes[constants[11]] = (byte)constants[9];
                     itemSepBytes[constants[24]] = (byte)constants[100];
                     itemSepBytes[constants[6]] = (byte)constants[9];
                     itemSepBytes[constants[26]] = (byte)constants[54];
                     itemSepBytes[constants[28]] = (byte)constants[9];
                     itemSepBytes[constants[29]] = (byte)constants[59];
                     itemSepBytes[constants[31]] = (byte)constants[9];
                     itemSepBytes[constants[32]] = (byte)constants[101];
                     itemSepBytes[constants[21]] = (byte)constants[9];
                     itemSepBytes[constants[41]] = (byte)constants[30];
                     itemSepBytes[constants[43]] = (byte)constants[9];
                     itemSepBytes[constants[44]] = (byte)constants[56];
                     itemSepBytes[constants[14]] = (byte)constants[9];
                     itemSepBytes[constants[46]] = (byte)constants[58];
                     itemSepBytes[constants[48]] = (byte)constants[9];
                     itemSepBytes[constants[0]] = (byte)constants[49];
                     // Splits the item line into entries, one per item.
                     String[] items = GameLoop.splitString(itemData, StringDecryptor.decryptBlowfish(itemKey, StringDecryptor.bytesToChars(itemSepBytes)));
                     // All five arrays are replaced with new arrays sized to the entry count
                     // before any entry is parsed, so a failure part way leaves them partly
                     // filled.
                     MainApp.itemNames = new String[items.length];
                     MainApp.itemValues = new String[items.length];
                     MainApp.itemSizes = new short[items.length];
                     MainApp.itemTypes = new byte[items.length];
                     MainApp.itemIds = new int[items.length];

                     for(int index = constants[9]; isLess(index, items.length); ++index) {
                        // Entries are trimmed before splitting, so spaces around each entry are
                        // not part of the name.
                        String entry = items[index].trim();
                        // Key and table for the field separator inside one entry, rebuilt for
                        // every entry.
                        byte[] fieldKeyBytes = new byte[constants[21]];
                        fieldKeyBytes[constants[9]] = (byte)constants[9];
                        fieldKeyBytes[constants[13]] = (byte)constants[102];
                        fieldKeyBytes[constants[8]] = (byte)constants[9];
                        fieldKeyBytes[constants[12]] = (byte)constants[23];
                        fieldKeyBytes[constants[10]] = (byte)constants[9];
                        fieldKeyBytes[constants[16]] = (byte)constants[22];
                        fieldKeyBytes[constants[15]] = (byte)constants[9];
                        fieldKeyBytes[constants[18]] = (byte)constants[99];
                        fieldKeyBytes[constants[11]] = (byte)constants[9];
                        fieldKeyBytes[constants[24]] = (byte)constants[19];
                        fieldKeyBytes[constants[6]] = (byte)constants[9];
                        fieldKeyBytes[constants[26]] = (byte)constants[23];
                        fieldKeyBytes[constants[28]] = (byte)constants[9];
                        fieldKeyBytes[constants[29]] = (byte)constants[53];
                        fieldKeyBytes[constants[31]] = (byte)constants[9];
                        fieldKeyBytes[constants[32]] = (byte)constants[27];
                        String fieldKey = StringDecryptor.bytesToChars(fieldKeyBytes);
                        byte[] fieldSepBytes = new byte[constants[33]];
                        fieldSepBytes[constants[9]] = (byte)constants[9];
                        fieldSepBytes[constants[13]] = (byte)constants[50];
                        fieldSepBytes[constants[8]] = (byte)constants[9];
                        fieldSepBytes[constants[12]] = (byte)constants[103];
                        fieldSepBytes[constants[10]] = (byte)constants[9];
                        fieldSepBytes[constants[16]] = (byte)constants[39];
                        fieldSepBytes[constants[15]] = (byte)constants[9];
                        fieldSepBytes[constants[18]] = (byte)constants[27];
                        fieldSepBytes[constants[11]] = (byte)constants[9];
                        fieldSepBytes[constants[24]] = (byte)constants[19];
                        fieldSepBytes[constants[6]] = (byte)constants[9];
                        fieldSepBytes[constants[26]] = (byte)constants[54];
                        fieldSepBytes[constants[28]] = (byte)constants[9];
                        fieldSepBytes[constants[29]] = (byte)constants[45];
                        fieldSepBytes[constants[31]] = (byte)constants[9];
                        fieldSepBytes[constants[32]] = (byte)constants[104];
                        fieldSepBytes[constants[21]] = (byte)constants[9];
                        fieldSepBytes[constants[41]] = (byte)constants[105];
                        fieldSepBytes[constants[43]] = (byte)constants[9];
                        fieldSepBytes[constants[44]] = (byte)constants[92];
                        fieldSepBytes[constants[14]] = (byte)constants[9];
                        fieldSepBytes[constants[46]] = (byte)constants[19];
                        fieldSepBytes[constants[48]] = (byte)constants[9];
                        fieldSepBytes[constants[0]] = (byte)constants[49];
                        // Each entry must yield at least four fields; fewer throws
                        // ArrayIndexOutOfBoundsException, caught by parseError.
                        String[] fields = GameLoop.splitString(entry, StringDecryptor.decryptBlowfish(fieldKey, StringDecryptor.bytesToChars(fieldSepBytes)));
                        // Field 0 is stored as the name and field 1 as the value, both as text
                        // without conversion.
                        MainApp.itemNames[index] = fields[constants[9]];
                        MainApp.itemValues[index] = fields[constants[13]];
                        // Field 2 must fit a short (−32768 to 32767) and field 3 a byte (−128 to
                        // 127), or the parse call throws NumberFormatException.
                        MainApp.itemSizes[index] = Short.parseShort(fields[constants[8]]);
                        MainApp.itemTypes[index] = Byte.parseByte(fields[constants[12]]);
                        // The id is the entry's position in the line, not a value sent by the
                        // server.
                        MainApp.itemIds[index] = index;
                     }

                     // Called only after every entry parsed, so saveItems never sees a partly
                     // filled table from this path.
                     MainApp.saveItems();
                     // Runs after the items are saved; the order is save, purge, rebuild screens,
                     // refresh title.
                     PurgeHolder.purgeRecords();
                     GameScreen2.initScreens();
                     GameScreen2.titleState.refresh();
                     // The only place the loop is stopped from here; the pass completes and the
                     // while condition then fails.
                     running = constants[9] != 0;
                  } catch (Exception parseError) {
                     // Key and 88-byte table (length constants[106]) for the text of the dialog
                     // shown when the item data cannot be parsed.
                     byte[] errorKeyBytes = new byte[constants[21]];
                     errorKeyBytes[constants[9]] = (byte)constants[9];
                     errorKeyBytes[constants[13]] = (byte)constants[54];
                     errorKeyBytes[constants[8]] = (byte)constants[9];
                     errorKeyBytes[constants[12]] = (byte)constants[66];
                     errorKeyBytes[constants[10]] = (byte)constants[9];
                     errorKeyBytes[constants[16]] = (byte)constants[22];
                     errorKeyBytes[constants[15]] = (byte)constants[9];
                     errorKeyBytes[constants[18]] = (byte)constants[66];
                     errorKeyBytes[constants[11]] = (byte)constants[9];
                     errorKeyBytes[constants[24]] = (byte)constants[25];
                     errorKeyBytes[constants[6]] = (byte)constants[9];
                     errorKeyBytes[constants[26]] = (byte)constants[27];
                     errorKeyBytes[constants[28]] = (byte)constants[9];
                     errorKeyBytes[constants[29]] = (byte)constants[50];
                     errorKeyBytes[constants[31]] = (byte)constants[9];
                     errorKeyBytes[constants[32]] = (byte)constants[54];
                     String errorKey = StringDecryptor.bytesToChars(errorKeyBytes);
                     byte[] errorBytes = new byte[constants[106]];
                     errorBytes[constants[9]] = (byte)constants[9];
                     errorBytes[constants[13]] = (byte)constants[69];
                     errorBytes[constants[8]] = (byte)constants[9];
                     errorBytes[constants[12]] = (byte)constants[37];
                     errorBytes[constants[10]] = (byte)constants[9];
                     errorBytes[constants[16]] = (byte)constants[60];
                     errorBytes[constants[15]] = (byte)constants[9];
                     errorBytes[constants[18]] = (byte)constants[107];
                     errorBytes[constants[11]] = (byte)constants[9];
                     errorBytes[constants[24]] = (byte)constants[93];
                     errorBytes[constants[6]] = (byte)constants[9];
                     errorBytes[constants[26]] = (byte)constants[88];
                     errorBytes[constants[28]] = (byte)constants[9];
                     errorBytes[constants[29]] = (byte)constants[52];
                     errorBytes[constants[31]] = (byte)constants[9];
                     errorBytes[constants[32]] = (byte)constants[35];
                     errorBytes[constants[21]] = (byte)constants[9];
                     errorBytes[constants[41]] = (byte)constants[36];
                     errorBytes[constants[43]] = (byte)constants[9];
                     errorBytes[constants[44]] = (byte)constants[51];
                     errorBytes[constants[14]] = (byte)constants[9];
                     errorBytes[constants[46]] = (byte)constants[57];
                     errorBytes[constants[48]] = (byte)constants[9];
                     errorBytes[constants[0]] = (byte)constants[90];
                     errorBytes[constants[33]] = (byte)constants[9];
                     errorBytes[constants[61]] = (byte)constants[104];
                     errorBytes[constants[62]] = (byte)constants[9];
                     errorBytes[constants[63]] = (byte)constants[108];
                     errorBytes[constants[64]] = (byte)constants[9];
                     errorBytes[constants[65]] = (byte)constants[94];
                     errorBytes[constants[67]] = (byte)constants[9];
                     errorBytes[constants[68]] = (byte)constants[60];
                     errorBytes[constants[70]] = (byte)constants[9];
                     errorBytes[constants[71]] = (byte)constants[87];
                     errorBytes[constants[72]] = (byte)constants[9];
                     errorBytes[constants[73]] = (byte)constants[69];
                     errorBytes[constants[74]] = (byte)constants[9];
                     errorBytes[constants[75]] = (byte)constants[23];
                     errorBytes[constants[76]] = (byte)constants[9];
                     errorBytes[constants[77]] = (byte)constants[102];
                     errorBytes[constants[78]] = (byte)constants[9];
                     errorBytes[constants[79]] = (byte)constants[91];
                     errorBytes[constants[80]] = (byte)constants[9];
                     errorBytes[constants[69]] = (byte)constants[40];
                     errorBytes[constants[81]] = (byte)constants[9];
                     errorBytes[constants[82]] = (byte)constants[56];
                     errorBytes[constants[83]] = (byte)constants[9];
                     errorBytes[constants[84]] = (byte)constants[38];
                     errorBytes[constants[19]] = (byte)constants[9];
                     errorBytes[constants[51]] = (byte)constants[106];
                     errorBytes[constants[66]] = (byte)constants[9];
                     errorBytes[constants[54]] = (byte)constants[109];
                     errorBytes[constants[50]] = (byte)constants[9];
                     errorBytes[constants[30]] = (byte)constants[50];
                     errorBytes[constants[27]] = (byte)constants[9];
                     errorBytes[constants[23]] = (byte)constants[101];
                     errorBytes[constants[53]] = (byte)constants[9];
                     errorBytes[constants[20]] = (byte)constants[56];
                     errorBytes[constants[110]] = (byte)constants[9];
                     errorBytes[constants[111]] = (byte)constants[60];
                     errorBytes[constants[7]] = (byte)constants[9];
                     errorBytes[constants[49]] = (byte)constants[112];
                     errorBytes[constants[113]] = (byte)constants[9];
                     errorBytes[constants[114]] = (byte)constants[45];
                     errorBytes[constants[115]] = (byte)constants[9];
                     errorBytes[constants[104]] = (byte)constants[105];
                     errorBytes[constants[112]] = (byte)constants[9];
                     errorBytes[constants[103]] = (byte)constants[52];
                     errorBytes[constants[116]] = (byte)constants[9];
                     errorBytes[constants[55]] = (byte)constants[45];
                     errorBytes[constants[34]] = (byte)constants[9];
                     errorBytes[constants[109]] = (byte)constants[97];
                     errorBytes[constants[39]] = (byte)constants[9];
                     errorBytes[constants[88]] = (byte)constants[84];
                     errorBytes[constants[117]] = (byte)constants[9];
                     errorBytes[constants[118]] = (byte)constants[88];
                     errorBytes[constants[119]] = (byte)constants[9];
                     errorBytes[constants[57]] = (byte)constants[104];
                     errorBytes[constants[89]] = (byte)constants[9];
                     errorBytes[constants[92]] = (byte)constants[53];
                     errorBytes[constants[4]] = (byte)constants[9];
                     errorBytes[constants[47]] = (byte)constants[66];
                     errorBytes[constants[35]] = (byte)constants[9];
                     errorBytes[constants[59]] = (byte)constants[93];
                     errorBytes[constants[100]] = (byte)constants[9];
                     errorBytes[constants[98]] = (byte)constants[98];
                     errorBytes[constants[96]] = (byte)constants[9];
                     errorBytes[constants[120]] = (byte)constants[49];
                     GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(errorKey, StringDecryptor.bytesToChars(errorBytes)));
                  }
               } else {
                  // On a rejected reply the server's next line is shown as-is; if the stream
                  // ended, null is passed to the dialog.
                  GameScreen2.openInfoDialog(reader.readLine());
               }
            } catch (Exception connectError) {
               // Prints the trace, then shows a fixed dialog; this catch covers socket, stream,
               // charset and header parse failures.
               connectError.printStackTrace();
               // Key and 112-byte table (length constants[108]) for the connection failure dialog
               // text.
               byte[] failKeyBytes = new byte[constants[21]];
               failKeyBytes[constants[9]] = (byte)constants[9];
               failKeyBytes[constants[13]] = (byte)constants[20];
               failKeyBytes[constants[8]] = (byte)constants[9];
               failKeyBytes[constants[12]] = (byte)constants[66];
               failKeyBytes[constants[10]] = (byte)constants[9];
               failKeyBytes[constants[16]] = (byte)constants[50];
               failKeyBytes[constants[15]] = (byte)constants[9];
               failKeyBytes[constants[18]] = (byte)constants[25];
               failKeyBytes[constants[11]] = (byte)constants[9];
               failKeyBytes[constants[24]] = (byte)constants[99];
               failKeyBytes[constants[6]] = (byte)constants[9];
               failKeyBytes[constants[26]] = (byte)constants[22];
               failKeyBytes[constants[28]] = (byte)constants[9];
               failKeyBytes[constants[29]] = (byte)constants[30];
               failKeyBytes[constants[31]] = (byte)constants[9];
               failKeyBytes[constants[32]] = (byte)constants[20];
               String failKey = StringDecryptor.bytesToChars(failKeyBytes);
               byte[] failBytes = new byte[constants[108]];
               failBytes[constants[9]] = (byte)constants[9];
               failBytes[constants[13]] = (byte)constants[56];
               failBytes[constants[8]] = (byte)constants[9];
               failBytes[constants[12]] = (byte)constants[37];
               failBytes[constants[10]] = (byte)constants[9];
               failBytes[constants[16]] = (byte)constants[108];
               failBytes[constants[15]] = (byte)constants[9];
               failBytes[constants[18]] = (byte)constants[34];
               failBytes[constants[11]] = (byte)constants[9];
               failBytes[constants[24]] = (byte)constants[60];
               failBytes[constants[6]] = (byte)constants[9];
               failBytes[constants[26]] = (byte)constants[90];
               failBytes[constants[28]] = (byte)constants[9];
               failBytes[constants[29]] = (byte)constants[34];
               failBytes[constants[31]] = (byte)constants[9];
               failBytes[constants[32]] = (byte)constants[95];
               failBytes[constants[21]] = (byte)constants[9];
               failBytes[constants[41]] = (byte)constants[60];
               failBytes[constants[43]] = (byte)constants[9];
               failBytes[constants[44]] = (byte)constants[109];
               failBytes[constants[14]] = (byte)constants[9];
               failBytes[constants[46]] = (byte)constants[91];
               failBytes[constants[48]] = (byte)constants[9];
               failBytes[constants[0]] = (byte)constants[109];
               failBytes[constants[33]] = (byte)constants[9];
               failBytes[constants[61]] = (byte)constants[4];
               failBytes[constants[62]] = (byte)constants[9];
               failBytes[constants[63]] = (byte)constants[45];
               failBytes[constants[64]] = (byte)constants[9];
               failBytes[constants[65]] = (byte)constants[95];
               failBytes[constants[67]] = (byte)constants[9];
               failBytes[constants[68]] = (byte)constants[105];
               failBytes[constants[70]] = (byte)constants[9];
               failBytes[constants[71]] = (byte)constants[36];
               failBytes[constants[72]] = (byte)constants[9];
               failBytes[constants[73]] = (byte)constants[30];
               failBytes[constants[74]] = (byte)constants[9];
               failBytes[constants[75]] = (byte)constants[93];
               failBytes[constants[76]] = (byte)constants[9];
               failBytes[constants[77]] = (byte)constants[84];
               failBytes[constants[78]] = (byte)constants[9];
               failBytes[constants[79]] = (byte)constants[36];
               failBytes[constants[80]] = (byte)constants[9];
               failBytes[constants[69]] = (byte)constants[45];
               failBytes[constants[81]] = (byte)constants[9];
               failBytes[constants[82]] = (byte)constants[45];
               failBytes[constants[83]] = (byte)constants[9];
               failBytes[constants[84]] = (byte)constants[92];
               failBytes[constants[19]] = (byte)constants[9];
               failBytes[constants[51]] = (byte)constants[19];
               failBytes[constants[66]] = (byte)constants[9];
               failBytes[constants[54]] = (byte)constants[52];
               failBytes[constants[50]] = (byte)constants[9];
               failBytes[constants[30]] = (byte)constants[89];
               failBytes[constants[27]] = (byte)constants[9];
               failBytes[constants[23]] = (byte)constants[106];
               failBytes[constants[53]] = (byte)constants[9];
               failBytes[constants[20]] = (byte)constants[38];
               failBytes[constants[110]] = (byte)constants[9];
               failBytes[constants[111]] = (byte)constants[121];
               failBytes[constants[7]] = (byte)constants[9];
               failBytes[constants[49]] = (byte)constants[56];
               failBytes[constants[113]] = (byte)constants[9];
               failBytes[constants[114]] = (byte)constants[100];
               failBytes[constants[115]] = (byte)constants[9];
               failBytes[constants[104]] = (byte)constants[23];
               failBytes[constants[112]] = (byte)constants[9];
               failBytes[constants[103]] = (byte)constants[120];
               failBytes[constants[116]] = (byte)constants[9];
               failBytes[constants[55]] = (byte)constants[95];
               failBytes[constants[34]] = (byte)constants[9];
               failBytes[constants[109]] = (byte)constants[117];
               failBytes[constants[39]] = (byte)constants[9];
               failBytes[constants[88]] = (byte)constants[93];
               failBytes[constants[117]] = (byte)constants[9];
               failBytes[constants[118]] = (byte)constants[108];
               failBytes[constants[119]] = (byte)constants[9];
               failBytes[constants[57]] = (byte)constants[109];
               failBytes[constants[89]] = (byte)constants[9];
               failBytes[constants[92]] = (byte)constants[117];
               failBytes[constants[4]] = (byte)constants[9];
               failBytes[constants[47]] = (byte)constants[52];
               failBytes[constants[35]] = (byte)constants[9];
               failBytes[constants[59]] = (byte)constants[53];
               failBytes[constants[100]] = (byte)constants[9];
               failBytes[constants[98]] = (byte)constants[104];
               failBytes[constants[96]] = (byte)constants[9];
               failBytes[constants[120]] = (byte)constants[97];
               failBytes[constants[106]] = (byte)constants[9];
               failBytes[constants[122]] = (byte)constants[107];
               failBytes[constants[87]] = (byte)constants[9];
               failBytes[constants[123]] = (byte)constants[106];
               failBytes[constants[124]] = (byte)constants[9];
               failBytes[constants[125]] = (byte)constants[45];
               failBytes[constants[126]] = (byte)constants[9];
               failBytes[constants[127]] = (byte)constants[118];
               failBytes[constants[128]] = (byte)constants[9];
               failBytes[constants[22]] = (byte)constants[98];
               failBytes[constants[52]] = (byte)constants[9];
               failBytes[constants[99]] = (byte)constants[109];
               failBytes[constants[86]] = (byte)constants[9];
               failBytes[constants[102]] = (byte)constants[37];
               failBytes[constants[25]] = (byte)constants[9];
               failBytes[constants[58]] = (byte)constants[47];
               failBytes[constants[56]] = (byte)constants[9];
               failBytes[constants[107]] = (byte)constants[56];
               failBytes[constants[101]] = (byte)constants[9];
               failBytes[constants[40]] = (byte)constants[47];
               failBytes[constants[93]] = (byte)constants[9];
               failBytes[constants[91]] = (byte)constants[49];
               failBytes[constants[121]] = (byte)constants[9];
               failBytes[constants[97]] = (byte)constants[49];
               GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(failKey, StringDecryptor.bytesToChars(failBytes)));
            }
         } catch (Exception ignored) {
            // Swallows any exception from the sleep, the dialogs or building the host, including
            // interrupts, so the loop goes on while running is true.
            ;
         }
      }

   }

   /**
    * Must run before any other method, since every one of them indexes constants; the static block
    * calls it once on class load.
    */
   public static void cinitclone() {
      // constants is filled first because every line below reads from it.
      initConstants();
      pending = new ServerList();
      // Starts idle in state 5, so the first tick picks up whatever is queued.
      state = constants[16];
      // Default row start of 2, used until enqueue or render change it.
      baseX = constants[8];
      // Row height of 20 pixels.
      rowHeight = constants[14];
      // A fresh list; content from a previous run is not carried over.
      messages = new ServerList();
   }

   /**
    * Returns a plain socket to host and port, or null when the constructor throws for any reason,
    * such as an unknown host or a refused connection.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills 129 slots, each from XOR, shift and arithmetic on literals, with " ".length() giving 1
    * and "   ".length() giving 3. Java's operator order applies: + and − bind before <<, which
    * binds before ^, which binds before &.
    */
   private static void initConstants() {
      constants = new int[129];
      // Worked example: (0x38 ^ 0x31) is 9, shifted left by 1 << 2 = 4 gives 144, and 144 ^ 135
      // gives 23.
      constants[0] = (0x38 ^ 0x31) << (" ".length() << (" ".length() << " ".length())) ^ 62 + 75 - 36 + 34;
      constants[1] = ((0x6b ^ 0x78) << (" ".length() << " ".length()))
              + ((0x2b ^ 0x2e) << (" ".length() << " ".length())) - -(0x54 ^ 0x71)
              + ((0x33 ^ 0x24) << (" ".length() << " ".length())) << " ".length();
      constants[2] = (0x54 ^ 0x15) << " ".length();
      constants[3] = (149 + 69 - 48 + 37 ^ (0xd7 ^ 0x90) << " ".length()) << (" ".length() << " ".length());
      constants[4] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
      constants[5] = ((0x76 ^ 0x59) << (" ".length() << " ".length()) ^ 176 + 9 - 109 + 109)
              << (0xe5 ^ 0xb4 ^ (0x75 ^ 0x60) << (" ".length() << " ".length()));
      constants[6] = (0x7f ^ 0x22 ^ (0x79 ^ 0x72) << "   ".length()) << " ".length();
      constants[7] = (0x5b ^ 0x54) << (" ".length() << " ".length());
      // 1 << 1 gives 2, the hold state value and the baseX default.
      constants[8] = " ".length() << " ".length();
      // 0x41 & ~0x41 gives 0, the index and value used for the first slot and all padding bytes.
      constants[9] = (0x1f ^ 0x5e) & ~(0xd9 ^ 0x98);
      constants[10] = " ".length() << (" ".length() << " ".length());
      // 1 << 3 gives 8, the prefix length used by matchAndExtend.
      constants[11] = " ".length() << "   ".length();
      constants[12] = "   ".length();
      constants[13] = " ".length();
      constants[14] = ((0xb0 ^ 0x9d) << (" ".length() << " ".length()) ^ 168 + 110 - 129 + 28)
              << (" ".length() << " ".length());
      constants[15] = "   ".length() << " ".length();
      constants[16] = 0x4a ^ 0x4f;
      constants[17] = " ".length() << (0x8b ^ 0x8c);
      constants[18] = 0x93 ^ 0x9e ^ (0x3d ^ 0x38) << " ".length();
      constants[19] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[20] = 0x4f ^ 0x3e ^ (0x5a ^ 0x53) << "   ".length();
      constants[21] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[22] = 0x49 ^ 0x28;
      constants[23] = 0x3b ^ 0xc;
      constants[24] = 0xa5 ^ 0xac;
      constants[25] = (0xf2 ^ 0xc1) << " ".length();
      constants[26] = 51 + 53 - 96 + 165 ^ (0xfe ^ 0xad) << " ".length();
      constants[27] = (5 ^ 0x1e) << " ".length();
      constants[28] = "   ".length() << (" ".length() << " ".length());
      constants[29] = 0x27 ^ 0x2a;
      constants[30] = 0x8f ^ 0xba;
      constants[31] = ((0x50 ^ 0x1b) << " ".length() ^ 77 + 73 - 48 + 43) << " ".length();
      constants[32] = 0x68 ^ 0x43 ^ (0xcd ^ 0xc4) << (" ".length() << " ".length());
      constants[33] = "   ".length() << "   ".length();
      constants[34] = ((0x1f ^ 0x48) << " ".length() ^ 125 + 91 - 75 + 0) << " ".length();
      constants[35] = ((0xda ^ 0x83) << " ".length() ^ 132 + 130 - 258 + 151) << " ".length();
      constants[36] = (0xad ^ 0x90) << " ".length();
      constants[37] = (0x6e ^ 0x73) << (" ".length() << " ".length());
      constants[38] = (0x67 ^ 0x5e) << " ".length() ^ (0xaf ^ 0xa4);
      constants[39] = (89 + 86 - 112 + 124 ^ (0x2a ^ 0x73) << " ".length()) << "   ".length();
      constants[40] = 0x54 ^ 0x3f;
      constants[41] = " ".length() << (0x19 ^ 0x1c) ^ (0x74 ^ 0x45);
      constants[42] = 0xdb ^ 0x80 ^ (0xbf ^ 0xa8) << " ".length();
      constants[43] = ((0xc ^ 0x69) << " ".length() ^ 146 + 99 - 172 + 122) << " ".length();
      constants[44] = 0x2f ^ 0x3c;
      constants[45] = (0x88 ^ 0x8d) << (" ".length() << " ".length()) ^ (0x4a ^ 0x2f);
      constants[46] = 0xd0 ^ 0xc5;
      constants[47] = 0xc4 ^ 0x95;
      constants[48] = (0x91 ^ 0x9a) << " ".length();
      constants[49] = (0xba ^ 0xa7) << (" ".length() << " ".length()) ^ (0x7b ^ 0x32);
      constants[50] = (0xb8 ^ 0xb5) << (" ".length() << " ".length());
      constants[51] = 0x8a ^ 0xbb;
      constants[52] = (9 ^ 0xc ^ (0x7b ^ 0x76) << (" ".length() << " ".length())) << " ".length();
      constants[53] = (0xc0 ^ 0xc7) << "   ".length();
      constants[54] = 0 + 41 - -57 + 43 ^ (0x2e ^ 0x71) << " ".length();
      constants[55] = 0xcf ^ 0x8a;
      constants[56] = (0x4f ^ 0x68 ^ (0x13 ^ 6) << " ".length()) << "   ".length();
      constants[57] = 132 + 95 - 195 + 181 ^ (0x65 ^ 0x76) << "   ".length();
      constants[58] = 0xe1 ^ 0x86;
      constants[59] = 0xfb ^ 0xa8;
      constants[60] = (0xfb ^ 0xc0) << " ".length();
      constants[61] = (0x74 ^ 0x63) << " ".length() ^ (0x77 ^ 0x40);
      constants[62] = ((0x8f ^ 0xaa) << (" ".length() << " ".length()) ^ 143 + 26 - 159 + 143) << " ".length();
      constants[63] = 0x6d ^ 0x76;
      constants[64] = ((0xd ^ 0x10) << " ".length() ^ (0xfc ^ 0xc1)) << (" ".length() << " ".length());
      constants[65] = 0x4c ^ 0x51;
      constants[66] = (0xd ^ 0x14) << " ".length();
      constants[67] = (0x68 ^ 0x1f ^ (0x58 ^ 0x57) << "   ".length()) << " ".length();
      constants[68] = 0x15 ^ 0xa;
      constants[69] = 0xa5 ^ 0x8e;
      constants[70] = " ".length() << ((0x8f ^ 0x9e) << " ".length() ^ (0x51 ^ 0x76));
      constants[71] = 96 + 206 - 147 + 76 ^ (0xf0 ^ 0x93) << " ".length();
      constants[72] = (0x32 ^ 0x23) << " ".length();
      constants[73] = (0xb6 ^ 0xb3) << "   ".length() ^ (0x53 ^ 0x58);
      constants[74] = (0x14 ^ 0x1d) << (" ".length() << " ".length());
      constants[75] = 0x6e ^ 0x4b;
      constants[76] = (0x65 ^ 0x76) << " ".length();
      constants[77] = (0x16 ^ 0x57) << " ".length() ^ 152 + 8 - 132 + 137;
      constants[78] = (0x2c ^ 0x29) << "   ".length();
      constants[79] = (0xb8 ^ 0x83) << " ".length() ^ (0x1a ^ 0x45);
      constants[80] = ((0x8a ^ 0x99) << " ".length() ^ (0x9c ^ 0xaf)) << " ".length();
      constants[81] = (0x97 ^ 0xaa ^ (0x1b ^ 0) << " ".length()) << (" ".length() << " ".length());
      constants[82] = 0xa5 ^ 0x88;
      constants[83] = (0x56 ^ 0x4d ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[84] = 0x18 ^ 0x1d ^ (0x39 ^ 0x2c) << " ".length();
      constants[85] = 216 + 374 - 278 + 193 << (" ".length() << (" ".length() << " ".length()));
      constants[86] = (0x9c ^ 0x85) << (" ".length() << " ".length());
      constants[87] = ("   ".length() << (" ".length() << " ".length()) ^ (0x4f ^ 0x6e)) << " ".length();
      constants[88] = 0xc9 ^ 0x80;
      constants[89] = ((0x3c ^ 0x1d) << (" ".length() << " ".length()) ^ 68 + 21 - -62 + 12) << " ".length();
      constants[90] = (21 + 46 - 2 + 92 ^ (0x55 ^ 0x7c) << (" ".length() << " ".length())) << " ".length();
      constants[91] = 0xd0 ^ 0xbd;
      constants[92] = 37 + 185 - 192 + 163 ^ (0xf6 ^ 0xb1) << " ".length();
      constants[93] = (0x45 ^ 0x5e) << (" ".length() << " ".length());
      constants[94] = 0xb1 ^ 0x94 ^ (0x2c ^ 7) << " ".length();
      constants[95] = 0x69 ^ 0x1e;
      constants[96] = (0x15 ^ 0x3e) << " ".length();
      constants[97] = 0xcc ^ 0xa3;
      constants[98] = 0xbb ^ 0xc6 ^ (0x9f ^ 0x9a) << "   ".length();
      constants[99] = 0x64 ^ 7;
      constants[100] = (0x57 ^ 0x42) << (" ".length() << " ".length());
      constants[101] = (0x6a ^ 0x7f ^ " ".length() << (0xa1 ^ 0xa4)) << " ".length();
      constants[102] = (0x87 ^ 0x82) << (0xa3 ^ 0xa6) ^ 170 + 42 - 102 + 87;
      constants[103] = 188 + 6 - 2 + 7 ^ (0x7f ^ 0x5e) << (" ".length() << " ".length());
      constants[104] = "   ".length() ^ (0x7a ^ 0x5b) << " ".length();
      constants[105] = ((0xaf ^ 0xb6) << (" ".length() << " ".length()) ^ (0x6d ^ 6)) << "   ".length();
      constants[106] = (0x1b ^ 0x10) << "   ".length();
      constants[107] = 0x43 ^ 0x2a;
      constants[108] = ((0xcf ^ 0xc4) << "   ".length() ^ (0x3b ^ 0x64))
              << (" ".length() << (" ".length() << " ".length()));
      constants[109] = (7 ^ 0x20) << " ".length() ^ (0x92 ^ 0x9b);
      constants[110] = (13 + 123 - 129 + 178 ^ (5 ^ 0x2c) << (" ".length() << " ".length())) << " ".length();
      constants[111] = 0x5f ^ 0x7a ^ (0x1c ^ 0x13) << " ".length();
      constants[112] = (0xb6 ^ 0x97) << " ".length();
      constants[113] = ((7 ^ 0x32) << " ".length() ^ (0x5c ^ 0x29)) << " ".length();
      constants[114] = 0x55 ^ 0x6a;
      constants[115] = " ".length() << ("   ".length() << " ".length());
      constants[116] = (0xa ^ 0x1b) << (" ".length() << " ".length());
      constants[117] = (0x32 ^ 0x17) << " ".length();
      constants[118] = (0x4d ^ 0x5c) & ~(6 ^ 0x17) ^ (6 ^ 0x4d);
      constants[119] = (30 + 127 - 101 + 123 ^ (0x43 ^ 0x46) << (0xc2 ^ 0xc7)) << (" ".length() << " ".length());
      constants[120] = 0x3c ^ 0x23 ^ (0x1e ^ 0x17) << "   ".length();
      constants[121] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xbf ^ 0xb8))
              << " ".length();
      constants[122] = 163 + 80 - 190 + 148 ^ (0x5e ^ 0x57) << (" ".length() << (" ".length() << " ".length()));
      constants[123] = 0xf4 ^ 0xa9 ^ "   ".length() << " ".length();
      constants[124] = (0x12 ^ 0x71 ^ (0x44 ^ 0x59) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[125] = (0xd9 ^ 0xc2) << "   ".length() ^ 114 + 78 - 161 + 102;
      constants[126] = (0xa ^ 0x25) << " ".length();
      constants[127] = 0x26 ^ 0x79;
      constants[128] = "   ".length() << (61 + 169 - 68 + 35 ^ "   ".length() << ("   ".length() << " ".length()));
   }

   /**
    * Plain comparison wrappers; callers turn booleans into 1 or 0 with ?: so they can reuse isZero
    * and isNonZero.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Resets every static to its default and drops the queues and the constants table. After this,
    * any method here throws NullPointerException until cinitclone runs again, and runConnection
    * stops after its current pass because running is false.
    */
   public static void clears() {
      pending = null;
      current = null;
      state = 0;
      stateTicks = 0;
      offset = 0;
      textWidth = 0;
      baseX = 0;
      rowHeight = 0;
      running = false;
      loggedIn = false;
      messages = null;
      waiting = false;
      // constants is cleared last, but the order does not matter here since nothing in this method
      // reads it.
      constants = null;
   }
}
