/*
 * Runs a scrollable map screen with two views, switched by the middle command. One view is a
 * world-map image whose labelled points are hit-tested against a movable cursor. The other is a
 * scaled overview that plots actors, peers, tiles, areas and the player from the current Session.
 * enter loads images and then calls updateLayout and applyOffset; processInput moves the cursor
 * from keys or touch, eases the view toward its target and picks the point under the cursor again;
 * paint draws whichever view the paused flag selects. Nearly all state is static and every number
 * is read from the constants table, so initTables must run before any other member is used.
 * networkLoop separately polls a server every 3120 ms until it has stored the received records and
 * entered the lobby screen.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * The single shared screen, reached through getInstance. It passes itself to each MenuItem it
 * builds and handles the ids 1000, 1001 and 14004 in dispatch.
 */
public final class MapScreen extends GameController implements Dispatcher {
   /**
    * Created lazily by getInstance and dropped by clears.
    */
   private static MapScreen instance;
   /**
    * Selects the view: true draws the scaled overview around Settings.cursorImage, false draws the
    * world-map image with labelled points. Only dispatch id 1001 flips it, and updateLayout must
    * follow each flip.
    */
   private boolean paused;
   /**
    * World-map background. enter loads all three images only while this is null, and resume nulls
    * it, so the first enter after a resume reloads the background, the marker and the icon.
    */
   private static Image mapBg;
   private static Image mapMarker;
   /**
    * Cursor icon, drawn in both views at (curX - 2, curY) in content coordinates.
    */
   private static Image mapIcon;
   /**
    * Pixel size of mapBg, read once when the images load. enter compares it with the screen to
    * decide whether a small map gets centred.
    */
   private static int mapWidth;
   private static int mapHeight;
   /**
    * Cursor position in content coordinates, before the view translation. A held key moves it 4
    * per frame, a tap sets it directly, and updateLayout places it on the current point or on the
    * player.
    */
   private static int curX;
   private static int curY;
   /**
    * Index of the first map point within constants[13] of the cursor on both axes, or -1
    * (constants[4]) when none is; only applyOffset writes it.
    */
   private static int startIndex;
   /**
    * Frame counter that goes back to 0 once it exceeds constants[29].
    */
   private static int tickCounter;
   /**
    * Scroll target that the view eases toward. Key moves set it to the cursor minus the screen
    * centre, and touch drags shift it directly.
    */
   private static int destX;
   private static int destY;
   /**
    * Scratch value for each frame, holding twice the remaining distance to the target on each
    * axis.
    */
   private static int deltaX;
   private static int deltaY;
   /**
    * Fixed-point remainder in sixteenths. It keeps the part of a step that the right shift drops,
    * so a slow approach still ends on the target.
    */
   private static int accX;
   private static int accY;
   /**
    * Current scroll offset. paint translates by its negative, and processInput keeps it within
    * 0..maxX and 0..maxY.
    */
   private static int viewX;
   private static int viewY;
   /**
    * Largest scroll offsets, equal to content size plus margin minus screen size. updateLayout
    * clamps them to at least 0, so content smaller than the screen does not scroll.
    */
   private static int maxX;
   private static int maxY;
   /**
    * Hover index from Viewport.findHoverIndex, refreshed on every processInput; a negative value
    * means no point is hovered.
    */
   private static int selectedPoint;
   /**
    * Shift added to every map point and to the cursor limits so that a map smaller than the screen
    * draws centred. enter sets it only when the screen exceeds the map on that axis; otherwise it
    * keeps its previous value, which is 0 after initTables.
    */
   private static int offsetX;
   private static int offsetY;
   /**
    * Map point coordinates in background-image pixels, indexed in parallel with Settings.labels.
    * paint treats a point at exactly (1, 1) as unplaced and draws no spinner or current label for
    * it.
    */
   private static int[] mapPtX;
   private static int[] mapPtY;
   /**
    * Right and bottom limits for the cursor in content coordinates, computed by updateLayout for
    * the active view.
    */
   private int midX;
   private int midY;
   /**
    * Top-left corner where the overview image is drawn. All overview dots are placed relative to
    * this corner.
    */
   private int midX2;
   private int midY2;
   /**
    * True while a touch drag is in progress. It starts false because constants[0] evaluates to 0.
    */
   private boolean touchMode = constants[0] != 0;
   /**
    * Pointer position at the last drag step; each step scrolls by the movement since this point
    * and then stores the new position.
    */
   private int touchStartX;
   private int touchStartY;
   /**
    * Pick from the previous applyOffset call. A pick equal to it sends the point and resets both
    * picks to -1.
    */
   private static int lastStartIndex;
   /**
    * Keeps networkLoop polling. The loop clears it itself once the received records are stored and
    * the lobby screen is entered.
    */
   public static boolean running;
   /**
    * Whether the last reply's first line matched the expected token. While it is false, each poll
    * first writes the server address.
    */
   public static boolean connected;
   /**
    * Collects the trimmed items from one line of the server reply; initTables creates it and
    * clears nulls it.
    */
   public static ChatClient3 messages;
   /**
    * Becomes true once the address has been written. While it is false, each poll first shows the
    * waiting screen.
    */
   public static boolean needsSync;
   /**
    * Every number this class uses, including colours, sizes, key slots, command ids and point
    * coordinates. initConstants fills it and clears nulls it.
    */
   private static int[] constants;

   static {
      Static.regClass(9);
      // Must run at class load, because the constructor, the field initialiser of touchMode and
      // every method read the constants table and the point arrays it builds.
      initTables();
   }

   /**
    * Builds the three soft commands. constants[1] evaluates to 1000 and constants[2] to 1001, the
    * ids that dispatch handles as close and view switch; constants[3] evaluates to 14004, the id
    * that starts a SocketTask.
    */
   public MapScreen() {
      this.leftCommand = new MenuItem(Labels.closeLabel, this, constants[1], null);
      this.middleCommand = new MenuItem(Labels.switchLabel, this, constants[2], null);
      this.rightCommand = new MenuItem(
         StringDecoder.decryptBlowfish(
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
         ),
         this,
         constants[3],
         null
      );
      // Clears the previous pick so that the first applyOffset call cannot send a point.
      lastStartIndex = constants[4];
   }

   /**
    * Recomputes the command set, the overview origin, the scroll limits, the cursor limits and the
    * cursor itself for the active view. It then resets the view to the top-left and aims it at the
    * cursor. enter calls it, and so does every view switch in dispatch.
    */
   private void updateLayout() {
      if (isNonZero(paused ? 1 : 0)) {
         // The overview view has no right command. processInput therefore checks rightCommand for
         // null before placing it.
         this.rightCommand = null;
         "".length();
         if (null != null) {
            return;
         }
      } else {
         // The map view gets a fresh right command carrying id 14004.
         this.rightCommand = new MenuItem(
            StringDecoder.decryptBlowfish(
               StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
            ),
            this,
            constants[3],
            null
         );
      }

      // Centres the overview image. For example, a 240-wide screen and a 200-wide image give midX2
      // = (240 - 200) / 2 = 20. A wider image gives a negative value, which is clamped to 0 below.
      // The vertical centring also subtracts constants[6] from the screen height first.
      int imageWidth = ScaledGraphics.getImageWidth(Settings.cursorImage);
      this.midX2 = (GameCanvas.screenWidth - imageWidth) / constants[5];
      this.midY2 = (GameCanvas.screenHeight - constants[6] - ScaledGraphics.getImageHeight(Settings.cursorImage)) / constants[5];
      if (isNegative(this.midX2)) {
         this.midX2 = constants[0];
      }

      if (isNegative(this.midY2)) {
         this.midY2 = constants[0];
      }

      if (isNonZero(paused ? 1 : 0)) {
         // The scroll range is the image size plus a margin minus the screen size; the margin is
         // constants[6] across and constants[7] down. The negative results for small images are
         // clamped later.
         maxX = imageWidth + constants[6] - GameCanvas.screenWidth;
         maxY = ScaledGraphics.getImageHeight(Settings.cursorImage) + constants[7] - GameCanvas.screenHeight;
         this.midX = imageWidth + constants[6];
         this.midY = ScaledGraphics.getImageHeight(Settings.cursorImage) + constants[7];
         // Keeps the cursor's bottom limit at least screenHeight - constants[8] and its right
         // limit at least the screen width, so a small image still lets the cursor cross the
         // visible area.
         if (isLess(this.midY, GameCanvas.screenHeight - constants[8])) {
            this.midY = GameCanvas.screenHeight - constants[8];
         }

         if (isLess(this.midX, GameCanvas.screenWidth)) {
            this.midX = GameCanvas.screenWidth;
         }

         // World positions divided by 12 (constants[9]) give overview pixels. A player at posX 600
         // puts the cursor 50 pixels right of midX2.
         curX = this.midX2 + Session.current().posX / constants[9];
         curY = this.midY2 + Session.current().posY / constants[9];
         "".length();
         if (((" ".length() << (0x28 ^ 0x2f) ^ 59 + 26 - -46 + 36) << " ".length()
               & (((0x3b ^ 8) << " ".length() ^ (0xc6 ^ 0x87)) << " ".length() ^ -" ".length()))
            != 0) {
            return;
         }
      } else {
         // In the map view the content size is the fixed constants[10] on both axes. The cursor
         // starts on the current map point, shifted by the centring offset, and
         // Settings.currentIndex must lie inside mapPtX here.
         maxX = constants[10] - GameCanvas.screenWidth;
         maxY = constants[10] - GameCanvas.screenHeight;
         curX = mapPtX[Settings.currentIndex] + offsetX;
         curY = mapPtY[Settings.currentIndex] + offsetY;
         this.midX = constants[11] + offsetX;
         this.midY = constants[12] + offsetY;
      }

      // Both limits pull back by constants[13] (10), so the cursor stops short of the far edges by
      // that amount.
      this.midX -= constants[13];
      this.midY -= constants[13];
      if (isNegative(maxX)) {
         maxX = constants[0];
      }

      if (isNegative(maxY)) {
         maxY = constants[0];
      }

      // The view restarts at 0. With the target set to the cursor minus the screen centre,
      // processInput then eases the view until the cursor is centred, as far as the clamped scroll
      // range allows.
      viewY = constants[0];
      viewX = constants[0];
      destY = constants[0];
      destX = constants[0];
      destX = curX - GameCanvas.centerX;
      destY = curY - GameCanvas.centerY;
   }

