/*
 * TileMap loads a binary record keyed by recordId, either from the Client cached in
 * ImageLoader.cache or by asking PacketSender for it. It parses sprite rectangles, layers of parts
 * split into base and overlay lists, a layer sequence and three byte tables. It then paints a
 * chosen layer by cutting regions out of the image returned by ImageLoader.getEntry, and update
 * steps the current layer through the sequence according to mode. The static pollServer loop
 * fetches a status, text entries, messages and an item list from a socket server into MainApp,
 * Results and messages. Every index and count is read from the static constants table, so
 * initConstants must run before any constructor, update or paint call.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class TileMap {

    /**
     * Wall-clock time in milliseconds at which a pause started by setPaused ends; update compares
     * the current time against it.
     */
    private long nextTick;
    /**
     * One ConnectionWorker4 per layer, holding that layer's base and overlay parts; parseData
     * clears and refills it, and its size bounds every layer index used for painting.
     */
    public ServerClient3 layers;
    public long stamp;
    /**
     * Keeps pollServer looping; it is set false only after a full item list has been parsed and
     * applied.
     */
    public static boolean running;
    /**
     * Result of the last status check; while false, each new connection sends the handshake before
     * reading.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed message parts read by pollServer; cinitclone creates it and clears sets
     * it to null.
     */
    public static ServerClient3 messages;
    /**
     * Filled by initConstants with 4, 0, 2, -1, 3, 5, 6, 7, 8, 1, 8080 at indices 0 to 10; for
     * example constants[1] is zero and constants[9] is one.
     */
    private static int[] constants;
    /**
     * Sprite rectangles indexed by a part's frame number; painting reads x, y, width and height
     * from the entry.
     */
    private SpriteCache[] frames;
    /**
     * Four entries: the first three are read from the end of the record, and the fourth copies the
     * third.
     */
    private byte[] lengths;
    /**
     * Sized four, but parseData fills only indices 0, 1 and 3 (constants[1], constants[9],
     * constants[4]); index 2 stays null.
     */
    private byte[][] tileTables;
    /**
     * Set true once the handshake has been sent, which stops pollServer from showing the waiting
     * screen on later attempts.
     */
    public static boolean reconnect;
    /**
     * Layer indices played in order by update; when collectStats is set, entries of -1 also act as
     * group separators.
     */
    public byte[] sequence;
    public boolean loaded;
    /**
     * While true, paintCurrent and paintCurrentAlt draw nothing and update only checks whether
     * nextTick has passed.
     */
    private boolean paused;
    /**
     * Raised by update when the sequence wraps in modes 0 and 1, or once the deadline has passed
     * in mode 2; no method shown here clears it.
     */
    public boolean looped;
    /**
     * Pause length in milliseconds used when mode 3 reaches the end of the sequence; if it is zero
     * or negative, no pause happens.
     */
    public int delay;
    /**
     * Stored relative by the caller; the four-argument constructor turns a positive value into an
     * absolute time by adding the current time.
     */
    public long deadline;
    /**
     * Playback mode used by update: 0 by default, 1 for a deadline of 0, 3 for a deadline of -1,
     * and 2 for any other deadline.
     */
    private byte mode;
    /**
     * Index of the layer painted by paintCurrent and paintCurrentAlt, taken from sequence[index].
     */
    private byte current;
    /**
     * Position within sequence, advanced by one on each update that is not paused.
     */
    private byte index;
    /**
     * Together with the next two fields, copied from sequence positions 0, 2 and 3 when
     * collectStats is set.
     */
    public byte tileCount;
    public byte frameCount;
    public byte flag;
    public boolean enabled;
    /**
     * Set only by the two-argument constructor; it turns on the grouping of sequence values into
     * the slot arrays.
     */
    private boolean collectStats;
    /**
     * Key for both ImageLoader.cache (as a decimal string) and ImageLoader.getEntry; 0 unless a
     * constructor sets it.
     */
    public short recordId;
    /**
     * The slot arrays hold sequence values from groups 3, 4, 5, 6, 2, 7 and 8 for slotsA through
     * slotsG in that order, as assigned in parseData.
     */
    public byte[] slotsA;
    public byte[] slotsB;
    public byte[] slotsC;
    public byte[] slotsD;
    public byte[] slotsE;
    public byte[] slotsF;
    public byte[] slotsG;
    /**
     * Scratch lists of value strings gathered per group during parseData, then converted to the
     * slot arrays and emptied.
     */
    private ServerClient3 pendingA;
    private ServerClient3 pendingB;
    private ServerClient3 pendingC;
    private ServerClient3 pendingD;
    private ServerClient3 pendingE;
    private ServerClient3 pendingF;
    private ServerClient3 pendingG;

    /**
     * Builds an empty map with recordId 0 and mode 0; nothing is loaded until a paint call's
     * ensureLoaded triggers a load.
     */
    public TileMap() {
        this.layers = new ServerClient3();
        // Four table slots and four lengths come from constants[0]; parseData writes fixed indices
        // inside this range.
        this.tileTables = new byte[TileMap.constants[0]][];
        this.recordId = (short) TileMap.constants[1];
        this.mode = (byte) TileMap.constants[1];
        this.lengths = new byte[TileMap.constants[0]];
        this.enabled = (TileMap.constants[1] != 0);
        this.pendingA = new ServerClient3();
        this.pendingB = new ServerClient3();
        this.pendingC = new ServerClient3();
        this.pendingD = new ServerClient3();
        this.pendingE = new ServerClient3();
        this.pendingF = new ServerClient3();
        this.pendingG = new ServerClient3();
        this.layers = new ServerClient3();
    }

    /**
     * Loads the record immediately and, when collectStats is true, also splits the sequence into
     * the slot arrays.
     */
    public TileMap(final short recordId, final boolean collectStats) {
        this.layers = new ServerClient3();
        this.tileTables = new byte[TileMap.constants[0]][];
        this.recordId = (short) TileMap.constants[1];
        this.mode = (byte) TileMap.constants[1];
        this.lengths = new byte[TileMap.constants[0]];
        this.enabled = (TileMap.constants[1] != 0);
        this.pendingA = new ServerClient3();
        this.pendingB = new ServerClient3();
        this.pendingC = new ServerClient3();
        this.pendingD = new ServerClient3();
        this.pendingE = new ServerClient3();
        this.pendingF = new ServerClient3();
        this.pendingG = new ServerClient3();
        this.layers = new ServerClient3();
        this.recordId = recordId;
        this.collectStats = collectStats;
        // On the first call for a record this only requests the data, so the map usually stays
        // unloaded until a later ensureLoaded.
        this.loadData2(null);
    }

    /**
     * Looks up the Client cached under the record's decimal key; if none exists, it creates one,
     * stores it and requests the data, so each record is requested once per cache lifetime. It
     * parses only when a non-empty byte array is available, either the cached data or the buffer
     * argument. The cached data takes precedence over the argument, and any exception is
     * swallowed.
     */
    private void loadData2(final byte[] buffer) {
        try {
            byte[] array = buffer;
            Client client;
            if (isNotNull((client = (Client) ImageLoader.cache.get(new StringBuilder().append("").append((int) this.recordId).toString())))) {
                // A cached Client whose data is still null means the request has not been answered
                // yet; the passed buffer is kept instead.
                if (isNotNull(client.data)) {
                    array = client.data;
                }
            } else {
                // The empty Client stored here marks the record as requested, so later calls wait
                // for its data instead of asking again.
                client = new Client();
                ImageLoader.cache.put(new StringBuilder().append("").append((int) this.recordId).toString(), client);
                PacketSender.getInstance().requestData(this.recordId);
                final long currentTimeMillis = System.currentTimeMillis();
            }
            // A null or zero-length array leaves every field as it was, including loaded.
            if (isNotNull(array) && isPositive(array.length)) {
                this.parseData(array);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Reads the record in a fixed order: sprite rectangles, layers, sequence, one skipped byte,
     * three tables, then three length bytes. The body of the outer while runs once and leaves at
     * the break. Any read error or bad count is caught and stops parsing at that point, which
     * leaves loaded false if it happens before the tables have been read.
     */
    private void parseData(final byte[] array) {
        if (isNotNull(array)) {
            DataInputStream dataInputStream = null;
            try {
                // Previous layers are removed so that a reparse replaces them instead of
                // appending.
                this.layers.removeAllElements();
                this.frames = null;
                dataInputStream = new DataInputStream(new ByteArrayInputStream(array));
                // The count is a signed byte, so values above 127 become negative; creating the
                // array then throws and the catch ends the parse.
                final short spriteCount = (short) dataInputStream.readByte();
                this.frames = new SpriteCache[spriteCount];
                int i = TileMap.constants[1];
                while (true) {
                    while (intLess(i, spriteCount)) {
                        // Each sprite takes five unsigned bytes, each in the range 0 to 255.
                        this.frames[i] = new SpriteCache(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());
                        ++i;
                        continue;
                    }
                    // A two-byte layer count follows the sprites; each layer then starts with its
                    // own one-byte part count.
                    final short layerCount = dataInputStream.readShort();
                    int j = TileMap.constants[1];
                    while (intLess(j, layerCount)) {
                        final int partCount = dataInputStream.readByte();
                        final ServerClient3 baseParts = new ServerClient3();
                        final ServerClient3 overlayParts = new ServerClient3();
                        int k = TileMap.constants[1];
                        while (intLess(k, partCount)) {
                            // Each part takes two shorts and a byte, followed by flip and layer
                            // bytes, for seven bytes per part.
                            final ServerClient4 part = new ServerClient4((short) dataInputStream.readShort(), (short) dataInputStream.readShort(), (byte) dataInputStream.readByte());
                            part.flip = dataInputStream.readByte();
                            part.layer = dataInputStream.readByte();
                            // Only a layer byte of 0 puts a part in the base list; any other
                            // value, including negatives, makes it an overlay part.
                            if (isZero(part.layer)) {
                                baseParts.addElement(part);
                            } else {
                                overlayParts.addElement(part);
                            }
                            ++k;
                        }
                        this.layers.addElement(new ConnectionWorker4(baseParts, overlayParts));
                        ++j;
                    }
                    // The sequence length is unsigned, from 0 to 255 entries, and each entry is
                    // stored as a two-byte short.
                    final short sequenceLength = (short) dataInputStream.readUnsignedByte();
                    this.sequence = new byte[sequenceLength];
                    int group = TileMap.constants[1];
                    int pos = TileMap.constants[1];
                    while (intLess(pos, sequenceLength)) {
                        // Only the low eight bits of each short are kept, so 300 is stored as 44
                        // and 255 is stored as -1.
                        this.sequence[pos] = (byte) dataInputStream.readShort();
                        if (isNonZero(this.collectStats ? 1 : 0)) {
                            // group counts the -1 separators seen so far, and non-separator values
                            // of groups 2 to 8 go to pendingA to pendingG. For example, the
                            // sequence 5,-1,7,-1,1,2,-1,3 puts 1 and 2 in pendingA and 3 in
                            // pendingB, while 5 and 7 in groups 0 and 1 go nowhere.
                            if (intEquals(group, TileMap.constants[2]) && intNotEquals(this.sequence[pos], TileMap.constants[3])) {
                                this.pendingA.addElement(String.valueOf(this.sequence[pos]));
                            }
                            if (intEquals(group, TileMap.constants[4]) && intNotEquals(this.sequence[pos], TileMap.constants[3])) {
                                this.pendingB.addElement(String.valueOf(this.sequence[pos]));
                            }
                            if (intEquals(group, TileMap.constants[0]) && intNotEquals(this.sequence[pos], TileMap.constants[3])) {
                                this.pendingC.addElement(String.valueOf(this.sequence[pos]));
                            }
                            if (intEquals(group, TileMap.constants[5]) && intNotEquals(this.sequence[pos], TileMap.constants[3])) {
                                this.pendingD.addElement(String.valueOf(this.sequence[pos]));
                            }
                            if (intEquals(group, TileMap.constants[6]) && intNotEquals(this.sequence[pos], TileMap.constants[3])) {
                                this.pendingE.addElement(String.valueOf(this.sequence[pos]));
                            }
                            if (intEquals(group, TileMap.constants[7]) && intNotEquals(this.sequence[pos], TileMap.constants[3])) {
                                this.pendingF.addElement(String.valueOf(this.sequence[pos]));
                            }
                            if (intEquals(group, TileMap.constants[8]) && intNotEquals(this.sequence[pos], TileMap.constants[3])) {
                                this.pendingG.addElement(String.valueOf(this.sequence[pos]));
                            }
                            // The group number is raised after the checks above, and those checks
                            // exclude -1, so a separator itself is never collected.
                            if (intEquals(this.sequence[pos], TileMap.constants[3])) {
                                ++group;
                            }
                        }
                        ++pos;
                    }
                    if (isNonZero(this.collectStats ? 1 : 0)) {
                        // Reads sequence positions 0, 2 and 3, so a sequence shorter than four
                        // entries throws here and the catch stops the parse before the tables.
                        this.tileCount = this.sequence[TileMap.constants[1]];
                        this.frameCount = this.sequence[TileMap.constants[2]];
                        this.flag = this.sequence[TileMap.constants[4]];
                        // The mapping is crossed: group 2 goes to slotsE, groups 3 to 6 go to
                        // slotsA to slotsD, and groups 7 and 8 go to slotsF and slotsG.
                        this.slotsE = toByteArray(this.pendingA);
                        this.slotsA = toByteArray(this.pendingB);
                        this.slotsB = toByteArray(this.pendingC);
                        this.slotsC = toByteArray(this.pendingD);
                        this.slotsD = toByteArray(this.pendingE);
                        this.slotsF = toByteArray(this.pendingF);
                        // Groups 7 and 8 fall back to zero-filled arrays of tileCount bytes when
                        // empty; a negative tileCount throws here and ends the parse.
                        if (!isNotNull(this.slotsF) || isZero(this.slotsF.length)) {
                            this.slotsF = new byte[this.tileCount];
                        }
                        this.slotsG = toByteArray(this.pendingG);
                        if (!isNotNull(this.slotsG) || isZero(this.slotsG.length)) {
                            this.slotsG = new byte[this.tileCount];
                        }
                        // The pending lists are emptied so that a later parse does not add to this
                        // record's values.
                        this.pendingA.removeAllElements();
                        this.pendingB.removeAllElements();
                        this.pendingC.removeAllElements();
                        this.pendingD.removeAllElements();
                        this.pendingE.removeAllElements();
                        this.pendingF.removeAllElements();
                        this.pendingG.removeAllElements();
                    }
                    // This byte is read and discarded to keep the stream aligned with the table
                    // section.
                    dataInputStream.readByte();
                    // Table lengths are signed bytes, so a length above 127 is negative and the
                    // array allocation throws.
                    final byte firstLength = dataInputStream.readByte();
                    this.tileTables[TileMap.constants[1]] = new byte[firstLength];
                    int idx0 = TileMap.constants[1];
                    while (intLess(idx0, firstLength)) {
                        this.tileTables[TileMap.constants[1]][idx0] = dataInputStream.readByte();
                        ++idx0;
                    }
                    final byte secondLength = dataInputStream.readByte();
                    this.tileTables[TileMap.constants[9]] = new byte[secondLength];
                    int idx1 = TileMap.constants[1];
                    while (intLess(idx1, secondLength)) {
                        this.tileTables[TileMap.constants[9]][idx1] = dataInputStream.readByte();
                        ++idx1;
                    }
                    final byte thirdLength = dataInputStream.readByte();
                    this.tileTables[TileMap.constants[4]] = new byte[thirdLength];
                    int idx2 = TileMap.constants[1];
                    while (intLess(idx2, thirdLength)) {
                        this.tileTables[TileMap.constants[4]][idx2] = dataInputStream.readByte();
                        ++idx2;
                    }
                    // loaded becomes true before the trailing length bytes are read, so a record
                    // cut short after the tables still counts as loaded.
                    this.loaded = (TileMap.constants[9] != 0);
                    try {
                        // Default lengths are the table size minus seven; for example a ten-byte
                        // table gives 3, and a missing table throws into the empty catch.
                        this.lengths[TileMap.constants[1]] = (byte) (this.tileTables[TileMap.constants[1]].length - TileMap.constants[7]);
                        this.lengths[TileMap.constants[9]] = (byte) (this.tileTables[TileMap.constants[9]].length - TileMap.constants[7]);
                        this.lengths[TileMap.constants[2]] = (byte) (this.tileTables[TileMap.constants[4]].length - TileMap.constants[7]);
                        this.lengths[TileMap.constants[4]] = (byte) (this.tileTables[TileMap.constants[4]].length - TileMap.constants[7]);
                    } catch (Exception ex) {
                    }
                    // the values stored in the stream replace the derived ones
                    this.lengths[TileMap.constants[1]] = dataInputStream.readByte();
                    this.lengths[TileMap.constants[9]] = dataInputStream.readByte();
                    this.lengths[TileMap.constants[2]] = dataInputStream.readByte();
                    // The fourth length is not read from the stream; it copies the third.
                    this.lengths[TileMap.constants[4]] = this.lengths[TileMap.constants[2]];
                    break;
                }
            } catch (Exception ex2) {
            } finally {
                try {
                    // If the stream was never created, this throws a NullPointerException, which
                    // the catch below swallows.
                    dataInputStream.close();
                } catch (Exception ex3) {
                }
            }
        }
    }

    /**
     * Also loads immediately, without collecting stats, and picks the playback mode from deadline.
     * A value of -1 selects mode 3 (play once, then pause for delay), 0 selects mode 1 (loop), and
     * any other value, including other negatives, selects mode 2 with an absolute deadline.
     */
    public TileMap(final short recordId, final long deadline, final int delay, final boolean enabled) {
        this.layers = new ServerClient3();
        this.tileTables = new byte[TileMap.constants[0]][];
        this.recordId = (short) TileMap.constants[1];
        this.mode = (byte) TileMap.constants[1];
        this.lengths = new byte[TileMap.constants[0]];
        this.enabled = (TileMap.constants[1] != 0);
        this.pendingA = new ServerClient3();
        this.pendingB = new ServerClient3();
        this.pendingC = new ServerClient3();
        this.pendingD = new ServerClient3();
        this.pendingE = new ServerClient3();
        this.pendingF = new ServerClient3();
        this.pendingG = new ServerClient3();
        this.layers = new ServerClient3();
        this.recordId = recordId;
        this.deadline = deadline;
        this.delay = delay;
        this.enabled = enabled;
        this.loadData2(null);
        if (isZero(compareLongs(deadline, (long) TileMap.constants[3]))) {
            this.mode = (byte) TileMap.constants[4];
        } else if (isZero(compareLongs(deadline, 0L))) {
            this.mode = (byte) TileMap.constants[9];
        } else {
            // For example, a deadline of 5000 passed at time T becomes T+5000, which update then
            // compares against the current time.
            this.deadline += System.currentTimeMillis();
            this.mode = (byte) TileMap.constants[2];
        }
    }

    /**
     * Applies the same value-to-mode mapping as the four-argument constructor, but it neither
     * stores the value nor converts a deadline to absolute time.
     */
    public final void setModeFromDeadline(final long value) {
        if (isZero(compareLongsAt(value, (long) TileMap.constants[3]))) {
            this.mode = (byte) TileMap.constants[4];
        } else if (isZero(compareLongsAt(value, 0L))) {
            this.mode = (byte) TileMap.constants[9];
        } else {
            this.mode = (byte) TileMap.constants[2];
        }
    }

    /**
     * Each element must be the decimal string of a value from -128 to 127, as parseData stores
     * them; any other string makes Byte.parseByte throw.
     */
    private static byte[] toByteArray(final ServerClient3 objectContainer) {
        final byte[] array = new byte[objectContainer.size()];
        int i = TileMap.constants[1];
        while (intLess(i, array.length)) {
            array[i] = Byte.parseByte((String) objectContainer.elementAt(i));
            ++i;
        }
        return array;
    }

    /**
     * Returns true only when a record has already been parsed. Otherwise it starts or retries the
     * load and returns false, so the caller skips drawing this time even if the load just
     * succeeded.
     */
    private boolean ensureLoaded() {
        if (isNonZero(this.loaded ? 1 : 0)) {
            return TileMap.constants[9] != 0;
        }
        this.loadData2(null);
        return TileMap.constants[1] != 0;
    }

    /**
     * Draws the overlay parts of the given layer at an origin, optionally mirrored. A layerIndex
     * at or past the layer count draws nothing. An exception, such as a frame number outside
     * frames, is printed and stops the remaining parts.
     */
    public final void paintLayer(final ScaledGraphics scaledGraphics, final int originX, final int originY, final int layerIndex, final int orientation) {
        if (isNonZero(this.ensureLoaded() ? 1 : 0) && intLess(layerIndex, this.layers.size())) {
            final ConnectionWorker4 connectionWorker4 = (ConnectionWorker4) this.layers.elementAt(layerIndex);
            try {
                final ServerClient3 parts = connectionWorker4.overlayParts;
                for (int i = TileMap.constants[1]; intLess(i, parts.size()); ++i) {
                    final ServerClient4 serverClient4 = (ServerClient4) parts.elementAt(i);
                    // The frame number comes from the record and is used as a direct index into
                    // frames.
                    final SpriteCache spriteCache = this.frames[serverClient4.frame];
                    RemoteFetcher remoteFetcher;
                    // If the record's image has not arrived yet, every part is skipped but the
                    // loop still runs.
                    if (isNotNull(remoteFetcher = ImageLoader.getEntry(this.recordId)) && isNotNull(remoteFetcher.image)) {
                        final int offsetX = serverClient4.x;
                        final int srcWidth = spriteCache.width;
                        final int srcHeight = spriteCache.height;
                        int srcX = spriteCache.x;
                        int srcY = spriteCache.y;
                        final int width = remoteFetcher.image.getWidth();
                        final int height = remoteFetcher.image.getHeight();
                        // A source start beyond the image edge is reset to 0 instead of being
                        // rejected.
                        if (intGreater(srcX, width)) {
                            srcX = TileMap.constants[1];
                        }
                        if (intGreater(srcY, height)) {
                            srcY = TileMap.constants[1];
                        }
                        // The region is trimmed to the image edge; for example, an image 100 wide
                        // with srcX 90 and width 20 gives a clip width of 10.
                        final int clipWidth = (intGreater(srcX + srcWidth, width) ? (width - srcX) : srcWidth);
                        final int clipHeight = (intGreater(srcY + srcHeight, height) ? (height - srcY) : srcHeight);
                        // A flip byte of 1 selects transform 2, and any other value selects
                        // transform 0.
                        int transform = (intEquals(serverClient4.flip, TileMap.constants[9]) ? TileMap.constants[2] : TileMap.constants[1]);
                        int drawX = offsetX;
                        // An orientation of 2 or 6 swaps transform 0 and 2 and mirrors the x
                        // offset around the origin: a part at x 10 with clip width 10 is drawn at
                        // originX-20.
                        if (!intNotEquals(orientation, TileMap.constants[2]) || intEquals(orientation, TileMap.constants[6])) {
                            if (intEquals(transform, TileMap.constants[2])) {
                                transform = TileMap.constants[1];
                            } else {
                                transform = TileMap.constants[2];
                            }
                            drawX = -(drawX + clipWidth);
                        }
                        // The final anchor argument is always constants[1], which is 0.
                        scaledGraphics.drawRegion(remoteFetcher.image, srcX, srcY, clipWidth, clipHeight, transform, originX + drawX, originY + serverClient4.y, TileMap.constants[1]);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same clipping, flip and mirroring as paintLayer, but it draws the base parts, those whose
     * layer byte was 0.
     */
    public final void paintSecondary(final ScaledGraphics scaledGraphics, final int originX, final int originY, final int layerIndex, final int orientation) {
        if (isNonZero(this.ensureLoaded() ? 1 : 0) && intLess(layerIndex, this.layers.size())) {
            final ConnectionWorker4 connectionWorker4 = (ConnectionWorker4) this.layers.elementAt(layerIndex);
            try {
                final ServerClient3 parts = connectionWorker4.baseParts;
                for (int i = TileMap.constants[1]; intLess(i, parts.size()); ++i) {
                    final ServerClient4 serverClient4 = (ServerClient4) parts.elementAt(i);
                    final SpriteCache spriteCache = this.frames[serverClient4.frame];
                    RemoteFetcher remoteFetcher;
                    if (isNotNull(remoteFetcher = ImageLoader.getEntry(this.recordId)) && isNotNull(remoteFetcher.image)) {
                        final int offsetX = serverClient4.x;
                        final int srcWidth = spriteCache.width;
                        final int srcHeight = spriteCache.height;
                        int srcX = spriteCache.x;
                        int srcY = spriteCache.y;
                        final int width = remoteFetcher.image.getWidth();
                        final int height = remoteFetcher.image.getHeight();
                        if (intGreater(srcX, width)) {
                            srcX = TileMap.constants[1];
                        }
                        if (intGreater(srcY, height)) {
                            srcY = TileMap.constants[1];
                        }
                        final int clipWidth = (intGreater(srcX + srcWidth, width) ? (width - srcX) : srcWidth);
                        final int clipHeight = (intGreater(srcY + srcHeight, height) ? (height - srcY) : srcHeight);
                        int transform = (intEquals(serverClient4.flip, TileMap.constants[9]) ? TileMap.constants[2] : TileMap.constants[1]);
                        int drawX = offsetX;
                        if (!intNotEquals(orientation, TileMap.constants[2]) || intEquals(orientation, TileMap.constants[6])) {
                            if (intEquals(transform, TileMap.constants[2])) {
                                transform = TileMap.constants[1];
                            } else {
                                transform = TileMap.constants[2];
                            }
                            drawX = -(drawX + clipWidth);
                        }
                        scaledGraphics.drawRegion(remoteFetcher.image, srcX, srcY, clipWidth, clipHeight, transform, originX + drawX, originY + serverClient4.y, TileMap.constants[1]);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Draws the base parts of the layer picked by update, with the same clipping as paintLayer but
     * no orientation mirroring. It draws nothing while unloaded or paused.
     */
    public final void paintCurrent(final ScaledGraphics scaledGraphics, final int originX, final int originY) {
        try {
            if (isZero(this.ensureLoaded() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            // A current value outside the layer range simply draws nothing.
            if (intLess(this.current, this.layers.size())) {
                final ServerClient3 parts = ((ConnectionWorker4) this.layers.elementAt(this.current)).baseParts;
                for (int i = 0; intLess(i, parts.size()); ++i) {
                    final ServerClient4 serverClient4 = (ServerClient4) parts.elementAt(i);
                    final SpriteCache spriteCache = this.frames[serverClient4.frame];
                    RemoteFetcher remoteFetcher;
                    if (isNotNull(remoteFetcher = ImageLoader.getEntry(this.recordId)) && isNotNull(remoteFetcher.image)) {
                        final short offsetX = serverClient4.x;
                        final int srcWidth = spriteCache.width;
                        final int srcHeight = spriteCache.height;
                        int srcX = spriteCache.x;
                        int srcY = spriteCache.y;
                        if (intGreater(srcX, remoteFetcher.image.getWidth())) {
                            srcX = TileMap.constants[1];
                        }
                        if (intGreater(srcY, remoteFetcher.image.getHeight())) {
                            srcY = TileMap.constants[1];
                        }
                        final int clipWidth = (intGreater(srcX + srcWidth, remoteFetcher.image.getWidth()) ? (remoteFetcher.image.getWidth() - srcX) : srcWidth);
                        final int clipHeight = (intGreater(srcY + srcHeight, remoteFetcher.image.getHeight()) ? (remoteFetcher.image.getHeight() - srcY) : srcHeight);
                        scaledGraphics.drawRegion(remoteFetcher.image, srcX, srcY, clipWidth, clipHeight, (intEquals(serverClient4.flip, TileMap.constants[9]) ? TileMap.constants[2] : TileMap.constants[1]), originX + offsetX, originY + serverClient4.y, TileMap.constants[1]);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            // Prints a decoded prefix followed by the record id after the stack trace.
            System.err.println(new StringBuilder().append(StringDecoder.decode(StringDecoder.unmask(StringDecoder.decode("", "")), StringDecoder.unmask(StringDecoder.decode("", "")))).append(this.recordId).toString());
        }
    }

    /**
     * Overlay counterpart of paintCurrent: it draws the overlay parts of the current layer, with
     * the same checks, clipping and error report.
     */
    public final void paintCurrentAlt(final ScaledGraphics scaledGraphics, final int originX, final int originY) {
        try {
            if (isZero(this.ensureLoaded() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            if (intLess(this.current, this.layers.size())) {
                final ServerClient3 parts = ((ConnectionWorker4) this.layers.elementAt(this.current)).overlayParts;
                for (int i = TileMap.constants[1]; intLess(i, parts.size()); ++i) {
                    final ServerClient4 serverClient4 = (ServerClient4) parts.elementAt(i);
                    final SpriteCache spriteCache = this.frames[serverClient4.frame];
                    RemoteFetcher remoteFetcher;
                    if (isNotNull(remoteFetcher = ImageLoader.getEntry(this.recordId)) && isNotNull(remoteFetcher.image)) {
                        final short offsetX = serverClient4.x;
                        final int srcWidth = spriteCache.width;
                        final int srcHeight = spriteCache.height;
                        int srcX = spriteCache.x;
                        int srcY = spriteCache.y;
                        if (intGreater(srcX, remoteFetcher.image.getWidth())) {
                            srcX = TileMap.constants[1];
                        }
                        if (intGreater(srcY, remoteFetcher.image.getHeight())) {
                            srcY = TileMap.constants[1];
                        }
                        final int clipWidth = (intGreater(srcX + srcWidth, remoteFetcher.image.getWidth()) ? (remoteFetcher.image.getWidth() - srcX) : srcWidth);
                        final int clipHeight = (intGreater(srcY + srcHeight, remoteFetcher.image.getHeight()) ? (remoteFetcher.image.getHeight() - srcY) : srcHeight);
                        scaledGraphics.drawRegion(remoteFetcher.image, srcX, srcY, clipWidth, clipHeight, (intEquals(serverClient4.flip, TileMap.constants[9]) ? TileMap.constants[2] : TileMap.constants[1]), originX + offsetX, originY + serverClient4.y, TileMap.constants[1]);
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(new StringBuilder().append(StringDecoder.decode(StringDecoder.unmask(StringDecoder.decode("", "")), StringDecoder.unmask(StringDecoder.decode("", "")))).append(this.recordId).toString());
        }
    }

    /**
     * With a positive delay, pausing schedules nextTick at now plus delay; with a zero or negative
     * delay the map is always left unpaused, so mode 3 then loops without stopping.
     */
    private void setPaused(final boolean paused) {
        if (isPositive(this.delay)) {
            this.paused = paused;
            if (isNonZero(this.paused ? 1 : 0)) {
                this.nextTick = System.currentTimeMillis() + this.delay;
            }
        } else {
            this.paused = (TileMap.constants[1] != 0);
        }
    }

    /**
     * Advances one step per call while there are layers. When not paused, index moves forward by
     * one, wraps to 0 at the end of the sequence, and current becomes sequence[index]; how the
     * wrap is handled depends on mode. When paused, it only clears the pause once nextTick has
     * passed, and that call does not advance. Exceptions are swallowed.
     */
    public final void update() {
        if (isPositive(this.layers.size())) {
            try {
                if (isZero(this.paused ? 1 : 0)) {
                    final byte mode = this.mode;
                    // Modes 0 and 1 behave the same: wrap to the start and raise looped.
                    if (mode != 0) {
                        if (mode != 1) {
                            if (mode != 2) {
                                // Mode 3 example: sequence 4,5 with delay 500. One step shows 5;
                                // the next wraps, shows 4 and pauses for 500 ms; after that,
                                // stepping continues with 5.
                                if (mode == 3) {
                                    ++this.index;
                                    if (!intLess(this.index, this.sequence.length)) {
                                        this.index = (byte) TileMap.constants[1];
                                        this.setPaused(TileMap.constants[9] != 0);
                                    }
                                    this.current = this.sequence[this.index];
                                }
                            } else {
                                ++this.index;
                                // In mode 2, looped is raised on every step once the current time
                                // has passed the absolute deadline, and the sequence keeps
                                // wrapping without raising it.
                                if (isNegative(compareLongsTo(this.deadline - System.currentTimeMillis(), 0L))) {
                                    this.looped = (TileMap.constants[9] != 0);
                                }
                                if (!intLess(this.index, this.sequence.length)) {
                                    this.index = (byte) TileMap.constants[1];
                                }
                                this.current = this.sequence[this.index];
                            }
                        } else {
                            ++this.index;
                            if (!intLess(this.index, this.sequence.length)) {
                                this.index = (byte) TileMap.constants[1];
                                this.looped = (TileMap.constants[9] != 0);
                            }
                            this.current = this.sequence[this.index];
                        }
                    } else {
                        ++this.index;
                        if (!intLess(this.index, this.sequence.length)) {
                            this.looped = (TileMap.constants[9] != 0);
                            this.index = (byte) TileMap.constants[1];
                        }
                        this.current = this.sequence[this.index];
                    }
                } else if (isNegative(compareLongsTo(this.nextTick - System.currentTimeMillis(), 0L))) {
                    this.setPaused(TileMap.constants[1] != 0);
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Retries until running is cleared. Each attempt waits, connects, and sends the handshake if
     * not yet authorized, then reads a status line. Only a matching status leads on to the
     * entries, messages and item list. A failure to connect or read shows a message and retries. A
     * bad item list also shows a message and retries, and any messages and entries already read
     * from that response stay added.
     */
    public static void pollServer() {
        while (isNonZero(TileMap.running ? 1 : 0)) {
            try {
                // The waiting screen is shown only until the first handshake has gone out; after
                // that, reconnect stays true.
                if (isZero(TileMap.reconnect ? 1 : 0)) {
                    GameScreen2.showWaiting();
                }
                // The pause comes before every attempt, including the first.
                Thread.sleep(3120L);
                final String host = StringDecoder.decode(StringDecoder.unmask(StringDecoder.decode("", "")), StringDecoder.unmask(StringDecoder.decode("", "")));
                // constants[10] holds 8080.
                final int port = TileMap.constants[10];
                try {
                    final Socket socket = SocketFactory.connect(host, port);
                    Throwable t = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // The second argument is constants[9] != 0, which is true, so the writer
                        // flushes on each println and the handshake is sent at once.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decode(StringDecoder.unmask(StringDecoder.decode("", "")), StringDecoder.unmask(StringDecoder.decode("", "")))), TileMap.constants[9] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decode(StringDecoder.unmask(StringDecoder.decode("", "")), StringDecoder.unmask(StringDecoder.decode("", "")))));
                        if (isZero(TileMap.authorized ? 1 : 0)) {
                            printWriter.println(Messages.handshake);
                            TileMap.reconnect = (TileMap.constants[9] != 0);
                        }
                        // A closed connection returns null here, and trim then throws into the
                        // outer handler, which shows a message and retries.
                        final String status = bufferedReader.readLine();
                        TileMap.authorized = status.trim().equals(StringDecoder.decode(StringDecoder.unmask(StringDecoder.decode("", "")), StringDecoder.unmask(StringDecoder.decode("", ""))));
                        if (isNonZero(TileMap.authorized ? 1 : 0)) {
                            final String header = bufferedReader.readLine();
                            // The third line gives how many body lines follow; each body line is
                            // appended with a decoded separator after it.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer body = new StringBuffer();
                            for (int i = TileMap.constants[1]; intLess(i, lineCount); ++i) {
                                body.append(bufferedReader.readLine()).append(StringDecoder.decode(StringDecoder.unmask(StringDecoder.decode("", "")), StringDecoder.unmask(StringDecoder.decode("", ""))));
                            }
                            final String trailer = bufferedReader.readLine();
                            // Header, joined body and trailer are appended as three consecutive
                            // entries on every authorized response.
                            Results.entries.addElement(header);
                            Results.entries.addElement(body.toString());
                            Results.entries.addElement(trailer);
                            final String itemData = bufferedReader.readLine();
                            // The line after the item data is split into message parts, and each
                            // part is trimmed before being added to messages.
                            final String[] messageParts = Splitter.split(bufferedReader.readLine(), StringDecoder.decode(StringDecoder.unmask(StringDecoder.decode("", "")), StringDecoder.unmask(StringDecoder.decode("", ""))));
                            for (int j = TileMap.constants[1]; intLess(j, messageParts.length); ++j) {
                                TileMap.messages.addElement(messageParts[j].trim());
                            }
                            GameScreen2.cache = null;
                            try {
                                final String[] items = Splitter.split(itemData, StringDecoder.decode(StringDecoder.unmask(StringDecoder.decode("", "")), StringDecoder.unmask(StringDecoder.decode("", ""))));
                                MainApp.itemNames = new String[items.length];
                                MainApp.itemTexts = new String[items.length];
                                MainApp.itemIds = new short[items.length];
                                MainApp.itemKinds = new byte[items.length];
                                MainApp.itemOrder = new int[items.length];
                                // Each item is split into name, text, a short id and a byte kind;
                                // fewer than four fields, or a non-numeric id or kind, throws to
                                // the handler below.
                                for (int k = TileMap.constants[1]; intLess(k, items.length); ++k) {
                                    final String[] fields = Splitter.split(items[k].trim(), StringDecoder.decode(StringDecoder.unmask(StringDecoder.decode("", "")), StringDecoder.unmask(StringDecoder.decode("", ""))));
                                    MainApp.itemNames[k] = fields[TileMap.constants[1]];
                                    MainApp.itemTexts[k] = fields[TileMap.constants[9]];
                                    MainApp.itemIds[k] = Short.parseShort(fields[TileMap.constants[2]]);
                                    MainApp.itemKinds[k] = Byte.parseByte(fields[TileMap.constants[4]]);
                                    // The order array starts as the identity 0, 1, 2 and so on
                                    // before rebuildItems runs.
                                    MainApp.itemOrder[k] = k;
                                }
                                MainApp.rebuildItems();
                                DeleteLoader.reset();
                                GameScreen2.refresh();
                                GameScreen2.panel.reset();
                                // Clearing running here makes this the last loop pass; it is
                                // reached only after the items and screens have been updated
                                // without error.
                                TileMap.running = (TileMap.constants[1] != 0);
                            } catch (Exception ex) {
                                // running stays true here, so the whole exchange is repeated after
                                // the next pause.
                                GameScreen2.showMessage(StringDecoder.decode(StringDecoder.unmask(StringDecoder.decode("", "")), StringDecoder.unmask(StringDecoder.decode("", ""))));
                            }
                        } else {
                            // When the status does not match, the next line is shown as the
                            // server's message and the loop retries.
                            GameScreen2.showMessage(bufferedReader.readLine());
                        }
                    } catch (Throwable thrown) {
                        // The first error is kept so that a failure while closing can be attached
                        // to it as suppressed instead of replacing it.
                        t = thrown;
                        throw thrown;
                    } finally {
                        if (isNotNull(socket)) {
                            if (isNotNull(t)) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    t.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch (Exception ex2) {
                    // Any connection or read failure, including a null status line or a bad line
                    // count, shows a message and the loop continues.
                    ex2.printStackTrace();
                    GameScreen2.showMessage(StringDecoder.decode(StringDecoder.unmask(StringDecoder.decode("", "")), StringDecoder.unmask(StringDecoder.decode("", ""))));
                }
            } catch (Exception ex3) {
            }
        }
    }

    /**
     * Fills the constants table, constructs a Bootstrap and creates a fresh message list; calling
     * it again after clears restores the static state that constructors and parsing need.
     */
    public static void cinitclone() {
        initConstants();
        new Bootstrap();
        TileMap.messages = new ServerClient3();
    }

    /**
     * Returns null instead of throwing when the connection cannot be made, so callers must check
     * the result.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Values are built with shifts and XOR: 1<<(1<<1) is 4, and (1<<1)^(1<<1) is 0.
     */
    private static void initConstants() {
        (TileMap.constants = new int[11])[0] = (1 << (1 << 1));
        TileMap.constants[1] = (1 << 1 ^ 1 << 1);
        TileMap.constants[2] = (1 << 1);
        TileMap.constants[3] = -1;
        TileMap.constants[4] = 3;
        TileMap.constants[5] = 5;
        TileMap.constants[6] = 3 << 1;
        TileMap.constants[7] = 7;
        TileMap.constants[8] = 1 << 3;
        TileMap.constants[9] = 1;
        TileMap.constants[10] = 8080;
    }

    private static boolean intEquals(final int left, final int right) {
        return left == right;
    }

    private static boolean intLess(final int left, final int right) {
        return left < right;
    }

    private static boolean intGreater(final int left, final int right) {
        return left > right;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean intNotEquals(final int left, final int right) {
        return left != right;
    }

    /**
     * These three comparators return -1, 0 or 1, the same as Long.compare; callers test the sign
     * or zero of the result.
     */
    private static int compareLongs(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    private static int compareLongsAt(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    private static int compareLongsTo(final long left, final long right) {
        return (left < right) ? -1 : ((left == right) ? 0 : 1);
    }

    static {
        // Runs when the class is first used, so constants is set before any constructor can read
        // it.
        Static.regClass(123);
        cinitclone();
    }

    /**
     * Resets the static state; constants becomes null, so constructing, parsing, updating or
     * polling then fails until cinitclone runs again.
     */
    public static void clears() {
        TileMap.running = false;
        TileMap.authorized = false;
        TileMap.messages = null;
        TileMap.reconnect = false;
        TileMap.constants = null;
    }
}
