/*
 * Holds one on-screen message tied to an item id and a kind. It draws the message as plain text or
 * next to the item's icon, optionally with a countdown, and flags itself expired once its deadline
 * passes. The static side runs a polling loop that connects to a server and sends the menu
 * nickname; when the reply matches, it loads a title, a body, a footer, a list of queued strings
 * and a name table into other classes' static fields, then stops. Every method reads the
 * `constants` table, so the static initializer (through `cinitclone`) must have run. `clears`
 * nulls that table, and nothing here works again until `cinitclone` rebuilds it. Callers should
 * call `updateExpired` before reading `expired`, and `running`, `loggedIn` and `greeted` together
 * steer each pass of `pollServer`.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class TimedMessage {
    /**
     * Deadline in wall-clock milliseconds for countdown messages; in mode 0 it holds the raw
     * duration argument instead, and nothing in this class compares it against the clock in that
     * mode.
     */
    long expiry;
    /**
     * Set to true only by `updateExpired` and never reset to false anywhere in this class.
     */
    public boolean expired;
    public String text;
    /**
     * Used as the cache key, the local record name and the id sent to the server when the icon is
     * missing, always in its decimal string form.
     */
    public short itemId;
    /**
     * Compared against `constants[0]` (-1): that value selects text-only drawing, and every other
     * value selects icon drawing.
     */
    public short kind;
    /**
     * 0 draws a fixed label and `constants[1]` (1) draws a countdown; in the icon branch, any
     * other value draws nothing after the cache lookup.
     */
    private byte mode;
    /**
     * Loop condition of `pollServer`; it is set false after a successful load, and `clears` also
     * sets it false.
     */
    public static boolean running;
    /**
     * Holds whether the last first reply line matched the expected token; while it is false, every
     * connection writes the nickname again.
     */
    public static boolean loggedIn;
    /**
     * Receives the trimmed pieces of one reply line; created empty in `cinitclone` and set to null
     * by `clears`.
     */
    public static MessageList queue;
    /**
     * Becomes true once the nickname has been written; until then, each pass of the loop shows the
     * menu before sleeping.
     */
    public static boolean greeted;

    static {
        // Registration runs before `cinitclone`, and `cinitclone` must finish before any instance
        // is built or drawn, since every method indexes `constants`.
        Static.regClass(61);
        cinitclone();
    }

    // duration is given in seconds; in mode 0 it is taken as the expiry value itself
    public TimedMessage(short itemId, short kind, long duration, String text, byte mode) {
        // The seconds are widened to long before multiplying, so large durations do not overflow
        // int; for example, duration 30 at time T gives T + 30000.
        this.expiry = System.currentTimeMillis() + duration * 1000L;
        this.text = text;
        this.itemId = itemId;
        this.kind = kind;
        this.mode = mode;
        // For mode 0, the computed millisecond deadline is discarded and the duration is stored
        // unchanged.
        if (isZero(this.mode)) {
            this.expiry = duration;
        }
    }

    // kind -1 draws a plain text line, any other kind draws the item's icon next to the text
    public final void draw(ScaledGraphics graphics, int x, int y) {
        // `constants[0]` is the negated length of a one-character string, so this test is `kind ==
        // -1`.
        if (intEquals(this.kind, constants[0])) {
            // `constants[1]` is 1, so any mode other than 1 draws the bare text with no timer.
            if (notEquals(this.mode, constants[1])) {
                // The HUD font is drawn one pixel right and down first; the info font is then
                // drawn over it at x, y, so the second pass ends up on top as a shadowed line.
                BitmapFont.fontHud.drawString(graphics, this.text, x + constants[1], y + constants[1], constants[1]);
                BitmapFont.fontInfo.drawString(graphics, this.text, x, y, constants[1]);
            } else {
                // Whole seconds left, truncated toward zero: a deadline 2500 ms ahead gives 2, and
                // one 500 ms ahead gives 0, so nothing is drawn in its final partial second or
                // after expiry.
                int remaining = (int) ((this.expiry - System.currentTimeMillis()) / 1000L);
                if (isPositive(remaining)) {
                    // The label is the text, then a decoded separator string, then `formatTime` of
                    // the remaining seconds; the HUD pass is shifted left by `constants[9]` and
                    // down by one pixel.
                    BitmapFont.fontHud.drawString(graphics, String.valueOf(this.text + StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]})) + formatTime(remaining)), x - constants[9], y + constants[1], constants[1]);
                    // The info pass draws the same string shifted left by `constants[8]` at the
                    // original y.
                    BitmapFont.fontInfo.drawString(graphics, String.valueOf(this.text + StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]})) + formatTime(remaining)), x - constants[8], y, constants[1]);
                }
            }
        } else {
            // A cache entry of this type stores the icon image and the time of the last request
            // for it, so many messages with the same item share one entry.
            ServerConnection3 connection3;
            // On the first sight of an item id, the entry is put into the cache before the image
            // is loaded, so later frames find it even when loading yields nothing.
            if (isNull(connection3 = (ServerConnection3) SpriteManager.cache.get(String.valueOf(this.itemId)))) {
                connection3 = new ServerConnection3();
                SpriteManager.cache.put(String.valueOf(this.itemId), connection3);
                // The icon is built from the locally stored record named by the item id; a null
                // image means it is not available locally yet.
                connection3.image = FilterList.createImage(SyncClient6.loadRecord(String.valueOf(this.itemId)));
                // With no local image, the request time is recorded and the server is asked for
                // the icon by id through `sendIntH`.
                if (isNull(connection3.image)) {
                    connection3.lastActivity = System.currentTimeMillis();
                    PacketSender.getInstance().sendIntH(this.itemId);
                }
            } else if (isNull(connection3.image) && isPositive(compareElapsed(System.currentTimeMillis() - connection3.lastActivity, 60000L))) {
                // request the icon again at most once a minute
                connection3.lastActivity = System.currentTimeMillis();
                PacketSender.getInstance().sendIntH(this.itemId);
            }
            // The entry is never null at this point, since it was either found or just created; a
            // still-missing image skips drawing for this frame only.
            if (isNotNull(connection3) && isNotNull(connection3.image)) {
                if (isZero(this.mode)) {
                    // The width of the text plus the decoded separator right-aligns the group at
                    // x. The icon starts at x - width - 2 × iconWidth (the shift by `constants[1]`
                    // doubles it); for example, width 40, icon 10 and x 200 put the icon at 140.
                    int width = BitmapFont.fontHud.measureWidth(String.valueOf(this.text + StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]}))));
                    // The icon is moved down by its height divided by `constants[8]`; the
                    // horizontal offset uses the image's own `getWidth`, while text placement adds
                    // `ScaledGraphics.getImageWidth`.
                    graphics.drawImage(connection3.image, x - width - (connection3.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(connection3.image) / constants[8], constants[3]);
                    // The text begins just past the icon, with the HUD shadow pass one pixel right
                    // and down from the info pass that follows.
                    BitmapFont.fontHud.drawString(graphics, this.text, x - width - (connection3.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(connection3.image), y + constants[1] + ScaledGraphics.getImageHeight(connection3.image) / constants[8], constants[3]);
                    BitmapFont.fontInfo.drawString(graphics, this.text, x - width - (connection3.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(connection3.image), y + ScaledGraphics.getImageHeight(connection3.image) / constants[8], constants[3]);
                } else if (intEquals(this.mode, constants[1])) {
                    // Unlike the text-only branch, this value is not checked for being positive,
                    // so `formatTime` also receives zero or negative counts here.
                    int remaining = (int) ((this.expiry - System.currentTimeMillis()) / 1000L);
                    // Alignment width is measured on the formatted time followed by the separator
                    // string that `formatTime` also uses; this sets where the icon starts.
                    int width = BitmapFont.fontHud.measureWidth(String.valueOf(formatTime(remaining) + StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41]}))));
                    // The icon is placed exactly as in mode 0, using the width just measured.
                    graphics.drawImage(connection3.image, x - width - (connection3.image.getWidth() << constants[1]), y + ScaledGraphics.getImageHeight(connection3.image) / constants[8], constants[3]);
                    // The drawn label is the decoded prefix followed by the formatted countdown,
                    // placed after the icon, with the shadow pass one pixel right and down.
                    BitmapFont.fontHud.drawString(graphics, String.valueOf(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]})) + formatTime(remaining)), x - width - (connection3.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.getImageWidth(connection3.image), y + constants[1] + ScaledGraphics.getImageHeight(connection3.image) / constants[8], constants[3]);
                    // The info-font pass draws the same label at the unshifted position, on top of
                    // the shadow.
                    BitmapFont.fontInfo.drawString(graphics, String.valueOf(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[4]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]})) + formatTime(remaining)), x - width - (connection3.image.getWidth() << constants[1]) + ScaledGraphics.getImageWidth(connection3.image), y + ScaledGraphics.getImageHeight(connection3.image) / constants[8], constants[3]);
                }
            }
        }
    }

    /**
     * Only countdown messages (mode 1) can expire; `compareRemaining` returns 0 or 1 once now is
     * at or past `expiry`, so the flag flips exactly at the deadline and then stays set.
     */
    public final void updateExpired() {
        if (intEquals(this.mode, constants[1]) && isNonNegative(compareRemaining(System.currentTimeMillis() - this.expiry, 0L))) {
            // `constants[1] != 0` evaluates to true.
            this.expired = constants[1] != 0;
        }
    }

    /**
     * Splits the count with the divisor in `constants[55]` into seconds, minutes, leftover minutes
     * and hours. With hours it returns hours, separator, leftover minutes, dropping seconds; with
     * only leftover minutes, it returns minutes, separator, seconds; otherwise it returns negative
     * seconds with a decoded prefix, or plain seconds. For a divisor D, an input of 2D + 5 gives
     * "2", separator, "5"; parts are not zero-padded.
     */
    private static String formatTime(int totalSeconds) {
        // Java `%` and `/` truncate toward zero, so a negative input gives non-positive seconds
        // and minutes, and a small negative count reaches the negative-seconds branch.
        int seconds = totalSeconds % constants[55];
        int minutes = totalSeconds / constants[55];
        int minuteRem = minutes % constants[55];
        int hours = minutes / constants[55];
        if (isPositive(hours)) {
            return String.valueOf(hours + StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41]})) + minuteRem);
        } else if (isPositive(minuteRem)) {
            return String.valueOf(minuteRem + StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41]})) + seconds);
        } else if (isNegative(seconds)) {
            return String.valueOf(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[50]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[57], (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[41]})) + seconds);
        } else {
            return String.valueOf(seconds);
        }
    }

    // polls the server until the login data has been received and stored
    public static void pollServer() {
        // Each exception inside the loop is caught, so a failed pass does not end polling; only
        // `running` turning false does.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // The menu keeps being shown on every pass until a connection has written the
                // nickname.
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showMenu();
                }
                // The fixed 3120 ms pause comes before every attempt, so failed passes also retry
                // at this pace.
                Thread.sleep(3120L);
                String hostPart = StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[46]});
                String hostName = StringDecoder.decryptBlowfish(hostPart, StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[38], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[64], (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[66], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41], (byte) constants[3], (byte) constants[41]}));
                // The port is taken from `constants[91]`.
                int port = constants[91];
                try {
                    try {
                        // The host and port come from the values decoded just above; if opening
                        // fails, the exception goes to the handler that reports a connection
                        // error.
                        Socket socket = SocketFactory.open(hostName, port);
                        // Holds any failure from the body, so that an error while closing is
                        // attached to it as suppressed instead of replacing it, as
                        // try-with-resources does.
                        Throwable primary = null;
                        try {
                            try {
                                OutputStream outputStream = socket.getOutputStream();
                                // Autoflush is on (`constants[1] != 0`), so each `println` is sent
                                // immediately without a separate flush; the charset name is
                                // decoded from the two byte strings.
                                PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[10]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[41]}))), constants[1] != 0);
                                InputStream inputStream = socket.getInputStream();
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[10]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[41]}))));
                                // The nickname is written only while not logged in; setting
                                // `greeted` stops the menu from being shown on later passes.
                                if (isZero(loggedIn ? 1 : 0)) {
                                    writer.println(MenuScreen.nickname);
                                    greeted = constants[1] != 0;
                                }
                                // The first reply line is trimmed before comparing; if the server
                                // closes first, `readLine` returns null, `trim` throws, and the
                                // error is reported by the outer handler.
                                String line = reader.readLine().trim();
                                String success = StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[50]});
                                String decryptBlowfish = StringDecoder.decryptBlowfish(success, StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[64], (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[97], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[98], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41]}));
                                // Login succeeds only on an exact match with the decoded token,
                                // compared after trimming.
                                loggedIn = line.equals(decryptBlowfish);
                                if (isNonZero(loggedIn ? 1 : 0)) {
                                    // After a match, the reply is read in this order: title, a
                                    // count, that many body lines, footer, the name-table line,
                                    // then the queue line.
                                    String title = reader.readLine();
                                    // A non-numeric count throws `NumberFormatException`, which
                                    // goes to the outer handler; a count of zero or less gives an
                                    // empty body.
                                    int count = Integer.parseInt(reader.readLine());
                                    StringBuffer buffer = new StringBuffer();
                                    for (int idx = constants[3]; isLess(idx, count); idx++) {
                                        // Every body line, including the last, is followed by a
                                        // decoded separator string.
                                        buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[99]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[100], (byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[41]})));
                                    }
                                    String footer = reader.readLine();
                                    // Three entries are appended to `ConnectScreen2.responses` in
                                    // the order title, body, footer.
                                    ConnectScreen2.responses.addElement(title);
                                    ConnectScreen2.responses.addElement(buffer.toString());
                                    ConnectScreen2.responses.addElement(footer);
                                    String line2 = reader.readLine();
                                    String line3 = reader.readLine();
                                    // The queue line is split on a decoded delimiter; each piece
                                    // is trimmed and appended to `queue`, which is not emptied
                                    // first, so pieces from earlier passes remain.
                                    String[] parts = CommandProcessor.split(line3, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[47]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[103], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[104], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41]})));
                                    for (int k = constants[3]; isLess(k, parts.length); k++) {
                                        queue.addElement(parts[k].trim());
                                    }
                                    // Pending canvas data is dropped before the name table is
                                    // rebuilt.
                                    GameCanvas.pendingData = null;
                                    try {
                                        // Rows come from the name-table line split on the same
                                        // delimiter as the queue line; each row is split again on
                                        // the separator that `formatTime` uses.
                                        String[] nameParts = CommandProcessor.split(line2, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[13], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[47]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[103], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[58], (byte) constants[3], (byte) constants[104], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[56], (byte) constants[3], (byte) constants[41]})));
                                        // All five parallel arrays are reallocated to the row
                                        // count, so index i in each one describes the same row,
                                        // and earlier arrays are replaced.
                                        MainMidlet.names = new String[nameParts.length];
                                        MainMidlet.values = new String[nameParts.length];
                                        MainMidlet.weights = new short[nameParts.length];
                                        MainMidlet.levels = new byte[nameParts.length];
                                        MainMidlet.indexes = new int[nameParts.length];
                                        for (int rowIndex = constants[3]; isLess(rowIndex, nameParts.length); rowIndex++) {
                                            String row = nameParts[rowIndex].trim();
                                            String[] rowParts = CommandProcessor.split(row, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[46]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[48], (byte) constants[3], (byte) constants[49], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[41]})));
                                            // Fields sit at positions `constants[3]`, 1, 2 and 3
                                            // of a row (`constants[5]` and `constants[6]` are the
                                            // string-length expressions for 2 and 3). A row with
                                            // too few fields, or a third or fourth field that does
                                            // not parse, throws into the catch below.
                                            MainMidlet.names[rowIndex] = rowParts[constants[3]];
                                            MainMidlet.values[rowIndex] = rowParts[constants[1]];
                                            MainMidlet.weights[rowIndex] = Short.parseShort(rowParts[constants[5]]);
                                            MainMidlet.levels[rowIndex] = Byte.parseByte(rowParts[constants[6]]);
                                            // The index array starts as the identity order 0, 1, 2
                                            // and so on.
                                            MainMidlet.indexes[rowIndex] = rowIndex;
                                        }
                                        // Only after every row has parsed are records saved,
                                        // `SyncClient6`'s records cleared, canvas state reset and
                                        // pending key input flushed.
                                        MainMidlet.saveRecords();
                                        SyncClient6.clearAllRecords();
                                        GameCanvas.resetState();
                                        GameCanvas.keys.flush();
                                        // Clearing `running` ends polling; `continue` jumps to the
                                        // loop test, and the enclosing finally still closes the
                                        // socket.
                                        running = constants[3] != 0;
                                        continue;
                                    } catch (Exception ex2) {
                                        GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[50], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[46], (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[50]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[105], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[66], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[61], (byte) constants[3], (byte) constants[25], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[96], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[92], (byte) constants[3], (byte) constants[75], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[42], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[95], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[106], (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[104], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[28], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[93], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[41]})));
                                    }
                                } else {
                                    // On a mismatch, the line after the first is shown as the
                                    // error text, and polling continues.
                                    GameCanvas.showError(reader.readLine());
                                }
                            } catch (Throwable th) {
                                // The failure is recorded for the finally block before being
                                // rethrown unchanged.
                                primary = th;
                                throw th;
                            }
                        } finally {
                            // The socket is closed on every exit path, including the `continue`
                            // after a successful load.
                            if (isNotNull(socket)) {
                                if (isNotNull(primary)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable th2) {
                                        // A close failure during an earlier failure is attached to
                                        // it as suppressed, so the original is what propagates.
                                        primary.addSuppressed(th2);
                                    }
                                } else {
                                    // With no earlier failure, a close error propagates on its own
                                    // to the handler below.
                                    socket.close();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        // Any connection, read or parse failure lands here: a stack trace is
                        // printed, a decoded message is shown, and the loop goes on to its next
                        // pause.
                        ex.printStackTrace();
                        GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[99], (byte) constants[3], (byte) constants[72], (byte) constants[3], (byte) constants[47], (byte) constants[3], (byte) constants[10], (byte) constants[3], (byte) constants[43], (byte) constants[3], (byte) constants[7], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[99]}), StringDecoder.bytesToString(new byte[]{(byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[105], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[113], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[35], (byte) constants[3], (byte) constants[113], (byte) constants[3], (byte) constants[98], (byte) constants[3], (byte) constants[65], (byte) constants[3], (byte) constants[106], (byte) constants[3], (byte) constants[26], (byte) constants[3], (byte) constants[106], (byte) constants[3], (byte) constants[63], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[98], (byte) constants[3], (byte) constants[53], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[16], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[90], (byte) constants[3], (byte) constants[29], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[54], (byte) constants[3], (byte) constants[44], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[94], (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[101], (byte) constants[3], (byte) constants[117], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[103], (byte) constants[3], (byte) constants[4], (byte) constants[3], (byte) constants[57], (byte) constants[3], (byte) constants[98], (byte) constants[3], (byte) constants[114], (byte) constants[3], (byte) constants[60], (byte) constants[3], (byte) constants[30], (byte) constants[3], (byte) constants[106], (byte) constants[3], (byte) constants[114], (byte) constants[3], (byte) constants[19], (byte) constants[3], (byte) constants[45], (byte) constants[3], (byte) constants[52], (byte) constants[3], (byte) constants[27], (byte) constants[3], (byte) constants[31], (byte) constants[3], (byte) constants[59], (byte) constants[3], (byte) constants[51], (byte) constants[3], (byte) constants[115], (byte) constants[3], (byte) constants[102], (byte) constants[3], (byte) constants[106], (byte) constants[3], (byte) constants[105], (byte) constants[3], (byte) constants[97], (byte) constants[3], (byte) constants[62], (byte) constants[3], (byte) constants[97], (byte) constants[3], (byte) constants[41], (byte) constants[3], (byte) constants[41]})));
                    }
                } catch (Exception ex) {
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * The constant table must be built first, because it is indexed by everything else in the
     * class; a fresh empty queue follows.
     */
    public static void cinitclone() {
        initConstants();
        queue = new MessageList();
    }

    /**
     * Any exception while connecting, such as an unknown host or a refused connection, becomes a
     * null return instead of a throw, so callers must check the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Holds every index, offset, divisor and string byte this class uses; it is null before
     * `initConstants` and after `clears`.
     */
    private static int[] constants;

    /**
     * Fills all 125 slots from fixed arithmetic on string lengths and integer literals; the values
     * do not change after this method runs.
     */
    private static void initConstants() {
        constants = new int[125];
        // `" ".length()` is 1, so this slot is -1, the kind that selects text-only drawing.
        constants[0] = -" ".length();
        // Slot 1 is 1; it is used as the countdown mode, a one-pixel shadow offset, a shift that
        // doubles the icon width, and the true value of boolean flags.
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

    private static boolean intEquals(int i, int i1) {
        return i == i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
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

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean notEquals(int i, int i1) {
        return i != i1;
    }

    /**
     * Three-way comparison returning -1, 0 or 1, like `Long.compare`; `draw` resends an icon
     * request only when the result is 1.
     */
    private static int compareElapsed(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Same three-way comparison; `updateExpired` treats 0 and 1 alike, so a deadline reached to
     * the millisecond counts as expired.
     */
    private static int compareRemaining(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Resets all static state and nulls `queue` and `constants`, so `pollServer` stops at its next
     * test. After this, any method that reads the table throws `NullPointerException` until
     * `cinitclone` runs again.
     */
    public static void clears() {
        running = false;
        loggedIn = false;
        queue = null;
        greeted = false;
        constants = null;
    }
}
