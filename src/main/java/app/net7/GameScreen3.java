/*
 * Runs one game scene: it turns key flags and pointer hits on three bottom slots (left, centre,
 * right) into button activations, draws the scene with whichever button row applies, and runs a
 * blocking loop that fetches session data from a server. The static block fills the shared
 * constant table through cinitclone, and every method that reads that table fails once clears has
 * nulled it, until cinitclone runs again. processInput asks canMoveTo about each slot; canMoveTo
 * hit-tests the pointer against rectangles sized from cellWidth and scrollY and records the slot
 * in direction. runSession repeats connect, handshake and read attempts until a full payload loads
 * into ItemTable, ServerNews and lines, then clears running to stop.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Random;

/**
 * Each instance holds its own three tiles, while layout, input direction, session flags and the
 * constant table are static and shared by every instance and by the static session loop.
 */
public class GameScreen3 {
   /**
    * Activated by the left slot only while RemoteClient is not connected; when connected the left
    * slot drives sendBuffer instead.
    */
   public Button leftTile;
   /**
    * Activated by the centre slot through key flag 5 or a pointer hit; drawn only when no message
    * window, remote connection or overlay takes the button row.
    */
   public Button centerTile;
   /**
    * Activated by the right slot only while RemoteClient is not connected; when connected the
    * right slot drives recvBuffer instead.
    */
   public Button rightTile;
   /**
    * Set once in cinitclone to the height of font15 plus 8 (constants[24] is 1 << 3).
    */
   public static int menuHeight;
   /**
    * Width of each slot rectangle in canMoveTo: 70 (constants[65]) times Graphics2.scale, so a
    * scale of 2 gives 140.
    */
   public static int cellWidth;
   /**
    * Slot height margin: canMoveTo places slots at screenHeight - scrollY - 5 with height scrollY
    * + 10. Starts at 22 and becomes 26 or 24 after updateScroll.
    */
   public static int scrollY;
   /**
    * Which slot the pointer was last found over: 0 for left, 1 for centre, 2 for right; -1
    * (constants[9]) means none and is restored after each activation.
    */
   public static int direction;
   /**
    * Created in cinitclone and nulled by clears, so randomType only works between those calls.
    */
   private static Random random;
   public static int mode;
   /**
    * Loop condition of runSession: the loop runs only while this is true, and a successful load
    * sets it false so the loop ends after that attempt.
    */
   public static boolean running;
   /**
    * Holds the outcome of the most recent attempt: cleared at the start of each connection and set
    * from whether the status line equals the decrypted accept text.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed server names of each successful load; nothing here removes entries, so a
    * second successful load would append after the first.
    */
   public static ServerList lines;
   /**
    * Becomes true once a handshake line has been written; while it is false each attempt first
    * calls GameScreen.showInfo.
    */
   public static boolean needsHandshake;
   /**
    * Shared integer table that supplies indices, sizes, flags and byte values to the whole class.
    * It is filled by initConstants and is null after clears, so any read in between throws.
    */
   private static int[] constants;
   static {
      // Registration runs before cinitclone, and cinitclone must complete before any other member
      // is used because it builds the constant table they all index into.
      Static.regClass(60);
      cinitclone();
   }

   /**
    * Picks one of the six fonts font01 to font06 with equal chance; needs random, which exists
    * only after cinitclone and before clears.
    */
   private static BitmapFont randomType() {
      // constants[0] is 3 << 1 = 6, and the indices constants[1] to constants[6] are 0, 1, 2, 3,
      // 4, 5, so every slot is filled before the draw.
      BitmapFont[] fonts = new BitmapFont[constants[0]];
      fonts[constants[1]] = BitmapFont.font01;
      fonts[constants[2]] = BitmapFont.font02;
      fonts[constants[3]] = BitmapFont.font03;
      fonts[constants[4]] = BitmapFont.font04;
      fonts[constants[5]] = BitmapFont.font05;
      fonts[constants[6]] = BitmapFont.font06;
      BitmapFont[] choices = fonts;
      // nextInt(6) yields 0 to 5, so each font has a one-in-six chance.
      return choices[random.nextInt(choices.length)];
   }

   /**
    * Makes this instance the current scene: key states are cleared first so a key still held from
    * the previous scene cannot fire here, then the previous scene gets onExit before being
    * replaced.
    */
   public void enter() {
      GameScreen.clearKeyStates();
      GameScreen.clearKeyHeld();
      if(isNotNull(GameScreen.currentScene)) {
         // Runs while the old scene is still GameScreen.currentScene, so its onExit sees the
         // global state as it was.
         GameScreen.currentScene.onExit();
      }

      GameScreen.currentScene = this;
      int fullScreen = constants[2];
      // constants[2] is 1, so full-screen mode is always requested on entry.
      GameCanvas.instance.setFullScreenMode(constants[2] != 0);
   }

   /**
    * Called by the next scene's enter before it takes over; this scene keeps nothing that needs
    * releasing.
    */
   public void onExit() {
   }

   /**
    * Chooses the slot margin from the input kind: 26 (constants[7]) with touch enabled, 24
    * (constants[8]) otherwise. With touch and a 240-pixel screen, slots start at y 240 - 26 - 5 =
    * 209 and are 36 pixels tall.
    */
   public static void updateScroll() {
      if(isNonZero(GameScreen.touchEnabled?1:0)) {
         scrollY = constants[7];
         "".length();
         if(((0xee ^ 0xc5) << " ".length() & ~((0x56 ^ 0x7d) << " ".length())) != 0) {
            return;
         }
      } else {
         scrollY = constants[8];
      }

   }

   /**
    * Left empty because this scene polls GameScreen.keyPressed in processInput instead of reacting
    * to single key events.
    */
   public void onKey(int key) {
   }

   public void onHide() {
   }

   /**
    * Checks centre, left and right in that order; each fires when its key flag (index 5, 12 or 13)
    * is set or canMoveTo reports a pointer press on the slot.
    */
   public void processInput() {
      // canMoveTo is tested against GameScreen.currentScene's tile, which is this instance after
      // enter, and also updates direction as a side effect.
      if(!isZero(GameScreen.keyPressed[constants[6]]?1:0) || isNonZero(canMoveTo(GameScreen.currentScene.centerTile)?1:0)) {
         // Clears the flag (constants[1] is 0, so this stores false) so one key press triggers
         // exactly one activation.
         GameScreen.keyPressed[constants[6]] = constants[1] != 0;
         // Resets direction to -1, undoing the slot mark canMoveTo left behind.
         direction = constants[9];
         // Clearing ready makes every hit-test path of canMoveTo answer false until ready is set
         // again, so one pointer press cannot also fire the left or right slot in the same pass.
         GameScreen.ready = constants[1] != 0;
         if(isNotNull(this.centerTile)) {
            this.centerTile.activate();
         }
      }

      // Left slot: key flag 12 (3 << 2) or a pointer press on the left tile.
      if(!isZero(GameScreen.keyPressed[constants[10]]?1:0) || isNonZero(canMoveTo(GameScreen.currentScene.leftTile)?1:0)) {
         GameScreen.keyPressed[constants[10]] = constants[1] != 0;
         direction = constants[9];
         GameScreen.ready = constants[1] != 0;
         // While the remote client is connected, the left slot drives its send button and the
         // scene's own left tile is ignored.
         if(isNonZero(RemoteClient.getInstance().connected?1:0)) {
            if(isNotNull(RemoteClient.getInstance().sendBuffer)) {
               RemoteClient.getInstance().sendBuffer.activate();
               "".length();
               if(null != null) {
                  return;
               }
            }
         } else if(isNotNull(this.leftTile)) {
            this.leftTile.activate();
         }
      }

      // Right slot: key flag 13 (0x6a ^ 0x67) or a pointer press on the right tile.
      if(!isZero(GameScreen.keyPressed[constants[11]]?1:0) || isNonZero(canMoveTo(GameScreen.currentScene.rightTile)?1:0)) {
         GameScreen.keyPressed[constants[11]] = constants[1] != 0;
         direction = constants[9];
         GameScreen.ready = constants[1] != 0;
         // While connected, the right slot drives the receive button; otherwise the scene's right
         // tile.
         if(isNonZero(RemoteClient.getInstance().connected?1:0)) {
            if(isNotNull(RemoteClient.getInstance().recvBuffer)) {
               RemoteClient.getInstance().recvBuffer.activate();
               return;
            }
         } else if(isNotNull(this.rightTile)) {
            this.rightTile.activate();
         }
      }

   }

   /**
    * Reports whether the given button was pressed: null gives false; a button with nonzero x and y
    * uses its own hover test; otherwise the pointer is tested against fixed slot rectangles and
    * true needs GameScreen.moved and GameScreen.ready both set.
    */
   public static boolean canMoveTo(Button button) {
      if(isNull(button)) {
         return constants[1] != 0;
      }
      // A button placed at x 0 or y 0 does not use its own hover test and falls through to the
      // slot rectangles.
      if(isNonZero(button.x) && isNonZero(button.y)) {
         return button.isHovered();
      }
      // With an overlay open, the overlay's options, label and listener own the centre, left and
      // right slots instead of the scene's tiles.
      if(isNotNull(GameScreen.overlay)) {
         // Centre rectangle: x = (screenWidth - cellWidth) >> 1. With width 320, cellWidth 70,
         // height 240 and scrollY 24 this is x 125, y 211, 70 wide and 34 tall.
         if(isNotNull(GameScreen.overlay.options) && isNonZero(GameScreen.hitTestCursor(GameScreen.screenWidth - cellWidth >> constants[2], GameScreen.screenHeight - scrollY - constants[6], cellWidth, scrollY + constants[12])?1:0)) {
            // direction is set whenever the pointer is inside the rectangle, even when the
            // asked-for button is a different one, so it tracks where the pointer is.
            direction = constants[2];
            // A hit alone is not enough: the press counts only when the pointer has moved and
            // input is ready.
            if(isSame(button, GameScreen.overlay.options) && isNonZero(GameScreen.moved?1:0) && isNonZero(GameScreen.ready?1:0)) {
               return constants[2] != 0;
            }
         }

         // Left rectangle starts at x 0 with the same y, width and height as the centre one.
         if(isNotNull(GameScreen.overlay.label) && isNonZero(GameScreen.hitTestCursor(constants[1], GameScreen.screenHeight - scrollY - constants[6], cellWidth, scrollY + constants[12])?1:0)) {
            direction = constants[1];
            if(isSame(button, GameScreen.overlay.label) && isNonZero(GameScreen.moved?1:0) && isNonZero(GameScreen.ready?1:0)) {
               return constants[2] != 0;
            }
         }

         // Right rectangle starts at screenWidth - cellWidth, so with width 320 and cellWidth 70
         // it spans x 250 to 319.
         if(isNotNull(GameScreen.overlay.listener) && isNonZero(GameScreen.hitTestCursor(GameScreen.screenWidth - cellWidth, GameScreen.screenHeight - scrollY - constants[6], cellWidth, scrollY + constants[12])?1:0)) {
            direction = constants[3];
            // Matches when the button is the listener itself or is the remote receive button, so
            // recvBuffer is treated as pressed by a hit on the overlay's right slot.
            if((!isNotSame(button, GameScreen.overlay.listener) || isSame(button, RemoteClient.getInstance().recvBuffer)) && isNonZero(GameScreen.moved?1:0) && isNonZero(GameScreen.ready?1:0)) {
               return constants[2] != 0;
            }
         }
      } else {
         // Without an overlay the button must be the scene's left tile before the hit test runs,
         // and direction changes only on a match and a hit.
         if(isSame(button, GameScreen.currentScene.leftTile) && isNonZero(GameScreen.hitTestCursor(constants[1], GameScreen.screenHeight - scrollY - constants[6], cellWidth, scrollY + constants[12])?1:0)) {
            direction = constants[1];
            if(isNonZero(GameScreen.moved?1:0) && isNonZero(GameScreen.ready?1:0)) {
               return constants[2] != 0;
            }
         }

         // Same rule for the right tile, marking direction 2 (constants[3]).
         if(isSame(button, GameScreen.currentScene.rightTile) && isNonZero(GameScreen.hitTestCursor(GameScreen.screenWidth - cellWidth, GameScreen.screenHeight - scrollY - constants[6], cellWidth, scrollY + constants[12])?1:0)) {
            direction = constants[3];
            if(isNonZero(GameScreen.moved?1:0) && isNonZero(GameScreen.ready?1:0)) {
               return constants[2] != 0;
            }
         }

         // The centre slot matches the centre tile, or any button at all while a message window is
         // open.
         if((!isNotSame(button, GameScreen.currentScene.centerTile) || isNotNull(MessageWindow.current)) && isNonZero(GameScreen.hitTestCursor(GameScreen.screenWidth - cellWidth >> constants[2], GameScreen.screenHeight - scrollY - constants[6], cellWidth, scrollY + constants[12])?1:0)) {
            direction = constants[2];
            if(isNonZero(GameScreen.moved?1:0) && isNonZero(GameScreen.ready?1:0)) {
               return constants[2] != 0;
            }
         }
      }

      // Reached when no rectangle matched or moved or ready was false; constants[1] is 0, so this
      // returns false.
      return constants[1] != 0;
   }

