/*
 * Drives a scrollable map screen with two views, chosen by the paused flag. One view plots actors,
 * players, pieces and rectangles over a background image. The other shows a fixed map with
 * selectable points held in the static pointXs and pointYs tables. enter loads images and calls
 * layout to set the cursor, camera bounds and camera target. Each processInput moves the cursor by
 * keys or touch, eases the camera toward its target and calls findNearestIndex, while draw reads
 * the same static fields. runNetworkLoop is a separate blocking poll that fetches a configuration
 * over a socket and installs it.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Most state is static, so cursor, camera, selection and image fields are shared by every
 * instance; getInstance keeps a single instance and clears drops it along with everything else.
 */
public final class GameScreen2 extends GameScreen3 implements SocketHandler {

   /**
    * Shared instance, created lazily by getInstance and set back to null by clears.
    */
   private static GameScreen2 instance;
   /**
    * Selects the view. When true, layout and draw use the background image with live markers and
    * the left button is removed; when false, the point map is shown. Event 1001 flips it.
    */
   private boolean paused;
   /**
    * Loaded by enter only while null. onExit and clears release it, and the next enter then
    * reloads all three images because the load guard tests only this field.
    */
   private static Image mapImage;
   private static Image tileImage;
   /**
    * Drawn at the cursor in both views. onExit does not release it, but it is reloaded with the
    * other two whenever mapImage is null.
    */
   private static Image shadowImage;
   /**
    * Map image size recorded when the images load. enter compares these with the screen size to
    * set originShiftX/Y, and draw compares them again to choose how the map is anchored.
    */
   private static int tileImageWidth;
   private static int tileImageHeight;
   /**
    * Cursor position in map coordinates. layout seeds it, keys and taps move it, and
    * findNearestIndex compares it with every shifted table point.
    */
   private static int offsetX;
   private static int offsetY;
   /**
    * Index of the point matched by the last findNearestIndex call, or the sentinel constants[4]
    * when none matched or a confirmed pair was just consumed.
    */
   private static int selectedIndex;
   /**
    * Counts processInput calls and wraps back to constants[0] once it passes constants[29].
    */
   private static int frameCounter;
   /**
    * Camera position that the easing in processInput steers toward. It is set to the cursor minus
    * tileWidth and tileHeight, so once the camera arrives, the cursor is drawn tileWidth by
    * tileHeight from the top-left of the view.
    */
   private static int targetX;
   private static int targetY;
   /**
    * Per-frame easing input: the remaining distance to the target, shifted left by constants[17].
    */
   private static int accelX;
   private static int accelY;
   /**
    * Easing accumulators. Each frame the step is added, the camera moves by the accumulator
    * shifted right by constants[30], and only the bits kept by the mask constants[31] carry into
    * the next frame.
    */
   private static int velocityX;
   private static int velocityY;
   /**
    * Top-left of the visible area in map coordinates. draw translates by its negation, and
    * processInput keeps it between constants[0] and maxCameraX/maxCameraY.
    */
   private static int cameraX;
   private static int cameraY;
   /**
    * Upper camera bounds computed by layout, clamped so they never go below constants[0].
    */
   private static int maxCameraX;
   private static int maxCameraY;
   /**
    * Point index reported by Config.findIndex each frame. When it is non-negative, draw labels
    * that point instead of the saved slot.
    */
   private static int hoveredIndex;
   /**
    * Shift added to every table point when drawing, hit testing and clamping the cursor. enter
    * sets it only on an axis where the screen is larger than the map image; otherwise it keeps its
    * earlier value.
    */
   private static int originShiftX;
   private static int originShiftY;
   /**
    * Map coordinates of the selectable points, indexed like Settings.labels. A point whose x and y
    * both equal constants[17] gets no cursor and no selected-slot label.
    */
   private static int[] pointXs;
   private static int[] pointYs;
   /**
    * Largest cursor coordinates the key handlers allow, computed by layout for the active view.
    */
   private int limitX;
   private int limitY;
   /**
    * Screen position of the background image in the paused view: the free space divided by
    * constants[5], or constants[0] when the image is larger than the screen.
    */
   private int originX;
   private int originY;
   /**
    * True while a drag that started in the map area is in progress. A press sets it, and a release
    * clears it.
    */
   private boolean followingTouch = (constants[0] != 0);
   /**
    * View coordinates at the previous drag step. Each step moves the camera by the difference from
    * these and then stores the new position.
    */
   private int lastTouchX;
   private int lastTouchY;
   /**
    * Selection from before the latest findNearestIndex call. It equals selectedIndex only when the
    * same point is matched twice in a row, and that is what triggers the send.
    */
   private static int previousIndex;
   /**
    * Keeps runNetworkLoop going. It is cleared only after a received configuration has been fully
    * parsed and installed.
    */
   public static boolean running;
   /**
    * Result of the last reply-token check. While false, every attempt writes the handshake line
    * before reading.
    */
   public static boolean connected;
   /**
    * Receives the trimmed pieces of one reply line on each accepted exchange; cinitclone creates
    * it and clears nulls it.
    */
   public static ServerList messages;
   /**
    * Set once the handshake line has been written. Until then, every loop pass calls
    * GameScreen.resetFlags first.
    */
   public static boolean handshakeDone;
   /**
    * Integer table filled by initConstants and read by most members. It is null after clears,
    * until cinitclone runs again.
    */
   private static int[] constants;

   static {
      // Registration happens first. cinitclone then builds the constants and point tables that
      // instance field initializers, such as followingTouch, read as soon as any instance is
      // created.
      Static.regClass(9);
      cinitclone();
   }

