/*
 * The login and registration menu of the client. It keeps name, password, confirm and one more
 * text field, switches between a two-field login layout and a four-field register layout, and
 * moves focus by key flags or pointer hits. It draws hints or captions for empty fields and
 * answers numeric action codes that its MenuButtons send back through dispatch. A static loop
 * polls a server for a greeting and an item table. The loop shares state with the instance and the
 * rest of the client through static fields. The static initializer must run before any instance is
 * built, because field initializers read the constants table.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Each frame this screen sets the inherited static upTile, downTile and sideTile slots to choose
 * which button or field sits on each soft key. dispatch receives the action code of whichever of
 * its MenuButtons was chosen.
 */
public final class MenuScreen extends ClientMain implements MessageHandler {
   /**
    * Set by each constructor call, so the most recently built screen wins. randomFp returns it,
    * and clears sets it back to null.
    */
   private static MenuScreen instance;
   /**
    * Reset to constants[0] on activate, reset and construction. update then eases it toward
    * targetY.
    */
   private int rowY;
   /**
    * Row cursor. 0 is the name field, 1 password, 2 confirm and 3 the fourth field. Key flags
    * cycle it through all four values in both modes. In login mode, value 2 also brings up the
    * toggle button on the down key.
    */
   private int selected;
   /**
    * Resting value for rowY. It is chosen in the constructor from the screen height and never
    * changes after that.
    */
   private int targetY;
   private TextField2 left;
   private TextField2 right;
   private TextField2 confirmField;
   private TextField2 copy;
   /**
    * Field initializers read constants, which the static block fills before any constructor runs.
    */
   private boolean toggleChecked = MenuScreen.constants[1] != 0;
   private boolean registerMode = MenuScreen.constants[1] != 0;
   private MenuButton primaryButton;
   private MenuButton toggleButton;
   private MenuButton registerButton;
   private MenuButton upButton;
   /**
    * Drawn above the panel only when the screen is taller than constants[18] and the image is
    * non-null.
    */
   public static Image logo;
   /**
    * Layout cursor used only while the constructor stacks the fields. It advances by constants[22]
    * after each field is placed.
    */
   private int fieldY;
   /**
    * Wrapped lines of the current tip. It stays null until update first advances the tip, and
    * render skips tips while it is null.
    */
   private String[] tipLines;
   /**
    * Tip rotation in update runs only while this is non-negative.
    */
   private int tipIndex = MenuScreen.constants[6];
   /**
    * The four bounce values drive the vertical oscillation stepped in update.
    */
   private int bounceStep = MenuScreen.constants[2];
   private int bounceSpeed = MenuScreen.constants[1];
   private int bounceY = MenuScreen.constants[7];
   private int bounceDir = MenuScreen.constants[4];
   /**
    * Shared width of all four fields. It is clamped in the constructor between constants[16] and
    * constants[17].
    */
   private int fieldWidth;
   public static boolean statusFlag;
   /**
    * Text captured from the prompt panel by action 20041. Actions 200421 and 200422 read it later.
    */
   private String promptInput = "";
   /**
    * Line written to the server once per attempt while accepted is false. It is set by
    * initStatics.
    */
   public static String handshake;
   /**
    * Condition of runConnectionLoop. The loop clears it only after the item table is parsed in
    * full.
    */
   public static boolean connecting;
   /**
    * Holds the result of comparing the server's first reply line. Once true, later attempts skip
    * sending the handshake.
    */
   public static boolean accepted;
   /**
    * Receives the trimmed entries from the server's second item line. It is created by initStatics
    * and set to null by clears.
    */
   public static ServerLink6 itemList;
   /**
    * While false, each loop pass shows the retry notice before sleeping. It is set once the
    * handshake line is written.
    */
   public static boolean handshakeSent;
   /**
    * Table of integers that the whole class reads by index. initConstants fills it, and clears
    * drops it.
    */
   private static int[] constants;

   static {
      // Registers the class with Static and then builds the static state. Both happen before any
      // instance field initializer can read constants.
      Static.regClass(44);
      initStatics();
   }

