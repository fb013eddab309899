/*
 * Hosts the game's drawing surface and runs a background network client. The canvas passes every
 * paint, key and pointer event to the current Screen, and divides pointer coordinates by scale
 * first. runClient loops while running is true. Each pass may call Session.update, then sleeps,
 * connects, sends Messages.handshake while not authenticated, and compares the server's first
 * reply line with a decoded expected value. On a match it fills Results.entries, the shared lines
 * list and the RecordTable arrays, then reloads Loader and Session; on a mismatch or failure it
 * shows a message through Session.showMessage. Every string it needs is rebuilt from the constants
 * table, so initStatics must have run, and clears must not have run, before other members are
 * used.
 */
package app.net3;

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
 * Final Canvas subclass. Its per-object state is the current screen and the pointer scale; the
 * client state lives in public static fields that runClient reads and writes.
 */
public final class GameCanvas extends Canvas {

    /**
     * Public static slot for a canvas; within this class only clears assigns it, setting it back
     * to null.
     */
    public static GameCanvas instance;

    /**
     * Receives every paint and input callback. It must be set, through setScreen or directly,
     * before the platform first paints or delivers input, or those callbacks throw
     * NullPointerException.
     */
    public Screen screen;


    /**
     * Divisor for pointer coordinates, copied from constants[0] when the object is built. The
     * static initializer has already filled constants by then, because class initialization
     * completes before any instance field initializer runs.
     */
    private int scale = constants[0];

    /**
     * Fallback width that getViewWidth returns only when scale differs from constants[0].
     */
    private int width;

    /**
     * Fallback height that getViewHeight returns only when scale differs from constants[0].
     */
    private int height;
    /**
     * Set from constants[0] in initStatics and reset to false in clears.
     */
    private static boolean ready;

    /**
     * Loop flag for runClient, tested before every pass. The client clears it after a successful
     * record load, and clears also resets it. It starts false and initStatics does not set it, so
     * other code must set it to true before runClient is called, or the method returns at once.
     */
    public static boolean running;

    /**
     * True only when the server's first reply line equals the decoded expected reply. While it is
     * false, each connection begins by sending the handshake. It is reassigned on every connection
     * that reaches the reply check.
     */
    public static boolean authenticated;

    /**
     * Shared list that receives the trimmed items of the server's list line. It is created in
     * initStatics, appended to on each successful exchange, and never emptied in this class.
     */
    public static MessageList lines;

    /**
     * Starts false and becomes true once the handshake has been sent. From then on runClient stops
     * calling Session.update before each connection.
     */
    public static boolean flushRequested;

    /**
     * Table of 124 ints computed when the class loads. Almost every index, array length and byte
     * value in runClient comes from it, so any read after clears has set it to null throws
     * NullPointerException.
     */
    private static int[] constants;

    static {
        // Runs before initStatics, so this registration happens while constants is still null.
        Static.regClass(86);
        // Builds constants before anything else reads them; both the scale field initializer and
        // the constructor depend on this having run.
        initStatics();
    }


    /**
     * Replaces the target of all later callbacks. The change takes effect on the next paint or
     * input event, because no repaint is requested here.
     */
    public final void setScreen(Screen screen) {
        this.screen = screen;
    }


    /**
     * Requests full-screen mode, since constants[0] is 1 (the length of a one-character string)
     * and so nonzero. It also writes the same value to Graphics2.scale, so the drawing scale
     * matches the pointer divisor held in the scale field.
     */
    public GameCanvas() {
        this.setFullScreenMode(isNonZero(constants[0]));
        Graphics2.scale = constants[0];
    }

    @Override
    protected final void paint(Graphics graphics) {
        // Delegates all drawing to the current screen, using the Graphics object the platform
        // supplies.
        this.screen.paint(graphics);
    }

    @Override
    protected final void keyPressed(int keyCode) {
        // The raw platform key code goes straight to the screen; no translation to game actions
        // happens here.
        this.screen.onKeyPressed(keyCode);
    }

    @Override
    protected final void keyReleased(int keyCode) {
        // Release events pass the raw key code through unchanged, just as presses do.
        this.screen.onKeyReleased(keyCode);
    }

    protected final void pointerDragged(int x, int y) {
        // Divides both coordinates by scale with integer division, so the screen sees logical
        // units. With a scale of 2, a drag at (101, 51) arrives as (50, 25); with the current
        // scale of 1, coordinates pass through unchanged.
        this.screen.onPointerDragged(x / this.scale, y / this.scale);
    }

    protected final void pointerPressed(int x, int y) {
        // Presses are scaled the same way as drags, so all three pointer callbacks report
        // positions in the same units.
        this.screen.onPointerPressed(x / this.scale, y / this.scale);
    }

    protected final void pointerReleased(int x, int y) {
        // Releases use the same division, keeping a press and its release comparable.
        this.screen.onPointerReleased(x / this.scale, y / this.scale);
    }

    public final int getViewHeight() {
        // Returns the live canvas height while scale still equals constants[0], and the stored
        // height field otherwise. The test compares against the table entry, not a literal, so
        // both sides follow that entry together.
        return isEqual(this.scale, constants[0]) ? this.getHeight() : this.height;
    }

    public final int getViewWidth() {
        // Mirrors getViewHeight for the width: it uses getWidth while scale matches constants[0],
        // and the width field otherwise.
        return isEqual(this.scale, constants[0]) ? this.getWidth() : this.width;
    }

