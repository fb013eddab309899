/*
 * Loads, animates and draws a multi-part sprite, and also runs the client's login polling loop. A
 * sprite's binary description is fetched from the ImageClient cache by its id, or requested
 * through ConnectionWorker when the cache has no entry yet. parseSpriteData turns that description
 * into source rectangles, frame groups, a frame sequence and offset tables. update advances
 * through the sequence according to animType, and the paint and draw methods blit each part of the
 * chosen frame from the shared sprite image. The static handleSocket loop, unrelated to any one
 * sprite, reconnects every few seconds until a login reply has been fully parsed into the message
 * board, chat buffer and character menu.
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

import javax.microedition.lcdui.Image;

/**
 * Every instance reads the shared static page table, so no method works before the static
 * initializer has filled it or after clears has nulled it.
 */
public final class AnimatedSprite {

    static {
        Static.regClass(123);
        // initStatics must run inside the static block because every method indexes page, and page
        // is null until initConstants has run.
        initStatics();
    }

    public long lastTick;

    /**
     * Frame groups in the order they are read, each a ConnectionWorker2 built from two lists of
     * parts; currentFrame and frameIndex index into this list.
     */
    public ClientList frames = new ClientList();

    /**
     * Source rectangles in the shared sprite image, indexed by each part's beta value.
     */
    private SpriteManager[] spriteFrames;

    /**
     * Four slots, of which parseSpriteData fills only 0, 1 and 3; slot 2 stays null.
     */
    private byte[][] offsets = new byte[4][];

    /**
     * Frame numbers in play order; when cache is set, -1 entries divide it into sections that
     * parseSpriteData copies into the named frame arrays.
     */
    public byte[] sequence;

    /**
     * Index into frames of the frame that paint and paintAlternate draw, set by update from
     * sequence.
     */
    private byte currentFrame;

    /**
     * Position in sequence; a byte, so it counts only up to 127.
     */
    private byte sequenceIndex;

    public boolean loaded;

    /**
     * Key for both the ImageClient data cache (as a decimal string) and ImageClient.getEntry image
     * lookups.
     */
    public short spriteId = 0;

    /**
     * Play mode read by update: 0 by default, 1 for a zero duration, 2 for a positive duration
     * that ends at endTime, 3 for -1, which pauses after each pass.
     */
    private byte animType = 0;

    private byte[] animIndex = new byte[4];

    /**
     * Gates the section split of sequence; without it the attack, defence and other frame arrays
     * stay null.
     */
    private boolean cache;

    public boolean active = false;

    public byte[] defenceFrames;

    public byte[] despawnerFrames;

    public byte[] activateFrames;

    public byte[] conditionFrames;

    public byte[] attackFrames;

    public byte[] considerFrames;

    public byte[] damageFrames;

    /**
     * Copied from sequence[0] when cache is set, and used as the length of the zero-filled
     * considerFrames and damageFrames fallbacks.
     */
    public byte animCount;

    public byte countA;

    public byte countB;

    private ClientList listAA = new ClientList();

    private ClientList listTA = new ClientList();

    private ClientList listDA = new ClientList();

    private ClientList listBD = new ClientList();

    private ClientList listAD = new ClientList();

    private ClientList listTD = new ClientList();

    private ClientList listALL = new ClientList();

    /**
     * Absolute time in milliseconds once the four-argument constructor has added the current time;
     * only mode 2 reads it.
     */
    public long endTime;

    /**
     * Time in milliseconds at which a paused sprite resumes, set by setPause.
     */
    private long lastUse;

    /**
     * Length of the pause between passes in mode 3; zero or less disables pausing.
     */
    public int delay;

    /**
     * Set by update and never cleared in this class, so callers see it stay true once the end
     * condition has been met.
     */
    public boolean finished;

    private boolean paused;

    /**
     * Keeps handleSocket looping; cleared only after a complete login reply has been parsed.
     */
    public static boolean connecting;

    /**
     * True after the server's status line matched the expected reply; while true, handleSocket
     * does not resend the login line.
     */
    public static boolean accepted;

    /**
     * Receives the trimmed names from the clan line of the login reply; replaced by a new list in
     * initStatics and nulled by clears.
     */
    public static ClientList chatBuffer;

    /**
     * Set once the login line has been sent, which stops handleSocket calling
     * InterfaceScreen.on_off_screen on later passes.
     */
    public static boolean loadImages;

