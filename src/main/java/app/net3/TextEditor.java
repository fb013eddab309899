/*
 * Implements a single-line text field on a MIDP canvas. handleKey turns key codes into edits,
 * either by direct insertion once letter codes have been seen or by keypad multi-tap with case
 * cycling. tick advances the multi-tap, blink and solid-caret timers, and opens the native TextBox
 * when Session.hitsArea reports the field while Session.cameraFrozen is set. paint and paintText
 * draw the scrolled text and caret, and every edit keeps text, cursor, scrollX and the masked copy
 * in step through updateDisplayText and updateScroll. Every number comes from the constants table,
 * which the static initializer fills through cinitclone along with the timing table and character
 * sets; a static networkLoop separately polls a server and applies its reply.
 */
package app.net3;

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
 * Listener implementation whose handleEvent callback answers the delete menu item; all editing
 * state is per instance except the timing table, character sets, caret height and the network
 * flags.
 */
public final class TextEditor implements Listener {
    // constants
    private static int[] constants;

    public int x, y, width, height; // layout position and size
    public boolean focused; // whether this field currently has keyboard focus
    private boolean ready = getConstant(1)!=0;
    /**
     * Index into stepTable; cinitclone sets it to 2, so each multi-tap window lasts stepTable[2] =
     * 11 ticks.
     */
    private static int tableIndex; // current timing table index for multi-tap
    private static int[] stepTable; // timing table for multi-tap behavior
    private static int caretHeight; // height of the blinking caret
    private static String[] charsetA, charsetB; // per-key character sets: A for plain text, B for input modes 2 and 3
    public String label = "", hint = ""; // hint = shown when empty
    private String text = "", maskedText = "", displayText = ""; // main text, masked version, and visible text
    /**
     * cursor stays within 0..text.length(): insertions advance it by one, deleteChar and the left
     * key move it only while it is positive, the right key only while it is below the length, and
     * setText puts it at the end.
     */
    private int cursor = getConstant(1), blinkTimer = getConstant(1); // cursor position and caret blink timer
    /**
     * maxLength starts at 500 and is compared before each insertion; scrollX is zero or negative
     * after updateScroll, shifting the drawn text to the left.
     */
    private int maxLength = getConstant(15), scrollX = getConstant(1); // input max length and horizontal scroll offset
    /**
     * lastKey uses -1984 as the no-pending-key mark, set by tick, setText and cursor movement; a
     * press only counts as a multi-tap repeat when its code equals lastKey. keyTimer counts down
     * the multi-tap window in ticks.
     */
    private int lastKey = getConstant(16), keyTimer = getConstant(1); // last pressed key and multi-tap timer
    /**
     * repeatTimer starts at 10 and is reset to 10 after each left or right move; while it is
     * positive the caret is drawn without blinking.
     */
    private int charIndex = getConstant(1), repeatTimer = getConstant(17); // current charset index and solid-caret timer after cursor moves
    private int inputMode = getConstant(1); // 0 = text, 1 = numeric, 2 = password, 3 = alternate charset
    /**
     * Becomes true the first time handleKey sees a code from 65 to 122 and is then stored with
     * Loader.saveByte; the constructor restores it when the stored byte is 1. While true, codes of
     * 32 and above are inserted directly instead of going through multi-tap.
     */
    public static boolean active; // set once letter key codes are seen; persisted
    private static int lastAction;
    private int caseMode = getConstant(1); // 0 = lower, 1 = upper once, 2 = upper, 3 = last char of key set
    /**
     * cinitclone sets it to 11; each press of that code advances caseMode 0, 1, 2, 3 and back to
     * 0.
     */
    private static int cycleKey; // key code that cycles caseMode

    public static Canvas canvas;
    /**
     * openTextBox passes midlet to Display.getDisplay to make the TextBox current.
     */
    public static MIDlet midlet;

    public boolean modified;

    public String title = "";

    /**
     * Created in the constructor with event code 1000, which handleEvent answers by deleting the
     * character before the cursor.
     */
    public MenuItem menuItem;
    private Command command;

    /**
     * networkLoop repeats while this is true and sets it to false after a reply has been fully
     * applied.
     */
    public static boolean running;
    /**
     * Set from the first response line of each pass; while it is false, each pass sends the login
     * line.
     */
    public static boolean accepted;
    /**
     * Created in cinitclone; networkLoop appends the trimmed pieces of the heading line to it.
     */
    public static MessageList messageList;
    /**
     * Set once the login line has been sent; while it is false, each loop pass first calls
     * Session.showSystemMessage.
     */
    public static boolean greeted;

    static {
        // The static tables are built when the class loads; because instance field initializers
        // call getConstant, this block finishes before any constructor can run.
        Static.regClass(53);
        cinitclone();
    }

