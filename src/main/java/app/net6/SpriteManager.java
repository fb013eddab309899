/*
 * Draws image regions numbered by id and runs a polling exchange with a server, keeping its shared
 * state in static fields. A frame id is first looked up in frameTable, filled by loadFrameTable,
 * whose rows point into the sheets built by loadImages. When there is no row, or the row does not
 * fit its sheet, the id falls back to a per-id cache entry filled from RecordStorage or by
 * cacheData, with a request sent through PacketSender while the entry has no image. Drawing
 * refreshes an entry's startTime, which purgeExpiredCache uses to drop idle entries. pollServer
 * reconnects every cycle until its item list parses.
 */
package app.net6;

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
 * Every member except the four short fields and the constructors is static, so all callers share
 * one frameTable, one set of sheets and one cache. From the static initializer onward, constants,
 * cache and messages exist until clears() sets them to null. After that, any method that reads
 * constants fails with a NullPointerException until cinitclone is called again.
 */
public final class SpriteManager {
    /**
     * Sheet images indexed by the sheet column of a frameTable row. It is null between
     * clearImages, or the start of loadImages, and the end of a successful loadImages. The sheet
     * path of ensureFrameLoaded, drawFrame and drawFrameSliced reads it directly whenever the id
     * is below frameTable.length, so loadImages must have completed before those methods are
     * called with such an id.
     */
    private static Image[] images;

    /**
     * Copies of the constructor arguments narrowed to short, so values outside -32768..32767 wrap;
     * for example 40000 is stored as -25536.
     */
    public short originX, originY, width, height;
    /**
     * One row per frame id. The drawing methods use column constants[1] as the sheet index into
     * images, constants[3] and constants[5] as the source offsets, and constants[6] and
     * constants[8] as the region size; getFrameDelay returns column constants[8] as well. It stays
     * null until loadFrameTable assigns it, and every lookup reads frameTable.length first, so the
     * table must be loaded before any draw or ensure call.
     */
    public static int[][] frameTable;


    /**
     * Loop condition of pollServer. The loop itself sets it to false once the item list has been
     * parsed and stored, and clears() also sets it to false. Nothing in this class sets it to
     * true, so it must be true before pollServer is called, or the loop body never runs.
     */
    public static boolean running;

    /**
     * Set from the server's first reply line in each pollServer cycle. While it is false, each
     * cycle sends MenuScreen.nickname before reading. Once it is true, the nickname is no longer
     * sent and the cycle reads the longer logged-in reply.
     */
    public static boolean loggedIn;

    /**
     * Set to true when the nickname is sent. While it is true, pollServer skips Session.update at
     * the top of each cycle; within this class only clears() sets it back to false.
     */
    public static boolean pending;
    /**
     * Receives each trimmed piece of the server's message line, appended in arrival order. Pieces
     * from earlier cycles are kept, since the list is replaced only by cinitclone and set to null
     * only by clears().
     */
    public static ClientList messages;
    /**
     * Per-id entries keyed by String.valueOf(id), each holding a decoded image, the time of the
     * last request and the time of the last draw. cacheData, ensureFrameLoaded and the drawing
     * methods use the same decimal key as the RecordStorage record name, so an id's cache entry
     * and its stored record share one name.
     */
    public static Hashtable cache;
    /**
     * Shared table of ints that supplies array sizes, positions, byte values, a connection
     * argument and boolean results throughout the class. It is filled by initConstants from the
     * static initializer, and a change to any one entry affects every place that reads it.
     */
    private static int[] constants;

    static {
        // regClass runs before cinitclone, so constants, cache and messages are ready before any
        // static method of this class can run.
        Static.regClass(158);
        cinitclone();
    }

    /**
     * Stores the four geometry values narrowed to short, so out-of-range values wrap (40000
     * becomes -25536). Unlike the no-argument constructor, this one does not call loadFrameTable.
     */
    public SpriteManager(int id, int originX, int originY, int width, int height) {
        this.originX = (short) originX;
        this.originY = (short) originY;
        this.width = (short) width;
        this.height = (short) height;
    }

