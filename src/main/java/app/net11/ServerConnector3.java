/*
 * Runs a blocking poll loop that connects to a server, sends a handshake and checks the reply. The
 * lines that follow become message entries, a server list and a table of named records saved
 * through MainMidlet. Each instance also holds a countdown box that can draw itself and report
 * whether its time is still running. Every string the loop needs, from the host name to the
 * delimiters and popup texts, is rebuilt at run time from the shared constants table and
 * StringDecoder. The static flags running, authenticated and reconnect carry state from one loop
 * pass to the next. cinitclone() must fill the table before any other member is used, and clears()
 * empties it again.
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

/**
 * Instance fields describe one countdown box: its position, size, timing and blink flag. Static
 * fields hold connection state shared by every caller of pollServer(). The static table must be
 * filled before any constructor or drawing method runs.
 */
public final class ServerConnector3 {
    public int frameCount;

    public int tickCount;

    public int left;

    public int top;

    public int width;

    public int height;

    /**
     * Its timeout field is passed unchanged to SpriteCache.drawFrame as the frame drawn behind the
     * countdown, so this field must be set before drawProgress is called.
     */
    public Record canvas;

    public short scale;

    public Entry[] items;

    /**
     * Length of the countdown in milliseconds, measured from startTime. drawProgress divides by
     * it, and both drawProgress and isExpired compare the elapsed time against it.
     */
    public int duration;

    /**
     * Turns on the blinking second colour in drawProgress. The constructor starts it false and
     * drawProgress clears it once the countdown has run out; nothing in this class sets it true.
     */
    public boolean ready;

    /**
     * Start of the countdown as a System.currentTimeMillis() value; elapsed time is always
     * computed as the current clock minus this field.
     */
    public long startTime;

    /**
     * Keeps pollServer() looping. Nothing in this class sets it true, so it must be set before
     * pollServer() is entered or the loop body never runs. The loop clears it only after a full
     * download and save, and clears() also resets it, so any failure leaves it set and causes
     * another attempt.
     */
    public static boolean running;

    /**
     * Table of 126 ints built by initConstants(). Its entries serve as array lengths, array
     * indices, byte values, colours, drawing sizes and the port, so changing one entry changes
     * every string and layout built from it.
     */
    private static int[] constants;

    /**
     * Set from the comparison of the server's first reply line with the expected text. While it is
     * true, later passes skip sending the handshake; a mismatch on any pass sets it back to false.
     */
    public static boolean authenticated;

    /**
     * Set true once a handshake line has been sent, after which the loop stops showing the default
     * popup at the start of each pass. Only clears() sets it back to false.
     */
    public static boolean reconnect;

    /**
     * Server entries from the fourth reply line are appended here. It is created in cinitclone,
     * replaced by a fresh list on each pass that reads that line, and set to null by clears().
     */
    public static ServerList messages;

    static {
        // Runs when the class is first loaded. Static.regClass(155) is called first, then the
        // constants table and message list are built, so the constructor and drawing code can read
        // constants at once.
        Static.regClass(155);
        cinitclone();
    }

    /**
     * Draws the frame from canvas.timeout at (x, y). While the countdown is still running it also
     * draws a box centred on that point whose top edge moves down as time passes, so the filled
     * part shrinks towards nothing at the deadline. Once the time is up only the frame is drawn
     * and ready is cleared.
     */
    public final void drawProgress(final int x, final int y, final ScaledGraphics scaledGraphics) {
        // The frame is drawn on every call, before and after the deadline, with constants[0] and
        // Layer.current passed through unchanged.
        SpriteCache.drawFrame(scaledGraphics, canvas.timeout, x, y, constants[0], Layer.current);
        // The clock is read once and the difference kept, so the comparison and the offset below
        // use the same elapsed value.
        final long compareDuration;
        // compareElapsed returns -1 only when elapsed < duration, so the box is drawn strictly
        // before the deadline; at exactly duration or later the else branch runs. With duration 0
        // and a non-negative elapsed time the else branch runs too, so the division below is not
        // reached.
        if (isNegative(compareElapsed(compareDuration = System.currentTimeMillis() - startTime, duration))) {
            // The first colour comes from constants[1] and is set before the blink check, so the
            // box still has a colour when the blink condition is false.
            scaledGraphics.setColor(constants[1]);
            // The second colour is used only while ready is true, and then only on ticks where
            // frameTick % constants[2] exceeds constants[3]. Those entries are 6 and 2, so ticks
            // 3, 4 and 5 of each group of six use it and ticks 0, 1 and 2 keep the first colour,
            // which gives a blink.
            if (isNonZero(ready ? 1 : 0) && isGreater(GameCanvas.frameTick % constants[2], constants[3])) {
                scaledGraphics.setColor(constants[4]);
            }
            // Scales elapsed time onto an 18-pixel span: offset = elapsed * 18 / duration, done in
            // long arithmetic before the cast. For duration 1000 and elapsed 500, 500 * 18 = 9000
            // and 9000 / 1000 = 9; for elapsed 999 it is 17, so the offset stays within 0..17
            // while this branch runs.
            final int offset = (int)(compareDuration * 18L / duration);
            // constants[5] is 9 and constants[6] is 18, so the box spans x-9 to x+9 and starts
            // offset pixels below y-9 with height 18-offset. With offset 9 its top is at y and its
            // height is 9, covering the lower half.
            scaledGraphics.fillScaledRect(x - constants[5], y - constants[5] + offset, constants[6], constants[6] - offset);

            "".length();
            if (((161 + 121 - 215 + 102 ^ (0xf7 ^ 0xaa) << " ".length()) << (" ".length() << " ".length()) & ((0xe6
                    ^ 0xb9 ^ (0xae ^ 0xbd) << (" ".length() << " ".length())) << (" ".length() << " ".length())
                    ^ -" ".length())) > 0) {
                return;
            }
        }
        else {
            // After the deadline the blink flag is cleared, because constants[0] is 0. If the
            // countdown is restarted by moving startTime, the box comes back in the first colour
            // until ready is set again.
            ready = (constants[0] != 0);
        }
    }

    // True while the duration has not yet elapsed since startTime.
    public final boolean isExpired() {
        int result;
        // Same subtraction and comparison as drawProgress, so both agree on when the countdown is
        // over, apart from the clock moving between the two calls.
        if (isNegative(compareSpan(System.currentTimeMillis() - startTime, duration))) {
            result = constants[7];

            "".length();
            if ("   ".length() == 0) {
                return (((0x41 ^ 0x64) << (" ".length() << " ".length()) ^ 48 + 157 - 14 + 0)
                        & ((0x2f ^ 0x22) << "   ".length() ^ (0x30 ^ 0x73) ^ -" ".length()) & 1) != 0;
            }
        }
        else {
            result = constants[0];
        }
        // result is 1 (constants[7]) while time remains and 0 (constants[0]) afterwards, so the
        // low bit alone decides the answer. A clock change that makes the elapsed time negative
        // still counts as time remaining.
        return (result & 1) != 0;
    }

