/*
 * Keeps one shared client session in static fields and does two jobs with it: supplying images for
 * short codes, and polling a server for messages and store data. The static initializer calls
 * cinitclone, which builds the constant table and then the counter, the two RemoteClient9 maps and
 * pendingLines. getEntry and storeImage share the cache, keyed by String.valueOf of the code.
 * getEntry fills an entry from local records, then from a loaded image, then by asking the server,
 * and storeImage writes either an image or a retry timestamp into the same entry. pollServer loops
 * while running is set, and each pass connects, sends a handshake if not logged in, and feeds the
 * reply into MainCanvas.lines4, pendingLines and the StoreCommand arrays. clears resets every
 * field, so cinitclone has to run again before any other method is used.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Every field and method is static and the class is final, so all callers share a single session
 * state with no instances involved.
 */
public final class SessionManager {

   /**
    * Set from table entry 1 by cinitclone and zeroed by clears; no method in this class reads it.
    */
   public static int counter;
   /**
    * Maps String.valueOf(code) to ServerSync entries. getEntry and storeImage both read and write
    * it, and neither one ever removes an entry, so entries live until cinitclone or clears
    * replaces the map.
    */
   public static RemoteClient9 cache;
   /**
    * Created by cinitclone and nulled by clears; nothing else in this class touches it.
    */
   public static RemoteClient9 sessionCache;
   /**
    * Loop condition of pollServer. Nothing in this class sets it true, so pollServer returns at
    * once unless some caller sets it first. A full successful store parse reassigns it from table
    * entry 1.
    */
   public static boolean running;
   /**
    * Result of comparing the first reply line on each pass. While it is false, the next pass
    * writes the handshake again.
    */
   public static boolean loggedIn;
   /**
    * Collects the trimmed pieces of one reply line on every successful login pass. It is only
    * appended to here and is never emptied.
    */
   public static ServerList pendingLines;
   /**
    * Set when the handshake is written and cleared only by clears. While it is set, pollServer
    * stops calling GameScreen.showInfo at the start of each pass.
    */
   public static boolean flushPending;
   /**
    * 124 ints built by initConstants. Other methods read them as start indexes, field positions,
    * flag values, the image offset, the port, and bytes of the arrays passed to
    * StringCipher.decodeBytes.
    */
   private static int[] constantTable;

   static {
      // Runs once, when the class is first initialized. The registration call happens before
      // cinitclone builds any state.
      Static.regClass(80);
      cinitclone();
   }

