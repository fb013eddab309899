/*
 * Parses a binary sprite description and uses it to draw and animate a sprite, and separately
 * fetches startup data from a server. The sprite bytes come from `ServerClient.imageCache`, keyed
 * by the decimal `resourceId`, and `parseData` turns them into cells, layers, a frame sequence,
 * byte chunks and frame lengths. The paint methods then draw one layer's parts from the image that
 * `ServerClient.loadEntry` returns, cropping each source rectangle to that image. `update` moves
 * through `sequence` according to `playMode` and the pause state, which sets the layer that
 * `paintCurrent` and `paintCurrentAlt` draw. The static `syncWithServer` loop polls a socket until
 * it has filled the item tables in `MainApp`. Every method indexes the static `constants` table,
 * so the static initialiser must fill it before any instance is built.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Sprite state is loaded once `preloaded` turns true, and `ensureLoaded` re-reads the cache until
 * that happens.
 */
public final class SpriteAnimation {
    public long timestamp;
    /**
     * Holds one `Connector2` per layer. Each pairs the parts whose `defaultByte` is zero (`first`)
     * with the other parts (`second`), and is indexed by a caller's `layerIndex` or by
     * `currentFrame`.
     */
    public MessageList layers = new MessageList();
    /**
     * Source rectangles in the sprite image, indexed by a part's `primaryShort`.
     */
    private SpriteManager[] cells;
    /**
     * Has four slots (`constants[0]` is 4), but `parseData` fills only slots 0, 1 and 3, so slot 2
     * stays null.
     */
    private byte[][] chunks;
    /**
     * Frame entries read as shorts and truncated to bytes. The value at `sequencePos` becomes
     * `currentFrame`.
     */
    public byte[] sequence;
    /**
     * Layer index drawn by `paintCurrent`. It is only drawn while it is below `layers.size()`, so
     * an out-of-range entry draws nothing.
     */
    private byte currentFrame;
    private byte sequencePos;
    /**
     * Set true only after all three chunks have been read, so a cut-short buffer leaves it false
     * and makes `ensureLoaded` reload on every paint.
     */
    public boolean preloaded;
    public short resourceId;
    /**
     * Starts at 0. It becomes 1, 2 or 3 from the timed constructor or `setPauseDelay`, and
     * `update` returns without changing the frame for any other value.
     */
    private byte playMode;
    /**
     * Four lengths. They are first derived from the chunk sizes and then replaced by values from
     * the stream when the stream holds them.
     */
    private byte[] frameLengths;
    /**
     * When true, `parseData` also splits the sequence into the group arrays below. Only the
     * two-argument constructor sets it.
     */
    private boolean standalone;
    public boolean active;
    /**
     * This and the following byte arrays are filled only for standalone sprites, from groups 2 to
     * 8 of `sequence`. `frameIndexes` comes from group 2, `layerIndexes` from 3, `xOffsets` from
     * 4, `yOffsets` from 5, `widths` from 6, `heights` from 7 and `flags` from 8.
     */
    public byte[] layerIndexes;
    public byte[] xOffsets;
    public byte[] yOffsets;
    public byte[] widths;
    public byte[] frameIndexes;
    public byte[] heights;
    public byte[] flags;
    /**
     * Header values taken from `sequence` positions 0, 2 and 3 when the sprite is standalone.
     */
    public byte frameCount;
    public byte groupCount;
    public byte stepCount;
    /**
     * Scratch lists, one per sequence group, that hold entries as decimal strings until
     * `toByteArray` converts them. They are emptied after each standalone parse.
     */
    private MessageList indexListA;
    private MessageList indexListB;
    private MessageList indexListC;
    private MessageList indexListD;
    private MessageList indexListE;
    private MessageList indexListF;
    private MessageList indexListG;
    /**
     * A positive value given to the timed constructor is turned into an absolute deadline in
     * milliseconds. Mode 2 sets `looped` once that deadline has passed.
     */
    public long timeout;
    /**
     * Absolute time at which a pause started by `setPaused(true)` ends.
     */
    private long pauseUntil;
    /**
     * Length of the pause after each full pass in mode 3. Zero or a negative value means mode 3
     * never pauses.
     */
    public int pauseMillis;
    /**
     * Set true when the sequence wraps (modes 0, 1) or the deadline passes (mode 2). It is never
     * cleared here.
     */
    public boolean looped;
    /**
     * While true, `update` only checks `pauseUntil` and both `paintCurrent` methods draw nothing.
     */
    private boolean paused;
    /**
     * `syncWithServer` keeps looping while this is true and clears it only after the item table
     * has been parsed.
     */
    public static boolean dataLoaded;
    /**
     * Result of the last reply check. While it is false, each connection first sends
     * `GameScreen3.serverAddress`.
     */
    public static boolean serverOk;
    /**
     * Trimmed message strings appended by `syncWithServer`. A repeated pass appends them again,
     * since nothing clears the list.
     */
    public static MessageList messages;
    /**
     * Becomes true once the server address has been sent, which stops the quit dialog from opening
     * on later passes.
     */
    public static boolean greeted;
    /**
     * Index table of small ints filled by `cinitConstants`. The code uses its entries as counts,
     * indexes, mode numbers, booleans and a port.
     */
    private static int[] constants;
    static {
        
        Static.regClass(123);
        // Must run before any constructor, since every constructor sizes its arrays from
        // `constants`.
        cinitclone();
    }

