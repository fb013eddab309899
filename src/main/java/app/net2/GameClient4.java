/*
 * Runs one screen's three soft-key commands and the startup handshake with a remote server. A
 * screen made current by show gets its input through handleCommands, which turns key flags or taps
 * found by isCommandPressed into left, center and right MenuItem actions, and uses
 * ServerConnection's commands instead while it is active; paint draws the background, one set of
 * command labels and, over a World screen, three status lines. connectLoop blocks its caller and
 * retries until it has sent the client name, read an accepting status line and parsed the reply
 * into ConnectScreen2.responses, receivedItems and the MainMidlet server arrays, then shows the
 * home screen. Every number the code uses is read from the static consts table, which
 * initConstants builds when the static initializer calls cinitclone; clears resets all static
 * state, including that table.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Random;

/**
 * Instance fields hold one screen's own commands. The static fields are shared by every instance
 * and by connectLoop, so button geometry, pressedButton and the connection flags are global:
 * changing them from one screen affects how every other screen hit-tests and paints.
 */
public class GameClient4 {
   /**
    * This screen's three commands. handleCommands performs the center one whenever the center key
    * or tap fires, but the left and right ones only while ServerConnection is inactive. paint
    * draws all three only when there is no popup, no active connection, no command bar and a
    * closed menu. Any of them may be null; handleCommands then consumes the press without
    * performing anything.
    */
   public MenuItem leftCommand;
   public MenuItem centerCommand;
   public MenuItem rightCommand;
   /**
    * Set once by cinitclone to the menu font height plus consts[24], which is 8, so a 12-pixel
    * menu font gives 20.
    */
   public static int barHeight;
   /**
    * Width of each soft-key touch area: 70 (consts[65]) times ScaledGraphics.scale, so a scale of
    * 2 gives 140. All three rectangles in isCommandPressed use it, and the center one is placed at
    * half of the space left over.
    */
   public static int buttonWidth;
   /**
    * Height of the soft-key touch areas. cinitclone sets it to 22 (consts[44]); updateButtonHeight
    * then replaces it with 26 in touch mode or 24 otherwise. isCommandPressed adds a 10-pixel
    * margin to it when testing touches.
    */
   public static int buttonHeight;
   /**
    * Which soft key the pointer is over: 0 left, 1 center, 2 right, -1 none. isCommandPressed sets
    * it whenever the pointer is inside a button area, even when it then reports no press.
    * handleCommands puts it back to -1 after a command fires.
    */
   public static int pressedButton;
   /**
    * Created by cinitclone and read only by pickRandomFont, so that method throws a
    * NullPointerException after clears until cinitclone runs again.
    */
   private static Random random;
   /**
    * Set to 0 by both cinitclone and clears.
    */
   public static int counter;
   /**
    * Loop condition of connectLoop. It becomes false only after the server list has been applied
    * and the home screen shown. Because the loop tests it only before each attempt, clearing it
    * from outside takes effect once the current attempt, including its sleep and blocking reads,
    * has finished.
    */
   public static boolean connecting;
   /**
    * Result of comparing the server's status line with the expected text. While it is false, each
    * attempt sends the client name first; once it is true, later attempts skip sending and go
    * straight to reading a status line.
    */
   public static boolean accepted;
   /**
    * Trimmed entries from the item line of an accepted reply are appended here in order.
    * cinitclone creates it empty and clears sets it to null, so connectLoop must not run between
    * clears and the next cinitclone.
    */
   public static LineBuffer receivedItems;
   /**
    * Becomes true the first time the client name is written. Until then connectLoop calls
    * showRetryDialog at the start of every attempt.
    */
   public static boolean requestSent;
   /**
    * The integer table behind every index, length, flag, coordinate offset and byte value in this
    * class. initConstants fills it; any method run after clears fails on it with a
    * NullPointerException until cinitclone rebuilds it.
    */
   private static int[] consts;

   /**
    * Builds a fresh six-slot array (consts[0] is 6) holding font1 to font6 at indexes 0 to 5
    * (consts[1] to consts[6]), then returns one slot chosen by the shared random. Each call
    * allocates a new array.
    */
   private static BitmapFont pickRandomFont() {
      BitmapFont[] fonts = new BitmapFont[consts[0]];
      fonts[consts[1]] = BitmapFont.font1;
      fonts[consts[2]] = BitmapFont.font2;
      fonts[consts[3]] = BitmapFont.font3;
      fonts[consts[4]] = BitmapFont.font4;
      fonts[consts[5]] = BitmapFont.font5;
      fonts[consts[6]] = BitmapFont.font6;
      BitmapFont[] choices = fonts;
      // nextInt(6) yields 0 to 5, so each of the six fonts is equally likely and the index can
      // never run past the array.
      return choices[random.nextInt(choices.length)];
   }

   /**
    * Makes this screen the current one. Key and pointer state is dropped first, so a press still
    * recorded in GameCanvas is not read by this screen's handleCommands. The outgoing screen's
    * hide runs before currentScreen is replaced. Full-screen mode is then requested with true,
    * since consts[2] is 1.
    */
   public void show() {
      GameCanvas.clearKeyStates();
      GameCanvas.clearPointerState();
      // The null check covers the very first show, when no screen has been current yet.
      if(isNotNull(GameCanvas.currentScreen)) {
         GameCanvas.currentScreen.hide();
      }
      GameCanvas.currentScreen = this;
      int mode = consts[2];
      GameCanvas2.instance.setFullScreenMode(consts[2] != 0);
   }

   /**
    * Does nothing for this screen; show calls it on whichever screen is being replaced.
    */
   public void hide() {
   }

   /**
    * Chooses the soft-key height from the input mode: 26 pixels (consts[7]) when
    * GameCanvas.touchMode is set, 24 (consts[8]) otherwise. Nothing else in this class recomputes
    * buttonHeight from touchMode, so this has to run again whenever touchMode changes, or the
    * touch areas keep the old height.
    */
   public static void updateButtonHeight() {
      if(isNonZero(GameCanvas.touchMode?1:0)) {
         buttonHeight = consts[7];
         "".length();
         if(((0xee ^ 0xc5) << " ".length() & ~((0x56 ^ 0x7d) << " ".length())) != 0) {
            return;
         }
      } else {
         buttonHeight = consts[8];
      }

   }

   /**
    * Ignores every key; this screen reacts to keys only through handleCommands, which reads
    * GameCanvas.keys directly.
    */
   public void onKey(int key) {
   }

   /**
    * Has no per-call work for this screen.
    */
   public void update() {
   }

   /**
    * Checks center, then left, then right. Each check fires on its key flag in GameCanvas.keys or
    * on a tap reported by isCommandPressed for the current screen's command. A firing check clears
    * its key flag, sets pressedButton to -1 and pointerPressed to false before the action runs, so
    * a single tap cannot satisfy a later check in the same call. Key flags are independent,
    * though, so two keys held at once can fire two commands in one call.
    */
   public void handleCommands() {
      // The tap is tested against the current screen's centerCommand, but the action run is this
      // instance's centerCommand; the two agree when this instance is the current screen.
      if(!isZero(GameCanvas.keys[consts[6]]?1:0) || isNonZero(isCommandPressed(GameCanvas.currentScreen.centerCommand)?1:0)) {
         GameCanvas.keys[consts[6]] = consts[1] != 0;
         pressedButton = consts[9];
         GameCanvas.pointerPressed = consts[1] != 0;
         // With no center command the key and pointer are still consumed, so the press is
         // swallowed rather than left for a later call.
         if(isNotNull(this.centerCommand)) {
            this.centerCommand.perform();
         }
      }

      // Left soft key, checked with key index consts[10] and the current screen's leftCommand.
      if(!isZero(GameCanvas.keys[consts[10]]?1:0) || isNonZero(isCommandPressed(GameCanvas.currentScreen.leftCommand)?1:0)) {
         GameCanvas.keys[consts[10]] = consts[1] != 0;
         pressedButton = consts[9];
         GameCanvas.pointerPressed = consts[1] != 0;
         // While ServerConnection is active its left command fully replaces this screen's; the
         // screen's own leftCommand is skipped even when the connection's is null.
         if(isNonZero(ServerConnection.getInstance().active?1:0)) {
            if(isNotNull(ServerConnection.getInstance().leftCommand)) {
               ServerConnection.getInstance().leftCommand.perform();
               "".length();
               if(null != null) {
                  return;
               }
            }
         } else if(isNotNull(this.leftCommand)) {
            this.leftCommand.perform();
         }
      }

      // Right soft key, checked with key index consts[11], following the same rules as the left
      // key.
      if(!isZero(GameCanvas.keys[consts[11]]?1:0) || isNonZero(isCommandPressed(GameCanvas.currentScreen.rightCommand)?1:0)) {
         GameCanvas.keys[consts[11]] = consts[1] != 0;
         pressedButton = consts[9];
         GameCanvas.pointerPressed = consts[1] != 0;
         // The connection's right command again takes precedence; after performing it the method
         // returns immediately.
         if(isNonZero(ServerConnection.getInstance().active?1:0)) {
            if(isNotNull(ServerConnection.getInstance().rightCommand)) {
               ServerConnection.getInstance().rightCommand.perform();
               return;
            }
         } else if(isNotNull(this.rightCommand)) {
            this.rightCommand.perform();
         }
      }
   }

