/*
 * Keeps the static state behind a connection screen: a label vector, one shared ConnectScreen, a
 * ServerList, four flags and a 126-entry integer table. cinitclone builds all of these, filling
 * the table before creating the objects. clears sets each field back to null or false, so fields
 * read between clears and the next cinitclone are null. openSocket opens a blocking TCP socket and
 * turns any failure into a null result. Small private predicates wrap single comparisons.
 */
package app.net7;

import java.net.Socket;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

/**
 * Every field is static and no constructor is declared, so instance is created with the default
 * constructor and is the object to register wherever a CommandListener is expected.
 */
public final class ConnectScreen implements CommandListener {
   /**
    * Created empty by cinitclone and set to null by clears, so callers must not touch it outside
    * that window.
    */
   private static Vector labels;
   public static ConnectScreen instance;
   /**
    * These four flags start false by Java defaults, and clears puts them back to false; cinitclone
    * leaves them as they are.
    */
   public static boolean authenticated;
   public static boolean secondMessage;
   public static ServerList serverList;
   public static boolean ready;

   /**
    * Null until initOpcodes runs and null again after clears; indexing it then throws
    * NullPointerException.
    */
   private static int[] opcodes;

   /**
    * A second call replaces the vector, the instance and the server list with new objects and
    * refills the table, dropping whatever they held before.
    */
   public static void cinitclone() {
      ConnectScreen.initOpcodes();

      labels = new Vector<>();
      instance = new ConnectScreen();
      serverList = new ServerList();
   }

   // Returns null when the connection cannot be opened.
   public static Socket openSocket(String addr, int port) {
      // The Socket constructor connects before it returns, so this call blocks. Any Exception is
      // caught and reported only as null: an unknown host, a refused connection, a
      // SecurityException, or the IllegalArgumentException thrown for a port outside 0..65535.
      try {
         return new Socket(addr, port);

      } catch (Exception e) {
         return null;
      }
   }

