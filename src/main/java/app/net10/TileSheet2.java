/*
 * Manages tile graphics for drawing and runs a retrying socket exchange that loads lobby data. A
 * tile comes from one of two sources. A row of tileData can pick a rectangle on one of the sheet
 * images that loadImages loads from decrypted names. A row that falls outside its sheet, or any
 * index past the table, is a standalone image instead: it is held in the cache Hashtable, read
 * from the record store or requested from the server, and later stored by cacheBytes. isTileReady,
 * drawTileCached and drawTileScaled share that lookup, and evictStale drops standalone entries
 * that the draw methods have not touched for three minutes. connectLoop repeats the exchange until
 * a reply matches, then fills NetworkCanvas.messages, messages and the AppMidlet record arrays and
 * enters the lobby screen. Every method reads the constants table, which the static initializer
 * builds first; once loadTileData has filled the table, loadImages must have run before any tile
 * index below tileData.length is tested.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * Holds mostly static state shared by the drawing code and the connection loop. Instances carry
 * only four short fields, and the no-argument constructor is used for its side effect of loading
 * the tile table.
 */
public final class TileSheet2 {
    /**
     * One row per tile: sheet index, x, y, width, height, as read by loadTileData. Until that
     * succeeds it is empty, so every tile is a standalone image; the draw methods and isTileReady
     * index it without a null check.
     */
    public static int[][] tileData = new int[0][];
    /**
     * Sheet images, indexed by the sheet column of a tileData row. The field is null until
     * loadImages finishes, and null again after releaseImages or clears. While it is null, the
     * ready test of isTileReady and of both draw methods throws NullPointerException for any index
     * below tileData.length.
     */
    private static Image[] tileImages = null;

    /**
     * Standalone tiles, keyed by String.valueOf(tileIndex). Each value is a ConnectionManager2
     * whose img holds the image, elapsed the time of the last server request and lastCheck the
     * time of the last draw. cinitclone creates it, cacheBytes and the three lookup methods add
     * entries, and single entries are removed only by evictStale.
     */
    public static Hashtable cache;

    /**
     * These four are set only by the five-argument constructor, each narrowed from int by a cast,
     * so values outside -32768..32767 wrap. The static tile methods use parameters with the same
     * names and never read these fields.
     */
    public short x;
    public short y;
    public short width;
    public short height;

    /**
     * Keeps connectLoop() looping. It goes false only after a complete successful exchange, or through
     * clears().
     */
    public static boolean running = false;
    /**
     * Set from the server's reply on each pass. It is cleared again when the pass that set it
     * fails afterwards, so the retry sends the address.
     */
    public static boolean authenticated = false;
    /**
     * Receives the trimmed items split from the message line of a successful reply in connectLoop.
     * Each run of cinitclone replaces it with a new, empty ChatClient3.
     */
    public static ChatClient3 messages;
    /**
     * True once the address has been sent. It stops connectLoop() from showing the waiting screen again
     * on later passes.
     */
    public static boolean greeted = false;

    static {
        // Runs once when the class is initialised, before any static method of the class can run.
        Static.regClass(158);
        // cinitclone builds constants before it does anything else, so every later constants[...]
        // read in the class finds the table. Without this call, the first such read would throw
        // NullPointerException.
        cinitclone();
    }

    /**
     * Each int argument is cast to short on its own, with no range check. For example, 40000 is
     * stored as -25536.
     */
    public TileSheet2(final int imageIndex, final int x, final int y, final int width, final int height) {
        this.x = (short) x;
        this.y = (short) y;
        this.width = (short) width;
        this.height = (short) height;
    }

    /**
     * Removes standalone entries whose lastCheck is more than 180000 ms (three minutes) old. Only
     * drawTileCached and drawTileScaled refresh lastCheck, so calling isTileReady for a tile does
     * not protect it from the sweep. A removed tile is rebuilt on its next use, first from the
     * record store. Any exception, including the NullPointerException from a null cache after
     * clears(), ends the sweep without notice, and entries already removed stay removed.
     */
    public static void evictStale() {
        try {
            final Enumeration enumeration = cache.keys();
            while (enumeration.hasMoreElements()) {
                final String key = (String) enumeration.nextElement();
                final ConnectionManager2 entry = (ConnectionManager2) cache.get(key);
                // The comparison is strict. An entry last drawn at t = 1000 survives a sweep at t
                // = 181000, where the difference is exactly 180000, and is removed by a sweep at t
                // = 181001.
                if (System.currentTimeMillis() - entry.lastCheck > 180000L) {
                    cache.remove(key);
                }
            }

        } catch (Exception e) {}
    }

    /**
     * Drops the reference to the sheet array and asks the VM to collect; standalone images in
     * cache are left alone. Until loadImages runs again, every index below tileData.length throws
     * in the ready test, so sheet tiles must not be drawn or tested in between.
     */
    public static void releaseImages() {
        tileImages = null;
        System.gc();
        return;
    }

