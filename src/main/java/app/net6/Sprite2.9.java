/*
 * Holds shared static state for a client session: templates, player state, two client lists, a
 * server connection, a delay value, three byte tables and several flags. It also offers a
 * socket-opening helper, an integer table filled on demand, small comparison predicates and a
 * reset method. Every member shown is static, so all callers see and change the same values. The
 * constants array stays null until initOpTable runs, and clears() sets it back to null along with
 * every other field, so initOpTable must run again after a reset before constants is read.
 */
package app.net6;
import java.net.Socket;

/**
 * Although it extends ClientSession2, every member declared here is static. Any per-instance
 * behaviour therefore comes from the superclass, not from this body.
 */
public final class Sprite2 extends ClientSession2 {
    /**
     * Public and mutable, so any class can replace the array or its entries. clears() drops the
     * array reference to null.
     */
    public static NetClient3[] templates;
    public static GameState player;
    public static ClientList buffer2;
    /**
     * Private, so only code in this class can set it. clears() drops it to null without calling
     * any method on the old object.
     */
    private static ServerConnection config;
    /**
     * Starts at 0L at class load and is set back to 0L by clears().
     */
    private static long delay2;
    /**
     * Three jagged byte arrays declared together. Each row can have its own length, so code that
     * walks them must check every row's length separately and must not assume a rectangle.
     */
    private static byte[][] codeTableA, codeTableB, codeTableC;
    /**
     * The three public boolean flags start false at class load, and clears() sets them false
     * again.
     */
    public static boolean debugMode;
    public static boolean connected;
    /**
     * Same type as buffer2 but a separate field. Both are set to null independently by clears().
     */
    public static ClientList globalState;
    public static boolean flagH;

    // Opens a socket to the given host and port, or returns null if that fails.
    public static Socket connect(String host, int port) {
        // Declared outside the try so the return after it can see it. It is definitely assigned
        // only when the constructor finishes normally.
        Socket socket;
        try {
            // This constructor resolves the host name and blocks until the TCP connection succeeds
            // or fails. It can throw UnknownHostException, IOException, SecurityException, or
            // IllegalArgumentException for a port outside 0 to 65535.
            socket = new Socket(host, port);
        } catch (Exception e) {
            // Catching Exception folds every failure cause into a single null result, so callers
            // must null-check the return value and cannot learn why the connect failed.
            return null;
        }
        return socket;
    }

    /**
     * Null until initOpTable runs and null again after clears(), so any read of an index before
     * initialization throws NullPointerException.
     */
    private static int[] constants;

