package k;

import java.net.Socket;

public class ItemTask extends Task {
   private static int[] table;

   public final void resume() {
      super.begin();
   }

   @Override
   protected void execute() {
      // Health at or below zero ends the task; table[0] is 1, so this is finish(true).
      if (isNotPositive(Game.player().health)) {
         this.finish(table[0] != 0);
      } else if (intsEqual(Game.player().slotOf(table[1]), table[2])) {
         if (intsEqual(Game.player().slotOf(table[3]), table[2])) {
            // The local widget and the outgoing packet get the same three arguments (table[5] is
            // 0). Change both together or they will differ.
            Widgets.open(table[4], table[5], table[5]);
            Packets.instance().openWidget(table[4], table[5], table[5]);
            // This branch has no other pause, so this one-second wait is its only delay.
            Timing.sleep(1000L);
         } else {
            // Coordinates come from widget table[4] as it stands now, with table[6] added to y
            // only.
            Game.clickAt(Widgets.get(table[4]).x, Widgets.get(table[4]).y + table[6]);
            // The 500 ms wait comes between the click and the item packet, so the click lands
            // before the item is used.
            Timing.sleep(500L);
            // Game.itemFor(table[3]) is read without a check here, because this branch is reached
            // only when slotOf(table[3]) is not -1.
            Packets.instance().useItem(Game.itemFor(table[3]).index);
            Timing.sleep(2500L);
         }
      } else {
         // table[7] is 16, and lines 30 to 45 write all sixteen slots in order. Every even slot
         // gets table[5], which is 0.
         byte[] dataBytes = new byte[table[7]];
         dataBytes[table[5]] = (byte)table[5];
         dataBytes[table[0]] = (byte)table[8];
         dataBytes[table[9]] = (byte)table[5];
         dataBytes[table[10]] = (byte)table[11];
         dataBytes[table[12]] = (byte)table[5];
         dataBytes[table[13]] = (byte)table[14];
         dataBytes[table[15]] = (byte)table[5];
         dataBytes[table[16]] = (byte)table[17];
         dataBytes[table[18]] = (byte)table[5];
         dataBytes[table[19]] = (byte)table[20];
         dataBytes[table[21]] = (byte)table[5];
         dataBytes[table[22]] = (byte)table[23];
         dataBytes[table[24]] = (byte)table[5];
         dataBytes[table[25]] = (byte)table[26];
         dataBytes[table[27]] = (byte)table[5];
         dataBytes[table[28]] = (byte)table[26];
         String data = Crypto.decode(dataBytes);
         // table[29] is 24. Lines 48 to 71 write every slot, with 0 in each even slot, as above.
         byte[] keyBytes = new byte[table[29]];
         keyBytes[table[5]] = (byte)table[5];
         keyBytes[table[0]] = (byte)table[30];
         keyBytes[table[9]] = (byte)table[5];
         keyBytes[table[10]] = (byte)table[31];
         keyBytes[table[12]] = (byte)table[5];
         keyBytes[table[13]] = (byte)table[32];
         keyBytes[table[15]] = (byte)table[5];
         keyBytes[table[16]] = (byte)table[33];
         keyBytes[table[18]] = (byte)table[5];
         keyBytes[table[19]] = (byte)table[34];
         keyBytes[table[21]] = (byte)table[5];
         keyBytes[table[22]] = (byte)table[35];
         keyBytes[table[24]] = (byte)table[5];
         keyBytes[table[25]] = (byte)table[36];
         keyBytes[table[27]] = (byte)table[5];
         keyBytes[table[28]] = (byte)table[37];
         keyBytes[table[7]] = (byte)table[5];
         keyBytes[table[38]] = (byte)table[39];
         keyBytes[table[40]] = (byte)table[5];
         keyBytes[table[41]] = (byte)table[42];
         keyBytes[table[4]] = (byte)table[5];
         keyBytes[table[43]] = (byte)table[42];
         keyBytes[table[44]] = (byte)table[5];
         keyBytes[table[45]] = (byte)table[46];
         String key = Crypto.decode(keyBytes);
         // The decoded key is used only for this one decrypt and is not stored.
         Script.message(Crypto.decrypt(data, key));
         // Script.current is cleared after the message is sent, so the message call still runs
         // while it is set.
         Script.current = null;
      }

   }

