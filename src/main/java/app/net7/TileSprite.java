package app.net7;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Animated sprite drawn from a shared region layout (ServerLink) and a shared image (CacheEntry3),
 * both keyed by regionId. Layouts and images are fetched on demand through PacketSender and
 * delivered back through storeRegion and storeEntry. Every sprite with the same regionId reads the
 * same cached objects.
 */
public final class TileSprite extends SocketClient6 {

    private short regionId;
    private CacheEntry3 cacheEntry;
    private int baseX;
    private int baseY;
    private int frame;
    private int mirrored;
    /**
     * Field initializers run after the static initializer, so constants is set here unless clears
     * has run. This sets repeatsLeft to 0.
     */
    private byte repeatsLeft = (byte) constants[0];
    private long expireTime = 0L;
    private static ServerLink[] regions;
    private static Hashtable dataCache;
    private static Hashtable regionCache;
    private boolean looping;
    public static boolean running102;
    public static boolean authenticated50;
    public static ServerList messages19;
    public static boolean sendPending;
    private static int[] constants;

    static {
        Static.regClass(11);
        initStatics();
    }

    // A negative repeat count loops forever; a positive duration is given in seconds.
    public static void spawn(short regionId, int x, int y, byte repeats, short durationSeconds, int direction) {
        TileSprite sprite;
        (sprite = new TileSprite()).regionId = regionId;
        sprite.baseX = x;
        sprite.baseY = y;
        sprite.repeatsLeft = repeats;
        if (isNegative(sprite.repeatsLeft)) {
            sprite.looping = constants[1] != 0;
        } else {
            sprite.looping = constants[0] != 0;
        }

        if (isPositive(durationSeconds)) {
            sprite.expireTime = System.currentTimeMillis() + durationSeconds * constants[2];
        } else {
            sprite.expireTime = -1L;
        }

        // Any positive direction draws unmirrored. Zero or negative draws mirrored.
        sprite.mirrored = direction;
        // The sprite takes part in ticks and draws only while it is in pendingNames, and onStart
        // removes it when it finishes.
        SocketClient6.pendingNames.addElement(sprite);
    }

    /**
     * regionId must be 0 to 19, because regions has 20 slots. Any other value throws.
     */
    private ServerLink currentRegion() {
        return TileSprite.regions[this.regionId];
    }

    @Override
    public final void onMessage(ScaledCanvas canvas) {
        // Drawing needs the image, the layout and a frame index inside codes. If any is missing
        // the tick draws nothing, with no error.
        if (isNotNull(this.cacheEntry) && isNotNull(this.cacheEntry.image) && isNotNull(this.currentRegion().codes)
                && isLess(this.frame, this.currentRegion().codes.length)) {
            // codes maps a frame number to an entry of peers. An index outside peers skips the
            // whole frame.
            short peerIndex = this.currentRegion().codes[this.frame];
            if (isNegative(peerIndex) || isAtLeast(peerIndex, this.currentRegion().peers.length)) {
                return;
            }
            RemoteClient4 frameData = this.currentRegion().peers[peerIndex];

            // Each part gives an x offset (shortKeys), a y offset (shortData) and a tile index
            // (byteKeys). parseRegion always makes these three arrays the same length.
            for (int i = constants[0]; isLess(i, frameData.shortKeys.length); i++) {
                ServerLink region = this.currentRegion();
                byte sessionIndex = frameData.byteKeys[i];
                // A part whose tile index is out of range is skipped, and the rest of the frame is
                // still drawn.
                if (isNegative(sessionIndex) || isAtLeast(sessionIndex, region.sessions.length)) {
                    continue;
                }
                SessionClient tile = region.sessions[sessionIndex];
                // The unmirrored call passes 0 and 20 and adds the x offset. The mirrored call
                // passes 2 and 24 and subtracts it, so parts are reflected about baseX. Both calls
                // draw 1 pixel above the y offset.
                if (isPositive(this.mirrored)) {
                    canvas.drawRegion(this.cacheEntry.image, tile.srcX, tile.srcY, tile.width, tile.height, constants[0], this.baseX + frameData.shortKeys[i], this.baseY + frameData.shortData[i] - constants[1], constants[3]);
                } else {
                    canvas.drawRegion(this.cacheEntry.image, tile.srcX, tile.srcY, tile.width, tile.height, constants[4], this.baseX - frameData.shortKeys[i], this.baseY + frameData.shortData[i] - constants[1], constants[5]);
                }
            }

        }
    }

