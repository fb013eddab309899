/*
 * A single-line text input for a keypad canvas. It keeps an edit string and a cursor, turns
 * repeated number-key presses into letters taken from per-key character tables, can show a masked
 * copy of the text, and scrolls the text sideways so the cursor stays visible. keyPressed and tick
 * change the state, and paint or paintPlain draw it; show() hands editing to a native TextBox
 * instead. The same class also holds the static state for networkLoop, which polls a server until
 * it gets an accepted reply and then fills message lists and item arrays. Most members read the
 * static constantTable, so the static initializer must build it before any instance exists, and
 * clears() undoes that.
 */
package app.net8;

import java.io.BufferedReader;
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

/**
 * Receives numbered messages through dispatch, where code 1000 acts like a backspace; the rest of
 * the work comes from the key, tick and paint calls made by the owning screen.
 */
public final class TextField2 implements MessageHandler {
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean focused;
    /**
     * Read while each instance is created, so constantTable must already be filled by the static
     * initializer; an instance created after clears() fails here with a NullPointerException.
     */
    private boolean enabled = (constantTable[1] != 0);
    /**
     * Selects which entry of offsets is used as the multi-tap wait; it is set once in initStatics
     * and never changed by the instance code.
     */
    private static int tableIndex;
    /**
     * Frame counts indexed by tableIndex; keyPressed copies the chosen one into pendingCount
     * whenever it writes a multi-tap letter.
     */
    private static int[] offsets;
    /**
     * Height of the cursor bar; static, so each new instance overwrites it from the font's line
     * height, and initStatics resets it to constantTable[1].
     */
    private static int cursorHeight;
    /**
     * One character string per number key, indexed by key code minus constantTable[9]; used when
     * inputMode is zero.
     */
    private static String[] keyChars;
    /**
     * The same layout as keyChars, used instead when inputMode equals constantTable[3] or
     * constantTable[2].
     */
    private static String[] keyCharsAlt;
    public String label = "";
    public String hint = "";
    /**
     * The real contents of the field; the constructor sets it to the empty string and setText
     * ignores null, so substring calls on it never meet null.
     */
    private String text;
    /**
     * Masked copy of text, filled only by rebuildVisible in the constantTable[3] mode; its indexes
     * are expected to line up with those of text.
     */
    private String displayText = "";
    /**
     * Whatever is measured and drawn at the moment: displayText in the masked mode, text
     * otherwise, or hint when that is empty. Each paint and updateScroll picks it again.
     */
    private String visibleText = "";
    /**
     * Insertion index into text, kept between zero and text.length() by every method that moves
     * it.
     */
    private int cursorPos;
    /**
     * Counts tick calls; paint divides it by constantTable[33] to make the cursor blink.
     */
    private int frameCounter;
    private int maxLength;
    /**
     * Pixel shift applied to the text so the cursor stays inside the box; updateScroll never
     * leaves it above constantTable[1].
     */
    private int scrollOffset;
    /**
     * Key code of the last multi-tap press. constantTable[16] acts as the "no key" marker that is
     * set after a letter commits, after cursor moves and after setText.
     */
    private int lastKey;
    /**
     * Frames left before the current multi-tap letter becomes final. While it is above zero the
     * cursor is hidden, a repeat press of the same key cycles the letter, and the masked mode
     * shows the real character.
     */
    private int pendingCount;
    private int charIndex;
    /**
     * Frames during which the cursor is drawn steadily instead of blinking; it is set after each
     * left or right move.
     */
    private int pauseTimer;
    /**
     * Chooses the constraints for the native TextBox, which keys insert directly, which character
     * table is used, and whether text is masked; zero is the default letter mode.
     */
    private int inputMode;
    /**
     * Static, so it affects every field. It is switched on by the first key in the
     * constantTable[11] to constantTable[14] range, or at construction from a stored byte, and
     * while on, codes at or above constantTable[7] are inserted as they are.
     */
    public static boolean predictive;
    private static int lastMode;
    /**
     * Chooses how a multi-tap letter is cased: zero gives lower case; constantTable[5] and
     * constantTable[3] give upper case; any other value takes the last character of the key's
     * string. The constantTable[5] state is dropped after one letter.
     */
    private int caseMode;
    /**
     * The key code that cycles caseMode rather than typing.
     */
    private static int maxRepeat;
    public static Canvas canvas;
    public static MIDlet midlet;
    public boolean dirty;
    public String title = "";
    /**
     * Created in the constructor with this field as an argument, so each instance owns its own
     * menu button.
     */
    public MenuButton parentMenu;
    private Command actionCommand;
    /**
     * Keeps networkLoop going; the loop clears it only after a full accepted reply has been parsed
     * and stored.
     */
    public static boolean running;
    /**
     * Set again on every networkLoop pass from the server's first reply line; while it is false,
     * each pass sends the handshake before reading.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed entries split from one reply line in networkLoop; initStatics replaces
     * it with a new empty queue.
     */
    public static ServerLink6 messageQueue;
    /**
     * Set once the handshake has been sent; until then each networkLoop pass first calls
     * GameCanvas.connectToServer.
     */
    public static boolean greeted;
    /**
     * Filled by initConstants with the numbers the rest of the class reads by index; any index
     * used elsewhere must be below its length of 70.
     */
    private static int[] constantTable;

