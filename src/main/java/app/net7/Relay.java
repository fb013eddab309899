/*
 * Runs a scrolling message banner and a loop that fetches setup data over a socket, all through
 * static state. enqueue adds text to a bounded queue. When the first eight characters match the
 * message on screen, or the last one queued, it folds the new text into that message instead.
 * tick, called once per frame, moves the shown message through slide-in, hold, scroll-out and
 * pause states before taking the next one, and draw paints the strip at the position tick left.
 * runLoop blocks on sleeps and socket reads, repeating a connect, handshake and read cycle until a
 * reply is fully stored into MidletApp, MainCanvas.lines4 and results, and then clears running.
 * cinitclone must build the number table and the queues before any of these methods runs, and
 * clears releases all of it again.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds only static members, so one banner and one fetch loop exist per class load; every method
 * reads the shared constants table, which is null until cinitclone runs.
 */
public final class Relay {

    /**
     * Queue of SocketClient10 entries waiting to be shown, oldest first; enqueue keeps it at no
     * more than eleven entries by dropping the head.
     */
    private static ServerList pending;
    /**
     * Entry currently on screen, or null when the queue ran dry; draw paints nothing while it is
     * null.
     */
    private static SocketClient10 current;
    /**
     * Banner phase as used by tick: 0 slide-in, 2 hold, 3 scroll-out, 4 pause, 5 take next;
     * cinitclone starts it at 5 so the first tick dequeues.
     */
    private static int state;
    /**
     * Tick counter for the hold and pause phases, reset to 0 on every phase change.
     */
    private static int stepCount;
    /**
     * Horizontal pixel position where draw places the start of the label text.
     */
    private static int cursor;
    /**
     * Pixel width of the current label as measured by its font when it was dequeued; cursor +
     * shift is the right edge of the text.
     */
    private static int shift;
    /**
     * Resting x position the text slides in to; 2 after cinitclone, and enqueue sets it to 1 when
     * the screen is 128 pixels wide.
     */
    private static int target;
    /**
     * Height of the banner strip in pixels; draw uses it for the fill and clip height, and tick
     * forces it to 20 or 0 on touch screens.
     */
    public static int speed;
    /**
     * Keeps runLoop cycling; cleared only after a reply has been fully stored, or by clears.
     */
    public static boolean running;
    /**
     * Result of comparing the server's first reply line with the expected string on the latest
     * pass.
     */
    public static boolean authenticated;
    /**
     * Trimmed server entries appended by runLoop after a successful parse; never emptied here, so
     * each success adds to it.
     */
    public static ServerList results;
    /**
     * Set once a handshake has been written; runLoop calls GameScreen.showInfo on each pass only
     * while it is false.
     */
    public static boolean greeted;

    static {
        // Registers with Static before cinitclone, so that registration happens even if building
        // state fails.
        Static.regClass(113);
        // Builds the constants table and queues; every other member depends on this having run.
        cinitclone();
    }

    /**
     * Paints the banner only while an entry is shown; it reads cursor and speed as tick left them
     * and changes no state itself apart from the canvas clip and color.
     */
    public static void draw(ScaledCanvas c) {
        // The strip sits 16 pixels lower when GameScreen.sfxMuted is set, otherwise at the top
        // (0).
        int y = GameScreen.sfxMuted ? constants[0] : constants[1];
        int w = GameScreen.screenWidth;
        // With nothing shown, the canvas clip is left untouched.
        if (null != current) {
            // Resets the clip to the whole screen first, so the box or fill below is not cut by a
            // clip left over from earlier drawing.
            c.setClip(constants[1],
                    constants[1],
                    GameScreen.screenWidth,
                    GameScreen.screenHeight);
            // Non-touch screens get a framed box 6 pixels left of the edge, 4 above the strip, 10
            // wider and 8 taller than the strip; touch screens get a plain filled rectangle.
            if (!GameScreen.touchEnabled) {
                FrameRenderer.drawBox(constants[2],
                        y - constants[3],
                        w + constants[4],
                        speed + constants[5],
                        c);
            } else {
                // Color 0 and the origin 0,0 both come from the same table entry, constants[1].
                c.setColor(constants[1]);
                c.fillRect(constants[1],
                        y,
                        w,
                        speed);
            }
            // Clips to the strip, 5 pixels taller than speed, so text scrolled past either side or
            // below the strip is cut off.
            c.setClip(constants[1],
                    y,
                    w,
                    speed + constants[6]);
            // Text goes at x = cursor and 5 pixels below the strip top; cursor can be negative or
            // beyond the screen width while scrolling.
            current.font.drawString(c, current.label, cursor, y + constants[6], constants[1]);
        }
    }

