/*
 * Runs a sign-in screen: it lays out up to four edit fields, routes keys and taps to the focused
 * one, draws them with hint text, and turns menu command codes into login, registration, settings
 * and exit actions. The constructor positions the fields, onUpdate animates and picks the soft-key
 * tiles, handleClicks moves focus through a 0–3 state, and handle dispatches the codes of the
 * MenuItems built here. Every layout number and code comes from constants70, which the static
 * initializer fills before any use. The static networkLoop shares connecting, authorized,
 * retryFlag and records, and blocks until an accepted reply's item list parses.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * The last constructed instance is kept in instance, and the dual flag picks the two-field or
 * four-field layout; ticking, key routing and drawing of middleItem and extraItem happen only when
 * dual is set.
 */
public final class GameScreen3 extends GameScreen4 implements MessageSink {

    /**
     * Name field; it starts focused and is filled from MenuScreen3.storedName unless that name
     * starts with a prefix from StringDecoder.
     */
    private EditField leftItem;
    /**
     * Password field; handle case 2000 copies it, with the name, into MenuScreen3 only when both
     * are non-empty.
     */
    private EditField rightItem;
    /**
     * Confirmation field of the four-field layout; case 2002 requires its text to equal
     * rightItem's.
     */
    private EditField middleItem;
    /**
     * Fourth field of the dual layout; its text goes to sendTripleString, and whether it is empty
     * picks which confirmation dialog case 2002 shows.
     */
    private EditField extraItem;

    /**
     * Set by the constructor, returned by pickRandom, and reset to null by clears().
     */
    private static GameScreen3 instance;

    /**
     * Focus index: 0 name, 1 password, 2 confirm, 3 extra. Keys wrap it within 0..3, and taps set
     * it directly.
     */
    private int state;
    /**
     * Screen width minus 30, clamped to 135..155: a 240-pixel screen gives 210, clamped to 155,
     * and a 176-pixel one gives 146.
     */
    private int fieldWidth;
    /**
     * Eases toward targetY in onUpdate; activate and rebuild reset it to -50.
     */
    private int topY;
    /**
     * cellHeight minus 80 when the screen is taller than 200 pixels, otherwise cellHeight minus
     * 65.
     */
    private int targetY;
    /**
     * Flipped by case 2001 and by the tap box under the fields; onUpdate uses it to label altCmd.
     * The constructor sets it true, overriding this false start.
     */
    private boolean tabbed = constants70[1] != 0;
    /**
     * False at construction; case 1002 and rebuild set it, while case 10021 and activate clear it.
     */
    private boolean dual = constants70[1] != 0;

    /**
     * Login command carrying code 2000, the default soft key of the two-field layout.
     */
    private MenuItem normalCmd;
    /**
     * Carries code 2001; it becomes the bottom tile only on non-touch screens outside the dual
     * layout while state is 2.
     */
    private MenuItem altCmd;
    /**
     * Carries code 2002 and is the bottom or right tile whenever dual is set.
     */
    private MenuItem backCmd;
    /**
     * Left tile made by the constructor or activate; case 10021 puts it back when leaving the
     * four-field layout.
     */
    private MenuItem currentCmd;

    /**
     * Drawn above the fields only when it is not null and the screen is taller than 160 pixels.
     */
    public static Image image;

    /**
     * Layout cursor: it starts at cellHeight - cellOffset - 5, or 20 on screens 160 pixels tall or
     * less, and grows by 35 for each field after the first.
     */
    private int baseY;
    /**
     * Current tip wrapped to screenWidth - 40; render draws these lines in place of the fields
     * while a dialog is active.
     */
    private String[] messages;
    /**
     * Tip index; it starts at -1, and onUpdate rotates tips only while it is non-negative.
     */
    private int frameIndex = constants70[6];

    /**
     * Sway state: offset moves by amplitude each tick, amplitude moves by step, and direction is
     * +1 or -1; onUpdate has a trace.
     */
    private int swayStep = constants70[2];
    private int swayAmplitude = constants70[1];
    private int swayOffset = constants70[7];
    private int swayDirection = constants70[4];

    public static boolean loaded;
    /**
     * Text read from leftPanel in case 20041, later sent by case 200421 or shown by case 200422.
     */
    private String inputText = "";
    /**
     * Line written by networkLoop on each pass made while authorized is false; cinitclone sets it.
     */
    public static String outgoingLine;
    /**
     * Loop condition of networkLoop, which clears it only after the item list parses.
     */
    public static boolean connecting;
    /**
     * Set from the server's first reply line; once true, later passes skip sending outgoingLine.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed entries of the records line on each accepted pass; cinitclone gives it
     * a fresh list.
     */
    public static ServerConnection3 records;
    /**
     * Set after the first send, so networkLoop calls showExit only on passes before that.
     */
    public static boolean retryFlag;

    /**
     * Layout numbers and command codes filled by initConstants70; it must be non-null whenever a
     * method indexes it.
     */
    private static int[] constants70;

