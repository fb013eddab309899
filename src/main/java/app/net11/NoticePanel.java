/*
 * Shows a box of wrapped notice text near the bottom of the screen, with up to three menu buttons,
 * and runs a static polling loop. That loop connects to a server, sends a login line and, when the
 * reply matches, loads a notice, a message list and a server table into shared static fields. Most
 * layout offsets, indices, flags, lengths and bytes come from the constants table, which the
 * static initializer builds through cinitclone before any constructor or method can read it. An
 * instance needs setContent (directly or through open) before applyTransform, because drawing
 * reads the lines and lineHeight that setContent fills. runConnection repeats until running is
 * cleared, and clears resets all static state, including the table.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Subclass of UpdateClient. It fills in the inherited firstTask, secondTask and thirdTask fields
 * and extends applyTransform and tickTasks. Instance fields hold layout for one panel, while the
 * static fields are shared between the network loop and the rest of the program.
 */
public final class NoticePanel extends UpdateClient {

    /**
     * Notice text already split by setContent to fit the box width. It is null until setContent
     * runs, so applyTransform on a fresh instance fails at lines.length. Its length also decides
     * the box height and the vertical centering of the text.
     */
    private String[] lines;
    /**
     * Reset to false on every setContent call, because constants[11] is 0. A caller that wants the
     * header has to set it after setContent; applyTransform then draws the header and moves the
     * text down by 8 pixels.
     */
    public boolean hasTitle;
    /**
     * Countdown advanced by tickTasks. It does nothing at zero or below; a positive start value
     * makes the menu clear when the count lands on 1.
     */
    public int idleTimer;
    /**
     * Height of the drawn box: the fixed constants[10] for short notices, otherwise computed from
     * the line count in setContent.
     */
    private int lineHeight;
    /**
     * Left and right inset of the box in pixels, chosen only in the constructor from the screen
     * width. Doubling it gives the total horizontal margin used by both wrapping and drawing, so
     * the two stay in step.
     */
    private int originX;
    /**
     * Loop guard for runConnection. Inside this class it is set false only after a full successful
     * load and by clears, and never set true, so another caller must set it true before starting
     * the loop.
     */
    public static boolean running;
    /**
     * Result of the last status comparison in runConnection. While it is true, a pass skips
     * sending the login line. Each pass that reaches the status check overwrites it; passes that
     * fail earlier leave it as it was.
     */
    public static boolean loggedIn;
    /**
     * Receives the trimmed items of the list line from the server, one addElement call per item in
     * received order. Created in cinitclone and set to null by clears.
     */
    public static ServerList messages;
    /**
     * Becomes true once a login line has been written. Until then every loop pass begins with
     * GameCanvas.showDefaultPopup. It stays true even when the server then rejects the login, so
     * the reminder popup is not shown again.
     */
    public static boolean greeted;
    /**
     * Shared integer table filled by initConstants. Offsets, indices, array lengths and byte
     * values throughout the class are read from it, so it must exist before an instance is built
     * or runConnection runs. It is null after clears.
     */
    private static int[] constants;
    static {
        Static.regClass(119);
        // Runs once when the class loads, before any instance exists. It builds the table the
        // constructor reads on its first line; without it, constants[0] there would throw
        // NullPointerException.
        cinitclone();
    }

    /**
     * Chooses the box inset. Screens no wider than constants[1] (the check includes equality) use
     * constants[2] instead of the default constants[0], so narrow displays get their own margin.
     * The width is read only here, so a later change of GameCanvas.screenWidth does not change
     * originX for an existing panel.
     */
    public NoticePanel() {
        originX = constants[0];
        if (isAtMost(GameCanvas.screenWidth, constants[1])) {
            originX = constants[2];
        }
    }

    /**
     * Fills the panel with Labels.noticeText and no buttons, then makes this panel the active
     * dialog. With all three tasks null, setContent skips every button placement, and only the
     * text box and the inherited rendering appear.
     */
    public final void open() {
        setContent(Labels.noticeText, null, null, null);
        GameCanvas.activeDialog = this;
    }

    /**
     * Wraps the text, stores the three buttons and places them in one row near the bottom edge.
     * Each call recomputes everything from the current screen size, so calling it again after a
     * resize re-lays out the panel. The three arguments may be null independently; the header flag
     * and box height are reset on every call.
     */
    public final void setContent(String t, MenuItem m1, MenuItem m2, MenuItem m3) {
        // The wrap width is the screen width minus twice originX (the shift by constants[3], which
        // is 1) minus constants[4]. With originX 10 the shift gives 20, so the width is
        // screenWidth minus 20 minus constants[4].
        lines = BitmapFont.fontChat.wrapLines(t, GameCanvas.screenWidth - ((originX << constants[3]) + constants[4]));
        // The three tasks replace any earlier ones on every call. A null slot means no button
        // there and is skipped by the placement checks below.
        firstTask = m1;
        secondTask = m2;
        thirdTask = m3;
        // With a middle button present, all three are placed relative to the screen center,
        // screenWidth / constants[5] with constants[5] equal to 2; on a 240-pixel screen the
        // center is 120. The middle one is offset by minus constants[6], the first by minus
        // constants[8] and the third by plus constants[9].
        if (isNotNull(secondTask)) {
            secondTask.x = GameCanvas.screenWidth / constants[5] - constants[6];
            // All buttons share the same y, screenHeight minus constants[7], in both branches, so
            // the row always sits a fixed distance above the bottom edge.
            secondTask.y = GameCanvas.screenHeight - constants[7];
            if (isNotNull(firstTask)) {
                firstTask.x = GameCanvas.screenWidth / constants[5] - constants[8];
                firstTask.y = GameCanvas.screenHeight - constants[7];
            }
            if (isNotNull(thirdTask)) {
                thirdTask.x = GameCanvas.screenWidth / constants[5] + constants[9];
                thirdTask.y = GameCanvas.screenHeight - constants[7];
            }
        } else {
            if (isNotNull(firstTask)) {
                firstTask.x = GameCanvas.screenWidth / constants[5] - constants[10];
                firstTask.y = GameCanvas.screenHeight - constants[7];
            }
            if (isNotNull(thirdTask)) {
                thirdTask.x = GameCanvas.screenWidth / constants[5] + constants[2];
                thirdTask.y = GameCanvas.screenHeight - constants[7];
            }
        }
        // Clears the header flag on every call, because constants[11] is 0.
        hasTitle = constants[11] != 0;
        // Notices with fewer than constants[12] lines keep the fixed height constants[10]. At
        // constants[12] lines or more the height becomes one font height per line plus
        // constants[13] of padding; for example, 6 lines at a 12-pixel font give 72 plus
        // constants[13], if 6 reaches the threshold.
        lineHeight = constants[10];
        if (isAtLeast(lines.length, constants[12])) {
            lineHeight = lines.length * BitmapFont.fontChat.getHeight() + constants[13];
        }
    }

    /**
     * Draws the box, the optional header and the lines, then hands over to the inherited
     * rendering. It reads lines and lineHeight, so setContent must have run first.
     */
    @Override
    public final void applyTransform(ScaledGraphics g) {
        // The box top is measured up from the bottom: screen height minus box height minus the
        // bottom margin constants[14], so a taller notice grows upward while its bottom edge stays
        // put.
        int h2 = GameCanvas.screenHeight - lineHeight - constants[14];
        // Width is the screen width minus originX on each side, matching the margin used when the
        // text was wrapped.
        Renderer.drawBox(originX, h2, GameCanvas.screenWidth - (originX << constants[3]), lineHeight, g);
        // Centers the text block in the box: half of the height left over after the text, minus 2
        // (constants[5]). Example: box 100, 4 lines at 12 pixels take 48, the slack 52 halves to
        // 26, and the first line goes at h2 + 24. If the text is taller than a fixed-height box
        // the slack is negative and the text starts above the box top.
        int y2 = h2 + (lineHeight - lines.length * BitmapFont.fontChat.getHeight()) / constants[5] - constants[5];
        // When the header is on, the text moves down 8 pixels and the header is drawn
        // constants[15] above the new start at x tileWidth. Its last argument is false, because
        // constants[11] is 0.
        if (isNonZero(hasTitle ? 1 : 0)) {
            y2 += 8;
            GameCanvas.drawHeader(GameCanvas.tileWidth, y2 - constants[15], g, constants[11] != 0);
        }
        // Starts at index 0 (constants[11]) and draws every wrapped line.
        int i = constants[11];
        while (isLessThan(i, lines.length)) {
            // Every line is drawn at x tileWidth with constants[5] as the last drawString
            // argument, so all lines share one alignment.
            BitmapFont.fontChat.drawString(g, lines[i], GameCanvas.tileWidth, y2, constants[5]);
            // Steps down one font height per line, the same height setContent used to size the
            // box.
            y2 += BitmapFont.fontChat.getHeight();
            i++;
        }
        // The inherited rendering runs after the box and text, so anything it draws lands on top
        // of them.
        super.applyTransform(g);
    }