   /** How many points the world map has (Settings.loadMap gives each a label). */
   public static int pointCount() {
      // Equals constants[39], the length initTables gives both coordinate arrays. This throws
      // after clears until initTables runs again.
      return mapPtX.length;
   }

   /**
    * Creates the instance on the first call. After clears, the next call builds a new instance,
    * and its constructor reads constants, so initTables must have run again first.
    */
   public static MapScreen getInstance() {
      if (isNull(instance)) {
         instance = new MapScreen();
      }

      return instance;
   }

   @Override
   public final void enter() {
      super.enter();
      TileSheet2.loadImages();
      Settings.loadMap();
      this.leftCommand = new MenuItem(Labels.closeLabel, this, constants[1], null);
      this.middleCommand = new MenuItem(Labels.switchLabel, this, constants[2], null);
      this.rightCommand = new MenuItem(
         StringDecoder.decryptBlowfish(
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
         ),
         this,
         constants[3],
         null
      );
      // Loads the images only while mapBg is null, and mapWidth and mapHeight are measured at the
      // same time. A repeat enter without a resume in between reuses all three images.
      if (isNull(mapBg)) {
         mapBg = GameCanvas.loadImage(
            StringDecoder.decryptBlowfish(
               StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
            )
         );
         mapMarker = GameCanvas.loadImage(
            StringDecoder.decryptBlowfish(
               StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
            )
         );
         mapIcon = GameCanvas.loadImage(
            StringDecoder.decryptBlowfish(
               StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
            )
         );
         mapWidth = ScaledGraphics.getImageWidth(mapBg);
         mapHeight = ScaledGraphics.getImageHeight(mapBg);
      }

      // Centres a narrow map: with centerX 160 and a 240-wide map, offsetX = 160 - 240 / 2 - 12 =
      // 28. A map at least as wide as the screen leaves offsetX unchanged.
      if (isGreater(GameCanvas.screenWidth, mapWidth)) {
         offsetX = GameCanvas.centerX - mapWidth / constants[5] - constants[9];
      }

      if (isGreater(GameCanvas.screenHeight, mapHeight)) {
         offsetY = GameCanvas.centerY - mapHeight / constants[5];
      }

      // The order matters: updateLayout reads offsetX and offsetY to place the cursor, and
      // applyOffset then hit-tests using the cursor that updateLayout just set.
      this.updateLayout();
      applyOffset();
      // Releases the images of the fonts this screen does not draw with, then requests a
      // collection. fontI, fontJ and fontK, which paint uses, stay loaded; resume loads the same
      // fonts back.
      BitmapFont.fontR.unloadImage();
      BitmapFont.fontT.unloadImage();
      BitmapFont.fontQ.unloadImage();
      BitmapFont.fontS.unloadImage();
      BitmapFont.fontS.unloadImage();
      BitmapFont.fontP.unloadImage();
      BitmapFont.fontG.unloadImage();
      BitmapFont.fontM.unloadImage();
      BitmapFont.fontH.unloadImage();
      BitmapFont.fontN.unloadImage();
      BitmapFont.fontL.unloadImage();
      BitmapFont.fontB.unloadImage();
      BitmapFont.fontC.unloadImage();
      BitmapFont.fontA.unloadImage();
      BitmapFont.fontE.unloadImage();
      System.gc();
      lastStartIndex = constants[4];
      // Records the point index that was current when the screen opened.
      Settings.lastIndex = Settings.currentIndex;
   }

   @Override
   public final void resume() {
      super.resume();
      mapBg = null;
      mapMarker = null;
      System.gc();
      Settings.saveMap();
      TileSheet2.releaseImages();
      BitmapFont.fontR.loadImage();
      BitmapFont.fontT.loadImage();
      BitmapFont.fontQ.loadImage();
      BitmapFont.fontS.loadImage();
      BitmapFont.fontS.loadImage();
      BitmapFont.fontP.loadImage();
      BitmapFont.fontG.loadImage();
      BitmapFont.fontM.loadImage();
      BitmapFont.fontH.loadImage();
      BitmapFont.fontN.loadImage();
      BitmapFont.fontL.loadImage();
      BitmapFont.fontB.loadImage();
      BitmapFont.fontC.loadImage();
      BitmapFont.fontA.loadImage();
      BitmapFont.fontE.loadImage();
   }

