/*
 * Plays cached sprite animations at screen positions, and separately runs a login poll against a
 * server. spawn builds an effect and queues it in ProtocolClient.inbox. Each run call then makes
 * sure the frame data and the image for its id are in the shared static caches, asks ServerLink5
 * for whatever is absent with retry delays, and advances the frame until the effect removes itself
 * from the inbox. handle draws the current frame once both pieces are present, while
 * setAnimationData and setImageData take reply bytes into the caches and the purge methods evict
 * stale entries. Static state is built by cinitclone and released by clears, and methods that read
 * it fail in between.
 */
package app.net10;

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
 * Animated effect drawn at a position. Animation and image data are cached per id
 * and requested from the server when missing.
 */
public final class Hits extends ProtocolClient {

    /**
     * Key for the shared caches and index into animations. Every Hits with the same id shares one
     * frame-data object and one image entry, and an id outside the bounds of animations throws
     * wherever it is indexed.
     */
    private short id;
    /**
     * Image cache entry for id, looked up by run only once the frame data exists. Its elapsed
     * stamp serves two purposes: it is the retry timer for the server request, and it is the
     * last-use time that purgeImages compares against 60000 ms.
     */
    private ConnectionManager2 imageEntry;
    /**
     * Anchor position. handle adds each part's offsets to it, and mirrors the horizontal offset
     * when direction is not positive.
     */
    private int x;
    private int y;
    /**
     * Index into the animation's codes sequence. It starts at the int default and is moved forward
     * by run, which resets it at the end of a pass unless the effect is removed, in which case it
     * is left at or past the length.
     */
    private int frame;
    /**
     * Only its sign matters: a positive value draws parts as stored, while zero or a negative
     * value draws them mirrored about x.
     */
    private int direction;
    /**
     * Read from constants, so the static initializer must have built that table before any
     * instance is made; spawn overwrites it straight away.
     */
    private byte loops = (byte) constants[0];
    /**
     * Wall-clock deadline in milliseconds. spawn stores -1 when no positive duration is given, and
     * run treats exactly -1 as no deadline and falls back to loop counting.
     */
    private long expiresAt = 0L;
    /**
     * Per-id slot that run refreshes from animationCache at the start of every call. A reply
     * stored by setAnimationData, or an eviction by purgeAnimations, reaches handle only after the
     * next run.
     */
    private static Client3[] animations;
    /**
     * Maps String.valueOf(id) to a ConnectionManager2 entry. An entry whose img is still null
     * stands for an image that has been asked for but not received.
     */
    private static Hashtable imageCache;
    /**
     * Maps String.valueOf(id) to a Client3. A placeholder with null codes marks data that was
     * requested but not yet parsed, and its presence keeps other effects with the same id from
     * sending a second request inside the 3000 ms window.
     */
    private static Hashtable animationCache;
    /**
     * Set by spawn for negative loop counts. When it is true and no deadline is set, run restarts
     * the sequence on every pass and never removes the effect.
     */
    private boolean endless;
    /**
     * Keeps pollServer's loop going. Only the successful record-loading step reassigns it.
     */
    public static boolean running;
    /**
     * Latched from the status check in pollServer. While it is true, later attempts send no
     * address line and only read the reply.
     */
    public static boolean accepted;
    /**
     * Collects the trimmed entries from an accepted reply. Each accepted attempt appends to it
     * again without clearing it first.
     */
    public static ChatClient3 entries;
    /**
     * Set once the address line has been written, which stops pollServer from showing the waiting
     * screen on later attempts.
     */
    public static boolean requestSent;
    /**
     * Numeric table built by initConstants and read throughout the class, both as plain values and
     * as input bytes for the string decoder. It is null after clears.
     */
    private static int[] constants;

    static {
        // Registration comes first, then cinitclone. cinitclone builds the constant table before
        // the caches, because both the animation array size and the loops field initializer read
        // from that table.
        Static.regClass(11);
        cinitclone();
    }

    /**
     * Creates one effect and queues it; this is the only place in the class that adds to
     * ProtocolClient.inbox, and run takes the instance out again when it finishes. The loop count
     * only decides endless, while the duration chooses between a deadline and loop counting. For
     * example, loops -1 with duration 0 gives an endless effect with expiresAt -1, whereas any
     * positive duration makes run ignore the loop count entirely.
     */
    public static void spawn(short id, int x, int y, byte loops, short duration, int direction) {
        Hits hits;
        (hits = new Hits()).id = id;
        hits.x = x;
        hits.y = y;
        hits.loops = loops;
        // a negative loop count repeats forever
        if (isNegative(hits.loops)) {
            hits.endless = constants[1] != 0;
            "".length();
            if (null != null) {
                return;
            }
        } else {
            hits.endless = constants[0] != 0;
        }
        // duration is given in seconds
        if (isPositive(duration)) {
            // The product is formed in int arithmetic and then added to the current time as a
            // long. The deadline is checked only when a pass finishes, so an effect always plays
            // out its current pass before it expires.
            hits.expiresAt = System.currentTimeMillis() + duration * constants[2];
            "".length();
            if (((0x40 ^ 0x35 ^ (0x7f ^ 0x4e) << " ".length())
                    & ((0x4f ^ 0x5a) << (" ".length() << " ".length()) ^ (0xf1 ^ 0xb2) ^ -" ".length())) != 0) {
                return;
            }
        } else {
            // -1 is the no-deadline marker that run compares against exactly, so any other value,
            // even one in the past, is treated as a deadline.
            hits.expiresAt = -1L;
        }
        hits.direction = direction;
        // Queued only after every field is set, so nothing taken from the inbox can see a
        // half-built effect.
        ProtocolClient.inbox.addElement(hits);
    }