    /**
     * Default state has four chunk slots, `resourceId` 0, `playMode` 0, `active` false and seven
     * empty scratch lists. Nothing is loaded.
     */
    public SpriteAnimation() {
        new MessageList();
        this.chunks = new byte[SpriteAnimation.constants[0]][];
        new MessageList();
        this.resourceId = (short)SpriteAnimation.constants[1];
        this.playMode = (byte)SpriteAnimation.constants[1];
        this.frameLengths = new byte[SpriteAnimation.constants[0]];
        this.active = (SpriteAnimation.constants[1] != 0);
        this.indexListA = new MessageList();
        this.indexListB = new MessageList();
        this.indexListC = new MessageList();
        this.indexListD = new MessageList();
        this.indexListE = new MessageList();
        this.indexListF = new MessageList();
        this.indexListG = new MessageList();

        new MessageList();
    }
    
    /**
     * Builds a sprite for `resourceId` and parses it at once if its bytes are already cached.
     */
    public SpriteAnimation(final short resourceId, final boolean standalone) {
        new MessageList();
        this.chunks = new byte[SpriteAnimation.constants[0]][];
        new MessageList();
        this.resourceId = (short)SpriteAnimation.constants[1];
        this.playMode = (byte)SpriteAnimation.constants[1];
        this.frameLengths = new byte[SpriteAnimation.constants[0]];
        this.active = (SpriteAnimation.constants[1] != 0);
        this.indexListA = new MessageList();
        this.indexListB = new MessageList();
        this.indexListC = new MessageList();
        this.indexListD = new MessageList();
        this.indexListE = new MessageList();
        this.indexListF = new MessageList();
        this.indexListG = new MessageList();

        new MessageList();
        this.resourceId = resourceId;
        // `standalone` has to be set before `loadFromCache`, because `parseData` reads it to
        // decide whether to build the group arrays.
        this.standalone = standalone;
        this.loadFromCache(null);
    }
    
    /**
     * Looks up the cache entry under the decimal string of `resourceId` and parses its buffer when
     * one is present. The argument is used only when the entry has no buffer, and every caller
     * here passes null. Any exception, including a parse failure that escapes, is swallowed, so a
     * failed load just leaves `preloaded` false.
     */
    private void loadFromCache(byte[] buffer) {
        try {
            CacheEntry cacheEntry = (CacheEntry) ServerClient.imageCache.get(this.resourceId + "");
            if (isNotNull(cacheEntry) && isNotNull(cacheEntry.buffer)) {
                buffer = cacheEntry.buffer;
            }
            // The first lookup for an id stores an empty `CacheEntry` and calls
            // `ServerConnection4.clearEntry`. Later lookups find that placeholder and do not
            // repeat this until a buffer appears in it.
            if (isNull(cacheEntry)) {
                cacheEntry = new CacheEntry();
                ServerClient.imageCache.put(this.resourceId + "", cacheEntry);
                ServerConnection4.getInstance().clearEntry(this.resourceId);
                System.currentTimeMillis();
            }
            if (isNotNull(buffer) && isPositive(buffer.length)) {
                this.parseData(buffer);
            }
        }catch (Exception e) {

        }
    }
    
