/*
 * Plays frame-based sprite animations whose data comes from a server, and separately polls a
 * server for a server list. create queues an effect on SocketClient.outgoing; each update makes
 * sure the shared page (regions, frames, frame sequence) and decoded image for the effect's key
 * exist, requests whatever is missing through PacketSender, then advances the frame, while handle
 * draws it. Replies enter through openSocket(short, byte[]), which parses and caches pages, and
 * storeData, which decodes, caches and persists images. The static tables pages, pageCache and
 * sessions are shared by all effects of a key, and initStatics must run before anything else reads
 * constants.
 */
package app.net11;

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
 * One instance is one running effect: a key selecting shared animation data, a screen position, a
 * mirror flag, the current frame and a stop rule (deadline, countdown, or endless). All heavy data
 * lives in the static tables keyed by String.valueOf(key), so many effects with the same key share
 * one parsed page and one image.
 */
public final class SpriteEffect extends SocketClient {
   /**
    * Index into pages, so it must stay in 0..19 (create enforces this), and also the lookup key,
    * as a decimal string, for pageCache and sessions.
    */
   private short key;
   /**
    * Image entry shared through sessions; stays null until update has a parsed page for this key,
    * so handle draws nothing before that.
    */
   private SocketSession2 cacheEntry;
   /**
    * Anchor point for drawing; each part's x offset is added to x or subtracted from it depending
    * on flipped.
    */
   private int x;
   private int y;
   /**
    * Position in the page's codes sequence, starting at 0; update moves it forward one step per
    * call and resets it to 0 when the animation restarts.
    */
   private int frame;
   /**
    * Only its sign matters: a value above 0 draws parts at x plus offset, while 0 or a negative
    * value mirrors them to x minus offset.
    */
   private int flipped;
   /**
    * Plays left in the countdown mode; the initializer gives 0 (constants[0]) and create always
    * replaces it with the caller's value.
    */
   private byte remaining = (byte)constants[0];
   /**
    * Absolute deadline in milliseconds; create sets it to a real time or to -1, and -1 is what
    * update treats as having no deadline.
    */
   private long expireTime = 0L;
   /**
    * One slot per key, 20 slots in total (constants[3]); update copies the cache entry for its key
    * into the slot on each call, and getPage reads it.
    */
   private static NetworkClient2[] pages;
   /**
    * Maps a key string to the SocketSession2 that holds the decoded image, lastSeen (last time the
    * image was requested) and startTime (last time an effect used it).
    */
   private static Hashtable sessions;
   /**
    * Maps a key string to the parsed page; update can first put a placeholder here whose codes are
    * null, which openSocket later replaces with a parsed page.
    */
   private static Hashtable pageCache;
   // set when created with a negative count: the animation then repeats without counting down
   private boolean reversed;
   /**
    * Keeps runNetworkLoop going; the loop sets it to false itself once a server list has been
    * stored.
    */
   public static boolean running;
   /**
    * Result of the last status check in runNetworkLoop; while it is false each round sends the
    * handshake again.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed entries of the message line that runNetworkLoop reads after a successful
    * status check.
    */
   public static ServerList messages;
   /**
    * Set once the handshake has been sent, which stops runNetworkLoop from showing the default
    * popup on later rounds.
    */
   public static boolean needsRefresh;
   /**
    * Filled by initConstants; almost every method indexes into it, so any call after clears and
    * before initStatics throws.
    */
   private static int[] constants;

   /**
    * Builds an effect and queues it; remaining negative means repeat forever, duration positive
    * means stop after that many seconds, and otherwise the effect counts down remaining plays.
    */
   public static void create(short key, int x, int y, byte remaining, short duration, int flipped) {
      // pages has 20 slots, so a key of -1 or 20 returns silently without queuing anything; this
      // check is what keeps pages[this.key] in range inside update and handle.
      if(isNegative(key) || isAtLeast(key, pages.length)) {
         return;
      }

      SpriteEffect effect = new SpriteEffect();
      effect.key = key;
      effect.x = x;
      effect.y = y;
      effect.remaining = remaining;
      // A negative count turns on endless repeat; any count of 0 or more leaves reversed false, so
      // update counts it down instead.
      if(isNegative(effect.remaining)) {
         effect.reversed = constants[1] != 0;
      } else {
         effect.reversed = constants[0] != 0;
      }

      // The seconds are turned into milliseconds: with duration 5 and a current time T the
      // deadline is T + 5000. A short times 1000 is at most 32,767,000, which fits in an int
      // before it is widened to long.
      if(isPositive(duration)) {
         effect.expireTime = System.currentTimeMillis() + duration * constants[2];
      } else {
         // A duration of zero or less gives -1, so update ignores the deadline and applies the
         // countdown or endless rule instead.
         effect.expireTime = -1L;
      }

      effect.flipped = flipped;
      // update removes the effect from this same outgoing collection when it finishes, so both
      // must refer to the same collection.
      SocketClient.outgoing.addElement(effect);
   }

   /**
    * Returns the shared slot for this key; it can be null until update has run once, so handle and
    * update test it only after update has filled it.
    */
   private NetworkClient2 getPage() {
      return pages[this.key];
   }

   /**
    * Draws the current frame only when the image, the frame sequence and an in-range frame are all
    * present; after the last frame update leaves frame equal to codes.length, and this test stops
    * the out-of-range read.
    */
   @Override
   public final void handle(ScaledGraphics g) {
      if(isNotNull(this.cacheEntry) && isNotNull(this.cacheEntry.image) && isNotNull(this.getPage().codes) && isLess(this.frame, this.getPage().codes.length)) {
         // Two-step lookup: the frame position selects an entry of codes, and that entry selects
         // the frame definition in items; parsePage rejected any code outside items, so the second
         // index is in range.
         SessionClient2 frameData = this.getPage().items[this.getPage().codes[this.frame]];

         // Parts are drawn in the order they were read, so a later part is painted over an earlier
         // one where they overlap.
         for(int i = constants[0]; isLess(i, frameData.xOffsets.length); ++i) {
            NetworkClient2 page = this.getPage();
            byte regionIndex = frameData.regionIndexes[i];
            // regionIndexes were checked against records.length when the page was parsed, so this
            // lookup cannot go out of range.
            RelayClient2 region = page.records[regionIndex];
            // Example with x = 100 and a part offset of 12: flipped > 0 draws at 112 with 0 and 20
            // as the sixth and last arguments; otherwise the part is mirrored to 88 with 2 and 24.
            // Both branches draw at y + yOffset - 1.
            if(isPositive(this.flipped)) {
               // The region's four values are passed in the order parsePage read them from the
               // stream.
               g.drawRegion(this.cacheEntry.image, region.readTimeout, region.writeTimeout, region.port, region.maxRetries, constants[0], this.x + frameData.xOffsets[i], this.y + frameData.yOffsets[i] - constants[1], constants[3]);
            } else {
               g.drawRegion(this.cacheEntry.image, region.readTimeout, region.writeTimeout, region.port, region.maxRetries, constants[4], this.x - frameData.xOffsets[i], this.y + frameData.yOffsets[i] - constants[1], constants[5]);
            }
         }
      }

   }