    /**
     * Looks up the shared frame data on every call instead of holding a reference, so a slot
     * refreshed by run is picked up at once. It throws if id lies outside the array.
     */
    private Client3 animation() {
        return animations[id];
    }

    /**
     * Draws the current frame: codes[frame] picks a record, and each part of that record names a
     * slot rectangle in the image plus an offset from (x, y). For a part with offsets (2, -2) and
     * x at 100, a positive direction places it at x 102 and a mirrored one at x 98. In both
     * branches the vertical position is y plus the offset minus constants[1]. codes and
     * rectIndices come straight from parsed data, so an out-of-range value throws here, outside
     * any catch.
     */
    @Override
    public final void handle(ScaledGraphics graphics) {
        // Nothing is drawn until both the image and the frame sequence have arrived, nor for a
        // sequence with no frames.
        if (isNotNull(imageEntry) && isNotNull(imageEntry.img) && isNotNull(animation().codes)
                && isPositive(animation().codes.length)) {
            // The three part arrays of one record share a length, since parseAnimation sets all
            // three from the same part count. Looping over offsetsX therefore also bounds offsetsY
            // and rectIndices.
            SyncClient frameData = animation().records[animation().codes[frame]];
            int i = constants[0];
            while (isLess(i, frameData.offsetsX.length)) {
                Client3 anim = animation();
                byte regionIndex = frameData.rectIndices[i];
                ConnectionWorker5 region = anim.slots[regionIndex];
                // Zero takes the mirrored branch together with the negative values.
                if (isPositive(direction)) {
                    graphics.drawRegionScaled(imageEntry.img, region.x, region.y, region.width, region.height, constants[0], x + frameData.offsetsX[i], y + frameData.offsetsY[i] - constants[1], constants[3]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    // The mirrored placement subtracts the horizontal offset and passes
                    // constants[4] and constants[5] instead of constants[0] and constants[3]. The
                    // vertical placement is the same as in the other branch.
                    graphics.drawRegionScaled(imageEntry.img, region.x, region.y, region.width, region.height, constants[4], x - frameData.offsetsX[i], y + frameData.offsetsY[i] - constants[1], constants[5]);
                }
                i++;
                "".length();
                if (null != null) {
                    return;
                }
            }
        }
    }

    /**
     * Runs three stages in order, each gated on the one before: frame data, then image, then frame
     * advance. A cache miss creates a placeholder and sends one request. An empty placeholder is
     * asked for again only after its timer passes 3000 ms for frame data or 6000 ms for the image,
     * strictly, so a run exactly 3000 ms after the request does not resend. Any exception is
     * printed with a decoded prefix and the call ends, leaving state as far as it got.
     */
    @Override
    public final void run() {
        try {
            // fetch animation data from cache, or request it from the server
            animations[this.id] = (Client3) animationCache.get(String.valueOf(this.id));
            // On a miss the placeholder is cached before the request is sent, so later runs and
            // other effects with this id find it and do not send duplicates.
            if (isNull(animations[this.id])) {
                animations[this.id] = new Client3();
                animationCache.put(String.valueOf(this.id), animations[this.id]);
                "".length();
                // idleTime records when the request went out, and the retry check below measures
                // from it.
                animation().idleTime = System.currentTimeMillis();
                // The first argument tags the request kind: constants[1] here for frame data, and
                // constants[0] in the image stage below.
                ServerLink5.getInstance().sendByteShort2((byte) constants[1], this.id);
                "".length();
                if (-" ".length() >= 0) {
                    return;
                }
            } else if (isNull(animation().codes) && isPositive(compare(System.currentTimeMillis() - animation().idleTime, 3000L))) {
                animation().idleTime = System.currentTimeMillis();
                ServerLink5.getInstance().sendByteShort2((byte) constants[1], this.id);
            }
            // fetch the image from cache or record store, or request it from the server
            if (isNotNull(animation().codes)) {
                // The image stage starts only after frame data has arrived, so no image request
                // goes out for an id whose animation is still unknown.
                this.imageEntry = (ConnectionManager2) imageCache.get(String.valueOf(this.id));
                if (isNull(this.imageEntry)) {
                    // The entry is cached before the record-store read, so a read that yields
                    // nothing still leaves an entry with a null img, and its elapsed stamp then
                    // drives the retry.
                    this.imageEntry = new ConnectionManager2();
                    imageCache.put(String.valueOf(this.id), this.imageEntry);
                    "".length();
                    ConnectionManager2 entry = this.imageEntry;
                    StringBuilder builder = new StringBuilder();
                    // The record name is a decoded prefix followed by the id. It must match the
                    // name setImageData writes, or images saved locally would never be found
                    // again; a null img afterwards leads to a server request.
                    entry.img = FilterList.createImage(RecordStoreClient.readRecord(String.valueOf(builder.append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[27] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[57], (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[73] }))).append(this.id))));
                    if (isNull(this.imageEntry.img)) {
                        // Stamping elapsed before the request starts the 6000 ms retry window. It
                        // also keeps purgeImages from dropping the fresh placeholder for the next
                        // 60000 ms.
                        this.imageEntry.elapsed = System.currentTimeMillis();
                        ServerLink5.getInstance().sendByteShort2((byte) constants[0], this.id);
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
                            return;
                        }
                    }
                } else if (isNull(this.imageEntry.img) && isPositive(compare(System.currentTimeMillis() - this.imageEntry.elapsed, 6000L))) {
                    this.imageEntry.elapsed = System.currentTimeMillis();
                    ServerLink5.getInstance().sendByteShort2((byte) constants[0], this.id);
                }
            }
            // advance the frame; at the end of the sequence expire, count down loops or restart
            if (isNotNull(this.imageEntry) && isNotNull(this.imageEntry.img) && isNotNull(animation().codes)) {
                // The frame moves forward by constants[1] once per run that reaches this point, so
                // the playback speed follows how often run is called.
                frame += constants[1];
                if (isGreaterOrEqual(frame, animation().codes.length)) {
                    // A deadline set by spawn takes priority: loops and endless are not consulted
                    // at all while expiresAt is anything other than -1.
                    if (isNonZero(compare(expiresAt, -1L))) {
                        // The effect counts as expired when the deadline is now or already past.
                        // Until then the sequence restarts from the top, so the effect only ever
                        // ends at a pass boundary.
                        if (isNonPositive(compare(expiresAt - System.currentTimeMillis(), 0L))) {
                            // The effect is removed inside run, yet elapsed is still stamped
                            // below, which keeps the shared image fresh for other effects with
                            // this id.
                            ProtocolClient.inbox.removeElement(this);
                            "".length();
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            // Restarting reuses the same frame data and image, so nothing is
                            // requested again between passes.
                            frame = constants[0];
                            "".length();
                            if (-(0xb7 ^ 0x92 ^ (0xa8 ^ 0x89)) > 0) {
                                return;
                            }
                        }
                    } else if (isZero(endless ? 1 : 0)) {
                        // With no deadline and endless off, the count drops by constants[1] for
                        // each finished pass, and the effect is removed once the count is zero or
                        // below.
                        this.loops -= constants[1];
                        if (isNonPositive(this.loops)) {
                            ProtocolClient.inbox.removeElement(this);
                            "".length();
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            frame = constants[0];
                        }
                    } else {
                        // Endless effects with no deadline restart on every pass and are never
                        // removed by run.
                        frame = constants[0];
                    }
                }
                // Reached on every advance, including right after removal. An image in active use
                // therefore keeps a recent stamp and survives purgeImages.
                this.imageEntry.elapsed = System.currentTimeMillis();
                return;
            }
        } catch (Exception e) {
            // Any failure, such as an id beyond the length of animations, is written to standard
            // output with the exception text appended and is otherwise ignored. The next run
            // starts over from the cache lookups.
            PrintStream out = System.out;
            StringBuilder builder = new StringBuilder();
            out.println(String.valueOf(builder.append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[77] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[94] }))).append(e.toString())));
            return;
        }
        "".length();
        if (((0xbf ^ 0xb8) << (" ".length() << " ".length()) & ~((0xa7 ^ 0xa0) << (" ".length() << " ".length()))) != 0) {
            return;
        }
    }

    /**
     * Entry point for frame-data replies, keyed by the same String.valueOf(id) that run uses. It
     * never writes to animations directly, so playing effects switch to the parsed data on their
     * next run.
     */
    public static void setAnimationData(short id, byte[] data) {
        // Data is parsed only while there is no cached entry or it still has no sequence, so a
        // second reply for the same id is ignored. A parse failure leaves the placeholder in
        // place, and update retries after its delay.
        Client3 cached = (Client3) animationCache.get(String.valueOf(id));
        if (isNull(cached) || isNull(cached.codes)) {
            new Client3();
            "".length();
            Client3 parsed = parseAnimation(id, data);
            // If there was no entry at all, a failed parse leaves none, so the next run treats the
            // id as unseen and sends a fresh request.
            if (parsed != null) {
                animationCache.put(String.valueOf(id), parsed);
            }
            "".length();
        }
    }

    // Reads the region rectangles, the frames made of placed regions, and the frame sequence.
    private static Client3 parseAnimation(short id, byte[] data) {
        // Layout, read big-endian by DataInputStream: a slot count as a signed byte, then for each
        // slot one skipped byte and four unsigned bytes for x, y, width and height. Next come a
        // short record count and, for each record, a signed-byte part count with each part as a
        // short x offset, a short y offset and a byte slot index. Last come a short sequence
        // length and that many shorts. Running out of bytes throws and yields null, and bytes
        // after the sequence are ignored.
        try {
            Client3 animation = new Client3();
            ByteArrayInputStream stream = new ByteArrayInputStream(data);
            DataInputStream input = new DataInputStream(stream);
            // Counts are signed, so a count byte at or above 0x80 gives a negative size. That
            // throws NegativeArraySizeException, which the catch turns into null.
            animation.slots = new ConnectionWorker5[input.readByte()];
            int index = constants[0];
            while (isLess(index, animation.slots.length)) {
                animation.slots[index] = new ConnectionWorker5();
                // This byte is read only to move past it; its value is not kept.
                input.readByte();
                "".length();
                // Unsigned reads keep each coordinate and size between 0 and 255.
                animation.slots[index].x = input.readUnsignedByte();
                animation.slots[index].y = input.readUnsignedByte();
                animation.slots[index].width = input.readUnsignedByte();
                animation.slots[index].height = input.readUnsignedByte();
                index++;
                "".length();
                if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
                    return null;
                }
            }
            // Example: the bytes 01, 00 10 20 08 08 give one slot at (16, 32) sized 8 by 8. Then
            // 00 01 means one record, 01 one part, and 00 02 FF FE 00 an offset of (2, -2) using
            // slot 0. Finally 00 01 00 00 is a sequence holding just record 0.
            animation.records = new SyncClient[input.readShort()];
            index = constants[0];
            int j;
            while (isLess(index, animation.records.length)) {
                animation.records[index] = new SyncClient();
                byte partCount = input.readByte();
                animation.records[index].offsetsX = new short[partCount];
                animation.records[index].offsetsY = new short[partCount];
                animation.records[index].rectIndices = new byte[partCount];
                j = constants[0];
                while (isLess(j, partCount)) {
                    animation.records[index].offsetsX[j] = input.readShort();
                    animation.records[index].offsetsY[j] = input.readShort();
                    // Slot indices are stored as read, and handle uses them directly against
                    // slots.
                    animation.records[index].rectIndices[j] = input.readByte();
                    j++;
                    "".length();
                    if (" ".length() > " ".length() << (" ".length() << " ".length())) {
                        return null;
                    }
                }
                index++;
                "".length();
                if (null != null) {
                    return null;
                }
            }
            // j is reused for the sequence length. The codes read next are used by handle as
            // record indices, with no bounds check here.
            j = input.readShort();
            animation.codes = new short[j];
            int i = constants[0];
            while (isLess(i, j)) {
                animation.codes[i] = input.readShort();
                i++;
                "".length();
                if (-" ".length() != -" ".length()) {
                    return null;
                }
            }
            return animation;
        } catch (Exception e) {
            // Every failure, including a truncated stream, collapses to null, so callers need only
            // one check.
            return null;
        }
    }

    /**
     * Stores a received image for id, creating the cache entry if none exists and replacing any
     * image already there, so a repeated image reply always wins. The raw bytes, not the built
     * image, are written to the record store under the same prefix-plus-id name that run reads,
     * and only when AppMidlet.byteFlag differs from constants[1]. elapsed is not set here; run
     * stamps it on the next frame advance.
     */
    public static void setImageData(short id, byte[] data) {
        ConnectionManager2 entry;
        if (isNull(entry = (ConnectionManager2) imageCache.get(String.valueOf(id)))) {
            entry = new ConnectionManager2();
            imageCache.put(String.valueOf(id), entry);
            "".length();
        }
        // If createImage yields null, the entry stays without an image and run's 6000 ms retry
        // applies, yet the bytes are still written to the store below.
        entry.img = FilterList.createImage(data);
        if (notEqual(AppMidlet.byteFlag, constants[1])) {
            StringBuilder builder = new StringBuilder();
            RecordStoreClient.overwriteRecord(String.valueOf(builder.append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[27] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[57], (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[73] }))).append(id)), data);
        }
    }

    /**
     * Drops each image entry whose elapsed stamp is more than 60000 ms old; an entry at exactly
     * 60000 ms stays. An effect whose entry was dropped keeps drawing from its own reference until
     * its next run, which builds a new entry and reloads from the record store or the server. Any
     * exception, for example after clears has nulled the cache, ends the sweep silently and leaves
     * the remaining keys unchecked.
     */
    public static void purgeImages() {
        try {
            Enumeration enumeration = imageCache.keys();
            while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                ConnectionManager2 entry = (ConnectionManager2) imageCache.get(key);
                if (isPositive(compareImageAge(System.currentTimeMillis() - entry.elapsed, 60000L))) {
                    imageCache.remove(key);
                    "".length();
                }
                "".length();
                if (" ".length() << (" ".length() << " ".length()) <= 0) {
                    return;
                }
            }
        } catch (Exception e) {
            return;
        }
        "".length();
        if (((0xd1 ^ 0x80) & ~(0x3e ^ 0x6f)) != 0) {
            return;
        }
    }

    /**
     * The same sweep for frame data, using each entry's startTime and a limit of 600000 ms that
     * must be exceeded. A removed id is rebuilt on the next run of any effect using it: the miss
     * creates a placeholder and sends a new request, and because run puts that placeholder into
     * the array slot, handle stops drawing until the data arrives again.
     */
    public static void purgeAnimations() {
        try {
            Enumeration enumeration = animationCache.keys();
            while (isNonZero(enumeration.hasMoreElements() ? 1 : 0)) {
                String key = (String) enumeration.nextElement();
                Client3 animation = (Client3) animationCache.get(key);
                if (isPositive(compareAnimationAge(System.currentTimeMillis() - animation.startTime, 600000L))) {
                    animationCache.remove(key);
                    "".length();
                }
                "".length();
                if (" ".length() << " ".length() < " ".length() << " ".length()) {
                    return;
                }
            }
        } catch (Exception e) {
            return;
        }
        "".length();
        if ((("   ".length() << (0x6d ^ 0x68) ^ (0x1b ^ 0x20))
                & ((0x4a ^ 0x59) << (" ".length() << " ".length()) ^ (0xbd ^ 0xaa) ^ -" ".length())) != 0) {
            return;
        }
    }

    // Polls the server until it accepts the request, then loads the received messages, entries and records.
    public static void pollServer() {
        // Each pass sleeps 3120 ms before connecting, so the first attempt also waits. A fresh
        // socket is opened for every attempt and closed by try-with-resources. Any failure inside
        // an attempt, including a closed stream that makes readLine return null, shows an alert
        // and leads to another attempt, and only a complete record load reassigns running.
        while (isNonZero(running ? 1 : 0)) {
            attempt: {
                try {
                    if (isZero(requestSent ? 1 : 0)) {
                        // Shown only until the address has been sent once.
                        GameCanvas.showWaiting();
                    }
                    Thread.sleep(3120L);
                    // The host text is decoded afresh on each attempt, and the port comes from
                    // constants[102].
                    String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[15] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[57], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[57], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[73] }));
                    int port = constants[102];
                    // SocketFactory.openSocket is used here, not this class's openSocket. A null
                    // result would make the first stream call throw into the catch below.
                    try (Socket socket = SocketFactory.openSocket(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // The second PrintWriter argument is its auto-flush flag; when it is set,
                        // println pushes the address line out without an explicit flush. Both
                        // directions use the same decoded charset name.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[21] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[73] }))), constants[1] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[21] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[73] }))));
                        // The address line is sent on every attempt until the server has accepted
                        // once; after that, attempts only read.
                        if (isZero(accepted ? 1 : 0)) {
                            writer.println(ConnectScreen2.serverAddress);
                            requestSent = constants[1] != 0;
                        }
                        // The first line is the status. Trimming lets a trailing space or carriage
                        // return still match, and a null line throws into the catch.
                        String status = reader.readLine().trim();
                        accepted = status.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[29] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[57], (byte) constants[0], (byte) constants[73] })));
                        // An accepted reply carries, in order, a title, a line count, that many
                        // body lines, a footer, the record line and then the entry line. A decoded
                        // separator is appended after every body line, so a count of 2 gives
                        // line1, separator, line2, separator.
                        if (isNonZero(accepted ? 1 : 0)) {
                            String title = reader.readLine();
                            // A non-numeric count throws NumberFormatException and ends the
                            // attempt with the generic alert, while a count of zero or less gives
                            // an empty body.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer buffer = new StringBuffer();
                            int i = constants[0];
                            while (isLess(i, lineCount)) {
                                buffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[28] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[73] })));
                                "".length();
                                i++;
                                "".length();
                                if ("   ".length() <= 0) {
                                    return;
                                }
                            }
                            String footer = reader.readLine();
                            // The three messages are appended in title, body, footer order each
                            // time an accepted reply is processed.
                            NetworkCanvas.messages.addElement(title);
                            NetworkCanvas.messages.addElement(buffer.toString());
                            NetworkCanvas.messages.addElement(footer);
                            // The record line comes before the entry line in the reply, even
                            // though entries are handled first.
                            String recordLine = reader.readLine();
                            String entryLine = reader.readLine();
                            // Each piece is trimmed before it is stored, and the same decoded
                            // delimiter splits the record line below.
                            String[] entryParts = NetworkClient5.split(entryLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[77] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[57], (byte) constants[0], (byte) constants[73] })));
                            int j = constants[0];
                            while (isLess(j, entryParts.length)) {
                                entries.addElement(entryParts[j].trim());
                                j++;
                                "".length();
                                if (" ".length() << " ".length() >= "   ".length()) {
                                    return;
                                }
                            }
                            // The active menu is cleared before the records are parsed, so it
                            // stays cleared even if parsing fails.
                            GameCanvas.activeMenu = null;
                            records: {
                                try {
                                    String[] records = NetworkClient5.split(recordLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[7], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[77] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[57], (byte) constants[0], (byte) constants[73] })));
                                    // All five arrays are replaced with arrays of the record count
                                    // before any field is read. A failure partway through
                                    // therefore leaves them only partly filled, and saveRecords
                                    // does not run.
                                    AppMidlet.recordNames = new String[records.length];
                                    AppMidlet.recordValues = new String[records.length];
                                    AppMidlet.recordShorts = new short[records.length];
                                    AppMidlet.recordBytes = new byte[records.length];
                                    AppMidlet.recordInts = new int[records.length];
                                    int k = constants[0];
                                    while (isLess(k, records.length)) {
                                        String record = records[k].trim();
                                        // Each record is split on a second decoded delimiter. The
                                        // fields at constants[0], constants[1], constants[4] and
                                        // constants[8] feed the name, value, short and byte, and
                                        // too few fields or an unparsable number throws into the
                                        // catch below.
                                        String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[109], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[15] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[110], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[73] })));
                                        AppMidlet.recordNames[k] = fields[constants[0]];
                                        AppMidlet.recordValues[k] = fields[constants[1]];
                                        AppMidlet.recordShorts[k] = Short.parseShort(fields[constants[4]]);
                                        AppMidlet.recordBytes[k] = Byte.parseByte(fields[constants[8]]);
                                        // recordInts keeps each record's position in the order
                                        // received.
                                        AppMidlet.recordInts[k] = k;
                                        k++;
                                        "".length();
                                        if (" ".length() << " ".length() <= 0) {
                                            return;
                                        }
                                    }
                                    // Saving, store cleanup, screen setup and entering the lobby
                                    // run in this order, and only after every record has parsed.
                                    AppMidlet.saveRecords();
                                    RecordStoreClient.purgeStores();
                                    GameCanvas.initScreens();
                                    GameCanvas.lobbyScreen.enter();
                                    // This reassignment of running is the step that ends the loop
                                    // after a full load.
                                    running = constants[0] != 0;
                                } catch (Exception parseError) {
                                    // A parse error shows an alert and leaves running as it was,
                                    // so the loop tries again. Because accepted stays set, the
                                    // next attempt reads a new reply without resending the
                                    // address, and the messages and entries are appended again.
                                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[29] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[109], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[110], (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[73] })));
                                    break records;
                                }
                                "".length();
                                if ("   ".length() != "   ".length()) {
                                    return;
                                }
                            }
                            "".length();
                            if (null != null) {
                                return;
                            }
                        } else {
                            // For a rejected reply, the line after the status is shown as the
                            // alert. accepted stays false, so the address is resent on the next
                            // attempt.
                            GameCanvas.showAlert(reader.readLine());
                        }
                    } catch (Exception e) {
                        // Any other failure inside the attempt prints the stack trace, shows a
                        // decoded alert and leaves this attempt, and the outer loop carries on.
                        e.printStackTrace();
                        GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[54], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[110], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[43], (byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[115], (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[73] })));
                        break attempt;
                    }
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                } catch (Exception e) {
                    "".length();
                    if (" ".length() << (" ".length() << " ".length()) <= 0) {
                        return;
                    }
                    // Reached for exceptions outside the socket block, such as an interrupted
                    // sleep; the loop simply goes around again.
                    continue;
                }
            }
            "".length();
            if (" ".length() == " ".length() << " ".length()) {
                return;
            }
        }
    }

    /**
     * Builds all static state. initConstants must run first because the animations array is sized
     * by constants[3]. Calling it again replaces the caches and entries with empty ones,
     * discarding everything cached.
     */
    public static void cinitclone() {
        initConstants();
        animations = new Client3[constants[3]];
        imageCache = new Hashtable<>();
        animationCache = new Hashtable<>();
        entries = new ChatClient3();
    }

    /**
     * Returns a connected socket, or null on any failure such as an unknown host or a refused
     * connection, so callers must check for null.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills a fresh 125-slot table from fixed integer expressions. It takes no input, so every
     * call produces the same table. Code throughout the class reads particular indices, so the
     * slots must not be renumbered or reordered.
     */
    private static void initConstants() {
        constants = new int[125];
        constants[0] = (0xad ^ 0xb8) << (" ".length() << " ".length()) & ~((0x5f ^ 0x4a) << (" ".length() << " ".length()));
        constants[1] = " ".length();
        constants[2] = (81 + 50 - 126 + 190 ^ (0x5d ^ 2) << " ".length()) << "   ".length();
        constants[3] = ((0x36 ^ 0x31) << " ".length() ^ (0x54 ^ 0x5f)) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length() << "   ".length();
        constants[6] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[7] = (1 ^ 0x18) << (" ".length() << " ".length());
        constants[8] = "   ".length();
        constants[9] = (0x85 ^ 0x9c) << " ".length();
        constants[10] = " ".length() << (" ".length() << " ".length());
        constants[11] = 0x86 ^ 0x83;
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = "   ".length() << " ".length();
        constants[14] = (0x87 ^ 0x8a) << " ".length() ^ (0x27 ^ 0x3a);
        constants[15] = ((0x2b ^ 0x36) << " ".length() ^ (0xc ^ 0x2d)) << " ".length();
        constants[16] = " ".length() << "   ".length();
        constants[17] = 0x78 ^ 0x71;
        constants[18] = 0x63 ^ 0x54;
        constants[19] = (0x32 ^ 0x37) << " ".length();
        constants[20] = 132 + 6 - 114 + 109 ^ (0xcd ^ 0x8a) << " ".length();
        constants[21] = (0x17 ^ 0x24) << " ".length();
        constants[22] = "   ".length() << (" ".length() << " ".length());
        constants[23] = 0x72 ^ 0x7f;
        constants[24] = (0x58 ^ 0x5d) << (0x1a ^ 0x1f) ^ 168 + 159 - 218 + 86;
        constants[25] = (0x46 ^ 0x41) << " ".length();
        constants[26] = 0x1c ^ 0x13;
        constants[27] = 0x9a ^ 0xaf;
        constants[28] = 72 + 147 - 72 + 36 ^ (4 ^ 0x43) << " ".length();
        constants[29] = 0xb0 ^ 0x83;
        constants[30] = (0xad ^ 0x9a) << " ".length();
        constants[31] = ((0xbb ^ 0xb6) << " ".length() ^ (0x44 ^ 0x77)) << " ".length();
        constants[32] = (0x85 ^ 0xaa) << " ".length() ^ (0x3b ^ 0x2a);
        constants[33] = 0x5b ^ 0x10 ^ " ".length() << (0x5e ^ 0x5b);
        constants[34] = 0xf6 ^ 0xb5 ^ (0x39 ^ 0x10) << " ".length();
        constants[35] = ((0x78 ^ 0x25) << " ".length() ^ 136 + 81 - 60 + 4) << (" ".length() << " ".length());
        constants[36] = (0x9e ^ 0x97) << " ".length();
        constants[37] = 0xa6 ^ 0xb5;
        constants[38] = 0xfa ^ 0x8d;
        constants[39] = 0x2e ^ 0x3b;
        constants[40] = 0x80 ^ 0xab;
        constants[41] = (6 ^ 0xd) << " ".length();
        constants[42] = 0x40 ^ 0x7b ^ (0xcc ^ 0xc7) << (" ".length() << " ".length());
        constants[43] = ((0x3f ^ 0x30) << " ".length() ^ (5 ^ 0xe)) << (" ".length() << " ".length());
        constants[44] = 0xf ^ 0x16;
        constants[45] = 0xfa ^ 0xb3;
        constants[46] = (0xbf ^ 0x8a ^ (0x9b ^ 0x9c) << "   ".length()) << " ".length();
        constants[47] = 0x29 ^ 0x32;
        constants[48] = (0x2a ^ 0x11 ^ (0x14 ^ 0x35) & ~(0x2f ^ 0xe)) << " ".length();
        constants[49] = (0xb1 ^ 0xb6) << (" ".length() << " ".length());
        constants[50] = 0x1e ^ 3;
        constants[51] = (0x35 ^ 0x4e ^ (0x51 ^ 0x76) << " ".length()) << " ".length();
        constants[52] = ((0x28 ^ 0x79) << " ".length() ^ 104 + 143 - 178 + 104) << " ".length();
        constants[53] = 0x1c ^ 3;
        constants[54] = 0x50 ^ 0x3d;
        constants[55] = " ".length() << (0xb4 ^ 0x8f ^ (0x13 ^ 0xc) << " ".length());
        constants[56] = 83 + 54 - 38 + 50 ^ (0x82 ^ 0xaf) << (" ".length() << " ".length());
        constants[57] = 0xf1 ^ 0x96;
        constants[58] = (9 ^ 0x18) << " ".length();
        constants[59] = (0x3b ^ 0x3c) << (" ".length() << " ".length()) ^ (0 ^ 0x3f);
        constants[60] = (1 ^ 0x30) << " ".length();
        constants[61] = (0x7b ^ 0x72) << (" ".length() << " ".length());
        constants[62] = 0x36 ^ 0x13;
        constants[63] = (102 + 78 - 169 + 130 ^ (0x19 ^ 0x10) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[64] = (0x83 ^ 0x90) << " ".length();
        constants[65] = 0x49 ^ 0x6e;
        constants[66] = (0xd8 ^ 0xbb) << " ".length() ^ 85 + 52 - 123 + 161;
        constants[67] = (0x82 ^ 0x87) << "   ".length();
        constants[68] = 5 ^ 0x2c;
        constants[69] = (5 ^ 0x10) << " ".length();
        constants[70] = 0xb ^ 0x4a;
        constants[71] = (0x97 ^ 0xae ^ (0x5b ^ 0x42) << " ".length()) << (" ".length() << " ".length());
        constants[72] = 0x2f ^ 2;
        constants[73] = 0x50 ^ 0x6d;
        constants[74] = (123 + 31 - 140 + 199 ^ (0xd1 ^ 0xb0) << " ".length()) << " ".length();
        constants[75] = 0x4c ^ 0x63;
        constants[76] = 0xb0 ^ 0x9b ^ (0x90 ^ 0x9d) << " ".length();
        constants[77] = (22 + 24 - -23 + 64 ^ (0x33 ^ 0x22) << "   ".length()) << (" ".length() << " ".length());
        constants[78] = " ".length() << ("   ".length() << " ".length());
        constants[79] = 0xe5 ^ 0xb4;
        constants[80] = (0x4e ^ 0x69) << " ".length();
        constants[81] = ((0xff ^ 0xc0) << " ".length() ^ (0x71 ^ 0x32)) << " ".length();
        constants[82] = ((0x69 ^ 0x72) << " ".length() ^ (0xbb ^ 0xae)) << " ".length();
        constants[83] = (0x41 ^ 0x20) << " ".length() ^ 94 + 36 - -3 + 40;
        constants[84] = (0x2e ^ 0x29) << (" ".length() << " ".length()) ^ (0x3f ^ 0x56);
        constants[85] = (0x50 ^ 0x4f) << "   ".length() ^ 64 + 141 - 35 + 1;
        constants[86] = (160 + 17 - 6 + 8 ^ (0xe9 ^ 0xac) << " ".length()) << " ".length();
        constants[87] = (0xc8 ^ 0xc3) << "   ".length();
        constants[88] = 0x56 ^ 0x27;
        constants[89] = 0x31 ^ 0x7e ^ "   ".length() << (" ".length() << " ".length());
        constants[90] = (0 ^ 7) << "   ".length();
        constants[91] = (0x27 ^ 0x36 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        constants[92] = 0x2a ^ 0x37 ^ (0xa8 ^ 0xbb) << " ".length();
        constants[93] = (3 + 55 - 13 + 126 ^ (0x1d ^ 0x34) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[94] = (188 + 169 - 180 + 16 ^ (9 ^ 0x6a) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[95] = ((0x4f ^ 0x6e) << (" ".length() << " ".length()) ^ 83 + 28 - 88 + 132) << " ".length();
        constants[96] = 0x9c ^ 0xa3;
        constants[97] = (5 ^ 0x10) << (" ".length() << " ".length()) ^ (0x2c ^ 0x3d);
        constants[98] = ((0xd1 ^ 0xc0) << "   ".length() ^ 127 + 32 - 134 + 108) << "   ".length();
        constants[99] = 0x8c ^ 0xc1;
        constants[100] = (0x77 ^ 0x72) << (" ".length() << (" ".length() << " ".length()));
        constants[101] = (0xa5 ^ 0xac) << "   ".length();
        constants[102] = 227 + 54 - 72 + 46 + ((0xfb ^ 0x8a) << (" ".length() << " ".length())) - (63 + 380 - -87 + 149)
                + (168 + 82 - 167 + 394) << (" ".length() << (" ".length() << " ".length()));
        constants[103] = 0xe5 ^ 0x84;
        constants[104] = ("   ".length() << (0x14 ^ 0x11) ^ (0x31 ^ 0x7c)) << " ".length();
        constants[105] = 116 + 78 - 73 + 126 ^ (0x9c ^ 0xbd) << (" ".length() << " ".length());
        constants[106] = (0x93 ^ 0xb8) << " ".length();
        constants[107] = (0x9b ^ 0x8e) << (" ".length() << " ".length()) ^ (0x8b ^ 0xa6);
        constants[108] = 49 + 21 - -45 + 106 ^ (0x27 ^ 0x36) << "   ".length();
        constants[109] = " ".length() << ("   ".length() << " ".length()) ^ (0x32 ^ 0x17);
        constants[110] = ((0x6d ^ 0x58) << " ".length() ^ (0x68 ^ 0xd)) << "   ".length();
        constants[111] = 56 + 143 - 33 + 31 ^ (0x4b ^ 0xa) << " ".length();
        constants[112] = (0xfd ^ 0xa0 ^ (0x21 ^ 0x3e) << (" ".length() << " ".length())) << " ".length();
        constants[113] = (0x4c ^ 3 ^ (0x97 ^ 0xb8) << " ".length()) << (" ".length() << " ".length());
        constants[114] = (0xd6 ^ 0xbb ^ (0x70 ^ 0x79) << "   ".length()) << " ".length();
        constants[115] = 32 + 98 - 45 + 154 ^ (0x86 ^ 0xaf) << (" ".length() << " ".length());
        constants[116] = (0x5e ^ 0x4d) << (" ".length() << " ".length());
        constants[117] = (0x76 ^ 0x6b) << "   ".length() ^ 9 + 37 - -33 + 112;
        constants[118] = (0 ^ 0x73) << " ".length() ^ 66 + 58 - 37 + 104;
        constants[119] = 0x2f ^ 0x74;
        constants[120] = (0x86 ^ 0x91) << (" ".length() << " ".length());
        constants[121] = (0xb8 ^ 0xc3) << " ".length() ^ 100 + 118 - 67 + 20;
        constants[122] = (0x3d ^ 0x12) << " ".length();
        constants[123] = 0x55 ^ 0xa;
        constants[124] = "   ".length()
                << (91 + 84 - 109 + 115 ^ (0x64 ^ 0x6f) << (" ".length() << (" ".length() << " ".length())));
    }

    private static boolean isGreaterOrEqual(int value, int other) {
        return value >= other;
    }

    private static boolean isLess(int value, int other) {
        return value < other;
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

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean notEqual(int value, int other) {
        return value != other;
    }

    /**
     * Returns the sign of value minus other as -1, 0 or 1 without subtracting, so it cannot
     * overflow. Callers test isPositive on the result to mean strictly greater.
     */
    private static int compare(long value, long other) {
        return value < other ? -1 : value == other ? 0 : 1;
    }

    /**
     * Gives the same three-way result as compare and is called only from purgeImages.
     */
    private static int compareImageAge(long value, long other) {
        return value < other ? -1 : value == other ? 0 : 1;
    }

    /**
     * Gives the same three-way result as compare and is called only from purgeAnimations.
     */
    private static int compareAnimationAge(long value, long other) {
        return value < other ? -1 : value == other ? 0 : 1;
    }

    /**
     * Releases all static state and resets the flags. After this call, any method that reads
     * constants or the caches throws until cinitclone runs again, and a pollServer loop exits when
     * it next tests running.
     */
    public static void clears() {
        animations = null;
        imageCache = null;
        animationCache = null;
        running = false;
        accepted = false;
        entries = null;
        requestSent = false;
        constants = null;
    }
}