    // Advances the banner: slide in, hold, scroll the text, pause, then take the next queued message.
    public static void tick() {
        // On touch screens the strip height is forced to 20 every tick, overriding whatever speed
        // was set to elsewhere.
        if (GameScreen.touchEnabled) {
            speed = constants[7];
        }
        // Slide-in: cursor closes a third of the remaining gap each tick, with integer division,
        // so it never passes target. Example with target 2 from 240: 161, 108, 73, 50, 34, 24, 17,
        // 12, 9, 7, 6, 5, 4; at 4 the gap 2 is under 3, so it snaps.
        if (0 == state) {
            // The test uses the already moved cursor; without the snap the last steps would stall,
            // because a gap under 3 divided by 3 is 0.
            if ((cursor += (target - cursor) / constants[8]) - target < constants[8]) {
                // Snaps to target + 2 and enters the hold phase with a fresh counter.
                cursor = target + constants[9];
                state = constants[9];
                stepCount = constants[1];
                return;
            }
        } else if (constants[9] == state) {
            // Hold: counts one per tick until the count exceeds the entry's duration, so the text
            // stays still for duration + 1 ticks.
            if ((stepCount += constants[10]) > current.duration) {
                state = constants[8];
                stepCount = constants[1];
                return;
            }
        } else if (constants[8] == state) {
            // Scroll-out: the text moves 2 pixels per tick while its right edge is at or beyond
            // target + screenWidth - 160, then 6 per tick. Example: width 240, target 2, shift 300
            // from cursor 4: the edge 304 drops by 2 until under 82, then by 6.
            if ((cursor + shift) < ((target + GameScreen.screenWidth) - constants[11])) {
                cursor -= constants[12];
            } else {
                cursor -= constants[9];
            }
            // Once the right edge has passed target, the text has fully left the strip, and the
            // pause phase begins.
            if ((cursor + shift) < target) {
                state = constants[3];
                stepCount = constants[1];
                return;
            }
        } else if (constants[3] == state) {
            // Pause: waits until the count exceeds 10, so 11 ticks, before the next entry is
            // taken.
            if ((stepCount += constants[10]) > constants[4]) {
                state = constants[6];
                stepCount = constants[1];
                return;
            }
        } else if (constants[6] == state) {
            // Take next: removes the queue head every time this state runs with a non-empty queue.
            if (pending.size() > 0) {
                SocketClient10 next = (SocketClient10) pending.firstElement();
                pending.removeElementAt(constants[1]);
                // A head with the same label as the one just shown is dropped, and state stays 5,
                // so the following tick tries the next entry; the old current stays set, so draw
                // keeps painting it at its last cursor until then.
                if (null != current && next.label.equals(current.label)) {
                    return;
                }
                // The width is measured once here; later changes to the label through enqueue do
                // not update shift.
                current = next;
                shift = next.font.stringWidth(current.label);
                stepCount = constants[1];
                state = constants[1];
                // Each new message starts just off the right edge of the screen and slides in from
                // there.
                cursor = GameScreen.screenWidth;
                return;
            }
            // Queue empty: clearing current stops draw; state stays 5, so every later tick checks
            // the queue again.
            current = null;
            // On touch screens the strip collapses to height 0 while idle; the next tick sets it
            // back to 20.
            if (GameScreen.touchEnabled) {
                speed = constants[1];
            }
        }
    }

