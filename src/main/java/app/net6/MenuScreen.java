/*
 * Runs the login and connection menu of a J2ME game: the constructor lays out four TextInputField
 * boxes (host, port, nick and submit) in a column around the screen centre. Each frame, update
 * animates them and picks the soft-key commands, render draws them, and keyPressed and handleInput
 * route key and pointer input to the focused box. The twoColumn flag decides whether nickItem and
 * submitItem are ticked, drawn, focused and checked, and command ids reach handle through the
 * MenuItems built with this as handler. The static fields are shared with networkLoop, which polls
 * a socket, fills the GameMidlet server arrays, Inbox and messageList, then clears running.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Acts as its own MessageHandler, so every MenuItem built with this as handler sends its id back
 * into handle below.
 */
public final class MenuScreen extends GameController implements MessageHandler {
    /**
     * hostItem and portItem are ticked, painted and fed keys in both layouts; nickItem and
     * submitItem only take part while twoColumn is set.
     */
    private TextInputField hostItem;
    private TextInputField portItem;
    private TextInputField nickItem;
    private TextInputField submitItem;
    /**
     * Set by the constructor and returned by getInstance; clearStatics resets it to null.
     */
    private static MenuScreen instance;
    /**
     * Focus index for key navigation, wrapped by handleInput into the range constants[1] to
     * constants[21]; in single-column mode, update shows backCmd instead of selectCmd when it
     * equals constants[2].
     */
    private int selection;
    /**
     * Width shared by all four fields: screen width minus constants[15], clamped by the
     * constructor between constants[16] and constants[17].
     */
    private int itemX;
    /**
     * scrollY is eased toward targetScrollY a fraction per frame in update; activate and
     * rebuildScreen reset it to constants[0].
     */
    private int scrollY;
    private int targetScrollY;
    /**
     * Toggled by command 2001 and by a pointer tap below the centre in single-column mode; update
     * uses it to label backCmd as collapse or expand.
     */
    private boolean extended;
    private boolean twoColumn;
    /**
     * selectCmd, backCmd and exitCmd are swapped into the left and centre soft-key slots every
     * frame by update, so values set elsewhere last only until the next update.
     */
    private MenuItem selectCmd;
    private MenuItem backCmd;
    private MenuItem exitCmd;
    /**
     * Remembers the right-hand command so command 10021 can put it back after 1002 replaced it.
     */
    private MenuItem defaultCmd;
    /**
     * Drawn by render only when non-null and the screen is taller than constants[18].
     */
    public static Image logo;
    /**
     * Running y cursor: each field after hostItem adds constants[22] before taking its top, so
     * after the constructor it holds submitItem's top.
     */
    private int baseY;
    /**
     * Wrapped lines of the current tip; stays null until update first wraps one, and render only
     * draws it while a dialog is active.
     */
    private String[] messages;
    /**
     * update advances the tip only while this is non-negative, so a negative start value keeps the
     * tip rotation off.
     */
    private int textIndex;
    /**
     * shakeAmplitude, shakeOffset, shakeStep and speedFactor drive a decaying swing in update;
     * shakeOffset is the only output of it.
     */
    private int speedFactor;
    private int shakeAmplitude;
    private int shakeOffset;
    private int shakeStep;
    public static boolean connected;
    /**
     * Text typed into the input dialog (command 20041), later sent by 200421 or quoted in the
     * cancel notice of 200422.
     */
    private String pendingText;
    /**
     * Sent as the first line to the server by networkLoop while loggedIn is false.
     */
    public static String nickname;
    /**
     * Loop guard of networkLoop; only a fully parsed server list clears it there.
     */
    public static boolean running;
    /**
     * Result of comparing the server's first reply line; once true, later rounds skip sending the
     * nickname.
     */
    public static boolean loggedIn;
    /**
     * Receives the trimmed items of one reply line from networkLoop.
     */
    public static ClientList messageList;
    /**
     * Once set, networkLoop stops calling ScreenManager.showProgress before each round.
     */
    public static boolean nameSent;
    /**
     * Filled by initConstants from initStatics and nulled by clearStatics; every method here
     * indexes it, so it must be filled before any instance is built.
     */
    private static int[] constants;
    
