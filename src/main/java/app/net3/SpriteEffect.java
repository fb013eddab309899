/*
 * Runs short sprite animations whose frame layout and image come from the server on demand and are
 * shared through two Hashtable caches keyed by the type id as a string. spawn queues an effect on
 * ConnectionTask2.pending. Each init call on a queued effect requests any missing data through
 * PacketSender, advances the frame, and removes the effect when its deadline or repeat count runs
 * out, while handle draws the current frame's parts. storeSlot and storeEntry fill the caches from
 * reply bytes, and expireEntries and expireSlots evict cache entries that have not been touched
 * recently. networkLoop is a separate socket polling routine that loads messages and an entry
 * table into MainApp.
 */
package app.net3;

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
 * Animated sprite effect whose frame layout and image are requested from the server
 * and cached by type id.
 */
public final class SpriteEffect extends ConnectionTask2 {
   /**
    * Indexes the static slots array and, as a string, both caches. It must stay below
    * slots.length, which cinitclone sets from constants[3], or getSlot and init throw.
    */
   private short typeId;
   /**
    * Image holder shared through entryCache by every effect of this type. It stays null until init
    * has seen a layout with codes, so handle draws nothing before then.
    */
   private SyncClient4 entry;
   /**
    * Anchor point; each part's offset from the frame data is added to or subtracted from it in
    * handle.
    */
   private int x;
   private int y;
   /**
    * Position in the slot's codes array. init moves it forward and resets it at the end of a pass,
    * so handle normally sees a value below codes.length.
    */
   private int frame;
   /**
    * Positive values draw parts at x plus their offset with one transform and anchor pair; zero or
    * negative values mirror the offsets by subtracting them from x and use the other pair.
    */
   private int direction;
   /**
    * Remaining passes when there is no deadline and flagged is not set. spawn overwrites this
    * default.
    */
   private byte lives = (byte)constants[0];
   /**
    * Wall-clock deadline in milliseconds, or -1 when spawn was given no positive duration. With
    * -1, lives and flagged decide what happens at the end of a pass.
    */
   private long expireTime = 0L;
   /**
    * Per-type layout used for drawing. init copies it from slotCache on every call, so a layout
    * that storeSlot puts into the cache reaches drawing at the next init of any effect of that
    * type.
    */
   private static SocketClient4[] slots;
   /**
    * Maps the type id string to the SyncClient4 image holder. expireEntries removes holders whose
    * startTime is more than 60000 ms old.
    */
   private static Hashtable entryCache;
   /**
    * Maps the type id string to the SocketClient4 layout, either an empty placeholder or parsed
    * data. expireSlots removes entries whose startTime is more than 600000 ms old.
    */
   private static Hashtable slotCache;
   /**
    * Set in spawn when lives is negative. When there is no deadline, this makes the effect restart
    * every pass without counting lives down.
    */
   private boolean flagged;
   /**
    * networkLoop keeps polling only while this is true. After a full entry table has been applied,
    * it is reassigned from constants[0].
    */
   public static boolean running33;
   /**
    * Holds whether the last first reply line matched the expected text. While it is true, the
    * greeting is not sent again at the start of a round.
    */
   public static boolean authenticated19;
   /**
    * Receives the trimmed pieces of the second data line that networkLoop reads after acceptance.
    */
   public static ServerClient3 pending3;
   /**
    * Set once the greeting has been written. While it is false, networkLoop shows the system
    * message before each sleep.
    */
   public static boolean needsFlush;
   private static int[] constants;

   static {
      Static.regClass(11);
      // Must run during class loading, because every method reads the constants table or the
      // caches that cinitclone creates.
      cinitclone();
   }

   /**
    * Builds an effect and appends it to ConnectionTask2.pending; no data is requested here, only
    * on the effect's first init. Example: with duration 0 and lives 3, expireTime is -1 and
    * flagged comes from constants[0]. Each finished pass then lowers lives to 2, 1, 0, and the
    * effect is removed at the end of the third pass.
    */
   public static void spawn(short typeId, int x, int y, byte lives, short duration, int direction) {
      SpriteEffect effect;
      (effect = new SpriteEffect()).typeId = typeId;
      effect.x = x;
      effect.y = y;
      effect.lives = lives;
      // A negative lives value means loop without counting down, which is recorded in flagged
      // because the lives countdown in init would otherwise remove the effect at once.
      if (isNegative(effect.lives)) {
         effect.flagged = constants[1] != 0;
         "".length();
         if (null != null) {
            return;
         }
      } else {
         effect.flagged = constants[0] != 0;
      }

      // The duration is scaled by constants[2] and added to the current time. A deadline is only
      // checked at the end of a pass, so an effect can outlive it by up to one pass.
      if (isPositive(duration)) {
         effect.expireTime = System.currentTimeMillis() + (long)(duration * constants[2]);
         "".length();
         if (((0x40 ^ 0x35 ^ (0x7f ^ 0x4e) << " ".length()) & ((0x4f ^ 0x5a) << (" ".length() << " ".length()) ^ (0xf1 ^ 0xb2) ^ -" ".length())) != 0) {
            return;
         }
      } else {
         // -1 is the no-deadline marker that init tests with compareDelay before it looks at lives
         // or flagged.
         effect.expireTime = -1L;
      }

      effect.direction = direction;
      // From here, the effect is driven only by whoever processes ConnectionTask2.pending; init
      // removes it from that same list when it ends.
      ConnectionTask2.pending.addElement(effect);
   }

   /**
    * Reads the static array, not slotCache, so the result is whatever the latest init of any
    * effect of this type copied in. It can be an empty placeholder.
    */
   private SocketClient4 getSlot() {
      return slots[this.typeId];
   }

   /**
    * Draws only once the image and the layout codes are both present. The current frame's code
    * selects a ServerSession2 whose three parallel arrays describe its parts: shortsFirst is the x
    * offset, shortsSecond the y offset, and bytesFirst an index into records giving the source
    * rectangle. Example: with x 100 and a part offset of 8, the part lands at 108 when direction
    * is positive and at 92 otherwise. The y position is y plus the offset minus constants[1] in
    * both cases.
    */
   @Override
   public final void handle(ScaledGraphics graphics) {
      if (isNotNull(this.entry) && isNotNull(this.entry.image) && isNotNull(this.getSlot().codes)) {
         // The frame index goes through codes first, so several frame positions can reuse one
         // ServerSession2 entry.
         ServerSession2 frameData = this.getSlot().slots[this.getSlot().codes[this.frame]];

         // All three part arrays were allocated with the same partCount in parseSlot, so the
         // length of shortsFirst bounds the other two as well.
         for(int part = constants[0]; isLess(part, frameData.shortsFirst.length); ++part) {
            FrameRegion region = this.getSlot().records[frameData.bytesFirst[part]];
            // Both branches read the same source rectangle; they differ only in the sign of the x
            // offset and in the two constants passed as transform and anchor.
            if (isPositive(this.direction)) {
               graphics.drawRegion(this.entry.image, region.srcX, region.srcY, region.width, region.height, constants[0], this.x + frameData.shortsFirst[part], this.y + frameData.shortsSecond[part] - constants[1], constants[3]);
               "".length();
               if (null != null) {
                  break;
               }
            } else {
               graphics.drawRegion(this.entry.image, region.srcX, region.srcY, region.width, region.height, constants[4], this.x - frameData.shortsFirst[part], this.y + frameData.shortsSecond[part] - constants[1], constants[5]);
            }
         }
      }

   }

