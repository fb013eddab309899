/*
 * Draws the game's on-screen chrome through a ScaledGraphics canvas: the soft-key command bar, the
 * bottom bar, framed buttons, message boxes and bordered panels. It also runs a blocking loop that
 * fetches startup data from a server. The drawing methods take sizes, offsets and colours from the
 * shared constants table, which cinitclone fills during class initialisation, and most of them
 * change layout on GameCanvas.touchEnabled. pollServer repeats a connect-and-read attempt while
 * running is true: it checks a status line, reads a text block, an item list and a record list,
 * stores them, saves the records and enters the lobby. clears resets every static field, so
 * cinitclone must run again before the class is used after that call.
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
 * All state here is static. drawMessageBox is the only instance method, so a Renderer object is
 * needed only to call it.
 */
public final class Renderer {
   /**
    * Fill colour for drawPanel and fillPanel. cinitclone sets it from constants[135], and clears
    * sets it to 0.
    */
   public static int panelFillColor;
   /**
    * Fill colour used by fillHighlight. cinitclone sets it from constants[136], and clears sets it
    * to 0.
    */
   public static int highlightColor;
   /**
    * panelSprite, dimSprite and fillSprite are set from constants[137], constants[138] and
    * constants[139] by cinitclone. clears sets all three to 0.
    */
   public static int panelSprite;
   public static int dimSprite;
   public static int fillSprite;
   /**
    * Height of the non-touch bottom bar, measured up from the bottom screen edge by drawBottomBar.
    * It is 24 after cinitclone (constants[59]) and 0 after clears, which leaves only a one-unit
    * strip.
    */
   public static int panelHeight;
   /**
    * Holds the width of the label most recently tested in touch-mode drawCommandBar. It is written
    * as a side effect of the visibility check, and cinitclone resets it to 0.
    */
   private static int measuredWidth;
   /**
    * Loop condition for pollServer. It is false by default, so other code must set it true before
    * polling starts. pollServer itself sets it false only after the records are parsed, saved and
    * the lobby screen is entered.
    */
   public static boolean running;
   /**
    * Result of the latest status-line comparison in pollServer. While it is false, each new
    * connection first writes ConnectScreen2.serverAddress. After a success it stays true, so later
    * connections skip that line.
    */
   public static boolean connected;
   /**
    * Receives the trimmed pieces of the server's item line in arrival order. cinitclone replaces
    * it with a new empty ChatClient3, and clears sets it to null.
    */
   public static ChatClient3 messages;
   /**
    * Becomes true once the address line has been written. While it is false, each poll pass calls
    * GameCanvas.showWaiting before sleeping. Only clears sets it back to false.
    */
   public static boolean handshakeSent;
   // Lookup table for the numeric literals used throughout this class.
   private static int[] constants;

   static {
      Static.regClass(169);
      // cinitclone builds the constants table before reading from it. Every static method that
      // indexes constants is therefore usable only after this block has finished.
      cinitclone();
   }

   public Renderer() {
      int[] table = new int[constants[0]];
      table[constants[1]] = constants[2];
      table[constants[3]] = constants[4];
      table[constants[5]] = constants[6];
      table[constants[7]] = constants[8];
      table[constants[9]] = constants[10];
      table[constants[11]] = constants[12];
      table[constants[13]] = constants[14];
      int[] tableRef = table;
   }

