/*
 * Loads a sprite's binary animation description by id, turns it into image regions, tile layers
 * and frame tables, then draws those tiles from the sprite's cached image and steps through
 * frames. A constructor calls loadFromCache, which uses the cached payload if one exists or else
 * leaves a placeholder and asks the server for the data. Each paint method first calls isReady,
 * which keeps retrying the load until parseData has set packed. nextFrame moves a cursor through
 * frameIndices to pick currentFrame, which paintFrame and paintFrameOverlay use as a layer index.
 * A static connectLoop, sharing the running, authorized, reconnect and messages fields, polls a
 * server until it receives and stores a record table, and clears resets those fields.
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

import javax.microedition.lcdui.Image;

public final class SpriteAnimation {

    public long tag;
    /**
     * One SessionRunner per layer, each built from two tile lists split on the tile flags byte;
     * paintLayerAlt and paintFrame draw its first list, paintLayer and paintFrameOverlay its
     * second.
     */
    public ChatClient3 layers = new ChatClient3();
    /**
     * Source rectangles in the sprite image, indexed by each Tile's region value; rebuilt on every
     * parse.
     */
    private TileSheet2[] regions;

    /**
     * Four slots of per-sequence bytes; parseData fills slots 0, 1 and 3 and leaves slot 2 unset.
     */
    private byte[][] sequences = new byte[4][];

    /**
     * Frame table read from the data; nextFrame reads entry cursor as the layer to show. In lazy
     * mode it also carries extra sections separated by -1 entries.
     */
    public byte[] frameIndices;
    /**
     * Index into layers chosen by nextFrame; paint methods draw nothing when it is at or beyond
     * layers.size().
     */
    private byte currentFrame;
    /**
     * Position in frameIndices, advanced and wrapped to 0 by nextFrame.
     */
    private byte cursor;
    /**
     * Set by parseData once the frame and sequence tables are read; isReady treats it as the
     * loaded flag.
     */
    public boolean packed;

    public short spriteId;
    /**
     * 0 until a timed constructor or setTiming picks 1 (timeout 0), 2 (positive timeout) or 3
     * (timeout -1); nextFrame switches on it.
     */
    private byte playMode = 0;
    /**
     * Four length values; slot 3 mirrors slot 2 after parsing.
     */
    private byte[] lengths = new byte[4];
    /**
     * When true, parseData splits frameIndices into the per-section byte tables below.
     */
    private boolean lazyLoad;
    public boolean visible = false;
    /**
     * Per-section tables filled only in lazy mode; altRows and altCols fall back to zero-filled
     * arrays of frameCount entries.
     */
    public byte[] rowOffsets,colOffsets,widths,heights,indexValues,altRows,altCols;
    /**
     * Read from frameIndices entries 0, 2 and 3 in lazy mode.
     */
    public byte frameCount,rowCount,colCount;

    /**
     * Scratch lists of decimal strings, one per section of the frame table, emptied after
     * conversion to the byte arrays.
     */
    private ChatClient3 indexList = new ChatClient3();
    private ChatClient3 gridList = new ChatClient3();
    private ChatClient3 rowList = new ChatClient3();
    private ChatClient3 xList = new ChatClient3();
    private ChatClient3 yList = new ChatClient3();
    private ChatClient3 altRowList = new ChatClient3();
    private ChatClient3 altColList = new ChatClient3();

    /**
     * In play mode 2 an absolute time in milliseconds, since the constructor adds the current time
     * to the value it is given.
     */
    public long deadline;
    /**
     * Time at which a pause started by setPaused(true) ends.
     */
    private long nextTick;
    /**
     * Pause length in milliseconds after a mode-3 cycle; 0 or less disables pausing.
     */
    public int delay;
    /**
     * Set to true by nextFrame when a cycle ends or the deadline passes; nothing in this class
     * resets it.
     */
    public boolean cycleDone;
    private boolean paused;
    /**
     * Keeps connectLoop running; it is set to false once records are received.
     */
    public static boolean running;
    /**
     * True after the server's status line matched; while true the server address is not sent
     * again.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed command strings from connectLoop; created by cinitclone and nulled by
     * clears.
     */
    public static ChatClient3 messages;
    /**
     * Once true, connectLoop stops showing the waiting screen before each attempt.
     */
    public static boolean reconnect;

    // constants
    private static int[] constants;

    static {
        Static.regClass(123);
        // Sets up the constants table and the static messages list when the class loads.
        cinitclone();
    }

    public SpriteAnimation() {
    }

    /**
     * Looks up this sprite in RemoteLoader.secondaryCache under its id as a decimal string. A
     * cached payload replaces the argument; with no entry at all, an empty ChatClient placeholder
     * is stored before the server request, so later retries find the placeholder and do not
     * request again. Any exception ends the attempt silently.
     */
    private void loadFromCache(byte[] fallbackData) {
        try {
            ChatClient cached = (ChatClient) RemoteLoader.secondaryCache.lookup("" + this.spriteId);
            if (cached != null && cached.payload != null) {
                fallbackData = cached.payload;
            }
            // Only a missing entry triggers a request; a placeholder with no payload yet just
            // waits.
            if (cached == null) {
                ChatClient newCache = new ChatClient();
                RemoteLoader.secondaryCache.store("" + this.spriteId, newCache);
                ServerLink5.getInstance().sendAnimationRequest(this.spriteId);
                System.currentTimeMillis();
            }
            // With a null argument and no payload nothing is parsed, packed stays false and
            // isReady will call this again.
            if (fallbackData != null && fallbackData.length > 0) {
                parseData(fallbackData);
            }
        } catch (Exception e) {
            return;
        }
    }

    /**
     * Reads, in order: region count and five unsigned bytes per region; layer count and per-layer
     * tiles; the frame table; one skipped byte; three length-prefixed sequence tables; then three
     * length bytes. Any read past the end or a bad count throws and is caught below, keeping
     * whatever was already built.
     */
    private void parseData(byte[] data) {
        if (data == null) {
            return;
        }
        DataInputStream dis = null;
        try {
            // Clears previous layers so a reparse does not append to them.
            this.layers.removeAllElements();
            this.regions = null;
            dis = new DataInputStream(new ByteArrayInputStream(data));
            // Signed byte, so a count above 127 becomes negative and the array allocation throws.
            short regionCount = dis.readByte();
            this.regions = new TileSheet2[regionCount];
            int regionIndex = 0;
            while (regionIndex < regionCount) {
                this.regions[regionIndex] = new TileSheet2(dis.readUnsignedByte(), dis.readUnsignedByte(), dis.readUnsignedByte(),
                        dis.readUnsignedByte(), dis.readUnsignedByte());
                regionIndex++;
                if (" ".length() << " ".length() < (" ".length()
                        << (" ".length() << (" ".length() << " ".length()))
                        & ~(" ".length() << (" ".length() << (" ".length() << " ".length())))))
                    return;
            }
            // Layer count is a 16-bit signed value; the tile count per layer is a single signed
            // byte.
            short layerCount = dis.readShort();
            for (int j = 0; j < layerCount; j++) {
                int tileCount = dis.readByte();
                ChatClient3 layerFront = new ChatClient3();
                ChatClient3 layerBack = new ChatClient3();
                int k = 0;
                while (k < tileCount) {
                    // Each tile takes seven bytes: two shorts and a byte for the constructor, then
                    // the mode byte and the flags byte.
                    Tile tile = new Tile(dis.readShort(), dis.readShort(), dis.readByte());
                    tile.mode = dis.readByte();
                    tile.flags = dis.readByte();
                    // Tiles with flags 0 go to the first list given to SessionRunner, all others
                    // to the second.
                    if (tile.flags == 0) {
                        layerFront.addElement(tile);
                        if (null != null)
                            return;
                    } else
                        layerBack.addElement(tile);
                    k++;
                    if (-"   ".length() > 0)
                        return;
                }
                this.layers.addElement(new SessionRunner(layerFront, layerBack));
                if (null != null)
                    return;
            }

            // Frame table length is an unsigned byte, 0 to 255 entries.
            int frameLength = dis.readUnsignedByte();
            this.frameIndices = new byte[frameLength];

            // -1 entries separate the sections of the frame table
            int mode = 0;
            for (int i = 0; i < frameLength; i++) {
                // Each entry is read as a short and kept only in its low byte, so 0x0105 is stored
                // as 5 and 0xFFFF as -1.
                this.frameIndices[i] = (byte) dis.readShort();
                // Outside lazy mode the entries are only stored.
                if (!this.lazyLoad)
                    continue;
                if (mode == 2 && this.frameIndices[i] != -1) {
                    indexList.addElement(String.valueOf(this.frameIndices[i]));
                }
                if (mode == 3 && this.frameIndices[i] != -1) {
                    gridList.addElement(String.valueOf(this.frameIndices[i]));
                }
                if (mode == 4 && this.frameIndices[i] != -1) {
                    rowList.addElement(String.valueOf(this.frameIndices[i]));
                }
                if (mode == 5 && this.frameIndices[i] != -1) {
                    xList.addElement(String.valueOf(this.frameIndices[i]));
                }
                if (mode == 6 && this.frameIndices[i] != -1) {
                    yList.addElement(String.valueOf(this.frameIndices[i]));
                }
                if (mode == 7 && this.frameIndices[i] != -1) {
                    altRowList.addElement(String.valueOf(this.frameIndices[i]));
                }
                if (mode == 8 && this.frameIndices[i] != -1) {
                    altColList.addElement(String.valueOf(this.frameIndices[i]));
                }
                if (this.frameIndices[i] == -1)
                    mode++;
                if ((((0x9f ^ 0x94) << "   ".length() ^ (0xfc ^ 0xc5))
                        & (30 + 38 - -30 + 151 ^ (0x46 ^ 0x55) << "   ".length() ^ -" ".length())
                        & (((0xab ^ 0x9c) << " ".length() ^ (0x41 ^ 0x22))
                        & (135 + 64 - 84 + 50 ^ (0xab ^ 0xbe) << "   ".length() ^ -" ".length())
                        ^ -" ".length())) > "   ".length())
                    return;
            }
            if (this.lazyLoad) {
                // Entry 1 is not read here; entries 0, 2 and 3 supply the counts directly.
                this.frameCount = this.frameIndices[0];
                this.rowCount = this.frameIndices[2];
                this.colCount = this.frameIndices[3];

                this.indexValues = listToBytes(indexList);
                this.rowOffsets = listToBytes(gridList);
                this.colOffsets = listToBytes(rowList);
                this.widths = listToBytes(xList);
                this.heights = listToBytes(yList);
                this.altRows = listToBytes(altRowList);
                // listToBytes gives an empty array for an empty section, so a table without a
                // seventh section gets frameCount zeros; a negative frameCount makes the
                // allocation throw.
                if (altRows == null || altRows.length == 0) {
                    altRows = new byte[frameCount];
                }
                this.altCols = listToBytes(altColList);
                if (altCols == null || altCols.length == 0) {
                    altCols = new byte[frameCount];
                }
                // Empties the scratch lists so the next parse starts from nothing.
                indexList.removeAllElements();
                gridList.removeAllElements();
                rowList.removeAllElements();
                xList.removeAllElements();
                yList.removeAllElements();
                altRowList.removeAllElements();
                altColList.removeAllElements();
            }

            // One byte between the frame table and the sequences is skipped unread.
            dis.readByte();
            // Each sequence has a signed byte length followed by that many bytes; sequences[2] is
            // not read.
            byte length = dis.readByte();
            this.sequences[0] = new byte[length];
            for (int i = 0; i < length; i++) {
                this.sequences[0][i] = dis.readByte();
                if ("   ".length() == " ".length() << " ".length())
                    return;
            }

            length = dis.readByte();
            this.sequences[1] = new byte[length];
            for (int i = 0; i < length; i++) {
                this.sequences[1][i] = dis.readByte();
                if (-"  ".length() > 0)
                    return;
            }

            length = dis.readByte();
            this.sequences[3] = new byte[length];
            for (int i = 0; i < length; i++) {
                this.sequences[3][i] = dis.readByte();
                if ("   ".length() == " ".length())
                    return;
            }

            // Marked loaded before the trailing length bytes, so a stream that ends here still
            // counts as ready.
            this.packed = true;
            try {
                // Lengths derived as table length minus 7, for example a 10-byte table gives 3.
                // These stay in place for any slot whose read below fails.
                this.lengths[0] = (byte) (this.sequences[0].length - 7);
                this.lengths[1] = (byte) (this.sequences[1].length - 7);
                this.lengths[2] = (byte) (this.sequences[3].length - 7);
                this.lengths[3] = (byte) (this.sequences[3].length - 7);
            } catch (Exception e) {
                if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length()))
                    return;
            }
            // When present, the three trailing bytes replace the derived lengths.
            this.lengths[0] = dis.readByte();
            this.lengths[1] = dis.readByte();
            this.lengths[2] = dis.readByte();
            // Slot 3 copies slot 2 rather than reading a fourth byte.
            this.lengths[3] = this.lengths[2];
        } catch (Exception e) {
            // On failure the stream is closed here, and the finally block closes it again on both
            // paths.
            try {
                dis.close();
            } catch (Exception e2) {
                "".length();
                if ("   ".length() != "   ".length())
                    return;
            }
            "".length();
            if (-"   ".length() >= 0)
                return;
        }

        finally {
            try {
                dis.close();
            } catch (Exception e2) {
                "".length();
                if (null != null)
                    return;
            }
            "".length();
            if ("   ".length() != "   ".length())
                return;
        }
    }

    /**
     * Lazy mode decides whether the frame table is split into the section tables during the load
     * started here.
     */
    public SpriteAnimation(short spriteId, boolean lazyLoad) {

        this.spriteId = spriteId;
        this.lazyLoad = lazyLoad;
        this.loadFromCache(null);
    }

    /**
     * A deadline of -1 loops and pauses (mode 3), 0 loops with cycleDone (mode 1), and any other
     * value is a duration from now (mode 2). For example 5000 at time T gives deadline T + 5000; a
     * negative value other than -1 gives a deadline already past, so the first step sets
     * cycleDone.
     */
    public SpriteAnimation(short id, long deadline, int delay, boolean startVisible) {
        this.spriteId = id;
        this.deadline = deadline;
        this.delay = delay;
        this.visible = startVisible;
        this.loadFromCache(null);
        if (compareLongs(deadline, -1L) == 0) {
            this.playMode = 3;
        } else if (compareLongs(deadline, 0) == 0) {
            this.playMode = 1;
        } else {
            this.deadline += System.currentTimeMillis();
            this.playMode = 2;
        }
    }

    /**
     * Changes only the play mode; deadline keeps its earlier value, which mode 2 then uses.
     */
    public final void setTiming(long timeout) {
        if (compareLongsB(timeout, -1L) == 0) {
            this.playMode = 3;
        } else if (compareLongsB(timeout, 0) == 0) {
            this.playMode = 1;
        } else {
            this.playMode = 2;
        }
    }

    /**
     * Parses each decimal string back into a byte; an empty list gives an empty array. The values
     * came from bytes, so they fit the byte range.
     */
    private static byte[] listToBytes(ChatClient3 list) {
        Object data = null;
        byte[] result = new byte[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = Byte.parseByte((String) list.elementAt(i));
            if (" ".length() == "   ".length())
                return null;
        }
        return result;
    }

    /**
     * Returns false on the call that triggers a load even if that load succeeds, so drawing starts
     * on the next call.
     */
    private boolean isReady() {
        if (this.packed)
            return true;
        this.loadFromCache(null);
        return false;
    }

    /**
     * Draws the second tile list of the layer given by layerIndex, at (x, y) plus each tile's
     * offset. The image is fetched from RemoteLoader for every tile, and a missing image just
     * skips that tile.
     */
    public final void paintLayer(ScaledGraphics g, int x, int y, int layerIndex, int facing) {

        if (this.isReady() && layerIndex < this.layers.size()) {
            SessionRunner layer = (SessionRunner) this.layers.elementAt(layerIndex);
            try {
                ChatClient3 elements = layer.second;
                for (int i = 0; i < elements.size(); i++) {
                    Tile dTile = (Tile) elements.elementAt(i);
                    // A tile region outside the regions array throws, is caught below and stops
                    // the remaining tiles.
                    TileSheet2 region = this.regions[dTile.region];
                    SocketClient5 cached;
                    if ((cached = RemoteLoader.getImage(this.spriteId)) != null && cached.image != null) {

                        int w;
                        int h;

                        Image src = cached.image;
                        int flip = 0;
                        int x_offset = dTile.offsetX;

                        w = region.width;
                        h = region.height;

                        int srcX = region.x;
                        int srcY = region.y;

                        int iw = 0, ih = 0;
                        iw = src.getWidth();
                        ih = src.getHeight();

                        // Clamps the source rectangle to the image. With a 64-pixel-wide image,
                        // region x 50 and width 20 is trimmed to width 14; x 70 is reset to 0 and
                        // keeps width 20.
                        if (srcX > iw) {
                            srcX = 0;
                        }
                        if (srcY > ih) {
                            srcY = 0;
                        }
                        if (srcX + w > iw) {
                            w = iw - srcX;
                        }
                        if (srcY + h > ih) {
                            h = ih - srcY;
                        }

                        // Mode-1 tiles are drawn with transform value 2; others untransformed.
                        if (dTile.mode == 1) {
                            flip = 2;
                            if ((" ".length() << (" ".length() << " ".length())
                                    & (" ".length() << (" ".length() << " ".length()) ^ -" ".length()))
                                    > 0)
                                return;
                        } else {
                            flip = 0;
                        }
                        // For facing 2 or 6 each tile is mirrored about the anchor: offset 10 with
                        // width 16 becomes -26, so the tile spans -26 to -10, and the transform is
                        // toggled, so already mirrored tiles are drawn plain.
                        if (facing == 2 || facing == 6) {
                            x_offset = -(x_offset + w);
                            if (flip != 2) {
                                flip = 2;
                                if (" ".length() << " ".length() < " ".length())
                                    return;
                            } else
                                flip = 0;
                        }
                        g.drawRegionScaled(src, srcX, srcY, w, h, flip, x + x_offset, y + dTile.offsetY, 0);
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Same drawing, clamping and mirroring as paintLayer, applied to the layer's first tile list.
     */
    public final void paintLayerAlt(ScaledGraphics g, int x, int y, int layerIndex, int facing) {
        if (this.isReady() && layerIndex < this.layers.size()) {
            SessionRunner layer = (SessionRunner) this.layers.elementAt(layerIndex);
            try {
                ChatClient3 elements = layer.first;
                for (int i = 0; i < elements.size(); i++) {
                    Tile dTile = (Tile) elements.elementAt(i);
                    TileSheet2 region = this.regions[dTile.region];
                    SocketClient5 cached;
                    if ((cached = RemoteLoader.getImage(this.spriteId)) != null && cached.image != null) {
                        int flip = 0;
                        int x_offset = dTile.offsetX;
                        int w = region.width;
                        int h = region.height;
                        int srcX = region.x;
                        int srcY = region.y;

                        int iw = cached.image.getWidth();
                        int ih = cached.image.getHeight();

                        if (srcX > iw) {
                            srcX = 0;
                        }
                        if (srcY > ih) {
                            srcY = 0;
                        }
                        if (srcX + w > iw) {
                            w = iw - srcX;
                        }
                        if (srcY + h > ih) {
                            h = ih - srcY;
                        }

                        if (dTile.mode == 1) {
                            flip = 2;
                            if (" ".length() << (" ".length() << " ".length()) == 0)
                                return;
                        } else {
                            flip = 0;
                        }
                        if (facing == 2 || facing == 6) {
                            x_offset = -(x_offset + w);
                            if (flip != 2) {
                                flip = 2;
                                if (((0xd0 ^ 0xc7) << (" ".length() << " ".length())
                                        & ~((0x37 ^ 0x20) << (" ".length() << " ".length()))) > " ".length())
                                    return;
                            } else
                                flip = 0;
                        }
                        g.drawRegionScaled(cached.image, srcX, srcY, w, h, flip, x + x_offset, y + dTile.offsetY, 0);
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Draws the first tile list of currentFrame with clamping and mode-1 transform but no facing
     * mirror. While paused nothing is drawn, so a mode-3 pause leaves the sprite hidden.
     */
    public final void paintFrame(ScaledGraphics g, int x, int y) {
        try {
            if (!this.isReady())
                return;
            if (this.paused)
                return;
            // currentFrame comes from frame table values, which may exceed the layer count; such
            // frames are skipped.
            if (this.currentFrame >= this.layers.size())
                return;

            SessionRunner layer = (SessionRunner) this.layers.elementAt(this.currentFrame);
            ChatClient3 elements = layer.first;
            for (int i = 0; i < elements.size(); i++) {
                Tile dTile = (Tile) elements.elementAt(i);
                TileSheet2 dRegion = this.regions[dTile.region];
                SocketClient5 cached;
                if ((cached = RemoteLoader.getImage(this.spriteId)) == null || cached.image == null)
                    continue;

                int flip = 0;
                short x_offset = dTile.offsetX;

                int w = dRegion.width;
                int h = dRegion.height;

                int srcX = dRegion.x;
                int srcY = dRegion.y;

                if (srcX > cached.image.getWidth()) {
                    srcX = 0;
                }
                if (srcY > cached.image.getHeight()) {
                    srcY = 0;
                }

                if (srcX + w > cached.image.getWidth()) {
                    w = cached.image.getWidth() - srcX;
                }
                if (srcY + h > cached.image.getHeight()) {
                    h = cached.image.getHeight() - srcY;
                }

                Image src = cached.image;
                int sx = srcX;
                int sy = srcY;
                int sw = w;
                int sh = h;

                if (dTile.mode == 1) {
                    flip = 2;
                    "".length();
                    if ("   ".length() <= ("   ".length() << (0x6b ^ 0x6e) & ~("   ".length() << (0xaa ^ 0xaf)))) {
                        continue;
                    }
                } else {
                    flip = 0;
                }
                g.drawRegionScaled(src, sx, sy, sw, sh, flip, x + x_offset, y + dTile.offsetY, 0);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // Logs a message with the sprite id to standard error after the stack trace.
            System.err.append(StringDecoder
                    .decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
                    + this.spriteId);
        }
    }

    /**
     * Counterpart of paintFrame for the second tile list of currentFrame, drawn as a separate
     * pass.
     */
    public final void paintFrameOverlay(ScaledGraphics g, int x, int y) {
        try {
            if (!this.isReady())
                return;
            if (this.paused)
                return;
            if (this.currentFrame >= this.layers.size())
                return;
            SessionRunner layer = (SessionRunner) this.layers.elementAt(this.currentFrame);
            ChatClient3 elements = layer.second;
            for (int i = 0; i < elements.size(); i++) {
                Tile dTile = (Tile) elements.elementAt(i);
                TileSheet2 region = this.regions[dTile.region];
                SocketClient5 cached;
                if ((cached = RemoteLoader.getImage(this.spriteId)) == null || cached.image == null)
                    continue;
                int flip = 0;
                short x_offset = dTile.offsetX;
                int w = region.width;
                int h = region.height;
                int srcX = region.x;
                int srcY = region.y;

                if (srcX > cached.image.getWidth()) {
                    srcX = 0;
                }
                if (srcY > cached.image.getHeight()) {
                    srcY = 0;
                }

                if (srcX + w > cached.image.getWidth()) {
                    w = cached.image.getWidth() - srcX;
                }
                if (srcY + h > cached.image.getHeight()) {
                    h = cached.image.getHeight() - srcY;
                }

                Image src = cached.image;
                int sx = srcX;
                int sy = srcY;
                int sw = w;
                int sh = h;

                if (dTile.mode == 1) {
                    flip = 2;
                    if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length()))
                        return;
                } else {
                    flip = 0;
                }
                g.drawRegionScaled(src, sx, sy, sw, sh, flip, x + x_offset, y + dTile.offsetY, 0);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            System.err.append(StringDecoder
                    .decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))
                    + this.spriteId);
        }
        "".length();
        if ("   ".length() < 0)
            return;
    }

    /**
     * Pausing only happens when delay is positive. With delay 500 a pause at time T lasts until T
     * + 500; with delay 0 any request leaves the animation unpaused.
     */
    private void setPaused(boolean paused) {
        if (this.delay > 0) {
            this.paused = paused;
            if (this.paused) {
                this.nextTick = System.currentTimeMillis() + this.delay;
            }
        } else {
            this.paused = false;
        }
    }

    /**
     * Advances one frame per call. Modes 0 and 1 wrap and set cycleDone; mode 2 wraps silently and
     * sets cycleDone once the deadline has passed; mode 3 wraps and then pauses for delay.
     * Exceptions, such as a missing frame table, are swallowed.
     */
    public final void nextFrame() {
        if (this.layers.size() <= 0)
            return;
        try {
            if (!this.paused) {

                switch (this.playMode) {
                    case 0: {
                        this.cursor++;
                        if (this.cursor >= this.frameIndices.length) {
                            this.cycleDone = true;
                            this.cursor = 0;
                        }
                        this.currentFrame = this.frameIndices[this.cursor];
                        break;
                    }
                    case 1: {
                        this.cursor++;
                        if (this.cursor >= this.frameIndices.length) {
                            this.cursor = 0;
                            this.cycleDone = true;
                        }
                        this.currentFrame = this.frameIndices[this.cursor];
                        break;
                    }
                    case 2: {
                        this.cursor++;
                        if (compareLongsC(this.deadline - System.currentTimeMillis(), 0) < 0)
                            this.cycleDone = true;
                        if (this.cursor >= this.frameIndices.length)
                            this.cursor = 0;
                        this.currentFrame = this.frameIndices[this.cursor];
                        break;
                    }
                    case 3: {
                        this.cursor++;
                        if (this.cursor >= this.frameIndices.length) {
                            this.cursor = 0;
                            this.setPaused(true);
                        }
                        this.currentFrame = this.frameIndices[this.cursor];
                        break;
                    }
                }
                return;
            } else {
                // While paused a call only checks the clock; the call after nextTick has passed
                // unpauses but does not advance, so the next frame comes one call later.
                if (compareLongsC(this.nextTick - System.currentTimeMillis(), 0) < 0) {
                    this.setPaused(false);
                }
            }
        } catch (Exception e2) {
        }
    }

    /**
     * Repeats connection attempts until running is cleared. Each attempt waits 3120 ms, opens a
     * socket, sends the server address once, then reads a status line and, on success, the message
     * and record lines. The socket is closed at the end of each attempt by try-with-resources.
     */
    public static void connectLoop() {
        while (running) {
            try {
                // The waiting screen is shown only until the first address has been sent.
                if (!reconnect) {
                    GameCanvas.showWaiting();
                }
                Thread.sleep(3120);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
                int port = 85 + 62 - 108 + 466 << (" ".length() << (" ".length() << " ".length()));

                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream outp = socket.getOutputStream();
                    // Text is written with the encoding named by a decoded string, and println
                    // flushes because autoflush is on.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(outp, StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
                            " ".length() != 0);

                    InputStream inp = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(inp, StringDecoder.decryptBlowfish(
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));

                    // After the first send, reconnect is set so later attempts skip the waiting
                    // screen.
                    if (!authorized) {
                        writer.println(ConnectScreen2.serverAddress);
                        reconnect = " ".length() != 0;
                    }

                    // A closed connection gives null here, and the resulting exception ends up in
                    // the alert branch below.
                    String status = reader.readLine();

                    // Authorization depends solely on the trimmed status line matching the
                    // expected decoded text.
                    authorized = status.trim().equals(StringDecoder.decryptBlowfish(
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

                    // After the status line come, in order: a message of the day, a count, that
                    // many lines joined with a separator, a dialog title, one line of record data,
                    // and one line of commands.
                    if (authorized) {
                        String motd = reader.readLine();
                        int messageCount = Integer.parseInt(reader.readLine());
                        StringBuffer messageBuilder = new StringBuffer();
                        for (int i = 0; i < messageCount; i++) {
                            messageBuilder
                                    .append(reader.readLine())
                                    .append(StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            "".length();
                            if (-" ".length() != -" ".length())
                                return;
                        }
                        String dialogTitle = reader.readLine();
                        // These three strings go to NetworkCanvas.messages, while the commands go
                        // to this class's own static messages list.
                        NetworkCanvas.messages.addElement(motd);
                        NetworkCanvas.messages.addElement(messageBuilder.toString());
                        NetworkCanvas.messages.addElement(dialogTitle);
                        String recordData = reader.readLine();
                        String[] commands = NetworkClient5.split(reader.readLine(),
                                StringDecoder.decryptBlowfish(
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                        for (int i = 0; i < commands.length; i++) {
                            messages.addElement(commands[i].trim());
                            "".length();
                            if (null != null)
                                return;
                        }
                        GameCanvas.activeMenu = null;
                        try {
                            // Each record line is split into four fields: name, value, a short and
                            // a byte; the record's position is kept as its int value. A missing
                            // field or bad number throws into the alert below.
                            String[] recordLines = NetworkClient5.split(recordData,
                                    StringDecoder.decryptBlowfish(
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            AppMidlet.recordNames = new String[recordLines.length];
                            AppMidlet.recordValues = new String[recordLines.length];
                            AppMidlet.recordShorts = new short[recordLines.length];
                            AppMidlet.recordBytes = new byte[recordLines.length];
                            AppMidlet.recordInts = new int[recordLines.length];
                            int recordIndex = 0;
                            while (recordIndex < recordLines.length) {
                                String[] parts = NetworkClient5.split(recordLines[recordIndex].trim(),
                                        StringDecoder.decryptBlowfish(StringDecoder.decodeString(
                                                        StringDecoder.decryptBlowfish("", "")),
                                                StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                                AppMidlet.recordNames[recordIndex] = parts[0];
                                AppMidlet.recordValues[recordIndex] = parts[1];
                                AppMidlet.recordShorts[recordIndex] = Short.parseShort(parts[2]);
                                AppMidlet.recordBytes[recordIndex] = Byte.parseByte(parts[3]);
                                AppMidlet.recordInts[recordIndex] = recordIndex;
                                recordIndex += "".length() + " ".length();
                                if (" ".length() << (" ".length() << " ".length()) != " ".length()
                                        << (" ".length() << " ".length()))
                                    return;
                            }
                            // After storing, records are saved, stores purged and screens rebuilt
                            // before the lobby screen is entered.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // Clearing running ends the loop after this successful attempt.
                            running = "".length() != 0;
                        } catch (Exception parseException) {
                            // A record parse failure shows an alert and the loop tries again;
                            // authorized stays true, so the address is not resent.
                            GameCanvas
                                    .showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(
                                                    StringDecoder.decryptBlowfish("", "")),
                                            StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                            "".length();
                            if (-"  ".length() > 0)
                                return;
                        }
                        "".length();
                        if ("   ".length() <= (((0x59 ^ 0x50) << "   ".length() ^ 18 + 103 - 45 + 51)
                                & ((0x5f ^ 0x64) << " ".length() ^ (0xca ^ 0x8b) ^ -" ".length())))
                            return;
                    } else {
                        // When the status does not match, the next line from the server is shown
                        // as the alert text.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception socketException) {
                    // Socket or read failures show an alert and the loop retries after the next
                    // sleep.
                    socketException.printStackTrace();
                    GameCanvas
                            .showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception e) {
                // An interrupted sleep or other failure skips straight to the next attempt.
                continue;
            }
            "".length();
            if ("   ".length() > " ".length() << (" ".length() << " ".length()))
                return;
        }
    }

    /**
     * Rebuilds the static state that clears removes: the constants table and a fresh messages
     * list.
     */
    public static void cinitclone() {
        initConstants();
        new ChatClient5();
        "".length();

        messages = new ChatClient3();

    }

    /**
     * Returns null instead of throwing when the connection cannot be made, so callers must check
     * the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills an eleven-entry table of precomputed ints.
     */
    private static void initConstants() {
        constants = new int[11];
        constants[0] = " ".length() << (" ".length() << " ".length());
        constants[1] = " ".length() << " ".length() & ~(" ".length() << " ".length());
        constants[2] = " ".length() << " ".length();
        constants[3] = -" ".length();
        constants[4] = "   ".length();
        constants[5] = (0x74 ^ 0x4d) << " ".length() ^ (0x3e ^ 0x49);
        constants[6] = "   ".length() << " ".length();
        constants[7] = (0x4f ^ 0x5c) << " ".length() ^ (0x99 ^ 0xb8);
        constants[8] = " ".length() << "   ".length();
        constants[9] = " ".length();
        constants[10] = 85 + 62 - 108 + 466 << (" ".length() << (" ".length() << " ".length()));
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Returns -1, 0 or 1 like a comparator; the constructor, setTiming and nextFrame each use one
     * of these three identical helpers.
     */
    private static int compareLongs(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareLongsB(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    private static int compareLongsC(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Resets the shared connection state: running, authorized and reconnect go false, while
     * messages and constants are dropped until cinitclone runs again.
     */
    public static void clears() {
        running = " ".length() == " ".length() << " ".length();
        authorized = "".length() != 0;
        messages = null;
        reconnect = " ".length() == " ".length() << " ".length();
        constants = null;
    }
}
