/*
 * Draws the game's on-screen chrome onto a ScaledGraphics: soft-key labels, bottom separator bars,
 * tiled selection panels and bevelled boxes with optional touch-mode corner art. It also runs a
 * blocking loop that logs in to a server and loads session data into shared state. Every
 * coordinate, colour, array size and index comes from the private intTable array, which cinitclone
 * fills through initConstants when the class loads and which clears empties again. Drawing calls
 * branch on GameScreen2.touchMode and read screen metrics from GameScreen2 and GameEngine, so
 * those must be set before painting. connectAndSync repeats sleep, connect, exchange and parse
 * until one full reply has been applied, then publishes the parsed entries to MainApp,
 * GameScreen5.messageList and messageList and rebuilds the screens.
 */
package d;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * All members are static except the constructor and drawLabelWithIcon. Because every literal the
 * methods use is looked up in intTable, nothing here works until the static initializer has run
 * initConstants, and nothing works again after clears until cinitclone is called once more.
 */
public final class Renderer {
   /**
    * Fill colour shared by drawBevelBox and fillFrame. cinitclone sets it to 6562304 (0x642200),
    * and clears resets it to 0.
    */
   public static int boxColor;
   /**
    * Fill colour used only by fillPanel. It is set to 9581056 (0x923200) at class load.
    */
   public static int panelColor;
   /**
    * Set by cinitclone to 3937280 (0x3C1400) and reset to 0 by clears.
    */
   public static int accentColor;
   /**
    * Set by cinitclone to 15224576 (0xE84F00) and reset to 0 by clears.
    */
   public static int highlightColor;
   /**
    * Set by cinitclone to 16777215 (0xFFFFFF) and reset to 0 by clears.
    */
   public static int shadowColor;
   /**
    * Height in pixels of the bottom band that drawSeparators paints in non-touch mode. cinitclone
    * sets it to 24 from intTable[59].
    */
   public static int separatorHeight;
   /**
    * Holds the width from the most recent font.measure call in touch-mode drawSoftKeys. The
    * assignment sits inside each key's condition, so it updates even when that key then turns out
    * to be skipped for a zero width.
    */
   private static int lastTextWidth;
   /**
    * Loop flag for connectAndSync. The loop runs while it is true, and the method itself sets it
    * to false only after a reply has been fully parsed and applied. cinitclone does not touch it,
    * so it starts false and something outside this class must set it before calling
    * connectAndSync.
    */
   public static boolean sslSession;
   /**
    * Set from the server's status line each time a reply is read. While it is false, every new
    * connection first sends GameScreen3.loginToken. Any connection failure, parse failure or
    * status mismatch leaves it false, so the token is sent again on the next pass.
    */
   public static boolean loggedIn;
   /**
    * Receives each trimmed item from the last line of a successful sync reply. cinitclone creates
    * it fresh and clears sets it to null.
    */
   public static ServerClient3 messageList;
   /**
    * Becomes true right after the login token is written. From then on connectAndSync stops
    * calling GameScreen2.showWaiting at the start of each pass.
    */
   public static boolean removeSSL;
   /**
    * Table of 140 constants built by initConstants. The odd indices 1, 3, 5, 7, 9 and 11 hold 0,
    * 1, 2, 3, 4 and 5, so expressions such as intTable[5] or intTable[9] in the drawing code are
    * small literals like 2 or 4.
    */
   private static int[] intTable;

   static {
      // Static.regClass(169) runs before intTable exists. Any callback from it into a member of
      // this class that reads intTable would meet a null array.
      Static.regClass(169);
      // cinitclone builds intTable and the colour and size fields in one step. Until it returns,
      // every method here would fail on the null table.
      cinitclone();
   }

   /**
    * Copies seven values into a local array whose length is intTable[0] = 7, writing slots 0 to 6
    * through the index constants 0 to 6 at intTable[1], [3], [5], [7], [9], [11] and [13]. It
    * depends on the static initializer having already built intTable.
    */
   public Renderer() {
      // The table built here is never read.
      int[] values = new int[intTable[0]];
      values[intTable[1]] = intTable[2];
      values[intTable[3]] = intTable[4];
      values[intTable[5]] = intTable[6];
      values[intTable[7]] = intTable[8];
      values[intTable[9]] = intTable[10];
      values[intTable[11]] = intTable[12];
      values[intTable[13]] = intTable[14];
      int[] unused = values;
   }

   /**
    * Paints up to three soft-key labels along the bottom row of the screen. Any of left, mid or
    * right may be null, which skips that key. Without touch mode the labels are drawn as plain
    * text; in touch mode each key either paints itself or gets a background image, chosen by
    * GameEngine.moveDirection, with its text centred on it.
    */
   public static void drawSoftKeys(ScaledGraphics graphics, ConnectionButton left, ConnectionButton mid, ConnectionButton right) {
      // Touch mode uses BitmapFont.touchFont; otherwise the labels use fontO, the same font the
      // panel and box methods below draw with.
      BitmapFont font = isTrue(GameScreen2.touchMode ? 1 : 0) ? BitmapFont.touchFont : BitmapFont.fontO;
      // Vertical nudge added to every label's y: 3 in touch mode, 1 otherwise. With screenHeight
      // 320 and cellHeight 40, a label sits at 320 - 40 + 4 + 1 = 285 without touch and at 287
      // with it.
      int softKeyOffsetY = isTrue(GameScreen2.touchMode ? 1 : 0) ? intTable[7] : intTable[3];
      // The non-touch branch draws text only and never measures it, so lastTextWidth is not
      // updated here.
      if (isFalse(GameScreen2.touchMode ? 1 : 0)) {
         if (isNotNull(left)) {
            // The left label is placed 5 pixels in from the left edge (intTable[11]) with final
            // argument 0.
            font.draw(graphics, left.text, intTable[11], GameScreen2.screenHeight - GameEngine.cellHeight + intTable[9] + softKeyOffsetY, intTable[1]);
         }

         if (isNotNull(mid)) {
            // The middle label goes at halfWidth with final argument 2, the same value the touch
            // branch passes for all of its centred labels.
            font.draw(graphics, mid.text, GameScreen2.halfWidth, GameScreen2.screenHeight - GameEngine.cellHeight + intTable[9] + softKeyOffsetY, intTable[5]);
         }

         if (isNotNull(right)) {
            // When the right key carries an icon, the icon is drawn instead of the text.
            if (isNotNull(right.icon)) {
               // The icon is placed near the lower right corner at (screenWidth - 5, screenHeight
               // - 11) with final argument 10. This position ignores cellHeight and
               // softKeyOffsetY, unlike the text labels.
               graphics.drawImage(right.icon, GameScreen2.screenWidth - intTable[11], GameScreen2.screenHeight - intTable[15], intTable[16]);
            } else {
               // Right text sits 5 pixels from the right edge with final argument 1, matching the
               // left label's 5-pixel margin on the opposite side.
               font.draw(graphics, right.text, GameScreen2.screenWidth - intTable[11], GameScreen2.screenHeight - GameEngine.cellHeight + intTable[9] + softKeyOffsetY, intTable[3]);
            }
         }
      } else {
         // The short-circuit calls measure only for a non-null key. A label that measures 0 pixels
         // wide skips the whole key, background image included.
         if (isNotNull(left) && isPositive(lastTextWidth = font.measure(left.text))) {
            // Both x and y must be above zero for the key to paint itself. A key left at x 0 or y
            // 0 falls back to the fixed default slot drawn below.
            if (isPositive(left.x) && isPositive(left.y)) {
               left.paint(graphics);
            } else {
               // The left background uses buttonActive when moveDirection is 0 and buttonIdle for
               // any other value.
               if (isFalse(GameEngine.moveDirection)) {
                  // The background's top-left corner sits 1 pixel in from the left and 1 pixel
                  // below the top of the bottom cell, at y = screenHeight - cellHeight + 1.
                  graphics.drawImage(GameState.buttonActive, intTable[3], GameScreen2.screenHeight - GameEngine.cellHeight + intTable[3], intTable[1]);
               } else {
                  graphics.drawImage(GameState.buttonIdle, intTable[3], GameScreen2.screenHeight - GameEngine.cellHeight + intTable[3], intTable[1]);
               }

               // Left text is drawn at x 35 (intTable[17]) with final argument 2, the same
               // horizontal spot the background occupies.
               font.draw(graphics, left.text, intTable[17], GameScreen2.screenHeight - GameEngine.cellHeight + intTable[9] + softKeyOffsetY, intTable[5]);
            }
         }

         if (isNotNull(mid) && isPositive(lastTextWidth = font.measure(mid.text))) {
            if (isPositive(mid.x) && isPositive(mid.y)) {
               mid.paint(graphics);
            } else {
               // The middle key is highlighted when moveDirection equals 1.
               if (intsEqual(GameEngine.moveDirection, intTable[3])) {
                  // The background starts 35 pixels left of halfWidth while the text sits at
                  // halfWidth. With screenWidth 240 the image starts at 85 and the text is at 120.
                  graphics.drawImage(GameState.buttonActive, GameScreen2.halfWidth - intTable[17], GameScreen2.screenHeight - GameEngine.cellHeight + intTable[3], intTable[1]);
               } else {
                  graphics.drawImage(GameState.buttonIdle, GameScreen2.halfWidth - intTable[17], GameScreen2.screenHeight - GameEngine.cellHeight + intTable[3], intTable[1]);
               }

               font.draw(graphics, mid.text, GameScreen2.halfWidth, GameScreen2.screenHeight - GameEngine.cellHeight + intTable[9] + softKeyOffsetY, intTable[5]);
            }
         }

         if (isNotNull(right) && isPositive(lastTextWidth = font.measure(right.text))) {
            if (isPositive(right.x) && isPositive(right.y)) {
               right.paint(graphics);
            } else {
               // The right key is highlighted when moveDirection equals 2, so moveDirection 0, 1
               // and 2 select left, middle and right in turn.
               if (intsEqual(GameEngine.moveDirection, intTable[5])) {
                  // The background starts 71 pixels from the right edge and the text 35 pixels
                  // from it. With screenWidth 240 the image starts at 169 and the text is at 205.
                  graphics.drawImage(GameState.buttonActive, GameScreen2.screenWidth - intTable[18], GameScreen2.screenHeight - GameEngine.cellHeight + intTable[3], intTable[1]);
               } else {
                  graphics.drawImage(GameState.buttonIdle, GameScreen2.screenWidth - intTable[18], GameScreen2.screenHeight - GameEngine.cellHeight + intTable[3], intTable[1]);
               }

               font.draw(graphics, right.text, GameScreen2.screenWidth - intTable[17], GameScreen2.screenHeight - GameEngine.cellHeight + intTable[9] + softKeyOffsetY, intTable[5]);
            }
         }
      }

   }

