/*
 * Runs a one-line message banner and a background fetch from a remote host. queueRequest appends
 * messages to the pending queue, merging repeats into the shown or last queued message. update
 * moves the shown message through slide-in, hold, scroll-out, pause and dequeue steps once per
 * call, and render draws it from the same static fields. run loops on its own: it connects, sends
 * a handshake, checks the reply, then fills SplashScreen, results and the MainApp arrays from the
 * lines that follow. cinitclone must fill the constants table before any of these run, and clears
 * empties everything again.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

// Shows queued status messages in a banner and fetches the message, server and zone lists from the remote host.
public final class Updater {

    /**
     * Set true once run has sent the handshake line; while it is false, each pass of run calls
     * GameCanvas.showExit before waiting.
     */
    public static boolean greeted;
    /**
     * Pixel width of the shown message in its own font, measured once when update dequeues it;
     * progress plus offset gives the text's right edge.
     */
    private static int offset;
    /**
     * Current step of the banner cycle in update; each step value is read from constants, and
     * cinitclone starts it at the dequeue step so the first update call takes from the queue.
     */
    private static int phase;
    /**
     * run loops only while this is true; this class sets it false after a fully applied zone list
     * and in clears.
     */
    public static boolean running;
    /**
     * Horizontal position the message slides in to; cinitclone sets it from constants[9], and
     * queueRequest changes it to constants[10] on a screen whose width equals constants[45].
     */
    private static int target;
    /**
     * Server entries read by run, each trimmed and appended in the order the server sent them.
     */
    public static ServerList results;
    /**
     * Lookup table filled by initConstants and read by every other method for sizes, offsets,
     * phase values and limits; clears sets it to null, after which nothing else here works until
     * cinitclone runs again.
     */
    private static int[] constants;
    /**
     * Tick counter for the two waiting steps in update; each phase change resets it so every wait
     * starts from the same value.
     */
    private static int ticks;
    /**
     * Banner height used by render for both the fill and the clip; on pointer devices update sets
     * it every frame while a message is shown and changes it again when the queue runs dry.
     */
    public static int scrollY;
    /**
     * Message being shown, holding its text, font and hold length; null means render draws nothing
     * and queueRequest cannot merge into it.
     */
    private static NetworkClient2 current;
    /**
     * Queue of waiting messages: update takes from firstElement, queueRequest appends with
     * addElement and compares against lastElement.
     */
    private static ServerList pending;
    /**
     * X coordinate of the left edge of the shown text, passed straight to drawString; it starts at
     * the screen width (off the right edge) and can go negative while scrolling out.
     */
    private static int progress;
    /**
     * Result of comparing the server's first reply line; while false every connection in run sends
     * the handshake again before reading.
     */
    public static boolean authorized;

    static {
        Static.regClass(113);
        // Runs at class load so constants, the queues and the starting phase exist before any
        // render, update or queueRequest call reads them.
        cinitclone();
    }

    // draws the banner with the current message
    public static void render(ScaledCanvas g) {
        // The banner's top edge depends on GameCanvas.firstRun, so the banner sits at a different
        // height on the first run.
        int y = GameCanvas.firstRun ? constants[0] : constants[1];
        int width = GameCanvas.screenWidth;

        // With no message shown the method draws nothing, so an empty queue costs no drawing.
        if (isNotNull(current)) {
            // The clip is first widened to the whole screen so the background below is not cut off
            // by a clip left from earlier drawing.
            g.setClip(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
            // Without a pointer the banner is a panel drawn larger than the band by fixed margins;
            // with a pointer it is a plain filled rectangle exactly scrollY high.
            if (isZero(GameCanvas.pointerEnabled ? 1 : 0)) {
                Drawing.drawPanel(constants[2], y - constants[3], width + constants[4], scrollY + constants[5], g);
            } else {
                g.setColor(constants[1]);
                g.fillRect(constants[1], y, width, scrollY);
            }

            // Clipping to the band keeps text that starts off the right edge, or has scrolled past
            // the left, from drawing outside the banner.
            g.setClip(constants[1], y, width, scrollY + constants[6]);
            // The text is drawn at x = progress, so moving progress in update is all it takes to
            // animate it.
            current.status.drawString(g, current.host, progress, y + constants[6], constants[1]);
        }
    }

    /**
     * Advances the banner by one step and is meant to be called once per frame; the cycle is slide
     * in, hold for the message's level in ticks, scroll left out of view, pause, then take the
     * next message.
     */
    public static void update() {
        // On pointer devices the banner height is forced every frame, so a value written to
        // scrollY elsewhere lasts at most one frame while a message is shown.
        if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0)) {
            scrollY = constants[7];
        }

        if (isZero(phase)) {
            // Eases in by moving a fixed share of the remaining gap: with progress 240, target 0
            // and divisor d, progress drops by 240/d at first and by less each frame after, as the
            // gap shrinks.
            progress += (target - progress) / constants[8];
            // Integer division gives a zero step once the gap is smaller than the divisor, so
            // without this snap the text would stop short of the target for good.
            if (isLess(progress - target, constants[8])) {
                progress = target + constants[9];
                phase = constants[9];
                ticks = constants[1];
            }
        } else if (isEqual(phase, constants[9])) {
            ticks += constants[10];
            if (isGreater(ticks, current.level)) {
                phase = constants[8];
                ticks = constants[1];
            }
        } else if (isEqual(phase, constants[8])) {
            // While the text's right edge is still beyond the visible width it moves by
            // constants[12] per frame, otherwise by constants[9], so the scroll speed changes
            // partway out.
            if (isLess(progress + offset, target + GameCanvas.screenWidth - constants[11])) {
                progress -= constants[12];
            } else {
                progress -= constants[9];
            }

            // The message counts as gone once its right edge (progress + offset) has passed
            // target, which leaves the band empty for the pause.
            if (isLess(progress + offset, target)) {
                phase = constants[3];
                ticks = constants[1];
            }
        } else if (isEqual(phase, constants[3])) {
            // Fixed pause between messages that lasts until ticks passes constants[4], whatever
            // the message's level.
            ticks += constants[10];
            if (isGreater(ticks, constants[4])) {
                phase = constants[6];
                ticks = constants[1];
            }
        } else if (isEqual(phase, constants[6])) {
            // Dequeue step: it stays selected while the queue is empty, so every later update
            // polls the queue again.
            if (isPositive(pending.size())) {
                NetworkClient2 entry = (NetworkClient2) pending.firstElement();
                pending.removeElementAt(constants[1]);

                // A queued copy of the text already shown is dropped, and returning with phase
                // unchanged makes the next update try the following entry.
                if (isNotNull(current) && isNonZero(entry.host.equals(current.host) ? 1 : 0)) {
                    return;
                }

                current = entry;
                // Width is measured here only, with the message's own font, and is used by the
                // scroll-out checks above.
                offset = entry.status.stringWidth(current.host);
                ticks = constants[1];
                phase = constants[1];
                // Placing the text at the screen width starts it fully off the right edge for the
                // slide-in.
                progress = GameCanvas.screenWidth;
            } else {
                // Clearing current stops render from drawing, and on pointer devices the band
                // height is set to constants[1] as well.
                current = null;
                if (isNonZero(GameCanvas.pointerEnabled ? 1 : 0)) {
                    scrollY = constants[1];
                }
            }
        }
    }

    // queues a message for the banner; a message sharing its first characters with the shown or last queued one is merged into it
    public static void queueRequest(String host, int level, BitmapFont status) {
        // When skip ends true the new message has been dropped or merged; when false it is
        // appended to the queue below. host must be non-null, since each branch calls methods on
        // it.
        boolean skip;

        // An exact repeat of the shown text is dropped without changing the display.
        if (isNotNull(current) && isNotNull(current.host) && isNonZero(host.equals(current.host) ? 1 : 0)) {
            skip = constants[10] != 0;
        } else if (isPositive(pending.size()) && isNonZero(host.equals(((NetworkClient2) pending.lastElement()).host) ? 1 : 0)) {
            skip = constants[10] != 0;
        } else if (isAtLeast(host.length(), constants[5])) {
            int common;

            // Merging into the shown message is allowed only while phase is below constants[8],
            // the scroll-out step value, and only if both texts share their first constants[5]
            // characters.
            if (isNotNull(current) && isNotNull(current.host) && isLess(phase, constants[8])
                    && isAtLeast(current.host.length(), constants[5])
                    && isNonZero(host.substring(constants[1], constants[5]).equals(current.host.substring(constants[1], constants[5])) ? 1 : 0)) {
                // Finds where the two texts first differ, scanning from constants[13]: if they
                // agree up to index k-1 and differ at k, common ends at k; if one runs out first,
                // common ends at the shorter length, and the suffix may be empty.
                for (common = constants[13]; isLess(common, host.length()) && isLess(common, current.host.length()); common++) {
                    if (isEqual(host.charAt(common), current.host.charAt(common))) {
                        continue;
                    }
                    break;
                }

                String suffix = host.substring(common, host.length());
                // The shown text gains a separator produced at run time by StringCipher plus the
                // differing tail of the new message; the shared part is not repeated.
                current.host = current.host + StringCipher.blowfishDecrypt(
                        StringCipher.pairsToString(new byte[]{
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[15],
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[16],
                                (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[20],
                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[26]}),
                        StringCipher.pairsToString(new byte[]{
                                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                                (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[15],
                                (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[32],
                                (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[34],
                                (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
                                (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[44]})) + suffix;
                // Setting the hold step and clearing ticks restarts the hold, so the merged text
                // stays for a full current.level ticks; the level and font of the new message are
                // not used.
                phase = constants[9];
                ticks = constants[1];
                skip = constants[10] != 0;
            } else if (isPositive(pending.size())) {
                // Otherwise the newest queued message is tried as a merge target, using the same
                // prefix test and scan as for the shown message.
                NetworkClient2 last = (NetworkClient2) pending.lastElement();
                String lastHost = last.host;

                if (isAtLeast(lastHost.length(), constants[5]) && isNonZero(host.substring(constants[1], constants[5]).equals(lastHost.substring(constants[1], constants[5])) ? 1 : 0)) {
                    for (common = constants[13]; isLess(common, host.length()) && isLess(common, lastHost.length()); common++) {
                        if (isEqual(host.charAt(common), lastHost.charAt(common))) {
                            continue;
                        }
                        break;
                    }

                    // host is narrowed to the differing tail before being appended, and the last
                    // queued entry keeps its own level and font.
                    host = host.substring(common, host.length());
                    last.host = lastHost + StringCipher.blowfishDecrypt(
                            StringCipher.pairsToString(new byte[]{
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[16],
                                    (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[26]}),
                            StringCipher.pairsToString(new byte[]{
                                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
                                    (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[32],
                                    (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[34],
                                    (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
                                    (byte) constants[1], (byte) constants[41], (byte) constants[1], (byte) constants[44]})) + host;
                    skip = constants[10] != 0;
                } else {
                    // Prefix mismatch with the last queued entry, so the message is queued on its
                    // own.
                    skip = constants[1] != 0;
                }
            } else {
                // Empty queue and no shown message to merge into, so the message is queued on its
                // own.
                skip = constants[1] != 0;
            }
        } else {
            // Too short to merge, so the message is queued on its own.
            skip = constants[1] != 0;
        }

        if (isZero(skip ? 1 : 0)) {
            // This changes target for every later slide-in, including the shown message if it is
            // still easing in.
            if (isEqual(GameCanvas.screenWidth, constants[45])) {
                target = constants[10];
            }

            // When the queue already holds more than constants[4] entries, the oldest is discarded
            // before appending, so this method never grows it past constants[4] + 1.
            if (isGreater(pending.size(), constants[4])) {
                pending.removeElementAt(constants[1]);
            }

            // The constructor takes text, font and hold length in that order, matching the fields
            // read by update and render.
            pending.addElement(new NetworkClient2(host, status, level));
        }
    }

    /**
     * Background loop that repeats connect, handshake, read until one pass applies a full zone
     * list and clears running; any failure shows a status message and the loop tries again.
     */
    public static void run() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Until the handshake has been sent once, every pass calls GameCanvas.showExit
                // before waiting.
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showExit();
                }

                // Waits 3120 ms before every attempt, the first one included; an interrupt here is
                // caught by the outermost catch and the loop continues.
                Thread.sleep(3120L);
                // The host name is built at run time by StringCipher from two byte arrays and
                // passed straight to the socket call below.
                String host = StringCipher.blowfishDecrypt(
                        StringCipher.pairsToString(new byte[]{
                                (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[47],
                                (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[14],
                                (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50],
                                (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[20]}),
                        StringCipher.pairsToString(new byte[]{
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

                // try-with-resources closes the socket at the end of every pass, success or
                // failure; the port comes from constants[82].
                try (Socket socket = SocketConnector.createSocket(host, constants[82])) {
                    // The charset name is built at run time; the last argument is PrintWriter's
                    // autoFlush flag, which makes println push the handshake out at once instead
                    // of leaving it buffered while readLine blocks.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(socket.getOutputStream(),
                                    StringCipher.blowfishDecrypt(
                                            StringCipher.pairsToString(new byte[]{
                                                    (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[15],
                                                    (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[50],
                                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[50],
                                                    (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[18]}),
                                            StringCipher.pairsToString(new byte[]{
                                                    (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[84],
                                                    (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[83],
                                                    (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[87],
                                                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[88],
                                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[23],
                                                    (byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[44]}))),
                            constants[10] != 0);
                    // Reads replies with the same run-time charset name used for writing.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(socket.getInputStream(),
                                    StringCipher.blowfishDecrypt(
                                            StringCipher.pairsToString(new byte[]{
                                                    (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[15],
                                                    (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[50],
                                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[50],
                                                    (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[18]}),
                                            StringCipher.pairsToString(new byte[]{
                                                    (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[84],
                                                    (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[83],
                                                    (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[87],
                                                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[88],
                                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[23],
                                                    (byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[44]}))));
                    // The handshake is sent only while not yet authorized; setting greeted
                    // afterwards stops the showExit call on later passes.
                    if (isZero(authorized ? 1 : 0)) {
                        writer.println(GameScreen2.handshake);
                        greeted = constants[10] != 0;
                    }

                    // readLine returns null at end of stream, so trim then throws and the catch
                    // below reports it as a failed connection.
                    String code = reader.readLine().trim();
                    // Authorization is an exact match of the trimmed first line against a string
                    // built at run time; any other reply leaves it false.
                    authorized = code.equals(StringCipher.blowfishDecrypt(
                            StringCipher.pairsToString(new byte[]{
                                    (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[63],
                                    (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[50]}),
                            StringCipher.pairsToString(new byte[]{
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[33],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[36],
                                    (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[41],
                                    (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[92],
                                    (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[44]})));

                    if (isNonZero(authorized ? 1 : 0)) {
                        String title = reader.readLine();
                        // The notice's line count is sent as its own line; a non-numeric value
                        // throws and is handled by the outer catch.
                        int lines = Integer.parseInt(reader.readLine());

                        StringBuffer notice = new StringBuffer();
                        // Reads at most the announced number of lines, stopping early at end of
                        // stream; a count of zero or less gives an empty notice.
                        for (int i = constants[1]; isLess(i, lines); i++) {
                            String text = reader.readLine();
                            if (!isNotNull(text)) {
                                break;
                            }
                            // Each notice line is followed by a separator built at run time, so
                            // the joined text ends with one as well.
                            notice.append(text).append(StringCipher.blowfishDecrypt(
                                    StringCipher.pairsToString(new byte[]{
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[47],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[15],
                                            (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[16],
                                            (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[26]}),
                                    StringCipher.pairsToString(new byte[]{
                                            (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[93],
                                            (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[32],
                                            (byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[94],
                                            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[55],
                                            (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[63],
                                            (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[44]})));
                        }

                        // The link line comes straight after the notice lines, so a short count
                        // from the server shifts every later field.
                        String url = reader.readLine();
                        // Title, notice and link are appended in that order, so readers of
                        // responseLines find them by position.
                        SplashScreen.responseLines.addElement(title);
                        SplashScreen.responseLines.addElement(notice.toString());
                        SplashScreen.responseLines.addElement(url);

                        // The zone line arrives before the server line, although the servers are
                        // applied first below.
                        String zones = reader.readLine();
                        String servers = reader.readLine();
                        // The server line is split on a separator built at run time; each piece is
                        // trimmed and appended to results.
                        String[] serverList = CommandHandler.splitString(servers, StringCipher.blowfishDecrypt(
                                StringCipher.pairsToString(new byte[]{
                                        (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[14],
                                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[63],
                                        (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[46]}),
                                StringCipher.pairsToString(new byte[]{
                                        (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[55],
                                        (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[50],
                                        (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[98],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[52],
                                        (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[44]})));

                        for (int i = constants[1]; isLess(i, serverList.length); i++) {
                            results.addElement(serverList[i].trim());
                        }

                        // Clearing the active widget makes sure none is left open once the new
                        // server list is in place.
                        GameCanvas.activeWidget = null;

                        // Zone parsing has its own catch so a bad zone line shows a specific
                        // message and keeps running true for another try.
                        try {
                            String[] zoneList = CommandHandler.splitString(zones, StringCipher.blowfishDecrypt(
                                    StringCipher.pairsToString(new byte[]{
                                            (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[14],
                                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[23],
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[63],
                                            (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[46]}),
                                    StringCipher.pairsToString(new byte[]{
                                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[90],
                                            (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[55],
                                            (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[50],
                                            (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[98],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[52],
                                            (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[44]})));

                            // All five arrays are replaced before any entry is parsed, so a
                            // failure part way leaves MainApp holding new, partly filled arrays.
                            MainApp.names = new String[zoneList.length];
                            MainApp.urls = new String[zoneList.length];
                            MainApp.ports = new short[zoneList.length];
                            MainApp.types = new byte[zoneList.length];
                            MainApp.indexes = new int[zoneList.length];

                            for (int i = constants[1]; isLess(i, zoneList.length); i++) {
                                String entry = zoneList[i].trim();
                                // Each zone entry needs at least four fields after splitting:
                                // name, url, port and type; fewer throws an index error, a port
                                // outside the short range or a type outside the byte range throws
                                // a number error, and both land in the catch below.
                                String[] parts = CommandHandler.splitString(entry, StringCipher.blowfishDecrypt(
                                        StringCipher.pairsToString(new byte[]{
                                                (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[16],
                                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[96],
                                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[16],
                                                (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[20]}),
                                        StringCipher.pairsToString(new byte[]{
                                                (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[100],
                                                (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[20],
                                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[50],
                                                (byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[101],
                                                (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[89],
                                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[44]})));
                                MainApp.names[i] = parts[constants[1]];
                                MainApp.urls[i] = parts[constants[10]];
                                MainApp.ports[i] = Short.parseShort(parts[constants[9]]);
                                MainApp.types[i] = Byte.parseByte(parts[constants[8]]);
                                // The stored index is the entry's position in the server's list.
                                MainApp.indexes[i] = i;
                            }

                            // Reached only when every zone entry parsed; the new entries are
                            // saved, then record stores, game and game state are reset.
                            MainApp.saveEntries();
                            RecordClient.resetStores();
                            GameCanvas.resetGame();
                            GameCanvas.gameState.reset();
                            // Clearing running is the only way this loop ends on success; it
                            // finishes the current pass and stops.
                            running = constants[1] != 0;
                        } catch (Exception e) {
                            // Any exception while parsing or applying zones shows a fixed status
                            // message built at run time; running stays true so the whole exchange
                            // repeats after the next wait.
                            GameCanvas.showStatus(StringCipher.blowfishDecrypt(
                                    StringCipher.pairsToString(new byte[]{
                                            (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[63],
                                            (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[63],
                                            (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[20],
                                            (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[50]}),
                                    StringCipher.pairsToString(new byte[]{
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
                        // When the reply does not match, the next server line is shown as the
                        // status text; authorized stays false, so the next pass sends the
                        // handshake again.
                        GameCanvas.showStatus(reader.readLine());
                    }
                } catch (Exception e) {
                    // Connection, read and parse errors outside the zone block are printed and
                    // shown as a fixed status text built at run time.
                    e.printStackTrace();
                    GameCanvas.showStatus(StringCipher.blowfishDecrypt(
                            StringCipher.pairsToString(new byte[]{
                                    (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[63],
                                    (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[18],
                                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[15],
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[26]}),
                            StringCipher.pairsToString(new byte[]{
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
                // ignored; the loop tries again on the next pass
            }
        }
    }

    /**
     * Resets all banner and fetch state; initConstants must come first because every other
     * assignment here reads the table.
     */
    public static void cinitclone() {
        initConstants();
        pending = new ServerList();
        // Starting at the dequeue step lets the first update call pick up whatever was queued
        // before it.
        phase = constants[6];
        target = constants[9];
        scrollY = constants[25];
        results = new ServerList();
    }

    /**
     * Opens a plain socket to host and port, returning null instead of throwing on any failure, so
     * callers must check the result.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Rebuilds the 127-entry table from expressions of string lengths, shifts, XOR and arithmetic;
     * changing one entry changes every phase value, size, timing or text that reads that index.
     */
    private static void initConstants() {
        constants = new int[127];
        // Indexes are shared across methods: one entry can serve as a phase value in update, a
        // length limit in queueRequest and a byte in a run-time string, so edits must check every
        // use.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = ((3 ^ 0x38) << " ".length() ^ (0x18 ^ 0x69)) << "   ".length() & ((2 ^ 0x49 ^ (0xe ^ 0x1d) << (" ".length() << " ".length())) << "   ".length() ^ -" ".length());
        constants[2] = -((0x92 ^ 0x95) << "   ".length() ^ (0x93 ^ 0x8c) << " ".length());
        constants[3] = " ".length() << (" ".length() << " ".length());
        constants[4] = ((0 ^ 0x1d) << " ".length() ^ (0x4e ^ 0x71)) << " ".length();
        constants[5] = " ".length() << "   ".length();
        constants[6] = (0x75 ^ 0x78) << " ".length() ^ (0x45 ^ 0x5a);
        constants[7] = (0xae ^ 0x8d ^ (0x58 ^ 0x4b) << " ".length()) << (" ".length() << " ".length());
        constants[8] = "   ".length();
        constants[9] = " ".length() << " ".length();
        constants[10] = " ".length();
        constants[11] = (0xba ^ 0xb1 ^ (0x91 ^ 0x96) << " ".length()) << ((0x1d ^ 0x16) << " ".length() ^ (0xd2 ^ 0xc1));
        constants[12] = "   ".length() << " ".length();
        constants[13] = 14 + 95 - 42 + 66 ^ (0x34 ^ 0x75) << " ".length();
        constants[14] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[15] = (0x3f ^ 6) << (" ".length() << " ".length()) ^ 92 + 100 - 184 + 125;
        constants[16] = 0xe ^ 0x39;
        constants[17] = 0x15 ^ 0x1c;
        constants[18] = (0x38 ^ 0xb) << " ".length();
        constants[19] = (0xe ^ 5) << " ".length() ^ (0x38 ^ 0x25);
        constants[20] = (53 + 168 - 107 + 109 ^ (0xb5 ^ 0x84) << (" ".length() << " ".length())) << " ".length();
        constants[21] = "   ".length() << (" ".length() << " ".length());
        constants[22] = 0x66 ^ 0x21 ^ (0x3e ^ 0x1b) << " ".length();
        constants[23] = 144 + 0 - 124 + 143 ^ (0x38 ^ 0x73) << " ".length();
        constants[24] = (0x32 ^ 0x35) << " ".length();
        constants[25] = 91 + 41 - 60 + 83 ^ (0x7a ^ 0x5f) << (" ".length() << " ".length());
        constants[26] = 0x2c ^ 0x15;
        constants[27] = "   ".length() << "   ".length();
        constants[28] = (0x14 ^ 0x57 ^ "   ".length() << (9 ^ 0xc)) << " ".length();
        constants[29] = (51 + 138 - 177 + 223 ^ (0xa1 ^ 0xc0) << " ".length()) << " ".length();
        constants[30] = (0x51 ^ 0x6c) << " ".length();
        constants[31] = (0x7d ^ 0x48 ^ (0x95 ^ 0x90) << "   ".length()) << (" ".length() << " ".length());
        constants[32] = (0xdc ^ 0xb3) << " ".length() ^ 138 + 97 - 114 + 46;
        constants[33] = (0x21 ^ 0x28) << "   ".length();
        constants[34] = 0x54 ^ 0x3f;
        constants[35] = 43 + 5 - -81 + 20 ^ (0x9f ^ 0xbe) << (" ".length() << " ".length());
        constants[36] = 0xa ^ 0x7f;
        constants[37] = (117 + 103 - 77 + 32 ^ (0x55 ^ 6) << " ".length()) << " ".length();
        constants[38] = (0x71 ^ 0x26) << " ".length() ^ 140 + 180 - 236 + 105;
        constants[39] = (0x2f ^ 0x3a) << (" ".length() << " ".length()) ^ (0xaf ^ 0x8a);
        constants[40] = 63 + 139 - 60 + 67 ^ (0xa0 ^ 0x91) << (" ".length() << " ".length());
        constants[41] = (0xf4 ^ 0x81) << " ".length() ^ 125 + 55 - 85 + 92;
        constants[42] = ((0xbb ^ 0xbe) << (0xa0 ^ 0xa5) ^ 147 + 111 - 156 + 69) << " ".length();
        constants[43] = 0x98 ^ 0x8f;
        constants[44] = (0x43 ^ 0x5e) << (" ".length() << " ".length()) ^ (0xd7 ^ 0x9e);
        constants[45] = " ".length() << (0x54 ^ 0x19 ^ (0x7f ^ 0x5a) << " ".length());
        constants[46] = ((0x4b ^ 0x50) << " ".length() ^ (0xfb ^ 0xc0)) << (" ".length() << " ".length());
        constants[47] = (0x22 ^ 0x6b) << " ".length() ^ 86 + 114 - 153 + 116;
        constants[48] = (0xaf ^ 0x9e) << " ".length();
        constants[49] = (0x89 ^ 0x8e) << "   ".length();
        constants[50] = (0x3a ^ 0x3f) << "   ".length() ^ (0x8e ^ 0x95);
        constants[51] = 56 + 23 - -13 + 107 ^ (0xce ^ 0x8f) << " ".length();
        constants[52] = (0x8d ^ 0x80) << "   ".length();
        constants[53] = 0x2c ^ 0x61;
        constants[54] = (0x4b ^ 0x42) << " ".length() ^ (0x2d ^ 0x58);
        constants[55] = (0xad ^ 0xa8) << (" ".length() << (" ".length() << " ".length()));
        constants[56] = " ".length() << "   ".length() ^ (0xe6 ^ 0xbd);
        constants[57] = ((0x2f ^ 0x76) << " ".length() ^ 0 + 15 - -105 + 17) << " ".length();
        constants[58] = 5 ^ 0x1c;
        constants[59] = ((0x5f ^ 0x72) << (" ".length() << " ".length()) ^ 26 + 153 - 11 + 17) << " ".length();
        constants[60] = 140 + 9 - 108 + 138 ^ (0x4a ^ 0x5f) << "   ".length();
        constants[61] = (0x14 ^ 0x5b ^ (0x70 ^ 0x79) << "   ".length()) << (" ".length() << " ".length());
        constants[62] = 0xda ^ 0xc7;
        constants[63] = (0x25 ^ 0x3c) << " ".length();
        constants[64] = (100 + 167 - 212 + 134 ^ (0x99 ^ 0xc0) << " ".length()) << " ".length();
        constants[65] = 0x44 ^ 0x5b;
        constants[66] = 0x58 ^ 0x73;
        constants[67] = " ".length() << (0x14 ^ 0x11);
        constants[68] = 0x86 ^ 0xa7;
        constants[69] = (0x1e ^ 0xf) << " ".length();
        constants[70] = (0xaa ^ 0x87) << (" ".length() << " ".length()) ^ 107 + 52 - 33 + 25;
        constants[71] = (0x20 ^ 0x29) << (" ".length() << " ".length());
        constants[72] = 132 + 15 - 139 + 141 ^ (0x88 ^ 0x83) << (" ".length() << (" ".length() << " ".length()));
        constants[73] = ((0xb6 ^ 0x91) << (" ".length() << " ".length()) ^ 109 + 65 - 62 + 31) << " ".length();
        constants[74] = (0xa1 ^ 0xb8) << (" ".length() << " ".length()) ^ (0xec ^ 0xaf);
        constants[75] = ("   ".length() << " ".length() ^ "   ".length()) << "   ".length();
        constants[76] = (0xfc ^ 0xc3) << " ".length() ^ (0x91 ^ 0xc6);
        constants[77] = (0x6f ^ 0x7a) << " ".length();
        constants[78] = (18 + 140 - 11 + 26 ^ (0x7c ^ 0x2f) << " ".length()) << (" ".length() << " ".length());
        constants[79] = 0xf3 ^ 0x8a ^ (0x10 ^ 5) << (" ".length() << " ".length());
        constants[80] = (2 + 105 - 87 + 145 ^ (0x59 ^ 0) << " ".length()) << " ".length();
        constants[81] = 0x9c ^ 0xb3;
        constants[82] = 70 + 503 - 271 + 203 << (" ".length() << (" ".length() << " ".length()));
        constants[83] = (0x24 ^ 0x3d) << (" ".length() << " ".length());
        constants[84] = (0x25 ^ 0x3a ^ (0x33 ^ 0x2a) << " ".length()) << " ".length();
        constants[85] = 0x42 ^ 0xb;
        constants[86] = (0x5a ^ 0x7d) << " ".length();
        constants[87] = ((0x28 ^ 0x1b) << " ".length() ^ (0x12 ^ 0x4d)) << " ".length();
        constants[88] = 0x7e ^ 0x13;
        constants[89] = (0x4e ^ 0x47) << (" ".length() << " ".length()) ^ (0xc8 ^ 0xa3);
        constants[90] = ((0x70 ^ 0x59) << (" ".length() << " ".length()) ^ 181 + 21 - 154 + 143) << (" ".length() << " ".length());
        constants[91] = 0x4f ^ 0x12 ^ (0x96 ^ 0x81) << " ".length();
        constants[92] = "   ".length() << ("   ".length() << " ".length()) ^ 6 + 94 - 65 + 148;
        constants[93] = ((0xca ^ 0xc7) << (" ".length() << " ".length()) ^ (0xa5 ^ 0xba)) << " ".length();
        constants[94] = 0x6b ^ 4;
        constants[95] = 0xdc ^ 0x89 ^ (0x23 ^ 0x2e) << (" ".length() << " ".length()) & ~((0x3b ^ 0x36) << (" ".length() << " ".length()));
        constants[96] = 0x6a ^ 9;
        constants[97] = (0x39 ^ 0x2c) << (" ".length() << " ".length());
        constants[98] = (0x33 ^ 0x28 ^ (0xa3 ^ 0xb4) << " ".length()) << " ".length();
        constants[99] = 0x45 ^ 0x20;
        constants[100] = 0xe0 ^ 0xa3;
        constants[101] = (0xbd ^ 0xc4) << " ".length() ^ 1 + 98 - -45 + 35;
        constants[102] = (0x52 ^ 0x5d) << "   ".length();
        constants[103] = ((0xeb ^ 0xc0) << " ".length() ^ (0x1e ^ 0x43)) << "   ".length();
        constants[104] = 0x17 ^ 0x7e;
        constants[105] = (0xb2 ^ 0x9f ^ (0xba ^ 0xaf) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[106] = (0x84 ^ 0x91) << " ".length() ^ (0xde ^ 0xb3);
        constants[107] = (0x29 ^ 0x34) << " ".length();
        constants[108] = 0x2d ^ 0x16;
        constants[109] = (0x84 ^ 0x8b) << (" ".length() << " ".length());
        constants[110] = (122 + 52 - 38 + 15 ^ (0x53 ^ 8) << " ".length()) << " ".length();
        constants[111] = (0xb5 ^ 0xaa) << " ".length();
        constants[112] = 0x48 ^ 0x77;
        constants[113] = " ".length() << ("   ".length() << " ".length());
        constants[114] = (0xa1 ^ 0xb0) << (" ".length() << " ".length());
        constants[115] = ((6 ^ 9) << " ".length() ^ (0x21 ^ 0x1a)) << " ".length();
        constants[116] = 0xcf ^ 0x84;
        constants[117] = ((8 ^ 0x57) << " ".length() ^ 112 + 164 - 191 + 88) << (" ".length() << " ".length());
        constants[118] = 25 + 47 - -21 + 118 ^ (0xa3 ^ 0x82) << (" ".length() << " ".length());
        constants[119] = ((0xd4 ^ 0xc7) << (" ".length() << " ".length()) ^ (0x70 ^ 0xb)) << " ".length();
        constants[120] = 0xed ^ 0xb4;
        constants[121] = "   ".length() << (0xa9 ^ 0xac) ^ (0x32 ^ 9);
        constants[122] = ((0xbe ^ 0xa5) << " ".length() ^ (2 ^ 0x23)) << (" ".length() << " ".length());
        constants[123] = (0xa9 ^ 0x82) << " ".length() ^ (0x56 ^ 0x5d);
        constants[124] = (0xb4 ^ 0x8d ^ (0x85 ^ 0x8e) << " ".length()) << " ".length();
        constants[125] = 0x52 ^ 0x33 ^ (0x5f ^ 0x40) << " ".length();
        constants[126] = "   ".length() << ("   ".length() << (0x13 ^ 0x16) ^ (9 ^ 0x6c));
    }

    /**
     * The comparison helpers below hold the plain operator; booleans are passed as 1 or 0, so
     * isNonZero(x ? 1 : 0) has the same result as x.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    /**
     * Used for the minimum-length and prefix-length checks in queueRequest.
     */
    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    /**
     * Used for loop bounds, the easing snap and the scroll-out edge tests.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Used for the tick limits in update and the queue cap in queueRequest.
     */
    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Used to test whether a queue holds any entries before calling firstElement or lastElement,
     * both of which would throw on an empty queue.
     */
    private static boolean isPositive(int a) {
        return a > 0;
    }

    /**
     * Returns every static field to its default and drops the queues and table; until cinitclone
     * runs again, render, update, queueRequest and run will all fail on the null fields.
     */
    public static void clears() {
        pending = null;
        current = null;
        phase = 0;
        ticks = 0;
        progress = 0;
        offset = 0;
        target = 0;
        scrollY = 0;
        running = false;
        authorized = false;
        results = null;
        greeted = false;
        // Nulling the table last means the lookups above run against no values at all after this
        // call, so a new cinitclone is required before reuse.
        constants = null;
    }
}
