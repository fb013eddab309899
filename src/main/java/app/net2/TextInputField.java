/*
 * Implements a single-line text field for a keypad and touch UI. Key codes go through handleKey,
 * which either inserts printable characters directly once full-keyboard input is on, cycles
 * multi-tap characters from per-key tables, moves the cursor, or deletes. Edits then rebuild the
 * masked preedit text and the horizontal scroll. tick runs each frame: it ends the multi-tap
 * window, times the caret blink, and on a touch either opens the native TextBox editor or drops
 * focus. paint and paintCompact draw from that shared state, and a static network loop fetches
 * server data into shared tables until it succeeds.
 */
package app.net2;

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
 * As an EventHandler it receives menu actions; only action 1000, from the item built in the
 * constructor, does anything.
 */
public final class TextInputField implements EventHandler {
    /**
     * Field box in screen coordinates: paint uses it for the frame and clip, and tick uses it for
     * touch hit-testing.
     */
    public int posX, posY, width, height;
    public boolean focused;
    private boolean enabled = false;
    /**
     * Index into timings; cinitclone sets it to 2, so the multi-tap window is timings[2] = 11
     * ticks.
     */
    private static int tableIndex;
    private static int[] timings;
    /**
     * Caret height in pixels, set to the font height plus one by every constructor call, since it
     * is static and shared.
     */
    private static int lineHeight;
    /**
     * Twelve strings each, indexed by keyCode - '0': slots 0 to 9 for the digit keys, 10 for '*'
     * and 11 for '#'. charsAlt is used in modes 2 and 3.
     */
    private static String[] charsPrimary, charsAlt;
    public String placeholder = "", hint = "";
    /**
     * text is the real content, preeditText is its masked form in mode 2, and displayText holds
     * whatever string was last measured or drawn.
     */
    private String text = "", preeditText = "", displayText = "";
    /**
     * cursor is an insertion index from 0 to text.length(). scrollOffset is a pixel shift of the
     * text that updateScroll keeps at or below 0.
     */
    private int cursor = 0, tickCount = 0, maxSize = 500, scrollOffset = 0;
    // -1984 marks "no key pending"
    private int lastKey = -1984, touchTimer = 0, charIndex = 0, repeatTimer = 10;
    /**
     * 0 any, 1 numeric, 2 password, as in openEditor. Mode 3 shares mode 2's alphanumeric filter
     * and charsAlt table but is not masked.
     */
    private int inputMode = 0;
    /**
     * Once true, any key code from space upward is inserted literally. The flag is saved through
     * ServerSync and restored by the constructor.
     */
    public static boolean inputActive;
    private static int sequenceState;
    /**
     * Cycled by repeatKey from 0 to 3: 0 lower case, 1 upper case for one character, 2 upper case,
     * 3 the last character of the key's table entry.
     */
    private int caseMode = 0;
    private static int repeatKey;
    public static Canvas canvas;
    public static MIDlet midlet;
    public boolean dirty;

    static {
        Static.regClass(53);
        // handleKey indexes timings and the character tables, so cinitclone must have filled them;
        // after clears they are null until it runs again.
        cinitclone();
    }

    /**
     * Replaces the canvas with a native TextBox that holds the current text. Its commands go to a
     * ClientTask listener built around this field and the box, and its constraint comes from
     * inputMode.
     */
    public final void openEditor() {
        okCommand = new Command(Resources.okLabel, Command.OK, 0);
        TextBox tb = new TextBox(title, "", maxSize, 0);
        tb.addCommand(okCommand);
        String cancelTxt = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        tb.addCommand(new Command(cancelTxt, Command.CANCEL, 0));
        tb.setCommandListener(new ClientTask(this, tb));

        try {
            // 65536, 2 and 0 are the MIDP PASSWORD, NUMERIC and ANY constraint values. If setting
            // one throws, the trace is printed and the box opens anyway.
            if (inputMode == 2) {
                // password
                tb.setConstraints(65536);
            } else if (inputMode == 1)
                // numeric
                tb.setConstraints(2);
            else
                // any
                tb.setConstraints(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tb.setString(text);
        tb.setMaxSize(maxSize);
        Display.getDisplay(midlet).setCurrent(tb);
    }

    /**
     * openEditor runs first, so the box opens with the old title and size limit; the new title, a
     * box with 16-pixel side margins and the 40-character limit apply only afterwards.
     */
    public final void reset() {
        openEditor();
        title = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        posX = 16;
        width = Screens.instance.getCanvasWidth() - 32;
        height = Screen2.inputHeight + 2;
        focused = true;
        setMaxSize(40);
    }

    public static boolean isPrintable(char c) {
        return c >= '0' && c <= '9'
                || c >= 'A' && c <= 'Z'
                || c >= 'a' && c <= 'z';
    }

    /**
     * Registers a delete menu item whose action 1000 comes back through handle, and turns on
     * direct input if the stored flag reads 1.
     */
    public TextInputField() {
        text = "";
        lineHeight = BitmapFont.Font.getHeight() + 1;
        menu = new MenuItem(Resources.deleteLabel, this, 1000, null);
        sequenceState = 0;
        if (ServerSync.loadInt(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))) == 1) {
            inputActive = true;
        }
    }

