/*
 * Runs a two-mode particle effect drawn over the game view, and separately a static polling
 * routine that fetches results, messages and an item table from a server. Each instance keeps a
 * list of ClientLoop particles. The constructor scatters them around the camera, onStart moves and
 * recycles them each tick, and handleEvent draws them from one of two shared ImageStrip sheets cut
 * from images that the static initializer loads. Particle positions are stored multiplied by
 * constants[1] and divided back to pixels whenever they are tested or drawn. connect() loops on
 * the static running flag, opens a new socket on each pass, and fills Results, messages and the
 * ItemTable arrays before it clears running. Indices, sizes and offsets are read from the
 * constants table, so initConstants must run before any other code here, and clears() releases all
 * the shared static state.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * A layer driven through the NetworkClient3 hooks: onStart advances the particles one step and
 * handleEvent paints them. Only modes 1 and 3 draw or move anything. Any other mode still builds
 * its particle list, but both overrides fall through without acting on it.
 */
public final class GameLayer extends NetworkClient3 {
   /**
    * Selects the behaviour in the constructor, handleEvent, onStart and resetPosition. Mode 1 uses
    * the sprite strip and can spawn splash objects, mode 3 uses spriteAlt with a parallax shift,
    * and other values leave the layer inert.
    */
   private byte mode;
   /**
    * Number of particles that handleEvent and onStart walk through. In mode 1 it is clamped to the
    * list size. In other modes it equals the constructor argument, which is also how many
    * particles the constructor creates, so elementAt never runs past the list.
    */
   private int count;
   /**
    * Holds the ClientLoop particles in creation order. Indices 0 to count - 1 are read back by
    * position in each draw and update pass.
    */
   private ServerList items;
   /**
    * Strip used for mode 1 particles. It is static and built the first time a mode 1 layer is
    * created, then shared by every later instance until clears() sets it to null.
    */
   private static ImageStrip sprite;
   /**
    * Strip used for mode 3 particles. Like sprite, it is built once on first use from altImage and
    * shared by all instances.
    */
   private static ImageStrip spriteAlt;
   /**
    * Source image for spriteAlt. It is loaded in cinitclone, so a mode 3 layer must not be created
    * before cinitclone has run or after clears() without a new call.
    */
   private static Image altImage;
   /**
    * Source image for sprite. It is loaded in cinitclone and has the same ordering rule as
    * altImage, applied to mode 1 layers.
    */
   private static Image image;
   /**
    * Keeps connect() polling. connect() sets it to false only after the item table has been parsed
    * and the screens rebuilt, and clears() also resets it.
    */
   public static boolean running;
   /**
    * True when the last server reply matched the expected token. While it is false, each poll
    * sends GameScreen3.serverAddress before reading the reply.
    */
   public static boolean loggedIn;
   /**
    * Trimmed message strings received from the server. connect() appends them, and clears() sets
    * the list to null.
    */
   public static ServerList messages;
   /**
    * Set once the address line has been written to the server. Until then, every poll opens the
    * quit dialog before it sleeps.
    */
   public static boolean pending;
   // Integer table filled by initConstants(); all numeric literals of this class are read from it.
   private static int[] constants;

   static {
      // Static.regClass runs first, then cinitclone fills the constants table and loads both
      // images, so they exist before any constructor or static method of this class can use them.
      Static.regClass(145);
      cinitclone();
   }

