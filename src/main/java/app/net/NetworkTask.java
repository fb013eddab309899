/*
 * Runs one step of a task and gives it a text form. Each runCycle call reads the shared World2
 * amount and two indexOf lookups, then does one of four things: marks the task done, sends a state
 * update, moves and selects, or prints a decrypted message and clears the game loop session. Every
 * fixed number comes from a static int table, which the static initializer fills once through
 * cinitclone and initTable. After clears, runCycle and toString throw NullPointerException at
 * their first table access until cinitclone runs again. openSocket is a standalone helper that
 * turns any connection failure into null.
 */
package app.net;

import java.net.Socket;

public class NetworkTask extends BaseTask {
   // Lookup table of obfuscated integer constants, filled by initTable()
   private static int[] table;

   static {
      Static.regClass(153);
      // Fills the table when the class loads, so every instance method can read it without a null
      // check.
      cinitclone();
   }

   /**
    * super.resume() always runs the BaseTask version, even when a subclass of NetworkTask
    * overrides resume, and final stops subclasses from changing this.
    */
   public final void resumeBase() {
      super.resume();
   }

   @Override
   protected void runCycle() {
      // Zero counts as well as negatives, so an amount of exactly 0 ends the task. setDone
      // receives true, because table[0] is " ".length(), which is 1, and 1 != 0.
      if (isNonPositive(World2.instance().amount)) {
         this.setDone(table[0] != 0);
      }
      else if (intsEqual(World2.instance().indexOf(table[1]), table[2])) {
         // table[2] is -" ".length(), or -1. The outer branch is entered when the lookup for
         // table[1] returns -1, and this inner test checks the table[3] lookup against the same
         // -1.
         if (intsEqual(World2.instance().indexOf(table[3]), table[2])) {
            // GameState is updated before Dispatcher3 sends the same three arguments. table[5]
            // evaluates to 0, because 0x35 ^ 0x10 and 0x7f ^ 0x5a are both 0x25, and 0x25 & ~0x25
            // clears every bit.
            GameState.update(table[4], table[5], table[5]);
            Dispatcher3.instance().send(table[4], table[5], table[5]);
            Delay.sleep(1000L);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == ((0x16 ^ 0x1b) << (" ".length() << " ".length())
                  & ~((0x30 ^ 0x3d) << (" ".length() << " ".length())))) {
               return;
            }
         }
         else {
            // Reads the position from GameState.get(table[4]) twice and keeps x as it is. Only y
            // is shifted, by table[6].
            World2.moveTo(GameState.get(table[4]).x, GameState.get(table[4]).y + table[6]);
            "".length();
            Delay.sleep(500L);
            // Selects by the index of the World2 entry found for table[3], the same key whose
            // indexOf result sent control to this branch. The 2500 ms sleep comes after the
            // select, so it ends the cycle.
            Dispatcher3.instance().select(World2.find(table[3]).index);
            Delay.sleep(2500L);
            "".length();
            if (" ".length() > "   ".length()) {
               return;
            }
         }
      }
      else {
         // The length is table[7] = 1 << (1 << (1 << 1)) = 1 << 4 = 16. Both the positions and the
         // byte values come from table entries, so initTable must already have run.
         final byte[] array = new byte[table[7]];
         array[table[5]] = (byte)table[5];
         array[table[0]] = (byte)table[8];
         array[table[9]] = (byte)table[5];
         array[table[10]] = (byte)table[11];
         array[table[12]] = (byte)table[5];
         array[table[13]] = (byte)table[14];
         array[table[15]] = (byte)table[5];
         array[table[16]] = (byte)table[17];
         array[table[18]] = (byte)table[5];
         array[table[19]] = (byte)table[20];
         array[table[21]] = (byte)table[5];
         array[table[22]] = (byte)table[23];
         array[table[24]] = (byte)table[5];
         array[table[25]] = (byte)table[26];
         array[table[27]] = (byte)table[5];
         array[table[28]] = (byte)table[26];
         final String decoded = StringDecoder.decodePairs(array);
         // The second array has length table[29] = "   ".length() << "   ".length() = 3 << 3 = 24.
         // Its highest write index, table[45], must stay below that length.
         final byte[] array2 = new byte[table[29]];
         array2[table[5]] = (byte)table[5];
         array2[table[0]] = (byte)table[30];
         array2[table[9]] = (byte)table[5];
         array2[table[10]] = (byte)table[31];
         array2[table[12]] = (byte)table[5];
         array2[table[13]] = (byte)table[32];
         array2[table[15]] = (byte)table[5];
         array2[table[16]] = (byte)table[33];
         array2[table[18]] = (byte)table[5];
         array2[table[19]] = (byte)table[34];
         array2[table[21]] = (byte)table[5];
         array2[table[22]] = (byte)table[35];
         array2[table[24]] = (byte)table[5];
         array2[table[25]] = (byte)table[36];
         array2[table[27]] = (byte)table[5];
         array2[table[28]] = (byte)table[37];
         array2[table[7]] = (byte)table[5];
         array2[table[38]] = (byte)table[39];
         array2[table[40]] = (byte)table[5];
         array2[table[41]] = (byte)table[42];
         array2[table[4]] = (byte)table[5];
         array2[table[43]] = (byte)table[42];
         array2[table[44]] = (byte)table[5];
         array2[table[45]] = (byte)table[46];
         // The decrypted text is printed before the session is cleared, so printMessage still runs
         // while GameLoop.session holds its old value.
         GameLoop.printMessage(StringDecoder.decryptBlowfish(decoded, StringDecoder.decodePairs(array2)));
         // This branch never calls setDone, so ending here depends only on the session being null.
         GameLoop.session = null;
      }
   }

   @Override
   public String toString() {
      // Same 16-byte length as the first array in runCycle. Here the byte values come from a
      // different set of table entries.
      final byte[] array = new byte[table[7]];
      array[table[5]] = (byte)table[5];
      array[table[0]] = (byte)table[47];
      array[table[9]] = (byte)table[5];
      array[table[10]] = (byte)table[14];
      array[table[12]] = (byte)table[5];
      array[table[13]] = (byte)table[48];
      array[table[15]] = (byte)table[5];
      array[table[16]] = (byte)table[49];
      array[table[18]] = (byte)table[5];
      array[table[19]] = (byte)table[8];
      array[table[21]] = (byte)table[5];
      array[table[22]] = (byte)table[50];
      array[table[24]] = (byte)table[5];
      array[table[25]] = (byte)table[20];
      array[table[27]] = (byte)table[5];
      array[table[28]] = (byte)table[11];
      final String decoded = StringDecoder.decodePairs(array);
      // The length is table[51] = 1 << (3 << 1) = 1 << 6 = 64. That is why this array uses index
      // entries up to table[98], well past the 24-byte array in runCycle.
      final byte[] array2 = new byte[table[51]];
      array2[table[5]] = (byte)table[5];
      array2[table[0]] = (byte)table[52];
      array2[table[9]] = (byte)table[5];
      array2[table[10]] = (byte)table[53];
      array2[table[12]] = (byte)table[5];
      array2[table[13]] = (byte)table[54];
      array2[table[15]] = (byte)table[5];
      array2[table[16]] = (byte)table[55];
      array2[table[18]] = (byte)table[5];
      array2[table[19]] = (byte)table[31];
      array2[table[21]] = (byte)table[5];
      array2[table[22]] = (byte)table[33];
      array2[table[24]] = (byte)table[5];
      array2[table[25]] = (byte)table[56];
      array2[table[27]] = (byte)table[5];
      array2[table[28]] = (byte)table[57];
      array2[table[7]] = (byte)table[5];
      array2[table[38]] = (byte)table[58];
      array2[table[40]] = (byte)table[5];
      array2[table[41]] = (byte)table[59];
      array2[table[4]] = (byte)table[5];
      array2[table[43]] = (byte)table[54];
      array2[table[44]] = (byte)table[5];
      array2[table[45]] = (byte)table[60];
      array2[table[29]] = (byte)table[5];
      array2[table[61]] = (byte)table[62];
      array2[table[63]] = (byte)table[5];
      array2[table[64]] = (byte)table[33];
      array2[table[65]] = (byte)table[5];
      array2[table[66]] = (byte)table[67];
      array2[table[68]] = (byte)table[5];
      array2[table[69]] = (byte)table[70];
      array2[table[71]] = (byte)table[5];
      array2[table[72]] = (byte)table[73];
      array2[table[74]] = (byte)table[5];
      array2[table[75]] = (byte)table[42];
      array2[table[76]] = (byte)table[5];
      array2[table[77]] = (byte)table[78];
      array2[table[79]] = (byte)table[5];
      array2[table[80]] = (byte)table[81];
      array2[table[82]] = (byte)table[5];
      array2[table[83]] = (byte)table[84];
      array2[table[85]] = (byte)table[5];
      array2[table[53]] = (byte)table[34];
      array2[table[86]] = (byte)table[5];
      array2[table[87]] = (byte)table[88];
      array2[table[89]] = (byte)table[5];
      array2[table[54]] = (byte)table[53];
      array2[table[8]] = (byte)table[5];
      array2[table[90]] = (byte)table[91];
      array2[table[23]] = (byte)table[5];
      array2[table[48]] = (byte)table[60];
      array2[table[11]] = (byte)table[5];
      array2[table[49]] = (byte)table[20];
      array2[table[92]] = (byte)table[5];
      array2[table[17]] = (byte)table[93];
      array2[table[50]] = (byte)table[5];
      array2[table[14]] = (byte)table[23];
      array2[table[94]] = (byte)table[5];
      array2[table[95]] = (byte)table[96];
      array2[table[97]] = (byte)table[5];
      array2[table[46]] = (byte)table[81];
      array2[table[98]] = (byte)table[5];
      array2[table[99]] = (byte)table[23];
      // A new string is built and decrypted on every call, so toString returns a fresh value each
      // time and needs the table to be present.
      return StringDecoder.decryptBlowfish(decoded, StringDecoder.decodePairs(array2));
   }

   // Returns null when the connection cannot be opened
   public static Socket openSocket(final String s, final int n) {
      // new Socket(String, int) resolves the host and connects inside the constructor. An unknown
      // host, a refused connection, a port outside 0 to 65535 (IllegalArgumentException) and a
      // SecurityException are all caught as Exception. Callers must check the result for null.
      try {
         return new Socket(s, n);
      }
      catch (Exception ex) {
         return null;
      }
   }

   /**
    * Public entry for refilling the table after clears. Each call replaces the array with a new
    * one that holds the same computed values.
    */
   public static void cinitclone() {
      initTable();
   }

   private static void initTable() {
      // Allocates exactly 100 slots, and each index from 0 to 99 is assigned below. Every value
      // depends only on string lengths and literal arithmetic, so it is the same on each run.
      table = new int[100];
      NetworkTask.table[0] = " ".length();
      NetworkTask.table[1] = ((0x96 ^ 0xc5) << " ".length()) + (81 + 111 - 100 + 35 << " ".length()) - (68 + 267 - 301 + 349)
            + ((0x58 ^ 0x2b) << " ".length());
      NetworkTask.table[2] = -" ".length();
      // Because + binds tighter than <<, the final << 1 applies to the whole sum: (61 << 1) + 61 -
      // (83 << 1) + (29 << 2) = 122 + 61 - 166 + 116 = 133, and 133 << 1 = 266.
      NetworkTask.table[3] = ((0xa4 ^ 0x99) << " ".length()) + (0x11 ^ 0x2c) - ((0x26 ^ 0x75) << " ".length())
            + ((0x3f ^ 0x22) << (" ".length() << " ".length())) << " ".length();
      NetworkTask.table[4] = ((0x5c ^ 0x51) << (" ".length() << " ".length()) ^ (0x91 ^ 0xa0))
            << (" ".length() << " ".length());
      // Evaluates to 0. Many array writes store this value and also use it as index 0.
      NetworkTask.table[5] = (0x35 ^ 0x10) & ~(0x7f ^ 0x5a);
      NetworkTask.table[6] = (0x1f ^ 0x44 ^ (0x10 ^ 0x37) << " ".length()) << "   ".length();
      // table[7] is both the 16-byte array length and, in the longer arrays, index 16.
      NetworkTask.table[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      NetworkTask.table[8] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      NetworkTask.table[9] = " ".length() << " ".length();
      NetworkTask.table[10] = "   ".length();
      NetworkTask.table[11] = (0x81 ^ 0x8c) << (" ".length() << " ".length());
      NetworkTask.table[12] = " ".length() << (" ".length() << " ".length());
      NetworkTask.table[13] = 0x70 ^ 0x75;
      // << binds tighter than ^ but looser than +, so this is (33 << 2) ^ (135 + 113 - 172 + 113)
      // = 132 ^ 189 = 57.
      NetworkTask.table[14] = (0xa5 ^ 0x84) << (" ".length() << " ".length()) ^ 135 + 113 - 172 + 113;
      NetworkTask.table[15] = "   ".length() << " ".length();
      NetworkTask.table[16] = (0x67 ^ 0x50) << " ".length() ^ (0x4d ^ 0x24);
      NetworkTask.table[17] = 0xf5 ^ 0x96 ^ (0x24 ^ 0x31) << (" ".length() << " ".length());
      NetworkTask.table[18] = " ".length() << "   ".length();
      NetworkTask.table[19] = 0xb0 ^ 0xb9;
      NetworkTask.table[20] = (155 + 157 - 245 + 92 ^ (0x40 ^ 0x6b) << (" ".length() << " ".length())) << " ".length();
      NetworkTask.table[21] = (0x27 ^ 0x22) << " ".length();
      NetworkTask.table[22] = 0x6d ^ 0x66;
      NetworkTask.table[23] = (0xdc ^ 0xc5) << " ".length();
      NetworkTask.table[24] = "   ".length() << (" ".length() << " ".length());
      NetworkTask.table[25] = 0x34 ^ 0x39;
      NetworkTask.table[26] = 0x51 ^ 0x34;
      NetworkTask.table[27] = (0x38 ^ 0x3f) << " ".length();
      NetworkTask.table[28] = (0x4d ^ 0x1a) << " ".length() ^ 120 + 115 - 123 + 49;
      // 24 here is both the array2 length in runCycle and an index into the 64-byte array in
      // toString.
      NetworkTask.table[29] = "   ".length() << "   ".length();
      NetworkTask.table[30] = 0xec ^ 0xa7;
      NetworkTask.table[31] = (172 + 62 - 161 + 106 ^ (0x75 ^ 0x70) << (0xa7 ^ 0xa2)) << (" ".length() << " ".length());
      NetworkTask.table[32] = 0x38 ^ 0x2d ^ (0x51 ^ 0x7c) << " ".length();
      NetworkTask.table[33] = ((0x32 ^ 0x39) << "   ".length() ^ 59 + 57 - -7 + 4) << " ".length();
      NetworkTask.table[34] = ((0x3d ^ 0x38) << (0xab ^ 0xae) ^ 111 + 121 - 204 + 149) << (" ".length() << " ".length());
      NetworkTask.table[35] = (0x39 ^ 0x4e) << " ".length() ^ 77 + 71 - 114 + 119;
      NetworkTask.table[36] = (0xa5 ^ 0x80) << " ".length();
      NetworkTask.table[37] = 0x29 ^ 0x48;
      NetworkTask.table[38] = 0x11 ^ 0;
      NetworkTask.table[39] = ((0x62 ^ 0x69) << "   ".length() ^ (0x63 ^ 0x16)) << " ".length();
      NetworkTask.table[40] = (0x40 ^ 0x49) << " ".length();
      NetworkTask.table[41] = (0xba ^ 0xaf) << (" ".length() << " ".length()) ^ (0x41 ^ 6);
      NetworkTask.table[42] = (0x69 ^ 0x40) << " ".length() ^ (0xb8 ^ 0xbf);
      NetworkTask.table[43] = 0x67 ^ 0x72;
      NetworkTask.table[44] = ((0x1c ^ 1) << " ".length() ^ (0xa3 ^ 0x92)) << " ".length();
      NetworkTask.table[45] = 0x8c ^ 0x9b;
      NetworkTask.table[46] = 0x4a ^ 0x77;
      NetworkTask.table[47] = 0xc0 ^ 0x91 ^ (0x15 ^ 0xc) << " ".length();
      NetworkTask.table[48] = (0x73 ^ 0x64) << " ".length() ^ (0xa3 ^ 0xbe);
      NetworkTask.table[49] = 81 + 127 - 95 + 28 ^ (0x2c ^ 0x3b) << "   ".length();
      NetworkTask.table[50] = ((0x35 ^ 0x72) << " ".length() ^ 31 + 28 - 23 + 101) << "   ".length();
      // 64 is the length of the second array in toString.
      NetworkTask.table[51] = " ".length() << ("   ".length() << " ".length());
      NetworkTask.table[52] = (0x9d ^ 0x9a) << (" ".length() << (" ".length() << " ".length()));
      NetworkTask.table[53] = 0xcd ^ 0xc4 ^ (0x66 ^ 0x77) << " ".length();
      NetworkTask.table[54] = 0x3e ^ 0x11;
      NetworkTask.table[55] = 0xc6 ^ 0x97 ^ " ".length() << (0x7b ^ 0x7e);
      NetworkTask.table[56] = 0xde ^ 0x9b;
      NetworkTask.table[57] = (0xb6 ^ 0xa3) << (" ".length() << " ".length()) ^ (0x4a ^ 0x57);
      NetworkTask.table[58] = (0xb9 ^ 0xbc) << (" ".length() << (" ".length() << " ".length()));
      NetworkTask.table[59] = (8 + 104 - 72 + 195 ^ (0xc1 ^ 0xa0) << " ".length()) << " ".length();
      NetworkTask.table[60] = 0x56 ^ 0x25;
      NetworkTask.table[61] = 0x51 ^ 0x48;
      NetworkTask.table[62] = 26 + 162 - 183 + 202 ^ (4 ^ 0x15) << "   ".length();
      NetworkTask.table[63] = (0x33 ^ 0x78 ^ (0xf ^ 0x2c) << " ".length()) << " ".length();
      NetworkTask.table[64] = 0x21 ^ 0x3a;
      NetworkTask.table[65] = (0x47 ^ 0x40) << (" ".length() << " ".length());
      NetworkTask.table[66] = 0xa0 ^ 0x91 ^ (0x69 ^ 0x62) << (" ".length() << " ".length());
      NetworkTask.table[67] = 0x3d ^ 0x7e;
      NetworkTask.table[68] = (0x62 ^ 0x6d) << " ".length();
      NetworkTask.table[69] = (0xb ^ 0x4a) << " ".length() ^ 92 + 13 - 91 + 143;
      NetworkTask.table[70] = 0xb ^ 0x6e ^ (0x40 ^ 0x4f) << (" ".length() << " ".length());
      NetworkTask.table[71] = " ".length() << (0x96 ^ 0x93);
      NetworkTask.table[72] = (0x2e ^ 0x33) << (" ".length() << " ".length()) ^ (0x6c ^ 0x39);
      NetworkTask.table[73] = "   ".length() ^ (0x31 ^ 0x10) << " ".length();
      NetworkTask.table[74] = (0x92 ^ 0x83) << " ".length();
      NetworkTask.table[75] = 0xb9 ^ 0x9a;
      NetworkTask.table[76] = (1 ^ 6 ^ (0x3f ^ 0x38) << " ".length()) << (" ".length() << " ".length());
      NetworkTask.table[77] = 0x86 ^ 0xa3;
      NetworkTask.table[78] = ((0xc5 ^ 0xa0) << " ".length() ^ 169 + 67 - 177 + 134) << "   ".length();
      NetworkTask.table[79] = (101 + 132 - 101 + 49 ^ (0x36 ^ 0x65) << " ".length()) << " ".length();
      NetworkTask.table[80] = 0x7d ^ 0x5a;
      NetworkTask.table[81] = (0x19 ^ 0x2e) << " ".length();
      NetworkTask.table[82] = (0x38 ^ 0x3d) << "   ".length();
      NetworkTask.table[83] = (0xa2 ^ 0xb7) << " ".length() ^ "   ".length();
      NetworkTask.table[84] = 0x26 ^ 0x49;
      NetworkTask.table[85] = (0x10 ^ 5) << " ".length();
      NetworkTask.table[86] = (17 + 24 - 37 + 165 ^ (0x78 ^ 0x29) << " ".length()) << (" ".length() << " ".length());
      NetworkTask.table[87] = 150 + 133 - 280 + 156 ^ (0x1d ^ 0x44) << " ".length();
      NetworkTask.table[88] = 0x2a ^ 0x7d;
      NetworkTask.table[89] = (73 + 162 - 177 + 117 ^ (0x82 ^ 0x95) << "   ".length()) << " ".length();
      NetworkTask.table[90] = (6 ^ 0x4b) << " ".length() ^ 68 + 123 - 36 + 16;
      NetworkTask.table[91] = (0x1c ^ 0x21) << " ".length();
      NetworkTask.table[92] = ((0x50 ^ 0x19) << " ".length() ^ 107 + 24 - 116 + 122) << " ".length();
      NetworkTask.table[93] = 0xd4 ^ 0xb9;
      NetworkTask.table[94] = (0x4e ^ 0x53) << " ".length();
      NetworkTask.table[95] = 0xfd ^ 0xc6;
      NetworkTask.table[96] = (" ".length() ^ (0x22 ^ 0x25) << "   ".length()) << " ".length();
      NetworkTask.table[97] = (0x39 ^ 0x36) << (" ".length() << " ".length());
      NetworkTask.table[98] = (0xfd ^ 0x9e ^ (0x62 ^ 0x7d) << (" ".length() << " ".length())) << " ".length();
      NetworkTask.table[99] = 0x93 ^ 0xac;
   }

   /**
    * Compares with plain ==, so callers get the same result as an inline int comparison.
    */
   private static boolean intsEqual(final int n, final int n2) {
      return n == n2;
   }

   /**
    * Returns true for 0 as well as for negatives. runCycle relies on this to stop when the amount
    * reaches 0.
    */
   private static boolean isNonPositive(final int n) {
      return n <= 0;
   }

   /**
    * Drops the shared table for every instance at once. runCycle and toString then throw
    * NullPointerException until cinitclone fills the table again.
    */
   public static void clears() {
      table = null;
   }
}
