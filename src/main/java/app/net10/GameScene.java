/*
 * Drives a setup screen where the player types a name and picks a column and a row, which together
 * choose an animation id from `layout`. It also runs a blocking server exchange. The instance
 * methods make up one frame: `processInput` moves the selected slot and the cursors, `onTick`
 * scrolls the background and places the buttons, `paint` draws the chosen parts and pickers, and
 * `dispatch` turns button codes 8000 to 8003 into a create request, navigation or picker steps.
 * `runClientLoop` is static and separate: it connects repeatedly, checks a status line and, on
 * success, stores messages, a list and a record table before entering the lobby. All state lives
 * in static fields filled from the `constants` table, which the static initializer builds before
 * any constructor or method runs.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Setup screen with a text field, a column picker and a row picker, plus a static loop that talks
 * to a server. Most state is static and shared, so each new instance overwrites `nameInput` and the
 * cursors.
 */
public final class GameScene extends GameController implements Dispatcher {
   /**
    * Held only so that `getInstance` can return one shared scene, and nothing else in the class
    * reads it. After `clears` sets it back to null, the next `getInstance` builds a fresh scene,
    * which also rebuilds `nameInput` and resets both cursors.
    */
   private static GameScene instance;
   /**
    * Rebuilt by every constructor call. Key presses, the per-frame update on slot 0, painting and
    * the 8000 request all go through whichever field the latest constructor made, so an older
    * instance ends up sharing the newer field.
    */
   private static TextInput nameInput;
   /**
    * Index into the outer `layout` array and into `leftIds` and `rightIds`. The constructor sets
    * it to 1 and `enter` replaces it with `frameTick % 2`. The key path and the 8002 action step
    * it with wrap-around over `Labels.colLabels.length`.
    */
   private static int cursorCol;
   /**
    * Index into the inner `layout` array and the second index of `Labels.cellLabels`. It starts at
    * 0 and `enter` sets it to `frameTick % 4`. Both the key path and the 8003 action wrap it on
    * `Labels.cellLabels[0].length`.
    */
   private static int cursorRow;
   /**
    * 0 is the text field, 1 is the column picker (upper panel) and 2 is the row picker (lower
    * panel). It wraps over `Labels.rowLabels.length`.
    */
   private static int selectedSlot;
   /**
    * Animation ids picked by `[cursorCol][cursorRow]`. `cursorCol` wraps on
    * `Labels.colLabels.length` and `cursorRow` on `Labels.cellLabels[0].length`. Those lengths
    * must equal this array's outer and inner sizes, or `render` indexes out of range.
    */
   private static int[][] layout;
   /**
    * One entry per column, read with `cursorCol`, so its length must match `layout.length`. The
    * same holds for `rightIds`.
    */
   private static int[] leftIds;
   private static int[] rightIds;
   /**
    * Per-instance buttons stacked in the middle of the view, whose action codes reach `dispatch`
    * as 8002 and 8003. When touch is off, `paint` reads their bounds to draw frames and
    * highlights. When touch is on, it writes their labels and lets them draw themselves.
    */
   private MenuItem upperPanel;
   private MenuItem lowerPanel;
   /**
    * Set to 0 by the constructor, then to 1 or 2 by the 8002 and 8003 actions, each time together
    * with `selectedSlot`. Within this class it is only compared against that same freshly written
    * value.
    */
   private int mode;
   /**
    * Loop condition for `runClientLoop`. Nothing in this class sets it to true, so a caller must
    * set it before starting the loop. The loop clears it only after a full successful exchange,
    * and `clears` resets it to false.
    */
   public static boolean running;
   /**
    * Result of comparing the server's first reply line with a decrypted expected status. While it
    * is false, each connection starts by sending `ConnectScreen2.serverAddress`. Once it is true
    * it stays true across later passes until `clears` runs.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed entries of the server's list line. It is created in `initStatics` and
    * only appended to with `addElement`, so every pass that reaches the list step adds its entries
    * after any earlier ones.
    */
   public static ChatClient3 lines;
   /**
    * Set to true once the greeting line has been written. While it is false, each loop pass calls
    * `GameCanvas.showWaiting()` before sleeping. After that the call is skipped on every later
    * pass, even when later connections fail.
    */
   public static boolean greetingSent;
   /**
    * Filled once by `initConstants` and used both as array indexes and as values. `constants[7]`
    * is `" ".length()`, i.e. 1, and `constants[3]` is 1 << 1, i.e. 2. `constants[0]` evaluates to
    * 0, since both sides of its `&` come to 78 and 78 & ~78 is 0.
    */
   private static int[] constants;

   /**
    * Creates the instance on first call and returns the same one until `clears()` nulls it. The
    * constructor is public, so a direct `new` replaces the shared static fields.
    */
   public static GameScene getInstance() {
      // The first call runs the constructor, which reads `constants` and the `Viewport` sizes. The
      // static initializer must therefore have finished, and `clears` must not have nulled
      // `constants` since then.
      if (isNull(instance)) {
         instance = new GameScene();
      }

      return instance;
   }

   /**
    * On a screen exactly `constants[1]` wide, the view is centred horizontally and pinned to the
    * top (originY 0). Otherwise it is centred on both axes. Example: a screen 40 pixels wider than
    * the view gives originX 20.
    */
   public GameScene() {
      // Starts the new instance with no picker mode, since `constants[0]` is 0.
      this.mode = constants[0];
      // `constants[1]` is 128, so only a screen exactly 128 pixels wide takes this compact branch.
      // The view is set to 128 by 120 (`constants[2]`). Because the width matches, panelX works
      // out to (128 - 128) / 2 = 0.
      if (intsEqual(GameCanvas.screenWidth, constants[1])) {
         Viewport.setSize(constants[1], constants[2]);
         Viewport.panelX = (GameCanvas.screenWidth - constants[1]) / constants[3];
         Viewport.panelY = constants[0];
      } else {
         // Every other width uses a 170 by 190 view (`constants[4]` and `constants[5]`). The
         // horizontal origin is centred from 170, and the vertical one is computed from 220
         // (`constants[6]`). Example: a 240 by 320 screen gives panelX (240 - 170) / 2 = 35 and
         // panelY (320 - 220) / 2 = 50.
         Viewport.setSize(constants[4], constants[5]);
         Viewport.panelX = (GameCanvas.screenWidth - constants[4]) / constants[3];
         Viewport.panelY = (GameCanvas.screenHeight - constants[6]) / constants[3];
      }

      cursorCol = constants[7];
      nameInput = new TextInput();
      nameInput.hintText = Labels.title;
      // `constants[8]` is 100 and `constants[9]` is 45. The x built from them on the next line is
      // overwritten before anything reads it.
      nameInput.w = constants[8];
      nameInput.x = Viewport.panelX + constants[9];
      // Replaces the previous assignment and centres the field: origin + viewWidth/2 - width/2.
      // The narrower width set below is only picked up when `render` recomputes `posX` on the
      // first paint.
      nameInput.x = Viewport.panelX + Viewport.width / constants[3] - nameInput.w / constants[3];
      // The field sits 62 pixels (`constants[10]`) below the top of the view. `paint` reapplies
      // the same offset every frame, so a later change to panelY carries over to the field.
      nameInput.y = Viewport.panelY + constants[10];
      // Only the 128-wide screen narrows the field, here to 60 pixels (`constants[11]`).
      if (intsEqual(GameCanvas.screenWidth, constants[1])) {
         nameInput.w = constants[11];
      }

      // The height is 26 pixels (`constants[12]`) on every screen. `onTick` uses the same value to
      // lift the soft buttons above the bottom edge.
      nameInput.h = constants[12];
      // Evaluates to true, so the field takes focus from the start.
      nameInput.hasFocus = constants[7] != 0;
      nameInput.setInputMode(constants[0]);
      // The cursors are set again here, to column 1 and row 0, after the field setup. `enter`
      // overwrites both from `frameTick`, so these values matter only if the scene is painted
      // before `enter` runs.
      cursorCol = constants[7];
      cursorRow = constants[0];
      // The action codes given to the four buttons evaluate to 8000 (mid), 8001 (left), 8002
      // (upper panel) and 8003 (lower panel), matching the cases in `handle`.
      middleCommand = new MenuItem(Labels.midLabel, this, constants[13], null);
      leftCommand = new MenuItem(Labels.itemText, this, constants[14], null);
      // The upper panel's x centres a tile of width `tileWidth` in the view. Its y is panelY + 70
      // + 30, i.e. panelY + 100 (`constants[16]` and `constants[17]`). The empty label is filled
      // in by `paint` in touch mode.
      this.upperPanel = new MenuItem("", this, constants[15], null, Viewport.panelX + Viewport.width / constants[3] - tileWidth / constants[3], Viewport.panelY + constants[16] + constants[17]);
      // The lower panel shares that x and sits at panelY + 70 + 70 = panelY + 140. The two panels
      // are therefore 40 pixels apart, the same as the default row spacing that `paint` uses for
      // the label texts.
      this.lowerPanel = new MenuItem("", this, constants[18], null, Viewport.panelX + Viewport.width / constants[3] - tileWidth / constants[3], Viewport.panelY + constants[16] + constants[16]);
      // The right soft button is the text field's own popup. `handleInput` clears it while the
      // column picker is selected and restores it on slot 0.
      rightCommand = nameInput.deleteItem;
   }

   @Override
   public final void enter() {
      // Starts on a pseudo-random cell. For a non-negative `frameCounter`, % 2 and % 4 give a
      // column in 0..1 and a row in 0..3. For example, 7 gives column 1, row 3.
      cursorCol = GameCanvas.frameTick % constants[3];
      cursorRow = GameCanvas.frameTick % constants[19];
      // The parent's `enter` runs only after the cursors are chosen, so the cell is already set
      // when control passes to it.
      super.enter();
   }

   @Override
   public final void onKey(int keyCode) {
      // Every key press goes to the text field, whichever slot is selected. Slot navigation is
      // read from `keyStates` in `handleInput`.
      nameInput.handleKey(keyCode);
      "".length();
   }

   @Override
   public final void onTick() {
      // Advances one pixel per tick. Once past screenWidth * 3 + `constants[8]`, it restarts at
      // `constants[8]` rather than at 0.
      Viewport.backgroundScroll += constants[7];
      // `constants[20]` is 3 and `constants[8]` is 100. Example: on a 240-wide screen the limit is
      // 240 * 3 + 100 = 820. The offset climbs by one per tick, and on the tick it reaches 821 it
      // is set back to 100.
      if (isGreaterThan(Viewport.backgroundScroll, GameCanvas.screenWidth * constants[20] + constants[8])) {
         Viewport.backgroundScroll = constants[8];
      }

      // In touch mode, on screens at least `constants[21]` wide, the three soft buttons are
      // repositioned every tick along the bottom edge, `constants[12]` above it. Each is
      // null-checked because `rightItem` can be null.
      if (isNonZero(GameCanvas.touchEnabled ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, constants[21])) {
         if (isNotNull(leftCommand)) {
            // Positions are relative to the screen centre: the left button at centre - 160
            // (`constants[22]`), the middle one at centre - 35 (`constants[23]`) and the right one
            // at centre + 88 (`constants[24]`), all at screenHeight - 26. Example: a 360 by 640
            // screen puts them at x 20, 145 and 268, all at y 614.
            leftCommand.x = GameCanvas.screenWidth / constants[3] - constants[22];
            leftCommand.y = GameCanvas.screenHeight - constants[12];
         }

         if (isNotNull(middleCommand)) {
            middleCommand.x = GameCanvas.screenWidth / constants[3] - constants[23];
            middleCommand.y = GameCanvas.screenHeight - constants[12];
         }

         if (isNotNull(rightCommand)) {
            rightCommand.x = GameCanvas.screenWidth / constants[3] + constants[24];
            rightCommand.y = GameCanvas.screenHeight - constants[12];
         }
      }

      // Called on every tick, not only after a pointer event.
      if (isNotNull(this.lowerPanel)) {
         this.lowerPanel.handleRelease();
      }

      if (isNotNull(this.upperPanel)) {
         this.upperPanel.handleRelease();
      }

   }

