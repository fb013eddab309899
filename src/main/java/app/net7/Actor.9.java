/*
 * Gives a final subclass of Entity3 a set of shared static fields, a helper that opens a TCP
 * socket, a fixed integer table and small comparison helpers. Every field is static, so all code
 * using this class reads and writes one shared copy. initLookupTable builds a new constants131
 * array and fills it, and clears puts every field back to its default. Any read of constants131
 * must therefore come after initLookupTable and before clears, or it meets a null array.
 */
package app.net7;
import java.net.Socket;

public final class Actor extends Entity3
{
  /**
   * Static, so one array is shared by every user of the class; it starts null and clears sets it
   * back to null.
   */
  public static AnimationSet[] frames;
  public static World2 player;
  public static MessageList listeners;
  /**
   * Private and static; clears nulls it along with the public fields.
   */
  private static SocketClient9 config;
  /**
   * Starts at 0L and clears resets it to 0L.
   */
  private static long clockBase;
  /**
   * Arrays of byte arrays, so each row may have its own length; all three start null and clears
   * nulls them.
   */
  private static byte[][] bufferA;
  private static byte[][] bufferB;
  private static byte[][] bufferC;
  /**
   * These three flags start false and clears sets each back to false.
   */
  public static boolean connected;
  public static boolean authenticated;
  public static MessageList listener;
  public static boolean initialized;
  /**
   * Stays null until initLookupTable runs; indexing it before that, or after clears, throws
   * NullPointerException.
   */
  private static int[] constants131;

