/*
 * Plays small multi-part sprite animations at fixed points, and separately runs a blocking loop
 * that fetches text and a record list over a socket. create builds an effect and adds it to
 * ConnectionWorker3.queueA. On each tick, an effect requests and loads its group's frame data and
 * image through two static, string-keyed Hashtables shared by every instance, then advances one
 * frame and, at each cycle end, restarts or removes itself. handle draws the current frame's
 * parts. Group data arrives through loadData and parseData, and images through storeEntry, which
 * also saves them through NetSync. The expiry sweeps drop stale cache entries, initStatics must
 * run before any other use, and clears resets all shared state.
 */
package unnamed;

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

/**
 * Each instance is one running effect at a fixed anchor; frame data and images live in static
 * caches keyed by group id, so every effect of the same group shares one copy of each.
 */
public final class TimedEffect extends ConnectionWorker3 {
    /**
     * Group id, used both as the cache array index and, written in decimal, as the key into
     * textCache and dataCache.
     */
    private short index;
    /**
     * Holder for this group's image, fetched again from textCache on each tick once frame data
     * exists; handle draws nothing while it or its image is null.
     */
    private SyncClient2 entry;
    /**
     * Anchor point, x and y; each part's offsets are added to it, except that the x offset is
     * subtracted when direction is not positive.
     */
    private int x;
    private int y;
    /**
     * Cycles left before a counted effect ends; the initializer gives constants[0], which
     * evaluates to 0, and create replaces it with startFrame right away.
     */
    private byte remaining = (byte) constants[0];
    /**
     * Position in the group's keys list, not a module index; handle reads keys[frame] and tick
     * moves it on by one per pass.
     */
    private int frame;
    /**
     * Wall-clock end time in milliseconds for a time-limited effect, or -1 when create got no
     * positive duration.
     */
    private long expiry = 0L;
    /**
     * Its sign chooses the drawing branch in handle: above zero adds part x offsets, zero or below
     * subtracts them.
     */
    private int direction;
    /**
     * Set by create when startFrame is negative; with no time limit, a set flag makes tick restart
     * the cycle each time instead of counting remaining down.
     */
    private boolean flagged;
    /**
     * Indexed by group id and holding the ConnectionLoop that tick last fetched for that group;
     * its length is constants[3], which evaluates to 20, so ids must lie from 0 to 19.
     */
    private static ConnectionLoop[] cache;
    /**
     * Maps a group id in decimal to its SyncClient2 image holder; filled by tick and storeEntry
     * and pruned by expireTextEntries after 60 seconds without a startTime stamp.
     */
    private static Hashtable textCache;
    /**
     * Maps a group id in decimal to its ConnectionLoop frame data; tick puts an empty placeholder
     * there first and loadData replaces it with the parsed copy.
     */
    private static Hashtable dataCache;
    /**
     * Loop condition for runNetworkLoop; it is set false there once records load, and by clears.
     */
    public static boolean running;
    /**
     * True while the last status line read matched the expected reply; while it is false, each new
     * connection first sends MainCanvas.serverHost.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries of the item list line after a successful exchange in
     * runNetworkLoop.
     */
    public static ServerClient3 messages;
    /**
     * Set true once the host line has been sent; while it stays false, each loop pass calls
     * GameCanvas.showExit before sleeping.
     */
    public static boolean pending;
    /**
     * Number table filled by initConstants; it must exist before any instance is built, because
     * the remaining field initializer reads it.
     */
    private static int[] constants;

    static {
        // Registration comes first, then initStatics, which builds the constants table before the
        // array and caches whose sizes or values depend on it.
        Static.regClass(11);
        initStatics();
    }

    /**
     * Builds one effect and registers it. startFrame is a repeat count, and a negative value loops
     * without counting. A positive duration is a lifetime in seconds that tick checks before the
     * count at each cycle end; zero or negative leaves the effect governed by its count or flag.
     * groupId must be from 0 to 19 to index the cache array.
     */
    public static void create(short groupId, int x, int y, byte startFrame, short duration, int direction) {
        TimedEffect effect = new TimedEffect();
        effect.index = groupId;
        effect.x = x;
        effect.y = y;
        effect.remaining = startFrame;
        // a negative frame count repeats the effect without counting down
        if (isNegative(effect.remaining)) {
            effect.flagged = constants[1] != 0;
        } else {
            // A zero or positive count gives a counted effect: a count of 3 plays three full
            // cycles, since tick subtracts one at each cycle end and removes the effect at zero; a
            // count of 0 still plays one cycle, because it drops to -1 at the first end.
            effect.flagged = constants[0] != 0;
        }

        if (isPositive(duration)) {
            // constants[2] evaluates to 1000, turning seconds into milliseconds: duration 2
            // created at time T gives expiry T + 2000. The product is int arithmetic, and the
            // largest short, 32767, gives 32,767,000, which fits.
            effect.expiry = System.currentTimeMillis() + duration * constants[2];
        } else {
            // -1 marks no time limit; tick compares expiry with -1 to choose between the timer and
            // the count.
            effect.expiry = -1L;
        }

        effect.direction = direction;
        // Registration is only this addition to ConnectionWorker3.queueA; tick removes the effect
        // from the same vector when its count or time runs out.
        ConnectionWorker3.queueA.addElement(effect);
    }

    /**
     * Reads the shared slot for this group; the result can be an empty placeholder with null keys
     * and modules until loadData has stored parsed data and tick has copied it in.
     */
    private ConnectionLoop currentData() {
        return cache[index];
    }

    /**
     * Draws the current frame: keys[frame] picks a module, and each part of that module draws one
     * handler region of the group image at the anchor plus the part's offsets. Nothing is drawn
     * until tick has loaded both the image and the frame data.
     */
    @Override
    public final void handle(ScaledCanvas scaledCanvas) {
        // All four checks must pass; null keys means the group data has not been parsed yet, and a
        // null image means neither storeEntry nor the NetSync record has supplied it.
        if (isNotNull(entry)
                && isNotNull(entry.image)
                && isNotNull(this.currentData().keys)
                && isPositive(this.currentData().keys.length)) {
            // keys maps each frame to a module. tick resets frame before it reaches keys.length,
            // so the lookup stays in range while the effect is queued. An empty frame list draws
            // nothing.
            ClientSession module = this.currentData().modules[this.currentData().keys[frame]];
            // Starts at constants[0], which is 0, and walks every part; shortsA, shortsB and
            // bytesC have equal lengths because parseData sizes all three from one count byte.
            for (int i = constants[0]; isLess(i, module.shortsA.length); ++i) {
                ConnectionLoop data = this.currentData();
                // bytesC holds a handler index per part, so a module whose parts use handlers 0
                // and 1 draws those two regions; each index must be below handlers.length.
                byte moduleIndex = module.bytesC[i];
                // The four values passed from region are the four unsigned bytes parseData read
                // for that handler, in stream order.
                ClientLoop region = data.handlers[moduleIndex];
                // A positive direction adds the x offset; otherwise it is subtracted, and
                // constants[4] (2) and constants[5] (24) are passed where this branch passes
                // constants[0] (0) and constants[3] (20).
                if (isPositive(direction)) {
                    // y is the anchor plus shortsB[i] minus constants[1], which is 1, in both
                    // branches; with anchor (100, 50) and part offsets (5, -2), this branch draws
                    // at (105, 47).
                    scaledCanvas.drawScaledImage(entry.image,
                            region.attempts,
                            region.bufferSize,
                            region.retryDelay,
                            region.lastStatus,
                            constants[0],
                            x + module.shortsA[i],
                            y + module.shortsB[i] - constants[1],
                            constants[3]);
                } else {
                    // Same call with the x offset negated: anchor (100, 50) and part (5, -2) draw
                    // at (95, 47).
                    scaledCanvas.drawScaledImage(entry.image,
                            region.attempts,
                            region.bufferSize,
                            region.retryDelay,
                            region.lastStatus,
                            constants[4],
                            x - module.shortsA[i],
                            y + module.shortsB[i] - constants[1],
                            constants[5]);
                }
            }
        }
    }

