/*
 * Shows three slots side by side, each drawn as a figure built from four parts with its text, and
 * lets the user move a selection with keys or taps; choosing a named slot sends its name to the
 * server. Each frame, processInput updates selectedIndex and, on a tap inside the row, arms a
 * short cooldown; onUpdate counts that down and then calls selectEntry. The menu items built in
 * the constructor carry event ids 1000 and 1001, which handle acts on. The static networkLoop
 * separately reconnects to a fixed server until a reply matches, then stores the response lines,
 * the messages and the MainMidlet entry arrays. Every number comes from the static table
 * constants38, which the static initializer fills before any instance is built, and the instance
 * is shared through pickRandomFp until clears() drops all static state.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Serves both as a screen, overriding the input, update, enter and render hooks of GameClient4,
 * and as the EventHandler passed to its own menu items, so their events arrive in handle on this
 * same instance.
 */
public final class GameScreen2 extends GameClient4 implements EventHandler {

   /**
    * Shared instance created on the first pickRandomFp call; clears() sets it back to null so the
    * next call builds a fresh one.
    */
   private static GameScreen2 instance;

   /**
    * Cell size and spacing start at 48, 85 and 7 and are replaced in the constructor for narrow
    * screens and for pointer screens wider than 200; render and the touch tests in processInput
    * both use them, so they must stay in step.
    */
   private int cellWidth;
   private int cellHeight;
   private int cellSpacing;
   /**
    * Top-left corner of the leftmost cell; cell k starts at originX + k * (cellWidth +
    * cellSpacing), the same stride processInput uses to turn a tap position back into a column.
    */
   private int originX;
   private int originY;
   /**
    * Selected slot, 0 to 2, or -1 for none; it starts at 0 as an int field default. render
    * outlines the matching cell, and onUpdate selects only when the value is not negative.
    */
   public int selectedIndex;
   /**
    * Per-slot indices into World.parts for the four layered figure parts; render reads entries 0
    * to 2, so each of these arrays, like names, needs at least three entries before the screen is
    * drawn.
    */
   public int[] firstIds;
   public int[] secondIds;
   public int[] thirdIds;
   public int[] fourthIds;
   /**
    * Per-slot number appended after decrypted text in one of the label rows drawn for a slot.
    */
   public int[] primaryLabels;
   /**
    * Per-slot display name; a null entry marks an empty slot, which render leaves blank and
    * selectEntry treats as a request to open GameScreen.
    */
   public String[] names;
   /**
    * Per-slot text for the last label row; on pointer screens it is shown only when the screen is
    * wider than 200.
    */
   public String[] secondaryLabels;
   /**
    * Per-slot value passed to Player.defaultPart when the first part cannot be drawn from its own
    * frames.
    */
   public byte[] levels;
   /**
    * Menu item labelled Resources.selectLabel that carries event id 1000; the constructor makes it
    * primaryPiece except on pointer devices.
    */
   private MenuItem mainPanel;
   /**
    * Frames left before a tap triggers selectEntry; processInput sets it to 5, onUpdate counts it
    * down, and it stays at zero when idle.
    */
   private int cooldown;
   /**
    * Starts true because constants38[0] is 1; enterScreen sets it false as soon as any slot has a
    * name, and opens GameScreen while it is still true.
    */
   public boolean ready = constants38[0] != 0;
   /**
    * Half the screen height minus and plus 2; a 320-pixel-high screen gives 158 and 162.
    */
   private int leftBound = GameCanvas.screenHeight / constants38[1] - constants38[1];
   private int rightBound = GameCanvas.screenHeight / constants38[1] + constants38[1];
   /**
    * Name last sent by selectEntry; initStatics sets it to the empty string and clears() to null.
    */
   public static String selectedName;
   /**
    * networkLoop keeps iterating while this is true and sets it false once the entry list has been
    * parsed and stored.
    */
   public static boolean running27;
   /**
    * Becomes true once a status line from the server matches the expected reply; while it is true
    * networkLoop no longer writes MainMenu.clientName on each connection.
    */
   public static boolean authenticated16;
   /**
    * Receives each trimmed message split from the server's message line in networkLoop;
    * initStatics creates it and clears() sets it to null.
    */
   public static LineBuffer messageList2;
   /**
    * Set true once the client name has been written; while true, networkLoop skips showRetryDialog
    * at the top of each pass.
    */
   public static boolean pendingRefresh;
   /**
    * Shared table of every number this class uses, read by position and filled by initConstants35;
    * clears() sets it to null.
    */
   private static int[] constants38;

   static {
      // Runs once when the class loads, before any instance exists, so constants38 is already
      // filled when the field initializers and the constructor read it.
      Static.regClass(175);
      initStatics();
   }

   /**
    * Creates the shared instance on first use and returns that same object on every later call
    * until clears() sets it to null.
    */
   public static GameScreen2 pickRandomFp() {
      if (isNull(instance)) {
         instance = new GameScreen2();
      }

      return instance;
   }