   // Fills the constant table used by the rest of the class.
   private static void initOpcodes() {
      // Each index from 0 to 125 is assigned exactly once below. In these expressions + and - bind
      // tighter than <<, which binds tighter than &, then ^. So 3 ^ 1 << 1 is 3 ^ 2 = 1, not (3 ^
      // 1) << 1 = 4.
      ConnectScreen.opcodes = new int[126];

      opcodes[0] = 1 << (1 << (1 << 1));
      // The right operand ends in ^ -1, which flips every bit, the same as ~. The & then clears
      // from the shifted left value each bit set in the right one.
      opcodes[1] = (0xa4 ^ 0xab ^ 1 << (1 << (1 << 1))) << 1
            & (((0xbc ^ 0x95) << (1 << 1) ^ 118 + 127 - 244 + 186) << 1 ^ -1);
      opcodes[2] = 1;
      opcodes[3] = (0x2c ^ 0x3d) << (1 << 1) ^ (0xbd ^ 0x98);
      opcodes[4] = 1 << 1;
      opcodes[5] = 3;
      opcodes[6] = (1 ^ (0x38 ^ 0x35) << 1) << 1;
      opcodes[7] = 1 << (1 << 1);
      opcodes[8] = 0x4d ^ 0x3a ^ (0x6b ^ 0x52) << 1;
      opcodes[9] = (0xb8 ^ 0x8b) << 1;
      opcodes[10] = 3 << 1;
      opcodes[11] = (0x10 ^ 0x33) << (1 << 1) ^ 48 + 93 - 47 + 45;
      opcodes[12] = (0xa6 ^ 0xab) << (1 << 1);
      opcodes[13] = 1 << 3;
      opcodes[14] = 0x28 ^ 0x55 ^ (0xb6 ^ 0xab) << (1 << 1);
      opcodes[15] = (0x40 ^ 5) << 1 ^ 35 + 128 - 113 + 141;
      opcodes[16] = (0xc3 ^ 0xc6) << 1;
      opcodes[17] = 1 << (1 << 1) ^ (0xb0 ^ 0xbf);
      opcodes[18] = 3 << (1 << 1);
      opcodes[19] = (0x67 ^ 0x7e) << 3 ^ 149 + 85 - 159 + 122;
      opcodes[20] = (0x6d ^ 0x66) << 1 ^ (0x24 ^ 1);
      opcodes[21] = (63 + 183 - 160 + 111 ^ (0xfa ^ 0x9b) << 1) << 1;
      opcodes[22] = 0x7b ^ 0x74;
      opcodes[23] = 3 << 3;
      opcodes[24] = (0x2c ^ 0x3f) << (1 << 1);
      opcodes[25] = ((0x9e ^ 0x89) << 3 ^ 57 + 43 - 12 + 43) << 1;
      opcodes[26] = (0xa4 ^ 0x89) << 1;
      opcodes[27] = (0x4b ^ 0x50 ^ (0x63 ^ 0x6c) << (1 << 1)) << 1;
      opcodes[28] = 0x1c ^ 0x5d ^ (0xb7 ^ 0xb0) << 3;
      opcodes[29] = ((0x96 ^ 0x9d) << (1 << (1 << 1)) ^ 65 + 42 - 23 + 105) << 3;
      opcodes[30] = 14 + 207 - 86 + 76 ^ (0xf1 ^ 0x90) << 1;
      opcodes[31] = 0xdb ^ 0x82;
      opcodes[32] = (0xdf ^ 0x88 ^ (0xaf ^ 0x80) << 1) << 1;
      opcodes[33] = (0x93 ^ 0xa6) << 1 ^ (0x63 ^ 0x1a);
      opcodes[34] = 0xc0 ^ 0x93 ^ (0x43 ^ 0x46) << (1 << 1);
      opcodes[35] = (0x55 ^ 0x50) << (1 << 1);
      opcodes[36] = 0x6a ^ 0x7f;
      opcodes[37] = 0x35 ^ 0x46;
      opcodes[38] = (0xbf ^ 0xb4) << 1;
      opcodes[39] = 0x7a ^ 0x43 ^ (0xb4 ^ 0xa3) << 1;
      opcodes[40] = (0x25 ^ 0x1c) << 1 ^ (0xd2 ^ 0x9d);
      opcodes[41] = 3 ^ 0x34;
      opcodes[42] = 0x92 ^ 0xa3;
      opcodes[43] = ((0x89 ^ 0x9c) << 1 ^ (0x49 ^ 0x7a)) << 1;
      opcodes[44] = (0x1b ^ 0x1c) << 3;
      opcodes[45] = 3 << (1 << (1 << 1));
      opcodes[46] = 0 ^ 0x4b;
      opcodes[47] = (0x50 ^ 0x49) << (1 << 1);
      opcodes[48] = 0x15 ^ 0x64;
      opcodes[49] = 0x38 ^ 0x55;
      opcodes[50] = (0x70 ^ 0x23 ^ (6 ^ 0x2b) << 1) << 3;
      opcodes[51] = (0x2d ^ 0x1a) << 1 ^ (0x6c ^ 0x6b);
      opcodes[52] = 0x54 ^ 1;
      opcodes[53] = (114 + 66 - 177 + 124 ^ (0x5c ^ 0x7b) << 1) << 1;
      opcodes[54] = 0x76 ^ 0x37;
      opcodes[55] = 0xee ^ 0x8d;
      opcodes[56] = ((0x19 ^ 0x2e) << 1 ^ (0xb4 ^ 0xc7)) << (1 << 1);
      opcodes[57] = 0x5f ^ 0x74;
      opcodes[58] = 0x25 ^ 0x6a;
      opcodes[59] = (0x3c ^ 0x29) << (1 << 1);
      opcodes[60] = ((0x51 ^ 0x4c) << (1 << 1) ^ (0x7d ^ 0xe)) << (1 << (1 << 1));
      opcodes[61] = 0x70 ^ 0x15;
      opcodes[62] = 0xf9 ^ 0xa8;
      opcodes[63] = 0x3e ^ 0x55 ^ (0xaf ^ 0x86) << 1;
      opcodes[64] = ((0x96 ^ 0xb1) << 1 ^ (0x25 ^ 0x6e)) << (1 << (1 << 1));
      opcodes[65] = 0x46 ^ 5;
      opcodes[66] = ((0x72 ^ 0x4b) << 1 ^ (0x1f ^ 0x7c)) << (1 << 1);
      opcodes[67] = 147 + 25 - 29 + 40 ^ 3 << (3 << 1);
      opcodes[68] = ((0x9e ^ 0x8d) << (1 << 1) ^ (0x31 ^ 0x4a)) << 1;
      opcodes[69] = (0x7e ^ 0x5f) << 1 ^ (0x51 ^ 0x44);
      opcodes[70] = ((0x10 ^ 0x17) << (1 << (1 << 1)) ^ (0x40 ^ 5)) << 1;
      opcodes[71] = 0xf6 ^ 0x99;
      opcodes[72] = 0x93 ^ 0xbc;
      opcodes[73] = (0x83 ^ 0x84 ^ (0x93 ^ 0x8e) << 1) << 1;
      opcodes[74] = 0x8b ^ 0xc6;
      opcodes[75] = 90 + 47 - 118 + 196 ^ (0xea ^ 0xbb) << 1;
      // Every addition and subtraction in this expression, across both lines, is done before the
      // single trailing << 3 is applied to the total.
      opcodes[76] = 0xaf ^ 0xb2 ^ (0x46 ^ 0x7b) << 1;
      opcodes[77] = 0x43 ^ 0x10;
      opcodes[78] = (1 ^ 0x12) << 3 ^ 84 + 82 - 164 + 127;
      opcodes[79] = (1 << (0x77 ^ 0x72) ^ (0x1a ^ 0x37)) << 1;
      opcodes[80] = 0x90 ^ 0x81 ^ (0x23 ^ 0x26) << 1;
      opcodes[81] = (0x34 ^ 0x33) << (1 << 1);
      opcodes[82] = (0x13 ^ 0x58) << 1 ^ 125 + 121 - 138 + 31;
      opcodes[83] = (0x6d ^ 0x62) << 1;
      opcodes[84] = 0xe ^ 0x11;
      opcodes[85] = ((0xda ^ 0x9f) << 1 ^ 149 + 27 - 145 + 148) << 1;
      opcodes[86] = 1 << (0x41 ^ 0x44);
      opcodes[87] = 149 + 4 - 60 + 68 ^ 1 << (0x42 ^ 0x45);
      opcodes[88] = 169 + 123 - 258 + 159 ^ (0x1f ^ 0x4a) << 1;
      opcodes[89] = (0x17 ^ 6) << 1;
      opcodes[90] = 0x22 ^ 0x17 ^ (0x90 ^ 0x9b) << 1;
      opcodes[91] = (0x5d ^ 0x54) << (1 << 1);
      opcodes[92] = 0xb7 ^ 0x92;
      opcodes[93] = 0xdb ^ 0x92;
      opcodes[94] = ((0x55 ^ 0x1a) << 1 ^ 83 + 139 - 213 + 132) << 1;
      // The - -54 subtracts a negative, so it adds 54 to the running sum.
      opcodes[95] = 36 + 6 - -54 + 35 ^ (0x2e ^ 7) << (1 << 1);
      opcodes[96] = (37 + 157 - 25 + 20 ^ (0x52 ^ 0x45) << 3) << 3;
      opcodes[97] = 0x73 ^ 0x5a;
      opcodes[98] = 0xc7 ^ 0x82;
      opcodes[99] = ((0x18 ^ 9) << 1 ^ (0xb6 ^ 0x81)) << 1;
      opcodes[100] = (16 + 150 - 118 + 115 ^ (0x84 ^ 0x91) << 3) << (1 << 1);
      opcodes[101] = 0x49 ^ 0x64;
      opcodes[102] = (0x8f ^ 0x98) << 1;
      opcodes[103] = ((0xc2 ^ 0x89) << 1 ^ 59 + 61 - -36 + 1) << 3;
      opcodes[104] = (4 ^ 0xb) << 3;
      opcodes[105] = (0x30 ^ 0x11) << 1;
      opcodes[106] = ((0x7d ^ 0x6e) << (1 << 1) ^ (0xf4 ^ 0x93)) << 1;
      opcodes[107] = ((0x41 ^ 0x4c) << 3 ^ (0x37 ^ 0x76)) << 1;
      opcodes[108] = 1 << (3 << 1);
      opcodes[109] = (0x25 ^ 0x3e) << (1 << 1);
      opcodes[110] = (0x59 ^ 0x7a) << 1;
      opcodes[111] = (0x20 ^ 0x3d) << 1;
      opcodes[112] = 0x94 ^ 0xaf;
      opcodes[113] = (0x98 ^ 0x97) << (1 << 1);
      opcodes[114] = ((0x27 ^ 0x2e) << (1 << 1) ^ (0x54 ^ 0x6f)) << 1;
      opcodes[115] = 50 + 147 - 45 + 5 ^ (0xea ^ 0xbb) << 1;
      opcodes[116] = (0x22 ^ 7) << 1;
      opcodes[117] = 28 + 149 - 53 + 47 + (62 + 58 - 52 + 171 << 1) - (195 + 62 - -108 + 166)
            + (44 + 94 - -39 + 330) << 3;
      // Set directly to -1 with no arithmetic, unlike the entries around it.
      opcodes[118] = -1;
      opcodes[119] = 364 + 79 - 221 + 283 << (1 << (1 << 1));
      opcodes[120] = 0x7b ^ 0x20;
      opcodes[121] = ((0xb7 ^ 0x9e) << (1 << 1) ^ 8 + 9 - -76 + 86) << (1 << 1);
      opcodes[122] = 0x53 ^ 0xe;
      opcodes[123] = ((0x70 ^ 0x75) << (1 << (1 << 1)) ^ 10 + 51 - -26 + 40) << 1;
      opcodes[124] = 114 + 196 - 124 + 19 ^ (7 ^ 0x4e) << 1;
      opcodes[125] = 3 << (0x75 ^ 0x70);
   }

