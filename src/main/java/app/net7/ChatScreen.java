/*
 * Runs a sign-in and registration form with up to four TextEditor fields stacked in a column,
 * soft-key Buttons that carry numeric action codes, and an onEvent switch that acts on those
 * codes. The switch validates input, opens dialogs, and hands credentials to AccountClient.
 * extendedForm switches between the two-field sign-in layout and the four-field registration
 * layout. selectedField (0 to 3) tracks which editor has focus; processInput changes it from keys
 * and pointer hits. onHide runs the per-tick animation and soft-key layout, while draw paints the
 * scene, panel, editors and their placeholder labels. The static runNetworkLoop retries a socket
 * exchange until it receives a server list, which it stores in the MidletApp arrays before leaving
 * the loop.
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
 * Keeps one live instance in the static instance field, which the constructor sets and randomType
 * returns. Every numeric literal is read from the static constants table, so that table must be
 * filled before any instance is built.
 */
public final class ChatScreen extends BaseScreen implements SocketHandler {
   /**
    * First editor, matching selectedField 0. Its text is the login name given to startLogin, and
    * action 2002 checks it: it must be non-empty, contain only typable characters, and be at least
    * 5 characters long.
    */
   private TextEditor nameField;
   /**
    * Second editor, matching selectedField 1, with the password prompt. Its text is the second
    * argument to AccountClient.submit, and during registration it must equal confirmField's text.
    */
   private TextEditor serverField;
   /**
    * Third editor, matching selectedField 2. It is ticked, painted and given keys only while
    * extendedForm is true.
    */
   private TextEditor confirmField;
   /**
    * Fourth editor, matching selectedField 3, active only in the extended form. Whether its text
    * is empty decides which confirmation action 2002 shows. Its text is always passed as the third
    * argument to submit, even from the sign-in form.
    */
   private TextEditor extraField;
   private static ChatScreen instance;
   /**
    * Index of the focused row, from 0 to 3. Key moves wrap it from 0 up to 3 and from 3 down to 0.
    */
   private int selectedField;
   /**
    * Editor width, set to screen width minus 30 and clamped to the range 135 to 155.
    */
   private int boxWidth;
   /**
    * Animated offset that starts at -50 and moves toward scrollTarget by half the remaining gap
    * each tick.
    */
   private int scrollOffset;
   /**
    * Destination for scrollOffset. It is centerY minus 80 on screens taller than 200 pixels, and
    * centerY minus 65 otherwise.
    */
   private int scrollTarget;
   /**
    * Toggle state shown as On or Off on secondaryMenu. It starts false, and the constructor sets
    * it to true.
    */
   private boolean cursorVisible = ChatScreen.constants[1] != 0;
   /**
    * True while the four-field registration form is shown. enter and action 10021 set it false;
    * reset and action 1002 set it true.
    */
   private boolean extendedForm = ChatScreen.constants[1] != 0;
   /**
    * Soft key with action code 2000, which saves the credentials and enters the home screen.
    */
   private Button primaryMenu;
   /**
    * Soft key with action code 2001, which flips cursorVisible. Its label is rewritten every tick
    * to match that flag.
    */
   private Button secondaryMenu;
   /**
    * Soft key with action code 2002, which runs registration validation.
    */
   private Button tertiaryMenu;
   /**
    * Left soft key kept so that action 10021 can restore it after the Back button used by the
    * registration form.
    */
   private Button defaultMenu;
   /**
    * Drawn above the form only when it is non-null and the screen is taller than 160 pixels.
    */
   public static Image logoImage;
   /**
    * Running y position used while laying out the editors. It grows by 35 for each editor after
    * the first.
    */
   private int rowY;
   /**
    * Wrapped lines of the current tip, drawn in place of the form while an overlay is up. It stays
    * null until the first tip rotation.
    */
   private String[] lines;
   /**
    * Index into Resources.tips, starting at -1. onHide advances it only while it is non-negative,
    * so from -1 no tip is wrapped and lines stays null.
    */
   private int textIndex = ChatScreen.constants[6];
   /**
    * Amount added to or removed from shakeVelocity each tick, in the direction of shakeDirection.
    */
   private int stepSize = ChatScreen.constants[2];
   /**
    * Shake speed. The shake update runs only while this is zero or more.
    */
   private int shakeVelocity = ChatScreen.constants[1];
   /**
    * Shake position, starting at -40. It climbs toward zero, and when it turns positive the
    * direction flips and the speed is cut.
    */
   private int shakeOffset = ChatScreen.constants[7];
   /**
    * Shake direction, either 1 or -1. It flips when the speed drops to zero or below, or when the
    * offset turns positive.
    */
   private int shakeDirection = ChatScreen.constants[4];
   public static boolean ready;
   /**
    * Text typed into the input dialog by action 20041. Actions 200421 and 200422 reuse it
    * afterwards.
    */
   private String enteredText = "";
   /**
    * Line sent to the server at the start of each connection until a reply authenticates.
    */
   public static String handshake;
   /**
    * Loop condition for runNetworkLoop. It is cleared only after a server list has been parsed and
    * stored.
    */
   public static boolean keepRunning;
   /**
    * Result of comparing the server's first reply line with an expected token. Once true, later
    * connections skip sending the handshake.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed names from each successful exchange. runNetworkLoop only appends to it,
    * and clears sets it to null.
    */
   public static ScrollList userList;
   /**
    * Set once the handshake has been written. While it is true, runNetworkLoop no longer calls
    * showWaiting before each attempt.
    */
   public static boolean resendPending;
   /**
    * Table of layout sizes, action codes and a port, filled by initConstants. Instance field
    * initializers read it, so it must exist before any constructor runs.
    */
   private static int[] constants;

   static {
      // Static setup has to run here because the instance field initializers index constants.
      // Running them first would throw a NullPointerException.
      Static.regClass(44);
      initStatics();
   }