   @Override
   public final void update() {
      try {
         // Rereading the cache on every call is what lets a page that openSocket parsed replace
         // the placeholder; it also brings back a page that purgeCache removed, as the null case
         // below.
         pages[this.key] = (NetworkClient2)pageCache.get(String.valueOf(this.key));
         // First sight of this key: a placeholder with null codes goes into both pages and the
         // cache, so other effects of the same key do not send a second request, and command byte
         // 1 with the key is sent.
         if(isNull(pages[this.key])) {
            pages[this.key] = new NetworkClient2();
            pageCache.put(String.valueOf(this.key), pages[this.key]);
            this.getPage().lastActivity = System.currentTimeMillis();
            PacketSender.getInstance().sendByteShort((byte)constants[1], this.key);
         } else if(isNull(this.getPage().codes) && isPositive(compareLongs(System.currentTimeMillis() - this.getPage().lastActivity, 3000L))) {
            this.getPage().lastActivity = System.currentTimeMillis();
            PacketSender.getInstance().sendByteShort((byte)constants[1], this.key);
         }

         // The image is looked up only once the page is parsed, so an image is never requested for
         // a key whose frames are unknown.
         if(isNotNull(this.getPage().codes)) {
            this.cacheEntry = (SocketSession2)sessions.get(String.valueOf(this.key));
            // No shared entry yet: one is created and registered before the load, so concurrent
            // effects of the same key reuse it instead of loading again.
            if(isNull(this.cacheEntry)) {
               this.cacheEntry = new SocketSession2();
               sessions.put(String.valueOf(this.key), this.cacheEntry);
               // The record name is a decrypted prefix followed by the key digits, built exactly
               // as storeData builds it, so a record stored there is the one read here.
               SocketSession2 entry = this.cacheEntry;
               StringBuilder recordName = new StringBuilder();
               byte[] keyChars = new byte[constants[6]];
               keyChars[constants[0]] = (byte)constants[0];
               keyChars[constants[1]] = (byte)constants[7];
               keyChars[constants[4]] = (byte)constants[0];
               keyChars[constants[8]] = (byte)constants[9];
               keyChars[constants[10]] = (byte)constants[0];
               keyChars[constants[11]] = (byte)constants[12];
               keyChars[constants[13]] = (byte)constants[0];
               keyChars[constants[14]] = (byte)constants[15];
               keyChars[constants[16]] = (byte)constants[0];
               keyChars[constants[17]] = (byte)constants[18];
               keyChars[constants[19]] = (byte)constants[0];
               keyChars[constants[20]] = (byte)constants[21];
               keyChars[constants[22]] = (byte)constants[0];
               keyChars[constants[23]] = (byte)constants[24];
               keyChars[constants[25]] = (byte)constants[0];
               keyChars[constants[26]] = (byte)constants[27];
               String cipherKey = StringDecoder.bytesToString(keyChars);
               byte[] textChars = new byte[constants[12]];
               textChars[constants[0]] = (byte)constants[0];
               textChars[constants[1]] = (byte)constants[28];
               textChars[constants[4]] = (byte)constants[0];
               textChars[constants[8]] = (byte)constants[29];
               textChars[constants[10]] = (byte)constants[0];
               textChars[constants[11]] = (byte)constants[18];
               textChars[constants[13]] = (byte)constants[0];
               textChars[constants[14]] = (byte)constants[30];
               textChars[constants[16]] = (byte)constants[0];
               textChars[constants[17]] = (byte)constants[31];
               textChars[constants[19]] = (byte)constants[0];
               textChars[constants[20]] = (byte)constants[21];
               textChars[constants[22]] = (byte)constants[0];
               textChars[constants[23]] = (byte)constants[32];
               textChars[constants[25]] = (byte)constants[0];
               textChars[constants[26]] = (byte)constants[33];
               textChars[constants[6]] = (byte)constants[0];
               textChars[constants[34]] = (byte)constants[35];
               textChars[constants[36]] = (byte)constants[0];
               textChars[constants[37]] = (byte)constants[38];
               textChars[constants[3]] = (byte)constants[0];
               textChars[constants[39]] = (byte)constants[40];
               textChars[constants[41]] = (byte)constants[0];
               textChars[constants[42]] = (byte)constants[43];
               textChars[constants[5]] = (byte)constants[0];
               textChars[constants[44]] = (byte)constants[45];
               textChars[constants[46]] = (byte)constants[0];
               textChars[constants[47]] = (byte)constants[48];
               textChars[constants[49]] = (byte)constants[0];
               textChars[constants[50]] = (byte)constants[51];
               textChars[constants[52]] = (byte)constants[0];
               textChars[constants[53]] = (byte)constants[54];
               textChars[constants[55]] = (byte)constants[0];
               textChars[constants[56]] = (byte)constants[57];
               textChars[constants[58]] = (byte)constants[0];
               textChars[constants[59]] = (byte)constants[60];
               textChars[constants[61]] = (byte)constants[0];
               textChars[constants[62]] = (byte)constants[63];
               textChars[constants[64]] = (byte)constants[0];
               textChars[constants[65]] = (byte)constants[66];
               textChars[constants[67]] = (byte)constants[0];
               textChars[constants[68]] = (byte)constants[33];
               textChars[constants[69]] = (byte)constants[0];
               textChars[constants[40]] = (byte)constants[70];
               textChars[constants[71]] = (byte)constants[0];
               textChars[constants[72]] = (byte)constants[73];
               textChars[constants[74]] = (byte)constants[0];
               textChars[constants[75]] = (byte)constants[73];
               recordName = recordName.append(StringDecoder.decryptBlowfish(cipherKey, StringDecoder.bytesToString(textChars))).append(this.key);
               // Loads the stored bytes and decodes them; when nothing usable is stored, image
               // stays null and the branch below asks the server for it.
               entry.image = RecordKeys.decode(RecordSyncClient.readRecord(String.valueOf(recordName)));
               // lastSeen is set before sending command byte 0 with the key, and it is what the
               // retry branch below measures its 6000 ms against.
               if(isNull(this.cacheEntry.image)) {
                  this.cacheEntry.lastSeen = System.currentTimeMillis();
                  PacketSender.getInstance().sendByteShort((byte)constants[0], this.key);
               }
            } else if(isNull(this.cacheEntry.image) && isPositive(compareLongs(System.currentTimeMillis() - this.cacheEntry.lastSeen, 6000L))) {
               this.cacheEntry.lastSeen = System.currentTimeMillis();
               PacketSender.getInstance().sendByteShort((byte)constants[0], this.key);
            }
         }

         // cacheEntry can be non-null with a null image here, so the animation only advances once
         // drawing is possible.
         if(isNotNull(this.cacheEntry) && isNotNull(this.cacheEntry.image) && isNotNull(this.getPage().codes)) {
            // The step happens before the end test: with 4 codes, frame 3 becomes 4, which equals
            // codes.length and takes the end branch below.
            this.frame += constants[1];
            if(isAtLeast(this.frame, this.getPage().codes.length)) {
               // end of the animation: restart, or drop the effect once its time or count is used up
               if(isNonZero(compareLongs(this.expireTime, -1L))) {
                  // A deadline of now or earlier removes the effect; otherwise the animation
                  // starts over from frame 0.
                  if(isNotPositive(compareLongs(this.expireTime - System.currentTimeMillis(), 0L))) {
                     SocketClient.outgoing.removeElement(this);
                  } else {
                     this.frame = constants[0];
                  }
               } else if(isZero(this.reversed?1:0)) {
                  // With remaining 2 the first end leaves 1 and restarts, and the second leaves 0
                  // and removes the effect; a starting count of 0 becomes -1 and is removed after
                  // one play.
                  this.remaining = (byte)(this.remaining - constants[1]);
                  if(isNotPositive(this.remaining)) {
                     SocketClient.outgoing.removeElement(this);
                  } else {
                     this.frame = constants[0];
                  }
               } else {
                  // Endless mode: restarts forever and is only stopped by removing it from
                  // outgoing elsewhere.
                  this.frame = constants[0];
               }
            }

            // Refreshed on every call that reaches here, so purgeSessions never drops an image
            // that some effect is still showing.
            this.cacheEntry.startTime = System.currentTimeMillis();
         }
      } catch (Exception e) {
         // The printed line is a decrypted message followed by the exception text; nothing is
         // rethrown, so a failing effect keeps being ticked.
         PrintStream out = System.out;
         StringBuilder message = new StringBuilder();
         byte[] keyChars = new byte[constants[6]];
         keyChars[constants[0]] = (byte)constants[0];
         keyChars[constants[1]] = (byte)constants[15];
         keyChars[constants[4]] = (byte)constants[0];
         keyChars[constants[8]] = (byte)constants[28];
         keyChars[constants[10]] = (byte)constants[0];
         keyChars[constants[11]] = (byte)constants[29];
         keyChars[constants[13]] = (byte)constants[0];
         keyChars[constants[14]] = (byte)constants[12];
         keyChars[constants[16]] = (byte)constants[0];
         keyChars[constants[17]] = (byte)constants[27];
         keyChars[constants[19]] = (byte)constants[0];
         keyChars[constants[20]] = (byte)constants[76];
         keyChars[constants[22]] = (byte)constants[0];
         keyChars[constants[23]] = (byte)constants[60];
         keyChars[constants[25]] = (byte)constants[0];
         keyChars[constants[26]] = (byte)constants[77];
         String cipherKey = StringDecoder.bytesToString(keyChars);
         byte[] textChars = new byte[constants[78]];
         textChars[constants[0]] = (byte)constants[0];
         textChars[constants[1]] = (byte)constants[79];
         textChars[constants[4]] = (byte)constants[0];
         textChars[constants[8]] = (byte)constants[21];
         textChars[constants[10]] = (byte)constants[0];
         textChars[constants[11]] = (byte)constants[43];
         textChars[constants[13]] = (byte)constants[0];
         textChars[constants[14]] = (byte)constants[80];
         textChars[constants[16]] = (byte)constants[0];
         textChars[constants[17]] = (byte)constants[81];
         textChars[constants[19]] = (byte)constants[0];
         textChars[constants[20]] = (byte)constants[82];
         textChars[constants[22]] = (byte)constants[0];
         textChars[constants[23]] = (byte)constants[38];
         textChars[constants[25]] = (byte)constants[0];
         textChars[constants[26]] = (byte)constants[54];
         textChars[constants[6]] = (byte)constants[0];
         textChars[constants[34]] = (byte)constants[70];
         textChars[constants[36]] = (byte)constants[0];
         textChars[constants[37]] = (byte)constants[83];
         textChars[constants[3]] = (byte)constants[0];
         textChars[constants[39]] = (byte)constants[51];
         textChars[constants[41]] = (byte)constants[0];
         textChars[constants[42]] = (byte)constants[79];
         textChars[constants[5]] = (byte)constants[0];
         textChars[constants[44]] = (byte)constants[51];
         textChars[constants[46]] = (byte)constants[0];
         textChars[constants[47]] = (byte)constants[30];
         textChars[constants[49]] = (byte)constants[0];
         textChars[constants[50]] = (byte)constants[40];
         textChars[constants[52]] = (byte)constants[0];
         textChars[constants[53]] = (byte)constants[84];
         textChars[constants[55]] = (byte)constants[0];
         textChars[constants[56]] = (byte)constants[79];
         textChars[constants[58]] = (byte)constants[0];
         textChars[constants[59]] = (byte)constants[85];
         textChars[constants[61]] = (byte)constants[0];
         textChars[constants[62]] = (byte)constants[63];
         textChars[constants[64]] = (byte)constants[0];
         textChars[constants[65]] = (byte)constants[29];
         textChars[constants[67]] = (byte)constants[0];
         textChars[constants[68]] = (byte)constants[45];
         textChars[constants[69]] = (byte)constants[0];
         textChars[constants[40]] = (byte)constants[15];
         textChars[constants[71]] = (byte)constants[0];
         textChars[constants[72]] = (byte)constants[86];
         textChars[constants[74]] = (byte)constants[0];
         textChars[constants[75]] = (byte)constants[87];
         textChars[constants[12]] = (byte)constants[0];
         textChars[constants[76]] = (byte)constants[88];
         textChars[constants[9]] = (byte)constants[0];
         textChars[constants[29]] = (byte)constants[27];
         textChars[constants[77]] = (byte)constants[0];
         textChars[constants[27]] = (byte)constants[30];
         textChars[constants[15]] = (byte)constants[0];
         textChars[constants[18]] = (byte)constants[89];
         textChars[constants[90]] = (byte)constants[0];
         textChars[constants[28]] = (byte)constants[15];
         textChars[constants[91]] = (byte)constants[0];
         textChars[constants[92]] = (byte)constants[85];
         textChars[constants[93]] = (byte)constants[0];
         textChars[constants[73]] = (byte)constants[94];
         textChars[constants[95]] = (byte)constants[0];
         textChars[constants[96]] = (byte)constants[94];
         message = message.append(StringDecoder.decryptBlowfish(cipherKey, StringDecoder.bytesToString(textChars))).append(e.toString());
         out.println(String.valueOf(message));
      }

   }

