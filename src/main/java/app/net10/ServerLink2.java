/*
 * Shows short text messages in a bar at the top of the screen and runs the blocking loop that
 * fetches a record list from a server. enqueue drops exact repeats, merges a message that shares
 * an 8-character prefix into the shown or newest queued entry, and queues everything else. update
 * moves the shown entry one step through scrolling in, holding, scrolling out and pausing, then
 * pulls the next entry from the queue, and draw paints the bar at the position update set.
 * runConnection keeps reconnecting until an accepted reply parses fully, filling
 * NetworkCanvas.messages, notices and the AppMidlet record arrays before entering the lobby
 * screen. All state is static and read through the consts table, so cinitclone must run before any
 * other member, which the static initializer arranges.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Has only static members, so there is one bar and one connection state for the whole class. Every
 * method reads consts, which is null before cinitclone runs and again after clears, so the order
 * of those two calls decides whether the rest works.
 */
public final class ServerLink2 {
    /**
     * Pending entries waiting for the bar, oldest first. update takes from the front, enqueue
     * appends at the back, may rewrite the back entry's text when merging, and drops the front
     * entry when more than 10 are waiting.
     */
    private static ChatClient3 queue;
    /**
     * Entry whose text is on the bar, or null when nothing is shown, in which case draw paints
     * nothing. It stays set through scrolling out and the pause, so the empty bar is still drawn
     * then. Only the empty-queue branch of update and clears set it to null.
     */
    private static Client4 current;
    /**
     * Display phase of current: 0 scrolls in, 2 holds, 3 scrolls out, 4 pauses, 5 waits for the
     * next queued entry. The value 1 is never assigned. It starts at 5, so the first update call
     * takes an entry from the queue instead of animating a missing one.
     */
    private static int phase;
    /**
     * Tick counter for the hold phase (2) and the pause phase (4). Every phase change in update
     * and a merge into the shown entry reset it to 0, so each phase times itself from its own
     * start.
     */
    private static int timer;
    /**
     * X position where draw paints the text. A newly taken entry starts at the screen width, so
     * its text enters from the right edge. Scrolling out decreases it until the text's right end
     * passes baseX.
     */
    private static int scrollX;
    /**
     * The width of the current text, measured when the message is taken from the queue or merged
     * into.
     */
    private static int textWidth;
    /**
     * Resting x position that scrolling in moves toward. cinitclone sets it to 2, enqueue changes
     * it to 1 on a 128-pixel-wide screen, and only cinitclone sets it back to 2.
     */
    private static int baseX;
    /**
     * Height of the bar. cinitclone sets it to 15. While touch is enabled, every update call
     * forces it to 20, and in that mode the empty-queue branch sets it to 0 until the next call.
     */
    public static int barHeight;
    /**
     * Condition of the runConnection loop. The loop clears it only after an accepted reply whose
     * record list parsed without error. A refusal, a parse error or a connection failure leaves it
     * true, so the loop tries again.
     */
    public static boolean running;
    /**
     * Result of comparing the trimmed first reply line with the expected text, for the latest
     * attempt that read a reply. Attempts that failed before reading a reply leave the previous
     * value.
     */
    public static boolean accepted;
    /**
     * Notice lines from accepted replies, trimmed and appended in order. Nothing in this class
     * removes entries except clears, so each accepted attempt adds its notices again, including
     * attempts that later fail to parse and retry.
     */
    public static ChatClient3 notices;
    /**
     * True once some connection has written the link line. While it is false, each attempt shows
     * the waiting screen before sleeping, so the screen appears only until the first successful
     * write.
     */
    public static boolean handshakeSent;
    // Numeric constants, filled by initConsts()
    private static int[] consts;

    static {
        Static.regClass(113);
        // cinitclone fills consts first. It then sets phase, baseX and barHeight from that table,
        // so it cannot run before the table exists.
        cinitclone();
    }

