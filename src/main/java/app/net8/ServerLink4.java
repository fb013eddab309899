/*
 * Runs a one-line scrolling message strip and a background polling loop that fetches login data
 * from a server, all through static state. push and pushStyled hand text to canMerge, which either
 * folds it into the shown or last queued entry or lets it join a capped FIFO queue. Each call to
 * advance moves the shown entry one step through slide-in, hold, scroll-out, pause and dequeue.
 * draw paints that entry at the offset advance computed, and in wide layout it also rewrites
 * anchor, which advance reads. runLoop polls until one reply has been parsed into the GameMidlet
 * item arrays, chatLog and SplashScreen.messages26; cinitclone, run by the static initializer,
 * must build the constants table before any of this works.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every member is static, so all callers share one message strip, one queue and one polling loop.
 */
public final class ServerLink4
{
    /**
     * FIFO of waiting entries: push adds at the tail and the state-5 branch of advance removes
     * from the head. When it already holds more than constants[6] (10) entries the head is dropped
     * first, so at most 11 remain after an add.
     */
    private static ServerLink6 queue;
    /**
     * Entry being shown; null makes draw paint nothing. Only the state-5 branch of advance
     * replaces it, but canMerge may lengthen its label in place while it is shown.
     */
    private static SocketWorker current;
    /**
     * Step code compared in advance: 0 slides in, constants[8] (2) holds, constants[12] (3)
     * scrolls out, constants[10] (4) pauses, constants[16] (5) takes the next entry. canMerge and
     * hasPending also read it.
     */
    private static int state;
    /**
     * Tick counter for the hold and pause steps; every state change resets it to constants[9] (0).
     */
    private static int stateTicks;
    /**
     * X position in pixels of the label's left edge; it starts at screenWidth when an entry is
     * taken, so text enters from the right.
     */
    private static int offset;
    /**
     * Pixel width of current.label as measured by its mode. Every change to current.label must
     * re-measure it, because the scroll-out step uses offset + matchLen as the text's right edge.
     */
    private static int matchLen;
    /**
     * Left x of the strip. advance settles the text two pixels right of it and ends scrolling once
     * the text's right edge passes it; draw rewrites it in wide layout and push sets it to 1 on
     * 128-pixel-wide screens.
     */
    private static int anchor;
    /**
     * Height in pixels of the painted strip; cinitclone sets it to constants[14] (20).
     */
    private static int rowHeight;
    /**
     * runLoop repeats while this is true; the successful parse of a login reply sets it false.
     */
    public static boolean running;
    /**
     * Result of comparing the first reply line with the expected token on the last poll; while it
     * is true, runLoop does not send the handshake again.
     */
    public static boolean loggedIn;
    /**
     * Receives the trimmed pieces of one line of the login reply.
     */
    public static ServerLink6 chatLog;
    /**
     * Set once the handshake has been sent; after that runLoop stops calling repaintScreen before
     * each sleep.
     */
    public static boolean needsRefresh;
    /**
     * Filled by initConstants; every method here except connect and clears reads it, so it must be
     * built before any other call.
     */
    private static int[] constants;

/**
 * Paints the current entry in a strip near the bottom of the screen, skipping all painting while
 * an active menu's visible field is set. The text x comes from offset, which advance moves, so
 * draw only reads the scroll position.
 */
public static void draw(final GameCanvas3 g) {
    int n = anchor;
    // Default strip top is screenHeight minus constants[0] (23), with the full screen width.
    int n2 = GameCanvas.screenHeight - ServerLink4.constants[0];
    int n3 = GameCanvas.screenWidth;
    // Wide layout picks a left edge and width from constants by whether the screen is at least
    // constants[1] wide, then moves the strip top.
    if (GameCanvas.wideLayout) {
        if (GameCanvas.screenWidth >= ServerLink4.constants[1]) {
            n = ServerLink4.constants[2];
            n3 = GameCanvas.screenWidth - ServerLink4.constants[3];
        }
        else {
            n = ServerLink4.constants[4];
            n3 = GameCanvas.screenWidth - ServerLink4.constants[5] - ServerLink4.constants[6];
        }
        n2 = GameCanvas.screenHeight - ServerLink4.constants[7];
        // Writing anchor here shifts the point advance slides the text to and the left edge its
        // scroll-out test uses, so layout changes take effect on the next advance.
        anchor = n + ServerLink4.constants[8];
    }
    if (ServerLink4.current != null && (GameCanvas.activeMenu == null || GameCanvas.activeMenu.visible == null)) {
        // Widens the clip to the whole screen from (0, 0) so a clip left by earlier painting
        // cannot cut off the background.
        g.setClip(ServerLink4.constants[9], ServerLink4.constants[9], GameCanvas.screenWidth, GameCanvas.screenHeight);
        if (GameCanvas.wideLayout) {
            // Wide layout draws a panel a little above and taller than the text row instead of a
            // flat fill.
            Renderer.drawPanel(n, n2 - ServerLink4.constants[10], n3 + ServerLink4.constants[6], ServerLink4.rowHeight + ServerLink4.constants[11], g);
        }
        else {
            // Colour 0 is black; the fill starts two pixels left of the text area so the strip
            // edge is covered.
            g.setColor(ServerLink4.constants[9]);
            g.fillRect(n - ServerLink4.constants[8], n2, n3 + ServerLink4.constants[8], ServerLink4.rowHeight);
        }
        // Clipping to the strip hides the parts of a label that are still off to the right or
        // already past the left edge while it scrolls.
        g.setClip(n, n2, n3, ServerLink4.rowHeight);
        // Text is drawn at x = offset and three pixels below the strip top.
        ServerLink4.current.mode.drawText(g, ServerLink4.current.label, ServerLink4.offset, n2 + ServerLink4.constants[12], ServerLink4.constants[9]);
    }
}

/**
 * Moves the current entry one step per call; callers drive the animation speed by how often they
 * call it. Each branch either returns early to stay in its state or switches to the next state,
 * with 5 looping back to 0 when the queue holds a new entry.
 */
public static void advance() {
    if (ServerLink4.state == 0) {
        // Each call moves the text a third of the remaining distance toward anchor. With offset
        // 176 and anchor 2: (2-176)/3 = -58 gives 118, then -116/3 = -38 gives 80. Integer
        // division still moves at least one pixel while the gap is 3 or more.
        ServerLink4.offset += (ServerLink4.anchor - ServerLink4.offset) / ServerLink4.constants[12];
        // Slide-in ends when the gap drops below constants[12] (3).
        if (ServerLink4.offset - ServerLink4.anchor >= ServerLink4.constants[12]) {
            return;
        }
        // Snaps the text to two pixels right of anchor and starts the hold with a zeroed counter.
        ServerLink4.offset = ServerLink4.anchor + ServerLink4.constants[8];
        ServerLink4.state = ServerLink4.constants[8];
        ServerLink4.stateTicks = ServerLink4.constants[9];
    }
    else if (ServerLink4.state == ServerLink4.constants[8]) {
        // The hold lasts current.level + 1 calls, because the counter must exceed level before the
        // state changes.
        ServerLink4.stateTicks += ServerLink4.constants[13];
        if (ServerLink4.stateTicks <= ServerLink4.current.level) {
            return;
        }
        ServerLink4.state = ServerLink4.constants[12];
        ServerLink4.stateTicks = ServerLink4.constants[9];
    }
    else if (ServerLink4.state == ServerLink4.constants[12]) {
        // While the label's right edge is still beyond the screen width minus 20 past anchor the
        // text moves 2 pixels per call; once the tail is visible it moves 6. With anchor 2, width
        // 176 and matchLen 300, offset must fall below -142 before the faster rate starts.
        if (ServerLink4.offset + ServerLink4.matchLen < ServerLink4.anchor + GameCanvas.screenWidth - ServerLink4.constants[14]) {
            ServerLink4.offset -= ServerLink4.constants[15];
        }
        else {
            ServerLink4.offset -= ServerLink4.constants[8];
        }
        // Scroll-out ends only when the whole label has passed the left edge, i.e. offset +
        // matchLen < anchor.
        if (ServerLink4.offset + ServerLink4.matchLen >= ServerLink4.anchor) {
            return;
        }
        ServerLink4.state = ServerLink4.constants[10];
        ServerLink4.stateTicks = ServerLink4.constants[9];
    }
    else if (ServerLink4.state == ServerLink4.constants[10]) {
        // Fixed pause between entries: the counter must exceed constants[6] (10), so 11 calls.
        ServerLink4.stateTicks += ServerLink4.constants[13];
        if (ServerLink4.stateTicks <= ServerLink4.constants[6]) {
            return;
        }
        ServerLink4.state = ServerLink4.constants[16];
        ServerLink4.stateTicks = ServerLink4.constants[9];
    }
    else if (ServerLink4.state == ServerLink4.constants[16]) {
        // State 5 is also the idle state: with an empty queue it nulls current and stays here, so
        // later calls keep checking the queue.
        if (ServerLink4.queue.size() > 0) {
            final SocketWorker entry = (SocketWorker)ServerLink4.queue.firstElement();
            ServerLink4.queue.removeElementAt(ServerLink4.constants[9]);
            // An entry equal to the label just shown is dropped; state stays 5 and current is
            // kept, so the next call examines the following entry.
            if (ServerLink4.current != null && entry.label.equals(ServerLink4.current.label)) {
                return;
            }
            ServerLink4.current = entry;
            // Width is measured at dequeue, which is why canMerge does not re-measure labels it
            // changes inside the queue.
            ServerLink4.matchLen = entry.mode.getTextWidth(ServerLink4.current.label);
            // Both the state and the counter become constants[9] (0), restarting slide-in.
            ServerLink4.stateTicks = ServerLink4.state = ServerLink4.constants[9];
            // Starting at screenWidth puts the label just off the right edge.
            ServerLink4.offset = GameCanvas.screenWidth;
        }
        else {
            // Nulling current stops draw from painting anything.
            ServerLink4.current = null;
        }
    }
}

/**
 * Queues plain text unless canMerge absorbed it; folded or repeated text never adds an entry.
 */
public static void push(final String newText) {
    if (!canMerge(newText)) {
        // On screens exactly constants[17] (128) pixels wide the strip starts at x = 1.
        if (GameCanvas.screenWidth == ServerLink4.constants[17]) {
            ServerLink4.anchor = ServerLink4.constants[13];
        }
        // Makes room by dropping the oldest entry once more than 10 are waiting.
        if (ServerLink4.queue.size() > ServerLink4.constants[6]) {
            ServerLink4.queue.removeElementAt(ServerLink4.constants[9]);
        }
        ServerLink4.queue.addElement(new SocketWorker(newText));
    }
}

// Returns true when the text repeats the shown or last queued message, or was appended to one sharing its first characters.
private static boolean canMerge(final String newText) {
    // constants[13] is 1, so this returns true and the caller skips queueing an exact repeat of
    // the shown label.
    if (ServerLink4.current != null && ServerLink4.current.label != null && newText.equals(ServerLink4.current.label)) {
        return ServerLink4.constants[13] != 0;
    }
    // A repeat of the most recently queued label is also absorbed.
    if (ServerLink4.queue.size() > 0 && newText.equals(((SocketWorker)ServerLink4.queue.lastElement()).label)) {
        return ServerLink4.constants[13] != 0;
    }
    // Texts shorter than constants[11] (8) characters return false (constants[9] is 0) and are
    // queued as new entries; only exact repeats of them are caught above. This also makes the
    // 8-character substring below safe on newText.
    if (newText.length() < ServerLink4.constants[11]) {
        return ServerLink4.constants[9] != 0;
    }
    // Folding into the shown label happens only while state is below 3, i.e. still sliding in or
    // holding; once scroll-out starts, updates go to the queue instead. The length check keeps the
    // substring on current.label in range.
    if (ServerLink4.current != null && ServerLink4.current.label != null && ServerLink4.state < ServerLink4.constants[12] && ServerLink4.current.label.length() >= ServerLink4.constants[11] && newText.substring(ServerLink4.constants[9], ServerLink4.constants[11]).equals(ServerLink4.current.label.substring(ServerLink4.constants[9], ServerLink4.constants[11]))) {
        // Scanning starts at constants[18] (7), the last of the eight characters already known to
        // match.
        int i = ServerLink4.constants[18];
        // The scan stops at the first differing character or the first one from constants[19] (48)
        // to constants[20] (57), the ASCII digits. Example: shown "Score: 120", new "Score: 135":
        // index 7 holds '1', a digit, so the scan stops at once.
        while (i < newText.length() && i < ServerLink4.current.label.length() && (newText.charAt(i) < ServerLink4.constants[19] || newText.charAt(i) > ServerLink4.constants[20]) && newText.charAt(i) == ServerLink4.current.label.charAt(i)) {
            ++i;
        }
        // The suffix runs from the stop index to the end; in the example it is "135", so the label
        // becomes "Score: 120", then the separator, then "135".
        final String sfx = newText.substring(i, newText.length());
        final SocketWorker current = ServerLink4.current;
        // The new label is old label + separator + suffix. matchLen is measured again for the
        // longer label.
        current.label = String.valueOf(new StringBuilder().append(current.label).append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[22],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[23],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[25], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[27],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[30], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[20] }),
                Decoder.bytesToString(new byte[] {
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[34], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[35],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[36], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[22],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[37], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[38],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[39], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[40],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[42], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[45],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[47], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[49] }))).append(sfx));
        // Re-measuring keeps the scroll-out end test matched to the longer text.
        ServerLink4.matchLen = current.mode.getTextWidth(current.label);
        // The merged entry restarts a full hold with a zeroed counter. If it was still sliding in,
        // the slide ends at the current offset.
        ServerLink4.state = ServerLink4.constants[8];
        ServerLink4.stateTicks = ServerLink4.constants[9];
        return ServerLink4.constants[13] != 0;
    }
    // The same fold is tried on the newest queued entry, with no state condition because queued
    // entries are not on screen yet.
    if (ServerLink4.queue.size() > 0 && ((SocketWorker)ServerLink4.queue.lastElement()).label.length() >= ServerLink4.constants[11] && newText.substring(ServerLink4.constants[9], ServerLink4.constants[11]).equals(((SocketWorker)ServerLink4.queue.lastElement()).label.substring(ServerLink4.constants[9], ServerLink4.constants[11]))) {
        int j = ServerLink4.constants[18];
        while (j < newText.length() && j < ((SocketWorker)ServerLink4.queue.lastElement()).label.length() && (newText.charAt(j) < ServerLink4.constants[19] || newText.charAt(j) > ServerLink4.constants[20]) && newText.charAt(j) == ((SocketWorker)ServerLink4.queue.lastElement()).label.charAt(j)) {
            ++j;
        }
        // The suffix comes from the same digit-or-difference scan as above, applied to the newest
        // queued label.
        final String sfx = newText.substring(j, newText.length());
        ((SocketWorker)ServerLink4.queue.lastElement()).label = new StringBuffer(String.valueOf(((SocketWorker)ServerLink4.queue.lastElement()).label)).append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[22],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[23],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[25], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[27],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[30], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[20] }),
                Decoder.bytesToString(new byte[] {
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[34], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[35],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[36], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[22],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[37], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[38],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[39], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[40],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[42], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[45],
                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[47], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[49] }))).append(sfx).toString();
        // The width of this label is measured later, when advance dequeues it.
        return ServerLink4.constants[13] != 0;
    }
    // No repeat and no shared 8-character prefix, so the caller queues the text as a new entry.
    return ServerLink4.constants[9] != 0;
}