   /**
    * Entry point for page data from the server. It parses only when the cache holds no page or
    * just the placeholder with null codes, so a page that is already parsed is never replaced.
    */
   public static void openSocket(short key, byte[] data) {
      NetworkClient2 cached = (NetworkClient2)pageCache.get(String.valueOf(key));
      if(isNull(cached) || isNull(cached.codes)) {
         new NetworkClient2();
         // When parsing fails the placeholder stays, and update resends the request after its 3000
         // ms wait.
         NetworkClient2 page = parsePage(key, data);
         if(isNotNull(page)) {
            // Only the cache is updated; the next update copies the new page into pages[key].
            pageCache.put(String.valueOf(key), page);
         }
      }

   }

   // reads the regions, the frames made of region parts and the frame sequence
   private static NetworkClient2 parsePage(short key, byte[] data) {
      // Any read past the end of data or any other exception returns null, the same as a failed
      // range check, so openSocket can only store a fully read page.
      try {
         NetworkClient2 page = new NetworkClient2();
         ByteArrayInputStream bytes = new ByteArrayInputStream(data);
         DataInputStream input = new DataInputStream(bytes);
         // The record count is a signed byte, so at most 127 records; a negative count makes array
         // creation throw, and that also returns null.
         page.records = new RelayClient2[input.readByte()];

         int i;
         for(i = constants[0]; isLess(i, page.records.length); ++i) {
            // Each record takes 5 bytes: a leading byte that is read and dropped, then four
            // unsigned bytes of 0..255 that handle passes to drawRegion in this order.
            page.records[i] = new RelayClient2();
            // unused byte
            input.readByte();
            page.records[i].readTimeout = input.readUnsignedByte();
            page.records[i].writeTimeout = input.readUnsignedByte();
            page.records[i].port = input.readUnsignedByte();
            page.records[i].maxRetries = input.readUnsignedByte();
         }

         // The frame count is a signed short; a negative value throws and gives null, as with the
         // records.
         page.items = new SessionClient2[input.readShort()];

         for(i = constants[0]; isLess(i, page.items.length); ++i) {
            page.items[i] = new SessionClient2();
            // Each part of a frame takes 5 bytes: x offset (short), y offset (short), region index
            // (byte).
            byte partCount = input.readByte();
            page.items[i].xOffsets = new short[partCount];
            page.items[i].yOffsets = new short[partCount];
            page.items[i].regionIndexes = new byte[partCount];

            for(int j = constants[0]; isLess(j, partCount); ++j) {
               page.items[i].xOffsets[j] = input.readShort();
               page.items[i].yOffsets[j] = input.readShort();
               page.items[i].regionIndexes[j] = input.readByte();
               // A region index must point inside records; one bad part rejects the whole page.
               if(isNegative(page.items[i].regionIndexes[j]) || isAtLeast(page.items[i].regionIndexes[j], page.records.length)) {
                  return null;
               }
            }
         }

         // The frame sequence: a short count, then one short per step, each naming an entry of
         // items.
         int codeCount = input.readShort();
         page.codes = new short[codeCount];

         for(int k = constants[0]; isLess(k, codeCount); ++k) {
            page.codes[k] = input.readShort();
            // Checking every step here is what lets handle index items without its own bounds
            // check.
            if(isNegative(page.codes[k]) || isAtLeast(page.codes[k], page.items.length)) {
               return null;
            }
         }

         // Smallest valid page: 1 record, 1 frame with 1 part, 1 step, that is 1 + 5 + 2 + 1 + 5 +
         // 2 + 2 = 18 bytes. Trailing bytes after the sequence are ignored.
         return page;
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Entry point for image data from the server. It fills or creates the shared entry for the key,
    * so effects that were waiting pick up the image on their next update.
    */
   public static void storeData(short key, byte[] data) {
      SocketSession2 entry;
      // Assignment inside the condition: entry is the existing one when found, otherwise a new one
      // is created and registered.
      if(isNull(entry = (SocketSession2)sessions.get(String.valueOf(key)))) {
         entry = new SocketSession2();
         sessions.put(String.valueOf(key), entry);
      }

      // A failed decode leaves image null; effects then wait and, if the entry's lastSeen is old
      // enough, request the image again.
      entry.image = RecordKeys.decode(data);
      // When MainMidlet.mode equals 1 the image is only cached in memory and not written to the
      // record store.
      if(isNotEqual(MainMidlet.mode, constants[1])) {
         StringBuilder recordName = new StringBuilder();
         byte[] keyChars = new byte[constants[6]];
         keyChars[constants[0]] = (byte)constants[0];
         keyChars[constants[1]] = (byte)constants[7];
         keyChars[constants[4]] = (byte)constants[0];
         keyChars[constants[8]] = (byte)constants[9];
         keyChars[constants[10]] = (byte)constants[0];
         keyChars[constants[11]] = (byte)constants[12];
         keyChars[constants[13]] = (byte)constants[0];
         keyChars[constants[14]] = (byte)constants[15];
         keyChars[constants[16]] = (byte)constants[0];
         keyChars[constants[17]] = (byte)constants[18];
         keyChars[constants[19]] = (byte)constants[0];
         keyChars[constants[20]] = (byte)constants[21];
         keyChars[constants[22]] = (byte)constants[0];
         keyChars[constants[23]] = (byte)constants[24];
         keyChars[constants[25]] = (byte)constants[0];
         keyChars[constants[26]] = (byte)constants[27];
         String cipherKey = StringDecoder.bytesToString(keyChars);
         byte[] textChars = new byte[constants[12]];
         textChars[constants[0]] = (byte)constants[0];
         textChars[constants[1]] = (byte)constants[28];
         textChars[constants[4]] = (byte)constants[0];
         textChars[constants[8]] = (byte)constants[29];
         textChars[constants[10]] = (byte)constants[0];
         textChars[constants[11]] = (byte)constants[18];
         textChars[constants[13]] = (byte)constants[0];
         textChars[constants[14]] = (byte)constants[30];
         textChars[constants[16]] = (byte)constants[0];
         textChars[constants[17]] = (byte)constants[31];
         textChars[constants[19]] = (byte)constants[0];
         textChars[constants[20]] = (byte)constants[21];
         textChars[constants[22]] = (byte)constants[0];
         textChars[constants[23]] = (byte)constants[32];
         textChars[constants[25]] = (byte)constants[0];
         textChars[constants[26]] = (byte)constants[33];
         textChars[constants[6]] = (byte)constants[0];
         textChars[constants[34]] = (byte)constants[35];
         textChars[constants[36]] = (byte)constants[0];
         textChars[constants[37]] = (byte)constants[38];
         textChars[constants[3]] = (byte)constants[0];
         textChars[constants[39]] = (byte)constants[40];
         textChars[constants[41]] = (byte)constants[0];
         textChars[constants[42]] = (byte)constants[43];
         textChars[constants[5]] = (byte)constants[0];
         textChars[constants[44]] = (byte)constants[45];
         textChars[constants[46]] = (byte)constants[0];
         textChars[constants[47]] = (byte)constants[48];
         textChars[constants[49]] = (byte)constants[0];
         textChars[constants[50]] = (byte)constants[51];
         textChars[constants[52]] = (byte)constants[0];
         textChars[constants[53]] = (byte)constants[54];
         textChars[constants[55]] = (byte)constants[0];
         textChars[constants[56]] = (byte)constants[57];
         textChars[constants[58]] = (byte)constants[0];
         textChars[constants[59]] = (byte)constants[60];
         textChars[constants[61]] = (byte)constants[0];
         textChars[constants[62]] = (byte)constants[63];
         textChars[constants[64]] = (byte)constants[0];
         textChars[constants[65]] = (byte)constants[66];
         textChars[constants[67]] = (byte)constants[0];
         textChars[constants[68]] = (byte)constants[33];
         textChars[constants[69]] = (byte)constants[0];
         textChars[constants[40]] = (byte)constants[70];
         textChars[constants[71]] = (byte)constants[0];
         textChars[constants[72]] = (byte)constants[73];
         textChars[constants[74]] = (byte)constants[0];
         textChars[constants[75]] = (byte)constants[73];
         // Same name construction as in update, so the record written here is the one update reads
         // back.
         recordName = recordName.append(StringDecoder.decryptBlowfish(cipherKey, StringDecoder.bytesToString(textChars))).append(key);
         // The raw bytes are written, not the decoded image, so a later read decodes them again.
         RecordSyncClient.writeRecordWithTrace(String.valueOf(recordName), data);
      }

   }

   /**
    * Drops images that no effect has used for more than 60 seconds, using startTime, which update
    * refreshes on each tick of an effect that has both page and image.
    */
   public static void purgeSessions() {
      try {
         Enumeration keys = sessions.keys();

         while(isNonZero(keys.hasMoreElements()?1:0)) {
            String name = (String)keys.nextElement();
            SocketSession2 entry = (SocketSession2)sessions.get(name);
            // Example: with startTime at 0 and the current time at 60,001 ms the entry is removed;
            // at exactly 60,000 ms it stays.
            if(isPositive(compareDeadlines(System.currentTimeMillis() - entry.startTime, 60000L))) {
               sessions.remove(name);
            }
         }
      } catch (Exception e) {
         // Any exception ends the sweep for this call; entries not yet visited are checked on a
         // later call.
         ;
      }

   }

   /**
    * Drops cached pages whose startTime is more than 600,000 ms (ten minutes) old; an effect that
    * still uses the key makes update cache a placeholder and request the page again.
    */
   public static void purgeCache() {
      try {
         Enumeration keys = pageCache.keys();

         while(isNonZero(keys.hasMoreElements()?1:0)) {
            String name = (String)keys.nextElement();
            NetworkClient2 page = (NetworkClient2)pageCache.get(name);
            if(isPositive(compareTimeouts(System.currentTimeMillis() - page.startTime, 600000L))) {
               pageCache.remove(name);
            }
         }
      } catch (Exception e) {
         // As in purgeSessions, an exception ends the sweep quietly.
         ;
      }

   }

   // polls the server every few seconds until the server list has been loaded
   public static void runNetworkLoop() {
      // Each round connects once; the loop ends only when a server list has been parsed and stored
      // and running is set to false.
      while(isNonZero(running?1:0)) {
         try {
            // The default popup is shown on every round until a handshake has been sent once.
            if(isZero(needsRefresh?1:0)) {
               GameCanvas.showDefaultPopup();
            }

            // The wait comes before the connection, so even the first attempt happens about 3.1
            // seconds after the loop starts.
            Thread.sleep(3120L);
            byte[] hostKeyChars = new byte[constants[6]];
            hostKeyChars[constants[0]] = (byte)constants[0];
            hostKeyChars[constants[1]] = (byte)constants[77];
            hostKeyChars[constants[4]] = (byte)constants[0];
            hostKeyChars[constants[8]] = (byte)constants[76];
            hostKeyChars[constants[10]] = (byte)constants[0];
            hostKeyChars[constants[11]] = (byte)constants[60];
            hostKeyChars[constants[13]] = (byte)constants[0];
            hostKeyChars[constants[14]] = (byte)constants[12];
            hostKeyChars[constants[16]] = (byte)constants[0];
            hostKeyChars[constants[17]] = (byte)constants[90];
            hostKeyChars[constants[19]] = (byte)constants[0];
            hostKeyChars[constants[20]] = (byte)constants[29];
            hostKeyChars[constants[22]] = (byte)constants[0];
            hostKeyChars[constants[23]] = (byte)constants[29];
            hostKeyChars[constants[25]] = (byte)constants[0];
            hostKeyChars[constants[26]] = (byte)constants[15];
            String hostKey = StringDecoder.bytesToString(hostKeyChars);
            byte[] hostChars = new byte[constants[12]];
            hostChars[constants[0]] = (byte)constants[0];
            hostChars[constants[1]] = (byte)constants[97];
            hostChars[constants[4]] = (byte)constants[0];
            hostChars[constants[8]] = (byte)constants[98];
            hostChars[constants[10]] = (byte)constants[0];
            hostChars[constants[11]] = (byte)constants[99];
            hostChars[constants[13]] = (byte)constants[0];
            hostChars[constants[14]] = (byte)constants[57];
            hostChars[constants[16]] = (byte)constants[0];
            hostChars[constants[17]] = (byte)constants[100];
            hostChars[constants[19]] = (byte)constants[0];
            hostChars[constants[20]] = (byte)constants[84];
            hostChars[constants[22]] = (byte)constants[0];
            hostChars[constants[23]] = (byte)constants[85];
            hostChars[constants[25]] = (byte)constants[0];
            hostChars[constants[26]] = (byte)constants[15];
            hostChars[constants[6]] = (byte)constants[0];
            hostChars[constants[34]] = (byte)constants[90];
            hostChars[constants[36]] = (byte)constants[0];
            hostChars[constants[37]] = (byte)constants[77];
            hostChars[constants[3]] = (byte)constants[0];
            hostChars[constants[39]] = (byte)constants[48];
            hostChars[constants[41]] = (byte)constants[0];
            hostChars[constants[42]] = (byte)constants[31];
            hostChars[constants[5]] = (byte)constants[0];
            hostChars[constants[44]] = (byte)constants[101];
            hostChars[constants[46]] = (byte)constants[0];
            hostChars[constants[47]] = (byte)constants[48];
            hostChars[constants[49]] = (byte)constants[0];
            hostChars[constants[50]] = (byte)constants[9];
            hostChars[constants[52]] = (byte)constants[0];
            hostChars[constants[53]] = (byte)constants[40];
            hostChars[constants[55]] = (byte)constants[0];
            hostChars[constants[56]] = (byte)constants[27];
            hostChars[constants[58]] = (byte)constants[0];
            hostChars[constants[59]] = (byte)constants[100];
            hostChars[constants[61]] = (byte)constants[0];
            hostChars[constants[62]] = (byte)constants[101];
            hostChars[constants[64]] = (byte)constants[0];
            hostChars[constants[65]] = (byte)constants[76];
            hostChars[constants[67]] = (byte)constants[0];
            hostChars[constants[68]] = (byte)constants[48];
            hostChars[constants[69]] = (byte)constants[0];
            hostChars[constants[40]] = (byte)constants[57];
            hostChars[constants[71]] = (byte)constants[0];
            hostChars[constants[72]] = (byte)constants[73];
            hostChars[constants[74]] = (byte)constants[0];
            hostChars[constants[75]] = (byte)constants[73];
            // The host name and each text below come from a fixed key and cipher text passed to
            // StringDecoder.decryptBlowfish; changing any entry in constants changes all of them.
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostChars));
            // constants[102] holds 8080.
            int port = constants[102];

            try {
               // socket is null-checked in the finally block below; a null from the opener makes
               // the next line throw, and the outer catch shows the error popup.
               Socket socket = SocketOpener.open(host, port);
               Throwable failure = null;

               try {
                  // failure remembers the error thrown inside, so that an error while closing is
                  // attached to it as suppressed rather than replacing it.
                  OutputStream output = socket.getOutputStream();
                  byte[] charsetKeyChars = new byte[constants[6]];
                  charsetKeyChars[constants[0]] = (byte)constants[0];
                  charsetKeyChars[constants[1]] = (byte)constants[29];
                  charsetKeyChars[constants[4]] = (byte)constants[0];
                  charsetKeyChars[constants[8]] = (byte)constants[103];
                  charsetKeyChars[constants[10]] = (byte)constants[0];
                  charsetKeyChars[constants[11]] = (byte)constants[7];
                  charsetKeyChars[constants[13]] = (byte)constants[0];
                  charsetKeyChars[constants[14]] = (byte)constants[29];
                  charsetKeyChars[constants[16]] = (byte)constants[0];
                  charsetKeyChars[constants[17]] = (byte)constants[12];
                  charsetKeyChars[constants[19]] = (byte)constants[0];
                  charsetKeyChars[constants[20]] = (byte)constants[29];
                  charsetKeyChars[constants[22]] = (byte)constants[0];
                  charsetKeyChars[constants[23]] = (byte)constants[76];
                  charsetKeyChars[constants[25]] = (byte)constants[0];
                  charsetKeyChars[constants[26]] = (byte)constants[21];
                  String charsetKey = StringDecoder.bytesToString(charsetKeyChars);
                  byte[] charsetChars = new byte[constants[5]];
                  charsetChars[constants[0]] = (byte)constants[0];
                  charsetChars[constants[1]] = (byte)constants[40];
                  charsetChars[constants[4]] = (byte)constants[0];
                  charsetChars[constants[8]] = (byte)constants[104];
                  charsetChars[constants[10]] = (byte)constants[0];
                  charsetChars[constants[11]] = (byte)constants[45];
                  charsetChars[constants[13]] = (byte)constants[0];
                  charsetChars[constants[14]] = (byte)constants[7];
                  charsetChars[constants[16]] = (byte)constants[0];
                  charsetChars[constants[17]] = (byte)constants[80];
                  charsetChars[constants[19]] = (byte)constants[0];
                  charsetChars[constants[20]] = (byte)constants[86];
                  charsetChars[constants[22]] = (byte)constants[0];
                  charsetChars[constants[23]] = (byte)constants[90];
                  charsetChars[constants[25]] = (byte)constants[0];
                  charsetChars[constants[26]] = (byte)constants[54];
                  charsetChars[constants[6]] = (byte)constants[0];
                  charsetChars[constants[34]] = (byte)constants[32];
                  charsetChars[constants[36]] = (byte)constants[0];
                  charsetChars[constants[37]] = (byte)constants[27];
                  charsetChars[constants[3]] = (byte)constants[0];
                  charsetChars[constants[39]] = (byte)constants[33];
                  charsetChars[constants[41]] = (byte)constants[0];
                  charsetChars[constants[42]] = (byte)constants[73];
                  // Autoflush is on (constants[1] != 0), so each println goes out at once; the
                  // charset name is decrypted here and again for the reader below.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StringDecoder.decryptBlowfish(charsetKey, StringDecoder.bytesToString(charsetChars))), constants[1] != 0);
                  InputStream input = socket.getInputStream();
                  charsetKeyChars = new byte[constants[6]];
                  charsetKeyChars[constants[0]] = (byte)constants[0];
                  charsetKeyChars[constants[1]] = (byte)constants[29];
                  charsetKeyChars[constants[4]] = (byte)constants[0];
                  charsetKeyChars[constants[8]] = (byte)constants[103];
                  charsetKeyChars[constants[10]] = (byte)constants[0];
                  charsetKeyChars[constants[11]] = (byte)constants[7];
                  charsetKeyChars[constants[13]] = (byte)constants[0];
                  charsetKeyChars[constants[14]] = (byte)constants[29];
                  charsetKeyChars[constants[16]] = (byte)constants[0];
                  charsetKeyChars[constants[17]] = (byte)constants[12];
                  charsetKeyChars[constants[19]] = (byte)constants[0];
                  charsetKeyChars[constants[20]] = (byte)constants[29];
                  charsetKeyChars[constants[22]] = (byte)constants[0];
                  charsetKeyChars[constants[23]] = (byte)constants[76];
                  charsetKeyChars[constants[25]] = (byte)constants[0];
                  charsetKeyChars[constants[26]] = (byte)constants[21];
                  charsetKey = StringDecoder.bytesToString(charsetKeyChars);
                  charsetChars = new byte[constants[5]];
                  charsetChars[constants[0]] = (byte)constants[0];
                  charsetChars[constants[1]] = (byte)constants[40];
                  charsetChars[constants[4]] = (byte)constants[0];
                  charsetChars[constants[8]] = (byte)constants[104];
                  charsetChars[constants[10]] = (byte)constants[0];
                  charsetChars[constants[11]] = (byte)constants[45];
                  charsetChars[constants[13]] = (byte)constants[0];
                  charsetChars[constants[14]] = (byte)constants[7];
                  charsetChars[constants[16]] = (byte)constants[0];
                  charsetChars[constants[17]] = (byte)constants[80];
                  charsetChars[constants[19]] = (byte)constants[0];
                  charsetChars[constants[20]] = (byte)constants[86];
                  charsetChars[constants[22]] = (byte)constants[0];
                  charsetChars[constants[23]] = (byte)constants[90];
                  charsetChars[constants[25]] = (byte)constants[0];
                  charsetChars[constants[26]] = (byte)constants[54];
                  charsetChars[constants[6]] = (byte)constants[0];
                  charsetChars[constants[34]] = (byte)constants[32];
                  charsetChars[constants[36]] = (byte)constants[0];
                  charsetChars[constants[37]] = (byte)constants[27];
                  charsetChars[constants[3]] = (byte)constants[0];
                  charsetChars[constants[39]] = (byte)constants[33];
                  charsetChars[constants[41]] = (byte)constants[0];
                  charsetChars[constants[42]] = (byte)constants[73];
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StringDecoder.decryptBlowfish(charsetKey, StringDecoder.bytesToString(charsetChars))));
                  // The handshake is sent only while not authenticated; once a status check has
                  // succeeded, later rounds read the status without sending it.
                  if(isZero(authenticated?1:0)) {
                     writer.println(GameScreen2.handshake);
                     // Set as soon as the handshake is written, whatever the reply, so the default
                     // popup is not shown again.
                     needsRefresh = constants[1] != 0;
                  }

                  // A closed stream gives null here and trim throws; the outer catch then prints
                  // the trace and shows its popup.
                  String status = reader.readLine().trim();
                  byte[] replyKeyChars = new byte[constants[6]];
                  replyKeyChars[constants[0]] = (byte)constants[0];
                  replyKeyChars[constants[1]] = (byte)constants[15];
                  replyKeyChars[constants[4]] = (byte)constants[0];
                  replyKeyChars[constants[8]] = (byte)constants[60];
                  replyKeyChars[constants[10]] = (byte)constants[0];
                  replyKeyChars[constants[11]] = (byte)constants[90];
                  replyKeyChars[constants[13]] = (byte)constants[0];
                  replyKeyChars[constants[14]] = (byte)constants[15];
                  replyKeyChars[constants[16]] = (byte)constants[0];
                  replyKeyChars[constants[17]] = (byte)constants[60];
                  replyKeyChars[constants[19]] = (byte)constants[0];
                  replyKeyChars[constants[20]] = (byte)constants[9];
                  replyKeyChars[constants[22]] = (byte)constants[0];
                  replyKeyChars[constants[23]] = (byte)constants[18];
                  replyKeyChars[constants[25]] = (byte)constants[0];
                  replyKeyChars[constants[26]] = (byte)constants[29];
                  String replyKey = StringDecoder.bytesToString(replyKeyChars);
                  byte[] replyChars = new byte[constants[5]];
                  replyChars[constants[0]] = (byte)constants[0];
                  replyChars[constants[1]] = (byte)constants[35];
                  replyChars[constants[4]] = (byte)constants[0];
                  replyChars[constants[8]] = (byte)constants[101];
                  replyChars[constants[10]] = (byte)constants[0];
                  replyChars[constants[11]] = (byte)constants[105];
                  replyChars[constants[13]] = (byte)constants[0];
                  replyChars[constants[14]] = (byte)constants[99];
                  replyChars[constants[16]] = (byte)constants[0];
                  replyChars[constants[17]] = (byte)constants[105];
                  replyChars[constants[19]] = (byte)constants[0];
                  replyChars[constants[20]] = (byte)constants[84];
                  replyChars[constants[22]] = (byte)constants[0];
                  replyChars[constants[23]] = (byte)constants[104];
                  replyChars[constants[25]] = (byte)constants[0];
                  replyChars[constants[26]] = (byte)constants[79];
                  replyChars[constants[6]] = (byte)constants[0];
                  replyChars[constants[34]] = (byte)constants[32];
                  replyChars[constants[36]] = (byte)constants[0];
                  replyChars[constants[37]] = (byte)constants[38];
                  replyChars[constants[3]] = (byte)constants[0];
                  replyChars[constants[39]] = (byte)constants[57];
                  replyChars[constants[41]] = (byte)constants[0];
                  replyChars[constants[42]] = (byte)constants[73];
                  // Success is an exact match, after trimming, of the status line with a decrypted
                  // expected reply; anything else takes the branch that shows the next line as a
                  // popup.
                  authenticated = status.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToString(replyChars)));
                  if(isNonZero(authenticated?1:0)) {
                     // Reply layout after success: title, a line count, that many body lines, a
                     // footer, a server line and a message line.
                     String title = reader.readLine();
                     // A count that is not a number throws NumberFormatException, which skips the
                     // rest of the reply and shows the outer error popup.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     for(int i = constants[0]; isLess(i, lineCount); ++i) {
                        // line is the same buffer as body, so the separator is appended straight
                        // after each body line; two lines give line1, separator, line2, separator.
                        StringBuffer line = body.append(reader.readLine());
                        byte[] breakKeyChars = new byte[constants[6]];
                        breakKeyChars[constants[0]] = (byte)constants[0];
                        breakKeyChars[constants[1]] = (byte)constants[12];
                        breakKeyChars[constants[4]] = (byte)constants[0];
                        breakKeyChars[constants[8]] = (byte)constants[76];
                        breakKeyChars[constants[10]] = (byte)constants[0];
                        breakKeyChars[constants[11]] = (byte)constants[60];
                        breakKeyChars[constants[13]] = (byte)constants[0];
                        breakKeyChars[constants[14]] = (byte)constants[103];
                        breakKeyChars[constants[16]] = (byte)constants[0];
                        breakKeyChars[constants[17]] = (byte)constants[77];
                        breakKeyChars[constants[19]] = (byte)constants[0];
                        breakKeyChars[constants[20]] = (byte)constants[18];
                        breakKeyChars[constants[22]] = (byte)constants[0];
                        breakKeyChars[constants[23]] = (byte)constants[76];
                        breakKeyChars[constants[25]] = (byte)constants[0];
                        breakKeyChars[constants[26]] = (byte)constants[28];
                        String breakKey = StringDecoder.bytesToString(breakKeyChars);
                        byte[] breakChars = new byte[constants[5]];
                        breakChars[constants[0]] = (byte)constants[0];
                        breakChars[constants[1]] = (byte)constants[98];
                        breakChars[constants[4]] = (byte)constants[0];
                        breakChars[constants[8]] = (byte)constants[106];
                        breakChars[constants[10]] = (byte)constants[0];
                        breakChars[constants[11]] = (byte)constants[7];
                        breakChars[constants[13]] = (byte)constants[0];
                        breakChars[constants[14]] = (byte)constants[107];
                        breakChars[constants[16]] = (byte)constants[0];
                        breakChars[constants[17]] = (byte)constants[18];
                        breakChars[constants[19]] = (byte)constants[0];
                        breakChars[constants[20]] = (byte)constants[83];
                        breakChars[constants[22]] = (byte)constants[0];
                        breakChars[constants[23]] = (byte)constants[54];
                        breakChars[constants[25]] = (byte)constants[0];
                        breakChars[constants[26]] = (byte)constants[100];
                        breakChars[constants[6]] = (byte)constants[0];
                        breakChars[constants[34]] = (byte)constants[80];
                        breakChars[constants[36]] = (byte)constants[0];
                        breakChars[constants[37]] = (byte)constants[9];
                        breakChars[constants[3]] = (byte)constants[0];
                        breakChars[constants[39]] = (byte)constants[108];
                        breakChars[constants[41]] = (byte)constants[0];
                        breakChars[constants[42]] = (byte)constants[73];
                        line.append(StringDecoder.decryptBlowfish(breakKey, StringDecoder.bytesToString(breakChars)));
                     }

                     String footer = reader.readLine();
                     // The three texts are added together and in this order, one entry each.
                     ConnectScreen2.messages.addElement(title);
                     ConnectScreen2.messages.addElement(body.toString());
                     ConnectScreen2.messages.addElement(footer);
                     // The server line is read here but parsed only inside the inner try below, so
                     // a bad server list does not undo the messages already stored.
                     String serverLine = reader.readLine();
                     String messageLine = reader.readLine();
                     byte[] separatorKeyChars = new byte[constants[6]];
                     separatorKeyChars[constants[0]] = (byte)constants[0];
                     separatorKeyChars[constants[1]] = (byte)constants[7];
                     separatorKeyChars[constants[4]] = (byte)constants[0];
                     separatorKeyChars[constants[8]] = (byte)constants[12];
                     separatorKeyChars[constants[10]] = (byte)constants[0];
                     separatorKeyChars[constants[11]] = (byte)constants[29];
                     separatorKeyChars[constants[13]] = (byte)constants[0];
                     separatorKeyChars[constants[14]] = (byte)constants[27];
                     separatorKeyChars[constants[16]] = (byte)constants[0];
                     separatorKeyChars[constants[17]] = (byte)constants[12];
                     separatorKeyChars[constants[19]] = (byte)constants[0];
                     separatorKeyChars[constants[20]] = (byte)constants[9];
                     separatorKeyChars[constants[22]] = (byte)constants[0];
                     separatorKeyChars[constants[23]] = (byte)constants[24];
                     separatorKeyChars[constants[25]] = (byte)constants[0];
                     separatorKeyChars[constants[26]] = (byte)constants[77];
                     String separatorKey = StringDecoder.bytesToString(separatorKeyChars);
                     byte[] separatorChars = new byte[constants[5]];
                     separatorChars[constants[0]] = (byte)constants[0];
                     separatorChars[constants[1]] = (byte)constants[29];
                     separatorChars[constants[4]] = (byte)constants[0];
                     separatorChars[constants[8]] = (byte)constants[35];
                     separatorChars[constants[10]] = (byte)constants[0];
                     separatorChars[constants[11]] = (byte)constants[86];
                     separatorChars[constants[13]] = (byte)constants[0];
                     separatorChars[constants[14]] = (byte)constants[100];
                     separatorChars[constants[16]] = (byte)constants[0];
                     separatorChars[constants[17]] = (byte)constants[43];
                     separatorChars[constants[19]] = (byte)constants[0];
                     separatorChars[constants[20]] = (byte)constants[29];
                     separatorChars[constants[22]] = (byte)constants[0];
                     separatorChars[constants[23]] = (byte)constants[85];
                     separatorChars[constants[25]] = (byte)constants[0];
                     separatorChars[constants[26]] = (byte)constants[51];
                     separatorChars[constants[6]] = (byte)constants[0];
                     separatorChars[constants[34]] = (byte)constants[27];
                     separatorChars[constants[36]] = (byte)constants[0];
                     separatorChars[constants[37]] = (byte)constants[98];
                     separatorChars[constants[3]] = (byte)constants[0];
                     separatorChars[constants[39]] = (byte)constants[57];
                     separatorChars[constants[41]] = (byte)constants[0];
                     separatorChars[constants[42]] = (byte)constants[73];
                     // Entries are split on a decrypted separator, and each trimmed entry is added
                     // to messages.
                     String[] entries = GameLoop.splitString(messageLine, StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToString(separatorChars)));