   /**
    * Called repeatedly on a queued effect. Each call first makes sure a layout exists or has been
    * requested, then the image, and only when both are present does it advance the frame and
    * handle the end of a pass. Data comes back asynchronously through storeSlot and storeEntry.
    * Any exception is printed and the effect stays queued, so the next call tries again.
    */
   @Override
   public final void init() {
      try {
         // Re-reading the cache on every call is what picks up a layout that storeSlot installed
         // as a new object. If expireSlots has removed the key, this yields null, and the branch
         // below starts over with a fresh placeholder.
         slots[this.typeId] = (SocketClient4)slotCache.get(String.valueOf(this.typeId));
         // The first effect of a type inserts an empty placeholder before requesting.
         if (isNull(slots[this.typeId])) {
            slots[this.typeId] = new SocketClient4();
            slotCache.put(String.valueOf(this.typeId), slots[this.typeId]);
            "".length();
            // Stamps the request time that the 3000 ms retry below measures against.
            this.getSlot().lastUpdate = System.currentTimeMillis();
            // Asks the server for this type's layout. The first byte distinguishes this request
            // from the image request, which is sent with constants[0] further down.
            PacketSender.getInstance().sendByteShortB((byte)constants[1], this.typeId);
            "".length();
            if (-" ".length() >= 0) {
               return;
            }
         } else if (isNull(this.getSlot().codes) && isPositive(compareDelay(System.currentTimeMillis() - this.getSlot().lastUpdate, 3000L))) {
            this.getSlot().lastUpdate = System.currentTimeMillis();
            PacketSender.getInstance().sendByteShortB((byte)constants[1], this.typeId);
         }

         // The image is looked up only after the layout is known, so an image request never goes
         // out for a type whose layout has not arrived.
         if (isNotNull(this.getSlot().codes)) {
            this.entry = (SyncClient4)entryCache.get(String.valueOf(this.typeId));
            if (isNull(this.entry)) {
               // The holder is cached before the image is loaded, so other effects of the same
               // type that run init before the image arrives find it and do not start a second
               // load.
               this.entry = new SyncClient4();
               entryCache.put(String.valueOf(this.typeId), this.entry);
               "".length();
               SyncClient4 created = this.entry;
               // The record name is a decoded prefix followed by the type id. storeEntry writes
               // records under the same name, so an image saved there is read back here without a
               // server request.
               StringBuilder path = new StringBuilder();
               byte[] keyBytes = new byte[constants[6]];
               keyBytes[constants[0]] = (byte)constants[0];
               keyBytes[constants[1]] = (byte)constants[7];
               keyBytes[constants[4]] = (byte)constants[0];
               keyBytes[constants[8]] = (byte)constants[9];
               keyBytes[constants[10]] = (byte)constants[0];
               keyBytes[constants[11]] = (byte)constants[12];
               keyBytes[constants[13]] = (byte)constants[0];
               keyBytes[constants[14]] = (byte)constants[15];
               keyBytes[constants[16]] = (byte)constants[0];
               keyBytes[constants[17]] = (byte)constants[18];
               keyBytes[constants[19]] = (byte)constants[0];
               keyBytes[constants[20]] = (byte)constants[21];
               keyBytes[constants[22]] = (byte)constants[0];
               keyBytes[constants[23]] = (byte)constants[24];
               keyBytes[constants[25]] = (byte)constants[0];
               keyBytes[constants[26]] = (byte)constants[27];
               String pathKey = StringDecoder.packBytePairs(keyBytes);
               byte[] pathBytes = new byte[constants[12]];
               pathBytes[constants[0]] = (byte)constants[0];
               pathBytes[constants[1]] = (byte)constants[28];
               pathBytes[constants[4]] = (byte)constants[0];
               pathBytes[constants[8]] = (byte)constants[29];
               pathBytes[constants[10]] = (byte)constants[0];
               pathBytes[constants[11]] = (byte)constants[18];
               pathBytes[constants[13]] = (byte)constants[0];
               pathBytes[constants[14]] = (byte)constants[30];
               pathBytes[constants[16]] = (byte)constants[0];
               pathBytes[constants[17]] = (byte)constants[31];
               pathBytes[constants[19]] = (byte)constants[0];
               pathBytes[constants[20]] = (byte)constants[21];
               pathBytes[constants[22]] = (byte)constants[0];
               pathBytes[constants[23]] = (byte)constants[32];
               pathBytes[constants[25]] = (byte)constants[0];
               pathBytes[constants[26]] = (byte)constants[33];
               pathBytes[constants[6]] = (byte)constants[0];
               pathBytes[constants[34]] = (byte)constants[35];
               pathBytes[constants[36]] = (byte)constants[0];
               pathBytes[constants[37]] = (byte)constants[38];
               pathBytes[constants[3]] = (byte)constants[0];
               pathBytes[constants[39]] = (byte)constants[40];
               pathBytes[constants[41]] = (byte)constants[0];
               pathBytes[constants[42]] = (byte)constants[43];
               pathBytes[constants[5]] = (byte)constants[0];
               pathBytes[constants[44]] = (byte)constants[45];
               pathBytes[constants[46]] = (byte)constants[0];
               pathBytes[constants[47]] = (byte)constants[48];
               pathBytes[constants[49]] = (byte)constants[0];
               pathBytes[constants[50]] = (byte)constants[51];
               pathBytes[constants[52]] = (byte)constants[0];
               pathBytes[constants[53]] = (byte)constants[54];
               pathBytes[constants[55]] = (byte)constants[0];
               pathBytes[constants[56]] = (byte)constants[57];
               pathBytes[constants[58]] = (byte)constants[0];
               pathBytes[constants[59]] = (byte)constants[60];
               pathBytes[constants[61]] = (byte)constants[0];
               pathBytes[constants[62]] = (byte)constants[63];
               pathBytes[constants[64]] = (byte)constants[0];
               pathBytes[constants[65]] = (byte)constants[66];
               pathBytes[constants[67]] = (byte)constants[0];
               pathBytes[constants[68]] = (byte)constants[33];
               pathBytes[constants[69]] = (byte)constants[0];
               pathBytes[constants[40]] = (byte)constants[70];
               pathBytes[constants[71]] = (byte)constants[0];
               pathBytes[constants[72]] = (byte)constants[73];
               pathBytes[constants[74]] = (byte)constants[0];
               pathBytes[constants[75]] = (byte)constants[73];
               // Tries the locally stored record first; the server is asked only when this leaves
               // the holder without an image.
               created.image = Codec.createImage(Loader.readRecord(String.valueOf(path.append(StringDecoder.decryptBlowfish(pathKey, StringDecoder.packBytePairs(pathBytes))).append(this.typeId))));
               if (isNull(this.entry.image)) {
                  this.entry.lastUpdate = System.currentTimeMillis();
                  // Requests the image bytes, which arrive through storeEntry. lastUpdate on the
                  // holder starts the 6000 ms retry window.
                  PacketSender.getInstance().sendByteShortB((byte)constants[0], this.typeId);
                  "".length();
                  if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
                     return;
                  }
               }
            } else if (isNull(this.entry.image) && isPositive(compareDelay(System.currentTimeMillis() - this.entry.lastUpdate, 6000L))) {
               this.entry.lastUpdate = System.currentTimeMillis();
               PacketSender.getInstance().sendByteShortB((byte)constants[0], this.typeId);
            }
         }

         // Animation only moves once everything handle needs is present, so waiting for data does
         // not use up passes or lives.
         if (isNotNull(this.entry) && isNotNull(this.entry.image) && isNotNull(this.getSlot().codes)) {
            this.frame += constants[1];
            // End of a pass. With a deadline, the effect is removed once no time remains and
            // otherwise restarts. Without a deadline and with flagged clear, lives is counted down
            // and the effect is removed at zero or below. With flagged set, it restarts forever.
            if (isGreaterOrEqual(this.frame, this.getSlot().codes.length)) {
               if (isNonZero(compareDelay(this.expireTime, -1L))) {
                  // Example: with 200 ms left at the end of a pass, the frame resets and another
                  // pass runs; the first pass that ends at or after the deadline removes the
                  // effect.
                  if (isNonPositive(compareDelay(this.expireTime - System.currentTimeMillis(), 0L))) {
                     ConnectionTask2.pending.removeElement(this);
                     "".length();
                     if (null != null) {
                        return;
                     }
                  } else {
                     this.frame = constants[0];
                     "".length();
                     if (-(0xb7 ^ 0x92 ^ (0xa8 ^ 0x89)) > 0) {
                        return;
                     }
                  }
               } else if (isZero(this.flagged ? 1 : 0)) {
                  this.lives -= constants[1];
                  // Lives is a byte and only falls from here, so a value that started positive
                  // reaches zero and ends the effect after that many passes.
                  if (isNonPositive(this.lives)) {
                     ConnectionTask2.pending.removeElement(this);
                     "".length();
                     if (null != null) {
                        return;
                     }
                  } else {
                     this.frame = constants[0];
                  }
               } else {
                  this.frame = constants[0];
               }
            }

            // Refreshing both timestamps keeps data in active use from being evicted by
            // expireEntries after 60 s or expireSlots after 600 s. They are refreshed only when
            // everything is loaded.
            this.entry.startTime = System.currentTimeMillis();
            this.getSlot().startTime = System.currentTimeMillis();
            return;
         }
      } catch (Exception error) {
         // Prints a decoded prefix followed by the exception text to standard output. The effect
         // is not removed, so the next init repeats the whole sequence.
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] keyBytes = new byte[constants[6]];
         keyBytes[constants[0]] = (byte)constants[0];
         keyBytes[constants[1]] = (byte)constants[15];
         keyBytes[constants[4]] = (byte)constants[0];
         keyBytes[constants[8]] = (byte)constants[28];
         keyBytes[constants[10]] = (byte)constants[0];
         keyBytes[constants[11]] = (byte)constants[29];
         keyBytes[constants[13]] = (byte)constants[0];
         keyBytes[constants[14]] = (byte)constants[12];
         keyBytes[constants[16]] = (byte)constants[0];
         keyBytes[constants[17]] = (byte)constants[27];
         keyBytes[constants[19]] = (byte)constants[0];
         keyBytes[constants[20]] = (byte)constants[76];
         keyBytes[constants[22]] = (byte)constants[0];
         keyBytes[constants[23]] = (byte)constants[60];
         keyBytes[constants[25]] = (byte)constants[0];
         keyBytes[constants[26]] = (byte)constants[77];
         String messageKey = StringDecoder.packBytePairs(keyBytes);
         byte[] messageBytes = new byte[constants[78]];
         messageBytes[constants[0]] = (byte)constants[0];
         messageBytes[constants[1]] = (byte)constants[79];
         messageBytes[constants[4]] = (byte)constants[0];
         messageBytes[constants[8]] = (byte)constants[21];
         messageBytes[constants[10]] = (byte)constants[0];
         messageBytes[constants[11]] = (byte)constants[43];
         messageBytes[constants[13]] = (byte)constants[0];
         messageBytes[constants[14]] = (byte)constants[80];
         messageBytes[constants[16]] = (byte)constants[0];
         messageBytes[constants[17]] = (byte)constants[81];
         messageBytes[constants[19]] = (byte)constants[0];
         messageBytes[constants[20]] = (byte)constants[82];
         messageBytes[constants[22]] = (byte)constants[0];
         messageBytes[constants[23]] = (byte)constants[38];
         messageBytes[constants[25]] = (byte)constants[0];
         messageBytes[constants[26]] = (byte)constants[54];
         messageBytes[constants[6]] = (byte)constants[0];
         messageBytes[constants[34]] = (byte)constants[70];
         messageBytes[constants[36]] = (byte)constants[0];
         messageBytes[constants[37]] = (byte)constants[83];
         messageBytes[constants[3]] = (byte)constants[0];
         messageBytes[constants[39]] = (byte)constants[51];
         messageBytes[constants[41]] = (byte)constants[0];
         messageBytes[constants[42]] = (byte)constants[79];
         messageBytes[constants[5]] = (byte)constants[0];
         messageBytes[constants[44]] = (byte)constants[51];
         messageBytes[constants[46]] = (byte)constants[0];
         messageBytes[constants[47]] = (byte)constants[30];
         messageBytes[constants[49]] = (byte)constants[0];
         messageBytes[constants[50]] = (byte)constants[40];
         messageBytes[constants[52]] = (byte)constants[0];
         messageBytes[constants[53]] = (byte)constants[84];
         messageBytes[constants[55]] = (byte)constants[0];
         messageBytes[constants[56]] = (byte)constants[79];
         messageBytes[constants[58]] = (byte)constants[0];
         messageBytes[constants[59]] = (byte)constants[85];
         messageBytes[constants[61]] = (byte)constants[0];
         messageBytes[constants[62]] = (byte)constants[63];
         messageBytes[constants[64]] = (byte)constants[0];
         messageBytes[constants[65]] = (byte)constants[29];
         messageBytes[constants[67]] = (byte)constants[0];
         messageBytes[constants[68]] = (byte)constants[45];
         messageBytes[constants[69]] = (byte)constants[0];
         messageBytes[constants[40]] = (byte)constants[15];
         messageBytes[constants[71]] = (byte)constants[0];
         messageBytes[constants[72]] = (byte)constants[86];
         messageBytes[constants[74]] = (byte)constants[0];
         messageBytes[constants[75]] = (byte)constants[87];
         messageBytes[constants[12]] = (byte)constants[0];
         messageBytes[constants[76]] = (byte)constants[88];
         messageBytes[constants[9]] = (byte)constants[0];
         messageBytes[constants[29]] = (byte)constants[27];
         messageBytes[constants[77]] = (byte)constants[0];
         messageBytes[constants[27]] = (byte)constants[30];
         messageBytes[constants[15]] = (byte)constants[0];
         messageBytes[constants[18]] = (byte)constants[89];
         messageBytes[constants[90]] = (byte)constants[0];
         messageBytes[constants[28]] = (byte)constants[15];
         messageBytes[constants[91]] = (byte)constants[0];
         messageBytes[constants[92]] = (byte)constants[85];
         messageBytes[constants[93]] = (byte)constants[0];
         messageBytes[constants[73]] = (byte)constants[94];
         messageBytes[constants[95]] = (byte)constants[0];
         messageBytes[constants[96]] = (byte)constants[94];
         out.println(String.valueOf(message.append(StringDecoder.decryptBlowfish(messageKey, StringDecoder.packBytePairs(messageBytes))).append(error.toString())));
         return;
      }

      "".length();
      if (((0xbf ^ 0xb8) << (" ".length() << " ".length()) & ~((0xa7 ^ 0xa0) << (" ".length() << " ".length()))) != 0) {
         return;
      }

   }

   /**
    * Accepts layout data only while the cached placeholder still has no codes, so a duplicate or
    * late reply does not replace a layout already in use. A missing slotCache entry, for example
    * one removed by expireSlots(), is filled as well.
    */
   public static void storeSlot(short typeId, byte[] data) {
      // A missing key and an empty placeholder are treated alike; only a layout that already has
      // codes blocks the update.
      SocketClient4 current = (SocketClient4)slotCache.get(String.valueOf(typeId));
      if (isNull(current) || isNull(current.codes)) {
         new SocketClient4();
         "".length();
         // Malformed data gives null and leaves the cache unchanged, so the placeholder stays
         // empty and init's 3000 ms retry asks the server again.
         SocketClient4 parsed = parseSlot(typeId, data);
         if (isNull(parsed)) {
            return;
         }
         // This replaces the placeholder object rather than filling it. Effects keep drawing from
         // the old object held in slots until the next init copies this one over.
         slotCache.put(String.valueOf(typeId), parsed);
         "".length();
      }

   }

   /**
    * Reads the layout in this order. First a byte record count, then for each record one ignored
    * byte and four unsigned bytes for srcX, srcY, width and height. Next a short frame count, then
    * for each frame a byte part count followed by, per part, a short x offset, a short y offset
    * and a byte record index. Last a short code count and that many shorts. Example: a leading
    * count of 2 is followed by 10 record bytes. Any read past the end or a negative size throws
    * and gives null.
    */
   private static SocketClient4 parseSlot(short typeId, byte[] data) {
      try {
         SocketClient4 slot = new SocketClient4();
         ByteArrayInputStream bytes = new ByteArrayInputStream(data);
         DataInputStream input = new DataInputStream(bytes);
         // readByte is signed, so at most 127 records fit; a larger count reads as negative and
         // the array allocation ends in the catch and null.
         slot.records = new FrameRegion[input.readByte()];

         int index;
         int part;
         int codeIndex;
         for(index = constants[0]; isLess(index, slot.records.length); ++index) {
            slot.records[index] = new FrameRegion();
            // The first byte of each record is consumed only to keep the stream aligned; its value
            // is not stored.
            input.readByte();
            "".length();
            slot.records[index].srcX = input.readUnsignedByte();
            slot.records[index].srcY = input.readUnsignedByte();
            slot.records[index].width = input.readUnsignedByte();
            slot.records[index].height = input.readUnsignedByte();
            "".length();
            if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
               return null;
            }
         }

         slot.slots = new ServerSession2[input.readShort()];

         for(index = constants[0]; isLess(index, slot.slots.length); ++index) {
            slot.slots[index] = new ServerSession2();
            // A negative part count also throws on allocation and makes the whole parse return
            // null.
            byte partCount = input.readByte();
            slot.slots[index].shortsFirst = new short[partCount];
            slot.slots[index].shortsSecond = new short[partCount];
            slot.slots[index].bytesFirst = new byte[partCount];

            for(part = constants[0]; isLess(part, partCount); ++part) {
               slot.slots[index].shortsFirst[part] = input.readShort();
               slot.slots[index].shortsSecond[part] = input.readShort();
               // Stored signed. handle uses it directly as an index into records.
               slot.slots[index].bytesFirst[part] = input.readByte();
               "".length();
               if (" ".length() > " ".length() << (" ".length() << " ".length())) {
                  return null;
               }
            }

            "".length();
            if (null != null) {
               return null;
            }
         }

         // Each code becomes an index into slot.slots when handle draws that frame position. Any
         // bytes after the last code are ignored.
         int codeCount = input.readShort();
         slot.codes = new short[codeCount];

         for(codeIndex = constants[0]; isLess(codeIndex, codeCount); ++codeIndex) {
            slot.codes[codeIndex] = input.readShort();
            "".length();
            if (-" ".length() != -" ".length()) {
               return null;
            }
         }

         return slot;
      } catch (Exception error) {
         return null;
      }
   }

   /**
    * Installs image bytes for a type, creating the cache holder if no init has created one yet.
    * The existing holder object is reused, so effects that already hold it as entry see the new
    * image at their next draw. Unlike storeSlot, this always overwrites an image already present.
    */
   public static void storeEntry(short typeId, byte[] data) {
      SyncClient4 cached;
      if (isNull(cached = (SyncClient4)entryCache.get(String.valueOf(typeId)))) {
         cached = new SyncClient4();
         entryCache.put(String.valueOf(typeId), cached);
         "".length();
      }

      cached.image = Codec.createImage(data);
      // Unless MainApp.mode equals constants[1], the raw bytes are also saved under the same
      // record name that init reads, so later effects of this type can load the image without
      // asking the server.
      if (isDifferent(MainApp.mode, constants[1])) {
         StringBuilder path = new StringBuilder();
         byte[] keyBytes = new byte[constants[6]];
         keyBytes[constants[0]] = (byte)constants[0];
         keyBytes[constants[1]] = (byte)constants[7];
         keyBytes[constants[4]] = (byte)constants[0];
         keyBytes[constants[8]] = (byte)constants[9];
         keyBytes[constants[10]] = (byte)constants[0];
         keyBytes[constants[11]] = (byte)constants[12];
         keyBytes[constants[13]] = (byte)constants[0];
         keyBytes[constants[14]] = (byte)constants[15];
         keyBytes[constants[16]] = (byte)constants[0];
         keyBytes[constants[17]] = (byte)constants[18];
         keyBytes[constants[19]] = (byte)constants[0];
         keyBytes[constants[20]] = (byte)constants[21];
         keyBytes[constants[22]] = (byte)constants[0];
         keyBytes[constants[23]] = (byte)constants[24];
         keyBytes[constants[25]] = (byte)constants[0];
         keyBytes[constants[26]] = (byte)constants[27];
         String pathKey = StringDecoder.packBytePairs(keyBytes);
         byte[] pathBytes = new byte[constants[12]];
         pathBytes[constants[0]] = (byte)constants[0];
         pathBytes[constants[1]] = (byte)constants[28];
         pathBytes[constants[4]] = (byte)constants[0];
         pathBytes[constants[8]] = (byte)constants[29];
         pathBytes[constants[10]] = (byte)constants[0];
         pathBytes[constants[11]] = (byte)constants[18];
         pathBytes[constants[13]] = (byte)constants[0];
         pathBytes[constants[14]] = (byte)constants[30];
         pathBytes[constants[16]] = (byte)constants[0];
         pathBytes[constants[17]] = (byte)constants[31];
         pathBytes[constants[19]] = (byte)constants[0];
         pathBytes[constants[20]] = (byte)constants[21];
         pathBytes[constants[22]] = (byte)constants[0];
         pathBytes[constants[23]] = (byte)constants[32];
         pathBytes[constants[25]] = (byte)constants[0];
         pathBytes[constants[26]] = (byte)constants[33];
         pathBytes[constants[6]] = (byte)constants[0];
         pathBytes[constants[34]] = (byte)constants[35];
         pathBytes[constants[36]] = (byte)constants[0];
         pathBytes[constants[37]] = (byte)constants[38];
         pathBytes[constants[3]] = (byte)constants[0];
         pathBytes[constants[39]] = (byte)constants[40];
         pathBytes[constants[41]] = (byte)constants[0];
         pathBytes[constants[42]] = (byte)constants[43];
         pathBytes[constants[5]] = (byte)constants[0];
         pathBytes[constants[44]] = (byte)constants[45];
         pathBytes[constants[46]] = (byte)constants[0];
         pathBytes[constants[47]] = (byte)constants[48];
         pathBytes[constants[49]] = (byte)constants[0];
         pathBytes[constants[50]] = (byte)constants[51];
         pathBytes[constants[52]] = (byte)constants[0];
         pathBytes[constants[53]] = (byte)constants[54];
         pathBytes[constants[55]] = (byte)constants[0];
         pathBytes[constants[56]] = (byte)constants[57];
         pathBytes[constants[58]] = (byte)constants[0];
         pathBytes[constants[59]] = (byte)constants[60];
         pathBytes[constants[61]] = (byte)constants[0];
         pathBytes[constants[62]] = (byte)constants[63];
         pathBytes[constants[64]] = (byte)constants[0];
         pathBytes[constants[65]] = (byte)constants[66];
         pathBytes[constants[67]] = (byte)constants[0];
         pathBytes[constants[68]] = (byte)constants[33];
         pathBytes[constants[69]] = (byte)constants[0];
         pathBytes[constants[40]] = (byte)constants[70];
         pathBytes[constants[71]] = (byte)constants[0];
         pathBytes[constants[72]] = (byte)constants[73];
         pathBytes[constants[74]] = (byte)constants[0];
         pathBytes[constants[75]] = (byte)constants[73];
         Loader.writeRecord(String.valueOf(path.append(StringDecoder.decryptBlowfish(pathKey, StringDecoder.packBytePairs(pathBytes))).append(typeId)), data);
      }

   }

   /**
    * Removes image holders whose startTime is more than 60000 ms in the past. Example: a holder
    * last touched at t is dropped by the first sweep after t+60000. Effects that still hold it
    * keep drawing from it, but a new effect of that type creates a fresh holder and loads the
    * image again from storage or the server. Any exception, such as after clears has nulled the
    * cache, ends the sweep silently.
    */
   public static void expireEntries() {
      try {
         Enumeration keys = entryCache.keys();

         while(isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String)keys.nextElement();
            SyncClient4 cached = (SyncClient4)entryCache.get(key);
            if (isPositive(compareExpiry(System.currentTimeMillis() - cached.startTime, 60000L))) {
               entryCache.remove(key);
               "".length();
            }

            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= 0) {
               return;
            }
         }
      } catch (Exception error) {
         return;
      }

      "".length();
      if (((0xd1 ^ 0x80) & ~(0x3e ^ 0x6f)) != 0) {
         return;
      }
   }

   /**
    * Removes layouts whose startTime is more than 600000 ms in the past. This affects every effect
    * of that type: the next init of any of them finds no cache entry, puts a new empty placeholder
    * into slots, and sends a request. Drawing of that type then pauses until storeSlot delivers a
    * layout. Any exception ends the sweep silently.
    */
   public static void expireSlots() {
      try {
         Enumeration keys = slotCache.keys();

         while(isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String)keys.nextElement();
            SocketClient4 cached = (SocketClient4)slotCache.get(key);
            if (isPositive(compareTimeout(System.currentTimeMillis() - cached.startTime, 600000L))) {
               slotCache.remove(key);
               "".length();
            }

            "".length();
            if (" ".length() << " ".length() < " ".length() << " ".length()) {
               return;
            }
         }
      } catch (Exception error) {
         return;
      }

      "".length();
      if ((("   ".length() << (0x6d ^ 0x68) ^ (0x1b ^ 0x20)) & ((0x4a ^ 0x59) << (" ".length() << " ".length()) ^ (0xbd ^ 0xaa) ^ -" ".length())) != 0) {
         return;
      }
   }

   /**
    * Polls the server until it accepts the session, then loads the message lines and the entry table.
    */
   public static void networkLoop() {
      // Each round sleeps, connects, and runs one exchange. Every failure is shown or printed and
      // the loop goes on, so only running33 ends it.
      while(isNonZero(running33 ? 1 : 0)) {
         try {
            // The system message is shown each round until the greeting has been sent once.
            if (isZero(needsFlush ? 1 : 0)) {
               GameScreen2.showSystemMessage();
            }

            // The wait comes before every attempt, including the first, so the first contact is
            // made no sooner than 3120 ms after the loop starts. An interruption lands in the
            // outer catch and the loop continues.
            Thread.sleep(3120L);
            byte[] keyBytes = new byte[constants[6]];
            keyBytes[constants[0]] = (byte)constants[0];
            keyBytes[constants[1]] = (byte)constants[77];
            keyBytes[constants[4]] = (byte)constants[0];
            keyBytes[constants[8]] = (byte)constants[76];
            keyBytes[constants[10]] = (byte)constants[0];
            keyBytes[constants[11]] = (byte)constants[60];
            keyBytes[constants[13]] = (byte)constants[0];
            keyBytes[constants[14]] = (byte)constants[12];
            keyBytes[constants[16]] = (byte)constants[0];
            keyBytes[constants[17]] = (byte)constants[90];
            keyBytes[constants[19]] = (byte)constants[0];
            keyBytes[constants[20]] = (byte)constants[29];
            keyBytes[constants[22]] = (byte)constants[0];
            keyBytes[constants[23]] = (byte)constants[29];
            keyBytes[constants[25]] = (byte)constants[0];
            keyBytes[constants[26]] = (byte)constants[15];
            String hostKey = StringDecoder.packBytePairs(keyBytes);
            byte[] hostBytes = new byte[constants[12]];
            hostBytes[constants[0]] = (byte)constants[0];
            hostBytes[constants[1]] = (byte)constants[97];
            hostBytes[constants[4]] = (byte)constants[0];
            hostBytes[constants[8]] = (byte)constants[98];
            hostBytes[constants[10]] = (byte)constants[0];
            hostBytes[constants[11]] = (byte)constants[99];
            hostBytes[constants[13]] = (byte)constants[0];
            hostBytes[constants[14]] = (byte)constants[57];
            hostBytes[constants[16]] = (byte)constants[0];
            hostBytes[constants[17]] = (byte)constants[100];
            hostBytes[constants[19]] = (byte)constants[0];
            hostBytes[constants[20]] = (byte)constants[84];
            hostBytes[constants[22]] = (byte)constants[0];
            hostBytes[constants[23]] = (byte)constants[85];
            hostBytes[constants[25]] = (byte)constants[0];
            hostBytes[constants[26]] = (byte)constants[15];
            hostBytes[constants[6]] = (byte)constants[0];
            hostBytes[constants[34]] = (byte)constants[90];
            hostBytes[constants[36]] = (byte)constants[0];
            hostBytes[constants[37]] = (byte)constants[77];
            hostBytes[constants[3]] = (byte)constants[0];
            hostBytes[constants[39]] = (byte)constants[48];
            hostBytes[constants[41]] = (byte)constants[0];
            hostBytes[constants[42]] = (byte)constants[31];
            hostBytes[constants[5]] = (byte)constants[0];
            hostBytes[constants[44]] = (byte)constants[101];
            hostBytes[constants[46]] = (byte)constants[0];
            hostBytes[constants[47]] = (byte)constants[48];
            hostBytes[constants[49]] = (byte)constants[0];
            hostBytes[constants[50]] = (byte)constants[9];
            hostBytes[constants[52]] = (byte)constants[0];
            hostBytes[constants[53]] = (byte)constants[40];
            hostBytes[constants[55]] = (byte)constants[0];
            hostBytes[constants[56]] = (byte)constants[27];
            hostBytes[constants[58]] = (byte)constants[0];
            hostBytes[constants[59]] = (byte)constants[100];
            hostBytes[constants[61]] = (byte)constants[0];
            hostBytes[constants[62]] = (byte)constants[101];
            hostBytes[constants[64]] = (byte)constants[0];
            hostBytes[constants[65]] = (byte)constants[76];
            hostBytes[constants[67]] = (byte)constants[0];
            hostBytes[constants[68]] = (byte)constants[48];
            hostBytes[constants[69]] = (byte)constants[0];
            hostBytes[constants[40]] = (byte)constants[57];
            hostBytes[constants[71]] = (byte)constants[0];
            hostBytes[constants[72]] = (byte)constants[73];
            hostBytes[constants[74]] = (byte)constants[0];
            hostBytes[constants[75]] = (byte)constants[73];
            // The host name and the port in constants[102] are both taken from this class's
            // constant table, so changing the server means changing those table entries.
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytePairs(hostBytes));
            int port = constants[102];

            try {
               // Connection failures from SocketFactory are reported by the catch at the end of
               // this round and retried after the next sleep.
               Socket socket = SocketFactory.connect(host, port);
               // Records the first failure so that an error from closing the socket is attached to
               // it as suppressed instead of replacing it.
               Throwable primary = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  // Writer and reader use the same decoded character set name. The writer's
                  // autoflush flag comes from constants[1], which decides whether println sends
                  // the greeting at once.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{0, (byte)constants[29], 0, (byte)constants[103], 0, (byte)constants[7], 0, (byte)constants[29], 0, (byte)constants[12], 0, (byte)constants[29], 0, (byte)constants[76], 0, (byte)constants[21]}), StringDecoder.packBytePairs(new byte[]{0, (byte)constants[40], 0, (byte)constants[104], 0, (byte)constants[45], 0, (byte)constants[7], 0, (byte)constants[80], 0, (byte)constants[86], 0, (byte)constants[90], 0, (byte)constants[54], 0, (byte)constants[32], 0, (byte)constants[27], 0, (byte)constants[33], 0, (byte)constants[73]}))), constants[1] != 0);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{0, (byte)constants[29], 0, (byte)constants[103], 0, (byte)constants[7], 0, (byte)constants[29], 0, (byte)constants[12], 0, (byte)constants[29], 0, (byte)constants[76], 0, (byte)constants[21]}), StringDecoder.packBytePairs(new byte[]{0, (byte)constants[40], 0, (byte)constants[104], 0, (byte)constants[45], 0, (byte)constants[7], 0, (byte)constants[80], 0, (byte)constants[86], 0, (byte)constants[90], 0, (byte)constants[54], 0, (byte)constants[32], 0, (byte)constants[27], 0, (byte)constants[33], 0, (byte)constants[73]}))));
                  // Only a session that has not been accepted yet sends the greeting. After an
                  // accepted round whose table failed to parse, the next round reads the server's
                  // reply without greeting again.
                  if (isZero(authenticated19 ? 1 : 0)) {
                     writer.println(Messages.greeting);
                     needsFlush = constants[1] != 0;
                  }

                  // A closed stream makes readLine return null, and trim then throws. That failure
                  // lands in the outer catch below and is reported as a connection problem.
                  String reply = reader.readLine().trim();
                  String replyKey = StringDecoder.packBytePairs(new byte[]{0, (byte)constants[15], 0, (byte)constants[60], 0, (byte)constants[90], 0, (byte)constants[15], 0, (byte)constants[60], 0, (byte)constants[9], 0, (byte)constants[18], 0, (byte)constants[29]});
                  String replyData = StringDecoder.packBytePairs(new byte[]{0, (byte)constants[35], 0, (byte)constants[101], 0, (byte)constants[105], 0, (byte)constants[99], 0, (byte)constants[105], 0, (byte)constants[84], 0, (byte)constants[104], 0, (byte)constants[79], 0, (byte)constants[32], 0, (byte)constants[38], 0, (byte)constants[57], 0, (byte)constants[73]});
                  authenticated19 = reply.equals(StringDecoder.decryptBlowfish(replyKey, replyData));
                  // After acceptance, the server sends a title line, a line count, that many body
                  // lines, a footer line, the entry table line and a line list, in that order.
                  // Example: a count of 2 builds the body as line one, separator, line two,
                  // separator.
                  if (isNonZero(authenticated19 ? 1 : 0)) {
                     String title = reader.readLine();
                     // A count that is not a number throws NumberFormatException and is handled
                     // like a connection failure, so the whole exchange is repeated next round.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     int index;
                     for(index = constants[0]; isLess(index, lineCount); ++index) {
                        StringBuffer line = body;
                        line.append(reader.readLine());
                        String separatorKey = StringDecoder.packBytePairs(new byte[]{0, (byte)constants[12], 0, (byte)constants[76], 0, (byte)constants[60], 0, (byte)constants[103], 0, (byte)constants[77], 0, (byte)constants[18], 0, (byte)constants[76], 0, (byte)constants[28]});
                        String separatorData = StringDecoder.packBytePairs(new byte[]{0, (byte)constants[98], 0, (byte)constants[106], 0, (byte)constants[7], 0, (byte)constants[107], 0, (byte)constants[18], 0, (byte)constants[83], 0, (byte)constants[54], 0, (byte)constants[100], 0, (byte)constants[80], 0, (byte)constants[9], 0, (byte)constants[108], 0, (byte)constants[73]});
                        line.append(StringDecoder.decryptBlowfish(separatorKey, separatorData));
                        "".length();
                        if ("   ".length() <= 0) {
                           return;
                        }
                     }

                     String footer = reader.readLine();
                     // The three message parts are appended in this order, so readers of
                     // messageList see title, body and footer as consecutive elements.
                     Results.messageList.addElement(title);
                     Results.messageList.addElement(body.toString());
                     Results.messageList.addElement(footer);
                     String entryData = reader.readLine();
                     String lineData = reader.readLine();
                     // Split with the same decoded separator as the entry table. Each piece is
                     // trimmed before it is queued on pending3.
                     String[] lines = StringSplitter.split(lineData, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{0, (byte)constants[7], 0, (byte)constants[12], 0, (byte)constants[29], 0, (byte)constants[27], 0, (byte)constants[12], 0, (byte)constants[9], 0, (byte)constants[24], 0, (byte)constants[77]}), StringDecoder.packBytePairs(new byte[]{0, (byte)constants[29], 0, (byte)constants[35], 0, (byte)constants[86], 0, (byte)constants[100], 0, (byte)constants[43], 0, (byte)constants[29], 0, (byte)constants[85], 0, (byte)constants[51], 0, (byte)constants[27], 0, (byte)constants[98], 0, (byte)constants[57], 0, (byte)constants[73]})));

                     for(index = constants[0]; isLess(index, lines.length); ++index) {
                        pending3.addElement(lines[index].trim());
                        "".length();
                        if (" ".length() << " ".length() >= "   ".length()) {
                           return;
                        }
                     }

                     // The dialog is cleared before the table is parsed, so it stays cleared even
                     // when parsing fails.
                     GameScreen2.activeDialog = null;

                     try {
                        String[] entries = StringSplitter.split(entryData, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{0, (byte)constants[7], 0, (byte)constants[12], 0, (byte)constants[29], 0, (byte)constants[27], 0, (byte)constants[12], 0, (byte)constants[9], 0, (byte)constants[24], 0, (byte)constants[77]}), StringDecoder.packBytePairs(new byte[]{0, (byte)constants[29], 0, (byte)constants[35], 0, (byte)constants[86], 0, (byte)constants[100], 0, (byte)constants[43], 0, (byte)constants[29], 0, (byte)constants[85], 0, (byte)constants[51], 0, (byte)constants[27], 0, (byte)constants[98], 0, (byte)constants[57], 0, (byte)constants[73]})));
                        // All five arrays are sized by the entry count and filled at matching
                        // indices, so an index in one refers to the same entry in all of them.
                        MainApp.entryKeys = new String[entries.length];
                        MainApp.entryValues = new String[entries.length];
                        MainApp.entryShorts = new short[entries.length];
                        MainApp.entryBytes = new byte[entries.length];
                        MainApp.entryInts = new int[entries.length];

                        for(index = constants[0]; isLess(index, entries.length); ++index) {
                           // Each entry needs at least four fields: key, value, a short and a
                           // byte. Fewer fields or values out of range throw, and the catch below
                           // shows a message. Example: the fields a, b, 12, 3 give entryShorts 12,
                           // entryBytes 3, and entryInts set to the entry's position.
                           String[] fields = StringSplitter.split(entries[index].trim(), StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{0, (byte)constants[109], 0, (byte)constants[18], 0, (byte)constants[103], 0, (byte)constants[24], 0, (byte)constants[12], 0, (byte)constants[18], 0, (byte)constants[90], 0, (byte)constants[15]}), StringDecoder.packBytePairs(new byte[]{0, (byte)constants[77], 0, (byte)constants[89], 0, (byte)constants[101], 0, (byte)constants[15], 0, (byte)constants[12], 0, (byte)constants[29], 0, (byte)constants[88], 0, (byte)constants[70], 0, (byte)constants[110], 0, (byte)constants[32], 0, (byte)constants[12], 0, (byte)constants[73]})));
                           MainApp.entryKeys[index] = fields[constants[0]];
                           MainApp.entryValues[index] = fields[constants[1]];
                           MainApp.entryShorts[index] = Short.parseShort(fields[constants[4]]);
                           MainApp.entryBytes[index] = Byte.parseByte(fields[constants[8]]);
                           MainApp.entryInts[index] = index;
                           "".length();
                           if (" ".length() << " ".length() <= 0) {
                              return;
                           }
                        }

                        // Runs only after every entry has parsed. It saves the table, deletes all
                        // records through Loader, rebuilds screens and resets the session before
                        // running33 is reassigned.
                        MainApp.saveEntries();
                        Loader.deleteAllRecords();
                        GameScreen2.initScreens();
                        GameScreen2.sessionState.reset();
                        running33 = constants[0] != 0;
                     } catch (Exception parseError) {
                        // On a parse failure, running33 is left as it is, so the loop repeats the
                        // exchange next round with authenticated19 still true.
                        GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{0, (byte)constants[29], 0, (byte)constants[9], 0, (byte)constants[103], 0, (byte)constants[9], 0, (byte)constants[21], 0, (byte)constants[15], 0, (byte)constants[77], 0, (byte)constants[29]}), StringDecoder.packBytePairs(new byte[]{0, (byte)constants[40], 0, (byte)constants[63], 0, (byte)constants[48], 0, (byte)constants[66], 0, (byte)constants[35], 0, (byte)constants[45], 0, (byte)constants[60], 0, (byte)constants[31], 0, (byte)constants[81], 0, (byte)constants[76], 0, (byte)constants[99], 0, (byte)constants[86], 0, (byte)constants[70], 0, (byte)constants[94], 0, (byte)constants[105], 0, (byte)constants[48], 0, (byte)constants[104], 0, (byte)constants[40], 0, (byte)constants[18], 0, (byte)constants[109], 0, (byte)constants[54], 0, (byte)constants[33], 0, (byte)constants[98], 0, (byte)constants[107], 0, (byte)constants[87], 0, (byte)constants[111], 0, (byte)constants[77], 0, (byte)constants[51], 0, (byte)constants[98], 0, (byte)constants[48], 0, (byte)constants[112], 0, (byte)constants[88], 0, (byte)constants[110], 0, (byte)constants[60], 0, (byte)constants[88], 0, (byte)constants[83], 0, (byte)constants[75], 0, (byte)constants[45], 0, (byte)constants[70], 0, (byte)constants[90], 0, (byte)constants[9], 0, (byte)constants[35], 0, (byte)constants[108], 0, (byte)constants[73]})));
                     }
                  } else {
                     // On rejection, the next line from the server is shown as is. authenticated19
                     // is now false, so the greeting is sent again next round.
                     GameScreen2.showInfo(reader.readLine());
                  }
               } catch (Throwable failure) {
                  primary = failure;
                  throw failure;
               } finally {
                  // Closes the socket on every path. With an earlier failure, a close error is
                  // added to it as suppressed.
                  if (isNotNull(socket)) {
                     if (isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception error) {
               // Prints the stack trace and shows a decoded notice. The loop then sleeps and
               // connects again.
               error.printStackTrace();
               GameScreen2.showInfo(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{0, (byte)constants[28], 0, (byte)constants[9], 0, (byte)constants[77], 0, (byte)constants[21], 0, (byte)constants[24], 0, (byte)constants[103], 0, (byte)constants[27], 0, (byte)constants[28]}), StringDecoder.packBytePairs(new byte[]{0, (byte)constants[98], 0, (byte)constants[63], 0, (byte)constants[94], 0, (byte)constants[82], 0, (byte)constants[48], 0, (byte)constants[86], 0, (byte)constants[82], 0, (byte)constants[38], 0, (byte)constants[48], 0, (byte)constants[111], 0, (byte)constants[54], 0, (byte)constants[111], 0, (byte)constants[100], 0, (byte)constants[88], 0, (byte)constants[38], 0, (byte)constants[110], 0, (byte)constants[81], 0, (byte)constants[27], 0, (byte)constants[35], 0, (byte)constants[75], 0, (byte)constants[81], 0, (byte)constants[88], 0, (byte)constants[88], 0, (byte)constants[32], 0, (byte)constants[12], 0, (byte)constants[60], 0, (byte)constants[80], 0, (byte)constants[87], 0, (byte)constants[107], 0, (byte)constants[30], 0, (byte)constants[98], 0, (byte)constants[43], 0, (byte)constants[18], 0, (byte)constants[117], 0, (byte)constants[38], 0, (byte)constants[114], 0, (byte)constants[35], 0, (byte)constants[94], 0, (byte)constants[111], 0, (byte)constants[114], 0, (byte)constants[60], 0, (byte)constants[90], 0, (byte)constants[70], 0, (byte)constants[83], 0, (byte)constants[66], 0, (byte)constants[87], 0, (byte)constants[88], 0, (byte)constants[115], 0, (byte)constants[108], 0, (byte)constants[111], 0, (byte)constants[63], 0, (byte)constants[79], 0, (byte)constants[98], 0, (byte)constants[79], 0, (byte)constants[73], 0, (byte)constants[73]})));
            }

            "".length();
            if (" ".length() <= 0) {
               return;
            }
         } catch (Exception error) {
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= 0) {
               return;
            }
            continue;
         }

         "".length();
         if (" ".length() == " ".length() << " ".length()) {
            return;
         }
      }

   }

   /**
    * constants must be filled first, since the size of slots is read from it. Calling this again
    * replaces both caches and pending3, discarding anything cached so far.
    */
   public static void cinitclone() {
      initConstants();
      slots = new SocketClient4[constants[3]];
      entryCache = new Hashtable<>();
      slotCache = new Hashtable<>();
      pending3 = new ServerClient3();
   }

   /**
    * Turns any connection failure into a null result instead of an exception, so callers must
    * check for null before use.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception error) {
         return null;
      }
   }

   // Builds the table of obfuscated integer constants used throughout this class.
   private static void initConstants() {
      // Every other method indexes this table, so it has to be filled before any of them runs. Its
      // entries are computed from fixed integer arithmetic when the class loads.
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

   /**
    * Inclusive lower bound; init uses it to detect that frame has reached codes.length.
    */
   private static boolean isGreaterOrEqual(int value, int limit) {
      return value >= limit;
   }

   /**
    * Strict bound used by every loop in this class over array lengths and counts.
    */
   private static boolean isLess(int value, int limit) {
      return value < limit;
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

   /**
    * Zero counts as finished. init relies on this when lives reaches zero and when no time remains
    * before the deadline.
    */
   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   /**
    * Strictly greater than zero. With the compare helpers, this means the first value was larger
    * than the limit.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Used only for the MainApp.mode check that decides whether storeEntry saves image bytes
    * locally.
    */
   private static boolean isDifferent(int value, int other) {
      return value != other;
   }

   /**
    * Three-way comparison returning -1, 0 or 1. Example: compareDelay(3001, 3000) gives 1, while
    * equal values give 0 and do not trigger a retry.
    */
   private static int compareDelay(long value, long limit) {
      return value < limit ? -1 : value == limit ? 0 : 1;
   }

   /**
    * Same three-way result as compareDelay; expireEntries removes an entry only on 1, meaning more
    * than the limit has elapsed.
    */
   private static int compareExpiry(long value, long limit) {
      return value < limit ? -1 : value == limit ? 0 : 1;
   }

   /**
    * Same three-way result, used by expireSlots with the 600000 ms limit.
    */
   private static int compareTimeout(long value, long limit) {
      return value < limit ? -1 : value == limit ? 0 : 1;
   }

   /**
    * Resets all static state, including the constant table. Nothing here rebuilds it, so
    * cinitclone must run again before any other method is used, because each of them reads
    * constants or the caches.
    */
   public static void clears() {
      slots = null;
      entryCache = null;
      slotCache = null;
      running33 = false;
      authenticated19 = false;
      pending3 = null;
      needsFlush = false;
      constants = null;
   }
}