/**
 * Same as push except the new entry is built with a font and an int argument, which reach the
 * SocketWorker constructor.
 */
public static void pushStyled(final String newText, final int n, final BitmapFont bitmapFont) {
    if (!canMerge(newText)) {
        if (GameCanvas.screenWidth == ServerLink4.constants[17]) {
            ServerLink4.anchor = ServerLink4.constants[13];
        }
        if (ServerLink4.queue.size() > ServerLink4.constants[6]) {
            ServerLink4.queue.removeElementAt(ServerLink4.constants[9]);
        }
        // Only the constructor arguments differ from push; merging, the width rule and the cap are
        // the same.
        ServerLink4.queue.addElement(new SocketWorker(newText, bitmapFont, n));
    }
}

/**
 * Returns true only when advance is idling in state 5 and no entry is waiting.
 */
public static boolean hasPending() {
    return ServerLink4.state == ServerLink4.constants[16] && ServerLink4.queue.size() == 0;
}

// Polls the server until the login data has been received and applied.
public static void runLoop() {
    // Each pass opens a new connection; the loop ends only when a reply is fully parsed, which
    // clears running.
    while (ServerLink4.running) {
        try {
            // Repainting stops once the handshake has gone out.
            if (!ServerLink4.needsRefresh) {
                GameCanvas.repaintScreen();
            }
            // The first request is made only after this delay, and each retry waits 3120 ms.
            Thread.sleep(3120L);
            // Host name for the connection, produced by decryptBlowfish from two encoded byte
            // tables.
            final String remoteHost = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[50], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[51],
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[52], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19],
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[53], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54],
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[27] }),
                    Decoder.bytesToString(new byte[] {
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[55], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[56],
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[57], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[58],
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[4], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[42],
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[59], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[27],
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[53], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[50],
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[60], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[35],
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[39], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[60],
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[66], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[69],
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[30], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[4],
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[39], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[51],
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[60], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[58],
                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[49], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[49] }));
            // try-with-resources closes the socket at the end of every pass, on success or
            // failure.
            try (final Socket socket = SocketFactory.openSocket(remoteHost, ServerLink4.constants[85])) {
                // Writer with a charset named by a decrypted string; the final argument is
                // constants[13] != 0, which turns auto-flush on so println sends at once.
                final PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[22],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[86], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[51], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[25] }),
                        Decoder.bytesToString(new byte[] {
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[69], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[87],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[88], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[86],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[89], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[90],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[53], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[91],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[92], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[30],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[40], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[49] }))), ServerLink4.constants[13] != 0);
                // Reader using the same charset name as the writer.
                final BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[22],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[86], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[51], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[25] }),
                        Decoder.bytesToString(new byte[] {
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[69], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[87],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[88], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[86],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[89], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[90],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[53], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[91],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[92], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[30],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[40], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[49] }))));
                // The handshake message is sent only while loggedIn is false, so a retry after a
                // token match does not resend it.
                if (!ServerLink4.loggedIn) {
                    out.println(MenuScreen.handshakeMsg);
                    // constants[13] is 1, so this sets needsRefresh to true.
                    ServerLink4.needsRefresh = (ServerLink4.constants[13] != 0);
                }
                // A closed stream makes readLine return null, and trim then throws; the catch
                // below reports it and the loop tries again.
                final String response = reader.readLine().trim();
                // loggedIn is recomputed on every pass by comparing the trimmed first line with a
                // decrypted token, so a mismatch makes the next pass send the handshake again.
                ServerLink4.loggedIn = response.equals(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[27], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[52],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[53], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[27],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[52], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[66],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[23], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54] }),
                        Decoder.bytesToString(new byte[] {
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[93], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[39],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[94], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[57],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[94], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[42],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[87], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[47],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[92], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[95],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[58], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[49] })));
                // After a match the reply must continue with, in order: a line, a count N, N
                // lines, a line, the item-list line and the chat line.
                if (ServerLink4.loggedIn) {
                    final String pendingStr = reader.readLine();
                    // A count that is not a decimal integer throws NumberFormatException, reported
                    // by the outer catch.
                    final int pendingCount = Integer.parseInt(reader.readLine());
                    final StringBuffer message = new StringBuffer();
                    // Every line is followed by a decrypted separator, so the joined text ends
                    // with one; N = 0 gives an empty string.
                    for (int i = ServerLink4.constants[9]; i < pendingCount; ++i) {
                        message.append(reader.readLine()).append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[51],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[52], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[22],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[50], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[23],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[51], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[20] }),
                                Decoder.bytesToString(new byte[] {
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[56], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[96],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[86], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[38],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[23], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[97],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[91], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[4],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[89], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[66],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[98], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[49] })));
                    }
                    final String itemCountStr = reader.readLine();
                    // The first line, the joined lines and the line after them go to
                    // SplashScreen.messages26 in that order.
                    SplashScreen.messages26.addElement(pendingStr);
                    SplashScreen.messages26.addElement(message.toString());
                    SplashScreen.messages26.addElement(itemCountStr);
                    // The line read into chatFlag is the one parsed as the item list below, and
                    // the next line, itemData, becomes chatLog entries.
                    final String chatFlag = reader.readLine();
                    final String itemData = reader.readLine();
                    // itemData is split on a decrypted delimiter into chat pieces.
                    final String[] chatLines = CommandProcessor.splitOn(itemData, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                            (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[86], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19],
                            (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[30],
                            (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[66],
                            (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[99], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[50] }),
                            Decoder.bytesToString(new byte[] {
                            (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[93],
                            (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[90], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[4],
                            (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[100], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54],
                            (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[59], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[101],
                            (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[30], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[56],
                            (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[58], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[49] })));
                    // Each piece is trimmed before it is appended to chatLog.
                    for (int i = ServerLink4.constants[9]; i < chatLines.length; ++i) {
                        ServerLink4.chatLog.addElement(chatLines[i].trim());
                    }
                    // With activeMenu null, draw's menu condition is met, so the message strip may
                    // paint again.
                    GameCanvas.activeMenu = null;
                    try {
                        // The item list uses the same delimiter as the chat line; each piece is
                        // one item record.
                        final String[] temp = CommandProcessor.splitOn(chatFlag, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[86], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[30],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[66],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[99], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[50] }),
                                Decoder.bytesToString(new byte[] {
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[93],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[90], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[4],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[100], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[59], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[101],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[30], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[56],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[58], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[49] })));
                        // Five parallel arrays are replaced, not appended to, all sized to the
                        // record count so index j lines up across them.
                        GameMidlet.itemNames = new String[temp.length];
                        GameMidlet.itemValues = new String[temp.length];
                        GameMidlet.itemIds = new short[temp.length];
                        GameMidlet.itemTypes = new byte[temp.length];
                        GameMidlet.itemIndexes = new int[temp.length];
                        for (int j = ServerLink4.constants[9]; j < temp.length; ++j) {
                            // Each record is trimmed and split on a second decrypted delimiter; a
                            // record with fewer than four fields throws
                            // ArrayIndexOutOfBoundsException, caught below.
                            final String[] fields = CommandProcessor.splitOn(temp[j].trim(), Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[102], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[23],
                                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[22], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[99],
                                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[23],
                                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[53], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[27] }),
                                    Decoder.bytesToString(new byte[] {
                                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[50], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[103],
                                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[39], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[27],
                                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54],
                                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[45], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[104],
                                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[105], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[92],
                                    (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[49] })));
                            // Field 0 is stored as the name and field 1 as the value, both as
                            // text.
                            GameMidlet.itemNames[j] = fields[ServerLink4.constants[9]];
                            GameMidlet.itemValues[j] = fields[ServerLink4.constants[13]];
                            // Field 2 must parse as a short (-32768 to 32767) and field 3 as a
                            // byte (-128 to 127); anything else throws NumberFormatException into
                            // the catch below.
                            GameMidlet.itemIds[j] = Short.parseShort(fields[ServerLink4.constants[8]]);
                            GameMidlet.itemTypes[j] = Byte.parseByte(fields[ServerLink4.constants[12]]);
                            // The index array starts as the identity order 0, 1, 2, and so on.
                            GameMidlet.itemIndexes[j] = j;
                        }
                        // After all records parse, the items are saved, then clearStores,
                        // initDisplay and panel.refresh run in this order.
                        GameMidlet.saveItems();
                        SyncClient2.clearStores();
                        GameCanvas.initDisplay();
                        GameCanvas.panel.refresh();
                        // constants[9] is 0, so running becomes false and the loop ends after this
                        // pass.
                        ServerLink4.running = (ServerLink4.constants[9] != 0);
                    }
                    catch (Exception x) {
                        // A parse failure shows a decrypted message; running stays true and
                        // loggedIn stays set, so the next pass reads a new reply without sending
                        // the handshake.
                        GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[66],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[22], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[66],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[25], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[27],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[50], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[54] }),
                                Decoder.bytesToString(new byte[] {
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[69], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[37],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[60], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[107],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[93], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[88],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[52], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[35],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[36], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[51],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[57], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[90],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[104], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[108],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[94], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[60],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[87], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[69],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[23], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[102],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[91], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[40],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[56], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[38],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[106], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[109],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[50], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[101],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[56], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[60],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[112], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[45],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[105], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[52],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[45], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[97],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[84], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[88],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[104], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[53],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[66], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[93],
                                (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[98], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[49] })));
                    }
                }
                else {
                    // On a token mismatch the server's next line is shown as the error text.
                    GameCanvas.showError(reader.readLine());
                }
            }
            catch (Exception err) {
                // Any failure inside the connection block prints the stack trace and shows a
                // decrypted message; running is untouched, so polling goes on.
                err.printStackTrace();
                GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] {
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[20], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[66],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[50], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[25],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[99], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[22],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[30], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[20] }),
                        Decoder.bytesToString(new byte[] {
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[56], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[37],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[108], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[34],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[60], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[90],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[34], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[95],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[60], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[109],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[91], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[109],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[4], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[45],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[95], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[105],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[36], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[30],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[93], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[84],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[36], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[45],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[45], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[92],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[19], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[52],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[89], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[106],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[38], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[121],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[56], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[100],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[23], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[120],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[95], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[117],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[93], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[108],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[109], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[117],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[52], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[53],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[104], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[97],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[107], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[106],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[45], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[118],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[98], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[109],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[37], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[47],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[56], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[47],
                        (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[49], (byte) ServerLink4.constants[9], (byte) ServerLink4.constants[49] })));
            }
        }
        catch (Exception ex) {
            // Failures outside the connection block, such as an interrupted sleep, skip straight
            // to the next running check.
            continue;
        }
    }
}