   @Override
   public final void processInput() {
      // `keyStates[2]` steps the slot back and `keyStates[8]` steps it forward, both wrapping over
      // `Labels.rowLabels`. The checks below read the updated slot in the same call.
      if (isNonZero(GameCanvas.pressedKeys[constants[3]] ? 1 : 0)) {
         // Example with three entries in `Labels.rowLabels`: slot 0 stepped back becomes -1 and
         // wraps to 2, and slot 2 stepped forward becomes 3 and wraps to 0. Back is applied before
         // forward, so pressing both in one frame leaves the slot unchanged.
         --selectedSlot;
         if (isNegative(selectedSlot)) {
            selectedSlot = Labels.rowLabels.length - constants[7];
         }
      }

      if (isNonZero(GameCanvas.pressedKeys[constants[25]] ? 1 : 0)) {
         ++selectedSlot;
         if (isAtLeast(selectedSlot, Labels.rowLabels.length)) {
            selectedSlot = constants[0];
         }
      }

      // Slot 0 brings back the popup button and drives the text field.
      if (isZero(selectedSlot)) {
         rightCommand = nameInput.deleteItem;
         // `onUpdate` runs only while slot 0 is selected, so the field is driven each frame just
         // then. Key codes still reach it through `onKey` on any slot.
         nameInput.onUpdate();
      }

      // While the column picker is selected, `keyStates[4]` and `keyStates[6]` step `cursorCol`
      // with wrap-around, and the right soft button is hidden.
      if (intsEqual(selectedSlot, constants[7])) {
         // Index 4 (`constants[19]`) steps back and index 6 (`constants[26]`) steps forward.
         // Example with two columns: column 0 stepped back gives -1 and wraps to 1. Column 1
         // stepped forward gives 2, which exceeds 2 - 1, and wraps to 0.
         if (isNonZero(GameCanvas.pressedKeys[constants[19]] ? 1 : 0)) {
            --cursorCol;
            if (isNegative(cursorCol)) {
               cursorCol = Labels.colLabels.length - constants[7];
            }
         }

         if (isNonZero(GameCanvas.pressedKeys[constants[26]] ? 1 : 0)) {
            ++cursorCol;
            if (isGreaterThan(cursorCol, Labels.colLabels.length - constants[7])) {
               cursorCol = constants[0];
            }
         }

         // Cleared on every frame while slot 1 is selected. Only slot 0 restores it, so when the
         // selection moves from slot 1 to slot 2 the right button stays null.
         rightCommand = null;
      }

      // The row picker uses the same two keys. It wraps on the length of the first `cellLabels`
      // row, so all rows must be that long.
      if (intsEqual(selectedSlot, constants[3])) {
         // Uses the same key indexes as the column picker, applied to `cursorRow`. Example with
         // four cells per row: row 3 stepped forward gives 4, which exceeds 3, and wraps to 0. Row
         // 0 stepped back wraps to 3.
         if (isNonZero(GameCanvas.pressedKeys[constants[19]] ? 1 : 0)) {
            --cursorRow;
            if (isNegative(cursorRow)) {
               cursorRow = Labels.cellLabels[constants[0]].length - constants[7];
            }
         }

         if (isNonZero(GameCanvas.pressedKeys[constants[26]] ? 1 : 0)) {
            ++cursorRow;
            if (isGreaterThan(cursorRow, Labels.cellLabels[constants[0]].length - constants[7])) {
               cursorRow = constants[0];
            }
         }
      }

      // A pointer press inside the field area, while the view is locked, moves the selection back
      // to the text field.
      if (isNonZero(GameCanvas.pointerReleased ? 1 : 0)) {
         // The hit box starts 5 pixels (`constants[27]`) right of the view's left edge and 65
         // pixels (`constants[28]`) below its top. It spans the view width minus 5 and is
         // `rowHeight` tall. The field itself sits at panelY + 62, so the box begins 3 pixels
         // below the field's top.
         if (isNonZero(GameCanvas.checkRectHit(Viewport.panelX + constants[27], Viewport.panelY + constants[28], Viewport.width - constants[27], rowHeight) ? 1 : 0)) {
            selectedSlot = constants[0];
         }
      }

      // The parent sees the same key states before both flag sets are cleared, so each press is
      // used once per frame.
      super.processInput();
      // Clearing happens only after the parent has read the arrays. Anything that reads them later
      // in the same frame sees no keys at all.
      GameCanvas.clearHeldKeys();
      GameCanvas.clearPressedKeys();
   }

