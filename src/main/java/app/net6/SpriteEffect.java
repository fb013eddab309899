/*
 * Plays short sprite animations from a shared draw queue and, separately, runs a blocking loop
 * that sends a nickname and downloads a server list. spawn queues an effect. Each update tick
 * looks up the effect's animation and image in two static hashtables keyed by the id string, asks
 * the server for whichever is missing, and advances the frame until the effect's time or loop
 * count runs out. putAnimation and putImage fill those caches when replies arrive, and pruneImages
 * and pruneAnimations evict stale entries so that later ticks request them again. Every table is
 * static, cinitclone builds them at class load, and clears drops them.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Each instance is one effect placed at x, y. spawn adds it to SyncClient4.sendQueue, and update
 * removes it from that queue once it has finished.
 */
public final class SpriteEffect extends SyncClient4 {
    /**
     * Selects a slot in animations, which has length 20, so it must be 0 to 19. As a decimal
     * string it is also the key in both caches and the suffix of the stored image record name.
     */
    private short id;
    /**
     * Shared cache entry for this id's image; it stays null until the animation has been parsed.
     */
    private ServerConnection3 imageEntry;
    private int x;
    private int y;
    /**
     * Index into animation().codes; update adds one per tick and wraps it to 0 at the end of a
     * pass.
     */
    private int frame;
    /**
     * When positive, part offsets are added to x; otherwise they are subtracted.
     */
    private int direction;
    /**
     * Starts at constants[0], which is 0; update counts it down only for effects with no deadline
     * that are not infinite.
     */
    private byte loops = (byte) constants[0];
    /**
     * Absolute deadline in milliseconds, or -1 when no positive duration was given; when set it
     * takes precedence over loops.
     */
    private long endTime = 0L;
    /**
     * Per-id slots that update overwrites from animationCache on every tick, so an entry newly
     * placed in the cache is picked up on the next tick.
     */
    private static ClientWorker[] animations;
    /**
     * Maps the id string to an entry shared by all effects with that id; pruneImages evicts
     * entries that have not been used recently.
     */
    private static Hashtable imageCache;
    /**
     * Maps the id string to an animation; an entry whose codes are null has been requested but not
     * yet received or parsed.
     */
    private static Hashtable animationCache;
    private boolean infinite;
    /**
     * fetchServerList keeps looping while this is true; a fully parsed server reply sets it false.
     */
    public static boolean running;
    /**
     * Holds the result of comparing the last reply; while it is true the nickname is not written
     * again.
     */
    public static boolean accepted;
    public static ClientList entries;
    /**
     * Set once the nickname has been written; after that, fetchServerList stops calling
     * GameCanvas.showMenu.
     */
    public static boolean nameSent;
    // Lookup table for indices and encoded string bytes
    private static int[] constants;

    static {
        Static.regClass(11);
        // Runs at class load so that constants and the caches exist before any instance
        // initializer reads constants[0].
        cinitclone();
    }

    /**
     * Nothing is loaded here; the first update call fetches or requests the animation and image.
     * For example, duration 5 with loops 3 produces a timed effect, and its loop count is ignored.
     */
    public static void spawn(short id, int x, int y, byte loops, short duration, int direction) {
        SpriteEffect effect;
        (effect = new SpriteEffect()).id = id;
        effect.x = x;
        effect.y = y;
        effect.loops = loops;
        // A negative loop count repeats forever
        if (effect.loops < 0) {
            // constants[1] is 1 and constants[0] is 0, so this branch gives true and the other
            // gives false. A loop count of 0 therefore plays once, the same as 1, because update
            // removes the effect as soon as the decrement reaches 0 or less.
            effect.infinite = constants[1] != 0;
        } else {
            effect.infinite = constants[0] != 0;
        }

        if (duration > constants[0]) {
            // Duration is multiplied by 1000 and added to the current millisecond clock. For
            // example, duration 5 gives now + 5000. The largest short, 32767, gives 32,767,000,
            // which fits in an int.
            effect.endTime = System.currentTimeMillis() + duration * constants[2];
        } else {
            // -1 means no deadline, and update then falls back to the infinite flag or the loop
            // count.
            effect.endTime = -1L;
        }

        effect.direction = direction;
        SyncClient4.sendQueue.addElement(effect);
    }