/**
 * Builds all static state, and is called by the static initializer. initConstants must come first
 * because every later line reads the table.
 */
public static void cinitclone() {
    initConstants();
    ServerLink4.queue = new ServerLink6();
    // Starting in state 5 makes the first advance call pull from the queue instead of animating an
    // empty entry.
    ServerLink4.state = ServerLink4.constants[16];
    // The strip's left edge starts at constants[8] (2).
    ServerLink4.anchor = ServerLink4.constants[8];
    // Strip height becomes constants[14] (20), the same value the scroll-out step subtracts as its
    // right-edge margin.
    ServerLink4.rowHeight = ServerLink4.constants[14];
    ServerLink4.chatLog = new ServerLink6();
}

/**
 * Opens a plain socket to the given host and port; any exception, including an unknown host or
 * refused connection, yields null, so callers must check for null.
 */
public static Socket connect(final String s, final int n) {
    try {
        return new Socket(s, n);
    }
    catch (Exception ex) {
        return null;
    }
}

/**
 * Fills the shared table with fixed values computed from constant integer expressions, so every
 * run yields the same numbers; the other methods index it for state codes, sizes, offsets and the
 * encoded byte tables.
 */
private static void initConstants() {
    // Allocates 129 entries, indexes 0 to 128.
    ServerLink4.constants = new int[129];
    // Shifts bind before XOR and additions before shifts: 9 << 4 = 144 and 62 + 75 - 36 + 34 =
    // 135, and 144 ^ 135 = 23, the strip's distance above the bottom edge.
    ServerLink4.constants[0] = (0x38 ^ 0x31) << (1 << 1 << 1) ^ 0x3E + 0x4B - 0x24 + 0x22;
    ServerLink4.constants[1] = ((0x6B ^ 0x78) << (1 << 1)) + ((0x2B ^ 0x2E) << (1 << 1)) - -(0x54 ^ 0x71) + ((0x33 ^ 0x24) << (1 << 1)) << 1;
    ServerLink4.constants[2] = (0x54 ^ 0x15) << 1;
    ServerLink4.constants[3] = ((0x95 + 0x45 - 0x30 + 0x25 ^ (0xD7 ^ 0x90) << 1) << (1 << 1));
    ServerLink4.constants[4] = (0x61 ^ 0x64) << (1 << (1 << 1));
    ServerLink4.constants[5] = (((0x76 ^ 0x59) << (1 << 1) ^ 0xB0 + 0x9 - 0x6D + 0x6D) << (0xE5 ^ 0xB4 ^ (0x75 ^ 0x60) << (1 << 1)));
    // 0x5D ^ (11 << 3) = 0x5D ^ 0x58 = 5, shifted left once, gives 10, the queue cap and the pause
    // length.
    ServerLink4.constants[6] = (0x7F ^ 0x22 ^ (0x79 ^ 0x72) << 1 + 1 + 1) << 1;
    ServerLink4.constants[7] = (0x5B ^ 0x54) << (1 << 1);
    // Evaluates to 2: the hold state code and a two-pixel offset used in several places.
    ServerLink4.constants[8] = 1 << 1;
    // 0x41 & ~0x41 is 0; it serves as state 0, index 0, the zero clip origin, black, and false in
    // the constants[9] != 0 tests.
    ServerLink4.constants[9] = (0x1F ^ 0x5E) & ~(0xD9 ^ 0x98);
    // 1 << 2 = 4, the pause state code.
    ServerLink4.constants[10] = 1 << (1 << 1);
    // Addition binds before shift, so 1 << 3 = 8, the prefix length canMerge compares.
    ServerLink4.constants[11] = 1 << 1 + 1 + 1;
    // Evaluates to 3: the scroll-out state code, the slide-in divisor and the text's y offset.
    ServerLink4.constants[12] = 1 + 1 + 1;
    // Evaluates to 1: the tick increment and true in the constants[13] != 0 tests.
    ServerLink4.constants[13] = 1;
    // (180 ^ 177) << 2 = 5 << 2 = 20, used for the row height and the scroll-out margin.
    ServerLink4.constants[14] = ((0xB0 ^ 0x9D) << (1 << 1) ^ 0xA8 + 0x6E - 0x81 + 0x1C) << (1 << 1);
    // 3 << 1 = 6 pixels, the faster scroll-out step.
    ServerLink4.constants[15] = 1 + 1 + 1 << 1;
    // 0x4A ^ 0x4F = 5, the dequeue and idle state code.
    ServerLink4.constants[16] = 0x4A ^ 0x4F;
    // 1 << 7 = 128, the screen width that moves the strip's left edge to 1.
    ServerLink4.constants[17] = 1 << (0x8B ^ 0x8C);
    // 13 ^ 10 = 7, the index where canMerge's character scan begins.
    ServerLink4.constants[18] = 0x93 ^ 0x9E ^ (0x3D ^ 0x38) << 1;
    // 3 << 4 = 48, the low end of the character range that stops that scan.
    ServerLink4.constants[19] = 1 + 1 + 1 << (1 << (1 << 1));
    // 0x71 ^ 0x48 = 57, the high end of that range.
    ServerLink4.constants[20] = 0x4F ^ 0x3E ^ (0x5A ^ 0x53) << 1 + 1 + 1;
    ServerLink4.constants[21] = 1 << (1 << (1 << 1));
    ServerLink4.constants[22] = 0x49 ^ 0x28;
    ServerLink4.constants[23] = 0x3B ^ 0xC;
    ServerLink4.constants[24] = 0xA5 ^ 0xAC;
    ServerLink4.constants[25] = (0xF2 ^ 0xC1) << 1;
    ServerLink4.constants[26] = (0x33 + 0x35 - 0x60 + 0xA5 ^ (0xFE ^ 0xAD) << 1);
    ServerLink4.constants[27] = (0x05 ^ 0x1E) << 1;
    ServerLink4.constants[28] = 1 + 1 + 1 << (1 << 1);
    ServerLink4.constants[29] = 0x27 ^ 0x2A;
    ServerLink4.constants[30] = 0x8F ^ 0xBA;
    ServerLink4.constants[31] = ((0x50 ^ 0x1B) << 1 ^ 0x4D + 0x49 - 0x30 + 0x2B) << 1;
    ServerLink4.constants[32] = 0x68 ^ 0x43 ^ (0xCD ^ 0xC4) << (1 << 1);
    ServerLink4.constants[33] = 1 + 1 + 1 << 1 + 1 + 1;
    ServerLink4.constants[34] = ((0x1F ^ 0x48) << 1 ^ 0x7D + 0x5B - 0x4B + 0x00) << 1;
    ServerLink4.constants[35] = ((0xDA ^ 0x83) << 1 ^ 0x84 + 0x82 - 0x102 + 0x97) << 1;
    ServerLink4.constants[36] = (0xAD ^ 0x90) << 1;
    ServerLink4.constants[37] = (0x6E ^ 0x73) << (1 << 1);
    ServerLink4.constants[38] = (0x67 ^ 0x5E) << 1 ^ (0xAF ^ 0xA4);
    ServerLink4.constants[39] = ((0x59 + 0x56 - 0x70 + 0x7C ^ (0x2A ^ 0x73) << 1) << 1 + 1 + 1);
    ServerLink4.constants[40] = 0x54 ^ 0x3F;
    ServerLink4.constants[41] = 1 << (0x19 ^ 0x1C) ^ (0x74 ^ 0x45);
    ServerLink4.constants[42] = 0xDB ^ 0x80 ^ (0xBF ^ 0xA8) << 1;
    ServerLink4.constants[43] = ((0xC ^ 0x69) << 1 ^ 0x92 + 0x63 - 0xAC + 0x7A) << 1;
    ServerLink4.constants[44] = 0x2F ^ 0x3C;
    ServerLink4.constants[45] = (0x88 ^ 0x8D) << (1 << 1) ^ (0x4A ^ 0x2F);
    ServerLink4.constants[46] = 0xD0 ^ 0xC5;
    ServerLink4.constants[47] = 0xC4 ^ 0x95;
    ServerLink4.constants[48] = (0x91 ^ 0x9A) << 1;
    ServerLink4.constants[49] = (0xBA ^ 0xA7) << (1 << 1) ^ (0x7B ^ 0x32);
    ServerLink4.constants[50] = (0xB8 ^ 0xB5) << (1 << 1);
    ServerLink4.constants[51] = 0x8A ^ 0xBB;
    ServerLink4.constants[52] = (0x09 ^ 0x0C ^ (0x7B ^ 0x76) << (1 << 1)) << 1;
    ServerLink4.constants[53] = (0xC0 ^ 0xC7) << 1 + 1 + 1;
    ServerLink4.constants[54] = 0 + 0x29 - -0x39 + 0x2B ^ (0x2E ^ 0x71) << 1;
    ServerLink4.constants[55] = 0xCF ^ 0x8A;
    ServerLink4.constants[56] = (0x4F ^ 0x68 ^ (0x13 ^ 0x06) << 1) << 1 + 1 + 1;
    ServerLink4.constants[57] = 0x84 + 0x5F - 0xC3 + 0xB5 ^ (0x65 ^ 0x76) << 1 + 1 + 1;
    ServerLink4.constants[58] = 0xE1 ^ 0x86;
    ServerLink4.constants[59] = 0xFB ^ 0xA8;
    ServerLink4.constants[60] = (0xFB ^ 0xC0) << 1;
    ServerLink4.constants[61] = (0x74 ^ 0x63) << 1 ^ (0x77 ^ 0x40);
    ServerLink4.constants[62] = ((0x8F ^ 0xAA) << (1 << 1) ^ 0x8F + 0x1A - 0x9F + 0x8F) << 1;
    ServerLink4.constants[63] = 0x6D ^ 0x76;
    ServerLink4.constants[64] = ((0x0D ^ 0x10) << 1 ^ (0xFC ^ 0xC1)) << (1 << 1);
    ServerLink4.constants[65] = 0x4C ^ 0x51;
    ServerLink4.constants[66] = (0x0D ^ 0x14) << 1;
    ServerLink4.constants[67] = (0x68 ^ 0x1F ^ (0x58 ^ 0x57) << 1 + 1 + 1) << 1;
    ServerLink4.constants[68] = 0x15 ^ 0x0A;
    ServerLink4.constants[69] = 0xA5 ^ 0x8E;
    ServerLink4.constants[70] = 1 << ((0x8F ^ 0x9E) << 1 ^ (0x51 ^ 0x76));
    ServerLink4.constants[71] = (0x60 + 0xCE - 0x93 + 0x4C ^ (0xF0 ^ 0x93) << 1);
    ServerLink4.constants[72] = (0x32 ^ 0x23) << 1;
    ServerLink4.constants[73] = (0xB6 ^ 0xB3) << 1 + 1 + 1 ^ (0x53 ^ 0x58);
    ServerLink4.constants[74] = (0x14 ^ 0x1D) << (1 << 1);
    ServerLink4.constants[75] = 0x6E ^ 0x4B;
    ServerLink4.constants[76] = (0x65 ^ 0x76) << 1;
    ServerLink4.constants[77] = (0x16 ^ 0x57) << 1 ^ 0x98 + 0x08 - 0x84 + 0x89;
    ServerLink4.constants[78] = (0x2C ^ 0x29) << 1 + 1 + 1;
    ServerLink4.constants[79] = (0xB8 ^ 0x83) << 1 ^ (0x1A ^ 0x45);
    ServerLink4.constants[80] = ((0x8A ^ 0x99) << 1 ^ (0x9C ^ 0xAF)) << 1;
    ServerLink4.constants[81] = (0x97 ^ 0xAA ^ (0x1B - 0 + 0 + 0) << 1) << (1 << 1);
    ServerLink4.constants[82] = 0xA5 ^ 0x88;
    ServerLink4.constants[83] = (0x56 ^ 0x4D ^ 1 + 1 + 1 << (1 << 1)) << 1;
    ServerLink4.constants[84] = 0x18 ^ 0x1D ^ (0x39 ^ 0x2C) << 1;
    ServerLink4.constants[85] = 0xD8 + 0x176 - 0x116 + 0xC1 << (1 << (1 << 1));
    ServerLink4.constants[86] = (0x9C ^ 0x85) << (1 << 1);
    ServerLink4.constants[87] = (1 + 1 + 1 << (1 << 1) ^ (0x4F ^ 0x6E)) << 1;
    ServerLink4.constants[88] = 0xC9 ^ 0x80;
    ServerLink4.constants[89] = ((0x3C ^ 0x1D) << (1 << 1) ^ 0x44 + 0x15 - -0x3E + 0x0C) << 1;
    ServerLink4.constants[90] = (0x15 + 0x2E - 0x02 + 0x5C ^ (0x55 ^ 0x7C) << (1 << 1)) << 1;
    ServerLink4.constants[91] = 0xD0 ^ 0xBD;
    ServerLink4.constants[92] = 0x25 + 0xB9 - 0xC0 + 0xA3 ^ (0xF6 ^ 0xB1) << 1;
    ServerLink4.constants[93] = (0x45 ^ 0x5E) << (1 << 1);
    ServerLink4.constants[94] = 0xB1 ^ 0x94 ^ (0x2C ^ 7) << 1;
    ServerLink4.constants[95] = 0x69 ^ 0x1E;
    ServerLink4.constants[96] = (0x15 ^ 0x3E) << 1;
    ServerLink4.constants[97] = 0xCC ^ 0xA3;
    ServerLink4.constants[98] = 0xBB ^ 0xC6 ^ (0x9F ^ 0x9A) << 1 + 1 + 1;
    ServerLink4.constants[99] = 0x64 ^ 0x07;
    ServerLink4.constants[100] = (0x57 ^ 0x42) << (1 << 1);
    ServerLink4.constants[101] = (0x6A ^ 0x7F ^ 1 << (0xA1 ^ 0xA4)) << 1;
    ServerLink4.constants[102] = ((0x87 ^ 0x82) << (0xA3 ^ 0xA6) ^ 0xAA + 0x2A - 0x66 + 0x57);
    ServerLink4.constants[103] = 0xBC + 0x06 - 0x02 + 0x07 ^ (0x7F ^ 0x5E) << (1 << 1);
    ServerLink4.constants[104] = 1 + 1 + 1 ^ (0x7A ^ 0x5B) << 1;
    ServerLink4.constants[105] = ((0xAF ^ 0xB6) << (1 << 1) ^ (0x6D ^ 0x06)) << 1 + 1 + 1;
    ServerLink4.constants[106] = (0x1B ^ 0x10) << 1 + 1 + 1;
    ServerLink4.constants[107] = 0x43 ^ 0x2A;
    ServerLink4.constants[108] = ((0xCF ^ 0xC4) << 1 + 1 + 1 ^ (0x3B ^ 0x64)) << (1 << (1 << 1));
    ServerLink4.constants[109] = (0x07 ^ 0x20) << 1 ^ (0x92 ^ 0x9B);
    ServerLink4.constants[110] = (0x0D + 0x7B - 0x81 + 0xB2 ^ (0x05 ^ 0x2C) << (1 << 1)) << 1;
    ServerLink4.constants[111] = 0x5F ^ 0x7A ^ (0x1C ^ 0x13) << 1;
    ServerLink4.constants[112] = (0xB6 ^ 0x97) << 1;
    ServerLink4.constants[113] = ((0x07 ^ 0x32) << 1 ^ (0x5C ^ 0x29)) << 1;
    ServerLink4.constants[114] = 0x55 ^ 0x6A;
    ServerLink4.constants[115] = 1 << (1 + 1 + 1 << 1);
    ServerLink4.constants[116] = (0x0A ^ 0x1B) << (1 << 1);
    ServerLink4.constants[117] = (0x32 ^ 0x17) << 1;
    ServerLink4.constants[118] = (0x4D ^ 0x5C) & ~(0x06 ^ 0x17) ^ (0x06 ^ 0x4D);
    ServerLink4.constants[119] = (0x1E + 0x7F - 0x65 + 0x7B ^ (0x43 ^ 0x46) << (0xC2 ^ 0xC7)) << (1 << 1);
    ServerLink4.constants[120] = 0x3C ^ 0x23 ^ (0x1E ^ 0x17) << 1 + 1 + 1;
    ServerLink4.constants[121] = (1 + 1 + 1 << (1 << (1 << 1)) ^ (0xBF ^ 0xB8)) << 1;
    ServerLink4.constants[122] = 0xA3 + 0x50 - 0xBE + 0x94 ^ (0x5E ^ 0x57) << (1 << (1 << 1));
    ServerLink4.constants[123] = 0xF4 ^ 0xA9 ^ 1 + 1 + 1 << 1;
    ServerLink4.constants[124] = (0x12 ^ 0x71 ^ (0x44 ^ 0x59) << (1 << 1)) << (1 << 1);
    ServerLink4.constants[125] = (0xD9 ^ 0xC2) << 1 + 1 + 1 ^ 0x72 + 0x4E - 0xA1 + 0x66;
    ServerLink4.constants[126] = (0x0A ^ 0x25) << 1;
    ServerLink4.constants[127] = 0x26 ^ 0x79;
    ServerLink4.constants[128] = 1 + 1 + 1 << (0x3D + 0xA9 - 0x44 + 0x23 ^ 1 + 1 + 1 << (1 + 1 + 1 << 1));
}

/**
 * Resets every field to its default and drops the table and both queues. Until cinitclone runs
 * again, push, advance, draw, hasPending and runLoop throw on the null references, and state is 0,
 * not the idle 5.
 */
public static void clears() {
    queue = null;
    current = null;
    state = 0;
    stateTicks = 0;
    offset = 0;
    matchLen = 0;
    anchor = 0;
    rowHeight = 0;
    running = false;
    loggedIn = false;
    chatLog = null;
    needsRefresh = false;
    constants = null;
}

static {
    // Registers the class with Static.regClass under 88, then builds the table and queues so they
    // exist before any static method runs.
    Static.regClass(88);
    cinitclone();
}
}