   /**
    * Creates the three soft buttons with command ids constants[1], constants[2] and constants[3],
    * and sets previousIndex to the sentinel so that no earlier match can count as the first of a
    * confirming pair.
    */
   public GameScreen2() {
      super();
      this.rightTile = new Button(Resources.backLabel, this, constants[1], null);
      this.centerTile = new Button(Resources.closeLabel, this, constants[2], null);
      this.leftTile = new Button(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), this, constants[3], null);
      previousIndex = constants[4];
   }

   /**
    * Recomputes view geometry for the current mode. It moves the cursor, derives camera bounds and
    * cursor limits, snaps the camera to constants[0] and sets a new target, so the easing starts
    * from the top-left. enter calls it after the images load, and event 1001 calls it after paused
    * flips.
    */
   private void layout() {
      // The left button exists only in the point view; in the paused view it is removed rather
      // than hidden.
      if(isNonZero(this.paused?1:0)) {
         this.leftTile = null;
         "".length();
         if(null != null) {
            return;
         }
      } else {
         this.leftTile = new Button(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), this, constants[3], null);
      }

      // Origin example: a screen 240 wide with an image 200 wide leaves a 40-pixel gap, and
      // originX is that gap divided by constants[5]. The vertical gap also subtracts constants[6]
      // before dividing.
      int imageWidth = ScaledCanvas.getImageWidth(Settings.backgroundImage);
      this.originX = (GameScreen.screenWidth - imageWidth) / constants[5];
      this.originY = (GameScreen.screenHeight - constants[6] - ScaledCanvas.getImageHeight(Settings.backgroundImage)) / constants[5];
      // An image larger than the screen gives a negative gap, so the origin falls back to
      // constants[0] and the camera bounds let the view scroll instead.
      if(isNegative(this.originX)) {
         this.originX = constants[0];
      }

      if(isNegative(this.originY)) {
         this.originY = constants[0];
      }

      // Paused view: the bounds come from the background image plus the margins constants[6] and
      // constants[7], and the cursor starts on the current world's position.
      if(isNonZero(this.paused?1:0)) {
         this.maxCameraX = imageWidth + constants[6] - GameScreen.screenWidth;
         this.maxCameraY = ScaledCanvas.getImageHeight(Settings.backgroundImage) + constants[7] - GameScreen.screenHeight;
         this.limitX = imageWidth + constants[6];
         this.limitY = imageWidth + constants[7];
         // The cursor limits are raised to at least the visible area, so the cursor can still
         // reach the screen edges over a small background image.
         if(isLess(this.limitY, GameScreen.screenHeight - constants[8])) {
            this.limitY = GameScreen.screenHeight - constants[8];
         }

         if(isLess(this.limitX, GameScreen.screenWidth)) {
            this.limitX = GameScreen.screenWidth;
         }

         // World positions are divided by constants[9], the same scale that draw uses for every
         // marker, so the cursor starts exactly on the current world's marker.
         offsetX = this.originX + World.currentState().posX / constants[9];
         offsetY = this.originY + World.currentState().posY / constants[9];
         "".length();
         if(((" ".length() << (0x28 ^ 0x2f) ^ 59 + 26 - -46 + 36) << " ".length() & (((0x3b ^ 8) << " ".length() ^ (0xc6 ^ 0x87)) << " ".length() ^ -" ".length())) != 0) {
            return;
         }
      } else {
         // Point view: the bounds come from fixed sizes constants[10] to constants[12], and the
         // cursor starts on the saved Settings.selectedSlot point. Unlike draw, this path does not
         // range-check selectedSlot before indexing pointXs and pointYs.
         this.maxCameraX = constants[10] - GameScreen.screenWidth;
         this.maxCameraY = constants[10] - GameScreen.screenHeight;
         offsetX = pointXs[Settings.selectedSlot] + originShiftX;
         offsetY = pointYs[Settings.selectedSlot] + originShiftY;
         this.limitX = constants[11] + originShiftX;
         this.limitY = constants[12] + originShiftY;
      }

      // Both limits lose constants[13]. On the low side, the key handlers stop at originShift
      // minus constants[13].
      this.limitX -= constants[13];
      this.limitY -= constants[13];
      // A map smaller than the screen yields a negative bound; clamping it keeps the camera pinned
      // at constants[0].
      if(isNegative(this.maxCameraX)) {
         this.maxCameraX = constants[0];
      }

      if(isNegative(this.maxCameraY)) {
         this.maxCameraY = constants[0];
      }

      // The camera snaps to constants[0], and the target is placed so that the cursor ends up
      // tileWidth by tileHeight from the top-left. Example: with the cursor at 300,200, tileWidth
      // 120 and tileHeight 80, the target is 180,120, and processInput then eases toward it.
      cameraY = constants[0];
      cameraX = constants[0];
      targetY = constants[0];
      targetX = constants[0];
      targetX = offsetX - GameScreen.tileWidth;
      targetY = offsetY - GameScreen.tileHeight;
   }

   /**
    * Returns the shared instance, creating it on first use or again after clears has dropped it.
    */
   public static GameScreen2 getInstance() {
      if(isNull(instance)) {
         instance = new GameScreen2();
      }

      return instance;
   }

   /**
    * Prepares the screen. It releases the general image cache and fonts, restores settings, loads
    * the map images, then places the cursor and selection. The order matters: layout needs the
    * image sizes and originShift values, and findNearestIndex needs the cursor that layout sets.
    */
   @Override
   public final void enter() {
      super.enter();
      // onExit calls ImageCache2.loadImages to bring the released cache back.
      ImageCache2.releaseImages();
      // Settings.load runs before layout because layout reads Settings.selectedSlot and
      // Settings.backgroundImage.
      Settings.load();
      // The buttons are rebuilt on every entry; layout below removes leftTile again if paused is
      // still set.
      this.rightTile = new Button(Resources.backLabel, this, constants[1], null);
      this.centerTile = new Button(Resources.closeLabel, this, constants[2], null);
      this.leftTile = new Button(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), this, constants[3], null);
      // Only mapImage is tested, so after onExit has cleared it, all three images load again, and
      // the recorded sizes come from mapImage.
      if(isNull(mapImage)) {
         mapImage = GameScreen.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
         tileImage = GameScreen.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
         shadowImage = GameScreen.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
         tileImageWidth = ScaledCanvas.getImageWidth(mapImage);
         tileImageHeight = ScaledCanvas.getImageHeight(mapImage);
      }

      // When the screen is wider than the map, draw anchors the map at tileWidth with
      // Images.colorBoth or colorX. The points are shifted by tileWidth minus the map width
      // divided by constants[5], and by constants[9] more on x only. The same applies on y without
      // that extra term.
      if(isGreater(GameScreen.screenWidth, tileImageWidth)) {
         originShiftX = GameScreen.tileWidth - tileImageWidth / constants[5] - constants[9];
      }

      if(isGreater(GameScreen.screenHeight, tileImageHeight)) {
         originShiftY = GameScreen.tileHeight - tileImageHeight / constants[5];
      }

      this.layout();
      // Matches the point under the new cursor. previousIndex is reset afterward, so this initial
      // match cannot complete a confirming pair on the first key press or tap.
      findNearestIndex();
      // Font images are released while the map is shown. onExit reloads the same fonts in the same
      // order, with font19 listed twice in both places.
      BitmapFont.font18.unloadImage();
      BitmapFont.font20.unloadImage();
      BitmapFont.font17.unloadImage();
      BitmapFont.font19.unloadImage();
      BitmapFont.font19.unloadImage();
      BitmapFont.font16.unloadImage();
      BitmapFont.font07.unloadImage();
      BitmapFont.font13.unloadImage();
      BitmapFont.font08.unloadImage();
      BitmapFont.font14.unloadImage();
      BitmapFont.font12.unloadImage();
      BitmapFont.font02.unloadImage();
      BitmapFont.font03.unloadImage();
      BitmapFont.font01.unloadImage();
      BitmapFont.font05.unloadImage();
      // Requests collection after the font images have been dropped.
      System.gc();
      previousIndex = constants[4];
      // Remembers which slot was in force when the screen opened.
      Settings.previousSlot = Settings.selectedSlot;
   }

   /**
    * Reverses enter: it drops mapImage and tileImage, persists settings, then reloads the image
    * cache and every font that enter released. shadowImage is kept, but the next enter reloads it
    * anyway because mapImage is null.
    */
   @Override
   public final void onExit() {
      super.onExit();
      mapImage = null;
      tileImage = null;
      // Collection is requested before the caches reload, so the dropped map images can be
      // reclaimed first.
      System.gc();
      Settings.save();
      ImageCache2.loadImages();
      BitmapFont.font18.loadImage();
      BitmapFont.font20.loadImage();
      BitmapFont.font17.loadImage();
      BitmapFont.font19.loadImage();
      BitmapFont.font19.loadImage();
      BitmapFont.font16.loadImage();
      BitmapFont.font07.loadImage();
      BitmapFont.font13.loadImage();
      BitmapFont.font08.loadImage();
      BitmapFont.font14.loadImage();
      BitmapFont.font12.loadImage();
      BitmapFont.font02.loadImage();
      BitmapFont.font03.loadImage();
      BitmapFont.font01.loadImage();
      BitmapFont.font05.loadImage();
   }

   /**
    * Renders one frame in map coordinates. The canvas is cleared, translated by constants[13] and
    * then by the negated camera, and the active view is drawn. flag records whether a piece or
    * hovered point was drawn; it chooses between the hint text and the title strip and moves the
    * index caption.
    */
   @Override
   public final void draw(ScaledCanvas canvas) {
      int flag = constants[0];
      // The whole screen is filled with colour constants[0] before any translation is applied.
      canvas.setColor(constants[0]);
      canvas.fillRect(constants[0], constants[0], GameScreen.screenWidth, GameScreen.screenHeight);
      canvas.translate(constants[13], constants[13]);
      canvas.translate(-cameraX, -cameraY);
      int index;
      if(isNonZero(this.paused?1:0)) {
         // Paused view: the background goes at originX/originY, and each marker is placed at the
         // origin plus its position divided by constants[9].
         canvas.drawImage(Settings.backgroundImage, this.originX, this.originY, constants[0]);

         // Each actor becomes a small square coloured by comparing its anchorY with the current
         // world's width. Below width minus constants[5] it takes constants[14], above width plus
         // constants[5] it takes constants[15], and within that band it takes constants[16].
         for(int i1 = constants[0]; isLess(i1, Config.actors.size()); ++i1) {
            Actor actor;
            int i2 = (actor = (Actor)Config.actors.elementAt(i1)).posX / constants[9];
            int i3 = actor.posY / constants[9];
            if(isLess(actor.anchorY, World.currentState().width - constants[5])) {
               canvas.setColor(constants[14]);
               "".length();
               if(((0x6d ^ 0x3e) & ~(0x6e ^ 0x3d)) != 0) {
                  return;
               }
            } else if(isGreater(actor.anchorY, World.currentState().width + constants[5])) {
               canvas.setColor(constants[15]);
               "".length();
               if("   ".length() <= 0) {
                  return;
               }
            } else {
               canvas.setColor(constants[16]);
            }

            // The square is offset by constants[17] and is constants[18] on each side, so it sits
            // around the scaled position.
            canvas.fillRect(this.originX + i2 - constants[17], this.originY + i3 - constants[17], constants[18], constants[18]);
            "".length();
            if(null != null) {
               return;
            }
         }

         // Players whose world is set and is a different object from the current world are drawn
         // only while tickCounter modulo constants[13] is below constants[19], so they blink. The
         // test compares references, not contents.
         for(int i2 = constants[0]; isLess(i2, Config.players.size()); ++i2) {
            ServerConnection2 player;
            if(isNotNull((player = (ServerConnection2)Config.players.elementAt(i2)).world) && isNotSame(player.world, World.currentState())) {
               int i3 = player.world.posX / constants[9];
               int i4 = player.world.posY / constants[9];
               if(isLess(GameScreen.tickCounter % constants[13], constants[19])) {
                  canvas.setColor(constants[20]);
                  canvas.fillRect(this.originX + i3 - constants[5], this.originY + i4 - constants[5], constants[21], constants[21]);
                  canvas.setColor(constants[22]);
                  canvas.fillRect(this.originX + i3 - constants[17], this.originY + i4 - constants[17], constants[18], constants[18]);
               }
            }

            "".length();
            if(null != null) {
               return;
            }
         }

         // Config.refresh and Config.update are called every frame here, before Config.pieces is
         // read.
         Config.refresh();
         "".length();
         Config.update();
         "".length();

         // Every piece gets a two-colour square plus the tile image and sets flag. This suppresses
         // the hint text and later selects the title strip and the lower caption position.
         for(int i3 = constants[0]; isLess(i3, Config.pieces.size()); ++i3) {
            BoardPiece piece;
            int i4 = (piece = (BoardPiece)Config.pieces.elementAt(i3)).posX / constants[9];
            int i5 = piece.posY / constants[9];
            canvas.setColor(constants[20]);
            canvas.fillRect(this.originX + i4 - constants[5], this.originY + i5 - constants[5], constants[21], constants[21]);
            canvas.setColor(constants[22]);
            canvas.fillRect(this.originX + i4 - constants[17], this.originY + i5 - constants[17], constants[18], constants[18]);
            canvas.drawImage(tileImage, this.originX + i4, this.originY + i5, constants[18]);
            flag = constants[17];
            "".length();
            if("   ".length() >= " ".length() << (" ".length() << " ".length())) {
               return;
            }
         }

         // Each rectangle is marked at its centre: left plus right divided by constants[5], then
         // by constants[9] like the other markers. For example, left 100 and right 300 give 400
         // before both divisions.
         for(index = constants[0]; isLess(index, Settings.rects.size()); index = (byte)(index + constants[17])) {
            ChatClient4 rect;
            int i3 = (rect = (ChatClient4)Settings.rects.elementAt(index)).left + rect.right;
            i3 /= constants[5];
            i3 /= constants[9];
            int i4 = rect.top + rect.bottom;
            i4 /= constants[5];
            i4 /= constants[9];
            // Rectangle markers blink on the same tick window as players in other worlds.
            if(isLess(GameScreen.tickCounter % constants[13], constants[19])) {
               canvas.setColor(constants[0]);
               canvas.fillRect(this.originX + i3 - constants[5], this.originY + i4 - constants[5], constants[21], constants[21]);
               canvas.setColor(constants[20]);
               canvas.fillRect(this.originX + i3 - constants[17], this.originY + i4 - constants[17], constants[18], constants[18]);
            }

            "".length();
            if(" ".length() << (" ".length() << " ".length()) == "   ".length()) {
               return;
            }
         }

         // The current world's marker always gets its outer square. The inner square appears only
         // when the tick phase exceeds constants[21], a different window from the blinking
         // markers.
         int i4 = World.currentState().posX / constants[9];
         int i5 = World.currentState().posY / constants[9];
         canvas.setColor(constants[20]);
         canvas.fillRect(this.originX + i4 - constants[5], this.originY + i5 - constants[5], constants[21], constants[21]);
         if(isGreater(GameScreen.tickCounter % constants[13], constants[21])) {
            canvas.setColor(constants[23]);
            canvas.fillRect(this.originX + i4 - constants[17], this.originY + i5 - constants[17], constants[18], constants[18]);
         }

         // The shadow image marks the cursor, offset left by constants[5]. super.draw then paints
         // inherited elements with the camera translation still applied.
         canvas.drawImage(shadowImage, offsetX - constants[5], offsetY, constants[0]);
         super.draw(canvas);
         // The hint text is shown only when no piece was drawn this frame.
         if(isZero(flag)) {
            BitmapFont.font09.drawText(canvas, Settings.hintText, constants[13], GameScreen.screenHeight - constants[24], constants[0]);
            "".length();
            if(null != null) {
               return;
            }
         }
      } else {
         // Point view: the map anchor depends on which axes the screen exceeds the map image.
         // Those axes use tileWidth/tileHeight with Images.colorBoth, colorX or colorY, and the
         // others use constants[0]. originShiftX/Y from enter shift the points to match.
         if(isGreater(GameScreen.screenWidth, tileImageWidth) && isGreater(GameScreen.screenHeight, tileImageHeight)) {
            canvas.drawImage(mapImage, GameScreen.tileWidth, GameScreen.tileHeight, Images.colorBoth);
            "".length();
            if(-" ".length() > 0) {
               return;
            }
         } else if(isGreater(GameScreen.screenWidth, tileImageWidth)) {
            canvas.drawImage(mapImage, GameScreen.tileWidth, constants[0], Images.colorX);
            "".length();
            if(-"  ".length() > 0) {
               return;
            }
         } else if(isGreater(GameScreen.screenHeight, tileImageHeight)) {
            canvas.drawImage(mapImage, constants[0], GameScreen.tileHeight, Images.colorY);
            "".length();
            if("   ".length() < 0) {
               return;
            }
         } else {
            canvas.drawImage(mapImage, constants[0], constants[0], constants[0]);
         }

         // Everything below indexes Settings.labels and the point tables, so selectedSlot must lie
         // between zero and the label count.
         if(isLess(Settings.selectedSlot, Settings.labels.length) && isNonNegative(Settings.selectedSlot)) {
            int i1 = constants[0];
            // A slot whose point is exactly (constants[17], constants[17]) gets neither a cursor
            // nor a selected-slot label.
            if(!isEqual(pointXs[Settings.selectedSlot], constants[17]) || isNotEqual(pointYs[Settings.selectedSlot], constants[17])) {
               int i2;
               // The alignment argument for the label text follows the point's x: below
               // constants[25] it uses constants[0], above constants[26] it uses constants[17],
               // and otherwise constants[5]. Each label below repeats this rule.
               if(isLess(pointXs[Settings.selectedSlot], constants[25])) {
                  i2 = constants[0];
                  "".length();
                  if(" ".length() > " ".length() << (" ".length() << " ".length())) {
                     return;
                  }
               } else if(isGreater(pointXs[Settings.selectedSlot], constants[26])) {
                  i2 = constants[17];
                  "".length();
                  if(" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                     return;
                  }
               } else {
                  i2 = constants[5];
               }

               i1 = i2;
               // The cursor graphic is drawn at the saved slot's point shifted by originShiftX/Y.
               GameScreen.drawCursor(pointXs[Settings.selectedSlot] + originShiftX, pointYs[Settings.selectedSlot] + originShiftY, canvas, constants[0] != 0);
            }

            int i2 = constants[0];
            // A hovered point takes priority over the saved slot's label. It is drawn with font09
            // plus the tile image and sets flag, and i2 keeps its label y so that the cursor label
            // can move away from it.
            if(isNonNegative(hoveredIndex)) {
               int i3;
               if(isLess(pointXs[hoveredIndex], constants[25])) {
                  i3 = constants[0];
                  "".length();
                  if(" ".length() << " ".length() == " ".length()) {
                     return;
                  }
               } else if(isGreater(pointXs[hoveredIndex], constants[26])) {
                  i3 = constants[17];
                  "".length();
                  if((0xb8 ^ 0xbd) == 0) {
                     return;
                  }
               } else {
                  i3 = constants[5];
               }

               int i4 = i3;
               BitmapFont.font09.drawTextWithShadow(canvas, Settings.labels[hoveredIndex], pointXs[hoveredIndex] + originShiftX, pointYs[hoveredIndex] + originShiftY - constants[6], i4, BitmapFont.font11);
               canvas.drawImage(tileImage, pointXs[hoveredIndex] + originShiftX, pointYs[hoveredIndex] + originShiftY, constants[18]);
               flag = constants[17];
               i2 = pointYs[hoveredIndex] - constants[6];
               "".length();
               if("   ".length() <= -" ".length()) {
                  return;
               }
            } else if(!isEqual(pointXs[Settings.selectedSlot], constants[17]) || isNotEqual(pointYs[Settings.selectedSlot], constants[17])) {
               i2 = pointYs[Settings.selectedSlot] - constants[6];
               BitmapFont.font10.drawTextWithShadow(canvas, Settings.labels[Settings.selectedSlot], pointXs[Settings.selectedSlot] + originShiftX, pointYs[Settings.selectedSlot] + originShiftY - constants[6], i1, BitmapFont.font11);
            }

            int i3 = constants[0];

            // Each client of the current world whose limit field is a valid point index gets the
            // tile image on that point; negative or too-large values are skipped.
            while(isLess(i3, World.currentState().clients.size())) {
               ClientConnection entry;
               if(isNonNegative((entry = (ClientConnection)World.currentState().clients.elementAt(i3)).limit) && isLess(entry.limit, pointXs.length)) {
                  canvas.drawImage(tileImage, pointXs[entry.limit] + originShiftX, pointYs[entry.limit] + originShiftY, constants[18]);
               }

               ++i3;
               "".length();
               if("   ".length() < "   ".length()) {
                  return;
               }
            }

            // The point under the cursor gets its own label only when it differs from the one
            // already labelled: from selectedSlot when nothing is hovered, or from the hovered
            // point otherwise.
            if(isNonNegative(selectedIndex) && (isNegative(hoveredIndex) && !isEqual(Settings.selectedSlot, selectedIndex) || isNonNegative(hoveredIndex) && isNotEqual(selectedIndex, hoveredIndex))) {
               int i4;
               if(isLess(pointXs[selectedIndex], constants[25])) {
                  i4 = constants[0];
                  "".length();
                  if(-" ".length() == ((0xab ^ 0x9a) & ~(0xa5 ^ 0x94))) {
                     return;
                  }
               } else if(isGreater(pointXs[selectedIndex], constants[26])) {
                  i4 = constants[17];
                  "".length();
                  if(" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
                     return;
                  }
               } else {
                  i4 = constants[5];
               }

               int i5 = i4;
               int i6 = pointXs[selectedIndex];
               int i7;
               // Keep this label from overlapping the one drawn above
               if(isGreater(i7 = pointYs[selectedIndex] - constants[6], i2) && isLess(i7 - i2, constants[27])) {
                  // Example: the earlier label sits at y 100 and this one at 104. The gap of 4 is
                  // positive, so if it is below constants[27], this label moves down 40 to 144.
                  i7 += 40;
               }

               // A label just above the earlier one and closer than constants[6] moves up a
               // further 5. For example, 96 against 100 becomes 91.
               if(isLess(i7, i2) && isLess(i2 - i7, constants[6])) {
                  i7 -= 5;
               }

               // Drawn with font10 and the alignment computed from the point's x, at the adjusted
               // y plus originShiftY.
               BitmapFont.font10.drawTextWithShadow(canvas, Settings.labels[selectedIndex], i6 + originShiftX, i7 + originShiftY, i5, BitmapFont.font11);
            }
         }

         // In this view the translation is undone before super.draw, so inherited elements draw in
         // screen coordinates, unlike in the paused view.
         canvas.drawImage(shadowImage, offsetX - constants[5], offsetY, constants[0]);
         canvas.translate(-canvas.getOffsetX(), -canvas.getOffsetY());
         super.draw(canvas);
      }

      // In both views a caption with a fixed prefix and selectedIndex appears only when the index
      // is positive, so index 0 and the sentinel show none. Its y is constants[28] when flag is
      // set, and constants[21] otherwise.
      if(isPositive(selectedIndex)) {
         int i1;
         if(isNonZero(flag)) {
            i1 = constants[28];
            "".length();
            if(((0x44 ^ 0x75) << " ".length() & ~((0x16 ^ 0x27) << " ".length())) == " ".length() << " ".length()) {
               return;
            }
         } else {
            i1 = constants[21];
         }

         index = i1;
         BitmapFont.font10.drawTextWithShadow(canvas, String.valueOf((new StringBuilder()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))).append(selectedIndex)), constants[21], index, constants[0], BitmapFont.font11);
      }

      // When flag is set, the tile image and Resources.titleText are also drawn at the top.
      if(isNonZero(flag)) {
         canvas.drawImage(tileImage, constants[13], constants[13], constants[18]);
         BitmapFont.font09.drawText(canvas, Resources.titleText, constants[6], constants[21], constants[0]);
      }

   }

   /**
    * Per-frame update. It wraps frameCounter, eases the camera, moves the cursor by keys,
    * refreshes hover, handles drag and tap, and places the soft buttons on wide touch screens. Key
    * moves retarget the camera and rerun findNearestIndex, while a drag moves the camera directly
    * without easing.
    */
   @Override
   public final void processInput() {
      super.processInput();
      if(isGreater(frameCounter += constants[17], constants[29])) {
         frameCounter = constants[0];
      }

      // Eases the camera toward the target position
      if(!isEqual(cameraX, targetX) || isNotEqual(cameraY, targetY)) {
         // One easing step, for example: target 200 and camera 100 give a distance of 100. That
         // distance is shifted left by constants[17] and added to velocityX, and the camera
         // advances by velocityX shifted right by constants[30]. Whatever survives the mask
         // constants[31] carries into the next frame.
         accelX = targetX - cameraX << constants[17];
         accelY = targetY - cameraY << constants[17];
         velocityX += accelX;
         cameraX += velocityX >> constants[30];
         velocityX &= constants[31];
         velocityY += accelY;
         cameraY += velocityY >> constants[30];
         velocityY &= constants[31];
         // Clamping after every step keeps the camera inside its bounds, even when the target lies
         // outside them, as happens with the cursor near a map edge.
         if(isNegative(cameraX)) {
            cameraX = constants[0];
         }

         if(isGreater(cameraX, this.maxCameraX)) {
            cameraX = this.maxCameraX;
         }

         if(isNegative(cameraY)) {
            cameraY = constants[0];
         }

         if(isGreater(cameraY, this.maxCameraY)) {
            cameraY = this.maxCameraY;
         }
      }

      // Each held key moves the cursor by constants[30] per frame on one axis. The low side stops
      // at originShift minus constants[13] and the high side at limitX/limitY, and several keys
      // can act in the same frame.
      int moveFlag = constants[0];
      if(isNonZero(GameScreen.keyDown[constants[5]]?1:0)) {
         if(isLess(offsetY -= constants[30], originShiftY - constants[13])) {
            offsetY = originShiftY - constants[13];
         }

         moveFlag = constants[17];
      }

      if(isNonZero(GameScreen.keyDown[constants[19]]?1:0)) {
         if(isGreater(offsetY += constants[30], this.limitY)) {
            offsetY = this.limitY;
         }

         moveFlag = constants[17];
      }

      if(isNonZero(GameScreen.keyDown[constants[30]]?1:0)) {
         if(isLess(offsetX -= constants[30], originShiftX - constants[13])) {
            offsetX = originShiftX - constants[13];
         }

         moveFlag = constants[17];
      }

      if(isNonZero(GameScreen.keyDown[constants[32]]?1:0)) {
         if(isGreater(offsetX += constants[30], this.limitX)) {
            offsetX = this.limitX;
         }

         moveFlag = constants[17];
      }

      // Any key movement retargets the camera and reruns the match. Because a repeat match on the
      // same point confirms it, two consecutive moving frames that both end on one point send that
      // point, even when the cursor is held against a limit.
      if(isNonZero(moveFlag)) {
         targetX = offsetX - GameScreen.tileWidth;
         targetY = offsetY - GameScreen.tileHeight;
         findNearestIndex();
      }

      Config.refresh();
      "".length();
      // The hover index is refreshed every frame from Config.findIndex, after Config.refresh.
      hoveredIndex = Config.findIndex();
      int i3;
      int i4;
      // A press above the bottom strip of height GameScreen3.tallScreen starts a drag and records
      // the starting view position; presses inside that strip do not start one.
      if(isNonZero(GameScreen.moved?1:0) && isLess(GameScreen.viewY, GameScreen.screenHeight - GameScreen3.tallScreen)) {
         GameScreen.moved = (constants[0] != 0);
         this.followingTouch = (constants[17] != 0);
         this.lastTouchX = GameScreen.viewX;
         this.lastTouchY = GameScreen.viewY;
         "".length();
         if(" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
            return;
         }
      } else if(isNonZero(GameScreen.hidden?1:0) && isNonZero(this.followingTouch?1:0)) {
         // While dragging, the view delta is subtracted from the target and clamped to the camera
         // bounds. Example: the finger moving 10 right and 5 down shifts the target 10 left and 5
         // up.
         i3 = GameScreen.viewX - this.lastTouchX;
         i4 = GameScreen.viewY - this.lastTouchY;
         targetX -= i3;
         targetY -= i4;
         if(isNegative(targetX)) {
            targetX = constants[0];
         }

         if(isNegative(targetY)) {
            targetY = constants[0];
         }

         if(isGreater(targetX, this.maxCameraX)) {
            targetX = this.maxCameraX;
         }

         if(isGreater(targetY, this.maxCameraY)) {
            targetY = this.maxCameraY;
         }

         // The camera is set to the target directly, so dragging has no easing lag.
         cameraX = targetX;
         cameraY = targetY;
         this.lastTouchX = GameScreen.viewX;
         this.lastTouchY = GameScreen.viewY;
      }

      // On release, if anchor minus view is below constants[13] on both axes, the release counts
      // as a tap. The cursor moves to the tapped map position, camera plus anchor less
      // constants[19], and the match runs. Any release ends the drag.
      if(isNonZero(GameScreen.ready?1:0)) {
         i3 = GameScreen.anchorX - GameScreen.viewX;
         i4 = GameScreen.anchorY - GameScreen.viewY;
         if(isLess(i3, constants[13]) && isLess(i4, constants[13])) {
            offsetX = cameraX + GameScreen.anchorX - constants[19];
            offsetY = cameraY + GameScreen.anchorY - constants[19];
            findNearestIndex();
         }

         this.followingTouch = (constants[0] != 0);
         GameScreen.ready = (constants[0] != 0);
      }

      // On touch screens at least constants[33] wide, the three buttons are placed relative to
      // screenWidth divided by constants[5], all at screenHeight minus constants[8].
      if(isNonZero(GameScreen.touchEnabled?1:0) && isAtLeast(GameScreen.screenWidth, constants[33])) {
         this.leftTile.x = GameScreen.screenWidth / constants[5] - constants[34];
         this.centerTile.x = GameScreen.screenWidth / constants[5] - constants[35];
         this.rightTile.x = GameScreen.screenWidth / constants[5] + constants[36];
         Button left = this.leftTile;
         Button center = this.centerTile;
         Button right = this.rightTile;
         int buttonY = GameScreen.screenHeight - constants[8];
         right.y = buttonY;
         center.y = buttonY;
         left.y = buttonY;
      }

   }

   /**
    * Scans the points in index order and takes the first one whose x and y tests both pass; each
    * test checks ConnectionHelper.negate of the cursor-to-shifted-point difference against
    * constants[13]. The prior value is kept in previousIndex first, so a repeat match sends the
    * index and resets both fields to the sentinel. With no match, selectedIndex becomes the
    * sentinel, which also breaks any pending pair.
    */
   private static void findNearestIndex() {
      previousIndex = selectedIndex;
      selectedIndex = constants[4];

      for(int i = constants[0]; isLess(i, pointXs.length); ++i) {
         if(!isLess(ConnectionHelper.negate(offsetX - (pointXs[i] + originShiftX)), constants[13]) || !isLess(ConnectionHelper.negate(offsetY - (pointYs[i] + originShiftY)), constants[13])) {
            "".length();
            if(-(0xb1 ^ 0xb5) >= 0) {
               return;
            }
            continue;
         }

         selectedIndex = i;
         // A second selection of the same point confirms it
         if(isNotEqual(previousIndex, constants[4]) && isEqual(previousIndex, selectedIndex)) {
            PacketSender.getInstance().sendIntCodeD(selectedIndex);
            previousIndex = constants[4];
            selectedIndex = constants[4];
            return;
         }
         // Only the first passing index is taken, so where points overlap, the lower index wins.
         break;
      }

   }

   /**
    * Dispatches events by code; any code other than the three handled here is ignored.
    */
   @Override
   public final void onEvent(int event, Object data) {
      switch(event) {
      case 1000:
         // Event 1000 opens the page returned by Config.refresh. If the current world's state is
         // not positive, or its ownerLevel equals constants[37], that page's networkPage becomes
         // the centre button and the state is reset to constants[0] first.
         if(!isPositive(World.currentState().state) || isEqual(World.currentState().ownerLevel, constants[37])) {
            this.centerTile = Config.refresh().networkPage;
            World.currentState().state = constants[0];
         }

         Config.refresh().enter();
         return;
      case 1001:
         int i1;
         // Event 1001 flips paused through i1 and reruns layout, so bounds, cursor and camera
         // match the new view.
         if(isZero(this.paused?1:0)) {
            i1 = constants[17];
            "".length();
            if(-"  ".length() > 0) {
               return;
            }
         } else {
            i1 = constants[0];
         }

         this.paused = ((i1 & 1) != 0);
         this.layout();
         return;
      // Event 14004 hands the current selectedIndex to a SocketWorker2 running on its own thread,
      // so this call returns at once.
      case 14004:
         (new Thread(new SocketWorker2(selectedIndex))).start();
         break;
      default:
         break;
      }

   }

   // Polls the server until the received configuration has been applied
   public static void runNetworkLoop() {
      // Blocks the calling thread until running is cleared. Each pass waits 3120 ms, opens one
      // connection, performs a single exchange and closes the socket.
      while(isNonZero(running?1:0)) {
         attempt: {
            try {
               if(isZero(handshakeDone?1:0)) {
                  GameScreen.resetFlags();
               }

               // The wait comes before every attempt, including the first, so failed attempts
               // repeat at that pace.
               Thread.sleep(3120L);
               String s = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
               int i = constants[38];
               connection: {
                  try {
                     // A fresh connection is opened on each pass to host s on port constants[38].
                     Socket socket = SocketFactory.open(s, i);
                     Throwable e = null;

                     try {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // Writer and reader wrap the socket streams with the same charset name;
                           // the writer's println sends the handshake.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))), constants[17] != 0);
                           InputStream inputStream = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
                           // The handshake goes out only while connected is false, so after an
                           // accepted reply, later passes skip it.
                           if(isZero(connected?1:0)) {
                              writer.println(ChatScreen.handshake);
                              handshakeDone = (constants[17] != 0);
                           }

                           // The first reply line, trimmed, must equal an expected token. If the
                           // stream ends, readLine gives null and trim throws, and that failure
                           // reaches the notice path below.
                           connected = reader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                           // An accepted reply carries: a line s1, a count n, n lines that are
                           // joined with a separator after each, a line s2, a configuration line
                           // s3, and a list line split into messages.
                           if(isNonZero(connected?1:0)) {
                              String s1 = reader.readLine();
                              // A non-numeric count throws NumberFormatException, which ends the
                              // pass through the same notice path.
                              int parseInt = Integer.parseInt(reader.readLine());
                              StringBuffer buffer = new StringBuffer();

                              String s2;
                              for(int i1 = constants[0]; isLess(i1, parseInt); ++i1) {
                                 s2 = reader.readLine();
                                 buffer.append(s2).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                 "".length();
                                 if(((0x9e ^ 0x8f) << (" ".length() << " ".length()) & ~((0x20 ^ 0x31) << (" ".length() << " ".length()))) != 0) {
                                    return;
                                 }
                              }

                              s2 = reader.readLine();
                              // s1, the joined block and s2 are queued on MainCanvas.lines4 in
                              // that order.
                              MainCanvas.lines4.addElement(s1);
                              MainCanvas.lines4.addElement(buffer.toString());
                              MainCanvas.lines4.addElement(s2);
                              String s3 = reader.readLine();
                              // The list line is split by a separator, and each piece is trimmed
                              // and appended to messages.
                              String[] ss = ClientState.split(reader.readLine(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));

                              for(int i2 = constants[0]; isLess(i2, ss.length); ++i2) {
                                 messages.addElement(ss[i2].trim());
                                 "".length();
                                 if("   ".length() <= 0) {
                                    return;
                                 }
                              }

                              // GameScreen.overlay is cleared once the reply has been read, before
                              // the configuration is parsed.
                              GameScreen.overlay = null;

                              parse: {
                                 try {
                                    // s3 is split into entries, and each entry into fields
                                    // selected by constants[0], constants[17], constants[5] and
                                    // constants[18], parsed as name, value, short and byte. All
                                    // five arrays are replaced before parsing, so a bad entry
                                    // leaves them partly filled.
                                    String[] ss1 = ClientState.split(s3, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                    MidletApp.names = new String[ss1.length];
                                    MidletApp.values = new String[ss1.length];
                                    MidletApp.ports = new short[ss1.length];
                                    MidletApp.kinds = new byte[ss1.length];
                                    MidletApp.ids = new int[ss1.length];

                                    for(int i3 = constants[0]; isLess(i3, ss1.length); ++i3) {
                                       String[] ss2 = ClientState.split(ss1[i3].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                       MidletApp.names[i3] = ss2[constants[0]];
                                       MidletApp.values[i3] = ss2[constants[17]];
                                       MidletApp.ports[i3] = Short.parseShort(ss2[constants[5]]);
                                       MidletApp.kinds[i3] = Byte.parseByte(ss2[constants[18]]);
                                       // ids records each entry's position in the received list.
                                       MidletApp.ids[i3] = i3;
                                       "".length();
                                       if(-" ".length() > 0) {
                                          return;
                                       }
                                    }

                                    // After a full parse, the configuration is saved, records and
                                    // layout are rebuilt, the shop screen is entered, and running
                                    // is cleared, which ends the loop after this pass.
                                    MidletApp.saveConfig();
                                    RecordSync.initRecords();
                                    GameScreen.reloadLayout();
                                    GameScreen.shop.enter();
                                    running = (constants[0] != 0);
                                 } catch (Exception parseError) {
                                    // A malformed entry shows a notice and leaves running set, so
                                    // the loop retries after the next wait.
                                    GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                    break parse;
                                 }

                                 "".length();
                                 if(-"  ".length() >= 0) {
                                    return;
                                 }
                              }

                              "".length();
                              if((((0x6f ^ 0x4c) << (" ".length() << " ".length()) ^ 120 + 112 - 115 + 58) << " ".length() & (("   ".length() << " ".length() ^ (0x6f ^ 0x4a)) << " ".length() ^ -" ".length())) < 0) {
                                 return;
                              }
                           } else {
                              // A rejected reply shows the server's next line as the notice.
                              // connected stays false, so the next pass sends the handshake again.
                              GameScreen.showNotice(reader.readLine());
                           }
                        } catch (Throwable e1) {
                           // The first failure is remembered, so an error while closing the socket
                           // can be attached to it as suppressed.
                           e = e1;
                           throw e1;
                        }
                     } catch (Throwable e1) {
                        // On failure the socket is closed and the original throwable is rethrown,
                        // to be reported by the catch further out.
                        if(isNotNull(socket)) {
                           if(isNotNull(e)) {
                              try {
                                 socket.close();
                              } catch (Throwable e2) {
                                 e.addSuppressed(e2);
                                 "".length();
                                 if(-(0x44 ^ 0x40) > 0) {
                                    return;
                                 }
                                 throw e1;
                              }

                              "".length();
                              if(" ".length() << (" ".length() << " ".length()) < "   ".length()) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }

                        throw e1;
                     }

                     // Normal path: the socket is closed after the exchange. A close failure is
                     // added as suppressed, and the pass continues.
                     if(isNotNull(socket)) {
                        if(isNotNull(e)) {
                           try {
                              socket.close();
                           } catch (Throwable e1) {
                              e.addSuppressed(e1);
                              "".length();
                              if("   ".length() != "   ".length()) {
                                 return;
                              }
                              break connection;
                           }

                           "".length();
                           if(-" ".length() >= 0) {
                              return;
                           }
                        } else {
                           socket.close();
                           "".length();
                           if(null != null) {
                              return;
                           }
                        }
                     }
                  } catch (Exception e) {
                     // Any Exception from connecting, reading or closing is printed, a notice is
                     // shown, and the loop moves to its next pass.
                     e.printStackTrace();
                     GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                     break attempt;
                  }
               }

               "".length();
               if(-" ".length() == " ".length()) {
                  return;
               }
            } catch (Exception e) {
               "".length();
               if(-" ".length() >= ("   ".length() & ~"   ".length())) {
                  return;
               }
               // Other exceptions, such as an interrupted sleep, go straight to the next pass
               // without a notice.
               continue;
            }
         }

         "".length();
         if(null != null) {
            return;
         }
      }

   }

   /**
    * Rebuilds every static table. initConstants must come first, because each later step indexes
    * constants. It also resets mapImage and both origin shifts, builds the point tables and
    * creates a new messages list.
    */
   public static void cinitclone() {
      initConstants();
      mapImage = null;
      originShiftX = constants[0];
      originShiftY = constants[0];
      // Screen positions of the selectable map points
      int[] xs = new int[constants[39]];
      // Both tables get constants[39] entries, written one index at a time. Many indices get
      // constants[17] on both axes, which draw treats as a point with no position.
      xs[constants[0]] = constants[17];
      xs[constants[17]] = constants[40];
      xs[constants[5]] = constants[41];
      xs[constants[18]] = constants[42];
      xs[constants[30]] = constants[43];
      xs[constants[21]] = constants[44];
      xs[constants[32]] = constants[45];
      xs[constants[46]] = constants[47];
      xs[constants[19]] = constants[40];
      xs[constants[48]] = constants[49];
      xs[constants[13]] = constants[50];
      xs[constants[51]] = constants[52];
      xs[constants[9]] = constants[53];
      xs[constants[54]] = constants[55];
      xs[constants[37]] = constants[56];
      xs[constants[31]] = constants[57];
      xs[constants[58]] = constants[59];
      xs[constants[24]] = constants[60];
      xs[constants[28]] = constants[61];
      xs[constants[62]] = constants[63];
      xs[constants[6]] = constants[64];
      xs[constants[65]] = constants[66];
      xs[constants[67]] = constants[68];
      xs[constants[69]] = constants[70];
      xs[constants[71]] = constants[72];
      xs[constants[73]] = constants[74];
      xs[constants[8]] = constants[75];
      xs[constants[76]] = constants[77];
      xs[constants[78]] = constants[47];
      xs[constants[79]] = constants[80];
      xs[constants[27]] = constants[81];
      xs[constants[70]] = constants[82];
      xs[constants[83]] = constants[84];
      xs[constants[85]] = constants[86];
      xs[constants[87]] = constants[61];
      xs[constants[35]] = constants[12];
      xs[constants[88]] = constants[89];
      xs[constants[90]] = constants[91];
      xs[constants[92]] = constants[93];
      xs[constants[94]] = constants[95];
      xs[constants[7]] = constants[96];
      xs[constants[97]] = constants[98];
      xs[constants[99]] = constants[100];
      xs[constants[101]] = constants[102];
      xs[constants[103]] = constants[104];
      xs[constants[105]] = constants[106];
      xs[constants[107]] = constants[87];
      xs[constants[108]] = constants[109];
      xs[constants[110]] = constants[7];
      xs[constants[111]] = constants[112];
      xs[constants[113]] = constants[68];
      xs[constants[114]] = constants[115];
      xs[constants[109]] = constants[116];
      xs[constants[117]] = constants[118];
      xs[constants[119]] = constants[120];
      xs[constants[74]] = constants[121];
      xs[constants[122]] = constants[17];
      xs[constants[123]] = constants[124];
      xs[constants[125]] = constants[126];
      xs[constants[68]] = constants[127];
      xs[constants[128]] = constants[129];
      xs[constants[130]] = constants[131];
      xs[constants[95]] = constants[132];
      xs[constants[133]] = constants[69];
      xs[constants[134]] = constants[64];
      xs[constants[135]] = constants[136];
      xs[constants[137]] = constants[138];
      xs[constants[139]] = constants[140];
      xs[constants[141]] = constants[55];
      xs[constants[142]] = constants[6];
      xs[constants[143]] = constants[107];
      xs[constants[132]] = constants[143];
      xs[constants[144]] = constants[112];
      xs[constants[145]] = constants[5];
      xs[constants[146]] = constants[17];
      xs[constants[147]] = constants[17];
      xs[constants[148]] = constants[17];
      xs[constants[149]] = constants[17];
      xs[constants[112]] = constants[17];
      xs[constants[150]] = constants[17];
      xs[constants[151]] = constants[17];
      xs[constants[75]] = constants[17];
      xs[constants[115]] = constants[17];
      xs[constants[152]] = constants[17];
      xs[constants[153]] = constants[17];
      xs[constants[154]] = constants[17];
      xs[constants[155]] = constants[17];
      xs[constants[156]] = constants[17];
      xs[constants[36]] = constants[17];
      xs[constants[157]] = constants[17];
      xs[constants[66]] = constants[17];
      xs[constants[158]] = constants[17];
      xs[constants[96]] = constants[17];
      xs[constants[159]] = constants[17];
      xs[constants[160]] = constants[17];
      xs[constants[161]] = constants[17];
      xs[constants[162]] = constants[17];
      xs[constants[163]] = constants[17];
      xs[constants[164]] = constants[17];
      xs[constants[100]] = constants[17];
      xs[constants[25]] = constants[17];
      xs[constants[165]] = constants[17];
      xs[constants[166]] = constants[17];
      xs[constants[167]] = constants[17];
      xs[constants[168]] = constants[17];
      xs[constants[169]] = constants[17];
      xs[constants[170]] = constants[17];
      xs[constants[171]] = constants[17];
      xs[constants[172]] = constants[17];
      xs[constants[173]] = constants[17];
      xs[constants[174]] = constants[17];
      xs[constants[77]] = constants[17];
      xs[constants[175]] = constants[17];
      xs[constants[176]] = constants[17];
      xs[constants[116]] = constants[17];
      xs[constants[177]] = constants[17];
      xs[constants[64]] = constants[17];
      xs[constants[98]] = constants[17];
      xs[constants[178]] = constants[17];
      xs[constants[179]] = constants[17];
      xs[constants[180]] = constants[17];
      xs[constants[181]] = constants[17];
      xs[constants[182]] = constants[17];
      xs[constants[183]] = constants[17];
      xs[constants[184]] = constants[17];
      xs[constants[45]] = constants[17];
      xs[constants[136]] = constants[17];
      xs[constants[185]] = constants[17];
      xs[constants[186]] = constants[17];
      xs[constants[187]] = constants[17];
      xs[constants[188]] = constants[17];
      xs[constants[189]] = constants[17];
      xs[constants[190]] = constants[17];
      xs[constants[191]] = constants[17];
      xs[constants[102]] = constants[17];
      xs[constants[192]] = constants[17];
      xs[constants[193]] = constants[17];
      xs[constants[194]] = constants[17];
      xs[constants[195]] = constants[17];
      xs[constants[196]] = constants[17];
      xs[constants[41]] = constants[17];
      xs[constants[197]] = constants[17];
      xs[constants[121]] = constants[17];
      xs[constants[198]] = constants[17];
      xs[constants[199]] = constants[17];
      xs[constants[200]] = constants[17];
      xs[constants[201]] = constants[17];
      xs[constants[129]] = constants[17];
      xs[constants[47]] = constants[17];
      xs[constants[202]] = constants[17];
      xs[constants[203]] = constants[17];
      xs[constants[204]] = constants[17];
      xs[constants[205]] = constants[17];
      xs[constants[206]] = constants[17];
      xs[constants[104]] = constants[17];
      xs[constants[207]] = constants[17];
      xs[constants[40]] = constants[17];
      xs[constants[208]] = constants[17];
      xs[constants[120]] = constants[17];
      xs[constants[209]] = constants[17];
      xs[constants[34]] = constants[17];
      xs[constants[210]] = constants[17];
      xs[constants[211]] = constants[17];
      xs[constants[212]] = constants[17];
      xs[constants[213]] = constants[17];
      xs[constants[214]] = constants[17];
      xs[constants[215]] = constants[17];
      xs[constants[216]] = constants[17];
      xs[constants[217]] = constants[17];
      xs[constants[218]] = constants[17];
      xs[constants[219]] = constants[17];
      xs[constants[220]] = constants[17];
      xs[constants[221]] = constants[17];
      xs[constants[49]] = constants[17];
      xs[constants[42]] = constants[17];
      xs[constants[106]] = constants[17];
      xs[constants[222]] = constants[17];
      xs[constants[223]] = constants[17];
      xs[constants[224]] = constants[17];
      xs[constants[118]] = constants[17];
      xs[constants[225]] = constants[17];
      xs[constants[226]] = constants[17];
      xs[constants[227]] = constants[17];
      xs[constants[228]] = constants[17];
      xs[constants[229]] = constants[17];
      xs[constants[230]] = constants[17];
      xs[constants[231]] = constants[17];
      xs[constants[80]] = constants[17];
      xs[constants[232]] = constants[17];
      xs[constants[233]] = constants[17];
      xs[constants[234]] = constants[17];
      xs[constants[235]] = constants[17];
      xs[constants[236]] = constants[17];
      // The x table is published only after every entry has been written.
      pointXs = xs;
      // The y values use the same index order as the x table, so pointXs[i] and pointYs[i] form
      // one point.
      int[] ys = new int[constants[39]];
      ys[constants[0]] = constants[17];
      ys[constants[17]] = constants[141];
      ys[constants[5]] = constants[147];
      ys[constants[18]] = constants[36];
      ys[constants[30]] = constants[151];
      ys[constants[21]] = constants[171];
      ys[constants[32]] = constants[156];
      ys[constants[46]] = constants[116];
      ys[constants[19]] = constants[193];
      ys[constants[48]] = constants[34];
      ys[constants[13]] = constants[217];
      ys[constants[51]] = constants[43];
      ys[constants[9]] = constants[237];
      ys[constants[54]] = constants[81];
      ys[constants[37]] = constants[238];
      ys[constants[31]] = constants[239];
      ys[constants[58]] = constants[240];
      ys[constants[24]] = constants[241];
      ys[constants[28]] = constants[242];
      ys[constants[62]] = constants[243];
      ys[constants[6]] = constants[77];
      ys[constants[65]] = constants[115];
      ys[constants[67]] = constants[150];
      ys[constants[69]] = constants[68];
      ys[constants[71]] = constants[217];
      ys[constants[73]] = constants[85];
      ys[constants[8]] = constants[78];
      ys[constants[76]] = constants[87];
      ys[constants[78]] = constants[105];
      ys[constants[79]] = constants[6];
      ys[constants[27]] = constants[119];
      ys[constants[70]] = constants[103];
      ys[constants[83]] = constants[62];
      ys[constants[85]] = constants[7];
      ys[constants[87]] = constants[128];
      ys[constants[35]] = constants[25];
      ys[constants[88]] = constants[106];
      ys[constants[90]] = constants[214];
      ys[constants[92]] = constants[102];
      ys[constants[94]] = constants[226];
      ys[constants[7]] = constants[50];
      ys[constants[97]] = constants[244];
      ys[constants[99]] = constants[245];
      ys[constants[101]] = constants[246];
      ys[constants[103]] = constants[81];
      ys[constants[105]] = constants[245];
      ys[constants[107]] = constants[44];
      ys[constants[108]] = constants[247];
      ys[constants[110]] = constants[248];
      ys[constants[111]] = constants[249];
      ys[constants[113]] = constants[250];
      ys[constants[114]] = constants[251];
      ys[constants[109]] = constants[252];
      ys[constants[117]] = constants[253];
      ys[constants[119]] = constants[72];
      ys[constants[74]] = constants[249];
      ys[constants[122]] = constants[5];
      ys[constants[123]] = constants[254];
      ys[constants[125]] = constants[255];
      ys[constants[68]] = constants[196];
      ys[constants[128]] = constants[58];
      ys[constants[130]] = constants[28];
      ys[constants[95]] = constants[244];
      ys[constants[133]] = constants[256];
      ys[constants[134]] = constants[257];
      ys[constants[135]] = constants[231];
      ys[constants[137]] = constants[180];
      ys[constants[139]] = constants[179];
      ys[constants[141]] = constants[192];
      ys[constants[142]] = constants[171];
      ys[constants[143]] = constants[45];
      ys[constants[132]] = constants[136];
      ys[constants[144]] = constants[47];
      ys[constants[145]] = constants[18];
      ys[constants[146]] = constants[17];
      ys[constants[147]] = constants[17];
      ys[constants[148]] = constants[17];
      ys[constants[149]] = constants[17];
      ys[constants[112]] = constants[17];
      ys[constants[150]] = constants[17];
      ys[constants[151]] = constants[17];
      ys[constants[75]] = constants[17];
      ys[constants[115]] = constants[17];
      ys[constants[152]] = constants[17];
      ys[constants[153]] = constants[17];
      ys[constants[154]] = constants[17];
      ys[constants[155]] = constants[17];
      ys[constants[156]] = constants[17];
      ys[constants[36]] = constants[17];
      ys[constants[157]] = constants[17];
      ys[constants[66]] = constants[17];
      ys[constants[158]] = constants[17];
      ys[constants[96]] = constants[17];
      ys[constants[159]] = constants[17];
      ys[constants[160]] = constants[17];
      ys[constants[161]] = constants[17];
      ys[constants[162]] = constants[17];
      ys[constants[163]] = constants[17];
      ys[constants[164]] = constants[17];
      ys[constants[100]] = constants[17];
      ys[constants[25]] = constants[17];
      ys[constants[165]] = constants[17];
      ys[constants[166]] = constants[17];
      ys[constants[167]] = constants[17];
      ys[constants[168]] = constants[17];
      ys[constants[169]] = constants[17];
      ys[constants[170]] = constants[17];
      ys[constants[171]] = constants[17];
      ys[constants[172]] = constants[17];
      ys[constants[173]] = constants[17];
      ys[constants[174]] = constants[17];
      ys[constants[77]] = constants[17];
      ys[constants[175]] = constants[17];
      ys[constants[176]] = constants[17];
      ys[constants[116]] = constants[17];
      ys[constants[177]] = constants[17];
      ys[constants[64]] = constants[17];
      ys[constants[98]] = constants[17];
      ys[constants[178]] = constants[17];
      ys[constants[179]] = constants[17];
      ys[constants[180]] = constants[17];
      ys[constants[181]] = constants[17];
      ys[constants[182]] = constants[17];
      ys[constants[183]] = constants[17];
      ys[constants[184]] = constants[17];
      ys[constants[45]] = constants[17];
      ys[constants[136]] = constants[17];
      ys[constants[185]] = constants[17];
      ys[constants[186]] = constants[17];
      ys[constants[187]] = constants[17];
      ys[constants[188]] = constants[17];
      ys[constants[189]] = constants[17];
      ys[constants[190]] = constants[17];
      ys[constants[191]] = constants[17];
      ys[constants[102]] = constants[17];
      ys[constants[192]] = constants[17];
      ys[constants[193]] = constants[17];
      ys[constants[194]] = constants[17];
      ys[constants[195]] = constants[17];
      ys[constants[196]] = constants[17];
      ys[constants[41]] = constants[17];
      ys[constants[197]] = constants[17];
      ys[constants[121]] = constants[17];
      ys[constants[198]] = constants[17];
      ys[constants[199]] = constants[17];
      ys[constants[200]] = constants[17];
      ys[constants[201]] = constants[17];
      ys[constants[129]] = constants[17];
      ys[constants[47]] = constants[17];
      ys[constants[202]] = constants[17];
      ys[constants[203]] = constants[17];
      ys[constants[204]] = constants[17];
      ys[constants[205]] = constants[17];
      ys[constants[206]] = constants[17];
      ys[constants[104]] = constants[17];
      ys[constants[207]] = constants[17];
      ys[constants[40]] = constants[17];
      ys[constants[208]] = constants[17];
      ys[constants[120]] = constants[17];
      ys[constants[209]] = constants[17];
      ys[constants[34]] = constants[17];
      ys[constants[210]] = constants[17];
      ys[constants[211]] = constants[17];
      ys[constants[212]] = constants[17];
      ys[constants[213]] = constants[17];
      ys[constants[214]] = constants[17];
      ys[constants[215]] = constants[17];
      ys[constants[216]] = constants[17];
      ys[constants[217]] = constants[17];
      ys[constants[218]] = constants[17];
      ys[constants[219]] = constants[17];
      ys[constants[220]] = constants[17];
      ys[constants[221]] = constants[17];
      ys[constants[49]] = constants[17];
      ys[constants[42]] = constants[17];
      ys[constants[106]] = constants[17];
      ys[constants[222]] = constants[17];
      ys[constants[223]] = constants[17];
      ys[constants[224]] = constants[17];
      ys[constants[118]] = constants[17];
      ys[constants[225]] = constants[17];
      ys[constants[226]] = constants[17];
      ys[constants[227]] = constants[17];
      ys[constants[228]] = constants[17];
      ys[constants[229]] = constants[17];
      ys[constants[230]] = constants[17];
      ys[constants[231]] = constants[17];
      ys[constants[80]] = constants[17];
      ys[constants[232]] = constants[17];
      ys[constants[233]] = constants[17];
      ys[constants[234]] = constants[17];
      ys[constants[235]] = constants[17];
      ys[constants[236]] = constants[17];
      pointYs = ys;
      // A new, empty messages list is created on every initialisation.
      messages = new ServerList();
   }

   /**
    * Opens a plain socket and turns any failure into null, so callers must check the result before
    * use.
    */
   public static Socket openSocket(String s, int i) {
      try {
         return new Socket(s, i);
      } catch (Exception e) {
         return null;
      }
   }

   // Numeric constants used throughout this screen
   private static void initConstants() {
      // Sized 258, so indices 0 to 257, each assigned exactly once below, are all valid. Every
      // entry is a fixed integer computed here.
      constants = new int[258];
      constants[0] = (0xf4 ^ 0x83 ^ (0x18 ^ 0x17) << "   ".length()) & (0x59 ^ 0x72 ^ (0x64 ^ 0x6d) << (" ".length() << " ".length()) ^ -" ".length());
      constants[1] = (0xc1 ^ 0xbc) << "   ".length();
      constants[2] = 656 + 76 - 3 + 272;
      constants[3] = 188 + 1417 - 1120 + 1668 + (0x76 ^ 0x5f) - -(282 + 1130 - 454 + 183) + ((0x2e ^ 0x7d) << " ".length()) << (" ".length() << " ".length());
      constants[4] = -" ".length();
      constants[5] = " ".length() << " ".length();
      constants[6] = (0x6f ^ 0x6a) << (" ".length() << " ".length());
      constants[7] = ((0xb0 ^ 0xb9) << (" ".length() << " ".length()) ^ (0x78 ^ 0x59)) << "   ".length();
      constants[8] = (0x26 ^ 0x2b) << " ".length();
      constants[9] = "   ".length() << (" ".length() << " ".length());
      constants[10] = (0x3c ^ 0x57 ^ (0xa9 ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
      constants[11] = ((3 ^ 0x10) << (" ".length() << " ".length())) + "   ".length() - -(0x2c ^ 0x26) + ((0x25 ^ 0x36) << (" ".length() << " ".length())) << " ".length();
      constants[12] = 79 + 137 - 77 + 16 << " ".length();
      constants[13] = ((0xf4 ^ 0xa5) << " ".length() ^ 13 + 118 - 86 + 122) << " ".length();
      constants[14] = (26885 + 45713 - 53062 + 26653 << " ".length()) + (1801873 + 56966 - 1429973 + 1640937 << " ".length()) - (2599075 + 3592263 - 3754865 + 1434298) + (34730 + 646408 - 642021 + 614782 << "   ".length()) << " ".length();
      constants[15] = 17 + 15 - -78 + 17 + (0x33 ^ 0xe) - ((0x20 ^ 0x33) << " ".length()) + (0x36 ^ 0x5f) << (" ".length() << (" ".length() << (" ".length() << " ".length())));
      constants[16] = 61817 + 7593 - 21006 + 17131 << (" ".length() << "   ".length());
      constants[17] = " ".length();
      constants[18] = "   ".length();
      constants[19] = " ".length() << "   ".length();
      constants[20] = (146330 + 177596 - 231922 + 125163 << (" ".length() << " ".length())) + (2616370 + 627291 - 1406356 + 1257822) - -(8618925 + 5605818 - 12185078 + 7219034) + (2961008 + 3304922 - 3110869 + 399660);
      constants[21] = 0x1a ^ 0x1f;
      constants[22] = 45 + 249 - 120 + 81 << (" ".length() << "   ".length());
      constants[23] = ((6 ^ 0x2b) << " ".length()) + ((0xd0 ^ 0x9f) << " ".length()) - (0x52 ^ 0x63) + ((0x54 ^ 0x53) << "   ".length());
      constants[24] = 0x21 ^ 0x30;
      constants[25] = (162 + 141 - 220 + 104 ^ (0x3b ^ 0x6a) << " ".length()) << (" ".length() << " ".length());
      constants[26] = (0xb3 ^ 0xaa) << "   ".length();
      constants[27] = (0x1e ^ 0x11) << " ".length();
      constants[28] = (0x5c ^ 0x55) << " ".length();
      constants[29] = 101 + 417 - 494 + 601 << (" ".length() << (" ".length() << " ".length()));
      constants[30] = " ".length() << (" ".length() << " ".length());
      constants[31] = 0x86 ^ 0x89;
      constants[32] = "   ".length() << " ".length();
      constants[33] = ("   ".length() << " ".length() ^ "   ".length()) << ("   ".length() << " ".length());
      constants[34] = ((0x68 ^ 0x7b) << "   ".length() ^ 130 + 5 - 26 + 48) << (0xa ^ 0x4b ^ (0x4d ^ 0x5c) << (" ".length() << " ".length()));
      constants[35] = (0xa2 ^ 0xad) << " ".length() ^ (0x64 ^ 0x59);
      constants[36] = ((0x14 ^ 0x3d) << " ".length() ^ (0xfa ^ 0xa3)) << "   ".length();
      constants[37] = (0x29 ^ 0x20 ^ (0x88 ^ 0x8f) << " ".length()) << " ".length();
      constants[38] = 246 + 380 - 216 + 39 + (40 + 223 - 70 + 226) - (144 + 69 - 29 + 213) + ((0x59 ^ 0x48) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[39] = ((0xcc ^ 0x81) << " ".length()) + ((0xfa ^ 0xb9) << " ".length()) - ((0x92 ^ 0x95) << (0x1f ^ 0x1a)) + (25 + 87 - 92 + 109);
      constants[40] = (0x8d ^ 0xaa) << (" ".length() << " ".length());
      constants[41] = (40 + 120 - 14 + 3 ^ (0x78 ^ 0x23) << " ".length()) << (" ".length() << " ".length());
      constants[42] = (0x2d ^ 0x12 ^ (0x12 ^ 0x1f) << "   ".length()) << " ".length();
      constants[43] = (0xa6 ^ 0x97) << (" ".length() << " ".length());
      constants[44] = 192 + 144 - 333 + 192;
      constants[45] = 0x33 ^ 0x4e;
      constants[46] = (0xb1 ^ 0xa0) << " ".length() ^ (1 ^ 0x24);
      constants[47] = (0xb8 ^ 0x9d) << (" ".length() << " ".length());
      constants[48] = 0x4e ^ 0x69 ^ (0x39 ^ 0x2e) << " ".length();
      constants[49] = 98 + 71 - 16 + 20;
      constants[50] = 35 + 76 - 83 + 147 + (52 + 102 - 90 + 73) - (54 + 127 - 97 + 45 << " ".length()) + (94 + 70 - 55 + 36);
      constants[51] = 36 + 23 - -25 + 43 ^ (0xbb ^ 0xa6) << (" ".length() << " ".length());
      constants[52] = (0x69 ^ 0x4c) + ((0x48 ^ 0x6b) << (" ".length() << " ".length())) - ((0x4a ^ 0x45) << "   ".length()) + ((0x79 ^ 0x30) << " ".length());
      constants[53] = ((0x89 ^ 0x9a) << (" ".length() << " ".length()) ^ (0x41 ^ 0x62)) << " ".length();
      constants[54] = 0xa2 ^ 0xaf;
      constants[55] = (69 + 125 - 96 + 29 ^ (0x7d ^ 0x52) << " ".length()) << "   ".length();
      constants[56] = 82 + 247 - 59 + 13;
      constants[57] = 138 + 85 - 89 + 143;
      constants[58] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[59] = (0x44 ^ 3) + ((0x75 ^ 0x7e) << "   ".length()) - ((0x56 ^ 0x41) << (" ".length() << " ".length())) + ((0xef ^ 0xc6) << " ".length()) << " ".length();
      constants[60] = 264 + 180 - 147 + 10;
      constants[61] = 138 + 41 - 177 + 165 + ((0x32 ^ 0x23) << "   ".length()) - (0x6b ^ 0x22) + (0xce ^ 0x9f);
      constants[62] = 0x3a ^ 0x29;
      constants[63] = ((0x75 ^ 0x72) << " ".length()) + ((0x56 ^ 0x67) << " ".length()) - -(0x40 ^ 0x2d) + ((0x9e ^ 0xb1) << " ".length());
      constants[64] = (0xb6 ^ 0x8d ^ (0x23 ^ 0x30) << " ".length()) << (" ".length() << " ".length());
      constants[65] = 0x3f ^ 0x2a;
      constants[66] = (0x8f ^ 0xb8 ^ (0x3e ^ 0x33) << " ".length()) << " ".length();
      constants[67] = (0xd4 ^ 0x95 ^ (0x2b ^ 0xe) << " ".length()) << " ".length();
      constants[68] = 0x13 ^ 0x52 ^ (0x36 ^ 0xb) << " ".length();
      constants[69] = 0xad ^ 0xba;
      constants[70] = (0xdb ^ 0x82) << " ".length() ^ 40 + 79 - 40 + 94;
      constants[71] = "   ".length() << "   ".length();
      constants[72] = (0x5e ^ 0x61) << (" ".length() << " ".length());
      constants[73] = 0x84 ^ 0x9d;
      constants[74] = 0x45 ^ 0x72;
      constants[75] = (0x9a ^ 0xa1) << " ".length() ^ (0x98 ^ 0xbf);
      constants[76] = (0xa3 ^ 0x84) << " ".length() ^ (8 ^ 0x5d);
      constants[77] = 0x51 ^ 0x3e;
      constants[78] = (0x1e ^ 0x19) << (" ".length() << " ".length());
      constants[79] = (0xf5 ^ 0x98) << " ".length() ^ 112 + 186 - 124 + 25;
      constants[80] = 24 + 3 - 19 + 121 + ((0x90 ^ 0x97) << " ".length()) - -(0x66 ^ 0x44) + ((0x30 ^ 0x35) << " ".length());
      constants[81] = 109 + 176 - 82 + 16;
      constants[82] = 141 + 92 - 123 + 143;
      constants[83] = " ".length() << (0x93 ^ 0x96);
      constants[84] = 57 + 122 - 145 + 105 << " ".length();
      constants[85] = 0x5a ^ 0x7b;
      constants[86] = (0x2a ^ 0x39) << (" ".length() << (" ".length() << " ".length()));
      constants[87] = (0x38 ^ 0x29) << " ".length();
      constants[88] = (0xc7 ^ 0x8e ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
      constants[89] = ((0xe6 ^ 0xa7) << " ".length() ^ 87 + 150 - 214 + 174) << (" ".length() << " ".length());
      constants[90] = 0xc2 ^ 0x81 ^ (0x6f ^ 0x5c) << " ".length();
      constants[91] = 13 + 111 - -166 + 19;
      constants[92] = (2 ^ 0x11) << " ".length();
      constants[93] = 38 + 95 - 94 + 108 << " ".length();
      constants[94] = 0x63 ^ 0x44;
      constants[95] = ((0x75 ^ 0x28) << " ".length() ^ 140 + 44 - 69 + 50) << " ".length();
      constants[96] = (0x50 ^ 0x47) << (" ".length() << " ".length());
      constants[97] = 0x66 ^ 0x4f;
      constants[98] = 0xc7 ^ 0xb2;
      constants[99] = (0x54 ^ 0x37 ^ (0x78 ^ 0x43) << " ".length()) << " ".length();
      constants[100] = 0xe8 ^ 0x8f ^ " ".length() << (" ".length() << " ".length());
      constants[101] = 0x6a ^ 0x67 ^ (0x75 ^ 0x66) << " ".length();
      constants[102] = (66 + 30 - -96 + 3 ^ " ".length() << (0x61 ^ 0x66)) << " ".length();
      constants[103] = ((0xd3 ^ 0x86) << " ".length() ^ 8 + 73 - -17 + 63) << (" ".length() << " ".length());
      constants[104] = (0xf6 ^ 0xbb) << " ".length();
      constants[105] = 0x79 ^ 0x74 ^ " ".length() << (5 ^ 0);
      constants[106] = 118 + 46 - 122 + 133;
      constants[107] = (0xbb ^ 0xac) << " ".length();
      constants[108] = (0x8e ^ 0xb9) << " ".length() ^ (0x2f ^ 0x6e);
      constants[109] = (0x64 ^ 0xf ^ (0x71 ^ 0x42) << " ".length()) << (" ".length() << " ".length());
      constants[110] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[111] = 0x6a ^ 0x5b;
      constants[112] = ((0x29 ^ 0x70) << " ".length() ^ 144 + 73 - 163 + 95) << " ".length();
      constants[113] = ((0xd0 ^ 0x81) << " ".length() ^ 1 + 106 - -40 + 40) << " ".length();
      constants[114] = 0 + 115 - 104 + 128 ^ (0x7c ^ 0x6b) << "   ".length();
      constants[115] = ((9 ^ 0x14) << "   ".length() ^ 66 + 31 - -2 + 94) << " ".length();
      constants[116] = ((0x97 ^ 0xc4) << " ".length() ^ 68 + 85 - 83 + 89) << " ".length();
      constants[117] = 14 + 40 - 49 + 148 ^ (0xae ^ 0x85) << (" ".length() << " ".length());
      constants[118] = ((0xa2 ^ 0xb1) << "   ".length()) + ((0x79 ^ 0x58) << (" ".length() << " ".length())) - ((0x99 ^ 0x86) << "   ".length()) + (12 + 113 - -12 + 6);
      constants[119] = (0xef ^ 0xa4 ^ (0x50 ^ 0x55) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[120] = (0x62 ^ 0x2d) << " ".length();
      constants[121] = (0x1d ^ 0x5a) << " ".length();
      constants[122] = (0xc9 ^ 0xbc ^ (0x62 ^ 0x5b) << " ".length()) << "   ".length();
      constants[123] = (0x9f ^ 0x8e) << " ".length() ^ (0x76 ^ 0x6d);
      constants[124] = 91 + 121 - 74 + 77;
      constants[125] = (0x44 ^ 0x59) << " ".length();
      constants[126] = 6 + 279 - 102 + 108;
      constants[127] = (0x20 ^ 0x59) << " ".length();
      constants[128] = (0x90 ^ 0x9f) << (" ".length() << " ".length());
      constants[129] = (0x87 ^ 0xc4) + ((0xa ^ 0x17) << (" ".length() << " ".length())) - ((0xa5 ^ 0x9c) << " ".length()) + ((0x92 ^ 0xb5) << " ".length());
      constants[130] = 0x6d ^ 0x50;
      constants[131] = 17 + 144 - -14 + 126;
      constants[132] = 0x4c ^ 0xb;
      constants[133] = 0x30 ^ 0x4b ^ (0x26 ^ 0x37) << (" ".length() << " ".length());
      constants[134] = " ".length() << ("   ".length() << " ".length());
      constants[135] = 233 + 24 - 243 + 227 ^ (0x3e ^ 0x35) << (" ".length() << (" ".length() << " ".length()));
      constants[136] = (0x19 ^ 0x26) << " ".length();
      constants[137] = (0xa0 ^ 0x81) << " ".length();
      constants[138] = 134 + 119 - 107 + 159;
      constants[139] = 0x33 ^ 0x70;
      constants[140] = (0x6e ^ 0x1f) + (0xe7 ^ 0xba) - (99 + 113 - 187 + 130) + ((0xac ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
      constants[141] = (0x34 ^ 0x25) << (" ".length() << " ".length());
      constants[142] = 0xd7 ^ 0x92;
      constants[143] = (" ".length() << (0xc3 ^ 0xc6) ^ "   ".length()) << " ".length();
      constants[144] = (0xbc ^ 0xb5) << "   ".length();
      constants[145] = 0xf6 ^ 0xbf;
      constants[146] = (0x6b ^ 0x18 ^ (0x60 ^ 0x4b) << " ".length()) << " ".length();
      constants[147] = (0xc7 ^ 0xba) << " ".length() ^ 145 + 3 - 13 + 42;
      constants[148] = (" ".length() << (0x3f ^ 0x3a) ^ (6 ^ 0x35)) << (" ".length() << " ".length());
      constants[149] = 0xdd ^ 0x90;
      constants[150] = (0x89 ^ 0x8c) << (" ".length() << (" ".length() << " ".length())) ^ (0xa8 ^ 0xb7);
      constants[151] = (0x4a ^ 0x4f) << (" ".length() << (" ".length() << " ".length()));
      constants[152] = 0x5b ^ 8;
      constants[153] = (0x53 ^ 4 ^ (0x1d ^ 0x3c) << " ".length()) << (" ".length() << " ".length());
      constants[154] = (2 ^ 7) << (" ".length() << " ".length()) ^ (0x39 ^ 0x78);
      constants[155] = (0x84 ^ 0xaf) << " ".length();
      constants[156] = 0x15 ^ 0x42;
      constants[157] = 0xd ^ 0x54;
      constants[158] = 0x11 ^ 0x4a;
      constants[159] = 130 + 206 - 202 + 121 ^ (0xc2 ^ 0x93) << " ".length();
      constants[160] = (0xef ^ 0xc0) << " ".length();
      constants[161] = 0xf0 ^ 0x8b ^ (0x1c ^ 0x15) << (" ".length() << " ".length());
      constants[162] = "   ".length() << (0xb8 ^ 0xbd);
      constants[163] = 0x5f ^ 0x3e;
      constants[164] = (0x58 ^ 0x69) << " ".length();
      constants[165] = (0xa ^ 0x29) << " ".length() ^ (0x3d ^ 0x1e);
      constants[166] = (0x2e ^ 0x1d) << " ".length();
      constants[167] = 0x35 ^ 0x6e ^ (7 ^ 8) << (" ".length() << " ".length());
      constants[168] = ((0xa9 ^ 0x88) << " ".length() ^ (0x6a ^ 0x25)) << "   ".length();
      constants[169] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2a ^ 0x73);
      constants[170] = (0x27 ^ 0 ^ (0xa ^ 3) << " ".length()) << " ".length();
      constants[171] = 0x1b ^ 0x68 ^ "   ".length() << "   ".length();
      constants[172] = (0x41 ^ 0x5a) << (" ".length() << " ".length());
      constants[173] = " ".length() ^ (5 ^ 0x1e) << (" ".length() << " ".length());
      constants[174] = (0x8e ^ 0xb9) << " ".length();
      constants[175] = ((0x66 ^ 0x79) << " ".length() ^ (0x48 ^ 0x71)) << (" ".length() << (" ".length() << " ".length()));
      constants[176] = 0x1c ^ 0x6d;
      constants[177] = (0x85 ^ 0xb8) << " ".length() ^ (0x50 ^ 0x59);
      constants[178] = (111 + 71 - 103 + 58 ^ (0x34 ^ 0x6d) << " ".length()) << " ".length();
      constants[179] = 62 + 161 - 64 + 58 ^ (2 ^ 0x55) << " ".length();
      constants[180] = (0xb8 ^ 0xb7) << "   ".length();
      constants[181] = 0x37 ^ 0x4e;
      constants[182] = (0xb ^ 0x44 ^ (0x49 ^ 0x70) << " ".length()) << " ".length();
      constants[183] = 4 ^ 0x7f;
      constants[184] = ((0x12 ^ 0x4b) << " ".length() ^ 127 + 100 - 147 + 93) << (" ".length() << " ".length());
      constants[185] = 36 + 119 - 40 + 12;
      constants[186] = " ".length() << (0x34 ^ 0x33);
      constants[187] = (0xad ^ 0xc4) + (0x29 ^ 0x50) - (0xcd ^ 0xb0) + ((0x8d ^ 0x8a) << (" ".length() << " ".length()));
      constants[188] = ((2 ^ 5) << (" ".length() << " ".length()) ^ (4 ^ 0x59)) << " ".length();
      constants[189] = (0x71 ^ 0x64) + (0x49 ^ 0x5c) - -(0x6e ^ 0x29) + ((0x7f ^ 0x76) << " ".length());
      constants[190] = (0x90 ^ 0xb1) << (" ".length() << " ".length());
      constants[191] = 98 + 52 - 109 + 92;
      constants[192] = (" ".length() << " ".length()) + ((0x4d ^ 0x5e) << " ".length()) - -(0x1b ^ 0x13) + (0xc2 ^ 0x95);
      constants[193] = (0x82 ^ 0x93) << "   ".length();
      constants[194] = (0xb7 ^ 0xaa) + (0x67 ^ 0x1c) - (0x2d ^ 6) + ((0xb5 ^ 0xb2) << (" ".length() << " ".length()));
      constants[195] = (0x3f ^ 0x7a) << " ".length();
      constants[196] = ((0x33 ^ 0x26) << " ".length()) + ((6 ^ 0x15) << (" ".length() << " ".length())) - ((0x22 ^ 0x29) << (" ".length() << " ".length())) + (0xcb ^ 0x8a);
      constants[197] = ("   ".length() << "   ".length()) + (0xcb ^ 0xb6) - (0x2e ^ 0x45) + (0xf2 ^ 0x91);
      constants[198] = 39 + 59 - 23 + 68;
      constants[199] = (0x7b ^ 0x72) << (" ".length() << (" ".length() << " ".length()));
      constants[200] = ((0xdb ^ 0xc4) << " ".length()) + ("   ".length() << "   ".length()) - (0xc9 ^ 0x9c) + ((0x5b ^ 0x52) << (" ".length() << (" ".length() << " ".length())));
      constants[201] = ((0x73 ^ 0x66) << (" ".length() << " ".length()) ^ (0x2d ^ 0x30)) << " ".length();
      constants[202] = 87 + 120 - 200 + 142;
      constants[203] = (145 + 136 - 155 + 77 ^ " ".length() << (0x7f ^ 0x78)) << " ".length();
      constants[204] = ((5 ^ 0x26) << (" ".length() << " ".length())) + ((0xfd ^ 0xba) << " ".length()) - (227 + 74 - 43 + 11) + ((0x34 ^ 0x71) << " ".length());
      constants[205] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ "   ".length()) << "   ".length();
      constants[206] = 152 + 94 - 104 + 11;
      constants[207] = 58 + 96 - 124 + 125;
      constants[208] = 14 + 103 - -4 + 36;
      constants[209] = ((0x52 ^ 0x1b) << " ".length()) + ((0x45 ^ 0x56) << "   ".length()) - (111 + 228 - 274 + 200) + ((0xb1 ^ 0x8e) << " ".length());
      constants[210] = 108 + 104 - 155 + 104;
      constants[211] = (0x49 ^ 0x18) << " ".length();
      constants[212] = ((0x7a ^ 0x33) << " ".length()) + ((0x22 ^ 0x35) << " ".length()) - ((0xd ^ 6) << (" ".length() << " ".length())) + (0x35 ^ 0x3a);
      constants[213] = (0x9a ^ 0xb3) << (" ".length() << " ".length());
      constants[214] = 110 + 119 - 203 + 139;
      constants[215] = (0xb9 ^ 0xaa ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[216] = 153 + 118 - 128 + 24;
      constants[217] = (0x6a ^ 0x71 ^ (0xc7 ^ 0xc0) << " ".length()) << "   ".length();
      constants[218] = 105 + 73 - 170 + 161;
      constants[219] = (238 + 41 - 109 + 85 ^ (0xd6 ^ 0x83) << " ".length()) << " ".length();
      constants[220] = ((0x5f ^ 0x40) << " ".length()) + (7 + 122 - -17 + 15) - (0x73 ^ 6) + (0xc ^ 0x4d);
      constants[221] = (97 + 117 - 164 + 115 ^ (0x16 ^ 0x51) << " ".length()) << (" ".length() << " ".length());
      constants[222] = (0xad ^ 0xa6) << (" ".length() << (" ".length() << " ".length()));
      constants[223] = (" ".length() << (" ".length() << (" ".length() << " ".length()))) + (0x1e ^ 0x57) - -(0x8a ^ 0x95) + (0x28 ^ 0x11);
      constants[224] = (167 + 197 - 185 + 72 ^ (0x3c ^ 0x6d) << " ".length()) << " ".length();
      constants[225] = (0x3e ^ 0x2f ^ (0xa3 ^ 0xac) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[226] = ((0x96 ^ 0xbb) << " ".length()) + (140 + 34 - 119 + 110) - (0x1e ^ 0x63) + (0x3f ^ 0xc);
      constants[227] = (0x43 ^ 0x18) << " ".length();
      constants[228] = 149 + 19 - 42 + 57;
      constants[229] = (0x4c ^ 0x5b) << "   ".length();
      constants[230] = ((0x6f ^ 0x46) << " ".length()) + (0xbe ^ 0xa5) - -(0x46 ^ 0x79) + (0x14 ^ 0x19);
      constants[231] = (0x54 ^ 0x3f ^ (0x1b ^ 0) << " ".length()) << " ".length();
      constants[232] = (0x7f ^ 0xe ^ (0x2f ^ 0) << " ".length()) << (" ".length() << " ".length());
      constants[233] = 25 + 0 - -116 + 48;
      constants[234] = ((0x4e ^ 0x47) << (" ".length() << " ".length()) ^ (0xec ^ 0x97)) << " ".length();
      constants[235] = 12 + 92 - -52 + 35;
      constants[236] = "   ".length() << ("   ".length() << " ".length());
      constants[237] = (9 ^ 0x12) << "   ".length();
      constants[238] = (0x6f ^ 0x70) << "   ".length();
      constants[239] = (0x16 ^ 0x57) + ((0x39 ^ 0x40) << " ".length()) - ((0x22 ^ 0x61) << " ".length()) + ((0x29 ^ 0x3e) << (" ".length() << " ".length()));
      constants[240] = ((0xb6 ^ 0xa1) << " ".length() ^ (0x5f ^ 0x34)) << (" ".length() << " ".length());
      constants[241] = ((0x70 ^ 0x59) << " ".length() ^ (0x81 ^ 0x92)) << (" ".length() << " ".length());
      constants[242] = (1 + 159 - 138 + 163 ^ (0x1e ^ 0x37) << (" ".length() << " ".length())) << "   ".length();
      constants[243] = ((0x87 ^ 0xa8) << (" ".length() << " ".length()) ^ 31 + 74 - 66 + 104) << (" ".length() << " ".length());
      constants[244] = (0x8f ^ 0x82) << (" ".length() << (" ".length() << " ".length()));
      constants[245] = ((0x3e ^ 0x29) << (" ".length() << " ".length())) + ((0x8c ^ 0xa1) << (" ".length() << " ".length())) - (25 + 68 - 45 + 95) + ((0x8b ^ 0x9c) << (" ".length() << " ".length()));
      constants[246] = ((0x72 ^ 0x5d) << (" ".length() << " ".length()) ^ 38 + 80 - 43 + 64) << (" ".length() << " ".length());
      constants[247] = 120 + 134 - 144 + 65 + ((0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length()))) - (231 + 89 - 282 + 209) + (139 + 52 - 162 + 116);
      constants[248] = (0x5d ^ 0x26) << " ".length();
      constants[249] = (0x15 ^ 0x28) << (" ".length() << " ".length());
      constants[250] = ((0x11 ^ 0x7a) << " ".length() ^ 137 + 159 - 163 + 38) << " ".length();
      constants[251] = (0xdf ^ 0xae) + ((0x10 ^ 0x69) << " ".length()) - (0x1f ^ 0x66) + (0x85 ^ 0x98);
      constants[252] = 109 + 15 - 35 + 42 << " ".length();
      constants[253] = (0x6b ^ 0x64) + ((0x34 ^ 7) << (" ".length() << " ".length())) - ((0x7a ^ 0x73) << " ".length()) + ((0x1b ^ 0x1e) << "   ".length());
      constants[254] = (0x6e ^ 0x61) << (" ".length() << (" ".length() << " ".length()));
      constants[255] = 97 + 193 - 270 + 177;
      constants[256] = (0xca ^ 0xb9) + ((0x6a ^ 0x6f) << " ".length()) - (" ".length() << (" ".length() << (" ".length() << " ".length()))) + ((0x90 ^ 0xa9) << " ".length());
      constants[257] = 122 + 53 - 99 + 163;
   }
   /**
    * Comparison helpers used throughout; each returns the plain Java operator result with no extra
    * handling.
    */
   private static boolean isEqual(int first, int second) {
      return first == second;
   }
   private static boolean isAtLeast(int first, int second) {
      return first >= second;
   }
   private static boolean isLess(int first, int second) {
      return first < second;
   }
   private static boolean isGreater(int first, int second) {
      return first > second;
   }
   /**
    * Compares references, so two distinct objects with equal contents still count as different.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }
   private static boolean isNotNull(Object value) {
      return value != null;
   }
   private static boolean isNull(Object value) {
      return value == null;
   }
   /**
    * Boolean fields pass through these int tests as 1 or 0, as in isNonZero(paused?1:0).
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }
   private static boolean isZero(int value) {
      return value == 0;
   }
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }
   private static boolean isNegative(int value) {
      return value < 0;
   }
   private static boolean isPositive(int value) {
      return value > 0;
   }
   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }
   /**
    * Resets all static state to defaults and drops the instance. Because constants becomes null,
    * cinitclone must run again before getInstance or any member that reads the table.
    * selectedIndex and previousIndex return to 0 rather than to the sentinel constants[4].
    */
   public static void clears() {
      instance = null;
      mapImage = null;
      tileImage = null;
      shadowImage = null;
      tileImageWidth = 0;
      tileImageHeight = 0;
      offsetX = 0;
      offsetY = 0;
      selectedIndex = 0;
      frameCounter = 0;
      targetX = 0;
      targetY = 0;
      accelX = 0;
      accelY = 0;
      velocityX = 0;
      velocityY = 0;
      cameraX = 0;
      cameraY = 0;
      maxCameraX = 0;
      maxCameraY = 0;
      hoveredIndex = 0;
      originShiftX = 0;
      originShiftY = 0;
      pointXs = null;
      pointYs = null;
      previousIndex = 0;
      running = false;
      connected = false;
      messages = null;
      handshakeDone = false;
      constants = null;
   }
}
