/*
 * Plays short sprite animations whose frame layouts and images are fetched from the server on
 * demand and shared between instances through static hashtables keyed by the type id written as a
 * string. spawn puts a configured instance on queueA; each execute call fills in or re-requests
 * the layout and image, advances the frame, and takes the instance off queueA when its time or
 * loop count is used up. handle draws the parts of the current frame, while storeEntry and
 * storeRecord accept server replies and the two purge methods drop entries not used for a while.
 * runNetworkLoop separately polls a socket server until a reply is accepted and a new item list is
 * installed in AppMidlet. cinitclone, run from the static initializer, must build the constants
 * table before any other method runs, and clears releases all static state.
 */
package app.net4;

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

public final class EntityCache extends ServerConnector {
  /**
   * Index into entries and, as a string, the key into both hashtables; it must be below the length
   * of entries, which is 20.
   */
  private short typeId;
  /**
   * Image record for this type, held in dataCache and shared with every instance of the same type;
   * execute re-reads it on each call once the layout exists.
   */
  private CacheEntry3 info;
  /**
   * Anchor point to which each part's offset is added when drawing.
   */
  private int originX;
  private int originY;
  /**
   * frame indexes the entry's codes sequence and execute keeps it below codes.length; only the
   * sign of layer is used, to choose how handle places parts.
   */
  private int frame, layer;
  /**
   * Plays still left; only decremented when the effect is neither looping nor timed.
   */
  private byte loops;
  /**
   * Absolute time in milliseconds at which a timed effect ends, or -1 when the loop count governs
   * instead.
   */
  private long expireTime = 0L;
  /**
   * Per-type slot that execute refreshes from entryCache on every call, so getEntry always sees
   * the latest layout.
   */
  private static RemoteClient2[] entries;
  /**
   * Maps a type id string to its CacheEntry3 image record.
   */
  private static Hashtable dataCache;
  /**
   * Maps a type id string to its RemoteClient2 frame layout; a placeholder with null codes means a
   * request is outstanding.
   */
  private static Hashtable entryCache;
  /**
   * When true the animation restarts forever instead of counting down loops.
   */
  private boolean looping;
  /**
   * running keeps runNetworkLoop going and is cleared once an item list is installed; while
   * authenticated is false every connection sends the outgoing line again.
   */
  public static boolean running, authenticated;
  /**
   * Trimmed messages taken from the server's message list line.
   */
  public static MessageList pending;
  /**
   * Set once the outgoing line has been sent; while false each loop pass calls
   * GameScreen2.showExit first.
   */
  public static boolean greeted;
  /**
   * Lookup table filled by initConstants; index 0 holds 0 and index 1 holds 1, which is how the
   * code writes false, true, zero and one.
   */
  private static int[] constants;

  static {
    // cinitclone must run here because every method reads constants and the hashtables it creates.
    Static.regClass(11);
    cinitclone();
  }

  /**
   * An instance only becomes live when added to queueA at the end, so the fields set here are
   * complete before anything else can see it.
   */
  public static void spawn(short typeId, int x, int y, byte loops, short seconds, int layer) {
    EntityCache entity = new EntityCache();
    entity.typeId = typeId;
    entity.originX = x;
    entity.originY = y;
    entity.loops = loops;
    // a negative loop count repeats indefinitely
    if (isNegative(entity.loops)) {
      // For a negative count looping becomes true (constants[1] is 1); any count of zero or more
      // plays a fixed number of times.
      entity.looping = constants[1] != 0;
    } else {
      entity.looping = constants[0] != 0;
    }

    // A positive duration sets an absolute deadline: seconds 3 at time T gives T + 3 * 1000 = T +
    // 3000; the short times 1000 stays well inside int range.
    if (isPositive(seconds)) {
      entity.expireTime = System.currentTimeMillis() + seconds * constants[2];
    } else {
      // Zero or negative seconds marks the effect as untimed, and execute then uses the loop
      // count.
      entity.expireTime = -1L;
    }

    entity.layer = layer;
    queueA.addElement(entity);
  }