    /**
     * Removes the character before the cursor; for example "abc" with cursor 2 becomes "ac" with
     * cursor 1. Does nothing at cursor 0.
     */
    public final void deleteBackward() {
        if (cursor > 0 && text.length() > 0) {
            text = text.substring(0, cursor - 1) + text.substring(cursor, text.length());
            cursor -= 1;
            updateScroll();
            updatePreedit();
        }
    }

    /**
     * Keeps the caret inside the field. Mode 2 measures preeditText, so that must be current
     * before this runs.
     */
    private void updateScroll() {
        String s;
        if (inputMode == 2) {
            s = preeditText;
        } else {
            s = text;
        }
        displayText = s;
        // When scrolled left and the text's end falls short of the right edge (width - 17), pulls
        // it back so the end sits at width - 10.
        if (scrollOffset < 0) {
            if (BitmapFont.Font.measureWidth(displayText) + scrollOffset
                    < width - 4 - 13) {
                scrollOffset = width - 10 - BitmapFont.Font.measureWidth(displayText);
            }
        }
        // Caret left of the field: scrolls so the caret lands 40 pixels in. Caret near the right
        // edge: with width 100, a 120-pixel prefix and offset 0, 120 >= 88, so the offset becomes
        // 100 - 10 - 120 - 8 = -38.
        if (scrollOffset + BitmapFont.Font.measureWidth(displayText.substring(0, cursor))
                <= 0) {
            scrollOffset = -BitmapFont.Font.measureWidth(displayText.substring(0, cursor));
            scrollOffset += 40;
        } else {
            if (scrollOffset + BitmapFont.Font.measureWidth(
                    displayText.substring(0, cursor)) >= width - 12) {
                scrollOffset = width - 10
                        - BitmapFont.Font.measureWidth(displayText.substring(0, cursor)) - 8;
            }
        }
        // The text never starts to the right of the field's left edge.
        if (scrollOffset > 0) {
            scrollOffset = 0;
        }
    }

    /**
     * In modes 2 and 3 only ASCII letters and digits are accepted; input at maxSize is silently
     * dropped. Example: "ac", cursor 1, 'b' gives "abc", cursor 2.
     */
    private void insertChar(int ch) {
        boolean isValidChar = (inputMode != 2 && inputMode != 3)
                        || (ch >= '0' && ch <= '9')
                        || (ch >= 'A' && ch <= 'Z')
                        || (ch >= 'a' && ch <= 'z');
        if (!isValidChar) {
            return;
        }
        if (text.length() >= maxSize) {
            return;
        }
        String s = text.substring(0, cursor) + (char) ch;
        if (cursor < text.length()) {
            s += text.substring(cursor, text.length());
        }
        text = s;
        cursor = cursor + 1;
        // Preedit is rebuilt before scrolling because updateScroll measures preeditText in
        // password mode.
        updatePreedit();
        updateScroll();
    }