   /**
    * Maps a value to a font in bands of ten: 0 to 9 font01, 10 to 19 font02, 20 to 29 font03, 30
    * to 39 font04, 40 to 49 font05, 50 to 59 font06. For 37, the first three bands fail and 30 <=
    * 37 < 40 picks font04; 60 and above or any negative value falls to the final font06.
    */
   private static BitmapFont typeAt(int value) {
      return isNonNegative(value) && isLessThan(value, constants[12])?BitmapFont.font01:(isAtLeast(value, constants[12]) && isLessThan(value, constants[13])?BitmapFont.font02:(isAtLeast(value, constants[13]) && isLessThan(value, constants[14])?BitmapFont.font03:(isAtLeast(value, constants[14]) && isLessThan(value, constants[15])?BitmapFont.font04:(isAtLeast(value, constants[15]) && isLessThan(value, constants[16])?BitmapFont.font05:(isAtLeast(value, constants[16]) && isLessThan(value, constants[17])?BitmapFont.font06:BitmapFont.font06)))));
   }

   /**
    * Paints the scene: the origin is reset and the clip set, Renderer draws the base layer, then
    * one button row is drawn, and on a Config scene three text lines go on top.
    */
   public void draw(Graphics2 g) {
      // Translating by the negated current offsets moves the origin back to 0,0, so the clip and
      // the later coordinates are screen coordinates.
      g.translate(-g.getOffsetX(), -g.getOffsetY());
      // The clip covers the full screen plus one extra row (height screenHeight + 1).
      g.setClip(constants[1], constants[1], GameScreen.screenWidth, GameScreen.screenHeight + constants[2]);
      Renderer.render(g);
      // Only one button row is drawn, chosen in priority order: an open message window, then a
      // connected remote client, then the scene's own tiles.
      if(isNotNull(MessageWindow.current)) {
         // The message window row draws its text with no side buttons.
         Renderer.render(g, (Button)null, MessageWindow.current.text, (Button)null);
         "".length();
         if("   ".length() == 0) {
            return;
         }
      } else if(isNonZero(RemoteClient.getInstance().connected?1:0)) {
         // While connected, the row shows the send button, the pending value and the receive
         // button.
         Renderer.render(g, RemoteClient.getInstance().sendBuffer, RemoteClient.getInstance().pending, RemoteClient.getInstance().recvBuffer);
         "".length();
         if(" ".length() << (" ".length() << " ".length()) == " ".length()) {
            return;
         }
      } else if(isNull(GameScreen.overlay) && isZero(GameScreen.menu.label?1:0)) {
         Renderer.render(g, this.leftTile, this.centerTile, this.rightTile);
      }

      // The text lines appear only when the current scene is a Config, and are drawn even after a
      // button row above.
      if(isNonZero(GameScreen.currentScene instanceof Config?1:0)) {
         BitmapFont font = BitmapFont.font10;
         StringBuilder builder = new StringBuilder();
         // Each label prefix is kept as an encoded byte table plus a key table; decodeBytes turns
         // each table into a string and decryptBlowfish recovers the prefix, rebuilt on every draw
         // call.
         byte[] firstData = new byte[constants[18]];
         firstData[constants[1]] = (byte)constants[1];
         firstData[constants[2]] = (byte)constants[19];
         firstData[constants[3]] = (byte)constants[1];
         firstData[constants[4]] = (byte)constants[20];
         firstData[constants[5]] = (byte)constants[1];
         firstData[constants[6]] = (byte)constants[21];
         firstData[constants[0]] = (byte)constants[1];
         firstData[constants[22]] = (byte)constants[23];
         firstData[constants[24]] = (byte)constants[1];
         firstData[constants[25]] = (byte)constants[26];
         firstData[constants[12]] = (byte)constants[1];
         firstData[constants[27]] = (byte)constants[28];
         firstData[constants[10]] = (byte)constants[1];
         firstData[constants[11]] = (byte)constants[29];
         firstData[constants[30]] = (byte)constants[1];
         firstData[constants[31]] = (byte)constants[23];
         String first = StringDecoder.decodeBytes(firstData);
         byte[] firstKey = new byte[constants[8]];
         firstKey[constants[1]] = (byte)constants[1];
         firstKey[constants[2]] = (byte)constants[32];
         firstKey[constants[3]] = (byte)constants[1];
         firstKey[constants[4]] = (byte)constants[33];
         firstKey[constants[5]] = (byte)constants[1];
         firstKey[constants[6]] = (byte)constants[34];
         firstKey[constants[0]] = (byte)constants[1];
         firstKey[constants[22]] = (byte)constants[35];
         firstKey[constants[24]] = (byte)constants[1];
         firstKey[constants[25]] = (byte)constants[19];
         firstKey[constants[12]] = (byte)constants[1];
         firstKey[constants[27]] = (byte)constants[16];
         firstKey[constants[10]] = (byte)constants[1];
         firstKey[constants[11]] = (byte)constants[36];
         firstKey[constants[30]] = (byte)constants[1];
         firstKey[constants[31]] = (byte)constants[37];
         firstKey[constants[18]] = (byte)constants[1];
         firstKey[constants[38]] = (byte)constants[39];
         firstKey[constants[40]] = (byte)constants[1];
         firstKey[constants[41]] = (byte)constants[21];
         firstKey[constants[13]] = (byte)constants[1];
         firstKey[constants[42]] = (byte)constants[43];
         firstKey[constants[44]] = (byte)constants[1];
         firstKey[constants[45]] = (byte)constants[46];
         // First line: decrypted prefix followed by Settings.textOne, drawn with font10 at textX +
         // 5, textY + 5 and font11 as the shadow font.
         font.drawTextWithShadow(g, String.valueOf(builder.append(StringDecoder.decryptBlowfish(first, StringDecoder.decodeBytes(firstKey))).append(Settings.textOne)), Settings.textX + constants[6], Settings.textY + constants[6], constants[1], BitmapFont.font11);
         BitmapFont secondFont = BitmapFont.font10;
         StringBuilder secondBuilder = new StringBuilder();
         byte[] secondData = new byte[constants[18]];
         secondData[constants[1]] = (byte)constants[1];
         secondData[constants[2]] = (byte)constants[47];
         secondData[constants[3]] = (byte)constants[1];
         secondData[constants[4]] = (byte)constants[16];
         secondData[constants[5]] = (byte)constants[1];
         secondData[constants[6]] = (byte)constants[48];
         secondData[constants[0]] = (byte)constants[1];
         secondData[constants[22]] = (byte)constants[49];
         secondData[constants[24]] = (byte)constants[1];
         secondData[constants[25]] = (byte)constants[21];
         secondData[constants[12]] = (byte)constants[1];
         secondData[constants[27]] = (byte)constants[16];
         secondData[constants[10]] = (byte)constants[1];
         secondData[constants[11]] = (byte)constants[50];
         secondData[constants[30]] = (byte)constants[1];
         secondData[constants[31]] = (byte)constants[49];
         String second = StringDecoder.decodeBytes(secondData);
         byte[] secondKey = new byte[constants[8]];
         secondKey[constants[1]] = (byte)constants[1];
         secondKey[constants[2]] = (byte)constants[51];
         secondKey[constants[3]] = (byte)constants[1];
         secondKey[constants[4]] = (byte)constants[28];
         secondKey[constants[5]] = (byte)constants[1];
         secondKey[constants[6]] = (byte)constants[52];
         secondKey[constants[0]] = (byte)constants[1];
         secondKey[constants[22]] = (byte)constants[53];
         secondKey[constants[24]] = (byte)constants[1];
         secondKey[constants[25]] = (byte)constants[54];
         secondKey[constants[12]] = (byte)constants[1];
         secondKey[constants[27]] = (byte)constants[55];
         secondKey[constants[10]] = (byte)constants[1];
         secondKey[constants[11]] = (byte)constants[56];
         secondKey[constants[30]] = (byte)constants[1];
         secondKey[constants[31]] = (byte)constants[48];
         secondKey[constants[18]] = (byte)constants[1];
         secondKey[constants[38]] = (byte)constants[57];
         secondKey[constants[40]] = (byte)constants[1];
         secondKey[constants[41]] = (byte)constants[58];
         secondKey[constants[13]] = (byte)constants[1];
         secondKey[constants[42]] = (byte)constants[51];
         secondKey[constants[44]] = (byte)constants[1];
         secondKey[constants[45]] = (byte)constants[46];
         // Second line: prefix plus Settings.textTwo, at textY + 15 (constants[31] is 0x9b ^
         // 0x94).
         secondFont.drawTextWithShadow(g, String.valueOf(secondBuilder.append(StringDecoder.decryptBlowfish(second, StringDecoder.decodeBytes(secondKey))).append(Settings.textTwo)), Settings.textX + constants[6], Settings.textY + constants[31], constants[1], BitmapFont.font11);
         BitmapFont thirdFont = BitmapFont.font10;
         StringBuilder thirdBuilder = new StringBuilder();
         byte[] thirdData = new byte[constants[18]];
         thirdData[constants[1]] = (byte)constants[1];
         thirdData[constants[2]] = (byte)constants[59];
         thirdData[constants[3]] = (byte)constants[1];
         thirdData[constants[4]] = (byte)constants[23];
         thirdData[constants[5]] = (byte)constants[1];
         thirdData[constants[6]] = (byte)constants[19];
         thirdData[constants[0]] = (byte)constants[1];
         thirdData[constants[22]] = (byte)constants[60];
         thirdData[constants[24]] = (byte)constants[1];
         thirdData[constants[25]] = (byte)constants[29];
         thirdData[constants[12]] = (byte)constants[1];
         thirdData[constants[27]] = (byte)constants[61];
         thirdData[constants[10]] = (byte)constants[1];
         thirdData[constants[11]] = (byte)constants[21];
         thirdData[constants[30]] = (byte)constants[1];
         thirdData[constants[31]] = (byte)constants[61];
         String third = StringDecoder.decodeBytes(thirdData);
         byte[] thirdKey = new byte[constants[8]];
         thirdKey[constants[1]] = (byte)constants[1];
         thirdKey[constants[2]] = (byte)constants[52];
         thirdKey[constants[3]] = (byte)constants[1];
         thirdKey[constants[4]] = (byte)constants[39];
         thirdKey[constants[5]] = (byte)constants[1];
         thirdKey[constants[6]] = (byte)constants[62];
         thirdKey[constants[0]] = (byte)constants[1];
         thirdKey[constants[22]] = (byte)constants[49];
         thirdKey[constants[24]] = (byte)constants[1];
         thirdKey[constants[25]] = (byte)constants[63];
         thirdKey[constants[12]] = (byte)constants[1];
         thirdKey[constants[27]] = (byte)constants[57];
         thirdKey[constants[10]] = (byte)constants[1];
         thirdKey[constants[11]] = (byte)constants[16];
         thirdKey[constants[30]] = (byte)constants[1];
         thirdKey[constants[31]] = (byte)constants[64];
         thirdKey[constants[18]] = (byte)constants[1];
         thirdKey[constants[38]] = (byte)constants[65];
         thirdKey[constants[40]] = (byte)constants[1];
         thirdKey[constants[41]] = (byte)constants[66];
         thirdKey[constants[13]] = (byte)constants[1];
         thirdKey[constants[42]] = (byte)constants[67];
         thirdKey[constants[44]] = (byte)constants[1];
         thirdKey[constants[45]] = (byte)constants[46];
         // The third line joins two decrypted prefixes, placing the world's header after the first
         // and its footer after the second.
         StringBuilder headerBuilder = thirdBuilder.append(StringDecoder.decryptBlowfish(third, StringDecoder.decodeBytes(thirdKey))).append(World.current().header);
         byte[] fourthData = new byte[constants[18]];
         fourthData[constants[1]] = (byte)constants[1];
         fourthData[constants[2]] = (byte)constants[20];
         fourthData[constants[3]] = (byte)constants[1];
         fourthData[constants[4]] = (byte)constants[19];
         fourthData[constants[5]] = (byte)constants[1];
         fourthData[constants[6]] = (byte)constants[29];
         fourthData[constants[0]] = (byte)constants[1];
         fourthData[constants[22]] = (byte)constants[50];
         fourthData[constants[24]] = (byte)constants[1];
         fourthData[constants[25]] = (byte)constants[61];
         fourthData[constants[12]] = (byte)constants[1];
         fourthData[constants[27]] = (byte)constants[19];
         fourthData[constants[10]] = (byte)constants[1];
         fourthData[constants[11]] = (byte)constants[23];
         fourthData[constants[30]] = (byte)constants[1];
         fourthData[constants[31]] = (byte)constants[16];
         String fourth = StringDecoder.decodeBytes(fourthData);
         byte[] fourthKey = new byte[constants[8]];
         fourthKey[constants[1]] = (byte)constants[1];
         fourthKey[constants[2]] = (byte)constants[55];
         fourthKey[constants[3]] = (byte)constants[1];
         fourthKey[constants[4]] = (byte)constants[63];
         fourthKey[constants[5]] = (byte)constants[1];
         fourthKey[constants[6]] = (byte)constants[68];
         fourthKey[constants[0]] = (byte)constants[1];
         fourthKey[constants[22]] = (byte)constants[66];
         fourthKey[constants[24]] = (byte)constants[1];
         fourthKey[constants[25]] = (byte)constants[69];
         fourthKey[constants[12]] = (byte)constants[1];
         fourthKey[constants[27]] = (byte)constants[16];
         fourthKey[constants[10]] = (byte)constants[1];
         fourthKey[constants[11]] = (byte)constants[70];
         fourthKey[constants[30]] = (byte)constants[1];
         fourthKey[constants[31]] = (byte)constants[71];
         fourthKey[constants[18]] = (byte)constants[1];
         fourthKey[constants[38]] = (byte)constants[21];
         fourthKey[constants[40]] = (byte)constants[1];
         fourthKey[constants[41]] = (byte)constants[33];
         fourthKey[constants[13]] = (byte)constants[1];
         fourthKey[constants[42]] = (byte)constants[34];
         fourthKey[constants[44]] = (byte)constants[1];
         fourthKey[constants[45]] = (byte)constants[46];
         // Third line goes at textY + 25 (constants[72] is 18 ^ 11), ten pixels below the second
         // like the second below the first.
         thirdFont.drawTextWithShadow(g, String.valueOf(headerBuilder.append(StringDecoder.decryptBlowfish(fourth, StringDecoder.decodeBytes(fourthKey))).append(World.current().footer)), Settings.textX + constants[6], Settings.textY + constants[72], constants[1], BitmapFont.font11);
      }

   }

