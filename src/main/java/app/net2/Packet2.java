/*
 * Runs a timed on-screen indicator and a background loop that fetches a message list and a server
 * list from a remote host. An instance holds a sprite, a start time and a duration: draw paints
 * the frame plus a bar that shrinks while the timer runs, and isReady reports from the same
 * elapsed-time test. The static part runs pollLoop, which sleeps, connects, sends the client name
 * when not yet authenticated and checks a status line. On a match it parses the reply into
 * Inbox.responses, messages and the ServerList arrays, then asks the app to reload. Every part
 * reads the shared constants table, so initStatics must have run and clears must not have run
 * since.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Packet2 {

    /**
     * Supplies the frame index (its step field) that draw passes to ImageCache2.drawFrame, so it
     * must be set before the first draw call.
     */
    public Record sprite;
    public int offset;
    public int x;
    /**
     * Returned by getHeight only while Splitter.muted is false; otherwise Splitter.counter takes
     * its place.
     */
    public int height;
    /**
     * Returned by getWidth only while Splitter.visible is false; otherwise Splitter.counter2 takes
     * its place.
     */
    public int width;
    /**
     * Timer start in System.currentTimeMillis units; draw and isReady subtract it from the current
     * time to get the elapsed milliseconds.
     */
    public long startTime;
    /**
     * Timer length in milliseconds, compared against the elapsed time and used as the divisor of
     * the bar offset in draw.
     */
    public int duration;

    public Entry[] entries;
    public int slot;
    public int counter;
    public short flags;
    /**
     * Lets draw switch to the alternate colour on some frames; the constructor sets it and draw
     * sets it again from the same table entry once the timer ends.
     */
    public boolean visible;
    /**
     * Set on every pass of pollLoop by comparing the server's first line with an expected string;
     * while false, each pass sends the client name first, and only when true is the rest of the
     * reply parsed. Being volatile, a change made on the polling thread is seen by other threads.
     */
    public static volatile boolean authenticated;
    /**
     * Loop condition of pollLoop, read at the top of each pass; it is reassigned from a table
     * entry after a successful load and set to false by clears.
     */
    public static volatile boolean running;
    /**
     * While true, pollLoop skips the GameApp.onIdle call at the start of a pass; it is set after
     * the client name is sent and reset by clears.
     */
    public static volatile boolean pending;
    /**
     * Receives one trimmed piece per entry of the split message line on a successful pass; created
     * by initStatics and nulled by clears, so it is null between those calls.
     */
    public static MessageList messages;
    /**
     * Table of integers built by initConstantTable and read as array lengths, array indices, byte
     * values, colours, a frame modulus and the port; clears sets it to null, after which every
     * reader throws NullPointerException until initStatics runs again.
     */
    private static int[] constants;
    static {
        // Runs once when the class loads; initStatics follows, so the table and messages exist
        // before any constructor, draw or pollLoop call reads them.
        Static.regClass(155);
        initStatics();
    }

    /**
     * Instances start with the same visible value that draw restores when the timer ends, so a
     * fresh instance and an expired one behave alike.
     */
    public Packet2() {
        this.visible = (Packet2.constants[0] != 0);
    }

    /**
     * Draws the sprite frame at the given point, then, only while the timer runs, overlays a
     * filled rectangle whose top edge moves down as time passes.
     */
    public final void draw(final int renderX, final int renderY, final Graphics2 graphics) {
        // The frame is drawn on every call, before the timer test, so the sprite stays visible
        // after the overlay stops.
        ImageCache2.drawFrame(graphics, this.sprite.step, renderX, renderY, Packet2.constants[0], Palette.defaultPalette);
        // Elapsed time can be negative if startTime lies in the future; such a value is still
        // below duration, so the overlay branch is taken.
        final long elapsed = System.currentTimeMillis() - this.startTime;
        // compareTimes gives -1 only when elapsed is strictly below duration, so the overlay is
        // drawn up to but not including the moment elapsed equals duration.
        if (isNegative(compareTimes(elapsed, this.duration))) {
            // Base overlay colour, used on every running frame unless the blink test below
            // replaces it.
            graphics.setColor(Packet2.constants[1]);
            // When visible is true, frames whose GameApp.frameCount remainder by constants[2]
            // exceeds constants[3] use the alternate colour, so the overlay flickers in a fixed
            // frame cycle; with visible false the base colour is kept throughout.
            if (isNonZero(this.visible ? 1 : 0) && isGreater(GameApp.frameCount % Packet2.constants[2], Packet2.constants[3])) {
                graphics.setColor(Packet2.constants[4]);
            }
            // Scales elapsed time to 0..17 pixels across the duration, with the multiply done in
            // long before the cast; for example duration 1000 and elapsed 500 give 500 * 18 / 1000
            // = 9, and elapsed 999 gives 17.
            final int offset = (int) (elapsed * 18L / this.duration);
            // The rectangle is anchored at renderX and renderY minus constants[5]; its top moves
            // down by offset and its height shrinks by the same amount, so the bottom edge stays
            // fixed while the bar empties from the top.
            graphics.fillRect(renderX - Packet2.constants[5], renderY - Packet2.constants[5] + offset, Packet2.constants[6], Packet2.constants[6] - offset);
        }
        else {
            // Reached once elapsed is at or past duration; restoring visible here means the next
            // timer run starts from the constructor's state.
            this.visible = (Packet2.constants[0] != 0);
        }
    }

    /**
     * Uses the same strict below-duration test as draw; while the timer runs the answer is the low
     * bit of constants[7], afterwards the low bit of constants[0].
     */
    public final boolean isReady() {
        return ((isNegative(compareStamps(System.currentTimeMillis() - this.startTime, this.duration)) ? Packet2.constants[7] : Packet2.constants[0]) & 0x1) != 0x0;
    }

    /**
     * Splitter.visible chooses between the shared Splitter.counter2 and this instance's own width.
     */
    public final int getWidth() {
        return isNonZero(Splitter.visible ? 1 : 0) ? Splitter.counter2 : this.width;
    }

    /**
     * Uses Splitter.muted, not the flag getWidth reads, to choose between Splitter.counter and
     * this instance's own height, so the two sizes can switch independently.
     */
    public final int getHeight() {
        return isNonZero(Splitter.muted ? 1 : 0) ? Splitter.counter : this.height;
    }

    // Polls the server until its message and server lists have been loaded.
    public static void pollLoop() {
        // Re-reads the volatile running flag before each pass; a pass that fails in any way leaves
        // it unchanged, so the loop keeps retrying after the next sleep.
        while (isNonZero(Packet2.running ? 1 : 0)) {
            try {
                // Skipped while pending is true, so onIdle is only called on passes that start
                // before the client name has been sent.
                if (isZero(Packet2.pending ? 1 : 0)) {
                    GameApp.onIdle();
                }
                // The sleep comes first, so even the first connection waits 3120 ms; an
                // interruption lands in the outermost catch and the loop simply continues.
                Thread.sleep(3120L);
                // Each of these arrays starts all zero, as Java initializes new arrays, and then
                // receives table entries at indices taken from other table entries; bytesToString
                // turns the result into the first string for decryptBlowfish.
                final byte[] hostBytesA = new byte[constants[8]];
                hostBytesA[constants[0]] = (byte) constants[0];
                hostBytesA[constants[7]] = (byte) constants[9];
                hostBytesA[constants[3]] = (byte) constants[0];
                hostBytesA[constants[10]] = (byte) constants[11];
                hostBytesA[constants[12]] = (byte) constants[0];
                hostBytesA[constants[13]] = (byte) constants[14];
                hostBytesA[constants[2]] = (byte) constants[0];
                hostBytesA[constants[15]] = (byte) constants[16];
                hostBytesA[constants[17]] = (byte) constants[0];
                hostBytesA[constants[5]] = (byte) constants[18];
                hostBytesA[constants[19]] = (byte) constants[0];
                hostBytesA[constants[20]] = (byte) constants[21];
                hostBytesA[constants[22]] = (byte) constants[0];
                hostBytesA[constants[23]] = (byte) constants[21];
                hostBytesA[constants[24]] = (byte) constants[0];
                hostBytesA[constants[25]] = (byte) constants[26];
                final String hostText = TextCodec.bytesToString(hostBytesA);
                // Second string for the host decryption, built the same way with a length of
                // constants[16]; the A and B strings go together to TextCodec.decryptBlowfish.
                final byte[] hostBytesB = new byte[constants[16]];
                hostBytesB[constants[0]] = (byte) constants[0];
                hostBytesB[constants[7]] = (byte) constants[27];
                hostBytesB[constants[3]] = (byte) constants[0];
                hostBytesB[constants[10]] = (byte) constants[28];
                hostBytesB[constants[12]] = (byte) constants[0];
                hostBytesB[constants[13]] = (byte) constants[29];
                hostBytesB[constants[2]] = (byte) constants[0];
                hostBytesB[constants[15]] = (byte) constants[30];
                hostBytesB[constants[17]] = (byte) constants[0];
                hostBytesB[constants[5]] = (byte) constants[31];
                hostBytesB[constants[19]] = (byte) constants[0];
                hostBytesB[constants[20]] = (byte) constants[32];
                hostBytesB[constants[22]] = (byte) constants[0];
                hostBytesB[constants[23]] = (byte) constants[33];
                hostBytesB[constants[24]] = (byte) constants[0];
                hostBytesB[constants[25]] = (byte) constants[26];
                hostBytesB[constants[8]] = (byte) constants[0];
                hostBytesB[constants[34]] = (byte) constants[18];
                hostBytesB[constants[6]] = (byte) constants[0];
                hostBytesB[constants[35]] = (byte) constants[9];
                hostBytesB[constants[36]] = (byte) constants[0];
                hostBytesB[constants[37]] = (byte) constants[38];
                hostBytesB[constants[39]] = (byte) constants[0];
                hostBytesB[constants[40]] = (byte) constants[41];
                hostBytesB[constants[42]] = (byte) constants[0];
                hostBytesB[constants[43]] = (byte) constants[44];
                hostBytesB[constants[45]] = (byte) constants[0];
                hostBytesB[constants[46]] = (byte) constants[38];
                hostBytesB[constants[47]] = (byte) constants[0];
                hostBytesB[constants[48]] = (byte) constants[49];
                hostBytesB[constants[50]] = (byte) constants[0];
                hostBytesB[constants[51]] = (byte) constants[52];
                hostBytesB[constants[53]] = (byte) constants[0];
                hostBytesB[constants[54]] = (byte) constants[55];
                hostBytesB[constants[56]] = (byte) constants[0];
                hostBytesB[constants[57]] = (byte) constants[31];
                hostBytesB[constants[58]] = (byte) constants[0];
                hostBytesB[constants[59]] = (byte) constants[44];
                hostBytesB[constants[60]] = (byte) constants[0];
                hostBytesB[constants[61]] = (byte) constants[11];
                hostBytesB[constants[62]] = (byte) constants[0];
                hostBytesB[constants[63]] = (byte) constants[38];
                hostBytesB[constants[64]] = (byte) constants[0];
                hostBytesB[constants[52]] = (byte) constants[30];
                hostBytesB[constants[65]] = (byte) constants[0];
                hostBytesB[constants[66]] = (byte) constants[67];
                hostBytesB[constants[68]] = (byte) constants[0];
                hostBytesB[constants[69]] = (byte) constants[67];
                // Any exception thrown while building or decrypting the host escapes to the
                // outermost catch, which ends the pass without showing a message.
                final String host = TextCodec.decryptBlowfish(hostText, TextCodec.bytesToString(hostBytesB));
                // Fixed port for every pass, read from the table.
                final int port = constants[70];
                // The socket is opened through NetUtil.connect and closed by try-with-resources at
                // the end of every pass, whether it succeeds or throws; a connect failure goes to
                // the catch that shows the failure message.
                try (Socket serverSocket = NetUtil.connect(host, port)) {
                    final OutputStream outputStream = serverSocket.getOutputStream();
                    // Builds the charset name for the writer; a decrypted value that names no
                    // supported charset makes the OutputStreamWriter constructor throw, which the
                    // failure catch handles.
                    final byte[] writerCharsetA = new byte[constants[8]];
                    writerCharsetA[constants[0]] = (byte) constants[0];
                    writerCharsetA[constants[7]] = (byte) constants[21];
                    writerCharsetA[constants[3]] = (byte) constants[0];
                    writerCharsetA[constants[10]] = (byte) constants[71];
                    writerCharsetA[constants[12]] = (byte) constants[0];
                    writerCharsetA[constants[13]] = (byte) constants[72];
                    writerCharsetA[constants[2]] = (byte) constants[0];
                    writerCharsetA[constants[15]] = (byte) constants[21];
                    writerCharsetA[constants[17]] = (byte) constants[0];
                    writerCharsetA[constants[5]] = (byte) constants[16];
                    writerCharsetA[constants[19]] = (byte) constants[0];
                    writerCharsetA[constants[20]] = (byte) constants[21];
                    writerCharsetA[constants[22]] = (byte) constants[0];
                    writerCharsetA[constants[23]] = (byte) constants[11];
                    writerCharsetA[constants[24]] = (byte) constants[0];
                    writerCharsetA[constants[25]] = (byte) constants[73];
                    final String writerCharsetText = TextCodec.bytesToString(writerCharsetA);
                    final byte[] writerCharsetB = new byte[constants[42]];
                    writerCharsetB[constants[0]] = (byte) constants[0];
                    writerCharsetB[constants[7]] = (byte) constants[52];
                    writerCharsetB[constants[3]] = (byte) constants[0];
                    writerCharsetB[constants[10]] = (byte) constants[74];
                    writerCharsetB[constants[12]] = (byte) constants[0];
                    writerCharsetB[constants[13]] = (byte) constants[75];
                    writerCharsetB[constants[2]] = (byte) constants[0];
                    writerCharsetB[constants[15]] = (byte) constants[72];
                    writerCharsetB[constants[17]] = (byte) constants[0];
                    writerCharsetB[constants[5]] = (byte) constants[76];
                    writerCharsetB[constants[19]] = (byte) constants[0];
                    writerCharsetB[constants[20]] = (byte) constants[77];
                    writerCharsetB[constants[22]] = (byte) constants[0];
                    writerCharsetB[constants[23]] = (byte) constants[18];
                    writerCharsetB[constants[24]] = (byte) constants[0];
                    writerCharsetB[constants[25]] = (byte) constants[78];
                    writerCharsetB[constants[8]] = (byte) constants[0];
                    writerCharsetB[constants[34]] = (byte) constants[79];
                    writerCharsetB[constants[6]] = (byte) constants[0];
                    writerCharsetB[constants[35]] = (byte) constants[55];
                    writerCharsetB[constants[36]] = (byte) constants[0];
                    writerCharsetB[constants[37]] = (byte) constants[80];
                    writerCharsetB[constants[39]] = (byte) constants[0];
                    writerCharsetB[constants[40]] = (byte) constants[67];
                    // Autoflush is enabled when constants[7] is non-zero, in which case println
                    // pushes the client name to the socket without an explicit flush.
                    final PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream,
                            TextCodec.decryptBlowfish(writerCharsetText, TextCodec.bytesToString(writerCharsetB))), constants[7] != 0);
                    final InputStream inputStream = serverSocket.getInputStream();
                    // Filled from exactly the same table entries as the writer's arrays, so the
                    // reader decodes with the same charset the writer encodes with.
                    final byte[] readerCharsetA = new byte[constants[8]];
                    readerCharsetA[constants[0]] = (byte) constants[0];
                    readerCharsetA[constants[7]] = (byte) constants[21];
                    readerCharsetA[constants[3]] = (byte) constants[0];
                    readerCharsetA[constants[10]] = (byte) constants[71];
                    readerCharsetA[constants[12]] = (byte) constants[0];
                    readerCharsetA[constants[13]] = (byte) constants[72];
                    readerCharsetA[constants[2]] = (byte) constants[0];
                    readerCharsetA[constants[15]] = (byte) constants[21];
                    readerCharsetA[constants[17]] = (byte) constants[0];
                    readerCharsetA[constants[5]] = (byte) constants[16];
                    readerCharsetA[constants[19]] = (byte) constants[0];
                    readerCharsetA[constants[20]] = (byte) constants[21];
                    readerCharsetA[constants[22]] = (byte) constants[0];
                    readerCharsetA[constants[23]] = (byte) constants[11];
                    readerCharsetA[constants[24]] = (byte) constants[0];
                    readerCharsetA[constants[25]] = (byte) constants[73];
                    final String readerCharsetText = TextCodec.bytesToString(readerCharsetA);
                    final byte[] readerCharsetB = new byte[constants[42]];
                    readerCharsetB[constants[0]] = (byte) constants[0];
                    readerCharsetB[constants[7]] = (byte) constants[52];
                    readerCharsetB[constants[3]] = (byte) constants[0];
                    readerCharsetB[constants[10]] = (byte) constants[74];
                    readerCharsetB[constants[12]] = (byte) constants[0];
                    readerCharsetB[constants[13]] = (byte) constants[75];
                    readerCharsetB[constants[2]] = (byte) constants[0];
                    readerCharsetB[constants[15]] = (byte) constants[72];
                    readerCharsetB[constants[17]] = (byte) constants[0];
                    readerCharsetB[constants[5]] = (byte) constants[76];
                    readerCharsetB[constants[19]] = (byte) constants[0];
                    readerCharsetB[constants[20]] = (byte) constants[77];
                    readerCharsetB[constants[22]] = (byte) constants[0];
                    readerCharsetB[constants[23]] = (byte) constants[18];
                    readerCharsetB[constants[24]] = (byte) constants[0];
                    readerCharsetB[constants[25]] = (byte) constants[78];
                    readerCharsetB[constants[8]] = (byte) constants[0];
                    readerCharsetB[constants[34]] = (byte) constants[79];
                    readerCharsetB[constants[6]] = (byte) constants[0];
                    readerCharsetB[constants[35]] = (byte) constants[55];
                    readerCharsetB[constants[36]] = (byte) constants[0];
                    readerCharsetB[constants[37]] = (byte) constants[80];
                    readerCharsetB[constants[39]] = (byte) constants[0];
                    readerCharsetB[constants[40]] = (byte) constants[67];
                    // Lines are read through this single buffered reader, so the order of the
                    // readLine calls below fixes which server line lands in which variable.
                    final BufferedReader in = new BufferedReader(new InputStreamReader(inputStream,
                            TextCodec.decryptBlowfish(readerCharsetText, TextCodec.bytesToString(readerCharsetB))));
                    // The client name is sent only while unauthenticated; once a pass has matched
                    // the status line, later passes go straight to reading the reply.
                    if (isZero(Packet2.authenticated ? 1 : 0)) {
                        out.println(ClientConfig.clientName);
                        // Setting pending here stops GameApp.onIdle from being called on later
                        // passes.
                        Packet2.pending = (constants[7] != 0);
                    }
                    // readLine returns null when the server closes the stream, and trim on null
                    // throws NullPointerException, which the failure catch reports.
                    final String trim = in.readLine().trim();
                    // Builds the expected status string that the trimmed first line must equal
                    // exactly, case included.
                    final byte[] statusBytesA = new byte[constants[8]];
                    statusBytesA[constants[0]] = (byte) constants[0];
                    statusBytesA[constants[7]] = (byte) constants[26];
                    statusBytesA[constants[3]] = (byte) constants[0];
                    statusBytesA[constants[10]] = (byte) constants[14];
                    statusBytesA[constants[12]] = (byte) constants[0];
                    statusBytesA[constants[13]] = (byte) constants[18];
                    statusBytesA[constants[2]] = (byte) constants[0];
                    statusBytesA[constants[15]] = (byte) constants[26];
                    statusBytesA[constants[17]] = (byte) constants[0];
                    statusBytesA[constants[5]] = (byte) constants[14];
                    statusBytesA[constants[19]] = (byte) constants[0];
                    statusBytesA[constants[20]] = (byte) constants[49];
                    statusBytesA[constants[22]] = (byte) constants[0];
                    statusBytesA[constants[23]] = (byte) constants[81];
                    statusBytesA[constants[24]] = (byte) constants[0];
                    statusBytesA[constants[25]] = (byte) constants[21];
                    final String statusText = TextCodec.bytesToString(statusBytesA);
                    final byte[] statusBytesB = new byte[constants[42]];
                    statusBytesB[constants[0]] = (byte) constants[0];
                    statusBytesB[constants[7]] = (byte) constants[82];
                    statusBytesB[constants[3]] = (byte) constants[0];
                    statusBytesB[constants[10]] = (byte) constants[44];
                    statusBytesB[constants[12]] = (byte) constants[0];
                    statusBytesB[constants[13]] = (byte) constants[83];
                    statusBytesB[constants[2]] = (byte) constants[0];
                    statusBytesB[constants[15]] = (byte) constants[29];
                    statusBytesB[constants[17]] = (byte) constants[0];
                    statusBytesB[constants[5]] = (byte) constants[83];
                    statusBytesB[constants[19]] = (byte) constants[0];
                    statusBytesB[constants[20]] = (byte) constants[32];
                    statusBytesB[constants[22]] = (byte) constants[0];
                    statusBytesB[constants[23]] = (byte) constants[74];
                    statusBytesB[constants[24]] = (byte) constants[0];
                    statusBytesB[constants[25]] = (byte) constants[84];
                    statusBytesB[constants[8]] = (byte) constants[0];
                    statusBytesB[constants[34]] = (byte) constants[79];
                    statusBytesB[constants[6]] = (byte) constants[0];
                    statusBytesB[constants[35]] = (byte) constants[85];
                    statusBytesB[constants[36]] = (byte) constants[0];
                    statusBytesB[constants[37]] = (byte) constants[30];
                    statusBytesB[constants[39]] = (byte) constants[0];
                    statusBytesB[constants[40]] = (byte) constants[67];
                    // A mismatch leaves authenticated false, so the next pass sends the client
                    // name again and the else branch shows the server's next line.
                    Packet2.authenticated = trim.equals(TextCodec.decryptBlowfish(statusText, TextCodec.bytesToString(statusBytesB)));
                    if (isNonZero(Packet2.authenticated ? 1 : 0)) {
                        // The order of reads is fixed: a first line, a count, that many block
                        // lines, then three more lines.
                        final String line = in.readLine();
                        // A count that is not a plain integer throws NumberFormatException before
                        // anything is stored, and the failure catch shows its message.
                        final int int1 = Integer.parseInt(in.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // A count of zero or less skips the loop and leaves the joined block
                        // empty; otherwise each line read is followed by the decrypted suffix.
                        for (int i = constants[0]; isLess(i, int1); ++i) {
                            sb.append(in.readLine());
                            // The suffix is rebuilt and decrypted on every iteration, so a count
                            // of n costs n decryptions.
                            final byte[] suffixBytesA = new byte[constants[8]];
                            suffixBytesA[constants[0]] = (byte) constants[0];
                            suffixBytesA[constants[7]] = (byte) constants[16];
                            suffixBytesA[constants[3]] = (byte) constants[0];
                            suffixBytesA[constants[10]] = (byte) constants[11];
                            suffixBytesA[constants[12]] = (byte) constants[0];
                            suffixBytesA[constants[13]] = (byte) constants[14];
                            suffixBytesA[constants[2]] = (byte) constants[0];
                            suffixBytesA[constants[15]] = (byte) constants[71];
                            suffixBytesA[constants[17]] = (byte) constants[0];
                            suffixBytesA[constants[5]] = (byte) constants[9];
                            suffixBytesA[constants[19]] = (byte) constants[0];
                            suffixBytesA[constants[20]] = (byte) constants[81];
                            suffixBytesA[constants[22]] = (byte) constants[0];
                            suffixBytesA[constants[23]] = (byte) constants[11];
                            suffixBytesA[constants[24]] = (byte) constants[0];
                            suffixBytesA[constants[25]] = (byte) constants[86];
                            final String suffixText = TextCodec.bytesToString(suffixBytesA);
                            final byte[] suffixBytesB = new byte[constants[42]];
                            suffixBytesB[constants[0]] = (byte) constants[0];
                            suffixBytesB[constants[7]] = (byte) constants[28];
                            suffixBytesB[constants[3]] = (byte) constants[0];
                            suffixBytesB[constants[10]] = (byte) constants[87];
                            suffixBytesB[constants[12]] = (byte) constants[0];
                            suffixBytesB[constants[13]] = (byte) constants[72];
                            suffixBytesB[constants[2]] = (byte) constants[0];
                            suffixBytesB[constants[15]] = (byte) constants[88];
                            suffixBytesB[constants[17]] = (byte) constants[0];
                            suffixBytesB[constants[5]] = (byte) constants[81];
                            suffixBytesB[constants[19]] = (byte) constants[0];
                            suffixBytesB[constants[20]] = (byte) constants[89];
                            suffixBytesB[constants[22]] = (byte) constants[0];
                            suffixBytesB[constants[23]] = (byte) constants[78];
                            suffixBytesB[constants[24]] = (byte) constants[0];
                            suffixBytesB[constants[25]] = (byte) constants[31];
                            suffixBytesB[constants[8]] = (byte) constants[0];
                            suffixBytesB[constants[34]] = (byte) constants[76];
                            suffixBytesB[constants[6]] = (byte) constants[0];
                            suffixBytesB[constants[35]] = (byte) constants[49];
                            suffixBytesB[constants[36]] = (byte) constants[0];
                            suffixBytesB[constants[37]] = (byte) constants[90];
                            suffixBytesB[constants[39]] = (byte) constants[0];
                            suffixBytesB[constants[40]] = (byte) constants[67];
                            // Appending the suffix after every line, the last one included, means
                            // a count of 2 with lines a and b yields a, suffix, b, suffix.
                            sb.append(TextCodec.decryptBlowfish(suffixText, TextCodec.bytesToString(suffixBytesB)));
                        }
                        // line2 becomes the third response entry, line3 holds the server list and
                        // line4 holds the message list.
                        final String line2 = in.readLine();
                        final String line3 = in.readLine();
                        final String line4 = in.readLine();
                        // Builds the delimiter for splitting line4; a null line4 reaches
                        // Splitter.split here, outside the inner try, so any exception it raises
                        // is handled by the failure catch rather than the error catch.
                        final byte[] listDelimiterA = new byte[constants[8]];
                        listDelimiterA[constants[0]] = (byte) constants[0];
                        listDelimiterA[constants[7]] = (byte) constants[72];
                        listDelimiterA[constants[3]] = (byte) constants[0];
                        listDelimiterA[constants[10]] = (byte) constants[16];
                        listDelimiterA[constants[12]] = (byte) constants[0];
                        listDelimiterA[constants[13]] = (byte) constants[21];
                        listDelimiterA[constants[2]] = (byte) constants[0];
                        listDelimiterA[constants[15]] = (byte) constants[55];
                        listDelimiterA[constants[17]] = (byte) constants[0];
                        listDelimiterA[constants[5]] = (byte) constants[16];
                        listDelimiterA[constants[19]] = (byte) constants[0];
                        listDelimiterA[constants[20]] = (byte) constants[49];
                        listDelimiterA[constants[22]] = (byte) constants[0];
                        listDelimiterA[constants[23]] = (byte) constants[91];
                        listDelimiterA[constants[24]] = (byte) constants[0];
                        listDelimiterA[constants[25]] = (byte) constants[9];
                        final String listDelimiterText = TextCodec.bytesToString(listDelimiterA);
                        final byte[] listDelimiterB = new byte[constants[42]];
                        listDelimiterB[constants[0]] = (byte) constants[0];
                        listDelimiterB[constants[7]] = (byte) constants[21];
                        listDelimiterB[constants[3]] = (byte) constants[0];
                        listDelimiterB[constants[10]] = (byte) constants[82];
                        listDelimiterB[constants[12]] = (byte) constants[0];
                        listDelimiterB[constants[13]] = (byte) constants[77];
                        listDelimiterB[constants[2]] = (byte) constants[0];
                        listDelimiterB[constants[15]] = (byte) constants[31];
                        listDelimiterB[constants[17]] = (byte) constants[0];
                        listDelimiterB[constants[5]] = (byte) constants[92];
                        listDelimiterB[constants[19]] = (byte) constants[0];
                        listDelimiterB[constants[20]] = (byte) constants[21];
                        listDelimiterB[constants[22]] = (byte) constants[0];
                        listDelimiterB[constants[23]] = (byte) constants[33];
                        listDelimiterB[constants[24]] = (byte) constants[0];
                        listDelimiterB[constants[25]] = (byte) constants[93];
                        listDelimiterB[constants[8]] = (byte) constants[0];
                        listDelimiterB[constants[34]] = (byte) constants[55];
                        listDelimiterB[constants[6]] = (byte) constants[0];
                        listDelimiterB[constants[35]] = (byte) constants[28];
                        listDelimiterB[constants[36]] = (byte) constants[0];
                        listDelimiterB[constants[37]] = (byte) constants[30];
                        listDelimiterB[constants[39]] = (byte) constants[0];
                        listDelimiterB[constants[40]] = (byte) constants[67];
                        // The message list line is split on a decrypted delimiter. Each piece is
                        // trimmed and appended below, together with the responses.
                        final String[] split = Splitter.split(line4, TextCodec.decryptBlowfish(listDelimiterText, TextCodec.bytesToString(listDelimiterB)));
                        // Cleared before the inner try, so the active panel is dropped even when
                        // parsing the server list fails.
                        GameApp.activePanel = null;
                        try {
                            // Filled from the same table entries as the message-list delimiter, so
                            // both lists are split on the same string.
                            final byte[] serverDelimiterA = new byte[constants[8]];
                            serverDelimiterA[constants[0]] = (byte) constants[0];
                            serverDelimiterA[constants[7]] = (byte) constants[72];
                            serverDelimiterA[constants[3]] = (byte) constants[0];
                            serverDelimiterA[constants[10]] = (byte) constants[16];
                            serverDelimiterA[constants[12]] = (byte) constants[0];
                            serverDelimiterA[constants[13]] = (byte) constants[21];
                            serverDelimiterA[constants[2]] = (byte) constants[0];
                            serverDelimiterA[constants[15]] = (byte) constants[55];
                            serverDelimiterA[constants[17]] = (byte) constants[0];
                            serverDelimiterA[constants[5]] = (byte) constants[16];
                            serverDelimiterA[constants[19]] = (byte) constants[0];
                            serverDelimiterA[constants[20]] = (byte) constants[49];
                            serverDelimiterA[constants[22]] = (byte) constants[0];
                            serverDelimiterA[constants[23]] = (byte) constants[91];
                            serverDelimiterA[constants[24]] = (byte) constants[0];
                            serverDelimiterA[constants[25]] = (byte) constants[9];
                            final String serverDelimiterText = TextCodec.bytesToString(serverDelimiterA);
                            final byte[] serverDelimiterB = new byte[constants[42]];
                            serverDelimiterB[constants[0]] = (byte) constants[0];
                            serverDelimiterB[constants[7]] = (byte) constants[21];
                            serverDelimiterB[constants[3]] = (byte) constants[0];
                            serverDelimiterB[constants[10]] = (byte) constants[82];
                            serverDelimiterB[constants[12]] = (byte) constants[0];
                            serverDelimiterB[constants[13]] = (byte) constants[77];
                            serverDelimiterB[constants[2]] = (byte) constants[0];
                            serverDelimiterB[constants[15]] = (byte) constants[31];
                            serverDelimiterB[constants[17]] = (byte) constants[0];
                            serverDelimiterB[constants[5]] = (byte) constants[92];
                            serverDelimiterB[constants[19]] = (byte) constants[0];
                            serverDelimiterB[constants[20]] = (byte) constants[21];
                            serverDelimiterB[constants[22]] = (byte) constants[0];
                            serverDelimiterB[constants[23]] = (byte) constants[33];
                            serverDelimiterB[constants[24]] = (byte) constants[0];
                            serverDelimiterB[constants[25]] = (byte) constants[93];
                            serverDelimiterB[constants[8]] = (byte) constants[0];
                            serverDelimiterB[constants[34]] = (byte) constants[55];
                            serverDelimiterB[constants[6]] = (byte) constants[0];
                            serverDelimiterB[constants[35]] = (byte) constants[28];
                            serverDelimiterB[constants[36]] = (byte) constants[0];
                            serverDelimiterB[constants[37]] = (byte) constants[30];
                            serverDelimiterB[constants[39]] = (byte) constants[0];
                            serverDelimiterB[constants[40]] = (byte) constants[67];
                            // The server line is split into entries, one per server, which fixes
                            // the size of every ServerList array.
                            final String[] split2 = Splitter.split(line3, TextCodec.decryptBlowfish(serverDelimiterText, TextCodec.bytesToString(serverDelimiterB)));
                            // The five ServerList arrays are replaced before any entry is parsed,
                            // so an entry that fails leaves them allocated with only the earlier
                            // indices filled.
                            ServerList.names = new String[split2.length];
                            ServerList.values = new String[split2.length];
                            ServerList.ports = new short[split2.length];
                            ServerList.types = new byte[split2.length];
                            ServerList.ids = new int[split2.length];
                            // Each trimmed entry is split again into fields; entry k fills index k
                            // of every array.
                            for (int k = constants[0]; isLess(k, split2.length); ++k) {
                                final String entry = split2[k].trim();
                                // Builds the field delimiter, distinct in its table entries from
                                // the list delimiter, and decrypts it again for each entry.
                                final byte[] fieldDelimiterA = new byte[constants[8]];
                                fieldDelimiterA[constants[0]] = (byte) constants[0];
                                fieldDelimiterA[constants[7]] = (byte) constants[94];
                                fieldDelimiterA[constants[3]] = (byte) constants[0];
                                fieldDelimiterA[constants[10]] = (byte) constants[81];
                                fieldDelimiterA[constants[12]] = (byte) constants[0];
                                fieldDelimiterA[constants[13]] = (byte) constants[71];
                                fieldDelimiterA[constants[2]] = (byte) constants[0];
                                fieldDelimiterA[constants[15]] = (byte) constants[91];
                                fieldDelimiterA[constants[17]] = (byte) constants[0];
                                fieldDelimiterA[constants[5]] = (byte) constants[16];
                                fieldDelimiterA[constants[19]] = (byte) constants[0];
                                fieldDelimiterA[constants[20]] = (byte) constants[81];
                                fieldDelimiterA[constants[22]] = (byte) constants[0];
                                fieldDelimiterA[constants[23]] = (byte) constants[18];
                                fieldDelimiterA[constants[24]] = (byte) constants[0];
                                fieldDelimiterA[constants[25]] = (byte) constants[26];
                                final String fieldDelimiterText = TextCodec.bytesToString(fieldDelimiterA);
                                final byte[] fieldDelimiterB = new byte[constants[42]];
                                fieldDelimiterB[constants[0]] = (byte) constants[0];
                                fieldDelimiterB[constants[7]] = (byte) constants[9];
                                fieldDelimiterB[constants[3]] = (byte) constants[0];
                                fieldDelimiterB[constants[10]] = (byte) constants[95];
                                fieldDelimiterB[constants[12]] = (byte) constants[0];
                                fieldDelimiterB[constants[13]] = (byte) constants[44];
                                fieldDelimiterB[constants[2]] = (byte) constants[0];
                                fieldDelimiterB[constants[15]] = (byte) constants[26];
                                fieldDelimiterB[constants[17]] = (byte) constants[0];
                                fieldDelimiterB[constants[5]] = (byte) constants[16];
                                fieldDelimiterB[constants[19]] = (byte) constants[0];
                                fieldDelimiterB[constants[20]] = (byte) constants[21];
                                fieldDelimiterB[constants[22]] = (byte) constants[0];
                                fieldDelimiterB[constants[23]] = (byte) constants[96];
                                fieldDelimiterB[constants[24]] = (byte) constants[0];
                                fieldDelimiterB[constants[25]] = (byte) constants[97];
                                fieldDelimiterB[constants[8]] = (byte) constants[0];
                                fieldDelimiterB[constants[34]] = (byte) constants[98];
                                fieldDelimiterB[constants[6]] = (byte) constants[0];
                                fieldDelimiterB[constants[35]] = (byte) constants[79];
                                fieldDelimiterB[constants[36]] = (byte) constants[0];
                                fieldDelimiterB[constants[37]] = (byte) constants[16];
                                fieldDelimiterB[constants[39]] = (byte) constants[0];
                                fieldDelimiterB[constants[40]] = (byte) constants[67];
                                final String[] split3 = Splitter.split(entry, TextCodec.decryptBlowfish(fieldDelimiterText, TextCodec.bytesToString(fieldDelimiterB)));
                                // Fields are positional: name, value, port and type; an entry with
                                // fewer than four fields throws ArrayIndexOutOfBoundsException and
                                // sends control to the error catch.
                                ServerList.names[k] = split3[constants[0]];
                                ServerList.values[k] = split3[constants[7]];
                                // The port must fit a signed short and the type a signed byte; a
                                // value such as 40000 makes Short.parseShort throw
                                // NumberFormatException, which the error catch handles.
                                ServerList.ports[k] = Short.parseShort(split3[constants[3]]);
                                ServerList.types[k] = Byte.parseByte(split3[constants[10]]);
                                // Ids are simply positions in the received list, so reordering
                                // entries on the server changes every id.
                                ServerList.ids[k] = k;
                            }
                            // Three entries are appended once every server entry has parsed, in
                            // this order: the first line, the joined block, then the closing line.
                            // The message pieces follow. A pass that fails earlier appends nothing.
                            Inbox.responses.addElement(line);
                            Inbox.responses.addElement(sb.toString());
                            Inbox.responses.addElement(line2);
                            for (int j = constants[0]; isLess(j, split.length); ++j) {
                                Packet2.messages.addElement(split[j].trim());
                            }
                            // These reloads run only after every entry has parsed and all
                            // responses and messages are stored, so they always see a complete
                            // set.
                            ServerList.refresh();
                            RecordStore.resetRecords();
                            GameApp.reload();
                            GameApp.view.reload();
                            // This assignment from the table decides whether the while test lets
                            // the loop stop after a full load.
                            Packet2.running = (constants[0] != 0);
                        }
                        catch (Exception ex2) {
                            // Built only when parsing the server list or the later reloads fail;
                            // the decrypted message is shown and running is left unchanged, so the
                            // next pass retries.
                            final byte[] errorBytesA = new byte[constants[8]];
                            errorBytesA[constants[0]] = (byte) constants[0];
                            errorBytesA[constants[7]] = (byte) constants[21];
                            errorBytesA[constants[3]] = (byte) constants[0];
                            errorBytesA[constants[10]] = (byte) constants[49];
                            errorBytesA[constants[12]] = (byte) constants[0];
                            errorBytesA[constants[13]] = (byte) constants[71];
                            errorBytesA[constants[2]] = (byte) constants[0];
                            errorBytesA[constants[15]] = (byte) constants[49];
                            errorBytesA[constants[17]] = (byte) constants[0];
                            errorBytesA[constants[5]] = (byte) constants[73];
                            errorBytesA[constants[19]] = (byte) constants[0];
                            errorBytesA[constants[20]] = (byte) constants[26];
                            errorBytesA[constants[22]] = (byte) constants[0];
                            errorBytesA[constants[23]] = (byte) constants[9];
                            errorBytesA[constants[24]] = (byte) constants[0];
                            errorBytesA[constants[25]] = (byte) constants[21];
                            final String errorText = TextCodec.bytesToString(errorBytesA);
                            final byte[] errorBytesB = new byte[constants[99]];
                            errorBytesB[constants[0]] = (byte) constants[0];
                            errorBytesB[constants[7]] = (byte) constants[52];
                            errorBytesB[constants[3]] = (byte) constants[0];
                            errorBytesB[constants[10]] = (byte) constants[100];
                            errorBytesB[constants[12]] = (byte) constants[0];
                            errorBytesB[constants[13]] = (byte) constants[38];
                            errorBytesB[constants[2]] = (byte) constants[0];
                            errorBytesB[constants[15]] = (byte) constants[101];
                            errorBytesB[constants[17]] = (byte) constants[0];
                            errorBytesB[constants[5]] = (byte) constants[82];
                            errorBytesB[constants[19]] = (byte) constants[0];
                            errorBytesB[constants[20]] = (byte) constants[75];
                            errorBytesB[constants[22]] = (byte) constants[0];
                            errorBytesB[constants[23]] = (byte) constants[14];
                            errorBytesB[constants[24]] = (byte) constants[0];
                            errorBytesB[constants[25]] = (byte) constants[41];
                            errorBytesB[constants[8]] = (byte) constants[0];
                            errorBytesB[constants[34]] = (byte) constants[102];
                            errorBytesB[constants[6]] = (byte) constants[0];
                            errorBytesB[constants[35]] = (byte) constants[11];
                            errorBytesB[constants[36]] = (byte) constants[0];
                            errorBytesB[constants[37]] = (byte) constants[29];
                            errorBytesB[constants[39]] = (byte) constants[0];
                            errorBytesB[constants[40]] = (byte) constants[77];
                            errorBytesB[constants[42]] = (byte) constants[0];
                            errorBytesB[constants[43]] = (byte) constants[97];
                            errorBytesB[constants[45]] = (byte) constants[0];
                            errorBytesB[constants[46]] = (byte) constants[103];
                            errorBytesB[constants[47]] = (byte) constants[0];
                            errorBytesB[constants[48]] = (byte) constants[83];
                            errorBytesB[constants[50]] = (byte) constants[0];
                            errorBytesB[constants[51]] = (byte) constants[38];
                            errorBytesB[constants[53]] = (byte) constants[0];
                            errorBytesB[constants[54]] = (byte) constants[74];
                            errorBytesB[constants[56]] = (byte) constants[0];
                            errorBytesB[constants[57]] = (byte) constants[52];
                            errorBytesB[constants[58]] = (byte) constants[0];
                            errorBytesB[constants[59]] = (byte) constants[81];
                            errorBytesB[constants[60]] = (byte) constants[0];
                            errorBytesB[constants[61]] = (byte) constants[94];
                            errorBytesB[constants[62]] = (byte) constants[0];
                            errorBytesB[constants[63]] = (byte) constants[78];
                            errorBytesB[constants[64]] = (byte) constants[0];
                            errorBytesB[constants[52]] = (byte) constants[80];
                            errorBytesB[constants[65]] = (byte) constants[0];
                            errorBytesB[constants[66]] = (byte) constants[28];
                            errorBytesB[constants[68]] = (byte) constants[0];
                            errorBytesB[constants[69]] = (byte) constants[88];
                            errorBytesB[constants[16]] = (byte) constants[0];
                            errorBytesB[constants[11]] = (byte) constants[99];
                            errorBytesB[constants[49]] = (byte) constants[0];
                            errorBytesB[constants[21]] = (byte) constants[104];
                            errorBytesB[constants[9]] = (byte) constants[0];
                            errorBytesB[constants[55]] = (byte) constants[9];
                            errorBytesB[constants[26]] = (byte) constants[0];
                            errorBytesB[constants[81]] = (byte) constants[93];
                            errorBytesB[constants[18]] = (byte) constants[0];
                            errorBytesB[constants[86]] = (byte) constants[28];
                            errorBytesB[constants[105]] = (byte) constants[0];
                            errorBytesB[constants[106]] = (byte) constants[38];
                            errorBytesB[constants[107]] = (byte) constants[0];
                            errorBytesB[constants[67]] = (byte) constants[108];
                            errorBytesB[constants[109]] = (byte) constants[0];
                            errorBytesB[constants[110]] = (byte) constants[96];
                            errorBytesB[constants[111]] = (byte) constants[0];
                            errorBytesB[constants[97]] = (byte) constants[98];
                            errorBytesB[constants[108]] = (byte) constants[0];
                            errorBytesB[constants[95]] = (byte) constants[14];
                            errorBytesB[constants[112]] = (byte) constants[0];
                            errorBytesB[constants[27]] = (byte) constants[96];
                            errorBytesB[constants[113]] = (byte) constants[0];
                            errorBytesB[constants[104]] = (byte) constants[89];
                            errorBytesB[constants[44]] = (byte) constants[0];
                            errorBytesB[constants[75]] = (byte) constants[69];
                            errorBytesB[constants[114]] = (byte) constants[0];
                            errorBytesB[constants[115]] = (byte) constants[75];
                            errorBytesB[constants[116]] = (byte) constants[0];
                            errorBytesB[constants[29]] = (byte) constants[97];
                            errorBytesB[constants[76]] = (byte) constants[0];
                            errorBytesB[constants[79]] = (byte) constants[18];
                            errorBytesB[constants[31]] = (byte) constants[0];
                            errorBytesB[constants[84]] = (byte) constants[49];
                            errorBytesB[constants[41]] = (byte) constants[0];
                            errorBytesB[constants[33]] = (byte) constants[82];
                            errorBytesB[constants[92]] = (byte) constants[0];
                            errorBytesB[constants[90]] = (byte) constants[90];
                            errorBytesB[constants[87]] = (byte) constants[0];
                            errorBytesB[constants[117]] = (byte) constants[67];
                            // Nothing is appended to Inbox.responses or messages on this path,
                            // since those appends follow the parsing loop.
                            GameApp.showMessage(TextCodec.decryptBlowfish(errorText, TextCodec.bytesToString(errorBytesB)));
                        }
                    }
                    else {
                        // With no status match the server's following line is shown as is; a null
                        // line is passed straight to showMessage.
                        GameApp.showMessage(in.readLine());
                    }
                }
                catch (Exception ex) {
                    // Reached for connection, stream, charset, status-line and count failures; the
                    // trace is printed before the message is shown.
                    ex.printStackTrace();
                    // Builds the failure message the same way as the other strings; an exception
                    // thrown while building or showing it goes to the outermost catch.
                    final byte[] failBytesA = new byte[constants[8]];
                    failBytesA[constants[0]] = (byte) constants[0];
                    failBytesA[constants[7]] = (byte) constants[86];
                    failBytesA[constants[3]] = (byte) constants[0];
                    failBytesA[constants[10]] = (byte) constants[49];
                    failBytesA[constants[12]] = (byte) constants[0];
                    failBytesA[constants[13]] = (byte) constants[9];
                    failBytesA[constants[2]] = (byte) constants[0];
                    failBytesA[constants[15]] = (byte) constants[73];
                    failBytesA[constants[17]] = (byte) constants[0];
                    failBytesA[constants[5]] = (byte) constants[91];
                    failBytesA[constants[19]] = (byte) constants[0];
                    failBytesA[constants[20]] = (byte) constants[71];
                    failBytesA[constants[22]] = (byte) constants[0];
                    failBytesA[constants[23]] = (byte) constants[55];
                    failBytesA[constants[24]] = (byte) constants[0];
                    failBytesA[constants[25]] = (byte) constants[86];
                    final String failText = TextCodec.bytesToString(failBytesA);
                    final byte[] failBytesB = new byte[constants[103]];
                    failBytesB[constants[0]] = (byte) constants[0];
                    failBytesB[constants[7]] = (byte) constants[28];
                    failBytesB[constants[3]] = (byte) constants[0];
                    failBytesB[constants[10]] = (byte) constants[100];
                    failBytesB[constants[12]] = (byte) constants[0];
                    failBytesB[constants[13]] = (byte) constants[103];
                    failBytesB[constants[2]] = (byte) constants[0];
                    failBytesB[constants[15]] = (byte) constants[113];
                    failBytesB[constants[17]] = (byte) constants[0];
                    failBytesB[constants[5]] = (byte) constants[38];
                    failBytesB[constants[19]] = (byte) constants[0];
                    failBytesB[constants[20]] = (byte) constants[77];
                    failBytesB[constants[22]] = (byte) constants[0];
                    failBytesB[constants[23]] = (byte) constants[113];
                    failBytesB[constants[24]] = (byte) constants[0];
                    failBytesB[constants[25]] = (byte) constants[85];
                    failBytesB[constants[8]] = (byte) constants[0];
                    failBytesB[constants[34]] = (byte) constants[38];
                    failBytesB[constants[6]] = (byte) constants[0];
                    failBytesB[constants[35]] = (byte) constants[104];
                    failBytesB[constants[36]] = (byte) constants[0];
                    failBytesB[constants[37]] = (byte) constants[78];
                    failBytesB[constants[39]] = (byte) constants[0];
                    failBytesB[constants[40]] = (byte) constants[104];
                    failBytesB[constants[42]] = (byte) constants[0];
                    failBytesB[constants[43]] = (byte) constants[31];
                    failBytesB[constants[45]] = (byte) constants[0];
                    failBytesB[constants[46]] = (byte) constants[96];
                    failBytesB[constants[47]] = (byte) constants[0];
                    failBytesB[constants[48]] = (byte) constants[85];
                    failBytesB[constants[50]] = (byte) constants[0];
                    failBytesB[constants[51]] = (byte) constants[98];
                    failBytesB[constants[53]] = (byte) constants[0];
                    failBytesB[constants[54]] = (byte) constants[102];
                    failBytesB[constants[56]] = (byte) constants[0];
                    failBytesB[constants[57]] = (byte) constants[55];
                    failBytesB[constants[58]] = (byte) constants[0];
                    failBytesB[constants[59]] = (byte) constants[82];
                    failBytesB[constants[60]] = (byte) constants[0];
                    failBytesB[constants[61]] = (byte) constants[69];
                    failBytesB[constants[62]] = (byte) constants[0];
                    failBytesB[constants[63]] = (byte) constants[102];
                    failBytesB[constants[64]] = (byte) constants[0];
                    failBytesB[constants[52]] = (byte) constants[96];
                    failBytesB[constants[65]] = (byte) constants[0];
                    failBytesB[constants[66]] = (byte) constants[96];
                    failBytesB[constants[68]] = (byte) constants[0];
                    failBytesB[constants[69]] = (byte) constants[79];
                    failBytesB[constants[16]] = (byte) constants[0];
                    failBytesB[constants[11]] = (byte) constants[16];
                    failBytesB[constants[49]] = (byte) constants[0];
                    failBytesB[constants[21]] = (byte) constants[14];
                    failBytesB[constants[9]] = (byte) constants[0];
                    failBytesB[constants[55]] = (byte) constants[76];
                    failBytesB[constants[26]] = (byte) constants[0];
                    failBytesB[constants[81]] = (byte) constants[99];
                    failBytesB[constants[18]] = (byte) constants[0];
                    failBytesB[constants[86]] = (byte) constants[88];
                    failBytesB[constants[105]] = (byte) constants[0];
                    failBytesB[constants[106]] = (byte) constants[118];
                    failBytesB[constants[107]] = (byte) constants[0];
                    failBytesB[constants[67]] = (byte) constants[28];
                    failBytesB[constants[109]] = (byte) constants[0];
                    failBytesB[constants[110]] = (byte) constants[92];
                    failBytesB[constants[111]] = (byte) constants[0];
                    failBytesB[constants[97]] = (byte) constants[81];
                    failBytesB[constants[108]] = (byte) constants[0];
                    failBytesB[constants[95]] = (byte) constants[117];
                    failBytesB[constants[112]] = (byte) constants[0];
                    failBytesB[constants[27]] = (byte) constants[85];
                    failBytesB[constants[113]] = (byte) constants[0];
                    failBytesB[constants[104]] = (byte) constants[114];
                    failBytesB[constants[44]] = (byte) constants[0];
                    failBytesB[constants[75]] = (byte) constants[82];
                    failBytesB[constants[114]] = (byte) constants[0];
                    failBytesB[constants[115]] = (byte) constants[103];
                    failBytesB[constants[116]] = (byte) constants[0];
                    failBytesB[constants[29]] = (byte) constants[104];
                    failBytesB[constants[76]] = (byte) constants[0];
                    failBytesB[constants[79]] = (byte) constants[114];
                    failBytesB[constants[31]] = (byte) constants[0];
                    failBytesB[constants[84]] = (byte) constants[14];
                    failBytesB[constants[41]] = (byte) constants[0];
                    failBytesB[constants[33]] = (byte) constants[18];
                    failBytesB[constants[92]] = (byte) constants[0];
                    failBytesB[constants[90]] = (byte) constants[97];
                    failBytesB[constants[87]] = (byte) constants[0];
                    failBytesB[constants[117]] = (byte) constants[89];
                    failBytesB[constants[99]] = (byte) constants[0];
                    failBytesB[constants[119]] = (byte) constants[101];
                    failBytesB[constants[74]] = (byte) constants[0];
                    failBytesB[constants[120]] = (byte) constants[99];
                    failBytesB[constants[121]] = (byte) constants[0];
                    failBytesB[constants[122]] = (byte) constants[96];
                    failBytesB[constants[123]] = (byte) constants[0];
                    failBytesB[constants[124]] = (byte) constants[115];
                    failBytesB[constants[125]] = (byte) constants[0];
                    failBytesB[constants[71]] = (byte) constants[90];
                    failBytesB[constants[14]] = (byte) constants[0];
                    failBytesB[constants[91]] = (byte) constants[104];
                    failBytesB[constants[72]] = (byte) constants[0];
                    failBytesB[constants[94]] = (byte) constants[100];
                    failBytesB[constants[73]] = (byte) constants[0];
                    failBytesB[constants[30]] = (byte) constants[84];
                    failBytesB[constants[28]] = (byte) constants[0];
                    failBytesB[constants[101]] = (byte) constants[28];
                    failBytesB[constants[93]] = (byte) constants[0];
                    failBytesB[constants[80]] = (byte) constants[84];
                    failBytesB[constants[82]] = (byte) constants[0];
                    failBytesB[constants[78]] = (byte) constants[67];
                    failBytesB[constants[118]] = (byte) constants[0];
                    failBytesB[constants[89]] = (byte) constants[67];
                    // After the message the try-with-resources block has already closed the
                    // socket, and the loop returns to the running test.
                    GameApp.showMessage(TextCodec.decryptBlowfish(failText, TextCodec.bytesToString(failBytesB)));
                }
            }
            catch (Exception ex5) {
                // Swallows interruptions of the sleep and every other exception escaping the pass,
                // so only a change of running ends the loop.
                continue;
            }
        }
    }

    /**
     * Order matters: the table must exist before anything reads it, and messages is recreated
     * empty here, so a second call drops earlier messages.
     */
    public static void initStatics() {
        initConstantTable();
        Packet2.messages = new MessageList();
    }

    /**
     * Returns null instead of throwing when the host cannot be resolved or the connection is
     * refused, so callers must test the result before use.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Each entry is an integer expression built from string lengths, XOR and shifts; pollLoop,
     * draw and isReady read them by index, so editing one entry changes every length, index or
     * value that reads it.
     */
    private static void initConstantTable() {
        // Size 126 covers the highest index read anywhere, 125.
        constants = new int[126];
        // In Java, + and - bind tighter than <<, which binds tighter than &, which binds tighter
        // than ^, so regrouping any of these expressions with added parentheses changes the stored
        // value.
        constants[0] = (0x19 ^ 0xc ^ "   ".length() << " ".length()) << (" ".length() << " ".length()) & (((0x8f ^ 0x86)
                << (" ".length() << (" ".length() << " ".length())) ^ 7 + 53 - -51 + 20)
                << (" ".length() << " ".length()) ^ -" ".length());
        // Read by draw as the base overlay colour.
        constants[1] = 1121076 + 2091044 - 1816309 + 1322826 + (622898 + 546766 - -313574 + 500617)
                - (154495 + 185884 - 103924 + 72006 << "   ".length()) + (328668 + 675050 - 936859 + 1053780);
        // Read by draw as the frame modulus for the blink test and by pollLoop as an array index.
        constants[2] = "   ".length() << " ".length();
        // Read by draw as the blink threshold and by pollLoop as an array index.
        constants[3] = " ".length() << " ".length();
        // Read by draw as the alternate overlay colour.
        constants[4] = 452116 + 804756 - 595309 + 456918 << (" ".length() << " ".length());
        // Read by draw as the offset subtracted from both render coordinates and by pollLoop as an
        // array index.
        constants[5] = 0xbc ^ 0xb5;
        // Read by draw as the rectangle's width and full height and by pollLoop as an array index.
        constants[6] = ((0x26 ^ 5) << " ".length() ^ (0x16 ^ 0x59)) << " ".length();
        // Selects the pollLoop autoflush and pending values, the isReady result while the timer
        // runs, and serves as an array index.
        constants[7] = " ".length();
        // Length of every first-string array in pollLoop and an index into the longer second
        // arrays.
        constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[9] = (0x17 ^ 0x1a) << (" ".length() << " ".length());
        constants[10] = "   ".length();
        constants[11] = 0x2c ^ 0x1d;
        constants[12] = " ".length() << (" ".length() << " ".length());
        constants[13] = (0xb2 ^ 0x83) << (" ".length() << " ".length()) ^ 43 + 127 - -11 + 12;
        constants[14] = (0x86 ^ 0xaf ^ "   ".length() << "   ".length()) << " ".length();
        constants[15] = 0x64 ^ 0x63;
        // Length of the host's second array and also read as an index and a byte value elsewhere.
        constants[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[17] = " ".length() << "   ".length();
        constants[18] = (0x55 ^ 0x52) << "   ".length();
        constants[19] = ((0x61 ^ 0x3e) << " ".length() ^ 139 + 36 - 92 + 104) << " ".length();
        constants[20] = (0xbc ^ 0x91) << " ".length() ^ (0x47 ^ 0x16);
        constants[21] = 0xb2 ^ 0x81;
        constants[22] = "   ".length() << (" ".length() << " ".length());
        constants[23] = (0xb8 ^ 0xb3) << "   ".length() ^ (0x35 ^ 0x60);
        constants[24] = (0x84 ^ 0x83) << " ".length();
        constants[25] = (0x51 ^ 0x40) << " ".length() ^ (5 ^ 0x28);
        constants[26] = ((0x35 ^ 0x14) << (" ".length() << " ".length()) ^ 48 + 101 - 118 + 128) << " ".length();
        constants[27] = 0xe6 ^ 0xa3;
        constants[28] = (0x7a ^ 0x77) << "   ".length();
        constants[29] = 0xd7 ^ 0x9a;
        constants[30] = 0x49 ^ 0x3a ^ (0x47 ^ 0x42) << (" ".length() << " ".length());
        constants[31] = (0x5d ^ 0x58) << (" ".length() << (" ".length() << " ".length()));
        constants[32] = (7 ^ 0x32) << " ".length() ^ (0x5d ^ 0x42);
        constants[33] = 0xf9 ^ 0xaa;
        constants[34] = 0xe3 ^ 0x94 ^ (0x42 ^ 0x71) << " ".length();
        constants[35] = (0x9a ^ 0x93) << " ".length() ^ " ".length();
        constants[36] = (45 + 61 - 7 + 80 ^ (0xe1 ^ 0xba) << " ".length()) << (" ".length() << " ".length());
        constants[37] = 3 ^ 0x16;
        constants[38] = ((0x9a ^ 0x93) << (" ".length() << (" ".length() << " ".length())) ^ 74 + 79 - 126 + 144)
                << " ".length();
        constants[39] = (0x61 ^ 0x7c ^ (0x43 ^ 0x48) << " ".length()) << " ".length();
        constants[40] = 31 + 60 - 35 + 153 ^ (0xa1 ^ 0xc2) << " ".length();
        constants[41] = (145 + 125 - 125 + 30 ^ (0x77 ^ 0x34) << " ".length()) << " ".length();
        // Length of most second-string arrays in pollLoop.
        constants[42] = "   ".length() << "   ".length();
        constants[43] = (0x10 ^ 0x37) << (" ".length() << " ".length()) ^ 114 + 63 - 108 + 64;
        constants[44] = (0x11 ^ 0x18) << "   ".length();
        constants[45] = ((0x14 ^ 0x27) << " ".length() ^ (0x36 ^ 0x5d)) << " ".length();
        constants[46] = 0x66 ^ 0x7d;
        constants[47] = (0x2a ^ 0x2d) << (" ".length() << " ".length());
        constants[48] = 0x21 ^ 0x3c;
        constants[49] = ((6 ^ 0xf) << " ".length() ^ (0x90 ^ 0x9b)) << " ".length();
        constants[50] = ((3 ^ 0x38) << " ".length() ^ (0x4e ^ 0x37)) << " ".length();
        constants[51] = 5 ^ 0x5e ^ (0xae ^ 0xbf) << (" ".length() << " ".length());
        constants[52] = (0x2a ^ 0x67) << " ".length() ^ 169 + 123 - 151 + 36;
        constants[53] = " ".length() << (0x72 ^ 0x35 ^ (0xe4 ^ 0xc5) << " ".length());
        constants[54] = 0xb7 ^ 0xa0 ^ (0x8a ^ 0x91) << " ".length();
        constants[55] = 8 ^ 0x3d;
        constants[56] = ((0xed ^ 0xb8) << " ".length() ^ 116 + 45 - 41 + 67) << " ".length();
        constants[57] = 0xa6 ^ 0x85;
        constants[58] = (0x71 ^ 0x78) << (" ".length() << " ".length());
        constants[59] = 0x55 ^ 0x70;
        constants[60] = (0x79 ^ 0x58 ^ (0x6e ^ 0x77) << " ".length()) << " ".length();
        constants[61] = " ".length() << ("   ".length() << " ".length()) ^ (0x70 ^ 0x17);
        constants[62] = (61 + 67 - 10 + 21 ^ (0x29 ^ 0x6e) << " ".length()) << "   ".length();
        constants[63] = 81 + 158 - 172 + 104 ^ (0xa ^ 0x4b) << " ".length();
        constants[64] = ((0x8d ^ 0xa0) << " ".length() ^ (0x40 ^ 0xf)) << " ".length();
        constants[65] = (76 + 95 - 38 + 44 ^ (0x23 ^ 0x7e) << " ".length()) << (" ".length() << " ".length());
        constants[66] = (0x88 ^ 0xa7) << " ".length() ^ (0x66 ^ 0x15);
        constants[67] = 143 + 1 - 74 + 109 ^ (0xd6 ^ 0x91) << " ".length();
        constants[68] = ((0xba ^ 0xa3) << (" ".length() << " ".length()) ^ (0xc5 ^ 0xb6)) << " ".length();
        constants[69] = (0x29 ^ 0x1a) << " ".length() ^ (0xd ^ 0x44);
        // Read by pollLoop as the port for every connection.
        constants[70] = 223 + 314 - 373 + 341 << (" ".length() << (" ".length() << " ".length()));
        constants[71] = (0xaf ^ 0xa0) << (" ".length() << " ".length()) ^ (0x2f ^ 0x72);
        constants[72] = ((0xce ^ 0xc1) << " ".length() ^ (0x72 ^ 0x75)) << (" ".length() << " ".length());
        constants[73] = (0x3d ^ 0x30 ^ (0x6f ^ 0x70) << " ".length()) << " ".length();
        constants[74] = (0x2f ^ 2) << " ".length();
        constants[75] = (0 ^ 0x1d) << " ".length() ^ (0x52 ^ 0x21);
        constants[76] = (0x45 ^ 0x62) << " ".length();
        constants[77] = ((0x41 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x7f ^ 0x72)) << " ".length();
        constants[78] = 0x49 ^ 0x24;
        constants[79] = (0xb0 ^ 0xab) << " ".length() ^ (0xba ^ 0xc3);
        constants[80] = 52 + 159 - 82 + 40 ^ (0x3d ^ 0x5c) << " ".length();
        constants[81] = 0xac ^ 0x9b;
        constants[82] = (0x84 ^ 0x9f) << (" ".length() << " ".length());
        constants[83] = (0x80 ^ 0x99) << (" ".length() << " ".length()) ^ (0xd ^ 0x1a);
        constants[84] = (0x53 ^ 0x46) << " ".length() ^ (0x50 ^ 0x2b);
        constants[85] = 0x67 ^ 0x10;
        constants[86] = 0x9d ^ 0xa4;
        constants[87] = ((0x5f ^ 0x56) << (" ".length() << " ".length()) ^ (0x39 ^ 0x36)) << " ".length();
        constants[88] = " ".length() << "   ".length() ^ (0xf ^ 0x7e);
        constants[89] = 0xe6 ^ 0x89;
        constants[90] = 3 ^ 0x56;
        constants[91] = (0x6c ^ 0x49) << " ".length() ^ (0x8f ^ 0xa6);
        constants[92] = (3 ^ 0x28 ^ (0xd8 ^ 0xc7) << " ".length()) << (" ".length() << " ".length());
        constants[93] = (163 + 69 - 123 + 82 ^ (0x2b ^ 0x6e) << " ".length()) << " ".length();
        constants[94] = (0x94 ^ 0x9b) << (" ".length() << (" ".length() << " ".length())) ^ 40 + 116 - 95 + 88;
        constants[95] = 121 + 207 - 298 + 213 ^ (0x13 ^ 0x18) << (" ".length() << (" ".length() << " ".length()));
        constants[96] = 0xe7 ^ 0x96;
        constants[97] = 0x55 ^ 8 ^ (0x6f ^ 0x68) << (" ".length() << " ".length());
        constants[98] = (0x10 ^ 0x1f) << "   ".length();
        // Length of the error message's second array.
        constants[99] = (0xa6 ^ 0xad) << "   ".length();
        constants[100] = ("   ".length() << (0x19 ^ 0x1c) ^ (0xb ^ 0x76)) << (" ".length() << " ".length());
        constants[101] = 0xe ^ 0x67;
        constants[102] = (0x37 ^ 0xa) << " ".length();
        // Length of the failure message's second array.
        constants[103] = (0x1e ^ 0x19) << (" ".length() << (" ".length() << " ".length()));
        constants[104] = 0x43 ^ 4;
        constants[105] = (0x55 ^ 0x48) << " ".length();
        constants[106] = 0xb3 ^ 0x88;
        constants[107] = ((0x24 ^ 0x23) << (" ".length() << (" ".length() << " ".length())) ^ 21 + 4 - -81 + 21)
                << (" ".length() << " ".length());
        constants[108] = ((0xed ^ 0xaa) << " ".length() ^ 43 + 59 - 34 + 107) << " ".length();
        constants[109] = (9 ^ 0x14 ^ " ".length() << " ".length()) << " ".length();
        constants[110] = 0xe ^ 5 ^ (0x6c ^ 0x61) << (" ".length() << " ".length());
        constants[111] = " ".length() << ("   ".length() << " ".length());
        constants[112] = (0x6a ^ 0x7b) << (" ".length() << " ".length());
        constants[113] = (68 + 163 - 198 + 136 ^ (0xca ^ 0x8f) << " ".length()) << " ".length();
        constants[114] = (0x92 ^ 0xb7) << " ".length();
        constants[115] = 0x56 ^ 0x1d;
        constants[116] = (0x31 ^ 0x22) << (" ".length() << " ".length());
        constants[117] = (0x9b ^ 0x9e) << (" ".length() << " ".length()) ^ (0xcb ^ 0x88);
        constants[118] = (0x99 ^ 0xae) << " ".length();
        constants[119] = 163 + 70 - 171 + 139 ^ (0x36 ^ 0x3f) << (" ".length() << (" ".length() << " ".length()));
        constants[120] = (0x47 ^ 0x7e) << (" ".length() << " ".length()) ^ 120 + 174 - 220 + 117;
        constants[121] = ((0xc ^ 0x3b) << " ".length() ^ (0xf0 ^ 0x89)) << (" ".length() << " ".length());
        constants[122] = 0x36 ^ 0x6b;
        constants[123] = (0x25 ^ 0xa) << " ".length();
        constants[124] = 0xfd ^ 0xa2;
        constants[125] = "   ".length() << (0x6f ^ 0x70 ^ (0x79 ^ 0x74) << " ".length());
    }

    /**
     * Strict comparison used for the loop bounds in pollLoop, so a count equal to the bound runs
     * no further iteration.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Strict comparison used by the blink test in draw, so a remainder equal to the threshold
     * keeps the base colour.
     */
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Callers turn booleans into 0 or 1 before calling this and the helpers below.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    /**
     * Returns -1 when n is below n2 and 1 when it is above; the equal case ANDs a non-negative XOR
     * with a mask, which cannot be negative, so isNegative is true only for the strictly-below
     * case.
     */
    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -" ".length() : ((n == n2) ? ((0x7B ^ 0x7C) & ~(0x76 ^ 0x71)) : " ".length());
    }

    /**
     * Same three-way result as compareTimes, built from different literals; isReady uses it, so
     * both timer tests agree.
     */
    private static int compareStamps(final long n, final long n2) {
        return (n < n2) ? -" ".length() : ((n == n2) ? ((0x81 ^ 0xC6) & ~(0x82 ^ 0xC5)) : " ".length());
    }

    /**
     * Resets the flags and drops the message list and the table; after this, the constructor,
     * draw, isReady and pollLoop throw NullPointerException until initStatics is called again, and
     * a running pollLoop stops at its next running check.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        Packet2.messages = null;
        Packet2.pending = false;
        Packet2.constants = null;
    }
}