   /**
    * Only in non-touch mode: draws a band of colour 0 across the bottom separatorHeight rows, then
    * a grey one-pixel line one row below the band's top.
    */
   public static void drawSeparators(ScaledGraphics graphics) {
      if (isFalse(GameScreen2.touchMode ? 1 : 0)) {
         graphics.setColor(intTable[1]);
         // The band starts at screenHeight - separatorHeight and is separatorHeight + 1 rows tall.
         // With screenHeight 320 and separatorHeight 24 it runs from row 296 with height 25.
         graphics.fillRect(intTable[1], GameScreen2.screenHeight - separatorHeight, GameScreen2.screenWidth, separatorHeight + intTable[3]);
         // Colour 8947848 is 0x888888 for the thin line.
         graphics.setColor(intTable[19]);
         // The line sits at screenHeight - (separatorHeight - 1), which is 297 in the same
         // example: one row below the band's top, one pixel high, full screen width.
         graphics.fillRect(intTable[1], GameScreen2.screenHeight - (separatorHeight - intTable[3]), GameScreen2.screenWidth, intTable[3]);
      }

   }

   /**
    * Draws a one-tile-high panel from GameState.panelSheet, then text clipped to the panel's
    * inside. Each piece is 29 by 27 pixels cut from column 0 of the sheet: when selected the left
    * cap, right cap and middle tile come from source rows 81, 135 and 108, and when not selected
    * from rows 0, 54 and 27. The clip is still set when the method returns, so the caller's later
    * drawing stays limited to the panel until it resets the clip.
    */
   public static void drawBorderedPanel(ScaledGraphics graphics, boolean selected, int x, int y, int width, int height, int textX, int textY, String text) {
      // Sets colour 0 before any piece is drawn; the caller's previous colour is not restored.
      graphics.setColor(intTable[1]);
      int tile;
      if (isTrue(selected ? 1 : 0)) {
         // Left cap: source (0, 81), size 29 by 27, transform 0, drawn at (x, y) with final
         // argument 0.
         graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[20], intTable[21], intTable[22], intTable[1], x, y, intTable[1]);
         // Right cap from source row 135, placed so it ends exactly at x + width.
         graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[23], intTable[21], intTable[22], intTable[1], x + width - intTable[21], y, intTable[1]);
         // This middle tile, anchored 58 pixels from the right edge, covers the leftover strip
         // that the loop cannot reach, since the loop only places whole 29-pixel tiles. With width
         // 150 the loop fills 29 to 116, this tile covers 92 to 121 and the right cap covers 121
         // to 150.
         graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[24], intTable[21], intTable[22], intTable[1], x + width - intTable[25], y, intTable[1]);

         // The loop runs (width - 58) / 29 times using integer division, starting at x + 29. Width
         // 145 gives 3 tiles at offsets 29, 58 and 87; any width below 87 gives no loop tiles.
         for(tile = intTable[1]; isLess(tile, (width - intTable[25]) / intTable[21]); ++tile) {
            graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[24], intTable[21], intTable[22], intTable[1], x + intTable[21] + tile * intTable[21], y, intTable[1]);
         }
      } else {
         // Unselected left cap from source row 0. The layout is the same as the selected branch,
         // only the source rows change.
         graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[1], intTable[21], intTable[22], intTable[1], x, y, intTable[1]);
         graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[26], intTable[21], intTable[22], intTable[1], x + width - intTable[21], y, intTable[1]);
         graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[22], intTable[21], intTable[22], intTable[1], x + width - intTable[25], y, intTable[1]);

         for(tile = intTable[1]; isLess(tile, (width - intTable[25]) / intTable[21]); ++tile) {
            // Each loop tile reuses source row 27, the same row as the extra middle tile placed
            // just above.
            graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[22], intTable[21], intTable[22], intTable[1], x + intTable[21] + tile * intTable[21], y, intTable[1]);
         }
      }

      // The clip is inset by 3 on the left and 1 on top and shrinks the size by 4 each way. A 100
      // by 40 panel at (10, 20) clips to (13, 21, 96, 36). The height parameter is used only here;
      // the tiles are always 27 pixels high.
      graphics.setClip(x + intTable[7], y + intTable[3], width - intTable[9], height - intTable[9]);
      // textX and textY are absolute coordinates, not offsets from the panel, so the caller
      // chooses where the text sits inside the clip.
      BitmapFont.fontO.draw(graphics, text, textX, textY, intTable[1]);
   }

   /**
    * Same tiling as drawBorderedPanel, but with no height parameter and no clip. Long text can
    * therefore run past the panel edges, and the caller's clip is left untouched.
    */
   public static void drawTextPanel(ScaledGraphics graphics, boolean selected, int x, int y, int width, int textX, int textY, String text) {
      graphics.setColor(intTable[1]);
      int tile;
      if (isTrue(selected ? 1 : 0)) {
         graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[20], intTable[21], intTable[22], intTable[1], x, y, intTable[1]);
         graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[23], intTable[21], intTable[22], intTable[1], x + width - intTable[21], y, intTable[1]);
         graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[24], intTable[21], intTable[22], intTable[1], x + width - intTable[25], y, intTable[1]);

         for(tile = intTable[1]; isLess(tile, (width - intTable[25]) / intTable[21]); ++tile) {
            graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[24], intTable[21], intTable[22], intTable[1], x + intTable[21] + tile * intTable[21], y, intTable[1]);
         }
      } else {
         graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[1], intTable[21], intTable[22], intTable[1], x, y, intTable[1]);
         graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[26], intTable[21], intTable[22], intTable[1], x + width - intTable[21], y, intTable[1]);
         graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[22], intTable[21], intTable[22], intTable[1], x + width - intTable[25], y, intTable[1]);

         for(tile = intTable[1]; isLess(tile, (width - intTable[25]) / intTable[21]); ++tile) {
            graphics.drawRegion(GameState.panelSheet, intTable[1], intTable[22], intTable[21], intTable[22], intTable[1], x + intTable[21] + tile * intTable[21], y, intTable[1]);
         }
      }

      // Text is drawn unclipped in fontO at the caller's absolute position with final argument 0.
      BitmapFont.fontO.draw(graphics, text, textX, textY, intTable[1]);
   }

   /**
    * Draws lines of text centred in a bevel box, with an optional icon that grows the box upward
    * by the icon's height. Lines are spaced one fontO line height apart, and the first sits at y +
    * 20 - lineHeight, minus the icon height when an icon is given.
    */
   public final void drawLabelWithIcon(ScaledGraphics graphics, int x, int y, int width, int height, String[] lines, Image icon) {
      int line;
      int lineY;
      // With no icon, the box is exactly x, y, width, height.
      if (isNull(icon)) {
         drawBevelBox(x, y, width, height, graphics);

         // First line y = y + 20 - lineHeight. With y 100 and lineHeight 12, successive lines land
         // at 108, 120 and 132.
         int textY = y + intTable[27] - BitmapFont.fontO.getLineHeight();

         // The y step sits in the loop's update clause while the index step is in the body, so
         // both advance once per line. An empty lines array draws only the box.
         for(line = intTable[1]; isLess(line, lines.length); textY += BitmapFont.fontO.getLineHeight()) {
            // Each line is centred horizontally at x + width / 2 with final argument 2.
            BitmapFont.fontO.draw(graphics, lines[line], x + width / intTable[5], textY, intTable[5]);
            ++line;
         }
      } else {
         // The box top moves up by the icon height and the box height grows by the same amount.
         // With y 100, height 50 and a 30-pixel icon, the box spans from 70 with height 80.
         drawBevelBox(x, y - icon.getHeight(), width, height + icon.getHeight(), graphics);
         // The icon goes at x + width / 2, y + height / 2 - 4 with final argument 33. It uses the
         // original y and height, not the raised box, so it sits at the same spot whether or not
         // the box grew.
         graphics.drawImage(icon, x + width / intTable[5], y + height / intTable[5] - intTable[9], intTable[28]);
         lineY = y + intTable[27] - BitmapFont.fontO.getLineHeight();

         for(line = intTable[1]; isLess(line, lines.length); lineY += BitmapFont.fontO.getLineHeight()) {
            // Every line is shifted up by the icon height. In the example above the first line
            // lands at 100 + 20 - 12 - 30 = 78.
            BitmapFont.fontO.draw(graphics, lines[line], x + width / intTable[5], lineY - icon.getHeight(), intTable[5]);
            ++line;
         }
      }

   }

   /**
    * Fills the box with boxColor, then draws three nested one-pixel outlines growing outward from
    * the box, and in touch mode adds corner and top-centre decorations. drawBevelFrame repeats the
    * same outlines and decorations without the fill.
    */
   public static void drawBevelBox(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(boxColor);
      // The fill comes first so the outlines drawn next stay on top of it.
      graphics.fillRect(x, y, width, height);
      graphics.setColor(intTable[1]);
      // Outermost outline in colour 0 at (x - 2, y - 2), with width + 3 and height + 3.
      graphics.drawRect(x - intTable[5], y - intTable[5], width + intTable[7], height + intTable[7]);
      graphics.setColor(intTable[29]);
      // Middle outline in 0xD4D4D4 at (x - 1, y - 1), with width + 1 and height + 1.
      graphics.drawRect(x - intTable[3], y - intTable[3], width + intTable[3], height + intTable[3]);
      graphics.setColor(intTable[30]);
      // Inner outline in 0x574949 at (x, y), with width - 1 and height - 1.
      graphics.drawRect(x, y, width - intTable[3], height - intTable[3]);
      // The decorations below are drawn only in touch mode and read GameScreen2.levelImages slots
      // 0 and 1, so both images must be loaded before a touch-mode box is drawn.
      if (isTrue(GameScreen2.touchMode ? 1 : 0)) {
         // Top-left piece: the whole of levelImages[0] at (x - 4, y - 3) with final argument 20.
         graphics.drawImage(GameScreen2.levelImages[intTable[1]], x - intTable[9], y - intTable[7], intTable[27]);
         // Top-right piece: a region of levelImages[0] from (0, 0), sized unusedCounterV by
         // unusedCounterW, with transform 2 at (x + width + 4, y - 3) and anchor
         // RemoteClient6.codeC.
         graphics.drawRegion(GameScreen2.levelImages[intTable[1]], intTable[1], intTable[1], GameScreen2.unusedCounterV, GameScreen2.unusedCounterW, intTable[5], x + width + intTable[9], y - intTable[7], RemoteClient6.codeC);
         // Bottom-left piece: the same region with transform 1 at (x - 4, y + height + 3) and
         // anchor RemoteClient6.codeE.
         graphics.drawRegion(GameScreen2.levelImages[intTable[1]], intTable[1], intTable[1], GameScreen2.unusedCounterV, GameScreen2.unusedCounterW, intTable[3], x - intTable[9], y + height + intTable[7], RemoteClient6.codeE);
         // Bottom-right piece: the same region with transform 3 at (x + width + 4, y + height + 3)
         // and anchor RemoteClient6.codeF.
         graphics.drawRegion(GameScreen2.levelImages[intTable[1]], intTable[1], intTable[1], GameScreen2.unusedCounterV, GameScreen2.unusedCounterW, intTable[7], x + width + intTable[9], y + height + intTable[7], RemoteClient6.codeF);
         // levelImages[1] is drawn at top centre, (x + width / 2, y - 4), with anchor
         // RemoteClient6.codeA.
         graphics.drawImage(GameScreen2.levelImages[intTable[3]], x + width / intTable[5], y - intTable[9], RemoteClient6.codeA);
      }

   }

   /**
    * Same outlines and touch-mode decorations as drawBevelBox but without the fill, so whatever
    * was drawn inside earlier stays visible.
    */
   public static void drawBevelFrame(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(intTable[1]);
      graphics.drawRect(x - intTable[5], y - intTable[5], width + intTable[7], height + intTable[7]);
      graphics.setColor(intTable[29]);
      graphics.drawRect(x - intTable[3], y - intTable[3], width + intTable[3], height + intTable[3]);
      graphics.setColor(intTable[30]);
      graphics.drawRect(x, y, width - intTable[3], height - intTable[3]);
      if (isTrue(GameScreen2.touchMode ? 1 : 0)) {
         graphics.drawImage(GameScreen2.levelImages[intTable[1]], x - intTable[9], y - intTable[7], intTable[27]);
         graphics.drawRegion(GameScreen2.levelImages[intTable[1]], intTable[1], intTable[1], GameScreen2.unusedCounterV, GameScreen2.unusedCounterW, intTable[5], x + width + intTable[9], y - intTable[7], RemoteClient6.codeC);
         graphics.drawRegion(GameScreen2.levelImages[intTable[1]], intTable[1], intTable[1], GameScreen2.unusedCounterV, GameScreen2.unusedCounterW, intTable[3], x - intTable[9], y + height + intTable[7], RemoteClient6.codeE);
         graphics.drawRegion(GameScreen2.levelImages[intTable[1]], intTable[1], intTable[1], GameScreen2.unusedCounterV, GameScreen2.unusedCounterW, intTable[7], x + width + intTable[9], y + height + intTable[7], RemoteClient6.codeF);
         graphics.drawImage(GameScreen2.levelImages[intTable[3]], x + width / intTable[5], y - intTable[9], RemoteClient6.codeA);
      }

   }

   /**
    * Fills the area with boxColor and draws no outline. It uses the same colour as drawBevelBox's
    * interior.
    */
   public static void fillFrame(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(boxColor);
      graphics.fillRect(x, y, width, height);
   }

   /**
    * Fills the area with panelColor, 0x923200 after class load.
    */
   public static void fillPanel(int x, int y, int width, int height, ScaledGraphics graphics) {
      graphics.setColor(panelColor);
      graphics.fillRect(x, y, width, height);
   }

   // Polls the server until the session data has been received and applied.
   public static void connectAndSync() {
      // The loop ends only when sslSession turns false. Only Exception is caught, so an Error
      // escapes the method, while an interrupted sleep lands in the outermost catch and simply
      // starts another pass.
      while(isTrue(sslSession ? 1 : 0)) {
         try {
            if (isFalse(removeSSL ? 1 : 0)) {
               // The waiting screen is shown on each pass until the login token has been written
               // once.
               GameScreen2.showWaiting();
            }

            // A 3120 ms pause comes before every attempt, the first included, so retries after any
            // failure are spaced at least that far apart.
            Thread.sleep(3120L);
            // The host name is kept as a 16-byte table; packBytePairs turns it into cipher text
            // that decryptBlowfish reads with the 48-byte key built next. The host is rebuilt on
            // every pass.
            byte[] hostBytes = new byte[intTable[31]];
            hostBytes[intTable[1]] = (byte)intTable[1];
            hostBytes[intTable[3]] = (byte)intTable[32];
            hostBytes[intTable[5]] = (byte)intTable[1];
            hostBytes[intTable[7]] = (byte)intTable[33];
            hostBytes[intTable[9]] = (byte)intTable[1];
            hostBytes[intTable[11]] = (byte)intTable[34];
            hostBytes[intTable[13]] = (byte)intTable[1];
            hostBytes[intTable[0]] = (byte)intTable[35];
            hostBytes[intTable[36]] = (byte)intTable[1];
            hostBytes[intTable[37]] = (byte)intTable[38];
            hostBytes[intTable[16]] = (byte)intTable[1];
            hostBytes[intTable[15]] = (byte)intTable[39];
            hostBytes[intTable[40]] = (byte)intTable[1];
            hostBytes[intTable[41]] = (byte)intTable[39];
            hostBytes[intTable[42]] = (byte)intTable[1];
            hostBytes[intTable[43]] = (byte)intTable[26];
            String encrypted = StringDecoder.packBytePairs(hostBytes);
            // Key table of intTable[35] = 48 bytes; all 48 slots, 0 through 47, are assigned
            // below.
            byte[] hostKeyBytes = new byte[intTable[35]];
            hostKeyBytes[intTable[1]] = (byte)intTable[1];
            hostKeyBytes[intTable[3]] = (byte)intTable[44];
            hostKeyBytes[intTable[5]] = (byte)intTable[1];
            hostKeyBytes[intTable[7]] = (byte)intTable[45];
            hostKeyBytes[intTable[9]] = (byte)intTable[1];
            hostKeyBytes[intTable[11]] = (byte)intTable[46];
            hostKeyBytes[intTable[13]] = (byte)intTable[1];
            hostKeyBytes[intTable[0]] = (byte)intTable[47];
            hostKeyBytes[intTable[36]] = (byte)intTable[1];
            hostKeyBytes[intTable[37]] = (byte)intTable[48];
            hostKeyBytes[intTable[16]] = (byte)intTable[1];
            hostKeyBytes[intTable[15]] = (byte)intTable[49];
            hostKeyBytes[intTable[40]] = (byte)intTable[1];
            hostKeyBytes[intTable[41]] = (byte)intTable[50];
            hostKeyBytes[intTable[42]] = (byte)intTable[1];
            hostKeyBytes[intTable[43]] = (byte)intTable[26];
            hostKeyBytes[intTable[31]] = (byte)intTable[1];
            hostKeyBytes[intTable[51]] = (byte)intTable[38];
            hostKeyBytes[intTable[52]] = (byte)intTable[1];
            hostKeyBytes[intTable[53]] = (byte)intTable[32];
            hostKeyBytes[intTable[27]] = (byte)intTable[1];
            hostKeyBytes[intTable[54]] = (byte)intTable[55];
            hostKeyBytes[intTable[56]] = (byte)intTable[1];
            hostKeyBytes[intTable[57]] = (byte)intTable[58];
            hostKeyBytes[intTable[59]] = (byte)intTable[1];
            hostKeyBytes[intTable[60]] = (byte)intTable[61];
            hostKeyBytes[intTable[62]] = (byte)intTable[1];
            hostKeyBytes[intTable[22]] = (byte)intTable[55];
            hostKeyBytes[intTable[63]] = (byte)intTable[1];
            hostKeyBytes[intTable[21]] = (byte)intTable[64];
            hostKeyBytes[intTable[65]] = (byte)intTable[1];
            hostKeyBytes[intTable[66]] = (byte)intTable[67];
            hostKeyBytes[intTable[68]] = (byte)intTable[1];
            hostKeyBytes[intTable[28]] = (byte)intTable[69];
            hostKeyBytes[intTable[70]] = (byte)intTable[1];
            hostKeyBytes[intTable[17]] = (byte)intTable[48];
            hostKeyBytes[intTable[71]] = (byte)intTable[1];
            hostKeyBytes[intTable[72]] = (byte)intTable[61];
            hostKeyBytes[intTable[73]] = (byte)intTable[1];
            hostKeyBytes[intTable[74]] = (byte)intTable[33];
            hostKeyBytes[intTable[75]] = (byte)intTable[1];
            hostKeyBytes[intTable[76]] = (byte)intTable[55];
            hostKeyBytes[intTable[77]] = (byte)intTable[1];
            hostKeyBytes[intTable[67]] = (byte)intTable[47];
            hostKeyBytes[intTable[78]] = (byte)intTable[1];
            hostKeyBytes[intTable[79]] = (byte)intTable[80];
            hostKeyBytes[intTable[81]] = (byte)intTable[1];
            hostKeyBytes[intTable[82]] = (byte)intTable[80];
            String host = StringDecoder.decryptBlowfish(encrypted, StringDecoder.packBytePairs(hostKeyBytes));
            // Port 8080 comes from intTable[83].
            int port = intTable[83];

            try {
               // Any exception from opening the socket skips straight to the connectError handler
               // below, which shows the failure text.
               Socket socket = SocketFactory.openSocket(host, port);
               // primary keeps the first failure so that a failure while closing the socket is
               // attached to it as suppressed rather than replacing it.
               Throwable primary = null;

               try {
                  // A null socket would fail here, and the finally block's null check then skips
                  // the close.
                  OutputStream output = socket.getOutputStream();
                  byte[] outCharsetBytes = new byte[intTable[31]];
                  outCharsetBytes[intTable[1]] = (byte)intTable[1];
                  outCharsetBytes[intTable[3]] = (byte)intTable[39];
                  outCharsetBytes[intTable[5]] = (byte)intTable[1];
                  outCharsetBytes[intTable[7]] = (byte)intTable[84];
                  outCharsetBytes[intTable[9]] = (byte)intTable[1];
                  outCharsetBytes[intTable[11]] = (byte)intTable[85];
                  outCharsetBytes[intTable[13]] = (byte)intTable[1];
                  outCharsetBytes[intTable[0]] = (byte)intTable[39];
                  outCharsetBytes[intTable[36]] = (byte)intTable[1];
                  outCharsetBytes[intTable[37]] = (byte)intTable[35];
                  outCharsetBytes[intTable[16]] = (byte)intTable[1];
                  outCharsetBytes[intTable[15]] = (byte)intTable[39];
                  outCharsetBytes[intTable[40]] = (byte)intTable[1];
                  outCharsetBytes[intTable[41]] = (byte)intTable[33];
                  outCharsetBytes[intTable[42]] = (byte)intTable[1];
                  outCharsetBytes[intTable[43]] = (byte)intTable[86];
                  String outCharsetCipher = StringDecoder.packBytePairs(outCharsetBytes);
                  byte[] outCharsetKeyBytes = new byte[intTable[59]];
                  outCharsetKeyBytes[intTable[1]] = (byte)intTable[1];
                  outCharsetKeyBytes[intTable[3]] = (byte)intTable[67];
                  outCharsetKeyBytes[intTable[5]] = (byte)intTable[1];
                  outCharsetKeyBytes[intTable[7]] = (byte)intTable[87];
                  outCharsetKeyBytes[intTable[9]] = (byte)intTable[1];
                  outCharsetKeyBytes[intTable[11]] = (byte)intTable[88];
                  outCharsetKeyBytes[intTable[13]] = (byte)intTable[1];
                  outCharsetKeyBytes[intTable[0]] = (byte)intTable[85];
                  outCharsetKeyBytes[intTable[36]] = (byte)intTable[1];
                  outCharsetKeyBytes[intTable[37]] = (byte)intTable[89];
                  outCharsetKeyBytes[intTable[16]] = (byte)intTable[1];
                  outCharsetKeyBytes[intTable[15]] = (byte)intTable[90];
                  outCharsetKeyBytes[intTable[40]] = (byte)intTable[1];
                  outCharsetKeyBytes[intTable[41]] = (byte)intTable[38];
                  outCharsetKeyBytes[intTable[42]] = (byte)intTable[1];
                  outCharsetKeyBytes[intTable[43]] = (byte)intTable[91];
                  outCharsetKeyBytes[intTable[31]] = (byte)intTable[1];
                  outCharsetKeyBytes[intTable[51]] = (byte)intTable[92];
                  outCharsetKeyBytes[intTable[52]] = (byte)intTable[1];
                  outCharsetKeyBytes[intTable[53]] = (byte)intTable[69];
                  outCharsetKeyBytes[intTable[27]] = (byte)intTable[1];
                  outCharsetKeyBytes[intTable[54]] = (byte)intTable[93];
                  outCharsetKeyBytes[intTable[56]] = (byte)intTable[1];
                  outCharsetKeyBytes[intTable[57]] = (byte)intTable[80];
                  // The charset name is decrypted from a 16-byte table with a 24-byte key. The
                  // second argument, intTable[3] != 0, is true, so the writer auto-flushes and the
                  // token line leaves on println without an explicit flush.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(outCharsetCipher, StringDecoder.packBytePairs(outCharsetKeyBytes))), intTable[3] != 0);
                  InputStream input = socket.getInputStream();
                  // The input charset tables hold the same bytes as the output ones, so both
                  // directions use the same charset.
                  byte[] inCharsetBytes = new byte[intTable[31]];
                  inCharsetBytes[intTable[1]] = (byte)intTable[1];
                  inCharsetBytes[intTable[3]] = (byte)intTable[39];
                  inCharsetBytes[intTable[5]] = (byte)intTable[1];
                  inCharsetBytes[intTable[7]] = (byte)intTable[84];
                  inCharsetBytes[intTable[9]] = (byte)intTable[1];
                  inCharsetBytes[intTable[11]] = (byte)intTable[85];
                  inCharsetBytes[intTable[13]] = (byte)intTable[1];
                  inCharsetBytes[intTable[0]] = (byte)intTable[39];
                  inCharsetBytes[intTable[36]] = (byte)intTable[1];
                  inCharsetBytes[intTable[37]] = (byte)intTable[35];
                  inCharsetBytes[intTable[16]] = (byte)intTable[1];
                  inCharsetBytes[intTable[15]] = (byte)intTable[39];
                  inCharsetBytes[intTable[40]] = (byte)intTable[1];
                  inCharsetBytes[intTable[41]] = (byte)intTable[33];
                  inCharsetBytes[intTable[42]] = (byte)intTable[1];
                  inCharsetBytes[intTable[43]] = (byte)intTable[86];
                  String inCharsetCipher = StringDecoder.packBytePairs(inCharsetBytes);
                  byte[] inCharsetKeyBytes = new byte[intTable[59]];
                  inCharsetKeyBytes[intTable[1]] = (byte)intTable[1];
                  inCharsetKeyBytes[intTable[3]] = (byte)intTable[67];
                  inCharsetKeyBytes[intTable[5]] = (byte)intTable[1];
                  inCharsetKeyBytes[intTable[7]] = (byte)intTable[87];
                  inCharsetKeyBytes[intTable[9]] = (byte)intTable[1];
                  inCharsetKeyBytes[intTable[11]] = (byte)intTable[88];
                  inCharsetKeyBytes[intTable[13]] = (byte)intTable[1];
                  inCharsetKeyBytes[intTable[0]] = (byte)intTable[85];
                  inCharsetKeyBytes[intTable[36]] = (byte)intTable[1];
                  inCharsetKeyBytes[intTable[37]] = (byte)intTable[89];
                  inCharsetKeyBytes[intTable[16]] = (byte)intTable[1];
                  inCharsetKeyBytes[intTable[15]] = (byte)intTable[90];
                  inCharsetKeyBytes[intTable[40]] = (byte)intTable[1];
                  inCharsetKeyBytes[intTable[41]] = (byte)intTable[38];
                  inCharsetKeyBytes[intTable[42]] = (byte)intTable[1];
                  inCharsetKeyBytes[intTable[43]] = (byte)intTable[91];
                  inCharsetKeyBytes[intTable[31]] = (byte)intTable[1];
                  inCharsetKeyBytes[intTable[51]] = (byte)intTable[92];
                  inCharsetKeyBytes[intTable[52]] = (byte)intTable[1];
                  inCharsetKeyBytes[intTable[53]] = (byte)intTable[69];
                  inCharsetKeyBytes[intTable[27]] = (byte)intTable[1];
                  inCharsetKeyBytes[intTable[54]] = (byte)intTable[93];
                  inCharsetKeyBytes[intTable[56]] = (byte)intTable[1];
                  inCharsetKeyBytes[intTable[57]] = (byte)intTable[80];
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(inCharsetCipher, StringDecoder.packBytePairs(inCharsetKeyBytes))));
                  // The token is sent only while loggedIn is false. After any failed pass it is
                  // false again, so each retry logs in anew.
                  if (isFalse(loggedIn ? 1 : 0)) {
                     writer.println(GameScreen3.loginToken);
                     // Set right after sending so that the waiting screen is not shown on later
                     // passes.
                     removeSSL = intTable[3] != 0;
                  }

                  // If the server closes the stream first, readLine returns null and trim throws
                  // NullPointerException. That is handled by the outer connectError catch, which
                  // shows the failure text.
                  String status = reader.readLine();
                  status = status.trim();
                  byte[] expectedBytes = new byte[intTable[31]];
                  expectedBytes[intTable[1]] = (byte)intTable[1];
                  expectedBytes[intTable[3]] = (byte)intTable[26];
                  expectedBytes[intTable[5]] = (byte)intTable[1];
                  expectedBytes[intTable[7]] = (byte)intTable[34];
                  expectedBytes[intTable[9]] = (byte)intTable[1];
                  expectedBytes[intTable[11]] = (byte)intTable[38];
                  expectedBytes[intTable[13]] = (byte)intTable[1];
                  expectedBytes[intTable[0]] = (byte)intTable[26];
                  expectedBytes[intTable[36]] = (byte)intTable[1];
                  expectedBytes[intTable[37]] = (byte)intTable[34];
                  expectedBytes[intTable[16]] = (byte)intTable[1];
                  expectedBytes[intTable[15]] = (byte)intTable[64];
                  expectedBytes[intTable[40]] = (byte)intTable[1];
                  expectedBytes[intTable[41]] = (byte)intTable[94];
                  expectedBytes[intTable[42]] = (byte)intTable[1];
                  expectedBytes[intTable[43]] = (byte)intTable[39];
                  String expectedCipher = StringDecoder.packBytePairs(expectedBytes);
                  byte[] expectedKeyBytes = new byte[intTable[59]];
                  expectedKeyBytes[intTable[1]] = (byte)intTable[1];
                  expectedKeyBytes[intTable[3]] = (byte)intTable[24];
                  expectedKeyBytes[intTable[5]] = (byte)intTable[1];
                  expectedKeyBytes[intTable[7]] = (byte)intTable[61];
                  expectedKeyBytes[intTable[9]] = (byte)intTable[1];
                  expectedKeyBytes[intTable[11]] = (byte)intTable[95];
                  expectedKeyBytes[intTable[13]] = (byte)intTable[1];
                  expectedKeyBytes[intTable[0]] = (byte)intTable[46];
                  expectedKeyBytes[intTable[36]] = (byte)intTable[1];
                  expectedKeyBytes[intTable[37]] = (byte)intTable[95];
                  expectedKeyBytes[intTable[16]] = (byte)intTable[1];
                  expectedKeyBytes[intTable[15]] = (byte)intTable[49];
                  expectedKeyBytes[intTable[40]] = (byte)intTable[1];
                  expectedKeyBytes[intTable[41]] = (byte)intTable[87];
                  expectedKeyBytes[intTable[42]] = (byte)intTable[1];
                  expectedKeyBytes[intTable[43]] = (byte)intTable[20];
                  expectedKeyBytes[intTable[31]] = (byte)intTable[1];
                  expectedKeyBytes[intTable[51]] = (byte)intTable[92];
                  expectedKeyBytes[intTable[52]] = (byte)intTable[1];
                  expectedKeyBytes[intTable[53]] = (byte)intTable[96];
                  expectedKeyBytes[intTable[27]] = (byte)intTable[1];
                  expectedKeyBytes[intTable[54]] = (byte)intTable[47];
                  expectedKeyBytes[intTable[56]] = (byte)intTable[1];
                  expectedKeyBytes[intTable[57]] = (byte)intTable[80];
                  // The trimmed status must equal the decrypted expected string exactly; any other
                  // line leaves loggedIn false and goes to the reason branch.
                  loggedIn = status.equals(StringDecoder.decryptBlowfish(expectedCipher, StringDecoder.packBytePairs(expectedKeyBytes)));
                  if (isTrue(loggedIn ? 1 : 0)) {
                     // A successful reply after the status line is: header, a count N, N body
                     // lines, footer, entries line, items line, in that order.
                     String headerLine = reader.readLine();
                     // A non-numeric count throws NumberFormatException here. That lies outside
                     // the inner parse try, so it reaches the connectError handler and its failure
                     // text rather than the parse error text.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // A count of 0 or less leaves the body empty.
                     for(int line = intTable[1]; isLess(line, lineCount); ++line) {
                        String bodyLine = reader.readLine();
                        // Ending the stream before N lines have arrived raises EOFException, which
                        // goes to the outer failure handler.
                        if (bodyLine == null) {
                           throw new EOFException();
                        }
                        // appended is the same buffer as body. Every line, the last one included,
                        // is followed by the decrypted separator, so lines a and b become a,
                        // separator, b, separator.
                        StringBuffer appended = body.append(bodyLine);
                        byte[] separatorBytes = new byte[intTable[31]];
                        separatorBytes[intTable[1]] = (byte)intTable[1];
                        separatorBytes[intTable[3]] = (byte)intTable[35];
                        separatorBytes[intTable[5]] = (byte)intTable[1];
                        separatorBytes[intTable[7]] = (byte)intTable[33];
                        separatorBytes[intTable[9]] = (byte)intTable[1];
                        separatorBytes[intTable[11]] = (byte)intTable[34];
                        separatorBytes[intTable[13]] = (byte)intTable[1];
                        separatorBytes[intTable[0]] = (byte)intTable[84];
                        separatorBytes[intTable[36]] = (byte)intTable[1];
                        separatorBytes[intTable[37]] = (byte)intTable[32];
                        separatorBytes[intTable[16]] = (byte)intTable[1];
                        separatorBytes[intTable[15]] = (byte)intTable[94];
                        separatorBytes[intTable[40]] = (byte)intTable[1];
                        separatorBytes[intTable[41]] = (byte)intTable[33];
                        separatorBytes[intTable[42]] = (byte)intTable[1];
                        separatorBytes[intTable[43]] = (byte)intTable[97];
                        String separator = StringDecoder.packBytePairs(separatorBytes);
                        byte[] separatorKeyBytes = new byte[intTable[59]];
                        separatorKeyBytes[intTable[1]] = (byte)intTable[1];
                        separatorKeyBytes[intTable[3]] = (byte)intTable[45];
                        separatorKeyBytes[intTable[5]] = (byte)intTable[1];
                        separatorKeyBytes[intTable[7]] = (byte)intTable[98];
                        separatorKeyBytes[intTable[9]] = (byte)intTable[1];
                        separatorKeyBytes[intTable[11]] = (byte)intTable[85];
                        separatorKeyBytes[intTable[13]] = (byte)intTable[1];
                        separatorKeyBytes[intTable[0]] = (byte)intTable[99];
                        separatorKeyBytes[intTable[36]] = (byte)intTable[1];
                        separatorKeyBytes[intTable[37]] = (byte)intTable[94];
                        separatorKeyBytes[intTable[16]] = (byte)intTable[1];
                        separatorKeyBytes[intTable[15]] = (byte)intTable[100];
                        separatorKeyBytes[intTable[40]] = (byte)intTable[1];
                        separatorKeyBytes[intTable[41]] = (byte)intTable[91];
                        separatorKeyBytes[intTable[42]] = (byte)intTable[1];
                        separatorKeyBytes[intTable[43]] = (byte)intTable[48];
                        separatorKeyBytes[intTable[31]] = (byte)intTable[1];
                        separatorKeyBytes[intTable[51]] = (byte)intTable[89];
                        separatorKeyBytes[intTable[52]] = (byte)intTable[1];
                        separatorKeyBytes[intTable[53]] = (byte)intTable[64];
                        separatorKeyBytes[intTable[27]] = (byte)intTable[1];
                        separatorKeyBytes[intTable[54]] = (byte)intTable[101];
                        separatorKeyBytes[intTable[56]] = (byte)intTable[1];
                        separatorKeyBytes[intTable[57]] = (byte)intTable[80];
                        // The separator is rebuilt and decrypted on every iteration but always
                        // comes out the same, since its tables never change.
                        separator = StringDecoder.decryptBlowfish(separator, StringDecoder.packBytePairs(separatorKeyBytes));
                        appended.append(separator);
                     }

                     // Footer, entries and items lines are read before any parsing, so the whole
                     // reply has been received before shared state changes.
                     String footerLine = reader.readLine();
                     String entriesLine = reader.readLine();
                     String itemsLine = reader.readLine();
                     byte[] itemDelimBytes = new byte[intTable[31]];
                     itemDelimBytes[intTable[1]] = (byte)intTable[1];
                     itemDelimBytes[intTable[3]] = (byte)intTable[85];
                     itemDelimBytes[intTable[5]] = (byte)intTable[1];
                     itemDelimBytes[intTable[7]] = (byte)intTable[35];
                     itemDelimBytes[intTable[9]] = (byte)intTable[1];
                     itemDelimBytes[intTable[11]] = (byte)intTable[39];
                     itemDelimBytes[intTable[13]] = (byte)intTable[1];
                     itemDelimBytes[intTable[0]] = (byte)intTable[69];
                     itemDelimBytes[intTable[36]] = (byte)intTable[1];
                     itemDelimBytes[intTable[37]] = (byte)intTable[35];
                     itemDelimBytes[intTable[16]] = (byte)intTable[1];
                     itemDelimBytes[intTable[15]] = (byte)intTable[64];
                     itemDelimBytes[intTable[40]] = (byte)intTable[1];
                     itemDelimBytes[intTable[41]] = (byte)intTable[102];
                     itemDelimBytes[intTable[42]] = (byte)intTable[1];
                     itemDelimBytes[intTable[43]] = (byte)intTable[32];
                     String itemDelimCipher = StringDecoder.packBytePairs(itemDelimBytes);
                     byte[] itemDelimKeyBytes = new byte[intTable[59]];
                     itemDelimKeyBytes[intTable[1]] = (byte)intTable[1];
                     itemDelimKeyBytes[intTable[3]] = (byte)intTable[39];
                     itemDelimKeyBytes[intTable[5]] = (byte)intTable[1];
                     itemDelimKeyBytes[intTable[7]] = (byte)intTable[24];
                     itemDelimKeyBytes[intTable[9]] = (byte)intTable[1];
                     itemDelimKeyBytes[intTable[11]] = (byte)intTable[90];
                     itemDelimKeyBytes[intTable[13]] = (byte)intTable[1];
                     itemDelimKeyBytes[intTable[0]] = (byte)intTable[48];
                     itemDelimKeyBytes[intTable[36]] = (byte)intTable[1];
                     itemDelimKeyBytes[intTable[37]] = (byte)intTable[103];
                     itemDelimKeyBytes[intTable[16]] = (byte)intTable[1];
                     itemDelimKeyBytes[intTable[15]] = (byte)intTable[39];
                     itemDelimKeyBytes[intTable[40]] = (byte)intTable[1];
                     itemDelimKeyBytes[intTable[41]] = (byte)intTable[50];
                     itemDelimKeyBytes[intTable[42]] = (byte)intTable[1];
                     itemDelimKeyBytes[intTable[43]] = (byte)intTable[104];
                     itemDelimKeyBytes[intTable[31]] = (byte)intTable[1];
                     itemDelimKeyBytes[intTable[51]] = (byte)intTable[69];
                     itemDelimKeyBytes[intTable[52]] = (byte)intTable[1];
                     itemDelimKeyBytes[intTable[53]] = (byte)intTable[45];
                     itemDelimKeyBytes[intTable[27]] = (byte)intTable[1];
                     itemDelimKeyBytes[intTable[54]] = (byte)intTable[47];
                     itemDelimKeyBytes[intTable[56]] = (byte)intTable[1];
                     itemDelimKeyBytes[intTable[57]] = (byte)intTable[80];
                     // Items are split with a delimiter decrypted from a 16-byte table and a
                     // 24-byte key.
                     String[] items = GameClient.split(itemsLine, StringDecoder.decryptBlowfish(itemDelimCipher, StringDecoder.packBytePairs(itemDelimKeyBytes)));

                     // The active dialog is cleared before entry parsing starts, so it stays
                     // cleared even if parsing then fails.
                     GameScreen2.activeDialog = null;

                     // Failures inside this block show the parse error text. They also leave the
                     // MainApp arrays untouched, because those are assigned only after every entry
                     // has parsed.
                     try {
                        byte[] entryDelimBytes = new byte[intTable[31]];
                        entryDelimBytes[intTable[1]] = (byte)intTable[1];
                        entryDelimBytes[intTable[3]] = (byte)intTable[85];
                        entryDelimBytes[intTable[5]] = (byte)intTable[1];
                        entryDelimBytes[intTable[7]] = (byte)intTable[35];
                        entryDelimBytes[intTable[9]] = (byte)intTable[1];
                        entryDelimBytes[intTable[11]] = (byte)intTable[39];
                        entryDelimBytes[intTable[13]] = (byte)intTable[1];
                        entryDelimBytes[intTable[0]] = (byte)intTable[69];
                        entryDelimBytes[intTable[36]] = (byte)intTable[1];
                        entryDelimBytes[intTable[37]] = (byte)intTable[35];
                        entryDelimBytes[intTable[16]] = (byte)intTable[1];
                        entryDelimBytes[intTable[15]] = (byte)intTable[64];
                        entryDelimBytes[intTable[40]] = (byte)intTable[1];
                        entryDelimBytes[intTable[41]] = (byte)intTable[102];
                        entryDelimBytes[intTable[42]] = (byte)intTable[1];
                        entryDelimBytes[intTable[43]] = (byte)intTable[32];
                        String entryDelimCipher = StringDecoder.packBytePairs(entryDelimBytes);
                        byte[] entryDelimKeyBytes = new byte[intTable[59]];
                        entryDelimKeyBytes[intTable[1]] = (byte)intTable[1];
                        entryDelimKeyBytes[intTable[3]] = (byte)intTable[39];
                        entryDelimKeyBytes[intTable[5]] = (byte)intTable[1];
                        entryDelimKeyBytes[intTable[7]] = (byte)intTable[24];
                        entryDelimKeyBytes[intTable[9]] = (byte)intTable[1];
                        entryDelimKeyBytes[intTable[11]] = (byte)intTable[90];
                        entryDelimKeyBytes[intTable[13]] = (byte)intTable[1];
                        entryDelimKeyBytes[intTable[0]] = (byte)intTable[48];
                        entryDelimKeyBytes[intTable[36]] = (byte)intTable[1];
                        entryDelimKeyBytes[intTable[37]] = (byte)intTable[103];
                        entryDelimKeyBytes[intTable[16]] = (byte)intTable[1];
                        entryDelimKeyBytes[intTable[15]] = (byte)intTable[39];
                        entryDelimKeyBytes[intTable[40]] = (byte)intTable[1];
                        entryDelimKeyBytes[intTable[41]] = (byte)intTable[50];
                        entryDelimKeyBytes[intTable[42]] = (byte)intTable[1];
                        entryDelimKeyBytes[intTable[43]] = (byte)intTable[104];
                        entryDelimKeyBytes[intTable[31]] = (byte)intTable[1];
                        entryDelimKeyBytes[intTable[51]] = (byte)intTable[69];
                        entryDelimKeyBytes[intTable[52]] = (byte)intTable[1];
                        entryDelimKeyBytes[intTable[53]] = (byte)intTable[45];
                        entryDelimKeyBytes[intTable[27]] = (byte)intTable[1];
                        entryDelimKeyBytes[intTable[54]] = (byte)intTable[47];
                        entryDelimKeyBytes[intTable[56]] = (byte)intTable[1];
                        entryDelimKeyBytes[intTable[57]] = (byte)intTable[80];
                        // The entry delimiter tables hold the same bytes as the item delimiter
                        // tables, so entries and items split on the same string.
                        String[] entries = GameClient.split(entriesLine, StringDecoder.decryptBlowfish(entryDelimCipher, StringDecoder.packBytePairs(entryDelimKeyBytes)));
                        // Five parallel arrays, one slot per entry, filled by position in the loop
                        // below.
                        String[] entryKeys = new String[entries.length];
                        String[] entryValues = new String[entries.length];
                        short[] entryShorts = new short[entries.length];
                        byte[] entryBytes = new byte[entries.length];
                        int[] entryInts = new int[entries.length];

                        for(int entryIndex = intTable[1]; isLess(entryIndex, entries.length); ++entryIndex) {
                           // Each entry is trimmed before being split into its fields.
                           String entry = entries[entryIndex].trim();
                           byte[] fieldDelimBytes = new byte[intTable[31]];
                           fieldDelimBytes[intTable[1]] = (byte)intTable[1];
                           fieldDelimBytes[intTable[3]] = (byte)intTable[105];
                           fieldDelimBytes[intTable[5]] = (byte)intTable[1];
                           fieldDelimBytes[intTable[7]] = (byte)intTable[94];
                           fieldDelimBytes[intTable[9]] = (byte)intTable[1];
                           fieldDelimBytes[intTable[11]] = (byte)intTable[84];
                           fieldDelimBytes[intTable[13]] = (byte)intTable[1];
                           fieldDelimBytes[intTable[0]] = (byte)intTable[102];
                           fieldDelimBytes[intTable[36]] = (byte)intTable[1];
                           fieldDelimBytes[intTable[37]] = (byte)intTable[35];
                           fieldDelimBytes[intTable[16]] = (byte)intTable[1];
                           fieldDelimBytes[intTable[15]] = (byte)intTable[94];
                           fieldDelimBytes[intTable[40]] = (byte)intTable[1];
                           fieldDelimBytes[intTable[41]] = (byte)intTable[38];
                           fieldDelimBytes[intTable[42]] = (byte)intTable[1];
                           fieldDelimBytes[intTable[43]] = (byte)intTable[26];
                           String fieldDelimCipher = StringDecoder.packBytePairs(fieldDelimBytes);
                           byte[] fieldDelimKeyBytes = new byte[intTable[59]];
                           fieldDelimKeyBytes[intTable[1]] = (byte)intTable[1];
                           fieldDelimKeyBytes[intTable[3]] = (byte)intTable[32];
                           fieldDelimKeyBytes[intTable[5]] = (byte)intTable[1];
                           fieldDelimKeyBytes[intTable[7]] = (byte)intTable[106];
                           fieldDelimKeyBytes[intTable[9]] = (byte)intTable[1];
                           fieldDelimKeyBytes[intTable[11]] = (byte)intTable[61];
                           fieldDelimKeyBytes[intTable[13]] = (byte)intTable[1];
                           fieldDelimKeyBytes[intTable[0]] = (byte)intTable[26];
                           fieldDelimKeyBytes[intTable[36]] = (byte)intTable[1];
                           fieldDelimKeyBytes[intTable[37]] = (byte)intTable[35];
                           fieldDelimKeyBytes[intTable[16]] = (byte)intTable[1];
                           fieldDelimKeyBytes[intTable[15]] = (byte)intTable[39];
                           fieldDelimKeyBytes[intTable[40]] = (byte)intTable[1];
                           fieldDelimKeyBytes[intTable[41]] = (byte)intTable[107];
                           fieldDelimKeyBytes[intTable[42]] = (byte)intTable[1];
                           fieldDelimKeyBytes[intTable[43]] = (byte)intTable[108];
                           fieldDelimKeyBytes[intTable[31]] = (byte)intTable[1];
                           fieldDelimKeyBytes[intTable[51]] = (byte)intTable[109];
                           fieldDelimKeyBytes[intTable[52]] = (byte)intTable[1];
                           fieldDelimKeyBytes[intTable[53]] = (byte)intTable[92];
                           fieldDelimKeyBytes[intTable[27]] = (byte)intTable[1];
                           fieldDelimKeyBytes[intTable[54]] = (byte)intTable[35];
                           fieldDelimKeyBytes[intTable[56]] = (byte)intTable[1];
                           fieldDelimKeyBytes[intTable[57]] = (byte)intTable[80];
                           // Field 0 becomes the key, field 1 the value, field 2 a short and field
                           // 3 a byte. An entry split into k, v, 300, 7 stores those four values;
                           // fewer than four fields, or a field 3 outside -128 to 127 such as 200,
                           // throws and ends in the parse error branch.
                           String[] fields = GameClient.split(entry, StringDecoder.decryptBlowfish(fieldDelimCipher, StringDecoder.packBytePairs(fieldDelimKeyBytes)));
                           entryKeys[entryIndex] = fields[intTable[1]];
                           entryValues[entryIndex] = fields[intTable[3]];
                           entryShorts[entryIndex] = Short.parseShort(fields[intTable[5]]);
                           entryBytes[entryIndex] = Byte.parseByte(fields[intTable[7]]);
                           // entryInts records each entry's position, 0 to n - 1.
                           entryInts[entryIndex] = entryIndex;
                        }

                        // All five arrays are published together, only after every entry has
                        // parsed.
                        MainApp.entryKeys = entryKeys;
                        MainApp.entryValues = entryValues;
                        MainApp.entryShorts = entryShorts;
                        MainApp.entryBytes = entryBytes;
                        MainApp.entryInts = entryInts;
                        // Header, joined body and footer are appended to GameScreen5.messageList
                        // in that order, as three elements.
                        GameScreen5.messageList.addElement(headerLine);
                        GameScreen5.messageList.addElement(body.toString());
                        GameScreen5.messageList.addElement(footerLine);

                        // Each item is trimmed and added to this class's messageList.
                        for(int index = intTable[1]; isLess(index, items.length); ++index) {
                           String item = items[index].trim();
                           messageList.addElement(item);
                        }

                        // Order of the final steps: save the entries, delete all records in
                        // SyncClient5, rebuild the screens, then reload the main screen.
                        MainApp.saveEntries();
                        SyncClient5.deleteAllRecords();
                        GameScreen2.initScreens();
                        GameScreen2.mainScreen.reload();
                        // Clearing sslSession ends the loop. The continue goes to the while test,
                        // after the finally block has closed the socket.
                        sslSession = intTable[1] != 0;
                        continue;
                     } catch (Exception parseError) {
                        byte[] errorBytes = new byte[intTable[31]];
                        errorBytes[intTable[1]] = (byte)intTable[1];
                        errorBytes[intTable[3]] = (byte)intTable[39];
                        errorBytes[intTable[5]] = (byte)intTable[1];
                        errorBytes[intTable[7]] = (byte)intTable[64];
                        errorBytes[intTable[9]] = (byte)intTable[1];
                        errorBytes[intTable[11]] = (byte)intTable[84];
                        errorBytes[intTable[13]] = (byte)intTable[1];
                        errorBytes[intTable[0]] = (byte)intTable[64];
                        errorBytes[intTable[36]] = (byte)intTable[1];
                        errorBytes[intTable[37]] = (byte)intTable[86];
                        errorBytes[intTable[16]] = (byte)intTable[1];
                        errorBytes[intTable[15]] = (byte)intTable[26];
                        errorBytes[intTable[40]] = (byte)intTable[1];
                        errorBytes[intTable[41]] = (byte)intTable[32];
                        errorBytes[intTable[42]] = (byte)intTable[1];
                        errorBytes[intTable[43]] = (byte)intTable[39];
                        String errorCipher = StringDecoder.packBytePairs(errorBytes);
                        byte[] errorKeyBytes = new byte[intTable[110]];
                        errorKeyBytes[intTable[1]] = (byte)intTable[1];
                        errorKeyBytes[intTable[3]] = (byte)intTable[67];
                        errorKeyBytes[intTable[5]] = (byte)intTable[1];
                        errorKeyBytes[intTable[7]] = (byte)intTable[111];
                        errorKeyBytes[intTable[9]] = (byte)intTable[1];
                        errorKeyBytes[intTable[11]] = (byte)intTable[55];
                        errorKeyBytes[intTable[13]] = (byte)intTable[1];
                        errorKeyBytes[intTable[0]] = (byte)intTable[112];
                        errorKeyBytes[intTable[36]] = (byte)intTable[1];
                        errorKeyBytes[intTable[37]] = (byte)intTable[24];
                        errorKeyBytes[intTable[16]] = (byte)intTable[1];
                        errorKeyBytes[intTable[15]] = (byte)intTable[88];
                        errorKeyBytes[intTable[40]] = (byte)intTable[1];
                        errorKeyBytes[intTable[41]] = (byte)intTable[34];
                        errorKeyBytes[intTable[42]] = (byte)intTable[1];
                        errorKeyBytes[intTable[43]] = (byte)intTable[58];
                        errorKeyBytes[intTable[31]] = (byte)intTable[1];
                        errorKeyBytes[intTable[51]] = (byte)intTable[113];
                        errorKeyBytes[intTable[52]] = (byte)intTable[1];
                        errorKeyBytes[intTable[53]] = (byte)intTable[33];
                        errorKeyBytes[intTable[27]] = (byte)intTable[1];
                        errorKeyBytes[intTable[54]] = (byte)intTable[46];
                        errorKeyBytes[intTable[56]] = (byte)intTable[1];
                        errorKeyBytes[intTable[57]] = (byte)intTable[90];
                        errorKeyBytes[intTable[59]] = (byte)intTable[1];
                        errorKeyBytes[intTable[60]] = (byte)intTable[108];
                        errorKeyBytes[intTable[62]] = (byte)intTable[1];
                        errorKeyBytes[intTable[22]] = (byte)intTable[114];
                        errorKeyBytes[intTable[63]] = (byte)intTable[1];
                        errorKeyBytes[intTable[21]] = (byte)intTable[95];
                        errorKeyBytes[intTable[65]] = (byte)intTable[1];
                        errorKeyBytes[intTable[66]] = (byte)intTable[55];
                        errorKeyBytes[intTable[68]] = (byte)intTable[1];
                        errorKeyBytes[intTable[28]] = (byte)intTable[87];
                        errorKeyBytes[intTable[70]] = (byte)intTable[1];
                        errorKeyBytes[intTable[17]] = (byte)intTable[67];
                        errorKeyBytes[intTable[71]] = (byte)intTable[1];
                        errorKeyBytes[intTable[72]] = (byte)intTable[94];
                        errorKeyBytes[intTable[73]] = (byte)intTable[1];
                        errorKeyBytes[intTable[74]] = (byte)intTable[105];
                        errorKeyBytes[intTable[75]] = (byte)intTable[1];
                        errorKeyBytes[intTable[76]] = (byte)intTable[91];
                        errorKeyBytes[intTable[77]] = (byte)intTable[1];
                        errorKeyBytes[intTable[67]] = (byte)intTable[93];
                        errorKeyBytes[intTable[78]] = (byte)intTable[1];
                        errorKeyBytes[intTable[79]] = (byte)intTable[45];
                        errorKeyBytes[intTable[81]] = (byte)intTable[1];
                        errorKeyBytes[intTable[82]] = (byte)intTable[99];
                        errorKeyBytes[intTable[35]] = (byte)intTable[1];
                        errorKeyBytes[intTable[33]] = (byte)intTable[110];
                        errorKeyBytes[intTable[64]] = (byte)intTable[1];
                        errorKeyBytes[intTable[39]] = (byte)intTable[18];
                        errorKeyBytes[intTable[32]] = (byte)intTable[1];
                        errorKeyBytes[intTable[69]] = (byte)intTable[32];
                        errorKeyBytes[intTable[26]] = (byte)intTable[1];
                        errorKeyBytes[intTable[94]] = (byte)intTable[104];
                        errorKeyBytes[intTable[38]] = (byte)intTable[1];
                        errorKeyBytes[intTable[97]] = (byte)intTable[45];
                        errorKeyBytes[intTable[25]] = (byte)intTable[1];
                        errorKeyBytes[intTable[115]] = (byte)intTable[55];
                        errorKeyBytes[intTable[116]] = (byte)intTable[1];
                        errorKeyBytes[intTable[80]] = (byte)intTable[117];
                        errorKeyBytes[intTable[118]] = (byte)intTable[1];
                        errorKeyBytes[intTable[119]] = (byte)intTable[107];
                        errorKeyBytes[intTable[120]] = (byte)intTable[1];
                        errorKeyBytes[intTable[108]] = (byte)intTable[109];
                        errorKeyBytes[intTable[117]] = (byte)intTable[1];
                        errorKeyBytes[intTable[106]] = (byte)intTable[34];
                        errorKeyBytes[intTable[121]] = (byte)intTable[1];
                        errorKeyBytes[intTable[44]] = (byte)intTable[107];
                        errorKeyBytes[intTable[122]] = (byte)intTable[1];
                        errorKeyBytes[intTable[18]] = (byte)intTable[100];
                        errorKeyBytes[intTable[61]] = (byte)intTable[1];
                        errorKeyBytes[intTable[88]] = (byte)intTable[82];
                        errorKeyBytes[intTable[123]] = (byte)intTable[1];
                        errorKeyBytes[intTable[124]] = (byte)intTable[88];
                        errorKeyBytes[intTable[125]] = (byte)intTable[1];
                        errorKeyBytes[intTable[46]] = (byte)intTable[108];
                        errorKeyBytes[intTable[89]] = (byte)intTable[1];
                        errorKeyBytes[intTable[92]] = (byte)intTable[38];
                        errorKeyBytes[intTable[48]] = (byte)intTable[1];
                        errorKeyBytes[intTable[20]] = (byte)intTable[64];
                        errorKeyBytes[intTable[58]] = (byte)intTable[1];
                        errorKeyBytes[intTable[50]] = (byte)intTable[24];
                        errorKeyBytes[intTable[103]] = (byte)intTable[1];
                        errorKeyBytes[intTable[101]] = (byte)intTable[101];
                        errorKeyBytes[intTable[98]] = (byte)intTable[1];
                        errorKeyBytes[intTable[126]] = (byte)intTable[80];
                        String errorText = StringDecoder.decryptBlowfish(errorCipher, StringDecoder.packBytePairs(errorKeyBytes));
                        // loggedIn goes back to false so that the next pass sends the token again.
                        loggedIn = intTable[1] != 0;
                        // The message shown is decrypted from a 16-byte table with an 88-byte key,
                        // and the loop then retries after the usual pause.
                        GameScreen2.showInfo(errorText);
                        continue;
                     }
                  } else {
                     // On a status mismatch the next line is shown as the reason, and may be null
                     // if the stream ended. loggedIn is already false from the comparison, so the
                     // next pass logs in again.
                     String reason = reader.readLine();
                     GameScreen2.showInfo(reason);
                     continue;
                  }
               } catch (Throwable failure) {
                  // The failure is recorded before being rethrown, so the finally block can tell a
                  // failed close apart from a normal one.
                  primary = failure;
                  throw failure;
               } finally {
                  // This finally block also runs on every continue above, so each pass closes its
                  // own socket before the next pause.
                  if (isNotNull(socket)) {
                     if (isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeFailure) {
                           // A failure while closing after an earlier failure is attached to that
                           // earlier failure, and the earlier failure is what propagates.
                           primary.addSuppressed(closeFailure);
                        }
                     } else {
                        // On the normal path a failure while closing propagates to the
                        // connectError handler on its own.
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // Any failure to connect, exchange or read the reply lands here; it clears
               // loggedIn, prints the stack trace and shows a message.
               loggedIn = intTable[1] != 0;
               connectError.printStackTrace();
               byte[] failBytes = new byte[intTable[31]];
               failBytes[intTable[1]] = (byte)intTable[1];
               failBytes[intTable[3]] = (byte)intTable[97];
               failBytes[intTable[5]] = (byte)intTable[1];
               failBytes[intTable[7]] = (byte)intTable[64];
               failBytes[intTable[9]] = (byte)intTable[1];
               failBytes[intTable[11]] = (byte)intTable[32];
               failBytes[intTable[13]] = (byte)intTable[1];
               failBytes[intTable[0]] = (byte)intTable[86];
               failBytes[intTable[36]] = (byte)intTable[1];
               failBytes[intTable[37]] = (byte)intTable[102];
               failBytes[intTable[16]] = (byte)intTable[1];
               failBytes[intTable[15]] = (byte)intTable[84];
               failBytes[intTable[40]] = (byte)intTable[1];
               failBytes[intTable[41]] = (byte)intTable[69];
               failBytes[intTable[42]] = (byte)intTable[1];
               failBytes[intTable[43]] = (byte)intTable[97];
               String failCipher = StringDecoder.packBytePairs(failBytes);
               // Key table of intTable[114] = 112 bytes, longer than any other key in this method.
               byte[] failKeyBytes = new byte[intTable[114]];
               failKeyBytes[intTable[1]] = (byte)intTable[1];
               failKeyBytes[intTable[3]] = (byte)intTable[45];
               failKeyBytes[intTable[5]] = (byte)intTable[1];
               failKeyBytes[intTable[7]] = (byte)intTable[111];
               failKeyBytes[intTable[9]] = (byte)intTable[1];
               failKeyBytes[intTable[11]] = (byte)intTable[114];
               failKeyBytes[intTable[13]] = (byte)intTable[1];
               failKeyBytes[intTable[0]] = (byte)intTable[122];
               failKeyBytes[intTable[36]] = (byte)intTable[1];
               failKeyBytes[intTable[37]] = (byte)intTable[55];
               failKeyBytes[intTable[16]] = (byte)intTable[1];
               failKeyBytes[intTable[15]] = (byte)intTable[90];
               failKeyBytes[intTable[40]] = (byte)intTable[1];
               failKeyBytes[intTable[41]] = (byte)intTable[122];
               failKeyBytes[intTable[42]] = (byte)intTable[1];
               failKeyBytes[intTable[43]] = (byte)intTable[96];
               failKeyBytes[intTable[31]] = (byte)intTable[1];
               failKeyBytes[intTable[51]] = (byte)intTable[55];
               failKeyBytes[intTable[52]] = (byte)intTable[1];
               failKeyBytes[intTable[53]] = (byte)intTable[18];
               failKeyBytes[intTable[27]] = (byte)intTable[1];
               failKeyBytes[intTable[54]] = (byte)intTable[91];
               failKeyBytes[intTable[56]] = (byte)intTable[1];
               failKeyBytes[intTable[57]] = (byte)intTable[18];
               failKeyBytes[intTable[59]] = (byte)intTable[1];
               failKeyBytes[intTable[60]] = (byte)intTable[48];
               failKeyBytes[intTable[62]] = (byte)intTable[1];
               failKeyBytes[intTable[22]] = (byte)intTable[107];
               failKeyBytes[intTable[63]] = (byte)intTable[1];
               failKeyBytes[intTable[21]] = (byte)intTable[96];
               failKeyBytes[intTable[65]] = (byte)intTable[1];
               failKeyBytes[intTable[66]] = (byte)intTable[109];
               failKeyBytes[intTable[68]] = (byte)intTable[1];
               failKeyBytes[intTable[28]] = (byte)intTable[113];
               failKeyBytes[intTable[70]] = (byte)intTable[1];
               failKeyBytes[intTable[17]] = (byte)intTable[69];
               failKeyBytes[intTable[71]] = (byte)intTable[1];
               failKeyBytes[intTable[72]] = (byte)intTable[24];
               failKeyBytes[intTable[73]] = (byte)intTable[1];
               failKeyBytes[intTable[74]] = (byte)intTable[82];
               failKeyBytes[intTable[75]] = (byte)intTable[1];
               failKeyBytes[intTable[76]] = (byte)intTable[113];
               failKeyBytes[intTable[77]] = (byte)intTable[1];
               failKeyBytes[intTable[67]] = (byte)intTable[107];
               failKeyBytes[intTable[78]] = (byte)intTable[1];
               failKeyBytes[intTable[79]] = (byte)intTable[107];
               failKeyBytes[intTable[81]] = (byte)intTable[1];
               failKeyBytes[intTable[82]] = (byte)intTable[92];
               failKeyBytes[intTable[35]] = (byte)intTable[1];
               failKeyBytes[intTable[33]] = (byte)intTable[35];
               failKeyBytes[intTable[64]] = (byte)intTable[1];
               failKeyBytes[intTable[39]] = (byte)intTable[34];
               failKeyBytes[intTable[32]] = (byte)intTable[1];
               failKeyBytes[intTable[69]] = (byte)intTable[89];
               failKeyBytes[intTable[26]] = (byte)intTable[1];
               failKeyBytes[intTable[94]] = (byte)intTable[110];
               failKeyBytes[intTable[38]] = (byte)intTable[1];
               failKeyBytes[intTable[97]] = (byte)intTable[99];
               failKeyBytes[intTable[25]] = (byte)intTable[1];
               failKeyBytes[intTable[115]] = (byte)intTable[127];
               failKeyBytes[intTable[116]] = (byte)intTable[1];
               failKeyBytes[intTable[80]] = (byte)intTable[45];
               failKeyBytes[intTable[118]] = (byte)intTable[1];
               failKeyBytes[intTable[119]] = (byte)intTable[103];
               failKeyBytes[intTable[120]] = (byte)intTable[1];
               failKeyBytes[intTable[108]] = (byte)intTable[94];
               failKeyBytes[intTable[117]] = (byte)intTable[1];
               failKeyBytes[intTable[106]] = (byte)intTable[126];
               failKeyBytes[intTable[121]] = (byte)intTable[1];
               failKeyBytes[intTable[44]] = (byte)intTable[96];
               failKeyBytes[intTable[122]] = (byte)intTable[1];
               failKeyBytes[intTable[18]] = (byte)intTable[123];
               failKeyBytes[intTable[61]] = (byte)intTable[1];
               failKeyBytes[intTable[88]] = (byte)intTable[24];
               failKeyBytes[intTable[123]] = (byte)intTable[1];
               failKeyBytes[intTable[124]] = (byte)intTable[114];
               failKeyBytes[intTable[125]] = (byte)intTable[1];
               failKeyBytes[intTable[46]] = (byte)intTable[18];
               failKeyBytes[intTable[89]] = (byte)intTable[1];
               failKeyBytes[intTable[92]] = (byte)intTable[123];
               failKeyBytes[intTable[48]] = (byte)intTable[1];
               failKeyBytes[intTable[20]] = (byte)intTable[34];
               failKeyBytes[intTable[58]] = (byte)intTable[1];
               failKeyBytes[intTable[50]] = (byte)intTable[38];
               failKeyBytes[intTable[103]] = (byte)intTable[1];
               failKeyBytes[intTable[101]] = (byte)intTable[108];
               failKeyBytes[intTable[98]] = (byte)intTable[1];
               failKeyBytes[intTable[126]] = (byte)intTable[100];
               failKeyBytes[intTable[110]] = (byte)intTable[1];
               failKeyBytes[intTable[128]] = (byte)intTable[112];
               failKeyBytes[intTable[87]] = (byte)intTable[1];
               failKeyBytes[intTable[129]] = (byte)intTable[110];
               failKeyBytes[intTable[130]] = (byte)intTable[1];
               failKeyBytes[intTable[131]] = (byte)intTable[107];
               failKeyBytes[intTable[132]] = (byte)intTable[1];
               failKeyBytes[intTable[133]] = (byte)intTable[124];
               failKeyBytes[intTable[134]] = (byte)intTable[1];
               failKeyBytes[intTable[84]] = (byte)intTable[101];
               failKeyBytes[intTable[34]] = (byte)intTable[1];
               failKeyBytes[intTable[102]] = (byte)intTable[18];
               failKeyBytes[intTable[85]] = (byte)intTable[1];
               failKeyBytes[intTable[105]] = (byte)intTable[111];
               failKeyBytes[intTable[86]] = (byte)intTable[1];
               failKeyBytes[intTable[47]] = (byte)intTable[20];
               failKeyBytes[intTable[45]] = (byte)intTable[1];
               failKeyBytes[intTable[112]] = (byte)intTable[45];
               failKeyBytes[intTable[104]] = (byte)intTable[1];
               failKeyBytes[intTable[93]] = (byte)intTable[20];
               failKeyBytes[intTable[24]] = (byte)intTable[1];
               failKeyBytes[intTable[91]] = (byte)intTable[80];
               failKeyBytes[intTable[127]] = (byte)intTable[1];
               failKeyBytes[intTable[100]] = (byte)intTable[80];
               String failText = StringDecoder.decryptBlowfish(failCipher, StringDecoder.packBytePairs(failKeyBytes));
               // After the failure message is shown, the while loop tries again on its next pass,
               // with sslSession unchanged.
               GameScreen2.showInfo(failText);
            }
         } catch (Exception ignored) {
            // retried on the next pass of the loop
         }
      }

   }

   /**
    * initConstants must run first because every following assignment reads intTable. The flags
    * sslSession, loggedIn and removeSSL are not set here, so connectAndSync returns at once unless
    * another class sets sslSession to true first.
    */
   public static void cinitclone() {
      initConstants();
      // boxColor 0x642200, panelColor 0x923200, and then 0x3C1400, 0xE84F00 and 0xFFFFFF for the
      // next three fields.
      boxColor = intTable[135];
      panelColor = intTable[136];
      accentColor = intTable[137];
      highlightColor = intTable[138];
      shadowColor = intTable[139];
      // separatorHeight comes from intTable[59] = 24.
      separatorHeight = intTable[59];
      lastTextWidth = intTable[1];
      // A fresh message list replaces whatever clears left as null.
      messageList = new ServerClient3();
   }

   /**
    * Returns null on any exception, such as an unknown host or a refused connection, so every
    * caller must check for null. connectAndSync does not call it; it uses
    * SocketFactory.openSocket.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Allocates all 140 slots and assigns each index from 0 to 139. Values in the range 0 to 139
    * serve both as array indices and as byte values in connectAndSync's tables; the larger ones
    * are colours and the port.
    */
   private static void initConstants() {
      intTable = new int[140];
      // Index 0 holds 7, the length of the constructor's local array; it also serves as index 7 in
      // the byte tables.
      intTable[0] = 7;
      intTable[1] = 0;
      // The entries at even indices 2 to 14 are the seven values the constructor copies into its
      // local array.
      intTable[2] = 15970400;
      intTable[3] = 1;
      intTable[4] = -844109861;
      intTable[5] = 2;
      intTable[6] = 2250052;
      intTable[7] = 3;
      intTable[8] = 16374659;
      intTable[9] = 4;
      intTable[10] = 15906669;
      intTable[11] = 5;
      intTable[12] = 12931125;
      intTable[13] = 6;
      intTable[14] = 3108954;
      intTable[15] = 11;
      intTable[16] = 10;
      intTable[17] = 35;
      intTable[18] = 71;
      // 0x888888, the grey line colour in drawSeparators.
      intTable[19] = 8947848;
      intTable[20] = 81;
      intTable[21] = 29;
      intTable[22] = 27;
      intTable[23] = 135;
      intTable[24] = 108;
      intTable[25] = 58;
      intTable[26] = 54;
      intTable[27] = 20;
      intTable[28] = 33;
      // 0xD4D4D4 and 0x574949 are the middle and inner outline colours of the bevel methods.
      intTable[29] = 13948116;
      intTable[30] = 5720393;
      // 16 is the length of every cipher table in connectAndSync.
      intTable[31] = 16;
      intTable[32] = 52;
      intTable[33] = 49;
      intTable[34] = 98;
      intTable[35] = 48;
      intTable[36] = 8;
      intTable[37] = 9;
      intTable[38] = 56;
      intTable[39] = 51;
      intTable[40] = 12;
      intTable[41] = 13;
      intTable[42] = 14;
      intTable[43] = 15;
      intTable[44] = 69;
      intTable[45] = 104;
      intTable[46] = 77;
      intTable[47] = 103;
      intTable[48] = 80;
      intTable[49] = 117;
      intTable[50] = 83;
      intTable[51] = 17;
      intTable[52] = 18;
      intTable[53] = 19;
      intTable[54] = 21;
      intTable[55] = 118;
      intTable[56] = 22;
      intTable[57] = 23;
      intTable[58] = 82;
      // 24 serves both as separatorHeight and as the length of the charset, delimiter, status and
      // separator keys.
      intTable[59] = 24;
      intTable[60] = 25;
      intTable[61] = 72;
      intTable[62] = 26;
      intTable[63] = 28;
      intTable[64] = 50;
      intTable[65] = 30;
      intTable[66] = 31;
      intTable[67] = 43;
      intTable[68] = 32;
      intTable[69] = 53;
      intTable[70] = 34;
      intTable[71] = 36;
      intTable[72] = 37;
      intTable[73] = 38;
      intTable[74] = 39;
      intTable[75] = 40;
      intTable[76] = 41;
      intTable[77] = 42;
      intTable[78] = 44;
      intTable[79] = 45;
      intTable[80] = 61;
      intTable[81] = 46;
      intTable[82] = 47;
      // Port used by connectAndSync for every connection attempt.
      intTable[83] = 8080;
      intTable[84] = 97;
      intTable[85] = 100;
      intTable[86] = 102;
      intTable[87] = 90;
      intTable[88] = 73;
      intTable[89] = 78;
      intTable[90] = 114;
      intTable[91] = 109;
      intTable[92] = 79;
      intTable[93] = 107;
      intTable[94] = 55;
      intTable[95] = 115;
      intTable[96] = 119;
      intTable[97] = 57;
      intTable[98] = 86;
      intTable[99] = 121;
      intTable[100] = 111;
      intTable[101] = 85;
      intTable[102] = 99;
      intTable[103] = 84;
      intTable[104] = 106;
      intTable[105] = 101;
      intTable[106] = 67;
      intTable[107] = 113;
      intTable[108] = 65;
      intTable[109] = 120;
      intTable[110] = 88;
      intTable[111] = 116;
      intTable[112] = 105;
      intTable[113] = 122;
      intTable[114] = 112;
      intTable[115] = 59;
      intTable[116] = 60;
      intTable[117] = 66;
      intTable[118] = 62;
      intTable[119] = 63;
      intTable[120] = 64;
      intTable[121] = 68;
      intTable[122] = 70;
      intTable[123] = 74;
      intTable[124] = 75;
      intTable[125] = 76;
      intTable[126] = 87;
      intTable[127] = 110;
      intTable[128] = 89;
      intTable[129] = 91;
      intTable[130] = 92;
      intTable[131] = 93;
      intTable[132] = 94;
      intTable[133] = 95;
      intTable[134] = 96;
      // These five colours are read only by cinitclone, which copies them into the public colour
      // fields.
      intTable[135] = 6562304;
      intTable[136] = 9581056;
      intTable[137] = 3937280;
      intTable[138] = 15224576;
      intTable[139] = 16777215;
   }

   /**
    * Plain equality test; drawSoftKeys uses it to match moveDirection against 1 and 2.
    */
   private static boolean intsEqual(int var0, int var1) {
           return var0 == var1;
   }

   /**
    * Strict less-than; every loop in this class uses it as its bound test, so a bound of 0 or less
    * means no iterations.
    */
   private static boolean isLess(int a, int b) {
           return a < b;
   }

   /**
    * Null checks guard the optional soft keys, the right icon and the socket in the finally block.
    */
   private static boolean isNotNull(Object value) {
           return value != null;
   }

   /**
    * Used by drawLabelWithIcon to pick the branch without an icon.
    */
   private static boolean isNull(Object value) {
           return value == null;
    }

      /**
       * Takes an int, so callers turn booleans into 1 or 0 with a conditional first; any nonzero
       * value counts as true.
       */
      private static boolean isTrue(int value) {
      return value != 0;
}


   /**
    * Zero counts as false, so it is the exact opposite of isTrue.
    */
   private static boolean isFalse(int value) {
           return value == 0;
   }


   /**
    * Strictly greater than zero: a width of 0 hides a touch-mode key, and a coordinate of 0 makes
    * a key use its default slot.
    */
   private static boolean isPositive(int value) {
           return value > 0;
   }

   /**
    * Resets every static field to its default, nulls intTable and messageList, and sets sslSession
    * to false, so a running connectAndSync loop ends at its next test. Any drawing method or
    * connectAndSync called afterwards throws NullPointerException on intTable until cinitclone
    * runs again.
    */
   public static void clears() {
      boxColor = 0;
      panelColor = 0;
      accentColor = 0;
      highlightColor = 0;
      shadowColor = 0;
      separatorHeight = 0;
      lastTextWidth = 0;
      sslSession = false;
      loggedIn = false;
      messageList = null;
      removeSSL = false;
      intTable = null;
   }
}
