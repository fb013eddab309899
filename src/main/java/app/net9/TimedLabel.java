/*
 * Draws timed labels and item icons with countdowns on a scaled canvas, and runs a background loop
 * that polls a server for a list of entries. A TimedLabel instance holds an expiry time, a phase
 * and a mode. drawLabel uses phase and mode to choose between a text-only layout and an
 * icon-plus-text layout, formatRemaining turns remaining seconds into a two-part string, and
 * refreshExpired sets the expired flag once the deadline has passed. Icons come from the shared
 * SpriteCache, keyed by item id; they are loaded through RecordClient or, when missing, requested
 * through NetworkSender. runLoop reads and writes the static running, connected and busy flags,
 * talks to the server over a line-based socket protocol, and stores what it reads in MainApp,
 * SplashScreen and the static messages list. Every method reads the static constants table, so
 * cinitclone must have run before any of them; the static initializer calls it.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances hold public fields that other classes read and write directly. The only instance field
 * any method changes after construction is expired, which refreshExpired sets; the static members
 * drive the polling loop.
 */
public final class TimedLabel {
        /**
         * Set to true by refreshExpired once a countdown-mode label reaches expiresAt. Nothing in
         * this class sets it back to false.
         */
        public boolean expired;
        /**
         * drawLabel compares this with constants[0]. When they are equal it draws text only; any
         * other value takes the icon layout backed by SpriteCache.
         */
        public short phase;
        /**
         * In modes other than 0 this is a deadline in epoch milliseconds. In mode 0 it is the raw
         * duration argument passed to the constructor.
         */
        long expiresAt;
        public String label;
        /**
         * The decimal string of this id is the key into SpriteCache and RecordClient, and the id
         * itself is sent through sendIntH when no image is available.
         */
        public short itemId;
        /**
         * In the icon layout, 0 draws icon plus label and constants[1] draws icon plus countdown;
         * other values draw nothing there. In the text-only layout, every value except
         * constants[1] draws the plain label.
         */
        private byte mode;
        /**
         * This is the loop condition of runLoop. runLoop stores constants[3] != 0 here after
         * installing a server list, and clears() sets it to false.
         */
        public static boolean running;
        /**
         * Becomes true when the server's first reply line matches the expected text. While it
         * stays true, runLoop stops resending the handshake on later passes.
         */
        public static boolean connected;
        /**
         * Receives the trimmed entries split from the server's last response line. cinitclone
         * creates it and clears() sets it to null.
         */
        public static ServerList messages;
        /**
         * Set once the handshake has been sent. While it is false, each runLoop pass calls
         * GameCanvas.showExit before sleeping.
         */
        public static boolean busy;
        /**
         * Filled by initConstants. It supplies the drawing offsets, the divisor, the array
         * indices, the port and the byte values handed to StringCipher.
         */
        private static int[] constants;

        static {
            // Static.regClass runs first, then cinitclone builds the constants table and messages.
            // Every method below reads the table, so it has to exist before any of them is called.
            Static.regClass(61);
            cinitclone();
        }

        /**
         * Outside mode 0 the duration is taken in seconds and added to the current clock: a
         * duration of 90 with the clock at 1,000,000 ms gives expiresAt 1,090,000.
         */
        public TimedLabel(final short itemId, final short phase, final long duration, final String label, final byte mode) {
            // The 1000L literal keeps the multiplication in long arithmetic, so large second
            // counts do not wrap around as int would.
            this.expiresAt = System.currentTimeMillis() + duration * 1000L;
            this.label = label;
            this.itemId = itemId;
            this.phase = phase;
            this.mode = mode;
            // mode 0 takes the value as is instead of a duration in seconds
            if (isZero(this.mode)) {
                this.expiresAt = duration;
            }
        }
        
