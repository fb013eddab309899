/*
 * Runs a one-line text strip near the bottom of the screen, plus a blocking network loop that
 * fetches notice text and NetSync record arrays. Callers add text through enqueue or enqueueWith.
 * canQueue first drops repeats and folds text that shares its first eight characters with the
 * shown or last queued entry. advance moves the shown entry through slide in, hold, scroll out,
 * pause and idle, and draw paints it at scrollPos inside a clipped strip; both share current,
 * scrollPos, currentWidth and targetPos. run repeats wait, connect, exchange lines and parse until
 * a full reply is stored, and every member relies on cinitclone having filled constants first.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every member is static, so the queue, the shown entry, the layout values and the network flags
 * exist once and are shared by the drawing code, the enqueue callers and run.
 */
public final class ConnectionManager2 {

    /**
     * Entries waiting to be shown, oldest first. advance takes from the front, enqueue and
     * enqueueWith append at the back and drop the front once the size passes constants[6], and
     * canQueue may rewrite the name of the back entry in place without changing the count.
     */
    private static ServerClient3 queue;
    /**
     * Entry now on the strip, or null when nothing is shown. draw paints nothing while it is null,
     * and canQueue may append text to its name while it is still sliding in or holding.
     */
    private static ConnectionHandler current;
    /**
     * Step of the display cycle run by advance: 0 slides in, constants[8] holds, constants[12]
     * scrolls out, constants[10] pauses and constants[16] takes the next entry or stays idle.
     * These values are compared with equality, so they must stay distinct. cinitclone starts the
     * cycle at the idle value.
     */
    private static int state;
    /**
     * Tick counter for the hold and pause steps. Every change of state resets it to constants[9],
     * and advance adds constants[13] to it on each call while holding or pausing.
     */
    private static int stateStep;
    /**
     * Left x of the shown text as passed to drawString. It starts at the screen width so the text
     * enters from the right edge, and it only decreases until the next entry resets it.
     */
    private static int scrollPos;
    /**
     * Pixel width of current.name measured with the entry's own mode object. It must be measured
     * again whenever the name changes, because advance adds it to scrollPos to find where the text
     * ends.
     */
    private static int currentWidth;
    /**
     * x where sliding text comes to rest, and in the default layout also the left edge of the
     * strip. draw rewrites it on pointer devices and enqueue may set it to constants[13] on one
     * screen width.
     */
    private static int targetPos;
    /**
     * Strip height in pixels, set once from constants[14]; draw uses it for both the background
     * and the clip, so text taller than this is cut off.
     */
    private static int height;
    /**
     * Keeps run looping. It must already be true when run is entered, since the condition is
     * tested before the first pass; run clears it itself only after a reply has been fully parsed
     * and stored.
     */
    public static boolean running;
    /**
     * Whether the first line of the latest reply matched the expected token. While false, each
     * pass first sends MainCanvas.serverHost; its value then decides whether the rest of the reply
     * is read as data or as one message to show.
     */
    public static boolean authenticated;
    /**
     * Collects each trimmed value from the values line of every accepted reply. This class only
     * appends to it, so values from earlier passes remain unless other code clears the list.
     */
    public static ServerClient3 messages;
    /**
     * Raised once the host line has been sent. While it is false each pass of run calls
     * GameCanvas.showExit before its wait; clears lowers it again.
     */
    public static boolean pendingRefresh;
    /**
     * Integer table built by initConstants and read everywhere for sizes, offsets, state numbers,
     * indexes and the bytes of the encoded strings. It is null before cinitclone runs and after
     * clears, and any member that reads it then fails.
     */
    private static int[] constants;

    static {
        Static.regClass(88);
        // Runs once when the class is loaded, so the table, the queue and the idle starting state
        // exist before any other static member is first used.
        cinitclone();
    }