   /**
    * Draws up to three soft-key items (left, middle, right) along the bottom of the screen; any
    * null argument is skipped. In non-touch mode plain labels are drawn, or an icon in place of
    * the right label. In touch mode an item with a positive width and height draws itself through
    * render. Otherwise the item is shown as an arrow image plus a label, and its arrow switches to
    * the active image when GameController.hoveredTile equals the slot index 0, 1 or 2.
    */
   public static void drawCommandBar(ScaledGraphics canvas, MenuItem left, MenuItem middle, MenuItem right) {
      BitmapFont selectedFont;
      // Touch screens use BitmapFont.fontD and other devices use titleFont. The same flag later
      // picks the text offset and the whole layout branch, so the three choices always agree.
      if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
         selectedFont = BitmapFont.fontD;
         "".length();
         if (-"  ".length() >= 0) {
            return;
         }
      } else {
         selectedFont = BitmapFont.titleFont;
      }
      BitmapFont font = selectedFont;
      int offset;
      if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
         // The baseline offset is 3 in touch mode and 1 otherwise. It is added to the shared label
         // y of screenHeight - tileHeight + 4. Example: with screenHeight 320 and tileHeight 30,
         // labels sit at y 297 on touch screens and at 295 otherwise.
         offset = constants[7];
         "".length();
         if ("   ".length() <= 0) {
            return;
         }
      } else {
         offset = constants[3];
      }
      int textOffset = offset;
      // Non-touch branch: labels go at fixed x positions with anchor values 0, 2 and 1 for left,
      // centre and right. No width test is made here, so an item with an empty label is still
      // drawn.
      if (isZero(GameCanvas.touchEnabled ? 1 : 0)) {
         if (isNotNull(left)) {
            // The left label sits 5 units in from the left edge (constants[11]) with anchor value
            // 0.
            font.drawString(canvas, left.label, constants[11],
                  GameCanvas.screenHeight - GameController.tileHeight + constants[9] + textOffset, constants[1]);
         }
         if (isNotNull(middle)) {
            // The middle label is placed at GameCanvas.centerX with anchor value 2, on the same
            // baseline as the other two.
            font.drawString(canvas, middle.label, GameCanvas.centerX,
                  GameCanvas.screenHeight - GameController.tileHeight + constants[9] + textOffset, constants[5]);
         }
         if (isNotNull(right)) {
            // An icon replaces the right label. It is drawn with anchor value 10, 5 units in from
            // the right edge and 11 units up from the bottom. The method then returns, so no text
            // is drawn over the icon.
            if (isNotNull(right.icon)) {
               canvas.drawImageScaled(right.icon, GameCanvas.screenWidth - constants[11],
                     GameCanvas.screenHeight - constants[15], constants[16]);
               return;
            }
            // Without an icon, the right label is anchored 5 units in from the right edge with
            // anchor value 1.
            font.drawString(canvas, right.label, GameCanvas.screenWidth - constants[11],
                  GameCanvas.screenHeight - GameController.tileHeight + constants[9] + textOffset, constants[3]);
            return;
         }
      } else {
         // Touch branch: an item is drawn only if its label measures wider than zero. The
         // assignment inside the test stores that width in measuredWidth, so after the call the
         // field holds the width of the last label tested. An empty label therefore hides the
         // whole slot, arrow included.
         if (isNotNull(left) && isPositive(measuredWidth = font.getStringWidth(left.label))) {
            // An item with a positive width and height draws itself and skips the arrow and label.
            // If either size is zero or negative, the item falls back to the arrow-plus-label
            // look.
            if (isPositive(left.width) && isPositive(left.height)) {
               left.render(canvas);
               "".length();
               if (" ".length() << " ".length() < 0) {
                  return;
               }
            } else {
               // Slot 0 is highlighted when hoveredTile is 0, in which case activeArrow replaces
               // idleArrow. Both images are placed at x 1, one unit below the top of the tile-high
               // bar, with anchor value 0.
               if (isZero(GameController.hoveredTile)) {
                  canvas.drawImageScaled(Viewport.activeArrow, constants[3],
                        GameCanvas.screenHeight - GameController.tileHeight + constants[3], constants[1]);
                  "".length();
                  if (" ".length() << " ".length() < ((0x91 ^ 0xb0) & ~(0x14 ^ 0x35))) {
                     return;
                  }
               } else {
                  canvas.drawImageScaled(Viewport.idleArrow, constants[3],
                        GameCanvas.screenHeight - GameController.tileHeight + constants[3], constants[1]);
               }
               // The left label uses anchor value 2 at x 35, the same anchor the middle and right
               // labels use. The three labels therefore line up on one baseline.
               font.drawString(canvas, left.label, constants[17],
                     GameCanvas.screenHeight - GameController.tileHeight + constants[9] + textOffset, constants[5]);
            }
         }
         // Same visibility test as the left slot: a null middle item, or a label that measures
         // zero wide, skips the slot entirely.
         if (isNotNull(middle) && isPositive(measuredWidth = font.getStringWidth(middle.label))) {
            if (isPositive(middle.width) && isPositive(middle.height)) {
               middle.render(canvas);
               "".length();
               if (((165 + 137 - 274 + 161 ^ (0x7c ^ 0x51) << (" ".length() << " ".length())) & (93 + 118 - 147
                     + 137 ^ "   ".length() << ("   ".length() << " ".length()) ^ -" ".length())) != 0) {
                  return;
               }
            } else {
               // The middle slot is index 1. Its arrow x is centerX - 35 and its label x is
               // centerX. Example: on a screen with centerX 120, the arrow starts at 85 and the
               // label anchors at 120.
               if (intsEqual(GameController.hoveredTile, constants[3])) {
                  canvas.drawImageScaled(Viewport.activeArrow, GameCanvas.centerX - constants[17],
                        GameCanvas.screenHeight - GameController.tileHeight + constants[3], constants[1]);
                  "".length();
                  if (((0xa7 ^ 0x8a) << (" ".length() << " ".length()) ^ 4 + 141 - -3 + 29) <= 0) {
                     return;
                  }
               } else {
                  canvas.drawImageScaled(Viewport.idleArrow, GameCanvas.centerX - constants[17],
                        GameCanvas.screenHeight - GameController.tileHeight + constants[3], constants[1]);
               }
               font.drawString(canvas, middle.label, GameCanvas.centerX,
                     GameCanvas.screenHeight - GameController.tileHeight + constants[9] + textOffset, constants[5]);
            }
         }
         // The right slot is index 2. Its arrow is at screenWidth - 71 and its label at
         // screenWidth - 35. Example: on a 240-wide screen, the arrow starts at 169 and the label
         // anchors at 205.
         if (isNotNull(right) && isPositive(measuredWidth = font.getStringWidth(right.label))) {
            if (isPositive(right.width) && isPositive(right.height)) {
               right.render(canvas);
               return;
            }
            if (intsEqual(GameController.hoveredTile, constants[5])) {
               canvas.drawImageScaled(Viewport.activeArrow, GameCanvas.screenWidth - constants[18],
                     GameCanvas.screenHeight - GameController.tileHeight + constants[3], constants[1]);
               "".length();
               if (-" ".length() != -" ".length()) {
                  return;
               }
            } else {
               canvas.drawImageScaled(Viewport.idleArrow, GameCanvas.screenWidth - constants[18],
                     GameCanvas.screenHeight - GameController.tileHeight + constants[3], constants[1]);
            }
            font.drawString(canvas, right.label, GameCanvas.screenWidth - constants[17],
                  GameCanvas.screenHeight - GameController.tileHeight + constants[9] + textOffset, constants[5]);
         }
      }
   }

   /**
    * Paints the non-touch soft-key strip. First a colour-0 block runs from screenHeight -
    * panelHeight to one unit past the bottom edge. Then a one-unit line in colour constants[19] is
    * drawn one unit below the top of that block. Example: with panelHeight 24 and screenHeight
    * 320, the block starts at 296 with height 25 and the line lies at 297. In touch mode nothing
    * is drawn.
    */
   public static void drawBottomBar(ScaledGraphics canvas) {
      if (isZero(GameCanvas.touchEnabled ? 1 : 0)) {
         canvas.setColor(constants[1]);
         canvas.fillRectScaled(constants[1], GameCanvas.screenHeight - panelHeight, GameCanvas.screenWidth,
               panelHeight + constants[3]);
         canvas.setColor(constants[19]);
         canvas.fillRectScaled(constants[1], GameCanvas.screenHeight - (panelHeight - constants[3]), GameCanvas.screenWidth,
               constants[3]);
      }
   }

   /**
    * Draws a button frame from pieces of Viewport.frameStrip, then its text through a clip set
    * inside the frame. selected chooses the set of strip pieces. The third argument of
    * drawRegionScaled is 81, 135 and 108 for the left cap, right cap and middle when selected, and
    * 0, 54 and 27 otherwise. Each piece is 29 by 27 units, so the two sets differ by 81 along the
    * strip.
    */
   public static void drawClippedButton(ScaledGraphics canvas, boolean selected, int x, int y, int width, int height,
         int textX, int textY, String text) {
      canvas.setColor(constants[1]);
      if (isNonZero(selected ? 1 : 0)) {
         // The left cap goes at x and the right cap at x + width - 29. One extra middle piece goes
         // at x + width - 58. For widths of 58 or more, that extra piece overlaps the last
         // repeated middle, so no gap opens before the right cap even when width - 58 is not a
         // multiple of 29.
         canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[20], constants[21], constants[22], constants[1],
               x, y, constants[1]);
         canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[23], constants[21], constants[22], constants[1],
               x + width - constants[21], y, constants[1]);
         canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[24], constants[21], constants[22], constants[1],
               x + width - constants[25], y, constants[1]);
         // The middle repeats (width - 58) / 29 times in integer division, starting at x + 29.
         // Example: width 145 gives 3 pieces at x + 29, x + 58 and x + 87, then the extra piece at
         // x + 87 and the cap at x + 116. Widths below 87 give no repeats, because the quotient is
         // 0 or negative.
         int tile = constants[1];
         // Repeat the middle piece across the button.
         while (isLess(tile, (width - constants[25]) / constants[21])) {
            canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[24], constants[21], constants[22],
                  constants[1], x + constants[21] + tile * constants[21], y, constants[1]);
            tile++;
            "".length();
            if (" ".length() << " ".length() == 0) {
               return;
            }
         }
      } else {
         canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[1], constants[21], constants[22], constants[1],
               x, y, constants[1]);
         canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[26], constants[21], constants[22], constants[1],
               x + width - constants[21], y, constants[1]);
         canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[22], constants[21], constants[22], constants[1],
               x + width - constants[25], y, constants[1]);
         int tile = constants[1];
         while (isLess(tile, (width - constants[25]) / constants[21])) {
            canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[22], constants[21], constants[22],
                  constants[1], x + constants[21] + tile * constants[21], y, constants[1]);
            tile++;
            "".length();
            if (null != null) {
               return;
            }
         }
      }
      // The clip is the button inset by 3 units on the left and 1 on top, and shrunk by 4 on each
      // axis. Text that runs past the frame is cut off. This method sets no wider clip afterwards,
      // so callers that draw more after it must set their own.
      canvas.setClipScaled(x + constants[7], y + constants[3], width - constants[9], height - constants[9]);
      // The text uses anchor value 0 at the caller's textX and textY. Centring inside the button
      // is left to the caller.
      BitmapFont.titleFont.drawString(canvas, text, textX, textY, constants[1]);
   }

   /**
    * Builds the same frame as drawClippedButton, using the same strip pieces and the same repeat
    * rule. There is no clip and no height argument, so the text at textX, textY is not limited to
    * the frame.
    */
   public static void drawButton(ScaledGraphics canvas, boolean selected, int x, int y, int width, int textX,
         int textY, String text) {
      canvas.setColor(constants[1]);
      int tile;
      if (isNonZero(selected ? 1 : 0)) {
         canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[20], constants[21], constants[22], constants[1],
               x, y, constants[1]);
         canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[23], constants[21], constants[22], constants[1],
               x + width - constants[21], y, constants[1]);
         canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[24], constants[21], constants[22], constants[1],
               x + width - constants[25], y, constants[1]);
         tile = constants[1];
         // Example of the repeat count: width 100 gives (100 - 58) / 29 = 1 middle at x + 29, then
         // the fixed piece at x + 42 and the right cap at x + 71. Together they cover x to x +
         // 100.
         while (isLess(tile, (width - constants[25]) / constants[21])) {
            canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[24], constants[21], constants[22],
                  constants[1], x + constants[21] + tile * constants[21], y, constants[1]);
            tile++;
            "".length();
            if (" ".length() < -" ".length()) {
               return;
            }
         }
      } else {
         canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[1], constants[21], constants[22], constants[1],
               x, y, constants[1]);
         canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[26], constants[21], constants[22], constants[1],
               x + width - constants[21], y, constants[1]);
         canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[22], constants[21], constants[22], constants[1],
               x + width - constants[25], y, constants[1]);
         tile = constants[1];
         while (isLess(tile, (width - constants[25]) / constants[21])) {
            canvas.drawRegionScaled(Viewport.frameStrip, constants[1], constants[22], constants[21], constants[22],
                  constants[1], x + constants[21] + tile * constants[21], y, constants[1]);
            tile++;
            "".length();
            if (" ".length() < 0) {
               return;
            }
         }
      }
      BitmapFont.titleFont.drawString(canvas, text, textX, textY, constants[1]);
   }

   /**
    * Draws a panel with centred lines of text and an optional icon. Without an icon, the panel is
    * exactly x, y, width, height. With one, the panel grows upward by the icon's height and every
    * text line moves up by the same amount, keeping the text at the same distance from the panel
    * top. lines must be non-null; an empty array draws only the panel.
    */
   public final void drawMessageBox(ScaledGraphics canvas, int x, int y, int width, int height, String[] lines,
         Image icon) {
      if (isNull(icon)) {
         drawPanel(x, y, width, height, canvas);
         // The first line goes 20 units below y, minus one font height, and each later line one
         // font height lower. Example: with font height 12 and y 100, lines go at 108, 120 and
         // 132.
         int firstLineY = y + constants[27] - BitmapFont.titleFont.getHeight();
         int lineIndex = constants[1];
         int lineY = firstLineY;
         while (isLess(lineIndex, lines.length)) {
            // Each line is anchored with value 2 at the panel's horizontal middle, x + width / 2.
            BitmapFont.titleFont.drawString(canvas, lines[lineIndex], x + width / constants[5], lineY, constants[5]);
            lineIndex++;
            lineY += BitmapFont.titleFont.getHeight();
            "".length();
            if (" ".length() != " ".length()) {
               return;
            }
         }
      } else {
         // Grow the panel upwards to make room for the icon.
         drawPanel(x, y - icon.getHeight(), width, height + icon.getHeight(), canvas);
         // The icon goes at the horizontal middle, 4 units above the vertical middle of the
         // original rectangle, with anchor value 33. Example: y 100 and height 60 put it at y 126.
         canvas.drawImageScaled(icon, x + width / constants[5], y + height / constants[5] - constants[9], constants[28]);
         int firstLineY = y + constants[27] - BitmapFont.titleFont.getHeight();
         int lineIndex = constants[1];
         int lineY = firstLineY;
         while (isLess(lineIndex, lines.length)) {
            // These are the no-icon baselines shifted up by the icon height. Example: with font
            // height 12, y 100 and a 16-high icon, lines go at 92, 104 and 116.
            BitmapFont.titleFont.drawString(canvas, lines[lineIndex], x + width / constants[5],
                  lineY - icon.getHeight(), constants[5]);
            lineIndex++;
            lineY += BitmapFont.titleFont.getHeight();
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == " ".length()) {
               return;
            }
         }
      }
   }

   /**
    * Fills the rectangle with panelFillColor and draws three nested outlines around it. In touch
    * mode it then adds corner and top-centre images from GameCanvas.tiles. Example: for x 10, y
    * 50, width 100, height 60, the outlines are colour 0 at (8, 48, 103, 63), colour constants[29]
    * at (9, 49, 101, 61) and colour constants[30] at (10, 50, 99, 59).
    */
   public static void drawPanel(int x, int y, int width, int height, ScaledGraphics canvas) {
      canvas.setColor(panelFillColor);
      canvas.fillRectScaled(x, y, width, height);
      canvas.setColor(constants[1]);
      canvas.drawRectScaled(x - constants[5], y - constants[5], width + constants[7], height + constants[7]);
      canvas.setColor(constants[29]);
      canvas.drawRectScaled(x - constants[3], y - constants[3], width + constants[3], height + constants[3]);
      canvas.setColor(constants[30]);
      canvas.drawRectScaled(x, y, width - constants[3], height - constants[3]);
      // Touch decoration: tiles[0] is used at all four corners. The top-left copy is drawn as a
      // whole image; the top-right, bottom-left and bottom-right copies are drawn as regions with
      // arguments 2, 1 and 3. Each corner sits 4 units out horizontally and 3 out vertically.
      // tiles[1] is centred on the top edge 4 above y, so tiles must hold at least two images.
      if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
         canvas.drawImageScaled(GameCanvas.tiles[constants[1]], x - constants[9], y - constants[7], constants[27]);
         canvas.drawRegionScaled(GameCanvas.tiles[constants[1]], constants[1], constants[1], GameCanvas.tileW,
               GameCanvas.tileH, constants[5], x + width + constants[9], y - constants[7], Anchor.topRight);
         canvas.drawRegionScaled(GameCanvas.tiles[constants[1]], constants[1], constants[1], GameCanvas.tileW,
               GameCanvas.tileH, constants[3], x - constants[9], y + height + constants[7], Anchor.bottomLeft);
         canvas.drawRegionScaled(GameCanvas.tiles[constants[1]], constants[1], constants[1], GameCanvas.tileW,
               GameCanvas.tileH, constants[7], x + width + constants[9], y + height + constants[7],
               Anchor.bottomRight);
         canvas.drawImageScaled(GameCanvas.tiles[constants[3]], x + width / constants[5], y - constants[9],
               Anchor.topCenter);
      }
   }

   /**
    * Draws the same three outlines and touch decorations as drawPanel, but with no fill, so
    * whatever is already inside the rectangle stays visible. Any change to the border layout has
    * to be made in both methods to keep panels and frames matching.
    */
   public static void drawPanelFrame(int x, int y, int width, int height, ScaledGraphics canvas) {
      canvas.setColor(constants[1]);
      canvas.drawRectScaled(x - constants[5], y - constants[5], width + constants[7], height + constants[7]);
      canvas.setColor(constants[29]);
      canvas.drawRectScaled(x - constants[3], y - constants[3], width + constants[3], height + constants[3]);
      canvas.setColor(constants[30]);
      canvas.drawRectScaled(x, y, width - constants[3], height - constants[3]);
      if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
         canvas.drawImageScaled(GameCanvas.tiles[constants[1]], x - constants[9], y - constants[7], constants[27]);
         canvas.drawRegionScaled(GameCanvas.tiles[constants[1]], constants[1], constants[1], GameCanvas.tileW,
               GameCanvas.tileH, constants[5], x + width + constants[9], y - constants[7], Anchor.topRight);
         canvas.drawRegionScaled(GameCanvas.tiles[constants[1]], constants[1], constants[1], GameCanvas.tileW,
               GameCanvas.tileH, constants[3], x - constants[9], y + height + constants[7], Anchor.bottomLeft);
         canvas.drawRegionScaled(GameCanvas.tiles[constants[1]], constants[1], constants[1], GameCanvas.tileW,
               GameCanvas.tileH, constants[7], x + width + constants[9], y + height + constants[7],
               Anchor.bottomRight);
         canvas.drawImageScaled(GameCanvas.tiles[constants[3]], x + width / constants[5], y - constants[9],
               Anchor.topCenter);
      }
   }

   /**
    * Performs only the fill step of drawPanel, using panelFillColor, with no outline or
    * decoration.
    */
   public static void fillPanel(int x, int y, int width, int height, ScaledGraphics canvas) {
      canvas.setColor(panelFillColor);
      canvas.fillRectScaled(x, y, width, height);
   }

   /**
    * Fills the rectangle with highlightColor, which is constants[136] after cinitclone and 0 after
    * clears.
    */
   public static void fillHighlight(int x, int y, int width, int height, ScaledGraphics canvas) {
      canvas.setColor(highlightColor);
      canvas.fillRectScaled(x, y, width, height);
   }

   // Polls the server until it has delivered the record list.
   public static void pollServer() {
      // Each pass of this loop is one complete attempt. Any Exception inside a pass leads back to
      // the top. The loop ends only when running becomes false, either after the success path
      // below or through other code clearing the public flag.
      while (isNonZero(running ? 1 : 0)) {
         attempt: {
            try {
               // The waiting screen is requested on each pass until the address line has been
               // written once.
               if (isZero(handshakeSent ? 1 : 0)) {
                  GameCanvas.showWaiting();
               }
               // Every pass, including the first, waits 3120 ms before connecting. An interrupt
               // throws InterruptedException, which the outer catch turns into another pass.
               Thread.sleep(3120L);
               // The host string is produced at run time. A key array and a payload array are each
               // turned into strings by StringDecoder.decodeBytePairs, and the payload is passed
               // with the key to StringDecoder.decryptBlowfish. Every other string this method
               // sends, compares or splits on is made the same way.
               byte[] hostKeyBytes = new byte[constants[31]];
               hostKeyBytes[constants[1]] = (byte) constants[1];
               hostKeyBytes[constants[3]] = (byte) constants[32];
               hostKeyBytes[constants[5]] = (byte) constants[1];
               hostKeyBytes[constants[7]] = (byte) constants[33];
               hostKeyBytes[constants[9]] = (byte) constants[1];
               hostKeyBytes[constants[11]] = (byte) constants[34];
               hostKeyBytes[constants[13]] = (byte) constants[1];
               hostKeyBytes[constants[0]] = (byte) constants[35];
               hostKeyBytes[constants[36]] = (byte) constants[1];
               hostKeyBytes[constants[37]] = (byte) constants[38];
               hostKeyBytes[constants[16]] = (byte) constants[1];
               hostKeyBytes[constants[15]] = (byte) constants[39];
               hostKeyBytes[constants[40]] = (byte) constants[1];
               hostKeyBytes[constants[41]] = (byte) constants[39];
               hostKeyBytes[constants[42]] = (byte) constants[1];
               hostKeyBytes[constants[43]] = (byte) constants[26];
               String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
               byte[] hostBytes = new byte[constants[35]];
               hostBytes[constants[1]] = (byte) constants[1];
               hostBytes[constants[3]] = (byte) constants[44];
               hostBytes[constants[5]] = (byte) constants[1];
               hostBytes[constants[7]] = (byte) constants[45];
               hostBytes[constants[9]] = (byte) constants[1];
               hostBytes[constants[11]] = (byte) constants[46];
               hostBytes[constants[13]] = (byte) constants[1];
               hostBytes[constants[0]] = (byte) constants[47];
               hostBytes[constants[36]] = (byte) constants[1];
               hostBytes[constants[37]] = (byte) constants[48];
               hostBytes[constants[16]] = (byte) constants[1];
               hostBytes[constants[15]] = (byte) constants[49];
               hostBytes[constants[40]] = (byte) constants[1];
               hostBytes[constants[41]] = (byte) constants[50];
               hostBytes[constants[42]] = (byte) constants[1];
               hostBytes[constants[43]] = (byte) constants[26];
               hostBytes[constants[31]] = (byte) constants[1];
               hostBytes[constants[51]] = (byte) constants[38];
               hostBytes[constants[52]] = (byte) constants[1];
               hostBytes[constants[53]] = (byte) constants[32];
               hostBytes[constants[27]] = (byte) constants[1];
               hostBytes[constants[54]] = (byte) constants[55];
               hostBytes[constants[56]] = (byte) constants[1];
               hostBytes[constants[57]] = (byte) constants[58];
               hostBytes[constants[59]] = (byte) constants[1];
               hostBytes[constants[60]] = (byte) constants[61];
               hostBytes[constants[62]] = (byte) constants[1];
               hostBytes[constants[22]] = (byte) constants[55];
               hostBytes[constants[63]] = (byte) constants[1];
               hostBytes[constants[21]] = (byte) constants[64];
               hostBytes[constants[65]] = (byte) constants[1];
               hostBytes[constants[66]] = (byte) constants[67];
               hostBytes[constants[68]] = (byte) constants[1];
               hostBytes[constants[28]] = (byte) constants[69];
               hostBytes[constants[70]] = (byte) constants[1];
               hostBytes[constants[17]] = (byte) constants[48];
               hostBytes[constants[71]] = (byte) constants[1];
               hostBytes[constants[72]] = (byte) constants[61];
               hostBytes[constants[73]] = (byte) constants[1];
               hostBytes[constants[74]] = (byte) constants[33];
               hostBytes[constants[75]] = (byte) constants[1];
               hostBytes[constants[76]] = (byte) constants[55];
               hostBytes[constants[77]] = (byte) constants[1];
               hostBytes[constants[67]] = (byte) constants[47];
               hostBytes[constants[78]] = (byte) constants[1];
               hostBytes[constants[79]] = (byte) constants[80];
               hostBytes[constants[81]] = (byte) constants[1];
               hostBytes[constants[82]] = (byte) constants[80];
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
               // The port is fixed at 8080 (constants[83]).
               int port = constants[83];
               session: {
                  try {
                     // SocketFactory.openSocket supplies the connection. If it returns null, the
                     // first getOutputStream call throws NullPointerException, and this attempt
                     // ends in the failure alert below.
                     Socket socket = SocketFactory.openSocket(host, port);
                     // Holds the first error thrown in the I/O block. A later failure to close the
                     // socket is attached to it with addSuppressed instead of replacing it.
                     Throwable primaryError = null;
                     try {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           byte[] writerCharsetKeyBytes = new byte[constants[31]];
                           writerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                           writerCharsetKeyBytes[constants[3]] = (byte) constants[39];
                           writerCharsetKeyBytes[constants[5]] = (byte) constants[1];
                           writerCharsetKeyBytes[constants[7]] = (byte) constants[84];
                           writerCharsetKeyBytes[constants[9]] = (byte) constants[1];
                           writerCharsetKeyBytes[constants[11]] = (byte) constants[85];
                           writerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                           writerCharsetKeyBytes[constants[0]] = (byte) constants[39];
                           writerCharsetKeyBytes[constants[36]] = (byte) constants[1];
                           writerCharsetKeyBytes[constants[37]] = (byte) constants[35];
                           writerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                           writerCharsetKeyBytes[constants[15]] = (byte) constants[39];
                           writerCharsetKeyBytes[constants[40]] = (byte) constants[1];
                           writerCharsetKeyBytes[constants[41]] = (byte) constants[33];
                           writerCharsetKeyBytes[constants[42]] = (byte) constants[1];
                           writerCharsetKeyBytes[constants[43]] = (byte) constants[86];
                           String writerCharsetKey = StringDecoder.decodeBytePairs(writerCharsetKeyBytes);
                           byte[] writerCharsetBytes = new byte[constants[59]];
                           writerCharsetBytes[constants[1]] = (byte) constants[1];
                           writerCharsetBytes[constants[3]] = (byte) constants[67];
                           writerCharsetBytes[constants[5]] = (byte) constants[1];
                           writerCharsetBytes[constants[7]] = (byte) constants[87];
                           writerCharsetBytes[constants[9]] = (byte) constants[1];
                           writerCharsetBytes[constants[11]] = (byte) constants[88];
                           writerCharsetBytes[constants[13]] = (byte) constants[1];
                           writerCharsetBytes[constants[0]] = (byte) constants[85];
                           writerCharsetBytes[constants[36]] = (byte) constants[1];
                           writerCharsetBytes[constants[37]] = (byte) constants[89];
                           writerCharsetBytes[constants[16]] = (byte) constants[1];
                           writerCharsetBytes[constants[15]] = (byte) constants[90];
                           writerCharsetBytes[constants[40]] = (byte) constants[1];
                           writerCharsetBytes[constants[41]] = (byte) constants[38];
                           writerCharsetBytes[constants[42]] = (byte) constants[1];
                           writerCharsetBytes[constants[43]] = (byte) constants[91];
                           writerCharsetBytes[constants[31]] = (byte) constants[1];
                           writerCharsetBytes[constants[51]] = (byte) constants[92];
                           writerCharsetBytes[constants[52]] = (byte) constants[1];
                           writerCharsetBytes[constants[53]] = (byte) constants[69];
                           writerCharsetBytes[constants[27]] = (byte) constants[1];
                           writerCharsetBytes[constants[54]] = (byte) constants[93];
                           writerCharsetBytes[constants[56]] = (byte) constants[1];
                           writerCharsetBytes[constants[57]] = (byte) constants[80];
                           // The output charset name comes from a decoded string. The true third
                           // argument turns on auto-flush, so each println reaches the socket
                           // without an explicit flush.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                 StringDecoder.decryptBlowfish(writerCharsetKey,
                                       StringDecoder.decodeBytePairs(writerCharsetBytes))), constants[3] != 0);
                           InputStream inputStream = socket.getInputStream();
                           byte[] readerCharsetKeyBytes = new byte[constants[31]];
                           readerCharsetKeyBytes[constants[1]] = (byte) constants[1];
                           readerCharsetKeyBytes[constants[3]] = (byte) constants[39];
                           readerCharsetKeyBytes[constants[5]] = (byte) constants[1];
                           readerCharsetKeyBytes[constants[7]] = (byte) constants[84];
                           readerCharsetKeyBytes[constants[9]] = (byte) constants[1];
                           readerCharsetKeyBytes[constants[11]] = (byte) constants[85];
                           readerCharsetKeyBytes[constants[13]] = (byte) constants[1];
                           readerCharsetKeyBytes[constants[0]] = (byte) constants[39];
                           readerCharsetKeyBytes[constants[36]] = (byte) constants[1];
                           readerCharsetKeyBytes[constants[37]] = (byte) constants[35];
                           readerCharsetKeyBytes[constants[16]] = (byte) constants[1];
                           readerCharsetKeyBytes[constants[15]] = (byte) constants[39];
                           readerCharsetKeyBytes[constants[40]] = (byte) constants[1];
                           readerCharsetKeyBytes[constants[41]] = (byte) constants[33];
                           readerCharsetKeyBytes[constants[42]] = (byte) constants[1];
                           readerCharsetKeyBytes[constants[43]] = (byte) constants[86];
                           String readerCharsetKey = StringDecoder.decodeBytePairs(readerCharsetKeyBytes);
                           byte[] readerCharsetBytes = new byte[constants[59]];
                           readerCharsetBytes[constants[1]] = (byte) constants[1];
                           readerCharsetBytes[constants[3]] = (byte) constants[67];
                           readerCharsetBytes[constants[5]] = (byte) constants[1];
                           readerCharsetBytes[constants[7]] = (byte) constants[87];
                           readerCharsetBytes[constants[9]] = (byte) constants[1];
                           readerCharsetBytes[constants[11]] = (byte) constants[88];
                           readerCharsetBytes[constants[13]] = (byte) constants[1];
                           readerCharsetBytes[constants[0]] = (byte) constants[85];
                           readerCharsetBytes[constants[36]] = (byte) constants[1];
                           readerCharsetBytes[constants[37]] = (byte) constants[89];
                           readerCharsetBytes[constants[16]] = (byte) constants[1];
                           readerCharsetBytes[constants[15]] = (byte) constants[90];
                           readerCharsetBytes[constants[40]] = (byte) constants[1];
                           readerCharsetBytes[constants[41]] = (byte) constants[38];
                           readerCharsetBytes[constants[42]] = (byte) constants[1];
                           readerCharsetBytes[constants[43]] = (byte) constants[91];
                           readerCharsetBytes[constants[31]] = (byte) constants[1];
                           readerCharsetBytes[constants[51]] = (byte) constants[92];
                           readerCharsetBytes[constants[52]] = (byte) constants[1];
                           readerCharsetBytes[constants[53]] = (byte) constants[69];
                           readerCharsetBytes[constants[27]] = (byte) constants[1];
                           readerCharsetBytes[constants[54]] = (byte) constants[93];
                           readerCharsetBytes[constants[56]] = (byte) constants[1];
                           readerCharsetBytes[constants[57]] = (byte) constants[80];
                           // The reader's charset is built from byte arrays identical to the
                           // writer's and goes through the same two calls. Both directions
                           // therefore use the same encoding name.
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                 StringDecoder.decryptBlowfish(readerCharsetKey,
                                       StringDecoder.decodeBytePairs(readerCharsetBytes))));
                           // The address line is sent only while connected is false: on the first
                           // attempt and after any status mismatch. Once sent, handshakeSent stops
                           // the waiting screen on later passes.
                           if (isZero(connected ? 1 : 0)) {
                              writer.println(ConnectScreen2.serverAddress);
                              handshakeSent = constants[3] != 0;
                           }
                           // The first reply line is trimmed before it is compared. If the server
                           // closes the stream, readLine returns null and trim throws
                           // NullPointerException, ending the attempt in the failure alert.
                           String status = reader.readLine().trim();
                           byte[] expectedKeyBytes = new byte[constants[31]];
                           expectedKeyBytes[constants[1]] = (byte) constants[1];
                           expectedKeyBytes[constants[3]] = (byte) constants[26];
                           expectedKeyBytes[constants[5]] = (byte) constants[1];
                           expectedKeyBytes[constants[7]] = (byte) constants[34];
                           expectedKeyBytes[constants[9]] = (byte) constants[1];
                           expectedKeyBytes[constants[11]] = (byte) constants[38];
                           expectedKeyBytes[constants[13]] = (byte) constants[1];
                           expectedKeyBytes[constants[0]] = (byte) constants[26];
                           expectedKeyBytes[constants[36]] = (byte) constants[1];
                           expectedKeyBytes[constants[37]] = (byte) constants[34];
                           expectedKeyBytes[constants[16]] = (byte) constants[1];
                           expectedKeyBytes[constants[15]] = (byte) constants[64];
                           expectedKeyBytes[constants[40]] = (byte) constants[1];
                           expectedKeyBytes[constants[41]] = (byte) constants[94];
                           expectedKeyBytes[constants[42]] = (byte) constants[1];
                           expectedKeyBytes[constants[43]] = (byte) constants[39];
                           String expectedKey = StringDecoder.decodeBytePairs(expectedKeyBytes);
                           byte[] expectedBytes = new byte[constants[59]];
                           expectedBytes[constants[1]] = (byte) constants[1];
                           expectedBytes[constants[3]] = (byte) constants[24];
                           expectedBytes[constants[5]] = (byte) constants[1];
                           expectedBytes[constants[7]] = (byte) constants[61];
                           expectedBytes[constants[9]] = (byte) constants[1];
                           expectedBytes[constants[11]] = (byte) constants[95];
                           expectedBytes[constants[13]] = (byte) constants[1];
                           expectedBytes[constants[0]] = (byte) constants[46];
                           expectedBytes[constants[36]] = (byte) constants[1];
                           expectedBytes[constants[37]] = (byte) constants[95];
                           expectedBytes[constants[16]] = (byte) constants[1];
                           expectedBytes[constants[15]] = (byte) constants[49];
                           expectedBytes[constants[40]] = (byte) constants[1];
                           expectedBytes[constants[41]] = (byte) constants[87];
                           expectedBytes[constants[42]] = (byte) constants[1];
                           expectedBytes[constants[43]] = (byte) constants[20];
                           expectedBytes[constants[31]] = (byte) constants[1];
                           expectedBytes[constants[51]] = (byte) constants[92];
                           expectedBytes[constants[52]] = (byte) constants[1];
                           expectedBytes[constants[53]] = (byte) constants[96];
                           expectedBytes[constants[27]] = (byte) constants[1];
                           expectedBytes[constants[54]] = (byte) constants[47];
                           expectedBytes[constants[56]] = (byte) constants[1];
                           expectedBytes[constants[57]] = (byte) constants[80];
                           // connected becomes true only when the trimmed status exactly matches
                           // the decoded expected string. It is reassigned on every attempt that
                           // reaches this point.
                           connected = status.equals(StringDecoder.decryptBlowfish(expectedKey,
                                 StringDecoder.decodeBytePairs(expectedBytes)));
                           if (isNonZero(connected ? 1 : 0)) {
                              // Reply layout after a matching status, one part per line: a header,
                              // a decimal count n, n body lines, a footer, a record line and an
                              // item line.
                              String header = reader.readLine();
                              // A count that is not a decimal int throws NumberFormatException and
                              // ends in the failure alert. Zero or a negative count leaves the
                              // body empty.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              int lineIndex = constants[1];
                              while (isLess(lineIndex, lineCount)) {
                                 // Each body line is followed by a decoded separator, so n lines
                                 // give n separators, including one after the last line. A null
                                 // from readLine is appended by StringBuffer as the four
                                 // characters null.
                                 StringBuffer appended = body.append(reader.readLine());
                                 byte[] separatorKeyBytes = new byte[constants[31]];
                                 separatorKeyBytes[constants[1]] = (byte) constants[1];
                                 separatorKeyBytes[constants[3]] = (byte) constants[35];
                                 separatorKeyBytes[constants[5]] = (byte) constants[1];
                                 separatorKeyBytes[constants[7]] = (byte) constants[33];
                                 separatorKeyBytes[constants[9]] = (byte) constants[1];
                                 separatorKeyBytes[constants[11]] = (byte) constants[34];
                                 separatorKeyBytes[constants[13]] = (byte) constants[1];
                                 separatorKeyBytes[constants[0]] = (byte) constants[84];
                                 separatorKeyBytes[constants[36]] = (byte) constants[1];
                                 separatorKeyBytes[constants[37]] = (byte) constants[32];
                                 separatorKeyBytes[constants[16]] = (byte) constants[1];
                                 separatorKeyBytes[constants[15]] = (byte) constants[94];
                                 separatorKeyBytes[constants[40]] = (byte) constants[1];
                                 separatorKeyBytes[constants[41]] = (byte) constants[33];
                                 separatorKeyBytes[constants[42]] = (byte) constants[1];
                                 separatorKeyBytes[constants[43]] = (byte) constants[97];
                                 String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
                                 byte[] separatorBytes = new byte[constants[59]];
                                 separatorBytes[constants[1]] = (byte) constants[1];
                                 separatorBytes[constants[3]] = (byte) constants[45];
                                 separatorBytes[constants[5]] = (byte) constants[1];
                                 separatorBytes[constants[7]] = (byte) constants[98];
                                 separatorBytes[constants[9]] = (byte) constants[1];
                                 separatorBytes[constants[11]] = (byte) constants[85];
                                 separatorBytes[constants[13]] = (byte) constants[1];
                                 separatorBytes[constants[0]] = (byte) constants[99];
                                 separatorBytes[constants[36]] = (byte) constants[1];
                                 separatorBytes[constants[37]] = (byte) constants[94];
                                 separatorBytes[constants[16]] = (byte) constants[1];
                                 separatorBytes[constants[15]] = (byte) constants[100];
                                 separatorBytes[constants[40]] = (byte) constants[1];
                                 separatorBytes[constants[41]] = (byte) constants[91];
                                 separatorBytes[constants[42]] = (byte) constants[1];
                                 separatorBytes[constants[43]] = (byte) constants[48];
                                 separatorBytes[constants[31]] = (byte) constants[1];
                                 separatorBytes[constants[51]] = (byte) constants[89];
                                 separatorBytes[constants[52]] = (byte) constants[1];
                                 separatorBytes[constants[53]] = (byte) constants[64];
                                 separatorBytes[constants[27]] = (byte) constants[1];
                                 separatorBytes[constants[54]] = (byte) constants[101];
                                 separatorBytes[constants[56]] = (byte) constants[1];
                                 separatorBytes[constants[57]] = (byte) constants[80];
                                 appended.append(StringDecoder.decryptBlowfish(separatorKey,
                                       StringDecoder.decodeBytePairs(separatorBytes)));
                                 "".length();
                                 lineIndex++;
                                 "".length();
                                 if (-(0x39 ^ 0x3d) > 0) {
                                    return;
                                 }
                              }
                              String footer = reader.readLine();
                              // The header, the joined body and the footer are added to
                              // NetworkCanvas.messages as three elements, in that order. This
                              // happens before record parsing, so they stay there even if the
                              // records fail to parse.
                              NetworkCanvas.messages.addElement(header);
                              NetworkCanvas.messages.addElement(body.toString());
                              NetworkCanvas.messages.addElement(footer);
                              String recordData = reader.readLine();
                              String itemData = reader.readLine();
                              byte[] itemDelimiterKeyBytes = new byte[constants[31]];
                              itemDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                              itemDelimiterKeyBytes[constants[3]] = (byte) constants[85];
                              itemDelimiterKeyBytes[constants[5]] = (byte) constants[1];
                              itemDelimiterKeyBytes[constants[7]] = (byte) constants[35];
                              itemDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                              itemDelimiterKeyBytes[constants[11]] = (byte) constants[39];
                              itemDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                              itemDelimiterKeyBytes[constants[0]] = (byte) constants[69];
                              itemDelimiterKeyBytes[constants[36]] = (byte) constants[1];
                              itemDelimiterKeyBytes[constants[37]] = (byte) constants[35];
                              itemDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                              itemDelimiterKeyBytes[constants[15]] = (byte) constants[64];
                              itemDelimiterKeyBytes[constants[40]] = (byte) constants[1];
                              itemDelimiterKeyBytes[constants[41]] = (byte) constants[102];
                              itemDelimiterKeyBytes[constants[42]] = (byte) constants[1];
                              itemDelimiterKeyBytes[constants[43]] = (byte) constants[32];
                              String itemDelimiterKey = StringDecoder.decodeBytePairs(itemDelimiterKeyBytes);
                              byte[] itemDelimiterBytes = new byte[constants[59]];
                              itemDelimiterBytes[constants[1]] = (byte) constants[1];
                              itemDelimiterBytes[constants[3]] = (byte) constants[39];
                              itemDelimiterBytes[constants[5]] = (byte) constants[1];
                              itemDelimiterBytes[constants[7]] = (byte) constants[24];
                              itemDelimiterBytes[constants[9]] = (byte) constants[1];
                              itemDelimiterBytes[constants[11]] = (byte) constants[90];
                              itemDelimiterBytes[constants[13]] = (byte) constants[1];
                              itemDelimiterBytes[constants[0]] = (byte) constants[48];
                              itemDelimiterBytes[constants[36]] = (byte) constants[1];
                              itemDelimiterBytes[constants[37]] = (byte) constants[103];
                              itemDelimiterBytes[constants[16]] = (byte) constants[1];
                              itemDelimiterBytes[constants[15]] = (byte) constants[39];
                              itemDelimiterBytes[constants[40]] = (byte) constants[1];
                              itemDelimiterBytes[constants[41]] = (byte) constants[50];
                              itemDelimiterBytes[constants[42]] = (byte) constants[1];
                              itemDelimiterBytes[constants[43]] = (byte) constants[104];
                              itemDelimiterBytes[constants[31]] = (byte) constants[1];
                              itemDelimiterBytes[constants[51]] = (byte) constants[69];
                              itemDelimiterBytes[constants[52]] = (byte) constants[1];
                              itemDelimiterBytes[constants[53]] = (byte) constants[45];
                              itemDelimiterBytes[constants[27]] = (byte) constants[1];
                              itemDelimiterBytes[constants[54]] = (byte) constants[47];
                              itemDelimiterBytes[constants[56]] = (byte) constants[1];
                              itemDelimiterBytes[constants[57]] = (byte) constants[80];
                              // The item line is split on a decoded delimiter by
                              // NetworkClient5.split. Each piece is trimmed and appended to
                              // Renderer.messages in order; duplicates are kept.
                              String[] items = NetworkClient5.split(itemData,
                                    StringDecoder.decryptBlowfish(itemDelimiterKey,
                                          StringDecoder.decodeBytePairs(itemDelimiterBytes)));
                              int itemIndex = constants[1];
                              while (isLess(itemIndex, items.length)) {
                                 messages.addElement(items[itemIndex].trim());
                                 itemIndex++;
                                 "".length();
                                 if (null != null) {
                                    return;
                                 }
                              }
                              // The active menu is cleared before record parsing, whether or not
                              // that parsing then succeeds.
                              GameCanvas.activeMenu = null;
                              records: {
                                 try {
                                    byte[] recordDelimiterKeyBytes = new byte[constants[31]];
                                    recordDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                    recordDelimiterKeyBytes[constants[3]] = (byte) constants[85];
                                    recordDelimiterKeyBytes[constants[5]] = (byte) constants[1];
                                    recordDelimiterKeyBytes[constants[7]] = (byte) constants[35];
                                    recordDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                                    recordDelimiterKeyBytes[constants[11]] = (byte) constants[39];
                                    recordDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                    recordDelimiterKeyBytes[constants[0]] = (byte) constants[69];
                                    recordDelimiterKeyBytes[constants[36]] = (byte) constants[1];
                                    recordDelimiterKeyBytes[constants[37]] = (byte) constants[35];
                                    recordDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                    recordDelimiterKeyBytes[constants[15]] = (byte) constants[64];
                                    recordDelimiterKeyBytes[constants[40]] = (byte) constants[1];
                                    recordDelimiterKeyBytes[constants[41]] = (byte) constants[102];
                                    recordDelimiterKeyBytes[constants[42]] = (byte) constants[1];
                                    recordDelimiterKeyBytes[constants[43]] = (byte) constants[32];
                                    String recordDelimiterKey = StringDecoder.decodeBytePairs(recordDelimiterKeyBytes);
                                    byte[] recordDelimiterBytes = new byte[constants[59]];
                                    recordDelimiterBytes[constants[1]] = (byte) constants[1];
                                    recordDelimiterBytes[constants[3]] = (byte) constants[39];
                                    recordDelimiterBytes[constants[5]] = (byte) constants[1];
                                    recordDelimiterBytes[constants[7]] = (byte) constants[24];
                                    recordDelimiterBytes[constants[9]] = (byte) constants[1];
                                    recordDelimiterBytes[constants[11]] = (byte) constants[90];
                                    recordDelimiterBytes[constants[13]] = (byte) constants[1];
                                    recordDelimiterBytes[constants[0]] = (byte) constants[48];
                                    recordDelimiterBytes[constants[36]] = (byte) constants[1];
                                    recordDelimiterBytes[constants[37]] = (byte) constants[103];
                                    recordDelimiterBytes[constants[16]] = (byte) constants[1];
                                    recordDelimiterBytes[constants[15]] = (byte) constants[39];
                                    recordDelimiterBytes[constants[40]] = (byte) constants[1];
                                    recordDelimiterBytes[constants[41]] = (byte) constants[50];
                                    recordDelimiterBytes[constants[42]] = (byte) constants[1];
                                    recordDelimiterBytes[constants[43]] = (byte) constants[104];
                                    recordDelimiterBytes[constants[31]] = (byte) constants[1];
                                    recordDelimiterBytes[constants[51]] = (byte) constants[69];
                                    recordDelimiterBytes[constants[52]] = (byte) constants[1];
                                    recordDelimiterBytes[constants[53]] = (byte) constants[45];
                                    recordDelimiterBytes[constants[27]] = (byte) constants[1];
                                    recordDelimiterBytes[constants[54]] = (byte) constants[47];
                                    recordDelimiterBytes[constants[56]] = (byte) constants[1];
                                    recordDelimiterBytes[constants[57]] = (byte) constants[80];
                                    // The record line is split on a delimiter built from the same
                                    // byte arrays as the item delimiter, and each piece becomes
                                    // one record.
                                    String[] recordList = NetworkClient5.split(recordData,
                                          StringDecoder.decryptBlowfish(recordDelimiterKey,
                                                StringDecoder.decodeBytePairs(recordDelimiterBytes)));
                                    // Five parallel arrays are replaced, each sized to the record
                                    // count, so index i in every array refers to record i. They
                                    // are replaced before any record is parsed. If parsing fails
                                    // part way, the new arrays keep default values in the slots
                                    // not yet filled.
                                    AppMidlet.recordNames = new String[recordList.length];
                                    AppMidlet.recordValues = new String[recordList.length];
                                    AppMidlet.recordShorts = new short[recordList.length];
                                    AppMidlet.recordBytes = new byte[recordList.length];
                                    AppMidlet.recordInts = new int[recordList.length];
                                    int recordIndex = constants[1];
                                    while (isLess(recordIndex, recordList.length)) {
                                       String record = recordList[recordIndex].trim();
                                       byte[] fieldDelimiterKeyBytes = new byte[constants[31]];
                                       fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                       fieldDelimiterKeyBytes[constants[3]] = (byte) constants[105];
                                       fieldDelimiterKeyBytes[constants[5]] = (byte) constants[1];
                                       fieldDelimiterKeyBytes[constants[7]] = (byte) constants[94];
                                       fieldDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                                       fieldDelimiterKeyBytes[constants[11]] = (byte) constants[84];
                                       fieldDelimiterKeyBytes[constants[13]] = (byte) constants[1];
                                       fieldDelimiterKeyBytes[constants[0]] = (byte) constants[102];
                                       fieldDelimiterKeyBytes[constants[36]] = (byte) constants[1];
                                       fieldDelimiterKeyBytes[constants[37]] = (byte) constants[35];
                                       fieldDelimiterKeyBytes[constants[16]] = (byte) constants[1];
                                       fieldDelimiterKeyBytes[constants[15]] = (byte) constants[94];
                                       fieldDelimiterKeyBytes[constants[40]] = (byte) constants[1];
                                       fieldDelimiterKeyBytes[constants[41]] = (byte) constants[38];
                                       fieldDelimiterKeyBytes[constants[42]] = (byte) constants[1];
                                       fieldDelimiterKeyBytes[constants[43]] = (byte) constants[26];
                                       String fieldDelimiterKey = StringDecoder.decodeBytePairs(fieldDelimiterKeyBytes);
                                       byte[] fieldDelimiterBytes = new byte[constants[59]];
                                       fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                                       fieldDelimiterBytes[constants[3]] = (byte) constants[32];
                                       fieldDelimiterBytes[constants[5]] = (byte) constants[1];
                                       fieldDelimiterBytes[constants[7]] = (byte) constants[106];
                                       fieldDelimiterBytes[constants[9]] = (byte) constants[1];
                                       fieldDelimiterBytes[constants[11]] = (byte) constants[61];
                                       fieldDelimiterBytes[constants[13]] = (byte) constants[1];
                                       fieldDelimiterBytes[constants[0]] = (byte) constants[26];
                                       fieldDelimiterBytes[constants[36]] = (byte) constants[1];
                                       fieldDelimiterBytes[constants[37]] = (byte) constants[35];
                                       fieldDelimiterBytes[constants[16]] = (byte) constants[1];
                                       fieldDelimiterBytes[constants[15]] = (byte) constants[39];
                                       fieldDelimiterBytes[constants[40]] = (byte) constants[1];
                                       fieldDelimiterBytes[constants[41]] = (byte) constants[107];
                                       fieldDelimiterBytes[constants[42]] = (byte) constants[1];
                                       fieldDelimiterBytes[constants[43]] = (byte) constants[108];
                                       fieldDelimiterBytes[constants[31]] = (byte) constants[1];
                                       fieldDelimiterBytes[constants[51]] = (byte) constants[109];
                                       fieldDelimiterBytes[constants[52]] = (byte) constants[1];
                                       fieldDelimiterBytes[constants[53]] = (byte) constants[92];
                                       fieldDelimiterBytes[constants[27]] = (byte) constants[1];
                                       fieldDelimiterBytes[constants[54]] = (byte) constants[35];
                                       fieldDelimiterBytes[constants[56]] = (byte) constants[1];
                                       fieldDelimiterBytes[constants[57]] = (byte) constants[80];
                                       // Each trimmed record is split into fields. Field 0 becomes
                                       // the name and field 1 the value; field 2 is parsed as a
                                       // short and field 3 as a byte, and extra fields are
                                       // ignored. Fewer than four fields, or a number out of range
                                       // (for example 300 for the byte field), throws and leads to
                                       // the record error alert.
                                       String[] fields = NetworkClient5.split(record,
                                             StringDecoder.decryptBlowfish(fieldDelimiterKey,
                                                   StringDecoder.decodeBytePairs(fieldDelimiterBytes)));
                                       AppMidlet.recordNames[recordIndex] = fields[constants[1]];
                                       AppMidlet.recordValues[recordIndex] = fields[constants[3]];
                                       AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[5]]);
                                       AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[7]]);
                                       // recordInts stores only the record's position, so after a
                                       // full pass recordInts[i] equals i.
                                       AppMidlet.recordInts[recordIndex] = recordIndex;
                                       recordIndex++;
                                       "".length();
                                       if (null != null) {
                                          return;
                                       }
                                    }
                                    // Runs only once every record has parsed. It saves the
                                    // records, calls RecordStoreClient.purgeStores, rebuilds the
                                    // screens and enters the lobby. Last, running is set false so
                                    // the loop stops after this pass.
                                    AppMidlet.saveRecords();
                                    RecordStoreClient.purgeStores();
                                    GameCanvas.initScreens();
                                    GameCanvas.lobbyScreen.enter();
                                    running = constants[1] != 0;
                                 } catch (Exception recordError) {
                                    // Any exception while splitting or parsing records shows a
                                    // decoded alert and leaves running true, so the whole exchange
                                    // repeats on the next pass. connected is still true then, so
                                    // the address line is not sent again.
                                    byte[] errorKeyBytes = new byte[constants[31]];
                                    errorKeyBytes[constants[1]] = (byte) constants[1];
                                    errorKeyBytes[constants[3]] = (byte) constants[39];
                                    errorKeyBytes[constants[5]] = (byte) constants[1];
                                    errorKeyBytes[constants[7]] = (byte) constants[64];
                                    errorKeyBytes[constants[9]] = (byte) constants[1];
                                    errorKeyBytes[constants[11]] = (byte) constants[84];
                                    errorKeyBytes[constants[13]] = (byte) constants[1];
                                    errorKeyBytes[constants[0]] = (byte) constants[64];
                                    errorKeyBytes[constants[36]] = (byte) constants[1];
                                    errorKeyBytes[constants[37]] = (byte) constants[86];
                                    errorKeyBytes[constants[16]] = (byte) constants[1];
                                    errorKeyBytes[constants[15]] = (byte) constants[26];
                                    errorKeyBytes[constants[40]] = (byte) constants[1];
                                    errorKeyBytes[constants[41]] = (byte) constants[32];
                                    errorKeyBytes[constants[42]] = (byte) constants[1];
                                    errorKeyBytes[constants[43]] = (byte) constants[39];
                                    String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                                    byte[] errorBytes = new byte[constants[110]];
                                    errorBytes[constants[1]] = (byte) constants[1];
                                    errorBytes[constants[3]] = (byte) constants[67];
                                    errorBytes[constants[5]] = (byte) constants[1];
                                    errorBytes[constants[7]] = (byte) constants[111];
                                    errorBytes[constants[9]] = (byte) constants[1];
                                    errorBytes[constants[11]] = (byte) constants[55];
                                    errorBytes[constants[13]] = (byte) constants[1];
                                    errorBytes[constants[0]] = (byte) constants[112];
                                    errorBytes[constants[36]] = (byte) constants[1];
                                    errorBytes[constants[37]] = (byte) constants[24];
                                    errorBytes[constants[16]] = (byte) constants[1];
                                    errorBytes[constants[15]] = (byte) constants[88];
                                    errorBytes[constants[40]] = (byte) constants[1];
                                    errorBytes[constants[41]] = (byte) constants[34];
                                    errorBytes[constants[42]] = (byte) constants[1];
                                    errorBytes[constants[43]] = (byte) constants[58];
                                    errorBytes[constants[31]] = (byte) constants[1];
                                    errorBytes[constants[51]] = (byte) constants[113];
                                    errorBytes[constants[52]] = (byte) constants[1];
                                    errorBytes[constants[53]] = (byte) constants[33];
                                    errorBytes[constants[27]] = (byte) constants[1];
                                    errorBytes[constants[54]] = (byte) constants[46];
                                    errorBytes[constants[56]] = (byte) constants[1];
                                    errorBytes[constants[57]] = (byte) constants[90];
                                    errorBytes[constants[59]] = (byte) constants[1];
                                    errorBytes[constants[60]] = (byte) constants[108];
                                    errorBytes[constants[62]] = (byte) constants[1];
                                    errorBytes[constants[22]] = (byte) constants[114];
                                    errorBytes[constants[63]] = (byte) constants[1];
                                    errorBytes[constants[21]] = (byte) constants[95];
                                    errorBytes[constants[65]] = (byte) constants[1];
                                    errorBytes[constants[66]] = (byte) constants[55];
                                    errorBytes[constants[68]] = (byte) constants[1];
                                    errorBytes[constants[28]] = (byte) constants[87];
                                    errorBytes[constants[70]] = (byte) constants[1];
                                    errorBytes[constants[17]] = (byte) constants[67];
                                    errorBytes[constants[71]] = (byte) constants[1];
                                    errorBytes[constants[72]] = (byte) constants[94];
                                    errorBytes[constants[73]] = (byte) constants[1];
                                    errorBytes[constants[74]] = (byte) constants[105];
                                    errorBytes[constants[75]] = (byte) constants[1];
                                    errorBytes[constants[76]] = (byte) constants[91];
                                    errorBytes[constants[77]] = (byte) constants[1];
                                    errorBytes[constants[67]] = (byte) constants[93];
                                    errorBytes[constants[78]] = (byte) constants[1];
                                    errorBytes[constants[79]] = (byte) constants[45];
                                    errorBytes[constants[81]] = (byte) constants[1];
                                    errorBytes[constants[82]] = (byte) constants[99];
                                    errorBytes[constants[35]] = (byte) constants[1];
                                    errorBytes[constants[33]] = (byte) constants[110];
                                    errorBytes[constants[64]] = (byte) constants[1];
                                    errorBytes[constants[39]] = (byte) constants[18];
                                    errorBytes[constants[32]] = (byte) constants[1];
                                    errorBytes[constants[69]] = (byte) constants[32];
                                    errorBytes[constants[26]] = (byte) constants[1];
                                    errorBytes[constants[94]] = (byte) constants[104];
                                    errorBytes[constants[38]] = (byte) constants[1];
                                    errorBytes[constants[97]] = (byte) constants[45];
                                    errorBytes[constants[25]] = (byte) constants[1];
                                    errorBytes[constants[115]] = (byte) constants[55];
                                    errorBytes[constants[116]] = (byte) constants[1];
                                    errorBytes[constants[80]] = (byte) constants[117];
                                    errorBytes[constants[118]] = (byte) constants[1];
                                    errorBytes[constants[119]] = (byte) constants[107];
                                    errorBytes[constants[120]] = (byte) constants[1];
                                    errorBytes[constants[108]] = (byte) constants[109];
                                    errorBytes[constants[117]] = (byte) constants[1];
                                    errorBytes[constants[106]] = (byte) constants[34];
                                    errorBytes[constants[121]] = (byte) constants[1];
                                    errorBytes[constants[44]] = (byte) constants[107];
                                    errorBytes[constants[122]] = (byte) constants[1];
                                    errorBytes[constants[18]] = (byte) constants[100];
                                    errorBytes[constants[61]] = (byte) constants[1];
                                    errorBytes[constants[88]] = (byte) constants[82];
                                    errorBytes[constants[123]] = (byte) constants[1];
                                    errorBytes[constants[124]] = (byte) constants[88];
                                    errorBytes[constants[125]] = (byte) constants[1];
                                    errorBytes[constants[46]] = (byte) constants[108];
                                    errorBytes[constants[89]] = (byte) constants[1];
                                    errorBytes[constants[92]] = (byte) constants[38];
                                    errorBytes[constants[48]] = (byte) constants[1];
                                    errorBytes[constants[20]] = (byte) constants[64];
                                    errorBytes[constants[58]] = (byte) constants[1];
                                    errorBytes[constants[50]] = (byte) constants[24];
                                    errorBytes[constants[103]] = (byte) constants[1];
                                    errorBytes[constants[101]] = (byte) constants[101];
                                    errorBytes[constants[98]] = (byte) constants[1];
                                    errorBytes[constants[126]] = (byte) constants[80];
                                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey,
                                          StringDecoder.decodeBytePairs(errorBytes)));
                                    // Leaves the record block. The socket is then closed by the
                                    // normal-exit path below.
                                    break records;
                                 }
                                 "".length();
                                 if ("   ".length() < (((0xb4 ^ 0xc3) << " ".length() ^ 103 + 139 - 60 + 17)
                                       << " ".length() & ((40 + 5 - 5 + 135 ^ (0x2b ^ 0x68) << " ".length())
                                       << " ".length() ^ -" ".length()))) {
                                    return;
                                 }
                              }
                              "".length();
                              if (null != null) {
                                 return;
                              }
                           } else {
                              // On a status mismatch, the server's next line is shown as an alert.
                              // connected is now false, so the following attempt sends the address
                              // again.
                              GameCanvas.showAlert(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           // The first error is recorded and rethrown, so the handler around it
                           // can close the socket and attach any close failure to this error.
                           primaryError = thrown;
                           throw thrown;
                        }
                     } catch (Throwable thrown) {
                        // On failure the socket is closed, any error from that close is added as
                        // suppressed, and the original throwable is rethrown to the connection
                        // handler.
                        if (isNotNull(socket)) {
                           if (isNotNull(primaryError)) {
                              try {
                                 socket.close();
                              } catch (Throwable closeError) {
                                 primaryError.addSuppressed(closeError);
                                 "".length();
                                 if (" ".length() << " ".length() == 0) {
                                    return;
                                 }
                                 throw thrown;
                              }
                              "".length();
                              if (" ".length() << (" ".length() << " ".length())
                                    < " ".length() << (" ".length() << " ".length())) {
                                 return;
                              }
                           } else {
                              socket.close();
                           }
                        }
                        throw thrown;
                     }
                     // A normal exit from the I/O block closes the socket here. If that close
                     // throws an IOException, it reaches the connection handler like any other
                     // failure.
                     if (isNotNull(socket)) {
                        if (isNotNull(primaryError)) {
                           try {
                              socket.close();
                           } catch (Throwable closeError) {
                              primaryError.addSuppressed(closeError);
                              "".length();
                              if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
                                 return;
                              }
                              break session;
                           }
                           "".length();
                           if (" ".length() << " ".length() < -" ".length()) {
                              return;
                           }
                        } else {
                           socket.close();
                           "".length();
                           if (-" ".length() >= " ".length()) {
                              return;
                           }
                        }
                     }
                  } catch (Exception connectionError) {
                     // Any Exception from opening the socket, reading, parsing the count or
                     // closing prints its stack trace and shows a decoded failure alert. break
                     // attempt then ends this pass. running is unchanged, so the loop tries again
                     // after the next sleep.
                     connectionError.printStackTrace();
                     byte[] failureKeyBytes = new byte[constants[31]];
                     failureKeyBytes[constants[1]] = (byte) constants[1];
                     failureKeyBytes[constants[3]] = (byte) constants[97];
                     failureKeyBytes[constants[5]] = (byte) constants[1];
                     failureKeyBytes[constants[7]] = (byte) constants[64];
                     failureKeyBytes[constants[9]] = (byte) constants[1];
                     failureKeyBytes[constants[11]] = (byte) constants[32];
                     failureKeyBytes[constants[13]] = (byte) constants[1];
                     failureKeyBytes[constants[0]] = (byte) constants[86];
                     failureKeyBytes[constants[36]] = (byte) constants[1];
                     failureKeyBytes[constants[37]] = (byte) constants[102];
                     failureKeyBytes[constants[16]] = (byte) constants[1];
                     failureKeyBytes[constants[15]] = (byte) constants[84];
                     failureKeyBytes[constants[40]] = (byte) constants[1];
                     failureKeyBytes[constants[41]] = (byte) constants[69];
                     failureKeyBytes[constants[42]] = (byte) constants[1];
                     failureKeyBytes[constants[43]] = (byte) constants[97];
                     String failureKey = StringDecoder.decodeBytePairs(failureKeyBytes);
                     byte[] failureBytes = new byte[constants[114]];
                     failureBytes[constants[1]] = (byte) constants[1];
                     failureBytes[constants[3]] = (byte) constants[45];
                     failureBytes[constants[5]] = (byte) constants[1];
                     failureBytes[constants[7]] = (byte) constants[111];
                     failureBytes[constants[9]] = (byte) constants[1];
                     failureBytes[constants[11]] = (byte) constants[114];
                     failureBytes[constants[13]] = (byte) constants[1];
                     failureBytes[constants[0]] = (byte) constants[122];
                     failureBytes[constants[36]] = (byte) constants[1];
                     failureBytes[constants[37]] = (byte) constants[55];
                     failureBytes[constants[16]] = (byte) constants[1];
                     failureBytes[constants[15]] = (byte) constants[90];
                     failureBytes[constants[40]] = (byte) constants[1];
                     failureBytes[constants[41]] = (byte) constants[122];
                     failureBytes[constants[42]] = (byte) constants[1];
                     failureBytes[constants[43]] = (byte) constants[96];
                     failureBytes[constants[31]] = (byte) constants[1];
                     failureBytes[constants[51]] = (byte) constants[55];
                     failureBytes[constants[52]] = (byte) constants[1];
                     failureBytes[constants[53]] = (byte) constants[18];
                     failureBytes[constants[27]] = (byte) constants[1];
                     failureBytes[constants[54]] = (byte) constants[91];
                     failureBytes[constants[56]] = (byte) constants[1];
                     failureBytes[constants[57]] = (byte) constants[18];
                     failureBytes[constants[59]] = (byte) constants[1];
                     failureBytes[constants[60]] = (byte) constants[48];
                     failureBytes[constants[62]] = (byte) constants[1];
                     failureBytes[constants[22]] = (byte) constants[107];
                     failureBytes[constants[63]] = (byte) constants[1];
                     failureBytes[constants[21]] = (byte) constants[96];
                     failureBytes[constants[65]] = (byte) constants[1];
                     failureBytes[constants[66]] = (byte) constants[109];
                     failureBytes[constants[68]] = (byte) constants[1];
                     failureBytes[constants[28]] = (byte) constants[113];
                     failureBytes[constants[70]] = (byte) constants[1];
                     failureBytes[constants[17]] = (byte) constants[69];
                     failureBytes[constants[71]] = (byte) constants[1];
                     failureBytes[constants[72]] = (byte) constants[24];
                     failureBytes[constants[73]] = (byte) constants[1];
                     failureBytes[constants[74]] = (byte) constants[82];
                     failureBytes[constants[75]] = (byte) constants[1];
                     failureBytes[constants[76]] = (byte) constants[113];
                     failureBytes[constants[77]] = (byte) constants[1];
                     failureBytes[constants[67]] = (byte) constants[107];
                     failureBytes[constants[78]] = (byte) constants[1];
                     failureBytes[constants[79]] = (byte) constants[107];
                     failureBytes[constants[81]] = (byte) constants[1];
                     failureBytes[constants[82]] = (byte) constants[92];
                     failureBytes[constants[35]] = (byte) constants[1];
                     failureBytes[constants[33]] = (byte) constants[35];
                     failureBytes[constants[64]] = (byte) constants[1];
                     failureBytes[constants[39]] = (byte) constants[34];
                     failureBytes[constants[32]] = (byte) constants[1];
                     failureBytes[constants[69]] = (byte) constants[89];
                     failureBytes[constants[26]] = (byte) constants[1];
                     failureBytes[constants[94]] = (byte) constants[110];
                     failureBytes[constants[38]] = (byte) constants[1];
                     failureBytes[constants[97]] = (byte) constants[99];
                     failureBytes[constants[25]] = (byte) constants[1];
                     failureBytes[constants[115]] = (byte) constants[127];
                     failureBytes[constants[116]] = (byte) constants[1];
                     failureBytes[constants[80]] = (byte) constants[45];
                     failureBytes[constants[118]] = (byte) constants[1];
                     failureBytes[constants[119]] = (byte) constants[103];
                     failureBytes[constants[120]] = (byte) constants[1];
                     failureBytes[constants[108]] = (byte) constants[94];
                     failureBytes[constants[117]] = (byte) constants[1];
                     failureBytes[constants[106]] = (byte) constants[126];
                     failureBytes[constants[121]] = (byte) constants[1];
                     failureBytes[constants[44]] = (byte) constants[96];
                     failureBytes[constants[122]] = (byte) constants[1];
                     failureBytes[constants[18]] = (byte) constants[123];
                     failureBytes[constants[61]] = (byte) constants[1];
                     failureBytes[constants[88]] = (byte) constants[24];
                     failureBytes[constants[123]] = (byte) constants[1];
                     failureBytes[constants[124]] = (byte) constants[114];
                     failureBytes[constants[125]] = (byte) constants[1];
                     failureBytes[constants[46]] = (byte) constants[18];
                     failureBytes[constants[89]] = (byte) constants[1];
                     failureBytes[constants[92]] = (byte) constants[123];
                     failureBytes[constants[48]] = (byte) constants[1];
                     failureBytes[constants[20]] = (byte) constants[34];
                     failureBytes[constants[58]] = (byte) constants[1];
                     failureBytes[constants[50]] = (byte) constants[38];
                     failureBytes[constants[103]] = (byte) constants[1];
                     failureBytes[constants[101]] = (byte) constants[108];
                     failureBytes[constants[98]] = (byte) constants[1];
                     failureBytes[constants[126]] = (byte) constants[100];
                     failureBytes[constants[110]] = (byte) constants[1];
                     failureBytes[constants[128]] = (byte) constants[112];
                     failureBytes[constants[87]] = (byte) constants[1];
                     failureBytes[constants[129]] = (byte) constants[110];
                     failureBytes[constants[130]] = (byte) constants[1];
                     failureBytes[constants[131]] = (byte) constants[107];
                     failureBytes[constants[132]] = (byte) constants[1];
                     failureBytes[constants[133]] = (byte) constants[124];
                     failureBytes[constants[134]] = (byte) constants[1];
                     failureBytes[constants[84]] = (byte) constants[101];
                     failureBytes[constants[34]] = (byte) constants[1];
                     failureBytes[constants[102]] = (byte) constants[18];
                     failureBytes[constants[85]] = (byte) constants[1];
                     failureBytes[constants[105]] = (byte) constants[111];
                     failureBytes[constants[86]] = (byte) constants[1];
                     failureBytes[constants[47]] = (byte) constants[20];
                     failureBytes[constants[45]] = (byte) constants[1];
                     failureBytes[constants[112]] = (byte) constants[45];
                     failureBytes[constants[104]] = (byte) constants[1];
                     failureBytes[constants[93]] = (byte) constants[20];
                     failureBytes[constants[24]] = (byte) constants[1];
                     failureBytes[constants[91]] = (byte) constants[80];
                     failureBytes[constants[127]] = (byte) constants[1];
                     failureBytes[constants[100]] = (byte) constants[80];
                     GameCanvas.showAlert(StringDecoder.decryptBlowfish(failureKey,
                           StringDecoder.decodeBytePairs(failureBytes)));
                     break attempt;
                  }
               }
               "".length();
               if (((0x66 ^ 0x3d ^ (0x7b ^ 0x5c) << " ".length())
                     & ((0x4f ^ 0x60) << " ".length() ^ (0xc7 ^ 0x8c) ^ -" ".length()))
                     > " ".length() << " ".length()) {
                  return;
               }
            } catch (Exception ignored) {
               "".length();
               if (-((0x37 ^ 0x54) << " ".length() ^ (0xe5 ^ 0x84) << " ".length()) > 0) {
                  return;
               }
               // Exceptions outside the socket block, such as an interrupted sleep, go straight to
               // the next pass without any alert.
               continue;
            }
         }
         "".length();
         if ((((0x7b ^ 0x7c) << (" ".length() << (" ".length() << " ".length())) ^ (0x49 ^ 0x22))
               & (0x42 ^ 0x1d ^ (0x67 ^ 0x76) << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
            return;
         }
      }
   }

   /**
    * Builds the constants table first, because every later assignment here reads from it. It then
    * copies out the fill and highlight colours, the three sprite values and the bar height of 24,
    * resets measuredWidth, and creates a new messages container. running, connected and
    * handshakeSent are left unchanged. Calling it after clears restores every field that the
    * drawing methods need.
    */
   public static void cinitclone() {
      initConstants();
      panelFillColor = constants[135];
      highlightColor = constants[136];
      panelSprite = constants[137];
      dimSprite = constants[138];
      fillSprite = constants[139];
      panelHeight = constants[59];
      measuredWidth = constants[1];
      // A new ChatClient3 is created on each call, so any items collected earlier are no longer
      // reachable through messages.
      messages = new ChatClient3();
   }

   /**
    * Opens a plain TCP socket to host and port. On any exception it returns null instead of
    * throwing, so callers must check the result before using it.
    */
   public static Socket openSocket(String host, int port) {
      Socket socket;
      try {
         socket = new Socket(host, port);
      } catch (Exception ignored) {
         socket = null;
      }

      return socket;
   }

   /**
    * Allocates and fills the 140-entry table that the other methods index. Outside this method the
    * table is only read, until clears drops the whole array. Indices 1, 3, 5, 7, 9, 11 and 13 hold
    * 0 to 6 and serve as small counts, offsets and array indices. Other entries hold values passed
    * to setColor, image offsets and sizes, byte-array contents and the port.
    */
   private static void initConstants() {
      constants = new int[140];
      constants[0] = 7;
      constants[1] = 0;
      constants[2] = 15970400;
      constants[3] = 1;
      constants[4] = -844109861;
      constants[5] = 2;
      constants[6] = 2250052;
      constants[7] = 3;
      constants[8] = 16374659;
      constants[9] = 4;
      constants[10] = 15906669;
      constants[11] = 5;
      constants[12] = 12931125;
      constants[13] = 6;
      constants[14] = 3108954;
      constants[15] = 11;
      constants[16] = 10;
      constants[17] = 35;
      constants[18] = 71;
      constants[19] = 8947848;
      constants[20] = 81;
      constants[21] = 29;
      constants[22] = 27;
      constants[23] = 135;
      constants[24] = 108;
      constants[25] = 58;
      constants[26] = 54;
      constants[27] = 20;
      constants[28] = 33;
      constants[29] = 13948116;
      constants[30] = 5720393;
      constants[31] = 16;
      constants[32] = 52;
      constants[33] = 49;
      constants[34] = 98;
      constants[35] = 48;
      constants[36] = 8;
      constants[37] = 9;
      constants[38] = 56;
      constants[39] = 51;
      constants[40] = 12;
      constants[41] = 13;
      constants[42] = 14;
      constants[43] = 15;
      constants[44] = 69;
      constants[45] = 104;
      constants[46] = 77;
      constants[47] = 103;
      constants[48] = 80;
      constants[49] = 117;
      constants[50] = 83;
      constants[51] = 17;
      constants[52] = 18;
      constants[53] = 19;
      constants[54] = 21;
      constants[55] = 118;
      constants[56] = 22;
      constants[57] = 23;
      constants[58] = 82;
      constants[59] = 24;
      constants[60] = 25;
      constants[61] = 72;
      constants[62] = 26;
      constants[63] = 28;
      constants[64] = 50;
      constants[65] = 30;
      constants[66] = 31;
      constants[67] = 43;
      constants[68] = 32;
      constants[69] = 53;
      constants[70] = 34;
      constants[71] = 36;
      constants[72] = 37;
      constants[73] = 38;
      constants[74] = 39;
      constants[75] = 40;
      constants[76] = 41;
      constants[77] = 42;
      constants[78] = 44;
      constants[79] = 45;
      constants[80] = 61;
      constants[81] = 46;
      constants[82] = 47;
      constants[83] = 8080;
      constants[84] = 97;
      constants[85] = 100;
      constants[86] = 102;
      constants[87] = 90;
      constants[88] = 73;
      constants[89] = 78;
      constants[90] = 114;
      constants[91] = 109;
      constants[92] = 79;
      constants[93] = 107;
      constants[94] = 55;
      constants[95] = 115;
      constants[96] = 119;
      constants[97] = 57;
      constants[98] = 86;
      constants[99] = 121;
      constants[100] = 111;
      constants[101] = 85;
      constants[102] = 99;
      constants[103] = 84;
      constants[104] = 106;
      constants[105] = 101;
      constants[106] = 67;
      constants[107] = 113;
      constants[108] = 65;
      constants[109] = 120;
      constants[110] = 88;
      constants[111] = 116;
      constants[112] = 105;
      constants[113] = 122;
      constants[114] = 112;
      constants[115] = 59;
      constants[116] = 60;
      constants[117] = 66;
      constants[118] = 62;
      constants[119] = 63;
      constants[120] = 64;
      constants[121] = 68;
      constants[122] = 70;
      constants[123] = 74;
      constants[124] = 75;
      constants[125] = 76;
      constants[126] = 87;
      constants[127] = 110;
      constants[128] = 89;
      constants[129] = 91;
      constants[130] = 92;
      constants[131] = 93;
      constants[132] = 94;
      constants[133] = 95;
      constants[134] = 96;
      constants[135] = 6562304;
      constants[136] = 9581056;
      constants[137] = 3937280;
      constants[138] = 15224576;
      constants[139] = 16777215;
   }

   /**
    * Each of these helpers returns the plain result of a single comparison. Boolean flags reach
    * isZero and isNonZero converted to 1 or 0 by the callers.
    */
   private static boolean intsEqual(int first, int second) {
      return first == second;
   }

   private static boolean isLess(int first, int second) {
      return first < second;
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

   /**
    * Zero counts as not positive. A label that measures zero wide, or an item with zero width or
    * height, is therefore treated as absent or unsized in drawCommandBar.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Resets every static field to its default, including the constants table. Afterwards any
    * method that indexes constants throws NullPointerException, and messages is null, until
    * cinitclone runs again. With running false, pollServer returns at once.
    */
   public static void clears() {
      panelFillColor = 0;
      highlightColor = 0;
      panelSprite = 0;
      dimSprite = 0;
      fillSprite = 0;
      panelHeight = 0;
      measuredWidth = 0;
      running = false;
      connected = false;
      messages = null;
      handshakeSent = false;
      constants = null;
   }
}
