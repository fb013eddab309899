package app.net10;
import java.net.Socket;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

public final class EntryListController
implements CommandListener {

  /**
   * The list is null before the first cinitclone and again after clears.
   */
  private static Vector items = null;

  public static EntryListController instance = null;
  public static boolean ready = false;
  public static boolean active = false;
  public static ChatClient3 display = null;
  public static boolean closing = false;
  private static int[] constants = null;

  /**
   * Sets up all shared static state. A second call replaces the table, the list and both objects,
   * and discards whatever the earlier ones held. The ready, active and closing flags are left as
   * they are.
   */
  public static void cinitclone() {
    // The table is filled first, so it already exists if the constructors called below read it.
    EntryListController.initTable();
    EntryListController.items = new Vector();
    EntryListController.instance = new EntryListController();
    EntryListController.display = new ChatClient3();
  }

  /**
   * Returns null instead of throwing when the connection cannot be made for any reason, including
   * an unknown host, a refused connection or an out-of-range port. Callers must check for null
   * before using the result.
   */
  public static Socket openSocket(final String host, final int port) {
    try {
      return new Socket(host, port);
    } catch (Exception e) {
      return null;
    }
  }

  // Fills the lookup table of integer constants.
  private static void initTable() {
    // The table has 126 slots, so valid indices run from 0 to 125, and each one is assigned below.
    // Every right-hand side uses only literals, so its value is fixed when the class is compiled,
    // not computed at run time. Java precedence applies when editing these: + and - bind tighter
    // than shifts, shifts tighter than &, and & tighter than ^. So a ^ b << c means a ^ (b << c).
    EntryListController.constants = new int[126];
    EntryListController.constants[0] = 1 << (1 << (1 << 1));
    EntryListController.constants[1] = (164 ^ 171 ^ 1 << (1 << (1 << 1))) << 1 & (((188 ^ 149) << (1 << 1) ^ 118 + 127 - 244 + 186) << 1 ^ -1);
    EntryListController.constants[2] = 1;
    EntryListController.constants[3] = (44 ^ 61) << (1 << 1) ^ (189 ^ 152);
    EntryListController.constants[4] = 1 << 1;
    EntryListController.constants[5] = 3;
    EntryListController.constants[6] = (1 ^ (56 ^ 53) << 1) << 1;
    EntryListController.constants[7] = 1 << (1 << 1);
    EntryListController.constants[8] = 77 ^ 58 ^ (107 ^ 82) << 1;
    EntryListController.constants[9] = (184 ^ 139) << 1;
    EntryListController.constants[10] = 3 << 1;
    EntryListController.constants[11] = (16 ^ 51) << (1 << 1) ^ 48 + 93 - 47 + 45;
    EntryListController.constants[12] = (166 ^ 171) << (1 << 1);
    EntryListController.constants[13] = 1 << 3;
    EntryListController.constants[14] = 40 ^ 85 ^ (182 ^ 171) << (1 << 1);
    EntryListController.constants[15] = (64 ^ 5) << 1 ^ 35 + 128 - 113 + 141;
    EntryListController.constants[16] = (195 ^ 198) << 1;
    EntryListController.constants[17] = 1 << (1 << 1) ^ (176 ^ 191);
    EntryListController.constants[18] = 3 << (1 << 1);
    EntryListController.constants[19] = (103 ^ 126) << 3 ^ 149 + 85 - 159 + 122;
    EntryListController.constants[20] = (109 ^ 102) << 1 ^ (36 ^ 1);
    EntryListController.constants[21] = (63 + 183 - 160 + 111 ^ (250 ^ 155) << 1) << 1;
    EntryListController.constants[22] = 123 ^ 116;
    EntryListController.constants[23] = 3 << 3;
    EntryListController.constants[24] = (44 ^ 63) << (1 << 1);
    EntryListController.constants[25] = ((158 ^ 137) << 3 ^ 57 + 43 - 12 + 43) << 1;
    EntryListController.constants[26] = (164 ^ 137) << 1;
    EntryListController.constants[27] = (75 ^ 80 ^ (99 ^ 108) << (1 << 1)) << 1;
    EntryListController.constants[28] = 28 ^ 93 ^ (183 ^ 176) << 3;
    EntryListController.constants[29] = ((150 ^ 157) << (1 << (1 << 1)) ^ 65 + 42 - 23 + 105) << 3;
    EntryListController.constants[30] = 14 + 207 - 86 + 76 ^ (241 ^ 144) << 1;
    EntryListController.constants[31] = 219 ^ 130;
    EntryListController.constants[32] = (223 ^ 136 ^ (175 ^ 128) << 1) << 1;
    EntryListController.constants[33] = (147 ^ 166) << 1 ^ (99 ^ 26);
    EntryListController.constants[34] = 192 ^ 147 ^ (67 ^ 70) << (1 << 1);
    EntryListController.constants[35] = (85 ^ 80) << (1 << 1);
    EntryListController.constants[36] = 106 ^ 127;
    EntryListController.constants[37] = 53 ^ 70;
    EntryListController.constants[38] = (191 ^ 180) << 1;
    EntryListController.constants[39] = 122 ^ 67 ^ (180 ^ 163) << 1;
    EntryListController.constants[40] = (37 ^ 28) << 1 ^ (210 ^ 157);
    EntryListController.constants[41] = 3 ^ 52;
    EntryListController.constants[42] = 146 ^ 163;
    EntryListController.constants[43] = ((137 ^ 156) << 1 ^ (73 ^ 122)) << 1;
    EntryListController.constants[44] = (27 ^ 28) << 3;
    EntryListController.constants[45] = 3 << (1 << (1 << 1));
    EntryListController.constants[46] = 0 ^ 75;
    EntryListController.constants[47] = (80 ^ 73) << (1 << 1);
    EntryListController.constants[48] = 21 ^ 100;
    EntryListController.constants[49] = 56 ^ 85;
    EntryListController.constants[50] = (112 ^ 35 ^ (6 ^ 43) << 1) << 3;
    EntryListController.constants[51] = (45 ^ 26) << 1 ^ (108 ^ 107);
    EntryListController.constants[52] = 84 ^ 1;
    EntryListController.constants[53] = (114 + 66 - 177 + 124 ^ (92 ^ 123) << 1) << 1;
    EntryListController.constants[54] = 118 ^ 55;
    EntryListController.constants[55] = 238 ^ 141;
    EntryListController.constants[56] = ((25 ^ 46) << 1 ^ (180 ^ 199)) << (1 << 1);
    EntryListController.constants[57] = 95 ^ 116;
    EntryListController.constants[58] = 37 ^ 106;
    EntryListController.constants[59] = (60 ^ 41) << (1 << 1);
    EntryListController.constants[60] = ((81 ^ 76) << (1 << 1) ^ (125 ^ 14)) << (1 << (1 << 1));
    EntryListController.constants[61] = 112 ^ 21;
    EntryListController.constants[62] = 249 ^ 168;
    EntryListController.constants[63] = 62 ^ 85 ^ (175 ^ 134) << 1;
    EntryListController.constants[64] = ((150 ^ 177) << 1 ^ (37 ^ 110)) << (1 << (1 << 1));
    EntryListController.constants[65] = 70 ^ 5;
    EntryListController.constants[66] = ((114 ^ 75) << 1 ^ (31 ^ 124)) << (1 << 1);
    EntryListController.constants[67] = 147 + 25 - 29 + 40 ^ 3 << (3 << 1);
    EntryListController.constants[68] = ((158 ^ 141) << (1 << 1) ^ (49 ^ 74)) << 1;
    EntryListController.constants[69] = (126 ^ 95) << 1 ^ (81 ^ 68);
    EntryListController.constants[70] = ((16 ^ 23) << (1 << (1 << 1)) ^ (64 ^ 5)) << 1;
    EntryListController.constants[71] = 246 ^ 153;
    EntryListController.constants[72] = 147 ^ 188;
    EntryListController.constants[73] = (131 ^ 132 ^ (147 ^ 142) << 1) << 1;
    EntryListController.constants[74] = 139 ^ 198;
    EntryListController.constants[75] = 90 + 47 - 118 + 196 ^ (234 ^ 187) << 1;
    EntryListController.constants[76] = 175 ^ 178 ^ (70 ^ 123) << 1;
    EntryListController.constants[77] = 67 ^ 16;
    EntryListController.constants[78] = (1 ^ 18) << 3 ^ 84 + 82 - 164 + 127;
    EntryListController.constants[79] = (1 << (119 ^ 114) ^ (26 ^ 55)) << 1;
    EntryListController.constants[80] = 144 ^ 129 ^ (35 ^ 38) << 1;
    EntryListController.constants[81] = (52 ^ 51) << (1 << 1);
    EntryListController.constants[82] = (19 ^ 88) << 1 ^ 125 + 121 - 138 + 31;
    EntryListController.constants[83] = (109 ^ 98) << 1;
    EntryListController.constants[84] = 14 ^ 17;
    EntryListController.constants[85] = ((218 ^ 159) << 1 ^ 149 + 27 - 145 + 148) << 1;
    EntryListController.constants[86] = 1 << (65 ^ 68);
    EntryListController.constants[87] = 149 + 4 - 60 + 68 ^ 1 << (66 ^ 69);
    EntryListController.constants[88] = 169 + 123 - 258 + 159 ^ (31 ^ 74) << 1;
    EntryListController.constants[89] = (23 ^ 6) << 1;
    EntryListController.constants[90] = 34 ^ 23 ^ (144 ^ 155) << 1;
    EntryListController.constants[91] = (93 ^ 84) << (1 << 1);
    EntryListController.constants[92] = 183 ^ 146;
    EntryListController.constants[93] = 219 ^ 146;
    EntryListController.constants[94] = ((85 ^ 26) << 1 ^ 83 + 139 - 213 + 132) << 1;
    EntryListController.constants[95] = 36 + 6 - -54 + 35 ^ (46 ^ 7) << (1 << 1);
    EntryListController.constants[96] = (37 + 157 - 25 + 20 ^ (82 ^ 69) << 3) << 3;
    EntryListController.constants[97] = 115 ^ 90;
    EntryListController.constants[98] = 199 ^ 130;
    EntryListController.constants[99] = ((24 ^ 9) << 1 ^ (182 ^ 129)) << 1;
    EntryListController.constants[100] = (16 + 150 - 118 + 115 ^ (132 ^ 145) << 3) << (1 << 1);
    EntryListController.constants[101] = 73 ^ 100;
    EntryListController.constants[102] = (143 ^ 152) << 1;
    EntryListController.constants[103] = ((194 ^ 137) << 1 ^ 59 + 61 - -36 + 1) << 3;
    EntryListController.constants[104] = (4 ^ 11) << 3;
    EntryListController.constants[105] = (48 ^ 17) << 1;
    EntryListController.constants[106] = ((125 ^ 110) << (1 << 1) ^ (244 ^ 147)) << 1;
    EntryListController.constants[107] = ((65 ^ 76) << 3 ^ (55 ^ 118)) << 1;
    EntryListController.constants[108] = 1 << (3 << 1);
    EntryListController.constants[109] = (37 ^ 62) << (1 << 1);
    EntryListController.constants[110] = (89 ^ 122) << 1;
    EntryListController.constants[111] = (32 ^ 61) << 1;
    EntryListController.constants[112] = 148 ^ 175;
    EntryListController.constants[113] = (152 ^ 151) << (1 << 1);
    EntryListController.constants[114] = ((39 ^ 46) << (1 << 1) ^ (84 ^ 111)) << 1;
    EntryListController.constants[115] = 50 + 147 - 45 + 5 ^ (234 ^ 187) << 1;
    EntryListController.constants[116] = (34 ^ 7) << 1;
    EntryListController.constants[117] = 28 + 149 - 53 + 47 + (62 + 58 - 52 + 171 << 1) - (195 + 62 - -108 + 166) + (44 + 94 - -39 + 330) << 3;
    EntryListController.constants[118] = -1;
    EntryListController.constants[119] = 364 + 79 - 221 + 283 << (1 << (1 << 1));
    EntryListController.constants[120] = 123 ^ 32;
    EntryListController.constants[121] = ((183 ^ 158) << (1 << 1) ^ 8 + 9 - -76 + 86) << (1 << 1);
    EntryListController.constants[122] = 83 ^ 14;
    EntryListController.constants[123] = ((112 ^ 117) << (1 << (1 << 1)) ^ 10 + 51 - -26 + 40) << 1;
    EntryListController.constants[124] = 114 + 196 - 124 + 19 ^ (7 ^ 78) << 1;
    EntryListController.constants[125] = 3 << (117 ^ 112);
  }

  /**
   * The comparison is strict, so equal values give false.
   */
  private static boolean isLess(final int constant1, final int constant2) {
    return constant1 < constant2;
  }

  /**
   * Compares references with != rather than equals(), so two distinct but equal objects count as
   * not the same.
   */
  private static boolean isNotSame(final Object constant1, final Object constant2) {
    return constant1 != constant2;
  }

  private static boolean isSame(final Object constant1, final Object constant2) {
    return constant1 == constant2;
  }

  private static boolean isNotNull(final Object constant) {
    return constant != null;
  }

  private static boolean isNull(final Object constant) {
    return constant == null;
  }

  private static boolean isNonZero(final int constant) {
    return constant != 0;
  }

  private static boolean isZero(final int constant) {
    return constant == 0;
  }

  /**
   * Zero counts as not positive here and as not positive in isPositive too, so exactly one of the
   * two is true for any int.
   */
  private static boolean isNotPositive(final int constant) {
    return constant <= 0;
  }

  private static boolean isPositive(final int constant) {
    return constant > 0;
  }

  private static boolean isNotEqual(final int constant1, final int constant2) {
    return constant1 != constant2;
  }

  /**
   * Returns every static field to its declared initial value, which puts the class back in the
   * state it had before cinitclone. The references to instance and display are simply dropped, and
   * nothing is closed or released on them.
   */
  public static void clears() {
    EntryListController.items = null;
    EntryListController.instance = null;
    EntryListController.ready = false;
    EntryListController.active = false;
    EntryListController.display = null;
    EntryListController.closing = false;
    // Once the table is dropped, any read of constants throws NullPointerException until
    // cinitclone runs again.
    EntryListController.constants = null;
  }
}
