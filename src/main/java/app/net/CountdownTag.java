/*
 * Draws a countdown or label tag on screen, and runs the background loop that fetches item data
 * from a server. Each instance holds a label, an item id, a slot and a mode. draw picks a
 * text-only layout for slot -1 and an icon layout for every other slot, formatTime turns remaining
 * seconds into text, and update flags mode 1 tags whose deadline has passed. The static side
 * shares running, pending, connected and queue with the rest of the program: pollServer loops
 * while running is set, checks a greeting line, replaces the ItemCatalog arrays, queues tickets
 * and clears running once an update succeeds. Every key, separator, host and message is built at
 * run time from the constants table through StringCodec, so cinitclone must fill that table before
 * anything here runs, and clears empties it again.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every member reads the static constants table for array lengths, indices, pixel offsets and byte
 * values, so the class works only between a cinitclone call and a clears call. Instances are drawn
 * and updated by callers. draw can send a packet as a side effect when the icon for itemId is
 * missing. The static poll loop shares its flags and queue with the rest of the program through
 * public fields.
 */
public final class CountdownTag {
    /**
     * Table of 125 ints filled by constantsInit and read everywhere else. Its entries serve as
     * array lengths, indices, pixel offsets, the divisor for time units and the byte values of
     * encoded strings. For example, entry 0 is -1, entry 1 is 1 and entry 3 is 0. Changing one
     * entry changes every place that reads it, often in unrelated roles. clears sets the field to
     * null, after which any read throws NullPointerException.
     */
    private static int[] constants;

    /**
     * Text shown with the tag. In the slot -1 layout it is drawn alone or in front of the
     * countdown. In the mode 0 icon layout it is drawn alone beside the image. The mode 1 icon
     * layout does not draw it at all.
     */
    public String label;
    /**
     * Item whose icon is drawn in the icon layout. Its decimal text is the key in
     * IconCache.underflowCount and the name passed to ResourceStore.utf8EncodeChar. The numeric
     * value itself is what PacketSender.sendIntP sends when the icon is missing.
     */
    public short itemId;
    /**
     * Selects what draw shows and whether update can finish the tag. Mode 0 means the constructor
     * kept the raw number in deadline and no timer is shown. Mode 1 is a live countdown. In the
     * slot -1 layout any mode other than 1 draws the plain label, and in the icon layout modes
     * other than 0 and 1 draw nothing once the image is cached.
     */
    private byte mode;
    /**
     * Package-visible absolute time in milliseconds since the epoch for countdown modes. draw and
     * update compare it against System.currentTimeMillis. In mode 0 it holds the caller's raw
     * value instead of a timestamp.
     */
    long deadline;

    /**
     * Loop condition of pollServer, set to true outside this class before the loop is started.
     * pollServer sets it to false only after a complete, successful catalog update. clears also
     * sets it to false, which makes a running loop stop at its next check.
     */
    public static boolean running;

    /**
     * Receives the trimmed ticket strings read from the server after a successful update, in the
     * order they arrived. cinitclone creates it and clears sets it to null, so adding to it
     * between those two calls would throw.
     */
    public static StringQueue queue;
    /**
     * Becomes true once the client info line has been written to a socket. While it is false, each
     * poll cycle first calls GameCanvas.prepareSync. Once it is true that call is skipped on every
     * later cycle, until clears resets it.
     */
    public static boolean pending;
    /**
     * True after a cycle whose first reply line matched the expected greeting, and false after one
     * that did not. While it is true, later cycles do not send ClientInfo.field again. A retry
     * after a catalog parse failure therefore only reads the server's reply.
     */
    public static boolean connected;

    /**
     * Layout selector compared with constants[0], which is -1. Slot -1 uses the text-only layout
     * and never touches the icon cache. Any other value uses the icon layout.
     */
    public short slot;
    /**
     * Set to true by update once a mode 1 countdown reaches its deadline. No method in this class
     * sets it back to false, so it acts as a one-way finished flag for whoever reads it.
     */
    public boolean done;

    static {
        // Registers the class with Static under the number 61 before the static fields are built.
        // What that number selects is decided inside Static.
        Static.regClass(61);
        // Runs once when the class loads, so the constants table and the queue exist before any
        // constructor, draw or formatTime call reads them.
        cinitclone();
    }

    /**
     * Stores the tag's data and computes its deadline. For countdown modes, seconds is a count of
     * seconds from now. For example, seconds 90 at a clock reading of 1,000,000 ms gives a
     * deadline of 1,090,000. The mode is stored before the check below, because that check reads
     * the field.
     */
    public CountdownTag(short _itemId, short _slot, long seconds, String _label, byte _mode) {
        // The multiplication is done in long arithmetic because of the 1000L literal, so second
        // counts beyond the int range of milliseconds do not overflow. The sum is an absolute time
        // in milliseconds.
        deadline = System.currentTimeMillis() + seconds * 1000L;
        label = _label;
        itemId = _itemId;
        slot = _slot;
        mode = _mode;
        // Mode 0 takes the value as it is instead of a countdown in seconds.
        if (isZero(mode)) {
            // None of the mode 0 paths in draw or update read deadline, so within this class the
            // stored raw value has no effect on what is drawn.
            deadline = seconds;
        }
    }