  /**
   * Reads the shared static slot rather than a field, so it reflects whatever execute last stored
   * for this type and is null before the first execute.
   */
  private RemoteClient2 getEntry() {
    return entries[typeId];
  }

  /**
   * Draws nothing until the image and the frame codes both exist. The current frame code picks a
   * block from accounts, and each part of that block draws the region sessions[frameIndices[i]]
   * from the shared image at the origin plus the part's offset, raised by one pixel. Positive
   * layers pass the values 0 and 20 with the offset added; others pass 2 and 24 with the x offset
   * subtracted. Example: origin (100, 50) and part offset (8, -4) draw at (108, 45) on a positive
   * layer and at (92, 45) otherwise.
   */
  @Override
  public final void handle(ScaledGraphics graphics) {
    if (isNotNull(this.info) && isNotNull(this.info.image) && isNotNull(this.getEntry().codes)) {
      Block block = this.getEntry().accounts[this.getEntry().codes[this.frame]];

      for (int i = constants[0]; isLess(i, block.offsetX.length); ++i) {
        FrameRegion region = this.getEntry().sessions[block.frameIndices[i]];
        // non-positive layers draw the parts mirrored around the origin
        if (isPositive(this.layer)) {
          graphics.drawRegion(this.info.image, region.srcX, region.srcY, region.width, region.height, constants[0], this.originX + block.offsetX[i], this.originY + block.offsetY[i] - constants[1], constants[3]);
        } else {
          graphics.drawRegion(this.info.image, region.srcX, region.srcY, region.width, region.height, constants[4], this.originX - block.offsetX[i], this.originY + block.offsetY[i] - constants[1], constants[5]);
        }
      }
    }

  }

