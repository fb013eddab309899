package app.net11;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Label that is drawn either as text alone (when slot is -1) or after an image looked up by id. A
 * kind of 1 adds a countdown to the label and lets update() mark it expired. The static members
 * hold the state of the pollServer loop, which is separate from any single label.
 */
public final class TimedLabel {

    static {
        // The static block runs regClass first and then initStatics. The constants table is
        // therefore filled before any constructor or static method of this class can read it.
        Static.regClass(61);
        initStatics();
    }

    /**
     * The id is used as a decimal string to key SpriteCache.entries and the record read in draw,
     * and it is also the value passed to sendByteE. A slot of -1 (constants[0]) selects the
     * text-only branch of draw.
     */
    public short id, slot;
    /**
     * For kind 1 this is an absolute time in milliseconds. For kind 0 it holds the raw lifetime
     * passed to the constructor, which nothing in this class compares against the clock.
     */
    long expiry;
    public String text;
    /**
     * Only update() sets this, and only to true. Nothing in this class sets it back to false.
     */
    public boolean expired;
    private byte kind;
    /**
     * Keeps pollServer looping. It is cleared only after a server list has been parsed and applied
     * without error.
     */
    public static boolean running;
    /**
     * Set from the server's first reply line on every connection. While it stays true, later
     * connections do not send the handshake again.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries split from the fourth line after the header. Entries are
     * appended and never replaced, so each successful pass adds another full set.
     */
    public static ServerList messages;
    /**
     * Set to true once the handshake has been sent. After that, the default popup is no longer
     * shown before each retry.
     */
    public static boolean pending;
    // Lookup table for the numeric literals used throughout this class.
    private static int[] constants;

    /**
     * The lifetime is in seconds. For example, a lifetime of 90 gives expiry = now + 90000 ms. A
     * long multiplier is used so large lifetimes do not overflow int arithmetic.
     */
    public TimedLabel(short id, short slot, long lifetime, String text, byte kind) {
        this.expiry = System.currentTimeMillis() + lifetime * 1000L;
        this.text = text;
        this.id = id;
        this.slot = slot;
        this.kind = kind;
        // Kind 0 overrides the computed deadline with the raw lifetime value. No path in this
        // class reads expiry for kind 0.
        if (isZero(this.kind)) {
            this.expiry = lifetime;
        }
    }

