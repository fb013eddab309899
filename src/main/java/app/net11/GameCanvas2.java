/*
 * A full-screen MIDP canvas that hands painting, key and pointer events to a replaceable screen
 * object, dividing pointer coordinates by a scale. It also holds a static routine, syncWithServer,
 * that keeps polling a server until the server's data has loaded. Each pass sleeps, connects, and
 * sends ClientInfo.request unless an earlier reply was accepted. It then checks the first reply
 * line against an expected string and reads message lines, a server list and an entry table into
 * MessageStore, serverList and EntryTable. The static flags loading, accepted and requestSent
 * carry state between passes and classes. Every constant comes from the numbers table, which class
 * initialization fills.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Graphics;

import javax.microedition.lcdui.Canvas;

/**
 * Only the screen delegate and the scale belong to each instance. Everything else is static and
 * shared, so the sync routine can run without a canvas and other classes can read its flags
 * directly.
 */
public final class GameCanvas2 extends Canvas {
    /**
     * Public static slot for a canvas. Within this class only clears() writes it, and it sets it
     * to null.
     */
    public static GameCanvas2 instance;
    /**
     * Receives every paint, key and pointer callback. No callback checks it for null, so setScreen
     * must be called before the canvas is shown or gets input; otherwise each event throws
     * NullPointerException.
     */
    public ArrayUtil screen;
    /**
     * Divisor for pointer coordinates, read from numbers[0] when an instance is built. The static
     * table must therefore be filled by then, which class initialization ensures unless clears()
     * has dropped it. While scale equals numbers[0], the size getters report the canvas's own live
     * size.
     */
    private int scale = GameCanvas2.numbers[0];
    /**
     * Width returned by getScreenWidth only when scale differs from numbers[0].
     */
    private int width;
    /**
     * Height returned by getScreenHeight only when scale differs from numbers[0].
     */
    private int height;
    /**
     * Set from numbers[0] by cinitclone and reset to false by clears.
     */
    private static boolean initialized;
    /**
     * Drives the loop in syncWithServer, which runs only while this is true. Other code must set
     * it before the call, or the method returns at once. Within this class it is cleared only
     * after a full reply has been read and applied.
     */
    public static boolean loading;
    /**
     * True once the first trimmed reply line matched the expected string. The value survives
     * between passes, and while it is true a pass reads a reply without writing the request first.
     */
    public static boolean accepted;
    /**
     * Collects the trimmed items of the list line from every accepted reply. cinitclone creates it
     * and clears() sets it to null, after which adding items throws NullPointerException.
     */
    public static ServerList serverList;
    /**
     * Starts false, so passes call GameCanvas.beforeRequest until the request has been written
     * once. It is set right after the first successful println.
     */
    public static boolean requestSent;
    /**
     * Table of 124 integer constants built by initNumbers. Every array length, slot index, byte
     * value, loop start, boolean flag and the port used in syncWithServer is read from it, so it
     * must be non-null whenever those run.
     */
    private static int[] numbers;

    static {
        // Runs first during class initialization, before the table exists, so nothing here may
        // touch numbers. The argument is passed through as given.
        Static.regClass(86);
        // Builds numbers and serverList as part of class initialization. Both are ready before any
        // constructor runs, and the field initializer for scale depends on that.
        cinitclone();
    }

    /**
     * Class initialization has already filled numbers by the time this runs, so the reads of
     * numbers[0] here and in the scale initializer succeed unless clears() ran in between.
     */
    public GameCanvas2() {
        // numbers[0] is " ".length(), which is nonzero, so the test is true and the canvas asks
        // the platform for full-screen mode.
        setFullScreenMode(numbers[0] != 0);
        // Hands the same numbers[0] value to QuestManager.mode, so that class sees it as soon as a
        // canvas exists.
        QuestManager.mode = numbers[0];
    }

    /**
     * Swaps the delegate. Every later paint, key and pointer event goes to the new screen, but
     * this method does not request a repaint itself, so the old picture stays until something
     * repaints.
     */
    public final void setScreen(ArrayUtil screen) {
        this.screen = screen;
    }

    @Override
    protected final void paint(Graphics graphics) {
        // The canvas draws nothing of its own; the delegate does all painting with the Graphics
        // object the platform supplies.
        screen.paint(graphics);
    }

    @Override
    protected final void keyPressed(int keyCode) {
        // Key codes pass through untouched, unlike pointer coordinates, which are divided by scale
        // first.
        screen.keyPressed(keyCode);
    }

    @Override
    protected final void keyReleased(int keyCode) {
        // Released keys are forwarded the same way as pressed ones, with the raw platform key
        // code.
        screen.keyReleased(keyCode);
    }

    protected final void pointerDragged(int x, int y) {
        // Integer division truncates, so with scale 2 a drag at (101, 45) reaches the screen as
        // (50, 22). With scale equal to numbers[0], which is one, coordinates pass through
        // unchanged. A zero scale would throw ArithmeticException here.
        int scaledX = x / scale;
        int scaledY = y / scale;
        // The delegate only ever sees scaled coordinates, so any hit testing there works in scaled
        // units.
        screen.pointerDragged(scaledX, scaledY);
    }

    protected final void pointerPressed(int x, int y) {
        // Same truncating division as pointerDragged: a press at (7, 9) with scale 2 arrives as
        // (3, 4).
        int scaledX = x / scale;
        int scaledY = y / scale;
        // Presses and drags are scaled identically, so a drag that starts at a press point lines
        // up with it in scaled units.
        screen.pointerPressed(scaledX, scaledY);
    }

    protected final void pointerReleased(int x, int y) {
        // Releases use the same division, so a press and release at the same raw point always
        // arrive at the same scaled point.
        int scaledX = x / scale;
        int scaledY = y / scale;
        screen.pointerReleased(scaledX, scaledY);
    }

    /**
     * Chooses between two sources. While scale equals numbers[0], it returns the canvas's current
     * getHeight(), which can change, for example after setFullScreenMode. With any other scale, it
     * returns the stored height field.
     */
    public final int getScreenHeight() {
        int result;
        // The test compares scale with numbers[0], the value scale started with, so it holds until
        // scale is changed.
        if (isEqual(scale, numbers[0])) {
            // Takes the live canvas height, which reflects the full-screen request made in the
            // constructor.
            result = getHeight();
            "".length();
            if ("   ".length() != "   ".length()) {
                return (0xd ^ 0x54) & ~(0xdf ^ 0x86);
            }
        } else {
            // The fallback used for any other scale. It returns whatever height holds, which is
            // zero unless it has been assigned.
            result = this.height;
        }
        return result;
    }

    /**
     * Mirrors getScreenHeight: it returns the canvas's live getWidth() while scale equals
     * numbers[0], and the stored width field otherwise.
     */
    public final int getScreenWidth() {
        int result;
        if (isEqual(scale, numbers[0])) {
            // Live canvas width, used in the unscaled case.
            result = getWidth();
            "".length();
            if ((((0x2d ^ 0x20) << (" ".length() << (" ".length() << " ".length())) ^ 99 + 135 - 190 + 149)
                    & ((7 ^ 0xe) << " ".length() ^ "   ".length() ^ -" ".length())) != 0) {
                return ("   ".length() << (0xbd ^ 0xb8) ^ (0x63 ^ 0x1e)) << " ".length() & ((0x9b ^ 0xc2
                        ^ (0x4f ^ 0x5e) << (" ".length() << " ".length())) << " ".length() ^ -" ".length());
            }
        } else {
            // Stored width, used only when scale differs from numbers[0].
            result = this.width;
        }
        return result;
    }

