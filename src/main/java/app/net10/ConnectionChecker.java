/*
 * Runs one repeating task that keeps a session at a stored map and zone and then on the camera
 * point, finishing once the session's remaining count is used up. init takes the map id, zone id
 * and location from ConnectForm and Settings. Each update call then does just one step: finish,
 * travel, a throttled log, or a move toward the camera point. Strings for the log and for toString
 * are built from a static int table filled at class load and passed through StringDecoder. clears
 * empties that table, so cinitclone has to run again before either string path is used.
 */
package app.net10;

import java.net.Socket;

public class ConnectionChecker extends BaseTask {
   /**
    * Time in milliseconds of the last logged check. It starts at 0, so the first check passes at
    * once because the current time is far more than a minute past zero.
    */
   private long lastCheckTime;
   /**
    * Set back to zero by clears and not read anywhere in this class.
    */
   private static long staticValue;
   // table of the indices and byte values used below
   private static int[] constants;

   /**
    * Prepares the task for a new run and must be called before update, since update compares
    * against the mapId and zoneId copied here.
    */
   public final void init() {
      // The reset runs before the copies, so the copies below are the last writes to these fields
      // during init.
      super.reset();
      // Both ids are read from ConnectForm's static fields at the moment init runs, so later
      // changes there are not picked up until init is called again.
      this.zoneId = ConnectForm.zoneId;
      this.mapId = ConnectForm.mapId;
      // The lookup key is the same mapId value just copied into state.
      this.location = Settings.lookup(ConnectForm.mapId);
   }

