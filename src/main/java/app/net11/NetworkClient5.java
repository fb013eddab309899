/*
 * Runs a one-line scrolling ticker for short text messages and, separately, a blocking poll loop
 * that downloads a server list over a socket. enqueue drops or merges repeated text and otherwise
 * appends a Connector3 to a bounded queue. tick, called once per frame, moves the current entry
 * through slide-in, hold, scroll-out, hold and next-entry phases, and render draws that entry
 * inside a clipped band. pollLoop retries every 3120 ms until the server accepts the handshake and
 * its entries parse into the MainMidlet arrays, then clears running. Everything is static and
 * indexes the constants table, so initFields must run before any other call, and again after
 * clears.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class NetworkClient5 {
    /**
     * Pending ticker entries in arrival order. tick takes from the front, and enqueue appends at
     * the back, may merge into the last entry, and keeps the queue at no more than 11 entries.
     */
    private static ServerList queue;
    /**
     * Entry now on screen; null means the band is empty and render draws nothing.
     */
    private static Connector3 current;
    /**
     * Ticker phase: 0 slides in, 2 holds, 3 scrolls left, 4 holds again, 5 loads the next entry.
     * initFields starts it at 5 so the first tick pulls from the queue.
     */
    private static int state;
    /**
     * Frame counter for the two hold phases, reset to 0 at every phase change.
     */
    private static int tick;
    /**
     * X coordinate of the text's left edge, as passed to drawString.
     */
    private static int position;
    /**
     * Pixel width of current.name, measured with the entry's own font when the entry was taken
     * from the queue.
     */
    private static int offset;
    /**
     * X position where the slide-in settles: 2 from initFields, or 1 once enqueue has run on a
     * screen narrower than 128 pixels.
     */
    private static int target;
    /**
     * Height of the ticker band: 15 after initFields, forced to 20 on each tick when pointer input
     * is on, and 0 when the queue runs dry with pointer input on.
     */
    public static int offsetY;

    /**
     * pollLoop keeps looping while this is true; the loop itself sets it false only after a server
     * list was parsed and stored.
     */
    public static boolean running;
    /**
     * True only while the latest first reply line matched the expected token; reset to false at
     * the start of each connection.
     */
    public static boolean loggedIn;
    /**
     * Notice lines from the server's reply, each trimmed and appended in order.
     */
    public static ServerList messages;
    /**
     * Set once a handshake line has been written; while it is false, each poll round first shows
     * the default popup.
     */
    public static boolean sent;

    /**
     * Small integer table filled by initConstants. Code reads values through indexes rather than
     * literals, so changing one entry changes every place that index is used.
     */
    private static int[] constants;

    static {
        // Registers with Static under the id 113 before the fields are set up.
        Static.regClass(113);
        // Builds the constants and both lists at class load, so the static methods work without a
        // separate setup call.
        initFields();
    }

    /**
     * Draws only while an entry is current. The band starts at top and is offsetY pixels tall.
     */
    public static void render(ScaledGraphics graphics) {
        // The band starts 16 pixels down when the header is visible, and at 0 otherwise.
        int top = isNonZero(GameCanvas.headerVisible ? 1 : 0) ? constants[0] : constants[1];
        // The band spans the full screen width.
        int width = GameCanvas.screenWidth;
        if (isNotNull(current)) {
            // The clip is widened to the whole screen so the frame, which extends 6 pixels left of
            // and 4 pixels above the band, is drawn in full.
            graphics.setClip(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (isZero(GameCanvas.pointerEnabled ? 1 : 0)) {
                // Without pointer input a frame is drawn at x -6 and y top-4, width+10 wide and
                // offsetY+8 tall. Example: with top 16, offsetY 15 and width 240, the frame is at
                // (-6, 12) and measures 250 by 23.
                Renderer.drawFrame(constants[2], top - constants[3], width + constants[4], offsetY + constants[5], graphics);
            } else {
                // With pointer input the band is filled with color 0 instead of framed.
                graphics.setColor(constants[1]);
                graphics.fillRect(constants[1], top, width, offsetY);
            }

            // Text is clipped to the band plus 5 pixels in height, so text entering from the right
            // edge or leaving past the left is cut there.
            graphics.setClip(constants[1], top, width, offsetY + constants[6]);
            // The entry's own font draws the name at x position, 5 pixels below the band top, with
            // anchor 0.
            current.kind.drawString(graphics, current.name, position, top + constants[6], constants[1]);
        }
    }

    /**
     * Advances the ticker by one frame. All speeds and waits below are counted in calls to this
     * method.
     */
    public static void tick() {
        if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0)) {
            // With pointer input the band height is forced to 20 on every call, overriding the
            // value from initFields or the empty-queue path.
            offsetY = constants[7];
        }

        // Phase 0 eases the text in by moving it a third of the remaining distance each frame.
        if (isZero(state)) {
            // Integer division truncates toward zero. Example: with target 2 and position 240, the
            // steps are -79, -53, -35 and so on, taking position to 161, 108 and 73.
            int step = (target - position) / constants[8];
            position += step;
            // Once the text is within 3 pixels of target, or past it, it snaps to target+2 and the
            // first hold starts. The snap is needed because a third of a gap smaller than 3
            // truncates to 0, and the easing would stall.
            if (isLess(position - target, constants[8])) {
                position = target + constants[9];
                state = constants[9];
                // Each hold counts up from 0.
                tick = constants[1];
            }
        } else if (isEqual(state, constants[9])) {
            tick += constants[10];
            if (isGreater(tick, current.level)) {
                state = constants[8];
                tick = constants[1];
            }
        } else if (isEqual(state, constants[8])) {
            if (isLess(position + offset, target + GameCanvas.screenWidth - constants[11])) {
                position -= constants[12];
            } else {
                position -= constants[9];
            }

            // The phase ends once the text's right end is left of target, meaning the whole string
            // has passed the settle point.
            if (isLess(position + offset, target)) {
                state = constants[3];
                tick = constants[1];
            }
        } else if (isEqual(state, constants[3])) {
            tick += constants[10];
            if (isGreater(tick, constants[4])) {
                state = constants[6];
                tick = constants[1];
            }
        } else if (isEqual(state, constants[6])) {
            if (isPositive(queue.size())) {
                Connector3 next = (Connector3)queue.firstElement();
                // The head is removed before the duplicate test, so a rejected duplicate is gone
                // for good.
                queue.removeElementAt(constants[1]);
                // A head whose text equals what was just shown is discarded. Returning leaves the
                // phase at 5, so the next frame tries the following entry.
                if (isNotNull(current) && isNonZero(next.name.equals(current.name) ? 1 : 0)) {
                    return;
                }

                current = next;
                // The width is measured once here and drives the phase 3 end test.
                offset = next.kind.stringWidth(current.name);
                tick = constants[1];
                state = constants[1];
                // New text starts at the right edge of the screen, and phase 0 eases it in from
                // there.
                position = GameCanvas.screenWidth;
            } else {
                // Nothing is left to show; a null current makes render skip drawing.
                current = null;
                if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0)) {
                    // With pointer input the band collapses to height 0 until the next tick sets
                    // it back to 20.
                    offsetY = constants[1];
                }
            }
        }
    }

    /**
     * Queues message with the given level and font. message must be non-null, because equals is
     * called on it first. An exact repeat of the on-screen text or of the newest queued text is
     * dropped. Text of 8 or more characters that shares its first 8 characters with either one is
     * merged into it.
     */
    public static void enqueue(String message, int level, BitmapFont font) {
        // 1 when the message was dropped or merged; 0 when it still has to be queued as a new
        // entry.
        int handled;
        // An exact repeat of the text on screen is dropped.
        if (isNotNull(current) && isNotNull(current.name) && isNonZero(message.equals(current.name) ? 1 : 0)) {
            handled = constants[10];
        } else if (isPositive(queue.size()) && isNonZero(message.equals(((Connector3)queue.lastElement()).name) ? 1 : 0)) {
            handled = constants[10];
        } else if (isAtLeast(message.length(), constants[5])) {
            int index;
            // Merging into the on-screen entry requires state below 3, that is before scrolling
            // out starts, and an identical 8-character prefix.
            if (isNotNull(current) && isNotNull(current.name) && isLess(state, constants[8]) && isAtLeast(current.name.length(), constants[5]) && isNonZero(message.substring(constants[1], constants[5]).equals(current.name.substring(constants[1], constants[5])) ? 1 : 0)) {
                // skip the characters both messages share
                for(index = constants[13]; isLess(index, message.length()) && isLess(index, current.name.length()) && isEqual(message.charAt(index), current.name.charAt(index)); ++index) {
                }

                // The loop above starts at index 7, which already matches, and stops at the first
                // differing character or at the end of either string. The rest of the message from
                // that point is appended. Example: with "Player1: hi" on screen and "Player1: bye"
                // arriving, the loop stops at 9 and rest is "bye".
                String rest = message.substring(index, message.length());
                // The on-screen name grows by a decoded separator followed by the new tail.
                current.name = (new StringBuilder()).append(current.name).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[15],
                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[16],
                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[20],
                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[26]}), StringDecoder.bytesToString(new byte[]{
                        (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                        (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[15],
                        (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[32],
                        (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[34],
                        (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
                        (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[44]}))).append(rest).toString();
                // Going back to phase 2 with tick 0 restarts the hold so the merged text stays
                // readable. If the text was still sliding in, the slide stops where the text is
                // and later scrolling starts from there.
                state = constants[9];
                tick = constants[1];
                handled = constants[10];
            } else {
                // Otherwise the same 8-character prefix test is applied to the newest queued
                // entry. That entry has not been shown yet, so no phase check is needed.
                if (isPositive(queue.size()) && isAtLeast(((Connector3)queue.lastElement()).name.length(), constants[5]) && isNonZero(message.substring(constants[1], constants[5]).equals(((Connector3)queue.lastElement()).name.substring(constants[1], constants[5])) ? 1 : 0)) {
                    // skip the characters both messages share
                    for(index = constants[13]; isLess(index, message.length()) && isLess(index, ((Connector3)queue.lastElement()).name.length()) && isEqual(message.charAt(index), ((Connector3)queue.lastElement()).name.charAt(index)); ++index) {
                    }

                    // message now holds only the differing tail, which is appended to the queued
                    // entry after the same separator.
                    message = message.substring(index, message.length());
                    ((Connector3)queue.lastElement()).name = (new StringBuffer(String.valueOf(((Connector3)queue.lastElement()).name))).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[15],
                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[16],
                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[20],
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[26]}), StringDecoder.bytesToString(new byte[]{
                            (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[15],
                            (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[32],
                            (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[34],
                            (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
                            (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[44]}))).append(message).toString();
                    // Merged, so nothing new is queued.
                    handled = constants[10];
                } else {
                    handled = constants[1];
                }
            }
        } else {
            // Messages shorter than 8 characters, or with no matching prefix, fall through and are
            // queued as new entries.
            handled = constants[1];
        }

        if (isZero(handled)) {
            // On screens narrower than 128 pixels the settle point moves from 2 to 1, and it stays
            // at 1 for all later entries.
            if (isLess(GameCanvas.screenWidth, constants[45])) {
                target = constants[10];
            }

            // The oldest entry is dropped when more than 10 are waiting, so after the add below at
            // most 11 remain.
            if (isGreater(queue.size(), constants[4])) {
                queue.removeElementAt(constants[1]);
            }

            // New entries go to the back of the queue, and tick pulls from the front.
            queue.addElement(new Connector3(message, font, level));
        }
    }

    /**
     * Blocks in Thread.sleep and socket reads until running is cleared. Each round connects, sends
     * the handshake, checks the reply token and then reads a fixed sequence of lines. A failed
     * round ends with a popup, and the loop tries again.
     */
    public static void pollLoop() {
        // The loop exits only when running is false, which this method sets after a successful
        // update.
        while(isNonZero(running ? 1 : 0)) {
            try {
                // Until a handshake has been sent, each round starts with the default popup.
                if (isZero(sent ? 1 : 0)) {
                    GameCanvas.showDefaultPopup();
                }

                // Fixed delay of 3120 ms before each attempt. An InterruptedException is caught by
                // the outermost handler, and the loop carries on.
                Thread.sleep(3120L);
                // The host name is decoded at run time from two byte arrays.
                String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                        (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[47],
                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[14],
                        (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50],
                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[20]}), StringDecoder.bytesToString(new byte[]{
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
                // Port 8080, taken from the constants table.
                int port = constants[82];

                try {
                    // The connection is opened through SocketFactory. If it yields null, the first
                    // stream call throws, and the error reaches the connection-error popup below.
                    Socket socket = SocketFactory.connect(host, port);
                    // Holds any error from the body so that a failure in close can be attached to
                    // it rather than replacing it.
                    Throwable failure = null;

                    try {
                        OutputStream output = socket.getOutputStream();
                        // The writer uses a decoded charset name and has autoflush on, since
                        // constants[10] is 1, so println sends the handshake at once.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[15],
                                (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[50],
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[50],
                                (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[18]}), StringDecoder.bytesToString(new byte[]{
                                (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[84],
                                (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[83],
                                (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[87],
                                (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[88],
                                (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[44]}))), constants[10] != 0);
                        InputStream input = socket.getInputStream();
                        // The reader decodes with the same charset as the writer.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[15],
                                (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[50],
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[50],
                                (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[18]}), StringDecoder.bytesToString(new byte[]{
                                (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[84],
                                (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[83],
                                (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[87],
                                (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[88],
                                (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[44]}))));
                        // Reset at the start of every round, so the check below always sends the
                        // handshake.
                        loggedIn = constants[1] != 0;
                        if (isZero(loggedIn ? 1 : 0)) {
                            // The handshake line comes from GameScreen2. Setting sent makes later
                            // rounds skip the default popup.
                            writer.println(GameScreen2.handshake);
                            sent = constants[10] != 0;
                        }

                        // readLine returns null at end of stream, and trim then throws, which is
                        // handled as a connection error.
                        String reply = reader.readLine().trim();
                        // Login succeeds only when the trimmed first line exactly equals a decoded
                        // token.
                        loggedIn = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[48],
                                (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[20],
                                (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[63],
                                (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[50]}), StringDecoder.bytesToString(new byte[]{
                                (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[33],
                                (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53],
                                (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[36],
                                (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[41],
                                (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[92],
                                (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[44]})));
                        // After the token the reply carries a header line, a decimal count N, N
                        // body lines, a trailer line, a server-list line and a notice line, in
                        // that order.
                        if (isNonZero(loggedIn ? 1 : 0)) {
                            String header = reader.readLine();
                            // A non-numeric count throws NumberFormatException, which is handled
                            // as a connection error.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();

                            for(int line = constants[1]; isLess(line, lineCount); ++line) {
                                // Each body line is followed by a decoded separator, the last one
                                // included.
                                body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[47],
                                        (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[15],
                                        (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[16],
                                        (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[26]}), StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[93],
                                        (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[32],
                                        (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[94],
                                        (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[55],
                                        (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[63],
                                        (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[44]})));
                            }

                            String trailer = reader.readLine();
                            // The header, the joined body and the trailer go to
                            // ConnectScreen2.messages as three separate elements.
                            ConnectScreen2.messages.addElement(header);
                            ConnectScreen2.messages.addElement(body.toString());
                            ConnectScreen2.messages.addElement(trailer);
                            String serverData = reader.readLine();
                            String noticeData = reader.readLine();
                            // The notice line is split on a decoded delimiter; the server-list
                            // line below is split on the same delimiter.
                            String[] notices = GameLoop.splitString(noticeData, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[14],
                                    (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[63],
                                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[46]}), StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[55],
                                    (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[50],
                                    (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[98],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[52],
                                    (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[44]})));

                            // Each notice is trimmed and appended to messages. A retry after a
                            // server-list parse failure appends the notices again.
                            for(int notice = constants[1]; isLess(notice, notices.length); ++notice) {
                                messages.addElement(notices[notice].trim());
                            }

                            // Clears the open dialog before the server list is applied.
                            GameCanvas.activeDialog = null;

                            // Errors while parsing the server list are reported separately and
                            // leave running true, so the whole exchange repeats after the delay.
                            try {
                                String[] servers = GameLoop.splitString(serverData, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[14],
                                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[63],
                                        (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[46]}), StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[55],
                                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[50],
                                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[98],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[52],
                                        (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[44]})));
                                // Five parallel arrays, one slot per server entry, replace the
                                // previous ones in MainMidlet.
                                MainMidlet.names = new String[servers.length];
                                MainMidlet.values = new String[servers.length];
                                MainMidlet.ports = new short[servers.length];
                                MainMidlet.types = new byte[servers.length];
                                MainMidlet.indexes = new int[servers.length];

                                for(int server = constants[1]; isLess(server, servers.length); ++server) {
                                    String entry = servers[server].trim();
                                    // Each trimmed entry is split on a second decoded delimiter
                                    // into name, value, port and type, in that order. If fewer
                                    // than four fields come back, indexing throws and the catch
                                    // below reports it.
                                    String[] fields = GameLoop.splitString(entry, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[16],
                                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[96],
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[16],
                                            (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[20]}), StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[100],
                                            (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[20],
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[50],
                                            (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[101],
                                            (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[89],
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[44]})));
                                    MainMidlet.names[server] = fields[constants[1]];
                                    MainMidlet.values[server] = fields[constants[10]];
                                    // The port must fit a short and the type a byte, or
                                    // NumberFormatException ends the parse. For example, "40000"
                                    // is outside the short range.
                                    MainMidlet.ports[server] = Short.parseShort(fields[constants[9]]);
                                    MainMidlet.types[server] = Byte.parseByte(fields[constants[8]]);
                                    // indexes starts in identity order, 0 to n-1.
                                    MainMidlet.indexes[server] = server;
                                }

                                // The new list is saved, the record stores are cleared and the
                                // views and scene are reset, all before running is cleared.
                                MainMidlet.saveConfig();
                                RecordSyncClient.clearRecordStores();
                                GameCanvas.reinitViews();
                                GameCanvas.sceneManager.reset();
                                // Success stops the loop after this round.
                                running = constants[1] != 0;
                            } catch (Exception parseError) {
                                // Shows a decoded error message when the server list cannot be
                                // parsed.
                                GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[63],
                                        (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[63],
                                        (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[20],
                                        (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[50]}), StringDecoder.bytesToString(new byte[]{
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
                            // On a rejected login, the next reply line becomes the popup text, and
                            // running stays true so the loop retries.
                            GameCanvas.showPopup(reader.readLine());
                        }
                    } catch (Throwable error) {
                        // Remembers the error so the finally block can attach a close failure to
                        // it, then rethrows it to the outer handler.
                        failure = error;
                        throw error;
                    } finally {
                        // Skips closing when no socket was obtained.
                        if (isNotNull(socket)) {
                            if (isNotNull(failure)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    // A close failure during error handling is added as
                                    // suppressed, so the original error still propagates.
                                    failure.addSuppressed(closeError);
                                }
                            } else {
                                // On success, a close failure propagates like any other exception
                                // and is handled below.
                                socket.close();
                            }
                        }

                    }
                } catch (Exception connectionError) {
                    // Any Exception from connecting, I/O or reading the reply is logged and shown
                    // as a decoded popup. An Error escapes the method, because neither handler
                    // here catches it.
                    connectionError.printStackTrace();
                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                            (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[63],
                            (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[18],
                            (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[15],
                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[26]}), StringDecoder.bytesToString(new byte[]{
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
            } catch (Exception ignored) {
                // keep polling
            }
        }

    }

    /**
     * The order matters: constants must be filled before the other fields read from it. Starts the
     * ticker in phase 5 with target 2 and band height 15, and creates fresh, empty queue and
     * messages lists, which drops anything queued earlier.
     */
    public static void initFields() {
        initConstants();
        queue = new ServerList();
        state = constants[6];
        target = constants[9];
        offsetY = constants[25];
        messages = new ServerList();
    }

    /**
     * Opens a plain socket and returns null instead of throwing on any failure, so callers must
     * check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Allocates the 127-entry table. Every read in this class indexes into it, so it must be
     * filled before any other method runs.
     */
    private static void initConstants() {
        // Indices 0 to 13, 25 and 45 hold the layout, timing and limit numbers used by render,
        // tick, enqueue and initFields. Many higher entries are read only as bytes for the arrays
        // handed to StringDecoder.
        constants = new int[127];
        constants[0] = 16;
        constants[1] = 0;
        constants[2] = -6;
        constants[3] = 4;
        constants[4] = 10;
        constants[5] = 8;
        constants[6] = 5;
        constants[7] = 20;
        constants[8] = 3;
        constants[9] = 2;
        constants[10] = 1;
        constants[11] = 160;
        constants[12] = 6;
        constants[13] = 7;
        constants[14] = 48;
        constants[15] = 97;
        constants[16] = 55;
        constants[17] = 9;
        constants[18] = 102;
        constants[19] = 11;
        constants[20] = 54;
        constants[21] = 12;
        constants[22] = 13;
        constants[23] = 53;
        constants[24] = 14;
        constants[25] = 15;
        constants[26] = 57;
        constants[27] = 24;
        constants[28] = 70;
        constants[29] = 82;
        constants[30] = 122;
        constants[31] = 116;
        constants[32] = 121;
        constants[33] = 72;
        constants[34] = 107;
        constants[35] = 17;
        constants[36] = 117;
        constants[37] = 18;
        constants[38] = 19;
        constants[39] = 113;
        constants[40] = 21;
        constants[41] = 81;
        constants[42] = 22;
        constants[43] = 23;
        constants[44] = 61;
        constants[45] = 128;
        constants[46] = 52;
        constants[47] = 49;
        constants[48] = 98;
        constants[49] = 56;
        constants[50] = 51;
        constants[51] = 69;
        constants[52] = 104;
        constants[53] = 77;
        constants[54] = 103;
        constants[55] = 80;
        constants[56] = 83;
        constants[57] = 118;
        constants[58] = 25;
        constants[59] = 26;
        constants[60] = 27;
        constants[61] = 28;
        constants[62] = 29;
        constants[63] = 50;
        constants[64] = 30;
        constants[65] = 31;
        constants[66] = 43;
        constants[67] = 32;
        constants[68] = 33;
        constants[69] = 34;
        constants[70] = 35;
        constants[71] = 36;
        constants[72] = 37;
        constants[73] = 38;
        constants[74] = 39;
        constants[75] = 40;
        constants[76] = 41;
        constants[77] = 42;
        constants[78] = 44;
        constants[79] = 45;
        constants[80] = 46;
        constants[81] = 47;
        // 8080 is the port pollLoop connects to.
        constants[82] = 8080;
        constants[83] = 100;
        constants[84] = 90;
        constants[85] = 73;
        constants[86] = 78;
        constants[87] = 114;
        constants[88] = 109;
        constants[89] = 79;
        constants[90] = 108;
        constants[91] = 115;
        constants[92] = 119;
        constants[93] = 86;
        constants[94] = 111;
        constants[95] = 85;
        constants[96] = 99;
        constants[97] = 84;
        constants[98] = 106;
        constants[99] = 101;
        constants[100] = 67;
        constants[101] = 65;
        constants[102] = 120;
        constants[103] = 88;
        constants[104] = 105;
        constants[105] = 112;
        constants[106] = 71;
        constants[107] = 58;
        constants[108] = 59;
        constants[109] = 60;
        constants[110] = 66;
        constants[111] = 62;
        constants[112] = 63;
        constants[113] = 64;
        constants[114] = 68;
        constants[115] = 74;
        constants[116] = 75;
        constants[117] = 76;
        constants[118] = 87;
        constants[119] = 110;
        constants[120] = 89;
        constants[121] = 91;
        constants[122] = 92;
        constants[123] = 93;
        constants[124] = 94;
        constants[125] = 95;
        constants[126] = 96;
    }

    /**
     * Each helper from here down wraps one comparison exactly as its body shows.
     */
    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull(Object value) {
        return null != value;
    }

    /**
     * Booleans are passed in as `b ? 1 : 0`, so isNonZero of that value is simply b.
     */
    private static boolean isNonZero(int value) {
        return 0 != value;
    }

    private static boolean isZero(int value) {
        return 0 == value;
    }

    /**
     * Used on queue sizes, where it means the queue is not empty.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Resets every static to its default and nulls both lists and the constants table. After this,
     * any method that reads constants throws NullPointerException until initFields runs again, and
     * a running pollLoop stops at its next loop test.
     */
    public static void clears() {
        queue = null;
        current = null;
        state = 0;
        tick = 0;
        position = 0;
        offset = 0;
        target = 0;
        offsetY = 0;
        running = false;
        loggedIn = false;
        messages = null;
        sent = false;
        constants = null;
    }
}