   /**
    * Sets up the static state: the constants table, both source images and the messages list. It
    * is public and can be called again after clears() to restore everything that clears() dropped.
    */
   public static void cinitclone() {
      // Must come first, because every array size, index and stored value below is read from the
      // table it builds.
      initConstants();
      // A Scroller is constructed here and the result is discarded; handleEvent separately creates
      // Scroller.instance if it is still null.
      new Scroller();
      "".length();
      // The key is built byte by byte into an array of constants[2] bytes, which is 1 << (1 << (1
      // << 1)) = 16. Each index and each byte value is taken from the constants table.
      byte[] keyBytes = new byte[constants[2]];
      keyBytes[constants[0]] = (byte) constants[0];
      keyBytes[constants[10]] = (byte) constants[73];
      keyBytes[constants[8]] = (byte) constants[0];
      keyBytes[constants[6]] = (byte) constants[26];
      keyBytes[constants[7]] = (byte) constants[0];
      keyBytes[constants[3]] = (byte) constants[17];
      keyBytes[constants[19]] = (byte) constants[0];
      keyBytes[constants[20]] = (byte) constants[93];
      keyBytes[constants[22]] = (byte) constants[0];
      keyBytes[constants[23]] = (byte) constants[26];
      keyBytes[constants[1]] = (byte) constants[0];
      keyBytes[constants[25]] = (byte) constants[24];
      keyBytes[constants[27]] = (byte) constants[0];
      keyBytes[constants[28]] = (byte) constants[26];
      keyBytes[constants[29]] = (byte) constants[0];
      keyBytes[constants[30]] = (byte) constants[18];
      // StringDecryptor.bytesToChars turns the 16 key bytes into the string used as the Blowfish
      // key for the data array below.
      String key = StringDecryptor.bytesToChars(keyBytes);
      // The ciphertext array is constants[21] bytes long, which is 3 << (1 << (1 << 1)) = 48. It
      // is filled the same way, index and value both read from the table.
      byte[] dataBytes = new byte[constants[21]];
      dataBytes[constants[0]] = (byte) constants[0];
      dataBytes[constants[10]] = (byte) constants[34];
      dataBytes[constants[8]] = (byte) constants[0];
      dataBytes[constants[6]] = (byte) constants[119];
      dataBytes[constants[7]] = (byte) constants[0];
      dataBytes[constants[3]] = (byte) constants[75];
      dataBytes[constants[19]] = (byte) constants[0];
      dataBytes[constants[20]] = (byte) constants[118];
      dataBytes[constants[22]] = (byte) constants[0];
      dataBytes[constants[23]] = (byte) constants[98];
      dataBytes[constants[1]] = (byte) constants[0];
      dataBytes[constants[25]] = (byte) constants[88];
      dataBytes[constants[27]] = (byte) constants[0];
      dataBytes[constants[28]] = (byte) constants[101];
      dataBytes[constants[29]] = (byte) constants[0];
      dataBytes[constants[30]] = (byte) constants[78];
      dataBytes[constants[2]] = (byte) constants[0];
      dataBytes[constants[39]] = (byte) constants[94];
      dataBytes[constants[40]] = (byte) constants[0];
      dataBytes[constants[41]] = (byte) constants[100];
      dataBytes[constants[4]] = (byte) constants[0];
      dataBytes[constants[42]] = (byte) constants[97];
      dataBytes[constants[44]] = (byte) constants[0];
      dataBytes[constants[45]] = (byte) constants[55];
      dataBytes[constants[14]] = (byte) constants[0];
      dataBytes[constants[47]] = (byte) constants[90];
      dataBytes[constants[49]] = (byte) constants[0];
      dataBytes[constants[50]] = (byte) constants[84];
      dataBytes[constants[51]] = (byte) constants[0];
      dataBytes[constants[52]] = (byte) constants[21];
      dataBytes[constants[15]] = (byte) constants[0];
      dataBytes[constants[54]] = (byte) constants[97];
      dataBytes[constants[56]] = (byte) constants[0];
      dataBytes[constants[57]] = (byte) constants[114];
      dataBytes[constants[59]] = (byte) constants[0];
      dataBytes[constants[60]] = (byte) constants[36];
      dataBytes[constants[61]] = (byte) constants[0];
      dataBytes[constants[62]] = (byte) constants[105];
      dataBytes[constants[63]] = (byte) constants[0];
      dataBytes[constants[64]] = (byte) constants[16];
      dataBytes[constants[5]] = (byte) constants[0];
      dataBytes[constants[65]] = (byte) constants[101];
      dataBytes[constants[66]] = (byte) constants[0];
      dataBytes[constants[55]] = (byte) constants[86];
      dataBytes[constants[67]] = (byte) constants[0];
      dataBytes[constants[68]] = (byte) constants[69];
      dataBytes[constants[70]] = (byte) constants[0];
      dataBytes[constants[71]] = (byte) constants[69];
      // Decrypts the 48 bytes with the key above and passes the resulting resource name to
      // GameScreen2.loadImage. The loaded image becomes altImage, the sheet from which mode 3
      // builds spriteAlt.
      altImage = GameScreen2.loadImage(StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToChars(dataBytes)));
      // The second image repeats the same steps in the same variables. Fresh arrays are allocated,
      // so no byte from the first key or ciphertext carries over.
      keyBytes = new byte[constants[2]];
      keyBytes[constants[0]] = (byte) constants[0];
      keyBytes[constants[10]] = (byte) constants[73];
      keyBytes[constants[8]] = (byte) constants[0];
      keyBytes[constants[6]] = (byte) constants[83];
      keyBytes[constants[7]] = (byte) constants[0];
      keyBytes[constants[3]] = (byte) constants[16];
      keyBytes[constants[19]] = (byte) constants[0];
      keyBytes[constants[20]] = (byte) constants[18];
      keyBytes[constants[22]] = (byte) constants[0];
      keyBytes[constants[23]] = (byte) constants[24];
      keyBytes[constants[1]] = (byte) constants[0];
      keyBytes[constants[25]] = (byte) constants[21];
      keyBytes[constants[27]] = (byte) constants[0];
      keyBytes[constants[28]] = (byte) constants[74];
      keyBytes[constants[29]] = (byte) constants[0];
      keyBytes[constants[30]] = (byte) constants[26];
      key = StringDecryptor.bytesToChars(keyBytes);
      dataBytes = new byte[constants[21]];
      dataBytes[constants[0]] = (byte) constants[0];
      dataBytes[constants[10]] = (byte) constants[55];
      dataBytes[constants[8]] = (byte) constants[0];
      dataBytes[constants[6]] = (byte) constants[96];
      dataBytes[constants[7]] = (byte) constants[0];
      dataBytes[constants[3]] = (byte) constants[89];
      dataBytes[constants[19]] = (byte) constants[0];
      dataBytes[constants[20]] = (byte) constants[98];
      dataBytes[constants[22]] = (byte) constants[0];
      dataBytes[constants[23]] = (byte) constants[119];
      dataBytes[constants[1]] = (byte) constants[0];
      dataBytes[constants[25]] = (byte) constants[100];
      dataBytes[constants[27]] = (byte) constants[0];
      dataBytes[constants[28]] = (byte) constants[75];
      dataBytes[constants[29]] = (byte) constants[0];
      dataBytes[constants[30]] = (byte) constants[118];
      dataBytes[constants[2]] = (byte) constants[0];
      dataBytes[constants[39]] = (byte) constants[43];
      dataBytes[constants[40]] = (byte) constants[0];
      dataBytes[constants[41]] = (byte) constants[87];
      dataBytes[constants[4]] = (byte) constants[0];
      dataBytes[constants[42]] = (byte) constants[89];
      dataBytes[constants[44]] = (byte) constants[0];
      dataBytes[constants[45]] = (byte) constants[53];
      dataBytes[constants[14]] = (byte) constants[0];
      dataBytes[constants[47]] = (byte) constants[31];
      dataBytes[constants[49]] = (byte) constants[0];
      dataBytes[constants[50]] = (byte) constants[120];
      dataBytes[constants[51]] = (byte) constants[0];
      dataBytes[constants[52]] = (byte) constants[21];
      dataBytes[constants[15]] = (byte) constants[0];
      dataBytes[constants[54]] = (byte) constants[84];
      dataBytes[constants[56]] = (byte) constants[0];
      dataBytes[constants[57]] = (byte) constants[37];
      dataBytes[constants[59]] = (byte) constants[0];
      dataBytes[constants[60]] = (byte) constants[32];
      dataBytes[constants[61]] = (byte) constants[0];
      dataBytes[constants[62]] = (byte) constants[109];
      dataBytes[constants[63]] = (byte) constants[0];
      dataBytes[constants[64]] = (byte) constants[117];
      dataBytes[constants[5]] = (byte) constants[0];
      dataBytes[constants[65]] = (byte) constants[81];
      dataBytes[constants[66]] = (byte) constants[0];
      dataBytes[constants[55]] = (byte) constants[86];
      dataBytes[constants[67]] = (byte) constants[0];
      dataBytes[constants[68]] = (byte) constants[69];
      dataBytes[constants[70]] = (byte) constants[0];
      dataBytes[constants[71]] = (byte) constants[69];
      // The resulting image becomes the sheet for the mode 1 sprite strip.
      image = GameScreen2.loadImage(StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToChars(dataBytes)));
      // Created after both images. clears() sets it to null, so connect() would fail when adding
      // messages unless cinitclone runs again first.
      messages = new ServerList();
   }

   /**
    * Builds a particle layer. mode selects sprite setup and later behaviour, and count is the
    * requested number of particles. The flag argument is not read by this constructor.
    */
   public GameLayer(byte mode, boolean flag, int count) {
      // Both fields get the table value at index 0 first and are overwritten with the arguments
      // two lines below, so the arguments decide the final state.
      this.mode = (byte)constants[0];
      this.count = constants[0];
      this.items = new ServerList();
      this.mode = mode;
      this.count = count;
      switch(mode) {
         case 1:
            // Reassigns the parameter itself. In mode 1 the creation loop below therefore runs
            // exactly constants[1] times whatever count was passed, and the field is clamped with
            // Math.min so draws and updates never index beyond that list.
            count = constants[1];
            // Only that many particles exist, so draw and update stop there too.
            this.count = Math.min(this.count, count);
            // The strip is static, so only the first mode 1 layer builds it. Later layers reuse it
            // even if they are created with other arguments.
            if (isNull(sprite)) {
               // Cuts image using the table values constants[2] (16) and constants[1]; image must
               // already be loaded, which the static initializer ensures.
               sprite = new ImageStrip(image, constants[2], constants[1]);
            }
            break;
         // Modes other than 1 and 3 get no strip. Their particles are still created below, but
         // handleEvent and onStart ignore them.
         default:
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
               throw null;
            }
            break;
         case 3:
            // Built lazily, like sprite, from altImage. Both ImageStrip arguments are
            // constants[3].
            if (isNull(spriteAlt)) {
               spriteAlt = new ImageStrip(altImage, constants[3], constants[3]);
            }
      }

      // constants[0] evaluates to zero (see initConstants), so creation starts at the first slot.
      int index = constants[0];

      // Uses the local count. In mode 1 that is the reassigned constants[1]; in other modes it is
      // the constructor argument.
      while(isLess(index, count)) {
         // Scatters the particle on a grid constants[3] pixels wide. x starts constants[4] pixels
         // left of World.cameraX and spans (screenWidth + constants[5]) / constants[3] cells; y
         // starts constants[4] above World.cameraY and spans screenHeight / constants[3] cells.
         // Both are then multiplied by constants[1] into the stored fixed-point form.
         ClientLoop particle = new ClientLoop((World.cameraX - constants[4] + ConnectionWorker3.randomBelow((GameScreen2.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1], (World.cameraY - constants[4] + ConnectionWorker3.randomBelow(GameScreen2.screenHeight / constants[3]) * constants[3]) * constants[1]);
         // frameCount picks the layer. Mode 3 (constants[6] = 3) draws randomBelow(3), other modes
         // randomBelow(4). Mode 3 later skips drawing frameCount 0 and uses frameCount to scale
         // speed and parallax.
         particle.frameCount = isEqual(mode, constants[6]) ? ConnectionWorker3.randomBelow(constants[6]) : ConnectionWorker3.randomBelow(constants[7]);
         // listLength = 16 + (r << 2), with r = randomBelow(3): r = 1 gives 20 and r = 2 gives 24.
         // The result is a multiple of 4 for any integer r, which lets handleEvent split the cycle
         // into four equal frame bands.
         particle.listLength = constants[2] + (ConnectionWorker3.randomBelow(constants[6]) << constants[8]);
         // slotIndex is randomInRange(-1, 1), using constants[9] = -1 and constants[10] = 1. Mode
         // 1 onStart adds slotIndex * constants[1] to posX each tick, so this sets the sideways
         // drift.
         particle.slotIndex = ConnectionWorker3.randomInRange(constants[9], constants[10]);
         // Starts each particle at a random point in its animation cycle, so that particles
         // created together do not change frames in step.
         particle.timeout = ConnectionWorker3.randomBelow(particle.listLength);
         this.items.addElement(particle);
         ++index;
         "".length();
         if (("   ".length() << " ".length() & ("   ".length() << " ".length() ^ -" ".length())) != 0) {
            throw null;
         }
      }

   }

   /**
    * Paints the active particles in screen coordinates. Mode 1 draws every particle with an
    * animated frame, and mode 3 draws only particles with a positive frameCount, shifted by a
    * parallax offset. Other modes draw nothing.
    */
   @Override
   public final void handleEvent(CanvasClient canvas) {
      // Undoes whatever translation the canvas currently carries, so the coordinates computed
      // below are measured from the screen origin.
      canvas.translate(-canvas.getOffsetX(), -canvas.getOffsetY());
      // The clip spans the full screen width. It starts constants[11] pixels from the top, which
      // is -(89 + 26 + 40 + 45) = -200, and its height is screenHeight + constants[12], so sprites
      // partly above the top edge are still drawn.
      canvas.setClip(constants[0], constants[11], GameScreen2.screenWidth, constants[12] + GameScreen2.screenHeight);
      switch(this.mode) {
         case 1: {
            int index = constants[0];

            while(isLess(index, this.count)) {
               ClientLoop particle = (ClientLoop)this.items.elementAt(index);
               // The row is timeout / (listLength / 4). For example, listLength 20 gives a divisor
               // of 5, so timeout 13 selects row 2 and timeout 19 row 3. While timeout stays below
               // listLength this yields rows 0 to 3. Screen position is the stored position
               // divided by constants[1], minus the camera.
               sprite.drawRow(particle.timeout / (particle.listLength / constants[7]), particle.posX / constants[1] - World.cameraX, particle.posY / constants[1] - World.cameraY, constants[0], constants[6], canvas);
               ++index;
               "".length();
               if ("   ".length() == 0) {
                  return;
               }
            }

            return;
         }
         case 3: {
            int index = constants[0];

            while(isLess(index, this.count)) {
               ClientLoop particle = (ClientLoop)this.items.elementAt(index);
               // frameCount 0 particles are moved by onStart but never drawn in this mode.
               if (isPositive(particle.frameCount)) {
                  // Called for each particle that is drawn, before that particle's offset is
                  // computed.
                  World.refresh();
                  "".length();
                  // Creates the shared Scroller on demand, because its offsetX is read on the next
                  // line.
                  if (isNull(Scroller.instance)) {
                     Scroller.instance = new Scroller();
                  }

                  // The parallax factor is (2 - frameCount) * constants[4] / constants[13], using
                  // constants[8] = 2. frameCount 2 gives a factor of 0, so it is not shifted by
                  // the scroller offset; frameCount 1 moves by offsetX * constants[4] /
                  // constants[13]. The camera x is subtracted afterwards, as in mode 1.
                  int shiftX = Scroller.instance.offsetX * (constants[8] - particle.frameCount) * constants[4] / constants[13] - World.cameraX;
                  // The strip row is frameCount itself, so each layer has its own image row; the
                  // two fixed arguments are 2 and 0.
                  spriteAlt.drawRow(particle.frameCount, shiftX + particle.posX / constants[1], particle.posY / constants[1] - World.cameraY, constants[8], constants[0], canvas);
               }

               ++index;
               "".length();
               if (" ".length() << (" ".length() << " ".length()) < -" ".length()) {
                  return;
               }
            }
            break;
         }
         default:
            break;
      }

   }

   /**
    * Advances every active particle by one tick and recycles those that have left their area. Mode
    * 1 also animates the frame counter and may spawn a splash; mode 3 scrolls with speed scaled by
    * layer and wraps horizontally.
    */
   @Override
   public final void onStart() {
      switch(this.mode) {
         case 1: {
            int index = constants[0];

            while(isLess(index, this.count)) {
               ClientLoop particle = (ClientLoop)this.items.elementAt(index);
               // Falls one pixel per tick, since stored units are pixels multiplied by
               // constants[1].
               particle.posY += constants[1];
               // slotIndex pixels sideways per tick, set once at creation from randomInRange(-1,
               // 1).
               particle.posX += particle.slotIndex * constants[1];
               // Advances the animation phase by one (constants[10] = 1).
               particle.timeout += constants[10];
               // Wraps the phase to zero at listLength, which keeps the row in handleEvent between
               // 0 and 3.
               if (isGreaterOrEqual(particle.timeout, particle.listLength)) {
                  particle.timeout = constants[0];
               }

               // Recycles a particle that has fallen below cameraY + screenHeight - (3 -
               // frameCount) * constants[5], or has moved more than screenX pixels past either
               // side of the view. frameCount 3 uses the bottom edge itself; frameCount 0 stops 3
               // * constants[5] pixels higher, so particles in lower layers vanish sooner.
               if (!isLessOrEqual(particle.posY / constants[1], World.cameraY + GameScreen2.screenHeight - (constants[6] - particle.frameCount) * constants[5]) || !isGreaterOrEqual(particle.posX / constants[1], World.cameraX - GameScreen2.screenX) || isGreater(particle.posX / constants[1], World.cameraX + GameScreen2.screenWidth + GameScreen2.screenX)) {
                  // Only a particle whose pixel y is beyond constants[14] = 3 << 3 = 24 spawns a
                  // splash; one still near the top is recycled without one.
                  if (isGreater(particle.posY / constants[1], constants[14])) {
                     // The splash position adds the camera offset to the pixel position.
                     int x = particle.posX / constants[1] + World.cameraX;
                     int y = particle.posY / constants[1] + World.cameraY;
                     ClientLoop splash = new ClientLoop(x, y);
                     // The splash gets a fixed listLength of constants[12].
                     splash.listLength = constants[12];
                     // The random value drawn here is not stored.
                     ConnectionWorker3.randomBelow(constants[7]);
                     "".length();
                     // The SocketConnector is handed this layer, the splash and its coordinates.
                     // The new object is not kept in a variable here.
                     new SocketConnector(this, splash, x, y);
                     "".length();
                  }

                  // Moves the particle back to a random spot and picks a new frameCount, whether
                  // or not a splash was spawned.
                  this.resetPosition(particle);
               }

               ++index;
               "".length();
               if (" ".length() << " ".length() > "   ".length()) {
                  return;
               }
            }

            return;
         }
         case 3: {
            int index = constants[0];

            while(isLess(index, this.count)) {
               ClientLoop particle = (ClientLoop)this.items.elementAt(index);
               // Fall speed grows with the layer: (frameCount + 1) * constants[3] units per tick,
               // so frameCount 2 falls three times as fast as frameCount 0.
               particle.posY += (particle.frameCount + constants[10]) * constants[3];
               // Shift binds after addition, so this adds (frameCount + 1) << 1, that is 2, 4 or 6
               // stored units for frameCount 0, 1 or 2.
               particle.posX += particle.frameCount + constants[10] << constants[10];
               // The bottom limit is cameraY + screenHeight - (3 - frameCount) * constants[15].
               // Mode 3 frameCount never exceeds 2 here, so the limit always lies at least
               // constants[15] pixels above the bottom edge.
               if (isGreater(particle.posY / constants[1], World.cameraY + GameScreen2.screenHeight - (constants[6] - particle.frameCount) * constants[15])) {
                  this.resetPosition(particle);
               }

               // Same parallax factor as in handleEvent, but computed from World.cameraX.
               // frameCount 0 doubles the shift of frameCount 1, and frameCount 2 has none.
               int shiftX = World.cameraX * (constants[8] - particle.frameCount) * constants[4] / constants[13];
               // A particle whose shifted x is more than constants[1] pixels left of the camera is
               // moved right by one wrap width.
               if (isLess(particle.posX / constants[1] + shiftX, World.cameraX - constants[1])) {
                  // The wrap width is screenWidth + constants[4] pixels, converted to stored units
                  // by multiplying by constants[1].
                  particle.posX += (GameScreen2.screenWidth + constants[4]) * constants[1];
               }

               // The mirror case moves a particle that has passed the right edge back by the same
               // width, so particles keep cycling across the view instead of piling up on one
               // side.
               if (isGreater(particle.posX / constants[1] + shiftX, World.cameraX + GameScreen2.screenWidth + constants[1])) {
                  particle.posX -= (GameScreen2.screenWidth + constants[4]) * constants[1];
               }

               ++index;
               "".length();
               if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                  return;
               }
            }
            break;
         }
         default:
            break;
      }

   }

   /**
    * Re-seeds a particle that left its area. It picks a new grid position over the camera view and
    * a new frameCount for the layer's mode, but leaves slotIndex, listLength and timeout
    * unchanged.
    */
   private void resetPosition(ClientLoop particle) {
      // Same x formula as in the constructor: a constants[3] grid starting constants[4] pixels
      // left of the camera, stored multiplied by constants[1].
      particle.posX = (World.cameraX - constants[4] + ConnectionWorker3.randomBelow((GameScreen2.screenWidth + constants[5]) / constants[3]) * constants[3]) * constants[1];
      // Unlike the constructor, y starts one tile height above the camera top and then spreads
      // over the screen height on the same grid.
      particle.posY = (World.cameraY - GameScreen2.tileHeight + ConnectionWorker3.randomBelow(GameScreen2.screenHeight / constants[3]) * constants[3]) * constants[1];
      // Mode 3 again picks from randomBelow(3) and other modes from randomBelow(4), matching the
      // constructor's ranges.
      if (isEqual(this.mode, constants[6])) {
         particle.frameCount = ConnectionWorker3.randomBelow(constants[6]);
      } else {
         particle.frameCount = ConnectionWorker3.randomBelow(constants[7]);
      }

   }

   // Polls the server every few seconds until the item table has been received.
   public static void connect() {
      // Runs until running goes false, which happens after a successful item load or after
      // clears(). The caller is blocked for as long as polling lasts.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // Until the request has been written at least once, each pass first opens the quit
            // dialog.
            if (isZero(pending ? 1 : 0)) {
               GameScreen2.openQuitDialog();
            }

            // About 3.1 seconds between polls. An interruption here lands in the outer catch, and
            // the loop continues.
            Thread.sleep(3120L);
            // The host name is recovered with the same pattern as the image names: a 16-byte key
            // array and a 48-byte ciphertext, both filled from the table, are passed to
            // StringDecryptor.decryptBlowfish.
            byte[] keyBytes = new byte[constants[2]];
            keyBytes[constants[0]] = (byte) constants[0];
            keyBytes[constants[10]] = (byte) constants[16];
            keyBytes[constants[8]] = (byte) constants[0];
            keyBytes[constants[6]] = (byte) constants[17];
            keyBytes[constants[7]] = (byte) constants[0];
            keyBytes[constants[3]] = (byte) constants[18];
            keyBytes[constants[19]] = (byte) constants[0];
            keyBytes[constants[20]] = (byte) constants[21];
            keyBytes[constants[22]] = (byte) constants[0];
            keyBytes[constants[23]] = (byte) constants[24];
            keyBytes[constants[1]] = (byte) constants[0];
            keyBytes[constants[25]] = (byte) constants[26];
            keyBytes[constants[27]] = (byte) constants[0];
            keyBytes[constants[28]] = (byte) constants[26];
            keyBytes[constants[29]] = (byte) constants[0];
            keyBytes[constants[30]] = (byte) constants[31];
            String key = StringDecryptor.bytesToChars(keyBytes);
            byte[] dataBytes = new byte[constants[21]];
            dataBytes[constants[0]] = (byte) constants[0];
            dataBytes[constants[10]] = (byte) constants[32];
            dataBytes[constants[8]] = (byte) constants[0];
            dataBytes[constants[6]] = (byte) constants[33];
            dataBytes[constants[7]] = (byte) constants[0];
            dataBytes[constants[3]] = (byte) constants[34];
            dataBytes[constants[19]] = (byte) constants[0];
            dataBytes[constants[20]] = (byte) constants[35];
            dataBytes[constants[22]] = (byte) constants[0];
            dataBytes[constants[23]] = (byte) constants[36];
            dataBytes[constants[1]] = (byte) constants[0];
            dataBytes[constants[25]] = (byte) constants[37];
            dataBytes[constants[27]] = (byte) constants[0];
            dataBytes[constants[28]] = (byte) constants[38];
            dataBytes[constants[29]] = (byte) constants[0];
            dataBytes[constants[30]] = (byte) constants[31];
            dataBytes[constants[2]] = (byte) constants[0];
            dataBytes[constants[39]] = (byte) constants[24];
            dataBytes[constants[40]] = (byte) constants[0];
            dataBytes[constants[41]] = (byte) constants[16];
            dataBytes[constants[4]] = (byte) constants[0];
            dataBytes[constants[42]] = (byte) constants[43];
            dataBytes[constants[44]] = (byte) constants[0];
            dataBytes[constants[45]] = (byte) constants[46];
            dataBytes[constants[14]] = (byte) constants[0];
            dataBytes[constants[47]] = (byte) constants[48];
            dataBytes[constants[49]] = (byte) constants[0];
            dataBytes[constants[50]] = (byte) constants[43];
            dataBytes[constants[51]] = (byte) constants[0];
            dataBytes[constants[52]] = (byte) constants[53];
            dataBytes[constants[15]] = (byte) constants[0];
            dataBytes[constants[54]] = (byte) constants[55];
            dataBytes[constants[56]] = (byte) constants[0];
            dataBytes[constants[57]] = (byte) constants[58];
            dataBytes[constants[59]] = (byte) constants[0];
            dataBytes[constants[60]] = (byte) constants[36];
            dataBytes[constants[61]] = (byte) constants[0];
            dataBytes[constants[62]] = (byte) constants[48];
            dataBytes[constants[63]] = (byte) constants[0];
            dataBytes[constants[64]] = (byte) constants[17];
            dataBytes[constants[5]] = (byte) constants[0];
            dataBytes[constants[65]] = (byte) constants[43];
            dataBytes[constants[66]] = (byte) constants[0];
            dataBytes[constants[55]] = (byte) constants[35];
            dataBytes[constants[67]] = (byte) constants[0];
            dataBytes[constants[68]] = (byte) constants[69];
            dataBytes[constants[70]] = (byte) constants[0];
            dataBytes[constants[71]] = (byte) constants[69];
            // The decrypted host, paired with the port below, is passed to
            // SocketHelper.openSocket.
            String host = StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToChars(dataBytes));
            // The port value is taken from the constants table.
            int port = constants[72];

            // try-with-resources closes the socket at the end of every pass, so each poll uses a
            // new connection. A failure inside the block goes to the inner catch, which shows an
            // error dialog.
            try (Socket socket = SocketHelper.openSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // A 24-byte ciphertext (constants[14]) is decrypted here. The result is passed as
               // the charset name for the writer's OutputStreamWriter.
               keyBytes = new byte[constants[2]];
               keyBytes[constants[0]] = (byte) constants[0];
               keyBytes[constants[10]] = (byte) constants[26];
               keyBytes[constants[8]] = (byte) constants[0];
               keyBytes[constants[6]] = (byte) constants[73];
               keyBytes[constants[7]] = (byte) constants[0];
               keyBytes[constants[3]] = (byte) constants[74];
               keyBytes[constants[19]] = (byte) constants[0];
               keyBytes[constants[20]] = (byte) constants[26];
               keyBytes[constants[22]] = (byte) constants[0];
               keyBytes[constants[23]] = (byte) constants[21];
               keyBytes[constants[1]] = (byte) constants[0];
               keyBytes[constants[25]] = (byte) constants[26];
               keyBytes[constants[27]] = (byte) constants[0];
               keyBytes[constants[28]] = (byte) constants[17];
               keyBytes[constants[29]] = (byte) constants[0];
               keyBytes[constants[30]] = (byte) constants[75];
               key = StringDecryptor.bytesToChars(keyBytes);
               dataBytes = new byte[constants[14]];
               dataBytes[constants[0]] = (byte) constants[0];
               dataBytes[constants[10]] = (byte) constants[55];
               dataBytes[constants[8]] = (byte) constants[0];
               dataBytes[constants[6]] = (byte) constants[76];
               dataBytes[constants[7]] = (byte) constants[0];
               dataBytes[constants[3]] = (byte) constants[77];
               dataBytes[constants[19]] = (byte) constants[0];
               dataBytes[constants[20]] = (byte) constants[74];
               dataBytes[constants[22]] = (byte) constants[0];
               dataBytes[constants[23]] = (byte) constants[78];
               dataBytes[constants[1]] = (byte) constants[0];
               dataBytes[constants[25]] = (byte) constants[79];
               dataBytes[constants[27]] = (byte) constants[0];
               dataBytes[constants[28]] = (byte) constants[24];
               dataBytes[constants[29]] = (byte) constants[0];
               dataBytes[constants[30]] = (byte) constants[80];
               dataBytes[constants[2]] = (byte) constants[0];
               dataBytes[constants[39]] = (byte) constants[81];
               dataBytes[constants[40]] = (byte) constants[0];
               dataBytes[constants[41]] = (byte) constants[58];
               dataBytes[constants[4]] = (byte) constants[0];
               dataBytes[constants[42]] = (byte) constants[82];
               dataBytes[constants[44]] = (byte) constants[0];
               dataBytes[constants[45]] = (byte) constants[69];
               // constants[10] != 0 is true, so autoflush is on and println pushes the address
               // line out before the code blocks on readLine below.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToChars(dataBytes))), constants[10] != 0);
               InputStream input = socket.getInputStream();
               // The reader's charset name is decrypted from the same key and ciphertext bytes as
               // the writer's, so both directions use one encoding.
               keyBytes = new byte[constants[2]];
               keyBytes[constants[0]] = (byte) constants[0];
               keyBytes[constants[10]] = (byte) constants[26];
               keyBytes[constants[8]] = (byte) constants[0];
               keyBytes[constants[6]] = (byte) constants[73];
               keyBytes[constants[7]] = (byte) constants[0];
               keyBytes[constants[3]] = (byte) constants[74];
               keyBytes[constants[19]] = (byte) constants[0];
               keyBytes[constants[20]] = (byte) constants[26];
               keyBytes[constants[22]] = (byte) constants[0];
               keyBytes[constants[23]] = (byte) constants[21];
               keyBytes[constants[1]] = (byte) constants[0];
               keyBytes[constants[25]] = (byte) constants[26];
               keyBytes[constants[27]] = (byte) constants[0];
               keyBytes[constants[28]] = (byte) constants[17];
               keyBytes[constants[29]] = (byte) constants[0];
               keyBytes[constants[30]] = (byte) constants[75];
               key = StringDecryptor.bytesToChars(keyBytes);
               dataBytes = new byte[constants[14]];
               dataBytes[constants[0]] = (byte) constants[0];
               dataBytes[constants[10]] = (byte) constants[55];
               dataBytes[constants[8]] = (byte) constants[0];
               dataBytes[constants[6]] = (byte) constants[76];
               dataBytes[constants[7]] = (byte) constants[0];
               dataBytes[constants[3]] = (byte) constants[77];
               dataBytes[constants[19]] = (byte) constants[0];
               dataBytes[constants[20]] = (byte) constants[74];
               dataBytes[constants[22]] = (byte) constants[0];
               dataBytes[constants[23]] = (byte) constants[78];
               dataBytes[constants[1]] = (byte) constants[0];
               dataBytes[constants[25]] = (byte) constants[79];
               dataBytes[constants[27]] = (byte) constants[0];
               dataBytes[constants[28]] = (byte) constants[24];
               dataBytes[constants[29]] = (byte) constants[0];
               dataBytes[constants[30]] = (byte) constants[80];
               dataBytes[constants[2]] = (byte) constants[0];
               dataBytes[constants[39]] = (byte) constants[81];
               dataBytes[constants[40]] = (byte) constants[0];
               dataBytes[constants[41]] = (byte) constants[58];
               dataBytes[constants[4]] = (byte) constants[0];
               dataBytes[constants[42]] = (byte) constants[82];
               dataBytes[constants[44]] = (byte) constants[0];
               dataBytes[constants[45]] = (byte) constants[69];
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToChars(dataBytes))));
               // The address is sent only while not logged in. Once a reply has matched, later
               // passes read without sending.
               if (isZero(loggedIn ? 1 : 0)) {
                  writer.println(GameScreen3.serverAddress);
                  // constants[10] != 0 is true. From now on the quit dialog is no longer opened
                  // before each sleep.
                  pending = constants[10] != 0;
               }

               // If the server closes the stream, readLine returns null and trim throws; the inner
               // catch then shows its error dialog.
               String line = reader.readLine();
               String reply = line.trim();
               // The expected reply token is decrypted from another key and 24-byte ciphertext and
               // compared for exact equality with the trimmed reply.
               keyBytes = new byte[constants[2]];
               keyBytes[constants[0]] = (byte) constants[0];
               keyBytes[constants[10]] = (byte) constants[31];
               keyBytes[constants[8]] = (byte) constants[0];
               keyBytes[constants[6]] = (byte) constants[18];
               keyBytes[constants[7]] = (byte) constants[0];
               keyBytes[constants[3]] = (byte) constants[24];
               keyBytes[constants[19]] = (byte) constants[0];
               keyBytes[constants[20]] = (byte) constants[31];
               keyBytes[constants[22]] = (byte) constants[0];
               keyBytes[constants[23]] = (byte) constants[18];
               keyBytes[constants[1]] = (byte) constants[0];
               keyBytes[constants[25]] = (byte) constants[53];
               keyBytes[constants[27]] = (byte) constants[0];
               keyBytes[constants[28]] = (byte) constants[83];
               keyBytes[constants[29]] = (byte) constants[0];
               keyBytes[constants[30]] = (byte) constants[26];
               key = StringDecryptor.bytesToChars(keyBytes);
               dataBytes = new byte[constants[14]];
               dataBytes[constants[0]] = (byte) constants[0];
               dataBytes[constants[10]] = (byte) constants[84];
               dataBytes[constants[8]] = (byte) constants[0];
               dataBytes[constants[6]] = (byte) constants[48];
               dataBytes[constants[7]] = (byte) constants[0];
               dataBytes[constants[3]] = (byte) constants[85];
               dataBytes[constants[19]] = (byte) constants[0];
               dataBytes[constants[20]] = (byte) constants[34];
               dataBytes[constants[22]] = (byte) constants[0];
               dataBytes[constants[23]] = (byte) constants[85];
               dataBytes[constants[1]] = (byte) constants[0];
               dataBytes[constants[25]] = (byte) constants[37];
               dataBytes[constants[27]] = (byte) constants[0];
               dataBytes[constants[28]] = (byte) constants[76];
               dataBytes[constants[29]] = (byte) constants[0];
               dataBytes[constants[30]] = (byte) constants[86];
               dataBytes[constants[2]] = (byte) constants[0];
               dataBytes[constants[39]] = (byte) constants[81];
               dataBytes[constants[40]] = (byte) constants[0];
               dataBytes[constants[41]] = (byte) constants[87];
               dataBytes[constants[4]] = (byte) constants[0];
               dataBytes[constants[42]] = (byte) constants[35];
               dataBytes[constants[44]] = (byte) constants[0];
               dataBytes[constants[45]] = (byte) constants[69];
               // Any other reply leaves loggedIn false, shows the following line as a dialog, and
               // makes the next pass send the address again.
               loggedIn = reply.equals(StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToChars(dataBytes)));
               if (isNonZero(loggedIn ? 1 : 0)) {
                  // After a match the reply continues as a header line, a decimal line count, that
                  // many body lines, a footer line, an item line and a message line, read in
                  // exactly that order.
                  String header = reader.readLine();
                  String lineCountText = reader.readLine();
                  // Integer.parseInt throws on a non-numeric line, which the inner catch handles.
                  // A zero or negative count leaves the body empty.
                  int lineCount = Integer.parseInt(lineCountText);
                  StringBuffer body = new StringBuffer();
                  int lineIndex = constants[0];

                  // Reads lineCount lines. Each line is followed in the body by a decrypted
                  // separator string, so N lines give N separators, one after the last line too.
                  while(isLess(lineIndex, lineCount)) {
                     body.append(reader.readLine());
                     keyBytes = new byte[constants[2]];
                     keyBytes[constants[0]] = (byte) constants[0];
                     keyBytes[constants[10]] = (byte) constants[21];
                     keyBytes[constants[8]] = (byte) constants[0];
                     keyBytes[constants[6]] = (byte) constants[17];
                     keyBytes[constants[7]] = (byte) constants[0];
                     keyBytes[constants[3]] = (byte) constants[18];
                     keyBytes[constants[19]] = (byte) constants[0];
                     keyBytes[constants[20]] = (byte) constants[73];
                     keyBytes[constants[22]] = (byte) constants[0];
                     keyBytes[constants[23]] = (byte) constants[16];
                     keyBytes[constants[1]] = (byte) constants[0];
                     keyBytes[constants[25]] = (byte) constants[83];
                     keyBytes[constants[27]] = (byte) constants[0];
                     keyBytes[constants[28]] = (byte) constants[17];
                     keyBytes[constants[29]] = (byte) constants[0];
                     keyBytes[constants[30]] = (byte) constants[88];
                     key = StringDecryptor.bytesToChars(keyBytes);
                     dataBytes = new byte[constants[14]];
                     dataBytes[constants[0]] = (byte) constants[0];
                     dataBytes[constants[10]] = (byte) constants[33];
                     dataBytes[constants[8]] = (byte) constants[0];
                     dataBytes[constants[6]] = (byte) constants[89];
                     dataBytes[constants[7]] = (byte) constants[0];
                     dataBytes[constants[3]] = (byte) constants[74];
                     dataBytes[constants[19]] = (byte) constants[0];
                     dataBytes[constants[20]] = (byte) constants[90];
                     dataBytes[constants[22]] = (byte) constants[0];
                     dataBytes[constants[23]] = (byte) constants[83];
                     dataBytes[constants[1]] = (byte) constants[0];
                     dataBytes[constants[25]] = (byte) constants[91];
                     dataBytes[constants[27]] = (byte) constants[0];
                     dataBytes[constants[28]] = (byte) constants[80];
                     dataBytes[constants[29]] = (byte) constants[0];
                     dataBytes[constants[30]] = (byte) constants[36];
                     dataBytes[constants[2]] = (byte) constants[0];
                     dataBytes[constants[39]] = (byte) constants[78];
                     dataBytes[constants[40]] = (byte) constants[0];
                     dataBytes[constants[41]] = (byte) constants[53];
                     dataBytes[constants[4]] = (byte) constants[0];
                     dataBytes[constants[42]] = (byte) constants[92];
                     dataBytes[constants[44]] = (byte) constants[0];
                     dataBytes[constants[45]] = (byte) constants[69];
                     // The separator is decrypted again on every line from identical bytes, so it
                     // is the same string each time.
                     body.append(StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToChars(dataBytes)));
                     "".length();
                     ++lineIndex;
                     "".length();
                     if (" ".length() << (" ".length() << " ".length()) <= 0) {
                        return;
                     }
                  }

                  String footer = reader.readLine();
                  // Results.Results receives three entries in a fixed order: header, joined body,
                  // footer.
                  Results.Results.addElement(header);
                  Results.Results.addElement(body.toString());
                  Results.Results.addElement(footer);
                  // Read before messageData because the server sends the item line first. The item
                  // line is only parsed later, inside the nested try.
                  String itemData = reader.readLine();
                  String messageData = reader.readLine();
                  keyBytes = new byte[constants[2]];
                  keyBytes[constants[0]] = (byte) constants[0];
                  keyBytes[constants[10]] = (byte) constants[74];
                  keyBytes[constants[8]] = (byte) constants[0];
                  keyBytes[constants[6]] = (byte) constants[21];
                  keyBytes[constants[7]] = (byte) constants[0];
                  keyBytes[constants[3]] = (byte) constants[26];
                  keyBytes[constants[19]] = (byte) constants[0];
                  keyBytes[constants[20]] = (byte) constants[58];
                  keyBytes[constants[22]] = (byte) constants[0];
                  keyBytes[constants[23]] = (byte) constants[21];
                  keyBytes[constants[1]] = (byte) constants[0];
                  keyBytes[constants[25]] = (byte) constants[53];
                  keyBytes[constants[27]] = (byte) constants[0];
                  keyBytes[constants[28]] = (byte) constants[93];
                  keyBytes[constants[29]] = (byte) constants[0];
                  keyBytes[constants[30]] = (byte) constants[16];
                  key = StringDecryptor.bytesToChars(keyBytes);
                  dataBytes = new byte[constants[14]];
                  dataBytes[constants[0]] = (byte) constants[0];
                  dataBytes[constants[10]] = (byte) constants[26];
                  dataBytes[constants[8]] = (byte) constants[0];
                  dataBytes[constants[6]] = (byte) constants[84];
                  dataBytes[constants[7]] = (byte) constants[0];
                  dataBytes[constants[3]] = (byte) constants[79];
                  dataBytes[constants[19]] = (byte) constants[0];
                  dataBytes[constants[20]] = (byte) constants[36];
                  dataBytes[constants[22]] = (byte) constants[0];
                  dataBytes[constants[23]] = (byte) constants[94];
                  dataBytes[constants[1]] = (byte) constants[0];
                  dataBytes[constants[25]] = (byte) constants[26];
                  dataBytes[constants[27]] = (byte) constants[0];
                  dataBytes[constants[28]] = (byte) constants[38];
                  dataBytes[constants[29]] = (byte) constants[0];
                  dataBytes[constants[30]] = (byte) constants[95];
                  dataBytes[constants[2]] = (byte) constants[0];
                  dataBytes[constants[39]] = (byte) constants[58];
                  dataBytes[constants[40]] = (byte) constants[0];
                  dataBytes[constants[41]] = (byte) constants[33];
                  dataBytes[constants[4]] = (byte) constants[0];
                  dataBytes[constants[42]] = (byte) constants[35];
                  dataBytes[constants[44]] = (byte) constants[0];
                  dataBytes[constants[45]] = (byte) constants[69];
                  // Splits the message line on a decrypted separator. The item line below is split
                  // with a separator decrypted from the same key and ciphertext bytes.
                  String[] messageParts = SplitterHelper.splitString(messageData, StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToChars(dataBytes)));
                  int messageIndex = constants[0];

                  while(isLess(messageIndex, messageParts.length)) {
                     // Each part is trimmed before it is added, so surrounding spaces from the
                     // server are dropped.
                     messages.addElement(messageParts[messageIndex].trim());
                     ++messageIndex;
                     "".length();
                     if (" ".length() << " ".length() == -" ".length()) {
                        return;
                     }
                  }

                  // Clears the active menu once the messages are in, before the item table is
                  // parsed.
                  GameScreen2.activeMenu = null;

                  // Item parsing has its own catch, so a malformed table shows a dialog instead of
                  // the general connection error. Results and messages stay as already filled.
                  try {
                     keyBytes = new byte[constants[2]];
                     keyBytes[constants[0]] = (byte) constants[0];
                     keyBytes[constants[10]] = (byte) constants[74];
                     keyBytes[constants[8]] = (byte) constants[0];
                     keyBytes[constants[6]] = (byte) constants[21];
                     keyBytes[constants[7]] = (byte) constants[0];
                     keyBytes[constants[3]] = (byte) constants[26];
                     keyBytes[constants[19]] = (byte) constants[0];
                     keyBytes[constants[20]] = (byte) constants[58];
                     keyBytes[constants[22]] = (byte) constants[0];
                     keyBytes[constants[23]] = (byte) constants[21];
                     keyBytes[constants[1]] = (byte) constants[0];
                     keyBytes[constants[25]] = (byte) constants[53];
                     keyBytes[constants[27]] = (byte) constants[0];
                     keyBytes[constants[28]] = (byte) constants[93];
                     keyBytes[constants[29]] = (byte) constants[0];
                     keyBytes[constants[30]] = (byte) constants[16];
                     key = StringDecryptor.bytesToChars(keyBytes);
                     dataBytes = new byte[constants[14]];
                     dataBytes[constants[0]] = (byte) constants[0];
                     dataBytes[constants[10]] = (byte) constants[26];
                     dataBytes[constants[8]] = (byte) constants[0];
                     dataBytes[constants[6]] = (byte) constants[84];
                     dataBytes[constants[7]] = (byte) constants[0];
                     dataBytes[constants[3]] = (byte) constants[79];
                     dataBytes[constants[19]] = (byte) constants[0];
                     dataBytes[constants[20]] = (byte) constants[36];
                     dataBytes[constants[22]] = (byte) constants[0];
                     dataBytes[constants[23]] = (byte) constants[94];
                     dataBytes[constants[1]] = (byte) constants[0];
                     dataBytes[constants[25]] = (byte) constants[26];
                     dataBytes[constants[27]] = (byte) constants[0];
                     dataBytes[constants[28]] = (byte) constants[38];
                     dataBytes[constants[29]] = (byte) constants[0];
                     dataBytes[constants[30]] = (byte) constants[95];
                     dataBytes[constants[2]] = (byte) constants[0];
                     dataBytes[constants[39]] = (byte) constants[58];
                     dataBytes[constants[40]] = (byte) constants[0];
                     dataBytes[constants[41]] = (byte) constants[33];
                     dataBytes[constants[4]] = (byte) constants[0];
                     dataBytes[constants[42]] = (byte) constants[35];
                     dataBytes[constants[44]] = (byte) constants[0];
                     dataBytes[constants[45]] = (byte) constants[69];
                     String[] entries = SplitterHelper.splitString(itemData, StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToChars(dataBytes)));
                     // All five arrays are replaced with the entry count before any parsing. If
                     // parsing fails partway, entries after the failure stay null or zero.
                     ItemTable.itemNames = new String[entries.length];
                     ItemTable.itemValues = new String[entries.length];
                     ItemTable.itemSizes = new short[entries.length];
                     ItemTable.itemTypes = new byte[entries.length];
                     ItemTable.itemIds = new int[entries.length];
                     int entryIndex = constants[0];

                     while(isLess(entryIndex, entries.length)) {
                        // Each entry is trimmed and then split into its own fields with a third
                        // decrypted separator.
                        String entry = entries[entryIndex].trim();
                        keyBytes = new byte[constants[2]];
                        keyBytes[constants[0]] = (byte) constants[0];
                        keyBytes[constants[10]] = (byte) constants[96];
                        keyBytes[constants[8]] = (byte) constants[0];
                        keyBytes[constants[6]] = (byte) constants[83];
                        keyBytes[constants[7]] = (byte) constants[0];
                        keyBytes[constants[3]] = (byte) constants[73];
                        keyBytes[constants[19]] = (byte) constants[0];
                        keyBytes[constants[20]] = (byte) constants[93];
                        keyBytes[constants[22]] = (byte) constants[0];
                        keyBytes[constants[23]] = (byte) constants[21];
                        keyBytes[constants[1]] = (byte) constants[0];
                        keyBytes[constants[25]] = (byte) constants[83];
                        keyBytes[constants[27]] = (byte) constants[0];
                        keyBytes[constants[28]] = (byte) constants[24];
                        keyBytes[constants[29]] = (byte) constants[0];
                        keyBytes[constants[30]] = (byte) constants[31];
                        key = StringDecryptor.bytesToChars(keyBytes);
                        dataBytes = new byte[constants[14]];
                        dataBytes[constants[0]] = (byte) constants[0];
                        dataBytes[constants[10]] = (byte) constants[16];
                        dataBytes[constants[8]] = (byte) constants[0];
                        dataBytes[constants[6]] = (byte) constants[97];
                        dataBytes[constants[7]] = (byte) constants[0];
                        dataBytes[constants[3]] = (byte) constants[48];
                        dataBytes[constants[19]] = (byte) constants[0];
                        dataBytes[constants[20]] = (byte) constants[31];
                        dataBytes[constants[22]] = (byte) constants[0];
                        dataBytes[constants[23]] = (byte) constants[21];
                        dataBytes[constants[1]] = (byte) constants[0];
                        dataBytes[constants[25]] = (byte) constants[26];
                        dataBytes[constants[27]] = (byte) constants[0];
                        dataBytes[constants[28]] = (byte) constants[98];
                        dataBytes[constants[29]] = (byte) constants[0];
                        dataBytes[constants[30]] = (byte) constants[99];
                        dataBytes[constants[2]] = (byte) constants[0];
                        dataBytes[constants[39]] = (byte) constants[13];
                        dataBytes[constants[40]] = (byte) constants[0];
                        dataBytes[constants[41]] = (byte) constants[81];
                        dataBytes[constants[4]] = (byte) constants[0];
                        dataBytes[constants[42]] = (byte) constants[21];
                        dataBytes[constants[44]] = (byte) constants[0];
                        dataBytes[constants[45]] = (byte) constants[69];
                        String[] fields = SplitterHelper.splitString(entry, StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToChars(dataBytes)));
                        // Fields are positional: 0 is the name, 1 the value, 2 a short size and 3
                        // a byte type (constants[0], [10], [8], [6] are 0, 1, 2, 3). An entry with
                        // fewer than four fields, or a size or type that does not parse, throws
                        // into the catch below.
                        ItemTable.itemNames[entryIndex] = fields[constants[0]];
                        ItemTable.itemValues[entryIndex] = fields[constants[10]];
                        ItemTable.itemSizes[entryIndex] = Short.parseShort(fields[constants[8]]);
                        ItemTable.itemTypes[entryIndex] = Byte.parseByte(fields[constants[6]]);
                        // The id is simply the entry's position in the received list.
                        ItemTable.itemIds[entryIndex] = entryIndex;
                        ++entryIndex;
                        "".length();
                        if (" ".length() < 0) {
                           return;
                        }
                     }

                     // Runs only after every entry parsed. The index is built, the items are
                     // saved, the screens are initialised and the title state is reset, in that
                     // order.
                     ItemTable.buildIndex();
                     MainApp.saveItems();
                     GameScreen2.initScreens();
                     GameScreen2.titleState.reset();
                     // constants[0] is zero, so running becomes false and the polling loop ends
                     // after this pass.
                     running = constants[0] != 0;
                  } catch (Exception e) {
                     keyBytes = new byte[constants[2]];
                     keyBytes[constants[0]] = (byte) constants[0];
                     keyBytes[constants[10]] = (byte) constants[26];
                     keyBytes[constants[8]] = (byte) constants[0];
                     keyBytes[constants[6]] = (byte) constants[53];
                     keyBytes[constants[7]] = (byte) constants[0];
                     keyBytes[constants[3]] = (byte) constants[73];
                     keyBytes[constants[19]] = (byte) constants[0];
                     keyBytes[constants[20]] = (byte) constants[53];
                     keyBytes[constants[22]] = (byte) constants[0];
                     keyBytes[constants[23]] = (byte) constants[75];
                     keyBytes[constants[1]] = (byte) constants[0];
                     keyBytes[constants[25]] = (byte) constants[31];
                     keyBytes[constants[27]] = (byte) constants[0];
                     keyBytes[constants[28]] = (byte) constants[16];
                     keyBytes[constants[29]] = (byte) constants[0];
                     keyBytes[constants[30]] = (byte) constants[26];
                     key = StringDecryptor.bytesToChars(keyBytes);
                     dataBytes = new byte[constants[100]];
                     dataBytes[constants[0]] = (byte) constants[0];
                     dataBytes[constants[10]] = (byte) constants[55];
                     dataBytes[constants[8]] = (byte) constants[0];
                     dataBytes[constants[6]] = (byte) constants[101];
                     dataBytes[constants[7]] = (byte) constants[0];
                     dataBytes[constants[3]] = (byte) constants[43];
                     dataBytes[constants[19]] = (byte) constants[0];
                     dataBytes[constants[20]] = (byte) constants[102];
                     dataBytes[constants[22]] = (byte) constants[0];
                     dataBytes[constants[23]] = (byte) constants[84];
                     dataBytes[constants[1]] = (byte) constants[0];
                     dataBytes[constants[25]] = (byte) constants[77];
                     dataBytes[constants[27]] = (byte) constants[0];
                     dataBytes[constants[28]] = (byte) constants[18];
                     dataBytes[constants[29]] = (byte) constants[0];
                     dataBytes[constants[30]] = (byte) constants[46];
                     dataBytes[constants[2]] = (byte) constants[0];
                     dataBytes[constants[39]] = (byte) constants[103];
                     dataBytes[constants[40]] = (byte) constants[0];
                     dataBytes[constants[41]] = (byte) constants[17];
                     dataBytes[constants[4]] = (byte) constants[0];
                     dataBytes[constants[42]] = (byte) constants[34];
                     dataBytes[constants[44]] = (byte) constants[0];
                     dataBytes[constants[45]] = (byte) constants[79];
                     dataBytes[constants[14]] = (byte) constants[0];
                     dataBytes[constants[47]] = (byte) constants[99];
                     dataBytes[constants[49]] = (byte) constants[0];
                     dataBytes[constants[50]] = (byte) constants[104];
                     dataBytes[constants[51]] = (byte) constants[0];
                     dataBytes[constants[52]] = (byte) constants[85];
                     dataBytes[constants[15]] = (byte) constants[0];
                     dataBytes[constants[54]] = (byte) constants[43];
                     dataBytes[constants[56]] = (byte) constants[0];
                     dataBytes[constants[57]] = (byte) constants[76];
                     dataBytes[constants[59]] = (byte) constants[0];
                     dataBytes[constants[60]] = (byte) constants[55];
                     dataBytes[constants[61]] = (byte) constants[0];
                     dataBytes[constants[62]] = (byte) constants[83];
                     dataBytes[constants[63]] = (byte) constants[0];
                     dataBytes[constants[64]] = (byte) constants[96];
                     dataBytes[constants[5]] = (byte) constants[0];
                     dataBytes[constants[65]] = (byte) constants[80];
                     dataBytes[constants[66]] = (byte) constants[0];
                     dataBytes[constants[55]] = (byte) constants[82];
                     dataBytes[constants[67]] = (byte) constants[0];
                     dataBytes[constants[68]] = (byte) constants[33];
                     dataBytes[constants[70]] = (byte) constants[0];
                     dataBytes[constants[71]] = (byte) constants[90];
                     dataBytes[constants[21]] = (byte) constants[0];
                     dataBytes[constants[17]] = (byte) constants[100];
                     dataBytes[constants[53]] = (byte) constants[0];
                     dataBytes[constants[26]] = (byte) constants[105];
                     dataBytes[constants[16]] = (byte) constants[0];
                     dataBytes[constants[58]] = (byte) constants[16];
                     dataBytes[constants[31]] = (byte) constants[0];
                     dataBytes[constants[83]] = (byte) constants[95];
                     dataBytes[constants[24]] = (byte) constants[0];
                     dataBytes[constants[88]] = (byte) constants[33];
                     dataBytes[constants[106]] = (byte) constants[0];
                     dataBytes[constants[107]] = (byte) constants[43];
                     dataBytes[constants[108]] = (byte) constants[0];
                     dataBytes[constants[69]] = (byte) constants[109];
                     dataBytes[constants[110]] = (byte) constants[0];
                     dataBytes[constants[111]] = (byte) constants[98];
                     dataBytes[constants[112]] = (byte) constants[0];
                     dataBytes[constants[99]] = (byte) constants[13];
                     dataBytes[constants[109]] = (byte) constants[0];
                     dataBytes[constants[97]] = (byte) constants[18];
                     dataBytes[constants[113]] = (byte) constants[0];
                     dataBytes[constants[32]] = (byte) constants[98];
                     dataBytes[constants[114]] = (byte) constants[0];
                     dataBytes[constants[105]] = (byte) constants[91];
                     dataBytes[constants[48]] = (byte) constants[0];
                     dataBytes[constants[77]] = (byte) constants[71];
                     dataBytes[constants[115]] = (byte) constants[0];
                     dataBytes[constants[116]] = (byte) constants[77];
                     dataBytes[constants[117]] = (byte) constants[0];
                     dataBytes[constants[34]] = (byte) constants[99];
                     dataBytes[constants[78]] = (byte) constants[0];
                     dataBytes[constants[81]] = (byte) constants[24];
                     dataBytes[constants[36]] = (byte) constants[0];
                     dataBytes[constants[86]] = (byte) constants[53];
                     dataBytes[constants[46]] = (byte) constants[0];
                     dataBytes[constants[38]] = (byte) constants[84];
                     dataBytes[constants[94]] = (byte) constants[0];
                     dataBytes[constants[92]] = (byte) constants[92];
                     dataBytes[constants[89]] = (byte) constants[0];
                     dataBytes[constants[118]] = (byte) constants[69];
                     GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToChars(dataBytes)));
                  }
               } else {
                  // Without a match, the server's next line is shown to the user as it is.
                  GameScreen2.openInfoDialog(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               keyBytes = new byte[constants[2]];
               keyBytes[constants[0]] = (byte) constants[0];
               keyBytes[constants[10]] = (byte) constants[88];
               keyBytes[constants[8]] = (byte) constants[0];
               keyBytes[constants[6]] = (byte) constants[53];
               keyBytes[constants[7]] = (byte) constants[0];
               keyBytes[constants[3]] = (byte) constants[16];
               keyBytes[constants[19]] = (byte) constants[0];
               keyBytes[constants[20]] = (byte) constants[75];
               keyBytes[constants[22]] = (byte) constants[0];
               keyBytes[constants[23]] = (byte) constants[93];
               keyBytes[constants[1]] = (byte) constants[0];
               keyBytes[constants[25]] = (byte) constants[73];
               keyBytes[constants[27]] = (byte) constants[0];
               keyBytes[constants[28]] = (byte) constants[58];
               keyBytes[constants[29]] = (byte) constants[0];
               keyBytes[constants[30]] = (byte) constants[88];
               key = StringDecryptor.bytesToChars(keyBytes);
               dataBytes = new byte[constants[104]];
               dataBytes[constants[0]] = (byte) constants[0];
               dataBytes[constants[10]] = (byte) constants[33];
               dataBytes[constants[8]] = (byte) constants[0];
               dataBytes[constants[6]] = (byte) constants[101];
               dataBytes[constants[7]] = (byte) constants[0];
               dataBytes[constants[3]] = (byte) constants[104];
               dataBytes[constants[19]] = (byte) constants[0];
               dataBytes[constants[20]] = (byte) constants[114];
               dataBytes[constants[22]] = (byte) constants[0];
               dataBytes[constants[23]] = (byte) constants[43];
               dataBytes[constants[1]] = (byte) constants[0];
               dataBytes[constants[25]] = (byte) constants[79];
               dataBytes[constants[27]] = (byte) constants[0];
               dataBytes[constants[28]] = (byte) constants[114];
               dataBytes[constants[29]] = (byte) constants[0];
               dataBytes[constants[30]] = (byte) constants[87];
               dataBytes[constants[2]] = (byte) constants[0];
               dataBytes[constants[39]] = (byte) constants[43];
               dataBytes[constants[40]] = (byte) constants[0];
               dataBytes[constants[41]] = (byte) constants[105];
               dataBytes[constants[4]] = (byte) constants[0];
               dataBytes[constants[42]] = (byte) constants[80];
               dataBytes[constants[44]] = (byte) constants[0];
               dataBytes[constants[45]] = (byte) constants[105];
               dataBytes[constants[14]] = (byte) constants[0];
               dataBytes[constants[47]] = (byte) constants[36];
               dataBytes[constants[49]] = (byte) constants[0];
               dataBytes[constants[50]] = (byte) constants[98];
               dataBytes[constants[51]] = (byte) constants[0];
               dataBytes[constants[52]] = (byte) constants[87];
               dataBytes[constants[15]] = (byte) constants[0];
               dataBytes[constants[54]] = (byte) constants[13];
               dataBytes[constants[56]] = (byte) constants[0];
               dataBytes[constants[57]] = (byte) constants[103];
               dataBytes[constants[59]] = (byte) constants[0];
               dataBytes[constants[60]] = (byte) constants[58];
               dataBytes[constants[61]] = (byte) constants[0];
               dataBytes[constants[62]] = (byte) constants[84];
               dataBytes[constants[63]] = (byte) constants[0];
               dataBytes[constants[64]] = (byte) constants[71];
               dataBytes[constants[5]] = (byte) constants[0];
               dataBytes[constants[65]] = (byte) constants[103];
               dataBytes[constants[66]] = (byte) constants[0];
               dataBytes[constants[55]] = (byte) constants[98];
               dataBytes[constants[67]] = (byte) constants[0];
               dataBytes[constants[68]] = (byte) constants[98];
               dataBytes[constants[70]] = (byte) constants[0];
               dataBytes[constants[71]] = (byte) constants[81];
               dataBytes[constants[21]] = (byte) constants[0];
               dataBytes[constants[17]] = (byte) constants[21];
               dataBytes[constants[53]] = (byte) constants[0];
               dataBytes[constants[26]] = (byte) constants[18];
               dataBytes[constants[16]] = (byte) constants[0];
               dataBytes[constants[58]] = (byte) constants[78];
               dataBytes[constants[31]] = (byte) constants[0];
               dataBytes[constants[83]] = (byte) constants[100];
               dataBytes[constants[24]] = (byte) constants[0];
               dataBytes[constants[88]] = (byte) constants[90];
               dataBytes[constants[106]] = (byte) constants[0];
               dataBytes[constants[107]] = (byte) constants[119];
               dataBytes[constants[108]] = (byte) constants[0];
               dataBytes[constants[69]] = (byte) constants[33];
               dataBytes[constants[110]] = (byte) constants[0];
               dataBytes[constants[111]] = (byte) constants[94];
               dataBytes[constants[112]] = (byte) constants[0];
               dataBytes[constants[99]] = (byte) constants[83];
               dataBytes[constants[109]] = (byte) constants[0];
               dataBytes[constants[97]] = (byte) constants[118];
               dataBytes[constants[113]] = (byte) constants[0];
               dataBytes[constants[32]] = (byte) constants[87];
               dataBytes[constants[114]] = (byte) constants[0];
               dataBytes[constants[105]] = (byte) constants[115];
               dataBytes[constants[48]] = (byte) constants[0];
               dataBytes[constants[77]] = (byte) constants[84];
               dataBytes[constants[115]] = (byte) constants[0];
               dataBytes[constants[116]] = (byte) constants[104];
               dataBytes[constants[117]] = (byte) constants[0];
               dataBytes[constants[34]] = (byte) constants[105];
               dataBytes[constants[78]] = (byte) constants[0];
               dataBytes[constants[81]] = (byte) constants[115];
               dataBytes[constants[36]] = (byte) constants[0];
               dataBytes[constants[86]] = (byte) constants[18];
               dataBytes[constants[46]] = (byte) constants[0];
               dataBytes[constants[38]] = (byte) constants[24];
               dataBytes[constants[94]] = (byte) constants[0];
               dataBytes[constants[92]] = (byte) constants[99];
               dataBytes[constants[89]] = (byte) constants[0];
               dataBytes[constants[118]] = (byte) constants[91];
               dataBytes[constants[100]] = (byte) constants[0];
               dataBytes[constants[120]] = (byte) constants[102];
               dataBytes[constants[76]] = (byte) constants[0];
               dataBytes[constants[121]] = (byte) constants[100];
               dataBytes[constants[122]] = (byte) constants[0];
               dataBytes[constants[123]] = (byte) constants[98];
               dataBytes[constants[124]] = (byte) constants[0];
               dataBytes[constants[125]] = (byte) constants[116];
               dataBytes[constants[126]] = (byte) constants[0];
               dataBytes[constants[73]] = (byte) constants[92];
               dataBytes[constants[18]] = (byte) constants[0];
               dataBytes[constants[93]] = (byte) constants[105];
               dataBytes[constants[74]] = (byte) constants[0];
               dataBytes[constants[96]] = (byte) constants[101];
               dataBytes[constants[75]] = (byte) constants[0];
               dataBytes[constants[35]] = (byte) constants[86];
               dataBytes[constants[33]] = (byte) constants[0];
               dataBytes[constants[102]] = (byte) constants[33];
               dataBytes[constants[95]] = (byte) constants[0];
               dataBytes[constants[82]] = (byte) constants[86];
               dataBytes[constants[84]] = (byte) constants[0];
               dataBytes[constants[80]] = (byte) constants[69];
               dataBytes[constants[119]] = (byte) constants[0];
               dataBytes[constants[91]] = (byte) constants[69];
               GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(key, StringDecryptor.bytesToChars(dataBytes)));
            }
         } catch (Exception e) {
            "".length();
            if (" ".length() << " ".length() <= 0) {
               return;
            }
         }
      }

   }

   /**
    * Opens a plain socket to host and port, returning null instead of throwing on any failure, so
    * a caller has to check the result before using it.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills the 127-entry table with int expressions. Where an expression shifts or combines string
    * lengths, the value follows directly: " ".length() is 1 and "   ".length() is 3.
    */
   private static void initConstants() {
      constants = new int[127];
      // The right-hand mask is (0x48 ^ 0x1f) ^ 8 ^ -1, the bitwise complement of the left-hand
      // value, so the AND leaves zero. Every "start at zero" index and false flag in the class
      // relies on this entry.
      constants[0] = ((0x28 ^ 0x13) << (" ".length() << " ".length()) ^ 162 + 51 - 162 + 128)
            & (0x48 ^ 0x1f ^ " ".length() << "   ".length() ^ -" ".length());
      constants[1] = ((0x23 ^ 6) << (" ".length() << " ".length()) ^ 10 + 15 - -78 + 42) << " ".length();
      // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key array and the base of
      // listLength.
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[3] = (0xd ^ 0) << (" ".length() << " ".length()) ^ (0x90 ^ 0xa1);
      constants[4] = (0x26 ^ 0x23) << (" ".length() << " ".length());
      constants[5] = (0x1b ^ 0x1c ^ " ".length() << " ".length()) << "   ".length();
      // Entries 6 to 10 are 3, 1 << 2 = 4, 1 << 1 = 2, -1 and 1. They serve as small indices, as
      // the mode test value 3, and as the bounds of the sideways drift.
      constants[6] = "   ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = " ".length() << " ".length();
      constants[9] = -" ".length();
      constants[10] = " ".length();
      constants[11] = -(89 + 26 - -40 + 45);
      constants[12] = (10 + 147 - 9 + 23 ^ (0x9a ^ 0xc3) << " ".length()) << "   ".length();
      constants[13] = ((0x90 ^ 0xc3) << " ".length() ^ 22 + 4 - -106 + 37) << "   ".length();
      // 3 << 3 = 24, both the shorter ciphertext length and the splash threshold in onStart.
      constants[14] = "   ".length() << "   ".length();
      constants[15] = (0x8f ^ 0x80) << " ".length();
      constants[16] = (0x43 ^ 0x4e) << (" ".length() << " ".length());
      constants[17] = 0x54 ^ 0x65;
      constants[18] = ((0xe9 ^ 0xc6) << (" ".length() << " ".length()) ^ 122 + 139 - 231 + 111) << " ".length();
      constants[19] = "   ".length() << " ".length();
      constants[20] = 0x58 ^ 0x5f;
      // 3 << 4 = 48, the ciphertext length for the image names and the host name.
      constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[22] = " ".length() << "   ".length();
      constants[23] = (0x3b ^ 0x22) << "   ".length() ^ 114 + 135 - 145 + 89;
      constants[24] = (0x4f ^ 0x34 ^ (0x9b ^ 0x84) << (" ".length() << " ".length())) << "   ".length();
      constants[25] = 0xfb ^ 0x92 ^ (0x38 ^ 9) << " ".length();
      constants[26] = 0xfa ^ 0x81 ^ (0xcb ^ 0xc2) << "   ".length();
      constants[27] = "   ".length() << (" ".length() << " ".length());
      constants[28] = 0x51 ^ 0x5c;
      constants[29] = (0x5b ^ 0x5c) << " ".length();
      constants[30] = 0x57 ^ 0x58;
      constants[31] = (0x48 ^ 0x53) << " ".length();
      constants[32] = 0x75 ^ 0x30;
      constants[33] = ((0x8e ^ 0x99) << (" ".length() << " ".length()) ^ (0xc7 ^ 0x96)) << "   ".length();
      constants[34] = 0x51 ^ 0x1c;
      constants[35] = 7 + 152 - 13 + 109 ^ (0xd ^ 0x1e) << "   ".length();
      constants[36] = (0x68 ^ 0x2f ^ (0x2a ^ 0xb) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[37] = 0x10 ^ 0x51 ^ (0xaa ^ 0xa7) << (" ".length() << " ".length());
      constants[38] = 0x42 ^ 0x11;
      constants[39] = 0x3d ^ 0x2c;
      constants[40] = (0x5d ^ 0x54) << " ".length();
      constants[41] = (0xa ^ 7) << " ".length() ^ (0xb7 ^ 0xbe);
      constants[42] = 7 ^ 0x12;
      constants[43] = (0x12 ^ 0x29) << " ".length();
      constants[44] = (0x83 ^ 0x88) << " ".length();
      constants[45] = 3 ^ 0x1a ^ (0x67 ^ 0x60) << " ".length();
      constants[46] = (0x85 ^ 0x96 ^ (0xd9 ^ 0xc4) << " ".length()) << " ".length();
      constants[47] = 102 + 70 - 69 + 32 ^ (0x42 ^ 0xd) << " ".length();
      constants[48] = (0xbb ^ 0xb2) << "   ".length();
      constants[49] = ((0x41 ^ 0x18) << " ".length() ^ 127 + 122 - 229 + 171) << " ".length();
      constants[50] = (0x27 ^ 2) << (" ".length() << " ".length()) ^ 58 + 4 - 20 + 101;
      constants[51] = (0x58 ^ 0x5f) << (" ".length() << " ".length());
      constants[52] = (0x82 ^ 0xa1) << " ".length() ^ (0x20 ^ 0x7b);
      constants[53] = (0xa3 ^ 0xc0 ^ (0x37 ^ 0xa) << " ".length()) << " ".length();
      constants[54] = 0xad ^ 0xb2;
      constants[55] = 0xf ^ 0x24;
      constants[56] = " ".length() << (0x21 ^ 0x1c ^ (0xb3 ^ 0xb4) << "   ".length());
      constants[57] = 0xe2 ^ 0xc3;
      constants[58] = 19 + 129 - 143 + 152 ^ (0xd2 ^ 0xc7) << "   ".length();
      constants[59] = (0xac ^ 0xbd) << " ".length();
      constants[60] = 0x1c ^ 0x3f;
      constants[61] = ((5 ^ 0x1c) << "   ".length() ^ 177 + 187 - 182 + 11) << (" ".length() << " ".length());
      constants[62] = 0x49 ^ 0x50 ^ (0x87 ^ 0x88) << (" ".length() << " ".length());
      constants[63] = (103 + 159 - 109 + 38 ^ (0xef ^ 0xc4) << (" ".length() << " ".length())) << " ".length();
      constants[64] = 8 ^ 0x2f;
      constants[65] = 0x16 ^ 0x3f;
      constants[66] = (0x85 ^ 0x90) << " ".length();
      constants[67] = (0x6c ^ 0x67) << (" ".length() << " ".length());
      constants[68] = 0xef ^ 0xc2;
      constants[69] = 0x8a ^ 0xb7;
      constants[70] = (0x5c ^ 0x3f ^ (0x36 ^ 0x2b) << (" ".length() << " ".length())) << " ".length();
      constants[71] = 0xb9 ^ 0x96;
      constants[72] = 343 + 332 - 215 + 11 + ((0x8b ^ 0xa2) << (" ".length() << " ".length()))
            - (261 + 360 - 619 + 419) + (161 + 118 - 74 + 86) << (" ".length() << (" ".length() << " ".length()));
      constants[73] = 0xee ^ 0x8f;
      constants[74] = (" ".length() << " ".length() ^ (4 ^ 0x1f)) << (" ".length() << " ".length());
      constants[75] = (27 + 46 - -73 + 25 ^ (0x2d ^ 0x3e) << "   ".length()) << " ".length();
      constants[76] = (76 + 84 - 24 + 7 ^ (0xc7 ^ 0x96) << " ".length()) << " ".length();
      constants[77] = 0xa7 ^ 0x96 ^ (0x76 ^ 0x79) << "   ".length();
      constants[78] = ((0x23 ^ 0x2c) << (" ".length() << " ".length()) ^ (7 ^ 0x1c)) << " ".length();
      constants[79] = (0x14 ^ 0x2d) << " ".length();
      constants[80] = (0x82 ^ 0x99) << (" ".length() << " ".length()) ^ " ".length();
      constants[81] = 0x65 ^ 0x2a;
      constants[82] = 0xf ^ 0x12 ^ (0x91 ^ 0xaa) << " ".length();
      constants[83] = 0xa0 ^ 0x97;
      constants[84] = ((0x43 ^ 0x62) << " ".length() ^ (4 ^ 0x5d)) << (" ".length() << " ".length());
      constants[85] = 0x3d ^ 0x72 ^ (0x68 ^ 0x67) << (" ".length() << " ".length());
      constants[86] = 0x19 ^ 0x48;
      constants[87] = 0x70 ^ 7;
      constants[88] = (0xc7 ^ 0x94) << " ".length() ^ 127 + 0 - 80 + 112;
      constants[89] = (0xb6 ^ 0x9d) << " ".length();
      constants[90] = (0x98 ^ 0x91) << " ".length() ^ (0x64 ^ 0xf);
      constants[91] = 48 + 50 - -13 + 16 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[92] = 0xc2 ^ 0x97;
      constants[93] = 0x7d ^ 0x1e;
      constants[94] = ((0x44 ^ 0xf) << " ".length() ^ 30 + 4 - -8 + 89) << (" ".length() << " ".length());
      constants[95] = (0x81 ^ 0xb8 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[96] = 0xe9 ^ 0x8c;
      constants[97] = 203 + 20 - 221 + 223 ^ (0xf6 ^ 0xa7) << " ".length();
      constants[98] = (9 ^ 0x36) << (" ".length() << " ".length()) ^ 77 + 76 - 108 + 96;
      constants[99] = (0x5d ^ 0x76) << " ".length() ^ (0x23 ^ 0x34);
      constants[100] = (0x6d ^ 0x66) << "   ".length();
      constants[101] = ((0xad ^ 0x80) << (" ".length() << " ".length()) ^ 132 + 77 - 57 + 17)
            << (" ".length() << " ".length());
      constants[102] = "   ".length() << (" ".length() << " ".length()) ^ (0xd1 ^ 0xb4);
      constants[103] = (0x5d ^ 0x60) << " ".length();
      constants[104] = (0x19 ^ 0 ^ (0x8e ^ 0x81) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[105] = 1 ^ 0x6e ^ (0x67 ^ 0x62) << "   ".length();
      constants[106] = (130 + 122 - 138 + 67 ^ (0x1e ^ 0xb) << "   ".length()) << " ".length();
      constants[107] = 0x2f ^ 0x14;
      constants[108] = (7 ^ 0x5c ^ (0x78 ^ 0x6d) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[109] = ((0x79 ^ 0x60) << " ".length() ^ (0xbd ^ 0xae)) << " ".length();
      constants[110] = (0x30 ^ 0xf ^ " ".length() << (0x8a ^ 0x8f)) << " ".length();
      constants[111] = 0x80 ^ 0xbf;
      constants[112] = " ".length() << ("   ".length() << " ".length());
      constants[113] = (0x67 ^ 0x76) << (" ".length() << " ".length());
      constants[114] = ((0xf2 ^ 0xc7) << " ".length() ^ (9 ^ 0x40)) << " ".length();
      constants[115] = (0x94 ^ 0xb1) << " ".length();
      constants[116] = 0x56 ^ 0x1d;
      constants[117] = (0x53 ^ 0x2a ^ (0xb6 ^ 0x83) << " ".length()) << (" ".length() << " ".length());
      constants[118] = (0x56 ^ 0x51) << (0x8f ^ 0x8a) ^ 173 + 119 - 163 + 54;
      constants[119] = (88 + 60 - 95 + 76 ^ (0x35 ^ 0x6e) << " ".length()) << " ".length();
      constants[120] = 0x54 ^ 0x4b ^ (0xac ^ 0x8f) << " ".length();
      constants[121] = 0x17 ^ 0x4c;
      constants[122] = (0xfa ^ 0x89 ^ (0x8a ^ 0x93) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[123] = 5 ^ 0x58;
      constants[124] = (0x88 ^ 0xa7) << " ".length();
      constants[125] = 0xcc ^ 0x93;
      constants[126] = "   ".length() << (" ".length() ^ " ".length() << (" ".length() << " ".length()));
   }

   /**
    * Plain int and reference comparison helpers used throughout. Flags are passed to isZero and
    * isNonZero as 1 or 0.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   private static boolean isLess(int left, int right) {
      return left < right;
   }

   private static boolean isLessOrEqual(int left, int right) {
      return left <= right;
   }

   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   private static boolean isNull(Object object) {
      return object == null;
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
    * Drops the shared sprites, images, flags, message list and constants table. After this,
    * constructors, handleEvent, onStart and connect all read the null table and fail until
    * cinitclone is called again.
    */
   public static void clears() {
      sprite = null;
      spriteAlt = null;
      altImage = null;
      image = null;
      // Setting running to false also ends a connect() loop already in progress once its current
      // pass finishes.
      running = false;
      loggedIn = false;
      messages = null;
      pending = false;
      constants = null;
   }
}