    /**
     * Throws ArrayIndexOutOfBoundsException when id is outside 0 to 19; update catches it, draw
     * does not.
     */
    private ClientWorker animation() {
        return animations[this.id];
    }

    @Override
    public final void draw(Graphics2 graphics) {
        // Nothing is drawn until both the image and a parsed animation are present. The path is
        // frame, then codes[frame], then a slot, then that slot's parts.
        if (this.imageEntry != null && this.imageEntry.image != null && this.animation().codes != null) {
            // parseAnimation has already checked each code, so it is a valid slot index.
            SocketClient2 frameData = this.animation().slots[this.animation().codes[this.frame]];
            int i;
            // Drawn mirrored when the direction is not positive
            if (this.direction > constants[0]) {
                for (i = constants[0]; i < frameData.shortBuf1.length; ++i) {
                    ClientWorker animation = this.animation();
                    byte part = frameData.byteBuf1[i];
                    // The part index was range-checked against records when parsed.
                    RemoteClient3 region = animation.records[part];
                    // The record's four unsigned bytes give the source region, with transform
                    // constants[0] (0) and anchor constants[3] (20). For example, x 100, y 50,
                    // part offset (-2, 3) draws at (98, 52), because one is subtracted from y.
                    graphics.drawRegion(this.imageEntry.image, region.pingCount, region.errorCount, region.statusCode, region.retryLimit, constants[0], this.x + frameData.shortBuf1[i], this.y + frameData.shortBuf2[i] - constants[1], constants[3]);
                }
            } else {
                for (i = constants[0]; i < frameData.shortBuf1.length; ++i) {
                    ClientWorker animation = this.animation();
                    byte part = frameData.byteBuf1[i];
                    RemoteClient3 region = animation.records[part];
                    // Uses transform constants[4] (2) and anchor constants[5] (24), and subtracts
                    // the x offset. The same example, x 100 with offset -2, draws at (102, 52).
                    graphics.drawRegion(this.imageEntry.image, region.pingCount, region.errorCount, region.statusCode, region.retryLimit, constants[4], this.x - frameData.shortBuf1[i], this.y + frameData.shortBuf2[i] - constants[1], constants[5]);
                }
            }
        }
    }