    /**
     * Paints the bar and the text of the current entry, or nothing when there is none. It reads
     * scrollX and barHeight as update left them and changes only the clip and colour of the given
     * graphics. The final clip limits the text to the bar, so text still to the right of the
     * screen or already past the left edge is cut off instead of painted outside the bar.
     */
    public static void draw(ScaledGraphics graphics) {
        int offset;
        // consts[0] is 16 and consts[1] is 0, so the bar's top is 16 in touch mode and 0
        // otherwise.
        if (isNonZero(GameCanvas.touchMode ? 1 : 0)) {
            offset = consts[0];
            "".length();
            if (((0x99 ^ 0x84) & ~(0 ^ 0x1d)) > " ".length() << " ".length()) {
                return;
            }
        } else {
            offset = consts[1];
        }
        int top = offset;
        int width = GameCanvas.screenWidth;
        if (isNotNull(current)) {
            // The clip is reset to the whole screen first. The panel reaches 6 pixels left of the
            // screen and 4 pixels above top, and a narrower clip left over from earlier drawing
            // would cut it.
            graphics.setClipScaled(consts[1], consts[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
            if (isZero(GameCanvas.touchEnabled ? 1 : 0)) {
                // Panel rectangle from the table: x is -6, y is top-4, width is the screen width
                // plus 10 and height is barHeight+8. With top 0 and barHeight 15 it covers y from
                // -4 to 19, wider than the bar on every side.
                Renderer.drawPanel(consts[2], top - consts[3], width + consts[4], barHeight + consts[5], graphics);
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                // With touch enabled, a plain rectangle in colour 0 covers exactly x 0 to width
                // and top to top+barHeight instead of the panel.
                graphics.setColor(consts[1]);
                graphics.fillRectScaled(consts[1], top, width, barHeight);
            }
            // The clip is narrowed to the bar plus 5 pixels below it. The text starts at top+5, so
            // this leaves room for glyphs that reach below barHeight. With barHeight 15 the
            // visible band runs from top to top+20.
            graphics.setClipScaled(consts[1], top, width, barHeight + consts[6]);
            // The entry's own font (mode) draws the text at y top+5 with anchor 0. It is the same
            // font that update and enqueue use to measure textWidth, so the scroll limits match
            // the painted width.
            current.mode.drawString(graphics, current.address, scrollX, top + consts[6], consts[1]);
        }
    }

    /**
     * Advances the bar animation by one step per call and returns right after any phase change, so
     * one call never runs two phases. Phase 2 reads current.state and phase 3 reads textWidth.
     * current only becomes null in phase 5, which moves on to phase 0 only after setting it and
     * measuring its width, so both values belong to the shown entry.
     */
    public static void update() {
        // On touch-enabled screens the bar is forced to 20 pixels on every call, overriding the 15
        // from cinitclone and undoing the 0 set by the empty-queue branch on the previous call.
        if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
            barHeight = consts[7];
        }
        // Phase 0 eases in: each call moves scrollX a third of the remaining gap, truncated toward
        // zero. Starting at width 240 with baseX 2, the gap goes 238, 159, 106, 71, 48, 32, 22,
        // 15, 10, 7, 5, 4, 3, 2, so the thirteenth call sees a gap below 3. A gap of 2 or less
        // never shrinks, because 2/3 is 0, which is why the test uses 3.
        if (isZero(phase)) {
            if (isLess((scrollX += (baseX - scrollX) / consts[8]) - baseX, consts[8])) {
                // The text snaps to baseX+2 rather than to baseX, whatever gap remained, then the
                // hold starts with timer 0.
                scrollX = baseX + consts[9];
                phase = consts[9];
                timer = consts[1];
                return;
            }
        } else if (isEqual(phase, consts[9])) {
            // The hold lasts the entry's state value in calls. timer is incremented before the
            // test, so with state 30 the switch to scrolling out happens on the 31st call.
            if (isGreater(timer += consts[10], current.state)) {
                phase = consts[8];
                timer = consts[1];
                return;
            }
        } else if (isEqual(phase, consts[8])) {
            // Scroll-out speed depends on how far the text's right end is from the screen's right
            // side. While the end lies more than 160 pixels left of baseX+screenWidth, the text
            // moves 6 pixels per call, otherwise 2. Example: baseX 2, width 240, textWidth 300 and
            // scrollX 4 put the end at 304, above 82, so the text moves 2 per call until the end
            // drops below 82, then 6.
            if (isLess(scrollX + textWidth, baseX + GameCanvas.screenWidth - consts[11])) {
                scrollX -= consts[12];
                "".length();
                if ("   ".length() <= " ".length() << " ".length()) {
                    return;
                }
            } else {
                scrollX -= consts[9];
            }
            // Scrolling out ends only when the whole text has left, that is when its right end is
            // left of baseX. The pause then starts with current still set, so draw keeps painting
            // the empty bar.
            if (isLess(scrollX + textWidth, baseX)) {
                phase = consts[3];
                timer = consts[1];
                return;
            }
        } else if (isEqual(phase, consts[3])) {
            // The pause lasts 11 calls, because timer must exceed 10 after the increment.
            if (isGreater(timer += consts[10], consts[4])) {
                phase = consts[6];
                timer = consts[1];
                return;
            }
        } else if (isEqual(phase, consts[6])) {
            // Phase 5 takes the oldest queued entry. It is removed before the duplicate check, so
            // an entry whose text equals the one just shown is thrown away, the phase stays 5, and
            // the next call tries the following entry.
            if (isPositive(queue.size())) {
                Client4 next = (Client4) queue.firstElement();
                queue.removeElementAt(consts[1]);
                if (isNotNull(current) && isNonZero(next.address.equals(current.address) ? 1 : 0)) {
                    return;
                }
                current = next;
                // The width is measured with the entry's own font and kept for scrolling out.
                // Setting scrollX to the screen width makes phase 0 ease the text in from the
                // right edge, and timer starts at 0 for the coming hold.
                textWidth = next.mode.getStringWidth(current.address);
                timer = consts[1];
                phase = consts[1];
                scrollX = GameCanvas.screenWidth;
                return;
            }
            // With the queue empty, current is cleared so draw stops painting the bar. In
            // touch-enabled mode barHeight also drops to 0, but the first line of the next call
            // sets it back to 20.
            current = null;
            if (isNonZero(GameCanvas.touchEnabled ? 1 : 0)) {
                barHeight = consts[1];
            }
        }
    }

    /**
     * Adds a message for the bar unless it repeats or extends text already there. message must be
     * non-null: every path calls equals or length on it and would throw NullPointerException.
     * duration and font are used only for the new Client4 created when nothing handled the
     * message. handled ends as 1 when the message was dropped or merged, and 0 when the final
     * block must queue it.
     */
    public static void enqueue(String message, int duration, BitmapFont font) {
        String text = message;
        int handled;
        // An exact repeat of the text now on the bar is dropped, with no change to the position or
        // timing of the shown entry.
        if (isNotNull(ServerLink2.current) && isNotNull(ServerLink2.current.address)
                && isNonZero(message.equals(ServerLink2.current.address) ? 1 : 0)) {
            handled = consts[10];
            "".length();
            if (null != null) {
                return;
            }
        } else if (isPositive(queue.size()) && isNonZero(message.equals(((Client4) queue.lastElement()).address) ? 1 : 0)) {
            handled = consts[10];
            "".length();
            if (-" ".length() == "   ".length()) {
                return;
            }
        } else if (isAtLeast(message.length(), consts[5])) {
            // Messages sharing their first characters with the shown or last queued one are merged into it
            if (isNotNull(ServerLink2.current) && isNotNull(ServerLink2.current.address) && isLess(phase, consts[8])
                    && isAtLeast(ServerLink2.current.address.length(), consts[5]) && isNonZero(message.substring(consts[1], consts[5])
                    .equals(ServerLink2.current.address.substring(consts[1], consts[5])) ? 1 : 0)) {
                // Merging into the shown entry is allowed only in phases 0 and 2 (phase < 3),
                // before scrolling out starts. The scan starts at index 7, inside the 8 characters
                // already known to match, and stops at the first difference or at the end of
                // either string. Shown text "Player A joined" and message "Player A left" move pos
                // through 7, 8 and 9, stopping at 'j' against 'l', which leaves the suffix "left".
                int pos = consts[13];
                while (isLess(pos, text.length()) && isLess(pos, ServerLink2.current.address.length())
                        && isEqual(text.charAt(pos), ServerLink2.current.address.charAt(pos))) {
                    pos++;
                    "".length();
                    if (" ".length() << " ".length() < 0) {
                        return;
                    }
                }
                // The suffix is the rest of the message from the first differing index. If the
                // message is exactly the shown text's first 8 characters, pos stops at 8 and the
                // suffix is empty, so only the joining text is appended.
                String suffix = text.substring(pos, text.length());
                Client4 entry = ServerLink2.current;
                StringBuilder builder = new StringBuilder().append(entry.address);
                // The key and the joining text are rebuilt from consts on every merge, slot by
                // slot, and turned into strings by StringDecoder. The joining text sits between
                // the old text and the new suffix.
                byte[] keyBytes = new byte[consts[0]];
                keyBytes[consts[1]] = (byte) consts[1];
                keyBytes[consts[10]] = (byte) consts[14];
                keyBytes[consts[9]] = (byte) consts[1];
                keyBytes[consts[8]] = (byte) consts[15];
                keyBytes[consts[3]] = (byte) consts[1];
                keyBytes[consts[6]] = (byte) consts[14];
                keyBytes[consts[12]] = (byte) consts[1];
                keyBytes[consts[13]] = (byte) consts[16];
                keyBytes[consts[5]] = (byte) consts[1];
                keyBytes[consts[17]] = (byte) consts[18];
                keyBytes[consts[4]] = (byte) consts[1];
                keyBytes[consts[19]] = (byte) consts[20];
                keyBytes[consts[21]] = (byte) consts[1];
                keyBytes[consts[22]] = (byte) consts[23];
                keyBytes[consts[24]] = (byte) consts[1];
                keyBytes[consts[25]] = (byte) consts[26];
                String key = StringDecoder.decodeBytePairs(keyBytes);
                byte[] joinBytes = new byte[consts[27]];
                joinBytes[consts[1]] = (byte) consts[1];
                joinBytes[consts[10]] = (byte) consts[28];
                joinBytes[consts[9]] = (byte) consts[1];
                joinBytes[consts[8]] = (byte) consts[29];
                joinBytes[consts[3]] = (byte) consts[1];
                joinBytes[consts[6]] = (byte) consts[30];
                joinBytes[consts[12]] = (byte) consts[1];
                joinBytes[consts[13]] = (byte) consts[15];
                joinBytes[consts[5]] = (byte) consts[1];
                joinBytes[consts[17]] = (byte) consts[31];
                joinBytes[consts[4]] = (byte) consts[1];
                joinBytes[consts[19]] = (byte) consts[32];
                joinBytes[consts[21]] = (byte) consts[1];
                joinBytes[consts[22]] = (byte) consts[33];
                joinBytes[consts[24]] = (byte) consts[1];
                joinBytes[consts[25]] = (byte) consts[34];
                joinBytes[consts[0]] = (byte) consts[1];
                joinBytes[consts[35]] = (byte) consts[36];
                joinBytes[consts[37]] = (byte) consts[1];
                joinBytes[consts[38]] = (byte) consts[39];
                joinBytes[consts[7]] = (byte) consts[1];
                joinBytes[consts[40]] = (byte) consts[41];
                joinBytes[consts[42]] = (byte) consts[1];
                joinBytes[consts[43]] = (byte) consts[44];
                // The merged text is written into the same Client4 object that update is showing,
                // so the next draw paints it without a new queue entry.
                entry.address = String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(joinBytes))).append(suffix));
                // The text grew, so its width is measured again before scrolling out uses it. The
                // phase becomes 2 with timer 0, restarting the full hold. An entry that was still
                // easing in holds at its current scrollX and skips the snap to baseX+2.
                textWidth = entry.mode.getStringWidth(entry.address);
                phase = consts[9];
                ServerLink2.timer = consts[1];
                handled = consts[10];
                "".length();
                if ((" ".length() << (0x4a ^ 0x4f) & ~(" ".length() << (0x21 ^ 0x24)))
                        == " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            } else {
                // This branch runs when the message cannot merge into the shown entry: different
                // prefix, shown text shorter than 8, nothing shown, or already scrolling out. It
                // tries the newest queued entry with the same 8-character rule. lastText is
                // assigned inside the condition, so it is only set when the queue is non-empty.
                String lastText;
                if (isPositive(queue.size()) && isAtLeast((lastText = ((Client4) queue.lastElement()).address).length(), consts[5])
                        && isNonZero(message.substring(consts[1], consts[5]).equals(lastText.substring(consts[1], consts[5]))
                        ? 1 : 0)) {
                    // Same scan as for the shown entry, starting at index 7. The suffix overwrites
                    // text, while message itself is left unchanged.
                    int pos = consts[13];
                    while (isLess(pos, text.length()) && isLess(pos, lastText.length())
                            && isEqual(text.charAt(pos), lastText.charAt(pos))) {
                        pos++;
                        "".length();
                        if (" ".length() != " ".length()) {
                            return;
                        }
                    }
                    text = text.substring(pos, text.length());
                    // The merged string is written back into the newest queued Client4. No width
                    // is measured here, because update measures an entry when it takes it from the
                    // queue.
                    StringBuffer buffer = new StringBuffer(String.valueOf(lastText));
                    byte[] keyBytes = new byte[consts[0]];
                    keyBytes[consts[1]] = (byte) consts[1];
                    keyBytes[consts[10]] = (byte) consts[14];
                    keyBytes[consts[9]] = (byte) consts[1];
                    keyBytes[consts[8]] = (byte) consts[15];
                    keyBytes[consts[3]] = (byte) consts[1];
                    keyBytes[consts[6]] = (byte) consts[14];
                    keyBytes[consts[12]] = (byte) consts[1];
                    keyBytes[consts[13]] = (byte) consts[16];
                    keyBytes[consts[5]] = (byte) consts[1];
                    keyBytes[consts[17]] = (byte) consts[18];
                    keyBytes[consts[4]] = (byte) consts[1];
                    keyBytes[consts[19]] = (byte) consts[20];
                    keyBytes[consts[21]] = (byte) consts[1];
                    keyBytes[consts[22]] = (byte) consts[23];
                    keyBytes[consts[24]] = (byte) consts[1];
                    keyBytes[consts[25]] = (byte) consts[26];
                    String key = StringDecoder.decodeBytePairs(keyBytes);
                    byte[] joinBytes = new byte[consts[27]];
                    joinBytes[consts[1]] = (byte) consts[1];
                    joinBytes[consts[10]] = (byte) consts[28];
                    joinBytes[consts[9]] = (byte) consts[1];
                    joinBytes[consts[8]] = (byte) consts[29];
                    joinBytes[consts[3]] = (byte) consts[1];
                    joinBytes[consts[6]] = (byte) consts[30];
                    joinBytes[consts[12]] = (byte) consts[1];
                    joinBytes[consts[13]] = (byte) consts[15];
                    joinBytes[consts[5]] = (byte) consts[1];
                    joinBytes[consts[17]] = (byte) consts[31];
                    joinBytes[consts[4]] = (byte) consts[1];
                    joinBytes[consts[19]] = (byte) consts[32];
                    joinBytes[consts[21]] = (byte) consts[1];
                    joinBytes[consts[22]] = (byte) consts[33];
                    joinBytes[consts[24]] = (byte) consts[1];
                    joinBytes[consts[25]] = (byte) consts[34];
                    joinBytes[consts[0]] = (byte) consts[1];
                    joinBytes[consts[35]] = (byte) consts[36];
                    joinBytes[consts[37]] = (byte) consts[1];
                    joinBytes[consts[38]] = (byte) consts[39];
                    joinBytes[consts[7]] = (byte) consts[1];
                    joinBytes[consts[40]] = (byte) consts[41];
                    joinBytes[consts[42]] = (byte) consts[1];
                    joinBytes[consts[43]] = (byte) consts[44];
                    ((Client4) queue.lastElement()).address = buffer.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(joinBytes))).append(text).toString();
                    "".length();
                    handled = consts[10];
                    "".length();
                    if (((0x70 ^ 0x77) & ~(0xba ^ 0xbd)) > "   ".length()) {
                        return;
                    }
                } else {
                    // The prefixes differ or the queue is empty, so the message will be queued.
                    handled = consts[1];
                }
            }
        } else {
            // A message shorter than 8 characters that is not an exact repeat is always queued.
            handled = consts[1];
        }
        if (isZero(handled)) {
            // On a 128-pixel-wide screen the resting x becomes 1, and it stays 1 for every later
            // entry.
            if (isEqual(GameCanvas.screenWidth, consts[45])) {
                baseX = consts[10];
            }
            // The oldest waiting entry is dropped when more than 10 are queued, before the new one
            // is added. A queue of 11 goes to 10 and back to 11, so adding one message at a time
            // never holds more than 11.
            if (isGreater(queue.size(), consts[4])) {
                queue.removeElementAt(consts[1]);
            }
            // The new entry carries the message, the font used to draw and measure it, and
            // duration. During the hold, update compares its timer with the entry's state field.
            queue.addElement(new Client4(message, font, duration));
        }
    }

    /**
     * Loops until an accepted reply is fully parsed, sleeping 3120 ms before every attempt
     * including the first, so a call blocks at least that long. Each attempt opens a socket,
     * writes the link line and reads the reply in a fixed line order. A connection or read failure
     * shows an alert and retries. A refusal shows the server's next line and retries. A record
     * list that fails to parse shows an alert and retries.
     */
    public static void runConnection() {
        while (isNonZero(running ? 1 : 0)) {
            attempt: {
                try {
                    // The waiting screen is shown before each attempt until some connection has
                    // written the link line. Later retries run without it.
                    if (isZero(ServerLink2.handshakeSent ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    Thread.sleep(3120L);
                    byte[] hostKeyBytes = new byte[consts[0]];
                    hostKeyBytes[consts[1]] = (byte) consts[1];
                    hostKeyBytes[consts[10]] = (byte) consts[46];
                    hostKeyBytes[consts[9]] = (byte) consts[1];
                    hostKeyBytes[consts[8]] = (byte) consts[47];
                    hostKeyBytes[consts[3]] = (byte) consts[1];
                    hostKeyBytes[consts[6]] = (byte) consts[48];
                    hostKeyBytes[consts[12]] = (byte) consts[1];
                    hostKeyBytes[consts[13]] = (byte) consts[14];
                    hostKeyBytes[consts[5]] = (byte) consts[1];
                    hostKeyBytes[consts[17]] = (byte) consts[49];
                    hostKeyBytes[consts[4]] = (byte) consts[1];
                    hostKeyBytes[consts[19]] = (byte) consts[50];
                    hostKeyBytes[consts[21]] = (byte) consts[1];
                    hostKeyBytes[consts[22]] = (byte) consts[50];
                    hostKeyBytes[consts[24]] = (byte) consts[1];
                    hostKeyBytes[consts[25]] = (byte) consts[20];
                    // The host key and host text come from two tables filled from consts. The host
                    // text goes through decryptBlowfish with that key on every attempt. If
                    // building the host name throws an Exception, the outer catch swallows it and
                    // the loop tries again.
                    String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
                    byte[] hostBytes = new byte[consts[14]];
                    hostBytes[consts[1]] = (byte) consts[1];
                    hostBytes[consts[10]] = (byte) consts[51];
                    hostBytes[consts[9]] = (byte) consts[1];
                    hostBytes[consts[8]] = (byte) consts[52];
                    hostBytes[consts[3]] = (byte) consts[1];
                    hostBytes[consts[6]] = (byte) consts[53];
                    hostBytes[consts[12]] = (byte) consts[1];
                    hostBytes[consts[13]] = (byte) consts[54];
                    hostBytes[consts[5]] = (byte) consts[1];
                    hostBytes[consts[17]] = (byte) consts[55];
                    hostBytes[consts[4]] = (byte) consts[1];
                    hostBytes[consts[19]] = (byte) consts[36];
                    hostBytes[consts[21]] = (byte) consts[1];
                    hostBytes[consts[22]] = (byte) consts[56];
                    hostBytes[consts[24]] = (byte) consts[1];
                    hostBytes[consts[25]] = (byte) consts[20];
                    hostBytes[consts[0]] = (byte) consts[1];
                    hostBytes[consts[35]] = (byte) consts[49];
                    hostBytes[consts[37]] = (byte) consts[1];
                    hostBytes[consts[38]] = (byte) consts[46];
                    hostBytes[consts[7]] = (byte) consts[1];
                    hostBytes[consts[40]] = (byte) consts[57];
                    hostBytes[consts[42]] = (byte) consts[1];
                    hostBytes[consts[43]] = (byte) consts[29];
                    hostBytes[consts[27]] = (byte) consts[1];
                    hostBytes[consts[58]] = (byte) consts[33];
                    hostBytes[consts[59]] = (byte) consts[1];
                    hostBytes[consts[60]] = (byte) consts[57];
                    hostBytes[consts[61]] = (byte) consts[1];
                    hostBytes[consts[62]] = (byte) consts[63];
                    hostBytes[consts[64]] = (byte) consts[1];
                    hostBytes[consts[65]] = (byte) consts[66];
                    hostBytes[consts[67]] = (byte) consts[1];
                    hostBytes[consts[68]] = (byte) consts[23];
                    hostBytes[consts[69]] = (byte) consts[1];
                    hostBytes[consts[70]] = (byte) consts[55];
                    hostBytes[consts[71]] = (byte) consts[1];
                    hostBytes[consts[72]] = (byte) consts[33];
                    hostBytes[consts[73]] = (byte) consts[1];
                    hostBytes[consts[74]] = (byte) consts[47];
                    hostBytes[consts[75]] = (byte) consts[1];
                    hostBytes[consts[76]] = (byte) consts[57];
                    hostBytes[consts[77]] = (byte) consts[1];
                    hostBytes[consts[66]] = (byte) consts[54];
                    hostBytes[consts[78]] = (byte) consts[1];
                    hostBytes[consts[79]] = (byte) consts[44];
                    hostBytes[consts[80]] = (byte) consts[1];
                    hostBytes[consts[81]] = (byte) consts[44];
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
                    // The port is a fixed value taken from the table.
                    int port = consts[82];
                    session: {
                        try {
                            // SocketFactory.openSocket supplies the socket. If it returns null,
                            // getOutputStream throws NullPointerException, which goes through the
                            // close handling to the failure alert and a retry.
                            Socket socket = SocketFactory.openSocket(host, port);
                            // e keeps the exception thrown inside the session, so a failure while
                            // closing the socket is added to it as suppressed instead of replacing
                            // it.
                            Throwable e = null;
                            try {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    byte[] writerKeyBytes = new byte[consts[0]];
                                    writerKeyBytes[consts[1]] = (byte) consts[1];
                                    writerKeyBytes[consts[10]] = (byte) consts[50];
                                    writerKeyBytes[consts[9]] = (byte) consts[1];
                                    writerKeyBytes[consts[8]] = (byte) consts[15];
                                    writerKeyBytes[consts[3]] = (byte) consts[1];
                                    writerKeyBytes[consts[6]] = (byte) consts[83];
                                    writerKeyBytes[consts[12]] = (byte) consts[1];
                                    writerKeyBytes[consts[13]] = (byte) consts[50];
                                    writerKeyBytes[consts[5]] = (byte) consts[1];
                                    writerKeyBytes[consts[17]] = (byte) consts[14];
                                    writerKeyBytes[consts[4]] = (byte) consts[1];
                                    writerKeyBytes[consts[19]] = (byte) consts[50];
                                    writerKeyBytes[consts[21]] = (byte) consts[1];
                                    writerKeyBytes[consts[22]] = (byte) consts[47];
                                    writerKeyBytes[consts[24]] = (byte) consts[1];
                                    writerKeyBytes[consts[25]] = (byte) consts[18];
                                    String writerKey = StringDecoder.decodeBytePairs(writerKeyBytes);
                                    byte[] writerCharsetBytes = new byte[consts[27]];
                                    writerCharsetBytes[consts[1]] = (byte) consts[1];
                                    writerCharsetBytes[consts[10]] = (byte) consts[66];
                                    writerCharsetBytes[consts[9]] = (byte) consts[1];
                                    writerCharsetBytes[consts[8]] = (byte) consts[84];
                                    writerCharsetBytes[consts[3]] = (byte) consts[1];
                                    writerCharsetBytes[consts[6]] = (byte) consts[85];
                                    writerCharsetBytes[consts[12]] = (byte) consts[1];
                                    writerCharsetBytes[consts[13]] = (byte) consts[83];
                                    writerCharsetBytes[consts[5]] = (byte) consts[1];
                                    writerCharsetBytes[consts[17]] = (byte) consts[86];
                                    writerCharsetBytes[consts[4]] = (byte) consts[1];
                                    writerCharsetBytes[consts[19]] = (byte) consts[87];
                                    writerCharsetBytes[consts[21]] = (byte) consts[1];
                                    writerCharsetBytes[consts[22]] = (byte) consts[49];
                                    writerCharsetBytes[consts[24]] = (byte) consts[1];
                                    writerCharsetBytes[consts[25]] = (byte) consts[88];
                                    writerCharsetBytes[consts[0]] = (byte) consts[1];
                                    writerCharsetBytes[consts[35]] = (byte) consts[89];
                                    writerCharsetBytes[consts[37]] = (byte) consts[1];
                                    writerCharsetBytes[consts[38]] = (byte) consts[23];
                                    writerCharsetBytes[consts[7]] = (byte) consts[1];
                                    writerCharsetBytes[consts[40]] = (byte) consts[34];
                                    writerCharsetBytes[consts[42]] = (byte) consts[1];
                                    writerCharsetBytes[consts[43]] = (byte) consts[44];
                                    // The writer's charset name is built from a table. autoflush
                                    // is on because consts[10] is 1, so println sends the link
                                    // line at once without a separate flush before the blocking
                                    // read.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytePairs(writerCharsetBytes))), consts[10] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    byte[] readerKeyBytes = new byte[consts[0]];
                                    readerKeyBytes[consts[1]] = (byte) consts[1];
                                    readerKeyBytes[consts[10]] = (byte) consts[50];
                                    readerKeyBytes[consts[9]] = (byte) consts[1];
                                    readerKeyBytes[consts[8]] = (byte) consts[15];
                                    readerKeyBytes[consts[3]] = (byte) consts[1];
                                    readerKeyBytes[consts[6]] = (byte) consts[83];
                                    readerKeyBytes[consts[12]] = (byte) consts[1];
                                    readerKeyBytes[consts[13]] = (byte) consts[50];
                                    readerKeyBytes[consts[5]] = (byte) consts[1];
                                    readerKeyBytes[consts[17]] = (byte) consts[14];
                                    readerKeyBytes[consts[4]] = (byte) consts[1];
                                    readerKeyBytes[consts[19]] = (byte) consts[50];
                                    readerKeyBytes[consts[21]] = (byte) consts[1];
                                    readerKeyBytes[consts[22]] = (byte) consts[47];
                                    readerKeyBytes[consts[24]] = (byte) consts[1];
                                    readerKeyBytes[consts[25]] = (byte) consts[18];
                                    String readerKey = StringDecoder.decodeBytePairs(readerKeyBytes);
                                    byte[] readerCharsetBytes = new byte[consts[27]];
                                    readerCharsetBytes[consts[1]] = (byte) consts[1];
                                    readerCharsetBytes[consts[10]] = (byte) consts[66];
                                    readerCharsetBytes[consts[9]] = (byte) consts[1];
                                    readerCharsetBytes[consts[8]] = (byte) consts[84];
                                    readerCharsetBytes[consts[3]] = (byte) consts[1];
                                    readerCharsetBytes[consts[6]] = (byte) consts[85];
                                    readerCharsetBytes[consts[12]] = (byte) consts[1];
                                    readerCharsetBytes[consts[13]] = (byte) consts[83];
                                    readerCharsetBytes[consts[5]] = (byte) consts[1];
                                    readerCharsetBytes[consts[17]] = (byte) consts[86];
                                    readerCharsetBytes[consts[4]] = (byte) consts[1];
                                    readerCharsetBytes[consts[19]] = (byte) consts[87];
                                    readerCharsetBytes[consts[21]] = (byte) consts[1];
                                    readerCharsetBytes[consts[22]] = (byte) consts[49];
                                    readerCharsetBytes[consts[24]] = (byte) consts[1];
                                    readerCharsetBytes[consts[25]] = (byte) consts[88];
                                    readerCharsetBytes[consts[0]] = (byte) consts[1];
                                    readerCharsetBytes[consts[35]] = (byte) consts[89];
                                    readerCharsetBytes[consts[37]] = (byte) consts[1];
                                    readerCharsetBytes[consts[38]] = (byte) consts[23];
                                    readerCharsetBytes[consts[7]] = (byte) consts[1];
                                    readerCharsetBytes[consts[40]] = (byte) consts[34];
                                    readerCharsetBytes[consts[42]] = (byte) consts[1];
                                    readerCharsetBytes[consts[43]] = (byte) consts[44];
                                    // The reader's charset is built from the same key and byte
                                    // values as the writer's, so both directions use one encoding.
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytePairs(readerCharsetBytes))));
                                    // The link line is written on every new connection, so a
                                    // retry that follows an accepted reply sends it again before
                                    // reading.
                                    {
                                        writer.println(ConnectScreen2.serverAddress);
                                        // The flag is set after the println, so only a connection
                                        // that got as far as writing stops later attempts from
                                        // showing the waiting screen.
                                        ServerLink2.handshakeSent = consts[10] != 0;
                                    }
                                    // readLine returns null when the server closes before
                                    // replying. trim then throws NullPointerException, which ends
                                    // the session through the failure alert and a retry.
                                    String reply = reader.readLine().trim();
                                    byte[] replyKeyBytes = new byte[consts[0]];
                                    replyKeyBytes[consts[1]] = (byte) consts[1];
                                    replyKeyBytes[consts[10]] = (byte) consts[20];
                                    replyKeyBytes[consts[9]] = (byte) consts[1];
                                    replyKeyBytes[consts[8]] = (byte) consts[48];
                                    replyKeyBytes[consts[3]] = (byte) consts[1];
                                    replyKeyBytes[consts[6]] = (byte) consts[49];
                                    replyKeyBytes[consts[12]] = (byte) consts[1];
                                    replyKeyBytes[consts[13]] = (byte) consts[20];
                                    replyKeyBytes[consts[5]] = (byte) consts[1];
                                    replyKeyBytes[consts[17]] = (byte) consts[48];
                                    replyKeyBytes[consts[4]] = (byte) consts[1];
                                    replyKeyBytes[consts[19]] = (byte) consts[63];
                                    replyKeyBytes[consts[21]] = (byte) consts[1];
                                    replyKeyBytes[consts[22]] = (byte) consts[16];
                                    replyKeyBytes[consts[24]] = (byte) consts[1];
                                    replyKeyBytes[consts[25]] = (byte) consts[50];
                                    String replyKey = StringDecoder.decodeBytePairs(replyKeyBytes);
                                    byte[] replyBytes = new byte[consts[27]];
                                    replyBytes[consts[1]] = (byte) consts[1];
                                    replyBytes[consts[10]] = (byte) consts[90];
                                    replyBytes[consts[9]] = (byte) consts[1];
                                    replyBytes[consts[8]] = (byte) consts[33];
                                    replyBytes[consts[3]] = (byte) consts[1];
                                    replyBytes[consts[6]] = (byte) consts[91];
                                    replyBytes[consts[12]] = (byte) consts[1];
                                    replyBytes[consts[13]] = (byte) consts[53];
                                    replyBytes[consts[5]] = (byte) consts[1];
                                    replyBytes[consts[17]] = (byte) consts[91];
                                    replyBytes[consts[4]] = (byte) consts[1];
                                    replyBytes[consts[19]] = (byte) consts[36];
                                    replyBytes[consts[21]] = (byte) consts[1];
                                    replyBytes[consts[22]] = (byte) consts[84];
                                    replyBytes[consts[24]] = (byte) consts[1];
                                    replyBytes[consts[25]] = (byte) consts[41];
                                    replyBytes[consts[0]] = (byte) consts[1];
                                    replyBytes[consts[35]] = (byte) consts[89];
                                    replyBytes[consts[37]] = (byte) consts[1];
                                    replyBytes[consts[38]] = (byte) consts[92];
                                    replyBytes[consts[7]] = (byte) consts[1];
                                    replyBytes[consts[40]] = (byte) consts[54];
                                    replyBytes[consts[42]] = (byte) consts[1];
                                    replyBytes[consts[43]] = (byte) consts[44];
                                    // accepted is true only for an exact match after trimming. Any
                                    // other first line is treated as a refusal and handled in the
                                    // else branch.
                                    accepted = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.decodeBytePairs(replyBytes)));
                                    if (isNonZero(accepted ? 1 : 0)) {
                                        // An accepted reply is read strictly in this order: a
                                        // first line, a line count, that many body lines, a last
                                        // line, the server data line and the notice line. A count
                                        // that is not a number throws NumberFormatException
                                        // outside the parse block, so it shows the
                                        // connection-failure alert rather than the parse alert.
                                        String firstLine = reader.readLine();
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer body = new StringBuffer();
                                        int line = consts[1];
                                        // Each body line is followed in body by a line-end text
                                        // built from the tables, so body also ends with one after
                                        // its last line. A count of 0 or less leaves body empty. A
                                        // line missing because the stream ended is appended by
                                        // StringBuffer as the text "null".
                                        while (isLess(line, lineCount)) {
                                            StringBuffer appended = body.append(reader.readLine());
                                            byte[] lineEndKeyBytes = new byte[consts[0]];
                                            lineEndKeyBytes[consts[1]] = (byte) consts[1];
                                            lineEndKeyBytes[consts[10]] = (byte) consts[14];
                                            lineEndKeyBytes[consts[9]] = (byte) consts[1];
                                            lineEndKeyBytes[consts[8]] = (byte) consts[47];
                                            lineEndKeyBytes[consts[3]] = (byte) consts[1];
                                            lineEndKeyBytes[consts[6]] = (byte) consts[48];
                                            lineEndKeyBytes[consts[12]] = (byte) consts[1];
                                            lineEndKeyBytes[consts[13]] = (byte) consts[15];
                                            lineEndKeyBytes[consts[5]] = (byte) consts[1];
                                            lineEndKeyBytes[consts[17]] = (byte) consts[46];
                                            lineEndKeyBytes[consts[4]] = (byte) consts[1];
                                            lineEndKeyBytes[consts[19]] = (byte) consts[16];
                                            lineEndKeyBytes[consts[21]] = (byte) consts[1];
                                            lineEndKeyBytes[consts[22]] = (byte) consts[47];
                                            lineEndKeyBytes[consts[24]] = (byte) consts[1];
                                            lineEndKeyBytes[consts[25]] = (byte) consts[26];
                                            String lineEndKey = StringDecoder.decodeBytePairs(lineEndKeyBytes);
                                            byte[] lineEndBytes = new byte[consts[27]];
                                            lineEndBytes[consts[1]] = (byte) consts[1];
                                            lineEndBytes[consts[10]] = (byte) consts[52];
                                            lineEndBytes[consts[9]] = (byte) consts[1];
                                            lineEndBytes[consts[8]] = (byte) consts[93];
                                            lineEndBytes[consts[3]] = (byte) consts[1];
                                            lineEndBytes[consts[6]] = (byte) consts[83];
                                            lineEndBytes[consts[12]] = (byte) consts[1];
                                            lineEndBytes[consts[13]] = (byte) consts[32];
                                            lineEndBytes[consts[5]] = (byte) consts[1];
                                            lineEndBytes[consts[17]] = (byte) consts[16];
                                            lineEndBytes[consts[4]] = (byte) consts[1];
                                            lineEndBytes[consts[19]] = (byte) consts[94];
                                            lineEndBytes[consts[21]] = (byte) consts[1];
                                            lineEndBytes[consts[22]] = (byte) consts[88];
                                            lineEndBytes[consts[24]] = (byte) consts[1];
                                            lineEndBytes[consts[25]] = (byte) consts[55];
                                            lineEndBytes[consts[0]] = (byte) consts[1];
                                            lineEndBytes[consts[35]] = (byte) consts[86];
                                            lineEndBytes[consts[37]] = (byte) consts[1];
                                            lineEndBytes[consts[38]] = (byte) consts[63];
                                            lineEndBytes[consts[7]] = (byte) consts[1];
                                            lineEndBytes[consts[40]] = (byte) consts[95];
                                            lineEndBytes[consts[42]] = (byte) consts[1];
                                            lineEndBytes[consts[43]] = (byte) consts[44];
                                            appended.append(StringDecoder.decryptBlowfish(lineEndKey, StringDecoder.decodeBytePairs(lineEndBytes)));
                                            "".length();
                                            line++;
                                            "".length();
                                            if (-" ".length() > 0) {
                                                return;
                                            }
                                        }
                                        String lastLine = reader.readLine();
                                        // The three texts go to NetworkCanvas.messages in the
                                        // order first line, body, last line. Earlier contents are
                                        // not cleared, so a retried accepted attempt appends
                                        // another three.
                                        NetworkCanvas.messages.addElement(firstLine);
                                        NetworkCanvas.messages.addElement(body.toString());
                                        NetworkCanvas.messages.addElement(lastLine);
                                        String serverData = reader.readLine();
                                        String noticeData = reader.readLine();
                                        byte[] noticeSepKeyBytes = new byte[consts[0]];
                                        noticeSepKeyBytes[consts[1]] = (byte) consts[1];
                                        noticeSepKeyBytes[consts[10]] = (byte) consts[83];
                                        noticeSepKeyBytes[consts[9]] = (byte) consts[1];
                                        noticeSepKeyBytes[consts[8]] = (byte) consts[14];
                                        noticeSepKeyBytes[consts[3]] = (byte) consts[1];
                                        noticeSepKeyBytes[consts[6]] = (byte) consts[50];
                                        noticeSepKeyBytes[consts[12]] = (byte) consts[1];
                                        noticeSepKeyBytes[consts[13]] = (byte) consts[23];
                                        noticeSepKeyBytes[consts[5]] = (byte) consts[1];
                                        noticeSepKeyBytes[consts[17]] = (byte) consts[14];
                                        noticeSepKeyBytes[consts[4]] = (byte) consts[1];
                                        noticeSepKeyBytes[consts[19]] = (byte) consts[63];
                                        noticeSepKeyBytes[consts[21]] = (byte) consts[1];
                                        noticeSepKeyBytes[consts[22]] = (byte) consts[96];
                                        noticeSepKeyBytes[consts[24]] = (byte) consts[1];
                                        noticeSepKeyBytes[consts[25]] = (byte) consts[46];
                                        String noticeSepKey = StringDecoder.decodeBytePairs(noticeSepKeyBytes);
                                        byte[] noticeSepBytes = new byte[consts[27]];
                                        noticeSepBytes[consts[1]] = (byte) consts[1];
                                        noticeSepBytes[consts[10]] = (byte) consts[50];
                                        noticeSepBytes[consts[9]] = (byte) consts[1];
                                        noticeSepBytes[consts[8]] = (byte) consts[90];
                                        noticeSepBytes[consts[3]] = (byte) consts[1];
                                        noticeSepBytes[consts[6]] = (byte) consts[87];
                                        noticeSepBytes[consts[12]] = (byte) consts[1];
                                        noticeSepBytes[consts[13]] = (byte) consts[55];
                                        noticeSepBytes[consts[5]] = (byte) consts[1];
                                        noticeSepBytes[consts[17]] = (byte) consts[97];
                                        noticeSepBytes[consts[4]] = (byte) consts[1];
                                        noticeSepBytes[consts[19]] = (byte) consts[50];
                                        noticeSepBytes[consts[21]] = (byte) consts[1];
                                        noticeSepBytes[consts[22]] = (byte) consts[56];
                                        noticeSepBytes[consts[24]] = (byte) consts[1];
                                        noticeSepBytes[consts[25]] = (byte) consts[98];
                                        noticeSepBytes[consts[0]] = (byte) consts[1];
                                        noticeSepBytes[consts[35]] = (byte) consts[23];
                                        noticeSepBytes[consts[37]] = (byte) consts[1];
                                        noticeSepBytes[consts[38]] = (byte) consts[52];
                                        noticeSepBytes[consts[7]] = (byte) consts[1];
                                        noticeSepBytes[consts[40]] = (byte) consts[54];
                                        noticeSepBytes[consts[42]] = (byte) consts[1];
                                        noticeSepBytes[consts[43]] = (byte) consts[44];
                                        // The notice line is split on a separator built from the
                                        // tables. Each piece is trimmed before being appended to
                                        // notices, in order.
                                        String[] noticeParts = NetworkClient5.split(noticeData, StringDecoder.decryptBlowfish(noticeSepKey, StringDecoder.decodeBytePairs(noticeSepBytes)));
                                        int noticeIndex = consts[1];
                                        while (isLess(noticeIndex, noticeParts.length)) {
                                            notices.addElement(noticeParts[noticeIndex].trim());
                                            noticeIndex++;
                                            "".length();
                                            if (((0xa7 ^ 0x9c) & ~(0xf8 ^ 0xc3))
                                                    > " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                        }
                                        // The active menu is cleared before parsing starts,
                                        // whether or not parsing then succeeds.
                                        GameCanvas.activeMenu = null;
                                        parse: {
                                            try {
                                                byte[] serverSepKeyBytes = new byte[consts[0]];
                                                serverSepKeyBytes[consts[1]] = (byte) consts[1];
                                                serverSepKeyBytes[consts[10]] = (byte) consts[83];
                                                serverSepKeyBytes[consts[9]] = (byte) consts[1];
                                                serverSepKeyBytes[consts[8]] = (byte) consts[14];
                                                serverSepKeyBytes[consts[3]] = (byte) consts[1];
                                                serverSepKeyBytes[consts[6]] = (byte) consts[50];
                                                serverSepKeyBytes[consts[12]] = (byte) consts[1];
                                                serverSepKeyBytes[consts[13]] = (byte) consts[23];
                                                serverSepKeyBytes[consts[5]] = (byte) consts[1];
                                                serverSepKeyBytes[consts[17]] = (byte) consts[14];
                                                serverSepKeyBytes[consts[4]] = (byte) consts[1];
                                                serverSepKeyBytes[consts[19]] = (byte) consts[63];
                                                serverSepKeyBytes[consts[21]] = (byte) consts[1];
                                                serverSepKeyBytes[consts[22]] = (byte) consts[96];
                                                serverSepKeyBytes[consts[24]] = (byte) consts[1];
                                                serverSepKeyBytes[consts[25]] = (byte) consts[46];
                                                String serverSepKey = StringDecoder.decodeBytePairs(serverSepKeyBytes);
                                                byte[] serverSepBytes = new byte[consts[27]];
                                                serverSepBytes[consts[1]] = (byte) consts[1];
                                                serverSepBytes[consts[10]] = (byte) consts[50];
                                                serverSepBytes[consts[9]] = (byte) consts[1];
                                                serverSepBytes[consts[8]] = (byte) consts[90];
                                                serverSepBytes[consts[3]] = (byte) consts[1];
                                                serverSepBytes[consts[6]] = (byte) consts[87];
                                                serverSepBytes[consts[12]] = (byte) consts[1];
                                                serverSepBytes[consts[13]] = (byte) consts[55];
                                                serverSepBytes[consts[5]] = (byte) consts[1];
                                                serverSepBytes[consts[17]] = (byte) consts[97];
                                                serverSepBytes[consts[4]] = (byte) consts[1];
                                                serverSepBytes[consts[19]] = (byte) consts[50];
                                                serverSepBytes[consts[21]] = (byte) consts[1];
                                                serverSepBytes[consts[22]] = (byte) consts[56];
                                                serverSepBytes[consts[24]] = (byte) consts[1];
                                                serverSepBytes[consts[25]] = (byte) consts[98];
                                                serverSepBytes[consts[0]] = (byte) consts[1];
                                                serverSepBytes[consts[35]] = (byte) consts[23];
                                                serverSepBytes[consts[37]] = (byte) consts[1];
                                                serverSepBytes[consts[38]] = (byte) consts[52];
                                                serverSepBytes[consts[7]] = (byte) consts[1];
                                                serverSepBytes[consts[40]] = (byte) consts[54];
                                                serverSepBytes[consts[42]] = (byte) consts[1];
                                                serverSepBytes[consts[43]] = (byte) consts[44];
                                                // Server entries are split on a separator built from
                                                // the same key and byte values as the notice
                                                // separator, so both lines use one delimiter.
                                                String[] serverEntries = NetworkClient5.split(serverData, StringDecoder.decryptBlowfish(serverSepKey, StringDecoder.decodeBytePairs(serverSepBytes)));
                                                // The five record arrays are replaced by new ones
                                                // sized to the entry count before any entry is
                                                // parsed. A parse error part-way therefore leaves
                                                // the later slots of the new arrays null or 0.
                                                AppMidlet.recordNames = new String[serverEntries.length];
                                                AppMidlet.recordValues = new String[serverEntries.length];
                                                AppMidlet.recordShorts = new short[serverEntries.length];
                                                AppMidlet.recordBytes = new byte[serverEntries.length];
                                                AppMidlet.recordInts = new int[serverEntries.length];
                                                int index = consts[1];
                                                while (isLess(index, serverEntries.length)) {
                                                    String entry = serverEntries[index].trim();
                                                    byte[] fieldSepKeyBytes = new byte[consts[0]];
                                                    fieldSepKeyBytes[consts[1]] = (byte) consts[1];
                                                    fieldSepKeyBytes[consts[10]] = (byte) consts[99];
                                                    fieldSepKeyBytes[consts[9]] = (byte) consts[1];
                                                    fieldSepKeyBytes[consts[8]] = (byte) consts[16];
                                                    fieldSepKeyBytes[consts[3]] = (byte) consts[1];
                                                    fieldSepKeyBytes[consts[6]] = (byte) consts[15];
                                                    fieldSepKeyBytes[consts[12]] = (byte) consts[1];
                                                    fieldSepKeyBytes[consts[13]] = (byte) consts[96];
                                                    fieldSepKeyBytes[consts[5]] = (byte) consts[1];
                                                    fieldSepKeyBytes[consts[17]] = (byte) consts[14];
                                                    fieldSepKeyBytes[consts[4]] = (byte) consts[1];
                                                    fieldSepKeyBytes[consts[19]] = (byte) consts[16];
                                                    fieldSepKeyBytes[consts[21]] = (byte) consts[1];
                                                    fieldSepKeyBytes[consts[22]] = (byte) consts[49];
                                                    fieldSepKeyBytes[consts[24]] = (byte) consts[1];
                                                    fieldSepKeyBytes[consts[25]] = (byte) consts[20];
                                                    String fieldSepKey = StringDecoder.decodeBytePairs(fieldSepKeyBytes);
                                                    byte[] fieldSepBytes = new byte[consts[27]];
                                                    fieldSepBytes[consts[1]] = (byte) consts[1];
                                                    fieldSepBytes[consts[10]] = (byte) consts[46];
                                                    fieldSepBytes[consts[9]] = (byte) consts[1];
                                                    fieldSepBytes[consts[8]] = (byte) consts[100];
                                                    fieldSepBytes[consts[3]] = (byte) consts[1];
                                                    fieldSepBytes[consts[6]] = (byte) consts[33];
                                                    fieldSepBytes[consts[12]] = (byte) consts[1];
                                                    fieldSepBytes[consts[13]] = (byte) consts[20];
                                                    fieldSepBytes[consts[5]] = (byte) consts[1];
                                                    fieldSepBytes[consts[17]] = (byte) consts[14];
                                                    fieldSepBytes[consts[4]] = (byte) consts[1];
                                                    fieldSepBytes[consts[19]] = (byte) consts[50];
                                                    fieldSepBytes[consts[21]] = (byte) consts[1];
                                                    fieldSepBytes[consts[22]] = (byte) consts[39];
                                                    fieldSepBytes[consts[24]] = (byte) consts[1];
                                                    fieldSepBytes[consts[25]] = (byte) consts[101];
                                                    fieldSepBytes[consts[0]] = (byte) consts[1];
                                                    fieldSepBytes[consts[35]] = (byte) consts[102];
                                                    fieldSepBytes[consts[37]] = (byte) consts[1];
                                                    fieldSepBytes[consts[38]] = (byte) consts[89];
                                                    fieldSepBytes[consts[7]] = (byte) consts[1];
                                                    fieldSepBytes[consts[40]] = (byte) consts[14];
                                                    fieldSepBytes[consts[42]] = (byte) consts[1];
                                                    fieldSepBytes[consts[43]] = (byte) consts[44];
                                                    // Each entry needs at least four fields: name,
                                                    // value, a short and a byte. Fewer fields throw
                                                    // ArrayIndexOutOfBoundsException, and a non-number
                                                    // or a value outside the short or byte range throws
                                                    // NumberFormatException. Both are caught below and
                                                    // show the parse alert.
                                                    String[] fields = NetworkClient5.split(entry, StringDecoder.decryptBlowfish(fieldSepKey, StringDecoder.decodeBytePairs(fieldSepBytes)));
                                                    AppMidlet.recordNames[index] = fields[consts[1]];
                                                    AppMidlet.recordValues[index] = fields[consts[10]];
                                                    AppMidlet.recordShorts[index] = Short.parseShort(fields[consts[9]]);
                                                    AppMidlet.recordBytes[index] = Byte.parseByte(fields[consts[8]]);
                                                    // recordInts holds each entry's position in the
                                                    // list, from 0 to n-1.
                                                    AppMidlet.recordInts[index] = index;
                                                    index++;
                                                    "".length();
                                                    if (((0x14 ^ 0x19 ^ " ".length() << (0x2e ^ 0x2b)) & (0x55 ^ 0x34
                                                            ^ (0x13 ^ 0) << (" ".length() << " ".length())
                                                            ^ -" ".length())) >= "   ".length()) {
                                                        return;
                                                    }
                                                }
                                                // Only after every entry has parsed are the records
                                                // saved, the stores purged, the screens rebuilt and
                                                // the lobby entered. running is cleared last, so the
                                                // while condition ends the loop once the socket has
                                                // been closed.
                                                AppMidlet.saveRecords();
                                                RecordStoreClient.purgeStores();
                                                GameCanvas.initScreens();
                                                GameCanvas.lobbyScreen.enter();
                                                running = consts[1] != 0;
                                            } catch (Exception parseError) {
                                                // Parse failure: an alert whose text is built from
                                                // the tables is shown and running stays true. After
                                                // the socket is closed the loop sleeps and connects
                                                // again, while messages and notices already appended
                                                // from this reply are kept.
                                                byte[] errorKeyBytes = new byte[consts[0]];
                                                errorKeyBytes[consts[1]] = (byte) consts[1];
                                                errorKeyBytes[consts[10]] = (byte) consts[50];
                                                errorKeyBytes[consts[9]] = (byte) consts[1];
                                                errorKeyBytes[consts[8]] = (byte) consts[63];
                                                errorKeyBytes[consts[3]] = (byte) consts[1];
                                                errorKeyBytes[consts[6]] = (byte) consts[15];
                                                errorKeyBytes[consts[12]] = (byte) consts[1];
                                                errorKeyBytes[consts[13]] = (byte) consts[63];
                                                errorKeyBytes[consts[5]] = (byte) consts[1];
                                                errorKeyBytes[consts[17]] = (byte) consts[18];
                                                errorKeyBytes[consts[4]] = (byte) consts[1];
                                                errorKeyBytes[consts[19]] = (byte) consts[20];
                                                errorKeyBytes[consts[21]] = (byte) consts[1];
                                                errorKeyBytes[consts[22]] = (byte) consts[46];
                                                errorKeyBytes[consts[24]] = (byte) consts[1];
                                                errorKeyBytes[consts[25]] = (byte) consts[50];
                                                String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
                                                byte[] errorBytes = new byte[consts[103]];
                                                errorBytes[consts[1]] = (byte) consts[1];
                                                errorBytes[consts[10]] = (byte) consts[66];
                                                errorBytes[consts[9]] = (byte) consts[1];
                                                errorBytes[consts[8]] = (byte) consts[31];
                                                errorBytes[consts[3]] = (byte) consts[1];
                                                errorBytes[consts[6]] = (byte) consts[57];
                                                errorBytes[consts[12]] = (byte) consts[1];
                                                errorBytes[consts[13]] = (byte) consts[104];
                                                errorBytes[consts[5]] = (byte) consts[1];
                                                errorBytes[consts[17]] = (byte) consts[90];
                                                errorBytes[consts[4]] = (byte) consts[1];
                                                errorBytes[consts[19]] = (byte) consts[85];
                                                errorBytes[consts[21]] = (byte) consts[1];
                                                errorBytes[consts[22]] = (byte) consts[48];
                                                errorBytes[consts[24]] = (byte) consts[1];
                                                errorBytes[consts[25]] = (byte) consts[29];
                                                errorBytes[consts[0]] = (byte) consts[1];
                                                errorBytes[consts[35]] = (byte) consts[30];
                                                errorBytes[consts[37]] = (byte) consts[1];
                                                errorBytes[consts[38]] = (byte) consts[47];
                                                errorBytes[consts[7]] = (byte) consts[1];
                                                errorBytes[consts[40]] = (byte) consts[53];
                                                errorBytes[consts[42]] = (byte) consts[1];
                                                errorBytes[consts[43]] = (byte) consts[87];
                                                errorBytes[consts[27]] = (byte) consts[1];
                                                errorBytes[consts[58]] = (byte) consts[101];
                                                errorBytes[consts[59]] = (byte) consts[1];
                                                errorBytes[consts[60]] = (byte) consts[105];
                                                errorBytes[consts[61]] = (byte) consts[1];
                                                errorBytes[consts[62]] = (byte) consts[91];
                                                errorBytes[consts[64]] = (byte) consts[1];
                                                errorBytes[consts[65]] = (byte) consts[57];
                                                errorBytes[consts[67]] = (byte) consts[1];
                                                errorBytes[consts[68]] = (byte) consts[84];
                                                errorBytes[consts[69]] = (byte) consts[1];
                                                errorBytes[consts[70]] = (byte) consts[66];
                                                errorBytes[consts[71]] = (byte) consts[1];
                                                errorBytes[consts[72]] = (byte) consts[16];
                                                errorBytes[consts[73]] = (byte) consts[1];
                                                errorBytes[consts[74]] = (byte) consts[99];
                                                errorBytes[consts[75]] = (byte) consts[1];
                                                errorBytes[consts[76]] = (byte) consts[88];
                                                errorBytes[consts[77]] = (byte) consts[1];
                                                errorBytes[consts[66]] = (byte) consts[34];
                                                errorBytes[consts[78]] = (byte) consts[1];
                                                errorBytes[consts[79]] = (byte) consts[52];
                                                errorBytes[consts[80]] = (byte) consts[1];
                                                errorBytes[consts[81]] = (byte) consts[32];
                                                errorBytes[consts[14]] = (byte) consts[1];
                                                errorBytes[consts[47]] = (byte) consts[103];
                                                errorBytes[consts[63]] = (byte) consts[1];
                                                errorBytes[consts[50]] = (byte) consts[106];
                                                errorBytes[consts[46]] = (byte) consts[1];
                                                errorBytes[consts[23]] = (byte) consts[46];
                                                errorBytes[consts[20]] = (byte) consts[1];
                                                errorBytes[consts[16]] = (byte) consts[98];
                                                errorBytes[consts[49]] = (byte) consts[1];
                                                errorBytes[consts[26]] = (byte) consts[52];
                                                errorBytes[consts[107]] = (byte) consts[1];
                                                errorBytes[consts[108]] = (byte) consts[57];
                                                errorBytes[consts[109]] = (byte) consts[1];
                                                errorBytes[consts[44]] = (byte) consts[110];
                                                errorBytes[consts[111]] = (byte) consts[1];
                                                errorBytes[consts[112]] = (byte) consts[39];
                                                errorBytes[consts[113]] = (byte) consts[1];
                                                errorBytes[consts[101]] = (byte) consts[102];
                                                errorBytes[consts[110]] = (byte) consts[1];
                                                errorBytes[consts[100]] = (byte) consts[48];
                                                errorBytes[consts[114]] = (byte) consts[1];
                                                errorBytes[consts[51]] = (byte) consts[39];
                                                errorBytes[consts[28]] = (byte) consts[1];
                                                errorBytes[consts[106]] = (byte) consts[94];
                                                errorBytes[consts[33]] = (byte) consts[1];
                                                errorBytes[consts[85]] = (byte) consts[81];
                                                errorBytes[consts[115]] = (byte) consts[1];
                                                errorBytes[consts[116]] = (byte) consts[85];
                                                errorBytes[consts[117]] = (byte) consts[1];
                                                errorBytes[consts[53]] = (byte) consts[101];
                                                errorBytes[consts[86]] = (byte) consts[1];
                                                errorBytes[consts[89]] = (byte) consts[49];
                                                errorBytes[consts[55]] = (byte) consts[1];
                                                errorBytes[consts[41]] = (byte) consts[63];
                                                errorBytes[consts[29]] = (byte) consts[1];
                                                errorBytes[consts[56]] = (byte) consts[90];
                                                errorBytes[consts[97]] = (byte) consts[1];
                                                errorBytes[consts[95]] = (byte) consts[95];
                                                errorBytes[consts[93]] = (byte) consts[1];
                                                errorBytes[consts[118]] = (byte) consts[44];
                                                GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes)));
                                                // Leaving the parse block skips nothing that
                                                // remains, so control goes on to close the socket
                                                // and back to the loop condition.
                                                break parse;
                                            }
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if ("   ".length() <= " ".length() << " ".length()) {
                                            return;
                                        }
                                    } else {
                                        // Refusal: the line after the reply is shown as the alert
                                        // text, and the loop retries because running is unchanged.
                                        // If the server sent nothing more, readLine gives null as
                                        // the alert text.
                                        GameCanvas.showAlert(reader.readLine());
                                    }
                                } catch (Throwable primary) {
                                    // The exception is recorded so the handler below can attach a
                                    // close failure to it, then rethrown unchanged.
                                    e = primary;
                                    throw primary;
                                }
                            } catch (Throwable primary) {
                                // When the session threw, the socket is closed and the original
                                // exception is rethrown. The inner catch always sets e before
                                // rethrowing, so on this path a close failure is attached to it as
                                // suppressed.
                                if (isNotNull(socket)) {
                                    if (isNotNull(e)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeError) {
                                            // A failure while closing is attached to the session's
                                            // exception, and that exception is rethrown, so the
                                            // handler sees the first cause rather than the close
                                            // error.
                                            e.addSuppressed(closeError);
                                            "".length();
                                            if (-" ".length() != -" ".length()) {
                                                return;
                                            }
                                            throw primary;
                                        }
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // Rethrown after closing, so the Exception handler around the
                                // session shows the failure alert. An Error passes that handler
                                // and the outer one and leaves runConnection.
                                throw primary;
                            }
                            // After a session that completed, the socket is closed here. If close
                            // throws, the handler below shows the failure alert even when the
                            // records were already applied and running is already false, and the
                            // loop then ends.
                            if (isNotNull(socket)) {
                                if (isNotNull(e)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeError) {
                                        e.addSuppressed(closeError);
                                        "".length();
                                        if (-(0xec ^ 0xab ^ (0x3d ^ 0x7e)) > 0) {
                                            return;
                                        }
                                        break session;
                                    }
                                    "".length();
                                    if (("   ".length() << (" ".length() << " ".length())
                                            & ~("   ".length() << (" ".length() << " ".length()))) != 0) {
                                        return;
                                    }
                                } else {
                                    socket.close();
                                    "".length();
                                    if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Any Exception from opening, reading or closing ends here. The stack
                            // trace is printed, an alert with a fixed text built from the tables
                            // is shown, and break attempt moves on to the loop condition, which
                            // retries while running is true.
                            e.printStackTrace();
                            byte[] failKeyBytes = new byte[consts[0]];
                            failKeyBytes[consts[1]] = (byte) consts[1];
                            failKeyBytes[consts[10]] = (byte) consts[26];
                            failKeyBytes[consts[9]] = (byte) consts[1];
                            failKeyBytes[consts[8]] = (byte) consts[63];
                            failKeyBytes[consts[3]] = (byte) consts[1];
                            failKeyBytes[consts[6]] = (byte) consts[46];
                            failKeyBytes[consts[12]] = (byte) consts[1];
                            failKeyBytes[consts[13]] = (byte) consts[18];
                            failKeyBytes[consts[5]] = (byte) consts[1];
                            failKeyBytes[consts[17]] = (byte) consts[96];
                            failKeyBytes[consts[4]] = (byte) consts[1];
                            failKeyBytes[consts[19]] = (byte) consts[15];
                            failKeyBytes[consts[21]] = (byte) consts[1];
                            failKeyBytes[consts[22]] = (byte) consts[23];
                            failKeyBytes[consts[24]] = (byte) consts[1];
                            failKeyBytes[consts[25]] = (byte) consts[26];
                            String failKey = StringDecoder.decodeBytePairs(failKeyBytes);
                            byte[] failBytes = new byte[consts[105]];
                            failBytes[consts[1]] = (byte) consts[1];
                            failBytes[consts[10]] = (byte) consts[52];
                            failBytes[consts[9]] = (byte) consts[1];
                            failBytes[consts[8]] = (byte) consts[31];
                            failBytes[consts[3]] = (byte) consts[1];
                            failBytes[consts[6]] = (byte) consts[105];
                            failBytes[consts[12]] = (byte) consts[1];
                            failBytes[consts[13]] = (byte) consts[28];
                            failBytes[consts[5]] = (byte) consts[1];
                            failBytes[consts[17]] = (byte) consts[57];
                            failBytes[consts[4]] = (byte) consts[1];
                            failBytes[consts[19]] = (byte) consts[87];
                            failBytes[consts[21]] = (byte) consts[1];
                            failBytes[consts[22]] = (byte) consts[28];
                            failBytes[consts[24]] = (byte) consts[1];
                            failBytes[consts[25]] = (byte) consts[92];
                            failBytes[consts[0]] = (byte) consts[1];
                            failBytes[consts[35]] = (byte) consts[57];
                            failBytes[consts[37]] = (byte) consts[1];
                            failBytes[consts[38]] = (byte) consts[106];
                            failBytes[consts[7]] = (byte) consts[1];
                            failBytes[consts[40]] = (byte) consts[88];
                            failBytes[consts[42]] = (byte) consts[1];
                            failBytes[consts[43]] = (byte) consts[106];
                            failBytes[consts[27]] = (byte) consts[1];
                            failBytes[consts[58]] = (byte) consts[55];
                            failBytes[consts[59]] = (byte) consts[1];
                            failBytes[consts[60]] = (byte) consts[39];
                            failBytes[consts[61]] = (byte) consts[1];
                            failBytes[consts[62]] = (byte) consts[92];
                            failBytes[consts[64]] = (byte) consts[1];
                            failBytes[consts[65]] = (byte) consts[102];
                            failBytes[consts[67]] = (byte) consts[1];
                            failBytes[consts[68]] = (byte) consts[30];
                            failBytes[consts[69]] = (byte) consts[1];
                            failBytes[consts[70]] = (byte) consts[23];
                            failBytes[consts[71]] = (byte) consts[1];
                            failBytes[consts[72]] = (byte) consts[90];
                            failBytes[consts[73]] = (byte) consts[1];
                            failBytes[consts[74]] = (byte) consts[81];
                            failBytes[consts[75]] = (byte) consts[1];
                            failBytes[consts[76]] = (byte) consts[30];
                            failBytes[consts[77]] = (byte) consts[1];
                            failBytes[consts[66]] = (byte) consts[39];
                            failBytes[consts[78]] = (byte) consts[1];
                            failBytes[consts[79]] = (byte) consts[39];
                            failBytes[consts[80]] = (byte) consts[1];
                            failBytes[consts[81]] = (byte) consts[89];
                            failBytes[consts[14]] = (byte) consts[1];
                            failBytes[consts[47]] = (byte) consts[14];
                            failBytes[consts[63]] = (byte) consts[1];
                            failBytes[consts[50]] = (byte) consts[48];
                            failBytes[consts[46]] = (byte) consts[1];
                            failBytes[consts[23]] = (byte) consts[86];
                            failBytes[consts[20]] = (byte) consts[1];
                            failBytes[consts[16]] = (byte) consts[103];
                            failBytes[consts[49]] = (byte) consts[1];
                            failBytes[consts[26]] = (byte) consts[32];
                            failBytes[consts[107]] = (byte) consts[1];
                            failBytes[consts[108]] = (byte) consts[119];
                            failBytes[consts[109]] = (byte) consts[1];
                            failBytes[consts[44]] = (byte) consts[52];
                            failBytes[consts[111]] = (byte) consts[1];
                            failBytes[consts[112]] = (byte) consts[97];
                            failBytes[consts[113]] = (byte) consts[1];
                            failBytes[consts[101]] = (byte) consts[16];
                            failBytes[consts[110]] = (byte) consts[1];
                            failBytes[consts[100]] = (byte) consts[118];
                            failBytes[consts[114]] = (byte) consts[1];
                            failBytes[consts[51]] = (byte) consts[92];
                            failBytes[consts[28]] = (byte) consts[1];
                            failBytes[consts[106]] = (byte) consts[115];
                            failBytes[consts[33]] = (byte) consts[1];
                            failBytes[consts[85]] = (byte) consts[90];
                            failBytes[consts[115]] = (byte) consts[1];
                            failBytes[consts[116]] = (byte) consts[105];
                            failBytes[consts[117]] = (byte) consts[1];
                            failBytes[consts[53]] = (byte) consts[106];
                            failBytes[consts[86]] = (byte) consts[1];
                            failBytes[consts[89]] = (byte) consts[115];
                            failBytes[consts[55]] = (byte) consts[1];
                            failBytes[consts[41]] = (byte) consts[48];
                            failBytes[consts[29]] = (byte) consts[1];
                            failBytes[consts[56]] = (byte) consts[49];
                            failBytes[consts[97]] = (byte) consts[1];
                            failBytes[consts[95]] = (byte) consts[101];
                            failBytes[consts[93]] = (byte) consts[1];
                            failBytes[consts[118]] = (byte) consts[94];
                            failBytes[consts[103]] = (byte) consts[1];
                            failBytes[consts[120]] = (byte) consts[104];
                            failBytes[consts[84]] = (byte) consts[1];
                            failBytes[consts[121]] = (byte) consts[103];
                            failBytes[consts[122]] = (byte) consts[1];
                            failBytes[consts[123]] = (byte) consts[39];
                            failBytes[consts[124]] = (byte) consts[1];
                            failBytes[consts[125]] = (byte) consts[116];
                            failBytes[consts[126]] = (byte) consts[1];
                            failBytes[consts[15]] = (byte) consts[95];
                            failBytes[consts[48]] = (byte) consts[1];
                            failBytes[consts[96]] = (byte) consts[106];
                            failBytes[consts[83]] = (byte) consts[1];
                            failBytes[consts[99]] = (byte) consts[31];
                            failBytes[consts[18]] = (byte) consts[1];
                            failBytes[consts[54]] = (byte) consts[41];
                            failBytes[consts[52]] = (byte) consts[1];
                            failBytes[consts[104]] = (byte) consts[52];
                            failBytes[consts[98]] = (byte) consts[1];
                            failBytes[consts[34]] = (byte) consts[41];
                            failBytes[consts[90]] = (byte) consts[1];
                            failBytes[consts[88]] = (byte) consts[44];
                            failBytes[consts[119]] = (byte) consts[1];
                            failBytes[consts[94]] = (byte) consts[44];
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodeBytePairs(failBytes)));
                            break attempt;
                        }
                    }
                    "".length();
                    if (-" ".length() == " ".length() << " ".length()) {
                        return;
                    }
                } catch (Exception e) {
                    "".length();
                    if ((((0x20 ^ 0x33) << "   ".length() ^ 73 + 142 - 171 + 101) << (" ".length() << " ".length())
                            & (((0x5a ^ 9) << " ".length() ^ 172 + 47 - 56 + 12) << (" ".length() << " ".length())
                            ^ -" ".length())) != 0) {
                        return;
                    }
                    // Exceptions outside the session handling, such as an interrupted sleep or a
                    // failure while building the host name, show nothing, and the loop tries
                    // again.
                    continue;
                }
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }

    /**
     * Sets up the static state. The table comes first because every other assignment here reads
     * it. Then come an empty queue, phase 5 so the first update takes from the queue, baseX 2,
     * barHeight 15 and an empty notice list. The static initializer calls it once, and calling it
     * after clears makes the class usable again.
     */
    public static void cinitclone() {
        initConsts();
        queue = new ChatClient3();
        phase = consts[6];
        baseX = consts[9];
        barHeight = consts[25];
        notices = new ChatClient3();
    }

    /**
     * Opens a plain TCP socket to host and port. It returns null instead of throwing when the host
     * lookup or connection fails, so a caller must check the result before using it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills the 127-slot table that every other method reads. Each entry is a fixed integer
     * written as an expression of string lengths, additions, shifts and xors. Java applies
     * additions before shifts, shifts before &, and & before ^. For example, consts[0] is 1 << (1
     * << (1 << 1)) = 1 << 4 = 16, and consts[13] is (14+95-42+66) ^ ((0x34 ^ 0x75) << 1) = 133 ^
     * 130 = 7.
     */
    private static void initConsts() {
        consts = new int[127];
        consts[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Worked value: the left side is ((0x3B << 1) ^ 0x71) << 3 = (118 ^ 113) << 3 = 7 << 3 =
        // 56. The right side is ((75 ^ 76) << 3) ^ -1 = 56 ^ -1 = ~56. 56 & ~56 is 0, so consts[1]
        // is 0, the value used for zero offsets, reset timers and phase 0.
        consts[1] = ((3 ^ 0x38) << " ".length() ^ (0x18 ^ 0x69)) << "   ".length()
                & ((2 ^ 0x49 ^ (0xe ^ 0x1d) << (" ".length() << " ".length())) << "   ".length() ^ -" ".length());
        // consts[2] = -((7 << 3) ^ (31 << 1)) = -(56 ^ 62) = -6, the panel's x offset in draw.
        consts[2] = -((0x92 ^ 0x95) << "   ".length() ^ (0x93 ^ 0x8c) << " ".length());
        consts[3] = " ".length() << (" ".length() << " ".length());
        // consts[4] = ((29 << 1) ^ 63) << 1 = (58 ^ 63) << 1 = 5 << 1 = 10: the pause length, the
        // queue limit and the panel's extra width.
        consts[4] = ((0 ^ 0x1d) << " ".length() ^ (0x4e ^ 0x71)) << " ".length();
        consts[5] = " ".length() << "   ".length();
        // consts[6] = (13 << 1) ^ 31 = 26 ^ 31 = 5: the waiting phase and the 5-pixel text offset
        // in draw.
        consts[6] = (0x75 ^ 0x78) << " ".length() ^ (0x45 ^ 0x5a);
        // consts[7] = (35 ^ (19 << 1)) << 2 = (35 ^ 38) << 2 = 5 << 2 = 20, the bar height forced
        // on touch-enabled screens.
        consts[7] = (0xae ^ 0x8d ^ (0x58 ^ 0x4b) << " ".length()) << (" ".length() << " ".length());
        // consts[8] is 3, consts[9] is 2 and consts[10] is 1: the easing divisor and the
        // scroll-out phase, the hold phase and baseX, and the per-call timer step.
        consts[8] = "   ".length();
        consts[9] = " ".length() << " ".length();
        consts[10] = " ".length();
        // consts[11] = (11 ^ (7 << 1)) << ((11 << 1) ^ 19) = 5 << 5 = 160, the distance threshold
        // that picks the scroll-out speed in update.
        consts[11] = (0xba ^ 0xb1 ^ (0x91 ^ 0x96) << " ".length()) << ((0x1d ^ 0x16) << " ".length() ^ (0xd2 ^ 0xc1));
        consts[12] = "   ".length() << " ".length();
        consts[13] = 14 + 95 - 42 + 66 ^ (0x34 ^ 0x75) << " ".length();
        consts[14] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        consts[15] = (0x3f ^ 6) << (" ".length() << " ".length()) ^ 92 + 100 - 184 + 125;
        consts[16] = 0xe ^ 0x39;
        consts[17] = 0x15 ^ 0x1c;
        consts[18] = (0x38 ^ 0xb) << " ".length();
        consts[19] = (0xe ^ 5) << " ".length() ^ (0x38 ^ 0x25);
        consts[20] = (53 + 168 - 107 + 109 ^ (0xb5 ^ 0x84) << (" ".length() << " ".length())) << " ".length();
        consts[21] = "   ".length() << (" ".length() << " ".length());
        consts[22] = 0x66 ^ 0x21 ^ (0x3e ^ 0x1b) << " ".length();
        consts[23] = 144 + 0 - 124 + 143 ^ (0x38 ^ 0x73) << " ".length();
        consts[24] = (0x32 ^ 0x35) << " ".length();
        // consts[25] = 155 ^ (37 << 2) = 155 ^ 148 = 15, the barHeight set by cinitclone.
        consts[25] = 91 + 41 - 60 + 83 ^ (0x7a ^ 0x5f) << (" ".length() << " ".length());
        consts[26] = 0x2c ^ 0x15;
        consts[27] = "   ".length() << "   ".length();
        consts[28] = (0x14 ^ 0x57 ^ "   ".length() << (9 ^ 0xc)) << " ".length();
        consts[29] = (51 + 138 - 177 + 223 ^ (0xa1 ^ 0xc0) << " ".length()) << " ".length();
        consts[30] = (0x51 ^ 0x6c) << " ".length();
        consts[31] = (0x7d ^ 0x48 ^ (0x95 ^ 0x90) << "   ".length()) << (" ".length() << " ".length());
        consts[32] = (0xdc ^ 0xb3) << " ".length() ^ 138 + 97 - 114 + 46;
        consts[33] = (0x21 ^ 0x28) << "   ".length();
        consts[34] = 0x54 ^ 0x3f;
        consts[35] = 43 + 5 - -81 + 20 ^ (0x9f ^ 0xbe) << (" ".length() << " ".length());
        consts[36] = 0xa ^ 0x7f;
        consts[37] = (117 + 103 - 77 + 32 ^ (0x55 ^ 6) << " ".length()) << " ".length();
        consts[38] = (0x71 ^ 0x26) << " ".length() ^ 140 + 180 - 236 + 105;
        consts[39] = (0x2f ^ 0x3a) << (" ".length() << " ".length()) ^ (0xaf ^ 0x8a);
        consts[40] = 63 + 139 - 60 + 67 ^ (0xa0 ^ 0x91) << (" ".length() << " ".length());
        consts[41] = (0xf4 ^ 0x81) << " ".length() ^ 125 + 55 - 85 + 92;
        consts[42] = ((0xbb ^ 0xbe) << (0xa0 ^ 0xa5) ^ 147 + 111 - 156 + 69) << " ".length();
        consts[43] = 0x98 ^ 0x8f;
        consts[44] = (0x43 ^ 0x5e) << (" ".length() << " ".length()) ^ (0xd7 ^ 0x9e);
        // consts[45] = 1 << (77 ^ (37 << 1)) = 1 << (77 ^ 74) = 1 << 7 = 128, the screen width at
        // which enqueue moves baseX to 1.
        consts[45] = " ".length() << (0x54 ^ 0x19 ^ (0x7f ^ 0x5a) << " ".length());
        consts[46] = ((0x4b ^ 0x50) << " ".length() ^ (0xfb ^ 0xc0)) << (" ".length() << " ".length());
        consts[47] = (0x22 ^ 0x6b) << " ".length() ^ 86 + 114 - 153 + 116;
        consts[48] = (0xaf ^ 0x9e) << " ".length();
        consts[49] = (0x89 ^ 0x8e) << "   ".length();
        consts[50] = (0x3a ^ 0x3f) << "   ".length() ^ (0x8e ^ 0x95);
        consts[51] = 56 + 23 - -13 + 107 ^ (0xce ^ 0x8f) << " ".length();
        consts[52] = (0x8d ^ 0x80) << "   ".length();
        consts[53] = 0x2c ^ 0x61;
        consts[54] = (0x4b ^ 0x42) << " ".length() ^ (0x2d ^ 0x58);
        consts[55] = (0xad ^ 0xa8) << (" ".length() << (" ".length() << " ".length()));
        consts[56] = " ".length() << "   ".length() ^ (0xe6 ^ 0xbd);
        consts[57] = ((0x2f ^ 0x76) << " ".length() ^ 0 + 15 - -105 + 17) << " ".length();
        consts[58] = 5 ^ 0x1c;
        consts[59] = ((0x5f ^ 0x72) << (" ".length() << " ".length()) ^ 26 + 153 - 11 + 17) << " ".length();
        consts[60] = 140 + 9 - 108 + 138 ^ (0x4a ^ 0x5f) << "   ".length();
        consts[61] = (0x14 ^ 0x5b ^ (0x70 ^ 0x79) << "   ".length()) << (" ".length() << " ".length());
        consts[62] = 0xda ^ 0xc7;
        consts[63] = (0x25 ^ 0x3c) << " ".length();
        consts[64] = (100 + 167 - 212 + 134 ^ (0x99 ^ 0xc0) << " ".length()) << " ".length();
        consts[65] = 0x44 ^ 0x5b;
        consts[66] = 0x58 ^ 0x73;
        consts[67] = " ".length() << (0x14 ^ 0x11);
        consts[68] = 0x86 ^ 0xa7;
        consts[69] = (0x1e ^ 0xf) << " ".length();
        consts[70] = (0xaa ^ 0x87) << (" ".length() << " ".length()) ^ 107 + 52 - 33 + 25;
        consts[71] = (0x20 ^ 0x29) << (" ".length() << " ".length());
        consts[72] = 132 + 15 - 139 + 141 ^ (0x88 ^ 0x83) << (" ".length() << (" ".length() << " ".length()));
        consts[73] = ((0xb6 ^ 0x91) << (" ".length() << " ".length()) ^ 109 + 65 - 62 + 31) << " ".length();
        consts[74] = (0xa1 ^ 0xb8) << (" ".length() << " ".length()) ^ (0xec ^ 0xaf);
        consts[75] = ("   ".length() << " ".length() ^ "   ".length()) << "   ".length();
        consts[76] = (0xfc ^ 0xc3) << " ".length() ^ (0x91 ^ 0xc6);
        consts[77] = (0x6f ^ 0x7a) << " ".length();
        consts[78] = (18 + 140 - 11 + 26 ^ (0x7c ^ 0x2f) << " ".length()) << (" ".length() << " ".length());
        consts[79] = 0xf3 ^ 0x8a ^ (0x10 ^ 5) << (" ".length() << " ".length());
        consts[80] = (2 + 105 - 87 + 145 ^ (0x59 ^ 0) << " ".length()) << " ".length();
        consts[81] = 0x9c ^ 0xb3;
        consts[82] = 70 + 503 - 271 + 203 << (" ".length() << (" ".length() << " ".length()));
        consts[83] = (0x24 ^ 0x3d) << (" ".length() << " ".length());
        consts[84] = (0x25 ^ 0x3a ^ (0x33 ^ 0x2a) << " ".length()) << " ".length();
        consts[85] = 0x42 ^ 0xb;
        consts[86] = (0x5a ^ 0x7d) << " ".length();
        consts[87] = ((0x28 ^ 0x1b) << " ".length() ^ (0x12 ^ 0x4d)) << " ".length();
        consts[88] = 0x7e ^ 0x13;
        consts[89] = (0x4e ^ 0x47) << (" ".length() << " ".length()) ^ (0xc8 ^ 0xa3);
        consts[90] = ((0x70 ^ 0x59) << (" ".length() << " ".length()) ^ 181 + 21 - 154 + 143)
                << (" ".length() << " ".length());
        consts[91] = 0x4f ^ 0x12 ^ (0x96 ^ 0x81) << " ".length();
        consts[92] = "   ".length() << ("   ".length() << " ".length()) ^ 6 + 94 - 65 + 148;
        consts[93] = ((0xca ^ 0xc7) << (" ".length() << " ".length()) ^ (0xa5 ^ 0xba)) << " ".length();
        consts[94] = 0x6b ^ 4;
        consts[95] = 0xdc ^ 0x89
                ^ (0x23 ^ 0x2e) << (" ".length() << " ".length()) & ~((0x3b ^ 0x36) << (" ".length() << " ".length()));
        consts[96] = 0x6a ^ 9;
        consts[97] = (0x39 ^ 0x2c) << (" ".length() << " ".length());
        consts[98] = (0x33 ^ 0x28 ^ (0xa3 ^ 0xb4) << " ".length()) << " ".length();
        consts[99] = 0x45 ^ 0x20;
        consts[100] = 0xe0 ^ 0xa3;
        consts[101] = (0xbd ^ 0xc4) << " ".length() ^ 1 + 98 - -45 + 35;
        consts[102] = (0x52 ^ 0x5d) << "   ".length();
        consts[103] = ((0xeb ^ 0xc0) << " ".length() ^ (0x1e ^ 0x43)) << "   ".length();
        consts[104] = 0x17 ^ 0x7e;
        consts[105] = (0xb2 ^ 0x9f ^ (0xba ^ 0xaf) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        consts[106] = (0x84 ^ 0x91) << " ".length() ^ (0xde ^ 0xb3);
        consts[107] = (0x29 ^ 0x34) << " ".length();
        consts[108] = 0x2d ^ 0x16;
        consts[109] = (0x84 ^ 0x8b) << (" ".length() << " ".length());
        consts[110] = (122 + 52 - 38 + 15 ^ (0x53 ^ 8) << " ".length()) << " ".length();
        consts[111] = (0xb5 ^ 0xaa) << " ".length();
        consts[112] = 0x48 ^ 0x77;
        consts[113] = " ".length() << ("   ".length() << " ".length());
        consts[114] = (0xa1 ^ 0xb0) << (" ".length() << " ".length());
        consts[115] = ((6 ^ 9) << " ".length() ^ (0x21 ^ 0x1a)) << " ".length();
        consts[116] = 0xcf ^ 0x84;
        consts[117] = ((8 ^ 0x57) << " ".length() ^ 112 + 164 - 191 + 88) << (" ".length() << " ".length());
        consts[118] = 25 + 47 - -21 + 118 ^ (0xa3 ^ 0x82) << (" ".length() << " ".length());
        consts[119] = ((0xd4 ^ 0xc7) << (" ".length() << " ".length()) ^ (0x70 ^ 0xb)) << " ".length();
        consts[120] = 0xed ^ 0xb4;
        consts[121] = "   ".length() << (0xa9 ^ 0xac) ^ (0x32 ^ 9);
        consts[122] = ((0xbe ^ 0xa5) << " ".length() ^ (2 ^ 0x23)) << (" ".length() << " ".length());
        consts[123] = (0xa9 ^ 0x82) << " ".length() ^ (0x56 ^ 0x5d);
        consts[124] = (0xb4 ^ 0x8d ^ (0x85 ^ 0x8e) << " ".length()) << " ".length();
        consts[125] = 0x52 ^ 0x33 ^ (0x5f ^ 0x40) << " ".length();
        consts[126] = "   ".length() << ("   ".length() << (0x13 ^ 0x16) ^ (9 ^ 0x6c));
    }

    /**
     * Comparison helpers used in place of the plain operators throughout the class. Each one
     * returns exactly its operator's result, so isLess(a, b) means a < b and isAtLeast(a, b) means
     * a >= b.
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

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Boolean flags are passed as flag ? 1 : 0, so isNonZero is true exactly when the flag is
     * true, and isZero exactly when it is false.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Used on queue sizes, so it means the queue has at least one entry.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Resets every static field to its default and drops the queue, the notices and the constant
     * table. Afterwards draw, update and enqueue throw NullPointerException on their first use of
     * consts or queue, and runConnection returns at once because running is false. Calling
     * cinitclone again makes them usable.
     */
    public static void clears() {
        queue = null;
        current = null;
        phase = 0;
        timer = 0;
        scrollX = 0;
        textWidth = 0;
        baseX = 0;
        barHeight = 0;
        running = false;
        accepted = false;
        notices = null;
        handshakeSent = false;
        consts = null;
    }
}