  /* Returns null when the socket cannot be opened. */
  public static Socket openSocket87(String host, int port)
  {
    // Catching Exception rather than only IOException also turns an unknown host or a port outside
    // 0 to 65535 (IllegalArgumentException) into a null result, so callers must test for null
    // before use.
    try
    {
      // The constructor resolves the host and blocks until the connection is made or fails, with
      // no connect timeout set here.
      return new Socket(host, port);
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /* Fills the table of integer constants used throughout this class. */
  private static void initLookupTable()
  {
    // Each call makes a new 176-slot array, so anything holding the old array reference keeps the
    // old contents; every index from 0 to 175 is assigned exactly once below.
    constants131 = new int[176];
    // String literals have fixed lengths and the rest are literals, so every entry gets the same
    // value on every run.
    constants131[0] = " ".length();
    // In Java a shift binds tighter than &, so both operands are shifted before the mask is
    // applied.
    constants131[1] = (0xab ^ 0xb2) << " ".length() & ~((0x2f ^ 0x36) << " ".length());
    constants131[2] = " ".length() << " ".length();
    // The unary minus makes this entry negative, as entries 48 and 112 are.
    constants131[3] = -" ".length();
    constants131[4] = (0x1a ^ 0xf) << "   ".length();
    // Additions and subtractions run left to right on int values, and the parenthesised shift is
    // worked out before it is added.
    constants131[5] = ((0x62 ^ 0x65) << (" ".length() << " ".length())) + (0x5f ^ 0x14) - -(0x20 ^ 7) + (0x7d ^ 0x58);
    constants131[6] = ((0x21 ^ 0x28) << (" ".length() << (" ".length() << " ".length()))) + (0x18 ^ 0x13) - (" ".length() << "   ".length()) + ((0x20 ^ 0x27) << (" ".length() << " ".length()));
    constants131[7] = 147 + 98 - 242 + 174;
    constants131[8] = ((0x3e ^ 0x2d) << " ".length() ^ (0x71 ^ 0x32)) << " ".length();
    constants131[9] = " ".length() << "   ".length();
    // Additive operators bind tighter than a shift, and a shift tighter than ^, so the sum is
    // taken first, then the right-hand group is shifted, then the two are XORed.
    constants131[10] = (24 + 142 - 98 + 101 ^ (0x9b ^ 0x90) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
    constants131[11] = (0x2a ^ 0x57) << (" ".length() << (" ".length() << " ".length()));
    // Because + and - bind tighter than <<, the whole sum is shifted, not only its last term.
    constants131[12] = 415 + 291 - 682 + 561 + (140 + 83 - 105 + 29 << " ".length()) - (161 + 32 - 160 + 248) + (231 + 197 - 152 + 1) << (" ".length() << " ".length());
    constants131[13] = "   ".length();
    constants131[14] = (0x40 ^ 0x35 ^ (0xaa ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
    constants131[15] = 0xf1 ^ 0x92;
    constants131[16] = (52 + 38 - -27 + 26 ^ (0x73 ^ 0x30) << " ".length()) << "   ".length();
    // Without outer brackets the left sum is XORed with the shifted right-hand group; adding
    // brackets here would change the stored value.
    constants131[17] = 91 + 81 - 138 + 119 ^ (0x82 ^ 0x8b) << (" ".length() << (" ".length() << " ".length()));
    constants131[18] = (0xb ^ 0x26) << " ".length() ^ (0x5f ^ 0);
    constants131[19] = (0xfc ^ 0xa1) + (0xbc ^ 0x95) - -(0x6f ^ 0x59) + (0xaa ^ 0xbf);
    constants131[20] = ((0x4f ^ 0x72) << (" ".length() << " ".length()) ^ 16 + 45 - -89 + 7) << " ".length();
    constants131[21] = (0x82 ^ 0x8d ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
    constants131[22] = ((0xfb ^ 0xa4) << " ".length() ^ 113 + 62 - 71 + 43) << (" ".length() << " ".length());
    constants131[23] = 2 + 121 - 76 + 144;
    constants131[24] = (16 + 126 - 28 + 13 ^ (0xa5 ^ 0xb6) << " ".length()) << " ".length();
    constants131[25] = ((0x56 ^ 0x4b) << " ".length()) + ((0x1d ^ 0x14) << "   ".length()) - ("   ".length() << (" ".length() << (" ".length() << " ".length()))) + (0xfb ^ 0x98);
    constants131[26] = 46 + 23 - 48 + 162;
    constants131[27] = 0 + 69 - -71 + 45;
    constants131[28] = ((0xaf ^ 0x80) << (" ".length() << " ".length()) ^ 121 + 146 - 192 + 72) << (" ".length() << " ".length());
    constants131[29] = "   ".length() << ("   ".length() << " ".length());
    constants131[30] = (0xfc ^ 0x99 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
    constants131[31] = 157 + 2 - 125 + 139;
    constants131[32] = ((5 ^ 0x5a) << " ".length() ^ 67 + 5 - 66 + 163) << "   ".length();
    constants131[33] = ((1 ^ 8) << (" ".length() << " ".length()) ^ (0xd3 ^ 0xa2)) << " ".length();
    constants131[34] = (0x12 ^ 0x5d) + (17 + 72 - 23 + 103) - (2 ^ 0x49) + ((0x4c ^ 0x47) << " ".length());
    constants131[35] = (15 + 162 - 10 + 78 ^ (0x29 ^ 0x18) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    constants131[36] = 145 + 118 - 91 + 25;
    constants131[37] = ((0xc ^ 0x37) << " ".length() ^ (0x11 ^ 0x3a)) << " ".length();
    constants131[38] = ((0xd ^ 0x2a) << " ".length() & ~((0xaf ^ 0x88) << " ".length())) + ((0xa ^ 0x19) << " ".length()) - -(0x16 ^ 5) + ((0xaa ^ 0x8b) << (" ".length() << " ".length()));
    constants131[39] = (55 + 49 - -93 + 14 ^ (0x2f ^ 0xc) << (" ".length() << " ".length())) << " ".length();
    constants131[40] = (0x6f ^ 0x2a) + ((0x56 ^ 0x6b) << " ".length()) - (0x4e ^ 0x2b) + (0x53 ^ 0x32);
    constants131[41] = 118 + 20 - 11 + 66;
    constants131[42] = (20 + 123 - 48 + 156 ^ (0x85 ^ 0xae) << (" ".length() << " ".length())) << " ".length();
    constants131[43] = ((0x8c ^ 0x9f) << (" ".length() << " ".length()) ^ (0x45 ^ 0xc)) << " ".length();
    constants131[44] = "   ".length() << " ".length();
    constants131[45] = " ".length() << (" ".length() << " ".length());
    constants131[46] = 0x21 ^ 0x26;
    constants131[47] = "   ".length() << "   ".length();
    constants131[48] = -(0x60 ^ 0x64);
    constants131[49] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants131[50] = 0xe0 ^ 0x85;
    constants131[51] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants131[52] = (" ".length() << (0xb5 ^ 0xb0) ^ (0x94 ^ 0xb1)) << (" ".length() << " ".length());
    constants131[53] = 0x44 ^ 0x4b;
    constants131[54] = "   ".length() << (" ".length() << " ".length());
    constants131[55] = ((0x84 ^ 0xb7) << " ".length() ^ (0xb0 ^ 0x85)) << " ".length();
    constants131[56] = ((0x8d ^ 0xa8) << " ".length()) + ((7 ^ 0x2e) << " ".length()) - ((2 ^ 0x47) << " ".length()) + (132 + 32 - 125 + 110);
    constants131[57] = (49 + 90 - 32 + 90 ^ (0x86 ^ 0xc7) << " ".length()) << " ".length();
    constants131[58] = (5 ^ 0x2e ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
    constants131[59] = (0xb1 ^ 0x88) << " ".length();
    constants131[60] = (0x66 ^ 0x7f) << " ".length() ^ (0x37 ^ 0x4a);
    constants131[61] = 0x35 ^ 0x1c ^ (0x1b ^ 0x36) << " ".length();
    constants131[62] = 0xe3 ^ 0xb2;
    constants131[63] = (0x45 ^ 0x74 ^ (0x39 ^ 0x34) << (" ".length() << " ".length())) << "   ".length();
    constants131[64] = ((9 ^ 0x24) << " ".length() ^ (0x87 ^ 0xc0)) << (" ".length() << " ".length());
    constants131[65] = ((0xbd ^ 0xb6) << (" ".length() << " ".length()) ^ (0x49 ^ 0x4e)) << " ".length();
    constants131[66] = (0x89 ^ 0x82) << "   ".length();
    constants131[67] = 0x12 ^ 0x73 ^ (0x67 ^ 0x7c) << " ".length();
    constants131[68] = (180 + 59 - 76 + 52 ^ (0x24 ^ 0x6d) << " ".length()) << " ".length();
    constants131[69] = 0x50 ^ 9;
    constants131[70] = (0x66 ^ 0x4b) << " ".length();
    constants131[71] = 64 + 99 - 130 + 106;
    constants131[72] = 0x70 ^ 0x2b;
    constants131[73] = (" ".length() << (0x34 ^ 0x33) ^ 43 + 1 - 16 + 135) << (" ".length() << " ".length());
    // Four terms combined left to right, each shifted term fully computed before it joins the sum.
    constants131[74] = ((0xb5 ^ 0x90) << " ".length()) + ((0x5b ^ 0x68) << " ".length()) - ((0x9a ^ 0xb9) << (" ".length() << " ".length())) + (0x32 ^ 0x4f);
    constants131[75] = (0x8d ^ 0x9c) + ((0x22 ^ 0x67) << " ".length()) - (0x36 ^ 0x6d) + (0x43 ^ 0xe);
    constants131[76] = (0x20 ^ 0x71) << " ".length();
    constants131[77] = (0x74 ^ 0x7d) << (" ".length() << (" ".length() << " ".length()));
    constants131[78] = (0xf4 ^ 0xa7) + (0x78 ^ 0x63) - (" ".length() << " ".length()) + (0x3d ^ 0xa);
    constants131[79] = (0x1a ^ 0x1f) << (0x14 ^ 0x11);
    constants131[80] = 0xc7 ^ 0xbc;
    constants131[81] = ((0x34 ^ 0x73) << " ".length() ^ 131 + 136 - 222 + 122) << (" ".length() << " ".length());
    constants131[82] = 129 + 113 - 227 + 150;
    constants131[83] = 0xf9 ^ 0x84;
    constants131[84] = ((0x17 ^ 0x1c) << " ".length() ^ (0x1a ^ 0x6f)) << " ".length();
    constants131[85] = 60 + 59 - 76 + 100;
    constants131[86] = (0x1c ^ 0x7b) + ((0x99 ^ 0xb4) << (" ".length() << " ".length())) - (0x1e ^ 0x7f) + (0x70 ^ 0x7d);
    constants131[87] = (0x32 ^ 0x2b) << "   ".length();
    constants131[88] = (0x2f ^ 0x3a) + (167 + 56 - 212 + 184) - (3 ^ 0x76) + ((0x15 ^ 0x26) << " ".length());
    constants131[89] = 176 + 23 - 29 + 13 + (0x84 ^ 0x93) - ((0x11 ^ 0xe) << (" ".length() << " ".length())) + (0xc5 ^ 0xbc);
    constants131[90] = 136 + 130 - 186 + 79;
    constants131[91] = (140 + 111 - 102 + 8 ^ (5 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
    constants131[92] = (0x9c ^ 0xaf) << (" ".length() << " ".length());
    constants131[93] = (0x58 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()));
    constants131[94] = 0x19 ^ 0x74;
    constants131[95] = ((0xb8 ^ 0xbd) << (" ".length() << " ".length()) ^ (0xa ^ 0x23)) << " ".length();
    constants131[96] = (0x2d ^ 0x38) << (" ".length() << " ".length());
    constants131[97] = 0x6b ^ 0x46 ^ (0xe ^ 0x31) << " ".length();
    constants131[98] = (0x9e ^ 0x91) << " ".length();
    constants131[99] = ((0x2d ^ 0x36) << " ".length() ^ (0xb6 ^ 0x9f)) << (" ".length() << " ".length());
    constants131[100] = (0x82 ^ 0x95) << (" ".length() << " ".length());
    constants131[101] = (0x36 ^ 0x59) + ((0x5e ^ 0x49) << " ".length()) - ((0x85 ^ 0xb6) << " ".length()) + ((0x3f ^ 0x10) << " ".length());
    constants131[102] = 25 + 107 - 23 + 32 + (" ".length() << (5 ^ 0)) - (14 + 52 - 62 + 129) + (0x23 ^ 0x52);
    constants131[103] = (0x31 ^ 0xe) << " ".length();
    constants131[104] = 112 + 103 - 203 + 175 ^ (0x4b ^ 0x2a) << " ".length();
    constants131[105] = (0x30 ^ 0x25 ^ (0x13 ^ 2) << " ".length()) << " ".length();
    constants131[106] = (0xae ^ 0xa3) << "   ".length();
    constants131[107] = (0x6b ^ 0x36) + ((0x6a ^ 0x73) << (" ".length() << " ".length())) - (141 + 39 - 87 + 50) + (0x30 ^ 0x47);
    constants131[108] = 155 + 77 - 224 + 163;
    constants131[109] = ((0x64 ^ 0x29) << " ".length() ^ 105 + 118 - 134 + 88) << (" ".length() << " ".length());
    constants131[110] = (0xcc ^ 0x97) << " ".length();
    constants131[111] = 0x29 ^ 0x24;
    // The minus applies after the XOR and shift inside the brackets, so the sign is flipped on the
    // finished result.
    constants131[112] = -(134 + 30 - 45 + 56 ^ (0x4f ^ 0x1a) << " ".length());
    constants131[113] = (0x6c ^ 0x57) << (" ".length() << " ".length());
    constants131[114] = 141 + 1 - -14 + 49;
    constants131[115] = (0xdd ^ 0xba) << " ".length();
    constants131[116] = (0x7b ^ 0x2c) + (57 + 47 - 90 + 113) - (16 + 79 - 80 + 120) + (" ".length() << (0xb5 ^ 0xb2));
    constants131[117] = (0x30 ^ 0x3d) << (" ".length() << (" ".length() << " ".length()));
    constants131[118] = (0x3b ^ 0x3c) << " ".length();
    constants131[119] = 3 + 4 - -100 + 112;
    constants131[120] = 58 + 378 - 307 + 328;
    constants131[121] = 32 + 36 - -99 + 62 << " ".length();
    constants131[122] = 427 + 101 - 136 + 67;
    // All of this is int arithmetic, which wraps on overflow under Java rules instead of failing,
    // so the stored value is whatever the 32-bit result comes to.
    constants131[123] = 3782172 + 3564788 - -4902166 + 2796193 + (343175 + 182993 - 276673 + 173218 << (" ".length() << (" ".length() << " ".length()))) - (3249815 + 19044825 - 20799697 + 19045218) + (3009691 + 14025117 - 12769039 + 11242880);
    constants131[124] = 198 + 77 - 35 + 7 << (" ".length() << " ".length());
    constants131[125] = 9 ^ 0x28;
    constants131[126] = (0xa3 ^ 0x80 ^ (0xc ^ 0x1b) << " ".length()) << " ".length();
    constants131[127] = 179 + 124 - 62 + 6 << " ".length();
    constants131[128] = (0xa9 ^ 0x9a ^ (0x5e ^ 0x53) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    constants131[129] = (0x6b ^ 0x60) << " ".length();
    constants131[130] = ((0x70 ^ 0x4f) << "   ".length()) + (253 + 63 - 77 + 20) - (4 + 69 - 32 + 126 << " ".length()) + ((0x65 ^ 0x62) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
    constants131[131] = 91 + 164 - 254 + 270 << (" ".length() << " ".length());
    constants131[132] = (0x76 ^ 0x6d) + (0x4c ^ 0x7f) - (0x30 ^ 0x39) + ((0x33 ^ 0x20) << (" ".length() << " ".length())) << " ".length();
    constants131[133] = (0xed ^ 0x8a ^ (0x67 ^ 0x6a) << " ".length()) << "   ".length();
    constants131[134] = 676 + 53 - -249 + 21;
    constants131[135] = 360 + 46 - 125 + 218 << " ".length();
    constants131[136] = 530 + 811 - 383 + 55;
    constants131[137] = 331 + 207 - 301 + 270 << " ".length();
    constants131[138] = 624 + 248 - 532 + 341 + (170 + 152 - 254 + 201) - (0xfd ^ 0xa0) + ((0x72 ^ 0x3d) << " ".length());
    constants131[139] = 76 + 11 - 31 + 71 << "   ".length();
    constants131[140] = (0x9b ^ 0xb2) << " ".length() ^ (0xd9 ^ 0x80);
    // For an int, Java uses only the low five bits of a shift distance, so a nested shift count
    // acts as its value mod 32.
    constants131[141] = 16 + 133 - 127 + 167 + (71 + 56 - 6 + 22) - ((0x79 ^ 0x30) << " ".length()) + (0xcd ^ 0x88) << (" ".length() << (" ".length() << (" ".length() << " ".length())));
    constants131[142] = 27449 + 5484 - 8787 + 8877;
    constants131[143] = 5107433 + 1320960 - 3917522 + 4932940;
    constants131[144] = 138 + 112 - 248 + 163 ^ (0xc4 ^ 0x8b) << " ".length();
    constants131[145] = (0x77 ^ 0x72) << (" ".length() << (" ".length() << " ".length())) ^ (0x26 ^ 0x11);
    constants131[146] = 0x2c ^ 0x45;
    constants131[147] = 7 + 201 - 170 + 467 << (" ".length() << (" ".length() << " ".length()));
    constants131[148] = 128 + 120 - 163 + 46 ^ (0x32 ^ 0x69) << " ".length();
    constants131[149] = 0x98 ^ 0x89;
    constants131[150] = ((0xd9 ^ 0xc0) << (" ".length() << " ".length()) ^ (0x4f ^ 0x22)) << " ".length();
    constants131[151] = " ".length() ^ (0x30 ^ 0x39) << " ".length();
    constants131[152] = 0x8c ^ 0x99;
    constants131[153] = 0x8c ^ 0x9b;
    constants131[154] = 0x84 ^ 0x9f ^ " ".length() << " ".length();
    constants131[155] = 81 + 81 - 69 + 38 ^ (0x18 ^ 0xb) << "   ".length();
    constants131[156] = 0x98 ^ 0x85;
    constants131[157] = 0x73 ^ 0x6c;
    constants131[158] = " ".length() << (0xa7 ^ 0xa2);
    constants131[159] = (88 + 132 - 75 + 8 ^ (0x41 ^ 0x50) << "   ".length()) << " ".length();
    constants131[160] = 0x29 ^ 0xa;
    constants131[161] = (0x4a ^ 0x43) << (" ".length() << " ".length());
    constants131[162] = (0x18 ^ 0x21) << " ".length() ^ (0x37 ^ 0x60);
    constants131[163] = (0x40 ^ 0x53) << " ".length();
    constants131[164] = 0xb0 ^ 0x97;
    constants131[165] = 0xba ^ 0x93;
    constants131[166] = (0x56 ^ 0x43) << " ".length();
    constants131[167] = "   ".length() << " ".length() ^ (0x99 ^ 0xb4);
    constants131[168] = (9 ^ 2) << (" ".length() << " ".length());
    constants131[169] = 0xef ^ 0xc2;
    constants131[170] = (0xaa ^ 0xbd) << " ".length();
    constants131[171] = 0x61 ^ 0x4e;
    constants131[172] = 151 + 14 - 140 + 154 ^ (0x83 ^ 0xc2) << " ".length();
    constants131[173] = ((0x62 ^ 0x41) << " ".length() ^ (0x7d ^ 0x22)) << " ".length();
    constants131[174] = 0x11 ^ 0xc ^ (0x89 ^ 0x9e) << " ".length();
    // The last slot, index 175, matches the array length set at the top; adding entries means
    // enlarging that length too.
    constants131[175] = (0x4f ^ 0x42) << (" ".length() << " ".length());
  }

  /**
   * This helper and the ones below wrap a single comparison operator so a call site can pick a
   * test by name; each takes plain ints and cannot fail.
   */
  private static boolean intEquals4(int a, int b)
  {
    return a == b;
  }

  /**
   * True when a equals b as well, e.g. intAtLeast(4, 4) is true while intAbove(4, 4) is false.
   */
  private static boolean intAtLeast(int a, int b)
  {
    return a >= b;
  }

  /**
   * Strict test, the exact negation of intAtLeast for the same arguments.
   */
  private static boolean intBelow(int a, int b)
  {
    return a < b;
  }

  /**
   * Inclusive upper bound, the exact negation of intAbove for the same arguments.
   */
  private static boolean intAtMost(int a, int b)
  {
    return a <= b;
  }

  private static boolean intAbove(int a, int b)
  {
    return a > b;
  }

  /**
   * Tests only the reference; it never calls a method on value, so null input is allowed.
   */
  private static boolean isNotNull126(Object value)
  {
    return value != null;
  }

  /**
   * Reference identity, not equals(): two distinct String objects with the same text give false.
   */
  private static boolean isSameRef(Object a, Object b)
  {
    return a == b;
  }

  /**
   * The exact negation of isNotNull126 for any argument.
   */
  private static boolean isNull(Object value)
  {
    return value == null;
  }

  /**
   * Zero is the only int for which this is false; negative values count as non-zero.
   */
  private static boolean isNonZero123(int value)
  {
    return value != 0;
  }

  private static boolean isZero132(int value)
  {
    return value == 0;
  }

  /**
   * Zero counts as non-negative, so isNonNegative(0) is true and isNegative(0) is false.
   */
  private static boolean isNonNegative(int value)
  {
    return value >= 0;
  }

  private static boolean isNegative(int value)
  {
    return value < 0;
  }

  /**
   * Zero is included, so isNotPositive(0) is true while isPositive(0) is false.
   */
  private static boolean isNotPositive(int value)
  {
    return value <= 0;
  }

  private static boolean isPositive(int value)
  {
    return value > 0;
  }

  /**
   * The exact negation of intEquals4 for the same pair.
   */
  private static boolean intNotEquals(int a, int b)
  {
    return a != b;
  }

  /**
   * Returns exactly -1, 0 or 1 and compares directly, with no subtraction that could overflow:
   * compareLongs(3, 5) gives -1, (5, 5) gives 0 and (7, 5) gives 1, even for extremes such as
   * Long.MIN_VALUE against Long.MAX_VALUE.
   */
  private static int compareLongs(long a, long b)
  {
    return a < b ? -1 : (a == b ? 0 : 1);
  }

  /**
   * Same body and so the same result as compareLongs for every pair of arguments.
   */
  private static int compareLongsAlt(long a, long b)
  {
    return a < b ? -1 : (a == b ? 0 : 1);
  }

  /**
   * Sets every static field to the value a freshly loaded class would have: references null,
   * booleans false and clockBase 0L. Since the fields are shared, this affects all users at once,
   * and constants131 must be built again by initLookupTable before any of its entries is read.
   */
  public static void clears()
  {
    frames = null;
    player = null;
    listeners = null;
    config = null;
    clockBase = 0L;
    bufferA = null;
    bufferB = null;
    bufferC = null;
    connected = false;
    authenticated = false;
    listener = null;
    initialized = false;
    constants131 = null;
  }
}