    /**
     * Reloads every sheet from scratch. The old array is released first, so its memory can be
     * reclaimed before new images are decoded. Each sheet goes through the same steps: two byte
     * arrays become strings through StringDecoder.decodeBytePairs, StringDecoder.decryptBlowfish
     * combines the two strings into a name, and GameCanvas.loadImage loads that name into one
     * slot. tileImages is assigned only after all five loads return, so a throw partway leaves
     * tileImages null rather than partly filled.
     */
    public static void loadImages() {
        tileImages = null;
        System.gc();
        // The array length comes from constants[0], and the five filled slots are constants[1],
        // [3], [5], [6] and [8]. The sheet index in a tileData row must name a filled slot. A slot
        // left null makes the ready test throw NullPointerException, and an index at or past the
        // length throws ArrayIndexOutOfBoundsException.
        final Image[] sheets = new Image[TileSheet2.constants[0]];
        final int first = TileSheet2.constants[1];
        // In each of these byte arrays, every second assignment stores constants[1] and the
        // assignments in between carry the content. The array length and every index come from the
        // constants table.
        final byte[] array2 = new byte[TileSheet2.constants[2]];
        array2[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
        array2[TileSheet2.constants[3]] = (byte) TileSheet2.constants[4];
        array2[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
        array2[TileSheet2.constants[6]] = (byte) TileSheet2.constants[7];
        array2[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
        array2[TileSheet2.constants[0]] = (byte) TileSheet2.constants[9];
        array2[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
        array2[TileSheet2.constants[11]] = (byte) TileSheet2.constants[12];
        array2[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
        array2[TileSheet2.constants[14]] = (byte) TileSheet2.constants[15];
        array2[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
        array2[TileSheet2.constants[17]] = (byte) TileSheet2.constants[18];
        array2[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
        array2[TileSheet2.constants[20]] = (byte) TileSheet2.constants[4];
        array2[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
        array2[TileSheet2.constants[22]] = (byte) TileSheet2.constants[4];
        // The shorter of the two decoded strings for the first sheet. It becomes the first
        // argument of decryptBlowfish.
        final String part0 = StringDecoder.decodeBytePairs(array2);
        // The longer array of the pair, sized from constants[23]. Its decoded string becomes the
        // second argument of decryptBlowfish.
        final byte[] array3 = new byte[TileSheet2.constants[23]];
        array3[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[3]] = (byte) TileSheet2.constants[24];
        array3[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[6]] = (byte) TileSheet2.constants[25];
        array3[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[0]] = (byte) TileSheet2.constants[26];
        array3[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[11]] = (byte) TileSheet2.constants[27];
        array3[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[14]] = (byte) TileSheet2.constants[28];
        array3[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[17]] = (byte) TileSheet2.constants[12];
        array3[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[20]] = (byte) TileSheet2.constants[29];
        array3[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[22]] = (byte) TileSheet2.constants[30];
        array3[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[31]] = (byte) TileSheet2.constants[32];
        array3[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[34]] = (byte) TileSheet2.constants[35];
        array3[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[37]] = (byte) TileSheet2.constants[38];
        array3[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[40]] = (byte) TileSheet2.constants[41];
        array3[TileSheet2.constants[42]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[43]] = (byte) TileSheet2.constants[44];
        array3[TileSheet2.constants[45]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[46]] = (byte) TileSheet2.constants[35];
        array3[TileSheet2.constants[47]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[48]] = (byte) TileSheet2.constants[49];
        array3[TileSheet2.constants[50]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[51]] = (byte) TileSheet2.constants[41];
        array3[TileSheet2.constants[52]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[53]] = (byte) TileSheet2.constants[54];
        array3[TileSheet2.constants[55]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[56]] = (byte) TileSheet2.constants[57];
        array3[TileSheet2.constants[58]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[59]] = (byte) TileSheet2.constants[12];
        array3[TileSheet2.constants[60]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[61]] = (byte) TileSheet2.constants[62];
        array3[TileSheet2.constants[63]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[64]] = (byte) TileSheet2.constants[65];
        array3[TileSheet2.constants[66]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[41]] = (byte) TileSheet2.constants[67];
        array3[TileSheet2.constants[68]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[69]] = (byte) TileSheet2.constants[70];
        array3[TileSheet2.constants[71]] = (byte) TileSheet2.constants[1];
        array3[TileSheet2.constants[72]] = (byte) TileSheet2.constants[70];
        // The decrypted name goes straight to GameCanvas.loadImage, and whatever that returns is
        // stored in the slot as is. If loadImage throws, the method is left here and the earlier
        // slots are discarded with the local array.
        sheets[first] = GameCanvas.loadImage(StringDecoder.decryptBlowfish(part0, StringDecoder.decodeBytePairs(array3)));
        // The second sheet is built exactly like the first, with its own pair of arrays and the
        // slot index constants[3].
        final int second = TileSheet2.constants[3];
        final byte[] array4 = new byte[TileSheet2.constants[2]];
        array4[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
        array4[TileSheet2.constants[3]] = (byte) TileSheet2.constants[15];
        array4[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
        array4[TileSheet2.constants[6]] = (byte) TileSheet2.constants[65];
        array4[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
        array4[TileSheet2.constants[0]] = (byte) TileSheet2.constants[18];
        array4[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
        array4[TileSheet2.constants[11]] = (byte) TileSheet2.constants[73];
        array4[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
        array4[TileSheet2.constants[14]] = (byte) TileSheet2.constants[7];
        array4[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
        array4[TileSheet2.constants[17]] = (byte) TileSheet2.constants[73];
        array4[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
        array4[TileSheet2.constants[20]] = (byte) TileSheet2.constants[18];
        array4[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
        array4[TileSheet2.constants[22]] = (byte) TileSheet2.constants[25];
        final String part1 = StringDecoder.decodeBytePairs(array4);
        final byte[] array5 = new byte[TileSheet2.constants[23]];
        array5[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[3]] = (byte) TileSheet2.constants[32];
        array5[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[6]] = (byte) TileSheet2.constants[74];
        array5[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[0]] = (byte) TileSheet2.constants[75];
        array5[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[11]] = (byte) TileSheet2.constants[76];
        array5[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[14]] = (byte) TileSheet2.constants[77];
        array5[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[17]] = (byte) TileSheet2.constants[67];
        array5[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[20]] = (byte) TileSheet2.constants[25];
        array5[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[22]] = (byte) TileSheet2.constants[18];
        array5[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[31]] = (byte) TileSheet2.constants[78];
        array5[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[34]] = (byte) TileSheet2.constants[44];
        array5[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[37]] = (byte) TileSheet2.constants[23];
        array5[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[40]] = (byte) TileSheet2.constants[18];
        array5[TileSheet2.constants[42]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[43]] = (byte) TileSheet2.constants[41];
        array5[TileSheet2.constants[45]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[46]] = (byte) TileSheet2.constants[79];
        array5[TileSheet2.constants[47]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[48]] = (byte) TileSheet2.constants[80];
        array5[TileSheet2.constants[50]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[51]] = (byte) TileSheet2.constants[80];
        array5[TileSheet2.constants[52]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[53]] = (byte) TileSheet2.constants[81];
        array5[TileSheet2.constants[55]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[56]] = (byte) TileSheet2.constants[67];
        array5[TileSheet2.constants[58]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[59]] = (byte) TileSheet2.constants[82];
        array5[TileSheet2.constants[60]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[61]] = (byte) TileSheet2.constants[83];
        array5[TileSheet2.constants[63]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[64]] = (byte) TileSheet2.constants[84];
        array5[TileSheet2.constants[66]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[41]] = (byte) TileSheet2.constants[85];
        array5[TileSheet2.constants[68]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[69]] = (byte) TileSheet2.constants[70];
        array5[TileSheet2.constants[71]] = (byte) TileSheet2.constants[1];
        array5[TileSheet2.constants[72]] = (byte) TileSheet2.constants[70];
        // Same load step as for the first sheet, filling the slot chosen by constants[3].
        sheets[second] = GameCanvas.loadImage(StringDecoder.decryptBlowfish(part1, StringDecoder.decodeBytePairs(array5)));
        // The third sheet goes into the slot chosen by constants[5].
        final int third = TileSheet2.constants[5];
        final byte[] array6 = new byte[TileSheet2.constants[2]];
        array6[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
        array6[TileSheet2.constants[3]] = (byte) TileSheet2.constants[49];
        array6[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
        array6[TileSheet2.constants[6]] = (byte) TileSheet2.constants[86];
        array6[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
        array6[TileSheet2.constants[0]] = (byte) TileSheet2.constants[15];
        array6[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
        array6[TileSheet2.constants[11]] = (byte) TileSheet2.constants[26];
        array6[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
        array6[TileSheet2.constants[14]] = (byte) TileSheet2.constants[7];
        array6[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
        array6[TileSheet2.constants[17]] = (byte) TileSheet2.constants[25];
        array6[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
        array6[TileSheet2.constants[20]] = (byte) TileSheet2.constants[12];
        array6[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
        array6[TileSheet2.constants[22]] = (byte) TileSheet2.constants[87];
        final String part2 = StringDecoder.decodeBytePairs(array6);
        final byte[] array7 = new byte[TileSheet2.constants[23]];
        array7[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[3]] = (byte) TileSheet2.constants[29];
        array7[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[6]] = (byte) TileSheet2.constants[82];
        array7[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[0]] = (byte) TileSheet2.constants[72];
        array7[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[11]] = (byte) TileSheet2.constants[88];
        array7[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[14]] = (byte) TileSheet2.constants[89];
        array7[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[17]] = (byte) TileSheet2.constants[90];
        array7[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[20]] = (byte) TileSheet2.constants[35];
        array7[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[22]] = (byte) TileSheet2.constants[7];
        array7[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[31]] = (byte) TileSheet2.constants[80];
        array7[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[34]] = (byte) TileSheet2.constants[41];
        array7[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[37]] = (byte) TileSheet2.constants[9];
        array7[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[40]] = (byte) TileSheet2.constants[4];
        array7[TileSheet2.constants[42]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[43]] = (byte) TileSheet2.constants[91];
        array7[TileSheet2.constants[45]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[46]] = (byte) TileSheet2.constants[29];
        array7[TileSheet2.constants[47]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[48]] = (byte) TileSheet2.constants[54];
        array7[TileSheet2.constants[50]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[51]] = (byte) TileSheet2.constants[7];
        array7[TileSheet2.constants[52]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[53]] = (byte) TileSheet2.constants[77];
        array7[TileSheet2.constants[55]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[56]] = (byte) TileSheet2.constants[23];
        array7[TileSheet2.constants[58]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[59]] = (byte) TileSheet2.constants[91];
        array7[TileSheet2.constants[60]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[61]] = (byte) TileSheet2.constants[82];
        array7[TileSheet2.constants[63]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[64]] = (byte) TileSheet2.constants[86];
        array7[TileSheet2.constants[66]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[41]] = (byte) TileSheet2.constants[92];
        array7[TileSheet2.constants[68]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[69]] = (byte) TileSheet2.constants[70];
        array7[TileSheet2.constants[71]] = (byte) TileSheet2.constants[1];
        array7[TileSheet2.constants[72]] = (byte) TileSheet2.constants[70];
        // Same load step, filling the slot chosen by constants[5].
        sheets[third] = GameCanvas.loadImage(StringDecoder.decryptBlowfish(part2, StringDecoder.decodeBytePairs(array7)));
        // The fourth sheet goes into the slot chosen by constants[6].
        final int fourth = TileSheet2.constants[6];
        final byte[] array8 = new byte[TileSheet2.constants[2]];
        array8[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
        array8[TileSheet2.constants[3]] = (byte) TileSheet2.constants[4];
        array8[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
        array8[TileSheet2.constants[6]] = (byte) TileSheet2.constants[75];
        array8[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
        array8[TileSheet2.constants[0]] = (byte) TileSheet2.constants[87];
        array8[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
        array8[TileSheet2.constants[11]] = (byte) TileSheet2.constants[12];
        array8[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
        array8[TileSheet2.constants[14]] = (byte) TileSheet2.constants[9];
        array8[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
        array8[TileSheet2.constants[17]] = (byte) TileSheet2.constants[25];
        array8[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
        array8[TileSheet2.constants[20]] = (byte) TileSheet2.constants[15];
        array8[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
        array8[TileSheet2.constants[22]] = (byte) TileSheet2.constants[26];
        final String part3 = StringDecoder.decodeBytePairs(array8);
        final byte[] array9 = new byte[TileSheet2.constants[23]];
        array9[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[3]] = (byte) TileSheet2.constants[93];
        array9[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[6]] = (byte) TileSheet2.constants[79];
        array9[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[0]] = (byte) TileSheet2.constants[94];
        array9[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[11]] = (byte) TileSheet2.constants[65];
        array9[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[14]] = (byte) TileSheet2.constants[26];
        array9[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[17]] = (byte) TileSheet2.constants[82];
        array9[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[20]] = (byte) TileSheet2.constants[72];
        array9[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[22]] = (byte) TileSheet2.constants[30];
        array9[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[31]] = (byte) TileSheet2.constants[41];
        array9[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[34]] = (byte) TileSheet2.constants[95];
        array9[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[37]] = (byte) TileSheet2.constants[95];
        array9[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[40]] = (byte) TileSheet2.constants[9];
        array9[TileSheet2.constants[42]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[43]] = (byte) TileSheet2.constants[96];
        array9[TileSheet2.constants[45]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[46]] = (byte) TileSheet2.constants[88];
        array9[TileSheet2.constants[47]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[48]] = (byte) TileSheet2.constants[97];
        array9[TileSheet2.constants[50]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[51]] = (byte) TileSheet2.constants[88];
        array9[TileSheet2.constants[52]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[53]] = (byte) TileSheet2.constants[9];
        array9[TileSheet2.constants[55]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[56]] = (byte) TileSheet2.constants[95];
        array9[TileSheet2.constants[58]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[59]] = (byte) TileSheet2.constants[23];
        array9[TileSheet2.constants[60]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[61]] = (byte) TileSheet2.constants[54];
        array9[TileSheet2.constants[63]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[64]] = (byte) TileSheet2.constants[12];
        array9[TileSheet2.constants[66]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[41]] = (byte) TileSheet2.constants[92];
        array9[TileSheet2.constants[68]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[69]] = (byte) TileSheet2.constants[70];
        array9[TileSheet2.constants[71]] = (byte) TileSheet2.constants[1];
        array9[TileSheet2.constants[72]] = (byte) TileSheet2.constants[70];
        // Same load step, filling the slot chosen by constants[6].
        sheets[fourth] = GameCanvas.loadImage(StringDecoder.decryptBlowfish(part3, StringDecoder.decodeBytePairs(array9)));
        // The fifth and last sheet goes into the slot chosen by constants[8], which is also the
        // height column index of tileData rows.
        final int fifth = TileSheet2.constants[8];
        final byte[] array10 = new byte[TileSheet2.constants[2]];
        array10[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
        array10[TileSheet2.constants[3]] = (byte) TileSheet2.constants[7];
        array10[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
        array10[TileSheet2.constants[6]] = (byte) TileSheet2.constants[25];
        array10[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
        array10[TileSheet2.constants[0]] = (byte) TileSheet2.constants[26];
        array10[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
        array10[TileSheet2.constants[11]] = (byte) TileSheet2.constants[23];
        array10[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
        array10[TileSheet2.constants[14]] = (byte) TileSheet2.constants[15];
        array10[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
        array10[TileSheet2.constants[17]] = (byte) TileSheet2.constants[12];
        array10[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
        array10[TileSheet2.constants[20]] = (byte) TileSheet2.constants[7];
        array10[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
        array10[TileSheet2.constants[22]] = (byte) TileSheet2.constants[18];
        final String part4 = StringDecoder.decodeBytePairs(array10);
        final byte[] array11 = new byte[TileSheet2.constants[23]];
        array11[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[3]] = (byte) TileSheet2.constants[98];
        array11[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[6]] = (byte) TileSheet2.constants[73];
        array11[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[0]] = (byte) TileSheet2.constants[99];
        array11[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[11]] = (byte) TileSheet2.constants[92];
        array11[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[14]] = (byte) TileSheet2.constants[90];
        array11[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[17]] = (byte) TileSheet2.constants[32];
        array11[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[20]] = (byte) TileSheet2.constants[12];
        array11[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[22]] = (byte) TileSheet2.constants[98];
        array11[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[31]] = (byte) TileSheet2.constants[38];
        array11[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[34]] = (byte) TileSheet2.constants[100];
        array11[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[37]] = (byte) TileSheet2.constants[96];
        array11[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[40]] = (byte) TileSheet2.constants[35];
        array11[TileSheet2.constants[42]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[43]] = (byte) TileSheet2.constants[101];
        array11[TileSheet2.constants[45]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[46]] = (byte) TileSheet2.constants[76];
        array11[TileSheet2.constants[47]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[48]] = (byte) TileSheet2.constants[65];
        array11[TileSheet2.constants[50]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[51]] = (byte) TileSheet2.constants[28];
        array11[TileSheet2.constants[52]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[53]] = (byte) TileSheet2.constants[82];
        array11[TileSheet2.constants[55]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[56]] = (byte) TileSheet2.constants[62];
        array11[TileSheet2.constants[58]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[59]] = (byte) TileSheet2.constants[9];
        array11[TileSheet2.constants[60]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[61]] = (byte) TileSheet2.constants[57];
        array11[TileSheet2.constants[63]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[64]] = (byte) TileSheet2.constants[79];
        array11[TileSheet2.constants[66]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[41]] = (byte) TileSheet2.constants[92];
        array11[TileSheet2.constants[68]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[69]] = (byte) TileSheet2.constants[70];
        array11[TileSheet2.constants[71]] = (byte) TileSheet2.constants[1];
        array11[TileSheet2.constants[72]] = (byte) TileSheet2.constants[70];
        // The last load; every earlier slot is filled by the time this returns.
        sheets[fifth] = GameCanvas.loadImage(StringDecoder.decryptBlowfish(part4, StringDecoder.decodeBytePairs(array11)));
        // Assigned only here, after every load has returned. The draw methods read tileImages
        // directly, so assigning it earlier would let them see slots that are still empty.
        TileSheet2.tileImages = sheets;
        // createRGBImage reads width × height entries from this array, so its length,
        // constants[3], must cover that product. The first pixel is set from constants[102].
        final int[] pixels = new int[TileSheet2.constants[3]];
        pixels[TileSheet2.constants[1]] = TileSheet2.constants[102];
        Image.createRGBImage(pixels, TileSheet2.constants[3], TileSheet2.constants[3], TileSheet2.constants[3] != 0);
    }

    /**
     * Constructing an instance loads the tile table. The instance fields keep their default zero
     * values.
     */
    public TileSheet2() {
        loadTileData();
    }

    /**
     * Loads the tile table by constructing an instance and discarding it. Calling it again rereads
     * the record and replaces tileData.
     */
    public static void createInstance() {
        new TileSheet2();
    }

    /**
     * Reads the tile table record. The layout is big-endian, as DataInputStream reads it: a signed
     * short count, then per tile one unsigned byte (sheet index, 0..255) and four signed shorts
     * (x, y, width, height). That is 9 bytes per tile, so a count of 3 needs 2 + 3 × 9 = 29 bytes.
     * Every failure is printed and swallowed. Null data makes the ByteArrayInputStream constructor
     * throw. A negative count throws NegativeArraySizeException and tileData keeps its previous
     * value. A record that ends early throws EOFException, and tileData is then set back to its
     * previous value.
     */
    private static void loadTileData() {
        final int[][] previous = TileSheet2.tileData;
        try {
            // The record name is built the same way as the sheet names: two decoded strings go
            // through decryptBlowfish.
            final byte[] array = new byte[TileSheet2.constants[2]];
            array[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
            array[TileSheet2.constants[3]] = (byte) TileSheet2.constants[26];
            array[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
            array[TileSheet2.constants[6]] = (byte) TileSheet2.constants[7];
            array[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
            array[TileSheet2.constants[0]] = (byte) TileSheet2.constants[74];
            array[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
            array[TileSheet2.constants[11]] = (byte) TileSheet2.constants[75];
            array[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
            array[TileSheet2.constants[14]] = (byte) TileSheet2.constants[7];
            array[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
            array[TileSheet2.constants[17]] = (byte) TileSheet2.constants[7];
            array[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
            array[TileSheet2.constants[20]] = (byte) TileSheet2.constants[18];
            array[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
            array[TileSheet2.constants[22]] = (byte) TileSheet2.constants[25];
            final String decoded = StringDecoder.decodeBytePairs(array);
            final byte[] array2 = new byte[TileSheet2.constants[23]];
            array2[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[3]] = (byte) TileSheet2.constants[103];
            array2[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[6]] = (byte) TileSheet2.constants[103];
            array2[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[0]] = (byte) TileSheet2.constants[96];
            array2[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[11]] = (byte) TileSheet2.constants[26];
            array2[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[14]] = (byte) TileSheet2.constants[104];
            array2[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[17]] = (byte) TileSheet2.constants[96];
            array2[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[20]] = (byte) TileSheet2.constants[91];
            array2[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[22]] = (byte) TileSheet2.constants[79];
            array2[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[31]] = (byte) TileSheet2.constants[23];
            array2[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[34]] = (byte) TileSheet2.constants[23];
            array2[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[37]] = (byte) TileSheet2.constants[25];
            array2[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[40]] = (byte) TileSheet2.constants[28];
            array2[TileSheet2.constants[42]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[43]] = (byte) TileSheet2.constants[28];
            array2[TileSheet2.constants[45]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[46]] = (byte) TileSheet2.constants[18];
            array2[TileSheet2.constants[47]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[48]] = (byte) TileSheet2.constants[105];
            array2[TileSheet2.constants[50]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[51]] = (byte) TileSheet2.constants[15];
            array2[TileSheet2.constants[52]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[53]] = (byte) TileSheet2.constants[98];
            array2[TileSheet2.constants[55]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[56]] = (byte) TileSheet2.constants[75];
            array2[TileSheet2.constants[58]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[59]] = (byte) TileSheet2.constants[24];
            array2[TileSheet2.constants[60]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[61]] = (byte) TileSheet2.constants[57];
            array2[TileSheet2.constants[63]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[64]] = (byte) TileSheet2.constants[97];
            array2[TileSheet2.constants[66]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[41]] = (byte) TileSheet2.constants[67];
            array2[TileSheet2.constants[68]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[69]] = (byte) TileSheet2.constants[70];
            array2[TileSheet2.constants[71]] = (byte) TileSheet2.constants[1];
            array2[TileSheet2.constants[72]] = (byte) TileSheet2.constants[70];
            final String encoded = StringDecoder.decodeBytePairs(array2);
            final String recordName = StringDecoder.decryptBlowfish(decoded, encoded);
            // RecordStoreClient.readRecord's result goes straight into the stream without a null
            // or length check.
            final byte[] data = RecordStoreClient.readRecord(recordName);
            final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(data));
            // tileData points at the new table before any row is read. Code running at the same
            // time therefore sees rows not yet read as zeros in every column. Each row has
            // constants[0] columns. The loop fills columns constants[1], [3], [5], [6] and [8],
            // which the draw methods read as sheet, x, y, width and height.
            TileSheet2.tileData = new int[dataInputStream.readShort()][TileSheet2.constants[0]];
            // Bytes after the last row are never read, so a record longer than 2 + count × 9 bytes
            // loads without complaint.
            for (int i = TileSheet2.constants[1]; i < TileSheet2.tileData.length; ++i) {
                TileSheet2.tileData[i][TileSheet2.constants[1]] = dataInputStream.readUnsignedByte();
                TileSheet2.tileData[i][TileSheet2.constants[3]] = dataInputStream.readShort();
                TileSheet2.tileData[i][TileSheet2.constants[5]] = dataInputStream.readShort();
                TileSheet2.tileData[i][TileSheet2.constants[6]] = dataInputStream.readShort();
                TileSheet2.tileData[i][TileSheet2.constants[8]] = dataInputStream.readShort();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            TileSheet2.tileData = previous;
        }
    }

    /**
     * Stores a standalone image received for tileIndex. An existing entry is reused, so a tile
     * already pending gets its image filled in and keeps its other fields. The raw bytes are
     * written under String.valueOf(tileIndex) unless AppMidlet.byteFlag equals constants[3]. A later
     * session can then find them through readRecord instead of asking the server. The bytes are
     * written even when the decoded image is null. After clears(), cache is null and this throws
     * NullPointerException.
     */
    public static void cacheBytes(final int tileIndex, final byte[] data) {
        ConnectionManager2 entry;
        // Keys must take the String.valueOf(tileIndex) form used by the lookup methods, or entries
        // stored here are never found.
        if ((entry = (ConnectionManager2) TileSheet2.cache.get(String.valueOf(tileIndex))) == null) {
            entry = new ConnectionManager2();
            TileSheet2.cache.put(String.valueOf(tileIndex), entry);
        }
        // Replaces any earlier image on the entry. elapsed and lastCheck are not touched here, so
        // evictStale can still sweep the entry by its old lastCheck.
        entry.img = FilterList.createImage(data);
        if (AppMidlet.byteFlag != TileSheet2.constants[3]) {
            // Overwrites the stored copy under the same key string. On first use in a later
            // session, isTileReady and the draw methods read it back before asking the server.
            RecordStoreClient.overwriteRecord(String.valueOf(tileIndex), data);
        }
    }

    /**
     * Reports whether the tile at tileIndex can be drawn now. Sheet-backed rows are always ready. For a
     * standalone tile, the first call creates the cache entry and tries the record store. On a
     * miss it asks the server through sendTileRequest. The first call returns false even when the record
     * store supplied the image; the next call sees it and returns true. While the image is still
     * missing, the request is re-sent at most once every 60000 ms (one minute), and the call that
     * re-sends returns false.
     */
    public static boolean isTileReady(final int tileIndex) {
        // This is the rule all three tile paths share. Row tileIndex is drawn from its sheet only if tileIndex is
        // below tileData.length, x and width are each below the sheet's width, and y and height
        // are each below its height. Each value is compared on its own, not as x + width. For
        // example, x 100 with width 100 on a 150-wide sheet still counts as sheet-backed. Any
        // failing test sends the tile to the standalone cache. A negative tileIndex throws
        // ArrayIndexOutOfBoundsException before any test runs.
        if (tileIndex >= TileSheet2.tileData.length || TileSheet2.tileData[tileIndex][TileSheet2.constants[3]] >= TileSheet2.tileImages[TileSheet2.tileData[tileIndex][TileSheet2.constants[1]]].getWidth() || TileSheet2.tileData[tileIndex][TileSheet2.constants[6]] >= TileSheet2.tileImages[TileSheet2.tileData[tileIndex][TileSheet2.constants[1]]].getWidth() || TileSheet2.tileData[tileIndex][TileSheet2.constants[5]] >= TileSheet2.tileImages[TileSheet2.tileData[tileIndex][TileSheet2.constants[1]]].getHeight() || TileSheet2.tileData[tileIndex][TileSheet2.constants[8]] >= TileSheet2.tileImages[TileSheet2.tileData[tileIndex][TileSheet2.constants[1]]].getHeight()) {
            ConnectionManager2 entry;
            // On the first lookup for this index, the entry goes into cache before the record
            // store is read, so later calls take the branches below and do not repeat the read.
            if ((entry = (ConnectionManager2) TileSheet2.cache.get(String.valueOf(tileIndex))) == null) {
                final ConnectionManager2 created = new ConnectionManager2();
                TileSheet2.cache.put(String.valueOf(tileIndex), created);
                // The record-store result goes straight to FilterList.createImage. A request is
                // sent below only when the image that comes back is null.
                created.img = FilterList.createImage(RecordStoreClient.readRecord(String.valueOf(tileIndex)));
                if (created.img == null) {
                    // elapsed records the request time and starts the 60000 ms throttle. If the
                    // request is sent at t = 0, calls at t = 30000 and t = 60000 return without
                    // sending. The first call after t = 60000 sends again and resets elapsed.
                    created.elapsed = System.currentTimeMillis();
                    ServerLink5.getInstance().sendTileRequest(tileIndex);
                }
                return TileSheet2.constants[1] != 0;
            }
            // Once cacheBytes or the record store has supplied an image, the entry answers from
            // img alone and elapsed is no longer consulted.
            if (entry.img != null) {
                return TileSheet2.constants[3] != 0;
            }
            if (entry.img == null && System.currentTimeMillis() - entry.elapsed > 60000L) {
                entry.elapsed = System.currentTimeMillis();
                ServerLink5.getInstance().sendTileRequest(tileIndex);
                return TileSheet2.constants[1] != 0;
            }
            // The tile is still pending and inside the throttle window, so no request is sent.
            return TileSheet2.constants[1] != 0;
        }
        // Sheet-backed row: readiness depends only on the row and the size of its sheet, never on
        // cache.
        return TileSheet2.constants[3] != 0;
    }

    /**
     * Returns the height column of row tileIndex as stored, with no sheet or cache check. Indices outside
     * 0..tileData.length-1 throw.
     */
    public static int getTileHeight(final int tileIndex) {
        // The value comes from column constants[8], the same column the draw methods pass as the
        // source-region height.
        return TileSheet2.tileData[tileIndex][TileSheet2.constants[8]];
    }

    /**
     * Draws the tile at tileIndex at (x, y) with the caller's transform and anchor. Sheet-backed rows draw their
     * own region of the sheet. Standalone tiles draw the whole cached image, or nothing while it
     * is pending. Lookup and request timing follow the same rules as isTileReady.
     */
    public static void drawTileCached(final ScaledGraphics scaledGraphics, final int tileIndex, final int x, final int y, final int transform, final int anchor) {
        // Same five-part test as isTileReady. The standalone branch creates entries and sends
        // requests by the same rules, but draws whatever image is present instead of returning a
        // flag.
        if (tileIndex >= TileSheet2.tileData.length || TileSheet2.tileData[tileIndex][TileSheet2.constants[3]] >= TileSheet2.tileImages[TileSheet2.tileData[tileIndex][TileSheet2.constants[1]]].getWidth() || TileSheet2.tileData[tileIndex][TileSheet2.constants[6]] >= TileSheet2.tileImages[TileSheet2.tileData[tileIndex][TileSheet2.constants[1]]].getWidth() || TileSheet2.tileData[tileIndex][TileSheet2.constants[5]] >= TileSheet2.tileImages[TileSheet2.tileData[tileIndex][TileSheet2.constants[1]]].getHeight() || TileSheet2.tileData[tileIndex][TileSheet2.constants[8]] >= TileSheet2.tileImages[TileSheet2.tileData[tileIndex][TileSheet2.constants[1]]].getHeight()) {
            ConnectionManager2 entry;
            if ((entry = (ConnectionManager2) TileSheet2.cache.get(String.valueOf(tileIndex))) == null) {
                entry = new ConnectionManager2();
                TileSheet2.cache.put(String.valueOf(tileIndex), entry);
                // Only a brand-new entry reads the record store. Existing entries rely on
                // cacheBytes to fill img later.
                entry.img = FilterList.createImage(RecordStoreClient.readRecord(String.valueOf(tileIndex)));
                if (entry.img == null) {
                    entry.elapsed = System.currentTimeMillis();
                    ServerLink5.getInstance().sendTileRequest(tileIndex);
                }
            } else if (entry.img == null && System.currentTimeMillis() - entry.elapsed > 60000L) {
                entry.elapsed = System.currentTimeMillis();
                ServerLink5.getInstance().sendTileRequest(tileIndex);
            }
            if (entry != null) {
                if (entry.img != null) {
                    // The source region is the whole cached image, so the image's own size sets
                    // what is drawn. The caller's transform and anchor are passed through
                    // unchanged.
                    scaledGraphics.drawRegionScaled(entry.img, TileSheet2.constants[1], TileSheet2.constants[1], entry.img.getWidth(), entry.img.getHeight(), transform, x, y, anchor);
                }
                // lastCheck is refreshed on every draw attempt, even while the image is still
                // pending. A tile the screen keeps drawing therefore stays out of evictStale's
                // reach during its wait.
                entry.lastCheck = System.currentTimeMillis();
                return;
            }
            return;
        } else {
            // The row's four coordinate columns give the source rectangle on its sheet, used
            // exactly as stored.
            scaledGraphics.drawRegionScaled(TileSheet2.tileImages[TileSheet2.tileData[tileIndex][TileSheet2.constants[1]]], TileSheet2.tileData[tileIndex][TileSheet2.constants[3]], TileSheet2.tileData[tileIndex][TileSheet2.constants[5]], TileSheet2.tileData[tileIndex][TileSheet2.constants[6]], TileSheet2.tileData[tileIndex][TileSheet2.constants[8]], transform, x, y, anchor);
            return;
        }
    }

    /**
     * Uses the same lookup as drawTileCached. Standalone images taller than constants[56] are
     * treated as vertical strips, and only the strip selected by frame is drawn. Each of the three
     * draw calls passes constants[1] as the transform and constants[6] as the anchor.
     */
    public static void drawTileScaled(final ScaledGraphics scaledGraphics, final int tileIndex, final int x, final int y, final int manipulation, final int anchor, final int frame) {
        if (tileIndex >= TileSheet2.tileData.length || TileSheet2.tileData[tileIndex][TileSheet2.constants[3]] >= TileSheet2.tileImages[TileSheet2.tileData[tileIndex][TileSheet2.constants[1]]].getWidth() || TileSheet2.tileData[tileIndex][TileSheet2.constants[6]] >= TileSheet2.tileImages[TileSheet2.tileData[tileIndex][TileSheet2.constants[1]]].getWidth() || TileSheet2.tileData[tileIndex][TileSheet2.constants[5]] >= TileSheet2.tileImages[TileSheet2.tileData[tileIndex][TileSheet2.constants[1]]].getHeight() || TileSheet2.tileData[tileIndex][TileSheet2.constants[8]] >= TileSheet2.tileImages[TileSheet2.tileData[tileIndex][TileSheet2.constants[1]]].getHeight()) {
            ConnectionManager2 entry;
            if ((entry = (ConnectionManager2) TileSheet2.cache.get(String.valueOf(tileIndex))) == null) {
                entry = new ConnectionManager2();
                TileSheet2.cache.put(String.valueOf(tileIndex), entry);
                entry.img = FilterList.createImage(RecordStoreClient.readRecord(String.valueOf(tileIndex)));
                if (entry.img == null) {
                    entry.elapsed = System.currentTimeMillis();
                    ServerLink5.getInstance().sendTileRequest(tileIndex);
                }
            } else if (entry.img == null && System.currentTimeMillis() - entry.elapsed > 60000L) {
                entry.elapsed = System.currentTimeMillis();
                ServerLink5.getInstance().sendTileRequest(tileIndex);
            }
            if (entry != null) {
                if (entry.img != null) {
                    // tall images hold three frames stacked vertically
                    if (entry.img.getHeight() > TileSheet2.constants[56]) {
                        final int width = entry.img.getWidth();
                        // frameHeight is the image height divided by constants[6], rounded down,
                        // and frame f starts at row f × frameHeight. With a divisor of 4, for
                        // example, a 102-row image gives 25-row frames: frame 2 starts at row 50,
                        // and rows 100 and 101 are never drawn. frame is not range-checked here.
                        final int frameHeight = entry.img.getHeight() / TileSheet2.constants[6];
                        // Draws only the selected strip, at the full width of the image.
                        scaledGraphics.drawRegionScaled(entry.img, TileSheet2.constants[1], frame * frameHeight, width, frameHeight, TileSheet2.constants[1], x, y, TileSheet2.constants[6]);
                    } else {
                        // Images no taller than the limit are drawn whole, and frame has no effect
                        // on them.
                        scaledGraphics.drawRegionScaled(entry.img, TileSheet2.constants[1], TileSheet2.constants[1], entry.img.getWidth(), entry.img.getHeight(), TileSheet2.constants[1], x, y, TileSheet2.constants[6]);
                    }
                }
                // Same lastCheck refresh as drawTileCached, which keeps the entry out of the sweep
                // while it is being drawn.
                entry.lastCheck = System.currentTimeMillis();
                return;
            }
            return;
        } else {
            // Sheet tiles draw the row's rectangle, and frame plays no part for them.
            scaledGraphics.drawRegionScaled(TileSheet2.tileImages[TileSheet2.tileData[tileIndex][TileSheet2.constants[1]]], TileSheet2.tileData[tileIndex][TileSheet2.constants[3]], TileSheet2.tileData[tileIndex][TileSheet2.constants[5]], TileSheet2.tileData[tileIndex][TileSheet2.constants[6]], TileSheet2.tileData[tileIndex][TileSheet2.constants[8]], TileSheet2.constants[1], x, y, TileSheet2.constants[6]);
            return;
        }
    }

    /**
     * Blocks the calling thread until running is false. Callers must set running first; if it is
     * false on entry, the method returns at once. Each pass opens a fresh socket, sends the server
     * address unless already authenticated, reads one reply line and, on a match, reads the rest
     * of the reply and enters the lobby. A failure inside a pass shows an alert, clears
     * authenticated and leaves running set, so another pass follows after the next wait.
     */
    public static void connectLoop() {
        while (TileSheet2.running) {
            try {
                if (!TileSheet2.greeted) {
                    GameCanvas.showWaiting();
                }
                // The wait comes before connecting, so even the first attempt starts 3120 ms after
                // connectLoop() is entered. Failed passes repeat about every 3.1 seconds plus connect
                // time.
                Thread.sleep(3120L);
                // The host name is rebuilt on every pass from a pair of decoded strings passed
                // through decryptBlowfish. After clears(), this first constants read throws and
                // the outermost catch skips the pass.
                final byte[] array = new byte[TileSheet2.constants[2]];
                array[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                array[TileSheet2.constants[3]] = (byte) TileSheet2.constants[75];
                array[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                array[TileSheet2.constants[6]] = (byte) TileSheet2.constants[65];
                array[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                array[TileSheet2.constants[0]] = (byte) TileSheet2.constants[25];
                array[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                array[TileSheet2.constants[11]] = (byte) TileSheet2.constants[23];
                array[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                array[TileSheet2.constants[14]] = (byte) TileSheet2.constants[86];
                array[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                array[TileSheet2.constants[17]] = (byte) TileSheet2.constants[9];
                array[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                array[TileSheet2.constants[20]] = (byte) TileSheet2.constants[9];
                array[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                array[TileSheet2.constants[22]] = (byte) TileSheet2.constants[73];
                final String hostPart = StringDecoder.decodeBytePairs(array);
                final byte[] array2 = new byte[TileSheet2.constants[23]];
                array2[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[3]] = (byte) TileSheet2.constants[95];
                array2[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[6]] = (byte) TileSheet2.constants[101];
                array2[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[0]] = (byte) TileSheet2.constants[100];
                array2[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[11]] = (byte) TileSheet2.constants[67];
                array2[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[14]] = (byte) TileSheet2.constants[79];
                array2[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[17]] = (byte) TileSheet2.constants[77];
                array2[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[20]] = (byte) TileSheet2.constants[83];
                array2[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[22]] = (byte) TileSheet2.constants[73];
                array2[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[31]] = (byte) TileSheet2.constants[86];
                array2[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[34]] = (byte) TileSheet2.constants[75];
                array2[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[37]] = (byte) TileSheet2.constants[103];
                array2[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[40]] = (byte) TileSheet2.constants[76];
                array2[TileSheet2.constants[42]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[43]] = (byte) TileSheet2.constants[82];
                array2[TileSheet2.constants[45]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[46]] = (byte) TileSheet2.constants[103];
                array2[TileSheet2.constants[47]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[48]] = (byte) TileSheet2.constants[74];
                array2[TileSheet2.constants[50]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[51]] = (byte) TileSheet2.constants[41];
                array2[TileSheet2.constants[52]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[53]] = (byte) TileSheet2.constants[26];
                array2[TileSheet2.constants[55]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[56]] = (byte) TileSheet2.constants[79];
                array2[TileSheet2.constants[58]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[59]] = (byte) TileSheet2.constants[82];
                array2[TileSheet2.constants[60]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[61]] = (byte) TileSheet2.constants[65];
                array2[TileSheet2.constants[63]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[64]] = (byte) TileSheet2.constants[103];
                array2[TileSheet2.constants[66]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[41]] = (byte) TileSheet2.constants[67];
                array2[TileSheet2.constants[68]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[69]] = (byte) TileSheet2.constants[70];
                array2[TileSheet2.constants[71]] = (byte) TileSheet2.constants[1];
                array2[TileSheet2.constants[72]] = (byte) TileSheet2.constants[70];
                final String host = StringDecoder.decryptBlowfish(hostPart, StringDecoder.decodeBytePairs(array2));
                // The port is read from constants[106] on each pass.
                final int port = TileSheet2.constants[106];
                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeded, got a mismatched reply or was left by an exception, so each retry
                // starts on a new connection. An exception while opening the socket reaches the
                // catch of this try, like any other failure in the pass.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    final byte[] array3 = new byte[TileSheet2.constants[2]];
                    array3[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                    array3[TileSheet2.constants[3]] = (byte) TileSheet2.constants[9];
                    array3[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                    array3[TileSheet2.constants[6]] = (byte) TileSheet2.constants[15];
                    array3[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                    array3[TileSheet2.constants[0]] = (byte) TileSheet2.constants[18];
                    array3[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                    array3[TileSheet2.constants[11]] = (byte) TileSheet2.constants[9];
                    array3[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                    array3[TileSheet2.constants[14]] = (byte) TileSheet2.constants[23];
                    array3[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                    array3[TileSheet2.constants[17]] = (byte) TileSheet2.constants[9];
                    array3[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                    array3[TileSheet2.constants[20]] = (byte) TileSheet2.constants[65];
                    array3[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                    array3[TileSheet2.constants[22]] = (byte) TileSheet2.constants[49];
                    final String writerPart = StringDecoder.decodeBytePairs(array3);
                    final byte[] array4 = new byte[TileSheet2.constants[42]];
                    array4[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                    array4[TileSheet2.constants[3]] = (byte) TileSheet2.constants[41];
                    array4[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                    array4[TileSheet2.constants[6]] = (byte) TileSheet2.constants[57];
                    array4[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                    array4[TileSheet2.constants[0]] = (byte) TileSheet2.constants[105];
                    array4[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                    array4[TileSheet2.constants[11]] = (byte) TileSheet2.constants[18];
                    array4[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                    array4[TileSheet2.constants[14]] = (byte) TileSheet2.constants[107];
                    array4[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                    array4[TileSheet2.constants[17]] = (byte) TileSheet2.constants[27];
                    array4[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                    array4[TileSheet2.constants[20]] = (byte) TileSheet2.constants[86];
                    array4[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                    array4[TileSheet2.constants[22]] = (byte) TileSheet2.constants[54];
                    array4[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
                    array4[TileSheet2.constants[31]] = (byte) TileSheet2.constants[62];
                    array4[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
                    array4[TileSheet2.constants[34]] = (byte) TileSheet2.constants[26];
                    array4[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
                    array4[TileSheet2.constants[37]] = (byte) TileSheet2.constants[78];
                    array4[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
                    array4[TileSheet2.constants[40]] = (byte) TileSheet2.constants[70];
                    // The writer and the reader below use the same charset name, decrypted from
                    // pairs built with identical constant indices. An unsupported name throws
                    // UnsupportedEncodingException and ends the pass in the catch of this try. The
                    // last argument is PrintWriter's auto-flush switch, taken from whether
                    // constants[3] is nonzero.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerPart, StringDecoder.decodeBytePairs(array4))), TileSheet2.constants[3] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final byte[] array5 = new byte[TileSheet2.constants[2]];
                    array5[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                    array5[TileSheet2.constants[3]] = (byte) TileSheet2.constants[9];
                    array5[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                    array5[TileSheet2.constants[6]] = (byte) TileSheet2.constants[15];
                    array5[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                    array5[TileSheet2.constants[0]] = (byte) TileSheet2.constants[18];
                    array5[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                    array5[TileSheet2.constants[11]] = (byte) TileSheet2.constants[9];
                    array5[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                    array5[TileSheet2.constants[14]] = (byte) TileSheet2.constants[23];
                    array5[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                    array5[TileSheet2.constants[17]] = (byte) TileSheet2.constants[9];
                    array5[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                    array5[TileSheet2.constants[20]] = (byte) TileSheet2.constants[65];
                    array5[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                    array5[TileSheet2.constants[22]] = (byte) TileSheet2.constants[49];
                    final String readerPart = StringDecoder.decodeBytePairs(array5);
                    final byte[] array6 = new byte[TileSheet2.constants[42]];
                    array6[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                    array6[TileSheet2.constants[3]] = (byte) TileSheet2.constants[41];
                    array6[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                    array6[TileSheet2.constants[6]] = (byte) TileSheet2.constants[57];
                    array6[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                    array6[TileSheet2.constants[0]] = (byte) TileSheet2.constants[105];
                    array6[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                    array6[TileSheet2.constants[11]] = (byte) TileSheet2.constants[18];
                    array6[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                    array6[TileSheet2.constants[14]] = (byte) TileSheet2.constants[107];
                    array6[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                    array6[TileSheet2.constants[17]] = (byte) TileSheet2.constants[27];
                    array6[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                    array6[TileSheet2.constants[20]] = (byte) TileSheet2.constants[86];
                    array6[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                    array6[TileSheet2.constants[22]] = (byte) TileSheet2.constants[54];
                    array6[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
                    array6[TileSheet2.constants[31]] = (byte) TileSheet2.constants[62];
                    array6[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
                    array6[TileSheet2.constants[34]] = (byte) TileSheet2.constants[26];
                    array6[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
                    array6[TileSheet2.constants[37]] = (byte) TileSheet2.constants[78];
                    array6[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
                    array6[TileSheet2.constants[40]] = (byte) TileSheet2.constants[70];
                    // The reader decodes the server's bytes with the same charset as the writer,
                    // so both directions agree on text encoding.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerPart, StringDecoder.decodeBytePairs(array6))));
                    // Runs only while authenticated is false. Every failure path clears that flag,
                    // so each retry after a failure sends the address again.
                    if (!TileSheet2.authenticated) {
                        writer.println(ConnectScreen2.serverAddress);
                        TileSheet2.greeted = TileSheet2.constants[3] != 0;
                    }
                    // readLine blocks until the server sends a line or closes the connection. A
                    // closed connection gives null, trim() then throws NullPointerException, and
                    // the pass ends in the catch of this try with the failure alert.
                    final String reply = reader.readLine().trim();
                    final byte[] array7 = new byte[TileSheet2.constants[2]];
                    array7[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                    array7[TileSheet2.constants[3]] = (byte) TileSheet2.constants[73];
                    array7[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                    array7[TileSheet2.constants[6]] = (byte) TileSheet2.constants[25];
                    array7[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                    array7[TileSheet2.constants[0]] = (byte) TileSheet2.constants[86];
                    array7[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                    array7[TileSheet2.constants[11]] = (byte) TileSheet2.constants[73];
                    array7[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                    array7[TileSheet2.constants[14]] = (byte) TileSheet2.constants[25];
                    array7[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                    array7[TileSheet2.constants[17]] = (byte) TileSheet2.constants[74];
                    array7[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                    array7[TileSheet2.constants[20]] = (byte) TileSheet2.constants[87];
                    array7[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                    array7[TileSheet2.constants[22]] = (byte) TileSheet2.constants[9];
                    final String replyPart = StringDecoder.decodeBytePairs(array7);
                    final byte[] array8 = new byte[TileSheet2.constants[42]];
                    array8[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                    array8[TileSheet2.constants[3]] = (byte) TileSheet2.constants[99];
                    array8[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                    array8[TileSheet2.constants[6]] = (byte) TileSheet2.constants[82];
                    array8[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                    array8[TileSheet2.constants[0]] = (byte) TileSheet2.constants[89];
                    array8[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                    array8[TileSheet2.constants[11]] = (byte) TileSheet2.constants[100];
                    array8[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                    array8[TileSheet2.constants[14]] = (byte) TileSheet2.constants[89];
                    array8[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                    array8[TileSheet2.constants[17]] = (byte) TileSheet2.constants[77];
                    array8[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                    array8[TileSheet2.constants[20]] = (byte) TileSheet2.constants[57];
                    array8[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                    array8[TileSheet2.constants[22]] = (byte) TileSheet2.constants[104];
                    array8[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
                    array8[TileSheet2.constants[31]] = (byte) TileSheet2.constants[62];
                    array8[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
                    array8[TileSheet2.constants[34]] = (byte) TileSheet2.constants[85];
                    array8[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
                    array8[TileSheet2.constants[37]] = (byte) TileSheet2.constants[67];
                    array8[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
                    array8[TileSheet2.constants[40]] = (byte) TileSheet2.constants[70];
                    // Exact, case-sensitive match against the trimmed reply. The flag is stored
                    // before the body is read and is cleared again if reading the body fails.
                    TileSheet2.authenticated = reply.equals(StringDecoder.decryptBlowfish(replyPart, StringDecoder.decodeBytePairs(array8)));
                    // The body is read strictly in this order: a header line, a line holding the
                    // body-line count, that many body lines, a closing line, a record line and a
                    // message line. Any change on the server side must keep this order.
                    if (TileSheet2.authenticated) {
                        final String header = reader.readLine();
                        // The count must parse as a decimal int. Otherwise NumberFormatException
                        // ends the pass in the outer handler, not in the nested one further down.
                        // A count of zero or less reads no body lines and goes straight to the
                        // closing line.
                        final int lineCount = Integer.parseInt(reader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        for (int i = TileSheet2.constants[1]; i < lineCount; ++i) {
                            // A null line, from a connection closed early, is appended as the four
                            // characters null by StringBuffer.append, so a short body does not
                            // fail here.
                            sb.append(reader.readLine());
                            final byte[] array9 = new byte[TileSheet2.constants[2]];
                            array9[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                            array9[TileSheet2.constants[3]] = (byte) TileSheet2.constants[23];
                            array9[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                            array9[TileSheet2.constants[6]] = (byte) TileSheet2.constants[65];
                            array9[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                            array9[TileSheet2.constants[0]] = (byte) TileSheet2.constants[25];
                            array9[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                            array9[TileSheet2.constants[11]] = (byte) TileSheet2.constants[15];
                            array9[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                            array9[TileSheet2.constants[14]] = (byte) TileSheet2.constants[75];
                            array9[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                            array9[TileSheet2.constants[17]] = (byte) TileSheet2.constants[87];
                            array9[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                            array9[TileSheet2.constants[20]] = (byte) TileSheet2.constants[65];
                            array9[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                            array9[TileSheet2.constants[22]] = (byte) TileSheet2.constants[7];
                            final String linePart = StringDecoder.decodeBytePairs(array9);
                            final byte[] array10 = new byte[TileSheet2.constants[42]];
                            array10[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                            array10[TileSheet2.constants[3]] = (byte) TileSheet2.constants[101];
                            array10[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                            array10[TileSheet2.constants[6]] = (byte) TileSheet2.constants[91];
                            array10[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                            array10[TileSheet2.constants[0]] = (byte) TileSheet2.constants[18];
                            array10[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                            array10[TileSheet2.constants[11]] = (byte) TileSheet2.constants[108];
                            array10[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                            array10[TileSheet2.constants[14]] = (byte) TileSheet2.constants[87];
                            array10[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                            array10[TileSheet2.constants[17]] = (byte) TileSheet2.constants[24];
                            array10[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                            array10[TileSheet2.constants[20]] = (byte) TileSheet2.constants[54];
                            array10[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                            array10[TileSheet2.constants[22]] = (byte) TileSheet2.constants[79];
                            array10[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
                            array10[TileSheet2.constants[31]] = (byte) TileSheet2.constants[107];
                            array10[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
                            array10[TileSheet2.constants[34]] = (byte) TileSheet2.constants[74];
                            array10[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
                            array10[TileSheet2.constants[37]] = (byte) TileSheet2.constants[32];
                            array10[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
                            array10[TileSheet2.constants[40]] = (byte) TileSheet2.constants[70];
                            // A decrypted separator follows each body line, so the joined text
                            // also ends with one. With a count of 2 and lines A and B, sb holds A,
                            // separator, B, separator.
                            sb.append(StringDecoder.decryptBlowfish(linePart, StringDecoder.decodeBytePairs(array10)));
                        }
                        final String lastLine = reader.readLine();
                        // Three elements are added in this order: header, joined body, closing
                        // line. They stay in NetworkCanvas.messages even if a later step of this
                        // pass fails.
                        NetworkCanvas.messages.addElement(header);
                        NetworkCanvas.messages.addElement(sb.toString());
                        NetworkCanvas.messages.addElement(lastLine);
                        // The record line is read before the message line, but it is parsed after
                        // the messages have been added.
                        final String recordLine = reader.readLine();
                        final String messageLine = reader.readLine();
                        final byte[] array11 = new byte[TileSheet2.constants[2]];
                        array11[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                        array11[TileSheet2.constants[3]] = (byte) TileSheet2.constants[18];
                        array11[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                        array11[TileSheet2.constants[6]] = (byte) TileSheet2.constants[23];
                        array11[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                        array11[TileSheet2.constants[0]] = (byte) TileSheet2.constants[9];
                        array11[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                        array11[TileSheet2.constants[11]] = (byte) TileSheet2.constants[26];
                        array11[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                        array11[TileSheet2.constants[14]] = (byte) TileSheet2.constants[23];
                        array11[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                        array11[TileSheet2.constants[17]] = (byte) TileSheet2.constants[74];
                        array11[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                        array11[TileSheet2.constants[20]] = (byte) TileSheet2.constants[4];
                        array11[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                        array11[TileSheet2.constants[22]] = (byte) TileSheet2.constants[75];
                        final String messagePart = StringDecoder.decodeBytePairs(array11);
                        final byte[] array12 = new byte[TileSheet2.constants[42]];
                        array12[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                        array12[TileSheet2.constants[3]] = (byte) TileSheet2.constants[9];
                        array12[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                        array12[TileSheet2.constants[6]] = (byte) TileSheet2.constants[99];
                        array12[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                        array12[TileSheet2.constants[0]] = (byte) TileSheet2.constants[27];
                        array12[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                        array12[TileSheet2.constants[11]] = (byte) TileSheet2.constants[79];
                        array12[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                        array12[TileSheet2.constants[14]] = (byte) TileSheet2.constants[109];
                        array12[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                        array12[TileSheet2.constants[17]] = (byte) TileSheet2.constants[9];
                        array12[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                        array12[TileSheet2.constants[20]] = (byte) TileSheet2.constants[83];
                        array12[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                        array12[TileSheet2.constants[22]] = (byte) TileSheet2.constants[80];
                        array12[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
                        array12[TileSheet2.constants[31]] = (byte) TileSheet2.constants[26];
                        array12[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
                        array12[TileSheet2.constants[34]] = (byte) TileSheet2.constants[101];
                        array12[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
                        array12[TileSheet2.constants[37]] = (byte) TileSheet2.constants[67];
                        array12[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
                        array12[TileSheet2.constants[40]] = (byte) TileSheet2.constants[70];
                        // NetworkClient5.split cuts the message line at a decrypted delimiter, and
                        // each piece is trimmed before it is added to messages.
                        final String[] messageItems = NetworkClient5.split(messageLine, StringDecoder.decryptBlowfish(messagePart, StringDecoder.decodeBytePairs(array12)));
                        for (int j = TileSheet2.constants[1]; j < messageItems.length; ++j) {
                            TileSheet2.messages.addElement(messageItems[j].trim());
                        }
                        // Cleared before the record parsing, so it stays cleared even when the
                        // nested try fails.
                        GameCanvas.activeMenu = null;
                        // Failures from here on get their own alert and do not reach the general
                        // failure handler. Either way, authenticated ends false and running keeps
                        // its value, so the loop tries again.
                        try {
                            final byte[] array13 = new byte[TileSheet2.constants[2]];
                            array13[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                            array13[TileSheet2.constants[3]] = (byte) TileSheet2.constants[18];
                            array13[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                            array13[TileSheet2.constants[6]] = (byte) TileSheet2.constants[23];
                            array13[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                            array13[TileSheet2.constants[0]] = (byte) TileSheet2.constants[9];
                            array13[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                            array13[TileSheet2.constants[11]] = (byte) TileSheet2.constants[26];
                            array13[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                            array13[TileSheet2.constants[14]] = (byte) TileSheet2.constants[23];
                            array13[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                            array13[TileSheet2.constants[17]] = (byte) TileSheet2.constants[74];
                            array13[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                            array13[TileSheet2.constants[20]] = (byte) TileSheet2.constants[4];
                            array13[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                            array13[TileSheet2.constants[22]] = (byte) TileSheet2.constants[75];
                            final String recordPart = StringDecoder.decodeBytePairs(array13);
                            final byte[] array14 = new byte[TileSheet2.constants[42]];
                            array14[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                            array14[TileSheet2.constants[3]] = (byte) TileSheet2.constants[9];
                            array14[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                            array14[TileSheet2.constants[6]] = (byte) TileSheet2.constants[99];
                            array14[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                            array14[TileSheet2.constants[0]] = (byte) TileSheet2.constants[27];
                            array14[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                            array14[TileSheet2.constants[11]] = (byte) TileSheet2.constants[79];
                            array14[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                            array14[TileSheet2.constants[14]] = (byte) TileSheet2.constants[109];
                            array14[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                            array14[TileSheet2.constants[17]] = (byte) TileSheet2.constants[9];
                            array14[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                            array14[TileSheet2.constants[20]] = (byte) TileSheet2.constants[83];
                            array14[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                            array14[TileSheet2.constants[22]] = (byte) TileSheet2.constants[80];
                            array14[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
                            array14[TileSheet2.constants[31]] = (byte) TileSheet2.constants[26];
                            array14[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
                            array14[TileSheet2.constants[34]] = (byte) TileSheet2.constants[101];
                            array14[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
                            array14[TileSheet2.constants[37]] = (byte) TileSheet2.constants[67];
                            array14[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
                            array14[TileSheet2.constants[40]] = (byte) TileSheet2.constants[70];
                            // Records are cut from recordLine at a delimiter built from the same
                            // constant indices as the message delimiter, so both lines share one
                            // separator.
                            final String[] records = NetworkClient5.split(recordLine, StringDecoder.decryptBlowfish(recordPart, StringDecoder.decodeBytePairs(array14)));
                            // Five parallel arrays, one slot per record, replace whatever
                            // AppMidlet held. They are assigned before any record is parsed, so a
                            // failure partway leaves them allocated with only the earlier slots
                            // filled.
                            AppMidlet.recordNames = new String[records.length];
                            AppMidlet.recordValues = new String[records.length];
                            AppMidlet.recordShorts = new short[records.length];
                            AppMidlet.recordBytes = new byte[records.length];
                            AppMidlet.recordInts = new int[records.length];
                            for (int k = TileSheet2.constants[1]; k < records.length; ++k) {
                                final String record = records[k].trim();
                                final byte[] array15 = new byte[TileSheet2.constants[2]];
                                array15[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                                array15[TileSheet2.constants[3]] = (byte) TileSheet2.constants[12];
                                array15[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                                array15[TileSheet2.constants[6]] = (byte) TileSheet2.constants[87];
                                array15[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                                array15[TileSheet2.constants[0]] = (byte) TileSheet2.constants[15];
                                array15[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                                array15[TileSheet2.constants[11]] = (byte) TileSheet2.constants[4];
                                array15[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                                array15[TileSheet2.constants[14]] = (byte) TileSheet2.constants[23];
                                array15[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                                array15[TileSheet2.constants[17]] = (byte) TileSheet2.constants[87];
                                array15[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                                array15[TileSheet2.constants[20]] = (byte) TileSheet2.constants[86];
                                array15[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                                array15[TileSheet2.constants[22]] = (byte) TileSheet2.constants[73];
                                final String fieldPart = StringDecoder.decodeBytePairs(array15);
                                final byte[] array16 = new byte[TileSheet2.constants[42]];
                                array16[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                                array16[TileSheet2.constants[3]] = (byte) TileSheet2.constants[75];
                                array16[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                                array16[TileSheet2.constants[6]] = (byte) TileSheet2.constants[110];
                                array16[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                                array16[TileSheet2.constants[0]] = (byte) TileSheet2.constants[82];
                                array16[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                                array16[TileSheet2.constants[11]] = (byte) TileSheet2.constants[73];
                                array16[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                                array16[TileSheet2.constants[14]] = (byte) TileSheet2.constants[23];
                                array16[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                                array16[TileSheet2.constants[17]] = (byte) TileSheet2.constants[9];
                                array16[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                                array16[TileSheet2.constants[20]] = (byte) TileSheet2.constants[90];
                                array16[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                                array16[TileSheet2.constants[22]] = (byte) TileSheet2.constants[92];
                                array16[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
                                array16[TileSheet2.constants[31]] = (byte) TileSheet2.constants[98];
                                array16[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
                                array16[TileSheet2.constants[34]] = (byte) TileSheet2.constants[62];
                                array16[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
                                array16[TileSheet2.constants[37]] = (byte) TileSheet2.constants[23];
                                array16[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
                                array16[TileSheet2.constants[40]] = (byte) TileSheet2.constants[70];
                                // Each trimmed record is split at a further decrypted delimiter,
                                // and the fields at positions constants[1], [3], [5] and [6] are
                                // read. A record with too few pieces throws
                                // ArrayIndexOutOfBoundsException. The short and byte fields must
                                // be in range, so a byte field of 200 throws
                                // NumberFormatException. Both failures land in the nested catch.
                                final String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldPart, StringDecoder.decodeBytePairs(array16)));
                                AppMidlet.recordNames[k] = fields[TileSheet2.constants[1]];
                                AppMidlet.recordValues[k] = fields[TileSheet2.constants[3]];
                                AppMidlet.recordShorts[k] = Short.parseShort(fields[TileSheet2.constants[5]]);
                                AppMidlet.recordBytes[k] = Byte.parseByte(fields[TileSheet2.constants[6]]);
                                // The int slot holds the loop index k of the record, not a parsed
                                // field.
                                AppMidlet.recordInts[k] = k;
                            }
                            // These run only after every record has parsed: save, purge, screen
                            // setup, lobby entry. A throw in any of them skips the rest and the
                            // running update.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // running changes only here, after the lobby has been entered. The
                            // while check then decides whether another pass follows.
                            TileSheet2.running = (TileSheet2.constants[1] != 0);
                        } catch (Exception ex) {
                            // Items already added to NetworkCanvas.messages and messages in this
                            // pass stay, and the next successful pass adds its own after them.
                            TileSheet2.authenticated = false;
                            final byte[] array17 = new byte[TileSheet2.constants[2]];
                            array17[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                            array17[TileSheet2.constants[3]] = (byte) TileSheet2.constants[9];
                            array17[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                            array17[TileSheet2.constants[6]] = (byte) TileSheet2.constants[74];
                            array17[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                            array17[TileSheet2.constants[0]] = (byte) TileSheet2.constants[15];
                            array17[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                            array17[TileSheet2.constants[11]] = (byte) TileSheet2.constants[74];
                            array17[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                            array17[TileSheet2.constants[14]] = (byte) TileSheet2.constants[49];
                            array17[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                            array17[TileSheet2.constants[17]] = (byte) TileSheet2.constants[73];
                            array17[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                            array17[TileSheet2.constants[20]] = (byte) TileSheet2.constants[75];
                            array17[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                            array17[TileSheet2.constants[22]] = (byte) TileSheet2.constants[9];
                            final String errorPart = StringDecoder.decodeBytePairs(array17);
                            final byte[] array18 = new byte[TileSheet2.constants[44]];
                            array18[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[3]] = (byte) TileSheet2.constants[41];
                            array18[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[6]] = (byte) TileSheet2.constants[94];
                            array18[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[0]] = (byte) TileSheet2.constants[103];
                            array18[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[11]] = (byte) TileSheet2.constants[93];
                            array18[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[14]] = (byte) TileSheet2.constants[99];
                            array18[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[17]] = (byte) TileSheet2.constants[105];
                            array18[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[20]] = (byte) TileSheet2.constants[25];
                            array18[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[22]] = (byte) TileSheet2.constants[76];
                            array18[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[31]] = (byte) TileSheet2.constants[38];
                            array18[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[34]] = (byte) TileSheet2.constants[65];
                            array18[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[37]] = (byte) TileSheet2.constants[100];
                            array18[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[40]] = (byte) TileSheet2.constants[27];
                            array18[TileSheet2.constants[42]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[43]] = (byte) TileSheet2.constants[92];
                            array18[TileSheet2.constants[45]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[46]] = (byte) TileSheet2.constants[84];
                            array18[TileSheet2.constants[47]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[48]] = (byte) TileSheet2.constants[89];
                            array18[TileSheet2.constants[50]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[51]] = (byte) TileSheet2.constants[103];
                            array18[TileSheet2.constants[52]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[53]] = (byte) TileSheet2.constants[57];
                            array18[TileSheet2.constants[55]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[56]] = (byte) TileSheet2.constants[41];
                            array18[TileSheet2.constants[58]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[59]] = (byte) TileSheet2.constants[87];
                            array18[TileSheet2.constants[60]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[61]] = (byte) TileSheet2.constants[12];
                            array18[TileSheet2.constants[63]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[64]] = (byte) TileSheet2.constants[54];
                            array18[TileSheet2.constants[66]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[41]] = (byte) TileSheet2.constants[78];
                            array18[TileSheet2.constants[68]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[69]] = (byte) TileSheet2.constants[101];
                            array18[TileSheet2.constants[71]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[72]] = (byte) TileSheet2.constants[108];
                            array18[TileSheet2.constants[23]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[65]] = (byte) TileSheet2.constants[44];
                            array18[TileSheet2.constants[74]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[9]] = (byte) TileSheet2.constants[111];
                            array18[TileSheet2.constants[75]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[26]] = (byte) TileSheet2.constants[75];
                            array18[TileSheet2.constants[73]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[87]] = (byte) TileSheet2.constants[80];
                            array18[TileSheet2.constants[86]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[7]] = (byte) TileSheet2.constants[101];
                            array18[TileSheet2.constants[112]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[113]] = (byte) TileSheet2.constants[103];
                            array18[TileSheet2.constants[114]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[70]] = (byte) TileSheet2.constants[115];
                            array18[TileSheet2.constants[116]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[117]] = (byte) TileSheet2.constants[90];
                            array18[TileSheet2.constants[118]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[92]] = (byte) TileSheet2.constants[98];
                            array18[TileSheet2.constants[115]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[110]] = (byte) TileSheet2.constants[25];
                            array18[TileSheet2.constants[96]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[95]] = (byte) TileSheet2.constants[90];
                            array18[TileSheet2.constants[29]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[111]] = (byte) TileSheet2.constants[24];
                            array18[TileSheet2.constants[82]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[105]] = (byte) TileSheet2.constants[72];
                            array18[TileSheet2.constants[30]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[81]] = (byte) TileSheet2.constants[105];
                            array18[TileSheet2.constants[97]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[100]] = (byte) TileSheet2.constants[92];
                            array18[TileSheet2.constants[107]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[62]] = (byte) TileSheet2.constants[86];
                            array18[TileSheet2.constants[79]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[104]] = (byte) TileSheet2.constants[74];
                            array18[TileSheet2.constants[76]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[83]] = (byte) TileSheet2.constants[99];
                            array18[TileSheet2.constants[109]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[32]] = (byte) TileSheet2.constants[32];
                            array18[TileSheet2.constants[91]] = (byte) TileSheet2.constants[1];
                            array18[TileSheet2.constants[88]] = (byte) TileSheet2.constants[70];
                            // The alert text is decrypted from its own pair, built the same way as
                            // the other strings. If showAlert throws, the general failure handler
                            // takes over.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorPart, StringDecoder.decodeBytePairs(array18)));
                        }
                    } else {
                        // The reply did not match, so the next line from the server is shown as
                        // the alert text. authenticated is already false from the comparison, so
                        // the next pass resends the address.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception ex) {
                    // Catches everything thrown in the pass outside the nested try, including
                    // throws from the nested catch and the mismatch branch. The trace is printed,
                    // authenticated is cleared and a fixed failure alert is shown.
                    ex.printStackTrace();
                    TileSheet2.authenticated = false;
                    final byte[] array19 = new byte[TileSheet2.constants[2]];
                    array19[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                    array19[TileSheet2.constants[3]] = (byte) TileSheet2.constants[7];
                    array19[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                    array19[TileSheet2.constants[6]] = (byte) TileSheet2.constants[74];
                    array19[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                    array19[TileSheet2.constants[0]] = (byte) TileSheet2.constants[75];
                    array19[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                    array19[TileSheet2.constants[11]] = (byte) TileSheet2.constants[49];
                    array19[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                    array19[TileSheet2.constants[14]] = (byte) TileSheet2.constants[4];
                    array19[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                    array19[TileSheet2.constants[17]] = (byte) TileSheet2.constants[15];
                    array19[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                    array19[TileSheet2.constants[20]] = (byte) TileSheet2.constants[26];
                    array19[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                    array19[TileSheet2.constants[22]] = (byte) TileSheet2.constants[7];
                    final String failurePart = StringDecoder.decodeBytePairs(array19);
                    final byte[] array20 = new byte[TileSheet2.constants[84]];
                    array20[TileSheet2.constants[1]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[3]] = (byte) TileSheet2.constants[101];
                    array20[TileSheet2.constants[5]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[6]] = (byte) TileSheet2.constants[94];
                    array20[TileSheet2.constants[8]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[0]] = (byte) TileSheet2.constants[84];
                    array20[TileSheet2.constants[10]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[11]] = (byte) TileSheet2.constants[29];
                    array20[TileSheet2.constants[13]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[14]] = (byte) TileSheet2.constants[103];
                    array20[TileSheet2.constants[16]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[17]] = (byte) TileSheet2.constants[27];
                    array20[TileSheet2.constants[19]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[20]] = (byte) TileSheet2.constants[29];
                    array20[TileSheet2.constants[21]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[22]] = (byte) TileSheet2.constants[85];
                    array20[TileSheet2.constants[2]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[31]] = (byte) TileSheet2.constants[103];
                    array20[TileSheet2.constants[33]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[34]] = (byte) TileSheet2.constants[111];
                    array20[TileSheet2.constants[36]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[37]] = (byte) TileSheet2.constants[54];
                    array20[TileSheet2.constants[39]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[40]] = (byte) TileSheet2.constants[111];
                    array20[TileSheet2.constants[42]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[43]] = (byte) TileSheet2.constants[79];
                    array20[TileSheet2.constants[45]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[46]] = (byte) TileSheet2.constants[90];
                    array20[TileSheet2.constants[47]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[48]] = (byte) TileSheet2.constants[85];
                    array20[TileSheet2.constants[50]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[51]] = (byte) TileSheet2.constants[98];
                    array20[TileSheet2.constants[52]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[53]] = (byte) TileSheet2.constants[38];
                    array20[TileSheet2.constants[55]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[56]] = (byte) TileSheet2.constants[26];
                    array20[TileSheet2.constants[58]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[59]] = (byte) TileSheet2.constants[99];
                    array20[TileSheet2.constants[60]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[61]] = (byte) TileSheet2.constants[72];
                    array20[TileSheet2.constants[63]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[64]] = (byte) TileSheet2.constants[38];
                    array20[TileSheet2.constants[66]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[41]] = (byte) TileSheet2.constants[90];
                    array20[TileSheet2.constants[68]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[69]] = (byte) TileSheet2.constants[90];
                    array20[TileSheet2.constants[71]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[72]] = (byte) TileSheet2.constants[62];
                    array20[TileSheet2.constants[23]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[65]] = (byte) TileSheet2.constants[23];
                    array20[TileSheet2.constants[74]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[9]] = (byte) TileSheet2.constants[25];
                    array20[TileSheet2.constants[75]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[26]] = (byte) TileSheet2.constants[107];
                    array20[TileSheet2.constants[73]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[87]] = (byte) TileSheet2.constants[44];
                    array20[TileSheet2.constants[86]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[7]] = (byte) TileSheet2.constants[108];
                    array20[TileSheet2.constants[112]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[113]] = (byte) TileSheet2.constants[35];
                    array20[TileSheet2.constants[114]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[70]] = (byte) TileSheet2.constants[101];
                    array20[TileSheet2.constants[116]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[117]] = (byte) TileSheet2.constants[109];
                    array20[TileSheet2.constants[118]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[92]] = (byte) TileSheet2.constants[87];
                    array20[TileSheet2.constants[115]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[110]] = (byte) TileSheet2.constants[88];
                    array20[TileSheet2.constants[96]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[95]] = (byte) TileSheet2.constants[85];
                    array20[TileSheet2.constants[29]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[111]] = (byte) TileSheet2.constants[30];
                    array20[TileSheet2.constants[82]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[105]] = (byte) TileSheet2.constants[99];
                    array20[TileSheet2.constants[30]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[81]] = (byte) TileSheet2.constants[84];
                    array20[TileSheet2.constants[97]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[100]] = (byte) TileSheet2.constants[111];
                    array20[TileSheet2.constants[107]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[62]] = (byte) TileSheet2.constants[30];
                    array20[TileSheet2.constants[79]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[104]] = (byte) TileSheet2.constants[25];
                    array20[TileSheet2.constants[76]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[83]] = (byte) TileSheet2.constants[86];
                    array20[TileSheet2.constants[109]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[32]] = (byte) TileSheet2.constants[92];
                    array20[TileSheet2.constants[91]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[88]] = (byte) TileSheet2.constants[24];
                    array20[TileSheet2.constants[44]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[28]] = (byte) TileSheet2.constants[93];
                    array20[TileSheet2.constants[57]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[119]] = (byte) TileSheet2.constants[44];
                    array20[TileSheet2.constants[120]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[121]] = (byte) TileSheet2.constants[90];
                    array20[TileSheet2.constants[122]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[123]] = (byte) TileSheet2.constants[81];
                    array20[TileSheet2.constants[124]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[15]] = (byte) TileSheet2.constants[32];
                    array20[TileSheet2.constants[25]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[4]] = (byte) TileSheet2.constants[111];
                    array20[TileSheet2.constants[18]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[12]] = (byte) TileSheet2.constants[94];
                    array20[TileSheet2.constants[49]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[67]] = (byte) TileSheet2.constants[104];
                    array20[TileSheet2.constants[101]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[93]] = (byte) TileSheet2.constants[101];
                    array20[TileSheet2.constants[80]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[78]] = (byte) TileSheet2.constants[104];
                    array20[TileSheet2.constants[99]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[54]] = (byte) TileSheet2.constants[70];
                    array20[TileSheet2.constants[35]] = (byte) TileSheet2.constants[1];
                    array20[TileSheet2.constants[24]] = (byte) TileSheet2.constants[70];
                    // The failure text comes from its own decoded and decrypted pair. A throw here
                    // passes to the outermost catch.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(failurePart, StringDecoder.decodeBytePairs(array20)));
                }
            } catch (Exception ex) {
                // Catches what escapes the inner handlers, such as an interrupted sleep or a throw
                // from an alert, and moves straight on to the next while check.
                continue;
            }
        }
    }

    /**
     * constants must exist before anything else reads it. Calling this again after clears()
     * rebuilds the table and gives cache and messages new, empty objects. tileData and tileImages
     * stay null until loadTileData and loadImages run.
     */
    public static void cinitclone() {
        initConstants();
        cache = new Hashtable();
        messages = new ChatClient3();
    }

    /**
     * Opens a plain TCP socket. Any exception, such as an unknown host or a refused connection, is
     * swallowed and returned as null, so callers must check the result for null before use.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Returns a >= b, so equal values count. isAtLeast(5, 5) is true.
     */
    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }

    /**
     * Returns a < b. isLessThan(5, 5) is false.
     */
    private static boolean isLessThan(final int a, final int b) {
        return a < b;
    }

    /**
     * Returns a > b. isGreaterThan(6, 5) is true.
     */
    private static boolean isGreaterThan(final int a, final int b) {
        return a > b;
    }

    /**
     * Returns true for any non-null reference.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Returns true only for a null reference.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Returns true for any value other than zero, negative values included.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    /**
     * Returns true only for zero.
     */
    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * Returns true for values above zero. Zero and negatives return false.
     */
    private static boolean isPositive(final int value) {
        return value > 0;
    }

    /**
     * Returns a != b. notEqual(-1, 1) is true.
     */
    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }

    /**
     * Orders two longs as -1, 0 or 1 without subtracting, so it stays correct where a - b would
     * overflow. compareMillis1(Long.MIN_VALUE, 1) returns -1, while Long.MIN_VALUE - 1 wraps to a
     * positive value.
     */
    private static int compareMillis1(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    /**
     * Same comparison as compareMillis1. compareMillis2(7, 7) returns 0.
     */
    private static int compareMillis2(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    /**
     * Same comparison as compareMillis1. compareMillis3(9, 2) returns 1.
     */
    private static int compareMillis3(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    /**
     * Same comparison as compareMillis1. compareMillis4(2, 9) returns -1.
     */
    private static int compareMillis4(long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    /**
     * A table of 125 ints, read across the class as array indices, lengths, byte values, a pixel,
     * the port and boolean flags. initConstants fills it and clears() sets it to null; any read
     * while it is null throws NullPointerException.
     */
    private static int[] constants;

    /**
     * Evaluates every slot once, at class initialisation. To read the expressions, apply Java
     * precedence: + and - bind tighter than <<, << tighter than &, and & tighter than ^, so a ^ b
     * << c means a ^ (b << c). The literals " " and "   " give their lengths. All arithmetic is
     * 32-bit int and wraps without error on overflow.
     */
    private static void initConstants() {
        (constants = new int[125])[0] = 59 + 115 - 25 + 0 ^ (5 ^ 0xc) << (" ".length() << (" ".length() << " ".length()));
        TileSheet2.constants[1] = (0x2e ^ 0x19) & ~(0xae ^ 0x99);
        TileSheet2.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        TileSheet2.constants[3] = " ".length();
        TileSheet2.constants[4] = 102 + 225 - 204 + 126 ^ (0x62 ^ 0x2f) << " ".length();
        TileSheet2.constants[5] = " ".length() << " ".length();
        TileSheet2.constants[6] = "   ".length();
        TileSheet2.constants[7] = "   ".length() << "   ".length() ^ (0xb5 ^ 0x94);
        TileSheet2.constants[8] = " ".length() << (" ".length() << " ".length());
        TileSheet2.constants[9] = 0x8c ^ 0xbf;
        TileSheet2.constants[10] = "   ".length() << " ".length();
        TileSheet2.constants[11] = (0xba ^ 0xbd) << " ".length() ^ (0xc ^ 5);
        TileSheet2.constants[12] = 0x2f ^ 0x4a;
        TileSheet2.constants[13] = " ".length() << "   ".length();
        TileSheet2.constants[14] = 72 + 78 - 54 + 33 ^ (0xb9 ^ 0xa8) << "   ".length();
        TileSheet2.constants[15] = 0xcf ^ 0xae;
        TileSheet2.constants[16] = (1 ^ 4) << " ".length();
        TileSheet2.constants[17] = 0x5b ^ 0x50;
        TileSheet2.constants[18] = (0xd8 ^ 0xb9 ^ (0x9d ^ 0x92) << "   ".length()) << (" ".length() << " ".length());
        TileSheet2.constants[19] = "   ".length() << (" ".length() << " ".length());
        TileSheet2.constants[20] = 0x2e ^ 0x23;
        TileSheet2.constants[21] = (0x51 ^ 0x56) << " ".length();
        TileSheet2.constants[22] = 0x8c ^ 0x83;
        TileSheet2.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        TileSheet2.constants[24] = 1 ^ 0x6e;
        TileSheet2.constants[25] = (0x33 ^ 2) << " ".length();
        TileSheet2.constants[26] = (0x5b ^ 0x7a) << " ".length() ^ (0x69 ^ 0x1e);
        TileSheet2.constants[27] = (0x19 ^ 0x76 ^ (0x27 ^ 0xc) << " ".length()) << " ".length();
        TileSheet2.constants[28] = 0xe ^ 0x57;
        TileSheet2.constants[29] = (0x57 ^ 0x74) << " ".length();
        TileSheet2.constants[30] = (0x31 ^ 0x64 ^ (0x15 ^ 0x12) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        TileSheet2.constants[31] = " ".length() << ("   ".length() << " ".length()) ^ (0x3d ^ 0x6c);
        TileSheet2.constants[32] = 0xca ^ 0x9f;
        TileSheet2.constants[33] = (0xa8 ^ 0xb3 ^ (0x62 ^ 0x6b) << " ".length()) << " ".length();
        TileSheet2.constants[34] = (0x3d ^ 0x22) << (" ".length() << " ".length()) ^ (0xdb ^ 0xb4);
        TileSheet2.constants[35] = ((3 ^ 0x56) << " ".length() ^ 13 + 125 - 33 + 52) << " ".length();
        TileSheet2.constants[36] = (0x8b ^ 0x8e) << (" ".length() << " ".length());
        TileSheet2.constants[37] = 0xd6 ^ 0xc3;
        TileSheet2.constants[38] = ((6 ^ 0xf) << (" ".length() << (" ".length() << " ".length())) ^ 117 + 152 - 243 + 147) << " ".length();
        TileSheet2.constants[39] = (0xb6 ^ 0xbd) << " ".length();
        TileSheet2.constants[40] = (0x59 ^ 0x5e) << " ".length() ^ (0x22 ^ 0x3b);
        TileSheet2.constants[41] = (0x2f ^ 0x24) << (" ".length() << " ".length()) ^ (0x33 ^ 0x34);
        TileSheet2.constants[42] = "   ".length() << "   ".length();
        TileSheet2.constants[43] = 0x35 ^ 0x2c;
        TileSheet2.constants[44] = (0x88 ^ 0xad ^ (0x89 ^ 0x9e) << " ".length()) << "   ".length();
        TileSheet2.constants[45] = (0x73 ^ 0x7e) << " ".length();
        TileSheet2.constants[46] = 0x46 ^ 0x5d;
        TileSheet2.constants[47] = ((1 ^ 0x60) << " ".length() ^ 195 + 62 - 182 + 122) << (" ".length() << " ".length());
        TileSheet2.constants[48] = 0x76 ^ 0x6f ^ " ".length() << (" ".length() << " ".length());
        TileSheet2.constants[49] = (0xb0 ^ 0x83) << " ".length();
        TileSheet2.constants[50] = (0x3d ^ 0x78 ^ (0x8d ^ 0xa8) << " ".length()) << " ".length();
        TileSheet2.constants[51] = 108 + 110 - 207 + 158 ^ (0x69 ^ 0x32) << " ".length();
        TileSheet2.constants[52] = " ".length() << (0xba ^ 0xbf);
        TileSheet2.constants[53] = 0xa5 ^ 0x84;
        TileSheet2.constants[54] = 0x64 ^ 0x77 ^ (0x6b ^ 0x54) << " ".length();
        TileSheet2.constants[55] = ((0xe5 ^ 0xb6) << " ".length() ^ 151 + 4 - 148 + 176) << " ".length();
        TileSheet2.constants[56] = 0xbc ^ 0x9f;
        TileSheet2.constants[57] = (0x23 ^ 0x18 ^ (0x59 ^ 0x52) << " ".length()) << " ".length();
        TileSheet2.constants[58] = (117 + 96 - 84 + 18 ^ (0xc4 ^ 0x89) << " ".length()) << (" ".length() << " ".length());
        TileSheet2.constants[59] = (0xf7 ^ 0xb6) << " ".length() ^ 62 + 14 - -81 + 10;
        TileSheet2.constants[60] = (0x1a ^ 9) << " ".length();
        TileSheet2.constants[61] = (0x54 ^ 0x73) << (" ".length() << " ".length()) ^ 61 + 133 - 57 + 50;
        TileSheet2.constants[62] = 0x1a ^ 0x57 ^ " ".length() << " ".length();
        TileSheet2.constants[63] = ((0x9b ^ 0xba) << (" ".length() << " ".length()) ^ 126 + 83 - 168 + 88) << "   ".length();
        TileSheet2.constants[64] = 0x9f ^ 0xb6;
        TileSheet2.constants[65] = 0x67 ^ 0x56;
        TileSheet2.constants[66] = (0x1c ^ 9) << " ".length();
        TileSheet2.constants[67] = 0x8e ^ 0x8b ^ (0x2e ^ 0x1f) << " ".length();
        TileSheet2.constants[68] = (0x38 ^ 0x33) << (" ".length() << " ".length());
        TileSheet2.constants[69] = 0x8b ^ 0xa6;
        TileSheet2.constants[70] = 0xb9 ^ 0x84;
        TileSheet2.constants[71] = (2 ^ 0x15) << " ".length();
        TileSheet2.constants[72] = (2 ^ 9) << " ".length() ^ (0x98 ^ 0xa1);
        TileSheet2.constants[73] = (0x78 ^ 0x63) << " ".length();
        TileSheet2.constants[74] = (0x60 ^ 0x79) << " ".length();
        TileSheet2.constants[75] = (79 + 16 - 1 + 57 ^ (0xe8 ^ 0xa5) << " ".length()) << (" ".length() << " ".length());
        TileSheet2.constants[76] = (0x87 ^ 0xae) << " ".length();
        TileSheet2.constants[77] = 0x54 ^ 0x21;
        TileSheet2.constants[78] = 0x10 ^ 0x7b;
        TileSheet2.constants[79] = (0x58 ^ 0x31 ^ (0x49 ^ 0x52) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        TileSheet2.constants[80] = (0x75 ^ 0x40) << " ".length();
        TileSheet2.constants[81] = 0x54 ^ 0x1f;
        TileSheet2.constants[82] = (44 + 185 - 149 + 107 ^ (0xf1 ^ 0xa8) << " ".length()) << "   ".length();
        TileSheet2.constants[83] = 142 + 167 - 99 + 31 ^ (0x16 ^ 0x47) << " ".length();
        TileSheet2.constants[84] = (0x5d ^ 0x5a) << (" ".length() << (" ".length() << " ".length()));
        TileSheet2.constants[85] = 84 + 66 - -63 + 34 ^ " ".length() << (0x50 ^ 0x57);
        TileSheet2.constants[86] = (6 + 27 - 27 + 165 ^ (0x19 ^ 0x32) << (" ".length() << " ".length())) << "   ".length();
        TileSheet2.constants[87] = (8 ^ 0x4f) << " ".length() ^ 77 + 99 - 79 + 88;
        TileSheet2.constants[88] = (0x99 ^ 0x84) << "   ".length() ^ 142 + 6 - 88 + 131;
        TileSheet2.constants[89] = (0x59 ^ 0x62) << (" ".length() << " ".length()) ^ 37 + 62 - 41 + 101;
        TileSheet2.constants[90] = 0x59 ^ 0x28;
        TileSheet2.constants[91] = (114 + 106 - 179 + 102 ^ (0xba ^ 0x93) << (" ".length() << " ".length())) << " ".length();
        TileSheet2.constants[92] = 0x1f ^ 0x5e;
        TileSheet2.constants[93] = 0x6b ^ 2;
        TileSheet2.constants[94] = (0x4d ^ 0x50) << (" ".length() << " ".length());
        TileSheet2.constants[95] = 0x47 ^ 2;
        TileSheet2.constants[96] = (0x91 ^ 0x80) << (" ".length() << " ".length());
        TileSheet2.constants[97] = ((0xc3 ^ 0x9e) << " ".length() ^ 31 + 114 - 32 + 56) << (" ".length() << " ".length());
        TileSheet2.constants[98] = ((0x96 ^ 0x99) << " ".length() ^ (7 ^ 0x16)) << "   ".length();
        TileSheet2.constants[99] = (109 + 33 - 15 + 36 ^ (0x73 ^ 0x64) << "   ".length()) << (" ".length() << " ".length());
        TileSheet2.constants[100] = 139 + 136 - 273 + 199 ^ (0xb2 ^ 0x93) << (" ".length() << " ".length());
        TileSheet2.constants[101] = ((0x9b ^ 0x8e) << (" ".length() << " ".length()) ^ (0x15 ^ 0x4c)) << "   ".length();
        // Several large terms are added, shifted and subtracted before the negation. Intermediate
        // sums that leave the int range wrap without error. loadImages uses the result as the
        // first pixel.
        TileSheet2.constants[102] = -(69701475 + 105937507 - 106810266 + 358565371
                + (328891333 + 84087580 - 19508815 + 261147635 << " ".length())
                - (79926817 + 170179324 - 134007204 + 76852690 << (" ".length() << " ".length()))
                + (8663033 + 927727180 - 361078894 + 473131556));
        TileSheet2.constants[103] = (0x49 ^ 0x72) << " ".length();
        TileSheet2.constants[104] = (0x33 ^ 0x3e) << (" ".length() << (" ".length() << " ".length())) ^ 67 + 19 - -8 + 35;
        TileSheet2.constants[105] = 0xfa ^ 0xb3;
        // connectLoop reads this slot as the socket port on every pass.
        TileSheet2.constants[106] = 138 + 240 - 153 + 280 << (" ".length() << (" ".length() << " ".length()));
        TileSheet2.constants[107] = (0x43 ^ 0x64) << " ".length();
        TileSheet2.constants[108] = (0x7f ^ 0x52) << " ".length() ^ (0x41 ^ 0x62);
        TileSheet2.constants[109] = (0x15 ^ 0) << (" ".length() << " ".length());
        TileSheet2.constants[110] = 0x22 ^ 0x13 ^ (0x42 ^ 0x7b) << " ".length();
        TileSheet2.constants[111] = 0x1b ^ 0x5c;
        TileSheet2.constants[112] = (0x75 ^ 0x34 ^ (0xa2 ^ 0xb5) << (" ".length() << " ".length())) << " ".length();
        TileSheet2.constants[113] = 0x23 ^ 0x18;
        TileSheet2.constants[114] = (0x53 ^ 0x38 ^ (0x86 ^ 0x9f) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        TileSheet2.constants[115] = (8 ^ 0x29) << " ".length();
        TileSheet2.constants[116] = (0x48 ^ 0x15 ^ (0x13 ^ 0x32) << " ".length()) << " ".length();
        TileSheet2.constants[117] = 0x3e ^ 1;
        TileSheet2.constants[118] = " ".length() << ("   ".length() << " ".length());
        TileSheet2.constants[119] = 0xf5 ^ 0xae;
        TileSheet2.constants[120] = (0x10 ^ 7) << (" ".length() << " ".length());
        TileSheet2.constants[121] = 0xdf ^ 0x82;
        TileSheet2.constants[122] = (0x84 ^ 0xab) << " ".length();
        TileSheet2.constants[123] = 0x59 ^ 6;
        TileSheet2.constants[124] = "   ".length() << (0x45 ^ 0xc ^ (0x41 ^ 0x52) << (" ".length() << " ".length()));
    }

    /**
     * Drops all static state, including the constants table. Afterwards every method that indexes
     * constants, cache, tileData, tileImages or messages throws NullPointerException. That lasts
     * until cinitclone runs again, followed by loadTileData and loadImages before any drawing. A
     * running connectLoop() loop ends at its next check of running.
     */
    public static void clears() {
        // With tileData null, isTileReady and the draw methods throw on their first
        // tileData.length read, even for indices that were standalone before.
        TileSheet2.tileData = null;
        TileSheet2.tileImages = null;
        TileSheet2.cache = null;
        // A pass already in progress keeps running. Its next constants read throws, the handlers
        // that catch that throw index constants again and throw too, the outermost catch
        // continues, and the while check then sees running false and ends the loop.
        TileSheet2.running = false;
        TileSheet2.authenticated = false;
        TileSheet2.messages = null;
        TileSheet2.greeted = false;
        // Set last. cinitclone is the one method that builds the table again.
        TileSheet2.constants = null;
    }
}