    /**
     * Constant table filled by initConstants; page[1] is 0, page[9] is 1, page[3] is -1, page[10]
     * is 8080, and the other slots hold 2 through 8.
     */
    private static int[] page;

    public AnimatedSprite() {
    }

    public AnimatedSprite(short spriteId, boolean cacheImages) {
        this.spriteId = spriteId;
        this.cache = cacheImages;
        // Passing null makes loadSpriteData use only the cached data, so a sprite whose data has
        // not arrived stays unloaded until checkLoaded retries.
        loadSpriteData((byte[]) null);
    }

    private void loadSpriteData(byte[] data) {
        try {
            // The cache key is the decimal text of the id, for example "42" for sprite 42, and the
            // same key is used when saving the placeholder.
            SessionClient2 cachedEntry = (SessionClient2) ImageClient.cache.loadByKey(String.valueOf("" + this.spriteId));
            if (cachedEntry != null && cachedEntry.data != null) {
                data = cachedEntry.data;
            }
            if (cachedEntry == null) {
                // Not cached yet: register a placeholder and request the data
                SessionClient2 newEntry = new SessionClient2();
                // Saving an empty entry before requesting means later calls find a non-null entry
                // and do not queue the same id again; data is parsed only once that entry's data
                // field is set.
                ImageClient.cache.save(String.valueOf("" + this.spriteId), newEntry);
                ConnectionWorker.get().addSend(this.spriteId);
                System.currentTimeMillis();
            }
            // An empty array is treated like missing data, so loaded stays false and drawing keeps
            // retrying.
            if (data != null && data.length > 0) {
                parseSpriteData(data);
            }
        } catch (Exception e) {
        }
    }

