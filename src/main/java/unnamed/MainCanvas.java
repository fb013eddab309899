/*
 * Runs a menu screen built from text input fields laid out in one or two panels, soft-key
 * commands, rotating tip text, and a static network loop that downloads a record table from a
 * server. The constructor lays out the fields and soft keys. update, handleInput, onKey and draw
 * then run each frame against shared state: menuIndex, twoPanels and the fields' focus flags. User
 * actions arrive as integer codes in onCommand, which validates input and opens dialogs whose
 * buttons issue further codes, ending in loadLevel, PacketSender calls or networkLoop's static
 * flags. Most numeric settings come from the static constants array, which initStatics must fill
 * before any instance is built and which clears discards.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

public final class MainCanvas extends NetworkScreen2 implements ChannelHandler {
   /**
    * Last constructed screen, returned by getInstance; null before the first construction and
    * after clears.
    */
   private static MainCanvas instance;
   /**
    * Index of the focused input slot: 0 is nameField, constants[4] is hostField, constants[2] is
    * portField and constants[21] is extraField. handleInput wraps it within 0..constants[21].
    */
   private int menuIndex;
   private UpdateClient mainMenu;
   private UpdateClient optionsMenu;
   private UpdateClient helpMenu;
   private UpdateClient defaultMenu;
   private TextInputField nameField;
   private TextInputField hostField;
   private TextInputField portField;
   private TextInputField extraField;
   /**
    * Running y position used while laying out the fields; the constructor advances it by
    * constants[22] per field, so afterwards it holds the last field's y.
    */
   private int panelTop;
   private int panelWidth;
   /**
    * Flipped by command 2001 and by tapping the toggle area; in key mode it picks which label the
    * options soft key shows.
    */
   private boolean toggled = constants[1] != 0;
   public static Image logo;
   /**
    * Tip text wrapped to the screen width, drawn only while an overlay is showing; it stays null
    * until update first rotates the tips.
    */
   private String[] messages;
   /**
    * Index into Assets.tips; update rotates tips only while this is non-negative.
    */
   private int imageIndex = constants[6];
   /**
    * The four wobble fields drive a small oscillation in update that keeps running only while
    * wobbleAmp is non-negative.
    */
   private int wobbleSpeed = constants[2];
   private int wobbleAmp = constants[1];
   private int wobbleOffset = constants[7];
   private int wobbleStep = constants[4];
   public static boolean ready;
   private String playerName = "";
   public static String serverHost;
   public static boolean connecting;
   public static boolean connected;
   public static ServerClient3 receivedLines;
   public static boolean needsPing;
   /**
    * When true, portField and extraField also tick, take keys, get focus and are painted;
    * otherwise only nameField and hostField are active.
    */
   private boolean twoPanels = constants[1] != 0;
   /**
    * Current vertical scroll value; update eases it toward scrollTarget each tick.
    */
   private int scrollPos;
   private int scrollTarget;
   /**
    * Holds every numeric setting read through an index in this class; instance field initializers
    * above read it, so initConstants must have filled it before any MainCanvas is built.
    */
   private static int[] constants;

   static {
      Static.regClass(44);
      // Runs during class initialization, which Java completes before any constructor or instance
      // field initializer executes, so constants is filled in time for them.
      initStatics();
   }

   @Override
   public void show() {
      // Stores a default setting only when the key has no value yet, so an existing user setting
      // is never overwritten on return to this screen.
      if (NetSync.getValue(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
            StringCodec.unwrap(StringCodec.decode("", "")))) == null) {
         NetSync.setValue(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
               StringCodec.unwrap(StringCodec.decode("", ""))), Config.getDefault());
      }

      // Resets scrolling and goes back to single-panel mode each time the screen is shown, so
      // update eases scrollPos back toward scrollTarget again.
      this.scrollPos = constants[0];
      this.twoPanels = constants[1] != 0;
      World.viewHeight = GameCanvas.screenHeight;
      // A stageId equal to constants[2] selects stage constants[1]; any other id falls back to the
      // start stage the constructor chose from the clock.
      if (GameCanvas.stageId == constants[2]) {
         GameCanvas.loadStage(constants[1]);
      } else {
         GameCanvas.loadStage(Config2.startStage);
      }

      // Called only after the stage is loaded, so the base class shows this screen against the
      // loaded stage.
      super.show();
      if (World.current != null) {
         World.current = null;
      }

      // The panel is replaced with a fresh GameList only if one already exists; when it is null it
      // stays null.
      if (GameCanvas.panel != null) {
         GameCanvas.panel = new GameList();
      }

      GameCanvas.debugMode = constants[1] != 0;
      // The left soft key becomes the play command 2005, which onCommand turns into a confirmation
      // dialog.
      this.leftItem = this.defaultMenu = new UpdateClient(Assets.labelPlay, this, 2005, null);
      // Drops queued world entries left over from an earlier session.
      World.pending.removeAllElements();
   }

   /**
    * Shows the screen like show, but sets twoPanels from constants[4] and points the left soft key
    * at command 20051; it leaves the NetSync setting and World.pending untouched.
    */
   public void showExtended(boolean flag) {
      this.twoPanels = constants[4] != 0;
      this.scrollPos = constants[0];
      World.viewHeight = GameCanvas.screenHeight;
      if (GameCanvas.stageId == constants[2]) {
         GameCanvas.loadStage(constants[1]);
      } else {
         GameCanvas.loadStage(Config2.startStage);
      }

      super.show();
      if (World.current != null) {
         World.current = null;
      }

      if (GameCanvas.panel != null) {
         GameCanvas.panel = new GameList();
      }

      GameCanvas.debugMode = constants[1] != 0;
      this.leftItem = this.defaultMenu = new UpdateClient(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
            StringCodec.unwrap(StringCodec.decode("", ""))), this, 20051, null);
   }

   public MainCanvas() {
      instance = this;
      this.twoPanels = constants[1] != 0;
      // Picks a start stage from the clock: currentTimeMillis() % 9 gives 0..8, e.g. 1000 ms gives
      // 1; the two values in constants[8] and constants[9] are replaced by constants[10].
      Config2.startStage = (byte)(System.currentTimeMillis() % 9L);
      if (Config2.startStage == constants[8] || Config2.startStage == constants[9]) {
         Config2.startStage = (byte)constants[10];
      }

      World.setEnabled(constants[4] != 0);
      World.offset = constants[11];
      // Taller screens subtract constants[13] from the half height, shorter ones constants[14],
      // giving the scroll target that update eases toward.
      if (GameCanvas.screenHeight > constants[12]) {
         this.scrollTarget = GameCanvas.halfHeight - constants[13];
      } else {
         this.scrollTarget = GameCanvas.halfHeight - constants[14];
      }

      this.scrollPos = constants[0];
      // Field width is the screen width minus a margin, clamped to the range
      // constants[16]..constants[17] so the fields neither collapse on tiny screens nor stretch on
      // wide ones.
      this.panelWidth = GameCanvas.screenWidth - constants[15];
      if (this.panelWidth < constants[16]) {
         this.panelWidth = constants[16];
      }

      if (this.panelWidth > constants[17]) {
         this.panelWidth = constants[17];
      }

      // Fields start above the vertical centre; screens no taller than constants[18] use the fixed
      // top constants[19] instead.
      this.panelTop = GameCanvas.halfHeight - NetworkScreen2.baseX - constants[8];
      if (GameCanvas.screenHeight <= constants[18]) {
         this.panelTop = constants[19];
      }

      this.nameField = new TextInputField();
      this.nameField.caption = Assets.hostCaption;
      this.nameField.posX = GameCanvas.halfWidth - constants[19] - constants[20];
      this.nameField.posY = this.panelTop;
      this.nameField.width = this.panelWidth;
      this.nameField.height = NetworkScreen2.baseX + constants[2];
      this.nameField.focused = constants[4] != 0;
      this.nameField.setInputMode(constants[21]);
      // These static references are shared by every TextInputField, so they are set once here
      // before any field is used.
      TextInputField.midlet = GameMidlet.instance;
      TextInputField.canvas = GameCanvas2.instance;
      this.hostField = new TextInputField();
      this.hostField.caption = Assets.portCaption;
      this.hostField.posX = GameCanvas.halfWidth - constants[19] - constants[20];
      // The compound assignment both places this field constants[22] below the previous one and
      // advances panelTop, so each following field stacks one step lower.
      this.hostField.posY = this.panelTop += constants[22];
      this.hostField.width = this.panelWidth;
      this.hostField.height = NetworkScreen2.baseX + constants[2];
      this.hostField.focused = constants[1] != 0;
      this.hostField.setInputMode(constants[2]);
      this.portField = new TextInputField();
      this.portField.caption = Assets.nameCaption;
      this.portField.posX = GameCanvas.halfWidth - constants[19] - constants[20];
      this.portField.posY = this.panelTop += constants[22];
      this.portField.width = this.panelWidth;
      this.portField.height = NetworkScreen2.baseX + constants[2];
      this.portField.focused = constants[1] != 0;
      this.portField.setInputMode(constants[2]);
      this.extraField = new TextInputField();
      this.extraField.caption = StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
            StringCodec.unwrap(StringCodec.decode("", "")));
      this.extraField.posX = GameCanvas.halfWidth - constants[19] - constants[20];
      this.extraField.posY = this.panelTop += constants[22];
      this.extraField.width = this.panelWidth;
      this.extraField.height = NetworkScreen2.baseX + constants[2];
      this.extraField.focused = constants[1] != 0;
      this.extraField.setInputMode(constants[21]);
      this.toggled = constants[4] != 0;
      // Saved values prefill the name and host fields unless the saved name starts with the
      // StringCodec prefix, in which case both fields start empty; with no saved name the fields
      // keep their defaults.
      if (Config.savedName != null) {
         if (!Config.savedName.startsWith(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
               StringCodec.unwrap(StringCodec.decode("", ""))))) {
            this.nameField.setText(Config.savedName);
            this.hostField.setText(Config.savedHost);
         } else {
            this.nameField.setText("");
            this.hostField.setText("");
         }
      }

      this.menuIndex = constants[1];
      // Commands 2000, 2001 and 2002 are the soft keys that update swaps in and out of midItem and
      // rightItem.
      this.mainMenu = new UpdateClient(Assets.labelStart, this, 2000, null);
      this.optionsMenu = new UpdateClient(Assets.labelOptions, this, 2001, null);
      this.helpMenu = new UpdateClient(Assets.labelHelp, this, 2002, null);
      new UpdateClient(Assets.labelPlay, this, 2004, null);
      // The left soft key depends on the panel mode: play (2005) in single-panel mode, back
      // (20051) in two-panel mode.
      if (!this.twoPanels) {
         this.leftItem = this.defaultMenu = new UpdateClient(Assets.labelPlay, this, 2005, null);
      } else {
         this.leftItem = this.defaultMenu = new UpdateClient(Assets.labelBack, this, 20051, null);
      }

      // Key-driven or narrow screens put the start command in the middle and the focused field's
      // popup on the right; pointer screens at least constants[27] wide drop the middle item and
      // put start on the right.
      if (!GameCanvas.pointerEnabled || !(GameCanvas.screenWidth >= constants[27])) {
         this.midItem = this.mainMenu;
         this.rightItem = this.nameField.popup;
      } else {
         this.midItem = null;
         this.rightItem = this.mainMenu;
      }
   }

   /**
    * Returns the last constructed screen, or null before the first construction and after clears.
    */
   public static MainCanvas getInstance() {
      return instance;
   }

   /**
    * Sets the global debug flag and persists it under a StringCodec key as constants[4] when
    * enabled and constants[2] otherwise.
    */
   private static void applySetting(boolean enabled) {
      GameCanvas.debugMode = enabled;
      String key = StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
            StringCodec.unwrap(StringCodec.decode("", "")));
      NetSync.setValue(key, enabled ? constants[4] : constants[2]);
   }

   /**
    * Shows loading and ready status, then sends a handshake followed by a text message carrying
    * the name plus the host and extra field text. The handshake goes first, ahead of the message.
    * GameMidlet.values must already be filled, as networkLoop does, before this runs.
    */
   private void loadLevel(String name) {
      GameMidlet.text = GameMidlet.values[constants[1]];
      GameCanvas.showConfirm(Assets.statusLoading);
      GameCanvas.logMessage(constants[21]);
      GameCanvas.showConfirm(Assets.statusReady);
      PacketSender.getInstance().sendHandshake();
      PacketSender.getInstance().sendTextMessage(name, this.hostField.getText(), this.extraField.getText());
   }

   @Override
   public void update() {
      // Scrolls the background offset by constants[4] each tick and wraps it back to constants[11]
      // once it passes constants[21] screen widths beyond that start.
      World.offset += constants[4];
      if (World.offset > GameCanvas.screenWidth * constants[21] + constants[11]) {
         World.offset = constants[11];
      }

      this.nameField.onTick();
      this.hostField.onTick();
      // Fields not shown in single-panel mode are not ticked.
      if (this.twoPanels) {
         this.portField.onTick();
         this.extraField.onTick();
      }

      // ease the scroll position towards its target
      if (this.scrollTarget != this.scrollPos) {
         // Subtraction binds tighter than the shift, so this moves by the gap shifted right by
         // constants[4]: with a shift of 1 a gap of 40 closes by 20, then 10, 5, 2, 1. The
         // arithmetic shift rounds toward negative infinity, so negative gaps never step by zero.
         this.scrollPos += this.scrollTarget - this.scrollPos >> constants[4];
      }

      // Soft keys are recomputed every tick. Key-driven screens put help in the middle in
      // two-panel mode, options at menuIndex constants[2], otherwise start; pointer screens clear
      // the middle and put help or start on the right.
      if (!GameCanvas.pointerEnabled) {
         if (this.twoPanels) {
            this.midItem = this.helpMenu;
         } else if (this.menuIndex == constants[2]) {
            this.midItem = this.optionsMenu;
            // The options label mirrors the toggled flag so the user sees its current state.
            if (this.toggled) {
               this.midItem.label = Assets.labelOptionsAlt;
            } else {
               this.midItem.label = Assets.labelOptions;
            }
         } else {
            this.midItem = this.mainMenu;
         }
      } else {
         this.midItem = null;
         if (this.twoPanels) {
            this.rightItem = this.helpMenu;
         } else {
            this.rightItem = this.mainMenu;
         }
      }

      // Offset moves by step times amplitude, and amplitude moves by step times speed. Reaching a
      // non-positive amplitude reverses the step, and a positive offset reverses it and cuts the
      // amplitude by constants[2] times the speed. Once the amplitude drops below zero the guard
      // stops the motion for good.
      if (this.wobbleAmp >= 0) {
         this.wobbleOffset += this.wobbleStep * this.wobbleAmp;
         this.wobbleAmp += this.wobbleStep * this.wobbleSpeed;
         if (this.wobbleAmp <= 0) {
            this.wobbleStep = -this.wobbleStep;
         }

         if (this.wobbleOffset > 0) {
            this.wobbleStep = -this.wobbleStep;
            this.wobbleAmp -= constants[2] * this.wobbleSpeed;
         }
      }

      // Tips rotate only every constants[11] frames. The index wraps to constants[1] past the last
      // tip, and each new tip is re-wrapped to the screen width minus a margin.
      if (this.imageIndex >= 0 && GameCanvas.frameCounter % constants[11] == 0) {
         this.imageIndex += constants[4];
         if (this.imageIndex >= Assets.tips.length) {
            this.imageIndex = constants[1];
         }

         this.messages = BitmapFont.font08.wrapLines(Assets.tips[this.imageIndex], GameCanvas.screenWidth - constants[28]);
      }
   }

   @Override
   public void onKey(int keyCode) {
      // Only the first focused field in this order gets the key; port and extra are skipped in
      // single-panel mode even if still marked focused. The base class sees every key afterwards.
      if (this.nameField.focused) {
         this.nameField.handleKey(keyCode);
      } else if (this.hostField.focused) {
         this.hostField.handleKey(keyCode);
      } else if (this.twoPanels && this.portField.focused) {
         this.portField.handleKey(keyCode);
      } else if (this.twoPanels && this.extraField.focused) {
         this.extraField.handleKey(keyCode);
      }

      super.onKey(keyCode);
   }

   @Override
   public void onHide() {
      super.onHide();
   }

   @Override
   public void draw(ScaledCanvas g) {
      // Clears the whole screen with colour constants[1] before the background is rendered, so
      // nothing from the previous frame shows through.
      g.setColor(constants[1]);
      g.fillRect(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
      GameCanvas.renderBackground(g);
      int logoY = this.nameField.posY - constants[29];
      // On screens no taller than constants[30] the logo is drawn 5 pixels lower.
      if (GameCanvas.screenHeight <= constants[30]) {
         logoY += 5;
      }

      // With no overlay the frame, logo, fields and placeholder labels are drawn; while an overlay
      // is up only the wrapped tip lines are drawn here.
      if (GameCanvas.overlay == null) {
         // The two-panel frame uses height constants[34] and the single-panel frame constants[35],
         // so it encloses the extra fields.
         if (this.twoPanels) {
            Painter.drawFrame(GameCanvas.halfWidth - constants[31], this.nameField.posY - constants[32], constants[33], constants[34], g);
         } else {
            Painter.drawFrame(GameCanvas.halfWidth - constants[31], this.nameField.posY - constants[32], constants[33], constants[35], g);
         }

         // The logo is skipped on short screens and when no image has been loaded.
         if (GameCanvas.screenHeight > constants[18] && logo != null) {
            g.drawScaledImage(logo, GameCanvas.halfWidth, logoY - constants[2], constants[21]);
         }

         this.nameField.paint(g);
         this.hostField.paint(g);
         if (this.twoPanels) {
            this.portField.paint(g);
            this.extraField.paint(g);
         }

         // Restores a full-screen clip so that labels drawn outside the fields, some to their
         // left, are drawn against the whole screen.
         g.setClip(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
         int index = constants[1];
         // Narrow screens draw captions to the left of the fields, showing name and host captions
         // only while those fields are empty; in two-panel mode the port and extra captions are
         // always drawn.
         if (GameCanvas.screenWidth <= constants[12]) {
            if (this.nameField.getText().equals("")) {
               BitmapFont.font10.drawString(g, Assets.labelHostLeft, this.nameField.posX - constants[22], this.nameField.posY + constants[36], constants[1]);
            }

            if (this.hostField.getText().equals("")) {
               BitmapFont.font10.drawString(g, Assets.labelPortLeft, this.hostField.posX - constants[22], this.hostField.posY + constants[36], constants[1]);
            }

            if (this.twoPanels) {
               BitmapFont.font10.drawString(g, Assets.labelNameLeft, this.portField.posX - constants[22], this.portField.posY - constants[4], constants[1]);
               BitmapFont.font10.drawString(g, Assets.labelPortLeft, this.portField.posX - constants[22], this.portField.posY + constants[38], constants[1]);
               BitmapFont.font10.drawString(g,
                     StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                     StringCodec.unwrap(StringCodec.decode("", ""))),
                     this.extraField.posX - constants[22], this.extraField.posY + constants[8], constants[1]);
            }
         } else {
            // Wider screens draw the caption inside an empty field as a placeholder, switching to
            // the backup font when that field is focused so focus is visible without typed text.
            if (this.nameField.getText().equals("")) {
               if (!this.nameField.focused) {
                  BitmapFont.font10.drawString(g, Assets.hostCaption, this.nameField.posX + constants[8], this.nameField.posY + constants[36], constants[1]);
               } else {
                  BitmapFont.backup.drawString(g, Assets.hostCaption, this.nameField.posX + constants[8], this.nameField.posY + constants[36], constants[1]);
               }
            }

            if (this.hostField.getText().equals("")) {
               if (!this.hostField.focused) {
                  BitmapFont.font10.drawString(g, Assets.portCaption, this.hostField.posX + constants[8], this.hostField.posY + constants[36], constants[1]);
               } else {
                  BitmapFont.backup.drawString(g, Assets.portCaption, this.hostField.posX + constants[8], this.hostField.posY + constants[36], constants[1]);
               }
            }

            if (this.twoPanels) {
               if (this.portField.getText().equals("")) {
                  if (!this.portField.focused) {
                     BitmapFont.font10.drawString(g, Assets.labelJ, this.portField.posX + constants[8], this.portField.posY + constants[36], constants[1]);
                     BitmapFont.font10.drawString(g, Assets.portCaption, this.portField.posX + constants[37], this.portField.posY + constants[36], constants[1]);
                  } else {
                     BitmapFont.backup.drawString(g, Assets.labelJ, this.portField.posX + constants[8], this.portField.posY + constants[36], constants[1]);
                     BitmapFont.backup.drawString(g, Assets.portCaption, this.portField.posX + constants[37], this.portField.posY + constants[36], constants[1]);
                  }
               }

               if (this.extraField.getText().equals("")) {
                  if (!this.extraField.focused) {
                     BitmapFont.font10.drawString(g,
                           StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                           StringCodec.unwrap(StringCodec.decode("", ""))),
                           this.extraField.posX + constants[8], this.extraField.posY + constants[8], constants[1]);
                  } else {
                     BitmapFont.backup.drawString(g,
                           StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                           StringCodec.unwrap(StringCodec.decode("", ""))),
                           this.extraField.posX + constants[8], this.extraField.posY + constants[8], constants[1]);
                  }
               }
            }
         }
      } else if (this.messages != null) {
         // Tip lines are centred horizontally and stacked constants[39] apart, starting where the
         // frame would begin, in an outlined font so they stay readable over the overlay.
         for (int line = constants[1]; line < this.messages.length; line++) {
            BitmapFont.font08.drawOutlinedString(g, this.messages[line], GameCanvas.screenWidth / constants[2], this.nameField.posY - constants[32] + line * constants[39], constants[2], BitmapFont.backup);
         }
      }

      // Drawn last so the base class's content lies over this screen's drawing.
      super.draw(g);
   }

   @Override
   public void handleInput() {
      // One key moves the index up and wraps from 0 to constants[21]; the other moves it down and
      // wraps past constants[21] back to constants[1].
      if (GameCanvas.keyStates[constants[2]]) {
         this.menuIndex -= constants[4];
         if (this.menuIndex < 0) {
            this.menuIndex = constants[21];
         }
      } else if (GameCanvas.keyStates[constants[40]]) {
         this.menuIndex += constants[4];
         if (this.menuIndex > constants[21]) {
            this.menuIndex = constants[1];
         }
      }

      // After a move, exactly one field gains focus and the right soft key becomes that field's
      // popup. In single-panel mode an index past host clears name and host focus but leaves port
      // and extra untouched.
      if (GameCanvas.keyStates[constants[2]] || GameCanvas.keyStates[constants[40]]) {
         GameCanvas.clearFlagsA();
         if (this.menuIndex == constants[4]) {
            this.nameField.focused = false;
            this.hostField.focused = true;
            this.portField.focused = false;
            this.extraField.focused = false;
            this.rightItem = this.hostField.popup;
         } else if (this.menuIndex == 0) {
            this.nameField.focused = true;
            this.hostField.focused = false;
            this.portField.focused = false;
            this.extraField.focused = false;
            this.rightItem = this.nameField.popup;
         } else {
            this.nameField.focused = false;
            this.hostField.focused = false;
            if (this.twoPanels) {
               if (this.menuIndex == constants[2]) {
                  this.portField.focused = true;
                  this.extraField.focused = false;
                  this.rightItem = this.portField.popup;
               } else if (this.menuIndex == constants[21]) {
                  this.extraField.focused = true;
                  this.portField.focused = false;
                  this.rightItem = this.extraField.popup;
               }
            }
         }
      }

      // Pointer taps only set menuIndex; focus flags are reassigned solely in the key branch
      // above. In single-panel mode a tap on the area below centre flips toggled.
      if (GameCanvas.viewLocked) {
         if (GameCanvas.isInRect(this.nameField.posX, this.nameField.posY, this.nameField.width, this.nameField.height)) {
            this.menuIndex = constants[1];
         } else if (GameCanvas.isInRect(this.hostField.posX, this.hostField.posY, this.hostField.width, this.hostField.height)) {
            this.menuIndex = constants[4];
         } else {
            if (this.twoPanels) {
               if (GameCanvas.isInRect(this.portField.posX, this.portField.posY, this.portField.width, this.portField.height)) {
                  this.menuIndex = constants[2];
               } else if (GameCanvas.isInRect(this.extraField.posX, this.extraField.posY, this.extraField.width, this.extraField.height)) {
                  this.menuIndex = constants[21];
               }
            } else if (GameCanvas.isInRect(this.nameField.posX - constants[19], GameCanvas.halfHeight + constants[28], constants[13], constants[19])) {
               this.toggled = (!this.toggled ? constants[4] : constants[1]) != 0;
            }

            this.menuIndex = constants[2];
         }
      }

      // Key flags are cleared after the base class has handled input, so the same press is not
      // processed again next frame.
      super.handleInput();
      GameCanvas.clearFlagsA();
   }

   /**
    * Dispatches soft-key and dialog command codes. Many cases open dialogs whose buttons carry
    * further codes handled here, such as 2002 to 4000/4001 and 1006 to 10061. Codes aimed at
    * GameCanvas (8882) close dialogs elsewhere. Unknown codes are ignored.
    */
   @Override
   public void onCommand(int command, Object source) {
      switch (command) {
         // Enters two-panel mode with the name field focused. The left soft key becomes a back
         // command whose code 10021 reverses this.
         case 1002:
            this.twoPanels = constants[4] != 0;
            this.portField.focused = constants[1] != 0;
            this.extraField.focused = constants[1] != 0;
            this.hostField.focused = constants[1] != 0;
            this.nameField.focused = constants[4] != 0;
            this.rightItem = this.nameField.popup;
            this.leftItem = new UpdateClient(Assets.labelBack, this, 10021, null);
            break;
         case 1003:
            try {
               // Errors from the platform request are printed and otherwise ignored, so the screen
               // stays usable.
               GameMidlet.instance.platformRequest(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                     StringCodec.unwrap(StringCodec.decode("", ""))));
            } catch (Exception e) {
               e.printStackTrace();
            }
            break;
         case 1004:
            // Builds the panel's item list. Key-driven devices get a save or load entry chosen by
            // a stored int, quit is always added, and settings only when this screen is current.
            ServerClient3 items = new ServerClient3();
            int saved = NetSync.getInt(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                  StringCodec.unwrap(StringCodec.decode("", ""))));
            if (!GameCanvas.pointerEnabled) {
               // A stored value of constants[4] offers 10041, which writes constants[1]; any other
               // value offers 10042, which writes constants[4]. Each choice therefore flips the
               // stored value to the other one.
               if (saved == constants[4]) {
                  items.addElement(new UpdateClient(Assets.labelSave, this, 10041, null));
               } else {
                  items.addElement(new UpdateClient(Assets.labelLoad, this, 10042, null));
               }
            }

            items.addElement(new UpdateClient(Assets.labelQuit, this, 1006, null));
            if (GameCanvas.currentScreen == this) {
               items.addElement(new UpdateClient(Assets.labelSettings, this, 1009, null));
            }

            GameCanvas.panel.setItems(items);
            break;
         case 1005:
            // Both choices call applySetting with a flag taken from constants, then close menus
            // via 3000 or 3001.
            GameCanvas.showDialogPair(Assets.titleExit,
                  new UpdateClient(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                  StringCodec.unwrap(StringCodec.decode("", ""))), this, 3000, null),
                  new UpdateClient(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                  StringCodec.unwrap(StringCodec.decode("", ""))), this, 3001, null));
            break;
         case 1006:
            // OK leads to 10061, which shuts the app down; cancel sends 8882 to the GameCanvas
            // instance instead of this screen.
            GameCanvas.showDialogPair(Assets.titleLeave, new UpdateClient(Assets.labelOk, this, 10061, null), new UpdateClient(Assets.labelCancel, GameCanvas.getInstance(), 8882, null));
            break;
         case 1009:
            NetSync.save();
            break;
         case 2000:
            // Name and host are remembered only when both are non-empty; the stage resets either
            // way.
            if (!this.nameField.getText().equals("") && !this.hostField.getText().equals("")) {
               Config.lastName = this.nameField.getText();
               Config.lastHost = this.hostField.getText();
            }

            GameCanvas.stage.reset();
            break;
         case 2001:
            if (this.toggled) {
               this.toggled = constants[1] != 0;
            } else {
               this.toggled = constants[4] != 0;
            }
            break;
         case 2002:
            // Checks run in order and stop at the first failure. Name must be non-empty with only
            // input characters, host and port non-empty, name at least constants[8] long, and host
            // equal to port. An empty extra field then asks for confirmation (4001), otherwise a
            // triple dialog showing the name asks for OK (4000).
            if (this.nameField.getText().equals("")) {
               GameCanvas.showDialog(Assets.msgEmptyName);
            } else {
               char[] chars = this.nameField.getText().toCharArray();

               for (int n = constants[1]; n < chars.length; n++) {
                  if (!TextInputField.isInputChar(chars[n])) {
                     GameCanvas.showDialog(Assets.msgBadChars);
                     // Returns rather than breaks, so one bad character ends the command without
                     // running the later checks.
                     return;
                  }
               }

               if (this.hostField.getText().equals("")) {
                  GameCanvas.showDialog(Assets.msgNoHost);
               } else if (this.portField.getText().equals("")) {
                  GameCanvas.showDialog(Assets.msgNoPort);
               } else {
                  this.portField.getText().equals("");
                  if (this.nameField.getText().length() < constants[8]) {
                     GameCanvas.showDialog(Assets.msgShortName);
                  } else if (!this.hostField.getText().equals(this.portField.getText())) {
                     GameCanvas.showDialog(Assets.msgSameNames);
                  } else if (this.extraField.getText().equals("")) {
                     GameCanvas.showDialogPair(
                        StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                        StringCodec.unwrap(StringCodec.decode("", ""))),
                        new UpdateClient(Assets.labelConfirm, this, 4001, null),
                        new UpdateClient(Assets.labelCancel, GameCanvas.instance, 8882, null)
                     );
                  } else {
                     GameCanvas.dialog
                        .showDialogTriple(
                           Assets.bracketParts[constants[1]]
                              + StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                              StringCodec.unwrap(StringCodec.decode("", "")))
                              + this.nameField.getText()
                              + StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                              StringCodec.unwrap(StringCodec.decode("", "")))
                              + Assets.bracketParts[constants[4]],
                           new UpdateClient(Assets.labelOk, this, 4000, null),
                           (UpdateClient) null,
                           new UpdateClient(Assets.labelCancel, GameCanvas.instance, 8882, null)
                        );
                     // The triple dialog is made the overlay so draw switches to tip mode and the
                     // dialog is shown on top.
                     GameCanvas.overlay = GameCanvas.dialog;
                  }
               }
            }
            break;
         case 2003:
            GameMidlet.openUrl(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                  StringCodec.unwrap(StringCodec.decode("", ""))));
            break;
         case 2004:
            // Asks for text through the HUD menu; its start button issues 20041, which reads the
            // entered text.
            GameCanvas.hudMenuA
               .showMenu(Assets.titleMenu, new UpdateClient(Assets.labelStart, this, 20041, null), constants[1]);
            break;
         case 2005:
            GameCanvas.showDialogPair(
               StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
               StringCodec.unwrap(StringCodec.decode("", ""))),
               new UpdateClient(Assets.labelStart, this, 20052, null), new UpdateClient(Assets.labelCancel, GameCanvas.instance, 8882, null)
            );
            break;
         case 3000:
            // Both dialog choices store a debug setting and close all menus.
            applySetting(constants[1] != 0);
            GameCanvas.clearMenus();
            break;
         case 3001:
            applySetting(constants[4] != 0);
            GameCanvas.clearMenus();
            break;
         // OK from the triple dialog and confirm from the pair dialog both load with the current
         // name.
         case 4000:
            this.loadLevel(this.nameField.getText());
            break;
         case 4001:
            this.loadLevel(this.nameField.getText());
            break;
         // Leaves two-panel mode, refocuses the name field and restores the default left soft key
         // saved in defaultMenu.
         case 10021:
            this.twoPanels = constants[1] != 0;
            this.portField.focused = constants[1] != 0;
            this.hostField.focused = constants[1] != 0;
            this.nameField.focused = constants[4] != 0;
            this.rightItem = this.nameField.popup;
            this.leftItem = this.defaultMenu;
            break;
         case 10041:
            // The save and load entries write opposite stored values, then show a prompt whose
            // code 8885 goes to this screen, where no case handles it.
            NetSync.setValue(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                  StringCodec.unwrap(StringCodec.decode("", ""))), constants[1]);
            GameCanvas.showPrompt(Assets.msgFailed, 8885, null);
            break;
         case 10042:
            NetSync.setValue(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                  StringCodec.unwrap(StringCodec.decode("", ""))), constants[4]);
            GameCanvas.showPrompt(Assets.msgFailed, 8885, null);
            break;
         case 10061:
            GameCanvas.clearMenus();
            // Menus are cleared and tileFromIndex runs before notifyDestroyed ends the MIDlet.
            ServerLoader.tileFromIndex(constants[6]);
            GameMidlet.instance.notifyDestroyed();
            break;
         case 20041:
            // The entered text is copied before clearMenus; an empty entry shows the empty-name
            // message instead of the confirmation.
            this.playerName = GameCanvas.hudMenuA.inputField.getText().toString();
            GameCanvas.clearMenus();
            if (!this.playerName.equals("")) {
               GameCanvas.showDialogPair(
                  Assets.msgConfirmDelete,
                  new UpdateClient(Assets.labelYes, this, 200421, null),
                  new UpdateClient(Assets.labelCancel, this, 200422, null)
               );
            } else {
               GameCanvas.showDialog(Assets.msgEmptyName);
            }
            break;
         case 20051:
            World.getRoot().refresh();
            break;
         case 20052:
            GameMidlet.openUrl(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                  StringCodec.unwrap(StringCodec.decode("", ""))));
            break;
         case 200421:
            // Uses the name captured in 20041; yes sends it after showing loading and bottom
            // status, cancel shows it in a formatted message.
            GameCanvas.clearMenus();
            String name = this.playerName;
            GameMidlet.text = GameMidlet.values[constants[1]];
            GameCanvas.showConfirm(Assets.statusLoading);
            GameCanvas.logMessage(constants[4]);
            GameCanvas.showConfirm(Assets.labelBottom);
            PacketSender.getInstance().sendName(name);
            break;
         case 200422:
            GameCanvas.showDialog(Assets.format(Assets.prefixFormat, this.playerName));
            break;
         default:
            break;
      }
   }

   /**
    * Retries until connecting is cleared: waits 3120 ms, opens a socket, and on the first contact
    * sends serverHost. A matching status line is followed by title, a line count with that many
    * lines, footer, a record line and a delimited list. The text goes to ConnectScreen.messages
    * and the list to receivedLines. Records are split into GameMidlet's parallel arrays, saved,
    * and connecting is cleared. Any failure shows a message and the loop tries again.
    */
   public static void networkLoop() {
      while (connecting) {
         try {
            if (!needsPing) {
               // While no ping is pending the exit option is shown on each pass.
               GameCanvas.showExit();
            }

            Thread.sleep(3120L);
            String host = StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                  StringCodec.unwrap(StringCodec.decode("", "")));
            int port = constants[57];

            // The try-with-resources closes the socket at the end of every attempt, success or
            // failure.
            try (Socket socket = NetUtil.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output,
                     StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                     StringCodec.unwrap(StringCodec.decode("", "")))), constants[4] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input,
                     StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                     StringCodec.unwrap(StringCodec.decode("", "")))));
               // serverHost is written only before the first successful status, and needsPing is
               // set so later passes skip showExit.
               if (!connected) {
                  writer.println(serverHost);
                  needsPing = constants[4] != 0;
               }

               // readLine returns null at end of stream, so a closed connection makes trim throw;
               // the catch below then shows a message and the loop retries.
               connected = reader.readLine().trim().equals(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                     StringCodec.unwrap(StringCodec.decode("", ""))));
               if (connected) {
                  String title = reader.readLine();
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  // Reads exactly the announced count of lines, appending a StringCodec separator
                  // after each, so a wrong count desynchronises the following reads.
                  for (int line = constants[1]; line < lineCount; line++) {
                     buffer.append(reader.readLine()).append(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                           StringCodec.unwrap(StringCodec.decode("", ""))));
                  }

                  String footer = reader.readLine();
                  ConnectScreen.messages.addElement(title);
                  ConnectScreen.messages.addElement(buffer.toString());
                  ConnectScreen.messages.addElement(footer);
                  String records = reader.readLine();
                  String[] parts = AutoWalker.splitByDelimiter(reader.readLine(),
                        StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                        StringCodec.unwrap(StringCodec.decode("", ""))));

                  for (int n = constants[1]; n < parts.length; n++) {
                     receivedLines.addElement(parts[n].trim());
                  }

                  // Clearing the overlay returns draw to the field view once the text has been
                  // queued.
                  GameCanvas.overlay = null;

                  try {
                     String[] entries = AutoWalker.splitByDelimiter(records,
                           StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                           StringCodec.unwrap(StringCodec.decode("", ""))));
                     // All five arrays are sized by the entry count and filled at the same index,
                     // so index n describes one record in every array.
                     GameMidlet.names = new String[entries.length];
                     GameMidlet.values = new String[entries.length];
                     GameMidlet.sizes = new short[entries.length];
                     GameMidlet.types = new byte[entries.length];
                     GameMidlet.indexes = new int[entries.length];

                     for (int n = constants[1]; n < entries.length; n++) {
                        String[] fields = AutoWalker.splitByDelimiter(entries[n].trim(),
                              StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                              StringCodec.unwrap(StringCodec.decode("", ""))));
                        // Each entry needs at least constants[21] + 1 fields; a short entry or a
                        // non-numeric size or type throws and is reported by the catch below.
                        GameMidlet.names[n] = fields[constants[1]];
                        GameMidlet.values[n] = fields[constants[4]];
                        GameMidlet.sizes[n] = Short.parseShort(fields[constants[2]]);
                        GameMidlet.types[n] = Byte.parseByte(fields[constants[21]]);
                        GameMidlet.indexes[n] = n;
                     }

                     GameMidlet.saveRecords();
                     NetSync.save();
                     GameCanvas.initObjects();
                     GameCanvas.stage.reset();
                     // Clearing connecting ends the while loop, so a fully parsed table stops
                     // retrying.
                     connecting = constants[1] != 0;
                  } catch (Exception e) {
                     GameCanvas.showMessage(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                           StringCodec.unwrap(StringCodec.decode("", ""))));
                  }
               } else {
                  // On a non-matching status the server's next line is shown as the error text.
                  GameCanvas.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               e.printStackTrace();
               GameCanvas.showMessage(StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
                     StringCodec.unwrap(StringCodec.decode("", ""))));
            }
         } catch (Exception e) {
            // Exceptions outside the socket attempt, such as an interrupted sleep, are swallowed
            // and the loop simply continues.
            continue;
         }
      }
   }

   /**
    * Fills constants first, then sets serverHost and an empty receivedLines list; clears reverses
    * all of this.
    */
   public static void initStatics() {
      initConstants();
      serverHost = StringCodec.decode(StringCodec.unwrap(StringCodec.decode("", "")),
            StringCodec.unwrap(StringCodec.decode("", "")));
      receivedLines = new ServerClient3();
   }

   /**
    * Returns null instead of throwing when the socket cannot be opened, so callers must check the
    * result.
    */
   public static Socket connect(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills all 58 slots once; indices 0 to 57 are the only valid ones, and port number reads slot
    * 57. Changing a slot's expression changes every use of that index across the class.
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
      constants[27] = (0xb6 ^ 0xbf ^ "   ".length() << (" ".length() << " ".length()))
            << ("   ".length() << " ".length());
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
    * Resets every static to its default. Because constants becomes null, any constructor, field
    * initializer or method that indexes it throws NullPointerException until initStatics runs
    * again.
    */
   public static void clears() {
      instance = null;
      logo = null;
      ready = false;
      serverHost = null;
      connecting = false;
      connected = false;
      receivedLines = null;
      needsPing = false;
      constants = null;
   }
}