  /**
   * Called once per tick for each queued instance; it does at most one thing per missing piece and
   * returns early after sending a request, so drawing and frame stepping start only after both the
   * layout and the image have arrived.
   */
  @Override
  public final void execute() {
    try {
      // Re-reading from entryCache each call is what picks up a layout that storeEntry put in
      // place of the placeholder.
      entries[this.typeId] = (RemoteClient2)entryCache.get(String.valueOf(this.typeId));
      if (isNull(entries[this.typeId])) {
        // First sighting of this type: a placeholder with null codes is cached so later calls and
        // other instances do not send a second request at once, and elapsed records when the
        // request went out.
        entries[this.typeId] = new RemoteClient2();
        entryCache.put(String.valueOf(this.typeId), entries[this.typeId]);
        this.getEntry().elapsed = System.currentTimeMillis();
        PacketSender.getInstance().sendByteShortB((byte)constants[1], this.typeId);
        return;
      }

      // Re-requests only when the layout is still missing and strictly more than 3000 ms have
      // passed: with elapsed at T, a call at T + 3001 resends and one at T + 3000 does not.
      if (isNull(this.getEntry().codes) && isPositive(compareTimestamps(System.currentTimeMillis() - this.getEntry().elapsed, 3000L))) {
        this.getEntry().elapsed = System.currentTimeMillis();
        PacketSender.getInstance().sendByteShortB((byte)constants[1], this.typeId);
      }

      if (isNotNull(this.getEntry().codes)) {
        // Looking the record up again each call means a record dropped by purgeRecords is rebuilt
        // here on the next execute.
        this.info = (CacheEntry3)dataCache.get(String.valueOf(this.typeId));
        if (isNull(this.info)) {
          this.info = new CacheEntry3();
          dataCache.put(String.valueOf(this.typeId), this.info);
          CacheEntry3 record = this.info;
          // A new record first tries the local record store, under a name made of a decoded prefix
          // followed by the type id, the same name storeRecord saves under, so an image saved
          // earlier needs no request.
          record.image = KeyEncoder.encode(RecordSync.loadRecord(String.valueOf((new StringBuilder()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[27]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[40], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[57], (byte)constants[0], (byte)constants[60], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[73]}))).append(this.typeId))));
          if (isNull(this.info.image)) {
            this.info.lastTime = System.currentTimeMillis();
            // No stored copy: the image is requested with a leading byte of 0 (the layout request
            // uses 1), lastTime notes when, and the tick ends.
            PacketSender.getInstance().sendByteShortB((byte)constants[0], this.typeId);
            return;
          }
        } else if (isNull(this.info.image) && isPositive(compareTimestamps(System.currentTimeMillis() - this.info.lastTime, 6000L))) {
          this.info.lastTime = System.currentTimeMillis();
          PacketSender.getInstance().sendByteShortB((byte)constants[0], this.typeId);
        }
      }

      if (isNotNull(this.info) && isNotNull(this.info.image) && isNotNull(this.getEntry().codes)) {
        ++this.frame;
        // Reached after the last frame code has been shown; which way it goes depends on the
        // timed, counted or looping mode chosen in spawn.
        if (isAtLeast(this.frame, this.getEntry().codes.length)) {
          if (isNonZero(compareTimestamps(this.expireTime, -1L))) {
            // A timed effect restarts from frame 0 until its deadline has passed, whatever its
            // loop count; once expireTime minus now is zero or less it is taken off queueA.
            if (isNotPositive(compareTimestamps(this.expireTime - System.currentTimeMillis(), 0L))) {
              queueA.removeElement(this);
            } else {
              this.frame = constants[0];
            }
          } else if (isZero(this.looping ? 1 : 0)) {
            // A counted effect loses one play per pass: loops 2 restarts once and is removed after
            // the second pass, and loops 0 becomes -1 and is removed after a single pass.
            this.loops -= constants[1];
            if (isNotPositive(this.loops)) {
              queueA.removeElement(this);
            } else {
              this.frame = constants[0];
            }
          } else {
            this.frame = constants[0];
          }
        }

        // Stamped on every tick the effect is ready, which keeps its image out of purgeRecords
        // while it is in use.
        this.info.startTime = System.currentTimeMillis();
      }
    } catch (Exception e) {
      PrintStream out = System.out;
      StringBuilder builder = (new StringBuilder()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[60], (byte)constants[0], (byte)constants[77]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[40], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[94]})));
      out.println(String.valueOf(builder.append(e.toString())));
    }

  }

  /**
   * Accepts a layout reply only while the cached entry still has null codes, so a layout already
   * loaded is not replaced by a late duplicate reply. The id must already have an entry in
   * entryCache, as execute creates before it sends the request.
   */
  public static void storeEntry(short id, byte[] bytes) {
    if (isNull(((RemoteClient2)entryCache.get(String.valueOf(id))).codes)) {
      RemoteClient2 entry = new RemoteClient2();
      entry = parseEntry(id, bytes);
      // When parsing fails the placeholder stays, so execute's 3000 ms retry asks for the layout
      // again.
      if (isNotNull(entry)) {
        entryCache.put(String.valueOf(id), entry);
      }
    }

  }

  /**
   * Reads a big-endian layout: a region count byte, then five bytes per region (one skipped, then
   * x, y, width and height as unsigned bytes); a block count short, then per block a part count
   * byte and per part x short, y short and region index byte; then a frame count short and that
   * many block-index shorts. Example: 01 00 0A 14 10 10 00 01 01 00 02 FF FC 00 00 01 00 00 gives
   * one 16x16 region at (10, 20), one block with one part at offset (2, -4) using region 0, and
   * one frame showing block 0.
   */
  private static RemoteClient2 parseEntry(short id, byte[] bytes) {
    try {
      RemoteClient2 entry = new RemoteClient2();
      ByteArrayInputStream input = new ByteArrayInputStream(bytes);
      DataInputStream data = new DataInputStream(input);
      // Counts read with readByte are signed, so a count byte above 127 reads as negative, the
      // array creation throws, and the catch returns null.
      int count = data.readByte();
      entry.sessions = new FrameRegion[count];

      int i;
      for (i = constants[0]; isLess(i, entry.sessions.length); ++i) {
        entry.sessions[i] = new FrameRegion();
        // one byte per region is skipped
        data.readByte();
        entry.sessions[i].srcX = data.readUnsignedByte();
        entry.sessions[i].srcY = data.readUnsignedByte();
        entry.sessions[i].width = data.readUnsignedByte();
        entry.sessions[i].height = data.readUnsignedByte();
      }

      count = data.readShort();
      entry.accounts = new Block[count];

      for (i = constants[0]; isLess(i, entry.accounts.length); ++i) {
        entry.accounts[i] = new Block();
        int partCount = data.readByte();
        entry.accounts[i].offsetX = new short[partCount];
        entry.accounts[i].offsetY = new short[partCount];
        entry.accounts[i].frameIndices = new byte[partCount];

        int j;
        for (j = constants[0]; isLess(j, partCount); ++j) {
          entry.accounts[i].offsetX[j] = data.readShort();
          entry.accounts[i].offsetY[j] = data.readShort();
          entry.accounts[i].frameIndices[j] = data.readByte();
        }
      }

      count = data.readShort();
      entry.codes = new short[count];

      for (i = constants[0]; isLess(i, count); ++i) {
        entry.codes[i] = data.readShort();
      }

      return entry;
    } catch (Exception e) {
      // Truncated or malformed input ends here as null, and storeEntry then keeps the placeholder.
      return null;
    }
  }

  /**
   * Handles an image reply: the record is created when absent so that a reply for a type whose
   * record was purged is still kept, then its image is set from the encoded bytes.
   */
  public static void storeRecord(short id, byte[] bytes) {
    CacheEntry3 record = (CacheEntry3)dataCache.get(String.valueOf(id));
    if (isNull(record)) {
      record = new CacheEntry3();
      dataCache.put(String.valueOf(id), record);
    }

    record.image = KeyEncoder.encode(bytes);
    // Unless AppMidlet.mode is 1, the raw bytes are also saved under the same name execute loads
    // from, so the image can be found locally next time.
    if (isNotEqual(AppMidlet.mode, constants[1])) {
      RecordSync.saveRecordQuiet(String.valueOf((new StringBuilder()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[27]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[40], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[57], (byte)constants[0], (byte)constants[60], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[73]}))).append(id)), bytes);
    }

  }

  /**
   * Drops image records whose startTime is more than 60000 ms ago: drawn last at T, a record
   * survives a purge at T + 60000 and is removed at T + 60001. A record that has never been ready
   * still has startTime 0 and counts as stale.
   */
  public static void purgeRecords() {
    try {
      Enumeration keys = dataCache.keys();

      while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
        String key = (String)keys.nextElement();
        CacheEntry3 record = (CacheEntry3)dataCache.get(key);
        if (isPositive(compareAges(System.currentTimeMillis() - record.startTime, 60000L))) {
          dataCache.remove(key);
        }
      }
    } catch (Exception e) {
      // Any failure while walking the keys ends the purge quietly; records not reached yet stay
      // until the next call.
      return;
    }

  }

  /**
   * Drops layouts whose own startTime is more than 600000 ms old; a type still in use then misses
   * in entryCache on its next execute and gets a fresh placeholder and request.
   */
  public static void purgeEntries() {
    try {
      Enumeration keys = entryCache.keys();

      while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
        String key = (String)keys.nextElement();
        RemoteClient2 entry = (RemoteClient2)entryCache.get(key);
        if (isPositive(compareDurations(System.currentTimeMillis() - entry.startTime, 600000L))) {
          entryCache.remove(key);
        }
      }
    } catch (Exception e) {
      return;
    }

  }

  /**
   * Repeats a fixed exchange until running is cleared, waiting 3120 ms before each connection.
   * After an accepted status line the server is read as: a header line, a line count, that many
   * body lines joined with a decoded separator, a footer line, an item list line and a message
   * list line. Header, body and footer go to ClientScreen.results and the messages to pending.
   * Only a fully parsed item list ends the loop; any other outcome shows an alert and the loop
   * tries again.
   */
  public static void runNetworkLoop() {
    while(isNonZero(running ? 1 : 0)) {
      try {
        if (isZero(greeted ? 1 : 0)) {
          GameScreen2.showExit();
        }

        Thread.sleep(3120L);
        String host = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[60], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[15]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[57], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[40], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[57], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[73]}));
        // The port is constants[102], which holds 8080.
        int port = constants[102];

        try {
          Socket socket = NetUtil.openSocket(host, port);
          Throwable primary = null;

          try {
            OutputStream out = socket.getOutputStream();
            // The writer is built with auto-flush on (constants[1] is 1), so println sends the
            // line at once; both sides use the same decoded charset name.
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[21]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[40], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[73]}))), constants[1] != 0);
            InputStream in = socket.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[21]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[40], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[73]}))));
            // The outgoing line is only sent until a status has been accepted once; greeted is set
            // as soon as it has gone out.
            if (isZero(authenticated ? 1 : 0)) {
              writer.println(GameScreen3.outgoingLine);
              greeted = constants[1] != 0;
            }

            // A closed connection makes readLine return null, and trim then throws into the outer
            // catch, which shows the connection alert.
            String status = reader.readLine().trim();
            authenticated = status.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[60], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[60], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[29]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[105], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[105], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[57], (byte)constants[0], (byte)constants[73]})));
            if (isNonZero(authenticated ? 1 : 0)) {
              String header = reader.readLine();
              // A count line that is not a number throws out of this block the same way, before
              // anything is added to results.
              int lineCount = Integer.parseInt(reader.readLine());
              StringBuffer body = new StringBuffer();

              for (int i = constants[0]; isLess(i, lineCount); ++i) {
                body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[60], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[28]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[106], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[107], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[108], (byte)constants[0], (byte)constants[73]})));
              }

              String footer = reader.readLine();
              ClientScreen.results.addElement(header);
              ClientScreen.results.addElement(body.toString());
              ClientScreen.results.addElement(footer);
              String itemList = reader.readLine();
              String messageList = reader.readLine();
              // Messages are split on a decoded separator and stored trimmed, in server order.
              String[] messages = CommandRunner.splitString(messageList, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[77]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[57], (byte)constants[0], (byte)constants[73]})));

              for (int i = constants[0]; isLess(i, messages.length); ++i) {
                pending.addElement(messages[i].trim());
              }

              GameScreen2.activeDialog = null;

              try {
                String[] items = CommandRunner.splitString(itemList, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[77]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[57], (byte)constants[0], (byte)constants[73]})));
                // All five arrays are built for the new item count and replace the current ones
                // only after every item has parsed.
                String[] names = new String[items.length];
                String[] values = new String[items.length];
                short[] codes = new short[items.length];
                byte[] types = new byte[items.length];
                int[] ids = new int[items.length];

                // Each item is split into fields on another decoded separator: field 0 is the
                // name, 1 the value, 2 a short code and 3 a byte type, and the id is the item's
                // position. Example: fields A, B, 12 and 3 at position 4 give name A, value B,
                // code 12, type 3 and id 4. A missing field or a number out of range throws before
                // any of the five arrays is installed.
                for (int k = constants[0]; isLess(k, items.length); ++k) {
                  String item = items[k].trim();
                  String[] fields = CommandRunner.splitString(item, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[109], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[15]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[110], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[73]})));
                  names[k] = fields[constants[0]];
                  values[k] = fields[constants[1]];
                  codes[k] = Short.parseShort(fields[constants[4]]);
                  types[k] = Byte.parseByte(fields[constants[8]]);
                  ids[k] = k;
                }

                AppMidlet.itemNames = names;
                AppMidlet.itemValues = values;
                AppMidlet.itemCodes = codes;
                AppMidlet.itemTypes = types;
                AppMidlet.itemIds = ids;

                // After the new lists are saved, the record store is wiped and the views rebuilt
                // from the new data, and only then does clearing running end the loop.
                AppMidlet.saveItems();
                RecordSync.wipeRecords();
                GameScreen2.initViews();
                GameScreen2.mapView.refresh();
                running = constants[0] != 0;
              } catch (Exception e) {
                // A bad item list leaves the previous lists in place, shows a decoded alert and
                // lets the loop run again.
                GameScreen2.showAlert(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[15], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[29]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[40], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[60], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[105], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[40], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[109], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[33], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[107], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[111], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[112], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[110], (byte)constants[0], (byte)constants[60], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[108], (byte)constants[0], (byte)constants[73]})));
              }
            } else {
              // Any other status means the next line is shown to the user as an alert;
              // authenticated stays false, so the next pass sends the outgoing line again.
              GameScreen2.showAlert(reader.readLine());
            }
          } catch (Throwable t) {
            // The failure is kept so that an error from closing the socket can be attached to it
            // as suppressed instead of replacing it.
            primary = t;
            throw t;
          } finally {
            if (isNotNull(socket)) {
              if (isNotNull(primary)) {
                try {
                  // The socket is closed on every path out of the exchange, whether or not an
                  // error occurred.
                  socket.close();
                } catch (Throwable closeError) {
                  primary.addSuppressed(closeError);
                }
              } else {
                socket.close();
              }
            }

          }
        } catch (Exception e) {
          // Any failure to connect or read is printed and reported with a decoded alert; the loop
          // itself keeps running.
          e.printStackTrace();
          GameScreen2.showAlert(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28]}), StringDecoder.packBytePairs(new byte[]{(byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[111], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[111], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[110], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[12], (byte)constants[0], (byte)constants[60], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[107], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[18], (byte)constants[0], (byte)constants[117], (byte)constants[0], (byte)constants[38], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[111], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[60], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[66], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[115], (byte)constants[0], (byte)constants[108], (byte)constants[0], (byte)constants[111], (byte)constants[0], (byte)constants[63], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[73], (byte)constants[0], (byte)constants[73]})));
        }
      } catch (Exception e) {
        // the next pass of the loop tries again
      }
    }

  }

  /**
   * initConstants must run first, since the entries array takes its length from constants[3],
   * which is 20, allowing type ids 0 to 19.
   */
  public static void cinitclone() {
    initConstants();
    entries = new RemoteClient2[constants[3]];
    dataCache = new Hashtable();
    entryCache = new Hashtable();
    pending = new MessageList();
  }

  /**
   * Turns a connection failure into a null return instead of an exception.
   */
  public static Socket openSocket(String host, int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Every index read elsewhere must be below 125, and each slot is shared by many call sites, so
   * changing one value changes all of them: constants[1], for example, is the loop decrement, the
   * true value and the request byte.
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

  private static boolean isAtLeast(int a, int b) {
    return a >= b;
  }

  private static boolean isLess(int a, int b) {
    return a < b;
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

  private static boolean isNotPositive(int value) {
    return value <= 0;
  }

  private static boolean isPositive(int value) {
    return value > 0;
  }

  private static boolean isNotEqual(int a, int b) {
    return a != b;
  }

  /**
   * Returns -1, 0 or 1 by the order of the two longs, and callers test only the sign; compareAges
   * and compareDurations do exactly the same.
   */
  private static int compareTimestamps(long a, long b) {
    return a < b ? -1 : (a == b ? 0 : 1);
  }

  private static int compareAges(long a, long b) {
    return a < b ? -1 : (a == b ? 0 : 1);
  }

  private static int compareDurations(long a, long b) {
    return a < b ? -1 : (a == b ? 0 : 1);
  }

  /**
   * Releases every static field; after this any method that reads constants or a table throws
   * until cinitclone runs again, and a running network loop stops at its next check of running.
   */
  public static void clears() {
    entries = null;
    dataCache = null;
    entryCache = null;
    running = false;
    authenticated = false;
    pending = null;
    greeted = false;
    constants = null;
  }
}