   /**
    * Computes the three-cell layout from the screen size, then builds the menu items. With a
    * 176-wide screen and no pointer: cellWidth 48 and originX = ((176 - 3 * 48) >> 1) - 5 = 11,
    * while originY = centerY - 42 + 10. Subtraction binds tighter than >>, so the shift halves the
    * leftover width, which centres three bare cell widths without counting the spacing.
    */
   public GameScreen2() {
      this.cellWidth = constants38[2];
      this.cellHeight = constants38[3];
      // Below 160 pixels wide the cells narrow to 32; originX is computed after this, so it
      // centres the narrower width.
      if (isLess(GameCanvas.screenWidth, constants38[4])) {
         this.cellWidth = constants38[5];
      }

      this.cellSpacing = constants38[6];
      this.originX = (GameCanvas.screenWidth - constants38[7] * this.cellWidth >> constants38[0]) - constants38[8];
      this.originY = GameCanvas.centerY - (this.cellHeight >> constants38[0]) + constants38[9];
      // Pointer screens wider than 200 get larger cells, 74 by 110 with spacing 25, recentred with
      // a 20-pixel left shift. Under 320 wide, the spacing drops to 6 and so does the shift. A
      // 240-wide screen gives ((240 - 222) >> 1) - 6 = 3, and a 360-wide screen gives ((360 - 222)
      // >> 1) - 20 = 49.
      if (isTrue(GameCanvas.pointerSupported ? 1 : 0) && isGreater(GameCanvas.screenWidth, constants38[10])) {
         this.cellWidth = constants38[11];
         this.cellSpacing = constants38[12];
         this.cellHeight = constants38[13];
         this.originX = (GameCanvas.screenWidth - constants38[7] * this.cellWidth >> constants38[0]) - constants38[14];
         this.originY = GameCanvas.centerY - (this.cellHeight >> constants38[0]);
         if (isLess(GameCanvas.screenWidth, constants38[15])) {
            this.cellSpacing = constants38[16];
            this.originX = (GameCanvas.screenWidth - constants38[7] * this.cellWidth >> constants38[0]) - constants38[16];
         }
      }

      primaryPiece = null;
      // The ids 1000 and 1001 match the cases handle switches on: 1000 acts on the highlighted
      // slot and 1001 disconnects. this is passed as the handler for all three items.
      this.mainPanel = new MenuItem(Resources.selectLabel, this, constants38[17], null);
      secondaryPiece = new MenuItem("", this, constants38[17], null);
      tertiaryPiece = new MenuItem(Resources.backLabel, this, constants38[18], null);
      primaryPiece = this.mainPanel;
      // On pointer devices only the back item stays; there, slots are chosen through the tap path
      // in processInput.
      if (isTrue(GameCanvas.pointerSupported ? 1 : 0)) {
         secondaryPiece = null;
         primaryPiece = null;
      }

      // On pointer screens at least 320 wide, the back item moves to screenWidth / 2 + 88 across
      // and 26 above the bottom, for example x 248 and y 214 on a 320 by 240 screen.
      if (isTrue(GameCanvas.pointerSupported ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, constants38[15])) {
         tertiaryPiece.x = GameCanvas.screenWidth / constants38[1] + constants38[19];
         tertiaryPiece.y = GameCanvas.screenHeight - constants38[20];
      }

   }

   /**
    * Acts on the slot at selectedIndex, which must be 0 to 2 here. A named slot stores its name in
    * selectedName, sends it through PacketSender, shows the wait message and sets
    * GameCanvas.touchLocked to true. An empty slot opens GameScreen instead.
    */
   private void selectEntry() {
      if (isNotNull(this.names[this.selectedIndex])) {
         selectedName = this.names[this.selectedIndex];
         PacketSender.getInstance().sendMessage(this.names[this.selectedIndex]);
         GameCanvas.showWarning(Resources.waitMessage);
         GameCanvas.touchLocked = constants38[0] != 0;
      } else {
         GameScreen.pickRandomFp().enterScreen();
      }

   }

   /**
    * Runs the parent's input handling first, then moves the selection: pressed key 6 steps right
    * and pressed key 4 steps left, wrapping around the three cells. The key flags are cleared at
    * the end so that one press moves the selection by exactly one cell.
    */
   @Override
   public final void processInput() {
      super.processInput();
      if (isTrue(GameCanvas.keyPressed[constants38[16]] ? 1 : 0)) {
         // Stepping past the last cell wraps: 2 becomes 3 and is reset to 0. From -1, meaning no
         // selection, a right step lands on 0.
         this.selectedIndex += constants38[0];
         if (isAtLeast(this.selectedIndex, constants38[7])) {
            this.selectedIndex = constants38[21];
         }
      }

      if (isTrue(GameCanvas.keyPressed[constants38[22]] ? 1 : 0)) {
         // Stepping left from 0, or from -1, goes negative and wraps to 2.
         this.selectedIndex -= constants38[0];
         if (isNegative(this.selectedIndex)) {
            this.selectedIndex = constants38[1];
         }
      }

      // While the pointer is down inside the row, the column is the horizontal offset from originX
      // divided by the cell stride; stride 74 + 25 = 99 and offset 150 give column 1. The tested
      // width is three full strides, so a point in the gap after a cell still picks that cell.
      if (isTrue(GameCanvas.pointerDown ? 1 : 0) && isTrue(GameCanvas.isTouchingRect(this.originX, this.originY, constants38[7] * (this.cellWidth + this.cellSpacing), this.cellHeight) ? 1 : 0)) {
         int column;
         // Clamping keeps column within 0..2 whatever positions the rectangle test admits at its
         // edges.
         if (isGreater(column = (GameCanvas.cameraX - this.originX) / (this.cellWidth + this.cellSpacing), constants38[1])) {
            column = constants38[1];
         }

         if (isNegative(column)) {
            column = constants38[21];
         }

         this.selectedIndex = column;
      }

      // When layoutReady is set, a position inside the row arms a 5-frame cooldown, and a position
      // outside clears the selection to -1, so any running cooldown then ends without selecting
      // anything.
      if (isTrue(GameCanvas.layoutReady ? 1 : 0)) {
         if (isTrue(GameCanvas.isTouchingRect(this.originX, this.originY, constants38[7] * (this.cellWidth + this.cellSpacing), this.cellHeight) ? 1 : 0)) {
            this.cooldown = constants38[8];
         } else {
            this.selectedIndex = constants38[23];
         }
      }

      GameCanvas.clearKeyState();
      GameCanvas.clearKeyPressed();
   }

   /**
    * Advances World.scrollX by one each frame and wraps it back to 100 once it passes three screen
    * widths plus 100, which is 820 on a 240-wide screen.
    */
   @Override
   public final void onUpdate() {
      if (isGreater(World.scrollX += constants38[0], GameCanvas.screenWidth * constants38[7] + constants38[24])) {
         World.scrollX = constants38[24];
      }

      // The cooldown calls selectEntry on the frame it reaches zero, five frames after it was
      // armed, but only if the selection is still a slot rather than -1.
      if (isPositive(this.cooldown)) {
         this.cooldown -= constants38[0];
         if (isFalse(this.cooldown) && isNonNegative(this.selectedIndex)) {
            this.selectEntry();
         }
      }

   }