   @Override
   public final void activate() {
      // On first use, stores a random LobbyScreen token under a key produced by Decoder. A later
      // activation finds the value and leaves it alone.
      if (isNull(SyncClient2.loadString(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
            Decoder.decodeString(Decoder.decryptBlowfish("", "")))))) {
         SyncClient2.saveString(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
               Decoder.decodeString(Decoder.decryptBlowfish("", ""))), LobbyScreen.randomToken());
      }

      // Restarting rowY lets update slide the rows back toward targetY each time the screen is
      // shown.
      this.rowY = constants[0];
      this.registerMode = constants[1] != 0;
      World.worldHeight = GameCanvas.screenHeight;
      // The status passed to showStatus depends on the stage: a fixed constants[1] value for stage
      // constants[2], otherwise the variant picked in the constructor.
      if (isEqual(GameCanvas.stageId, constants[2])) {
         GameCanvas.showStatus(constants[1]);
         "".length();
         if (-"   ".length() >= 0) {
            return;
         }
      } else {
         GameCanvas.showStatus(Config.variant);
      }

      // The base activation runs only after the status is chosen.
      super.activate();
      // Drops any loaded map, so the world holds no map while this menu is showing.
      if (isNotNull(World.map)) {
         World.map = null;
      }

      // Replaces the popup with a fresh MenuScreen2 only when one already exists. A null popup
      // stays null.
      if (isNotNull(GameCanvas.popupScreen)) {
         GameCanvas.popupScreen = new MenuScreen2();
      }

      GameCanvas.lockInput = constants[1] != 0;
      // The same button becomes both the screen's stored up button and the shared up-key tile, so
      // action 10021 can restore it later.
      upTile = this.upButton = new MenuButton(Resources.menuText, this, constants[3], null);
      // Empties the world message queue each time the menu is activated.
      World.messages.removeAllElements();
   }

   /**
    * Repeats activate but switches to register mode, since constants[4] is " ".length(), which is
    * 1. It builds the up button with a Decoder label and action constants[5]. It neither saves the
    * token nor clears world messages, and the flag argument is not read.
    */
   public final void reset(boolean ignored) {
      this.registerMode = constants[4] != 0;
      this.rowY = constants[0];
      World.worldHeight = GameCanvas.screenHeight;
      if (isEqual(GameCanvas.stageId, constants[2])) {
         GameCanvas.showStatus(constants[1]);
         "".length();
         if (" ".length() << " ".length() == ((0x2e ^ 7) << " ".length() & ~((0x49 ^ 0x60) << " ".length()))) {
            return;
         }
      } else {
         GameCanvas.showStatus(Config.variant);
      }

      super.activate();
      if (isNotNull(World.map)) {
         World.map = null;
      }

      if (isNotNull(GameCanvas.popupScreen)) {
         GameCanvas.popupScreen = new MenuScreen2();
      }

      GameCanvas.lockInput = constants[1] != 0;
      upTile = this.upButton = new MenuButton(
            Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                  Decoder.decodeString(Decoder.decryptBlowfish("", ""))),
            this, constants[5], null);
   }

   /**
    * Constructing the screen also chooses Config.variant, sets the world flag and tick, lays out
    * all four fields top to bottom, and picks the initial soft-key tiles.
    */
   public MenuScreen() {
      instance = this;
      this.registerMode = constants[1] != 0;
      // The variant is the current time modulo 9, so 0 to 8. A value equal to constants[8] or to
      // constants[9], which is 3 << 1 = 6, is replaced by constants[10], which is 1 << 2 = 4. For
      // example, a remainder of 6 ends as variant 4.
      if (!isNotEqual(Config.variant = (byte) (int) (System.currentTimeMillis() % 9L), constants[8])
            || isEqual(Config.variant, constants[9])) {
         Config.variant = (byte) constants[10];
      }

      // constants[4] != 0 is true here, so the world flag is turned on.
      World.setFlag(constants[4] != 0);
      World.tick = constants[11];
      // Screens taller than constants[12] rest the rows at halfHeight minus constants[13]. Shorter
      // ones use halfHeight minus constants[14].
      if (isGreater(GameCanvas.screenHeight, constants[12])) {
         this.targetY = GameCanvas.halfHeight - constants[13];
         "".length();
         if ("   ".length() < 0) {
            throw null;
         }
      } else {
         this.targetY = GameCanvas.halfHeight - constants[14];
      }

      this.rowY = constants[0];
      // The minimum is applied before the maximum, so if constants[16] ever exceeded
      // constants[17], the maximum would win.
      this.fieldWidth = GameCanvas.screenWidth - constants[15];
      if (isLess(this.fieldWidth, constants[16])) {
         this.fieldWidth = constants[16];
      }

      if (isGreater(this.fieldWidth, constants[17])) {
         this.fieldWidth = constants[17];
      }

      // Short screens, at most constants[18] high, start the stack at the fixed y constants[19]
      // rather than relative to mid-height.
      this.fieldY = GameCanvas.halfHeight - ClientMain.tileBase - constants[8];
      if (isAtMost(GameCanvas.screenHeight, constants[18])) {
         this.fieldY = constants[19];
      }

      // The name field starts focused, because constants[4] is 1. The name and fourth fields use
      // input mode constants[21]; password and confirm use constants[2].
      this.left = new TextField2();
      this.left.title = Resources.nameHint;
      this.left.x = GameCanvas.halfWidth - constants[19] - constants[20];
      this.left.y = this.fieldY;
      this.left.width = this.fieldWidth;
      this.left.height = ClientMain.tileBase + constants[2];
      this.left.focused = constants[4] != 0;
      this.left.setInputMode(constants[21]);
      // These statics are shared by every TextField2, so assigning them here affects all the
      // fields.
      TextField2.midlet = GameMidlet.instance;
      TextField2.canvas = InputCanvas.current;
      this.right = new TextField2();
      this.right.title = Resources.passwordHint;
      this.right.x = GameCanvas.halfWidth - constants[19] - constants[20];
      // Each later field sits constants[22] pixels below the one before it. The same fieldY feeds
      // confirm and the fourth field too.
      this.fieldY += constants[22];
      this.right.y = this.fieldY;
      this.right.width = this.fieldWidth;
      this.right.height = ClientMain.tileBase + constants[2];
      this.right.focused = constants[1] != 0;
      this.right.setInputMode(constants[2]);
      this.confirmField = new TextField2();
      this.confirmField.title = Resources.confirmTitle;
      this.confirmField.x = GameCanvas.halfWidth - constants[19] - constants[20];
      this.fieldY += constants[22];
      this.confirmField.y = this.fieldY;
      this.confirmField.width = this.fieldWidth;
      this.confirmField.height = ClientMain.tileBase + constants[2];
      this.confirmField.focused = constants[1] != 0;
      this.confirmField.setInputMode(constants[2]);
      this.copy = new TextField2();
      // The fourth field's title is a Decoder-produced string and not a Resources entry.
      this.copy.title = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
            Decoder.decodeString(Decoder.decryptBlowfish("", "")));
      this.copy.x = GameCanvas.halfWidth - constants[19] - constants[20];
      this.fieldY += constants[22];
      this.copy.y = this.fieldY;
      this.copy.width = this.fieldWidth;
      this.copy.height = ClientMain.tileBase + constants[2];
      this.copy.focused = constants[1] != 0;
      this.copy.setInputMode(constants[21]);
      this.toggleChecked = constants[4] != 0;
      // A stored host name that begins with a Decoder-produced prefix leaves both first fields
      // blank. Any other stored name, together with the stored port, pre-fills the name and
      // password fields. A null host name leaves the fields untouched.
      if (isNotNull(LobbyScreen.hostName)) {
         if (isTrue(LobbyScreen.hostName
               .startsWith(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                     Decoder.decodeString(Decoder.decryptBlowfish("", "")))) ? 1 : 0)) {
            this.left.setText("");
            this.right.setText("");
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
               throw null;
            }
         } else {
            this.left.setText(LobbyScreen.hostName);
            this.right.setText(LobbyScreen.hostPort);
         }
      }

      this.selected = constants[1];
      // The primary, toggle and register buttons are kept in fields so update can swap them onto
      // the down or side tile every frame.
      this.primaryButton = new MenuButton(Resources.okText, this, constants[23], null);
      this.toggleButton = new MenuButton(Resources.toggleOffText, this, constants[24], null);
      this.registerButton = new MenuButton(Resources.registerSubmitText, this, constants[25], null);
      new MenuButton(Resources.menuText, this, constants[26], null);
      "".length();
      // In login mode, up opens the menu with action constants[3]. In register mode, it is a back
      // button with action constants[5].
      if (isFalse(this.registerMode ? 1 : 0)) {
         upTile = this.upButton = new MenuButton(Resources.menuText, this, constants[3], null);
         "".length();
         if (((5 + 67 - 12 + 89 ^ (3 ^ 0x4c) << " ".length()) << "   ".length()
               & ((4 ^ 0x2d ^ (0x85 ^ 0x94) << " ".length()) << "   ".length() ^ -" ".length())) == " ".length() << " ".length()) {
            throw null;
         }
      } else {
         upTile = this.upButton = new MenuButton(Resources.backText, this, constants[5], null);
      }

      // On touch screens at least constants[27] wide, the primary button sits on the side tile and
      // the down tile is empty. Otherwise primary is on down, and side carries the name field's
      // own button.
      if (isTrue(GameCanvas.touchMode ? 1 : 0) && isAtLeast(GameCanvas.screenWidth, constants[27])) {
         downTile = null;
         sideTile = this.primaryButton;
         "".length();
         if ((0x3d ^ 0x26 ^ (0x7e ^ 0x71) << " ".length()) <= 0) {
            throw null;
         }
      } else {
         downTile = this.primaryButton;
         sideTile = this.left.button;
      }
   }

   /**
    * Returns the last constructed screen, or null after clears.
    */
   public static MenuScreen randomFp() {
      return instance;
   }

   /**
    * Besides setting lockInput, persists the choice as a byte under a Decoder key: constants[4],
    * which is 1, when enabled, and constants[2], which is 2, when disabled.
    */
   private static void applySetting(boolean enabled) {
      GameCanvas.lockInput = enabled;
      String key = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
            Decoder.decodeString(Decoder.decryptBlowfish("", "")));
      int value;
      if (isTrue(enabled ? 1 : 0)) {
         value = constants[4];
         "".length();
         if (null != null) {
            return;
         }
      } else {
         value = constants[2];
      }

      SyncClient2.saveByte(key, value);
   }

   /**
    * Sends credentials. resourceBase is taken from item slot constants[1], so
    * GameMidlet.itemValues must already hold that slot. Prompts change to waiting and then logging
    * in, client info is sent first, and then name, password and the fourth field's text go out in
    * one triple.
    */
   private void submitLogin(String name) {
      GameMidlet.resourceBase = GameMidlet.itemValues[constants[1]];
      GameCanvas.showPrompt(Resources.waitText);
      GameCanvas.showNotice(constants[21]);
      GameCanvas.showPrompt(Resources.loginText);
      ServerConnection4.getInstance().sendClientInfo();
      ServerConnection4.getInstance().sendTriple(name, this.right.getText(), this.copy.getText());
   }

   /**
    * Called each frame to advance animation, let the fields update, and decide which buttons
    * occupy the soft-key tiles for the current mode and row.
    */
   @Override
   public final void update() {
      // tick rises by 1 each frame and falls back to constants[11] once it passes three screen
      // widths plus constants[11]. On a 240-pixel screen, the limit is 720 + constants[11].
      if (isGreater(World.tick += constants[4], GameCanvas.screenWidth * constants[21] + constants[11])) {
         World.tick = constants[11];
      }

      this.left.update();
      this.right.update();
      // Confirm and the fourth field are updated only when they are visible, that is, in register
      // mode.
      if (isTrue(this.registerMode ? 1 : 0)) {
         this.confirmField.update();
         this.copy.update();
      }

      if (isNotEqual(this.targetY, this.rowY)) {
         // Moves half the remaining gap each frame. With rowY 20 and targetY 100, it steps to 60,
         // then 80, then 90. The arithmetic shift makes a gap of +1 give 0, so rowY rests one
         // short from below. A gap of -1 gives -1, so from above it lands exactly.
         this.rowY += this.targetY - this.rowY >> constants[4];
      }

      // In touch mode the down tile is cleared every frame, and the side tile shows register or
      // primary by mode. Key mode puts the same buttons on the down tile instead.
      if (isTrue(GameCanvas.touchMode ? 1 : 0)) {
         downTile = null;
         if (isTrue(this.registerMode ? 1 : 0)) {
            sideTile = this.registerButton;
            "".length();
            if (" ".length() == 0) {
               return;
            }
         } else {
            sideTile = this.primaryButton;
            "".length();
            if (null != null) {
               return;
            }
         }
      } else if (isTrue(this.registerMode ? 1 : 0)) {
         downTile = this.registerButton;
         "".length();
         if (" ".length() << (" ".length() << " ".length()) <= (" ".length() << " ".length())) {
            return;
         }
      } else if (isEqual(this.selected, constants[2])) {
         downTile = this.toggleButton;
         if (isTrue(this.toggleChecked ? 1 : 0)) {
            downTile.name = Resources.toggleOnText;
            "".length();
            if (-" ".length() == (((0x94 ^ 0x93) << "   ".length() ^ (0x32 ^ 0x21)) << " ".length()
                  & ((0xd6 ^ 0x95 ^ (0x96 ^ 0x9b) << "   ".length()) << " ".length() ^ -" ".length()))) {
               return;
            }
         } else {
            downTile.name = Resources.toggleOffText;
            "".length();
            if (" ".length() << (" ".length() << " ".length()) < ((0xb7 ^ 0xa0) << (" ".length() << " ".length())
                  & ~((0x26 ^ 0x31) << (" ".length() << " ".length())))) {
               return;
            }
         }
      } else {
         downTile = this.primaryButton;
      }

      // bouncing offset: speed changes by the step each frame and the direction flips at the turning points
      if (isNonNegative(this.bounceSpeed)) {
         this.bounceY += this.bounceDir * this.bounceSpeed;
         this.bounceSpeed += this.bounceDir * this.bounceStep;
         if (isNonPositive(this.bounceSpeed)) {
            this.bounceDir = -this.bounceDir;
         }

         // Crossing above zero flips the direction and takes away twice the step from the speed,
         // so each rebound is weaker. The block stops entirely once the speed goes negative.
         if (isPositive(this.bounceY)) {
            this.bounceDir = -this.bounceDir;
            this.bounceSpeed -= constants[2] * this.bounceStep;
         }
      }

      // The tip advances once every constants[11] frames, wraps to constants[1] at the end of
      // Resources.tips, and is re-wrapped to the screen width minus constants[28].
      if (isNonNegative(this.tipIndex) && isFalse(GameCanvas.counter % constants[11])) {
         this.tipIndex += constants[4];
         if (isAtLeast(this.tipIndex, Resources.tips.length)) {
            this.tipIndex = constants[1];
         }

         this.tipLines = BitmapFont.tipFont.splitText(Resources.tips[this.tipIndex], GameCanvas.screenWidth - constants[28]);
      }
   }

   /**
    * A key goes to the first focused field, checked in the order name, password, confirm and
    * fourth. The last two count only in register mode. super.onKey then receives every key as
    * well, whether or not a field took it.
    */
   @Override
   public final void onKey(int key) {
      if (isTrue(this.left.focused ? 1 : 0)) {
         this.left.keyPressed(key);
         "".length();
         "".length();
         if (((0x3d ^ 6) & ~(0x8e ^ 0xb5)) > ((0x6e ^ 0x7b) << (" ".length() << " ".length())
               & ~((0x66 ^ 0x73) << (" ".length() << " ".length())))) {
            return;
         }
      } else if (isTrue(this.right.focused ? 1 : 0)) {
         this.right.keyPressed(key);
         "".length();
         "".length();
         if ("   ".length() == 0) {
            return;
         }
      } else if (isTrue(this.registerMode ? 1 : 0) && isTrue(this.confirmField.focused ? 1 : 0)) {
         this.confirmField.keyPressed(key);
         "".length();
         "".length();
         if (null != null) {
            return;
         }
      } else if (isTrue(this.registerMode ? 1 : 0) && isTrue(this.copy.focused ? 1 : 0)) {
         this.copy.keyPressed(key);
         "".length();
      }

      super.onKey(key);
   }

   @Override
   public final void deactivate() {
      super.deactivate();
   }

   /**
    * The background is cleared and drawn first. With no active menu, it then draws the panel,
    * logo, fields and empty-field hints; with a menu open, it draws only the tip lines.
    * super.render always comes last, so base-class drawing sits on top.
    */
   @Override
   public final void render(GameCanvas3 g) {
      g.setColor(constants[1]);
      g.fillRect(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
      GameCanvas.drawScreen(g);
      // The logo is anchored constants[29] above the name field, and 5 pixels lower on screens no
      // taller than constants[30].
      int logoY = this.left.y - constants[29];
      if (isAtMost(GameCanvas.screenHeight, constants[30])) {
         logoY += 5;
      }

      if (isNull(GameCanvas.activeMenu)) {
         // The register panel uses height constants[34] to cover four fields. The login panel uses
         // constants[35]. Both share the same x offset and width.
         if (isTrue(this.registerMode ? 1 : 0)) {
            Renderer.drawPanel(GameCanvas.halfWidth - constants[31], this.left.y - constants[32], constants[33], constants[34], g);
            "".length();
            if ((((0x6e ^ 0x71) << " ".length() ^ (0xb2 ^ 0xaf))
                  & (0xc1 ^ 0xa8 ^ (0x27 ^ 2) << " ".length() ^ -" ".length())) != 0) {
               return;
            }
         } else {
            Renderer.drawPanel(GameCanvas.halfWidth - constants[31], this.left.y - constants[32], constants[33], constants[35], g);
         }

         if (isGreater(GameCanvas.screenHeight, constants[18]) && isNotNull(logo)) {
            g.drawImage(logo, GameCanvas.halfWidth, logoY - constants[2], constants[21]);
         }

         this.left.paint(g);
         this.right.paint(g);
         // Confirm and the fourth field are painted only in register mode, matching the fields
         // that update and onKey serve.
         if (isTrue(this.registerMode ? 1 : 0)) {
            this.confirmField.paint(g);
            this.copy.paint(g);
         }

         // The clip is reset to the whole screen before any hint or caption text is drawn, so the
         // text is not limited to a field's area.
         g.setClip(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
         int lineIndex = constants[1];
         // Screens wider than constants[12] show a hint inside each empty field, using
         // backupClient when unfocused and secondaryFont when focused. Narrower screens draw
         // captions to the left of the fields instead.
         if (isGreater(GameCanvas.screenWidth, constants[12])) {
            if (isTrue(this.left.getText().equals("") ? 1 : 0)) {
               if (isFalse(this.left.focused ? 1 : 0)) {
                  BitmapFont.backupClient.drawText(g, Resources.nameHint, this.left.x + constants[8],
                        this.left.y + constants[36], constants[1]);
                  "".length();
                  if (-" ".length() != -" ".length()) {
                     return;
                  }
               } else {
                  BitmapFont.secondaryFont.drawText(g, Resources.nameHint, this.left.x + constants[8],
                        this.left.y + constants[36], constants[1]);
               }
            }

            if (isTrue(this.right.getText().equals("") ? 1 : 0)) {
               if (isFalse(this.right.focused ? 1 : 0)) {
                  BitmapFont.backupClient.drawText(g, Resources.passwordHint, this.right.x + constants[8],
                        this.right.y + constants[36], constants[1]);
                  "".length();
                  if (null != null) {
                     return;
                  }
               } else {
                  BitmapFont.secondaryFont.drawText(g, Resources.passwordHint, this.right.x + constants[8],
                        this.right.y + constants[36], constants[1]);
               }
            }

            if (isTrue(this.registerMode ? 1 : 0)) {
               if (isTrue(this.confirmField.getText().equals("") ? 1 : 0)) {
                  if (isFalse(this.confirmField.focused ? 1 : 0)) {
                     // The confirm hint is drawn as two pieces on one line: a prefix at
                     // constants[8] and the password hint at constants[37] from the field's left
                     // edge.
                     BitmapFont.backupClient.drawText(g, Resources.confirmHintPrefix, this.confirmField.x + constants[8],
                           this.confirmField.y + constants[36], constants[1]);
                     BitmapFont.backupClient.drawText(g, Resources.passwordHint, this.confirmField.x + constants[37],
                           this.confirmField.y + constants[36], constants[1]);
                     "".length();
                     if (-" ".length() != -" ".length()) {
                        return;
                     }
                  } else {
                     BitmapFont.secondaryFont.drawText(g, Resources.confirmHintPrefix, this.confirmField.x + constants[8],
                           this.confirmField.y + constants[36], constants[1]);
                     BitmapFont.secondaryFont.drawText(g, Resources.passwordHint, this.confirmField.x + constants[37],
                           this.confirmField.y + constants[36], constants[1]);
                  }
               }

               if (isTrue(this.copy.getText().equals("") ? 1 : 0)) {
                  if (isFalse(this.copy.focused ? 1 : 0)) {
                     BitmapFont.backupClient.drawText(g,
                           Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                                 Decoder.decodeString(Decoder.decryptBlowfish("", ""))),
                           this.copy.x + constants[8], this.copy.y + constants[8], constants[1]);
                     "".length();
                     if (null != null) {
                        return;
                     }
                  } else {
                     BitmapFont.secondaryFont.drawText(g,
                           Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                                 Decoder.decodeString(Decoder.decryptBlowfish("", ""))),
                           this.copy.x + constants[8], this.copy.y + constants[8], constants[1]);
                     "".length();
                     if ("   ".length() <= 0) {
                        return;
                     }
                  }
               }
            }
         } else {
            // On narrow screens, name and password captions appear only while their field is
            // empty. In register mode, the confirm and fourth captions are drawn regardless of
            // content.
            if (isTrue(this.left.getText().equals("") ? 1 : 0)) {
               BitmapFont.backupClient.drawText(g, Resources.nameCaption, this.left.x - constants[22],
                     this.left.y + constants[36], constants[1]);
            }

            if (isTrue(this.right.getText().equals("") ? 1 : 0)) {
               BitmapFont.backupClient.drawText(g, Resources.passwordCaption, this.right.x - constants[22],
                     this.right.y + constants[36], constants[1]);
            }

            if (isTrue(this.registerMode ? 1 : 0)) {
               // The confirm caption is split across two lines, the first just above the field's
               // top and the second constants[38] below it.
               BitmapFont.backupClient.drawText(g, Resources.confirmCaption, this.confirmField.x - constants[22],
                     this.confirmField.y - constants[4], constants[1]);
               BitmapFont.backupClient.drawText(g, Resources.passwordCaption, this.confirmField.x - constants[22],
                     this.confirmField.y + constants[38], constants[1]);
               BitmapFont.backupClient.drawText(g,
                     Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                           Decoder.decodeString(Decoder.decryptBlowfish("", ""))),
                     this.copy.x - constants[22], this.copy.y + constants[8], constants[1]);
            }
         }

         "".length();
         if (null != null) {
            return;
         }
      } else if (isNotNull(this.tipLines)) {
         for (int line = constants[1]; isLess(line, this.tipLines.length); ++line) {
            BitmapFont.tipFont.drawTextOutlined(g, this.tipLines[line],
                  GameCanvas.screenWidth / constants[2], this.left.y - constants[32] + line * constants[39], constants[2],
                  BitmapFont.secondaryFont);
            "".length();
            if (-"  ".length() > 0) {
               return;
            }
         }
      }

      super.render(g);
   }

   /**
    * Turns key flags and pointer presses into a row choice, moves field focus to match, and passes
    * the rest to the base class.
    */
   @Override
   public final void updateButtons() {
      // Flag 2 steps the row back, and flag 8 (1 << 3) steps it forward. Below 0 it wraps to 3;
      // above 3 it wraps to constants[1].
      if (isTrue(GameCanvas.flags[constants[2]] ? 1 : 0)) {
         this.selected -= constants[4];
         if (isNegative(this.selected)) {
            this.selected = constants[21];
            "".length();
            if (" ".length() << " ".length() < 0) {
               return;
            }
         }
      } else if (isTrue(GameCanvas.flags[constants[40]] ? 1 : 0)) {
         this.selected += constants[4];
         if (isGreater(this.selected, constants[21])) {
            this.selected = constants[1];
         }
      }

      // Focus moves only on a frame where one of the two flags fired. Flags are cleared first so
      // the same press does not step again.
      if (!isFalse(GameCanvas.flags[constants[2]] ? 1 : 0) || isTrue(GameCanvas.flags[constants[40]] ? 1 : 0)) {
         GameCanvas.clearFlags();
         // Row 1 focuses password and row 0 focuses name; either way the other three fields are
         // unfocused, and the side tile takes that field's button. Rows 2 and 3 unfocus both first
         // fields.
         if (isEqual(this.selected, constants[4])) {
            this.left.focused = constants[1] != 0;
            this.right.focused = constants[4] != 0;
            this.confirmField.focused = constants[1] != 0;
            this.copy.focused = constants[1] != 0;
            sideTile = this.right.button;
            "".length();
            if (" ".length() << " ".length() > "   ".length()) {
               return;
            }
         } else if (isFalse(this.selected)) {
            this.left.focused = constants[4] != 0;
            this.right.focused = constants[1] != 0;
            this.confirmField.focused = constants[1] != 0;
            this.copy.focused = constants[1] != 0;
            sideTile = this.left.button;
            "".length();
            if (" ".length() << " ".length() >= "   ".length()) {
               return;
            }
         } else {
            this.left.focused = constants[1] != 0;
            this.right.focused = constants[1] != 0;
            // Only register mode gives rows 2 and 3 a field to focus. In login mode those rows
            // leave every field unfocused.
            if (isTrue(this.registerMode ? 1 : 0)) {
               if (isEqual(this.selected, constants[2])) {
                  this.confirmField.focused = constants[4] != 0;
                  this.copy.focused = constants[1] != 0;
                  sideTile = this.confirmField.button;
                  "".length();
                  if ("   ".length() <= 0) {
                     return;
                  }
               } else if (isEqual(this.selected, constants[21])) {
                  this.copy.focused = constants[4] != 0;
                  this.confirmField.focused = constants[1] != 0;
                  sideTile = this.copy.button;
               }
            }
         }
      }

      // A pointer press changes only selected. Field focus follows the next time a key flag fires.
      if (isTrue(GameCanvas.pointerDown ? 1 : 0)) {
         if (isTrue(GameCanvas.containsPoint(this.left.x, this.left.y, this.left.width, this.left.height)
               ? 1
               : 0)) {
            this.selected = constants[1];
            "".length();
            if (-"  ".length() >= 0) {
               return;
            }
         } else if (isTrue(
               GameCanvas.containsPoint(this.right.x, this.right.y, this.right.width, this.right.height)
                     ? 1
                     : 0)) {
            this.selected = constants[4];
            "".length();
            if (null != null) {
               return;
            }
         } else {
            if (isTrue(this.registerMode ? 1 : 0)) {
               if (isTrue(GameCanvas.containsPoint(this.confirmField.x, this.confirmField.y, this.confirmField.width,
                     this.confirmField.height) ? 1 : 0)) {
                  this.selected = constants[2];
                  "".length();
                  if (" ".length() << " ".length() < 0) {
                     return;
                  }
               } else if (isTrue(GameCanvas.containsPoint(this.copy.x, this.copy.y, this.copy.width, this.copy.height)
                     ? 1
                     : 0)) {
                  this.selected = constants[21];
                  "".length();
                  if (-(0x16 ^ 0x13) >= 0) {
                     return;
                  }
               }
            } else if (isTrue(GameCanvas.containsPoint(this.left.x - constants[19],
                  GameCanvas.halfHeight + constants[28], constants[13], constants[19]) ? 1 : 0)) {
               int toggled;
               if (isFalse(this.toggleChecked ? 1 : 0)) {
                  toggled = constants[4];
                  "".length();
                  if (null != null) {
                     return;
                  }
               } else {
                  toggled = constants[1];
               }

               this.toggleChecked = (toggled & 1) != 0;
            }

            // Every press outside the name and password fields finishes with selected set to 2.
            this.selected = constants[2];
         }
      }

      // Flags are cleared again after the base class runs, so nothing consumed this frame is seen
      // twice.
      super.updateButtons();
      GameCanvas.clearFlags();
   }

   /**
    * Handles the numeric action codes that MenuButtons created with this screen send back. Codes
    * not listed fall through to the empty default and are ignored.
    */
   @Override
   public final void dispatch(int action, Object arg) {
      switch (action) {
         // Switches to register mode with the name field focused. The up tile becomes a new back
         // button carrying action constants[41].
         case 1002 :
            this.registerMode = constants[4] != 0;
            this.confirmField.focused = constants[1] != 0;
            this.copy.focused = constants[1] != 0;
            this.right.focused = constants[1] != 0;
            this.left.focused = constants[4] != 0;
            sideTile = this.left.button;
            upTile = new MenuButton(Resources.backText, this, constants[41], null);
            return;
         case 1003 :
            // Exceptions from the platform request are printed and otherwise ignored.
            try {
               GameMidlet.instance.platformRequest(
                     Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                           Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
               "".length();
               return;
            } catch (Exception e) {
               e.printStackTrace();
               return;
            }
         // Builds the popup menu. In key mode it first adds an on or off item, chosen by whether
         // the stored byte equals 1. It always adds the menu item, and adds the screen item only
         // while this screen is current. GameCanvas.popupScreen must be non-null here.
         case 1004 : {
            ServerLink6 items = new ServerLink6();
            int option = SyncClient2.loadByte(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                  Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
            if (isFalse(GameCanvas.touchMode ? 1 : 0)) {
               if (isEqual(option, constants[4])) {
                  items.addElement(new MenuButton(Resources.optionOnText, this, constants[42], null));
                  "".length();
                  if (-(0x1f ^ 0x1b) >= 0) {
                     return;
                  }
               } else {
                  items.addElement(new MenuButton(Resources.optionOffText, this, constants[43], null));
               }
            }

            items.addElement(new MenuButton(Resources.menuItemText, this, constants[44], null));
            if (isSame(GameCanvas.currentScreen, this)) {
               items.addElement(new MenuButton(Resources.screenItemText, this, constants[45], null));
            }

            GameCanvas.popupScreen.setItems(items);
            return;
         }
         case 1005 :
            GameCanvas.showOptions(Resources.settingQuestion,
                  new MenuButton(
                        Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                              Decoder.decodeString(Decoder.decryptBlowfish("", ""))),
                        this, constants[46], null),
                  new MenuButton(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                        Decoder.decodeString(Decoder.decryptBlowfish("", ""))), this, constants[47],
                        null));
            return;
         // Confirm goes to this screen as action constants[48]. Cancel is routed to the GameCanvas
         // instance instead.
         case 1006 :
            GameCanvas.showOptions(Resources.exitQuestion,
                  new MenuButton(Resources.yesText, this, constants[48], null),
                  new MenuButton(Resources.cancelText, GameCanvas.getInstance(), constants[49], null));
            return;
         case 1009 :
            SyncClient2.clearStores();
            return;
         // The name and password are kept as the pending host and port only when both are
         // non-empty. The command panel is refreshed either way.
         case 2000 :
            if (isFalse(this.left.getText().equals("") ? 1 : 0)
                  && isFalse(this.right.getText().equals("") ? 1 : 0)) {
               LobbyScreen.pendingHost = this.left.getText();
               LobbyScreen.pendingPort = this.right.getText();
            }

            GameCanvas.commandPanel.refresh();
            return;
         case 2001 :
            if (isTrue(this.toggleChecked ? 1 : 0)) {
               this.toggleChecked = constants[1] != 0;
            } else {
               this.toggleChecked = constants[4] != 0;
            }

            return;
         // Checks registration in this order: empty name, a character TextField2 rejects, empty
         // password, empty confirm, a name shorter than constants[8], and password and confirm
         // differing. The first check that fails shows its message and stops.
         case 2002 : {
            if (isTrue(this.left.getText().equals("") ? 1 : 0)) {
               GameCanvas.showMessage(Resources.emptyNameMessage);
               "".length();
               if (-" ".length() > -" ".length()) {
                  return;
               }
               break;
            }

            char[] chars = this.left.getText().toCharArray();
            for (int i = constants[1]; isLess(i, chars.length); ++i) {
               if (isFalse(TextField2.isInputChar(chars[i]) ? 1 : 0)) {
                  GameCanvas.showMessage(Resources.invalidCharMessage);
                  return;
               }

               "".length();
               if (((0xa2 ^ 0xa7) & ~(0xc2 ^ 0xc7)) != 0) {
                  return;
               }
            }

            if (isTrue(this.right.getText().equals("") ? 1 : 0)) {
               GameCanvas.showMessage(Resources.emptyPasswordMessage);
               "".length();
               if (" ".length() << " ".length() < 0) {
                  return;
               }
            } else if (isTrue(this.confirmField.getText().equals("") ? 1 : 0)) {
               GameCanvas.showMessage(Resources.emptyConfirmMessage);
               "".length();
               if (" ".length() << (" ".length() << " ".length()) < -" ".length()) {
                  return;
               }
            } else {
               this.confirmField.getText().equals("");
               "".length();
               if (isLess(this.left.getText().length(), constants[8])) {
                  GameCanvas.showMessage(Resources.shortNameMessage);
                  "".length();
                  if ("   ".length() <= 0) {
                     return;
                  }
               } else if (isFalse(
                     this.right.getText().equals(this.confirmField.getText()) ? 1 : 0)) {
                  GameCanvas.showMessage(Resources.mismatchMessage);
                  "".length();
                  if ((93 + 68 - 131 + 105 ^ (0x36 ^ 0x77) << " ".length()) == 0) {
                     return;
                  }
               } else {
                  // A non-empty fourth field leads to a name confirmation dialog whose yes button
                  // sends constants[50]. An empty one leads to a submit choice that sends
                  // constants[51].
                  if (isFalse(this.copy.getText().equals("") ? 1 : 0)) {
                     GameCanvas.dialog.show(
                           String.valueOf(new StringBuilder().append(Resources.nameConfirmParts[constants[1]])
                                 .append(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                                       Decoder.decodeString(Decoder.decryptBlowfish("", ""))))
                                 .append(this.left.getText())
                                 .append(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                                       Decoder.decodeString(Decoder.decryptBlowfish("", ""))))
                                 .append(Resources.nameConfirmParts[constants[4]])),
                           new MenuButton(Resources.yesText, this, constants[50], null), (MenuButton) null,
                           new MenuButton(Resources.cancelText, GameCanvas.instance, constants[49], null));
                     GameCanvas.activeMenu = GameCanvas.dialog;
                     return;
                  }

                  GameCanvas.showOptions(
                        Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                              Decoder.decodeString(Decoder.decryptBlowfish("", ""))),
                        new MenuButton(Resources.submitText, this, constants[51], null),
                        new MenuButton(Resources.cancelText, GameCanvas.instance, constants[49], null));
               }
            }

            "".length();
            if (null != null) {
               return;
            }
            break;
         }
         case 2003 :
            GameMidlet.openUrl(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                  Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
            return;
         case 2004 :
            // Opens the text prompt, whose OK button returns action constants[52].
            GameCanvas.promptPanel.showAt(Resources.promptTitle, new MenuButton(Resources.okText, this,
                  constants[52], null), constants[1]);
            return;
         case 2005 :
            GameCanvas.showOptions(
                  Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                        Decoder.decodeString(Decoder.decryptBlowfish("", ""))),
                  new MenuButton(Resources.okText, this, constants[53], null),
                  new MenuButton(Resources.cancelText, GameCanvas.instance, constants[49], null));
            return;
         // Both setting codes persist through applySetting and then reset the menus. 3001 passes
         // constants[4] != 0, which is true.
         case 3000 :
            applySetting(constants[1] != 0);
            GameCanvas.resetMenus();
            return;
         case 3001 :
            applySetting(constants[4] != 0);
            GameCanvas.resetMenus();
            return;
         // Both codes send the same login with the current name field.
         case 4000 :
            this.submitLogin(this.left.getText());
            return;
         case 4001 :
            this.submitLogin(this.left.getText());
            "".length();
            if (null != null) {
               return;
            }
            break;
         // Returns to login mode with the name field focused and the original up button restored
         // to the up tile.
         case 10021 :
            this.registerMode = constants[1] != 0;
            this.confirmField.focused = constants[1] != 0;
            this.right.focused = constants[1] != 0;
            this.left.focused = constants[4] != 0;
            sideTile = this.left.button;
            upTile = this.upButton;
            return;
         // Stores constants[1] or, for 10042, the value 1 under the same key that action 1004
         // reads. After 10042, the next popup shows the "on" item.
         case 10041 :
            SyncClient2.saveByte(
                  Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                        Decoder.decodeString(Decoder.decryptBlowfish("", ""))),
                  constants[1]);
            GameCanvas.showTimed(Resources.savedMessage, constants[54], null);
            return;
         case 10042 :
            SyncClient2.saveByte(
                  Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                        Decoder.decodeString(Decoder.decryptBlowfish("", ""))),
                  constants[4]);
            GameCanvas.showTimed(Resources.savedMessage, constants[54], null);
            return;
         // Resets the menus, passes -1 (constants[6]) to ConnectScreen.levelToFp, and then asks
         // the platform to destroy the MIDlet.
         case 10061 :
            GameCanvas.resetMenus();
            ConnectScreen.levelToFp(constants[6]);
            GameMidlet.instance.notifyDestroyed();
            return;
         // Keeps the prompt text for later actions. Empty input shows the empty-name message;
         // otherwise both choices come back to this screen as constants[55] and constants[56].
         case 20041 :
            this.promptInput = GameCanvas.promptPanel.input.getText().toString();
            GameCanvas.resetMenus();
            if (isTrue(this.promptInput.equals("") ? 1 : 0)) {
               GameCanvas.showMessage(Resources.emptyNameMessage);
            } else {
               GameCanvas.showOptions(Resources.inputQuestion, new MenuButton(Resources.acceptText, this,
                     constants[55], null), new MenuButton(Resources.cancelText, this, constants[56], null));
            }

            return;
         case 20051 :
            World.currentPanel().refresh();
            return;
         case 20052 :
            GameMidlet.openUrl(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                  Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
            return;
         // Sends the text saved by 20041 as a chat after showing the waiting and sending prompts.
         // The wait notice here takes 1, while login uses 3.
         case 200421 : {
            GameCanvas.resetMenus();
            String input = this.promptInput;
            GameMidlet.resourceBase = GameMidlet.itemValues[constants[1]];
            GameCanvas.showPrompt(Resources.waitText);
            GameCanvas.showNotice(constants[4]);
            GameCanvas.showPrompt(Resources.sendingText);
            ServerConnection4.getInstance().sendChat(input);
            return;
         }
         case 200422 :
            GameCanvas.showMessage(Resources.format(Resources.inputResultFormat, this.promptInput));
            return;
         default :
            break;
      }
   }

   /**
    * Blocks the calling thread and retries every 3120 ms until connecting is false. Each pass
    * opens a socket, sends the handshake if needed, and reads the reply line by line. Any
    * exception makes it show an error and try again.
    */
   public static void runConnectionLoop() {
    while (isTrue(connecting ? 1 : 0)) {
        outer:
        {
            try {
                if (isFalse(handshakeSent ? 1 : 0)) {
                    GameCanvas.showRetry();
                }

                // The pause comes before every attempt, including the first.
                Thread.sleep(3120L);
                String host = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                        Decoder.decodeString(Decoder.decryptBlowfish("", "")));
                int port = constants[57];

                innerTry:
                {
                    try {
                        Socket socket = SocketFactory.open(host, port);

                        Throwable failure = null;
                        try {
                            try {
                                OutputStream out = socket.getOutputStream();
                                // The writer flushes automatically because constants[4] is
                                // non-zero, so the handshake goes out as soon as println returns.
                                PrintWriter writer = new PrintWriter(
                                        new OutputStreamWriter(out,
                                                Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                                                        Decoder.decodeString(Decoder.decryptBlowfish("", "")))),
                                        constants[4] != 0);

                                InputStream in = socket.getInputStream();
                                BufferedReader reader = new BufferedReader(
                                        new InputStreamReader(in,
                                                Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                                                        Decoder.decodeString(Decoder.decryptBlowfish("", "")))));
                                if (isFalse(accepted ? 1 : 0)) {
                                    writer.println(handshake);
                                    handshakeSent = constants[4] != 0;
                                }

                                // The server's first line, trimmed, must equal a Decoder-produced
                                // token. A missing line makes trim throw, which ends this attempt
                                // through the error path.
                                accepted = reader.readLine().trim()
                                        .equals(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                                                Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                                if (isTrue(accepted ? 1 : 0)) {
                                    // An accepted reply then carries a title line, a count line,
                                    // that many body lines and a footer. The body lines are joined
                                    // with a Decoder separator, and the three parts are queued on
                                    // SplashScreen.messages.
                                    String title = reader.readLine();
                                    int lineCount = Integer.parseInt(reader.readLine());

                                    StringBuffer body = new StringBuffer();

                                    for (int i = constants[1]; isLess(i, lineCount); ++i) {
                                        body.append(reader.readLine()).append(Decoder.decryptBlowfish(
                                                Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                                                Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                    }

                                    String footer = reader.readLine();
                                    SplashScreen.messages.addElement(title);
                                    SplashScreen.messages.addElement(body.toString());
                                    SplashScreen.messages.addElement(footer);

                                    // The next line is kept for item parsing. The line after it is
                                    // split into entries, which are trimmed and appended to
                                    // itemList.
                                    String itemSpec = reader.readLine();
                                    String[] entries = CommandProcessor.splitOn(reader.readLine(), Decoder.decryptBlowfish(
                                            Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                                            Decoder.decodeString(Decoder.decryptBlowfish("", ""))));

                                    for (int i = constants[1]; isLess(i, entries.length); ++i) {
                                        itemList.addElement(entries[i].trim());
                                        "".length();
                                        if (-(0x14 ^ 0x10) >= 0) {
                                            return;
                                        }
                                    }

                                    GameCanvas.activeMenu = null;

                                    parseItems:
                                    {
                                        try {
                                            String[] items = CommandProcessor.splitOn(
                                                    itemSpec,
                                                    Decoder.decryptBlowfish(
                                                            Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                                                            Decoder.decodeString(Decoder.decryptBlowfish("", ""))
                                                    )
                                            );

                                            // All five item arrays are replaced before any entry
                                            // is parsed, so a failure part-way leaves them partly
                                            // filled.
                                            GameMidlet.itemNames = new String[items.length];
                                            GameMidlet.itemValues = new String[items.length];
                                            GameMidlet.itemIds = new short[items.length];
                                            GameMidlet.itemTypes = new byte[items.length];
                                            GameMidlet.itemIndexes = new int[items.length];

                                            for (int i = constants[1]; isLess(i, items.length); ++i) {
                                                // Each item splits into at least four parts: name,
                                                // value, a short id and a byte type. Its position
                                                // becomes its index. A short entry or a bad number
                                                // throws and is handled by the catch below.
                                                String[] parts = CommandProcessor.splitOn(
                                                        items[i].trim(),
                                                        Decoder.decryptBlowfish(
                                                                Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                                                                Decoder.decodeString(Decoder.decryptBlowfish("", ""))
                                                        )
                                                );

                                                GameMidlet.itemNames[i] = parts[constants[1]];
                                                GameMidlet.itemValues[i] = parts[constants[4]];
                                                GameMidlet.itemIds[i] = Short.parseShort(parts[constants[2]]);
                                                GameMidlet.itemTypes[i] = Byte.parseByte(parts[constants[21]]);
                                                GameMidlet.itemIndexes[i] = i;

                                                "".length();
                                                if (((0x75 ^ 0x52) << " ".length() & ~((0xb4 ^ 0x93) << " ".length())) > 0) {
                                                    return;
                                                }
                                            }

                                            // Only after the whole table parses does the loop save
                                            // the items, clear stores, rebuild the display and set
                                            // connecting to false, which ends the loop.
                                            GameMidlet.saveItems();
                                            SyncClient2.clearStores();
                                            GameCanvas.initDisplay();
                                            GameCanvas.commandPanel.refresh();
                                            connecting = constants[1] != 0;
                                        } catch (Exception parseError) {
                                            GameCanvas.showError(Decoder.decryptBlowfish(
                                                    Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                                                    Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                                            break parseItems;
                                        }

                                        "".length();
                                        if ("   ".length() < " ".length() << " ".length()) {
                                            return;
                                        }
                                    }

                                    "".length();
                                    if ("   ".length() > "   ".length()) {
                                        return;
                                    }
                                } else {
                                    // A rejected reply shows the following line from the server as
                                    // the error text.
                                    GameCanvas.showError(reader.readLine());
                                }
                            } catch (Throwable t1) {
                                // The first failure is kept so a later error from close can be
                                // attached to it as suppressed.
                                failure = t1;
                                throw t1;
                            }
                        } catch (Throwable t1) {
                            // close the socket, keep a close error as suppressed and rethrow
                            if (isNotNull(socket)) {
                                if (isNotNull(failure)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable t2) {
                                        failure.addSuppressed(t2);
                                        "".length();
                                        if (" ".length() == 0) {
                                            return;
                                        }
                                        throw t1;
                                    }

                                    "".length();
                                    if (-" ".length() != -" ".length()) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                }
                            }
                            throw t1;
                        }

                        // On normal completion, the socket is closed here.
                        if (isNotNull(socket)) {
                            if (isNotNull(failure)) {
                                try {
                                    socket.close();
                                } catch (Throwable t2) {
                                    failure.addSuppressed(t2);
                                    "".length();
                                    if (((0x59 ^ 0x4a) & ~(0x4a ^ 0x59)) != 0) {
                                        return;
                                    }
                                    break innerTry;
                                }

                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
                                    return;
                                }
                            } else {
                                socket.close();
                                "".length();
                                if ((0x1e ^ 0x23 ^ (0x28 ^ 0x2f) << "   ".length()) == 0) {
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        GameCanvas.showError(Decoder.decryptBlowfish(
                                Decoder.decodeString(Decoder.decryptBlowfish("", "")),
                                Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                        break outer;
                    }
                }

                "".length();
                if (null != null) {
                    return;
                }
            } catch (Exception e) {
                "".length();
                if (" ".length() << " ".length() > "   ".length()) {
                    return;
                }
            }
        }

        "".length();
        if ("   ".length() == 0) {
            return;
        }
    }
   }

   /**
    * constants must be built first, because everything else in the class reads it by index. It
    * also sets the handshake text and a fresh empty item list. After clears, this must run again
    * before the class is used.
    */
   public static void initStatics() {
      initConstants();
      handshake = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")),
            Decoder.decodeString(Decoder.decryptBlowfish("", "")));
      itemList = new ServerLink6();
   }

   /**
    * Returns null instead of throwing on any failure, so callers must check the result.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills each of the 58 slots exactly once. Other members only read them, and clears sets the
    * whole table to null.
    */
   private static void initConstants() {
      constants = new int[58];
      constants[0] = -(0xbf ^ 0x8d);
      constants[1] = (0x92 ^ 0xc1) & ~(0x1b ^ 0x48);
      constants[2] = " ".length() << " ".length();
      constants[3] = 719 + 1395 - 1416 + 1307;
      constants[4] = " ".length();
      constants[5] = 14775 + 9912 - 5617 + 981;
      constants[6] = -" ".length();
      constants[7] = -(0x91 ^ 0xac ^ (0xad ^ 0xb8));
      constants[8] = (0xb0 ^ 0x91) << " ".length() ^ (0x64 ^ 0x23);
      constants[9] = "   ".length() << " ".length();
      constants[10] = " ".length() << (" ".length() << " ".length());
      constants[11] = ((0xa2 ^ 0x8b) << " ".length() ^ (0x32 ^ 0x79)) << (" ".length() << " ".length());
      constants[12] = ((0xb8 ^ 0x8f) << " ".length() ^ (0x7b ^ 0xc)) << "   ".length();
      constants[13] = (0x70 ^ 0x6b ^ (0x78 ^ 0x77) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[14] = 80 + 38 - 37 + 142 ^ (0x58 ^ 0x17) << " ".length();
      constants[15] = (0xc4 ^ 0xa5 ^ (0x99 ^ 0xae) << " ".length()) << " ".length();
      constants[16] = 7 + 129 - 78 + 77;
      constants[17] = 60 + 127 - 181 + 131 + (" ".length() << "   ".length()) - ((0xb5 ^ 0xac) << " ".length())
            + ((0xd ^ 2) << (" ".length() << " ".length()));
      constants[18] = (0xb6 ^ 0x9f ^ (0x2b ^ 0x20) << (" ".length() << " ".length()))
            << ((0x4f ^ 0x6e) << (" ".length() << " ".length()) ^ 10 + 46 - 46 + 119);
      constants[19] = (130 + 17 - 76 + 64 ^ (0x4a ^ 0xb) << " ".length()) << (" ".length() << " ".length());
      constants[20] = 0x69 ^ 0x5e ^ (0x74 ^ 0x73) << " ".length();
      constants[21] = "   ".length();
      constants[22] = 0x96 ^ 0xb5;
      constants[23] = (0x78 ^ 5) << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 596 + 1602 - 1627 + 1046 + ((0x41 ^ 8) << (" ".length() << (" ".length() << " ".length())))
            - (1741 + 568 - 2293 + 1827) + (607 + 334 - 44 + 162);
      constants[25] = 871 + 903 - 1307 + 534 << " ".length();
      constants[26] = (166 + 155 - 312 + 200 << " ".length()) + (61 + 70 - -30 + 88 << " ".length())
            - (293 + 159 - 404 + 261 << " ".length()) + (70 + 73 - 82 + 142) << (" ".length() << " ".length());
      constants[27] = (0xb6 ^ 0xbf ^ "   ".length() << (" ".length() << " ".length())) << ("   ".length() << " ".length());
      constants[28] = ((0x33 ^ 0x7a) << " ".length() ^ 107 + 108 - 148 + 84) << "   ".length();
      constants[29] = 0x47 ^ 0x6a;
      constants[30] = (0x41 ^ 0x76) << (" ".length() << " ".length());
      constants[31] = 0x29 ^ 0x7c;
      constants[32] = 0xb1 ^ 0xbe;
      constants[33] = (0x4f ^ 0x1a) << " ".length();
      constants[34] = (0x38 ^ 0x73) << " ".length();
      constants[35] = (0x60 ^ 0x4d) << " ".length();
      constants[36] = 0x11 ^ 0x16;
      constants[37] = (2 ^ 0x1b) << " ".length();
      constants[38] = (0x4f ^ 0x5a) << " ".length() ^ (0x5b ^ 0x7c);
      constants[39] = (0x54 ^ 0x51) << " ".length();
      constants[40] = " ".length() << "   ".length();
      constants[41] = 6351 + 7415 - 9084 + 5339;
      constants[42] = 581 + 742 - -380 + 2624 + (335 + 484 - 762 + 908 << (" ".length() << " ".length()))
            - (1200 + 4049 - 2511 + 4581) + (5293 + 11 - 3617 + 7486);
      constants[43] = (253 + 285 - 322 + 715 << " ".length()) + (1690 + 1589 - 3027 + 3073) - (108 + 3348 - 3368 + 4721)
            + (4400 + 2534 - 4385 + 2094) << " ".length();
      constants[44] = 194 + 283 - 195 + 221 << " ".length();
      constants[45] = ((0xf ^ 0x22) << (" ".length() << " ".length())) + (228 + 11 - -132 + 106 << " ".length())
            - ((0x26 ^ 0x67) << " ".length()) + (0x65 ^ 0x60);
      constants[46] = 0 + 326 - 307 + 356 << "   ".length();
      constants[47] = 903 + 967 - 654 + 119 + (974 + 669 - -949 + 263) - (317 + 1113 - 993 + 996)
            + ((0x2a ^ 0x17) << (" ".length() << " ".length()));
      constants[48] = 9190 + 634 - 3866 + 4103;
      constants[49] = 3082 + 23 - 601 + 1937 << " ".length();
      constants[50] = (0xbe ^ 0xc3) << (0x50 ^ 0x55);
      constants[51] = 1663 + 1344 - 2398 + 1092 + (139 + 205 - -246 + 75 << " ".length())
            - ((0x49 ^ 0xa) << (" ".length() << " ".length())) + (320 + 598 - 873 + 574 << " ".length());
      constants[52] = 19349 + 15184 - 15995 + 1503;
      constants[53] = (626 + 1142 - 1339 + 808 << " ".length()) + (1990 + 2333 - 1657 + 985) - (499 + 3965 - 4055 + 4358)
            + (3134 + 2352 - 3843 + 2012) << (" ".length() << " ".length());
      constants[54] = 1871 + 4838 - 4931 + 4619 + ((0x1e ^ 0x29) << (" ".length() << " ".length()))
            - (2325 + 1826 - 2544 + 3244) + (540 + 2945 - 1151 + 4785);
      constants[55] = 13732 + 168198 - 97870 + 84657 + (13136 + 1007 - 7782 + 9608 << (" ".length() << " ".length()))
            - (163041 + 155364 - 179573 + 25301) + (62706 + 93154 - 155504 + 131605);
      constants[56] = 50994 + 10925 - 46452 + 84744 << " ".length();
      constants[57] = 278 + 46 - 109 + 290 << (" ".length() << (" ".length() << " ".length()));
   }

   /**
    * Comparison wrappers used across the class. isTrue and isFalse take an int, so booleans are
    * passed in as b ? 1 : 0.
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

   private static boolean isAtMost(int first, int second) {
      return first <= second;
   }

   private static boolean isGreater(int first, int second) {
      return first > second;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   private static boolean isSame(Object obj, Object other) {
      return obj == other;
   }

   private static boolean isNull(Object obj) {
      return obj == null;
   }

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

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   /**
    * Sets every static field back to null or false, including constants. The static block does not
    * run again, so initStatics must be called before any member is used afterwards.
    */
   public static void clears() {
      instance = null;
      logo = null;
      statusFlag = false;
      handshake = null;
      connecting = false;
      accepted = false;
      itemList = null;
      handshakeSent = false;
      constants = null;
   }
}