    @Override
    public final void update() {
        try {
            String key = String.valueOf(this.id);
            // Reads the cache again on every tick, so a pruned or replaced entry takes effect
            // immediately.
            animations[this.id] = (ClientWorker) animationCache.get(key);
            if (animations[this.id] == null) {
                animations[this.id] = new ClientWorker();
                // Caches an empty placeholder so that other effects with the same id do not send
                // their own requests.
                animationCache.put(key, animations[this.id]);
                this.animation().idleTime = System.currentTimeMillis();
                // Requests the animation data with type byte constants[1] (1); the reply is
                // expected through putAnimation.
                PacketSender.getInstance().sendByteShortB((byte) constants[1], this.id);
            } else if (this.animation().codes == null && System.currentTimeMillis() - this.animation().idleTime > 3000L) {
                this.animation().idleTime = System.currentTimeMillis();
                PacketSender.getInstance().sendByteShortB((byte) constants[1], this.id);
            }

            // The image is looked up only after the animation has arrived, so both requests are
            // never outstanding at once.
            if (this.animation().codes != null) {
                String imageKey = String.valueOf(this.id);
                this.imageEntry = (ServerConnection3) imageCache.get(imageKey);
                if (this.imageEntry == null) {
                    this.imageEntry = new ServerConnection3();
                    imageCache.put(imageKey, this.imageEntry);
                    // Tries the locally stored record first. Its name is the decoded prefix plus
                    // the id, the same name putImage saves under.
                    this.imageEntry.image = FilterList.createImage(SyncClient6.loadRecord(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, (byte) constants[7], 0, (byte) constants[9], 0, (byte) constants[12], 0, (byte) constants[15], 0, (byte) constants[18], 0, (byte) constants[21], 0, (byte) constants[24], 0, (byte) constants[27]}), StringDecoder.bytesToString(new byte[]{0, (byte) constants[28], 0, (byte) constants[29], 0, (byte) constants[18], 0, (byte) constants[30], 0, (byte) constants[31], 0, (byte) constants[21], 0, (byte) constants[32], 0, (byte) constants[33], 0, (byte) constants[35], 0, (byte) constants[38], 0, (byte) constants[40], 0, (byte) constants[43], 0, (byte) constants[45], 0, (byte) constants[48], 0, (byte) constants[51], 0, (byte) constants[54], 0, (byte) constants[57], 0, (byte) constants[60], 0, (byte) constants[63], 0, (byte) constants[66], 0, (byte) constants[33], 0, (byte) constants[70], 0, (byte) constants[73], 0, (byte) constants[73]})) + this.id));
                    if (this.imageEntry.image == null) {
                        this.imageEntry.requestTime = System.currentTimeMillis();
                        // No stored copy exists, so the image is requested with type byte
                        // constants[0] (0); the reply is expected through putImage.
                        PacketSender.getInstance().sendByteShortB((byte) constants[0], this.id);
                    }
                } else if (this.imageEntry.image == null && System.currentTimeMillis() - this.imageEntry.requestTime > 6000L) {
                    this.imageEntry.requestTime = System.currentTimeMillis();
                    PacketSender.getInstance().sendByteShortB((byte) constants[0], this.id);
                }
            }

            if (this.imageEntry != null && this.imageEntry.image != null && this.animation().codes != null) {
                // The frame advances only while drawable, so a slow download does not eat into the
                // loop count.
                this.frame += constants[1];
                // At the end of a pass the checks run in order: a deadline, if set, wins; then
                // infinite; then the loop count.
                if (this.frame >= this.animation().codes.length) {
                    if (this.endTime != -1L) {
                        // A timed effect wraps until its deadline has passed, then leaves the
                        // queue at the end of that pass, not mid-pass.
                        if (this.endTime - System.currentTimeMillis() <= 0L) {
                            SyncClient4.sendQueue.removeElement(this);
                        } else {
                            this.frame = constants[0];
                        }
                    } else if (this.infinite) {
                        this.frame = constants[0];
                    } else if ((this.loops -= constants[1]) <= 0) {
                        SyncClient4.sendQueue.removeElement(this);
                    } else {
                        this.frame = constants[0];
                    }
                }

                // Refreshed on every drawable tick so that pruneImages keeps images that are in
                // use.
                this.imageEntry.lastUsed = System.currentTimeMillis();
            }
        } catch (Exception e) {
            // The failure is only printed with a decoded prefix; the effect stays queued and is
            // tried again on the next tick.
            System.out.println(String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, (byte) constants[15], 0, (byte) constants[28], 0, (byte) constants[29], 0, (byte) constants[12], 0, (byte) constants[27], 0, (byte) constants[76], 0, (byte) constants[60], 0, (byte) constants[77]}), StringDecoder.bytesToString(new byte[]{0, (byte) constants[79], 0, (byte) constants[21], 0, (byte) constants[43], 0, (byte) constants[80], 0, (byte) constants[81], 0, (byte) constants[82], 0, (byte) constants[38], 0, (byte) constants[54], 0, (byte) constants[70], 0, (byte) constants[83], 0, (byte) constants[51], 0, (byte) constants[79], 0, (byte) constants[51], 0, (byte) constants[30], 0, (byte) constants[40], 0, (byte) constants[84], 0, (byte) constants[79], 0, (byte) constants[85], 0, (byte) constants[63], 0, (byte) constants[29], 0, (byte) constants[45], 0, (byte) constants[15], 0, (byte) constants[86], 0, (byte) constants[87], 0, (byte) constants[88], 0, (byte) constants[27], 0, (byte) constants[30], 0, (byte) constants[89], 0, (byte) constants[15], 0, (byte) constants[85], 0, (byte) constants[94], 0, (byte) constants[94]})))).append(e.toString())));
        }

    }

    public static void putAnimation(short id, byte[] data) {
        ClientWorker animation;
        // Replaces an entry only when none exists or it has no codes, so a fully parsed animation
        // is never overwritten.
        if ((animation = (ClientWorker) animationCache.get(String.valueOf(id))) == null || animation.codes == null) {
            animation = new ClientWorker();
            ClientWorker parsed = parseAnimation(id, data);
            // Malformed data leaves the placeholder unchanged, so update asks again after its 3000
            // ms wait.
            if (parsed != null) {
                animationCache.put(String.valueOf(id), parsed);
            }
        }

    }

    /**
     * Reads the data in this layout: a byte count of records, each being a skipped byte and four
     * unsigned bytes; a short count of slots, each a byte part count followed by that many short
     * x, short y and byte record index; then a short count of codes, each a short slot index. For
     * example, 01 | 00 0A 14 08 08 | 00 01 | 01 FF FE 00 03 00 | 00 01 00 00 gives one record, one
     * slot with a part at (-2, 3), and one code.
     */
    private static ClientWorker parseAnimation(short id, byte[] data) {
        try {
            ClientWorker animation = new ClientWorker();
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
            // The count is a signed byte, so at most 127 records; a negative count throws and the
            // method returns null.
            animation.records = new RemoteClient3[in.readByte()];

            int i;
            for (i = constants[0]; i < animation.records.length; ++i) {
                animation.records[i] = new RemoteClient3();
                // The first byte of each record is read only to step past it.
                in.readByte();
                animation.records[i].pingCount = in.readUnsignedByte();
                animation.records[i].errorCount = in.readUnsignedByte();
                animation.records[i].statusCode = in.readUnsignedByte();
                animation.records[i].retryLimit = in.readUnsignedByte();
            }

            animation.slots = new SocketClient2[in.readShort()];

            for (i = constants[0]; i < animation.slots.length; ++i) {
                animation.slots[i] = new SocketClient2();
                // A negative part count throws NegativeArraySizeException, which ends in null.
                byte count = in.readByte();
                animation.slots[i].shortBuf1 = new short[count];
                animation.slots[i].shortBuf2 = new short[count];
                animation.slots[i].byteBuf1 = new byte[count];

                for (int j = constants[0]; j < count; ++j) {
                    animation.slots[i].shortBuf1[j] = in.readShort();
                    animation.slots[i].shortBuf2[j] = in.readShort();
                    animation.slots[i].byteBuf1[j] = in.readByte();
                    // Rejects part indices outside the record table, so draw can index records
                    // without a check.
                    if (animation.slots[i].byteBuf1[j] < 0 || animation.slots[i].byteBuf1[j] >= animation.records.length) {
                        throw new IllegalArgumentException();
                    }
                }
            }

            int codeCount = in.readShort();
            animation.codes = new short[codeCount];

            for (int k = constants[0]; k < codeCount; ++k) {
                animation.codes[k] = in.readShort();
                // Rejects codes outside the slot table, so draw can index slots without a check.
                if (animation.codes[k] < 0 || animation.codes[k] >= animation.slots.length) {
                    throw new IllegalArgumentException();
                }
            }

            // Any bytes left after the codes are ignored.
            return animation;
        } catch (Exception e) {
            // Short data, negative sizes and failed range checks all produce null, never a partly
            // filled animation.
            return null;
        }
    }

    /**
     * Unlike putAnimation, this always replaces the image, even when one is already loaded.
     */
    public static void putImage(short id, byte[] data) {
        ServerConnection3 entry;
        if ((entry = (ServerConnection3) imageCache.get(String.valueOf(id))) == null) {
            entry = new ServerConnection3();
            imageCache.put(String.valueOf(id), entry);
        }

        entry.image = FilterList.createImage(data);
        // Unless MainMidlet.mode is 1, the raw bytes are saved under the record name that update
        // tries first, so a later eviction can reload the image without a request.
        if (MainMidlet.mode != constants[1]) {
            SyncClient6.saveRecordLogged(String.valueOf((new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, (byte) constants[7], 0, (byte) constants[9], 0, (byte) constants[12], 0, (byte) constants[15], 0, (byte) constants[18], 0, (byte) constants[21], 0, (byte) constants[24], 0, (byte) constants[27]}), StringDecoder.bytesToString(new byte[]{0, (byte) constants[28], 0, (byte) constants[29], 0, (byte) constants[18], 0, (byte) constants[30], 0, (byte) constants[31], 0, (byte) constants[21], 0, (byte) constants[32], 0, (byte) constants[33], 0, (byte) constants[35], 0, (byte) constants[38], 0, (byte) constants[40], 0, (byte) constants[43], 0, (byte) constants[45], 0, (byte) constants[48], 0, (byte) constants[51], 0, (byte) constants[54], 0, (byte) constants[57], 0, (byte) constants[60], 0, (byte) constants[63], 0, (byte) constants[66], 0, (byte) constants[33], 0, (byte) constants[70], 0, (byte) constants[73], 0, (byte) constants[73]})))).append(id)), data);
        }

    }

    /**
     * Removes image entries whose lastUsed is more than 60000 ms old; any error ends the pass
     * silently.
     */
    public static void pruneImages() {
        try {
            Enumeration keys = imageCache.keys();

            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                ServerConnection3 entry = (ServerConnection3) imageCache.get(key);
                // An evicted id is created again by the next update, which tries the stored record
                // and then requests the image.
                if (System.currentTimeMillis() - entry.lastUsed > 60000L) {
                    imageCache.remove(key);
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Removes animation entries whose startTime is more than 600000 ms old; any error ends the
     * pass silently.
     */
    public static void pruneAnimations() {
        try {
            Enumeration keys = animationCache.keys();

            while (keys.hasMoreElements()) {
                String key = (String) keys.nextElement();
                ClientWorker animation = (ClientWorker) animationCache.get(key);
                if (System.currentTimeMillis() - animation.startTime > 600000L) {
                    animationCache.remove(key);
                }
            }

        } catch (Exception e) {
        }
    }

    /**
     * Blocks the calling thread until running is false, making one connection attempt per pass and
     * stopping only after a full reply has been parsed.
     */
    public static void fetchServerList() {
        while (running) {
            try {
                // The menu is shown only on passes before the nickname has been written.
                if (!nameSent) {
                    GameCanvas.showMenu();
                }

                // The wait comes before every attempt, including the first one.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, (byte) constants[77], 0, (byte) constants[76], 0, (byte) constants[60], 0, (byte) constants[12], 0, (byte) constants[90], 0, (byte) constants[29], 0, (byte) constants[29], 0, (byte) constants[15]}), StringDecoder.bytesToString(new byte[]{0, (byte) constants[97], 0, (byte) constants[98], 0, (byte) constants[99], 0, (byte) constants[57], 0, (byte) constants[100], 0, (byte) constants[84], 0, (byte) constants[85], 0, (byte) constants[15], 0, (byte) constants[90], 0, (byte) constants[77], 0, (byte) constants[48], 0, (byte) constants[31], 0, (byte) constants[101], 0, (byte) constants[48], 0, (byte) constants[9], 0, (byte) constants[40], 0, (byte) constants[27], 0, (byte) constants[100], 0, (byte) constants[101], 0, (byte) constants[76], 0, (byte) constants[48], 0, (byte) constants[57], 0, (byte) constants[73], 0, (byte) constants[73]}));
                // constants[102] is 8080.
                int port = constants[102];

                // try-with-resources closes the socket at the end of each attempt, whatever the
                // outcome.
                try (Socket socket = SocketFactory.open(host, port)) {
                    // Autoflush comes from constants[1] != 0, which is true, so println sends the
                    // nickname at once.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, (byte) constants[29], 0, (byte) constants[103], 0, (byte) constants[7], 0, (byte) constants[29], 0, (byte) constants[12], 0, (byte) constants[29], 0, (byte) constants[76], 0, (byte) constants[21]}), StringDecoder.bytesToString(new byte[]{0, (byte) constants[40], 0, (byte) constants[104], 0, (byte) constants[45], 0, (byte) constants[7], 0, (byte) constants[80], 0, (byte) constants[86], 0, (byte) constants[90], 0, (byte) constants[54], 0, (byte) constants[32], 0, (byte) constants[27], 0, (byte) constants[33], 0, (byte) constants[73]}))), constants[1] != 0);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, (byte) constants[29], 0, (byte) constants[103], 0, (byte) constants[7], 0, (byte) constants[29], 0, (byte) constants[12], 0, (byte) constants[29], 0, (byte) constants[76], 0, (byte) constants[21]}), StringDecoder.bytesToString(new byte[]{0, (byte) constants[40], 0, (byte) constants[104], 0, (byte) constants[45], 0, (byte) constants[7], 0, (byte) constants[80], 0, (byte) constants[86], 0, (byte) constants[90], 0, (byte) constants[54], 0, (byte) constants[32], 0, (byte) constants[27], 0, (byte) constants[33], 0, (byte) constants[73]}))));
                    // After an accepted reply whose data then failed to parse, later attempts skip
                    // writing the nickname.
                    if (!accepted) {
                        writer.println(MenuScreen.nickname);
                        nameSent = true;
                    }

                    // A closed stream makes readLine return null; trim then throws, and the outer
                    // handler shows the error message.
                    String reply = reader.readLine().trim();
                    // Compares the trimmed reply with a decoded token; any other reply is treated
                    // as a rejection.
                    accepted = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, (byte) constants[15], 0, (byte) constants[60], 0, (byte) constants[90], 0, (byte) constants[15], 0, (byte) constants[60], 0, (byte) constants[9], 0, (byte) constants[18], 0, (byte) constants[29]}), StringDecoder.bytesToString(new byte[]{0, (byte) constants[35], 0, (byte) constants[101], 0, (byte) constants[105], 0, (byte) constants[99], 0, (byte) constants[105], 0, (byte) constants[84], 0, (byte) constants[104], 0, (byte) constants[79], 0, (byte) constants[32], 0, (byte) constants[38], 0, (byte) constants[57], 0, (byte) constants[73]})));
                    if (accepted) {
                        // After acceptance, the reply is read line by line: title, line count,
                        // that many body lines, footer, server line and entry line.
                        String title = reader.readLine();
                        // A non-numeric count throws here; the outer handler catches it, so
                        // running stays true and the attempt repeats.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        for (int i = constants[0]; i < lineCount; ++i) {
                            // Each body line is followed by a decoded separator, so the joined
                            // body keeps its line breaks.
                            body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, (byte) constants[12], 0, (byte) constants[76], 0, (byte) constants[60], 0, (byte) constants[103], 0, (byte) constants[77], 0, (byte) constants[18], 0, (byte) constants[76], 0, (byte) constants[28]}), StringDecoder.bytesToString(new byte[]{0, (byte) constants[98], 0, (byte) constants[106], 0, (byte) constants[7], 0, (byte) constants[107], 0, (byte) constants[18], 0, (byte) constants[83], 0, (byte) constants[54], 0, (byte) constants[100], 0, (byte) constants[80], 0, (byte) constants[9], 0, (byte) constants[108], 0, (byte) constants[73]})));
                        }

                        String footer = reader.readLine();
                        String serverData = reader.readLine();
                        String entryData = reader.readLine();
                        // The entry line is split with the same decoded delimiter as the server
                        // line below.
                        String[] parts = GlobalAccess6.split(entryData, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, (byte) constants[7], 0, (byte) constants[12], 0, (byte) constants[29], 0, (byte) constants[27], 0, (byte) constants[12], 0, (byte) constants[9], 0, (byte) constants[24], 0, (byte) constants[77]}), StringDecoder.bytesToString(new byte[]{0, (byte) constants[29], 0, (byte) constants[35], 0, (byte) constants[86], 0, (byte) constants[100], 0, (byte) constants[43], 0, (byte) constants[29], 0, (byte) constants[85], 0, (byte) constants[51], 0, (byte) constants[27], 0, (byte) constants[98], 0, (byte) constants[57], 0, (byte) constants[73]})));

                        GameCanvas.pendingDialog = null;

                        try {
                            String[] servers = GlobalAccess6.split(serverData, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, (byte) constants[7], 0, (byte) constants[12], 0, (byte) constants[29], 0, (byte) constants[27], 0, (byte) constants[12], 0, (byte) constants[9], 0, (byte) constants[24], 0, (byte) constants[77]}), StringDecoder.bytesToString(new byte[]{0, (byte) constants[29], 0, (byte) constants[35], 0, (byte) constants[86], 0, (byte) constants[100], 0, (byte) constants[43], 0, (byte) constants[29], 0, (byte) constants[85], 0, (byte) constants[51], 0, (byte) constants[27], 0, (byte) constants[98], 0, (byte) constants[57], 0, (byte) constants[73]})));
                            // The five parallel arrays are allocated before any server is parsed,
                            // so a failure part way through leaves them partly filled.
                            MainMidlet.names = new String[servers.length];
                            MainMidlet.values = new String[servers.length];
                            MainMidlet.weights = new short[servers.length];
                            MainMidlet.levels = new byte[servers.length];
                            MainMidlet.indexes = new int[servers.length];

                            for (int i = constants[0]; i < servers.length; ++i) {
                                String server = servers[i].trim();
                                // Each server splits on a second delimiter into at least four
                                // fields: name, value, a short and a byte.
                                String[] fields = GlobalAccess6.split(server, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, (byte) constants[109], 0, (byte) constants[18], 0, (byte) constants[103], 0, (byte) constants[24], 0, (byte) constants[12], 0, (byte) constants[18], 0, (byte) constants[90], 0, (byte) constants[15]}), StringDecoder.bytesToString(new byte[]{0, (byte) constants[77], 0, (byte) constants[89], 0, (byte) constants[101], 0, (byte) constants[15], 0, (byte) constants[12], 0, (byte) constants[29], 0, (byte) constants[88], 0, (byte) constants[70], 0, (byte) constants[110], 0, (byte) constants[32], 0, (byte) constants[12], 0, (byte) constants[73]})));
                                MainMidlet.names[i] = fields[constants[0]];
                                MainMidlet.values[i] = fields[constants[1]];
                                // constants[4] is 2 and constants[8] is 3. For example, fields a,
                                // b, 10, 2 store weight 10 and level 2, and fewer than four fields
                                // throws into the handler below.
                                MainMidlet.weights[i] = Short.parseShort(fields[constants[4]]);
                                MainMidlet.levels[i] = Byte.parseByte(fields[constants[8]]);
                                // Records each server's position in the received order.
                                MainMidlet.indexes[i] = i;
                            }

                            MessageStore.responses.addElement(title);
                            MessageStore.responses.addElement(body.toString());
                            MessageStore.responses.addElement(footer);

                            for (int i = constants[0]; i < parts.length; ++i) {
                                entries.addElement(parts[i].trim());
                            }

                            // Saves first, then clears all stored records, then resets the canvas;
                            // reversing the first two would discard what was just saved.
                            MainMidlet.saveRecords();
                            SyncClient6.clearAllRecords();
                            GameCanvas.reset();
                            GameCanvas.screen.refresh();
                            // Ending the loop here is the only exit after a successful download.
                            running = false;
                        } catch (Exception e) {
                            // Any error while parsing servers shows a decoded message and leaves
                            // running true, so the next pass asks again.
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, (byte) constants[29], 0, (byte) constants[9], 0, (byte) constants[103], 0, (byte) constants[9], 0, (byte) constants[21], 0, (byte) constants[15], 0, (byte) constants[77], 0, (byte) constants[29]}), StringDecoder.bytesToString(new byte[]{0, (byte) constants[40], 0, (byte) constants[63], 0, (byte) constants[48], 0, (byte) constants[66], 0, (byte) constants[35], 0, (byte) constants[45], 0, (byte) constants[60], 0, (byte) constants[31], 0, (byte) constants[81], 0, (byte) constants[76], 0, (byte) constants[99], 0, (byte) constants[86], 0, (byte) constants[70], 0, (byte) constants[94], 0, (byte) constants[105], 0, (byte) constants[48], 0, (byte) constants[104], 0, (byte) constants[40], 0, (byte) constants[18], 0, (byte) constants[109], 0, (byte) constants[54], 0, (byte) constants[33], 0, (byte) constants[98], 0, (byte) constants[107], 0, (byte) constants[87], 0, (byte) constants[111], 0, (byte) constants[77], 0, (byte) constants[51], 0, (byte) constants[98], 0, (byte) constants[48], 0, (byte) constants[112], 0, (byte) constants[88], 0, (byte) constants[110], 0, (byte) constants[60], 0, (byte) constants[88], 0, (byte) constants[83], 0, (byte) constants[75], 0, (byte) constants[45], 0, (byte) constants[70], 0, (byte) constants[90], 0, (byte) constants[9], 0, (byte) constants[35], 0, (byte) constants[108], 0, (byte) constants[73]})));
                        }
                    } else {
                        // On rejection, the server's next line is shown as the message.
                        GameCanvas.showMessage(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A connection or read failure prints the stack trace, shows a decoded
                    // message, and the loop retries after the next wait.
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{0, (byte) constants[28], 0, (byte) constants[9], 0, (byte) constants[77], 0, (byte) constants[21], 0, (byte) constants[24], 0, (byte) constants[103], 0, (byte) constants[27], 0, (byte) constants[28]}), StringDecoder.bytesToString(new byte[]{0, (byte) constants[98], 0, (byte) constants[63], 0, (byte) constants[94], 0, (byte) constants[82], 0, (byte) constants[48], 0, (byte) constants[86], 0, (byte) constants[82], 0, (byte) constants[38], 0, (byte) constants[48], 0, (byte) constants[111], 0, (byte) constants[54], 0, (byte) constants[111], 0, (byte) constants[100], 0, (byte) constants[88], 0, (byte) constants[38], 0, (byte) constants[110], 0, (byte) constants[81], 0, (byte) constants[27], 0, (byte) constants[35], 0, (byte) constants[75], 0, (byte) constants[81], 0, (byte) constants[88], 0, (byte) constants[88], 0, (byte) constants[32], 0, (byte) constants[12], 0, (byte) constants[60], 0, (byte) constants[80], 0, (byte) constants[87], 0, (byte) constants[107], 0, (byte) constants[30], 0, (byte) constants[98], 0, (byte) constants[43], 0, (byte) constants[18], 0, (byte) constants[117], 0, (byte) constants[38], 0, (byte) constants[114], 0, (byte) constants[35], 0, (byte) constants[94], 0, (byte) constants[111], 0, (byte) constants[114], 0, (byte) constants[60], 0, (byte) constants[90], 0, (byte) constants[70], 0, (byte) constants[83], 0, (byte) constants[66], 0, (byte) constants[87], 0, (byte) constants[88], 0, (byte) constants[115], 0, (byte) constants[108], 0, (byte) constants[111], 0, (byte) constants[63], 0, (byte) constants[79], 0, (byte) constants[98], 0, (byte) constants[79], 0, (byte) constants[73], 0, (byte) constants[73]})));
                }
            } catch (Exception e) {
                // Retried on the next pass while still running
            }
        }

    }

    /**
     * initConstants must run first because the array size and every later index come from
     * constants.
     */
    public static void cinitclone() {
        initConstants();
        // constants[3] is 20, which caps usable ids at 0 to 19.
        animations = new ClientWorker[constants[3]];
        imageCache = new Hashtable();
        animationCache = new Hashtable();
        entries = new ClientList();
    }

    public static Socket openSocket(String host, int port) {
        try {
            // Returns null instead of throwing when the connection fails, so callers must check
            // for null.
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fills the 125-entry table that every method indexes by position; changing an entry changes
     * every use of that index.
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

    /**
     * Drops every static table, including constants. cinitclone must run again before any method
     * is called or a new SpriteEffect is created, because the instance initializer reads
     * constants[0].
     */
    public static void clears() {
        animations = null;
        imageCache = null;
        animationCache = null;
        running = false;
        accepted = false;
        entries = null;
        nameSent = false;
        constants = null;
    }
}
