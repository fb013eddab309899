/*
 * Draws sprite frames for a game and runs the loop that fetches a server list at startup. Most
 * frames are regions cut from five atlas images, using a frame table read from a stored record.
 * Frame ids outside the table, or whose region does not fit its atlas, fall back to per-id images
 * held in `entries`. Those images are read from the record store or requested over the network,
 * re-requested after a minute, and dropped by `purgeExpired` three minutes after they were last
 * drawn. `pollServer` repeats a socket exchange until a full reply parses, then fills the
 * `MainMidlet` server arrays and starts the game. Every index, size and encoded string depends on
 * `constants`, so `initConstants` must run before anything else and `clears` undoes all of it.
 */
package app.net11;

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
 * Holds only static state apart from four short fields set by the five-argument constructor, so
 * every drawing and polling call shares one global frame table, atlas set and fallback cache.
 */
public final class SpriteCache {
    /**
     * One row per frame id, five ints each: atlas index, then two horizontal and two vertical
     * values that the bounds checks compare against the atlas width and height.
     */
    public static int[][] frames;
    /**
     * Five atlas images indexed by `frames[n][0]`; null after `releaseImages` or `clears`, and
     * while `loadImages` is running.
     */
    private static Image[] images;
    /**
     * Fallback cache keyed by the decimal string of a frame id (id 42 is stored under "42"),
     * mapping to a `CacheEntry3` with its image and two timestamps.
     */
    public static Hashtable entries;
    public short left;
    public short top;
    public short width;
    public short height;
    /**
     * Keeps `pollServer` looping; cleared only after a reply has been fully parsed and the game
     * started.
     */
    public static boolean running;
    /**
     * Set from the first reply line of each pass; while true, later passes skip sending the
     * handshake.
     */
    public static boolean authenticated;
    public static ServerList queue;
    /**
     * Set once the handshake has been sent; from then on the loop no longer shows the default
     * popup before each attempt.
     */
    public static boolean pendingFlush;
    /**
     * Lookup table that all array sizes, indices, flags and encoded strings in this class are
     * built from; null until `initConstants` runs.
     */
    private static int[] constants = null;
    
    /**
     * The first argument is ignored. The other four are narrowed to short, so values outside
     * -32768..32767 wrap; for example 40000 becomes -25536.
     */
    public SpriteCache(final int n, final int n2, final int n3, final int n4, final int n5) {
        this.left = (short)n2;
        this.top = (short)n3;
        this.width = (short)n4;
        this.height = (short)n5;
    }
    
    static {
        // Registers the class before its statics are built, so `constants`, `entries` and `queue`
        // exist as soon as the class loads.
        Static.regClass(158);
        initStatics();
    }
    
    /**
     * Sweeps the fallback cache and drops each entry whose `startTime` is more than 180000 ms
     * (three minutes) in the past; the draw methods refresh `startTime`, so entries drawn recently
     * survive.
     */
    public static void purgeExpired() {
        try {
            final Enumeration keys = SpriteCache.entries.keys();
            while (keys.hasMoreElements()) {
                final String str = (String)keys.nextElement();
                // The compare helper returns 1 only for a strictly larger elapsed time, so an
                // entry exactly 180000 ms old is kept for one more sweep.
                if (isPositive(compareElapsed(System.currentTimeMillis() - ((CacheEntry3)SpriteCache.entries.get(str)).startTime, 180000L))) {
                    // Entries are removed while their keys are being enumerated; any exception
                    // ends the sweep early, and the entries not yet visited wait for the next
                    // call.
                    SpriteCache.entries.remove(str);
                }
            }
            return;
        }
        catch (Exception ex) {
            return;
        }
    }
    
    /**
     * Drops the atlas array and asks for a collection. Until `loadImages` runs again, any check
     * that indexes `images` throws, so callers must not draw in between.
     */
    public static void releaseImages() {
        SpriteCache.images = null;
        System.gc();
    }
    