    /**
     * Runs once per update in three stages: fetch or request frame data, then fetch, load or
     * request the image, then advance one frame and decide at a cycle end whether to restart or
     * remove the effect. Requests are repeated until answered, data after 3000 ms and images after
     * 6000 ms. Any exception prints a message and skips the rest of the pass.
     */
    @Override
    public final void tick() {
        try {
            // Read from dataCache again on every pass instead of kept, so that when loadData
            // replaces the placeholder with parsed data, the shared slot picks up the new object
            // on the next tick.
            cache[index] = (ConnectionLoop) TimedEffect.dataCache.get(String.valueOf(index));
            // No entry at all means this is the first effect of the group in the cache, so a
            // placeholder is stored to keep other effects of the group from sending their own
            // first request, and the request goes out at once.
            if (isNull(cache[index])) {
                cache[index] = new ConnectionLoop();
                // The placeholder has null keys, which is what loadData checks before accepting
                // parsed data.
                TimedEffect.dataCache.put(String.valueOf(index), this.currentData());

                // lastTick is the send time that the resend test below measures from.
                this.currentData().lastTick = System.currentTimeMillis();
                // Requests the group's frame data with a leading byte of constants[1], which is 1,
                // followed by the id.
                PacketSender.getInstance().sendByteShort2((byte) constants[1], index);
            } else if (isNull(currentData().keys)
                    && isPositive(compareTimes(System.currentTimeMillis() - this.currentData().lastTick,
                    3000L))) {
                // Reached when the placeholder is still unparsed and more than 3000 ms have passed
                // since the last request; exactly 3000 ms does not resend, because compareTimes
                // must return 1.
                this.currentData().lastTick = System.currentTimeMillis();
                PacketSender.getInstance().sendByteShort2((byte) constants[1], index);
            }

            // The image is sought only after frame data exists, so a group's two requests go out
            // one after the other rather than together.
            if (isNotNull(this.currentData().keys)) {
                // If expireTextEntries dropped the holder, the lookup misses and a new holder is
                // made and loaded again below.
                entry = (SyncClient2) textCache.get(String.valueOf(index));
                // First use of this group's image since it was last dropped: the holder is stored
                // before loading so later passes take the resend branch instead of loading again.
                if (isNull(entry)) {
                    entry = new SyncClient2();
                    textCache.put(String.valueOf(index), entry);

                    // Tries the local NetSync record first; its name is a StringDecoder string
                    // followed by the id in decimal, built from the same two byte arrays that
                    // storeEntry saves under, so an image saved there is found here.
                    entry.image = Codec.decode(NetSync.loadRecord(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[7],
                                    (byte) constants[0], (byte) constants[9],
                                    (byte) constants[0], (byte) constants[12],
                                    (byte) constants[0], (byte) constants[15],
                                    (byte) constants[0], (byte) constants[18],
                                    (byte) constants[0], (byte) constants[21],
                                    (byte) constants[0], (byte) constants[24],
                                    (byte) constants[0], (byte) constants[27]}),
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[28],
                                    (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[18],
                                    (byte) constants[0], (byte) constants[30],
                                    (byte) constants[0], (byte) constants[31],
                                    (byte) constants[0], (byte) constants[21],
                                    (byte) constants[0], (byte) constants[32],
                                    (byte) constants[0], (byte) constants[33],
                                    (byte) constants[0], (byte) constants[35],
                                    (byte) constants[0], (byte) constants[38],
                                    (byte) constants[0], (byte) constants[40],
                                    (byte) constants[0], (byte) constants[43],
                                    (byte) constants[0], (byte) constants[45],
                                    (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[51],
                                    (byte) constants[0], (byte) constants[54],
                                    (byte) constants[0], (byte) constants[57],
                                    (byte) constants[0], (byte) constants[60],
                                    (byte) constants[0], (byte) constants[63],
                                    (byte) constants[0], (byte) constants[66],
                                    (byte) constants[0], (byte) constants[33],
                                    (byte) constants[0], (byte) constants[70],
                                    (byte) constants[0], (byte) constants[73],
                                    (byte) constants[0], (byte) constants[73]})) + index));
                    // Nothing usable was stored locally, so the image is requested with a leading
                    // byte of constants[0], which is 0, and lastPoll starts the 6000 ms resend
                    // clock.
                    if (isNull(this.entry.image)) {
                        this.entry.lastPoll = System.currentTimeMillis();
                        PacketSender.getInstance().sendByteShort2((byte) constants[0], index);
                    }
                } else if (isNull(this.entry.image)
                        && isPositive(compareTimes(System.currentTimeMillis() - this.entry.lastPoll,
                        6000L))) {
                    // Same request repeated when more than 6000 ms have passed with no image.
                    this.entry.lastPoll = System.currentTimeMillis();
                    PacketSender.getInstance().sendByteShort2((byte) constants[0], index);
                }
            }

            // Frames advance only once data and image both exist, so an effect waiting on the
            // network stays on frame 0 with its count unchanged; its expiry time keeps running but
            // is checked only at a cycle end.
            if (isNotNull(this.entry) && isNotNull(this.entry.image) && isNotNull(this.currentData().keys)) {
                // One step per tick: with four keys, frame goes 1, 2, 3 and then 4, which takes
                // the cycle-end branch below before handle can read past the end.
                frame += constants[1];
                if (isAtLeast(frame, this.currentData().keys.length)) {
                    // A time limit comes before the count and the flag, so a timed effect loops
                    // until it is found expired at a cycle end, whatever startFrame was.
                    if (isNonZero(compareTimes(expiry, -1L))) {
                        // Checked only at cycle ends, so an effect may run up to one cycle past
                        // its expiry: with expiry T + 2000 and a cycle ending at T + 2100, expiry
                        // minus now is -100 and the effect is removed.
                        if (isNotPositive(compareTimes(expiry - System.currentTimeMillis(), 0L))) {
                            // Removing from queueA undoes the registration made in create; the
                            // group's cached data and image stay for other effects.
                            ConnectionWorker3.queueA.removeElement(this);
                        } else {
                            // Time remains, so the cycle restarts from the first frame.
                            frame = constants[0];
                        }
                    } else if (isZero(flagged ? 1 : 0)) {
                        // Counted effect: one cycle used up. Starting from 3, the count goes to 2
                        // and 1 with restarts, then to 0, which removes the effect after three
                        // cycles.
                        remaining -= constants[1];
                        // Zero or below ends the effect, so a start count of 0 gives one cycle and
                        // stops at -1.
                        if (isNotPositive(remaining)) {
                            ConnectionWorker3.queueA.removeElement(this);
                        } else {
                            frame = constants[0];
                        }
                    } else {
                        // Flagged effect with no time limit: it loops until something else removes
                        // it from queueA.
                        frame = constants[0];
                    }
                }

                // Marks the holder as in use; expireTextEntries drops holders whose mark is more
                // than 60 seconds old, and this line is the only place in this class that sets it.
                entry.startTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            // Prints a StringDecoder string followed by the exception's text to standard output.
            System.out.println(
                    StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[15],
                                    (byte) constants[0], (byte) constants[28],
                                    (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[12],
                                    (byte) constants[0], (byte) constants[27],
                                    (byte) constants[0], (byte) constants[76],
                                    (byte) constants[0], (byte) constants[60],
                                    (byte) constants[0], (byte) constants[77]}),
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[21],
                                    (byte) constants[0], (byte) constants[43],
                                    (byte) constants[0], (byte) constants[80],
                                    (byte) constants[0], (byte) constants[81],
                                    (byte) constants[0], (byte) constants[82],
                                    (byte) constants[0], (byte) constants[38],
                                    (byte) constants[0], (byte) constants[54],
                                    (byte) constants[0], (byte) constants[70],
                                    (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[51],
                                    (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[51],
                                    (byte) constants[0], (byte) constants[30],
                                    (byte) constants[0], (byte) constants[40],
                                    (byte) constants[0], (byte) constants[84],
                                    (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[85],
                                    (byte) constants[0], (byte) constants[63],
                                    (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[45],
                                    (byte) constants[0], (byte) constants[15],
                                    (byte) constants[0], (byte) constants[86],
                                    (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[88],
                                    (byte) constants[0], (byte) constants[27],
                                    (byte) constants[0], (byte) constants[30],
                                    (byte) constants[0], (byte) constants[89],
                                    (byte) constants[0], (byte) constants[15],
                                    (byte) constants[0], (byte) constants[85],
                                    (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[94]}))
                            + e.toString());
            return;
        }
    }

    /**
     * Accepts frame data for a group. tick must already have put an entry for groupId in
     * dataCache, since the stored entry's keys field is read with no null check. Data is parsed
     * only while that entry has null keys, so a second reply for a group already parsed is
     * ignored.
     */
    public static void loadData(short groupId, byte[] bytes) {
        if (isNull(((ConnectionLoop) TimedEffect.dataCache.get(String.valueOf(groupId))).keys)) {
            ConnectionLoop data = new ConnectionLoop();
            // parseData returns null on any read failure; the placeholder then stays, and tick
            // asks again after 3000 ms.
            data = parseData(groupId, bytes);
            if (isNotNull(data)) {
                // Only the table is updated; cache[groupId] and the effects of this group see the
                // new object on their next tick.
                TimedEffect.dataCache.put(String.valueOf(groupId), data);
            }
        }
    }

    /**
     * Reads three big-endian sections: handlers, modules, then frame keys. Example: bytes 1, 9,
     * 10, 20, 30, 40 give one handler holding 10, 20, 30, 40; then 0, 1, 1, 0, 5, 0xFF, 0xFE, 0
     * give one module whose one part has offsets (5, -2) and handler 0; then 0, 2, 0, 0, 0, 0 give
     * keys {0, 0}, a two-frame animation of that module. Running out of bytes or a negative count
     * returns null.
     */
    private static ConnectionLoop parseData(short groupId, byte[] bytes) {
        try {
            ConnectionLoop data = new ConnectionLoop();
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
            // The handler count is a signed byte, so at most 127 handlers; a negative count throws
            // and the method returns null.
            data.handlers = new ClientLoop[dataInputStream.readByte()];
            // Loop indexes start at constants[0], which is 0, here and in the loops below.
            for (int i = constants[0]; isLess(i, data.handlers.length); ++i) {
                data.handlers[i] = new ClientLoop();
                // The first byte of each handler record is read and discarded; the next four are
                // read as unsigned values from 0 to 255.
                dataInputStream.readByte();
                data.handlers[i].attempts = dataInputStream.readUnsignedByte();
                data.handlers[i].bufferSize = dataInputStream.readUnsignedByte();
                data.handlers[i].retryDelay = dataInputStream.readUnsignedByte();
                data.handlers[i].lastStatus = dataInputStream.readUnsignedByte();
            }

            // The module count is a signed short; handle relies on every key being a valid index
            // into this array.
            data.modules = new ClientSession[dataInputStream.readShort()];
            for (int i = constants[0]; isLess(i, data.modules.length); ++i) {
                data.modules[i] = new ClientSession();
                // Part count per module, a signed byte; each part then takes five bytes: x offset
                // short, y offset short, handler index byte.
                byte b = dataInputStream.readByte();
                data.modules[i].shortsA = new short[b];
                data.modules[i].shortsB = new short[b];
                data.modules[i].bytesC = new byte[b];
                for (int j = constants[0]; isLess(j, b); ++j) {
                    data.modules[i].shortsA[j] = dataInputStream.readShort();
                    data.modules[i].shortsB[j] = dataInputStream.readShort();
                    data.modules[i].bytesC[j] = dataInputStream.readByte();
                }
            }

            // Frame count as a signed short; a count of 0 gives an empty keys array, which handle
            // treats as nothing to draw.
            int n = dataInputStream.readShort();
            data.keys = new short[n];
            for (int i = constants[0]; isLess(i, n); ++i) {
                data.keys[i] = dataInputStream.readShort();
            }

            // Any bytes after the keys are ignored.
            return data;
        } catch (Exception ex) {
            // Every exception, including EOFException from a short buffer, maps to null.
            return null;
        }
    }

    /**
     * Accepts image bytes for a group: decodes them into the group's holder, creating and
     * registering the holder if needed, then saves the raw bytes through NetSync so that tick can
     * load them locally later. The decode comes before the save, and the save is skipped when
     * GameMidlet.flagByte equals 1.
     */
    public static void storeEntry(short slot, byte[] bytes) {
        SyncClient2 entry;
        // Reusing an existing holder means effects whose entry field already points to it get the
        // image without another lookup.
        if (isNull(entry = (SyncClient2) textCache.get(String.valueOf(slot)))) {
            entry = new SyncClient2();
            textCache.put(String.valueOf(slot), entry);
        }

        // Stored even if decoding gives null; tick then keeps resending the image request every
        // 6000 ms.
        entry.image = Codec.decode(bytes);
        // constants[1] is 1.
        if (isNotEqual(GameMidlet.flagByte, constants[1])) {
            // The record name is the StringDecoder string plus the slot in decimal, the same name
            // tick loads from.
            NetSync.saveRecordWithTrace(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[7],
                                    (byte) constants[0], (byte) constants[9],
                                    (byte) constants[0], (byte) constants[12],
                                    (byte) constants[0], (byte) constants[15],
                                    (byte) constants[0], (byte) constants[18],
                                    (byte) constants[0], (byte) constants[21],
                                    (byte) constants[0], (byte) constants[24],
                                    (byte) constants[0], (byte) constants[27]}),
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[28],
                                    (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[18],
                                    (byte) constants[0], (byte) constants[30],
                                    (byte) constants[0], (byte) constants[31],
                                    (byte) constants[0], (byte) constants[21],
                                    (byte) constants[0], (byte) constants[32],
                                    (byte) constants[0], (byte) constants[33],
                                    (byte) constants[0], (byte) constants[35],
                                    (byte) constants[0], (byte) constants[38],
                                    (byte) constants[0], (byte) constants[40],
                                    (byte) constants[0], (byte) constants[43],
                                    (byte) constants[0], (byte) constants[45],
                                    (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[51],
                                    (byte) constants[0], (byte) constants[54],
                                    (byte) constants[0], (byte) constants[57],
                                    (byte) constants[0], (byte) constants[60],
                                    (byte) constants[0], (byte) constants[63],
                                    (byte) constants[0], (byte) constants[66],
                                    (byte) constants[0], (byte) constants[33],
                                    (byte) constants[0], (byte) constants[70],
                                    (byte) constants[0], (byte) constants[73],
                                    (byte) constants[0], (byte) constants[73]
                            })
                            )
                            + slot,
                    bytes);
        }
    }

    /**
     * Drops image holders whose startTime is more than 60000 ms old; tick stamps startTime on
     * every pass that advances a frame, so holders of groups no effect is playing are released.
     * Any exception ends the sweep silently, and entries not yet visited wait for the next call.
     */
    public static void expireTextEntries() {
        try {
            Enumeration enumeration = textCache.keys();
            while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                SyncClient2 entry = (SyncClient2) textCache.get(key);
                // Strictly more than 60000 ms: a holder exactly 60000 ms old stays.
                if (isPositive(compareTimeouts(System.currentTimeMillis() - entry.startTime,
                        60000L))) {
                    // The Enumeration from Hashtable.keys is not fail-fast, so removing the
                    // current key does not throw ConcurrentModificationException.
                    textCache.remove(key);
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

    /**
     * Same sweep over dataCache with a 600000 ms (ten-minute) limit measured from each
     * ConnectionLoop's startTime; tick requests a dropped group again through its missing-entry
     * branch.
     */
    public static void expireDataEntries() {
        try {
            Enumeration enumeration = dataCache.keys();
            while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                ConnectionLoop data = (ConnectionLoop) dataCache.get(key);
                if (isPositive(compareIntervals(System.currentTimeMillis() - data.startTime,
                        600000L))) {
                    dataCache.remove(key);
                }
            }
        } catch (Exception ex) {
            return;
        }
    }

    /**
     * Blocking loop that, while running is true, waits 3120 ms, opens one connection and handles
     * one exchange: an optional host line, a status line, then either a reason line or a message
     * block, an item list and a record list. Parsing every record sets running to false and ends
     * the loop; connection and parse failures show a message and the loop tries again. It sleeps
     * and blocks on reads, so it ties up the calling thread until it ends.
     */
    public static void runNetworkLoop() {
        // running is read only here at the top, so clearing it stops the loop after the current
        // pass finishes.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // showExit is called on every pass until the host line has been sent once.
                if (isZero(pending ? 1 : 0)) {
                    GameCanvas.showExit();
                }

                // The delay comes before each attempt, so the first connection starts 3120 ms
                // after the call; an interrupt here lands in the outer handler and the loop goes
                // on.
                Thread.sleep(3120L);

                // The host name comes from StringDecoder and is rebuilt on every pass.
                String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[77],
                                (byte) constants[0], (byte) constants[76],
                                (byte) constants[0], (byte) constants[60],
                                (byte) constants[0], (byte) constants[12],
                                (byte) constants[0], (byte) constants[90],
                                (byte) constants[0], (byte) constants[29],
                                (byte) constants[0], (byte) constants[29],
                                (byte) constants[0], (byte) constants[15]}),
                        StringDecoder.bytesToString(new byte[]{
                                (byte) constants[0], (byte) constants[97],
                                (byte) constants[0], (byte) constants[98],
                                (byte) constants[0], (byte) constants[99],
                                (byte) constants[0], (byte) constants[57],
                                (byte) constants[0], (byte) constants[100],
                                (byte) constants[0], (byte) constants[84],
                                (byte) constants[0], (byte) constants[85],
                                (byte) constants[0], (byte) constants[15],
                                (byte) constants[0], (byte) constants[90],
                                (byte) constants[0], (byte) constants[77],
                                (byte) constants[0], (byte) constants[48],
                                (byte) constants[0], (byte) constants[31],
                                (byte) constants[0], (byte) constants[101],
                                (byte) constants[0], (byte) constants[48],
                                (byte) constants[0], (byte) constants[9],
                                (byte) constants[0], (byte) constants[40],
                                (byte) constants[0], (byte) constants[27],
                                (byte) constants[0], (byte) constants[100],
                                (byte) constants[0], (byte) constants[101],
                                (byte) constants[0], (byte) constants[76],
                                (byte) constants[0], (byte) constants[48],
                                (byte) constants[0], (byte) constants[57],
                                (byte) constants[0], (byte) constants[73],
                                (byte) constants[0], (byte) constants[73]
                        })
                );

                // The port is constants[102]. Try-with-resources closes the socket at the end of
                // each pass, so every attempt uses a fresh connection, and a failure to open lands
                // in the handler below.
                try (Socket socket = SocketFactory.open(host, constants[102])) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Writer and reader use one character encoding name from StringDecoder. The
                    // last argument, constants[1] != 0, is true and turns on auto-flush, so
                    // println sends the host line before the read below blocks.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[103],
                                            (byte) constants[0], (byte) constants[7],
                                            (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[12],
                                            (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[21]}),
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[40],
                                            (byte) constants[0], (byte) constants[104],
                                            (byte) constants[0], (byte) constants[45],
                                            (byte) constants[0], (byte) constants[7],
                                            (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[86],
                                            (byte) constants[0], (byte) constants[90],
                                            (byte) constants[0], (byte) constants[54],
                                            (byte) constants[0], (byte) constants[32],
                                            (byte) constants[0], (byte) constants[27],
                                            (byte) constants[0], (byte) constants[33],
                                            (byte) constants[0], (byte) constants[73]
                                    })
                            )
                    ), constants[1] != 0);

                    InputStream inputStream = socket.getInputStream();
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[103],
                                            (byte) constants[0], (byte) constants[7],
                                            (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[12],
                                            (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[21]}),
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[40],
                                            (byte) constants[0], (byte) constants[104],
                                            (byte) constants[0], (byte) constants[45],
                                            (byte) constants[0], (byte) constants[7],
                                            (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[86],
                                            (byte) constants[0], (byte) constants[90],
                                            (byte) constants[0], (byte) constants[54],
                                            (byte) constants[0], (byte) constants[32],
                                            (byte) constants[0], (byte) constants[27],
                                            (byte) constants[0], (byte) constants[33],
                                            (byte) constants[0], (byte) constants[73]
                                    }))));
                    // The host line goes out only while not authenticated; after a matching status
                    // it is skipped on later passes.
                    if (isZero(authenticated ? 1 : 0)) {
                        printWriter.println(MainCanvas.serverHost);
                        // constants[1] is 1, so pending becomes true and the showExit calls stop.
                        pending = constants[1] != 0;
                    }

                    // Blocks for the status line; if the other side closes first, readLine returns
                    // null and trim throws, which the connection handler reports.
                    String status = bufferedReader.readLine().trim();
                    // authenticated becomes exactly whether the status equals the StringDecoder
                    // reply, so a mismatch also clears it and the host line is sent again next
                    // pass.
                    authenticated = status.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[15],
                                    (byte) constants[0], (byte) constants[60],
                                    (byte) constants[0], (byte) constants[90],
                                    (byte) constants[0], (byte) constants[15],
                                    (byte) constants[0], (byte) constants[60],
                                    (byte) constants[0], (byte) constants[9],
                                    (byte) constants[0], (byte) constants[18],
                                    (byte) constants[0], (byte) constants[29]}),
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[35],
                                    (byte) constants[0], (byte) constants[101],
                                    (byte) constants[0], (byte) constants[105],
                                    (byte) constants[0], (byte) constants[99],
                                    (byte) constants[0], (byte) constants[105],
                                    (byte) constants[0], (byte) constants[84],
                                    (byte) constants[0], (byte) constants[104],
                                    (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[32],
                                    (byte) constants[0], (byte) constants[38],
                                    (byte) constants[0], (byte) constants[57],
                                    (byte) constants[0], (byte) constants[73]
                            })
                    ));
                    // Success branch: everything after the status arrives as lines in a fixed
                    // order, and a missing line throws into the connection handler.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // Message block layout: a title line, a line count, that many body lines,
                        // then a footer line.
                        String title = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException, handled as a
                        // connection failure; a count of 0 or less gives an empty body.
                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                        StringBuffer stringBuffer = new StringBuffer();
                        for (int j = constants[0]; isLess(j, lineCount); ++j) {
                            // Each body line gets a StringDecoder separator appended, so a count
                            // of 2 with lines a and b yields a, separator, b, separator; a null
                            // line is appended as the text null.
                            stringBuffer.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[12],
                                            (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[60],
                                            (byte) constants[0], (byte) constants[103],
                                            (byte) constants[0], (byte) constants[77],
                                            (byte) constants[0], (byte) constants[18],
                                            (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[28]}),
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[98],
                                            (byte) constants[0], (byte) constants[106],
                                            (byte) constants[0], (byte) constants[7],
                                            (byte) constants[0], (byte) constants[107],
                                            (byte) constants[0], (byte) constants[18],
                                            (byte) constants[0], (byte) constants[83],
                                            (byte) constants[0], (byte) constants[54],
                                            (byte) constants[0], (byte) constants[100],
                                            (byte) constants[0], (byte) constants[80],
                                            (byte) constants[0], (byte) constants[9],
                                            (byte) constants[0], (byte) constants[108],
                                            (byte) constants[0], (byte) constants[73]
                                    })));
                        }

                        String footer = bufferedReader.readLine();
                        // Three entries go to ConnectScreen.messages in this order: title, body,
                        // footer.
                        ConnectScreen.messages.addElement(title);
                        ConnectScreen.messages.addElement(stringBuffer.toString());
                        ConnectScreen.messages.addElement(footer);
                        // The record list line is read before the item list line but parsed after
                        // it.
                        String recordList = bufferedReader.readLine();
                        String itemList = bufferedReader.readLine();
                        // Item delimiter; it comes from the same two byte arrays as the record
                        // delimiter below, so both lists split on the same string.
                        String delimiter = StringDecoder.decryptBlowfish(
                                StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[7],
                                        (byte) constants[0], (byte) constants[12],
                                        (byte) constants[0], (byte) constants[29],
                                        (byte) constants[0], (byte) constants[27],
                                        (byte) constants[0], (byte) constants[12],
                                        (byte) constants[0], (byte) constants[9],
                                        (byte) constants[0], (byte) constants[24],
                                        (byte) constants[0], (byte) constants[77]}),
                                StringDecoder.bytesToString(new byte[]{
                                        (byte) constants[0], (byte) constants[29],
                                        (byte) constants[0], (byte) constants[35],
                                        (byte) constants[0], (byte) constants[86],
                                        (byte) constants[0], (byte) constants[100],
                                        (byte) constants[0], (byte) constants[43],
                                        (byte) constants[0], (byte) constants[29],
                                        (byte) constants[0], (byte) constants[85],
                                        (byte) constants[0], (byte) constants[51],
                                        (byte) constants[0], (byte) constants[27],
                                        (byte) constants[0], (byte) constants[98],
                                        (byte) constants[0], (byte) constants[57],
                                        (byte) constants[0], (byte) constants[73]
                                }));
                        // Each piece from AutoWalker.splitByDelimiter is trimmed and added to this
                        // class's messages.
                        String[] items = AutoWalker.splitByDelimiter(itemList, delimiter);
                        for (int i = constants[0]; isLess(i, items.length); ++i) {
                            messages.addElement(items[i].trim());
                        }

                        // GameCanvas.overlay is cleared whether or not the record parsing that
                        // follows succeeds.
                        GameCanvas.overlay = null;
                        try {
                            String recordDelimiter = StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[7],
                                            (byte) constants[0], (byte) constants[12],
                                            (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[27],
                                            (byte) constants[0], (byte) constants[12],
                                            (byte) constants[0], (byte) constants[9],
                                            (byte) constants[0], (byte) constants[24],
                                            (byte) constants[0], (byte) constants[77]}),
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[35],
                                            (byte) constants[0], (byte) constants[86],
                                            (byte) constants[0], (byte) constants[100],
                                            (byte) constants[0], (byte) constants[43],
                                            (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[85],
                                            (byte) constants[0], (byte) constants[51],
                                            (byte) constants[0], (byte) constants[27],
                                            (byte) constants[0], (byte) constants[98],
                                            (byte) constants[0], (byte) constants[57],
                                            (byte) constants[0], (byte) constants[73]
                                    }));
                            // Records are split from the record list line, and each record is
                            // split again on a second StringDecoder delimiter into its fields.
                            String[] records = AutoWalker.splitByDelimiter(recordList, recordDelimiter);
                            // Five parallel arrays, one slot per record, are replaced before
                            // parsing; if a record fails, earlier slots are filled and the rest
                            // keep their defaults.
                            GameMidlet.names = new String[records.length];
                            GameMidlet.values = new String[records.length];
                            GameMidlet.sizes = new short[records.length];
                            GameMidlet.types = new byte[records.length];
                            GameMidlet.indexes = new int[records.length];
                            for (int k = constants[0]; isLess(k, records.length); ++k) {
                                // A record needs at least four fields; fewer fields, or numbers
                                // that fail to parse, throw into the handler below.
                                String[] fields = AutoWalker.splitByDelimiter(records[k].trim(),
                                        StringDecoder.decryptBlowfish(
                                                StringDecoder.bytesToString(new byte[]{
                                                        (byte) constants[0], (byte) constants[109],
                                                        (byte) constants[0], (byte) constants[18],
                                                        (byte) constants[0], (byte) constants[103],
                                                        (byte) constants[0], (byte) constants[24],
                                                        (byte) constants[0], (byte) constants[12],
                                                        (byte) constants[0], (byte) constants[18],
                                                        (byte) constants[0], (byte) constants[90],
                                                        (byte) constants[0], (byte) constants[15]}),
                                                StringDecoder.bytesToString(new byte[]{
                                                        (byte) constants[0], (byte) constants[77],
                                                        (byte) constants[0], (byte) constants[89],
                                                        (byte) constants[0], (byte) constants[101],
                                                        (byte) constants[0], (byte) constants[15],
                                                        (byte) constants[0], (byte) constants[12],
                                                        (byte) constants[0], (byte) constants[29],
                                                        (byte) constants[0], (byte) constants[88],
                                                        (byte) constants[0], (byte) constants[70],
                                                        (byte) constants[0], (byte) constants[110],
                                                        (byte) constants[0], (byte) constants[32],
                                                        (byte) constants[0], (byte) constants[12],
                                                        (byte) constants[0], (byte) constants[73]
                                                })
                                        )
                                );

                                // constants[0] is 0 and constants[1] is 1, so fields 0 and 1 are
                                // stored as text.
                                GameMidlet.names[k] = fields[constants[0]];
                                GameMidlet.values[k] = fields[constants[1]];
                                // constants[4] is 2; Short.parseShort rejects text outside -32768
                                // to 32767.
                                GameMidlet.sizes[k] = Short.parseShort(fields[constants[4]]);
                                // constants[8] is 3; Byte.parseByte accepts only -128 to 127.
                                GameMidlet.types[k] = Byte.parseByte(fields[constants[8]]);
                                // indexes starts in identity order, 0 to n-1.
                                GameMidlet.indexes[k] = k;
                            }

                            // Runs only after every record has parsed: saveRecords, then
                            // NetSync.deleteAllRecords, then object and stage reinitialization, in
                            // that order.
                            GameMidlet.saveRecords();
                            NetSync.deleteAllRecords();
                            GameCanvas.initObjects();
                            GameCanvas.stage.reset();
                            // constants[0] is 0, so running becomes false and the loop ends after
                            // this pass.
                            running = constants[0] != 0;
                        } catch (Exception recordError) {
                            // Record parsing failed: a StringDecoder error text is shown and
                            // running stays true, so the whole exchange repeats after the next
                            // delay.
                            String errorText = StringDecoder.decryptBlowfish(
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[29],
                                            (byte) constants[0], (byte) constants[9],
                                            (byte) constants[0], (byte) constants[103],
                                            (byte) constants[0], (byte) constants[9],
                                            (byte) constants[0], (byte) constants[21],
                                            (byte) constants[0], (byte) constants[15],
                                            (byte) constants[0], (byte) constants[77],
                                            (byte) constants[0], (byte) constants[29]}),
                                    StringDecoder.bytesToString(new byte[]{
                                            (byte) constants[0], (byte) constants[40],
                                            (byte) constants[0], (byte) constants[63],
                                            (byte) constants[0], (byte) constants[48],
                                            (byte) constants[0], (byte) constants[66],
                                            (byte) constants[0], (byte) constants[35],
                                            (byte) constants[0], (byte) constants[45],
                                            (byte) constants[0], (byte) constants[60],
                                            (byte) constants[0], (byte) constants[31],
                                            (byte) constants[0], (byte) constants[81],
                                            (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[99],
                                            (byte) constants[0], (byte) constants[86],
                                            (byte) constants[0], (byte) constants[70],
                                            (byte) constants[0], (byte) constants[94],
                                            (byte) constants[0], (byte) constants[105],
                                            (byte) constants[0], (byte) constants[48],
                                            (byte) constants[0], (byte) constants[104],
                                            (byte) constants[0], (byte) constants[40],
                                            (byte) constants[0], (byte) constants[18],
                                            (byte) constants[0], (byte) constants[109],
                                            (byte) constants[0], (byte) constants[54],
                                            (byte) constants[0], (byte) constants[33],
                                            (byte) constants[0], (byte) constants[98],
                                            (byte) constants[0], (byte) constants[107],
                                            (byte) constants[0], (byte) constants[87],
                                            (byte) constants[0], (byte) constants[111],
                                            (byte) constants[0], (byte) constants[77],
                                            (byte) constants[0], (byte) constants[51],
                                            (byte) constants[0], (byte) constants[98],
                                            (byte) constants[0], (byte) constants[48],
                                            (byte) constants[0], (byte) constants[112],
                                            (byte) constants[0], (byte) constants[88],
                                            (byte) constants[0], (byte) constants[110],
                                            (byte) constants[0], (byte) constants[60],
                                            (byte) constants[0], (byte) constants[88],
                                            (byte) constants[0], (byte) constants[83],
                                            (byte) constants[0], (byte) constants[75],
                                            (byte) constants[0], (byte) constants[45],
                                            (byte) constants[0], (byte) constants[70],
                                            (byte) constants[0], (byte) constants[90],
                                            (byte) constants[0], (byte) constants[9],
                                            (byte) constants[0], (byte) constants[35],
                                            (byte) constants[0], (byte) constants[108],
                                            (byte) constants[0], (byte) constants[73]}));
                            GameCanvas.showMessage(errorText);
                        }
                    } else {
                        // The status did not match, so the next line is shown as the reason;
                        // authenticated is now false, so the next pass sends the host line again.
                        String reason = bufferedReader.readLine();
                        GameCanvas.showMessage(reason);
                    }
                } catch (Exception connectionError) {
                    // Covers socket, read and number failures for this pass: the trace goes to
                    // standard error, a StringDecoder message is shown, and the loop keeps
                    // running.
                    connectionError.printStackTrace();
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[28],
                                    (byte) constants[0], (byte) constants[9],
                                    (byte) constants[0], (byte) constants[77],
                                    (byte) constants[0], (byte) constants[21],
                                    (byte) constants[0], (byte) constants[24],
                                    (byte) constants[0], (byte) constants[103],
                                    (byte) constants[0], (byte) constants[27],
                                    (byte) constants[0], (byte) constants[28]}),
                            StringDecoder.bytesToString(new byte[]{
                                    (byte) constants[0], (byte) constants[98],
                                    (byte) constants[0], (byte) constants[63],
                                    (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[82],
                                    (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[86],
                                    (byte) constants[0], (byte) constants[82],
                                    (byte) constants[0], (byte) constants[38],
                                    (byte) constants[0], (byte) constants[48],
                                    (byte) constants[0], (byte) constants[111],
                                    (byte) constants[0], (byte) constants[54],
                                    (byte) constants[0], (byte) constants[111],
                                    (byte) constants[0], (byte) constants[100],
                                    (byte) constants[0], (byte) constants[88],
                                    (byte) constants[0], (byte) constants[38],
                                    (byte) constants[0], (byte) constants[110],
                                    (byte) constants[0], (byte) constants[81],
                                    (byte) constants[0], (byte) constants[27],
                                    (byte) constants[0], (byte) constants[35],
                                    (byte) constants[0], (byte) constants[75],
                                    (byte) constants[0], (byte) constants[81],
                                    (byte) constants[0], (byte) constants[88],
                                    (byte) constants[0], (byte) constants[88],
                                    (byte) constants[0], (byte) constants[32],
                                    (byte) constants[0], (byte) constants[12],
                                    (byte) constants[0], (byte) constants[60],
                                    (byte) constants[0], (byte) constants[80],
                                    (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[107],
                                    (byte) constants[0], (byte) constants[30],
                                    (byte) constants[0], (byte) constants[98],
                                    (byte) constants[0], (byte) constants[43],
                                    (byte) constants[0], (byte) constants[18],
                                    (byte) constants[0], (byte) constants[117],
                                    (byte) constants[0], (byte) constants[38],
                                    (byte) constants[0], (byte) constants[114],
                                    (byte) constants[0], (byte) constants[35],
                                    (byte) constants[0], (byte) constants[94],
                                    (byte) constants[0], (byte) constants[111],
                                    (byte) constants[0], (byte) constants[114],
                                    (byte) constants[0], (byte) constants[60],
                                    (byte) constants[0], (byte) constants[90],
                                    (byte) constants[0], (byte) constants[70],
                                    (byte) constants[0], (byte) constants[83],
                                    (byte) constants[0], (byte) constants[66],
                                    (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[88],
                                    (byte) constants[0], (byte) constants[115],
                                    (byte) constants[0], (byte) constants[108],
                                    (byte) constants[0], (byte) constants[111],
                                    (byte) constants[0], (byte) constants[63],
                                    (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[98],
                                    (byte) constants[0], (byte) constants[79],
                                    (byte) constants[0], (byte) constants[73],
                                    (byte) constants[0], (byte) constants[73]})));
                }
            } catch (Exception ex) {
                // Anything thrown outside the connection block, such as an interrupt during sleep
                // or a failure in showExit, is dropped and the loop checks running again.
                continue;
            }
        }
    }

    /**
     * Rebuilds the shared tables; initConstants must run first because the cache length reads
     * constants[3], which is 20. Calling it after clears gives fresh empty caches and a new
     * messages holder, while the three flags keep the false values clears set.
     */
    public static void initStatics() {
        TimedEffect.initConstants();
        TimedEffect.cache = new ConnectionLoop[constants[3]];
        TimedEffect.textCache = new Hashtable();
        TimedEffect.dataCache = new Hashtable();
        TimedEffect.messages = new ServerClient3();
    }

    /**
     * Connects a plain java.net.Socket to host and port, returning null instead of throwing, so
     * callers must check the result.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception ex) {
            // Any failure, such as an unknown host or a refused connection, gives null.
            return null;
        }
    }

    // Table of numbers used as counts, limits and string bytes throughout the class
    private static void initConstants() {
        // Entries read as plain numbers here: entry 0 is 0, since both XOR pairs give 0x15 and the
        // value is ANDed with its own complement; entry 1 is 1; entry 2 is (195 ^ 190) << 3 = 125
        // << 3 = 1000; entry 3 is (14 ^ 11) << 2 = 5 << 2 = 20; entry 4 is 2; entry 5 is 24; entry
        // 8 is 3. Entries placed in byte arrays are only passed on to StringDecoder.
        TimedEffect.constants = new int[]{
                (0xad ^ 0xb8) << (1 << 1) & ~((0x5f ^ 0x4a) << (1 << 1)),     //0
                1,                                                            //1
                (81 + 50 - 126 + 190 ^ (0x5d ^ 2) << 1) << 3,                 //2
                ((0x36 ^ 0x31) << 1 ^ (0x54 ^ 0x5f)) << (1 << 1),             //3
                1 << 1,                                                       //4
                3 << 3,                                                       //5
                1 << (1 << (1 << 1)),                                         //6
                (1 ^ 0x18) << (1 << 1),                                       //7
                3,                                                            //8
                (0x85 ^ 0x9c) << 1,                                           //9
                1 << (1 << 1),                                                //10
                0x86 ^ 0x83,                                                  //11
                3 << (1 << (1 << 1)),                                         //12
                3 << 1,                                                       //13
                (0x87 ^ 0x8a) << 1 ^ (0x27 ^ 0x3a),                           //14
                ((0x2b ^ 0x36) << 1 ^ (0xc ^ 0x2d)) << 1,                     //15
                1 << 3,                                                       //16
                0x78 ^ 0x71,                                                  //17
                0x63 ^ 0x54,                                                  //18
                (0x32 ^ 0x37) << 1,                                           //19
                132 + 6 - 114 + 109 ^ (0xcd ^ 0x8a) << 1,                     //20
                (0x17 ^ 0x24) << 1,                                           //21
                3 << (1 << 1),                                                //22
                0x72 ^ 0x7f,                                                  //23
                (0x58 ^ 0x5d) << (0x1a ^ 0x1f) ^ 168 + 159 - 218 + 86,        //24
                (0x46 ^ 0x41) << 1,                                           //25
                0x1c ^ 0x13,                                                  //26
                0x9a ^ 0xaf,                                                  //27
                72 + 147 - 72 + 36 ^ (4 ^ 0x43) << 1,                         //28
                0xb0 ^ 0x83,                                                  //29
                (0xad ^ 0x9a) << 1,                                           //30
                ((0xbb ^ 0xb6) << 1 ^ (0x44 ^ 0x77)) << 1,                    //31
                (0x85 ^ 0xaa) << 1 ^ (0x3b ^ 0x2a),                           //32
                0x5b ^ 0x10 ^ 1 << (0x5e ^ 0x5b),                             //33
                0xf6 ^ 0xb5 ^ (0x39 ^ 0x10) << 1,                             //34
                ((0x78 ^ 0x25) << 1 ^ 136 + 81 - 60 + 4) << (1 << 1),         //35
                (0x9e ^ 0x97) << 1,                                           //36
                0xa6 ^ 0xb5,                                                  //37
                0xfa ^ 0x8d,                                                  //38
                0x2e ^ 0x3b,                                                  //39
                0x80 ^ 0xab,                                                  //40
                (6 ^ 0xd) << 1,                                               //41
                0x40 ^ 0x7b ^ (0xcc ^ 0xc7) << (1 << 1),                      //42
                ((0x3f ^ 0x30) << 1 ^ (5 ^ 0xe)) << (1 << 1),                 //43
                0xf ^ 0x16,                                                   //44
                0xfa ^ 0xb3,                                                  //45
                (0xbf ^ 0x8a ^ (0x9b ^ 0x9c) << 3) << 1,                      //46
                0x29 ^ 0x32,                                                  //47
                (0x2a ^ 0x11 ^ (0x14 ^ 0x35) & ~(0x2f ^ 0xe)) << 1,           //48
                (0xb1 ^ 0xb6) << (1 << 1),                                    //49
                0x1e ^ 3,                                                     //50
                (0x35 ^ 0x4e ^ (0x51 ^ 0x76) << 1) << 1,                      //51
                ((0x28 ^ 0x79) << 1 ^ 104 + 143 - 178 + 104) << 1,            //52
                0x1c ^ 3,                                                     //53
                0x50 ^ 0x3d,                                                  //54
                1 << (0xb4 ^ 0x8f ^ (0x13 ^ 0xc) << 1),                       //55
                83 + 54 - 38 + 50 ^ (0x82 ^ 0xaf) << (1 << 1),                //56
                0xf1 ^ 0x96,                                                  //57
                (9 ^ 0x18) << 1,                                              //58
                (0x3b ^ 0x3c) << (1 << 1) ^ (0 ^ 0x3f),                       //59
                (1 ^ 0x30) << 1,                                              //60
                (0x7b ^ 0x72) << (1 << 1),                                    //61
                0x36 ^ 0x13,                                                  //62
                (102 + 78 - 169 + 130 ^ (0x19 ^ 0x10) << (1 << (1 << 1))) << (1 << 1), //63
                (0x83 ^ 0x90) << 1,                                           //64
                0x49 ^ 0x6e,                                                  //65
                (0xd8 ^ 0xbb) << 1 ^ 85 + 52 - 123 + 161,                     //66
                (0x82 ^ 0x87) << 3,                                           //67
                5 ^ 0x2c,                                                     //68
                (5 ^ 0x10) << 1,                                              //69
                0xb ^ 0x4a,                                                   //70
                (0x97 ^ 0xae ^ (0x5b ^ 0x42) << 1) << (1 << 1),               //71
                0x2f ^ 2,                                                     //72
                0x50 ^ 0x6d,                                                  //73
                (123 + 31 - 140 + 199 ^ (0xd1 ^ 0xb0) << 1) << 1,             //74
                0x4c ^ 0x63,                                                  //75
                0xb0 ^ 0x9b ^ (0x90 ^ 0x9d) << 1,                             //76
                (22 + 24 - -23 + 64 ^ (0x33 ^ 0x22) << 3) << (1 << 1),        //77
                1 << (3 << 1),                                                //78
                0xe5 ^ 0xb4,                                                  //79
                (0x4e ^ 0x69) << 1,                                           //80
                ((0xff ^ 0xc0) << 1 ^ (0x71 ^ 0x32)) << 1,                    //81
                ((0x69 ^ 0x72) << 1 ^ (0xbb ^ 0xae)) << 1,                    //82
                (0x41 ^ 0x20) << 1 ^ 94 + 36 - -3 + 40,                       //83
                (0x2e ^ 0x29) << (1 << 1) ^ (0x3f ^ 0x56),                    //84
                (0x50 ^ 0x4f) << 3 ^ 64 + 141 - 35 + 1,                       //85
                (160 + 17 - 6 + 8 ^ (0xe9 ^ 0xac) << 1) << 1,                 //86
                (0xc8 ^ 0xc3) << 3,                                           //87
                0x56 ^ 0x27,                                                  //88
                0x31 ^ 0x7e ^ 3 << (1 << 1),                                  //89
                (0 ^ 7) << 3,                                                 //90
                (0x27 ^ 0x36 ^ 3 << (1 << 1)) << 1,                           //91
                0x2a ^ 0x37 ^ (0xa8 ^ 0xbb) << 1,                             //92
                (3 + 55 - 13 + 126 ^ (0x1d ^ 0x34) << (1 << 1)) << (1 << 1),  //93
                (188 + 169 - 180 + 16 ^ (9 ^ 0x6a) << 1) << (1 << (1 << 1)),  //94
                ((0x4f ^ 0x6e) << (1 << 1) ^ 83 + 28 - 88 + 132) << 1,        //95
                0x9c ^ 0xa3,                                                  //96
                (5 ^ 0x10) << (1 << 1) ^ (0x2c ^ 0x3d),                       //97
                ((0xd1 ^ 0xc0) << 3 ^ 127 + 32 - 134 + 108) << 3,             //98
                0x8c ^ 0xc1,                                                  //99
                (0x77 ^ 0x72) << (1 << (1 << 1)),                             //100
                (0xa5 ^ 0xac) << 3,                                           //101
                227 + 54 - 72 + 46 + ((0xfb ^ 0x8a) << (1 << 1)) - (63 + 380 - -87 + 149)
                        + (168 + 82 - 167 + 394) << (1 << (1 << 1)),          //102
                0xe5 ^ 0x84,                                                  //103
                (3 << (0x14 ^ 0x11) ^ (0x31 ^ 0x7c)) << 1,                    //104
                116 + 78 - 73 + 126 ^ (0x9c ^ 0xbd) << (1 << 1),              //105
                (0x93 ^ 0xb8) << 1,                                           //106
                (0x9b ^ 0x8e) << (1 << 1) ^ (0x8b ^ 0xa6),                    //107
                49 + 21 - -45 + 106 ^ (0x27 ^ 0x36) << 3,                     //108
                1 << (3 << 1) ^ (0x32 ^ 0x17),                                //109
                ((0x6d ^ 0x58) << 1 ^ (0x68 ^ 0xd)) << 3,                     //110
                56 + 143 - 33 + 31 ^ (0x4b ^ 0xa) << 1,                       //111
                (0xfd ^ 0xa0 ^ (0x21 ^ 0x3e) << (1 << 1)) << 1,               //112
                (0x4c ^ 3 ^ (0x97 ^ 0xb8) << 1) << (1 << 1),                  //113
                (0xd6 ^ 0xbb ^ (0x70 ^ 0x79) << 3) << 1,                      //114
                32 + 98 - 45 + 154 ^ (0x86 ^ 0xaf) << (1 << 1),               //115
                (0x5e ^ 0x4d) << (1 << 1),                                    //116
                (0x76 ^ 0x6b) << 3 ^ 9 + 37 - -33 + 112,                      //117
                (0 ^ 0x73) << 1 ^ 66 + 58 - 37 + 104,                         //118
                0x2f ^ 0x74,                                                  //119
                (0x86 ^ 0x91) << (1 << 1),                                    //120
                (0xb8 ^ 0xc3) << 1 ^ 100 + 118 - 67 + 20,                     //121
                (0x3d ^ 0x12) << 1,                                           //122
                0x55 ^ 0xa,                                                   //123
                3 << (91 + 84 - 109 + 115 ^ (0x64 ^ 0x6f) << (1 << (1 << 1))), //124
        };
    }

    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * isNegative picks the flagged case in create, and isNotPositive decides removal in tick once
     * remaining or the time left reaches zero or below.
     */
    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Used by storeEntry to skip the save when GameMidlet.flagByte equals 1.
     */
    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    /**
     * Three-way comparison of two longs giving -1, 0 or 1, like Long.compare; the resend checks
     * need 1, so a gap exactly equal to the limit does not trigger a resend.
     */
    private static int compareTimes(long time, long target) {
        if (time < target) {
            return -1;
        }
        if (time == target) {
            return 0;
        }
        return 1;
    }

    /**
     * Same three-way result as compareTimes; used by the 60-second holder sweep.
     */
    private static int compareTimeouts(long timeout, long target) {
        if (timeout < target) {
            return -1;
        }
        if (timeout == target) {
            return 0;
        }
        return 1;
    }

    /**
     * Same three-way result again; used by the ten-minute data sweep.
     */
    private static int compareIntervals(long interval, long target) {
        if (interval < target) {
            return -1;
        }
        if (interval == target) {
            return 0;
        }
        return 1;
    }

    /**
     * Nulls every shared table and resets the flags. Until initStatics runs again, building an
     * effect or calling tick, handle, storeEntry or loadData fails with NullPointerException,
     * while the two expiry sweeps catch it and return.
     */
    public static void clears() {
        TimedEffect.cache = null;
        TimedEffect.textCache = null;
        TimedEffect.dataCache = null;
        // running false ends runNetworkLoop at its next check; a pass already under way still runs
        // to its end.
        TimedEffect.running = false;
        TimedEffect.authenticated = false;
        TimedEffect.messages = null;
        TimedEffect.pending = false;
        // constants goes too, so even the remaining field initializer of a new instance fails
        // until initStatics runs.
        TimedEffect.constants = null;
    }
}