    /**
     * Removes every cache entry whose startTime lies more than 180000 ms in the past. Each draw on
     * the cache path refreshes startTime, so an entry survives as long as it is drawn at least
     * once every three minutes. After removal, the next draw or ensure call treats the id as new
     * and reloads it from RecordStorage. Any exception, such as cache being null after clears(),
     * ends the sweep silently and leaves the remaining entries in place.
     */
    public static void purgeExpiredCache() {
        try {
            // Entries are removed from the same Hashtable while its keys are being walked; any
            // exception raised on the way ends the sweep early, and the entries not yet visited
            // wait for the next call.
            Enumeration<String> enumeration = cache.keys();
            while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String text = enumeration.nextElement();
                ServerConnection3 entry = (ServerConnection3) cache.get(text);
                // compareMillisA returns 1 only when the age is strictly larger than the limit, so
                // an entry exactly 180000 ms old stays. For example, a startTime of 1000 with the
                // clock at 181001 gives an age of 180001, and the entry is removed.
                if (isPositive(compareMillisA(System.currentTimeMillis() - entry.startTime, 180000))) {
                    cache.remove(text);
                }
            }
        } catch (Exception ex) {
            // ignore
        }
    }

    /**
     * Drops the reference to the sheets and asks for garbage collection. Afterwards, any lookup of
     * an id that has a frameTable row throws, because the sheet path reads images directly, so
     * loadImages must run again before drawing.
     */
    public static void clearImages() {
        images = null;
        System.gc();
    }

    /**
     * Builds five sheet images and publishes them to images in a single assignment at the end.
     * Each sheet is loaded by Session.loadImage from the result of StringDecoder.decryptBlowfish,
     * whose two arguments are strings built from constants by StringDecoder.bytesToString. The
     * slots filled are constants[1], constants[3], constants[5], constants[6] and constants[8]. A
     * frameTable row must name one of these slots in its sheet column; otherwise the fit test
     * reads a null slot or an out-of-range index.
     */
    public static void loadImages() {
        // Clearing images and collecting before the new array is allocated lets the old sheets be
        // reclaimed while the new ones load, if nothing else holds them, instead of keeping both
        // sets at once. If a later load throws, images stays null.
        images = null;
        System.gc();
        // Sized by constants[0], which must exceed the largest slot index written below, or that
        // assignment throws ArrayIndexOutOfBoundsException.
        Image[] newImages = new Image[constants[0]];
        // Every string in this method is assembled the same way. A byte array of a constant length
        // is filled position by position from constants, and StringDecoder.bytesToString turns it
        // into a String. Both the position and the value at each step come from the table, so
        // editing one entry of constants changes every string that uses it.
        byte[] bytes = new byte[constants[2]];
        bytes[constants[1]] = (byte) constants[1];
        bytes[constants[3]] = (byte) constants[4];
        bytes[constants[5]] = (byte) constants[1];
        bytes[constants[6]] = (byte) constants[7];
        bytes[constants[8]] = (byte) constants[1];
        bytes[constants[0]] = (byte) constants[9];
        bytes[constants[10]] = (byte) constants[1];
        bytes[constants[11]] = (byte) constants[12];
        bytes[constants[13]] = (byte) constants[1];
        bytes[constants[14]] = (byte) constants[15];
        bytes[constants[16]] = (byte) constants[1];
        bytes[constants[17]] = (byte) constants[18];
        bytes[constants[19]] = (byte) constants[1];
        bytes[constants[20]] = (byte) constants[4];
        bytes[constants[21]] = (byte) constants[1];
        bytes[constants[22]] = (byte) constants[4];
        String sA = StringDecoder.bytesToString(bytes);
        byte[] bytes1 = new byte[constants[23]];
        bytes1[constants[1]] = (byte) constants[1];
        bytes1[constants[3]] = (byte) constants[24];
        bytes1[constants[5]] = (byte) constants[1];
        bytes1[constants[6]] = (byte) constants[25];
        bytes1[constants[8]] = (byte) constants[1];
        bytes1[constants[0]] = (byte) constants[26];
        bytes1[constants[10]] = (byte) constants[1];
        bytes1[constants[11]] = (byte) constants[27];
        bytes1[constants[13]] = (byte) constants[1];
        bytes1[constants[14]] = (byte) constants[28];
        bytes1[constants[16]] = (byte) constants[1];
        bytes1[constants[17]] = (byte) constants[12];
        bytes1[constants[19]] = (byte) constants[1];
        bytes1[constants[20]] = (byte) constants[29];
        bytes1[constants[21]] = (byte) constants[1];
        bytes1[constants[22]] = (byte) constants[30];
        bytes1[constants[2]] = (byte) constants[1];
        bytes1[constants[31]] = (byte) constants[32];
        bytes1[constants[33]] = (byte) constants[1];
        bytes1[constants[34]] = (byte) constants[35];
        bytes1[constants[36]] = (byte) constants[1];
        bytes1[constants[37]] = (byte) constants[38];
        bytes1[constants[39]] = (byte) constants[1];
        bytes1[constants[40]] = (byte) constants[41];
        bytes1[constants[42]] = (byte) constants[1];
        bytes1[constants[43]] = (byte) constants[44];
        bytes1[constants[45]] = (byte) constants[1];
        bytes1[constants[46]] = (byte) constants[35];
        bytes1[constants[47]] = (byte) constants[1];
        bytes1[constants[48]] = (byte) constants[49];
        bytes1[constants[50]] = (byte) constants[1];
        bytes1[constants[51]] = (byte) constants[41];
        bytes1[constants[52]] = (byte) constants[1];
        bytes1[constants[53]] = (byte) constants[54];
        bytes1[constants[55]] = (byte) constants[1];
        bytes1[constants[56]] = (byte) constants[57];
        bytes1[constants[58]] = (byte) constants[1];
        bytes1[constants[59]] = (byte) constants[12];
        bytes1[constants[60]] = (byte) constants[1];
        bytes1[constants[61]] = (byte) constants[62];
        bytes1[constants[63]] = (byte) constants[1];
        bytes1[constants[64]] = (byte) constants[65];
        bytes1[constants[66]] = (byte) constants[1];
        bytes1[constants[41]] = (byte) constants[67];
        bytes1[constants[68]] = (byte) constants[1];
        bytes1[constants[69]] = (byte) constants[70];
        bytes1[constants[71]] = (byte) constants[1];
        bytes1[constants[72]] = (byte) constants[70];
        String sB = StringDecoder.bytesToString(bytes1);
        // The two strings built above are passed to StringDecoder.decryptBlowfish, and its result
        // goes to Session.loadImage for slot constants[1]. The first string of each pair comes
        // from an array of length constants[2] and the second from one of length constants[23];
        // the other four sheets follow the same order.
        newImages[constants[1]] = Session.loadImage(StringDecoder.decryptBlowfish(sA, sB));
        byte[] bytes2 = new byte[constants[2]];
        bytes2[constants[1]] = (byte) constants[1];
        bytes2[constants[3]] = (byte) constants[15];
        bytes2[constants[5]] = (byte) constants[1];
        bytes2[constants[6]] = (byte) constants[65];
        bytes2[constants[8]] = (byte) constants[1];
        bytes2[constants[0]] = (byte) constants[18];
        bytes2[constants[10]] = (byte) constants[1];
        bytes2[constants[11]] = (byte) constants[73];
        bytes2[constants[13]] = (byte) constants[1];
        bytes2[constants[14]] = (byte) constants[7];
        bytes2[constants[16]] = (byte) constants[1];
        bytes2[constants[17]] = (byte) constants[73];
        bytes2[constants[19]] = (byte) constants[1];
        bytes2[constants[20]] = (byte) constants[18];
        bytes2[constants[21]] = (byte) constants[1];
        bytes2[constants[22]] = (byte) constants[25];
        String sC = StringDecoder.bytesToString(bytes2);
        byte[] bytes3 = new byte[constants[23]];
        bytes3[constants[1]] = (byte) constants[1];
        bytes3[constants[3]] = (byte) constants[32];
        bytes3[constants[5]] = (byte) constants[1];
        bytes3[constants[6]] = (byte) constants[74];
        bytes3[constants[8]] = (byte) constants[1];
        bytes3[constants[0]] = (byte) constants[75];
        bytes3[constants[10]] = (byte) constants[1];
        bytes3[constants[11]] = (byte) constants[76];
        bytes3[constants[13]] = (byte) constants[1];
        bytes3[constants[14]] = (byte) constants[77];
        bytes3[constants[16]] = (byte) constants[1];
        bytes3[constants[17]] = (byte) constants[67];
        bytes3[constants[19]] = (byte) constants[1];
        bytes3[constants[20]] = (byte) constants[25];
        bytes3[constants[21]] = (byte) constants[1];
        bytes3[constants[22]] = (byte) constants[18];
        bytes3[constants[2]] = (byte) constants[1];
        bytes3[constants[31]] = (byte) constants[78];
        bytes3[constants[33]] = (byte) constants[1];
        bytes3[constants[34]] = (byte) constants[44];
        bytes3[constants[36]] = (byte) constants[1];
        bytes3[constants[37]] = (byte) constants[23];
        bytes3[constants[39]] = (byte) constants[1];
        bytes3[constants[40]] = (byte) constants[18];
        bytes3[constants[42]] = (byte) constants[1];
        bytes3[constants[43]] = (byte) constants[41];
        bytes3[constants[45]] = (byte) constants[1];
        bytes3[constants[46]] = (byte) constants[79];
        bytes3[constants[47]] = (byte) constants[1];
        bytes3[constants[48]] = (byte) constants[80];
        bytes3[constants[50]] = (byte) constants[1];
        bytes3[constants[51]] = (byte) constants[80];
        bytes3[constants[52]] = (byte) constants[1];
        bytes3[constants[53]] = (byte) constants[81];
        bytes3[constants[55]] = (byte) constants[1];
        bytes3[constants[56]] = (byte) constants[67];
        bytes3[constants[58]] = (byte) constants[1];
        bytes3[constants[59]] = (byte) constants[82];
        bytes3[constants[60]] = (byte) constants[1];
        bytes3[constants[61]] = (byte) constants[83];
        bytes3[constants[63]] = (byte) constants[1];
        bytes3[constants[64]] = (byte) constants[84];
        bytes3[constants[66]] = (byte) constants[1];
        bytes3[constants[41]] = (byte) constants[85];
        bytes3[constants[68]] = (byte) constants[1];
        bytes3[constants[69]] = (byte) constants[70];
        bytes3[constants[71]] = (byte) constants[1];
        bytes3[constants[72]] = (byte) constants[70];
        String sD = StringDecoder.bytesToString(bytes3);
        // Second sheet, stored in slot constants[3], built by the same two-string sequence with
        // different values.
        newImages[constants[3]] = Session.loadImage(StringDecoder.decryptBlowfish(sC, sD));
        byte[] bytes4 = new byte[constants[2]];
        bytes4[constants[1]] = (byte) constants[1];
        bytes4[constants[3]] = (byte) constants[49];
        bytes4[constants[5]] = (byte) constants[1];
        bytes4[constants[6]] = (byte) constants[86];
        bytes4[constants[8]] = (byte) constants[1];
        bytes4[constants[0]] = (byte) constants[15];
        bytes4[constants[10]] = (byte) constants[1];
        bytes4[constants[11]] = (byte) constants[26];
        bytes4[constants[13]] = (byte) constants[1];
        bytes4[constants[14]] = (byte) constants[7];
        bytes4[constants[16]] = (byte) constants[1];
        bytes4[constants[17]] = (byte) constants[25];
        bytes4[constants[19]] = (byte) constants[1];
        bytes4[constants[20]] = (byte) constants[12];
        bytes4[constants[21]] = (byte) constants[1];
        bytes4[constants[22]] = (byte) constants[87];
        String sE = StringDecoder.bytesToString(bytes4);
        byte[] bytes5 = new byte[constants[23]];
        bytes5[constants[1]] = (byte) constants[1];
        bytes5[constants[3]] = (byte) constants[29];
        bytes5[constants[5]] = (byte) constants[1];
        bytes5[constants[6]] = (byte) constants[82];
        bytes5[constants[8]] = (byte) constants[1];
        bytes5[constants[0]] = (byte) constants[72];
        bytes5[constants[10]] = (byte) constants[1];
        bytes5[constants[11]] = (byte) constants[88];
        bytes5[constants[13]] = (byte) constants[1];
        bytes5[constants[14]] = (byte) constants[89];
        bytes5[constants[16]] = (byte) constants[1];
        bytes5[constants[17]] = (byte) constants[90];
        bytes5[constants[19]] = (byte) constants[1];
        bytes5[constants[20]] = (byte) constants[35];
        bytes5[constants[21]] = (byte) constants[1];
        bytes5[constants[22]] = (byte) constants[7];
        bytes5[constants[2]] = (byte) constants[1];
        bytes5[constants[31]] = (byte) constants[80];
        bytes5[constants[33]] = (byte) constants[1];
        bytes5[constants[34]] = (byte) constants[41];
        bytes5[constants[36]] = (byte) constants[1];
        bytes5[constants[37]] = (byte) constants[9];
        bytes5[constants[39]] = (byte) constants[1];
        bytes5[constants[40]] = (byte) constants[4];
        bytes5[constants[42]] = (byte) constants[1];
        bytes5[constants[43]] = (byte) constants[91];
        bytes5[constants[45]] = (byte) constants[1];
        bytes5[constants[46]] = (byte) constants[29];
        bytes5[constants[47]] = (byte) constants[1];
        bytes5[constants[48]] = (byte) constants[54];
        bytes5[constants[50]] = (byte) constants[1];
        bytes5[constants[51]] = (byte) constants[7];
        bytes5[constants[52]] = (byte) constants[1];
        bytes5[constants[53]] = (byte) constants[77];
        bytes5[constants[55]] = (byte) constants[1];
        bytes5[constants[56]] = (byte) constants[23];
        bytes5[constants[58]] = (byte) constants[1];
        bytes5[constants[59]] = (byte) constants[91];
        bytes5[constants[60]] = (byte) constants[1];
        bytes5[constants[61]] = (byte) constants[82];
        bytes5[constants[63]] = (byte) constants[1];
        bytes5[constants[64]] = (byte) constants[86];
        bytes5[constants[66]] = (byte) constants[1];
        bytes5[constants[41]] = (byte) constants[92];
        bytes5[constants[68]] = (byte) constants[1];
        bytes5[constants[69]] = (byte) constants[70];
        bytes5[constants[71]] = (byte) constants[1];
        bytes5[constants[72]] = (byte) constants[70];
        String sF = StringDecoder.bytesToString(bytes5);
        // Third sheet, stored in slot constants[5].
        newImages[constants[5]] = Session.loadImage(StringDecoder.decryptBlowfish(sE, sF));
        byte[] bytes6 = new byte[constants[2]];
        bytes6[constants[1]] = (byte) constants[1];
        bytes6[constants[3]] = (byte) constants[4];
        bytes6[constants[5]] = (byte) constants[1];
        bytes6[constants[6]] = (byte) constants[75];
        bytes6[constants[8]] = (byte) constants[1];
        bytes6[constants[0]] = (byte) constants[87];
        bytes6[constants[10]] = (byte) constants[1];
        bytes6[constants[11]] = (byte) constants[12];
        bytes6[constants[13]] = (byte) constants[1];
        bytes6[constants[14]] = (byte) constants[9];
        bytes6[constants[16]] = (byte) constants[1];
        bytes6[constants[17]] = (byte) constants[25];
        bytes6[constants[19]] = (byte) constants[1];
        bytes6[constants[20]] = (byte) constants[15];
        bytes6[constants[21]] = (byte) constants[1];
        bytes6[constants[22]] = (byte) constants[26];
        String sG = StringDecoder.bytesToString(bytes6);
        byte[] bytes7 = new byte[constants[23]];
        bytes7[constants[1]] = (byte) constants[1];
        bytes7[constants[3]] = (byte) constants[93];
        bytes7[constants[5]] = (byte) constants[1];
        bytes7[constants[6]] = (byte) constants[79];
        bytes7[constants[8]] = (byte) constants[1];
        bytes7[constants[0]] = (byte) constants[94];
        bytes7[constants[10]] = (byte) constants[1];
        bytes7[constants[11]] = (byte) constants[65];
        bytes7[constants[13]] = (byte) constants[1];
        bytes7[constants[14]] = (byte) constants[26];
        bytes7[constants[16]] = (byte) constants[1];
        bytes7[constants[17]] = (byte) constants[82];
        bytes7[constants[19]] = (byte) constants[1];
        bytes7[constants[20]] = (byte) constants[72];
        bytes7[constants[21]] = (byte) constants[1];
        bytes7[constants[22]] = (byte) constants[30];
        bytes7[constants[2]] = (byte) constants[1];
        bytes7[constants[31]] = (byte) constants[41];
        bytes7[constants[33]] = (byte) constants[1];
        bytes7[constants[34]] = (byte) constants[95];
        bytes7[constants[36]] = (byte) constants[1];
        bytes7[constants[37]] = (byte) constants[95];
        bytes7[constants[39]] = (byte) constants[1];
        bytes7[constants[40]] = (byte) constants[9];
        bytes7[constants[42]] = (byte) constants[1];
        bytes7[constants[43]] = (byte) constants[96];
        bytes7[constants[45]] = (byte) constants[1];
        bytes7[constants[46]] = (byte) constants[88];
        bytes7[constants[47]] = (byte) constants[1];
        bytes7[constants[48]] = (byte) constants[97];
        bytes7[constants[50]] = (byte) constants[1];
        bytes7[constants[51]] = (byte) constants[88];
        bytes7[constants[52]] = (byte) constants[1];
        bytes7[constants[53]] = (byte) constants[9];
        bytes7[constants[55]] = (byte) constants[1];
        bytes7[constants[56]] = (byte) constants[95];
        bytes7[constants[58]] = (byte) constants[1];
        bytes7[constants[59]] = (byte) constants[23];
        bytes7[constants[60]] = (byte) constants[1];
        bytes7[constants[61]] = (byte) constants[54];
        bytes7[constants[63]] = (byte) constants[1];
        bytes7[constants[64]] = (byte) constants[12];
        bytes7[constants[66]] = (byte) constants[1];
        bytes7[constants[41]] = (byte) constants[92];
        bytes7[constants[68]] = (byte) constants[1];
        bytes7[constants[69]] = (byte) constants[70];
        bytes7[constants[71]] = (byte) constants[1];
        bytes7[constants[72]] = (byte) constants[70];
        String sH = StringDecoder.bytesToString(bytes7);
        // Fourth sheet, stored in slot constants[6].
        newImages[constants[6]] = Session.loadImage(StringDecoder.decryptBlowfish(sG, sH));
        byte[] bytes8 = new byte[constants[2]];
        bytes8[constants[1]] = (byte) constants[1];
        bytes8[constants[3]] = (byte) constants[7];
        bytes8[constants[5]] = (byte) constants[1];
        bytes8[constants[6]] = (byte) constants[25];
        bytes8[constants[8]] = (byte) constants[1];
        bytes8[constants[0]] = (byte) constants[26];
        bytes8[constants[10]] = (byte) constants[1];
        bytes8[constants[11]] = (byte) constants[23];
        bytes8[constants[13]] = (byte) constants[1];
        bytes8[constants[14]] = (byte) constants[15];
        bytes8[constants[16]] = (byte) constants[1];
        bytes8[constants[17]] = (byte) constants[12];
        bytes8[constants[19]] = (byte) constants[1];
        bytes8[constants[20]] = (byte) constants[7];
        bytes8[constants[21]] = (byte) constants[1];
        bytes8[constants[22]] = (byte) constants[18];
        String sI = StringDecoder.bytesToString(bytes8);
        byte[] bytes9 = new byte[constants[23]];
        bytes9[constants[1]] = (byte) constants[1];
        bytes9[constants[3]] = (byte) constants[98];
        bytes9[constants[5]] = (byte) constants[1];
        bytes9[constants[6]] = (byte) constants[73];
        bytes9[constants[8]] = (byte) constants[1];
        bytes9[constants[0]] = (byte) constants[99];
        bytes9[constants[10]] = (byte) constants[1];
        bytes9[constants[11]] = (byte) constants[92];
        bytes9[constants[13]] = (byte) constants[1];
        bytes9[constants[14]] = (byte) constants[90];
        bytes9[constants[16]] = (byte) constants[1];
        bytes9[constants[17]] = (byte) constants[32];
        bytes9[constants[19]] = (byte) constants[1];
        bytes9[constants[20]] = (byte) constants[12];
        bytes9[constants[21]] = (byte) constants[1];
        bytes9[constants[22]] = (byte) constants[98];
        bytes9[constants[2]] = (byte) constants[1];
        bytes9[constants[31]] = (byte) constants[38];
        bytes9[constants[33]] = (byte) constants[1];
        bytes9[constants[34]] = (byte) constants[100];
        bytes9[constants[36]] = (byte) constants[1];
        bytes9[constants[37]] = (byte) constants[96];
        bytes9[constants[39]] = (byte) constants[1];
        bytes9[constants[40]] = (byte) constants[35];
        bytes9[constants[42]] = (byte) constants[1];
        bytes9[constants[43]] = (byte) constants[101];
        bytes9[constants[45]] = (byte) constants[1];
        bytes9[constants[46]] = (byte) constants[76];
        bytes9[constants[47]] = (byte) constants[1];
        bytes9[constants[48]] = (byte) constants[65];
        bytes9[constants[50]] = (byte) constants[1];
        bytes9[constants[51]] = (byte) constants[28];
        bytes9[constants[52]] = (byte) constants[1];
        bytes9[constants[53]] = (byte) constants[82];
        bytes9[constants[55]] = (byte) constants[1];
        bytes9[constants[56]] = (byte) constants[62];
        bytes9[constants[58]] = (byte) constants[1];
        bytes9[constants[59]] = (byte) constants[9];
        bytes9[constants[60]] = (byte) constants[1];
        bytes9[constants[61]] = (byte) constants[57];
        bytes9[constants[63]] = (byte) constants[1];
        bytes9[constants[64]] = (byte) constants[79];
        bytes9[constants[66]] = (byte) constants[1];
        bytes9[constants[41]] = (byte) constants[92];
        bytes9[constants[68]] = (byte) constants[1];
        bytes9[constants[69]] = (byte) constants[70];
        bytes9[constants[71]] = (byte) constants[1];
        bytes9[constants[72]] = (byte) constants[70];
        String sJ = StringDecoder.bytesToString(bytes9);
        // Fifth and last sheet, stored in slot constants[8]; no other slot of newImages is filled
        // in this method.
        newImages[constants[8]] = Session.loadImage(StringDecoder.decryptBlowfish(sI, sJ));
        // Assigned only after all five loads have returned, so a drawing call never sees a partly
        // filled array from this method; until this line runs, images is null.
        images = newImages;
        int[] is = new int[constants[3]];
        is[constants[1]] = constants[102];
        Image.createRGBImage(is, constants[3], constants[3], constants[3] != 0);
    }

    /**
     * Creating an instance serves to run loadFrameTable, which fills the static frameTable. The
     * instance carries no geometry, because its short fields keep their default of zero.
     */
    public SpriteManager() {
        loadFrameTable();
    }

    /**
     * Loads the frame table by constructing and discarding an instance. Calling it again rereads
     * the record and replaces frameTable once the row count has been read.
     */
    public static void start() {
        new SpriteManager();
    }

    /**
     * Reads frameTable from a RecordStorage record whose name is the decoded string built below.
     * The record begins with a signed 16-bit row count, followed for each row by one unsigned byte
     * and four signed 16-bit values, in the column order used by the drawing methods. Failures are
     * printed and swallowed. If the failure comes before the count is read, frameTable keeps its
     * previous value; if it comes inside the loop, the new, partly filled array stays in place
     * with zeros in the unread rows.
     */
    private static void loadFrameTable() {
        try {
            byte[] bytes = new byte[constants[2]];
            bytes[constants[1]] = (byte) constants[1];
            bytes[constants[3]] = (byte) constants[26];
            bytes[constants[5]] = (byte) constants[1];
            bytes[constants[6]] = (byte) constants[7];
            bytes[constants[8]] = (byte) constants[1];
            bytes[constants[0]] = (byte) constants[74];
            bytes[constants[10]] = (byte) constants[1];
            bytes[constants[11]] = (byte) constants[75];
            bytes[constants[13]] = (byte) constants[1];
            bytes[constants[14]] = (byte) constants[7];
            bytes[constants[16]] = (byte) constants[1];
            bytes[constants[17]] = (byte) constants[7];
            bytes[constants[19]] = (byte) constants[1];
            bytes[constants[20]] = (byte) constants[18];
            bytes[constants[21]] = (byte) constants[1];
            bytes[constants[22]] = (byte) constants[25];
            String sA = StringDecoder.bytesToString(bytes);
            byte[] bytes1 = new byte[constants[23]];
            bytes1[constants[1]] = (byte) constants[1];
            bytes1[constants[3]] = (byte) constants[103];
            bytes1[constants[5]] = (byte) constants[1];
            bytes1[constants[6]] = (byte) constants[103];
            bytes1[constants[8]] = (byte) constants[1];
            bytes1[constants[0]] = (byte) constants[96];
            bytes1[constants[10]] = (byte) constants[1];
            bytes1[constants[11]] = (byte) constants[26];
            bytes1[constants[13]] = (byte) constants[1];
            bytes1[constants[14]] = (byte) constants[104];
            bytes1[constants[16]] = (byte) constants[1];
            bytes1[constants[17]] = (byte) constants[96];
            bytes1[constants[19]] = (byte) constants[1];
            bytes1[constants[20]] = (byte) constants[91];
            bytes1[constants[21]] = (byte) constants[1];
            bytes1[constants[22]] = (byte) constants[79];
            bytes1[constants[2]] = (byte) constants[1];
            bytes1[constants[31]] = (byte) constants[23];
            bytes1[constants[33]] = (byte) constants[1];
            bytes1[constants[34]] = (byte) constants[23];
            bytes1[constants[36]] = (byte) constants[1];
            bytes1[constants[37]] = (byte) constants[25];
            bytes1[constants[39]] = (byte) constants[1];
            bytes1[constants[40]] = (byte) constants[28];
            bytes1[constants[42]] = (byte) constants[1];
            bytes1[constants[43]] = (byte) constants[28];
            bytes1[constants[45]] = (byte) constants[1];
            bytes1[constants[46]] = (byte) constants[18];
            bytes1[constants[47]] = (byte) constants[1];
            bytes1[constants[48]] = (byte) constants[105];
            bytes1[constants[50]] = (byte) constants[1];
            bytes1[constants[51]] = (byte) constants[15];
            bytes1[constants[52]] = (byte) constants[1];
            bytes1[constants[53]] = (byte) constants[98];
            bytes1[constants[55]] = (byte) constants[1];
            bytes1[constants[56]] = (byte) constants[75];
            bytes1[constants[58]] = (byte) constants[1];
            bytes1[constants[59]] = (byte) constants[24];
            bytes1[constants[60]] = (byte) constants[1];
            bytes1[constants[61]] = (byte) constants[57];
            bytes1[constants[63]] = (byte) constants[1];
            bytes1[constants[64]] = (byte) constants[97];
            bytes1[constants[66]] = (byte) constants[1];
            bytes1[constants[41]] = (byte) constants[67];
            bytes1[constants[68]] = (byte) constants[1];
            bytes1[constants[69]] = (byte) constants[70];
            bytes1[constants[71]] = (byte) constants[1];
            bytes1[constants[72]] = (byte) constants[70];
            String sB = StringDecoder.bytesToString(bytes1);
            // RecordStorage.loadRecord supplies the bytes. If it returns null, the
            // ByteArrayInputStream constructor throws a NullPointerException, which the catch
            // below reports. The table allocated next gets one row per count read by readShort,
            // and a negative count makes the allocation throw NegativeArraySizeException, which is
            // also caught.
            DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(RecordStorage.loadRecord(StringDecoder.decryptBlowfish(sA, sB))));
            // Each row: sheet index, then x, y, width and height of the region
            frameTable = new int[dataInputStream.readShort()][constants[0]];
            // Rows are read strictly in order, so the record layout must match this sequence
            // exactly. A record shorter than its count promises throws EOFException partway
            // through, and the remaining rows stay zero.
            for (int i = constants[1]; isLessThan(i, frameTable.length); i++) {
                // The sheet index is read unsigned, giving 0 to 255, so it is never negative; it
                // must still be below images.length for the lookups that use it.
                frameTable[i][constants[1]] = dataInputStream.readUnsignedByte();
                // The four region values are signed shorts, so stored values from 32768 to 65535
                // read back as negative numbers; for example, the bytes 0x80 0x00 read as -32768.
                frameTable[i][constants[3]] = dataInputStream.readShort();
                frameTable[i][constants[5]] = dataInputStream.readShort();
                frameTable[i][constants[6]] = dataInputStream.readShort();
                frameTable[i][constants[8]] = dataInputStream.readShort();
            }
        } catch (Exception ex) {
            // Only the stack trace is printed; callers of start() get no signal that the table
            // failed to load.
            ex.printStackTrace();
        }
    }

    /**
     * Stores image data that has arrived for an id. The bytes are decoded by
     * FilterList.decodeImage into the id's cache entry, which is created if needed, so a later
     * ensureFrameLoaded or draw finds the image without another request. The decode replaces any
     * earlier image, with null if decodeImage returns null. Unless MainMidlet.mode equals
     * constants[3], the raw bytes are also saved under the id's decimal name. That is the record
     * the cache path reads back after purgeExpiredCache has removed the entry.
     */
    public static void cacheData(int id, byte[] data) {
        ServerConnection3 entry;
        // The assignment inside the condition keeps the entry found, or creates one and puts it
        // under the same key before use. For an existing entry, only image is changed, so its
        // lastActivity and startTime carry over.
        if (isNull(entry = (ServerConnection3) cache.get(String.valueOf(id)))) cache.put(String.valueOf(id), entry = new ServerConnection3());
        entry.image = FilterList.decodeImage(data);
        if (isNotEqual(MainMidlet.mode, constants[3])) {
            // The in-memory image is already set at this point, so if saveRecordLogged throws, the
            // cache entry keeps the new image while the exception reaches the caller.
            RecordStorage.saveRecordLogged(String.valueOf(id), data);
        }
    }

    /**
     * Returns true when frame id can be drawn right now and, when it cannot, makes sure the image
     * is being fetched. A frame served from a sheet returns true at once. Otherwise the cache
     * entry decides. A new entry is loaded from RecordStorage, and a request is sent only when
     * that load yields no image. An existing entry with an image returns true. An entry still
     * without an image resends at most once per 60000 ms. A call that creates the entry returns
     * false, even when the stored record decoded.
     */
    public static boolean ensureFrameLoaded(int id) {
        ServerConnection3 entry;
        // The sheet test requires id to be below frameTable.length and each offset and size in the
        // row to be smaller than the sheet's width or height. Each value is checked on its own,
        // without adding offset and size. For example, on a 64 by 64 sheet, a row with x 40, y 8,
        // width 32 and height 16 passes, while a row with width 64 fails and goes to the cache
        // path. The last test, written as not greater-or-equal, is the same less-than test the
        // drawing methods use.
        if (isLessThan(id, frameTable.length) && isLessThan(frameTable[id][constants[3]], images[frameTable[id][constants[1]]].getWidth()) && isLessThan(frameTable[id][constants[6]], images[frameTable[id][constants[1]]].getWidth()) && isLessThan(frameTable[id][constants[5]], images[frameTable[id][constants[1]]].getHeight()) && !isGreaterOrEqual(frameTable[id][constants[8]], images[frameTable[id][constants[1]]].getHeight()))
            return constants[3] != 0;
        // First miss for this id. The entry is put into cache before the record is read, so later
        // calls take the existing-entry branch even if the load finds nothing.
        if (isNull(entry = (ServerConnection3) cache.get(String.valueOf(id)))) {
            cache.put(String.valueOf(id), entry = new ServerConnection3());
            // The record that cacheData saved under the same decimal name is tried first. A null
            // result from decodeImage is the case that triggers a request.
            entry.image = FilterList.decodeImage(RecordStorage.loadRecord(String.valueOf(id)));
            if (isNull(entry.image)) {
                // lastActivity is stamped before the request goes out, so the 60000 ms window
                // below counts from this first request.
                entry.lastActivity = System.currentTimeMillis();
                PacketSender.getInstance().sendIntH(id);
            }
            // Returns false even when the stored record decoded into an image; the next call finds
            // the entry with its image and returns true.
            return constants[1] != 0;
        }
        // An entry already holding an image, whether it came from storage or from cacheData, makes
        // the frame drawable.
        if (isNotNull(entry.image)) return constants[3] != 0;
        // The image is still missing here. Within 60000 ms of the last request this returns false
        // without sending again. Past that window the request is repeated and false is returned.
        // At most one request per id goes out per minute.
        if (!isNull(entry.image) || !isPositive(compareMillisB(System.currentTimeMillis() - entry.lastActivity, 60000))) return constants[1] != 0;
        // Restamping restarts the window. With requests at 0 and 61000 ms, the next resend can
        // only happen once more than 60000 ms have passed again, for example at 121001 ms.
        entry.lastActivity = System.currentTimeMillis();
        PacketSender.getInstance().sendIntH(id);
        return constants[1] != 0;
    }

    /**
     * Returns column constants[8] of the row, the same column the drawing methods pass as the
     * region height. frameTable must be loaded and id must lie within it; otherwise the lookup
     * throws.
     */
    public static int getFrameDelay(int id) {
        return frameTable[id][constants[8]];
    }

    /**
     * Draws frame id at x, y with the caller's transform and anchor. When the row fits its sheet,
     * as tested in ensureFrameLoaded, the region is drawn straight from the sheet and the cache is
     * not touched. Otherwise the cache entry is created or consulted with the same request rules
     * as ensureFrameLoaded, and whatever image the entry holds is drawn whole; with no image,
     * nothing is drawn. Unlike ensureFrameLoaded, a first call whose stored record decodes draws
     * the image in that same call.
     */
    public static void drawFrame(ScaledGraphics g, int id, int x, int y, int transform, int anchor) {
        ServerConnection3 entry;
        // Same fit test as ensureFrameLoaded. Each comparison looks up the sheet named by the row
        // again and compares against that sheet's width or height.
        if (isLessThan(id, frameTable.length) && isLessThan(frameTable[id][constants[3]], images[frameTable[id][constants[1]]].getWidth()) && isLessThan(frameTable[id][constants[6]], images[frameTable[id][constants[1]]].getWidth()) && isLessThan(frameTable[id][constants[5]], images[frameTable[id][constants[1]]].getHeight()) && isLessThan(frameTable[id][constants[8]], images[frameTable[id][constants[1]]].getHeight())) {
            // The source region comes from the row's two offset columns and two size columns in
            // the order shown, combined with the caller's transform, position and anchor.
            g.drawRegion(images[frameTable[id][constants[1]]], frameTable[id][constants[3]], frameTable[id][constants[5]], frameTable[id][constants[6]], frameTable[id][constants[8]], transform, x, y, anchor);
        } else {
            // Cache path. A missing entry is created and loaded from RecordStorage, and a request
            // is sent only when nothing could be decoded.
            if (isNull(entry = (ServerConnection3) cache.get(String.valueOf(id)))) {
                cache.put(String.valueOf(id), entry = new ServerConnection3());
                entry.image = FilterList.decodeImage(RecordStorage.loadRecord(String.valueOf(id)));
                if (isNull(entry.image)) {
                    entry.lastActivity = System.currentTimeMillis();
                    PacketSender.getInstance().sendIntH(id);
                }
            } else {
                // An entry without an image is requested again only when more than 60000 ms have
                // passed since the last request. At exactly 60000 ms, compareMillisC returns 0 and
                // nothing is sent. An entry that has an image is never requested again here.
                if (isNull(entry.image) && isPositive(compareMillisC(System.currentTimeMillis() - entry.lastActivity, 60000))) {
                    entry.lastActivity = System.currentTimeMillis();
                    PacketSender.getInstance().sendIntH(id);
                }
            }
            // entry was either found or just created above, so this block runs for every
            // cache-path draw.
            if (isNotNull(entry)) {
                // The whole cached image is drawn from its origin, so the image's own dimensions,
                // not any row size, decide what appears.
                if (isNotNull(entry.image)) g.drawRegion(entry.image, constants[1], constants[1], entry.image.getWidth(), entry.image.getHeight(), transform, x, y, anchor);
                // startTime is refreshed even while there is no image yet, so an entry that is
                // still being drawn is kept by purgeExpiredCache while its request is outstanding.
                entry.startTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Works like drawFrame, but both paths draw with constants[1] as the transform and
     * constants[6] as the anchor in place of the transform and anchor arguments. The slice
     * argument only matters on the cache path: a cached image taller than constants[56] is treated
     * as a vertical stack, and only the band numbered slice is drawn.
     */
    public static void drawFrameSliced(ScaledGraphics g, int id, int x, int y, int transform, int anchor, int slice) {
        ServerConnection3 entry;
        if (isLessThan(id, frameTable.length) && isLessThan(frameTable[id][constants[3]], images[frameTable[id][constants[1]]].getWidth()) && isLessThan(frameTable[id][constants[6]], images[frameTable[id][constants[1]]].getWidth()) && isLessThan(frameTable[id][constants[5]], images[frameTable[id][constants[1]]].getHeight()) && isLessThan(frameTable[id][constants[8]], images[frameTable[id][constants[1]]].getHeight())) {
            // The sheet path draws the full row region, so slice has no effect here.
            g.drawRegion(images[frameTable[id][constants[1]]], frameTable[id][constants[3]], frameTable[id][constants[5]], frameTable[id][constants[6]], frameTable[id][constants[8]], constants[1], x, y, constants[6]);
        } else {
            // Entry creation, record load and the first request follow the same rules as in
            // drawFrame.
            if (isNull(entry = (ServerConnection3) cache.get(String.valueOf(id)))) {
                cache.put(String.valueOf(id), entry = new ServerConnection3());
                entry.image = FilterList.decodeImage(RecordStorage.loadRecord(String.valueOf(id)));
                if (isNull(entry.image)) {
                    entry.lastActivity = System.currentTimeMillis();
                    PacketSender.getInstance().sendIntH(id);
                }
            } else {
                // Same throttle as drawFrame, using compareMillisD: a resend needs more than 60000
                // ms since lastActivity.
                if (isNull(entry.image) && isPositive(compareMillisD(System.currentTimeMillis() - entry.lastActivity, 60000))) {
                    entry.lastActivity = System.currentTimeMillis();
                    PacketSender.getInstance().sendIntH(id);
                }
            }
            if (isNotNull(entry)) {
                if (isNotNull(entry.image)) {
                    // Tall images hold three stacked slices
                    if (isGreaterThan(entry.image.getHeight(), constants[56])) {
                        int width = entry.image.getWidth();
                        // Integer division splits the height into equal bands and drops any
                        // remainder rows at the bottom. For example, a height of 100 split three
                        // ways gives bands of 33 rows starting at 0, 33 and 66, and row 99 is
                        // never drawn.
                        int sliceHeight = entry.image.getHeight() / constants[6];
                        // The band starts at slice times sliceHeight, so slice 0 is the top band;
                        // with a 96-pixel image in three bands, slice 2 draws rows 64 to 95.
                        g.drawRegion(entry.image, constants[1], slice * sliceHeight, width, sliceHeight, constants[1], x, y, constants[6]);
                    } else {
                        // Images no taller than constants[56], including one exactly that tall,
                        // are drawn whole, and slice has no effect.
                        g.drawRegion(entry.image, constants[1], constants[1], entry.image.getWidth(), entry.image.getHeight(), constants[1], x, y, constants[6]);
                    }
                }
                // Refreshed on every cache-path draw, as in drawFrame, so purgeExpiredCache keeps
                // the entry.
                entry.startTime = System.currentTimeMillis();
            }
        }
    }

    /**
     * Runs the server exchange as a loop on the calling thread for as long as running is true,
     * with a 3120 ms sleep plus network time per cycle. Each cycle may call Session.update, then
     * opens a connection through SocketFactory.open with a decoded string and constants[106],
     * sends the nickname if not yet logged in, and reads the reply line by line. A logged-in reply
     * fills ConnectScreen2.responses, messages and the MainMidlet item arrays. If the items store
     * without error, running becomes false; on any failure, the loop tries again next cycle.
     */
    public static void pollServer() {
        // running is checked once per cycle, so setting it to false elsewhere stops the loop only
        // after the current cycle has finished, including its sleep and network reads.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Session.update runs only while no nickname has been sent. After the first send,
                // pending stays true and this call is skipped for the rest of the loop unless
                // clears() resets it.
                if (isZero(pending ? 1 : 0)) Session.update();
                // The sleep comes before connecting, so even the first connection waits 3120 ms.
                // An InterruptedException skips the rest of the cycle through the outermost catch.
                Thread.sleep(3120);
                // The pair of strings built here and decoded at the end of this block becomes the
                // first argument to SocketFactory.open; the pair is rebuilt on every cycle.
                byte[] bytes = new byte[constants[2]];
                bytes[constants[1]] = (byte) constants[1];
                bytes[constants[3]] = (byte) constants[75];
                bytes[constants[5]] = (byte) constants[1];
                bytes[constants[6]] = (byte) constants[65];
                bytes[constants[8]] = (byte) constants[1];
                bytes[constants[0]] = (byte) constants[25];
                bytes[constants[10]] = (byte) constants[1];
                bytes[constants[11]] = (byte) constants[23];
                bytes[constants[13]] = (byte) constants[1];
                bytes[constants[14]] = (byte) constants[86];
                bytes[constants[16]] = (byte) constants[1];
                bytes[constants[17]] = (byte) constants[9];
                bytes[constants[19]] = (byte) constants[1];
                bytes[constants[20]] = (byte) constants[9];
                bytes[constants[21]] = (byte) constants[1];
                bytes[constants[22]] = (byte) constants[73];
                String sA = StringDecoder.bytesToString(bytes);
                byte[] bytes1 = new byte[constants[23]];
                bytes1[constants[1]] = (byte) constants[1];
                bytes1[constants[3]] = (byte) constants[95];
                bytes1[constants[5]] = (byte) constants[1];
                bytes1[constants[6]] = (byte) constants[101];
                bytes1[constants[8]] = (byte) constants[1];
                bytes1[constants[0]] = (byte) constants[100];
                bytes1[constants[10]] = (byte) constants[1];
                bytes1[constants[11]] = (byte) constants[67];
                bytes1[constants[13]] = (byte) constants[1];
                bytes1[constants[14]] = (byte) constants[79];
                bytes1[constants[16]] = (byte) constants[1];
                bytes1[constants[17]] = (byte) constants[77];
                bytes1[constants[19]] = (byte) constants[1];
                bytes1[constants[20]] = (byte) constants[83];
                bytes1[constants[21]] = (byte) constants[1];
                bytes1[constants[22]] = (byte) constants[73];
                bytes1[constants[2]] = (byte) constants[1];
                bytes1[constants[31]] = (byte) constants[86];
                bytes1[constants[33]] = (byte) constants[1];
                bytes1[constants[34]] = (byte) constants[75];
                bytes1[constants[36]] = (byte) constants[1];
                bytes1[constants[37]] = (byte) constants[103];
                bytes1[constants[39]] = (byte) constants[1];
                bytes1[constants[40]] = (byte) constants[76];
                bytes1[constants[42]] = (byte) constants[1];
                bytes1[constants[43]] = (byte) constants[82];
                bytes1[constants[45]] = (byte) constants[1];
                bytes1[constants[46]] = (byte) constants[103];
                bytes1[constants[47]] = (byte) constants[1];
                bytes1[constants[48]] = (byte) constants[74];
                bytes1[constants[50]] = (byte) constants[1];
                bytes1[constants[51]] = (byte) constants[41];
                bytes1[constants[52]] = (byte) constants[1];
                bytes1[constants[53]] = (byte) constants[26];
                bytes1[constants[55]] = (byte) constants[1];
                bytes1[constants[56]] = (byte) constants[79];
                bytes1[constants[58]] = (byte) constants[1];
                bytes1[constants[59]] = (byte) constants[82];
                bytes1[constants[60]] = (byte) constants[1];
                bytes1[constants[61]] = (byte) constants[65];
                bytes1[constants[63]] = (byte) constants[1];
                bytes1[constants[64]] = (byte) constants[103];
                bytes1[constants[66]] = (byte) constants[1];
                bytes1[constants[41]] = (byte) constants[67];
                bytes1[constants[68]] = (byte) constants[1];
                bytes1[constants[69]] = (byte) constants[70];
                bytes1[constants[71]] = (byte) constants[1];
                bytes1[constants[72]] = (byte) constants[70];
                String sB = StringDecoder.decryptBlowfish(sA, StringDecoder.bytesToString(bytes1));
                // try-with-resources closes the socket at the end of every cycle, whether the
                // exchange succeeds or throws, so each cycle uses a fresh connection. If
                // SocketFactory.open returns null, closing is skipped and the first use throws
                // NullPointerException, which the catch below handles.
                try (Socket socket = SocketFactory.open(sB, constants[106])) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The decoded string from this pair is the charset name for the
                    // OutputStreamWriter. The reader below builds a pair from the same values for
                    // its InputStreamReader, so both directions use one encoding; a name the
                    // platform does not support throws into the catch below.
                    byte[] bs = new byte[constants[2]];
                    bs[constants[1]] = (byte) constants[1];
                    bs[constants[3]] = (byte) constants[9];
                    bs[constants[5]] = (byte) constants[1];
                    bs[constants[6]] = (byte) constants[15];
                    bs[constants[8]] = (byte) constants[1];
                    bs[constants[0]] = (byte) constants[18];
                    bs[constants[10]] = (byte) constants[1];
                    bs[constants[11]] = (byte) constants[9];
                    bs[constants[13]] = (byte) constants[1];
                    bs[constants[14]] = (byte) constants[23];
                    bs[constants[16]] = (byte) constants[1];
                    bs[constants[17]] = (byte) constants[9];
                    bs[constants[19]] = (byte) constants[1];
                    bs[constants[20]] = (byte) constants[65];
                    bs[constants[21]] = (byte) constants[1];
                    bs[constants[22]] = (byte) constants[49];
                    String sC = StringDecoder.bytesToString(bs);
                    byte[] bytes2 = new byte[constants[42]];
                    bytes2[constants[1]] = (byte) constants[1];
                    bytes2[constants[3]] = (byte) constants[41];
                    bytes2[constants[5]] = (byte) constants[1];
                    bytes2[constants[6]] = (byte) constants[57];
                    bytes2[constants[8]] = (byte) constants[1];
                    bytes2[constants[0]] = (byte) constants[105];
                    bytes2[constants[10]] = (byte) constants[1];
                    bytes2[constants[11]] = (byte) constants[18];
                    bytes2[constants[13]] = (byte) constants[1];
                    bytes2[constants[14]] = (byte) constants[107];
                    bytes2[constants[16]] = (byte) constants[1];
                    bytes2[constants[17]] = (byte) constants[27];
                    bytes2[constants[19]] = (byte) constants[1];
                    bytes2[constants[20]] = (byte) constants[86];
                    bytes2[constants[21]] = (byte) constants[1];
                    bytes2[constants[22]] = (byte) constants[54];
                    bytes2[constants[2]] = (byte) constants[1];
                    bytes2[constants[31]] = (byte) constants[62];
                    bytes2[constants[33]] = (byte) constants[1];
                    bytes2[constants[34]] = (byte) constants[26];
                    bytes2[constants[36]] = (byte) constants[1];
                    bytes2[constants[37]] = (byte) constants[78];
                    bytes2[constants[39]] = (byte) constants[1];
                    bytes2[constants[40]] = (byte) constants[70];
                    String sD = StringDecoder.bytesToString(bytes2);
                    // Auto-flush is on because constants[3] != 0 is true. As a result, println
                    // sends the nickname immediately rather than leaving it in the buffer while
                    // the readLine below waits for the server.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(sC, sD)), constants[3] != 0);
                    InputStream inputStream = socket.getInputStream();
                    byte[] readerBytes = new byte[constants[2]];
                    readerBytes[constants[1]] = (byte) constants[1];
                    readerBytes[constants[3]] = (byte) constants[9];
                    readerBytes[constants[5]] = (byte) constants[1];
                    readerBytes[constants[6]] = (byte) constants[15];
                    readerBytes[constants[8]] = (byte) constants[1];
                    readerBytes[constants[0]] = (byte) constants[18];
                    readerBytes[constants[10]] = (byte) constants[1];
                    readerBytes[constants[11]] = (byte) constants[9];
                    readerBytes[constants[13]] = (byte) constants[1];
                    readerBytes[constants[14]] = (byte) constants[23];
                    readerBytes[constants[16]] = (byte) constants[1];
                    readerBytes[constants[17]] = (byte) constants[9];
                    readerBytes[constants[19]] = (byte) constants[1];
                    readerBytes[constants[20]] = (byte) constants[65];
                    readerBytes[constants[21]] = (byte) constants[1];
                    readerBytes[constants[22]] = (byte) constants[49];
                    String sE = StringDecoder.bytesToString(readerBytes);
                    byte[] bytes3 = new byte[constants[42]];
                    bytes3[constants[1]] = (byte) constants[1];
                    bytes3[constants[3]] = (byte) constants[41];
                    bytes3[constants[5]] = (byte) constants[1];
                    bytes3[constants[6]] = (byte) constants[57];
                    bytes3[constants[8]] = (byte) constants[1];
                    bytes3[constants[0]] = (byte) constants[105];
                    bytes3[constants[10]] = (byte) constants[1];
                    bytes3[constants[11]] = (byte) constants[18];
                    bytes3[constants[13]] = (byte) constants[1];
                    bytes3[constants[14]] = (byte) constants[107];
                    bytes3[constants[16]] = (byte) constants[1];
                    bytes3[constants[17]] = (byte) constants[27];
                    bytes3[constants[19]] = (byte) constants[1];
                    bytes3[constants[20]] = (byte) constants[86];
                    bytes3[constants[21]] = (byte) constants[1];
                    bytes3[constants[22]] = (byte) constants[54];
                    bytes3[constants[2]] = (byte) constants[1];
                    bytes3[constants[31]] = (byte) constants[62];
                    bytes3[constants[33]] = (byte) constants[1];
                    bytes3[constants[34]] = (byte) constants[26];
                    bytes3[constants[36]] = (byte) constants[1];
                    bytes3[constants[37]] = (byte) constants[78];
                    bytes3[constants[39]] = (byte) constants[1];
                    bytes3[constants[40]] = (byte) constants[70];
                    String sF = StringDecoder.bytesToString(bytes3);
                    // Built with the same charset name as the writer, so the reply is decoded in
                    // the encoding the nickname was sent in.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(sE, sF)));
                    // The nickname is sent only while loggedIn is false, and pending is set right
                    // after. Once loggedIn is true, any further cycle, which only happens after
                    // the item parse fails, just reads.
                    if (isZero(loggedIn ? 1 : 0)) {
                        printWriter.println(MenuScreen.nickname);
                        pending = constants[3] != 0;
                    }
                    // readLine returns null when the server closes without sending a line; trim
                    // then throws NullPointerException, which the catch below turns into the error
                    // message. Trimming keeps surrounding spaces from spoiling the comparison.
                    String reply = bufferedReader.readLine();
                    reply = reply.trim();
                    byte[] replyBytes = new byte[constants[2]];
                    replyBytes[constants[1]] = (byte) constants[1];
                    replyBytes[constants[3]] = (byte) constants[73];
                    replyBytes[constants[5]] = (byte) constants[1];
                    replyBytes[constants[6]] = (byte) constants[25];
                    replyBytes[constants[8]] = (byte) constants[1];
                    replyBytes[constants[0]] = (byte) constants[86];
                    replyBytes[constants[10]] = (byte) constants[1];
                    replyBytes[constants[11]] = (byte) constants[73];
                    replyBytes[constants[13]] = (byte) constants[1];
                    replyBytes[constants[14]] = (byte) constants[25];
                    replyBytes[constants[16]] = (byte) constants[1];
                    replyBytes[constants[17]] = (byte) constants[74];
                    replyBytes[constants[19]] = (byte) constants[1];
                    replyBytes[constants[20]] = (byte) constants[87];
                    replyBytes[constants[21]] = (byte) constants[1];
                    replyBytes[constants[22]] = (byte) constants[9];
                    String sG = StringDecoder.bytesToString(replyBytes);
                    byte[] bytes4 = new byte[constants[42]];
                    bytes4[constants[1]] = (byte) constants[1];
                    bytes4[constants[3]] = (byte) constants[99];
                    bytes4[constants[5]] = (byte) constants[1];
                    bytes4[constants[6]] = (byte) constants[82];
                    bytes4[constants[8]] = (byte) constants[1];
                    bytes4[constants[0]] = (byte) constants[89];
                    bytes4[constants[10]] = (byte) constants[1];
                    bytes4[constants[11]] = (byte) constants[100];
                    bytes4[constants[13]] = (byte) constants[1];
                    bytes4[constants[14]] = (byte) constants[89];
                    bytes4[constants[16]] = (byte) constants[1];
                    bytes4[constants[17]] = (byte) constants[77];
                    bytes4[constants[19]] = (byte) constants[1];
                    bytes4[constants[20]] = (byte) constants[57];
                    bytes4[constants[21]] = (byte) constants[1];
                    bytes4[constants[22]] = (byte) constants[104];
                    bytes4[constants[2]] = (byte) constants[1];
                    bytes4[constants[31]] = (byte) constants[62];
                    bytes4[constants[33]] = (byte) constants[1];
                    bytes4[constants[34]] = (byte) constants[85];
                    bytes4[constants[36]] = (byte) constants[1];
                    bytes4[constants[37]] = (byte) constants[67];
                    bytes4[constants[39]] = (byte) constants[1];
                    bytes4[constants[40]] = (byte) constants[70];
                    String sH = StringDecoder.bytesToString(bytes4);
                    // loggedIn becomes true only when the trimmed reply equals the decoded string
                    // exactly, case included. Any other reply, including an empty line, leaves it
                    // false and takes the else branch, which shows the next line.
                    loggedIn = reply.equals(StringDecoder.decryptBlowfish(sG, sH));
                    if (isNonZero(loggedIn ? 1 : 0)) {
                        // The logged-in reply has a fixed line order: a first line, a count, that
                        // many lines, a last line, the item line and then the message line.
                        // Reading out of order would shift every later field.
                        String firstLine = bufferedReader.readLine();
                        // parseInt throws NumberFormatException on a count that is not a plain
                        // integer, such as "3 " with a trailing space, and the catch below reports
                        // it as a connection error. A count of zero or less skips the loop and
                        // yields an empty string.
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer stringBuffer = new StringBuffer();
                        // Joins the counted lines into one string, with the decoded separator
                        // appended after every line, including the last. A count of 2 with lines A
                        // and B gives A, separator, B, separator. A null line from a short reply
                        // is appended as the text null instead of failing.
                        for (int i = constants[1]; isLessThan(i, lineCount); i++) {
                            StringBuffer appended = stringBuffer.append(bufferedReader.readLine());
                            byte[] separatorBytes = new byte[constants[2]];
                            separatorBytes[constants[1]] = (byte) constants[1];
                            separatorBytes[constants[3]] = (byte) constants[23];
                            separatorBytes[constants[5]] = (byte) constants[1];
                            separatorBytes[constants[6]] = (byte) constants[65];
                            separatorBytes[constants[8]] = (byte) constants[1];
                            separatorBytes[constants[0]] = (byte) constants[25];
                            separatorBytes[constants[10]] = (byte) constants[1];
                            separatorBytes[constants[11]] = (byte) constants[15];
                            separatorBytes[constants[13]] = (byte) constants[1];
                            separatorBytes[constants[14]] = (byte) constants[75];
                            separatorBytes[constants[16]] = (byte) constants[1];
                            separatorBytes[constants[17]] = (byte) constants[87];
                            separatorBytes[constants[19]] = (byte) constants[1];
                            separatorBytes[constants[20]] = (byte) constants[65];
                            separatorBytes[constants[21]] = (byte) constants[1];
                            separatorBytes[constants[22]] = (byte) constants[7];
                            String sI = StringDecoder.bytesToString(separatorBytes);
                            byte[] bytes5 = new byte[constants[42]];
                            bytes5[constants[1]] = (byte) constants[1];
                            bytes5[constants[3]] = (byte) constants[101];
                            bytes5[constants[5]] = (byte) constants[1];
                            bytes5[constants[6]] = (byte) constants[91];
                            bytes5[constants[8]] = (byte) constants[1];
                            bytes5[constants[0]] = (byte) constants[18];
                            bytes5[constants[10]] = (byte) constants[1];
                            bytes5[constants[11]] = (byte) constants[108];
                            bytes5[constants[13]] = (byte) constants[1];
                            bytes5[constants[14]] = (byte) constants[87];
                            bytes5[constants[16]] = (byte) constants[1];
                            bytes5[constants[17]] = (byte) constants[24];
                            bytes5[constants[19]] = (byte) constants[1];
                            bytes5[constants[20]] = (byte) constants[54];
                            bytes5[constants[21]] = (byte) constants[1];
                            bytes5[constants[22]] = (byte) constants[79];
                            bytes5[constants[2]] = (byte) constants[1];
                            bytes5[constants[31]] = (byte) constants[107];
                            bytes5[constants[33]] = (byte) constants[1];
                            bytes5[constants[34]] = (byte) constants[74];
                            bytes5[constants[36]] = (byte) constants[1];
                            bytes5[constants[37]] = (byte) constants[32];
                            bytes5[constants[39]] = (byte) constants[1];
                            bytes5[constants[40]] = (byte) constants[70];
                            String sJ = StringDecoder.bytesToString(bytes5);
                            // The separator pair is rebuilt and decoded on every iteration, so the
                            // work grows with the count.
                            appended.append(StringDecoder.decryptBlowfish(sI, sJ));
                        }
                        // Read right after the counted lines, so a count that does not match the
                        // reply makes this pick up a counted line or the item line instead.
                        String lastLine = bufferedReader.readLine();
                        // The three strings are added in the order first line, joined text, last
                        // line, after any elements already in ConnectScreen2.responses; elements
                        // from earlier cycles are not removed here.
                        ConnectScreen2.responses.addElement(firstLine);
                        ConnectScreen2.responses.addElement(stringBuffer.toString());
                        ConnectScreen2.responses.addElement(lastLine);
                        // The item line is read before the message line, even though the messages
                        // are parsed first below.
                        String itemLine = bufferedReader.readLine();
                        String messageLine = bufferedReader.readLine();
                        byte[] splitBytes = new byte[constants[2]];
                        splitBytes[constants[1]] = (byte) constants[1];
                        splitBytes[constants[3]] = (byte) constants[18];
                        splitBytes[constants[5]] = (byte) constants[1];
                        splitBytes[constants[6]] = (byte) constants[23];
                        splitBytes[constants[8]] = (byte) constants[1];
                        splitBytes[constants[0]] = (byte) constants[9];
                        splitBytes[constants[10]] = (byte) constants[1];
                        splitBytes[constants[11]] = (byte) constants[26];
                        splitBytes[constants[13]] = (byte) constants[1];
                        splitBytes[constants[14]] = (byte) constants[23];
                        splitBytes[constants[16]] = (byte) constants[1];
                        splitBytes[constants[17]] = (byte) constants[74];
                        splitBytes[constants[19]] = (byte) constants[1];
                        splitBytes[constants[20]] = (byte) constants[4];
                        splitBytes[constants[21]] = (byte) constants[1];
                        splitBytes[constants[22]] = (byte) constants[75];
                        String sK = StringDecoder.bytesToString(splitBytes);
                        byte[] bytes6 = new byte[constants[42]];
                        bytes6[constants[1]] = (byte) constants[1];
                        bytes6[constants[3]] = (byte) constants[9];
                        bytes6[constants[5]] = (byte) constants[1];
                        bytes6[constants[6]] = (byte) constants[99];
                        bytes6[constants[8]] = (byte) constants[1];
                        bytes6[constants[0]] = (byte) constants[27];
                        bytes6[constants[10]] = (byte) constants[1];
                        bytes6[constants[11]] = (byte) constants[79];
                        bytes6[constants[13]] = (byte) constants[1];
                        bytes6[constants[14]] = (byte) constants[109];
                        bytes6[constants[16]] = (byte) constants[1];
                        bytes6[constants[17]] = (byte) constants[9];
                        bytes6[constants[19]] = (byte) constants[1];
                        bytes6[constants[20]] = (byte) constants[83];
                        bytes6[constants[21]] = (byte) constants[1];
                        bytes6[constants[22]] = (byte) constants[80];
                        bytes6[constants[2]] = (byte) constants[1];
                        bytes6[constants[31]] = (byte) constants[26];
                        bytes6[constants[33]] = (byte) constants[1];
                        bytes6[constants[34]] = (byte) constants[101];
                        bytes6[constants[36]] = (byte) constants[1];
                        bytes6[constants[37]] = (byte) constants[67];
                        bytes6[constants[39]] = (byte) constants[1];
                        bytes6[constants[40]] = (byte) constants[70];
                        String sL = StringDecoder.bytesToString(bytes6);
                        // CommandProcessor.split cuts the message line at a decoded delimiter.
                        // Each piece returned is trimmed and appended to messages, even one that
                        // is empty after trimming.
                        String[] strings = CommandProcessor.split(messageLine, StringDecoder.decryptBlowfish(sK, sL));
                        for (int i = constants[1]; isLessThan(i, strings.length); i++) {
                            String message = strings[i];
                            message = message.trim();
                            messages.addElement(message);
                        }
                        // Cleared after the messages are queued and before the item list is
                        // parsed, so it is reset even when that parse fails.
                        Session.activePanel = null;
                        try {
                            byte[] itemSplitBytes = new byte[constants[2]];
                            itemSplitBytes[constants[1]] = (byte) constants[1];
                            itemSplitBytes[constants[3]] = (byte) constants[18];
                            itemSplitBytes[constants[5]] = (byte) constants[1];
                            itemSplitBytes[constants[6]] = (byte) constants[23];
                            itemSplitBytes[constants[8]] = (byte) constants[1];
                            itemSplitBytes[constants[0]] = (byte) constants[9];
                            itemSplitBytes[constants[10]] = (byte) constants[1];
                            itemSplitBytes[constants[11]] = (byte) constants[26];
                            itemSplitBytes[constants[13]] = (byte) constants[1];
                            itemSplitBytes[constants[14]] = (byte) constants[23];
                            itemSplitBytes[constants[16]] = (byte) constants[1];
                            itemSplitBytes[constants[17]] = (byte) constants[74];
                            itemSplitBytes[constants[19]] = (byte) constants[1];
                            itemSplitBytes[constants[20]] = (byte) constants[4];
                            itemSplitBytes[constants[21]] = (byte) constants[1];
                            itemSplitBytes[constants[22]] = (byte) constants[75];
                            String sM = StringDecoder.bytesToString(itemSplitBytes);
                            byte[] bytes7 = new byte[constants[42]];
                            bytes7[constants[1]] = (byte) constants[1];
                            bytes7[constants[3]] = (byte) constants[9];
                            bytes7[constants[5]] = (byte) constants[1];
                            bytes7[constants[6]] = (byte) constants[99];
                            bytes7[constants[8]] = (byte) constants[1];
                            bytes7[constants[0]] = (byte) constants[27];
                            bytes7[constants[10]] = (byte) constants[1];
                            bytes7[constants[11]] = (byte) constants[79];
                            bytes7[constants[13]] = (byte) constants[1];
                            bytes7[constants[14]] = (byte) constants[109];
                            bytes7[constants[16]] = (byte) constants[1];
                            bytes7[constants[17]] = (byte) constants[9];
                            bytes7[constants[19]] = (byte) constants[1];
                            bytes7[constants[20]] = (byte) constants[83];
                            bytes7[constants[21]] = (byte) constants[1];
                            bytes7[constants[22]] = (byte) constants[80];
                            bytes7[constants[2]] = (byte) constants[1];
                            bytes7[constants[31]] = (byte) constants[26];
                            bytes7[constants[33]] = (byte) constants[1];
                            bytes7[constants[34]] = (byte) constants[101];
                            bytes7[constants[36]] = (byte) constants[1];
                            bytes7[constants[37]] = (byte) constants[67];
                            bytes7[constants[39]] = (byte) constants[1];
                            bytes7[constants[40]] = (byte) constants[70];
                            String sN = StringDecoder.bytesToString(bytes7);
                            // The item line is split with the same delimiter as the message line,
                            // because both pairs of source arrays hold identical values.
                            String[] entries = CommandProcessor.split(itemLine, StringDecoder.decryptBlowfish(sM, sN));
                            // Five parallel arrays are replaced with new ones, sized to the entry
                            // count, before any entry is parsed; index i in each array belongs to
                            // the same item. If parsing stops partway, the arrays keep the entries
                            // parsed so far and hold null or zero in the rest.
                            MainMidlet.names = new String[entries.length];
                            MainMidlet.values = new String[entries.length];
                            MainMidlet.weights = new short[entries.length];
                            MainMidlet.levels = new byte[entries.length];
                            MainMidlet.indexes = new int[entries.length];
                            for (int i = constants[1]; isLessThan(i, entries.length); i++) {
                                String entryLine = entries[i];
                                entryLine = entryLine.trim();
                                byte[] fieldSplitBytes = new byte[constants[2]];
                                fieldSplitBytes[constants[1]] = (byte) constants[1];
                                fieldSplitBytes[constants[3]] = (byte) constants[12];
                                fieldSplitBytes[constants[5]] = (byte) constants[1];
                                fieldSplitBytes[constants[6]] = (byte) constants[87];
                                fieldSplitBytes[constants[8]] = (byte) constants[1];
                                fieldSplitBytes[constants[0]] = (byte) constants[15];
                                fieldSplitBytes[constants[10]] = (byte) constants[1];
                                fieldSplitBytes[constants[11]] = (byte) constants[4];
                                fieldSplitBytes[constants[13]] = (byte) constants[1];
                                fieldSplitBytes[constants[14]] = (byte) constants[23];
                                fieldSplitBytes[constants[16]] = (byte) constants[1];
                                fieldSplitBytes[constants[17]] = (byte) constants[87];
                                fieldSplitBytes[constants[19]] = (byte) constants[1];
                                fieldSplitBytes[constants[20]] = (byte) constants[86];
                                fieldSplitBytes[constants[21]] = (byte) constants[1];
                                fieldSplitBytes[constants[22]] = (byte) constants[73];
                                String sO = StringDecoder.bytesToString(fieldSplitBytes);
                                byte[] bytes8 = new byte[constants[42]];
                                bytes8[constants[1]] = (byte) constants[1];
                                bytes8[constants[3]] = (byte) constants[75];
                                bytes8[constants[5]] = (byte) constants[1];
                                bytes8[constants[6]] = (byte) constants[110];
                                bytes8[constants[8]] = (byte) constants[1];
                                bytes8[constants[0]] = (byte) constants[82];
                                bytes8[constants[10]] = (byte) constants[1];
                                bytes8[constants[11]] = (byte) constants[73];
                                bytes8[constants[13]] = (byte) constants[1];
                                bytes8[constants[14]] = (byte) constants[23];
                                bytes8[constants[16]] = (byte) constants[1];
                                bytes8[constants[17]] = (byte) constants[9];
                                bytes8[constants[19]] = (byte) constants[1];
                                bytes8[constants[20]] = (byte) constants[90];
                                bytes8[constants[21]] = (byte) constants[1];
                                bytes8[constants[22]] = (byte) constants[92];
                                bytes8[constants[2]] = (byte) constants[1];
                                bytes8[constants[31]] = (byte) constants[98];
                                bytes8[constants[33]] = (byte) constants[1];
                                bytes8[constants[34]] = (byte) constants[62];
                                bytes8[constants[36]] = (byte) constants[1];
                                bytes8[constants[37]] = (byte) constants[23];
                                bytes8[constants[39]] = (byte) constants[1];
                                bytes8[constants[40]] = (byte) constants[70];
                                String sP = StringDecoder.bytesToString(bytes8);
                                // Each trimmed entry is split into fields at a second decoded
                                // delimiter. The first four fields are used in order and any extra
                                // ones are ignored. An entry with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException into the catch below.
                                String[] fields = CommandProcessor.split(entryLine, StringDecoder.decryptBlowfish(sO, sP));
                                MainMidlet.names[i] = fields[constants[1]];
                                MainMidlet.values[i] = fields[constants[3]];
                                // Parsed as a signed 16-bit value, so "40000" throws
                                // NumberFormatException, which ends the whole item parse.
                                MainMidlet.weights[i] = Short.parseShort(fields[constants[5]]);
                                // Parsed as a signed byte, so only -128 to 127 is accepted.
                                MainMidlet.levels[i] = Byte.parseByte(fields[constants[6]]);
                                // Each item records its own position, so indexes starts in
                                // identity order: 0, 1, 2 and so on.
                                MainMidlet.indexes[i] = i;
                            }
                            // The order matters. The new arrays are saved through
                            // MainMidlet.saveRecords before RecordStorage.clearAllRecords runs,
                            // and only then are Session and its view refreshed.
                            MainMidlet.saveRecords();
                            RecordStorage.clearAllRecords();
                            Session.refresh();
                            Session.view.refresh();
                            // Within the loop this is the only assignment that ends it, and it is
                            // reached only after a logged-in reply whose item list parsed and was
                            // stored. The socket is still closed before the loop test runs.
                            running = constants[1] != 0;
                        } catch (Exception ex) {
                            // Any failure while parsing or storing the item list, including in the
                            // refresh calls, lands here. A decoded message is shown and running
                            // stays true, so the next cycle reconnects; loggedIn is still true
                            // then, so the nickname is not sent again.
                            byte[] failureBytes = new byte[constants[2]];
                            failureBytes[constants[1]] = (byte) constants[1];
                            failureBytes[constants[3]] = (byte) constants[9];
                            failureBytes[constants[5]] = (byte) constants[1];
                            failureBytes[constants[6]] = (byte) constants[74];
                            failureBytes[constants[8]] = (byte) constants[1];
                            failureBytes[constants[0]] = (byte) constants[15];
                            failureBytes[constants[10]] = (byte) constants[1];
                            failureBytes[constants[11]] = (byte) constants[74];
                            failureBytes[constants[13]] = (byte) constants[1];
                            failureBytes[constants[14]] = (byte) constants[49];
                            failureBytes[constants[16]] = (byte) constants[1];
                            failureBytes[constants[17]] = (byte) constants[73];
                            failureBytes[constants[19]] = (byte) constants[1];
                            failureBytes[constants[20]] = (byte) constants[75];
                            failureBytes[constants[21]] = (byte) constants[1];
                            failureBytes[constants[22]] = (byte) constants[9];
                            String sQ = StringDecoder.bytesToString(failureBytes);
                            byte[] bytes9 = new byte[constants[44]];
                            bytes9[constants[1]] = (byte) constants[1];
                            bytes9[constants[3]] = (byte) constants[41];
                            bytes9[constants[5]] = (byte) constants[1];
                            bytes9[constants[6]] = (byte) constants[94];
                            bytes9[constants[8]] = (byte) constants[1];
                            bytes9[constants[0]] = (byte) constants[103];
                            bytes9[constants[10]] = (byte) constants[1];
                            bytes9[constants[11]] = (byte) constants[93];
                            bytes9[constants[13]] = (byte) constants[1];
                            bytes9[constants[14]] = (byte) constants[99];
                            bytes9[constants[16]] = (byte) constants[1];
                            bytes9[constants[17]] = (byte) constants[105];
                            bytes9[constants[19]] = (byte) constants[1];
                            bytes9[constants[20]] = (byte) constants[25];
                            bytes9[constants[21]] = (byte) constants[1];
                            bytes9[constants[22]] = (byte) constants[76];
                            bytes9[constants[2]] = (byte) constants[1];
                            bytes9[constants[31]] = (byte) constants[38];
                            bytes9[constants[33]] = (byte) constants[1];
                            bytes9[constants[34]] = (byte) constants[65];
                            bytes9[constants[36]] = (byte) constants[1];
                            bytes9[constants[37]] = (byte) constants[100];
                            bytes9[constants[39]] = (byte) constants[1];
                            bytes9[constants[40]] = (byte) constants[27];
                            bytes9[constants[42]] = (byte) constants[1];
                            bytes9[constants[43]] = (byte) constants[92];
                            bytes9[constants[45]] = (byte) constants[1];
                            bytes9[constants[46]] = (byte) constants[84];
                            bytes9[constants[47]] = (byte) constants[1];
                            bytes9[constants[48]] = (byte) constants[89];
                            bytes9[constants[50]] = (byte) constants[1];
                            bytes9[constants[51]] = (byte) constants[103];
                            bytes9[constants[52]] = (byte) constants[1];
                            bytes9[constants[53]] = (byte) constants[57];
                            bytes9[constants[55]] = (byte) constants[1];
                            bytes9[constants[56]] = (byte) constants[41];
                            bytes9[constants[58]] = (byte) constants[1];
                            bytes9[constants[59]] = (byte) constants[87];
                            bytes9[constants[60]] = (byte) constants[1];
                            bytes9[constants[61]] = (byte) constants[12];
                            bytes9[constants[63]] = (byte) constants[1];
                            bytes9[constants[64]] = (byte) constants[54];
                            bytes9[constants[66]] = (byte) constants[1];
                            bytes9[constants[41]] = (byte) constants[78];
                            bytes9[constants[68]] = (byte) constants[1];
                            bytes9[constants[69]] = (byte) constants[101];
                            bytes9[constants[71]] = (byte) constants[1];
                            bytes9[constants[72]] = (byte) constants[108];
                            bytes9[constants[23]] = (byte) constants[1];
                            bytes9[constants[65]] = (byte) constants[44];
                            bytes9[constants[74]] = (byte) constants[1];
                            bytes9[constants[9]] = (byte) constants[111];
                            bytes9[constants[75]] = (byte) constants[1];
                            bytes9[constants[26]] = (byte) constants[75];
                            bytes9[constants[73]] = (byte) constants[1];
                            bytes9[constants[87]] = (byte) constants[80];
                            bytes9[constants[86]] = (byte) constants[1];
                            bytes9[constants[7]] = (byte) constants[101];
                            bytes9[constants[112]] = (byte) constants[1];
                            bytes9[constants[113]] = (byte) constants[103];
                            bytes9[constants[114]] = (byte) constants[1];
                            bytes9[constants[70]] = (byte) constants[115];
                            bytes9[constants[116]] = (byte) constants[1];
                            bytes9[constants[117]] = (byte) constants[90];
                            bytes9[constants[118]] = (byte) constants[1];
                            bytes9[constants[92]] = (byte) constants[98];
                            bytes9[constants[115]] = (byte) constants[1];
                            bytes9[constants[110]] = (byte) constants[25];
                            bytes9[constants[96]] = (byte) constants[1];
                            bytes9[constants[95]] = (byte) constants[90];
                            bytes9[constants[29]] = (byte) constants[1];
                            bytes9[constants[111]] = (byte) constants[24];
                            bytes9[constants[82]] = (byte) constants[1];
                            bytes9[constants[105]] = (byte) constants[72];
                            bytes9[constants[30]] = (byte) constants[1];
                            bytes9[constants[81]] = (byte) constants[105];
                            bytes9[constants[97]] = (byte) constants[1];
                            bytes9[constants[100]] = (byte) constants[92];
                            bytes9[constants[107]] = (byte) constants[1];
                            bytes9[constants[62]] = (byte) constants[86];
                            bytes9[constants[79]] = (byte) constants[1];
                            bytes9[constants[104]] = (byte) constants[74];
                            bytes9[constants[76]] = (byte) constants[1];
                            bytes9[constants[83]] = (byte) constants[99];
                            bytes9[constants[109]] = (byte) constants[1];
                            bytes9[constants[32]] = (byte) constants[32];
                            bytes9[constants[91]] = (byte) constants[1];
                            bytes9[constants[88]] = (byte) constants[70];
                            String sR = StringDecoder.bytesToString(bytes9);
                            Session.showMessage(StringDecoder.decryptBlowfish(sQ, sR));
                        }
                    } else {
                        // When the reply does not match, the next line is shown as it stands; if
                        // the server sent nothing more, null is passed to showMessage.
                        String string = bufferedReader.readLine();
                        Session.showMessage(string);
                    }
                } catch (Exception ex) {
                    // Failures in connecting or in reading the reply, such as a refused
                    // connection, a closed stream or a bad count, are printed and reported with
                    // the decoded message built below. running is unchanged, so the loop tries
                    // again after the next sleep.
                    ex.printStackTrace();
                    byte[] errorBytes = new byte[constants[2]];
                    errorBytes[constants[1]] = (byte) constants[1];
                    errorBytes[constants[3]] = (byte) constants[7];
                    errorBytes[constants[5]] = (byte) constants[1];
                    errorBytes[constants[6]] = (byte) constants[74];
                    errorBytes[constants[8]] = (byte) constants[1];
                    errorBytes[constants[0]] = (byte) constants[75];
                    errorBytes[constants[10]] = (byte) constants[1];
                    errorBytes[constants[11]] = (byte) constants[49];
                    errorBytes[constants[13]] = (byte) constants[1];
                    errorBytes[constants[14]] = (byte) constants[4];
                    errorBytes[constants[16]] = (byte) constants[1];
                    errorBytes[constants[17]] = (byte) constants[15];
                    errorBytes[constants[19]] = (byte) constants[1];
                    errorBytes[constants[20]] = (byte) constants[26];
                    errorBytes[constants[21]] = (byte) constants[1];
                    errorBytes[constants[22]] = (byte) constants[7];
                    String sS = StringDecoder.bytesToString(errorBytes);
                    byte[] errorKeyBytes = new byte[constants[84]];
                    errorKeyBytes[constants[1]] = (byte) constants[1];
                    errorKeyBytes[constants[3]] = (byte) constants[101];
                    errorKeyBytes[constants[5]] = (byte) constants[1];
                    errorKeyBytes[constants[6]] = (byte) constants[94];
                    errorKeyBytes[constants[8]] = (byte) constants[1];
                    errorKeyBytes[constants[0]] = (byte) constants[84];
                    errorKeyBytes[constants[10]] = (byte) constants[1];
                    errorKeyBytes[constants[11]] = (byte) constants[29];
                    errorKeyBytes[constants[13]] = (byte) constants[1];
                    errorKeyBytes[constants[14]] = (byte) constants[103];
                    errorKeyBytes[constants[16]] = (byte) constants[1];
                    errorKeyBytes[constants[17]] = (byte) constants[27];
                    errorKeyBytes[constants[19]] = (byte) constants[1];
                    errorKeyBytes[constants[20]] = (byte) constants[29];
                    errorKeyBytes[constants[21]] = (byte) constants[1];
                    errorKeyBytes[constants[22]] = (byte) constants[85];
                    errorKeyBytes[constants[2]] = (byte) constants[1];
                    errorKeyBytes[constants[31]] = (byte) constants[103];
                    errorKeyBytes[constants[33]] = (byte) constants[1];
                    errorKeyBytes[constants[34]] = (byte) constants[111];
                    errorKeyBytes[constants[36]] = (byte) constants[1];
                    errorKeyBytes[constants[37]] = (byte) constants[54];
                    errorKeyBytes[constants[39]] = (byte) constants[1];
                    errorKeyBytes[constants[40]] = (byte) constants[111];
                    errorKeyBytes[constants[42]] = (byte) constants[1];
                    errorKeyBytes[constants[43]] = (byte) constants[79];
                    errorKeyBytes[constants[45]] = (byte) constants[1];
                    errorKeyBytes[constants[46]] = (byte) constants[90];
                    errorKeyBytes[constants[47]] = (byte) constants[1];
                    errorKeyBytes[constants[48]] = (byte) constants[85];
                    errorKeyBytes[constants[50]] = (byte) constants[1];
                    errorKeyBytes[constants[51]] = (byte) constants[98];
                    errorKeyBytes[constants[52]] = (byte) constants[1];
                    errorKeyBytes[constants[53]] = (byte) constants[38];
                    errorKeyBytes[constants[55]] = (byte) constants[1];
                    errorKeyBytes[constants[56]] = (byte) constants[26];
                    errorKeyBytes[constants[58]] = (byte) constants[1];
                    errorKeyBytes[constants[59]] = (byte) constants[99];
                    errorKeyBytes[constants[60]] = (byte) constants[1];
                    errorKeyBytes[constants[61]] = (byte) constants[72];
                    errorKeyBytes[constants[63]] = (byte) constants[1];
                    errorKeyBytes[constants[64]] = (byte) constants[38];
                    errorKeyBytes[constants[66]] = (byte) constants[1];
                    errorKeyBytes[constants[41]] = (byte) constants[90];
                    errorKeyBytes[constants[68]] = (byte) constants[1];
                    errorKeyBytes[constants[69]] = (byte) constants[90];
                    errorKeyBytes[constants[71]] = (byte) constants[1];
                    errorKeyBytes[constants[72]] = (byte) constants[62];
                    errorKeyBytes[constants[23]] = (byte) constants[1];
                    errorKeyBytes[constants[65]] = (byte) constants[23];
                    errorKeyBytes[constants[74]] = (byte) constants[1];
                    errorKeyBytes[constants[9]] = (byte) constants[25];
                    errorKeyBytes[constants[75]] = (byte) constants[1];
                    errorKeyBytes[constants[26]] = (byte) constants[107];
                    errorKeyBytes[constants[73]] = (byte) constants[1];
                    errorKeyBytes[constants[87]] = (byte) constants[44];
                    errorKeyBytes[constants[86]] = (byte) constants[1];
                    errorKeyBytes[constants[7]] = (byte) constants[108];
                    errorKeyBytes[constants[112]] = (byte) constants[1];
                    errorKeyBytes[constants[113]] = (byte) constants[35];
                    errorKeyBytes[constants[114]] = (byte) constants[1];
                    errorKeyBytes[constants[70]] = (byte) constants[101];
                    errorKeyBytes[constants[116]] = (byte) constants[1];
                    errorKeyBytes[constants[117]] = (byte) constants[109];
                    errorKeyBytes[constants[118]] = (byte) constants[1];
                    errorKeyBytes[constants[92]] = (byte) constants[87];
                    errorKeyBytes[constants[115]] = (byte) constants[1];
                    errorKeyBytes[constants[110]] = (byte) constants[88];
                    errorKeyBytes[constants[96]] = (byte) constants[1];
                    errorKeyBytes[constants[95]] = (byte) constants[85];
                    errorKeyBytes[constants[29]] = (byte) constants[1];
                    errorKeyBytes[constants[111]] = (byte) constants[30];
                    errorKeyBytes[constants[82]] = (byte) constants[1];
                    errorKeyBytes[constants[105]] = (byte) constants[99];
                    errorKeyBytes[constants[30]] = (byte) constants[1];
                    errorKeyBytes[constants[81]] = (byte) constants[84];
                    errorKeyBytes[constants[97]] = (byte) constants[1];
                    errorKeyBytes[constants[100]] = (byte) constants[111];
                    errorKeyBytes[constants[107]] = (byte) constants[1];
                    errorKeyBytes[constants[62]] = (byte) constants[30];
                    errorKeyBytes[constants[79]] = (byte) constants[1];
                    errorKeyBytes[constants[104]] = (byte) constants[25];
                    errorKeyBytes[constants[76]] = (byte) constants[1];
                    errorKeyBytes[constants[83]] = (byte) constants[86];
                    errorKeyBytes[constants[109]] = (byte) constants[1];
                    errorKeyBytes[constants[32]] = (byte) constants[92];
                    errorKeyBytes[constants[91]] = (byte) constants[1];
                    errorKeyBytes[constants[88]] = (byte) constants[24];
                    errorKeyBytes[constants[44]] = (byte) constants[1];
                    errorKeyBytes[constants[28]] = (byte) constants[93];
                    errorKeyBytes[constants[57]] = (byte) constants[1];
                    errorKeyBytes[constants[119]] = (byte) constants[44];
                    errorKeyBytes[constants[120]] = (byte) constants[1];
                    errorKeyBytes[constants[121]] = (byte) constants[90];
                    errorKeyBytes[constants[122]] = (byte) constants[1];
                    errorKeyBytes[constants[123]] = (byte) constants[81];
                    errorKeyBytes[constants[124]] = (byte) constants[1];
                    errorKeyBytes[constants[15]] = (byte) constants[32];
                    errorKeyBytes[constants[25]] = (byte) constants[1];
                    errorKeyBytes[constants[4]] = (byte) constants[111];
                    errorKeyBytes[constants[18]] = (byte) constants[1];
                    errorKeyBytes[constants[12]] = (byte) constants[94];
                    errorKeyBytes[constants[49]] = (byte) constants[1];
                    errorKeyBytes[constants[67]] = (byte) constants[104];
                    errorKeyBytes[constants[101]] = (byte) constants[1];
                    errorKeyBytes[constants[93]] = (byte) constants[101];
                    errorKeyBytes[constants[80]] = (byte) constants[1];
                    errorKeyBytes[constants[78]] = (byte) constants[104];
                    errorKeyBytes[constants[99]] = (byte) constants[1];
                    errorKeyBytes[constants[54]] = (byte) constants[70];
                    errorKeyBytes[constants[35]] = (byte) constants[1];
                    errorKeyBytes[constants[24]] = (byte) constants[70];
                    String sT = StringDecoder.bytesToString(errorKeyBytes);
                    Session.showMessage(StringDecoder.decryptBlowfish(sS, sT));
                }
            } catch (Exception ex) {
                // retried on the next cycle
            }
        }
    }

    /**
     * Refills constants, then creates an empty cache and an empty messages list. frameTable,
     * images and the three flags are left alone, so after clears(), loadImages and start must also
     * run before drawing.
     */
    public static void cinitclone() {
        initConstants();
        cache = new Hashtable();
        messages = new ClientList();
    }

    /**
     * Connects a plain Socket to host and port and returns null on any failure, whether an unknown
     * host, a refused connection or a port out of range, so callers must check for null before
     * use.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Fills all 125 entries of the shared table, each from a fixed expression. Several entries
     * serve both as array positions and as byte values, so no entry should be changed or moved
     * without rebuilding every string and index that depends on it.
     */
    private static void initConstants() {
        constants = new int[125];
        // Java precedence decides these values: additive operators bind tighter than shifts,
        // shifts tighter than &, and & tighter than ^. So a + b ^ c << d means (a + b) ^ (c << d),
        // and adding parentheses elsewhere would change the result.
        constants[0] = 59 + 115 - 25 + 0 ^ (5 ^ 0xc) << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (0x2e ^ 0x19) & ~(0xae ^ 0x99);
        constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[3] = " ".length();
        constants[4] = 102 + 225 - 204 + 126 ^ (0x62 ^ 0x2f) << " ".length();
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = "   ".length() << "   ".length() ^ (0xb5 ^ 0x94);
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = 0x8c ^ 0xbf;
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0xba ^ 0xbd) << " ".length() ^ (0xc ^ 5);
        constants[12] = 0x2f ^ 0x4a;
        constants[13] = " ".length() << "   ".length();
        constants[14] = 72 + 78 - 54 + 33 ^ (0xb9 ^ 0xa8) << "   ".length();
        constants[15] = 0xcf ^ 0xae;
        constants[16] = (1 ^ 4) << " ".length();
        constants[17] = 0x5b ^ 0x50;
        constants[18] = (0xd8 ^ 0xb9 ^ (0x9d ^ 0x92) << "   ".length()) << (" ".length() << " ".length());
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = 0x2e ^ 0x23;
        constants[21] = (0x51 ^ 0x56) << " ".length();
        constants[22] = 0x8c ^ 0x83;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 1 ^ 0x6e;
        constants[25] = (0x33 ^ 2) << " ".length();
        constants[26] = (0x5b ^ 0x7a) << " ".length() ^ (0x69 ^ 0x1e);
        constants[27] = (0x19 ^ 0x76 ^ (0x27 ^ 0xc) << " ".length()) << " ".length();
        constants[28] = 0xe ^ 0x57;
        constants[29] = (0x57 ^ 0x74) << " ".length();
        constants[30] = (0x31 ^ 0x64 ^ (0x15 ^ 0x12) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[31] = " ".length() << ("   ".length() << " ".length()) ^ (0x3d ^ 0x6c);
        constants[32] = 0xca ^ 0x9f;
        constants[33] = (0xa8 ^ 0xb3 ^ (0x62 ^ 0x6b) << " ".length()) << " ".length();
        constants[34] = (0x3d ^ 0x22) << (" ".length() << " ".length()) ^ (0xdb ^ 0xb4);
        constants[35] = ((3 ^ 0x56) << " ".length() ^ 13 + 125 - 33 + 52) << " ".length();
        constants[36] = (0x8b ^ 0x8e) << (" ".length() << " ".length());
        constants[37] = 0xd6 ^ 0xc3;
        constants[38] = ((6 ^ 0xf) << (" ".length() << (" ".length() << " ".length())) ^ 117 + 152 - 243 + 147)
                << " ".length();
        constants[39] = (0xb6 ^ 0xbd) << " ".length();
        constants[40] = (0x59 ^ 0x5e) << " ".length() ^ (0x22 ^ 0x3b);
        constants[41] = (0x2f ^ 0x24) << (" ".length() << " ".length()) ^ (0x33 ^ 0x34);
        constants[42] = "   ".length() << "   ".length();
        constants[43] = 0x35 ^ 0x2c;
        constants[44] = (0x88 ^ 0xad ^ (0x89 ^ 0x9e) << " ".length()) << "   ".length();
        constants[45] = (0x73 ^ 0x7e) << " ".length();
        constants[46] = 0x46 ^ 0x5d;
        constants[47] = ((1 ^ 0x60) << " ".length() ^ 195 + 62 - 182 + 122) << (" ".length() << " ".length());
        constants[48] = 0x76 ^ 0x6f ^ " ".length() << (" ".length() << " ".length());
        constants[49] = (0xb0 ^ 0x83) << " ".length();
        constants[50] = (0x3d ^ 0x78 ^ (0x8d ^ 0xa8) << " ".length()) << " ".length();
        constants[51] = 108 + 110 - 207 + 158 ^ (0x69 ^ 0x32) << " ".length();
        constants[52] = " ".length() << (0xba ^ 0xbf);
        constants[53] = 0xa5 ^ 0x84;
        constants[54] = 0x64 ^ 0x77 ^ (0x6b ^ 0x54) << " ".length();
        constants[55] = ((0xe5 ^ 0xb6) << " ".length() ^ 151 + 4 - 148 + 176) << " ".length();
        constants[56] = 0xbc ^ 0x9f;
        constants[57] = (0x23 ^ 0x18 ^ (0x59 ^ 0x52) << " ".length()) << " ".length();
        constants[58] = (117 + 96 - 84 + 18 ^ (0xc4 ^ 0x89) << " ".length()) << (" ".length() << " ".length());
        constants[59] = (0xf7 ^ 0xb6) << " ".length() ^ 62 + 14 - -81 + 10;
        constants[60] = (0x1a ^ 9) << " ".length();
        constants[61] = (0x54 ^ 0x73) << (" ".length() << " ".length()) ^ 61 + 133 - 57 + 50;
        constants[62] = 0x1a ^ 0x57 ^ " ".length() << " ".length();
        constants[63] = ((0x9b ^ 0xba) << (" ".length() << " ".length()) ^ 126 + 83 - 168 + 88) << "   ".length();
        constants[64] = 0x9f ^ 0xb6;
        constants[65] = 0x67 ^ 0x56;
        constants[66] = (0x1c ^ 9) << " ".length();
        constants[67] = 0x8e ^ 0x8b ^ (0x2e ^ 0x1f) << " ".length();
        constants[68] = (0x38 ^ 0x33) << (" ".length() << " ".length());
        constants[69] = 0x8b ^ 0xa6;
        constants[70] = 0xb9 ^ 0x84;
        constants[71] = (2 ^ 0x15) << " ".length();
        constants[72] = (2 ^ 9) << " ".length() ^ (0x98 ^ 0xa1);
        constants[73] = (0x78 ^ 0x63) << " ".length();
        constants[74] = (0x60 ^ 0x79) << " ".length();
        constants[75] = (79 + 16 - 1 + 57 ^ (0xe8 ^ 0xa5) << " ".length()) << (" ".length() << " ".length());
        constants[76] = (0x87 ^ 0xae) << " ".length();
        constants[77] = 0x54 ^ 0x21;
        constants[78] = 0x10 ^ 0x7b;
        constants[79] = (0x58 ^ 0x31 ^ (0x49 ^ 0x52) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[80] = (0x75 ^ 0x40) << " ".length();
        constants[81] = 0x54 ^ 0x1f;
        constants[82] = (44 + 185 - 149 + 107 ^ (0xf1 ^ 0xa8) << " ".length()) << "   ".length();
        constants[83] = 142 + 167 - 99 + 31 ^ (0x16 ^ 0x47) << " ".length();
        constants[84] = (0x5d ^ 0x5a) << (" ".length() << (" ".length() << " ".length()));
        constants[85] = 84 + 66 - -63 + 34 ^ " ".length() << (0x50 ^ 0x57);
        constants[86] = (6 + 27 - 27 + 165 ^ (0x19 ^ 0x32) << (" ".length() << " ".length())) << "   ".length();
        constants[87] = (8 ^ 0x4f) << " ".length() ^ 77 + 99 - 79 + 88;
        constants[88] = (0x99 ^ 0x84) << "   ".length() ^ 142 + 6 - 88 + 131;
        constants[89] = (0x59 ^ 0x62) << (" ".length() << " ".length()) ^ 37 + 62 - 41 + 101;
        constants[90] = 0x59 ^ 0x28;
        constants[91] = (114 + 106 - 179 + 102 ^ (0xba ^ 0x93) << (" ".length() << " ".length())) << " ".length();
        constants[92] = 0x1f ^ 0x5e;
        constants[93] = 0x6b ^ 2;
        constants[94] = (0x4d ^ 0x50) << (" ".length() << " ".length());
        constants[95] = 0x47 ^ 2;
        constants[96] = (0x91 ^ 0x80) << (" ".length() << " ".length());
        constants[97] = ((0xc3 ^ 0x9e) << " ".length() ^ 31 + 114 - 32 + 56) << (" ".length() << " ".length());
        constants[98] = ((0x96 ^ 0x99) << " ".length() ^ (7 ^ 0x16)) << "   ".length();
        constants[99] = (109 + 33 - 15 + 36 ^ (0x73 ^ 0x64) << "   ".length()) << (" ".length() << " ".length());
        constants[100] = 139 + 136 - 273 + 199 ^ (0xb2 ^ 0x93) << (" ".length() << " ".length());
        constants[101] = ((0x9b ^ 0x8e) << (" ".length() << " ".length()) ^ (0x15 ^ 0x4c)) << "   ".length();
        constants[102] = -(69701475 + 105937507 - 106810266 + 358565371
                + (328891333 + 84087580 - 19508815 + 261147635 << " ".length())
                - (79926817 + 170179324 - 134007204 + 76852690 << (" ".length() << " ".length()))
                + (8663033 + 927727180 - 361078894 + 473131556));
        constants[103] = (0x49 ^ 0x72) << " ".length();
        constants[104] = (0x33 ^ 0x3e) << (" ".length() << (" ".length() << " ".length())) ^ 67 + 19 - -8 + 35;
        constants[105] = 0xfa ^ 0xb3;
        // The shift applies to the whole sum, because addition binds tighter than <<; pollServer
        // passes this entry as the second argument of SocketFactory.open.
        constants[106] = 138 + 240 - 153 + 280 << (" ".length() << (" ".length() << " ".length()));
        constants[107] = (0x43 ^ 0x64) << " ".length();
        constants[108] = (0x7f ^ 0x52) << " ".length() ^ (0x41 ^ 0x62);
        constants[109] = (0x15 ^ 0) << (" ".length() << " ".length());
        constants[110] = 0x22 ^ 0x13 ^ (0x42 ^ 0x7b) << " ".length();
        constants[111] = 0x1b ^ 0x5c;
        constants[112] = (0x75 ^ 0x34 ^ (0xa2 ^ 0xb5) << (" ".length() << " ".length())) << " ".length();
        constants[113] = 0x23 ^ 0x18;
        constants[114] = (0x53 ^ 0x38 ^ (0x86 ^ 0x9f) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[115] = (8 ^ 0x29) << " ".length();
        constants[116] = (0x48 ^ 0x15 ^ (0x13 ^ 0x32) << " ".length()) << " ".length();
        constants[117] = 0x3e ^ 1;
        constants[118] = " ".length() << ("   ".length() << " ".length());
        constants[119] = 0xf5 ^ 0xae;
        constants[120] = (0x10 ^ 7) << (" ".length() << " ".length());
        constants[121] = 0xdf ^ 0x82;
        constants[122] = (0x84 ^ 0xab) << " ".length();
        constants[123] = 0x59 ^ 6;
        constants[124] = "   ".length() << (0x45 ^ 0xc ^ (0x41 ^ 0x52) << (" ".length() << " ".length()));
    }

    /**
     * Used negated in ensureFrameLoaded, where not left >= right is the same test as left < right.
     */
    private static boolean isGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    /**
     * Strict comparison. Every fit test in this class excludes equality, so a region offset or
     * size equal to the sheet dimension fails the test.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    /**
     * Used only for the band threshold in drawFrameSliced, where an image exactly at the threshold
     * does not count as taller.
     */
    private static boolean isGreaterThan(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * The boolean flags are passed in as 1 or 0, so isNonZero(running ? 1 : 0) has the same truth
     * value as running.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Combined with the compareMillis methods, turns their -1, 0 or 1 into a strictly-greater
     * test.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * In cacheData, a record is saved whenever MainMidlet.mode differs from constants[3].
     */
    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Three-way comparison of two long values, giving -1, 0 or 1. Combined with isPositive it
     * means left > right, so an age of 180000 against a limit of 180000 gives 0 and no purge.
     */
    private static int compareMillisA(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Same comparison, used for the resend throttle in ensureFrameLoaded: 60001 ms against 60000
     * gives 1, while exactly 60000 gives 0.
     */
    private static int compareMillisB(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Same comparison for drawFrame's throttle. All four copies behave identically, so the timing
     * rules match across callers.
     */
    private static int compareMillisC(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Same comparison for drawFrameSliced's throttle.
     */
    private static int compareMillisD(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Releases every static reference and resets the flags, leaving the class unusable until
     * cinitclone, loadImages and start run again. A pollServer cycle in progress can fail on the
     * null table; its catches then throw again, the outermost catch absorbs that, and the loop
     * ends because running is now false. purgeExpiredCache returns through its catch when cache is
     * null.
     */
    public static void clears() {
        frameTable = null;
        images = null;
        cache = null;
        running = false;
        loggedIn = false;
        messages = null;
        pending = false;
        constants = null;
    }
}