    /**
     * Builds a native TextBox from the current title, text and maxLength, adds two commands, and
     * shows it on the MIDlet's display. Both the field and the box go to CommandListener2, so the
     * static midlet field must be set before this runs.
     */
    public final void show() {
        this.actionCommand = new Command(Resources.commandLabel, constantTable[0], constantTable[1]);
        final TextBox tb;
        (tb = new TextBox(this.title, "", this.maxLength, constantTable[1])).addCommand(this.actionCommand);
        tb.addCommand(new Command(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))), constantTable[2], constantTable[1]));
        // Replacing the listener here means the commands added above report to CommandListener2
        // rather than to the canvas.
        tb.setCommandListener(new CommandListener2(this, tb));
        label_190:
        {
            // Constraints follow inputMode. If setConstraints throws, the trace is printed and the
            // box is still shown, keeping the constraints passed to its constructor.
            try {
                if (isEqual(this.inputMode, constantTable[3])) {
                    tb.setConstraints(constantTable[4]);
                    "".length();
                    if (" ".length() > " ".length() << (" ".length() << " ".length())) {
                        return;
                    }
                } else if (isEqual(this.inputMode, constantTable[5])) {
                    tb.setConstraints(constantTable[3]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    tb.setConstraints(constantTable[1]);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                break label_190;
            }
            "".length();
            if (((0x6e ^ 0x71) & ~(0xb ^ 0x14)) > " ".length()) {
                return;
            }
        }
        // Runs after the constraints are set; under MIDP, setString throws
        // IllegalArgumentException for text that breaks those constraints or is longer than the
        // box's capacity.
        tb.setString(this.text);
        tb.setMaxSize(this.maxLength);
        "".length();
        // From here the native box, not the canvas, takes key input until the listener switches
        // the display back.
        Display.getDisplay(TextField2.midlet).setCurrent(tb);
    }

    /**
     * Shows the native editor, then lays the field out as a full-width row: x from
     * constantTable[6], width equal to the view width minus constantTable[7], and height one tile
     * plus constantTable[3].
     */
    public final void open() {
        // Because show() runs first, the TextBox it builds takes the title and maxLength held
        // before this call; the values assigned below apply to later shows and to canvas editing.
        this.show();
        this.title = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        this.x = constantTable[6];
        this.width = ScreenView.instance.getViewWidth() - constantTable[7];
        this.height = ClientMain.tileBase + constantTable[3];
        this.focused = (constantTable[5] != 0);
        this.setMaxLength(constantTable[8]);
    }

    /**
     * Returns the constantTable[5] result when c lies in any of three inclusive ranges, from
     * constantTable[9] to [10], from [11] to [12], or from [13] to [14], and the constantTable[1]
     * result otherwise. insertChar applies the same ranges as its filter in the masked modes.
     */
    public static boolean isInputChar(final char c) {
        return ((isGreaterOrEqual(c, constantTable[9]) && !isGreater(c, constantTable[10])) || (isGreaterOrEqual(c, constantTable[11]) && !isGreater(c, constantTable[12])) || (isGreaterOrEqual(c, constantTable[13]) && isLessOrEqual(c, constantTable[14]))) ? ((boolean)(constantTable[5] != 0)) : ((boolean)(constantTable[1] != 0));
    }

    /**
     * Starts with empty text, the cursor at zero, no pending letter, the "no key" marker in
     * lastKey, and a steady-cursor pause; it also resets the shared lastMode.
     */
    public TextField2() {
        this.cursorPos = constantTable[1];
        this.frameCounter = constantTable[1];
        this.maxLength = constantTable[15];
        this.scrollOffset = constantTable[1];
        this.lastKey = constantTable[16];
        this.pendingCount = constantTable[1];
        this.charIndex = constantTable[1];
        this.pauseTimer = constantTable[17];
        this.inputMode = constantTable[1];
        this.caseMode = constantTable[1];
        this.text = "";
        // Shared by all instances, so creating a field also changes the cursor height of fields
        // that already exist; BitmapFont.fontO must be loaded before construction.
        TextField2.cursorHeight = BitmapFont.fontO.getLineHeight() + constantTable[5];
        // The MenuButton gets a reference to this field; constantTable[18] is passed through
        // unchanged.
        this.parentMenu = new MenuButton(Resources.menuLabel, this, constantTable[18], null);
        TextField2.lastMode = constantTable[1];
        // Restores the predictive flag when SyncClient2 holds the stored byte constantTable[5];
        // other values leave the static flag as it is and do not turn it off.
        if (isEqual(SyncClient2.loadByte(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")))), constantTable[5])) {
            TextField2.predictive = (constantTable[5] != 0);
        }
    }

    /**
     * Removes the character before the cursor and moves the cursor back one; it does nothing at
     * position zero or on empty text. For example, "abc" with the cursor at 2 becomes "ac" with
     * the cursor at 1.
     */
    public final void deleteBackward() {
        if (isPositive(this.cursorPos) && isPositive(this.text.length())) {
            // Joins the part before cursorPos-1 with the part from cursorPos, which drops exactly
            // one character; the positive-cursor check above keeps cursorPos-1 valid.
            this.text = String.valueOf(new StringBuilder().append(this.text.substring(constantTable[1], this.cursorPos - constantTable[5])).append(this.text.substring(this.cursorPos, this.text.length())));
            --this.cursorPos;
            this.updateScroll();
            this.rebuildVisible();
        }
    }

    /**
     * Recomputes scrollOffset from the width of the visible text before the cursor. It refits text
     * that was scrolled left and has become short, keeps the cursor clear of the left and right
     * edges, and never scrolls past the left padding.
     */
    private void updateScroll() {
        // Measurement uses the masked copy in the constantTable[3] mode, because that is the
        // string paint draws there.
        if (isEqual(this.inputMode, constantTable[3])) {
            this.visibleText = this.displayText;
            "".length();
            if (null != null) {
                return;
            }
        } else {
            this.visibleText = this.text;
        }
        // Only when already scrolled left: if the whole text now ends left of width minus
        // constantTable[0] and constantTable[19], the offset is moved so the text ends at width
        // minus constantTable[17], which takes back empty space after deletions.
        if (isNegative(this.scrollOffset) && isLess(BitmapFont.fontO.getTextWidth(this.visibleText) + this.scrollOffset, this.width - constantTable[0] - constantTable[19])) {
            this.scrollOffset = this.width - constantTable[17] - BitmapFont.fontO.getTextWidth(this.visibleText);
        }
        // The cursor's x is scrollOffset plus the prefix width. At or left of the edge, the offset
        // becomes minus the prefix width plus constantTable[8], so the cursor sits
        // constantTable[8] pixels in.
        if (isNonPositive(this.scrollOffset + BitmapFont.fontO.getTextWidth(this.visibleText.substring(constantTable[1], this.cursorPos)))) {
            this.scrollOffset = -BitmapFont.fontO.getTextWidth(this.visibleText.substring(constantTable[1], this.cursorPos));
            this.scrollOffset += constantTable[8];
            "".length();
            if (((0xa5 ^ 0x86 ^ (0xbc ^ 0xbb) << " ".length()) & (0x77 ^ 0x30 ^ (0x21 ^ 0x14) << " ".length() ^ -" ".length())) > " ".length() << " ".length()) {
                return;
            }
        } else if (isGreaterOrEqual(this.scrollOffset + BitmapFont.fontO.getTextWidth(this.visibleText.substring(constantTable[1], this.cursorPos)), this.width - constantTable[20])) {
            this.scrollOffset = this.width - constantTable[17] - BitmapFont.fontO.getTextWidth(this.visibleText.substring(constantTable[1], this.cursorPos)) - constantTable[21];
        }
        // A positive offset would push the text right of its start, so it is clamped back.
        if (isPositive(this.scrollOffset)) {
            this.scrollOffset = constantTable[1];
        }
    }

    /**
     * Inserts character code n at the cursor, advances the cursor, and refreshes the mask and the
     * scroll. The code is dropped without notice when the text already holds maxLength characters,
     * or, in the two masked-table modes, when isInputChar's ranges reject it.
     */
    private void insertChar(final int n) {
        // Modes other than constantTable[3] and constantTable[2] accept any code; those two modes
        // accept only codes inside the three ranges also checked by isInputChar.
        if ((isNotEqual(this.inputMode, constantTable[3]) && !isEqual(this.inputMode, constantTable[2])) || (isGreaterOrEqual(n, constantTable[9]) && !isGreater(n, constantTable[10])) || (isGreaterOrEqual(n, constantTable[11]) && !isGreater(n, constantTable[12])) || (isGreaterOrEqual(n, constantTable[13]) && isLessOrEqual(n, constantTable[14]))) {
            // A length of at least maxLength blocks insertion, so lowering maxLength below the
            // current length keeps the text but stops further typing.
            if (isLess(this.text.length(), this.maxLength)) {
                String s;
                // With characters after the cursor, the new one is placed between the two halves;
                // at the end it is simply appended. Example: "ac" with the cursor at 1 and 'b'
                // gives "abc" with the cursor at 2.
                if (isLess(this.cursorPos, this.text.length())) {
                    final String substring = this.text.substring(constantTable[1], this.cursorPos);
                    s = String.valueOf(new StringBuilder().append(substring).append((char)n).append(this.text.substring(this.cursorPos, this.text.length())));
                } else {
                    s = String.valueOf(new StringBuilder().append(this.text.substring(constantTable[1], this.cursorPos)).append((char)n));
                }
                this.text = s;
                ++this.cursorPos;
                this.rebuildVisible();
                this.updateScroll();
            }
        }
    }

    /**
     * Handles one canvas key code. It returns the constantTable[1] result when the key was fully
     * used for editing (direct insert, case change, cursor move, delete) and the constantTable[5]
     * result in every other case, including multi-tap letters.
     */
    public final boolean keyPressed(int n) {
        if (isNotEqual(n, constantTable[21]) && isNotEqual(n, constantTable[22]) && isNotEqual(n, constantTable[23])) {
            // The first key in this range while predictive is off turns predictive on for all
            // fields and stores constantTable[5] through SyncClient2, so the constructor restores
            // it next time.
            if (isGreaterOrEqual(n, constantTable[11]) && isLessOrEqual(n, constantTable[14]) && isZero(TextField2.predictive ? 1 : 0)) {
                TextField2.predictive = (constantTable[5] != 0);
                TextField2.lastMode = constantTable[1];
                SyncClient2.saveByte(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))), constantTable[5]);
            }
            // In predictive mode, keys at or above constantTable[7] are typed as they are; the
            // constantTable[24] key pressed twice within the multi-tap wait instead changes the
            // character before the cursor.
            if (isNonZero(TextField2.predictive ? 1 : 0)) {
                if (isEqual(n, constantTable[24])) {
                    // A second constantTable[24] press counts only while pendingCount is still
                    // below the full wait. The character before the cursor is replaced with
                    // constantTable[25], and lastKey is reset so a third press starts over.
                    if (isEqual(n, this.lastKey) && isLess(this.pendingCount, TextField2.offsets[TextField2.tableIndex])) {
                        String replaced = String.valueOf(new StringBuilder().append(this.text.substring(constantTable[1], this.cursorPos - constantTable[5])).append((char)constantTable[25]));
                        if (isLess(this.cursorPos, this.text.length())) {
                            replaced = String.valueOf(new StringBuilder().append(replaced).append(this.text.substring(this.cursorPos, this.text.length())));
                        }
                        this.text = replaced;
                        this.visibleText = this.text;
                        this.rebuildVisible();
                        this.updateScroll();
                        this.lastKey = constantTable[16];
                        return constantTable[1] != 0;
                    }
                    this.lastKey = constantTable[24];
                }
                // Codes below constantTable[7], including number keys, continue to the multi-tap
                // and cursor handling below.
                if (isGreaterOrEqual(n, constantTable[7])) {
                    this.insertChar(n);
                    return constantTable[1] != 0;
                }
            }
            // The case key rotates caseMode through zero up to constantTable[2] and then wraps
            // back; it also sets a short pendingCount so the cursor is hidden briefly.
            if (isEqual(n, TextField2.maxRepeat)) {
                ++this.caseMode;
                if (isGreater(this.caseMode, constantTable[2])) {
                    this.caseMode = constantTable[1];
                }
                this.pendingCount = constantTable[5];
                this.lastKey = n;
                return constantTable[1] != 0;
            }
            // Two key codes are mapped onto other codes before the range test, so they choose the
            // character strings of those codes.
            if (isEqual(n, constantTable[26])) {
                n = constantTable[27];
            }
            if (isEqual(n, constantTable[28])) {
                n = constantTable[29];
            }
            // Codes from constantTable[9] to constantTable[29] are number keys; everything else
            // falls into the cursor and delete handling in the else branch.
            if (isGreaterOrEqual(n, constantTable[9]) && isLessOrEqual(n, constantTable[29])) {
                // Any non-zero mode other than the two masked-table modes uses the key directly:
                // mode constantTable[5] inserts the key code itself and sets a short pending
                // period, and other modes ignore the key.
                if (isNonZero(this.inputMode) && isNotEqual(this.inputMode, constantTable[3]) && isNotEqual(this.inputMode, constantTable[2])) {
                    if (isEqual(this.inputMode, constantTable[5])) {
                        this.insertChar(n);
                        this.pendingCount = constantTable[5];
                        "".length();
                        if ("   ".length() > "   ".length()) {
                            return ((0x8b ^ 0x8e) << " ".length() & ~((0x44 ^ 0x41) << " ".length()) & 1) != 0x0;
                        }
                    }
                } else {
                    // Mode zero uses keyChars; the modes constantTable[3] and constantTable[2] use
                    // keyCharsAlt.
                    String[] array2;
                    if (isNotEqual(this.inputMode, constantTable[3]) && isNotEqual(this.inputMode, constantTable[2])) {
                        array2 = TextField2.keyChars;
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= ((0x5f ^ 0x60 ^ (0x55 ^ 0x50) << " ".length()) & (0xd6 ^ 0x89 ^ (0x10 ^ 0x25) << " ".length() ^ -" ".length()))) {
                            return (((0x65 ^ 0x36) << " ".length() ^ 167 + 59 - 61 + 10) << (" ".length() << " ".length()) & (((0x4b ^ 0x18) << " ".length() ^ 100 + 158 - 134 + 51) << (" ".length() << " ".length()) ^ -" ".length()) & 1) != 0x0;
                        }
                    } else {
                        array2 = TextField2.keyCharsAlt;
                    }
                    final String[] array3 = array2;
                    // A repeat press of the same key changes the pending letter rather than adding
                    // one. lastKey returns to the "no key" marker when tick commits a letter, so
                    // repeats only occur within the wait.
                    if (isEqual(n, this.lastKey)) {
                        // Cycles through the key's string. With a four-character string, presses
                        // give indexes 0, 1, 2, 3, and the fifth press gives (3+1)%4 = 0 again.
                        this.charIndex = (this.charIndex + constantTable[5]) % array3[n - constantTable[9]].length();
                        final char c = array3[n - constantTable[9]].charAt(this.charIndex);
                        char c2;
                        if (isZero(this.caseMode)) {
                            c2 = Character.toLowerCase(c);
                            "".length();
                            if ("   ".length() == ((0x21 ^ 0x2a) & ~(0x87 ^ 0x8c))) {
                                return ((0x1b ^ 0xe) << " ".length() & ~((0x72 ^ 0x67) << " ".length()) & 1) != 0x0;
                            }
                        } else if (isEqual(this.caseMode, constantTable[5])) {
                            c2 = Character.toUpperCase(c);
                            "".length();
                            if ((" ".length() << ((0x81 ^ 0x92) << "   ".length() ^ 47 + 19 - -31 + 60) & (" ".length() << (0x8f ^ 0x8a ^ (0xd6 ^ 0xb7) & ~(0xc0 ^ 0xa1)) ^ -" ".length())) != 0x0) {
                                return (((0x8e ^ 0xaf) << " ".length() ^ (0xc9 ^ 0xa2)) << " ".length() & (((0x7d ^ 0x6a) << "   ".length() ^ 134 + 66 - 62 + 7) << " ".length() ^ -" ".length()) & 1) != 0x0;
                            }
                        } else if (isEqual(this.caseMode, constantTable[3])) {
                            c2 = Character.toUpperCase(c);
                            "".length();
                            if (-"   ".length() > 0) {
                                return ((0x40 ^ 0x5f) << " ".length() & ~((0x40 ^ 0x5f) << " ".length()) & 1) != 0x0;
                            }
                        } else {
                            // For caseMode values other than zero, constantTable[5] and
                            // constantTable[3], the last character of the key's string is used no
                            // matter how often the key is pressed.
                            c2 = array3[n - constantTable[9]].charAt(array3[n - constantTable[9]].length() - constantTable[5]);
                        }
                        // Replaces the character just before the cursor, which is the letter
                        // written by the first press; the cursor does not move.
                        String s = String.valueOf(new StringBuilder().append(this.text.substring(constantTable[1], this.cursorPos - constantTable[5])).append(c2));
                        if (isLess(this.cursorPos, this.text.length())) {
                            s = String.valueOf(new StringBuilder().append(s).append(this.text.substring(this.cursorPos, this.text.length())));
                        }
                        this.text = s;
                        // Each press, first or repeated, restarts the full wait from
                        // offsets[tableIndex].
                        this.pendingCount = TextField2.offsets[TextField2.tableIndex];
                        this.rebuildVisible();
                        "".length();
                        if (-" ".length() == " ".length() << " ".length()) {
                            return ((0x7c ^ 0xf ^ (0x8a ^ 0xb5) << " ".length()) << (" ".length() << " ".length()) & ((0x74 ^ 0x7b ^ " ".length() << " ".length()) << (" ".length() << " ".length()) ^ -" ".length()) & 1) != 0x0;
                        }
                    } else if (isLess(this.text.length(), this.maxLength)) {
                        // When one-shot upper case is on and another letter was still pending,
                        // that earlier letter used up the upper case, so this one falls back to
                        // lower case.
                        if (isEqual(this.caseMode, constantTable[5]) && isNotEqual(this.lastKey, constantTable[16])) {
                            this.caseMode = constantTable[1];
                        }
                        this.charIndex = constantTable[1];
                        final char c = array3[n - constantTable[9]].charAt(this.charIndex);
                        char c2;
                        if (isZero(this.caseMode)) {
                            c2 = Character.toLowerCase(c);
                            "".length();
                            if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
                                return (" ".length() << " ".length() & ~(" ".length() << " ".length()) & 1) != 0x0;
                            }
                        } else if (isEqual(this.caseMode, constantTable[5])) {
                            c2 = Character.toUpperCase(c);
                            "".length();
                            if (" ".length() << (" ".length() << " ".length()) == 0) {
                                return (" ".length() << " ".length() & (" ".length() << " ".length() ^ -" ".length()) & 1) != 0x0;
                            }
                        } else if (isEqual(this.caseMode, constantTable[3])) {
                            c2 = Character.toUpperCase(c);
                            "".length();
                            if (" ".length() <= 0) {
                                return (" ".length() << (" ".length() << " ".length()) & (" ".length() << (" ".length() << " ".length()) ^ -" ".length()) & 1) != 0x0;
                            }
                        } else {
                            c2 = array3[n - constantTable[9]].charAt(array3[n - constantTable[9]].length() - constantTable[5]);
                        }
                        String s2 = String.valueOf(new StringBuilder().append(this.text.substring(constantTable[1], this.cursorPos)).append(c2));
                        if (isLess(this.cursorPos, this.text.length())) {
                            s2 = String.valueOf(new StringBuilder().append(s2).append(this.text.substring(this.cursorPos, this.text.length())));
                        }
                        this.text = s2;
                        this.pendingCount = TextField2.offsets[TextField2.tableIndex];
                        ++this.cursorPos;
                        this.rebuildVisible();
                        this.updateScroll();
                    }
                    // Records this key so the next press of the same key within the wait is
                    // treated as a repeat.
                    this.lastKey = n;
                    "".length();
                    if (-"  ".length() >= 0) {
                        return ((58 + 57 - 43 + 61 ^ (0x68 ^ 0x7d) << "   ".length()) << " ".length() & ((0x4f ^ 0x36 ^ (0x69 ^ 0x7c) << (" ".length() << " ".length())) << " ".length() ^ -" ".length()) & 1) != 0x0;
                    }
                }
            } else {
                // Any non-number key ends multi-tap: the pending character stays as written and
                // the next number press starts a new letter.
                this.charIndex = constantTable[1];
                this.lastKey = constantTable[16];
                // constantTable[30] and constantTable[31] move the cursor left or right within the
                // text; each move restarts pauseTimer so the cursor stays visible while it is
                // moved.
                if (isEqual(n, constantTable[30])) {
                    if (isPositive(this.cursorPos)) {
                        --this.cursorPos;
                        this.updateScroll();
                        this.pauseTimer = constantTable[17];
                        return constantTable[1] != 0;
                    }
                } else if (isEqual(n, constantTable[31])) {
                    if (isLess(this.cursorPos, this.text.length())) {
                        ++this.cursorPos;
                        this.updateScroll();
                        this.pauseTimer = constantTable[17];
                        return constantTable[1] != 0;
                    }
                } else {
                    // The constantTable[32] key deletes backward; any other key is just recorded
                    // in lastKey.
                    if (isEqual(n, constantTable[32])) {
                        this.deleteBackward();
                        return constantTable[1] != 0;
                    }
                    this.lastKey = n;
                }
            }
            // Reached by multi-tap letters, direct inserts in mode constantTable[5], cursor moves
            // at either end of the text, and unrecognised keys.
            return constantTable[5] != 0;
        }
        // Only the three codes excluded at the top reach this point.
        this.deleteBackward();
        return constantTable[5] != 0;
    }

    /**
     * Draws the frame and text through Renderer, then a one-pixel-wide cursor bar. The text starts
     * at constantTable[0] plus scrollOffset inside the box and is centred vertically by dividing
     * the spare height by constantTable[3].
     */
    public final void paint(final GameCanvas3 gameCanvas3) {
        // The clip is widened to the whole screen first, so that a clip left by earlier drawing
        // does not cut the frame.
        gameCanvas3.setClip(constantTable[1], constantTable[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
        final boolean boolean1 = this.focused;
        if (isEqual(this.inputMode, constantTable[3])) {
            this.visibleText = this.displayText;
            "".length();
            if (((0x44 ^ 0x5f) & ~(0x97 ^ 0x8c)) != 0x0) {
                return;
            }
        } else {
            this.visibleText = this.text;
        }
        // Empty content shows the hint instead; with empty text the cursor is at zero, so
        // measuring the hint's prefix later still gives zero width.
        if (isNonZero(this.visibleText.equals("") ? 1 : 0)) {
            this.visibleText = this.hint;
        }
        Renderer.drawTextField(gameCanvas3, boolean1, this.x, this.y, this.width, this.height, constantTable[0] + this.scrollOffset + this.x, this.y + (this.height - BitmapFont.fontO.getLineHeight()) / constantTable[3], this.visibleText);
        // Limits the cursor to the inside of the frame, so a cursor scrolled near an edge is cut
        // off rather than drawn over the border.
        gameCanvas3.setClip(this.x + constantTable[2], this.y + constantTable[5], this.width - constantTable[0], this.height - constantTable[0]);
        gameCanvas3.setColor(constantTable[1]);
        // The cursor appears only when the field is focused and no multi-tap letter is pending. It
        // is steady while pauseTimer is positive and otherwise shown when frameCounter /
        // constantTable[33] is a multiple of constantTable[3], so it blinks at a period of
        // constantTable[33] frames.
        if (isNonZero(this.focused ? 1 : 0) && isZero(this.pendingCount) && (!isNonPositive(this.pauseTimer) || isZero(this.frameCounter / constantTable[33] % constantTable[3]))) {
            gameCanvas3.setColor(constantTable[34]);
            // The cursor x adds the pixel width of the visible text before cursorPos, so in the
            // masked mode it is measured on displayText.
            gameCanvas3.fillRect(constantTable[33] + this.scrollOffset + this.x + BitmapFont.fontO.getTextWidth(this.visibleText.substring(constantTable[1], this.cursorPos)) - constantTable[5], this.y + (this.height - TextField2.cursorHeight) / constantTable[3] + constantTable[5], constantTable[5], TextField2.cursorHeight);
        }
    }

    /**
     * Draws like paint but leaves the clip alone and uses the Renderer overload without a height,
     * so the caller must set a suitable clip first.
     */
    public final void paintPlain(final GameCanvas3 gameCanvas3) {
        final boolean boolean3 = this.focused;
        if (isEqual(this.inputMode, constantTable[3])) {
            this.visibleText = this.displayText;
            "".length();
            if (-"   ".length() > 0) {
                return;
            }
        } else {
            this.visibleText = this.text;
        }
        if (isNonZero(this.visibleText.equals("") ? 1 : 0)) {
            this.visibleText = this.hint;
        }
        Renderer.drawTextField(gameCanvas3, boolean3, this.x, this.y, this.width, constantTable[0] + this.scrollOffset + this.x, this.y + (this.height - BitmapFont.fontO.getLineHeight()) / constantTable[3], this.visibleText);
        gameCanvas3.setColor(constantTable[1]);
        if (isNonZero(this.focused ? 1 : 0) && isZero(this.pendingCount) && (!isNonPositive(this.pauseTimer) || isZero(this.frameCounter / constantTable[33] % constantTable[3]))) {
            gameCanvas3.setColor(constantTable[34]);
            gameCanvas3.fillRect(constantTable[33] + this.scrollOffset + this.x + BitmapFont.fontO.getTextWidth(this.visibleText.substring(constantTable[1], this.cursorPos)) - constantTable[5], this.y + (this.height - TextField2.cursorHeight) / constantTable[3] + constantTable[5], constantTable[5], TextField2.cursorHeight);
        }
    }

    /**
     * Rebuilds the masked copy in the constantTable[3] mode only; other modes leave displayText
     * unchanged.
     */
    private void rebuildVisible() {
        if (isEqual(this.inputMode, constantTable[3])) {
            this.displayText = "";
            int i = constantTable[1];
            // One replacement string is appended per character of text, so with a one-character
            // replacement, displayText has the same length as text.
            while (isLess(i, this.text.length())) {
                this.displayText = String.valueOf(new StringBuilder().append(this.displayText).append(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")))));
                ++i;
                "".length();
                if (((0xec ^ 0xa5) & ~(0xc4 ^ 0x8d)) < 0) {
                    return;
                }
            }
            // While a letter is pending, the real character before the cursor is shown in place of
            // its mask. Example: text "abc" with the cursor at 3 shows two mask characters and
            // then 'c' until tick clears pendingCount.
            if (isPositive(this.pendingCount) && isPositive(this.cursorPos)) {
                this.displayText = String.valueOf(new StringBuilder().append(this.displayText.substring(constantTable[1], this.cursorPos - constantTable[5])).append(this.text.charAt(this.cursorPos - constantTable[5])).append(this.displayText.substring(this.cursorPos, this.displayText.length())));
            }
        }
    }

    /**
     * Advances the field by one frame: it counts down the multi-tap and cursor timers, then, while
     * a popup is active, either opens the native editor or drops focus depending on
     * GameCanvas.containsPoint for the field's rectangle.
     */
    public final void tick() {
        ++this.frameCounter;
        // When the countdown reaches zero the letter becomes final: the cycle index and lastKey
        // are reset and the mask is rebuilt, which hides the character that was just revealed.
        if (isPositive(this.pendingCount)) {
            --this.pendingCount;
            if (isZero(this.pendingCount)) {
                this.charIndex = constantTable[1];
                // One-shot upper case ends with the committed letter, unless the last key was the
                // case key itself, so a case change made without typing stays in effect.
                if (isEqual(this.caseMode, constantTable[5]) && isNotEqual(this.lastKey, TextField2.maxRepeat)) {
                    this.caseMode = constantTable[1];
                }
                this.lastKey = constantTable[16];
                this.rebuildVisible();
            }
        }
        if (isPositive(this.pauseTimer)) {
            --this.pauseTimer;
        }
        // Checked on every frame while the popup flag is set, so an accepted check opens the
        // native editor through show() once per such frame.
        if (isNonZero(GameCanvas.popupActive ? 1 : 0)) {
            // On the InfoPanel screen the field's y is shifted up by the panel model's top before
            // the check. If the current screen and the instance are both null the reference test
            // passes, and a panel is created before its model is read.
            if (isSameRef(GameCanvas.currentScreen, InfoPanel.instance)) {
                if (isNull(InfoPanel.instance)) {
                    InfoPanel.instance = new InfoPanel();
                }
                final int top = InfoPanel.instance.model.top;
                // A false result removes focus and returns, so the rest of this frame's handling
                // is skipped.
                if (isZero(GameCanvas.containsPoint(this.x, this.y - top, this.width, this.height) ? 1 : 0)) {
                    this.focused = (constantTable[1] != 0);
                    return;
                }
                this.show();
                "".length();
                if (" ".length() << (" ".length() << " ".length()) < ((0x11 ^ 0x2) & ~(0x57 ^ 0x44))) {
                    return;
                }
            } else {
                // The same check without the panel offset for other screens: a true result opens
                // the native editor, and a false result removes focus.
                if (isNonZero(GameCanvas.containsPoint(this.x, this.y, this.width, this.height) ? 1 : 0)) {
                    this.show();
                    return;
                }
                this.focused = (constantTable[1] != 0);
            }
        }
    }

    public final String getText() {
        return this.text;
    }

    /**
     * Replaces the contents and puts the cursor at the end; a null argument leaves the field
     * unchanged.
     */
    public final void setText(final String text) {
        if (isNotNull(text)) {
            this.lastKey = constantTable[16];
            // Pending state is cleared before rebuildVisible runs, because with a letter still
            // pending it would read the old cursorPos against the new text and could index past
            // its end.
            this.pendingCount = constantTable[1];
            this.charIndex = constantTable[1];
            this.text = text;
            this.visibleText = text;
            this.rebuildVisible();
            // The cursor must be at its new place before updateScroll, which measures the prefix
            // up to cursorPos. Example: setting "hello" puts the cursor at 5 and scrolls so the
            // end is visible.
            this.cursorPos = text.length();
            this.updateScroll();
        }
    }

    /**
     * Affects only later inserts and the next native TextBox; existing text longer than the new
     * limit is kept.
     */
    public final void setMaxLength(final int max) {
        this.maxLength = max;
    }

    /**
     * Takes effect at the next key, paint, mask rebuild or show(); displayText is not rebuilt
     * here, so after switching to the masked mode, setText or a key press refreshes it.
     */
    public final void setInputMode(final int inputMode) {
        this.inputMode = inputMode;
    }

    /**
     * Message 1000 behaves like a backspace at the cursor; all other message codes and the object
     * argument are ignored.
     */
    @Override
    public final void dispatch(final int n, final Object o) {
        switch (n) {
            case 1000: {
                this.deleteBackward();
                break;
            }
        }
    }

    /**
     * Runs until running is cleared. Each pass waits 3120 ms, opens a socket, exchanges line-based
     * text, and on an accepted reply stores messages and item tables and stops the loop. Failures
     * from Exception subclasses are reported or passed over, and the loop tries again on the next
     * pass.
     */
    public static void networkLoop() {
        while (isNonZero(TextField2.running ? 1 : 0)) {
            Label_2162: {
                try {
                    // GameCanvas.connectToServer is called on each pass until the handshake below
                    // has been sent once.
                    if (isZero(TextField2.greeted ? 1 : 0)) {
                        GameCanvas.connectToServer();
                    }
                    // The wait comes before every connection, including the first, and an
                    // interruption here is caught by the outer handler, which moves on to the next
                    // pass.
                    Thread.sleep(3120L);
                    final String host = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
                    final int port = constantTable[35];
                    Label_1196: {
                        try {
                            // The host string and port constantTable[35] are fixed for every pass.
                            final Socket openSocket = SocketFactory.openSocket(host, port);
                            Throwable t = null;
                            try {
                                try {
                                    final OutputStream outputStream = openSocket.getOutputStream();
                                    // Both streams are wrapped with the same charset name, and the
                                    // writer's autoFlush flag comes from constantTable[5], so each
                                    // println is sent as soon as it is written.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")))), constantTable[5] != 0);
                                    final InputStream inputStream = openSocket.getInputStream();
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")))));
                                    // The handshake line is sent only while authorized is false;
                                    // after an accepted pass, later passes go straight to reading.
                                    if (isZero(TextField2.authorized ? 1 : 0)) {
                                        printWriter.println(MenuScreen.handshakeMsg);
                                        TextField2.greeted = (constantTable[5] != 0);
                                    }
                                    // The first reply line, trimmed, must equal an expected token.
                                    // A closed stream makes readLine return null, and the trim
                                    // then throws a NullPointerException that the error handler
                                    // below reports.
                                    TextField2.authorized = bufferedReader.readLine().trim().equals(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                                    // An accepted reply is read in this order: a single line; a
                                    // count; that many lines, each followed by a separator;
                                    // another single line; the item list line; and a line of queue
                                    // entries.
                                    if (isNonZero(TextField2.authorized ? 1 : 0)) {
                                        final String line = bufferedReader.readLine();
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        final StringBuffer buffer = new StringBuffer();
                                        int i = constantTable[1];
                                        // Integer.parseInt on the count line throws
                                        // NumberFormatException for non-numeric text, which takes
                                        // the connection error path. A count of zero or less adds
                                        // an empty block.
                                        while (isLess(i, lineCount)) {
                                            buffer.append(bufferedReader.readLine()).append(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                                            "".length();
                                            ++i;
                                            "".length();
                                            if ((((0x56 ^ 0x65) << " ".length() ^ (0xf7 ^ 0x9a)) << " ".length() & ((0x16 ^ 0x2f ^ (0x7d ^ 0x64) << " ".length()) << " ".length() ^ -" ".length())) > " ".length() << " ".length()) {
                                                return;
                                            }
                                        }
                                        final String line3 = bufferedReader.readLine();
                                        // Three entries are added to SplashScreen.messages26 in
                                        // order: the first line, the joined block, and the line
                                        // that follows it.
                                        SplashScreen.messages26.addElement(line);
                                        SplashScreen.messages26.addElement(buffer.toString());
                                        SplashScreen.messages26.addElement(line3);
                                        final String line4 = bufferedReader.readLine();
                                        // The queue line is split on a separator and each part is
                                        // trimmed before being added to messageQueue.
                                        final String[] array = CommandProcessor.splitOn(bufferedReader.readLine(), Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                                        int j = constantTable[1];
                                        while (isLess(j, array.length)) {
                                            TextField2.messageQueue.addElement(array[j].trim());
                                            ++j;
                                            "".length();
                                            if ("   ".length() < -" ".length()) {
                                                return;
                                            }
                                        }
                                        // The active menu is cleared before the item tables are
                                        // replaced.
                                        GameCanvas.activeMenu = null;
                                        Label_1423: {
                                            try {
                                                // Each entry of the item line is split again into at
                                                // least four fields: name, value, a short id, and a
                                                // byte type; its position becomes its index. Fewer
                                                // fields or a bad number fail the whole parse.
                                                final String[] splitOn = CommandProcessor.splitOn(line4, Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                                                GameMidlet.itemNames = new String[splitOn.length];
                                                GameMidlet.itemValues = new String[splitOn.length];
                                                GameMidlet.itemIds = new short[splitOn.length];
                                                GameMidlet.itemTypes = new byte[splitOn.length];
                                                GameMidlet.itemIndexes = new int[splitOn.length];
                                                int k = constantTable[1];
                                                while (isLess(k, splitOn.length)) {
                                                    final String[] splitOn2 = CommandProcessor.splitOn(splitOn[k].trim(), Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                                                    GameMidlet.itemNames[k] = splitOn2[constantTable[1]];
                                                    GameMidlet.itemValues[k] = splitOn2[constantTable[5]];
                                                    // Short.parseShort and Byte.parseByte throw
                                                    // NumberFormatException for values outside their
                                                    // ranges, such as an id of 40000.
                                                    GameMidlet.itemIds[k] = Short.parseShort(splitOn2[constantTable[3]]);
                                                    GameMidlet.itemTypes[k] = Byte.parseByte(splitOn2[constantTable[2]]);
                                                    GameMidlet.itemIndexes[k] = k;
                                                    ++k;
                                                    "".length();
                                                    if (" ".length() << " ".length() != " ".length() << " ".length()) {
                                                        return;
                                                    }
                                                }
                                                // Saving, clearing stores and reloading the display
                                                // and scene run only after every item has been
                                                // parsed, so a parse failure leaves the saved items
                                                // unchanged, though the arrays have already been
                                                // replaced.
                                                GameMidlet.saveItems();
                                                SyncClient2.clearStores();
                                                GameCanvas.initDisplay();
                                                GameCanvas.sceneLoader.refresh();
                                                // Clearing running ends the loop after this pass;
                                                // the socket is still closed first.
                                                TextField2.running = (constantTable[1] != 0);
                                            } catch (Exception ex) {
                                                // A parse failure shows an error but leaves running
                                                // set, so the next pass downloads everything again.
                                                GameCanvas.showError(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                                                break Label_1423;
                                            }
                                            "".length();
                                            if (((" ".length() << (" ".length() << " ".length()) ^ " ".length()) << "   ".length() & ((60 + 118 - 158 + 169 ^ (0x64 ^ 0x73) << "   ".length()) << "   ".length() ^ -" ".length())) >= " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if (((0xb ^ 0x7a ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) & (0x6d ^ 0x78 ^ (0x4b ^ 0x56) << (" ".length() << " ".length()) ^ -" ".length())) > "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        // A reply that is not accepted is followed by a line shown
                                        // as the error message; authorized stays false, so the
                                        // next pass sends the handshake again.
                                        GameCanvas.showError(bufferedReader.readLine());
                                    }
                                } catch (Throwable t1) {
                                    t = t1;
                                    throw t1;
                                }
                            } catch (Throwable t1) {
                                // On failure the socket is closed before the error is passed on;
                                // if closing also fails, that failure is attached to the first
                                // error as a suppressed exception.
                                if (isNotNull(openSocket)) {
                                    if (isNotNull(t)) {
                                        try {
                                            openSocket.close();
                                        } catch (Throwable t2) {
                                            t.addSuppressed(t2);
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            throw t1;
                                        }
                                        "".length();
                                        if (((0x4e ^ 0x53) & ~(0x98 ^ 0x85)) == "   ".length()) {
                                            return;
                                        }
                                    } else {
                                        openSocket.close();
                                    }
                                }
                                throw t1;
                            }
                            // On the normal path the socket is closed here; a failure while
                            // closing goes to the handler below like any other connection error.
                            if (isNotNull(openSocket)) {
                                if (isNotNull(t)) {
                                    try {
                                        openSocket.close();
                                    } catch (Throwable t3) {
                                        t.addSuppressed(t3);
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) == 0) {
                                            return;
                                        }
                                        break Label_1196;
                                    }
                                    "".length();
                                    if (null != null) {
                                        return;
                                    }
                                } else {
                                    openSocket.close();
                                    "".length();
                                    if ("   ".length() <= ((0xbe ^ 0x8b) & ~(0x4d ^ 0x78))) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception ex2) {
                            // Connection, I/O and parse failures are printed and shown to the
                            // user, and the loop goes on to its next pass.
                            ex2.printStackTrace();
                            GameCanvas.showError(Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", ""))));
                            break Label_2162;
                        }
                    }
                    "".length();
                    if (((119 + 81 - 101 + 54 ^ (0x1b ^ 0x42) << " ".length()) << " ".length() & (((0x65 ^ 0x6a) << " ".length() ^ (0xb6 ^ 0x83)) << " ".length() ^ -" ".length())) <= -" ".length()) {
                        return;
                    }
                } catch (Exception ex3) {
                    "".length();
                    if (-((0xd ^ 0x46) << " ".length() ^ 83 + 55 - 13 + 22) >= 0) {
                        return;
                    }
                    // Exceptions from the wait or from the handshake setup skip to the next pass
                    // without any message.
                    continue;
                }
            }
            "".length();
            if (((0x1c ^ 0x35) & ~(0x9f ^ 0xb6)) != 0x0) {
                return;
            }
        }
    }

    /**
     * Builds the static tables in dependency order: constantTable first, since every later
     * assignment reads it, then the multi-tap wait table, the two key-character tables and the
     * case-key code, and finally a fresh message queue.
     */
    public static void initStatics() {
        initConstants();
        // tableIndex must stay below offsets' length of constantTable[36], which is filled just
        // below.
        TextField2.tableIndex = constantTable[3];
        final int[] array = new int[constantTable[36]];
        array[constantTable[1]] = constantTable[37];
        array[constantTable[5]] = constantTable[30];
        array[constantTable[3]] = constantTable[38];
        array[constantTable[2]] = constantTable[39];
        array[constantTable[0]] = constantTable[40];
        array[constantTable[33]] = constantTable[0];
        array[constantTable[40]] = constantTable[3];
        TextField2.offsets = array;
        TextField2.cursorHeight = constantTable[1];
        // Both character tables have constantTable[20] entries, and each entry is the result of
        // Decoder.decryptBlowfish; keyPressed indexes them by key code minus constantTable[9].
        final String[] array2 = new String[constantTable[20]];
        array2[constantTable[1]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array2[constantTable[5]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array2[constantTable[3]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array2[constantTable[2]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array2[constantTable[0]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array2[constantTable[33]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array2[constantTable[40]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array2[constantTable[36]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array2[constantTable[21]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array2[constantTable[39]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array2[constantTable[17]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array2[constantTable[38]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        // Published only once fully filled, so keyPressed never sees a partly built table.
        TextField2.keyChars = array2;
        final String[] array3 = new String[constantTable[20]];
        array3[constantTable[1]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array3[constantTable[5]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array3[constantTable[3]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array3[constantTable[2]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array3[constantTable[0]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array3[constantTable[33]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array3[constantTable[40]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array3[constantTable[36]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array3[constantTable[21]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array3[constantTable[39]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array3[constantTable[17]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array3[constantTable[38]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        TextField2.keyCharsAlt = array3;
        final String[] array4 = new String[constantTable[0]];
        array4[constantTable[1]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array4[constantTable[5]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array4[constantTable[3]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        array4[constantTable[2]] = Decoder.decryptBlowfish(Decoder.decodeString(Decoder.decryptBlowfish("", "")), Decoder.decodeString(Decoder.decryptBlowfish("", "")));
        final String[] array5 = array4;
        // From here on, keyPressed treats this code as the case-switch key.
        TextField2.maxRepeat = constantTable[38];
        final int[][] array6 = new int[constantTable[41]][];
        final int n = constantTable[1];
        final int[] array7;
        (array7 = new int[constantTable[3]])[constantTable[1]] = constantTable[7];
        array7[constantTable[5]] = constantTable[9];
        array6[n] = array7;
        final int n2 = constantTable[5];
        final int[] array8;
        (array8 = new int[constantTable[3]])[constantTable[1]] = constantTable[42];
        array8[constantTable[5]] = constantTable[43];
        array6[n2] = array8;
        final int n3 = constantTable[3];
        final int[] array9;
        (array9 = new int[constantTable[3]])[constantTable[1]] = constantTable[44];
        array9[constantTable[5]] = constantTable[45];
        array6[n3] = array9;
        final int n4 = constantTable[2];
        final int[] array10;
        (array10 = new int[constantTable[3]])[constantTable[1]] = constantTable[46];
        array10[constantTable[5]] = constantTable[47];
        array6[n4] = array10;
        final int n5 = constantTable[0];
        final int[] array11;
        (array11 = new int[constantTable[3]])[constantTable[1]] = constantTable[48];
        array11[constantTable[5]] = constantTable[49];
        array6[n5] = array11;
        final int n6 = constantTable[33];
        final int[] array12;
        (array12 = new int[constantTable[3]])[constantTable[1]] = constantTable[50];
        array12[constantTable[5]] = constantTable[51];
        array6[n6] = array12;
        final int n7 = constantTable[40];
        final int[] array13;
        (array13 = new int[constantTable[3]])[constantTable[1]] = constantTable[52];
        array13[constantTable[5]] = constantTable[53];
        array6[n7] = array13;
        final int n8 = constantTable[36];
        final int[] array14;
        (array14 = new int[constantTable[3]])[constantTable[1]] = constantTable[54];
        array14[constantTable[5]] = constantTable[55];
        array6[n8] = array14;
        final int n9 = constantTable[21];
        final int[] array15;
        (array15 = new int[constantTable[3]])[constantTable[1]] = constantTable[56];
        array15[constantTable[5]] = constantTable[57];
        array6[n9] = array15;
        final int n10 = constantTable[39];
        final int[] array16;
        (array16 = new int[constantTable[3]])[constantTable[1]] = constantTable[10];
        array16[constantTable[5]] = constantTable[58];
        array6[n10] = array16;
        final int n11 = constantTable[17];
        final int[] array17;
        (array17 = new int[constantTable[3]])[constantTable[1]] = constantTable[26];
        array17[constantTable[5]] = constantTable[59];
        array6[n11] = array17;
        final int n12 = constantTable[38];
        final int[] array18;
        (array18 = new int[constantTable[3]])[constantTable[1]] = constantTable[28];
        array18[constantTable[5]] = constantTable[60];
        array6[n12] = array18;
        final int n13 = constantTable[20];
        final int[] array19;
        (array19 = new int[constantTable[3]])[constantTable[1]] = constantTable[61];
        array19[constantTable[5]] = constantTable[62];
        array6[n13] = array19;
        final int n14 = constantTable[19];
        final int[] array20;
        (array20 = new int[constantTable[3]])[constantTable[1]] = constantTable[63];
        array20[constantTable[5]] = constantTable[13];
        array6[n14] = array20;
        final int n15 = constantTable[30];
        final int[] array21;
        (array21 = new int[constantTable[2]])[constantTable[1]] = constantTable[64];
        array21[constantTable[5]] = constantTable[65];
        array21[constantTable[3]] = constantTable[14];
        array6[n15] = array21;
        final int n16 = constantTable[31];
        final int[] array22;
        (array22 = new int[constantTable[3]])[constantTable[1]] = constantTable[66];
        array22[constantTable[5]] = constantTable[67];
        array6[n16] = array22;
        final int n17 = constantTable[6];
        final int[] array23;
        (array23 = new int[constantTable[3]])[constantTable[1]] = constantTable[68];
        array23[constantTable[5]] = constantTable[69];
        array6[n17] = array23;
        final int[][] array24 = array6;
        // A new queue replaces any earlier one, so calling initStatics again drops entries that
        // networkLoop queued before.
        TextField2.messageQueue = new ServerLink6();
    }

    /**
     * Connects to the given host and port and returns the socket, or null on any failure such as
     * an unknown host or a refused connection; callers must check for null before using it.
     */
    public static Socket openSocket111(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fills all 70 table entries; each is computed once here and never changed afterwards, until
     * clears() drops the whole table.
     */
    private static void initConstants() {
        (TextField2.constantTable = new int[70])[0] = " ".length() << (" ".length() << " ".length());
        TextField2.constantTable[1] = (0x13 ^ 0x44) & ~(9 ^ 0x5e);
        TextField2.constantTable[2] = "   ".length();
        TextField2.constantTable[3] = " ".length() << " ".length();
        TextField2.constantTable[4] = " ".length() << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        TextField2.constantTable[5] = " ".length();
        TextField2.constantTable[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        TextField2.constantTable[7] = " ".length() << ((0x38 ^ 0x13) << " ".length() ^ (0xdc ^ 0x8f));
        TextField2.constantTable[8] = ((0xd6 ^ 0x8d) << " ".length() ^ 54 + 176 - 199 + 148) << "   ".length();
        TextField2.constantTable[9] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        TextField2.constantTable[10] = (0x23 ^ 0x7a) << " ".length() ^ 57 + 6 - 59 + 135;
        TextField2.constantTable[11] = 0xd ^ 0x4c;
        TextField2.constantTable[12] = (0xe9 ^ 0xc4) << " ".length();
        TextField2.constantTable[13] = 0xc ^ 0x45 ^ (0xa4 ^ 0xa1) << "   ".length();
        TextField2.constantTable[14] = ((0xad ^ 0xb2) << " ".length() ^ "   ".length()) << " ".length();
        TextField2.constantTable[15] = ("   ".length() << (" ".length() << " ".length()) ^ (0x27 ^ 0x56)) << (" ".length() << " ".length());
        TextField2.constantTable[16] = -((129 + 129 - 191 + 78 << " ".length()) + (990 + 282 - 418 + 141) - ((0x3c ^ 0x3b) << (0xc1 ^ 0xc4)) + (64 + 325 - 365 + 899));
        TextField2.constantTable[17] = (0x30 ^ 0x35) << " ".length();
        TextField2.constantTable[18] = (0x5d ^ 0x20) << "   ".length();
        TextField2.constantTable[19] = 0xd6 ^ 0xa7 ^ (0xbc ^ 0xa3) << (" ".length() << " ".length());
        TextField2.constantTable[20] = "   ".length() << (" ".length() << " ".length());
        TextField2.constantTable[21] = " ".length() << "   ".length();
        TextField2.constantTable[22] = -(0x81 ^ 0x89);
        TextField2.constantTable[23] = (0x96 ^ 0xa5) << (" ".length() << " ".length());
        TextField2.constantTable[24] = 0xbc ^ 0x91;
        TextField2.constantTable[25] = 152 + 179 - 304 + 220 ^ (0x6c ^ 0x79) << "   ".length();
        TextField2.constantTable[26] = (0x9a ^ 0xbd ^ (0x40 ^ 0x59) << " ".length()) << " ".length();
        TextField2.constantTable[27] = ((0x20 ^ 0x9) << (" ".length() << " ".length()) ^ 167 + 38 - 27 + 7) << " ".length();
        TextField2.constantTable[28] = " ".length() << (" ".length() << " ".length()) ^ (0xe4 ^ 0xc3);
        TextField2.constantTable[29] = 0x42 ^ 0x53 ^ (0x6a ^ 0x7f) << " ".length();
        TextField2.constantTable[30] = (0xbb ^ 0xbc) << " ".length();
        TextField2.constantTable[31] = 0xa1 ^ 0xae;
        TextField2.constantTable[32] = 0x74 ^ 0x67;
        TextField2.constantTable[33] = 69 + 71 - 56 + 87 ^ (0xd1 ^ 0x86) << " ".length();
        TextField2.constantTable[34] = 3210 + 92845 - -61840 + 54230 + (220231 + 114057 - 181808 + 162461 << " ".length()) - -(36473 + 741609 - 248952 + 834997) + (890386 + 1234864 - -421863 + 839158) << " ".length();
        TextField2.constantTable[35] = ((0x61 ^ 8) << (" ".length() << " ".length())) + (110 + 14 - 93 + 98 << " ".length()) - (24 + 20 - -78 + 167 << " ".length()) + (310 + 121 - 252 + 226) << (" ".length() << (" ".length() << " ".length()));
        TextField2.constantTable[36] = 0x75 ^ 0x72;
        TextField2.constantTable[37] = (0xde ^ 0xb7 ^ "   ".length() << (0x4a ^ 0x4f)) << " ".length();
        TextField2.constantTable[38] = 0x5a ^ 0x51;
        TextField2.constantTable[39] = 0x54 ^ 0x5d;
        TextField2.constantTable[40] = "   ".length() << " ".length();
        TextField2.constantTable[41] = 0x68 ^ 0x79;
        TextField2.constantTable[42] = 0x75 ^ 0x44;
        TextField2.constantTable[43] = 0x5f ^ 0x52 ^ (0x45 ^ 0x4c) << "   ".length();
        TextField2.constantTable[44] = (0x8e ^ 0x97) << " ".length();
        TextField2.constantTable[45] = (0x61 ^ 0x76 ^ " ".length() << " ".length()) << (" ".length() << " ".length());
        TextField2.constantTable[46] = 0x4c ^ 0x7f;
        TextField2.constantTable[47] = 0x75 ^ 0x2a ^ (0x85 ^ 0x80) << " ".length();
        TextField2.constantTable[48] = ((0x5d ^ 0x50) << (" ".length() << " ".length()) ^ (0xd ^ 0x34)) << (" ".length() << " ".length());
        TextField2.constantTable[49] = (" ".length() << ("   ".length() << " ".length()) ^ (0x7c ^ 0x2d)) << (" ".length() << " ".length());
        TextField2.constantTable[50] = 0x94 ^ 0xa1;
        TextField2.constantTable[51] = 0xf9 ^ 0xbe;
        TextField2.constantTable[52] = (0xba ^ 0x99 ^ (0x12 ^ 0x15) << "   ".length()) << " ".length();
        TextField2.constantTable[53] = (0xa2 ^ 0x87) << " ".length();
        TextField2.constantTable[54] = 0x35 ^ 0x30 ^ (0x84 ^ 0x9d) << " ".length();
        TextField2.constantTable[55] = 0x51 ^ 0x2a ^ (0x28 ^ 0x2f) << "   ".length();
        TextField2.constantTable[56] = (44 + 52 - 69 + 104 ^ (0x38 ^ 0x19) << (" ".length() << " ".length())) << "   ".length();
        TextField2.constantTable[57] = (0x81 ^ 0xa0) << " ".length();
        TextField2.constantTable[58] = (0x1f ^ 2) << " ".length() ^ (0xce ^ 0xb9);
        TextField2.constantTable[59] = " ".length() << (0x1d ^ 0x1a);
        TextField2.constantTable[60] = (0xa8 ^ 0xbf) + ((0x1a ^ 3) << (" ".length() << " ".length())) - ((7 ^ 0xe) << (" ".length() << " ".length())) + ((0xb6 ^ 0xaf) << " ".length());
        TextField2.constantTable[61] = 0x72 ^ 0x53;
        TextField2.constantTable[62] = 0x16 ^ 0x67;
        TextField2.constantTable[63] = 0x51 ^ 0x6e;
        TextField2.constantTable[64] = " ".length() << ("   ".length() << " ".length());
        TextField2.constantTable[65] = 0x17 ^ 0x6e;
        TextField2.constantTable[66] = (81 + 90 - 56 + 20 ^ (0x79 ^ 0x70) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        TextField2.constantTable[67] = 0x6d ^ 0x2;
        TextField2.constantTable[68] = (0x3b ^ 0x30) << (" ".length() << " ".length());
        TextField2.constantTable[69] = (78 + 7 - -70 + 0 ^ " ".length() << (0xa5 ^ 0xa2)) << (" ".length() << " ".length());
    }

    /**
     * Each helper below replaces a single comparison operator, so a condition such as isLess(a, b)
     * reads as a < b.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isGreaterOrEqual(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isLessOrEqual(final int n, final int n2) {
        return n <= n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isSameRef(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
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

    static {
        // The class registers with Static and builds its tables when the class is first
        // initialised, before any constructor or static method runs.
        Static.regClass(53);
        initStatics();
    }

    /**
     * Resets every static field to its default. Afterwards constantTable is null, so constructing
     * a field, handling keys or painting throws a NullPointerException until initStatics is called
     * again, because the static initializer does not run a second time.
     */
    public static void clears() {
        TextField2.tableIndex = 0;
        TextField2.offsets = null;
        TextField2.cursorHeight = 0;
        TextField2.keyChars = null;
        TextField2.keyCharsAlt = null;
        TextField2.predictive = false;
        TextField2.lastMode = 0;
        TextField2.maxRepeat = 0;
        TextField2.canvas = null;
        TextField2.midlet = null;
        // Clearing running also makes a networkLoop still in progress end after its current pass,
        // unless that pass is blocked or fails first.
        TextField2.running = false;
        TextField2.authorized = false;
        TextField2.messageQueue = null;
        TextField2.greeted = false;
        // Cleared last, after the other fields, since nothing here reads it any more.
        TextField2.constantTable = null;
    }
}
