/*
 * Resolves numeric sprite ids to images: five sheets plus a table of regions within them, with a
 * per-id fallback to whole images kept in a record store or fetched from the server. loadSprites
 * and the no-argument constructor fill the shared sheets and region table. drawSprite,
 * drawSpriteFrame and isImageReady read them, and when an id has no usable region they use the
 * data map: they load a stored copy or ask ServerConnection4 for the image, and ask again after a
 * minute. receivedImage fills that map when bytes arrive, and clearData drops entries not drawn
 * for three minutes. pollServer is a separate blocking loop that connects, sends a handshake and,
 * once authorized, loads messages, logs and the item catalogue into other classes before switching
 * to the main menu. All state is static, built by initStatics from the class initializer and wiped
 * by clears.
 */
package app.net8;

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

import javax.microedition.lcdui.Image;

/**
 * Instances only hold a short rectangle; every cache, table and network path in the class is
 * static and shared by all callers.
 */
public final class SpriteCache {
   /**
    * Rectangle stored as shorts by the five-argument constructor; nothing in this class reads
    * these four fields back.
    */
   public short y;
   public short x;
   public short h;
   public short w;

   /**
    * Indexed directly by sprite id. Ids at or past its length, or whose region does not fit its
    * sheet, fall back to the data map. It is null until a SpriteCache is constructed, and null
    * again after clears.
    */
   public static int[][] spriteTable;
   /**
    * The five sheets loaded by loadSprites. The array is published only after all five loads
    * return, and is null before that, after releaseSprites and after clears. The draw paths
    * dereference it for any id inside spriteTable.
    */
   private static Image[] sprites;
   /**
    * Maps String.valueOf(id) to a NetClient5 holding the fallback image, its last draw time
    * (startTime) and its last server request time (lastTimestamp). Using the same string key
    * everywhere lets receivedImage, the draw paths, isImageReady and clearData all work on one
    * entry per id.
    */
   public static Hashtable data;
   /**
    * Keeps pollServer looping. In this class it is cleared after the item catalogue loads, or by
    * clears. It must be true when pollServer is called, or the loop body never runs.
    */
   public static boolean polling;
   /**
    * Result of the latest status comparison in pollServer. While it is false, each connection
    * sends the handshake first. After a successful pass whose item parsing then fails, it stays
    * true, so the retry reads a status line without resending the handshake.
    */
   public static boolean isAuth;
   /**
    * Receives each trimmed entry from the log list line after a successful authorization; entries
    * from repeated successes are appended rather than replacing earlier ones.
    */
   public static ServerLink6 logs;
   /**
    * Set once the handshake has been written; from then on pollServer stops calling
    * GameCanvas.showRetry at the top of each pass.
    */
   public static boolean requestHandlerBusy;

   // Shared integer table used for array lengths, indices and byte values.
   private static int[] constants;

   static {
      // Runs once when the class is first used. It registers the class with Static, then builds
      // constants, data and logs, so every static method finds them ready.
      Static.regClass(158);
      initStatics();
   }

   /**
    * The id argument is ignored. Each value is narrowed to short, so anything outside
    * -32768..32767 wraps: 40000 becomes 40000 - 65536 = -25536. Unlike the no-argument
    * constructor, this one does not load the sprite table.
    */
   public SpriteCache(int id, int y, int x, int h, int w) {
      this.y = (short)y;
      this.x = (short)x;
      this.h = (short)h;
      this.w = (short)w;
   }

   // Drops downloaded images that have not been drawn for three minutes.
   public static void clearData() {
      // Any exception, such as data being null after clears or a value that is not a NetClient5,
      // ends the sweep silently and leaves the remaining entries unchecked.
      try {
         Enumeration keys = data.keys();
         while (isNonZero(keys.hasMoreElements() ? 1 : 0)) {
            String key = (String)keys.nextElement();
            // The cast expects every value in data to be a NetClient5, which holds for every entry
            // this class puts there.
            NetClient5 entry = (NetClient5)data.get(key);
            // compareIdle yields 1 only when the idle time is strictly greater than 180000 ms. An
            // entry last drawn at 1,000,000 is removed at 1,180,001 but kept at exactly 1,180,000.
            // Entries whose image is still missing are removed as well, so the next draw of that
            // id starts the lookup again from the record store.
            if (isPositive(compareIdle(System.currentTimeMillis() - entry.startTime, 180000L))) {
               data.remove(key);
            }
         }
      } catch (Exception e) {
         return;
      }
   }

   /**
    * Drops the sheets and asks for a collection. Afterwards any draw or readiness check for an id
    * inside spriteTable dereferences a null array, so loadSprites must run again before such ids
    * are drawn.
    */
   public static void releaseSprites() {
      sprites = null;
      System.gc();
   }