    /**
     * Blocking loop that belongs on a thread of its own; it returns only when running is false at
     * the top of a pass. Every exception inside a pass, including InterruptedException from the
     * sleep, is caught by the outermost catch and dropped, so an interrupt does not stop the loop.
     * A pass with a matching reply and cleanly parsed records ends by clearing running. Any other
     * outcome leaves running true and retries after the next sleep.
     */
    public static void runClient() {
        // running is turned into 0 or 1 only to pass it through isNonZero; the test is equivalent
        // to checking running directly.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Session.update runs before each connection only until the handshake has been
                // sent. After that, flushRequested stays true.
                if (isZero(flushRequested ? 1 : 0)) {
                    Session.update();
                }

                // Waits 3120 ms before every connection, including the first. The same wait spaces
                // out retries after a failed pass.
                Thread.sleep(3120L);

                // Every string below is built the same way. A byte array is filled slot by slot in
                // pairs and joined by StringDecoder.packBytePairs; StringDecoder.decode then turns
                // it into text, using a key made the same way. Key arrays have length
                // constants[1], which is 1 << (1 << (1 << 1)) = 16. The index constants used for
                // successive slots evaluate to 0, 1, 2, 3 and onward; for example constants[0] is
                // 1, constants[4] is 2 and constants[5] is 3.
                byte[] serverKeyBytes = new byte[constants[1]];
                serverKeyBytes[constants[2]] = (byte) constants[2];
                serverKeyBytes[constants[0]] = (byte) constants[3];
                serverKeyBytes[constants[4]] = (byte) constants[2];
                serverKeyBytes[constants[5]] = (byte) constants[6];
                serverKeyBytes[constants[7]] = (byte) constants[2];
                serverKeyBytes[constants[8]] = (byte) constants[9];
                serverKeyBytes[constants[10]] = (byte) constants[2];
                serverKeyBytes[constants[11]] = (byte) constants[12];
                serverKeyBytes[constants[13]] = (byte) constants[2];
                serverKeyBytes[constants[14]] = (byte) constants[15];
                serverKeyBytes[constants[16]] = (byte) constants[2];
                serverKeyBytes[constants[17]] = (byte) constants[18];
                serverKeyBytes[constants[19]] = (byte) constants[2];
                serverKeyBytes[constants[20]] = (byte) constants[18];
                serverKeyBytes[constants[21]] = (byte) constants[2];
                serverKeyBytes[constants[22]] = (byte) constants[23];
                // This key is used only to decode the host name below.
                String serverKey = StringDecoder.packBytePairs(serverKeyBytes);

                // The host array's length is constants[12], which is 3 << 4 = 48. Every index
                // written into it must stay below that length, so changing the length means
                // checking the fill indices too.
                byte[] hostBytes = new byte[constants[12]];
                hostBytes[constants[2]] = (byte) constants[2];
                hostBytes[constants[0]] = (byte) constants[24];
                hostBytes[constants[4]] = (byte) constants[2];
                hostBytes[constants[5]] = (byte) constants[25];
                hostBytes[constants[7]] = (byte) constants[2];
                hostBytes[constants[8]] = (byte) constants[26];
                hostBytes[constants[10]] = (byte) constants[2];
                hostBytes[constants[11]] = (byte) constants[27];
                hostBytes[constants[13]] = (byte) constants[2];
                hostBytes[constants[14]] = (byte) constants[28];
                hostBytes[constants[16]] = (byte) constants[2];
                hostBytes[constants[17]] = (byte) constants[29];
                hostBytes[constants[19]] = (byte) constants[2];
                hostBytes[constants[20]] = (byte) constants[30];
                hostBytes[constants[21]] = (byte) constants[2];
                hostBytes[constants[22]] = (byte) constants[23];
                hostBytes[constants[1]] = (byte) constants[2];
                hostBytes[constants[31]] = (byte) constants[15];
                hostBytes[constants[32]] = (byte) constants[2];
                hostBytes[constants[33]] = (byte) constants[3];
                hostBytes[constants[34]] = (byte) constants[2];
                hostBytes[constants[35]] = (byte) constants[36];
                hostBytes[constants[37]] = (byte) constants[2];
                hostBytes[constants[38]] = (byte) constants[39];
                hostBytes[constants[40]] = (byte) constants[2];
                hostBytes[constants[41]] = (byte) constants[42];
                hostBytes[constants[43]] = (byte) constants[2];
                hostBytes[constants[44]] = (byte) constants[36];
                hostBytes[constants[45]] = (byte) constants[2];
                hostBytes[constants[46]] = (byte) constants[47];
                hostBytes[constants[48]] = (byte) constants[2];
                hostBytes[constants[49]] = (byte) constants[50];
                hostBytes[constants[51]] = (byte) constants[2];
                hostBytes[constants[52]] = (byte) constants[53];
                hostBytes[constants[54]] = (byte) constants[2];
                hostBytes[constants[55]] = (byte) constants[28];
                hostBytes[constants[56]] = (byte) constants[2];
                hostBytes[constants[57]] = (byte) constants[42];
                hostBytes[constants[58]] = (byte) constants[2];
                hostBytes[constants[59]] = (byte) constants[6];
                hostBytes[constants[60]] = (byte) constants[2];
                hostBytes[constants[61]] = (byte) constants[36];
                hostBytes[constants[62]] = (byte) constants[2];
                hostBytes[constants[50]] = (byte) constants[27];
                hostBytes[constants[63]] = (byte) constants[2];
                hostBytes[constants[64]] = (byte) constants[65];
                hostBytes[constants[66]] = (byte) constants[2];
                hostBytes[constants[67]] = (byte) constants[65];
                // decode combines the packed key with the packed host bytes to produce the host
                // name. The result is not kept between passes; it is rebuilt on every connection
                // attempt.
                String targetServer = StringDecoder.decode(serverKey, StringDecoder.packBytePairs(hostBytes));
                // The port also comes from the table, so changing it means editing initConstants.
                int targetPort = constants[68];
                // try-with-resources closes the socket at the end of the pass, whether the
                // exchange succeeds or throws. Any exception from connecting or from the exchange
                // lands in the connectionError catch.
                try (Socket socket = SocketFactory.connect(targetServer, targetPort)) {
                    OutputStream out = socket.getOutputStream();
                    // The writer key and charset arrays are filled with exactly the same constant
                    // sequences as the reader's arrays below, so both directions of the stream use
                    // one decoded charset name.
                    byte[] writerKeyBytes = new byte[constants[1]];
                    writerKeyBytes[constants[2]] = (byte) constants[2];
                    writerKeyBytes[constants[0]] = (byte) constants[18];
                    writerKeyBytes[constants[4]] = (byte) constants[2];
                    writerKeyBytes[constants[5]] = (byte) constants[69];
                    writerKeyBytes[constants[7]] = (byte) constants[2];
                    writerKeyBytes[constants[8]] = (byte) constants[70];
                    writerKeyBytes[constants[10]] = (byte) constants[2];
                    writerKeyBytes[constants[11]] = (byte) constants[18];
                    writerKeyBytes[constants[13]] = (byte) constants[2];
                    writerKeyBytes[constants[14]] = (byte) constants[12];
                    writerKeyBytes[constants[16]] = (byte) constants[2];
                    writerKeyBytes[constants[17]] = (byte) constants[18];
                    writerKeyBytes[constants[19]] = (byte) constants[2];
                    writerKeyBytes[constants[20]] = (byte) constants[6];
                    writerKeyBytes[constants[21]] = (byte) constants[2];
                    writerKeyBytes[constants[22]] = (byte) constants[71];
                    String writerKey = StringDecoder.packBytePairs(writerKeyBytes);
                    // Charset payload arrays have length constants[40], which is 3 << 3 = 24. The
                    // highest slot written, constants[38], evaluates to 23.
                    byte[] writerCharsetBytes = new byte[constants[40]];
                    writerCharsetBytes[constants[2]] = (byte) constants[2];
                    writerCharsetBytes[constants[0]] = (byte) constants[50];
                    writerCharsetBytes[constants[4]] = (byte) constants[2];
                    writerCharsetBytes[constants[5]] = (byte) constants[72];
                    writerCharsetBytes[constants[7]] = (byte) constants[2];
                    writerCharsetBytes[constants[8]] = (byte) constants[73];
                    writerCharsetBytes[constants[10]] = (byte) constants[2];
                    writerCharsetBytes[constants[11]] = (byte) constants[70];
                    writerCharsetBytes[constants[13]] = (byte) constants[2];
                    writerCharsetBytes[constants[14]] = (byte) constants[74];
                    writerCharsetBytes[constants[16]] = (byte) constants[2];
                    writerCharsetBytes[constants[17]] = (byte) constants[75];
                    writerCharsetBytes[constants[19]] = (byte) constants[2];
                    writerCharsetBytes[constants[20]] = (byte) constants[15];
                    writerCharsetBytes[constants[21]] = (byte) constants[2];
                    writerCharsetBytes[constants[22]] = (byte) constants[76];
                    writerCharsetBytes[constants[1]] = (byte) constants[2];
                    writerCharsetBytes[constants[31]] = (byte) constants[77];
                    writerCharsetBytes[constants[32]] = (byte) constants[2];
                    writerCharsetBytes[constants[33]] = (byte) constants[53];
                    writerCharsetBytes[constants[34]] = (byte) constants[2];
                    writerCharsetBytes[constants[35]] = (byte) constants[78];
                    writerCharsetBytes[constants[37]] = (byte) constants[2];
                    writerCharsetBytes[constants[38]] = (byte) constants[65];
                    // The decoded text is used as a charset name, so an unsupported name throws
                    // UnsupportedEncodingException into the connectionError catch. The last
                    // argument, constants[0] != 0, is true and turns on autoflush, so println
                    // sends the handshake at once. Without autoflush, the line could stay buffered
                    // while readLine below waits for a reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out,
                            StringDecoder.decode(writerKey, StringDecoder.packBytePairs(writerCharsetBytes))), constants[0] != 0);