   /**
    * Resets Flags and requests a garbage collection, which the runtime may ignore, before the
    * parent's enterScreen, then decides whether this screen is needed at all. names must already
    * be assigned, since its length is read here.
    */
   @Override
   public final void enterScreen() {
      Flags.reset();
      System.gc();
      super.enterScreen();
      int index = constants38[21];

      // Any filled slot clears the flag; with no entries at all the next screen is opened.
      while (isLess(index, this.names.length)) {
         if (!isNotNull(this.names[index])) {
            ++index;
            continue;
         }

         // Within this class, only the field initializer sets ready to true, so once a named slot
         // has been seen it stays false on later entries.
         this.ready = constants38[21] != 0;
         break;
      }

      if (isTrue(this.ready ? 1 : 0)) {
         GameScreen.pickRandomFp().enterScreen();
      }

   }

   /**
    * Paints the background, the three cells, and then the figure and text for each named slot.
    * super.render is called last, so whatever the parent draws lies on top.
    */
   @Override
   public final void render(ScaledGraphics graphics) {
      GameCanvas.paintBackground(graphics);
      int column = constants38[21];

      // The selected cell is drawn as an outline and the others filled, and every cell gets a
      // shadow frame. With originX 11, width 48 and spacing 7, the cells start at x 11, 66 and
      // 121.
      while (isLess(column, constants38[7])) {
         if (isEqual(this.selectedIndex, column)) {
            UiPainter.drawOutlineRect(this.originX + column * (this.cellWidth + this.cellSpacing), this.originY, this.cellWidth, this.cellHeight, graphics);
         } else {
            UiPainter.drawFilledRect(this.originX + column * (this.cellWidth + this.cellSpacing), this.originY, this.cellWidth, this.cellHeight, graphics);
         }

         UiPainter.drawShadowFrame(this.originX + column * (this.cellWidth + this.cellSpacing), this.originY, this.cellWidth, this.cellHeight, graphics);
         ++column;
      }

      int slot = constants38[21];

      while (isLess(slot, constants38[7])) {
         if (isNotNull(this.names[slot])) {
            // All four parts are looked up by id for the slot, so World.parts must hold an entry
            // at each of the four ids.
            UpdateClient2 firstPart = World.parts[this.firstIds[slot]];
            UpdateClient2 secondPart = World.parts[this.secondIds[slot]];
            UpdateClient2 thirdPart = World.parts[this.thirdIds[slot]];
            UpdateClient2 fourthPart = World.parts[this.fourthIds[slot]];
            // Falls back to the default part when any of its frames is missing or not loaded yet.
            if (isNotNull(firstPart.slots) && isAtLeast(firstPart.slots.length, constants38[25])) {
               int frameIndex = constants38[21];

               while (isLess(frameIndex, firstPart.slots.length)) {
                  if (isNotNull(firstPart.slots[frameIndex]) && !isFalse(SpriteCache.isFrameReady(firstPart.slots[frameIndex].frame) ? 1 : 0)) {
                     ++frameIndex;
                     continue;
                  }

                  Player.prepareDefaults();
                  firstPart = Player.defaultPart(this.levels[slot]);
                  break;
               }
            } else {
               Player.prepareDefaults();
               firstPart = Player.defaultPart(this.levels[slot]);
            }

            // centerX is the middle of the slot's cell, for example 11 + 1 * 55 + 24 = 90 for slot
            // 1 in the 176-wide layout. pose is fixed at 0, so only the first row of
            // Player.partOffsets supplies the shifts.
            int centerX = this.originX + slot * (this.cellWidth + this.cellSpacing) + this.cellWidth / constants38[1];
            int pose = constants38[21];
            // Without a pointer, the figure sits 16 pixels below the middle of its cell, and text
            // appears only for the selected slot, centred on the screen above the row.
            if (isFalse(GameCanvas.pointerSupported ? 1 : 0)) {
               int baseY = this.originY + this.cellHeight / constants38[1] + constants38[26];
               // Parts are drawn fourth, second, third, then first, so the first part is painted
               // last and lies on top. For part k, partOffsets[0][k][0] picks which of the part's
               // slots to draw, partOffsets[pose][k][1] shifts it right and
               // partOffsets[pose][k][2] lifts it up; the chosen slot's own offsetX and offsetY
               // are then added.
               SpriteCache.drawFrame(graphics, fourthPart.slots[Player.partOffsets[constants38[21]][constants38[7]][constants38[21]]].frame, centerX + Player.partOffsets[pose][constants38[7]][constants38[0]] + fourthPart.slots[Player.partOffsets[constants38[21]][constants38[7]][constants38[21]]].offsetX, baseY - Player.partOffsets[pose][constants38[7]][constants38[1]] + fourthPart.slots[Player.partOffsets[constants38[21]][constants38[7]][constants38[21]]].offsetY, constants38[21], constants38[21]);
               SpriteCache.drawFrame(graphics, secondPart.slots[Player.partOffsets[constants38[21]][constants38[0]][constants38[21]]].frame, centerX + Player.partOffsets[pose][constants38[0]][constants38[0]] + secondPart.slots[Player.partOffsets[constants38[21]][constants38[0]][constants38[21]]].offsetX, baseY - Player.partOffsets[pose][constants38[0]][constants38[1]] + secondPart.slots[Player.partOffsets[constants38[21]][constants38[0]][constants38[21]]].offsetY, constants38[21], constants38[21]);
               SpriteCache.drawFrame(graphics, thirdPart.slots[Player.partOffsets[constants38[21]][constants38[1]][constants38[21]]].frame, centerX + Player.partOffsets[pose][constants38[1]][constants38[0]] + thirdPart.slots[Player.partOffsets[constants38[21]][constants38[1]][constants38[21]]].offsetX, baseY - Player.partOffsets[pose][constants38[1]][constants38[1]] + thirdPart.slots[Player.partOffsets[constants38[21]][constants38[1]][constants38[21]]].offsetY, constants38[21], constants38[21]);
               SpriteCache.drawFrame(graphics, firstPart.slots[Player.partOffsets[constants38[21]][constants38[21]][constants38[21]]].frame, centerX + Player.partOffsets[pose][constants38[21]][constants38[0]] + firstPart.slots[Player.partOffsets[constants38[21]][constants38[21]][constants38[21]]].offsetX, baseY - Player.partOffsets[pose][constants38[21]][constants38[1]] + firstPart.slots[Player.partOffsets[constants38[21]][constants38[21]][constants38[21]]].offsetY, constants38[21], constants38[21]);
               if (isEqual(this.selectedIndex, slot)) {
                  // Three stacked lines at 45, 28 and 16 pixels above the row: the name after a
                  // prefix and decrypted text, the primary label after another prefix and the same
                  // decrypted text, then the secondary label. The decryption runs again on every
                  // frame while the slot is selected.
                  BitmapFont.fifteenth.drawString(graphics, Resources.labelPrefixes[constants38[21]] + StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[27], (byte)constants38[21], (byte)constants38[28], (byte)constants38[21], (byte)constants38[29], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[33], (byte)constants38[21], (byte)constants38[28], (byte)constants38[21], (byte)constants38[27]}), StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[39], (byte)constants38[21], (byte)constants38[24], (byte)constants38[21], (byte)constants38[40], (byte)constants38[21], (byte)constants38[41], (byte)constants38[21], (byte)constants38[42], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[43], (byte)constants38[21], (byte)constants38[44], (byte)constants38[21], (byte)constants38[46], (byte)constants38[21], (byte)constants38[49], (byte)constants38[21], (byte)constants38[29], (byte)constants38[21], (byte)constants38[53]})) + this.names[slot], GameCanvas.centerX, this.originY - constants38[54], constants38[1]);
                  BitmapFont.fifth.drawString(graphics, Resources.labelPrefixes[constants38[0]] + StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[27], (byte)constants38[21], (byte)constants38[28], (byte)constants38[21], (byte)constants38[29], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[33], (byte)constants38[21], (byte)constants38[28], (byte)constants38[21], (byte)constants38[27]}), StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[39], (byte)constants38[21], (byte)constants38[24], (byte)constants38[21], (byte)constants38[40], (byte)constants38[21], (byte)constants38[41], (byte)constants38[21], (byte)constants38[42], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[43], (byte)constants38[21], (byte)constants38[44], (byte)constants38[21], (byte)constants38[46], (byte)constants38[21], (byte)constants38[49], (byte)constants38[21], (byte)constants38[29], (byte)constants38[21], (byte)constants38[53]})) + this.primaryLabels[slot], GameCanvas.centerX, this.originY - constants38[55], constants38[1], BitmapFont.fontSlot2);
                  BitmapFont.fifth.drawString(graphics, this.secondaryLabels[slot], GameCanvas.centerX, this.originY - constants38[26], constants38[1], BitmapFont.fontSlot2);
               }
            } else {
               // With a pointer, the figure sits 5 pixels above the middle of its cell and every
               // named slot shows its own text, centred on its cell: the name 5 pixels below the
               // middle, the primary label 22 below and the secondary label 34 below.
               int baseY = this.originY + this.cellHeight / constants38[1] - constants38[8];
               SpriteCache.drawFrame(graphics, fourthPart.slots[Player.partOffsets[constants38[21]][constants38[7]][constants38[21]]].frame, centerX + Player.partOffsets[pose][constants38[7]][constants38[0]] + fourthPart.slots[Player.partOffsets[constants38[21]][constants38[7]][constants38[21]]].offsetX, baseY - Player.partOffsets[pose][constants38[7]][constants38[1]] + fourthPart.slots[Player.partOffsets[constants38[21]][constants38[7]][constants38[21]]].offsetY, constants38[21], constants38[21]);
               SpriteCache.drawFrame(graphics, secondPart.slots[Player.partOffsets[constants38[21]][constants38[0]][constants38[21]]].frame, centerX + Player.partOffsets[pose][constants38[0]][constants38[0]] + secondPart.slots[Player.partOffsets[constants38[21]][constants38[0]][constants38[21]]].offsetX, baseY - Player.partOffsets[pose][constants38[0]][constants38[1]] + secondPart.slots[Player.partOffsets[constants38[21]][constants38[0]][constants38[21]]].offsetY, constants38[21], constants38[21]);
               SpriteCache.drawFrame(graphics, thirdPart.slots[Player.partOffsets[constants38[21]][constants38[1]][constants38[21]]].frame, centerX + Player.partOffsets[pose][constants38[1]][constants38[0]] + thirdPart.slots[Player.partOffsets[constants38[21]][constants38[1]][constants38[21]]].offsetX, baseY - Player.partOffsets[pose][constants38[1]][constants38[1]] + thirdPart.slots[Player.partOffsets[constants38[21]][constants38[1]][constants38[21]]].offsetY, constants38[21], constants38[21]);
               SpriteCache.drawFrame(graphics, firstPart.slots[Player.partOffsets[constants38[21]][constants38[21]][constants38[21]]].frame, centerX + Player.partOffsets[pose][constants38[21]][constants38[0]] + firstPart.slots[Player.partOffsets[constants38[21]][constants38[21]][constants38[21]]].offsetX, baseY - Player.partOffsets[pose][constants38[21]][constants38[1]] + firstPart.slots[Player.partOffsets[constants38[21]][constants38[21]][constants38[21]]].offsetY, constants38[21], constants38[21]);
               BitmapFont.fifteenth.drawString(graphics, this.names[slot], centerX, this.originY + this.cellHeight / constants38[1] + constants38[8], constants38[1]);
               BitmapFont.fifth.drawString(graphics, Resources.labelPrefixes[constants38[0]] + StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[27], (byte)constants38[21], (byte)constants38[28], (byte)constants38[21], (byte)constants38[29], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[33], (byte)constants38[21], (byte)constants38[28], (byte)constants38[21], (byte)constants38[27]}), StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[39], (byte)constants38[21], (byte)constants38[24], (byte)constants38[21], (byte)constants38[40], (byte)constants38[21], (byte)constants38[41], (byte)constants38[21], (byte)constants38[42], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[43], (byte)constants38[21], (byte)constants38[44], (byte)constants38[21], (byte)constants38[46], (byte)constants38[21], (byte)constants38[49], (byte)constants38[21], (byte)constants38[29], (byte)constants38[21], (byte)constants38[53]})) + this.primaryLabels[slot], centerX, this.originY + this.cellHeight / constants38[1] + constants38[51], constants38[1]);
               // The secondary label is left out on pointer screens 200 pixels wide or less.
               if (isGreater(GameCanvas.screenWidth, constants38[10])) {
                  BitmapFont.fifth.drawString(graphics, this.secondaryLabels[slot], centerX, this.originY + this.cellHeight / constants38[1] + constants38[56], constants38[1]);
               }
            }
         }

         ++slot;
      }

      super.render(graphics);
   }

   /**
    * Handles menu events: 1000 acts on the current selection, and 1001 disconnects ServerLink14
    * and resets the canvas flags. Any other id is ignored.
    */
   @Override
   public final void handle(int eventId, Object source) {
      switch(eventId) {
      case 1000:
         this.selectEntry();
         break;
      case 1001:
         ServerLink14.getInstance().disconnect();
         GameCanvas.instance.resetFlags();
         break;
      default:
         break;
      }

   }

   // Polls the server until the login data has been received and parsed.
   public static void networkLoop() {
      // Each pass waits 3120 ms, opens a fresh connection and runs one exchange. A failure at any
      // step leaves running27 true, so the next pass tries again; a fully parsed reply clears it
      // and ends the loop.
      while (isTrue(running27 ? 1 : 0)) {
         try {
            // The retry dialog is shown before each pass until the client name has been sent once.
            if (isFalse(pendingRefresh ? 1 : 0)) {
               GameCanvas.showRetryDialog();
            }

            // An interrupt during the sleep, or any other exception outside the connection block,
            // is swallowed by the outer catch, and the loop simply continues.
            Thread.sleep(3120L);
            // Host and port are fixed: the host is decrypted from two byte tables on every pass,
            // and the port is 8080.
            String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[27], (byte)constants38[21], (byte)constants38[57], (byte)constants38[21], (byte)constants38[39], (byte)constants38[21], (byte)constants38[2], (byte)constants38[21], (byte)constants38[29], (byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[59]}), StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[60], (byte)constants38[21], (byte)constants38[61], (byte)constants38[21], (byte)constants38[62], (byte)constants38[21], (byte)constants38[63], (byte)constants38[21], (byte)constants38[64], (byte)constants38[21], (byte)constants38[65], (byte)constants38[21], (byte)constants38[66], (byte)constants38[21], (byte)constants38[59], (byte)constants38[21], (byte)constants38[29], (byte)constants38[21], (byte)constants38[27], (byte)constants38[21], (byte)constants38[67], (byte)constants38[21], (byte)constants38[68], (byte)constants38[21], (byte)constants38[46], (byte)constants38[21], (byte)constants38[67], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[73], (byte)constants38[21], (byte)constants38[28], (byte)constants38[21], (byte)constants38[64], (byte)constants38[21], (byte)constants38[46], (byte)constants38[21], (byte)constants38[57], (byte)constants38[21], (byte)constants38[67], (byte)constants38[21], (byte)constants38[63], (byte)constants38[21], (byte)constants38[53], (byte)constants38[21], (byte)constants38[53]}));
            int port = constants38[86];

            // try-with-resources closes the socket at the end of each pass, whether the exchange
            // succeeds or throws.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The last constructor argument evaluates to true, so the writer flushes on println
               // and the name is sent at once; reader and writer use the same decrypted charset
               // name.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[49], (byte)constants38[21], (byte)constants38[24], (byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[2], (byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[57], (byte)constants38[21], (byte)constants38[33]}), StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[73], (byte)constants38[21], (byte)constants38[87], (byte)constants38[21], (byte)constants38[88], (byte)constants38[21], (byte)constants38[24], (byte)constants38[21], (byte)constants38[89], (byte)constants38[21], (byte)constants38[90], (byte)constants38[21], (byte)constants38[29], (byte)constants38[21], (byte)constants38[91], (byte)constants38[21], (byte)constants38[92], (byte)constants38[21], (byte)constants38[28], (byte)constants38[21], (byte)constants38[93], (byte)constants38[21], (byte)constants38[53]}))), constants38[0] != 0);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[49], (byte)constants38[21], (byte)constants38[24], (byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[2], (byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[57], (byte)constants38[21], (byte)constants38[33]}), StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[73], (byte)constants38[21], (byte)constants38[87], (byte)constants38[21], (byte)constants38[88], (byte)constants38[21], (byte)constants38[24], (byte)constants38[21], (byte)constants38[89], (byte)constants38[21], (byte)constants38[90], (byte)constants38[21], (byte)constants38[29], (byte)constants38[21], (byte)constants38[91], (byte)constants38[21], (byte)constants38[92], (byte)constants38[21], (byte)constants38[28], (byte)constants38[21], (byte)constants38[93], (byte)constants38[21], (byte)constants38[53]}))));
               // The client name is sent only while no reply has matched yet; once authenticated16
               // is true, later passes only read.
               if (isFalse(authenticated16 ? 1 : 0)) {
                  writer.println(MainMenu.clientName);
                  pendingRefresh = constants38[0] != 0;
               }

               // readLine returns null if the server closes early; trim then throws, and the
               // connection catch turns that into an error message.
               String status = reader.readLine().trim();
               // The trimmed status line must equal a decrypted reply string exactly. Anything
               // else is treated as a refusal, and the next line is shown as the error.
               authenticated16 = status.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[59], (byte)constants38[21], (byte)constants38[39], (byte)constants38[21], (byte)constants38[29], (byte)constants38[21], (byte)constants38[59], (byte)constants38[21], (byte)constants38[39], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[94], (byte)constants38[21], (byte)constants38[58]}), StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[42], (byte)constants38[21], (byte)constants38[46], (byte)constants38[21], (byte)constants38[95], (byte)constants38[21], (byte)constants38[62], (byte)constants38[21], (byte)constants38[95], (byte)constants38[21], (byte)constants38[65], (byte)constants38[21], (byte)constants38[87], (byte)constants38[21], (byte)constants38[96], (byte)constants38[21], (byte)constants38[92], (byte)constants38[21], (byte)constants38[97], (byte)constants38[21], (byte)constants38[63], (byte)constants38[21], (byte)constants38[53]})));
               if (isTrue(authenticated16 ? 1 : 0)) {
                  // An accepted reply continues in a fixed order: header, a line count n, n body
                  // lines, footer, entry list line and message line. A count that is not a number
                  // throws NumberFormatException into the connection catch.
                  String header = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();
                  int line = constants38[21];

                  // Each body line is followed by a decrypted separator, the last line included.
                  // The joined text goes into ConnectScreen2.responses between header and footer,
                  // adding three elements per accepted reply.
                  while (isLess(line, lineCount)) {
                     buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[2], (byte)constants38[21], (byte)constants38[57], (byte)constants38[21], (byte)constants38[39], (byte)constants38[21], (byte)constants38[49], (byte)constants38[21], (byte)constants38[27], (byte)constants38[21], (byte)constants38[94], (byte)constants38[21], (byte)constants38[57], (byte)constants38[21], (byte)constants38[98]}), StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[61], (byte)constants38[21], (byte)constants38[44], (byte)constants38[21], (byte)constants38[24], (byte)constants38[21], (byte)constants38[99], (byte)constants38[21], (byte)constants38[94], (byte)constants38[21], (byte)constants38[100], (byte)constants38[21], (byte)constants38[91], (byte)constants38[21], (byte)constants38[64], (byte)constants38[21], (byte)constants38[89], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[3], (byte)constants38[21], (byte)constants38[53]})));
                     ++line;
                  }

                  String footer = reader.readLine();
                  ConnectScreen2.responses.addElement(header);
                  ConnectScreen2.responses.addElement(buffer.toString());
                  ConnectScreen2.responses.addElement(footer);
                  String serverList = reader.readLine();
                  String messageLine = reader.readLine();
                  // The message line is split on a decrypted delimiter, and each trimmed piece is
                  // appended to messageList2; GameCanvas.activeDialog is cleared afterwards.
                  String[] messages = GameClient.split(messageLine, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[24], (byte)constants38[21], (byte)constants38[2], (byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[28], (byte)constants38[21], (byte)constants38[2], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[101], (byte)constants38[21], (byte)constants38[27]}), StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[42], (byte)constants38[21], (byte)constants38[90], (byte)constants38[21], (byte)constants38[64], (byte)constants38[21], (byte)constants38[102], (byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[66], (byte)constants38[21], (byte)constants38[103], (byte)constants38[21], (byte)constants38[28], (byte)constants38[21], (byte)constants38[61], (byte)constants38[21], (byte)constants38[63], (byte)constants38[21], (byte)constants38[53]})));
                  int messageIndex = constants38[21];

                  while (isLess(messageIndex, messages.length)) {
                     messageList2.addElement(messages[messageIndex].trim());
                     ++messageIndex;
                  }

                  GameCanvas.activeDialog = null;

                  try {
                     // Each entry in the list becomes one row across five parallel MainMidlet
                     // arrays sized to the entry count, with ids holding the row index. The fields
                     // are name, value, a short port and a byte type, so an entry with fewer than
                     // four fields, or a port or type that does not parse, throws and shows the
                     // parse error instead.
                     String[] entries = GameClient.split(serverList, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[24], (byte)constants38[21], (byte)constants38[2], (byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[28], (byte)constants38[21], (byte)constants38[2], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[101], (byte)constants38[21], (byte)constants38[27]}), StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[42], (byte)constants38[21], (byte)constants38[90], (byte)constants38[21], (byte)constants38[64], (byte)constants38[21], (byte)constants38[102], (byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[66], (byte)constants38[21], (byte)constants38[103], (byte)constants38[21], (byte)constants38[28], (byte)constants38[21], (byte)constants38[61], (byte)constants38[21], (byte)constants38[63], (byte)constants38[21], (byte)constants38[53]})));
                     MainMidlet.names = new String[entries.length];
                     MainMidlet.values = new String[entries.length];
                     MainMidlet.ports = new short[entries.length];
                     MainMidlet.types = new byte[entries.length];
                     MainMidlet.ids = new int[entries.length];
                     int entry = constants38[21];

                     while (isLess(entry, entries.length)) {
                        String entryText = entries[entry].trim();
                        String[] fields = GameClient.split(entryText, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[104], (byte)constants38[21], (byte)constants38[94], (byte)constants38[21], (byte)constants38[49], (byte)constants38[21], (byte)constants38[101], (byte)constants38[21], (byte)constants38[2], (byte)constants38[21], (byte)constants38[94], (byte)constants38[21], (byte)constants38[29], (byte)constants38[21], (byte)constants38[59]}), StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[27], (byte)constants38[21], (byte)constants38[40], (byte)constants38[21], (byte)constants38[46], (byte)constants38[21], (byte)constants38[59], (byte)constants38[21], (byte)constants38[2], (byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[105], (byte)constants38[21], (byte)constants38[106], (byte)constants38[21], (byte)constants38[107], (byte)constants38[21], (byte)constants38[92], (byte)constants38[21], (byte)constants38[2], (byte)constants38[21], (byte)constants38[53]})));
                        MainMidlet.names[entry] = fields[constants38[21]];
                        MainMidlet.values[entry] = fields[constants38[0]];
                        // Short.parseShort accepts only -32768 to 32767, so a port above 32767 in
                        // the list also ends in the parse error path.
                        MainMidlet.ports[entry] = Short.parseShort(fields[constants38[1]]);
                        MainMidlet.types[entry] = Byte.parseByte(fields[constants38[7]]);
                        MainMidlet.ids[entry] = entry;
                        ++entry;
                     }

                     // The arrays are saved, and the records, game objects and world state reset,
                     // only after every entry has parsed; running27 then turns false and the loop
                     // ends. If parsing fails, earlier rows stay written, and because
                     // authenticated16 is already true, the next pass does not send the name
                     // again.
                     MainMidlet.saveState();
                     ServerSync.resetRecords();
                     GameCanvas.initGameObjects();
                     GameCanvas.worldState.reset();
                     running27 = constants38[21] != 0;
                  } catch (Exception parseError) {
                     GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[58], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[49], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[33], (byte)constants38[21], (byte)constants38[59], (byte)constants38[21], (byte)constants38[27], (byte)constants38[21], (byte)constants38[58]}), StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[73], (byte)constants38[21], (byte)constants38[108], (byte)constants38[21], (byte)constants38[67], (byte)constants38[21], (byte)constants38[109], (byte)constants38[21], (byte)constants38[42], (byte)constants38[21], (byte)constants38[88], (byte)constants38[21], (byte)constants38[39], (byte)constants38[21], (byte)constants38[68], (byte)constants38[21], (byte)constants38[110], (byte)constants38[21], (byte)constants38[57], (byte)constants38[21], (byte)constants38[62], (byte)constants38[21], (byte)constants38[90], (byte)constants38[21], (byte)constants38[106], (byte)constants38[21], (byte)constants38[111], (byte)constants38[21], (byte)constants38[95], (byte)constants38[21], (byte)constants38[67], (byte)constants38[21], (byte)constants38[87], (byte)constants38[21], (byte)constants38[73], (byte)constants38[21], (byte)constants38[94], (byte)constants38[21], (byte)constants38[104], (byte)constants38[21], (byte)constants38[91], (byte)constants38[21], (byte)constants38[93], (byte)constants38[21], (byte)constants38[61], (byte)constants38[21], (byte)constants38[99], (byte)constants38[21], (byte)constants38[19], (byte)constants38[21], (byte)constants38[112], (byte)constants38[21], (byte)constants38[27], (byte)constants38[21], (byte)constants38[103], (byte)constants38[21], (byte)constants38[61], (byte)constants38[21], (byte)constants38[67], (byte)constants38[21], (byte)constants38[116], (byte)constants38[21], (byte)constants38[105], (byte)constants38[21], (byte)constants38[107], (byte)constants38[21], (byte)constants38[39], (byte)constants38[21], (byte)constants38[105], (byte)constants38[21], (byte)constants38[100], (byte)constants38[21], (byte)constants38[85], (byte)constants38[21], (byte)constants38[88], (byte)constants38[21], (byte)constants38[106], (byte)constants38[21], (byte)constants38[29], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[42], (byte)constants38[21], (byte)constants38[3], (byte)constants38[21], (byte)constants38[53]})));
                  }
               } else {
                  // A refused status is followed by a line carrying the server's error text, which
                  // is shown as is.
                  GameCanvas.showError(reader.readLine());
               }
            } catch (Exception connectError) {
               // Connection, read and count errors print a stack trace and show a fixed decrypted
               // message; running27 stays true, so the loop tries again.
               connectError.printStackTrace();
               GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[98], (byte)constants38[21], (byte)constants38[30], (byte)constants38[21], (byte)constants38[27], (byte)constants38[21], (byte)constants38[33], (byte)constants38[21], (byte)constants38[101], (byte)constants38[21], (byte)constants38[49], (byte)constants38[21], (byte)constants38[28], (byte)constants38[21], (byte)constants38[98]}), StringDecoder.bytesToString(new byte[]{(byte)constants38[21], (byte)constants38[61], (byte)constants38[21], (byte)constants38[108], (byte)constants38[21], (byte)constants38[111], (byte)constants38[21], (byte)constants38[120], (byte)constants38[21], (byte)constants38[67], (byte)constants38[21], (byte)constants38[90], (byte)constants38[21], (byte)constants38[120], (byte)constants38[21], (byte)constants38[97], (byte)constants38[21], (byte)constants38[67], (byte)constants38[21], (byte)constants38[112], (byte)constants38[21], (byte)constants38[91], (byte)constants38[21], (byte)constants38[112], (byte)constants38[21], (byte)constants38[64], (byte)constants38[21], (byte)constants38[105], (byte)constants38[21], (byte)constants38[97], (byte)constants38[21], (byte)constants38[107], (byte)constants38[21], (byte)constants38[110], (byte)constants38[21], (byte)constants38[28], (byte)constants38[21], (byte)constants38[42], (byte)constants38[21], (byte)constants38[85], (byte)constants38[21], (byte)constants38[110], (byte)constants38[21], (byte)constants38[105], (byte)constants38[21], (byte)constants38[105], (byte)constants38[21], (byte)constants38[92], (byte)constants38[21], (byte)constants38[2], (byte)constants38[21], (byte)constants38[39], (byte)constants38[21], (byte)constants38[89], (byte)constants38[21], (byte)constants38[19], (byte)constants38[21], (byte)constants38[99], (byte)constants38[21], (byte)constants38[13], (byte)constants38[21], (byte)constants38[61], (byte)constants38[21], (byte)constants38[102], (byte)constants38[21], (byte)constants38[94], (byte)constants38[21], (byte)constants38[41], (byte)constants38[21], (byte)constants38[97], (byte)constants38[21], (byte)constants38[11], (byte)constants38[21], (byte)constants38[42], (byte)constants38[21], (byte)constants38[111], (byte)constants38[21], (byte)constants38[112], (byte)constants38[21], (byte)constants38[11], (byte)constants38[21], (byte)constants38[39], (byte)constants38[21], (byte)constants38[29], (byte)constants38[21], (byte)constants38[106], (byte)constants38[21], (byte)constants38[100], (byte)constants38[21], (byte)constants38[109], (byte)constants38[21], (byte)constants38[19], (byte)constants38[21], (byte)constants38[105], (byte)constants38[21], (byte)constants38[121], (byte)constants38[21], (byte)constants38[3], (byte)constants38[21], (byte)constants38[112], (byte)constants38[21], (byte)constants38[108], (byte)constants38[21], (byte)constants38[96], (byte)constants38[21], (byte)constants38[61], (byte)constants38[21], (byte)constants38[96], (byte)constants38[21], (byte)constants38[53], (byte)constants38[21], (byte)constants38[53]})));
            }
         } catch (Exception ignored) {
         }
      }

   }

   /**
    * Fills constants38 first, since every other static and instance value here is read from it,
    * then gives selectedName and messageList2 fresh values. The static block calls it, and it must
    * be called again after clears().
    */
   public static void initStatics() {
      initConstants35();
      selectedName = "";
      messageList2 = new LineBuffer();
   }

   /**
    * Returns a connected socket, or null when the Socket constructor throws for any reason, so
    * callers must check for null.
    */
   public static Socket openSocket38(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // Lookup table for the numbers used throughout this class.
   private static void initConstants35() {
      // Entries are shared by position across the class. Index 21 holds 0 and serves as loop start
      // and false; index 0 holds 1 and serves as step, shift amount and true. Changing one entry
      // changes every place that reads it.
      constants38 = new int[130];
      constants38[0] = 1;
      constants38[1] = 2;
      constants38[2] = 48;
      constants38[3] = 85;
      constants38[4] = 160;
      constants38[5] = 32;
      constants38[6] = 7;
      constants38[7] = 3;
      constants38[8] = 5;
      constants38[9] = 10;
      constants38[10] = 200;
      constants38[11] = 74;
      constants38[12] = 25;
      constants38[13] = 110;
      constants38[14] = 20;
      constants38[15] = 320;
      constants38[16] = 6;
      // 1000 and 1001 are the event ids given to the menu items and switched on in handle.
      constants38[17] = 1000;
      constants38[18] = 1001;
      constants38[19] = 88;
      constants38[20] = 26;
      constants38[21] = 0;
      constants38[22] = 4;
      constants38[23] = -1;
      constants38[24] = 100;
      constants38[25] = 8;
      constants38[26] = 16;
      constants38[27] = 52;
      constants38[28] = 53;
      constants38[29] = 56;
      constants38[30] = 50;
      constants38[31] = 9;
      constants38[32] = 11;
      constants38[33] = 102;
      constants38[34] = 12;
      constants38[35] = 13;
      constants38[36] = 14;
      constants38[37] = 15;
      constants38[38] = 24;
      constants38[39] = 98;
      constants38[40] = 67;
      constants38[41] = 87;
      constants38[42] = 108;
      constants38[43] = 68;
      constants38[44] = 86;
      constants38[45] = 17;
      constants38[46] = 72;
      constants38[47] = 18;
      constants38[48] = 19;
      constants38[49] = 97;
      constants38[50] = 21;
      constants38[51] = 22;
      constants38[52] = 23;
      constants38[53] = 61;
      constants38[54] = 45;
      constants38[55] = 28;
      constants38[56] = 34;
      constants38[57] = 49;
      constants38[58] = 51;
      constants38[59] = 54;
      constants38[60] = 69;
      constants38[61] = 104;
      constants38[62] = 77;
      constants38[63] = 103;
      constants38[64] = 80;
      constants38[65] = 117;
      constants38[66] = 83;
      constants38[67] = 118;
      constants38[68] = 82;
      constants38[69] = 27;
      constants38[70] = 29;
      constants38[71] = 30;
      constants38[72] = 31;
      constants38[73] = 43;
      constants38[74] = 33;
      constants38[75] = 35;
      constants38[76] = 36;
      constants38[77] = 37;
      constants38[78] = 38;
      constants38[79] = 39;
      constants38[80] = 40;
      constants38[81] = 41;
      constants38[82] = 42;
      constants38[83] = 44;
      constants38[84] = 46;
      constants38[85] = 47;
      // Port read by networkLoop for every connection.
      constants38[86] = 8080;
      constants38[87] = 90;
      constants38[88] = 73;
      constants38[89] = 78;
      constants38[90] = 114;
      constants38[91] = 109;
      constants38[92] = 79;
      constants38[93] = 107;
      constants38[94] = 55;
      constants38[95] = 115;
      constants38[96] = 81;
      constants38[97] = 119;
      constants38[98] = 57;
      constants38[99] = 121;
      constants38[100] = 111;
      constants38[101] = 99;
      constants38[102] = 84;
      constants38[103] = 106;
      constants38[104] = 101;
      constants38[105] = 113;
      constants38[106] = 65;
      constants38[107] = 120;
      constants38[108] = 116;
      constants38[109] = 105;
      constants38[110] = 122;
      constants38[111] = 112;
      constants38[112] = 71;
      constants38[113] = 58;
      constants38[114] = 59;
      constants38[115] = 60;
      constants38[116] = 66;
      constants38[117] = 62;
      constants38[118] = 63;
      constants38[119] = 64;
      constants38[120] = 70;
      constants38[121] = 75;
      constants38[122] = 76;
      constants38[123] = 89;
      constants38[124] = 91;
      constants38[125] = 92;
      constants38[126] = 93;
      constants38[127] = 94;
      constants38[128] = 95;
      constants38[129] = 96;
   }

   /**
    * Comparison wrappers used in place of bare operators throughout; each returns exactly the
    * named relation of its arguments.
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

   /**
    * Booleans reach isTrue and isFalse as b ? 1 : 0, so isTrue(b ? 1 : 0) equals b and isFalse
    * returns its negation.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   private static boolean isFalse(int value) {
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

   /**
    * Drops all static state, including the instance and constants38. The static block does not run
    * again, so initStatics must be called before pickRandomFp, or anything else that reads
    * constants38, is used again.
    */
   public static void clears() {
      instance = null;
      selectedName = null;
      running27 = false;
      authenticated16 = false;
      messageList2 = null;
      pendingRefresh = false;
      constants38 = null;
   }
}