    /**
     * Runs the idle countdown before the inherited tick, so a menu clear happens before the base
     * class processes this tick.
     */
    @Override
    public final void tickTasks() {
        // Counts the timer down by 1 (constants[3]) per tick while it is positive. The menu is
        // cleared on the tick that brings it to 1, and the timer is then set to 0: a start of 4
        // goes 3, 2, 1 and clears on the third tick. A start of 1 drops straight to 0 without
        // clearing.
        if (isPositive(idleTimer)) {
            idleTimer -= constants[3];
            if (isEqual(idleTimer, constants[3])) {
                GameCanvas.clearMenu();
                // Setting 0 here stops the countdown, so the clear happens only once per start
                // value.
                idleTimer = constants[11];
            }
        }
        // The inherited tick runs on every call, whether or not the timer is active.
        super.tickTasks();
    }

    /**
     * Polls the server until running is false, on the calling thread, which is blocked by every
     * sleep and read. Each pass shows the reminder popup if needed, waits, builds the host name,
     * opens one socket, exchanges lines and closes it. An exception inside the socket block prints
     * a trace and shows a failure popup; one outside it, such as an interrupted sleep, is dropped
     * and the loop goes round again. A pass ends the loop only when every step of the load
     * succeeds.
     */
    public static void runConnection() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                // The reminder popup appears on every pass until a login line has been written.
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showDefaultPopup();
                }

                // The pause comes before each connection attempt, including the first, so
                // consecutive attempts are at least 3.12 seconds apart.
                Thread.sleep(3120L);

                // encoded strings are turned into text and decrypted at runtime
                byte[] hostKeyBytes = new byte[constants[16]];
                hostKeyBytes[constants[11]] = (byte) constants[11];
                hostKeyBytes[constants[3]] = (byte) constants[17];
                hostKeyBytes[constants[5]] = (byte) constants[11];
                hostKeyBytes[constants[18]] = (byte) constants[19];
                hostKeyBytes[constants[20]] = (byte) constants[11];
                hostKeyBytes[constants[12]] = (byte) constants[21];
                hostKeyBytes[constants[22]] = (byte) constants[11];
                hostKeyBytes[constants[23]] = (byte) constants[24];
                hostKeyBytes[constants[25]] = (byte) constants[11];
                hostKeyBytes[constants[26]] = (byte) constants[27];
                hostKeyBytes[constants[2]] = (byte) constants[11];
                hostKeyBytes[constants[28]] = (byte) constants[29];
                hostKeyBytes[constants[15]] = (byte) constants[11];
                hostKeyBytes[constants[30]] = (byte) constants[29];
                hostKeyBytes[constants[31]] = (byte) constants[11];
                hostKeyBytes[constants[32]] = (byte) constants[33];
                // The key text and the cipher array built next are both rebuilt on every pass;
                // nothing from one pass is kept for the next.
                String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                byte[] hostCipherBytes = new byte[constants[24]];
                hostCipherBytes[constants[11]] = (byte) constants[11];
                hostCipherBytes[constants[3]] = (byte) constants[34];
                hostCipherBytes[constants[5]] = (byte) constants[11];
                hostCipherBytes[constants[18]] = (byte) constants[35];
                hostCipherBytes[constants[20]] = (byte) constants[11];
                hostCipherBytes[constants[12]] = (byte) constants[36];
                hostCipherBytes[constants[22]] = (byte) constants[11];
                hostCipherBytes[constants[23]] = (byte) constants[37];
                hostCipherBytes[constants[25]] = (byte) constants[11];
                hostCipherBytes[constants[26]] = (byte) constants[10];
                hostCipherBytes[constants[2]] = (byte) constants[11];
                hostCipherBytes[constants[28]] = (byte) constants[38];
                hostCipherBytes[constants[15]] = (byte) constants[11];
                hostCipherBytes[constants[30]] = (byte) constants[39];
                hostCipherBytes[constants[31]] = (byte) constants[11];
                hostCipherBytes[constants[32]] = (byte) constants[33];
                hostCipherBytes[constants[16]] = (byte) constants[11];
                hostCipherBytes[constants[40]] = (byte) constants[27];
                hostCipherBytes[constants[41]] = (byte) constants[11];
                hostCipherBytes[constants[42]] = (byte) constants[17];
                hostCipherBytes[constants[13]] = (byte) constants[11];
                hostCipherBytes[constants[43]] = (byte) constants[44];
                hostCipherBytes[constants[45]] = (byte) constants[11];
                hostCipherBytes[constants[46]] = (byte) constants[47];
                hostCipherBytes[constants[48]] = (byte) constants[11];
                hostCipherBytes[constants[49]] = (byte) constants[50];
                hostCipherBytes[constants[7]] = (byte) constants[11];
                hostCipherBytes[constants[51]] = (byte) constants[44];
                hostCipherBytes[constants[52]] = (byte) constants[11];
                hostCipherBytes[constants[53]] = (byte) constants[54];
                hostCipherBytes[constants[0]] = (byte) constants[11];
                hostCipherBytes[constants[55]] = (byte) constants[56];
                hostCipherBytes[constants[57]] = (byte) constants[11];
                hostCipherBytes[constants[58]] = (byte) constants[59];
                hostCipherBytes[constants[60]] = (byte) constants[11];
                hostCipherBytes[constants[6]] = (byte) constants[10];
                hostCipherBytes[constants[61]] = (byte) constants[11];
                hostCipherBytes[constants[62]] = (byte) constants[50];
                hostCipherBytes[constants[14]] = (byte) constants[11];
                hostCipherBytes[constants[63]] = (byte) constants[19];
                hostCipherBytes[constants[4]] = (byte) constants[11];
                hostCipherBytes[constants[64]] = (byte) constants[44];
                hostCipherBytes[constants[65]] = (byte) constants[11];
                hostCipherBytes[constants[56]] = (byte) constants[37];
                hostCipherBytes[constants[66]] = (byte) constants[11];
                hostCipherBytes[constants[9]] = (byte) constants[67];
                hostCipherBytes[constants[68]] = (byte) constants[11];
                hostCipherBytes[constants[69]] = (byte) constants[67];
                // The decrypted result is the host name handed to SocketFactory.connect below.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostCipherBytes));

                // The port is a fixed table value, the same on every pass.
                int port = constants[70];
                // try-with-resources closes the socket when the block ends, on success or on an
                // exception, so every pass opens a fresh connection. If SocketFactory.connect
                // itself throws, the catch below handles it like any other exchange failure.
                try (
                        Socket socket = SocketFactory.connect(host, port)
                ) {
                    // Raw output stream of the socket; it is wrapped in a character writer below,
                    // and the writer is never closed on its own because closing the socket ends
                    // the stream.
                    OutputStream outputStream = socket.getOutputStream();
                    byte[] writerKeyBytes = new byte[constants[16]];
                    writerKeyBytes[constants[11]] = (byte) constants[11];
                    writerKeyBytes[constants[3]] = (byte) constants[29];
                    writerKeyBytes[constants[5]] = (byte) constants[11];
                    writerKeyBytes[constants[18]] = (byte) constants[71];
                    writerKeyBytes[constants[20]] = (byte) constants[11];
                    writerKeyBytes[constants[12]] = (byte) constants[72];
                    writerKeyBytes[constants[22]] = (byte) constants[11];
                    writerKeyBytes[constants[23]] = (byte) constants[29];
                    writerKeyBytes[constants[25]] = (byte) constants[11];
                    writerKeyBytes[constants[26]] = (byte) constants[24];
                    writerKeyBytes[constants[2]] = (byte) constants[11];
                    writerKeyBytes[constants[28]] = (byte) constants[29];
                    writerKeyBytes[constants[15]] = (byte) constants[11];
                    writerKeyBytes[constants[30]] = (byte) constants[19];
                    writerKeyBytes[constants[31]] = (byte) constants[11];
                    writerKeyBytes[constants[32]] = (byte) constants[73];
                    // This key decrypts the name of the character set the writer uses.
                    String writerKey = StringDecoder.bytesToString(writerKeyBytes);
                    byte[] writerCipherBytes = new byte[constants[48]];
                    writerCipherBytes[constants[11]] = (byte) constants[11];
                    writerCipherBytes[constants[3]] = (byte) constants[56];
                    writerCipherBytes[constants[5]] = (byte) constants[11];
                    writerCipherBytes[constants[18]] = (byte) constants[74];
                    writerCipherBytes[constants[20]] = (byte) constants[11];
                    writerCipherBytes[constants[12]] = (byte) constants[75];
                    writerCipherBytes[constants[22]] = (byte) constants[11];
                    writerCipherBytes[constants[23]] = (byte) constants[72];
                    writerCipherBytes[constants[25]] = (byte) constants[11];
                    writerCipherBytes[constants[26]] = (byte) constants[76];
                    writerCipherBytes[constants[2]] = (byte) constants[11];
                    writerCipherBytes[constants[28]] = (byte) constants[77];
                    writerCipherBytes[constants[15]] = (byte) constants[11];
                    writerCipherBytes[constants[30]] = (byte) constants[27];
                    writerCipherBytes[constants[31]] = (byte) constants[11];
                    writerCipherBytes[constants[32]] = (byte) constants[78];
                    writerCipherBytes[constants[16]] = (byte) constants[11];
                    writerCipherBytes[constants[40]] = (byte) constants[79];
                    writerCipherBytes[constants[41]] = (byte) constants[11];
                    writerCipherBytes[constants[42]] = (byte) constants[59];
                    writerCipherBytes[constants[13]] = (byte) constants[11];
                    writerCipherBytes[constants[43]] = (byte) constants[80];
                    writerCipherBytes[constants[45]] = (byte) constants[11];
                    writerCipherBytes[constants[46]] = (byte) constants[67];
                    // The writer's character set name is decrypted from the table, and auto-flush
                    // is on because constants[3] is 1. Without the flush, the login line could
                    // stay in the writer's buffer while the code below blocks waiting for the
                    // reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(writerKey, StringDecoder.bytesToString(writerCipherBytes))),
                            constants[3] != 0);
                    // Raw input stream of the same socket, read line by line through the buffered
                    // reader below.
                    InputStream inputStream = socket.getInputStream();
                    byte[] readerKeyBytes = new byte[constants[16]];
                    readerKeyBytes[constants[11]] = (byte) constants[11];
                    readerKeyBytes[constants[3]] = (byte) constants[29];
                    readerKeyBytes[constants[5]] = (byte) constants[11];
                    readerKeyBytes[constants[18]] = (byte) constants[71];
                    readerKeyBytes[constants[20]] = (byte) constants[11];
                    readerKeyBytes[constants[12]] = (byte) constants[72];
                    readerKeyBytes[constants[22]] = (byte) constants[11];
                    readerKeyBytes[constants[23]] = (byte) constants[29];
                    readerKeyBytes[constants[25]] = (byte) constants[11];
                    readerKeyBytes[constants[26]] = (byte) constants[24];
                    readerKeyBytes[constants[2]] = (byte) constants[11];
                    readerKeyBytes[constants[28]] = (byte) constants[29];
                    readerKeyBytes[constants[15]] = (byte) constants[11];
                    readerKeyBytes[constants[30]] = (byte) constants[19];
                    readerKeyBytes[constants[31]] = (byte) constants[11];
                    readerKeyBytes[constants[32]] = (byte) constants[73];
                    String readerKey = StringDecoder.bytesToString(readerKeyBytes);
                    byte[] readerCipherBytes = new byte[constants[48]];
                    readerCipherBytes[constants[11]] = (byte) constants[11];
                    readerCipherBytes[constants[3]] = (byte) constants[56];
                    readerCipherBytes[constants[5]] = (byte) constants[11];
                    readerCipherBytes[constants[18]] = (byte) constants[74];
                    readerCipherBytes[constants[20]] = (byte) constants[11];
                    readerCipherBytes[constants[12]] = (byte) constants[75];
                    readerCipherBytes[constants[22]] = (byte) constants[11];
                    readerCipherBytes[constants[23]] = (byte) constants[72];
                    readerCipherBytes[constants[25]] = (byte) constants[11];
                    readerCipherBytes[constants[26]] = (byte) constants[76];
                    readerCipherBytes[constants[2]] = (byte) constants[11];
                    readerCipherBytes[constants[28]] = (byte) constants[77];
                    readerCipherBytes[constants[15]] = (byte) constants[11];
                    readerCipherBytes[constants[30]] = (byte) constants[27];
                    readerCipherBytes[constants[31]] = (byte) constants[11];
                    readerCipherBytes[constants[32]] = (byte) constants[78];
                    readerCipherBytes[constants[16]] = (byte) constants[11];
                    readerCipherBytes[constants[40]] = (byte) constants[79];
                    readerCipherBytes[constants[41]] = (byte) constants[11];
                    readerCipherBytes[constants[42]] = (byte) constants[59];
                    readerCipherBytes[constants[13]] = (byte) constants[11];
                    readerCipherBytes[constants[43]] = (byte) constants[80];
                    readerCipherBytes[constants[45]] = (byte) constants[11];
                    readerCipherBytes[constants[46]] = (byte) constants[67];
                    // The reader's character set comes from key and cipher arrays filled from the
                    // same table entries as the writer's, so both directions use the same name.
                    // Every readLine below blocks until a full line or the end of the stream
                    // arrives.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(readerKey, StringDecoder.bytesToString(readerCipherBytes))));
                    // The login line is sent only while not logged in. greeted is set right after
                    // writing, before the server answers, so the reminder popup stops even if the
                    // login is then rejected.
                    if (isZero(loggedIn ? 1 : 0)) {
                        writer.println(GameScreen2.loginLine);
                        greeted = constants[3] != 0;
                    }
                    // The first reply line is the status. If the stream ends first, readLine
                    // returns null and trim throws, which the catch below turns into the failure
                    // popup.
                    String status = reader.readLine().trim();
                    byte[] expectedKeyBytes = new byte[constants[16]];
                    expectedKeyBytes[constants[11]] = (byte) constants[11];
                    expectedKeyBytes[constants[3]] = (byte) constants[33];
                    expectedKeyBytes[constants[5]] = (byte) constants[11];
                    expectedKeyBytes[constants[18]] = (byte) constants[21];
                    expectedKeyBytes[constants[20]] = (byte) constants[11];
                    expectedKeyBytes[constants[12]] = (byte) constants[27];
                    expectedKeyBytes[constants[22]] = (byte) constants[11];
                    expectedKeyBytes[constants[23]] = (byte) constants[33];
                    expectedKeyBytes[constants[25]] = (byte) constants[11];
                    expectedKeyBytes[constants[26]] = (byte) constants[21];
                    expectedKeyBytes[constants[2]] = (byte) constants[11];
                    expectedKeyBytes[constants[28]] = (byte) constants[54];
                    expectedKeyBytes[constants[15]] = (byte) constants[11];
                    expectedKeyBytes[constants[30]] = (byte) constants[81];
                    expectedKeyBytes[constants[31]] = (byte) constants[11];
                    expectedKeyBytes[constants[32]] = (byte) constants[29];
                    // Key for the expected status text compared below.
                    String expectedKey = StringDecoder.bytesToString(expectedKeyBytes);
                    byte[] expectedCipherBytes = new byte[constants[48]];
                    expectedCipherBytes[constants[11]] = (byte) constants[11];
                    expectedCipherBytes[constants[3]] = (byte) constants[82];
                    expectedCipherBytes[constants[5]] = (byte) constants[11];
                    expectedCipherBytes[constants[18]] = (byte) constants[50];
                    expectedCipherBytes[constants[20]] = (byte) constants[11];
                    expectedCipherBytes[constants[12]] = (byte) constants[8];
                    expectedCipherBytes[constants[22]] = (byte) constants[11];
                    expectedCipherBytes[constants[23]] = (byte) constants[36];
                    expectedCipherBytes[constants[25]] = (byte) constants[11];
                    expectedCipherBytes[constants[26]] = (byte) constants[8];
                    expectedCipherBytes[constants[2]] = (byte) constants[11];
                    expectedCipherBytes[constants[28]] = (byte) constants[38];
                    expectedCipherBytes[constants[15]] = (byte) constants[11];
                    expectedCipherBytes[constants[30]] = (byte) constants[74];
                    expectedCipherBytes[constants[31]] = (byte) constants[11];
                    expectedCipherBytes[constants[32]] = (byte) constants[83];
                    expectedCipherBytes[constants[16]] = (byte) constants[11];
                    expectedCipherBytes[constants[40]] = (byte) constants[79];
                    expectedCipherBytes[constants[41]] = (byte) constants[11];
                    expectedCipherBytes[constants[42]] = (byte) constants[84];
                    expectedCipherBytes[constants[13]] = (byte) constants[11];
                    expectedCipherBytes[constants[43]] = (byte) constants[37];
                    expectedCipherBytes[constants[45]] = (byte) constants[11];
                    expectedCipherBytes[constants[46]] = (byte) constants[67];
                    // Exact, case-sensitive comparison of the trimmed status with the decrypted
                    // expected text. Any other status leaves loggedIn false and takes the else
                    // branch, so the next pass sends the login line again.
                    loggedIn = status.equals(StringDecoder.decryptBlowfish(expectedKey,
                            StringDecoder.bytesToString(expectedCipherBytes)));
                    if (isNonZero(loggedIn ? 1 : 0)) {
                        // After a match the reply is read in this order: a header line, a line
                        // holding the body line count, that many body lines, a footer line, the
                        // server table line and the list line. Reading them in another order would
                        // assign every later value to the wrong field.
                        String header = reader.readLine();
                        // A count that is not a decimal integer throws NumberFormatException,
                        // which reaches the failure popup. A count of 0 or less skips the body
                        // loop and leaves the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        int lineIndex = constants[11];
                        // Each body line is followed by a decrypted separator, the last line
                        // included, so lines "a" and "b" with separator S give "aSbS". A null line
                        // means end of stream and stops the loop early, keeping what was read; the
                        // footer and later reads then return null as well.
                        while (isLessThan(lineIndex, lineCount)) {
                            String bodyLine = reader.readLine();
                            if (bodyLine == null) {
                                break;
                            }
                            body.append(bodyLine);
                            byte[] separatorKeyBytes = new byte[constants[16]];
                            separatorKeyBytes[constants[11]] = (byte) constants[11];
                            separatorKeyBytes[constants[3]] = (byte) constants[24];
                            separatorKeyBytes[constants[5]] = (byte) constants[11];
                            separatorKeyBytes[constants[18]] = (byte) constants[19];
                            separatorKeyBytes[constants[20]] = (byte) constants[11];
                            separatorKeyBytes[constants[12]] = (byte) constants[21];
                            separatorKeyBytes[constants[22]] = (byte) constants[11];
                            separatorKeyBytes[constants[23]] = (byte) constants[71];
                            separatorKeyBytes[constants[25]] = (byte) constants[11];
                            separatorKeyBytes[constants[26]] = (byte) constants[17];
                            separatorKeyBytes[constants[2]] = (byte) constants[11];
                            separatorKeyBytes[constants[28]] = (byte) constants[81];
                            separatorKeyBytes[constants[15]] = (byte) constants[11];
                            separatorKeyBytes[constants[30]] = (byte) constants[19];
                            separatorKeyBytes[constants[31]] = (byte) constants[11];
                            separatorKeyBytes[constants[32]] = (byte) constants[85];
                            // The separator's key and cipher arrays are rebuilt and decrypted once
                            // per body line, not once per reply.
                            String separatorKey = StringDecoder.bytesToString(separatorKeyBytes);
                            byte[] separatorCipherBytes = new byte[constants[48]];
                            separatorCipherBytes[constants[11]] = (byte) constants[11];
                            separatorCipherBytes[constants[3]] = (byte) constants[35];
                            separatorCipherBytes[constants[5]] = (byte) constants[11];
                            separatorCipherBytes[constants[18]] = (byte) constants[86];
                            separatorCipherBytes[constants[20]] = (byte) constants[11];
                            separatorCipherBytes[constants[12]] = (byte) constants[72];
                            separatorCipherBytes[constants[22]] = (byte) constants[11];
                            separatorCipherBytes[constants[23]] = (byte) constants[87];
                            separatorCipherBytes[constants[25]] = (byte) constants[11];
                            separatorCipherBytes[constants[26]] = (byte) constants[81];
                            separatorCipherBytes[constants[2]] = (byte) constants[11];
                            separatorCipherBytes[constants[28]] = (byte) constants[88];
                            separatorCipherBytes[constants[15]] = (byte) constants[11];
                            separatorCipherBytes[constants[30]] = (byte) constants[78];
                            separatorCipherBytes[constants[31]] = (byte) constants[11];
                            separatorCipherBytes[constants[32]] = (byte) constants[10];
                            separatorCipherBytes[constants[16]] = (byte) constants[11];
                            separatorCipherBytes[constants[40]] = (byte) constants[76];
                            separatorCipherBytes[constants[41]] = (byte) constants[11];
                            separatorCipherBytes[constants[42]] = (byte) constants[54];
                            separatorCipherBytes[constants[13]] = (byte) constants[11];
                            separatorCipherBytes[constants[43]] = (byte) constants[89];
                            separatorCipherBytes[constants[45]] = (byte) constants[11];
                            separatorCipherBytes[constants[46]] = (byte) constants[67];
                            body.append(StringDecoder.decryptBlowfish(separatorKey,
                                    StringDecoder.bytesToString(separatorCipherBytes)));
                            lineIndex++;
                        }
                        // The header, body and footer go to ConnectScreen2.messages, not to this
                        // class's messages field, as three consecutive elements in that order. The
                        // footer may be null if the stream ended early.
                        String footer = reader.readLine();
                        ConnectScreen2.messages.addElement(header);
                        ConnectScreen2.messages.addElement(body.toString());
                        ConnectScreen2.messages.addElement(footer);

                        // Both remaining lines are read before either is parsed; the list line is
                        // split first and the server line afterward.
                        String serverData = reader.readLine();
                        String listData = reader.readLine();
                        byte[] listDelimKeyBytes = new byte[constants[16]];
                        listDelimKeyBytes[constants[11]] = (byte) constants[11];
                        listDelimKeyBytes[constants[3]] = (byte) constants[72];
                        listDelimKeyBytes[constants[5]] = (byte) constants[11];
                        listDelimKeyBytes[constants[18]] = (byte) constants[24];
                        listDelimKeyBytes[constants[20]] = (byte) constants[11];
                        listDelimKeyBytes[constants[12]] = (byte) constants[29];
                        listDelimKeyBytes[constants[22]] = (byte) constants[11];
                        listDelimKeyBytes[constants[23]] = (byte) constants[59];
                        listDelimKeyBytes[constants[25]] = (byte) constants[11];
                        listDelimKeyBytes[constants[26]] = (byte) constants[24];
                        listDelimKeyBytes[constants[2]] = (byte) constants[11];
                        listDelimKeyBytes[constants[28]] = (byte) constants[54];
                        listDelimKeyBytes[constants[15]] = (byte) constants[11];
                        listDelimKeyBytes[constants[30]] = (byte) constants[90];
                        listDelimKeyBytes[constants[31]] = (byte) constants[11];
                        listDelimKeyBytes[constants[32]] = (byte) constants[17];
                        // Key for the delimiter that splits the list line.
                        String listDelimKey = StringDecoder.bytesToString(listDelimKeyBytes);
                        byte[] listDelimCipherBytes = new byte[constants[48]];
                        listDelimCipherBytes[constants[11]] = (byte) constants[11];
                        listDelimCipherBytes[constants[3]] = (byte) constants[29];
                        listDelimCipherBytes[constants[5]] = (byte) constants[11];
                        listDelimCipherBytes[constants[18]] = (byte) constants[82];
                        listDelimCipherBytes[constants[20]] = (byte) constants[11];
                        listDelimCipherBytes[constants[12]] = (byte) constants[77];
                        listDelimCipherBytes[constants[22]] = (byte) constants[11];
                        listDelimCipherBytes[constants[23]] = (byte) constants[10];
                        listDelimCipherBytes[constants[25]] = (byte) constants[11];
                        listDelimCipherBytes[constants[26]] = (byte) constants[91];
                        listDelimCipherBytes[constants[2]] = (byte) constants[11];
                        listDelimCipherBytes[constants[28]] = (byte) constants[29];
                        listDelimCipherBytes[constants[15]] = (byte) constants[11];
                        listDelimCipherBytes[constants[30]] = (byte) constants[39];
                        listDelimCipherBytes[constants[31]] = (byte) constants[11];
                        listDelimCipherBytes[constants[32]] = (byte) constants[92];
                        listDelimCipherBytes[constants[16]] = (byte) constants[11];
                        listDelimCipherBytes[constants[40]] = (byte) constants[59];
                        listDelimCipherBytes[constants[41]] = (byte) constants[11];
                        listDelimCipherBytes[constants[42]] = (byte) constants[35];
                        listDelimCipherBytes[constants[13]] = (byte) constants[11];
                        listDelimCipherBytes[constants[43]] = (byte) constants[37];
                        listDelimCipherBytes[constants[45]] = (byte) constants[11];
                        listDelimCipherBytes[constants[46]] = (byte) constants[67];
                        // The list line is split on a decrypted delimiter. Its key and cipher
                        // arrays use the same table entries as the server-line delimiter further
                        // down, so both lines are split on the same text.
                        String[] listItems = GameLoop.splitString(listData, StringDecoder.decryptBlowfish(listDelimKey,
                                StringDecoder.bytesToString(listDelimCipherBytes)));
                        // Each item is trimmed before it is added, in the order the split returned
                        // them.
                        for (int itemIndex = constants[11]; isLessThan(itemIndex, listItems.length); ++itemIndex) {
                            messages.addElement(listItems[itemIndex].trim());
                        }
                        // The dialog is dismissed once the list is stored and before the server
                        // table is parsed, so it stays closed even if the table fails below.
                        GameCanvas.activeDialog = null;
                        // Errors in the server table are handled here with their own popup instead
                        // of the general failure one. running stays true, so the whole exchange is
                        // repeated on the next pass.
                        try {
                            byte[] serverDelimKeyBytes = new byte[constants[16]];
                            serverDelimKeyBytes[constants[11]] = (byte) constants[11];
                            serverDelimKeyBytes[constants[3]] = (byte) constants[72];
                            serverDelimKeyBytes[constants[5]] = (byte) constants[11];
                            serverDelimKeyBytes[constants[18]] = (byte) constants[24];
                            serverDelimKeyBytes[constants[20]] = (byte) constants[11];
                            serverDelimKeyBytes[constants[12]] = (byte) constants[29];
                            serverDelimKeyBytes[constants[22]] = (byte) constants[11];
                            serverDelimKeyBytes[constants[23]] = (byte) constants[59];
                            serverDelimKeyBytes[constants[25]] = (byte) constants[11];
                            serverDelimKeyBytes[constants[26]] = (byte) constants[24];
                            serverDelimKeyBytes[constants[2]] = (byte) constants[11];
                            serverDelimKeyBytes[constants[28]] = (byte) constants[54];
                            serverDelimKeyBytes[constants[15]] = (byte) constants[11];
                            serverDelimKeyBytes[constants[30]] = (byte) constants[90];
                            serverDelimKeyBytes[constants[31]] = (byte) constants[11];
                            serverDelimKeyBytes[constants[32]] = (byte) constants[17];
                            String serverDelimKey = StringDecoder.bytesToString(serverDelimKeyBytes);
                            byte[] serverDelimCipherBytes = new byte[constants[48]];
                            serverDelimCipherBytes[constants[11]] = (byte) constants[11];
                            serverDelimCipherBytes[constants[3]] = (byte) constants[29];
                            serverDelimCipherBytes[constants[5]] = (byte) constants[11];
                            serverDelimCipherBytes[constants[18]] = (byte) constants[82];
                            serverDelimCipherBytes[constants[20]] = (byte) constants[11];
                            serverDelimCipherBytes[constants[12]] = (byte) constants[77];
                            serverDelimCipherBytes[constants[22]] = (byte) constants[11];
                            serverDelimCipherBytes[constants[23]] = (byte) constants[10];
                            serverDelimCipherBytes[constants[25]] = (byte) constants[11];
                            serverDelimCipherBytes[constants[26]] = (byte) constants[91];
                            serverDelimCipherBytes[constants[2]] = (byte) constants[11];
                            serverDelimCipherBytes[constants[28]] = (byte) constants[29];
                            serverDelimCipherBytes[constants[15]] = (byte) constants[11];
                            serverDelimCipherBytes[constants[30]] = (byte) constants[39];
                            serverDelimCipherBytes[constants[31]] = (byte) constants[11];
                            serverDelimCipherBytes[constants[32]] = (byte) constants[92];
                            serverDelimCipherBytes[constants[16]] = (byte) constants[11];
                            serverDelimCipherBytes[constants[40]] = (byte) constants[59];
                            serverDelimCipherBytes[constants[41]] = (byte) constants[11];
                            serverDelimCipherBytes[constants[42]] = (byte) constants[35];
                            serverDelimCipherBytes[constants[13]] = (byte) constants[11];
                            serverDelimCipherBytes[constants[43]] = (byte) constants[37];
                            serverDelimCipherBytes[constants[45]] = (byte) constants[11];
                            serverDelimCipherBytes[constants[46]] = (byte) constants[67];
                            // Splits the server line into one entry per server, using the same
                            // delimiter text as the list line.
                            String[] serverLines = GameLoop.splitString(serverData, StringDecoder.decryptBlowfish(
                                    serverDelimKey, StringDecoder.bytesToString(serverDelimCipherBytes)));
                            // All five MainMidlet arrays are replaced by new ones sized to the
                            // server count before any entry is parsed. If an entry fails, the
                            // arrays keep the new size, with the failing and later slots left at
                            // null or 0.
                            MainMidlet.names = new String[serverLines.length];
                            MainMidlet.values = new String[serverLines.length];
                            MainMidlet.ports = new short[serverLines.length];
                            MainMidlet.types = new byte[serverLines.length];
                            MainMidlet.indexes = new int[serverLines.length];
                            // Entries are stored at the same index they had in the split result.
                            int serverIndex = constants[11];
                            while (isLessThan(serverIndex, serverLines.length)) {
                                // Each entry is trimmed before it is split into fields.
                                String serverLine = serverLines[serverIndex].trim();
                                byte[] fieldDelimKeyBytes = new byte[constants[16]];
                                fieldDelimKeyBytes[constants[11]] = (byte) constants[11];
                                fieldDelimKeyBytes[constants[3]] = (byte) constants[93];
                                fieldDelimKeyBytes[constants[5]] = (byte) constants[11];
                                fieldDelimKeyBytes[constants[18]] = (byte) constants[81];
                                fieldDelimKeyBytes[constants[20]] = (byte) constants[11];
                                fieldDelimKeyBytes[constants[12]] = (byte) constants[71];
                                fieldDelimKeyBytes[constants[22]] = (byte) constants[11];
                                fieldDelimKeyBytes[constants[23]] = (byte) constants[90];
                                fieldDelimKeyBytes[constants[25]] = (byte) constants[11];
                                fieldDelimKeyBytes[constants[26]] = (byte) constants[24];
                                fieldDelimKeyBytes[constants[2]] = (byte) constants[11];
                                fieldDelimKeyBytes[constants[28]] = (byte) constants[81];
                                fieldDelimKeyBytes[constants[15]] = (byte) constants[11];
                                fieldDelimKeyBytes[constants[30]] = (byte) constants[27];
                                fieldDelimKeyBytes[constants[31]] = (byte) constants[11];
                                fieldDelimKeyBytes[constants[32]] = (byte) constants[33];
                                String fieldDelimKey = StringDecoder.bytesToString(fieldDelimKeyBytes);
                                byte[] fieldDelimCipherBytes = new byte[constants[48]];
                                fieldDelimCipherBytes[constants[11]] = (byte) constants[11];
                                fieldDelimCipherBytes[constants[3]] = (byte) constants[17];
                                fieldDelimCipherBytes[constants[5]] = (byte) constants[11];
                                fieldDelimCipherBytes[constants[18]] = (byte) constants[94];
                                fieldDelimCipherBytes[constants[20]] = (byte) constants[11];
                                fieldDelimCipherBytes[constants[12]] = (byte) constants[50];
                                fieldDelimCipherBytes[constants[22]] = (byte) constants[11];
                                fieldDelimCipherBytes[constants[23]] = (byte) constants[33];
                                fieldDelimCipherBytes[constants[25]] = (byte) constants[11];
                                fieldDelimCipherBytes[constants[26]] = (byte) constants[24];
                                fieldDelimCipherBytes[constants[2]] = (byte) constants[11];
                                fieldDelimCipherBytes[constants[28]] = (byte) constants[29];
                                fieldDelimCipherBytes[constants[15]] = (byte) constants[11];
                                fieldDelimCipherBytes[constants[30]] = (byte) constants[95];
                                fieldDelimCipherBytes[constants[31]] = (byte) constants[11];
                                fieldDelimCipherBytes[constants[32]] = (byte) constants[96];
                                fieldDelimCipherBytes[constants[16]] = (byte) constants[11];
                                fieldDelimCipherBytes[constants[40]] = (byte) constants[97];
                                fieldDelimCipherBytes[constants[41]] = (byte) constants[11];
                                fieldDelimCipherBytes[constants[42]] = (byte) constants[79];
                                fieldDelimCipherBytes[constants[13]] = (byte) constants[11];
                                fieldDelimCipherBytes[constants[43]] = (byte) constants[24];
                                fieldDelimCipherBytes[constants[45]] = (byte) constants[11];
                                fieldDelimCipherBytes[constants[46]] = (byte) constants[67];
                                // The fields are read as name, value, port and type, in that
                                // order. An entry with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException, and extra fields are ignored.
                                String[] fields = GameLoop.splitString(serverLine, StringDecoder.decryptBlowfish(
                                        fieldDelimKey, StringDecoder.bytesToString(fieldDelimCipherBytes)));
                                MainMidlet.names[serverIndex] = fields[constants[11]];
                                MainMidlet.values[serverIndex] = fields[constants[3]];
                                // The port must fit a short, -32768 to 32767; a value such as
                                // 40000 throws NumberFormatException and sends the pass to the
                                // table error popup.
                                MainMidlet.ports[serverIndex] = Short.parseShort(fields[constants[5]]);
                                // The type must fit a byte, -128 to 127, or NumberFormatException
                                // is thrown.
                                MainMidlet.types[serverIndex] = Byte.parseByte(fields[constants[18]]);
                                // Records each entry's position in received order, 0 to n-1.
                                MainMidlet.indexes[serverIndex] = serverIndex;
                                ++serverIndex;
                            }
                            // Runs only after every entry has parsed. The new table is saved, the
                            // record stores are cleared, the views rebuilt and the scene
                            // refreshed, and only then is running cleared. A throw in any of these
                            // steps keeps running true, so the loop tries again.
                            MainMidlet.saveConfig();

                            RecordSyncClient.clearRecordStores();
                            GameCanvas.reinitViews();
                            GameCanvas.sceneManager.refresh();
                            // Inside the loop this is the only place running is cleared, so the
                            // loop ends only after a complete load.
                            running = false;
                        }
                        catch (Exception ex) {
                            // Shown for any exception from the server table block. loggedIn is
                            // still true from the status check, so the next pass does not resend
                            // the login line and goes straight to reading a status.
                            byte[] parseErrorKeyBytes = new byte[constants[16]];
                            parseErrorKeyBytes[constants[11]] = (byte) constants[11];
                            parseErrorKeyBytes[constants[3]] = (byte) constants[29];
                            parseErrorKeyBytes[constants[5]] = (byte) constants[11];
                            parseErrorKeyBytes[constants[18]] = (byte) constants[54];
                            parseErrorKeyBytes[constants[20]] = (byte) constants[11];
                            parseErrorKeyBytes[constants[12]] = (byte) constants[71];
                            parseErrorKeyBytes[constants[22]] = (byte) constants[11];
                            parseErrorKeyBytes[constants[23]] = (byte) constants[54];
                            parseErrorKeyBytes[constants[25]] = (byte) constants[11];
                            parseErrorKeyBytes[constants[26]] = (byte) constants[73];
                            parseErrorKeyBytes[constants[2]] = (byte) constants[11];
                            parseErrorKeyBytes[constants[28]] = (byte) constants[33];
                            parseErrorKeyBytes[constants[15]] = (byte) constants[11];
                            parseErrorKeyBytes[constants[30]] = (byte) constants[17];
                            parseErrorKeyBytes[constants[31]] = (byte) constants[11];
                            parseErrorKeyBytes[constants[32]] = (byte) constants[29];
                            String parseErrorKey = StringDecoder.bytesToString(parseErrorKeyBytes);
                            byte[] parseErrorCipherBytes = new byte[constants[98]];
                            parseErrorCipherBytes[constants[11]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[3]] = (byte) constants[56];
                            parseErrorCipherBytes[constants[5]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[18]] = (byte) constants[99];
                            parseErrorCipherBytes[constants[20]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[12]] = (byte) constants[44];
                            parseErrorCipherBytes[constants[22]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[23]] = (byte) constants[100];
                            parseErrorCipherBytes[constants[25]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[26]] = (byte) constants[82];
                            parseErrorCipherBytes[constants[2]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[28]] = (byte) constants[75];
                            parseErrorCipherBytes[constants[15]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[30]] = (byte) constants[21];
                            parseErrorCipherBytes[constants[31]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[32]] = (byte) constants[47];
                            parseErrorCipherBytes[constants[16]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[40]] = (byte) constants[101];
                            parseErrorCipherBytes[constants[41]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[42]] = (byte) constants[19];
                            parseErrorCipherBytes[constants[13]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[43]] = (byte) constants[36];
                            parseErrorCipherBytes[constants[45]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[46]] = (byte) constants[77];
                            parseErrorCipherBytes[constants[48]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[49]] = (byte) constants[96];
                            parseErrorCipherBytes[constants[7]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[51]] = (byte) constants[102];
                            parseErrorCipherBytes[constants[52]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[53]] = (byte) constants[8];
                            parseErrorCipherBytes[constants[0]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[55]] = (byte) constants[44];
                            parseErrorCipherBytes[constants[57]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[58]] = (byte) constants[74];
                            parseErrorCipherBytes[constants[60]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[6]] = (byte) constants[56];
                            parseErrorCipherBytes[constants[61]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[62]] = (byte) constants[81];
                            parseErrorCipherBytes[constants[14]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[63]] = (byte) constants[93];
                            parseErrorCipherBytes[constants[4]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[64]] = (byte) constants[78];
                            parseErrorCipherBytes[constants[65]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[56]] = (byte) constants[80];
                            parseErrorCipherBytes[constants[66]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[9]] = (byte) constants[35];
                            parseErrorCipherBytes[constants[68]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[69]] = (byte) constants[87];
                            parseErrorCipherBytes[constants[24]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[19]] = (byte) constants[98];
                            parseErrorCipherBytes[constants[54]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[29]] = (byte) constants[103];
                            parseErrorCipherBytes[constants[17]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[59]] = (byte) constants[17];
                            parseErrorCipherBytes[constants[33]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[81]] = (byte) constants[92];
                            parseErrorCipherBytes[constants[27]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[85]] = (byte) constants[35];
                            parseErrorCipherBytes[constants[104]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[105]] = (byte) constants[44];
                            parseErrorCipherBytes[constants[106]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[67]] = (byte) constants[107];
                            parseErrorCipherBytes[constants[108]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[109]] = (byte) constants[95];
                            parseErrorCipherBytes[constants[110]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[96]] = (byte) constants[97];
                            parseErrorCipherBytes[constants[107]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[94]] = (byte) constants[21];
                            parseErrorCipherBytes[constants[111]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[34]] = (byte) constants[95];
                            parseErrorCipherBytes[constants[112]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[103]] = (byte) constants[88];
                            parseErrorCipherBytes[constants[50]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[75]] = (byte) constants[69];
                            parseErrorCipherBytes[constants[113]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[114]] = (byte) constants[75];
                            parseErrorCipherBytes[constants[115]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[36]] = (byte) constants[96];
                            parseErrorCipherBytes[constants[76]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[79]] = (byte) constants[27];
                            parseErrorCipherBytes[constants[10]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[83]] = (byte) constants[54];
                            parseErrorCipherBytes[constants[47]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[39]] = (byte) constants[82];
                            parseErrorCipherBytes[constants[91]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[89]] = (byte) constants[89];
                            parseErrorCipherBytes[constants[86]] = (byte) constants[11];
                            parseErrorCipherBytes[constants[116]] = (byte) constants[67];
                            // The popup text is decrypted from its own key and cipher arrays,
                            // built only when this branch runs.
                            GameCanvas.showPopup(StringDecoder.decryptBlowfish(parseErrorKey,
                                    StringDecoder.bytesToString(parseErrorCipherBytes)));
                        }
                    } else {
                        // When the status does not match, the next line from the server is shown
                        // as the popup text.
                        GameCanvas.showPopup(reader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Covers connection failures and any read or parse error outside the server
                    // table block. After the trace and the popup the loop continues. An exception
                    // before the status check leaves loggedIn unchanged.
                    ex.printStackTrace();
                    byte[] failKeyBytes = new byte[constants[16]];
                    failKeyBytes[constants[11]] = (byte) constants[11];
                    failKeyBytes[constants[3]] = (byte) constants[85];
                    failKeyBytes[constants[5]] = (byte) constants[11];
                    failKeyBytes[constants[18]] = (byte) constants[54];
                    failKeyBytes[constants[20]] = (byte) constants[11];
                    failKeyBytes[constants[12]] = (byte) constants[17];
                    failKeyBytes[constants[22]] = (byte) constants[11];
                    failKeyBytes[constants[23]] = (byte) constants[73];
                    failKeyBytes[constants[25]] = (byte) constants[11];
                    failKeyBytes[constants[26]] = (byte) constants[90];
                    failKeyBytes[constants[2]] = (byte) constants[11];
                    failKeyBytes[constants[28]] = (byte) constants[71];
                    failKeyBytes[constants[15]] = (byte) constants[11];
                    failKeyBytes[constants[30]] = (byte) constants[59];
                    failKeyBytes[constants[31]] = (byte) constants[11];
                    failKeyBytes[constants[32]] = (byte) constants[85];
                    String failKey = StringDecoder.bytesToString(failKeyBytes);
                    byte[] failCipherBytes = new byte[constants[102]];
                    failCipherBytes[constants[11]] = (byte) constants[11];
                    failCipherBytes[constants[3]] = (byte) constants[35];
                    failCipherBytes[constants[5]] = (byte) constants[11];
                    failCipherBytes[constants[18]] = (byte) constants[99];
                    failCipherBytes[constants[20]] = (byte) constants[11];
                    failCipherBytes[constants[12]] = (byte) constants[102];
                    failCipherBytes[constants[22]] = (byte) constants[11];
                    failCipherBytes[constants[23]] = (byte) constants[112];
                    failCipherBytes[constants[25]] = (byte) constants[11];
                    failCipherBytes[constants[26]] = (byte) constants[44];
                    failCipherBytes[constants[2]] = (byte) constants[11];
                    failCipherBytes[constants[28]] = (byte) constants[77];
                    failCipherBytes[constants[15]] = (byte) constants[11];
                    failCipherBytes[constants[30]] = (byte) constants[112];
                    failCipherBytes[constants[31]] = (byte) constants[11];
                    failCipherBytes[constants[32]] = (byte) constants[84];
                    failCipherBytes[constants[16]] = (byte) constants[11];
                    failCipherBytes[constants[40]] = (byte) constants[44];
                    failCipherBytes[constants[41]] = (byte) constants[11];
                    failCipherBytes[constants[42]] = (byte) constants[103];
                    failCipherBytes[constants[13]] = (byte) constants[11];
                    failCipherBytes[constants[43]] = (byte) constants[78];
                    failCipherBytes[constants[45]] = (byte) constants[11];
                    failCipherBytes[constants[46]] = (byte) constants[103];
                    failCipherBytes[constants[48]] = (byte) constants[11];
                    failCipherBytes[constants[49]] = (byte) constants[10];
                    failCipherBytes[constants[7]] = (byte) constants[11];
                    failCipherBytes[constants[51]] = (byte) constants[95];
                    failCipherBytes[constants[52]] = (byte) constants[11];
                    failCipherBytes[constants[53]] = (byte) constants[84];
                    failCipherBytes[constants[0]] = (byte) constants[11];
                    failCipherBytes[constants[55]] = (byte) constants[97];
                    failCipherBytes[constants[57]] = (byte) constants[11];
                    failCipherBytes[constants[58]] = (byte) constants[101];
                    failCipherBytes[constants[60]] = (byte) constants[11];
                    failCipherBytes[constants[6]] = (byte) constants[59];
                    failCipherBytes[constants[61]] = (byte) constants[11];
                    failCipherBytes[constants[62]] = (byte) constants[82];
                    failCipherBytes[constants[14]] = (byte) constants[11];
                    failCipherBytes[constants[63]] = (byte) constants[69];
                    failCipherBytes[constants[4]] = (byte) constants[11];
                    failCipherBytes[constants[64]] = (byte) constants[101];
                    failCipherBytes[constants[65]] = (byte) constants[11];
                    failCipherBytes[constants[56]] = (byte) constants[95];
                    failCipherBytes[constants[66]] = (byte) constants[11];
                    failCipherBytes[constants[9]] = (byte) constants[95];
                    failCipherBytes[constants[68]] = (byte) constants[11];
                    failCipherBytes[constants[69]] = (byte) constants[79];
                    failCipherBytes[constants[24]] = (byte) constants[11];
                    failCipherBytes[constants[19]] = (byte) constants[24];
                    failCipherBytes[constants[54]] = (byte) constants[11];
                    failCipherBytes[constants[29]] = (byte) constants[21];
                    failCipherBytes[constants[17]] = (byte) constants[11];
                    failCipherBytes[constants[59]] = (byte) constants[76];
                    failCipherBytes[constants[33]] = (byte) constants[11];
                    failCipherBytes[constants[81]] = (byte) constants[98];
                    failCipherBytes[constants[27]] = (byte) constants[11];
                    failCipherBytes[constants[85]] = (byte) constants[87];
                    failCipherBytes[constants[104]] = (byte) constants[11];
                    failCipherBytes[constants[105]] = (byte) constants[117];
                    failCipherBytes[constants[106]] = (byte) constants[11];
                    failCipherBytes[constants[67]] = (byte) constants[35];
                    failCipherBytes[constants[108]] = (byte) constants[11];
                    failCipherBytes[constants[109]] = (byte) constants[91];
                    failCipherBytes[constants[110]] = (byte) constants[11];
                    failCipherBytes[constants[96]] = (byte) constants[81];
                    failCipherBytes[constants[107]] = (byte) constants[11];
                    failCipherBytes[constants[94]] = (byte) constants[116];
                    failCipherBytes[constants[111]] = (byte) constants[11];
                    failCipherBytes[constants[34]] = (byte) constants[84];
                    failCipherBytes[constants[112]] = (byte) constants[11];
                    failCipherBytes[constants[103]] = (byte) constants[113];
                    failCipherBytes[constants[50]] = (byte) constants[11];
                    failCipherBytes[constants[75]] = (byte) constants[82];
                    failCipherBytes[constants[113]] = (byte) constants[11];
                    failCipherBytes[constants[114]] = (byte) constants[102];
                    failCipherBytes[constants[115]] = (byte) constants[11];
                    failCipherBytes[constants[36]] = (byte) constants[103];
                    failCipherBytes[constants[76]] = (byte) constants[11];
                    failCipherBytes[constants[79]] = (byte) constants[113];
                    failCipherBytes[constants[10]] = (byte) constants[11];
                    failCipherBytes[constants[83]] = (byte) constants[21];
                    failCipherBytes[constants[47]] = (byte) constants[11];
                    failCipherBytes[constants[39]] = (byte) constants[27];
                    failCipherBytes[constants[91]] = (byte) constants[11];
                    failCipherBytes[constants[89]] = (byte) constants[96];
                    failCipherBytes[constants[86]] = (byte) constants[11];
                    failCipherBytes[constants[116]] = (byte) constants[88];
                    failCipherBytes[constants[98]] = (byte) constants[11];
                    failCipherBytes[constants[118]] = (byte) constants[100];
                    failCipherBytes[constants[74]] = (byte) constants[11];
                    failCipherBytes[constants[119]] = (byte) constants[98];
                    failCipherBytes[constants[120]] = (byte) constants[11];
                    failCipherBytes[constants[121]] = (byte) constants[95];
                    failCipherBytes[constants[122]] = (byte) constants[11];
                    failCipherBytes[constants[123]] = (byte) constants[114];
                    failCipherBytes[constants[124]] = (byte) constants[11];
                    failCipherBytes[constants[71]] = (byte) constants[89];
                    failCipherBytes[constants[21]] = (byte) constants[11];
                    failCipherBytes[constants[90]] = (byte) constants[103];
                    failCipherBytes[constants[72]] = (byte) constants[11];
                    failCipherBytes[constants[93]] = (byte) constants[99];
                    failCipherBytes[constants[73]] = (byte) constants[11];
                    failCipherBytes[constants[37]] = (byte) constants[83];
                    failCipherBytes[constants[35]] = (byte) constants[11];
                    failCipherBytes[constants[100]] = (byte) constants[35];
                    failCipherBytes[constants[92]] = (byte) constants[11];
                    failCipherBytes[constants[80]] = (byte) constants[83];
                    failCipherBytes[constants[82]] = (byte) constants[11];
                    failCipherBytes[constants[78]] = (byte) constants[67];
                    failCipherBytes[constants[117]] = (byte) constants[11];
                    failCipherBytes[constants[88]] = (byte) constants[67];
                    // Shows a fixed failure text from its own key and cipher arrays; if building
                    // or showing it throws, the outer catch drops that exception.
                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(failKey,
                            StringDecoder.bytesToString(failCipherBytes)));
                }
            }
            catch (Exception ex) {
                // a failed pass is ignored; the loop tries again while running
            }
        }
    }

    /**
     * Builds the constants table, then a new messages list. It can be called again after clears to
     * restore both, since the static initializer runs only once per class load.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerList();
    }

    /**
     * Opens a plain socket to addr and port and returns null on any exception, for example an
     * unknown host or a refused connection, so callers have to check for null.
     */
    public static Socket openSocket(String addr, int port) {
        try {
            return new Socket(addr, port);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fills all 125 entries from integer expressions. Java precedence decides each value: + and -
     * bind tighter than << and >>, which bind tighter than ^, and ^ binds tighter than |. So "
     * ".length() << " ".length() is 1 << 1 = 2, and 0x11 ^ 2 ^ 7 << 2 means 0x11 ^ 2 ^ 28. Every "
     * ".length() is 1 and every "   ".length() is 3.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = (0x19 ^ 2 ^ (0x81 ^ 0x84) << (" ".length() << " ".length())) << " ".length();
        constants[1] = ((0x30 ^ 0x3b) << (" ".length() << " ".length()) ^ (0x46 ^ 0x61))
                << (" ".length() << (" ".length() << " ".length()));
        constants[2] = ((0xe ^ 0x29) << (" ".length() << " ".length()) ^ 122 + 59 - 130 + 102) << " ".length();
        // Equals 1; it serves as the true flag, the loop and timer step, and the shift that
        // doubles originX.
        constants[3] = " ".length();
        constants[4] = ((0xde ^ 0x81) << " ".length() ^ 89 + 43 - 73 + 128) << "   ".length();
        // 1 << 1 = 2; used as the divisor for screen centering and as the small lift in the text
        // start.
        constants[5] = " ".length() << " ".length();
        constants[6] = (0x9c ^ 0xbb) << " ".length() ^ (0xe ^ 0x63);
        constants[7] = (0x57 ^ 0x68 ^ (0x22 ^ 0x3b) << " ".length()) << " ".length();
        constants[8] = (0x77 ^ 0x40) << (" ".length() << " ".length()) ^ 99 + 89 - 99 + 86;
        constants[9] = 0x1a ^ 0x37;
        constants[10] = ((0x4f ^ 0x5e) << " ".length() ^ (0x14 ^ 0x33))
                << (" ".length() << (" ".length() << " ".length()));
        // 1 & ~1 = 0; it serves as index 0, the start of every loop and the false flag.
        constants[11] = " ".length() & ~" ".length();
        constants[12] = (0xc ^ 0x2f) << " ".length() ^ (0x10 ^ 0x53);
        constants[13] = (0xc3 ^ 0xc6) << (" ".length() << " ".length());
        constants[14] = (127 + 138 - 75 + 19 ^ (4 ^ 0x65) << " ".length()) << " ".length();
        constants[15] = "   ".length() << (" ".length() << " ".length());
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key array in runConnection.
        constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[17] = ((0xab ^ 0xae) << " ".length() ^ (0x84 ^ 0x83)) << (" ".length() << " ".length());
        // Equals 3; among other uses, it is the field index of the server type.
        constants[18] = "   ".length();
        constants[19] = 0x4c ^ 0x7d;
        constants[20] = " ".length() << (" ".length() << " ".length());
        constants[21] = (0x2a ^ 0x1b) << " ".length();
        constants[22] = "   ".length() << " ".length();
        constants[23] = 0x80 ^ 0x87;
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = " ".length() << "   ".length();
        constants[26] = 0x2f ^ 0x26;
        constants[27] = (0xab ^ 0xac) << "   ".length();
        constants[28] = 6 ^ 0xd;
        constants[29] = (0x5d ^ 0x40) << (" ".length() << " ".length()) ^ (0x6c ^ 0x2b);
        constants[30] = 0x38 ^ 0x35;
        constants[31] = ((0x6b ^ 0x60) << "   ".length() ^ (6 ^ 0x59)) << " ".length();
        constants[32] = 0x11 ^ 2 ^ (0xb7 ^ 0xb0) << (" ".length() << " ".length());
        constants[33] = (0x53 ^ 0x48) << " ".length();
        constants[34] = (0xb5 ^ 0xa4) << (" ".length() << " ".length()) ^ " ".length();
        constants[35] = (1 + 35 - -82 + 21 ^ (0x73 ^ 0x30) << " ".length()) << "   ".length();
        constants[36] = (0xd1 ^ 0xb8) << " ".length() ^ 153 + 57 - 186 + 135;
        constants[37] = 0x11 ^ 0x76;
        constants[38] = 0x60 ^ 0x15;
        constants[39] = 0xc2 ^ 0x91;
        constants[40] = 0x5b ^ 0x4a;
        constants[41] = ((0xaa ^ 0xa1) << "   ".length() ^ (0xe6 ^ 0xb7)) << " ".length();
        constants[42] = 0xc ^ 0x1f;
        constants[43] = 0x46 ^ 0x53;
        constants[44] = ((0xac ^ 0xb5) << (" ".length() << " ".length()) ^ (0xc0 ^ 0x9f)) << " ".length();
        constants[45] = ((0xae ^ 0xab) << (0x5c ^ 0x59) ^ 68 + 89 - 23 + 37) << " ".length();
        constants[46] = 1 ^ 0x16;
        constants[47] = ((0x95 ^ 0x86) << (" ".length() << " ".length()) ^ (0x78 ^ 0x1d)) << " ".length();
        constants[48] = "   ".length() << "   ".length();
        constants[49] = 0xaa ^ 0xb3;
        constants[50] = (0x58 ^ 0x51) << "   ".length();
        constants[51] = 8 ^ 0x13;
        constants[52] = (9 ^ 0xe) << (" ".length() << " ".length());
        constants[53] = 0x42 ^ 0x79 ^ (0x27 ^ 0x34) << " ".length();
        constants[54] = (0xae ^ 0xb7) << " ".length();
        constants[55] = 0x2c ^ 0x33;
        constants[56] = 0x1f ^ 0x34;
        constants[57] = " ".length() << (0x11 ^ 0x14);
        constants[58] = 0x40 ^ 0x61;
        constants[59] = 133 + 99 - 211 + 168 ^ (0x8f ^ 0x9e) << "   ".length();
        constants[60] = (" ".length() << " ".length() ^ (0x33 ^ 0x20)) << " ".length();
        constants[61] = ((0xa8 ^ 0xb5) << (" ".length() << " ".length()) ^ (0x34 ^ 0x49))
                << (" ".length() << " ".length());
        constants[62] = 0x7a ^ 0x5f;
        constants[63] = 0x41 ^ 0x6c ^ (0x41 ^ 0x44) << " ".length();
        constants[64] = (6 ^ 0x5d) << " ".length() ^ 129 + 46 - 32 + 16;
        constants[65] = ((5 ^ 0x28) << (" ".length() << " ".length()) ^ 91 + 110 - 66 + 26) << " ".length();
        constants[66] = (" ".length() ^ (0xa7 ^ 0xa2) << " ".length()) << (" ".length() << " ".length());
        constants[67] = 0xd7 ^ 0x94 ^ (0x57 ^ 0x68) << " ".length();
        constants[68] = (0x65 ^ 0x72) << " ".length();
        constants[69] = (0x33 ^ 0x74) << " ".length() ^ 96 + 123 - 213 + 155;
        // The whole sum is computed first and only then shifted, because + and - bind tighter than
        // <<.
        constants[70] = 158 + 335 - 105 + 5 + ((0xae ^ 0x85) << (" ".length() << " ".length())) - (42 + 246 - -96 + 49)
                + (272 + 144 - 185 + 142) << (" ".length() << (" ".length() << " ".length()));
        constants[71] = 0x5e ^ 0x23 ^ (0x1b ^ 0x1c) << (" ".length() << " ".length());
        constants[72] = (0xd ^ 0x58 ^ (0x39 ^ 0x2a) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[73] = (8 ^ 0x3b) << " ".length();
        constants[74] = (0xba ^ 0x97) << " ".length();
        constants[75] = (0x65 ^ 0x18) << " ".length() ^ 11 + 46 - -47 + 75;
        constants[76] = (9 ^ 0x46 ^ (0x89 ^ 0x84) << "   ".length()) << " ".length();
        constants[77] = ((0x55 ^ 0x58) << " ".length() ^ (0x52 ^ 0x71)) << " ".length();
        constants[78] = 0xef ^ 0x82;
        constants[79] = 0x33 ^ 0x3a ^ (1 ^ 0x22) << " ".length();
        constants[80] = (0x51 ^ 0x5c) << (" ".length() << (" ".length() << " ".length())) ^ 33 + 162 - 121 + 113;
        constants[81] = 0xe ^ 0x39;
        constants[82] = ((0x3c ^ 0x1f) << " ".length() ^ (0x9b ^ 0xc6)) << (" ".length() << " ".length());
        constants[83] = 79 + 91 - -22 + 61 ^ (0x16 ^ 0x3d) << (" ".length() << " ".length());
        constants[84] = 0xc3 ^ 0xb4;
        constants[85] = 0x45 ^ 0x6a ^ (0xa4 ^ 0xaf) << " ".length();
        constants[86] = (0x56 ^ 0x7d) << " ".length();
        constants[87] = 203 + 177 - 227 + 102 ^ (0x1a ^ 0x59) << " ".length();
        constants[88] = 0xe8 ^ 0x87;
        constants[89] = 0xd6 ^ 0x83;
        constants[90] = 0x29 ^ 0x5e ^ (0x15 ^ 0x10) << (" ".length() << " ".length());
        constants[91] = (0x2f ^ 0x4a ^ (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[92] = (0x77 ^ 0x42) << " ".length();
        constants[93] = 0x34 ^ 0x51;
        constants[94] = 0x15 ^ 0x56;
        constants[95] = 0x5b ^ 0x26 ^ "   ".length() << (" ".length() << " ".length());
        constants[96] = 0x32 ^ 0x73;
        constants[97] = (0x61 ^ 0x6e) << "   ".length();
        constants[98] = (" ".length() << (0x74 ^ 0x71) ^ (0x72 ^ 0x59)) << "   ".length();
        constants[99] = (1 + 59 - -23 + 56 ^ (5 ^ 0x4e) << " ".length()) << (" ".length() << " ".length());
        constants[100] = (0x7c ^ 0x63) << "   ".length() ^ 11 + 48 - 16 + 102;
        constants[101] = (102 + 105 - 117 + 57 ^ (0x7e ^ 0x29) << " ".length()) << " ".length();
        constants[102] = (0x3b ^ 0x3c) << (" ".length() << (" ".length() << " ".length()));
        constants[103] = 0x26 ^ 0x4b ^ (0x4c ^ 0x59) << " ".length();
        constants[104] = ((0xad ^ 0xb8) << "   ".length() ^ 129 + 173 - 274 + 153) << " ".length();
        constants[105] = 0x42 ^ 0x45 ^ (0x5c ^ 0x53) << (" ".length() << " ".length());
        constants[106] = (164 + 126 - 286 + 169 ^ (0x7f ^ 0x2e) << " ".length()) << (" ".length() << " ".length());
        constants[107] = ((0x7c ^ 0x73) << (" ".length() << " ".length()) ^ (1 ^ 0x1c)) << " ".length();
        constants[108] = (0xd8 ^ 0xc7) << " ".length();
        constants[109] = 0xab ^ 0x94;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = ((0x9f ^ 0x86) << (" ".length() << " ".length()) ^ (0x10 ^ 0x65))
                << (" ".length() << " ".length());
        constants[112] = (0x47 ^ 0x64) << " ".length();
        constants[113] = ((0x9d ^ 0x86) << " ".length() ^ (0x8e ^ 0x9d)) << " ".length();
        constants[114] = 0 ^ 0x55 ^ (0x8f ^ 0x80) << " ".length();
        constants[115] = (0x7c ^ 0x57 ^ (0x4b ^ 0x4c) << "   ".length()) << (" ".length() << " ".length());
        constants[116] = 0x19 ^ 0x4e;
        constants[117] = ((0x47 ^ 0x42) << (" ".length() << " ".length()) ^ (0x38 ^ 0x1b)) << " ".length();
        constants[118] = 38 + 123 - 126 + 118 ^ "   ".length() << ("   ".length() << " ".length());
        constants[119] = 0xf1 ^ 0xaa;
        constants[120] = (0xeb ^ 0x86 ^ (0xa6 ^ 0x9b) << " ".length()) << (" ".length() << " ".length());
        constants[121] = 0x77 ^ 0x2a;
        constants[122] = ((0xba ^ 0x89) << " ".length() ^ (0x78 ^ 0x31)) << " ".length();
        constants[123] = 0x2f ^ 0x30 ^ " ".length() << ("   ".length() << " ".length());
        constants[124] = "   ".length() << ((0xea ^ 0x89) << " ".length() ^ 11 + 34 - -51 + 99);
    }

    /**
     * These predicates each wrap a single comparison. Boolean fields are passed to isZero and
     * isNonZero as 1 or 0.
     */
    private static boolean isEqual(final int left, final int right) {
        return left == right;
    }

    private static boolean isAtLeast(final int value, final int threshold) {
        return value >= threshold;
    }

    private static boolean isLessThan(final int left, final int right) {
        return left < right;
    }

    private static boolean isAtMost(final int value, final int threshold) {
        return value <= threshold;
    }

    private static boolean isNotNull(final Object value) {
        return value != null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    /**
     * Resets every static field: running, loggedIn and greeted to false, messages and constants to
     * null. Afterwards, building a panel, calling setContent or applyTransform, calling tickTasks
     * with a positive timer, or running runConnection with running set to true throws
     * NullPointerException until cinitclone runs again. Clearing running also ends an active loop
     * at its next check.
     */
    public static void clears() {
        running = false;
        loggedIn = false;
        messages = null;
        greeted = false;
        constants = null;
    }
}