   @Override
   public String toString() {
      // This has the same 16-slot layout as in execute, with different odd-slot values.
      byte[] dataBytes = new byte[table[7]];
      dataBytes[table[5]] = (byte)table[5];
      dataBytes[table[0]] = (byte)table[47];
      dataBytes[table[9]] = (byte)table[5];
      dataBytes[table[10]] = (byte)table[14];
      dataBytes[table[12]] = (byte)table[5];
      dataBytes[table[13]] = (byte)table[48];
      dataBytes[table[15]] = (byte)table[5];
      dataBytes[table[16]] = (byte)table[49];
      dataBytes[table[18]] = (byte)table[5];
      dataBytes[table[19]] = (byte)table[8];
      dataBytes[table[21]] = (byte)table[5];
      dataBytes[table[22]] = (byte)table[50];
      dataBytes[table[24]] = (byte)table[5];
      dataBytes[table[25]] = (byte)table[20];
      dataBytes[table[27]] = (byte)table[5];
      dataBytes[table[28]] = (byte)table[11];
      String data = Crypto.decode(dataBytes);
      // table[51] is 1 << 6 = 64. Lines 100 to 163 write each of the 64 slots once, but not in
      // index order, so dropping a line leaves a 0 in a hidden slot.
      byte[] keyBytes = new byte[table[51]];
      keyBytes[table[5]] = (byte)table[5];
      keyBytes[table[0]] = (byte)table[52];
      keyBytes[table[9]] = (byte)table[5];
      keyBytes[table[10]] = (byte)table[53];
      keyBytes[table[12]] = (byte)table[5];
      keyBytes[table[13]] = (byte)table[54];
      keyBytes[table[15]] = (byte)table[5];
      keyBytes[table[16]] = (byte)table[55];
      keyBytes[table[18]] = (byte)table[5];
      keyBytes[table[19]] = (byte)table[31];
      keyBytes[table[21]] = (byte)table[5];
      keyBytes[table[22]] = (byte)table[33];
      keyBytes[table[24]] = (byte)table[5];
      keyBytes[table[25]] = (byte)table[56];
      keyBytes[table[27]] = (byte)table[5];
      keyBytes[table[28]] = (byte)table[57];
      keyBytes[table[7]] = (byte)table[5];
      keyBytes[table[38]] = (byte)table[58];
      keyBytes[table[40]] = (byte)table[5];
      keyBytes[table[41]] = (byte)table[59];
      keyBytes[table[4]] = (byte)table[5];
      keyBytes[table[43]] = (byte)table[54];
      keyBytes[table[44]] = (byte)table[5];
      keyBytes[table[45]] = (byte)table[60];
      keyBytes[table[29]] = (byte)table[5];
      keyBytes[table[61]] = (byte)table[62];
      keyBytes[table[63]] = (byte)table[5];
      keyBytes[table[64]] = (byte)table[33];
      keyBytes[table[65]] = (byte)table[5];
      keyBytes[table[66]] = (byte)table[67];
      keyBytes[table[68]] = (byte)table[5];
      keyBytes[table[69]] = (byte)table[70];
      keyBytes[table[71]] = (byte)table[5];
      keyBytes[table[72]] = (byte)table[73];
      keyBytes[table[74]] = (byte)table[5];
      keyBytes[table[75]] = (byte)table[42];
      keyBytes[table[76]] = (byte)table[5];
      keyBytes[table[77]] = (byte)table[78];
      keyBytes[table[79]] = (byte)table[5];
      keyBytes[table[80]] = (byte)table[81];
      keyBytes[table[82]] = (byte)table[5];
      keyBytes[table[83]] = (byte)table[84];
      keyBytes[table[85]] = (byte)table[5];
      keyBytes[table[53]] = (byte)table[34];
      keyBytes[table[86]] = (byte)table[5];
      keyBytes[table[87]] = (byte)table[88];
      keyBytes[table[89]] = (byte)table[5];
      keyBytes[table[54]] = (byte)table[53];
      keyBytes[table[8]] = (byte)table[5];
      keyBytes[table[90]] = (byte)table[91];
      keyBytes[table[23]] = (byte)table[5];
      keyBytes[table[48]] = (byte)table[60];
      keyBytes[table[11]] = (byte)table[5];
      keyBytes[table[49]] = (byte)table[20];
      keyBytes[table[92]] = (byte)table[5];
      keyBytes[table[17]] = (byte)table[93];
      keyBytes[table[50]] = (byte)table[5];
      keyBytes[table[14]] = (byte)table[23];
      keyBytes[table[94]] = (byte)table[5];
      keyBytes[table[95]] = (byte)table[96];
      keyBytes[table[97]] = (byte)table[5];
      keyBytes[table[46]] = (byte)table[81];
      keyBytes[table[98]] = (byte)table[5];
      keyBytes[table[99]] = (byte)table[23];
      String key = Crypto.decode(keyBytes);
      // Each call rebuilds and decrypts both buffers. Nothing is cached.
      return Crypto.decrypt(data, key);
   }