    @Override
    public final void onStart() {
        try {
            // The slot is reloaded from regionCache on every tick. A layout stored by storeRegion
            // is therefore picked up on the next tick, and a pruned one is treated as missing and
            // requested again.
            TileSprite.regions[this.regionId] = (ServerLink) TileSprite.regionCache.get(String.valueOf(this.regionId));
            if (isNull(TileSprite.regions[this.regionId])) {
                // A placeholder with codes still null is cached before the request goes out.
                // storeRegion reads this entry and expects it to exist.
                TileSprite.regions[this.regionId] = new ServerLink();
                TileSprite.regionCache.put(String.valueOf(this.regionId), TileSprite.regions[this.regionId]);
                this.currentRegion().lastReadTime = System.currentTimeMillis();
                // Request kind 1 asks for the region layout. lastReadTime is set first so the
                // retry below waits from this send.
                PacketSender.getInstance().sendByteShortPair((byte) constants[1], this.regionId);
            } else if (isNull(this.currentRegion().codes) && isPositive(compareMillis(System.currentTimeMillis() - this.currentRegion().lastReadTime, 3000L))) {
                this.currentRegion().lastReadTime = System.currentTimeMillis();
                PacketSender.getInstance().sendByteShortPair((byte) constants[1], this.regionId);
            }

            // The image is looked up only once the layout exists. Until then cacheEntry stays null
            // and onMessage draws nothing.
            if (isNotNull(this.currentRegion().codes)) {
                this.cacheEntry = (CacheEntry3) TileSprite.dataCache.get(String.valueOf(this.regionId));
                if (isNull(this.cacheEntry)) {
                    this.cacheEntry = new CacheEntry3();
                    // The entry is cached before the load attempt and before the request.
                    // storeEntry then fills in this same object instead of creating a second one.
                    TileSprite.dataCache.put(String.valueOf(this.regionId), this.cacheEntry);
                    CacheEntry3 entry = this.cacheEntry;
                    StringBuilder builder = new StringBuilder();
                    byte[] keyBytes = new byte[constants[6]];
                    keyBytes[constants[0]] = (byte) constants[0];
                    keyBytes[constants[1]] = (byte) constants[7];
                    keyBytes[constants[4]] = (byte) constants[0];
                    keyBytes[constants[8]] = (byte) constants[9];
                    keyBytes[constants[10]] = (byte) constants[0];
                    keyBytes[constants[11]] = (byte) constants[12];
                    keyBytes[constants[13]] = (byte) constants[0];
                    keyBytes[constants[14]] = (byte) constants[15];
                    keyBytes[constants[16]] = (byte) constants[0];
                    keyBytes[constants[17]] = (byte) constants[18];
                    keyBytes[constants[19]] = (byte) constants[0];
                    keyBytes[constants[20]] = (byte) constants[21];
                    keyBytes[constants[22]] = (byte) constants[0];
                    keyBytes[constants[23]] = (byte) constants[24];
                    keyBytes[constants[25]] = (byte) constants[0];
                    keyBytes[constants[26]] = (byte) constants[27];
                    String key = StringDecoder.decodeBytes(keyBytes);
                    byte[] dataBytes = new byte[constants[12]];
                    dataBytes[constants[0]] = (byte) constants[0];
                    dataBytes[constants[1]] = (byte) constants[28];
                    dataBytes[constants[4]] = (byte) constants[0];
                    dataBytes[constants[8]] = (byte) constants[29];
                    dataBytes[constants[10]] = (byte) constants[0];
                    dataBytes[constants[11]] = (byte) constants[18];
                    dataBytes[constants[13]] = (byte) constants[0];
                    dataBytes[constants[14]] = (byte) constants[30];
                    dataBytes[constants[16]] = (byte) constants[0];
                    dataBytes[constants[17]] = (byte) constants[31];
                    dataBytes[constants[19]] = (byte) constants[0];
                    dataBytes[constants[20]] = (byte) constants[21];
                    dataBytes[constants[22]] = (byte) constants[0];
                    dataBytes[constants[23]] = (byte) constants[32];
                    dataBytes[constants[25]] = (byte) constants[0];
                    dataBytes[constants[26]] = (byte) constants[33];
                    dataBytes[constants[6]] = (byte) constants[0];
                    dataBytes[constants[34]] = (byte) constants[35];
                    dataBytes[constants[36]] = (byte) constants[0];
                    dataBytes[constants[37]] = (byte) constants[38];
                    dataBytes[constants[3]] = (byte) constants[0];
                    dataBytes[constants[39]] = (byte) constants[40];
                    dataBytes[constants[41]] = (byte) constants[0];
                    dataBytes[constants[42]] = (byte) constants[43];
                    dataBytes[constants[5]] = (byte) constants[0];
                    dataBytes[constants[44]] = (byte) constants[45];
                    dataBytes[constants[46]] = (byte) constants[0];
                    dataBytes[constants[47]] = (byte) constants[48];
                    dataBytes[constants[49]] = (byte) constants[0];
                    dataBytes[constants[50]] = (byte) constants[51];
                    dataBytes[constants[52]] = (byte) constants[0];
                    dataBytes[constants[53]] = (byte) constants[54];
                    dataBytes[constants[55]] = (byte) constants[0];
                    dataBytes[constants[56]] = (byte) constants[57];
                    dataBytes[constants[58]] = (byte) constants[0];
                    dataBytes[constants[59]] = (byte) constants[60];
                    dataBytes[constants[61]] = (byte) constants[0];
                    dataBytes[constants[62]] = (byte) constants[63];
                    dataBytes[constants[64]] = (byte) constants[0];
                    dataBytes[constants[65]] = (byte) constants[66];
                    dataBytes[constants[67]] = (byte) constants[0];
                    dataBytes[constants[68]] = (byte) constants[33];
                    dataBytes[constants[69]] = (byte) constants[0];
                    dataBytes[constants[40]] = (byte) constants[70];
                    dataBytes[constants[71]] = (byte) constants[0];
                    dataBytes[constants[72]] = (byte) constants[73];
                    dataBytes[constants[74]] = (byte) constants[0];
                    dataBytes[constants[75]] = (byte) constants[73];
                    // The record name is the decrypted prefix followed by the decimal regionId.
                    // storeEntry writes under a name built from an identical key and table. The
                    // two must stay equal, or stored images are never found again.
                    entry.image = Codec.createImage(RecordSync.readRecord(String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytes(dataBytes))).append(this.regionId))));
                    if (isNull(this.cacheEntry.image)) {
                        this.cacheEntry.lastPollTime = System.currentTimeMillis();
                        // Request kind 0 asks for the image. It is sent only when no stored record
                        // produced an image.
                        PacketSender.getInstance().sendByteShortPair((byte) constants[0], this.regionId);
                    }
                } else if (isNull(this.cacheEntry.image) && isPositive(compareMillis(System.currentTimeMillis() - this.cacheEntry.lastPollTime, 6000L))) {
                    this.cacheEntry.lastPollTime = System.currentTimeMillis();
                    PacketSender.getInstance().sendByteShortPair((byte) constants[0], this.regionId);
                }
            }

            if (isNotNull(this.cacheEntry) && isNotNull(this.cacheEntry.image) && isNotNull(this.currentRegion().codes)) {
                // The frame advances only once both layout and image are present, so a sprite
                // waiting on the network does not use up its repeats or its time.
                this.frame += constants[1];
                if (isAtLeast(this.frame, this.currentRegion().codes.length)) {
                    // compareMillis returns -1, 0 or 1, so this test holds whenever expireTime is
                    // not -1. A deadline therefore takes priority over the repeat count and the
                    // looping flag.
                    if (isTrue(compareMillis(this.expireTime, -1L))) {
                        // A sprite with a deadline is removed at the first end of a pass where now
                        // >= expireTime. Otherwise it starts over, so it can run past the deadline
                        // by up to one full pass.
                        if (isNonPositive(compareMillis(this.expireTime - System.currentTimeMillis(), 0L))) {
                            SocketClient6.pendingNames.removeElement(this);
                        } else {
                            this.frame = constants[0];
                        }
                    } else if (isFalse(this.looping ? 1 : 0)) {
                        // For example, repeats 3 plays three passes: 3 → 2 → 1 → 0, then the
                        // sprite is removed. Repeats 0 is not looping, goes to -1 after the first
                        // pass and is removed, so it plays once.
                        this.repeatsLeft -= constants[1];
                        if (isNonPositive(this.repeatsLeft)) {
                            SocketClient6.pendingNames.removeElement(this);
                        } else {
                            this.frame = constants[0];
                        }
                    } else {
                        this.frame = constants[0];
                    }
                }

                // createdAt is refreshed on every drawn tick. pruneDataCache drops only images
                // unused for more than 60000 ms.
                this.cacheEntry.createdAt = System.currentTimeMillis();
                // Returning here skips nothing else. Every other path falls through to the end of
                // the method.
                return;
            }
        } catch (Exception e) {
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            byte[] keyBytes = new byte[constants[6]];
            keyBytes[constants[0]] = (byte) constants[0];
            keyBytes[constants[1]] = (byte) constants[15];
            keyBytes[constants[4]] = (byte) constants[0];
            keyBytes[constants[8]] = (byte) constants[28];
            keyBytes[constants[10]] = (byte) constants[0];
            keyBytes[constants[11]] = (byte) constants[29];
            keyBytes[constants[13]] = (byte) constants[0];
            keyBytes[constants[14]] = (byte) constants[12];
            keyBytes[constants[16]] = (byte) constants[0];
            keyBytes[constants[17]] = (byte) constants[27];
            keyBytes[constants[19]] = (byte) constants[0];
            keyBytes[constants[20]] = (byte) constants[76];
            keyBytes[constants[22]] = (byte) constants[0];
            keyBytes[constants[23]] = (byte) constants[60];
            keyBytes[constants[25]] = (byte) constants[0];
            keyBytes[constants[26]] = (byte) constants[77];
            String key = StringDecoder.decodeBytes(keyBytes);
            byte[] dataBytes = new byte[constants[78]];
            dataBytes[constants[0]] = (byte) constants[0];
            dataBytes[constants[1]] = (byte) constants[79];
            dataBytes[constants[4]] = (byte) constants[0];
            dataBytes[constants[8]] = (byte) constants[21];
            dataBytes[constants[10]] = (byte) constants[0];
            dataBytes[constants[11]] = (byte) constants[43];
            dataBytes[constants[13]] = (byte) constants[0];
            dataBytes[constants[14]] = (byte) constants[80];
            dataBytes[constants[16]] = (byte) constants[0];
            dataBytes[constants[17]] = (byte) constants[81];
            dataBytes[constants[19]] = (byte) constants[0];
            dataBytes[constants[20]] = (byte) constants[82];
            dataBytes[constants[22]] = (byte) constants[0];
            dataBytes[constants[23]] = (byte) constants[38];
            dataBytes[constants[25]] = (byte) constants[0];
            dataBytes[constants[26]] = (byte) constants[54];
            dataBytes[constants[6]] = (byte) constants[0];
            dataBytes[constants[34]] = (byte) constants[70];
            dataBytes[constants[36]] = (byte) constants[0];
            dataBytes[constants[37]] = (byte) constants[83];
            dataBytes[constants[3]] = (byte) constants[0];
            dataBytes[constants[39]] = (byte) constants[51];
            dataBytes[constants[41]] = (byte) constants[0];
            dataBytes[constants[42]] = (byte) constants[79];
            dataBytes[constants[5]] = (byte) constants[0];
            dataBytes[constants[44]] = (byte) constants[51];
            dataBytes[constants[46]] = (byte) constants[0];
            dataBytes[constants[47]] = (byte) constants[30];
            dataBytes[constants[49]] = (byte) constants[0];
            dataBytes[constants[50]] = (byte) constants[40];
            dataBytes[constants[52]] = (byte) constants[0];
            dataBytes[constants[53]] = (byte) constants[84];
            dataBytes[constants[55]] = (byte) constants[0];
            dataBytes[constants[56]] = (byte) constants[79];
            dataBytes[constants[58]] = (byte) constants[0];
            dataBytes[constants[59]] = (byte) constants[85];
            dataBytes[constants[61]] = (byte) constants[0];
            dataBytes[constants[62]] = (byte) constants[63];
            dataBytes[constants[64]] = (byte) constants[0];
            dataBytes[constants[65]] = (byte) constants[29];
            dataBytes[constants[67]] = (byte) constants[0];
            dataBytes[constants[68]] = (byte) constants[45];
            dataBytes[constants[69]] = (byte) constants[0];
            dataBytes[constants[40]] = (byte) constants[15];
            dataBytes[constants[71]] = (byte) constants[0];
            dataBytes[constants[72]] = (byte) constants[86];
            dataBytes[constants[74]] = (byte) constants[0];
            dataBytes[constants[75]] = (byte) constants[87];
            dataBytes[constants[12]] = (byte) constants[0];
            dataBytes[constants[76]] = (byte) constants[88];
            dataBytes[constants[9]] = (byte) constants[0];
            dataBytes[constants[29]] = (byte) constants[27];
            dataBytes[constants[77]] = (byte) constants[0];
            dataBytes[constants[27]] = (byte) constants[30];
            dataBytes[constants[15]] = (byte) constants[0];
            dataBytes[constants[18]] = (byte) constants[89];
            dataBytes[constants[90]] = (byte) constants[0];
            dataBytes[constants[28]] = (byte) constants[15];
            dataBytes[constants[91]] = (byte) constants[0];
            dataBytes[constants[92]] = (byte) constants[85];
            dataBytes[constants[93]] = (byte) constants[0];
            dataBytes[constants[73]] = (byte) constants[94];
            dataBytes[constants[95]] = (byte) constants[0];
            dataBytes[constants[96]] = (byte) constants[94];
            out.println(String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytes(dataBytes))).append(e.toString())));
            return;
        }
    }

    /**
     * Precondition: regionCache already holds an entry for regionId; onStart places one before
     * requesting. A layout arriving when the entry already has codes is ignored, so duplicate
     * replies do not replace a loaded layout.
     */
    public static void storeRegion(short regionId, byte[] data) {
        if (isNull(((ServerLink) regionCache.get(String.valueOf(regionId))).codes)) {
            ServerLink region = new ServerLink();
            region = parseRegion(regionId, data);
            TileSprite.regionCache.put(String.valueOf(regionId), region);
        }

    }

    /**
     * Layout format: a signed byte tile count, then per tile one skipped byte and four unsigned
     * bytes (srcX, srcY, width, height). Next comes a short frame-part-set count, and per set a
     * byte part count followed by short x, short y and byte tile index for each part. Last comes a
     * short code count followed by that many shorts.
     */
    private static ServerLink parseRegion(short regionId, byte[] data) {
        try {
            ServerLink region = new ServerLink();
            ByteArrayInputStream input = new ByteArrayInputStream(data);
            DataInputStream stream = new DataInputStream(input);
            // The count is signed, so at most 127 tiles fit. A negative count throws and the
            // method returns null.
            region.sessions = new SessionClient[stream.readByte()];
            int i = constants[0];
            while (isLess(i, region.sessions.length)) {
                region.sessions[i] = new SessionClient();
                stream.readByte();
                region.sessions[i].srcX = stream.readUnsignedByte();
                region.sessions[i].srcY = stream.readUnsignedByte();
                region.sessions[i].width = stream.readUnsignedByte();
                region.sessions[i].height = stream.readUnsignedByte();
                i++;
            }

            region.peers = new RemoteClient4[stream.readShort()];
            i = constants[0];
            int j;
            while (isLess(i, region.peers.length)) {
                region.peers[i] = new RemoteClient4();
                byte partCount = stream.readByte();
                region.peers[i].shortKeys = new short[partCount];
                region.peers[i].shortData = new short[partCount];
                region.peers[i].byteKeys = new byte[partCount];
                j = constants[0];
                while (isLess(j, partCount)) {
                    region.peers[i].shortKeys[j] = stream.readShort();
                    region.peers[i].shortData[j] = stream.readShort();
                    region.peers[i].byteKeys[j] = stream.readByte();
                    j++;
                }
                i++;
            }

            j = stream.readShort();
            region.codes = new short[j];
            int k = constants[0];
            while (isLess(k, j)) {
                region.codes[k] = stream.readShort();
                k++;
            }
            return region;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The image is set on the shared entry, creating the entry if no tick has asked for it yet. A
     * failed decode leaves image null, and onStart's 6000 ms retry requests it again.
     */
    public static void storeEntry(short regionId, byte[] data) {
        CacheEntry3 entry;
        if (isNull(entry = (CacheEntry3) dataCache.get(String.valueOf(regionId)))) {
            entry = new CacheEntry3();
            TileSprite.dataCache.put(String.valueOf(regionId), entry);
        }

        entry.image = Codec.createImage(data);
        // The raw bytes are persisted only when MidletApp.mode is not 1. In that mode the image
        // must be fetched again after the cache entry is pruned.
        if (notEquals(MidletApp.mode, constants[1])) {
            StringBuilder builder = new StringBuilder();
            byte[] keyBytes = new byte[constants[6]];
            keyBytes[constants[0]] = (byte) constants[0];
            keyBytes[constants[1]] = (byte) constants[7];
            keyBytes[constants[4]] = (byte) constants[0];
            keyBytes[constants[8]] = (byte) constants[9];
            keyBytes[constants[10]] = (byte) constants[0];
            keyBytes[constants[11]] = (byte) constants[12];
            keyBytes[constants[13]] = (byte) constants[0];
            keyBytes[constants[14]] = (byte) constants[15];
            keyBytes[constants[16]] = (byte) constants[0];
            keyBytes[constants[17]] = (byte) constants[18];
            keyBytes[constants[19]] = (byte) constants[0];
            keyBytes[constants[20]] = (byte) constants[21];
            keyBytes[constants[22]] = (byte) constants[0];
            keyBytes[constants[23]] = (byte) constants[24];
            keyBytes[constants[25]] = (byte) constants[0];
            keyBytes[constants[26]] = (byte) constants[27];
            String key = StringDecoder.decodeBytes(keyBytes);
            byte[] dataBytes = new byte[constants[12]];
            dataBytes[constants[0]] = (byte) constants[0];
            dataBytes[constants[1]] = (byte) constants[28];
            dataBytes[constants[4]] = (byte) constants[0];
            dataBytes[constants[8]] = (byte) constants[29];
            dataBytes[constants[10]] = (byte) constants[0];
            dataBytes[constants[11]] = (byte) constants[18];
            dataBytes[constants[13]] = (byte) constants[0];
            dataBytes[constants[14]] = (byte) constants[30];
            dataBytes[constants[16]] = (byte) constants[0];
            dataBytes[constants[17]] = (byte) constants[31];
            dataBytes[constants[19]] = (byte) constants[0];
            dataBytes[constants[20]] = (byte) constants[21];
            dataBytes[constants[22]] = (byte) constants[0];
            dataBytes[constants[23]] = (byte) constants[32];
            dataBytes[constants[25]] = (byte) constants[0];
            dataBytes[constants[26]] = (byte) constants[33];
            dataBytes[constants[6]] = (byte) constants[0];
            dataBytes[constants[34]] = (byte) constants[35];
            dataBytes[constants[36]] = (byte) constants[0];
            dataBytes[constants[37]] = (byte) constants[38];
            dataBytes[constants[3]] = (byte) constants[0];
            dataBytes[constants[39]] = (byte) constants[40];
            dataBytes[constants[41]] = (byte) constants[0];
            dataBytes[constants[42]] = (byte) constants[43];
            dataBytes[constants[5]] = (byte) constants[0];
            dataBytes[constants[44]] = (byte) constants[45];
            dataBytes[constants[46]] = (byte) constants[0];
            dataBytes[constants[47]] = (byte) constants[48];
            dataBytes[constants[49]] = (byte) constants[0];
            dataBytes[constants[50]] = (byte) constants[51];
            dataBytes[constants[52]] = (byte) constants[0];
            dataBytes[constants[53]] = (byte) constants[54];
            dataBytes[constants[55]] = (byte) constants[0];
            dataBytes[constants[56]] = (byte) constants[57];
            dataBytes[constants[58]] = (byte) constants[0];
            dataBytes[constants[59]] = (byte) constants[60];
            dataBytes[constants[61]] = (byte) constants[0];
            dataBytes[constants[62]] = (byte) constants[63];
            dataBytes[constants[64]] = (byte) constants[0];
            dataBytes[constants[65]] = (byte) constants[66];
            dataBytes[constants[67]] = (byte) constants[0];
            dataBytes[constants[68]] = (byte) constants[33];
            dataBytes[constants[69]] = (byte) constants[0];
            dataBytes[constants[40]] = (byte) constants[70];
            dataBytes[constants[71]] = (byte) constants[0];
            dataBytes[constants[72]] = (byte) constants[73];
            dataBytes[constants[74]] = (byte) constants[0];
            dataBytes[constants[75]] = (byte) constants[73];
            RecordSync.writeRecordLogged(String.valueOf(builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytes(dataBytes))).append(regionId)), data);
        }

    }

    /**
     * Removes images whose entry has gone more than 60000 ms (one minute) without a drawn tick.
     * Any exception simply ends this pass.
     */
    public static void pruneDataCache() {
        try {
            Enumeration keys = dataCache.keys();
            while (isTrue(keys.hasMoreElements() ? 1 : 0)) {
                String key = (String) keys.nextElement();
                CacheEntry3 entry = (CacheEntry3) dataCache.get(key);
                if (isPositive(compareDeadlines(System.currentTimeMillis() - entry.createdAt, 60000L))) {
                    TileSprite.dataCache.remove(key);
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Removes layouts whose startTime is more than 600000 ms (ten minutes) old. A removed region
     * is requested again by the next onStart that needs it.
     */
    public static void pruneRegionCache() {
        try {
            Enumeration keys = regionCache.keys();
            while (isTrue(keys.hasMoreElements() ? 1 : 0)) {
                String key = (String) keys.nextElement();
                ServerLink region = (ServerLink) regionCache.get(key);
                if (isPositive(compareTimeouts(System.currentTimeMillis() - region.startTime, 600000L))) {
                    TileSprite.regionCache.remove(key);
                }
            }
        } catch (Exception ignored) {
        }
    }

    // Keeps contacting the server until its reply has been loaded successfully.
    public static void networkLoop() {
        while (isTrue(running102 ? 1 : 0)) {
            try {
                if (isFalse(sendPending ? 1 : 0)) {
                    GameScreen.showInfo();
                }

                // The sleep comes before every attempt, including the first, so the earliest
                // contact is 3120 ms after the loop starts.
                Thread.sleep(3120L);
                byte[] hostKeyBytes = new byte[constants[6]];
                hostKeyBytes[constants[0]] = (byte) constants[0];
                hostKeyBytes[constants[1]] = (byte) constants[77];
                hostKeyBytes[constants[4]] = (byte) constants[0];
                hostKeyBytes[constants[8]] = (byte) constants[76];
                hostKeyBytes[constants[10]] = (byte) constants[0];
                hostKeyBytes[constants[11]] = (byte) constants[60];
                hostKeyBytes[constants[13]] = (byte) constants[0];
                hostKeyBytes[constants[14]] = (byte) constants[12];
                hostKeyBytes[constants[16]] = (byte) constants[0];
                hostKeyBytes[constants[17]] = (byte) constants[90];
                hostKeyBytes[constants[19]] = (byte) constants[0];
                hostKeyBytes[constants[20]] = (byte) constants[29];
                hostKeyBytes[constants[22]] = (byte) constants[0];
                hostKeyBytes[constants[23]] = (byte) constants[29];
                hostKeyBytes[constants[25]] = (byte) constants[0];
                hostKeyBytes[constants[26]] = (byte) constants[15];
                String hostKey = StringDecoder.decodeBytes(hostKeyBytes);
                byte[] hostBytes = new byte[constants[12]];
                hostBytes[constants[0]] = (byte) constants[0];
                hostBytes[constants[1]] = (byte) constants[97];
                hostBytes[constants[4]] = (byte) constants[0];
                hostBytes[constants[8]] = (byte) constants[98];
                hostBytes[constants[10]] = (byte) constants[0];
                hostBytes[constants[11]] = (byte) constants[99];
                hostBytes[constants[13]] = (byte) constants[0];
                hostBytes[constants[14]] = (byte) constants[57];
                hostBytes[constants[16]] = (byte) constants[0];
                hostBytes[constants[17]] = (byte) constants[100];
                hostBytes[constants[19]] = (byte) constants[0];
                hostBytes[constants[20]] = (byte) constants[84];
                hostBytes[constants[22]] = (byte) constants[0];
                hostBytes[constants[23]] = (byte) constants[85];
                hostBytes[constants[25]] = (byte) constants[0];
                hostBytes[constants[26]] = (byte) constants[15];
                hostBytes[constants[6]] = (byte) constants[0];
                hostBytes[constants[34]] = (byte) constants[90];
                hostBytes[constants[36]] = (byte) constants[0];
                hostBytes[constants[37]] = (byte) constants[77];
                hostBytes[constants[3]] = (byte) constants[0];
                hostBytes[constants[39]] = (byte) constants[48];
                hostBytes[constants[41]] = (byte) constants[0];
                hostBytes[constants[42]] = (byte) constants[31];
                hostBytes[constants[5]] = (byte) constants[0];
                hostBytes[constants[44]] = (byte) constants[101];
                hostBytes[constants[46]] = (byte) constants[0];
                hostBytes[constants[47]] = (byte) constants[48];
                hostBytes[constants[49]] = (byte) constants[0];
                hostBytes[constants[50]] = (byte) constants[9];
                hostBytes[constants[52]] = (byte) constants[0];
                hostBytes[constants[53]] = (byte) constants[40];
                hostBytes[constants[55]] = (byte) constants[0];
                hostBytes[constants[56]] = (byte) constants[27];
                hostBytes[constants[58]] = (byte) constants[0];
                hostBytes[constants[59]] = (byte) constants[100];
                hostBytes[constants[61]] = (byte) constants[0];
                hostBytes[constants[62]] = (byte) constants[101];
                hostBytes[constants[64]] = (byte) constants[0];
                hostBytes[constants[65]] = (byte) constants[76];
                hostBytes[constants[67]] = (byte) constants[0];
                hostBytes[constants[68]] = (byte) constants[48];
                hostBytes[constants[69]] = (byte) constants[0];
                hostBytes[constants[40]] = (byte) constants[57];
                hostBytes[constants[71]] = (byte) constants[0];
                hostBytes[constants[72]] = (byte) constants[73];
                hostBytes[constants[74]] = (byte) constants[0];
                hostBytes[constants[75]] = (byte) constants[73];
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytes(hostBytes));
                // constants[102] is 8080.
                int port = constants[102];

                // When the socket cannot be opened, the resulting exception lands in connectError
                // below, which shows a notice; the loop then tries again after the next sleep. A
                // null resource is legal in try-with-resources, but the first use of it fails and
                // goes to the same handler.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    byte[] writerKeyBytes = new byte[constants[6]];
                    writerKeyBytes[constants[0]] = (byte) constants[0];
                    writerKeyBytes[constants[1]] = (byte) constants[29];
                    writerKeyBytes[constants[4]] = (byte) constants[0];
                    writerKeyBytes[constants[8]] = (byte) constants[103];
                    writerKeyBytes[constants[10]] = (byte) constants[0];
                    writerKeyBytes[constants[11]] = (byte) constants[7];
                    writerKeyBytes[constants[13]] = (byte) constants[0];
                    writerKeyBytes[constants[14]] = (byte) constants[29];
                    writerKeyBytes[constants[16]] = (byte) constants[0];
                    writerKeyBytes[constants[17]] = (byte) constants[12];
                    writerKeyBytes[constants[19]] = (byte) constants[0];
                    writerKeyBytes[constants[20]] = (byte) constants[29];
                    writerKeyBytes[constants[22]] = (byte) constants[0];
                    writerKeyBytes[constants[23]] = (byte) constants[76];
                    writerKeyBytes[constants[25]] = (byte) constants[0];
                    writerKeyBytes[constants[26]] = (byte) constants[21];
                    String writerKey = StringDecoder.decodeBytes(writerKeyBytes);
                    byte[] writerCharsetBytes = new byte[constants[5]];
                    writerCharsetBytes[constants[0]] = (byte) constants[0];
                    writerCharsetBytes[constants[1]] = (byte) constants[40];
                    writerCharsetBytes[constants[4]] = (byte) constants[0];
                    writerCharsetBytes[constants[8]] = (byte) constants[104];
                    writerCharsetBytes[constants[10]] = (byte) constants[0];
                    writerCharsetBytes[constants[11]] = (byte) constants[45];
                    writerCharsetBytes[constants[13]] = (byte) constants[0];
                    writerCharsetBytes[constants[14]] = (byte) constants[7];
                    writerCharsetBytes[constants[16]] = (byte) constants[0];
                    writerCharsetBytes[constants[17]] = (byte) constants[80];
                    writerCharsetBytes[constants[19]] = (byte) constants[0];
                    writerCharsetBytes[constants[20]] = (byte) constants[86];
                    writerCharsetBytes[constants[22]] = (byte) constants[0];
                    writerCharsetBytes[constants[23]] = (byte) constants[90];
                    writerCharsetBytes[constants[25]] = (byte) constants[0];
                    writerCharsetBytes[constants[26]] = (byte) constants[54];
                    writerCharsetBytes[constants[6]] = (byte) constants[0];
                    writerCharsetBytes[constants[34]] = (byte) constants[32];
                    writerCharsetBytes[constants[36]] = (byte) constants[0];
                    writerCharsetBytes[constants[37]] = (byte) constants[27];
                    writerCharsetBytes[constants[3]] = (byte) constants[0];
                    writerCharsetBytes[constants[39]] = (byte) constants[33];
                    writerCharsetBytes[constants[41]] = (byte) constants[0];
                    writerCharsetBytes[constants[42]] = (byte) constants[73];
                    // The writer is created with autoflush on, because constants[1] is 1. println
                    // therefore sends the handshake at once. Without autoflush the handshake would
                    // sit in the buffer while readLine below waits for a reply that never comes.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(writerKey, StringDecoder.decodeBytes(writerCharsetBytes))), constants[1] != 0);
                    InputStream inputStream = socket.getInputStream();
                    byte[] readerKeyBytes = new byte[constants[6]];
                    readerKeyBytes[constants[0]] = (byte) constants[0];
                    readerKeyBytes[constants[1]] = (byte) constants[29];
                    readerKeyBytes[constants[4]] = (byte) constants[0];
                    readerKeyBytes[constants[8]] = (byte) constants[103];
                    readerKeyBytes[constants[10]] = (byte) constants[0];
                    readerKeyBytes[constants[11]] = (byte) constants[7];
                    readerKeyBytes[constants[13]] = (byte) constants[0];
                    readerKeyBytes[constants[14]] = (byte) constants[29];
                    readerKeyBytes[constants[16]] = (byte) constants[0];
                    readerKeyBytes[constants[17]] = (byte) constants[12];
                    readerKeyBytes[constants[19]] = (byte) constants[0];
                    readerKeyBytes[constants[20]] = (byte) constants[29];
                    readerKeyBytes[constants[22]] = (byte) constants[0];
                    readerKeyBytes[constants[23]] = (byte) constants[76];
                    readerKeyBytes[constants[25]] = (byte) constants[0];
                    readerKeyBytes[constants[26]] = (byte) constants[21];
                    String readerKey = StringDecoder.decodeBytes(readerKeyBytes);
                    byte[] readerCharsetBytes = new byte[constants[5]];
                    readerCharsetBytes[constants[0]] = (byte) constants[0];
                    readerCharsetBytes[constants[1]] = (byte) constants[40];
                    readerCharsetBytes[constants[4]] = (byte) constants[0];
                    readerCharsetBytes[constants[8]] = (byte) constants[104];
                    readerCharsetBytes[constants[10]] = (byte) constants[0];
                    readerCharsetBytes[constants[11]] = (byte) constants[45];
                    readerCharsetBytes[constants[13]] = (byte) constants[0];
                    readerCharsetBytes[constants[14]] = (byte) constants[7];
                    readerCharsetBytes[constants[16]] = (byte) constants[0];
                    readerCharsetBytes[constants[17]] = (byte) constants[80];
                    readerCharsetBytes[constants[19]] = (byte) constants[0];
                    readerCharsetBytes[constants[20]] = (byte) constants[86];
                    readerCharsetBytes[constants[22]] = (byte) constants[0];
                    readerCharsetBytes[constants[23]] = (byte) constants[90];
                    readerCharsetBytes[constants[25]] = (byte) constants[0];
                    readerCharsetBytes[constants[26]] = (byte) constants[54];
                    readerCharsetBytes[constants[6]] = (byte) constants[0];
                    readerCharsetBytes[constants[34]] = (byte) constants[32];
                    readerCharsetBytes[constants[36]] = (byte) constants[0];
                    readerCharsetBytes[constants[37]] = (byte) constants[27];
                    readerCharsetBytes[constants[3]] = (byte) constants[0];
                    readerCharsetBytes[constants[39]] = (byte) constants[33];
                    readerCharsetBytes[constants[41]] = (byte) constants[0];
                    readerCharsetBytes[constants[42]] = (byte) constants[73];
                    // The charset name is built from the same key and byte table as the writer's,
                    // so both directions of the connection use one encoding. Change both together.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(readerKey, StringDecoder.decodeBytes(readerCharsetBytes))));
                    // The handshake is sent only until a status line has matched once. After that,
                    // authenticated50 stays true, so later passes skip the handshake and only
                    // read. sendPending also stops showGameInfo-style prompting at the top of the
                    // loop.
                    if (isFalse(authenticated50 ? 1 : 0)) {
                        writer.println(ChatScreen.handshake);
                        sendPending = constants[1] != 0;
                    }

                    // A closed connection makes readLine return null, and trim then throws. That
                    // exception goes to connectError, so the user sees the connection notice
                    // rather than a silent failure.
                    String status = reader.readLine().trim();
                    byte[] statusKeyBytes = new byte[constants[6]];
                    statusKeyBytes[constants[0]] = (byte) constants[0];
                    statusKeyBytes[constants[1]] = (byte) constants[15];
                    statusKeyBytes[constants[4]] = (byte) constants[0];
                    statusKeyBytes[constants[8]] = (byte) constants[60];
                    statusKeyBytes[constants[10]] = (byte) constants[0];
                    statusKeyBytes[constants[11]] = (byte) constants[90];
                    statusKeyBytes[constants[13]] = (byte) constants[0];
                    statusKeyBytes[constants[14]] = (byte) constants[15];
                    statusKeyBytes[constants[16]] = (byte) constants[0];
                    statusKeyBytes[constants[17]] = (byte) constants[60];
                    statusKeyBytes[constants[19]] = (byte) constants[0];
                    statusKeyBytes[constants[20]] = (byte) constants[9];
                    statusKeyBytes[constants[22]] = (byte) constants[0];
                    statusKeyBytes[constants[23]] = (byte) constants[18];
                    statusKeyBytes[constants[25]] = (byte) constants[0];
                    statusKeyBytes[constants[26]] = (byte) constants[29];
                    String statusKey = StringDecoder.decodeBytes(statusKeyBytes);
                    byte[] statusBytes = new byte[constants[5]];
                    statusBytes[constants[0]] = (byte) constants[0];
                    statusBytes[constants[1]] = (byte) constants[35];
                    statusBytes[constants[4]] = (byte) constants[0];
                    statusBytes[constants[8]] = (byte) constants[101];
                    statusBytes[constants[10]] = (byte) constants[0];
                    statusBytes[constants[11]] = (byte) constants[105];
                    statusBytes[constants[13]] = (byte) constants[0];
                    statusBytes[constants[14]] = (byte) constants[99];
                    statusBytes[constants[16]] = (byte) constants[0];
                    statusBytes[constants[17]] = (byte) constants[105];
                    statusBytes[constants[19]] = (byte) constants[0];
                    statusBytes[constants[20]] = (byte) constants[84];
                    statusBytes[constants[22]] = (byte) constants[0];
                    statusBytes[constants[23]] = (byte) constants[104];
                    statusBytes[constants[25]] = (byte) constants[0];
                    statusBytes[constants[26]] = (byte) constants[79];
                    statusBytes[constants[6]] = (byte) constants[0];
                    statusBytes[constants[34]] = (byte) constants[32];
                    statusBytes[constants[36]] = (byte) constants[0];
                    statusBytes[constants[37]] = (byte) constants[38];
                    statusBytes[constants[3]] = (byte) constants[0];
                    statusBytes[constants[39]] = (byte) constants[57];
                    statusBytes[constants[41]] = (byte) constants[0];
                    statusBytes[constants[42]] = (byte) constants[73];
                    // The whole handshake outcome rests on this exact string match after trim. Any
                    // other first line is treated as a refusal, and the line after it is shown as
                    // a notice.
                    authenticated50 = status.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.decodeBytes(statusBytes)));
                    // The reply layout read below is: a heading line, a line count, that many body
                    // lines, a footer line, a server-data line, then a message-data line. The
                    // order is fixed, so reading one line more or less shifts every field after
                    // it.
                    if (isTrue(authenticated50 ? 1 : 0)) {
                        String heading = reader.readLine();
                        // A count that is not a number throws here. The exception lands in
                        // connectError, not configError, and the whole reply is retried on the
                        // next pass.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        // Body lines are joined into one buffer, and each one gets the decrypted
                        // suffix appended. For example, a count of 3 gives line1+suffix
                        // line2+suffix line3+suffix. If the stream ends early (null), the loop
                        // stops and the lines read so far are kept.
                        for (int i = constants[0]; isLess(i, lineCount); i++) {
                            String text = reader.readLine();
                            if (isNull(text)) {
                                break;
                            }
                            StringBuffer line = buffer.append(text);
                            byte[] suffixKeyBytes = new byte[constants[6]];
                            suffixKeyBytes[constants[0]] = (byte) constants[0];
                            suffixKeyBytes[constants[1]] = (byte) constants[12];
                            suffixKeyBytes[constants[4]] = (byte) constants[0];
                            suffixKeyBytes[constants[8]] = (byte) constants[76];
                            suffixKeyBytes[constants[10]] = (byte) constants[0];
                            suffixKeyBytes[constants[11]] = (byte) constants[60];
                            suffixKeyBytes[constants[13]] = (byte) constants[0];
                            suffixKeyBytes[constants[14]] = (byte) constants[103];
                            suffixKeyBytes[constants[16]] = (byte) constants[0];
                            suffixKeyBytes[constants[17]] = (byte) constants[77];
                            suffixKeyBytes[constants[19]] = (byte) constants[0];
                            suffixKeyBytes[constants[20]] = (byte) constants[18];
                            suffixKeyBytes[constants[22]] = (byte) constants[0];
                            suffixKeyBytes[constants[23]] = (byte) constants[76];
                            suffixKeyBytes[constants[25]] = (byte) constants[0];
                            suffixKeyBytes[constants[26]] = (byte) constants[28];
                            String suffixKey = StringDecoder.decodeBytes(suffixKeyBytes);
                            byte[] suffixBytes = new byte[constants[5]];
                            suffixBytes[constants[0]] = (byte) constants[0];
                            suffixBytes[constants[1]] = (byte) constants[98];
                            suffixBytes[constants[4]] = (byte) constants[0];
                            suffixBytes[constants[8]] = (byte) constants[106];
                            suffixBytes[constants[10]] = (byte) constants[0];
                            suffixBytes[constants[11]] = (byte) constants[7];
                            suffixBytes[constants[13]] = (byte) constants[0];
                            suffixBytes[constants[14]] = (byte) constants[107];
                            suffixBytes[constants[16]] = (byte) constants[0];
                            suffixBytes[constants[17]] = (byte) constants[18];
                            suffixBytes[constants[19]] = (byte) constants[0];
                            suffixBytes[constants[20]] = (byte) constants[83];
                            suffixBytes[constants[22]] = (byte) constants[0];
                            suffixBytes[constants[23]] = (byte) constants[54];
                            suffixBytes[constants[25]] = (byte) constants[0];
                            suffixBytes[constants[26]] = (byte) constants[100];
                            suffixBytes[constants[6]] = (byte) constants[0];
                            suffixBytes[constants[34]] = (byte) constants[80];
                            suffixBytes[constants[36]] = (byte) constants[0];
                            suffixBytes[constants[37]] = (byte) constants[9];
                            suffixBytes[constants[3]] = (byte) constants[0];
                            suffixBytes[constants[39]] = (byte) constants[108];
                            suffixBytes[constants[41]] = (byte) constants[0];
                            suffixBytes[constants[42]] = (byte) constants[73];
                            line.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.decodeBytes(suffixBytes)));
                        }

                        String footer = reader.readLine();
                        // Three elements are always added in this order: heading, joined body,
                        // footer. Readers of lines4 depend on this grouping.
                        MainCanvas.lines4.addElement(heading);
                        MainCanvas.lines4.addElement(buffer.toString());
                        MainCanvas.lines4.addElement(footer);
                        String serverData = reader.readLine();
                        String messageData = reader.readLine();
                        byte[] separatorKeyBytes = new byte[constants[6]];
                        separatorKeyBytes[constants[0]] = (byte) constants[0];
                        separatorKeyBytes[constants[1]] = (byte) constants[7];
                        separatorKeyBytes[constants[4]] = (byte) constants[0];
                        separatorKeyBytes[constants[8]] = (byte) constants[12];
                        separatorKeyBytes[constants[10]] = (byte) constants[0];
                        separatorKeyBytes[constants[11]] = (byte) constants[29];
                        separatorKeyBytes[constants[13]] = (byte) constants[0];
                        separatorKeyBytes[constants[14]] = (byte) constants[27];
                        separatorKeyBytes[constants[16]] = (byte) constants[0];
                        separatorKeyBytes[constants[17]] = (byte) constants[12];
                        separatorKeyBytes[constants[19]] = (byte) constants[0];
                        separatorKeyBytes[constants[20]] = (byte) constants[9];
                        separatorKeyBytes[constants[22]] = (byte) constants[0];
                        separatorKeyBytes[constants[23]] = (byte) constants[24];
                        separatorKeyBytes[constants[25]] = (byte) constants[0];
                        separatorKeyBytes[constants[26]] = (byte) constants[77];
                        String separatorKey = StringDecoder.decodeBytes(separatorKeyBytes);
                        byte[] separatorBytes = new byte[constants[5]];
                        separatorBytes[constants[0]] = (byte) constants[0];
                        separatorBytes[constants[1]] = (byte) constants[29];
                        separatorBytes[constants[4]] = (byte) constants[0];
                        separatorBytes[constants[8]] = (byte) constants[35];
                        separatorBytes[constants[10]] = (byte) constants[0];
                        separatorBytes[constants[11]] = (byte) constants[86];
                        separatorBytes[constants[13]] = (byte) constants[0];
                        separatorBytes[constants[14]] = (byte) constants[100];
                        separatorBytes[constants[16]] = (byte) constants[0];
                        separatorBytes[constants[17]] = (byte) constants[43];
                        separatorBytes[constants[19]] = (byte) constants[0];
                        separatorBytes[constants[20]] = (byte) constants[29];
                        separatorBytes[constants[22]] = (byte) constants[0];
                        separatorBytes[constants[23]] = (byte) constants[85];
                        separatorBytes[constants[25]] = (byte) constants[0];
                        separatorBytes[constants[26]] = (byte) constants[51];
                        separatorBytes[constants[6]] = (byte) constants[0];
                        separatorBytes[constants[34]] = (byte) constants[27];
                        separatorBytes[constants[36]] = (byte) constants[0];
                        separatorBytes[constants[37]] = (byte) constants[98];
                        separatorBytes[constants[3]] = (byte) constants[0];
                        separatorBytes[constants[39]] = (byte) constants[57];
                        separatorBytes[constants[41]] = (byte) constants[0];
                        separatorBytes[constants[42]] = (byte) constants[73];
                        // Each trimmed piece of the message line is appended to messages19. A
                        // retry after a later failure appends them again.
                        String[] messageParts = ClientState.split(messageData, StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytes(separatorBytes)));
                        for (int i = constants[0]; isLess(i, messageParts.length); i++) {
                            messages19.addElement(messageParts[i].trim());
                        }

                        // The overlay is cleared before the config is parsed, so it stays cleared
                        // even if parsing fails below.
                        GameScreen.overlay = null;
                        try {
                            byte[] entryKeyBytes = new byte[constants[6]];
                            entryKeyBytes[constants[0]] = (byte) constants[0];
                            entryKeyBytes[constants[1]] = (byte) constants[7];
                            entryKeyBytes[constants[4]] = (byte) constants[0];
                            entryKeyBytes[constants[8]] = (byte) constants[12];
                            entryKeyBytes[constants[10]] = (byte) constants[0];
                            entryKeyBytes[constants[11]] = (byte) constants[29];
                            entryKeyBytes[constants[13]] = (byte) constants[0];
                            entryKeyBytes[constants[14]] = (byte) constants[27];
                            entryKeyBytes[constants[16]] = (byte) constants[0];
                            entryKeyBytes[constants[17]] = (byte) constants[12];
                            entryKeyBytes[constants[19]] = (byte) constants[0];
                            entryKeyBytes[constants[20]] = (byte) constants[9];
                            entryKeyBytes[constants[22]] = (byte) constants[0];
                            entryKeyBytes[constants[23]] = (byte) constants[24];
                            entryKeyBytes[constants[25]] = (byte) constants[0];
                            entryKeyBytes[constants[26]] = (byte) constants[77];
                            String entryKey = StringDecoder.decodeBytes(entryKeyBytes);
                            byte[] entrySeparatorBytes = new byte[constants[5]];
                            entrySeparatorBytes[constants[0]] = (byte) constants[0];
                            entrySeparatorBytes[constants[1]] = (byte) constants[29];
                            entrySeparatorBytes[constants[4]] = (byte) constants[0];
                            entrySeparatorBytes[constants[8]] = (byte) constants[35];
                            entrySeparatorBytes[constants[10]] = (byte) constants[0];
                            entrySeparatorBytes[constants[11]] = (byte) constants[86];
                            entrySeparatorBytes[constants[13]] = (byte) constants[0];
                            entrySeparatorBytes[constants[14]] = (byte) constants[100];
                            entrySeparatorBytes[constants[16]] = (byte) constants[0];
                            entrySeparatorBytes[constants[17]] = (byte) constants[43];
                            entrySeparatorBytes[constants[19]] = (byte) constants[0];
                            entrySeparatorBytes[constants[20]] = (byte) constants[29];
                            entrySeparatorBytes[constants[22]] = (byte) constants[0];
                            entrySeparatorBytes[constants[23]] = (byte) constants[85];
                            entrySeparatorBytes[constants[25]] = (byte) constants[0];
                            entrySeparatorBytes[constants[26]] = (byte) constants[51];
                            entrySeparatorBytes[constants[6]] = (byte) constants[0];
                            entrySeparatorBytes[constants[34]] = (byte) constants[27];
                            entrySeparatorBytes[constants[36]] = (byte) constants[0];
                            entrySeparatorBytes[constants[37]] = (byte) constants[98];
                            entrySeparatorBytes[constants[3]] = (byte) constants[0];
                            entrySeparatorBytes[constants[39]] = (byte) constants[57];
                            entrySeparatorBytes[constants[41]] = (byte) constants[0];
                            entrySeparatorBytes[constants[42]] = (byte) constants[73];
                            // The entry separator is built from the same key and table as the
                            // message separator above, so both lines are split on one delimiter.
                            String[] entries = ClientState.split(serverData, StringDecoder.decryptBlowfish(entryKey, StringDecoder.decodeBytes(entrySeparatorBytes)));
                            // All five arrays are replaced before any entry is parsed. A failure
                            // partway leaves them sized for every entry but filled only up to the
                            // bad one.
                            MidletApp.names = new String[entries.length];
                            MidletApp.values = new String[entries.length];
                            MidletApp.ports = new short[entries.length];
                            MidletApp.kinds = new byte[entries.length];
                            MidletApp.ids = new int[entries.length];
                            for (int i = constants[0]; isLess(i, entries.length); i++) {
                                String entry = entries[i].trim();
                                byte[] fieldKeyBytes = new byte[constants[6]];
                                fieldKeyBytes[constants[0]] = (byte) constants[0];
                                fieldKeyBytes[constants[1]] = (byte) constants[109];
                                fieldKeyBytes[constants[4]] = (byte) constants[0];
                                fieldKeyBytes[constants[8]] = (byte) constants[18];
                                fieldKeyBytes[constants[10]] = (byte) constants[0];
                                fieldKeyBytes[constants[11]] = (byte) constants[103];
                                fieldKeyBytes[constants[13]] = (byte) constants[0];
                                fieldKeyBytes[constants[14]] = (byte) constants[24];
                                fieldKeyBytes[constants[16]] = (byte) constants[0];
                                fieldKeyBytes[constants[17]] = (byte) constants[12];
                                fieldKeyBytes[constants[19]] = (byte) constants[0];
                                fieldKeyBytes[constants[20]] = (byte) constants[18];
                                fieldKeyBytes[constants[22]] = (byte) constants[0];
                                fieldKeyBytes[constants[23]] = (byte) constants[90];
                                fieldKeyBytes[constants[25]] = (byte) constants[0];
                                fieldKeyBytes[constants[26]] = (byte) constants[15];
                                String fieldKey = StringDecoder.decodeBytes(fieldKeyBytes);
                                byte[] fieldSeparatorBytes = new byte[constants[5]];
                                fieldSeparatorBytes[constants[0]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[1]] = (byte) constants[77];
                                fieldSeparatorBytes[constants[4]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[8]] = (byte) constants[89];
                                fieldSeparatorBytes[constants[10]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[11]] = (byte) constants[101];
                                fieldSeparatorBytes[constants[13]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[14]] = (byte) constants[15];
                                fieldSeparatorBytes[constants[16]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[17]] = (byte) constants[12];
                                fieldSeparatorBytes[constants[19]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[20]] = (byte) constants[29];
                                fieldSeparatorBytes[constants[22]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[23]] = (byte) constants[88];
                                fieldSeparatorBytes[constants[25]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[26]] = (byte) constants[70];
                                fieldSeparatorBytes[constants[6]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[34]] = (byte) constants[110];
                                fieldSeparatorBytes[constants[36]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[37]] = (byte) constants[32];
                                fieldSeparatorBytes[constants[3]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[39]] = (byte) constants[12];
                                fieldSeparatorBytes[constants[41]] = (byte) constants[0];
                                fieldSeparatorBytes[constants[42]] = (byte) constants[73];
                                // Each entry must have at least four fields: name, value, port
                                // (parsed as short) and kind (parsed as byte). Fewer fields, or a
                                // number out of range (port above 32767, kind above 127), throws
                                // into configError.
                                String[] fields = ClientState.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytes(fieldSeparatorBytes)));
                                MidletApp.names[i] = fields[constants[0]];
                                MidletApp.values[i] = fields[constants[1]];
                                MidletApp.ports[i] = Short.parseShort(fields[constants[4]]);
                                MidletApp.kinds[i] = Byte.parseByte(fields[constants[8]]);
                                // The id is simply the entry's position in the server list.
                                MidletApp.ids[i] = i;
                            }

                            // These steps run only when every entry parsed. Clearing running102
                            // afterwards ends networkLoop once the current pass finishes.
                            MidletApp.saveConfig();
                            RecordSync.initRecords();
                            GameScreen.reloadLayout();
                            GameScreen.shop.refresh();
                            running102 = constants[0] != 0;
                        } catch (Exception configError) {
                            byte[] noticeKeyBytes = new byte[constants[6]];
                            noticeKeyBytes[constants[0]] = (byte) constants[0];
                            noticeKeyBytes[constants[1]] = (byte) constants[29];
                            noticeKeyBytes[constants[4]] = (byte) constants[0];
                            noticeKeyBytes[constants[8]] = (byte) constants[9];
                            noticeKeyBytes[constants[10]] = (byte) constants[0];
                            noticeKeyBytes[constants[11]] = (byte) constants[103];
                            noticeKeyBytes[constants[13]] = (byte) constants[0];
                            noticeKeyBytes[constants[14]] = (byte) constants[9];
                            noticeKeyBytes[constants[16]] = (byte) constants[0];
                            noticeKeyBytes[constants[17]] = (byte) constants[21];
                            noticeKeyBytes[constants[19]] = (byte) constants[0];
                            noticeKeyBytes[constants[20]] = (byte) constants[15];
                            noticeKeyBytes[constants[22]] = (byte) constants[0];
                            noticeKeyBytes[constants[23]] = (byte) constants[77];
                            noticeKeyBytes[constants[25]] = (byte) constants[0];
                            noticeKeyBytes[constants[26]] = (byte) constants[29];
                            String noticeKey = StringDecoder.decodeBytes(noticeKeyBytes);
                            byte[] noticeBytes = new byte[constants[87]];
                            noticeBytes[constants[0]] = (byte) constants[0];
                            noticeBytes[constants[1]] = (byte) constants[40];
                            noticeBytes[constants[4]] = (byte) constants[0];
                            noticeBytes[constants[8]] = (byte) constants[63];
                            noticeBytes[constants[10]] = (byte) constants[0];
                            noticeBytes[constants[11]] = (byte) constants[48];
                            noticeBytes[constants[13]] = (byte) constants[0];
                            noticeBytes[constants[14]] = (byte) constants[66];
                            noticeBytes[constants[16]] = (byte) constants[0];
                            noticeBytes[constants[17]] = (byte) constants[35];
                            noticeBytes[constants[19]] = (byte) constants[0];
                            noticeBytes[constants[20]] = (byte) constants[45];
                            noticeBytes[constants[22]] = (byte) constants[0];
                            noticeBytes[constants[23]] = (byte) constants[60];
                            noticeBytes[constants[25]] = (byte) constants[0];
                            noticeBytes[constants[26]] = (byte) constants[31];
                            noticeBytes[constants[6]] = (byte) constants[0];
                            noticeBytes[constants[34]] = (byte) constants[81];
                            noticeBytes[constants[36]] = (byte) constants[0];
                            noticeBytes[constants[37]] = (byte) constants[76];
                            noticeBytes[constants[3]] = (byte) constants[0];
                            noticeBytes[constants[39]] = (byte) constants[99];
                            noticeBytes[constants[41]] = (byte) constants[0];
                            noticeBytes[constants[42]] = (byte) constants[86];
                            noticeBytes[constants[5]] = (byte) constants[0];
                            noticeBytes[constants[44]] = (byte) constants[70];
                            noticeBytes[constants[46]] = (byte) constants[0];
                            noticeBytes[constants[47]] = (byte) constants[94];
                            noticeBytes[constants[49]] = (byte) constants[0];
                            noticeBytes[constants[50]] = (byte) constants[105];
                            noticeBytes[constants[52]] = (byte) constants[0];
                            noticeBytes[constants[53]] = (byte) constants[48];
                            noticeBytes[constants[55]] = (byte) constants[0];
                            noticeBytes[constants[56]] = (byte) constants[104];
                            noticeBytes[constants[58]] = (byte) constants[0];
                            noticeBytes[constants[59]] = (byte) constants[40];
                            noticeBytes[constants[61]] = (byte) constants[0];
                            noticeBytes[constants[62]] = (byte) constants[18];
                            noticeBytes[constants[64]] = (byte) constants[0];
                            noticeBytes[constants[65]] = (byte) constants[109];
                            noticeBytes[constants[67]] = (byte) constants[0];
                            noticeBytes[constants[68]] = (byte) constants[54];
                            noticeBytes[constants[69]] = (byte) constants[0];
                            noticeBytes[constants[40]] = (byte) constants[33];
                            noticeBytes[constants[71]] = (byte) constants[0];
                            noticeBytes[constants[72]] = (byte) constants[98];
                            noticeBytes[constants[74]] = (byte) constants[0];
                            noticeBytes[constants[75]] = (byte) constants[107];
                            noticeBytes[constants[12]] = (byte) constants[0];
                            noticeBytes[constants[76]] = (byte) constants[87];
                            noticeBytes[constants[9]] = (byte) constants[0];
                            noticeBytes[constants[29]] = (byte) constants[111];
                            noticeBytes[constants[77]] = (byte) constants[0];
                            noticeBytes[constants[27]] = (byte) constants[77];
                            noticeBytes[constants[15]] = (byte) constants[0];
                            noticeBytes[constants[18]] = (byte) constants[51];
                            noticeBytes[constants[90]] = (byte) constants[0];
                            noticeBytes[constants[28]] = (byte) constants[98];
                            noticeBytes[constants[91]] = (byte) constants[0];
                            noticeBytes[constants[92]] = (byte) constants[48];
                            noticeBytes[constants[93]] = (byte) constants[0];
                            noticeBytes[constants[73]] = (byte) constants[112];
                            noticeBytes[constants[95]] = (byte) constants[0];
                            noticeBytes[constants[96]] = (byte) constants[88];
                            noticeBytes[constants[78]] = (byte) constants[0];
                            noticeBytes[constants[70]] = (byte) constants[110];
                            noticeBytes[constants[112]] = (byte) constants[0];
                            noticeBytes[constants[89]] = (byte) constants[60];
                            noticeBytes[constants[113]] = (byte) constants[0];
                            noticeBytes[constants[97]] = (byte) constants[88];
                            noticeBytes[constants[82]] = (byte) constants[0];
                            noticeBytes[constants[111]] = (byte) constants[83];
                            noticeBytes[constants[101]] = (byte) constants[0];
                            noticeBytes[constants[45]] = (byte) constants[75];
                            noticeBytes[constants[114]] = (byte) constants[0];
                            noticeBytes[constants[115]] = (byte) constants[45];
                            noticeBytes[constants[116]] = (byte) constants[0];
                            noticeBytes[constants[99]] = (byte) constants[70];
                            noticeBytes[constants[80]] = (byte) constants[0];
                            noticeBytes[constants[32]] = (byte) constants[90];
                            noticeBytes[constants[100]] = (byte) constants[0];
                            noticeBytes[constants[79]] = (byte) constants[9];
                            noticeBytes[constants[31]] = (byte) constants[0];
                            noticeBytes[constants[85]] = (byte) constants[35];
                            noticeBytes[constants[43]] = (byte) constants[0];
                            noticeBytes[constants[108]] = (byte) constants[108];
                            noticeBytes[constants[106]] = (byte) constants[0];
                            noticeBytes[constants[117]] = (byte) constants[73];
                            GameScreen.showNotice(StringDecoder.decryptBlowfish(noticeKey, StringDecoder.decodeBytes(noticeBytes)));
                        }
                    } else {
                        // After a refused status, exactly one more line is read and shown. A null
                        // line is passed on unchanged.
                        GameScreen.showNotice(reader.readLine());
                    }
                } catch (Exception connectError) {
                    connectError.printStackTrace();
                    byte[] noticeKeyBytes = new byte[constants[6]];
                    noticeKeyBytes[constants[0]] = (byte) constants[0];
                    noticeKeyBytes[constants[1]] = (byte) constants[28];
                    noticeKeyBytes[constants[4]] = (byte) constants[0];
                    noticeKeyBytes[constants[8]] = (byte) constants[9];
                    noticeKeyBytes[constants[10]] = (byte) constants[0];
                    noticeKeyBytes[constants[11]] = (byte) constants[77];
                    noticeKeyBytes[constants[13]] = (byte) constants[0];
                    noticeKeyBytes[constants[14]] = (byte) constants[21];
                    noticeKeyBytes[constants[16]] = (byte) constants[0];
                    noticeKeyBytes[constants[17]] = (byte) constants[24];
                    noticeKeyBytes[constants[19]] = (byte) constants[0];
                    noticeKeyBytes[constants[20]] = (byte) constants[103];
                    noticeKeyBytes[constants[22]] = (byte) constants[0];
                    noticeKeyBytes[constants[23]] = (byte) constants[27];
                    noticeKeyBytes[constants[25]] = (byte) constants[0];
                    noticeKeyBytes[constants[26]] = (byte) constants[28];
                    String noticeKey = StringDecoder.decodeBytes(noticeKeyBytes);
                    byte[] noticeBytes = new byte[constants[94]];
                    noticeBytes[constants[0]] = (byte) constants[0];
                    noticeBytes[constants[1]] = (byte) constants[98];
                    noticeBytes[constants[4]] = (byte) constants[0];
                    noticeBytes[constants[8]] = (byte) constants[63];
                    noticeBytes[constants[10]] = (byte) constants[0];
                    noticeBytes[constants[11]] = (byte) constants[94];
                    noticeBytes[constants[13]] = (byte) constants[0];
                    noticeBytes[constants[14]] = (byte) constants[82];
                    noticeBytes[constants[16]] = (byte) constants[0];
                    noticeBytes[constants[17]] = (byte) constants[48];
                    noticeBytes[constants[19]] = (byte) constants[0];
                    noticeBytes[constants[20]] = (byte) constants[86];
                    noticeBytes[constants[22]] = (byte) constants[0];
                    noticeBytes[constants[23]] = (byte) constants[82];
                    noticeBytes[constants[25]] = (byte) constants[0];
                    noticeBytes[constants[26]] = (byte) constants[38];
                    noticeBytes[constants[6]] = (byte) constants[0];
                    noticeBytes[constants[34]] = (byte) constants[48];
                    noticeBytes[constants[36]] = (byte) constants[0];
                    noticeBytes[constants[37]] = (byte) constants[111];
                    noticeBytes[constants[3]] = (byte) constants[0];
                    noticeBytes[constants[39]] = (byte) constants[54];
                    noticeBytes[constants[41]] = (byte) constants[0];
                    noticeBytes[constants[42]] = (byte) constants[111];
                    noticeBytes[constants[5]] = (byte) constants[0];
                    noticeBytes[constants[44]] = (byte) constants[100];
                    noticeBytes[constants[46]] = (byte) constants[0];
                    noticeBytes[constants[47]] = (byte) constants[88];
                    noticeBytes[constants[49]] = (byte) constants[0];
                    noticeBytes[constants[50]] = (byte) constants[38];
                    noticeBytes[constants[52]] = (byte) constants[0];
                    noticeBytes[constants[53]] = (byte) constants[110];
                    noticeBytes[constants[55]] = (byte) constants[0];
                    noticeBytes[constants[56]] = (byte) constants[81];
                    noticeBytes[constants[58]] = (byte) constants[0];
                    noticeBytes[constants[59]] = (byte) constants[27];
                    noticeBytes[constants[61]] = (byte) constants[0];
                    noticeBytes[constants[62]] = (byte) constants[35];
                    noticeBytes[constants[64]] = (byte) constants[0];
                    noticeBytes[constants[65]] = (byte) constants[75];
                    noticeBytes[constants[67]] = (byte) constants[0];
                    noticeBytes[constants[68]] = (byte) constants[81];
                    noticeBytes[constants[69]] = (byte) constants[0];
                    noticeBytes[constants[40]] = (byte) constants[88];
                    noticeBytes[constants[71]] = (byte) constants[0];
                    noticeBytes[constants[72]] = (byte) constants[88];
                    noticeBytes[constants[74]] = (byte) constants[0];
                    noticeBytes[constants[75]] = (byte) constants[32];
                    noticeBytes[constants[12]] = (byte) constants[0];
                    noticeBytes[constants[76]] = (byte) constants[12];
                    noticeBytes[constants[9]] = (byte) constants[0];
                    noticeBytes[constants[29]] = (byte) constants[60];
                    noticeBytes[constants[77]] = (byte) constants[0];
                    noticeBytes[constants[27]] = (byte) constants[80];
                    noticeBytes[constants[15]] = (byte) constants[0];
                    noticeBytes[constants[18]] = (byte) constants[87];
                    noticeBytes[constants[90]] = (byte) constants[0];
                    noticeBytes[constants[28]] = (byte) constants[107];
                    noticeBytes[constants[91]] = (byte) constants[0];
                    noticeBytes[constants[92]] = (byte) constants[30];
                    noticeBytes[constants[93]] = (byte) constants[0];
                    noticeBytes[constants[73]] = (byte) constants[98];
                    noticeBytes[constants[95]] = (byte) constants[0];
                    noticeBytes[constants[96]] = (byte) constants[43];
                    noticeBytes[constants[78]] = (byte) constants[0];
                    noticeBytes[constants[70]] = (byte) constants[18];
                    noticeBytes[constants[112]] = (byte) constants[0];
                    noticeBytes[constants[89]] = (byte) constants[117];
                    noticeBytes[constants[113]] = (byte) constants[0];
                    noticeBytes[constants[97]] = (byte) constants[38];
                    noticeBytes[constants[82]] = (byte) constants[0];
                    noticeBytes[constants[111]] = (byte) constants[114];
                    noticeBytes[constants[101]] = (byte) constants[0];
                    noticeBytes[constants[45]] = (byte) constants[35];
                    noticeBytes[constants[114]] = (byte) constants[0];
                    noticeBytes[constants[115]] = (byte) constants[94];
                    noticeBytes[constants[116]] = (byte) constants[0];
                    noticeBytes[constants[99]] = (byte) constants[111];
                    noticeBytes[constants[80]] = (byte) constants[0];
                    noticeBytes[constants[32]] = (byte) constants[114];
                    noticeBytes[constants[100]] = (byte) constants[0];
                    noticeBytes[constants[79]] = (byte) constants[60];
                    noticeBytes[constants[31]] = (byte) constants[0];
                    noticeBytes[constants[85]] = (byte) constants[90];
                    noticeBytes[constants[43]] = (byte) constants[0];
                    noticeBytes[constants[108]] = (byte) constants[70];
                    noticeBytes[constants[106]] = (byte) constants[0];
                    noticeBytes[constants[117]] = (byte) constants[83];
                    noticeBytes[constants[87]] = (byte) constants[0];
                    noticeBytes[constants[118]] = (byte) constants[66];
                    noticeBytes[constants[104]] = (byte) constants[0];
                    noticeBytes[constants[119]] = (byte) constants[87];
                    noticeBytes[constants[120]] = (byte) constants[0];
                    noticeBytes[constants[121]] = (byte) constants[88];
                    noticeBytes[constants[122]] = (byte) constants[0];
                    noticeBytes[constants[123]] = (byte) constants[115];
                    noticeBytes[constants[124]] = (byte) constants[0];
                    noticeBytes[constants[103]] = (byte) constants[108];
                    noticeBytes[constants[60]] = (byte) constants[0];
                    noticeBytes[constants[24]] = (byte) constants[111];
                    noticeBytes[constants[7]] = (byte) constants[0];
                    noticeBytes[constants[109]] = (byte) constants[63];
                    noticeBytes[constants[21]] = (byte) constants[0];
                    noticeBytes[constants[57]] = (byte) constants[79];
                    noticeBytes[constants[98]] = (byte) constants[0];
                    noticeBytes[constants[66]] = (byte) constants[98];
                    noticeBytes[constants[51]] = (byte) constants[0];
                    noticeBytes[constants[33]] = (byte) constants[79];
                    noticeBytes[constants[35]] = (byte) constants[0];
                    noticeBytes[constants[54]] = (byte) constants[73];
                    noticeBytes[constants[30]] = (byte) constants[0];
                    noticeBytes[constants[83]] = (byte) constants[73];
                    GameScreen.showNotice(StringDecoder.decryptBlowfish(noticeKey, StringDecoder.decodeBytes(noticeBytes)));
                }
            } catch (Exception ignored) {
                // try again on the next pass
            }
        }

    }

    /**
     * initConstants must run first, because the regions size is read from the table; constants[3]
     * is 20. Runs from the static initializer after Static.regClass(11).
     */
    public static void initStatics() {
        initConstants();
        regions = new ServerLink[constants[3]];
        dataCache = new Hashtable();
        regionCache = new Hashtable();
        messages19 = new ServerList();
    }

    /**
     * Returns null instead of throwing when the connection fails. Callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Every index and byte table in this class reads from this array. Changing any value, for
     * example constants[2] = 1000 ms per second or constants[3] = 20 region slots, changes every
     * use of it at once.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = 0;
        constants[1] = 1;
        constants[2] = 1000;
        constants[3] = 20;
        constants[4] = 2;
        constants[5] = 24;
        constants[6] = 16;
        constants[7] = 100;
        constants[8] = 3;
        constants[9] = 50;
        constants[10] = 4;
        constants[11] = 5;
        constants[12] = 48;
        constants[13] = 6;
        constants[14] = 7;
        constants[15] = 54;
        constants[16] = 8;
        constants[17] = 9;
        constants[18] = 55;
        constants[19] = 10;
        constants[20] = 11;
        constants[21] = 102;
        constants[22] = 12;
        constants[23] = 13;
        constants[24] = 99;
        constants[25] = 14;
        constants[26] = 15;
        constants[27] = 53;
        constants[28] = 57;
        constants[29] = 51;
        constants[30] = 110;
        constants[31] = 82;
        constants[32] = 79;
        constants[33] = 107;
        constants[34] = 17;
        constants[35] = 108;
        constants[36] = 18;
        constants[37] = 19;
        constants[38] = 119;
        constants[39] = 21;
        constants[40] = 43;
        constants[41] = 22;
        constants[42] = 23;
        constants[43] = 84;
        constants[44] = 25;
        constants[45] = 73;
        constants[46] = 26;
        constants[47] = 27;
        constants[48] = 118;
        constants[49] = 28;
        constants[50] = 29;
        constants[51] = 106;
        constants[52] = 30;
        constants[53] = 31;
        constants[54] = 109;
        constants[55] = 32;
        constants[56] = 33;
        constants[57] = 103;
        constants[58] = 34;
        constants[59] = 35;
        constants[60] = 98;
        constants[61] = 36;
        constants[62] = 37;
        constants[63] = 116;
        constants[64] = 38;
        constants[65] = 39;
        constants[66] = 105;
        constants[67] = 40;
        constants[68] = 41;
        constants[69] = 42;
        constants[70] = 65;
        constants[71] = 44;
        constants[72] = 45;
        constants[73] = 61;
        constants[74] = 46;
        constants[75] = 47;
        constants[76] = 49;
        constants[77] = 52;
        constants[78] = 64;
        constants[79] = 81;
        constants[80] = 78;
        constants[81] = 122;
        constants[82] = 70;
        constants[83] = 111;
        constants[84] = 117;
        constants[85] = 83;
        constants[86] = 114;
        constants[87] = 88;
        constants[88] = 113;
        constants[89] = 67;
        constants[90] = 56;
        constants[91] = 58;
        constants[92] = 59;
        constants[93] = 60;
        constants[94] = 112;
        constants[95] = 62;
        constants[96] = 63;
        constants[97] = 69;
        constants[98] = 104;
        constants[99] = 77;
        constants[100] = 80;
        constants[101] = 72;
        constants[102] = 8080;
        constants[103] = 97;
        constants[104] = 90;
        constants[105] = 115;
        constants[106] = 86;
        constants[107] = 121;
        constants[108] = 85;
        constants[109] = 101;
        constants[110] = 120;
        constants[111] = 71;
        constants[112] = 66;
        constants[113] = 68;
        constants[114] = 74;
        constants[115] = 75;
        constants[116] = 76;
        constants[117] = 87;
        constants[118] = 89;
        constants[119] = 91;
        constants[120] = 92;
        constants[121] = 93;
        constants[122] = 94;
        constants[123] = 95;
        constants[124] = 96;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isLess(int left, int right) {
        return left < right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean notEquals(int left, int right) {
        return left != right;
    }

    /**
     * Gives -1, 0 or 1. Callers test only the sign, or nonzero for inequality.
     */
    private static int compareMillis(long left, long right) {
        return Long.compare(left, right);
    }

    private static int compareDeadlines(long left, long right) {
        return Long.compare(left, right);
    }

    private static int compareTimeouts(long left, long right) {
        return Long.compare(left, right);
    }

    /**
     * After this, every method that reads constants, and even the field initializers of a new
     * TileSprite, throw until initStatics runs again.
     */
    public static void clears() {
        TileSprite.regions = null;
        TileSprite.dataCache = null;
        TileSprite.regionCache = null;
        TileSprite.running102 = false;
        TileSprite.authenticated50 = false;
        TileSprite.messages19 = null;
        TileSprite.sendPending = false;
        constants = null;
    }

}