    private void parseSpriteData(byte[] spriteData) {
        if (spriteData == null) {
            return;
        }
        DataInputStream dataStream = null;
        try {
            // Clearing first keeps a reload from appending a second copy of the frame groups.
            this.frames.removeAllElements();
            this.spriteFrames = null;
            dataStream = new DataInputStream(new ByteArrayInputStream(spriteData));
            // Sprite count is a signed byte, so a count above 127 arrives negative and the array
            // allocation throws, which the outer catch swallows and leaves loaded unchanged.
            short spriteCount = (short) dataStream.readByte();
            this.spriteFrames = new SpriteManager[spriteCount];
            int spriteIndex = page[1];
            while (spriteIndex < spriteCount) {
                // Each source rectangle takes five unsigned bytes, read in argument order.
                this.spriteFrames[spriteIndex] = new SpriteManager(dataStream.readUnsignedByte(), dataStream.readUnsignedByte(), dataStream.readUnsignedByte(), dataStream.readUnsignedByte(), dataStream.readUnsignedByte());
                spriteIndex++;
            }
            // Group count is a signed short; each group is a byte part count followed by that many
            // part records.
            short groupCount = dataStream.readShort();
            int groupIndex = page[1];
            while (groupIndex < groupCount) {
                int frameCount = dataStream.readByte();
                ClientList mainFrames = new ClientList();
                ClientList bgFrames = new ClientList();
                int frameIndex = page[1];
                while (frameIndex < frameCount) {
                    // Each part is a short, a short and a byte, then a layer byte and an align
                    // byte; the part's beta later indexes spriteFrames and its layer picks the
                    // draw transform.
                    NetworkLoader connWorker = new NetworkLoader(dataStream.readShort(), dataStream.readShort(), dataStream.readByte());
                    connWorker.layer = dataStream.readByte();
                    connWorker.align = dataStream.readByte();
                    // Parts with align 0 go to the first list and all others to the second, so the
                    // two lists together hold every part of the group.
                    if (connWorker.align == page[1]) {
                        mainFrames.addElement(connWorker);
                    } else {
                        bgFrames.addElement(connWorker);
                    }
                    frameIndex++;
                }
                // The group's position in frames is its frame number, the value that sequence
                // entries and frameIndex refer to.
                this.frames.addElement(new ConnectionWorker2(mainFrames, bgFrames));
                groupIndex++;
            }
            // Length is an unsigned byte, while each entry is read as a short and then cut to a
            // byte.
            short seqLength = (short) dataStream.readUnsignedByte();
            this.sequence = new byte[seqLength];
            // Sections of the sequence are separated by -1 markers
            int transitionCount = page[1];
            int seqIndex = page[1];
            while (seqIndex < seqLength) {
                // Entries are copied into sequence whether or not cache is set; only the section
                // split below depends on cache.
                this.sequence[seqIndex] = (byte) dataStream.readShort();
                if (this.cache) {
                    // transitionCount counts the -1 markers passed so far, so section 2 goes to
                    // listAA, 3 to listTA, 4 to listDA, 5 to listBD, 6 to listAD, 7 to listTD and
                    // 8 to listALL, while sections 0 and 1 are not collected. For example, [4, -1,
                    // 9, -1, 5, 6, -1, 7] gives attackFrames {5, 6} and defenceFrames {7}.
                    if (transitionCount == page[2] && this.sequence[seqIndex] != page[3]) {
                        this.listAA.addElement(String.valueOf(this.sequence[seqIndex]));
                    }
                    if (transitionCount == page[4] && this.sequence[seqIndex] != page[3]) {
                        this.listTA.addElement(String.valueOf(this.sequence[seqIndex]));
                    }
                    if (transitionCount == page[0] && this.sequence[seqIndex] != page[3]) {
                        this.listDA.addElement(String.valueOf(this.sequence[seqIndex]));
                    }
                    if (transitionCount == page[5] && this.sequence[seqIndex] != page[3]) {
                        this.listBD.addElement(String.valueOf(this.sequence[seqIndex]));
                    }
                    if (transitionCount == page[6] && this.sequence[seqIndex] != page[3]) {
                        this.listAD.addElement(String.valueOf(this.sequence[seqIndex]));
                    }
                    if (transitionCount == page[7] && this.sequence[seqIndex] != page[3]) {
                        this.listTD.addElement(String.valueOf(this.sequence[seqIndex]));
                    }
                    if (transitionCount == page[8] && this.sequence[seqIndex] != page[3]) {
                        this.listALL.addElement(String.valueOf(this.sequence[seqIndex]));
                    }
                    // The marker is counted only after the checks above, and each check excludes
                    // -1, so markers never appear in the lists.
                    if (this.sequence[seqIndex] == page[3]) {
                        transitionCount++;
                    }
                }
                seqIndex++;
            }
            if (this.cache) {
                // These read fixed positions 0, 2 and 3 regardless of where the markers fall; with
                // the example above, animCount is 4, countA is 9 and countB is -1.
                this.animCount = this.sequence[page[1]];
                this.countA = this.sequence[page[2]];
                this.countB = this.sequence[page[4]];
                this.attackFrames = toByteArray(this.listAA);
                this.defenceFrames = toByteArray(this.listTA);
                this.despawnerFrames = toByteArray(this.listDA);
                this.activateFrames = toByteArray(this.listBD);
                this.conditionFrames = toByteArray(this.listAD);
                this.considerFrames = toByteArray(this.listTD);
                // With no section 7 or 8 present, these two arrays become zero-filled arrays
                // animCount long instead of empty ones.
                if (this.considerFrames == null || this.considerFrames.length == 0) {
                    this.considerFrames = new byte[this.animCount];
                }
                this.damageFrames = toByteArray(this.listALL);
                if (this.damageFrames == null || this.damageFrames.length == 0) {
                    this.damageFrames = new byte[this.animCount];
                }
                // The working lists are emptied so a later parse of the same instance starts from
                // nothing.
                this.listAA.removeAllElements();
                this.listTA.removeAllElements();
                this.listDA.removeAllElements();
                this.listBD.removeAllElements();
                this.listAD.removeAllElements();
                this.listTD.removeAllElements();
                this.listALL.removeAllElements();
            }
            // This byte is read and discarded to stay aligned with the fields that follow.
            dataStream.readByte();
            // Each offset table is prefixed by a signed byte count; tables are stored in slots 0,
            // 1 and 3 in that order.
            byte count0 = dataStream.readByte();
            this.offsets[page[1]] = new byte[count0];
            int k = page[1];
            while (k < count0) {
                this.offsets[page[1]][k] = dataStream.readByte();
                k++;
            }
            byte count1 = dataStream.readByte();
            this.offsets[page[9]] = new byte[count1];
            int t = page[1];
            while (t < count1) {
                this.offsets[page[9]][t] = dataStream.readByte();
                t++;
            }
            byte count2 = dataStream.readByte();
            this.offsets[page[4]] = new byte[count2];
            int z = page[1];
            while (z < count2) {
                this.offsets[page[4]][z] = dataStream.readByte();
                z++;
            }
            // loaded becomes true only when parsing gets this far; an exception earlier leaves it
            // as it was, so checkLoaded keeps retrying.
            this.loaded = page[9] != 0;
            try {
                // These values are replaced by the four lines after the try, and a null table here
                // is absorbed by the inner catch.
                this.animIndex[page[1]] = (byte) (this.offsets[page[1]].length - page[7]);
                this.animIndex[page[9]] = (byte) (this.offsets[page[9]].length - page[7]);
                this.animIndex[page[2]] = (byte) (this.offsets[page[4]].length - page[7]);
                this.animIndex[page[4]] = (byte) (this.offsets[page[4]].length - page[7]);
            } catch (Exception e) {
            }
            // Three index bytes end the data; slot 3 reuses slot 2's value because no fourth byte
            // is read.
            this.animIndex[page[1]] = dataStream.readByte();
            this.animIndex[page[9]] = dataStream.readByte();
            this.animIndex[page[2]] = dataStream.readByte();
            this.animIndex[page[4]] = this.animIndex[page[2]];
        } catch (Exception e2) {
        } finally {
            try {
                // close runs on every path, and any exception from it, including one on a null
                // stream, is ignored.
                dataStream.close();
            } catch (Exception e4) {
            }
        }
    }