    // Keeps contacting the server until its data has been received and loaded.
    public static void syncWithServer() {
        // Each pass is one connection attempt. loading is read fresh at the top of every pass, so
        // if another thread clears it, retries stop at the next pass boundary rather than in the
        // middle of one.
        while (isNonZero(loading ? 1 : 0)) {
            // Labelled so that the connect-error handler can leave the attempt with break and drop
            // straight through to the next pass of the while loop.
            attempt: {
                // The outer handler covers what the socket block does not, such as
                // InterruptedException from the sleep or a failure in beforeRequest, and moves on
                // to the next pass without any message.
                try {
                    // Runs on every pass until the request has actually been written once. Passes
                    // that fail to connect therefore call it again each time.
                    if (isZero(requestSent ? 1 : 0)) {
                        GameCanvas.beforeRequest();
                    }
                    // Waits 3120 ms before every attempt, the first one included. A server that
                    // keeps failing is contacted at most about once per 3.1 seconds plus the
                    // connect time.
                    Thread.sleep(3120L);
                    // The host name is built from two byte arrays that are filled slot by slot
                    // from the numbers table. This first, shorter array becomes a string through
                    // StringCodec.fromBytes.
                    byte[] hostPartBytes = new byte[numbers[1]];
                    hostPartBytes[numbers[2]] = (byte) numbers[2];
                    hostPartBytes[numbers[0]] = (byte) numbers[3];
                    hostPartBytes[numbers[4]] = (byte) numbers[2];
                    hostPartBytes[numbers[5]] = (byte) numbers[6];
                    hostPartBytes[numbers[7]] = (byte) numbers[2];
                    hostPartBytes[numbers[8]] = (byte) numbers[9];
                    hostPartBytes[numbers[10]] = (byte) numbers[2];
                    hostPartBytes[numbers[11]] = (byte) numbers[12];
                    hostPartBytes[numbers[13]] = (byte) numbers[2];
                    hostPartBytes[numbers[14]] = (byte) numbers[15];
                    hostPartBytes[numbers[16]] = (byte) numbers[2];
                    hostPartBytes[numbers[17]] = (byte) numbers[18];
                    hostPartBytes[numbers[19]] = (byte) numbers[2];
                    hostPartBytes[numbers[20]] = (byte) numbers[18];
                    hostPartBytes[numbers[21]] = (byte) numbers[2];
                    hostPartBytes[numbers[22]] = (byte) numbers[23];
                    // This string is kept as one of the two arguments for StringCodec.decode
                    // below.
                    String hostPart = StringCodec.fromBytes(hostPartBytes);
                    // The second, longer array for the host. Its string goes to StringCodec.decode
                    // together with the first, and the same two-array pattern builds every string
                    // in this method.
                    byte[] hostRestBytes = new byte[numbers[12]];
                    hostRestBytes[numbers[2]] = (byte) numbers[2];
                    hostRestBytes[numbers[0]] = (byte) numbers[24];
                    hostRestBytes[numbers[4]] = (byte) numbers[2];
                    hostRestBytes[numbers[5]] = (byte) numbers[25];
                    hostRestBytes[numbers[7]] = (byte) numbers[2];
                    hostRestBytes[numbers[8]] = (byte) numbers[26];
                    hostRestBytes[numbers[10]] = (byte) numbers[2];
                    hostRestBytes[numbers[11]] = (byte) numbers[27];
                    hostRestBytes[numbers[13]] = (byte) numbers[2];
                    hostRestBytes[numbers[14]] = (byte) numbers[28];
                    hostRestBytes[numbers[16]] = (byte) numbers[2];
                    hostRestBytes[numbers[17]] = (byte) numbers[29];
                    hostRestBytes[numbers[19]] = (byte) numbers[2];
                    hostRestBytes[numbers[20]] = (byte) numbers[30];
                    hostRestBytes[numbers[21]] = (byte) numbers[2];
                    hostRestBytes[numbers[22]] = (byte) numbers[23];
                    hostRestBytes[numbers[1]] = (byte) numbers[2];
                    hostRestBytes[numbers[31]] = (byte) numbers[15];
                    hostRestBytes[numbers[32]] = (byte) numbers[2];
                    hostRestBytes[numbers[33]] = (byte) numbers[3];
                    hostRestBytes[numbers[34]] = (byte) numbers[2];
                    hostRestBytes[numbers[35]] = (byte) numbers[36];
                    hostRestBytes[numbers[37]] = (byte) numbers[2];
                    hostRestBytes[numbers[38]] = (byte) numbers[39];
                    hostRestBytes[numbers[40]] = (byte) numbers[2];
                    hostRestBytes[numbers[41]] = (byte) numbers[42];
                    hostRestBytes[numbers[43]] = (byte) numbers[2];
                    hostRestBytes[numbers[44]] = (byte) numbers[36];
                    hostRestBytes[numbers[45]] = (byte) numbers[2];
                    hostRestBytes[numbers[46]] = (byte) numbers[47];
                    hostRestBytes[numbers[48]] = (byte) numbers[2];
                    hostRestBytes[numbers[49]] = (byte) numbers[50];
                    hostRestBytes[numbers[51]] = (byte) numbers[2];
                    hostRestBytes[numbers[52]] = (byte) numbers[53];
                    hostRestBytes[numbers[54]] = (byte) numbers[2];
                    hostRestBytes[numbers[55]] = (byte) numbers[28];
                    hostRestBytes[numbers[56]] = (byte) numbers[2];
                    hostRestBytes[numbers[57]] = (byte) numbers[42];
                    hostRestBytes[numbers[58]] = (byte) numbers[2];
                    hostRestBytes[numbers[59]] = (byte) numbers[6];
                    hostRestBytes[numbers[60]] = (byte) numbers[2];
                    hostRestBytes[numbers[61]] = (byte) numbers[36];
                    hostRestBytes[numbers[62]] = (byte) numbers[2];
                    hostRestBytes[numbers[50]] = (byte) numbers[27];
                    hostRestBytes[numbers[63]] = (byte) numbers[2];
                    hostRestBytes[numbers[64]] = (byte) numbers[65];
                    hostRestBytes[numbers[66]] = (byte) numbers[2];
                    hostRestBytes[numbers[67]] = (byte) numbers[65];
                    // Only the decoded result is used as the host. The arrays themselves are
                    // discarded after this line.
                    String host = StringCodec.decode(hostPart, StringCodec.fromBytes(hostRestBytes));
                    // The port also comes from the table. If it is out of the valid socket range,
                    // the connect call fails and the pass ends in the connect-error handler.
                    int port = numbers[68];
                    // try-with-resources closes the socket on every exit from this block, whether
                    // it completes normally, throws, or leaves through a labelled break. Each pass
                    // therefore opens and closes its own connection.
                    try (Socket socket = SocketUtil.connect(host, port)) {
                        // Only this stream is used for writing, through the PrintWriter built
                        // below.
                        OutputStream outputStream = socket.getOutputStream();
                        // The writer's charset name is built the same two-array way: this is the
                        // first part.
                        byte[] writerCharsetPartBytes = new byte[numbers[1]];
                        writerCharsetPartBytes[numbers[2]] = (byte) numbers[2];
                        writerCharsetPartBytes[numbers[0]] = (byte) numbers[18];
                        writerCharsetPartBytes[numbers[4]] = (byte) numbers[2];
                        writerCharsetPartBytes[numbers[5]] = (byte) numbers[69];
                        writerCharsetPartBytes[numbers[7]] = (byte) numbers[2];
                        writerCharsetPartBytes[numbers[8]] = (byte) numbers[70];
                        writerCharsetPartBytes[numbers[10]] = (byte) numbers[2];
                        writerCharsetPartBytes[numbers[11]] = (byte) numbers[18];
                        writerCharsetPartBytes[numbers[13]] = (byte) numbers[2];
                        writerCharsetPartBytes[numbers[14]] = (byte) numbers[12];
                        writerCharsetPartBytes[numbers[16]] = (byte) numbers[2];
                        writerCharsetPartBytes[numbers[17]] = (byte) numbers[18];
                        writerCharsetPartBytes[numbers[19]] = (byte) numbers[2];
                        writerCharsetPartBytes[numbers[20]] = (byte) numbers[6];
                        writerCharsetPartBytes[numbers[21]] = (byte) numbers[2];
                        writerCharsetPartBytes[numbers[22]] = (byte) numbers[71];
                        String writerCharsetPart = StringCodec.fromBytes(writerCharsetPartBytes);
                        // Second part of the writer's charset name; its length comes from
                        // numbers[40].
                        byte[] writerCharsetRestBytes = new byte[numbers[40]];
                        writerCharsetRestBytes[numbers[2]] = (byte) numbers[2];
                        writerCharsetRestBytes[numbers[0]] = (byte) numbers[50];
                        writerCharsetRestBytes[numbers[4]] = (byte) numbers[2];
                        writerCharsetRestBytes[numbers[5]] = (byte) numbers[72];
                        writerCharsetRestBytes[numbers[7]] = (byte) numbers[2];
                        writerCharsetRestBytes[numbers[8]] = (byte) numbers[73];
                        writerCharsetRestBytes[numbers[10]] = (byte) numbers[2];
                        writerCharsetRestBytes[numbers[11]] = (byte) numbers[70];
                        writerCharsetRestBytes[numbers[13]] = (byte) numbers[2];
                        writerCharsetRestBytes[numbers[14]] = (byte) numbers[74];
                        writerCharsetRestBytes[numbers[16]] = (byte) numbers[2];
                        writerCharsetRestBytes[numbers[17]] = (byte) numbers[75];
                        writerCharsetRestBytes[numbers[19]] = (byte) numbers[2];
                        writerCharsetRestBytes[numbers[20]] = (byte) numbers[15];
                        writerCharsetRestBytes[numbers[21]] = (byte) numbers[2];
                        writerCharsetRestBytes[numbers[22]] = (byte) numbers[76];
                        writerCharsetRestBytes[numbers[1]] = (byte) numbers[2];
                        writerCharsetRestBytes[numbers[31]] = (byte) numbers[77];
                        writerCharsetRestBytes[numbers[32]] = (byte) numbers[2];
                        writerCharsetRestBytes[numbers[33]] = (byte) numbers[53];
                        writerCharsetRestBytes[numbers[34]] = (byte) numbers[2];
                        writerCharsetRestBytes[numbers[35]] = (byte) numbers[78];
                        writerCharsetRestBytes[numbers[37]] = (byte) numbers[2];
                        writerCharsetRestBytes[numbers[38]] = (byte) numbers[65];
                        // OutputStreamWriter throws UnsupportedEncodingException if the platform
                        // does not know the decoded charset name, and that lands in the
                        // connect-error handler. The third argument, numbers[0] != 0, is true, so
                        // println flushes at once and the request reaches the socket before
                        // readLine starts waiting for a reply.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringCodec.decode(writerCharsetPart, StringCodec.fromBytes(writerCharsetRestBytes))),
                                numbers[0] != 0);
                        // Input side of the same socket, read line by line below.
                        InputStream inputStream = socket.getInputStream();
                        // Filled from exactly the same index and value pairs as the writer's
                        // charset arrays, so reading and writing use a single charset.
                        byte[] readerCharsetPartBytes = new byte[numbers[1]];
                        readerCharsetPartBytes[numbers[2]] = (byte) numbers[2];
                        readerCharsetPartBytes[numbers[0]] = (byte) numbers[18];
                        readerCharsetPartBytes[numbers[4]] = (byte) numbers[2];
                        readerCharsetPartBytes[numbers[5]] = (byte) numbers[69];
                        readerCharsetPartBytes[numbers[7]] = (byte) numbers[2];
                        readerCharsetPartBytes[numbers[8]] = (byte) numbers[70];
                        readerCharsetPartBytes[numbers[10]] = (byte) numbers[2];
                        readerCharsetPartBytes[numbers[11]] = (byte) numbers[18];
                        readerCharsetPartBytes[numbers[13]] = (byte) numbers[2];
                        readerCharsetPartBytes[numbers[14]] = (byte) numbers[12];
                        readerCharsetPartBytes[numbers[16]] = (byte) numbers[2];
                        readerCharsetPartBytes[numbers[17]] = (byte) numbers[18];
                        readerCharsetPartBytes[numbers[19]] = (byte) numbers[2];
                        readerCharsetPartBytes[numbers[20]] = (byte) numbers[6];
                        readerCharsetPartBytes[numbers[21]] = (byte) numbers[2];
                        readerCharsetPartBytes[numbers[22]] = (byte) numbers[71];
                        String readerCharsetPart = StringCodec.fromBytes(readerCharsetPartBytes);
                        // Matches the writer's second charset array slot for slot.
                        byte[] readerCharsetRestBytes = new byte[numbers[40]];
                        readerCharsetRestBytes[numbers[2]] = (byte) numbers[2];
                        readerCharsetRestBytes[numbers[0]] = (byte) numbers[50];
                        readerCharsetRestBytes[numbers[4]] = (byte) numbers[2];
                        readerCharsetRestBytes[numbers[5]] = (byte) numbers[72];
                        readerCharsetRestBytes[numbers[7]] = (byte) numbers[2];
                        readerCharsetRestBytes[numbers[8]] = (byte) numbers[73];
                        readerCharsetRestBytes[numbers[10]] = (byte) numbers[2];
                        readerCharsetRestBytes[numbers[11]] = (byte) numbers[70];
                        readerCharsetRestBytes[numbers[13]] = (byte) numbers[2];
                        readerCharsetRestBytes[numbers[14]] = (byte) numbers[74];
                        readerCharsetRestBytes[numbers[16]] = (byte) numbers[2];
                        readerCharsetRestBytes[numbers[17]] = (byte) numbers[75];
                        readerCharsetRestBytes[numbers[19]] = (byte) numbers[2];
                        readerCharsetRestBytes[numbers[20]] = (byte) numbers[15];
                        readerCharsetRestBytes[numbers[21]] = (byte) numbers[2];
                        readerCharsetRestBytes[numbers[22]] = (byte) numbers[76];
                        readerCharsetRestBytes[numbers[1]] = (byte) numbers[2];
                        readerCharsetRestBytes[numbers[31]] = (byte) numbers[77];
                        readerCharsetRestBytes[numbers[32]] = (byte) numbers[2];
                        readerCharsetRestBytes[numbers[33]] = (byte) numbers[53];
                        readerCharsetRestBytes[numbers[34]] = (byte) numbers[2];
                        readerCharsetRestBytes[numbers[35]] = (byte) numbers[78];
                        readerCharsetRestBytes[numbers[37]] = (byte) numbers[2];
                        readerCharsetRestBytes[numbers[38]] = (byte) numbers[65];
                        // Buffered so readLine can be used. Every read below blocks until a full
                        // line arrives or the server closes the connection.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StringCodec.decode(readerCharsetPart, StringCodec.fromBytes(readerCharsetRestBytes))));
                        // The request is only sent while not accepted. After an accepted reply
                        // whose data then failed to load, accepted is cleared, so the reconnect
                        // sends the request again.
                        if (isZero(accepted ? 1 : 0)) {
                            // println puts a line separator after the request text, and autoflush
                            // sends it immediately.
                            writer.println(ClientInfo.request);
                            // Set only after the write, so a pass that fails before this point
                            // leaves it false and calls beforeRequest again next time.
                            requestSent = numbers[0] != 0;
                        }
                        // readLine returns null if the server closes without sending a line, and
                        // trim then throws NullPointerException, which is handled as a connect
                        // error. trim also lets a reply with surrounding spaces or a carriage
                        // return still match.
                        String reply = reader.readLine().trim();
                        // The expected reply is built from two arrays, like the host, and is
                        // compared against the reply rather than sent.
                        byte[] replyPartBytes = new byte[numbers[1]];
                        replyPartBytes[numbers[2]] = (byte) numbers[2];
                        replyPartBytes[numbers[0]] = (byte) numbers[23];
                        replyPartBytes[numbers[4]] = (byte) numbers[2];
                        replyPartBytes[numbers[5]] = (byte) numbers[9];
                        replyPartBytes[numbers[7]] = (byte) numbers[2];
                        replyPartBytes[numbers[8]] = (byte) numbers[15];
                        replyPartBytes[numbers[10]] = (byte) numbers[2];
                        replyPartBytes[numbers[11]] = (byte) numbers[23];
                        replyPartBytes[numbers[13]] = (byte) numbers[2];
                        replyPartBytes[numbers[14]] = (byte) numbers[9];
                        replyPartBytes[numbers[16]] = (byte) numbers[2];
                        replyPartBytes[numbers[17]] = (byte) numbers[47];
                        replyPartBytes[numbers[19]] = (byte) numbers[2];
                        replyPartBytes[numbers[20]] = (byte) numbers[79];
                        replyPartBytes[numbers[21]] = (byte) numbers[2];
                        replyPartBytes[numbers[22]] = (byte) numbers[18];
                        String replyPart = StringCodec.fromBytes(replyPartBytes);
                        byte[] replyRestBytes = new byte[numbers[40]];
                        replyRestBytes[numbers[2]] = (byte) numbers[2];
                        replyRestBytes[numbers[0]] = (byte) numbers[80];
                        replyRestBytes[numbers[4]] = (byte) numbers[2];
                        replyRestBytes[numbers[5]] = (byte) numbers[42];
                        replyRestBytes[numbers[7]] = (byte) numbers[2];
                        replyRestBytes[numbers[8]] = (byte) numbers[81];
                        replyRestBytes[numbers[10]] = (byte) numbers[2];
                        replyRestBytes[numbers[11]] = (byte) numbers[26];
                        replyRestBytes[numbers[13]] = (byte) numbers[2];
                        replyRestBytes[numbers[14]] = (byte) numbers[81];
                        replyRestBytes[numbers[16]] = (byte) numbers[2];
                        replyRestBytes[numbers[17]] = (byte) numbers[29];
                        replyRestBytes[numbers[19]] = (byte) numbers[2];
                        replyRestBytes[numbers[20]] = (byte) numbers[72];
                        replyRestBytes[numbers[21]] = (byte) numbers[2];
                        replyRestBytes[numbers[22]] = (byte) numbers[82];
                        replyRestBytes[numbers[1]] = (byte) numbers[2];
                        replyRestBytes[numbers[31]] = (byte) numbers[77];
                        replyRestBytes[numbers[32]] = (byte) numbers[2];
                        replyRestBytes[numbers[33]] = (byte) numbers[83];
                        replyRestBytes[numbers[34]] = (byte) numbers[2];
                        replyRestBytes[numbers[35]] = (byte) numbers[27];
                        replyRestBytes[numbers[37]] = (byte) numbers[2];
                        replyRestBytes[numbers[38]] = (byte) numbers[65];
                        // An exact, case-sensitive comparison after trimming. The result is kept
                        // across passes. Once it is true, a failure before the load block, such as
                        // a non-numeric count line, goes to the connect-error handler with
                        // accepted still set, so the next pass waits for a reply without writing
                        // the request.
                        accepted = reply.equals(StringCodec.decode(replyPart, StringCodec.fromBytes(replyRestBytes)));
                        if (isNonZero(accepted ? 1 : 0)) {
                            // After a match, the reply must contain, in this order, a first line,
                            // a count, that many body lines, a last line, an entry line and a list
                            // line. Each readLine consumes exactly one of these.
                            String firstLine = reader.readLine();
                            // The count must be a decimal int. A missing line gives parseInt a
                            // null and a bad one fails, and both throw NumberFormatException into
                            // the connect-error handler.
                            int lineCount = Integer.parseInt(reader.readLine());
                            // Collects the body lines into one string, each line followed by the
                            // same decoded suffix.
                            StringBuffer body = new StringBuffer();
                            // Starts at numbers[2], the same start value every index in this
                            // method uses.
                            int lineIndex = numbers[2];
                            // With a count of 3, this reads three lines and the body becomes
                            // line1+suffix+line2+suffix+line3+suffix. A count of zero or below
                            // reads no lines and leaves the body empty.
                            while (isLess(lineIndex, lineCount)) {
                                // append returns the same buffer, so appending the suffix to
                                // appended extends body. If readLine returns null,
                                // StringBuffer.append adds the four characters "null".
                                StringBuffer appended = body.append(reader.readLine());
                                // The suffix is rebuilt from two arrays on every pass of the loop,
                                // and its value is the same each time.
                                byte[] suffixPartBytes = new byte[numbers[1]];
                                suffixPartBytes[numbers[2]] = (byte) numbers[2];
                                suffixPartBytes[numbers[0]] = (byte) numbers[12];
                                suffixPartBytes[numbers[4]] = (byte) numbers[2];
                                suffixPartBytes[numbers[5]] = (byte) numbers[6];
                                suffixPartBytes[numbers[7]] = (byte) numbers[2];
                                suffixPartBytes[numbers[8]] = (byte) numbers[9];
                                suffixPartBytes[numbers[10]] = (byte) numbers[2];
                                suffixPartBytes[numbers[11]] = (byte) numbers[69];
                                suffixPartBytes[numbers[13]] = (byte) numbers[2];
                                suffixPartBytes[numbers[14]] = (byte) numbers[3];
                                suffixPartBytes[numbers[16]] = (byte) numbers[2];
                                suffixPartBytes[numbers[17]] = (byte) numbers[79];
                                suffixPartBytes[numbers[19]] = (byte) numbers[2];
                                suffixPartBytes[numbers[20]] = (byte) numbers[6];
                                suffixPartBytes[numbers[21]] = (byte) numbers[2];
                                suffixPartBytes[numbers[22]] = (byte) numbers[84];
                                String suffixPart = StringCodec.fromBytes(suffixPartBytes);
                                byte[] suffixRestBytes = new byte[numbers[40]];
                                suffixRestBytes[numbers[2]] = (byte) numbers[2];
                                suffixRestBytes[numbers[0]] = (byte) numbers[25];
                                suffixRestBytes[numbers[4]] = (byte) numbers[2];
                                suffixRestBytes[numbers[5]] = (byte) numbers[85];
                                suffixRestBytes[numbers[7]] = (byte) numbers[2];
                                suffixRestBytes[numbers[8]] = (byte) numbers[70];
                                suffixRestBytes[numbers[10]] = (byte) numbers[2];
                                suffixRestBytes[numbers[11]] = (byte) numbers[86];
                                suffixRestBytes[numbers[13]] = (byte) numbers[2];
                                suffixRestBytes[numbers[14]] = (byte) numbers[79];
                                suffixRestBytes[numbers[16]] = (byte) numbers[2];
                                suffixRestBytes[numbers[17]] = (byte) numbers[87];
                                suffixRestBytes[numbers[19]] = (byte) numbers[2];
                                suffixRestBytes[numbers[20]] = (byte) numbers[76];
                                suffixRestBytes[numbers[21]] = (byte) numbers[2];
                                suffixRestBytes[numbers[22]] = (byte) numbers[28];
                                suffixRestBytes[numbers[1]] = (byte) numbers[2];
                                suffixRestBytes[numbers[31]] = (byte) numbers[74];
                                suffixRestBytes[numbers[32]] = (byte) numbers[2];
                                suffixRestBytes[numbers[33]] = (byte) numbers[47];
                                suffixRestBytes[numbers[34]] = (byte) numbers[2];
                                suffixRestBytes[numbers[35]] = (byte) numbers[88];
                                suffixRestBytes[numbers[37]] = (byte) numbers[2];
                                suffixRestBytes[numbers[38]] = (byte) numbers[65];
                                // The suffix follows every body line, the last one included, so
                                // the body always ends with it when the count is positive.
                                appended.append(StringCodec.decode(suffixPart, StringCodec.fromBytes(suffixRestBytes)));
                                "".length();
                                // Advances to the next body line; the loop ends once lineIndex
                                // reaches the count.
                                lineIndex++;
                                "".length();
                                if ("   ".length() <= (((0x20 ^ 0x31) << "   ".length() ^ 18 + 5 - -99 + 21)
                                        << "   ".length() & (((0x42 ^ 0x57)
                                        << (" ".length() << " ".length()) ^ (0xf ^ 0x5c)) << "   ".length()
                                        ^ -" ".length()))) {
                                    return;
                                }
                            }
                            // Read after exactly the counted number of lines. If the count is
                            // wrong, every later field is shifted by one or more lines.
                            String lastLine = reader.readLine();
                            // The three lines are added to MessageStore.lines in the order first,
                            // body, last. Nothing here removes earlier elements, so each accepted
                            // reply that gets this far adds three more, including retries after a
                            // load failure.
                            MessageStore.lines.addElement(firstLine);
                            // The joined body goes in as a single element between the first and
                            // last lines.
                            MessageStore.lines.addElement(body.toString());
                            // Last line of the three; it may be null if the server closed the
                            // connection early.
                            MessageStore.lines.addElement(lastLine);
                            // The entry line is read before the list line but parsed after it. The
                            // reads must follow the server's line order, so swapping these two
                            // would mix up the data.
                            String entryData = reader.readLine();
                            // A null here makes the split below fail, which is handled as a
                            // connect error before any list items are added.
                            String listData = reader.readLine();
                            // The list separator is built from the same index and value pairs as
                            // the entry separator below, so both lines are split on one delimiter.
                            byte[] listDelimiterPartBytes = new byte[numbers[1]];
                            listDelimiterPartBytes[numbers[2]] = (byte) numbers[2];
                            listDelimiterPartBytes[numbers[0]] = (byte) numbers[70];
                            listDelimiterPartBytes[numbers[4]] = (byte) numbers[2];
                            listDelimiterPartBytes[numbers[5]] = (byte) numbers[12];
                            listDelimiterPartBytes[numbers[7]] = (byte) numbers[2];
                            listDelimiterPartBytes[numbers[8]] = (byte) numbers[18];
                            listDelimiterPartBytes[numbers[10]] = (byte) numbers[2];
                            listDelimiterPartBytes[numbers[11]] = (byte) numbers[53];
                            listDelimiterPartBytes[numbers[13]] = (byte) numbers[2];
                            listDelimiterPartBytes[numbers[14]] = (byte) numbers[12];
                            listDelimiterPartBytes[numbers[16]] = (byte) numbers[2];
                            listDelimiterPartBytes[numbers[17]] = (byte) numbers[47];
                            listDelimiterPartBytes[numbers[19]] = (byte) numbers[2];
                            listDelimiterPartBytes[numbers[20]] = (byte) numbers[89];
                            listDelimiterPartBytes[numbers[21]] = (byte) numbers[2];
                            listDelimiterPartBytes[numbers[22]] = (byte) numbers[3];
                            String listDelimiterPart = StringCodec.fromBytes(listDelimiterPartBytes);
                            byte[] listDelimiterRestBytes = new byte[numbers[40]];
                            listDelimiterRestBytes[numbers[2]] = (byte) numbers[2];
                            listDelimiterRestBytes[numbers[0]] = (byte) numbers[18];
                            listDelimiterRestBytes[numbers[4]] = (byte) numbers[2];
                            listDelimiterRestBytes[numbers[5]] = (byte) numbers[80];
                            listDelimiterRestBytes[numbers[7]] = (byte) numbers[2];
                            listDelimiterRestBytes[numbers[8]] = (byte) numbers[75];
                            listDelimiterRestBytes[numbers[10]] = (byte) numbers[2];
                            listDelimiterRestBytes[numbers[11]] = (byte) numbers[28];
                            listDelimiterRestBytes[numbers[13]] = (byte) numbers[2];
                            listDelimiterRestBytes[numbers[14]] = (byte) numbers[90];
                            listDelimiterRestBytes[numbers[16]] = (byte) numbers[2];
                            listDelimiterRestBytes[numbers[17]] = (byte) numbers[18];
                            listDelimiterRestBytes[numbers[19]] = (byte) numbers[2];
                            listDelimiterRestBytes[numbers[20]] = (byte) numbers[30];
                            listDelimiterRestBytes[numbers[21]] = (byte) numbers[2];
                            listDelimiterRestBytes[numbers[22]] = (byte) numbers[91];
                            listDelimiterRestBytes[numbers[1]] = (byte) numbers[2];
                            listDelimiterRestBytes[numbers[31]] = (byte) numbers[53];
                            listDelimiterRestBytes[numbers[32]] = (byte) numbers[2];
                            listDelimiterRestBytes[numbers[33]] = (byte) numbers[25];
                            listDelimiterRestBytes[numbers[34]] = (byte) numbers[2];
                            listDelimiterRestBytes[numbers[35]] = (byte) numbers[27];
                            listDelimiterRestBytes[numbers[37]] = (byte) numbers[2];
                            listDelimiterRestBytes[numbers[38]] = (byte) numbers[65];
                            // GameLoop.split breaks the list line into items on the decoded
                            // delimiter.
                            String[] listItems = GameLoop.split(listData,
                                    StringCodec.decode(listDelimiterPart, StringCodec.fromBytes(listDelimiterRestBytes)));
                            int itemIndex = numbers[2];
                            // Appends each trimmed item to serverList after whatever it already
                            // holds; earlier items are not removed.
                            while (isLess(itemIndex, listItems.length)) {
                                // Items are trimmed, so spaces around the delimiter do not end up
                                // in the stored names.
                                GameCanvas2.serverList.addElement(listItems[itemIndex].trim());
                                itemIndex++;
                                "".length();
                                if ((" ".length() & (" ".length() ^ -" ".length())) != ((0x2b ^ 0x3c
                                        ^ (0xb9 ^ 0xb0) & ~(0x6d ^ 0x64)) & ((0x81 ^ 0xc6) << " ".length()
                                        ^ 81 + 136 - 121 + 57 ^ -" ".length()))) {
                                    return;
                                }
                            }
                            // Clears the active dialog once the reply has been read through the
                            // list line. This happens before the entries are parsed, so the dialog
                            // is cleared even if entry parsing then fails.
                            GameCanvas.activeDialog = null;
                            // Labelled so the load-error handler can leave with break. That skips
                            // the rebuild and leaves loading set, so the outer loop tries again.
                            loadEntries: {
                                // Separate from the connect-error handler. Failures here clear
                                // accepted and show their own message, and the stack trace is not
                                // printed.
                                try {
                                    // First part of the entry separator, which is identical to the
                                    // list separator above.
                                    byte[] entryDelimiterPartBytes = new byte[numbers[1]];
                                    entryDelimiterPartBytes[numbers[2]] = (byte) numbers[2];
                                    entryDelimiterPartBytes[numbers[0]] = (byte) numbers[70];
                                    entryDelimiterPartBytes[numbers[4]] = (byte) numbers[2];
                                    entryDelimiterPartBytes[numbers[5]] = (byte) numbers[12];
                                    entryDelimiterPartBytes[numbers[7]] = (byte) numbers[2];
                                    entryDelimiterPartBytes[numbers[8]] = (byte) numbers[18];
                                    entryDelimiterPartBytes[numbers[10]] = (byte) numbers[2];
                                    entryDelimiterPartBytes[numbers[11]] = (byte) numbers[53];
                                    entryDelimiterPartBytes[numbers[13]] = (byte) numbers[2];
                                    entryDelimiterPartBytes[numbers[14]] = (byte) numbers[12];
                                    entryDelimiterPartBytes[numbers[16]] = (byte) numbers[2];
                                    entryDelimiterPartBytes[numbers[17]] = (byte) numbers[47];
                                    entryDelimiterPartBytes[numbers[19]] = (byte) numbers[2];
                                    entryDelimiterPartBytes[numbers[20]] = (byte) numbers[89];
                                    entryDelimiterPartBytes[numbers[21]] = (byte) numbers[2];
                                    entryDelimiterPartBytes[numbers[22]] = (byte) numbers[3];
                                    String entryDelimiterPart = StringCodec.fromBytes(entryDelimiterPartBytes);
                                    byte[] entryDelimiterRestBytes = new byte[numbers[40]];
                                    entryDelimiterRestBytes[numbers[2]] = (byte) numbers[2];
                                    entryDelimiterRestBytes[numbers[0]] = (byte) numbers[18];
                                    entryDelimiterRestBytes[numbers[4]] = (byte) numbers[2];
                                    entryDelimiterRestBytes[numbers[5]] = (byte) numbers[80];
                                    entryDelimiterRestBytes[numbers[7]] = (byte) numbers[2];
                                    entryDelimiterRestBytes[numbers[8]] = (byte) numbers[75];
                                    entryDelimiterRestBytes[numbers[10]] = (byte) numbers[2];
                                    entryDelimiterRestBytes[numbers[11]] = (byte) numbers[28];
                                    entryDelimiterRestBytes[numbers[13]] = (byte) numbers[2];
                                    entryDelimiterRestBytes[numbers[14]] = (byte) numbers[90];
                                    entryDelimiterRestBytes[numbers[16]] = (byte) numbers[2];
                                    entryDelimiterRestBytes[numbers[17]] = (byte) numbers[18];
                                    entryDelimiterRestBytes[numbers[19]] = (byte) numbers[2];
                                    entryDelimiterRestBytes[numbers[20]] = (byte) numbers[30];
                                    entryDelimiterRestBytes[numbers[21]] = (byte) numbers[2];
                                    entryDelimiterRestBytes[numbers[22]] = (byte) numbers[91];
                                    entryDelimiterRestBytes[numbers[1]] = (byte) numbers[2];
                                    entryDelimiterRestBytes[numbers[31]] = (byte) numbers[53];
                                    entryDelimiterRestBytes[numbers[32]] = (byte) numbers[2];
                                    entryDelimiterRestBytes[numbers[33]] = (byte) numbers[25];
                                    entryDelimiterRestBytes[numbers[34]] = (byte) numbers[2];
                                    entryDelimiterRestBytes[numbers[35]] = (byte) numbers[27];
                                    entryDelimiterRestBytes[numbers[37]] = (byte) numbers[2];
                                    entryDelimiterRestBytes[numbers[38]] = (byte) numbers[65];
                                    // Splits the entry line into one string per entry; the array's
                                    // length sets the size of every table below.
                                    String[] entries = GameLoop.split(entryData,
                                            StringCodec.decode(entryDelimiterPart, StringCodec.fromBytes(entryDelimiterRestBytes)));
                                    // Five parallel arrays sized to the entry count replace the
                                    // old ones before any entry is parsed. If parsing fails
                                    // partway, the tables keep the new, partly filled arrays, and
                                    // EntryTable.build is not called.
                                    EntryTable.names = new String[entries.length];
                                    EntryTable.texts = new String[entries.length];
                                    EntryTable.values = new short[entries.length];
                                    EntryTable.kinds = new byte[entries.length];
                                    EntryTable.order = new int[entries.length];
                                    // Entry index, shared by all five arrays so that slot i in
                                    // each describes the same entry.
                                    int entryIndex = numbers[2];
                                    while (isLess(entryIndex, entries.length)) {
                                        // Trimming strips spaces around each entry before it is
                                        // split into fields.
                                        String entry = entries[entryIndex].trim();
                                        // The field separator uses different pairs from the entry
                                        // separator, so fields split an entry only inside that
                                        // entry.
                                        byte[] fieldDelimiterPartBytes = new byte[numbers[1]];
                                        fieldDelimiterPartBytes[numbers[2]] = (byte) numbers[2];
                                        fieldDelimiterPartBytes[numbers[0]] = (byte) numbers[92];
                                        fieldDelimiterPartBytes[numbers[4]] = (byte) numbers[2];
                                        fieldDelimiterPartBytes[numbers[5]] = (byte) numbers[79];
                                        fieldDelimiterPartBytes[numbers[7]] = (byte) numbers[2];
                                        fieldDelimiterPartBytes[numbers[8]] = (byte) numbers[69];
                                        fieldDelimiterPartBytes[numbers[10]] = (byte) numbers[2];
                                        fieldDelimiterPartBytes[numbers[11]] = (byte) numbers[89];
                                        fieldDelimiterPartBytes[numbers[13]] = (byte) numbers[2];
                                        fieldDelimiterPartBytes[numbers[14]] = (byte) numbers[12];
                                        fieldDelimiterPartBytes[numbers[16]] = (byte) numbers[2];
                                        fieldDelimiterPartBytes[numbers[17]] = (byte) numbers[79];
                                        fieldDelimiterPartBytes[numbers[19]] = (byte) numbers[2];
                                        fieldDelimiterPartBytes[numbers[20]] = (byte) numbers[15];
                                        fieldDelimiterPartBytes[numbers[21]] = (byte) numbers[2];
                                        fieldDelimiterPartBytes[numbers[22]] = (byte) numbers[23];
                                        String fieldDelimiterPart = StringCodec.fromBytes(fieldDelimiterPartBytes);
                                        byte[] fieldDelimiterRestBytes = new byte[numbers[40]];
                                        fieldDelimiterRestBytes[numbers[2]] = (byte) numbers[2];
                                        fieldDelimiterRestBytes[numbers[0]] = (byte) numbers[3];
                                        fieldDelimiterRestBytes[numbers[4]] = (byte) numbers[2];
                                        fieldDelimiterRestBytes[numbers[5]] = (byte) numbers[93];
                                        fieldDelimiterRestBytes[numbers[7]] = (byte) numbers[2];
                                        fieldDelimiterRestBytes[numbers[8]] = (byte) numbers[42];
                                        fieldDelimiterRestBytes[numbers[10]] = (byte) numbers[2];
                                        fieldDelimiterRestBytes[numbers[11]] = (byte) numbers[23];
                                        fieldDelimiterRestBytes[numbers[13]] = (byte) numbers[2];
                                        fieldDelimiterRestBytes[numbers[14]] = (byte) numbers[12];
                                        fieldDelimiterRestBytes[numbers[16]] = (byte) numbers[2];
                                        fieldDelimiterRestBytes[numbers[17]] = (byte) numbers[18];
                                        fieldDelimiterRestBytes[numbers[19]] = (byte) numbers[2];
                                        fieldDelimiterRestBytes[numbers[20]] = (byte) numbers[94];
                                        fieldDelimiterRestBytes[numbers[21]] = (byte) numbers[2];
                                        fieldDelimiterRestBytes[numbers[22]] = (byte) numbers[95];
                                        fieldDelimiterRestBytes[numbers[1]] = (byte) numbers[2];
                                        fieldDelimiterRestBytes[numbers[31]] = (byte) numbers[96];
                                        fieldDelimiterRestBytes[numbers[32]] = (byte) numbers[2];
                                        fieldDelimiterRestBytes[numbers[33]] = (byte) numbers[77];
                                        fieldDelimiterRestBytes[numbers[34]] = (byte) numbers[2];
                                        fieldDelimiterRestBytes[numbers[35]] = (byte) numbers[12];
                                        fieldDelimiterRestBytes[numbers[37]] = (byte) numbers[2];
                                        fieldDelimiterRestBytes[numbers[38]] = (byte) numbers[65];
                                        // Splits one entry into its fields on the decoded field
                                        // separator.
                                        String[] fields = GameLoop.split(entry,
                                                StringCodec.decode(fieldDelimiterPart, StringCodec.fromBytes(fieldDelimiterRestBytes)));
                                        // Each entry uses the fields at indices numbers[2],
                                        // numbers[0], numbers[4] and numbers[5]. An entry with
                                        // fewer fields throws ArrayIndexOutOfBoundsException into
                                        // the load-error handler, and any extra fields are
                                        // ignored.
                                        EntryTable.names[entryIndex] = fields[numbers[2]];
                                        // The text field is stored as it comes, with no trimming
                                        // beyond the trim applied to the whole entry.
                                        EntryTable.texts[entryIndex] = fields[numbers[0]];
                                        // Must parse as a short, from -32768 to 32767. A value
                                        // such as 40000 or a blank field throws
                                        // NumberFormatException and sends the whole load to the
                                        // error handler.
                                        EntryTable.values[entryIndex] = Short.parseShort(fields[numbers[4]]);
                                        // Must fit a byte, from -128 to 127. For example, 200
                                        // throws NumberFormatException, just as an out-of-range
                                        // value does above.
                                        EntryTable.kinds[entryIndex] = Byte.parseByte(fields[numbers[5]]);
                                        // Each entry's order starts as its own index, so before
                                        // build runs, order[i] is i for every entry.
                                        EntryTable.order[entryIndex] = entryIndex;
                                        entryIndex++;
                                        "".length();
                                        if ("   ".length() == 0) {
                                            return;
                                        }
                                    }
                                    // Runs only after every entry has parsed. The table is built,
                                    // then the view is reset, then the game is reloaded, then the
                                    // screen is refreshed, in that order.
                                    EntryTable.build();
                                    // Resets the view after the table is rebuilt, so the view
                                    // starts from the new data.
                                    EntryView.reset();
                                    GameCanvas.reload();
                                    // Refreshes the current GameCanvas screen last, after the
                                    // reload.
                                    GameCanvas.screen.refresh();
                                    // Set from numbers[2], the same value the handler below uses
                                    // to clear accepted. This ends the outer loop after the
                                    // current pass, and it is the only place this method clears
                                    // loading.
                                    loading = numbers[2] != 0;
                                } catch (Exception loadError) {
                                    // Clearing accepted makes the next pass write the request
                                    // again. loading stays set, so after this message the outer
                                    // loop sleeps 3120 ms and retries.
                                    accepted = numbers[2] != 0;
                                    // The load-failure message text is built from two arrays, the
                                    // same way as the other strings.
                                    byte[] loadErrorPartBytes = new byte[numbers[1]];
                                    loadErrorPartBytes[numbers[2]] = (byte) numbers[2];
                                    loadErrorPartBytes[numbers[0]] = (byte) numbers[18];
                                    loadErrorPartBytes[numbers[4]] = (byte) numbers[2];
                                    loadErrorPartBytes[numbers[5]] = (byte) numbers[47];
                                    loadErrorPartBytes[numbers[7]] = (byte) numbers[2];
                                    loadErrorPartBytes[numbers[8]] = (byte) numbers[69];
                                    loadErrorPartBytes[numbers[10]] = (byte) numbers[2];
                                    loadErrorPartBytes[numbers[11]] = (byte) numbers[47];
                                    loadErrorPartBytes[numbers[13]] = (byte) numbers[2];
                                    loadErrorPartBytes[numbers[14]] = (byte) numbers[71];
                                    loadErrorPartBytes[numbers[16]] = (byte) numbers[2];
                                    loadErrorPartBytes[numbers[17]] = (byte) numbers[23];
                                    loadErrorPartBytes[numbers[19]] = (byte) numbers[2];
                                    loadErrorPartBytes[numbers[20]] = (byte) numbers[3];
                                    loadErrorPartBytes[numbers[21]] = (byte) numbers[2];
                                    loadErrorPartBytes[numbers[22]] = (byte) numbers[18];
                                    String loadErrorPart = StringCodec.fromBytes(loadErrorPartBytes);
                                    // The second part of the message is the longest array in this
                                    // handler, sized by numbers[97].
                                    byte[] loadErrorRestBytes = new byte[numbers[97]];
                                    loadErrorRestBytes[numbers[2]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[0]] = (byte) numbers[50];
                                    loadErrorRestBytes[numbers[4]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[5]] = (byte) numbers[98];
                                    loadErrorRestBytes[numbers[7]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[8]] = (byte) numbers[36];
                                    loadErrorRestBytes[numbers[10]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[11]] = (byte) numbers[99];
                                    loadErrorRestBytes[numbers[13]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[14]] = (byte) numbers[80];
                                    loadErrorRestBytes[numbers[16]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[17]] = (byte) numbers[73];
                                    loadErrorRestBytes[numbers[19]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[20]] = (byte) numbers[9];
                                    loadErrorRestBytes[numbers[21]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[22]] = (byte) numbers[39];
                                    loadErrorRestBytes[numbers[1]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[31]] = (byte) numbers[100];
                                    loadErrorRestBytes[numbers[32]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[33]] = (byte) numbers[6];
                                    loadErrorRestBytes[numbers[34]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[35]] = (byte) numbers[26];
                                    loadErrorRestBytes[numbers[37]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[38]] = (byte) numbers[75];
                                    loadErrorRestBytes[numbers[40]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[41]] = (byte) numbers[95];
                                    loadErrorRestBytes[numbers[43]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[44]] = (byte) numbers[101];
                                    loadErrorRestBytes[numbers[45]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[46]] = (byte) numbers[81];
                                    loadErrorRestBytes[numbers[48]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[49]] = (byte) numbers[36];
                                    loadErrorRestBytes[numbers[51]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[52]] = (byte) numbers[72];
                                    loadErrorRestBytes[numbers[54]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[55]] = (byte) numbers[50];
                                    loadErrorRestBytes[numbers[56]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[57]] = (byte) numbers[79];
                                    loadErrorRestBytes[numbers[58]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[59]] = (byte) numbers[92];
                                    loadErrorRestBytes[numbers[60]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[61]] = (byte) numbers[76];
                                    loadErrorRestBytes[numbers[62]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[50]] = (byte) numbers[78];
                                    loadErrorRestBytes[numbers[63]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[64]] = (byte) numbers[25];
                                    loadErrorRestBytes[numbers[66]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[67]] = (byte) numbers[86];
                                    loadErrorRestBytes[numbers[12]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[6]] = (byte) numbers[97];
                                    loadErrorRestBytes[numbers[47]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[18]] = (byte) numbers[102];
                                    loadErrorRestBytes[numbers[3]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[53]] = (byte) numbers[3];
                                    loadErrorRestBytes[numbers[23]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[79]] = (byte) numbers[91];
                                    loadErrorRestBytes[numbers[15]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[84]] = (byte) numbers[25];
                                    loadErrorRestBytes[numbers[103]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[104]] = (byte) numbers[36];
                                    loadErrorRestBytes[numbers[105]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[65]] = (byte) numbers[106];
                                    loadErrorRestBytes[numbers[107]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[108]] = (byte) numbers[94];
                                    loadErrorRestBytes[numbers[109]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[95]] = (byte) numbers[96];
                                    loadErrorRestBytes[numbers[106]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[93]] = (byte) numbers[9];
                                    loadErrorRestBytes[numbers[110]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[24]] = (byte) numbers[94];
                                    loadErrorRestBytes[numbers[111]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[102]] = (byte) numbers[87];
                                    loadErrorRestBytes[numbers[42]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[73]] = (byte) numbers[67];
                                    loadErrorRestBytes[numbers[112]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[113]] = (byte) numbers[73];
                                    loadErrorRestBytes[numbers[114]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[26]] = (byte) numbers[95];
                                    loadErrorRestBytes[numbers[74]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[77]] = (byte) numbers[15];
                                    loadErrorRestBytes[numbers[28]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[82]] = (byte) numbers[47];
                                    loadErrorRestBytes[numbers[39]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[30]] = (byte) numbers[80];
                                    loadErrorRestBytes[numbers[90]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[88]] = (byte) numbers[88];
                                    loadErrorRestBytes[numbers[85]] = (byte) numbers[2];
                                    loadErrorRestBytes[numbers[115]] = (byte) numbers[65];
                                    // Shows the message through GameCanvas while the socket is
                                    // still open; it closes when the block exits.
                                    GameCanvas.showMessage(StringCodec.decode(loadErrorPart, StringCodec.fromBytes(loadErrorRestBytes)));
                                    // Leaves the load block without rebuilding, so the
                                    // MessageStore and serverList additions from this pass stay in
                                    // place.
                                    break loadEntries;
                                }
                                "".length();
                                if (((0 ^ 9) << "   ".length() & ~((0x2e ^ 0x27) << "   ".length()))
                                        >= " ".length() << " ".length()) {
                                    return;
                                }
                            }
                            "".length();
                            if ("   ".length() == -" ".length()) {
                                return;
                            }
                        } else {
                            // On a reply that does not match, the server's next line is shown as
                            // it comes, even if it is null. loading and accepted are unchanged, so
                            // the loop retries after the sleep.
                            GameCanvas.showMessage(reader.readLine());
                        }
                    } catch (Exception connectError) {
                        // Only connect-side failures print a stack trace. Load failures and
                        // failures caught by the outer handler do not.
                        connectError.printStackTrace();
                        // The connection-failure message is built from two arrays, like every
                        // other string here.
                        byte[] connectErrorPartBytes = new byte[numbers[1]];
                        connectErrorPartBytes[numbers[2]] = (byte) numbers[2];
                        connectErrorPartBytes[numbers[0]] = (byte) numbers[84];
                        connectErrorPartBytes[numbers[4]] = (byte) numbers[2];
                        connectErrorPartBytes[numbers[5]] = (byte) numbers[47];
                        connectErrorPartBytes[numbers[7]] = (byte) numbers[2];
                        connectErrorPartBytes[numbers[8]] = (byte) numbers[3];
                        connectErrorPartBytes[numbers[10]] = (byte) numbers[2];
                        connectErrorPartBytes[numbers[11]] = (byte) numbers[71];
                        connectErrorPartBytes[numbers[13]] = (byte) numbers[2];
                        connectErrorPartBytes[numbers[14]] = (byte) numbers[89];
                        connectErrorPartBytes[numbers[16]] = (byte) numbers[2];
                        connectErrorPartBytes[numbers[17]] = (byte) numbers[69];
                        connectErrorPartBytes[numbers[19]] = (byte) numbers[2];
                        connectErrorPartBytes[numbers[20]] = (byte) numbers[53];
                        connectErrorPartBytes[numbers[21]] = (byte) numbers[2];
                        connectErrorPartBytes[numbers[22]] = (byte) numbers[84];
                        String connectErrorPart = StringCodec.fromBytes(connectErrorPartBytes);
                        // The second part is sized by numbers[101] and filled from the table slot
                        // by slot.
                        byte[] connectErrorRestBytes = new byte[numbers[101]];
                        connectErrorRestBytes[numbers[2]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[0]] = (byte) numbers[25];
                        connectErrorRestBytes[numbers[4]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[5]] = (byte) numbers[98];
                        connectErrorRestBytes[numbers[7]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[8]] = (byte) numbers[101];
                        connectErrorRestBytes[numbers[10]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[11]] = (byte) numbers[111];
                        connectErrorRestBytes[numbers[13]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[14]] = (byte) numbers[36];
                        connectErrorRestBytes[numbers[16]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[17]] = (byte) numbers[75];
                        connectErrorRestBytes[numbers[19]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[20]] = (byte) numbers[111];
                        connectErrorRestBytes[numbers[21]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[22]] = (byte) numbers[83];
                        connectErrorRestBytes[numbers[1]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[31]] = (byte) numbers[36];
                        connectErrorRestBytes[numbers[32]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[33]] = (byte) numbers[102];
                        connectErrorRestBytes[numbers[34]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[35]] = (byte) numbers[76];
                        connectErrorRestBytes[numbers[37]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[38]] = (byte) numbers[102];
                        connectErrorRestBytes[numbers[40]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[41]] = (byte) numbers[28];
                        connectErrorRestBytes[numbers[43]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[44]] = (byte) numbers[94];
                        connectErrorRestBytes[numbers[45]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[46]] = (byte) numbers[83];
                        connectErrorRestBytes[numbers[48]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[49]] = (byte) numbers[96];
                        connectErrorRestBytes[numbers[51]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[52]] = (byte) numbers[100];
                        connectErrorRestBytes[numbers[54]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[55]] = (byte) numbers[53];
                        connectErrorRestBytes[numbers[56]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[57]] = (byte) numbers[80];
                        connectErrorRestBytes[numbers[58]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[59]] = (byte) numbers[67];
                        connectErrorRestBytes[numbers[60]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[61]] = (byte) numbers[100];
                        connectErrorRestBytes[numbers[62]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[50]] = (byte) numbers[94];
                        connectErrorRestBytes[numbers[63]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[64]] = (byte) numbers[94];
                        connectErrorRestBytes[numbers[66]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[67]] = (byte) numbers[77];
                        connectErrorRestBytes[numbers[12]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[6]] = (byte) numbers[12];
                        connectErrorRestBytes[numbers[47]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[18]] = (byte) numbers[9];
                        connectErrorRestBytes[numbers[3]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[53]] = (byte) numbers[74];
                        connectErrorRestBytes[numbers[23]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[79]] = (byte) numbers[97];
                        connectErrorRestBytes[numbers[15]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[84]] = (byte) numbers[86];
                        connectErrorRestBytes[numbers[103]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[104]] = (byte) numbers[116];
                        connectErrorRestBytes[numbers[105]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[65]] = (byte) numbers[25];
                        connectErrorRestBytes[numbers[107]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[108]] = (byte) numbers[90];
                        connectErrorRestBytes[numbers[109]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[95]] = (byte) numbers[79];
                        connectErrorRestBytes[numbers[106]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[93]] = (byte) numbers[115];
                        connectErrorRestBytes[numbers[110]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[24]] = (byte) numbers[83];
                        connectErrorRestBytes[numbers[111]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[102]] = (byte) numbers[112];
                        connectErrorRestBytes[numbers[42]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[73]] = (byte) numbers[80];
                        connectErrorRestBytes[numbers[112]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[113]] = (byte) numbers[101];
                        connectErrorRestBytes[numbers[114]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[26]] = (byte) numbers[102];
                        connectErrorRestBytes[numbers[74]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[77]] = (byte) numbers[112];
                        connectErrorRestBytes[numbers[28]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[82]] = (byte) numbers[9];
                        connectErrorRestBytes[numbers[39]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[30]] = (byte) numbers[15];
                        connectErrorRestBytes[numbers[90]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[88]] = (byte) numbers[95];
                        connectErrorRestBytes[numbers[85]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[115]] = (byte) numbers[87];
                        connectErrorRestBytes[numbers[97]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[117]] = (byte) numbers[99];
                        connectErrorRestBytes[numbers[72]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[118]] = (byte) numbers[97];
                        connectErrorRestBytes[numbers[119]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[120]] = (byte) numbers[94];
                        connectErrorRestBytes[numbers[121]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[122]] = (byte) numbers[113];
                        connectErrorRestBytes[numbers[123]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[69]] = (byte) numbers[88];
                        connectErrorRestBytes[numbers[9]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[89]] = (byte) numbers[102];
                        connectErrorRestBytes[numbers[70]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[92]] = (byte) numbers[98];
                        connectErrorRestBytes[numbers[71]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[27]] = (byte) numbers[82];
                        connectErrorRestBytes[numbers[25]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[99]] = (byte) numbers[25];
                        connectErrorRestBytes[numbers[91]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[78]] = (byte) numbers[82];
                        connectErrorRestBytes[numbers[80]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[76]] = (byte) numbers[65];
                        connectErrorRestBytes[numbers[116]] = (byte) numbers[2];
                        connectErrorRestBytes[numbers[87]] = (byte) numbers[65];
                        // Every failure in the socket block shows this same fixed message,
                        // whatever the exception type.
                        GameCanvas.showMessage(StringCodec.decode(connectErrorPart, StringCodec.fromBytes(connectErrorRestBytes)));
                        // Leaves the attempt block. loading is still set, so the while condition
                        // starts another pass after the next sleep.
                        break attempt;
                    }
                    "".length();
                    if ((((0xd ^ 0x26) << (" ".length() << " ".length()) ^ 16 + 126 - -4 + 25)
                            << (" ".length() << " ".length()) & ((0x2e ^ 0x17 ^ (0x26 ^ 0x39) << " ".length())
                            << (" ".length() << " ".length()) ^ -" ".length())) != 0) {
                        return;
                    }
                } catch (Exception ignored) {
                    "".length();
                    if (-" ".length() == " ".length() << " ".length()) {
                        return;
                    }
                    // Goes straight to the next pass with no message shown. If loading is still
                    // set, the retry follows after the usual sleep.
                    continue;
                }
            }
            "".length();
            if (-" ".length() > 0) {
                return;
            }
        }
    }

    /**
     * Order matters: initNumbers must run first, because the initialized flag reads numbers[0].
     * Calling this again after clears() rebuilds the table and creates a new, empty serverList.
     */
    public static void cinitclone() {
        // Allocates and fills the 124-slot table.
        initNumbers();
        // Set from numbers[0], which is nonzero, so the flag becomes true.
        initialized = numbers[0] != 0;
        // Replaces any earlier list, so items from before a re-run are dropped.
        serverList = new ServerList();
    }

    /**
     * Returns null for any failure, such as an unknown host or a refused connection, instead of
     * throwing. Callers must check for null before using the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            // Opens a plain TCP connection to the host and port.
            return new Socket(host, port);
        } catch (Exception e) {
            // The exception is discarded without logging; null is the only sign of failure.
            return null;
        }
    }

    /**
     * Allocates a fresh 124-slot table and fills each slot from a constant expression. The highest
     * index any method here reads is 123, so every read stays within the array. Nothing in the
     * class writes to the table afterwards except clears(), which drops it.
     */
    private static void initNumbers() {
        // A new array on each call, so re-running cinitclone never reuses a table that was set to
        // null.
        numbers = new int[124];
        // " ".length() is 1. This slot serves as the true flag, the initial scale and a field
        // index.
        numbers[0] = " ".length();
        numbers[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        numbers[2] = ((0x9c ^ 0x8b) << "   ".length() ^ 29 + 30 - -76 + 54)
                & ((0x27 ^ 0x78) << " ".length() ^ 38 + 183 - 71 + 37 ^ -" ".length());
        numbers[3] = ((0x72 ^ 0x3d) << " ".length() ^ 98 + 122 - 216 + 143) << (" ".length() << " ".length());
        numbers[4] = " ".length() << " ".length();
        numbers[5] = "   ".length();
        numbers[6] = 0xab ^ 0x9a;
        numbers[7] = " ".length() << (" ".length() << " ".length());
        numbers[8] = 0xa2 ^ 0xa7;
        numbers[9] = (" ".length() << (0x47 ^ 0x42) ^ (0x60 ^ 0x71)) << " ".length();
        numbers[10] = "   ".length() << " ".length();
        numbers[11] = 0xb8 ^ 0xbf;
        numbers[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        numbers[13] = " ".length() << "   ".length();
        numbers[14] = (0xad ^ 0x84) << " ".length() ^ (0x5d ^ 6);
        numbers[15] = (0x7a ^ 0x59 ^ (0x58 ^ 0x51) << (" ".length() << " ".length())) << "   ".length();
        numbers[16] = (0x10 ^ 0x15) << " ".length();
        numbers[17] = 0xa6 ^ 0xad;
        numbers[18] = 0x5a ^ 0x4b ^ (0x99 ^ 0x88) << " ".length();
        numbers[19] = "   ".length() << (" ".length() << " ".length());
        numbers[20] = 0x49 ^ 0x44;
        numbers[21] = (0x5e ^ 0x59) << " ".length();
        numbers[22] = 0xa0 ^ 0xaf;
        numbers[23] = (0x7e ^ 0x65) << " ".length();
        numbers[24] = 0x7b ^ 0x3e;
        numbers[25] = ((0x3f ^ 0x72) << " ".length() ^ 21 + 16 - -61 + 53) << "   ".length();
        numbers[26] = 0x49 ^ 4;
        numbers[27] = 0x67 ^ 0;
        numbers[28] = (0x49 ^ 0x4c) << (" ".length() << (" ".length() << " ".length()));
        numbers[29] = 154 + 13 - 74 + 88 ^ "   ".length() << ("   ".length() << " ".length());
        numbers[30] = (0x4a ^ 0x37) << " ".length() ^ 35 + 9 - -123 + 2;
        numbers[31] = " ".length() << (" ".length() << " ".length()) ^ (0x22 ^ 0x37);
        numbers[32] = (0xc9 ^ 0xc0) << " ".length();
        numbers[33] = 0x35 ^ 0x26;
        numbers[34] = ((0x4d ^ 6) << " ".length() ^ 55 + 114 - 64 + 42) << (" ".length() << " ".length());
        numbers[35] = 0x88 ^ 0x9d;
        numbers[36] = (0xe1 ^ 0x96 ^ (0x91 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
        numbers[37] = (0x47 ^ 0x4c) << " ".length();
        numbers[38] = (0x64 ^ 0x7b) << (" ".length() << " ".length()) ^ (0xe7 ^ 0x8c);
        numbers[39] = (0xa7 ^ 0x8e) << " ".length();
        numbers[40] = "   ".length() << "   ".length();
        numbers[41] = 0x20 ^ 0x39;
        numbers[42] = (59 + 130 - 117 + 109 ^ (0xa ^ 0x25) << (" ".length() << " ".length())) << "   ".length();
        numbers[43] = (0xdd ^ 0xb4 ^ (0x77 ^ 0x6e) << (" ".length() << " ".length())) << " ".length();
        numbers[44] = 0x4b ^ 0x50;
        numbers[45] = (0xa8 ^ 0xaf) << (" ".length() << " ".length());
        numbers[46] = 0xe2 ^ 0xc5 ^ (0xbc ^ 0xa1) << " ".length();
        numbers[47] = (0x1e ^ 7) << " ".length();
        numbers[48] = (0x46 ^ 0x49) << " ".length();
        numbers[49] = "   ".length() ^ (0x43 ^ 0x44) << (" ".length() << " ".length());
        numbers[50] = 0xb8 ^ 0x93;
        numbers[51] = " ".length() << (0x54 ^ 0x51);
        numbers[52] = 0xe2 ^ 0xc3;
        numbers[53] = 0x57 ^ 0x62;
        numbers[54] = (0xb9 ^ 0xa8) << " ".length();
        numbers[55] = 0x4c ^ 0x6f;
        numbers[56] = ((0x3e ^ 0x35) << "   ".length() ^ (0x61 ^ 0x30)) << (" ".length() << " ".length());
        numbers[57] = "   ".length() << " ".length() ^ (0x5d ^ 0x7e);
        numbers[58] = (0x82 ^ 0x91) << " ".length();
        numbers[59] = 0x34 ^ 0x13;
        numbers[60] = ((0x33 ^ 0x1c) << (" ".length() << " ".length()) ^ 117 + 46 - 106 + 128) << "   ".length();
        numbers[61] = 0xbd ^ 0x94;
        numbers[62] = (0xa1 ^ 0xb4) << " ".length();
        numbers[63] = ((0x87 ^ 0x8e) << " ".length() ^ (0x6c ^ 0x75)) << (" ".length() << " ".length());
        numbers[64] = 0x71 ^ 4 ^ (0x21 ^ 0x2a) << "   ".length();
        numbers[65] = (0x21 ^ 2) << " ".length() ^ (0x39 ^ 0x42);
        numbers[66] = (0x1c ^ 0x21 ^ (0x86 ^ 0x93) << " ".length()) << " ".length();
        numbers[67] = (0x85 ^ 0x94) << (" ".length() << " ".length()) ^ (0xf1 ^ 0x9a);
        numbers[68] = 118 + 207 - 284 + 464 << (" ".length() << (" ".length() << " ".length()));
        numbers[69] = 0x24 ^ 0x59 ^ (0x9a ^ 0x9d) << (" ".length() << " ".length());
        numbers[70] = (24 + 39 - -64 + 22 ^ (0x72 ^ 0x51) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        numbers[71] = (0x81 ^ 0xb2) << " ".length();
        numbers[72] = (0x81 ^ 0xac) << " ".length();
        numbers[73] = (0x36 ^ 0x17) << " ".length() ^ (0x9a ^ 0x91);
        numbers[74] = (0x93 ^ 0xb4) << " ".length();
        numbers[75] = (0x21 ^ 0x18) << " ".length();
        numbers[76] = (0x90 ^ 0x85) << " ".length() ^ (0x44 ^ 3);
        numbers[77] = 0x88 ^ 0xc7;
        numbers[78] = 0x4c ^ 0x27;
        numbers[79] = 0x4f ^ 0x78;
        numbers[80] = ((0x25 ^ 0x60) << " ".length() ^ 117 + 53 - 29 + 4) << (" ".length() << " ".length());
        numbers[81] = (0x6b ^ 0x1e) << " ".length() ^ 115 + 55 - 120 + 103;
        numbers[82] = (0x74 ^ 0x5f) << " ".length() ^ (0x9f ^ 0x98);
        numbers[83] = 0x3c ^ 0x41 ^ (0xa5 ^ 0xa0) << " ".length();
        numbers[84] = 0xba ^ 0x83;
        numbers[85] = (0x1e ^ 0x59 ^ (0x99 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
        numbers[86] = (0x20 ^ 0x35) << " ".length() ^ (2 ^ 0x51);
        numbers[87] = 0x14 ^ 0x55 ^ (0x6d ^ 0x7a) << " ".length();
        numbers[88] = 0x69 ^ 6 ^ (0x5a ^ 0x47) << " ".length();
        numbers[89] = 67 + 133 - 184 + 201 ^ (0x62 ^ 0x3f) << " ".length();
        numbers[90] = ((0x40 ^ 0x49) << "   ".length() ^ (0x18 ^ 0x45)) << (" ".length() << " ".length());
        numbers[91] = (113 + 88 - 132 + 72 ^ (0x90 ^ 0x87) << "   ".length()) << " ".length();
        numbers[92] = 0x3b ^ 0x5e;
        numbers[93] = (0xa9 ^ 0x8e) << " ".length() ^ (0x77 ^ 0x7a);
        numbers[94] = (0x37 ^ 0x3c) << "   ".length() ^ (0x7f ^ 0x56);
        numbers[95] = 0xea ^ 0xab;
        numbers[96] = (0xac ^ 0xa3) << "   ".length();
        numbers[97] = (0x91 ^ 0x9a) << "   ".length();
        numbers[98] = (0x47 ^ 0x5a) << (" ".length() << " ".length());
        numbers[99] = 0xcc ^ 0x95 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        numbers[100] = (0xad ^ 0x90) << " ".length();
        numbers[101] = (0x1a ^ 0x1d) << (" ".length() << (" ".length() << " ".length()));
        numbers[102] = 0xc5 ^ 0x82;
        numbers[103] = (9 + 38 - 1 + 107 ^ (0xac ^ 0x8d) << (" ".length() << " ".length())) << " ".length();
        numbers[104] = 0x6b ^ 0x50;
        numbers[105] = (0x15 ^ 0x1a) << (" ".length() << " ".length());
        numbers[106] = (0x71 ^ 0x50) << " ".length();
        numbers[107] = (0x54 ^ 0x4b) << " ".length();
        numbers[108] = 0x89 ^ 0xb6;
        numbers[109] = " ".length() << ("   ".length() << " ".length());
        numbers[110] = (0x60 ^ 0x71) << (" ".length() << " ".length());
        numbers[111] = (165 + 4 - 164 + 170 ^ (0xe6 ^ 0xc5) << (" ".length() << " ".length())) << " ".length();
        numbers[112] = (0x1c ^ 0x39) << " ".length();
        numbers[113] = (0x8f ^ 0x88) << " ".length() ^ (0x43 ^ 6);
        numbers[114] = (0xc9 ^ 0xc2 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        numbers[115] = (0x65 ^ 0x60) << (" ".length() << " ".length()) ^ (0 ^ 0x43);
        numbers[116] = (0x63 ^ 0x54) << " ".length();
        numbers[117] = 0x54 ^ 0xd;
        numbers[118] = 0xd7 ^ 0x8c;
        numbers[119] = (0x4d ^ 0x5a) << (" ".length() << " ".length());
        numbers[120] = 40 + 150 - 108 + 111 ^ (0x94 ^ 0xb3) << (" ".length() << " ".length());
        numbers[121] = ((0x4f ^ 0x66) << (" ".length() << " ".length()) ^ 52 + 72 - 52 + 67) << " ".length();
        numbers[122] = 135 + 8 - 98 + 160 ^ (0xc6 ^ 0x8f) << " ".length();
        numbers[123] = "   ".length() << (0x39 ^ 0x3c);
    }

    /**
     * Used by the size getters to test whether scale still equals numbers[0].
     */
    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * Bound test for the body-line, list-item and entry loops. It is false whenever left is at or
     * above right, which is how a zero or negative count skips a loop entirely.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * Plain null test on any reference.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Booleans reach this helper as 1 or 0 through the ternaries at each call site, so true maps
     * to a nonzero value.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The counterpart for false flags, used to test requestSent and accepted.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static field to its default value. numbers becomes null, so constructing a
     * canvas or running a sync pass afterwards throws NullPointerException until cinitclone runs
     * again. With loading false, syncWithServer returns before touching the table.
     */
    public static void clears() {
        instance = null;
        initialized = false;
        // With loading false, any syncWithServer call still looping stops at its next pass
        // boundary.
        loading = false;
        accepted = false;
        // Once this is null, list items from a later accepted reply would throw until cinitclone
        // creates a new list.
        serverList = null;
        requestSent = false;
        // Drops the table. The scale field initializer and the constructor both read it, so
        // instances cannot be built until cinitclone rebuilds it.
        numbers = null;
    }
}