                    // The read side of the same socket, wrapped below in a BufferedReader so the
                    // protocol can be consumed one line at a time.
                    InputStream in = socket.getInputStream();
                    byte[] readerKeyBytes = new byte[constants[1]];
                    readerKeyBytes[constants[2]] = (byte) constants[2];
                    readerKeyBytes[constants[0]] = (byte) constants[18];
                    readerKeyBytes[constants[4]] = (byte) constants[2];
                    readerKeyBytes[constants[5]] = (byte) constants[69];
                    readerKeyBytes[constants[7]] = (byte) constants[2];
                    readerKeyBytes[constants[8]] = (byte) constants[70];
                    readerKeyBytes[constants[10]] = (byte) constants[2];
                    readerKeyBytes[constants[11]] = (byte) constants[18];
                    readerKeyBytes[constants[13]] = (byte) constants[2];
                    readerKeyBytes[constants[14]] = (byte) constants[12];
                    readerKeyBytes[constants[16]] = (byte) constants[2];
                    readerKeyBytes[constants[17]] = (byte) constants[18];
                    readerKeyBytes[constants[19]] = (byte) constants[2];
                    readerKeyBytes[constants[20]] = (byte) constants[6];
                    readerKeyBytes[constants[21]] = (byte) constants[2];
                    readerKeyBytes[constants[22]] = (byte) constants[71];
                    String readerKey = StringDecoder.packBytePairs(readerKeyBytes);
                    byte[] readerCharsetBytes = new byte[constants[40]];
                    readerCharsetBytes[constants[2]] = (byte) constants[2];
                    readerCharsetBytes[constants[0]] = (byte) constants[50];
                    readerCharsetBytes[constants[4]] = (byte) constants[2];
                    readerCharsetBytes[constants[5]] = (byte) constants[72];
                    readerCharsetBytes[constants[7]] = (byte) constants[2];
                    readerCharsetBytes[constants[8]] = (byte) constants[73];
                    readerCharsetBytes[constants[10]] = (byte) constants[2];
                    readerCharsetBytes[constants[11]] = (byte) constants[70];
                    readerCharsetBytes[constants[13]] = (byte) constants[2];
                    readerCharsetBytes[constants[14]] = (byte) constants[74];
                    readerCharsetBytes[constants[16]] = (byte) constants[2];
                    readerCharsetBytes[constants[17]] = (byte) constants[75];
                    readerCharsetBytes[constants[19]] = (byte) constants[2];
                    readerCharsetBytes[constants[20]] = (byte) constants[15];
                    readerCharsetBytes[constants[21]] = (byte) constants[2];
                    readerCharsetBytes[constants[22]] = (byte) constants[76];
                    readerCharsetBytes[constants[1]] = (byte) constants[2];
                    readerCharsetBytes[constants[31]] = (byte) constants[77];
                    readerCharsetBytes[constants[32]] = (byte) constants[2];
                    readerCharsetBytes[constants[33]] = (byte) constants[53];
                    readerCharsetBytes[constants[34]] = (byte) constants[2];
                    readerCharsetBytes[constants[35]] = (byte) constants[78];
                    readerCharsetBytes[constants[37]] = (byte) constants[2];
                    readerCharsetBytes[constants[38]] = (byte) constants[65];
                    // Each readLine on this reader blocks until the server sends a full line or
                    // closes the stream; no timeout is set here.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in,
                            StringDecoder.decode(readerKey, StringDecoder.packBytePairs(readerCharsetBytes))));

                    // The handshake goes out only while not yet authenticated. Once authenticated,
                    // later connections go straight to reading a reply.
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(Messages.handshake);
                        // Set to true (constants[0] is 1) right after sending, which stops the
                        // Session.update calls at the top of later passes.
                        flushRequested = constants[0] != 0;
                    }

                    // trim removes surrounding whitespace before the comparison. If the server
                    // closes without sending a line, readLine returns null and trim throws
                    // NullPointerException, which goes to the connectionError catch.
                    String reply = reader.readLine().trim();
                    // The expected reply is rebuilt from its own key and payload arrays on every
                    // pass, like every other string in this method.
                    byte[] replyKeyBytes = new byte[constants[1]];
                    replyKeyBytes[constants[2]] = (byte) constants[2];
                    replyKeyBytes[constants[0]] = (byte) constants[23];
                    replyKeyBytes[constants[4]] = (byte) constants[2];
                    replyKeyBytes[constants[5]] = (byte) constants[9];
                    replyKeyBytes[constants[7]] = (byte) constants[2];
                    replyKeyBytes[constants[8]] = (byte) constants[15];
                    replyKeyBytes[constants[10]] = (byte) constants[2];
                    replyKeyBytes[constants[11]] = (byte) constants[23];
                    replyKeyBytes[constants[13]] = (byte) constants[2];
                    replyKeyBytes[constants[14]] = (byte) constants[9];
                    replyKeyBytes[constants[16]] = (byte) constants[2];
                    replyKeyBytes[constants[17]] = (byte) constants[47];
                    replyKeyBytes[constants[19]] = (byte) constants[2];
                    replyKeyBytes[constants[20]] = (byte) constants[79];
                    replyKeyBytes[constants[21]] = (byte) constants[2];
                    replyKeyBytes[constants[22]] = (byte) constants[18];
                    String replyKey = StringDecoder.packBytePairs(replyKeyBytes);
                    // This payload has the same length, constants[40], as the charset and
                    // separator payloads, and is filled in the same slot order.
                    byte[] replyBytes = new byte[constants[40]];
                    replyBytes[constants[2]] = (byte) constants[2];
                    replyBytes[constants[0]] = (byte) constants[80];
                    replyBytes[constants[4]] = (byte) constants[2];
                    replyBytes[constants[5]] = (byte) constants[42];
                    replyBytes[constants[7]] = (byte) constants[2];
                    replyBytes[constants[8]] = (byte) constants[81];
                    replyBytes[constants[10]] = (byte) constants[2];
                    replyBytes[constants[11]] = (byte) constants[26];
                    replyBytes[constants[13]] = (byte) constants[2];
                    replyBytes[constants[14]] = (byte) constants[81];
                    replyBytes[constants[16]] = (byte) constants[2];
                    replyBytes[constants[17]] = (byte) constants[29];
                    replyBytes[constants[19]] = (byte) constants[2];
                    replyBytes[constants[20]] = (byte) constants[72];
                    replyBytes[constants[21]] = (byte) constants[2];
                    replyBytes[constants[22]] = (byte) constants[82];
                    replyBytes[constants[1]] = (byte) constants[2];
                    replyBytes[constants[31]] = (byte) constants[77];
                    replyBytes[constants[32]] = (byte) constants[2];
                    replyBytes[constants[33]] = (byte) constants[83];
                    replyBytes[constants[34]] = (byte) constants[2];
                    replyBytes[constants[35]] = (byte) constants[27];
                    replyBytes[constants[37]] = (byte) constants[2];
                    replyBytes[constants[38]] = (byte) constants[65];
                    // authenticated is reassigned on every pass that gets this far. A later
                    // mismatching reply therefore sets it back to false, and the next connection
                    // sends the handshake again.
                    authenticated = reply.equals(StringDecoder.decode(replyKey, StringDecoder.packBytePairs(replyBytes)));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After a match the server is expected to send, in this order: a first
                        // line, a line count, that many body lines, a last line, a records line
                        // and a list line.
                        String firstLine = reader.readLine();
                        // The count line is not trimmed, so surrounding spaces or a non-number
                        // throw NumberFormatException. That happens outside the inner try, so the
                        // connectionError catch reports it. A zero or negative count gives an
                        // empty body.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        // Starts at constants[2], which evaluates to 0, and reads exactly
                        // lineCount lines.
                        for (int lineIndex = constants[2]; isLess(lineIndex, lineCount); ++lineIndex) {
                            // append returns the same buffer, so line is body itself and the
                            // separator appended below also lands in body. If readLine returns
                            // null, append adds the four characters null.
                            StringBuffer line = body.append(reader.readLine());
                            byte[] lineKeyBytes = new byte[constants[1]];
                            lineKeyBytes[constants[2]] = (byte) constants[2];
                            lineKeyBytes[constants[0]] = (byte) constants[12];
                            lineKeyBytes[constants[4]] = (byte) constants[2];
                            lineKeyBytes[constants[5]] = (byte) constants[6];
                            lineKeyBytes[constants[7]] = (byte) constants[2];
                            lineKeyBytes[constants[8]] = (byte) constants[9];
                            lineKeyBytes[constants[10]] = (byte) constants[2];
                            lineKeyBytes[constants[11]] = (byte) constants[69];
                            lineKeyBytes[constants[13]] = (byte) constants[2];
                            lineKeyBytes[constants[14]] = (byte) constants[3];
                            lineKeyBytes[constants[16]] = (byte) constants[2];
                            lineKeyBytes[constants[17]] = (byte) constants[79];
                            lineKeyBytes[constants[19]] = (byte) constants[2];
                            lineKeyBytes[constants[20]] = (byte) constants[6];
                            lineKeyBytes[constants[21]] = (byte) constants[2];
                            lineKeyBytes[constants[22]] = (byte) constants[84];
                            String lineKey = StringDecoder.packBytePairs(lineKeyBytes);
                            // The separator is rebuilt on each iteration from the same constants
                            // and is appended after every body line, including the last.
                            byte[] lineSeparatorBytes = new byte[constants[40]];
                            lineSeparatorBytes[constants[2]] = (byte) constants[2];
                            lineSeparatorBytes[constants[0]] = (byte) constants[25];
                            lineSeparatorBytes[constants[4]] = (byte) constants[2];
                            lineSeparatorBytes[constants[5]] = (byte) constants[85];
                            lineSeparatorBytes[constants[7]] = (byte) constants[2];
                            lineSeparatorBytes[constants[8]] = (byte) constants[70];
                            lineSeparatorBytes[constants[10]] = (byte) constants[2];
                            lineSeparatorBytes[constants[11]] = (byte) constants[86];
                            lineSeparatorBytes[constants[13]] = (byte) constants[2];
                            lineSeparatorBytes[constants[14]] = (byte) constants[79];
                            lineSeparatorBytes[constants[16]] = (byte) constants[2];
                            lineSeparatorBytes[constants[17]] = (byte) constants[87];
                            lineSeparatorBytes[constants[19]] = (byte) constants[2];
                            lineSeparatorBytes[constants[20]] = (byte) constants[76];
                            lineSeparatorBytes[constants[21]] = (byte) constants[2];
                            lineSeparatorBytes[constants[22]] = (byte) constants[28];
                            lineSeparatorBytes[constants[1]] = (byte) constants[2];
                            lineSeparatorBytes[constants[31]] = (byte) constants[74];
                            lineSeparatorBytes[constants[32]] = (byte) constants[2];
                            lineSeparatorBytes[constants[33]] = (byte) constants[47];
                            lineSeparatorBytes[constants[34]] = (byte) constants[2];
                            lineSeparatorBytes[constants[35]] = (byte) constants[88];
                            lineSeparatorBytes[constants[37]] = (byte) constants[2];
                            lineSeparatorBytes[constants[38]] = (byte) constants[65];
                            // Example: with a count of 2 and lines A and B, body becomes A,
                            // separator, B, separator.
                            line.append(StringDecoder.decode(lineKey, StringDecoder.packBytePairs(lineSeparatorBytes)));
                        }

                        // The last line is read only after all counted body lines, so a wrong
                        // count shifts every later line out of place.
                        String lastLine = reader.readLine();
                        // Results.entries gains three entries per successful pass, always in the
                        // order first line, joined body, last line; nothing here removes earlier
                        // ones.
                        Results.entries.addElement(firstLine);
                        Results.entries.addElement(body.toString());
                        Results.entries.addElement(lastLine);
                        // The records line comes before the list line on the wire, but the list
                        // line is split and stored first.
                        String recordsLine = reader.readLine();
                        String listLine = reader.readLine();
                        // The list key and separator arrays use the same constants as the record
                        // key and separator further down, so both lines are split on one decoded
                        // separator.
                        byte[] listKeyBytes = new byte[constants[1]];
                        listKeyBytes[constants[2]] = (byte) constants[2];
                        listKeyBytes[constants[0]] = (byte) constants[70];
                        listKeyBytes[constants[4]] = (byte) constants[2];
                        listKeyBytes[constants[5]] = (byte) constants[12];
                        listKeyBytes[constants[7]] = (byte) constants[2];
                        listKeyBytes[constants[8]] = (byte) constants[18];
                        listKeyBytes[constants[10]] = (byte) constants[2];
                        listKeyBytes[constants[11]] = (byte) constants[53];
                        listKeyBytes[constants[13]] = (byte) constants[2];
                        listKeyBytes[constants[14]] = (byte) constants[12];
                        listKeyBytes[constants[16]] = (byte) constants[2];
                        listKeyBytes[constants[17]] = (byte) constants[47];
                        listKeyBytes[constants[19]] = (byte) constants[2];
                        listKeyBytes[constants[20]] = (byte) constants[89];
                        listKeyBytes[constants[21]] = (byte) constants[2];
                        listKeyBytes[constants[22]] = (byte) constants[3];
                        String listKey = StringDecoder.packBytePairs(listKeyBytes);
                        byte[] listSeparatorBytes = new byte[constants[40]];
                        listSeparatorBytes[constants[2]] = (byte) constants[2];
                        listSeparatorBytes[constants[0]] = (byte) constants[18];
                        listSeparatorBytes[constants[4]] = (byte) constants[2];
                        listSeparatorBytes[constants[5]] = (byte) constants[80];
                        listSeparatorBytes[constants[7]] = (byte) constants[2];
                        listSeparatorBytes[constants[8]] = (byte) constants[75];
                        listSeparatorBytes[constants[10]] = (byte) constants[2];
                        listSeparatorBytes[constants[11]] = (byte) constants[28];
                        listSeparatorBytes[constants[13]] = (byte) constants[2];
                        listSeparatorBytes[constants[14]] = (byte) constants[90];
                        listSeparatorBytes[constants[16]] = (byte) constants[2];
                        listSeparatorBytes[constants[17]] = (byte) constants[18];
                        listSeparatorBytes[constants[19]] = (byte) constants[2];
                        listSeparatorBytes[constants[20]] = (byte) constants[30];
                        listSeparatorBytes[constants[21]] = (byte) constants[2];
                        listSeparatorBytes[constants[22]] = (byte) constants[91];
                        listSeparatorBytes[constants[1]] = (byte) constants[2];
                        listSeparatorBytes[constants[31]] = (byte) constants[53];
                        listSeparatorBytes[constants[32]] = (byte) constants[2];
                        listSeparatorBytes[constants[33]] = (byte) constants[25];
                        listSeparatorBytes[constants[34]] = (byte) constants[2];
                        listSeparatorBytes[constants[35]] = (byte) constants[27];
                        listSeparatorBytes[constants[37]] = (byte) constants[2];
                        listSeparatorBytes[constants[38]] = (byte) constants[65];
                        // Splitter.split cuts the list line at each occurrence of the decoded
                        // separator.
                        String[] items = Splitter.split(listLine, StringDecoder.decode(listKey, StringDecoder.packBytePairs(listSeparatorBytes)));
                        int itemIndex = constants[2];

                        // Each item is trimmed and appended to the shared lines list. The items
                        // are added before record parsing starts, so they remain even if the
                        // records later fail to parse.
                        while (isLess(itemIndex, items.length))
                            GameCanvas.lines.addElement(items[itemIndex++].trim());

                        // activePanel is cleared before the records are parsed and stays cleared
                        // whether parsing succeeds or fails.
                        Session.activePanel = null;

                        // This try covers only record parsing and the reloads that follow it. A
                        // failure here shows the decoded parse-error message instead of the
                        // connection-failure message.
                        try {
                            byte[] recordKeyBytes = new byte[constants[1]];
                            recordKeyBytes[constants[2]] = (byte) constants[2];
                            recordKeyBytes[constants[0]] = (byte) constants[70];
                            recordKeyBytes[constants[4]] = (byte) constants[2];
                            recordKeyBytes[constants[5]] = (byte) constants[12];
                            recordKeyBytes[constants[7]] = (byte) constants[2];
                            recordKeyBytes[constants[8]] = (byte) constants[18];
                            recordKeyBytes[constants[10]] = (byte) constants[2];
                            recordKeyBytes[constants[11]] = (byte) constants[53];
                            recordKeyBytes[constants[13]] = (byte) constants[2];
                            recordKeyBytes[constants[14]] = (byte) constants[12];
                            recordKeyBytes[constants[16]] = (byte) constants[2];
                            recordKeyBytes[constants[17]] = (byte) constants[47];
                            recordKeyBytes[constants[19]] = (byte) constants[2];
                            recordKeyBytes[constants[20]] = (byte) constants[89];
                            recordKeyBytes[constants[21]] = (byte) constants[2];
                            recordKeyBytes[constants[22]] = (byte) constants[3];
                            String recordKey = StringDecoder.packBytePairs(recordKeyBytes);
                            byte[] recordSeparatorBytes = new byte[constants[40]];
                            recordSeparatorBytes[constants[2]] = (byte) constants[2];
                            recordSeparatorBytes[constants[0]] = (byte) constants[18];
                            recordSeparatorBytes[constants[4]] = (byte) constants[2];
                            recordSeparatorBytes[constants[5]] = (byte) constants[80];
                            recordSeparatorBytes[constants[7]] = (byte) constants[2];
                            recordSeparatorBytes[constants[8]] = (byte) constants[75];
                            recordSeparatorBytes[constants[10]] = (byte) constants[2];
                            recordSeparatorBytes[constants[11]] = (byte) constants[28];
                            recordSeparatorBytes[constants[13]] = (byte) constants[2];
                            recordSeparatorBytes[constants[14]] = (byte) constants[90];
                            recordSeparatorBytes[constants[16]] = (byte) constants[2];
                            recordSeparatorBytes[constants[17]] = (byte) constants[18];
                            recordSeparatorBytes[constants[19]] = (byte) constants[2];
                            recordSeparatorBytes[constants[20]] = (byte) constants[30];
                            recordSeparatorBytes[constants[21]] = (byte) constants[2];
                            recordSeparatorBytes[constants[22]] = (byte) constants[91];
                            recordSeparatorBytes[constants[1]] = (byte) constants[2];
                            recordSeparatorBytes[constants[31]] = (byte) constants[53];
                            recordSeparatorBytes[constants[32]] = (byte) constants[2];
                            recordSeparatorBytes[constants[33]] = (byte) constants[25];
                            recordSeparatorBytes[constants[34]] = (byte) constants[2];
                            recordSeparatorBytes[constants[35]] = (byte) constants[27];
                            recordSeparatorBytes[constants[37]] = (byte) constants[2];
                            recordSeparatorBytes[constants[38]] = (byte) constants[65];
                            // Each element of records becomes one table row, so the split result
                            // sets the row count for all five arrays.
                            String[] records = Splitter.split(recordsLine, StringDecoder.decode(recordKey, StringDecoder.packBytePairs(recordSeparatorBytes)));
                            // All five arrays are replaced with fresh arrays of the same length
                            // before any row is filled. If a row fails, rows before it stay filled
                            // and later rows keep null or zero.
                            RecordTable.keys = new String[records.length];
                            RecordTable.labels = new String[records.length];
                            RecordTable.amounts = new short[records.length];
                            RecordTable.types = new byte[records.length];
                            RecordTable.order = new int[records.length];

                            // each record holds four fields: two texts, a short and a byte
                            for (int recordIndex = constants[2]; isLess(recordIndex, records.length); ++recordIndex) {
                                // The record is trimmed as a whole, but its fields are not. A
                                // numeric field with a trailing space therefore makes the number
                                // parse below throw.
                                String record = records[recordIndex].trim();
                                // The field key and separator are rebuilt for every record, from
                                // constants that differ from the record separator's.
                                byte[] fieldKeyBytes = new byte[constants[1]];
                                fieldKeyBytes[constants[2]] = (byte) constants[2];
                                fieldKeyBytes[constants[0]] = (byte) constants[92];
                                fieldKeyBytes[constants[4]] = (byte) constants[2];
                                fieldKeyBytes[constants[5]] = (byte) constants[79];
                                fieldKeyBytes[constants[7]] = (byte) constants[2];
                                fieldKeyBytes[constants[8]] = (byte) constants[69];
                                fieldKeyBytes[constants[10]] = (byte) constants[2];
                                fieldKeyBytes[constants[11]] = (byte) constants[89];
                                fieldKeyBytes[constants[13]] = (byte) constants[2];
                                fieldKeyBytes[constants[14]] = (byte) constants[12];
                                fieldKeyBytes[constants[16]] = (byte) constants[2];
                                fieldKeyBytes[constants[17]] = (byte) constants[79];
                                fieldKeyBytes[constants[19]] = (byte) constants[2];
                                fieldKeyBytes[constants[20]] = (byte) constants[15];
                                fieldKeyBytes[constants[21]] = (byte) constants[2];
                                fieldKeyBytes[constants[22]] = (byte) constants[23];
                                String fieldKey = StringDecoder.packBytePairs(fieldKeyBytes);
                                byte[] fieldSeparatorBytes = new byte[constants[40]];
                                fieldSeparatorBytes[constants[2]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[0]] = (byte) constants[3];
                                fieldSeparatorBytes[constants[4]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[5]] = (byte) constants[93];
                                fieldSeparatorBytes[constants[7]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[8]] = (byte) constants[42];
                                fieldSeparatorBytes[constants[10]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[11]] = (byte) constants[23];
                                fieldSeparatorBytes[constants[13]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[14]] = (byte) constants[12];
                                fieldSeparatorBytes[constants[16]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[17]] = (byte) constants[18];
                                fieldSeparatorBytes[constants[19]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[20]] = (byte) constants[94];
                                fieldSeparatorBytes[constants[21]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[22]] = (byte) constants[95];
                                fieldSeparatorBytes[constants[1]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[31]] = (byte) constants[96];
                                fieldSeparatorBytes[constants[32]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[33]] = (byte) constants[77];
                                fieldSeparatorBytes[constants[34]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[35]] = (byte) constants[12];
                                fieldSeparatorBytes[constants[37]] = (byte) constants[2];
                                fieldSeparatorBytes[constants[38]] = (byte) constants[65];
                                // A record with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException when a missing index is read;
                                // extra fields are ignored.
                                String[] fields = Splitter.split(record, StringDecoder.decode(fieldKey, StringDecoder.packBytePairs(fieldSeparatorBytes)));
                                // The field indices constants[2], constants[0], constants[4] and
                                // constants[5] evaluate to 0, 1, 2 and 3.
                                RecordTable.keys[recordIndex] = fields[constants[2]];
                                RecordTable.labels[recordIndex] = fields[constants[0]];
                                // Short.parseShort accepts only -32768 to 32767. Anything outside
                                // that range, or any non-digit, throws NumberFormatException into
                                // the parse-error catch.
                                RecordTable.amounts[recordIndex] = Short.parseShort(fields[constants[4]]);
                                // Byte.parseByte accepts only -128 to 127 and fails the same way.
                                RecordTable.types[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                // order starts as the identity sequence (for three records, {0, 1,
                                // 2}) before RecordTable.sort runs.
                                RecordTable.order[recordIndex] = recordIndex;
                            }

                            // Runs only after every row is filled, so it sees the complete table.
                            RecordTable.sort();
                            // Loader.load and the two Session reloads run only after the table is
                            // sorted, and in this order.
                            Loader.load();
                            Session.reload();
                            Session.menu.reload();
                            // constants[2] is 0, so running becomes false and the loop ends after
                            // this pass. This is the only place where runClient stops itself.
                            running = isNonZero(constants[2]);
                        } catch (Exception parseError) {
                            // The parse-error path shows a decoded message and leaves running
                            // true, so the next pass reconnects. Because authenticated is already
                            // true, that pass sends no handshake.
                            byte[] errorKeyBytes = new byte[constants[1]];
                            errorKeyBytes[constants[2]] = (byte) constants[2];
                            errorKeyBytes[constants[0]] = (byte) constants[18];
                            errorKeyBytes[constants[4]] = (byte) constants[2];
                            errorKeyBytes[constants[5]] = (byte) constants[47];
                            errorKeyBytes[constants[7]] = (byte) constants[2];
                            errorKeyBytes[constants[8]] = (byte) constants[69];
                            errorKeyBytes[constants[10]] = (byte) constants[2];
                            errorKeyBytes[constants[11]] = (byte) constants[47];
                            errorKeyBytes[constants[13]] = (byte) constants[2];
                            errorKeyBytes[constants[14]] = (byte) constants[71];
                            errorKeyBytes[constants[16]] = (byte) constants[2];
                            errorKeyBytes[constants[17]] = (byte) constants[23];
                            errorKeyBytes[constants[19]] = (byte) constants[2];
                            errorKeyBytes[constants[20]] = (byte) constants[3];
                            errorKeyBytes[constants[21]] = (byte) constants[2];
                            errorKeyBytes[constants[22]] = (byte) constants[18];
                            String errorKey = StringDecoder.packBytePairs(errorKeyBytes);
                            // This message array has length constants[97], which is 11 << 3 = 88.
                            // Its fill indices go well past the other payloads' and must all stay
                            // below that length.
                            byte[] errorBytes = new byte[constants[97]];
                            errorBytes[constants[2]] = (byte) constants[2];
                            errorBytes[constants[0]] = (byte) constants[50];
                            errorBytes[constants[4]] = (byte) constants[2];
                            errorBytes[constants[5]] = (byte) constants[98];
                            errorBytes[constants[7]] = (byte) constants[2];
                            errorBytes[constants[8]] = (byte) constants[36];
                            errorBytes[constants[10]] = (byte) constants[2];
                            errorBytes[constants[11]] = (byte) constants[99];
                            errorBytes[constants[13]] = (byte) constants[2];
                            errorBytes[constants[14]] = (byte) constants[80];
                            errorBytes[constants[16]] = (byte) constants[2];
                            errorBytes[constants[17]] = (byte) constants[73];
                            errorBytes[constants[19]] = (byte) constants[2];
                            errorBytes[constants[20]] = (byte) constants[9];
                            errorBytes[constants[21]] = (byte) constants[2];
                            errorBytes[constants[22]] = (byte) constants[39];
                            errorBytes[constants[1]] = (byte) constants[2];
                            errorBytes[constants[31]] = (byte) constants[100];
                            errorBytes[constants[32]] = (byte) constants[2];
                            errorBytes[constants[33]] = (byte) constants[6];
                            errorBytes[constants[34]] = (byte) constants[2];
                            errorBytes[constants[35]] = (byte) constants[26];
                            errorBytes[constants[37]] = (byte) constants[2];
                            errorBytes[constants[38]] = (byte) constants[75];
                            errorBytes[constants[40]] = (byte) constants[2];
                            errorBytes[constants[41]] = (byte) constants[95];
                            errorBytes[constants[43]] = (byte) constants[2];
                            errorBytes[constants[44]] = (byte) constants[101];
                            errorBytes[constants[45]] = (byte) constants[2];
                            errorBytes[constants[46]] = (byte) constants[81];
                            errorBytes[constants[48]] = (byte) constants[2];
                            errorBytes[constants[49]] = (byte) constants[36];
                            errorBytes[constants[51]] = (byte) constants[2];
                            errorBytes[constants[52]] = (byte) constants[72];
                            errorBytes[constants[54]] = (byte) constants[2];
                            errorBytes[constants[55]] = (byte) constants[50];
                            errorBytes[constants[56]] = (byte) constants[2];
                            errorBytes[constants[57]] = (byte) constants[79];
                            errorBytes[constants[58]] = (byte) constants[2];
                            errorBytes[constants[59]] = (byte) constants[92];
                            errorBytes[constants[60]] = (byte) constants[2];
                            errorBytes[constants[61]] = (byte) constants[76];
                            errorBytes[constants[62]] = (byte) constants[2];
                            errorBytes[constants[50]] = (byte) constants[78];
                            errorBytes[constants[63]] = (byte) constants[2];
                            errorBytes[constants[64]] = (byte) constants[25];
                            errorBytes[constants[66]] = (byte) constants[2];
                            errorBytes[constants[67]] = (byte) constants[86];
                            errorBytes[constants[12]] = (byte) constants[2];
                            errorBytes[constants[6]] = (byte) constants[97];
                            errorBytes[constants[47]] = (byte) constants[2];
                            errorBytes[constants[18]] = (byte) constants[102];
                            errorBytes[constants[3]] = (byte) constants[2];
                            errorBytes[constants[53]] = (byte) constants[3];
                            errorBytes[constants[23]] = (byte) constants[2];
                            errorBytes[constants[79]] = (byte) constants[91];
                            errorBytes[constants[15]] = (byte) constants[2];
                            errorBytes[constants[84]] = (byte) constants[25];
                            errorBytes[constants[103]] = (byte) constants[2];
                            errorBytes[constants[104]] = (byte) constants[36];
                            errorBytes[constants[105]] = (byte) constants[2];
                            errorBytes[constants[65]] = (byte) constants[106];
                            errorBytes[constants[107]] = (byte) constants[2];
                            errorBytes[constants[108]] = (byte) constants[94];
                            errorBytes[constants[109]] = (byte) constants[2];
                            errorBytes[constants[95]] = (byte) constants[96];
                            errorBytes[constants[106]] = (byte) constants[2];
                            errorBytes[constants[93]] = (byte) constants[9];
                            errorBytes[constants[110]] = (byte) constants[2];
                            errorBytes[constants[24]] = (byte) constants[94];
                            errorBytes[constants[111]] = (byte) constants[2];
                            errorBytes[constants[102]] = (byte) constants[87];
                            errorBytes[constants[42]] = (byte) constants[2];
                            errorBytes[constants[73]] = (byte) constants[67];
                            errorBytes[constants[112]] = (byte) constants[2];
                            errorBytes[constants[113]] = (byte) constants[73];
                            errorBytes[constants[114]] = (byte) constants[2];
                            errorBytes[constants[26]] = (byte) constants[95];
                            errorBytes[constants[74]] = (byte) constants[2];
                            errorBytes[constants[77]] = (byte) constants[15];
                            errorBytes[constants[28]] = (byte) constants[2];
                            errorBytes[constants[82]] = (byte) constants[47];
                            errorBytes[constants[39]] = (byte) constants[2];
                            errorBytes[constants[30]] = (byte) constants[80];
                            errorBytes[constants[90]] = (byte) constants[2];
                            errorBytes[constants[88]] = (byte) constants[88];
                            errorBytes[constants[85]] = (byte) constants[2];
                            errorBytes[constants[115]] = (byte) constants[65];
                            // Only the fixed decoded message is shown; the caught exception's own
                            // detail is discarded.
                            Session.showMessage(StringDecoder.decode(errorKey, StringDecoder.packBytePairs(errorBytes)));
                        }
                    } else {
                        // On a mismatched reply, the next line from the server is shown as is.
                        // running stays true and authenticated is now false, so the next pass
                        // sends the handshake again.
                        Session.showMessage(reader.readLine());
                    }
                } catch (Exception connectionError) {
                    // Reached by any failure in connecting, building the reader or writer, or
                    // reading the protocol outside the inner try. The stack trace is printed
                    // before a fixed decoded message is shown.
                    connectionError.printStackTrace();
                    byte[] failKeyBytes = new byte[constants[1]];
                    failKeyBytes[constants[2]] = (byte) constants[2];
                    failKeyBytes[constants[0]] = (byte) constants[84];
                    failKeyBytes[constants[4]] = (byte) constants[2];
                    failKeyBytes[constants[5]] = (byte) constants[47];
                    failKeyBytes[constants[7]] = (byte) constants[2];
                    failKeyBytes[constants[8]] = (byte) constants[3];
                    failKeyBytes[constants[10]] = (byte) constants[2];
                    failKeyBytes[constants[11]] = (byte) constants[71];
                    failKeyBytes[constants[13]] = (byte) constants[2];
                    failKeyBytes[constants[14]] = (byte) constants[89];
                    failKeyBytes[constants[16]] = (byte) constants[2];
                    failKeyBytes[constants[17]] = (byte) constants[69];
                    failKeyBytes[constants[19]] = (byte) constants[2];
                    failKeyBytes[constants[20]] = (byte) constants[53];
                    failKeyBytes[constants[21]] = (byte) constants[2];
                    failKeyBytes[constants[22]] = (byte) constants[84];
                    String failKey = StringDecoder.packBytePairs(failKeyBytes);
                    // The failure message array has length constants[101], which is 7 << 4 = 112,
                    // the longest payload in this method.
                    byte[] failBytes = new byte[constants[101]];
                    failBytes[constants[2]] = (byte) constants[2];
                    failBytes[constants[0]] = (byte) constants[25];
                    failBytes[constants[4]] = (byte) constants[2];
                    failBytes[constants[5]] = (byte) constants[98];
                    failBytes[constants[7]] = (byte) constants[2];
                    failBytes[constants[8]] = (byte) constants[101];
                    failBytes[constants[10]] = (byte) constants[2];
                    failBytes[constants[11]] = (byte) constants[111];
                    failBytes[constants[13]] = (byte) constants[2];
                    failBytes[constants[14]] = (byte) constants[36];
                    failBytes[constants[16]] = (byte) constants[2];
                    failBytes[constants[17]] = (byte) constants[75];
                    failBytes[constants[19]] = (byte) constants[2];
                    failBytes[constants[20]] = (byte) constants[111];
                    failBytes[constants[21]] = (byte) constants[2];
                    failBytes[constants[22]] = (byte) constants[83];
                    failBytes[constants[1]] = (byte) constants[2];
                    failBytes[constants[31]] = (byte) constants[36];
                    failBytes[constants[32]] = (byte) constants[2];
                    failBytes[constants[33]] = (byte) constants[102];
                    failBytes[constants[34]] = (byte) constants[2];
                    failBytes[constants[35]] = (byte) constants[76];
                    failBytes[constants[37]] = (byte) constants[2];
                    failBytes[constants[38]] = (byte) constants[102];
                    failBytes[constants[40]] = (byte) constants[2];
                    failBytes[constants[41]] = (byte) constants[28];
                    failBytes[constants[43]] = (byte) constants[2];
                    failBytes[constants[44]] = (byte) constants[94];
                    failBytes[constants[45]] = (byte) constants[2];
                    failBytes[constants[46]] = (byte) constants[83];
                    failBytes[constants[48]] = (byte) constants[2];
                    failBytes[constants[49]] = (byte) constants[96];
                    failBytes[constants[51]] = (byte) constants[2];
                    failBytes[constants[52]] = (byte) constants[100];
                    failBytes[constants[54]] = (byte) constants[2];
                    failBytes[constants[55]] = (byte) constants[53];
                    failBytes[constants[56]] = (byte) constants[2];
                    failBytes[constants[57]] = (byte) constants[80];
                    failBytes[constants[58]] = (byte) constants[2];
                    failBytes[constants[59]] = (byte) constants[67];
                    failBytes[constants[60]] = (byte) constants[2];
                    failBytes[constants[61]] = (byte) constants[100];
                    failBytes[constants[62]] = (byte) constants[2];
                    failBytes[constants[50]] = (byte) constants[94];
                    failBytes[constants[63]] = (byte) constants[2];
                    failBytes[constants[64]] = (byte) constants[94];
                    failBytes[constants[66]] = (byte) constants[2];
                    failBytes[constants[67]] = (byte) constants[77];
                    failBytes[constants[12]] = (byte) constants[2];
                    failBytes[constants[6]] = (byte) constants[12];
                    failBytes[constants[47]] = (byte) constants[2];
                    failBytes[constants[18]] = (byte) constants[9];
                    failBytes[constants[3]] = (byte) constants[2];
                    failBytes[constants[53]] = (byte) constants[74];
                    failBytes[constants[23]] = (byte) constants[2];
                    failBytes[constants[79]] = (byte) constants[97];
                    failBytes[constants[15]] = (byte) constants[2];
                    failBytes[constants[84]] = (byte) constants[86];
                    failBytes[constants[103]] = (byte) constants[2];
                    failBytes[constants[104]] = (byte) constants[116];
                    failBytes[constants[105]] = (byte) constants[2];
                    failBytes[constants[65]] = (byte) constants[25];
                    failBytes[constants[107]] = (byte) constants[2];
                    failBytes[constants[108]] = (byte) constants[90];
                    failBytes[constants[109]] = (byte) constants[2];
                    failBytes[constants[95]] = (byte) constants[79];
                    failBytes[constants[106]] = (byte) constants[2];
                    failBytes[constants[93]] = (byte) constants[115];
                    failBytes[constants[110]] = (byte) constants[2];
                    failBytes[constants[24]] = (byte) constants[83];
                    failBytes[constants[111]] = (byte) constants[2];
                    failBytes[constants[102]] = (byte) constants[112];
                    failBytes[constants[42]] = (byte) constants[2];
                    failBytes[constants[73]] = (byte) constants[80];
                    failBytes[constants[112]] = (byte) constants[2];
                    failBytes[constants[113]] = (byte) constants[101];
                    failBytes[constants[114]] = (byte) constants[2];
                    failBytes[constants[26]] = (byte) constants[102];
                    failBytes[constants[74]] = (byte) constants[2];
                    failBytes[constants[77]] = (byte) constants[112];
                    failBytes[constants[28]] = (byte) constants[2];
                    failBytes[constants[82]] = (byte) constants[9];
                    failBytes[constants[39]] = (byte) constants[2];
                    failBytes[constants[30]] = (byte) constants[15];
                    failBytes[constants[90]] = (byte) constants[2];
                    failBytes[constants[88]] = (byte) constants[95];
                    failBytes[constants[85]] = (byte) constants[2];
                    failBytes[constants[115]] = (byte) constants[87];
                    failBytes[constants[97]] = (byte) constants[2];
                    failBytes[constants[117]] = (byte) constants[99];
                    failBytes[constants[72]] = (byte) constants[2];
                    failBytes[constants[118]] = (byte) constants[97];
                    failBytes[constants[119]] = (byte) constants[2];
                    failBytes[constants[120]] = (byte) constants[94];
                    failBytes[constants[121]] = (byte) constants[2];
                    failBytes[constants[122]] = (byte) constants[113];
                    failBytes[constants[123]] = (byte) constants[2];
                    failBytes[constants[69]] = (byte) constants[88];
                    failBytes[constants[9]] = (byte) constants[2];
                    failBytes[constants[89]] = (byte) constants[102];
                    failBytes[constants[70]] = (byte) constants[2];
                    failBytes[constants[92]] = (byte) constants[98];
                    failBytes[constants[71]] = (byte) constants[2];
                    failBytes[constants[27]] = (byte) constants[82];
                    failBytes[constants[25]] = (byte) constants[2];
                    failBytes[constants[99]] = (byte) constants[25];
                    failBytes[constants[91]] = (byte) constants[2];
                    failBytes[constants[78]] = (byte) constants[82];
                    failBytes[constants[80]] = (byte) constants[2];
                    failBytes[constants[76]] = (byte) constants[65];
                    failBytes[constants[116]] = (byte) constants[2];
                    failBytes[constants[87]] = (byte) constants[65];
                    // After the message is shown the pass ends, and the loop continues while
                    // running is true.
                    Session.showMessage(StringDecoder.decode(failKey, StringDecoder.packBytePairs(failBytes)));
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Must run before any other member is used. It builds constants first, because ready reads
     * constants[0] and every other method reads the table. It replaces lines with a new empty
     * list, so calling it again drops items added earlier.
     */
    public static void initStatics() {
        initConstants();
        // constants[0] is 1, so ready becomes true.
        GameCanvas.ready = (constants[0] != 0);
        GameCanvas.lines = new MessageList();
    }

    /**
     * Opens a plain socket and returns null on any failure, including an unknown host, so callers
     * must check for null. runClient does not use this method; it connects through
     * SocketFactory.connect.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }

    }


    /**
     * Fills 124 entries using only string lengths, XOR, shifts and integer arithmetic. In Java, +
     * and - bind before <<, which binds before ^, and that order fixes every value. Worked example
     * for constants[2]: 0x9c ^ 0x8b is 23, shifted left by 3 is 184, and 29 + 30 + 76 + 54 is 189,
     * so the left group is 184 ^ 189 = 5. The right group is (95 << 1) ^ 187 = 190 ^ 187 = 5, then
     * 5 ^ -1 = -6. Finally 5 & -6 = 0.
     */
    private static void initConstants() {
        // Length 124 covers the highest index read anywhere, constants[123].
        GameCanvas.constants = new int[124];
        // 1, the length of a one-character string; it serves as the scale, as true in boolean
        // tests and as index 1.
        GameCanvas.constants[0] = " ".length();
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key array.
        GameCanvas.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        GameCanvas.constants[2] = ((0x9c ^ 0x8b) << "   ".length() ^ 29 + 30 - -76 + 54)
                & ((0x27 ^ 0x78) << " ".length() ^ 38 + 183 - 71 + 37 ^ -" ".length());
        GameCanvas.constants[3] = ((0x72 ^ 0x3d) << " ".length() ^ 98 + 122 - 216 + 143) << (" ".length() << " ".length());
        // 1 << 1 = 2, the third slot index.
        GameCanvas.constants[4] = " ".length() << " ".length();
        // 3, the length of a three-space string, used as the fourth slot index.
        GameCanvas.constants[5] = "   ".length();
        GameCanvas.constants[6] = 0xab ^ 0x9a;
        // 1 << (1 << 1) = 4.
        GameCanvas.constants[7] = " ".length() << (" ".length() << " ".length());
        // 0xa2 ^ 0xa7 = 5.
        GameCanvas.constants[8] = 0xa2 ^ 0xa7;
        GameCanvas.constants[9] = (" ".length() << (0x47 ^ 0x42) ^ (0x60 ^ 0x71)) << " ".length();
        // 3 << 1 = 6.
        GameCanvas.constants[10] = "   ".length() << " ".length();
        // 0xb8 ^ 0xbf = 7.
        GameCanvas.constants[11] = 0xb8 ^ 0xbf;
        GameCanvas.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        // 1 << 3 = 8; the slot indices continue upward in this way through the key length.
        GameCanvas.constants[13] = " ".length() << "   ".length();
        GameCanvas.constants[14] = (0xad ^ 0x84) << " ".length() ^ (0x5d ^ 6);
        GameCanvas.constants[15] = (0x7a ^ 0x59 ^ (0x58 ^ 0x51) << (" ".length() << " ".length())) << "   ".length();
        GameCanvas.constants[16] = (0x10 ^ 0x15) << " ".length();
        GameCanvas.constants[17] = 0xa6 ^ 0xad;
        GameCanvas.constants[18] = 0x5a ^ 0x4b ^ (0x99 ^ 0x88) << " ".length();
        GameCanvas.constants[19] = "   ".length() << (" ".length() << " ".length());
        GameCanvas.constants[20] = 0x49 ^ 0x44;
        GameCanvas.constants[21] = (0x5e ^ 0x59) << " ".length();
        // 0xa0 ^ 0xaf = 15, the last slot of a 16-byte key array.
        GameCanvas.constants[22] = 0xa0 ^ 0xaf;
        GameCanvas.constants[23] = (0x7e ^ 0x65) << " ".length();
        GameCanvas.constants[24] = 0x7b ^ 0x3e;
        GameCanvas.constants[25] = ((0x3f ^ 0x72) << " ".length() ^ 21 + 16 - -61 + 53) << "   ".length();
        GameCanvas.constants[26] = 0x49 ^ 4;
        GameCanvas.constants[27] = 0x67 ^ 0;
        GameCanvas.constants[28] = (0x49 ^ 0x4c) << (" ".length() << (" ".length() << " ".length()));
        GameCanvas.constants[29] = 154 + 13 - 74 + 88 ^ "   ".length() << ("   ".length() << " ".length());
        GameCanvas.constants[30] = (0x4a ^ 0x37) << " ".length() ^ 35 + 9 - -123 + 2;
        GameCanvas.constants[31] = " ".length() << (" ".length() << " ".length()) ^ (0x22 ^ 0x37);
        GameCanvas.constants[32] = (0xc9 ^ 0xc0) << " ".length();
        GameCanvas.constants[33] = 0x35 ^ 0x26;
        GameCanvas.constants[34] = ((0x4d ^ 6) << " ".length() ^ 55 + 114 - 64 + 42) << (" ".length() << " ".length());
        GameCanvas.constants[35] = 0x88 ^ 0x9d;
        GameCanvas.constants[36] = (0xe1 ^ 0x96 ^ (0x91 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
        GameCanvas.constants[37] = (0x47 ^ 0x4c) << " ".length();
        GameCanvas.constants[38] = (0x64 ^ 0x7b) << (" ".length() << " ".length()) ^ (0xe7 ^ 0x8c);
        GameCanvas.constants[39] = (0xa7 ^ 0x8e) << " ".length();
        // 3 << 3 = 24, the length shared by the charset, reply and separator payloads.
        GameCanvas.constants[40] = "   ".length() << "   ".length();
        GameCanvas.constants[41] = 0x20 ^ 0x39;
        GameCanvas.constants[42] = (59 + 130 - 117 + 109 ^ (0xa ^ 0x25) << (" ".length() << " ".length())) << "   ".length();
        GameCanvas.constants[43] = (0xdd ^ 0xb4 ^ (0x77 ^ 0x6e) << (" ".length() << " ".length())) << " ".length();
        GameCanvas.constants[44] = 0x4b ^ 0x50;
        GameCanvas.constants[45] = (0xa8 ^ 0xaf) << (" ".length() << " ".length());
        GameCanvas.constants[46] = 0xe2 ^ 0xc5 ^ (0xbc ^ 0xa1) << " ".length();
        GameCanvas.constants[47] = (0x1e ^ 7) << " ".length();
        GameCanvas.constants[48] = (0x46 ^ 0x49) << " ".length();
        GameCanvas.constants[49] = "   ".length() ^ (0x43 ^ 0x44) << (" ".length() << " ".length());
        GameCanvas.constants[50] = 0xb8 ^ 0x93;
        GameCanvas.constants[51] = " ".length() << (0x54 ^ 0x51);
        GameCanvas.constants[52] = 0xe2 ^ 0xc3;
        GameCanvas.constants[53] = 0x57 ^ 0x62;
        GameCanvas.constants[54] = (0xb9 ^ 0xa8) << " ".length();
        GameCanvas.constants[55] = 0x4c ^ 0x6f;
        GameCanvas.constants[56] = ((0x3e ^ 0x35) << "   ".length() ^ (0x61 ^ 0x30)) << (" ".length() << " ".length());
        GameCanvas.constants[57] = "   ".length() << " ".length() ^ (0x5d ^ 0x7e);
        GameCanvas.constants[58] = (0x82 ^ 0x91) << " ".length();
        GameCanvas.constants[59] = 0x34 ^ 0x13;
        GameCanvas.constants[60] = ((0x33 ^ 0x1c) << (" ".length() << " ".length()) ^ 117 + 46 - 106 + 128) << "   ".length();
        GameCanvas.constants[61] = 0xbd ^ 0x94;
        GameCanvas.constants[62] = (0xa1 ^ 0xb4) << " ".length();
        GameCanvas.constants[63] = ((0x87 ^ 0x8e) << " ".length() ^ (0x6c ^ 0x75)) << (" ".length() << " ".length());
        GameCanvas.constants[64] = 0x71 ^ 4 ^ (0x21 ^ 0x2a) << "   ".length();
        GameCanvas.constants[65] = (0x21 ^ 2) << " ".length() ^ (0x39 ^ 0x42);
        GameCanvas.constants[66] = (0x1c ^ 0x21 ^ (0x86 ^ 0x93) << " ".length()) << " ".length();
        GameCanvas.constants[67] = (0x85 ^ 0x94) << (" ".length() << " ".length()) ^ (0xf1 ^ 0x9a);
        GameCanvas.constants[68] = 118 + 207 - 284 + 464 << (" ".length() << (" ".length() << " ".length()));
        GameCanvas.constants[69] = 0x24 ^ 0x59 ^ (0x9a ^ 0x9d) << (" ".length() << " ".length());
        GameCanvas.constants[70] = (24 + 39 - -64 + 22 ^ (0x72 ^ 0x51) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        GameCanvas.constants[71] = (0x81 ^ 0xb2) << " ".length();
        GameCanvas.constants[72] = (0x81 ^ 0xac) << " ".length();
        GameCanvas.constants[73] = (0x36 ^ 0x17) << " ".length() ^ (0x9a ^ 0x91);
        GameCanvas.constants[74] = (0x93 ^ 0xb4) << " ".length();
        GameCanvas.constants[75] = (0x21 ^ 0x18) << " ".length();
        GameCanvas.constants[76] = (0x90 ^ 0x85) << " ".length() ^ (0x44 ^ 3);
        GameCanvas.constants[77] = 0x88 ^ 0xc7;
        GameCanvas.constants[78] = 0x4c ^ 0x27;
        GameCanvas.constants[79] = 0x4f ^ 0x78;
        GameCanvas.constants[80] = ((0x25 ^ 0x60) << " ".length() ^ 117 + 53 - 29 + 4) << (" ".length() << " ".length());
        GameCanvas.constants[81] = (0x6b ^ 0x1e) << " ".length() ^ 115 + 55 - 120 + 103;
        GameCanvas.constants[82] = (0x74 ^ 0x5f) << " ".length() ^ (0x9f ^ 0x98);
        GameCanvas.constants[83] = 0x3c ^ 0x41 ^ (0xa5 ^ 0xa0) << " ".length();
        GameCanvas.constants[84] = 0xba ^ 0x83;
        GameCanvas.constants[85] = (0x1e ^ 0x59 ^ (0x99 ^ 0x82) << (" ".length() << " ".length())) << " ".length();
        GameCanvas.constants[86] = (0x20 ^ 0x35) << " ".length() ^ (2 ^ 0x51);
        GameCanvas.constants[87] = 0x14 ^ 0x55 ^ (0x6d ^ 0x7a) << " ".length();
        GameCanvas.constants[88] = 0x69 ^ 6 ^ (0x5a ^ 0x47) << " ".length();
        GameCanvas.constants[89] = 67 + 133 - 184 + 201 ^ (0x62 ^ 0x3f) << " ".length();
        GameCanvas.constants[90] = ((0x40 ^ 0x49) << "   ".length() ^ (0x18 ^ 0x45)) << (" ".length() << " ".length());
        GameCanvas.constants[91] = (113 + 88 - 132 + 72 ^ (0x90 ^ 0x87) << "   ".length()) << " ".length();
        GameCanvas.constants[92] = 0x3b ^ 0x5e;
        GameCanvas.constants[93] = (0xa9 ^ 0x8e) << " ".length() ^ (0x77 ^ 0x7a);
        GameCanvas.constants[94] = (0x37 ^ 0x3c) << "   ".length() ^ (0x7f ^ 0x56);
        GameCanvas.constants[95] = 0xea ^ 0xab;
        GameCanvas.constants[96] = (0xac ^ 0xa3) << "   ".length();
        GameCanvas.constants[97] = (0x91 ^ 0x9a) << "   ".length();
        GameCanvas.constants[98] = (0x47 ^ 0x5a) << (" ".length() << " ".length());
        GameCanvas.constants[99] = 0xcc ^ 0x95 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        GameCanvas.constants[100] = (0xad ^ 0x90) << " ".length();
        GameCanvas.constants[101] = (0x1a ^ 0x1d) << (" ".length() << (" ".length() << " ".length()));
        GameCanvas.constants[102] = 0xc5 ^ 0x82;
        GameCanvas.constants[103] = (9 + 38 - 1 + 107 ^ (0xac ^ 0x8d) << (" ".length() << " ".length())) << " ".length();
        GameCanvas.constants[104] = 0x6b ^ 0x50;
        GameCanvas.constants[105] = (0x15 ^ 0x1a) << (" ".length() << " ".length());
        GameCanvas.constants[106] = (0x71 ^ 0x50) << " ".length();
        GameCanvas.constants[107] = (0x54 ^ 0x4b) << " ".length();
        GameCanvas.constants[108] = 0x89 ^ 0xb6;
        GameCanvas.constants[109] = " ".length() << ("   ".length() << " ".length());
        GameCanvas.constants[110] = (0x60 ^ 0x71) << (" ".length() << " ".length());
        GameCanvas.constants[111] = (165 + 4 - 164 + 170 ^ (0xe6 ^ 0xc5) << (" ".length() << " ".length())) << " ".length();
        GameCanvas.constants[112] = (0x1c ^ 0x39) << " ".length();
        GameCanvas.constants[113] = (0x8f ^ 0x88) << " ".length() ^ (0x43 ^ 6);
        GameCanvas.constants[114] = (0xc9 ^ 0xc2 ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        GameCanvas.constants[115] = (0x65 ^ 0x60) << (" ".length() << " ".length()) ^ (0 ^ 0x43);
        GameCanvas.constants[116] = (0x63 ^ 0x54) << " ".length();
        GameCanvas.constants[117] = 0x54 ^ 0xd;
        GameCanvas.constants[118] = 0xd7 ^ 0x8c;
        GameCanvas.constants[119] = (0x4d ^ 0x5a) << (" ".length() << " ".length());
        GameCanvas.constants[120] = 40 + 150 - 108 + 111 ^ (0x94 ^ 0xb3) << (" ".length() << " ".length());
        GameCanvas.constants[121] = ((0x4f ^ 0x66) << (" ".length() << " ".length()) ^ 52 + 72 - 52 + 67) << " ".length();
        GameCanvas.constants[122] = 135 + 8 - 98 + 160 ^ (0xc6 ^ 0x8f) << " ".length();
        GameCanvas.constants[123] = "   ".length() << (0x39 ^ 0x3c);
    }


    /**
     * These comparison helpers behave exactly like the operators they wrap; runClient, the
     * constructor and the view getters route their tests through them.
     */
    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }
    private static boolean isZero(int value) {
        return value == 0;
    }
    /**
     * Resets every static field to its default, including constants. Until initStatics runs again,
     * the constructor and the view getters throw NullPointerException; runClient returns at once
     * because running is now false. The screen and scale instance fields are not touched.
     */
    public static void clears() {
        GameCanvas.instance = null;
        GameCanvas.ready = false;
        GameCanvas.running = false;
        GameCanvas.authenticated = false;
        GameCanvas.lines = null;
        GameCanvas.flushRequested = false;
        GameCanvas.constants = null;
    }
}