    /**
     * Starts playing immediately, with its play mode chosen from animDuration as described below.
     */
    public AnimatedSprite(short spriteId, long animDuration, int animDelay, boolean active2) {
        this.spriteId = spriteId;
        this.endTime = animDuration;
        this.delay = animDelay;
        this.active = active2;
        loadSpriteData((byte[]) null);
        if (animDuration == -1) {
            this.animType = (byte) page[4];
        } else if (animDuration == 0) {
            this.animType = (byte) page[9];
        } else {
            // A positive duration becomes an absolute deadline; for example, a duration of 2000
            // read at time T sets endTime to T + 2000.
            this.endTime += System.currentTimeMillis();
            this.animType = (byte) page[2];
        }
    }

    /**
     * Changes only animType with the same mapping as the constructor; endTime is left as it was,
     * so mode 2 keeps the deadline set earlier.
     */
    public final void setDuration(long milliseconds) {
        if (milliseconds == -1) {
            this.animType = (byte) page[4];
        } else if (milliseconds == 0) {
            this.animType = (byte) page[9];
        } else {
            this.animType = (byte) page[2];
        }
    }

    /**
     * Turns a list of decimal strings back into bytes in list order; an empty list gives an empty
     * array, not null.
     */
    private static byte[] toByteArray(ClientList clientList) {
        byte[] arr = new byte[clientList.size()];
        int i = page[1];
        while (i < arr.length) {
            // Elements are the String.valueOf text of byte values, so parseByte always receives a
            // number in byte range.
            arr[i] = Byte.parseByte((String) clientList.elementAt(i));
            i++;
        }
        return arr;
    }

    /**
     * Returns true once loaded; otherwise it retries loading and returns false for this call even
     * if the retry succeeds, so drawing starts on the next call.
     */
    private boolean checkLoaded() {
        if (this.loaded) {
            return page[4] != 0;
        }
        loadSpriteData((byte[]) null);
        return page[1] != 0;
    }