   /**
    * Does one step per call, tried in a fixed order: the remaining count first, then map and zone,
    * then position. A session that is on the wrong map is sent to travel and is never moved toward
    * the camera point in the same call.
    */
   @Override
   protected void update() {
      // Zero and negative counts both end the task, so a count that drops below zero still stops
      // it.
      if(isNonPositive(Session.current().remaining)) {
         // constants[0] is the length of a one-character string, so the flag passed to finish is
         // true.
         this.finish(constants[0] != 0);
      } else if(!intEquals(this.mapId, Settings.mapId) || !intEquals(this.zoneId, Settings.zoneId)) {
         // Both ids must match Settings for the later branches to run. Any mismatch in either one
         // sends the task to travel to the stored map using the inherited x and y.
         this.goToMap(this.mapId, this.zoneId, this.x, this.y);
      } else if(intEquals(Session.current().posX, NetworkClient3.cameraX) && !intNotEquals(Session.current().posY, NetworkClient3.cameraY)) {
         // at most once a minute
         if(isNonNegative(compareLong(System.currentTimeMillis() - this.lastCheckTime, 60000L))) {
            // Runs only when compareLong gives 0 or 1, meaning at least 60000 ms have passed.
            // Example: a last check at 1,000,000 and a current time of 1,059,999 give a difference
            // of 59,999, so compareLong returns -1 and nothing is logged; at 1,060,000 it returns
            // 0 and the log runs.
            byte[] headBytes = new byte[constants[1]];
            // Every other slot gets the same table value constants[2]. The slots between them
            // carry the varying values, and decodeBytePairs reads the filled array as pairs.
            headBytes[constants[2]] = (byte)constants[2];
            headBytes[constants[0]] = (byte)constants[3];
            headBytes[constants[4]] = (byte)constants[2];
            headBytes[constants[5]] = (byte)constants[6];
            headBytes[constants[7]] = (byte)constants[2];
            headBytes[constants[8]] = (byte)constants[9];
            headBytes[constants[10]] = (byte)constants[2];
            headBytes[constants[11]] = (byte)constants[12];
            headBytes[constants[13]] = (byte)constants[2];
            headBytes[constants[14]] = (byte)constants[15];
            headBytes[constants[16]] = (byte)constants[2];
            headBytes[constants[17]] = (byte)constants[18];
            headBytes[constants[19]] = (byte)constants[2];
            headBytes[constants[20]] = (byte)constants[15];
            headBytes[constants[21]] = (byte)constants[2];
            headBytes[constants[22]] = (byte)constants[18];
            // This decoded string is the first argument to decryptBlowfish. The decoded tail below
            // is the second.
            String head = StringDecoder.decodeBytePairs(headBytes);
            // The tail array is filled with the same alternating pattern, but its size comes from
            // a different table entry than the head's.
            byte[] tailBytes = new byte[constants[23]];
            tailBytes[constants[2]] = (byte)constants[2];
            tailBytes[constants[0]] = (byte)constants[24];
            tailBytes[constants[4]] = (byte)constants[2];
            tailBytes[constants[5]] = (byte)constants[25];
            tailBytes[constants[7]] = (byte)constants[2];
            tailBytes[constants[8]] = (byte)constants[26];
            tailBytes[constants[10]] = (byte)constants[2];
            tailBytes[constants[11]] = (byte)constants[27];
            tailBytes[constants[13]] = (byte)constants[2];
            tailBytes[constants[14]] = (byte)constants[28];
            tailBytes[constants[16]] = (byte)constants[2];
            tailBytes[constants[17]] = (byte)constants[29];
            tailBytes[constants[19]] = (byte)constants[2];
            tailBytes[constants[20]] = (byte)constants[30];
            tailBytes[constants[21]] = (byte)constants[2];
            tailBytes[constants[22]] = (byte)constants[31];
            tailBytes[constants[1]] = (byte)constants[2];
            tailBytes[constants[32]] = (byte)constants[9];
            tailBytes[constants[33]] = (byte)constants[2];
            tailBytes[constants[34]] = (byte)constants[35];
            tailBytes[constants[36]] = (byte)constants[2];
            tailBytes[constants[37]] = (byte)constants[38];
            tailBytes[constants[39]] = (byte)constants[2];
            tailBytes[constants[40]] = (byte)constants[41];
            tailBytes[constants[42]] = (byte)constants[2];
            tailBytes[constants[43]] = (byte)constants[44];
            tailBytes[constants[45]] = (byte)constants[2];
            tailBytes[constants[46]] = (byte)constants[47];
            tailBytes[constants[48]] = (byte)constants[2];
            tailBytes[constants[49]] = (byte)constants[50];
            tailBytes[constants[51]] = (byte)constants[2];
            tailBytes[constants[52]] = (byte)constants[24];
            tailBytes[constants[53]] = (byte)constants[2];
            tailBytes[constants[54]] = (byte)constants[55];
            tailBytes[constants[56]] = (byte)constants[2];
            tailBytes[constants[57]] = (byte)constants[58];
            tailBytes[constants[59]] = (byte)constants[2];
            tailBytes[constants[60]] = (byte)constants[15];
            tailBytes[constants[61]] = (byte)constants[2];
            tailBytes[constants[62]] = (byte)constants[63];
            tailBytes[constants[64]] = (byte)constants[2];
            tailBytes[constants[65]] = (byte)constants[66];
            tailBytes[constants[67]] = (byte)constants[2];
            tailBytes[constants[68]] = (byte)constants[35];
            tailBytes[constants[69]] = (byte)constants[2];
            tailBytes[constants[70]] = (byte)constants[28];
            tailBytes[constants[71]] = (byte)constants[2];
            tailBytes[constants[72]] = (byte)constants[73];
            tailBytes[constants[74]] = (byte)constants[2];
            tailBytes[constants[3]] = (byte)constants[75];
            tailBytes[constants[76]] = (byte)constants[2];
            tailBytes[constants[6]] = (byte)constants[9];
            tailBytes[constants[77]] = (byte)constants[2];
            tailBytes[constants[78]] = (byte)constants[72];
            tailBytes[constants[79]] = (byte)constants[2];
            tailBytes[constants[80]] = (byte)constants[81];
            tailBytes[constants[12]] = (byte)constants[2];
            tailBytes[constants[15]] = (byte)constants[72];
            tailBytes[constants[82]] = (byte)constants[2];
            tailBytes[constants[83]] = (byte)constants[84];
            tailBytes[constants[85]] = (byte)constants[2];
            tailBytes[constants[86]] = (byte)constants[15];
            tailBytes[constants[87]] = (byte)constants[2];
            tailBytes[constants[88]] = (byte)constants[50];
            tailBytes[constants[89]] = (byte)constants[2];
            tailBytes[constants[30]] = (byte)constants[90];
            tailBytes[constants[91]] = (byte)constants[2];
            tailBytes[constants[92]] = (byte)constants[75];
            tailBytes[constants[50]] = (byte)constants[2];
            tailBytes[constants[35]] = (byte)constants[93];
            tailBytes[constants[47]] = (byte)constants[2];
            tailBytes[constants[38]] = (byte)constants[90];
            tailBytes[constants[94]] = (byte)constants[2];
            tailBytes[constants[58]] = (byte)constants[95];
            tailBytes[constants[84]] = (byte)constants[2];
            tailBytes[constants[41]] = (byte)constants[96];
            tailBytes[constants[97]] = (byte)constants[2];
            tailBytes[constants[98]] = (byte)constants[66];
            tailBytes[constants[55]] = (byte)constants[2];
            tailBytes[constants[31]] = (byte)constants[6];
            tailBytes[constants[99]] = (byte)constants[2];
            tailBytes[constants[28]] = (byte)constants[72];
            tailBytes[constants[100]] = (byte)constants[2];
            tailBytes[constants[27]] = (byte)constants[101];
            tailBytes[constants[102]] = (byte)constants[2];
            tailBytes[constants[103]] = (byte)constants[75];
            tailBytes[constants[104]] = (byte)constants[2];
            tailBytes[constants[44]] = (byte)constants[86];
            // Both strings are rebuilt on every pass through this branch. Nothing is cached
            // between calls.
            NetworkClient3.log(StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(tailBytes)));
            // The time is stored only after log returns. If decoding or logging throws,
            // lastCheckTime keeps its old value, and the next update whose other checks pass tries
            // again.
            this.lastCheckTime = System.currentTimeMillis();
         }
      } else {
         // Reached when the map and zone match but either coordinate differs from the camera
         // point. Each call moves toward it again until both coordinates are equal.
         Session.moveTo(NetworkClient3.cameraX, NetworkClient3.cameraY);
         // The 500 ms pause spaces out repeated move requests while the position is still catching
         // up with the camera point.
         SocketFactory.sleep(500L);
      }

   }

   /**
    * Builds its text the same way as the log branch in update, with its own head and a shorter
    * tail array. It reads the static table, so it fails while clears has left that table null.
    */
   @Override
   public String toString() {
      // Same head size and the same fixed value in every other slot as in update. Only the values
      // in the varying slots differ.
      byte[] headBytes = new byte[constants[1]];
      headBytes[constants[2]] = (byte)constants[2];
      headBytes[constants[0]] = (byte)constants[24];
      headBytes[constants[4]] = (byte)constants[2];
      headBytes[constants[5]] = (byte)constants[6];
      headBytes[constants[7]] = (byte)constants[2];
      headBytes[constants[8]] = (byte)constants[3];
      headBytes[constants[10]] = (byte)constants[2];
      headBytes[constants[11]] = (byte)constants[80];
      headBytes[constants[13]] = (byte)constants[2];
      headBytes[constants[14]] = (byte)constants[105];
      headBytes[constants[16]] = (byte)constants[2];
      headBytes[constants[17]] = (byte)constants[15];
      headBytes[constants[19]] = (byte)constants[2];
      headBytes[constants[20]] = (byte)constants[80];
      headBytes[constants[21]] = (byte)constants[2];
      headBytes[constants[22]] = (byte)constants[9];
      String head = StringDecoder.decodeBytePairs(headBytes);
      // The tail is sized by a different table entry than the tail in update.
      byte[] tailBytes = new byte[constants[74]];
      tailBytes[constants[2]] = (byte)constants[2];
      tailBytes[constants[0]] = (byte)constants[76];
      tailBytes[constants[4]] = (byte)constants[2];
      tailBytes[constants[5]] = (byte)constants[72];
      tailBytes[constants[7]] = (byte)constants[2];
      tailBytes[constants[8]] = (byte)constants[99];
      tailBytes[constants[10]] = (byte)constants[2];
      tailBytes[constants[11]] = (byte)constants[106];
      tailBytes[constants[13]] = (byte)constants[2];
      tailBytes[constants[14]] = (byte)constants[29];
      tailBytes[constants[16]] = (byte)constants[2];
      tailBytes[constants[17]] = (byte)constants[6];
      tailBytes[constants[19]] = (byte)constants[2];
      tailBytes[constants[20]] = (byte)constants[6];
      tailBytes[constants[21]] = (byte)constants[2];
      tailBytes[constants[22]] = (byte)constants[98];
      tailBytes[constants[1]] = (byte)constants[2];
      tailBytes[constants[32]] = (byte)constants[107];
      tailBytes[constants[33]] = (byte)constants[2];
      tailBytes[constants[34]] = (byte)constants[94];
      tailBytes[constants[36]] = (byte)constants[2];
      tailBytes[constants[37]] = (byte)constants[12];
      tailBytes[constants[39]] = (byte)constants[2];
      tailBytes[constants[40]] = (byte)constants[75];
      tailBytes[constants[42]] = (byte)constants[2];
      tailBytes[constants[43]] = (byte)constants[41];
      tailBytes[constants[45]] = (byte)constants[2];
      tailBytes[constants[46]] = (byte)constants[24];
      tailBytes[constants[48]] = (byte)constants[2];
      tailBytes[constants[49]] = (byte)constants[58];
      tailBytes[constants[51]] = (byte)constants[2];
      tailBytes[constants[52]] = (byte)constants[91];
      tailBytes[constants[53]] = (byte)constants[2];
      tailBytes[constants[54]] = (byte)constants[108];
      tailBytes[constants[56]] = (byte)constants[2];
      tailBytes[constants[57]] = (byte)constants[27];
      tailBytes[constants[59]] = (byte)constants[2];
      tailBytes[constants[60]] = (byte)constants[107];
      tailBytes[constants[61]] = (byte)constants[2];
      tailBytes[constants[62]] = (byte)constants[81];
      tailBytes[constants[64]] = (byte)constants[2];
      tailBytes[constants[65]] = (byte)constants[24];
      tailBytes[constants[67]] = (byte)constants[2];
      tailBytes[constants[68]] = (byte)constants[28];
      tailBytes[constants[69]] = (byte)constants[2];
      tailBytes[constants[70]] = (byte)constants[86];
      tailBytes[constants[71]] = (byte)constants[2];
      tailBytes[constants[72]] = (byte)constants[86];
      // A new string is decoded and decrypted on each call, so calling toString often repeats all
      // of this work.
      return StringDecoder.decryptBlowfish(head, StringDecoder.decodeBytePairs(tailBytes));
   }

   /**
    * Opens a plain TCP socket. Every exception from the Socket constructor is turned into a null
    * return, so callers must check for null and cannot tell why the connection failed.
    */
   public static Socket connect(String host, int port) {
      try {
         // The constructor connects before it returns. An unknown host, a refused connection or a
         // port outside 0 to 65535 all end in the catch.
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   static {
      // Registration runs before the table is filled, so constants is still null while regClass
      // executes.
      Static.regClass(146);
      // Fills the table when the class loads, so update and toString can use it from their first
      // call.
      cinitclone();
   }

   /**
    * Public entry that rebuilds the table. It is the way to make the class usable again after
    * clears.
    */
   public static void cinitclone() {
      // Each call creates a new array, so any reference to the old table that was held elsewhere
      // is no longer the one this class reads.
      fillConstants();
   }

   /**
    * Creates all 109 entries with integer expressions evaluated at run time. Every index that
    * update and toString use must fall below 109, or they throw ArrayIndexOutOfBoundsException.
    */
   private static void fillConstants() {
      // The array is assigned before any entry is written, so if a later line threw, other code
      // would see a partly filled table.
      constants = new int[109];
      constants[0] = " ".length();
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[2] = ((79 ^ 68) << " ".length() ^ (63 ^ 98)) & (32 ^ 57 ^ (14 ^ 39) << " ".length() ^ -" ".length());
      constants[3] = 24 ^ 41;
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (142 ^ 157) << (" ".length() << " ".length()) ^ 62 + 52 - 86 + 99;
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 142 + 66 - 46 + 5 ^ (245 ^ 164) << " ".length();
      constants[9] = 90 ^ 59;
      constants[10] = "   ".length() << " ".length();
      constants[11] = (85 ^ 94) << " ".length() ^ (79 ^ 94);
      constants[12] = (54 + 126 - 44 + 27 ^ (118 ^ 95) << (" ".length() << " ".length())) << "   ".length();
      constants[13] = " ".length() << "   ".length();
      constants[14] = (145 ^ 182) << (" ".length() << " ".length()) ^ 107 + 23 - 31 + 50;
      constants[15] = 111 ^ 70 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[16] = ((54 ^ 109) << " ".length() ^ 2 + 121 - 24 + 80) << " ".length();
      constants[17] = "   ".length() << (12 ^ 9) ^ (172 ^ 199);
      constants[18] = (240 ^ 181 ^ (63 ^ 4) << " ".length()) << " ".length();
      constants[19] = "   ".length() << (" ".length() << " ".length());
      constants[20] = 35 ^ 98 ^ (19 ^ 0) << (" ".length() << " ".length());
      constants[21] = (83 ^ 84) << " ".length();
      constants[22] = 155 ^ 148;
      constants[23] = (99 ^ 104) << "   ".length();
      constants[24] = (56 + 93 - 115 + 105 ^ (84 ^ 29) << " ".length()) << (" ".length() << " ".length());
      constants[25] = (206 ^ 171 ^ (28 ^ 11) << (" ".length() << " ".length())) << " ".length();
      constants[26] = 243 ^ 150;
      constants[27] = (126 ^ 117) << "   ".length() ^ (127 ^ 116);
      constants[28] = 146 ^ 195;
      constants[29] = (" ".length() << (81 ^ 84) ^ (77 ^ 96)) << "   ".length();
      constants[30] = 234 ^ 171;
      constants[31] = 72 ^ 7;
      constants[32] = 7 + 38 - -6 + 124 ^ (221 ^ 130) << " ".length();
      constants[33] = (73 ^ 10 ^ (122 ^ 95) << " ".length()) << " ".length();
      constants[34] = 18 ^ 1;
      constants[35] = 91 ^ 40 ^ (7 ^ 28) << " ".length();
      constants[36] = (158 ^ 155) << (" ".length() << " ".length());
      constants[37] = 78 ^ 91;
      constants[38] = 18 ^ 85;
      constants[39] = (93 ^ 86) << " ".length();
      constants[40] = (136 ^ 133) << (" ".length() << " ".length()) ^ (2 ^ 33);
      constants[41] = 58 ^ 113;
      constants[42] = "   ".length() << "   ".length();
      constants[43] = (142 ^ 159) << (" ".length() << " ".length()) ^ (239 ^ 178);
      constants[44] = (30 ^ 115) << " ".length() ^ 129 + 23 - 44 + 33;
      constants[45] = (171 ^ 160 ^ "   ".length() << " ".length()) << " ".length();
      constants[46] = 162 ^ 185;
      constants[47] = (94 + 25 - -14 + 4 ^ (46 ^ 123) << " ".length()) << " ".length();
      constants[48] = (246 ^ 153 ^ (68 ^ 73) << "   ".length()) << (" ".length() << " ".length());
      constants[49] = 27 + 138 - 141 + 199 ^ (50 ^ 83) << " ".length();
      constants[50] = (38 ^ 55) << (" ".length() << " ".length());
      constants[51] = ((24 ^ 1) << (" ".length() << " ".length()) ^ (35 ^ 72)) << " ".length();
      constants[52] = 136 ^ 151;
      constants[53] = " ".length() << (106 ^ 111);
      constants[54] = 187 ^ 154;
      constants[55] = (163 ^ 132) << " ".length();
      constants[56] = (100 ^ 117) << " ".length();
      constants[57] = 36 ^ 7;
      constants[58] = 58 ^ 115;
      constants[59] = (" ".length() << (22 ^ 19) ^ (49 ^ 24)) << (" ".length() << " ".length());
      constants[60] = 154 ^ 159 ^ " ".length() << (42 ^ 47);
      constants[61] = (100 ^ 119) << " ".length();
      constants[62] = 150 ^ 177;
      constants[63] = 224 ^ 131;
      constants[64] = ((68 ^ 39) << " ".length() ^ 92 + 185 - 88 + 6) << "   ".length();
      constants[65] = 62 ^ 23;
      constants[66] = 43 ^ 18 ^ "   ".length() << (106 ^ 111);
      constants[67] = (156 ^ 137) << " ".length();
      constants[68] = 172 ^ 145 ^ (70 ^ 77) << " ".length();
      constants[69] = (28 + 40 - -6 + 69 ^ (5 ^ 36) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[70] = 56 ^ 81 ^ (119 ^ 102) << (" ".length() << " ".length());
      constants[71] = ((162 ^ 151) << " ".length() ^ (212 ^ 169)) << " ".length();
      constants[72] = 86 ^ 121;
      constants[73] = ((92 ^ 113) << (" ".length() << " ".length()) ^ 90 + 114 - 183 + 110) << " ".length();
      constants[74] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[75] = 15 ^ 96;
      constants[76] = (182 ^ 175) << " ".length();
      constants[77] = (68 ^ 11 ^ (86 ^ 119) << " ".length()) << (" ".length() << " ".length());
      constants[78] = 100 ^ 81;
      constants[79] = (36 ^ 63) << " ".length();
      constants[80] = 32 ^ 23;
      constants[81] = (64 ^ 123) << " ".length();
      constants[82] = (135 ^ 154) << " ".length();
      constants[83] = 116 ^ 35 ^ (154 ^ 129) << (" ".length() << " ".length());
      constants[84] = (148 ^ 131 ^ (0 ^ 25) << " ".length()) << " ".length();
      constants[85] = (115 ^ 124) << (" ".length() << " ".length());
      constants[86] = 83 ^ 78 ^ " ".length() << (67 ^ 70);
      constants[87] = (160 ^ 197 ^ (125 ^ 64) << " ".length()) << " ".length();
      constants[88] = 172 ^ 147;
      constants[89] = " ".length() << ("   ".length() << " ".length());
      constants[90] = (54 ^ 3) << " ".length();
      constants[91] = (152 ^ 185) << " ".length();
      constants[92] = 116 + 43 - 99 + 145 ^ (74 ^ 13) << " ".length();
      constants[93] = 211 ^ 160 ^ (16 ^ 11) << " ".length() & ~((150 ^ 141) << " ".length());
      constants[94] = (37 + 76 - 83 + 107 ^ " ".length() << (153 ^ 158)) << "   ".length();
      constants[95] = (40 ^ 53) << (" ".length() << " ".length());
      constants[96] = (35 ^ 36) << (" ".length() << (" ".length() << " ".length()));
      constants[97] = ((110 ^ 77) << (" ".length() << " ".length()) ^ 138 + 39 - 83 + 65) << (" ".length() << " ".length());
      constants[98] = 120 ^ 53;
      constants[99] = (6 ^ 3) << (" ".length() << (" ".length() << " ".length()));
      constants[100] = (4 ^ 45) << " ".length();
      constants[101] = 120 ^ 17;
      constants[102] = (65 + 33 - 93 + 122 ^ (15 ^ 58) << " ".length()) << (" ".length() << " ".length());
      constants[103] = 199 ^ 146;
      constants[104] = ((69 ^ 10) << " ".length() ^ 87 + 126 - 126 + 94) << " ".length();
      constants[105] = (146 + 94 - 103 + 14 ^ (26 ^ 73) << " ".length()) << " ".length();
      constants[106] = (35 ^ 14) << " ".length();
      constants[107] = (178 ^ 143) << " ".length();
      constants[108] = (13 ^ 36) << " ".length() ^ (185 ^ 156);
   }

   /**
    * Plain equality check used for the map, zone and position comparisons in update.
    */
   private static boolean intEquals(int left, int right) {
      return left == right;
   }

   /**
    * Used on compareLong's result, so it is true when the elapsed time equals or exceeds the
    * interval.
    */
   private static boolean isNonNegative(int value) {
      return value >= 0;
   }

   /**
    * Gives true for 0 as well as for negative values, which is why a count of exactly zero already
    * ends the task.
    */
   private static boolean isNonPositive(int value) {
      return value <= 0;
   }

   /**
    * Used negated in update, so that condition reduces to posY equal to cameraY.
    */
   private static boolean intNotEquals(int left, int right) {
      return left != right;
   }

   /**
    * Gives -1, 0 or 1 and never returns the raw difference, so a subtraction inside this method
    * cannot overflow. Example: left 59,999 and right 60,000 give -1; equal values give 0.
    */
   private static int compareLong(long left, long right) {
      return left < right?-1:(left == right?0:1);
   }

   /**
    * Clears the static state. Until cinitclone runs again, any path that reads constants throws
    * NullPointerException. That includes the finish branch of update and toString.
    */
   public static void clears() {
      staticValue = 0L;
      constants = null;
   }
}