        /**
         * Each call recomputes the remaining time from the clock, so the countdown text moves on
         * from frame to frame without any stored tick. In the icon layout, a call can also start
         * or repeat a network request for the icon.
         */
        public final void drawLabel(final ScaledCanvas canvas, final int x, final int y) {
            // In this text-only branch, x and y mark where the label goes; the icon branch below
            // measures to the left of x instead.
            if (isEqual(phase, constants[0])) {
                // Any mode other than the countdown mode draws just the label, with no timer.
                if (isNotEqual(mode, constants[1])) {
                    // The hudFont copy is drawn first, offset by constants[1] on both axes, and
                    // the slotI copy is then drawn at x,y over it. Swapping the two calls changes
                    // which layer shows on top.
                    BitmapFont.hudFont.drawString(canvas, label, x + constants[1], y + constants[1], constants[1]);
                    BitmapFont.slotI.drawString(canvas, label, x, y, constants[1]);
                    return;
                }
                // Integer division truncates toward zero: 4,500 ms left gives 4, and -500 ms gives
                // 0. The final partial second and any overdue time therefore fail the positive
                // check and draw nothing.
                final int n = (int)((expiresAt - System.currentTimeMillis()) / 1000L);
                if (isPositive(n)) {
                    // The text is the label, then a StringCipher string, then formatRemaining(n).
                    // hudFont draws it at x - constants[9], y + constants[1], and slotI at x -
                    // constants[8], y, so the two copies use different horizontal offsets.
                    BitmapFont.hudFont.drawString(canvas, label + StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41] })) + formatRemaining(n), x - constants[9], y + constants[1], constants[1]);
                    BitmapFont.slotI.drawString(canvas, label + StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41] })) + formatRemaining(n), x - constants[8], y, constants[1]);
                    return;
                }
            }
            else {
                // Icon layout: the cached entry for this item holds the image and the time of the
                // last request for it.
                NetworkClient4 networkClient4;
                if (isNull(networkClient4 = (NetworkClient4) SpriteCache.entries.get(String.valueOf(itemId)))) {
                    // The new entry is stored before its image is loaded, so even a failed load
                    // leaves an entry whose lastActive limits how often the request is repeated.
                    networkClient4 = new NetworkClient4();
                    SpriteCache.entries.put(String.valueOf(itemId), networkClient4);
                    // The image is built from the locally stored record for this item id; a null
                    // result means no usable local copy.
                    networkClient4.image = ImageFactory.createImage(RecordClient.loadRecord(String.valueOf(itemId)));
                    // With no image, the request time is recorded and the item is requested from
                    // the server, and the method returns without drawing anything this frame.
                    if (isNull(networkClient4.image)) {
                        networkClient4.lastActive = System.currentTimeMillis();
                        NetworkSender.getInstance().sendIntH(itemId);
                        return;
                    }
                }
                // ask again for a missing image at most once a minute
                else if (isNull(networkClient4.image) && isPositive(compareElapsed(System.currentTimeMillis() - networkClient4.lastActive, 60000L))) {
                    // Since compareElapsed returns 1 only when the gap is strictly greater than
                    // 60,000 ms, a request sent at t=0 can be repeated at t=60,001 but not at
                    // t=60,000. The image is still null after a repeat request, so nothing is
                    // drawn below.
                    networkClient4.lastActive = System.currentTimeMillis();
                    NetworkSender.getInstance().sendIntH(itemId);
                }
                // An entry that was just created and loaded its image successfully falls through
                // to here and is drawn in the same call.
                if (isNotNull(networkClient4) && isNotNull(networkClient4.image)) {
                    // Mode 0: the label plus a StringCipher string is measured, and the icon is
                    // placed left of x by that width plus the image width shifted left by
                    // constants[1].
                    if (isZero(mode)) {
                        final int stringWidth = BitmapFont.hudFont.stringWidth(label + StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41] })));
                        // The icon's left edge uses the raw image.getWidth(), while the text start
                        // below adds ScaledCanvas.imageWidth. Change both together to keep the
                        // text next to the icon. The vertical offset is imageHeight divided by
                        // constants[8].
                        canvas.drawImage(networkClient4.image, x - stringWidth - (networkClient4.image.getWidth() << constants[1]), y + ScaledCanvas.imageHeight(networkClient4.image) / constants[8], constants[3]);
                        // As in the text-only branch, a hudFont copy offset by constants[1] goes
                        // down first and a slotI copy is drawn over it at the unshifted position.
                        BitmapFont.hudFont.drawString(canvas, label, x - stringWidth - (networkClient4.image.getWidth() << constants[1]) + constants[1] + ScaledCanvas.imageWidth(networkClient4.image), y + constants[1] + ScaledCanvas.imageHeight(networkClient4.image) / constants[8], constants[3]);
                        BitmapFont.slotI.drawString(canvas, label, x - stringWidth - (networkClient4.image.getWidth() << constants[1]) + ScaledCanvas.imageWidth(networkClient4.image), y + ScaledCanvas.imageHeight(networkClient4.image) / constants[8], constants[3]);
                        return;
                    }
                    // Countdown mode with an icon. Unlike the text-only branch there is no
                    // positivity check, so past the deadline n2 is zero or negative and
                    // formatRemaining supplies its zero or negative form.
                    if (isEqual(mode, constants[1])) {
                        final int n2 = (int)((expiresAt - System.currentTimeMillis()) / 1000L);
                        // The width that places the icon is measured from formatRemaining(n2)
                        // followed by one StringCipher string, while the text drawn below is a
                        // different StringCipher string followed by formatRemaining(n2).
                        final int stringWidth2 = BitmapFont.hudFont.stringWidth(formatRemaining(n2) + StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41] })));
                        // The icon uses the same anchor constants[3] and the same vertical offset
                        // as in mode 0; only the measured width differs.
                        canvas.drawImage(networkClient4.image, x - stringWidth2 - (networkClient4.image.getWidth() << constants[1]), y + ScaledCanvas.imageHeight(networkClient4.image) / constants[8], constants[3]);
                        // Both text layers start right after the scaled image width, with hudFont
                        // offset by constants[1] and drawn under slotI.
                        BitmapFont.hudFont.drawString(canvas, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41] })) + formatRemaining(n2), x - stringWidth2 - (networkClient4.image.getWidth() << constants[1]) + constants[1] + ScaledCanvas.imageWidth(networkClient4.image), y + constants[1] + ScaledCanvas.imageHeight(networkClient4.image) / constants[8], constants[3]);
                        BitmapFont.slotI.drawString(canvas, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41] })) + formatRemaining(n2), x - stringWidth2 - (networkClient4.image.getWidth() << constants[1]) + ScaledCanvas.imageWidth(networkClient4.image), y + ScaledCanvas.imageHeight(networkClient4.image) / constants[8], constants[3]);
                    }
                }
            }
        }
        
        /**
         * Only countdown-mode labels can expire here. compareTimes(now - expiresAt, 0) returns 0
         * or 1 when now is at or past the deadline: with expiresAt 1,090,000 and now 1,090,000 it
         * returns 0, which is non-negative, so the label is marked expired. Mode 0 labels, whose
         * expiresAt holds a raw duration, are never marked.
         */
        public final void refreshExpired() {
            if (isEqual(mode, constants[1]) && isNonNegative(compareTimes(System.currentTimeMillis() - expiresAt, 0L))) {
                // The flag is only ever set here, never reset, so a label stays expired even if
                // expiresAt is later moved forward by another class.
                expired = (constants[1] != 0);
            }
        }
        
        /**
         * With b standing for constants[55], n is split into three parts: n2 = n mod b, n4 = (n /
         * b) mod b, and n5 = n / b / b. Only the two highest parts that matter are returned,
         * joined by one StringCipher separator.
         */
        private static String formatRemaining(final int n) {
            final int n2 = n % constants[55];
            final int n3 = n / constants[55];
            final int n4 = n3 % constants[55];
            final int n5 = n3 / constants[55];
            // Example: n = 2*b*b + 3*b + 5 gives n5 = 2, n4 = 3 and n2 = 5, and the result is "2",
            // the separator, then "3"; the lowest part is dropped.
            if (isPositive(n5)) {
                return String.valueOf(new StringBuilder().append(n5).append(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41] }))).append(n4));
            }
            // Example: n = 3*b + 5 gives n5 = 0 and n4 = 3, so the result is "3", the separator,
            // then "5".
            if (isPositive(n4)) {
                return String.valueOf(new StringBuilder().append(n4).append(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41] }))).append(n2));
            }
            // Java's % keeps the sign of the dividend, so negative input leaves n4 and n5 at or
            // below zero and reaches this point. For n = -5 with b greater than 5, n2 = -5 and a
            // StringCipher prefix is put before it. For n = -b, n2 is 0 and the method falls
            // through to return "0".
            if (isNegative(n2)) {
                return String.valueOf(new StringBuilder().append(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[50] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[57], (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41] }))).append(n2));
            }
            // A value from 0 up to b - 1 is returned as a plain number.
            return String.valueOf(n2);
        }
        
        /**
         * Blocks the calling thread, sleeping 3120 ms per pass, until running is false. Each pass
         * opens a new socket, so no connection state carries over between passes apart from the
         * connected and busy flags.
         */
        public static void runLoop() {
            while (isNonZero(running ? 1 : 0)) {
                try {
                    // This runs on every pass until the handshake has been sent once and busy has
                    // been set.
                    if (isZero(TimedLabel.busy ? 1 : 0)) {
                        GameCanvas.showExit();
                    }
                    // The sleep comes before each attempt, so the first connection starts about
                    // 3.12 s after the loop is entered. An InterruptedException is caught by the
                    // outermost catch and the loop simply continues.
                    Thread.sleep(3120L);
                    // The host name is the string StringCipher produces from the two byte arrays
                    // built from the table.
                    final String host = StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[46] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[64], (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[66],
                            (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41], (byte) constants[3], (byte) constants[41] }));
                    // The port is read from the constants table rather than written as a literal.
                    final int port = constants[91];
                    try {
                        // The connection is opened through NetUtil.openSocket; the openSocket
                        // method of this class is not what is used here.
                        final Socket openSocket = NetUtil.openSocket(host, port);
                        // t holds the first failure from the block below, so that a failure to
                        // close the socket can be attached to it as a suppressed exception instead
                        // of replacing it.
                        Throwable t = null;
                        try {
                            // Both directions use the character set named by the same StringCipher
                            // string. The autoflush argument, constants[1] != 0, decides whether
                            // println pushes the handshake out at once.
                            final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(openSocket.getOutputStream(), StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[10] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[41] }))), constants[1] != 0);
                            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openSocket.getInputStream(), StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[10] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[41] }))));
                            // the handshake is sent only until the server has accepted it once
                            if (isZero(connected ? 1 : 0)) {
                                printWriter.println(GameScreen2.handshake);
                                // Setting busy right after the handshake is written stops the
                                // showExit call on later passes, even if the server rejects this
                                // attempt.
                                TimedLabel.busy = (constants[1] != 0);
                            }
                            // If the server closes the connection first, readLine returns null and
                            // trim throws a NullPointerException. That is rethrown by the
                            // Throwable catch, the socket is closed, and the outer catch shows the
                            // connection-failure status.
                            connected = bufferedReader.readLine().trim().equals(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[50] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[64], (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[97], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[98], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41] })));
                            if (isNonZero(connected ? 1 : 0)) {
                                // On acceptance the reply is read in a fixed order: a line, a
                                // count, that many lines, a second line, then two more lines
                                // holding separator-delimited lists.
                                final String line = bufferedReader.readLine();
                                // A non-numeric count throws NumberFormatException and is handled
                                // by the outer catch like an I/O failure. A count of 0, or a
                                // negative count, skips the loop and leaves sb empty.
                                final int int1 = Integer.parseInt(bufferedReader.readLine());
                                final StringBuffer sb = new StringBuffer();
                                for (int i = constants[3]; isLess(i, int1); ++i) {
                                    final String entry = bufferedReader.readLine();
                                    // Running out of lines in the middle of the counted block
                                    // becomes an EOFException, which closes the socket and reaches
                                    // the outer catch.
                                    if (isNull(entry)) {
                                        throw new EOFException();
                                    }
                                    // A StringCipher separator is added after every entry,
                                    // including the last, so sb ends with one separator when the
                                    // count is positive.
                                    sb.append(entry).append(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[99] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[41] })));
                                }
                                final String line2 = bufferedReader.readLine();
                                // The three values are appended in this order on every accepted
                                // pass, and responseLines never drops earlier ones, so repeated
                                // passes add further groups of three.
                                SplashScreen.responseLines.addElement(line);
                                SplashScreen.responseLines.addElement(sb.toString());
                                SplashScreen.responseLines.addElement(line2);
                                final String line3 = bufferedReader.readLine();
                                final String line4 = bufferedReader.readLine();
                                // Each piece of the last line, split on a StringCipher delimiter,
                                // is trimmed and added to messages before the entry list is
                                // parsed, so messages grows even if that parse fails.
                                final String[] splitString = CommandHandler.splitString(line4, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[47] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[103], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[104], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41] })));
                                for (int j = constants[3]; isLess(j, splitString.length); ++j) {
                                    messages.addElement(splitString[j].trim());
                                }
                                // activeWidget is cleared before the entry list is parsed, so it
                                // stays null whether or not the parse succeeds.
                                GameCanvas.activeWidget = null;
                                try {
                                    final String[] splitString2 = CommandHandler.splitString(line3, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[47] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[103], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[104], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41] })));
                                    // All five MainApp arrays are replaced up front with the entry
                                    // count as their length. If a later entry fails to parse, the
                                    // arrays keep the rows filled so far plus null or zero slots,
                                    // and saveEntries is not called.
                                    MainApp.names = new String[splitString2.length];
                                    MainApp.urls = new String[splitString2.length];
                                    MainApp.ports = new short[splitString2.length];
                                    MainApp.types = new byte[splitString2.length];
                                    MainApp.indexes = new int[splitString2.length];
                                    for (int k = constants[3]; isLess(k, splitString2.length); ++k) {
                                        // Each entry is split again on a second StringCipher
                                        // separator into at least four fields: name, URL, port and
                                        // type. Fewer fields throw ArrayIndexOutOfBoundsException,
                                        // and a port outside the short range or a type outside the
                                        // byte range throws NumberFormatException; both are caught
                                        // below.
                                        final String[] splitString3 = CommandHandler.splitString(splitString2[k].trim(), StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46] }), StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41] })));
                                        MainApp.names[k] = splitString3[constants[3]];
                                        MainApp.urls[k] = splitString3[constants[1]];
                                        MainApp.ports[k] = Short.parseShort(splitString3[constants[5]]);
                                        MainApp.types[k] = Byte.parseByte(splitString3[constants[6]]);
                                        // indexes starts out as the identity mapping, so entry k
                                        // points at row k.
                                        MainApp.indexes[k] = k;
                                    }
                                    // The entries are saved first, then stored records, the game
                                    // and the game state are reset, in that order, before the loop
                                    // is told whether to keep running.
                                    MainApp.saveEntries();
                                    RecordClient.resetStores();
                                    GameCanvas.resetGame();
                                    GameCanvas.gameState.reset();
                                    // running takes its value from constants[3]. The continue
                                    // still passes through the finally block, which closes the
                                    // socket, before the while condition is checked again.
                                    TimedLabel.running = (constants[3] != 0);
                                    continue;
                                }
                                catch (Exception ex) {
                                    // A parse failure shows a status message and continues the
                                    // loop. connected stays true, so the next pass skips the
                                    // handshake and expects a fresh list.
                                    GameCanvas.showStatus(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[50] }), StringCipher.pairsToString(new byte[] {
                                            (byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[105], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[66],
                                            (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[65],
                                            (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[101],
                                            (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[106], (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[104], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[51],
                                            (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[45],
                                            (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[41] })));
                                    continue;
                                }
                            }
                            else {
                                // When the first reply does not match, the next line from the
                                // server is shown as the status text and the loop tries again on
                                // the next pass.
                                GameCanvas.showStatus(bufferedReader.readLine());
                            }
                        }
                        catch (Throwable t2) {
                            // Everything is rethrown after being recorded. A Throwable that is not
                            // an Exception, such as an Error, therefore escapes runLoop once the
                            // socket has been closed.
                            t = t2;
                            throw t2;
                        }
                        finally {
                            // The null check means a missing socket reference skips the close step
                            // instead of failing in finally.
                            if (isNotNull(openSocket)) {
                                if (isNotNull(t)) {
                                    try {
                                        openSocket.close();
                                    }
                                    catch (Throwable t3) {
                                        // The close failure is attached to the original exception,
                                        // so the original one is what reaches the outer catch.
                                        t.addSuppressed(t3);
                                    }
                                }
                                else {
                                    // On a normal exit, a failure here throws from finally and is
                                    // handled by the outer catch as a connection failure.
                                    openSocket.close();
                                }
                            }
                        }
                    }
                    catch (Exception ex2) {
                        // Any Exception from connecting, reading or parsing prints a stack trace
                        // and shows a fixed status message; the loop then starts another pass.
                        ex2.printStackTrace();
                        GameCanvas.showStatus(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] { (byte) constants[3], (byte) constants[99], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[99] }), StringCipher.pairsToString(new byte[] {
                                (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[105], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[113], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[113], (byte) constants[3], (byte) constants[98],
                                (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[106], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[106], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[98], (byte) constants[3], (byte) constants[53],
                                (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[54],
                                (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[117], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[103],
                                (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[57], (byte) constants[3], (byte) constants[98], (byte) constants[3], (byte) constants[114], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[106], (byte) constants[3], (byte) constants[114],
                                (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[115],
                                (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[106], (byte) constants[3], (byte) constants[105], (byte) constants[3], (byte) constants[97], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[97], (byte) constants[3], (byte) constants[41], (byte) constants[3], (byte) constants[41] })));
                    }
                }
                catch (Exception ex3) {
                    // try again on the next pass
                }
            }
        }
        
        /**
         * The table is built before messages is created. Calling this after clears() restores the
         * state that every other method depends on.
         */
        public static void cinitclone() {
            initConstants();
            messages = new ServerList();
        }
        /**
         * Resets all static state. After this, any method that reads constants throws
         * NullPointerException, and runLoop cannot add to messages, until cinitclone is called
         * again.
         */
        public static void clears() {
            running = false;
            connected = false;
            messages = null;
            busy = false;
            constants = null;
        }
        
        /**
         * Any failure, including an unknown host or a refused connection, returns null instead of
         * throwing, so every caller has to check for null before using the result.
         */
        public static Socket openSocket(final String host, final int port) {
            try {
                return new Socket(host, port);
            }
            catch (Exception ex) {
                return null;
            }
        }
        
        // lookup table for the numbers and encoded string bytes used above
        private static void initConstants() {
            (constants = new int[125])[0] = -" ".length();
            // Each entry is computed once from an integer expression. Every index read elsewhere
            // in this class has to stay within the 125 slots allocated on the line above.
            constants[1] = " ".length();
            constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
            constants[3] = (0x7e ^ 0x6d) << (" ".length() << " ".length()) & ~((0x9a ^ 0x89) << (" ".length() << " ".length()));
            constants[4] = 0x7b ^ 0x4c;
            constants[5] = " ".length() << " ".length();
            constants[6] = "   ".length();
            constants[7] = 0xd1 ^ 0xb0;
            constants[8] = " ".length() << (" ".length() << " ".length());
            constants[9] = 0x1a ^ 9 ^ (0xbe ^ 0xb5) << " ".length();
            constants[10] = ((0x26 ^ 0x65) << " ".length() ^ 131 + 168 - 289 + 171) << " ".length();
            constants[11] = "   ".length() << " ".length();
            constants[12] = 0x95 ^ 0x92;
            constants[13] = (69 + 19 - -22 + 107 ^ "   ".length() << ("   ".length() << " ".length()))
                    << (" ".length() << " ".length());
            constants[14] = " ".length() << "   ".length();
            constants[15] = 0x54 ^ 0x5d;
            constants[16] = 0x21 ^ 0x14;
            constants[17] = (0x48 ^ 0x4d) << " ".length();
            constants[18] = (0x9a ^ 0x83) << " ".length() ^ (0x80 ^ 0xb9);
            constants[19] = (0x3c ^ 0xd) << " ".length();
            constants[20] = "   ".length() << (" ".length() << " ".length());
            constants[21] = 0x5b ^ 0x56;
            constants[22] = (0x57 ^ 0x74 ^ (0x48 ^ 0x41) << (" ".length() << " ".length())) << " ".length();
            constants[23] = (0xc ^ 3) << "   ".length() ^ (0xb7 ^ 0xc0);
            constants[24] = "   ".length() << "   ".length();
            constants[25] = 0xd3 ^ 0x9e;
            constants[26] = 0xf6 ^ 0x9b;
            constants[27] = 0xe3 ^ 0x8c;
            constants[28] = (105 + 63 - 138 + 107 ^ (0x10 ^ 5) << "   ".length()) << " ".length();
            constants[29] = (0x54 ^ 0x69) << " ".length();
            constants[30] = (0xaa ^ 0xad) << (" ".length() << (" ".length() << " ".length()));
            constants[31] = 0xad ^ 0xc4;
            constants[32] = (0xdb ^ 0x86) << " ".length() ^ 72 + 150 - 221 + 170;
            constants[33] = (104 + 9 - -78 + 12 ^ (0x41 ^ 0x20) << " ".length()) << " ".length();
            constants[34] = 0x78 ^ 0x6b;
            constants[35] = (0x8d ^ 0xb4) << " ".length();
            constants[36] = (0x57 ^ 0x52) << (" ".length() << " ".length());
            constants[37] = 0x6b ^ 0x3c ^ (0x47 ^ 0x66) << " ".length();
            constants[38] = (8 ^ 0x15) << "   ".length() ^ 63 + 128 - 174 + 156;
            constants[39] = (0x6e ^ 0x65) << " ".length();
            constants[40] = 0x56 ^ 0x41;
            constants[41] = (0x80 ^ 0xa5) << " ".length() ^ (6 ^ 0x71);
            constants[42] = 0x3c ^ 0x59;
            constants[43] = (0x68 ^ 0x7f) << (" ".length() << " ".length()) ^ (0xbd ^ 0x82);
            constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
            constants[45] = ((0x49 ^ 0x58) << (" ".length() << " ".length()) ^ (0xd4 ^ 0x97)) << "   ".length();
            constants[46] = ((0x49 ^ 0x62) << (" ".length() << " ".length()) ^ 72 + 45 - -43 + 23) << " ".length();
            constants[47] = (0x5d ^ 0x50) << (" ".length() << " ".length());
            constants[48] = 0xfd ^ 0xbe;
            constants[49] = (0xc8 ^ 0xc1) << "   ".length();
            constants[50] = 0xf7 ^ 0xc4;
            constants[51] = 152 + 130 - 204 + 115 ^ (0x38 ^ 0x33) << (" ".length() << (" ".length() << " ".length()));
            constants[52] = 0xe7 ^ 0xa6;
            constants[53] = (4 ^ 0x4f ^ (0x44 ^ 0x55) << (" ".length() << " ".length())) << "   ".length();
            constants[54] = 0x29 ^ 0x66;
            // formatRemaining uses this entry as its divisor twice, to split seconds into three
            // parts.
            constants[55] = ((0x41 ^ 0x4c) << (" ".length() << " ".length()) ^ (0x93 ^ 0xa8)) << (" ".length() << " ".length());
            constants[56] = 0x16 ^ 0x71;
            constants[57] = 0xef ^ 0xb8;
            constants[58] = 0x78 ^ 0x2b;
            constants[59] = (0x9e ^ 0xb1 ^ (0x8b ^ 0x82) << (" ".length() << " ".length())) << "   ".length();
            constants[60] = (0xcc ^ 0xc7 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                    << (" ".length() << " ".length());
            constants[61] = (0x38 ^ 0xb) << " ".length() ^ (0xd ^ 0x5a);
            constants[62] = (" ".length() ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
            constants[63] = ((0xb5 ^ 0xa0) << "   ".length() ^ 68 + 47 - 10 + 68)
                    << (" ".length() << (" ".length() << " ".length()));
            constants[64] = 0x16 ^ 0x63;
            constants[65] = (0x99 ^ 0xa2) << " ".length();
            constants[66] = (0x8c ^ 0xa5) << " ".length();
            constants[67] = " ".length() << ("   ".length() << " ".length()) ^ (0xcc ^ 0x95);
            constants[68] = (0xb4 ^ 0xb9) << " ".length();
            constants[69] = (0x3c ^ 0x11) << (" ".length() << " ".length()) ^ 34 + 148 - 35 + 28;
            constants[70] = (51 + 129 - 53 + 34 ^ (0x95 ^ 0xc6) << " ".length()) << (" ".length() << " ".length());
            constants[71] = (0x16 ^ 0x1d) << " ".length() ^ (0x44 ^ 0x4f);
            constants[72] = (0x5a ^ 0x35 ^ (0xb2 ^ 0x89) << " ".length()) << " ".length();
            constants[73] = (0x74 ^ 0x7b) << " ".length();
            constants[74] = 0x7d ^ 0x62;
            constants[75] = (0x86 ^ 0x89) << (" ".length() << " ".length()) ^ (0x7b ^ 0x6c);
            constants[76] = " ".length() << (0xbb ^ 0xbe);
            constants[77] = 0x8d ^ 0xac;
            constants[78] = (" ".length() << (3 ^ 6) ^ (0x62 ^ 0x53)) << " ".length();
            constants[79] = (0x62 ^ 0x4f) << " ".length() ^ (0x1f ^ 0x66);
            constants[80] = (0x3a ^ 0x33) << (" ".length() << " ".length());
            constants[81] = 0xe1 ^ 0xc4;
            constants[82] = (147 + 147 - 283 + 164 ^ (0xa3 ^ 0x8c) << (" ".length() << " ".length())) << " ".length();
            constants[83] = (0x4e ^ 0x73) << " ".length() ^ (0xd0 ^ 0x8d);
            constants[84] = (4 + 123 - 23 + 51 ^ (0x3a ^ 0x75) << " ".length()) << "   ".length();
            constants[85] = 0x62 ^ 0x4b;
            constants[86] = (0x90 ^ 0x85) << " ".length();
            constants[87] = (147 + 34 - 110 + 86 ^ (0x16 ^ 0x5d) << " ".length()) << (" ".length() << " ".length());
            constants[88] = 0 ^ 0x2d;
            constants[89] = (0x7c ^ 0x6b) << " ".length();
            constants[90] = (3 ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ (0x5b ^ 4);
            // runLoop reads this entry as the server port number.
            constants[91] = 266 + 26 - 152 + 365 << (" ".length() << (" ".length() << " ".length()));
            constants[92] = (133 + 122 - 166 + 78 ^ (0x82 ^ 0xc7) << " ".length()) << " ".length();
            constants[93] = 8 + 33 - 15 + 173 ^ (0x71 ^ 0x36) << " ".length();
            constants[94] = (0x51 ^ 0x76) << " ".length();
            constants[95] = 0x4f ^ 0x24;
            constants[96] = 0x61 ^ 0x12;
            constants[97] = 0xc5 ^ 0x94;
            constants[98] = 0xdd ^ 0xaa;
            constants[99] = 0x1d ^ 0x24;
            constants[100] = (84 + 112 - 48 + 35 ^ (0x3f ^ 0x18) << (" ".length() << " ".length())) << " ".length();
            constants[101] = 0x7d ^ 0x7a ^ (0x33 ^ 0xc) << " ".length();
            constants[102] = " ".length() << (" ".length() << " ".length()) ^ (0xdf ^ 0x8e);
            constants[103] = (0x4a ^ 0x77 ^ (0x60 ^ 0x65) << "   ".length()) << (" ".length() << " ".length());
            constants[104] = (0x47 ^ 0x72) << " ".length();
            constants[105] = (0xa0 ^ 0xbd) << (" ".length() << " ".length());
            constants[106] = 0xf7 ^ 0xb0;
            constants[107] = ((7 ^ 0x54) << " ".length() ^ 110 + 3 - -54 + 20) << " ".length();
            constants[108] = "   ".length() << " ".length() ^ (9 ^ 0x34);
            constants[109] = (0x4b ^ 0x54) << " ".length();
            constants[110] = 0x91 ^ 0xae;
            constants[111] = " ".length() << ("   ".length() << " ".length());
            constants[112] = (0x3b ^ 0x7c ^ (0x50 ^ 0x7b) << " ".length()) << (" ".length() << " ".length());
            constants[113] = ((0x4b ^ 0x5c) << (" ".length() << " ".length()) ^ 55 + 51 - 40 + 61) << " ".length();
            constants[114] = (0x8e ^ 0xab) << " ".length();
            constants[115] = 0x6a ^ 0x21;
            constants[116] = (0x52 ^ 0x41) << (" ".length() << " ".length());
            constants[117] = (0xf3 ^ 0xc4) << " ".length();
            constants[118] = 0xd6 ^ 0xb7 ^ (0xb2 ^ 0xb5) << "   ".length();
            constants[119] = 40 + 29 - 9 + 99 ^ (0x4f ^ 0x7e) << (" ".length() << " ".length());
            constants[120] = ((3 ^ 0x50) << " ".length() ^ 84 + 171 - 151 + 73) << (" ".length() << " ".length());
            constants[121] = 5 ^ 0x22 ^ (0x7d ^ 0x40) << " ".length();
            constants[122] = (0xad ^ 0x82) << " ".length();
            constants[123] = 0xf2 ^ 0x87 ^ (0x46 ^ 0x53) << " ".length();
            constants[124] = "   ".length() << (0x31 ^ 0x34);
        }
        
        /**
         * Each of these helpers wraps one primitive comparison so the conditions above read as
         * calls; none of them has side effects.
         */
        private static boolean isEqual(final int left, final int right) {
            return left == right;
        }
        
        private static boolean isLess(final int left, final int right) {
            return left < right;
        }
        
        private static boolean isNotNull(final Object object) {
            return object != null;
        }
        
        private static boolean isNull(final Object object) {
            return object == null;
        }
        
        private static boolean isNonZero(final int value) {
            return value != 0;
        }
        
        private static boolean isZero(final int value) {
            return value == 0;
        }
        
        private static boolean isNonNegative(final int value) {
            return value >= 0;
        }
        
        private static boolean isNegative(final int value) {
            return value < 0;
        }
        
        private static boolean isPositive(final int value) {
            return value > 0;
        }
        
        private static boolean isNotEqual(final int left, final int right) {
            return left != right;
        }
        
        /**
         * Returns -1, 0 or 1 in the same way as Long.compare. drawLabel only acts on 1, which
         * means strictly more elapsed time than the limit.
         */
        private static int compareElapsed(final long first, final long second) {
            return (first < second) ? -1 : ((first == second) ? 0 : 1);
        }
        
        /**
         * Same three-way result as compareElapsed. refreshExpired treats 0 and 1 alike as "at or
         * past the deadline".
         */
        private static int compareTimes(final long first, final long second) {
            return (first < second) ? -1 : ((first == second) ? 0 : 1);
        }
    }