   /**
    * Shows the sign-in form (extendedForm false) and sets its left key to Info with action 2005.
    * It also clears Config.queue, which reset does not do.
    */
   @Override
   public final void enter() {
      // Writes LobbyScreen.defaultSetting under the decoded key only when no value is stored yet,
      // so an existing choice survives re-entry.
      if (isNull(
         Storage.get(
            StringDecoder.decryptBlowfish(
               StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
            )
         )
      )) {
         Storage.put(
            StringDecoder.decryptBlowfish(
               StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
            ),
            LobbyScreen.defaultSetting()
         );
      }

      // Sets the offset back to -50 so the ease toward scrollTarget plays again each time the
      // screen is entered.
      this.scrollOffset = ChatScreen.constants[0];
      this.extendedForm = ChatScreen.constants[1] != 0;
      Config.viewHeight = GameScreen.screenHeight;
      // With GameScreen.mode equal to 2 the background is fixed at index 0; in any other mode it
      // uses the sceneIndex chosen in the constructor.
      if (intEquals(GameScreen.mode, ChatScreen.constants[2])) {
         GameScreen.setBackground(ChatScreen.constants[1]);
      } else {
         GameScreen.setBackground(Settings.sceneIndex);
      }

      // Called after the background is set and before the menus and soft keys are rebuilt.
      super.enter();
      if (isNotNull(Config.pending)) {
         Config.pending = null;
      }

      // Builds a fresh PopupMenu only when a menu object already exists, so a null menu stays
      // null.
      if (isNotNull(GameScreen.menu)) {
         GameScreen.menu = new PopupMenu();
      }

      GameScreen.busy = ChatScreen.constants[1] != 0;
      this.leftTile = this.defaultMenu = new Button(Resources.textInfo, this, ChatScreen.constants[3], null);
      Config.queue.removeAllElements();
   }

   /**
    * Follows the same steps as enter, but switches to the registration form (extendedForm true)
    * and leaves storage and Config.queue alone. The left key gets a decoded label with action
    * 20051, which enters Config.getScreen. The flag parameter is not read.
    */
   public final void reset(boolean flag) {
      this.extendedForm = ChatScreen.constants[4] != 0;
      this.scrollOffset = ChatScreen.constants[0];
      Config.viewHeight = GameScreen.screenHeight;
      if (intEquals(GameScreen.mode, ChatScreen.constants[2])) {
         GameScreen.setBackground(ChatScreen.constants[1]);
      } else {
         GameScreen.setBackground(Settings.sceneIndex);
      }

      super.enter();
      if (isNotNull(Config.pending)) {
         Config.pending = null;
      }

      if (isNotNull(GameScreen.menu)) {
         GameScreen.menu = new PopupMenu();
      }

      GameScreen.busy = ChatScreen.constants[1] != 0;
      this.leftTile = this.defaultMenu = new Button(
         StringDecoder.decryptBlowfish(
            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
         ),
         this,
         ChatScreen.constants[5],
         null
      );
   }

   /**
    * Lays out all four editors and the soft keys from the screen size. The layout is fixed at
    * construction, so a later size change does not move the fields.
    */
   public ChatScreen() {
      instance = this;
      this.extendedForm = ChatScreen.constants[1] != 0;
      // Picks a scene from the current time: milliseconds mod 9 gives 0 to 8. A result of 5 or 6
      // is replaced by 4, which leaves 0–4, 7 and 8 as possible values.
      if (!intNotEqual(Settings.sceneIndex = (byte)((int)(System.currentTimeMillis() % 9L)), ChatScreen.constants[8])
         || intEquals(Settings.sceneIndex, ChatScreen.constants[9])) {
         Settings.sceneIndex = (byte)ChatScreen.constants[10];
      }

      Config.setActive(ChatScreen.constants[4] != 0);
      Config.scrollX = ChatScreen.constants[11];
      // Tall screens (over 200 pixels) place the target 80 above centre, and shorter ones 65
      // above. For example, with centerY 160 the target is 80 or 95.
      if (intGreater(GameScreen.screenHeight, ChatScreen.constants[12])) {
         this.scrollTarget = GameScreen.centerY - ChatScreen.constants[13];
      } else {
         this.scrollTarget = GameScreen.centerY - ChatScreen.constants[14];
      }

      this.scrollOffset = ChatScreen.constants[0];
      // Example: a 176-pixel screen gives 146, which lies inside the limits. A 240-pixel screen
      // gives 210, which the upper clamp cuts to 155.
      this.boxWidth = GameScreen.screenWidth - ChatScreen.constants[15];
      if (intLess(this.boxWidth, ChatScreen.constants[16])) {
         this.boxWidth = ChatScreen.constants[16];
      }

      if (intGreater(this.boxWidth, ChatScreen.constants[17])) {
         this.boxWidth = ChatScreen.constants[17];
      }

      // The first row sits menuHeight plus 5 above centre. Screens of 160 pixels or less instead
      // pin it at y 20, and draw also hides the logo on those screens.
      this.rowY = GameScreen.centerY - BaseScreen.menuHeight - ChatScreen.constants[8];
      if (intAtMost(GameScreen.screenHeight, ChatScreen.constants[18])) {
         this.rowY = ChatScreen.constants[19];
      }

      this.nameField = new TextEditor();
      this.nameField.prompt = Resources.textUsername;
      // All four editors share this left edge of centerX minus 77 (20 plus 57) and the same width
      // and height, so they line up in one column.
      this.nameField.left = GameScreen.centerX - ChatScreen.constants[19] - ChatScreen.constants[20];
      this.nameField.top = this.rowY;
      this.nameField.width = this.boxWidth;
      this.nameField.height = BaseScreen.menuHeight + ChatScreen.constants[2];
      this.nameField.focused = ChatScreen.constants[4] != 0;
      // The name and extra editors use input mode 3, and both password editors use mode 2.
      this.nameField.setInputMode(ChatScreen.constants[21]);
      // These static references are shared by every TextEditor, so setting them once here covers
      // the other three editors.
      TextEditor.midlet = MidletApp.instance;
      TextEditor.canvas = GameCanvas.instance;
      this.serverField = new TextEditor();
      this.serverField.prompt = Resources.textPassword;
      this.serverField.left = GameScreen.centerX - ChatScreen.constants[19] - ChatScreen.constants[20];
      // The compound assignment moves rowY down by 35 before each later editor is placed. For
      // example, a first row at 100 puts the other editors at 135, 170 and 205.
      this.serverField.top = this.rowY += ChatScreen.constants[22];
      this.serverField.width = this.boxWidth;
      this.serverField.height = BaseScreen.menuHeight + ChatScreen.constants[2];
      this.serverField.focused = ChatScreen.constants[1] != 0;
      this.serverField.setInputMode(ChatScreen.constants[2]);
      this.confirmField = new TextEditor();
      this.confirmField.prompt = Resources.textConfirmPassword;
      this.confirmField.left = GameScreen.centerX - ChatScreen.constants[19] - ChatScreen.constants[20];
      this.confirmField.top = this.rowY += ChatScreen.constants[22];
      this.confirmField.width = this.boxWidth;
      this.confirmField.height = BaseScreen.menuHeight + ChatScreen.constants[2];
      this.confirmField.focused = ChatScreen.constants[1] != 0;
      this.confirmField.setInputMode(ChatScreen.constants[2]);
      this.extraField = new TextEditor();
      this.extraField.prompt = StringDecoder.decryptBlowfish(
         StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
      );
      this.extraField.left = GameScreen.centerX - ChatScreen.constants[19] - ChatScreen.constants[20];
      this.extraField.top = this.rowY += ChatScreen.constants[22];
      this.extraField.width = this.boxWidth;
      this.extraField.height = BaseScreen.menuHeight + ChatScreen.constants[2];
      this.extraField.focused = ChatScreen.constants[1] != 0;
      this.extraField.setInputMode(ChatScreen.constants[21]);
      // Turns the toggle on for a fresh screen. The field initializer had set it false.
      this.cursorVisible = ChatScreen.constants[4] != 0;
      // Pre-fills the name and password from LobbyScreen's saved values. If the saved name starts
      // with a decoded prefix, both fields are cleared instead.
      if (isNotNull(LobbyScreen.savedName)) {
         if (isNonZero(
            LobbyScreen.savedName
                  .startsWith(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                     )
                  )
               ? 1
               : 0
         )) {
            this.nameField.setText("");
            this.serverField.setText("");
         } else {
            this.nameField.setText(LobbyScreen.savedName);
            this.serverField.setText(LobbyScreen.savedPassword);
         }
      }