    /**
     * Draws the tag at (x, y) on g using the shared menuFont and labelFont. The slot -1 path shows
     * text only. Every other slot looks up the item icon, may request it from the server, and
     * draws it with text beside it. Nothing is drawn in the icon layout until the image is
     * available, and a slot -1 countdown that has reached zero draws nothing at all.
     */
    public final void draw(ScaledGraphics g, int x, int y) {
        // constants[0] is -1. This branch draws only text and never reads or fills the icon cache.
        if (intsEqual(slot, constants[0])) {
            // Any mode other than 1 takes this plain label path, including mode 0, so no time is
            // computed or shown.
            if (intsDiffer(mode, constants[1])) {
                // Shadow pass first, then the label on top.
                GameFont.menuFont.drawText(g, label, x + constants[1], y + constants[1], constants[1]);
                // The pass above uses menuFont offset by one pixel right and down. This pass draws
                // labelFont at the exact point, and both pass constants[1], which is 1, as the
                // last argument.
                GameFont.labelFont.drawText(g, label, x, y, constants[1]);
                return;
            }
            int remaining;
            // Whole seconds left, truncated toward zero by integer division. For example, 125,400
            // ms left gives 125. With 400 ms left the value is 0, which fails the positive test,
            // so the tag disappears during the last second instead of showing zero.
            if (isPositive(remaining = (int) ((this.deadline - System.currentTimeMillis()) / 1000L))) {
                // The timer text is label, then a decoded separator, then formatTime(remaining),
                // all drawn as one string.
                GameFont menuFont = GameFont.menuFont;
                StringBuilder builder = new StringBuilder().append(label);
                // The key array has constants[2], which is 16, entries. It and the cipher array
                // below are rebuilt from the constants table on every call, and decodePairs turns
                // each into a string. One changed entry changes the decrypted separator.
                byte[] keyBytes = new byte[constants[2]];
                keyBytes[constants[3]] = (byte) constants[3];
                keyBytes[constants[1]] = (byte) constants[4];
                keyBytes[constants[5]] = (byte) constants[3];
                keyBytes[constants[6]] = (byte) constants[7];
                keyBytes[constants[8]] = (byte) constants[3];
                keyBytes[constants[9]] = (byte) constants[10];
                keyBytes[constants[11]] = (byte) constants[3];
                keyBytes[constants[12]] = (byte) constants[13];
                keyBytes[constants[14]] = (byte) constants[3];
                keyBytes[constants[15]] = (byte) constants[16];
                keyBytes[constants[17]] = (byte) constants[3];
                keyBytes[constants[18]] = (byte) constants[19];
                keyBytes[constants[20]] = (byte) constants[3];
                keyBytes[constants[21]] = (byte) constants[19];
                keyBytes[constants[22]] = (byte) constants[3];
                keyBytes[constants[23]] = (byte) constants[4];
                // The decoded key string goes to decryptBlowfish together with the decoded cipher
                // array to produce the separator text.
                String key = StringCodec.decodePairs(keyBytes);
                // The cipher array has constants[24], which is 24, entries. It must stay paired
                // with the key above, since the decrypted result depends on both.
                byte[] textBytes = new byte[constants[24]];
                textBytes[constants[3]] = (byte) constants[3];
                textBytes[constants[1]] = (byte) constants[25];
                textBytes[constants[5]] = (byte) constants[3];
                textBytes[constants[6]] = (byte) constants[26];
                textBytes[constants[8]] = (byte) constants[3];
                textBytes[constants[9]] = (byte) constants[27];
                textBytes[constants[11]] = (byte) constants[3];
                textBytes[constants[12]] = (byte) constants[28];
                textBytes[constants[14]] = (byte) constants[3];
                textBytes[constants[15]] = (byte) constants[29];
                textBytes[constants[17]] = (byte) constants[3];
                textBytes[constants[18]] = (byte) constants[30];
                textBytes[constants[20]] = (byte) constants[3];
                textBytes[constants[21]] = (byte) constants[25];
                textBytes[constants[22]] = (byte) constants[3];
                textBytes[constants[23]] = (byte) constants[31];
                textBytes[constants[2]] = (byte) constants[3];
                textBytes[constants[32]] = (byte) constants[19];
                textBytes[constants[33]] = (byte) constants[3];
                textBytes[constants[34]] = (byte) constants[35];
                textBytes[constants[36]] = (byte) constants[3];
                textBytes[constants[37]] = (byte) constants[38];
                textBytes[constants[39]] = (byte) constants[3];
                textBytes[constants[40]] = (byte) constants[41];
                // The shadow string goes to menuFont at x - 5, y + 1, because constants[9] is 5
                // and constants[1] is 1. The labelFont pass below draws at x - 4, y, so the two
                // passes differ by one pixel on each axis.
                menuFont.drawText(g, String.valueOf(builder.append(StringCodec.decryptBlowfish(key, StringCodec.decodePairs(textBytes))).append(formatTime(remaining))), x - constants[9],
                        y + constants[1], constants[1]);
                // The same text is built a second time from the same key, cipher and remaining
                // value instead of reusing the string above. The shadow and the label therefore
                // always show the same time.
                GameFont labelFont = GameFont.labelFont;
                StringBuilder builder2 = new StringBuilder().append(label);
                byte[] keyBytes2 = new byte[constants[2]];
                keyBytes2[constants[3]] = (byte) constants[3];
                keyBytes2[constants[1]] = (byte) constants[4];
                keyBytes2[constants[5]] = (byte) constants[3];
                keyBytes2[constants[6]] = (byte) constants[7];
                keyBytes2[constants[8]] = (byte) constants[3];
                keyBytes2[constants[9]] = (byte) constants[10];
                keyBytes2[constants[11]] = (byte) constants[3];
                keyBytes2[constants[12]] = (byte) constants[13];
                keyBytes2[constants[14]] = (byte) constants[3];
                keyBytes2[constants[15]] = (byte) constants[16];
                keyBytes2[constants[17]] = (byte) constants[3];
                keyBytes2[constants[18]] = (byte) constants[19];
                keyBytes2[constants[20]] = (byte) constants[3];
                keyBytes2[constants[21]] = (byte) constants[19];
                keyBytes2[constants[22]] = (byte) constants[3];
                keyBytes2[constants[23]] = (byte) constants[4];
                // Second key, filled exactly like the first, so the decrypted separator matches
                // the shadow text.
                String key2 = StringCodec.decodePairs(keyBytes2);
                byte[] textBytes2 = new byte[constants[24]];
                textBytes2[constants[3]] = (byte) constants[3];
                textBytes2[constants[1]] = (byte) constants[25];
                textBytes2[constants[5]] = (byte) constants[3];
                textBytes2[constants[6]] = (byte) constants[26];
                textBytes2[constants[8]] = (byte) constants[3];
                textBytes2[constants[9]] = (byte) constants[27];
                textBytes2[constants[11]] = (byte) constants[3];
                textBytes2[constants[12]] = (byte) constants[28];
                textBytes2[constants[14]] = (byte) constants[3];
                textBytes2[constants[15]] = (byte) constants[29];
                textBytes2[constants[17]] = (byte) constants[3];
                textBytes2[constants[18]] = (byte) constants[30];
                textBytes2[constants[20]] = (byte) constants[3];
                textBytes2[constants[21]] = (byte) constants[25];
                textBytes2[constants[22]] = (byte) constants[3];
                textBytes2[constants[23]] = (byte) constants[31];
                textBytes2[constants[2]] = (byte) constants[3];
                textBytes2[constants[32]] = (byte) constants[19];
                textBytes2[constants[33]] = (byte) constants[3];
                textBytes2[constants[34]] = (byte) constants[35];
                textBytes2[constants[36]] = (byte) constants[3];
                textBytes2[constants[37]] = (byte) constants[38];
                textBytes2[constants[39]] = (byte) constants[3];
                textBytes2[constants[40]] = (byte) constants[41];
                labelFont.drawText(g, String.valueOf(builder2.append(StringCodec.decryptBlowfish(key2, StringCodec.decodePairs(textBytes2))).append(formatTime(remaining))), x - constants[8], y,
                        constants[1]);
                // Returning here keeps the slot -1 path from falling through to the icon branch
                // below.
                return;
            }
            "".length();
            if (" ".length() <= 0) {
                return;
            }
        } else {
            // Cache entry for this item's icon. It holds the decoded image and the time of the
            // last server request, and it survives across draw calls because it lives in
            // IconCache.underflowCount.
            IconEntry script;
            // The cache key is the item id as decimal text, so item 42 uses "42". A miss creates
            // the entry, and a hit goes to the timed retry check.
            if (isNull(script = (IconEntry) IconCache.underflowCount.get(String.valueOf(itemId)))) {
                script = new IconEntry();
                // The entry is stored before the image is decoded. Later calls find it and take
                // the timed retry branch instead of decoding and requesting again on every frame.
                IconCache.underflowCount.put(String.valueOf(itemId), script);
                "".length();
                // The image is decoded only when the entry is first created. Since this method
                // never decodes again, other code must fill script.image for an icon that was
                // missing at first to appear later.
                script.image = ImageDecoder.fst(ResourceStore.utf8EncodeChar(String.valueOf(itemId)));
                if (isNull(script.image)) {
                    // No icon yet: ask the server for it.
                    script.lastTime = System.currentTimeMillis();
                    // The first miss sends a request at once. Every later request waits for the
                    // sixty-second check in the else branch.
                    PacketSender.instance().sendIntP(itemId);
                    "".length();
                    if (((7 ^ 0) & ~(0x72 ^ 0x75)) != 0) {
                        return;
                    }
                }
            } else if (isNull(script.image) && isPositive(compareLongs(System.currentTimeMillis() - script.lastTime, 60000L))) {
                // lastTime is updated before sending, so the next resend is measured from this
                // attempt rather than from the first one.
                script.lastTime = System.currentTimeMillis();
                PacketSender.instance().sendIntP(itemId);
            }
            // script is never null at this point, since the branch above creates one. The test
            // that decides anything is the image check, so nothing is drawn while the icon is
            // missing.
            if (isNotNull(script) && isNotNull(script.image)) {
                // Mode 0 icon layout: the image followed by the label, both moved left by the
                // measured text width so the group lines up against x.
                if (isZero(mode)) {
                    GameFont menuFont = GameFont.menuFont;
                    StringBuilder builder = new StringBuilder().append(label);
                    byte[] keyBytes = new byte[constants[2]];
                    keyBytes[constants[3]] = (byte) constants[3];
                    keyBytes[constants[1]] = (byte) constants[4];
                    keyBytes[constants[5]] = (byte) constants[3];
                    keyBytes[constants[6]] = (byte) constants[7];
                    keyBytes[constants[8]] = (byte) constants[3];
                    keyBytes[constants[9]] = (byte) constants[10];
                    keyBytes[constants[11]] = (byte) constants[3];
                    keyBytes[constants[12]] = (byte) constants[13];
                    keyBytes[constants[14]] = (byte) constants[3];
                    keyBytes[constants[15]] = (byte) constants[16];
                    keyBytes[constants[17]] = (byte) constants[3];
                    keyBytes[constants[18]] = (byte) constants[19];
                    keyBytes[constants[20]] = (byte) constants[3];
                    keyBytes[constants[21]] = (byte) constants[19];
                    keyBytes[constants[22]] = (byte) constants[3];
                    keyBytes[constants[23]] = (byte) constants[4];
                    // Key and cipher are the same pair the slot -1 path uses for its separator, so
                    // the measured suffix is that same separator text.
                    String key = StringCodec.decodePairs(keyBytes);
                    byte[] textBytes = new byte[constants[24]];
                    textBytes[constants[3]] = (byte) constants[3];
                    textBytes[constants[1]] = (byte) constants[25];
                    textBytes[constants[5]] = (byte) constants[3];
                    textBytes[constants[6]] = (byte) constants[26];
                    textBytes[constants[8]] = (byte) constants[3];
                    textBytes[constants[9]] = (byte) constants[27];
                    textBytes[constants[11]] = (byte) constants[3];
                    textBytes[constants[12]] = (byte) constants[28];
                    textBytes[constants[14]] = (byte) constants[3];
                    textBytes[constants[15]] = (byte) constants[29];
                    textBytes[constants[17]] = (byte) constants[3];
                    textBytes[constants[18]] = (byte) constants[30];
                    textBytes[constants[20]] = (byte) constants[3];
                    textBytes[constants[21]] = (byte) constants[25];
                    textBytes[constants[22]] = (byte) constants[3];
                    textBytes[constants[23]] = (byte) constants[31];
                    textBytes[constants[2]] = (byte) constants[3];
                    textBytes[constants[32]] = (byte) constants[19];
                    textBytes[constants[33]] = (byte) constants[3];
                    textBytes[constants[34]] = (byte) constants[35];
                    textBytes[constants[36]] = (byte) constants[3];
                    textBytes[constants[37]] = (byte) constants[38];
                    textBytes[constants[39]] = (byte) constants[3];
                    textBytes[constants[40]] = (byte) constants[41];
                    // w is the menuFont width of label plus separator, and it is used only to
                    // shift the image and text left. The label drawn below omits the separator, so
                    // w measures more text than is actually drawn.
                    int w = menuFont.measureWidth(String.valueOf(builder.append(StringCodec.decryptBlowfish(key, StringCodec.decodePairs(textBytes)))));
                    // The image's left edge is x - w - 2 * image width, since the shift by
                    // constants[1] doubles the width. For example, x 200, w 50 and width 16 gives
                    // 118. The y position adds a quarter of the scaled height, since constants[8]
                    // is 4. The last argument is constants[3], which is 0, as in every icon-layout
                    // call.
                    g.drawImage(script.image, x - w - (script.image.getWidth() << constants[1]), y + ScaledGraphics.scaledHeight(script.image) / constants[8], constants[3]);
                    // The shadow label starts one pixel right of the image's scaled right edge and
                    // one pixel lower. Because the left edge uses getWidth and this offset uses
                    // scaledWidth, the gap depends on ScaledGraphics scaling.
                    GameFont.menuFont.drawText(g, label, x - w - (script.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.scaledWidth(script.image),
                            y + constants[1] + ScaledGraphics.scaledHeight(script.image) / constants[8], constants[3]);
                    // The labelFont pass uses the same position without the one-pixel offset, so
                    // it sits on top of the shadow.
                    GameFont.labelFont.drawText(g, label, x - w - (script.image.getWidth() << constants[1]) + ScaledGraphics.scaledWidth(script.image),
                            y + ScaledGraphics.scaledHeight(script.image) / constants[8], constants[3]);
                    // Returning here keeps a mode 0 tag from reaching the mode 1 check.
                    return;
                }
                // Mode 1 icon layout: the image, then a decoded prefix followed by the time. Modes
                // other than 0 and 1 get no text and no image in this layout.
                if (intsEqual(mode, constants[1])) {
                    // Unlike the slot -1 path there is no positive check here, so after the
                    // deadline a zero or negative count is passed on to formatTime and still
                    // drawn.
                    int remaining = (int) ((this.deadline - System.currentTimeMillis()) / 1000L);
                    GameFont menuFont = GameFont.menuFont;
                    // The width is measured on formatTime(remaining) followed by text decoded with
                    // a different key and cipher. The strings drawn below instead use the
                    // separator key, so w and the drawn text are built from different strings.
                    StringBuilder builder = new StringBuilder().append(formatTime(remaining));
                    byte[] keyBytes = new byte[constants[2]];
                    keyBytes[constants[3]] = (byte) constants[3];
                    keyBytes[constants[1]] = (byte) constants[42];
                    keyBytes[constants[5]] = (byte) constants[3];
                    keyBytes[constants[6]] = (byte) constants[4];
                    keyBytes[constants[8]] = (byte) constants[3];
                    keyBytes[constants[9]] = (byte) constants[7];
                    keyBytes[constants[11]] = (byte) constants[3];
                    keyBytes[constants[12]] = (byte) constants[43];
                    keyBytes[constants[14]] = (byte) constants[3];
                    keyBytes[constants[15]] = (byte) constants[44];
                    keyBytes[constants[17]] = (byte) constants[3];
                    keyBytes[constants[18]] = (byte) constants[4];
                    keyBytes[constants[20]] = (byte) constants[3];
                    keyBytes[constants[21]] = (byte) constants[45];
                    keyBytes[constants[22]] = (byte) constants[3];
                    keyBytes[constants[23]] = (byte) constants[46];
                    // This key and cipher pair is the one formatTime uses between hours and
                    // minutes, so the measured suffix matches that separator.
                    String key = StringCodec.decodePairs(keyBytes);
                    byte[] textBytes = new byte[constants[24]];
                    textBytes[constants[3]] = (byte) constants[3];
                    textBytes[constants[1]] = (byte) constants[47];
                    textBytes[constants[5]] = (byte) constants[3];
                    textBytes[constants[6]] = (byte) constants[48];
                    textBytes[constants[8]] = (byte) constants[3];
                    textBytes[constants[9]] = (byte) constants[49];
                    textBytes[constants[11]] = (byte) constants[3];
                    textBytes[constants[12]] = (byte) constants[46];
                    textBytes[constants[14]] = (byte) constants[3];
                    textBytes[constants[15]] = (byte) constants[44];
                    textBytes[constants[17]] = (byte) constants[3];
                    textBytes[constants[18]] = (byte) constants[50];
                    textBytes[constants[20]] = (byte) constants[3];
                    textBytes[constants[21]] = (byte) constants[51];
                    textBytes[constants[22]] = (byte) constants[3];
                    textBytes[constants[23]] = (byte) constants[52];
                    textBytes[constants[2]] = (byte) constants[3];
                    textBytes[constants[32]] = (byte) constants[53];
                    textBytes[constants[33]] = (byte) constants[3];
                    textBytes[constants[34]] = (byte) constants[54];
                    textBytes[constants[36]] = (byte) constants[3];
                    textBytes[constants[37]] = (byte) constants[44];
                    textBytes[constants[39]] = (byte) constants[3];
                    textBytes[constants[40]] = (byte) constants[41];
                    int w = menuFont.measureWidth(String.valueOf(builder.append(StringCodec.decryptBlowfish(key, StringCodec.decodePairs(textBytes)))));
                    // Image placement follows the same rule as the mode 0 layout: x - w - 2 *
                    // image width horizontally, and a quarter of the scaled height down.
                    g.drawImage(script.image, x - w - (script.image.getWidth() << constants[1]), y + ScaledGraphics.scaledHeight(script.image) / constants[8], constants[3]);
                    GameFont shadowFont = GameFont.menuFont;
                    // The builder starts empty, so unlike the slot -1 timer the label is not part
                    // of this text.
                    StringBuilder builder2 = new StringBuilder();
                    byte[] keyBytes2 = new byte[constants[2]];
                    keyBytes2[constants[3]] = (byte) constants[3];
                    keyBytes2[constants[1]] = (byte) constants[4];
                    keyBytes2[constants[5]] = (byte) constants[3];
                    keyBytes2[constants[6]] = (byte) constants[7];
                    keyBytes2[constants[8]] = (byte) constants[3];
                    keyBytes2[constants[9]] = (byte) constants[10];
                    keyBytes2[constants[11]] = (byte) constants[3];
                    keyBytes2[constants[12]] = (byte) constants[13];
                    keyBytes2[constants[14]] = (byte) constants[3];
                    keyBytes2[constants[15]] = (byte) constants[16];
                    keyBytes2[constants[17]] = (byte) constants[3];
                    keyBytes2[constants[18]] = (byte) constants[19];
                    keyBytes2[constants[20]] = (byte) constants[3];
                    keyBytes2[constants[21]] = (byte) constants[19];
                    keyBytes2[constants[22]] = (byte) constants[3];
                    keyBytes2[constants[23]] = (byte) constants[4];
                    // Same separator key as the slot -1 timer, so the drawn prefix matches that
                    // layout's separator.
                    String key2 = StringCodec.decodePairs(keyBytes2);
                    byte[] textBytes2 = new byte[constants[24]];
                    textBytes2[constants[3]] = (byte) constants[3];
                    textBytes2[constants[1]] = (byte) constants[25];
                    textBytes2[constants[5]] = (byte) constants[3];
                    textBytes2[constants[6]] = (byte) constants[26];
                    textBytes2[constants[8]] = (byte) constants[3];
                    textBytes2[constants[9]] = (byte) constants[27];
                    textBytes2[constants[11]] = (byte) constants[3];
                    textBytes2[constants[12]] = (byte) constants[28];
                    textBytes2[constants[14]] = (byte) constants[3];
                    textBytes2[constants[15]] = (byte) constants[29];
                    textBytes2[constants[17]] = (byte) constants[3];
                    textBytes2[constants[18]] = (byte) constants[30];
                    textBytes2[constants[20]] = (byte) constants[3];
                    textBytes2[constants[21]] = (byte) constants[25];
                    textBytes2[constants[22]] = (byte) constants[3];
                    textBytes2[constants[23]] = (byte) constants[31];
                    textBytes2[constants[2]] = (byte) constants[3];
                    textBytes2[constants[32]] = (byte) constants[19];
                    textBytes2[constants[33]] = (byte) constants[3];
                    textBytes2[constants[34]] = (byte) constants[35];
                    textBytes2[constants[36]] = (byte) constants[3];
                    textBytes2[constants[37]] = (byte) constants[38];
                    textBytes2[constants[39]] = (byte) constants[3];
                    textBytes2[constants[40]] = (byte) constants[41];
                    // Shadow pass with menuFont, one pixel right and down of the spot where
                    // labelFont draws the same string next.
                    shadowFont.drawText(g, String.valueOf(builder2.append(StringCodec.decryptBlowfish(key2, StringCodec.decodePairs(textBytes2))).append(formatTime(remaining))),
                            x - w - (script.image.getWidth() << constants[1]) + constants[1] + ScaledGraphics.scaledWidth(script.image),
                            y + constants[1] + ScaledGraphics.scaledHeight(script.image) / constants[8], constants[3]);
                    GameFont labelFont = GameFont.labelFont;
                    // Third copy of the same prefix. Each pass rebuilds it from the constants
                    // table rather than sharing a string.
                    StringBuilder builder3 = new StringBuilder();
                    byte[] keyBytes3 = new byte[constants[2]];
                    keyBytes3[constants[3]] = (byte) constants[3];
                    keyBytes3[constants[1]] = (byte) constants[4];
                    keyBytes3[constants[5]] = (byte) constants[3];
                    keyBytes3[constants[6]] = (byte) constants[7];
                    keyBytes3[constants[8]] = (byte) constants[3];
                    keyBytes3[constants[9]] = (byte) constants[10];
                    keyBytes3[constants[11]] = (byte) constants[3];
                    keyBytes3[constants[12]] = (byte) constants[13];
                    keyBytes3[constants[14]] = (byte) constants[3];
                    keyBytes3[constants[15]] = (byte) constants[16];
                    keyBytes3[constants[17]] = (byte) constants[3];
                    keyBytes3[constants[18]] = (byte) constants[19];
                    keyBytes3[constants[20]] = (byte) constants[3];
                    keyBytes3[constants[21]] = (byte) constants[19];
                    keyBytes3[constants[22]] = (byte) constants[3];
                    keyBytes3[constants[23]] = (byte) constants[4];
                    String key3 = StringCodec.decodePairs(keyBytes3);
                    byte[] textBytes3 = new byte[constants[24]];
                    textBytes3[constants[3]] = (byte) constants[3];
                    textBytes3[constants[1]] = (byte) constants[25];
                    textBytes3[constants[5]] = (byte) constants[3];
                    textBytes3[constants[6]] = (byte) constants[26];
                    textBytes3[constants[8]] = (byte) constants[3];
                    textBytes3[constants[9]] = (byte) constants[27];
                    textBytes3[constants[11]] = (byte) constants[3];
                    textBytes3[constants[12]] = (byte) constants[28];
                    textBytes3[constants[14]] = (byte) constants[3];
                    textBytes3[constants[15]] = (byte) constants[29];
                    textBytes3[constants[17]] = (byte) constants[3];
                    textBytes3[constants[18]] = (byte) constants[30];
                    textBytes3[constants[20]] = (byte) constants[3];
                    textBytes3[constants[21]] = (byte) constants[25];
                    textBytes3[constants[22]] = (byte) constants[3];
                    textBytes3[constants[23]] = (byte) constants[31];
                    textBytes3[constants[2]] = (byte) constants[3];
                    textBytes3[constants[32]] = (byte) constants[19];
                    textBytes3[constants[33]] = (byte) constants[3];
                    textBytes3[constants[34]] = (byte) constants[35];
                    textBytes3[constants[36]] = (byte) constants[3];
                    textBytes3[constants[37]] = (byte) constants[38];
                    textBytes3[constants[39]] = (byte) constants[3];
                    textBytes3[constants[40]] = (byte) constants[41];
                    // Both passes use the single remaining value taken at the start of this
                    // branch, so the shadow and the label cannot disagree even if a second ticks
                    // over between them.
                    labelFont.drawText(g, String.valueOf(builder3.append(StringCodec.decryptBlowfish(key3, StringCodec.decodePairs(textBytes3))).append(formatTime(remaining))),
                            x - w - (script.image.getWidth() << constants[1]) + ScaledGraphics.scaledWidth(script.image), y + ScaledGraphics.scaledHeight(script.image) / constants[8],
                            constants[3]);
                }
            }
        }
    }

    /**
     * Marks a mode 1 tag done once the clock reaches its deadline. Tags in other modes are never
     * marked, and calling this repeatedly is harmless.
     */
    public final void update() {
        // compareElapsed returns -1, 0 or 1, so the test holds from the deadline millisecond
        // onward. For example, deadline 1,090,000 with now 1,090,000 gives 0, which is
        // non-negative, so the tag is marked at that exact moment.
        if (intsEqual(mode, constants[1]) && isNonNegative(compareElapsed(System.currentTimeMillis() - deadline, 0L))) {
            // constants[1] is 1, so this assigns true. Later calls assign true again, and nothing
            // in this method sets the flag back.
            done = constants[1] != 0;
        }
    }

    /**
     * Turns a second count into short text using constants[55], which is 60, for both division
     * steps. With at least one hour it shows hours and minutes, with at least one minute it shows
     * minutes and seconds, and otherwise it shows the bare seconds, with a decoded prefix when
     * they are negative. Numbers are not zero-padded.
     */
    private static String formatTime(int totalSeconds) {
        // Java's remainder keeps the sign of the dividend, so an input of -5 gives sec -5, which
        // selects the negative branch below.
        int sec = totalSeconds % constants[55];
        int totalMin;
        // Minutes are the remainder after whole hours. For example, 3725 gives totalMin 62, min 2
        // and hr 1, with sec 5.
        int min = (totalMin = totalSeconds / constants[55]) % constants[55];
        int hr;
        // With an hour or more the seconds are dropped: 3725 becomes 1, then the separator, then
        // 2.
        if (isPositive(hr = totalMin / constants[55])) {
            StringBuilder builder = new StringBuilder().append(hr);
            // Same key and cipher as the mode 1 width suffix in draw, so the hour-minute separator
            // and that measured suffix are the same text.
            byte[] keyBytes = new byte[constants[2]];
            keyBytes[constants[3]] = (byte) constants[3];
            keyBytes[constants[1]] = (byte) constants[42];
            keyBytes[constants[5]] = (byte) constants[3];
            keyBytes[constants[6]] = (byte) constants[4];
            keyBytes[constants[8]] = (byte) constants[3];
            keyBytes[constants[9]] = (byte) constants[7];
            keyBytes[constants[11]] = (byte) constants[3];
            keyBytes[constants[12]] = (byte) constants[43];
            keyBytes[constants[14]] = (byte) constants[3];
            keyBytes[constants[15]] = (byte) constants[44];
            keyBytes[constants[17]] = (byte) constants[3];
            keyBytes[constants[18]] = (byte) constants[4];
            keyBytes[constants[20]] = (byte) constants[3];
            keyBytes[constants[21]] = (byte) constants[45];
            keyBytes[constants[22]] = (byte) constants[3];
            keyBytes[constants[23]] = (byte) constants[46];
            String key = StringCodec.decodePairs(keyBytes);
            byte[] textBytes = new byte[constants[24]];
            textBytes[constants[3]] = (byte) constants[3];
            textBytes[constants[1]] = (byte) constants[47];
            textBytes[constants[5]] = (byte) constants[3];
            textBytes[constants[6]] = (byte) constants[48];
            textBytes[constants[8]] = (byte) constants[3];
            textBytes[constants[9]] = (byte) constants[49];
            textBytes[constants[11]] = (byte) constants[3];
            textBytes[constants[12]] = (byte) constants[46];
            textBytes[constants[14]] = (byte) constants[3];
            textBytes[constants[15]] = (byte) constants[44];
            textBytes[constants[17]] = (byte) constants[3];
            textBytes[constants[18]] = (byte) constants[50];
            textBytes[constants[20]] = (byte) constants[3];
            textBytes[constants[21]] = (byte) constants[51];
            textBytes[constants[22]] = (byte) constants[3];
            textBytes[constants[23]] = (byte) constants[52];
            textBytes[constants[2]] = (byte) constants[3];
            textBytes[constants[32]] = (byte) constants[53];
            textBytes[constants[33]] = (byte) constants[3];
            textBytes[constants[34]] = (byte) constants[54];
            textBytes[constants[36]] = (byte) constants[3];
            textBytes[constants[37]] = (byte) constants[44];
            textBytes[constants[39]] = (byte) constants[3];
            textBytes[constants[40]] = (byte) constants[41];
            // The minute remainder is appended here, not totalMin, so 3725 shows 2 rather than 62
            // after the hour.
            return String.valueOf(builder.append(StringCodec.decryptBlowfish(key, StringCodec.decodePairs(textBytes))).append(min));
        }
        // Reached for inputs from 60 to 3599. For example, 125 gives min 2 and sec 5, so the text
        // is 2, the separator, then 5, and 65 gives 1, the separator, then 5, with no leading
        // zero.
        if (isPositive(min)) {
            StringBuilder builder = new StringBuilder().append(min);
            // The separator between minutes and seconds is decoded from the same key and cipher as
            // the one between hours and minutes, so both forms use one separator.
            byte[] keyBytes = new byte[constants[2]];
            keyBytes[constants[3]] = (byte) constants[3];
            keyBytes[constants[1]] = (byte) constants[42];
            keyBytes[constants[5]] = (byte) constants[3];
            keyBytes[constants[6]] = (byte) constants[4];
            keyBytes[constants[8]] = (byte) constants[3];
            keyBytes[constants[9]] = (byte) constants[7];
            keyBytes[constants[11]] = (byte) constants[3];
            keyBytes[constants[12]] = (byte) constants[43];
            keyBytes[constants[14]] = (byte) constants[3];
            keyBytes[constants[15]] = (byte) constants[44];
            keyBytes[constants[17]] = (byte) constants[3];
            keyBytes[constants[18]] = (byte) constants[4];
            keyBytes[constants[20]] = (byte) constants[3];
            keyBytes[constants[21]] = (byte) constants[45];
            keyBytes[constants[22]] = (byte) constants[3];
            keyBytes[constants[23]] = (byte) constants[46];
            String key = StringCodec.decodePairs(keyBytes);
            byte[] textBytes = new byte[constants[24]];
            textBytes[constants[3]] = (byte) constants[3];
            textBytes[constants[1]] = (byte) constants[47];
            textBytes[constants[5]] = (byte) constants[3];
            textBytes[constants[6]] = (byte) constants[48];
            textBytes[constants[8]] = (byte) constants[3];
            textBytes[constants[9]] = (byte) constants[49];
            textBytes[constants[11]] = (byte) constants[3];
            textBytes[constants[12]] = (byte) constants[46];
            textBytes[constants[14]] = (byte) constants[3];
            textBytes[constants[15]] = (byte) constants[44];
            textBytes[constants[17]] = (byte) constants[3];
            textBytes[constants[18]] = (byte) constants[50];
            textBytes[constants[20]] = (byte) constants[3];
            textBytes[constants[21]] = (byte) constants[51];
            textBytes[constants[22]] = (byte) constants[3];
            textBytes[constants[23]] = (byte) constants[52];
            textBytes[constants[2]] = (byte) constants[3];
            textBytes[constants[32]] = (byte) constants[53];
            textBytes[constants[33]] = (byte) constants[3];
            textBytes[constants[34]] = (byte) constants[54];
            textBytes[constants[36]] = (byte) constants[3];
            textBytes[constants[37]] = (byte) constants[44];
            textBytes[constants[39]] = (byte) constants[3];
            textBytes[constants[40]] = (byte) constants[41];
            // Seconds here are below 60 and non-negative, because a positive minute count only
            // happens for positive input.
            return String.valueOf(builder.append(StringCodec.decryptBlowfish(key, StringCodec.decodePairs(textBytes))).append(sec));
        }
        String text;
        // Reached when neither min nor hr is positive. An input of -5 gives sec -5, and the result
        // is a decoded prefix followed by -5, which keeps its own minus sign.
        if (isNegative(sec)) {
            StringBuilder builder = new StringBuilder();
            // This branch uses its own key and cipher, distinct from the separator pair above, to
            // produce the prefix for negative counts.
            byte[] keyBytes = new byte[constants[2]];
            keyBytes[constants[3]] = (byte) constants[3];
            keyBytes[constants[1]] = (byte) constants[19];
            keyBytes[constants[5]] = (byte) constants[3];
            keyBytes[constants[6]] = (byte) constants[7];
            keyBytes[constants[8]] = (byte) constants[3];
            keyBytes[constants[9]] = (byte) constants[4];
            keyBytes[constants[11]] = (byte) constants[3];
            keyBytes[constants[12]] = (byte) constants[46];
            keyBytes[constants[14]] = (byte) constants[3];
            keyBytes[constants[15]] = (byte) constants[45];
            keyBytes[constants[17]] = (byte) constants[3];
            keyBytes[constants[18]] = (byte) constants[19];
            keyBytes[constants[20]] = (byte) constants[3];
            keyBytes[constants[21]] = (byte) constants[50];
            keyBytes[constants[22]] = (byte) constants[3];
            keyBytes[constants[23]] = (byte) constants[50];
            String key = StringCodec.decodePairs(keyBytes);
            byte[] textBytes = new byte[constants[24]];
            textBytes[constants[3]] = (byte) constants[3];
            textBytes[constants[1]] = (byte) constants[56];
            textBytes[constants[5]] = (byte) constants[3];
            textBytes[constants[6]] = (byte) constants[25];
            textBytes[constants[8]] = (byte) constants[3];
            textBytes[constants[9]] = (byte) constants[46];
            textBytes[constants[11]] = (byte) constants[3];
            textBytes[constants[12]] = (byte) constants[57];
            textBytes[constants[14]] = (byte) constants[3];
            textBytes[constants[15]] = (byte) constants[58];
            textBytes[constants[17]] = (byte) constants[3];
            textBytes[constants[18]] = (byte) constants[54];
            textBytes[constants[20]] = (byte) constants[3];
            textBytes[constants[21]] = (byte) constants[59];
            textBytes[constants[22]] = (byte) constants[3];
            textBytes[constants[23]] = (byte) constants[54];
            textBytes[constants[2]] = (byte) constants[3];
            textBytes[constants[32]] = (byte) constants[60];
            textBytes[constants[33]] = (byte) constants[3];
            textBytes[constants[34]] = (byte) constants[48];
            textBytes[constants[36]] = (byte) constants[3];
            textBytes[constants[37]] = (byte) constants[38];
            textBytes[constants[39]] = (byte) constants[3];
            textBytes[constants[40]] = (byte) constants[41];
            text = String.valueOf(builder.append(StringCodec.decryptBlowfish(key, StringCodec.decodePairs(textBytes))).append(sec));
            "".length();
            if ((0x47 ^ 0x42) == 0) {
                return null;
            }
        } else {
            // Covers counts from 0 to 59. For example, 42 gives "42" and 0 gives "0".
            text = String.valueOf(sec);
        }
        // The result is never null for any int input, since every path assigns text before
        // reaching this return.
        return text;
    }

    /**
     * Background loop: while running is true, each cycle waits 3120 ms, opens a socket to a host
     * decoded at run time, exchanges text lines with the server, and then either applies a new
     * item catalog or shows a message. The call blocks until running becomes false or an Error
     * escapes. Only a successful catalog update clears running; every other outcome shows a
     * message or quietly starts the next cycle.
     */
    public static void pollServer() {
        // running is read at the top of each cycle, so clearing it elsewhere ends the loop only
        // after the current cycle has finished.
        while (isNonZero(running ? 1 : 0)) {
            // The label lets the connection-failure handler leave the cycle with break cycle and
            // return to the loop test.
            cycle: {
                try {
                    // prepareSync runs on every cycle until the client info line has been sent
                    // once and pending becomes true.
                    if (isZero(pending ? 1 : 0)) {
                        GameCanvas.prepareSync();
                    }
                    // Fixed delay before every attempt, including the first, so a failing server
                    // is retried roughly every 3.1 s. An interrupt during the sleep throws
                    // InterruptedException, which the outer handler turns into another cycle.
                    Thread.sleep(3120L);
                    // Host key, rebuilt from the constants table on each cycle and decoded with
                    // decodePairs.
                    byte[] hostKeyBytes = new byte[constants[2]];
                    hostKeyBytes[constants[3]] = (byte) constants[3];
                    hostKeyBytes[constants[1]] = (byte) constants[47];
                    hostKeyBytes[constants[5]] = (byte) constants[3];
                    hostKeyBytes[constants[6]] = (byte) constants[61];
                    hostKeyBytes[constants[8]] = (byte) constants[3];
                    hostKeyBytes[constants[9]] = (byte) constants[19];
                    hostKeyBytes[constants[11]] = (byte) constants[3];
                    hostKeyBytes[constants[12]] = (byte) constants[44];
                    hostKeyBytes[constants[14]] = (byte) constants[3];
                    hostKeyBytes[constants[15]] = (byte) constants[45];
                    hostKeyBytes[constants[17]] = (byte) constants[3];
                    hostKeyBytes[constants[18]] = (byte) constants[50];
                    hostKeyBytes[constants[20]] = (byte) constants[3];
                    hostKeyBytes[constants[21]] = (byte) constants[50];
                    hostKeyBytes[constants[22]] = (byte) constants[3];
                    hostKeyBytes[constants[23]] = (byte) constants[46];
                    String hostKey = StringCodec.decodePairs(hostKeyBytes);
                    // The host cipher is longer than the others, with constants[44], which is 48,
                    // entries. The decrypted result is the server name passed to Connections.open.
                    byte[] hostBytes = new byte[constants[44]];
                    hostBytes[constants[3]] = (byte) constants[3];
                    hostBytes[constants[1]] = (byte) constants[38];
                    hostBytes[constants[5]] = (byte) constants[3];
                    hostBytes[constants[6]] = (byte) constants[62];
                    hostBytes[constants[8]] = (byte) constants[3];
                    hostBytes[constants[9]] = (byte) constants[25];
                    hostBytes[constants[11]] = (byte) constants[3];
                    hostBytes[constants[12]] = (byte) constants[56];
                    hostBytes[constants[14]] = (byte) constants[3];
                    hostBytes[constants[15]] = (byte) constants[63];
                    hostBytes[constants[17]] = (byte) constants[3];
                    hostBytes[constants[18]] = (byte) constants[64];
                    hostBytes[constants[20]] = (byte) constants[3];
                    hostBytes[constants[21]] = (byte) constants[58];
                    hostBytes[constants[22]] = (byte) constants[3];
                    hostBytes[constants[23]] = (byte) constants[46];
                    hostBytes[constants[2]] = (byte) constants[3];
                    hostBytes[constants[32]] = (byte) constants[45];
                    hostBytes[constants[33]] = (byte) constants[3];
                    hostBytes[constants[34]] = (byte) constants[47];
                    hostBytes[constants[36]] = (byte) constants[3];
                    hostBytes[constants[37]] = (byte) constants[65];
                    hostBytes[constants[39]] = (byte) constants[3];
                    hostBytes[constants[40]] = (byte) constants[66];
                    hostBytes[constants[24]] = (byte) constants[3];
                    hostBytes[constants[67]] = (byte) constants[49];
                    hostBytes[constants[68]] = (byte) constants[3];
                    hostBytes[constants[69]] = (byte) constants[65];
                    hostBytes[constants[70]] = (byte) constants[3];
                    hostBytes[constants[71]] = (byte) constants[72];
                    hostBytes[constants[73]] = (byte) constants[3];
                    hostBytes[constants[74]] = (byte) constants[75];
                    hostBytes[constants[76]] = (byte) constants[3];
                    hostBytes[constants[77]] = (byte) constants[16];
                    hostBytes[constants[78]] = (byte) constants[3];
                    hostBytes[constants[79]] = (byte) constants[63];
                    hostBytes[constants[80]] = (byte) constants[3];
                    hostBytes[constants[81]] = (byte) constants[49];
                    hostBytes[constants[82]] = (byte) constants[3];
                    hostBytes[constants[83]] = (byte) constants[61];
                    hostBytes[constants[84]] = (byte) constants[3];
                    hostBytes[constants[85]] = (byte) constants[65];
                    hostBytes[constants[86]] = (byte) constants[3];
                    hostBytes[constants[75]] = (byte) constants[56];
                    hostBytes[constants[87]] = (byte) constants[3];
                    hostBytes[constants[88]] = (byte) constants[41];
                    hostBytes[constants[89]] = (byte) constants[3];
                    hostBytes[constants[90]] = (byte) constants[41];
                    String server = StringCodec.decryptBlowfish(hostKey, StringCodec.decodePairs(hostBytes));
                    // The port is a fixed entry of the constants table, so changing that entry
                    // changes where every cycle connects.
                    int port = constants[91];
                    session: {
                        try {
                            // Connections.open supplies the socket. The null checks on socket
                            // further down guard only the close calls.
                            Socket socket = Connections.open(server, port);
                            // Records any failure raised while the socket is in use, so that a
                            // failure from close can be attached to it as suppressed instead of
                            // replacing it.
                            Throwable socketErr = null;
                            try {
                                try {
                                    // The writer and reader below both wrap the socket's own
                                    // streams, so closing the socket ends both.
                                    OutputStream os = socket.getOutputStream();
                                    byte[] writerKeyBytes = new byte[constants[2]];
                                    writerKeyBytes[constants[3]] = (byte) constants[3];
                                    writerKeyBytes[constants[1]] = (byte) constants[50];
                                    writerKeyBytes[constants[5]] = (byte) constants[3];
                                    writerKeyBytes[constants[6]] = (byte) constants[7];
                                    writerKeyBytes[constants[8]] = (byte) constants[3];
                                    writerKeyBytes[constants[9]] = (byte) constants[13];
                                    writerKeyBytes[constants[11]] = (byte) constants[3];
                                    writerKeyBytes[constants[12]] = (byte) constants[50];
                                    writerKeyBytes[constants[14]] = (byte) constants[3];
                                    writerKeyBytes[constants[15]] = (byte) constants[44];
                                    writerKeyBytes[constants[17]] = (byte) constants[3];
                                    writerKeyBytes[constants[18]] = (byte) constants[50];
                                    writerKeyBytes[constants[20]] = (byte) constants[3];
                                    writerKeyBytes[constants[21]] = (byte) constants[61];
                                    writerKeyBytes[constants[22]] = (byte) constants[3];
                                    writerKeyBytes[constants[23]] = (byte) constants[10];
                                    // The writer's charset name is decrypted from a key and
                                    // cipher, and the reader below uses an identical pair, so text
                                    // is encoded and decoded with the same charset.
                                    String writerKey = StringCodec.decodePairs(writerKeyBytes);
                                    byte[] writerCharsetBytes = new byte[constants[24]];
                                    writerCharsetBytes[constants[3]] = (byte) constants[3];
                                    writerCharsetBytes[constants[1]] = (byte) constants[75];
                                    writerCharsetBytes[constants[5]] = (byte) constants[3];
                                    writerCharsetBytes[constants[6]] = (byte) constants[92];
                                    writerCharsetBytes[constants[8]] = (byte) constants[3];
                                    writerCharsetBytes[constants[9]] = (byte) constants[93];
                                    writerCharsetBytes[constants[11]] = (byte) constants[3];
                                    writerCharsetBytes[constants[12]] = (byte) constants[13];
                                    writerCharsetBytes[constants[14]] = (byte) constants[3];
                                    writerCharsetBytes[constants[15]] = (byte) constants[94];
                                    writerCharsetBytes[constants[17]] = (byte) constants[3];
                                    writerCharsetBytes[constants[18]] = (byte) constants[35];
                                    writerCharsetBytes[constants[20]] = (byte) constants[3];
                                    writerCharsetBytes[constants[21]] = (byte) constants[45];
                                    writerCharsetBytes[constants[22]] = (byte) constants[3];
                                    writerCharsetBytes[constants[23]] = (byte) constants[26];
                                    writerCharsetBytes[constants[2]] = (byte) constants[3];
                                    writerCharsetBytes[constants[32]] = (byte) constants[54];
                                    writerCharsetBytes[constants[33]] = (byte) constants[3];
                                    writerCharsetBytes[constants[34]] = (byte) constants[16];
                                    writerCharsetBytes[constants[36]] = (byte) constants[3];
                                    writerCharsetBytes[constants[37]] = (byte) constants[95];
                                    writerCharsetBytes[constants[39]] = (byte) constants[3];
                                    writerCharsetBytes[constants[40]] = (byte) constants[41];
                                    // The constants[1] != 0 argument is true, which turns on
                                    // auto-flush for println. The client info line is therefore
                                    // sent as soon as it is written, with no explicit flush.
                                    PrintWriter pw = new PrintWriter(new OutputStreamWriter(os,
                                            StringCodec.decryptBlowfish(writerKey, StringCodec.decodePairs(writerCharsetBytes))), constants[1] != 0);
                                    InputStream is = socket.getInputStream();
                                    byte[] readerKeyBytes = new byte[constants[2]];
                                    readerKeyBytes[constants[3]] = (byte) constants[3];
                                    readerKeyBytes[constants[1]] = (byte) constants[50];
                                    readerKeyBytes[constants[5]] = (byte) constants[3];
                                    readerKeyBytes[constants[6]] = (byte) constants[7];
                                    readerKeyBytes[constants[8]] = (byte) constants[3];
                                    readerKeyBytes[constants[9]] = (byte) constants[13];
                                    readerKeyBytes[constants[11]] = (byte) constants[3];
                                    readerKeyBytes[constants[12]] = (byte) constants[50];
                                    readerKeyBytes[constants[14]] = (byte) constants[3];
                                    readerKeyBytes[constants[15]] = (byte) constants[44];
                                    readerKeyBytes[constants[17]] = (byte) constants[3];
                                    readerKeyBytes[constants[18]] = (byte) constants[50];
                                    readerKeyBytes[constants[20]] = (byte) constants[3];
                                    readerKeyBytes[constants[21]] = (byte) constants[61];
                                    readerKeyBytes[constants[22]] = (byte) constants[3];
                                    readerKeyBytes[constants[23]] = (byte) constants[10];
                                    // Same key and cipher as the writer's charset, so both
                                    // directions use one encoding.
                                    String readerKey = StringCodec.decodePairs(readerKeyBytes);
                                    byte[] readerCharsetBytes = new byte[constants[24]];
                                    readerCharsetBytes[constants[3]] = (byte) constants[3];
                                    readerCharsetBytes[constants[1]] = (byte) constants[75];
                                    readerCharsetBytes[constants[5]] = (byte) constants[3];
                                    readerCharsetBytes[constants[6]] = (byte) constants[92];
                                    readerCharsetBytes[constants[8]] = (byte) constants[3];
                                    readerCharsetBytes[constants[9]] = (byte) constants[93];
                                    readerCharsetBytes[constants[11]] = (byte) constants[3];
                                    readerCharsetBytes[constants[12]] = (byte) constants[13];
                                    readerCharsetBytes[constants[14]] = (byte) constants[3];
                                    readerCharsetBytes[constants[15]] = (byte) constants[94];
                                    readerCharsetBytes[constants[17]] = (byte) constants[3];
                                    readerCharsetBytes[constants[18]] = (byte) constants[35];
                                    readerCharsetBytes[constants[20]] = (byte) constants[3];
                                    readerCharsetBytes[constants[21]] = (byte) constants[45];
                                    readerCharsetBytes[constants[22]] = (byte) constants[3];
                                    readerCharsetBytes[constants[23]] = (byte) constants[26];
                                    readerCharsetBytes[constants[2]] = (byte) constants[3];
                                    readerCharsetBytes[constants[32]] = (byte) constants[54];
                                    readerCharsetBytes[constants[33]] = (byte) constants[3];
                                    readerCharsetBytes[constants[34]] = (byte) constants[16];
                                    readerCharsetBytes[constants[36]] = (byte) constants[3];
                                    readerCharsetBytes[constants[37]] = (byte) constants[95];
                                    readerCharsetBytes[constants[39]] = (byte) constants[3];
                                    readerCharsetBytes[constants[40]] = (byte) constants[41];
                                    // The reader is buffered, so every readLine call below
                                    // consumes exactly one line of the server's reply in order.
                                    BufferedReader in = new BufferedReader(new InputStreamReader(is,
                                            StringCodec.decryptBlowfish(readerKey, StringCodec.decodePairs(readerCharsetBytes))));
                                    // Runs only while no greeting has been matched yet: the client
                                    // info line is sent and pending is set, which stops
                                    // prepareSync on later cycles. Once connected is true, a retry
                                    // sends nothing and just reads.
                                    if (isZero(connected ? 1 : 0)) {
                                        pw.println(ClientInfo.field);
                                        pending = constants[1] != 0;
                                    }
                                    // Blocks until the server sends a line. A closed stream makes
                                    // readLine return null and trim throw NullPointerException,
                                    // which ends in the connection-failure message.
                                    String firstLine = in.readLine().trim();
                                    byte[] replyKeyBytes = new byte[constants[2]];
                                    replyKeyBytes[constants[3]] = (byte) constants[3];
                                    replyKeyBytes[constants[1]] = (byte) constants[46];
                                    replyKeyBytes[constants[5]] = (byte) constants[3];
                                    replyKeyBytes[constants[6]] = (byte) constants[19];
                                    replyKeyBytes[constants[8]] = (byte) constants[3];
                                    replyKeyBytes[constants[9]] = (byte) constants[45];
                                    replyKeyBytes[constants[11]] = (byte) constants[3];
                                    replyKeyBytes[constants[12]] = (byte) constants[46];
                                    replyKeyBytes[constants[14]] = (byte) constants[3];
                                    replyKeyBytes[constants[15]] = (byte) constants[19];
                                    replyKeyBytes[constants[17]] = (byte) constants[3];
                                    replyKeyBytes[constants[18]] = (byte) constants[72];
                                    replyKeyBytes[constants[20]] = (byte) constants[3];
                                    replyKeyBytes[constants[21]] = (byte) constants[4];
                                    replyKeyBytes[constants[22]] = (byte) constants[3];
                                    replyKeyBytes[constants[23]] = (byte) constants[50];
                                    // The expected greeting is decrypted from its own key and
                                    // cipher, and only an exact match after trimming counts.
                                    String replyKey = StringCodec.decodePairs(replyKeyBytes);
                                    byte[] replyBytes = new byte[constants[24]];
                                    replyBytes[constants[3]] = (byte) constants[3];
                                    replyBytes[constants[1]] = (byte) constants[60];
                                    replyBytes[constants[5]] = (byte) constants[3];
                                    replyBytes[constants[6]] = (byte) constants[49];
                                    replyBytes[constants[8]] = (byte) constants[3];
                                    replyBytes[constants[9]] = (byte) constants[96];
                                    replyBytes[constants[11]] = (byte) constants[3];
                                    replyBytes[constants[12]] = (byte) constants[25];
                                    replyBytes[constants[14]] = (byte) constants[3];
                                    replyBytes[constants[15]] = (byte) constants[96];
                                    replyBytes[constants[17]] = (byte) constants[3];
                                    replyBytes[constants[18]] = (byte) constants[64];
                                    replyBytes[constants[20]] = (byte) constants[3];
                                    replyBytes[constants[21]] = (byte) constants[92];
                                    replyBytes[constants[22]] = (byte) constants[3];
                                    replyBytes[constants[23]] = (byte) constants[97];
                                    replyBytes[constants[2]] = (byte) constants[3];
                                    replyBytes[constants[32]] = (byte) constants[54];
                                    replyBytes[constants[33]] = (byte) constants[3];
                                    replyBytes[constants[34]] = (byte) constants[98];
                                    replyBytes[constants[36]] = (byte) constants[3];
                                    replyBytes[constants[37]] = (byte) constants[56];
                                    replyBytes[constants[39]] = (byte) constants[3];
                                    replyBytes[constants[40]] = (byte) constants[41];
                                    // connected records whether the trimmed first line equals the
                                    // expected greeting. Any other line leaves it false, and the
                                    // next line is shown as the server's message instead.
                                    connected = firstLine.equals(StringCodec.decryptBlowfish(replyKey, StringCodec.decodePairs(replyBytes)));
                                    if (isNonZero(connected ? 1 : 0)) {
                                        // After a match the reply has a fixed order: game type, a
                                        // line count, that many lines, a server list, the item
                                        // lines and the ticket lines. Reading them in another
                                        // order would hand the wrong text to each variable.
                                        String gameType = in.readLine();
                                        // A count that is not a number throws
                                        // NumberFormatException and ends in the connection-failure
                                        // message. A count of zero or less reads no lines and
                                        // leaves sb empty.
                                        int serverCount = Integer.parseInt(in.readLine());
                                        // Holds the counted lines, each followed by a decoded
                                        // separator. For example, two lines A and B give A,
                                        // separator, B, separator.
                                        StringBuffer sb = new StringBuffer();
                                        int k = constants[3];
                                        // Joins the announced number of lines, each followed by a separator.
                                        while (isLess(k, serverCount)) {
                                            // readLine may return null at end of stream, and
                                            // StringBuffer.append stores that as the text "null"
                                            // rather than failing.
                                            StringBuffer line = sb.append(in.readLine());
                                            byte[] lineKeyBytes = new byte[constants[2]];
                                            lineKeyBytes[constants[3]] = (byte) constants[3];
                                            lineKeyBytes[constants[1]] = (byte) constants[44];
                                            lineKeyBytes[constants[5]] = (byte) constants[3];
                                            lineKeyBytes[constants[6]] = (byte) constants[61];
                                            lineKeyBytes[constants[8]] = (byte) constants[3];
                                            lineKeyBytes[constants[9]] = (byte) constants[19];
                                            lineKeyBytes[constants[11]] = (byte) constants[3];
                                            lineKeyBytes[constants[12]] = (byte) constants[7];
                                            lineKeyBytes[constants[14]] = (byte) constants[3];
                                            lineKeyBytes[constants[15]] = (byte) constants[47];
                                            lineKeyBytes[constants[17]] = (byte) constants[3];
                                            lineKeyBytes[constants[18]] = (byte) constants[4];
                                            lineKeyBytes[constants[20]] = (byte) constants[3];
                                            lineKeyBytes[constants[21]] = (byte) constants[61];
                                            lineKeyBytes[constants[22]] = (byte) constants[3];
                                            lineKeyBytes[constants[23]] = (byte) constants[99];
                                            // Line separator key, decoded again on every pass of
                                            // the loop rather than once before it.
                                            String lineKey = StringCodec.decodePairs(lineKeyBytes);
                                            byte[] lineBytes = new byte[constants[24]];
                                            lineBytes[constants[3]] = (byte) constants[3];
                                            lineBytes[constants[1]] = (byte) constants[62];
                                            lineBytes[constants[5]] = (byte) constants[3];
                                            lineBytes[constants[6]] = (byte) constants[100];
                                            lineBytes[constants[8]] = (byte) constants[3];
                                            lineBytes[constants[9]] = (byte) constants[13];
                                            lineBytes[constants[11]] = (byte) constants[3];
                                            lineBytes[constants[12]] = (byte) constants[101];
                                            lineBytes[constants[14]] = (byte) constants[3];
                                            lineBytes[constants[15]] = (byte) constants[4];
                                            lineBytes[constants[17]] = (byte) constants[3];
                                            lineBytes[constants[18]] = (byte) constants[27];
                                            lineBytes[constants[20]] = (byte) constants[3];
                                            lineBytes[constants[21]] = (byte) constants[26];
                                            lineBytes[constants[22]] = (byte) constants[3];
                                            lineBytes[constants[23]] = (byte) constants[63];
                                            lineBytes[constants[2]] = (byte) constants[3];
                                            lineBytes[constants[32]] = (byte) constants[94];
                                            lineBytes[constants[33]] = (byte) constants[3];
                                            lineBytes[constants[34]] = (byte) constants[72];
                                            lineBytes[constants[36]] = (byte) constants[3];
                                            lineBytes[constants[37]] = (byte) constants[102];
                                            lineBytes[constants[39]] = (byte) constants[3];
                                            lineBytes[constants[40]] = (byte) constants[41];
                                            // The separator is appended after every line,
                                            // including the last, so a count of n always yields n
                                            // separators.
                                            line.append(StringCodec.decryptBlowfish(lineKey, StringCodec.decodePairs(lineBytes)));
                                            "".length();
                                            // k counts lines read, and the loop ends when it
                                            // reaches serverCount.
                                            k++;
                                            "".length();
                                            if (((0xd3 ^ 0xc4) << (" ".length() << " ".length())
                                                    & ~((0x6a ^ 0x7d) << (" ".length() << " ".length())))
                                                    != ((0x4b ^ 0x28) & ~(0xa2 ^ 0xc1))) {
                                                return;
                                            }
                                        }
                                        // Read as a single line and later added to
                                        // GameScreen3.results unchanged.
                                        String serverList = in.readLine();
                                        // A single line holding every item entry, split below on a
                                        // decoded delimiter.
                                        String gameDirs = in.readLine();
                                        // A single line holding every ticket, split on the same
                                        // delimiter as the item list.
                                        String qrTicketDirs = in.readLine();
                                        byte[] ticketKeyBytes = new byte[constants[2]];
                                        ticketKeyBytes[constants[3]] = (byte) constants[3];
                                        ticketKeyBytes[constants[1]] = (byte) constants[13];
                                        ticketKeyBytes[constants[5]] = (byte) constants[3];
                                        ticketKeyBytes[constants[6]] = (byte) constants[44];
                                        ticketKeyBytes[constants[8]] = (byte) constants[3];
                                        ticketKeyBytes[constants[9]] = (byte) constants[50];
                                        ticketKeyBytes[constants[11]] = (byte) constants[3];
                                        ticketKeyBytes[constants[12]] = (byte) constants[16];
                                        ticketKeyBytes[constants[14]] = (byte) constants[3];
                                        ticketKeyBytes[constants[15]] = (byte) constants[44];
                                        ticketKeyBytes[constants[17]] = (byte) constants[3];
                                        ticketKeyBytes[constants[18]] = (byte) constants[72];
                                        ticketKeyBytes[constants[20]] = (byte) constants[3];
                                        ticketKeyBytes[constants[21]] = (byte) constants[43];
                                        ticketKeyBytes[constants[22]] = (byte) constants[3];
                                        ticketKeyBytes[constants[23]] = (byte) constants[47];
                                        String ticketKey = StringCodec.decodePairs(ticketKeyBytes);
                                        byte[] ticketBytes = new byte[constants[24]];
                                        ticketBytes[constants[3]] = (byte) constants[3];
                                        ticketBytes[constants[1]] = (byte) constants[50];
                                        ticketBytes[constants[5]] = (byte) constants[3];
                                        ticketBytes[constants[6]] = (byte) constants[60];
                                        ticketBytes[constants[8]] = (byte) constants[3];
                                        ticketBytes[constants[9]] = (byte) constants[35];
                                        ticketBytes[constants[11]] = (byte) constants[3];
                                        ticketBytes[constants[12]] = (byte) constants[63];
                                        ticketBytes[constants[14]] = (byte) constants[3];
                                        ticketBytes[constants[15]] = (byte) constants[103];
                                        ticketBytes[constants[17]] = (byte) constants[3];
                                        ticketBytes[constants[18]] = (byte) constants[50];
                                        ticketBytes[constants[20]] = (byte) constants[3];
                                        ticketBytes[constants[21]] = (byte) constants[58];
                                        ticketBytes[constants[22]] = (byte) constants[3];
                                        ticketBytes[constants[23]] = (byte) constants[104];
                                        ticketBytes[constants[2]] = (byte) constants[3];
                                        ticketBytes[constants[32]] = (byte) constants[16];
                                        ticketBytes[constants[33]] = (byte) constants[3];
                                        ticketBytes[constants[34]] = (byte) constants[62];
                                        ticketBytes[constants[36]] = (byte) constants[3];
                                        ticketBytes[constants[37]] = (byte) constants[56];
                                        ticketBytes[constants[39]] = (byte) constants[3];
                                        ticketBytes[constants[40]] = (byte) constants[41];
                                        // The ticket delimiter comes from the same key and cipher
                                        // as the item-list split inside the parse block, so both
                                        // lists share one separator.
                                        String[] tickets = TextUtil.split(qrTicketDirs, StringCodec.decryptBlowfish(ticketKey, StringCodec.decodePairs(ticketBytes)));
                                        // Ticket index. It is declared before the parse block and
                                        // advanced only inside it, after the catalog has been
                                        // applied.
                                        int t = constants[3];
                                        // Clears any earlier error text before parsing starts,
                                        // whatever the outcome of this cycle.
                                        GameCanvas.errorMessage = null;
                                        parse: {
                                            try {
                                                byte[] dirKeyBytes = new byte[constants[2]];
                                                dirKeyBytes[constants[3]] = (byte) constants[3];
                                                dirKeyBytes[constants[1]] = (byte) constants[13];
                                                dirKeyBytes[constants[5]] = (byte) constants[3];
                                                dirKeyBytes[constants[6]] = (byte) constants[44];
                                                dirKeyBytes[constants[8]] = (byte) constants[3];
                                                dirKeyBytes[constants[9]] = (byte) constants[50];
                                                dirKeyBytes[constants[11]] = (byte) constants[3];
                                                dirKeyBytes[constants[12]] = (byte) constants[16];
                                                dirKeyBytes[constants[14]] = (byte) constants[3];
                                                dirKeyBytes[constants[15]] = (byte) constants[44];
                                                dirKeyBytes[constants[17]] = (byte) constants[3];
                                                dirKeyBytes[constants[18]] = (byte) constants[72];
                                                dirKeyBytes[constants[20]] = (byte) constants[3];
                                                dirKeyBytes[constants[21]] = (byte) constants[43];
                                                dirKeyBytes[constants[22]] = (byte) constants[3];
                                                dirKeyBytes[constants[23]] = (byte) constants[47];
                                                // Same key and cipher as the ticket split above,
                                                // decoded again inside the try so that a failure
                                                // here is handled as a parse failure.
                                                String dirKey = StringCodec.decodePairs(dirKeyBytes);
                                                byte[] dirBytes = new byte[constants[24]];
                                                dirBytes[constants[3]] = (byte) constants[3];
                                                dirBytes[constants[1]] = (byte) constants[50];
                                                dirBytes[constants[5]] = (byte) constants[3];
                                                dirBytes[constants[6]] = (byte) constants[60];
                                                dirBytes[constants[8]] = (byte) constants[3];
                                                dirBytes[constants[9]] = (byte) constants[35];
                                                dirBytes[constants[11]] = (byte) constants[3];
                                                dirBytes[constants[12]] = (byte) constants[63];
                                                dirBytes[constants[14]] = (byte) constants[3];
                                                dirBytes[constants[15]] = (byte) constants[103];
                                                dirBytes[constants[17]] = (byte) constants[3];
                                                dirBytes[constants[18]] = (byte) constants[50];
                                                dirBytes[constants[20]] = (byte) constants[3];
                                                dirBytes[constants[21]] = (byte) constants[58];
                                                dirBytes[constants[22]] = (byte) constants[3];
                                                dirBytes[constants[23]] = (byte) constants[104];
                                                dirBytes[constants[2]] = (byte) constants[3];
                                                dirBytes[constants[32]] = (byte) constants[16];
                                                dirBytes[constants[33]] = (byte) constants[3];
                                                dirBytes[constants[34]] = (byte) constants[62];
                                                dirBytes[constants[36]] = (byte) constants[3];
                                                dirBytes[constants[37]] = (byte) constants[56];
                                                dirBytes[constants[39]] = (byte) constants[3];
                                                dirBytes[constants[40]] = (byte) constants[41];
                                                String[] dirNames = TextUtil.split(gameDirs, StringCodec.decryptBlowfish(dirKey, StringCodec.decodePairs(dirBytes)));
                                                // All five catalog arrays are filled locally and
                                                // replace the catalog's arrays only after every
                                                // entry has parsed. If an entry fails, the earlier
                                                // arrays stay in place and saveRecords is skipped.
                                                String[] names = new String[dirNames.length];
                                                String[] values = new String[dirNames.length];
                                                short[] sizes = new short[dirNames.length];
                                                byte[] types = new byte[dirNames.length];
                                                int[] versions = new int[dirNames.length];
                                                // Index into dirNames. It also supplies each entry's
                                                // version value below.
                                                int j = constants[3];
                                                while (isLess(j, dirNames.length)) {
                                                    // Each item line is trimmed and then split on a
                                                    // decoded field separator into at least four parts:
                                                    // name, value, size and type.
                                                    String nameLine = dirNames[j].trim();
                                                    byte[] fieldKeyBytes = new byte[constants[2]];
                                                    fieldKeyBytes[constants[3]] = (byte) constants[3];
                                                    fieldKeyBytes[constants[1]] = (byte) constants[42];
                                                    fieldKeyBytes[constants[5]] = (byte) constants[3];
                                                    fieldKeyBytes[constants[6]] = (byte) constants[4];
                                                    fieldKeyBytes[constants[8]] = (byte) constants[3];
                                                    fieldKeyBytes[constants[9]] = (byte) constants[7];
                                                    fieldKeyBytes[constants[11]] = (byte) constants[3];
                                                    fieldKeyBytes[constants[12]] = (byte) constants[43];
                                                    fieldKeyBytes[constants[14]] = (byte) constants[3];
                                                    fieldKeyBytes[constants[15]] = (byte) constants[44];
                                                    fieldKeyBytes[constants[17]] = (byte) constants[3];
                                                    fieldKeyBytes[constants[18]] = (byte) constants[4];
                                                    fieldKeyBytes[constants[20]] = (byte) constants[3];
                                                    fieldKeyBytes[constants[21]] = (byte) constants[45];
                                                    fieldKeyBytes[constants[22]] = (byte) constants[3];
                                                    fieldKeyBytes[constants[23]] = (byte) constants[46];
                                                    // The field separator uses the same key and cipher
                                                    // as formatTime's hour-minute separator, so both are
                                                    // the same text.
                                                    String fieldKey = StringCodec.decodePairs(fieldKeyBytes);
                                                    byte[] fieldBytes = new byte[constants[24]];
                                                    fieldBytes[constants[3]] = (byte) constants[3];
                                                    fieldBytes[constants[1]] = (byte) constants[47];
                                                    fieldBytes[constants[5]] = (byte) constants[3];
                                                    fieldBytes[constants[6]] = (byte) constants[48];
                                                    fieldBytes[constants[8]] = (byte) constants[3];
                                                    fieldBytes[constants[9]] = (byte) constants[49];
                                                    fieldBytes[constants[11]] = (byte) constants[3];
                                                    fieldBytes[constants[12]] = (byte) constants[46];
                                                    fieldBytes[constants[14]] = (byte) constants[3];
                                                    fieldBytes[constants[15]] = (byte) constants[44];
                                                    fieldBytes[constants[17]] = (byte) constants[3];
                                                    fieldBytes[constants[18]] = (byte) constants[50];
                                                    fieldBytes[constants[20]] = (byte) constants[3];
                                                    fieldBytes[constants[21]] = (byte) constants[51];
                                                    fieldBytes[constants[22]] = (byte) constants[3];
                                                    fieldBytes[constants[23]] = (byte) constants[52];
                                                    fieldBytes[constants[2]] = (byte) constants[3];
                                                    fieldBytes[constants[32]] = (byte) constants[53];
                                                    fieldBytes[constants[33]] = (byte) constants[3];
                                                    fieldBytes[constants[34]] = (byte) constants[54];
                                                    fieldBytes[constants[36]] = (byte) constants[3];
                                                    fieldBytes[constants[37]] = (byte) constants[44];
                                                    fieldBytes[constants[39]] = (byte) constants[3];
                                                    fieldBytes[constants[40]] = (byte) constants[41];
                                                    String[] parts = TextUtil.split(nameLine, StringCodec.decryptBlowfish(fieldKey, StringCodec.decodePairs(fieldBytes)));
                                                    // A line with fewer than four parts throws
                                                    // ArrayIndexOutOfBoundsException on one of these
                                                    // reads. As with a bad number, control goes to the
                                                    // parse failure handler with no catalog array
                                                    // replaced.
                                                    names[j] = parts[constants[3]];
                                                    values[j] = parts[constants[1]];
                                                    // Short.parseShort and Byte.parseByte throw on text
                                                    // that is not a number or is out of range. For
                                                    // example, "200" is too large for a byte, which
                                                    // sends control to the parse failure handler.
                                                    sizes[j] = Short.parseShort(parts[constants[5]]);
                                                    types[j] = Byte.parseByte(parts[constants[6]]);
                                                    // versions records each line's position, so the
                                                    // first item gets 0, the second 1, and so on.
                                                    versions[j] = j;
                                                    j++;
                                                    "".length();
                                                    if (((0x90 ^ 0x99) << (" ".length() << " ".length())
                                                            & ~((0x37 ^ 0x3e) << (" ".length() << " ".length()))) != 0) {
                                                        return;
                                                    }
                                                }
                                                // The five arrays are swapped in one after another
                                                // without any lock, so code reading ItemCatalog from
                                                // another thread at this moment can see a mix of old
                                                // and new arrays.
                                                ItemCatalog.names = names;
                                                ItemCatalog.values = values;
                                                ItemCatalog.sizes = sizes;
                                                ItemCatalog.types = types;
                                                ItemCatalog.versions = versions;
                                                // saveRecords runs only after all five arrays are
                                                // assigned. An exception from it or from the three
                                                // calls after it is caught by the parse failure
                                                // handler, which leaves running true, even though
                                                // the catalog arrays were already replaced.
                                                ItemCatalog.saveRecords();
                                                // Store deletion follows the save, so the call order
                                                // here is saveRecords, then
                                                // ResourceStore.deleteAllStores, then
                                                // GameCanvas.reloadData, then the main screen
                                                // refresh.
                                                ResourceStore.deleteAllStores();
                                                GameCanvas.reloadData();
                                                GameCanvas.mainScreen.refresh();
                                                // The results and tickets are added only once the
                                                // item list has been fully applied.
                                                GameScreen3.results.addElement(gameType);
                                                // The counted lines joined with separators, added
                                                // between the game type and the server list, so
                                                // results receive three entries in that order.
                                                GameScreen3.results.addElement(sb.toString());
                                                GameScreen3.results.addElement(serverList);
                                                while (isLess(t, tickets.length)) {
                                                    // Tickets are trimmed and queued in the order the
                                                    // server sent them. queue must not be null here,
                                                    // which holds unless clears ran during this cycle.
                                                    queue.addElement(tickets[t].trim());
                                                    t++;
                                                    "".length();
                                                    if (-" ".length() >= 0) {
                                                        return;
                                                    }
                                                }
                                                // constants[3] is 0, so this assigns false and the
                                                // loop ends after this cycle. It is the only place
                                                // in this method that stops polling.
                                                running = constants[3] != 0;
                                            } catch (Exception parseFailure) {
                                                // Parse failure: a decoded error message is shown
                                                // and running stays true, so the next cycle
                                                // reconnects after the usual delay. Because
                                                // connected is already true, that cycle does not
                                                // send client info again.
                                                byte[] errorKeyBytes = new byte[constants[2]];
                                                errorKeyBytes[constants[3]] = (byte) constants[3];
                                                errorKeyBytes[constants[1]] = (byte) constants[50];
                                                errorKeyBytes[constants[5]] = (byte) constants[3];
                                                errorKeyBytes[constants[6]] = (byte) constants[72];
                                                errorKeyBytes[constants[8]] = (byte) constants[3];
                                                errorKeyBytes[constants[9]] = (byte) constants[7];
                                                errorKeyBytes[constants[11]] = (byte) constants[3];
                                                errorKeyBytes[constants[12]] = (byte) constants[72];
                                                errorKeyBytes[constants[14]] = (byte) constants[3];
                                                errorKeyBytes[constants[15]] = (byte) constants[10];
                                                errorKeyBytes[constants[17]] = (byte) constants[3];
                                                errorKeyBytes[constants[18]] = (byte) constants[46];
                                                errorKeyBytes[constants[20]] = (byte) constants[3];
                                                errorKeyBytes[constants[21]] = (byte) constants[47];
                                                errorKeyBytes[constants[22]] = (byte) constants[3];
                                                errorKeyBytes[constants[23]] = (byte) constants[50];
                                                String errorKey = StringCodec.decodePairs(errorKeyBytes);
                                                byte[] errorBytes = new byte[constants[59]];
                                                errorBytes[constants[3]] = (byte) constants[3];
                                                errorBytes[constants[1]] = (byte) constants[75];
                                                errorBytes[constants[5]] = (byte) constants[3];
                                                errorBytes[constants[6]] = (byte) constants[105];
                                                errorBytes[constants[8]] = (byte) constants[3];
                                                errorBytes[constants[9]] = (byte) constants[65];
                                                errorBytes[constants[11]] = (byte) constants[3];
                                                errorBytes[constants[12]] = (byte) constants[31];
                                                errorBytes[constants[14]] = (byte) constants[3];
                                                errorBytes[constants[15]] = (byte) constants[60];
                                                errorBytes[constants[17]] = (byte) constants[3];
                                                errorBytes[constants[18]] = (byte) constants[93];
                                                errorBytes[constants[20]] = (byte) constants[3];
                                                errorBytes[constants[21]] = (byte) constants[19];
                                                errorBytes[constants[22]] = (byte) constants[3];
                                                errorBytes[constants[23]] = (byte) constants[66];
                                                errorBytes[constants[2]] = (byte) constants[3];
                                                errorBytes[constants[32]] = (byte) constants[29];
                                                errorBytes[constants[33]] = (byte) constants[3];
                                                errorBytes[constants[34]] = (byte) constants[61];
                                                errorBytes[constants[36]] = (byte) constants[3];
                                                errorBytes[constants[37]] = (byte) constants[25];
                                                errorBytes[constants[39]] = (byte) constants[3];
                                                errorBytes[constants[40]] = (byte) constants[35];
                                                errorBytes[constants[24]] = (byte) constants[3];
                                                errorBytes[constants[67]] = (byte) constants[52];
                                                errorBytes[constants[68]] = (byte) constants[3];
                                                errorBytes[constants[69]] = (byte) constants[30];
                                                errorBytes[constants[70]] = (byte) constants[3];
                                                errorBytes[constants[71]] = (byte) constants[96];
                                                errorBytes[constants[73]] = (byte) constants[3];
                                                errorBytes[constants[74]] = (byte) constants[65];
                                                errorBytes[constants[76]] = (byte) constants[3];
                                                errorBytes[constants[77]] = (byte) constants[92];
                                                errorBytes[constants[78]] = (byte) constants[3];
                                                errorBytes[constants[79]] = (byte) constants[75];
                                                errorBytes[constants[80]] = (byte) constants[3];
                                                errorBytes[constants[81]] = (byte) constants[4];
                                                errorBytes[constants[82]] = (byte) constants[3];
                                                errorBytes[constants[83]] = (byte) constants[42];
                                                errorBytes[constants[84]] = (byte) constants[3];
                                                errorBytes[constants[85]] = (byte) constants[26];
                                                errorBytes[constants[86]] = (byte) constants[3];
                                                errorBytes[constants[75]] = (byte) constants[95];
                                                errorBytes[constants[87]] = (byte) constants[3];
                                                errorBytes[constants[88]] = (byte) constants[62];
                                                errorBytes[constants[89]] = (byte) constants[3];
                                                errorBytes[constants[90]] = (byte) constants[101];
                                                errorBytes[constants[44]] = (byte) constants[3];
                                                errorBytes[constants[61]] = (byte) constants[59];
                                                errorBytes[constants[72]] = (byte) constants[3];
                                                errorBytes[constants[50]] = (byte) constants[106];
                                                errorBytes[constants[47]] = (byte) constants[3];
                                                errorBytes[constants[16]] = (byte) constants[47];
                                                errorBytes[constants[46]] = (byte) constants[3];
                                                errorBytes[constants[4]] = (byte) constants[104];
                                                errorBytes[constants[45]] = (byte) constants[3];
                                                errorBytes[constants[99]] = (byte) constants[62];
                                                errorBytes[constants[107]] = (byte) constants[3];
                                                errorBytes[constants[108]] = (byte) constants[65];
                                                errorBytes[constants[55]] = (byte) constants[3];
                                                errorBytes[constants[41]] = (byte) constants[28];
                                                errorBytes[constants[109]] = (byte) constants[3];
                                                errorBytes[constants[110]] = (byte) constants[51];
                                                errorBytes[constants[111]] = (byte) constants[3];
                                                errorBytes[constants[52]] = (byte) constants[53];
                                                errorBytes[constants[28]] = (byte) constants[3];
                                                errorBytes[constants[48]] = (byte) constants[19];
                                                errorBytes[constants[112]] = (byte) constants[3];
                                                errorBytes[constants[38]] = (byte) constants[51];
                                                errorBytes[constants[113]] = (byte) constants[3];
                                                errorBytes[constants[106]] = (byte) constants[27];
                                                errorBytes[constants[49]] = (byte) constants[3];
                                                errorBytes[constants[93]] = (byte) constants[90];
                                                errorBytes[constants[114]] = (byte) constants[3];
                                                errorBytes[constants[115]] = (byte) constants[93];
                                                errorBytes[constants[116]] = (byte) constants[3];
                                                errorBytes[constants[25]] = (byte) constants[52];
                                                errorBytes[constants[94]] = (byte) constants[3];
                                                errorBytes[constants[54]] = (byte) constants[45];
                                                errorBytes[constants[63]] = (byte) constants[3];
                                                errorBytes[constants[97]] = (byte) constants[72];
                                                errorBytes[constants[66]] = (byte) constants[3];
                                                errorBytes[constants[58]] = (byte) constants[60];
                                                errorBytes[constants[103]] = (byte) constants[3];
                                                errorBytes[constants[102]] = (byte) constants[102];
                                                errorBytes[constants[100]] = (byte) constants[3];
                                                errorBytes[constants[57]] = (byte) constants[41];
                                                // The message is decrypted from its own key and an
                                                // 88-entry cipher array and shown through
                                                // GameCanvas.showMessage.
                                                GameCanvas.showMessage(StringCodec.decryptBlowfish(errorKey, StringCodec.decodePairs(errorBytes)));
                                                // Leaves the parse block without rethrowing, so the
                                                // socket is then closed by the normal exit path
                                                // below.
                                                break parse;
                                            }
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                        }
                                        "".length();
                                        if ("   ".length() == ((0x96 ^ 0x9d) << "   ".length()
                                                & ~((0x4f ^ 0x44) << "   ".length()))) {
                                            return;
                                        }
                                    } else {
                                        // On a greeting mismatch the second line is shown
                                        // unchanged. If the server sent no second line, readLine
                                        // returns null and null is passed to showMessage.
                                        GameCanvas.showMessage(in.readLine());
                                    }
                                } catch (Throwable failure) {
                                    // Records the failure before rethrowing, so the handler below
                                    // knows the block ended abnormally and keeps this failure as
                                    // the main one.
                                    socketErr = failure;
                                    throw failure;
                                }
                            } catch (Throwable failure) {
                                // Close path for an abnormal exit. The socket is closed, any
                                // failure from close is attached to the original as suppressed,
                                // and the original is rethrown.
                                if (isNotNull(socket)) {
                                    if (isNotNull(socketErr)) {
                                        try {
                                            socket.close();
                                        } catch (Throwable closeFailure) {
                                            // The close failure is kept as suppressed on
                                            // socketErr, and it is the original failure, not the
                                            // close failure, that is rethrown next.
                                            socketErr.addSuppressed(closeFailure);
                                            "".length();
                                            if (((0x79 ^ 0x3e) & ~(0x51 ^ 0x16)) == " ".length() << " ".length()) {
                                                return;
                                            }
                                            throw failure;
                                        }
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) == 0) {
                                            return;
                                        }
                                    } else {
                                        socket.close();
                                    }
                                }
                                // The rethrown failure reaches the Exception handler below if it
                                // is an Exception. An Error propagates out of pollServer and ends
                                // the loop.
                                throw failure;
                            }
                            // Normal exit path: when the block completed without throwing,
                            // socketErr is still null, so the plain close below runs.
                            if (isNotNull(socket)) {
                                if (isNotNull(socketErr)) {
                                    try {
                                        socket.close();
                                    } catch (Throwable closeFailure) {
                                        socketErr.addSuppressed(closeFailure);
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length())
                                                <= " ".length() << " ".length()) {
                                            return;
                                        }
                                        break session;
                                    }
                                    "".length();
                                    if (((0x78 ^ 1 ^ (0x94 ^ 0xad) << " ".length()) & (0xe0 ^ 0x8f
                                            ^ (0x80 ^ 0x99) << (" ".length() << " ".length()) ^ -" ".length()))
                                            > " ".length()) {
                                        return;
                                    }
                                } else {
                                    // An IOException from this close is caught by the handler
                                    // below and reported as a connection failure, even after a
                                    // successful update.
                                    socket.close();
                                    "".length();
                                    if (" ".length() << " ".length() <= 0) {
                                        return;
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // Connection-level failure, such as a failed open, a closed stream, a
                            // bad count or a rethrown socket failure. The stack trace is printed,
                            // a decoded message is shown, and break cycle returns to the loop test
                            // with running unchanged.
                            e.printStackTrace();
                            byte[] failKeyBytes = new byte[constants[2]];
                            failKeyBytes[constants[3]] = (byte) constants[3];
                            failKeyBytes[constants[1]] = (byte) constants[99];
                            failKeyBytes[constants[5]] = (byte) constants[3];
                            failKeyBytes[constants[6]] = (byte) constants[72];
                            failKeyBytes[constants[8]] = (byte) constants[3];
                            failKeyBytes[constants[9]] = (byte) constants[47];
                            failKeyBytes[constants[11]] = (byte) constants[3];
                            failKeyBytes[constants[12]] = (byte) constants[10];
                            failKeyBytes[constants[14]] = (byte) constants[3];
                            failKeyBytes[constants[15]] = (byte) constants[43];
                            failKeyBytes[constants[17]] = (byte) constants[3];
                            failKeyBytes[constants[18]] = (byte) constants[7];
                            failKeyBytes[constants[20]] = (byte) constants[3];
                            failKeyBytes[constants[21]] = (byte) constants[16];
                            failKeyBytes[constants[22]] = (byte) constants[3];
                            failKeyBytes[constants[23]] = (byte) constants[99];
                            // Failure message key, decoded with decodePairs like every other key
                            // in this method.
                            String failKey = StringCodec.decodePairs(failKeyBytes);
                            byte[] failBytes = new byte[constants[30]];
                            failBytes[constants[3]] = (byte) constants[3];
                            failBytes[constants[1]] = (byte) constants[62];
                            failBytes[constants[5]] = (byte) constants[3];
                            failBytes[constants[6]] = (byte) constants[105];
                            failBytes[constants[8]] = (byte) constants[3];
                            failBytes[constants[9]] = (byte) constants[30];
                            failBytes[constants[11]] = (byte) constants[3];
                            failBytes[constants[12]] = (byte) constants[113];
                            failBytes[constants[14]] = (byte) constants[3];
                            failBytes[constants[15]] = (byte) constants[65];
                            failBytes[constants[17]] = (byte) constants[3];
                            failBytes[constants[18]] = (byte) constants[35];
                            failBytes[constants[20]] = (byte) constants[3];
                            failBytes[constants[21]] = (byte) constants[113];
                            failBytes[constants[22]] = (byte) constants[3];
                            failBytes[constants[23]] = (byte) constants[98];
                            failBytes[constants[2]] = (byte) constants[3];
                            failBytes[constants[32]] = (byte) constants[65];
                            failBytes[constants[33]] = (byte) constants[3];
                            failBytes[constants[34]] = (byte) constants[106];
                            failBytes[constants[36]] = (byte) constants[3];
                            failBytes[constants[37]] = (byte) constants[26];
                            failBytes[constants[39]] = (byte) constants[3];
                            failBytes[constants[40]] = (byte) constants[106];
                            failBytes[constants[24]] = (byte) constants[3];
                            failBytes[constants[67]] = (byte) constants[63];
                            failBytes[constants[68]] = (byte) constants[3];
                            failBytes[constants[69]] = (byte) constants[51];
                            failBytes[constants[70]] = (byte) constants[3];
                            failBytes[constants[71]] = (byte) constants[98];
                            failBytes[constants[73]] = (byte) constants[3];
                            failBytes[constants[74]] = (byte) constants[53];
                            failBytes[constants[76]] = (byte) constants[3];
                            failBytes[constants[77]] = (byte) constants[29];
                            failBytes[constants[78]] = (byte) constants[3];
                            failBytes[constants[79]] = (byte) constants[16];
                            failBytes[constants[80]] = (byte) constants[3];
                            failBytes[constants[81]] = (byte) constants[60];
                            failBytes[constants[82]] = (byte) constants[3];
                            failBytes[constants[83]] = (byte) constants[90];
                            failBytes[constants[84]] = (byte) constants[3];
                            failBytes[constants[85]] = (byte) constants[29];
                            failBytes[constants[86]] = (byte) constants[3];
                            failBytes[constants[75]] = (byte) constants[51];
                            failBytes[constants[87]] = (byte) constants[3];
                            failBytes[constants[88]] = (byte) constants[51];
                            failBytes[constants[89]] = (byte) constants[3];
                            failBytes[constants[90]] = (byte) constants[54];
                            failBytes[constants[44]] = (byte) constants[3];
                            failBytes[constants[61]] = (byte) constants[44];
                            failBytes[constants[72]] = (byte) constants[3];
                            failBytes[constants[50]] = (byte) constants[19];
                            failBytes[constants[47]] = (byte) constants[3];
                            failBytes[constants[16]] = (byte) constants[94];
                            failBytes[constants[46]] = (byte) constants[3];
                            failBytes[constants[4]] = (byte) constants[59];
                            failBytes[constants[45]] = (byte) constants[3];
                            failBytes[constants[99]] = (byte) constants[101];
                            failBytes[constants[107]] = (byte) constants[3];
                            failBytes[constants[108]] = (byte) constants[117];
                            failBytes[constants[55]] = (byte) constants[3];
                            failBytes[constants[41]] = (byte) constants[62];
                            failBytes[constants[109]] = (byte) constants[3];
                            failBytes[constants[110]] = (byte) constants[103];
                            failBytes[constants[111]] = (byte) constants[3];
                            failBytes[constants[52]] = (byte) constants[4];
                            failBytes[constants[28]] = (byte) constants[3];
                            failBytes[constants[48]] = (byte) constants[57];
                            failBytes[constants[112]] = (byte) constants[3];
                            failBytes[constants[38]] = (byte) constants[98];
                            failBytes[constants[113]] = (byte) constants[3];
                            failBytes[constants[106]] = (byte) constants[114];
                            failBytes[constants[49]] = (byte) constants[3];
                            failBytes[constants[93]] = (byte) constants[60];
                            failBytes[constants[114]] = (byte) constants[3];
                            failBytes[constants[115]] = (byte) constants[30];
                            failBytes[constants[116]] = (byte) constants[3];
                            failBytes[constants[25]] = (byte) constants[106];
                            failBytes[constants[94]] = (byte) constants[3];
                            failBytes[constants[54]] = (byte) constants[114];
                            failBytes[constants[63]] = (byte) constants[3];
                            failBytes[constants[97]] = (byte) constants[19];
                            failBytes[constants[66]] = (byte) constants[3];
                            failBytes[constants[58]] = (byte) constants[45];
                            failBytes[constants[103]] = (byte) constants[3];
                            failBytes[constants[102]] = (byte) constants[52];
                            failBytes[constants[100]] = (byte) constants[3];
                            failBytes[constants[57]] = (byte) constants[27];
                            failBytes[constants[59]] = (byte) constants[3];
                            failBytes[constants[118]] = (byte) constants[31];
                            failBytes[constants[92]] = (byte) constants[3];
                            failBytes[constants[119]] = (byte) constants[59];
                            failBytes[constants[120]] = (byte) constants[3];
                            failBytes[constants[121]] = (byte) constants[51];
                            failBytes[constants[122]] = (byte) constants[3];
                            failBytes[constants[123]] = (byte) constants[115];
                            failBytes[constants[124]] = (byte) constants[3];
                            failBytes[constants[7]] = (byte) constants[102];
                            failBytes[constants[19]] = (byte) constants[3];
                            failBytes[constants[43]] = (byte) constants[106];
                            failBytes[constants[13]] = (byte) constants[3];
                            failBytes[constants[42]] = (byte) constants[105];
                            failBytes[constants[10]] = (byte) constants[3];
                            failBytes[constants[56]] = (byte) constants[97];
                            failBytes[constants[62]] = (byte) constants[3];
                            failBytes[constants[31]] = (byte) constants[62];
                            failBytes[constants[104]] = (byte) constants[3];
                            failBytes[constants[95]] = (byte) constants[97];
                            failBytes[constants[60]] = (byte) constants[3];
                            failBytes[constants[26]] = (byte) constants[41];
                            failBytes[constants[117]] = (byte) constants[3];
                            failBytes[constants[27]] = (byte) constants[41];
                            // The message is shown on every failed cycle, so a server that stays
                            // unreachable produces a new message about every 3.1 s.
                            GameCanvas.showMessage(StringCodec.decryptBlowfish(failKey, StringCodec.decodePairs(failBytes)));
                            break cycle;
                        }
                    }
                    "".length();
                    if ((((0 ^ 0x11) << (" ".length() << " ".length()) ^ (0x3c ^ 0x73)) << " ".length()
                            & (((0x84 ^ 0x93) << " ".length() ^ (0x1a ^ 0x3f)) << " ".length() ^ -" ".length())) != 0) {
                        return;
                    }
                } catch (Exception e) {
                    "".length();
                    if ((((0x63 ^ 0x64) << " ".length() ^ (7 ^ 0x12))
                            & ((0x55 ^ 0x40) << (" ".length() << " ".length()) ^ (8 ^ 0x47) ^ -" ".length()))
                            <= -" ".length()) {
                        return;
                    }
                    // Any other exception in the cycle, such as an interrupt during sleep or a
                    // failure while building the host name, starts the next cycle without a
                    // message.
                    continue;
                }
            }
            "".length();
            if (" ".length() == 0) {
                return;
            }
        }
    }