   // Loads the five sprite sheets whose resource names are stored encoded.
   public static void loadSprites() {
      // Clearing the old sheets and collecting before allocating lets the old images be reclaimed
      // before the new ones are decoded.
      sprites = null;
      System.gc();
      // Five slots, filled at indices 0 through 4 by the blocks below (constants[0] is 5).
      Image[] images = new Image[constants[0]];

      // Each block follows one pattern. It picks the slot, builds a 16-byte key and a 48-byte text
      // through BZSDecompressAlgorithm.toText, turns them into a resource name with decode, and
      // passes that name to GameCanvas.loadImage. Even positions in both arrays are set to zero
      // and odd positions carry the values.
      int slot = constants[1];
      byte[] keyBytes = new byte[constants[2]];
      keyBytes[constants[1]] = (byte)constants[1];
      keyBytes[constants[3]] = (byte)constants[4];
      keyBytes[constants[5]] = (byte)constants[1];
      keyBytes[constants[6]] = (byte)constants[7];
      keyBytes[constants[8]] = (byte)constants[1];
      keyBytes[constants[0]] = (byte)constants[9];
      keyBytes[constants[10]] = (byte)constants[1];
      keyBytes[constants[11]] = (byte)constants[12];
      keyBytes[constants[13]] = (byte)constants[1];
      keyBytes[constants[14]] = (byte)constants[15];
      keyBytes[constants[16]] = (byte)constants[1];
      keyBytes[constants[17]] = (byte)constants[18];
      keyBytes[constants[19]] = (byte)constants[1];
      keyBytes[constants[20]] = (byte)constants[4];
      keyBytes[constants[21]] = (byte)constants[1];
      keyBytes[constants[22]] = (byte)constants[4];
      // A separate key is built for every sheet, so each resource name is decoded with its own
      // key.
      String key = BZSDecompressAlgorithm.toText(keyBytes);
      byte[] pathBytes = new byte[constants[23]];
      pathBytes[constants[1]] = (byte)constants[1];
      pathBytes[constants[3]] = (byte)constants[24];
      pathBytes[constants[5]] = (byte)constants[1];
      pathBytes[constants[6]] = (byte)constants[25];
      pathBytes[constants[8]] = (byte)constants[1];
      pathBytes[constants[0]] = (byte)constants[26];
      pathBytes[constants[10]] = (byte)constants[1];
      pathBytes[constants[11]] = (byte)constants[27];
      pathBytes[constants[13]] = (byte)constants[1];
      pathBytes[constants[14]] = (byte)constants[28];
      pathBytes[constants[16]] = (byte)constants[1];
      pathBytes[constants[17]] = (byte)constants[12];
      pathBytes[constants[19]] = (byte)constants[1];
      pathBytes[constants[20]] = (byte)constants[29];
      pathBytes[constants[21]] = (byte)constants[1];
      pathBytes[constants[22]] = (byte)constants[30];
      pathBytes[constants[2]] = (byte)constants[1];
      pathBytes[constants[31]] = (byte)constants[32];
      pathBytes[constants[33]] = (byte)constants[1];
      pathBytes[constants[34]] = (byte)constants[35];
      pathBytes[constants[36]] = (byte)constants[1];
      pathBytes[constants[37]] = (byte)constants[38];
      pathBytes[constants[39]] = (byte)constants[1];
      pathBytes[constants[40]] = (byte)constants[41];
      pathBytes[constants[42]] = (byte)constants[1];
      pathBytes[constants[43]] = (byte)constants[44];
      pathBytes[constants[45]] = (byte)constants[1];
      pathBytes[constants[46]] = (byte)constants[35];
      pathBytes[constants[47]] = (byte)constants[1];
      pathBytes[constants[48]] = (byte)constants[49];
      pathBytes[constants[50]] = (byte)constants[1];
      pathBytes[constants[51]] = (byte)constants[41];
      pathBytes[constants[52]] = (byte)constants[1];
      pathBytes[constants[53]] = (byte)constants[54];
      pathBytes[constants[55]] = (byte)constants[1];
      pathBytes[constants[56]] = (byte)constants[57];
      pathBytes[constants[58]] = (byte)constants[1];
      pathBytes[constants[59]] = (byte)constants[12];
      pathBytes[constants[60]] = (byte)constants[1];
      pathBytes[constants[61]] = (byte)constants[62];
      pathBytes[constants[63]] = (byte)constants[1];
      pathBytes[constants[64]] = (byte)constants[65];
      pathBytes[constants[66]] = (byte)constants[1];
      pathBytes[constants[41]] = (byte)constants[67];
      pathBytes[constants[68]] = (byte)constants[1];
      pathBytes[constants[69]] = (byte)constants[70];
      pathBytes[constants[71]] = (byte)constants[1];
      pathBytes[constants[72]] = (byte)constants[70];
      // No exception is caught here. If a load throws, the method exits with sprites still null,
      // because sprites was cleared at the start and is assigned only after the fifth sheet.
      images[slot] = GameCanvas.loadImage(BZSDecompressAlgorithm.decode(key, BZSDecompressAlgorithm.toText(pathBytes)));

      // The second sheet goes into slot 1 (constants[3]), and its path array is 48 bytes long,
      // like the first.
      slot = constants[3];
      keyBytes = new byte[constants[2]];
      keyBytes[constants[1]] = (byte)constants[1];
      keyBytes[constants[3]] = (byte)constants[15];
      keyBytes[constants[5]] = (byte)constants[1];
      keyBytes[constants[6]] = (byte)constants[65];
      keyBytes[constants[8]] = (byte)constants[1];
      keyBytes[constants[0]] = (byte)constants[18];
      keyBytes[constants[10]] = (byte)constants[1];
      keyBytes[constants[11]] = (byte)constants[73];
      keyBytes[constants[13]] = (byte)constants[1];
      keyBytes[constants[14]] = (byte)constants[7];
      keyBytes[constants[16]] = (byte)constants[1];
      keyBytes[constants[17]] = (byte)constants[73];
      keyBytes[constants[19]] = (byte)constants[1];
      keyBytes[constants[20]] = (byte)constants[18];
      keyBytes[constants[21]] = (byte)constants[1];
      keyBytes[constants[22]] = (byte)constants[25];
      key = BZSDecompressAlgorithm.toText(keyBytes);
      pathBytes = new byte[constants[23]];
      pathBytes[constants[1]] = (byte)constants[1];
      pathBytes[constants[3]] = (byte)constants[32];
      pathBytes[constants[5]] = (byte)constants[1];
      pathBytes[constants[6]] = (byte)constants[74];
      pathBytes[constants[8]] = (byte)constants[1];
      pathBytes[constants[0]] = (byte)constants[75];
      pathBytes[constants[10]] = (byte)constants[1];
      pathBytes[constants[11]] = (byte)constants[76];
      pathBytes[constants[13]] = (byte)constants[1];
      pathBytes[constants[14]] = (byte)constants[77];
      pathBytes[constants[16]] = (byte)constants[1];
      pathBytes[constants[17]] = (byte)constants[67];
      pathBytes[constants[19]] = (byte)constants[1];
      pathBytes[constants[20]] = (byte)constants[25];
      pathBytes[constants[21]] = (byte)constants[1];
      pathBytes[constants[22]] = (byte)constants[18];
      pathBytes[constants[2]] = (byte)constants[1];
      pathBytes[constants[31]] = (byte)constants[78];
      pathBytes[constants[33]] = (byte)constants[1];
      pathBytes[constants[34]] = (byte)constants[44];
      pathBytes[constants[36]] = (byte)constants[1];
      pathBytes[constants[37]] = (byte)constants[23];
      pathBytes[constants[39]] = (byte)constants[1];
      pathBytes[constants[40]] = (byte)constants[18];
      pathBytes[constants[42]] = (byte)constants[1];
      pathBytes[constants[43]] = (byte)constants[41];
      pathBytes[constants[45]] = (byte)constants[1];
      pathBytes[constants[46]] = (byte)constants[79];
      pathBytes[constants[47]] = (byte)constants[1];
      pathBytes[constants[48]] = (byte)constants[80];
      pathBytes[constants[50]] = (byte)constants[1];
      pathBytes[constants[51]] = (byte)constants[80];
      pathBytes[constants[52]] = (byte)constants[1];
      pathBytes[constants[53]] = (byte)constants[81];
      pathBytes[constants[55]] = (byte)constants[1];
      pathBytes[constants[56]] = (byte)constants[67];
      pathBytes[constants[58]] = (byte)constants[1];
      pathBytes[constants[59]] = (byte)constants[82];
      pathBytes[constants[60]] = (byte)constants[1];
      pathBytes[constants[61]] = (byte)constants[83];
      pathBytes[constants[63]] = (byte)constants[1];
      pathBytes[constants[64]] = (byte)constants[84];
      pathBytes[constants[66]] = (byte)constants[1];
      pathBytes[constants[41]] = (byte)constants[85];
      pathBytes[constants[68]] = (byte)constants[1];
      pathBytes[constants[69]] = (byte)constants[70];
      pathBytes[constants[71]] = (byte)constants[1];
      pathBytes[constants[72]] = (byte)constants[70];
      images[slot] = GameCanvas.loadImage(BZSDecompressAlgorithm.decode(key, BZSDecompressAlgorithm.toText(pathBytes)));

      // The third sheet goes into slot 2 (constants[5]), built with the same key-then-path
      // pattern.
      slot = constants[5];
      keyBytes = new byte[constants[2]];
      keyBytes[constants[1]] = (byte)constants[1];
      keyBytes[constants[3]] = (byte)constants[49];
      keyBytes[constants[5]] = (byte)constants[1];
      keyBytes[constants[6]] = (byte)constants[86];
      keyBytes[constants[8]] = (byte)constants[1];
      keyBytes[constants[0]] = (byte)constants[15];
      keyBytes[constants[10]] = (byte)constants[1];
      keyBytes[constants[11]] = (byte)constants[26];
      keyBytes[constants[13]] = (byte)constants[1];
      keyBytes[constants[14]] = (byte)constants[7];
      keyBytes[constants[16]] = (byte)constants[1];
      keyBytes[constants[17]] = (byte)constants[25];
      keyBytes[constants[19]] = (byte)constants[1];
      keyBytes[constants[20]] = (byte)constants[12];
      keyBytes[constants[21]] = (byte)constants[1];
      keyBytes[constants[22]] = (byte)constants[87];
      key = BZSDecompressAlgorithm.toText(keyBytes);
      pathBytes = new byte[constants[23]];
      pathBytes[constants[1]] = (byte)constants[1];
      pathBytes[constants[3]] = (byte)constants[29];
      pathBytes[constants[5]] = (byte)constants[1];
      pathBytes[constants[6]] = (byte)constants[82];
      pathBytes[constants[8]] = (byte)constants[1];
      pathBytes[constants[0]] = (byte)constants[72];
      pathBytes[constants[10]] = (byte)constants[1];
      pathBytes[constants[11]] = (byte)constants[88];
      pathBytes[constants[13]] = (byte)constants[1];
      pathBytes[constants[14]] = (byte)constants[89];
      pathBytes[constants[16]] = (byte)constants[1];
      pathBytes[constants[17]] = (byte)constants[90];
      pathBytes[constants[19]] = (byte)constants[1];
      pathBytes[constants[20]] = (byte)constants[35];
      pathBytes[constants[21]] = (byte)constants[1];
      pathBytes[constants[22]] = (byte)constants[7];
      pathBytes[constants[2]] = (byte)constants[1];
      pathBytes[constants[31]] = (byte)constants[80];
      pathBytes[constants[33]] = (byte)constants[1];
      pathBytes[constants[34]] = (byte)constants[41];
      pathBytes[constants[36]] = (byte)constants[1];
      pathBytes[constants[37]] = (byte)constants[9];
      pathBytes[constants[39]] = (byte)constants[1];
      pathBytes[constants[40]] = (byte)constants[4];
      pathBytes[constants[42]] = (byte)constants[1];
      pathBytes[constants[43]] = (byte)constants[91];
      pathBytes[constants[45]] = (byte)constants[1];
      pathBytes[constants[46]] = (byte)constants[29];
      pathBytes[constants[47]] = (byte)constants[1];
      pathBytes[constants[48]] = (byte)constants[54];
      pathBytes[constants[50]] = (byte)constants[1];
      pathBytes[constants[51]] = (byte)constants[7];
      pathBytes[constants[52]] = (byte)constants[1];
      pathBytes[constants[53]] = (byte)constants[77];
      pathBytes[constants[55]] = (byte)constants[1];
      pathBytes[constants[56]] = (byte)constants[23];
      pathBytes[constants[58]] = (byte)constants[1];
      pathBytes[constants[59]] = (byte)constants[91];
      pathBytes[constants[60]] = (byte)constants[1];
      pathBytes[constants[61]] = (byte)constants[82];
      pathBytes[constants[63]] = (byte)constants[1];
      pathBytes[constants[64]] = (byte)constants[86];
      pathBytes[constants[66]] = (byte)constants[1];
      pathBytes[constants[41]] = (byte)constants[92];
      pathBytes[constants[68]] = (byte)constants[1];
      pathBytes[constants[69]] = (byte)constants[70];
      pathBytes[constants[71]] = (byte)constants[1];
      pathBytes[constants[72]] = (byte)constants[70];
      images[slot] = GameCanvas.loadImage(BZSDecompressAlgorithm.decode(key, BZSDecompressAlgorithm.toText(pathBytes)));

      // The fourth sheet goes into slot 3. spriteTable rows name their sheet by these slot numbers
      // in column 0.
      slot = constants[6];
      keyBytes = new byte[constants[2]];
      keyBytes[constants[1]] = (byte)constants[1];
      keyBytes[constants[3]] = (byte)constants[4];
      keyBytes[constants[5]] = (byte)constants[1];
      keyBytes[constants[6]] = (byte)constants[75];
      keyBytes[constants[8]] = (byte)constants[1];
      keyBytes[constants[0]] = (byte)constants[87];
      keyBytes[constants[10]] = (byte)constants[1];
      keyBytes[constants[11]] = (byte)constants[12];
      keyBytes[constants[13]] = (byte)constants[1];
      keyBytes[constants[14]] = (byte)constants[9];
      keyBytes[constants[16]] = (byte)constants[1];
      keyBytes[constants[17]] = (byte)constants[25];
      keyBytes[constants[19]] = (byte)constants[1];
      keyBytes[constants[20]] = (byte)constants[15];
      keyBytes[constants[21]] = (byte)constants[1];
      keyBytes[constants[22]] = (byte)constants[26];
      key = BZSDecompressAlgorithm.toText(keyBytes);
      pathBytes = new byte[constants[23]];
      pathBytes[constants[1]] = (byte)constants[1];
      pathBytes[constants[3]] = (byte)constants[93];
      pathBytes[constants[5]] = (byte)constants[1];
      pathBytes[constants[6]] = (byte)constants[79];
      pathBytes[constants[8]] = (byte)constants[1];
      pathBytes[constants[0]] = (byte)constants[94];
      pathBytes[constants[10]] = (byte)constants[1];
      pathBytes[constants[11]] = (byte)constants[65];
      pathBytes[constants[13]] = (byte)constants[1];
      pathBytes[constants[14]] = (byte)constants[26];
      pathBytes[constants[16]] = (byte)constants[1];
      pathBytes[constants[17]] = (byte)constants[82];
      pathBytes[constants[19]] = (byte)constants[1];
      pathBytes[constants[20]] = (byte)constants[72];
      pathBytes[constants[21]] = (byte)constants[1];
      pathBytes[constants[22]] = (byte)constants[30];
      pathBytes[constants[2]] = (byte)constants[1];
      pathBytes[constants[31]] = (byte)constants[41];
      pathBytes[constants[33]] = (byte)constants[1];
      pathBytes[constants[34]] = (byte)constants[95];
      pathBytes[constants[36]] = (byte)constants[1];
      pathBytes[constants[37]] = (byte)constants[95];
      pathBytes[constants[39]] = (byte)constants[1];
      pathBytes[constants[40]] = (byte)constants[9];
      pathBytes[constants[42]] = (byte)constants[1];
      pathBytes[constants[43]] = (byte)constants[96];
      pathBytes[constants[45]] = (byte)constants[1];
      pathBytes[constants[46]] = (byte)constants[88];
      pathBytes[constants[47]] = (byte)constants[1];
      pathBytes[constants[48]] = (byte)constants[97];
      pathBytes[constants[50]] = (byte)constants[1];
      pathBytes[constants[51]] = (byte)constants[88];
      pathBytes[constants[52]] = (byte)constants[1];
      pathBytes[constants[53]] = (byte)constants[9];
      pathBytes[constants[55]] = (byte)constants[1];
      pathBytes[constants[56]] = (byte)constants[95];
      pathBytes[constants[58]] = (byte)constants[1];
      pathBytes[constants[59]] = (byte)constants[23];
      pathBytes[constants[60]] = (byte)constants[1];
      pathBytes[constants[61]] = (byte)constants[54];
      pathBytes[constants[63]] = (byte)constants[1];
      pathBytes[constants[64]] = (byte)constants[12];
      pathBytes[constants[66]] = (byte)constants[1];
      pathBytes[constants[41]] = (byte)constants[92];
      pathBytes[constants[68]] = (byte)constants[1];
      pathBytes[constants[69]] = (byte)constants[70];
      pathBytes[constants[71]] = (byte)constants[1];
      pathBytes[constants[72]] = (byte)constants[70];
      images[slot] = GameCanvas.loadImage(BZSDecompressAlgorithm.decode(key, BZSDecompressAlgorithm.toText(pathBytes)));

      // The fifth and last sheet goes into slot 4, the highest sheet index a spriteTable row can
      // use and stay inside the array.
      slot = constants[8];
      keyBytes = new byte[constants[2]];
      keyBytes[constants[1]] = (byte)constants[1];
      keyBytes[constants[3]] = (byte)constants[7];
      keyBytes[constants[5]] = (byte)constants[1];
      keyBytes[constants[6]] = (byte)constants[25];
      keyBytes[constants[8]] = (byte)constants[1];
      keyBytes[constants[0]] = (byte)constants[26];
      keyBytes[constants[10]] = (byte)constants[1];
      keyBytes[constants[11]] = (byte)constants[23];
      keyBytes[constants[13]] = (byte)constants[1];
      keyBytes[constants[14]] = (byte)constants[15];
      keyBytes[constants[16]] = (byte)constants[1];
      keyBytes[constants[17]] = (byte)constants[12];
      keyBytes[constants[19]] = (byte)constants[1];
      keyBytes[constants[20]] = (byte)constants[7];
      keyBytes[constants[21]] = (byte)constants[1];
      keyBytes[constants[22]] = (byte)constants[18];
      key = BZSDecompressAlgorithm.toText(keyBytes);
      pathBytes = new byte[constants[23]];
      pathBytes[constants[1]] = (byte)constants[1];
      pathBytes[constants[3]] = (byte)constants[98];
      pathBytes[constants[5]] = (byte)constants[1];
      pathBytes[constants[6]] = (byte)constants[73];
      pathBytes[constants[8]] = (byte)constants[1];
      pathBytes[constants[0]] = (byte)constants[99];
      pathBytes[constants[10]] = (byte)constants[1];
      pathBytes[constants[11]] = (byte)constants[92];
      pathBytes[constants[13]] = (byte)constants[1];
      pathBytes[constants[14]] = (byte)constants[90];
      pathBytes[constants[16]] = (byte)constants[1];
      pathBytes[constants[17]] = (byte)constants[32];
      pathBytes[constants[19]] = (byte)constants[1];
      pathBytes[constants[20]] = (byte)constants[12];
      pathBytes[constants[21]] = (byte)constants[1];
      pathBytes[constants[22]] = (byte)constants[98];
      pathBytes[constants[2]] = (byte)constants[1];
      pathBytes[constants[31]] = (byte)constants[38];
      pathBytes[constants[33]] = (byte)constants[1];
      pathBytes[constants[34]] = (byte)constants[100];
      pathBytes[constants[36]] = (byte)constants[1];
      pathBytes[constants[37]] = (byte)constants[96];
      pathBytes[constants[39]] = (byte)constants[1];
      pathBytes[constants[40]] = (byte)constants[35];
      pathBytes[constants[42]] = (byte)constants[1];
      pathBytes[constants[43]] = (byte)constants[101];
      pathBytes[constants[45]] = (byte)constants[1];
      pathBytes[constants[46]] = (byte)constants[76];
      pathBytes[constants[47]] = (byte)constants[1];
      pathBytes[constants[48]] = (byte)constants[65];
      pathBytes[constants[50]] = (byte)constants[1];
      pathBytes[constants[51]] = (byte)constants[28];
      pathBytes[constants[52]] = (byte)constants[1];
      pathBytes[constants[53]] = (byte)constants[82];
      pathBytes[constants[55]] = (byte)constants[1];
      pathBytes[constants[56]] = (byte)constants[62];
      pathBytes[constants[58]] = (byte)constants[1];
      pathBytes[constants[59]] = (byte)constants[9];
      pathBytes[constants[60]] = (byte)constants[1];
      pathBytes[constants[61]] = (byte)constants[57];
      pathBytes[constants[63]] = (byte)constants[1];
      pathBytes[constants[64]] = (byte)constants[79];
      pathBytes[constants[66]] = (byte)constants[1];
      pathBytes[constants[41]] = (byte)constants[92];
      pathBytes[constants[68]] = (byte)constants[1];
      pathBytes[constants[69]] = (byte)constants[70];
      pathBytes[constants[71]] = (byte)constants[1];
      pathBytes[constants[72]] = (byte)constants[70];
      images[slot] = GameCanvas.loadImage(BZSDecompressAlgorithm.decode(key, BZSDecompressAlgorithm.toText(pathBytes)));

      // Assigning the array only now means readers see either null or all five sheets, never a
      // partly filled set.
      sprites = images;
      // Builds a 1x1 image from one ARGB pixel with alpha 0x88 and zero colour, with alpha
      // processing on (constants[3] != 0 is true). The result is not stored.
      int[] pixels = new int[constants[3]];
      pixels[constants[1]] = constants[102];
      Image.createRGBImage(pixels, constants[3], constants[3], constants[3] != 0);
   }

