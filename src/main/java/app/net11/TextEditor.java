/*
 * Keeps a single-line text field for a MIDlet canvas: the text, a cursor index into it and a
 * horizontal pixel scroll, with keypad codes turned into characters either by cycling through
 * per-key character strings or, in direct mode, by inserting the code itself. Mode 2 shows a
 * masked copy of the text, and updateScroll keeps the cursor inside the box after every edit or
 * move. The host is expected to call handleKey for key events, tick once per frame and paint or
 * paintNoCursor to draw; tick runs the timers that end a pending character and blink the cursor,
 * and on a touch release it either opens a native TextBox through openTextBox or drops focus. The
 * static initializer fills the constants table and the character and timeout tables before any
 * instance exists, since field initializers and every method index that table. syncWithServer is a
 * separate blocking loop that polls a socket and, after a good reply, replaces the RecordTable
 * arrays and stops.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Command;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.lcdui.TextBox;

public final class TextEditor implements Listener {
    public int posX;
    public int posY;
    public int width;
    public int height;
    public boolean focused;
    /**
     * Set from the index-1 constant, the value the rest of the class also uses for false and for
     * zero.
     */
    private boolean ready = constants[1] != 0;
    /**
     * Selects which entry of table serves as the character timeout, in ticks; cinitclone sets it
     * to 2, and no other value is assigned in this class.
     */
    private static int tableIndex;
    private static int[] table;
    private static int lineHeight;
    /**
     * Character strings for each key, indexed by key code minus constants[9]; handleKey uses
     * altChars instead in input modes 2 and 3.
     */
    private static String[] primaryChars;
    private static String[] altChars;
    public String label = "";
    public String defaultText = "";
    /**
     * The real text; cursor always stays between 0 and content.length(), and every substring call
     * here depends on that.
     */
    private String content = "";
    /**
     * Masked copy of content, rebuilt only by rebuildMasked and only while inputMode is 2.
     */
    private String displayBuffer = "";
    /**
     * Whatever was last chosen for drawing or measuring: displayBuffer in mode 2, otherwise
     * content, or defaultText when that choice is empty.
     */
    private String visibleText = "";
    private int cursor = constants[1];
    /**
     * Counts up once per tick; the paint methods show the cursor while blinkTimer / constants[33]
     * is even, so it blinks in blocks of constants[33] ticks.
     */
    private int blinkTimer = constants[1];
    private int maxLength = constants[15];
    /**
     * Pixel shift applied to the text's x position; updateScroll ends by clamping it to zero or
     * below, so the text can move left but never starts right of its origin.
     */
    private int scrollOffset = constants[1];
    /**
     * constants[16] is the "no pending key" value; handleKey compares the next code with lastKey
     * to decide between cycling the last character and starting a new one.
     */
    private int lastKey = constants[16];
    /**
     * Ticks left before the pending character becomes final; while it is positive the cursor is
     * hidden and, in mode 2, the last typed character stays readable.
     */
    private int keyTimeout = constants[1];
    private int charIndex = constants[1];
    /**
     * Set to constants[17] after a cursor move; while positive the cursor is drawn solid instead
     * of blinking.
     */
    private int deleteTimer = constants[17];
    /**
     * Mode 0 uses primaryChars, modes 2 and 3 use altChars and accept only isTextChar codes, mode
     * 1 inserts raw codes, and any other mode ignores keypad keys; openTextBox maps 2 and 1 to
     * their own TextBox constraints.
     */
    private int inputMode = constants[1];
    /**
     * When true, codes at or above constants[7] are inserted as characters directly instead of
     * being cycled; it is switched on by the first code in the range constants[11] to
     * constants[14] and saved through Loader so the constructor restores it.
     */
    public static boolean multiTap;
    private static int tapCount;
    /**
     * 0 lowercase, 1 uppercase for one new character, 2 uppercase until changed, 3 takes the last
     * character of the key's string; pressing repeatKey steps 0, 1, 2, 3 and back to 0.
     */
    private int caseMode = constants[1];
    /**
     * Key code that steps caseMode instead of typing; set to constants[38] in cinitclone.
     */
    private static int repeatKey;
    public static Canvas canvas;
    public static MIDlet midlet;
    public boolean dirty;
    public String title = "";
    public MenuItem menu;
    private Command okCommand;
    /**
     * syncWithServer loops while this is true and clears it itself after a server table has been
     * applied.
     */
    public static boolean running;
    /**
     * Result of the last check of the first reply line; while false each poll sends the handshake
     * line again.
     */
    public static boolean connected;
    /**
     * Receives the trimmed fields of the server's item line; created in cinitclone.
     */
    public static ItemList items;
    /**
     * Set once the handshake has been sent; until then each poll first shows the default popup.
     */
    public static boolean sendPending;
    /**
     * Every numeric literal of the class, filled by initConstants; fields, methods and tables read
     * it only by index, so it must exist before anything else runs.
     */
    private static int[] constants;

    /**
     * Resets every static field to its default; constants and the character tables are null
     * afterwards, so building an editor or calling an instance method fails until cinitclone runs
     * again.
     */
    public static void clears() {
        tableIndex = 0;
        table = null;
        lineHeight = 0;
        primaryChars = null;
        altChars = null;
        multiTap = false;
        tapCount = 0;
        repeatKey = 0;
        canvas = null;
        midlet = null;
        running = false;
        connected = false;
        items = null;
        sendPending = false;
        constants = null;
    }

    static {
        Static.regClass(53);
        // Must run in the static initializer, because the instance field initializers above read
        // constants the moment the first editor is built.
        TextEditor.cinitclone();
    }

    /**
     * Shows a native TextBox prefilled with content and limited to maxLength, with an OK command
     * and a second command whose label comes from StringDecoder, both handled by a
     * CommandListener2 that is given this editor and the box. Mode 2 gets constraints
     * constants[4], mode 1 gets constraints 2 and any other mode gets constants[1]. A constraint
     * failure is only printed, and the box is still shown.
     */
    public final void openTextBox() {
        okCommand = new Command(Strings.okLabel, constants[0], constants[1]);
        TextBox tb;
        (tb = new TextBox(this.title, "", this.maxLength, constants[1])).addCommand(okCommand);
        tb.addCommand(new Command(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), constants[2], constants[1]));
        tb.setCommandListener(new CommandListener2(this, tb));
        try {
            // Constraints are set before setString, so the text is placed into a box that already
            // has its final constraints.
            if (TextEditor.equalsInt(this.inputMode, constants[3])) {
                tb.setConstraints(constants[4]);
            } else if (TextEditor.equalsInt(this.inputMode, constants[5])) {
                tb.setConstraints(constants[3]);
            } else {
                tb.setConstraints(constants[1]);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        tb.setString(this.content);
        tb.setMaxSize(this.maxLength);
        // Switching the current displayable hides the canvas until the box's command listener
        // changes it back.
        Display display = Display.getDisplay(midlet);
        display.setCurrent(tb);
    }

    /**
     * Opens the box before changing the title, so the new title only appears in boxes opened
     * later; then sets position x 16, the width and height, turns focus on and applies the
     * maxLength from constants[8].
     */
    public final void resetState() {
        this.openTextBox();
        this.title = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        this.posX = constants[6];
        this.width = Screens.instance.getScreenWidth() - constants[7];
        this.height = Screen2.screenWidth + constants[3];
        this.focused = constants[5] != 0;
        this.setMaxLength(constants[8]);
    }

    /**
     * True when the code falls in any of three inclusive ranges, constants[9] to [10], [11] to
     * [12] or [13] to [14]; insertChar applies the same three ranges in modes 2 and 3.
     */
    public static boolean isTextChar(char c2) {
        return atLeast(c2, constants[9]) && !greaterThan(c2, constants[10])
                || atLeast(c2, constants[11]) && !greaterThan(c2, constants[12])
                || atLeast(c2, constants[13]) && atMost(c2, constants[14]);
    }

    /**
     * lineHeight is static, so each new editor sets it again to the current font height plus 1 for
     * all editors.
     */
    public TextEditor() {
        this.content = "";
        TextEditor.lineHeight = GameFont.instance.getHeight() + constants[5];
        this.menu = new MenuItem(Strings.menuTitle, this, constants[18], null);
        tapCount = constants[1];
        // A stored byte equal to 1 means direct mode was switched on in an earlier run, so it is
        // turned back on here.
        if (TextEditor.equalsInt(Loader.readByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))), constants[5])) {
            multiTap = constants[5] != 0;
        }
    }

    /**
     * Deletes the character before the cursor and moves the cursor back one; it does nothing when
     * the cursor is at 0 or the text is empty. Example: "abc" with cursor 2 becomes "a" + "c" =
     * "ac" with cursor 1.
     */
    public final void backspace() {
        if (!(isPositive(this.cursor) && isPositive(this.content.length()))) return;
        this.content = String.valueOf(new StringBuilder().append(this.content.substring(constants[1], this.cursor - constants[5])).append(this.content.substring(this.cursor, this.content.length())));
        this.cursor -= constants[5];
        // Scrolling is updated before the masked buffer is rebuilt here, so it measures the buffer
        // as it was before the delete, while insertChar does these two steps the other way round.
        this.updateScroll();
        this.rebuildMasked();
    }

    /**
     * Works on the same text that paint will draw. First, when the text is scrolled left and its
     * end now lies left of width - 4 - constants[19], it pulls the end back to width -
     * constants[17]. Then it moves the cursor back into view: a cursor at x of 0 or less is placed
     * constants[8] pixels from the left, and one at or beyond width - constants[20] is pushed
     * left. Example: width 100, text before the cursor 120 px wide and offset 0 gives cursor x
     * 120, so offset becomes 100 - constants[17] - 120 - constants[21].
     */
    private void updateScroll() {
        if (TextEditor.equalsInt(this.inputMode, constants[3])) {
            this.visibleText = this.displayBuffer;
        } else {
            this.visibleText = this.content;
        }
        if (isNegative(this.scrollOffset)) {
            if (lessThan(GameFont.instance.measureWidth(this.visibleText) + this.scrollOffset, this.width - constants[0] - constants[19])) {
                this.scrollOffset = this.width - constants[17] - GameFont.instance.measureWidth(this.visibleText);
            }
        }
        // isNotPositive counts zero, so a cursor exactly on the left edge also counts as out of
        // view and is moved right.
        if (TextEditor.isNotPositive(this.scrollOffset + GameFont.instance.measureWidth(this.visibleText.substring(constants[1], this.cursor)))) {
            this.scrollOffset = -GameFont.instance.measureWidth(this.visibleText.substring(constants[1], this.cursor));
            this.scrollOffset += constants[8];
        } else if (atLeast(this.scrollOffset + GameFont.instance.measureWidth(this.visibleText.substring(constants[1], this.cursor)), this.width - constants[20])) {
            this.scrollOffset = this.width - constants[17] - GameFont.instance.measureWidth(this.visibleText.substring(constants[1], this.cursor)) - constants[21];
        }
        // A positive offset would leave a gap before the text, so it is reset to zero.
        if (!isPositive(this.scrollOffset)) return;
        this.scrollOffset = constants[1];
    }

    /**
     * Inserts the code as one character at the cursor and advances the cursor. In modes 2 and 3 it
     * rejects codes outside the isTextChar ranges, and in every mode it refuses once the text has
     * reached maxLength. Example: "ac" with cursor 1 and 'b' becomes "abc" with cursor 2.
     */
    private void insertChar(int n2) {
        if (!(TextEditor.notEqualInt(this.inputMode, constants[3]) && !TextEditor.equalsInt(this.inputMode, constants[2]) || atLeast(n2, constants[9]) && !greaterThan(n2, constants[10]) || atLeast(n2, constants[11]) && !greaterThan(n2, constants[12]) || atLeast(n2, constants[13]) && atMost(n2, constants[14])) || !lessThan(this.content.length(), this.maxLength)) return;
        String string = String.valueOf(new StringBuilder().append(this.content.substring(constants[1], this.cursor)).append((char) n2));
        // The tail is appended only when the cursor is not at the end; at the end, substring would
        // return an empty tail anyway.
        if (lessThan(this.cursor, this.content.length())) {
            string = String.valueOf(new StringBuilder().append(string).append(this.content.substring(this.cursor, this.content.length())));
        }
        this.content = string;
        this.cursor += constants[5];
        // The mask is rebuilt before scrolling, so in mode 2 updateScroll measures a buffer of the
        // new length.
        this.rebuildMasked();
        this.updateScroll();
    }

    /**
     * Handles one key code and returns a flag whose value depends on the branch taken: delete
     * keys, moves at an edge, unknown codes and keypad characters return true, while direct
     * inserts, case changes, successful cursor moves and the constants[32] delete return false.
     * Direct mode is checked first, then the case key, then the keypad range constants[9] to
     * constants[29] after two codes are remapped into it, and finally navigation keys.
     */
    public final boolean handleKey(int n2) {
        // Any of the three codes constants[21], [22] or [23] deletes before the cursor, whatever
        // the mode.
        if (!(TextEditor.notEqualInt(n2, constants[21]) && TextEditor.notEqualInt(n2, constants[22]) && TextEditor.notEqualInt(n2, constants[23]))) {
            this.backspace();
            return constants[5] != 0;
        }
        // The first code in this range seen while direct mode is off switches it on for good and
        // stores the byte the constructor reads.
        if (atLeast(n2, constants[11]) && atMost(n2, constants[14]) && TextEditor.isZero(TextEditor.multiTap ? 1 : 0)) {
            TextEditor.multiTap = constants[5] != 0;
            tapCount = constants[1];
            Loader.writeByte(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), constants[5]);
        }
        if (TextEditor.isNonZero(TextEditor.multiTap ? 1 : 0)) {
            // Key constants[24] pressed twice in a row replaces the character before the cursor
            // with the character constants[25] and clears lastKey; a first press falls through and
            // is inserted like any other code. It relies on the first press having put a character
            // before the cursor.
            if (TextEditor.equalsInt(n2, constants[24])) {
                if (TextEditor.equalsInt(n2, this.lastKey) && lessThan(this.keyTimeout, table[tableIndex])) {
                    String string = String.valueOf(new StringBuilder().append(this.content.substring(constants[1], this.cursor - constants[5])).append((char) constants[25]));
                    if (lessThan(this.cursor, this.content.length())) {
                        string = String.valueOf(new StringBuilder().append(string).append(this.content.substring(this.cursor, this.content.length())));
                    }
                    this.content = string;
                    this.visibleText = this.content;
                    this.rebuildMasked();
                    this.updateScroll();
                    this.lastKey = constants[16];
                    return constants[1] != 0;
                }
                this.lastKey = constants[24];
            }
            // Codes below constants[7] are not inserted in direct mode and continue to the checks
            // below.
            if (atLeast(n2, constants[7])) {
                this.lastKey = n2;
                this.insertChar(n2);
                return constants[1] != 0;
            }
        }
        // The case key types nothing; keyTimeout 1 makes the next tick end any pending character,
        // and lastKey records the case key so that tick keeps mode 1 alive.
        if (TextEditor.equalsInt(n2, repeatKey)) {
            this.caseMode += constants[5];
            if (greaterThan(this.caseMode, constants[2])) {
                this.caseMode = constants[1];
            }
            this.keyTimeout = constants[5];
            this.lastKey = n2;
            return constants[1] != 0;
        }
        // Two codes outside the keypad range are mapped onto constants[27] and constants[29] so
        // that they select character strings as well.
        if (TextEditor.equalsInt(n2, constants[26])) {
            n2 = constants[27];
        }
        if (TextEditor.equalsInt(n2, constants[28])) {
            n2 = constants[29];
        }
        // Leaving the keypad range ends any cycling: the next keypad press always starts a new
        // character.
        if (!(atLeast(n2, constants[9]) && atMost(n2, constants[29]))) {
            this.charIndex = constants[1];
            this.lastKey = constants[16];
            if (TextEditor.equalsInt(n2, constants[30])) {
                // At the left edge nothing changes and the method returns true.
                if (!isPositive(this.cursor)) return constants[5] != 0;
                this.cursor -= constants[5];
                this.updateScroll();
                // Holds the cursor solid for constants[17] ticks so it is visible right after a
                // move.
                this.deleteTimer = constants[17];
                return constants[1] != 0;
            }
            if (TextEditor.equalsInt(n2, constants[31])) {
                // At the right end, the cursor cannot move past the last character.
                if (!lessThan(this.cursor, this.content.length())) return constants[5] != 0;
                this.cursor += constants[5];
                this.updateScroll();
                this.deleteTimer = constants[17];
                return constants[1] != 0;
            }
            if (TextEditor.equalsInt(n2, constants[32])) {
                this.backspace();
                return constants[1] != 0;
            }
            // An unknown code is still recorded, so a following keypad press never counts as a
            // repeat.
            this.lastKey = n2;
            return constants[5] != 0;
        }
        // Modes other than 0, 2 and 3: mode 1 inserts the raw code and lets the next tick finish
        // it, and any other mode ignores the key; both paths return true.
        if (TextEditor.isNonZero(this.inputMode) && TextEditor.notEqualInt(this.inputMode, constants[3]) && TextEditor.notEqualInt(this.inputMode, constants[2])) {
            if (!TextEditor.equalsInt(this.inputMode, constants[5])) return constants[5] != 0;
            this.insertChar(n2);
            this.keyTimeout = constants[5];
            return constants[5] != 0;
        }
        TextEditor textEditor = this;
        // The string for a key is found at index key code minus constants[9] in the chosen table.
        String[] arrstring = TextEditor.notEqualInt(this.inputMode, constants[3]) && TextEditor.notEqualInt(textEditor.inputMode, constants[2]) ? primaryChars : altChars;
        // A repeat needs an earlier character from this key before the cursor, because it replaces
        // cursor - 1 without moving the cursor. The text length does not change, so there is no
        // maxLength check. Example: a key string of length 4 with charIndex 3 gives (3 + 1) % 4 =
        // 0, back to its first character.
        if (TextEditor.equalsInt(n2, textEditor.lastKey)) {
            // repeated key press cycles through the characters of that key
            textEditor.charIndex = (textEditor.charIndex + constants[5]) % arrstring[n2 - constants[9]].length();
            char c2 = arrstring[n2 - constants[9]].charAt(textEditor.charIndex);
            // Case modes 1 and 2 both give uppercase; mode 3 ignores charIndex and always takes
            // the key string's last character.
            if (TextEditor.isZero(textEditor.caseMode)) {
                c2 = Character.toLowerCase(c2);
            } else if (TextEditor.equalsInt(textEditor.caseMode, constants[5])) {
                c2 = Character.toUpperCase(c2);
            } else if (TextEditor.equalsInt(textEditor.caseMode, constants[3])) {
                c2 = Character.toUpperCase(c2);
            } else {
                c2 = arrstring[n2 - constants[9]].charAt(arrstring[n2 - constants[9]].length() - constants[5]);
            }
            String string = String.valueOf(new StringBuilder().append(textEditor.content.substring(constants[1], textEditor.cursor - constants[5])).append(c2));
            if (lessThan(textEditor.cursor, textEditor.content.length())) {
                string = String.valueOf(new StringBuilder().append(string).append(textEditor.content.substring(textEditor.cursor, textEditor.content.length())));
            }
            textEditor.content = string;
            // Every press reloads the full timeout, so cycling continues as long as presses come
            // faster than table[tableIndex] ticks.
            textEditor.keyTimeout = table[tableIndex];
            textEditor.rebuildMasked();
        } else if (lessThan(textEditor.content.length(), textEditor.maxLength)) {
            // One-shot uppercase ends here if a previous key is still recorded, so mode 1 reaches
            // a character only after tick has cleared lastKey.
            if (TextEditor.equalsInt(textEditor.caseMode, constants[5]) && TextEditor.notEqualInt(textEditor.lastKey, constants[16])) {
                textEditor.caseMode = constants[1];
            }
            textEditor.charIndex = constants[1];
            char c3 = arrstring[n2 - constants[9]].charAt(textEditor.charIndex);
            if (TextEditor.isZero(textEditor.caseMode)) {
                c3 = Character.toLowerCase(c3);
            } else if (TextEditor.equalsInt(textEditor.caseMode, constants[5])) {
                c3 = Character.toUpperCase(c3);
            } else if (TextEditor.equalsInt(textEditor.caseMode, constants[3])) {
                c3 = Character.toUpperCase(c3);
            } else {
                c3 = arrstring[n2 - constants[9]].charAt(arrstring[n2 - constants[9]].length() - constants[5]);
            }
            // Unlike the repeat path, the new character is inserted at the cursor and the cursor
            // then advances.
            String string = String.valueOf(new StringBuilder().append(textEditor.content.substring(constants[1], textEditor.cursor)).append(c3));
            if (lessThan(textEditor.cursor, textEditor.content.length())) {
                string = String.valueOf(new StringBuilder().append(string).append(textEditor.content.substring(textEditor.cursor, textEditor.content.length())));
            }
            textEditor.content = string;
            textEditor.keyTimeout = table[tableIndex];
            textEditor.cursor += constants[5];
            textEditor.rebuildMasked();
            textEditor.updateScroll();
        }
        // Recording the key lets the next press of the same key, within the timeout, cycle this
        // character.
        textEditor.lastKey = n2;
        return constants[5] != 0;
    }

    /**
     * Draws the box over a full-screen clip, with the text starting at posX + 4 + scrollOffset and
     * centred vertically by font height. It then clips to the box's interior, so the cursor and
     * anything scrolled past the edges are cut off. The cursor is drawn only while focused and no
     * character is pending, solid while deleteTimer runs and otherwise on even blink phases.
     */
    public final void paint(Graphics2 g2) {
        g2.setScaledClip(constants[1], constants[1], Session.screenWidth, Session.screenHeight);
        boolean bl2 = this.focused;
        if (TextEditor.equalsInt(this.inputMode, constants[3])) {
            this.visibleText = this.displayBuffer;
        } else {
            this.visibleText = this.content;
        }
        // An empty text shows defaultText; the cursor is then measured against defaultText, but
        // content is empty so the cursor is 0.
        if (TextEditor.isNonZero(this.visibleText.equals("") ? 1 : 0)) {
            this.visibleText = this.defaultText;
        }
        Renderer.drawEditorBox(g2, bl2, this.posX, this.posY, this.width, this.height, constants[0] + this.scrollOffset + this.posX, this.posY + (this.height - GameFont.instance.getHeight()) / constants[3], this.visibleText);
        g2.setScaledClip(this.posX + constants[2], this.posY + constants[5], this.width - constants[0], this.height - constants[0]);
        g2.setColor(constants[1]);
        if (TextEditor.isNonZero(this.focused ? 1 : 0) && TextEditor.isZero(this.keyTimeout) && (!TextEditor.isNotPositive(this.deleteTimer) || TextEditor.isZero(this.blinkTimer / constants[33] % constants[3]))) {
            g2.setColor(constants[34]);
            // The cursor is a 1-pixel-wide bar, lineHeight tall and centred by lineHeight, one
            // pixel left of where the character after it starts.
            g2.fillScaledRect(constants[33] + this.scrollOffset + this.posX + GameFont.instance.measureWidth(this.visibleText.substring(constants[1], this.cursor)) - constants[5], this.posY + (this.height - lineHeight) / constants[3] + constants[5], constants[5], lineHeight);
        }
    }

    /**
     * Same text choice and cursor drawing as paint, but uses the compact box with no height passed
     * and sets no clip of its own, so it draws inside whatever clip the caller has set.
     */
    public final void paintNoCursor(Graphics2 g2) {
        boolean bl2 = this.focused;
        if (TextEditor.equalsInt(this.inputMode, constants[3])) {
            this.visibleText = this.displayBuffer;
        } else {
            this.visibleText = this.content;
        }
        if (TextEditor.isNonZero(this.visibleText.equals("") ? 1 : 0)) {
            this.visibleText = this.defaultText;
        }
        Renderer.drawEditorBoxCompact(g2, bl2, this.posX, this.posY, this.width, constants[0] + this.scrollOffset + this.posX, this.posY + (this.height - GameFont.instance.getHeight()) / constants[3], this.visibleText);
        g2.setColor(constants[1]);
        if (TextEditor.isNonZero(this.focused ? 1 : 0) && TextEditor.isZero(this.keyTimeout) && (!TextEditor.isNotPositive(this.deleteTimer) || TextEditor.isZero(this.blinkTimer / constants[33] % constants[3]))) {
            g2.setColor(constants[34]);
            g2.fillScaledRect(constants[33] + this.scrollOffset + this.posX + GameFont.instance.measureWidth(this.visibleText.substring(constants[1], this.cursor)) - constants[5], this.posY + (this.height - lineHeight) / constants[3] + constants[5], constants[5], lineHeight);
        }
    }

    /**
     * Only in mode 2: writes one copy of a StringDecoder string per content character, then puts
     * the real character before the cursor back in while it is still pending; other modes leave
     * displayBuffer as it was.
     */
    private void rebuildMasked() {
        if (TextEditor.equalsInt(this.inputMode, constants[3])) {
            this.displayBuffer = "";
            for (int i2 = constants[1]; lessThan(i2, this.content.length()); ++i2) {
                this.displayBuffer = String.valueOf(new StringBuilder().append(this.displayBuffer).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
            }
            // the character just typed stays visible until the key times out
            if (isPositive(this.keyTimeout) && isPositive(this.cursor)) {
                this.displayBuffer = String.valueOf(new StringBuilder().append(this.displayBuffer.substring(constants[1], this.cursor - constants[5])).append(this.content.charAt(this.cursor - constants[5])).append(this.displayBuffer.substring(this.cursor, this.displayBuffer.length())));
            }
        }
    }

    /**
     * Called once per frame. When keyTimeout runs out, the pending character becomes final:
     * charIndex resets, lastKey is cleared so the same key starts a new character, one-shot
     * uppercase is dropped unless the case key itself was last, and the mask is rebuilt to hide
     * the last character. It also counts down deleteTimer and, on a touch release, runs a hit test
     * on the box.
     */
    public final void tick() {
        this.blinkTimer += constants[5];
        if (isPositive(this.keyTimeout)) {
            this.keyTimeout -= constants[5];
            if (TextEditor.isZero(this.keyTimeout)) {
                this.charIndex = constants[1];
                if (TextEditor.equalsInt(this.caseMode, constants[5]) && TextEditor.notEqualInt(this.lastKey, repeatKey)) {
                    this.caseMode = constants[1];
                }
                this.lastKey = constants[16];
                this.rebuildMasked();
            }
        }
        if (isPositive(this.deleteTimer)) {
            this.deleteTimer -= constants[5];
        }
        if (TextEditor.isNonZero(Session.touchReleased ? 1 : 0)) {
            // Context3.instance can be null here only when the current screen is null too, because
            // sameObject compares references; the instance is then created before its layout is
            // read.
            if (sameObject(Session.currentScreen, Context3.instance)) {
                if (TextEditor.isNull(Context3.instance)) {
                    Context3.instance = new Context3();
                }
                int n2 = Context3.instance.layout.bottom;
                // On that screen the hit test moves the box up by the layout's bottom value, so a
                // tap outside the moved rectangle drops focus and a tap inside opens the native
                // box.
                if (TextEditor.isZero(Session.isInsideRect(this.posX, this.posY - n2, this.width, this.height) ? 1 : 0)) {
                    this.focused = constants[1] != 0;
                    return;
                }
                this.openTextBox();
                return;
            }
            if (TextEditor.isNonZero(Session.isInsideRect(this.posX, this.posY, this.width, this.height) ? 1 : 0)) {
                this.openTextBox();
                return;
            }
            this.focused = constants[1] != 0;
        }
    }

    public final String getContent() {
        return this.content;
    }

    /**
     * Ignores null. Drops any pending character and replaces the text, puts the cursor at the end
     * and scrolls so the end is visible.
     */
    public final void setContent(String string) {
        if (!TextEditor.isNotNull(string)) return;
        this.lastKey = constants[16];
        this.keyTimeout = constants[1];
        this.charIndex = constants[1];
        this.content = string;
        this.visibleText = string;
        // The mask is rebuilt while keyTimeout is 0, so the old cursor is never read; the cursor
        // is set before updateScroll because that method measures the text up to the cursor.
        this.rebuildMasked();
        this.cursor = string.length();
        this.updateScroll();
    }

    /**
     * Does not cut existing text: content longer than the new limit stays, and insertChar simply
     * refuses further characters.
     */
    public final void setMaxLength(int n2) {
        this.maxLength = n2;
    }

    /**
     * displayBuffer is not rebuilt here; it is refreshed on the next insert, delete, setContent or
     * key timeout.
     */
    public final void setInputMode(int n2) {
        this.inputMode = n2;
    }

    /**
     * Listener code 1000 works as a backspace; every other code is ignored.
     */
    @Override
    public final void dispatch(int n2, Object object) {
        if (n2 != 1000) return;
        this.backspace();
    }

    /**
     * Blocks its caller, sleeping 3120 ms before each attempt and doing socket I/O, until a server
     * table has been applied. Each pass opens a socket to a StringDecoder host on port
     * constants[35], sends the handshake while not connected and compares the trimmed first reply
     * line with an expected token. After a match it reads, in order: a line, a count N, N lines,
     * another line, a record line and an item line.
     */
    public static void syncWithServer() {
        while (TextEditor.isNonZero(TextEditor.running ? 1 : 0)) {
            try {
                if (TextEditor.isZero(sendPending ? 1 : 0)) {
                    Session.showDefaultPopup();
                }
                Thread.sleep(3120L);
                String string = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
                int n2 = constants[35];
                try {
                    Socket socket = SocketFactory.openSocket(string, n2);
                    Throwable throwable = null;
                    try {
                        OutputStream outputStream = socket.getOutputStream();
                        // The writer is created with autoflush on, so println sends the handshake
                        // at once.
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))), constants[5] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
                        if (TextEditor.isZero(TextEditor.connected ? 1 : 0)) {
                            printWriter.println(Messages.handshake);
                            sendPending = constants[5] != 0;
                        }
                        // A missing reply line makes trim throw; the catch below prints the
                        // exception and shows a popup, and the loop runs again.
                        connected = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        if (TextEditor.isNonZero(connected ? 1 : 0)) {
                            String string2 = bufferedReader.readLine();
                            // The count must be a decimal integer; a parse failure goes to the
                            // same popup path.
                            int n3 = Integer.parseInt(bufferedReader.readLine());
                            StringBuffer stringBuffer = new StringBuffer();
                            for (int i2 = constants[1]; lessThan(i2, n3); ++i2) {
                                String line = bufferedReader.readLine();
                                // A stream that ends inside the counted block becomes an
                                // EOFException, not a shorter message.
                                if (TextEditor.isNull(line)) {
                                    throw new EOFException();
                                }
                                stringBuffer.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            }
                            String string3 = bufferedReader.readLine();
                            // The first line, the joined block (each line followed by a
                            // StringDecoder separator) and the closing line are appended to
                            // Results.messages in that order.
                            Results.messages.addElement(string2);
                            Results.messages.addElement(stringBuffer.toString());
                            Results.messages.addElement(string3);
                            String string4 = bufferedReader.readLine();
                            String string5 = bufferedReader.readLine();
                            String[] arrstring = Splitter.splitString(string5, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            // Items are appended before the record rows are parsed, so they are
                            // kept even when parsing then fails.
                            for (int i3 = constants[1]; lessThan(i3, arrstring.length); ++i3) {
                                items.addElement(arrstring[i3].trim());
                            }
                            Session.activePanel = null;
                            try {
                                // Each record row is split into fields and needs at least 4: name,
                                // value, a short for the port, a byte for the type, plus its row
                                // position as index.
                                String[] arrstring2 = Splitter.splitString(string4, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                String[] names = new String[arrstring2.length];
                                String[] values = new String[arrstring2.length];
                                short[] ports = new short[arrstring2.length];
                                byte[] types = new byte[arrstring2.length];
                                int[] indexes = new int[arrstring2.length];
                                for (int i4 = constants[1]; lessThan(i4, arrstring2.length); ++i4) {
                                    String[] arrstring3 = Splitter.splitString(arrstring2[i4].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                    if (lessThan(arrstring3.length, constants[0])) {
                                        throw new IllegalArgumentException();
                                    }
                                    names[i4] = arrstring3[constants[1]];
                                    values[i4] = arrstring3[constants[5]];
                                    ports[i4] = Short.parseShort(arrstring3[constants[3]]);
                                    types[i4] = Byte.parseByte(arrstring3[constants[2]]);
                                    indexes[i4] = i4;
                                }
                                // All five arrays replace RecordTable only after every row has
                                // parsed, so a bad row leaves the previous table in place.
                                RecordTable.names = names;
                                RecordTable.values = values;
                                RecordTable.ports = ports;
                                RecordTable.types = types;
                                RecordTable.indexes = indexes;
                                RecordTable.saveConfig();
                                Loader.clearRecordStores();
                                Session.reinitViews();
                                Session.sceneManager.refresh();
                                // Success is the only way out of the loop; any failure before this
                                // point leads to another poll.
                                running = constants[1] != 0;
                            } catch (Exception exception) {
                                // Parsing errors only show a popup; the loop keeps polling.
                                Session.showPopup(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            }
                        } else {
                            // When the token does not match, the next line is shown to the user as
                            // the popup text.
                            String string6 = bufferedReader.readLine();
                            Session.showPopup(string6);
                        }
                    } catch (Throwable throwable2) {
                        throwable = throwable2;
                        if (TextEditor.isNotNull(socket)) {
                            if (TextEditor.isNotNull(throwable)) {
                                try {
                                    socket.close();
                                } catch (Throwable throwable3) {
                                    throwable.addSuppressed(throwable3);
                                }
                            } else {
                                socket.close();
                            }
                        }
                        throw throwable2;
                    }
                    // On the normal path throwable is still null, so the socket is closed
                    // directly.
                    if (TextEditor.isNotNull(socket)) {
                        if (TextEditor.isNotNull(throwable)) {
                            try {
                                socket.close();
                            } catch (Throwable throwable4) {
                                throwable.addSuppressed(throwable4);
                            }
                        } else {
                            socket.close();
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    Session.showPopup(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception exception) {
                // keep polling on the next iteration
            }
        }
    }

    /**
     * Runs initConstants first, because every later line indexes constants. It then builds the
     * timeout table read through tableIndex, the two per-key character tables from StringDecoder
     * strings, repeatKey, and a new item list.
     */
    public static void cinitclone() {
        TextEditor.initConstants();
        tableIndex = constants[3];
        table = new int[constants[36]];
        TextEditor.table[constants[1]] = constants[37];
        TextEditor.table[constants[5]] = constants[30];
        TextEditor.table[constants[3]] = constants[38];
        TextEditor.table[constants[2]] = constants[39];
        TextEditor.table[constants[0]] = constants[40];
        TextEditor.table[constants[33]] = constants[0];
        TextEditor.table[constants[40]] = constants[3];
        lineHeight = constants[1];
        primaryChars = new String[constants[20]];
        TextEditor.primaryChars[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.primaryChars[constants[5]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.primaryChars[constants[3]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.primaryChars[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.primaryChars[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.primaryChars[constants[33]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.primaryChars[constants[40]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.primaryChars[constants[36]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.primaryChars[constants[21]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.primaryChars[constants[39]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.primaryChars[constants[17]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.primaryChars[constants[38]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        altChars = new String[constants[20]];
        TextEditor.altChars[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.altChars[constants[5]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.altChars[constants[3]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.altChars[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.altChars[constants[0]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.altChars[constants[33]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.altChars[constants[40]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.altChars[constants[36]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.altChars[constants[21]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.altChars[constants[39]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.altChars[constants[17]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        TextEditor.altChars[constants[38]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        String[] arrstring = new String[constants[0]];
        arrstring[constants[1]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arrstring[constants[5]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arrstring[constants[3]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        arrstring[constants[2]] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        String[] arrstring2 = arrstring;
        repeatKey = constants[38];
        int[][] arrn = new int[constants[41]][];
        int n2 = constants[1];
        int[] arrn2 = new int[constants[3]];
        arrn2[constants[1]] = constants[7];
        arrn2[constants[5]] = constants[9];
        arrn[n2] = arrn2;
        int n3 = constants[5];
        int[] arrn3 = new int[constants[3]];
        arrn3[constants[1]] = constants[42];
        arrn3[constants[5]] = constants[43];
        arrn[n3] = arrn3;
        int n4 = constants[3];
        int[] arrn4 = new int[constants[3]];
        arrn4[constants[1]] = constants[44];
        arrn4[constants[5]] = constants[45];
        arrn[n4] = arrn4;
        int n5 = constants[2];
        int[] arrn5 = new int[constants[3]];
        arrn5[constants[1]] = constants[46];
        arrn5[constants[5]] = constants[47];
        arrn[n5] = arrn5;
        int n6 = constants[0];
        int[] arrn6 = new int[constants[3]];
        arrn6[constants[1]] = constants[48];
        arrn6[constants[5]] = constants[49];
        arrn[n6] = arrn6;
        int n7 = constants[33];
        int[] arrn7 = new int[constants[3]];
        arrn7[constants[1]] = constants[50];
        arrn7[constants[5]] = constants[51];
        arrn[n7] = arrn7;
        int n8 = constants[40];
        int[] arrn8 = new int[constants[3]];
        arrn8[constants[1]] = constants[52];
        arrn8[constants[5]] = constants[53];
        arrn[n8] = arrn8;
        int n9 = constants[36];
        int[] arrn9 = new int[constants[3]];
        arrn9[constants[1]] = constants[54];
        arrn9[constants[5]] = constants[55];
        arrn[n9] = arrn9;
        int n10 = constants[21];
        int[] arrn10 = new int[constants[3]];
        arrn10[constants[1]] = constants[56];
        arrn10[constants[5]] = constants[57];
        arrn[n10] = arrn10;
        int n11 = constants[39];
        int[] arrn11 = new int[constants[3]];
        arrn11[constants[1]] = constants[10];
        arrn11[constants[5]] = constants[58];
        arrn[n11] = arrn11;
        int n12 = constants[17];
        int[] arrn12 = new int[constants[3]];
        arrn12[constants[1]] = constants[26];
        arrn12[constants[5]] = constants[59];
        arrn[n12] = arrn12;
        int n13 = constants[38];
        int[] arrn13 = new int[constants[3]];
        arrn13[constants[1]] = constants[28];
        arrn13[constants[5]] = constants[60];
        arrn[n13] = arrn13;
        int n14 = constants[20];
        int[] arrn14 = new int[constants[3]];
        arrn14[constants[1]] = constants[61];
        arrn14[constants[5]] = constants[62];
        arrn[n14] = arrn14;
        int n15 = constants[19];
        int[] arrn15 = new int[constants[3]];
        arrn15[constants[1]] = constants[63];
        arrn15[constants[5]] = constants[13];
        arrn[n15] = arrn15;
        int n16 = constants[30];
        int[] arrn16 = new int[constants[2]];
        arrn16[constants[1]] = constants[64];
        arrn16[constants[5]] = constants[65];
        arrn16[constants[3]] = constants[14];
        arrn[n16] = arrn16;
        int n17 = constants[31];
        int[] arrn17 = new int[constants[3]];
        arrn17[constants[1]] = constants[66];
        arrn17[constants[5]] = constants[67];
        arrn[n17] = arrn17;
        int n18 = constants[6];
        int[] arrn18 = new int[constants[3]];
        arrn18[constants[1]] = constants[68];
        arrn18[constants[5]] = constants[69];
        arrn[n18] = arrn18;
        int[][] arrn19 = arrn;
        items = new ItemList();
    }

    /**
     * Returns a connected socket, or null when construction throws any exception, so callers must
     * check for null.
     */
    public static Socket openSocket(String string, int n2) {
        try {
            return new Socket(string, n2);
        } catch (Exception exception) {
            return null;
        }
    }

    /**
     * Builds the 70 values that all other code reads by index. The plainly written ones are index
     * 0 = 4, 2 = 3, 3 = 2 and 5 = 1; comparing an entry with 0 is how the class writes true and
     * false.
     */
    private static void initConstants() {
        constants = new int[70];
        TextEditor.constants[0] = 1 << (1 << 1);
        TextEditor.constants[1] = (0x13 ^ 0x44) & ~(9 ^ 0x5e);
        TextEditor.constants[2] = 3;
        TextEditor.constants[3] = 1 << 1;
        TextEditor.constants[4] = 1 << (1 << (1 << (1 << 1)));
        TextEditor.constants[5] = 1;
        TextEditor.constants[6] = 1 << (1 << (1 << 1));
        TextEditor.constants[7] = 1 << ((0x38 ^ 0x13) << 1 ^ (0xdc ^ 0x8f));
        TextEditor.constants[8] = ((0xd6 ^ 0x8d) << 1 ^ 54 + 176 - 199 + 148) << 3;
        TextEditor.constants[9] = 3 << (1 << (1 << 1));
        TextEditor.constants[10] = (0x23 ^ 0x7a) << 1 ^ 57 + 6 - 59 + 135;
        TextEditor.constants[11] = 0xd ^ 0x4c;
        TextEditor.constants[12] = (0xe9 ^ 0xc4) << 1;
        TextEditor.constants[13] = 0xc ^ 0x45 ^ (0xa4 ^ 0xa1) << 3;
        TextEditor.constants[14] = ((0xad ^ 0xb2) << 1 ^ 3) << 1;
        TextEditor.constants[15] = (3 << (1 << 1) ^ (0x27 ^ 0x56)) << (1 << 1);
        TextEditor.constants[16] = -((129 + 129 - 191 + 78 << 1) + (990 + 282 - 418 + 141) - ((0x3c ^ 0x3b) << (0xc1 ^ 0xc4)) + (64 + 325 - 365 + 899));
        TextEditor.constants[17] = (0x30 ^ 0x35) << 1;
        TextEditor.constants[18] = (0x5d ^ 0x20) << 3;
        TextEditor.constants[19] = 0xd6 ^ 0xa7 ^ (0xbc ^ 0xa3) << (1 << 1);
        TextEditor.constants[20] = 3 << (1 << 1);
        TextEditor.constants[21] = 1 << 3;
        TextEditor.constants[22] = -(0x81 ^ 0x89);
        TextEditor.constants[23] = (0x96 ^ 0xa5) << (1 << 1);
        TextEditor.constants[24] = 0xbc ^ 0x91;
        TextEditor.constants[25] = 152 + 179 - 304 + 220 ^ (0x6c ^ 0x79) << 3;
        TextEditor.constants[26] = (0x9a ^ 0xbd ^ (0x40 ^ 0x59) << 1) << 1;
        TextEditor.constants[27] = ((0x20 ^ 9) << (1 << 1) ^ 167 + 38 - 27 + 7) << 1;
        TextEditor.constants[28] = 1 << (1 << 1) ^ (0xe4 ^ 0xc3);
        TextEditor.constants[29] = 0x42 ^ 0x53 ^ (0x6a ^ 0x7f) << 1;
        TextEditor.constants[30] = (0xbb ^ 0xbc) << 1;
        TextEditor.constants[31] = 0xa1 ^ 0xae;
        TextEditor.constants[32] = 0x74 ^ 0x67;
        TextEditor.constants[33] = 69 + 71 - 56 + 87 ^ (0xd1 ^ 0x86) << 1;
        TextEditor.constants[34] = 3210 + 92845 - -61840 + 54230 + (220231 + 114057 - 181808 + 162461 << 1)
                - -(36473 + 741609 - 248952 + 834997) + (890386 + 1234864 - -421863 + 839158) << 1;
        TextEditor.constants[35] = ((0x61 ^ 8) << (1 << 1)) + (110 + 14 - 93 + 98 << 1)
                - (24 + 20 - -78 + 167 << 1) + (310 + 121 - 252 + 226)
                << (1 << (1 << 1));
        TextEditor.constants[36] = 0x75 ^ 0x72;
        TextEditor.constants[37] = (0xde ^ 0xb7 ^ 3 << (0x4a ^ 0x4f)) << 1;
        TextEditor.constants[38] = 0x5a ^ 0x51;
        TextEditor.constants[39] = 0x54 ^ 0x5d;
        TextEditor.constants[40] = 3 << 1;
        TextEditor.constants[41] = 0x68 ^ 0x79;
        TextEditor.constants[42] = 0x75 ^ 0x44;
        TextEditor.constants[43] = 0x5f ^ 0x52 ^ (0x45 ^ 0x4c) << 3;
        TextEditor.constants[44] = (0x8e ^ 0x97) << 1;
        TextEditor.constants[45] = (0x61 ^ 0x76 ^ 1 << 1) << (1 << 1);
        TextEditor.constants[46] = 0x4c ^ 0x7f;
        TextEditor.constants[47] = 0x75 ^ 0x2a ^ (0x85 ^ 0x80) << 1;
        TextEditor.constants[48] = ((0x5d ^ 0x50) << (1 << 1) ^ (0xd ^ 0x34)) << (1 << 1);
        TextEditor.constants[49] = (1 << (3 << 1) ^ (0x7c ^ 0x2d)) << (1 << 1);
        TextEditor.constants[50] = 0x94 ^ 0xa1;
        TextEditor.constants[51] = 0xf9 ^ 0xbe;
        TextEditor.constants[52] = (0xba ^ 0x99 ^ (0x12 ^ 0x15) << 3) << 1;
        TextEditor.constants[53] = (0xa2 ^ 0x87) << 1;
        TextEditor.constants[54] = 0x35 ^ 0x30 ^ (0x84 ^ 0x9d) << 1;
        TextEditor.constants[55] = 0x51 ^ 0x2a ^ (0x28 ^ 0x2f) << 3;
        TextEditor.constants[56] = (44 + 52 - 69 + 104 ^ (0x38 ^ 0x19) << (1 << 1)) << 3;
        TextEditor.constants[57] = (0x81 ^ 0xa0) << 1;
        TextEditor.constants[58] = (0x1f ^ 2) << 1 ^ (0xce ^ 0xb9);
        TextEditor.constants[59] = 1 << (0x1d ^ 0x1a);
        TextEditor.constants[60] = (0xa8 ^ 0xbf) + ((0x1a ^ 3) << (1 << 1))
                - ((7 ^ 0xe) << (1 << 1)) + ((0xb6 ^ 0xaf) << 1);
        TextEditor.constants[61] = 0x72 ^ 0x53;
        TextEditor.constants[62] = 0x16 ^ 0x67;
        TextEditor.constants[63] = 0x51 ^ 0x6e;
        TextEditor.constants[64] = 1 << (3 << 1);
        TextEditor.constants[65] = 0x17 ^ 0x6e;
        TextEditor.constants[66] = (81 + 90 - 56 + 20 ^ (0x79 ^ 0x70) << (1 << (1 << 1))) << 1;
        TextEditor.constants[67] = 0x6d ^ 2;
        TextEditor.constants[68] = (0x3b ^ 0x30) << (1 << 1);
        TextEditor.constants[69] = (78 + 7 - -70 + 0 ^ 1 << (0xa5 ^ 0xa2)) << (1 << 1);
    }

    /**
     * Plain comparison wrappers; every condition in the class is written through them, so a bound
     * like atMost is inclusive and lessThan is strict.
     */
    private static boolean equalsInt(int a, int b) {
        return a == b;
    }

    private static boolean atLeast(int value, int min) {
        return value >= min;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean atMost(int value, int max) {
        return value <= max;
    }

    private static boolean greaterThan(int value, int min) {
        return value > min;
    }

    private static boolean sameObject(Object a, Object b) {
        return a == b;
    }

    private static boolean isNotNull(Object x) {
        return x != null;
    }

    private static boolean isNull(Object x) {
        return x == null;
    }

    private static boolean isNonZero(int x) {
        return x != 0;
    }

    private static boolean isZero(int x) {
        return x == 0;
    }

    private static boolean isNegative(int x) {
        return x < 0;
    }

    /**
     * Includes zero, which is why updateScroll moves a cursor that sits exactly on the left edge.
     */
    private static boolean isNotPositive(int x) {
        return x <= 0;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    private static boolean notEqualInt(int a, int b) {
        return a != b;
    }
}