   /**
    * Returns true only when both pointerReleased and pointerPressed are set and the pointer lies
    * in the button area belonging to item. An item with its own width and height answers through
    * its isPressed. Otherwise the three bottom-edge areas are tested. With a command bar, the
    * bar's left, center and right slots decide. Without one, the current screen's commands decide,
    * and an open popup takes the center. pressedButton is updated for highlighting whenever the
    * pointer is inside an area, even when the result is false.
    */
   public static boolean isCommandPressed(MenuItem item) {
      // A missing command can never be pressed; consts[1] is 0, so this returns false.
      if(isNull(item)) {
         return consts[1] != 0;
      }
      // an item with its own bounds decides for itself
      if(isNonZero(item.width) && isNonZero(item.height)) {
         return item.isPressed();
      }
      // Reached when item has zero width or height. Such items are matched by identity against the
      // bar's or the screen's commands.
      if(isNotNull(GameCanvas.commandBar)) {
         // Center area: x is (screenWidth - buttonWidth) >> 1, y starts 5 pixels (consts[6]) above
         // the button top, and the height adds 10 (consts[12]), so the area also runs 5 pixels
         // past the bottom edge. Example with screenWidth 240, scale 1 and touch mode: x = (240 -
         // 70) >> 1 = 85, y = screenHeight - 31, height 36.
         if(isNotNull(GameCanvas.commandBar.center) && isNonZero(GameCanvas.isTouchingRect(GameCanvas.screenWidth - buttonWidth >> consts[2], GameCanvas.screenHeight - buttonHeight - consts[6], buttonWidth, buttonHeight + consts[12])?1:0)) {
            pressedButton = consts[2];
            // Only the exact MenuItem in the bar's center slot counts, and both pointer flags must
            // be set, so a touch without a release only highlights the button.
            if(isSame(item, GameCanvas.commandBar.center) && isNonZero(GameCanvas.pointerReleased?1:0) && isNonZero(GameCanvas.pointerPressed?1:0)) {
               return consts[2] != 0;
            }
         }

         // Left area starts at x 0 (consts[1]) and has the same vertical extent as the center one.
         if(isNotNull(GameCanvas.commandBar.left) && isNonZero(GameCanvas.isTouchingRect(consts[1], GameCanvas.screenHeight - buttonHeight - consts[6], buttonWidth, buttonHeight + consts[12])?1:0)) {
            pressedButton = consts[1];
            if(isSame(item, GameCanvas.commandBar.left) && isNonZero(GameCanvas.pointerReleased?1:0) && isNonZero(GameCanvas.pointerPressed?1:0)) {
               return consts[2] != 0;
            }
         }

         // Right area starts at screenWidth - buttonWidth, so it ends at the right edge; with 240
         // and 70 it spans x 170 to 239. pressedButton becomes 2 (consts[3]).
         if(isNotNull(GameCanvas.commandBar.right) && isNonZero(GameCanvas.isTouchingRect(GameCanvas.screenWidth - buttonWidth, GameCanvas.screenHeight - buttonHeight - consts[6], buttonWidth, buttonHeight + consts[12])?1:0)) {
            pressedButton = consts[3];
            // Unlike the left and center slots, the right slot also accepts ServerConnection's
            // rightCommand as a match, even when the bar holds a different item.
            if((!isDifferent(item, GameCanvas.commandBar.right) || isSame(item, ServerConnection.getInstance().rightCommand)) && isNonZero(GameCanvas.pointerReleased?1:0) && isNonZero(GameCanvas.pointerPressed?1:0)) {
               return consts[2] != 0;
            }
         }
      } else {
         // Without a command bar only the current screen's own commands are matched, and
         // pressedButton changes only when item is that command, so other items never move the
         // highlight here.
         if(isSame(item, GameCanvas.currentScreen.leftCommand) && isNonZero(GameCanvas.isTouchingRect(consts[1], GameCanvas.screenHeight - buttonHeight - consts[6], buttonWidth, buttonHeight + consts[12])?1:0)) {
            pressedButton = consts[1];
            if(isNonZero(GameCanvas.pointerReleased?1:0) && isNonZero(GameCanvas.pointerPressed?1:0)) {
               return consts[2] != 0;
            }
         }

         if(isSame(item, GameCanvas.currentScreen.rightCommand) && isNonZero(GameCanvas.isTouchingRect(GameCanvas.screenWidth - buttonWidth, GameCanvas.screenHeight - buttonHeight - consts[6], buttonWidth, buttonHeight + consts[12])?1:0)) {
            pressedButton = consts[3];
            if(isNonZero(GameCanvas.pointerReleased?1:0) && isNonZero(GameCanvas.pointerPressed?1:0)) {
               return consts[2] != 0;
            }
         }

         // The center area responds to any item whenever a popup is open, because paint draws the
         // popup's command in that center slot.
         if((!isDifferent(item, GameCanvas.currentScreen.centerCommand) || isNotNull(Popup.current)) && isNonZero(GameCanvas.isTouchingRect(GameCanvas.screenWidth - buttonWidth >> consts[2], GameCanvas.screenHeight - buttonHeight - consts[6], buttonWidth, buttonHeight + consts[12])?1:0)) {
            pressedButton = consts[2];
            if(isNonZero(GameCanvas.pointerReleased?1:0) && isNonZero(GameCanvas.pointerPressed?1:0)) {
               return consts[2] != 0;
            }
         }
      }

      // Reached when the pointer is outside every matching area, or has not been both pressed and
      // released.
      return consts[1] != 0;
   }

   /**
    * Maps a value to a font in ten-wide bands, with thresholds consts[12] to consts[17] equal to
    * 10, 20, 30, 40, 50 and 60. Example: 25 satisfies 20 <= 25 < 30 and gets font3, and 0 to 9 get
    * font1. Values of 60 or more, and negative values, fail every test and reach the final return.
    */
   private static BitmapFont fontForValue(int value) {
      if(isNonNegative(value) && isLess(value, consts[12])) {
         return BitmapFont.font1;
      }
      if(isAtLeast(value, consts[12]) && isLess(value, consts[13])) {
         return BitmapFont.font2;
      }
      if(isAtLeast(value, consts[13]) && isLess(value, consts[14])) {
         return BitmapFont.font3;
      }
      if(isAtLeast(value, consts[14]) && isLess(value, consts[15])) {
         return BitmapFont.font4;
      }
      if(isAtLeast(value, consts[15]) && isLess(value, consts[16])) {
         return BitmapFont.font5;
      }
      if(isAtLeast(value, consts[16]) && isLess(value, consts[17])) {
         // The band from 50 to 59 also gets font6, the same font as the fallback.
         return BitmapFont.font6;
      }
      return BitmapFont.font6;
   }

