/*
 * Shows short texts one at a time in a one-line strip near the bottom of the screen, and runs a
 * background loop that fetches a server configuration. enqueue and enqueueEntry pass each text
 * through tryAppend, which drops repeats and joins texts that share their first eight characters.
 * Texts that are not joined go into queue. Each update call moves a frame state machine over
 * current, scrollX and stateFrames, and render draws current at scrollX inside a clipped strip.
 * runLoop connects repeatedly, sends a handshake, reads a block of text, message and configuration
 * lines into other classes, and stops once a configuration has been stored. All state is static
 * and built by cinitclone; after clears nulls the table and lists, the other methods fail until
 * cinitclone runs again.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ConnectionManager {

    /**
     * Entries waiting to be shown, oldest first. Both enqueue paths drop the head when it already
     * holds more than constants[6] (ten) entries and then add one, so it can reach eleven.
     */
    private static ServerList queue;
    /**
     * Entry now on screen. It is set when state 5 takes an entry from the queue, and nulled when
     * state 5 finds the queue empty; render draws nothing while it is null.
     */
    private static SocketClient10 current;
    /**
     * Ticker phase, using the values named in the comment above update. cinitclone starts it at 5,
     * so the first update pulls straight from the queue.
     */
    private static int state;
    /**
     * Counts update calls spent in hold (2) or pause (4). It is reset to 0 on every phase change
     * and whenever a text is merged into current.
     */
    private static int stateFrames;
    /**
     * Absolute x of the label's left edge as passed to drawString. When an entry is taken it is
     * set to the screen width, so the text enters from the right edge.
     */
    private static int scrollX;
    /**
     * Pixel width of the current label, measured with the entry's own font when it is taken from
     * the queue and again when text is merged into it.
     */
    private static int textOffset;
    /**
     * Left edge of the strip. It is 2 after cinitclone, set to 1 by the enqueue paths when the
     * screen width equals constants[17], and rewritten as x + 2 by render in touch mode. update
     * uses it as the slide target and the left exit line.
     */
    private static int baseX;
    /**
     * Strip height, fixed by cinitclone from constants[14]. It sizes the clip, the background and
     * the frame drawn by render.
     */
    private static int viewHeight;
    /**
     * runLoop keeps going while this is true. It is cleared only after a configuration has been
     * applied in full, or by clears, so every failure leads to another attempt.
     */
    public static boolean running;
    /**
     * Result of the last reply check. While it is true, runLoop stops sending the handshake. A
     * later reply that does not match sets it back to false.
     */
    public static boolean authenticated;
    /**
     * Collects the trimmed parts of each message line that runLoop reads. Parts are only added
     * here; only clears removes the list.
     */
    public static ServerList messages;
    /**
     * Set once the handshake has been written. After that, runLoop no longer calls
     * GameScreen.showInfo before each pause.
     */
    public static boolean refreshPending;
    /**
     * Table from initConstants that supplies the numbers this class uses, including the state
     * values and the bytes handed to StringDecoder. Index 9 is 0, 13 is 1, 8 is 2, 12 is 3, 10 is
     * 4 and 16 is 5.
     */
    private static int[] constants;

    static {
        Static.regClass(88);
        // Runs when the class loads, so the table and queue exist before any public method can
        // read them.
        cinitclone();
    }

    /**
     * Draws only the strip; moving the text is update's job. In touch mode the layout also writes
     * baseX, so the next update slides to and exits past the new left edge.
     */
    public static void render(ScaledCanvas canvas) {
        int x = baseX;
        // Default, non-touch layout: the strip starts at baseX, spans the full screen width and
        // sits constants[0] above the bottom edge.
        int y = GameScreen.screenHeight - constants[0];
        int width = GameScreen.screenWidth;
        if (isNonZero(GameScreen.touchEnabled ? 1 : 0)) {
            // Touch layouts differ for wide screens (at least constants[1]) and narrow ones. Only
            // the narrow layout subtracts the extra frame margin constants[6] from the width.
            if (isGreaterOrEqual(GameScreen.screenWidth, constants[1])) {
                x = constants[2];
                width = GameScreen.screenWidth - constants[3];
            } else {
                x = constants[4];
                width = GameScreen.screenWidth - constants[5] - constants[6];
            }
            y = GameScreen.screenHeight - constants[7];
            // Written back so that update's slide target and exit line follow this layout from the
            // next frame on.
            baseX = x + constants[8];
        }
        // The text is hidden while GameScreen.overlay holds content. runLoop nulls that overlay
        // after a good reply, which lets the ticker show again.
        if (isNotNull(current) && (!isNotNull(GameScreen.overlay) || isNull(GameScreen.overlay.content))) {
            // The clip is first opened to the whole screen because the frame and background reach
            // outside the text area.
            canvas.setClip(constants[9], constants[9], GameScreen.screenWidth, GameScreen.screenHeight);
            if (isNonZero(GameScreen.touchEnabled ? 1 : 0)) {
                // The frame starts constants[10] (4) pixels above the strip, is constants[6] wider
                // than it and constants[11] taller.
                Renderer.drawFrame(x, y - constants[10], width + constants[6], viewHeight + constants[11], canvas);
            } else {
                // Non-touch background: filled with colour constants[9] (0), starting 2 pixels
                // left of x so the text margin is covered.
                canvas.setColor(constants[9]);
                canvas.fillRect(x - constants[8], y, width + constants[8], viewHeight);
            }
            // The clip is narrowed to the strip, so parts of the label outside it are cut off
            // while it slides in or scrolls out.
            canvas.setClip(x, y, width, viewHeight);
            // scrollX is already an absolute x, so no offset is added. The text sits constants[12]
            // (3) pixels below the strip's top.
            current.mode.drawString(canvas, current.label, scrollX, y + constants[12], constants[9]);
        }
    }

    // state 0: slide in, 2: hold, 3: scroll, 4: pause, 5: take the next queued message
    public static void update() {
        // One flag reused by every branch. Only the branch that matches the current state runs on
        // each call.
        boolean condition;
        // Slide-in: each call closes a third of the gap to baseX, using integer division that
        // truncates toward zero. With screen width 240 and baseX 2, scrollX goes 240, 161, 108, 73
        // and so on.
        if (isZero(state)) {
            int oldX = scrollX;
            int targetX = baseX;
            int step = (targetX - oldX) / constants[12];
            scrollX = oldX + step;

            // The gap shrinks to below 3 after enough steps, even though the step becomes 0 once
            // the gap is under 3. In the example it ends at 4, since 4 - 2 = 2 < 3.
            condition = isLess(scrollX - baseX, constants[12]);
            if (condition) {
                // Snaps to baseX + 2 so that every slide ends at the same x, then enters hold.
                scrollX = baseX + constants[8];
                state = constants[8];
                stateFrames = constants[9];
            }

        } else if (isEqual(state, constants[8])) {
            // Hold lasts until the counter exceeds current.level, which is level + 1 calls. For
            // example, level 0 holds for one update.
            stateFrames += constants[13];

            condition = isGreater(stateFrames, current.level);
            if (condition) {
                state = constants[12];
                stateFrames = constants[9];
            }

        } else if (isEqual(state, constants[12])) {
            // Scroll-out: the label's right end is scrollX + textOffset. While that end is left of
            // baseX + screen width - constants[14], the text moves 6 pixels per call; otherwise it
            // moves 2.
            int textEnd = scrollX + textOffset;
            int limit = baseX + GameScreen.screenWidth - constants[14];
            condition = isLess(textEnd, limit);
            if (condition) {
                scrollX -= constants[15];
            } else {
                scrollX -= constants[8];
            }

            // Ends once the right end passes baseX, meaning the whole label has left the strip.
            // The state then becomes pause (4).
            condition = isLess(scrollX + textOffset, baseX);
            if (condition) {
                state = constants[10];
                stateFrames = constants[9];
            }

        } else if (isEqual(state, constants[10])) {
            // Pause lasts until the counter exceeds constants[6], which is eleven calls, before
            // the next entry is taken.
            stateFrames += constants[13];

            condition = isGreater(stateFrames, constants[6]);
            if (condition) {
                state = constants[16];
                stateFrames = constants[9];
            }

        } else if (isEqual(state, constants[16])) {
            // State 5 either takes the head of the queue or, if the queue is empty, clears
            // current.
            condition = isPositive(queue.size());
            if (condition) {
                SocketClient10 next = (SocketClient10) queue.firstElement();
                // The head is removed before the repeat test, so a repeat is simply discarded.
                queue.removeElementAt(constants[9]);

                // A head equal to the label just shown is dropped without a change of state. The
                // next update then tries the following head. The null check protects the case
                // where current was cleared on an earlier pass.
                condition = isNotNull(current) && isNonZero(next.label.equals(current.label) ? 1 : 0);
                if (condition) {
                    return;
                }

                current = next;
                // Width is measured with the new entry's own font, because scroll-out depends on
                // it. Texts joined into queued entries are measured only here.
                textOffset = next.mode.stringWidth(current.label);
                stateFrames = constants[9];
                state = constants[9];
                // The slide-in starts at the screen's right edge. It does not start at the strip's
                // right edge, which can differ in touch mode.
                scrollX = GameScreen.screenWidth;

            } else {
                // The state stays at 5, so every later update polls the queue again, and
                // hasPendingWork reports true.
                current = null;
            }
        }
    }

    /**
     * A new entry is built only when tryAppend neither dropped nor joined the text. input must not
     * be null, because tryAppend calls equals on it.
     */
    public static void enqueue(String text) {
        boolean merged = tryAppend(text);
        if (isZero(merged ? 1 : 0)) {
            // On a screen exactly constants[17] wide the left edge becomes 1. Only render's touch
            // layout or a fresh cinitclone changes it again.
            if (isEqual(GameScreen.screenWidth, constants[17])) {
                baseX = constants[13];
            }

            // The oldest unseen entry is removed before the add, which keeps the queue to at most
            // eleven entries.
            boolean full = isGreater(queue.size(), constants[6]);
            if (full) {
                queue.removeElementAt(constants[9]);
            }

            queue.addElement(new SocketClient10(text));
        }
    }

    // Returns true when the text is a duplicate or was merged into the shown or last queued message.
    private static boolean tryAppend(String input) {
        String last;
        // Text equal to the label on screen counts as handled (the result is constants[13] != 0,
        // which is true), so it is never queued.
        if (isNotNull(current) && isNotNull(current.label)
                && isNonZero(input.equals(current.label) ? 1 : 0)) {
            return constants[13] != 0;
        }

        // Only the last queued entry is checked for an exact match. An equal text further back in
        // the queue is still added.
        if (isPositive(queue.size()) && isNonZero(input.equals(((SocketClient10) queue.lastElement()).label) ? 1 : 0)) {
            return constants[13] != 0;
        }

        // Texts shorter than constants[11] (8) characters never join another entry and are queued
        // as new.
        if (isLess(input.length(), constants[11])) {
            return constants[9] != 0;
        }

        // Joining into current happens only while state is below 3, that is during slide-in or
        // hold, never while the text scrolls out. Both labels need at least 8 characters and the
        // same first 8.
        if (isNotNull(current) && isNotNull(current.label)
                && isLess(state, constants[12])
                && isGreaterOrEqual(current.label.length(), constants[11])
                && isNonZero(input.substring(constants[9], constants[11]).equals(current.label.substring(constants[9], constants[11])) ? 1 : 0)) {
            // The comparison starts at index constants[18] (7), the last character of the shared
            // prefix, and then advances over matching characters.
            int pos = constants[18];

            // The scan stops at the end of either string, at the first differing character, or at
            // the first input character within constants[19] to constants[20]. Where a scan stops
            // on such a character, that character starts the suffix.
            while (isLess(pos, input.length()) && isLess(pos, current.label.length())
                    && (!isGreaterOrEqual(input.charAt(pos), constants[19]) || isGreater(input.charAt(pos), constants[20]))
                    && isEqual(input.charAt(pos), current.label.charAt(pos))) {
                ++pos;
            }

            // Example, where no compared character falls in that range: current "Player: Tom" and
            // input "Player: Ann" match through index 7 and differ at 8, so the suffix is "Ann".
            String suffix = input.substring(pos, input.length());
            // The label becomes the old label, then the string StringDecoder builds from the two
            // byte arrays, then the suffix. The example becomes "Player: Tom" + that string +
            // "Ann".
            current.label = String.valueOf((new StringBuilder()).append(current.label).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[23],
                (byte) constants[9], (byte) constants[25], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[20]
            }), StringDecoder.decodeBytes(new byte[] {
                (byte) constants[9], (byte) constants[34], (byte) constants[9], (byte) constants[35], (byte) constants[9], (byte) constants[36], (byte) constants[9], (byte) constants[22],
                (byte) constants[9], (byte) constants[37], (byte) constants[9], (byte) constants[38], (byte) constants[9], (byte) constants[39], (byte) constants[9], (byte) constants[40],
                (byte) constants[9], (byte) constants[42], (byte) constants[9], (byte) constants[45], (byte) constants[9], (byte) constants[47], (byte) constants[9], (byte) constants[49]
            }))).append(suffix));
            // Re-measured because scroll-out reads textOffset. Setting state to hold cuts any
            // slide-in short at the current scrollX and restarts the hold count.
            textOffset = current.mode.stringWidth(current.label);
            state = constants[8];
            stateFrames = constants[9];
            return constants[13] != 0;

        } else if (isPositive(queue.size()) && isGreaterOrEqual((last = ((SocketClient10) queue.lastElement()).label).length(), constants[11])
                && isNonZero(input.substring(constants[9], constants[11]).equals(last.substring(constants[9], constants[11])) ? 1 : 0)) {
            // Same scan as for current, this time against the last queued label.
            int pos = constants[18];

            while (isLess(pos, input.length()) && isLess(pos, last.length())
                    && (!isGreaterOrEqual(input.charAt(pos), constants[19]) || isGreater(input.charAt(pos), constants[20]))
                    && isEqual(input.charAt(pos), last.charAt(pos))) {
                ++pos;
            }

            String suffix = input.substring(pos, input.length());
            // The joined text replaces the label of the same last entry. Its width is measured
            // later, when state 5 takes it from the queue.
            StringBuffer buffer = new StringBuffer(String.valueOf(last));
            ((SocketClient10) queue.lastElement()).label = buffer.append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[23],
                (byte) constants[9], (byte) constants[25], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[20]
            }), StringDecoder.decodeBytes(new byte[] {
                (byte) constants[9], (byte) constants[34], (byte) constants[9], (byte) constants[35], (byte) constants[9], (byte) constants[36], (byte) constants[9], (byte) constants[22],
                (byte) constants[9], (byte) constants[37], (byte) constants[9], (byte) constants[38], (byte) constants[9], (byte) constants[39], (byte) constants[9], (byte) constants[40],
                (byte) constants[9], (byte) constants[42], (byte) constants[9], (byte) constants[45], (byte) constants[9], (byte) constants[47], (byte) constants[9], (byte) constants[49]
            }))).append(suffix).toString();
            return constants[13] != 0;

        } else {
            // No match: the caller queues the text as a new entry.
            return constants[9] != 0;
        }
    }

    /**
     * Same flow as enqueue, but the entry carries a font and a level. The level sets the entry's
     * hold length in update. The constructor takes the font before the level.
     */
    public static void enqueueEntry(String text, int level, BitmapFont font) {
        boolean merged = tryAppend(text);
        if (isZero(merged ? 1 : 0)) {
            // Same left-edge rule as in enqueue.
            boolean condition = isEqual(GameScreen.screenWidth, constants[17]);
            if (condition) {
                baseX = constants[13];
            }

            // Same cap as in enqueue: the head is dropped once more than ten entries wait.
            condition = isGreater(queue.size(), constants[6]);
            if (condition) {
                queue.removeElementAt(constants[9]);
            }

            queue.addElement(new SocketClient10(text, font, level));
        }
    }

    /**
     * True only when the ticker sits in state 5 with nothing queued, so there is no entry left to
     * take. current may still be set until the next update clears it.
     */
    public static boolean hasPendingWork() {
        return isEqual(state, constants[16]) && isZero(queue.size());
    }

    // Polls the server until it has delivered the configuration.
    public static void runLoop() {
        // Repeats until a configuration has been stored or clears runs. Failed connections, wrong
        // replies and parse errors all leave running set.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // GameScreen.showInfo is called on every pass until the handshake has been written
                // once.
                boolean showInfo = isZero(refreshPending ? 1 : 0);
                if (showInfo) {
                    GameScreen.showInfo();
                }

                // The pause comes before every attempt, including the first. An interrupt ends
                // this pass through the outer catch.
                Thread.sleep(3120L);
                // The host string is built by StringDecoder from two byte arrays on every pass.
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                    (byte) constants[9], (byte) constants[50], (byte) constants[9], (byte) constants[51], (byte) constants[9], (byte) constants[52], (byte) constants[9], (byte) constants[19],
                    (byte) constants[9], (byte) constants[53], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[27]
                }), StringDecoder.decodeBytes(new byte[] {
                    (byte) constants[9], (byte) constants[55], (byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[57], (byte) constants[9], (byte) constants[58],
                    (byte) constants[9], (byte) constants[4], (byte) constants[9], (byte) constants[42], (byte) constants[9], (byte) constants[59], (byte) constants[9], (byte) constants[27],
                    (byte) constants[9], (byte) constants[53], (byte) constants[9], (byte) constants[50], (byte) constants[9], (byte) constants[60], (byte) constants[9], (byte) constants[35],
                    (byte) constants[9], (byte) constants[39], (byte) constants[9], (byte) constants[60], (byte) constants[9], (byte) constants[66], (byte) constants[9], (byte) constants[69],
                    (byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[4], (byte) constants[9], (byte) constants[39], (byte) constants[9], (byte) constants[51],
                    (byte) constants[9], (byte) constants[60], (byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[49], (byte) constants[9], (byte) constants[49]
                }));

                try {
                    // The connection comes from SocketFactory.openSocket; the port is
                    // constants[85].
                    Socket socket = SocketFactory.openSocket(host, constants[85]);
                    // Holds any exception from the exchange, so the finally block can attach a
                    // close error to it instead of replacing it.
                    Throwable failure = null;

                    try {
                        OutputStream output = socket.getOutputStream();
                        // Autoflush is on (constants[13] != 0), so each println is sent
                        // immediately. The reader below uses the same charset name from
                        // StringDecoder.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                            (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[86], (byte) constants[9], (byte) constants[54],
                            (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[51], (byte) constants[9], (byte) constants[25]
                        }), StringDecoder.decodeBytes(new byte[] {
                            (byte) constants[9], (byte) constants[69], (byte) constants[9], (byte) constants[87], (byte) constants[9], (byte) constants[88], (byte) constants[9], (byte) constants[86],
                            (byte) constants[9], (byte) constants[89], (byte) constants[9], (byte) constants[90], (byte) constants[9], (byte) constants[53], (byte) constants[9], (byte) constants[91],
                            (byte) constants[9], (byte) constants[92], (byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[40], (byte) constants[9], (byte) constants[49]
                        }))), constants[13] != 0);
                        InputStream input = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                            (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[86], (byte) constants[9], (byte) constants[54],
                            (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[51], (byte) constants[9], (byte) constants[25]
                        }), StringDecoder.decodeBytes(new byte[] {
                            (byte) constants[9], (byte) constants[69], (byte) constants[9], (byte) constants[87], (byte) constants[9], (byte) constants[88], (byte) constants[9], (byte) constants[86],
                            (byte) constants[9], (byte) constants[89], (byte) constants[9], (byte) constants[90], (byte) constants[9], (byte) constants[53], (byte) constants[9], (byte) constants[91],
                            (byte) constants[9], (byte) constants[92], (byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[40], (byte) constants[9], (byte) constants[49]
                        }))));

                        // The handshake is sent only while the last reply check failed.
                        // refreshPending then stays true for good, which stops showInfo.
                        boolean needsHandshake = isZero(authenticated ? 1 : 0);
                        if (needsHandshake) {
                            writer.println(ChatScreen.handshake);
                            refreshPending = constants[13] != 0;
                        }

                        // If the server closes without a line, readLine returns null and trim
                        // throws NullPointerException. The connection catch then shows its notice.
                        String reply = reader.readLine().trim();
                        // The flag is overwritten on every pass, so a later reply that does not
                        // match makes the next pass send the handshake again.
                        authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                            (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[52], (byte) constants[9], (byte) constants[53], (byte) constants[9], (byte) constants[27],
                            (byte) constants[9], (byte) constants[52], (byte) constants[9], (byte) constants[66], (byte) constants[9], (byte) constants[23], (byte) constants[9], (byte) constants[54]
                        }), StringDecoder.decodeBytes(new byte[] {
                            (byte) constants[9], (byte) constants[93], (byte) constants[9], (byte) constants[39], (byte) constants[9], (byte) constants[94], (byte) constants[9], (byte) constants[57],
                            (byte) constants[9], (byte) constants[94], (byte) constants[9], (byte) constants[42], (byte) constants[9], (byte) constants[87], (byte) constants[9], (byte) constants[47],
                            (byte) constants[9], (byte) constants[92], (byte) constants[9], (byte) constants[95], (byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[49]
                        })));

                        // After a matching reply the stream is read in a fixed order: title, line
                        // count, that many body lines, footer, configuration line and message
                        // line.
                        if (isNonZero(authenticated ? 1 : 0)) {
                            String title = reader.readLine();
                            // A count line that is not a number throws NumberFormatException,
                            // which the connection catch handles.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();

                            // At most lineCount lines are read, stopping early at end of stream.
                            // With lines a, b and c the body is a+S+b+S+c+S, where S is the string
                            // StringDecoder builds below; S also follows the last line.
                            for (int line = constants[9]; isLess(line, lineCount); ++line) {
                                String bodyLine = reader.readLine();
                                if (isNull(bodyLine)) {
                                    break;
                                }
                                body.append(bodyLine);
                                body.append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                    (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[51], (byte) constants[9], (byte) constants[52], (byte) constants[9], (byte) constants[22],
                                    (byte) constants[9], (byte) constants[50], (byte) constants[9], (byte) constants[23], (byte) constants[9], (byte) constants[51], (byte) constants[9], (byte) constants[20]
                                }), StringDecoder.decodeBytes(new byte[] {
                                    (byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[96], (byte) constants[9], (byte) constants[86], (byte) constants[9], (byte) constants[38],
                                    (byte) constants[9], (byte) constants[23], (byte) constants[9], (byte) constants[97], (byte) constants[9], (byte) constants[91], (byte) constants[9], (byte) constants[4],
                                    (byte) constants[9], (byte) constants[89], (byte) constants[9], (byte) constants[66], (byte) constants[9], (byte) constants[98], (byte) constants[9], (byte) constants[49]
                                })));
                            }

                            String footer = reader.readLine();
                            // Title, body and footer are added to MainCanvas.lines4 in that order.
                            // The title or footer can be null if the stream ended early.
                            MainCanvas.lines4.addElement(title);
                            MainCanvas.lines4.addElement(body.toString());
                            MainCanvas.lines4.addElement(footer);
                            // The configuration line is read before the message line but is parsed
                            // after it, so the messages are stored even if the configuration
                            // fails.
                            String configLine = reader.readLine();
                            String messageLine = reader.readLine();
                            String[] messageParts = ClientState.split(messageLine,
                                    StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                        (byte) constants[9], (byte) constants[86], (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[30],
                                        (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[66], (byte) constants[9], (byte) constants[99], (byte) constants[9], (byte) constants[50]
                                    }), StringDecoder.decodeBytes(new byte[] {
                                        (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[93], (byte) constants[9], (byte) constants[90], (byte) constants[9], (byte) constants[4],
                                        (byte) constants[9], (byte) constants[100], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[59], (byte) constants[9], (byte) constants[101],
                                        (byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[49]
                                    })));

                            // Each part is trimmed before it is stored, and empty parts are kept.
                            for (int index = constants[9]; isLess(index, messageParts.length); ++index) {
                                messages.addElement(messageParts[index].trim());
                            }

                            // The overlay is cleared before parsing, so render can show the ticker
                            // again even if the configuration turns out to be bad.
                            GameScreen.overlay = null;
                            try {
                                // Entries are split with the same separator as the messages. Each
                                // parallel MidletApp array is replaced by a new one of the entry
                                // count.
                                String[] entries = ClientState.split(configLine,
                                        StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                            (byte) constants[9], (byte) constants[86], (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[30],
                                            (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[66], (byte) constants[9], (byte) constants[99], (byte) constants[9], (byte) constants[50]
                                        }), StringDecoder.decodeBytes(new byte[] {
                                            (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[93], (byte) constants[9], (byte) constants[90], (byte) constants[9], (byte) constants[4],
                                            (byte) constants[9], (byte) constants[100], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[59], (byte) constants[9], (byte) constants[101],
                                            (byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[49]
                                        })));
                                MidletApp.names = new String[entries.length];
                                MidletApp.values = new String[entries.length];
                                MidletApp.ports = new short[entries.length];
                                MidletApp.kinds = new byte[entries.length];
                                MidletApp.ids = new int[entries.length];

                                for (int index = constants[9];
                                     isLess(index, entries.length);
                                     ++index) {
                                    // Each entry needs at least four fields, split by a second
                                    // separator: name, value, a short, and a byte. A missing field
                                    // or a non-numeric field throws and is handled by the catch
                                    // below, which can leave the arrays partly filled.
                                    String entry = entries[index].trim();
                                    String[] fields = ClientState.split(entry,
                                            StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                                (byte) constants[9], (byte) constants[102], (byte) constants[9], (byte) constants[23], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[99],
                                                (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[23], (byte) constants[9], (byte) constants[53], (byte) constants[9], (byte) constants[27]
                                            }), StringDecoder.decodeBytes(new byte[] {
                                                (byte) constants[9], (byte) constants[50], (byte) constants[9], (byte) constants[103], (byte) constants[9], (byte) constants[39], (byte) constants[9], (byte) constants[27],
                                                (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[45], (byte) constants[9], (byte) constants[104],
                                                (byte) constants[9], (byte) constants[105], (byte) constants[9], (byte) constants[92], (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[49]
                                            })));
                                    MidletApp.names[index] = fields[constants[9]];
                                    MidletApp.values[index] = fields[constants[13]];
                                    MidletApp.ports[index] = Short.parseShort(fields[constants[8]]);
                                    MidletApp.kinds[index] = Byte.parseByte(fields[constants[12]]);
                                    // The id is simply the entry's position in the line.
                                    MidletApp.ids[index] = index;
                                }

                                // These calls run only after every entry has parsed. running is
                                // cleared last, so a throw in any of them keeps the loop going.
                                MidletApp.saveConfig();
                                RecordSync.initRecords();
                                GameScreen.reloadLayout();
                                GameScreen.shop.refresh();
                                running = constants[9] != 0;
                            } catch (Exception configError) {
                                // The configuration failure is reported with a fixed notice.
                                // running stays true, so the whole exchange repeats on the next
                                // pass.
                                GameScreen.showNotice(StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                                    (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[66], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[66],
                                    (byte) constants[9], (byte) constants[25], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[50], (byte) constants[9], (byte) constants[54]
                                }), StringDecoder.decodeBytes(new byte[] {
                                    (byte) constants[9], (byte) constants[69], (byte) constants[9], (byte) constants[37], (byte) constants[9], (byte) constants[60], (byte) constants[9], (byte) constants[107],
                                    (byte) constants[9], (byte) constants[93], (byte) constants[9], (byte) constants[88], (byte) constants[9], (byte) constants[52], (byte) constants[9], (byte) constants[35],
                                    (byte) constants[9], (byte) constants[36], (byte) constants[9], (byte) constants[51], (byte) constants[9], (byte) constants[57], (byte) constants[9], (byte) constants[90],
                                    (byte) constants[9], (byte) constants[104], (byte) constants[9], (byte) constants[108], (byte) constants[9], (byte) constants[94], (byte) constants[9], (byte) constants[60],
                                    (byte) constants[9], (byte) constants[87], (byte) constants[9], (byte) constants[69], (byte) constants[9], (byte) constants[23], (byte) constants[9], (byte) constants[102],
                                    (byte) constants[9], (byte) constants[91], (byte) constants[9], (byte) constants[40], (byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[38],
                                    (byte) constants[9], (byte) constants[106], (byte) constants[9], (byte) constants[109], (byte) constants[9], (byte) constants[50], (byte) constants[9], (byte) constants[101],
                                    (byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[60], (byte) constants[9], (byte) constants[112], (byte) constants[9], (byte) constants[45],
                                    (byte) constants[9], (byte) constants[105], (byte) constants[9], (byte) constants[52], (byte) constants[9], (byte) constants[45], (byte) constants[9], (byte) constants[97],
                                    (byte) constants[9], (byte) constants[84], (byte) constants[9], (byte) constants[88], (byte) constants[9], (byte) constants[104], (byte) constants[9], (byte) constants[53],
                                    (byte) constants[9], (byte) constants[66], (byte) constants[9], (byte) constants[93], (byte) constants[9], (byte) constants[98], (byte) constants[9], (byte) constants[49]
                                })));
                            }

                        } else {
                            // For a reply that does not match, the next line is shown as the
                            // notice; it is null if the stream ended.
                            GameScreen.showNotice(reader.readLine());
                        }
                    } catch (Throwable thrown) {
                        // Recorded and rethrown, so the close in the finally block cannot hide the
                        // original failure.
                        failure = thrown;
                        throw thrown;
                    } finally {
                        if (isNotNull(socket)) {
                            // If the exchange failed, a close error is attached to the original
                            // failure as a suppressed exception.
                            if (isNotNull(failure)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    failure.addSuppressed(closeError);
                                }
                            } else {
                                // On the success path a close error propagates to the connection
                                // catch below.
                                socket.close();
                            }
                        }
                    }
                } catch (Exception connectionError) {
                    // Any Exception from connecting or from the exchange ends here. A stack trace
                    // is printed, a fixed notice is shown, and the loop tries again after the next
                    // pause.
                    connectionError.printStackTrace();
                    String notice = StringDecoder.decryptBlowfish(StringDecoder.decodeBytes(new byte[] {
                        (byte) constants[9], (byte) constants[20], (byte) constants[9], (byte) constants[66], (byte) constants[9], (byte) constants[50], (byte) constants[9], (byte) constants[25],
                        (byte) constants[9], (byte) constants[99], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[20]
                    }), StringDecoder.decodeBytes(new byte[] {
                        (byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[37], (byte) constants[9], (byte) constants[108], (byte) constants[9], (byte) constants[34],
                        (byte) constants[9], (byte) constants[60], (byte) constants[9], (byte) constants[90], (byte) constants[9], (byte) constants[34], (byte) constants[9], (byte) constants[95],
                        (byte) constants[9], (byte) constants[60], (byte) constants[9], (byte) constants[109], (byte) constants[9], (byte) constants[91], (byte) constants[9], (byte) constants[109],
                        (byte) constants[9], (byte) constants[4], (byte) constants[9], (byte) constants[45], (byte) constants[9], (byte) constants[95], (byte) constants[9], (byte) constants[105],
                        (byte) constants[9], (byte) constants[36], (byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[93], (byte) constants[9], (byte) constants[84],
                        (byte) constants[9], (byte) constants[36], (byte) constants[9], (byte) constants[45], (byte) constants[9], (byte) constants[45], (byte) constants[9], (byte) constants[92],
                        (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[52], (byte) constants[9], (byte) constants[89], (byte) constants[9], (byte) constants[106],
                        (byte) constants[9], (byte) constants[38], (byte) constants[9], (byte) constants[121], (byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[100],
                        (byte) constants[9], (byte) constants[23], (byte) constants[9], (byte) constants[120], (byte) constants[9], (byte) constants[95], (byte) constants[9], (byte) constants[117],
                        (byte) constants[9], (byte) constants[93], (byte) constants[9], (byte) constants[108], (byte) constants[9], (byte) constants[109], (byte) constants[9], (byte) constants[117],
                        (byte) constants[9], (byte) constants[52], (byte) constants[9], (byte) constants[53], (byte) constants[9], (byte) constants[104], (byte) constants[9], (byte) constants[97],
                        (byte) constants[9], (byte) constants[107], (byte) constants[9], (byte) constants[106], (byte) constants[9], (byte) constants[45], (byte) constants[9], (byte) constants[118],
                        (byte) constants[9], (byte) constants[98], (byte) constants[9], (byte) constants[109], (byte) constants[9], (byte) constants[37], (byte) constants[9], (byte) constants[47],
                        (byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[47], (byte) constants[9], (byte) constants[49], (byte) constants[9], (byte) constants[49]
                    }));
                    GameScreen.showNotice(notice);
                }
            } catch (Exception ignored) {
                // an interrupted pause or failed host lookup is retried on the next pass
            }
        }

    }

    /**
     * The table is built first because every later line here reads it. Running it again replaces
     * queue and messages with empty lists but leaves current, scrollX, running and the other flags
     * as they were.
     */
    public static void cinitclone() {
        initConstants();
        queue = new ServerList();
        // Starting in state 5 makes the first update take from the queue.
        state = constants[16];
        baseX = constants[8];
        viewHeight = constants[14];
        messages = new ServerList();
    }

    /**
     * Opens a plain Socket, or returns null on any exception, so callers must check for null.
     * runLoop uses SocketFactory.openSocket instead.
     */
    public static Socket openSocket(String host, int port) {
        try {
            Socket socket = new Socket(host, port);
            return socket;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each slot gets a fixed integer expression. " ".length() is 1 and "   ".length() is 3. Java
     * precedence applies: + and - bind first, then <<, then &, then ^.
     */
    private static void initConstants() {
        constants = new int[129];
        constants[0] = (0x38 ^ 0x31) << (" ".length() << (" ".length() << " ".length())) ^ 62 + 75 - 36 + 34;
        constants[1] = ((0x6b ^ 0x78) << (" ".length() << " ".length())) + ((0x2b ^ 0x2e) << (" ".length() << " ".length())) - -(0x54 ^ 0x71) + ((0x33 ^ 0x24) << (" ".length() << " ".length())) << " ".length();
        constants[2] = (0x54 ^ 0x15) << " ".length();
        constants[3] = (149 + 69 - 48 + 37 ^ (0xd7 ^ 0x90) << " ".length()) << (" ".length() << " ".length());
        constants[4] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
        constants[5] = ((0x76 ^ 0x59) << (" ".length() << " ".length()) ^ 176 + 9 - 109 + 109) << (0xe5 ^ 0xb4 ^ (0x75 ^ 0x60) << (" ".length() << " ".length()));
        constants[6] = (0x7f ^ 0x22 ^ (0x79 ^ 0x72) << "   ".length()) << " ".length();
        constants[7] = (0x5b ^ 0x54) << (" ".length() << " ".length());
        // 1 << 1 = 2, the hold state and the default baseX.
        constants[8] = " ".length() << " ".length();
        // 0x1f ^ 0x5e is 0x41 and ~(0xd9 ^ 0x98) is ~0x41, so the & gives 0.
        constants[9] = (0x1f ^ 0x5e) & ~(0xd9 ^ 0x98);
        constants[10] = " ".length() << (" ".length() << " ".length());
        constants[11] = " ".length() << "   ".length();
        constants[12] = "   ".length();
        constants[13] = " ".length();
        constants[14] = ((0xb0 ^ 0x9d) << (" ".length() << " ".length()) ^ 168 + 110 - 129 + 28) << (" ".length() << " ".length());
        constants[15] = "   ".length() << " ".length();
        // 0x4a ^ 0x4f = 5, the take-next state that cinitclone starts in.
        constants[16] = 0x4a ^ 0x4f;
        constants[17] = " ".length() << (0x8b ^ 0x8c);
        constants[18] = 0x93 ^ 0x9e ^ (0x3d ^ 0x38) << " ".length();
        constants[19] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[20] = 0x4f ^ 0x3e ^ (0x5a ^ 0x53) << "   ".length();
        constants[21] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[22] = 0x49 ^ 0x28;
        constants[23] = 0x3b ^ 0xc;
        constants[24] = 0xa5 ^ 0xac;
        constants[25] = (0xf2 ^ 0xc1) << " ".length();
        constants[26] = 51 + 53 - 96 + 165 ^ (0xfe ^ 0xad) << " ".length();
        constants[27] = (5 ^ 0x1e) << " ".length();
        constants[28] = "   ".length() << (" ".length() << " ".length());
        constants[29] = 0x27 ^ 0x2a;
        constants[30] = 0x8f ^ 0xba;
        constants[31] = ((0x50 ^ 0x1b) << " ".length() ^ 77 + 73 - 48 + 43) << " ".length();
        constants[32] = 0x68 ^ 0x43 ^ (0xcd ^ 0xc4) << (" ".length() << " ".length());
        constants[33] = "   ".length() << "   ".length();
        constants[34] = ((0x1f ^ 0x48) << " ".length() ^ 125 + 91 - 75 + 0) << " ".length();
        constants[35] = ((0xda ^ 0x83) << " ".length() ^ 132 + 130 - 258 + 151) << " ".length();
        constants[36] = (0xad ^ 0x90) << " ".length();
        constants[37] = (0x6e ^ 0x73) << (" ".length() << " ".length());
        constants[38] = (0x67 ^ 0x5e) << " ".length() ^ (0xaf ^ 0xa4);
        constants[39] = (89 + 86 - 112 + 124 ^ (0x2a ^ 0x73) << " ".length()) << "   ".length();
        constants[40] = 0x54 ^ 0x3f;
        constants[41] = " ".length() << (0x19 ^ 0x1c) ^ (0x74 ^ 0x45);
        constants[42] = 0xdb ^ 0x80 ^ (0xbf ^ 0xa8) << " ".length();
        constants[43] = ((0xc ^ 0x69) << " ".length() ^ 146 + 99 - 172 + 122) << " ".length();
        constants[44] = 0x2f ^ 0x3c;
        constants[45] = (0x88 ^ 0x8d) << (" ".length() << " ".length()) ^ (0x4a ^ 0x2f);
        constants[46] = 0xd0 ^ 0xc5;
        constants[47] = 0xc4 ^ 0x95;
        constants[48] = (0x91 ^ 0x9a) << " ".length();
        constants[49] = (0xba ^ 0xa7) << (" ".length() << " ".length()) ^ (0x7b ^ 0x32);
        constants[50] = (0xb8 ^ 0xb5) << (" ".length() << " ".length());
        constants[51] = 0x8a ^ 0xbb;
        constants[52] = (9 ^ 0xc ^ (0x7b ^ 0x76) << (" ".length() << " ".length())) << " ".length();
        constants[53] = (0xc0 ^ 0xc7) << "   ".length();
        constants[54] = 0 + 41 - -57 + 43 ^ (0x2e ^ 0x71) << " ".length();
        constants[55] = 0xcf ^ 0x8a;
        constants[56] = (0x4f ^ 0x68 ^ (0x13 ^ 6) << " ".length()) << "   ".length();
        constants[57] = 132 + 95 - 195 + 181 ^ (0x65 ^ 0x76) << "   ".length();
        constants[58] = 0xe1 ^ 0x86;
        constants[59] = 0xfb ^ 0xa8;
        constants[60] = (0xfb ^ 0xc0) << " ".length();
        constants[61] = (0x74 ^ 0x63) << " ".length() ^ (0x77 ^ 0x40);
        constants[62] = ((0x8f ^ 0xaa) << (" ".length() << " ".length()) ^ 143 + 26 - 159 + 143) << " ".length();
        constants[63] = 0x6d ^ 0x76;
        constants[64] = ((0xd ^ 0x10) << " ".length() ^ (0xfc ^ 0xc1)) << (" ".length() << " ".length());
        constants[65] = 0x4c ^ 0x51;
        constants[66] = (0xd ^ 0x14) << " ".length();
        constants[67] = (0x68 ^ 0x1f ^ (0x58 ^ 0x57) << "   ".length()) << " ".length();
        constants[68] = 0x15 ^ 0xa;
        constants[69] = 0xa5 ^ 0x8e;
        constants[70] = " ".length() << ((0x8f ^ 0x9e) << " ".length() ^ (0x51 ^ 0x76));
        constants[71] = 96 + 206 - 147 + 76 ^ (0xf0 ^ 0x93) << " ".length();
        constants[72] = (0x32 ^ 0x23) << " ".length();
        constants[73] = (0xb6 ^ 0xb3) << "   ".length() ^ (0x53 ^ 0x58);
        constants[74] = (0x14 ^ 0x1d) << (" ".length() << " ".length());
        constants[75] = 0x6e ^ 0x4b;
        constants[76] = (0x65 ^ 0x76) << " ".length();
        constants[77] = (0x16 ^ 0x57) << " ".length() ^ 152 + 8 - 132 + 137;
        constants[78] = (0x2c ^ 0x29) << "   ".length();
        constants[79] = (0xb8 ^ 0x83) << " ".length() ^ (0x1a ^ 0x45);
        constants[80] = ((0x8a ^ 0x99) << " ".length() ^ (0x9c ^ 0xaf)) << " ".length();
        constants[81] = (0x97 ^ 0xaa ^ (0x1b ^ 0) << " ".length()) << (" ".length() << " ".length());
        constants[82] = 0xa5 ^ 0x88;
        constants[83] = (0x56 ^ 0x4d ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        constants[84] = 0x18 ^ 0x1d ^ (0x39 ^ 0x2c) << " ".length();
        constants[85] = 216 + 374 - 278 + 193 << (" ".length() << (" ".length() << " ".length()));
        constants[86] = (0x9c ^ 0x85) << (" ".length() << " ".length());
        constants[87] = ("   ".length() << (" ".length() << " ".length()) ^ (0x4f ^ 0x6e)) << " ".length();
        constants[88] = 0xc9 ^ 0x80;
        constants[89] = ((0x3c ^ 0x1d) << (" ".length() << " ".length()) ^ 68 + 21 - -62 + 12) << " ".length();
        constants[90] = (21 + 46 - 2 + 92 ^ (0x55 ^ 0x7c) << (" ".length() << " ".length())) << " ".length();
        constants[91] = 0xd0 ^ 0xbd;
        constants[92] = 37 + 185 - 192 + 163 ^ (0xf6 ^ 0xb1) << " ".length();
        constants[93] = (0x45 ^ 0x5e) << (" ".length() << " ".length());
        constants[94] = 0xb1 ^ 0x94 ^ (0x2c ^ 7) << " ".length();
        constants[95] = 0x69 ^ 0x1e;
        constants[96] = (0x15 ^ 0x3e) << " ".length();
        constants[97] = 0xcc ^ 0xa3;
        constants[98] = 0xbb ^ 0xc6 ^ (0x9f ^ 0x9a) << "   ".length();
        constants[99] = 0x64 ^ 7;
        constants[100] = (0x57 ^ 0x42) << (" ".length() << " ".length());
        constants[101] = (0x6a ^ 0x7f ^ " ".length() << (0xa1 ^ 0xa4)) << " ".length();
        constants[102] = (0x87 ^ 0x82) << (0xa3 ^ 0xa6) ^ 170 + 42 - 102 + 87;
        constants[103] = 188 + 6 - 2 + 7 ^ (0x7f ^ 0x5e) << (" ".length() << " ".length());
        constants[104] = "   ".length() ^ (0x7a ^ 0x5b) << " ".length();
        constants[105] = ((0xaf ^ 0xb6) << (" ".length() << " ".length()) ^ (0x6d ^ 6)) << "   ".length();
        constants[106] = (0x1b ^ 0x10) << "   ".length();
        constants[107] = 0x43 ^ 0x2a;
        constants[108] = ((0xcf ^ 0xc4) << "   ".length() ^ (0x3b ^ 0x64)) << (" ".length() << (" ".length() << " ".length()));
        constants[109] = (7 ^ 0x20) << " ".length() ^ (0x92 ^ 0x9b);
        constants[110] = (13 + 123 - 129 + 178 ^ (5 ^ 0x2c) << (" ".length() << " ".length())) << " ".length();
        constants[111] = 0x5f ^ 0x7a ^ (0x1c ^ 0x13) << " ".length();
        constants[112] = (0xb6 ^ 0x97) << " ".length();
        constants[113] = ((7 ^ 0x32) << " ".length() ^ (0x5c ^ 0x29)) << " ".length();
        constants[114] = 0x55 ^ 0x6a;
        constants[115] = " ".length() << ("   ".length() << " ".length());
        constants[116] = (0xa ^ 0x1b) << (" ".length() << " ".length());
        constants[117] = (0x32 ^ 0x17) << " ".length();
        constants[118] = (0x4d ^ 0x5c) & ~(6 ^ 0x17) ^ (6 ^ 0x4d);
        constants[119] = (30 + 127 - 101 + 123 ^ (0x43 ^ 0x46) << (0xc2 ^ 0xc7)) << (" ".length() << " ".length());
        constants[120] = 0x3c ^ 0x23 ^ (0x1e ^ 0x17) << "   ".length();
        constants[121] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xbf ^ 0xb8)) << " ".length();
        constants[122] = 163 + 80 - 190 + 148 ^ (0x5e ^ 0x57) << (" ".length() << (" ".length() << " ".length()));
        constants[123] = 0xf4 ^ 0xa9 ^ "   ".length() << " ".length();
        constants[124] = (0x12 ^ 0x71 ^ (0x44 ^ 0x59) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[125] = (0xd9 ^ 0xc2) << "   ".length() ^ 114 + 78 - 161 + 102;
        constants[126] = (0xa ^ 0x25) << " ".length();
        constants[127] = 0x26 ^ 0x79;
        constants[128] = "   ".length() << (61 + 169 - 68 + 35 ^ "   ".length() << ("   ".length() << " ".length()));
    }

    /**
     * These helpers wrap plain operators. Boolean tests elsewhere are turned into 1 or 0 with ?:
     * before being passed to isZero or isNonZero, so isNonZero(b ? 1 : 0) equals b.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    /**
     * Used both for numbers and for char values, which widen to int.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int v) {
        return v != 0;
    }

    private static boolean isZero(int v) {
        return v == 0;
    }

    /**
     * Used on queue sizes, so it means the queue holds at least one entry.
     */
    private static boolean isPositive(int v) {
        return v > 0;
    }

    /**
     * Resets every field to its Java default, including the table and both lists. Until cinitclone
     * runs again, update, render and the enqueue paths throw NullPointerException.
     */
    public static void clears() {
        queue = null;
        current = null;
        state = 0;
        stateFrames = 0;
        scrollX = 0;
        textOffset = 0;
        baseX = 0;
        viewHeight = 0;
        // With running false, runLoop stops the next time it checks its loop condition.
        running = false;
        authenticated = false;
        messages = null;
        refreshPending = false;
        constants = null;
    }
}
