/*
 * Animates a creature by stepping through its template's frame sequence and drawing each frame's
 * parts as clipped regions of the template's first sprite sheet. It also holds a static polling
 * loop that fetches a configuration reply from a server and stores it into shared game state. draw
 * advances loopIndex and frameIndex, and drawMirrored and drawFlipped reuse whatever frameIndex
 * draw last set. The three draw methods split a frame's parts by their bytesE flag: draw renders
 * parts whose flag is non-zero, and the other two render parts whose flag is zero. runNetworkLoop
 * repeats until connected is cleared, keeping its handshake progress in the static flags
 * connected2 and muted.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

// Members used here and declared in other parts:
//   public final SocketClient6 getTemplate()
//   private static boolean intEquals2(int i, int i1)
//   private static boolean intLessThan(int i, int i1)
//   private static boolean intGreaterThan(int i, int i1)
//   private static boolean isNotNull11(Object o)
//   private static boolean isNonZero10(int i)
//   private static boolean isZero12(int i)
//   private static boolean isNonNegative(int i)
//   private static boolean intNotEquals(int i, int i1)
public final class Creature extends ConnectionLoop {
   /**
    * Static template table shared by all creatures; each instance reaches its own entry only
    * through getTemplate.
    */
   public static SocketClient6[] templates;
   public int active;
   public int phase;
   public int posX;
   public int posY;
   /**
    * Index into the template's entries array; set only by draw from the payload sequence, so
    * drawMirrored and drawFlipped show the frame draw last chose.
    */
   private int frameIndex;
   public int direction = constants11[0];
   private int defaultFlipMode = constants11[0];
   public int state;
   public int targetY;
   public int centerX;
   public int animState;
   public int scale;
   public short fallSpeed;
   public boolean active3;
   /**
    * Position within the template's payload sequence; wraps back once it passes the last index, so
    * payload must not be empty.
    */
   private int loopIndex;
   /**
    * Keeps runNetworkLoop running; the loop checks it only at the top of each pass.
    */
   public static boolean connected;
   /**
    * Whether the last server reply began with the expected status line; while false, each pass
    * sends the request line again.
    */
   public static boolean connected2;
   public static ServerList activeSession;
   /**
    * Set once the request line is sent; while set, the loop skips GameCanvas.refreshStatus.
    */
   public static boolean muted;
   /**
    * Shared table of integer constants that the code uses for indices, flags and transforms in
    * place of literals.
    */
   private static int[] constants11;

   /**
    * Draws the parts whose bytesE flag is non-zero, with each part's right edge placed offsetX to
    * the left of x and its top offsetY below y. Any exception is logged with animState and stops
    * the remaining parts of this frame.
    */
   public final void draw(ScaledGraphics graphics, int x, int y) {
      try {
         // advance the animation loop on every other tick
         if(isZero12(GameCanvas.frameCounter % constants11[2]) && intNotEquals(this.state, constants11[13])) {
            // The frame counter test gates the step and this state value freezes the animation, so
            // the frame drawn below can stay the same across calls.
            this.loopIndex += constants11[0];
            if(intGreaterThan(this.loopIndex, this.getTemplate().payload.length - constants11[0])) {
               this.loopIndex = constants11[1];
            }

            // The payload holds entries indices, so the sequence can show frames in any order and
            // repeat them.
            this.frameIndex = this.getTemplate().payload[this.loopIndex];
         }

         NetClient frame = this.getTemplate().entries[this.frameIndex];
         int part = constants11[1];

         // shorts sets the part count; bytesE, bytesC and shortsAlt are read at the same index, so
         // they must be at least as long.
         while(intLessThan(part, frame.shorts.length)) {
            if(isNonZero10(frame.bytesE[part])) {
               SocketClient6 template = this.getTemplate();
               byte regionIndex = frame.bytesC[part];
               RelayWorker region;
               // The region's retryCount, maxRetries, statusCode and port fields hold the source
               // x, y, width and height on the sheet.
               int srcX = (region = template.frames[regionIndex]).retryCount;
               int srcY = region.maxRetries;
               int width = region.statusCode;
               int height = region.port;
               short offsetX = frame.shorts[part];
               short offsetY = frame.shortsAlt[part];
               // keep the source region inside the sprite sheet
               if(intGreaterThan(srcX, this.getTemplate().imageArray[constants11[1]].getWidth())) {
                  srcX = constants11[1];
               }

               if(intGreaterThan(srcY, this.getTemplate().imageArray[constants11[1]].getHeight())) {
                  srcY = constants11[1];
               }

               // Clamps the width to the sheet edge: with a 100-pixel sheet, srcX 90 and width 20,
               // the width becomes 10. Because the origin checks above use strictly greater, srcX
               // 100 is kept and the width drops to 0.
               if(intGreaterThan(srcX + width, this.getTemplate().imageArray[constants11[1]].getWidth())) {
                  width = this.getTemplate().imageArray[constants11[1]].getWidth() - srcX;
               }

               if(intGreaterThan(srcY + height, this.getTemplate().imageArray[constants11[1]].getHeight())) {
                  height = this.getTemplate().imageArray[constants11[1]].getHeight() - srcY;
               }

               // The destination x is x - (offsetX + width): offsetX 5 and width 10 put the part's
               // left edge at x - 15.
               graphics.drawRegion(this.getTemplate().imageArray[constants11[1]], srcX, srcY, width, height, constants11[2], x + -(offsetX + width), y + offsetY, constants11[1]);
            }

            ++part;
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(String.valueOf(new StringBuilder()
               .append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
               .append(this.animState)));
      }
   }

   /**
    * Draws the parts whose bytesE flag is zero, with the same placement and clipping as draw, but
    * does not advance the animation; call draw first in a tick for the frame to move.
    */
   public final void drawMirrored(ScaledGraphics graphics, int x, int y) {
      try {
         NetClient frame = this.getTemplate().entries[this.frameIndex];
         int part = constants11[1];

         while(intLessThan(part, frame.shorts.length)) {
            if(isZero12(frame.bytesE[part])) {
               SocketClient6 template = this.getTemplate();
               byte regionIndex = frame.bytesC[part];
               RelayWorker region;
               int srcX = (region = template.frames[regionIndex]).retryCount;
               int srcY = region.maxRetries;
               int width = region.statusCode;
               int height = region.port;
               short offsetX = frame.shorts[part];
               short offsetY = frame.shortsAlt[part];
               if(intGreaterThan(srcX, this.getTemplate().imageArray[constants11[1]].getWidth())) {
                  srcX = constants11[1];
               }

               if(intGreaterThan(srcY, this.getTemplate().imageArray[constants11[1]].getHeight())) {
                  srcY = constants11[1];
               }

               if(intGreaterThan(srcX + width, this.getTemplate().imageArray[constants11[1]].getWidth())) {
                  width = this.getTemplate().imageArray[constants11[1]].getWidth() - srcX;
               }

               if(intGreaterThan(srcY + height, this.getTemplate().imageArray[constants11[1]].getHeight())) {
                  height = this.getTemplate().imageArray[constants11[1]].getHeight() - srcY;
               }

               graphics.drawRegion(this.getTemplate().imageArray[constants11[1]], srcX, srcY, width, height, constants11[2], x + -(offsetX + width), y + offsetY, constants11[1]);
            }

            ++part;
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(String.valueOf(new StringBuilder()
               .append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
               .append(this.animState)));
      }
   }

   /**
    * Draws the parts whose bytesE flag is zero at the creature's own posX and posY, choosing each
    * part's transform from bytesD and from the creature's direction.
    */
   private void drawFlipped(ScaledGraphics graphics) {
      try {
         NetClient frame = this.getTemplate().entries[this.frameIndex];
         int part = constants11[1];

         while(intLessThan(part, frame.shorts.length)) {
            if(isZero12(frame.bytesE[part])) {
               SocketClient6 template = this.getTemplate();
               short regionIndex = frame.bytesC[part];
               RelayWorker region;
               int srcX = (region = template.frames[regionIndex]).retryCount;
               int srcY = region.maxRetries;
               int width = region.statusCode;
               int height = region.port;
               int offsetX = frame.shorts[part];
               short offsetY = frame.shortsAlt[part];
               if(intGreaterThan(srcX, this.getTemplate().imageArray[constants11[1]].getWidth())) {
                  srcX = constants11[1];
               }

               if(intGreaterThan(srcY, this.getTemplate().imageArray[constants11[1]].getHeight())) {
                  srcY = constants11[1];
               }

               if(intGreaterThan(srcX + width, this.getTemplate().imageArray[constants11[1]].getWidth())) {
                  width = this.getTemplate().imageArray[constants11[1]].getWidth() - srcX;
               }

               if(intGreaterThan(srcY + height, this.getTemplate().imageArray[constants11[1]].getHeight())) {
                  height = this.getTemplate().imageArray[constants11[1]].getHeight() - srcY;
               }

               int partTransform;
               // A bytesD value equal to constants11[0] selects the transform constants11[2] for
               // the part; any other value selects constants11[1].
               if(intEquals2(frame.bytesD[part], constants11[0])) {
                  partTransform = constants11[2];
               } else {
                  partTransform = constants11[1];
               }

               int transform = partTransform;
               // facing the other way: swap the part's flip and mirror its offset
               if(intEquals2(this.direction, constants11[0])) {
                  if(intEquals2(transform, constants11[2])) {
                     transform = constants11[1];
                     // The transform has already been swapped here, and the offset is shifted by
                     // the part width so the flipped part stays on the same side of the anchor.
                     offsetX += width;
                  } else {
                     transform = constants11[2];
                     // Mirrors the offset around the anchor: offsetX 5 and width 10 become -15, so
                     // the part lands at posX - 15.
                     offsetX = -(offsetX + width);
                  }
               }

               // Unlike draw, the position comes from the posX and posY fields, not from
               // arguments.
               graphics.drawRegion(this.getTemplate().imageArray[constants11[1]], srcX, srcY, width, height, transform, this.posX + offsetX, this.posY + offsetY, constants11[1]);
            }

            ++part;
         }
      } catch (Exception e) {
         e.printStackTrace();
         System.err.println(String.valueOf(new StringBuilder()
               .append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
               .append(this.animState)));
      }
   }

   /**
    * Returns the Creature in World.entities whose fallSpeed equals id and whose active3 is false,
    * or null if there is none.
    */
   public static Creature findById(int id) {
      // Scans from the end of the list, so when several creatures match, the one added last is
      // returned.
      int index = World.entities.size() - constants11[0];

      while(isNonNegative(index)) {
         Creature creature;
         // Every element is cast to Creature, so the list must hold only Creatures or nulls; nulls
         // and active3 creatures are skipped.
         if(isNotNull11(creature = (Creature)World.entities.elementAt(index)) && intEquals2(creature.fallSpeed, id) && isZero12(creature.active3?1:0)) {
            return creature;
         }

         --index;
      }

      return null;
   }

   /**
    * Blocks the calling thread; it polls the server every 3120 ms until a reply is fully applied
    * or connected is cleared elsewhere.
    */
   public static void runNetworkLoop() {
      while(isNonZero10(connected?1:0)) {
         try {
            // Status refresh runs only until the request line has been sent.
            if(isZero12(muted?1:0)) {
               GameCanvas.refreshStatus();
            }

            // Waits before each connection attempt, including the first; an interrupt is caught by
            // the outer handler and the loop goes on.
            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
            int port = constants11[147];

            // try-with-resources closes the socket after each pass, so every poll opens a new
            // connection.
            try (Socket socket = SocketFactory.connect(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(
                     outputStream,
                     StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))
                  ),
                  constants11[0] != 0
               );
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(inputStream,
                     StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))))
               );
               // The request goes out only while no good reply has been seen; after a good status
               // line a later pass sends nothing and only reads.
               if(isZero12(connected2?1:0)) {
                  writer.println(GameMenu.requestLine);
                  muted = constants11[0] != 0;
               }

               // A missing first line makes readLine return null and trim throw; the inner handler
               // catches this and shows a message.
               connected2 = reader.readLine().trim()
                     .equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
               if(isNonZero10(connected2?1:0)) {
                  String header = reader.readLine();
                  // The reply lists a header line, a line count, that many body lines, a footer
                  // line, then an entry list and a session list, and must be read in this order.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();
                  int line = constants11[1];

                  // Each body line is followed by a separator string from StringDecoder; a count
                  // of zero or less leaves the body empty.
                  while(intLessThan(line, lineCount)) {
                     buffer.append(reader.readLine())
                           .append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                     ++line;
                  }

                  String footer = reader.readLine();
                  // Header, body and footer are always added together, so GameScreen3.results
                  // grows by three items per good reply.
                  GameScreen3.results.addElement(header);
                  GameScreen3.results.addElement(buffer.toString());
                  GameScreen3.results.addElement(footer);
                  // The entry list comes before the session list, so it is stored here and parsed
                  // only after the sessions are added.
                  String entryList = reader.readLine();
                  String[] sessions = GameLoop.split(reader.readLine(),
                        StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                  int sessionIndex = constants11[1];

                  while(intLessThan(sessionIndex, sessions.length)) {
                     // Sessions are appended without clearing, so repeated good replies add
                     // duplicates to activeSession.
                     activeSession.addElement(sessions[sessionIndex].trim());
                     ++sessionIndex;
                  }

                  GameCanvas.pendingDialog = null;

                  try {
                     String[] entries = GameLoop.split(entryList,
                           StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                     // The five arrays are replaced before parsing; if an entry fails partway,
                     // they stay partly filled and saveRecords is not reached.
                     MainMidlet.names = new String[entries.length];
                     MainMidlet.values = new String[entries.length];
                     MainMidlet.sizes = new short[entries.length];
                     MainMidlet.types = new byte[entries.length];
                     MainMidlet.ids = new int[entries.length];
                     int entryIndex = constants11[1];

                     // Each entry is split into fields read at four constant indices, with ids set
                     // to the entry's position. A short entry throws an index error and a
                     // non-numeric size or type throws a number format error; both reach the catch
                     // below.
                     while(intLessThan(entryIndex, entries.length)) {
                        String[] fields = GameLoop.split(entries[entryIndex].trim(),
                              StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        MainMidlet.names[entryIndex] = fields[constants11[1]];
                        MainMidlet.values[entryIndex] = fields[constants11[0]];
                        MainMidlet.sizes[entryIndex] = Short.parseShort(fields[constants11[2]]);
                        MainMidlet.types[entryIndex] = Byte.parseByte(fields[constants11[13]]);
                        MainMidlet.ids[entryIndex] = entryIndex;
                        ++entryIndex;
                     }

                     // Records are saved and all stores deleted only after every entry has parsed,
                     // and before the screen is sized and refreshed.
                     MainMidlet.saveRecords();
                     SyncClient7.deleteAllStores();
                     GameCanvas.initScreenSize();
                     GameCanvas.currentScreen.refresh();
                     // Only this line can clear connected within the loop, so the loop ends only
                     // after a fully applied reply, if this constant reads as false.
                     connected = constants11[1] != 0;
                  } catch (Exception e) {
                     GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                  }
               } else {
                  // On a bad status, the next line of the reply is shown to the user as the
                  // reason.
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            }
         } catch (Exception e) {
            // try again on the next pass
            continue;
         }
      }
   }
}