      // Index 0 matches nameField, the only editor created with focus.
      this.selectedField = ChatScreen.constants[1];
      this.primaryMenu = new Button(Resources.textOk, this, ChatScreen.constants[23], null);
      this.secondaryMenu = new Button(Resources.textOptionOff, this, ChatScreen.constants[24], null);
      this.tertiaryMenu = new Button(Resources.textRegister, this, ChatScreen.constants[25], null);
      new Button(Resources.textInfo, this, ChatScreen.constants[26], null);
      // The sign-in form gets an Info key (action 2005); the registration form gets a Back key
      // (action 20051).
      if (isZero(this.extendedForm ? 1 : 0)) {
         this.leftTile = this.defaultMenu = new Button(Resources.textInfo, this, ChatScreen.constants[3], null);
      } else {
         this.leftTile = this.defaultMenu = new Button(Resources.textBack, this, ChatScreen.constants[5], null);
      }

      // On touch screens at least 320 pixels wide, the OK button goes on the right key and the
      // centre key is left empty. Otherwise OK sits in the centre and the right key shows the
      // focused editor's own menu.
      if (isNonZero(GameScreen.touchEnabled ? 1 : 0) && intAtLeast(GameScreen.screenWidth, ChatScreen.constants[27])) {
         this.centerTile = null;
         this.rightTile = this.primaryMenu;
      } else {
         this.centerTile = this.primaryMenu;
         this.rightTile = this.nameField.menu;
      }
   }

   /**
    * Returns the most recently constructed instance. It is null before the first construction and
    * after clears.
    */
   public static ChatScreen randomType() {
      return instance;
   }

   /**
    * Sets GameScreen.busy and stores 1 when enabled or 2 when disabled under a decoded key. Action
    * 3000 passes false, storing 2, and action 3001 passes true, storing 1.
    */
   private static void saveFlag(boolean enabled) {
      GameScreen.busy = enabled;
      String key = StringDecoder.decryptBlowfish(
         StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
      );
      int value;
      if (isNonZero(enabled ? 1 : 0)) {
         value = ChatScreen.constants[4];
      } else {
         value = ChatScreen.constants[2];
      }

      Storage.put(key, value);
   }

   /**
    * Selects MidletApp.values[0] as the target, so that array must have at least one entry. It
    * then shows two progress messages in mode 3, resets AccountClient and submits the name,
    * password and extra field text.
    */
   private void startLogin(String name) {
      MidletApp.selectedValue = MidletApp.values[ChatScreen.constants[1]];
      GameScreen.showProgress(Resources.textPleaseWait);
      GameScreen.setProgressMode(ChatScreen.constants[21]);
      GameScreen.showProgress(Resources.textSigningIn);
      AccountClient.getInstance().reset();
      AccountClient.getInstance().submit(name, this.serverField.getText(), this.extraField.getText());
   }

   /**
    * Per-tick update: it advances the scrolling strip, ticks the visible editors, eases
    * scrollOffset, lays out the soft keys, steps the shake and rotates tips.
    */
   @Override
   public final void onHide() {
      // Moves scrollX one pixel per tick and wraps it back to 100 once it passes three screen
      // widths plus 100. For example, at width 240 it wraps after 820.
      Config.scrollX += ChatScreen.constants[4];
      if (intGreater(Config.scrollX, GameScreen.screenWidth * ChatScreen.constants[21] + ChatScreen.constants[11])) {
         Config.scrollX = ChatScreen.constants[11];
      }

      // Only editors that are on screen are ticked; the confirm and extra editors wait until
      // extendedForm is true.
      this.nameField.tick();
      this.serverField.tick();
      if (isNonZero(this.extendedForm ? 1 : 0)) {
         this.confirmField.tick();
         this.extraField.tick();
      }

      if (intNotEqual(this.scrollTarget, this.scrollOffset)) {
         // The arithmetic shift halves the gap each tick. For example, from -50 toward 100 the
         // offset goes to 25, then 62, 81, and so on. Because the shift rounds toward negative
         // infinity, it settles exactly on the target.
         this.scrollOffset = this.scrollOffset + (this.scrollTarget - this.scrollOffset >> ChatScreen.constants[4]);
      }

      // Touch devices never use the centre key. Otherwise the registration form shows Register,
      // row 2 of the sign-in form shows the On/Off toggle, and every other row shows OK.
      if (isNonZero(GameScreen.touchEnabled ? 1 : 0)) {
         this.centerTile = null;
         if (isNonZero(this.extendedForm ? 1 : 0)) {
            this.rightTile = this.tertiaryMenu;
         } else {
            this.rightTile = this.primaryMenu;
         }
      } else if (isNonZero(this.extendedForm ? 1 : 0)) {
         this.centerTile = this.tertiaryMenu;
      } else if (intEquals(this.selectedField, ChatScreen.constants[2])) {
         this.centerTile = this.secondaryMenu;
         // Rewrites the shared button's label every tick so it always matches cursorVisible.
         if (isNonZero(this.cursorVisible ? 1 : 0)) {
            this.centerTile.label = Resources.textOptionOn;
         } else {
            this.centerTile.label = Resources.textOptionOff;
         }
      } else {
         this.centerTile = this.primaryMenu;
      }

      // Trace from offset -40, velocity 0, direction 1, step 2: offsets run -40, -38, -34, -28,
      // -20, -10, 2. At 2 the direction flips and velocity drops from 14 to 10, so the offset
      // swings back with less speed.
      if (isNonNegative(this.shakeVelocity)) {
         this.shakeOffset += this.shakeDirection * this.shakeVelocity;
         this.shakeVelocity += this.shakeDirection * this.stepSize;
         if (isNonPositive(this.shakeVelocity)) {
            this.shakeDirection = -this.shakeDirection;
         }

         if (isPositive(this.shakeOffset)) {
            this.shakeDirection = -this.shakeDirection;
            this.shakeVelocity = this.shakeVelocity - ChatScreen.constants[2] * this.stepSize;
         }
      }

      // Runs every 100th tick while textIndex is zero or more. It wraps the index back to 0 past
      // the last tip and rewraps the text to the screen width minus 40.
      if (isNonNegative(this.textIndex) && isZero(GameScreen.tickCounter % ChatScreen.constants[11])) {
         this.textIndex = this.textIndex + ChatScreen.constants[4];
         if (intAtLeast(this.textIndex, Resources.tips.length)) {
            this.textIndex = ChatScreen.constants[1];
         }

         this.lines = BitmapFont.outlined.wrap(Resources.tips[this.textIndex], GameScreen.screenWidth - ChatScreen.constants[28]);
      }
   }

   /**
    * Sends the key to the first focused editor in the order name, password, confirm, extra, and
    * only one editor receives it. The last two are considered only in the registration form. The
    * base screen always sees the key afterwards.
    */
   @Override
   public final void onKey(int keyCode) {
      if (isNonZero(this.nameField.focused ? 1 : 0)) {
         this.nameField.handleKey(keyCode);
      } else if (isNonZero(this.serverField.focused ? 1 : 0)) {
         this.serverField.handleKey(keyCode);
      } else if (isNonZero(this.extendedForm ? 1 : 0) && isNonZero(this.confirmField.focused ? 1 : 0)) {
         this.confirmField.handleKey(keyCode);
      } else if (isNonZero(this.extendedForm ? 1 : 0) && isNonZero(this.extraField.focused ? 1 : 0)) {
         this.extraField.handleKey(keyCode);
      }

      super.onKey(keyCode);
   }

   @Override
   public final void onExit() {
      super.onExit();
   }

   /**
    * Fills the screen with colour value 0 and draws the scene. Then it draws either the form, when
    * no overlay is up, or the wrapped tip lines, when an overlay is showing. The base screen is
    * drawn last so its layers sit on top.
    */
   @Override
   public final void draw(ScaledCanvas canvas) {
      canvas.setColor(ChatScreen.constants[1]);
      canvas.fillRect(ChatScreen.constants[1], ChatScreen.constants[1], GameScreen.screenWidth, GameScreen.screenHeight);
      GameScreen.drawScene(canvas);
      // The logo sits 45 pixels above the name field. Screens 220 pixels high or less move it 5
      // pixels lower.
      int logoY = this.nameField.top - ChatScreen.constants[29];
      if (intAtMost(GameScreen.screenHeight, ChatScreen.constants[30])) {
         logoY += 5;
      }

      if (isNull(GameScreen.overlay)) {
         // A panel 170 pixels wide centred on the screen, starting 15 above the name field. It is
         // 150 pixels tall for the registration form and 90 for the sign-in form.
         if (isNonZero(this.extendedForm ? 1 : 0)) {
            Renderer.drawPanel(
               GameScreen.centerX - ChatScreen.constants[31],
               this.nameField.top - ChatScreen.constants[32],
               ChatScreen.constants[33],
               ChatScreen.constants[34],
               canvas
            );
         } else {
            Renderer.drawPanel(
               GameScreen.centerX - ChatScreen.constants[31],
               this.nameField.top - ChatScreen.constants[32],
               ChatScreen.constants[33],
               ChatScreen.constants[35],
               canvas
            );
         }

         if (intGreater(GameScreen.screenHeight, ChatScreen.constants[18]) && isNotNull(logoImage)) {
            canvas.drawImage(logoImage, GameScreen.centerX, logoY - ChatScreen.constants[2], ChatScreen.constants[21]);
         }

         this.nameField.paint(canvas);
         this.serverField.paint(canvas);
         if (isNonZero(this.extendedForm ? 1 : 0)) {
            this.confirmField.paint(canvas);
            this.extraField.paint(canvas);
         }

         // Restores a full-screen clip after the editors paint, so the placeholder text below is
         // not cut off by an editor's clip.
         canvas.setClip(ChatScreen.constants[1], ChatScreen.constants[1], GameScreen.screenWidth, GameScreen.screenHeight);
         // On screens wider than 200 pixels, placeholders are drawn inside empty editors, 5 pixels
         // right and 7 down, using the highlight font when that editor has focus. Narrower screens
         // put the labels 35 pixels to the left of each editor instead.
         if (intGreater(GameScreen.screenWidth, ChatScreen.constants[12])) {
            if (isNonZero(this.nameField.getText().equals("") ? 1 : 0)) {
               if (isZero(this.nameField.focused ? 1 : 0)) {
                  BitmapFont.regular
                     .drawText(
                        canvas,
                        Resources.textUsername,
                        this.nameField.left + ChatScreen.constants[8],
                        this.nameField.top + ChatScreen.constants[36],
                        ChatScreen.constants[1]
                     );
               } else {
                  BitmapFont.highlight
                     .drawText(
                        canvas,
                        Resources.textUsername,
                        this.nameField.left + ChatScreen.constants[8],
                        this.nameField.top + ChatScreen.constants[36],
                        ChatScreen.constants[1]
                     );
               }
            }

            if (isNonZero(this.serverField.getText().equals("") ? 1 : 0)) {
               if (isZero(this.serverField.focused ? 1 : 0)) {
                  BitmapFont.regular
                     .drawText(
                        canvas,
                        Resources.textPassword,
                        this.serverField.left + ChatScreen.constants[8],
                        this.serverField.top + ChatScreen.constants[36],
                        ChatScreen.constants[1]
                     );
               } else {
                  BitmapFont.highlight
                     .drawText(
                        canvas,
                        Resources.textPassword,
                        this.serverField.left + ChatScreen.constants[8],
                        this.serverField.top + ChatScreen.constants[36],
                        ChatScreen.constants[1]
                     );
               }
            }

            if (isNonZero(this.extendedForm ? 1 : 0)) {
               if (isNonZero(this.confirmField.getText().equals("") ? 1 : 0)) {
                  if (isZero(this.confirmField.focused ? 1 : 0)) {
                     // The confirm placeholder is drawn in two parts: the prefix at 5 pixels in
                     // and the password word at 50 pixels in.
                     BitmapFont.regular
                        .drawText(
                           canvas,
                           Resources.textConfirmPrefix,
                           this.confirmField.left + ChatScreen.constants[8],
                           this.confirmField.top + ChatScreen.constants[36],
                           ChatScreen.constants[1]
                        );
                     BitmapFont.regular
                        .drawText(
                           canvas,
                           Resources.textPassword,
                           this.confirmField.left + ChatScreen.constants[37],
                           this.confirmField.top + ChatScreen.constants[36],
                           ChatScreen.constants[1]
                        );
                  } else {
                     BitmapFont.highlight
                        .drawText(
                           canvas,
                           Resources.textConfirmPrefix,
                           this.confirmField.left + ChatScreen.constants[8],
                           this.confirmField.top + ChatScreen.constants[36],
                           ChatScreen.constants[1]
                        );
                     BitmapFont.highlight
                        .drawText(
                           canvas,
                           Resources.textPassword,
                           this.confirmField.left + ChatScreen.constants[37],
                           this.confirmField.top + ChatScreen.constants[36],
                           ChatScreen.constants[1]
                        );
                  }
               }

               if (isNonZero(this.extraField.getText().equals("") ? 1 : 0)) {
                  if (isZero(this.extraField.focused ? 1 : 0)) {
                     // The extra field's placeholder uses a vertical offset of 5 rather than the 7
                     // used for the other editors.
                     BitmapFont.regular
                        .drawText(
                           canvas,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                           ),
                           this.extraField.left + ChatScreen.constants[8],
                           this.extraField.top + ChatScreen.constants[8],
                           ChatScreen.constants[1]
                        );
                  } else {
                     BitmapFont.highlight
                        .drawText(
                           canvas,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                           ),
                           this.extraField.left + ChatScreen.constants[8],
                           this.extraField.top + ChatScreen.constants[8],
                           ChatScreen.constants[1]
                        );
                  }
               }
            }
         } else {
            // On narrow screens the side labels ignore focus and always use the regular font.
            if (isNonZero(this.nameField.getText().equals("") ? 1 : 0)) {
               BitmapFont.regular
                  .drawText(
                     canvas,
                     Resources.labelUsername,
                     this.nameField.left - ChatScreen.constants[22],
                     this.nameField.top + ChatScreen.constants[36],
                     ChatScreen.constants[1]
                  );
            }

            if (isNonZero(this.serverField.getText().equals("") ? 1 : 0)) {
               BitmapFont.regular
                  .drawText(
                     canvas,
                     Resources.labelPassword,
                     this.serverField.left - ChatScreen.constants[22],
                     this.serverField.top + ChatScreen.constants[36],
                     ChatScreen.constants[1]
                  );
            }

            if (isNonZero(this.extendedForm ? 1 : 0)) {
               // The confirm label takes two lines, starting 1 pixel above the editor and 13
               // pixels below its top.
               BitmapFont.regular
                  .drawText(
                     canvas,
                     Resources.labelConfirm,
                     this.confirmField.left - ChatScreen.constants[22],
                     this.confirmField.top - ChatScreen.constants[4],
                     ChatScreen.constants[1]
                  );
               BitmapFont.regular
                  .drawText(
                     canvas,
                     Resources.labelPassword,
                     this.confirmField.left - ChatScreen.constants[22],
                     this.confirmField.top + ChatScreen.constants[38],
                     ChatScreen.constants[1]
                  );
               BitmapFont.regular
                  .drawText(
                     canvas,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                     ),
                     this.extraField.left - ChatScreen.constants[22],
                     this.extraField.top + ChatScreen.constants[8],
                     ChatScreen.constants[1]
                  );
            }
         }
      } else if (isNotNull(this.lines)) {
         for (int line = ChatScreen.constants[1]; intLess(line, this.lines.length); line++) {
            BitmapFont.outlined
               .drawWithOutline(
                  canvas,
                  this.lines[line],
                  GameScreen.screenWidth / ChatScreen.constants[2],
                  this.nameField.top - ChatScreen.constants[32] + line * ChatScreen.constants[39],
                  ChatScreen.constants[2],
                  BitmapFont.highlight
               );
         }
      }

      super.draw(canvas);
   }

   /**
    * Key index 2 moves the row up and key index 8 moves it down, wrapping across 0 to 3. For
    * example, moving up from row 0 gives -1, which becomes 3. Focus flags and the right soft key
    * change only on the tick when a move happens.
    */
   @Override
   public final void processInput() {
      if (isNonZero(GameScreen.keyPressed[ChatScreen.constants[2]] ? 1 : 0)) {
         this.selectedField = this.selectedField - ChatScreen.constants[4];
         if (isNegative(this.selectedField)) {
            this.selectedField = ChatScreen.constants[21];
         }
      } else if (isNonZero(GameScreen.keyPressed[ChatScreen.constants[40]] ? 1 : 0)) {
         this.selectedField = this.selectedField + ChatScreen.constants[4];
         if (intGreater(this.selectedField, ChatScreen.constants[21])) {
            this.selectedField = ChatScreen.constants[1];
         }
      }

      if (!isZero(GameScreen.keyPressed[ChatScreen.constants[2]] ? 1 : 0)
         || isNonZero(GameScreen.keyPressed[ChatScreen.constants[40]] ? 1 : 0)) {
         // Resetting the keys inside this branch makes one press move the row by exactly one step.
         GameScreen.resetKeys();
         if (intEquals(this.selectedField, ChatScreen.constants[4])) {
            this.nameField.focused = ChatScreen.constants[1] != 0;
            this.serverField.focused = ChatScreen.constants[4] != 0;
            this.confirmField.focused = ChatScreen.constants[1] != 0;
            this.extraField.focused = ChatScreen.constants[1] != 0;
            this.rightTile = this.serverField.menu;
         } else if (isZero(this.selectedField)) {
            this.nameField.focused = ChatScreen.constants[4] != 0;
            this.serverField.focused = ChatScreen.constants[1] != 0;
            this.confirmField.focused = ChatScreen.constants[1] != 0;
            this.extraField.focused = ChatScreen.constants[1] != 0;
            this.rightTile = this.nameField.menu;
         } else {
            // Rows 2 and 3 take focus away from the name and password editors. In the sign-in form
            // no other editor gains focus there.
            this.nameField.focused = ChatScreen.constants[1] != 0;
            this.serverField.focused = ChatScreen.constants[1] != 0;
            if (isNonZero(this.extendedForm ? 1 : 0)) {
               if (intEquals(this.selectedField, ChatScreen.constants[2])) {
                  this.confirmField.focused = ChatScreen.constants[4] != 0;
                  this.extraField.focused = ChatScreen.constants[1] != 0;
                  this.rightTile = this.confirmField.menu;
               } else if (intEquals(this.selectedField, ChatScreen.constants[21])) {
                  this.extraField.focused = ChatScreen.constants[4] != 0;
                  this.confirmField.focused = ChatScreen.constants[1] != 0;
                  this.rightTile = this.extraField.menu;
               }
            }
         }
      }

      // A pointer press on the name or password editor selects row 0 or 1. Any other press ends
      // with selectedField set to 2. In the sign-in form, a press inside an 80 by 20 box at
      // centerY plus 40 also flips cursorVisible.
      if (isNonZero(GameScreen.pointerPressed ? 1 : 0)) {
         if (isNonZero(GameScreen.hitTest(this.nameField.left, this.nameField.top, this.nameField.width, this.nameField.height) ? 1 : 0)) {
            this.selectedField = ChatScreen.constants[1];
         } else if (isNonZero(GameScreen.hitTest(this.serverField.left, this.serverField.top, this.serverField.width, this.serverField.height) ? 1 : 0)) {
            this.selectedField = ChatScreen.constants[4];
         } else {
            if (isNonZero(this.extendedForm ? 1 : 0)) {
               if (isNonZero(GameScreen.hitTest(this.confirmField.left, this.confirmField.top, this.confirmField.width, this.confirmField.height) ? 1 : 0)) {
                  this.selectedField = ChatScreen.constants[2];
               } else if (isNonZero(GameScreen.hitTest(this.extraField.left, this.extraField.top, this.extraField.width, this.extraField.height) ? 1 : 0)) {
                  this.selectedField = ChatScreen.constants[21];
               }
            } else if (isNonZero(
               GameScreen.hitTest(
                     this.nameField.left - ChatScreen.constants[19],
                     GameScreen.centerY + ChatScreen.constants[28],
                     ChatScreen.constants[13],
                     ChatScreen.constants[19]
                  )
                  ? 1
                  : 0
            )) {
               int toggled;
               if (isZero(this.cursorVisible ? 1 : 0)) {
                  toggled = ChatScreen.constants[4];
               } else {
                  toggled = ChatScreen.constants[1];
               }

               // toggled is always 1 or 0, so masking with 1 simply gives the opposite of the
               // previous flag.
               this.cursorVisible = (toggled & 1) != 0;
            }

            this.selectedField = ChatScreen.constants[2];
         }
      }

      // Key state is cleared after the base screen has seen it, so input is handled on only one
      // tick.
      super.processInput();
      GameScreen.resetKeys();
   }

   /**
    * Handles the action codes carried by this screen's Buttons. Most of these codes are entries in
    * the constants table, for example 2000 to 2005, 3000, 3001, 4000 and 4001.
    */
   @Override
   public final void onEvent(int action, Object data) {
      switch (action) {
         case 1002:
            // Switches to the registration form with focus on the name editor. It swaps the left
            // key to Back with action 10021, which switches the form back.
            this.extendedForm = ChatScreen.constants[4] != 0;
            this.confirmField.focused = ChatScreen.constants[1] != 0;
            this.extraField.focused = ChatScreen.constants[1] != 0;
            this.serverField.focused = ChatScreen.constants[1] != 0;
            this.nameField.focused = ChatScreen.constants[4] != 0;
            this.rightTile = this.nameField.menu;
            this.leftTile = new Button(Resources.textBack, this, ChatScreen.constants[41], null);
            break;
         case 1003:
            try {
               // Passes a decoded string to the platform. Any exception is printed and the screen
               // stays as it is.
               MidletApp.instance
                  .platformRequest(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                     )
                  );
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         case 1004:
            // Builds the options popup. Devices without touch get one switch entry: Turn off
            // (10041) when the stored value is 1, or Turn on (10042) otherwise. Then comes an
            // entry with action 1006, and an Exit entry (1009) only while this screen is the
            // current scene.
            ScrollList options = new ScrollList();
            int settingValue = Storage.getInt(
               StringDecoder.decryptBlowfish(
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
               )
            );
            if (isZero(GameScreen.touchEnabled ? 1 : 0)) {
               if (intEquals(settingValue, ChatScreen.constants[4])) {
                  options.addElement(new Button(Resources.textTurnOff, this, ChatScreen.constants[42], null));
               } else {
                  options.addElement(new Button(Resources.textTurnOn, this, ChatScreen.constants[43], null));
               }
            }

            options.addElement(new Button(Resources.textSettings, this, ChatScreen.constants[44], null));
            if (isSameRef(GameScreen.currentScene, this)) {
               options.addElement(new Button(Resources.textExit, this, ChatScreen.constants[45], null));
            }

            GameScreen.menu.show(options);
            break;
         case 1005:
            // Asks a settings question whose two buttons lead to actions 3000 and 3001. Those
            // actions store 2 or 1 through saveFlag.
            GameScreen.showConfirm(
               Resources.textSettingsQuestion,
               new Button(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                  ),
                  this,
                  ChatScreen.constants[46],
                  null
               ),
               new Button(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                  ),
                  this,
                  ChatScreen.constants[47],
                  null
               )
            );
            break;
         case 1006:
            // Yes leads to 10061, which shuts the MIDlet down. Cancel goes to GameScreen's own
            // listener with code 8882.
            GameScreen.showConfirm(
               Resources.textExitQuestion,
               new Button(Resources.textYes, this, ChatScreen.constants[48], null),
               new Button(Resources.textCancel, GameScreen.getListener(), ChatScreen.constants[49], null)
            );
            break;
         case 1009:
            Storage.save();
            break;
         case 2000:
            // The credentials are copied to LobbyScreen only when both fields are non-empty. The
            // home screen is entered either way.
            if (isZero(this.nameField.getText().equals("") ? 1 : 0) && isZero(this.serverField.getText().equals("") ? 1 : 0)) {
               LobbyScreen.loginName = this.nameField.getText();
               LobbyScreen.loginPassword = this.serverField.getText();
            }

            GameScreen.home.enter();
            break;
         case 2001:
            if (isNonZero(this.cursorVisible ? 1 : 0)) {
               this.cursorVisible = ChatScreen.constants[1] != 0;
            } else {
               this.cursorVisible = ChatScreen.constants[4] != 0;
            }
            break;
         case 2002:
            // Validation stops at the first failure, checking in order: empty name, untypable
            // character, empty password, empty confirm, name shorter than 5, and password
            // mismatch. For example, a name of "bob" with matching passwords fails the length
            // check.
            if (isNonZero(this.nameField.getText().equals("") ? 1 : 0)) {
               GameScreen.showAlert(Resources.errorEmptyInput);
            } else {
               char[] chars = this.nameField.getText().toCharArray();

               for (int index = ChatScreen.constants[1]; intLess(index, chars.length); index++) {
                  if (isZero(TextEditor.isTypable(chars[index]) ? 1 : 0)) {
                     GameScreen.showAlert(Resources.errorInvalidChars);
                     // Returns from onEvent at once, so only one alert shows even if several
                     // characters are untypable.
                     return;
                  }
               }

               if (isNonZero(this.serverField.getText().equals("") ? 1 : 0)) {
                  GameScreen.showAlert(Resources.errorEmptyPassword);
               } else if (isNonZero(this.confirmField.getText().equals("") ? 1 : 0)) {
                  GameScreen.showAlert(Resources.errorEmptyConfirm);
               } else {
                  this.confirmField.getText().equals("");
                  if (intLess(this.nameField.getText().length(), ChatScreen.constants[8])) {
                     GameScreen.showAlert(Resources.errorNameTooShort);
                  } else if (isZero(this.serverField.getText().equals(this.confirmField.getText()) ? 1 : 0)) {
                     GameScreen.showAlert(Resources.errorPasswordMismatch);
                  } else if (isZero(this.extraField.getText().equals("") ? 1 : 0)) {
                     GameScreen.dialog
                        .show(
                           String.valueOf(
                              new StringBuilder()
                                 .append(Resources.registerMessageParts[ChatScreen.constants[1]])
                                 .append(
                                    StringDecoder.decryptBlowfish(
                                       StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                                    )
                                 )
                                 .append(this.nameField.getText())
                                 .append(
                                    StringDecoder.decryptBlowfish(
                                       StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                                    )
                                 )
                                 .append(Resources.registerMessageParts[ChatScreen.constants[4]])
                           ),
                           new Button(Resources.textYes, this, ChatScreen.constants[50], null),
                           (Button)null,
                           new Button(Resources.textCancel, GameScreen.listener, ChatScreen.constants[49], null)
                        );
                     GameScreen.overlay = GameScreen.dialog;
                  } else {
                     GameScreen.showConfirm(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                        ),
                        new Button(Resources.textContinue, this, ChatScreen.constants[51], null),
                        new Button(Resources.textCancel, GameScreen.listener, ChatScreen.constants[49], null)
                     );
                  }
               }
            }
            break;
         case 2003:
            MidletApp.launch(
               StringDecoder.decryptBlowfish(
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
               )
            );
            break;
         case 2004:
            // Opens the input dialog with an OK button that triggers action 20041.
            GameScreen.inputDialog.show(Resources.textInputPrompt, new Button(Resources.textOk, this, ChatScreen.constants[52], null), ChatScreen.constants[1]);
            break;
         case 2005:
            GameScreen.showConfirm(
               StringDecoder.decryptBlowfish(
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
               ),
               new Button(Resources.textOk, this, ChatScreen.constants[53], null),
               new Button(Resources.textCancel, GameScreen.listener, ChatScreen.constants[49], null)
            );
            break;
         case 3000:
            // Stores 2 through saveFlag, since constants[1] is 0 and the flag is therefore false,
            // then closes the dialog.
            saveFlag(ChatScreen.constants[1] != 0);
            GameScreen.closeDialog();
            break;
         case 3001:
            // Stores 1 through saveFlag, since constants[4] is 1 and the flag is therefore true,
            // then closes the dialog.
            saveFlag(ChatScreen.constants[4] != 0);
            GameScreen.closeDialog();
            break;
         case 4000:
            this.startLogin(this.nameField.getText());
            break;
         case 4001:
            this.startLogin(this.nameField.getText());
            break;
         case 10021:
            // Returns to the sign-in form, focuses the name editor and puts back the left key
            // saved in defaultMenu.
            this.extendedForm = ChatScreen.constants[1] != 0;
            this.confirmField.focused = ChatScreen.constants[1] != 0;
            this.serverField.focused = ChatScreen.constants[1] != 0;
            this.nameField.focused = ChatScreen.constants[4] != 0;
            this.rightTile = this.nameField.menu;
            this.leftTile = this.defaultMenu;
            break;
         case 10041:
            // Stores 0 under the decoded key; action 10042 stores 1. Action 1004 reads that same
            // key and offers Turn off only when it finds 1.
            Storage.put(
               StringDecoder.decryptBlowfish(
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
               ),
               ChatScreen.constants[1]
            );
            GameScreen.showNotice(Resources.textSettingSaved, ChatScreen.constants[54], null);
            break;
         case 10042:
            Storage.put(
               StringDecoder.decryptBlowfish(
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
               ),
               ChatScreen.constants[4]
            );
            GameScreen.showNotice(Resources.textSettingSaved, ChatScreen.constants[54], null);
            break;
         case 10061:
            GameScreen.closeDialog();
            // Sets the server list selection to -1 before asking the platform to destroy the
            // MIDlet.
            ServerListScreen.setSelection(ChatScreen.constants[6]);
            MidletApp.instance.notifyDestroyed();
            break;
         case 20041:
            // The dialog text is read before closeDialog, so the input is captured while the
            // dialog still exists.
            this.enteredText = GameScreen.inputDialog.input.getText().toString();
            GameScreen.closeDialog();
            if (isNonZero(this.enteredText.equals("") ? 1 : 0)) {
               GameScreen.showAlert(Resources.errorEmptyInput);
            } else {
               GameScreen.showConfirm(
                  Resources.textInputConfirm,
                  new Button(Resources.textSend, this, ChatScreen.constants[55], null),
                  new Button(Resources.textCancel, this, ChatScreen.constants[56], null)
               );
            }
            break;
         case 20051:
            Config.getScreen().enter();
            break;
         case 20052:
            MidletApp.launch(
               StringDecoder.decryptBlowfish(
                  StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
               )
            );
            break;
         case 200421:
            GameScreen.closeDialog();
            String text = this.enteredText;
            MidletApp.selectedValue = MidletApp.values[ChatScreen.constants[1]];
            GameScreen.showProgress(Resources.textPleaseWait);
            GameScreen.setProgressMode(ChatScreen.constants[4]);
            GameScreen.showProgress(Resources.textSending);
            // Switches the progress display to mode 1 (sign-in uses mode 3) and sends the entered
            // text to AccountClient.recover, targeting the first server value.
            AccountClient.getInstance().recover(text);
            break;
         case 200422:
            GameScreen.showAlert(Resources.format(Resources.textInputResult, this.enteredText));
      }
   }

   /**
    * Repeats connection attempts while keepRunning is true, waiting 3120 ms before each one. A
    * failed or rejected attempt shows a message and tries again. Only a fully parsed server list
    * clears keepRunning and ends the loop.
    */
   public static void runNetworkLoop() {
      while (isNonZero(keepRunning ? 1 : 0)) {
         try {
            if (isZero(resendPending ? 1 : 0)) {
               GameScreen.showWaiting();
            }

            Thread.sleep(3120L);
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
            );
            int port = ChatScreen.constants[57];

            // The socket goes to port 8080 and is closed by try-with-resources after every
            // attempt, whether it succeeds or fails.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The writer is created with autoflush on (constants[4] is 1), so println sends the
               // handshake immediately.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(
                     output,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                     )
                  ),
                  ChatScreen.constants[4] != 0
               );
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(
                     input,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                     )
                  )
               );
               // The handshake goes out only until a reply authenticates, and resendPending stops
               // the waiting screen from reappearing on later attempts.
               if (isZero(authenticated ? 1 : 0)) {
                  writer.println(handshake);
                  resendPending = ChatScreen.constants[4] != 0;
               }

               // A closed stream makes readLine return null, and trim then throws. The inner catch
               // handles that, shows a message and lets the loop retry.
               authenticated = reader.readLine()
                  .trim()
                  .equals(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                     )
                  );
               // Reply layout after the token: title line, line count, that many body lines joined
               // with a decoded separator, footer, server list line, and user list line.
               if (isNonZero(authenticated ? 1 : 0)) {
                  String title = reader.readLine();
                  // A count that is not a number throws NumberFormatException, which the inner
                  // catch turns into a message and a retry.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  for (int line = ChatScreen.constants[1]; intLess(line, lineCount); line++) {
                     body.append(reader.readLine())
                        .append(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                           )
                        );
                  }

                  String footer = reader.readLine();
                  // Adds three entries per successful exchange, always in the order title, body,
                  // footer.
                  Results.items.addElement(title);
                  Results.items.addElement(body.toString());
                  Results.items.addElement(footer);
                  String serverData = reader.readLine();
                  String[] users = Splitter.split(
                     reader.readLine(),
                     StringDecoder.decryptBlowfish(
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                     )
                  );
                  int userIndex = ChatScreen.constants[1];

                  // Appends each user name after trimming it. Repeated exchanges keep adding to
                  // the same list.
                  while (intLess(userIndex, users.length)) {
                     userList.addElement(users[userIndex].trim());
                     userIndex++;
                  }

                  GameScreen.overlay = null;

                  try {
                     // Each server entry is split into name, value, port (parsed as a short) and
                     // kind (parsed as a byte). Its id is its position in the list. The four
                     // MidletApp arrays are replaced with arrays sized to the new list.
                     String[] servers = Splitter.split(
                        serverData,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                        )
                     );
                     MidletApp.names = new String[servers.length];
                     MidletApp.values = new String[servers.length];
                     MidletApp.ports = new short[servers.length];
                     MidletApp.kinds = new byte[servers.length];
                     MidletApp.ids = new int[servers.length];

                     for (int server = ChatScreen.constants[1]; intLess(server, servers.length); server++) {
                        String[] parts = Splitter.split(
                           servers[server].trim(),
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                           )
                        );
                        MidletApp.names[server] = parts[ChatScreen.constants[1]];
                        MidletApp.values[server] = parts[ChatScreen.constants[4]];
                        MidletApp.ports[server] = Short.parseShort(parts[ChatScreen.constants[2]]);
                        MidletApp.kinds[server] = Byte.parseByte(parts[ChatScreen.constants[21]]);
                        MidletApp.ids[server] = server;
                     }

                     // The config and storage are saved before navigation, and keepRunning is
                     // cleared last so the loop ends right after this exchange.
                     MidletApp.saveConfig();
                     Storage.save();
                     GameScreen.hideProgress();
                     GameScreen.home.enter();
                     keepRunning = ChatScreen.constants[1] != 0;
                  } catch (Exception e) {
                     GameScreen.showMessage(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                        )
                     );
                  }
               } else {
                  // When the token does not match, the next reply line is shown as the message.
                  // authenticated stays false, so the next attempt sends the handshake again.
                  GameScreen.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameScreen.showMessage(
                  StringDecoder.decryptBlowfish(
                     StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
                  )
               );
            }
         } catch (Exception e) {
            // an interrupted wait simply starts the next attempt
         }
      }
   }

   /**
    * Fills constants first, then decodes the handshake and creates a new empty user list. Calling
    * it again after clears restores these three statics but not the others.
    */
   public static void initStatics() {
      initConstants();
      handshake = StringDecoder.decryptBlowfish(
         StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))
      );
      userList = new ScrollList();
   }

   /**
    * Any failure to connect is returned as null rather than thrown, so callers must check for null
    * before using the socket.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * All 58 entries are set here. Several values are action codes matched by cases in onEvent,
    * such as 2000 to 2005, 3000, 3001, 4000 and 4001. Others are pixel sizes, and the last is port
    * 8080.
    */
   private static void initConstants() {
      constants = new int[58];
      constants[0] = -50;
      constants[1] = 0;
      constants[2] = 2;
      constants[3] = 2005;
      constants[4] = 1;
      constants[5] = 20051;
      constants[6] = -1;
      constants[7] = -40;
      constants[8] = 5;
      constants[9] = 6;
      constants[10] = 4;
      constants[11] = 100;
      constants[12] = 200;
      constants[13] = 80;
      constants[14] = 65;
      constants[15] = 30;
      constants[16] = 135;
      constants[17] = 155;
      constants[18] = 160;
      constants[19] = 20;
      constants[20] = 57;
      constants[21] = 3;
      constants[22] = 35;
      constants[23] = 2000;
      constants[24] = 2001;
      constants[25] = 2002;
      constants[26] = 2004;
      constants[27] = 320;
      constants[28] = 40;
      constants[29] = 45;
      constants[30] = 220;
      constants[31] = 85;
      constants[32] = 15;
      constants[33] = 170;
      constants[34] = 150;
      constants[35] = 90;
      constants[36] = 7;
      constants[37] = 50;
      constants[38] = 13;
      constants[39] = 10;
      constants[40] = 8;
      constants[41] = 10021;
      constants[42] = 10041;
      constants[43] = 10042;
      constants[44] = 1006;
      constants[45] = 1009;
      constants[46] = 3000;
      constants[47] = 3001;
      constants[48] = 10061;
      constants[49] = 8882;
      constants[50] = 4000;
      constants[51] = 4001;
      constants[52] = 20041;
      constants[53] = 20052;
      constants[54] = 8885;
      constants[55] = 200421;
      constants[56] = 200422;
      constants[57] = 8080;
   }

   /**
    * Comparison helpers that wrap plain operators. Boolean flags reach isZero and isNonZero as 1
    * or 0 through ternaries at the call sites.
    */
   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   private static boolean intAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean intLess(int left, int right) {
      return left < right;
   }

   private static boolean intAtMost(int left, int right) {
      return left <= right;
   }

   private static boolean intGreater(int left, int right) {
      return left > right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isSameRef(Object left, Object right) {
      return left == right;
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

   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean intNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Sets every static back to its default, including constants. After this, constructing a
    * ChatScreen or calling any method that reads constants throws NullPointerException until
    * initStatics runs again.
    */
   public static void clears() {
      instance = null;
      logoImage = null;
      ready = false;
      handshake = null;
      keepRunning = false;
      authenticated = false;
      userList = null;
      resendPending = false;
      constants = null;
   }
}
