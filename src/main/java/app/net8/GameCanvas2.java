/*
 * A Canvas that does no drawing or input handling itself, plus a static loop that polls a server.
 * Paint and key callbacks go unchanged to a CanvasClient, and pointer coordinates are first
 * divided by a scale factor. pollServer sleeps, connects, and sends a handshake until the server's
 * first reply line matches a string decoded at run time. On a match it reads a text block, a
 * record table and a list, then stores them in RecordTable, SplashScreen.messages26 and messages
 * before refreshing the display. Static flags and the constants table, filled at class load and
 * wiped by clears(), tie the loop to the rest of the program.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

/**
 * Every callback is handed to the CanvasClient in handler, so setHandler must run before the
 * platform first paints or delivers input, or those callbacks throw NullPointerException.
 */
public final class GameCanvas2
        extends Canvas {
    /**
     * Set to null by clears(); nothing in this class assigns it.
     */
    public static GameCanvas2 instance;
    /**
     * Receives every paint, key and pointer callback; setHandler replaces it as a whole.
     */
    public CanvasClient handler;
    /**
     * Read from constants when the instance is built, which works only because the static
     * initializer has already filled the table. With a factor of 2, a press at (240, 320) reaches
     * the handler as (120, 160); integer division drops remainders, so (241, 321) gives the same
     * point.
     */
    private int pixelScale = constants[0];
    /**
     * Reported by getViewWidth instead of the canvas width when pixelScale no longer equals
     * constants[0].
     */
    private int fallbackWidth;
    /**
     * Reported by getViewHeight instead of the canvas height under the same condition.
     */
    private int fallbackHeight;
    /**
     * Set from constants[0] in cinitclone and reset to false by clears.
     */
    private static boolean initialized;
    /**
     * pollServer keeps looping while this is true; a fully parsed reply assigns it from
     * constants[2], and clears sets it false.
     */
    public static boolean running;
    /**
     * Holds the result of the last comparison of the server's first reply line; while false, every
     * connection sends the handshake before reading.
     */
    public static boolean accepted;
    /**
     * Created in cinitclone; pollServer appends each trimmed list item from an accepted reply, and
     * clears sets it to null.
     */
    public static ServerLink6 messages;
    /**
     * Set when the handshake is sent; while false, each pass of pollServer shows the retry prompt
     * before sleeping.
     */
    public static boolean pending;
    /**
     * Shared integer table that every index and flag in this class comes from; initConstants
     * allocates 124 slots and clears sets it to null.
     */
    private static int[] constants;

    static {
        // Runs before cinitclone, so constants is still null at this point.
        Static.regClass(86);
        // Builds the table and messages once per class load; this has to finish before any
        // constructor runs, because the pixelScale initializer and the constructor both read
        // constants.
        GameCanvas2.cinitclone();
    }

    public GameCanvas2() {
        // Full-screen mode is switched on exactly when constants[0] is nonzero.
        this.setFullScreenMode(constants[0] != 0);
        // Copies the same table entry that pixelScale holds into the static GameCanvas3.scale, so
        // every new canvas rewrites that value.
        GameCanvas3.scale = constants[0];
    }

    public final void setHandler(CanvasClient canvasClient) {
        // No null check: passing null makes the next paint or input callback throw.
        this.handler = canvasClient;
    }

    @Override
    protected final void paint(Graphics graphics) {
        // All drawing is delegated; the handler draws into the Graphics the platform supplies for
        // this repaint.
        this.handler.render(graphics);
    }

    @Override
    protected final void keyPressed(int n) {
        // Key codes pass through unchanged, unlike pointer coordinates, which are scaled.
        this.handler.onKey(n);
    }

    @Override
    protected final void keyReleased(int n) {
        // Released key codes likewise pass through unscaled.
        this.handler.onKeyReleased(n);
    }

    /**
     * Drag, press and release all divide by the same pixelScale, so the handler sees one
     * coordinate space across a whole gesture. pixelScale must be nonzero, since integer division
     * by zero throws ArithmeticException.
     */
    protected final void pointerDragged(int n, int n2) {
        // For example, with pixelScale 3, x = 100 becomes 33.
        int n3 = n / this.pixelScale;
        int n4 = n2 / this.pixelScale;
        this.handler.onPointerDragged(n3, n4);
    }

    protected final void pointerPressed(int n, int n2) {
        // The parameters are reassigned in place, which gives the same result as the separate
        // locals in pointerDragged.
        n /= this.pixelScale;
        n2 /= this.pixelScale;
        this.handler.onPointerPressed(n, n2);
    }

    protected final void pointerReleased(int n, int n2) {
        // Release is scaled exactly like press, so a tap's two ends compare equal in handler
        // coordinates.
        n /= this.pixelScale;
        n2 /= this.pixelScale;
        this.handler.onPointerReleased(n, n2);
    }

    public final int getViewHeight() {
        // While pixelScale still equals the table entry it was read from, the live Canvas height
        // is returned; otherwise the stored fallbackHeight is returned.
        if (GameCanvas2.isEqual(this.pixelScale, constants[0])) {
            return this.getHeight();
        }
        return this.fallbackHeight;
    }

    public final int getViewWidth() {
        // Same rule as getViewHeight, applied to width: live getWidth() while the scale is
        // unchanged, otherwise fallbackWidth.
        if (GameCanvas2.isEqual(this.pixelScale, constants[0])) {
            return this.getWidth();
        }
        return this.fallbackWidth;
    }

    /**
     * Blocks the calling thread: each pass sleeps about 3.1 seconds and does blocking socket
     * reads. Only Exceptions are caught, so it returns when running is false at the loop test or
     * when an Error escapes.
     */
    public static void pollServer() {
        // running is converted to 0 or 1 for isNonZero and re-read at the top of every pass.
        while (GameCanvas2.isNonZero(running ? 1 : 0)) {
            try {
                // The retry prompt is shown on each pass until a handshake has been sent and
                // pending has been set.
                if (GameCanvas2.isZero(pending ? 1 : 0)) {
                    GameCanvas.showRetry();
                }
                // A fixed 3120 ms wait comes before every attempt, including the first. An
                // InterruptedException lands in the outermost catch, and the loop simply goes on.
                Thread.sleep(3120L);
                // The first argument for SocketHelper.open is decoded by Decoder.decryptBlowfish
                // from two byte arrays, rebuilt on every pass.
                String string = Decoder.decryptBlowfish(
                        Decoder.bytesToString(new byte[]{
                                (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[6],
                                (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[12],
                                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[18],
                                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[23]}),
                        Decoder.bytesToString(new byte[]{
                                (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25],
                                (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[27],
                                (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29],
                                (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[23],
                                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[3],
                                (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[39],
                                (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[36],
                                (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[50],
                                (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[28],
                                (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[6],
                                (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[27],
                                (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[65]}));
                // The port number comes from the table.
                int n = constants[68];
                try {
                    // The finally block checks the socket for null before closing it. A null here
                    // therefore fails with NullPointerException at getOutputStream, and the catch
                    // below reports it.
                    Socket socket = SocketHelper.open(string, n);
                    // Records the primary failure, so an error while closing is attached to it as
                    // suppressed instead of replacing it.
                    Throwable throwable = null;
                    try {
                        // The writer encodes with a charset name decoded at run time. The trailing
                        // boolean is PrintWriter's autoFlush flag; when it is true, println
                        // flushes, and println is the only write made here.
                        PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                                Decoder.decryptBlowfish(
                                        Decoder.bytesToString(new byte[]{
                                                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[69],
                                                (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[18],
                                                (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[18],
                                                (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[71]}),
                                        Decoder.bytesToString(new byte[]{
                                                (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[72],
                                                (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[70],
                                                (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[75],
                                                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[76],
                                                (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[53],
                                                (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[65]}))),
                                constants[0] != 0);
                        // The reader decodes with the same charset name as the writer, so both
                        // directions of the stream agree.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                                Decoder.decryptBlowfish(
                                        Decoder.bytesToString(new byte[]{
                                                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[69],
                                                (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[18],
                                                (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[18],
                                                (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[71]}),
                                        Decoder.bytesToString(new byte[]{
                                                (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[72],
                                                (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[70],
                                                (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[75],
                                                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[76],
                                                (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[53],
                                                (byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[65]}))));
                        // The handshake is sent only while not yet accepted; after acceptance,
                        // later passes just read.
                        if (GameCanvas2.isZero(accepted ? 1 : 0)) {
                            // MenuScreen.handshakeMsg goes out as a single line.
                            printWriter.println(MenuScreen.handshakeMsg);
                            // pending is updated right after sending, so the retry prompt stops on
                            // later passes if the table entry is nonzero.
                            pending = constants[0] != 0;
                        }
                        // Surrounding whitespace is trimmed before comparing. If the server closes
                        // before sending a line, readLine returns null and trim throws
                        // NullPointerException, which the outer catch reports with its connection
                        // message.
                        String string2 = bufferedReader.readLine().trim();
                        // Becomes true only on an exact match with the decoded string. Any other
                        // reply resets it to false, so the next pass sends the handshake again.
                        accepted = string2.equals(Decoder.decryptBlowfish(
                                Decoder.bytesToString(new byte[]{
                                        (byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[9],
                                        (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[23],
                                        (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[47],
                                        (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[18]}),
                                Decoder.bytesToString(new byte[]{
                                        (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[42],
                                        (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[26],
                                        (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[29],
                                        (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[82],
                                        (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[83],
                                        (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[65]})));
                        // An accepted reply is read in this order: a header line, a count line,
                        // that many body lines, a closing line, a record line and a list line.
                        if (GameCanvas2.isNonZero(accepted ? 1 : 0)) {
                            // The header line is kept as read and may be null if the stream has
                            // ended.
                            String string3 = bufferedReader.readLine();
                            // The count is parsed as a decimal int. A null or non-numeric line
                            // makes Integer.parseInt throw NumberFormatException, which the outer
                            // catch handles.
                            int n2 = Integer.parseInt(bufferedReader.readLine());
                            // Accumulates the body lines, each followed by a separator.
                            StringBuffer stringBuffer = new StringBuffer();
                            // The counter starts at the table value held in constants[2].
                            int n3 = constants[2];
                            // Reads lines while the counter is below the count, so a count not
                            // above the start value reads no body lines and leaves the buffer
                            // empty.
                            while (GameCanvas2.isLess(n3, n2)) {
                                String line = bufferedReader.readLine();
                                // Body lines are checked for null, unlike the other reads. A short
                                // stream fails with EOFException instead of StringBuffer appending
                                // the text "null".
                                if (line == null) {
                                    throw new EOFException();
                                }
                                // The decoded separator follows every line, including the last.
                                // With lines "a" and "b" and separator s, the body becomes "asbs".
                                stringBuffer.append(line).append(Decoder.decryptBlowfish(
                                        Decoder.bytesToString(new byte[]{
                                                (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[6],
                                                (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[69],
                                                (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[79],
                                                (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[84]}),
                                        Decoder.bytesToString(new byte[]{
                                                (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[85],
                                                (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[86],
                                                (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[87],
                                                (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[28],
                                                (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[47],
                                                (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[65]})));
                                ++n3;
                            }
                            // The closing line is stored after the body; it may be null.
                            String string4 = bufferedReader.readLine();
                            // The record line is split and parsed inside the inner try below.
                            String string5 = bufferedReader.readLine();
                            // The list line holds the items later appended to messages.
                            String string6 = bufferedReader.readLine();
                            // Split before the inner try, so a failure here reaches the outer
                            // catch rather than the record-table message. It uses the same decoded
                            // delimiter as the record split.
                            String[] stringArray = SplitterHelper.splitOn(string6, Decoder.decryptBlowfish(
                                    Decoder.bytesToString(new byte[]{
                                            (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[12],
                                            (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[53],
                                            (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[47],
                                            (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[3]}),
                                    Decoder.bytesToString(new byte[]{
                                            (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[80],
                                            (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[28],
                                            (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[18],
                                            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[91],
                                            (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[25],
                                            (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[65]})));
                            // The active menu is cleared before parsing and stays null even if the
                            // parse below fails.
                            GameCanvas.activeMenu = null;
                            // Any Exception from parsing or publishing shows a message. running is
                            // left unchanged, so another attempt follows after the next sleep.
                            try {
                                // Splits the record line into one string per record.
                                String[] stringArray2 = SplitterHelper.splitOn(string5, Decoder.decryptBlowfish(
                                        Decoder.bytesToString(new byte[]{
                                                (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[12],
                                                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[53],
                                                (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[47],
                                                (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[3]}),
                                        Decoder.bytesToString(new byte[]{
                                                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[80],
                                                (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[28],
                                                (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[18],
                                                (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[91],
                                                (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[25],
                                                (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[65]})));
                                // All five arrays are filled locally and stored only after every
                                // entry has parsed, so a failure partway through leaves the
                                // previous tables in place. Every array has the same length, one
                                // slot per record.
                                String[] names = new String[stringArray2.length];
                                String[] labels = new String[stringArray2.length];
                                short[] values = new short[stringArray2.length];
                                byte[] flags = new byte[stringArray2.length];
                                // Filled as the identity order: three records give {0, 1, 2}.
                                int[] order = new int[stringArray2.length];
                                int n5 = constants[2];
                                while (GameCanvas2.isLess(n5, stringArray2.length)) {
                                    // Each record is trimmed before its fields are split, so
                                    // padding around the record delimiter does not reach the name
                                    // field.
                                    String string7 = stringArray2[n5].trim();
                                    // Each record must yield enough fields to reach the highest
                                    // index read below. Otherwise ArrayIndexOutOfBoundsException
                                    // aborts the whole table.
                                    String[] stringArray3 = SplitterHelper.splitOn(string7, Decoder.decryptBlowfish(
                                            Decoder.bytesToString(new byte[]{
                                                    (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[79],
                                                    (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[89],
                                                    (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[79],
                                                    (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[23]}),
                                            Decoder.bytesToString(new byte[]{
                                                    (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[93],
                                                    (byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[23],
                                                    (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[18],
                                                    (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[95],
                                                    (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[77],
                                                    (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[65]})));
                                    // The name and label come from the fields at the indices held
                                    // in constants[2] and constants[0].
                                    names[n5] = stringArray3[constants[2]];
                                    labels[n5] = stringArray3[constants[0]];
                                    // The value must be a decimal in -32768..32767 and the flag in
                                    // -128..127, with no inner spaces. "-5" parses, but "40000"
                                    // throws NumberFormatException and discards every record.
                                    values[n5] = Short.parseShort(stringArray3[constants[4]]);
                                    flags[n5] = Byte.parseByte(stringArray3[constants[5]]);
                                    // Each slot simply holds its own position.
                                    order[n5] = n5;
                                    ++n5;
                                }
                                RecordTable.names = names;
                                RecordTable.labels = labels;
                                RecordTable.values = values;
                                RecordTable.flags = flags;
                                RecordTable.order = order;
                                // The three entries are always added together and in this order:
                                // first line, joined body, closing line. string3 and string4 may
                                // be null if the stream ended at those reads. They and the list
                                // items are added only after the record table has parsed, so a
                                // failed parse adds nothing.
                                SplashScreen.messages26.addElement(string3);
                                SplashScreen.messages26.addElement(stringBuffer.toString());
                                SplashScreen.messages26.addElement(string4);
                                // List items are appended in split order, each trimmed.
                                int n4 = constants[2];
                                while (GameCanvas2.isLess(n4, stringArray.length)) {
                                    messages.addElement(stringArray[n4].trim());
                                    ++n4;
                                }
                                // Rebuild, sync refresh, display setup and key reset run in this
                                // order, after the tables and messages are already stored, so each
                                // step sees the new data.
                                RecordTable.rebuild();
                                SyncClient2.refresh();
                                GameCanvas.initDisplay();
                                GameCanvas.keys.reset();
                                // running is taken from the table; the loop test that follows
                                // decides whether polling goes on.
                                running = constants[2] != 0;
                                // Leaves the body, but the finally block still runs and closes the
                                // socket before the loop test.
                                continue;
                            }
                            catch (Exception exception) {
                                // Reports a record-table parse failure with decoded text. Unlike
                                // the outer catch, it does not print the exception.
                                GameCanvas.showMessage(Decoder.decryptBlowfish(
                                        Decoder.bytesToString(new byte[]{
                                                (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[47],
                                                (byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[47],
                                                (byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[23],
                                                (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[18]}),
                                        Decoder.bytesToString(new byte[]{
                                                (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[98],
                                                (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[99],
                                                (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[73],
                                                (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[39],
                                                (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[6],
                                                (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[75],
                                                (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[101],
                                                (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[36],
                                                (byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[50],
                                                (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[92],
                                                (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[78],
                                                (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[86],
                                                (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[102],
                                                (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[91],
                                                (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[36],
                                                (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[94],
                                                (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[9],
                                                (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[87],
                                                (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[73],
                                                (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[15],
                                                (byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[80],
                                                (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[65]})));
                            }
                        } else {
                            // For a reply that does not match, the server's next line is shown as
                            // the message; it is null if the server has closed.
                            GameCanvas.showMessage(bufferedReader.readLine());
                        }
                    } catch (Throwable caught) {
                        // Records the failure and rethrows it unchanged, so the finally block can
                        // attach a close error and the outer catch receives the original.
                        throwable = caught;
                        throw caught;
                    }
                    finally {
                        // close the socket, keeping a close failure as suppressed on the primary error
                        if (GameCanvas2.isNotNull(socket)) {
                            // If there is a primary failure, a close error becomes suppressed on
                            // it, so the original still reaches the catch below.
                            if (GameCanvas2.isNotNull(throwable)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable closeError) {
                                    throwable.addSuppressed(closeError);
                                }
                            } else {
                                // With no primary failure, a close error propagates by itself. The
                                // outer catch then shows the connection message even after a
                                // successful parse.
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception exception) {
                    // Prints the stack trace and then shows a decoded message; running is
                    // untouched, so the loop keeps polling.
                    exception.printStackTrace();
                    GameCanvas.showMessage(Decoder.decryptBlowfish(
                            Decoder.bytesToString(new byte[]{
                                    (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[47],
                                    (byte) constants[2], (byte) constants[3], (byte) constants[2], (byte) constants[71],
                                    (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[69],
                                    (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[84]}),
                            Decoder.bytesToString(new byte[]{
                                    (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[98],
                                    (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[111],
                                    (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[75],
                                    (byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[83],
                                    (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[102],
                                    (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[102],
                                    (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[94],
                                    (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[96],
                                    (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[53],
                                    (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[67],
                                    (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[94],
                                    (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[77],
                                    (byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[9],
                                    (byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[97],
                                    (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[116],
                                    (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[90],
                                    (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[115],
                                    (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[112],
                                    (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[101],
                                    (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[112],
                                    (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[15],
                                    (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[87],
                                    (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[97],
                                    (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[113],
                                    (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[102],
                                    (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[82],
                                    (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[82],
                                    (byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[65]})));
                }
            }
            catch (Exception exception) {
                // ignored; the loop tries again while still running
            }
        }
    }

    public static void cinitclone() {
        // The order matters here: the table must exist before initialized reads constants[0].
        // Being public, this can rebuild the state after clears.
        GameCanvas2.initConstants();
        initialized = constants[0] != 0;
        // A fresh list on every call, so calling this again drops anything already appended.
        messages = new ServerLink6();
    }

    /**
     * Opens a plain Socket to the given host and port. Any exception, such as an unknown host, a
     * refused connection or a SecurityException, gives null, so callers must check the result.
     */
    public static Socket openSocket(String string, int n) {
        try {
            return new Socket(string, n);
        }
        catch (Exception exception) {
            return null;
        }
    }

    /**
     * Each slot is computed from the lengths of " " (1) and "   " (3) combined with hex XORs, sums
     * and shifts. Java precedence applies throughout: + and - bind tighter than << and >>, which
     * bind tighter than &, which binds tighter than ^.
     */
    private static void initConstants() {
        // Every index read in this class must stay below this length.
        constants = new int[124];
        GameCanvas2.constants[0] = " ".length();
        // Nested shifts are evaluated from the innermost parentheses outward, and that result
        // becomes the outer shift distance.
        GameCanvas2.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Each parenthesized group is finished before the & combines them; the unary minus applies
        // only to the length call that follows it.
        GameCanvas2.constants[2] = ((0x9C ^ 0x8B) << "   ".length() ^ 29 + 30 - -76 + 54) & ((0x27 ^ 0x78) << " ".length() ^ 38 + 183 - 71 + 37 ^ -" ".length());
        GameCanvas2.constants[3] = ((0x72 ^ 0x3D) << " ".length() ^ 98 + 122 - 216 + 143) << (" ".length() << " ".length());
        GameCanvas2.constants[4] = " ".length() << " ".length();
        GameCanvas2.constants[5] = "   ".length();
        GameCanvas2.constants[6] = 0xAB ^ 0x9A;
        GameCanvas2.constants[7] = " ".length() << (" ".length() << " ".length());
        GameCanvas2.constants[8] = 0xA2 ^ 0xA7;
        GameCanvas2.constants[9] = (" ".length() << (0x47 ^ 0x42) ^ (0x60 ^ 0x71)) << " ".length();
        GameCanvas2.constants[10] = "   ".length() << " ".length();
        GameCanvas2.constants[11] = 0xB8 ^ 0xBF;
        GameCanvas2.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        GameCanvas2.constants[13] = " ".length() << "   ".length();
        GameCanvas2.constants[14] = (0xAD ^ 0x84) << " ".length() ^ (0x5D ^ 6);
        GameCanvas2.constants[15] = (0x7A ^ 0x59 ^ (0x58 ^ 0x51) << (" ".length() << " ".length())) << "   ".length();
        GameCanvas2.constants[16] = (0x10 ^ 0x15) << " ".length();
        GameCanvas2.constants[17] = 0xA6 ^ 0xAD;
        GameCanvas2.constants[18] = 0x5A ^ 0x4B ^ (0x99 ^ 0x88) << " ".length();
        GameCanvas2.constants[19] = "   ".length() << (" ".length() << " ".length());
        GameCanvas2.constants[20] = 0x49 ^ 0x44;
        GameCanvas2.constants[21] = (0x5E ^ 0x59) << " ".length();
        GameCanvas2.constants[22] = 0xA0 ^ 0xAF;
        GameCanvas2.constants[23] = (0x7E ^ 0x65) << " ".length();
        GameCanvas2.constants[24] = 0x7B ^ 0x3E;
        GameCanvas2.constants[25] = ((0x3F ^ 0x72) << " ".length() ^ 21 + 16 - -61 + 53) << "   ".length();
        GameCanvas2.constants[26] = 0x49 ^ 4;
        GameCanvas2.constants[27] = 0x67 ^ 0;
        GameCanvas2.constants[28] = (0x49 ^ 0x4C) << (" ".length() << (" ".length() << " ".length()));
        // The sum on the left is added up first, then the shift on the right, and the XOR last.
        GameCanvas2.constants[29] = 154 + 13 - 74 + 88 ^ "   ".length() << ("   ".length() << " ".length());
        GameCanvas2.constants[30] = (0x4A ^ 0x37) << " ".length() ^ 35 + 9 - -123 + 2;
        GameCanvas2.constants[31] = " ".length() << (" ".length() << " ".length()) ^ (0x22 ^ 0x37);
        GameCanvas2.constants[32] = (0xC9 ^ 0xC0) << " ".length();
        GameCanvas2.constants[33] = 0x35 ^ 0x26;
        GameCanvas2.constants[34] = ((0x4D ^ 6) << " ".length() ^ 55 + 114 - 64 + 42) << (" ".length() << " ".length());
        GameCanvas2.constants[35] = 0x88 ^ 0x9D;
        GameCanvas2.constants[36] = (0xE1 ^ 0x96 ^ (0x91 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
        GameCanvas2.constants[37] = (0x47 ^ 0x4C) << " ".length();
        GameCanvas2.constants[38] = (0x64 ^ 0x7B) << (" ".length() << " ".length()) ^ (0xE7 ^ 0x8C);
        GameCanvas2.constants[39] = (0xA7 ^ 0x8E) << " ".length();
        GameCanvas2.constants[40] = "   ".length() << "   ".length();
        GameCanvas2.constants[41] = 0x20 ^ 0x39;
        GameCanvas2.constants[42] = (59 + 130 - 117 + 109 ^ (0xA ^ 0x25) << (" ".length() << " ".length())) << "   ".length();
        GameCanvas2.constants[43] = (0xDD ^ 0xB4 ^ (0x77 ^ 0x6E) << (" ".length() << " ".length())) << " ".length();
        GameCanvas2.constants[44] = 0x4B ^ 0x50;
        GameCanvas2.constants[45] = (0xA8 ^ 0xAF) << (" ".length() << " ".length());
        GameCanvas2.constants[46] = 0xE2 ^ 0xC5 ^ (0xBC ^ 0xA1) << " ".length();
        GameCanvas2.constants[47] = (0x1E ^ 7) << " ".length();
        GameCanvas2.constants[48] = (0x46 ^ 0x49) << " ".length();
        GameCanvas2.constants[49] = "   ".length() ^ (0x43 ^ 0x44) << (" ".length() << " ".length());
        GameCanvas2.constants[50] = 0xB8 ^ 0x93;
        GameCanvas2.constants[51] = " ".length() << (0x54 ^ 0x51);
        GameCanvas2.constants[52] = 0xE2 ^ 0xC3;
        GameCanvas2.constants[53] = 0x57 ^ 0x62;
        GameCanvas2.constants[54] = (0xB9 ^ 0xA8) << " ".length();
        GameCanvas2.constants[55] = 0x4C ^ 0x6F;
        GameCanvas2.constants[56] = ((0x3E ^ 0x35) << "   ".length() ^ (0x61 ^ 0x30)) << (" ".length() << " ".length());
        GameCanvas2.constants[57] = "   ".length() << " ".length() ^ (0x5D ^ 0x7E);
        GameCanvas2.constants[58] = (0x82 ^ 0x91) << " ".length();
        GameCanvas2.constants[59] = 0x34 ^ 0x13;
        GameCanvas2.constants[60] = ((0x33 ^ 0x1C) << (" ".length() << " ".length()) ^ 117 + 46 - 106 + 128) << "   ".length();
        GameCanvas2.constants[61] = 0xBD ^ 0x94;
        GameCanvas2.constants[62] = (0xA1 ^ 0xB4) << " ".length();
        GameCanvas2.constants[63] = ((0x87 ^ 0x8E) << " ".length() ^ (0x6C ^ 0x75)) << (" ".length() << " ".length());
        GameCanvas2.constants[64] = 0x71 ^ 4 ^ (0x21 ^ 0x2A) << "   ".length();
        GameCanvas2.constants[65] = (0x21 ^ 2) << " ".length() ^ (0x39 ^ 0x42);
        GameCanvas2.constants[66] = (0x1C ^ 0x21 ^ (0x86 ^ 0x93) << " ".length()) << " ".length();
        GameCanvas2.constants[67] = (0x85 ^ 0x94) << (" ".length() << " ".length()) ^ (0xF1 ^ 0x9A);
        // The whole sum is shifted, because + binds tighter than <<.
        GameCanvas2.constants[68] = 118 + 207 - 284 + 464 << (" ".length() << (" ".length() << " ".length()));
        GameCanvas2.constants[69] = 0x24 ^ 0x59 ^ (0x9A ^ 0x9D) << (" ".length() << " ".length());
        // The inner XOR-with-shift is finished before the outer shift is applied to it.
        GameCanvas2.constants[70] = (24 + 39 - -64 + 22 ^ (0x72 ^ 0x51) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        GameCanvas2.constants[71] = (0x81 ^ 0xB2) << " ".length();
        GameCanvas2.constants[72] = (0x81 ^ 0xAC) << " ".length();
        GameCanvas2.constants[73] = (0x36 ^ 0x17) << " ".length() ^ (0x9A ^ 0x91);
        GameCanvas2.constants[74] = (0x93 ^ 0xB4) << " ".length();
        GameCanvas2.constants[75] = (0x21 ^ 0x18) << " ".length();
        GameCanvas2.constants[76] = (0x90 ^ 0x85) << " ".length() ^ (0x44 ^ 3);
        GameCanvas2.constants[77] = 0x88 ^ 0xC7;
        GameCanvas2.constants[78] = 0x4C ^ 0x27;
        GameCanvas2.constants[79] = 0x4F ^ 0x78;
        GameCanvas2.constants[80] = ((0x25 ^ 0x60) << " ".length() ^ 117 + 53 - 29 + 4) << (" ".length() << " ".length());
        GameCanvas2.constants[81] = (0x6B ^ 0x1E) << " ".length() ^ 115 + 55 - 120 + 103;
        GameCanvas2.constants[82] = (0x74 ^ 0x5F) << " ".length() ^ (0x9F ^ 0x98);
        GameCanvas2.constants[83] = 0x3C ^ 0x41 ^ (0xA5 ^ 0xA0) << " ".length();
        GameCanvas2.constants[84] = 0xBA ^ 0x83;
        GameCanvas2.constants[85] = (0x1E ^ 0x59 ^ (0x99 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
        GameCanvas2.constants[86] = (0x20 ^ 0x35) << " ".length() ^ (2 ^ 0x51);
        GameCanvas2.constants[87] = 0x14 ^ 0x55 ^ (0x6D ^ 0x7A) << " ".length();
        GameCanvas2.constants[88] = 0x69 ^ 6 ^ (0x5A ^ 0x47) << " ".length();
        GameCanvas2.constants[89] = 67 + 133 - 184 + 201 ^ (0x62 ^ 0x3F) << " ".length();
        GameCanvas2.constants[90] = ((0x40 ^ 0x49) << "   ".length() ^ (0x18 ^ 0x45)) << (" ".length() << " ".length());
        // Here the shift on the right of the ^ happens first, then the XOR, and then the whole
        // result is shifted.
        GameCanvas2.constants[91] = (113 + 88 - 132 + 72 ^ (0x90 ^ 0x87) << "   ".length()) << " ".length();
        GameCanvas2.constants[92] = 0x3B ^ 0x5E;
        GameCanvas2.constants[93] = (0xA9 ^ 0x8E) << " ".length() ^ (0x77 ^ 0x7A);
        GameCanvas2.constants[94] = (0x37 ^ 0x3C) << "   ".length() ^ (0x7F ^ 0x56);
        GameCanvas2.constants[95] = 0xEA ^ 0xAB;
        GameCanvas2.constants[96] = (0xAC ^ 0xA3) << "   ".length();
        GameCanvas2.constants[97] = (0x91 ^ 0x9A) << "   ".length();
        GameCanvas2.constants[98] = (0x47 ^ 0x5A) << (" ".length() << " ".length());
        GameCanvas2.constants[99] = 0xCC ^ 0x95 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        GameCanvas2.constants[100] = (0xAD ^ 0x90) << " ".length();
        GameCanvas2.constants[101] = (0x1A ^ 0x1D) << (" ".length() << (" ".length() << " ".length()));
        GameCanvas2.constants[102] = 0xC5 ^ 0x82;
        GameCanvas2.constants[103] = (9 + 38 - 1 + 107 ^ (0xAC ^ 0x8D) << (" ".length() << " ".length())) << " ".length();
        GameCanvas2.constants[104] = 0x6B ^ 0x50;
        GameCanvas2.constants[105] = (0x15 ^ 0x1A) << (" ".length() << " ".length());
        GameCanvas2.constants[106] = (0x71 ^ 0x50) << " ".length();
        GameCanvas2.constants[107] = (0x54 ^ 0x4B) << " ".length();
        GameCanvas2.constants[108] = 0x89 ^ 0xB6;
        GameCanvas2.constants[109] = " ".length() << ("   ".length() << " ".length());
        GameCanvas2.constants[110] = (0x60 ^ 0x71) << (" ".length() << " ".length());
        GameCanvas2.constants[111] = (165 + 4 - 164 + 170 ^ (0xE6 ^ 0xC5) << (" ".length() << " ".length())) << " ".length();
        GameCanvas2.constants[112] = (0x1C ^ 0x39) << " ".length();
        GameCanvas2.constants[113] = (0x8F ^ 0x88) << " ".length() ^ (0x43 ^ 6);
        GameCanvas2.constants[114] = (0xC9 ^ 0xC2 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        GameCanvas2.constants[115] = (0x65 ^ 0x60) << (" ".length() << " ".length()) ^ (0 ^ 0x43);
        GameCanvas2.constants[116] = (0x63 ^ 0x54) << " ".length();
        GameCanvas2.constants[117] = 0x54 ^ 0xD;
        GameCanvas2.constants[118] = 0xD7 ^ 0x8C;
        GameCanvas2.constants[119] = (0x4D ^ 0x5A) << (" ".length() << " ".length());
        GameCanvas2.constants[120] = 40 + 150 - 108 + 111 ^ (0x94 ^ 0xB3) << (" ".length() << " ".length());
        GameCanvas2.constants[121] = ((0x4F ^ 0x66) << (" ".length() << " ".length()) ^ 52 + 72 - 52 + 67) << " ".length();
        GameCanvas2.constants[122] = 135 + 8 - 98 + 160 ^ (0xC6 ^ 0x8F) << " ".length();
        // The last slot; its shift distance is itself an XOR of two hex literals.
        GameCanvas2.constants[123] = "   ".length() << (0x39 ^ 0x3C);
    }

    /**
     * Plain int equality, used to check whether pixelScale still matches its table entry.
     */
    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    /**
     * Strict comparison, so loops using it stop before reaching the bound.
     */
    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    /**
     * Used in the finally block so a null socket is never closed.
     */
    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * Takes booleans converted to 1 or 0 by the callers.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * The inverse test, used for pending and accepted.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Resets every static field to its default, including constants to null; the instance field
     * handler is not touched. The static initializer does not run again, so building a canvas or
     * calling pollServer afterwards fails on constants until cinitclone is called.
     */
    public static void clears() {
        instance = null;
        initialized = false;
        running = false;
        accepted = false;
        messages = null;
        pending = false;
        // From here on, any access to the table throws NullPointerException until cinitclone
        // rebuilds it.
        constants = null;
    }
}