                     for(int i = constants[0]; isLess(i, entries.length); ++i) {
                        messages.addElement(entries[i].trim());
                     }

                     // Clears the active dialog once the messages are in place, before the server
                     // list is parsed.
                     GameCanvas.activeDialog = null;

                     // A failure in this block shows a decrypted popup and leaves running true, so
                     // the loop connects again after its next wait.
                     try {
                        separatorKeyChars = new byte[constants[6]];
                        separatorKeyChars[constants[0]] = (byte)constants[0];
                        separatorKeyChars[constants[1]] = (byte)constants[7];
                        separatorKeyChars[constants[4]] = (byte)constants[0];
                        separatorKeyChars[constants[8]] = (byte)constants[12];
                        separatorKeyChars[constants[10]] = (byte)constants[0];
                        separatorKeyChars[constants[11]] = (byte)constants[29];
                        separatorKeyChars[constants[13]] = (byte)constants[0];
                        separatorKeyChars[constants[14]] = (byte)constants[27];
                        separatorKeyChars[constants[16]] = (byte)constants[0];
                        separatorKeyChars[constants[17]] = (byte)constants[12];
                        separatorKeyChars[constants[19]] = (byte)constants[0];
                        separatorKeyChars[constants[20]] = (byte)constants[9];
                        separatorKeyChars[constants[22]] = (byte)constants[0];
                        separatorKeyChars[constants[23]] = (byte)constants[24];
                        separatorKeyChars[constants[25]] = (byte)constants[0];
                        separatorKeyChars[constants[26]] = (byte)constants[77];
                        separatorKey = StringDecoder.bytesToString(separatorKeyChars);
                        separatorChars = new byte[constants[5]];
                        separatorChars[constants[0]] = (byte)constants[0];
                        separatorChars[constants[1]] = (byte)constants[29];
                        separatorChars[constants[4]] = (byte)constants[0];
                        separatorChars[constants[8]] = (byte)constants[35];
                        separatorChars[constants[10]] = (byte)constants[0];
                        separatorChars[constants[11]] = (byte)constants[86];
                        separatorChars[constants[13]] = (byte)constants[0];
                        separatorChars[constants[14]] = (byte)constants[100];
                        separatorChars[constants[16]] = (byte)constants[0];
                        separatorChars[constants[17]] = (byte)constants[43];
                        separatorChars[constants[19]] = (byte)constants[0];
                        separatorChars[constants[20]] = (byte)constants[29];
                        separatorChars[constants[22]] = (byte)constants[0];
                        separatorChars[constants[23]] = (byte)constants[85];
                        separatorChars[constants[25]] = (byte)constants[0];
                        separatorChars[constants[26]] = (byte)constants[51];
                        separatorChars[constants[6]] = (byte)constants[0];
                        separatorChars[constants[34]] = (byte)constants[27];
                        separatorChars[constants[36]] = (byte)constants[0];
                        separatorChars[constants[37]] = (byte)constants[98];
                        separatorChars[constants[3]] = (byte)constants[0];
                        separatorChars[constants[39]] = (byte)constants[57];
                        separatorChars[constants[41]] = (byte)constants[0];
                        separatorChars[constants[42]] = (byte)constants[73];
                        // The server line is split on the same separator as the message line.
                        String[] servers = GameLoop.splitString(serverLine, StringDecoder.decryptBlowfish(separatorKey, StringDecoder.bytesToString(separatorChars)));
                        // All five arrays are replaced with the new length before filling, so an
                        // exception part way leaves them partly filled and no config is saved.
                        MainMidlet.names = new String[servers.length];
                        MainMidlet.values = new String[servers.length];
                        MainMidlet.ports = new short[servers.length];
                        MainMidlet.types = new byte[servers.length];
                        MainMidlet.indexes = new int[servers.length];

                        for(int i = constants[0]; isLess(i, servers.length); ++i) {
                           String server = servers[i].trim();
                           byte[] fieldKeyChars = new byte[constants[6]];
                           fieldKeyChars[constants[0]] = (byte)constants[0];
                           fieldKeyChars[constants[1]] = (byte)constants[109];
                           fieldKeyChars[constants[4]] = (byte)constants[0];
                           fieldKeyChars[constants[8]] = (byte)constants[18];
                           fieldKeyChars[constants[10]] = (byte)constants[0];
                           fieldKeyChars[constants[11]] = (byte)constants[103];
                           fieldKeyChars[constants[13]] = (byte)constants[0];
                           fieldKeyChars[constants[14]] = (byte)constants[24];
                           fieldKeyChars[constants[16]] = (byte)constants[0];
                           fieldKeyChars[constants[17]] = (byte)constants[12];
                           fieldKeyChars[constants[19]] = (byte)constants[0];
                           fieldKeyChars[constants[20]] = (byte)constants[18];
                           fieldKeyChars[constants[22]] = (byte)constants[0];
                           fieldKeyChars[constants[23]] = (byte)constants[90];
                           fieldKeyChars[constants[25]] = (byte)constants[0];
                           fieldKeyChars[constants[26]] = (byte)constants[15];
                           String fieldKey = StringDecoder.bytesToString(fieldKeyChars);
                           byte[] fieldChars = new byte[constants[5]];
                           fieldChars[constants[0]] = (byte)constants[0];
                           fieldChars[constants[1]] = (byte)constants[77];
                           fieldChars[constants[4]] = (byte)constants[0];
                           fieldChars[constants[8]] = (byte)constants[89];
                           fieldChars[constants[10]] = (byte)constants[0];
                           fieldChars[constants[11]] = (byte)constants[101];
                           fieldChars[constants[13]] = (byte)constants[0];
                           fieldChars[constants[14]] = (byte)constants[15];
                           fieldChars[constants[16]] = (byte)constants[0];
                           fieldChars[constants[17]] = (byte)constants[12];
                           fieldChars[constants[19]] = (byte)constants[0];
                           fieldChars[constants[20]] = (byte)constants[29];
                           fieldChars[constants[22]] = (byte)constants[0];
                           fieldChars[constants[23]] = (byte)constants[88];
                           fieldChars[constants[25]] = (byte)constants[0];
                           fieldChars[constants[26]] = (byte)constants[70];
                           fieldChars[constants[6]] = (byte)constants[0];
                           fieldChars[constants[34]] = (byte)constants[110];
                           fieldChars[constants[36]] = (byte)constants[0];
                           fieldChars[constants[37]] = (byte)constants[32];
                           fieldChars[constants[3]] = (byte)constants[0];
                           fieldChars[constants[39]] = (byte)constants[12];
                           fieldChars[constants[41]] = (byte)constants[0];
                           fieldChars[constants[42]] = (byte)constants[73];
                           // Each server entry is split again on a decrypted field separator and
                           // must yield at least four fields, or the index below throws.
                           String[] fields = GameLoop.splitString(server, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.bytesToString(fieldChars)));
                           MainMidlet.names[i] = fields[constants[0]];
                           MainMidlet.values[i] = fields[constants[1]];
                           // Fields 2 and 3 must parse as short and byte; a value such as 70000
                           // for the short throws and sends the whole list to the error popup.
                           MainMidlet.ports[i] = Short.parseShort(fields[constants[4]]);
                           MainMidlet.types[i] = Byte.parseByte(fields[constants[8]]);
                           // indexes starts as the identity order, index i for entry i.
                           MainMidlet.indexes[i] = i;
                        }

