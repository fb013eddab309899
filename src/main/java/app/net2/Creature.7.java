/*
 * Holds a set of class-wide static fields, a helper that opens a TCP socket, a routine that fills
 * a 176-entry int table from constant arithmetic, a group of small comparison predicates, and a
 * reset routine. Nothing here is per-instance, so every static field is one copy seen by all
 * callers in the same class loader. The table is only filled by initLookupTable, and clears sets
 * it back to null along with every other static field. So any reader of the table needs
 * initLookupTable to run after the most recent clears. The socket helper reports failure by
 * returning null rather than by throwing, so its callers must check for null.
 */
package app.net2;
import java.net.Socket;

/**
 * Being final, the class cannot be subclassed, so no subclass can hide or add to these static
 * members; the shown body uses no member inherited from Entity3.
 */
public final class Creature extends Entity3 {

  /**
   * Static, so one array is shared by every caller; it starts null and clears sets it back to
   * null.
   */
  public static AnimationSet[] frames;
  public static Player handle;
  public static LineBuffer primary;
  /**
   * Private, so only code inside this class can change it; clears resets it to null like the
   * public references.
   */
  private static ServerLink8 buffer2;
  /**
   * Starts at 0L as a static long and is set back to 0L by clears, so code reading it cannot tell
   * a fresh class from a cleared one.
   */
  private static long epoch;
  /**
   * The three two-dimensional byte tables start null, and clears sets all three back to null
   * together.
   */
  private static byte[][] byteTableA;
  private static byte[][] byteTableB;
  private static byte[][] byteTableC;
  /**
   * The boolean flags start false as statics and clears sets each back to false.
   */
  public static boolean debugEnabled;
  public static boolean connected;
  public static LineBuffer globalTracker;
  public static boolean flagH;
  /**
   * Filled only by initLookupTable and nulled by clears; reading an element while it is null
   * throws NullPointerException.
   */
  private static int[] constants32;

  /**
   * Opens a blocking TCP connection and turns any failure into a null result. Possible failures
   * include an unresolvable host, a refused connection, or a port outside 0 to 65535. Callers must
   * therefore test the result for null before using it.
   */
  public static Socket connect(final String host, final int port) {
    try {
      // The Socket constructor resolves the host and completes the connection before it returns,
      // so the returned socket is already connected.
      return new Socket(host, port);
    } catch (Exception ex) {
      // Every Exception, checked or not, lands here, so the cause of the failure is lost and only
      // the null result remains.
      return null;
    }
  }