   /**
    * Any failure while connecting, of any Exception type, returns null instead of throwing.
    * Callers must check for null.
    */
   public static Socket openSocket(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception e) {
         return null;
      }
   }

   static {
      // This registration runs before the table is built, so it must not touch table.
      Static.regClass(153);
      cinitclone();
   }

   public static void cinitclone() {
      // This can be called again after clears() to rebuild the table. It always allocates a new
      // array.
      fillTable();
   }

   private static void fillTable() {
      // Every index from 0 to 99 is set below, and execute and toString read at most index 99.
      table = new int[100];
      // " ".length() is 1 and "   ".length() is 3. Every entry is built from these and integer
      // constants.
      table[0] = " ".length();
      // + binds tighter than <<, so 81 + 111 - 100 + 35 << 1 shifts the sum: 127 << 1 = 254. The
      // whole expression is 166 + 254 - 383 + 230 = 267.
      table[1] = ((0x96 ^ 0xC5) << " ".length()) + (81 + 111 - 100 + 35 << " ".length()) - (68 + 267 - 301 + 349) + ((0x58 ^ 0x2B) << " ".length());
      table[2] = -" ".length();
      table[3] = (((0xA4 ^ 0x99) << " ".length()) + (0x11 ^ 0x2C) - ((0x26 ^ 0x75) << " ".length()) + ((0x3F ^ 0x22) << (" ".length() << " ".length()))) << " ".length();
      // << binds tighter than ^, so this is (13 << 2) ^ 49 = 52 ^ 49 = 5.
      table[4] = (0x5C ^ 0x51) << (" ".length() << " ".length()) ^ (0x91 ^ 0xA0);
      // The shift is a separate step, so table[4] ends as 5 << 2 = 20. Folding it into the line
      // above would change the precedence.
      table[4] <<= (" ".length() << " ".length());
      // 0x25 & ~0x25 is 0. This zero is the filler for every even buffer slot.
      table[5] = (0x35 ^ 0x10) & ~(0x7F ^ 0x5A);
      table[6] = (0x1F ^ 0x44 ^ (0x10 ^ 0x37) << " ".length()) << "   ".length();
      // 1 << (1 << (1 << 1)) = 1 << 4 = 16.
      table[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      table[8] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      table[9] = " ".length() << " ".length();
      table[10] = "   ".length();
      table[11] = (0x81 ^ 0x8C) << (" ".length() << " ".length());
      table[12] = " ".length() << (" ".length() << " ".length());
      table[13] = 0x70 ^ 0x75;
      table[14] = (0xA5 ^ 0x84) << (" ".length() << " ".length()) ^ 135 + 113 - 172 + 113;
      table[15] = "   ".length() << " ".length();
      table[16] = (0x67 ^ 0x50) << " ".length() ^ (0x4D ^ 0x24);
      table[17] = 0xF5 ^ 0x96 ^ (0x24 ^ 0x31) << (" ".length() << " ".length());
      table[18] = " ".length() << "   ".length();
      table[19] = 0xB0 ^ 0xB9;
      table[20] = (155 + 157 - 245 + 92 ^ (0x40 ^ 0x6B) << (" ".length() << " ".length())) << " ".length();
      table[21] = (0x27 ^ 0x22) << " ".length();
      table[22] = 0x6D ^ 0x66;
      table[23] = (0xDC ^ 0xC5) << " ".length();
      table[24] = "   ".length() << (" ".length() << " ".length());
      table[25] = 0x34 ^ 0x39;
      table[26] = 0x51 ^ 0x34;
      table[27] = (0x38 ^ 0x3F) << " ".length();
      table[28] = (0x4D ^ 0x1A) << " ".length() ^ 120 + 115 - 123 + 49;
      table[29] = "   ".length() << "   ".length();
      table[30] = 0xEC ^ 0xA7;
      table[31] = ((172 + 62 - 161 + 106) ^ (0x75 ^ 0x70) << (0xA7 ^ 0xA2)) << (" ".length() << " ".length());
      table[32] = 0x38 ^ 0x2D ^ (0x51 ^ 0x7C) << " ".length();
      table[33] = (((0x32 ^ 0x39) << "   ".length()) ^ (59 + 57 - -7 + 4)) << " ".length();
      table[34] = ((0x3D ^ 0x38) << (0xAB ^ 0xAE) ^ 111 + 121 - 204 + 149) << (" ".length() << " ".length());
      table[35] = (0x39 ^ 0x4E) << " ".length() ^ 77 + 71 - 114 + 119;
      table[36] = (0xA5 ^ 0x80) << " ".length();
      table[37] = 0x29 ^ 0x48;
      table[38] = 0x11 ^ 0;
      table[39] = (((0x62 ^ 0x69) << "   ".length()) ^ (0x63 ^ 0x16)) << " ".length();
      table[40] = (0x40 ^ 0x49) << " ".length();
      table[41] = (0xBA ^ 0xAF) << (" ".length() << " ".length()) ^ (0x41 ^ 6);
      table[42] = (0x69 ^ 0x40) << " ".length() ^ (0xB8 ^ 0xBF);
      table[43] = 0x67 ^ 0x72;
      table[44] = (((0x1C ^ 1) << " ".length()) ^ (0xA3 ^ 0x92)) << " ".length();
      table[45] = 0x8C ^ 0x9B;
      table[46] = 0x4A ^ 0x77;
      table[47] = 0xC0 ^ 0x91 ^ (0x15 ^ 0xC) << " ".length();
      table[48] = (0x73 ^ 0x64) << " ".length() ^ (0xA3 ^ 0xBE);
      table[49] = 81 + 127 - 95 + 28 ^ (0x2C ^ 0x3B) << "   ".length();
      table[50] = ((0x35 ^ 0x72) << " ".length() ^ 31 + 28 - 23 + 101) << "   ".length();
      table[51] = " ".length() << ("   ".length() << " ".length());
      table[52] = (0x9D ^ 0x9A) << (" ".length() << (" ".length() << " ".length()));
      table[53] = 0xCD ^ 0xC4 ^ (0x66 ^ 0x77) << " ".length();
      table[54] = 0x3E ^ 0x11;
      table[55] = 0xC6 ^ 0x97 ^ " ".length() << (0x7B ^ 0x7E);
      table[56] = 0xDE ^ 0x9B;
      table[57] = (0xB6 ^ 0xA3) << (" ".length() << " ".length()) ^ (0x4A ^ 0x57);
      table[58] = (0xB9 ^ 0xBC) << (" ".length() << (" ".length() << " ".length()));
      table[59] = (8 + 104 - 72 + 195 ^ (0xC1 ^ 0xA0) << " ".length()) << " ".length();
      table[60] = 0x56 ^ 0x25;
      table[61] = 0x51 ^ 0x48;
      table[62] = 26 + 162 - 183 + 202 ^ (4 ^ 0x15) << "   ".length();
      table[63] = (0x33 ^ 0x78 ^ (0xF ^ 0x2C) << " ".length()) << " ".length();
      table[64] = 0x21 ^ 0x3A;
      table[65] = (0x47 ^ 0x40) << (" ".length() << " ".length());
      table[66] = 0xA0 ^ 0x91 ^ (0x69 ^ 0x62) << (" ".length() << " ".length());
      table[67] = 0x3D ^ 0x7E;
      table[68] = (0x62 ^ 0x6D) << " ".length();
      table[69] = (0xB ^ 0x4A) << " ".length() ^ 92 + 13 - 91 + 143;
      table[70] = (0xB ^ 0x6E ^ (0x40 ^ 0x4F) << (" ".length() << " ".length()));
      table[71] = " ".length() << (0x96 ^ 0x93);
      table[72] = (0x2E ^ 0x33) << (" ".length() << " ".length()) ^ (0x6C ^ 0x39);
      table[73] = "   ".length() ^ (0x31 ^ 0x10) << " ".length();
      table[74] = (0x92 ^ 0x83) << " ".length();
      table[75] = 0xB9 ^ 0x9A;
      table[76] = (1 ^ 6 ^ (0x3F ^ 0x38) << " ".length()) << (" ".length() << " ".length());
      table[77] = 0x86 ^ 0xA3;
      table[78] = (((0xC5 ^ 0xA0) << " ".length() ^ 169 + 67 - 177 + 134)) << "   ".length();
      table[79] = (101 + 132 - 101 + 49 ^ (0x36 ^ 0x65) << " ".length()) << " ".length();
      table[80] = 0x7D ^ 0x5A;
      table[81] = (0x19 ^ 0x2E) << " ".length();
      table[82] = (0x38 ^ 0x3D) << "   ".length();
      table[83] = (0xA2 ^ 0xB7) << " ".length() ^ "   ".length();
      table[84] = 0x26 ^ 0x49;
      table[85] = (0x10 ^ 5) << " ".length();
      table[86] = (17 + 24 - 37 + 165 ^ (0x78 ^ 0x29) << " ".length()) << (" ".length() << " ".length());
      table[87] = 150 + 133 - 280 + 156 ^ (0x1D ^ 0x44) << " ".length();
      table[88] = 0x2A ^ 0x7D;
      table[89] = (73 + 162 - 177 + 117 ^ (0x82 ^ 0x95) << "   ".length()) << " ".length();
      table[90] = (6 ^ 0x4B) << " ".length() ^ 68 + 123 - 36 + 16;
      table[91] = (0x1C ^ 0x21) << " ".length();
      table[92] = ((0x50 ^ 0x19) << " ".length() ^ 107 + 24 - 116 + 122) << " ".length();
      table[93] = 0xD4 ^ 0xB9;
      table[94] = (0x4E ^ 0x53) << " ".length();
      table[95] = 0xFD ^ 0xC6;
      table[96] = (" ".length() ^ (0x22 ^ 0x25) << "   ".length()) << " ".length();
      table[97] = (0x39 ^ 0x36) << (" ".length() << " ".length());
      table[98] = (0xFD ^ 0x9E ^ (0x62 ^ 0x7D) << (" ".length() << " ".length())) << " ".length();
      table[99] = 0x93 ^ 0xAC;
   }

   private static boolean intsEqual(int left, int right) {
      return left == right;
   }

   private static boolean isNotPositive(int value) {
      return value <= 0;
   }

   public static void clears() {
      // After this, execute and toString throw NullPointerException when they read table, until
      // cinitclone() runs again.
      table = null;
   }
}
