/*
 * Draws a tappable button, tracks whether the pointer is over it, and on a click sends its command
 * id and payload to its owner handler or, when there is no owner, to GameState.current(). The same
 * class also runs a static background loop. While `running` is set, the loop keeps connecting to a
 * host on port 8080 and sends a login token while not yet authenticated. When the server's reply
 * matches, the loop fills a message list, the shared queue and MainApp's entry arrays, then stops
 * itself. Every numeric value comes from the static `constants` table, so the static initializer
 * must run before any constructor or method.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

public final class ConnectionButton {
    /**
     * Label drawn when there is no icon. paint tests it against "" with a reference comparison, so
     * only the interned empty literal suppresses the background image.
     */
    public String text;
    /**
     * Command id sent by fire. Only values greater than zero are dispatched, so zero makes the
     * button inert.
     */
    public int command;
    /**
     * Receives the command in fire. When null, fire routes the command to GameState.current()
     * instead.
     */
    public ConnectionHandler2 owner;
    /**
     * Passed unchanged to handleEvent together with the command id, and may be null.
     */
    public Object data;
    private Image normalIcon;
    private Image pressedIcon;
    /**
     * When non-null, paint draws only this image and skips both the background and the label.
     */
    public Image icon;
    /**
     * Top-left position. onClick reacts only when x and y are both greater than zero.
     */
    public int x;
    public int y;
    /**
     * Width and height start at GameEngine's cell size, and updateHover widens them by 6 for hit
     * testing.
     */
    public int width;
    public int height;
    /**
     * Set only by updateHover and cleared after a click. It picks pressedImage over normalImage in
     * paint.
     */
    public boolean hovered;
    /**
     * Loop condition for runConnection. It is cleared only after server entries have been parsed
     * and saved without error.
     */
    public static boolean running;
    /**
     * True only while the server's first reply line equals the expected decoded text. While it is
     * false, each pass sends the login token again.
     */
    public static boolean authenticated;
    /**
     * Shared list that runConnection fills with trimmed queue items. cinitclone creates it, and
     * clears sets it to null.
     */
    public static ServerClient3 queue;
    /**
     * Set once the login token has been written. While it is false, each pass first calls
     * GameScreen2.showSystemMessage.
     */
    public static boolean sendPending;
    public String[] items;
    /**
     * Numeric table used in place of literals. Index 0 holds 0, which serves as zero and false,
     * and index 5 holds 1, which serves as true.
     */
    private static int[] constants;

    static {
        Static.regClass(135);
        // Must run here because every constructor reads constants[0]; without the table,
        // constructing a button throws NullPointerException.
        cinitclone();
    }

    /**
     * Sets the shared defaults, then overwrites x and y with the given position. width and height
     * are assigned the same cell size twice, so the second assignment changes nothing.
     */
    public ConnectionButton(String label, ConnectionHandler2 handler, int commandId, Object payload, int posX, int posY) {
        x = constants[0];
        y = constants[0];
        width = GameEngine.cellWidth;
        height = GameEngine.cellHeight;
        // constants[0] is 0, so every button starts out not hovered.
        hovered = (boolean) (constants[0] != 0);
        text = label;
        command = commandId;
        owner = handler;
        data = payload;
        x = posX;
        y = posY;
        width = GameEngine.cellWidth;
        height = GameEngine.cellHeight;
        // Only this constructor assigns the two private icons, and it sets both to null.
        normalIcon = null;
        pressedIcon = null;
    }

    /**
     * No position is given, so x and y stay 0 and onClick ignores this button until a caller sets
     * both to positive values.
     */
    public ConnectionButton(String label, ConnectionHandler2 handler, int commandId, Object payload) {
        x = constants[0];
        y = constants[0];
        width = GameEngine.cellWidth;
        height = GameEngine.cellHeight;
        hovered = (boolean) (constants[0] != 0);
        text = label;
        command = commandId;
        owner = handler;
        data = payload;
    }

    /**
     * No owner is set, so fire always routes this button's command to GameState.current().
     */
    public ConnectionButton(String label, int commandId, Object payload) {
        x = constants[0];
        y = constants[0];
        width = GameEngine.cellWidth;
        height = GameEngine.cellHeight;
        hovered = (boolean) (constants[0] != 0);
        text = label;
        command = commandId;
        data = payload;
    }

    /**
     * No payload is set, so data stays null and fire passes null to handleEvent.
     */
    public ConnectionButton(String label, int commandId) {
        x = constants[0];
        y = constants[0];
        width = GameEngine.cellWidth;
        height = GameEngine.cellHeight;
        hovered = (boolean) (constants[0] != 0);
        text = label;
        command = commandId;
    }

    // The command argument is ignored; such buttons never fire a command.
    public ConnectionButton(String label, int ignoredCommand, int posX, int posY) {
        x = constants[0];
        y = constants[0];
        width = GameEngine.cellWidth;
        height = GameEngine.cellHeight;
        hovered = (boolean) (constants[0] != 0);
        text = label;
        command = constants[0];
        x = posX;
        y = posY;
    }

    /**
     * Example: command 5 with a null owner calls GameState.current().handleEvent(5, data). A
     * command of 0 or less does nothing.
     */
    public final void fire() {
        if (isPositive(command)) {
            if (isNotNull(owner)) {
                owner.handleEvent(command, data);
            } else {
                GameState state = GameState.current();
                state.handleEvent(command, data);
            }
        }
    }

    /**
     * Draws either the icon alone or a background image plus the label. The label is drawn even
     * when the background is skipped.
     */
    public final void paint(ScaledGraphics g) {
        if (isNotNull(icon)) {
            // constants[1] is 2, so the icon is offset by half its scaled size. For example, x=10
            // with a scaled width of 40 gives drawX=30. The anchor argument is constants[2], which
            // is 3.
            int drawX = x + ScaledGraphics.scaledWidth(icon) / constants[1];
            int drawY = y + ScaledGraphics.scaledHeight(icon) / constants[1];
            g.drawImage(icon, drawX, drawY, constants[2]);
        } else {
            // Reference comparison: a label string equal to "" but built at run time still gets a
            // background image.
            if (isNotSame(text, "")) {
                // Not hovered draws normalImage and hovered draws pressedImage, both anchored at
                // (x, y) with anchor 0.
                if (isZero((hovered ? 1 : 0))) {
                    g.drawImage(GameState.normalImage, x, y, constants[0]);
                } else {
                    g.drawImage(GameState.pressedImage, x, y, constants[0]);
                }
            }

            // The label sits at x+36, y+6 (constants[3] and constants[4]) with anchor 2. It is
            // drawn even for an empty label.
            BitmapFont font = BitmapFont.fontD4;
            font.draw(g, text, x + constants[3], y + constants[4],
                    constants[1]);
        }
    }

    /**
     * Clears hovered first, then tests the pointer against the button grown by 3 on each side. For
     * example, x=20, y=40, w=48, h=24 checks the area at (17,37) of size 54x30. Inside that area,
     * hovered becomes true only while cameraLocked is set. The method returns true only when the
     * pointer is inside and cameraFrozen and cameraMoved are both set. Every other case returns
     * false.
     */
    public final boolean updateHover() {
        hovered = (boolean) (constants[0] != 0);
        if (isNonZero((GameScreen2.hitsArea(x - constants[2], y - constants[2],
                width + constants[4], height + constants[4]) ? 1 : 0))) {
            if (isNonZero((GameScreen2.cameraLocked ? 1 : 0))) {
                hovered = (boolean) (constants[5] != 0);
            }

            if (isNonZero((GameScreen2.cameraFrozen ? 1 : 0))
                    && isNonZero((GameScreen2.cameraMoved ? 1 : 0))) {
                return (boolean) (constants[5] != 0);
            }
        }
        return (boolean) (constants[0] != 0);
    }

    /**
     * Buttons with x or y at 0 or below never respond, which covers every constructor that takes
     * no position.
     */
    public final void onClick() {
        if (isPositive(x) && isPositive(y)) {
            // updateHover also refreshes hovered, so a click updates the highlight before the
            // command fires.
            boolean hit = this.updateHover();
            if (isNonZero((hit ? 1 : 0))) {
                this.fire();
                // Clears cameraLocked and hovered after firing, so the next updateHover does not
                // highlight the button until the lock is set again.
                GameScreen2.cameraLocked = (boolean) (constants[0] != 0);
                hovered = (boolean) (constants[0] != 0);
            }
        }
    }

    /**
     * Each pass waits, connects, and processes one server reply. The loop repeats until a reply is
     * fully parsed and running is cleared. An exception before the socket is opened, such as an
     * interrupted sleep, is swallowed by the outermost catch and the pass is retried.
     */
    public static void runConnection() {
        while (isNonZero((running ? 1 : 0))) {
            try {
                if (isZero((sendPending ? 1 : 0))) {
                    // Shown only while the token has not yet been sent.
                    GameScreen2.showSystemMessage();
                }

                // Waits 3120 ms at the start of every pass, so even the first connection attempt
                // happens about 3.1 s after the loop starts.
                Thread.sleep(3120L);
                // StringDecoder produces the host name at run time from two byte arrays built from
                // constants entries. Every text this method uses is produced by the same two-array
                // pattern.
                String host = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[24]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]}));

                try {
                    // The port is constants[68], which is 8080. If SocketUtil.openSocket yields
                    // null, the first getOutputStream call throws, and the catch below turns that
                    // into the error message path.
                    Socket socket = SocketUtil.openSocket(host, constants[68]);
                    // Holds the first error from the session, so a later close error can be
                    // attached to it as suppressed instead of replacing it.
                    Throwable failure = null;

                    try {
                        try {
                            OutputStream outputStream = socket.getOutputStream();
                            // The last argument is constants[5] != 0, which is true, so the writer
                            // flushes on println and the token goes out immediately. The charset
                            // name is decoded the same way as the host.
                            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[71]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]}))), constants[5] != 0);
                            InputStream inputStream = socket.getInputStream();
                            // Uses the same decoded charset as the writer, because the two byte
                            // arrays are identical.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[71]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65]}))));
                            // The token is sent only while not authenticated. Setting sendPending
                            // stops later passes from calling showSystemMessage.
                            if (isZero((authenticated ? 1 : 0))) {
                                writer.println(GameScreen3.loginToken);
                                sendPending = (boolean) (constants[5] != 0);
                            }

                            // readLine returns null at end of stream, so trim then throws
                            // NullPointerException. The outer catch handles it by resetting
                            // authenticated and showing an error.
                            String response = reader.readLine().trim();
                            String expected = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[19]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[65]}));
                            // Re-evaluated on every pass, so one mismatched reply clears a
                            // previous success.
                            authenticated = response.equals(expected);
                            // After a match, the reply is read in a fixed order: header, a line
                            // count, that many body lines, trailer, an entry line, and a queue
                            // line. Reading them out of order would misplace every later field.
                            if (isNonZero((authenticated ? 1 : 0))) {
                                String header = reader.readLine();
                                // A non-numeric count throws NumberFormatException, which the
                                // outer catch reports as a failure.
                                int lineCount = Integer.parseInt(reader.readLine());
                                StringBuffer body = new StringBuffer();

                                // A count of 2 appends two lines, each followed by the decoded
                                // separator. A count of 0 or less leaves the body empty.
                                for (int lineIndex = constants[0]; isLessThan(lineIndex, lineCount); ++lineIndex) {
                                    body.append(reader.readLine());
                                    body.append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[84]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]})));
                                }

                                String trailer = reader.readLine();
                                // Three elements are appended in order: header, joined body, then
                                // trailer. A null header or trailer is appended as is.
                                GameScreen5.messageList.addElement(header);
                                GameScreen5.messageList.addElement(body.toString());
                                GameScreen5.messageList.addElement(trailer);
                                String entryData = reader.readLine();
                                String queueData = reader.readLine();
                                String queueSeparator = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[7]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[65]}));
                                // The queue line is split on a decoded separator, and each piece
                                // is queued by the loop below.
                                String[] queueItems = GameClient.split(queueData, queueSeparator);
                                int queueIndex = constants[0];

                                // Queues every item first, then parses entries once and breaks.
                                // For example, 3 items are queued at indices 0–2, and at index 3
                                // the entry block runs.
                                while (true) {
                                    if (!isLessThan(queueIndex, queueItems.length)) {
                                        // The active dialog is dismissed before entries are
                                        // parsed, whether or not parsing succeeds.
                                        GameScreen2.activeDialog = null;

                                        try {
                                            // Decoded from the same bytes as the queue separator,
                                            // so both lines are split on the same text.
                                            String entrySeparator = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[7]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[65]}));
                                            String[] entries = GameClient.split(entryData, entrySeparator);
                                            // The five parallel arrays are replaced before
                                            // parsing. If an entry fails to parse, MainApp keeps
                                            // arrays whose earlier slots are filled and whose
                                            // later slots are empty.
                                            MainApp.entryKeys = new String[entries.length];
                                            MainApp.entryValues = new String[entries.length];
                                            MainApp.entryShorts = new short[entries.length];
                                            MainApp.entryBytes = new byte[entries.length];
                                            MainApp.entryInts = new int[entries.length];

                                            int entryIndex;
                                            for (entryIndex = constants[0]; isLessThan(entryIndex, entries.length); ++entryIndex) {
                                                String entry = entries[entryIndex].trim();
                                                String fieldSeparator = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[24]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[65]}));
                                                // Each entry needs at least four fields in order:
                                                // key, value, short, and byte. Fewer fields throw
                                                // ArrayIndexOutOfBoundsException, which the catch
                                                // below handles.
                                                String[] fields = GameClient.split(entry, fieldSeparator);
                                                MainApp.entryKeys[entryIndex] = fields[constants[0]];
                                                MainApp.entryValues[entryIndex] = fields[constants[5]];
                                                // Values outside -32768..32767 throw
                                                // NumberFormatException, and byte fields outside
                                                // -128..127 do the same.
                                                MainApp.entryShorts[entryIndex] = Short.parseShort(fields[constants[1]]);
                                                MainApp.entryBytes[entryIndex] = Byte.parseByte(fields[constants[2]]);
                                                // Stores the entry's position, so entryInts[i]
                                                // equals i.
                                                MainApp.entryInts[entryIndex] = entryIndex;
                                            }

                                            // Saves the entries, clears the stored records,
                                            // rebuilds the screens and refreshes the session, in
                                            // that order. Only after all four succeed does the
                                            // loop stop.
                                            MainApp.saveEntries();
                                            SyncClient5.deleteAllRecords();
                                            GameScreen2.initScreens();
                                            GameScreen2.sessionState.refresh();
                                            // Ends the loop once this pass finishes and the socket
                                            // is closed.
                                            running = (boolean) (constants[0] != 0);
                                        } catch (Exception parseError) {
                                            // Running stays true, so the next pass resends the
                                            // token and fetches everything again.
                                            authenticated = (boolean) (constants[0] != 0);
                                            GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[19]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65]})));
                                        }
                                        // Leaves the queue loop whether parsing succeeded or
                                        // failed.
                                        break;
                                    }

                                    // Items are trimmed and appended in the order received. Empty
                                    // pieces from split are queued too.
                                    queue.addElement(queueItems[queueIndex].trim());
                                    ++queueIndex;
                                }
                            } else {
                                // On a mismatch, the next line is shown as the message.
                                // authenticated stays false, so the token is resent on the next
                                // pass.
                                GameScreen2.showInfo(reader.readLine());
                            }
                        } catch (Throwable t) {
                            // Records the error and rethrows it, so the finally block closes the
                            // socket without losing the original failure.
                            failure = t;
                            throw t;
                        }
                    } finally {
                        // A null socket is not closed, and the error already raised by
                        // getOutputStream is what reaches the outer catch.
                        if (isNotNull(socket)) {
                            if (isNotNull(failure)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    // A close error here is attached to the original failure
                                    // instead of hiding it.
                                    failure.addSuppressed(closeError);
                                }
                            } else {
                                // With no earlier failure, a close error propagates to the catch
                                // below. The pass then reports failure even though the data was
                                // already saved.
                                socket.close();
                            }
                        }

                    }
                } catch (Exception e) {
                    // Any error from connecting through reading resets authenticated and prints
                    // the stack trace. The loop keeps running, so the next pass retries from the
                    // login step.
                    authenticated = (boolean) (constants[0] != 0);
                    e.printStackTrace();
                    GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[84]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[13], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65]})));
                }
            } catch (Exception ignored) {
                // Failures before connecting are skipped; the next pass retries.
            }
        }

    }

    /**
     * Returns null instead of throwing on any connection error, so callers must check the result
     * before using it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills the 124-entry lookup table. It must run before any constructor, paint or runConnection
     * call, because all of them index into the table.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = 0;
        constants[1] = 2;
        constants[2] = 3;
        constants[3] = 36;
        constants[4] = 6;
        constants[5] = 1;
        constants[6] = 16;
        constants[7] = 52;
        constants[8] = 49;
        constants[9] = 4;
        constants[10] = 5;
        constants[11] = 98;
        constants[12] = 7;
        constants[13] = 48;
        constants[14] = 8;
        constants[15] = 9;
        constants[16] = 56;
        constants[17] = 10;
        constants[18] = 11;
        constants[19] = 51;
        constants[20] = 12;
        constants[21] = 13;
        constants[22] = 14;
        constants[23] = 15;
        constants[24] = 54;
        constants[25] = 69;
        constants[26] = 104;
        constants[27] = 77;
        constants[28] = 103;
        constants[29] = 80;
        constants[30] = 117;
        constants[31] = 83;
        constants[32] = 17;
        constants[33] = 18;
        constants[34] = 19;
        constants[35] = 20;
        constants[36] = 21;
        constants[37] = 118;
        constants[38] = 22;
        constants[39] = 23;
        constants[40] = 82;
        constants[41] = 24;
        constants[42] = 25;
        constants[43] = 72;
        constants[44] = 26;
        constants[45] = 27;
        constants[46] = 28;
        constants[47] = 29;
        constants[48] = 50;
        constants[49] = 30;
        constants[50] = 31;
        constants[51] = 43;
        constants[52] = 32;
        constants[53] = 33;
        constants[54] = 53;
        constants[55] = 34;
        constants[56] = 35;
        constants[57] = 37;
        constants[58] = 38;
        constants[59] = 39;
        constants[60] = 40;
        constants[61] = 41;
        constants[62] = 42;
        constants[63] = 44;
        constants[64] = 45;
        constants[65] = 61;
        constants[66] = 46;
        constants[67] = 47;
        constants[68] = 8080;
        constants[69] = 97;
        constants[70] = 100;
        constants[71] = 102;
        constants[72] = 90;
        constants[73] = 73;
        constants[74] = 78;
        constants[75] = 114;
        constants[76] = 109;
        constants[77] = 79;
        constants[78] = 107;
        constants[79] = 55;
        constants[80] = 108;
        constants[81] = 115;
        constants[82] = 81;
        constants[83] = 119;
        constants[84] = 57;
        constants[85] = 86;
        constants[86] = 121;
        constants[87] = 111;
        constants[88] = 85;
        constants[89] = 99;
        constants[90] = 84;
        constants[91] = 106;
        constants[92] = 101;
        constants[93] = 67;
        constants[94] = 113;
        constants[95] = 65;
        constants[96] = 120;
        constants[97] = 88;
        constants[98] = 116;
        constants[99] = 105;
        constants[100] = 122;
        constants[101] = 112;
        constants[102] = 71;
        constants[103] = 58;
        constants[104] = 59;
        constants[105] = 60;
        constants[106] = 66;
        constants[107] = 62;
        constants[108] = 63;
        constants[109] = 64;
        constants[110] = 68;
        constants[111] = 70;
        constants[112] = 74;
        constants[113] = 75;
        constants[114] = 76;
        constants[115] = 87;
        constants[116] = 110;
        constants[117] = 89;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    /**
     * Thin wrappers around single comparisons. Callers pass booleans to isZero and isNonZero as 1
     * or 0.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    /**
     * Compares references with != rather than equals, which is why paint's empty-label check
     * depends on string identity.
     */
    private static boolean isNotSame(Object first, Object second) {
        return first != second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Resets all static state. Afterwards constants is null, so constructors and paint throw until
     * cinitclone runs again, and a running loop would fail when it adds to the null queue.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        sendPending = false;
        constants = null;
    }

    /**
     * Rebuilds the constants table and a fresh queue. The static initializer calls it, and it
     * restores the state that clears removes.
     */
    public static void cinitclone() {
        initConstants();
        queue = new ServerClient3();
    }
}