    /**
     * Builds static state in a fixed order, the constants table first and then a fresh queue. The
     * static initializer calls it, and calling it again after clears restores both fields that
     * clears set to null.
     */
    public static void cinitclone() {
        constantsInit();
        queue = new StringQueue();
    }

    /**
     * Opens a plain socket and returns null on any exception, such as an unknown host or a refused
     * connection, so callers must check the result before using it.
     */
    public static Socket openSocket(String s, int port) {
        try {
            return new Socket(s, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills the constants table from integer expressions, each of which always evaluates to the
     * same number. Entries must keep their values, because one entry is often read as an array
     * length, an index and a byte value in different places.
     */
    private static void constantsInit() {
        // 125 entries, indices 0 to 124. The highest index read elsewhere in the class is 124.
        constants = new int[125];
        // Minus the length of a one-character string, so -1. It is the slot value that selects the
        // text-only layout.
        constants[0] = -" ".length();
        // 1. Used as a one-pixel offset, an index, a shift count for doubling image widths, and as
        // true when compared with 0.
        constants[1] = " ".length();
        // 1 shifted by 4, so 16. It is the length of every key array.
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // A value ANDed with its own complement is 0. This entry serves as the first index, the
        // draw anchor argument, the starting value of loop counters and false.
        constants[3] = (0x7e ^ 0x6d) << (" ".length() << " ".length()) & ~((0x9a ^ 0x89) << (" ".length() << " ".length()));
        constants[4] = 0x7b ^ 0x4c;
        // 2, used as an array index.
        constants[5] = " ".length() << " ".length();
        // 3, used as an array index.
        constants[6] = "   ".length();
        constants[7] = 0xd1 ^ 0xb0;
        // 1 shifted by 2, so 4. It divides the image height in icon placement and also serves as
        // an index.
        constants[8] = " ".length() << (" ".length() << " ".length());
        // 19 XOR 22, which is 5. It is the x offset of the shadow text in the slot -1 timer.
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
        // 3 shifted by 3, so 24. It is the length of most cipher arrays.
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
        // 3 shifted by 4, so 48. It is the length of the host cipher array and also an index.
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
        // 52 XOR 59 gives 15, and shifted by 2 that is 60. It is the divisor for seconds to
        // minutes and minutes to hours in formatTime.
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
        // The value pollServer passes as the port to Connections.open.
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
     * Plain comparison helpers used throughout. Each returns the direct result of a single
     * operator, with no side effects.
     */
    private static boolean intsEqual(int i, int i1) {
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

    private static boolean intsDiffer(int i, int i1) {
        return i != i1;
    }

    /**
     * Returns -1, 0 or 1 for less, equal or greater. draw tests for a positive result, so only a
     * strictly larger first value passes.
     */
    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Same three-way result as compareLongs. update tests for a non-negative result, so equal
     * values pass.
     */
    private static int compareElapsed(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    /**
     * Resets all static state. It stops the poll loop at its next check, forgets the greeting and
     * the sent client info, and drops the queue and the constants table. Until cinitclone runs
     * again, draw, update and formatTime throw on the null table, and pollServer returns at once
     * because running is false.
     */
    public static void clears() {
        running = false;
        connected = false;
        queue = null;
        pending = false;
        // Clearing the table last is harmless here, since none of the assignments above read it.
        constants = null;
    }
}