   @Override
   public final void paint(ScaledGraphics canvas) {
      // Only appended to the error log line. It stays 0 throughout.
      int step = constants[0];

      try {
         // `GameCanvas.drawScene` goes first so that every later call in this method paints over
         // it.
         GameCanvas.drawScene(canvas);
         byte frameDrawn = 1;
         // The panel covers the view rectangle and sits behind all remaining drawing in this
         // method.
         Renderer.drawPanel(Viewport.panelX, Viewport.panelY, Viewport.width, Viewport.viewportHeight, canvas);
         // The default spacing is 40 (`constants[29]`), and the 128-wide screen uses 20
         // (`constants[30]`). Both the arrow rows and the non-touch label texts step down by this
         // amount.
         int rowSpacing = constants[29];
         // The screen exactly `constants[1]` wide uses the alternate row spacing, matching the
         // layout choice in the constructor.
         if (intsEqual(GameCanvas.screenWidth, constants[1])) {
            rowSpacing = constants[30];
         }

         byte spacingSet = 1;
         // The ids index `World.animations`. The cursors must already be inside the `layout`
         // bounds.
         int layoutId = layout[cursorCol][cursorRow];
         int leftId = leftIds[cursorCol];
         int rightId = rightIds[cursorCol];
         byte idsRead = 1;
         // `layout` holds ids up to 28 and the side tables hold ids up to 10.
         // `Viewport.animations` therefore needs at least 29 entries, and each chosen entry must
         // be non-null, or the lines below throw.
         Animation2 layoutAnimation = Viewport.animations[layoutId];
         Animation2 leftAnimation = Viewport.animations[leftId];
         Animation2 rightAnimation = Viewport.animations[rightId];
         // Sprites use the screen's centre. Because panelX centres the view, this is also the
         // view's centre: a 240-wide screen gives 240 / 2 = 120, the same as panelX 35 plus half
         // of 170.
         int centerX = GameCanvas.screenWidth / constants[3];
         int baseY = Viewport.panelY + constants[31];
         byte originSet = 1;
         // Draw order is left part, right part, then the selected layout part on top. For part k,
         // `Player.offsets[0][k]` gives the animation slot, an x added to centerX, and a y
         // subtracted from baseY, so a larger value draws higher.
         TileSheet2.drawTileCached(canvas, leftAnimation.slots[Session.boneOffsets[constants[0]][constants[7]][constants[0]]].spriteId, centerX + Session.boneOffsets[constants[0]][constants[7]][constants[7]] + leftAnimation.slots[Session.boneOffsets[constants[0]][constants[7]][constants[0]]].offsetX, baseY - Session.boneOffsets[constants[0]][constants[7]][constants[3]] + leftAnimation.slots[Session.boneOffsets[constants[0]][constants[7]][constants[0]]].offsetY, constants[0], constants[0]);
         // Each part reads row k of `Session.boneOffsets[0]`: k is 1 for the left part, 2 for the
         // right part and 0 for the layout part. The chosen slot's own offsetX and offsetY are
         // added on top of the row's x and y entries.
         TileSheet2.drawTileCached(canvas, rightAnimation.slots[Session.boneOffsets[constants[0]][constants[3]][constants[0]]].spriteId, centerX + Session.boneOffsets[constants[0]][constants[3]][constants[7]] + rightAnimation.slots[Session.boneOffsets[constants[0]][constants[3]][constants[0]]].offsetX, baseY - Session.boneOffsets[constants[0]][constants[3]][constants[3]] + rightAnimation.slots[Session.boneOffsets[constants[0]][constants[3]][constants[0]]].offsetY, constants[0], constants[0]);
         TileSheet2.drawTileCached(canvas, layoutAnimation.slots[Session.boneOffsets[constants[0]][constants[0]][constants[0]]].spriteId, centerX + Session.boneOffsets[constants[0]][constants[0]][constants[7]] + layoutAnimation.slots[Session.boneOffsets[constants[0]][constants[0]][constants[0]]].offsetX, baseY - Session.boneOffsets[constants[0]][constants[0]][constants[3]] + layoutAnimation.slots[Session.boneOffsets[constants[0]][constants[0]][constants[0]]].offsetY, constants[0], constants[0]);
         byte spritesDrawn = 1;
         // Without a pointer, arrow sprites mark the selected row on both sides. Rows after the
         // first get the negated `constants[32]` offset.
         if (isZero(GameCanvas.touchEnabled ? 1 : 0)) {
            for(int row = constants[0]; isLessThan(row, Labels.rowLabels.length); ++row) {
               // Only the row equal to `selectedSlot` gets arrows, so the loop draws at most one
               // pair.
               if (intsEqual(selectedSlot, row)) {
                  int rowOffset = constants[0];
                  if (isPositive(row)) {
                     // `constants[32]` is -5, so rows 1 and above are lifted 5 pixels. Example:
                     // with spacing 40, row 1's arrows sit at panelY + 76 + 40 - 5 = panelY + 111.
                     rowOffset = constants[32];
                  }

                  // Both arrows shift by one pixel during part of each `frameCounter %
                  // constants[35]` cycle. The right one subtracts, so the pair moves as a mirror
                  // image.
                  TileSheet2.drawTileCached(canvas, constants[33], Viewport.panelX + constants[34] + (isGreaterThan(GameCanvas.frameTick % constants[35], constants[20]) ? constants[7] : constants[0]), Viewport.panelY + constants[36] + row * rowSpacing + rowOffset, constants[3], Colors.CENTER);
                  // The right arrow stands 15 pixels (`constants[37]`) in from the view's right
                  // edge. Apart from its x, it differs from the left arrow only in the fifth
                  // argument: 0 here, 2 on the left.
                  TileSheet2.drawTileCached(canvas, constants[33], Viewport.panelX + Viewport.width - constants[37] - (isGreaterThan(GameCanvas.frameTick % constants[35], constants[20]) ? constants[7] : constants[0]), Viewport.panelY + constants[36] + row * rowSpacing + rowOffset, constants[0], Colors.CENTER);
               }
            }
         }

         byte cursorsDrawn = 1;
         // In touch mode, the panels draw their own labels. Otherwise borders, highlight and text
         // are painted directly below.
         if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
            // The labels are copied into the panels every frame, so they show the current column
            // and cell without any extra update when the cursors move.
            upperPanel.label = Labels.colLabels[cursorCol];
            this.upperPanel.render(canvas);
            this.lowerPanel.label = Labels.cellLabels[cursorCol][cursorRow];
            this.lowerPanel.render(canvas);
            "".length();
            if (null != null) {
               return;
            }
         } else {
            // Frames are drawn for both panels on every non-touch frame. The highlight fill and
            // the repeated frame are added only for the panel whose slot is selected.
            Renderer.drawPanelFrame(this.upperPanel.x, this.upperPanel.y, this.upperPanel.width, this.upperPanel.height, canvas);
            if (intsEqual(selectedSlot, constants[7])) {
               canvas.setColor(Renderer.highlightColor);
               // The border is drawn again after the fill so the highlight does not cover it.
               canvas.fillRectScaled(this.upperPanel.x, this.upperPanel.y, this.upperPanel.width, this.upperPanel.height);
               Renderer.drawPanelFrame(this.upperPanel.x, this.upperPanel.y, this.upperPanel.width, this.upperPanel.height, canvas);
            }

            Renderer.drawPanelFrame(this.lowerPanel.x, this.lowerPanel.y, this.lowerPanel.width, this.lowerPanel.height, canvas);
            if (intsEqual(selectedSlot, constants[3])) {
               canvas.setColor(Renderer.highlightColor);
               canvas.fillRectScaled(this.lowerPanel.x, this.lowerPanel.y, this.lowerPanel.width, this.lowerPanel.height);
               Renderer.drawPanelFrame(this.lowerPanel.x, this.lowerPanel.y, this.lowerPanel.width, this.lowerPanel.height, canvas);
            }

            // The texts sit at one and two row spacings down, the same rows as slots 1 and 2.
            BitmapFont.fontE.drawString(canvas, Labels.colLabels[cursorCol], Viewport.panelX + constants[38], Viewport.panelY + constants[39] + rowSpacing * constants[7], constants[3]);
            BitmapFont.fontE.drawString(canvas, Labels.cellLabels[cursorCol][cursorRow], Viewport.panelX + constants[38], Viewport.panelY + constants[39] + rowSpacing * constants[3], constants[3]);
         }

         // Recomputed every frame so width changes and origin moves always stay centred.
         nameInput.x = Viewport.panelX + Viewport.width / constants[3] - nameInput.w / constants[3];
         nameInput.y = Viewport.panelY + constants[10];
         // Both hint fields of the text field come from `Labels.title`: `hintText` is set in the
         // constructor and `placeholderHint` here, every frame.
         nameInput.placeholderHint = Labels.title;
         nameInput.render(canvas);
         // The parent paints after everything this screen draws, so whatever it draws lies on top.
         super.paint(canvas);
         // Resets to colour 0 so drawing after this screen does not inherit the highlight colour.
         canvas.setColor(constants[0]);
      } catch (Exception e) {
         // Any exception during drawing is caught here and not rethrown. A failed frame stays
         // partly drawn, and the next frame tries again from the start. The log line is a
         // decrypted message followed by `step`, then the stack trace.
         PrintStream out = System.out;
         StringBuilder builder = new StringBuilder();
         byte[] messageKeyBytes = new byte[constants[40]];
         messageKeyBytes[constants[0]] = (byte)constants[0];
         messageKeyBytes[constants[7]] = (byte)constants[41];
         messageKeyBytes[constants[3]] = (byte)constants[0];
         messageKeyBytes[constants[20]] = (byte)constants[31];
         messageKeyBytes[constants[19]] = (byte)constants[0];
         messageKeyBytes[constants[27]] = (byte)constants[42];
         messageKeyBytes[constants[26]] = (byte)constants[0];
         messageKeyBytes[constants[35]] = (byte)constants[43];
         messageKeyBytes[constants[25]] = (byte)constants[0];
         messageKeyBytes[constants[44]] = (byte)constants[45];
         messageKeyBytes[constants[34]] = (byte)constants[0];
         messageKeyBytes[constants[46]] = (byte)constants[47];
         messageKeyBytes[constants[48]] = (byte)constants[0];
         messageKeyBytes[constants[49]] = (byte)constants[43];
         messageKeyBytes[constants[50]] = (byte)constants[0];
         messageKeyBytes[constants[37]] = (byte)constants[51];
         // The message key and text are rebuilt and decrypted only when an exception occurs, never
         // on a normal frame. The key array holds 16 bytes (`constants[40]`) and the text 64
         // (`constants[52]`).
         String messageKey = StringDecoder.decodeBytePairs(messageKeyBytes);
         byte[] messageBytes = new byte[constants[52]];
         messageBytes[constants[0]] = (byte)constants[0];
         messageBytes[constants[7]] = (byte)constants[39];
         messageBytes[constants[3]] = (byte)constants[0];
         messageBytes[constants[20]] = (byte)constants[53];
         messageBytes[constants[19]] = (byte)constants[0];
         messageBytes[constants[27]] = (byte)constants[54];
         messageBytes[constants[26]] = (byte)constants[0];
         messageBytes[constants[35]] = (byte)constants[28];
         messageBytes[constants[25]] = (byte)constants[0];
         messageBytes[constants[44]] = (byte)constants[24];
         messageBytes[constants[34]] = (byte)constants[0];
         messageBytes[constants[46]] = (byte)constants[55];
         messageBytes[constants[48]] = (byte)constants[0];
         messageBytes[constants[49]] = (byte)constants[56];
         messageBytes[constants[50]] = (byte)constants[0];
         messageBytes[constants[37]] = (byte)constants[57];
         messageBytes[constants[40]] = (byte)constants[0];
         messageBytes[constants[58]] = (byte)constants[59];
         messageBytes[constants[60]] = (byte)constants[0];
         messageBytes[constants[61]] = (byte)constants[62];
         messageBytes[constants[30]] = (byte)constants[0];
         messageBytes[constants[63]] = (byte)constants[64];
         messageBytes[constants[65]] = (byte)constants[0];
         messageBytes[constants[66]] = (byte)constants[67];
         messageBytes[constants[68]] = (byte)constants[0];
         messageBytes[constants[69]] = (byte)constants[70];
         messageBytes[constants[12]] = (byte)constants[0];
         messageBytes[constants[71]] = (byte)constants[72];
         messageBytes[constants[73]] = (byte)constants[0];
         messageBytes[constants[74]] = (byte)constants[75];
         messageBytes[constants[17]] = (byte)constants[0];
         messageBytes[constants[76]] = (byte)constants[75];
         messageBytes[constants[77]] = (byte)constants[0];
         messageBytes[constants[78]] = (byte)constants[79];
         messageBytes[constants[80]] = (byte)constants[0];
         messageBytes[constants[23]] = (byte)constants[81];
         messageBytes[constants[82]] = (byte)constants[0];
         messageBytes[constants[83]] = (byte)constants[55];
         messageBytes[constants[84]] = (byte)constants[0];
         messageBytes[constants[85]] = (byte)constants[8];
         messageBytes[constants[29]] = (byte)constants[0];
         messageBytes[constants[86]] = (byte)constants[57];
         messageBytes[constants[87]] = (byte)constants[0];
         messageBytes[constants[81]] = (byte)constants[56];
         messageBytes[constants[88]] = (byte)constants[0];
         messageBytes[constants[9]] = (byte)constants[89];
         messageBytes[constants[90]] = (byte)constants[0];
         messageBytes[constants[91]] = (byte)constants[92];
         messageBytes[constants[53]] = (byte)constants[0];
         messageBytes[constants[93]] = (byte)constants[94];
         messageBytes[constants[31]] = (byte)constants[0];
         messageBytes[constants[95]] = (byte)constants[96];
         messageBytes[constants[43]] = (byte)constants[0];
         messageBytes[constants[47]] = (byte)constants[97];
         messageBytes[constants[98]] = (byte)constants[0];
         messageBytes[constants[41]] = (byte)constants[99];
         messageBytes[constants[100]] = (byte)constants[0];
         messageBytes[constants[101]] = (byte)constants[102];
         messageBytes[constants[103]] = (byte)constants[0];
         messageBytes[constants[104]] = (byte)constants[105];
         messageBytes[constants[11]] = (byte)constants[0];
         messageBytes[constants[106]] = (byte)constants[107];
         messageBytes[constants[10]] = (byte)constants[0];
         messageBytes[constants[108]] = (byte)constants[43];
         out.println(builder.append(StringDecoder.decryptBlowfish(messageKey, StringDecoder.decodeBytePairs(messageBytes))).append(step));
         e.printStackTrace();
      }

   }

   /**
    * Button actions 8000 to 8003. Each cell in `layout` supplies the value sent for 8000.
    */
   @Override
   public final void dispatch(int action, Object source) {
      // The case labels are literals, while the buttons got their codes from `constants[13]`,
      // `[14]`, `[15]` and `[18]`. Those entries must keep computing to 8000 through 8003, or the
      // buttons stop matching. Any other code leaves the switch with no effect.
      switch(action) {
      case 8000:
         // Sends the typed text, the column, and the layout id for the current cell.
         ServerLink5.getInstance().sendCreateCharacter(nameInput.getText(), cursorCol, layout[cursorCol][cursorRow]);
         "".length();
         if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
            return;
         }
         break;
      case 8001:
         // If a server is already selected, it returns straight to the stage. Otherwise it opens
         // the server list.
         if (isNonZero(LoginScreen.getInstance().hasSelection ? 1 : 0)) {
            // When a server is already selected, the lobby screen is entered instead, and the
            // return skips the `LoginScreen` call below.
            GameCanvas.lobbyScreen.enter();
            return;
         }

         LoginScreen.getInstance().enter();
         break;
      case 8002:
         // `mode` and `selectedSlot` get the same value, so the step below always runs. A press
         // selects the column picker and steps it back with wrap-around.
         this.mode = constants[7];
         selectedSlot = constants[7];
         if (intsEqual(this.mode, selectedSlot)) {
            // Example with two columns: column 0 becomes -1 and wraps to 1, and column 1 becomes
            // 0. Each tap on the upper panel moves one step back, so repeated taps cycle through
            // every column.
            --cursorCol;
            if (isNegative(cursorCol)) {
               cursorCol = Labels.colLabels.length - constants[7];
            }
         }
         break;
      case 8003:
         // Selects the row picker and steps it forward, wrapping on the first `cellLabels` row
         // length like the key path.
         this.mode = constants[3];
         selectedSlot = constants[3];
         if (intsEqual(this.mode, selectedSlot)) {
            // Example with four cells per row: row 3 becomes 4, exceeds 3 and wraps to 0. Repeated
            // taps on the lower panel therefore walk the rows forward.
            ++cursorRow;
            if (isGreaterThan(cursorRow, Labels.cellLabels[constants[0]].length - constants[7])) {
               cursorRow = constants[0];
            }
         }
      }

   }

   /**
    * Runs the connection attempts until `running` becomes false, and only a fully parsed reply
    * sets it false. It blocks in `Thread.sleep` and socket reads, so it must not run on the thread
    * that paints or handles keys. Each pass waits about 3.1 seconds (3120 ms) before connecting,
    * so a failed attempt is retried at that pace.
    */
   public static void runClientLoop() {
      // If `running` is already false when this is called, the method returns at once without
      // connecting. The flag is checked only at the top of each pass, so clearing it stops the
      // loop after the current pass at the earliest.
      while(isNonZero(running ? 1 : 0)) {
         try {
            // Runs `GameCanvas.showExit()` on every pass until the greeting has been sent once.
            if (isZero(greetingSent ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            // The sleep comes before every attempt, the first one included. An interrupt throws
            // InterruptedException, which skips the rest of the pass and is swallowed by the outer
            // handler, so the loop goes on while `running` stays true.
            Thread.sleep(3120L);
            // Key and text arrays like this one become strings only through
            // `StringDecoder.decodeBytePairs` and `StringDecoder.decryptBlowfish`. Every byte is drawn
            // from `constants`, so editing that table changes these strings as well.
            byte[] hostKeyBytes = new byte[constants[40]];
            hostKeyBytes[constants[0]] = (byte)constants[0];
            hostKeyBytes[constants[7]] = (byte)constants[43];
            hostKeyBytes[constants[3]] = (byte)constants[0];
            hostKeyBytes[constants[20]] = (byte)constants[93];
            hostKeyBytes[constants[19]] = (byte)constants[0];
            hostKeyBytes[constants[27]] = (byte)constants[109];
            hostKeyBytes[constants[26]] = (byte)constants[0];
            hostKeyBytes[constants[35]] = (byte)constants[53];
            hostKeyBytes[constants[25]] = (byte)constants[0];
            hostKeyBytes[constants[44]] = (byte)constants[100];
            hostKeyBytes[constants[34]] = (byte)constants[0];
            hostKeyBytes[constants[46]] = (byte)constants[95];
            hostKeyBytes[constants[48]] = (byte)constants[0];
            hostKeyBytes[constants[49]] = (byte)constants[95];
            hostKeyBytes[constants[50]] = (byte)constants[0];
            hostKeyBytes[constants[37]] = (byte)constants[98];
            // Key arrays hold 16 bytes (`constants[40]`) and the host text holds 48
            // (`constants[53]`).
            String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
            byte[] hostBytes = new byte[constants[53]];
            hostBytes[constants[0]] = (byte)constants[0];
            hostBytes[constants[7]] = (byte)constants[96];
            hostBytes[constants[3]] = (byte)constants[0];
            hostBytes[constants[20]] = (byte)constants[107];
            hostBytes[constants[19]] = (byte)constants[0];
            hostBytes[constants[27]] = (byte)constants[62];
            hostBytes[constants[26]] = (byte)constants[0];
            hostBytes[constants[35]] = (byte)constants[99];
            hostBytes[constants[25]] = (byte)constants[0];
            hostBytes[constants[44]] = (byte)constants[97];
            hostBytes[constants[34]] = (byte)constants[0];
            hostBytes[constants[46]] = (byte)constants[89];
            hostBytes[constants[48]] = (byte)constants[0];
            hostBytes[constants[49]] = (byte)constants[105];
            hostBytes[constants[50]] = (byte)constants[0];
            hostBytes[constants[37]] = (byte)constants[98];
            hostBytes[constants[40]] = (byte)constants[0];
            hostBytes[constants[58]] = (byte)constants[100];
            hostBytes[constants[60]] = (byte)constants[0];
            hostBytes[constants[61]] = (byte)constants[43];
            hostBytes[constants[30]] = (byte)constants[0];
            hostBytes[constants[63]] = (byte)constants[70];
            hostBytes[constants[65]] = (byte)constants[0];
            hostBytes[constants[66]] = (byte)constants[110];
            hostBytes[constants[68]] = (byte)constants[0];
            hostBytes[constants[69]] = (byte)constants[111];
            hostBytes[constants[12]] = (byte)constants[0];
            hostBytes[constants[71]] = (byte)constants[70];
            hostBytes[constants[73]] = (byte)constants[0];
            hostBytes[constants[74]] = (byte)constants[31];
            hostBytes[constants[17]] = (byte)constants[0];
            hostBytes[constants[76]] = (byte)constants[81];
            hostBytes[constants[77]] = (byte)constants[0];
            hostBytes[constants[78]] = (byte)constants[47];
            hostBytes[constants[80]] = (byte)constants[0];
            hostBytes[constants[23]] = (byte)constants[97];
            hostBytes[constants[82]] = (byte)constants[0];
            hostBytes[constants[83]] = (byte)constants[111];
            hostBytes[constants[84]] = (byte)constants[0];
            hostBytes[constants[85]] = (byte)constants[93];
            hostBytes[constants[29]] = (byte)constants[0];
            hostBytes[constants[86]] = (byte)constants[70];
            hostBytes[constants[87]] = (byte)constants[0];
            hostBytes[constants[81]] = (byte)constants[99];
            hostBytes[constants[88]] = (byte)constants[0];
            hostBytes[constants[9]] = (byte)constants[106];
            hostBytes[constants[90]] = (byte)constants[0];
            hostBytes[constants[91]] = (byte)constants[106];
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
            // `constants[112]` is 505 << 4, so the port is 8080.
            int port = constants[112];

            // try-with-resources closes the socket on every path, including exceptions. If
            // `openSocket` returns null, no close is attempted, and the first stream call throws
            // into the handler below.
            try (Socket socket = SocketFactory.openSocket(host, port)) {
               // Both streams come from the same socket. Closing it at the end of the
               // try-with-resources block also closes them.
               OutputStream outputStream = socket.getOutputStream();
               byte[] writerKeyBytes = new byte[constants[40]];
               writerKeyBytes[constants[0]] = (byte)constants[0];
               writerKeyBytes[constants[7]] = (byte)constants[95];
               writerKeyBytes[constants[3]] = (byte)constants[0];
               writerKeyBytes[constants[20]] = (byte)constants[45];
               writerKeyBytes[constants[19]] = (byte)constants[0];
               writerKeyBytes[constants[27]] = (byte)constants[8];
               writerKeyBytes[constants[26]] = (byte)constants[0];
               writerKeyBytes[constants[35]] = (byte)constants[95];
               writerKeyBytes[constants[25]] = (byte)constants[0];
               writerKeyBytes[constants[44]] = (byte)constants[53];
               writerKeyBytes[constants[34]] = (byte)constants[0];
               writerKeyBytes[constants[46]] = (byte)constants[95];
               writerKeyBytes[constants[48]] = (byte)constants[0];
               writerKeyBytes[constants[49]] = (byte)constants[93];
               writerKeyBytes[constants[50]] = (byte)constants[0];
               writerKeyBytes[constants[37]] = (byte)constants[51];
               String writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
               byte[] writerCharsetBytes = new byte[constants[68]];
               writerCharsetBytes[constants[0]] = (byte)constants[0];
               writerCharsetBytes[constants[7]] = (byte)constants[81];
               writerCharsetBytes[constants[3]] = (byte)constants[0];
               writerCharsetBytes[constants[20]] = (byte)constants[113];
               writerCharsetBytes[constants[19]] = (byte)constants[0];
               writerCharsetBytes[constants[27]] = (byte)constants[114];
               writerCharsetBytes[constants[26]] = (byte)constants[0];
               writerCharsetBytes[constants[35]] = (byte)constants[8];
               writerCharsetBytes[constants[25]] = (byte)constants[0];
               writerCharsetBytes[constants[44]] = (byte)constants[54];
               writerCharsetBytes[constants[34]] = (byte)constants[0];
               writerCharsetBytes[constants[46]] = (byte)constants[115];
               writerCharsetBytes[constants[48]] = (byte)constants[0];
               writerCharsetBytes[constants[49]] = (byte)constants[100];
               writerCharsetBytes[constants[50]] = (byte)constants[0];
               writerCharsetBytes[constants[37]] = (byte)constants[116];
               writerCharsetBytes[constants[40]] = (byte)constants[0];
               writerCharsetBytes[constants[58]] = (byte)constants[117];
               writerCharsetBytes[constants[60]] = (byte)constants[0];
               writerCharsetBytes[constants[61]] = (byte)constants[47];
               writerCharsetBytes[constants[30]] = (byte)constants[0];
               writerCharsetBytes[constants[63]] = (byte)constants[118];
               writerCharsetBytes[constants[65]] = (byte)constants[0];
               writerCharsetBytes[constants[66]] = (byte)constants[106];
               // The charset name is decrypted at run time. The reader below uses the same key
               // bytes and name bytes, so both sides keep one encoding. Change both arrays
               // together.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(writerCharsetBytes))), constants[7] != 0);
               InputStream inputStream = socket.getInputStream();
               byte[] readerKeyBytes = new byte[constants[40]];
               readerKeyBytes[constants[0]] = (byte)constants[0];
               readerKeyBytes[constants[7]] = (byte)constants[95];
               readerKeyBytes[constants[3]] = (byte)constants[0];
               readerKeyBytes[constants[20]] = (byte)constants[45];
               readerKeyBytes[constants[19]] = (byte)constants[0];
               readerKeyBytes[constants[27]] = (byte)constants[8];
               readerKeyBytes[constants[26]] = (byte)constants[0];
               readerKeyBytes[constants[35]] = (byte)constants[95];
               readerKeyBytes[constants[25]] = (byte)constants[0];
               readerKeyBytes[constants[44]] = (byte)constants[53];
               readerKeyBytes[constants[34]] = (byte)constants[0];
               readerKeyBytes[constants[46]] = (byte)constants[95];
               readerKeyBytes[constants[48]] = (byte)constants[0];
               readerKeyBytes[constants[49]] = (byte)constants[93];
               readerKeyBytes[constants[50]] = (byte)constants[0];
               readerKeyBytes[constants[37]] = (byte)constants[51];
               String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
               byte[] readerCharsetBytes = new byte[constants[68]];
               readerCharsetBytes[constants[0]] = (byte)constants[0];
               readerCharsetBytes[constants[7]] = (byte)constants[81];
               readerCharsetBytes[constants[3]] = (byte)constants[0];
               readerCharsetBytes[constants[20]] = (byte)constants[113];
               readerCharsetBytes[constants[19]] = (byte)constants[0];
               readerCharsetBytes[constants[27]] = (byte)constants[114];
               readerCharsetBytes[constants[26]] = (byte)constants[0];
               readerCharsetBytes[constants[35]] = (byte)constants[8];
               readerCharsetBytes[constants[25]] = (byte)constants[0];
               readerCharsetBytes[constants[44]] = (byte)constants[54];
               readerCharsetBytes[constants[34]] = (byte)constants[0];
               readerCharsetBytes[constants[46]] = (byte)constants[115];
               readerCharsetBytes[constants[48]] = (byte)constants[0];
               readerCharsetBytes[constants[49]] = (byte)constants[100];
               readerCharsetBytes[constants[50]] = (byte)constants[0];
               readerCharsetBytes[constants[37]] = (byte)constants[116];
               readerCharsetBytes[constants[40]] = (byte)constants[0];
               readerCharsetBytes[constants[58]] = (byte)constants[117];
               readerCharsetBytes[constants[60]] = (byte)constants[0];
               readerCharsetBytes[constants[61]] = (byte)constants[47];
               readerCharsetBytes[constants[30]] = (byte)constants[0];
               readerCharsetBytes[constants[63]] = (byte)constants[118];
               readerCharsetBytes[constants[65]] = (byte)constants[0];
               readerCharsetBytes[constants[66]] = (byte)constants[106];
               // The reader buffers ahead of the lines it returns, so every later line of the
               // reply must be read through this one reader and not from `inputStream` directly.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(readerCharsetBytes))));
               // The greeting line is sent only while not authenticated. The writer was built with
               // auto-flush on (`constants[7] != 0` is true), so `println` goes out before the
               // reply is read, and the `readLine` below cannot wait on an unflushed buffer.
               if (isZero(authenticated ? 1 : 0)) {
                  writer.println(ConnectScreen2.serverAddress);
                  // From here on, the top of the loop stops calling `showWaiting`, even if this
                  // connection then fails.
                  greetingSent = constants[7] != 0;
               }

               // The first reply line decides everything that follows. If the server closes the
               // stream, `readLine` returns null and `trim` throws. That exception is caught
               // below, the failure message is shown, and the loop tries again.
               String status = reader.readLine().trim();
               byte[] statusKeyBytes = new byte[constants[40]];
               statusKeyBytes[constants[0]] = (byte)constants[0];
               statusKeyBytes[constants[7]] = (byte)constants[98];
               statusKeyBytes[constants[3]] = (byte)constants[0];
               statusKeyBytes[constants[20]] = (byte)constants[109];
               statusKeyBytes[constants[19]] = (byte)constants[0];
               statusKeyBytes[constants[27]] = (byte)constants[100];
               statusKeyBytes[constants[26]] = (byte)constants[0];
               statusKeyBytes[constants[35]] = (byte)constants[98];
               statusKeyBytes[constants[25]] = (byte)constants[0];
               statusKeyBytes[constants[44]] = (byte)constants[109];
               statusKeyBytes[constants[34]] = (byte)constants[0];
               statusKeyBytes[constants[46]] = (byte)constants[31];
               statusKeyBytes[constants[48]] = (byte)constants[0];
               statusKeyBytes[constants[49]] = (byte)constants[41];
               statusKeyBytes[constants[50]] = (byte)constants[0];
               statusKeyBytes[constants[37]] = (byte)constants[95];
               String statusKey = StringDecoder.decodeBytePairs(statusKeyBytes);
               byte[] statusBytes = new byte[constants[68]];
               statusBytes[constants[0]] = (byte)constants[0];
               statusBytes[constants[7]] = (byte)constants[64];
               statusBytes[constants[3]] = (byte)constants[0];
               statusBytes[constants[20]] = (byte)constants[111];
               statusBytes[constants[19]] = (byte)constants[0];
               statusBytes[constants[27]] = (byte)constants[57];
               statusBytes[constants[26]] = (byte)constants[0];
               statusBytes[constants[35]] = (byte)constants[62];
               statusBytes[constants[25]] = (byte)constants[0];
               statusBytes[constants[44]] = (byte)constants[57];
               statusBytes[constants[34]] = (byte)constants[0];
               statusBytes[constants[46]] = (byte)constants[89];
               statusBytes[constants[48]] = (byte)constants[0];
               statusBytes[constants[49]] = (byte)constants[113];
               statusBytes[constants[50]] = (byte)constants[0];
               statusBytes[constants[37]] = (byte)constants[102];
               statusBytes[constants[40]] = (byte)constants[0];
               statusBytes[constants[58]] = (byte)constants[117];
               statusBytes[constants[60]] = (byte)constants[0];
               statusBytes[constants[61]] = (byte)constants[56];
               statusBytes[constants[30]] = (byte)constants[0];
               statusBytes[constants[63]] = (byte)constants[99];
               statusBytes[constants[65]] = (byte)constants[0];
               statusBytes[constants[66]] = (byte)constants[106];
               // `authenticated` stays true after a success here even if the table parse below
               // fails. The next pass therefore skips sending `MainCanvas.serverHost` again, while
               // `greetingSent` keeps its earlier value.
               authenticated = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.decodeBytePairs(statusBytes)));
               if (isNonZero(authenticated ? 1 : 0)) {
                  // On success, the lines arrive in a fixed order: title, count, that many body
                  // lines, footer, table line, list line. Reading any of them out of step shifts
                  // every field after it.
                  String title = reader.readLine();
                  // A non-numeric count throws outside the inner try, so it ends up in the
                  // connection-failure handler rather than the parse-error one. A count of zero or
                  // less leaves the body empty.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Each body line is followed by a separator string decrypted at run time, so N
                  // lines give N separators, including one after the last line.
                  for(int lineIndex = constants[0]; isLessThan(lineIndex, lineCount); ++lineIndex) {
                     // `readLine` returns null at the end of the stream. `StringBuffer.append`
                     // then adds the text "null" rather than throwing, so a short reply still
                     // fills the body.
                     body.append(reader.readLine());
                     byte[] lineEndKeyBytes = new byte[constants[40]];
                     lineEndKeyBytes[constants[0]] = (byte)constants[0];
                     lineEndKeyBytes[constants[7]] = (byte)constants[53];
                     lineEndKeyBytes[constants[3]] = (byte)constants[0];
                     lineEndKeyBytes[constants[20]] = (byte)constants[93];
                     lineEndKeyBytes[constants[19]] = (byte)constants[0];
                     lineEndKeyBytes[constants[27]] = (byte)constants[109];
                     lineEndKeyBytes[constants[26]] = (byte)constants[0];
                     lineEndKeyBytes[constants[35]] = (byte)constants[45];
                     lineEndKeyBytes[constants[25]] = (byte)constants[0];
                     lineEndKeyBytes[constants[44]] = (byte)constants[43];
                     lineEndKeyBytes[constants[34]] = (byte)constants[0];
                     lineEndKeyBytes[constants[46]] = (byte)constants[41];
                     lineEndKeyBytes[constants[48]] = (byte)constants[0];
                     lineEndKeyBytes[constants[49]] = (byte)constants[93];
                     lineEndKeyBytes[constants[50]] = (byte)constants[0];
                     lineEndKeyBytes[constants[37]] = (byte)constants[101];
                     String lineEndKey = StringDecoder.decodeBytePairs(lineEndKeyBytes);
                     byte[] lineEndBytes = new byte[constants[68]];
                     lineEndBytes[constants[0]] = (byte)constants[0];
                     lineEndBytes[constants[7]] = (byte)constants[107];
                     lineEndBytes[constants[3]] = (byte)constants[0];
                     lineEndBytes[constants[20]] = (byte)constants[119];
                     lineEndBytes[constants[19]] = (byte)constants[0];
                     lineEndBytes[constants[27]] = (byte)constants[8];
                     lineEndBytes[constants[26]] = (byte)constants[0];
                     lineEndBytes[constants[35]] = (byte)constants[55];
                     lineEndBytes[constants[25]] = (byte)constants[0];
                     lineEndBytes[constants[44]] = (byte)constants[41];
                     lineEndBytes[constants[34]] = (byte)constants[0];
                     lineEndBytes[constants[46]] = (byte)constants[72];
                     lineEndBytes[constants[48]] = (byte)constants[0];
                     lineEndBytes[constants[49]] = (byte)constants[116];
                     lineEndBytes[constants[50]] = (byte)constants[0];
                     lineEndBytes[constants[37]] = (byte)constants[97];
                     lineEndBytes[constants[40]] = (byte)constants[0];
                     lineEndBytes[constants[58]] = (byte)constants[54];
                     lineEndBytes[constants[60]] = (byte)constants[0];
                     lineEndBytes[constants[61]] = (byte)constants[31];
                     lineEndBytes[constants[30]] = (byte)constants[0];
                     lineEndBytes[constants[63]] = (byte)constants[38];
                     lineEndBytes[constants[65]] = (byte)constants[0];
                     lineEndBytes[constants[66]] = (byte)constants[106];
                     // The separator is rebuilt and decrypted from the same bytes on every
                     // iteration, so each line gets an identical separator.
                     body.append(StringDecoder.decryptBlowfish(lineEndKey, StringDecoder.decodeBytePairs(lineEndBytes)));
                     "".length();
                  }

                  // A missing footer comes back as null and is passed on as the third message
                  // unchanged.
                  String footer = reader.readLine();
                  // Three entries are added in a fixed order: title, body, footer. Readers of
                  // `ConnectScreen.messages` depend on that order.
                  NetworkCanvas.messages.addElement(title);
                  NetworkCanvas.messages.addElement(body.toString());
                  // These three messages are added before the table is parsed. A retry after a
                  // parse failure therefore adds another three after them.
                  NetworkCanvas.messages.addElement(footer);
                  // The table line is read before the list line, but the list is processed first.
                  // The wire order must stay table, then list, whatever order they are used in.
                  String tableText = reader.readLine();
                  String listText = reader.readLine();
                  byte[] listKeyBytes = new byte[constants[40]];
                  listKeyBytes[constants[0]] = (byte)constants[0];
                  listKeyBytes[constants[7]] = (byte)constants[8];
                  listKeyBytes[constants[3]] = (byte)constants[0];
                  listKeyBytes[constants[20]] = (byte)constants[53];
                  listKeyBytes[constants[19]] = (byte)constants[0];
                  listKeyBytes[constants[27]] = (byte)constants[95];
                  listKeyBytes[constants[26]] = (byte)constants[0];
                  listKeyBytes[constants[35]] = (byte)constants[47];
                  listKeyBytes[constants[25]] = (byte)constants[0];
                  listKeyBytes[constants[44]] = (byte)constants[53];
                  listKeyBytes[constants[34]] = (byte)constants[0];
                  listKeyBytes[constants[46]] = (byte)constants[31];
                  listKeyBytes[constants[48]] = (byte)constants[0];
                  listKeyBytes[constants[49]] = (byte)constants[120];
                  listKeyBytes[constants[50]] = (byte)constants[0];
                  listKeyBytes[constants[37]] = (byte)constants[43];
                  String listKey = StringDecoder.decodeBytePairs(listKeyBytes);
                  byte[] listDelimiterBytes = new byte[constants[68]];
                  listDelimiterBytes[constants[0]] = (byte)constants[0];
                  listDelimiterBytes[constants[7]] = (byte)constants[95];
                  listDelimiterBytes[constants[3]] = (byte)constants[0];
                  listDelimiterBytes[constants[20]] = (byte)constants[64];
                  listDelimiterBytes[constants[19]] = (byte)constants[0];
                  listDelimiterBytes[constants[27]] = (byte)constants[115];
                  listDelimiterBytes[constants[26]] = (byte)constants[0];
                  listDelimiterBytes[constants[35]] = (byte)constants[97];
                  listDelimiterBytes[constants[25]] = (byte)constants[0];
                  listDelimiterBytes[constants[44]] = (byte)constants[92];
                  listDelimiterBytes[constants[34]] = (byte)constants[0];
                  listDelimiterBytes[constants[46]] = (byte)constants[95];
                  listDelimiterBytes[constants[48]] = (byte)constants[0];
                  listDelimiterBytes[constants[49]] = (byte)constants[105];
                  listDelimiterBytes[constants[50]] = (byte)constants[0];
                  listDelimiterBytes[constants[37]] = (byte)constants[121];
                  listDelimiterBytes[constants[40]] = (byte)constants[0];
                  listDelimiterBytes[constants[58]] = (byte)constants[47];
                  listDelimiterBytes[constants[60]] = (byte)constants[0];
                  listDelimiterBytes[constants[61]] = (byte)constants[107];
                  listDelimiterBytes[constants[30]] = (byte)constants[0];
                  listDelimiterBytes[constants[63]] = (byte)constants[99];
                  listDelimiterBytes[constants[65]] = (byte)constants[0];
                  listDelimiterBytes[constants[66]] = (byte)constants[106];
                  // The list split and the table split below use identical key and delimiter
                  // bytes, so both lines are cut on the same separator. Change both arrays
                  // together.
                  String[] entries = NetworkClient5.split(listText, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(listDelimiterBytes)));
                  int entryIndex = constants[0];

                  // Entries are trimmed before being stored. An empty list line still adds
                  // whatever `splitByDelimiter` returns for it.
                  while(isLessThan(entryIndex, entries.length)) {
                     // Entries are added before the table is parsed. A table failure still leaves
                     // them in `lines`, and the retry on the next pass appends the list again
                     // after them.
                     lines.addElement(entries[entryIndex].trim());
                     ++entryIndex;
                     "".length();
                     if (" ".length() << (" ".length() << " ".length()) < 0) {
                        return;
                     }
                  }

                  // The active menu is cleared before the table parse, so it is null even when
                  // that parse then fails.
                  GameCanvas.activeMenu = null;

                  try {
                     byte[] tableKeyBytes = new byte[constants[40]];
                     tableKeyBytes[constants[0]] = (byte)constants[0];
                     tableKeyBytes[constants[7]] = (byte)constants[8];
                     tableKeyBytes[constants[3]] = (byte)constants[0];
                     tableKeyBytes[constants[20]] = (byte)constants[53];
                     tableKeyBytes[constants[19]] = (byte)constants[0];
                     tableKeyBytes[constants[27]] = (byte)constants[95];
                     tableKeyBytes[constants[26]] = (byte)constants[0];
                     tableKeyBytes[constants[35]] = (byte)constants[47];
                     tableKeyBytes[constants[25]] = (byte)constants[0];
                     tableKeyBytes[constants[44]] = (byte)constants[53];
                     tableKeyBytes[constants[34]] = (byte)constants[0];
                     tableKeyBytes[constants[46]] = (byte)constants[31];
                     tableKeyBytes[constants[48]] = (byte)constants[0];
                     tableKeyBytes[constants[49]] = (byte)constants[120];
                     tableKeyBytes[constants[50]] = (byte)constants[0];
                     tableKeyBytes[constants[37]] = (byte)constants[43];
                     String tableKey = StringDecoder.decodeBytePairs(tableKeyBytes);
                     byte[] tableDelimiterBytes = new byte[constants[68]];
                     tableDelimiterBytes[constants[0]] = (byte)constants[0];
                     tableDelimiterBytes[constants[7]] = (byte)constants[95];
                     tableDelimiterBytes[constants[3]] = (byte)constants[0];
                     tableDelimiterBytes[constants[20]] = (byte)constants[64];
                     tableDelimiterBytes[constants[19]] = (byte)constants[0];
                     tableDelimiterBytes[constants[27]] = (byte)constants[115];
                     tableDelimiterBytes[constants[26]] = (byte)constants[0];
                     tableDelimiterBytes[constants[35]] = (byte)constants[97];
                     tableDelimiterBytes[constants[25]] = (byte)constants[0];
                     tableDelimiterBytes[constants[44]] = (byte)constants[92];
                     tableDelimiterBytes[constants[34]] = (byte)constants[0];
                     tableDelimiterBytes[constants[46]] = (byte)constants[95];
                     tableDelimiterBytes[constants[48]] = (byte)constants[0];
                     tableDelimiterBytes[constants[49]] = (byte)constants[105];
                     tableDelimiterBytes[constants[50]] = (byte)constants[0];
                     tableDelimiterBytes[constants[37]] = (byte)constants[121];
                     tableDelimiterBytes[constants[40]] = (byte)constants[0];
                     tableDelimiterBytes[constants[58]] = (byte)constants[47];
                     tableDelimiterBytes[constants[60]] = (byte)constants[0];
                     tableDelimiterBytes[constants[61]] = (byte)constants[107];
                     tableDelimiterBytes[constants[30]] = (byte)constants[0];
                     tableDelimiterBytes[constants[63]] = (byte)constants[99];
                     tableDelimiterBytes[constants[65]] = (byte)constants[0];
                     tableDelimiterBytes[constants[66]] = (byte)constants[106];
                     // Example: a table line cut into three pieces yields three rows, and every
                     // record array below is sized 3.
                     String[] rows = NetworkClient5.split(tableText, StringDecoder.decryptBlowfish(tableKey, StringDecoder.decodeBytePairs(tableDelimiterBytes)));
                     // All five arrays share the row count and are allocated before any row is
                     // parsed. If a row fails, they stay partly filled and `saveRecords` is never
                     // reached.
                     AppMidlet.recordNames = new String[rows.length];
                     AppMidlet.recordValues = new String[rows.length];
                     AppMidlet.recordShorts = new short[rows.length];
                     AppMidlet.recordBytes = new byte[rows.length];
                     AppMidlet.recordInts = new int[rows.length];
                     int rowIndex = constants[0];

                     while(isLessThan(rowIndex, rows.length)) {
                        // Rows are trimmed before their own split, but the fields are not. Spaces
                        // around a numeric field reach `parseShort` or `parseByte` and throw
                        // NumberFormatException.
                        String row = rows[rowIndex].trim();
                        byte[] fieldKeyBytes = new byte[constants[40]];
                        fieldKeyBytes[constants[0]] = (byte)constants[0];
                        fieldKeyBytes[constants[7]] = (byte)constants[42];
                        fieldKeyBytes[constants[3]] = (byte)constants[0];
                        fieldKeyBytes[constants[20]] = (byte)constants[41];
                        fieldKeyBytes[constants[19]] = (byte)constants[0];
                        fieldKeyBytes[constants[27]] = (byte)constants[45];
                        fieldKeyBytes[constants[26]] = (byte)constants[0];
                        fieldKeyBytes[constants[35]] = (byte)constants[120];
                        fieldKeyBytes[constants[25]] = (byte)constants[0];
                        fieldKeyBytes[constants[44]] = (byte)constants[53];
                        fieldKeyBytes[constants[34]] = (byte)constants[0];
                        fieldKeyBytes[constants[46]] = (byte)constants[41];
                        fieldKeyBytes[constants[48]] = (byte)constants[0];
                        fieldKeyBytes[constants[49]] = (byte)constants[100];
                        fieldKeyBytes[constants[50]] = (byte)constants[0];
                        fieldKeyBytes[constants[37]] = (byte)constants[98];
                        String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
                        byte[] fieldDelimiterBytes = new byte[constants[68]];
                        fieldDelimiterBytes[constants[0]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[7]] = (byte)constants[43];
                        fieldDelimiterBytes[constants[3]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[20]] = (byte)constants[122];
                        fieldDelimiterBytes[constants[19]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[27]] = (byte)constants[111];
                        fieldDelimiterBytes[constants[26]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[35]] = (byte)constants[98];
                        fieldDelimiterBytes[constants[25]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[44]] = (byte)constants[53];
                        fieldDelimiterBytes[constants[34]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[46]] = (byte)constants[95];
                        fieldDelimiterBytes[constants[48]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[49]] = (byte)constants[67];
                        fieldDelimiterBytes[constants[50]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[37]] = (byte)constants[28];
                        fieldDelimiterBytes[constants[40]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[58]] = (byte)constants[2];
                        fieldDelimiterBytes[constants[60]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[61]] = (byte)constants[117];
                        fieldDelimiterBytes[constants[30]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[63]] = (byte)constants[53];
                        fieldDelimiterBytes[constants[65]] = (byte)constants[0];
                        fieldDelimiterBytes[constants[66]] = (byte)constants[106];
                        // Each row must split into at least four fields: name, value, a short size
                        // and a byte type. Fewer fields, or numbers out of range for short or
                        // byte, throw and land in the parse-error handler.
                        String[] fields = NetworkClient5.split(row, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldDelimiterBytes)));
                        // Fields 0 and 1 are stored as text, and any fields after index 3 are
                        // ignored. Example: a row split into `a`, `b`, `300` and `7` stores 300 as
                        // a short and 7 as a byte. A 40000 or a 200 in those places would throw.
                        AppMidlet.recordNames[rowIndex] = fields[constants[0]];
                        AppMidlet.recordValues[rowIndex] = fields[constants[7]];
                        AppMidlet.recordShorts[rowIndex] = Short.parseShort(fields[constants[3]]);
                        AppMidlet.recordBytes[rowIndex] = Byte.parseByte(fields[constants[20]]);
                        // `indexes` records each row's original position, so it still matches the
                        // row order if other code sorts the arrays later.
                        AppMidlet.recordInts[rowIndex] = rowIndex;
                        ++rowIndex;
                        "".length();
                        if (" ".length() != " ".length()) {
                           return;
                        }
                     }

                     // Saving comes before `NetSync.deleteAllRecords()` and the object setup, so
                     // the new table is stored before the rest of the records are dropped and
                     // objects are rebuilt from it.
                     AppMidlet.saveRecords();
                     RecordStoreClient.purgeStores();
                     GameCanvas.initScreens();
                     // Runs on the thread that called `runClientLoop`.
                     GameCanvas.lobbyScreen.enter();
                     // This is the only place that ends the loop. Every error path leaves
                     // `running` true and retries after the next sleep.
                     running = constants[0] != 0;
                  } catch (Exception parseError) {
                     byte[] errorKeyBytes = new byte[constants[40]];
                     errorKeyBytes[constants[0]] = (byte)constants[0];
                     errorKeyBytes[constants[7]] = (byte)constants[95];
                     errorKeyBytes[constants[3]] = (byte)constants[0];
                     errorKeyBytes[constants[20]] = (byte)constants[31];
                     errorKeyBytes[constants[19]] = (byte)constants[0];
                     errorKeyBytes[constants[27]] = (byte)constants[45];
                     errorKeyBytes[constants[26]] = (byte)constants[0];
                     errorKeyBytes[constants[35]] = (byte)constants[31];
                     errorKeyBytes[constants[25]] = (byte)constants[0];
                     errorKeyBytes[constants[44]] = (byte)constants[51];
                     errorKeyBytes[constants[34]] = (byte)constants[0];
                     errorKeyBytes[constants[46]] = (byte)constants[98];
                     errorKeyBytes[constants[48]] = (byte)constants[0];
                     errorKeyBytes[constants[49]] = (byte)constants[43];
                     errorKeyBytes[constants[50]] = (byte)constants[0];
                     errorKeyBytes[constants[37]] = (byte)constants[95];
                     String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                     byte[] errorBytes = new byte[constants[24]];
                     errorBytes[constants[0]] = (byte)constants[0];
                     errorBytes[constants[7]] = (byte)constants[81];
                     errorBytes[constants[3]] = (byte)constants[0];
                     errorBytes[constants[20]] = (byte)constants[123];
                     errorBytes[constants[19]] = (byte)constants[0];
                     errorBytes[constants[27]] = (byte)constants[70];
                     errorBytes[constants[26]] = (byte)constants[0];
                     errorBytes[constants[35]] = (byte)constants[59];
                     errorBytes[constants[25]] = (byte)constants[0];
                     errorBytes[constants[44]] = (byte)constants[64];
                     errorBytes[constants[34]] = (byte)constants[0];
                     errorBytes[constants[46]] = (byte)constants[114];
                     errorBytes[constants[48]] = (byte)constants[0];
                     errorBytes[constants[49]] = (byte)constants[109];
                     errorBytes[constants[50]] = (byte)constants[0];
                     errorBytes[constants[37]] = (byte)constants[110];
                     errorBytes[constants[40]] = (byte)constants[0];
                     errorBytes[constants[58]] = (byte)constants[124];
                     errorBytes[constants[60]] = (byte)constants[0];
                     errorBytes[constants[61]] = (byte)constants[93];
                     errorBytes[constants[30]] = (byte)constants[0];
                     errorBytes[constants[63]] = (byte)constants[62];
                     errorBytes[constants[65]] = (byte)constants[0];
                     errorBytes[constants[66]] = (byte)constants[115];
                     errorBytes[constants[68]] = (byte)constants[0];
                     errorBytes[constants[69]] = (byte)constants[28];
                     errorBytes[constants[12]] = (byte)constants[0];
                     errorBytes[constants[71]] = (byte)constants[125];
                     errorBytes[constants[73]] = (byte)constants[0];
                     errorBytes[constants[74]] = (byte)constants[57];
                     errorBytes[constants[17]] = (byte)constants[0];
                     errorBytes[constants[76]] = (byte)constants[70];
                     errorBytes[constants[77]] = (byte)constants[0];
                     errorBytes[constants[78]] = (byte)constants[113];
                     errorBytes[constants[80]] = (byte)constants[0];
                     errorBytes[constants[23]] = (byte)constants[81];
                     errorBytes[constants[82]] = (byte)constants[0];
                     errorBytes[constants[83]] = (byte)constants[41];
                     errorBytes[constants[84]] = (byte)constants[0];
                     errorBytes[constants[85]] = (byte)constants[42];
                     errorBytes[constants[29]] = (byte)constants[0];
                     errorBytes[constants[86]] = (byte)constants[116];
                     errorBytes[constants[87]] = (byte)constants[0];
                     errorBytes[constants[81]] = (byte)constants[118];
                     errorBytes[constants[88]] = (byte)constants[0];
                     errorBytes[constants[9]] = (byte)constants[107];
                     errorBytes[constants[90]] = (byte)constants[0];
                     errorBytes[constants[91]] = (byte)constants[55];
                     errorBytes[constants[53]] = (byte)constants[0];
                     errorBytes[constants[93]] = (byte)constants[24];
                     errorBytes[constants[31]] = (byte)constants[0];
                     errorBytes[constants[95]] = (byte)constants[94];
                     errorBytes[constants[43]] = (byte)constants[0];
                     errorBytes[constants[47]] = (byte)constants[43];
                     errorBytes[constants[98]] = (byte)constants[0];
                     errorBytes[constants[41]] = (byte)constants[121];
                     errorBytes[constants[100]] = (byte)constants[0];
                     errorBytes[constants[101]] = (byte)constants[107];
                     errorBytes[constants[103]] = (byte)constants[0];
                     errorBytes[constants[104]] = (byte)constants[70];
                     errorBytes[constants[11]] = (byte)constants[0];
                     errorBytes[constants[106]] = (byte)constants[39];
                     errorBytes[constants[10]] = (byte)constants[0];
                     errorBytes[constants[108]] = (byte)constants[67];
                     errorBytes[constants[52]] = (byte)constants[0];
                     errorBytes[constants[28]] = (byte)constants[2];
                     errorBytes[constants[39]] = (byte)constants[0];
                     errorBytes[constants[122]] = (byte)constants[109];
                     errorBytes[constants[126]] = (byte)constants[0];
                     errorBytes[constants[96]] = (byte)constants[67];
                     errorBytes[constants[16]] = (byte)constants[0];
                     errorBytes[constants[94]] = (byte)constants[72];
                     errorBytes[constants[111]] = (byte)constants[0];
                     errorBytes[constants[114]] = (byte)constants[91];
                     errorBytes[constants[75]] = (byte)constants[0];
                     errorBytes[constants[79]] = (byte)constants[114];
                     errorBytes[constants[36]] = (byte)constants[0];
                     errorBytes[constants[62]] = (byte)constants[28];
                     errorBytes[constants[54]] = (byte)constants[0];
                     errorBytes[constants[117]] = (byte)constants[100];
                     errorBytes[constants[97]] = (byte)constants[0];
                     errorBytes[constants[102]] = (byte)constants[31];
                     errorBytes[constants[110]] = (byte)constants[0];
                     errorBytes[constants[105]] = (byte)constants[64];
                     errorBytes[constants[92]] = (byte)constants[0];
                     errorBytes[constants[38]] = (byte)constants[38];
                     errorBytes[constants[119]] = (byte)constants[0];
                     errorBytes[constants[127]] = (byte)constants[106];
                     // The alert shows a fixed decrypted text, 88 bytes of input
                     // (`constants[24]`), and not the exception's own message.
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes)));
                  }
               } else {
                  // A status that does not match leaves `authenticated` false. The next reply line
                  // is shown as the alert, and the following pass sends the greeting again.
                  GameCanvas.showAlert(reader.readLine());
               }
            } catch (Exception connectError) {
               // Reached from any failure after the socket call: a null socket, a stream or
               // charset error, a stream that ends before the status line, or a line count that is
               // not a number. The stack trace is printed before the alert.
               connectError.printStackTrace();
               byte[] failureKeyBytes = new byte[constants[40]];
               failureKeyBytes[constants[0]] = (byte)constants[0];
               failureKeyBytes[constants[7]] = (byte)constants[101];
               failureKeyBytes[constants[3]] = (byte)constants[0];
               failureKeyBytes[constants[20]] = (byte)constants[31];
               failureKeyBytes[constants[19]] = (byte)constants[0];
               failureKeyBytes[constants[27]] = (byte)constants[43];
               failureKeyBytes[constants[26]] = (byte)constants[0];
               failureKeyBytes[constants[35]] = (byte)constants[51];
               failureKeyBytes[constants[25]] = (byte)constants[0];
               failureKeyBytes[constants[44]] = (byte)constants[120];
               failureKeyBytes[constants[34]] = (byte)constants[0];
               failureKeyBytes[constants[46]] = (byte)constants[45];
               failureKeyBytes[constants[48]] = (byte)constants[0];
               failureKeyBytes[constants[49]] = (byte)constants[47];
               failureKeyBytes[constants[50]] = (byte)constants[0];
               failureKeyBytes[constants[37]] = (byte)constants[101];
               String failureKey = StringDecoder.decodeBytePairs(failureKeyBytes);
               // The failure text array holds 112 bytes (`constants[125]`), the longest of the
               // byte arrays in this class.
               byte[] failureBytes = new byte[constants[125]];
               failureBytes[constants[0]] = (byte)constants[0];
               failureBytes[constants[7]] = (byte)constants[107];
               failureBytes[constants[3]] = (byte)constants[0];
               failureBytes[constants[20]] = (byte)constants[123];
               failureBytes[constants[19]] = (byte)constants[0];
               failureBytes[constants[27]] = (byte)constants[125];
               failureBytes[constants[26]] = (byte)constants[0];
               failureBytes[constants[35]] = (byte)constants[16];
               failureBytes[constants[25]] = (byte)constants[0];
               failureBytes[constants[44]] = (byte)constants[70];
               failureBytes[constants[34]] = (byte)constants[0];
               failureBytes[constants[46]] = (byte)constants[115];
               failureBytes[constants[48]] = (byte)constants[0];
               failureBytes[constants[49]] = (byte)constants[16];
               failureBytes[constants[50]] = (byte)constants[0];
               failureBytes[constants[37]] = (byte)constants[56];
               failureBytes[constants[40]] = (byte)constants[0];
               failureBytes[constants[58]] = (byte)constants[70];
               failureBytes[constants[60]] = (byte)constants[0];
               failureBytes[constants[61]] = (byte)constants[94];
               failureBytes[constants[30]] = (byte)constants[0];
               failureBytes[constants[63]] = (byte)constants[116];
               failureBytes[constants[65]] = (byte)constants[0];
               failureBytes[constants[66]] = (byte)constants[94];
               failureBytes[constants[68]] = (byte)constants[0];
               failureBytes[constants[69]] = (byte)constants[97];
               failureBytes[constants[12]] = (byte)constants[0];
               failureBytes[constants[71]] = (byte)constants[67];
               failureBytes[constants[73]] = (byte)constants[0];
               failureBytes[constants[74]] = (byte)constants[56];
               failureBytes[constants[17]] = (byte)constants[0];
               failureBytes[constants[76]] = (byte)constants[2];
               failureBytes[constants[77]] = (byte)constants[0];
               failureBytes[constants[78]] = (byte)constants[124];
               failureBytes[constants[80]] = (byte)constants[0];
               failureBytes[constants[23]] = (byte)constants[47];
               failureBytes[constants[82]] = (byte)constants[0];
               failureBytes[constants[83]] = (byte)constants[64];
               failureBytes[constants[84]] = (byte)constants[0];
               failureBytes[constants[85]] = (byte)constants[91];
               failureBytes[constants[29]] = (byte)constants[0];
               failureBytes[constants[86]] = (byte)constants[124];
               failureBytes[constants[87]] = (byte)constants[0];
               failureBytes[constants[81]] = (byte)constants[67];
               failureBytes[constants[88]] = (byte)constants[0];
               failureBytes[constants[9]] = (byte)constants[67];
               failureBytes[constants[90]] = (byte)constants[0];
               failureBytes[constants[91]] = (byte)constants[117];
               failureBytes[constants[53]] = (byte)constants[0];
               failureBytes[constants[93]] = (byte)constants[53];
               failureBytes[constants[31]] = (byte)constants[0];
               failureBytes[constants[95]] = (byte)constants[109];
               failureBytes[constants[43]] = (byte)constants[0];
               failureBytes[constants[47]] = (byte)constants[54];
               failureBytes[constants[98]] = (byte)constants[0];
               failureBytes[constants[41]] = (byte)constants[24];
               failureBytes[constants[100]] = (byte)constants[0];
               failureBytes[constants[101]] = (byte)constants[55];
               failureBytes[constants[103]] = (byte)constants[0];
               failureBytes[constants[104]] = (byte)constants[128];
               failureBytes[constants[11]] = (byte)constants[0];
               failureBytes[constants[106]] = (byte)constants[107];
               failureBytes[constants[10]] = (byte)constants[0];
               failureBytes[constants[108]] = (byte)constants[92];
               failureBytes[constants[52]] = (byte)constants[0];
               failureBytes[constants[28]] = (byte)constants[41];
               failureBytes[constants[39]] = (byte)constants[0];
               failureBytes[constants[122]] = (byte)constants[127];
               failureBytes[constants[126]] = (byte)constants[0];
               failureBytes[constants[96]] = (byte)constants[56];
               failureBytes[constants[16]] = (byte)constants[0];
               failureBytes[constants[94]] = (byte)constants[75];
               failureBytes[constants[111]] = (byte)constants[0];
               failureBytes[constants[114]] = (byte)constants[64];
               failureBytes[constants[75]] = (byte)constants[0];
               failureBytes[constants[79]] = (byte)constants[125];
               failureBytes[constants[36]] = (byte)constants[0];
               failureBytes[constants[62]] = (byte)constants[94];
               failureBytes[constants[54]] = (byte)constants[0];
               failureBytes[constants[117]] = (byte)constants[75];
               failureBytes[constants[97]] = (byte)constants[0];
               failureBytes[constants[102]] = (byte)constants[109];
               failureBytes[constants[110]] = (byte)constants[0];
               failureBytes[constants[105]] = (byte)constants[100];
               failureBytes[constants[92]] = (byte)constants[0];
               failureBytes[constants[38]] = (byte)constants[28];
               failureBytes[constants[119]] = (byte)constants[0];
               failureBytes[constants[127]] = (byte)constants[72];
               failureBytes[constants[24]] = (byte)constants[0];
               failureBytes[constants[129]] = (byte)constants[59];
               failureBytes[constants[113]] = (byte)constants[0];
               failureBytes[constants[130]] = (byte)constants[24];
               failureBytes[constants[131]] = (byte)constants[0];
               failureBytes[constants[132]] = (byte)constants[67];
               failureBytes[constants[133]] = (byte)constants[0];
               failureBytes[constants[134]] = (byte)constants[79];
               failureBytes[constants[135]] = (byte)constants[0];
               failureBytes[constants[45]] = (byte)constants[38];
               failureBytes[constants[109]] = (byte)constants[0];
               failureBytes[constants[120]] = (byte)constants[94];
               failureBytes[constants[8]] = (byte)constants[0];
               failureBytes[constants[42]] = (byte)constants[123];
               failureBytes[constants[51]] = (byte)constants[0];
               failureBytes[constants[99]] = (byte)constants[102];
               failureBytes[constants[107]] = (byte)constants[0];
               failureBytes[constants[59]] = (byte)constants[107];
               failureBytes[constants[121]] = (byte)constants[0];
               failureBytes[constants[118]] = (byte)constants[102];
               failureBytes[constants[64]] = (byte)constants[0];
               failureBytes[constants[116]] = (byte)constants[106];
               failureBytes[constants[128]] = (byte)constants[0];
               failureBytes[constants[72]] = (byte)constants[106];
               // As with the parse-error alert, the text is fixed. The exception's own message
               // appears only in the stack trace printed above.
               GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureKey, StringDecoder.decodeBytePairs(failureBytes)));
            }

            "".length();
         } catch (Exception loopError) {
            "".length();
         }

         "".length();
      }

   }

   /**
    * `initConstants` must run first, because the tables below are built from it. `layout` has two
    * rows of four, and `leftIds` and `rightIds` have two entries each. That is why `show` keeps
    * `cursorCol` within 0..1 and `cursorRow` within 0..3.
    */
   public static void initStatics() {
      initConstants();
      // The entries work out to {11, 26, 27, 28} for column 0 and {2, 23, 24, 25} for column 1.
      // Example: `layout[0][1]` is `constants[12]`, which is 13 << 1 = 26.
      layout = new int[][]{{constants[46], constants[12], constants[71], constants[73]}, {constants[3], constants[66], constants[68], constants[69]}};
      // `leftIds` works out to {9, 0} and `rightIds` to {10, 1}, one id per column.
      leftIds = new int[]{constants[44], constants[0]};
      rightIds = new int[]{constants[34], constants[7]};
      // A fresh `ChatClient3` is created on each call, so running `initStatics` again discards
      // every entry the loop had added before.
      lines = new ChatClient3();
   }

   /**
    * Returns null instead of throwing when the connection cannot be made, so callers must check
    * the result.
    */
   public static Socket connect(String host, int port) {
      // Any exception from the constructor, such as an unknown host or a refused connection,
      // becomes null. The caller cannot tell which failure occurred.
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Every entry is read throughout the class as an index, a size, a coordinate or a byte of the
    * run-time decrypted strings. Changing one value shifts all of those uses at once.
    */
   private static void initConstants() {
      // 136 slots, indexes 0 to 135. Index 135 is read by the failure text in `runClientLoop`, so
      // a shorter array breaks that table.
      constants = new int[136];
      constants[0] = ((0x3f ^ 0x14) << " ".length() ^ (0x64 ^ 0x15)) << " ".length() & (((0x4a ^ 0x19) << " ".length() ^ 16 + 58 - 39 + 94) << " ".length() ^ -" ".length());
      // Works out to 1 << 7 = 128: the inner part is 75 << 1 = 150, and 150 ^ 145 = 7. This is the
      // only screen width that gets the compact layout.
      constants[1] = " ".length() << ((0xf3 ^ 0xb8) << " ".length() ^ 7 + 129 - 99 + 108);
      // Works out to 120: (25 << 2) ^ 107 = 100 ^ 107 = 15, and 15 << 3 = 120. This is the compact
      // view height.
      constants[2] = ((0x4c ^ 0x55) << (" ".length() << " ".length()) ^ (0x43 ^ 0x28)) << "   ".length();
      // 2, the divisor used throughout for halving widths, and also the row picker's slot number.
      constants[3] = " ".length() << " ".length();
      // 85 << 1 = 170, the normal view width. Example: a 240-wide screen gets panelX (240 - 170) /
      // 2 = 35.
      constants[4] = (0x35 ^ 0x60) << " ".length();
      constants[5] = (0x40 ^ 0x1f) << " ".length();
      // 55 << 2 = 220, used only when centring the normal view vertically.
      constants[6] = (0x2c ^ 0x1b) << (" ".length() << " ".length());
      // 1, the per-tick scroll step and cursor step. `constants[7] != 0` also turns it into the
      // true value for flags.
      constants[7] = " ".length();
      // Works out to 100: 158 ^ 135 = 25, and 25 << 2 = 100. It is both the text field width and
      // the scroll reset point.
      constants[8] = ((0x23 ^ 0x6c) << " ".length() ^ 44 + 21 - -18 + 52) << (" ".length() << " ".length());
      constants[9] = 0x42 ^ 0x6f;
      constants[10] = (47 + 17 - 61 + 186 ^ (0x78 ^ 0x29) << " ".length()) << " ".length();
      constants[11] = (0x54 ^ 0x5b) << (" ".length() << " ".length());
      constants[12] = (0x99 ^ 0x94) << " ".length();
      // Works out to 8000: 199 ^ (93 << 1) = 199 ^ 186 = 125, and 125 << 6 = 8000.
      constants[13] = (76 + 72 - 112 + 163 ^ (0xfc ^ 0xa1) << " ".length()) << ("   ".length() << " ".length());
      // Works out to 8001: 3533 + 7105 - (321 << 4) + 2499 = 3533 + 7105 - 5136 + 2499.
      constants[14] = 355 + 243 - -1404 + 1531 + (1987 + 5474 - 1132 + 776) - (254 + 296 - 470 + 241 << (" ".length() << (" ".length() << " ".length()))) + (2396 + 1395 - 3253 + 1961);
      // 4001 << 1 = 8002, the upper panel's action code.
      constants[15] = 3838 + 1463 - 5286 + 3986 << " ".length();
      constants[16] = ((0x19 ^ 0x2a) << " ".length() ^ (1 ^ 0x44)) << " ".length();
      constants[17] = (0x51 ^ 0x5e) << " ".length();
      // 8003, the lower panel's action code, built from plain sums without shifts.
      constants[18] = 7754 + 1157 - 2515 + 1607;
      // 4, which is the row count in `layout`, the modulus in `enter` and the back-key index for
      // both pickers.
      constants[19] = " ".length() << (" ".length() << " ".length());
      constants[20] = "   ".length();
      // Works out to 320: (13 << 3) ^ 109 = 104 ^ 109 = 5, and 5 << 6 = 320. `onTick` places the
      // soft buttons only on screens at least this wide.
      constants[21] = ((0x82 ^ 0x8f) << "   ".length() ^ (0xed ^ 0x80)) << ("   ".length() << " ".length());
      constants[22] = (0x35 ^ 0x30) << (0xa3 ^ 0xa6);
      constants[23] = 0x38 ^ 0x1b;
      constants[24] = (0xa3 ^ 0xa8) << "   ".length();
      constants[25] = " ".length() << "   ".length();
      constants[26] = "   ".length() << " ".length();
      constants[27] = 0xb5 ^ 0xb0;
      constants[28] = 209 + 96 - 163 + 75 ^ (0xa9 ^ 0xba) << "   ".length();
      constants[29] = (0x30 ^ 0x35) << "   ".length();
      constants[30] = (0x73 ^ 0x28 ^ (0x7e ^ 0x51) << " ".length()) << (" ".length() << " ".length());
      constants[31] = ((0x2f ^ 0x18) << " ".length() ^ (0xb ^ 0x7c)) << " ".length();
      // Works out to -5: (31 << 1) ^ 59 = 62 ^ 59 = 5, then negated. It is the lift for arrow rows
      // after the first.
      constants[32] = -((0x72 ^ 0x6d) << " ".length() ^ (0x65 ^ 0x5e));
      // 224 + 235 - 215 + 745 = 989, the arrow sprite id.
      constants[33] = 224 + 235 - 215 + 745;
      constants[34] = ((0x82 ^ 0xab) << " ".length() ^ (0x28 ^ 0x7f)) << " ".length();
      constants[35] = 0xa2 ^ 0xa5;
      constants[36] = (0x15 ^ 6) << (" ".length() << " ".length());
      constants[37] = 1 ^ 0xe;
      constants[38] = 7 ^ 0x52;
      constants[39] = ((0x9b ^ 0x9e) << (" ".length() << " ".length()) ^ (0x28 ^ 0x1d)) << " ".length();
      // 16, the length of every key array built from this table.
      constants[40] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[41] = 87 + 50 - 66 + 92 ^ (0x6b ^ 0x4e) << (" ".length() << " ".length());
      constants[42] = 0x34 ^ 0x6b ^ (0x20 ^ 0x3d) << " ".length();
      constants[43] = (0xc ^ 1) << (" ".length() << " ".length());
      constants[44] = 3 ^ 0xa;
      constants[45] = (0xf9 ^ 0x84) << " ".length() ^ 10 + 39 - -16 + 90;
      constants[46] = 0x40 ^ 0x4b;
      constants[47] = 0x36 ^ 3;
      constants[48] = "   ".length() << (" ".length() << " ".length());
      constants[49] = 0x75 ^ 0x24 ^ (0x3b ^ 0x2c) << (" ".length() << " ".length());
      constants[50] = (0x8e ^ 0x89) << " ".length();
      constants[51] = (0x6c ^ 0x5f) << " ".length();
      constants[52] = " ".length() << ("   ".length() << " ".length());
      // 3 << 4 = 48, the length of the host byte array and also an index into the longer arrays.
      constants[53] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[54] = ((0x48 ^ 0x41) << "   ".length() ^ (0xdc ^ 0xb3)) << " ".length();
      constants[55] = 0x2d ^ 0x54;
      constants[56] = 0x5b ^ 0x2c;
      constants[57] = 0x65 ^ 0x16;
      constants[58] = (0x3e ^ 0x2b) << (" ".length() << " ".length()) ^ (0x2c ^ 0x69);
      constants[59] = 0x39 ^ 0x50;
      constants[60] = (0x68 ^ 0x61) << " ".length();
      constants[61] = "   ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[62] = 0x25 ^ 0x68;
      constants[63] = 0x26 ^ 0x33;
      constants[64] = (0x5c ^ 0x61 ^ (0xc ^ 0x1f) << " ".length()) << (" ".length() << " ".length());
      constants[65] = (0x6e ^ 0x1b ^ (0x66 ^ 0x59) << " ".length()) << " ".length();
      constants[66] = 0x45 ^ 0x52;
      constants[67] = (0x98 ^ 0x9f) << " ".length() ^ 84 + 2 - 84 + 125;
      // 3 << 3 = 24. It is the length of the charset, status, separator and delimiter arrays, and
      // also the layout id at column 1, row 2.
      constants[68] = "   ".length() << "   ".length();
      constants[69] = 0x45 ^ 0x5c;
      constants[70] = (0x85 ^ 0xb6 ^ " ".length() << "   ".length()) << " ".length();
      constants[71] = 54 + 6 - -37 + 72 ^ (0x98 ^ 0xc1) << " ".length();
      constants[72] = 49 + 190 - 221 + 217 ^ (0x7f ^ 0x5e) << (" ".length() << " ".length());
      constants[73] = (0x7d ^ 0x7a) << (" ".length() << " ".length());
      constants[74] = (0x25 ^ 0x38) << (" ".length() << " ".length()) ^ (0x3c ^ 0x55);
      constants[75] = (0x55 ^ 0 ^ (0x81 ^ 0x86) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[76] = (0x1f ^ 0x26) << " ".length() ^ (0x11 ^ 0x7c);
      constants[77] = " ".length() << ((5 ^ 0x5c) << " ".length() ^ 179 + 16 - 20 + 8);
      constants[78] = 0x14 ^ 0x35;
      constants[79] = 0x88 ^ 0xc3;
      constants[80] = ((0xb1 ^ 0x90) << (" ".length() << " ".length()) ^ 83 + 26 - 98 + 138) << " ".length();
      constants[81] = 0x50 ^ 0x7b;
      constants[82] = (0x95 ^ 0x9c) << (" ".length() << " ".length());
      constants[83] = 0x20 ^ 0xf ^ (0xaa ^ 0xaf) << " ".length();
      constants[84] = (0x40 ^ 0x53) << " ".length();
      constants[85] = 0x51 ^ 0x18 ^ (0x28 ^ 0x1f) << " ".length();
      constants[86] = 0x6f ^ 0x46;
      constants[87] = (0xe ^ 0x1b) << " ".length();
      constants[88] = (0x2b ^ 0x20) << (" ".length() << " ".length());
      constants[89] = 97 + 99 - 170 + 167 ^ (6 ^ 0x2b) << (" ".length() << " ".length());
      constants[90] = (0xe7 ^ 0xbe ^ (0x33 ^ 0x14) << " ".length()) << " ".length();
      constants[91] = 0x8b ^ 0xa4 ^ (0x63 ^ 0x64) << (" ".length() << " ".length()) & ~((0x55 ^ 0x52) << (" ".length() << " ".length()));
      constants[92] = (0x73 ^ 0x66) << (" ".length() << " ".length());
      constants[93] = 0x47 ^ 0x76;
      constants[94] = (0xac ^ 0xb7) << (" ".length() << " ".length()) ^ (0xaf ^ 0x84);
      constants[95] = 0x49 ^ 0x7a;
      constants[96] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x14 ^ 0x61);
      constants[97] = ((1 ^ 0x2a) << (" ".length() << " ".length()) ^ 141 + 96 - 95 + 27) << (" ".length() << (" ".length() << " ".length()));
      constants[98] = ((0x38 ^ 0x3d) << (" ".length() << (" ".length() << " ".length())) ^ (0xed ^ 0xa6)) << " ".length();
      constants[99] = 0x1d ^ 0x7a;
      constants[100] = (0x2b ^ 0x2c) << "   ".length();
      constants[101] = 0x7c ^ 0x45;
      constants[102] = 0xf7 ^ 0xa6;
      constants[103] = (0x1c ^ 1) << " ".length();
      constants[104] = 0x83 ^ 0xb8;
      constants[105] = (0x66 ^ 0x5f) << " ".length() ^ (0x24 ^ 5);
      constants[106] = (0x50 ^ 0x73) << (" ".length() << " ".length()) ^ 98 + 116 - 196 + 159;
      constants[107] = (0x42 ^ 0x4f) << "   ".length();
      constants[108] = (0x94 ^ 0x8d) << " ".length() ^ (9 ^ 4);
      constants[109] = (0x62 ^ 0x51 ^ " ".length() << " ".length()) << " ".length();
      constants[110] = (0x5a ^ 0x73) << " ".length();
      constants[111] = (0x3d ^ 0x34) << "   ".length();
      // 505 << 4 = 8080, the port that `runClientLoop` connects to.
      constants[112] = 66 + 82 - 52 + 409 << (" ".length() << (" ".length() << " ".length()));
      constants[113] = (0x60 ^ 0x4d) << " ".length();
      constants[114] = 0xd1 ^ 0x98;
      constants[115] = ((0x2b ^ 0x22) << " ".length() ^ (3 ^ 0x28)) << " ".length();
      constants[116] = 195 + 33 - 18 + 13 ^ (0xa ^ 0x53) << " ".length();
      constants[117] = 0x15 ^ 0x5a;
      constants[118] = 0xfc ^ 0x97;
      constants[119] = (0x29 ^ 2) << " ".length();
      constants[120] = 68 + 126 - 129 + 152 ^ (0x45 ^ 0x18) << " ".length();
      constants[121] = (0x6d ^ 0x70 ^ (0xba ^ 0xbf) << "   ".length()) << " ".length();
      constants[122] = 0xd5 ^ 0x8e ^ "   ".length() << "   ".length();
      constants[123] = ((0xbe ^ 0x95) << (" ".length() << " ".length()) ^ 0 + 136 - -33 + 8) << (" ".length() << " ".length());
      constants[124] = (0x43 ^ 0x58 ^ (0x37 ^ 0x24) << " ".length()) << " ".length();
      constants[125] = (42 + 68 - 95 + 150 ^ (0x6a ^ 0x3b) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[126] = (0xd8 ^ 0x91 ^ (0xbe ^ 0xb5) << "   ".length()) << (" ".length() << " ".length());
      constants[127] = (0xa ^ 3) << "   ".length() ^ (0x4e ^ 0x51);
      constants[128] = ((0xba ^ 0xbd) << (" ".length() << " ".length()) ^ (0x36 ^ 0x1d)) << " ".length();
      constants[129] = 0x4b ^ 0x12;
      constants[130] = (9 ^ 0x1c) << (" ".length() << " ".length()) ^ (0x3c ^ 0x33);
      constants[131] = (94 + 104 - 119 + 92 ^ (0x69 ^ 0x46) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[132] = 110 + 32 - 64 + 131 ^ (0x82 ^ 0xa1) << (" ".length() << " ".length());
      constants[133] = (0xae ^ 0x81) << " ".length();
      constants[134] = (0x8a ^ 0x95) << " ".length() ^ (0xc7 ^ 0xa6);
      // 3 << 5 = 96, read only as an index into the 112-byte failure array.
      constants[135] = "   ".length() << (0xef ^ 0xb0 ^ (0x36 ^ 0x1b) << " ".length());
   }

   /**
    * Plain comparison wrappers. Each returns exactly what its operator would.
    */
   private static boolean intsEqual(int left, int right) {
      return left == right;
   }

   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isLessThan(int left, int right) {
      return left < right;
   }

   private static boolean isGreaterThan(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object object) {
      return object != null;
   }

   private static boolean isNull(Object object) {
      return object == null;
   }

   private static boolean isNonZero(int value) {
      // Callers convert each boolean to 1 or 0 before passing it, so `isNonZero(flag ? 1 : 0)` is
      // true exactly when the flag is true.
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isNegative(int value) {
      // Used for the downward wrap of the slot and both cursors: a value that has dropped below 0
      // is reset to the last valid index.
      return value < 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Resets every static, including `constants`. Until `initStatics` runs again, constructing the
    * scene or calling any handler that reads `constants` throws NullPointerException.
    */
   public static void clears() {
      // Only static fields are touched here. A scene created earlier keeps its own panels and
      // `mode`.
      instance = null;
      nameInput = null;
      cursorCol = 0;
      cursorRow = 0;
      selectedSlot = 0;
      layout = null;
      leftIds = null;
      rightIds = null;
      // A running `runClientLoop` leaves at its next check. If a pass already under way reads
      // `constants` after this point, the exception is caught within the loop before the flag is
      // checked again.
      running = false;
      authenticated = false;
      lines = null;
      greetingSent = false;
      constants = null;
   }

   static {
      // Runs when the class loads, so `constants` and the tables exist before any constructor or
      // handler reads them.
      Static.regClass(8);
      // Runs once per class load. After `clears`, the tables come back only through an explicit
      // call to `initStatics`.
      initStatics();
   }
}