   /**
    * Uses a strict comparison, so equal arguments give false.
    */
   private static boolean isLessThan(int arg0, int arg1) {
      return arg0 < arg1;
   }

   /**
    * Compares references with !=, not equals. Two distinct String objects that both hold "a" count
    * as not the same.
    */
   private static boolean isNotSame(Object arg0, Object arg1) {
      return arg0 != arg1;
   }

   /**
    * Reference identity, as in isNotSame. Two null arguments give true.
    */
   private static boolean isSame(Object arg0, Object arg1) {
      return arg0 == arg1;
   }

   private static boolean isNotNull(Object obj) {
      return obj != null;
   }

   private static boolean isNull(Object obj) {
      return obj == null;
   }

   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }

   /**
    * Zero counts as not positive, so isNotPositive(0) is true and isPositive(0) is false;
    * negatives behave the same way.
    */
   private static boolean isNotPositive(int i) {
      return i <= 0;
   }

   private static boolean isPositive(int i) {
      return i > 0;
   }

   private static boolean isNotEqual(int arg0, int arg1) {
      return arg0 != arg1;
   }

   /**
    * Drops every reference so the objects can be collected and resets every flag. The table is
    * nulled too, so cinitclone must run again before anything reads it.
    */
   public static void clears() {
      labels = null;
      instance = null;
      authenticated = false;
      secondMessage = false;
      serverList = null;
      ready = false;
      opcodes = null;
   }
}