    /**
     * Paints the shown entry, if there is one. The default layout puts x at targetPos, y
     * constants[0] above the bottom and uses the full screen width. On pointer devices it picks
     * one of two insets by screen width and moves targetPos to match, so a draw call also changes
     * where advance lets the text stop.
     */
    public static void draw(ScaledCanvas graphics) {
        int x = targetPos;
        int y = GameCanvas.screenHeight - constants[0];
        int w = GameCanvas.screenWidth;

        // The pointer test is turned into an int only to pass it through isNonZero; the same test
        // recurs below to choose between the framed panel and the plain fill.
        if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0)) {
            // Screens at least constants[1] wide get the left offset constants[2] and lose
            // constants[3] of width; narrower screens get constants[4] and lose constants[5] plus
            // constants[6]. Both variants lift the strip to constants[7] above the bottom.
            if (isAtLeast(GameCanvas.screenWidth, constants[1])) {
                x = constants[2];
                w = GameCanvas.screenWidth - constants[3];
            } else {
                x = constants[4];
                w = GameCanvas.screenWidth - constants[5] - constants[6];
            }
            y = GameCanvas.screenHeight - constants[7];
            // Writing targetPos here puts the resting text constants[8] pixels inside the panel
            // edge. Since advance compares scrollPos with targetPos on every tick, the first draw
            // after a layout change also moves the stopping point of any slide in progress.
            targetPos = x + constants[8];
        }

        // The strip is hidden while GameCanvas.overlay holds content; an overlay object whose
        // content is null does not hide it.
        if (isNotNull(current) && (!isNotNull(GameCanvas.overlay) || isNull(GameCanvas.overlay.content))) {
            // The clip is first opened to the whole screen so the panel or fill can reach outside
            // the text area; the later setClip narrows it again before the text is drawn.
            graphics.setClip(constants[9], constants[9], GameCanvas.screenWidth, GameCanvas.screenHeight);

            if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0)) {
                // The pointer layout draws a framed panel that starts constants[10] above y and is
                // constants[11] taller and constants[6] wider than the text area, so its border
                // sits around the clipped text.
                Painter.drawPanel(x, y - constants[10], w + constants[6], height + constants[11], graphics);
            } else {
                // The plain layout fills with colour value constants[9] from constants[8] pixels
                // left of x, so the small gap between the strip edge and the resting text is
                // covered as well.
                graphics.setColor(constants[9]);
                graphics.fillRect(x - constants[8], y, w + constants[8], height);
            }

            // Clipping to exactly the strip hides the parts of the string that lie left or right
            // of it during the slide in and the scroll out.
            graphics.setClip(x, y, w, height);
            // The text goes at scrollPos, constants[12] below the strip top, with anchor
            // constants[9], drawn by the entry's own mode object so that the measured width and
            // the painted text agree.
            current.mode.drawString(graphics, current.name, scrollPos, y + constants[12], constants[9]);
        }
    }

    /**
     * Each call moves the display cycle on by one tick, so slide speed, hold length and pause
     * length are all counted in calls rather than in time. It reads current without a null check
     * in the hold step, so the hold and scroll-out steps rely on current having been set by the
     * idle step.
     */
    public static void advance() {
        if (isZero(state)) {
            // Sliding in closes a third of the remaining gap per tick with integer division.
            // Example with targetPos 2 and scrollPos 240: 240 + (-238 / 3) gives 161, then 161 +
            // (-159 / 3) gives 108, then 108 + (-106 / 3) gives 73. Once the gap is 3 to 5 the
            // step is -1, so the gap always falls below three and the slide ends.
            scrollPos += (targetPos - scrollPos) / constants[12];

            // Because the step shrinks with the gap, the slide never overshoots: for any gap of at
            // least three the new gap stays at two or more.
            if (isLess(scrollPos - targetPos, constants[12])) {
                // Snapping to a fixed offset past targetPos removes whatever remainder the integer
                // steps left, and the hold count starts from zero.
                scrollPos = targetPos + constants[8];
                state = constants[8];
                stateStep = constants[9];
            }
        } else if (isEqual(state, constants[8])) {
            // Holding lasts until stateStep exceeds the entry's duration, so an entry with
            // duration 50 stays for 51 calls. canQueue resets this count when it merges new text
            // in, which restarts the hold.
            stateStep += constants[13];

            if (isGreater(stateStep, current.duration)) {
                state = constants[12];
                stateStep = constants[9];
            }
        } else if (isEqual(state, constants[12])) {
            // While the right end of the text is still at or beyond constants[14] from the strip's
            // right side, scrolling moves constants[8] pixels per tick; once the end is inside
            // that margin it moves constants[15]. Text shorter than the strip therefore leaves at
            // the faster rate from the first tick.
            if (isLess(scrollPos + currentWidth, targetPos + GameCanvas.screenWidth - constants[14])) {
                scrollPos -= constants[15];
            } else {
                scrollPos -= constants[8];
            }

            // The entry counts as gone only when its right end, scrollPos plus currentWidth, is
            // left of targetPos, so no part of it remains inside the strip before the pause
            // begins.
            if (isLess(scrollPos + currentWidth, targetPos)) {
                state = constants[10];
                stateStep = constants[9];
            }
        } else if (isEqual(state, constants[10])) {
            stateStep += constants[13];

            // The pause between entries is a fixed count of constants[6] ticks plus one,
            // independent of the entry's duration.
            if (isGreater(stateStep, constants[6])) {
                state = constants[16];
                stateStep = constants[9];
            }
        } else if (isEqual(state, constants[16])) {
            // The idle step is the only place where the next entry is taken; it runs on every call
            // while state is constants[16], so an empty queue is checked again each tick.
            if (isPositive(queue.size())) {
                ConnectionHandler next = (ConnectionHandler) queue.firstElement();
                queue.removeElementAt(constants[9]);

                // A name equal to the one just shown is removed without being displayed and the
                // method returns with state still idle, so the next call looks at the entry after
                // it. current stays set meanwhile.
                if (isNotNull(current) && isNonZero(next.name.equals(current.name) ? 1 : 0)) {
                    return;
                }

                current = next;
                // Width is measured before the slide starts because the scroll-out step needs it.
                // Setting scrollPos to the screen width places the text just past the right edge,
                // so the slide in starts out of view.
                currentWidth = next.mode.stringWidth(current.name);
                stateStep = constants[9];
                state = constants[9];
                scrollPos = GameCanvas.screenWidth;
            } else {
                // With nothing queued current is cleared, which hides the strip in draw; the state
                // stays idle, so the next entry added is picked up on the following call.
                current = null;
            }
        }
    }

    /**
     * Adds a plain entry unless canQueue has dropped it as a repeat or folded it into an existing
     * entry. Example: when the queue already holds more than constants[6] entries the oldest
     * waiting one is removed before the add, so its length never passes constants[6] plus one.
     */
    public static void enqueue(String name) {
        if (isZero(canQueue(name) ? 1 : 0)) {
            // Only a screen exactly constants[17] wide moves the rest position to constants[13],
            // replacing the starting value from cinitclone; on pointer devices draw overwrites it
            // again on the next frame.
            if (isEqual(GameCanvas.screenWidth, constants[17])) {
                targetPos = constants[13];
            }

            if (isGreater(queue.size(), constants[6])) {
                queue.removeElementAt(constants[9]);
            }

            // The new entry uses the single-argument ConnectionHandler constructor, so its mode
            // and duration come from that constructor's defaults.
            queue.addElement(new ConnectionHandler(name));
        }
    }

    // Returns true when the text is already shown or queued, or was merged into a message with the same first eight characters.
    private static boolean canQueue(String target) {
        // Text equal to the shown entry's name is swallowed in every state of the cycle, including
        // while it scrolls out.
        if (isNotNull(current) && isNotNull(current.name)
                && isNonZero(target.equals(current.name) ? 1 : 0)) {
            return constants[13] != 0;
        }

        // Only the last queued entry is compared, so a text equal to an older entry further up the
        // queue is still queued again.
        if (isPositive(queue.size())
                && isNonZero(target.equals(((ConnectionHandler) queue.lastElement()).name) ? 1 : 0)) {
            return constants[13] != 0;
        }

        // Texts shorter than eight characters are never merged and go straight to the queue. This
        // check also keeps the later substring over the first eight characters within range of the
        // target.
        if (isLess(target.length(), constants[11])) {
            return constants[9] != 0;
        }

        // Merging into the shown entry is allowed only while state is below constants[12], that is
        // while it slides in or holds; once it scrolls out, new text is compared with the last
        // queued entry instead. The current name must also have at least eight characters.
        if (isNotNull(current)
                && isNotNull(current.name)
                && isLess(state, constants[12])
                && isAtLeast(current.name.length(), constants[11])
                && isNonZero(target.substring(constants[9], constants[11]).equals(
                current.name.substring(constants[9], constants[11])) ? 1 : 0)) {

            // The scan starts at constants[18] and moves right while both strings still have
            // characters, they agree, and the character lies outside the range constants[19] to
            // constants[20]. It stops at the first difference, at the first character inside that
            // range, or at the end of the shorter string.
            int pos = constants[18];

            while (isLess(pos, target.length()) && isLess(pos, current.name.length())
                    && (!isAtLeast(target.charAt(pos), constants[19])
                    || isGreater(target.charAt(pos), constants[20]))
                    && isEqual(target.charAt(pos), current.name.charAt(pos))) {
                pos++;
            }

            // Only the target's tail from pos onwards is kept. For instance, if the scan stops at
            // index 11, rest is the target from index 11 on, and the shown name grows by the
            // joiner string plus that tail instead of the whole new text.
            String rest = target.substring(pos, target.length());
            // The joiner is the string StringDecoder returns for the two byte arrays; the same
            // joiner is used below when merging into the last queued entry.
            current.name = current.name
                    + StringDecoder.decryptBlowfish(
                    StringDecoder.bytesToString(new byte[]{
                            (byte) constants[9],
                            (byte) constants[19],
                            (byte) constants[9],
                            (byte) constants[22],
                            (byte) constants[9],
                            (byte) constants[19],
                            (byte) constants[9],
                            (byte) constants[23],
                            (byte) constants[9],
                            (byte) constants[25],
                            (byte) constants[9],
                            (byte) constants[27],
                            (byte) constants[9],
                            (byte) constants[30],
                            (byte) constants[9],
                            (byte) constants[20]
                    }),
                    StringDecoder.bytesToString(new byte[]{
                            (byte) constants[9],
                            (byte) constants[34],
                            (byte) constants[9],
                            (byte) constants[35],
                            (byte) constants[9],
                            (byte) constants[36],
                            (byte) constants[9],
                            (byte) constants[22],
                            (byte) constants[9],
                            (byte) constants[37],
                            (byte) constants[9],
                            (byte) constants[38],
                            (byte) constants[9],
                            (byte) constants[39],
                            (byte) constants[9],
                            (byte) constants[40],
                            (byte) constants[9],
                            (byte) constants[42],
                            (byte) constants[9],
                            (byte) constants[45],
                            (byte) constants[9],
                            (byte) constants[47],
                            (byte) constants[9],
                            (byte) constants[49]
                    })) + rest;
            // The width is measured again because the name is now longer and the scroll-out and
            // gone tests in advance add it to scrollPos.
            currentWidth = current.mode.stringWidth(current.name);

            // Setting the hold state with a zero count restarts the hold, so the longer text stays
            // for the entry's full duration before scrolling out.
            state = constants[8];
            stateStep = constants[9];
            // Returning true tells the caller the text has been absorbed and must not also be
            // queued as a separate entry.
            return constants[13] != 0;
        }

        // This branch needs no state check because the last queued entry has not been shown yet.
        // Its width is not measured here, since advance measures it when the entry is taken from
        // the queue.
        if (isPositive(queue.size())) {
            String last = ((ConnectionHandler) queue.lastElement()).name;

            // The same eight-character prefix test as above, now against the last queued name.
            if (isAtLeast(last.length(), constants[11])
                    && isNonZero(target.substring(constants[9], constants[11]).equals(
                    last.substring(constants[9], constants[11])) ? 1 : 0)) {

                int pos = constants[18];

                // Same scan as for the shown entry, with the same start index and character range,
                // against the last queued name.
                while (isLess(pos, target.length()) && isLess(pos, last.length())
                        && (!isAtLeast(target.charAt(pos), constants[19])
                        || isGreater(target.charAt(pos), constants[20]))
                        && isEqual(target.charAt(pos), last.charAt(pos))) {
                    pos++;
                }

                String rest = target.substring(pos, target.length());
                // String.valueOf gives the StringBuffer the old name as its start; the joiner and
                // the tail are appended and the result is written back into the queued entry, so
                // the queue length does not change.
                StringBuffer buf = new StringBuffer(String.valueOf(last));
                ((ConnectionHandler) queue.lastElement()).name = buf.append(
                        StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[9],
                                        (byte) constants[19],
                                        (byte) constants[9],
                                        (byte) constants[22],
                                        (byte) constants[9],
                                        (byte) constants[19],
                                        (byte) constants[9],
                                        (byte) constants[23],
                                        (byte) constants[9],
                                        (byte) constants[25],
                                        (byte) constants[9],
                                        (byte) constants[27],
                                        (byte) constants[9],
                                        (byte) constants[30],
                                        (byte) constants[9],
                                        (byte) constants[20]
                                }),
                                StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[9],
                                        (byte) constants[34],
                                        (byte) constants[9],
                                        (byte) constants[35],
                                        (byte) constants[9],
                                        (byte) constants[36],
                                        (byte) constants[9],
                                        (byte) constants[22],
                                        (byte) constants[9],
                                        (byte) constants[37],
                                        (byte) constants[9],
                                        (byte) constants[38],
                                        (byte) constants[9],
                                        (byte) constants[39],
                                        (byte) constants[9],
                                        (byte) constants[40],
                                        (byte) constants[9],
                                        (byte) constants[42],
                                        (byte) constants[9],
                                        (byte) constants[45],
                                        (byte) constants[9],
                                        (byte) constants[47],
                                        (byte) constants[9],
                                        (byte) constants[49]
                                })))
                        .append(rest)
                        .toString();

                return constants[13] != 0;
            }
        }

        // No rule matched, so the caller adds the text as a new entry.
        return constants[9] != 0;
    }

    /**
     * Same repeat, merge, rest-position and size rules as enqueue, but the new entry is built with
     * the given font and mode. When canQueue absorbs the text these arguments are ignored and the
     * merged entry keeps its own font and mode.
     */
    public static void enqueueWith(String target, int mode, BitmapFont font) {
        if (isZero(canQueue(target) ? 1 : 0)) {
            if (isEqual(GameCanvas.screenWidth, constants[17])) {
                targetPos = constants[13];
            }

            if (isGreater(queue.size(), constants[6])) {
                queue.removeElementAt(constants[9]);
            }

            queue.addElement(new ConnectionHandler(target, font, mode));
        }
    }

    /**
     * Returns true exactly when the cycle is idle and the queue is empty, so nothing is waiting to
     * be shown. It does not look at current, which advance only clears on its next idle tick.
     */
    public static boolean hasPending() {
        int result;
        if (isEqual(state, constants[16]) && isZero(queue.size())) {
            result = constants[13];
        } else {
            result = constants[9];
        }
        // result is constants[13] or constants[9], and masking the low bit turns that int back
        // into the boolean.
        return (result & 1) != 0;
    }

    /**
     * Blocks its calling thread while running is true, one network round per pass: optional
     * showExit, a fixed wait, connect, send, read and parse. Each pass opens its own socket and
     * closes it in the finally block. Only a fully parsed authenticated reply clears running; a
     * rejected reply, a parse error or a network error leaves it set, and the next pass tries
     * again after the same wait.
     */
    public static void run() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Until the host line has been sent once, every pass calls GameCanvas.showExit
                // before waiting; after that pendingRefresh stays true and the call is skipped.
                if (isZero(pendingRefresh ? 1 : 0)) {
                    GameCanvas.showExit();
                }

                // The 3120 ms wait comes before every attempt, including the first, so even a
                // successful round takes at least that long.
                Thread.sleep(3120L);
                // The address passed to Network.openSocket is produced from its two byte arrays on
                // every pass rather than kept in a field.
                String text = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[]{
                                (byte) constants[9],
                                (byte) constants[50],
                                (byte) constants[9],
                                (byte) constants[51],
                                (byte) constants[9],
                                (byte) constants[52],
                                (byte) constants[9],
                                (byte) constants[19],
                                (byte) constants[9],
                                (byte) constants[53],
                                (byte) constants[9],
                                (byte) constants[54],
                                (byte) constants[9],
                                (byte) constants[54],
                                (byte) constants[9],
                                (byte) constants[27]
                        }),
                        StringDecoder.bytesToString(new byte[]{
                                (byte) constants[9],
                                (byte) constants[55],
                                (byte) constants[9],
                                (byte) constants[56],
                                (byte) constants[9],
                                (byte) constants[57],
                                (byte) constants[9],
                                (byte) constants[58],
                                (byte) constants[9],
                                (byte) constants[4],
                                (byte) constants[9],
                                (byte) constants[42],
                                (byte) constants[9],
                                (byte) constants[59],
                                (byte) constants[9],
                                (byte) constants[27],
                                (byte) constants[9],
                                (byte) constants[53],
                                (byte) constants[9],
                                (byte) constants[50],
                                (byte) constants[9],
                                (byte) constants[60],
                                (byte) constants[9],
                                (byte) constants[35],
                                (byte) constants[9],
                                (byte) constants[39],
                                (byte) constants[9],
                                (byte) constants[60],
                                (byte) constants[9],
                                (byte) constants[66],
                                (byte) constants[9],
                                (byte) constants[69],
                                (byte) constants[9],
                                (byte) constants[30],
                                (byte) constants[9],
                                (byte) constants[4],
                                (byte) constants[9],
                                (byte) constants[39],
                                (byte) constants[9],
                                (byte) constants[51],
                                (byte) constants[9],
                                (byte) constants[60],
                                (byte) constants[9],
                                (byte) constants[58],
                                (byte) constants[9],
                                (byte) constants[49],
                                (byte) constants[9],
                                (byte) constants[49]
                        }));

                try {
                    // constants[85] is the port. Any exception from opening or using the socket
                    // ends up in the catch after the finally block, which prints it and shows a
                    // message.
                    Socket socket = Network.openSocket(text, constants[85]);
                    // primary holds the exception thrown by the body, so a second failure while
                    // closing is attached to it as suppressed instead of replacing it, the same
                    // pattern try-with-resources produces.
                    Throwable primary = null;

                    try {
                        OutputStream out = socket.getOutputStream();
                        // The writer and the reader use the same charset, produced from identical
                        // byte arrays. The last PrintWriter argument is true, so println flushes
                        // straight to the socket and the host line reaches the server before this
                        // side blocks in readLine.
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(
                                        out,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToString(new byte[]{
                                                        (byte) constants[9],
                                                        (byte) constants[54],
                                                        (byte) constants[9],
                                                        (byte) constants[22],
                                                        (byte) constants[9],
                                                        (byte) constants[86],
                                                        (byte) constants[9],
                                                        (byte) constants[54],
                                                        (byte) constants[9],
                                                        (byte) constants[19],
                                                        (byte) constants[9],
                                                        (byte) constants[54],
                                                        (byte) constants[9],
                                                        (byte) constants[51],
                                                        (byte) constants[9],
                                                        (byte) constants[25]
                                                }),
                                                StringDecoder.bytesToString(new byte[]{
                                                        (byte) constants[9],
                                                        (byte) constants[69],
                                                        (byte) constants[9],
                                                        (byte) constants[87],
                                                        (byte) constants[9],
                                                        (byte) constants[88],
                                                        (byte) constants[9],
                                                        (byte) constants[86],
                                                        (byte) constants[9],
                                                        (byte) constants[89],
                                                        (byte) constants[9],
                                                        (byte) constants[90],
                                                        (byte) constants[9],
                                                        (byte) constants[53],
                                                        (byte) constants[9],
                                                        (byte) constants[91],
                                                        (byte) constants[9],
                                                        (byte) constants[92],
                                                        (byte) constants[9],
                                                        (byte) constants[30],
                                                        (byte) constants[9],
                                                        (byte) constants[40],
                                                        (byte) constants[9],
                                                        (byte) constants[49]
                                                }))),
                                isNonZero(true ? 1 : 0));
                        InputStream in = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(
                                        in,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToString(new byte[]{
                                                        (byte) constants[9],
                                                        (byte) constants[54],
                                                        (byte) constants[9],
                                                        (byte) constants[22],
                                                        (byte) constants[9],
                                                        (byte) constants[86],
                                                        (byte) constants[9],
                                                        (byte) constants[54],
                                                        (byte) constants[9],
                                                        (byte) constants[19],
                                                        (byte) constants[9],
                                                        (byte) constants[54],
                                                        (byte) constants[9],
                                                        (byte) constants[51],
                                                        (byte) constants[9],
                                                        (byte) constants[25]
                                                }),
                                                StringDecoder.bytesToString(new byte[]{
                                                        (byte) constants[9],
                                                        (byte) constants[69],
                                                        (byte) constants[9],
                                                        (byte) constants[87],
                                                        (byte) constants[9],
                                                        (byte) constants[88],
                                                        (byte) constants[9],
                                                        (byte) constants[86],
                                                        (byte) constants[9],
                                                        (byte) constants[89],
                                                        (byte) constants[9],
                                                        (byte) constants[90],
                                                        (byte) constants[9],
                                                        (byte) constants[53],
                                                        (byte) constants[9],
                                                        (byte) constants[91],
                                                        (byte) constants[9],
                                                        (byte) constants[92],
                                                        (byte) constants[9],
                                                        (byte) constants[30],
                                                        (byte) constants[9],
                                                        (byte) constants[40],
                                                        (byte) constants[9],
                                                        (byte) constants[49]
                                                }))));

                        // The host line is sent only while not authenticated; after a reply has
                        // matched, later passes skip it and read straight away. pendingRefresh is
                        // raised at the same moment so showExit stops being called.
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(MainCanvas.serverHost);
                            pendingRefresh = constants[13] != 0;
                        }

                        // The first reply line, with surrounding spaces trimmed, must equal the
                        // token produced by StringDecoder for the rest to be read as data. If the
                        // stream ends first, readLine returns null and trim throws, which reaches
                        // the outer catch.
                        String id = reader.readLine().trim();
                        authenticated = id.equals(
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.bytesToString(new byte[]{
                                                (byte) constants[9],
                                                (byte) constants[27],
                                                (byte) constants[9],
                                                (byte) constants[52],
                                                (byte) constants[9],
                                                (byte) constants[53],
                                                (byte) constants[9],
                                                (byte) constants[27],
                                                (byte) constants[9],
                                                (byte) constants[52],
                                                (byte) constants[9],
                                                (byte) constants[66],
                                                (byte) constants[9],
                                                (byte) constants[23],
                                                (byte) constants[9],
                                                (byte) constants[54]
                                        }),
                                        StringDecoder.bytesToString(new byte[]{
                                                (byte) constants[9],
                                                (byte) constants[93],
                                                (byte) constants[9],
                                                (byte) constants[39],
                                                (byte) constants[9],
                                                (byte) constants[94],
                                                (byte) constants[9],
                                                (byte) constants[57],
                                                (byte) constants[9],
                                                (byte) constants[94],
                                                (byte) constants[9],
                                                (byte) constants[42],
                                                (byte) constants[9],
                                                (byte) constants[87],
                                                (byte) constants[9],
                                                (byte) constants[47],
                                                (byte) constants[9],
                                                (byte) constants[92],
                                                (byte) constants[9],
                                                (byte) constants[95],
                                                (byte) constants[9],
                                                (byte) constants[58],
                                                (byte) constants[9],
                                                (byte) constants[49]
                                        })));

                        // An accepted reply continues with a category line, a line count, that
                        // many body lines, a separator line, a names line and a values line, in
                        // that order.
                        if (isNonZero(authenticated ? 1 : 0)) {
                            String category = reader.readLine();
                            // A count that is not an integer makes parseInt throw, which skips the
                            // rest of the reply and reaches the outer catch; a count of zero or
                            // less gives an empty body.
                            int count = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();

                            int i = constants[9];
                            while (isLess(i, count)) {
                                // Each body line is followed by the same joiner, so a count of 3
                                // gives line one, joiner, line two, joiner, line three, joiner,
                                // ending with a joiner. A body line missing from the stream is
                                // appended as the text null, as StringBuffer does with a null
                                // string.
                                body.append(reader.readLine()).append(
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToString(new byte[]{
                                                        (byte) constants[9],
                                                        (byte) constants[19],
                                                        (byte) constants[9],
                                                        (byte) constants[51],
                                                        (byte) constants[9],
                                                        (byte) constants[52],
                                                        (byte) constants[9],
                                                        (byte) constants[22],
                                                        (byte) constants[9],
                                                        (byte) constants[50],
                                                        (byte) constants[9],
                                                        (byte) constants[23],
                                                        (byte) constants[9],
                                                        (byte) constants[51],
                                                        (byte) constants[9],
                                                        (byte) constants[20]
                                                }),
                                                StringDecoder.bytesToString(new byte[]{
                                                        (byte) constants[9],
                                                        (byte) constants[56],
                                                        (byte) constants[9],
                                                        (byte) constants[96],
                                                        (byte) constants[9],
                                                        (byte) constants[86],
                                                        (byte) constants[9],
                                                        (byte) constants[38],
                                                        (byte) constants[9],
                                                        (byte) constants[23],
                                                        (byte) constants[9],
                                                        (byte) constants[97],
                                                        (byte) constants[9],
                                                        (byte) constants[91],
                                                        (byte) constants[9],
                                                        (byte) constants[4],
                                                        (byte) constants[9],
                                                        (byte) constants[89],
                                                        (byte) constants[9],
                                                        (byte) constants[66],
                                                        (byte) constants[9],
                                                        (byte) constants[98],
                                                        (byte) constants[9],
                                                        (byte) constants[49]
                                                })));
                                i++;
                            }

                            String separator = reader.readLine();
                            // Each accepted reply adds exactly three consecutive elements to
                            // NoticeBoard.entries: category, body, then separator.
                            NoticeBoard.entries.addElement(category);
                            NoticeBoard.entries.addElement(body.toString());
                            NoticeBoard.entries.addElement(separator);

                            // The names line comes before the values line in the reply, but the
                            // values are parsed first, outside the try below.
                            String namesStr = reader.readLine();
                            String valuesStr = reader.readLine();

                            // AutoWalker.splitByDelimiter splits the values line on the delimiter
                            // produced by StringDecoder; the names line below uses the same
                            // delimiter.
                            String[] values = AutoWalker.splitByDelimiter(
                                    valuesStr,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.bytesToString(new byte[]{
                                                    (byte) constants[9],
                                                    (byte) constants[86],
                                                    (byte) constants[9],
                                                    (byte) constants[19],
                                                    (byte) constants[9],
                                                    (byte) constants[54],
                                                    (byte) constants[9],
                                                    (byte) constants[30],
                                                    (byte) constants[9],
                                                    (byte) constants[19],
                                                    (byte) constants[9],
                                                    (byte) constants[66],
                                                    (byte) constants[9],
                                                    (byte) constants[99],
                                                    (byte) constants[9],
                                                    (byte) constants[50]
                                            }),
                                            StringDecoder.bytesToString(new byte[]{
                                                    (byte) constants[9],
                                                    (byte) constants[54],
                                                    (byte) constants[9],
                                                    (byte) constants[93],
                                                    (byte) constants[9],
                                                    (byte) constants[90],
                                                    (byte) constants[9],
                                                    (byte) constants[4],
                                                    (byte) constants[9],
                                                    (byte) constants[100],
                                                    (byte) constants[9],
                                                    (byte) constants[54],
                                                    (byte) constants[9],
                                                    (byte) constants[59],
                                                    (byte) constants[9],
                                                    (byte) constants[101],
                                                    (byte) constants[9],
                                                    (byte) constants[30],
                                                    (byte) constants[9],
                                                    (byte) constants[56],
                                                    (byte) constants[9],
                                                    (byte) constants[58],
                                                    (byte) constants[9],
                                                    (byte) constants[49]
                                            })));

                            for (int j = constants[9]; isLess(j, values.length); j++) {
                                // Each value is trimmed before it is appended, and this happens
                                // before the names are parsed, so these values are kept even when
                                // the names section fails.
                                messages.addElement(values[j].trim());
                            }

                            // Clearing the overlay lets draw show the strip again, since draw
                            // hides it while an overlay with content is set.
                            GameCanvas.overlay = null;

                            // Only the names section is guarded here. Any failure in it shows a
                            // fixed message, leaves running true and lets the next pass fetch the
                            // whole reply again.
                            try {
                                String[] names = AutoWalker.splitByDelimiter(
                                        namesStr,
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToString(new byte[]{
                                                        (byte) constants[9],
                                                        (byte) constants[86],
                                                        (byte) constants[9],
                                                        (byte) constants[19],
                                                        (byte) constants[9],
                                                        (byte) constants[54],
                                                        (byte) constants[9],
                                                        (byte) constants[30],
                                                        (byte) constants[9],
                                                        (byte) constants[19],
                                                        (byte) constants[9],
                                                        (byte) constants[66],
                                                        (byte) constants[9],
                                                        (byte) constants[99],
                                                        (byte) constants[9],
                                                        (byte) constants[50]
                                                }),
                                                StringDecoder.bytesToString(new byte[]{
                                                        (byte) constants[9],
                                                        (byte) constants[54],
                                                        (byte) constants[9],
                                                        (byte) constants[93],
                                                        (byte) constants[9],
                                                        (byte) constants[90],
                                                        (byte) constants[9],
                                                        (byte) constants[4],
                                                        (byte) constants[9],
                                                        (byte) constants[100],
                                                        (byte) constants[9],
                                                        (byte) constants[54],
                                                        (byte) constants[9],
                                                        (byte) constants[59],
                                                        (byte) constants[9],
                                                        (byte) constants[101],
                                                        (byte) constants[9],
                                                        (byte) constants[30],
                                                        (byte) constants[9],
                                                        (byte) constants[56],
                                                        (byte) constants[9],
                                                        (byte) constants[58],
                                                        (byte) constants[9],
                                                        (byte) constants[49]
                                                })));
                                // All five NetSync arrays are replaced with new arrays of the
                                // names count before filling, so index k refers to the same entry
                                // in ids, titles, amounts, kinds and order.
                                NetSync.ids = new String[names.length];
                                NetSync.titles = new String[names.length];
                                NetSync.amounts = new short[names.length];
                                NetSync.kinds = new byte[names.length];
                                NetSync.order = new int[names.length];

                                for (int k = constants[9]; isLess(k, names.length); k++) {
                                    String entry = names[k].trim();
                                    // Each name entry is trimmed and split on a second delimiter
                                    // into at least four fields: index 0 the id, 1 the title, 2 a
                                    // number parsed as short and 3 one parsed as byte. A missing
                                    // field or a number out of range throws and lands in the catch
                                    // below.
                                    String[] fields = AutoWalker.splitByDelimiter(
                                            entry,
                                            StringDecoder.decryptBlowfish(
                                                    StringDecoder.bytesToString(new byte[]{
                                                            (byte) constants[9],
                                                            (byte) constants[102],
                                                            (byte) constants[9],
                                                            (byte) constants[23],
                                                            (byte) constants[9],
                                                            (byte) constants[22],
                                                            (byte) constants[9],
                                                            (byte) constants[99],
                                                            (byte) constants[9],
                                                            (byte) constants[19],
                                                            (byte) constants[9],
                                                            (byte) constants[23],
                                                            (byte) constants[9],
                                                            (byte) constants[53],
                                                            (byte) constants[9],
                                                            (byte) constants[27]
                                                    }),
                                                    StringDecoder.bytesToString(new byte[]{
                                                            (byte) constants[9],
                                                            (byte) constants[50],
                                                            (byte) constants[9],
                                                            (byte) constants[103],
                                                            (byte) constants[9],
                                                            (byte) constants[39],
                                                            (byte) constants[9],
                                                            (byte) constants[27],
                                                            (byte) constants[9],
                                                            (byte) constants[19],
                                                            (byte) constants[9],
                                                            (byte) constants[54],
                                                            (byte) constants[9],
                                                            (byte) constants[45],
                                                            (byte) constants[9],
                                                            (byte) constants[104],
                                                            (byte) constants[9],
                                                            (byte) constants[105],
                                                            (byte) constants[9],
                                                            (byte) constants[92],
                                                            (byte) constants[9],
                                                            (byte) constants[19],
                                                            (byte) constants[9],
                                                            (byte) constants[49]
                                                    })));
                                    NetSync.ids[k] = fields[constants[9]];
                                    NetSync.titles[k] = fields[constants[13]];
                                    // Short.parseShort rejects anything outside -32768 to 32767
                                    // and Byte.parseByte anything outside -128 to 127, so for
                                    // example an amount of 40000 sends the whole names section to
                                    // the catch below.
                                    NetSync.amounts[k] = Short.parseShort(fields[constants[8]]);
                                    NetSync.kinds[k] = Byte.parseByte(fields[constants[12]]);
                                    // order starts as the identity, so order[k] equals k for every
                                    // entry just parsed.
                                    NetSync.order[k] = k;
                                }

                                // Once every entry is parsed, NetSync.deleteAllRecords and
                                // GameMidlet.saveRecords run in that order, then the canvas
                                // refresh and the stage reload.
                                NetSync.deleteAllRecords();
                                GameMidlet.saveRecords();
                                GameCanvas.refresh();
                                GameCanvas.stage.reload();
                                // Clearing running ends the loop at its next check; this line is
                                // reached only when every step above has succeeded.
                                running = constants[9] != 0;
                            } catch (Exception e) {
                                // On a names failure a fixed message produced by StringDecoder is
                                // shown; running stays true, so the whole exchange repeats on the
                                // next pass.
                                GameCanvas.showMessage(
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToString(new byte[]{
                                                        (byte) constants[9],
                                                        (byte) constants[54],
                                                        (byte) constants[9],
                                                        (byte) constants[66],
                                                        (byte) constants[9],
                                                        (byte) constants[22],
                                                        (byte) constants[9],
                                                        (byte) constants[66],
                                                        (byte) constants[9],
                                                        (byte) constants[25],
                                                        (byte) constants[9],
                                                        (byte) constants[27],
                                                        (byte) constants[9],
                                                        (byte) constants[50],
                                                        (byte) constants[9],
                                                        (byte) constants[54]
                                                }),
                                                StringDecoder.bytesToString(new byte[]{
                                                        (byte) constants[9],
                                                        (byte) constants[69],
                                                        (byte) constants[9],
                                                        (byte) constants[37],
                                                        (byte) constants[9],
                                                        (byte) constants[60],
                                                        (byte) constants[9],
                                                        (byte) constants[107],
                                                        (byte) constants[9],
                                                        (byte) constants[93],
                                                        (byte) constants[9],
                                                        (byte) constants[88],
                                                        (byte) constants[9],
                                                        (byte) constants[52],
                                                        (byte) constants[9],
                                                        (byte) constants[35],
                                                        (byte) constants[9],
                                                        (byte) constants[36],
                                                        (byte) constants[9],
                                                        (byte) constants[51],
                                                        (byte) constants[9],
                                                        (byte) constants[57],
                                                        (byte) constants[9],
                                                        (byte) constants[90],
                                                        (byte) constants[9],
                                                        (byte) constants[104],
                                                        (byte) constants[9],
                                                        (byte) constants[108],
                                                        (byte) constants[9],
                                                        (byte) constants[94],
                                                        (byte) constants[9],
                                                        (byte) constants[60],
                                                        (byte) constants[9],
                                                        (byte) constants[87],
                                                        (byte) constants[9],
                                                        (byte) constants[69],
                                                        (byte) constants[9],
                                                        (byte) constants[23],
                                                        (byte) constants[9],
                                                        (byte) constants[102],
                                                        (byte) constants[9],
                                                        (byte) constants[91],
                                                        (byte) constants[9],
                                                        (byte) constants[40],
                                                        (byte) constants[9],
                                                        (byte) constants[56],
                                                        (byte) constants[9],
                                                        (byte) constants[38],
                                                        (byte) constants[9],
                                                        (byte) constants[106],
                                                        (byte) constants[9],
                                                        (byte) constants[109],
                                                        (byte) constants[9],
                                                        (byte) constants[50],
                                                        (byte) constants[9],
                                                        (byte) constants[101],
                                                        (byte) constants[9],
                                                        (byte) constants[56],
                                                        (byte) constants[9],
                                                        (byte) constants[60],
                                                        (byte) constants[9],
                                                        (byte) constants[112],
                                                        (byte) constants[9],
                                                        (byte) constants[45],
                                                        (byte) constants[9],
                                                        (byte) constants[105],
                                                        (byte) constants[9],
                                                        (byte) constants[52],
                                                        (byte) constants[9],
                                                        (byte) constants[45],
                                                        (byte) constants[9],
                                                        (byte) constants[97],
                                                        (byte) constants[9],
                                                        (byte) constants[84],
                                                        (byte) constants[9],
                                                        (byte) constants[88],
                                                        (byte) constants[9],
                                                        (byte) constants[104],
                                                        (byte) constants[9],
                                                        (byte) constants[53],
                                                        (byte) constants[9],
                                                        (byte) constants[66],
                                                        (byte) constants[9],
                                                        (byte) constants[93],
                                                        (byte) constants[9],
                                                        (byte) constants[98],
                                                        (byte) constants[9],
                                                        (byte) constants[49]
                                                })));
                            }
                        } else {
                            // When the first line does not match, the next line is read and shown
                            // as is, and the loop keeps running and asks again on the next pass.
                            GameCanvas.showMessage(reader.readLine());
                        }
                    } catch (Throwable t) {
                        // The exception is stored and rethrown so the finally block knows whether
                        // to attach a close error to it; the outer catch then handles it.
                        primary = t;
                        throw t;
                    } finally {
                        // With no earlier error a failing close propagates to the outer catch;
                        // with one, the close error is added as suppressed so the first error is
                        // what gets reported.
                        if (isNotNull(socket)) {
                            if (isNull(primary)) {
                                socket.close();
                            } else {
                                try {
                                    socket.close();
                                } catch (Throwable t2) {
                                    primary.addSuppressed(t2);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Errors from connecting, reading or parsing the count end here: the stack
                    // trace is printed and a fixed message is shown, then the loop goes on to its
                    // next pass.
                    e.printStackTrace();
                    GameCanvas.showMessage(
                            StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[9],
                                            (byte) constants[20],
                                            (byte) constants[9],
                                            (byte) constants[66],
                                            (byte) constants[9],
                                            (byte) constants[50],
                                            (byte) constants[9],
                                            (byte) constants[25],
                                            (byte) constants[9],
                                            (byte) constants[99],
                                            (byte) constants[9],
                                            (byte) constants[22],
                                            (byte) constants[9],
                                            (byte) constants[30],
                                            (byte) constants[9],
                                            (byte) constants[20]
                                    }),
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[9],
                                            (byte) constants[56],
                                            (byte) constants[9],
                                            (byte) constants[37],
                                            (byte) constants[9],
                                            (byte) constants[108],
                                            (byte) constants[9],
                                            (byte) constants[34],
                                            (byte) constants[9],
                                            (byte) constants[60],
                                            (byte) constants[9],
                                            (byte) constants[90],
                                            (byte) constants[9],
                                            (byte) constants[34],
                                            (byte) constants[9],
                                            (byte) constants[95],
                                            (byte) constants[9],
                                            (byte) constants[60],
                                            (byte) constants[9],
                                            (byte) constants[109],
                                            (byte) constants[9],
                                            (byte) constants[91],
                                            (byte) constants[9],
                                            (byte) constants[109],
                                            (byte) constants[9],
                                            (byte) constants[4],
                                            (byte) constants[9],
                                            (byte) constants[45],
                                            (byte) constants[9],
                                            (byte) constants[95],
                                            (byte) constants[9],
                                            (byte) constants[105],
                                            (byte) constants[9],
                                            (byte) constants[36],
                                            (byte) constants[9],
                                            (byte) constants[30],
                                            (byte) constants[9],
                                            (byte) constants[93],
                                            (byte) constants[9],
                                            (byte) constants[84],
                                            (byte) constants[9],
                                            (byte) constants[36],
                                            (byte) constants[9],
                                            (byte) constants[45],
                                            (byte) constants[9],
                                            (byte) constants[45],
                                            (byte) constants[9],
                                            (byte) constants[92],
                                            (byte) constants[9],
                                            (byte) constants[19],
                                            (byte) constants[9],
                                            (byte) constants[52],
                                            (byte) constants[9],
                                            (byte) constants[89],
                                            (byte) constants[9],
                                            (byte) constants[106],
                                            (byte) constants[9],
                                            (byte) constants[38],
                                            (byte) constants[9],
                                            (byte) constants[121],
                                            (byte) constants[9],
                                            (byte) constants[56],
                                            (byte) constants[9],
                                            (byte) constants[100],
                                            (byte) constants[9],
                                            (byte) constants[23],
                                            (byte) constants[9],
                                            (byte) constants[120],
                                            (byte) constants[9],
                                            (byte) constants[95],
                                            (byte) constants[9],
                                            (byte) constants[117],
                                            (byte) constants[9],
                                            (byte) constants[93],
                                            (byte) constants[9],
                                            (byte) constants[108],
                                            (byte) constants[9],
                                            (byte) constants[109],
                                            (byte) constants[9],
                                            (byte) constants[117],
                                            (byte) constants[9],
                                            (byte) constants[52],
                                            (byte) constants[9],
                                            (byte) constants[53],
                                            (byte) constants[9],
                                            (byte) constants[104],
                                            (byte) constants[9],
                                            (byte) constants[97],
                                            (byte) constants[9],
                                            (byte) constants[107],
                                            (byte) constants[9],
                                            (byte) constants[106],
                                            (byte) constants[9],
                                            (byte) constants[45],
                                            (byte) constants[9],
                                            (byte) constants[118],
                                            (byte) constants[9],
                                            (byte) constants[98],
                                            (byte) constants[9],
                                            (byte) constants[109],
                                            (byte) constants[9],
                                            (byte) constants[37],
                                            (byte) constants[9],
                                            (byte) constants[47],
                                            (byte) constants[9],
                                            (byte) constants[56],
                                            (byte) constants[9],
                                            (byte) constants[47],
                                            (byte) constants[9],
                                            (byte) constants[49],
                                            (byte) constants[9],
                                            (byte) constants[49]
                                    })));
                }
            } catch (Exception e) {
                // An interrupted wait or a failure before connecting just starts the next round.
            }
        }
    }

    /**
     * Restores the starting state: the constants table first, since every later line reads it,
     * then an empty queue, the idle state, targetPos of constants[8], the strip height and an
     * empty messages list. The static initialiser calls it, and after clears it must be called
     * again before the class is used.
     */
    public static void cinitclone() {
        initConstants();
        queue = new ServerClient3();
        // Starting idle means the first advance call goes straight to the queue instead of sliding
        // or holding an entry that does not exist.
        state = constants[16];
        targetPos = constants[8];
        height = constants[14];
        messages = new ServerClient3();
    }

    /**
     * Opens a plain TCP socket and returns it, or null when the constructor throws for any reason,
     * such as an unknown host, a refused connection or a port outside 0 to 65535. Callers must
     * check for null and close the socket themselves.
     */
    public static Socket connect(String host, int port) {
        try {
            Socket s = new Socket(host, port);
            return s;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills the 129-entry table from fixed integer expressions evaluated once. Code reads entries
     * only by index, so existing entries must keep their positions. Some entries are reused for
     * several unrelated roles, so changing one value changes every place that reads it.
     */
    private static void initConstants() {
        constants = new int[129];
        constants[0] = (0x38 ^ 0x31) << (" ".length() << (" ".length() << " ".length())) ^ 62 + 75 - 36 + 34;
        constants[1] = ((0x6b ^ 0x78) << (" ".length() << " ".length())) + ((0x2b ^ 0x2e) << (" ".length() << " ".length())) - -(0x54 ^ 0x71) + ((0x33 ^ 0x24) << (" ".length() << " ".length())) << " ".length();
        constants[2] = (0x54 ^ 0x15) << " ".length();
        constants[3] = (149 + 69 - 48 + 37 ^ (0xd7 ^ 0x90) << " ".length()) << (" ".length() << " ".length());
        constants[4] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
        // constants[6] serves as the queue cap, the pause length, the panel's extra width and part
        // of the narrow-screen width loss.
        constants[5] = ((0x76 ^ 0x59) << (" ".length() << " ".length()) ^ 176 + 9 - 109 + 109) << (0xe5 ^ 0xb4 ^ (0x75 ^ 0x60) << (" ".length() << " ".length()));
        constants[6] = (0x7f ^ 0x22 ^ (0x79 ^ 0x72) << "   ".length()) << " ".length();
        constants[7] = (0x5b ^ 0x54) << (" ".length() << " ".length());
        // constants[8] is 1 shifted left by 1, two: the hold state number, the rest offset past
        // targetPos, the slow scroll step and field index 2.
        constants[8] = " ".length() << " ".length();
        // constants[9] is used wherever zero is needed: reset counts, index 0, the fill colour
        // value, the false result of canQueue and the start of each loop.
        constants[9] = (0x1f ^ 0x5e) & ~(0xd9 ^ 0x98);
        // constants[10] is 1 shifted left by 2, four: the pause state number and the panel's
        // offset above the strip.
        constants[10] = " ".length() << (" ".length() << " ".length());
        // constants[11] is 1 shifted left by 3, eight: the prefix length compared by canQueue and
        // the panel's extra height.
        constants[11] = " ".length() << "   ".length();
        // constants[12] is the length of three spaces, three: the scroll-out state number, the
        // slide divisor, the text's y offset and field index 3.
        constants[12] = "   ".length();
        // constants[13] is the length of one space, one: the tick increment, the true result of
        // canQueue, field index 1 and the rest position set by enqueue.
        constants[13] = " ".length();
        // constants[14] is both the strip height and the right-hand margin in the scroll-out speed
        // test.
        constants[14] = ((0xb0 ^ 0x9d) << (" ".length() << " ".length()) ^ 168 + 110 - 129 + 28) << (" ".length() << " ".length());
        // constants[15] is three shifted left by one, six: the fast scroll-out step.
        constants[15] = "   ".length() << " ".length();
        // constants[16] is the idle state number; it must stay different from the other four state
        // values or the cycle in advance would merge steps.
        constants[16] = 0x4a ^ 0x4f;
        // constants[17] is the one screen width on which enqueue and enqueueWith move the rest
        // position.
        constants[17] = " ".length() << (0x8b ^ 0x8c);
        // constants[18] is where the prefix scan in canQueue starts; constants[19] and
        // constants[20] bound the character range that stops it and also appear among the encoded
        // string bytes.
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
        // constants[85] is the port passed to Network.openSocket in run.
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
     * Each comparison helper below wraps a single operator; the code above calls these instead of
     * writing the operator inline, so changing one changes every test that uses it.
     */
    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    /**
     * Drops every static reference and zeroes every field, including constants, queue and
     * messages. Afterwards draw, advance, enqueue and canQueue fail on the null table or queue
     * until cinitclone runs again. running is cleared too, so run stops at its next check, and the
     * current pass fails early on the null table and is caught.
     */
    public static void clears() {
        queue = null;
        current = null;
        state = 0;
        stateStep = 0;
        scrollPos = 0;
        currentWidth = 0;
        targetPos = 0;
        height = 0;
        running = false;
        authenticated = false;
        messages = null;
        pendingRefresh = false;
        constants = null;
    }
}