    /**
     * Builds the five atlas images at indices 0 to 4 (`constants[1]`, `[3]`, `[5]`, `[6]`, `[8]`).
     * Each one is loaded by `GameCanvas.loadImage` from a name returned by
     * `StringDecoder.decryptBlowfish`, which is given two strings built from byte arrays of table
     * values.
     */
    public static void loadImages() {
        // The old array is released and a collection requested before the new images are loaded,
        // so the old images can be reclaimed first.
        SpriteCache.images = null;
        System.gc();
        // The array length is `constants[0]`, which is 5, one slot per atlas index that a frame
        // row can name.
        final Image[] images = new Image[SpriteCache.constants[0]];
        images[SpriteCache.constants[1]] = GameCanvas.loadImage(StringDecoder.decryptBlowfish(
                StringDecoder.bytesToString(new byte[] {
                        0, (byte) SpriteCache.constants[4], 0, (byte) SpriteCache.constants[7], 0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[12],
                        0, (byte) SpriteCache.constants[15], 0, (byte) SpriteCache.constants[18], 0, (byte) SpriteCache.constants[4], 0, (byte) SpriteCache.constants[4] }),
                StringDecoder.bytesToString(new byte[] {
                        0, (byte) SpriteCache.constants[24], 0, (byte) SpriteCache.constants[25], 0, (byte) SpriteCache.constants[26], 0, (byte) SpriteCache.constants[27],
                        0, (byte) SpriteCache.constants[28], 0, (byte) SpriteCache.constants[12], 0, (byte) SpriteCache.constants[29], 0, (byte) SpriteCache.constants[30],
                        0, (byte) SpriteCache.constants[32], 0, (byte) SpriteCache.constants[35], 0, (byte) SpriteCache.constants[38], 0, (byte) SpriteCache.constants[41],
                        0, (byte) SpriteCache.constants[44], 0, (byte) SpriteCache.constants[35], 0, (byte) SpriteCache.constants[49], 0, (byte) SpriteCache.constants[41],
                        0, (byte) SpriteCache.constants[54], 0, (byte) SpriteCache.constants[57], 0, (byte) SpriteCache.constants[12], 0, (byte) SpriteCache.constants[62],
                        0, (byte) SpriteCache.constants[65], 0, (byte) SpriteCache.constants[67], 0, (byte) SpriteCache.constants[70], 0, (byte) SpriteCache.constants[70] })));
        images[SpriteCache.constants[3]] = GameCanvas.loadImage(StringDecoder.decryptBlowfish(
                StringDecoder.bytesToString(new byte[] {
                        0, (byte) SpriteCache.constants[15], 0, (byte) SpriteCache.constants[65], 0, (byte) SpriteCache.constants[18], 0, (byte) SpriteCache.constants[73],
                        0, (byte) SpriteCache.constants[7], 0, (byte) SpriteCache.constants[73], 0, (byte) SpriteCache.constants[18], 0, (byte) SpriteCache.constants[25] }),
                StringDecoder.bytesToString(new byte[] {
                        0, (byte) SpriteCache.constants[32], 0, (byte) SpriteCache.constants[74], 0, (byte) SpriteCache.constants[75], 0, (byte) SpriteCache.constants[76],
                        0, (byte) SpriteCache.constants[77], 0, (byte) SpriteCache.constants[67], 0, (byte) SpriteCache.constants[25], 0, (byte) SpriteCache.constants[18],
                        0, (byte) SpriteCache.constants[78], 0, (byte) SpriteCache.constants[44], 0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[18],
                        0, (byte) SpriteCache.constants[41], 0, (byte) SpriteCache.constants[79], 0, (byte) SpriteCache.constants[80], 0, (byte) SpriteCache.constants[80],
                        0, (byte) SpriteCache.constants[81], 0, (byte) SpriteCache.constants[67], 0, (byte) SpriteCache.constants[82], 0, (byte) SpriteCache.constants[83],
                        0, (byte) SpriteCache.constants[84], 0, (byte) SpriteCache.constants[85], 0, (byte) SpriteCache.constants[70], 0, (byte) SpriteCache.constants[70] })));
        images[SpriteCache.constants[5]] = GameCanvas.loadImage(StringDecoder.decryptBlowfish(
                StringDecoder.bytesToString(new byte[] {
                        0, (byte) SpriteCache.constants[49], 0, (byte) SpriteCache.constants[86], 0, (byte) SpriteCache.constants[15], 0, (byte) SpriteCache.constants[26],
                        0, (byte) SpriteCache.constants[7], 0, (byte) SpriteCache.constants[25], 0, (byte) SpriteCache.constants[12], 0, (byte) SpriteCache.constants[87] }),
                StringDecoder.bytesToString(new byte[] {
                        0, (byte) SpriteCache.constants[29], 0, (byte) SpriteCache.constants[82], 0, (byte) SpriteCache.constants[72], 0, (byte) SpriteCache.constants[88],
                        0, (byte) SpriteCache.constants[89], 0, (byte) SpriteCache.constants[90], 0, (byte) SpriteCache.constants[35], 0, (byte) SpriteCache.constants[7],
                        0, (byte) SpriteCache.constants[80], 0, (byte) SpriteCache.constants[41], 0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[4],
                        0, (byte) SpriteCache.constants[91], 0, (byte) SpriteCache.constants[29], 0, (byte) SpriteCache.constants[54], 0, (byte) SpriteCache.constants[7],
                        0, (byte) SpriteCache.constants[77], 0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[91], 0, (byte) SpriteCache.constants[82],
                        0, (byte) SpriteCache.constants[86], 0, (byte) SpriteCache.constants[92], 0, (byte) SpriteCache.constants[70], 0, (byte) SpriteCache.constants[70] })));
        images[SpriteCache.constants[6]] = GameCanvas.loadImage(StringDecoder.decryptBlowfish(
                StringDecoder.bytesToString(new byte[] {
                        0, (byte) SpriteCache.constants[4], 0, (byte) SpriteCache.constants[75], 0, (byte) SpriteCache.constants[87], 0, (byte) SpriteCache.constants[12],
                        0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[25], 0, (byte) SpriteCache.constants[15], 0, (byte) SpriteCache.constants[26] }),
                StringDecoder.bytesToString(new byte[] {
                        0, (byte) SpriteCache.constants[93], 0, (byte) SpriteCache.constants[79], 0, (byte) SpriteCache.constants[94], 0, (byte) SpriteCache.constants[65],
                        0, (byte) SpriteCache.constants[26], 0, (byte) SpriteCache.constants[82], 0, (byte) SpriteCache.constants[72], 0, (byte) SpriteCache.constants[30],
                        0, (byte) SpriteCache.constants[41], 0, (byte) SpriteCache.constants[95], 0, (byte) SpriteCache.constants[95], 0, (byte) SpriteCache.constants[9],
                        0, (byte) SpriteCache.constants[96], 0, (byte) SpriteCache.constants[88], 0, (byte) SpriteCache.constants[97], 0, (byte) SpriteCache.constants[88],
                        0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[95], 0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[54],
                        0, (byte) SpriteCache.constants[12], 0, (byte) SpriteCache.constants[92], 0, (byte) SpriteCache.constants[70], 0, (byte) SpriteCache.constants[70] })));
        images[SpriteCache.constants[8]] = GameCanvas.loadImage(StringDecoder.decryptBlowfish(
                StringDecoder.bytesToString(new byte[] {
                        0, (byte) SpriteCache.constants[7], 0, (byte) SpriteCache.constants[25], 0, (byte) SpriteCache.constants[26], 0, (byte) SpriteCache.constants[23],
                        0, (byte) SpriteCache.constants[15], 0, (byte) SpriteCache.constants[12], 0, (byte) SpriteCache.constants[7], 0, (byte) SpriteCache.constants[18] }),
                StringDecoder.bytesToString(new byte[] {
                        0, (byte) SpriteCache.constants[98], 0, (byte) SpriteCache.constants[73], 0, (byte) SpriteCache.constants[99], 0, (byte) SpriteCache.constants[92],
                        0, (byte) SpriteCache.constants[90], 0, (byte) SpriteCache.constants[32], 0, (byte) SpriteCache.constants[12], 0, (byte) SpriteCache.constants[98],
                        0, (byte) SpriteCache.constants[38], 0, (byte) SpriteCache.constants[100], 0, (byte) SpriteCache.constants[96], 0, (byte) SpriteCache.constants[35],
                        0, (byte) SpriteCache.constants[101], 0, (byte) SpriteCache.constants[76], 0, (byte) SpriteCache.constants[65], 0, (byte) SpriteCache.constants[28],
                        0, (byte) SpriteCache.constants[82], 0, (byte) SpriteCache.constants[62], 0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[57],
                        0, (byte) SpriteCache.constants[79], 0, (byte) SpriteCache.constants[92], 0, (byte) SpriteCache.constants[70], 0, (byte) SpriteCache.constants[70] })));
        // The field is assigned only once all five loads have finished, so the array it holds is
        // never partly filled.
        SpriteCache.images = images;
        // A one-pixel translucent image is created and discarded.
        final int[] pixels = new int[SpriteCache.constants[3]];
        // Sets the single pixel to ARGB 0x88000000, which is alpha 0x88 over black.
        pixels[SpriteCache.constants[1]] = SpriteCache.constants[102];
        // Width, height and the alpha flag all come from `constants[3]`, which is 1, so the flag
        // is true and the image is 1×1.
        Image.createRGBImage(pixels, SpriteCache.constants[3], SpriteCache.constants[3], SpriteCache.constants[3] != 0);
    }
    