   /**
    * Resets the origin, clips to the whole screen, paints the background and one set of command
    * labels, then adds three status lines when the current screen is a World. The status lines are
    * drawn last, so they end up on top of the labels and background.
    */
   public void paint(ScaledGraphics g) {
      // Negated offsets are passed so that, with a translate that adds to the current offset, the
      // origin returns to the screen corner before the clip is set.
      g.translate(-g.getOffsetX(), -g.getOffsetY());
      // The clip is one pixel taller than the screen, because consts[2] is 1.
      g.setClip(consts[1], consts[1], GameCanvas.screenWidth, GameCanvas.screenHeight + consts[2]);
      UiPainter.paintBackground(g);
      // Label priority: an open popup shows only its command, in the center slot. Otherwise an
      // active ServerConnection shows its three commands. Otherwise this screen's own commands are
      // shown, but only with no command bar and a closed menu; in that case nothing here draws
      // labels.
      if(isNotNull(Popup.current)) {
         UiPainter.paintCommands(g, (MenuItem)null, Popup.current.command, (MenuItem)null);
         "".length();
         if("   ".length() == 0) {
            return;
         }
      } else if(isNonZero(ServerConnection.getInstance().active?1:0)) {
         UiPainter.paintCommands(g, ServerConnection.getInstance().leftCommand, ServerConnection.getInstance().centerCommand, ServerConnection.getInstance().rightCommand);
         "".length();
         if(" ".length() << (" ".length() << " ".length()) == " ".length()) {
            return;
         }
      } else if(isNull(GameCanvas.commandBar) && isZero(GameCanvas.menu.open?1:0)) {
         UiPainter.paintCommands(g, this.leftCommand, this.centerCommand, this.rightCommand);
      }

      // Status overlay, drawn only over a World screen. Each label is rebuilt on every call: a
      // 16-entry key array (consts[18]) and a 24-entry data array (consts[8]) are assembled from
      // consts, turned into strings by StringDecoder.bytesToString, decrypted by
      // StringDecoder.decryptBlowfish, and then followed by a live value.
      if(isNonZero(GameCanvas.currentScreen instanceof World?1:0)) {
         BitmapFont lineFont = BitmapFont.infoFont;
         StringBuilder builder = new StringBuilder();
         // Key for the first label. In each array every even slot receives consts[1] and the odd
         // slots receive varying entries; the same layout is used by every key and data array in
         // this class.
         byte[] keyBytes = new byte[consts[18]];
         keyBytes[consts[1]] = (byte)consts[1];
         keyBytes[consts[2]] = (byte)consts[19];
         keyBytes[consts[3]] = (byte)consts[1];
         keyBytes[consts[4]] = (byte)consts[20];
         keyBytes[consts[5]] = (byte)consts[1];
         keyBytes[consts[6]] = (byte)consts[21];
         keyBytes[consts[0]] = (byte)consts[1];
         keyBytes[consts[22]] = (byte)consts[23];
         keyBytes[consts[24]] = (byte)consts[1];
         keyBytes[consts[25]] = (byte)consts[26];
         keyBytes[consts[12]] = (byte)consts[1];
         keyBytes[consts[27]] = (byte)consts[28];
         keyBytes[consts[10]] = (byte)consts[1];
         keyBytes[consts[11]] = (byte)consts[29];
         keyBytes[consts[30]] = (byte)consts[1];
         keyBytes[consts[31]] = (byte)consts[23];
         String key = StringDecoder.bytesToString(keyBytes);
         // Encrypted text of the first label, decrypted with the key above.
         byte[] dataBytes = new byte[consts[8]];
         dataBytes[consts[1]] = (byte)consts[1];
         dataBytes[consts[2]] = (byte)consts[32];
         dataBytes[consts[3]] = (byte)consts[1];
         dataBytes[consts[4]] = (byte)consts[33];
         dataBytes[consts[5]] = (byte)consts[1];
         dataBytes[consts[6]] = (byte)consts[34];
         dataBytes[consts[0]] = (byte)consts[1];
         dataBytes[consts[22]] = (byte)consts[35];
         dataBytes[consts[24]] = (byte)consts[1];
         dataBytes[consts[25]] = (byte)consts[19];
         dataBytes[consts[12]] = (byte)consts[1];
         dataBytes[consts[27]] = (byte)consts[16];
         dataBytes[consts[10]] = (byte)consts[1];
         dataBytes[consts[11]] = (byte)consts[36];
         dataBytes[consts[30]] = (byte)consts[1];
         dataBytes[consts[31]] = (byte)consts[37];
         dataBytes[consts[18]] = (byte)consts[1];
         dataBytes[consts[38]] = (byte)consts[39];
         dataBytes[consts[40]] = (byte)consts[1];
         dataBytes[consts[41]] = (byte)consts[21];
         dataBytes[consts[13]] = (byte)consts[1];
         dataBytes[consts[42]] = (byte)consts[43];
         dataBytes[consts[44]] = (byte)consts[1];
         dataBytes[consts[45]] = (byte)consts[46];
         // First line: label plus Flags.line1Value at (infoX + 5, infoY + 5), drawn in infoFont
         // with shadowFont. The fourth argument is consts[1].
         lineFont.drawStringWithShadow(g, String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.bytesToString(dataBytes))).append(Flags.line1Value)), Flags.infoX + consts[6], Flags.infoY + consts[6], consts[1], BitmapFont.shadowFont);
         BitmapFont lineFont2 = BitmapFont.infoFont;
         StringBuilder builder2 = new StringBuilder();
         // Key for the second label.
         byte[] keyBytes2 = new byte[consts[18]];
         keyBytes2[consts[1]] = (byte)consts[1];
         keyBytes2[consts[2]] = (byte)consts[47];
         keyBytes2[consts[3]] = (byte)consts[1];
         keyBytes2[consts[4]] = (byte)consts[16];
         keyBytes2[consts[5]] = (byte)consts[1];
         keyBytes2[consts[6]] = (byte)consts[48];
         keyBytes2[consts[0]] = (byte)consts[1];
         keyBytes2[consts[22]] = (byte)consts[49];
         keyBytes2[consts[24]] = (byte)consts[1];
         keyBytes2[consts[25]] = (byte)consts[21];
         keyBytes2[consts[12]] = (byte)consts[1];
         keyBytes2[consts[27]] = (byte)consts[16];
         keyBytes2[consts[10]] = (byte)consts[1];
         keyBytes2[consts[11]] = (byte)consts[50];
         keyBytes2[consts[30]] = (byte)consts[1];
         keyBytes2[consts[31]] = (byte)consts[49];
         String key2 = StringDecoder.bytesToString(keyBytes2);
         // Encrypted text of the second label.
         byte[] dataBytes2 = new byte[consts[8]];
         dataBytes2[consts[1]] = (byte)consts[1];
         dataBytes2[consts[2]] = (byte)consts[51];
         dataBytes2[consts[3]] = (byte)consts[1];
         dataBytes2[consts[4]] = (byte)consts[28];
         dataBytes2[consts[5]] = (byte)consts[1];
         dataBytes2[consts[6]] = (byte)consts[52];
         dataBytes2[consts[0]] = (byte)consts[1];
         dataBytes2[consts[22]] = (byte)consts[53];
         dataBytes2[consts[24]] = (byte)consts[1];
         dataBytes2[consts[25]] = (byte)consts[54];
         dataBytes2[consts[12]] = (byte)consts[1];
         dataBytes2[consts[27]] = (byte)consts[55];
         dataBytes2[consts[10]] = (byte)consts[1];
         dataBytes2[consts[11]] = (byte)consts[56];
         dataBytes2[consts[30]] = (byte)consts[1];
         dataBytes2[consts[31]] = (byte)consts[48];
         dataBytes2[consts[18]] = (byte)consts[1];
         dataBytes2[consts[38]] = (byte)consts[57];
         dataBytes2[consts[40]] = (byte)consts[1];
         dataBytes2[consts[41]] = (byte)consts[58];
         dataBytes2[consts[13]] = (byte)consts[1];
         dataBytes2[consts[42]] = (byte)consts[51];
         dataBytes2[consts[44]] = (byte)consts[1];
         dataBytes2[consts[45]] = (byte)consts[46];
         // Second line, 10 pixels lower at infoY + 15 (consts[31]), with Flags.line2Value after
         // the label.
         lineFont2.drawStringWithShadow(g, String.valueOf(builder2.append(StringDecoder.decryptBlowfish(key2, StringDecoder.bytesToString(dataBytes2))).append(Flags.line2Value)), Flags.infoX + consts[6], Flags.infoY + consts[31], consts[1], BitmapFont.shadowFont);
         BitmapFont lineFont3 = BitmapFont.infoFont;
         StringBuilder builder3 = new StringBuilder();
         // Key for the first half of the third line.
         byte[] keyBytes3 = new byte[consts[18]];
         keyBytes3[consts[1]] = (byte)consts[1];
         keyBytes3[consts[2]] = (byte)consts[59];
         keyBytes3[consts[3]] = (byte)consts[1];
         keyBytes3[consts[4]] = (byte)consts[23];
         keyBytes3[consts[5]] = (byte)consts[1];
         keyBytes3[consts[6]] = (byte)consts[19];
         keyBytes3[consts[0]] = (byte)consts[1];
         keyBytes3[consts[22]] = (byte)consts[60];
         keyBytes3[consts[24]] = (byte)consts[1];
         keyBytes3[consts[25]] = (byte)consts[29];
         keyBytes3[consts[12]] = (byte)consts[1];
         keyBytes3[consts[27]] = (byte)consts[61];
         keyBytes3[consts[10]] = (byte)consts[1];
         keyBytes3[consts[11]] = (byte)consts[21];
         keyBytes3[consts[30]] = (byte)consts[1];
         keyBytes3[consts[31]] = (byte)consts[61];
         String key3 = StringDecoder.bytesToString(keyBytes3);
         byte[] dataBytes3 = new byte[consts[8]];
         dataBytes3[consts[1]] = (byte)consts[1];
         dataBytes3[consts[2]] = (byte)consts[52];
         dataBytes3[consts[3]] = (byte)consts[1];
         dataBytes3[consts[4]] = (byte)consts[39];
         dataBytes3[consts[5]] = (byte)consts[1];
         dataBytes3[consts[6]] = (byte)consts[62];
         dataBytes3[consts[0]] = (byte)consts[1];
         dataBytes3[consts[22]] = (byte)consts[49];
         dataBytes3[consts[24]] = (byte)consts[1];
         dataBytes3[consts[25]] = (byte)consts[63];
         dataBytes3[consts[12]] = (byte)consts[1];
         dataBytes3[consts[27]] = (byte)consts[57];
         dataBytes3[consts[10]] = (byte)consts[1];
         dataBytes3[consts[11]] = (byte)consts[16];
         dataBytes3[consts[30]] = (byte)consts[1];
         dataBytes3[consts[31]] = (byte)consts[64];
         dataBytes3[consts[18]] = (byte)consts[1];
         dataBytes3[consts[38]] = (byte)consts[65];
         dataBytes3[consts[40]] = (byte)consts[1];
         dataBytes3[consts[41]] = (byte)consts[66];
         dataBytes3[consts[13]] = (byte)consts[1];
         dataBytes3[consts[42]] = (byte)consts[67];
         dataBytes3[consts[44]] = (byte)consts[1];
         dataBytes3[consts[45]] = (byte)consts[46];
         // The third line joins two labels: this first label plus the player's primaryValue, then
         // a second label and secondaryValue appended below, all in the same builder.
         StringBuilder builderWithValue = builder3.append(StringDecoder.decryptBlowfish(key3, StringDecoder.bytesToString(dataBytes3))).append(Player.getInstance().primaryValue);
         // Key for the second label of the third line.
         byte[] keyBytes4 = new byte[consts[18]];
         keyBytes4[consts[1]] = (byte)consts[1];
         keyBytes4[consts[2]] = (byte)consts[20];
         keyBytes4[consts[3]] = (byte)consts[1];
         keyBytes4[consts[4]] = (byte)consts[19];
         keyBytes4[consts[5]] = (byte)consts[1];
         keyBytes4[consts[6]] = (byte)consts[29];
         keyBytes4[consts[0]] = (byte)consts[1];
         keyBytes4[consts[22]] = (byte)consts[50];
         keyBytes4[consts[24]] = (byte)consts[1];
         keyBytes4[consts[25]] = (byte)consts[61];
         keyBytes4[consts[12]] = (byte)consts[1];
         keyBytes4[consts[27]] = (byte)consts[19];
         keyBytes4[consts[10]] = (byte)consts[1];
         keyBytes4[consts[11]] = (byte)consts[23];
         keyBytes4[consts[30]] = (byte)consts[1];
         keyBytes4[consts[31]] = (byte)consts[16];
         String key4 = StringDecoder.bytesToString(keyBytes4);
         byte[] dataBytes4 = new byte[consts[8]];
         dataBytes4[consts[1]] = (byte)consts[1];
         dataBytes4[consts[2]] = (byte)consts[55];
         dataBytes4[consts[3]] = (byte)consts[1];
         dataBytes4[consts[4]] = (byte)consts[63];
         dataBytes4[consts[5]] = (byte)consts[1];
         dataBytes4[consts[6]] = (byte)consts[68];
         dataBytes4[consts[0]] = (byte)consts[1];
         dataBytes4[consts[22]] = (byte)consts[66];
         dataBytes4[consts[24]] = (byte)consts[1];
         dataBytes4[consts[25]] = (byte)consts[69];
         dataBytes4[consts[12]] = (byte)consts[1];
         dataBytes4[consts[27]] = (byte)consts[16];
         dataBytes4[consts[10]] = (byte)consts[1];
         dataBytes4[consts[11]] = (byte)consts[70];
         dataBytes4[consts[30]] = (byte)consts[1];
         dataBytes4[consts[31]] = (byte)consts[71];
         dataBytes4[consts[18]] = (byte)consts[1];
         dataBytes4[consts[38]] = (byte)consts[21];
         dataBytes4[consts[40]] = (byte)consts[1];
         dataBytes4[consts[41]] = (byte)consts[33];
         dataBytes4[consts[13]] = (byte)consts[1];
         dataBytes4[consts[42]] = (byte)consts[34];
         dataBytes4[consts[44]] = (byte)consts[1];
         dataBytes4[consts[45]] = (byte)consts[46];
         // Third line at infoY + 25 (consts[72]), keeping the same 10-pixel spacing as the first
         // two lines.
         lineFont3.drawStringWithShadow(g, String.valueOf(builderWithValue.append(StringDecoder.decryptBlowfish(key4, StringDecoder.bytesToString(dataBytes4))).append(Player.getInstance().secondaryValue)), Flags.infoX + consts[6], Flags.infoY + consts[72], consts[1], BitmapFont.shadowFont);
      }

   }

   /**
    * Blocking retry loop that runs while connecting is true. Each attempt waits 3120 ms, opens a
    * socket to a host string decrypted from constant arrays on port consts[96], sends MainMidlet's
    * client name if not yet accepted, and reads a status line. A matching status sets accepted,
    * and the rest of the reply is parsed into responses, items and the server table. A rejection,
    * a network error or a parse error shows a message and leaves connecting set, so the loop tries
    * again. Exceptions never leave the method, because the outer catch continues the loop.
    */
   public static void connectLoop() {
      while(isNonZero(connecting?1:0)) {
         attempt: {
            try {
               // The retry dialog appears on every attempt until the name has been sent once;
               // after that, failures show only error messages.
               if(isZero(requestSent?1:0)) {
                  GameCanvas.showRetryDialog();
               }
               // The wait comes before the first connection as well, so even a successful first
               // attempt takes over three seconds. An interrupt here goes to the outer catch and
               // simply starts the next attempt.
               Thread.sleep(3120L);
               // Key for the host name, built in the same alternating layout as the other key
               // arrays.
               byte[] hostKeyBytes = new byte[consts[18]];
               hostKeyBytes[consts[1]] = (byte)consts[1];
               hostKeyBytes[consts[2]] = (byte)consts[49];
               hostKeyBytes[consts[3]] = (byte)consts[1];
               hostKeyBytes[consts[4]] = (byte)consts[60];
               hostKeyBytes[consts[5]] = (byte)consts[1];
               hostKeyBytes[consts[6]] = (byte)consts[23];
               hostKeyBytes[consts[0]] = (byte)consts[1];
               hostKeyBytes[consts[22]] = (byte)consts[28];
               hostKeyBytes[consts[24]] = (byte)consts[1];
               hostKeyBytes[consts[25]] = (byte)consts[20];
               hostKeyBytes[consts[12]] = (byte)consts[1];
               hostKeyBytes[consts[27]] = (byte)consts[26];
               hostKeyBytes[consts[10]] = (byte)consts[1];
               hostKeyBytes[consts[11]] = (byte)consts[26];
               hostKeyBytes[consts[30]] = (byte)consts[1];
               hostKeyBytes[consts[31]] = (byte)consts[48];
               String hostKey = StringDecoder.bytesToString(hostKeyBytes);
               // Encrypted host text, 48 entries long (consts[28]).
               byte[] hostBytes = new byte[consts[28]];
               hostBytes[consts[1]] = (byte)consts[1];
               hostBytes[consts[2]] = (byte)consts[34];
               hostBytes[consts[3]] = (byte)consts[1];
               hostBytes[consts[4]] = (byte)consts[73];
               hostBytes[consts[5]] = (byte)consts[1];
               hostBytes[consts[6]] = (byte)consts[74];
               hostBytes[consts[0]] = (byte)consts[1];
               hostBytes[consts[22]] = (byte)consts[53];
               hostBytes[consts[24]] = (byte)consts[1];
               hostBytes[consts[25]] = (byte)consts[35];
               hostBytes[consts[12]] = (byte)consts[1];
               hostBytes[consts[27]] = (byte)consts[37];
               hostBytes[consts[10]] = (byte)consts[1];
               hostBytes[consts[11]] = (byte)consts[75];
               hostBytes[consts[30]] = (byte)consts[1];
               hostBytes[consts[31]] = (byte)consts[48];
               hostBytes[consts[18]] = (byte)consts[1];
               hostBytes[consts[38]] = (byte)consts[20];
               hostBytes[consts[40]] = (byte)consts[1];
               hostBytes[consts[41]] = (byte)consts[49];
               hostBytes[consts[13]] = (byte)consts[1];
               hostBytes[consts[42]] = (byte)consts[70];
               hostBytes[consts[44]] = (byte)consts[1];
               hostBytes[consts[45]] = (byte)consts[76];
               hostBytes[consts[8]] = (byte)consts[1];
               hostBytes[consts[72]] = (byte)consts[77];
               hostBytes[consts[7]] = (byte)consts[1];
               hostBytes[consts[78]] = (byte)consts[70];
               hostBytes[consts[79]] = (byte)consts[1];
               hostBytes[consts[80]] = (byte)consts[16];
               hostBytes[consts[14]] = (byte)consts[1];
               hostBytes[consts[81]] = (byte)consts[68];
               hostBytes[consts[82]] = (byte)consts[1];
               hostBytes[consts[83]] = (byte)consts[29];
               hostBytes[consts[84]] = (byte)consts[1];
               hostBytes[consts[85]] = (byte)consts[35];
               hostBytes[consts[86]] = (byte)consts[1];
               hostBytes[consts[87]] = (byte)consts[77];
               hostBytes[consts[88]] = (byte)consts[1];
               hostBytes[consts[89]] = (byte)consts[60];
               hostBytes[consts[15]] = (byte)consts[1];
               hostBytes[consts[90]] = (byte)consts[70];
               hostBytes[consts[91]] = (byte)consts[1];
               hostBytes[consts[68]] = (byte)consts[53];
               hostBytes[consts[92]] = (byte)consts[1];
               hostBytes[consts[93]] = (byte)consts[46];
               hostBytes[consts[94]] = (byte)consts[1];
               hostBytes[consts[95]] = (byte)consts[46];
               // If decryption fails, the exception goes to the outer catch, which retries without
               // any message; only failures inside the socket block below produce an error text.
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
               int port = consts[96];
               // The socket is a resource, so it is closed when the block ends, whether parsing
               // succeeds or throws. Exceptions raised while opening it are handled by the same
               // catch that shows the connection error message.
               try(Socket socket = SocketFactory.openSocket(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // Key and encrypted charset name for the writer. The reader below is built from
                  // identical key and data arrays, so both directions use the same encoding.
                  byte[] writerKeyBytes = new byte[consts[18]];
                  writerKeyBytes[consts[1]] = (byte)consts[1];
                  writerKeyBytes[consts[2]] = (byte)consts[26];
                  writerKeyBytes[consts[3]] = (byte)consts[1];
                  writerKeyBytes[consts[4]] = (byte)consts[19];
                  writerKeyBytes[consts[5]] = (byte)consts[1];
                  writerKeyBytes[consts[6]] = (byte)consts[61];
                  writerKeyBytes[consts[0]] = (byte)consts[1];
                  writerKeyBytes[consts[22]] = (byte)consts[26];
                  writerKeyBytes[consts[24]] = (byte)consts[1];
                  writerKeyBytes[consts[25]] = (byte)consts[28];
                  writerKeyBytes[consts[12]] = (byte)consts[1];
                  writerKeyBytes[consts[27]] = (byte)consts[26];
                  writerKeyBytes[consts[10]] = (byte)consts[1];
                  writerKeyBytes[consts[11]] = (byte)consts[60];
                  writerKeyBytes[consts[30]] = (byte)consts[1];
                  writerKeyBytes[consts[31]] = (byte)consts[97];
                  String writerKey = StringDecoder.bytesToString(writerKeyBytes);
                  byte[] writerCharsetBytes = new byte[consts[8]];
                  writerCharsetBytes[consts[1]] = (byte)consts[1];
                  writerCharsetBytes[consts[2]] = (byte)consts[68];
                  writerCharsetBytes[consts[3]] = (byte)consts[1];
                  writerCharsetBytes[consts[4]] = (byte)consts[98];
                  writerCharsetBytes[consts[5]] = (byte)consts[1];
                  writerCharsetBytes[consts[6]] = (byte)consts[58];
                  writerCharsetBytes[consts[0]] = (byte)consts[1];
                  writerCharsetBytes[consts[22]] = (byte)consts[61];
                  writerCharsetBytes[consts[24]] = (byte)consts[1];
                  writerCharsetBytes[consts[25]] = (byte)consts[99];
                  writerCharsetBytes[consts[12]] = (byte)consts[1];
                  writerCharsetBytes[consts[27]] = (byte)consts[71];
                  writerCharsetBytes[consts[10]] = (byte)consts[1];
                  writerCharsetBytes[consts[11]] = (byte)consts[20];
                  writerCharsetBytes[consts[30]] = (byte)consts[1];
                  writerCharsetBytes[consts[31]] = (byte)consts[69];
                  writerCharsetBytes[consts[18]] = (byte)consts[1];
                  writerCharsetBytes[consts[38]] = (byte)consts[100];
                  writerCharsetBytes[consts[40]] = (byte)consts[1];
                  writerCharsetBytes[consts[41]] = (byte)consts[29];
                  writerCharsetBytes[consts[13]] = (byte)consts[1];
                  writerCharsetBytes[consts[42]] = (byte)consts[43];
                  writerCharsetBytes[consts[44]] = (byte)consts[1];
                  writerCharsetBytes[consts[45]] = (byte)consts[46];
                  // The writer flushes on println (the flag is consts[2] != 0, which is true), so
                  // the name is sent before the client blocks in readLine; without the flush both
                  // sides could wait on each other.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerKey, StringDecoder.bytesToString(writerCharsetBytes))), consts[2] != 0);
                  InputStream inputStream = socket.getInputStream();
                  byte[] readerKeyBytes = new byte[consts[18]];
                  readerKeyBytes[consts[1]] = (byte)consts[1];
                  readerKeyBytes[consts[2]] = (byte)consts[26];
                  readerKeyBytes[consts[3]] = (byte)consts[1];
                  readerKeyBytes[consts[4]] = (byte)consts[19];
                  readerKeyBytes[consts[5]] = (byte)consts[1];
                  readerKeyBytes[consts[6]] = (byte)consts[61];
                  readerKeyBytes[consts[0]] = (byte)consts[1];
                  readerKeyBytes[consts[22]] = (byte)consts[26];
                  readerKeyBytes[consts[24]] = (byte)consts[1];
                  readerKeyBytes[consts[25]] = (byte)consts[28];
                  readerKeyBytes[consts[12]] = (byte)consts[1];
                  readerKeyBytes[consts[27]] = (byte)consts[26];
                  readerKeyBytes[consts[10]] = (byte)consts[1];
                  readerKeyBytes[consts[11]] = (byte)consts[60];
                  readerKeyBytes[consts[30]] = (byte)consts[1];
                  readerKeyBytes[consts[31]] = (byte)consts[97];
                  String readerKey = StringDecoder.bytesToString(readerKeyBytes);
                  byte[] readerCharsetBytes = new byte[consts[8]];
                  readerCharsetBytes[consts[1]] = (byte)consts[1];
                  readerCharsetBytes[consts[2]] = (byte)consts[68];
                  readerCharsetBytes[consts[3]] = (byte)consts[1];
                  readerCharsetBytes[consts[4]] = (byte)consts[98];
                  readerCharsetBytes[consts[5]] = (byte)consts[1];
                  readerCharsetBytes[consts[6]] = (byte)consts[58];
                  readerCharsetBytes[consts[0]] = (byte)consts[1];
                  readerCharsetBytes[consts[22]] = (byte)consts[61];
                  readerCharsetBytes[consts[24]] = (byte)consts[1];
                  readerCharsetBytes[consts[25]] = (byte)consts[99];
                  readerCharsetBytes[consts[12]] = (byte)consts[1];
                  readerCharsetBytes[consts[27]] = (byte)consts[71];
                  readerCharsetBytes[consts[10]] = (byte)consts[1];
                  readerCharsetBytes[consts[11]] = (byte)consts[20];
                  readerCharsetBytes[consts[30]] = (byte)consts[1];
                  readerCharsetBytes[consts[31]] = (byte)consts[69];
                  readerCharsetBytes[consts[18]] = (byte)consts[1];
                  readerCharsetBytes[consts[38]] = (byte)consts[100];
                  readerCharsetBytes[consts[40]] = (byte)consts[1];
                  readerCharsetBytes[consts[41]] = (byte)consts[29];
                  readerCharsetBytes[consts[13]] = (byte)consts[1];
                  readerCharsetBytes[consts[42]] = (byte)consts[43];
                  readerCharsetBytes[consts[44]] = (byte)consts[1];
                  readerCharsetBytes[consts[45]] = (byte)consts[46];
                  // Reader with the same encoding as the writer. Every later read in this method
                  // goes through it, in the fixed order the reply is laid out.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerKey, StringDecoder.bytesToString(readerCharsetBytes))));
                  // The name is sent only while not accepted. After an accepted attempt whose
                  // server data then failed to load, the retry skips the name and reads a status
                  // line directly.
                  if(isZero(accepted?1:0)) {
                     writer.println(MainMenu.clientName);
                     requestSent = consts[2] != 0;
                  }

                  // A closed connection makes readLine return null, and the trim then throws; that
                  // lands in the catch below as a connection failure.
                  String status = reader.readLine().trim();
                  // Key and encrypted text of the status that means acceptance.
                  byte[] statusKeyBytes = new byte[consts[18]];
                  statusKeyBytes[consts[1]] = (byte)consts[1];
                  statusKeyBytes[consts[2]] = (byte)consts[48];
                  statusKeyBytes[consts[3]] = (byte)consts[1];
                  statusKeyBytes[consts[4]] = (byte)consts[23];
                  statusKeyBytes[consts[5]] = (byte)consts[1];
                  statusKeyBytes[consts[6]] = (byte)consts[20];
                  statusKeyBytes[consts[0]] = (byte)consts[1];
                  statusKeyBytes[consts[22]] = (byte)consts[48];
                  statusKeyBytes[consts[24]] = (byte)consts[1];
                  statusKeyBytes[consts[25]] = (byte)consts[23];
                  statusKeyBytes[consts[12]] = (byte)consts[1];
                  statusKeyBytes[consts[27]] = (byte)consts[16];
                  statusKeyBytes[consts[10]] = (byte)consts[1];
                  statusKeyBytes[consts[11]] = (byte)consts[47];
                  statusKeyBytes[consts[30]] = (byte)consts[1];
                  statusKeyBytes[consts[31]] = (byte)consts[26];
                  String statusKey = StringDecoder.bytesToString(statusKeyBytes);
                  byte[] statusBytes = new byte[consts[8]];
                  statusBytes[consts[1]] = (byte)consts[1];
                  statusBytes[consts[2]] = (byte)consts[101];
                  statusBytes[consts[3]] = (byte)consts[1];
                  statusBytes[consts[4]] = (byte)consts[77];
                  statusBytes[consts[5]] = (byte)consts[1];
                  statusBytes[consts[6]] = (byte)consts[67];
                  statusBytes[consts[0]] = (byte)consts[1];
                  statusBytes[consts[22]] = (byte)consts[74];
                  statusBytes[consts[24]] = (byte)consts[1];
                  statusBytes[consts[25]] = (byte)consts[67];
                  statusBytes[consts[12]] = (byte)consts[1];
                  statusBytes[consts[27]] = (byte)consts[37];
                  statusBytes[consts[10]] = (byte)consts[1];
                  statusBytes[consts[11]] = (byte)consts[98];
                  statusBytes[consts[30]] = (byte)consts[1];
                  statusBytes[consts[31]] = (byte)consts[39];
                  statusBytes[consts[18]] = (byte)consts[1];
                  statusBytes[consts[38]] = (byte)consts[100];
                  statusBytes[consts[40]] = (byte)consts[1];
                  statusBytes[consts[41]] = (byte)consts[51];
                  statusBytes[consts[13]] = (byte)consts[1];
                  statusBytes[consts[42]] = (byte)consts[53];
                  statusBytes[consts[44]] = (byte)consts[1];
                  statusBytes[consts[45]] = (byte)consts[46];
                  // The trimmed status must equal the decrypted text exactly. Any other text leads
                  // to the else branch, which shows the next line from the server as the error.
                  accepted = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.bytesToString(statusBytes)));
                  if(isNonZero(accepted?1:0)) {
                     // Reply layout after acceptance, read strictly in this order: a first line, a
                     // count N, N lines, a last line, a server line and an item line. Reading any
                     // of them out of turn would shift every later field.
                     String firstResponse = reader.readLine();
                     // A count that is not a number throws NumberFormatException, which is caught
                     // below like any other connection failure.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer buffer = new StringBuffer();
                     int lineIndex = consts[1];
                     // Each of the N lines is appended and then followed by a decrypted separator,
                     // so the joined text ends with a separator too. Example: N = 2 with lines "a"
                     // and "b" and separator S gives "aSbS"; N = 0 leaves the buffer empty.
                     while(isLess(lineIndex, lineCount)) {
                        StringBuffer appended = buffer.append(reader.readLine());
                        // Key and encrypted separator, rebuilt and decrypted for every line
                        // because they are created inside the loop.
                        byte[] separatorKeyBytes = new byte[consts[18]];
                        separatorKeyBytes[consts[1]] = (byte)consts[1];
                        separatorKeyBytes[consts[2]] = (byte)consts[28];
                        separatorKeyBytes[consts[3]] = (byte)consts[1];
                        separatorKeyBytes[consts[4]] = (byte)consts[60];
                        separatorKeyBytes[consts[5]] = (byte)consts[1];
                        separatorKeyBytes[consts[6]] = (byte)consts[23];
                        separatorKeyBytes[consts[0]] = (byte)consts[1];
                        separatorKeyBytes[consts[22]] = (byte)consts[19];
                        separatorKeyBytes[consts[24]] = (byte)consts[1];
                        separatorKeyBytes[consts[25]] = (byte)consts[49];
                        separatorKeyBytes[consts[12]] = (byte)consts[1];
                        separatorKeyBytes[consts[27]] = (byte)consts[47];
                        separatorKeyBytes[consts[10]] = (byte)consts[1];
                        separatorKeyBytes[consts[11]] = (byte)consts[60];
                        separatorKeyBytes[consts[30]] = (byte)consts[1];
                        separatorKeyBytes[consts[31]] = (byte)consts[59];
                        String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
                        byte[] separatorBytes = new byte[consts[8]];
                        separatorBytes[consts[1]] = (byte)consts[1];
                        separatorBytes[consts[2]] = (byte)consts[73];
                        separatorBytes[consts[3]] = (byte)consts[1];
                        separatorBytes[consts[4]] = (byte)consts[57];
                        separatorBytes[consts[5]] = (byte)consts[1];
                        separatorBytes[consts[6]] = (byte)consts[61];
                        separatorBytes[consts[0]] = (byte)consts[1];
                        separatorBytes[consts[22]] = (byte)consts[55];
                        separatorBytes[consts[24]] = (byte)consts[1];
                        separatorBytes[consts[25]] = (byte)consts[47];
                        separatorBytes[consts[12]] = (byte)consts[1];
                        separatorBytes[consts[27]] = (byte)consts[102];
                        separatorBytes[consts[10]] = (byte)consts[1];
                        separatorBytes[consts[11]] = (byte)consts[69];
                        separatorBytes[consts[30]] = (byte)consts[1];
                        separatorBytes[consts[31]] = (byte)consts[35];
                        separatorBytes[consts[18]] = (byte)consts[1];
                        separatorBytes[consts[38]] = (byte)consts[99];
                        separatorBytes[consts[40]] = (byte)consts[1];
                        separatorBytes[consts[41]] = (byte)consts[16];
                        separatorBytes[consts[13]] = (byte)consts[1];
                        separatorBytes[consts[42]] = (byte)consts[103];
                        separatorBytes[consts[44]] = (byte)consts[1];
                        separatorBytes[consts[45]] = (byte)consts[46];
                        appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToString(separatorBytes)));
                        "".length();
                        lineIndex++;
                        "".length();
                        if((("   ".length() << "   ".length() ^ (0x3b ^ 0x76)) & (0x19 ^ 0x54 ^ "   ".length() << "   ".length() ^ -" ".length())) == -" ".length()) {
                           return;
                        }
                     }

                     String lastResponse = reader.readLine();
                     // Three entries are added per accepted attempt, in the order first, joined
                     // middle, last. Nothing here removes earlier entries, so a repeated accepted
                     // attempt adds three more.
                     ConnectScreen2.responses.addElement(firstResponse);
                     ConnectScreen2.responses.addElement(buffer.toString());
                     ConnectScreen2.responses.addElement(lastResponse);
                     // Server table line, parsed further down inside loadServers.
                     String serverData = reader.readLine();
                     String itemData = reader.readLine();
                     // Key and encrypted separator for the item list; the server table below is
                     // split with identical arrays, so both lines use the same separator.
                     byte[] listKeyBytes = new byte[consts[18]];
                     listKeyBytes[consts[1]] = (byte)consts[1];
                     listKeyBytes[consts[2]] = (byte)consts[61];
                     listKeyBytes[consts[3]] = (byte)consts[1];
                     listKeyBytes[consts[4]] = (byte)consts[28];
                     listKeyBytes[consts[5]] = (byte)consts[1];
                     listKeyBytes[consts[6]] = (byte)consts[26];
                     listKeyBytes[consts[0]] = (byte)consts[1];
                     listKeyBytes[consts[22]] = (byte)consts[29];
                     listKeyBytes[consts[24]] = (byte)consts[1];
                     listKeyBytes[consts[25]] = (byte)consts[28];
                     listKeyBytes[consts[12]] = (byte)consts[1];
                     listKeyBytes[consts[27]] = (byte)consts[16];
                     listKeyBytes[consts[10]] = (byte)consts[1];
                     listKeyBytes[consts[11]] = (byte)consts[21];
                     listKeyBytes[consts[30]] = (byte)consts[1];
                     listKeyBytes[consts[31]] = (byte)consts[49];
                     String listKey = StringDecoder.bytesToString(listKeyBytes);
                     byte[] listSeparatorBytes = new byte[consts[8]];
                     listSeparatorBytes[consts[1]] = (byte)consts[1];
                     listSeparatorBytes[consts[2]] = (byte)consts[26];
                     listSeparatorBytes[consts[3]] = (byte)consts[1];
                     listSeparatorBytes[consts[4]] = (byte)consts[101];
                     listSeparatorBytes[consts[5]] = (byte)consts[1];
                     listSeparatorBytes[consts[6]] = (byte)consts[71];
                     listSeparatorBytes[consts[0]] = (byte)consts[1];
                     listSeparatorBytes[consts[22]] = (byte)consts[35];
                     listSeparatorBytes[consts[24]] = (byte)consts[1];
                     listSeparatorBytes[consts[25]] = (byte)consts[33];
                     listSeparatorBytes[consts[12]] = (byte)consts[1];
                     listSeparatorBytes[consts[27]] = (byte)consts[26];
                     listSeparatorBytes[consts[10]] = (byte)consts[1];
                     listSeparatorBytes[consts[11]] = (byte)consts[75];
                     listSeparatorBytes[consts[30]] = (byte)consts[1];
                     listSeparatorBytes[consts[31]] = (byte)consts[104];
                     listSeparatorBytes[consts[18]] = (byte)consts[1];
                     listSeparatorBytes[consts[38]] = (byte)consts[29];
                     listSeparatorBytes[consts[40]] = (byte)consts[1];
                     listSeparatorBytes[consts[41]] = (byte)consts[73];
                     listSeparatorBytes[consts[13]] = (byte)consts[1];
                     listSeparatorBytes[consts[42]] = (byte)consts[53];
                     listSeparatorBytes[consts[44]] = (byte)consts[1];
                     listSeparatorBytes[consts[45]] = (byte)consts[46];
                     String[] items = GameClient.split(itemData, StringDecoder.decryptBlowfish(listKey, StringDecoder.bytesToString(listSeparatorBytes)));
                     int itemIndex = consts[1];
                     // Each item is trimmed and appended to receivedItems in the order received.
                     while(isLess(itemIndex, items.length)) {
                        receivedItems.addElement(items[itemIndex].trim());
                        itemIndex++;
                        "".length();
                        if("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                           return;
                        }
                     }

                     // Clearing commandBar before loading makes isCommandPressed and paint fall
                     // back to the screens' own commands.
                     GameCanvas.commandBar = null;
                     // Failures inside this block show their own decrypted message and leave
                     // connecting true, so the outer loop tries again.
                     loadServers: {
                        try {
                           byte[] serverKeyBytes = new byte[consts[18]];
                           serverKeyBytes[consts[1]] = (byte)consts[1];
                           serverKeyBytes[consts[2]] = (byte)consts[61];
                           serverKeyBytes[consts[3]] = (byte)consts[1];
                           serverKeyBytes[consts[4]] = (byte)consts[28];
                           serverKeyBytes[consts[5]] = (byte)consts[1];
                           serverKeyBytes[consts[6]] = (byte)consts[26];
                           serverKeyBytes[consts[0]] = (byte)consts[1];
                           serverKeyBytes[consts[22]] = (byte)consts[29];
                           serverKeyBytes[consts[24]] = (byte)consts[1];
                           serverKeyBytes[consts[25]] = (byte)consts[28];
                           serverKeyBytes[consts[12]] = (byte)consts[1];
                           serverKeyBytes[consts[27]] = (byte)consts[16];
                           serverKeyBytes[consts[10]] = (byte)consts[1];
                           serverKeyBytes[consts[11]] = (byte)consts[21];
                           serverKeyBytes[consts[30]] = (byte)consts[1];
                           serverKeyBytes[consts[31]] = (byte)consts[49];
                           String serverKey = StringDecoder.bytesToString(serverKeyBytes);
                           byte[] serverSeparatorBytes = new byte[consts[8]];
                           serverSeparatorBytes[consts[1]] = (byte)consts[1];
                           serverSeparatorBytes[consts[2]] = (byte)consts[26];
                           serverSeparatorBytes[consts[3]] = (byte)consts[1];
                           serverSeparatorBytes[consts[4]] = (byte)consts[101];
                           serverSeparatorBytes[consts[5]] = (byte)consts[1];
                           serverSeparatorBytes[consts[6]] = (byte)consts[71];
                           serverSeparatorBytes[consts[0]] = (byte)consts[1];
                           serverSeparatorBytes[consts[22]] = (byte)consts[35];
                           serverSeparatorBytes[consts[24]] = (byte)consts[1];
                           serverSeparatorBytes[consts[25]] = (byte)consts[33];
                           serverSeparatorBytes[consts[12]] = (byte)consts[1];
                           serverSeparatorBytes[consts[27]] = (byte)consts[26];
                           serverSeparatorBytes[consts[10]] = (byte)consts[1];
                           serverSeparatorBytes[consts[11]] = (byte)consts[75];
                           serverSeparatorBytes[consts[30]] = (byte)consts[1];
                           serverSeparatorBytes[consts[31]] = (byte)consts[104];
                           serverSeparatorBytes[consts[18]] = (byte)consts[1];
                           serverSeparatorBytes[consts[38]] = (byte)consts[29];
                           serverSeparatorBytes[consts[40]] = (byte)consts[1];
                           serverSeparatorBytes[consts[41]] = (byte)consts[73];
                           serverSeparatorBytes[consts[13]] = (byte)consts[1];
                           serverSeparatorBytes[consts[42]] = (byte)consts[53];
                           serverSeparatorBytes[consts[44]] = (byte)consts[1];
                           serverSeparatorBytes[consts[45]] = (byte)consts[46];
                           // Splits the server line into one string per server, using the same
                           // separator as the item list.
                           String[] servers = GameClient.split(serverData, StringDecoder.decryptBlowfish(serverKey, StringDecoder.bytesToString(serverSeparatorBytes)));
                           // The five MainMidlet arrays are replaced before any line is parsed, so
                           // a malformed entry leaves them partly filled, with nulls and zeros
                           // after the failing position.
                           MainMidlet.names = new String[servers.length];
                           MainMidlet.values = new String[servers.length];
                           MainMidlet.ports = new short[servers.length];
                           MainMidlet.types = new byte[servers.length];
                           MainMidlet.ids = new int[servers.length];
                           int serverIndex = consts[1];
                           // One pass per server entry; serverIndex is the same position in all
                           // five arrays.
                           while(isLess(serverIndex, servers.length)) {
                              String serverLine = servers[serverIndex].trim();
                              // Key and encrypted separator for the fields within one server
                              // entry, different arrays from the list separator above.
                              byte[] fieldKeyBytes = new byte[consts[18]];
                              fieldKeyBytes[consts[1]] = (byte)consts[1];
                              fieldKeyBytes[consts[2]] = (byte)consts[50];
                              fieldKeyBytes[consts[3]] = (byte)consts[1];
                              fieldKeyBytes[consts[4]] = (byte)consts[47];
                              fieldKeyBytes[consts[5]] = (byte)consts[1];
                              fieldKeyBytes[consts[6]] = (byte)consts[19];
                              fieldKeyBytes[consts[0]] = (byte)consts[1];
                              fieldKeyBytes[consts[22]] = (byte)consts[21];
                              fieldKeyBytes[consts[24]] = (byte)consts[1];
                              fieldKeyBytes[consts[25]] = (byte)consts[28];
                              fieldKeyBytes[consts[12]] = (byte)consts[1];
                              fieldKeyBytes[consts[27]] = (byte)consts[47];
                              fieldKeyBytes[consts[10]] = (byte)consts[1];
                              fieldKeyBytes[consts[11]] = (byte)consts[20];
                              fieldKeyBytes[consts[30]] = (byte)consts[1];
                              fieldKeyBytes[consts[31]] = (byte)consts[48];
                              String fieldKey = StringDecoder.bytesToString(fieldKeyBytes);
                              byte[] fieldSeparatorBytes = new byte[consts[8]];
                              fieldSeparatorBytes[consts[1]] = (byte)consts[1];
                              fieldSeparatorBytes[consts[2]] = (byte)consts[49];
                              fieldSeparatorBytes[consts[3]] = (byte)consts[1];
                              fieldSeparatorBytes[consts[4]] = (byte)consts[36];
                              fieldSeparatorBytes[consts[5]] = (byte)consts[1];
                              fieldSeparatorBytes[consts[6]] = (byte)consts[77];
                              fieldSeparatorBytes[consts[0]] = (byte)consts[1];
                              fieldSeparatorBytes[consts[22]] = (byte)consts[48];
                              fieldSeparatorBytes[consts[24]] = (byte)consts[1];
                              fieldSeparatorBytes[consts[25]] = (byte)consts[28];
                              fieldSeparatorBytes[consts[12]] = (byte)consts[1];
                              fieldSeparatorBytes[consts[27]] = (byte)consts[26];
                              fieldSeparatorBytes[consts[10]] = (byte)consts[1];
                              fieldSeparatorBytes[consts[11]] = (byte)consts[105];
                              fieldSeparatorBytes[consts[30]] = (byte)consts[1];
                              fieldSeparatorBytes[consts[31]] = (byte)consts[56];
                              fieldSeparatorBytes[consts[18]] = (byte)consts[1];
                              fieldSeparatorBytes[consts[38]] = (byte)consts[106];
                              fieldSeparatorBytes[consts[40]] = (byte)consts[1];
                              fieldSeparatorBytes[consts[41]] = (byte)consts[100];
                              fieldSeparatorBytes[consts[13]] = (byte)consts[1];
                              fieldSeparatorBytes[consts[42]] = (byte)consts[28];
                              fieldSeparatorBytes[consts[44]] = (byte)consts[1];
                              fieldSeparatorBytes[consts[45]] = (byte)consts[46];
                              // Each entry needs at least four fields: name, value, port as a
                              // short and type as a byte. Fewer fields throw
                              // ArrayIndexOutOfBoundsException, and a bad number throws
                              // NumberFormatException; both go to the catch below. Example: fields
                              // "alpha", "beta", "8000", "2" store port 8000 and type 2, while a
                              // port of "70000" is outside the short range and throws.
                              String[] fields = GameClient.split(serverLine, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.bytesToString(fieldSeparatorBytes)));
                              MainMidlet.names[serverIndex] = fields[consts[1]];
                              MainMidlet.values[serverIndex] = fields[consts[2]];
                              MainMidlet.ports[serverIndex] = Short.parseShort(fields[consts[3]]);
                              MainMidlet.types[serverIndex] = Byte.parseByte(fields[consts[4]]);
                              // ids records only the entry's position in the list, 0 for the first
                              // server.
                              MainMidlet.ids[serverIndex] = serverIndex;
                              serverIndex++;
                              "".length();
                              if(" ".length() > " ".length()) {
                                 return;
                              }
                           }

                           // Order: the list is applied to MainMidlet, then synced, then the game
                           // objects are built, then the home screen is shown. connecting is
                           // cleared only after all four return, so an exception from any of them
                           // leads to another attempt.
                           MainMidlet.applyServerList();
                           ServerSync.sync();
                           GameCanvas.initGameObjects();
                           GameCanvas.homeScreen.show();
                           connecting = consts[1] != 0;
                        } catch(Exception loadError) {
                           byte[] loadErrorKeyBytes = new byte[consts[18]];
                           loadErrorKeyBytes[consts[1]] = (byte)consts[1];
                           loadErrorKeyBytes[consts[2]] = (byte)consts[26];
                           loadErrorKeyBytes[consts[3]] = (byte)consts[1];
                           loadErrorKeyBytes[consts[4]] = (byte)consts[16];
                           loadErrorKeyBytes[consts[5]] = (byte)consts[1];
                           loadErrorKeyBytes[consts[6]] = (byte)consts[19];
                           loadErrorKeyBytes[consts[0]] = (byte)consts[1];
                           loadErrorKeyBytes[consts[22]] = (byte)consts[16];
                           loadErrorKeyBytes[consts[24]] = (byte)consts[1];
                           loadErrorKeyBytes[consts[25]] = (byte)consts[97];
                           loadErrorKeyBytes[consts[12]] = (byte)consts[1];
                           loadErrorKeyBytes[consts[27]] = (byte)consts[48];
                           loadErrorKeyBytes[consts[10]] = (byte)consts[1];
                           loadErrorKeyBytes[consts[11]] = (byte)consts[49];
                           loadErrorKeyBytes[consts[30]] = (byte)consts[1];
                           loadErrorKeyBytes[consts[31]] = (byte)consts[26];
                           String loadErrorKey = StringDecoder.bytesToString(loadErrorKeyBytes);
                           byte[] loadErrorBytes = new byte[consts[63]];
                           loadErrorBytes[consts[1]] = (byte)consts[1];
                           loadErrorBytes[consts[2]] = (byte)consts[68];
                           loadErrorBytes[consts[3]] = (byte)consts[1];
                           loadErrorBytes[consts[4]] = (byte)consts[62];
                           loadErrorBytes[consts[5]] = (byte)consts[1];
                           loadErrorBytes[consts[6]] = (byte)consts[70];
                           loadErrorBytes[consts[0]] = (byte)consts[1];
                           loadErrorBytes[consts[22]] = (byte)consts[32];
                           loadErrorBytes[consts[24]] = (byte)consts[1];
                           loadErrorBytes[consts[25]] = (byte)consts[101];
                           loadErrorBytes[consts[12]] = (byte)consts[1];
                           loadErrorBytes[consts[27]] = (byte)consts[58];
                           loadErrorBytes[consts[10]] = (byte)consts[1];
                           loadErrorBytes[consts[11]] = (byte)consts[23];
                           loadErrorBytes[consts[30]] = (byte)consts[1];
                           loadErrorBytes[consts[31]] = (byte)consts[76];
                           loadErrorBytes[consts[18]] = (byte)consts[1];
                           loadErrorBytes[consts[38]] = (byte)consts[107];
                           loadErrorBytes[consts[40]] = (byte)consts[1];
                           loadErrorBytes[consts[41]] = (byte)consts[60];
                           loadErrorBytes[consts[13]] = (byte)consts[1];
                           loadErrorBytes[consts[42]] = (byte)consts[74];
                           loadErrorBytes[consts[44]] = (byte)consts[1];
                           loadErrorBytes[consts[45]] = (byte)consts[71];
                           loadErrorBytes[consts[8]] = (byte)consts[1];
                           loadErrorBytes[consts[72]] = (byte)consts[56];
                           loadErrorBytes[consts[7]] = (byte)consts[1];
                           loadErrorBytes[consts[78]] = (byte)consts[64];
                           loadErrorBytes[consts[79]] = (byte)consts[1];
                           loadErrorBytes[consts[80]] = (byte)consts[67];
                           loadErrorBytes[consts[14]] = (byte)consts[1];
                           loadErrorBytes[consts[81]] = (byte)consts[70];
                           loadErrorBytes[consts[82]] = (byte)consts[1];
                           loadErrorBytes[consts[83]] = (byte)consts[98];
                           loadErrorBytes[consts[84]] = (byte)consts[1];
                           loadErrorBytes[consts[85]] = (byte)consts[68];
                           loadErrorBytes[consts[86]] = (byte)consts[1];
                           loadErrorBytes[consts[87]] = (byte)consts[47];
                           loadErrorBytes[consts[88]] = (byte)consts[1];
                           loadErrorBytes[consts[89]] = (byte)consts[50];
                           loadErrorBytes[consts[15]] = (byte)consts[1];
                           loadErrorBytes[consts[90]] = (byte)consts[69];
                           loadErrorBytes[consts[91]] = (byte)consts[1];
                           loadErrorBytes[consts[68]] = (byte)consts[43];
                           loadErrorBytes[consts[92]] = (byte)consts[1];
                           loadErrorBytes[consts[93]] = (byte)consts[73];
                           loadErrorBytes[consts[94]] = (byte)consts[1];
                           loadErrorBytes[consts[95]] = (byte)consts[55];
                           loadErrorBytes[consts[28]] = (byte)consts[1];
                           loadErrorBytes[consts[60]] = (byte)consts[63];
                           loadErrorBytes[consts[16]] = (byte)consts[1];
                           loadErrorBytes[consts[26]] = (byte)consts[108];
                           loadErrorBytes[consts[49]] = (byte)consts[1];
                           loadErrorBytes[consts[29]] = (byte)consts[49];
                           loadErrorBytes[consts[48]] = (byte)consts[1];
                           loadErrorBytes[consts[47]] = (byte)consts[104];
                           loadErrorBytes[consts[20]] = (byte)consts[1];
                           loadErrorBytes[consts[59]] = (byte)consts[73];
                           loadErrorBytes[consts[109]] = (byte)consts[1];
                           loadErrorBytes[consts[110]] = (byte)consts[70];
                           loadErrorBytes[consts[17]] = (byte)consts[1];
                           loadErrorBytes[consts[46]] = (byte)consts[111];
                           loadErrorBytes[consts[112]] = (byte)consts[1];
                           loadErrorBytes[consts[113]] = (byte)consts[105];
                           loadErrorBytes[consts[114]] = (byte)consts[1];
                           loadErrorBytes[consts[56]] = (byte)consts[106];
                           loadErrorBytes[consts[111]] = (byte)consts[1];
                           loadErrorBytes[consts[36]] = (byte)consts[23];
                           loadErrorBytes[consts[115]] = (byte)consts[1];
                           loadErrorBytes[consts[34]] = (byte)consts[105];
                           loadErrorBytes[consts[65]] = (byte)consts[1];
                           loadErrorBytes[consts[108]] = (byte)consts[102];
                           loadErrorBytes[consts[77]] = (byte)consts[1];
                           loadErrorBytes[consts[58]] = (byte)consts[95];
                           loadErrorBytes[consts[66]] = (byte)consts[1];
                           loadErrorBytes[consts[54]] = (byte)consts[58];
                           loadErrorBytes[consts[116]] = (byte)consts[1];
                           loadErrorBytes[consts[74]] = (byte)consts[56];
                           loadErrorBytes[consts[99]] = (byte)consts[1];
                           loadErrorBytes[consts[100]] = (byte)consts[20];
                           loadErrorBytes[consts[35]] = (byte)consts[1];
                           loadErrorBytes[consts[39]] = (byte)consts[16];
                           loadErrorBytes[consts[76]] = (byte)consts[1];
                           loadErrorBytes[consts[75]] = (byte)consts[101];
                           loadErrorBytes[consts[33]] = (byte)consts[1];
                           loadErrorBytes[consts[103]] = (byte)consts[103];
                           loadErrorBytes[consts[57]] = (byte)consts[1];
                           loadErrorBytes[consts[117]] = (byte)consts[46];
                           GameCanvas.showError(StringDecoder.decryptBlowfish(loadErrorKey, StringDecoder.bytesToString(loadErrorBytes)));
                           // Leaving the block here keeps connecting true, and the loop retries.
                           break loadServers;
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
                     // Rejected: the line after the status is shown as the error. accepted stays
                     // false, so the next attempt sends the name again.
                     GameCanvas.showError(reader.readLine());
                  }
               } catch(Exception e) {
                  e.printStackTrace();
                  byte[] errorKeyBytes = new byte[consts[18]];
                  errorKeyBytes[consts[1]] = (byte)consts[1];
                  errorKeyBytes[consts[2]] = (byte)consts[59];
                  errorKeyBytes[consts[3]] = (byte)consts[1];
                  errorKeyBytes[consts[4]] = (byte)consts[16];
                  errorKeyBytes[consts[5]] = (byte)consts[1];
                  errorKeyBytes[consts[6]] = (byte)consts[49];
                  errorKeyBytes[consts[0]] = (byte)consts[1];
                  errorKeyBytes[consts[22]] = (byte)consts[97];
                  errorKeyBytes[consts[24]] = (byte)consts[1];
                  errorKeyBytes[consts[25]] = (byte)consts[21];
                  errorKeyBytes[consts[12]] = (byte)consts[1];
                  errorKeyBytes[consts[27]] = (byte)consts[19];
                  errorKeyBytes[consts[10]] = (byte)consts[1];
                  errorKeyBytes[consts[11]] = (byte)consts[29];
                  errorKeyBytes[consts[30]] = (byte)consts[1];
                  errorKeyBytes[consts[31]] = (byte)consts[59];
                  String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                  byte[] errorBytes = new byte[consts[64]];
                  errorBytes[consts[1]] = (byte)consts[1];
                  errorBytes[consts[2]] = (byte)consts[73];
                  errorBytes[consts[3]] = (byte)consts[1];
                  errorBytes[consts[4]] = (byte)consts[62];
                  errorBytes[consts[5]] = (byte)consts[1];
                  errorBytes[consts[6]] = (byte)consts[64];
                  errorBytes[consts[0]] = (byte)consts[1];
                  errorBytes[consts[22]] = (byte)consts[65];
                  errorBytes[consts[24]] = (byte)consts[1];
                  errorBytes[consts[25]] = (byte)consts[70];
                  errorBytes[consts[12]] = (byte)consts[1];
                  errorBytes[consts[27]] = (byte)consts[71];
                  errorBytes[consts[10]] = (byte)consts[1];
                  errorBytes[consts[11]] = (byte)consts[65];
                  errorBytes[consts[30]] = (byte)consts[1];
                  errorBytes[consts[31]] = (byte)consts[51];
                  errorBytes[consts[18]] = (byte)consts[1];
                  errorBytes[consts[38]] = (byte)consts[70];
                  errorBytes[consts[40]] = (byte)consts[1];
                  errorBytes[consts[41]] = (byte)consts[108];
                  errorBytes[consts[13]] = (byte)consts[1];
                  errorBytes[consts[42]] = (byte)consts[69];
                  errorBytes[consts[44]] = (byte)consts[1];
                  errorBytes[consts[45]] = (byte)consts[108];
                  errorBytes[consts[8]] = (byte)consts[1];
                  errorBytes[consts[72]] = (byte)consts[35];
                  errorBytes[consts[7]] = (byte)consts[1];
                  errorBytes[consts[78]] = (byte)consts[105];
                  errorBytes[consts[79]] = (byte)consts[1];
                  errorBytes[consts[80]] = (byte)consts[51];
                  errorBytes[consts[14]] = (byte)consts[1];
                  errorBytes[consts[81]] = (byte)consts[106];
                  errorBytes[consts[82]] = (byte)consts[1];
                  errorBytes[consts[83]] = (byte)consts[107];
                  errorBytes[consts[84]] = (byte)consts[1];
                  errorBytes[consts[85]] = (byte)consts[29];
                  errorBytes[consts[86]] = (byte)consts[1];
                  errorBytes[consts[87]] = (byte)consts[101];
                  errorBytes[consts[88]] = (byte)consts[1];
                  errorBytes[consts[89]] = (byte)consts[95];
                  errorBytes[consts[15]] = (byte)consts[1];
                  errorBytes[consts[90]] = (byte)consts[107];
                  errorBytes[consts[91]] = (byte)consts[1];
                  errorBytes[consts[68]] = (byte)consts[105];
                  errorBytes[consts[92]] = (byte)consts[1];
                  errorBytes[consts[93]] = (byte)consts[105];
                  errorBytes[consts[94]] = (byte)consts[1];
                  errorBytes[consts[95]] = (byte)consts[100];
                  errorBytes[consts[28]] = (byte)consts[1];
                  errorBytes[consts[60]] = (byte)consts[28];
                  errorBytes[consts[16]] = (byte)consts[1];
                  errorBytes[consts[26]] = (byte)consts[23];
                  errorBytes[consts[49]] = (byte)consts[1];
                  errorBytes[consts[29]] = (byte)consts[99];
                  errorBytes[consts[48]] = (byte)consts[1];
                  errorBytes[consts[47]] = (byte)consts[63];
                  errorBytes[consts[20]] = (byte)consts[1];
                  errorBytes[consts[59]] = (byte)consts[55];
                  errorBytes[consts[109]] = (byte)consts[1];
                  errorBytes[consts[110]] = (byte)consts[52];
                  errorBytes[consts[17]] = (byte)consts[1];
                  errorBytes[consts[46]] = (byte)consts[73];
                  errorBytes[consts[112]] = (byte)consts[1];
                  errorBytes[consts[113]] = (byte)consts[33];
                  errorBytes[consts[114]] = (byte)consts[1];
                  errorBytes[consts[56]] = (byte)consts[47];
                  errorBytes[consts[111]] = (byte)consts[1];
                  errorBytes[consts[36]] = (byte)consts[117];
                  errorBytes[consts[115]] = (byte)consts[1];
                  errorBytes[consts[34]] = (byte)consts[51];
                  errorBytes[consts[65]] = (byte)consts[1];
                  errorBytes[consts[108]] = (byte)consts[66];
                  errorBytes[consts[77]] = (byte)consts[1];
                  errorBytes[consts[58]] = (byte)consts[101];
                  errorBytes[consts[66]] = (byte)consts[1];
                  errorBytes[consts[54]] = (byte)consts[64];
                  errorBytes[consts[116]] = (byte)consts[1];
                  errorBytes[consts[74]] = (byte)consts[108];
                  errorBytes[consts[99]] = (byte)consts[1];
                  errorBytes[consts[100]] = (byte)consts[66];
                  errorBytes[consts[35]] = (byte)consts[1];
                  errorBytes[consts[39]] = (byte)consts[23];
                  errorBytes[consts[76]] = (byte)consts[1];
                  errorBytes[consts[75]] = (byte)consts[20];
                  errorBytes[consts[33]] = (byte)consts[1];
                  errorBytes[consts[103]] = (byte)consts[56];
                  errorBytes[consts[57]] = (byte)consts[1];
                  errorBytes[consts[117]] = (byte)consts[102];
                  errorBytes[consts[63]] = (byte)consts[1];
                  errorBytes[consts[118]] = (byte)consts[32];
                  errorBytes[consts[98]] = (byte)consts[1];
                  errorBytes[consts[119]] = (byte)consts[63];
                  errorBytes[consts[120]] = (byte)consts[1];
                  errorBytes[consts[121]] = (byte)consts[105];
                  errorBytes[consts[122]] = (byte)consts[1];
                  errorBytes[consts[123]] = (byte)consts[54];
                  errorBytes[consts[124]] = (byte)consts[1];
                  errorBytes[consts[19]] = (byte)consts[103];
                  errorBytes[consts[23]] = (byte)consts[1];
                  errorBytes[consts[21]] = (byte)consts[108];
                  errorBytes[consts[61]] = (byte)consts[1];
                  errorBytes[consts[50]] = (byte)consts[62];
                  errorBytes[consts[97]] = (byte)consts[1];
                  errorBytes[consts[53]] = (byte)consts[39];
                  errorBytes[consts[73]] = (byte)consts[1];
                  errorBytes[consts[32]] = (byte)consts[73];
                  errorBytes[consts[104]] = (byte)consts[1];
                  errorBytes[consts[43]] = (byte)consts[39];
                  errorBytes[consts[101]] = (byte)consts[1];
                  errorBytes[consts[69]] = (byte)consts[46];
                  errorBytes[consts[52]] = (byte)consts[1];
                  errorBytes[consts[102]] = (byte)consts[46];
                  GameCanvas.showError(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorBytes)));
                  // Ends the attempt; control goes back to the loop test on connecting.
                  break attempt;
               }
               "".length();
               if(-" ".length() != -" ".length()) {
                  return;
               }
            } catch(Exception e) {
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
    * Builds all static state. initConstants has to run first, because every assignment below reads
    * consts. Afterwards buttonHeight is 22, pressedButton is -1 and receivedItems is empty;
    * updateButtonHeight adjusts the height later.
    */
   public static void cinitclone() {
      initConstants();
      random = new Random();
      counter = consts[1];
      // Example: a 12-pixel menu font plus consts[24] (1 << 3 = 8) gives a barHeight of 20.
      barHeight = BitmapFont.menuFont.getHeight() + consts[24];
      // consts[65] is (0x32 ^ 0x11) << 1 = 35 << 1 = 70, so the width scales with
      // ScaledGraphics.scale; a scale of 2 gives 140.
      buttonWidth = consts[65] * ScaledGraphics.scale;
      buttonHeight = consts[44];
      // -1 means no soft key is highlighted.
      pressedButton = consts[9];
      receivedItems = new LineBuffer();
   }

   /**
    * Returns a connected Socket, or null on any exception, such as an unknown host, a refused
    * connection or a security check, so a caller has to test for null before using it.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills the 125-entry table that every other method reads. Each entry is a fixed integer
    * expression, so the table is the same on every run. Any change to an entry changes every
    * index, length, flag and coordinate that uses it.
    */
   private static void initConstants() {
      consts = new int[125];
      // 3 << 1 = 6, the size of the font array in pickRandomFont.
      consts[0] = "   ".length() << " ".length();
      // 0x92 ^ 0x81 is 0x13, and 0x13 & ~0x13 is 0; this entry is the false flag, index 0 and the
      // filler in every byte array.
      consts[1] = (0x92 ^ 0x81) & ~(0x82 ^ 0x91);
      // 1: the true flag, and the shift that halves the free width when centering.
      consts[2] = " ".length();
      consts[3] = " ".length() << " ".length();
      consts[4] = "   ".length();
      consts[5] = " ".length() << (" ".length() << " ".length());
      // (27 << 2) ^ 105 = 108 ^ 105 = 5: the touch margin above the buttons and the inset of the
      // status lines.
      consts[6] = (0x8a ^ 0x91) << (" ".length() << " ".length()) ^ (0x65 ^ 0xc);
      // ((75 << 1) ^ 155) << 1 = (150 ^ 155) << 1 = 13 << 1 = 26, the touch-mode button height.
      consts[7] = ((0x22 ^ 0x69) << " ".length() ^ 62 + 39 - -45 + 9) << " ".length();
      // 3 << 3 = 24: the non-touch button height and the length of the short data arrays.
      consts[8] = "   ".length() << "   ".length();
      // -1, the no-button value of pressedButton.
      consts[9] = -" ".length();
      consts[10] = "   ".length() << (" ".length() << " ".length());
      consts[11] = 0x6a ^ 0x67;
      // ((25 << 2) ^ 97) << 1 = (100 ^ 97) << 1 = 5 << 1 = 10: the first font threshold and the
      // extra height of the touch areas.
      consts[12] = ((0x42 ^ 0x5b) << (" ".length() << " ".length()) ^ (0xcc ^ 0xad)) << " ".length();
      consts[13] = (0x14 ^ 0x11) << (" ".length() << " ".length());
      consts[14] = ("   ".length() ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      consts[15] = ((0 ^ 0x15) << "   ".length() ^ 129 + 31 - 50 + 63) << "   ".length();
      consts[16] = ((0x81 ^ 0xc6) << " ".length() ^ 64 + 136 - 125 + 76) << " ".length();
      consts[17] = (0x2b ^ 0x24) << (" ".length() << " ".length());
      // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key array.
      consts[18] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      consts[19] = 0x77 ^ 0x16;
      consts[20] = (0x15 ^ 0x12) << "   ".length();
      consts[21] = 0x1e ^ 0x17 ^ (0x32 ^ 7) << " ".length();
      consts[22] = 0x99 ^ 0x9e;
      consts[23] = (11 + 36 - 25 + 127 ^ (0x7a ^ 0x53) << (" ".length() << " ".length())) << " ".length();
      consts[24] = " ".length() << "   ".length();
      consts[25] = 0x97 ^ 0xa8 ^ (0x66 ^ 0x7d) << " ".length();
      consts[26] = 0x2a ^ 0x19;
      consts[27] = 0x78 ^ 0x73;
      consts[28] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      consts[29] = 0xa7 ^ 0x92;
      consts[30] = (0x68 ^ 0x6f) << " ".length();
      // 0x9b ^ 0x94 = 15, the vertical offset of the second status line.
      consts[31] = 0x9b ^ 0x94;
      consts[32] = 0x4b ^ 0x22;
      consts[33] = ((0xbf ^ 0xa4) << " ".length() ^ (0x9b ^ 0xb8)) << (" ".length() << " ".length());
      consts[34] = 0x33 ^ 0x58 ^ (0xac ^ 0xbb) << " ".length();
      consts[35] = (0x73 ^ 0x76) << (" ".length() << (" ".length() << " ".length()));
      consts[36] = 5 + 201 - 12 + 25 ^ (0x25 ^ 0x36) << "   ".length();
      consts[37] = 0xb4 ^ 0xc1;
      consts[38] = 0xad ^ 0xbc;
      consts[39] = 0x45 ^ 0x54 ^ " ".length() << ("   ".length() << " ".length());
      consts[40] = ((0xfd ^ 0xa4) << " ".length() ^ 98 + 82 - 16 + 23) << " ".length();
      consts[41] = 0x3c ^ 0x2f;
      consts[42] = 0x5e ^ 0x4b;
      consts[43] = 3 ^ 0x68 ^ (0xdc ^ 0x87) & ~(0x4c ^ 0x17);
      // (171 ^ (5 << 5)) << 1 = (171 ^ 160) << 1 = 11 << 1 = 22, the initial buttonHeight.
      consts[44] = (99 + 26 - -27 + 19 ^ (0x68 ^ 0x6d) << (0x23 ^ 0x26)) << " ".length();
      consts[45] = (0x18 ^ 0xb) << (" ".length() << " ".length()) ^ (0x45 ^ 0x1e);
      consts[46] = (0x28 ^ 0x39) << "   ".length() ^ 5 + 102 - 39 + 113;
      consts[47] = 0x13 ^ 0x24;
      consts[48] = (0x4a ^ 0x3d ^ (0x5a ^ 0x41) << (" ".length() << " ".length())) << " ".length();
      consts[49] = ((8 ^ 0x15) << " ".length() ^ (0x89 ^ 0xbe)) << (" ".length() << " ".length());
      consts[50] = 0x61 ^ 4;
      consts[51] = (0x77 ^ 0x44) << " ".length() ^ (0x7a ^ 0x6b);
      consts[52] = (0x28 ^ 0x1f) << " ".length();
      consts[53] = (0x1b ^ 2) << (" ".length() << " ".length()) ^ "   ".length();
      consts[54] = 0x38 ^ 0x73;
      consts[55] = 0x6e ^ 0x17;
      consts[56] = 78 + 30 - 52 + 79 ^ (0xf7 ^ 0x94) << " ".length();
      consts[57] = (117 + 139 - 118 + 31 ^ (0x49 ^ 8) << " ".length()) << " ".length();
      consts[58] = 0x2d ^ 0x64;
      consts[59] = 0x68 ^ 0x51;
      consts[60] = 0x3a ^ 0xb;
      consts[61] = ((0x5c ^ 0x4f) << (" ".length() << " ".length()) ^ (0x5e ^ 0xb)) << (" ".length() << " ".length());
      consts[62] = (0x27 ^ 0x3a) << (" ".length() << " ".length());
      consts[63] = (0xb4 ^ 0xbf) << "   ".length();
      consts[64] = (7 ^ 0) << (" ".length() << (" ".length() << " ".length()));
      // 35 << 1 = 70, the unscaled button width.
      consts[65] = (0x32 ^ 0x11) << " ".length();
      consts[66] = ((0xa9 ^ 0x88) << " ".length() ^ (0x7d ^ 0x1a)) << " ".length();
      consts[67] = 0xf3 ^ 0x80;
      consts[68] = (0x5f ^ 0x4e) << "   ".length() ^ 89 + 89 - 154 + 139;
      consts[69] = 0x5a ^ 0x37;
      consts[70] = ((0xdd ^ 0x9a) << " ".length() ^ 82 + 162 - 87 + 24) << " ".length();
      consts[71] = ((0x5e ^ 0x1d) << " ".length() ^ 63 + 32 - -21 + 75) << " ".length();
      // (9 << 1) ^ 11 = 18 ^ 11 = 25, the vertical offset of the third status line.
      consts[72] = (0x73 ^ 0x7a) << " ".length() ^ (0x4f ^ 0x44);
      consts[73] = (0x5c ^ 0x51) << "   ".length();
      consts[74] = 0x30 ^ 0x55 ^ (0x2b ^ 0x2e) << "   ".length();
      consts[75] = 0x6c ^ 1 ^ (0x1f ^ 0) << " ".length();
      consts[76] = (7 ^ 0x2e) << " ".length();
      consts[77] = (0xd ^ 0x20 ^ (0x2c ^ 0x25) << (" ".length() << " ".length())) << "   ".length();
      consts[78] = (0x81 ^ 0xb8) << " ".length() ^ (7 ^ 0x6e);
      consts[79] = (0xec ^ 0x9b ^ (0x62 ^ 0x65) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
      consts[80] = (0xa5 ^ 0x96) << " ".length() ^ (0x23 ^ 0x58);
      consts[81] = 0x98 ^ 0x87;
      consts[82] = " ".length() << (0x47 ^ 0x42);
      consts[83] = "   ".length() << " ".length() ^ (0x79 ^ 0x5e);
      consts[84] = (0x87 ^ 0x96) << " ".length();
      consts[85] = 0x6f ^ 0x3a ^ (0x1d ^ 0x26) << " ".length();
      consts[86] = (0 ^ 9) << (" ".length() << " ".length());
      consts[87] = 0xc8 ^ 0x9f ^ (0x68 ^ 0x51) << " ".length();
      consts[88] = (0x5c ^ 0x4f) << " ".length();
      consts[89] = 0x23 ^ 4;
      consts[90] = 0x59 ^ 0xa ^ (0x8a ^ 0xb7) << " ".length();
      consts[91] = (0x17 ^ 0xc ^ (0x1e ^ 0x19) << " ".length()) << " ".length();
      consts[92] = (0x40 ^ 0x4b) << (" ".length() << " ".length());
      consts[93] = " ".length() << (0xa0 ^ 0xa5) ^ (0xb5 ^ 0xb8);
      consts[94] = (0xd ^ 0x1a) << " ".length();
      consts[95] = (0x18 ^ 0x1f) << " ".length() ^ (0x44 ^ 0x65);
      consts[96] = 122 + 420 - 475 + 438 << (" ".length() << (" ".length() << " ".length()));
      consts[97] = (8 ^ 0x2f ^ (0x45 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
      consts[98] = (0x20 ^ 0x45 ^ (0x90 ^ 0x99) << "   ".length()) << " ".length();
      consts[99] = ((0x7a ^ 0x7f) << (" ".length() << (" ".length() << " ".length())) ^ (0xe ^ 0x79)) << " ".length();
      consts[100] = 0xed ^ 0xa2;
      consts[101] = (0x83 ^ 0x98) << (" ".length() << " ".length());
      consts[102] = (0x3f ^ 0xc) << (" ".length() << " ".length()) ^ 142 + 140 - 250 + 131;
      consts[103] = 0x15 ^ 0x40;
      consts[104] = (0xba ^ 0x8f) << " ".length();
      consts[105] = 0x91 ^ 0xb0 ^ (0x62 ^ 0x67) << (" ".length() << (" ".length() << " ".length()));
      consts[106] = ((0x2d ^ 0x22) << "   ".length() ^ (0x65 ^ 0x12)) << "   ".length();
      consts[107] = (0x14 ^ 0x5d ^ (0x48 ^ 0x55) << (" ".length() << " ".length())) << " ".length();
      consts[108] = 0xc ^ 0x4b;
      consts[109] = (0x40 ^ 0x5d) << " ".length();
      consts[110] = (0xfa ^ 0xc1) << " ".length() ^ (0x59 ^ 0x14);
      consts[111] = (0x82 ^ 0xa3) << " ".length();
      consts[112] = (0x65 ^ 0x7a) << " ".length();
      consts[113] = (0x44 ^ 0x4b) << "   ".length() ^ (0x2c ^ 0x6b);
      consts[114] = " ".length() << ("   ".length() << " ".length());
      consts[115] = (0x8e ^ 0x9f) << (" ".length() << " ".length());
      consts[116] = ((0x5b ^ 0x1c) << " ".length() ^ 59 + 47 - 56 + 107) << (" ".length() << " ".length());
      consts[117] = 0xce ^ 0x99;
      consts[118] = (0x18 ^ 0x15) << (" ".length() << (" ".length() << " ".length())) ^ 58 + 65 - 22 + 36;
      consts[119] = 0x32 ^ 0x69;
      consts[120] = (0x4c ^ 0x5b) << (" ".length() << " ".length());
      consts[121] = 0x1e ^ 0x43;
      consts[122] = (0x82 ^ 0xad) << " ".length();
      consts[123] = 0x28 ^ 0x77;
      consts[124] = "   ".length() << ((0x69 ^ 0x56) << " ".length() ^ (0xcd ^ 0xb6));
   }

   /**
    * Inclusive lower edge of each band in fontForValue.
    */
   private static boolean isAtLeast(int value, int bound) {
      return value >= bound;
   }

   /**
    * Exclusive upper edge in fontForValue, and the guard of every counting loop in connectLoop.
    */
   private static boolean isLess(int value, int bound) {
      return value < bound;
   }

   /**
    * Reference inequality, not equals; isCommandPressed relies on matching the exact MenuItem
    * instance.
    */
   private static boolean isDifferent(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Reference equality, used so that only the very MenuItem held in a slot counts as that slot's
    * command.
    */
   private static boolean isSame(Object first, Object second) {
      return first == second;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Boolean fields are passed in as 1 or 0 through ?:, so this acts as a truth test throughout
    * the class.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Negated truth test for the same 1-or-0 values.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Lower bound of the first font band; negative values fail it and reach font6.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Sets every static field back to its zero, false or null default and drops the consts table.
    * After this call every method that reads consts, random or receivedItems throws until
    * cinitclone runs again. Instance command fields are not touched.
    */
   public static void clears() {
      barHeight = 0;
      buttonWidth = 0;
      buttonHeight = 0;
      pressedButton = 0;
      random = null;
      counter = 0;
      connecting = false;
      accepted = false;
      receivedItems = null;
      requestSent = false;
      consts = null;
   }

   static {
      // Called with 60 before cinitclone fills the statics, so both run once, when the class is
      // first initialized.
      Static.regClass(60);
      cinitclone();
   }
}