   @Override
   public final void paint(ScaledGraphics g) {
      // Becomes 1 as soon as any tile marker or hovered-point marker is drawn. That value replaces
      // the bottom status text with the top legend and moves the pick line down.
      int markerDrawn = constants[0];
      g.setColor(constants[0]);
      g.fillRectScaled(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
      // Content is drawn in content coordinates. The translation by constants[13] minus the view
      // offset maps them onto the screen, so viewX 30 moves everything 30 pixels left.
      g.translate(constants[13], constants[13]);
      g.translate(-viewX, -viewY);
      int temp;
      if (isNonZero(paused ? 1 : 0)) {
         // The overview image goes at its centred origin, and every dot after it is offset from
         // midX2 and midY2.
         g.drawImageScaled(Settings.cursorImage, this.midX2, this.midY2, constants[0]);
         int actorIndex = constants[0];

         while (isLess(actorIndex, Viewport.actors.size())) {
            Actor actor;
            // Actor positions use the same 1/12 scale as the cursor placement in updateLayout.
            int actorX = (actor = (Actor)Viewport.actors.elementAt(actorIndex)).posX / constants[9];
            int actorY = actor.posY / constants[9];
            // Colours each actor by how its ownerKey compares with rangeX ± 2. With rangeX 10, key
            // 7 gets constants[14], key 13 gets constants[15], and keys 8 through 12 get
            // constants[16].
            if (isLess(actor.ownerKey, Session.current().rangeX - constants[5])) {
               g.setColor(constants[14]);
               "".length();
               if (((0x6d ^ 0x3e) & ~(0x6e ^ 0x3d)) != 0) {
                  return;
               }
            } else if (isGreater(actor.ownerKey, Session.current().rangeX + constants[5])) {
               g.setColor(constants[15]);
               "".length();
               if ("   ".length() <= 0) {
                  return;
               }
            } else {
               g.setColor(constants[16]);
            }

            // Draws a 3 × 3 dot centred on the scaled position: an offset of -1 (constants[17])
            // with a size of 3 (constants[18]).
            g.fillRectScaled(
               this.midX2 + actorX - constants[17],
               this.midY2 + actorY - constants[17],
               constants[18],
               constants[18]
            );
            actorIndex++;
            "".length();
            if (null != null) {
               return;
            }
         }

         int playerIndex = constants[0];

         while (isLess(playerIndex, Viewport.peers.size())) {
            Peer session;
            // Skips peers without a world and any peer whose world is the current Session, so the
            // player's own position is drawn only once, below.
            if (isNotNull((session = (Peer)Viewport.peers.elementAt(playerIndex)).world)
               && notSame(session.world, Session.current())) {
               int sessionX = session.world.posX / constants[9];
               int sessionY = session.world.posY / constants[9];
               // Peers blink: they are drawn only while frameTick % constants[13] is below 8
               // (constants[19]). A 5 × 5 square at offset -2 with a 3 × 3 square at offset -1
               // inside it forms a framed dot.
               if (isLess(GameCanvas.frameTick % constants[13], constants[19])) {
                  g.setColor(constants[20]);
                  g.fillRectScaled(
                     this.midX2 + sessionX - constants[5],
                     this.midY2 + sessionY - constants[5],
                     constants[21],
                     constants[21]
                  );
                  g.setColor(constants[22]);
                  g.fillRectScaled(
                     this.midX2 + sessionX - constants[17],
                     this.midY2 + sessionY - constants[17],
                     constants[18],
                     constants[18]
                  );
               }
            }

            playerIndex++;
            "".length();
            if (null != null) {
               return;
            }
         }

         // The main screen is fetched and its tiles refreshed before Viewport.records is read, so
         // the loop sees the current tile list.
         Viewport.getMainScreen();
         "".length();
         Viewport.refreshTiles();
         "".length();
         int tileIndex = constants[0];

         while (isLess(tileIndex, Viewport.records.size())) {
            MapTile tile;
            int tileX = (tile = (MapTile)Viewport.records.elementAt(tileIndex)).posX / constants[9];
            int tileY = tile.posY / constants[9];
            g.setColor(constants[20]);
            g.fillRectScaled(
               this.midX2 + tileX - constants[5],
               this.midY2 + tileY - constants[5],
               constants[21],
               constants[21]
            );
            g.setColor(constants[22]);
            g.fillRectScaled(
               this.midX2 + tileX - constants[17],
               this.midY2 + tileY - constants[17],
               constants[18],
               constants[18]
            );
            // Each tile also gets the marker image. That sets markerDrawn, which later shows the
            // legend instead of the status text.
            g.drawImageScaled(mapMarker, this.midX2 + tileX, this.midY2 + tileY, constants[18]);
            markerDrawn = constants[17];
            tileIndex++;
            "".length();
            if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
               return;
            }
         }

         temp = constants[0];

         while (isLess(temp, Settings.rects.size())) {
            NetworkClient6 area;
            // Areas are plotted at the centre of their bounds, then scaled. For example, left 100
            // and right 140 give (100 + 140) / 2 / 12 = 10 pixels from midX2. They blink on the
            // same phase as the peers.
            int areaX = ((area = (NetworkClient6)Settings.rects.elementAt(temp)).left + area.right)
               / constants[5]
               / constants[9];
            int areaY = (area.top + area.bottom)
               / constants[5]
               / constants[9];
            if (isLess(GameCanvas.frameTick % constants[13], constants[19])) {
               g.setColor(constants[0]);
               g.fillRectScaled(
                  this.midX2 + areaX - constants[5],
                  this.midY2 + areaY - constants[5],
                  constants[21],
                  constants[21]
               );
               g.setColor(constants[20]);
               g.fillRectScaled(
                  this.midX2 + areaX - constants[17],
                  this.midY2 + areaY - constants[17],
                  constants[18],
                  constants[18]
               );
            }

            // Advances the index through a byte cast.
            temp = (byte)(temp + constants[17]);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == "   ".length()) {
               return;
            }
         }

         // The player's outer square is always drawn. The inner square appears only while
         // frameTick % constants[13] exceeds 5, so the centre flashes.
         int playerX = Session.current().posX / constants[9];
         int playerY = Session.current().posY / constants[9];
         g.setColor(constants[20]);
         g.fillRectScaled(
            this.midX2 + playerX - constants[5],
            this.midY2 + playerY - constants[5],
            constants[21],
            constants[21]
         );
         if (isGreater(GameCanvas.frameTick % constants[13], constants[21])) {
            g.setColor(constants[23]);
            g.fillRectScaled(
               this.midX2 + playerX - constants[17],
               this.midY2 + playerY - constants[17],
               constants[18],
               constants[18]
            );
         }

         // The cursor icon is drawn last in this view, offset 2 pixels left of curX.
         g.drawImageScaled(mapIcon, curX - constants[5], curY, constants[0]);
         super.paint(g);
         // The status text appears at the bottom only when no tile marker was drawn, because the
         // legend takes its place otherwise.
         if (isZero(markerDrawn)) {
            BitmapFont.fontI.drawString(g, Settings.statusText, constants[13], GameCanvas.screenHeight - constants[24], constants[0]);
            "".length();
            if (null != null) {
               return;
            }
         }
      } else {
         // Positions mapBg by the same rule enter uses for the offsets: the image is centred on
         // each axis where the screen is larger than the map and pinned to 0 on the others.
         if (isGreater(GameCanvas.screenWidth, mapWidth) && isGreater(GameCanvas.screenHeight, mapHeight)) {
            g.drawImageScaled(mapBg, GameCanvas.centerX, GameCanvas.centerY, Colors.CENTER);
            "".length();
            if (-" ".length() > 0) {
               return;
            }
         } else if (isGreater(GameCanvas.screenWidth, mapWidth)) {
            g.drawImageScaled(mapBg, GameCanvas.centerX, constants[0], Colors.TOP);
            "".length();
            if (-"  ".length() > 0) {
               return;
            }
         } else if (isGreater(GameCanvas.screenHeight, mapHeight)) {
            g.drawImageScaled(mapBg, constants[0], GameCanvas.centerY, Colors.LEFT);
            "".length();
            if ("   ".length() < 0) {
               return;
            }
         } else {
            g.drawImageScaled(mapBg, constants[0], constants[0], constants[0]);
         }

         // Point labels are drawn only when Settings.currentIndex lies inside the label array.
         // Out-of-range values, including negatives, skip all labels and markers in this block.
         if (isLess(Settings.currentIndex, Settings.labels.length) && isNonNegative(Settings.currentIndex)) {
            int currentAnchor = constants[0];
            // The current point gets the spinner only when it is not at (1, 1), the coordinate
            // initTables gives unplaced points.
            if (!isEqual(mapPtX[Settings.currentIndex], constants[17])
               || isNotEqual(mapPtY[Settings.currentIndex], constants[17])) {
               int anchor;
               // Chooses the label anchor from the point's x: below constants[25] gives 0, above
               // constants[26] gives 1, and anything between gives 2. The hovered and picked
               // labels below repeat the same three bands.
               if (isLess(mapPtX[Settings.currentIndex], constants[25])) {
                  anchor = constants[0];
                  "".length();
                  if (" ".length() > " ".length() << (" ".length() << " ".length())) {
                     return;
                  }
               } else if (isGreater(mapPtX[Settings.currentIndex], constants[26])) {
                  anchor = constants[17];
                  "".length();
                  if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                     return;
                  }
               } else {
                  anchor = constants[5];
               }

               currentAnchor = anchor;
               GameCanvas.drawSpinner(
                  mapPtX[Settings.currentIndex] + offsetX,
                  mapPtY[Settings.currentIndex] + offsetY,
                  g,
                  constants[0] != 0
               );
            }

            int labelTop = constants[0];
            // A hovered point gets its label constants[6] above it in fontI, plus a marker.
            // labelTop records that label's y in image coordinates for the overlap check further
            // down.
            if (isNonNegative(selectedPoint)) {
               int anchor;
               if (isLess(mapPtX[selectedPoint], constants[25])) {
                  anchor = constants[0];
                  "".length();
                  if (" ".length() << " ".length() == " ".length()) {
                     return;
                  }
               } else if (isGreater(mapPtX[selectedPoint], constants[26])) {
                  anchor = constants[17];
                  "".length();
                  if ((0xb8 ^ 0xbd) == 0) {
                     return;
                  }
               } else {
                  anchor = constants[5];
               }

               int selectedAnchor = anchor;
               BitmapFont.fontI
                  .drawOutlinedString(
                     g,
                     Settings.labels[selectedPoint],
                     mapPtX[selectedPoint] + offsetX,
                     mapPtY[selectedPoint] + offsetY - constants[6],
                     selectedAnchor,
                     BitmapFont.fontK
                  );
               g.drawImageScaled(
                  mapMarker,
                  mapPtX[selectedPoint] + offsetX,
                  mapPtY[selectedPoint] + offsetY,
                  constants[18]
               );
               markerDrawn = constants[17];
               labelTop = mapPtY[selectedPoint] - constants[6];
               "".length();
               if ("   ".length() <= -" ".length()) {
                  return;
               }
            } else if (!isEqual(mapPtX[Settings.currentIndex], constants[17])
               || isNotEqual(mapPtY[Settings.currentIndex], constants[17])) {
               labelTop = mapPtY[Settings.currentIndex] - constants[6];
               BitmapFont.fontJ
                  .drawOutlinedString(
                     g,
                     Settings.labels[Settings.currentIndex],
                     mapPtX[Settings.currentIndex] + offsetX,
                     mapPtY[Settings.currentIndex] + offsetY - constants[6],
                     currentAnchor,
                     BitmapFont.fontK
                  );
            }

            int nearbyIndex = constants[0];

            // Each nearby entry's columns value is used as a map point index. Negative or
            // too-large values are skipped instead of indexing the arrays.
            while (isLess(nearbyIndex, Session.current().nearby.size())) {
               SocketClient11 entry;
               if (isNonNegative((entry = (SocketClient11)Session.current().nearby.elementAt(nearbyIndex)).columns)
                  && isLess(entry.columns, mapPtX.length)) {
                  g.drawImageScaled(
                     mapMarker,
                     mapPtX[entry.columns] + offsetX,
                     mapPtY[entry.columns] + offsetY,
                     constants[18]
                  );
               }

               nearbyIndex++;
               "".length();
               if ("   ".length() < "   ".length()) {
                  return;
               }
            }

            // The picked point is labelled only when there is a pick and it differs from the point
            // already labelled: the hovered point if there is one, otherwise the current point.
            // This keeps the same label from being drawn twice.
            if (isNonNegative(startIndex)
               && (
                  isNegative(selectedPoint) && !isEqual(Settings.currentIndex, startIndex)
                     || isNonNegative(selectedPoint) && isNotEqual(startIndex, selectedPoint)
               )) {
               int anchor;
               if (isLess(mapPtX[startIndex], constants[25])) {
                  anchor = constants[0];
                  "".length();
                  if (-" ".length() == ((0xab ^ 0x9a) & ~(0xa5 ^ 0x94))) {
                     return;
                  }
               } else if (isGreater(mapPtX[startIndex], constants[26])) {
                  anchor = constants[17];
                  "".length();
                  if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
                     return;
                  }
               } else {
                  anchor = constants[5];
               }

               int hoverAnchor = anchor;
               int hoverX = mapPtX[startIndex];
               int hoverY;
               // keep the hover label from overlapping the label above it
               if (isGreater(hoverY = mapPtY[startIndex] - constants[6], labelTop)
                  && isLess(hoverY - labelTop, constants[27])) {
                  hoverY += 40;
               }

               // Also nudges a label that sits just above labelTop. For example, with labelTop
               // 100, a hoverY of 110 moves to 150 when 10 is below constants[27], and a hoverY of
               // 90 moves to 85 when 10 is below constants[6].
               if (isLess(hoverY, labelTop) && isLess(labelTop - hoverY, constants[6])) {
                  hoverY -= 5;
               }

               BitmapFont.fontJ
                  .drawOutlinedString(
                     g,
                     Settings.labels[startIndex],
                     hoverX + offsetX,
                     hoverY + offsetY,
                     hoverAnchor,
                     BitmapFont.fontK
                  );
            }
         }

         g.drawImageScaled(mapIcon, curX - constants[5], curY, constants[0]);
         // Cancels the whole translation, so super.paint draws in screen coordinates in this view.
         g.translate(-g.getTranslateX(), -g.getTranslateY());
         super.paint(g);
      }

      // Only picks above 0 get the text line, so point 0 never shows it. The line sits at x 5, at
      // y constants[28] when the legend occupies the top row and at y 5 otherwise.
      if (isPositive(startIndex)) {
         int textY;
         if (isNonZero(markerDrawn)) {
            textY = constants[28];
            "".length();
            if (((0x44 ^ 0x75) << " ".length() & ~((0x16 ^ 0x27) << " ".length())) == " ".length() << " ".length()) {
               return;
            }
         } else {
            textY = constants[21];
         }

         temp = textY;
         BitmapFont.fontJ
            .drawOutlinedString(
               g,
               String.valueOf(
                  new StringBuilder()
                     .append(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                        )
                     )
                     .append(startIndex)
               ),
               constants[21],
               temp,
               constants[0],
               BitmapFont.fontK
            );
      }

      // The legend shows the marker image at the top-left with Labels.markerLegend beside it. It
      // appears whenever a marker was drawn anywhere in this frame.
      if (isNonZero(markerDrawn)) {
         g.drawImageScaled(mapMarker, constants[13], constants[13], constants[18]);
         BitmapFont.fontI.drawString(g, Labels.markerLegend, constants[6], constants[21], constants[0]);
      }
   }

   @Override
   public final void processInput() {
      super.processInput();
      // Counts frames and wraps back to 0 once the count passes constants[29].
      if (isGreater(tickCounter += constants[17], constants[29])) {
         tickCounter = constants[0];
      }

      // ease the view toward its target position
      if (!isEqual(viewX, destX) || isNotEqual(viewY, destY)) {
         deltaX = destX - viewX << constants[17];
         deltaY = destY - viewY << constants[17];
         accX += deltaX;
         viewX += accX >> constants[30];
         accX &= constants[31];
         accY += deltaY;
         viewY += accY >> constants[30];
         accY &= constants[31];
         // Clamps after each easing step, because a target outside 0..max would otherwise push the
         // view past the content.
         if (isNegative(viewX)) {
            viewX = constants[0];
         }

         if (isGreater(viewX, maxX)) {
            viewX = maxX;
         }

         if (isNegative(viewY)) {
            viewY = constants[0];
         }

         if (isGreater(viewY, maxY)) {
            viewY = maxY;
         }
      }

      int moved = constants[0];
      // Key slot 2 lowers curY by 4, slot 8 raises it, slot 4 lowers curX and slot 6 raises it.
      // Each direction stops at constants[13] before the offset on the near edge and at midX or
      // midY on the far edge.
      if (isNonZero(GameCanvas.heldKeys[constants[5]] ? 1 : 0)) {
         if (isLess(curY -= constants[30], offsetY - constants[13])) {
            curY = offsetY - constants[13];
         }

         moved = constants[17];
      }

      if (isNonZero(GameCanvas.heldKeys[constants[19]] ? 1 : 0)) {
         if (isGreater(curY += constants[30], this.midY)) {
            curY = this.midY;
         }

         moved = constants[17];
      }

      if (isNonZero(GameCanvas.heldKeys[constants[30]] ? 1 : 0)) {
         if (isLess(curX -= constants[30], offsetX - constants[13])) {
            curX = offsetX - constants[13];
         }

         moved = constants[17];
      }

      if (isNonZero(GameCanvas.heldKeys[constants[32]] ? 1 : 0)) {
         if (isGreater(curX += constants[30], this.midX)) {
            curX = this.midX;
         }

         moved = constants[17];
      }

      // After any key move the target recentres on the cursor, and the point under it is picked
      // again. Holding the cursor over one point for two moves therefore repeats the same pick,
      // which sends it.
      if (isNonZero(moved)) {
         destX = curX - GameCanvas.centerX;
         destY = curY - GameCanvas.centerY;
         applyOffset();
      }

      Viewport.getMainScreen();
      "".length();
      // The hover index is refreshed every frame, whether or not the cursor moved.
      selectedPoint = Viewport.findHoverIndex();
      // A pointer move that starts above the bottom band of tileHeight begins a drag. It records
      // the start position and consumes the move flag, so the next frame enters the drag branch.
      if (isNonZero(GameCanvas.pointerMoved ? 1 : 0)
         && isLess(GameCanvas.viewOffsetY, GameCanvas.screenHeight - GameController.tileHeight)) {
         GameCanvas.pointerMoved = constants[0] != 0;
         this.touchMode = constants[17] != 0;
         this.touchStartX = GameCanvas.viewOffsetX;
         this.touchStartY = GameCanvas.viewOffsetY;
         "".length();
         if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
            return;
         }
      } else if (isNonZero(GameCanvas.viewFrozen ? 1 : 0) && isNonZero(this.touchMode ? 1 : 0)) {
         destX -= GameCanvas.viewOffsetX - this.touchStartX;
         destY -= GameCanvas.viewOffsetY - this.touchStartY;
         if (isNegative(destX)) {
            destX = constants[0];
         }

         if (isNegative(destY)) {
            destY = constants[0];
         }

         if (isGreater(destX, maxX)) {
            destX = maxX;
         }

         if (isGreater(destY, maxY)) {
            destY = maxY;
         }

         viewX = destX;
         viewY = destY;
         this.touchStartX = GameCanvas.viewOffsetX;
         this.touchStartY = GameCanvas.viewOffsetY;
      }

      // A release whose start-minus-end differences are both below constants[13] counts as a tap.
      // The cursor is placed at the tap point in content coordinates, minus 8, and the point under
      // it is picked.
      if (isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
         int dx = GameCanvas.startX - GameCanvas.viewOffsetX;
         int dy = GameCanvas.startY - GameCanvas.viewOffsetY;
         if (isLess(dx, constants[13]) && isLess(dy, constants[13])) {
            curX = viewX + GameCanvas.startX - constants[19];
            curY = viewY + GameCanvas.startY - constants[19];
            applyOffset();
         }

         // Every release ends the drag and consumes the flag, whether or not it was a tap.
         this.touchMode = constants[0] != 0;
         GameCanvas.pointerReleased = constants[0] != 0;
      }

      // On touch screens at least constants[33] wide, the commands are laid out around the
      // screen's middle on a single row at screenHeight - constants[8]. The right command may be
      // null in the overview view.
      if (isNonZero(GameCanvas.touchEnabled ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, constants[33])) {
         if (isNotNull(this.rightCommand)) {
            this.rightCommand.x = GameCanvas.screenWidth / constants[5] - constants[34];
         }
         this.middleCommand.x = GameCanvas.screenWidth / constants[5] - constants[35];
         this.leftCommand.x = GameCanvas.screenWidth / constants[5] + constants[36];
         MenuItem rightItem = this.rightCommand;
         MenuItem midItem = this.middleCommand;
         MenuItem leftItem = this.leftCommand;
         int y = GameCanvas.screenHeight - constants[8];
         leftItem.y = y;
         midItem.y = y;
         if (isNotNull(rightItem)) {
            rightItem.y = y;
         }
      }
   }

   // picks the map point under the cursor; picking the same point twice sends it
   private static void applyOffset() {
      // Saves the old pick before searching, so the comparison below tells whether two consecutive
      // calls landed on the same point.
      lastStartIndex = startIndex;
      startIndex = constants[4];
      int pointIndex = constants[0];

      // Scans the points in index order and stops at the first one within constants[13] of the
      // cursor on both axes. If nothing matches, startIndex stays at -1.
      while (isLess(pointIndex, mapPtX.length)) {
         if (!isLess(MathUtil.abs(curX - (mapPtX[pointIndex] + offsetX)), constants[13])
            || !isLess(MathUtil.abs(curY - (mapPtY[pointIndex] + offsetY)), constants[13])) {
            pointIndex++;
            "".length();
            if (-(0xb1 ^ 0xb5) >= 0) {
               return;
            }
            continue;
         }

         startIndex = pointIndex;
         // A repeat pick sends the index through ServerLink5 and resets both picks to -1. The next
         // match then starts a new pair. For example, two calls on point 7 send 7, and a third
         // call on 7 only picks it again.
         if (isNotEqual(lastStartIndex, constants[4]) && isEqual(lastStartIndex, startIndex)) {
            ServerLink5.getInstance().sendIntD2(startIndex);
            lastStartIndex = constants[4];
            startIndex = constants[4];
            return;
         }
         break;
      }
   }

   @Override
   public final void dispatch(int id, Object payload) {
      switch (id) {
         case 1000:
            // When no dialog is pending, or the session mode equals constants[37], the main
            // screen's dialog menu becomes this screen's middle command and the pending count is
            // cleared before the main screen is entered.
            if (!isPositive(Session.current().dialogPending) || isEqual(Session.current().mode, constants[37])) {
               this.middleCommand = Viewport.getMainScreen().dialogMenu;
               Session.current().dialogPending = constants[0];
            }

            Viewport.getMainScreen().enter();
            return;
         case 1001:
            int newPaused;
            // Toggles the view flag. updateLayout must follow because the command set, the limits
            // and the cursor all depend on the view.
            if (isZero(paused ? 1 : 0)) {
               newPaused = constants[17];
               "".length();
               if (-"  ".length() > 0) {
                  return;
               }
            } else {
               newPaused = constants[0];
            }

            paused = (newPaused & 1) != 0;
            this.updateLayout();
            return;
         case 14004:
            // Hands the current pick to a new thread, and that pick may be -1 when the cursor is
            // not on a point.
            new Thread(new SocketTask(startIndex)).start();
            break;
         default:
            break;
      }
   }

   /**
    * Polls a server until a reply carries records. Each round waits 3120 ms, opens a socket, sends
    * the server address on the first round and reads a reply. A matching first line is followed by
    * a title, a line count, that many body lines, a footer, a record line and an item line.
    * Storing the records enters the lobby and clears running. Connection or parse failures raise
    * an alert and the loop tries again.
    */
   public static void networkLoop() {
      while (isNonZero(running ? 1 : 0)) {
         try {
            if (isZero(needsSync ? 1 : 0)) {
               // The waiting screen is shown on every round until the address has been sent once.
               GameCanvas.showWaiting();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
               StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
            );
            int port = constants[38];

            try {
               // SocketFactory opens the connection. A null socket makes getOutputStream throw,
               // and the finally block then skips the close.
               Socket socket = SocketFactory.openSocket(host, port);
               Throwable error = null;

               try {
                  OutputStream outputStream = socket.getOutputStream();
                  // The writer flushes automatically (constants[17] != 0), so each println reaches
                  // the server immediately.
                  PrintWriter writer = new PrintWriter(
                     new OutputStreamWriter(
                        outputStream,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                        )
                     ),
                     constants[17] != 0
                  );
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(
                     new InputStreamReader(
                        inputStream,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                        )
                     )
                  );
                  // Writes the server address only while not connected, and marks the sync as
                  // started so the waiting screen stops appearing.
                  if (isZero(connected ? 1 : 0)) {
                     writer.println(ConnectScreen2.serverAddress);
                     needsSync = constants[17] != 0;
                  }

                  // A null first line makes trim throw, and the outer handler turns that into an
                  // alert for this round.
                  connected = reader.readLine()
                     .trim()
                     .equals(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                        )
                     );
                  if (isNonZero(connected ? 1 : 0)) {
                     String title = reader.readLine();
                     // The second line must be a decimal count. A non-numeric line throws, and the
                     // round ends with the connection alert.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();
                     int lineIndex = constants[0];

                     // Joins the announced number of lines into one body, appending a fixed
                     // separator after each line.
                     while (isLess(lineIndex, lineCount)) {
                        body.append(reader.readLine())
                           .append(
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                 StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                              )
                           );
                        "".length();
                        lineIndex++;
                        "".length();
                        if (((0x9e ^ 0x8f) << (" ".length() << " ".length()) & ~((0x20 ^ 0x31) << (" ".length() << " ".length()))) != 0) {
                           return;
                        }
                     }

                     String footer = reader.readLine();
                     // Title, body and footer are queued as three consecutive entries in
                     // NetworkCanvas.messages.
                     NetworkCanvas.messages.addElement(title);
                     NetworkCanvas.messages.addElement(body.toString());
                     NetworkCanvas.messages.addElement(footer);
                     // The record line is read before the item line, but it is parsed only after
                     // the items have been queued.
                     String recordLine = reader.readLine();
                     String[] items = NetworkClient5.split(
                        reader.readLine(),
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                           StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                        )
                     );
                     int itemIndex = constants[0];

                     // Each item is trimmed before it is queued.
                     while (isLess(itemIndex, items.length)) {
                        messages.addElement(items[itemIndex].trim());
                        itemIndex++;
                        "".length();
                        if ("   ".length() <= 0) {
                           return;
                        }
                     }

                     // Clears the active menu before the records replace the stored data.
                     GameCanvas.activeMenu = null;

                     try {
                        // Records are split from the saved line. Each record holds at least four
                        // fields: a name, a value, a short and a byte. The record's position
                        // becomes its int value. A missing field or an unparsable number throws
                        // and goes to the alert below.
                        String[] records = NetworkClient5.split(
                           recordLine,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                           )
                        );
                        // All five arrays are replaced with arrays sized to the record count
                        // before any are filled, so a failure partway leaves entries at their
                        // defaults.
                        AppMidlet.recordNames = new String[records.length];
                        AppMidlet.recordValues = new String[records.length];
                        AppMidlet.recordShorts = new short[records.length];
                        AppMidlet.recordBytes = new byte[records.length];
                        AppMidlet.recordInts = new int[records.length];
                        int recordIndex = constants[0];

                        while (isLess(recordIndex, records.length)) {
                           String[] fields = NetworkClient5.split(
                              records[recordIndex].trim(),
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                 StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                              )
                           );
                           AppMidlet.recordNames[recordIndex] = fields[constants[0]];
                           AppMidlet.recordValues[recordIndex] = fields[constants[17]];
                           AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[5]]);
                           AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[18]]);
                           AppMidlet.recordInts[recordIndex] = recordIndex;
                           recordIndex++;
                           "".length();
                           if (-" ".length() > 0) {
                              return;
                           }
                        }

                        // Once every record has parsed, they are saved, the stores purged, the
                        // screens rebuilt and the lobby entered. Clearing running then ends the
                        // loop after this round.
                        AppMidlet.saveRecords();
                        RecordStoreClient.purgeStores();
                        GameCanvas.initScreens();
                        GameCanvas.lobbyScreen.enter();
                        running = constants[0] != 0;
                        "".length();
                        if (-"  ".length() >= 0) {
                           return;
                        }
                     } catch (Exception recordError) {
                        // A record parse failure alerts but keeps running, so the next round
                        // fetches the reply again.
                        GameCanvas.showAlert(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                              StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                           )
                        );
                     }

                     "".length();
                     if ((((0x6f ^ 0x4c) << (" ".length() << " ".length()) ^ 120 + 112 - 115 + 58)
                           << " ".length() & (("   ".length() << " ".length() ^ (0x6f ^ 0x4a))
                           << " ".length() ^ -" ".length())) < 0) {
                        return;
                     }
                  } else {
                     // On a mismatch the server's next line is shown as the alert text.
                     GameCanvas.showAlert(reader.readLine());
                  }
               } catch (Throwable failure) {
                  // Remembers the failure so the finally block can attach any error from closing
                  // the socket to it as a suppressed exception before it propagates.
                  error = failure;
                  throw failure;
               } finally {
                  if (socket != null) {
                     if (error != null) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           error.addSuppressed(closeError);
                           "".length();
                           if (-(0x44 ^ 0x40) > 0) {
                              return;
                           }
                        }
                     } else {
                        socket.close();
                     }
                  }
               }
            } catch (Exception connectError) {
               // Any exception from connecting or reading is printed and reported with an alert.
               // The loop then continues with the next round.
               connectError.printStackTrace();
               GameCanvas.showAlert(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                     StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))
                  )
               );
            }

            "".length();
            if (-" ".length() == " ".length()) {
               return;
            }
         } catch (Exception loopError) {
            "".length();
            if (-" ".length() >= ("   ".length() & ~"   ".length())) {
               return;
            }
            // Exceptions from the sleep or the waiting screen are skipped, and the next round
            // starts.
            continue;
         }

         "".length();
         if (null != null) {
            return;
         }
      }
   }

   /**
    * Builds the constants first, because every later step indexes it. It then resets the map image
    * and the centring offsets, fills both coordinate arrays and creates the message list. It runs
    * once from the static initialiser, and it must be called again after clears before anything
    * else here is used.
    */
   public static void initTables() {
      initConstants();
      mapBg = null;
      offsetX = constants[0];
      offsetY = constants[0];
      // Both arrays get constants[39] entries, and each assignment stores a point's coordinate at
      // the index read from constants. An index outside the array throws during class load.
      int[] pointsX = new int[constants[39]];
      pointsX[constants[0]] = constants[17];
      pointsX[constants[17]] = constants[40];
      pointsX[constants[5]] = constants[41];
      pointsX[constants[18]] = constants[42];
      pointsX[constants[30]] = constants[43];
      pointsX[constants[21]] = constants[44];
      pointsX[constants[32]] = constants[45];
      pointsX[constants[46]] = constants[47];
      pointsX[constants[19]] = constants[40];
      pointsX[constants[48]] = constants[49];
      pointsX[constants[13]] = constants[50];
      pointsX[constants[51]] = constants[52];
      pointsX[constants[9]] = constants[53];
      pointsX[constants[54]] = constants[55];
      pointsX[constants[37]] = constants[56];
      pointsX[constants[31]] = constants[57];
      pointsX[constants[58]] = constants[59];
      pointsX[constants[24]] = constants[60];
      pointsX[constants[28]] = constants[61];
      pointsX[constants[62]] = constants[63];
      pointsX[constants[6]] = constants[64];
      pointsX[constants[65]] = constants[66];
      pointsX[constants[67]] = constants[68];
      pointsX[constants[69]] = constants[70];
      pointsX[constants[71]] = constants[72];
      pointsX[constants[73]] = constants[74];
      pointsX[constants[8]] = constants[75];
      pointsX[constants[76]] = constants[77];
      pointsX[constants[78]] = constants[47];
      pointsX[constants[79]] = constants[80];
      pointsX[constants[27]] = constants[81];
      pointsX[constants[70]] = constants[82];
      pointsX[constants[83]] = constants[84];
      pointsX[constants[85]] = constants[86];
      pointsX[constants[87]] = constants[61];
      pointsX[constants[35]] = constants[12];
      pointsX[constants[88]] = constants[89];
      pointsX[constants[90]] = constants[91];
      pointsX[constants[92]] = constants[93];
      pointsX[constants[94]] = constants[95];
      pointsX[constants[7]] = constants[96];
      pointsX[constants[97]] = constants[98];
      pointsX[constants[99]] = constants[100];
      pointsX[constants[101]] = constants[102];
      pointsX[constants[103]] = constants[104];
      pointsX[constants[105]] = constants[106];
      pointsX[constants[107]] = constants[87];
      pointsX[constants[108]] = constants[109];
      pointsX[constants[110]] = constants[7];
      pointsX[constants[111]] = constants[112];
      pointsX[constants[113]] = constants[68];
      pointsX[constants[114]] = constants[115];
      pointsX[constants[109]] = constants[116];
      pointsX[constants[117]] = constants[118];
      pointsX[constants[119]] = constants[120];
      pointsX[constants[74]] = constants[121];
      pointsX[constants[122]] = constants[17];
      pointsX[constants[123]] = constants[124];
      pointsX[constants[125]] = constants[126];
      pointsX[constants[68]] = constants[127];
      pointsX[constants[128]] = constants[129];
      pointsX[constants[130]] = constants[131];
      pointsX[constants[95]] = constants[132];
      pointsX[constants[133]] = constants[69];
      pointsX[constants[134]] = constants[64];
      pointsX[constants[135]] = constants[136];
      pointsX[constants[137]] = constants[138];
      pointsX[constants[139]] = constants[140];
      pointsX[constants[141]] = constants[55];
      pointsX[constants[142]] = constants[6];
      pointsX[constants[143]] = constants[107];
      pointsX[constants[132]] = constants[143];
      pointsX[constants[144]] = constants[112];
      pointsX[constants[145]] = constants[5];
      // From here on, points are set to 1. Together with the matching y values they land at (1,
      // 1), which paint treats as unplaced. applyOffset still hit-tests them like any other point.
      pointsX[constants[146]] = constants[17];
      pointsX[constants[147]] = constants[17];
      pointsX[constants[148]] = constants[17];
      pointsX[constants[149]] = constants[17];
      pointsX[constants[112]] = constants[17];
      pointsX[constants[150]] = constants[17];
      pointsX[constants[151]] = constants[17];
      pointsX[constants[75]] = constants[17];
      pointsX[constants[115]] = constants[17];
      pointsX[constants[152]] = constants[17];
      pointsX[constants[153]] = constants[17];
      pointsX[constants[154]] = constants[17];
      pointsX[constants[155]] = constants[17];
      pointsX[constants[156]] = constants[17];
      pointsX[constants[36]] = constants[17];
      pointsX[constants[157]] = constants[17];
      pointsX[constants[66]] = constants[17];
      pointsX[constants[158]] = constants[17];
      pointsX[constants[96]] = constants[17];
      pointsX[constants[159]] = constants[17];
      pointsX[constants[160]] = constants[17];
      pointsX[constants[161]] = constants[17];
      pointsX[constants[162]] = constants[17];
      pointsX[constants[163]] = constants[17];
      pointsX[constants[164]] = constants[17];
      pointsX[constants[100]] = constants[17];
      pointsX[constants[25]] = constants[17];
      pointsX[constants[165]] = constants[17];
      pointsX[constants[166]] = constants[17];
      pointsX[constants[167]] = constants[17];
      pointsX[constants[168]] = constants[17];
      pointsX[constants[169]] = constants[17];
      pointsX[constants[170]] = constants[17];
      pointsX[constants[171]] = constants[17];
      pointsX[constants[172]] = constants[17];
      pointsX[constants[173]] = constants[17];
      pointsX[constants[174]] = constants[17];
      pointsX[constants[77]] = constants[17];
      pointsX[constants[175]] = constants[17];
      pointsX[constants[176]] = constants[17];
      pointsX[constants[116]] = constants[17];
      pointsX[constants[177]] = constants[17];
      pointsX[constants[64]] = constants[17];
      pointsX[constants[98]] = constants[17];
      pointsX[constants[178]] = constants[17];
      pointsX[constants[179]] = constants[17];
      pointsX[constants[180]] = constants[17];
      pointsX[constants[181]] = constants[17];
      pointsX[constants[182]] = constants[17];
      pointsX[constants[183]] = constants[17];
      pointsX[constants[184]] = constants[17];
      pointsX[constants[45]] = constants[17];
      pointsX[constants[136]] = constants[17];
      pointsX[constants[185]] = constants[17];
      pointsX[constants[186]] = constants[17];
      pointsX[constants[187]] = constants[17];
      pointsX[constants[188]] = constants[17];
      pointsX[constants[189]] = constants[17];
      pointsX[constants[190]] = constants[17];
      pointsX[constants[191]] = constants[17];
      pointsX[constants[102]] = constants[17];
      pointsX[constants[192]] = constants[17];
      pointsX[constants[193]] = constants[17];
      pointsX[constants[194]] = constants[17];
      pointsX[constants[195]] = constants[17];
      pointsX[constants[196]] = constants[17];
      pointsX[constants[41]] = constants[17];
      pointsX[constants[197]] = constants[17];
      pointsX[constants[121]] = constants[17];
      pointsX[constants[198]] = constants[17];
      pointsX[constants[199]] = constants[17];
      pointsX[constants[200]] = constants[17];
      pointsX[constants[201]] = constants[17];
      pointsX[constants[129]] = constants[17];
      pointsX[constants[47]] = constants[17];
      pointsX[constants[202]] = constants[17];
      pointsX[constants[203]] = constants[17];
      pointsX[constants[204]] = constants[17];
      pointsX[constants[205]] = constants[17];
      pointsX[constants[206]] = constants[17];
      pointsX[constants[104]] = constants[17];
      pointsX[constants[207]] = constants[17];
      pointsX[constants[40]] = constants[17];
      pointsX[constants[208]] = constants[17];
      pointsX[constants[120]] = constants[17];
      pointsX[constants[209]] = constants[17];
      pointsX[constants[34]] = constants[17];
      pointsX[constants[210]] = constants[17];
      pointsX[constants[211]] = constants[17];
      pointsX[constants[212]] = constants[17];
      pointsX[constants[213]] = constants[17];
      pointsX[constants[214]] = constants[17];
      pointsX[constants[215]] = constants[17];
      pointsX[constants[216]] = constants[17];
      pointsX[constants[217]] = constants[17];
      pointsX[constants[218]] = constants[17];
      pointsX[constants[219]] = constants[17];
      pointsX[constants[220]] = constants[17];
      pointsX[constants[221]] = constants[17];
      pointsX[constants[49]] = constants[17];
      pointsX[constants[42]] = constants[17];
      pointsX[constants[106]] = constants[17];
      pointsX[constants[222]] = constants[17];
      pointsX[constants[223]] = constants[17];
      pointsX[constants[224]] = constants[17];
      pointsX[constants[118]] = constants[17];
      pointsX[constants[225]] = constants[17];
      pointsX[constants[226]] = constants[17];
      pointsX[constants[227]] = constants[17];
      pointsX[constants[228]] = constants[17];
      pointsX[constants[229]] = constants[17];
      pointsX[constants[230]] = constants[17];
      pointsX[constants[231]] = constants[17];
      pointsX[constants[80]] = constants[17];
      pointsX[constants[232]] = constants[17];
      pointsX[constants[233]] = constants[17];
      pointsX[constants[234]] = constants[17];
      pointsX[constants[235]] = constants[17];
      pointsX[constants[236]] = constants[17];
      // Publishing the finished array in one assignment means readers never see a partly filled
      // array.
      mapPtX = pointsX;
      // Y coordinates use the same index order as the x array, so entries with the same index
      // describe one point.
      int[] pointsY = new int[constants[39]];
      pointsY[constants[0]] = constants[17];
      pointsY[constants[17]] = constants[141];
      pointsY[constants[5]] = constants[147];
      pointsY[constants[18]] = constants[36];
      pointsY[constants[30]] = constants[151];
      pointsY[constants[21]] = constants[171];
      pointsY[constants[32]] = constants[156];
      pointsY[constants[46]] = constants[116];
      pointsY[constants[19]] = constants[193];
      pointsY[constants[48]] = constants[34];
      pointsY[constants[13]] = constants[217];
      pointsY[constants[51]] = constants[43];
      pointsY[constants[9]] = constants[237];
      pointsY[constants[54]] = constants[81];
      pointsY[constants[37]] = constants[238];
      pointsY[constants[31]] = constants[239];
      pointsY[constants[58]] = constants[240];
      pointsY[constants[24]] = constants[241];
      pointsY[constants[28]] = constants[242];
      pointsY[constants[62]] = constants[243];
      pointsY[constants[6]] = constants[77];
      pointsY[constants[65]] = constants[115];
      pointsY[constants[67]] = constants[150];
      pointsY[constants[69]] = constants[68];
      pointsY[constants[71]] = constants[217];
      pointsY[constants[73]] = constants[85];
      pointsY[constants[8]] = constants[78];
      pointsY[constants[76]] = constants[87];
      pointsY[constants[78]] = constants[105];
      pointsY[constants[79]] = constants[6];
      pointsY[constants[27]] = constants[119];
      pointsY[constants[70]] = constants[103];
      pointsY[constants[83]] = constants[62];
      pointsY[constants[85]] = constants[7];
      pointsY[constants[87]] = constants[128];
      pointsY[constants[35]] = constants[25];
      pointsY[constants[88]] = constants[106];
      pointsY[constants[90]] = constants[214];
      pointsY[constants[92]] = constants[102];
      pointsY[constants[94]] = constants[226];
      pointsY[constants[7]] = constants[50];
      pointsY[constants[97]] = constants[244];
      pointsY[constants[99]] = constants[245];
      pointsY[constants[101]] = constants[246];
      pointsY[constants[103]] = constants[81];
      pointsY[constants[105]] = constants[245];
      pointsY[constants[107]] = constants[44];
      pointsY[constants[108]] = constants[247];
      pointsY[constants[110]] = constants[248];
      pointsY[constants[111]] = constants[249];
      pointsY[constants[113]] = constants[250];
      pointsY[constants[114]] = constants[251];
      pointsY[constants[109]] = constants[252];
      pointsY[constants[117]] = constants[253];
      pointsY[constants[119]] = constants[72];
      pointsY[constants[74]] = constants[249];
      pointsY[constants[122]] = constants[5];
      pointsY[constants[123]] = constants[254];
      pointsY[constants[125]] = constants[255];
      pointsY[constants[68]] = constants[196];
      pointsY[constants[128]] = constants[58];
      pointsY[constants[130]] = constants[28];
      pointsY[constants[95]] = constants[244];
      pointsY[constants[133]] = constants[256];
      pointsY[constants[134]] = constants[257];
      pointsY[constants[135]] = constants[231];
      pointsY[constants[137]] = constants[180];
      pointsY[constants[139]] = constants[179];
      pointsY[constants[141]] = constants[192];
      pointsY[constants[142]] = constants[171];
      pointsY[constants[143]] = constants[45];
      pointsY[constants[132]] = constants[136];
      pointsY[constants[144]] = constants[47];
      pointsY[constants[145]] = constants[18];
      pointsY[constants[146]] = constants[17];
      pointsY[constants[147]] = constants[17];
      pointsY[constants[148]] = constants[17];
      pointsY[constants[149]] = constants[17];
      pointsY[constants[112]] = constants[17];
      pointsY[constants[150]] = constants[17];
      pointsY[constants[151]] = constants[17];
      pointsY[constants[75]] = constants[17];
      pointsY[constants[115]] = constants[17];
      pointsY[constants[152]] = constants[17];
      pointsY[constants[153]] = constants[17];
      pointsY[constants[154]] = constants[17];
      pointsY[constants[155]] = constants[17];
      pointsY[constants[156]] = constants[17];
      pointsY[constants[36]] = constants[17];
      pointsY[constants[157]] = constants[17];
      pointsY[constants[66]] = constants[17];
      pointsY[constants[158]] = constants[17];
      pointsY[constants[96]] = constants[17];
      pointsY[constants[159]] = constants[17];
      pointsY[constants[160]] = constants[17];
      pointsY[constants[161]] = constants[17];
      pointsY[constants[162]] = constants[17];
      pointsY[constants[163]] = constants[17];
      pointsY[constants[164]] = constants[17];
      pointsY[constants[100]] = constants[17];
      pointsY[constants[25]] = constants[17];
      pointsY[constants[165]] = constants[17];
      pointsY[constants[166]] = constants[17];
      pointsY[constants[167]] = constants[17];
      pointsY[constants[168]] = constants[17];
      pointsY[constants[169]] = constants[17];
      pointsY[constants[170]] = constants[17];
      pointsY[constants[171]] = constants[17];
      pointsY[constants[172]] = constants[17];
      pointsY[constants[173]] = constants[17];
      pointsY[constants[174]] = constants[17];
      pointsY[constants[77]] = constants[17];
      pointsY[constants[175]] = constants[17];
      pointsY[constants[176]] = constants[17];
      pointsY[constants[116]] = constants[17];
      pointsY[constants[177]] = constants[17];
      pointsY[constants[64]] = constants[17];
      pointsY[constants[98]] = constants[17];
      pointsY[constants[178]] = constants[17];
      pointsY[constants[179]] = constants[17];
      pointsY[constants[180]] = constants[17];
      pointsY[constants[181]] = constants[17];
      pointsY[constants[182]] = constants[17];
      pointsY[constants[183]] = constants[17];
      pointsY[constants[184]] = constants[17];
      pointsY[constants[45]] = constants[17];
      pointsY[constants[136]] = constants[17];
      pointsY[constants[185]] = constants[17];
      pointsY[constants[186]] = constants[17];
      pointsY[constants[187]] = constants[17];
      pointsY[constants[188]] = constants[17];
      pointsY[constants[189]] = constants[17];
      pointsY[constants[190]] = constants[17];
      pointsY[constants[191]] = constants[17];
      pointsY[constants[102]] = constants[17];
      pointsY[constants[192]] = constants[17];
      pointsY[constants[193]] = constants[17];
      pointsY[constants[194]] = constants[17];
      pointsY[constants[195]] = constants[17];
      pointsY[constants[196]] = constants[17];
      pointsY[constants[41]] = constants[17];
      pointsY[constants[197]] = constants[17];
      pointsY[constants[121]] = constants[17];
      pointsY[constants[198]] = constants[17];
      pointsY[constants[199]] = constants[17];
      pointsY[constants[200]] = constants[17];
      pointsY[constants[201]] = constants[17];
      pointsY[constants[129]] = constants[17];
      pointsY[constants[47]] = constants[17];
      pointsY[constants[202]] = constants[17];
      pointsY[constants[203]] = constants[17];
      pointsY[constants[204]] = constants[17];
      pointsY[constants[205]] = constants[17];
      pointsY[constants[206]] = constants[17];
      pointsY[constants[104]] = constants[17];
      pointsY[constants[207]] = constants[17];
      pointsY[constants[40]] = constants[17];
      pointsY[constants[208]] = constants[17];
      pointsY[constants[120]] = constants[17];
      pointsY[constants[209]] = constants[17];
      pointsY[constants[34]] = constants[17];
      pointsY[constants[210]] = constants[17];
      pointsY[constants[211]] = constants[17];
      pointsY[constants[212]] = constants[17];
      pointsY[constants[213]] = constants[17];
      pointsY[constants[214]] = constants[17];
      pointsY[constants[215]] = constants[17];
      pointsY[constants[216]] = constants[17];
      pointsY[constants[217]] = constants[17];
      pointsY[constants[218]] = constants[17];
      pointsY[constants[219]] = constants[17];
      pointsY[constants[220]] = constants[17];
      pointsY[constants[221]] = constants[17];
      pointsY[constants[49]] = constants[17];
      pointsY[constants[42]] = constants[17];
      pointsY[constants[106]] = constants[17];
      pointsY[constants[222]] = constants[17];
      pointsY[constants[223]] = constants[17];
      pointsY[constants[224]] = constants[17];
      pointsY[constants[118]] = constants[17];
      pointsY[constants[225]] = constants[17];
      pointsY[constants[226]] = constants[17];
      pointsY[constants[227]] = constants[17];
      pointsY[constants[228]] = constants[17];
      pointsY[constants[229]] = constants[17];
      pointsY[constants[230]] = constants[17];
      pointsY[constants[231]] = constants[17];
      pointsY[constants[80]] = constants[17];
      pointsY[constants[232]] = constants[17];
      pointsY[constants[233]] = constants[17];
      pointsY[constants[234]] = constants[17];
      pointsY[constants[235]] = constants[17];
      pointsY[constants[236]] = constants[17];
      mapPtY = pointsY;
      // Creates a fresh list that networkLoop fills with trimmed reply items.
      messages = new ChatClient3();
   }

   /**
    * Opens a plain socket and returns null for any failure, so callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills all 258 entries from integer arithmetic. For example, constants[1] is 1000,
    * constants[2] is 1001, constants[3] is 14004, constants[4] is -1, constants[17] is 1,
    * constants[5] is 2 and constants[9] is 12. Every other member reads these entries, so this
    * runs first in initTables.
    */
   private static void initConstants() {
      constants = new int[258];
      constants[0] = (0xf4 ^ 0x83 ^ (0x18 ^ 0x17) << "   ".length())
            & (0x59 ^ 0x72 ^ (0x64 ^ 0x6d) << (" ".length() << " ".length()) ^ -" ".length());
      // Evaluates to (0x7d) << 3 = 1000, the close command id that dispatch handles.
      constants[1] = (0xc1 ^ 0xbc) << "   ".length();
      constants[2] = 656 + 76 - 3 + 272;
      // Evaluates to 3501 << 2 = 14004, the id of the right command that starts a SocketTask.
      constants[3] = 188 + 1417 - 1120 + 1668 + (0x76 ^ 0x5f) - -(282 + 1130 - 454 + 183) + ((0x2e ^ 0x7d) << " ".length())
            << (" ".length() << " ".length());
      // The -1 sentinel meaning no point is picked.
      constants[4] = -" ".length();
      constants[5] = " ".length() << " ".length();
      constants[6] = (0x6f ^ 0x6a) << (" ".length() << " ".length());
      constants[7] = ((0xb0 ^ 0xb9) << (" ".length() << " ".length()) ^ (0x78 ^ 0x59)) << "   ".length();
      constants[8] = (0x26 ^ 0x2b) << " ".length();
      // Evaluates to 3 << 2 = 12, the divisor from world positions to overview pixels.
      constants[9] = "   ".length() << (" ".length() << " ".length());
      constants[10] = (0x3c ^ 0x57 ^ (0xa9 ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
      constants[11] = ((3 ^ 0x10) << (" ".length() << " ".length())) + "   ".length() - -(0x2c ^ 0x26)
            + ((0x25 ^ 0x36) << (" ".length() << " ".length())) << " ".length();
      constants[12] = 79 + 137 - 77 + 16 << " ".length();
      // Evaluates to ((81 << 1) ^ 167) << 1 = 10. It serves as the hit radius, the edge margin and
      // the blink period.
      constants[13] = ((0xf4 ^ 0xa5) << " ".length() ^ 13 + 118 - 86 + 122) << " ".length();
      constants[14] = (26885 + 45713 - 53062 + 26653 << " ".length())
            + (1801873 + 56966 - 1429973 + 1640937 << " ".length()) - (2599075 + 3592263 - 3754865 + 1434298)
            + (34730 + 646408 - 642021 + 614782 << "   ".length()) << " ".length();
      constants[15] = 17 + 15 - -78 + 17 + (0x33 ^ 0xe) - ((0x20 ^ 0x33) << " ".length()) + (0x36 ^ 0x5f)
            << (" ".length() << (" ".length() << (" ".length() << " ".length())));
      constants[16] = 61817 + 7593 - 21006 + 17131 << (" ".length() << "   ".length());
      constants[17] = " ".length();
      constants[18] = "   ".length();
      constants[19] = " ".length() << "   ".length();
      constants[20] = (146330 + 177596 - 231922 + 125163 << (" ".length() << " ".length()))
            + (2616370 + 627291 - 1406356 + 1257822) - -(8618925 + 5605818 - 12185078 + 7219034)
            + (2961008 + 3304922 - 3110869 + 399660);
      constants[21] = 0x1a ^ 0x1f;
      constants[22] = 45 + 249 - 120 + 81 << (" ".length() << "   ".length());
      constants[23] = ((6 ^ 0x2b) << " ".length()) + ((0xd0 ^ 0x9f) << " ".length()) - (0x52 ^ 0x63)
            + ((0x54 ^ 0x53) << "   ".length());
      constants[24] = 0x21 ^ 0x30;
      constants[25] = (162 + 141 - 220 + 104 ^ (0x3b ^ 0x6a) << " ".length()) << (" ".length() << " ".length());
      constants[26] = (0xb3 ^ 0xaa) << "   ".length();
      constants[27] = (0x1e ^ 0x11) << " ".length();
      constants[28] = (0x5c ^ 0x55) << " ".length();
      constants[29] = 101 + 417 - 494 + 601 << (" ".length() << (" ".length() << " ".length()));
      constants[30] = " ".length() << (" ".length() << " ".length());
      // Evaluates to 0x0F, the mask that keeps the sixteenths the easing shift drops.
      constants[31] = 0x86 ^ 0x89;
      constants[32] = "   ".length() << " ".length();
      constants[33] = ("   ".length() << " ".length() ^ "   ".length()) << ("   ".length() << " ".length());
      constants[34] = ((0x68 ^ 0x7b) << "   ".length() ^ 130 + 5 - 26 + 48)
            << (0xa ^ 0x4b ^ (0x4d ^ 0x5c) << (" ".length() << " ".length()));
      constants[35] = (0xa2 ^ 0xad) << " ".length() ^ (0x64 ^ 0x59);
      constants[36] = ((0x14 ^ 0x3d) << " ".length() ^ (0xfa ^ 0xa3)) << "   ".length();
      constants[37] = (0x29 ^ 0x20 ^ (0x88 ^ 0x8f) << " ".length()) << " ".length();
      constants[38] = 246 + 380 - 216 + 39 + (40 + 223 - 70 + 226) - (144 + 69 - 29 + 213) + ((0x59 ^ 0x48) << " ".length())
            << (" ".length() << (" ".length() << " ".length()));
      constants[39] = ((0xcc ^ 0x81) << " ".length()) + ((0xfa ^ 0xb9) << " ".length()) - ((0x92 ^ 0x95) << (0x1f ^ 0x1a))
            + (25 + 87 - 92 + 109);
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
      constants[52] = (0x69 ^ 0x4c) + ((0x48 ^ 0x6b) << (" ".length() << " ".length())) - ((0x4a ^ 0x45) << "   ".length())
            + ((0x79 ^ 0x30) << " ".length());
      constants[53] = ((0x89 ^ 0x9a) << (" ".length() << " ".length()) ^ (0x41 ^ 0x62)) << " ".length();
      constants[54] = 0xa2 ^ 0xaf;
      constants[55] = (69 + 125 - 96 + 29 ^ (0x7d ^ 0x52) << " ".length()) << "   ".length();
      constants[56] = 82 + 247 - 59 + 13;
      constants[57] = 138 + 85 - 89 + 143;
      constants[58] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[59] = (0x44 ^ 3) + ((0x75 ^ 0x7e) << "   ".length()) - ((0x56 ^ 0x41) << (" ".length() << " ".length()))
            + ((0xef ^ 0xc6) << " ".length()) << " ".length();
      constants[60] = 264 + 180 - 147 + 10;
      constants[61] = 138 + 41 - 177 + 165 + ((0x32 ^ 0x23) << "   ".length()) - (0x6b ^ 0x22) + (0xce ^ 0x9f);
      constants[62] = 0x3a ^ 0x29;
      constants[63] = ((0x75 ^ 0x72) << " ".length()) + ((0x56 ^ 0x67) << " ".length()) - -(0x40 ^ 0x2d)
            + ((0x9e ^ 0xb1) << " ".length());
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
      constants[118] = ((0xa2 ^ 0xb1) << "   ".length()) + ((0x79 ^ 0x58) << (" ".length() << " ".length()))
            - ((0x99 ^ 0x86) << "   ".length()) + (12 + 113 - -12 + 6);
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
      constants[129] = (0x87 ^ 0xc4) + ((0xa ^ 0x17) << (" ".length() << " ".length())) - ((0xa5 ^ 0x9c) << " ".length())
            + ((0x92 ^ 0xb5) << " ".length());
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
      constants[140] = (0x6e ^ 0x1f) + (0xe7 ^ 0xba) - (99 + 113 - 187 + 130)
            + ((0xac ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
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
      constants[196] = ((0x33 ^ 0x26) << " ".length()) + ((6 ^ 0x15) << (" ".length() << " ".length()))
            - ((0x22 ^ 0x29) << (" ".length() << " ".length())) + (0xcb ^ 0x8a);
      constants[197] = ("   ".length() << "   ".length()) + (0xcb ^ 0xb6) - (0x2e ^ 0x45) + (0xf2 ^ 0x91);
      constants[198] = 39 + 59 - 23 + 68;
      constants[199] = (0x7b ^ 0x72) << (" ".length() << (" ".length() << " ".length()));
      constants[200] = ((0xdb ^ 0xc4) << " ".length()) + ("   ".length() << "   ".length()) - (0xc9 ^ 0x9c)
            + ((0x5b ^ 0x52) << (" ".length() << (" ".length() << " ".length())));
      constants[201] = ((0x73 ^ 0x66) << (" ".length() << " ".length()) ^ (0x2d ^ 0x30)) << " ".length();
      constants[202] = 87 + 120 - 200 + 142;
      constants[203] = (145 + 136 - 155 + 77 ^ " ".length() << (0x7f ^ 0x78)) << " ".length();
      constants[204] = ((5 ^ 0x26) << (" ".length() << " ".length())) + ((0xfd ^ 0xba) << " ".length())
            - (227 + 74 - 43 + 11) + ((0x34 ^ 0x71) << " ".length());
      constants[205] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ "   ".length()) << "   ".length();
      constants[206] = 152 + 94 - 104 + 11;
      constants[207] = 58 + 96 - 124 + 125;
      constants[208] = 14 + 103 - -4 + 36;
      constants[209] = ((0x52 ^ 0x1b) << " ".length()) + ((0x45 ^ 0x56) << "   ".length()) - (111 + 228 - 274 + 200)
            + ((0xb1 ^ 0x8e) << " ".length());
      constants[210] = 108 + 104 - 155 + 104;
      constants[211] = (0x49 ^ 0x18) << " ".length();
      constants[212] = ((0x7a ^ 0x33) << " ".length()) + ((0x22 ^ 0x35) << " ".length())
            - ((0xd ^ 6) << (" ".length() << " ".length())) + (0x35 ^ 0x3a);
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
      constants[223] = (" ".length() << (" ".length() << (" ".length() << " ".length()))) + (0x1e ^ 0x57) - -(0x8a ^ 0x95)
            + (0x28 ^ 0x11);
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
      constants[239] = (0x16 ^ 0x57) + ((0x39 ^ 0x40) << " ".length()) - ((0x22 ^ 0x61) << " ".length())
            + ((0x29 ^ 0x3e) << (" ".length() << " ".length()));
      constants[240] = ((0xb6 ^ 0xa1) << " ".length() ^ (0x5f ^ 0x34)) << (" ".length() << " ".length());
      constants[241] = ((0x70 ^ 0x59) << " ".length() ^ (0x81 ^ 0x92)) << (" ".length() << " ".length());
      constants[242] = (1 + 159 - 138 + 163 ^ (0x1e ^ 0x37) << (" ".length() << " ".length())) << "   ".length();
      constants[243] = ((0x87 ^ 0xa8) << (" ".length() << " ".length()) ^ 31 + 74 - 66 + 104)
            << (" ".length() << " ".length());
      constants[244] = (0x8f ^ 0x82) << (" ".length() << (" ".length() << " ".length()));
      constants[245] = ((0x3e ^ 0x29) << (" ".length() << " ".length())) + ((0x8c ^ 0xa1) << (" ".length() << " ".length()))
            - (25 + 68 - 45 + 95) + ((0x8b ^ 0x9c) << (" ".length() << " ".length()));
      constants[246] = ((0x72 ^ 0x5d) << (" ".length() << " ".length()) ^ 38 + 80 - 43 + 64)
            << (" ".length() << " ".length());
      constants[247] = 120 + 134 - 144 + 65 + ((0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length())))
            - (231 + 89 - 282 + 209) + (139 + 52 - 162 + 116);
      constants[248] = (0x5d ^ 0x26) << " ".length();
      constants[249] = (0x15 ^ 0x28) << (" ".length() << " ".length());
      constants[250] = ((0x11 ^ 0x7a) << " ".length() ^ 137 + 159 - 163 + 38) << " ".length();
      constants[251] = (0xdf ^ 0xae) + ((0x10 ^ 0x69) << " ".length()) - (0x1f ^ 0x66) + (0x85 ^ 0x98);
      constants[252] = 109 + 15 - 35 + 42 << " ".length();
      constants[253] = (0x6b ^ 0x64) + ((0x34 ^ 7) << (" ".length() << " ".length())) - ((0x7a ^ 0x73) << " ".length())
            + ((0x1b ^ 0x1e) << "   ".length());
      constants[254] = (0x6e ^ 0x61) << (" ".length() << (" ".length() << " ".length()));
      constants[255] = 97 + 193 - 270 + 177;
      constants[256] = (0xca ^ 0xb9) + ((0x6a ^ 0x6f) << " ".length())
            - (" ".length() << (" ".length() << (" ".length() << " ".length()))) + ((0x90 ^ 0xa9) << " ".length());
      constants[257] = 122 + 53 - 99 + 163;
   }

   /**
    * These helpers each wrap a single comparison and take their arguments in the order written.
    * For example, isLess(a, b) is a < b and isGreater(a, b) is a > b.
    */
   private static boolean isEqual(int a, int b) {
      return a == b;
   }

   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   private static boolean isLess(int a, int b) {
      return a < b;
   }

   private static boolean isGreater(int a, int b) {
      return a > b;
   }

   private static boolean notSame(Object a, Object b) {
      return a != b;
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

   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   private static boolean isNegative(int value) {
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqual(int a, int b) {
      return a != b;
   }

   /**
    * Resets every static field to its default and drops the instance, the images, the point
    * arrays, the message list and the constants. The picks become 0 rather than -1. Until
    * initTables runs again, getInstance, paint and every other method that reads constants or the
    * point arrays throw a NullPointerException.
    */
   public static void clears() {
      instance = null;
      mapBg = null;
      mapMarker = null;
      mapIcon = null;
      mapWidth = 0;
      mapHeight = 0;
      curX = 0;
      curY = 0;
      startIndex = 0;
      tickCounter = 0;
      destX = 0;
      destY = 0;
      deltaX = 0;
      deltaY = 0;
      accX = 0;
      accY = 0;
      viewX = 0;
      viewY = 0;
      maxX = 0;
      maxY = 0;
      selectedPoint = 0;
      offsetX = 0;
      offsetY = 0;
      mapPtX = null;
      mapPtY = null;
      lastStartIndex = 0;
      running = false;
      connected = false;
      messages = null;
      needsSync = false;
      constants = null;
   }
}