    /**
     * Reads the format in a fixed order: a cell count and cells, then layers of parts, then the
     * frame sequence, one skipped byte, three length-prefixed chunks, and finally three
     * frame-length bytes. An exception at any step stops parsing silently, leaving only what was
     * read before it.
     */
    private void parseData(byte[] data) {
        if (isNotNull(data)) {
            DataInputStream dataInputStream = null;
            try {
                // Clears the previous layers and cells first, so reparsing the same instance does
                // not stack old data onto new.
                this.layers.removeAllElements();
                this.cells = null;
                // The cell count is a signed byte, so a value above 127 reads as negative. The
                // array allocation then throws and the parse ends with no cells.
                short cellCount = (short)(dataInputStream = new DataInputStream(new ByteArrayInputStream(data))).readByte();
                this.cells = new SpriteManager[cellCount];
                for (int i = SpriteAnimation.constants[1]; isLess(i, cellCount); ++i) {
                    // Each cell is five unsigned bytes (0 to 255), passed to `SpriteManager` in
                    // stream order.
                    this.cells[i] = new SpriteManager(dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte(), dataInputStream.readUnsignedByte());

                }
                // The layer count is a big-endian short. Each layer then starts with a signed byte
                // giving its part count.
                for (short layerCount = dataInputStream.readShort(), layerIndex = (short) SpriteAnimation.constants[1]; isLess(layerIndex, layerCount); ++layerIndex) {
                    int partCount = dataInputStream.readByte();
                    MessageList firstParts = new MessageList();
                    MessageList secondParts = new MessageList();
                    for (int j = SpriteAnimation.constants[1]; isLess(j, partCount); ++j) {
                        // Each part takes seven bytes: two shorts, a byte, then `tagByte` and
                        // `defaultByte`.
                        RemoteClient4 part = new RemoteClient4(dataInputStream.readShort(), dataInputStream.readShort(), dataInputStream.readByte());
                        part.tagByte = dataInputStream.readByte();
                        part.defaultByte = dataInputStream.readByte();
                        // Parts with `defaultByte` zero go to `first`, which `paintFramesAlt` and
                        // `paintCurrent` draw. All others go to `second`, drawn by `paintFrames`
                        // and `paintCurrentAlt`.
                        if (isZero(part.defaultByte)) {
                            firstParts.addElement(part);
                        }
                        else {
                            secondParts.addElement(part);
                        }
                    }
                    this.layers.addElement(new Connector2(firstParts, secondParts));
                }
                // The entry count is unsigned (0 to 255). Each entry is a two-byte short cut to
                // its low byte, so 261 (0x0105) is stored as 5.
                final short sequenceLength = (short)dataInputStream.readUnsignedByte();
                this.sequence = new byte[sequenceLength];
                // -1 entries separate the groups of the sequence
                short group = (short) SpriteAnimation.constants[1];
                for (short index = (short) SpriteAnimation.constants[1]; isLess(index, sequenceLength); ++index) {
                    this.sequence[index] = (byte)dataInputStream.readShort();
                    // Example: entries 9, -1, 3, 4, -1, 0, 1, -1 give group 0 = {9}, group 1 = {3,
                    // 4} and group 2 = {0, 1}, and the -1 markers themselves are never stored.
                    // Only groups 2 to 8 go into the scratch lists.
                    if (isNonZero(this.standalone ? 1 : 0)) {
                        if (isEqual(group, SpriteAnimation.constants[2]) && isNotEqual(this.sequence[index], SpriteAnimation.constants[3])) {
                            this.indexListA.addElement(this.sequence[index] + "");
                        }
                        if (isEqual(group, SpriteAnimation.constants[4]) && isNotEqual(this.sequence[index], SpriteAnimation.constants[3])) {
                            this.indexListB.addElement(this.sequence[index] + "");
                        }
                        if (isEqual(group, SpriteAnimation.constants[0]) && isNotEqual(this.sequence[index], SpriteAnimation.constants[3])) {
                            this.indexListC.addElement(this.sequence[index] + "");
                        }
                        if (isEqual(group, SpriteAnimation.constants[5]) && isNotEqual(this.sequence[index], SpriteAnimation.constants[3])) {
                            this.indexListD.addElement(this.sequence[index] + "");
                        }
                        if (isEqual(group, SpriteAnimation.constants[6]) && isNotEqual(this.sequence[index], SpriteAnimation.constants[3])) {
                            this.indexListE.addElement(this.sequence[index] + "");
                        }
                        if (isEqual(group, SpriteAnimation.constants[7]) && isNotEqual(this.sequence[index], SpriteAnimation.constants[3])) {
                            this.indexListF.addElement(this.sequence[index] + "");
                        }
                        if (isEqual(group, SpriteAnimation.constants[8]) && isNotEqual(this.sequence[index], SpriteAnimation.constants[3])) {
                            this.indexListG.addElement(this.sequence[index] + "");
                        }
                        if (isEqual(this.sequence[index], SpriteAnimation.constants[3])) {
                            ++group;
                        }
                    }
                }

                if (isNonZero(this.standalone ? 1 : 0)) {
                    // Header values come from fixed positions rather than from the groups. With
                    // the example above, `frameCount` is 9, `groupCount` 3 and `stepCount` 4.
                    this.frameCount = this.sequence[SpriteAnimation.constants[1]];
                    this.groupCount = this.sequence[SpriteAnimation.constants[2]];
                    this.stepCount = this.sequence[SpriteAnimation.constants[4]];
                    this.frameIndexes = toByteArray(this.indexListA);
                    this.layerIndexes = toByteArray(this.indexListB);
                    this.xOffsets = toByteArray(this.indexListC);
                    this.yOffsets = toByteArray(this.indexListD);
                    this.widths = toByteArray(this.indexListE);
                    this.heights = toByteArray(this.indexListF);
                    // When the stream has no group 7 or group 8, `heights` and `flags` become
                    // `frameCount` zeros so that code reading them per frame still has entries.
                    if (!isNotNull(this.heights) || isZero(this.heights.length)) {
                        this.heights = new byte[this.frameCount];
                    }
                    this.flags = toByteArray(this.indexListG);
                    if (!isNotNull(this.flags) || isZero(this.flags.length)) {
                        this.flags = new byte[this.frameCount];
                    }
                    // The scratch lists are cleared so that the next standalone parse begins with
                    // empty groups.
                    this.indexListA.removeAllElements();
                    this.indexListB.removeAllElements();
                    this.indexListC.removeAllElements();
                    this.indexListD.removeAllElements();
                    this.indexListE.removeAllElements();
                    this.indexListF.removeAllElements();
                    this.indexListG.removeAllElements();
                }
                // One byte sits between the sequence and the chunks and is read only to skip it.
                dataInputStream.readByte();
                // Chunk lengths are signed bytes. A length above 127 is negative, so the
                // allocation throws and the parse stops before `preloaded` is set.
                final byte firstLength = dataInputStream.readByte();
                this.chunks[SpriteAnimation.constants[1]] = new byte[firstLength];
                for (short k = (short) SpriteAnimation.constants[1]; isLess(k, firstLength); ++k) {
                    this.chunks[SpriteAnimation.constants[1]][k] = dataInputStream.readByte();
                }
                final byte secondLength = dataInputStream.readByte();
                this.chunks[SpriteAnimation.constants[9]] = new byte[secondLength];
                for (short k = (short) SpriteAnimation.constants[1]; isLess(k, secondLength); ++k) {
                    this.chunks[SpriteAnimation.constants[9]][k] = dataInputStream.readByte();
                }
                final byte thirdLength = dataInputStream.readByte();
                this.chunks[SpriteAnimation.constants[4]] = new byte[thirdLength];
                for (short k = (short) SpriteAnimation.constants[1]; isLess(k, thirdLength); ++k) {
                    this.chunks[SpriteAnimation.constants[4]][k] = dataInputStream.readByte();
                }
                this.preloaded = (SpriteAnimation.constants[9] != 0);
                // lengths derived from the chunks stay only if the stream ends before its own values
                try {
                    // Example: a 12-byte chunk gives a length of 12 - 7 = 5, and a chunk shorter
                    // than 7 gives a negative length. Slots 2 and 3 are both taken from the chunk
                    // in slot 3. The inner catch keeps a missing chunk from stopping the stream
                    // reads that follow.
                    this.frameLengths[SpriteAnimation.constants[1]] = (byte)(this.chunks[SpriteAnimation.constants[1]].length - SpriteAnimation.constants[7]);
                    this.frameLengths[SpriteAnimation.constants[9]] = (byte)(this.chunks[SpriteAnimation.constants[9]].length - SpriteAnimation.constants[7]);
                    this.frameLengths[SpriteAnimation.constants[2]] = (byte)(this.chunks[SpriteAnimation.constants[4]].length - SpriteAnimation.constants[7]);
                    this.frameLengths[SpriteAnimation.constants[4]] = (byte)(this.chunks[SpriteAnimation.constants[4]].length - SpriteAnimation.constants[7]);
                }
                catch (Exception ex) {}
                // Stream values overwrite the derived ones when present. Slot 3 copies slot 2
                // instead of reading a fourth byte.
                this.frameLengths[SpriteAnimation.constants[1]] = dataInputStream.readByte();
                this.frameLengths[SpriteAnimation.constants[9]] = dataInputStream.readByte();
                this.frameLengths[SpriteAnimation.constants[2]] = dataInputStream.readByte();
                this.frameLengths[SpriteAnimation.constants[4]] = this.frameLengths[SpriteAnimation.constants[2]];
            }
            catch (Exception ex) {}
            finally {
                try {
                    // Runs on success and failure alike. The catch also absorbs the case where the
                    // stream was never created.
                    dataInputStream.close();
                }
                catch (Exception ignored) {}
            }
        }
    }
    