  /**
   * Allocates a fresh array on each call, so running it again replaces any earlier array rather
   * than reusing it. Each value is built only from int literals, XOR, shifts, additions and
   * String.length() calls. Because of that, every run produces the same contents.
   */
  private static void initLookupTable() {
    // Sized so that each index from 0 to 175 gets exactly one assignment below; a new entry needs
    // a larger size here, or it throws ArrayIndexOutOfBoundsException.
    constants32 = new int[176];
    // " ".length() is 1 because the literal holds one space, so this entry is 1.
    constants32[0] = " ".length();
    // Shift binds tighter than &, so this reads as (a << 1) & ~(b << 1), where a and b are the two
    // XOR results.
    constants32[1] = (0xab ^ 0xb2) << " ".length() & ~((0x2f ^ 0x36) << " ".length());
    constants32[2] = " ".length() << " ".length();
    // Unary minus applied to " ".length() gives -1.
    constants32[3] = -" ".length();
    // "   ".length() is 3, so shifting left by it multiplies the XOR result by 8.
    constants32[4] = (0x1a ^ 0xf) << "   ".length();
    // The "- -(x)" pattern subtracts a negated value, which is the same as adding x.
    constants32[5] = ((0x62 ^ 0x65) << (" ".length() << " ".length()))
        + (0x5f ^ 0x14)
        - -(0x20 ^ 7)
        + (0x7d ^ 0x58);
    constants32[6] = ((0x21 ^ 0x28) << (" ".length() << (" ".length() << " ".length())))
        + (0x18 ^ 0x13)
        - (" ".length() << "   ".length())
        + ((0x20 ^ 0x27) << (" ".length() << " ".length()));
    // Plain int literals with only + and -, evaluated left to right.
    constants32[7] = 147 + 98 - 242 + 174;
    constants32[8] = ((0x3e ^ 0x2d) << " ".length() ^ (0x71 ^ 0x32)) << " ".length();
    constants32[9] = " ".length() << "   ".length();
    // Precedence is +, then <<, then ^. So the sum is XORed with the shifted XOR result, and the
    // whole value is shifted left by 2, since 1 << 1 is 2.
    constants32[10] = (24 + 142 - 98 + 101 ^ (0x9b ^ 0x90) << (" ".length() << (" ".length() << " ".length())))
        << (" ".length() << " ".length());
    constants32[11] = (0x2a ^ 0x57) << (" ".length() << (" ".length() << " ".length()));
    // Because + binds tighter than <<, the trailing shift by (1 << 1) = 2 applies to the whole
    // four-term sum, multiplying it by 4.
    constants32[12] = 415 + 291 - 682 + 561
        + (140 + 83 - 105 + 29 << " ".length())
        - (161 + 32 - 160 + 248)
        + (231 + 197 - 152 + 1) << (" ".length() << " ".length());
    constants32[13] = "   ".length();
    constants32[14] = (0x40 ^ 0x35 ^ (0xaa ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
    constants32[15] = 0xf1 ^ 0x92;
    constants32[16] = (52 + 38 - -27 + 26 ^ (0x73 ^ 0x30) << " ".length()) << "   ".length();
    // Without outer parentheses the shift is done first, so this is the sum XORed with (0x82 ^
    // 0x8b) shifted left by 1 << (1 << 1) = 4.
    constants32[17] = 91 + 81 - 138 + 119 ^ (0x82 ^ 0x8b) << (" ".length() << (" ".length() << " ".length()));
    constants32[18] = (0xb ^ 0x26) << " ".length() ^ (0x5f ^ 0);
    constants32[19] = (0xfc ^ 0xa1) + (0xbc ^ 0x95) - -(0x6f ^ 0x59) + (0xaa ^ 0xbf);
    constants32[20] = ((0x4f ^ 0x72) << (" ".length() << " ".length())
        ^ 16 + 45 - -89 + 7) << " ".length();
    constants32[21] = (0x82 ^ 0x8d ^ " ".length() << (" ".length() << " ".length()))
        << (" ".length() << (" ".length() << " ".length()));
    constants32[22] = ((0xfb ^ 0xa4) << " ".length() ^ 113 + 62 - 71 + 43) << (" ".length() << " ".length());
    constants32[23] = 2 + 121 - 76 + 144;
    constants32[24] = (16 + 126 - 28 + 13 ^ (0xa5 ^ 0xb6) << " ".length()) << " ".length();
    constants32[25] = ((0x56 ^ 0x4b) << " ".length())
        + ((0x1d ^ 0x14) << "   ".length())
        - ("   ".length() << (" ".length() << (" ".length() << " ".length())))
        + (0xfb ^ 0x98);
    constants32[26] = 46 + 23 - 48 + 162;
    constants32[27] = 0 + 69 - -71 + 45;
    constants32[28] = ((0xaf ^ 0x80) << (" ".length() << " ".length())
        ^ 121 + 146 - 192 + 72) << (" ".length() << " ".length());
    constants32[29] = "   ".length() << ("   ".length() << " ".length());
    constants32[30] = (0xfc ^ 0x99 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
    constants32[31] = 157 + 2 - 125 + 139;
    constants32[32] = ((5 ^ 0x5a) << " ".length() ^ 67 + 5 - 66 + 163) << "   ".length();
    constants32[33] = ((1 ^ 8) << (" ".length() << " ".length()) ^ (0xd3 ^ 0xa2)) << " ".length();
    constants32[34] = (0x12 ^ 0x5d)
        + (17 + 72 - 23 + 103)
        - (2 ^ 0x49)
        + ((0x4c ^ 0x47) << " ".length());
    constants32[35] = (15 + 162 - 10 + 78 ^ (0x29 ^ 0x18) << (" ".length() << " ".length()))
        << (" ".length() << " ".length());
    constants32[36] = 145 + 118 - 91 + 25;
    constants32[37] = ((0xc ^ 0x37) << " ".length() ^ (0x11 ^ 0x3a)) << " ".length();
    constants32[38] = (
        (0xd ^ 0x2a) << " ".length()
            & ~((0xaf ^ 0x88) << " ".length()))
        + ((0xa ^ 0x19) << " ".length())
        - -(0x16 ^ 5)
        + ((0xaa ^ 0x8b) << (" ".length() << " ".length()));
    constants32[39] = (55 + 49 - -93 + 14 ^ (0x2f ^ 0xc) << (" ".length() << " ".length())) << " ".length();
    constants32[40] = (0x6f ^ 0x2a)
        + ((0x56 ^ 0x6b) << " ".length())
        - (0x4e ^ 0x2b)
        + (0x53 ^ 0x32);
    constants32[41] = 118 + 20 - 11 + 66;
    constants32[42] = (20 + 123 - 48 + 156 ^ (0x85 ^ 0xae) << (" ".length() << " ".length())) << " ".length();
    constants32[43] = ((0x8c ^ 0x9f) << (" ".length() << " ".length()) ^ (0x45 ^ 0xc)) << " ".length();
    constants32[44] = "   ".length() << " ".length();
    // Worked example of the nested-length shifts: 1 << (1 << 1) is 1 << 2, which is 4.
    constants32[45] = " ".length() << (" ".length() << " ".length());
    constants32[46] = 0x21 ^ 0x26;
    constants32[47] = "   ".length() << "   ".length();
    constants32[48] = -(0x60 ^ 0x64);
    // One level deeper: 1 << (1 << (1 << 1)) is 1 << 4, which is 16.
    constants32[49] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    constants32[50] = 0xe0 ^ 0x85;
    constants32[51] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    constants32[52] = (" ".length() << (0xb5 ^ 0xb0)
        ^ (0x94 ^ 0xb1)) << (" ".length() << " ".length());
    constants32[53] = 0x44 ^ 0x4b;
    constants32[54] = "   ".length() << (" ".length() << " ".length());
    constants32[55] = ((0x84 ^ 0xb7) << " ".length() ^ (0xb0 ^ 0x85)) << " ".length();
    constants32[56] = ((0x8d ^ 0xa8) << " ".length())
        + ((7 ^ 0x2e) << " ".length())
        - ((2 ^ 0x47) << " ".length())
        + (132 + 32 - 125 + 110);
    constants32[57] = (49 + 90 - 32 + 90 ^ (0x86 ^ 0xc7) << " ".length()) << " ".length();
    constants32[58] = (5 ^ 0x2e
        ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
        << (" ".length() << " ".length());
    constants32[59] = (0xb1 ^ 0x88) << " ".length();
    constants32[60] = (0x66 ^ 0x7f) << " ".length()
        ^ (0x37 ^ 0x4a);
    constants32[61] = 0x35 ^ 0x1c ^ (0x1b ^ 0x36) << " ".length();
    constants32[62] = 0xe3 ^ 0xb2;
    constants32[63] = (0x45 ^ 0x74
        ^ (0x39 ^ 0x34) << (" ".length() << " ".length())) << "   ".length();
    constants32[64] = ((9 ^ 0x24) << " ".length()
        ^ (0x87 ^ 0xc0)) << (" ".length() << " ".length());
    constants32[65] = ((0xbd ^ 0xb6) << (" ".length() << " ".length())
        ^ (0x49 ^ 0x4e)) << " ".length();
    constants32[66] = (0x89 ^ 0x82) << "   ".length();
    constants32[67] = 0x12 ^ 0x73 ^ (0x67 ^ 0x7c) << " ".length();
    constants32[68] = (180 + 59 - 76 + 52
        ^ (0x24 ^ 0x6d) << " ".length()) << " ".length();
    constants32[69] = 0x50 ^ 9;
    constants32[70] = (0x66 ^ 0x4b) << " ".length();
    // The shift amount is 1 << (1 << (1 << 1)) = 16, and it applies to the entire sum because +
    // binds tighter than <<. The shifted result still fits in an int.
    constants32[71] = 64 + 99 - 130 + 106;
    constants32[72] = 0x70 ^ 0x2b;
    constants32[73] = (" ".length() << (0x34 ^ 0x33)
        ^ 43 + 1 - 16 + 135) << (" ".length() << " ".length());
    constants32[74] = ((0xb5 ^ 0x90) << " ".length())
        + ((0x5b ^ 0x68) << " ".length())
        - ((0x9a ^ 0xb9) << (" ".length() << " ".length()))
        + (0x32 ^ 0x4f);
    constants32[75] = (0x8d ^ 0x9c)
        + ((0x22 ^ 0x67) << " ".length())
        - (0x36 ^ 0x6d)
        + (0x43 ^ 0xe);
    constants32[76] = (0x20 ^ 0x71) << " ".length();
    constants32[77] = (0x74 ^ 0x7d) << (" ".length() << (" ".length() << " ".length()));
    constants32[78] = (0xf4 ^ 0xa7)
        + (0x78 ^ 0x63)
        - (" ".length() << " ".length())
        + (0x3d ^ 0xa);
    constants32[79] = (0x1a ^ 0x1f) << (0x14 ^ 0x11);
    constants32[80] = 0xc7 ^ 0xbc;
    constants32[81] = ((0x34 ^ 0x73) << " ".length()
        ^ 131 + 136 - 222 + 122) << (" ".length() << " ".length());
    constants32[82] = 129 + 113 - 227 + 150;
    constants32[83] = 0xf9 ^ 0x84;
    constants32[84] = ((0x17 ^ 0x1c) << " ".length()
        ^ (0x1a ^ 0x6f)) << " ".length();
    constants32[85] = 60 + 59 - 76 + 100;
    constants32[86] = (0x1c ^ 0x7b)
        + ((0x99 ^ 0xb4) << (" ".length() << " ".length()))
        - (0x1e ^ 0x7f)
        + (0x70 ^ 0x7d);
    constants32[87] = (0x32 ^ 0x2b) << "   ".length();
    constants32[88] = (0x2f ^ 0x3a)
        + (167 + 56 - 212 + 184)
        - (3 ^ 0x76)
        + ((0x15 ^ 0x26) << " ".length());
    constants32[89] = 176 + 23 - 29 + 13
        + (0x84 ^ 0x93)
        - ((0x11 ^ 0xe) << (" ".length() << " ".length()))
        + (0xc5 ^ 0xbc);
    constants32[90] = 136 + 130 - 186 + 79;
    constants32[91] = (140 + 111 - 102 + 8
        ^ (5 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
    constants32[92] = (0x9c ^ 0xaf) << (" ".length() << " ".length());
    constants32[93] = (0x58 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()));
    constants32[94] = 0x19 ^ 0x74;
    constants32[95] = ((0xb8 ^ 0xbd) << (" ".length() << " ".length())
        ^ (0xa ^ 0x23)) << " ".length();
    constants32[96] = (0x2d ^ 0x38) << (" ".length() << " ".length());
    constants32[97] = 0x6b ^ 0x46
        ^ (0xe ^ 0x31) << " ".length();
    constants32[98] = (0x9e ^ 0x91) << " ".length();
    constants32[99] = ((0x2d ^ 0x36) << " ".length()
        ^ (0xb6 ^ 0x9f)) << (" ".length() << " ".length());
    constants32[100] = (0x82 ^ 0x95) << (" ".length() << " ".length());
    constants32[101] = (0x36 ^ 0x59)
        + ((0x5e ^ 0x49) << " ".length())
        - ((0x85 ^ 0xb6) << " ".length())
        + ((0x3f ^ 0x10) << " ".length());
    constants32[102] = 25 + 107 - 23 + 32
        + (" ".length() << (5 ^ 0))
        - (14 + 52 - 62 + 129)
        + (0x23 ^ 0x52);
    constants32[103] = (0x31 ^ 0xe) << " ".length();
    constants32[104] = 112 + 103 - 203 + 175
        ^ (0x4b ^ 0x2a) << " ".length();
    constants32[105] = (0x30 ^ 0x25
        ^ (0x13 ^ 2) << " ".length()) << " ".length();
    constants32[106] = (0xae ^ 0xa3) << "   ".length();
    constants32[107] = (0x6b ^ 0x36)
        + ((0x6a ^ 0x73) << (" ".length() << " ".length()))
        - (141 + 39 - 87 + 50)
        + (0x30 ^ 0x47);
    constants32[108] = 155 + 77 - 224 + 163;
    constants32[109] = ((0x64 ^ 0x29) << " ".length()
        ^ 105 + 118 - 134 + 88) << (" ".length() << " ".length());
    constants32[110] = (0xcc ^ 0x97) << " ".length();
    constants32[111] = 0x29 ^ 0x24;
    // The parenthesised XOR is worked out first and then negated, so the sign is applied to the
    // XOR result, not to the sum alone.
    constants32[112] = -(134 + 30 - 45 + 56
        ^ (0x4f ^ 0x1a) << " ".length());
    constants32[113] = (0x6c ^ 0x57) << (" ".length() << " ".length());
    constants32[114] = 141 + 1 - -14 + 49;
    constants32[115] = (0xdd ^ 0xba) << " ".length();
    constants32[116] = (0x7b ^ 0x2c)
        + (57 + 47 - 90 + 113)
        - (16 + 79 - 80 + 120)
        + (" ".length() << (0xb5 ^ 0xb2));
    constants32[117] = (0x30 ^ 0x3d) << (" ".length() << (" ".length() << " ".length()));
    constants32[118] = (0x3b ^ 0x3c) << " ".length();
    constants32[119] = 3 + 4 - -100 + 112;
    constants32[120] = 58 + 378 - 307 + 328;
    constants32[121] = 32 + 36 - -99 + 62
        << " ".length();
    constants32[122] = 427 + 101 - 136 + 67;
    constants32[123] = 3782172 + 3564788 - -4902166 + 2796193
        + (343175 + 182993 - 276673 + 173218
        << (" ".length() << (" ".length() << " ".length())))
        - (3249815 + 19044825 - 20799697 + 19045218)
        + (3009691 + 14025117 - 12769039 + 11242880);
    constants32[124] = 198 + 77 - 35 + 7
        << (" ".length() << " ".length());
    constants32[125] = 9 ^ 0x28;
    constants32[126] = (0xa3 ^ 0x80
        ^ (0xc ^ 0x1b) << " ".length()) << " ".length();
    constants32[127] = 179 + 124 - 62 + 6
        << " ".length();
    constants32[128] = (0xa9 ^ 0x9a
        ^ (0x5e ^ 0x53) << (" ".length() << " ".length()))
        << (" ".length() << " ".length());
    constants32[129] = (0x6b ^ 0x60) << " ".length();
    constants32[130] = ((0x70 ^ 0x4f) << "   ".length())
        + (253 + 63 - 77 + 20)
        - (4 + 69 - 32 + 126 << " ".length())
        + ((0x65 ^ 0x62) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
    constants32[131] = 91 + 164 - 254 + 270
        << (" ".length() << " ".length());
    constants32[132] = (0x76 ^ 0x6d)
        + (0x4c ^ 0x7f)
        - (0x30 ^ 0x39)
        + ((0x33 ^ 0x20) << (" ".length() << " ".length())) << " ".length();
    constants32[133] = ((0xed ^ 0x8a)
        ^ ((0x67) ^ (0x6a)) << " ".length()) << "   ".length();
    constants32[134] = 676 + 53 - -249 + 21;
    constants32[135] = 360 + 46 - 125 + 218
        << " ".length();
    constants32[136] = 530 + 811 - 383 + 55;
    constants32[137] = 331 + 207 - 301 + 270
        << " ".length();
    constants32[138] = 624 + 248 - 532 + 341
        + (170 + 152 - 254 + 201)
        - (0xfd ^ 0xa0)
        + ((0x72 ^ 0x3d) << " ".length());
    constants32[139] = 76 + 11 - 31 + 71
        << "   ".length();
    constants32[140] = (0x9b ^ 0xb2) << " ".length() ^ (0xd9 ^ 0x80);
    constants32[141] = 16 + 133 - 127 + 167
        + (71 + 56 - 6 + 22)
        - ((0x79 ^ 0x30) << " ".length())
        + (0xcd ^ 0x88)
        << (" ".length() << (" ".length() << (" ".length() << " ".length())));
    constants32[142] = 27449 + 5484 - 8787 + 8877;
    constants32[143] = 5107433 + 1320960 - 3917522 + 4932940;
    constants32[144] = 138 + 112 - 248 + 163
        ^ (0xc4 ^ 0x8b) << " ".length();
    constants32[145] = (0x77 ^ 0x72) << (" ".length()
        << (" ".length() << " ".length()))
        ^ (0x26 ^ 0x11);
    constants32[146] = 0x2c ^ 0x45;
    constants32[147] = 7 + 201 - 170 + 467
        << (" ".length() << (" ".length() << " ".length()));
    constants32[148] = 128 + 120 - 163 + 46
        ^ (0x32 ^ 0x69) << " ".length();
    constants32[149] = 0x98 ^ 0x89;
    constants32[150] = ((0xd9 ^ 0xc0)
        << (" ".length() << " ".length())
        ^ (0x4f ^ 0x22)) << " ".length();
    constants32[151] = " ".length()
        ^ (0x30 ^ 0x39) << " ".length();
    constants32[152] = 0x8c ^ 0x99;
    constants32[153] = 0x8c ^ 0x9b;
    constants32[154] = 0x84 ^ 0x9f
        ^ " ".length() << " ".length();
    constants32[155] = 81 + 81 - 69 + 38
        ^ (0x18 ^ 0xb) << "   ".length();
    constants32[156] = 0x98 ^ 0x85;
    constants32[157] = 0x73 ^ 0x6c;
    constants32[158] = " ".length() << (0xa7 ^ 0xa2);
    constants32[159] = (88 + 132 - 75 + 8
        ^ (0x41 ^ 0x50) << "   ".length()) << " ".length();
    constants32[160] = 0x29 ^ 0xa;
    constants32[161] = (0x4a ^ 0x43) << (" ".length()
        << " ".length());
    constants32[162] = (0x18 ^ 0x21) << " ".length()
        ^ (0x37 ^ 0x60);
    constants32[163] = (0x40 ^ 0x53) << " ".length();
    constants32[164] = 0xb0 ^ 0x97;
    constants32[165] = 0xba ^ 0x93;
    constants32[166] = (0x56 ^ 0x43) << " ".length();
    constants32[167] = "   ".length() << " ".length()
        ^ (0x99 ^ 0xb4);
    constants32[168] = (9 ^ 2) << (" ".length() << " ".length());
    constants32[169] = 0xef ^ 0xc2;
    constants32[170] = (0xaa ^ 0xbd) << " ".length();
    constants32[171] = 0x61 ^ 0x4e;
    constants32[172] = 151 + 14 - 140 + 154
        ^ (0x83 ^ 0xc2) << " ".length();
    constants32[173] = ((0x62 ^ 0x41)
        << " ".length()
        ^ (0x7d ^ 0x22)) << " ".length();
    constants32[174] = 0x11 ^ 0xc
        ^ (0x89 ^ 0x9e) << " ".length();
    constants32[175] = (0x4f ^ 0x42) << (" ".length() << " ".length());
  }

  /**
   * The int predicates in this group each return the result of a single relational operator on
   * their arguments, with no side effects.
   */
  private static boolean intEquals(final int first, final int second) {
    return first == second;
  }

  private static boolean intGreaterOrEqual(final int first, final int second) {
    return first >= second;
  }

  private static boolean intLessThan(final int first, final int second) {
    return first < second;
  }

  private static boolean intLessOrEqual(final int first, final int second) {
    return first <= second;
  }

  private static boolean intGreaterThan(final int first, final int second) {
    return first > second;
  }

  /**
   * Exact opposite of isNull below; for any argument, exactly one of the two returns true.
   */
  private static boolean isNotNull29(final Object value) {
    return value != null;
  }

  /**
   * Compares references, not contents, so two distinct but equal objects give false.
   */
  private static boolean isSameReference(final Object first, final Object second) {
    return first == second;
  }

  private static boolean isNull(final Object value) {
    return value == null;
  }

  /**
   * The single-argument int tests compare against zero; zero counts as non-negative and
   * non-positive, but not as positive or negative.
   */
  private static boolean isNonZero28(final int value) {
    return value != 0;
  }

  private static boolean isZero31(final int value) {
    return value == 0;
  }

  private static boolean isNonNegative(final int value) {
    return value >= 0;
  }

  private static boolean isNegative(final int value) {
    return value < 0;
  }

  private static boolean isNonPositive(final int value) {
    return value <= 0;
  }

  private static boolean isPositive(final int value) {
    return value > 0;
  }

  private static boolean intNotEquals(final int first, final int second) {
    return first != second;
  }

  /**
   * Three-way comparison that always returns -1, 0 or 1. For example, compareLongs(5, 9) takes the
   * first branch and returns -1, and compareLongs(9, 9) returns 0. Unlike subtracting the two
   * values, it cannot overflow for extreme inputs such as Long.MIN_VALUE and Long.MAX_VALUE.
   */
  private static int compareLongs(final long first, final long second) {
    return (first < second) ? -1 : ((first == second) ? 0 : 1);
  }

  /**
   * Takes the same branches in the same order as compareLongs, so both give identical results for
   * every pair of inputs.
   */
  private static int compareLongValues(final long first, final long second) {
    return (first < second) ? -1 : ((first == second) ? 0 : 1);
  }

  /**
   * Sets every static field of the class back to null, 0L or false. That leaves the class as if
   * its statics had never been assigned. Any cached table must then be rebuilt, through
   * initLookupTable, before it is indexed again.
   */
  public static void clears() {
    Creature.frames = null;
    Creature.handle = null;
    Creature.primary = null;
    Creature.buffer2 = null;
    // Written as 0L to match the long type, the same value the field holds before any assignment.
    Creature.epoch = 0L;
    Creature.byteTableA = null;
    Creature.byteTableB = null;
    Creature.byteTableC = null;
    Creature.debugEnabled = false;
    Creature.connected = false;
    Creature.globalTracker = null;
    Creature.flagH = false;
    // After this runs, constants32 stays null until initLookupTable runs again; reading an element
    // before then throws NullPointerException.
    Creature.constants32 = null;
  }
}