   // Keeps contacting the server until the session data has been received and loaded.
   public static void runSession() {
      // Blocks the calling thread until a payload loads: each pass sleeps, connects, handshakes
      // and reads. Failures show a notice and leave running true, so the next pass tries again.
      while(isNonZero(running?1:0)) {
         attempt: {
            try {
               // Until a handshake has been written once, each attempt first calls
               // GameScreen.showInfo.
               if(isZero(needsHandshake?1:0)) {
                  GameScreen.showInfo();
               }

               // Sleeps 3120 ms before every attempt, including the first, so attempts are at
               // least that far apart.
               Thread.sleep(3120L);
               // The host name is stored encoded and rebuilt here on every attempt, then decrypted
               // with its own key table.
               byte[] hostData = new byte[constants[18]];
               hostData[constants[1]] = (byte)constants[1];
               hostData[constants[2]] = (byte)constants[49];
               hostData[constants[3]] = (byte)constants[1];
               hostData[constants[4]] = (byte)constants[60];
               hostData[constants[5]] = (byte)constants[1];
               hostData[constants[6]] = (byte)constants[23];
               hostData[constants[0]] = (byte)constants[1];
               hostData[constants[22]] = (byte)constants[28];
               hostData[constants[24]] = (byte)constants[1];
               hostData[constants[25]] = (byte)constants[20];
               hostData[constants[12]] = (byte)constants[1];
               hostData[constants[27]] = (byte)constants[26];
               hostData[constants[10]] = (byte)constants[1];
               hostData[constants[11]] = (byte)constants[26];
               hostData[constants[30]] = (byte)constants[1];
               hostData[constants[31]] = (byte)constants[48];
               String hostText = StringDecoder.decodeBytes(hostData);
               byte[] hostKey = new byte[constants[28]];
               hostKey[constants[1]] = (byte)constants[1];
               hostKey[constants[2]] = (byte)constants[34];
               hostKey[constants[3]] = (byte)constants[1];
               hostKey[constants[4]] = (byte)constants[73];
               hostKey[constants[5]] = (byte)constants[1];
               hostKey[constants[6]] = (byte)constants[74];
               hostKey[constants[0]] = (byte)constants[1];
               hostKey[constants[22]] = (byte)constants[53];
               hostKey[constants[24]] = (byte)constants[1];
               hostKey[constants[25]] = (byte)constants[35];
               hostKey[constants[12]] = (byte)constants[1];
               hostKey[constants[27]] = (byte)constants[37];
               hostKey[constants[10]] = (byte)constants[1];
               hostKey[constants[11]] = (byte)constants[75];
               hostKey[constants[30]] = (byte)constants[1];
               hostKey[constants[31]] = (byte)constants[48];
               hostKey[constants[18]] = (byte)constants[1];
               hostKey[constants[38]] = (byte)constants[20];
               hostKey[constants[40]] = (byte)constants[1];
               hostKey[constants[41]] = (byte)constants[49];
               hostKey[constants[13]] = (byte)constants[1];
               hostKey[constants[42]] = (byte)constants[70];
               hostKey[constants[44]] = (byte)constants[1];
               hostKey[constants[45]] = (byte)constants[76];
               hostKey[constants[8]] = (byte)constants[1];
               hostKey[constants[72]] = (byte)constants[77];
               hostKey[constants[7]] = (byte)constants[1];
               hostKey[constants[78]] = (byte)constants[70];
               hostKey[constants[79]] = (byte)constants[1];
               hostKey[constants[80]] = (byte)constants[16];
               hostKey[constants[14]] = (byte)constants[1];
               hostKey[constants[81]] = (byte)constants[68];
               hostKey[constants[82]] = (byte)constants[1];
               hostKey[constants[83]] = (byte)constants[29];
               hostKey[constants[84]] = (byte)constants[1];
               hostKey[constants[85]] = (byte)constants[35];
               hostKey[constants[86]] = (byte)constants[1];
               hostKey[constants[87]] = (byte)constants[77];
               hostKey[constants[88]] = (byte)constants[1];
               hostKey[constants[89]] = (byte)constants[60];
               hostKey[constants[15]] = (byte)constants[1];
               hostKey[constants[90]] = (byte)constants[70];
               hostKey[constants[91]] = (byte)constants[1];
               hostKey[constants[68]] = (byte)constants[53];
               hostKey[constants[92]] = (byte)constants[1];
               hostKey[constants[93]] = (byte)constants[46];
               hostKey[constants[94]] = (byte)constants[1];
               hostKey[constants[95]] = (byte)constants[46];
               String host = StringDecoder.decryptBlowfish(hostText, StringDecoder.decodeBytes(hostKey));
               // Port number taken from the constant table.
               int port = constants[96];
               // try-with-resources closes the socket at the end of each attempt, including after
               // an exception, so every retry starts on a new connection; errors in this block,
               // closing included, go to the connectError handler below.
               try(Socket socket = SocketFactory.openSocket(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // The write charset is built from the same data and key entries as the read
                  // charset further down, so both directions use one encoding.
                  byte[] writeCharsetData = new byte[constants[18]];
                  writeCharsetData[constants[1]] = (byte)constants[1];
                  writeCharsetData[constants[2]] = (byte)constants[26];
                  writeCharsetData[constants[3]] = (byte)constants[1];
                  writeCharsetData[constants[4]] = (byte)constants[19];
                  writeCharsetData[constants[5]] = (byte)constants[1];
                  writeCharsetData[constants[6]] = (byte)constants[61];
                  writeCharsetData[constants[0]] = (byte)constants[1];
                  writeCharsetData[constants[22]] = (byte)constants[26];
                  writeCharsetData[constants[24]] = (byte)constants[1];
                  writeCharsetData[constants[25]] = (byte)constants[28];
                  writeCharsetData[constants[12]] = (byte)constants[1];
                  writeCharsetData[constants[27]] = (byte)constants[26];
                  writeCharsetData[constants[10]] = (byte)constants[1];
                  writeCharsetData[constants[11]] = (byte)constants[60];
                  writeCharsetData[constants[30]] = (byte)constants[1];
                  writeCharsetData[constants[31]] = (byte)constants[97];
                  String writeCharsetText = StringDecoder.decodeBytes(writeCharsetData);
                  byte[] writeCharsetKey = new byte[constants[8]];
                  writeCharsetKey[constants[1]] = (byte)constants[1];
                  writeCharsetKey[constants[2]] = (byte)constants[68];
                  writeCharsetKey[constants[3]] = (byte)constants[1];
                  writeCharsetKey[constants[4]] = (byte)constants[98];
                  writeCharsetKey[constants[5]] = (byte)constants[1];
                  writeCharsetKey[constants[6]] = (byte)constants[58];
                  writeCharsetKey[constants[0]] = (byte)constants[1];
                  writeCharsetKey[constants[22]] = (byte)constants[61];
                  writeCharsetKey[constants[24]] = (byte)constants[1];
                  writeCharsetKey[constants[25]] = (byte)constants[99];
                  writeCharsetKey[constants[12]] = (byte)constants[1];
                  writeCharsetKey[constants[27]] = (byte)constants[71];
                  writeCharsetKey[constants[10]] = (byte)constants[1];
                  writeCharsetKey[constants[11]] = (byte)constants[20];
                  writeCharsetKey[constants[30]] = (byte)constants[1];
                  writeCharsetKey[constants[31]] = (byte)constants[69];
                  writeCharsetKey[constants[18]] = (byte)constants[1];
                  writeCharsetKey[constants[38]] = (byte)constants[100];
                  writeCharsetKey[constants[40]] = (byte)constants[1];
                  writeCharsetKey[constants[41]] = (byte)constants[29];
                  writeCharsetKey[constants[13]] = (byte)constants[1];
                  writeCharsetKey[constants[42]] = (byte)constants[43];
                  writeCharsetKey[constants[44]] = (byte)constants[1];
                  writeCharsetKey[constants[45]] = (byte)constants[46];
                  // The true autoflush flag (constants[2] is 1) makes println send the handshake
                  // at once; without it the reply read below would wait on data still held in the
                  // buffer.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writeCharsetText, StringDecoder.decodeBytes(writeCharsetKey))), constants[2] != 0);
                  InputStream inputStream = socket.getInputStream();
                  byte[] readCharsetData = new byte[constants[18]];
                  readCharsetData[constants[1]] = (byte)constants[1];
                  readCharsetData[constants[2]] = (byte)constants[26];
                  readCharsetData[constants[3]] = (byte)constants[1];
                  readCharsetData[constants[4]] = (byte)constants[19];
                  readCharsetData[constants[5]] = (byte)constants[1];
                  readCharsetData[constants[6]] = (byte)constants[61];
                  readCharsetData[constants[0]] = (byte)constants[1];
                  readCharsetData[constants[22]] = (byte)constants[26];
                  readCharsetData[constants[24]] = (byte)constants[1];
                  readCharsetData[constants[25]] = (byte)constants[28];
                  readCharsetData[constants[12]] = (byte)constants[1];
                  readCharsetData[constants[27]] = (byte)constants[26];
                  readCharsetData[constants[10]] = (byte)constants[1];
                  readCharsetData[constants[11]] = (byte)constants[60];
                  readCharsetData[constants[30]] = (byte)constants[1];
                  readCharsetData[constants[31]] = (byte)constants[97];
                  String readCharsetText = StringDecoder.decodeBytes(readCharsetData);
                  byte[] readCharsetKey = new byte[constants[8]];
                  readCharsetKey[constants[1]] = (byte)constants[1];
                  readCharsetKey[constants[2]] = (byte)constants[68];
                  readCharsetKey[constants[3]] = (byte)constants[1];
                  readCharsetKey[constants[4]] = (byte)constants[98];
                  readCharsetKey[constants[5]] = (byte)constants[1];
                  readCharsetKey[constants[6]] = (byte)constants[58];
                  readCharsetKey[constants[0]] = (byte)constants[1];
                  readCharsetKey[constants[22]] = (byte)constants[61];
                  readCharsetKey[constants[24]] = (byte)constants[1];
                  readCharsetKey[constants[25]] = (byte)constants[99];
                  readCharsetKey[constants[12]] = (byte)constants[1];
                  readCharsetKey[constants[27]] = (byte)constants[71];
                  readCharsetKey[constants[10]] = (byte)constants[1];
                  readCharsetKey[constants[11]] = (byte)constants[20];
                  readCharsetKey[constants[30]] = (byte)constants[1];
                  readCharsetKey[constants[31]] = (byte)constants[69];
                  readCharsetKey[constants[18]] = (byte)constants[1];
                  readCharsetKey[constants[38]] = (byte)constants[100];
                  readCharsetKey[constants[40]] = (byte)constants[1];
                  readCharsetKey[constants[41]] = (byte)constants[29];
                  readCharsetKey[constants[13]] = (byte)constants[1];
                  readCharsetKey[constants[42]] = (byte)constants[43];
                  readCharsetKey[constants[44]] = (byte)constants[1];
                  readCharsetKey[constants[45]] = (byte)constants[46];
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readCharsetText, StringDecoder.decodeBytes(readCharsetKey))));
                  // Each attempt opens a new connection, so authenticated is cleared before the
                  // send and the handshake goes out on every attempt, before the status line is
                  // read.
                  authenticated = constants[1] != 0;
                  if(isZero(authenticated?1:0)) {
                     writer.println(Messages.handshake);
                     needsHandshake = constants[2] != 0;
                  }

                  // readLine returns null when the server closes without replying; trim then
                  // throws NullPointerException, which the connectError handler reports as a
                  // failed attempt.
                  String status = reader.readLine().trim();
                  byte[] acceptData = new byte[constants[18]];
                  acceptData[constants[1]] = (byte)constants[1];
                  acceptData[constants[2]] = (byte)constants[48];
                  acceptData[constants[3]] = (byte)constants[1];
                  acceptData[constants[4]] = (byte)constants[23];
                  acceptData[constants[5]] = (byte)constants[1];
                  acceptData[constants[6]] = (byte)constants[20];
                  acceptData[constants[0]] = (byte)constants[1];
                  acceptData[constants[22]] = (byte)constants[48];
                  acceptData[constants[24]] = (byte)constants[1];
                  acceptData[constants[25]] = (byte)constants[23];
                  acceptData[constants[12]] = (byte)constants[1];
                  acceptData[constants[27]] = (byte)constants[16];
                  acceptData[constants[10]] = (byte)constants[1];
                  acceptData[constants[11]] = (byte)constants[47];
                  acceptData[constants[30]] = (byte)constants[1];
                  acceptData[constants[31]] = (byte)constants[26];
                  String acceptText = StringDecoder.decodeBytes(acceptData);
                  byte[] acceptKey = new byte[constants[8]];
                  acceptKey[constants[1]] = (byte)constants[1];
                  acceptKey[constants[2]] = (byte)constants[101];
                  acceptKey[constants[3]] = (byte)constants[1];
                  acceptKey[constants[4]] = (byte)constants[77];
                  acceptKey[constants[5]] = (byte)constants[1];
                  acceptKey[constants[6]] = (byte)constants[67];
                  acceptKey[constants[0]] = (byte)constants[1];
                  acceptKey[constants[22]] = (byte)constants[74];
                  acceptKey[constants[24]] = (byte)constants[1];
                  acceptKey[constants[25]] = (byte)constants[67];
                  acceptKey[constants[12]] = (byte)constants[1];
                  acceptKey[constants[27]] = (byte)constants[37];
                  acceptKey[constants[10]] = (byte)constants[1];
                  acceptKey[constants[11]] = (byte)constants[98];
                  acceptKey[constants[30]] = (byte)constants[1];
                  acceptKey[constants[31]] = (byte)constants[39];
                  acceptKey[constants[18]] = (byte)constants[1];
                  acceptKey[constants[38]] = (byte)constants[100];
                  acceptKey[constants[40]] = (byte)constants[1];
                  acceptKey[constants[41]] = (byte)constants[51];
                  acceptKey[constants[13]] = (byte)constants[1];
                  acceptKey[constants[42]] = (byte)constants[53];
                  acceptKey[constants[44]] = (byte)constants[1];
                  acceptKey[constants[45]] = (byte)constants[46];
                  // Acceptance needs the trimmed status line to equal the decrypted accept text
                  // exactly; anything else takes the rejection branch.
                  authenticated = status.equals(StringDecoder.decryptBlowfish(acceptText, StringDecoder.decodeBytes(acceptKey)));
                  if(isNonZero(authenticated?1:0)) {
                     // The accepted reply is line based: title, body line count, that many body
                     // lines, then footer, item records and server names, each on one line.
                     String title = reader.readLine();
                     // A count that is not a number throws NumberFormatException outside the load
                     // block, so it is reported by the connectError handler; zero or a negative
                     // count gives an empty body.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();
                     int lineIndex = constants[1];
                     // Each body line is followed by a decrypted separator, so a count of 2 builds
                     // line1, separator, line2, separator, with a trailing separator.
                     while(isLessThan(lineIndex, lineCount)) {
                        StringBuffer appended = body.append(reader.readLine());
                        byte[] separatorData = new byte[constants[18]];
                        separatorData[constants[1]] = (byte)constants[1];
                        separatorData[constants[2]] = (byte)constants[28];
                        separatorData[constants[3]] = (byte)constants[1];
                        separatorData[constants[4]] = (byte)constants[60];
                        separatorData[constants[5]] = (byte)constants[1];
                        separatorData[constants[6]] = (byte)constants[23];
                        separatorData[constants[0]] = (byte)constants[1];
                        separatorData[constants[22]] = (byte)constants[19];
                        separatorData[constants[24]] = (byte)constants[1];
                        separatorData[constants[25]] = (byte)constants[49];
                        separatorData[constants[12]] = (byte)constants[1];
                        separatorData[constants[27]] = (byte)constants[47];
                        separatorData[constants[10]] = (byte)constants[1];
                        separatorData[constants[11]] = (byte)constants[60];
                        separatorData[constants[30]] = (byte)constants[1];
                        separatorData[constants[31]] = (byte)constants[59];
                        String separatorText = StringDecoder.decodeBytes(separatorData);
                        byte[] separatorKey = new byte[constants[8]];
                        separatorKey[constants[1]] = (byte)constants[1];
                        separatorKey[constants[2]] = (byte)constants[73];
                        separatorKey[constants[3]] = (byte)constants[1];
                        separatorKey[constants[4]] = (byte)constants[57];
                        separatorKey[constants[5]] = (byte)constants[1];
                        separatorKey[constants[6]] = (byte)constants[61];
                        separatorKey[constants[0]] = (byte)constants[1];
                        separatorKey[constants[22]] = (byte)constants[55];
                        separatorKey[constants[24]] = (byte)constants[1];
                        separatorKey[constants[25]] = (byte)constants[47];
                        separatorKey[constants[12]] = (byte)constants[1];
                        separatorKey[constants[27]] = (byte)constants[102];
                        separatorKey[constants[10]] = (byte)constants[1];
                        separatorKey[constants[11]] = (byte)constants[69];
                        separatorKey[constants[30]] = (byte)constants[1];
                        separatorKey[constants[31]] = (byte)constants[35];
                        separatorKey[constants[18]] = (byte)constants[1];
                        separatorKey[constants[38]] = (byte)constants[99];
                        separatorKey[constants[40]] = (byte)constants[1];
                        separatorKey[constants[41]] = (byte)constants[16];
                        separatorKey[constants[13]] = (byte)constants[1];
                        separatorKey[constants[42]] = (byte)constants[103];
                        separatorKey[constants[44]] = (byte)constants[1];
                        separatorKey[constants[45]] = (byte)constants[46];
                        appended.append(StringDecoder.decryptBlowfish(separatorText, StringDecoder.decodeBytes(separatorKey)));
                        "".length();
                        lineIndex++;
                        "".length();
                        if((("   ".length() << "   ".length() ^ (0x3b ^ 0x76)) & (0x19 ^ 0x54 ^ "   ".length() << "   ".length() ^ -" ".length())) == -" ".length()) {
                           return;
                        }
                     }

                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String serverNames = reader.readLine();
                     byte[] listDelimiterData = new byte[constants[18]];
                     listDelimiterData[constants[1]] = (byte)constants[1];
                     listDelimiterData[constants[2]] = (byte)constants[61];
                     listDelimiterData[constants[3]] = (byte)constants[1];
                     listDelimiterData[constants[4]] = (byte)constants[28];
                     listDelimiterData[constants[5]] = (byte)constants[1];
                     listDelimiterData[constants[6]] = (byte)constants[26];
                     listDelimiterData[constants[0]] = (byte)constants[1];
                     listDelimiterData[constants[22]] = (byte)constants[29];
                     listDelimiterData[constants[24]] = (byte)constants[1];
                     listDelimiterData[constants[25]] = (byte)constants[28];
                     listDelimiterData[constants[12]] = (byte)constants[1];
                     listDelimiterData[constants[27]] = (byte)constants[16];
                     listDelimiterData[constants[10]] = (byte)constants[1];
                     listDelimiterData[constants[11]] = (byte)constants[21];
                     listDelimiterData[constants[30]] = (byte)constants[1];
                     listDelimiterData[constants[31]] = (byte)constants[49];
                     String listDelimiterText = StringDecoder.decodeBytes(listDelimiterData);
                     byte[] listDelimiterKey = new byte[constants[8]];
                     listDelimiterKey[constants[1]] = (byte)constants[1];
                     listDelimiterKey[constants[2]] = (byte)constants[26];
                     listDelimiterKey[constants[3]] = (byte)constants[1];
                     listDelimiterKey[constants[4]] = (byte)constants[101];
                     listDelimiterKey[constants[5]] = (byte)constants[1];
                     listDelimiterKey[constants[6]] = (byte)constants[71];
                     listDelimiterKey[constants[0]] = (byte)constants[1];
                     listDelimiterKey[constants[22]] = (byte)constants[35];
                     listDelimiterKey[constants[24]] = (byte)constants[1];
                     listDelimiterKey[constants[25]] = (byte)constants[33];
                     listDelimiterKey[constants[12]] = (byte)constants[1];
                     listDelimiterKey[constants[27]] = (byte)constants[26];
                     listDelimiterKey[constants[10]] = (byte)constants[1];
                     listDelimiterKey[constants[11]] = (byte)constants[75];
                     listDelimiterKey[constants[30]] = (byte)constants[1];
                     listDelimiterKey[constants[31]] = (byte)constants[104];
                     listDelimiterKey[constants[18]] = (byte)constants[1];
                     listDelimiterKey[constants[38]] = (byte)constants[29];
                     listDelimiterKey[constants[40]] = (byte)constants[1];
                     listDelimiterKey[constants[41]] = (byte)constants[73];
                     listDelimiterKey[constants[13]] = (byte)constants[1];
                     listDelimiterKey[constants[42]] = (byte)constants[53];
                     listDelimiterKey[constants[44]] = (byte)constants[1];
                     listDelimiterKey[constants[45]] = (byte)constants[46];
                     // The server name list and the item list are split with one delimiter: both
                     // are built from identical data and key entries.
                     String[] names = ClientState.split(serverNames, StringDecoder.decryptBlowfish(listDelimiterText, StringDecoder.decodeBytes(listDelimiterKey)));

                     // The overlay is dropped before parsing, so it stays closed whether the load
                     // succeeds or fails.
                     GameScreen.overlay = null;
                     load: {
                        // Failures from here on are load errors: they show a load notice and leave
                        // running true, so the whole download repeats on the next pass.
                        try {
                           byte[] itemDelimiterData = new byte[constants[18]];
                           itemDelimiterData[constants[1]] = (byte)constants[1];
                           itemDelimiterData[constants[2]] = (byte)constants[61];
                           itemDelimiterData[constants[3]] = (byte)constants[1];
                           itemDelimiterData[constants[4]] = (byte)constants[28];
                           itemDelimiterData[constants[5]] = (byte)constants[1];
                           itemDelimiterData[constants[6]] = (byte)constants[26];
                           itemDelimiterData[constants[0]] = (byte)constants[1];
                           itemDelimiterData[constants[22]] = (byte)constants[29];
                           itemDelimiterData[constants[24]] = (byte)constants[1];
                           itemDelimiterData[constants[25]] = (byte)constants[28];
                           itemDelimiterData[constants[12]] = (byte)constants[1];
                           itemDelimiterData[constants[27]] = (byte)constants[16];
                           itemDelimiterData[constants[10]] = (byte)constants[1];
                           itemDelimiterData[constants[11]] = (byte)constants[21];
                           itemDelimiterData[constants[30]] = (byte)constants[1];
                           itemDelimiterData[constants[31]] = (byte)constants[49];
                           String itemDelimiterText = StringDecoder.decodeBytes(itemDelimiterData);
                           byte[] itemDelimiterKey = new byte[constants[8]];
                           itemDelimiterKey[constants[1]] = (byte)constants[1];
                           itemDelimiterKey[constants[2]] = (byte)constants[26];
                           itemDelimiterKey[constants[3]] = (byte)constants[1];
                           itemDelimiterKey[constants[4]] = (byte)constants[101];
                           itemDelimiterKey[constants[5]] = (byte)constants[1];
                           itemDelimiterKey[constants[6]] = (byte)constants[71];
                           itemDelimiterKey[constants[0]] = (byte)constants[1];
                           itemDelimiterKey[constants[22]] = (byte)constants[35];
                           itemDelimiterKey[constants[24]] = (byte)constants[1];
                           itemDelimiterKey[constants[25]] = (byte)constants[33];
                           itemDelimiterKey[constants[12]] = (byte)constants[1];
                           itemDelimiterKey[constants[27]] = (byte)constants[26];
                           itemDelimiterKey[constants[10]] = (byte)constants[1];
                           itemDelimiterKey[constants[11]] = (byte)constants[75];
                           itemDelimiterKey[constants[30]] = (byte)constants[1];
                           itemDelimiterKey[constants[31]] = (byte)constants[104];
                           itemDelimiterKey[constants[18]] = (byte)constants[1];
                           itemDelimiterKey[constants[38]] = (byte)constants[29];
                           itemDelimiterKey[constants[40]] = (byte)constants[1];
                           itemDelimiterKey[constants[41]] = (byte)constants[73];
                           itemDelimiterKey[constants[13]] = (byte)constants[1];
                           itemDelimiterKey[constants[42]] = (byte)constants[53];
                           itemDelimiterKey[constants[44]] = (byte)constants[1];
                           itemDelimiterKey[constants[45]] = (byte)constants[46];
                           String[] items = ClientState.split(itemData, StringDecoder.decryptBlowfish(itemDelimiterText, StringDecoder.decodeBytes(itemDelimiterKey)));
                           // The item arrays are replaced with new ones sized to the record count
                           // before any record is parsed; all five stay index-aligned.
                           ItemTable.names = new String[items.length];
                           ItemTable.descriptions = new String[items.length];
                           ItemTable.values = new short[items.length];
                           ItemTable.types = new byte[items.length];
                           ItemTable.order = new int[items.length];
                           int itemIndex = constants[1];
                           while(isLessThan(itemIndex, items.length)) {
                              // Records are trimmed so padding around a delimiter does not reach
                              // the field split.
                              String item = items[itemIndex].trim();
                              byte[] fieldDelimiterData = new byte[constants[18]];
                              fieldDelimiterData[constants[1]] = (byte)constants[1];
                              fieldDelimiterData[constants[2]] = (byte)constants[50];
                              fieldDelimiterData[constants[3]] = (byte)constants[1];
                              fieldDelimiterData[constants[4]] = (byte)constants[47];
                              fieldDelimiterData[constants[5]] = (byte)constants[1];
                              fieldDelimiterData[constants[6]] = (byte)constants[19];
                              fieldDelimiterData[constants[0]] = (byte)constants[1];
                              fieldDelimiterData[constants[22]] = (byte)constants[21];
                              fieldDelimiterData[constants[24]] = (byte)constants[1];
                              fieldDelimiterData[constants[25]] = (byte)constants[28];
                              fieldDelimiterData[constants[12]] = (byte)constants[1];
                              fieldDelimiterData[constants[27]] = (byte)constants[47];
                              fieldDelimiterData[constants[10]] = (byte)constants[1];
                              fieldDelimiterData[constants[11]] = (byte)constants[20];
                              fieldDelimiterData[constants[30]] = (byte)constants[1];
                              fieldDelimiterData[constants[31]] = (byte)constants[48];
                              String fieldDelimiterText = StringDecoder.decodeBytes(fieldDelimiterData);
                              byte[] fieldDelimiterKey = new byte[constants[8]];
                              fieldDelimiterKey[constants[1]] = (byte)constants[1];
                              fieldDelimiterKey[constants[2]] = (byte)constants[49];
                              fieldDelimiterKey[constants[3]] = (byte)constants[1];
                              fieldDelimiterKey[constants[4]] = (byte)constants[36];
                              fieldDelimiterKey[constants[5]] = (byte)constants[1];
                              fieldDelimiterKey[constants[6]] = (byte)constants[77];
                              fieldDelimiterKey[constants[0]] = (byte)constants[1];
                              fieldDelimiterKey[constants[22]] = (byte)constants[48];
                              fieldDelimiterKey[constants[24]] = (byte)constants[1];
                              fieldDelimiterKey[constants[25]] = (byte)constants[28];
                              fieldDelimiterKey[constants[12]] = (byte)constants[1];
                              fieldDelimiterKey[constants[27]] = (byte)constants[26];
                              fieldDelimiterKey[constants[10]] = (byte)constants[1];
                              fieldDelimiterKey[constants[11]] = (byte)constants[105];
                              fieldDelimiterKey[constants[30]] = (byte)constants[1];
                              fieldDelimiterKey[constants[31]] = (byte)constants[56];
                              fieldDelimiterKey[constants[18]] = (byte)constants[1];
                              fieldDelimiterKey[constants[38]] = (byte)constants[106];
                              fieldDelimiterKey[constants[40]] = (byte)constants[1];
                              fieldDelimiterKey[constants[41]] = (byte)constants[100];
                              fieldDelimiterKey[constants[13]] = (byte)constants[1];
                              fieldDelimiterKey[constants[42]] = (byte)constants[28];
                              fieldDelimiterKey[constants[44]] = (byte)constants[1];
                              fieldDelimiterKey[constants[45]] = (byte)constants[46];
                              // Fields are name, description, value and type, in that order; a
                              // record with fewer than four fields throws
                              // ArrayIndexOutOfBoundsException into the load handler.
                              String[] fields = ClientState.split(item, StringDecoder.decryptBlowfish(fieldDelimiterText, StringDecoder.decodeBytes(fieldDelimiterKey)));
                              ItemTable.names[itemIndex] = fields[constants[1]];
                              ItemTable.descriptions[itemIndex] = fields[constants[2]];
                              // Short.parseShort accepts only -32768 to 32767, and Byte.parseByte
                              // below only -128 to 127; values outside these throw
                              // NumberFormatException.
                              ItemTable.values[itemIndex] = Short.parseShort(fields[constants[3]]);
                              ItemTable.types[itemIndex] = Byte.parseByte(fields[constants[4]]);
                              // order starts as the identity, so record i maps to position i.
                              ItemTable.order[itemIndex] = itemIndex;
                              itemIndex++;
                              "".length();
                              if(" ".length() > " ".length()) {
                                 return;
                              }
                           }

                           // Title, body and footer, then the trimmed server names, are
                           // appended only once every record has parsed, so a retry after a load
                           // failure adds nothing twice.
                           ServerNews.items.addElement(title);
                           ServerNews.items.addElement(body.toString());
                           ServerNews.items.addElement(footer);
                           int nameIndex = constants[1];
                           while(isLessThan(nameIndex, names.length)) {
                              // Names are trimmed before storage, so a list like "a , b" would
                              // store "a" and "b".
                              lines.addElement(names[nameIndex].trim());
                              nameIndex++;
                              "".length();
                              if("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                                 return;
                              }
                           }

                           // The refresh calls run only after every table and list is filled, so
                           // they see the complete new data.
                           ItemTable.update();
                           MenuItems.reload();
                           GameScreen.rebuild();
                           GameScreen.mainScreen.refresh();
                           // Clearing running ends the outer loop after this attempt; this line is
                           // only reached once every record parsed.
                           running = constants[1] != 0;
                        } catch (Exception loadError) {
                           byte[] loadErrorData = new byte[constants[18]];
                           loadErrorData[constants[1]] = (byte)constants[1];
                           loadErrorData[constants[2]] = (byte)constants[26];
                           loadErrorData[constants[3]] = (byte)constants[1];
                           loadErrorData[constants[4]] = (byte)constants[16];
                           loadErrorData[constants[5]] = (byte)constants[1];
                           loadErrorData[constants[6]] = (byte)constants[19];
                           loadErrorData[constants[0]] = (byte)constants[1];
                           loadErrorData[constants[22]] = (byte)constants[16];
                           loadErrorData[constants[24]] = (byte)constants[1];
                           loadErrorData[constants[25]] = (byte)constants[97];
                           loadErrorData[constants[12]] = (byte)constants[1];
                           loadErrorData[constants[27]] = (byte)constants[48];
                           loadErrorData[constants[10]] = (byte)constants[1];
                           loadErrorData[constants[11]] = (byte)constants[49];
                           loadErrorData[constants[30]] = (byte)constants[1];
                           loadErrorData[constants[31]] = (byte)constants[26];
                           String loadErrorText = StringDecoder.decodeBytes(loadErrorData);
                           byte[] loadErrorKey = new byte[constants[63]];
                           loadErrorKey[constants[1]] = (byte)constants[1];
                           loadErrorKey[constants[2]] = (byte)constants[68];
                           loadErrorKey[constants[3]] = (byte)constants[1];
                           loadErrorKey[constants[4]] = (byte)constants[62];
                           loadErrorKey[constants[5]] = (byte)constants[1];
                           loadErrorKey[constants[6]] = (byte)constants[70];
                           loadErrorKey[constants[0]] = (byte)constants[1];
                           loadErrorKey[constants[22]] = (byte)constants[32];
                           loadErrorKey[constants[24]] = (byte)constants[1];
                           loadErrorKey[constants[25]] = (byte)constants[101];
                           loadErrorKey[constants[12]] = (byte)constants[1];
                           loadErrorKey[constants[27]] = (byte)constants[58];
                           loadErrorKey[constants[10]] = (byte)constants[1];
                           loadErrorKey[constants[11]] = (byte)constants[23];
                           loadErrorKey[constants[30]] = (byte)constants[1];
                           loadErrorKey[constants[31]] = (byte)constants[76];
                           loadErrorKey[constants[18]] = (byte)constants[1];
                           loadErrorKey[constants[38]] = (byte)constants[107];
                           loadErrorKey[constants[40]] = (byte)constants[1];
                           loadErrorKey[constants[41]] = (byte)constants[60];
                           loadErrorKey[constants[13]] = (byte)constants[1];
                           loadErrorKey[constants[42]] = (byte)constants[74];
                           loadErrorKey[constants[44]] = (byte)constants[1];
                           loadErrorKey[constants[45]] = (byte)constants[71];
                           loadErrorKey[constants[8]] = (byte)constants[1];
                           loadErrorKey[constants[72]] = (byte)constants[56];
                           loadErrorKey[constants[7]] = (byte)constants[1];
                           loadErrorKey[constants[78]] = (byte)constants[64];
                           loadErrorKey[constants[79]] = (byte)constants[1];
                           loadErrorKey[constants[80]] = (byte)constants[67];
                           loadErrorKey[constants[14]] = (byte)constants[1];
                           loadErrorKey[constants[81]] = (byte)constants[70];
                           loadErrorKey[constants[82]] = (byte)constants[1];
                           loadErrorKey[constants[83]] = (byte)constants[98];
                           loadErrorKey[constants[84]] = (byte)constants[1];
                           loadErrorKey[constants[85]] = (byte)constants[68];
                           loadErrorKey[constants[86]] = (byte)constants[1];
                           loadErrorKey[constants[87]] = (byte)constants[47];
                           loadErrorKey[constants[88]] = (byte)constants[1];
                           loadErrorKey[constants[89]] = (byte)constants[50];
                           loadErrorKey[constants[15]] = (byte)constants[1];
                           loadErrorKey[constants[90]] = (byte)constants[69];
                           loadErrorKey[constants[91]] = (byte)constants[1];
                           loadErrorKey[constants[68]] = (byte)constants[43];
                           loadErrorKey[constants[92]] = (byte)constants[1];
                           loadErrorKey[constants[93]] = (byte)constants[73];
                           loadErrorKey[constants[94]] = (byte)constants[1];
                           loadErrorKey[constants[95]] = (byte)constants[55];
                           loadErrorKey[constants[28]] = (byte)constants[1];
                           loadErrorKey[constants[60]] = (byte)constants[63];
                           loadErrorKey[constants[16]] = (byte)constants[1];
                           loadErrorKey[constants[26]] = (byte)constants[108];
                           loadErrorKey[constants[49]] = (byte)constants[1];
                           loadErrorKey[constants[29]] = (byte)constants[49];
                           loadErrorKey[constants[48]] = (byte)constants[1];
                           loadErrorKey[constants[47]] = (byte)constants[104];
                           loadErrorKey[constants[20]] = (byte)constants[1];
                           loadErrorKey[constants[59]] = (byte)constants[73];
                           loadErrorKey[constants[109]] = (byte)constants[1];
                           loadErrorKey[constants[110]] = (byte)constants[70];
                           loadErrorKey[constants[17]] = (byte)constants[1];
                           loadErrorKey[constants[46]] = (byte)constants[111];
                           loadErrorKey[constants[112]] = (byte)constants[1];
                           loadErrorKey[constants[113]] = (byte)constants[105];
                           loadErrorKey[constants[114]] = (byte)constants[1];
                           loadErrorKey[constants[56]] = (byte)constants[106];
                           loadErrorKey[constants[111]] = (byte)constants[1];
                           loadErrorKey[constants[36]] = (byte)constants[23];
                           loadErrorKey[constants[115]] = (byte)constants[1];
                           loadErrorKey[constants[34]] = (byte)constants[105];
                           loadErrorKey[constants[65]] = (byte)constants[1];
                           loadErrorKey[constants[108]] = (byte)constants[102];
                           loadErrorKey[constants[77]] = (byte)constants[1];
                           loadErrorKey[constants[58]] = (byte)constants[95];
                           loadErrorKey[constants[66]] = (byte)constants[1];
                           loadErrorKey[constants[54]] = (byte)constants[58];
                           loadErrorKey[constants[116]] = (byte)constants[1];
                           loadErrorKey[constants[74]] = (byte)constants[56];
                           loadErrorKey[constants[99]] = (byte)constants[1];
                           loadErrorKey[constants[100]] = (byte)constants[20];
                           loadErrorKey[constants[35]] = (byte)constants[1];
                           loadErrorKey[constants[39]] = (byte)constants[16];
                           loadErrorKey[constants[76]] = (byte)constants[1];
                           loadErrorKey[constants[75]] = (byte)constants[101];
                           loadErrorKey[constants[33]] = (byte)constants[1];
                           loadErrorKey[constants[103]] = (byte)constants[103];
                           loadErrorKey[constants[57]] = (byte)constants[1];
                           loadErrorKey[constants[117]] = (byte)constants[46];
                           GameScreen.showNotice(StringDecoder.decryptBlowfish(loadErrorText, StringDecoder.decodeBytes(loadErrorKey)));
                           // Leaves the load block; running is still true, so the loop sleeps and
                           // downloads again.
                           break load;
                        }

                        "".length();
                        if(-" ".length() >= " ".length() << " ".length()) {
                           return;
                        }
                     }

                     "".length();
                     if(" ".length() << (" ".length() << " ".length()) == -" ".length()) {
                        return;
                     }
                  } else {
                     // On a rejected status the next line of the reply is shown as the notice, and
                     // the loop retries.
                     GameScreen.showNotice(reader.readLine());
                  }
               } catch (Exception connectError) {
                  connectError.printStackTrace();
                  byte[] connectErrorData = new byte[constants[18]];
                  connectErrorData[constants[1]] = (byte)constants[1];
                  connectErrorData[constants[2]] = (byte)constants[59];
                  connectErrorData[constants[3]] = (byte)constants[1];
                  connectErrorData[constants[4]] = (byte)constants[16];
                  connectErrorData[constants[5]] = (byte)constants[1];
                  connectErrorData[constants[6]] = (byte)constants[49];
                  connectErrorData[constants[0]] = (byte)constants[1];
                  connectErrorData[constants[22]] = (byte)constants[97];
                  connectErrorData[constants[24]] = (byte)constants[1];
                  connectErrorData[constants[25]] = (byte)constants[21];
                  connectErrorData[constants[12]] = (byte)constants[1];
                  connectErrorData[constants[27]] = (byte)constants[19];
                  connectErrorData[constants[10]] = (byte)constants[1];
                  connectErrorData[constants[11]] = (byte)constants[29];
                  connectErrorData[constants[30]] = (byte)constants[1];
                  connectErrorData[constants[31]] = (byte)constants[59];
                  String connectErrorText = StringDecoder.decodeBytes(connectErrorData);
                  byte[] connectErrorKey = new byte[constants[64]];
                  connectErrorKey[constants[1]] = (byte)constants[1];
                  connectErrorKey[constants[2]] = (byte)constants[73];
                  connectErrorKey[constants[3]] = (byte)constants[1];
                  connectErrorKey[constants[4]] = (byte)constants[62];
                  connectErrorKey[constants[5]] = (byte)constants[1];
                  connectErrorKey[constants[6]] = (byte)constants[64];
                  connectErrorKey[constants[0]] = (byte)constants[1];
                  connectErrorKey[constants[22]] = (byte)constants[65];
                  connectErrorKey[constants[24]] = (byte)constants[1];
                  connectErrorKey[constants[25]] = (byte)constants[70];
                  connectErrorKey[constants[12]] = (byte)constants[1];
                  connectErrorKey[constants[27]] = (byte)constants[71];
                  connectErrorKey[constants[10]] = (byte)constants[1];
                  connectErrorKey[constants[11]] = (byte)constants[65];
                  connectErrorKey[constants[30]] = (byte)constants[1];
                  connectErrorKey[constants[31]] = (byte)constants[51];
                  connectErrorKey[constants[18]] = (byte)constants[1];
                  connectErrorKey[constants[38]] = (byte)constants[70];
                  connectErrorKey[constants[40]] = (byte)constants[1];
                  connectErrorKey[constants[41]] = (byte)constants[108];
                  connectErrorKey[constants[13]] = (byte)constants[1];
                  connectErrorKey[constants[42]] = (byte)constants[69];
                  connectErrorKey[constants[44]] = (byte)constants[1];
                  connectErrorKey[constants[45]] = (byte)constants[108];
                  connectErrorKey[constants[8]] = (byte)constants[1];
                  connectErrorKey[constants[72]] = (byte)constants[35];
                  connectErrorKey[constants[7]] = (byte)constants[1];
                  connectErrorKey[constants[78]] = (byte)constants[105];
                  connectErrorKey[constants[79]] = (byte)constants[1];
                  connectErrorKey[constants[80]] = (byte)constants[51];
                  connectErrorKey[constants[14]] = (byte)constants[1];
                  connectErrorKey[constants[81]] = (byte)constants[106];
                  connectErrorKey[constants[82]] = (byte)constants[1];
                  connectErrorKey[constants[83]] = (byte)constants[107];
                  connectErrorKey[constants[84]] = (byte)constants[1];
                  connectErrorKey[constants[85]] = (byte)constants[29];
                  connectErrorKey[constants[86]] = (byte)constants[1];
                  connectErrorKey[constants[87]] = (byte)constants[101];
                  connectErrorKey[constants[88]] = (byte)constants[1];
                  connectErrorKey[constants[89]] = (byte)constants[95];
                  connectErrorKey[constants[15]] = (byte)constants[1];
                  connectErrorKey[constants[90]] = (byte)constants[107];
                  connectErrorKey[constants[91]] = (byte)constants[1];
                  connectErrorKey[constants[68]] = (byte)constants[105];
                  connectErrorKey[constants[92]] = (byte)constants[1];
                  connectErrorKey[constants[93]] = (byte)constants[105];
                  connectErrorKey[constants[94]] = (byte)constants[1];
                  connectErrorKey[constants[95]] = (byte)constants[100];
                  connectErrorKey[constants[28]] = (byte)constants[1];
                  connectErrorKey[constants[60]] = (byte)constants[28];
                  connectErrorKey[constants[16]] = (byte)constants[1];
                  connectErrorKey[constants[26]] = (byte)constants[23];
                  connectErrorKey[constants[49]] = (byte)constants[1];
                  connectErrorKey[constants[29]] = (byte)constants[99];
                  connectErrorKey[constants[48]] = (byte)constants[1];
                  connectErrorKey[constants[47]] = (byte)constants[63];
                  connectErrorKey[constants[20]] = (byte)constants[1];
                  connectErrorKey[constants[59]] = (byte)constants[55];
                  connectErrorKey[constants[109]] = (byte)constants[1];
                  connectErrorKey[constants[110]] = (byte)constants[52];
                  connectErrorKey[constants[17]] = (byte)constants[1];
                  connectErrorKey[constants[46]] = (byte)constants[73];
                  connectErrorKey[constants[112]] = (byte)constants[1];
                  connectErrorKey[constants[113]] = (byte)constants[33];
                  connectErrorKey[constants[114]] = (byte)constants[1];
                  connectErrorKey[constants[56]] = (byte)constants[47];
                  connectErrorKey[constants[111]] = (byte)constants[1];
                  connectErrorKey[constants[36]] = (byte)constants[117];
                  connectErrorKey[constants[115]] = (byte)constants[1];
                  connectErrorKey[constants[34]] = (byte)constants[51];
                  connectErrorKey[constants[65]] = (byte)constants[1];
                  connectErrorKey[constants[108]] = (byte)constants[66];
                  connectErrorKey[constants[77]] = (byte)constants[1];
                  connectErrorKey[constants[58]] = (byte)constants[101];
                  connectErrorKey[constants[66]] = (byte)constants[1];
                  connectErrorKey[constants[54]] = (byte)constants[64];
                  connectErrorKey[constants[116]] = (byte)constants[1];
                  connectErrorKey[constants[74]] = (byte)constants[108];
                  connectErrorKey[constants[99]] = (byte)constants[1];
                  connectErrorKey[constants[100]] = (byte)constants[66];
                  connectErrorKey[constants[35]] = (byte)constants[1];
                  connectErrorKey[constants[39]] = (byte)constants[23];
                  connectErrorKey[constants[76]] = (byte)constants[1];
                  connectErrorKey[constants[75]] = (byte)constants[20];
                  connectErrorKey[constants[33]] = (byte)constants[1];
                  connectErrorKey[constants[103]] = (byte)constants[56];
                  connectErrorKey[constants[57]] = (byte)constants[1];
                  connectErrorKey[constants[117]] = (byte)constants[102];
                  connectErrorKey[constants[63]] = (byte)constants[1];
                  connectErrorKey[constants[118]] = (byte)constants[32];
                  connectErrorKey[constants[98]] = (byte)constants[1];
                  connectErrorKey[constants[119]] = (byte)constants[63];
                  connectErrorKey[constants[120]] = (byte)constants[1];
                  connectErrorKey[constants[121]] = (byte)constants[105];
                  connectErrorKey[constants[122]] = (byte)constants[1];
                  connectErrorKey[constants[123]] = (byte)constants[54];
                  connectErrorKey[constants[124]] = (byte)constants[1];
                  connectErrorKey[constants[19]] = (byte)constants[103];
                  connectErrorKey[constants[23]] = (byte)constants[1];
                  connectErrorKey[constants[21]] = (byte)constants[108];
                  connectErrorKey[constants[61]] = (byte)constants[1];
                  connectErrorKey[constants[50]] = (byte)constants[62];
                  connectErrorKey[constants[97]] = (byte)constants[1];
                  connectErrorKey[constants[53]] = (byte)constants[39];
                  connectErrorKey[constants[73]] = (byte)constants[1];
                  connectErrorKey[constants[32]] = (byte)constants[73];
                  connectErrorKey[constants[104]] = (byte)constants[1];
                  connectErrorKey[constants[43]] = (byte)constants[39];
                  connectErrorKey[constants[101]] = (byte)constants[1];
                  connectErrorKey[constants[69]] = (byte)constants[46];
                  connectErrorKey[constants[52]] = (byte)constants[1];
                  connectErrorKey[constants[102]] = (byte)constants[46];
                  GameScreen.showNotice(StringDecoder.decryptBlowfish(connectErrorText, StringDecoder.decodeBytes(connectErrorKey)));
                  // Ends this attempt; running is unchanged, so the loop sleeps and tries again.
                  break attempt;
               }

               "".length();
               if(-" ".length() != -" ".length()) {
                  return;
               }
            } catch (Exception retry) {
               "".length();
               if(" ".length() == 0) {
                  return;
               }
               continue;
            }
         }