    public final void drawSpriteFrame(ScaledGraphics g, int x, int y, int frameIndex, int effect) {
        // A frameIndex at or past the group count draws nothing; a negative index reaches
        // elementAt and its exception is caught below.
        if (!checkLoaded() || frameIndex >= this.frames.size()) {
            return;
        }
        // Draws the group's second part list; drawSpriteFrameAlternate draws the first, and the
        // two methods differ only in which list they walk.
        ConnectionWorker2 workers = (ConnectionWorker2) this.frames.elementAt(frameIndex);
        try {
            ClientList listWorker = workers.secondaryFrames;
            int i = page[1];
            while (i < listWorker.size()) {
                NetworkLoader workerGetter = (NetworkLoader) listWorker.elementAt(i);
                // All parts of all frames are cut from the single image that ImageClient holds for
                // this sprite id; while that image is absent, each part is skipped.
                SpriteManager details = this.spriteFrames[workerGetter.beta];
                NetworkClient2 spriteWorker = ImageClient.getEntry(this.spriteId);
                if (spriteWorker != null && spriteWorker.image != null) {
                    int pos_x = workerGetter.offsetX;
                    int width = details.width;
                    int height = details.height;
                    int frameX = details.originX;
                    int frameY = details.originY;
                    int imageWidth = spriteWorker.image.getWidth();
                    int imageHeight = spriteWorker.image.getHeight();
                    // An origin past the image edge is reset to 0, and a width or height that
                    // would run past the edge is trimmed; for example, with an image 64 wide,
                    // originX 50 and width 20, the width becomes 14.
                    if (frameX > imageWidth) {
                        frameX = page[1];
                    }
                    if (frameY > imageHeight) {
                        frameY = page[1];
                    }
                    if (frameX + width > imageWidth) {
                        width = imageWidth - frameX;
                    }
                    if (frameY + height > imageHeight) {
                        height = imageHeight - frameY;
                    }
                    // Layer 1 selects transform 2 and any other layer selects 0; the mirror case
                    // below swaps these two values.
                    int flip = workerGetter.layer == page[9] ? page[2] : page[1];
                    int multiplier = flip;
                    // Effects 2 and 6 draw the frame mirrored
                    if (effect == page[2] || effect == page[6]) {
                        int newFlip = flip == page[2] ? page[1] : page[2];
                        // Mirroring reflects the part around the anchor x; for example, offsetX 5
                        // with width 14 places the part at x - 19.
                        pos_x = -(pos_x + width);
                        multiplier = newFlip;
                    }
                    // The part's depth is added to y, and the final argument passes 0 as the
                    // anchor.
                    g.drawRegion(spriteWorker.image, frameX, frameY, width, height, multiplier, x + pos_x, y + workerGetter.depth, page[1]);
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same clipping, transform and mirroring as drawSpriteFrame, applied to the group's first part
     * list.
     */
    public final void drawSpriteFrameAlternate(ScaledGraphics g, int x, int y, int frameIndex, int effect) {
        if (!checkLoaded() || frameIndex >= this.frames.size()) {
            return;
        }
        ConnectionWorker2 connectionWorker = (ConnectionWorker2) this.frames.elementAt(frameIndex);
        try {
            ClientList listWorker = connectionWorker.primaryFrames;
            int i = page[1];
            while (i < listWorker.size()) {
                NetworkLoader workerGetter_backup = (NetworkLoader) listWorker.elementAt(i);
                SpriteManager details_backup = this.spriteFrames[workerGetter_backup.beta];
                NetworkClient2 nc = ImageClient.getEntry(this.spriteId);
                if (nc != null && nc.image != null) {
                    int pos_x_backup = workerGetter_backup.offsetX;
                    int width_backup = details_backup.width;
                    int height_backup = details_backup.height;
                    int frameX = details_backup.originX;
                    int frameY = details_backup.originY;
                    int imageWidth = nc.image.getWidth();
                    int imageHeight = nc.image.getHeight();
                    if (frameX > imageWidth) {
                        frameX = page[1];
                    }
                    if (frameY > imageHeight) {
                        frameY = page[1];
                    }
                    if (frameX + width_backup > imageWidth) {
                        width_backup = imageWidth - frameX;
                    }
                    if (frameY + height_backup > imageHeight) {
                        height_backup = imageHeight - frameY;
                    }
                    int flip2 = workerGetter_backup.layer == page[9] ? page[2] : page[1];
                    int multiplier = flip2;
                    // Effects 2 and 6 draw the frame mirrored
                    if (effect == page[2] || effect == page[6]) {
                        int newFlip = flip2 == page[2] ? page[1] : page[2];
                        pos_x_backup = -(pos_x_backup + width_backup);
                        multiplier = newFlip;
                    }
                    g.drawRegion(nc.image, frameX, frameY, width_backup, height_backup, multiplier, x + pos_x_backup, y + workerGetter_backup.depth, page[1]);
                }
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws currentFrame as last set by update, from the group's first part list, without any
     * mirroring.
     */
    public final void paint(ScaledGraphics g, int x, int y) {
        try {
            if (!checkLoaded()) {
                return;
            }
            // While paused between passes in mode 3, nothing is drawn at all.
            if (this.paused) {
                return;
            }
            if (this.currentFrame < this.frames.size()) {
                // currentFrame is a byte, so frames past index 127 cannot be reached through
                // update.
                ClientList listWorker = ((ConnectionWorker2) this.frames.elementAt(this.currentFrame)).primaryFrames;
                int i = page[1];
                while (i < listWorker.size()) {
                    NetworkLoader workerGetter_backup1 = (NetworkLoader) listWorker.elementAt(i);
                    SpriteManager details_backup1 = this.spriteFrames[workerGetter_backup1.beta];
                    NetworkClient2 nc = ImageClient.getEntry(this.spriteId);
                    if (nc != null && nc.image != null) {
                        short pos_x_backup1 = workerGetter_backup1.offsetX;
                        int width_backup1 = details_backup1.width;
                        int height_backup1 = details_backup1.height;
                        int frameX = details_backup1.originX;
                        int frameY = details_backup1.originY;
                        if (frameX > nc.image.getWidth()) {
                            frameX = page[1];
                        }
                        if (frameY > nc.image.getHeight()) {
                            frameY = page[1];
                        }
                        if (frameX + width_backup1 > nc.image.getWidth()) {
                            width_backup1 = nc.image.getWidth() - frameX;
                        }
                        if (frameY + height_backup1 > nc.image.getHeight()) {
                            height_backup1 = nc.image.getHeight() - frameY;
                        }
                        Image image = nc.image;
                        int flip = workerGetter_backup1.layer == page[9] ? page[2] : page[1];
                        // Same clipping and layer-based transform as drawSpriteFrame, without the
                        // mirror step.
                        g.drawRegion(image, frameX, frameY, width_backup1, height_backup1, flip, x + pos_x_backup1, y + workerGetter_backup1.depth, page[1]);
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // After the stack trace, a fixed message followed by the sprite id goes to standard
            // error.
            System.err.println(StringDecoder.decryptBlowfish(StringDecoder.decode32(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decode32(StringDecoder.decryptBlowfish("", ""))) + this.spriteId);
        }
    }

    /**
     * Counterpart of paint for the group's second part list.
     */
    public final void paintAlternate(ScaledGraphics g, int x, int y) {
        try {
            if (!checkLoaded()) {
                return;
            }
            if (this.paused) {
                return;
            }
            if (this.currentFrame < this.frames.size()) {
                ClientList listWorker = ((ConnectionWorker2) this.frames.elementAt(this.currentFrame)).secondaryFrames;
                int i = page[1];
                while (i < listWorker.size()) {
                    NetworkLoader workerGetter = (NetworkLoader) listWorker.elementAt(i);
                    SpriteManager details = this.spriteFrames[workerGetter.beta];
                    NetworkClient2 nc2 = ImageClient.getEntry(this.spriteId);
                    if (nc2 != null && nc2.image != null) {
                        short pos_x = workerGetter.offsetX;
                        int width = details.width;
                        int height = details.height;
                        int frameX = details.originX;
                        int frameY = details.originY;
                        if (frameX > nc2.image.getWidth()) {
                            frameX = page[1];
                        }
                        if (frameY > nc2.image.getHeight()) {
                            frameY = page[1];
                        }
                        if (frameX + width > nc2.image.getWidth()) {
                            width = nc2.image.getWidth() - frameX;
                        }
                        if (frameY + height > nc2.image.getHeight()) {
                            height = nc2.image.getHeight() - frameY;
                        }
                        Image image = nc2.image;
                        int flip = workerGetter.layer == page[9] ? page[2] : page[1];
                        g.drawRegion(image, frameX, frameY, width, height, flip, x + pos_x, y + workerGetter.depth, page[1]);
                    }
                    i++;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.err.println(StringDecoder.decryptBlowfish(StringDecoder.decode32(StringDecoder.decryptBlowfish("", "")),
                    StringDecoder.decode32(StringDecoder.decryptBlowfish("", ""))) + this.spriteId);
        }
    }

    /**
     * With no positive delay the sprite can never be paused, so mode 3 then loops like mode 0.
     */
    private void setPause(boolean b) {
        if (this.delay > 0) {
            this.paused = b;
            if (this.paused) {
                // For example, delay 500 at time T sets the resume time to T + 500, which update
                // compares against the clock.
                this.lastUse = System.currentTimeMillis() + ((long) this.delay);
                return;
            }
            return;
        }
        this.paused = page[1] != 0;
    }

    public final void update() {
        // An unloaded sprite has no frames, so update does nothing until parsing has succeeded.
        if (this.frames.size() <= 0) {
            return;
        }
        try {
            if (!this.paused) {
                // Modes 0 and 1 behave alike and flag finished on each wrap; mode 2 loops and
                // flags finished once endTime has passed; mode 3 pauses on each wrap.
                switch (this.animType) {
                    case 0:
                        this.sequenceIndex += page[9];
                        // The wrap test is strictly greater than the length, so the index is reset
                        // only after passing the last position.
                        if (this.sequenceIndex > this.sequence.length) {
                            this.finished = page[9] != 0;
                            this.sequenceIndex = (byte) page[1];
                        }
                        this.currentFrame = this.sequence[this.sequenceIndex];
                        return;
                    case 1:
                        this.sequenceIndex += page[9];
                        if (this.sequenceIndex > this.sequence.length) {
                            this.sequenceIndex = (byte) page[1];
                            this.finished = page[9] != 0;
                        }
                        this.currentFrame = this.sequence[this.sequenceIndex];
                        return;
                    case 2:
                        this.sequenceIndex += page[9];
                        // The time check runs every tick, so finished turns true on the first
                        // update after the deadline whatever the sequence position.
                        if (this.endTime - System.currentTimeMillis() < 0) {
                            this.finished = page[9] != 0;
                        }
                        if (this.sequenceIndex > this.sequence.length) {
                            this.sequenceIndex = (byte) page[1];
                        }
                        this.currentFrame = this.sequence[this.sequenceIndex];
                        return;
                    case 3:
                        this.sequenceIndex += page[9];
                        if (this.sequenceIndex > this.sequence.length) {
                            this.sequenceIndex = (byte) page[1];
                            // Passing true starts the delay timer; the sequence index is already
                            // back at the start when playback resumes.
                            setPause(page[9] != 0);
                        }
                        this.currentFrame = this.sequence[this.sequenceIndex];
                        return;
                    default:
                        return;
                }
            }
            // Reached only while paused, because every mode's case returns first; once the resume
            // time has passed, playback continues on the next update.
            if (this.lastUse - System.currentTimeMillis() < 0) {
                setPause(page[1] != 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Runs until connecting is cleared, doing one connect, login and read attempt per pass, and
     * blocks the calling thread throughout.
     */
    public static void handleSocket() {
        while (connecting) {
            try {
                // on_off_screen is called on each pass until the first login line has been sent.
                if (!loadImages) {
                    InterfaceScreen.on_off_screen();
                }
                // The wait comes before every attempt, the first included, so each try starts
                // about 3.1 seconds after the previous one.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decode32(StringDecoder.decryptBlowfish("", "")),
                        StringDecoder.decode32(StringDecoder.decryptBlowfish("", "")));
                // page[10] holds 8080.
                int port = page[10];
                // The socket is closed when this block exits; a null socket is skipped by
                // try-with-resources, and the getOutputStream call that follows then throws into
                // the catch below.
                try (Socket socket = NetworkSocket.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The writer is built with auto-flush on, so println sends the login line at
                    // once.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(StringDecoder.decode32(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decode32(StringDecoder.decryptBlowfish("", "")))),
                            page[9] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(StringDecoder.decode32(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decode32(StringDecoder.decryptBlowfish("", "")))));
                    // The login line goes out only until a reply has been accepted.
                    if (!accepted) {
                        writer.println(Account.loginLine);
                        loadImages = page[9] != 0;
                    }
                    String status = reader.readLine();
                    // A null status line throws here and is handled by the catch below like a
                    // connection failure.
                    accepted = status.trim()
                            .equals(StringDecoder.decryptBlowfish(StringDecoder.decode32(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decode32(StringDecoder.decryptBlowfish("", ""))));
                    if (accepted) {
                        // An accepted reply continues with a line, a count line giving how many
                        // body lines follow, those lines, and one more line.
                        String en1 = reader.readLine();
                        int bl = Integer.parseInt(reader.readLine());
                        StringBuffer mystringbuffer = new StringBuffer();
                        int i = page[1];
                        // Each body line is followed by a fixed separator string, so N lines give
                        // N separators, the last one included.
                        while (i < bl) {
                            mystringbuffer.append(reader.readLine())
                                    .append(StringDecoder.decryptBlowfish(StringDecoder.decode32(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decode32(StringDecoder.decryptBlowfish("", ""))));
                            i++;
                        }
                        String en2 = reader.readLine();
                        // The three message-board entries are always appended in this order: first
                        // line, joined body, last line.
                        MessageBoard.entries.addElement(en1);
                        MessageBoard.entries.addElement(mystringbuffer.toString());
                        MessageBoard.entries.addElement(en2);
                        String colors = reader.readLine();
                        // Clan names come from the line after the colors line, are split with
                        // Canvas2.convert, and are trimmed before entering chatBuffer.
                        String[] clans = Canvas2.convert(reader.readLine(),
                                StringDecoder.decryptBlowfish(StringDecoder.decode32(StringDecoder.decryptBlowfish("", "")),
                                StringDecoder.decode32(StringDecoder.decryptBlowfish("", ""))));
                        int i2 = page[1];
                        while (i2 < clans.length) {
                            chatBuffer.addElement(clans[i2].trim());
                            i2++;
                        }
                        // Cleared before character data is parsed, so it is reset even if that
                        // parsing fails.
                        InterfaceScreen.pendingRequest = null;
                        try {
                            // The colors line is split into records, and each record into at least
                            // four fields: text, label, a short number and a byte value.
                            String[] values = Canvas2.convert(colors,
                                    StringDecoder.decryptBlowfish(StringDecoder.decode32(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decode32(StringDecoder.decryptBlowfish("", ""))));
                            MenuScreen.processCharacterData = new String[values.length];
                            MenuScreen.labels = new String[values.length];
                            MenuScreen.numbers = new short[values.length];
                            MenuScreen.SP = new byte[values.length];
                            MenuScreen.sortSet = new int[values.length];
                            int i3 = page[1];
                            while (i3 < values.length) {
                                // The MenuScreen arrays were already replaced above, so a bad
                                // record leaves them partly filled before the catch runs.
                                String[] vdata = Canvas2.convert(values[i3].trim(),
                                        StringDecoder.decryptBlowfish(StringDecoder.decode32(StringDecoder.decryptBlowfish("", "")),
                                        StringDecoder.decode32(StringDecoder.decryptBlowfish("", ""))));
                                MenuScreen.processCharacterData[i3] = vdata[page[1]];
                                MenuScreen.labels[i3] = vdata[page[9]];
                                MenuScreen.numbers[i3] = Short.parseShort(vdata[page[2]]);
                                MenuScreen.SP[i3] = Byte.parseByte(vdata[page[4]]);
                                // sortSet starts as the identity order 0, 1, 2 and so on, which
                                // MenuScreen.sortEntries then rearranges.
                                MenuScreen.sortSet[i3] = i3;
                                i3++;
                            }
                            MenuScreen.sortEntries();
                            CanvasMenuClient.update();
                            InterfaceScreen.refreshCharacterList();
                            InterfaceScreen.currentScreen.refresh();
                            // This is the only place the loop stops, which happens only after
                            // every record has parsed and the screens have refreshed.
                            connecting = page[1] != 0;
                        } catch (Exception ee) {
                            // A parse failure shows a fixed message and leaves connecting set, so
                            // the whole exchange is repeated on the next pass.
                            InterfaceScreen.showScreen(StringDecoder.decryptBlowfish(StringDecoder.decode32(StringDecoder.decryptBlowfish("", "")),
                                    StringDecoder.decode32(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // On rejection, the line after the status is shown to the user as given by
                        // the server.
                        InterfaceScreen.showScreen(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure in connecting or reading shows a fixed message, and the loop
                    // retries after the next wait.
                    InterfaceScreen.showScreen(StringDecoder.decryptBlowfish(StringDecoder.decode32(StringDecoder.decryptBlowfish("", "")),
                            StringDecoder.decode32(StringDecoder.decryptBlowfish("", ""))));
                }
            } catch (Exception e2) {
                // keep polling until the login succeeds
            }
        }
    }

    /**
     * initConstants runs first because the code that follows may read page; chatBuffer is always
     * replaced by an empty list.
     */
    public static void initStatics() {
        initConstants();
        new Initializer();
        chatBuffer = new ClientList();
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
     * Slot values are listed here; methods index them instead of using literal numbers.
     */
    private static void initConstants() {
        page = new int[11];
        page[0] = 4;
        page[1] = 0;
        page[2] = 2;
        page[3] = -1;
        page[4] = 3;
        page[5] = 5;
        page[6] = 6;
        page[7] = 7;
        page[8] = 8;
        page[9] = 1;
        page[10] = 8080;
    }

    /**
     * Resets the login flags and nulls page and chatBuffer; after this, any method reading page
     * throws until initStatics runs again.
     */
    public static void clears() {
        connecting = false;
        accepted = false;
        chatBuffer = null;
        loadImages = false;
        page = null;
    }

}