    /**
     * Returns false for cursor moves, case toggles, literal inserts and code 19 deletes. Returns
     * true for the backspace codes, multi-tap digits, numeric-mode input and unrecognized keys.
     */
    public final boolean handleKey(int keyCode) {
        String[] table;
        char ch;
        // These three codes mean backspace in every state and are checked before anything else.
        if (keyCode == 8
                || keyCode == -8
                || keyCode == 204) {
            deleteBackward();
            return true;
        }
        // A first key code between 'A' and 'z', a range that also covers '[' to '`', switches on
        // literal input for good and saves the flag.
        boolean isLetterKey = keyCode >= 'A'
                && keyCode <= 'z'
                && !inputActive;
        if (isLetterKey) {
            inputActive = true;
            sequenceState = 0;
            ServerSync.saveInt(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), 1);
        }
        if (inputActive) {
            if (keyCode == '-') {
                // a quick second '-' turns into '_'
                if (keyCode == lastKey && touchTimer < timings[tableIndex]) {
                    // Replaces the '-' before the cursor with '_' without moving the cursor.
                    // lastKey is cleared so a third '-' is inserted normally.
                    String s = text.substring(0, cursor - 1)
                            + '_';
                    if (cursor < text.length()) {
                        s += text.substring(cursor, text.length());
                    }
                    text = s;
                    displayText = text;
                    updatePreedit();
                    updateScroll();
                    lastKey = -1984;
                    return false;
                }
                lastKey = '-';
            }
            // Codes below space are not inserted and fall through to the navigation handling
            // below.
            if (keyCode >= ' ') {
                lastKey = keyCode;
                insertChar(keyCode);
                return false;
            }
        }
        // Advances caseMode and sets touchTimer to 1, so the next tick closes the window. lastKey
        // is set to this key so that tick keeps one-shot upper case.
        if (keyCode == repeatKey) {
            caseMode += 1;
            if (caseMode > 3) {
                caseMode = 0;
            }
            touchTimer = 1;
            lastKey = keyCode;
            return false;
        }
        // '*' and '#' use the two table slots after '9'
        if (keyCode == '*') {
            // ':' and ';' come right after '9', so keyCode - '0' gives slots 10 and 11.
            keyCode = ':';
        }
        if (keyCode == '#') {
            keyCode = ';';
        }
        // Any other key ends the multi-tap sequence. 14 moves left, 15 moves right and 19 deletes.
        // At either end of the text the move falls through to return true.
        if (keyCode < '0' || keyCode > ';') {
            charIndex = 0;
            lastKey = -1984;
            if (keyCode == 14) {
                if (cursor > 0) {
                    cursor -= 1;
                    updateScroll();
                    repeatTimer = 10;
                    return false;
                }
            } else if (keyCode == 15) {
                if (cursor < text.length()) {
                    cursor += 1;
                    updateScroll();
                    repeatTimer = 10;
                    return false;
                }
            } else {
                if (keyCode == 19) {
                    deleteBackward();
                    return false;
                }
                lastKey = keyCode;
            }
            return true;
        }
        // Numeric mode inserts the key's own character, ':' or ';' for '*' and '#'. Modes other
        // than 0 to 3 ignore digit keys.
        if (inputMode != 0 && inputMode != 2
                && inputMode != 3) {
            if (inputMode == 1) {
                insertChar(keyCode);
                touchTimer = 1;
            }
            return true;
        }
        if (inputMode != 2 && inputMode != 3) {
            table = charsPrimary;
        } else {
            table = charsAlt;
        }
        // The same key pressed again before tick clears lastKey replaces the previous character.
        // For a 4-character entry at charIndex 3, (3 + 1) % 4 = 0 wraps back to the first. Each
        // press restarts the window.
        if (keyCode == lastKey) {
            charIndex = (charIndex + 1) % table[keyCode - '0'].length();
            ch = table[keyCode - '0'].charAt(charIndex);
            if (caseMode == 0) {
                ch = Character.toLowerCase(ch);
            } else {
                if (caseMode == 1) {
                    ch = Character.toUpperCase(ch);
                } else {
                    if (caseMode == 2) {
                        ch = Character.toUpperCase(ch);
                    } else {
                        // Case mode 3 always takes the entry's last character, whatever charIndex
                        // is.
                        ch = table[keyCode - '0'].charAt(table[keyCode - '0'].length() - 1);
                    }
                }
            }
            String s = text.substring(0, cursor - 1) + ch;
            if (cursor < text.length()) {
                s += text.substring(cursor, text.length());
            }
            text = s;
            touchTimer = timings[tableIndex];
            updatePreedit();
        } else if (text.length() < maxSize) {
            if (caseMode == 1 && lastKey != -1984) {
                caseMode = 0;
            }
            charIndex = 0;
            ch = table[keyCode - '0'].charAt(charIndex);
            if (caseMode == 0) {
                ch = Character.toLowerCase(ch);
            } else {
                if (caseMode == 1) {
                    ch = Character.toUpperCase(ch);
                } else {
                    if (caseMode == 2) {
                        ch = Character.toUpperCase(ch);
                    } else {
                        ch = table[keyCode - '0'].charAt(table[keyCode - '0'].length() - 1);
                    }
                }
            }
            String s = text.substring(0, cursor) + ch;
            if (cursor < text.length()) {
                s += text.substring(cursor, text.length());
            }
            text = s;
            touchTimer = timings[tableIndex];
            cursor += 1;
            updatePreedit();
            updateScroll();
        }
        // Remembering the key lets the next press of the same key cycle its entry.
        lastKey = keyCode;
        return true;
    }

    /**
     * Shows the hint when the field is empty. The caret appears only when focused and no multi-tap
     * is pending: solid while repeatTimer is above 0, otherwise 5 ticks on and 5 off from
     * tickCount / 5 % 2.
     */
    public final void paint(ScaledGraphics g) {
        boolean actualFocus;
        // The full-screen clip lets the frame draw wherever it is placed.
        g.setClip(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight);
        actualFocus = focused;
        if (inputMode == 2) {
            displayText = preeditText;
        } else {
            displayText = text;
        }
        if (displayText.equals("")) {
            displayText = hint;
        }
        Renderer.drawTitledFrame(g, actualFocus, posX, posY, width,
                height, 4 + scrollOffset + posX,
                posY + (height - BitmapFont.Font.getHeight()) / 2, displayText);
        // The interior clip trims the caret when it is scrolled to the field's edges.
        g.setClip(posX + 3, posY + 1,
                width - 4, height - 4);
        g.setColor(0);
        if (focused && touchTimer == 0) {
            if (repeatTimer > 0 || tickCount / 5 % 2 == 0) {
                g.setColor(0xAAAAAA);
                // The caret x matches the text origin (posX + 4 + scrollOffset), plus the prefix
                // width, plus 1 - 1.
                g.fillRect(5 + scrollOffset + posX + BitmapFont.Font.measureWidth(displayText.substring(0, cursor)) - 1,
                        posY + (height - lineHeight) / 2 + 1,
                        1, lineHeight);
            }
        }
    }

    /**
     * Same as paint with a bar frame and no clip changes, so the caller's clip applies.
     */
    public final void paintCompact(ScaledGraphics g) {
        boolean actualFocus;
        actualFocus = focused;
        if (inputMode == 2) {
            displayText = preeditText;
        } else {
            displayText = text;
        }
        if (displayText.equals("")) {
            displayText = hint;
        }
        Renderer.drawBarFrame(g, actualFocus, posX, posY, width, 4 + scrollOffset + posX,
                posY + (height - BitmapFont.Font.getHeight()) / 2, displayText);
        g.setColor(0);
        if (focused && touchTimer == 0) {
            if (repeatTimer > 0 || tickCount / 5 % 2 == 0) {
                g.setColor(0xAAAAAA);
                g.fillRect(5 + scrollOffset + posX + BitmapFont.Font.measureWidth(displayText.substring(0, cursor)) - 1,
                        posY + (height - lineHeight) / 2 + 1,
                        1, lineHeight);
            }
        }
    }

    /**
     * Only mode 2 does anything: one mask string per character of text. While touchTimer is
     * running, the character before the cursor is shown plainly; the splice by cursor index
     * assumes each mask piece is one character.
     */
    private void updatePreedit() {
        if (inputMode == 2) {
            preeditText = "";
            for (int i = 0; i < text.length(); i++) {
                preeditText += StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
            }
            // briefly show the character just typed
            if (touchTimer > 0 && cursor > 0) {
                preeditText = preeditText.substring(0, cursor - 1) + text.charAt(cursor - 1)
                        + preeditText.substring(cursor, preeditText.length());
            }
        }
    }

    /**
     * Once per frame. When touchTimer reaches 0 the pending character is committed: charIndex
     * resets, one-shot upper case ends unless the case key was last, and the mask is redrawn.
     */
    public final void tick() {
        tickCount += 1;
        if (touchTimer > 0) {
            touchTimer -= 1;
            if (touchTimer == 0) {
                charIndex = 0;
                if (caseMode == 1 && lastKey != repeatKey) {
                    caseMode = 0;
                }
                lastKey = -1984;
                updatePreedit();
            }
        }
        if (repeatTimer > 0) {
            repeatTimer -= 1;
        }
        // When GameCanvas.layoutReady is set, a touch inside the box opens the editor and one
        // outside it removes focus.
        boolean isTouched = GameCanvas.layoutReady;
        if (isTouched) {
            if (GameCanvas.currentState == ButtonPanel.instance) {
                int offset;
                // Ensures a panel exists before its offset is read. The offset shifts the box up
                // to match the panel's scrolled content.
                if (ButtonPanel.instance == null) {
                    ButtonPanel.instance = new ButtonPanel();
                }
                offset = ButtonPanel.instance.connection.offsetY;
                isTouched = GameCanvas.isTouchingRect(posX, posY - offset, width, height);
                if (!isTouched) {
                    focused = false;
                    return;
                }
                openEditor();
                return;
            }
            isTouched = GameCanvas.isTouchingRect(posX, posY, width, height);
            if (isTouched) {
                openEditor();
                return;
            }
            focused = false;
        }
    }

    public final String getText() {
        return text;
    }

    /**
     * Null is ignored. Otherwise any pending multi-tap is cancelled and the cursor goes to the
     * end; the preedit is rebuilt before scrolling.
     */
    public final void setText(String t) {
        if (t != null) {
            lastKey = -1984;
            touchTimer = 0;
            charIndex = 0;
            text = t;
            displayText = t;
            updatePreedit();
            cursor = t.length();
            updateScroll();
        }
    }

    /**
     * Existing text is not trimmed; only further growth is blocked.
     */
    public final void setMaxSize(int m) {
        maxSize = m;
    }

    /**
     * preeditText is rebuilt only at the next edit, so switching into mode 2 shows the old preedit
     * until then.
     */
    public final void setInputMode(int mode) {
        inputMode = mode;
    }

    @Override
    public final void handle(int actionId, Object data) {
        switch (actionId) {
            case 1000:
                deleteBackward();
                break;
            default:
                break;
        }
    }

    /**
     * running keeps networkLoop going; helloSent records that the client name was written at least
     * once.
     */
    public static boolean running;
    public static boolean loggedIn;
    public static LineBuffer messageQueue;
    public static boolean helloSent;

    /**
     * Blocks its thread, one connection per round, until running is cleared. The retry dialog
     * shows until the name has been sent, and failures show an error and retry. The outer catch
     * swallows everything, including a sleep interruption.
     */
    public static void networkLoop() {
        while (running) {
            try {
                if (!helloSent) {
                    GameCanvas.showRetryDialog();
                }
                // Every attempt waits 3120 ms first, including the first one.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
                int port = 8080;
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Auto-flush makes println send the name at once, before the reply is read.
                    PrintWriter output = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))), true);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader input = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
                    if (!loggedIn) {
                        output.println(MainMenu.clientName);
                        helloSent = true;
                    }
                    // A closed stream makes readLine return null. The resulting exception lands in
                    // the inner catch and shows an error.
                    loggedIn = input.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                    if (loggedIn) {
                        String headline = input.readLine();
                        // Reply layout: headline, line count N, N body lines joined by a
                        // separator, footer, a parameter line, then a message line. A bad count
                        // also lands in the inner catch.
                        int lineCount = Integer.parseInt(input.readLine());
                        StringBuffer messageBuilder = new StringBuffer();
                        for (int i = 0; i < lineCount; i++) {
                            messageBuilder.append(input.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        }
                        String footer = input.readLine();
                        // The three entries are appended in order: headline, joined body, footer.
                        Results.entries.addElement(headline);
                        Results.entries.addElement(messageBuilder.toString());
                        Results.entries.addElement(footer);
                        String cpLine = input.readLine();
                        String mqLine = input.readLine();
                        // Each trimmed piece of the split message line is queued.
                        String[] mqParts = GameClient.split(mqLine, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        for (int i = 0; i < mqParts.length; i++) {
                            messageQueue.addElement(mqParts[i].trim());
                        }
                        GameCanvas.activeDialog = null;
                        try {
                            String cpParams = cpLine;
                            // Each record splits into name, value, short and byte fields, and its
                            // index becomes its id; three records give arrays of length 3 and ids
                            // 0, 1, 2. A short or malformed record shows an error and leaves
                            // running true.
                            String[] cpParts = GameClient.split(cpParams, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            MainMidlet.names = new String[cpParts.length];
                            MainMidlet.values = new String[cpParts.length];
                            MainMidlet.ports = new short[cpParts.length];
                            MainMidlet.types = new byte[cpParts.length];
                            MainMidlet.ids = new int[cpParts.length];
                            for (int i = 0; i < cpParts.length; i++) {
                                String[] parts = GameClient.split(cpParts[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                MainMidlet.names[i] = parts[0];
                                MainMidlet.values[i] = parts[1];
                                MainMidlet.ports[i] = Short.parseShort(parts[2]);
                                MainMidlet.types[i] = Byte.parseByte(parts[3]);
                                MainMidlet.ids[i] = i;
                            }
                            // Only after a full parse is state saved and game objects rebuilt.
                            // Clearing running ends the loop after this round.
                            MainMidlet.saveState();
                            ServerSync.resetRecords();
                            GameCanvas.initGameObjects();
                            GameCanvas.worldState.refresh();
                            running = false;
                        } catch (Exception e) {
                            GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // On a denial the next line is shown as the error text.
                        GameCanvas.showError(input.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception e) {
            }
        }
    }

    public String title = "";
    public MenuItem menu;
    private Command okCommand;

    /**
     * Fills the static tables at class load. timings runs from 18 down to 2 ticks, tableIndex 2
     * picks 11 and repeatKey is 11; lineHeight stays 0 until a field is constructed.
     */
    public static void cinitclone() {
        tableIndex = 2;
        timings = new int[7];
        timings[0] = 18;
        timings[1] = 14;
        timings[2] = 11;
        timings[3] = 9;
        timings[4] = 6;
        timings[5] = 4;
        timings[6] = 2;
        lineHeight = 0;
        charsPrimary = new String[12];
        charsPrimary[0] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsPrimary[1] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsPrimary[2] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsPrimary[3] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsPrimary[4] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsPrimary[5] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsPrimary[6] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsPrimary[7] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsPrimary[8] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsPrimary[9] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsPrimary[10] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsPrimary[11] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsAlt = new String[12];
        charsAlt[0] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsAlt[1] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsAlt[2] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsAlt[3] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsAlt[4] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsAlt[5] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsAlt[6] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsAlt[7] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsAlt[8] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsAlt[9] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsAlt[10] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        charsAlt[11] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        String[] keypadMap = new String[4];
        keypadMap[0] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        keypadMap[1] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        keypadMap[2] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        keypadMap[3] = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
        repeatKey = 11;
        int[][] keyRanges = new int[17][];
        keyRanges[0] = new int[] { 32, 48 };
        keyRanges[1] = new int[] { 49, 69 };
        keyRanges[2] = new int[] { 50, 84 };
        keyRanges[3] = new int[] { 51, 85 };
        keyRanges[4] = new int[] { 52, 68 };
        keyRanges[5] = new int[] { 53, 71 };
        keyRanges[6] = new int[] { 54, 74 };
        keyRanges[7] = new int[] { 55, 67 };
        keyRanges[8] = new int[] { 56, 66 };
        keyRanges[9] = new int[] { 57, 77 };
        keyRanges[10] = new int[] { 42, 128 };
        keyRanges[11] = new int[] { 35, 137 };
        keyRanges[12] = new int[] { 33, 113 };
        keyRanges[13] = new int[] { 63, 97 };
        keyRanges[14] = new int[] { 64, 121, 122 };
        keyRanges[15] = new int[] { 46, 111 };
        keyRanges[16] = new int[] { 44, 108 };
        messageQueue = new LineBuffer();
    }

    /**
     * Returns null on any failure, such as an unknown host or a refused connection, so callers
     * must check.
     */
    public static Socket createSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Resets the statics and nulls the tables, so handleKey needs cinitclone again. A running
     * networkLoop stops after its current round.
     */
    public static void clears() {
        tableIndex = 0;
        timings = null;
        lineHeight = 0;
        charsPrimary = null;
        charsAlt = null;
        inputActive = false;
        sequenceState = 0;
        repeatKey = 0;
        canvas = null;
        midlet = null;
        running = false;
        loggedIn = false;
        messageQueue = null;
        helloSent = false;
    }
}