    // Fills the table of integer constants used by the rest of the class.
    private static void initOpTable() {
        // Allocates exactly 176 slots. Each index from 0 through 175 is written once below, in
        // order, so no slot keeps the default zero through being skipped.
        constants = new int[176];
        // " ".length() is 1 and "   ".length() is 3. The expressions below build their values from
        // these lengths with int XOR, shifts, addition and subtraction at run time.
        constants[0] = " ".length();
        // Java precedence matters here: shift binds tighter than &, so each shifted term is formed
        // first. The ~ then inverts the bits of the second shifted term before the AND.
        constants[1] = (0xab ^ 0xb2) << " ".length() & ~((0x2f ^ 0x36) << " ".length());
        constants[2] = " ".length() << " ".length();
        // Unary minus applies to the method result, so this slot holds a negative value. Code
        // reading the table must not assume every entry is non-negative.
        constants[3] = -" ".length();
        constants[4] = (0x1a ^ 0xf) << "   ".length();
        constants[5] = ((0x62 ^ 0x65) << (" ".length() << " ".length())) + (0x5f ^ 0x14) - -(0x20 ^ 7) + (0x7d ^ 0x58);
        // The shift count is itself nested, (1 << (1 << 1)). The innermost shift is evaluated
        // first, and its result becomes the outer shift distance.
        constants[6] = ((0x21 ^ 0x28) << (" ".length() << (" ".length() << " ".length()))) + (0x18 ^ 0x13)
                - (" ".length() << "   ".length()) + ((0x20 ^ 0x27) << (" ".length() << " ".length()));
        constants[7] = 147 + 98 - 242 + 174;
        constants[8] = ((0x3e ^ 0x2d) << " ".length() ^ (0x71 ^ 0x32)) << " ".length();
        constants[9] = " ".length() << "   ".length();
        constants[10] = (24 + 142 - 98 + 101 ^ (0x9b ^ 0x90) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[11] = (0x2a ^ 0x57) << (" ".length() << (" ".length() << " ".length()));
        // Additive operators bind tighter than <<, so the whole sum on these two lines is computed
        // first and only then shifted left. Splitting the line would not change that grouping.
        constants[12] = 415 + 291 - 682 + 561 + (140 + 83 - 105 + 29 << " ".length()) - (161 + 32 - 160 + 248)
                + (231 + 197 - 152 + 1) << (" ".length() << " ".length());
        constants[13] = "   ".length();
        constants[14] = (0x40 ^ 0x35 ^ (0xaa ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
        constants[15] = 0xf1 ^ 0x92;
        constants[16] = (52 + 38 - -27 + 26 ^ (0x73 ^ 0x30) << " ".length()) << "   ".length();
        // In a ^ b << c the shift is done first, so this reads as a ^ (b << c). Adding parentheses
        // around a ^ b would give a different value.
        constants[17] = 91 + 81 - 138 + 119 ^ (0x82 ^ 0x8b) << (" ".length() << (" ".length() << " ".length()));
        constants[18] = (0xb ^ 0x26) << " ".length() ^ (0x5f ^ 0);
        constants[19] = (0xfc ^ 0xa1) + (0xbc ^ 0x95) - -(0x6f ^ 0x59) + (0xaa ^ 0xbf);
        constants[20] = ((0x4f ^ 0x72) << (" ".length() << " ".length()) ^ 16 + 45 - -89 + 7) << " ".length();
        constants[21] = (0x82 ^ 0x8d ^ " ".length() << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[22] = ((0xfb ^ 0xa4) << " ".length() ^ 113 + 62 - 71 + 43) << (" ".length() << " ".length());
        constants[23] = 2 + 121 - 76 + 144;
        constants[24] = (16 + 126 - 28 + 13 ^ (0xa5 ^ 0xb6) << " ".length()) << " ".length();
        constants[25] = ((0x56 ^ 0x4b) << " ".length()) + ((0x1d ^ 0x14) << "   ".length())
                - ("   ".length() << (" ".length() << (" ".length() << " ".length()))) + (0xfb ^ 0x98);
        constants[26] = 46 + 23 - 48 + 162;
        constants[27] = 0 + 69 - -71 + 45;
        constants[28] = ((0xaf ^ 0x80) << (" ".length() << " ".length()) ^ 121 + 146 - 192 + 72)
                << (" ".length() << " ".length());
        constants[29] = "   ".length() << ("   ".length() << " ".length());
        constants[30] = (0xfc ^ 0x99 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants[31] = 157 + 2 - 125 + 139;
        constants[32] = ((5 ^ 0x5a) << " ".length() ^ 67 + 5 - 66 + 163) << "   ".length();
        constants[33] = ((1 ^ 8) << (" ".length() << " ".length()) ^ (0xd3 ^ 0xa2)) << " ".length();
        constants[34] = (0x12 ^ 0x5d) + (17 + 72 - 23 + 103) - (2 ^ 0x49) + ((0x4c ^ 0x47) << " ".length());
        constants[35] = (15 + 162 - 10 + 78 ^ (0x29 ^ 0x18) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[36] = 145 + 118 - 91 + 25;
        constants[37] = ((0xc ^ 0x37) << " ".length() ^ (0x11 ^ 0x3a)) << " ".length();
        constants[38] = ((0xd ^ 0x2a) << " ".length() & ~((0xaf ^ 0x88) << " ".length())) + ((0xa ^ 0x19) << " ".length())
                - -(0x16 ^ 5) + ((0xaa ^ 0x8b) << (" ".length() << " ".length()));
        constants[39] = (55 + 49 - -93 + 14 ^ (0x2f ^ 0xc) << (" ".length() << " ".length())) << " ".length();
        constants[40] = (0x6f ^ 0x2a) + ((0x56 ^ 0x6b) << " ".length()) - (0x4e ^ 0x2b) + (0x53 ^ 0x32);
        constants[41] = 118 + 20 - 11 + 66;
        constants[42] = (20 + 123 - 48 + 156 ^ (0x85 ^ 0xae) << (" ".length() << " ".length())) << " ".length();
        constants[43] = ((0x8c ^ 0x9f) << (" ".length() << " ".length()) ^ (0x45 ^ 0xc)) << " ".length();
        constants[44] = "   ".length() << " ".length();
        constants[45] = " ".length() << (" ".length() << " ".length());
        constants[46] = 0x21 ^ 0x26;
        constants[47] = "   ".length() << "   ".length();
        // Negated like slots 3 and 112, so this table mixes signs.
        constants[48] = -(0x60 ^ 0x64);
        constants[49] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[50] = 0xe0 ^ 0x85;
        constants[51] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[52] = (" ".length() << (0xb5 ^ 0xb0) ^ (0x94 ^ 0xb1)) << (" ".length() << " ".length());
        constants[53] = 0x44 ^ 0x4b;
        constants[54] = "   ".length() << (" ".length() << " ".length());
        constants[55] = ((0x84 ^ 0xb7) << " ".length() ^ (0xb0 ^ 0x85)) << " ".length();
        constants[56] = ((0x8d ^ 0xa8) << " ".length()) + ((7 ^ 0x2e) << " ".length()) - ((2 ^ 0x47) << " ".length())
                + (132 + 32 - 125 + 110);
        constants[57] = (49 + 90 - 32 + 90 ^ (0x86 ^ 0xc7) << " ".length()) << " ".length();
        constants[58] = (5 ^ 0x2e ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[59] = (0xb1 ^ 0x88) << " ".length();
        constants[60] = (0x66 ^ 0x7f) << " ".length() ^ (0x37 ^ 0x4a);
        constants[61] = 0x35 ^ 0x1c ^ (0x1b ^ 0x36) << " ".length();
        constants[62] = 0xe3 ^ 0xb2;
        constants[63] = (0x45 ^ 0x74 ^ (0x39 ^ 0x34) << (" ".length() << " ".length())) << "   ".length();
        constants[64] = ((9 ^ 0x24) << " ".length() ^ (0x87 ^ 0xc0)) << (" ".length() << " ".length());
        constants[65] = ((0xbd ^ 0xb6) << (" ".length() << " ".length()) ^ (0x49 ^ 0x4e)) << " ".length();
        constants[66] = (0x89 ^ 0x82) << "   ".length();
        constants[67] = 0x12 ^ 0x73 ^ (0x67 ^ 0x7c) << " ".length();
        constants[68] = (180 + 59 - 76 + 52 ^ (0x24 ^ 0x6d) << " ".length()) << " ".length();
        constants[69] = 0x50 ^ 9;
        constants[70] = (0x66 ^ 0x4b) << " ".length();
        constants[71] = 64 + 99 - 130 + 106;
        constants[72] = 0x70 ^ 0x2b;
        constants[73] = (" ".length() << (0x34 ^ 0x33) ^ 43 + 1 - 16 + 135) << (" ".length() << " ".length());
        constants[74] = ((0xb5 ^ 0x90) << " ".length()) + ((0x5b ^ 0x68) << " ".length())
                - ((0x9a ^ 0xb9) << (" ".length() << " ".length())) + (0x32 ^ 0x4f);
        constants[75] = (0x8d ^ 0x9c) + ((0x22 ^ 0x67) << " ".length()) - (0x36 ^ 0x6d) + (0x43 ^ 0xe);
        constants[76] = (0x20 ^ 0x71) << " ".length();
        constants[77] = (0x74 ^ 0x7d) << (" ".length() << (" ".length() << " ".length()));
        constants[78] = (0xf4 ^ 0xa7) + (0x78 ^ 0x63) - (" ".length() << " ".length()) + (0x3d ^ 0xa);
        // Even these multi-million terms are int arithmetic, not long. Any intermediate overflow
        // would wrap silently instead of raising an error.
        constants[79] = (0x1a ^ 0x1f) << (0x14 ^ 0x11);
        constants[80] = 0xc7 ^ 0xbc;
        constants[81] = ((0x34 ^ 0x73) << " ".length() ^ 131 + 136 - 222 + 122) << (" ".length() << " ".length());
        constants[82] = 129 + 113 - 227 + 150;
        constants[83] = 0xf9 ^ 0x84;
        constants[84] = ((0x17 ^ 0x1c) << " ".length() ^ (0x1a ^ 0x6f)) << " ".length();
        constants[85] = 60 + 59 - 76 + 100;
        constants[86] = (0x1c ^ 0x7b) + ((0x99 ^ 0xb4) << (" ".length() << " ".length())) - (0x1e ^ 0x7f) + (0x70 ^ 0x7d);
        constants[87] = (0x32 ^ 0x2b) << "   ".length();
        constants[88] = (0x2f ^ 0x3a) + (167 + 56 - 212 + 184) - (3 ^ 0x76) + ((0x15 ^ 0x26) << " ".length());
        constants[89] = 176 + 23 - 29 + 13 + (0x84 ^ 0x93) - ((0x11 ^ 0xe) << (" ".length() << " ".length()))
                + (0xc5 ^ 0xbc);
        constants[90] = 136 + 130 - 186 + 79;
        constants[91] = (140 + 111 - 102 + 8 ^ (5 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
        constants[92] = (0x9c ^ 0xaf) << (" ".length() << " ".length());
        constants[93] = (0x58 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()));
        constants[94] = 0x19 ^ 0x74;
        constants[95] = ((0xb8 ^ 0xbd) << (" ".length() << " ".length()) ^ (0xa ^ 0x23)) << " ".length();
        // The shift distance here nests four levels of 1 << ..., evaluated from the innermost
        // outward. The full additive expression across both lines is what gets shifted.
        constants[96] = (0x2d ^ 0x38) << (" ".length() << " ".length());
        constants[97] = 0x6b ^ 0x46 ^ (0xe ^ 0x31) << " ".length();
        constants[98] = (0x9e ^ 0x91) << " ".length();
        constants[99] = ((0x2d ^ 0x36) << " ".length() ^ (0xb6 ^ 0x9f)) << (" ".length() << " ".length());
        constants[100] = (0x82 ^ 0x95) << (" ".length() << " ".length());
        constants[101] = (0x36 ^ 0x59) + ((0x5e ^ 0x49) << " ".length()) - ((0x85 ^ 0xb6) << " ".length())
                + ((0x3f ^ 0x10) << " ".length());
        constants[102] = 25 + 107 - 23 + 32 + (" ".length() << (5 ^ 0)) - (14 + 52 - 62 + 129) + (0x23 ^ 0x52);
        constants[103] = (0x31 ^ 0xe) << " ".length();
        constants[104] = 112 + 103 - 203 + 175 ^ (0x4b ^ 0x2a) << " ".length();
        constants[105] = (0x30 ^ 0x25 ^ (0x13 ^ 2) << " ".length()) << " ".length();
        constants[106] = (0xae ^ 0xa3) << "   ".length();
        constants[107] = (0x6b ^ 0x36) + ((0x6a ^ 0x73) << (" ".length() << " ".length())) - (141 + 39 - 87 + 50)
                + (0x30 ^ 0x47);
        constants[108] = 155 + 77 - 224 + 163;
        constants[109] = ((0x64 ^ 0x29) << " ".length() ^ 105 + 118 - 134 + 88) << (" ".length() << " ".length());
        constants[110] = (0xcc ^ 0x97) << " ".length();
        constants[111] = 0x29 ^ 0x24;
        constants[112] = -(134 + 30 - 45 + 56 ^ (0x4f ^ 0x1a) << " ".length());
        constants[113] = (0x6c ^ 0x57) << (" ".length() << " ".length());
        constants[114] = 141 + 1 - -14 + 49;
        constants[115] = (0xdd ^ 0xba) << " ".length();
        constants[116] = (0x7b ^ 0x2c) + (57 + 47 - 90 + 113) - (16 + 79 - 80 + 120) + (" ".length() << (0xb5 ^ 0xb2));
        constants[117] = (0x30 ^ 0x3d) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = (0x3b ^ 0x3c) << " ".length();
        constants[119] = 3 + 4 - -100 + 112;
        constants[120] = 58 + 378 - 307 + 328;
        constants[121] = 32 + 36 - -99 + 62 << " ".length();
        constants[122] = 427 + 101 - 136 + 67;
        // Each literal is folded with + and - left to right before the shifted middle term is
        // added. This follows the rule that additive operators outrank shifts.
        constants[123] = 3782172 + 3564788 - -4902166 + 2796193
                + (343175 + 182993 - 276673 + 173218 << (" ".length() << (" ".length() << " ".length())))
                - (3249815 + 19044825 - 20799697 + 19045218) + (3009691 + 14025117 - 12769039 + 11242880);
        constants[124] = 198 + 77 - 35 + 7 << (" ".length() << " ".length());
        constants[125] = 9 ^ 0x28;
        constants[126] = (0xa3 ^ 0x80 ^ (0xc ^ 0x1b) << " ".length()) << " ".length();
        constants[127] = 179 + 124 - 62 + 6 << " ".length();
        constants[128] = (0xa9 ^ 0x9a ^ (0x5e ^ 0x53) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[129] = (0x6b ^ 0x60) << " ".length();
        constants[130] = ((0x70 ^ 0x4f) << "   ".length()) + (253 + 63 - 77 + 20) - (4 + 69 - 32 + 126 << " ".length())
                + ((0x65 ^ 0x62) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[131] = 91 + 164 - 254 + 270 << (" ".length() << " ".length());
        constants[132] = (0x76 ^ 0x6d) + (0x4c ^ 0x7f) - (0x30 ^ 0x39) + ((0x33 ^ 0x20) << (" ".length() << " ".length()))
                << " ".length();
        constants[133] = (0xed ^ 0x8a ^ (0x67 ^ 0x6a) << " ".length()) << "   ".length();
        constants[134] = 676 + 53 - -249 + 21;
        constants[135] = 360 + 46 - 125 + 218 << " ".length();
        constants[136] = 530 + 811 - 383 + 55;
        constants[137] = 331 + 207 - 301 + 270 << " ".length();
        constants[138] = 624 + 248 - 532 + 341 + (170 + 152 - 254 + 201) - (0xfd ^ 0xa0) + ((0x72 ^ 0x3d) << " ".length());
        constants[139] = 76 + 11 - 31 + 71 << "   ".length();
        constants[140] = (0x9b ^ 0xb2) << " ".length() ^ (0xd9 ^ 0x80);
        constants[141] = 16 + 133 - 127 + 167 + (71 + 56 - 6 + 22) - ((0x79 ^ 0x30) << " ".length()) + (0xcd ^ 0x88)
                << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[142] = 27449 + 5484 - 8787 + 8877;
        constants[143] = 5107433 + 1320960 - 3917522 + 4932940;
        constants[144] = 138 + 112 - 248 + 163 ^ (0xc4 ^ 0x8b) << " ".length();
        constants[145] = (0x77 ^ 0x72) << (" ".length() << (" ".length() << " ".length())) ^ (0x26 ^ 0x11);
        constants[146] = 0x2c ^ 0x45;
        constants[147] = 7 + 201 - 170 + 467 << (" ".length() << (" ".length() << " ".length()));
        constants[148] = 128 + 120 - 163 + 46 ^ (0x32 ^ 0x69) << " ".length();
        constants[149] = 0x98 ^ 0x89;
        constants[150] = ((0xd9 ^ 0xc0) << (" ".length() << " ".length()) ^ (0x4f ^ 0x22)) << " ".length();
        constants[151] = " ".length() ^ (0x30 ^ 0x39) << " ".length();
        constants[152] = 0x8c ^ 0x99;
        constants[153] = 0x8c ^ 0x9b;
        constants[154] = 0x84 ^ 0x9f ^ " ".length() << " ".length();
        constants[155] = 81 + 81 - 69 + 38 ^ (0x18 ^ 0xb) << "   ".length();
        constants[156] = 0x98 ^ 0x85;
        constants[157] = 0x73 ^ 0x6c;
        constants[158] = " ".length() << (0xa7 ^ 0xa2);
        constants[159] = (88 + 132 - 75 + 8 ^ (0x41 ^ 0x50) << "   ".length()) << " ".length();
        constants[160] = 0x29 ^ 0xa;
        constants[161] = (0x4a ^ 0x43) << (" ".length() << " ".length());
        constants[162] = (0x18 ^ 0x21) << " ".length() ^ (0x37 ^ 0x60);
        constants[163] = (0x40 ^ 0x53) << " ".length();
        constants[164] = 0xb0 ^ 0x97;
        constants[165] = 0xba ^ 0x93;
        constants[166] = (0x56 ^ 0x43) << " ".length();
        constants[167] = "   ".length() << " ".length() ^ (0x99 ^ 0xb4);
        constants[168] = (9 ^ 2) << (" ".length() << " ".length());
        constants[169] = 0xef ^ 0xc2;
        constants[170] = (0xaa ^ 0xbd) << " ".length();
        constants[171] = 0x61 ^ 0x4e;
        constants[172] = 151 + 14 - 140 + 154 ^ (0x83 ^ 0xc2) << " ".length();
        constants[173] = ((0x62 ^ 0x41) << " ".length() ^ (0x7d ^ 0x22)) << " ".length();
        constants[174] = 0x11 ^ 0xc ^ (0x89 ^ 0x9e) << " ".length();
        constants[175] = (0x4f ^ 0x42) << (" ".length() << " ".length());
    }

    /**
     * Each int predicate from here on returns the result of one comparison operator on its
     * arguments, with no side effects. They can be swapped for the bare operator without changing
     * behaviour.
     */
    private static boolean isEqual(int number, int marker) {
        return number == marker;
    }

    private static boolean isGreaterOrEqual(int number, int marker) {
        return number >= marker;
    }

    private static boolean isLess(int number, int marker) {
        return number < marker;
    }

    private static boolean isLessOrEqual(int number, int marker) {
        return number <= marker;
    }

    private static boolean isGreater(int number, int marker) {
        return number > marker;
    }

    /**
     * The three reference predicates use ==, which tests identity, not equals(). Two distinct but
     * equal objects make isSame return false.
     */
    private static boolean isNotNull(Object reference) {
        return reference != null;
    }

    private static boolean isSame(Object reference, Object object) {
        return reference == object;
    }

    private static boolean isNull(Object reference) {
        return reference == null;
    }

    /**
     * The sign tests compare against zero. Zero makes isZero, isNonNegative and isNonPositive
     * true, and isNonZero, isNegative and isPositive false.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNonPositive(int n) {
        return n <= 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotEqual(int number, int marker) {
        return number != marker;
    }

    /**
     * Returns exactly -1, 0 or 1, never another magnitude. For example, comparing 5L with 9L takes
     * the first branch and gives -1, while 9L with 9L gives 0.
     */
    private static int compareLongs(long l, long l2) {
        return (l < l2) ? -1 : ((l == l2) ? 0 : 1);
    }

    /**
     * Its body is the same as compareLongs, so the two return identical results for every pair of
     * inputs.
     */
    private static int compareLongValues(long l, long l2) {
        return (l < l2) ? -1 : ((l == l2) ? 0 : 1);
    }

    /**
     * Sets every static field declared in this class back to its default value, including the
     * constants table. It only drops references and calls no close or cleanup method on any
     * object.
     */
    public static void clears() {
        Sprite2.templates = null;
        Sprite2.player = null;
        Sprite2.buffer2 = null;
        Sprite2.config = null;
        // Reset to 0L like the field's initial value, so code that checks delay2 after a reset
        // sees the same value as at first load.
        Sprite2.delay2 = 0L;
        Sprite2.codeTableA = null;
        Sprite2.codeTableB = null;
        Sprite2.codeTableC = null;
        Sprite2.debugMode = false;
        Sprite2.connected = false;
        Sprite2.globalState = null;
        Sprite2.flagH = false;
        // Clearing the table means any later read of constants fails with NullPointerException
        // until initOpTable fills it again.
        Sprite2.constants = null;
    }
}