    /**
     * Returns the width field, except while GameLoop.flagT is set, when GameLoop.clickCount is
     * returned in its place; the field itself is left untouched either way.
     */
    public final int getWidth() {
        final int value;
        if (isNonZero(GameLoop.flagT ? 1 : 0)) {
            value = GameLoop.clickCount;

            "".length();
            if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                return "   ".length() << (0x31 ^ 0x34) & ~("   ".length() << (0x31 ^ 0x34));
            }
        }
        else {
            value = width;
        }
        return value;
    }

    /**
     * Same pattern as getWidth: while GameLoop.paused is set the result is GameLoop.scrollOffset,
     * otherwise the height field.
     */
    public final int getHeight() {
        final int value;
        if (isNonZero(GameLoop.paused ? 1 : 0)) {
            value = GameLoop.scrollOffset;

            "".length();
            if ("   ".length() == " ".length()) {
                return (0xa2 ^ 0x83) << " ".length() & ~((0x81 ^ 0xa0) << " ".length());
            }
        }
        else {
            value = height;
        }
        return value;
    }

    // Polls the server until it accepts the handshake and delivers its lists.
    public static void pollServer() {
        // Each pass is one full connection attempt. The loop ends only when running is false at
        // this check. A failure anywhere inside shows a popup or is swallowed, and the next pass
        // starts after the sleep, so the call blocks its thread until a download succeeds or
        // running is cleared.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Until a handshake has been sent, each pass starts by showing the default popup.
                // Once reconnect is true, retries stay quiet here and rely on the failure popups
                // instead.
                if (isZero(reconnect ? 1 : 0)) {
                    GameCanvas.showDefaultPopup();
                }
                // The 3120 ms wait comes before every attempt, including the first, so it also
                // spaces out retries after a failed pass. An interruption here lands in the
                // outermost catch and simply starts the next pass.
                Thread.sleep(3120L);
                // Every string this loop needs is built the same way. A key array and a data array
                // are filled slot by slot from constants, each is turned into a String by
                // bytesToString, and the data string is decrypted with the key.
                byte[] hostKeyBytes = new byte[constants[8]];
                hostKeyBytes[constants[0]] = (byte) constants[0];
                hostKeyBytes[constants[7]] = (byte) constants[9];
                hostKeyBytes[constants[3]] = (byte) constants[0];
                hostKeyBytes[constants[10]] = (byte) constants[11];
                hostKeyBytes[constants[12]] = (byte) constants[0];
                hostKeyBytes[constants[13]] = (byte) constants[14];
                hostKeyBytes[constants[2]] = (byte) constants[0];
                hostKeyBytes[constants[15]] = (byte) constants[16];
                hostKeyBytes[constants[17]] = (byte) constants[0];
                hostKeyBytes[constants[5]] = (byte) constants[18];
                hostKeyBytes[constants[19]] = (byte) constants[0];
                hostKeyBytes[constants[20]] = (byte) constants[21];
                hostKeyBytes[constants[22]] = (byte) constants[0];
                hostKeyBytes[constants[23]] = (byte) constants[21];
                hostKeyBytes[constants[24]] = (byte) constants[0];
                hostKeyBytes[constants[25]] = (byte) constants[26];
                // The key string is rebuilt here on every pass, and nothing from one attempt's
                // strings is kept for the next.
                String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                byte[] hostBytes = new byte[constants[16]];
                hostBytes[constants[0]] = (byte) constants[0];
                hostBytes[constants[7]] = (byte) constants[27];
                hostBytes[constants[3]] = (byte) constants[0];
                hostBytes[constants[10]] = (byte) constants[28];
                hostBytes[constants[12]] = (byte) constants[0];
                hostBytes[constants[13]] = (byte) constants[29];
                hostBytes[constants[2]] = (byte) constants[0];
                hostBytes[constants[15]] = (byte) constants[30];
                hostBytes[constants[17]] = (byte) constants[0];
                hostBytes[constants[5]] = (byte) constants[31];
                hostBytes[constants[19]] = (byte) constants[0];
                hostBytes[constants[20]] = (byte) constants[32];
                hostBytes[constants[22]] = (byte) constants[0];
                hostBytes[constants[23]] = (byte) constants[33];
                hostBytes[constants[24]] = (byte) constants[0];
                hostBytes[constants[25]] = (byte) constants[26];
                hostBytes[constants[8]] = (byte) constants[0];
                hostBytes[constants[34]] = (byte) constants[18];
                hostBytes[constants[6]] = (byte) constants[0];
                hostBytes[constants[35]] = (byte) constants[9];
                hostBytes[constants[36]] = (byte) constants[0];
                hostBytes[constants[37]] = (byte) constants[38];
                hostBytes[constants[39]] = (byte) constants[0];
                hostBytes[constants[40]] = (byte) constants[41];
                hostBytes[constants[42]] = (byte) constants[0];
                hostBytes[constants[43]] = (byte) constants[44];
                hostBytes[constants[45]] = (byte) constants[0];
                hostBytes[constants[46]] = (byte) constants[38];
                hostBytes[constants[47]] = (byte) constants[0];
                hostBytes[constants[48]] = (byte) constants[49];
                hostBytes[constants[50]] = (byte) constants[0];
                hostBytes[constants[51]] = (byte) constants[52];
                hostBytes[constants[53]] = (byte) constants[0];
                hostBytes[constants[54]] = (byte) constants[55];
                hostBytes[constants[56]] = (byte) constants[0];
                hostBytes[constants[57]] = (byte) constants[31];
                hostBytes[constants[58]] = (byte) constants[0];
                hostBytes[constants[59]] = (byte) constants[44];
                hostBytes[constants[60]] = (byte) constants[0];
                hostBytes[constants[61]] = (byte) constants[11];
                hostBytes[constants[62]] = (byte) constants[0];
                hostBytes[constants[63]] = (byte) constants[38];
                hostBytes[constants[64]] = (byte) constants[0];
                hostBytes[constants[52]] = (byte) constants[30];
                hostBytes[constants[65]] = (byte) constants[0];
                hostBytes[constants[66]] = (byte) constants[67];
                hostBytes[constants[68]] = (byte) constants[0];
                hostBytes[constants[69]] = (byte) constants[67];
                // The host name is decrypted fresh on each pass rather than cached between
                // attempts.
                String host = StringDecoder.decrypt(hostKey, StringDecoder.bytesToString(hostBytes));
                // The port is taken from the constants table, so it changes only with that entry.
                int port = constants[70];
                // NetUtil.openSocket is used here, not the openSocket method of this class. The
                // try-with-resources closes the socket at the end of each pass, whether the pass
                // succeeds or throws, so no connection outlives its attempt.
                try (Socket socket = NetUtil.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    byte[] outKeyBytes = new byte[constants[8]];
                    outKeyBytes[constants[0]] = (byte) constants[0];
                    outKeyBytes[constants[7]] = (byte) constants[21];
                    outKeyBytes[constants[3]] = (byte) constants[0];
                    outKeyBytes[constants[10]] = (byte) constants[71];
                    outKeyBytes[constants[12]] = (byte) constants[0];
                    outKeyBytes[constants[13]] = (byte) constants[72];
                    outKeyBytes[constants[2]] = (byte) constants[0];
                    outKeyBytes[constants[15]] = (byte) constants[21];
                    outKeyBytes[constants[17]] = (byte) constants[0];
                    outKeyBytes[constants[5]] = (byte) constants[16];
                    outKeyBytes[constants[19]] = (byte) constants[0];
                    outKeyBytes[constants[20]] = (byte) constants[21];
                    outKeyBytes[constants[22]] = (byte) constants[0];
                    outKeyBytes[constants[23]] = (byte) constants[11];
                    outKeyBytes[constants[24]] = (byte) constants[0];
                    outKeyBytes[constants[25]] = (byte) constants[73];
                    String outKey = StringDecoder.bytesToString(outKeyBytes);
                    byte[] outCharsetBytes = new byte[constants[42]];
                    outCharsetBytes[constants[0]] = (byte) constants[0];
                    outCharsetBytes[constants[7]] = (byte) constants[52];
                    outCharsetBytes[constants[3]] = (byte) constants[0];
                    outCharsetBytes[constants[10]] = (byte) constants[74];
                    outCharsetBytes[constants[12]] = (byte) constants[0];
                    outCharsetBytes[constants[13]] = (byte) constants[75];
                    outCharsetBytes[constants[2]] = (byte) constants[0];
                    outCharsetBytes[constants[15]] = (byte) constants[72];
                    outCharsetBytes[constants[17]] = (byte) constants[0];
                    outCharsetBytes[constants[5]] = (byte) constants[76];
                    outCharsetBytes[constants[19]] = (byte) constants[0];
                    outCharsetBytes[constants[20]] = (byte) constants[77];
                    outCharsetBytes[constants[22]] = (byte) constants[0];
                    outCharsetBytes[constants[23]] = (byte) constants[18];
                    outCharsetBytes[constants[24]] = (byte) constants[0];
                    outCharsetBytes[constants[25]] = (byte) constants[78];
                    outCharsetBytes[constants[8]] = (byte) constants[0];
                    outCharsetBytes[constants[34]] = (byte) constants[79];
                    outCharsetBytes[constants[6]] = (byte) constants[0];
                    outCharsetBytes[constants[35]] = (byte) constants[55];
                    outCharsetBytes[constants[36]] = (byte) constants[0];
                    outCharsetBytes[constants[37]] = (byte) constants[80];
                    outCharsetBytes[constants[39]] = (byte) constants[0];
                    outCharsetBytes[constants[40]] = (byte) constants[67];
                    // The writer's charset name is itself decrypted. The second argument,
                    // constants[7] != 0, is true, so println flushes at once and the handshake is
                    // sent before the blocking readLine below.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decrypt(outKey, StringDecoder.bytesToString(outCharsetBytes))), constants[7] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    byte[] inKeyBytes = new byte[constants[8]];
                    inKeyBytes[constants[0]] = (byte) constants[0];
                    inKeyBytes[constants[7]] = (byte) constants[21];
                    inKeyBytes[constants[3]] = (byte) constants[0];
                    inKeyBytes[constants[10]] = (byte) constants[71];
                    inKeyBytes[constants[12]] = (byte) constants[0];
                    inKeyBytes[constants[13]] = (byte) constants[72];
                    inKeyBytes[constants[2]] = (byte) constants[0];
                    inKeyBytes[constants[15]] = (byte) constants[21];
                    inKeyBytes[constants[17]] = (byte) constants[0];
                    inKeyBytes[constants[5]] = (byte) constants[16];
                    inKeyBytes[constants[19]] = (byte) constants[0];
                    inKeyBytes[constants[20]] = (byte) constants[21];
                    inKeyBytes[constants[22]] = (byte) constants[0];
                    inKeyBytes[constants[23]] = (byte) constants[11];
                    inKeyBytes[constants[24]] = (byte) constants[0];
                    inKeyBytes[constants[25]] = (byte) constants[73];
                    String inKey = StringDecoder.bytesToString(inKeyBytes);
                    byte[] inCharsetBytes = new byte[constants[42]];
                    inCharsetBytes[constants[0]] = (byte) constants[0];
                    inCharsetBytes[constants[7]] = (byte) constants[52];
                    inCharsetBytes[constants[3]] = (byte) constants[0];
                    inCharsetBytes[constants[10]] = (byte) constants[74];
                    inCharsetBytes[constants[12]] = (byte) constants[0];
                    inCharsetBytes[constants[13]] = (byte) constants[75];
                    inCharsetBytes[constants[2]] = (byte) constants[0];
                    inCharsetBytes[constants[15]] = (byte) constants[72];
                    inCharsetBytes[constants[17]] = (byte) constants[0];
                    inCharsetBytes[constants[5]] = (byte) constants[76];
                    inCharsetBytes[constants[19]] = (byte) constants[0];
                    inCharsetBytes[constants[20]] = (byte) constants[77];
                    inCharsetBytes[constants[22]] = (byte) constants[0];
                    inCharsetBytes[constants[23]] = (byte) constants[18];
                    inCharsetBytes[constants[24]] = (byte) constants[0];
                    inCharsetBytes[constants[25]] = (byte) constants[78];
                    inCharsetBytes[constants[8]] = (byte) constants[0];
                    inCharsetBytes[constants[34]] = (byte) constants[79];
                    inCharsetBytes[constants[6]] = (byte) constants[0];
                    inCharsetBytes[constants[35]] = (byte) constants[55];
                    inCharsetBytes[constants[36]] = (byte) constants[0];
                    inCharsetBytes[constants[37]] = (byte) constants[80];
                    inCharsetBytes[constants[39]] = (byte) constants[0];
                    inCharsetBytes[constants[40]] = (byte) constants[67];
                    // The reader's key and charset arrays are filled from exactly the same
                    // constants as the writer's, so both directions use the same charset.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decrypt(inKey, StringDecoder.bytesToString(inCharsetBytes))));
                    // The handshake text comes from GameScreen2.handshake and is sent only while
                    // authenticated is false. On a retry after an accepted reply, the loop waits
                    // for the server's reply without sending anything first.
                    if (isZero(authenticated ? 1 : 0)) {
                        printWriter.println(GameScreen2.handshake);
                        // Records that a handshake went out, which silences the default popup on
                        // later passes.
                        reconnect = (constants[7] != 0);
                    }
                    // readLine returns null when the server closes without sending a line, and
                    // calling trim on null throws. The handler around the socket catches that and
                    // shows the connection failure popup.
                    final String trim = bufferedReader.readLine().trim();
                    byte[] replyKeyBytes = new byte[constants[8]];
                    replyKeyBytes[constants[0]] = (byte) constants[0];
                    replyKeyBytes[constants[7]] = (byte) constants[26];
                    replyKeyBytes[constants[3]] = (byte) constants[0];
                    replyKeyBytes[constants[10]] = (byte) constants[14];
                    replyKeyBytes[constants[12]] = (byte) constants[0];
                    replyKeyBytes[constants[13]] = (byte) constants[18];
                    replyKeyBytes[constants[2]] = (byte) constants[0];
                    replyKeyBytes[constants[15]] = (byte) constants[26];
                    replyKeyBytes[constants[17]] = (byte) constants[0];
                    replyKeyBytes[constants[5]] = (byte) constants[14];
                    replyKeyBytes[constants[19]] = (byte) constants[0];
                    replyKeyBytes[constants[20]] = (byte) constants[49];
                    replyKeyBytes[constants[22]] = (byte) constants[0];
                    replyKeyBytes[constants[23]] = (byte) constants[81];
                    replyKeyBytes[constants[24]] = (byte) constants[0];
                    replyKeyBytes[constants[25]] = (byte) constants[21];
                    // The expected reply is rebuilt and decrypted on every pass, just before the
                    // comparison below.
                    String replyKey = StringDecoder.bytesToString(replyKeyBytes);
                    byte[] replyBytes = new byte[constants[42]];
                    replyBytes[constants[0]] = (byte) constants[0];
                    replyBytes[constants[7]] = (byte) constants[82];
                    replyBytes[constants[3]] = (byte) constants[0];
                    replyBytes[constants[10]] = (byte) constants[44];
                    replyBytes[constants[12]] = (byte) constants[0];
                    replyBytes[constants[13]] = (byte) constants[83];
                    replyBytes[constants[2]] = (byte) constants[0];
                    replyBytes[constants[15]] = (byte) constants[29];
                    replyBytes[constants[17]] = (byte) constants[0];
                    replyBytes[constants[5]] = (byte) constants[83];
                    replyBytes[constants[19]] = (byte) constants[0];
                    replyBytes[constants[20]] = (byte) constants[32];
                    replyBytes[constants[22]] = (byte) constants[0];
                    replyBytes[constants[23]] = (byte) constants[74];
                    replyBytes[constants[24]] = (byte) constants[0];
                    replyBytes[constants[25]] = (byte) constants[84];
                    replyBytes[constants[8]] = (byte) constants[0];
                    replyBytes[constants[34]] = (byte) constants[79];
                    replyBytes[constants[6]] = (byte) constants[0];
                    replyBytes[constants[35]] = (byte) constants[85];
                    replyBytes[constants[36]] = (byte) constants[0];
                    replyBytes[constants[37]] = (byte) constants[30];
                    replyBytes[constants[39]] = (byte) constants[0];
                    replyBytes[constants[40]] = (byte) constants[67];
                    // The trimmed first line must equal the decrypted expected reply exactly, case
                    // included. The result is stored, so a rejected reply also cancels an earlier
                    // acceptance and the next pass sends the handshake again.
                    authenticated = trim.equals(StringDecoder.decrypt(replyKey, StringDecoder.bytesToString(replyBytes)));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After an accepted reply the server must send, in order: one line, a
                        // count, that many text lines, another line, a record line and a
                        // server-list line. This first line is stored as read, even when it is
                        // null.
                        final String line = bufferedReader.readLine();
                        // The count must be a plain decimal integer. Integer.parseInt rejects an
                        // empty or missing line and surrounding spaces with NumberFormatException,
                        // which the handler around the socket catches. A count of zero or less
                        // skips the loop and leaves the joined text empty.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // Each counted line is appended and followed by the decrypted separator. A
                        // null line means the stream ended early and raises EOFException, so the
                        // pass fails instead of joining fewer lines.
                        for (int i = constants[0]; isLess(i, lineCount); ++i) {
                            final String part = bufferedReader.readLine();
                            if (part == null) {
                                throw new EOFException();
                            }
                            sb.append(part);
                            byte[] sepKeyBytes = new byte[constants[8]];
                            sepKeyBytes[constants[0]] = (byte) constants[0];
                            sepKeyBytes[constants[7]] = (byte) constants[16];
                            sepKeyBytes[constants[3]] = (byte) constants[0];
                            sepKeyBytes[constants[10]] = (byte) constants[11];
                            sepKeyBytes[constants[12]] = (byte) constants[0];
                            sepKeyBytes[constants[13]] = (byte) constants[14];
                            sepKeyBytes[constants[2]] = (byte) constants[0];
                            sepKeyBytes[constants[15]] = (byte) constants[71];
                            sepKeyBytes[constants[17]] = (byte) constants[0];
                            sepKeyBytes[constants[5]] = (byte) constants[9];
                            sepKeyBytes[constants[19]] = (byte) constants[0];
                            sepKeyBytes[constants[20]] = (byte) constants[81];
                            sepKeyBytes[constants[22]] = (byte) constants[0];
                            sepKeyBytes[constants[23]] = (byte) constants[11];
                            sepKeyBytes[constants[24]] = (byte) constants[0];
                            sepKeyBytes[constants[25]] = (byte) constants[86];
                            // The separator's key and data arrays are rebuilt inside the loop,
                            // once per counted line.
                            String sepKey = StringDecoder.bytesToString(sepKeyBytes);
                            byte[] sepBytes = new byte[constants[42]];
                            sepBytes[constants[0]] = (byte) constants[0];
                            sepBytes[constants[7]] = (byte) constants[28];
                            sepBytes[constants[3]] = (byte) constants[0];
                            sepBytes[constants[10]] = (byte) constants[87];
                            sepBytes[constants[12]] = (byte) constants[0];
                            sepBytes[constants[13]] = (byte) constants[72];
                            sepBytes[constants[2]] = (byte) constants[0];
                            sepBytes[constants[15]] = (byte) constants[88];
                            sepBytes[constants[17]] = (byte) constants[0];
                            sepBytes[constants[5]] = (byte) constants[81];
                            sepBytes[constants[19]] = (byte) constants[0];
                            sepBytes[constants[20]] = (byte) constants[89];
                            sepBytes[constants[22]] = (byte) constants[0];
                            sepBytes[constants[23]] = (byte) constants[78];
                            sepBytes[constants[24]] = (byte) constants[0];
                            sepBytes[constants[25]] = (byte) constants[31];
                            sepBytes[constants[8]] = (byte) constants[0];
                            sepBytes[constants[34]] = (byte) constants[76];
                            sepBytes[constants[6]] = (byte) constants[0];
                            sepBytes[constants[35]] = (byte) constants[49];
                            sepBytes[constants[36]] = (byte) constants[0];
                            sepBytes[constants[37]] = (byte) constants[90];
                            sepBytes[constants[39]] = (byte) constants[0];
                            sepBytes[constants[40]] = (byte) constants[67];
                            // The separator follows every part, the last one included: with count
                            // 2 and lines "a" and "b" the result is a, separator, b, separator.
                            sb.append(StringDecoder.decrypt(sepKey, StringDecoder.bytesToString(sepBytes)));

                            "".length();
                            if ((" ".length() << " ".length() & ~(" ".length() << " ".length())) < 0) {
                                return;
                            }
                        }
                        final String line2 = bufferedReader.readLine();
                        // These three entries go to ConnectScreen2.messages, not to this class's
                        // messages list. They are appended before the records are parsed, so they
                        // stay there even when that parsing fails, and each accepted pass appends
                        // another three.
                        ConnectScreen2.messages.addElement(line);
                        ConnectScreen2.messages.addElement(sb.toString());
                        ConnectScreen2.messages.addElement(line2);
                        // line3 holds the records and line4 the server entries. Both are read
                        // before either is parsed, so the rest of the pass works only on these
                        // strings.
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        byte[] listKeyBytes = new byte[constants[8]];
                        listKeyBytes[constants[0]] = (byte) constants[0];
                        listKeyBytes[constants[7]] = (byte) constants[72];
                        listKeyBytes[constants[3]] = (byte) constants[0];
                        listKeyBytes[constants[10]] = (byte) constants[16];
                        listKeyBytes[constants[12]] = (byte) constants[0];
                        listKeyBytes[constants[13]] = (byte) constants[21];
                        listKeyBytes[constants[2]] = (byte) constants[0];
                        listKeyBytes[constants[15]] = (byte) constants[55];
                        listKeyBytes[constants[17]] = (byte) constants[0];
                        listKeyBytes[constants[5]] = (byte) constants[16];
                        listKeyBytes[constants[19]] = (byte) constants[0];
                        listKeyBytes[constants[20]] = (byte) constants[49];
                        listKeyBytes[constants[22]] = (byte) constants[0];
                        listKeyBytes[constants[23]] = (byte) constants[91];
                        listKeyBytes[constants[24]] = (byte) constants[0];
                        listKeyBytes[constants[25]] = (byte) constants[9];
                        String listKey = StringDecoder.bytesToString(listKeyBytes);
                        byte[] listBytes = new byte[constants[42]];
                        listBytes[constants[0]] = (byte) constants[0];
                        listBytes[constants[7]] = (byte) constants[21];
                        listBytes[constants[3]] = (byte) constants[0];
                        listBytes[constants[10]] = (byte) constants[82];
                        listBytes[constants[12]] = (byte) constants[0];
                        listBytes[constants[13]] = (byte) constants[77];
                        listBytes[constants[2]] = (byte) constants[0];
                        listBytes[constants[15]] = (byte) constants[31];
                        listBytes[constants[17]] = (byte) constants[0];
                        listBytes[constants[5]] = (byte) constants[92];
                        listBytes[constants[19]] = (byte) constants[0];
                        listBytes[constants[20]] = (byte) constants[21];
                        listBytes[constants[22]] = (byte) constants[0];
                        listBytes[constants[23]] = (byte) constants[33];
                        listBytes[constants[24]] = (byte) constants[0];
                        listBytes[constants[25]] = (byte) constants[93];
                        listBytes[constants[8]] = (byte) constants[0];
                        listBytes[constants[34]] = (byte) constants[55];
                        listBytes[constants[6]] = (byte) constants[0];
                        listBytes[constants[35]] = (byte) constants[28];
                        listBytes[constants[36]] = (byte) constants[0];
                        listBytes[constants[37]] = (byte) constants[30];
                        listBytes[constants[39]] = (byte) constants[0];
                        listBytes[constants[40]] = (byte) constants[67];
                        // The delimiter for the server list is built from exactly the same
                        // constants as the record delimiter below, so both lines are split on the
                        // same text.
                        final String[] serverEntries = GameLoop.splitString(line4,
                                StringDecoder.decrypt(listKey, StringDecoder.bytesToString(listBytes)));
                        messages = new ServerList();
                        for (int j = constants[0]; isLess(j, serverEntries.length); ++j) {
                            // Entries are trimmed and appended to a fresh list, so a retry after
                            // the record parsing below throws does not repeat them.
                            messages.addElement(serverEntries[j].trim());

                            "".length();
                            if (-" ".length() >= 0) {
                                return;
                            }
                        }
                        // The active dialog is cleared before the records are parsed; on success
                        // nothing in this method opens another one.
                        GameCanvas.activeDialog = null;
                        // This inner try covers only record parsing and what follows it. Its catch
                        // shows its own message and keeps the connection state: running and
                        // authenticated both stay true, so the next pass skips the handshake and
                        // waits for a fresh reply.
                        try {
                            byte[] recordKeyBytes = new byte[constants[8]];
                            recordKeyBytes[constants[0]] = (byte) constants[0];
                            recordKeyBytes[constants[7]] = (byte) constants[72];
                            recordKeyBytes[constants[3]] = (byte) constants[0];
                            recordKeyBytes[constants[10]] = (byte) constants[16];
                            recordKeyBytes[constants[12]] = (byte) constants[0];
                            recordKeyBytes[constants[13]] = (byte) constants[21];
                            recordKeyBytes[constants[2]] = (byte) constants[0];
                            recordKeyBytes[constants[15]] = (byte) constants[55];
                            recordKeyBytes[constants[17]] = (byte) constants[0];
                            recordKeyBytes[constants[5]] = (byte) constants[16];
                            recordKeyBytes[constants[19]] = (byte) constants[0];
                            recordKeyBytes[constants[20]] = (byte) constants[49];
                            recordKeyBytes[constants[22]] = (byte) constants[0];
                            recordKeyBytes[constants[23]] = (byte) constants[91];
                            recordKeyBytes[constants[24]] = (byte) constants[0];
                            recordKeyBytes[constants[25]] = (byte) constants[9];
                            String recordKey = StringDecoder.bytesToString(recordKeyBytes);
                            byte[] recordBytes = new byte[constants[42]];
                            recordBytes[constants[0]] = (byte) constants[0];
                            recordBytes[constants[7]] = (byte) constants[21];
                            recordBytes[constants[3]] = (byte) constants[0];
                            recordBytes[constants[10]] = (byte) constants[82];
                            recordBytes[constants[12]] = (byte) constants[0];
                            recordBytes[constants[13]] = (byte) constants[77];
                            recordBytes[constants[2]] = (byte) constants[0];
                            recordBytes[constants[15]] = (byte) constants[31];
                            recordBytes[constants[17]] = (byte) constants[0];
                            recordBytes[constants[5]] = (byte) constants[92];
                            recordBytes[constants[19]] = (byte) constants[0];
                            recordBytes[constants[20]] = (byte) constants[21];
                            recordBytes[constants[22]] = (byte) constants[0];
                            recordBytes[constants[23]] = (byte) constants[33];
                            recordBytes[constants[24]] = (byte) constants[0];
                            recordBytes[constants[25]] = (byte) constants[93];
                            recordBytes[constants[8]] = (byte) constants[0];
                            recordBytes[constants[34]] = (byte) constants[55];
                            recordBytes[constants[6]] = (byte) constants[0];
                            recordBytes[constants[35]] = (byte) constants[28];
                            recordBytes[constants[36]] = (byte) constants[0];
                            recordBytes[constants[37]] = (byte) constants[30];
                            recordBytes[constants[39]] = (byte) constants[0];
                            recordBytes[constants[40]] = (byte) constants[67];
                            // The record line is split inside this try, so anything thrown while
                            // splitting is handled by the catch below and not by the connection
                            // failure handler.
                            final String[] records = GameLoop.splitString(line3,
                                    StringDecoder.decrypt(recordKey, StringDecoder.bytesToString(recordBytes)));
                            // Five parallel arrays, one slot per record, are filled locally and
                            // published only after every record has parsed, so MainMidlet never
                            // receives a partly filled set.
                            final String[] names = new String[records.length];
                            final String[] values = new String[records.length];
                            final short[] ports = new short[records.length];
                            final byte[] types = new byte[records.length];
                            final int[] indexes = new int[records.length];
                            for (int k = constants[0]; isLess(k, records.length); ++k) {
                                final String record = records[k].trim();
                                byte[] fieldKeyBytes = new byte[constants[8]];
                                fieldKeyBytes[constants[0]] = (byte) constants[0];
                                fieldKeyBytes[constants[7]] = (byte) constants[94];
                                fieldKeyBytes[constants[3]] = (byte) constants[0];
                                fieldKeyBytes[constants[10]] = (byte) constants[81];
                                fieldKeyBytes[constants[12]] = (byte) constants[0];
                                fieldKeyBytes[constants[13]] = (byte) constants[71];
                                fieldKeyBytes[constants[2]] = (byte) constants[0];
                                fieldKeyBytes[constants[15]] = (byte) constants[91];
                                fieldKeyBytes[constants[17]] = (byte) constants[0];
                                fieldKeyBytes[constants[5]] = (byte) constants[16];
                                fieldKeyBytes[constants[19]] = (byte) constants[0];
                                fieldKeyBytes[constants[20]] = (byte) constants[81];
                                fieldKeyBytes[constants[22]] = (byte) constants[0];
                                fieldKeyBytes[constants[23]] = (byte) constants[18];
                                fieldKeyBytes[constants[24]] = (byte) constants[0];
                                fieldKeyBytes[constants[25]] = (byte) constants[26];
                                String fieldKey = StringDecoder.bytesToString(fieldKeyBytes);
                                byte[] fieldBytes = new byte[constants[42]];
                                fieldBytes[constants[0]] = (byte) constants[0];
                                fieldBytes[constants[7]] = (byte) constants[9];
                                fieldBytes[constants[3]] = (byte) constants[0];
                                fieldBytes[constants[10]] = (byte) constants[95];
                                fieldBytes[constants[12]] = (byte) constants[0];
                                fieldBytes[constants[13]] = (byte) constants[44];
                                fieldBytes[constants[2]] = (byte) constants[0];
                                fieldBytes[constants[15]] = (byte) constants[26];
                                fieldBytes[constants[17]] = (byte) constants[0];
                                fieldBytes[constants[5]] = (byte) constants[16];
                                fieldBytes[constants[19]] = (byte) constants[0];
                                fieldBytes[constants[20]] = (byte) constants[21];
                                fieldBytes[constants[22]] = (byte) constants[0];
                                fieldBytes[constants[23]] = (byte) constants[96];
                                fieldBytes[constants[24]] = (byte) constants[0];
                                fieldBytes[constants[25]] = (byte) constants[97];
                                fieldBytes[constants[8]] = (byte) constants[0];
                                fieldBytes[constants[34]] = (byte) constants[98];
                                fieldBytes[constants[6]] = (byte) constants[0];
                                fieldBytes[constants[35]] = (byte) constants[79];
                                fieldBytes[constants[36]] = (byte) constants[0];
                                fieldBytes[constants[37]] = (byte) constants[16];
                                fieldBytes[constants[39]] = (byte) constants[0];
                                fieldBytes[constants[40]] = (byte) constants[67];
                                // Each trimmed record is split on a delimiter built from different
                                // constants than the list delimiter. Only the first four fields
                                // are read, and any extra fields are ignored.
                                final String[] fields = GameLoop.splitString(record,
                                        StringDecoder.decrypt(fieldKey, StringDecoder.bytesToString(fieldBytes)));
                                // Each record needs at least four fields. Fewer fields throw
                                // ArrayIndexOutOfBoundsException. A non-numeric third or fourth
                                // field throws NumberFormatException. Short.parseShort accepts
                                // only -32768..32767, so a value like 40000 fails. Byte.parseByte
                                // accepts only -128..127. Any of these failures jumps to the catch
                                // before the stored arrays are replaced.
                                names[k] = fields[constants[0]];
                                values[k] = fields[constants[7]];
                                ports[k] = Short.parseShort(fields[constants[3]]);
                                types[k] = Byte.parseByte(fields[constants[10]]);
                                // indexes is filled with 0, 1, 2 and so on in record order, so
                                // record k starts out mapped to itself.
                                indexes[k] = k;

                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                                    return;
                                }
                            }
                            // The five arrays are assigned only after the whole loop above has
                            // succeeded.
                            MainMidlet.names = names;
                            MainMidlet.values = values;
                            MainMidlet.ports = ports;
                            MainMidlet.types = types;
                            MainMidlet.indexes = indexes;
                            // saveConfig runs after all five arrays are assigned, so it writes a
                            // set that comes entirely from this download.
                            MainMidlet.saveConfig();
                            // The record stores are cleared, the views rebuilt and the scene
                            // refreshed after saving, in that order. An exception from any of them
                            // goes to the catch below, even though the new arrays are already
                            // assigned and saved.
                            RecordSyncClient.clearRecordStores();
                            GameCanvas.reinitViews();
                            GameCanvas.sceneManager.refresh();
                            // constants[0] is 0, so running becomes false and the loop exits at
                            // its next check once the socket is closed; this is the only place in
                            // the method that clears it.
                            running = (constants[0] != 0);

                            "".length();
                            if (null != null) {
                                return;
                            }
                        }
                        catch (Exception ex) {
                            byte[] errorKeyBytes = new byte[constants[8]];
                            errorKeyBytes[constants[0]] = (byte) constants[0];
                            errorKeyBytes[constants[7]] = (byte) constants[21];
                            errorKeyBytes[constants[3]] = (byte) constants[0];
                            errorKeyBytes[constants[10]] = (byte) constants[49];
                            errorKeyBytes[constants[12]] = (byte) constants[0];
                            errorKeyBytes[constants[13]] = (byte) constants[71];
                            errorKeyBytes[constants[2]] = (byte) constants[0];
                            errorKeyBytes[constants[15]] = (byte) constants[49];
                            errorKeyBytes[constants[17]] = (byte) constants[0];
                            errorKeyBytes[constants[5]] = (byte) constants[73];
                            errorKeyBytes[constants[19]] = (byte) constants[0];
                            errorKeyBytes[constants[20]] = (byte) constants[26];
                            errorKeyBytes[constants[22]] = (byte) constants[0];
                            errorKeyBytes[constants[23]] = (byte) constants[9];
                            errorKeyBytes[constants[24]] = (byte) constants[0];
                            errorKeyBytes[constants[25]] = (byte) constants[21];
                            String errorKey = StringDecoder.bytesToString(errorKeyBytes);
                            byte[] errorBytes = new byte[constants[99]];
                            errorBytes[constants[0]] = (byte) constants[0];
                            errorBytes[constants[7]] = (byte) constants[52];
                            errorBytes[constants[3]] = (byte) constants[0];
                            errorBytes[constants[10]] = (byte) constants[100];
                            errorBytes[constants[12]] = (byte) constants[0];
                            errorBytes[constants[13]] = (byte) constants[38];
                            errorBytes[constants[2]] = (byte) constants[0];
                            errorBytes[constants[15]] = (byte) constants[101];
                            errorBytes[constants[17]] = (byte) constants[0];
                            errorBytes[constants[5]] = (byte) constants[82];
                            errorBytes[constants[19]] = (byte) constants[0];
                            errorBytes[constants[20]] = (byte) constants[75];
                            errorBytes[constants[22]] = (byte) constants[0];
                            errorBytes[constants[23]] = (byte) constants[14];
                            errorBytes[constants[24]] = (byte) constants[0];
                            errorBytes[constants[25]] = (byte) constants[41];
                            errorBytes[constants[8]] = (byte) constants[0];
                            errorBytes[constants[34]] = (byte) constants[102];
                            errorBytes[constants[6]] = (byte) constants[0];
                            errorBytes[constants[35]] = (byte) constants[11];
                            errorBytes[constants[36]] = (byte) constants[0];
                            errorBytes[constants[37]] = (byte) constants[29];
                            errorBytes[constants[39]] = (byte) constants[0];
                            errorBytes[constants[40]] = (byte) constants[77];
                            errorBytes[constants[42]] = (byte) constants[0];
                            errorBytes[constants[43]] = (byte) constants[97];
                            errorBytes[constants[45]] = (byte) constants[0];
                            errorBytes[constants[46]] = (byte) constants[103];
                            errorBytes[constants[47]] = (byte) constants[0];
                            errorBytes[constants[48]] = (byte) constants[83];
                            errorBytes[constants[50]] = (byte) constants[0];
                            errorBytes[constants[51]] = (byte) constants[38];
                            errorBytes[constants[53]] = (byte) constants[0];
                            errorBytes[constants[54]] = (byte) constants[74];
                            errorBytes[constants[56]] = (byte) constants[0];
                            errorBytes[constants[57]] = (byte) constants[52];
                            errorBytes[constants[58]] = (byte) constants[0];
                            errorBytes[constants[59]] = (byte) constants[81];
                            errorBytes[constants[60]] = (byte) constants[0];
                            errorBytes[constants[61]] = (byte) constants[94];
                            errorBytes[constants[62]] = (byte) constants[0];
                            errorBytes[constants[63]] = (byte) constants[78];
                            errorBytes[constants[64]] = (byte) constants[0];
                            errorBytes[constants[52]] = (byte) constants[80];
                            errorBytes[constants[65]] = (byte) constants[0];
                            errorBytes[constants[66]] = (byte) constants[28];
                            errorBytes[constants[68]] = (byte) constants[0];
                            errorBytes[constants[69]] = (byte) constants[88];
                            errorBytes[constants[16]] = (byte) constants[0];
                            errorBytes[constants[11]] = (byte) constants[99];
                            errorBytes[constants[49]] = (byte) constants[0];
                            errorBytes[constants[21]] = (byte) constants[104];
                            errorBytes[constants[9]] = (byte) constants[0];
                            errorBytes[constants[55]] = (byte) constants[9];
                            errorBytes[constants[26]] = (byte) constants[0];
                            errorBytes[constants[81]] = (byte) constants[93];
                            errorBytes[constants[18]] = (byte) constants[0];
                            errorBytes[constants[86]] = (byte) constants[28];
                            errorBytes[constants[105]] = (byte) constants[0];
                            errorBytes[constants[106]] = (byte) constants[38];
                            errorBytes[constants[107]] = (byte) constants[0];
                            errorBytes[constants[67]] = (byte) constants[108];
                            errorBytes[constants[109]] = (byte) constants[0];
                            errorBytes[constants[110]] = (byte) constants[96];
                            errorBytes[constants[111]] = (byte) constants[0];
                            errorBytes[constants[97]] = (byte) constants[98];
                            errorBytes[constants[108]] = (byte) constants[0];
                            errorBytes[constants[95]] = (byte) constants[14];
                            errorBytes[constants[112]] = (byte) constants[0];
                            errorBytes[constants[27]] = (byte) constants[96];
                            errorBytes[constants[113]] = (byte) constants[0];
                            errorBytes[constants[104]] = (byte) constants[89];
                            errorBytes[constants[44]] = (byte) constants[0];
                            errorBytes[constants[75]] = (byte) constants[69];
                            errorBytes[constants[114]] = (byte) constants[0];
                            errorBytes[constants[115]] = (byte) constants[75];
                            errorBytes[constants[116]] = (byte) constants[0];
                            errorBytes[constants[29]] = (byte) constants[97];
                            errorBytes[constants[76]] = (byte) constants[0];
                            errorBytes[constants[79]] = (byte) constants[18];
                            errorBytes[constants[31]] = (byte) constants[0];
                            errorBytes[constants[84]] = (byte) constants[49];
                            errorBytes[constants[41]] = (byte) constants[0];
                            errorBytes[constants[33]] = (byte) constants[82];
                            errorBytes[constants[92]] = (byte) constants[0];
                            errorBytes[constants[90]] = (byte) constants[90];
                            errorBytes[constants[87]] = (byte) constants[0];
                            errorBytes[constants[117]] = (byte) constants[67];
                            GameCanvas.showPopup(StringDecoder.decrypt(errorKey, StringDecoder.bytesToString(errorBytes)));
                        }

                        "".length();
                        if (" ".length() << " ".length() >= "   ".length()) {
                            return;
                        }
                    }
                    else {
                        // On a rejected reply, the next line from the server is shown as the popup
                        // text, so the server decides what the user reads. running stays true, so
                        // another attempt follows after the sleep, with a fresh handshake because
                        // authenticated is now false.
                        GameCanvas.showPopup(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                    byte[] failKeyBytes = new byte[constants[8]];
                    failKeyBytes[constants[0]] = (byte) constants[0];
                    failKeyBytes[constants[7]] = (byte) constants[86];
                    failKeyBytes[constants[3]] = (byte) constants[0];
                    failKeyBytes[constants[10]] = (byte) constants[49];
                    failKeyBytes[constants[12]] = (byte) constants[0];
                    failKeyBytes[constants[13]] = (byte) constants[9];
                    failKeyBytes[constants[2]] = (byte) constants[0];
                    failKeyBytes[constants[15]] = (byte) constants[73];
                    failKeyBytes[constants[17]] = (byte) constants[0];
                    failKeyBytes[constants[5]] = (byte) constants[91];
                    failKeyBytes[constants[19]] = (byte) constants[0];
                    failKeyBytes[constants[20]] = (byte) constants[71];
                    failKeyBytes[constants[22]] = (byte) constants[0];
                    failKeyBytes[constants[23]] = (byte) constants[55];
                    failKeyBytes[constants[24]] = (byte) constants[0];
                    failKeyBytes[constants[25]] = (byte) constants[86];
                    String failKey = StringDecoder.bytesToString(failKeyBytes);
                    byte[] failBytes = new byte[constants[103]];
                    failBytes[constants[0]] = (byte) constants[0];
                    failBytes[constants[7]] = (byte) constants[28];
                    failBytes[constants[3]] = (byte) constants[0];
                    failBytes[constants[10]] = (byte) constants[100];
                    failBytes[constants[12]] = (byte) constants[0];
                    failBytes[constants[13]] = (byte) constants[103];
                    failBytes[constants[2]] = (byte) constants[0];
                    failBytes[constants[15]] = (byte) constants[113];
                    failBytes[constants[17]] = (byte) constants[0];
                    failBytes[constants[5]] = (byte) constants[38];
                    failBytes[constants[19]] = (byte) constants[0];
                    failBytes[constants[20]] = (byte) constants[77];
                    failBytes[constants[22]] = (byte) constants[0];
                    failBytes[constants[23]] = (byte) constants[113];
                    failBytes[constants[24]] = (byte) constants[0];
                    failBytes[constants[25]] = (byte) constants[85];
                    failBytes[constants[8]] = (byte) constants[0];
                    failBytes[constants[34]] = (byte) constants[38];
                    failBytes[constants[6]] = (byte) constants[0];
                    failBytes[constants[35]] = (byte) constants[104];
                    failBytes[constants[36]] = (byte) constants[0];
                    failBytes[constants[37]] = (byte) constants[78];
                    failBytes[constants[39]] = (byte) constants[0];
                    failBytes[constants[40]] = (byte) constants[104];
                    failBytes[constants[42]] = (byte) constants[0];
                    failBytes[constants[43]] = (byte) constants[31];
                    failBytes[constants[45]] = (byte) constants[0];
                    failBytes[constants[46]] = (byte) constants[96];
                    failBytes[constants[47]] = (byte) constants[0];
                    failBytes[constants[48]] = (byte) constants[85];
                    failBytes[constants[50]] = (byte) constants[0];
                    failBytes[constants[51]] = (byte) constants[98];
                    failBytes[constants[53]] = (byte) constants[0];
                    failBytes[constants[54]] = (byte) constants[102];
                    failBytes[constants[56]] = (byte) constants[0];
                    failBytes[constants[57]] = (byte) constants[55];
                    failBytes[constants[58]] = (byte) constants[0];
                    failBytes[constants[59]] = (byte) constants[82];
                    failBytes[constants[60]] = (byte) constants[0];
                    failBytes[constants[61]] = (byte) constants[69];
                    failBytes[constants[62]] = (byte) constants[0];
                    failBytes[constants[63]] = (byte) constants[102];
                    failBytes[constants[64]] = (byte) constants[0];
                    failBytes[constants[52]] = (byte) constants[96];
                    failBytes[constants[65]] = (byte) constants[0];
                    failBytes[constants[66]] = (byte) constants[96];
                    failBytes[constants[68]] = (byte) constants[0];
                    failBytes[constants[69]] = (byte) constants[79];
                    failBytes[constants[16]] = (byte) constants[0];
                    failBytes[constants[11]] = (byte) constants[16];
                    failBytes[constants[49]] = (byte) constants[0];
                    failBytes[constants[21]] = (byte) constants[14];
                    failBytes[constants[9]] = (byte) constants[0];
                    failBytes[constants[55]] = (byte) constants[76];
                    failBytes[constants[26]] = (byte) constants[0];
                    failBytes[constants[81]] = (byte) constants[99];
                    failBytes[constants[18]] = (byte) constants[0];
                    failBytes[constants[86]] = (byte) constants[88];
                    failBytes[constants[105]] = (byte) constants[0];
                    failBytes[constants[106]] = (byte) constants[118];
                    failBytes[constants[107]] = (byte) constants[0];
                    failBytes[constants[67]] = (byte) constants[28];
                    failBytes[constants[109]] = (byte) constants[0];
                    failBytes[constants[110]] = (byte) constants[92];
                    failBytes[constants[111]] = (byte) constants[0];
                    failBytes[constants[97]] = (byte) constants[81];
                    failBytes[constants[108]] = (byte) constants[0];
                    failBytes[constants[95]] = (byte) constants[117];
                    failBytes[constants[112]] = (byte) constants[0];
                    failBytes[constants[27]] = (byte) constants[85];
                    failBytes[constants[113]] = (byte) constants[0];
                    failBytes[constants[104]] = (byte) constants[114];
                    failBytes[constants[44]] = (byte) constants[0];
                    failBytes[constants[75]] = (byte) constants[82];
                    failBytes[constants[114]] = (byte) constants[0];
                    failBytes[constants[115]] = (byte) constants[103];
                    failBytes[constants[116]] = (byte) constants[0];
                    failBytes[constants[29]] = (byte) constants[104];
                    failBytes[constants[76]] = (byte) constants[0];
                    failBytes[constants[79]] = (byte) constants[114];
                    failBytes[constants[31]] = (byte) constants[0];
                    failBytes[constants[84]] = (byte) constants[14];
                    failBytes[constants[41]] = (byte) constants[0];
                    failBytes[constants[33]] = (byte) constants[18];
                    failBytes[constants[92]] = (byte) constants[0];
                    failBytes[constants[90]] = (byte) constants[97];
                    failBytes[constants[87]] = (byte) constants[0];
                    failBytes[constants[117]] = (byte) constants[89];
                    failBytes[constants[99]] = (byte) constants[0];
                    failBytes[constants[119]] = (byte) constants[101];
                    failBytes[constants[74]] = (byte) constants[0];
                    failBytes[constants[120]] = (byte) constants[99];
                    failBytes[constants[121]] = (byte) constants[0];
                    failBytes[constants[122]] = (byte) constants[96];
                    failBytes[constants[123]] = (byte) constants[0];
                    failBytes[constants[124]] = (byte) constants[115];
                    failBytes[constants[125]] = (byte) constants[0];
                    failBytes[constants[71]] = (byte) constants[90];
                    failBytes[constants[14]] = (byte) constants[0];
                    failBytes[constants[91]] = (byte) constants[104];
                    failBytes[constants[72]] = (byte) constants[0];
                    failBytes[constants[94]] = (byte) constants[100];
                    failBytes[constants[73]] = (byte) constants[0];
                    failBytes[constants[30]] = (byte) constants[84];
                    failBytes[constants[28]] = (byte) constants[0];
                    failBytes[constants[101]] = (byte) constants[28];
                    failBytes[constants[93]] = (byte) constants[0];
                    failBytes[constants[80]] = (byte) constants[84];
                    failBytes[constants[82]] = (byte) constants[0];
                    failBytes[constants[78]] = (byte) constants[67];
                    failBytes[constants[118]] = (byte) constants[0];
                    failBytes[constants[89]] = (byte) constants[67];
                    GameCanvas.showPopup(StringDecoder.decrypt(failKey, StringDecoder.bytesToString(failBytes)));
                }

                "".length();
                if (-"   ".length() > 0) {
                    return;
                }
            }
            catch (Exception e) {
                "".length();
                if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
                    return;
                }
                continue;
            }

            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * A new countdown starts with ready false, because constants[0] is 0. The table must exist, so
     * constructing an instance after clears() and before cinitclone() throws NullPointerException.
     */
    public ServerConnector3() {
        ready = (ServerConnector3.constants[0] != 0);
    }

    /**
     * Rebuilds the constants table and gives messages an empty list. The static block calls it
     * once at load. Calling it again after clears() restores what that method emptied, but the
     * flags keep their cleared values.
     */
    public static void cinitclone() {
        initConstants();
        ServerConnector3.messages = new ServerList();
    }

    /**
     * Opens a plain TCP socket and returns null instead of throwing on any failure, including an
     * unknown host or a refused connection, so callers must check the result for null.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fills all 126 entries with integer arithmetic evaluated at run time. Each entry is written
     * once and never changed afterwards in this class, so the table stays fixed until clears()
     * drops it.
     */
    private static void initConstants() {
        ServerConnector3.constants = new int[126];
        // Entry 0 is 76 ANDed with its own complement (76 ^ -1), which is 0. It serves as index 0
        // and as the zero or false value throughout the class.
        ServerConnector3.constants[0] = (0x19 ^ 0xc ^ "   ".length() << " ".length()) << (" ".length() << " ".length()) & (((0x8f ^ 0x86)
                << (" ".length() << (" ".length() << " ".length())) ^ 7 + 53 - -51 + 20)
                << (" ".length() << " ".length()) ^ -" ".length());
        ServerConnector3.constants[1] = 1121076 + 2091044 - 1816309 + 1322826 + (622898 + 546766 - -313574 + 500617)
                - (154495 + 185884 - 103924 + 72006 << "   ".length()) + (328668 + 675050 - 936859 + 1053780);
        // Entry 2 is 3 << 1 = 6 and entry 3 is 1 << 1 = 2; drawProgress uses them as the blink
        // period and threshold, and the string builders use them as indices.
        ServerConnector3.constants[2] = "   ".length() << " ".length();
        ServerConnector3.constants[3] = " ".length() << " ".length();
        ServerConnector3.constants[4] = 452116 + 804756 - 595309 + 456918 << (" ".length() << " ".length());
        // Entry 5 is 0xbc ^ 0xb5 = 9, half of entry 6, which centres the countdown box on the
        // point passed to drawProgress.
        ServerConnector3.constants[5] = 0xbc ^ 0xb5;
        // Entry 6 works out to 18, the box size in drawProgress: 0x26 ^ 5 is 35, shifted left once
        // gives 70, 0x16 ^ 0x59 is 79, 70 ^ 79 is 9, and 9 shifted left once is 18.
        ServerConnector3.constants[6] = ((0x26 ^ 5) << " ".length() ^ (0x16 ^ 0x59)) << " ".length();
        // Entry 7 is 1. It serves as index 1 and as the true or set-bit value, for example in
        // isExpired and in the PrintWriter auto-flush flag.
        ServerConnector3.constants[7] = " ".length();
        // Entry 8 is 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key array built in
        // pollServer.
        ServerConnector3.constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerConnector3.constants[9] = (0x17 ^ 0x1a) << (" ".length() << " ".length());
        ServerConnector3.constants[10] = "   ".length();
        ServerConnector3.constants[11] = 0x2c ^ 0x1d;
        ServerConnector3.constants[12] = " ".length() << (" ".length() << " ".length());
        ServerConnector3.constants[13] = (0xb2 ^ 0x83) << (" ".length() << " ".length()) ^ 43 + 127 - -11 + 12;
        ServerConnector3.constants[14] = (0x86 ^ 0xaf ^ "   ".length() << "   ".length()) << " ".length();
        ServerConnector3.constants[15] = 0x64 ^ 0x63;
        ServerConnector3.constants[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerConnector3.constants[17] = " ".length() << "   ".length();
        ServerConnector3.constants[18] = (0x55 ^ 0x52) << "   ".length();
        ServerConnector3.constants[19] = ((0x61 ^ 0x3e) << " ".length() ^ 139 + 36 - 92 + 104) << " ".length();
        ServerConnector3.constants[20] = (0xbc ^ 0x91) << " ".length() ^ (0x47 ^ 0x16);
        ServerConnector3.constants[21] = 0xb2 ^ 0x81;
        ServerConnector3.constants[22] = "   ".length() << (" ".length() << " ".length());
        ServerConnector3.constants[23] = (0xb8 ^ 0xb3) << "   ".length() ^ (0x35 ^ 0x60);
        ServerConnector3.constants[24] = (0x84 ^ 0x83) << " ".length();
        ServerConnector3.constants[25] = (0x51 ^ 0x40) << " ".length() ^ (5 ^ 0x28);
        ServerConnector3.constants[26] = ((0x35 ^ 0x14) << (" ".length() << " ".length()) ^ 48 + 101 - 118 + 128) << " ".length();
        ServerConnector3.constants[27] = 0xe6 ^ 0xa3;
        ServerConnector3.constants[28] = (0x7a ^ 0x77) << "   ".length();
        ServerConnector3.constants[29] = 0xd7 ^ 0x9a;
        ServerConnector3.constants[30] = 0x49 ^ 0x3a ^ (0x47 ^ 0x42) << (" ".length() << " ".length());
        ServerConnector3.constants[31] = (0x5d ^ 0x58) << (" ".length() << (" ".length() << " ".length()));
        ServerConnector3.constants[32] = (7 ^ 0x32) << " ".length() ^ (0x5d ^ 0x42);
        ServerConnector3.constants[33] = 0xf9 ^ 0xaa;
        ServerConnector3.constants[34] = 0xe3 ^ 0x94 ^ (0x42 ^ 0x71) << " ".length();
        ServerConnector3.constants[35] = (0x9a ^ 0x93) << " ".length() ^ " ".length();
        ServerConnector3.constants[36] = (45 + 61 - 7 + 80 ^ (0xe1 ^ 0xba) << " ".length()) << (" ".length() << " ".length());
        ServerConnector3.constants[37] = 3 ^ 0x16;
        ServerConnector3.constants[38] = ((0x9a ^ 0x93) << (" ".length() << (" ".length() << " ".length())) ^ 74 + 79 - 126 + 144)
                << " ".length();
        ServerConnector3.constants[39] = (0x61 ^ 0x7c ^ (0x43 ^ 0x48) << " ".length()) << " ".length();
        ServerConnector3.constants[40] = 31 + 60 - 35 + 153 ^ (0xa1 ^ 0xc2) << " ".length();
        ServerConnector3.constants[41] = (145 + 125 - 125 + 30 ^ (0x77 ^ 0x34) << " ".length()) << " ".length();
        ServerConnector3.constants[42] = "   ".length() << "   ".length();
        ServerConnector3.constants[43] = (0x10 ^ 0x37) << (" ".length() << " ".length()) ^ 114 + 63 - 108 + 64;
        ServerConnector3.constants[44] = (0x11 ^ 0x18) << "   ".length();
        ServerConnector3.constants[45] = ((0x14 ^ 0x27) << " ".length() ^ (0x36 ^ 0x5d)) << " ".length();
        ServerConnector3.constants[46] = 0x66 ^ 0x7d;
        ServerConnector3.constants[47] = (0x2a ^ 0x2d) << (" ".length() << " ".length());
        ServerConnector3.constants[48] = 0x21 ^ 0x3c;
        ServerConnector3.constants[49] = ((6 ^ 0xf) << " ".length() ^ (0x90 ^ 0x9b)) << " ".length();
        ServerConnector3.constants[50] = ((3 ^ 0x38) << " ".length() ^ (0x4e ^ 0x37)) << " ".length();
        ServerConnector3.constants[51] = 5 ^ 0x5e ^ (0xae ^ 0xbf) << (" ".length() << " ".length());
        ServerConnector3.constants[52] = (0x2a ^ 0x67) << " ".length() ^ 169 + 123 - 151 + 36;
        ServerConnector3.constants[53] = " ".length() << (0x72 ^ 0x35 ^ (0xe4 ^ 0xc5) << " ".length());
        ServerConnector3.constants[54] = 0xb7 ^ 0xa0 ^ (0x8a ^ 0x91) << " ".length();
        ServerConnector3.constants[55] = 8 ^ 0x3d;
        ServerConnector3.constants[56] = ((0xed ^ 0xb8) << " ".length() ^ 116 + 45 - 41 + 67) << " ".length();
        ServerConnector3.constants[57] = 0xa6 ^ 0x85;
        ServerConnector3.constants[58] = (0x71 ^ 0x78) << (" ".length() << " ".length());
        ServerConnector3.constants[59] = 0x55 ^ 0x70;
        ServerConnector3.constants[60] = (0x79 ^ 0x58 ^ (0x6e ^ 0x77) << " ".length()) << " ".length();
        ServerConnector3.constants[61] = " ".length() << ("   ".length() << " ".length()) ^ (0x70 ^ 0x17);
        ServerConnector3.constants[62] = (61 + 67 - 10 + 21 ^ (0x29 ^ 0x6e) << " ".length()) << "   ".length();
        ServerConnector3.constants[63] = 81 + 158 - 172 + 104 ^ (0xa ^ 0x4b) << " ".length();
        ServerConnector3.constants[64] = ((0x8d ^ 0xa0) << " ".length() ^ (0x40 ^ 0xf)) << " ".length();
        ServerConnector3.constants[65] = (76 + 95 - 38 + 44 ^ (0x23 ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
        ServerConnector3.constants[66] = (0x88 ^ 0xa7) << " ".length() ^ (0x66 ^ 0x15);
        ServerConnector3.constants[67] = 143 + 1 - 74 + 109 ^ (0xd6 ^ 0x91) << " ".length();
        ServerConnector3.constants[68] = ((0xba ^ 0xa3) << (" ".length() << " ".length()) ^ (0xc5 ^ 0xb6)) << " ".length();
        ServerConnector3.constants[69] = (0x29 ^ 0x1a) << " ".length() ^ (0xd ^ 0x44);
        ServerConnector3.constants[70] = 223 + 314 - 373 + 341 << (" ".length() << (" ".length() << " ".length()));
        ServerConnector3.constants[71] = (0xaf ^ 0xa0) << (" ".length() << " ".length()) ^ (0x2f ^ 0x72);
        ServerConnector3.constants[72] = ((0xce ^ 0xc1) << " ".length() ^ (0x72 ^ 0x75)) << (" ".length() << " ".length());
        ServerConnector3.constants[73] = (0x3d ^ 0x30 ^ (0x6f ^ 0x70) << " ".length()) << " ".length();
        ServerConnector3.constants[74] = (0x2f ^ 2) << " ".length();
        ServerConnector3.constants[75] = (0 ^ 0x1d) << " ".length() ^ (0x52 ^ 0x21);
        ServerConnector3.constants[76] = (0x45 ^ 0x62) << " ".length();
        ServerConnector3.constants[77] = ((0x41 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x7f ^ 0x72)) << " ".length();
        ServerConnector3.constants[78] = 0x49 ^ 0x24;
        ServerConnector3.constants[79] = (0xb0 ^ 0xab) << " ".length() ^ (0xba ^ 0xc3);
        ServerConnector3.constants[80] = 52 + 159 - 82 + 40 ^ (0x3d ^ 0x5c) << " ".length();
        ServerConnector3.constants[81] = 0xac ^ 0x9b;
        ServerConnector3.constants[82] = (0x84 ^ 0x9f) << (" ".length() << " ".length());
        ServerConnector3.constants[83] = (0x80 ^ 0x99) << (" ".length() << " ".length()) ^ (0xd ^ 0x1a);
        ServerConnector3.constants[84] = (0x53 ^ 0x46) << " ".length() ^ (0x50 ^ 0x2b);
        ServerConnector3.constants[85] = 0x67 ^ 0x10;
        ServerConnector3.constants[86] = 0x9d ^ 0xa4;
        ServerConnector3.constants[87] = ((0x5f ^ 0x56) << (" ".length() << " ".length()) ^ (0x39 ^ 0x36)) << " ".length();
        ServerConnector3.constants[88] = " ".length() << "   ".length() ^ (0xf ^ 0x7e);
        ServerConnector3.constants[89] = 0xe6 ^ 0x89;
        ServerConnector3.constants[90] = 3 ^ 0x56;
        ServerConnector3.constants[91] = (0x6c ^ 0x49) << " ".length() ^ (0x8f ^ 0xa6);
        ServerConnector3.constants[92] = (3 ^ 0x28 ^ (0xd8 ^ 0xc7) << " ".length()) << (" ".length() << " ".length());
        ServerConnector3.constants[93] = (163 + 69 - 123 + 82 ^ (0x2b ^ 0x6e) << " ".length()) << " ".length();
        ServerConnector3.constants[94] = (0x94 ^ 0x9b) << (" ".length() << (" ".length() << " ".length())) ^ 40 + 116 - 95 + 88;
        ServerConnector3.constants[95] = 121 + 207 - 298 + 213 ^ (0x13 ^ 0x18) << (" ".length() << (" ".length() << " ".length()));
        ServerConnector3.constants[96] = 0xe7 ^ 0x96;
        ServerConnector3.constants[97] = 0x55 ^ 8 ^ (0x6f ^ 0x68) << (" ".length() << " ".length());
        ServerConnector3.constants[98] = (0x10 ^ 0x1f) << "   ".length();
        ServerConnector3.constants[99] = (0xa6 ^ 0xad) << "   ".length();
        ServerConnector3.constants[100] = ("   ".length() << (0x19 ^ 0x1c) ^ (0xb ^ 0x76)) << (" ".length() << " ".length());
        ServerConnector3.constants[101] = 0xe ^ 0x67;
        ServerConnector3.constants[102] = (0x37 ^ 0xa) << " ".length();
        ServerConnector3.constants[103] = (0x1e ^ 0x19) << (" ".length() << (" ".length() << " ".length()));
        ServerConnector3.constants[104] = 0x43 ^ 4;
        ServerConnector3.constants[105] = (0x55 ^ 0x48) << " ".length();
        ServerConnector3.constants[106] = 0xb3 ^ 0x88;
        ServerConnector3.constants[107] = ((0x24 ^ 0x23) << (" ".length() << (" ".length() << " ".length())) ^ 21 + 4 - -81 + 21)
                << (" ".length() << " ".length());
        ServerConnector3.constants[108] = ((0xed ^ 0xaa) << " ".length() ^ 43 + 59 - 34 + 107) << " ".length();
        ServerConnector3.constants[109] = (9 ^ 0x14 ^ " ".length() << " ".length()) << " ".length();
        ServerConnector3.constants[110] = 0xe ^ 5 ^ (0x6c ^ 0x61) << (" ".length() << " ".length());
        ServerConnector3.constants[111] = " ".length() << ("   ".length() << " ".length());
        ServerConnector3.constants[112] = (0x6a ^ 0x7b) << (" ".length() << " ".length());
        ServerConnector3.constants[113] = (68 + 163 - 198 + 136 ^ (0xca ^ 0x8f) << " ".length()) << " ".length();
        ServerConnector3.constants[114] = (0x92 ^ 0xb7) << " ".length();
        ServerConnector3.constants[115] = 0x56 ^ 0x1d;
        ServerConnector3.constants[116] = (0x31 ^ 0x22) << (" ".length() << " ".length());
        ServerConnector3.constants[117] = (0x9b ^ 0x9e) << (" ".length() << " ".length()) ^ (0xcb ^ 0x88);
        ServerConnector3.constants[118] = (0x99 ^ 0xae) << " ".length();
        ServerConnector3.constants[119] = 163 + 70 - 171 + 139 ^ (0x36 ^ 0x3f) << (" ".length() << (" ".length() << " ".length()));
        ServerConnector3.constants[120] = (0x47 ^ 0x7e) << (" ".length() << " ".length()) ^ 120 + 174 - 220 + 117;
        ServerConnector3.constants[121] = ((0xc ^ 0x3b) << " ".length() ^ (0xf0 ^ 0x89)) << (" ".length() << " ".length());
        ServerConnector3.constants[122] = 0x36 ^ 0x6b;
        ServerConnector3.constants[123] = (0x25 ^ 0xa) << " ".length();
        ServerConnector3.constants[124] = 0xfd ^ 0xa2;
        ServerConnector3.constants[125] = "   ".length() << (0x6f ^ 0x70 ^ (0x79 ^ 0x74) << " ".length());
    }

    /**
     * Plain comparison wrappers used in place of inline operators; each returns exactly the result
     * of the single operator it wraps.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Boolean flags are turned into 1 or 0 before being tested with this and isZero, so any
     * non-zero value counts as set.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Callers pass the result of compareElapsed or compareSpan here, so only the -1 case, "less
     * than", counts as true.
     */
    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * Three-way compare of two longs: -1 when n < n2, 0 when they are equal, 1 otherwise. For
     * elapsed 400 and duration 1000 it returns -1, and for 1000 and 1000 it returns 0. Callers
     * test only for a negative result, so equality counts as finished.
     */
    private static int compareElapsed(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Same logic as compareElapsed. isExpired uses this one, and drawProgress uses the other, so
     * both treat an exactly elapsed duration as time up.
     */
    private static int compareSpan(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Resets all static state. running false stops the poll loop at its next check, and
     * authenticated and reconnect false make the next loop send the handshake and show the default
     * popup again.
     */
    public static void clears() {
        ServerConnector3.running = false;
        ServerConnector3.authenticated = false;
        // After messages and the constants table are dropped, anything that reads constants throws
        // NullPointerException until cinitclone() runs again, including the constructor,
        // drawProgress, isExpired and pollServer.
        ServerConnector3.messages = null;
        ServerConnector3.reconnect = false;
        ServerConnector3.constants = null;
    }
}