    /**
     * Adds a message, folds it into a matching one, or skips it. label must be non-null, since
     * equals and length are called on it. skip ends as 1 when the label was absorbed or is a
     * duplicate, and 0 when a new queue entry must be added.
     */
    public static void enqueue(String label, int duration, BitmapFont font) {
        String remainder = label;
        int skip;
        // An exact repeat of the label on screen is dropped.
        if (current != null && current.label != null && label.equals(current.label)) {
            skip = constants[10];
        } else if (pending.size() > 0
                && label.equals(((SocketClient10) pending.lastElement()).label)) {
            // An exact repeat of the newest queued label is dropped; older queued entries are not
            // compared.
            skip = constants[10];
        } else if (label.length() >= constants[5]) {
            // The on-screen label is extended only while it is still sliding in or holding (state
            // 0 or 2), before it starts to scroll away.
            if (current != null && current.label != null && state < constants[8]
                && current.label.length() >= constants[5]
                && label.substring(constants[1], constants[5])
                    .equals(current.label.substring(constants[1], constants[5]))) {
                // The common-prefix scan starts at index 7, the last of the 8 characters already
                // known to match, and stops at the first difference or the end of either string.
                int prefixIndex = constants[13];
                while (prefixIndex < remainder.length()
                        && prefixIndex < current.label.length()
                        && remainder.charAt(prefixIndex)
                            == current.label.charAt(prefixIndex)) {
                    prefixIndex++;
                }
                // Example: shown "Welcome Tom", new "Welcome Ann": the scan stops at index 8 ('T'
                // against 'A'), so merged is "Ann".
                String merged = remainder.substring(
                    prefixIndex, remainder.length());
                // Appends the string StringDecoder builds from the two byte arrays, then the
                // differing tail, to the shown label in place; no new queue entry is made.
                current.label = String
                    .valueOf(new StringBuilder()
                        .append(current.label)
                        .append(StringDecoder.decryptBlowfish(StringDecoder
                            .decodeBytes(new byte[]{
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[15],
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[16],
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[20],
                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[26]
                            }), StringDecoder.decodeBytes(new byte[]{
                                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                                (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[15],
                                (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[32],
                                (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[34],
                                (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
                                (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[44]
                            })))
                        .append(merged));
                // Restarts the hold phase with a zero count, so the longer label stays still for
                // its full duration again.
                state = constants[9];
                stepCount = constants[1];
                // Marked as handled so the new label is not also queued.
                skip = constants[10];
            } else {
                String last;
                // Otherwise tries the same merge into the newest queued entry, which needs its
                // label to be at least 8 characters with the same first 8.
                if (pending.size() > 0
                        && (last = ((SocketClient10) pending.lastElement()).label).length() >= constants[5]
                        && label.substring(constants[1], constants[5])
                            .equals(last.substring(constants[1], constants[5]))) {
                    // Same scan as above, but against the queued label; remainder keeps the text
                    // after the shared prefix.
                    int prefixIndex = constants[13];
                    while (prefixIndex < remainder.length()
                            && prefixIndex < last.length()
                            && remainder.charAt(prefixIndex) == last.charAt(prefixIndex)) {
                        prefixIndex++;
                    }
                    remainder = remainder.substring(prefixIndex, remainder.length());
                    // Rewrites the queued entry's label as its old text, the same StringDecoder
                    // string used above, then the tail; the entry keeps its place, font and
                    // duration.
                    StringBuffer full = new StringBuffer(String.valueOf(last));
                    ((SocketClient10) pending.lastElement()).label = full.append(StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytes(new byte[]{
                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[15],
                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[16],
                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[26]}),
                        StringDecoder.decodeBytes(new byte[]{
                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[15],
                            (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[32],
                            (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[34],
                            (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
                            (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[44]})))
                        .append(remainder).toString();
                    // Absorbed into the queued entry, so nothing new is added.
                    skip = constants[10];
                } else {
                    // No prefix match anywhere, so the label is queued as a new entry.
                    skip = constants[1];
                }
            }
        } else {
            // Labels under 8 characters that are not exact repeats are always queued as new
            // entries.
            skip = constants[1];
        }
        // Only a label that was neither a repeat nor merged reaches the queue.
        if (0 == skip) {
            // On a 128-pixel-wide screen the resting x becomes 1 instead of 2; this applies to
            // messages that slide in after the change.
            if (GameScreen.screenWidth == constants[45]) {
                target = constants[10];
            }
            // Caps the queue: with more than 10 entries the oldest is dropped first, so after the
            // add there are at most 11.
            if (pending.size() > constants[4]) {
                pending.removeElementAt(constants[1]);
            }
            // The new entry keeps the caller's label, font and duration as given.
            pending.addElement(new SocketClient10(label, font, duration));
        }
    }

    /**
     * Repeats one fetch attempt per pass until a pass stores a full reply and clears running.
     * Every failure is caught, so the method returns only when running is false; any failure on a
     * pass leads to another try after the next sleep.
     */
    public static void runLoop() {
        while (running) {
            try {
                // Until a handshake has been written, each pass first calls GameScreen.showInfo.
                if (!greeted) {
                    GameScreen.showInfo();
                }
                // Waits 3120 ms before every attempt, the first included, which also spaces out
                // retries.
                Thread.sleep(3120L);
                // The host name is the string StringDecoder returns for these two byte arrays; the
                // port comes from the constants table.
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{
                    (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[47],
                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[14],
                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50],
                    (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[20]}),
                    StringDecoder.decodeBytes(new byte[]{
                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[52],
                    (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[54],
                    (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[36],
                    (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[20],
                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[46],
                    (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[29],
                    (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[57],
                    (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[66],
                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[55],
                    (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[47],
                    (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[54],
                    (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[44]}));
                int port = constants[82];
                // try-with-resources closes the socket at the end of the attempt, whether it
                // succeeds or throws.
                try (Socket socket = NetHelper.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The writer flushes automatically on println, because the flag is
                    // constants[10] != 0, which is true; the charset name comes from
                    // StringDecoder.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(
                        outputStream,
                        StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{
                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[15],
                            (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[50],
                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[50],
                            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[18]}),
                        StringDecoder.decodeBytes(new byte[]{
                            (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[84],
                            (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[83],
                            (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[87],
                            (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[88],
                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[23],
                            (byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[44]}))),
                            constants[10] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // The reader uses the same charset name as the writer.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                        StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{
                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[15],
                            (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[50],
                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[50],
                            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[18]}),
                        StringDecoder.decodeBytes(new byte[]{
                            (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[84],
                            (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[83],
                            (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[87],
                            (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[88],
                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[23],
                            (byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[44]}))));
                    // Cleared just before the check below, so the handshake line is written on
                    // every attempt and greeted becomes true after the first one.
                    authenticated = constants[1] != 0;
                    if (!authenticated) {
                        writer.println(ChatScreen.handshake);
                        greeted = constants[10] != 0;
                    }
                    // Blocks for the first reply line; a closed stream gives null, and the trim
                    // then throws into the outer catch, which shows a notice.
                    String response = reader.readLine().trim();
                    // Access is granted only when the trimmed line equals the string StringDecoder
                    // produces from these arrays.
                    authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{
                        (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[48],
                        (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[20],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[63],
                        (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[50]}),
                        StringDecoder.decodeBytes(new byte[]{
                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[33],
                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53],
                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[36],
                        (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[41],
                        (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[92],
                        (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[44]})));
                    // The reply must then be, in order: an index line, a count, that many body
                    // lines, a critical line, a regions line and a servers line.
                    if (authenticated) {
                        String index = reader.readLine();
                        // A missing or non-numeric count throws into the outer catch; a count of 0
                        // or below leaves the body empty.
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        // Each body line is followed by a StringDecoder-built separator; a null
                        // line ends the body early, leaving fewer than count lines.
                        for (int i = constants[1]; i < count; i++) {
                            String line = reader.readLine();
                            if (line == null) {
                                break;
                            }
                            buffer.append(line).append(StringDecoder.decryptBlowfish(StringDecoder
                            .decodeBytes(new byte[]{
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[47],
                                (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[15],
                                (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[16],
                                (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[26]}),
                            StringDecoder.decodeBytes(new byte[]{
                                (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[93],
                                (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[32],
                                (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[94],
                                (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[55],
                                (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[63],
                                (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[44]})));
                        }
                        // These three lines are read even when the body ended early; a null value
                        // here only fails later, where it is used.
                        String critical = reader.readLine();
                        String regions = reader.readLine();
                        String servers = reader.readLine();
                        // The server list is split before the inner try, so a failure here goes to
                        // the outer catch and leaves GameScreen.overlay unchanged.
                        String[] serverList = Splitter.split(servers, StringDecoder.decryptBlowfish(StringDecoder
                        .decodeBytes(new byte[]{
                            (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[14],
                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[23],
                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[63],
                            (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[46]}),
                        StringDecoder.decodeBytes(new byte[]{
                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[90],
                            (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[55],
                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[50],
                            (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[98],
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[52],
                            (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[44]})));
                        // GameScreen.overlay is cleared before parsing the regions, and stays null
                        // if the parse below fails.
                        GameScreen.overlay = null;
                        // Failures from here on show a dedicated notice but leave running set, so
                        // the whole fetch is retried.
                        try {
                            String[] overlayData = Splitter.split(regions, StringDecoder
                            .decryptBlowfish(StringDecoder
                            .decodeBytes(new byte[]{
                                (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[14],
                                (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[63],
                                (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[46]}),
                            StringDecoder.decodeBytes(new byte[]{
                                (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[90],
                                (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[55],
                                (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[50],
                                (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[98],
                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[52],
                                (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[44]})));
                            // The five MidletApp arrays are replaced together and sized to the
                            // entry count, so index i refers to the same entry in each.
                            MidletApp.names = new String[overlayData.length];
                            MidletApp.values = new String[overlayData.length];
                            MidletApp.ports = new short[overlayData.length];
                            MidletApp.kinds = new byte[overlayData.length];
                            MidletApp.ids = new int[overlayData.length];
                            for (int i = constants[1];
                                 i < overlayData.length; i++) {
                                // Each region entry is trimmed, then split on a second
                                // StringDecoder-built delimiter.
                                String entry = overlayData[i].trim();
                                // Each entry needs at least four parts; fewer throw an index error
                                // into the inner catch.
                                String[] entryParts = Splitter.split(entry, StringDecoder
                                    .decryptBlowfish(StringDecoder.decodeBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[16],
                                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[96],
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[16],
                                        (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[20]
                                    }),
                                        StringDecoder.decodeBytes(new byte[]{
                                        (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[100],
                                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[20],
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[50],
                                        (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[101],
                                        (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[89],
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[44]
                                    })));
                                // Part 0 is the name, 1 the value, 2 is parsed as a short port and
                                // 3 as a byte kind; a part out of range for its type throws
                                // NumberFormatException.
                                MidletApp.names[i] = entryParts[constants[1]];
                                MidletApp.values[i] = entryParts[constants[10]];
                                MidletApp.ports[i] = Short.parseShort(entryParts[constants[9]]);
                                MidletApp.kinds[i] = Byte.parseByte(entryParts[constants[8]]);
                                // Each id is the entry's position in the list.
                                MidletApp.ids[i] = i;
                            }
                            // Appends three items in a fixed order: index, joined body, critical
                            // line; readers of lines4 depend on that order.
                            MainCanvas.lines4.addElement(index);
                            MainCanvas.lines4.addElement(buffer.toString());
                            MainCanvas.lines4.addElement(critical);
                            // Server entries are appended, trimmed, after any already in results.
                            for (int i = constants[1]; i < serverList.length; i++) {
                                Relay.results.addElement(serverList[i].trim());
                            }
                            // Saves and refreshes in this order after all shared data is filled,
                            // so each step sees the new values.
                            MidletApp.saveConfig();
                            RecordSync.initRecords();
                            GameScreen.reloadLayout();
                            GameScreen.shop.refresh();
                            // Success ends the loop; no further fetch happens unless running is
                            // set again.
                            Relay.running = constants[1] != 0;
                        } catch (Exception e1) {
                            // Shown when the regions data or the saves after it fail; the message
                            // is the StringDecoder result for these arrays.
                            GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{
                                (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[63],
                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[63],
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[20],
                                (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[50]}),
                            StringDecoder.decodeBytes(new byte[]{
                                (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[31],
                                (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[104],
                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[29],
                                (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[47],
                                (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[87],
                                (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[105],
                                (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[57],
                                (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[66],
                                (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[99],
                                (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[34],
                                (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[32],
                                (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[106],
                                (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[98],
                                (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[57],
                                (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[39],
                                (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[48],
                                (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[94],
                                (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[85],
                                (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[49],
                                (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[90],
                                (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[44]})));
                        }
                    } else {
                        // A refused handshake shows the server's next line as the notice; running
                        // stays set, so the attempt repeats.
                        GameScreen.showNotice(reader.readLine());
                    }
                } catch (Exception e) {
                    // Catches socket, read and parse failures for this attempt; the stack trace is
                    // printed before the user notice.
                    e.printStackTrace();
                    // The notice text comes from StringDecoder; afterwards the outer loop sleeps
                    // and tries again.
                    GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[]{
                        (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[63],
                        (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[18],
                        (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[15],
                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[26]}),
                    StringDecoder.decodeBytes(new byte[]{
                        (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[31],
                        (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[28],
                        (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[87],
                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[92],
                        (byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[106],
                        (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[106],
                        (byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[39],
                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[102],
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23],
                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[81],
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[39],
                        (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[89],
                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[48],
                        (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[103],
                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[119],
                        (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[97],
                        (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[118],
                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[115],
                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[105],
                        (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[115],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[49],
                        (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[94],
                        (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[103],
                        (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[116],
                        (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[106],
                        (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[41],
                        (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[41],
                        (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[44]})));
                }
            } catch (Exception e) {
                // ignored; the loop retries on the next pass
            }
        }
    }

    /**
     * Sets up all static state; initConstants must come first because every later assignment reads
     * the table.
     */
    public static void cinitclone() {
        initConstants();
        pending = new ServerList();
        // Starts in the take-next state (5), so the first tick dequeues.
        state = constants[6];
        // Resting x of 2 pixels for sliding text.
        target = constants[9];
        // Initial strip height of 15 pixels; on touch screens tick overrides it with 20 or 0.
        speed = constants[25];
        results = new ServerList();
    }

    /**
     * Opens a plain socket to host and port; any exception, from a bad host to a refused
     * connection, gives null, so callers must check for null before use.
     */
    public static Socket openSocket(String host, int port) {
        Socket socket = null;
        try {
            // The constructor both resolves the host and connects, so this call blocks until
            // either finishes or fails.
            socket = new Socket(host, port);
        } catch (Exception e) {
            socket = null;
        }
        return socket;
    }
    /**
     * Built by initConstants and read by almost every method; null before cinitclone and after
     * clears.
     */
    private static int[] constants;

    // Table of numbers used for the control values and the encoded byte strings above.
    private static void initConstants() {
        // Sized for entries 0 to 126, each set once from constant arithmetic. Among the values the
        // other methods use: [1] is 0, [10] is 1, [9] is 2, [8] is 3, [3] is 4 and [6] is 5; for
        // example [1] is 56 & ~56 = 0.
        constants = new int[127];
        constants[0] = 1 << (1 << (1 << 1));
        constants[1] = ((3 ^ 0x38) << 1 ^ (0x18 ^ 0x69)) << 3
                & ((2 ^ 0x49 ^ (0xe ^ 0x1d) << (1 << 1)) << 3 ^ -1);
        constants[2] = -((0x92 ^ 0x95) << 3 ^ (0x93 ^ 0x8c) << 1);
        constants[3] = 1 << (1 << 1);
        constants[4] = ((0 ^ 0x1d) << 1 ^ (0x4e ^ 0x71)) << 1;
        constants[5] = 1 << 3;
        constants[6] = (0x75 ^ 0x78) << 1 ^ (0x45 ^ 0x5a);
        constants[7] = (0xae ^ 0x8d ^ (0x58 ^ 0x4b) << 1) << (1 << 1);
        constants[8] = 3;
        constants[9] = 1 << 1;
        constants[10] = 1;
        constants[11] = (0xba ^ 0xb1 ^ (0x91 ^ 0x96) << 1) << ((0x1d ^ 0x16) << 1 ^ (0xd2 ^ 0xc1));
        constants[12] = 3 << 1;
        constants[13] = 14 + 95 - 42 + 66 ^ (0x34 ^ 0x75) << 1;
        constants[14] = 3 << (1 << (1 << 1));
        constants[15] = (0x3f ^ 6) << (1 << 1) ^ 92 + 100 - 184 + 125;
        constants[16] = 0xe ^ 0x39;
        constants[17] = 0x15 ^ 0x1c;
        constants[18] = (0x38 ^ 0xb) << 1;
        constants[19] = (0xe ^ 5) << 1 ^ (0x38 ^ 0x25);
        constants[20] = (53 + 168 - 107 + 109 ^ (0xb5 ^ 0x84) << (1 << 1)) << 1;
        constants[21] = 3 << (1 << 1);
        constants[22] = 0x66 ^ 0x21 ^ (0x3e ^ 0x1b) << 1;
        constants[23] = 144 + 0 - 124 + 143 ^ (0x38 ^ 0x73) << 1;
        constants[24] = (0x32 ^ 0x35) << 1;
        constants[25] = 91 + 41 - 60 + 83 ^ (0x7a ^ 0x5f) << (1 << 1);
        constants[26] = 0x2c ^ 0x15;
        constants[27] = 3 << 3;
        constants[28] = (0x14 ^ 0x57 ^ 3 << (9 ^ 0xc)) << 1;
        constants[29] = (51 + 138 - 177 + 223 ^ (0xa1 ^ 0xc0) << 1) << 1;
        constants[30] = (0x51 ^ 0x6c) << 1;
        constants[31] = (0x7d ^ 0x48 ^ (0x95 ^ 0x90) << 3) << (1 << 1);
        constants[32] = (0xdc ^ 0xb3) << 1 ^ 138 + 97 - 114 + 46;
        constants[33] = (0x21 ^ 0x28) << 3;
        constants[34] = 0x54 ^ 0x3f;
        constants[35] = 43 + 5 - -81 + 20 ^ (0x9f ^ 0xbe) << (1 << 1);
        constants[36] = 0xa ^ 0x7f;
        constants[37] = (117 + 103 - 77 + 32 ^ (0x55 ^ 6) << 1) << 1;
        constants[38] = (0x71 ^ 0x26) << 1 ^ 140 + 180 - 236 + 105;
        constants[39] = (0x2f ^ 0x3a) << (1 << 1) ^ (0xaf ^ 0x8a);
        constants[40] = 63 + 139 - 60 + 67 ^ (0xa0 ^ 0x91) << (1 << 1);
        constants[41] = (0xf4 ^ 0x81) << 1 ^ 125 + 55 - 85 + 92;
        constants[42] = ((0xbb ^ 0xbe) << (0xa0 ^ 0xa5) ^ 147 + 111 - 156 + 69) << 1;
        constants[43] = 0x98 ^ 0x8f;
        constants[44] = (0x43 ^ 0x5e) << (1 << 1) ^ (0xd7 ^ 0x9e);
        constants[45] = 1 << (0x54 ^ 0x19 ^ (0x7f ^ 0x5a) << 1);
        constants[46] = ((0x4b ^ 0x50) << 1 ^ (0xfb ^ 0xc0)) << (1 << 1);
        constants[47] = (0x22 ^ 0x6b) << 1 ^ 86 + 114 - 153 + 116;
        constants[48] = (0xaf ^ 0x9e) << 1;
        constants[49] = (0x89 ^ 0x8e) << 3;
        constants[50] = (0x3a ^ 0x3f) << 3 ^ (0x8e ^ 0x95);
        constants[51] = 56 + 23 - -13 + 107 ^ (0xce ^ 0x8f) << 1;
        constants[52] = (0x8d ^ 0x80) << 3;
        constants[53] = 0x2c ^ 0x61;
        constants[54] = (0x4b ^ 0x42) << 1 ^ (0x2d ^ 0x58);
        constants[55] = (0xad ^ 0xa8) << (1 << (1 << 1));
        constants[56] = 1 << 3 ^ (0xe6 ^ 0xbd);
        constants[57] = ((0x2f ^ 0x76) << 1 ^ 0 + 15 - -105 + 17) << 1;
        constants[58] = 5 ^ 0x1c;
        constants[59] = ((0x5f ^ 0x72) << (1 << 1) ^ 26 + 153 - 11 + 17) << 1;
        constants[60] = 140 + 9 - 108 + 138 ^ (0x4a ^ 0x5f) << 3;
        constants[61] = (0x14 ^ 0x5b ^ (0x70 ^ 0x79) << 3) << (1 << 1);
        constants[62] = 0xda ^ 0xc7;
        constants[63] = (0x25 ^ 0x3c) << 1;
        constants[64] = (100 + 167 - 212 + 134 ^ (0x99 ^ 0xc0) << 1) << 1;
        constants[65] = 0x44 ^ 0x5b;
        constants[66] = 0x58 ^ 0x73;
        constants[67] = 1 << (0x14 ^ 0x11);
        constants[68] = 0x86 ^ 0xa7;
        constants[69] = (0x1e ^ 0xf) << 1;
        constants[70] = (0xaa ^ 0x87) << (1 << 1) ^ 107 + 52 - 33 + 25;
        constants[71] = (0x20 ^ 0x29) << (1 << 1);
        constants[72] = 132 + 15 - 139 + 141 ^ (0x88 ^ 0x83) << (1 << (1 << 1));
        constants[73] = ((0xb6 ^ 0x91) << (1 << 1) ^ 109 + 65 - 62 + 31) << 1;
        constants[74] = (0xa1 ^ 0xb8) << (1 << 1) ^ (0xec ^ 0xaf);
        constants[75] = (3 << 1 ^ 3) << 3;
        constants[76] = (0xfc ^ 0xc3) << 1 ^ (0x91 ^ 0xc6);
        constants[77] = (0x6f ^ 0x7a) << 1;
        constants[78] = (18 + 140 - 11 + 26 ^ (0x7c ^ 0x2f) << 1) << (1 << 1);
        constants[79] = 0xf3 ^ 0x8a ^ (0x10 ^ 5) << (1 << 1);
        constants[80] = (2 + 105 - 87 + 145 ^ (0x59 ^ 0) << 1) << 1;
        constants[81] = 0x9c ^ 0xb3;
        constants[82] = 70 + 503 - 271 + 203 << (1 << (1 << 1));
        constants[83] = (0x24 ^ 0x3d) << (1 << 1);
        constants[84] = (0x25 ^ 0x3a ^ (0x33 ^ 0x2a) << 1) << 1;
        constants[85] = 0x42 ^ 0xb;
        constants[86] = (0x5a ^ 0x7d) << 1;
        constants[87] = ((0x28 ^ 0x1b) << 1 ^ (0x12 ^ 0x4d)) << 1;
        constants[88] = 0x7e ^ 0x13;
        constants[89] = (0x4e ^ 0x47) << (1 << 1) ^ (0xc8 ^ 0xa3);
        constants[90] = ((0x70 ^ 0x59) << (1 << 1) ^ 181 + 21 - 154 + 143) << (1 << 1);
        constants[91] = 0x4f ^ 0x12 ^ (0x96 ^ 0x81) << 1;
        constants[92] = 3 << (3 << 1) ^ 6 + 94 - 65 + 148;
        constants[93] = ((0xca ^ 0xc7) << (1 << 1) ^ (0xa5 ^ 0xba)) << 1;
        constants[94] = 0x6b ^ 4;
        constants[95] = 0xdc ^ 0x89
                ^ (0x23 ^ 0x2e) << (1 << 1) & ~((0x3b ^ 0x36) << (1 << 1));
        constants[96] = 0x6a ^ 9;
        constants[97] = (0x39 ^ 0x2c) << (1 << 1);
        constants[98] = (0x33 ^ 0x28 ^ (0xa3 ^ 0xb4) << 1) << 1;
        constants[99] = 0x45 ^ 0x20;
        constants[100] = 0xe0 ^ 0xa3;
        constants[101] = (0xbd ^ 0xc4) << 1 ^ 1 + 98 - -45 + 35;
        constants[102] = (0x52 ^ 0x5d) << 3;
        constants[103] = ((0xeb ^ 0xc0) << 1 ^ (0x1e ^ 0x43)) << 3;
        constants[104] = 0x17 ^ 0x7e;
        constants[105] = (0xb2 ^ 0x9f ^ (0xba ^ 0xaf) << 1) << (1 << (1 << 1));
        constants[106] = (0x84 ^ 0x91) << 1 ^ (0xde ^ 0xb3);
        constants[107] = (0x29 ^ 0x34) << 1;
        constants[108] = 0x2d ^ 0x16;
        constants[109] = (0x84 ^ 0x8b) << (1 << 1);
        constants[110] = (122 + 52 - 38 + 15 ^ (0x53 ^ 8) << 1) << 1;
        constants[111] = (0xb5 ^ 0xaa) << 1;
        constants[112] = 0x48 ^ 0x77;
        constants[113] = 1 << (3 << 1);
        constants[114] = (0xa1 ^ 0xb0) << (1 << 1);
        constants[115] = ((6 ^ 9) << 1 ^ (0x21 ^ 0x1a)) << 1;
        constants[116] = 0xcf ^ 0x84;
        constants[117] = ((8 ^ 0x57) << 1 ^ 112 + 164 - 191 + 88) << (1 << 1);
        constants[118] = 25 + 47 - -21 + 118 ^ (0xa3 ^ 0x82) << (1 << 1);
        constants[119] = ((0xd4 ^ 0xc7) << (1 << 1) ^ (0x70 ^ 0xb)) << 1;
        constants[120] = 0xed ^ 0xb4;
        constants[121] = 3 << (0xa9 ^ 0xac) ^ (0x32 ^ 9);
        constants[122] = ((0xbe ^ 0xa5) << 1 ^ (2 ^ 0x23)) << (1 << 1);
        constants[123] = (0xa9 ^ 0x82) << 1 ^ (0x56 ^ 0x5d);
        constants[124] = (0xb4 ^ 0x8d ^ (0x85 ^ 0x8e) << 1) << 1;
        constants[125] = 0x52 ^ 0x33 ^ (0x5f ^ 0x40) << 1;
        constants[126] = 3 << (3 << (0x13 ^ 0x16) ^ (9 ^ 0x6c));
    }

    /**
     * Returns every static field to its default and drops the queues and the table; cinitclone
     * must run again before tick, enqueue, draw or runLoop, since all of them read the table and
     * tick and enqueue also read pending.
     */
    public static void clears() {
        pending = null;
        current = null;
        state = 0;
        stepCount = 0;
        cursor = 0;
        shift = 0;
        target = 0;
        speed = 0;
        // Clearing running makes a runLoop still in progress stop after its current pass.
        running = false;
        authenticated = false;
        results = null;
        greeted = false;
        // Nulls the table last; any method that reads constants after this throws until cinitclone
        // rebuilds it.
        constants = null;
    }
}