         "".length();
         if(-(0x53 ^ 0x32 ^ (0x9d ^ 0x84) << (" ".length() << " ".length())) >= 0) {
            return;
         }
      }

   }

   /**
    * Sets up all static state; initConstants must come first because every other line here reads
    * the table.
    */
   public static void cinitclone() {
      initConstants();
      random = new Random();
      mode = constants[1];
      // constants[24] is 1 << 3 = 8, added below the font15 height.
      menuHeight = BitmapFont.font15.getHeight() + constants[24];
      // constants[65] is 35 << 1 = 70; scale 2 gives 140-pixel slots.
      cellWidth = constants[65] * Graphics2.scale;
      // Starting margin 22 (constants[44]), used until updateScroll picks 26 or 24.
      scrollY = constants[44];
      // -1 means no slot is marked until canMoveTo finds a hit.
      direction = constants[9];
      lines = new ServerList();
   }

   /**
    * Opens a plain socket to the given host and port; any failure, such as an unknown host or a
    * refused connection, gives null, so callers must check the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills the 125-entry table from integer expressions in which shifts bind tighter than XOR. For
    * entry 6, 0x8a ^ 0x91 is 27, shifted by 1 << 1 = 2 gives 108, and 108 ^ (0x65 ^ 0x0c = 105) is
    * 5; entries 1 to 6 come out as 0 to 5.
    */
   private static void initConstants() {
      constants = new int[125];
      constants[0] = "   ".length() << " ".length();
      constants[1] = (0x92 ^ 0x81) & ~(0x82 ^ 0x91);
      constants[2] = " ".length();
      constants[3] = " ".length() << " ".length();
      constants[4] = "   ".length();
      constants[5] = " ".length() << (" ".length() << " ".length());
      constants[6] = (0x8a ^ 0x91) << (" ".length() << " ".length()) ^ (0x65 ^ 0xc);
      constants[7] = ((0x22 ^ 0x69) << " ".length() ^ 62 + 39 - -45 + 9) << " ".length();
      constants[8] = "   ".length() << "   ".length();
      constants[9] = -" ".length();
      constants[10] = "   ".length() << (" ".length() << " ".length());
      constants[11] = 0x6a ^ 0x67;
      constants[12] = ((0x42 ^ 0x5b) << (" ".length() << " ".length()) ^ (0xcc ^ 0xad)) << " ".length();
      constants[13] = (0x14 ^ 0x11) << (" ".length() << " ".length());
      constants[14] = ("   ".length() ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[15] = ((0 ^ 0x15) << "   ".length() ^ 129 + 31 - 50 + 63) << "   ".length();
      constants[16] = ((0x81 ^ 0xc6) << " ".length() ^ 64 + 136 - 125 + 76) << " ".length();
      constants[17] = (0x2b ^ 0x24) << (" ".length() << " ".length());
      constants[18] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[19] = 0x77 ^ 0x16;
      constants[20] = (0x15 ^ 0x12) << "   ".length();
      constants[21] = 0x1e ^ 0x17 ^ (0x32 ^ 7) << " ".length();
      constants[22] = 0x99 ^ 0x9e;
      constants[23] = (11 + 36 - 25 + 127 ^ (0x7a ^ 0x53) << (" ".length() << " ".length())) << " ".length();
      constants[24] = " ".length() << "   ".length();
      constants[25] = 0x97 ^ 0xa8 ^ (0x66 ^ 0x7d) << " ".length();
      constants[26] = 0x2a ^ 0x19;
      constants[27] = 0x78 ^ 0x73;
      constants[28] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[29] = 0xa7 ^ 0x92;
      constants[30] = (0x68 ^ 0x6f) << " ".length();
      constants[31] = 0x9b ^ 0x94;
      constants[32] = 0x4b ^ 0x22;
      constants[33] = ((0xbf ^ 0xa4) << " ".length() ^ (0x9b ^ 0xb8)) << (" ".length() << " ".length());
      constants[34] = 0x33 ^ 0x58 ^ (0xac ^ 0xbb) << " ".length();
      constants[35] = (0x73 ^ 0x76) << (" ".length() << (" ".length() << " ".length()));
      constants[36] = 5 + 201 - 12 + 25 ^ (0x25 ^ 0x36) << "   ".length();
      constants[37] = 0xb4 ^ 0xc1;
      constants[38] = 0xad ^ 0xbc;
      constants[39] = 0x45 ^ 0x54 ^ " ".length() << ("   ".length() << " ".length());
      constants[40] = ((0xfd ^ 0xa4) << " ".length() ^ 98 + 82 - 16 + 23) << " ".length();
      constants[41] = 0x3c ^ 0x2f;
      constants[42] = 0x5e ^ 0x4b;
      constants[43] = 3 ^ 0x68 ^ (0xdc ^ 0x87) & ~(0x4c ^ 0x17);
      constants[44] = (99 + 26 - -27 + 19 ^ (0x68 ^ 0x6d) << (0x23 ^ 0x26)) << " ".length();
      constants[45] = (0x18 ^ 0xb) << (" ".length() << " ".length()) ^ (0x45 ^ 0x1e);
      constants[46] = (0x28 ^ 0x39) << "   ".length() ^ 5 + 102 - 39 + 113;
      constants[47] = 0x13 ^ 0x24;
      constants[48] = (0x4a ^ 0x3d ^ (0x5a ^ 0x41) << (" ".length() << " ".length())) << " ".length();
      constants[49] = ((8 ^ 0x15) << " ".length() ^ (0x89 ^ 0xbe)) << (" ".length() << " ".length());
      constants[50] = 0x61 ^ 4;
      constants[51] = (0x77 ^ 0x44) << " ".length() ^ (0x7a ^ 0x6b);
      constants[52] = (0x28 ^ 0x1f) << " ".length();
      constants[53] = (0x1b ^ 2) << (" ".length() << " ".length()) ^ "   ".length();
      constants[54] = 0x38 ^ 0x73;
      constants[55] = 0x6e ^ 0x17;
      constants[56] = 78 + 30 - 52 + 79 ^ (0xf7 ^ 0x94) << " ".length();
      constants[57] = (117 + 139 - 118 + 31 ^ (0x49 ^ 8) << " ".length()) << " ".length();
      constants[58] = 0x2d ^ 0x64;
      constants[59] = 0x68 ^ 0x51;
      constants[60] = 0x3a ^ 0xb;
      constants[61] = ((0x5c ^ 0x4f) << (" ".length() << " ".length()) ^ (0x5e ^ 0xb)) << (" ".length() << " ".length());
      constants[62] = (0x27 ^ 0x3a) << (" ".length() << " ".length());
      constants[63] = (0xb4 ^ 0xbf) << "   ".length();
      constants[64] = (7 ^ 0) << (" ".length() << (" ".length() << " ".length()));
      constants[65] = (0x32 ^ 0x11) << " ".length();
      constants[66] = ((0xa9 ^ 0x88) << " ".length() ^ (0x7d ^ 0x1a)) << " ".length();
      constants[67] = 0xf3 ^ 0x80;
      constants[68] = (0x5f ^ 0x4e) << "   ".length() ^ 89 + 89 - 154 + 139;
      constants[69] = 0x5a ^ 0x37;
      constants[70] = ((0xdd ^ 0x9a) << " ".length() ^ 82 + 162 - 87 + 24) << " ".length();
      constants[71] = ((0x5e ^ 0x1d) << " ".length() ^ 63 + 32 - -21 + 75) << " ".length();
      constants[72] = (0x73 ^ 0x7a) << " ".length() ^ (0x4f ^ 0x44);
      constants[73] = (0x5c ^ 0x51) << "   ".length();
      constants[74] = 0x30 ^ 0x55 ^ (0x2b ^ 0x2e) << "   ".length();
      constants[75] = 0x6c ^ 1 ^ (0x1f ^ 0) << " ".length();
      constants[76] = (7 ^ 0x2e) << " ".length();
      constants[77] = (0xd ^ 0x20 ^ (0x2c ^ 0x25) << (" ".length() << " ".length())) << "   ".length();
      constants[78] = (0x81 ^ 0xb8) << " ".length() ^ (7 ^ 0x6e);
      constants[79] = (0xec ^ 0x9b ^ (0x62 ^ 0x65) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      constants[80] = (0xa5 ^ 0x96) << " ".length() ^ (0x23 ^ 0x58);
      constants[81] = 0x98 ^ 0x87;
      constants[82] = " ".length() << (0x47 ^ 0x42);
      constants[83] = "   ".length() << " ".length() ^ (0x79 ^ 0x5e);
      constants[84] = (0x87 ^ 0x96) << " ".length();
      constants[85] = 0x6f ^ 0x3a ^ (0x1d ^ 0x26) << " ".length();
      constants[86] = (0 ^ 9) << (" ".length() << " ".length());
      constants[87] = 0xc8 ^ 0x9f ^ (0x68 ^ 0x51) << " ".length();
      constants[88] = (0x5c ^ 0x4f) << " ".length();
      constants[89] = 0x23 ^ 4;
      constants[90] = 0x59 ^ 0xa ^ (0x8a ^ 0xb7) << " ".length();
      constants[91] = (0x17 ^ 0xc ^ (0x1e ^ 0x19) << " ".length()) << " ".length();
      constants[92] = (0x40 ^ 0x4b) << (" ".length() << " ".length());
      constants[93] = " ".length() << (0xa0 ^ 0xa5) ^ (0xb5 ^ 0xb8);
      constants[94] = (0xd ^ 0x1a) << " ".length();
      constants[95] = (0x18 ^ 0x1f) << " ".length() ^ (0x44 ^ 0x65);
      constants[96] = 122 + 420 - 475 + 438 << (" ".length() << (" ".length() << " ".length()));
      constants[97] = (8 ^ 0x2f ^ (0x45 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
      constants[98] = (0x20 ^ 0x45 ^ (0x90 ^ 0x99) << "   ".length()) << " ".length();
      constants[99] = ((0x7a ^ 0x7f) << (" ".length() << (" ".length() << " ".length())) ^ (0xe ^ 0x79)) << " ".length();
      constants[100] = 0xed ^ 0xa2;
      constants[101] = (0x83 ^ 0x98) << (" ".length() << " ".length());
      constants[102] = (0x3f ^ 0xc) << (" ".length() << " ".length()) ^ 142 + 140 - 250 + 131;
      constants[103] = 0x15 ^ 0x40;
      constants[104] = (0xba ^ 0x8f) << " ".length();
      constants[105] = 0x91 ^ 0xb0 ^ (0x62 ^ 0x67) << (" ".length() << (" ".length() << " ".length()));
      constants[106] = ((0x2d ^ 0x22) << "   ".length() ^ (0x65 ^ 0x12)) << "   ".length();
      constants[107] = (0x14 ^ 0x5d ^ (0x48 ^ 0x55) << (" ".length() << " ".length())) << " ".length();
      constants[108] = 0xc ^ 0x4b;
      constants[109] = (0x40 ^ 0x5d) << " ".length();
      constants[110] = (0xfa ^ 0xc1) << " ".length() ^ (0x59 ^ 0x14);
      constants[111] = (0x82 ^ 0xa3) << " ".length();
      constants[112] = (0x65 ^ 0x7a) << " ".length();
      constants[113] = (0x44 ^ 0x4b) << "   ".length() ^ (0x2c ^ 0x6b);
      constants[114] = " ".length() << ("   ".length() << " ".length());
      constants[115] = (0x8e ^ 0x9f) << (" ".length() << " ".length());
      constants[116] = ((0x5b ^ 0x1c) << " ".length() ^ 59 + 47 - 56 + 107) << (" ".length() << " ".length());
      constants[117] = 0xce ^ 0x99;
      constants[118] = (0x18 ^ 0x15) << (" ".length() << (" ".length() << " ".length())) ^ 58 + 65 - 22 + 36;
      constants[119] = 0x32 ^ 0x69;
      constants[120] = (0x4c ^ 0x5b) << (" ".length() << " ".length());
      constants[121] = 0x1e ^ 0x43;
      constants[122] = (0x82 ^ 0xad) << " ".length();
      constants[123] = 0x28 ^ 0x77;
      constants[124] = "   ".length() << ((0x69 ^ 0x56) << " ".length() ^ (0xcd ^ 0xb6));
   }

   /**
    * Inclusive lower bound for typeAt's bands.
    */
   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   /**
    * Exclusive upper bound, used by typeAt and by the line, item and name loops.
    */
   private static boolean isLessThan(int value, int bound) {
      return value < bound;
   }

   /**
    * Reference inequality, not equals; canMoveTo negates it to test that two buttons are the very
    * same object.
    */
   private static boolean isNotSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Reference equality: canMoveTo treats two distinct but equal button objects as different.
    */
   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Booleans are passed as 1 or 0 through the ternaries at the call sites, so true maps to
    * nonzero.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Zero counts as non-negative, so typeAt puts 0 into the first band.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Resets every static field to its default, nulling random, lines and the table. Afterwards any
    * member that reads constants throws NullPointerException until cinitclone runs again, while
    * each instance's tiles are left as they are.
    */
   public static void clears() {
      menuHeight = 0;
      cellWidth = 0;
      scrollY = 0;
      direction = 0;
      random = null;
      mode = 0;
      running = false;
      authenticated = false;
      lines = null;
      needsHandshake = false;
      // Nulled last; from here on every method that indexes the table fails, including
      // processInput, draw and canMoveTo.
      constants = null;
   }
}