    /**
     * Prepares the two-field layout: seeds a stored setting if absent, resets topY and dual, picks
     * the display mode, activates the base class, then installs a left tile with code 2005 and
     * empties World.events.
     */
    @Override
    public final void activate() {
        // The default from MenuScreen3.defaultSetting() is written only when the lookup returns
        // null, so an existing value survives repeated activations.
        if (isNull(RecordSync.get(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode(StringDecoder.decryptBlowfish("", "")))))) {
            RecordSync.put(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))), MenuScreen3.defaultSetting());
        }
        topY = constants70[0];
        dual = constants70[1] != 0;
        World.viewHeight = GameScreen2.screenHeight;
        // Mode 2 is replaced by mode 0, and any other mode by Config.variant, which the
        // constructor chose.
        if (isEqual(GameScreen2.mode, constants70[0x2])) {
            GameScreen2.setMode(constants70[0x1]);
        } else {
            GameScreen2.setMode(Config.variant);
        }
        // The base activation runs after mode and viewHeight are set and before the pending world
        // state and dialog box are reset.
        super.activate();
        if (isNotNull(World.pending)) {
            World.pending = null;
        }
        // Only an existing dialog box is replaced with a fresh MenuScreen2; a null one stays null.
        if (isNotNull(GameScreen2.dialogBox)) {
            GameScreen2.dialogBox = new MenuScreen2();
        }
        GameScreen2.debugMode = constants70[0x1] != 0;
        // Code 2005 on this tile reaches the handle case that offers a login dialog.
        leftTile = currentCmd = new MenuItem(ChatStatus.moreLabel, this, constants70[0x3], null);
        World.events.removeAllElements();
    }

    /**
     * Same reset as activate but for the four-field layout: dual becomes true and the left tile
     * carries 20051, whose case activates World.getScreen(). Unlike activate it neither seeds the
     * stored setting nor empties World.events.
     */
    public final void rebuild(boolean extended) {
        dual = constants70[0x4] != 0;
        topY = constants70[0x0];
        World.viewHeight = GameScreen2.screenHeight;

        if (isEqual(GameScreen2.mode, constants70[0x2])) {
            GameScreen2.setMode(constants70[0x1]);
        } else {
            GameScreen2.setMode(Config.variant);
        }

        super.activate();
        if (isNotNull(World.pending)) {
            World.pending = null;
        }

        if (isNotNull(GameScreen2.dialogBox)) {
            GameScreen2.dialogBox = new MenuScreen2();
        }

        GameScreen2.debugMode = constants70[0x1] != 0;

        String lbl = StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode(StringDecoder.decryptBlowfish("", "")));
        leftTile = currentCmd = new MenuItem(lbl, this, constants70[0x5], null);
    }

    /**
     * Relies on constants70 being filled, which the static initializer does before any constructor
     * can run.
     */
    public GameScreen3() {
        instance = this;
        dual = constants70[0x1] != 0;
        // currentTimeMillis is positive, so the remainder is 0..8; 5 and 6 are then replaced by 4,
        // leaving 0–4, 7 or 8.
        Config.variant = (byte) (int) (System.currentTimeMillis() % 9L);
        if (isEqual(Config.variant, constants70[8]) || isEqual(Config.variant, constants70[9])) {
            Config.variant = (byte) constants70[10];
        }
        World.init(constants70[0x4] != 0);
        World.scroll = constants70[0xb];
        if (isGreater(GameScreen2.screenHeight, constants70[0xc])) {
            targetY = GameScreen2.cellHeight - constants70[0xd];
        } else {
            targetY = GameScreen2.cellHeight - constants70[0xe];
        }
        topY = constants70[0];
        fieldWidth = GameScreen2.screenWidth - constants70[0xf];
        if (isLess(fieldWidth, constants70[0x10])) {
            fieldWidth = constants70[0x10];
        }
        if (isGreater(fieldWidth, constants70[0x11])) {
            fieldWidth = constants70[0x11];
        }
        baseY = GameScreen2.cellHeight - GameScreen4.cellOffset - constants70[8];
        if (isAtMost(GameScreen2.screenHeight, constants70[0x12])) {
            baseY = constants70[0x13];
        }
        // All four fields share the left edge cellWidth - 77, width fieldWidth and height
        // cellOffset + 2; each later field sits 35 pixels below the previous one through baseY +=
        // 35.
        leftItem = new EditField();
        leftItem.title = ChatStatus.nameLabel;
        leftItem.left = GameScreen2.cellWidth - constants70[0x13] - constants70[0x14];
        leftItem.top = baseY;
        leftItem.width = fieldWidth;
        leftItem.height = GameScreen4.cellOffset + constants70[0x2];
        leftItem.focused = constants70[0x4] != 0;
        // The name and extra fields use input mode 3, and the two password fields use mode 2.
        leftItem.setInputMode(constants70[0x15]);
        // midlet and canvas are static on EditField, so these two assignments apply to every
        // field.
        EditField.midlet = AppMidlet.instance;
        EditField.canvas = GameCanvas2.instance;
        rightItem = new EditField();
        rightItem.title = ChatStatus.passwordLabel;
        rightItem.left = GameScreen2.cellWidth - constants70[0x13] - constants70[0x14];
        rightItem.top = baseY += constants70[0x16];
        rightItem.width = fieldWidth;
        rightItem.height = GameScreen4.cellOffset + constants70[0x2];
        rightItem.focused = constants70[0x1] != 0;
        rightItem.setInputMode(constants70[0x2]);
        middleItem = new EditField();
        middleItem.title = ChatStatus.confirmLabel;
        middleItem.left = GameScreen2.cellWidth - constants70[0x13] - constants70[0x14];
        middleItem.top = baseY += constants70[0x16];
        middleItem.width = fieldWidth;
        middleItem.height = GameScreen4.cellOffset + constants70[0x2];
        middleItem.focused = constants70[0x1] != 0;
        middleItem.setInputMode(constants70[0x2]);
        extraItem = new EditField();
        extraItem.title = StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode(StringDecoder.decryptBlowfish("", "")));
        extraItem.left = GameScreen2.cellWidth - constants70[0x13] - constants70[0x14];
        extraItem.top = baseY += constants70[0x16];
        extraItem.width = fieldWidth;
        extraItem.height = GameScreen4.cellOffset + constants70[0x2];
        extraItem.focused = constants70[0x1] != 0;
        extraItem.setInputMode(constants70[0x15]);
        // Starts true, overriding the field initializer's false.
        tabbed = constants70[0x4] != 0;
        // With no stored name both fields keep their initial text; a stored name with the
        // StringDecoder prefix clears them, and any other name is loaded along with its stored
        // password.
        if (isNotNull(MenuScreen3.storedName)) {
            boolean fresh = isTrue(MenuScreen3.storedName.startsWith(StringDecoder.decryptBlowfish(
                    StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decode(StringDecoder.decryptBlowfish("", "")))) ? 0x1 : 0x0);
            if (fresh) {
                leftItem.setText("");
                rightItem.setText("");
            } else {
                leftItem.setText(MenuScreen3.storedName);
                rightItem.setText(MenuScreen3.storedPassword);
            }
        }
        // Focus starts on the name field, matching leftItem.focused above.
        state = constants70[0x1];
        normalCmd = new MenuItem(ChatStatus.loginLabel, this, constants70[0x17], null);
        altCmd = new MenuItem(ChatStatus.toggleOffLabel, this, constants70[0x18], null);
        backCmd = new MenuItem(ChatStatus.submitLabel, this, constants70[0x19], null);
        new MenuItem(ChatStatus.moreLabel, this, constants70[0x1a], null);
        // dual was set false at the top of the constructor, so the first branch runs and the tile
        // carries 2005.
        if (isFalse(dual ? 1 : 0)) {
            leftTile = currentCmd = new MenuItem(ChatStatus.moreLabel, this, constants70[0x3], null);
        } else {
            leftTile = currentCmd = new MenuItem(ChatStatus.backLabel, this, constants70[0x5], null);
        }
        // Touch screens at least 320 pixels wide put login on the right tile; otherwise login is
        // the bottom tile and the right tile is the name field's menu.
        if (isTrue(GameScreen2.touchEnabled ? 1 : 0) && isAtLeast(GameScreen2.screenWidth, constants70[0x1b])) {
            bottomTile = null;
            rightTile = normalCmd;
        } else {
            bottomTile = normalCmd;
            rightTile = leftItem.menu;
        }
    }

    /**
     * Returns the last constructed instance, or null after clears().
     */
    public static GameScreen3 pickRandom() {
        return instance;
    }

    /**
     * Sets debug mode and stores 1 for enabled or 2 for disabled under a key from StringDecoder;
     * case 3001 enables and case 3000 disables.
     */
    private static void saveOption(boolean enabled) {
        GameScreen2.debugMode = enabled;
        String str = StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode(StringDecoder.decryptBlowfish("", "")));
        int saveVal = isTrue(enabled ? 1 : 0) ? (constants70[0x4]) : (constants70[0x2]);
        RecordSync.put(str, saveVal);
    }

    /**
     * Points AppMidlet.url at the first item value, shows two status messages, then sends a login
     * packet followed by arg with the password and extra texts. Cases 4000 and 4001 pass the name
     * text; itemValues must hold at least one entry.
     */
    private void showMessage(String arg) {
        AppMidlet.url = (AppMidlet.itemValues[constants70[0x1]]);
        GameScreen2.showConfirm(ChatStatus.connectingMessage);
        GameScreen2.logStatus(constants70[0x15]);
        GameScreen2.showConfirm(ChatStatus.loggingInMessage);
        PacketSender.getInstance().sendLogin();
        PacketSender.getInstance().sendTripleString(arg, rightItem.getText(), extraItem.getText());
    }

    @Override
    public final void onUpdate() {
        // Scroll climbs by 1 and wraps to 100 once past screenWidth * 3 + 100, for example 820 on
        // a 240-pixel screen.
        World.scroll += constants70[0x4];
        int limit = GameScreen2.screenWidth * constants70[0x15] + constants70[0xb];
        if (isGreater(World.scroll, limit)) {
            World.scroll = constants70[0xb];
        }
        leftItem.tick();
        rightItem.tick();
        if (isTrue(dual ? 1 : 0)) {
            middleItem.tick();
            extraItem.tick();
        }
        // Halves the gap each tick: from -50 toward 240 topY goes 95, 167, 203. Since 1 >> 1 is 0,
        // from just below the target it can stop one short, while from above -1 >> 1 is -1 and it
        // lands exactly.
        if (isNotEqual(targetY, topY)) {
            topY += (targetY - topY) >> (constants70[0x4]);
        }
        // Touch screens get no bottom tile, and the right tile is backCmd in the dual layout or
        // normalCmd otherwise. Without touch, state 2 outside the dual layout shows altCmd,
        // labelled from tabbed.
        if (isTrue(GameScreen2.touchEnabled ? 1 : 0)) {
            bottomTile = null;
            if (isTrue(dual ? 1 : 0)) {
                rightTile = backCmd;
            } else {
                rightTile = normalCmd;
            }
        } else if (isTrue(dual ? 1 : 0)) {
            bottomTile = backCmd;
        } else if (isEqual(state, constants70[0x2])) {
            bottomTile = altCmd;
            if (isTrue(tabbed ? 1 : 0))
                bottomTile.label = ChatStatus.toggleOnLabel;
            else
                bottomTile.label = ChatStatus.toggleOffLabel;
        } else {
            bottomTile = normalCmd;
        }
        // Runs only while amplitude is non-negative. From offset -40, amplitude 0, step 2,
        // direction 1 the offset goes -40, -38, -34, -28, -20, -10, 2; the positive offset flips
        // direction and cuts amplitude from 14 to 10, then the offset falls -8, -16, -22, -26, -28
        // until amplitude reaches 0 and direction flips back.
        if (isNonNegative(swayAmplitude)) {
            swayOffset += swayDirection * swayAmplitude;
            swayAmplitude += swayDirection * swayStep;
            if (isNonPositive(swayAmplitude))
                swayDirection = -swayDirection;
            if (isPositive(swayOffset)) {
                swayDirection = -swayDirection;
                swayAmplitude -= constants70[0x2] * swayStep;
            }
        }
        // Every 100 idle ticks the index advances, wraps to 0 past the last tip, and that tip is
        // split into lines again.
        if (isNonNegative(frameIndex) && isFalse(GameScreen2.idleTicks % constants70[0xb])) {
            frameIndex += constants70[0x4];
            if (isAtLeast(frameIndex, ChatStatus.tips.length)) {
                frameIndex = constants70[0x1];
            }
            messages = Font.textFont.splitLines(ChatStatus.tips[frameIndex], GameScreen2.screenWidth - constants70[0x1c]);
        }
    }

    /**
     * Only the first focused field, checked in name, password, confirm, extra order, gets the key,
     * and the last two only in the dual layout; the base class sees every key afterwards.
     */
    @Override
    public final void onIndex(int index) {
        if (isTrue(leftItem.focused ? 1 : 0)) {
            leftItem.handleKey(index);
        } else if (isTrue(rightItem.focused ? 1 : 0)) {
            rightItem.handleKey(index);
        } else if (isTrue(dual ? 1 : 0) && isTrue(middleItem.focused ? 1 : 0)) {
            middleItem.handleKey(index);
        } else if (isTrue(dual ? 1 : 0) && isTrue(extraItem.focused ? 1 : 0)) {
            extraItem.handleKey(index);
        }
        super.onIndex(index);
    }

    @Override
    public final void onDeactivate() {
        super.onDeactivate();
    }

    /**
     * Clears the screen with colour 0 and paints the shared layers. With no active dialog it draws
     * the frame, image, fields and hints; otherwise it draws the tip lines if there are any. The
     * base overlay comes last.
     */
    @Override
    public final void render(ScaledGraphics g) {
        g.setColor(constants70[0x1]);
        g.fillRect(constants70[0x1], constants70[0x1], GameScreen2.screenWidth, GameScreen2.screenHeight);
        GameScreen2.paintLayers(g);
        // The image goes 45 pixels above the name field, or 40 on screens at most 220 tall, and is
        // then drawn 2 pixels higher still.
        int imgY = leftItem.top - constants70[0x1d];
        if (isAtMost(GameScreen2.screenHeight, constants70[0x1e])) {
            imgY += 0x5;
        }
        if (isNull(GameScreen2.activeDialog)) {
            if (isTrue(dual ? 1 : 0)) {
                // The frame starts 15 above the name field and 85 left of centre, is 170 wide, and
                // is 150 tall for four fields or 90 for two.
                GameHud.drawBevelFrame(GameScreen2.cellWidth - constants70[0x1f], leftItem.top - constants70[0x20],
                        constants70[0x21], constants70[0x22], g);
            } else {
                GameHud.drawBevelFrame(GameScreen2.cellWidth - constants70[0x1f], leftItem.top - constants70[0x20],
                        constants70[0x21], constants70[0x23], g);
            }
            if (isGreater(GameScreen2.screenHeight, constants70[0x12]) && isNotNull(image)) {
                g.drawImage(image, GameScreen2.cellWidth, imgY - constants70[0x2], constants70[0x15]);
            }
            leftItem.render(g);
            rightItem.render(g);
            if (isTrue(dual ? 1 : 0)) {
                middleItem.render(g);
                extraItem.render(g);
            }
            // Hint text is drawn under a full-screen clip, whatever clip the field renderers left.
            g.setClip(constants70[0x1], constants70[0x1], GameScreen2.screenWidth, GameScreen2.screenHeight);
            Font f;
            // Wider than 200 pixels: full labels go inside each empty field at left + 5, top + 7,
            // in the focus font for the focused field and the hint font otherwise.
            if (isGreater(GameScreen2.screenWidth, constants70[0xc])) {
                if (isTrue(leftItem.getText().equals("") ? 1 : 0)) {
                    f = Font.focusFont;
                    if (isFalse(leftItem.focused ? 1 : 0))
                        f = Font.hintFont;
                    f.drawString(g, ChatStatus.nameLabel, leftItem.left + constants70[0x8],
                            leftItem.top + constants70[0x24], constants70[0x1]);
                }
                if (isTrue(rightItem.getText().equals("") ? 1 : 0)) {
                    f = Font.focusFont;
                    if (isFalse(rightItem.focused ? 1 : 0))
                        f = Font.hintFont;
                    f.drawString(g, ChatStatus.passwordLabel, rightItem.left + constants70[0x8],
                            rightItem.top + constants70[0x24], constants70[0x1]);
                }
                if (isTrue(dual ? 1 : 0)) {
                    if (isTrue(middleItem.getText().equals("") ? 1 : 0)) {
                        f = Font.focusFont;
                        if (isFalse(middleItem.focused ? 1 : 0))
                            f = Font.hintFont;
                        f.drawString(g, ChatStatus.retypeLabel, middleItem.left + constants70[0x8],
                                middleItem.top + constants70[0x24], constants70[0x1]);
                        // The retype hint is two strings, the second 50 pixels right of the first.
                        f.drawString(g, ChatStatus.passwordLabel, middleItem.left + constants70[0x25],
                                middleItem.top + constants70[0x24], constants70[0x1]);
                    }
                    if (isTrue(extraItem.getText().equals("") ? 1 : 0)) {
                        f = Font.focusFont;
                        if (isFalse(extraItem.focused ? 1 : 0))
                            f = Font.hintFont;
                        // The extra field's hint sits at top + 5 instead of top + 7.
                        f.drawString(g,
                                StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
                                extraItem.left + constants70[0x8], extraItem.top + constants70[0x8], constants70[0x1]);
                    }
                }
            } else {
                // Narrow screens put short labels 35 pixels left of the field; the name and
                // password labels appear only while their field is empty, and the confirm and
                // extra labels are always drawn.
                if (isTrue(leftItem.getText().equals("") ? 1 : 0)) {
                    Font.hintFont.drawString(g, ChatStatus.nameShortLabel, leftItem.left - constants70[0x16],
                            leftItem.top + constants70[0x24], constants70[0x1]);
                }
                if (isTrue(rightItem.getText().equals("") ? 1 : 0)) {
                    Font.hintFont.drawString(g, ChatStatus.passwordShortLabel, rightItem.left - constants70[0x16],
                            rightItem.top + constants70[0x24], constants70[0x1]);
                }
                if (isTrue(dual ? 1 : 0)) {
                    Font.hintFont.drawString(g, ChatStatus.retypeShortLabel, middleItem.left - constants70[0x16],
                            middleItem.top - constants70[0x4], constants70[0x1]);
                    Font.hintFont.drawString(g, ChatStatus.passwordShortLabel, middleItem.left - constants70[0x16],
                            middleItem.top + constants70[0x26], constants70[0x1]);
                    Font.hintFont.drawString(g,
                            StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
                            extraItem.left - constants70[0x16], extraItem.top + constants70[0x8], constants70[0x1]);
                }
            }
        } else if (isNotNull(messages)) {
            // Tip lines are centred on the screen, 10 pixels apart, starting 15 above the name
            // field.
            for (int k = constants70[0x1]; isLess(k, messages.length); k++) {
                Font.textFont.drawShadowedString(g, messages[k], GameScreen2.screenWidth / constants70[0x2],
                        leftItem.top - constants70[0x20] + k * constants70[0x27], constants70[0x2], Font.focusFont);
            }
        }
        super.render(g);
    }

    /**
     * Reads the keys at keyHeld indices 2 and 8 and pointer releases; in this method focus is
     * reassigned only in the key branch, and a tap changes state without touching focus.
     */
    @Override
    public final void handleClicks() {
        // Index 2 steps state down with 0 wrapping to 3, and index 8 steps it up with 3 wrapping
        // to 0; if both are held only index 2 counts.
        if (isTrue(GameScreen2.keyHeld[constants70[0x2]] ? 1 : 0)) {
            state -= constants70[0x4];
            if (isNegative(state)) {
                state = constants70[0x15];
            }
        } else if (isTrue(GameScreen2.keyHeld[constants70[0x28]] ? 1 : 0)) {
            state += constants70[0x4];
            if (isGreater(state, constants70[0x15])) {
                state = constants70[0x1];
            }
        }
        // After either key, keys are reset and focus follows state: 0 name, 1 password, and in the
        // dual layout 2 confirm and 3 extra, with the right tile set to the focused field's menu.
        // Outside the dual layout, states 2 and 3 unfocus name and password and leave the other
        // two as they were.
        if (GameScreen2.keyHeld[constants70[0x2]] || GameScreen2.keyHeld[constants70[0x28]]) {
            GameScreen2.resetKeys();
            if (isEqual(state, constants70[0x4])) {
                leftItem.focused = constants70[0x1] != 0;
                rightItem.focused = constants70[0x4] != 0;
                middleItem.focused = constants70[0x1] != 0;
                extraItem.focused = constants70[0x1] != 0;
                rightTile = rightItem.menu;
            } else if (isFalse(state)) {
                leftItem.focused = constants70[0x4] != 0;
                rightItem.focused = constants70[0x1] != 0;
                middleItem.focused = constants70[0x1] != 0;
                extraItem.focused = constants70[0x1] != 0;
                rightTile = leftItem.menu;
            } else {
                leftItem.focused = constants70[0x1] != 0;
                rightItem.focused = constants70[0x1] != 0;
                if (isTrue(dual ? 1 : 0)) {
                    if (isEqual(state, constants70[0x2])) {
                        middleItem.focused = constants70[0x4] != 0;
                        extraItem.focused = constants70[0x1] != 0;
                        rightTile = middleItem.menu;
                    } else if (isEqual(state, constants70[0x15])) {
                        extraItem.focused = constants70[0x4] != 0;
                        middleItem.focused = constants70[0x1] != 0;
                        rightTile = extraItem.menu;
                    }
                }
            }
        }
        // Taps on the name or password field set state 0 or 1. Any other tap ends with state 2,
        // even after a tap on the extra field set 3; outside the dual layout, a tap in the 80x20
        // box starting 20 left of the name field and 40 below cellHeight first flips tabbed.
        if (isTrue(GameScreen2.pointerReleased ? 1 : 0)) {
            if (isTrue(GameScreen2.isInside(leftItem.left, leftItem.top, leftItem.width, leftItem.height) ? 1 : 0)) {
                state = constants70[0x1];
            } else if (isTrue(GameScreen2.isInside(rightItem.left, rightItem.top, rightItem.width, rightItem.height) ? 1 : 0)) {
                state = constants70[0x4];
            } else {
                if (isTrue(dual ? 1 : 0)) {
                    if (isTrue(GameScreen2.isInside(middleItem.left, middleItem.top, middleItem.width, middleItem.height) ? 1 : 0)) {
                        state = constants70[0x2];
                    } else if (isTrue(GameScreen2.isInside(extraItem.left, extraItem.top, extraItem.width, extraItem.height) ? 1 : 0)) {
                        state = constants70[0x15];
                    }
                } else if (isTrue(GameScreen2.isInside(leftItem.left - constants70[0x13],
                        GameScreen2.cellHeight + constants70[0x1c], constants70[0xd], constants70[0x13]) ? 1 : 0)) {
                    // false gives 1 and true gives 0, so the low bit is the flipped value.
                    int newVal = isFalse(tabbed ? 1 : 0) ? (constants70[0x4]) : (constants70[0x1]);
                    tabbed = (newVal & 1) != 0;
                }
                state = constants70[0x2];
            }
        }
        // Keys are reset again after the base class handles its clicks.
        super.handleClicks();
        GameScreen2.resetKeys();
    }

    /**
     * Every MenuItem built in this class with this as target carries a code that has a case here.
     * Each case returns or breaks, so one action runs per code, and unknown codes do nothing.
     */
    @Override
    public final void handle(int code, Object data) {
        switch (code) {
            // Switches to the four-field layout with focus on the name field and a left tile
            // carrying 10021.
            case 1002:
                dual = constants70[0x4] != 0;
                middleItem.focused = constants70[0x1] != 0;
                extraItem.focused = constants70[0x1] != 0;
                rightItem.focused = constants70[0x1] != 0;
                leftItem.focused = constants70[0x4] != 0;
                rightTile = leftItem.menu;
                leftTile = new MenuItem(ChatStatus.backLabel, this, constants70[0x29], null);
                return;
            // Any exception from platformRequest is printed and the screen stays as it is.
            case 1003:
                try {
                    AppMidlet.instance.platformRequest(StringDecoder.decryptBlowfish(
                            StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Builds the options menu. Non-touch devices get a toggle chosen by whether the stored
            // int equals 1 (10041 stores 0, 10042 stores 1); exit follows, and sync is added only
            // when this screen is current.
            case 1004: {
                ServerConnection3 keys = new ServerConnection3();
                int found = RecordSync.getInt(StringDecoder.decryptBlowfish(
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                if (isFalse(GameScreen2.touchEnabled ? 1 : 0)) {
                    if (isEqual(found, constants70[0x4])) {
                        keys.addElement(new MenuItem(ChatStatus.disableLabel, this, constants70[0x2a], null));
                    } else {
                        keys.addElement(new MenuItem(ChatStatus.enableLabel, this, constants70[0x2b], null));
                    }
                }
                keys.addElement(new MenuItem(ChatStatus.exitLabel, this, constants70[0x2c], null));
                if (isSame(GameScreen2.currentScreen, this)) {
                    keys.addElement(new MenuItem(ChatStatus.syncLabel, this, constants70[0x2d], null));
                }
                GameScreen2.dialogBox.setItems(keys);
                return;
            }
            // Offers codes 3000 and 3001, which turn debug mode off or on through saveOption.
            case 1005:
                GameScreen2.showDialogPair(ChatStatus.optionQuestion,
                        new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))), this, constants70[0x2e], null),
                        new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))), this, constants70[0x2f], null));
                return;
            // Yes carries 10061, which ends the MIDlet; cancel goes to GameScreen2's instance with
            // code 8882.
            case 1006:
                GameScreen2.showDialogPair(ChatStatus.exitQuestion, new MenuItem(ChatStatus.yesLabel, this, constants70[0x30], null),
                        new MenuItem(ChatStatus.cancelLabel, GameScreen2.getInstance(), constants70[0x31], null));
                return;
            case 1009:
                RecordSync.sync();
                return;
            // Name and password replace the MenuScreen3 values only when both are non-empty; the
            // map view activates either way.
            case 2000:
                if (isFalse(leftItem.getText().equals("") ? 1 : 0) && isFalse(rightItem.getText().equals("") ? 1 : 0)) {
                    MenuScreen3.name = leftItem.getText();
                    MenuScreen3.password = rightItem.getText();
                }
                GameScreen2.mapView.activate();
                return;
            case 2001:
                if (isTrue(tabbed ? 1 : 0)) {
                    tabbed = constants70[0x1] != 0;
                    return;
                }
                tabbed = constants70[0x4] != 0;
                return;
            // Checks run in order and the first failure shows its message: empty name, a character
            // EditField.isAllowedChar rejects, empty password, empty confirmation, name shorter
            // than 5, then password and confirmation that differ. For example, the name abc with
            // matching passwords fails the length check.
            case 2002: {
                if (isTrue(leftItem.getText().equals("") ? 1 : 0)) {
                    GameScreen2.showDialog(ChatStatus.emptyNameMessage);
                    break;
                }
                char[] chars = leftItem.getText().toCharArray();
                for (int ci = constants70[0x1]; isLess(ci, chars.length); ci++) {
                    if (isFalse(EditField.isAllowedChar(chars[ci]) ? 1 : 0)) {
                        GameScreen2.showDialog(ChatStatus.invalidNameMessage);
                        return;
                    }
                }
                if (isTrue(rightItem.getText().equals("") ? 1 : 0)) {
                    GameScreen2.showDialog(ChatStatus.emptyPasswordMessage);
                } else if (isTrue(middleItem.getText().equals("") ? 1 : 0)) {
                    GameScreen2.showDialog(ChatStatus.emptyConfirmMessage);
                } else {
                    middleItem.getText().equals("");
                    if (isLess(leftItem.getText().length(), constants70[0x8])) {
                        GameScreen2.showDialog(ChatStatus.shortNameMessage);
                    } else if (isFalse(rightItem.getText().equals(middleItem.getText()) ? 1 : 0)) {
                        GameScreen2.showDialog(ChatStatus.mismatchMessage);
                    } else {
                        // A non-empty extra field gets a message box quoting the name, with yes
                        // (4000) and cancel; an empty one gets a two-button dialog with continue
                        // (4001).
                        if (isFalse(extraItem.getText().equals("") ? 1 : 0)) {
                            GameScreen2.messageBox.show(String.valueOf(new StringBuilder()
                                            .append(ChatStatus.confirmNameParts[constants70[0x1]])
                                            .append(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                                    StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))))
                                            .append(leftItem.getText())
                                            .append(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                                    StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))))
                                            .append(ChatStatus.confirmNameParts[constants70[0x4]])),
                                    new MenuItem(ChatStatus.yesLabel, this, constants70[0x32], null), (MenuItem) null,
                                    new MenuItem(ChatStatus.cancelLabel, GameScreen2.instance, constants70[0x31], null));
                            // With activeDialog set, render draws tips instead of the fields.
                            GameScreen2.activeDialog = GameScreen2.messageBox;
                            return;
                        }
                        GameScreen2.showDialogPair(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
                                new MenuItem(ChatStatus.continueLabel, this, constants70[0x33], null),
                                new MenuItem(ChatStatus.cancelLabel, GameScreen2.instance, constants70[0x31], null));
                    }
                }
                break;
            }
            case 2003:
                AppMidlet.readResource(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                return;
            case 2004:
                // Opens the text-input panel, whose login item carries code 20041 back to this
                // class.
                GameScreen2.leftPanel.open(ChatStatus.inputPrompt, new MenuItem(ChatStatus.loginLabel, this, constants70[0x34], null),
                        constants70[0x1]);
                return;
            case 2005:
                GameScreen2.showDialogPair(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))),
                        new MenuItem(ChatStatus.loginLabel, this, constants70[0x35], null),
                        new MenuItem(ChatStatus.cancelLabel, GameScreen2.instance, constants70[0x31], null));
                return;
            // 3000 turns debug mode off and 3001 turns it on, then the menus are cleared.
            case 3000:
                GameScreen3.saveOption(constants70[0x1] != 0);
                GameScreen2.clearMenus();
                return;
            case 3001:
                GameScreen3.saveOption(constants70[0x4] != 0);
                GameScreen2.clearMenus();
                return;
            // Both codes send the login with the current name; return and break end the method the
            // same way here.
            case 4000:
                showMessage(leftItem.getText());
                return;
            case 4001:
                showMessage(leftItem.getText());
                break;
            // Leaves the four-field layout with focus on the name field and the left tile restored
            // to currentCmd.
            case 10021:
                dual = constants70[0x1] != 0;
                middleItem.focused = constants70[0x1] != 0;
                rightItem.focused = constants70[0x1] != 0;
                leftItem.focused = constants70[0x4] != 0;
                rightTile = leftItem.menu;
                leftTile = currentCmd;
                return;
            // 10041 stores 0 and 10042 stores 1 under a key from StringDecoder, then each shows
            // the saved notice with code 8885.
            case 10041:
                RecordSync.put(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))), constants70[0x1]);
                GameScreen2.showOffer(ChatStatus.savedMessage, constants70[0x36], null);
                return;
            case 10042:
                RecordSync.put(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))), constants70[0x4]);
                GameScreen2.showOffer(ChatStatus.savedMessage, constants70[0x36], null);
                return;
            // Clears menus and calls paletteFor(-1) before asking the platform to destroy the
            // MIDlet.
            case 10061:
                GameScreen2.clearMenus();
                ServerScreen.paletteFor(constants70[0x6]);
                AppMidlet.instance.notifyDestroyed();
                return;
            // Empty panel text shows the empty-name message; otherwise OK (200421) and cancel
            // (200422) both come back to this method.
            case 20041:
                inputText = GameScreen2.leftPanel.inputField.getText().toString();
                GameScreen2.clearMenus();
                if (isTrue(inputText.equals("") ? 1 : 0)) {
                    GameScreen2.showDialog(ChatStatus.emptyNameMessage);
                    return;
                }
                GameScreen2.showDialogPair(ChatStatus.confirmInputQuestion, new MenuItem(ChatStatus.okLabel, this, constants70[0x37], null),
                        new MenuItem(ChatStatus.cancelLabel, this, constants70[0x38], null));
                return;
            case 20051:
                World.getScreen().activate();
                return;
            case 20052:
                AppMidlet.readResource(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                return;
            // Sends the text kept by case 20041 after pointing the URL at the first item value,
            // logging status 1 where showMessage logs 3.
            case 200421: {
                GameScreen2.clearMenus();
                String ap = inputText;
                AppMidlet.url = AppMidlet.itemValues[constants70[0x1]];
                GameScreen2.showConfirm(ChatStatus.connectingMessage);
                GameScreen2.logStatus(constants70[0x4]);
                GameScreen2.showConfirm(ChatStatus.requestingMessage);
                PacketSender.getInstance().sendString(ap);
                return;
            }
            // Cancel shows the result format filled with the entered text.
            case 200422:
                GameScreen2.showDialog(ChatStatus.format(ChatStatus.resultFormat, inputText));
                return;
            default:
                break;
        }
    }

    /**
     * Blocks the calling thread: each pass waits, opens a new socket to port 8080 and reads the
     * reply, repeating until connecting is cleared, which happens only after an accepted reply's
     * item list parses.
     */
    public static void networkLoop() {
        while (isTrue(connecting ? 1 : 0)) {
            try {
                if (isFalse(retryFlag ? 1 : 0)) {
                    GameScreen2.showExit();
                }
                // The 3120 ms pause comes before every attempt, including the first; an interrupt
                // lands in the outer catch and the loop goes on.
                Thread.sleep(3120L);
                String serverIP = StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decode(StringDecoder.decryptBlowfish("", "")));
                int port = constants70[0x39];
                // try-with-resources closes the socket after every pass. Failures to open or read,
                // including a null from readLine at end of stream reaching trim, go to the catch
                // below, which shows an alert.
                try (Socket socket = SocketFactory.open(serverIP, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The writer flushes on println, so the request leaves before the blocking
                    // read of the reply.
                    PrintWriter pw = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decode(StringDecoder.decryptBlowfish("", "")))),
                            constants70[0x4] != 0);
                    InputStream is = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(is,
                            StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decode(StringDecoder.decryptBlowfish("", "")))));
                    // Only passes made while unauthorized send outgoingLine, and retryFlag then
                    // stops showExit on later passes.
                    if (isFalse(authorized ? 1 : 0)) {
                        pw.println(outgoingLine);
                        retryFlag = constants70[0x4] != 0;
                    }
                    // Reply layout: a status line; when accepted, a line ts, a count n, n lines
                    // joined with a StringDecoder separator, a line tm2, an item-list line and a
                    // records line.
                    authorized = reader.readLine().trim()
                            .equals(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                    if (isTrue(authorized ? 1 : 0)) {
                        String ts = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which the outer socket
                        // catch handles.
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        for (int x = constants70[0x1]; isLess(x, count); x++) {
                            buffer.append(reader.readLine())
                                    .append(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                        }
                        String tm2 = reader.readLine();
                        // Three entries are appended to ClientScreen.results on every accepted
                        // pass.
                        ClientScreen.results.addElement(ts);
                        ClientScreen.results.addElement(buffer.toString());
                        ClientScreen.results.addElement(tm2);
                        String line2 = reader.readLine();
                        String[] arr = CommandRunner.splitString(reader.readLine(),
                                StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                        // Entries are appended, not replaced, so repeated accepted passes
                        // accumulate records.
                        for (int x = constants70[0x1]; isLess(x, arr.length); x++) {
                            records.addElement(arr[x].trim());
                        }
                        // Clearing the active dialog makes render show the fields again.
                        GameScreen2.activeDialog = null;
                        try {
                            String[] items = CommandRunner.splitString(line2,
                                    StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                            // The five AppMidlet arrays are replaced before parsing; each item
                            // splits into name, value, short code and byte type, with its index as
                            // id. An item with fewer than four parts or a bad number throws into
                            // the catch, leaving the arrays partly filled and connecting set, so
                            // the loop runs again.
                            AppMidlet.itemNames = new String[items.length];
                            AppMidlet.itemValues = new String[items.length];
                            AppMidlet.itemCodes = new short[items.length];
                            AppMidlet.itemTypes = new byte[items.length];
                            AppMidlet.itemIds = new int[items.length];
                            for (int i = constants70[0x1]; isLess(i, items.length); i++) {
                                String[] parts = CommandRunner.splitString(items[i].trim(),
                                        StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                                AppMidlet.itemNames[i] = parts[constants70[0x1]];
                                AppMidlet.itemValues[i] = parts[constants70[0x4]];
                                AppMidlet.itemCodes[i] = Short.parseShort(parts[constants70[0x2]]);
                                AppMidlet.itemTypes[i] = Byte.parseByte(parts[constants70[0x15]]);
                                AppMidlet.itemIds[i] = i;
                            }
                            // Only after saving, syncing, reloading and activating the map view is
                            // connecting cleared, which ends the loop.
                            AppMidlet.saveItems();
                            RecordSync.sync();
                            GameScreen2.reloadData();
                            GameScreen2.mapView.activate();
                            connecting = constants70[0x1] != 0;
                        } catch (Exception e) {
                            GameScreen2.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // A rejected status shows the next line as the alert; authorized stays
                        // false, so the next pass sends outgoingLine again.
                        GameScreen2.showAlert(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GameScreen2.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decode(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception innerEx) {
                // the next pass retries
                continue;
            }
        }
    }

    /**
     * Static setup run from the static initializer after Static.regClass; after clears() it
     * restores constants70, outgoingLine and records.
     */
    public static void cinitclone() {
        initConstants70();
        outgoingLine = StringDecoder.decryptBlowfish(StringDecoder.decode(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decode(StringDecoder.decryptBlowfish("", "")));
        records = new ServerConnection3();
    }

    /**
     * Returns a connected socket, or null if the constructor throws for any reason, such as an
     * unknown host or a refused connection.
     */
    public static Socket openSocket(String ip, int port) {
        try {
            return new Socket(ip, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Index 1 holds 0 and index 4 holds 1, and boolean fields are set from them with != 0; the 58
     * slots reach the highest index used, 0x39.
     */
    private static void initConstants70() {
        constants70 = new int[58];
        constants70[0] = -50;
        constants70[1] = 0;
        constants70[2] = 2;
        constants70[3] = 2005;
        constants70[4] = 1;
        constants70[5] = 20051;
        constants70[6] = -1;
        constants70[7] = -40;
        constants70[8] = 5;
        constants70[9] = 6;
        constants70[10] = 4;
        constants70[11] = 100;
        constants70[12] = 200;
        constants70[13] = 80;
        constants70[14] = 65;
        constants70[15] = 30;
        constants70[16] = 135;
        constants70[17] = 155;
        constants70[18] = 160;
        constants70[19] = 20;
        constants70[20] = 57;
        constants70[21] = 3;
        constants70[22] = 35;
        constants70[23] = 2000;
        constants70[24] = 2001;
        constants70[25] = 2002;
        constants70[26] = 2004;
        constants70[27] = 320;
        constants70[28] = 40;
        constants70[29] = 45;
        constants70[30] = 220;
        constants70[31] = 85;
        constants70[32] = 15;
        constants70[33] = 170;
        constants70[34] = 150;
        constants70[35] = 90;
        constants70[36] = 7;
        constants70[37] = 50;
        constants70[38] = 13;
        constants70[39] = 10;
        constants70[40] = 8;
        constants70[41] = 10021;
        constants70[42] = 10041;
        constants70[43] = 10042;
        constants70[44] = 1006;
        constants70[45] = 1009;
        constants70[46] = 3000;
        constants70[47] = 3001;
        constants70[48] = 10061;
        constants70[49] = 8882;
        constants70[50] = 4000;
        constants70[51] = 4001;
        constants70[52] = 20041;
        constants70[53] = 20052;
        constants70[54] = 8885;
        constants70[55] = 200421;
        constants70[56] = 200422;
        constants70[57] = 8080;
    }

    /**
     * Comparison helpers; isTrue and isFalse take an int, so booleans are passed as ? 1 : 0.
     */
    private static boolean isEqual(int x, int y) { return x == y; }
    private static boolean isAtLeast(int x, int y) { return x >= y; }
    private static boolean isLess(int x, int y) { return x < y; }
    private static boolean isAtMost(int x, int y) { return x <= y; }
    private static boolean isGreater(int x, int y) { return x > y; }
    private static boolean isNotNull(Object x) { return x != null; }
    private static boolean isSame(Object x, Object y) { return x == y; }
    private static boolean isNull(Object x) { return x == null; }
    private static boolean isTrue(int x) { return x != 0; }
    private static boolean isFalse(int x) { return x == 0; }
    private static boolean isNonNegative(int x) { return x >= 0; }
    private static boolean isNegative(int x) { return x < 0; }
    private static boolean isNonPositive(int x) { return x <= 0; }
    private static boolean isPositive(int x) { return x > 0; }
    private static boolean isNotEqual(int x, int y) { return x != y; }

    /**
     * Resets every static field. With constants70 null, the constructor, networkLoop and the
     * instance methods that index it throw NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        instance = null;
        image = null;
        loaded = false;
        outgoingLine = null;
        connecting = false;
        authorized = false;
        records = null;
        retryFlag = false;
        constants70 = null;
    }

    static { Static.regClass(0x2c); cinitclone(); }
}