    /**
     * Hands editing to the platform TextBox. It gets an OK command (type 4, priority 0) and a
     * second command of type 3, CANCEL in MIDP, both routed to CommandListener2 together with this
     * editor. The MIDP constraints come from inputMode: 2 gives PASSWORD (65536), 1 gives NUMERIC
     * (2), and any other mode gives ANY (0).
     */
    public final void openTextBox() {
        command = new Command(Strings.okLabel, getConstant(0), getConstant(1));
        TextBox tb = new TextBox(title, "", maxLength, getConstant(1));
        tb.addCommand(command);
        tb.addCommand(new Command(StringDecoder.decryptBlowfish(
                StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))),
                getConstant(2),
                getConstant(1)
        ));
        tb.setCommandListener(new CommandListener2(this, tb));
        // Any exception from setConstraints is printed, and the box still opens with the text and
        // size set below.
        try {
            if (equal(inputMode, getConstant(3))) {
                tb.setConstraints(getConstant(4));
            } else if (equal(inputMode, getConstant(5))) {
                tb.setConstraints(getConstant(3));
            } else {
                tb.setConstraints(getConstant(1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setString comes after setConstraints, so the current text is checked against the
        // constraints just chosen.
        tb.setString(text);
        tb.setMaxSize(maxLength);
        Display.getDisplay(midlet).setCurrent(tb);
    }

    /**
     * Opens the TextBox first, so the box shows the title and maxLength in effect before this
     * call. The field is then laid out at x = 16, width = view width − 32 and height = topMargin +
     * 2, made focused, and given a 40-character limit that applies from the next insertion or the
     * next openTextBox.
     */
    public final void reset() {
        openTextBox();
        title = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
        x = getConstant(6);
        width = Screens.instance.getViewWidth()-getConstant(7);
        height = Screen2.topMargin + getConstant(3);
        focused = getConstant(5)!=0;
        setMaxLength(getConstant(8));
    }

    // utility: allowed chars
    public static boolean isTypable(char c) {
        // Compares the char code with three inclusive ranges, 48–57, 65–90 and 97–122 (ASCII
        // digits, capital letters and small letters). It returns true inside any of them and false
        // otherwise; for example '_' (95) is rejected.
        return ((greaterOrEqual(c, getConstant(9)) && !greater(c, getConstant(10)))
                || (greaterOrEqual(c, getConstant(11)) && !greater(c, getConstant(12)))
                || ((greaterOrEqual(c, getConstant(13)) && lessOrEqual(c, getConstant(14))))) ? (getConstant(5)) != 0 : (getConstant(1)) != 0;
    }

    /**
     * Sets the shared caretHeight to the font line height plus one, which affects every editor
     * because the field is static. Restores the persisted active flag when Loader.loadByte returns
     * 1 for the stored key.
     */
    public TextEditor() {
        text = "";
        caretHeight = (Fonts.Font.getLineHeight()) + (getConstant(5));

        menuItem = new MenuItem(Strings.deleteLabel, this, getConstant(18), null);

        lastAction = (getConstant(1));

        if (equal(Loader.loadByte(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))), getConstant(5))) {
            active = getConstant(5)!=0;
        }
    }

    // delete char before cursor
    public final void deleteChar() {
        // Removes the character before the cursor; nothing happens at cursor 0 or on empty text.
        if (isPositive(cursor) && isPositive(text.length())) {
            text = (text.substring((getConstant(1)), cursor - (getConstant(5)))) + (text.substring(cursor, text.length()));
            cursor -= (getConstant(5));
            updateScroll();
            updateDisplayText();
        }
    }

    // scroll to keep caret visible
    private void updateScroll() {
        // Measures the same string that paint draws: the masked copy in mode 2 and the plain text
        // otherwise.
        if (equal(inputMode, getConstant(3))) {
            displayText = maskedText;
        } else {
            displayText = text;
        }

        // When the text has been scrolled left but its right end now sits more than 17 pixels
        // inside the field (width − 4 − 13), scrollX becomes width − 10 − text width, so the end
        // lines up 10 pixels from the right edge.
        if (isNegative(scrollX) && less(scrollX + (Fonts.Font.measure(displayText)), (width) - (getConstant(0)) - (getConstant(19)))) {
            scrollX = (width) - (getConstant(17)) - (Fonts.Font.measure(displayText));
        }
        // If the caret is at or left of the field's left edge, the text scrolls so the caret lands
        // 40 pixels in. If it is within 12 pixels of the right edge, scrollX becomes width − 18 −
        // prefix width; for example, width 100 and a 150-pixel prefix at scrollX 0 give 150 ≥ 88,
        // so scrollX becomes −68 and the caret sits at 82.
        if (isNotPositive(scrollX + (Fonts.Font.measure(displayText.substring((getConstant(1)), cursor))))) {
            scrollX = -(Fonts.Font.measure(displayText.substring((getConstant(1)), cursor)));
            scrollX += (getConstant(8));
        } else if (greaterOrEqual(scrollX + (Fonts.Font.measure(displayText.substring((getConstant(1)), cursor))), (width) - (getConstant(20)))) {
            scrollX = (width) - (getConstant(17)) - (Fonts.Font.measure(displayText.substring((getConstant(1)), cursor))) - (getConstant(21));
        }
        // scrollX is never left positive, so short text always starts at the left margin.
        if (isPositive(scrollX)) {
            scrollX = (getConstant(1));
        }
    }


    /**
     * Inserts keyCode as a char at the cursor while the text is below maxLength; in modes 2 and 3
     * only codes inside the same ranges as isTypable are accepted. Unlike the multi-tap path, it
     * leaves keyTimer untouched.
     */
    private void insertChar(int keyCode) {
        if ((((notEqual(inputMode, getConstant(3))) && !(equal(inputMode, getConstant(2))))
                || (greaterOrEqual(keyCode, getConstant(9)) && !greater(keyCode, getConstant(10)))
                || (greaterOrEqual(keyCode, getConstant(11)) && !greater(keyCode, getConstant(12)))
                || (greaterOrEqual(keyCode, getConstant(13)) && lessOrEqual(keyCode, getConstant(14)))) && (less(text.length(), maxLength))) {
            String s = (text.substring((getConstant(1)), cursor)) + ((char) keyCode);
            if (less(cursor, text.length())) {
                s += (text.substring(cursor, text.length()));
            }
            text = s;
            cursor += (getConstant(5));
            updateDisplayText();
            updateScroll();
        }
    }

    // handle keypresses
    public final boolean handleKey(int keyCode) {
        // Returns false after an underscore replacement, a direct insertion, a case toggle, key 19
        // or a successful left or right move. It returns true on every other path, including
        // backspace, multi-tap and a left move at cursor 0.
        char c;
        String[] charset;

        // Codes 8, −8 and 204 act as backspace through the else branch below. Every other code
        // passes through the active, case, multi-tap and movement steps in that order, and each
        // step returns as soon as it handles the key.
        if (notEqual(keyCode, getConstant(21)) && notEqual(keyCode, getConstant(22)) && notEqual(keyCode, getConstant(23))) {
            // The first code from 65 to 122 turns direct entry on for good: active is saved as 1,
            // so later constructors restore it.
            if (greaterOrEqual(keyCode, getConstant(11)) && lessOrEqual(keyCode, getConstant(14)) && (isZero(active ? 1 : 0))) {
                active = getConstant(5)!=0;
                lastAction = (getConstant(1));
                Loader.saveByte(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))), getConstant(5));
            }
            if (isNonZero(active ? 1 : 0)) {
                // a second '-' turns the previous '-' into '_'
                if (equal(keyCode, getConstant(24))) {
                    if (equal(keyCode, lastKey) && less(keyTimer, stepTable[tableIndex])) {
                        String s = (text.substring((getConstant(1)), cursor - (getConstant(5)))) + ((char) (getConstant(25)));
                        if (less(cursor, text.length())) {
                            s += (text.substring(cursor, text.length()));
                        }
                        text = s;
                        displayText = text;
                        updateDisplayText();
                        updateScroll();
                        lastKey = (getConstant(16));
                        return (getConstant(1)) != 0;
                    } else {
                        lastKey = (getConstant(24));
                    }
                }

                // full keyboard: insert printable chars directly
                if (greaterOrEqual(keyCode, getConstant(7))) {
                    lastKey = (keyCode);
                    insertChar(keyCode);
                    return (getConstant(1)) != 0;
                }
            }

            // case mode toggling
            if (equal(keyCode, cycleKey)) {
                caseMode += (getConstant(5));
                if (greater(caseMode, getConstant(2))) {
                    caseMode = (getConstant(1));
                }
                keyTimer = (getConstant(5));
                lastKey = (keyCode);
                return (getConstant(1)) != 0;
            }

            // character input / multi-tap logic
            if (equal(keyCode, getConstant(26))) {
                keyCode = (getConstant(27));
            }
            if (equal(keyCode, getConstant(28))) {
                keyCode = (getConstant(29));
            }

            if (greaterOrEqual(keyCode, getConstant(9)) && lessOrEqual(keyCode, getConstant(29))) {
                // Mode 1 inserts the raw code, a digit or 58/59 after remapping, with no
                // multi-tap. Any mode other than 0, 1, 2 and 3 swallows the key without inserting
                // anything.
                boolean b = isNonZero(inputMode) && (notEqual(inputMode, getConstant(3)) && notEqual(inputMode, getConstant(2)));
                if (b) {
                    if (equal(inputMode, getConstant(5))) {
                        insertChar(keyCode);
                        keyTimer = (getConstant(5));
                    }
                    return (getConstant(5)) != 0;
                }

                if (notEqual(inputMode, getConstant(3))
                        && notEqual(inputMode, getConstant(2))) {
                    charset = charsetA;
                } else {
                    charset = charsetB;
                }

                // The same key was pressed again before the window closed (tick resets lastKey
                // when keyTimer reaches 0). charIndex advances modulo the set length and the
                // character before the cursor is overwritten; a four-character set goes 0, 1, 2,
                // 3, 0. The cursor and length stay unchanged.
                if (equal(keyCode, lastKey)) {
                    charIndex = (charIndex + (getConstant(5))) % charset[keyCode - (getConstant(9))].length();
                    c = charset[keyCode - (getConstant(9))].charAt(charIndex);
                    // caseMode 0 lowers the character, 1 and 2 raise it, and 3 takes the set's
                    // last character whatever charIndex is.
                    if (isZero(caseMode)) {
                        c = Character.toLowerCase(c);
                    } else if (equal(caseMode, getConstant(5))) {
                        c = Character.toUpperCase(c);
                    } else if (equal(caseMode, getConstant(3))) {
                        c = Character.toUpperCase(c);
                    } else {
                        c = charset[keyCode - (getConstant(9))].charAt(charset[keyCode - (getConstant(9))].length() - (getConstant(5))); // Use last char in set
                    }
                    String s = (text.substring((getConstant(1)), cursor - (getConstant(5)))) + (c);
                    if (less(cursor, text.length())) {
                        s = s + (text.substring(cursor, text.length()));
                    }
                    text = s;
                    // Restarting the window on every press keeps the clear character in mode 2
                    // visible and the caret hidden until the key has rested for 11 ticks.
                    keyTimer = stepTable[tableIndex];
                    updateDisplayText();
                } else {
                    // A new key starts a new character: upper-once (caseMode 1) is dropped if
                    // another character was pending, charIndex goes to 0, and the first character
                    // of the set is inserted at the cursor, which then advances. At maxLength
                    // nothing is inserted, but the code still becomes lastKey.
                    if ((less(text.length(), maxLength))) {
                        if (equal(caseMode, getConstant(5))
                                && (notEqual(lastKey, getConstant(16)))) {
                            caseMode = (getConstant(1));
                        }
                        charIndex = (getConstant(1));
                        c = charset[keyCode - (getConstant(9))].charAt(charIndex);
                        if (isZero(caseMode)) {
                            c = Character.toLowerCase(c);
                        } else if (equal(caseMode, getConstant(5))) {
                            c = Character.toUpperCase(c);
                        } else if (equal(caseMode, getConstant(3))) {
                            c = Character.toUpperCase(c);
                        } else {
                            c = charset[keyCode - (getConstant(9))].charAt(charset[keyCode - (getConstant(9))].length() - (getConstant(5))); // Use last char in set
                        }
                        String s = (text.substring((getConstant(1)), cursor)) + (c);
                        if ((less(cursor, text.length()))) {
                            s = s + (text.substring(cursor, text.length()));
                        }
                        text = s;
                        keyTimer = stepTable[tableIndex];
                        cursor += (getConstant(5));
                        updateDisplayText();
                        updateScroll();
                    }
                }
                lastKey = (keyCode);
                return (getConstant(5)) != 0;
            }
            // movement and editing controls
            charIndex = (getConstant(1));
            lastKey = (getConstant(16));
            if (equal(keyCode, getConstant(30))) {
                // Setting repeatTimer to 10 keeps the caret solid for 10 ticks after a move, so
                // its new position is visible.
                if (isPositive(cursor)) {
                    cursor -= (getConstant(5));
                    updateScroll();
                    repeatTimer = (getConstant(17));
                    return (getConstant(1)) != 0;
                }
            } else if (equal(keyCode, getConstant(31))) {
                if ((less(cursor, text.length()))) {
                    cursor += (getConstant(5));
                    updateScroll();
                    repeatTimer = (getConstant(17));
                    return (getConstant(1)) != 0;
                }
            } else if (equal(keyCode, getConstant(32))) {
                deleteChar();
                return (getConstant(1)) != 0;
            } else {
                lastKey = (keyCode);
            }
        } else {
            // Backspace codes delete the character before the cursor and return true.
            deleteChar();
            return (getConstant(5)) != 0;
        }

        return (getConstant(5)) != 0;
    }

    // main render method for text field and blinking cursor
    public final void paint(Graphics2 g) {
        // The clip is opened to the whole screen for the panel, then narrowed to x + 3, y + 1,
        // width − 4, height − 4 before the caret is drawn, so the caret cannot spill outside the
        // field.
        g.setClip(getConstant(1), getConstant(1),
                (Session.screenWidth),
                (Session.screenHeight)
        );

        boolean p = focused;

        if (equal(inputMode, getConstant(3))) {
            displayText = maskedText;
        } else {
            displayText = text;
        }

        // An empty value shows the hint instead; the cursor is then 0, so the caret prefix
        // measured below is empty.
        if ((displayText.equals("")) != false) {
            displayText = hint;
        }

        // Text is drawn at scrollX + x + 4 and centred vertically, (height − line height) / 2
        // below y.
        Renderer.drawBorderedPanel(g,
                p, x, y, width, height,
                (scrollX + x) + (getConstant(0)),
                (y + ((height - (Fonts.Font.getLineHeight())) / (getConstant(3)))),
                displayText
        );
        g.setClip(x + (getConstant(2)), y + (getConstant(5)), width - (getConstant(0)), (height) - (getConstant(0)));
        g.setColor(getConstant(1));
        // The caret shows only when the field is focused and no multi-tap character is pending
        // (keyTimer 0). It is solid while repeatTimer is positive and otherwise blinks on
        // blinkTimer: (blinkTimer / 5) % 2 is 0 for ticks 0–4, 10–14 and so on.
        if ((isNonZero(focused ? 1 : 0)) && (isZero(keyTimer)) && (!isNotPositive(repeatTimer) || (isZero((blinkTimer / (getConstant(33))) % (getConstant(3)))))) {
            g.setColor(getConstant(34));

            // The caret is one pixel wide, caretHeight tall and drawn in 0xAAAAAA at scrollX + x +
            // 5 + prefix width − 1; for example, scrollX −68, x 16 and a 150-pixel prefix give 16
            // − 68 + 5 + 150 − 1 = 102.
            g.fillRect(
                    (scrollX + x) // scroll
                            + (getConstant(33)) // offset
                            + (Fonts.Font.measure(displayText.substring((getConstant(1)), cursor))) - (getConstant(5)),
                    y + (((height - (caretHeight)) / (getConstant(3))) + (getConstant(5))),
                    (getConstant(5)),
                    caretHeight
            );
        }
    }

    // paint the content of the text field
    public final void paintText(Graphics2 g) {
        // Uses the same text choice and caret rule as paint, but draws through
        // Renderer.drawTextPanel without a height and without changing the clip, so the caller's
        // clip applies.
        boolean p = focused;

        if (equal(inputMode, getConstant(3))) {
            displayText = maskedText;
        } else {
            displayText = text;
        }

        if ((displayText.equals("")) != false) {
            displayText = hint;
        }

        Renderer.drawTextPanel(g, p, x, y, width,
                (scrollX + x) + (getConstant(0)),
                (y + ((height - (Fonts.Font.getLineHeight())) / (getConstant(3))))
                ,
                displayText
        );

        g.setColor(getConstant(1));

        if ((isNonZero(focused ? 1 : 0)) && (isZero(keyTimer)) && (!isNotPositive(repeatTimer) || (isZero((blinkTimer / (getConstant(33))) % (getConstant(3)))))) {
            g.setColor(getConstant(34));

            g.fillRect(
                    (scrollX + x) // scroll
                            + (getConstant(33)) // offset
                            + (Fonts.Font.measure(displayText.substring((getConstant(1)), cursor))) - (getConstant(5)),
                    y + (((height - (caretHeight)) / (getConstant(3))) + (getConstant(5))),
                    (getConstant(5)),
                    caretHeight
            );
        }
    }

    /**
     * Only mode 2 maintains maskedText: one mask string is appended per character, and while
     * keyTimer is positive the character just before the cursor is shown in clear. tick calls this
     * again when keyTimer reaches 0, which hides that character.
     */
    private void updateDisplayText() {
        if (equal(inputMode, getConstant(3))) {
            maskedText = "";
            for (int i = getConstant(1); less(i, text.length()); i++) {
                maskedText += (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
            }
            if (isPositive(keyTimer) && isPositive(cursor)) {
                maskedText = (maskedText.substring((getConstant(1)), cursor - (getConstant(5)))) + (text.charAt(cursor - (getConstant(5)))) + (maskedText.substring(cursor, maskedText.length()));
            }
        }
    }

    // update timers
    public final void tick() {
        // Each call advances blinkTimer by one, and paint divides it by 5 to blink the caret.
        blinkTimer += (getConstant(5));

        if (isPositive(keyTimer)) {
            keyTimer -= (getConstant(5));
            // At the end of the multi-tap window the pending character is committed. Upper-once is
            // dropped unless the window came from the case key itself, lastKey is cleared so the
            // next press starts a new character, and mode 2 is re-masked.
            if ((isZero(keyTimer))) {
                charIndex = (getConstant(1));
                if (equal(caseMode, getConstant(5))
                        && (notEqual(lastKey, cycleKey))) {
                    caseMode = (getConstant(1));
                }
                lastKey = (getConstant(16));
                updateDisplayText();
            }
        }

        if (isPositive(repeatTimer)) {
            repeatTimer -= (getConstant(5));
        }

        // While Session.cameraFrozen is set, the field reacts to Session.hitsArea: a hit opens the
        // native TextBox and a miss unfocuses the field. On the Context3 scene, the hit rectangle
        // is moved up by that layout's offsetY.
        if (isNonZero(Session.cameraFrozen ? 1 : 0)) {
            if (same(Session.currentScene, Context3.instance)) {
                // A null instance can reach here only when currentScene is also null, since same
                // compares references; a fresh Context3 is then created before its layout is read.
                if ((isNull(Context3.instance))) {
                    Context3.instance = new Context3();
                }
                int offset = Context3.instance.layout.offsetY;
                boolean h = Session.hitsArea(x, y - offset, width, height) != false;
                if (isZero(h ? 1 : 0)) {
                    focused = (getConstant(1)!=0);
                    return;
                }
                openTextBox();
            } else {
                boolean h = Session.hitsArea(x, y, width, height) != false;

                if (isNonZero(h ? 1 : 0)) {
                    openTextBox();
                    return;
                }
                focused = (getConstant(1)!=0);
            }
        }
    }

    public final String getText() {
        return text;
    }

    /**
     * Replaces the whole text, clears any multi-tap state and puts the cursor at the end; null is
     * ignored, and the value is not cut to maxLength.
     */
    public final void setText(String value) {
        if ((notNull(value))) {
            lastKey = (getConstant(16));
            keyTimer = (getConstant(1));
            charIndex = (getConstant(1));
            text = value;
            displayText = text;
            updateDisplayText();
            cursor = text.length();
            updateScroll();
        }
    }

    /**
     * Only later insertions compare against the new limit; existing text is kept as is, and
     * openTextBox passes the limit to the TextBox.
     */
    public final void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Takes effect at the next key, paint or updateDisplayText; maskedText is not rebuilt here.
     */
    public final void setInputMode(int inputMode) {
        this.inputMode = inputMode;
    }

    @Override
    public final void handleEvent(int type, Object data) {
        switch (type) {
            case 1000: {
                deleteChar();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Each pass waits 3120 ms (130 × 24), connects to port 8080 and reads a line protocol. The
     * server sends a status line; on acceptance it then sends a caption, a count N, N lines, one
     * more line, an index line and a heading line. Success applies the data and clears running,
     * which ends the loop, while a rejection shows the next line and retries on the next pass.
     */
    public static void networkLoop() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                if ((isZero(greeted ? 1 : 0))) {
                    Session.showSystemMessage();
                }

                Thread.sleep((130) * (24));

                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")));
                int port = getConstant(35);

                // try-with-resources closes the socket after each pass, whatever the outcome.
                try (Socket sock = SocketFactory.createSocket(host, port)) {
                    OutputStream os = sock.getOutputStream();
                    // The writer flushes automatically, so println sends the login line at once.
                    PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))), (boolean) (getConstant(5)!=0));

                    InputStream is = sock.getInputStream();

                    BufferedReader br = new BufferedReader(new InputStreamReader(is, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))));
                    // The login line is sent only until the server has accepted once.
                    if ((isZero(accepted ? 1 : 0))) {
                        pw.println(Messages.loginToken);
                        greeted = (boolean) (getConstant(5)!=0);
                    }
                    // A closed stream makes readLine return null, the trim then throws, and the
                    // catch below reports it so the loop tries again.
                    accepted = (br.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")))));
                    if ((isNonZero(accepted ? 1 : 0))) {
                        String caption = br.readLine();
                        // N comes from the third line; a non-number throws NumberFormatException
                        // into the outer catch.
                        int splashLineN = Integer.parseInt(br.readLine());
                        StringBuffer splashText = new StringBuffer();
                        // Each of the N lines is appended followed by the same fixed string, so
                        // that string also ends the joined text.
                        for (int i = getConstant(1); less(i, splashLineN); i++)
                            splashText.append(br.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));

                        String splashTextPart2 = br.readLine();

                        // The caption, the joined text and the line after them are appended to
                        // Results.Results in that order.
                        Results.Results.addElement(caption);
                        Results.Results.addElement(splashText.toString());
                        Results.Results.addElement(splashTextPart2);

                        String boardHeadingU = br.readLine();
                        String headingList = br.readLine();

                        // The heading line is split on a fixed string, and each trimmed piece is
                        // appended to messageList.
                        for (String split : Splitter.split(headingList, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))))) {
                            messageList.addElement(split.trim());
                        }

                        Session.activePanel = null;

                        try {
                            // Each index entry becomes one row of the five parallel RecordTable
                            // arrays: fields 0 and 1 become key and value, field 2 is parsed as a
                            // short, field 3 as a byte, and the entry's own position becomes the
                            // int, so the third entry gets entryInts[2] = 2. A short entry or a
                            // bad number throws into the catch below, which shows a message and
                            // leaves running true.
                            String[] indexItems = Splitter.split(boardHeadingU, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                            RecordTable.entryKeys = new String[indexItems.length];
                            RecordTable.entryValues = new String[indexItems.length];
                            RecordTable.entryShorts = new short[indexItems.length];
                            RecordTable.entryBytes = new byte[indexItems.length];
                            RecordTable.entryInts = new int[indexItems.length];

                            for (int h = getConstant(1); less(h, indexItems.length); ++h) {
                                String ind = indexItems[h].trim();
                                String[] splitCaret = Splitter.split(ind, StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));

                                RecordTable.entryKeys[h] = splitCaret[getConstant(1)];
                                RecordTable.entryValues[h] = splitCaret[getConstant(5)];
                                RecordTable.entryShorts[h] = Short.parseShort(splitCaret[getConstant(3)]);
                                RecordTable.entryBytes[h] = Byte.parseByte(splitCaret[getConstant(2)]);
                                RecordTable.entryInts[h] = h;
                            }

                            // After the rows are saved, stored records are deleted, screens and
                            // session state are rebuilt, and only then is the loop told to stop.
                            RecordTable.saveEntries();

                            Loader.deleteAllRecords();
                            Session.initScreens();
                            Session.sessionState.refresh();
                            running = (boolean) (getConstant(1)!=0);
                        } catch (Exception e1) {
                            Session.showInfo(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        Session.showInfo(br.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Session.showInfo(StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception ignored) {
                // try again on the next pass
            }
        }
    }

    // builds the static tables
    public static void cinitclone() {
        // initConstants must run first, because every following statement reads the constants
        // table.
        initConstants();

        // stepTable becomes {18, 14, 11, 9, 6, 4, 2}; with tableIndex 2, each multi-tap window is
        // 11 ticks.
        tableIndex = getConstant(3);
        stepTable = new int[(getConstant(36))];
        stepTable[getConstant(1)] = getConstant(37);
        stepTable[getConstant(5)] = getConstant(30);
        stepTable[getConstant(3)] = getConstant(38);
        stepTable[getConstant(2)] = getConstant(39);
        stepTable[getConstant(0)] = getConstant(40);
        stepTable[getConstant(33)] = getConstant(0);
        stepTable[getConstant(40)] = getConstant(3);
        // Reset to 0 here; each constructor later sets it from the font line height.
        caretHeight = getConstant(1);

        // Twelve strings per set, one for each keypad code 48–59 after handleKey remaps 42 and 35.
        charsetA = new String[(getConstant(20))];
        charsetA[getConstant(1)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetA[getConstant(5)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetA[getConstant(3)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetA[getConstant(2)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetA[getConstant(0)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetA[getConstant(33)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetA[getConstant(40)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetA[getConstant(36)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetA[getConstant(21)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetA[getConstant(39)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetA[getConstant(17)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetA[getConstant(38)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));

        charsetB = new String[(getConstant(20))];
        charsetB[getConstant(1)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetB[getConstant(5)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetB[getConstant(3)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetB[getConstant(2)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetB[getConstant(0)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetB[getConstant(33)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetB[getConstant(40)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetB[getConstant(36)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetB[getConstant(21)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetB[getConstant(39)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetB[getConstant(17)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charsetB[getConstant(38)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));

        String[] charKeys = new String[(getConstant(0))];
        charKeys[getConstant(1)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charKeys[getConstant(5)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charKeys[getConstant(3)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));
        charKeys[getConstant(2)] = (StringDecoder.decryptBlowfish(StringDecoder.decodeText(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeText(StringDecoder.decryptBlowfish("", ""))));


        cycleKey = getConstant(38);

        // Seventeen rows of key codes, two per row except row 14, which has three; the array is
        // local to this method.
        int[][] keys = new int[(getConstant(41))][];
        keys[getConstant(1)] = new int[] { getConstant(7), getConstant(9) };
        keys[getConstant(5)] = new int[] { getConstant(42), getConstant(43) };
        keys[getConstant(3)] = new int[] { getConstant(44), getConstant(45) };
        keys[getConstant(2)] = new int[] { getConstant(46), getConstant(47) };
        keys[getConstant(0)] = new int[] { getConstant(48), getConstant(49) };
        keys[getConstant(33)] = new int[] { getConstant(50), getConstant(51) };
        keys[getConstant(40)] = new int[] { getConstant(52), getConstant(53) };
        keys[getConstant(36)] = new int[] { getConstant(54), getConstant(55) };
        keys[getConstant(21)] = new int[] { getConstant(56), getConstant(57) };
        keys[getConstant(39)] = new int[] { getConstant(10), getConstant(58) };
        keys[getConstant(17)] = new int[] { getConstant(26), getConstant(59) };
        keys[getConstant(38)] = new int[] { getConstant(28), getConstant(60) };
        keys[getConstant(20)] = new int[] { getConstant(61), getConstant(62) };
        keys[getConstant(19)] = new int[] { getConstant(63), getConstant(13) };
        keys[getConstant(30)] = new int[] { getConstant(64), getConstant(65), getConstant(14) };
        keys[getConstant(31)] = new int[] { getConstant(66), getConstant(67) };
        keys[getConstant(6)] = new int[] { getConstant(68), getConstant(69) };

        // A new MessageList is created on every call, so rebuilding the tables also discards any
        // headings networkLoop added.
        messageList = new MessageList();

    }

    // opens a plain socket, null when the connection fails
    public static Socket openSocket(String host, int port) {
        // Any failure, including a bad host, yields null instead of an exception, so the caller
        // sees null.
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Seventy entries, indices 0–69, cover every index passed to getConstant in this class. Many
     * entries serve several roles: entry 5 (1) is the step for every counter and the true value,
     * and entry 1 (0) is the false value and every reset to zero.
     */
    private static void initConstants() {
        constants = new int[70];
        constants[0] = 4;
        constants[1] = 0;
        constants[2] = 3;
        constants[3] = 2;
        constants[4] = 65536;
        constants[5] = 1;
        constants[6] = 16;
        constants[7] = 32;
        constants[8] = 40;
        constants[9] = 48;
        constants[10] = 57;
        constants[11] = 65;
        constants[12] = 90;
        constants[13] = 97;
        constants[14] = 122;
        constants[15] = 500;
        constants[16] = -1984;
        constants[17] = 10;
        constants[18] = 1000;
        constants[19] = 13;
        constants[20] = 12;
        constants[21] = 8;
        constants[22] = -8;
        constants[23] = 204;
        constants[24] = 45;
        constants[25] = 95;
        constants[26] = 42;
        constants[27] = 58;
        constants[28] = 35;
        constants[29] = 59;
        constants[30] = 14;
        constants[31] = 15;
        constants[32] = 19;
        constants[33] = 5;
        constants[34] = 0xAAAAAA;
        constants[35] = 8080;
        constants[36] = 7;
        constants[37] = 18;
        constants[38] = 11;
        constants[39] = 9;
        constants[40] = 6;
        constants[41] = 17;
        constants[42] = 49;
        constants[43] = 69;
        constants[44] = 50;
        constants[45] = 84;
        constants[46] = 51;
        constants[47] = 85;
        constants[48] = 52;
        constants[49] = 68;
        constants[50] = 53;
        constants[51] = 71;
        constants[52] = 54;
        constants[53] = 74;
        constants[54] = 55;
        constants[55] = 67;
        constants[56] = 56;
        constants[57] = 66;
        constants[58] = 77;
        constants[59] = 128;
        constants[60] = 137;
        constants[61] = 33;
        constants[62] = 113;
        constants[63] = 63;
        constants[64] = 64;
        constants[65] = 121;
        constants[66] = 46;
        constants[67] = 111;
        constants[68] = 44;
        constants[69] = 108;
    }

    // --- Shared methods ---

    private static int getConstant(int index) { return constants[index]; }
    /**
     * One-line comparisons used in place of operators; each returns exactly the named test, so
     * isPositive(0) is false and isNotPositive(0) is true.
     */
    private static boolean equal(int a, int b) { return a == b; }
    private static boolean greaterOrEqual(int value, int clue) { return value >= clue; }
    private static boolean less(int value, int clue) { return value < clue; }
    private static boolean lessOrEqual(int value, int clue) { return value <= clue; }
    private static boolean greater(int value, int clue) { return value > clue; }
    private static boolean same(Object a, Object b) { return a == b; }
    private static boolean notNull(Object a) { return a != null; }
    private static boolean isNull(Object a) { return a == null; }
    private static boolean isNonZero(int value) { return value != 0; }
    private static boolean isZero(int a) { return a == 0; }
    private static boolean isNegative(int a) { return a < 0; }
    private static boolean isNotPositive(int clue) { return clue <= 0; }
    private static boolean isPositive(int clue) { return clue > 0; }
    private static boolean notEqual(int a, int b) { return a != b; }

    /**
     * Returns every static field to its default and drops the tables, constants included. Until
     * cinitclone runs again, any getConstant call, such as in a new instance's field initializers,
     * throws NullPointerException. Instance fields of existing editors are untouched.
     */
    public static void clears() {
        tableIndex = 0;
        stepTable = null;
        caretHeight = 0;
        charsetA = null;
        charsetB = null;
        active = false;
        lastAction = 0;
        cycleKey = 0;
        canvas = null;
        midlet = null;
        running = false;
        accepted = false;
        messageList = null;
        greeted = false;
        constants = null;
    }
}