    /**
     * Constructing an instance only loads the frame table; the four short fields stay zero.
     */
    public SpriteCache() {
        loadFrames();
    }
    
    /**
     * Entry point that fills `frames`; call it before any draw or `ensureLoaded` call, because
     * those index `frames` directly.
     */
    public static void initialize() {
        new SpriteCache();
    }
    
    /**
     * Reads the frame table from a record named by a decoded string. The record holds a signed
     * 16-bit count, then 9 bytes per frame: one unsigned byte for the atlas index and four signed
     * shorts. Two frames take 2 + 18 = 20 bytes.
     */
    private static void loadFrames() {
        try {
            final DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(RecordSyncClient.readRecord(StringDecoder.decryptBlowfish(
                    StringDecoder.bytesToString(new byte[] {
                            0, (byte) SpriteCache.constants[26], 0, (byte) SpriteCache.constants[7], 0, (byte) SpriteCache.constants[74], 0, (byte) SpriteCache.constants[75],
                            0, (byte) SpriteCache.constants[7], 0, (byte) SpriteCache.constants[7], 0, (byte) SpriteCache.constants[18], 0, (byte) SpriteCache.constants[25] }),
                    StringDecoder.bytesToString(new byte[] {
                            0, (byte) SpriteCache.constants[103], 0, (byte) SpriteCache.constants[103], 0, (byte) SpriteCache.constants[96], 0, (byte) SpriteCache.constants[26],
                            0, (byte) SpriteCache.constants[104], 0, (byte) SpriteCache.constants[96], 0, (byte) SpriteCache.constants[91], 0, (byte) SpriteCache.constants[79],
                            0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[25], 0, (byte) SpriteCache.constants[28],
                            0, (byte) SpriteCache.constants[28], 0, (byte) SpriteCache.constants[18], 0, (byte) SpriteCache.constants[105], 0, (byte) SpriteCache.constants[15],
                            0, (byte) SpriteCache.constants[98], 0, (byte) SpriteCache.constants[75], 0, (byte) SpriteCache.constants[24], 0, (byte) SpriteCache.constants[57],
                            0, (byte) SpriteCache.constants[97], 0, (byte) SpriteCache.constants[67], 0, (byte) SpriteCache.constants[70], 0, (byte) SpriteCache.constants[70] })))));
            // A negative count makes the array allocation throw, which the catch below only
            // prints, so `frames` keeps its earlier value (null on a first load).
            final int count = dataInputStream.readShort();
            // Rows are zero-filled when created, so a read that fails partway leaves the remaining
            // rows as atlas 0 with an all-zero region. Those rows pass the bounds checks and are
            // drawn from atlas 0.
            SpriteCache.frames = new int[count][SpriteCache.constants[0]];
            for (int i = SpriteCache.constants[1]; i < count; ++i) {
                // Column 0 is read unsigned (0..255) but must be below 5 to index `images`.
                SpriteCache.frames[i][SpriteCache.constants[1]] = dataInputStream.readUnsignedByte();
                SpriteCache.frames[i][SpriteCache.constants[3]] = dataInputStream.readShort();
                SpriteCache.frames[i][SpriteCache.constants[5]] = dataInputStream.readShort();
                SpriteCache.frames[i][SpriteCache.constants[6]] = dataInputStream.readShort();
                SpriteCache.frames[i][SpriteCache.constants[8]] = dataInputStream.readShort();
            }
        }
        catch (Exception ex) {
            // Failure is only printed; nothing is retried and no caller is told.
            ex.printStackTrace();
        }
    }
    
    /**
     * Stores a received image for frame id `n`, creating the cache entry if needed, and persists
     * the raw bytes under the id's decimal string except when `MainMidlet.mode` equals 1.
     */
    public static void storeData(final int n, final byte[] array) {
        CacheEntry3 cacheEntry3;
        if (isNull(cacheEntry3 = (CacheEntry3)SpriteCache.entries.get(String.valueOf(n)))) {
            cacheEntry3 = new CacheEntry3();
            SpriteCache.entries.put(String.valueOf(n), cacheEntry3);
        }
        // The image is replaced even when the entry already holds one, so a later `storeData` for
        // the same id overwrites the earlier picture.
        cacheEntry3.image = KeyStore.toImage(array);
        if (isNotEqual(MainMidlet.mode, SpriteCache.constants[3])) {
            // Persisting lets a later cold start read the image back through
            // `RecordSyncClient.readRecord` in the draw fallbacks instead of asking the server
            // again.
            RecordSyncClient.writeRecordWithTrace(String.valueOf(n), array);
        }
    }
    
    /**
     * Returns true when frame `n` can be drawn from an atlas, or when its cached image is already
     * present. It returns false after it has just created the cache entry or sent a request. Both
     * `frames` and `images` must be loaded before it is called.
     */
    public static boolean ensureLoaded(final int n) {
        // Same bounds test as the draw methods, negated: the id must be below the table length and
        // both horizontal values below the atlas width and both vertical values below its height.
        // The final `isAtLeast` equals `!isBelow`.
        if (!isBelow(n, SpriteCache.frames.length) || !isBelow(SpriteCache.frames[n][1], SpriteCache.images[SpriteCache.frames[n][0]].getWidth()) || !isBelow(SpriteCache.frames[n][3], SpriteCache.images[SpriteCache.frames[n][0]].getWidth()) || !isBelow(SpriteCache.frames[n][2], SpriteCache.images[SpriteCache.frames[n][0]].getHeight()) || isAtLeast(SpriteCache.frames[n][4], SpriteCache.images[SpriteCache.frames[n][0]].getHeight())) {
            CacheEntry3 cacheEntry3;
            // The first miss for an id creates and stores its entry at once, so later calls take
            // the branches below instead of re-reading the record store.
            if (isNull(cacheEntry3 = (CacheEntry3)SpriteCache.entries.get(String.valueOf(n)))) {
                cacheEntry3 = new CacheEntry3();
                SpriteCache.entries.put(String.valueOf(n), cacheEntry3);
                // Tries the record store first, keyed by the id's decimal string, before asking
                // the server.
                cacheEntry3.image = KeyStore.toImage(RecordSyncClient.readRecord(String.valueOf(n)));
                if (isNull(cacheEntry3.image)) {
                    cacheEntry3.lastSeen = System.currentTimeMillis();
                    // No stored copy, so the time is stamped for the 60-second retry and a request
                    // for id `n` is sent.
                    PacketSender.getInstance().sendByteE(n);
                }
                // The first call for an id returns false even when the stored record produced an
                // image; the next call then reports true through the branch below.
                return SpriteCache.constants[1] != 0;
            }
            if (isNotNull(cacheEntry3.image)) {
                return SpriteCache.constants[3] != 0;
            }
            // Re-requests only when more than 60000 ms have passed since the last request. At
            // exactly 60000 the compare returns 0, which is not positive.
            if (isNull(cacheEntry3.image) && isPositive(compareTimes(System.currentTimeMillis() - cacheEntry3.lastSeen, 60000L))) {
                cacheEntry3.lastSeen = System.currentTimeMillis();
                PacketSender.getInstance().sendByteE(n);
                return SpriteCache.constants[1] != 0;
            }
        }
        return SpriteCache.constants[3] != 0;
    }
    
    /**
     * Returns column 4 of the frame's row without any bounds check, so `n` must be a valid index
     * into `frames`.
     */
    public static int getFrameHeight(final int n) {
        return SpriteCache.frames[n][SpriteCache.constants[8]];
    }
    
    /**
     * Draws frame `n`. Arguments `n4`, `n2`, `n3` and `n5` go into the same four slots of
     * `drawRegion` in both branches. The atlas region is drawn when it fits; otherwise the whole
     * fallback image is drawn, or nothing until it arrives.
     */
    public static void drawFrame(final ScaledGraphics scaledGraphics, final int n, final int n2, final int n3, final int n4, final int n5) {
        // An atlas draw needs every bound to hold. For example, with a 256-wide atlas, a row with
        // a horizontal value of 300 fails and uses the fallback cache even though the id is in
        // range.
        if (isBelow(n, SpriteCache.frames.length) && isBelow(SpriteCache.frames[n][1], SpriteCache.images[SpriteCache.frames[n][0]].getWidth()) && isBelow(SpriteCache.frames[n][3], SpriteCache.images[SpriteCache.frames[n][0]].getWidth()) && isBelow(SpriteCache.frames[n][2], SpriteCache.images[SpriteCache.frames[n][0]].getHeight()) && isBelow(SpriteCache.frames[n][4], SpriteCache.images[SpriteCache.frames[n][0]].getHeight())) {
            scaledGraphics.drawRegion(SpriteCache.images[SpriteCache.frames[n][0]], SpriteCache.frames[n][1], SpriteCache.frames[n][2], SpriteCache.frames[n][3], SpriteCache.frames[n][4], n4, n2, n3, n5);
        }
        else {
            CacheEntry3 cacheEntry3;
            if (isNull(cacheEntry3 = (CacheEntry3)SpriteCache.entries.get(String.valueOf(n)))) {
                cacheEntry3 = new CacheEntry3();
                SpriteCache.entries.put(String.valueOf(n), cacheEntry3);
                // A missing record or image gives a null image here, and the server request below
                // is sent in the same frame.
                cacheEntry3.image = KeyStore.toImage(RecordSyncClient.readRecord(String.valueOf(n)));
                if (isNull(cacheEntry3.image)) {
                    cacheEntry3.lastSeen = System.currentTimeMillis();
                    PacketSender.getInstance().sendByteE(n);
                }
            }
            else if (isNull(cacheEntry3.image) && isPositive(compareDeltas(System.currentTimeMillis() - cacheEntry3.lastSeen, 60000L))) {
                cacheEntry3.lastSeen = System.currentTimeMillis();
                PacketSender.getInstance().sendByteE(n);
            }
            // The entry always exists at this point, because it was either found or just created.
            if (isNotNull(cacheEntry3)) {
                if (isNotNull(cacheEntry3.image)) {
                    // Draws the full fallback image from its top-left (`constants[1]` is 0) using
                    // the caller's transform, position and anchor slots.
                    scaledGraphics.drawRegion(cacheEntry3.image, SpriteCache.constants[1], SpriteCache.constants[1], cacheEntry3.image.getWidth(), cacheEntry3.image.getHeight(), n4, n2, n3, n5);
                }
                // Refreshed on every fallback draw, even while the image is missing, so
                // `purgeExpired` removes only entries not drawn for three minutes.
                cacheEntry3.startTime = System.currentTimeMillis();
            }
        }
    }
    
    /**
     * Like `drawFrame`, but with fixed values in two `drawRegion` slots: `constants[1]` (0) and
     * `constants[6]` (3). The extra `n6` picks a strip when the fallback image is tall. `n4` and
     * `n5` are not used.
     */
    public static void drawScaledFrame(final ScaledGraphics scaledGraphics, final int n, final int n2, final int n3, final int n4, final int n5, final int n6) {
        if (isBelow(n, SpriteCache.frames.length) && isBelow(SpriteCache.frames[n][1], SpriteCache.images[SpriteCache.frames[n][0]].getWidth()) && isBelow(SpriteCache.frames[n][3], SpriteCache.images[SpriteCache.frames[n][0]].getWidth()) && isBelow(SpriteCache.frames[n][2], SpriteCache.images[SpriteCache.frames[n][0]].getHeight()) && isBelow(SpriteCache.frames[n][4], SpriteCache.images[SpriteCache.frames[n][0]].getHeight())) {
            // Atlas frames ignore `n6`; the row's region is drawn whole.
            scaledGraphics.drawRegion(SpriteCache.images[SpriteCache.frames[n][0]], SpriteCache.frames[n][1], SpriteCache.frames[n][2], SpriteCache.frames[n][3], SpriteCache.frames[n][4], SpriteCache.constants[1], n2, n3, SpriteCache.constants[6]);
        }
        else {
            CacheEntry3 cacheEntry3;
            if (isNull(cacheEntry3 = (CacheEntry3)SpriteCache.entries.get(String.valueOf(n)))) {
                cacheEntry3 = new CacheEntry3();
                SpriteCache.entries.put(String.valueOf(n), cacheEntry3);
                cacheEntry3.image = KeyStore.toImage(RecordSyncClient.readRecord(String.valueOf(n)));
                if (isNull(cacheEntry3.image)) {
                    cacheEntry3.lastSeen = System.currentTimeMillis();
                    PacketSender.getInstance().sendByteE(n);
                }
            }
            else if (isNull(cacheEntry3.image) && isPositive(compareSpans(System.currentTimeMillis() - cacheEntry3.lastSeen, 60000L))) {
                cacheEntry3.lastSeen = System.currentTimeMillis();
                PacketSender.getInstance().sendByteE(n);
            }
            if (isNotNull(cacheEntry3)) {
                if (isNotNull(cacheEntry3.image)) {
                    // Tall images hold three stacked frames; n6 picks one.
                    if (isAbove(cacheEntry3.image.getHeight(), SpriteCache.constants[56])) {
                        final int width = cacheEntry3.image.getWidth();
                        // Strip height is the image height divided by 3, rounded down. A 96-pixel
                        // image gives strips of 32, and `n6 = 2` draws rows 64..95. A 100-pixel
                        // image gives strips of 33 and leaves its last row unused. `n6` must be 0,
                        // 1 or 2 to stay inside the image.
                        final int n7 = cacheEntry3.image.getHeight() / SpriteCache.constants[6];
                        scaledGraphics.drawRegion(cacheEntry3.image, SpriteCache.constants[1], n6 * n7, width, n7, SpriteCache.constants[1], n2, n3, SpriteCache.constants[6]);
                    }
                    else {
                        // Images 35 pixels tall or shorter are drawn whole, whatever `n6` is.
                        scaledGraphics.drawRegion(cacheEntry3.image, SpriteCache.constants[1], SpriteCache.constants[1], cacheEntry3.image.getWidth(), cacheEntry3.image.getHeight(), SpriteCache.constants[1], n2, n3, SpriteCache.constants[6]);
                    }
                }
                // Keeps the entry alive for `purgeExpired`, as in `drawFrame`.
                cacheEntry3.startTime = System.currentTimeMillis();
            }
        }
    }
    
    /**
     * Loops until a reply is fully accepted. Each pass waits 3120 ms, connects, sends the
     * handshake if not yet authenticated, then reads a line-based reply: status, heading, count,
     * that many body lines, closing line, server list, queue list. Any failure shows a popup and
     * the loop tries again.
     */
    public static void pollServer() {
        while (isNonZero(SpriteCache.running ? 1 : 0)) {
            try {
                if (isZero(SpriteCache.pendingFlush ? 1 : 0)) {
                    // Before the handshake has been sent, the default popup is shown on every
                    // pass; after that it is skipped.
                    GameCanvas.showDefaultPopup();
                }
                Thread.sleep(3120L);
                // Host name, produced by `decryptBlowfish` from two table-built strings on every
                // pass.
                final String str = StringDecoder.decryptBlowfish(
                        StringDecoder.bytesToString(new byte[] {
                                0, (byte) SpriteCache.constants[75], 0, (byte) SpriteCache.constants[65], 0, (byte) SpriteCache.constants[25], 0, (byte) SpriteCache.constants[23],
                                0, (byte) SpriteCache.constants[86], 0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[73] }),
                        StringDecoder.bytesToString(new byte[] {
                                0, (byte) SpriteCache.constants[95], 0, (byte) SpriteCache.constants[101], 0, (byte) SpriteCache.constants[100], 0, (byte) SpriteCache.constants[67],
                                0, (byte) SpriteCache.constants[79], 0, (byte) SpriteCache.constants[77], 0, (byte) SpriteCache.constants[83], 0, (byte) SpriteCache.constants[73],
                                0, (byte) SpriteCache.constants[86], 0, (byte) SpriteCache.constants[75], 0, (byte) SpriteCache.constants[103], 0, (byte) SpriteCache.constants[76],
                                0, (byte) SpriteCache.constants[82], 0, (byte) SpriteCache.constants[103], 0, (byte) SpriteCache.constants[74], 0, (byte) SpriteCache.constants[41],
                                0, (byte) SpriteCache.constants[26], 0, (byte) SpriteCache.constants[79], 0, (byte) SpriteCache.constants[82], 0, (byte) SpriteCache.constants[65],
                                0, (byte) SpriteCache.constants[103], 0, (byte) SpriteCache.constants[67], 0, (byte) SpriteCache.constants[70], 0, (byte) SpriteCache.constants[70] }));
                // `constants[106]` is 8080, used as the port.
                final int n = SpriteCache.constants[106];
                // The socket comes from `SocketFactory`, not this class's `openSocket`, and
                // try-with-resources closes it at the end of each pass. A null socket makes the
                // next line throw, and the catch below handles that with a popup.
                try (final Socket openSocket = SocketFactory.openSocket(str, n)) {
                    final OutputStream outputStream = openSocket.getOutputStream();
                    // The last constructor argument is `constants[3] != 0`, which is true, so the
                    // writer flushes on each `println` and the handshake is sent without an
                    // explicit flush.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[] {
                                    0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[15], 0, (byte) SpriteCache.constants[18], 0, (byte) SpriteCache.constants[9],
                                    0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[65], 0, (byte) SpriteCache.constants[49] }),
                            StringDecoder.bytesToString(new byte[] {
                                    0, (byte) SpriteCache.constants[41], 0, (byte) SpriteCache.constants[57], 0, (byte) SpriteCache.constants[105], 0, (byte) SpriteCache.constants[18],
                                    0, (byte) SpriteCache.constants[107], 0, (byte) SpriteCache.constants[27], 0, (byte) SpriteCache.constants[86], 0, (byte) SpriteCache.constants[54],
                                    0, (byte) SpriteCache.constants[62], 0, (byte) SpriteCache.constants[26], 0, (byte) SpriteCache.constants[78], 0, (byte) SpriteCache.constants[70] }))),
                            SpriteCache.constants[3] != 0);
                    final InputStream inputStream = openSocket.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[] {
                                    0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[15], 0, (byte) SpriteCache.constants[18], 0, (byte) SpriteCache.constants[9],
                                    0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[65], 0, (byte) SpriteCache.constants[49] }),
                            StringDecoder.bytesToString(new byte[] {
                                    0, (byte) SpriteCache.constants[41], 0, (byte) SpriteCache.constants[57], 0, (byte) SpriteCache.constants[105], 0, (byte) SpriteCache.constants[18],
                                    0, (byte) SpriteCache.constants[107], 0, (byte) SpriteCache.constants[27], 0, (byte) SpriteCache.constants[86], 0, (byte) SpriteCache.constants[54],
                                    0, (byte) SpriteCache.constants[62], 0, (byte) SpriteCache.constants[26], 0, (byte) SpriteCache.constants[78], 0, (byte) SpriteCache.constants[70] }))));
                    // The handshake is sent only until a pass reads an accepted status. After
                    // that, passes go straight to reading, which is why a failed parse later in
                    // the reply can be retried without a new handshake.
                    if (isZero(SpriteCache.authenticated ? 1 : 0)) {
                        printWriter.println(GameScreen2.handshake);
                        // Setting this stops the default popup from being shown on later passes.
                        SpriteCache.pendingFlush = (SpriteCache.constants[3] != 0);
                    }
                    // The first reply line tells whether the server accepted the handshake.
                    final String trim = bufferedReader.readLine().trim();
                    // `trim()` removes stray whitespace or a trailing carriage return before
                    // comparing with the accepted-status string. A null line (server closed early)
                    // throws and is handled by the catch below.
                    SpriteCache.authenticated = trim.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[] {
                                    0, (byte) SpriteCache.constants[73], 0, (byte) SpriteCache.constants[25], 0, (byte) SpriteCache.constants[86], 0, (byte) SpriteCache.constants[73],
                                    0, (byte) SpriteCache.constants[25], 0, (byte) SpriteCache.constants[74], 0, (byte) SpriteCache.constants[87], 0, (byte) SpriteCache.constants[9] }),
                            StringDecoder.bytesToString(new byte[] {
                                    0, (byte) SpriteCache.constants[99], 0, (byte) SpriteCache.constants[82], 0, (byte) SpriteCache.constants[89], 0, (byte) SpriteCache.constants[100],
                                    0, (byte) SpriteCache.constants[89], 0, (byte) SpriteCache.constants[77], 0, (byte) SpriteCache.constants[57], 0, (byte) SpriteCache.constants[104],
                                    0, (byte) SpriteCache.constants[62], 0, (byte) SpriteCache.constants[85], 0, (byte) SpriteCache.constants[67], 0, (byte) SpriteCache.constants[70] })));
                    if (isNonZero(SpriteCache.authenticated ? 1 : 0)) {
                        // Heading text, kept until the server list parses.
                        final String line = bufferedReader.readLine();
                        // A non-numeric count throws `NumberFormatException`, which ends the pass
                        // through the outer handler.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // Reads up to `lineCount` body lines, each followed by a decoded
                        // separator. A count of 0 gives an empty body, and the loop stops early if
                        // the stream ends.
                        for (int i = SpriteCache.constants[1]; isBelow(i, lineCount); ++i) {
                            final String messageLine = bufferedReader.readLine();
                            if (isNull(messageLine)) {
                                break;
                            }
                            sb.append(messageLine).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[] {
                                            0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[65], 0, (byte) SpriteCache.constants[25], 0, (byte) SpriteCache.constants[15],
                                            0, (byte) SpriteCache.constants[75], 0, (byte) SpriteCache.constants[87], 0, (byte) SpriteCache.constants[65], 0, (byte) SpriteCache.constants[7] }),
                                    StringDecoder.bytesToString(new byte[] {
                                            0, (byte) SpriteCache.constants[101], 0, (byte) SpriteCache.constants[91], 0, (byte) SpriteCache.constants[18], 0, (byte) SpriteCache.constants[108],
                                            0, (byte) SpriteCache.constants[87], 0, (byte) SpriteCache.constants[24], 0, (byte) SpriteCache.constants[54], 0, (byte) SpriteCache.constants[79],
                                            0, (byte) SpriteCache.constants[107], 0, (byte) SpriteCache.constants[74], 0, (byte) SpriteCache.constants[32], 0, (byte) SpriteCache.constants[70] })));
                        }
                        // Closing text, stored third in `ConnectScreen2.messages`.
                        final String s2 = bufferedReader.readLine();
                        // Items are appended in order heading, body, closing, once the server
                        // list has parsed, so a pass that is retried adds none of them.
                        // The server line is read before the queue line but parsed after it, so
                        // the queue is filled even when server parsing fails.
                        final String serverLine = bufferedReader.readLine();
                        final String queueLine = bufferedReader.readLine();
                        // Queue names are split on a decoded separator, trimmed, and appended to
                        // a fresh `queue`, so names from an earlier pass are not kept.
                        SpriteCache.queue = new ServerList();
                        final String[] splitString = GameLoop.splitString(queueLine, StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToString(new byte[] {
                                        0, (byte) SpriteCache.constants[18], 0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[26],
                                        0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[74], 0, (byte) SpriteCache.constants[4], 0, (byte) SpriteCache.constants[75] }),
                                StringDecoder.bytesToString(new byte[] {
                                        0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[99], 0, (byte) SpriteCache.constants[27], 0, (byte) SpriteCache.constants[79],
                                        0, (byte) SpriteCache.constants[109], 0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[83], 0, (byte) SpriteCache.constants[80],
                                        0, (byte) SpriteCache.constants[26], 0, (byte) SpriteCache.constants[101], 0, (byte) SpriteCache.constants[67], 0, (byte) SpriteCache.constants[70] })));
                        // Every piece is kept, including ones that are empty after trimming.
                        for (int j = SpriteCache.constants[1]; isBelow(j, splitString.length); ++j) {
                            SpriteCache.queue.addElement(splitString[j].trim());
                        }
                        // Clears any popup once the queue is in place, before the server list is
                        // parsed.
                        GameCanvas.popup = null;
                        try {
                            final String[] servers = GameLoop.splitString(serverLine, StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[] {
                                            0, (byte) SpriteCache.constants[18], 0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[26],
                                            0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[74], 0, (byte) SpriteCache.constants[4], 0, (byte) SpriteCache.constants[75] }),
                                    StringDecoder.bytesToString(new byte[] {
                                            0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[99], 0, (byte) SpriteCache.constants[27], 0, (byte) SpriteCache.constants[79],
                                            0, (byte) SpriteCache.constants[109], 0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[83], 0, (byte) SpriteCache.constants[80],
                                            0, (byte) SpriteCache.constants[26], 0, (byte) SpriteCache.constants[101], 0, (byte) SpriteCache.constants[67], 0, (byte) SpriteCache.constants[70] })));
                            // All five `MainMidlet` arrays are replaced before any entry is
                            // parsed. If parsing fails partway, they stay at this length with
                            // later slots null or zero.
                            MainMidlet.serverNames = new String[servers.length];
                            MainMidlet.serverHosts = new String[servers.length];
                            MainMidlet.serverPorts = new short[servers.length];
                            MainMidlet.serverTypes = new byte[servers.length];
                            MainMidlet.serverOrder = new int[servers.length];
                            for (int k = SpriteCache.constants[1]; isBelow(k, servers.length); ++k) {
                                final String server = servers[k].trim();
                                // Each server entry must split into at least four fields: name,
                                // host, port and type. Fewer fields throw
                                // `ArrayIndexOutOfBoundsException`, which is caught below.
                                final String[] fields = GameLoop.splitString(server, StringDecoder.decryptBlowfish(
                                        StringDecoder.bytesToString(new byte[] {
                                                0, (byte) SpriteCache.constants[12], 0, (byte) SpriteCache.constants[87], 0, (byte) SpriteCache.constants[15], 0, (byte) SpriteCache.constants[4],
                                                0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[87], 0, (byte) SpriteCache.constants[86], 0, (byte) SpriteCache.constants[73] }),
                                        StringDecoder.bytesToString(new byte[] {
                                                0, (byte) SpriteCache.constants[75], 0, (byte) SpriteCache.constants[110], 0, (byte) SpriteCache.constants[82], 0, (byte) SpriteCache.constants[73],
                                                0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[90], 0, (byte) SpriteCache.constants[92],
                                                0, (byte) SpriteCache.constants[98], 0, (byte) SpriteCache.constants[62], 0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[70] })));
                                MainMidlet.serverNames[k] = fields[SpriteCache.constants[1]];
                                MainMidlet.serverHosts[k] = fields[SpriteCache.constants[3]];
                                // A port outside the short range, such as 40000, throws
                                // `NumberFormatException` here rather than wrapping, so the whole
                                // list is rejected.
                                MainMidlet.serverPorts[k] = Short.parseShort(fields[SpriteCache.constants[5]]);
                                MainMidlet.serverTypes[k] = Byte.parseByte(fields[SpriteCache.constants[6]]);
                                // Starts as identity order, so index `k` maps to itself.
                                MainMidlet.serverOrder[k] = k;
                            }
                            // Runs only when every entry parsed. The steps are: add the messages,
                            // save the list, open the store, start the game, refresh the menu.
                            ConnectScreen2.messages.addElement(line);
                            ConnectScreen2.messages.addElement(sb.toString());
                            ConnectScreen2.messages.addElement(s2);
                            // These calls run in this order only after every entry parsed, so the
                            // saved list and the started game always see complete arrays.
                            MainMidlet.saveServerList();
                            RecordSyncClient.openStore();
                            GameCanvas.startGame();
                            GameCanvas.menu.refresh();
                            // `constants[1]` is 0, so this sets `running` to false and ends the
                            // loop after this pass.
                            SpriteCache.running = (SpriteCache.constants[1] != 0);
                        }
                        catch (Exception ex) {
                            // Any failure while parsing the server list shows this popup.
                            // `running` stays true, so the next pass repeats the exchange without
                            // a handshake, because `authenticated` is already true.
                            GameCanvas.showPopup(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[] {
                                            0, (byte) SpriteCache.constants[9], 0, (byte) SpriteCache.constants[74], 0, (byte) SpriteCache.constants[15], 0, (byte) SpriteCache.constants[74],
                                            0, (byte) SpriteCache.constants[49], 0, (byte) SpriteCache.constants[73], 0, (byte) SpriteCache.constants[75], 0, (byte) SpriteCache.constants[9] }),
                                    StringDecoder.bytesToString(new byte[] {
                                            0, (byte) SpriteCache.constants[41], 0, (byte) SpriteCache.constants[94], 0, (byte) SpriteCache.constants[103], 0, (byte) SpriteCache.constants[93],
                                            0, (byte) SpriteCache.constants[99], 0, (byte) SpriteCache.constants[105], 0, (byte) SpriteCache.constants[25], 0, (byte) SpriteCache.constants[76],
                                            0, (byte) SpriteCache.constants[38], 0, (byte) SpriteCache.constants[65], 0, (byte) SpriteCache.constants[100], 0, (byte) SpriteCache.constants[27],
                                            0, (byte) SpriteCache.constants[92], 0, (byte) SpriteCache.constants[84], 0, (byte) SpriteCache.constants[89], 0, (byte) SpriteCache.constants[103],
                                            0, (byte) SpriteCache.constants[57], 0, (byte) SpriteCache.constants[41], 0, (byte) SpriteCache.constants[87], 0, (byte) SpriteCache.constants[12],
                                            0, (byte) SpriteCache.constants[54], 0, (byte) SpriteCache.constants[78], 0, (byte) SpriteCache.constants[101], 0, (byte) SpriteCache.constants[108],
                                            0, (byte) SpriteCache.constants[44], 0, (byte) SpriteCache.constants[111], 0, (byte) SpriteCache.constants[75], 0, (byte) SpriteCache.constants[80],
                                            0, (byte) SpriteCache.constants[101], 0, (byte) SpriteCache.constants[103], 0, (byte) SpriteCache.constants[115], 0, (byte) SpriteCache.constants[90],
                                            0, (byte) SpriteCache.constants[98], 0, (byte) SpriteCache.constants[25], 0, (byte) SpriteCache.constants[90], 0, (byte) SpriteCache.constants[24],
                                            0, (byte) SpriteCache.constants[72], 0, (byte) SpriteCache.constants[105], 0, (byte) SpriteCache.constants[92], 0, (byte) SpriteCache.constants[86],
                                            0, (byte) SpriteCache.constants[74], 0, (byte) SpriteCache.constants[99], 0, (byte) SpriteCache.constants[32], 0, (byte) SpriteCache.constants[70] })));
                        }
                    }
                    else {
                        // When the status is not accepted, the next reply line is shown as the
                        // popup text.
                        GameCanvas.showPopup(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Connection, encoding and read failures end up here. The trace is printed, a
                    // fixed popup is shown, and the loop continues.
                    ex.printStackTrace();
                    GameCanvas.showPopup(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[] {
                                    0, (byte) SpriteCache.constants[7], 0, (byte) SpriteCache.constants[74], 0, (byte) SpriteCache.constants[75], 0, (byte) SpriteCache.constants[49],
                                    0, (byte) SpriteCache.constants[4], 0, (byte) SpriteCache.constants[15], 0, (byte) SpriteCache.constants[26], 0, (byte) SpriteCache.constants[7] }),
                            StringDecoder.bytesToString(new byte[] {
                                    0, (byte) SpriteCache.constants[101], 0, (byte) SpriteCache.constants[94], 0, (byte) SpriteCache.constants[84], 0, (byte) SpriteCache.constants[29],
                                    0, (byte) SpriteCache.constants[103], 0, (byte) SpriteCache.constants[27], 0, (byte) SpriteCache.constants[29], 0, (byte) SpriteCache.constants[85],
                                    0, (byte) SpriteCache.constants[103], 0, (byte) SpriteCache.constants[111], 0, (byte) SpriteCache.constants[54], 0, (byte) SpriteCache.constants[111],
                                    0, (byte) SpriteCache.constants[79], 0, (byte) SpriteCache.constants[90], 0, (byte) SpriteCache.constants[85], 0, (byte) SpriteCache.constants[98],
                                    0, (byte) SpriteCache.constants[38], 0, (byte) SpriteCache.constants[26], 0, (byte) SpriteCache.constants[99], 0, (byte) SpriteCache.constants[72],
                                    0, (byte) SpriteCache.constants[38], 0, (byte) SpriteCache.constants[90], 0, (byte) SpriteCache.constants[90], 0, (byte) SpriteCache.constants[62],
                                    0, (byte) SpriteCache.constants[23], 0, (byte) SpriteCache.constants[25], 0, (byte) SpriteCache.constants[107], 0, (byte) SpriteCache.constants[44],
                                    0, (byte) SpriteCache.constants[108], 0, (byte) SpriteCache.constants[35], 0, (byte) SpriteCache.constants[101], 0, (byte) SpriteCache.constants[109],
                                    0, (byte) SpriteCache.constants[87], 0, (byte) SpriteCache.constants[88], 0, (byte) SpriteCache.constants[85], 0, (byte) SpriteCache.constants[30],
                                    0, (byte) SpriteCache.constants[99], 0, (byte) SpriteCache.constants[84], 0, (byte) SpriteCache.constants[111], 0, (byte) SpriteCache.constants[30],
                                    0, (byte) SpriteCache.constants[25], 0, (byte) SpriteCache.constants[86], 0, (byte) SpriteCache.constants[92], 0, (byte) SpriteCache.constants[24],
                                    0, (byte) SpriteCache.constants[93], 0, (byte) SpriteCache.constants[44], 0, (byte) SpriteCache.constants[90], 0, (byte) SpriteCache.constants[81],
                                    0, (byte) SpriteCache.constants[32], 0, (byte) SpriteCache.constants[111], 0, (byte) SpriteCache.constants[94], 0, (byte) SpriteCache.constants[104],
                                    0, (byte) SpriteCache.constants[101], 0, (byte) SpriteCache.constants[104], 0, (byte) SpriteCache.constants[70], 0, (byte) SpriteCache.constants[70] })));
                }
            }
            catch (Exception ex2) {
                // Retried on the next pass while still running.
            }
        }
    }
    
    /**
     * Called from the static initializer. `initConstants` must come first, because everything else
     * in the class indexes `constants`. It also gives `entries` and `queue` empty objects so the
     * draw fallbacks and readers find non-null collections.
     */
    public static void initStatics() {
        initConstants();
        SpriteCache.entries = new Hashtable();
        SpriteCache.queue = new ServerList();
    }
    
    /**
     * Opens a plain socket to host `s` on port `n`. Any failure, such as an unknown host or a
     * refused connection, returns null instead of throwing.
     */
    public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    // Values the encoded byte arrays, indices and sizes above are built from.
    private static void initConstants() {
        // Lookup table read by the rest of the class. Slot values are fixed: slot 0 is 5, slot 1
        // is 0, slots 3, 5, 6 and 8 are 1, 2, 3 and 4, slot 56 is 35, slot 102 is 0x88000000 and
        // slot 106 is 8080. Reordering the table changes every array size, index, flag and string
        // built from it.
        SpriteCache.constants = new int[] {
                5, 0, 16, 1, 99, 2, 3, 57, 4, 51,                           // 0-9
                6, 7, 101, 8, 9, 97, 10, 11, 100, 12,                       // 10-19
                13, 14, 15, 48, 111, 98, 53, 114, 89, 70,                   // 20-29
                74, 17, 85, 18, 19, 110, 20, 21, 122, 22,                   // 30-39
                23, 43, 24, 25, 88, 26, 27, 28, 29, 102,                    // 40-49
                30, 31, 32, 33, 109, 34, 35, 90, 36, 37,                    // 50-59
                38, 39, 79, 40, 41, 49, 42, 103, 44, 45,                    // 60-69
                61, 46, 47, 54, 50, 52, 82, 117, 107, 80,                   // 70-79
                106, 75, 72, 83, 112, 119, 56, 55, 87, 115,                 // 80-89
                113, 86, 65, 105, 116, 69, 68, 76, 120, 108,                // 90-99
                77, 104, 0x88000000, 118, 81, 73, 8080, 78, 121, 84,        // 100-109
                67, 71, 58, 59, 60, 66, 62, 63, 64, 91,                     // 110-119
                92, 93, 94, 95, 96 };                                       // 120-124
    }
    
    /**
     * Used only in `ensureLoaded`'s bounds test, where it is the negation of `isBelow`.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isBelow(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isAbove(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Three-way compare of two longs returning -1, 0 or 1. `isPositive` on the result therefore
     * means strictly greater; for example 180001 against 180000 gives 1.
     */
    private static int compareElapsed(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * Same three-way compare, used for the 60000 ms retry check in `ensureLoaded`.
     */
    private static int compareTimes(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * Same three-way compare, used for the retry check in `drawFrame`.
     */
    private static int compareDeltas(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * Same three-way compare, used for the retry check in `drawScaledFrame`.
     */
    private static int compareSpans(final long n, final long n2) {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }
    
    /**
     * Resets every static to null or false, including `constants`. After it, any method that reads
     * the table, the frames, the images or the cache throws until `initStatics`, `initialize` and
     * `loadImages` have run again.
     */
    public static void clears() {
        SpriteCache.frames = null;
        SpriteCache.images = null;
        SpriteCache.entries = null;
        // Clearing `running` also stops a `pollServer` loop at the end of its current pass, though
        // that pass may still fail once the table is gone.
        SpriteCache.running = false;
        SpriteCache.authenticated = false;
        SpriteCache.queue = null;
        SpriteCache.pendingFlush = false;
        SpriteCache.constants = null;
    }
}