    /**
     * The `timeout` sets the play mode: -1 gives mode 3 (pause after each pass), 0 gives mode 1
     * (plain loop), and any other value gives mode 2 with a deadline. The sprite is loaded with
     * `standalone` false, so no group arrays are built.
     */
    public SpriteAnimation(final short resourceId, final long timeout, final int pauseMillis, final boolean active) {
        new MessageList();
        this.chunks = new byte[SpriteAnimation.constants[0]][];
        new MessageList();
        this.resourceId = (short)SpriteAnimation.constants[1];
        this.playMode = (byte)SpriteAnimation.constants[1];
        this.frameLengths = new byte[SpriteAnimation.constants[0]];
        this.active = (SpriteAnimation.constants[1] != 0);
        this.indexListA = new MessageList();
        this.indexListB = new MessageList();
        this.indexListC = new MessageList();
        this.indexListD = new MessageList();
        this.indexListE = new MessageList();
        this.indexListF = new MessageList();
        this.indexListG = new MessageList();

        new MessageList();
        this.resourceId = resourceId;
        this.timeout = timeout;
        this.pauseMillis = pauseMillis;
        this.active = active;
        this.loadFromCache(null);
        if (isZero(compareTimes(timeout, -1L))) {
            this.playMode = (byte)SpriteAnimation.constants[4];
        }
        else {
            if (isZero(compareTimes(timeout, 0L))) {
                this.playMode = (byte)SpriteAnimation.constants[9];
            }
            else {
                // Turns the relative timeout into an absolute deadline. For example, 5000 passed
                // at time T becomes T + 5000, which `update` compares against the current time.
                this.timeout += System.currentTimeMillis();
                this.playMode = (byte)SpriteAnimation.constants[2];
            }
        }
    }
    
    /**
     * Uses the same delay-to-mode mapping as the timed constructor but leaves `timeout` untouched.
     * A positive delay therefore selects mode 2 against whatever deadline is already stored.
     */
    public final void setPauseDelay(final long delay) {
        if (isZero(compareDelays(delay, -1L))) {
            this.playMode = (byte)SpriteAnimation.constants[4];
        }
        else if (isZero(compareDelays(delay, 0L))) {
            this.playMode = (byte)SpriteAnimation.constants[9];
        }
        else {
            this.playMode = (byte)SpriteAnimation.constants[2];
        }
    }
    
    /**
     * Parses each decimal string with `Byte.parseByte`. An empty list gives an empty array, and a
     * value outside -128 to 127 throws into `parseData`'s catch.
     */
    private static byte[] toByteArray(final MessageList messageList) {
        final byte[] array = new byte[messageList.size()];
        for (int i = SpriteAnimation.constants[1]; isLess(i, array.length); ++i) {
            array[i] = Byte.parseByte((String)messageList.elementAt(i));
        }
        return array;
    }
    
    /**
     * Returns true only when the sprite was already loaded. Otherwise it retries the cache and
     * returns false for this call even if the retry succeeded, so drawing begins on the next call.
     */
    private boolean ensureLoaded() {
        if (isNonZero(this.preloaded ? 1 : 0)) {
            return SpriteAnimation.constants[9] != 0;
        }
        this.loadFromCache(null);
        return SpriteAnimation.constants[1] != 0;
    }
    