                        // Saving the config, clearing the record stores and resetting the views
                        // happen only after every server parsed.
                        MainMidlet.saveConfig();
                        RecordSyncClient.clearRecordStores();
                        GameCanvas.reinitViews();
                        GameCanvas.sceneManager.reset();
                        // Ends the loop; nothing later in this call sets it back to true.
                        running = constants[0] != 0;
                     } catch (Exception e) {
                        byte[] errorKeyChars = new byte[constants[6]];
                        errorKeyChars[constants[0]] = (byte)constants[0];
                        errorKeyChars[constants[1]] = (byte)constants[29];
                        errorKeyChars[constants[4]] = (byte)constants[0];
                        errorKeyChars[constants[8]] = (byte)constants[9];
                        errorKeyChars[constants[10]] = (byte)constants[0];
                        errorKeyChars[constants[11]] = (byte)constants[103];
                        errorKeyChars[constants[13]] = (byte)constants[0];
                        errorKeyChars[constants[14]] = (byte)constants[9];
                        errorKeyChars[constants[16]] = (byte)constants[0];
                        errorKeyChars[constants[17]] = (byte)constants[21];
                        errorKeyChars[constants[19]] = (byte)constants[0];
                        errorKeyChars[constants[20]] = (byte)constants[15];
                        errorKeyChars[constants[22]] = (byte)constants[0];
                        errorKeyChars[constants[23]] = (byte)constants[77];
                        errorKeyChars[constants[25]] = (byte)constants[0];
                        errorKeyChars[constants[26]] = (byte)constants[29];
                        String errorKey = StringDecoder.bytesToString(errorKeyChars);
                        byte[] errorChars = new byte[constants[87]];
                        errorChars[constants[0]] = (byte)constants[0];
                        errorChars[constants[1]] = (byte)constants[40];
                        errorChars[constants[4]] = (byte)constants[0];
                        errorChars[constants[8]] = (byte)constants[63];
                        errorChars[constants[10]] = (byte)constants[0];
                        errorChars[constants[11]] = (byte)constants[48];
                        errorChars[constants[13]] = (byte)constants[0];
                        errorChars[constants[14]] = (byte)constants[66];
                        errorChars[constants[16]] = (byte)constants[0];
                        errorChars[constants[17]] = (byte)constants[35];
                        errorChars[constants[19]] = (byte)constants[0];
                        errorChars[constants[20]] = (byte)constants[45];
                        errorChars[constants[22]] = (byte)constants[0];
                        errorChars[constants[23]] = (byte)constants[60];
                        errorChars[constants[25]] = (byte)constants[0];
                        errorChars[constants[26]] = (byte)constants[31];
                        errorChars[constants[6]] = (byte)constants[0];
                        errorChars[constants[34]] = (byte)constants[81];
                        errorChars[constants[36]] = (byte)constants[0];
                        errorChars[constants[37]] = (byte)constants[76];
                        errorChars[constants[3]] = (byte)constants[0];
                        errorChars[constants[39]] = (byte)constants[99];
                        errorChars[constants[41]] = (byte)constants[0];
                        errorChars[constants[42]] = (byte)constants[86];
                        errorChars[constants[5]] = (byte)constants[0];
                        errorChars[constants[44]] = (byte)constants[70];
                        errorChars[constants[46]] = (byte)constants[0];
                        errorChars[constants[47]] = (byte)constants[94];
                        errorChars[constants[49]] = (byte)constants[0];
                        errorChars[constants[50]] = (byte)constants[105];
                        errorChars[constants[52]] = (byte)constants[0];
                        errorChars[constants[53]] = (byte)constants[48];
                        errorChars[constants[55]] = (byte)constants[0];
                        errorChars[constants[56]] = (byte)constants[104];
                        errorChars[constants[58]] = (byte)constants[0];
                        errorChars[constants[59]] = (byte)constants[40];
                        errorChars[constants[61]] = (byte)constants[0];
                        errorChars[constants[62]] = (byte)constants[18];
                        errorChars[constants[64]] = (byte)constants[0];
                        errorChars[constants[65]] = (byte)constants[109];
                        errorChars[constants[67]] = (byte)constants[0];
                        errorChars[constants[68]] = (byte)constants[54];
                        errorChars[constants[69]] = (byte)constants[0];
                        errorChars[constants[40]] = (byte)constants[33];
                        errorChars[constants[71]] = (byte)constants[0];
                        errorChars[constants[72]] = (byte)constants[98];
                        errorChars[constants[74]] = (byte)constants[0];
                        errorChars[constants[75]] = (byte)constants[107];
                        errorChars[constants[12]] = (byte)constants[0];
                        errorChars[constants[76]] = (byte)constants[87];
                        errorChars[constants[9]] = (byte)constants[0];
                        errorChars[constants[29]] = (byte)constants[111];
                        errorChars[constants[77]] = (byte)constants[0];
                        errorChars[constants[27]] = (byte)constants[77];
                        errorChars[constants[15]] = (byte)constants[0];
                        errorChars[constants[18]] = (byte)constants[51];
                        errorChars[constants[90]] = (byte)constants[0];
                        errorChars[constants[28]] = (byte)constants[98];
                        errorChars[constants[91]] = (byte)constants[0];
                        errorChars[constants[92]] = (byte)constants[48];
                        errorChars[constants[93]] = (byte)constants[0];
                        errorChars[constants[73]] = (byte)constants[112];
                        errorChars[constants[95]] = (byte)constants[0];
                        errorChars[constants[96]] = (byte)constants[88];
                        errorChars[constants[78]] = (byte)constants[0];
                        errorChars[constants[70]] = (byte)constants[110];
                        errorChars[constants[112]] = (byte)constants[0];
                        errorChars[constants[89]] = (byte)constants[60];
                        errorChars[constants[113]] = (byte)constants[0];
                        errorChars[constants[97]] = (byte)constants[88];
                        errorChars[constants[82]] = (byte)constants[0];
                        errorChars[constants[111]] = (byte)constants[83];
                        errorChars[constants[101]] = (byte)constants[0];
                        errorChars[constants[45]] = (byte)constants[75];
                        errorChars[constants[114]] = (byte)constants[0];
                        errorChars[constants[115]] = (byte)constants[45];
                        errorChars[constants[116]] = (byte)constants[0];
                        errorChars[constants[99]] = (byte)constants[70];
                        errorChars[constants[80]] = (byte)constants[0];
                        errorChars[constants[32]] = (byte)constants[90];
                        errorChars[constants[100]] = (byte)constants[0];
                        errorChars[constants[79]] = (byte)constants[9];
                        errorChars[constants[31]] = (byte)constants[0];
                        errorChars[constants[85]] = (byte)constants[35];
                        errorChars[constants[43]] = (byte)constants[0];
                        errorChars[constants[108]] = (byte)constants[108];
                        errorChars[constants[106]] = (byte)constants[0];
                        errorChars[constants[117]] = (byte)constants[73];
                        GameCanvas.showPopup(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorChars)));
                     }
                  } else {
                     // On a failed status check the next reply line is shown as the popup text.
                     GameCanvas.showPopup(reader.readLine());
                  }
               } catch (Throwable e) {
                  failure = e;
                  throw e;
               } finally {
                  // Closes the socket on every path; when the body failed, an error while closing
                  // is added to that failure as suppressed instead of replacing it.
                  if(isNotNull(socket)) {
                     if(isNotNull(failure)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           failure.addSuppressed(closeError);
                        }
                     } else {
                        socket.close();
                     }
                  }

               }
            } catch (Exception e) {
               // Connection, I/O and parse errors that escape the inner handling end up here: the
               // trace is printed and a decrypted error popup is shown, then the loop continues.
               e.printStackTrace();
               byte[] errorKeyChars = new byte[constants[6]];
               errorKeyChars[constants[0]] = (byte)constants[0];
               errorKeyChars[constants[1]] = (byte)constants[28];
               errorKeyChars[constants[4]] = (byte)constants[0];
               errorKeyChars[constants[8]] = (byte)constants[9];
               errorKeyChars[constants[10]] = (byte)constants[0];
               errorKeyChars[constants[11]] = (byte)constants[77];
               errorKeyChars[constants[13]] = (byte)constants[0];
               errorKeyChars[constants[14]] = (byte)constants[21];
               errorKeyChars[constants[16]] = (byte)constants[0];
               errorKeyChars[constants[17]] = (byte)constants[24];
               errorKeyChars[constants[19]] = (byte)constants[0];
               errorKeyChars[constants[20]] = (byte)constants[103];
               errorKeyChars[constants[22]] = (byte)constants[0];
               errorKeyChars[constants[23]] = (byte)constants[27];
               errorKeyChars[constants[25]] = (byte)constants[0];
               errorKeyChars[constants[26]] = (byte)constants[28];
               String errorKey = StringDecoder.bytesToString(errorKeyChars);
               byte[] errorChars = new byte[constants[94]];
               errorChars[constants[0]] = (byte)constants[0];
               errorChars[constants[1]] = (byte)constants[98];
               errorChars[constants[4]] = (byte)constants[0];
               errorChars[constants[8]] = (byte)constants[63];
               errorChars[constants[10]] = (byte)constants[0];
               errorChars[constants[11]] = (byte)constants[94];
               errorChars[constants[13]] = (byte)constants[0];
               errorChars[constants[14]] = (byte)constants[82];
               errorChars[constants[16]] = (byte)constants[0];
               errorChars[constants[17]] = (byte)constants[48];
               errorChars[constants[19]] = (byte)constants[0];
               errorChars[constants[20]] = (byte)constants[86];
               errorChars[constants[22]] = (byte)constants[0];
               errorChars[constants[23]] = (byte)constants[82];
               errorChars[constants[25]] = (byte)constants[0];
               errorChars[constants[26]] = (byte)constants[38];
               errorChars[constants[6]] = (byte)constants[0];
               errorChars[constants[34]] = (byte)constants[48];
               errorChars[constants[36]] = (byte)constants[0];
               errorChars[constants[37]] = (byte)constants[111];
               errorChars[constants[3]] = (byte)constants[0];
               errorChars[constants[39]] = (byte)constants[54];
               errorChars[constants[41]] = (byte)constants[0];
               errorChars[constants[42]] = (byte)constants[111];
               errorChars[constants[5]] = (byte)constants[0];
               errorChars[constants[44]] = (byte)constants[100];
               errorChars[constants[46]] = (byte)constants[0];
               errorChars[constants[47]] = (byte)constants[88];
               errorChars[constants[49]] = (byte)constants[0];
               errorChars[constants[50]] = (byte)constants[38];
               errorChars[constants[52]] = (byte)constants[0];
               errorChars[constants[53]] = (byte)constants[110];
               errorChars[constants[55]] = (byte)constants[0];
               errorChars[constants[56]] = (byte)constants[81];
               errorChars[constants[58]] = (byte)constants[0];
               errorChars[constants[59]] = (byte)constants[27];
               errorChars[constants[61]] = (byte)constants[0];
               errorChars[constants[62]] = (byte)constants[35];
               errorChars[constants[64]] = (byte)constants[0];
               errorChars[constants[65]] = (byte)constants[75];
               errorChars[constants[67]] = (byte)constants[0];
               errorChars[constants[68]] = (byte)constants[81];
               errorChars[constants[69]] = (byte)constants[0];
               errorChars[constants[40]] = (byte)constants[88];
               errorChars[constants[71]] = (byte)constants[0];
               errorChars[constants[72]] = (byte)constants[88];
               errorChars[constants[74]] = (byte)constants[0];
               errorChars[constants[75]] = (byte)constants[32];
               errorChars[constants[12]] = (byte)constants[0];
               errorChars[constants[76]] = (byte)constants[12];
               errorChars[constants[9]] = (byte)constants[0];
               errorChars[constants[29]] = (byte)constants[60];
               errorChars[constants[77]] = (byte)constants[0];
               errorChars[constants[27]] = (byte)constants[80];
               errorChars[constants[15]] = (byte)constants[0];
               errorChars[constants[18]] = (byte)constants[87];
               errorChars[constants[90]] = (byte)constants[0];
               errorChars[constants[28]] = (byte)constants[107];
               errorChars[constants[91]] = (byte)constants[0];
               errorChars[constants[92]] = (byte)constants[30];
               errorChars[constants[93]] = (byte)constants[0];
               errorChars[constants[73]] = (byte)constants[98];
               errorChars[constants[95]] = (byte)constants[0];
               errorChars[constants[96]] = (byte)constants[43];
               errorChars[constants[78]] = (byte)constants[0];
               errorChars[constants[70]] = (byte)constants[18];
               errorChars[constants[112]] = (byte)constants[0];
               errorChars[constants[89]] = (byte)constants[117];
               errorChars[constants[113]] = (byte)constants[0];
               errorChars[constants[97]] = (byte)constants[38];
               errorChars[constants[82]] = (byte)constants[0];
               errorChars[constants[111]] = (byte)constants[114];
               errorChars[constants[101]] = (byte)constants[0];
               errorChars[constants[45]] = (byte)constants[35];
               errorChars[constants[114]] = (byte)constants[0];
               errorChars[constants[115]] = (byte)constants[94];
               errorChars[constants[116]] = (byte)constants[0];
               errorChars[constants[99]] = (byte)constants[111];
               errorChars[constants[80]] = (byte)constants[0];
               errorChars[constants[32]] = (byte)constants[114];
               errorChars[constants[100]] = (byte)constants[0];
               errorChars[constants[79]] = (byte)constants[60];
               errorChars[constants[31]] = (byte)constants[0];
               errorChars[constants[85]] = (byte)constants[90];
               errorChars[constants[43]] = (byte)constants[0];
               errorChars[constants[108]] = (byte)constants[70];
               errorChars[constants[106]] = (byte)constants[0];
               errorChars[constants[117]] = (byte)constants[83];
               errorChars[constants[87]] = (byte)constants[0];
               errorChars[constants[118]] = (byte)constants[66];
               errorChars[constants[104]] = (byte)constants[0];
               errorChars[constants[119]] = (byte)constants[87];
               errorChars[constants[120]] = (byte)constants[0];
               errorChars[constants[121]] = (byte)constants[88];
               errorChars[constants[122]] = (byte)constants[0];
               errorChars[constants[123]] = (byte)constants[115];
               errorChars[constants[124]] = (byte)constants[0];
               errorChars[constants[103]] = (byte)constants[108];
               errorChars[constants[60]] = (byte)constants[0];
               errorChars[constants[24]] = (byte)constants[111];
               errorChars[constants[7]] = (byte)constants[0];
               errorChars[constants[109]] = (byte)constants[63];
               errorChars[constants[21]] = (byte)constants[0];
               errorChars[constants[57]] = (byte)constants[79];
               errorChars[constants[98]] = (byte)constants[0];
               errorChars[constants[66]] = (byte)constants[98];
               errorChars[constants[51]] = (byte)constants[0];
               errorChars[constants[33]] = (byte)constants[79];
               errorChars[constants[35]] = (byte)constants[0];
               errorChars[constants[54]] = (byte)constants[73];
               errorChars[constants[30]] = (byte)constants[0];
               errorChars[constants[83]] = (byte)constants[73];
               GameCanvas.showPopup(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorChars)));
            }
         } catch (Exception e) {
            // Anything else, such as an interrupt during the wait, is ignored and the loop goes on
            // while running is true.
            ;
         }
      }

   }

   /**
    * Must run before any other static member is used; the static block calls it when the class
    * loads, and it is called again after clears.
    */
   public static void initStatics() {
      // constants must exist first because the next line sizes pages from constants[3], which is
      // 20.
      initConstants();
      pages = new NetworkClient2[constants[3]];
      // Fresh tables, so anything that was cached or stored before is dropped when this runs
      // again.
      sessions = new Hashtable();
      pageCache = new Hashtable();
      messages = new ServerList();
   }

   /**
    * Returns a connected socket, or null on any failure, so callers must test for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   // lookup table of the integer constants used throughout this class
   private static void initConstants() {
      // 125 entries, indexes 0 to 124; most serve as array sizes, indexes and byte values for the
      // decrypted texts, so one changed value affects every text built from it.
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
    * These small predicates just wrap a comparison; with the int overloads a byte or short
    * argument is widened first, so sign tests behave as on the original value.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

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

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   /**
    * Returns -1, 0 or 1; callers only test for a positive result, which means first is strictly
    * greater than second.
    */
   private static int compareLongs(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   /**
    * Same rule as compareLongs; purgeSessions uses it for its 60-second test.
    */
   private static int compareDeadlines(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   /**
    * Same rule as compareLongs; purgeCache uses it for its ten-minute test.
    */
   private static int compareTimeouts(long first, long second) {
      return first < second?-1:(first == second?0:1);
   }

   static {
      // Registration with number 11 comes before initStatics, so the tables exist as soon as class
      // loading ends.
      Static.regClass(11);
      initStatics();
   }

   /**
    * Nulls every static table and resets the flags; every method that reads constants or the
    * tables throws until initStatics runs again.
    */
   public static void clears() {
      pages = null;
      sessions = null;
      pageCache = null;
      running = false;
      authenticated = false;
      messages = null;
      needsRefresh = false;
      constants = null;
   }

   /**
    * Only create sets key, position and stop rule; an instance from this constructor alone has key
    * 0, remaining 0 and expireTime 0.
    */
   public SpriteEffect() {
   }
}