   /**
    * Public so that state can be rebuilt after clears. It replaces both maps and pendingLines with
    * new objects, so any cached entries and queued lines are dropped.
    */
   public static void cinitclone(){
      initConstants();
      // Must follow initConstants: before that call, constantTable is null, or still nulled by
      // clears, and reading it would throw NullPointerException.
      counter=constantTable[1];
      SessionManager.cache=new RemoteClient9();
      SessionManager.sessionCache=new RemoteClient9();
      SessionManager.pendingLines=new ServerList();
   }
   /**
    * Allocates a new array on each call and fills it from constant expressions, so calling it
    * again discards the previous table.
    */
   private static void initConstants(){
      // Gives indexes 0 to 123, and each one is assigned exactly once below. Any reader using an
      // index above 123 gets ArrayIndexOutOfBoundsException.
      constantTable=new int[124];
      constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constantTable[1]= (55+102-(-35)+45^(0x8a^0xa5) << " ".length() << " ".length()) & (46+76-62+91^(0x1d^0x7e) << " ".length()^ -" ".length());
      constantTable[2]= " ".length();
      constantTable[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constantTable[4] = 1 << 1;
      constantTable[5] = 0x65 ^ 0x66;
      constantTable[6] = ((0xa2 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x10 ^ 0x3b)) << "   ".length();
      constantTable[7]= " ".length() << (" ".length() << " ".length()); // 4
      constantTable[8] = 0xb5 ^ 0xb0;
      constantTable[9] = (0xfe ^ 0xa5) << " ".length() ^ 97 + 16 - 53 + 69;
      constantTable[10] = "   ".length() << " ".length();
      constantTable[11] = 0x54 ^ 0x53;
      constantTable[12] = ((0x5a ^ 0x77) << " ".length() ^ (0x4a ^ 0x23)) << " ".length();
      constantTable[13] = " ".length() << "   ".length();
      constantTable[14] = 156 + 152 - 163 + 30 ^ (0x3b ^ 0x68) << " ".length();
      constantTable[15] = 0xe0 ^ 0x83;
      constantTable[16] = (0x86 ^ 0x9b ^ "   ".length() << "   ".length()) << " ".length();
      constantTable[17] = (0x6e ^ 0x27) << " ".length() ^ 5 + 143 - 10 + 15;
      constantTable[18] = "   ".length() << (" ".length() << " ".length());
      constantTable[19] = (0x46 ^ 0x59) << (" ".length() << " ".length()) ^ (0x6e ^ 0x1f);
      constantTable[20] = (0x2c ^ 0x29) << (" ".length() << (" ".length() << " ".length())) ^ (0xa5 ^ 0xc6);
      constantTable[21] = (5 + 29 - 0 + 133 ^ (0x11 ^ 0x14) << (0x26 ^ 0x23)) << " ".length();
      constantTable[22] = 0xa5 ^ 0xaa;
      constantTable[23] = "   ".length() << "   ".length();
      constantTable[24] = ((0x33 ^ 0x3a) << (" ".length() << " ".length()) ^ (0xbb ^ 0xbe)) << " ".length();
      constantTable[25] = (0x2b ^ 0x24) << "   ".length();
      constantTable[26] = (0x67 ^ 0x50) << " ".length();
      constantTable[27] = 0xa2 ^ 0xc7;
      constantTable[28] = ((0x68 ^ 0x25) << " ".length() ^ 91 + 130 - 188 + 104) << (" ".length() << " ".length());
      constantTable[29] = (173 + 108 - 190 + 94 ^ (0x53 ^ 2) << " ".length()) << (" ".length() << " ".length());
      constantTable[30] = 0x56 ^ 0x19 ^ (0x88 ^ 0xa7) << " ".length();
      constantTable[31] = 0xd6 ^ 0x83;
      constantTable[32] = ((0xa4 ^ 0xa1) << " ".length() ^ "   ".length()) << " ".length();
      constantTable[33] = 0x1f ^ 0xc;
      constantTable[34] = 0xf0 ^ 0xbd;
      constantTable[35] = (0x38 ^ 0x3d) << (" ".length() << " ".length());
      constantTable[36] = 0xd5 ^ 0xc0;
      constantTable[37] = 0xdd ^ 0x84;
      constantTable[38] = (0x4a ^ 0x41) << " ".length();
      constantTable[39] = 0x55 ^ 0x42;
      constantTable[40] = 0xb6 ^ 0xa1 ^ (7 ^ 0x12) << " ".length();
      constantTable[41] = (100 + 177 - 256 + 164 ^ (0x2e ^ 3) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constantTable[42] = 0xa3 ^ 0x96;
      constantTable[43] = " ".length() << ("   ".length() << " ".length()) ^ (0xeb ^ 0x9a);
      constantTable[44] = (0x8b ^ 0xba) << " ".length();
      constantTable[45] = 0x3e ^ 0x69;
      constantTable[46] = 0x73 ^ 0x4a;
      constantTable[47] = 0xe7 ^ 0xa4 ^ (0x41 ^ 0x54) << " ".length();
      // pollServer reads this entry as the port for every connection.
      constantTable[48] = 0x2e ^ 0x4f;
      constantTable[49] = ((0x64 ^ 0x31) << " ".length() ^ 92 + 128 - 147 + 106) << " ".length();
      constantTable[50] = (0x32 ^ 0x15) << " ".length() ^ (0x67 ^ 0x30);
      constantTable[51] = (0xbd ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
      constantTable[52] = (0x85 ^ 0x88) << " ".length();
      constantTable[53] = 0xea ^ 0x99 ^ (0x4a ^ 0x47) << "   ".length();
      constantTable[54] = (0xa8 ^ 0xaf) << (" ".length() << " ".length());
      constantTable[55] = 0x4c ^ 0x51;
      constantTable[56] = (0x57 ^ 0x58) << (" ".length() << " ".length()) ^ (0xee ^ 0x81);
      constantTable[57] = (0x4e ^ 0x25 ^ (0x76 ^ 0x6f) << (" ".length() << " ".length())) << " ".length();
      constantTable[58] = 0x26 ^ 0x5f ^ (0xa ^ 0x39) << " ".length();
      constantTable[59] = ((0x25 ^ 0x20) << "   ".length() & ~((0xba ^ 0xbf) << "   ".length()) ^ (0xbf ^ 0xae))
            << (" ".length() << " ".length());
      constantTable[60] = " ".length() << (0x51 ^ 0x54);
      constantTable[61] = 0xb ^ 0x70 ^ (0xf ^ 0x22) << " ".length();
      constantTable[62] = (0x15 ^ 4) << " ".length();
      constantTable[63] = (0x65 ^ 0x34) << " ".length() ^ 76 + 11 - -9 + 33;
      constantTable[64] = ((0x21 ^ 0x72) << " ".length() ^ 145 + 75 - 213 + 168) << (" ".length() << " ".length());
      constantTable[65] = 0x8d ^ 0xa8;
      constantTable[66] = (0x3c ^ 0x2f) << " ".length();
      constantTable[67] = 6 ^ 0x29 ^ " ".length() << "   ".length();
      constantTable[68] = ((0x68 ^ 0x7b) << (" ".length() << " ".length()) ^ (0xc3 ^ 0xba)) << " ".length();
      constantTable[69] = (2 ^ 7) << "   ".length();
      constantTable[70] = 0xfb ^ 0xa0 ^ (0x38 ^ 1) << " ".length();
      constantTable[71] = (0xe3 ^ 0x8c ^ (0x94 ^ 0xa9) << " ".length()) << (" ".length() << " ".length());
      constantTable[72] = (0xb ^ 0x1e) << " ".length();
      constantTable[73] = 0xa2 ^ 0x89;
      constantTable[74] = 0x97 ^ 0xc6;
      constantTable[75] = (0x4d ^ 0x76 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constantTable[76] = 0x7c ^ 0x51;
      constantTable[77] = (0xbc ^ 0xab) << " ".length();
      constantTable[78] = 0x2f ^ 0;
      constantTable[79] = (0x55 ^ 8 ^ (0xd6 ^ 0xc7) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constantTable[80] = ((0x3e ^ 0x37) << (" ".length() << " ".length()) ^ (0x60 ^ 0x49)) << "   ".length();
      constantTable[81] = 204 + 166 - 202 + 41 ^ (0x2c ^ 0x77) << " ".length();
      constantTable[82] = (0x76 ^ 0x6d) << " ".length();
      constantTable[83] = 0x1e ^ 0x5b;
      constantTable[84] = 0xff ^ 0x8a;
      constantTable[85] = ((0x9d ^ 0x8a) << (" ".length() << " ".length()) ^ (0x6c ^ 0xb)) << " ".length();
      constantTable[86] = (0xd ^ 0x24) << " ".length();
      constantTable[87] = (18 + 180 - 117 + 124 ^ (0x5b ^ 0x6a) << (" ".length() << " ".length())) << "   ".length();
      constantTable[88] = 214 + 87 - 137 + 93 + ((0xd ^ 6) << " ".length()) - ((0x6e ^ 0x65) << " ".length())
            + ((0x81 ^ 0x9e) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
      constantTable[89] = (0x45 ^ 0x68) << " ".length();
      constantTable[90] = (0x3c ^ 0xd) << " ".length() ^ (0x10 ^ 0x3b);
      constantTable[91] = (0x76 ^ 0x45 ^ (0x1e ^ 0x1b) << (" ".length() << " ".length())) << " ".length();
      constantTable[92] = ((0x2e ^ 5) << " ".length() ^ (0x68 ^ 7)) << " ".length();
      constantTable[93] = 185 + 160 - 153 + 19 ^ (0x34 ^ 0x6b) << " ".length();
      constantTable[94] = 3 ^ 0x4c;
      constantTable[95] = (0x1c ^ 1) << (" ".length() << " ".length()) ^ (0x2e ^ 0x31);
      constantTable[96] = 68 + 56 - -98 + 19 ^ (0xd5 ^ 0x94) << " ".length();
      constantTable[97] = 158 + 120 - 199 + 134 ^ (0x48 ^ 0x19) << " ".length();
      constantTable[98] = (0x96 ^ 0xbd) << " ".length();
      constantTable[99] = 0xd ^ 0x74;
      constantTable[100] = 165 + 166 - 96 + 8 ^ (0xe6 ^ 0xc1) << (" ".length() << " ".length());
      constantTable[101] = (0x23 ^ 0x4a) << " ".length() ^ 124 + 36 - 46 + 31;
      constantTable[102] = 0x14 ^ 0x65;
      constantTable[103] = 0x30 ^ 0x71;
      constantTable[104] = (0x85 ^ 0x8e) << "   ".length();
      constantTable[105] = ((0x1d ^ 0x46) << " ".length() ^ 86 + 24 - 41 + 102) << (" ".length() << " ".length());
      constantTable[106] = (0xbb ^ 0x9e ^ "   ".length() << "   ".length()) << " ".length();
      constantTable[107] = ((0x88 ^ 0x81) << (" ".length() << (" ".length() << " ".length())) ^ 56 + 24 - -26 + 45)
            << (" ".length() << (" ".length() << " ".length()));
      constantTable[108] = 0x39 ^ 0x7e;
      constantTable[109] = (0xce ^ 0x89 ^ (0xea ^ 0xc7) << " ".length()) << " ".length();
      constantTable[110] = 37 + 44 - -74 + 32 ^ " ".length() << (0x92 ^ 0x95);
      constantTable[111] = (0x84 ^ 0x8b) << (" ".length() << " ".length());
      constantTable[112] = ((0x71 ^ 0x54) << " ".length() ^ (0xe3 ^ 0xb6)) << " ".length();
      constantTable[113] = 8 + 0 - -51 + 68 ^ " ".length() << ("   ".length() << " ".length());
      constantTable[114] = " ".length() << ("   ".length() << " ".length());
      constantTable[115] = ((0x91 ^ 0xc6) << " ".length() ^ 32 + 102 - 42 + 49) << " ".length();
      constantTable[116] = ((0x5d ^ 0x4a) << " ".length() ^ (0x1f ^ 0x14)) << " ".length();
      constantTable[117] = " ".length() ^ (0xf ^ 0x2a) << " ".length();
      constantTable[118] = 21 + 192 - 12 + 36 ^ (0x75 ^ 0x2e) << " ".length();
      constantTable[119] = (0x98 ^ 0x8f) << (" ".length() << " ".length());
      constantTable[120] = (0x79 ^ 0x68) << (" ".length() << " ".length()) ^ (0x20 ^ 0x39);
      constantTable[121] = ((0x66 ^ 0x3b) << " ".length() ^ 101 + 81 - 162 + 129) << " ".length();
      constantTable[122] = (9 ^ 0x16) << (" ".length() << " ".length()) ^ (0xad ^ 0x8e);
      constantTable[123] = "   ".length() << (" ".length() << (0x28 ^ 0x2f) ^ 54 + 40 - 89 + 128);
   }
   /**
    * Resets every field to its default and drops the table. After this, pollServer leaves its loop
    * because running is false. getEntry and storeImage hit a NullPointerException on the table or
    * cache, and their own catch blocks absorb it. Call cinitclone to make the class usable again.
    */
   public static void clears() {
      counter=0;
      cache=null;
      sessionCache=null;
      running=false;
      loggedIn=false;
      pendingLines=null;
      flushPending=false;
      constantTable=null;
   }
   /**
    * Each helper below wraps a single comparison, and the conditions in this class call them
    * instead of writing the operator inline.
    */
   private static boolean isLessThan(int n, int n2) {
      return n<n2;
   }

   private static boolean isNotNull(Object object) {
      return object!=null;
   }

   private static boolean isNull(Object object) {
      return object==null;
   }

   private static boolean isNonZero(int n) {
      return n!=0;
   }

   private static boolean isZero(int n) {
      return n==0;
   }

   private static boolean isNonNegative(int n) {
      return n>=0;
   }

   private static boolean isPositive(int n) {
      return n>0;
   }

   /**
    * Returns -1, 0 or 1 as the sign of l minus l2, computed by comparison so no subtraction can
    * overflow. For example, compareLong(11, 10) gives 1 and compareLong(5, 10) gives -1.
    */
   private static int compareLong(long l, long l2) {
      int n =l<l2?-1:(l==l2?0:1);
      return n;
   }

   /**
    * Returns a connected socket, or null when the constructor throws for any reason, such as an
    * unknown host or a refused connection. The caller must check for null. pollServer does not use
    * this method and opens its sockets through SocketFactory.open.
    */
   public static Socket openSocket(String string, int n) {
      try {
         // The Socket(String, int) constructor resolves the host and connects before it returns,
         // so this call blocks until the connection succeeds or fails.
         Socket socket = new Socket(string, n);
         return socket;
      } catch (Exception e) {
         return null;
      }
   }
   /**
    * Returns the cached entry for code n, and first tries to give it an icon if it has none. Local
    * records are tried on every call. The resource load and the server request are tried at most
    * once every ten seconds per code. The returned entry may still have a null icon, so callers
    * must check it. Any exception gives null instead of an entry.
    */
   public static ServerSync getEntry(short n) {
      try {
         // The cast throws ClassCastException if the map holds some other type under this key.
         // That lands in the catch below, and the method returns null.
         ServerSync sessionEntry = (ServerSync)cache.get(String.valueOf(n));
         // True when there is no entry, or the entry has no icon yet. An entry that already has an
         // icon skips all loading and is returned unchanged.
         if (!isNotNull(sessionEntry) || isNotNull(sessionEntry) && isNull(sessionEntry.icon)) {
            // The new entry goes into the cache before any loading happens, so later calls and
            // storeImage find it even when every load below fails.
            if (isNull(sessionEntry)) {
               sessionEntry = new ServerSync();
               cache.put(String.valueOf(n), sessionEntry);
            }
            // First source: record data whose name is a decrypted prefix with the code appended,
            // decoded by ImageUtil.decode. This runs on every call while the icon is missing, with
            // no throttle.
            sessionEntry.icon = ImageUtil.decode(RecordSync.load(String.valueOf(StringCipher.decryptBlowfish(StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[15], (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[15]}), StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[24], (byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[25], (byte)constantTable[1], (byte)constantTable[26], (byte)constantTable[1], (byte)constantTable[27], (byte)constantTable[1], (byte)constantTable[24], (byte)constantTable[1], (byte)constantTable[28], (byte)constantTable[1], (byte)constantTable[29], (byte)constantTable[1], (byte)constantTable[31], (byte)constantTable[1], (byte)constantTable[34], (byte)constantTable[1], (byte)constantTable[37], (byte)constantTable[1], (byte)constantTable[40]})) + n)));
            // Throttle for the slower sources. The code goes on only when the icon is still null
            // and more than ten whole seconds have passed since lastSync. With lastSync at 1000 s,
            // a call at 1005 s computes compareLong(5, 10) = -1 and skips. A call at 1011 s gets 1
            // and proceeds. A call at exactly 1010 s gets 0 and still skips.
            if (isNull(sessionEntry.icon) && isPositive(compareLong(System.currentTimeMillis() / 1000L - sessionEntry.lastSync, 10L))) {
               // Stamped before trying, so a failed load and a failed request both wait another
               // ten seconds before the next attempt.
               sessionEntry.lastSync = (int)(System.currentTimeMillis()/1000);
               // Negative codes skip the image load and go straight to the server request below.
               if (isNonNegative(n)) {
                  // The image name is a decrypted prefix, then the code as text, then a decrypted
                  // suffix. The order matters: the code sits between the two strings.
                  sessionEntry.icon = GameScreen.loadImage(String.valueOf(StringCipher.decryptBlowfish(StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[41], (byte)constantTable[1], (byte)constantTable[42], (byte)constantTable[1], (byte)constantTable[43], (byte)constantTable[1], (byte)constantTable[44], (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[41], (byte)constantTable[1], (byte)constantTable[43], (byte)constantTable[1], (byte)constantTable[3]}),
                  StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[31], (byte)constantTable[1], (byte)constantTable[45], (byte)constantTable[1], (byte)constantTable[46], (byte)constantTable[1], (byte)constantTable[45], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[44], (byte)constantTable[1], (byte)constantTable[45], (byte)constantTable[1], (byte)constantTable[47], (byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[48], (byte)constantTable[1], (byte)constantTable[49], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[51], (byte)constantTable[1], (byte)constantTable[48], (byte)constantTable[1], (byte)constantTable[56], (byte)constantTable[1], (byte)constantTable[59], (byte)constantTable[1], (byte)constantTable[15], (byte)constantTable[1], (byte)constantTable[56], (byte)constantTable[1], (byte)constantTable[24], (byte)constantTable[1], (byte)constantTable[68], (byte)constantTable[1], (byte)constantTable[71], (byte)constantTable[1], (byte)constantTable[74], (byte)constantTable[1], (byte)constantTable[40], (byte)constantTable[1], (byte)constantTable[40]})) + n
                  + StringCipher.decryptBlowfish(StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[44], (byte)constantTable[1], (byte)constantTable[46], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[44], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[43], (byte)constantTable[1], (byte)constantTable[79]}),
                  StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[29], (byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[56], (byte)constantTable[1], (byte)constantTable[68], (byte)constantTable[1], (byte)constantTable[48], (byte)constantTable[1], (byte)constantTable[81], (byte)constantTable[1], (byte)constantTable[27], (byte)constantTable[1], (byte)constantTable[15], (byte)constantTable[1], (byte)constantTable[49], (byte)constantTable[1], (byte)constantTable[31], (byte)constantTable[1], (byte)constantTable[34], (byte)constantTable[1], (byte)constantTable[40]}))));
               }
               // The server is asked only while ServerConnection4 reports a live connection. The
               // ternary-to-int followed by isNonZero is equivalent to testing the boolean
               // directly.
               if (isNull(sessionEntry.icon) && isNonZero(ServerConnection4.getInstance().isConnected() ? 1 : 0)) {
                  // The request goes out with the raw short code. This method does not wait for a
                  // reply; whatever answers later can reach the entry through storeImage.
                  PacketSender.getInstance().sendShortCodeC2(n);
                  // Stamped again after sending, so the ten-second wait counts from the request
                  // rather than from the start of this attempt.
                  sessionEntry.lastSync = (int)(System.currentTimeMillis()/1000);
               }
            }
         }
         // The result can be a new or old entry that still has no icon. Callers should not treat a
         // non-null result as a loaded image.
         return sessionEntry;
      } catch (Exception e2) {
         // Any exception from the cache, a loader, the decoder or the packet sender ends up here
         // and returns null. A new entry may already have been added to the cache before the
         // failure.
         return null;
      }
   }

   /**
    * Blocks the calling thread for as long as running stays true. Each pass takes at least 3120 ms
    * plus network time. Errors inside a pass never end the loop; only running turning false does.
    */
   public static void pollServer() {
      while (isNonZero(SessionManager.running ? 1 : 0)) {
         try {
            // GameScreen.showInfo runs at the start of each pass until the first handshake is
            // written, and never after that.
            if (isZero(SessionManager.flushPending ? 1 : 0)) {
               GameScreen.showInfo();
            }
            // The sleep comes before the connect, so even the first pass waits. An
            // InterruptedException skips the rest of the pass through the empty outer catch, and
            // the loop tests running again.
            Thread.sleep(3120L);
            // The host name is rebuilt by decryption on every pass rather than stored.
            String host = StringCipher.decryptBlowfish(StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[41], (byte)constantTable[1], (byte)constantTable[43], (byte)constantTable[1], (byte)constantTable[44], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[82]}), StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[83], (byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[34], (byte)constantTable[1], (byte)constantTable[81], (byte)constantTable[1], (byte)constantTable[51], (byte)constantTable[1], (byte)constantTable[84], (byte)constantTable[1], (byte)constantTable[56], (byte)constantTable[1], (byte)constantTable[82], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[41], (byte)constantTable[1], (byte)constantTable[85], (byte)constantTable[1], (byte)constantTable[86], (byte)constantTable[1], (byte)constantTable[87], (byte)constantTable[1], (byte)constantTable[85], (byte)constantTable[1], (byte)constantTable[49], (byte)constantTable[1], (byte)constantTable[73], (byte)constantTable[1], (byte)constantTable[42], (byte)constantTable[1], (byte)constantTable[51], (byte)constantTable[1], (byte)constantTable[87], (byte)constantTable[1], (byte)constantTable[43], (byte)constantTable[1], (byte)constantTable[85], (byte)constantTable[1], (byte)constantTable[81], (byte)constantTable[1], (byte)constantTable[40], (byte)constantTable[1], (byte)constantTable[40]}));
            int port = SessionManager.constantTable[88];
            try {
               // A connection failure skips straight to the catch at the end of the pass, which
               // shows a notice. The loop then waits and tries again.
               Socket socket = SocketFactory.open(host, port);
               // Holds the exception raised in the body, so the finally block can attach any
               // failure from close to it as a suppressed exception instead of replacing it.
               Throwable throwable = null;
               try {
                  OutputStream outputStream = socket.getOutputStream();
                  // The writer and reader below use the same decrypted charset name. The boolean
                  // argument is PrintWriter's autoflush flag, taken from table entry 2; with it
                  // on, println writes the handshake to the socket at once.
                  PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringCipher.decryptBlowfish(StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[48], (byte)constantTable[1], (byte)constantTable[79], (byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[43], (byte)constantTable[1], (byte)constantTable[12]}), StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[73], (byte)constantTable[1], (byte)constantTable[89], (byte)constantTable[1], (byte)constantTable[90], (byte)constantTable[1], (byte)constantTable[79], (byte)constantTable[1], (byte)constantTable[91], (byte)constantTable[1], (byte)constantTable[92], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[93], (byte)constantTable[1], (byte)constantTable[94], (byte)constantTable[1], (byte)constantTable[42], (byte)constantTable[1], (byte)constantTable[95], (byte)constantTable[1], (byte)constantTable[40]}))), (SessionManager.constantTable[2]!=0));
                  InputStream inputStream = socket.getInputStream();
                  // Uses the same charset name as the writer, so both directions of the exchange
                  // are encoded the same way.
                  BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringCipher.decryptBlowfish(StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[48], (byte)constantTable[1], (byte)constantTable[79], (byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[43], (byte)constantTable[1], (byte)constantTable[12]}), StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[73], (byte)constantTable[1], (byte)constantTable[89], (byte)constantTable[1], (byte)constantTable[90], (byte)constantTable[1], (byte)constantTable[79], (byte)constantTable[1], (byte)constantTable[91], (byte)constantTable[1], (byte)constantTable[92], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[93], (byte)constantTable[1], (byte)constantTable[94], (byte)constantTable[1], (byte)constantTable[42], (byte)constantTable[1], (byte)constantTable[95], (byte)constantTable[1], (byte)constantTable[40]}))));
                  // The handshake is sent only while not logged in. Because loggedIn keeps its
                  // value from the previous pass, a logged-in session reads the reply without
                  // sending anything.
                  if (isZero(SessionManager.loggedIn ? 1 : 0)) {
                     printWriter.println(ChatScreen.handshake);
                     // Set from table entry 2. Once set, it stays set for the rest of the session,
                     // because only clears resets it.
                     SessionManager.flushPending = (SessionManager.constantTable[2]!=0);
                  }
                  // The first reply line is a status line. It is trimmed before comparison, so
                  // trailing spaces or a carriage return still match.
                  String string = bufferedReader.readLine();
                  string = string.trim();
                  // loggedIn is overwritten on every pass. A status line that does not match sends
                  // control to the else branch, which shows the next line as a notice.
                  SessionManager.loggedIn = string.equals(StringCipher.decryptBlowfish(StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[82], (byte)constantTable[1], (byte)constantTable[44], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[82], (byte)constantTable[1], (byte)constantTable[44], (byte)constantTable[1], (byte)constantTable[49], (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[20]}), StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[29], (byte)constantTable[1], (byte)constantTable[87], (byte)constantTable[1], (byte)constantTable[96], (byte)constantTable[1], (byte)constantTable[34], (byte)constantTable[1], (byte)constantTable[96], (byte)constantTable[1], (byte)constantTable[84], (byte)constantTable[1], (byte)constantTable[89], (byte)constantTable[1], (byte)constantTable[74], (byte)constantTable[1], (byte)constantTable[94], (byte)constantTable[1], (byte)constantTable[97], (byte)constantTable[1], (byte)constantTable[81], (byte)constantTable[1], (byte)constantTable[40]})));
                  if (isNonZero(SessionManager.loggedIn ? 1 : 0)) {
                     // A successful reply has this layout: a title line, a line count n, n body
                     // lines, a trailer line, a store-entries line, and a line of items for
                     // pendingLines.
                     String string2 = bufferedReader.readLine();
                     // A count that is not an integer throws NumberFormatException. It leaves the
                     // body through the rethrow, the socket is closed, and the pass ends with the
                     // connection notice.
                     int n = Integer.parseInt(bufferedReader.readLine());
                     StringBuffer stringBuffer = new StringBuffer();
                     // Each body line is followed by a decrypted separator string in one buffer. A
                     // count at or below the loop's start value reads no body lines and leaves the
                     // buffer empty.
                     for (int i = constantTable[1]; isLessThan(i, n); ++i) {
                        stringBuffer.append(bufferedReader.readLine());
                        stringBuffer.append(StringCipher.decryptBlowfish(StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[43], (byte)constantTable[1], (byte)constantTable[44], (byte)constantTable[1], (byte)constantTable[48], (byte)constantTable[1], (byte)constantTable[41], (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[43], (byte)constantTable[1], (byte)constantTable[46]}), StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[98], (byte)constantTable[1], (byte)constantTable[79], (byte)constantTable[1], (byte)constantTable[99], (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[100], (byte)constantTable[1], (byte)constantTable[93], (byte)constantTable[1], (byte)constantTable[51], (byte)constantTable[1], (byte)constantTable[91], (byte)constantTable[1], (byte)constantTable[49], (byte)constantTable[1], (byte)constantTable[31], (byte)constantTable[1], (byte)constantTable[40]})));
                     }
                     String string5 = bufferedReader.readLine();
                     // Three elements are always added together, in the order title, body,
                     // trailer, so readers of lines4 can take them in groups of three.
                     MainCanvas.lines4.addElement(string2);
                     MainCanvas.lines4.addElement(stringBuffer.toString());
                     MainCanvas.lines4.addElement(string5);
                     // The store-entries line arrives before the pendingLines line, even though
                     // the two are processed in the opposite order below.
                     String string4 = bufferedReader.readLine();
                     String string3 = bufferedReader.readLine();
                     // Splits on a decrypted separator. The same separator is used again for the
                     // store entries further down.
                     String[] arrstring = ClientState.split(string3, StringCipher.decryptBlowfish(StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[79], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[42], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[49], (byte)constantTable[1], (byte)constantTable[15], (byte)constantTable[1], (byte)constantTable[41]}), StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[29], (byte)constantTable[1], (byte)constantTable[92], (byte)constantTable[1], (byte)constantTable[51], (byte)constantTable[1], (byte)constantTable[71], (byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[56], (byte)constantTable[1], (byte)constantTable[68], (byte)constantTable[1], (byte)constantTable[42], (byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[81], (byte)constantTable[1], (byte)constantTable[40]})));
                     for (int i = constantTable[1]; isLessThan(i, arrstring.length); ++i) {
                        // Each piece is trimmed and appended, and pieces from earlier passes stay
                        // in place. This happens before the store parse, so a parse failure still
                        // leaves these lines queued.
                        SessionManager.pendingLines.addElement(arrstring[i].trim());
                     }
                     // Cleared before the store parse, whether or not that parse succeeds.
                     GameScreen.overlay = null;
                     try {
                        // Each piece of the store-entries line is one entry. If the line is
                        // missing, the split or the trim below throws, and the catch shows the
                        // parse notice.
                        String[] arrstring3 = ClientState.split(string4, StringCipher.decryptBlowfish(StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[79], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[42], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[49], (byte)constantTable[1], (byte)constantTable[15], (byte)constantTable[1], (byte)constantTable[41]}), StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[29], (byte)constantTable[1], (byte)constantTable[92], (byte)constantTable[1], (byte)constantTable[51], (byte)constantTable[1], (byte)constantTable[71], (byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[56], (byte)constantTable[1], (byte)constantTable[68], (byte)constantTable[1], (byte)constantTable[42], (byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[81], (byte)constantTable[1], (byte)constantTable[40]})));
                        // These five arrays are parallel. Each is built at the new entry count,
                        // and index i in every one describes the same entry. They replace the
                        // stored arrays only after every entry parses, so a failure partway keeps
                        // the previous data, and the steps after the loop are skipped.
                        String[] newValues = new String[arrstring3.length];
                        String[] newPriceFactors = new String[arrstring3.length];
                        short[] newCommands = new short[arrstring3.length];
                        byte[] newCategories = new byte[arrstring3.length];
                        int[] newIds = new int[arrstring3.length];
                        for (int i = constantTable[1]; isLessThan(i, arrstring3.length); ++i) {
                           // Each trimmed entry is split into fields on a second decrypted
                           // separator. Fields are read at the positions held in table entries 1,
                           // 2, 4 and 5. An entry with too few fields throws
                           // ArrayIndexOutOfBoundsException, which keeps the old arrays.
                           String[] arrstring2 = ClientState.split(arrstring3[i].trim(), StringCipher.decryptBlowfish(StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[27], (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[48], (byte)constantTable[1], (byte)constantTable[15], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[82]}), StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[41], (byte)constantTable[1], (byte)constantTable[101], (byte)constantTable[1], (byte)constantTable[87], (byte)constantTable[1], (byte)constantTable[82], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[102], (byte)constantTable[1], (byte)constantTable[103], (byte)constantTable[1], (byte)constantTable[25], (byte)constantTable[1], (byte)constantTable[94], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[40]})));
                           newValues[i] = arrstring2[constantTable[1]];
                           newPriceFactors[i] = arrstring2[constantTable[2]];
                           // parseShort accepts -32768 to 32767 and parseByte accepts -128 to 127.
                           // Text outside the range, such as "200" for the category, throws
                           // NumberFormatException and stops the whole update.
                           newCommands[i] = Short.parseShort(arrstring2[constantTable[4]]);
                           newCategories[i] = Byte.parseByte(arrstring2[constantTable[5]]);
                           // The id of each entry is simply its position in the reply.
                           newIds[i] = i;
                        }
                        StoreCommand.values = newValues;
                        StoreCommand.priceFactors = newPriceFactors;
                        StoreCommand.commands = newCommands;
                        StoreCommand.categories = newCategories;
                        StoreCommand.ids = newIds;
                        // These calls run only after all five arrays have been replaced, and they
                        // are skipped entirely when any entry fails to parse.
                        StoreCommand.saveConfig();
                        RecordSync.initRecords();
                        GameScreen.reloadLayout();
                        GameScreen.shop.refresh();
                        // After a full successful update, running is set from table entry 1. When
                        // that entry is zero, this is the last pass of the loop.
                        SessionManager.running = (SessionManager.constantTable[1]!=0);
                     } catch (Exception e2) {
                        // Shows a fixed notice when parsing fails. running is left unchanged, so
                        // the loop retries on the next pass, and that retry appends to lines4 and
                        // pendingLines again.
                        GameScreen.showNotice(StringCipher.decryptBlowfish(StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[20], (byte)constantTable[1], (byte)constantTable[49], (byte)constantTable[1], (byte)constantTable[48], (byte)constantTable[1], (byte)constantTable[49], (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[82], (byte)constantTable[1], (byte)constantTable[41], (byte)constantTable[1], (byte)constantTable[20]}), StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[73], (byte)constantTable[1], (byte)constantTable[105], (byte)constantTable[1], (byte)constantTable[85], (byte)constantTable[1], (byte)constantTable[47], (byte)constantTable[1], (byte)constantTable[29], (byte)constantTable[1], (byte)constantTable[90], (byte)constantTable[1], (byte)constantTable[44], (byte)constantTable[1], (byte)constantTable[86], (byte)constantTable[1], (byte)constantTable[106], (byte)constantTable[1], (byte)constantTable[43], (byte)constantTable[1], (byte)constantTable[34], (byte)constantTable[1], (byte)constantTable[92], (byte)constantTable[1], (byte)constantTable[103], (byte)constantTable[1], (byte)constantTable[107], (byte)constantTable[1], (byte)constantTable[96], (byte)constantTable[1], (byte)constantTable[85], (byte)constantTable[1], (byte)constantTable[89], (byte)constantTable[1], (byte)constantTable[73], (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[27], (byte)constantTable[1], (byte)constantTable[93], (byte)constantTable[1], (byte)constantTable[95], (byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[99], (byte)constantTable[1], (byte)constantTable[104], (byte)constantTable[1], (byte)constantTable[108], (byte)constantTable[1], (byte)constantTable[41], (byte)constantTable[1], (byte)constantTable[68], (byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[85], (byte)constantTable[1], (byte)constantTable[24], (byte)constantTable[1], (byte)constantTable[102], (byte)constantTable[1], (byte)constantTable[25], (byte)constantTable[1], (byte)constantTable[44], (byte)constantTable[1], (byte)constantTable[102], (byte)constantTable[1], (byte)constantTable[100], (byte)constantTable[1], (byte)constantTable[78], (byte)constantTable[1], (byte)constantTable[90], (byte)constantTable[1], (byte)constantTable[103], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[49], (byte)constantTable[1], (byte)constantTable[29], (byte)constantTable[1], (byte)constantTable[31], (byte)constantTable[1], (byte)constantTable[40]})));
                     }
                  } else {
                     // When the status does not match, the next line is shown as a notice. Nothing
                     // else from the reply is read, and shared state other than loggedIn is left
                     // alone.
                     GameScreen.showNotice(bufferedReader.readLine());
                  }
               }
               catch (Throwable throwable13) {
                  // Records the exception for the finally block, then rethrows it so the catch at
                  // the end of the pass still handles it.
                  throwable = throwable13;
                  throw throwable13;
               }
               finally {
                  // The socket is closed on every path. When the body failed, a failure from close
                  // is attached as suppressed. When the body succeeded, a failure from close
                  // propagates to the catch below.
                  if (isNotNull(socket)) {
                     if (isNotNull(throwable)) {
                        try {
                           socket.close();
                        }
                        catch (Throwable throwable7) {
                           throwable.addSuppressed(throwable7);
                        }
                     } else {
                        socket.close();
                     }
                  }
               }
            } catch (Exception e3) {
               // Any failure in the connect, the exchange or the close prints a stack trace and
               // shows one fixed notice. The loop then goes on to its next pass.
               e3.printStackTrace();
               GameScreen.showNotice(StringCipher.decryptBlowfish(StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[46], (byte)constantTable[1], (byte)constantTable[49], (byte)constantTable[1], (byte)constantTable[41], (byte)constantTable[1], (byte)constantTable[12], (byte)constantTable[1], (byte)constantTable[15], (byte)constantTable[1], (byte)constantTable[48], (byte)constantTable[1], (byte)constantTable[42], (byte)constantTable[1], (byte)constantTable[46]}), StringCipher.decodeBytes(new byte[]{(byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[105], (byte)constantTable[1], (byte)constantTable[107], (byte)constantTable[1], (byte)constantTable[115], (byte)constantTable[1], (byte)constantTable[85], (byte)constantTable[1], (byte)constantTable[92], (byte)constantTable[1], (byte)constantTable[115], (byte)constantTable[1], (byte)constantTable[97], (byte)constantTable[1], (byte)constantTable[85], (byte)constantTable[1], (byte)constantTable[108], (byte)constantTable[1], (byte)constantTable[93], (byte)constantTable[1], (byte)constantTable[108], (byte)constantTable[1], (byte)constantTable[51], (byte)constantTable[1], (byte)constantTable[102], (byte)constantTable[1], (byte)constantTable[97], (byte)constantTable[1], (byte)constantTable[25], (byte)constantTable[1], (byte)constantTable[106], (byte)constantTable[1], (byte)constantTable[42], (byte)constantTable[1], (byte)constantTable[29], (byte)constantTable[1], (byte)constantTable[78], (byte)constantTable[1], (byte)constantTable[106], (byte)constantTable[1], (byte)constantTable[102], (byte)constantTable[1], (byte)constantTable[102], (byte)constantTable[1], (byte)constantTable[94], (byte)constantTable[1], (byte)constantTable[3], (byte)constantTable[1], (byte)constantTable[44], (byte)constantTable[1], (byte)constantTable[91], (byte)constantTable[1], (byte)constantTable[104], (byte)constantTable[1], (byte)constantTable[99], (byte)constantTable[1], (byte)constantTable[26], (byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[71], (byte)constantTable[1], (byte)constantTable[9], (byte)constantTable[1], (byte)constantTable[45], (byte)constantTable[1], (byte)constantTable[97], (byte)constantTable[1], (byte)constantTable[116], (byte)constantTable[1], (byte)constantTable[29], (byte)constantTable[1], (byte)constantTable[107], (byte)constantTable[1], (byte)constantTable[108], (byte)constantTable[1], (byte)constantTable[116], (byte)constantTable[1], (byte)constantTable[44], (byte)constantTable[1], (byte)constantTable[6], (byte)constantTable[1], (byte)constantTable[103], (byte)constantTable[1], (byte)constantTable[100], (byte)constantTable[1], (byte)constantTable[47], (byte)constantTable[1], (byte)constantTable[104], (byte)constantTable[1], (byte)constantTable[102], (byte)constantTable[1], (byte)constantTable[117], (byte)constantTable[1], (byte)constantTable[31], (byte)constantTable[1], (byte)constantTable[108], (byte)constantTable[1], (byte)constantTable[105], (byte)constantTable[1], (byte)constantTable[74], (byte)constantTable[1], (byte)constantTable[80], (byte)constantTable[1], (byte)constantTable[74], (byte)constantTable[1], (byte)constantTable[40], (byte)constantTable[1], (byte)constantTable[40]})));
            }
         }
         catch (Exception e4) {}
      }
   }

   /**
    * Writes a server reply for code n into the same cache entry that getEntry uses. A non-empty
    * array becomes the icon. An empty array stamps lastSync, so getEntry waits ten seconds before
    * loading or asking again.
    */
   public static void storeImage(short n, byte[] arrby) {
      try {
         // As in getEntry, a value of another type throws ClassCastException, and the catch below
         // absorbs it.
         ServerSync sessionEntry = (ServerSync)cache.get(String.valueOf(n));
         if (isNull(sessionEntry)) {
            sessionEntry = new ServerSync();
         }
         // The entry is stored before the array is examined. With a null array, the entry is in
         // the cache before the length check throws NullPointerException, and the catch below
         // absorbs that.
         cache.put(String.valueOf(n), sessionEntry);
         // The whole array is decoded, starting at the offset held in table entry 1. Data that
         // does not decode as an image throws, and the catch leaves the entry's icon unchanged.
         if (isPositive(arrby.length)) {
            sessionEntry.icon = Image.createImage(arrby, constantTable[1], arrby.length);
         } else {
            // Stamps seconds since the epoch in the same unit getEntry compares against. For
            // example, an empty reply at 2000 s holds off retries until after 2010 s.
            sessionEntry.lastSync = (int)(System.currentTimeMillis()/1000);
         }
      } catch (Exception exception) {
         // Every failure is silent: callers get no signal that the image was not stored.
         return;
      }
   }
}