    /**
     * Draws the `second` parts of one layer with their top-left corners offset from
     * (`primaryShort`, `secondaryShort`). Nothing is drawn if the sprite is not loaded,
     * `layerIndex` is out of range, or the image entry or its image is null. An exception stops
     * the remaining parts and is only printed.
     */
    public final void paintFrames(final Graphics2 graphics, int primaryShort, int secondaryShort, final int layerIndex, int direction) {
        if (isNonZero(this.ensureLoaded() ? 1 : 0) && isLess(layerIndex, this.layers.size())) {
            final Connector2 layer = (Connector2)this.layers.elementAt(layerIndex);
            try {
                final MessageList second = layer.second;
                for (int j = SpriteAnimation.constants[1]; isLess(j, second.size()); ++j) {
                    final RemoteClient4 part = (RemoteClient4)second.elementAt(j);
                    final SpriteManager cell = this.cells[part.primaryShort];
                    final ServerLink3 entry = ServerClient.loadEntry(this.resourceId);
                    if (isNotNull(entry) && isNotNull(entry.image)) {
                        int offsetX = part.secondaryShort;
                        int regionWidth = cell.extentX;
                        int regionHeight = cell.extentY;
                        int regionX = cell.originX;
                        int regionY = cell.originY;
                        final int width = entry.image.getWidth();
                        final int height = entry.image.getHeight();
                        // Cropping example for a 64-pixel-wide image. Origin 60 with width 10
                        // narrows to 4 pixels, and origin 70 is reset to 0 with width 10 kept. An
                        // origin exactly equal to the width is not reset and yields width 0.
                        if (isGreater(regionX, width)) {
                            regionX = SpriteAnimation.constants[1];
                        }
                        if (isGreater(regionY, height)) {
                            regionY = SpriteAnimation.constants[1];
                        }
                        if (isGreater(regionX + regionWidth, width)) {
                            regionWidth = width - regionX;
                        }
                        if (isGreater(regionY + regionHeight, height)) {
                            regionHeight = height - regionY;
                        }
                        // Transform is 2 when `tagByte` is 1 and 0 otherwise. A flip swaps between
                        // these two values.
                        final int baseTransform = isEqual(part.tagByte, SpriteAnimation.constants[9]) ? SpriteAnimation.constants[2] : SpriteAnimation.constants[1];
                        int transform = baseTransform;
                        // directions 2 and 6 flip the part horizontally
                        if (!isNotEqual(direction, SpriteAnimation.constants[2]) || isEqual(direction, SpriteAnimation.constants[6])) {
                            transform = ((isEqual(transform, SpriteAnimation.constants[2]) ? SpriteAnimation.constants[1] : SpriteAnimation.constants[2]));
                            // Mirrors the part around the anchor. With offset 5 and width 10, the
                            // span 5 to 15 becomes -15 to -5.
                            offsetX = -(offsetX + regionWidth);
                        }
                        graphics.drawRegion(entry.image, regionX, regionY, regionWidth, regionHeight, transform, primaryShort + offsetX, secondaryShort + part.offsetY, SpriteAnimation.constants[1]);
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Same drawing as `paintFrames`, including cropping and direction flips, but over the layer's
     * `first` parts (those with `defaultByte` zero).
     */
    public final void paintFramesAlt(final Graphics2 graphics, int primaryShort, int secondaryShort, final int layerIndex, int direction) {
        if (isNonZero(this.ensureLoaded() ? 1 : 0) && isLess(layerIndex, this.layers.size())) {
            final Connector2 layer = (Connector2)this.layers.elementAt(layerIndex);
            try {
                final MessageList first = layer.first;
                for (int j = SpriteAnimation.constants[1]; isLess(j, first.size()); ++j) {
                    final RemoteClient4 part = (RemoteClient4)first.elementAt(j);
                    final SpriteManager cell = this.cells[part.primaryShort];
                    final ServerLink3 entry = ServerClient.loadEntry(this.resourceId);
                    if (isNotNull(entry) && isNotNull(entry.image)) {
                        int offsetX = part.secondaryShort;
                        int regionWidth = cell.extentX;
                        int regionHeight = cell.extentY;
                        int regionX = cell.originX;
                        int regionY = cell.originY;
                        final int width = entry.image.getWidth();
                        final int height = entry.image.getHeight();
                        if (isGreater(regionX, width)) {
                            regionX = SpriteAnimation.constants[1];
                        }
                        if (isGreater(regionY, height)) {
                            regionY = SpriteAnimation.constants[1];
                        }
                        if (isGreater(regionX + regionWidth, width)) {
                            regionWidth = width - regionX;
                        }
                        if (isGreater(regionY + regionHeight, height)) {
                            regionHeight = height - regionY;
                        }
                        final int baseTransform = isEqual(part.tagByte, SpriteAnimation.constants[9]) ? SpriteAnimation.constants[2] : SpriteAnimation.constants[1];
                        int transform = baseTransform;
                        // directions 2 and 6 flip the part horizontally
                        if (!isNotEqual(direction, SpriteAnimation.constants[2]) || isEqual(direction, SpriteAnimation.constants[6])) {
                            transform = ((isEqual(transform, SpriteAnimation.constants[2]) ? SpriteAnimation.constants[1] : SpriteAnimation.constants[2]));
                            offsetX = -(offsetX + regionWidth);
                        }
                        graphics.drawRegion(entry.image, regionX, regionY, regionWidth, regionHeight, transform, primaryShort + offsetX, secondaryShort + part.offsetY, SpriteAnimation.constants[1]);
                    }
                }
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }

        }
    }

    /**
     * Draws the `first` parts of the layer picked by `currentFrame`, with cropping but no
     * direction flip. It does nothing while paused or not yet loaded. On an exception it prints
     * the stack trace and a message ending in `resourceId`.
     */
    public final void paintCurrent(final Graphics2 graphics, int primaryShort, int secondaryShort) {
        try {
            if (isZero(this.ensureLoaded() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            if (isLess(this.currentFrame, this.layers.size())) {
                final MessageList first = ((Connector2)this.layers.elementAt(this.currentFrame)).first;
                for (int n = SpriteAnimation.constants[1]; isLess(n, first.size()); ++n) {
                    final RemoteClient4 part = (RemoteClient4)first.elementAt(n);
                    final SpriteManager cell = this.cells[part.primaryShort];
                    final ServerLink3 entry = ServerClient.loadEntry(this.resourceId);
                    if (isNotNull(entry) && isNotNull(entry.image)) {
                        final short offsetX = (short)part.secondaryShort;
                        int regionWidth = cell.extentX;
                        int regionHeight = cell.extentY;
                        int regionX = cell.originX;
                        int regionY = cell.originY;
                        if (isGreater(regionX, entry.image.getWidth())) {
                            regionX = SpriteAnimation.constants[1];
                        }
                        if (isGreater(regionY, entry.image.getHeight())) {
                            regionY = SpriteAnimation.constants[1];
                        }
                        if (isGreater(regionX + regionWidth, entry.image.getWidth())) {
                            regionWidth = entry.image.getWidth() - regionX;
                        }
                        if (isGreater(regionY + regionHeight, entry.image.getHeight())) {
                            regionHeight = entry.image.getHeight() - regionY;
                        }
                        final Image image = entry.image;
                        final int srcX = regionX;
                        final int srcY = regionY;
                        final int srcWidth = regionWidth;
                        final int srcHeight = regionHeight;
                        int transform = 0;
                        // Picks transform 2 when `tagByte` is 1 and 0 otherwise, matching the base
                        // transform of the direction-aware methods.
                        pickTransform: {
                            if (isEqual(part.tagByte, SpriteAnimation.constants[9])) {
                                transform = SpriteAnimation.constants[2];
                                break pickTransform;
                            }
                            transform = SpriteAnimation.constants[1];
                            break pickTransform;
                        }
                        graphics.drawRegion(image, srcX, srcY, srcWidth, srcHeight, transform, primaryShort + offsetX, secondaryShort + part.offsetY, SpriteAnimation.constants[1]);
                    }
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))) + this.resourceId);
        }
    }

    /**
     * Counterpart of `paintCurrent` that draws the `second` parts of the current layer.
     */
    public final void paintCurrentAlt(final Graphics2 graphics, int primaryShort, int secondaryShort) {
        try {
            if (isZero(this.ensureLoaded() ? 1 : 0)) {
                return;
            }
            if (isNonZero(this.paused ? 1 : 0)) {
                return;
            }
            if (isLess(this.currentFrame, this.layers.size())) {
                final MessageList second = ((Connector2)this.layers.elementAt(this.currentFrame)).second;
                for (int n = SpriteAnimation.constants[1]; isLess(n, second.size()); ++n) {
                    final RemoteClient4 part = (RemoteClient4)second.elementAt(n);
                    final SpriteManager cell = this.cells[part.primaryShort];
                    final ServerLink3 entry = ServerClient.loadEntry(this.resourceId);
                    if (isNotNull(entry) && isNotNull(entry.image)) {
                        final short offsetX = (short)part.secondaryShort;
                        int regionWidth = cell.extentX;
                        int regionHeight = cell.extentY;
                        int regionX = cell.originX;
                        int regionY = cell.originY;
                        if (isGreater(regionX, entry.image.getWidth())) {
                            regionX = SpriteAnimation.constants[1];
                        }
                        if (isGreater(regionY, entry.image.getHeight())) {
                            regionY = SpriteAnimation.constants[1];
                        }
                        if (isGreater(regionX + regionWidth, entry.image.getWidth())) {
                            regionWidth = entry.image.getWidth() - regionX;
                        }
                        if (isGreater(regionY + regionHeight, entry.image.getHeight())) {
                            regionHeight = entry.image.getHeight() - regionY;
                        }
                        final Image image = entry.image;
                        final int srcX = regionX;
                        final int srcY = regionY;
                        final int srcWidth = regionWidth;
                        final int srcHeight = regionHeight;
                        int transform = 0;
                        pickTransform: {
                            if (isEqual(part.tagByte, SpriteAnimation.constants[9])) {
                                transform = SpriteAnimation.constants[2];
                                break pickTransform;
                            }
                            transform = SpriteAnimation.constants[1];
                            break pickTransform;
                        }
                        graphics.drawRegion(image, srcX, srcY, srcWidth, srcHeight, transform, primaryShort + offsetX, secondaryShort + part.offsetY, SpriteAnimation.constants[1]);
                    }
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
            System.err.println(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))) + this.resourceId);
        }
    }
    
    /**
     * Pausing takes effect only when `pauseMillis` is positive. For example, with 800 at time T,
     * `pauseUntil` becomes T + 800. Unpausing leaves `pauseUntil` as it was. With a non-positive
     * `pauseMillis` the state is always cleared, so mode 3 behaves like a plain loop.
     */
    private void setPaused(final boolean b) {
        if (isPositive(this.pauseMillis)) {
            this.paused = b;
            if (isNonZero(this.paused ? 1 : 0)) {
                this.pauseUntil = System.currentTimeMillis() + this.pauseMillis;
            }
        }
        else {
            this.paused = (SpriteAnimation.constants[1] != 0);
        }
    }
    
    /**
     * Makes one animation step per call and does nothing when no layers are loaded. Any exception,
     * such as an empty `sequence`, is swallowed and leaves the frame unchanged.
     */
    public final void update() {
        if (isPositive(this.layers.size())) {
            try {
                if (isZero(this.paused ? 1 : 0)) {
                    switch (this.playMode) {
                        // Modes 0 and 1 advance the same way, wrapping to position 0 and setting
                        // `looped` at the end of the sequence.
                        case 0: {
                            ++this.sequencePos;
                            if (!isLess(this.sequencePos, this.sequence.length)) {
                                this.looped = (SpriteAnimation.constants[9] != 0);
                                this.sequencePos = (byte)SpriteAnimation.constants[1];
                            }
                            break;
                        }
                        case 1: {
                            ++this.sequencePos;
                            if (!isLess(this.sequencePos, this.sequence.length)) {
                                this.sequencePos = (byte)SpriteAnimation.constants[1];
                                this.looped = (SpriteAnimation.constants[9] != 0);
                            }
                            break;
                        }
                        case 2: {
                            ++this.sequencePos;
                            // Mode 2 keeps cycling after the deadline and only sets `looped`. For
                            // example, with deadline T + 5000, a call at T + 5001 sees -1 < 0.
                            if (isNegative(compareDeadlines(this.timeout - System.currentTimeMillis(), 0L))) {
                                this.looped = (SpriteAnimation.constants[9] != 0);
                            }
                            if (!isLess(this.sequencePos, this.sequence.length)) {
                                this.sequencePos = (byte)SpriteAnimation.constants[1];
                                break;
                            }
                            break;
                        }
                        // Mode 3 wraps and starts a pause. With 3 entries at position 2, the
                        // position goes to 0, the pause starts, and `currentFrame` still becomes
                        // `sequence[0]` before drawing stops.
                        case 3: {
                            ++this.sequencePos;
                            if (!isLess(this.sequencePos, this.sequence.length)) {
                                this.sequencePos = (byte)SpriteAnimation.constants[1];
                                this.setPaused(SpriteAnimation.constants[9] != 0);
                            }
                            break;
                        }
                        default: {
                            return;
                        }
                    }
                    // Runs for modes 0 to 3 after the position has moved. The default case returns
                    // before this line, so an unknown mode freezes the frame.
                    this.currentFrame = this.sequence[this.sequencePos];
                }
                else if (isNegative(compareDeadlines(this.pauseUntil - System.currentTimeMillis(), 0L))) {
                    this.setPaused(SpriteAnimation.constants[1] != 0);
                }
            }
            catch (Exception ex) {}
        }
    }
    
    /**
     * Repeats while `dataLoaded` is true, sleeping 3120 ms before each connection attempt. A pass
     * that parses the item table clears `dataLoaded` and ends the loop. A failed parse, a rejected
     * reply or a connection error shows an info dialog and lets the loop try again.
     */
    public static void syncWithServer() {
        while (isNonZero(SpriteAnimation.dataLoaded ? 1 : 0)) {
            try {
                // The quit dialog opens on each pass until the server address has been sent once.
                if (isZero(SpriteAnimation.greeted ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }
                Thread.sleep(3120L);
                final String host = StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")));
                // `constants[10]` is 505 << 4, which is 8080.
                final int port = SpriteAnimation.constants[10];
                try {
                    final Socket socket = SocketFactory.open(host, port);

                    Throwable primary = null;
                    try {
                        final OutputStream outputStream = socket.getOutputStream();
                        // The second argument is `constants[9]` (1), so the writer flushes on each
                        // `println`.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")))), SpriteAnimation.constants[9] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")))));
                        // The address is sent only while the last reply failed the check. After an
                        // accepted reply, later passes on a new socket skip straight to reading.
                        if (isZero(SpriteAnimation.serverOk ? 1 : 0)) {
                            printWriter.println(GameScreen3.serverAddress);
                            SpriteAnimation.greeted = (SpriteAnimation.constants[9] != 0);
                        }
                        final String reply = bufferedReader.readLine();
                        // A null first line throws at `trim`. The rethrow below sends it to the
                        // outer handler, which shows the connection dialog.
                        SpriteAnimation.serverOk = reply.trim().equals(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                        if (isNonZero(SpriteAnimation.serverOk ? 1 : 0)) {
                            // header, counted body lines and footer go to the response list
                            final String header = bufferedReader.readLine();
                            final String lineCountText = bufferedReader.readLine();
                            // The second line must be a decimal count. That many lines follow,
                            // each stored with a separator appended, and a non-number throws to
                            // the outer handler.
                            final int lineCount = Integer.parseInt(lineCountText);
                            final StringBuffer body = new StringBuffer();
                            for (int i = SpriteAnimation.constants[1]; isLess(i, lineCount); ++i) {
                                body.append(bufferedReader.readLine()).append(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                            }
                            final String footer = bufferedReader.readLine();
                            Results.responseList.addElement(header);
                            Results.responseList.addElement(body.toString());
                            Results.responseList.addElement(footer);
                            // The two lines after the footer are read in this order, the items
                            // first and then the messages, though the messages are processed
                            // first.
                            final String itemData = bufferedReader.readLine();
                            final String messageData = bufferedReader.readLine();
                            final String[] messageParts = GameLoop.splitString(messageData, StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                            for (int j = SpriteAnimation.constants[1]; isLess(j, messageParts.length); ++j) {
                                SpriteAnimation.messages.addElement(messageParts[j].trim());
                            }
                            GameScreen2.activeMenu = null;
                            try {
                                // Each item splits into four fields: name, value, a short size and
                                // a byte type. Its id is its position, so the third item gets id
                                // 2. A short field list or a bad number jumps to the catch before
                                // `dataLoaded` is cleared.
                                final String[] items = GameLoop.splitString(itemData, StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                                MainApp.itemNames = new String[items.length];
                                MainApp.itemValues = new String[items.length];
                                MainApp.itemSizes = new short[items.length];
                                MainApp.itemTypes = new byte[items.length];
                                MainApp.itemIds = new int[items.length];
                                for (int k = SpriteAnimation.constants[1]; isLess(k, items.length); ++k) {
                                    final String[] fields = GameLoop.splitString(items[k].trim(), StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                                    MainApp.itemNames[k] = fields[SpriteAnimation.constants[1]];
                                    MainApp.itemValues[k] = fields[SpriteAnimation.constants[9]];
                                    MainApp.itemSizes[k] = Short.parseShort(fields[SpriteAnimation.constants[2]]);
                                    MainApp.itemTypes[k] = Byte.parseByte(fields[SpriteAnimation.constants[4]]);
                                    MainApp.itemIds[k] = k;
                                }
                                // Saving, purging, screen setup and entering the title state all
                                // happen before `dataLoaded` is cleared, and the `continue` then
                                // ends the loop.
                                MainApp.saveItems();
                                NetworkClient6.purgeRecords();
                                GameScreen2.initScreens();
                                GameScreen2.titleState.enter();
                                SpriteAnimation.dataLoaded = (SpriteAnimation.constants[1] != 0);
                                // `continue` still runs the `finally` below, so the socket is
                                // closed before the loop condition is checked.
                                continue;
                            }
                            catch (Exception parseError) {
                                GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                                continue;
                            }
                        }
                        // A reply that fails the check is followed by one more line, which is
                        // shown as the info text.
                        GameScreen2.openInfoDialog(bufferedReader.readLine());
                    }
                    catch (Throwable exception) {
                        primary = exception;
                        throw exception;
                    }
                    finally {
                        // On an error, a failure to close is attached to the first error with
                        // `addSuppressed` so the first error is not lost.
                        if (isNotNull(socket)) {
                            if (isNotNull(primary)) {
                                try {
                                    socket.close();
                                }
                                catch (Throwable closeError) {
                                    primary.addSuppressed(closeError);
                                }
                            }
                            else {
                                socket.close();
                            }
                        }
                    }
                }
                catch (Exception connectError) {
                    connectError.printStackTrace();
                    GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", "")), StringDecryptor.decodeString(StringDecryptor.decryptBlowfish("", ""))));
                }
            }
            catch (Exception ignored) {}
        }
    }
    
    /**
     * Fills `constants` and creates a fresh `messages` list. It runs from the static initialiser.
     */
    public static void cinitclone() {
        cinitConstants();
        new NodeCache();
        SpriteAnimation.messages = new MessageList();
    }
    
    /**
     * Returns null on any failure, such as an unknown host or a refused connection, so callers
     * must check for null.
     */
    public static Socket connect(final String host, final int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    /**
     * The shift expressions evaluate to: [0] 1 << 2 = 4, [1] 2 & ~2 = 0, [2] 2, [6] 3 << 1 = 6,
     * [8] 1 << 3 = 8 and [10] 505 << 4 = 8080. The others are literal.
     */
    private static void cinitConstants() {
        (SpriteAnimation.constants = new int[11])[0] = 1 << (1 << 1);
        SpriteAnimation.constants[1] = 1 << 1 & ~(1 << 1);
        SpriteAnimation.constants[2] = 1 << 1;
        SpriteAnimation.constants[3] = -1;
        SpriteAnimation.constants[4] = 3;
        SpriteAnimation.constants[5] = 5;
        SpriteAnimation.constants[6] = 3 << 1;
        SpriteAnimation.constants[7] = 7;
        SpriteAnimation.constants[8] = 1 << 3;
        SpriteAnimation.constants[9] = 1;
        SpriteAnimation.constants[10] = 505 << 4;
    }

    /**
     * These helpers each return exactly the named comparison on their arguments, with no extra
     * handling.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Three-way compare that returns -1, 0 or 1. For example, `compareTimes(5000, -1)` is 1 and
     * `compareTimes(-1, -1)` is 0. The two functions after it are identical.
     */
    private static int compareTimes(long a, long b) {
        return (a < b ? -1 : (a == b ? 0 : 1));
    }

    private static int compareDelays(long a, long b) {
        return (a < b ? -1 : (a == b ? 0 : 1));
    }

    private static int compareDeadlines(long a, long b) {
        return (a < b ? -1 : (a == b ? 0 : 1));
    }
    
    /**
     * Resets the static flags to false and drops both `messages` and `constants`. Since every
     * constructor indexes `constants`, `cinitclone` has to run again before new instances are
     * built.
     */
    public static void clears() {
        SpriteAnimation.dataLoaded = false;
        SpriteAnimation.serverOk = false;
        SpriteAnimation.messages = null;
        SpriteAnimation.greeted = false;
        SpriteAnimation.constants = null;
    }
}