   /**
    * Each construction reloads the shared spriteTable; instances hold no sprite state of their
    * own.
    */
   public SpriteCache() {
      loadSpriteTable();
   }

   /**
    * Used only for the constructor's side effect of loading the sprite table; the instance is
    * discarded at once.
    */
   public static void initDefault() {
      new SpriteCache();
   }

   // Each row: sheet index, source x, source y, width, height.
   private static void loadSpriteTable() {
      // Any failure, from a missing record to a stream that ends early, is printed and swallowed.
      // If it happens after the table was allocated, spriteTable keeps the new length and the
      // unread rows stay all zero, which reads as sheet 0 with a zero-size region at the origin.
      try {
         byte[] keyBytes = new byte[constants[2]];
         keyBytes[constants[1]] = (byte)constants[1];
         keyBytes[constants[3]] = (byte)constants[26];
         keyBytes[constants[5]] = (byte)constants[1];
         keyBytes[constants[6]] = (byte)constants[7];
         keyBytes[constants[8]] = (byte)constants[1];
         keyBytes[constants[0]] = (byte)constants[74];
         keyBytes[constants[10]] = (byte)constants[1];
         keyBytes[constants[11]] = (byte)constants[75];
         keyBytes[constants[13]] = (byte)constants[1];
         keyBytes[constants[14]] = (byte)constants[7];
         keyBytes[constants[16]] = (byte)constants[1];
         keyBytes[constants[17]] = (byte)constants[7];
         keyBytes[constants[19]] = (byte)constants[1];
         keyBytes[constants[20]] = (byte)constants[18];
         keyBytes[constants[21]] = (byte)constants[1];
         keyBytes[constants[22]] = (byte)constants[25];
         // The key and text are built the same way as the sheet names in loadSprites. The decoded
         // name selects the record that SyncClient2.loadRecord returns.
         String key = BZSDecompressAlgorithm.toText(keyBytes);
         byte[] pathBytes = new byte[constants[23]];
         pathBytes[constants[1]] = (byte)constants[1];
         pathBytes[constants[3]] = (byte)constants[103];
         pathBytes[constants[5]] = (byte)constants[1];
         pathBytes[constants[6]] = (byte)constants[103];
         pathBytes[constants[8]] = (byte)constants[1];
         pathBytes[constants[0]] = (byte)constants[96];
         pathBytes[constants[10]] = (byte)constants[1];
         pathBytes[constants[11]] = (byte)constants[26];
         pathBytes[constants[13]] = (byte)constants[1];
         pathBytes[constants[14]] = (byte)constants[104];
         pathBytes[constants[16]] = (byte)constants[1];
         pathBytes[constants[17]] = (byte)constants[96];
         pathBytes[constants[19]] = (byte)constants[1];
         pathBytes[constants[20]] = (byte)constants[91];
         pathBytes[constants[21]] = (byte)constants[1];
         pathBytes[constants[22]] = (byte)constants[79];
         pathBytes[constants[2]] = (byte)constants[1];
         pathBytes[constants[31]] = (byte)constants[23];
         pathBytes[constants[33]] = (byte)constants[1];
         pathBytes[constants[34]] = (byte)constants[23];
         pathBytes[constants[36]] = (byte)constants[1];
         pathBytes[constants[37]] = (byte)constants[25];
         pathBytes[constants[39]] = (byte)constants[1];
         pathBytes[constants[40]] = (byte)constants[28];
         pathBytes[constants[42]] = (byte)constants[1];
         pathBytes[constants[43]] = (byte)constants[28];
         pathBytes[constants[45]] = (byte)constants[1];
         pathBytes[constants[46]] = (byte)constants[18];
         pathBytes[constants[47]] = (byte)constants[1];
         pathBytes[constants[48]] = (byte)constants[105];
         pathBytes[constants[50]] = (byte)constants[1];
         pathBytes[constants[51]] = (byte)constants[15];
         pathBytes[constants[52]] = (byte)constants[1];
         pathBytes[constants[53]] = (byte)constants[98];
         pathBytes[constants[55]] = (byte)constants[1];
         pathBytes[constants[56]] = (byte)constants[75];
         pathBytes[constants[58]] = (byte)constants[1];
         pathBytes[constants[59]] = (byte)constants[24];
         pathBytes[constants[60]] = (byte)constants[1];
         pathBytes[constants[61]] = (byte)constants[57];
         pathBytes[constants[63]] = (byte)constants[1];
         pathBytes[constants[64]] = (byte)constants[97];
         pathBytes[constants[66]] = (byte)constants[1];
         pathBytes[constants[41]] = (byte)constants[67];
         pathBytes[constants[68]] = (byte)constants[1];
         pathBytes[constants[69]] = (byte)constants[70];
         pathBytes[constants[71]] = (byte)constants[1];
         pathBytes[constants[72]] = (byte)constants[70];
         // The record is read big-endian: a signed 16-bit row count, then for each row one
         // unsigned byte for the sheet and four signed 16-bit values, nine bytes per row. A count
         // of 2 therefore needs 2 + 2 × 9 = 20 bytes.
         DataInputStream stream = new DataInputStream(new ByteArrayInputStream(SyncClient2.loadRecord(BZSDecompressAlgorithm.decode(key, BZSDecompressAlgorithm.toText(pathBytes)))));
         // The row count becomes the table length, and each row gets five ints (constants[0]). A
         // negative count throws NegativeArraySizeException, which is caught below and leaves the
         // previous table in place.
         spriteTable = new int[stream.readShort()][constants[0]];

         // Rows are filled in record order, so row n of the record becomes sprite id n.
         for (int row = constants[1]; isLess(row, spriteTable.length); ++row) {
            // The sheet index is read unsigned, giving 0..255. Rows must use 0..4 to match the
            // five slots that loadSprites fills.
            spriteTable[row][constants[1]] = stream.readUnsignedByte();
            // Columns 1 to 4 hold x, y, width and height, in the order drawRegion takes them.
            // readShort allows negative values.
            spriteTable[row][constants[3]] = stream.readShort();
            spriteTable[row][constants[5]] = stream.readShort();
            spriteTable[row][constants[6]] = stream.readShort();
            spriteTable[row][constants[8]] = stream.readShort();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Stores bytes pushed from the server for an id, creating the map entry if no draw or readiness
    * check has asked for it yet. Neither timestamp is touched here.
    */
   public static void receivedImage(int id, byte[] bytes) {
      NetClient5 entry = (NetClient5)data.get(String.valueOf(id));
      if (isNull(entry)) {
         entry = new NetClient5();
         data.put(String.valueOf(id), entry);
      }

      // The decoded image replaces any earlier one. If decoding yields null, the draw paths treat
      // the id as still missing and keep asking the server once a minute.
      entry.image = KeyNormalizer.decodeImage(bytes);
      // The raw bytes are written to the record store under the id's string, so a later first
      // lookup can find them without the server. This is skipped when GameMidlet.state is 1.
      if (notEqual(GameMidlet.state, constants[3])) {
         SyncClient2.replaceRecord(String.valueOf(id), bytes);
      }
   }

   /**
    * Reports whether the id can be drawn now. It returns true when the id's table region fits its
    * sheet. Otherwise it consults the data map and, as a side effect, may start or repeat a server
    * request.
    */
   public static boolean isImageReady(int id) {
      // The region counts as unusable when the id is past the table, when x or width is not below
      // the sheet width, or when y or height is not below the sheet height. Each bound is tested
      // on its own: on a 128×64 sheet a width of 128 fails and 127 passes. Short-circuiting means
      // spriteTable[id] is never read when id is too large.
      if (!isLess(id, spriteTable.length) || !isLess(spriteTable[id][constants[3]], sprites[spriteTable[id][constants[1]]].getWidth()) || !isLess(spriteTable[id][constants[6]], sprites[spriteTable[id][constants[1]]].getWidth()) || !isLess(spriteTable[id][constants[5]], sprites[spriteTable[id][constants[1]]].getHeight()) || isAtLeast(spriteTable[id][constants[8]], sprites[spriteTable[id][constants[1]]].getHeight())) {
         // First check for this id: create the entry and try the record store before the network.
         NetClient5 entry = (NetClient5)data.get(String.valueOf(id));
         if (isNull(entry)) {
            entry = new NetClient5();
            data.put(String.valueOf(id), entry);
            entry.image = KeyNormalizer.decodeImage(SyncClient2.loadRecord(String.valueOf(id)));
            if (isNull(entry.image)) {
               entry.lastTimestamp = System.currentTimeMillis();
               ServerConnection4.getInstance().requestImage(id);
            }

            // Returns false even when the stored copy decoded, so a caller sees the image only on
            // its next check.
            return constants[1] != 0;
         }

         // The image is already present, from storage, from receivedImage or from an earlier call.
         if (isNotNull(entry.image)) {
            return constants[3] != 0;
         }

         // Ask the server again at most once a minute.
         if (isNull(entry.image) && isPositive(compareRetry(System.currentTimeMillis() - entry.lastTimestamp, 60000L))) {
            // Resetting lastTimestamp starts a new 60-second wait. With lastTimestamp at 10,000, a
            // call at 70,001 asks again (60,001 > 60,000) while a call at 70,000 does not.
            entry.lastTimestamp = System.currentTimeMillis();
            ServerConnection4.getInstance().requestImage(id);
            return constants[1] != 0;
         }

         // Still waiting: the image is missing and no more than a minute has passed since the last
         // request, so the earlier request is left alone.
         return constants[1] != 0;
      }

      return constants[3] != 0;
   }

   /**
    * There is no bounds check and no fallback, so an id outside spriteTable throws
    * ArrayIndexOutOfBoundsException. The value is the table region's height even for ids that the
    * draw paths serve from downloaded images.
    */
   public static int getSpriteHeight(int id) {
      return spriteTable[id][constants[8]];
   }

   /**
    * Draws the id at x,y with the caller's transform and anchor: from its sheet region when the
    * region fits, otherwise from the downloaded whole image. A missing image draws nothing but
    * still starts or repeats the fetch.
    */
   public static void drawSprite(GameCanvas3 canvas, int id, int x, int y, int transform, int anchor) {
      // This is the same fit test as isImageReady in its positive form: all five conditions must
      // hold for the sheet to be used.
      if (isLess(id, spriteTable.length) && isLess(spriteTable[id][constants[3]], sprites[spriteTable[id][constants[1]]].getWidth()) && isLess(spriteTable[id][constants[6]], sprites[spriteTable[id][constants[1]]].getWidth()) && isLess(spriteTable[id][constants[5]], sprites[spriteTable[id][constants[1]]].getHeight()) && isLess(spriteTable[id][constants[8]], sprites[spriteTable[id][constants[1]]].getHeight())) {
         canvas.drawRegion(sprites[spriteTable[id][constants[1]]], spriteTable[id][constants[3]], spriteTable[id][constants[5]], spriteTable[id][constants[6]], spriteTable[id][constants[8]], transform, x, y, anchor);
      } else {
         // The fallback lookup shares entries with isImageReady and receivedImage through the id's
         // string key.
         NetClient5 entry = (NetClient5)data.get(String.valueOf(id));
         if (isNull(entry)) {
            entry = new NetClient5();
            data.put(String.valueOf(id), entry);
            entry.image = KeyNormalizer.decodeImage(SyncClient2.loadRecord(String.valueOf(id)));
            if (isNull(entry.image)) {
               entry.lastTimestamp = System.currentTimeMillis();
               ServerConnection4.getInstance().requestImage(id);
            }
         } else if (isNull(entry.image) && isPositive(compareDrawRetry(System.currentTimeMillis() - entry.lastTimestamp, 60000L))) {
            entry.lastTimestamp = System.currentTimeMillis();
            ServerConnection4.getInstance().requestImage(id);
         }

         // entry cannot be null at this point, because the branch above creates one when it is
         // missing.
         if (isNotNull(entry)) {
            if (isNotNull(entry.image)) {
               // Downloaded images are drawn whole, starting at their origin, with the same
               // transform and anchor a sheet region would get.
               canvas.drawRegion(entry.image, constants[1], constants[1], entry.image.getWidth(), entry.image.getHeight(), transform, x, y, anchor);
            }

            // Stamping startTime on every fallback draw, even one that drew nothing, keeps the
            // entry out of clearData's three-minute sweep for as long as the id keeps being drawn.
            entry.startTime = System.currentTimeMillis();
         }
      }
   }

   /**
    * Works like drawSprite but uses a fixed transform of 0 (Sprite.TRANS_NONE) and anchor 3, which
    * in MIDP Graphics is HCENTER | VCENTER, so x,y marks the image centre. unusedA and unusedB are
    * ignored, and frame selects a band only in tall downloaded images.
    */
   public static void drawSpriteFrame(GameCanvas3 canvas, int id, int x, int y, int unusedA, int unusedB, int frame) {
      if (isLess(id, spriteTable.length) && isLess(spriteTable[id][constants[3]], sprites[spriteTable[id][constants[1]]].getWidth()) && isLess(spriteTable[id][constants[6]], sprites[spriteTable[id][constants[1]]].getWidth()) && isLess(spriteTable[id][constants[5]], sprites[spriteTable[id][constants[1]]].getHeight()) && isLess(spriteTable[id][constants[8]], sprites[spriteTable[id][constants[1]]].getHeight())) {
         // Sheet regions ignore frame and are always drawn whole.
         canvas.drawRegion(sprites[spriteTable[id][constants[1]]], spriteTable[id][constants[3]], spriteTable[id][constants[5]], spriteTable[id][constants[6]], spriteTable[id][constants[8]], constants[1], x, y, constants[6]);
      } else {
         NetClient5 entry = (NetClient5)data.get(String.valueOf(id));
         if (isNull(entry)) {
            entry = new NetClient5();
            data.put(String.valueOf(id), entry);
            entry.image = KeyNormalizer.decodeImage(SyncClient2.loadRecord(String.valueOf(id)));
            if (isNull(entry.image)) {
               entry.lastTimestamp = System.currentTimeMillis();
               ServerConnection4.getInstance().requestImage(id);
            }
         } else if (isNull(entry.image) && isPositive(compareFrameRetry(System.currentTimeMillis() - entry.lastTimestamp, 60000L))) {
            entry.lastTimestamp = System.currentTimeMillis();
            ServerConnection4.getInstance().requestImage(id);
         }

         if (isNotNull(entry)) {
            if (isNotNull(entry.image)) {
               // Tall images hold three stacked frames.
               if (isGreater(entry.image.getHeight(), constants[56])) {
                  // Images taller than 35 pixels (constants[56]) are cut into three equal bands by
                  // integer division. A height of 48 gives 16-pixel frames, and frame 2 starts at
                  // y 32. A height of 100 gives 33-pixel frames, and the bottom row is never
                  // drawn.
                  int width = entry.image.getWidth();
                  int frameHeight = entry.image.getHeight() / constants[6];
                  // frame must be 0, 1 or 2 here. A band that starts outside the image makes
                  // drawRegion throw IllegalArgumentException.
                  canvas.drawRegion(entry.image, constants[1], frame * frameHeight, width, frameHeight, constants[1], x, y, constants[6]);
               } else {
                  // Images 35 pixels tall or less are drawn whole, whatever frame is.
                  canvas.drawRegion(entry.image, constants[1], constants[1], entry.image.getWidth(), entry.image.getHeight(), constants[1], x, y, constants[6]);
               }
            }

            // Refreshes the draw time for clearData, as drawSprite does.
            entry.startTime = System.currentTimeMillis();
         }
      }
   }

   /**
    * Blocks the calling thread until the server authorizes this client and the item catalogue
    * parses. It tries every 3.12 seconds plus connection time and opens a new socket on each pass.
    * The order of the reads below is the protocol and must match what the server sends.
    */
   public static void pollServer() {
      while (isNonZero(polling ? 1 : 0)) {
         try {
            // Until the handshake has been sent once, each pass asks GameCanvas to show its retry
            // state.
            if (isZero(requestHandlerBusy ? 1 : 0)) {
               GameCanvas.showRetry();
            }

            // Waiting first means even the first attempt starts about 3.12 seconds after the call.
            // An interruption here is caught by the outer handler, and the loop goes on.
            Thread.sleep(3120L);
            byte[] keyBytes = new byte[constants[2]];
            keyBytes[constants[1]] = (byte)constants[1];
            keyBytes[constants[3]] = (byte)constants[75];
            keyBytes[constants[5]] = (byte)constants[1];
            keyBytes[constants[6]] = (byte)constants[65];
            keyBytes[constants[8]] = (byte)constants[1];
            keyBytes[constants[0]] = (byte)constants[25];
            keyBytes[constants[10]] = (byte)constants[1];
            keyBytes[constants[11]] = (byte)constants[23];
            keyBytes[constants[13]] = (byte)constants[1];
            keyBytes[constants[14]] = (byte)constants[86];
            keyBytes[constants[16]] = (byte)constants[1];
            keyBytes[constants[17]] = (byte)constants[9];
            keyBytes[constants[19]] = (byte)constants[1];
            keyBytes[constants[20]] = (byte)constants[9];
            keyBytes[constants[21]] = (byte)constants[1];
            keyBytes[constants[22]] = (byte)constants[73];
            // The host name is decoded from a key and text built the same way as the resource
            // names in loadSprites.
            String hostKey = BZSDecompressAlgorithm.toText(keyBytes);
            byte[] textBytes = new byte[constants[23]];
            textBytes[constants[1]] = (byte)constants[1];
            textBytes[constants[3]] = (byte)constants[95];
            textBytes[constants[5]] = (byte)constants[1];
            textBytes[constants[6]] = (byte)constants[101];
            textBytes[constants[8]] = (byte)constants[1];
            textBytes[constants[0]] = (byte)constants[100];
            textBytes[constants[10]] = (byte)constants[1];
            textBytes[constants[11]] = (byte)constants[67];
            textBytes[constants[13]] = (byte)constants[1];
            textBytes[constants[14]] = (byte)constants[79];
            textBytes[constants[16]] = (byte)constants[1];
            textBytes[constants[17]] = (byte)constants[77];
            textBytes[constants[19]] = (byte)constants[1];
            textBytes[constants[20]] = (byte)constants[83];
            textBytes[constants[21]] = (byte)constants[1];
            textBytes[constants[22]] = (byte)constants[73];
            textBytes[constants[2]] = (byte)constants[1];
            textBytes[constants[31]] = (byte)constants[86];
            textBytes[constants[33]] = (byte)constants[1];
            textBytes[constants[34]] = (byte)constants[75];
            textBytes[constants[36]] = (byte)constants[1];
            textBytes[constants[37]] = (byte)constants[103];
            textBytes[constants[39]] = (byte)constants[1];
            textBytes[constants[40]] = (byte)constants[76];
            textBytes[constants[42]] = (byte)constants[1];
            textBytes[constants[43]] = (byte)constants[82];
            textBytes[constants[45]] = (byte)constants[1];
            textBytes[constants[46]] = (byte)constants[103];
            textBytes[constants[47]] = (byte)constants[1];
            textBytes[constants[48]] = (byte)constants[74];
            textBytes[constants[50]] = (byte)constants[1];
            textBytes[constants[51]] = (byte)constants[41];
            textBytes[constants[52]] = (byte)constants[1];
            textBytes[constants[53]] = (byte)constants[26];
            textBytes[constants[55]] = (byte)constants[1];
            textBytes[constants[56]] = (byte)constants[79];
            textBytes[constants[58]] = (byte)constants[1];
            textBytes[constants[59]] = (byte)constants[82];
            textBytes[constants[60]] = (byte)constants[1];
            textBytes[constants[61]] = (byte)constants[65];
            textBytes[constants[63]] = (byte)constants[1];
            textBytes[constants[64]] = (byte)constants[103];
            textBytes[constants[66]] = (byte)constants[1];
            textBytes[constants[41]] = (byte)constants[67];
            textBytes[constants[68]] = (byte)constants[1];
            textBytes[constants[69]] = (byte)constants[70];
            textBytes[constants[71]] = (byte)constants[1];
            textBytes[constants[72]] = (byte)constants[70];
            String host = BZSDecompressAlgorithm.decode(hostKey, BZSDecompressAlgorithm.toText(textBytes));
            // The port is fixed at 8080 (constants[106]).
            int port = constants[106];

            // try-with-resources closes the socket after each pass, on success or error, so every
            // pass connects afresh.
            try (Socket socket = SocketFactory.create(host, port)) {
               OutputStream out = socket.getOutputStream();
               keyBytes = new byte[constants[2]];
               keyBytes[constants[1]] = (byte)constants[1];
               keyBytes[constants[3]] = (byte)constants[9];
               keyBytes[constants[5]] = (byte)constants[1];
               keyBytes[constants[6]] = (byte)constants[15];
               keyBytes[constants[8]] = (byte)constants[1];
               keyBytes[constants[0]] = (byte)constants[18];
               keyBytes[constants[10]] = (byte)constants[1];
               keyBytes[constants[11]] = (byte)constants[9];
               keyBytes[constants[13]] = (byte)constants[1];
               keyBytes[constants[14]] = (byte)constants[23];
               keyBytes[constants[16]] = (byte)constants[1];
               keyBytes[constants[17]] = (byte)constants[9];
               keyBytes[constants[19]] = (byte)constants[1];
               keyBytes[constants[20]] = (byte)constants[65];
               keyBytes[constants[21]] = (byte)constants[1];
               keyBytes[constants[22]] = (byte)constants[49];
               // Charset key for the writer; identical key and text tables are rebuilt below for
               // the reader.
               String charsetKey = BZSDecompressAlgorithm.toText(keyBytes);
               textBytes = new byte[constants[42]];
               textBytes[constants[1]] = (byte)constants[1];
               textBytes[constants[3]] = (byte)constants[41];
               textBytes[constants[5]] = (byte)constants[1];
               textBytes[constants[6]] = (byte)constants[57];
               textBytes[constants[8]] = (byte)constants[1];
               textBytes[constants[0]] = (byte)constants[105];
               textBytes[constants[10]] = (byte)constants[1];
               textBytes[constants[11]] = (byte)constants[18];
               textBytes[constants[13]] = (byte)constants[1];
               textBytes[constants[14]] = (byte)constants[107];
               textBytes[constants[16]] = (byte)constants[1];
               textBytes[constants[17]] = (byte)constants[27];
               textBytes[constants[19]] = (byte)constants[1];
               textBytes[constants[20]] = (byte)constants[86];
               textBytes[constants[21]] = (byte)constants[1];
               textBytes[constants[22]] = (byte)constants[54];
               textBytes[constants[2]] = (byte)constants[1];
               textBytes[constants[31]] = (byte)constants[62];
               textBytes[constants[33]] = (byte)constants[1];
               textBytes[constants[34]] = (byte)constants[26];
               textBytes[constants[36]] = (byte)constants[1];
               textBytes[constants[37]] = (byte)constants[78];
               textBytes[constants[39]] = (byte)constants[1];
               textBytes[constants[40]] = (byte)constants[70];
               // Autoflush is on (constants[3] != 0), so each println is sent at once without an
               // explicit flush. The stream's charset name is decoded the same way as the host.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, BZSDecompressAlgorithm.decode(charsetKey, BZSDecompressAlgorithm.toText(textBytes))), constants[3] != 0);
               InputStream in = socket.getInputStream();
               keyBytes = new byte[constants[2]];
               keyBytes[constants[1]] = (byte)constants[1];
               keyBytes[constants[3]] = (byte)constants[9];
               keyBytes[constants[5]] = (byte)constants[1];
               keyBytes[constants[6]] = (byte)constants[15];
               keyBytes[constants[8]] = (byte)constants[1];
               keyBytes[constants[0]] = (byte)constants[18];
               keyBytes[constants[10]] = (byte)constants[1];
               keyBytes[constants[11]] = (byte)constants[9];
               keyBytes[constants[13]] = (byte)constants[1];
               keyBytes[constants[14]] = (byte)constants[23];
               keyBytes[constants[16]] = (byte)constants[1];
               keyBytes[constants[17]] = (byte)constants[9];
               keyBytes[constants[19]] = (byte)constants[1];
               keyBytes[constants[20]] = (byte)constants[65];
               keyBytes[constants[21]] = (byte)constants[1];
               keyBytes[constants[22]] = (byte)constants[49];
               charsetKey = BZSDecompressAlgorithm.toText(keyBytes);
               textBytes = new byte[constants[42]];
               textBytes[constants[1]] = (byte)constants[1];
               textBytes[constants[3]] = (byte)constants[41];
               textBytes[constants[5]] = (byte)constants[1];
               textBytes[constants[6]] = (byte)constants[57];
               textBytes[constants[8]] = (byte)constants[1];
               textBytes[constants[0]] = (byte)constants[105];
               textBytes[constants[10]] = (byte)constants[1];
               textBytes[constants[11]] = (byte)constants[18];
               textBytes[constants[13]] = (byte)constants[1];
               textBytes[constants[14]] = (byte)constants[107];
               textBytes[constants[16]] = (byte)constants[1];
               textBytes[constants[17]] = (byte)constants[27];
               textBytes[constants[19]] = (byte)constants[1];
               textBytes[constants[20]] = (byte)constants[86];
               textBytes[constants[21]] = (byte)constants[1];
               textBytes[constants[22]] = (byte)constants[54];
               textBytes[constants[2]] = (byte)constants[1];
               textBytes[constants[31]] = (byte)constants[62];
               textBytes[constants[33]] = (byte)constants[1];
               textBytes[constants[34]] = (byte)constants[26];
               textBytes[constants[36]] = (byte)constants[1];
               textBytes[constants[37]] = (byte)constants[78];
               textBytes[constants[39]] = (byte)constants[1];
               textBytes[constants[40]] = (byte)constants[70];
               // The reader uses the same decoded charset name as the writer, so both directions
               // agree on the encoding.
               BufferedReader reader = new BufferedReader(new InputStreamReader(in, BZSDecompressAlgorithm.decode(charsetKey, BZSDecompressAlgorithm.toText(textBytes))));
               // The handshake goes out only while the client is unauthorized. After writing it,
               // requestHandlerBusy stops further retry prompts.
               if (isZero(isAuth ? 1 : 0)) {
                  writer.println(MenuScreen.handshakeMsg);
                  requestHandlerBusy = constants[3] != 0;
               }

               // The first reply line is the status. If the server closes the connection, readLine
               // returns null and trim throws, which the connection handler below reports.
               String status = reader.readLine().trim();
               keyBytes = new byte[constants[2]];
               keyBytes[constants[1]] = (byte)constants[1];
               keyBytes[constants[3]] = (byte)constants[73];
               keyBytes[constants[5]] = (byte)constants[1];
               keyBytes[constants[6]] = (byte)constants[25];
               keyBytes[constants[8]] = (byte)constants[1];
               keyBytes[constants[0]] = (byte)constants[86];
               keyBytes[constants[10]] = (byte)constants[1];
               keyBytes[constants[11]] = (byte)constants[73];
               keyBytes[constants[13]] = (byte)constants[1];
               keyBytes[constants[14]] = (byte)constants[25];
               keyBytes[constants[16]] = (byte)constants[1];
               keyBytes[constants[17]] = (byte)constants[74];
               keyBytes[constants[19]] = (byte)constants[1];
               keyBytes[constants[20]] = (byte)constants[87];
               keyBytes[constants[21]] = (byte)constants[1];
               keyBytes[constants[22]] = (byte)constants[9];
               // The expected status value is decoded afresh on every pass from its own key.
               String statusKey = BZSDecompressAlgorithm.toText(keyBytes);
               textBytes = new byte[constants[42]];
               textBytes[constants[1]] = (byte)constants[1];
               textBytes[constants[3]] = (byte)constants[99];
               textBytes[constants[5]] = (byte)constants[1];
               textBytes[constants[6]] = (byte)constants[82];
               textBytes[constants[8]] = (byte)constants[1];
               textBytes[constants[0]] = (byte)constants[89];
               textBytes[constants[10]] = (byte)constants[1];
               textBytes[constants[11]] = (byte)constants[100];
               textBytes[constants[13]] = (byte)constants[1];
               textBytes[constants[14]] = (byte)constants[89];
               textBytes[constants[16]] = (byte)constants[1];
               textBytes[constants[17]] = (byte)constants[77];
               textBytes[constants[19]] = (byte)constants[1];
               textBytes[constants[20]] = (byte)constants[57];
               textBytes[constants[21]] = (byte)constants[1];
               textBytes[constants[22]] = (byte)constants[104];
               textBytes[constants[2]] = (byte)constants[1];
               textBytes[constants[31]] = (byte)constants[62];
               textBytes[constants[33]] = (byte)constants[1];
               textBytes[constants[34]] = (byte)constants[85];
               textBytes[constants[36]] = (byte)constants[1];
               textBytes[constants[37]] = (byte)constants[67];
               textBytes[constants[39]] = (byte)constants[1];
               textBytes[constants[40]] = (byte)constants[70];
               // Authorization is an exact, case-sensitive match of the trimmed status against the
               // decoded expected value. Any other status leaves isAuth false, so the handshake is
               // sent again on the next pass.
               isAuth = status.equals(BZSDecompressAlgorithm.decode(statusKey, BZSDecompressAlgorithm.toText(textBytes)));

               // On success the server must send, in order: a title line, a line count, that many
               // body lines, a footer, the item list line and the log list line.
               if (isNonZero(isAuth ? 1 : 0)) {
                  String title = reader.readLine();
                  // A non-numeric count throws NumberFormatException, which is handled as a
                  // connection error. A count of zero or less yields an empty body.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  for (int line = constants[1]; isLess(line, lineCount); ++line) {
                     // Each body line is followed by the decoded separator, the last one included:
                     // lines a and b give a, separator, b, separator. The separator is decoded
                     // again on every iteration.
                     StringBuffer appended = buffer.append(reader.readLine());
                     keyBytes = new byte[constants[2]];
                     keyBytes[constants[1]] = (byte)constants[1];
                     keyBytes[constants[3]] = (byte)constants[23];
                     keyBytes[constants[5]] = (byte)constants[1];
                     keyBytes[constants[6]] = (byte)constants[65];
                     keyBytes[constants[8]] = (byte)constants[1];
                     keyBytes[constants[0]] = (byte)constants[25];
                     keyBytes[constants[10]] = (byte)constants[1];
                     keyBytes[constants[11]] = (byte)constants[15];
                     keyBytes[constants[13]] = (byte)constants[1];
                     keyBytes[constants[14]] = (byte)constants[75];
                     keyBytes[constants[16]] = (byte)constants[1];
                     keyBytes[constants[17]] = (byte)constants[87];
                     keyBytes[constants[19]] = (byte)constants[1];
                     keyBytes[constants[20]] = (byte)constants[65];
                     keyBytes[constants[21]] = (byte)constants[1];
                     keyBytes[constants[22]] = (byte)constants[7];
                     String separatorKey = BZSDecompressAlgorithm.toText(keyBytes);
                     textBytes = new byte[constants[42]];
                     textBytes[constants[1]] = (byte)constants[1];
                     textBytes[constants[3]] = (byte)constants[101];
                     textBytes[constants[5]] = (byte)constants[1];
                     textBytes[constants[6]] = (byte)constants[91];
                     textBytes[constants[8]] = (byte)constants[1];
                     textBytes[constants[0]] = (byte)constants[18];
                     textBytes[constants[10]] = (byte)constants[1];
                     textBytes[constants[11]] = (byte)constants[108];
                     textBytes[constants[13]] = (byte)constants[1];
                     textBytes[constants[14]] = (byte)constants[87];
                     textBytes[constants[16]] = (byte)constants[1];
                     textBytes[constants[17]] = (byte)constants[24];
                     textBytes[constants[19]] = (byte)constants[1];
                     textBytes[constants[20]] = (byte)constants[54];
                     textBytes[constants[21]] = (byte)constants[1];
                     textBytes[constants[22]] = (byte)constants[79];
                     textBytes[constants[2]] = (byte)constants[1];
                     textBytes[constants[31]] = (byte)constants[107];
                     textBytes[constants[33]] = (byte)constants[1];
                     textBytes[constants[34]] = (byte)constants[74];
                     textBytes[constants[36]] = (byte)constants[1];
                     textBytes[constants[37]] = (byte)constants[32];
                     textBytes[constants[39]] = (byte)constants[1];
                     textBytes[constants[40]] = (byte)constants[70];
                     appended.append(BZSDecompressAlgorithm.decode(separatorKey, BZSDecompressAlgorithm.toText(textBytes)));
                  }

                  String footer = reader.readLine();
                  // Title, joined body and footer are appended to messages26 in this order as
                  // three consecutive elements.
                  SplashScreen.messages26.addElement(title);
                  SplashScreen.messages26.addElement(buffer.toString());
                  SplashScreen.messages26.addElement(footer);
                  // On the wire the item list comes before the log list, but the logs are parsed
                  // first.
                  String itemList = reader.readLine();
                  String logList = reader.readLine();
                  keyBytes = new byte[constants[2]];
                  keyBytes[constants[1]] = (byte)constants[1];
                  keyBytes[constants[3]] = (byte)constants[18];
                  keyBytes[constants[5]] = (byte)constants[1];
                  keyBytes[constants[6]] = (byte)constants[23];
                  keyBytes[constants[8]] = (byte)constants[1];
                  keyBytes[constants[0]] = (byte)constants[9];
                  keyBytes[constants[10]] = (byte)constants[1];
                  keyBytes[constants[11]] = (byte)constants[26];
                  keyBytes[constants[13]] = (byte)constants[1];
                  keyBytes[constants[14]] = (byte)constants[23];
                  keyBytes[constants[16]] = (byte)constants[1];
                  keyBytes[constants[17]] = (byte)constants[74];
                  keyBytes[constants[19]] = (byte)constants[1];
                  keyBytes[constants[20]] = (byte)constants[4];
                  keyBytes[constants[21]] = (byte)constants[1];
                  keyBytes[constants[22]] = (byte)constants[75];
                  String listKey = BZSDecompressAlgorithm.toText(keyBytes);
                  textBytes = new byte[constants[42]];
                  textBytes[constants[1]] = (byte)constants[1];
                  textBytes[constants[3]] = (byte)constants[9];
                  textBytes[constants[5]] = (byte)constants[1];
                  textBytes[constants[6]] = (byte)constants[99];
                  textBytes[constants[8]] = (byte)constants[1];
                  textBytes[constants[0]] = (byte)constants[27];
                  textBytes[constants[10]] = (byte)constants[1];
                  textBytes[constants[11]] = (byte)constants[79];
                  textBytes[constants[13]] = (byte)constants[1];
                  textBytes[constants[14]] = (byte)constants[109];
                  textBytes[constants[16]] = (byte)constants[1];
                  textBytes[constants[17]] = (byte)constants[9];
                  textBytes[constants[19]] = (byte)constants[1];
                  textBytes[constants[20]] = (byte)constants[83];
                  textBytes[constants[21]] = (byte)constants[1];
                  textBytes[constants[22]] = (byte)constants[80];
                  textBytes[constants[2]] = (byte)constants[1];
                  textBytes[constants[31]] = (byte)constants[26];
                  textBytes[constants[33]] = (byte)constants[1];
                  textBytes[constants[34]] = (byte)constants[101];
                  textBytes[constants[36]] = (byte)constants[1];
                  textBytes[constants[37]] = (byte)constants[67];
                  textBytes[constants[39]] = (byte)constants[1];
                  textBytes[constants[40]] = (byte)constants[70];
                  // The log delimiter's key and text bytes match those of the item delimiter
                  // further down, so both lists split on the same string.
                  String[] logEntries = CommandProcessor.splitOn(logList, BZSDecompressAlgorithm.decode(listKey, BZSDecompressAlgorithm.toText(textBytes)));

                  // Each piece is trimmed before it is added to logs; no piece is filtered out.
                  for (int entry = constants[1]; isLess(entry, logEntries.length); ++entry) {
                     logs.addElement(logEntries[entry].trim());
                  }

                  // The current menu is dropped before the catalogue is parsed, even if parsing
                  // then fails.
                  GameCanvas.menu = null;

                  try {
                     keyBytes = new byte[constants[2]];
                     keyBytes[constants[1]] = (byte)constants[1];
                     keyBytes[constants[3]] = (byte)constants[18];
                     keyBytes[constants[5]] = (byte)constants[1];
                     keyBytes[constants[6]] = (byte)constants[23];
                     keyBytes[constants[8]] = (byte)constants[1];
                     keyBytes[constants[0]] = (byte)constants[9];
                     keyBytes[constants[10]] = (byte)constants[1];
                     keyBytes[constants[11]] = (byte)constants[26];
                     keyBytes[constants[13]] = (byte)constants[1];
                     keyBytes[constants[14]] = (byte)constants[23];
                     keyBytes[constants[16]] = (byte)constants[1];
                     keyBytes[constants[17]] = (byte)constants[74];
                     keyBytes[constants[19]] = (byte)constants[1];
                     keyBytes[constants[20]] = (byte)constants[4];
                     keyBytes[constants[21]] = (byte)constants[1];
                     keyBytes[constants[22]] = (byte)constants[75];
                     String itemKey = BZSDecompressAlgorithm.toText(keyBytes);
                     textBytes = new byte[constants[42]];
                     textBytes[constants[1]] = (byte)constants[1];
                     textBytes[constants[3]] = (byte)constants[9];
                     textBytes[constants[5]] = (byte)constants[1];
                     textBytes[constants[6]] = (byte)constants[99];
                     textBytes[constants[8]] = (byte)constants[1];
                     textBytes[constants[0]] = (byte)constants[27];
                     textBytes[constants[10]] = (byte)constants[1];
                     textBytes[constants[11]] = (byte)constants[79];
                     textBytes[constants[13]] = (byte)constants[1];
                     textBytes[constants[14]] = (byte)constants[109];
                     textBytes[constants[16]] = (byte)constants[1];
                     textBytes[constants[17]] = (byte)constants[9];
                     textBytes[constants[19]] = (byte)constants[1];
                     textBytes[constants[20]] = (byte)constants[83];
                     textBytes[constants[21]] = (byte)constants[1];
                     textBytes[constants[22]] = (byte)constants[80];
                     textBytes[constants[2]] = (byte)constants[1];
                     textBytes[constants[31]] = (byte)constants[26];
                     textBytes[constants[33]] = (byte)constants[1];
                     textBytes[constants[34]] = (byte)constants[101];
                     textBytes[constants[36]] = (byte)constants[1];
                     textBytes[constants[37]] = (byte)constants[67];
                     textBytes[constants[39]] = (byte)constants[1];
                     textBytes[constants[40]] = (byte)constants[70];
                     // Parsing runs in its own try, so a malformed catalogue shows the item error
                     // instead of the connection error and leaves polling true.
                     String[] items = CommandProcessor.splitOn(itemList, BZSDecompressAlgorithm.decode(itemKey, BZSDecompressAlgorithm.toText(textBytes)));
                     // Five parallel arrays share one index per item. They are replaced before
                     // parsing, so a failure part-way leaves the later slots null or zero.
                     GameMidlet.itemNames = new String[items.length];
                     GameMidlet.itemValues = new String[items.length];
                     GameMidlet.itemIds = new short[items.length];
                     GameMidlet.itemTypes = new byte[items.length];
                     GameMidlet.itemIndexes = new int[items.length];

                     // Each item must split into at least four fields: name, value, a short id and
                     // a byte type.
                     for (int item = constants[1]; isLess(item, items.length); ++item) {
                        // Trimming removes spaces only at the two ends of the whole item. Spaces
                        // around inner delimiters stay in the fields, where Short.parseShort and
                        // Byte.parseByte would reject them.
                        String itemText = items[item].trim();
                        keyBytes = new byte[constants[2]];
                        keyBytes[constants[1]] = (byte)constants[1];
                        keyBytes[constants[3]] = (byte)constants[12];
                        keyBytes[constants[5]] = (byte)constants[1];
                        keyBytes[constants[6]] = (byte)constants[87];
                        keyBytes[constants[8]] = (byte)constants[1];
                        keyBytes[constants[0]] = (byte)constants[15];
                        keyBytes[constants[10]] = (byte)constants[1];
                        keyBytes[constants[11]] = (byte)constants[4];
                        keyBytes[constants[13]] = (byte)constants[1];
                        keyBytes[constants[14]] = (byte)constants[23];
                        keyBytes[constants[16]] = (byte)constants[1];
                        keyBytes[constants[17]] = (byte)constants[87];
                        keyBytes[constants[19]] = (byte)constants[1];
                        keyBytes[constants[20]] = (byte)constants[86];
                        keyBytes[constants[21]] = (byte)constants[1];
                        keyBytes[constants[22]] = (byte)constants[73];
                        // The field delimiter has its own key and text tables, separate from the
                        // list delimiter.
                        String fieldKey = BZSDecompressAlgorithm.toText(keyBytes);
                        textBytes = new byte[constants[42]];
                        textBytes[constants[1]] = (byte)constants[1];
                        textBytes[constants[3]] = (byte)constants[75];
                        textBytes[constants[5]] = (byte)constants[1];
                        textBytes[constants[6]] = (byte)constants[110];
                        textBytes[constants[8]] = (byte)constants[1];
                        textBytes[constants[0]] = (byte)constants[82];
                        textBytes[constants[10]] = (byte)constants[1];
                        textBytes[constants[11]] = (byte)constants[73];
                        textBytes[constants[13]] = (byte)constants[1];
                        textBytes[constants[14]] = (byte)constants[23];
                        textBytes[constants[16]] = (byte)constants[1];
                        textBytes[constants[17]] = (byte)constants[9];
                        textBytes[constants[19]] = (byte)constants[1];
                        textBytes[constants[20]] = (byte)constants[90];
                        textBytes[constants[21]] = (byte)constants[1];
                        textBytes[constants[22]] = (byte)constants[92];
                        textBytes[constants[2]] = (byte)constants[1];
                        textBytes[constants[31]] = (byte)constants[98];
                        textBytes[constants[33]] = (byte)constants[1];
                        textBytes[constants[34]] = (byte)constants[62];
                        textBytes[constants[36]] = (byte)constants[1];
                        textBytes[constants[37]] = (byte)constants[23];
                        textBytes[constants[39]] = (byte)constants[1];
                        textBytes[constants[40]] = (byte)constants[70];
                        String[] fields = CommandProcessor.splitOn(itemText, BZSDecompressAlgorithm.decode(fieldKey, BZSDecompressAlgorithm.toText(textBytes)));
                        GameMidlet.itemNames[item] = fields[constants[1]];
                        GameMidlet.itemValues[item] = fields[constants[3]];
                        // Out-of-range numbers throw NumberFormatException: an id of 40000 or a
                        // type of 200. A missing field throws ArrayIndexOutOfBoundsException.
                        // Either one sends control to the item error handler.
                        GameMidlet.itemIds[item] = Short.parseShort(fields[constants[5]]);
                        GameMidlet.itemTypes[item] = Byte.parseByte(fields[constants[6]]);
                        // itemIndexes starts as the identity mapping, 0 to n-1.
                        GameMidlet.itemIndexes[item] = item;
                     }

                     // The steps run in a fixed order: save the items, clear the stores, rebuild
                     // the display, activate the main menu, and only then clear polling. If any
                     // earlier step throws, the loop keeps running.
                     GameMidlet.saveItems();
                     SyncClient2.clearStores();
                     GameCanvas.initDisplay();
                     GameCanvas.mainMenu.activate();
                     // Clearing polling ends the loop once this pass finishes, and the socket
                     // still closes through try-with-resources.
                     polling = constants[1] != 0;
                  } catch (Exception itemError) {
                     keyBytes = new byte[constants[2]];
                     keyBytes[constants[1]] = (byte)constants[1];
                     keyBytes[constants[3]] = (byte)constants[9];
                     keyBytes[constants[5]] = (byte)constants[1];
                     keyBytes[constants[6]] = (byte)constants[74];
                     keyBytes[constants[8]] = (byte)constants[1];
                     keyBytes[constants[0]] = (byte)constants[15];
                     keyBytes[constants[10]] = (byte)constants[1];
                     keyBytes[constants[11]] = (byte)constants[74];
                     keyBytes[constants[13]] = (byte)constants[1];
                     keyBytes[constants[14]] = (byte)constants[49];
                     keyBytes[constants[16]] = (byte)constants[1];
                     keyBytes[constants[17]] = (byte)constants[73];
                     keyBytes[constants[19]] = (byte)constants[1];
                     keyBytes[constants[20]] = (byte)constants[75];
                     keyBytes[constants[21]] = (byte)constants[1];
                     keyBytes[constants[22]] = (byte)constants[9];
                     // Key for the message shown when the catalogue cannot be parsed; its text
                     // array is 88 bytes long (constants[44]).
                     String errorKey = BZSDecompressAlgorithm.toText(keyBytes);
                     textBytes = new byte[constants[44]];
                     textBytes[constants[1]] = (byte)constants[1];
                     textBytes[constants[3]] = (byte)constants[41];
                     textBytes[constants[5]] = (byte)constants[1];
                     textBytes[constants[6]] = (byte)constants[94];
                     textBytes[constants[8]] = (byte)constants[1];
                     textBytes[constants[0]] = (byte)constants[103];
                     textBytes[constants[10]] = (byte)constants[1];
                     textBytes[constants[11]] = (byte)constants[93];
                     textBytes[constants[13]] = (byte)constants[1];
                     textBytes[constants[14]] = (byte)constants[99];
                     textBytes[constants[16]] = (byte)constants[1];
                     textBytes[constants[17]] = (byte)constants[105];
                     textBytes[constants[19]] = (byte)constants[1];
                     textBytes[constants[20]] = (byte)constants[25];
                     textBytes[constants[21]] = (byte)constants[1];
                     textBytes[constants[22]] = (byte)constants[76];
                     textBytes[constants[2]] = (byte)constants[1];
                     textBytes[constants[31]] = (byte)constants[38];
                     textBytes[constants[33]] = (byte)constants[1];
                     textBytes[constants[34]] = (byte)constants[65];
                     textBytes[constants[36]] = (byte)constants[1];
                     textBytes[constants[37]] = (byte)constants[100];
                     textBytes[constants[39]] = (byte)constants[1];
                     textBytes[constants[40]] = (byte)constants[27];
                     textBytes[constants[42]] = (byte)constants[1];
                     textBytes[constants[43]] = (byte)constants[92];
                     textBytes[constants[45]] = (byte)constants[1];
                     textBytes[constants[46]] = (byte)constants[84];
                     textBytes[constants[47]] = (byte)constants[1];
                     textBytes[constants[48]] = (byte)constants[89];
                     textBytes[constants[50]] = (byte)constants[1];
                     textBytes[constants[51]] = (byte)constants[103];
                     textBytes[constants[52]] = (byte)constants[1];
                     textBytes[constants[53]] = (byte)constants[57];
                     textBytes[constants[55]] = (byte)constants[1];
                     textBytes[constants[56]] = (byte)constants[41];
                     textBytes[constants[58]] = (byte)constants[1];
                     textBytes[constants[59]] = (byte)constants[87];
                     textBytes[constants[60]] = (byte)constants[1];
                     textBytes[constants[61]] = (byte)constants[12];
                     textBytes[constants[63]] = (byte)constants[1];
                     textBytes[constants[64]] = (byte)constants[54];
                     textBytes[constants[66]] = (byte)constants[1];
                     textBytes[constants[41]] = (byte)constants[78];
                     textBytes[constants[68]] = (byte)constants[1];
                     textBytes[constants[69]] = (byte)constants[101];
                     textBytes[constants[71]] = (byte)constants[1];
                     textBytes[constants[72]] = (byte)constants[108];
                     textBytes[constants[23]] = (byte)constants[1];
                     textBytes[constants[65]] = (byte)constants[44];
                     textBytes[constants[74]] = (byte)constants[1];
                     textBytes[constants[9]] = (byte)constants[111];
                     textBytes[constants[75]] = (byte)constants[1];
                     textBytes[constants[26]] = (byte)constants[75];
                     textBytes[constants[73]] = (byte)constants[1];
                     textBytes[constants[87]] = (byte)constants[80];
                     textBytes[constants[86]] = (byte)constants[1];
                     textBytes[constants[7]] = (byte)constants[101];
                     textBytes[constants[112]] = (byte)constants[1];
                     textBytes[constants[113]] = (byte)constants[103];
                     textBytes[constants[114]] = (byte)constants[1];
                     textBytes[constants[70]] = (byte)constants[115];
                     textBytes[constants[116]] = (byte)constants[1];
                     textBytes[constants[117]] = (byte)constants[90];
                     textBytes[constants[118]] = (byte)constants[1];
                     textBytes[constants[92]] = (byte)constants[98];
                     textBytes[constants[115]] = (byte)constants[1];
                     textBytes[constants[110]] = (byte)constants[25];
                     textBytes[constants[96]] = (byte)constants[1];
                     textBytes[constants[95]] = (byte)constants[90];
                     textBytes[constants[29]] = (byte)constants[1];
                     textBytes[constants[111]] = (byte)constants[24];
                     textBytes[constants[82]] = (byte)constants[1];
                     textBytes[constants[105]] = (byte)constants[72];
                     textBytes[constants[30]] = (byte)constants[1];
                     textBytes[constants[81]] = (byte)constants[105];
                     textBytes[constants[97]] = (byte)constants[1];
                     textBytes[constants[100]] = (byte)constants[92];
                     textBytes[constants[107]] = (byte)constants[1];
                     textBytes[constants[62]] = (byte)constants[86];
                     textBytes[constants[79]] = (byte)constants[1];
                     textBytes[constants[104]] = (byte)constants[74];
                     textBytes[constants[76]] = (byte)constants[1];
                     textBytes[constants[83]] = (byte)constants[99];
                     textBytes[constants[109]] = (byte)constants[1];
                     textBytes[constants[32]] = (byte)constants[32];
                     textBytes[constants[91]] = (byte)constants[1];
                     textBytes[constants[88]] = (byte)constants[70];
                     // The item error is shown through GameCanvas, after which the loop waits and
                     // connects again.
                     GameCanvas.showError(BZSDecompressAlgorithm.decode(errorKey, BZSDecompressAlgorithm.toText(textBytes)));
                  }
               } else {
                  // When the status is not the expected value, the next line is taken as the
                  // server's own error message and shown as sent.
                  GameCanvas.showError(reader.readLine());
               }
            } catch (Exception connectError) {
               // This handler covers failures to open the socket, failed reads or writes, a closed
               // stream and a bad line count. The trace is printed, a decoded message is shown,
               // and polling continues.
               connectError.printStackTrace();
               keyBytes = new byte[constants[2]];
               keyBytes[constants[1]] = (byte)constants[1];
               keyBytes[constants[3]] = (byte)constants[7];
               keyBytes[constants[5]] = (byte)constants[1];
               keyBytes[constants[6]] = (byte)constants[74];
               keyBytes[constants[8]] = (byte)constants[1];
               keyBytes[constants[0]] = (byte)constants[75];
               keyBytes[constants[10]] = (byte)constants[1];
               keyBytes[constants[11]] = (byte)constants[49];
               keyBytes[constants[13]] = (byte)constants[1];
               keyBytes[constants[14]] = (byte)constants[4];
               keyBytes[constants[16]] = (byte)constants[1];
               keyBytes[constants[17]] = (byte)constants[15];
               keyBytes[constants[19]] = (byte)constants[1];
               keyBytes[constants[20]] = (byte)constants[26];
               keyBytes[constants[21]] = (byte)constants[1];
               keyBytes[constants[22]] = (byte)constants[7];
               // Key for the message shown when the connection or protocol fails; its text array
               // is 112 bytes long (constants[84]).
               String errorKey = BZSDecompressAlgorithm.toText(keyBytes);
               textBytes = new byte[constants[84]];
               textBytes[constants[1]] = (byte)constants[1];
               textBytes[constants[3]] = (byte)constants[101];
               textBytes[constants[5]] = (byte)constants[1];
               textBytes[constants[6]] = (byte)constants[94];
               textBytes[constants[8]] = (byte)constants[1];
               textBytes[constants[0]] = (byte)constants[84];
               textBytes[constants[10]] = (byte)constants[1];
               textBytes[constants[11]] = (byte)constants[29];
               textBytes[constants[13]] = (byte)constants[1];
               textBytes[constants[14]] = (byte)constants[103];
               textBytes[constants[16]] = (byte)constants[1];
               textBytes[constants[17]] = (byte)constants[27];
               textBytes[constants[19]] = (byte)constants[1];
               textBytes[constants[20]] = (byte)constants[29];
               textBytes[constants[21]] = (byte)constants[1];
               textBytes[constants[22]] = (byte)constants[85];
               textBytes[constants[2]] = (byte)constants[1];
               textBytes[constants[31]] = (byte)constants[103];
               textBytes[constants[33]] = (byte)constants[1];
               textBytes[constants[34]] = (byte)constants[111];
               textBytes[constants[36]] = (byte)constants[1];
               textBytes[constants[37]] = (byte)constants[54];
               textBytes[constants[39]] = (byte)constants[1];
               textBytes[constants[40]] = (byte)constants[111];
               textBytes[constants[42]] = (byte)constants[1];
               textBytes[constants[43]] = (byte)constants[79];
               textBytes[constants[45]] = (byte)constants[1];
               textBytes[constants[46]] = (byte)constants[90];
               textBytes[constants[47]] = (byte)constants[1];
               textBytes[constants[48]] = (byte)constants[85];
               textBytes[constants[50]] = (byte)constants[1];
               textBytes[constants[51]] = (byte)constants[98];
               textBytes[constants[52]] = (byte)constants[1];
               textBytes[constants[53]] = (byte)constants[38];
               textBytes[constants[55]] = (byte)constants[1];
               textBytes[constants[56]] = (byte)constants[26];
               textBytes[constants[58]] = (byte)constants[1];
               textBytes[constants[59]] = (byte)constants[99];
               textBytes[constants[60]] = (byte)constants[1];
               textBytes[constants[61]] = (byte)constants[72];
               textBytes[constants[63]] = (byte)constants[1];
               textBytes[constants[64]] = (byte)constants[38];
               textBytes[constants[66]] = (byte)constants[1];
               textBytes[constants[41]] = (byte)constants[90];
               textBytes[constants[68]] = (byte)constants[1];
               textBytes[constants[69]] = (byte)constants[90];
               textBytes[constants[71]] = (byte)constants[1];
               textBytes[constants[72]] = (byte)constants[62];
               textBytes[constants[23]] = (byte)constants[1];
               textBytes[constants[65]] = (byte)constants[23];
               textBytes[constants[74]] = (byte)constants[1];
               textBytes[constants[9]] = (byte)constants[25];
               textBytes[constants[75]] = (byte)constants[1];
               textBytes[constants[26]] = (byte)constants[107];
               textBytes[constants[73]] = (byte)constants[1];
               textBytes[constants[87]] = (byte)constants[44];
               textBytes[constants[86]] = (byte)constants[1];
               textBytes[constants[7]] = (byte)constants[108];
               textBytes[constants[112]] = (byte)constants[1];
               textBytes[constants[113]] = (byte)constants[35];
               textBytes[constants[114]] = (byte)constants[1];
               textBytes[constants[70]] = (byte)constants[101];
               textBytes[constants[116]] = (byte)constants[1];
               textBytes[constants[117]] = (byte)constants[109];
               textBytes[constants[118]] = (byte)constants[1];
               textBytes[constants[92]] = (byte)constants[87];
               textBytes[constants[115]] = (byte)constants[1];
               textBytes[constants[110]] = (byte)constants[88];
               textBytes[constants[96]] = (byte)constants[1];
               textBytes[constants[95]] = (byte)constants[85];
               textBytes[constants[29]] = (byte)constants[1];
               textBytes[constants[111]] = (byte)constants[30];
               textBytes[constants[82]] = (byte)constants[1];
               textBytes[constants[105]] = (byte)constants[99];
               textBytes[constants[30]] = (byte)constants[1];
               textBytes[constants[81]] = (byte)constants[84];
               textBytes[constants[97]] = (byte)constants[1];
               textBytes[constants[100]] = (byte)constants[111];
               textBytes[constants[107]] = (byte)constants[1];
               textBytes[constants[62]] = (byte)constants[30];
               textBytes[constants[79]] = (byte)constants[1];
               textBytes[constants[104]] = (byte)constants[25];
               textBytes[constants[76]] = (byte)constants[1];
               textBytes[constants[83]] = (byte)constants[86];
               textBytes[constants[109]] = (byte)constants[1];
               textBytes[constants[32]] = (byte)constants[92];
               textBytes[constants[91]] = (byte)constants[1];
               textBytes[constants[88]] = (byte)constants[24];
               textBytes[constants[44]] = (byte)constants[1];
               textBytes[constants[28]] = (byte)constants[93];
               textBytes[constants[57]] = (byte)constants[1];
               textBytes[constants[119]] = (byte)constants[44];
               textBytes[constants[120]] = (byte)constants[1];
               textBytes[constants[121]] = (byte)constants[90];
               textBytes[constants[122]] = (byte)constants[1];
               textBytes[constants[123]] = (byte)constants[81];
               textBytes[constants[124]] = (byte)constants[1];
               textBytes[constants[15]] = (byte)constants[32];
               textBytes[constants[25]] = (byte)constants[1];
               textBytes[constants[4]] = (byte)constants[111];
               textBytes[constants[18]] = (byte)constants[1];
               textBytes[constants[12]] = (byte)constants[94];
               textBytes[constants[49]] = (byte)constants[1];
               textBytes[constants[67]] = (byte)constants[104];
               textBytes[constants[101]] = (byte)constants[1];
               textBytes[constants[93]] = (byte)constants[101];
               textBytes[constants[80]] = (byte)constants[1];
               textBytes[constants[78]] = (byte)constants[104];
               textBytes[constants[99]] = (byte)constants[1];
               textBytes[constants[54]] = (byte)constants[70];
               textBytes[constants[35]] = (byte)constants[1];
               textBytes[constants[24]] = (byte)constants[70];
               GameCanvas.showError(BZSDecompressAlgorithm.decode(errorKey, BZSDecompressAlgorithm.toText(textBytes)));
            }
         } catch (Exception ignored) {
            // Keep polling on any failure.
         }
      }
   }

   /**
    * constants must be built first because every other static method indexes it; data and logs
    * start empty. Calling this again replaces the map and the log list, discarding cached fallback
    * images and collected log entries.
    */
   public static void initStatics() {
      initConstants();
      data = new Hashtable();
      logs = new ServerLink6();
   }

   /**
    * Connects at once to host:port with the platform Socket and returns null on any exception,
    * such as an unknown host or a refused connection, so callers must check the result before use.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   /**
    * Fills the 125-entry table read throughout the class. Entries serve as array lengths and
    * indices, as byte values for the encoded tables, as the port 8080 at index 106, as the
    * frame-height threshold 35 at index 56 and as the pixel value at index 102. Positions and
    * values are tied to every use, so entries cannot be moved or renumbered.
    */
   private static void initConstants() {
      constants = new int[125];
      constants[0] = 5;
      constants[1] = 0;
      constants[2] = 16;
      constants[3] = 1;
      constants[4] = 99;
      constants[5] = 2;
      constants[6] = 3;
      constants[7] = 57;
      constants[8] = 4;
      constants[9] = 51;
      constants[10] = 6;
      constants[11] = 7;
      constants[12] = 101;
      constants[13] = 8;
      constants[14] = 9;
      constants[15] = 97;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 100;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 48;
      constants[24] = 111;
      constants[25] = 98;
      constants[26] = 53;
      constants[27] = 114;
      constants[28] = 89;
      constants[29] = 70;
      constants[30] = 74;
      constants[31] = 17;
      constants[32] = 85;
      constants[33] = 18;
      constants[34] = 19;
      constants[35] = 110;
      constants[36] = 20;
      constants[37] = 21;
      constants[38] = 122;
      constants[39] = 22;
      constants[40] = 23;
      constants[41] = 43;
      constants[42] = 24;
      constants[43] = 25;
      constants[44] = 88;
      constants[45] = 26;
      constants[46] = 27;
      constants[47] = 28;
      constants[48] = 29;
      constants[49] = 102;
      constants[50] = 30;
      constants[51] = 31;
      constants[52] = 32;
      constants[53] = 33;
      constants[54] = 109;
      constants[55] = 34;
      constants[56] = 35;
      constants[57] = 90;
      constants[58] = 36;
      constants[59] = 37;
      constants[60] = 38;
      constants[61] = 39;
      constants[62] = 79;
      constants[63] = 40;
      constants[64] = 41;
      constants[65] = 49;
      constants[66] = 42;
      constants[67] = 103;
      constants[68] = 44;
      constants[69] = 45;
      constants[70] = 61;
      constants[71] = 46;
      constants[72] = 47;
      constants[73] = 54;
      constants[74] = 50;
      constants[75] = 52;
      constants[76] = 82;
      constants[77] = 117;
      constants[78] = 107;
      constants[79] = 80;
      constants[80] = 106;
      constants[81] = 75;
      constants[82] = 72;
      constants[83] = 83;
      constants[84] = 112;
      constants[85] = 119;
      constants[86] = 56;
      constants[87] = 55;
      constants[88] = 87;
      constants[89] = 115;
      constants[90] = 113;
      constants[91] = 86;
      constants[92] = 65;
      constants[93] = 105;
      constants[94] = 116;
      constants[95] = 69;
      constants[96] = 68;
      constants[97] = 76;
      constants[98] = 120;
      constants[99] = 108;
      constants[100] = 77;
      constants[101] = 104;
      constants[102] = 0x88000000;
      constants[103] = 118;
      constants[104] = 81;
      constants[105] = 73;
      constants[106] = 8080;
      constants[107] = 78;
      constants[108] = 121;
      constants[109] = 84;
      constants[110] = 67;
      constants[111] = 71;
      constants[112] = 58;
      constants[113] = 59;
      constants[114] = 60;
      constants[115] = 66;
      constants[116] = 62;
      constants[117] = 63;
      constants[118] = 64;
      constants[119] = 91;
      constants[120] = 92;
      constants[121] = 93;
      constants[122] = 94;
      constants[123] = 95;
      constants[124] = 96;
   }

   /**
    * Wrapper for >=; the height bound in isImageReady uses it.
    */
   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   /**
    * Wrapper for <; most bounds and loop tests in the class go through it.
    */
   private static boolean isLess(int left, int right) {
      return left < right;
   }

   /**
    * Wrapper for >; the 35-pixel frame threshold uses it.
    */
   private static boolean isGreater(int left, int right) {
      return left > right;
   }

   /**
    * Null test used by the draw paths and isImageReady on entries and their images.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Null test used before creating a map entry or deciding to ask the server.
    */
   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Booleans reach this as 1 or 0 through a conditional expression.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Used for the requestHandlerBusy and isAuth tests in pollServer, with the boolean converted to
    * 1 or 0.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Applied to the three-way comparators, so only a strictly greater gap counts.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * Used to skip storing received bytes when GameMidlet.state is 1.
    */
   private static boolean notEqual(int left, int right) {
      return left != right;
   }

   /**
    * Three-way comparison of longs returning -1, 0 or 1, like Long.compare. The four compare
    * methods have identical bodies and differ only in their caller; this one serves clearData's
    * idle check.
    */
   private static int compareIdle(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   /**
    * Used by isImageReady's one-minute check before asking the server again.
    */
   private static int compareRetry(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   /**
    * Used by drawSprite's one-minute check before asking the server again.
    */
   private static int compareDrawRetry(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   /**
    * Used by drawSpriteFrame's one-minute check before asking the server again.
    */
   private static int compareFrameRetry(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   /**
    * Resets all static state. The three false values are read from constants[1] before constants
    * itself is nulled; moving that last line earlier would throw NullPointerException. Afterwards
    * every method that indexes constants fails until initStatics runs again, and spriteTable and
    * sprites need reloading.
    */
   public static void clears() {
      spriteTable = null;
      sprites = null;
      data = null;
      polling = constants[1] != 0;
      isAuth = constants[1] != 0;
      logs = null;
      requestHandlerBusy = constants[1] != 0;
      constants = null;
   }
}