    @Override
    public final void activate() {
        // Loads a stored string under a StringCipher key and, only if nothing is stored yet, saves
        // Config.buildKey() under a key built the same way, so the stored value is kept across
        // later activations.
        final String nick = Storage.loadString(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))));
        if (isNull(nick)) {
            Storage.saveString(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))), Config.buildKey());
        }
        // Resets scroll and layout so the fields glide in again from constants[0] toward
        // targetScrollY.
        this.scrollY = MenuScreen.constants[0];
        this.twoColumn = (MenuScreen.constants[1] != 0);
        Background.viewHeight = ScreenManager.screenHeight;
        // Device types other than constants[2] get the background index that the constructor drew
        // from the clock; the remaining type gets the background at constants[1].
        if (!isEqual(ScreenManager.deviceType, MenuScreen.constants[2])) {
            ScreenManager.setBackground(Theme.backgroundIndex);
        }
        else {
            ScreenManager.setBackground(MenuScreen.constants[1]);
        }
        // super.activate() runs after the background is chosen and before the cache and popup are
        // reset.
        super.activate();
        // Drops the cached background so the newly chosen one is drawn fresh.
        if (isNotNull(Background.cache)) {
            Background.cache = null;
        }
        // A popup menu is replaced with a new MenuScreen2 only when one already exists; a null
        // popup stays null.
        if (isNotNull(ScreenManager.popupMenu)) {
            ScreenManager.popupMenu = new MenuScreen2();
        }
        ScreenManager.modeEnabled = (MenuScreen.constants[1] != 0);
        // The new options command is kept in defaultCmd as well, so command 10021 can restore it.
        this.defaultCmd = (super.rightCommand = new MenuItem(Texts.optionsLabel, this, MenuScreen.constants[3], null));
        // Empties the background layer list after activation.
        Background.layers.removeAllElements();
    }
    
    /**
     * Repeats activate's reset without the stored-key step and without clearing Background.layers,
     * but sets twoColumn from constants[4] and installs a right command whose label comes from
     * StringCipher with id constants[5].
     */
    public final void rebuildScreen(final boolean b) {
        this.twoColumn = (MenuScreen.constants[4] != 0);
        this.scrollY = MenuScreen.constants[0];
        Background.viewHeight = ScreenManager.screenHeight;
        if (!isEqual(ScreenManager.deviceType, MenuScreen.constants[2])) {
            ScreenManager.setBackground(Theme.backgroundIndex);
        }
        else {
            ScreenManager.setBackground(MenuScreen.constants[1]);
        }
        super.activate();
        if (isNotNull(Background.cache)) {
            Background.cache = null;
        }
        if (isNotNull(ScreenManager.popupMenu)) {
            ScreenManager.popupMenu = new MenuScreen2();
        }
        ScreenManager.modeEnabled = (MenuScreen.constants[1] != 0);
        this.defaultCmd = (super.rightCommand = new MenuItem(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))), this, MenuScreen.constants[5], null));
    }

    
    public MenuScreen() {
        // twoColumn is assigned twice before layout; the later assignment is the one the layout
        // and command choice below see.
        this.extended = (MenuScreen.constants[1] != 0);
        this.twoColumn = (MenuScreen.constants[1] != 0);
        this.textIndex = MenuScreen.constants[6];
        this.speedFactor = MenuScreen.constants[2];
        this.shakeAmplitude = MenuScreen.constants[1];
        this.shakeOffset = MenuScreen.constants[7];
        this.shakeStep = MenuScreen.constants[4];
        this.pendingText = "";
        MenuScreen.instance = this;
        this.twoColumn = (MenuScreen.constants[1] != 0);
        // The clock gives an index from 0 to 8 because currentTimeMillis is positive; if it equals
        // constants[8] or constants[9], constants[10] is used instead, so those two indexes are
        // never picked here.
        if (!isNotEqual(Theme.backgroundIndex = (byte)(System.currentTimeMillis() % 9L), MenuScreen.constants[8]) || isEqual(Theme.backgroundIndex, MenuScreen.constants[9])) {
            Theme.backgroundIndex = (byte)MenuScreen.constants[10];
        }
        Background.setEnabled(MenuScreen.constants[4] != 0);
        // The background scroll timer starts at constants[11], the same value update wraps it back
        // to.
        Background.timer = MenuScreen.constants[11];
        // Screens taller than constants[12] place the column constants[13] above the centre,
        // smaller ones constants[14] above it; scrollY then glides there from constants[0].
        if (isGreater(ScreenManager.screenHeight, MenuScreen.constants[12])) {
            this.targetScrollY = ScreenManager.centerY - MenuScreen.constants[13];
        }
        else {
            this.targetScrollY = ScreenManager.centerY - MenuScreen.constants[14];
        }
        this.scrollY = MenuScreen.constants[0];
        // For example, a 240-pixel screen with an offset of 40 gives 200, which the two checks
        // below then raise or cut into the allowed range.
        this.itemX = ScreenManager.screenWidth - MenuScreen.constants[15];
        if (isLess(this.itemX, MenuScreen.constants[16])) {
            this.itemX = MenuScreen.constants[16];
        }
        if (isGreater(this.itemX, MenuScreen.constants[17])) {
            this.itemX = MenuScreen.constants[17];
        }
        // The column starts above centreY by one panel width plus constants[8]; screens no taller
        // than constants[18] start at constants[19] instead.
        this.baseY = ScreenManager.centerY - GameController.panelWidth - MenuScreen.constants[8];
        if (isAtMost(ScreenManager.screenHeight, MenuScreen.constants[18])) {
            this.baseY = MenuScreen.constants[19];
        }
        (this.hostItem = new TextInputField()).title = Texts.hostTitle;
        this.hostItem.left = ScreenManager.centerX - MenuScreen.constants[19] - MenuScreen.constants[20];
        this.hostItem.top = this.baseY;
        this.hostItem.width = this.itemX;
        this.hostItem.height = GameController.panelWidth + MenuScreen.constants[2];
        this.hostItem.focused = (MenuScreen.constants[4] != 0);
        this.hostItem.setInputMode(MenuScreen.constants[21]);
        // The static midlet and canvas of TextInputField are set once here, before the other
        // fields are built, so all four share them.
        TextInputField.midlet = GameMidlet.instance;
        TextInputField.canvas = MainCanvas.instance;
        (this.portItem = new TextInputField()).title = Texts.portTitle;
        this.portItem.left = ScreenManager.centerX - MenuScreen.constants[19] - MenuScreen.constants[20];
        // baseY is advanced before each later field takes it, so fields sit constants[22] apart in
        // the order host, port, nick, submit.
        this.portItem.top = (this.baseY += MenuScreen.constants[22]);
        this.portItem.width = this.itemX;
        this.portItem.height = GameController.panelWidth + MenuScreen.constants[2];
        this.portItem.focused = (MenuScreen.constants[1] != 0);
        this.portItem.setInputMode(MenuScreen.constants[2]);
        (this.nickItem = new TextInputField()).title = Texts.nickTitle;
        this.nickItem.left = ScreenManager.centerX - MenuScreen.constants[19] - MenuScreen.constants[20];
        this.nickItem.top = (this.baseY += MenuScreen.constants[22]);
        this.nickItem.width = this.itemX;
        this.nickItem.height = GameController.panelWidth + MenuScreen.constants[2];
        this.nickItem.focused = (MenuScreen.constants[1] != 0);
        this.nickItem.setInputMode(MenuScreen.constants[2]);
        (this.submitItem = new TextInputField()).title = StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")));
        this.submitItem.left = ScreenManager.centerX - MenuScreen.constants[19] - MenuScreen.constants[20];
        this.submitItem.top = (this.baseY += MenuScreen.constants[22]);
        this.submitItem.width = this.itemX;
        this.submitItem.height = GameController.panelWidth + MenuScreen.constants[2];
        this.submitItem.focused = (MenuScreen.constants[1] != 0);
        this.submitItem.setInputMode(MenuScreen.constants[21]);
        this.extended = (MenuScreen.constants[4] != 0);
        // When a current host is known, it fills the host and port boxes unless it starts with a
        // prefix from StringCipher, in which case both boxes are emptied.
        if (isNotNull(Config.currentHost)) {
            if (isTrue(Config.currentHost.startsWith(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")))) ? 1 : 0)) {
                this.hostItem.setText("");
                this.portItem.setText("");
            }
            else {
                this.hostItem.setText(Config.currentHost);
                this.portItem.setText(Config.currentPort);
            }
        }
        // Selection starts at constants[1], the index the handleInput code maps to hostItem.
        this.selection = MenuScreen.constants[1];
        this.selectCmd = new MenuItem(Texts.okLabel, this, MenuScreen.constants[23], null);
        this.backCmd = new MenuItem(Texts.expandLabel, this, MenuScreen.constants[24], null);
        this.exitCmd = new MenuItem(Texts.submitLabel, this, MenuScreen.constants[25], null);
        // This MenuItem is built but not stored.
        new MenuItem(Texts.optionsLabel, this, MenuScreen.constants[26], null);
        // The single-column layout gets the options command on the right; the two-column layout
        // gets a back command, and either way defaultCmd holds it.
        if (isFalse(this.twoColumn ? 1 : 0)) {
            this.defaultCmd = (GameController.rightCommand = new MenuItem(Texts.optionsLabel, this, MenuScreen.constants[3], null));
        }
        else {
            GameController.rightCommand = (this.defaultCmd = new MenuItem(Texts.backLabel, this, MenuScreen.constants[5], null));
        }
        // Touch devices at least constants[27] wide put selectCmd in the centre and leave the left
        // slot empty; other devices put selectCmd on the left and the host field's own command in
        // the centre.
        if (isTrue(ScreenManager.touchMode ? 1 : 0) && isAtLeast(ScreenManager.screenWidth, MenuScreen.constants[27])) {
            GameController.leftCommand = null;
            GameController.centerCommand = this.selectCmd;
        }
        else {
            GameController.leftCommand = this.selectCmd;
            GameController.centerCommand = this.hostItem.command;
        }
    }
    
    /**
     * Returns the latest constructed screen, or null before construction or after clearStatics.
     */
    public static MenuScreen getInstance() {
        return MenuScreen.instance;
    }


    /**
     * Sets the display mode flag and stores it as an int under a StringCipher key: constants[4]
     * for true, constants[2] for false.
     */
    private static void applyMode(final boolean b) {
        ScreenManager.modeEnabled = b;
        final String decryptBlowfish = StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")));
        int n;
        if (isTrue(b ? 1 : 0)) {
            n = MenuScreen.constants[4];
        }
        else {
            n = MenuScreen.constants[2];
        }
        Storage.saveInt(decryptBlowfish, n);
    }
    
    /**
     * Connects to the host in s, using the port box and submitItem texts, after pointing
     * currentServer at the address stored at constants[1] and updating the status line.
     */
    private void connectWith(final String s) {
        GameMidlet.currentServer = GameMidlet.serverAddresses[MenuScreen.constants[1]];
        ScreenManager.setStatusText(Texts.connectingText);
        ScreenManager.setStatus(MenuScreen.constants[21]);
        ScreenManager.setStatusText(Texts.registeringText);
        // Disconnects any earlier connection first, so only one Connection session is open when
        // connect starts.
        Connection.getInstance().disconnect();
        Connection.getInstance().connect(s, this.portItem.getText(), this.submitItem.getText());
    }
    
    @Override
    public final void update() {
        // Moves the background timer by constants[4] per frame and wraps it back to constants[11]
        // once it passes screenWidth times constants[21] plus constants[11], so the scroll repeats
        // in a fixed cycle.
        if (isGreater(Background.timer += MenuScreen.constants[4], ScreenManager.screenWidth * MenuScreen.constants[21] + MenuScreen.constants[11])) {
            Background.timer = MenuScreen.constants[11];
        }
        // Only fields that are on screen get ticked: host and port always, nick and submit just in
        // the two-column layout.
        this.hostItem.tick();
        this.portItem.tick();
        if (isTrue(this.twoColumn ? 1 : 0)) {
            this.nickItem.tick();
            this.submitItem.tick();
        }
        if (isNotEqual(this.targetScrollY, this.scrollY)) {
            // Closes a fixed fraction of the gap each frame; with a shift of 1 a gap of 40 pixels
            // adds 20, then 10, then 5, so the motion slows as it nears targetScrollY.
            this.scrollY += this.targetScrollY - this.scrollY >> MenuScreen.constants[4];
        }
        // Soft keys are reassigned every frame, so they follow touch mode, layout and selection
        // without extra calls elsewhere.
        if (isTrue(ScreenManager.touchMode ? 1 : 0)) {
            GameController.leftCommand = null;
            if (isTrue(this.twoColumn ? 1 : 0)) {
                GameController.centerCommand = this.exitCmd;
            }
            else {
                GameController.centerCommand = this.selectCmd;
            }
        }
        else if (isTrue(this.twoColumn ? 1 : 0)) {
            GameController.leftCommand = this.exitCmd;
        }
        else if (isEqual(this.selection, MenuScreen.constants[2])) {
            GameController.leftCommand = this.backCmd;
            if (isTrue(this.extended ? 1 : 0)) {
                GameController.leftCommand.label = Texts.collapseLabel;
            }
            else {
                GameController.leftCommand.label = Texts.expandLabel;
            }
        }
        else {
            GameController.leftCommand = this.selectCmd;
        }
        // The swing moves the offset by step times amplitude and the amplitude by step times
        // speed; each time the offset goes above zero, the step flips and the amplitude loses
        // constants[2] times speedFactor, so the swing decays. Once the amplitude is negative,
        // nothing here raises it again and the swing stops.
        if (isNonNegative(this.shakeAmplitude)) {
            this.shakeOffset += this.shakeStep * this.shakeAmplitude;
            this.shakeAmplitude += this.shakeStep * this.speedFactor;
            if (isNonPositive(this.shakeAmplitude)) {
                this.shakeStep = -this.shakeStep;
            }
            if (isPositive(this.shakeOffset)) {
                this.shakeStep = -this.shakeStep;
                this.shakeAmplitude -= MenuScreen.constants[2] * this.speedFactor;
            }
        }
        // Every constants[11]-th frame the tip index moves on by one, wraps to constants[1] past
        // the end of Texts.tips, and the new tip is rewrapped to the screen width minus
        // constants[28].
        if (isNonNegative(this.textIndex)) {
            final boolean b = ScreenManager.frameCount % MenuScreen.constants[11] == 0;
            if (isTrue(b ? 1 : 0)) {
                this.textIndex += MenuScreen.constants[4];
                if (isAtLeast(this.textIndex, Texts.tips.length)) {
                    this.textIndex = MenuScreen.constants[1];
                }
                this.messages = Fonts.outline.wrap(Texts.tips[this.textIndex], ScreenManager.screenWidth - MenuScreen.constants[28]);
            }
        }
    }
    
    @Override
    public final void keyPressed(final int n) {
        // Only the first focused field in the order host, port, nick, submit gets the key; nick
        // and submit are skipped in the single-column layout even if their flags are set.
        if (isTrue(this.hostItem.focused ? 1 : 0)) {
            this.hostItem.handleKey(n);
        }
        else if (isTrue(this.portItem.focused ? 1 : 0)) {
            this.portItem.handleKey(n);
        }
        else if (isTrue(this.twoColumn ? 1 : 0) && isTrue(this.nickItem.focused ? 1 : 0)) {
            this.nickItem.handleKey(n);
        }
        else if (isTrue(this.twoColumn ? 1 : 0) && isTrue(this.submitItem.focused ? 1 : 0)) {
            this.submitItem.handleKey(n);
        }
        // The base controller sees every key as well, after the field has handled it.
        super.keyPressed(n);
    }
    
    @Override
    public final void deactivate() {
        super.deactivate();
    }
    
    @Override
    public final void render(final ScaledGraphics scaledGraphics) {
        // Clears the full screen to colour constants[1] before the background, so nothing from the
        // previous frame remains.
        scaledGraphics.setColor(MenuScreen.constants[1]);
        scaledGraphics.fillRect(MenuScreen.constants[1], MenuScreen.constants[1], ScreenManager.screenWidth, ScreenManager.screenHeight);
        ScreenManager.drawBackground(scaledGraphics);
        // n is the y used for the logo: constants[29] above the host field, moved down 5 pixels on
        // screens no taller than constants[30].
        int n = this.hostItem.top - MenuScreen.constants[29];
        if (isAtMost(ScreenManager.screenHeight, MenuScreen.constants[30])) {
            n += 5;
        }
        // With no dialog open, the form is drawn; with a dialog open, only the wrapped tip lines
        // are drawn.
        if (isNull(ScreenManager.activeDialog)) {
            // The panel behind the fields is taller in the two-column layout (height
            // constants[34]) than in the single-column one (constants[35]).
            if (isTrue(this.twoColumn ? 1 : 0)) {
                PanelRenderer.drawPanel(ScreenManager.centerX - MenuScreen.constants[31], this.hostItem.top - MenuScreen.constants[32], MenuScreen.constants[33], MenuScreen.constants[34], scaledGraphics);
            }
            else {
                PanelRenderer.drawPanel(ScreenManager.centerX - MenuScreen.constants[31], this.hostItem.top - MenuScreen.constants[32], MenuScreen.constants[33], MenuScreen.constants[35], scaledGraphics);
            }
            if (isGreater(ScreenManager.screenHeight, MenuScreen.constants[18]) && isNotNull(MenuScreen.logo)) {
                scaledGraphics.drawImage(MenuScreen.logo, ScreenManager.centerX, n - MenuScreen.constants[2], MenuScreen.constants[21]);
            }
            this.hostItem.paint(scaledGraphics);
            this.portItem.paint(scaledGraphics);
            if (isTrue(this.twoColumn ? 1 : 0)) {
                this.nickItem.paint(scaledGraphics);
                this.submitItem.paint(scaledGraphics);
            }
            // Restores a full-screen clip before drawing the placeholder texts.
            scaledGraphics.setClip(MenuScreen.constants[1], MenuScreen.constants[1], ScreenManager.screenWidth, ScreenManager.screenHeight);
            int width = MenuScreen.constants[1];
            // Screens wider than constants[12] draw each empty field's title inside it, in the
            // highlight font when focused; narrower screens draw short labels to the left of the
            // fields in the normal font only.
            if (isGreater(ScreenManager.screenWidth, MenuScreen.constants[12])) {
                if (isTrue(this.hostItem.getText().equals("") ? 1 : 0)) {
                    if (isFalse(this.hostItem.focused ? 1 : 0)) {
                        Fonts.normal.drawString(scaledGraphics, Texts.hostTitle, this.hostItem.left + MenuScreen.constants[8], this.hostItem.top + MenuScreen.constants[36], MenuScreen.constants[1]);
                    }
                    else {
                        Fonts.highlight.drawString(scaledGraphics, Texts.hostTitle, this.hostItem.left + MenuScreen.constants[8], this.hostItem.top + MenuScreen.constants[36], MenuScreen.constants[1]);
                    }
                }
                if (isTrue(this.portItem.getText().equals("") ? 1 : 0)) {
                    if (isFalse(this.portItem.focused ? 1 : 0)) {
                        Fonts.normal.drawString(scaledGraphics, Texts.portTitle, this.portItem.left + MenuScreen.constants[8], this.portItem.top + MenuScreen.constants[36], MenuScreen.constants[1]);
                    }
                    else {
                        Fonts.highlight.drawString(scaledGraphics, Texts.portTitle, this.portItem.left + MenuScreen.constants[8], this.portItem.top + MenuScreen.constants[36], MenuScreen.constants[1]);
                    }
                }
                if (isTrue(this.twoColumn ? 1 : 0)) {
                    if (isTrue(this.nickItem.getText().equals("") ? 1 : 0)) {
                        if (isFalse(this.nickItem.focused ? 1 : 0)) {
                            Fonts.normal.drawString(scaledGraphics, Texts.nickHint, this.nickItem.left + MenuScreen.constants[8], this.nickItem.top + MenuScreen.constants[36], MenuScreen.constants[1]);
                            // The nick field shows two texts side by side when empty: the nick
                            // hint and the port title offset by constants[37].
                            Fonts.normal.drawString(scaledGraphics, Texts.portTitle, this.nickItem.left + MenuScreen.constants[37], this.nickItem.top + MenuScreen.constants[36], MenuScreen.constants[1]);
                        }
                        else {
                            Fonts.highlight.drawString(scaledGraphics, Texts.nickHint, this.nickItem.left + MenuScreen.constants[8], this.nickItem.top + MenuScreen.constants[36], MenuScreen.constants[1]);
                            Fonts.highlight.drawString(scaledGraphics, Texts.portTitle, this.nickItem.left + MenuScreen.constants[37], this.nickItem.top + MenuScreen.constants[36], MenuScreen.constants[1]);
                        }
                    }
                    if (isTrue(this.submitItem.getText().equals("") ? 1 : 0)) {
                        if (isFalse(this.submitItem.focused ? 1 : 0)) {
                            // The submit field's placeholder sits constants[8] below its top,
                            // unlike the other fields, which use constants[36].
                            Fonts.normal.drawString(scaledGraphics, StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))), this.submitItem.left + MenuScreen.constants[8], this.submitItem.top + MenuScreen.constants[8], MenuScreen.constants[1]);
                        }
                        else {
                            Fonts.highlight.drawString(scaledGraphics, StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))), this.submitItem.left + MenuScreen.constants[8], this.submitItem.top + MenuScreen.constants[8], MenuScreen.constants[1]);
                        }
                    }
                }
            }
            else {
                if (isTrue(this.hostItem.getText().equals("") ? 1 : 0)) {
                    Fonts.normal.drawString(scaledGraphics, Texts.hostCompactTitle, this.hostItem.left - MenuScreen.constants[22], this.hostItem.top + MenuScreen.constants[36], MenuScreen.constants[1]);
                }
                if (isTrue(this.portItem.getText().equals("") ? 1 : 0)) {
                    Fonts.normal.drawString(scaledGraphics, Texts.portCompactTitle, this.portItem.left - MenuScreen.constants[22], this.portItem.top + MenuScreen.constants[36], MenuScreen.constants[1]);
                }
                // In compact mode the nick and submit labels are drawn whether or not those fields
                // hold text.
                if (isTrue(this.twoColumn ? 1 : 0)) {
                    Fonts.normal.drawString(scaledGraphics, Texts.nickCompactTitle, this.nickItem.left - MenuScreen.constants[22], this.nickItem.top - MenuScreen.constants[4], MenuScreen.constants[1]);
                    Fonts.normal.drawString(scaledGraphics, Texts.portCompactTitle, this.nickItem.left - MenuScreen.constants[22], this.nickItem.top + MenuScreen.constants[38], MenuScreen.constants[1]);
                    Fonts.normal.drawString(scaledGraphics, StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))), this.submitItem.left - MenuScreen.constants[22], this.submitItem.top + MenuScreen.constants[8], MenuScreen.constants[1]);
                }
            }
        }
        else if (isNotNull(this.messages)) {
            // Tip lines start at the panel's top edge and step down by constants[39] each, at x
            // equal to screenWidth divided by constants[2].
            for (int i = MenuScreen.constants[1]; isLess(i, this.messages.length); ++i) {
                Fonts.outline.drawOutlinedString(scaledGraphics, this.messages[i], ScreenManager.screenWidth / MenuScreen.constants[2], this.hostItem.top - MenuScreen.constants[32] + i * MenuScreen.constants[39], MenuScreen.constants[2], Fonts.highlight);
            }
        }
        // The base controller draws after the menu, so whatever it draws is on top.
        super.render(scaledGraphics);
    }

    
    @Override
    public final void handleInput() {
        // The up key (index constants[2]) steps back and wraps from below zero to constants[21];
        // the down key (constants[40]) steps forward and wraps past constants[21] to constants[1].
        // The range is the same in both layouts.
        if (isTrue(ScreenManager.keys[MenuScreen.constants[2]] ? 1 : 0)) {
            --this.selection;
            if (isNegative(this.selection)) {
                this.selection = MenuScreen.constants[21];
            }
        }
        else if (isTrue(ScreenManager.keys[MenuScreen.constants[40]] ? 1 : 0)) {
            ++this.selection;
            if (isGreater(this.selection, MenuScreen.constants[21])) {
                this.selection = MenuScreen.constants[1];
            }
        }
        // Focus is recomputed only after an up or down key, and keys are cleared right away, so a
        // held key moves one step per call.
        if (isTrue(ScreenManager.keys[MenuScreen.constants[2]] ? 1 : 0) || isTrue(ScreenManager.keys[MenuScreen.constants[40]] ? 1 : 0)) {
            ScreenManager.clearKeys();
            if (isEqual(this.selection, MenuScreen.constants[4])) {
                this.hostItem.focused = (MenuScreen.constants[1] != 0);
                this.portItem.focused = (MenuScreen.constants[4] != 0);
                this.nickItem.focused = (MenuScreen.constants[1] != 0);
                this.submitItem.focused = (MenuScreen.constants[1] != 0);
                GameController.centerCommand = this.portItem.command;
            }
            else if (isFalse(this.selection)) {
                this.hostItem.focused = (MenuScreen.constants[4] != 0);
                this.portItem.focused = (MenuScreen.constants[1] != 0);
                this.nickItem.focused = (MenuScreen.constants[1] != 0);
                this.submitItem.focused = (MenuScreen.constants[1] != 0);
                GameController.centerCommand = this.hostItem.command;
            }
            else {
                this.hostItem.focused = (MenuScreen.constants[1] != 0);
                this.portItem.focused = (MenuScreen.constants[1] != 0);
                if (isTrue(this.twoColumn ? 1 : 0)) {
                    if (isEqual(this.selection, MenuScreen.constants[2])) {
                        this.nickItem.focused = (MenuScreen.constants[4] != 0);
                        this.submitItem.focused = (MenuScreen.constants[1] != 0);
                        GameController.centerCommand = this.nickItem.command;
                    }
                    else if (isEqual(this.selection, MenuScreen.constants[21])) {
                        this.submitItem.focused = (MenuScreen.constants[4] != 0);
                        this.nickItem.focused = (MenuScreen.constants[1] != 0);
                        GameController.centerCommand = this.submitItem.command;
                    }
                }
            }
        }
        // A tap only changes selection here; the focus flags follow on the next up or down key in
        // this method.
        if (isTrue(ScreenManager.pointerPressed ? 1 : 0)) {
            if (isTrue(ScreenManager.isPointerIn(this.hostItem.left, this.hostItem.top, this.hostItem.width, this.hostItem.height) ? 1 : 0)) {
                this.selection = MenuScreen.constants[1];
            }
            else if (isTrue(ScreenManager.isPointerIn(this.portItem.left, this.portItem.top, this.portItem.width, this.portItem.height) ? 1 : 0)) {
                this.selection = MenuScreen.constants[4];
            }
            else {
                if (isTrue(this.twoColumn ? 1 : 0)) {
                    if (isTrue(ScreenManager.isPointerIn(this.nickItem.left, this.nickItem.top, this.nickItem.width, this.nickItem.height) ? 1 : 0)) {
                        this.selection = MenuScreen.constants[2];
                    }
                    else if (isTrue(ScreenManager.isPointerIn(this.submitItem.left, this.submitItem.top, this.submitItem.width, this.submitItem.height) ? 1 : 0)) {
                        this.selection = MenuScreen.constants[21];
                    }
                }
                else if (isTrue(ScreenManager.isPointerIn(this.hostItem.left - MenuScreen.constants[19], ScreenManager.centerY + MenuScreen.constants[28], MenuScreen.constants[13], MenuScreen.constants[19]) ? 1 : 0)) {
                    int n;
                    if (isFalse(this.extended ? 1 : 0)) {
                        n = MenuScreen.constants[4];
                    }
                    else {
                        n = MenuScreen.constants[1];
                    }
                    // n is constants[4] when extended was false and constants[1] when it was true,
                    // and its lowest bit becomes the new value.
                    this.extended = ((n & 0x1) != 0x0);
                }
                // Every tap that misses host and port ends with selection at constants[2], in both
                // layouts.
                this.selection = MenuScreen.constants[2];
            }
        }
        // Keys are cleared again after the base controller has read them, so no key press carries
        // into the next frame.
        super.handleInput();
        ScreenManager.clearKeys();
    }

    
    @Override
    public final void handle(final int n, final Object o) {
        switch (n) {
            case 10061: {
                // Closes the dialog and releases resources with constants[6] before
                // notifyDestroyed, so the MIDlet ends after cleanup.
                ScreenManager.closeDialog();
                ResourceManager.release(MenuScreen.constants[6]);
                GameMidlet.instance.notifyDestroyed();
                break;
            }
            case 1006: {
                // The yes button returns to this handler with id constants[48]; no goes to the
                // current ScreenManager handler with constants[49].
                ScreenManager.openDialog(Texts.exitPrompt, new MenuItem(Texts.yesLabel, this, MenuScreen.constants[48], null), new MenuItem(Texts.noLabel, ScreenManager.getHandler(), MenuScreen.constants[49], null));
                break;
            }
            case 1002: {
                // Switches to the two-column layout, focuses the host field alone and replaces the
                // right command with a back command carrying constants[41].
                this.twoColumn = (MenuScreen.constants[4] != 0);
                this.nickItem.focused = (MenuScreen.constants[1] != 0);
                this.submitItem.focused = (MenuScreen.constants[1] != 0);
                this.portItem.focused = (MenuScreen.constants[1] != 0);
                this.hostItem.focused = (MenuScreen.constants[4] != 0);
                GameController.centerCommand = this.hostItem.command;
                GameController.rightCommand = new MenuItem(Texts.backLabel, this, MenuScreen.constants[41], null);
                break;
            }
            case 10021: {
                // Returns to the single-column layout and restores defaultCmd on the right;
                // submitItem's focus flag is left as it was.
                this.twoColumn = (MenuScreen.constants[1] != 0);
                this.nickItem.focused = (MenuScreen.constants[1] != 0);
                this.portItem.focused = (MenuScreen.constants[1] != 0);
                this.hostItem.focused = (MenuScreen.constants[4] != 0);
                GameController.centerCommand = this.hostItem.command;
                GameController.rightCommand = this.defaultCmd;
                break;
            }
            case 20051: {
                Background.current().refresh();
                break;
            }
            case 20052: {
                GameMidlet.launchUrl(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))));
                break;
            }
            case 2001: {
                if (isTrue(this.extended ? 1 : 0)) {
                    this.extended = (MenuScreen.constants[1] != 0);
                    break;
                }
                this.extended = (MenuScreen.constants[4] != 0);
                break;
            }
            case 1004: {
                // Builds the options popup fresh each time: in non-touch mode, one enable or
                // disable entry chosen by a stored int, then exit, then reset only while this
                // screen is the current one.
                final ClientList list = new ClientList();
                final int loadInt = Storage.loadInt(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))));
                if (isFalse(ScreenManager.touchMode ? 1 : 0)) {
                    if (isEqual(loadInt, MenuScreen.constants[4])) {
                        list.addElement(new MenuItem(Texts.disableLabel, this, MenuScreen.constants[42], null));
                    }
                    else {
                        list.addElement(new MenuItem(Texts.enableLabel, this, MenuScreen.constants[43], null));
                    }
                }
                list.addElement(new MenuItem(Texts.exitLabel, this, MenuScreen.constants[44], null));
                if (isSame(ScreenManager.currentScreen, this)) {
                    list.addElement(new MenuItem(Texts.resetLabel, this, MenuScreen.constants[45], null));
                }
                ScreenManager.popupMenu.setItems(list);
                break;
            }
            case 1005: {
                // Both dialog buttons return here, with ids constants[46] and constants[47]; their
                // labels come from StringCipher.
                ScreenManager.openDialog(Texts.modePrompt, new MenuItem(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))), this, MenuScreen.constants[46], null), new MenuItem(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))), this, MenuScreen.constants[47], null));
                break;
            }
            case 200421: {
                ScreenManager.closeDialog();
                // Sends the text saved by 20041 through Connection.request after pointing
                // currentServer at the first stored address.
                final String pendingText = this.pendingText;
                GameMidlet.currentServer = GameMidlet.serverAddresses[MenuScreen.constants[1]];
                ScreenManager.setStatusText(Texts.connectingText);
                ScreenManager.setStatus(MenuScreen.constants[4]);
                ScreenManager.setStatusText(Texts.requestingText);
                Connection.getInstance().request(pendingText);
                break;
            }
            case 20041: {
                // Saves the input dialog text before closing the dialog; an empty entry ends with
                // a notice and opens no confirmation.
                this.pendingText = ScreenManager.inputDialog.textField.getText().toString();
                ScreenManager.closeDialog();
                if (isTrue(this.pendingText.equals("") ? 1 : 0)) {
                    ScreenManager.showNotice(Texts.hostEmptyText);
                    break;
                }
                ScreenManager.openDialog(Texts.requestPrompt, new MenuItem(Texts.sendLabel, this, MenuScreen.constants[55], null), new MenuItem(Texts.noLabel, this, MenuScreen.constants[56], null));
                break;
            }
            case 1003: {
                try {
                    // platformRequest can throw, for example ConnectionNotFoundException; the
                    // error is only printed and the screen stays as it is.
                    GameMidlet.instance.platformRequest(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))));
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 3001: {
                // Both mode answers store the choice through applyMode and then close the dialog.
                applyMode(MenuScreen.constants[4] != 0);
                ScreenManager.closeDialog();
                break;
            }
            case 3000: {
                applyMode(MenuScreen.constants[1] != 0);
                ScreenManager.closeDialog();
                break;
            }
            // Both ids connect using the host box text.
            case 4001: {
                this.connectWith(this.hostItem.getText());
                break;
            }
            case 4000: {
                this.connectWith(this.hostItem.getText());
                break;
            }
            case 10042: {
                // Stores constants[4] or, in 10041, constants[1] under a StringCipher key and
                // shows a restart message with constants[54].
                Storage.saveInt(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))), MenuScreen.constants[4]);
                ScreenManager.showMessage(Texts.restartText, MenuScreen.constants[54], null);
                break;
            }
            case 10041: {
                Storage.saveInt(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))), MenuScreen.constants[1]);
                ScreenManager.showMessage(Texts.restartText, MenuScreen.constants[54], null);
                break;
            }
            case 200422: {
                ScreenManager.showNotice(Texts.format(Texts.requestCancelledText, this.pendingText));
                break;
            }
            case 1009: {
                // Wipes every stored record, including any saved keys and settings.
                Storage.clearAllRecords();
                break;
            }
            case 2004: {
                ScreenManager.inputDialog.openList(Texts.inputTitle, new MenuItem(Texts.okLabel, this, MenuScreen.constants[52], null), MenuScreen.constants[1]);
                break;
            }
            case 2003: {
                GameMidlet.launchUrl(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))));
                break;
            }
            case 2005: {
                ScreenManager.openDialog(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))), new MenuItem(Texts.okLabel, this, MenuScreen.constants[53], null), new MenuItem(Texts.noLabel, ScreenManager.defaultHandler, MenuScreen.constants[49], null));
                break;
            }
            case 2000: {
                // Host and port are saved only when both boxes hold text; the main screen is
                // refreshed either way.
                if (isFalse(this.hostItem.getText().equals("") ? 1 : 0) && isFalse(this.portItem.getText().equals("") ? 1 : 0)) {
                    Config.savedHost = this.hostItem.getText();
                    Config.savedPort = this.portItem.getText();
                }
                ScreenManager.mainScreen.refresh();
                break;
            }
            case 2002: {
                // Checks run in order and the first failure shows its notice and stops: empty
                // host, a host character TextInputField does not allow, empty port, empty nick,
                // host shorter than constants[8], then port text not equal to nick text.
                if (isTrue(this.hostItem.getText().equals("") ? 1 : 0)) {
                    ScreenManager.showNotice(Texts.hostEmptyText);
                    break;
                }
                final char[] charArray = this.hostItem.getText().toCharArray();
                for (int i = MenuScreen.constants[1]; isLess(i, charArray.length); ++i) {
                    if (isFalse(TextInputField.isEditable(charArray[i]) ? 1 : 0)) {
                        ScreenManager.showNotice(Texts.hostInvalidText);
                        return;
                    }
                }
                if (isTrue(this.portItem.getText().equals("") ? 1 : 0)) {
                    ScreenManager.showNotice(Texts.portEmptyText);
                    break;
                }
                if (isTrue(this.nickItem.getText().equals("") ? 1 : 0)) {
                    ScreenManager.showNotice(Texts.nickEmptyText);
                    break;
                }
                this.nickItem.getText().equals("");
                if (isLess(this.hostItem.getText().length(), MenuScreen.constants[8])) {
                    ScreenManager.showNotice(Texts.hostTooShortText);
                    break;
                }
                if (isFalse(this.portItem.getText().equals(this.nickItem.getText()) ? 1 : 0)) {
                    ScreenManager.showNotice(Texts.mismatchText);
                    break;
                }
                // With submitItem filled, a confirm dialog quoting the host is opened and made the
                // active dialog directly, so render switches to tip mode; otherwise a continue
                // dialog with id constants[51] opens.
                if (isFalse(this.submitItem.getText().equals("") ? 1 : 0)) {
                    ScreenManager.confirmDialog.open(Texts.confirmParts[MenuScreen.constants[1]] + StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))) + this.hostItem.getText() + StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))) + Texts.confirmParts[MenuScreen.constants[4]], new MenuItem(Texts.yesLabel, this, MenuScreen.constants[50], null), (MenuItem) null, new MenuItem(Texts.noLabel, ScreenManager.defaultHandler, MenuScreen.constants[49], null));
                    ScreenManager.activeDialog = ScreenManager.confirmDialog;
                    break;
                }
                ScreenManager.openDialog(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))), new MenuItem(Texts.continueLabel, this, MenuScreen.constants[51], null), new MenuItem(Texts.noLabel, ScreenManager.defaultHandler, MenuScreen.constants[49], null));
                break;
            }
        }
    }
    
    // Polls the login server until the server list has been received and parsed.
    public static void networkLoop() {
        // Each round opens a new socket, so a failed round just waits and retries while running
        // stays true.
        while (isTrue(MenuScreen.running ? 1 : 0)) {
            try {
                // The progress indicator shows only until the nickname has been sent once.
                if (isFalse(MenuScreen.nameSent ? 1 : 0)) {
                    ScreenManager.showProgress();
                }
                // Waits about three seconds before every attempt, including the first.
                Thread.sleep(3120L);
                final String decryptBlowfish = StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")));
                final int n = MenuScreen.constants[57];
                // The socket is closed at the end of every round by try-with-resources; the host
                // and charset come from StringCipher and the port is constants[57].
                try (final Socket openSocket = SocketFactory.openSocket(decryptBlowfish, n)) {
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(openSocket.getOutputStream(), StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")))), MenuScreen.constants[4] != 0);
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openSocket.getInputStream(), StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")))));
                    // The nickname is sent only while not logged in, so after a successful reply
                    // later rounds only read.
                    if (isFalse(MenuScreen.loggedIn ? 1 : 0)) {
                        printWriter.println(MenuScreen.nickname);
                        MenuScreen.nameSent = (MenuScreen.constants[4] != 0);
                    }
                    // A null first line makes trim throw, which the catch below turns into an
                    // error message.
                    MenuScreen.loggedIn = bufferedReader.readLine().trim().equals(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))));
                    if (isTrue(MenuScreen.loggedIn ? 1 : 0)) {
                        // Reply layout read in order: a title line, a count n, n lines joined with
                        // a StringCipher separator, another line, the server list line, then a
                        // line of items split into messageList.
                        final String line = bufferedReader.readLine();
                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        for (int i = MenuScreen.constants[1]; isLess(i, int1); ++i) {
                            sb.append(bufferedReader.readLine()).append(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))));
                        }
                        final String line2 = bufferedReader.readLine();
                        // The three text parts go into Inbox as three consecutive entries; a round
                        // that later fails to parse the server list appends them again on retry.
                        Inbox.entries.addElement(line);
                        Inbox.entries.addElement(sb.toString());
                        Inbox.entries.addElement(line2);
                        final String line3 = bufferedReader.readLine();
                        final String[] split = CommandProcessor.split(bufferedReader.readLine(), StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))));
                        for (int j = MenuScreen.constants[1]; isLess(j, split.length); ++j) {
                            MenuScreen.messageList.addElement(split[j].trim());
                        }
                        // Clears any open dialog so the menu shows once data has arrived.
                        ScreenManager.activeDialog = null;
                        try {
                            // Each server record is split into four fields: name, address, port
                            // parsed as short, and flags parsed as byte; serverOrder starts as
                            // identity, so server k sits at position k.
                            final String[] split2 = CommandProcessor.split(line3, StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))));
                            GameMidlet.serverNames = new String[split2.length];
                            GameMidlet.serverAddresses = new String[split2.length];
                            GameMidlet.serverPorts = new short[split2.length];
                            GameMidlet.serverFlags = new byte[split2.length];
                            GameMidlet.serverOrder = new int[split2.length];
                            for (int k = MenuScreen.constants[1]; isLess(k, split2.length); ++k) {
                                final String[] split3 = CommandProcessor.split(split2[k].trim(), StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))));
                                GameMidlet.serverNames[k] = split3[MenuScreen.constants[1]];
                                GameMidlet.serverAddresses[k] = split3[MenuScreen.constants[4]];
                                GameMidlet.serverPorts[k] = Short.parseShort(split3[MenuScreen.constants[2]]);
                                GameMidlet.serverFlags[k] = Byte.parseByte(split3[MenuScreen.constants[21]]);
                                GameMidlet.serverOrder[k] = k;
                            }
                            // After the arrays are filled, the servers are initialised, stored
                            // records are wiped, screens are refreshed and running is cleared,
                            // which ends the loop.
                            GameMidlet.initServers();
                            Storage.clearAllRecords();
                            ScreenManager.refreshAll();
                            ScreenManager.mainScreen.refresh();
                            MenuScreen.running = (MenuScreen.constants[1] != 0);
                        }
                        catch (Exception ex2) {
                            ScreenManager.showError(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))));
                        }
                    }
                    else {
                        // When the first line does not match, the next line is shown as the
                        // server's error text.
                        ScreenManager.showError(bufferedReader.readLine());
                    }
                }
                catch (Exception ex3) {
                    ex3.printStackTrace();
                    ScreenManager.showError(StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", ""))));
                }
            }
            catch (Exception ex4) {
                continue;
            }
        }
    }
    
    /**
     * Fills the constants table first, since every other method indexes it; the class's static
     * block calls this on load.
     */
    public static void initStatics() {
    	initConstants();
        MenuScreen.nickname = StringCipher.decryptBlowfish(StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")), StringCipher.decodeLookup(StringCipher.decryptBlowfish("", "")));
        MenuScreen.messageList = new ClientList();
    }
    
    /**
     * Any failure, whether unknown host, refused connection or security error, yields null rather
     * than an exception, so callers must check for null.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * Small comparison helpers; the boolean tests take ints, so callers pass flags as b ? 1 : 0.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    private static boolean isFalse(final int n) {
        return n == 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isNegative(final int n) {
        return n < 0;
    }
    
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Resets every static field; after this, any constructor or method that indexes constants
     * throws until initStatics runs again.
     */
    public static void clearStatics() {
        MenuScreen.instance = null;
        MenuScreen.logo = null;
        MenuScreen.connected = false;
        MenuScreen.nickname = null;
        MenuScreen.running = false;
        MenuScreen.loggedIn = false;
        MenuScreen.messageList = null;
        MenuScreen.nameSent = false;
        MenuScreen.constants = null;
    }
    
    static {
        // Runs when the class loads, so constants and messageList exist before the first
        // constructor call.
        Static.regClass(44);
        initStatics();
    }
    
    // Table of the numeric constants used throughout this screen.
    private static void initConstants() {
		// Every index from 0 to 57 is assigned exactly once; networkLoop reads index 57, so the
		// array must keep at least 58 entries.
		MenuScreen.constants = new int[58];
		MenuScreen.constants[0] = -(0xbf^0x8d);
		MenuScreen.constants[1] = (0x92^0xc1)&~(0x1b^0x48);
		MenuScreen.constants[2] = " ".length()<<" ".length();
		MenuScreen.constants[3] = 719+1395-1416+1307;
		MenuScreen.constants[4] = " ".length();
		MenuScreen.constants[5] = 14775+9912-5617+981;
		MenuScreen.constants[6] = -" ".length();
		MenuScreen.constants[7] = -(0x91^0xac^(0xad^0xb8));
		MenuScreen.constants[8] = (0xb0^0x91)<<" ".length()^(0x64^0x23);
		MenuScreen.constants[9] = "   ".length()<<" ".length();
		MenuScreen.constants[10] = " ".length()<<(" ".length()<<" ".length());
		MenuScreen.constants[11] = ((0xa2^0x8b)<<" ".length()^(0x32^0x79))<<(" ".length()<<" ".length());
		MenuScreen.constants[12] = ((0xb8^0x8f)<<" ".length()^(0x7b^0xc))<<"   ".length();
		MenuScreen.constants[13] = (0x70^0x6b^(0x78^0x77)<<" ".length())<<(" ".length()<<(" ".length()<<" ".length()));
		MenuScreen.constants[14] = 80+38-37+142^(0x58^0x17)<<" ".length();
		MenuScreen.constants[15] = (0xc4^0xa5^(0x99^0xae)<<" ".length())<<" ".length();
		MenuScreen.constants[16] = 7+129-78+77;
		MenuScreen.constants[17] = 60+127-181+131+(" ".length()<<"   ".length())-((0xb5^0xac)<<" ".length())+((0xd^0x2)<<(" ".length()<<" ".length()));
		MenuScreen.constants[18] = (0xb6^0x9f^(0x2b^0x20)<<(" ".length()<<" ".length()))<<((0x4f^0x6e)<<(" ".length()<<" ".length())^10+46-46+119);
		MenuScreen.constants[19] = (130+17-76+64^(0x4a^0xb)<<" ".length())<<(" ".length()<<" ".length());
		MenuScreen.constants[20] = 0x69^0x5e^(0x74^0x73)<<" ".length();
		MenuScreen.constants[21] = "   ".length();
		MenuScreen.constants[22] = 0x96^0xb5;
		MenuScreen.constants[23] = (0x78^0x5)<<(" ".length()<<(" ".length()<<" ".length()));
		MenuScreen.constants[24] = 596+1602-1627+1046+((0x41^0x8)<<(" ".length()<<(" ".length()<<" ".length())))-(1741+568-2293+1827)+(607+334-44+162);
		MenuScreen.constants[25] = 871+903-1307+534<<" ".length();
		MenuScreen.constants[26] = (166+155-312+200<<" ".length())+(61+70-(-30)+88<<" ".length())-(293+159-404+261<<" ".length())+(70+73-82+142)<<(" ".length()<<" ".length());
		MenuScreen.constants[27] = (0xb6^0xbf^"   ".length()<<(" ".length()<<" ".length()))<<("   ".length()<<" ".length());
		MenuScreen.constants[28] = ((0x33^0x7a)<<" ".length()^107+108-148+84)<<"   ".length();
		MenuScreen.constants[29] = 0x47^0x6a;
		MenuScreen.constants[30] = (0x41^0x76)<<(" ".length()<<" ".length());
		MenuScreen.constants[31] = 0x29^0x7c;
		MenuScreen.constants[32] = 0xb1^0xbe;
		MenuScreen.constants[33] = (0x4f^0x1a)<<" ".length();
		MenuScreen.constants[34] = (0x38^0x73)<<" ".length();
		MenuScreen.constants[35] = (0x60^0x4d)<<" ".length();
		MenuScreen.constants[36] = 0x11^0x16;
		MenuScreen.constants[37] = (0x2^0x1b)<<" ".length();
		MenuScreen.constants[38] = (0x4f^0x5a)<<" ".length()^(0x5b^0x7c);
		MenuScreen.constants[39] = (0x54^0x51)<<" ".length();
		MenuScreen.constants[40] = " ".length()<<"   ".length();
		MenuScreen.constants[41] = 6351+7415-9084+5339;
		MenuScreen.constants[42] = 581+742-(-380)+2624+(335+484-762+908<<(" ".length()<<" ".length()))-(1200+4049-2511+4581)+(5293+11-3617+7486);
		MenuScreen.constants[43] = (253+285-322+715<<" ".length())+(1690+1589-3027+3073)-(108+3348-3368+4721)+(4400+2534-4385+2094)<<" ".length();
		MenuScreen.constants[44] = 194+283-195+221<<" ".length();
		MenuScreen.constants[45] = ((0xf^0x22)<<(" ".length()<<" ".length()))+(228+11-(-132)+106<<" ".length())-((0x26^0x67)<<" ".length())+(0x65^0x60);
		MenuScreen.constants[46] = 0+326-307+356<<"   ".length();
		MenuScreen.constants[47] = 903+967-654+119+(974+669-(-949)+263)-(317+1113-993+996)+((0x2a^0x17)<<(" ".length()<<" ".length()));
		MenuScreen.constants[48] = 9190+634-3866+4103;
		MenuScreen.constants[49] = 3082+23-601+1937<<" ".length();
		MenuScreen.constants[50] = (0xbe^0xc3)<<(0x50^0x55);
		MenuScreen.constants[51] = 1663+1344-2398+1092+(139+205-(-246)+75<<" ".length())-((0x49^0xa)<<(" ".length()<<" ".length()))+(320+598-873+574<<" ".length());
		MenuScreen.constants[52] = 19349+15184-15995+1503;
		MenuScreen.constants[53] = (626+1142-1339+808<<" ".length())+(1990+2333-1657+985)-(499+3965-4055+4358)+(3134+2352-3843+2012)<<(" ".length()<<" ".length());
		MenuScreen.constants[54] = 1871+4838-4931+4619+((0x1e^0x29)<<(" ".length()<<" ".length()))-(2325+1826-2544+3244)+(540+2945-1151+4785);
		MenuScreen.constants[55] = 13732+168198-97870+84657+(13136+1007-7782+9608<<(" ".length()<<" ".length()))-(163041+155364-179573+25301)+(62706+93154-155504+131605);
		MenuScreen.constants[56] = 50994+10925-46452+84744<<" ".length();
		MenuScreen.constants[57] = 278+46-109+290<<(" ".length()<<(" ".length()<<" ".length()));
	}
}