    /**
     * The point (n, n2) is the anchor. In the image branch, the image and text are laid out to the
     * left of n so that the block ends near that x. Anchor values 1 and 0 are passed to drawText
     * and drawScaledImage exactly as given.
     */
    public final void draw(final ScaledGraphics scaledGraphics, final int n, final int n2) {
        // Slot -1 draws text only and never touches the image cache.
        if (intsEqual(this.slot, TimedLabel.constants[0])) {
            // Any kind other than 1 draws the text with no countdown.
            if (isNotEqual(this.kind, TimedLabel.constants[1])) {
                // The heading font is drawn one pixel right and one pixel down, and the menu font
                // is then drawn on top of it. This order makes the first pass a shadow under the
                // second.
                GameFont.fontHeading.drawText(scaledGraphics, this.text, n + TimedLabel.constants[1], n2 + TimedLabel.constants[1], TimedLabel.constants[1]);
                GameFont.fontMenu.drawText(scaledGraphics, this.text, n, n2, TimedLabel.constants[1]);
            } else {
                final int n3;
                // Remaining whole seconds, truncated toward zero. For example, 2500 ms left gives
                // 2. Once the deadline is reached or passed, the value is 0 or negative and
                // nothing is drawn in this branch.
                if (isPositive(n3 = (int) ((this.expiry - System.currentTimeMillis()) / 1000L))) {
                    // This is the shadow pass at (n-5, n2+1). The front pass below draws the same
                    // string at (n-4, n2), so the shadow sits one pixel left of and below it.
                    GameFont.fontHeading.drawText(scaledGraphics, String.valueOf(new StringBuilder().append(this.text).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[7],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[10], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[13],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[16], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4] }), StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[25], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[26],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[27], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[28],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[29], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[30],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[25], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[31],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[35],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[38], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] }))).append(formatSeconds(n3))), n - TimedLabel.constants[9], n2 + TimedLabel.constants[1], TimedLabel.constants[1]);
                    GameFont.fontMenu.drawText(scaledGraphics, String.valueOf(new StringBuilder().append(this.text).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[7],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[10], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[13],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[16], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4] }), StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[25], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[26],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[27], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[28],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[29], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[30],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[25], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[31],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[35],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[38], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] }))).append(formatSeconds(n3))), n - TimedLabel.constants[8], n2, TimedLabel.constants[1]);
                }
            }
        } else {
            // The cache entry is shared by every label with the same id, so the image is loaded or
            // requested once per id rather than once per label.
            SocketSession2 socketSession2 = (SocketSession2) SpriteCache.entries.get(String.valueOf(this.id));
            if (isNull(socketSession2)) {
                // The entry is stored before the image is loaded. Later frames then find it and
                // take the throttled path below instead of reading the record store again on every
                // frame.
                socketSession2 = new SocketSession2();
                SpriteCache.entries.put(String.valueOf(this.id), socketSession2);
                socketSession2.image = RecordKeys.loadImage(RecordSyncClient.readRecord(String.valueOf(this.id)));
                // No stored image means the image is requested from the server, and lastSeen is
                // stamped so that the next request waits for the throttle.
                if (isNull(socketSession2.image)) {
                    socketSession2.lastSeen = System.currentTimeMillis();
                    PacketSender.getInstance().sendByteE(this.id);
                }
            } else if (isNull(socketSession2.image) && isPositive(compareTimes(System.currentTimeMillis() - socketSession2.lastSeen, 60000L))) {
                socketSession2.lastSeen = System.currentTimeMillis();
                PacketSender.getInstance().sendByteE(this.id);
            }
            // Nothing is drawn for this label until some other code fills in the image. The label
            // simply stays invisible until then.
            if (isNotNull(socketSession2) && isNotNull(socketSession2.image)) {
                if (isZero(this.kind)) {
                    // The width is measured with the heading font on the text plus the same fixed
                    // suffix used in the countdown branches. This width decides how far left the
                    // image starts.
                    final int stringWidth = GameFont.fontHeading.measureWidth(String.valueOf(new StringBuilder().append(this.text).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[7],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[10], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[13],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[16], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4] }), StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[25], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[26],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[27], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[28],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[29], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[30],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[25], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[31],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[35],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[38], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] })))));
                    // The image x is n - textWidth - 2 * imageWidth, using a shift by 1. For
                    // example, n = 200, a width of 40 and an image 10 wide give x = 200 - 40 - 20
                    // = 140. The y is n2 plus a quarter of the scaled image height (constants[8]
                    // is 4).
                    scaledGraphics.drawScaledImage(socketSession2.image, n - stringWidth - (socketSession2.image.getWidth() << TimedLabel.constants[1]), n2 + ScaledGraphics.scaledHeight(socketSession2.image) / TimedLabel.constants[8], TimedLabel.constants[3]);
                    // The text starts at the image's x plus its scaled width. This heading-font
                    // pass is offset by (+1, +1) as the shadow under the menu-font pass that
                    // follows.
                    GameFont.fontHeading.drawText(scaledGraphics, this.text, n - stringWidth - (socketSession2.image.getWidth() << TimedLabel.constants[1]) + TimedLabel.constants[1] + ScaledGraphics.scaledWidth(socketSession2.image), n2 + TimedLabel.constants[1] + ScaledGraphics.scaledHeight(socketSession2.image) / TimedLabel.constants[8], TimedLabel.constants[3]);
                    GameFont.fontMenu.drawText(scaledGraphics, this.text, n - stringWidth - (socketSession2.image.getWidth() << TimedLabel.constants[1]) + ScaledGraphics.scaledWidth(socketSession2.image), n2 + ScaledGraphics.scaledHeight(socketSession2.image) / TimedLabel.constants[8], TimedLabel.constants[3]);
                } else if (intsEqual(this.kind, TimedLabel.constants[1])) {
                    // Unlike the text-only branch, this value is not checked for being positive.
                    // Once the deadline passes, formatSeconds receives zero or a negative number
                    // and its output is still drawn.
                    final int n4 = (int) ((this.expiry - System.currentTimeMillis()) / 1000L);
                    // Here the width is measured on the formatted time followed by the separator
                    // that formatSeconds places between units, not on the drawn string. Changing
                    // either string shifts where the image lands.
                    final int labelWidth = GameFont.fontHeading.measureWidth(String.valueOf(new StringBuilder().append(formatSeconds(n4)).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[42], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[7], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[43],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[45], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[46] }), StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[47], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[48],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[49], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[46],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[51], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[52],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[53], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[54],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] })))));
                    scaledGraphics.drawScaledImage(socketSession2.image, n - labelWidth - (socketSession2.image.getWidth() << TimedLabel.constants[1]), n2 + ScaledGraphics.scaledHeight(socketSession2.image) / TimedLabel.constants[8], TimedLabel.constants[3]);
                    final GameFont fontHeading = GameFont.fontHeading;
                    // This is the same prefix that the front pass below builds inline. Both passes
                    // must use identical text so the shadow lines up.
                    final String timePrefix = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[7],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[10], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[13],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[16], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4] }), StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[25], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[26],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[27], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[28],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[29], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[30],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[25], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[31],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[35],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[38], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] }));
                    // This is the shadow pass, offset by (+1, +1) from the menu-font pass on the
                    // next statement.
                    fontHeading.drawText(scaledGraphics, String.valueOf(new StringBuilder().append(timePrefix).append(formatSeconds(n4))), n - labelWidth - (socketSession2.image.getWidth() << TimedLabel.constants[1]) + TimedLabel.constants[1] + ScaledGraphics.scaledWidth(socketSession2.image), n2 + TimedLabel.constants[1] + ScaledGraphics.scaledHeight(socketSession2.image) / TimedLabel.constants[8], TimedLabel.constants[3]);
                    GameFont.fontMenu.drawText(scaledGraphics, String.valueOf(new StringBuilder().append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[7],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[10], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[13],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[16], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4] }), StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[25], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[26],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[27], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[28],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[29], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[30],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[25], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[31],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[35],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[38], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] }))).append(formatSeconds(n4))), n - labelWidth - (socketSession2.image.getWidth() << TimedLabel.constants[1]) + ScaledGraphics.scaledWidth(socketSession2.image), n2 + ScaledGraphics.scaledHeight(socketSession2.image) / TimedLabel.constants[8], TimedLabel.constants[3]);
                }
            }
        }
    }

    /**
     * Only kind 1 can expire. This should be called periodically, since draw never sets expired.
     */
    public final void update() {
        // The delta is compared with 0, so the label is marked expired from the exact deadline
        // millisecond onward.
        if (intsEqual(this.kind, TimedLabel.constants[1]) && isNonNegative(compareDeltas(System.currentTimeMillis() - this.expiry, (long) TimedLabel.constants[3]))) {
            this.expired = (TimedLabel.constants[1] != 0x0);
        }
    }

    /**
     * Splits a count of seconds on base 60 (constants[55]). No unit is zero-padded. For 3725 the
     * values are seconds 5, minutes 2 and hours 1, and the result is hours, the separator, then
     * minutes, with seconds dropped. For 125 the result is 2, the separator, then 5. For 45 it is
     * just 45.
     */
    private static String formatSeconds(final int n) {
        final int seconds = n % TimedLabel.constants[55];
        final int totalMinutes = n / TimedLabel.constants[55];
        final int minutes = totalMinutes % TimedLabel.constants[55];
        final int hours;
        // When there is at least one hour, only hours and minutes are returned.
        if (isPositive(hours = totalMinutes / TimedLabel.constants[55])) {
            return String.valueOf(new StringBuilder().append(hours).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[42], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[7], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[43],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[45], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[46] }), StringDecoder.bytesToString(new byte[] {
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[47], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[48],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[49], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[46],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[51], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[52],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[53], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[54],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] }))).append(minutes));
        }
        // Under one hour, minutes and seconds are returned, as long as at least one full minute
        // remains.
        if (isPositive(minutes)) {
            return String.valueOf(new StringBuilder().append(minutes).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[42], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[7], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[43],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[45], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[46] }), StringDecoder.bytesToString(new byte[] {
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[47], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[48],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[49], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[46],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[51], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[52],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[53], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[54],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] }))).append(seconds));
        }
        String s;
        // A negative input of less than a minute gives negative seconds, because Java's % keeps
        // the sign of the dividend. For example, -5 gives seconds -5 with minutes and hours both
        // 0. In that case a fixed prefix is placed before the number.
        if (isNegative(seconds)) {
            s = String.valueOf(new StringBuilder().append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[7],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[46],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[45], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50] }), StringDecoder.bytesToString(new byte[] {
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[56], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[25],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[46], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[57],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[58], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[54],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[59], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[54],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[60], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[48],
                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[38], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] }))).append(seconds));
        } else {
            s = String.valueOf(seconds);
        }
        return s;
    }

    // Polls the server until the configuration has been received.
    public static void pollServer() {
        // Every pass sleeps first, so even the first connection attempt starts about 3.1 seconds
        // after the call.
        while (isTrue(TimedLabel.running ? 1 : 0)) {
            try {
                // Before the handshake has been sent, the default popup is shown again on every
                // pass.
                if (isZero(TimedLabel.pending ? 1 : 0)) {
                    GameCanvas.showDefaultPopup();
                }
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[47], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[61],
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44],
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[45], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50],
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[46] }), StringDecoder.bytesToString(new byte[] {
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[38], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[62],
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[25], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[56],
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[63], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[64],
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[58], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[46],
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[45], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[47],
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[65], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[66],
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[49], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[65],
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[72], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[75],
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[16], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[63],
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[49], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[61],
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[65], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[56],
                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] }));
                final int port = TimedLabel.constants[91];
                // Try-with-resources closes the socket at the end of each pass, whether it
                // succeeds or fails. Every retry opens a new connection.
                try (Socket openSocket = SocketFactory.openSocket(host, port)) {
                    // The writer is created with autoflush true (constants[1] != 0). println
                    // therefore sends the handshake right away, before the blocking readLine below
                    // waits for the reply.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(openSocket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[7],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[13], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[61], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[10] }), StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[75], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[92],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[93], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[13],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[94], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[35],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[45], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[26],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[54], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[16],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[95], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] }))), TimedLabel.constants[1] != 0x0);
                    // The reader uses the same charset as the writer, so both directions are
                    // decoded alike.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(openSocket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[7],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[13], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[61], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[10] }), StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[75], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[92],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[93], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[13],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[94], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[35],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[45], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[26],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[54], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[16],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[95], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] }))));
                    // The handshake is sent only while not authenticated. pending is set right
                    // after sending it, which stops the default popup on later passes even if this
                    // attempt then fails.
                    if (isZero(TimedLabel.authenticated ? 1 : 0)) {
                        printWriter.println(GameScreen2.handshake);
                        TimedLabel.pending = (TimedLabel.constants[1] != 0x0);
                    }
                    // The first reply line, trimmed, must equal a fixed token. If the server
                    // closes the stream first, readLine returns null, trim throws, and the error
                    // popup in the outer catch is shown.
                    TimedLabel.authenticated = bufferedReader.readLine().trim().equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[46], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[45], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[46],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[72],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50] }), StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[60], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[49],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[96], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[25],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[96], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[64],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[92], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[97],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[54], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[98],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[56], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] })));
                    // The reply is read in a fixed order: a header line, a count, that many body
                    // lines, a trailer line, the server list line, and the messages line. Reading
                    // them in any other order misassigns every later line.
                    if (isTrue(TimedLabel.authenticated ? 1 : 0)) {
                        final String line = bufferedReader.readLine();
                        // A count that is not an integer throws NumberFormatException, which goes
                        // to the error popup. A count of 0 or less reads no body lines.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        int n = TimedLabel.constants[3];
                        // This stops early at end of stream, so a short body is kept rather than
                        // treated as an error. Each body line is followed by a fixed separator,
                        // including the last one.
                        while (isLess(n, lineCount)) {
                            final String entry = bufferedReader.readLine();
                            if (isNull(entry)) {
                                break;
                            }
                            sb.append(entry).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[61],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[7],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[47], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[61], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[99] }), StringDecoder.bytesToString(new byte[] {
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[62], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[100],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[13], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[101],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[27],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[26], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[63],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[94], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[72],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[102], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] })));
                            ++n;
                        }
                        final String line2 = bufferedReader.readLine();
                        // These three strings are appended in the order header, body, trailer.
                        // Readers of ConnectScreen2.messages depend on that order. A later
                        // successful pass appends another three.
                        ConnectScreen2.messages.addElement(line);
                        ConnectScreen2.messages.addElement(sb.toString());
                        ConnectScreen2.messages.addElement(line2);
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        // The messages line is split on the same delimiter that is later used for
                        // the server list line.
                        final String[] splitString = GameLoop.splitString(line4, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[13], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44],
                                (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[16],
                                (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[72],
                                (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[43], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[47] }), StringDecoder.bytesToString(new byte[] {
                                (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[60],
                                (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[35], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[63],
                                (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[103], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50],
                                (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[58], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[104],
                                (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[16], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[62],
                                (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[56], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] })));
                        int n2 = TimedLabel.constants[3];
                        while (isLess(n2, splitString.length)) {
                            TimedLabel.messages.addElement(splitString[n2].trim());
                            ++n2;
                        }
                        // The dialog is cleared once the messages have been stored, before the
                        // server list is parsed. A parse failure then shows its own popup.
                        GameCanvas.activeDialog = null;
                        try {
                            final String[] splitString2 = GameLoop.splitString(line3, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[13], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[16],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[72],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[43], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[47] }), StringDecoder.bytesToString(new byte[] {
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[60],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[35], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[63],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[103], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[58], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[104],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[16], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[62],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[56], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] })));
                            // All five arrays are replaced and sized before any record is parsed.
                            // If parsing fails partway, they stay allocated with only the records
                            // before the failure filled in, and saveConfig is not reached.
                            MainMidlet.names = new String[splitString2.length];
                            MainMidlet.values = new String[splitString2.length];
                            MainMidlet.ports = new short[splitString2.length];
                            MainMidlet.types = new byte[splitString2.length];
                            MainMidlet.indexes = new int[splitString2.length];
                            int n3 = TimedLabel.constants[3];
                            while (isLess(n3, splitString2.length)) {
                                // Each record is split on the same separator that formatSeconds
                                // uses. It must have at least four fields: name, value, a short,
                                // and a byte. Fewer fields, or numbers out of range, throw and
                                // land in the catch below.
                                final String[] splitString3 = GameLoop.splitString(splitString2[n3].trim(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[42], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4],
                                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[7], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[43],
                                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4],
                                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[45], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[46] }), StringDecoder.bytesToString(new byte[] {
                                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[47], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[48],
                                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[49], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[46],
                                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50],
                                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[51], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[52],
                                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[53], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[54],
                                        (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] })));
                                MainMidlet.names[n3] = splitString3[TimedLabel.constants[3]];
                                MainMidlet.values[n3] = splitString3[TimedLabel.constants[1]];
                                MainMidlet.ports[n3] = Short.parseShort(splitString3[TimedLabel.constants[5]]);
                                MainMidlet.types[n3] = Byte.parseByte(splitString3[TimedLabel.constants[6]]);
                                // The index is the record's position in the line at parse time.
                                MainMidlet.indexes[n3] = n3;
                                ++n3;
                            }
                            MainMidlet.saveConfig();
                            RecordSyncClient.clearRecordStores();
                            GameCanvas.reinitViews();
                            GameCanvas.sceneManager.refresh();
                            // running is cleared only after the config has been saved, the record
                            // stores cleared and the views rebuilt. If any of those steps throws,
                            // the loop keeps retrying.
                            TimedLabel.running = (TimedLabel.constants[3] != 0);
                        } catch (Exception ex2) {
                            GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[72],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[7], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[72],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[10], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[46],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[47], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[50] }), StringDecoder.bytesToString(new byte[] {
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[75], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[105],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[65], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[31],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[60], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[93],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[66],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[29], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[61],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[25], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[35],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[52], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[30],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[96], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[65],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[92], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[75],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[42],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[26], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[95],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[62], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[101],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[59], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[106],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[47], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[104],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[62], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[65],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[28], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[51],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[53], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[51], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[27],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[90], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[93],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[52], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[45],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[72], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[60],
                                    (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[102], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] })));
                        }
                    } else {
                        // Any rejection reply is passed on to the user as given. A null from a
                        // closed stream is passed as well.
                        GameCanvas.showPopup(bufferedReader.readLine());
                    }
                } catch (Exception ex3) {
                    // Connect, read and parse errors end only this pass. The popup is shown and
                    // the loop retries after the next sleep.
                    ex3.printStackTrace();
                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[99], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[72],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[47], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[10],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[43], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[7],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[16], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[99] }), StringDecoder.bytesToString(new byte[] {
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[62], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[105],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[30], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[113],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[65], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[35],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[113], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[98],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[65], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[106],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[26], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[106],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[63], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[51],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[98], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[53],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[29], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[16],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[60], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[90],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[29], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[51],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[51], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[54],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[44], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[94], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[59],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[101], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[117],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[62], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[103],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[4], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[57],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[98], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[114],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[60], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[30],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[106], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[114],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[19], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[45],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[52], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[27],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[31], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[59],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[51], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[115],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[102], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[106],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[105], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[97],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[62], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[97],
                            (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41], (byte) TimedLabel.constants[3], (byte) TimedLabel.constants[41] })));
                }
            } catch (Exception ex4) {
                // Anything thrown outside the connection block, such as an interrupted sleep, also
                // just moves on to the next pass while running is still true.
                continue;
            }
        }
    }

    /**
     * The constants must be filled before anything else runs, because every other method in this
     * class indexes the table.
     */
    public static void initStatics() {
        initConstants();
        TimedLabel.messages = new ServerList();
    }

    /**
     * Any failure is turned into a null return instead of an exception, so callers have to check
     * for null before using the socket.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * There are 125 entries, indexed by position. Indices 0, 1, 3, 55 and 91 (-1, 1, 0, 60 and
     * 8080) drive logic directly. Most others are copied into the byte arrays passed to
     * StringDecoder, so changing or reordering any entry changes those strings.
     */
    private static void initConstants() {
        TimedLabel.constants = new int[125];
        TimedLabel.constants[0] = -1;
        TimedLabel.constants[1] = 1;
        TimedLabel.constants[2] = 16;
        TimedLabel.constants[3] = 0;
        TimedLabel.constants[4] = 55;
        TimedLabel.constants[5] = 2;
        TimedLabel.constants[6] = 3;
        TimedLabel.constants[7] = 97;
        TimedLabel.constants[8] = 4;
        TimedLabel.constants[9] = 5;
        TimedLabel.constants[10] = 102;
        TimedLabel.constants[11] = 6;
        TimedLabel.constants[12] = 7;
        TimedLabel.constants[13] = 100;
        TimedLabel.constants[14] = 8;
        TimedLabel.constants[15] = 9;
        TimedLabel.constants[16] = 53;
        TimedLabel.constants[17] = 10;
        TimedLabel.constants[18] = 11;
        TimedLabel.constants[19] = 98;
        TimedLabel.constants[20] = 12;
        TimedLabel.constants[21] = 13;
        TimedLabel.constants[22] = 14;
        TimedLabel.constants[23] = 15;
        TimedLabel.constants[24] = 24;
        TimedLabel.constants[25] = 77;
        TimedLabel.constants[26] = 109;
        TimedLabel.constants[27] = 111;
        TimedLabel.constants[28] = 66;
        TimedLabel.constants[29] = 122;
        TimedLabel.constants[30] = 112;
        TimedLabel.constants[31] = 105;
        TimedLabel.constants[32] = 17;
        TimedLabel.constants[33] = 18;
        TimedLabel.constants[34] = 19;
        TimedLabel.constants[35] = 114;
        TimedLabel.constants[36] = 20;
        TimedLabel.constants[37] = 21;
        TimedLabel.constants[38] = 69;
        TimedLabel.constants[39] = 22;
        TimedLabel.constants[40] = 23;
        TimedLabel.constants[41] = 61;
        TimedLabel.constants[42] = 101;
        TimedLabel.constants[43] = 99;
        TimedLabel.constants[44] = 48;
        TimedLabel.constants[45] = 56;
        TimedLabel.constants[46] = 54;
        TimedLabel.constants[47] = 52;
        TimedLabel.constants[48] = 67;
        TimedLabel.constants[49] = 72;
        TimedLabel.constants[50] = 51;
        TimedLabel.constants[51] = 113;
        TimedLabel.constants[52] = 65;
        TimedLabel.constants[53] = 120;
        TimedLabel.constants[54] = 79;
        TimedLabel.constants[55] = 60;
        TimedLabel.constants[56] = 103;
        TimedLabel.constants[57] = 87;
        TimedLabel.constants[58] = 83;
        TimedLabel.constants[59] = 88;
        TimedLabel.constants[60] = 108;
        TimedLabel.constants[61] = 49;
        TimedLabel.constants[62] = 104;
        TimedLabel.constants[63] = 80;
        TimedLabel.constants[64] = 117;
        TimedLabel.constants[65] = 118;
        TimedLabel.constants[66] = 82;
        TimedLabel.constants[67] = 25;
        TimedLabel.constants[68] = 26;
        TimedLabel.constants[69] = 27;
        TimedLabel.constants[70] = 28;
        TimedLabel.constants[71] = 29;
        TimedLabel.constants[72] = 50;
        TimedLabel.constants[73] = 30;
        TimedLabel.constants[74] = 31;
        TimedLabel.constants[75] = 43;
        TimedLabel.constants[76] = 32;
        TimedLabel.constants[77] = 33;
        TimedLabel.constants[78] = 34;
        TimedLabel.constants[79] = 35;
        TimedLabel.constants[80] = 36;
        TimedLabel.constants[81] = 37;
        TimedLabel.constants[82] = 38;
        TimedLabel.constants[83] = 39;
        TimedLabel.constants[84] = 40;
        TimedLabel.constants[85] = 41;
        TimedLabel.constants[86] = 42;
        TimedLabel.constants[87] = 44;
        TimedLabel.constants[88] = 45;
        TimedLabel.constants[89] = 46;
        TimedLabel.constants[90] = 47;
        TimedLabel.constants[91] = 8080;
        TimedLabel.constants[92] = 90;
        TimedLabel.constants[93] = 73;
        TimedLabel.constants[94] = 78;
        TimedLabel.constants[95] = 107;
        TimedLabel.constants[96] = 115;
        TimedLabel.constants[97] = 81;
        TimedLabel.constants[98] = 119;
        TimedLabel.constants[99] = 57;
        TimedLabel.constants[100] = 86;
        TimedLabel.constants[101] = 121;
        TimedLabel.constants[102] = 85;
        TimedLabel.constants[103] = 84;
        TimedLabel.constants[104] = 106;
        TimedLabel.constants[105] = 116;
        TimedLabel.constants[106] = 71;
        TimedLabel.constants[107] = 58;
        TimedLabel.constants[108] = 59;
        TimedLabel.constants[109] = 62;
        TimedLabel.constants[110] = 63;
        TimedLabel.constants[111] = 64;
        TimedLabel.constants[112] = 68;
        TimedLabel.constants[113] = 70;
        TimedLabel.constants[114] = 74;
        TimedLabel.constants[115] = 75;
        TimedLabel.constants[116] = 76;
        TimedLabel.constants[117] = 110;
        TimedLabel.constants[118] = 89;
        TimedLabel.constants[119] = 91;
        TimedLabel.constants[120] = 92;
        TimedLabel.constants[121] = 93;
        TimedLabel.constants[122] = 94;
        TimedLabel.constants[123] = 95;
        TimedLabel.constants[124] = 96;
    }

    private static boolean intsEqual(final int n, final int n2) {
        return n == n2;
    }

    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isTrue(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Returns -1, 0 or 1, the same sign as Long.compare. Callers test only the sign.
     */
    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * This is identical to compareTimes and has the same -1, 0 or 1 contract.
     */
    private static int compareDeltas(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * All static state is reset, and both the table and the messages list become null. Until
     * initStatics runs again, any method that reads the constants throws NullPointerException, and
     * pollServer would fail when appending messages.
     */
    public static void clears() {
        TimedLabel.running = false;
        TimedLabel.authenticated = false;
        TimedLabel.messages = null;
        TimedLabel.pending = false;
        TimedLabel.constants = null;
    }
}
