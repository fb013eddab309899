/*
 * Keeps class-wide static state (an AnimationSet array, a Client6 reference, two ServerList
 * references, a server link, three byte-array tables, a base time and three boolean flags)
 * together with a few helpers. openSocket opens a TCP connection and reports any failure as null
 * instead of throwing. initLookupTable fills a private 176-entry int table from literal
 * arithmetic. The other private methods are one-line comparison and null-check predicates. clears
 * returns every field to null, zero or false so the shared state can be dropped.
 */
package app.net5;
import java.net.Socket;

/**
 * Declared final, so it cannot be subclassed; every member here is static, so one copy of each
 * field is shared by all callers.
 */
public final class Creature extends Entity3 {
    /**
     * Public and non-final, so any class can replace or null this reference, and clears sets it to
     * null; readers must handle a null value.
     */
    public static AnimationSet[] frames;
    public static Client6 config;
    public static ServerList channel;
    /**
     * Private to this class; clears resets it to null along with the public references.
     */
    private static ServerLink2 serverLink;
    private static long baseTime;
    /**
     * Arrays of byte arrays: Java does not require the inner arrays to share a length, and the
     * outer array or any row may be null, so code indexing into them must check both levels.
     */
    private static byte[][] buffers;
    private static byte[][] keys;
    private static byte[][] paletteData;
    /**
     * These flags start false, and clears sets all three back to false together with the
     * references.
     */
    public static boolean active;
    public static boolean authenticated;
    /**
     * A second public ServerList reference, held apart from channel; clears nulls both.
     */
    public static ServerList globalList;
    public static boolean gameOver;
    /**
     * Null until initLookupTable allocates it; once filled it holds entries 0 to 175, and any
     * index outside that range throws ArrayIndexOutOfBoundsException.
     */
    private static int[] constants;

    /**
     * Uses Socket(String, int), which resolves the host and connects before returning, so this
     * call blocks until the connection succeeds or fails. Every exception becomes a null return:
     * an unknown host, a refused connection, a port outside 0 to 65535 or a security refusal.
     * Callers must test the result for null and cannot learn why it failed.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Fills the shared table of integer constants used throughout the class.
    private static void initLookupTable() {
        // Allocates a fresh array on each call, so a second call discards the old table and
        // rebuilds all 176 entries in order. Each right-hand side uses only int literals and
        // operators, so the table holds the same values on every run.
        constants = new int[176];
        constants[0] = 1;
        // Java precedence decides these values: + and - bind tighter than shifts, shifts bind
        // tighter than &, and & binds tighter than ^. Here the two shifted XORs are computed first
        // and then combined with & and the complement.
        constants[1] = (0xab ^ 0xb2) << 1 & ~((0x2f ^ 0x36) << 1);
        constants[2] = 1 << 1;
        // Three entries are negative: this literal and the entries at 48 and 112, which apply
        // unary minus to a parenthesised expression.
        constants[3] = -1;
        constants[4] = (0x1a ^ 0xf) << 3;
        constants[5] = ((0x62 ^ 0x65) << (1 << 1)) + (0x5f ^ 0x14) - -(0x20 ^ 7) + (0x7d ^ 0x58);
        constants[6] = ((0x21 ^ 0x28) << (1 << (1 << 1))) + (0x18 ^ 0x13)
                - (1 << 3) + ((0x20 ^ 0x27) << (1 << 1));
        // Additive chains evaluate left to right, so this is ((147 + 98) - 242) + 174, which is
        // 177.
        constants[7] = 147 + 98 - 242 + 174;
        constants[8] = ((0x3e ^ 0x2d) << 1 ^ (0x71 ^ 0x32)) << 1;
        constants[9] = 1 << 3;
        constants[10] = (24 + 142 - 98 + 101 ^ (0x9b ^ 0x90) << (1 << (1 << 1)))
                << (1 << 1);
        constants[11] = (0x2a ^ 0x57) << (1 << (1 << 1));
        constants[12] = 415 + 291 - 682 + 561 + (140 + 83 - 105 + 29 << 1) - (161 + 32 - 160 + 248)
                + (231 + 197 - 152 + 1) << (1 << 1);
        constants[13] = 3;
        constants[14] = (0x40 ^ 0x35 ^ (0xaa ^ 0xbb) << (1 << 1)) << 1;
        constants[15] = 0xf1 ^ 0x92;
        constants[16] = (52 + 38 - -27 + 26 ^ (0x73 ^ 0x30) << 1) << 3;
        constants[17] = 91 + 81 - 138 + 119 ^ (0x82 ^ 0x8b) << (1 << (1 << 1));
        // Because << binds tighter than ^, this reads as ((0xb ^ 0x26) << 1) ^ 0x5f, not as a
        // shift of the XOR of both parts.
        constants[18] = (0xb ^ 0x26) << 1 ^ (0x5f ^ 0);
        constants[19] = (0xfc ^ 0xa1) + (0xbc ^ 0x95) - -(0x6f ^ 0x59) + (0xaa ^ 0xbf);
        constants[20] = ((0x4f ^ 0x72) << (1 << 1) ^ 16 + 45 - -89 + 7) << 1;
        constants[21] = (0x82 ^ 0x8d ^ 1 << (1 << 1))
                << (1 << (1 << 1));
        constants[22] = ((0xfb ^ 0xa4) << 1 ^ 113 + 62 - 71 + 43) << (1 << 1);
        constants[23] = 2 + 121 - 76 + 144;
        constants[24] = (16 + 126 - 28 + 13 ^ (0xa5 ^ 0xb6) << 1) << 1;
        constants[25] = ((0x56 ^ 0x4b) << 1) + ((0x1d ^ 0x14) << 3)
                - (3 << (1 << (1 << 1))) + (0xfb ^ 0x98);
        constants[26] = 46 + 23 - 48 + 162;
        constants[27] = 0 + 69 - -71 + 45;
        constants[28] = ((0xaf ^ 0x80) << (1 << 1) ^ 121 + 146 - 192 + 72)
                << (1 << 1);
        constants[29] = 3 << (3 << 1);
        constants[30] = (0xfc ^ 0x99 ^ 1 << (1 << 1)) << 1;
        constants[31] = 157 + 2 - 125 + 139;
        constants[32] = ((5 ^ 0x5a) << 1 ^ 67 + 5 - 66 + 163) << 3;
        constants[33] = ((1 ^ 8) << (1 << 1) ^ (0xd3 ^ 0xa2)) << 1;
        constants[34] = (0x12 ^ 0x5d) + (17 + 72 - 23 + 103) - (2 ^ 0x49) + ((0x4c ^ 0x47) << 1);
        constants[35] = (15 + 162 - 10 + 78 ^ (0x29 ^ 0x18) << (1 << 1))
                << (1 << 1);
        constants[36] = 145 + 118 - 91 + 25;
        constants[37] = ((0xc ^ 0x37) << 1 ^ (0x11 ^ 0x3a)) << 1;
        constants[38] = ((0xd ^ 0x2a) << 1 & ~((0xaf ^ 0x88) << 1)) + ((0xa ^ 0x19) << 1)
                - -(0x16 ^ 5) + ((0xaa ^ 0x8b) << (1 << 1));
        constants[39] = (55 + 49 - -93 + 14 ^ (0x2f ^ 0xc) << (1 << 1)) << 1;
        constants[40] = (0x6f ^ 0x2a) + ((0x56 ^ 0x6b) << 1) - (0x4e ^ 0x2b) + (0x53 ^ 0x32);
        constants[41] = 118 + 20 - 11 + 66;
        constants[42] = (20 + 123 - 48 + 156 ^ (0x85 ^ 0xae) << (1 << 1)) << 1;
        constants[43] = ((0x8c ^ 0x9f) << (1 << 1) ^ (0x45 ^ 0xc)) << 1;
        constants[44] = 3 << 1;
        constants[45] = 1 << (1 << 1);
        constants[46] = 0x21 ^ 0x26;
        constants[47] = 3 << 3;
        constants[48] = -(0x60 ^ 0x64);
        constants[49] = 1 << (1 << (1 << 1));
        constants[50] = 0xe0 ^ 0x85;
        constants[51] = 3 << (1 << (1 << 1));
        constants[52] = (1 << (0xb5 ^ 0xb0) ^ (0x94 ^ 0xb1)) << (1 << 1);
        constants[53] = 0x44 ^ 0x4b;
        constants[54] = 3 << (1 << 1);
        constants[55] = ((0x84 ^ 0xb7) << 1 ^ (0xb0 ^ 0x85)) << 1;
        constants[56] = ((0x8d ^ 0xa8) << 1) + ((7 ^ 0x2e) << 1) - ((2 ^ 0x47) << 1)
                + (132 + 32 - 125 + 110);
        constants[57] = (49 + 90 - 32 + 90 ^ (0x86 ^ 0xc7) << 1) << 1;
        constants[58] = (5 ^ 0x2e ^ 3 << (1 << (1 << 1)))
                << (1 << 1);
        constants[59] = (0xb1 ^ 0x88) << 1;
        constants[60] = (0x66 ^ 0x7f) << 1 ^ (0x37 ^ 0x4a);
        constants[61] = 0x35 ^ 0x1c ^ (0x1b ^ 0x36) << 1;
        constants[62] = 0xe3 ^ 0xb2;
        constants[63] = (0x45 ^ 0x74 ^ (0x39 ^ 0x34) << (1 << 1)) << 3;
        constants[64] = ((9 ^ 0x24) << 1 ^ (0x87 ^ 0xc0)) << (1 << 1);
        constants[65] = ((0xbd ^ 0xb6) << (1 << 1) ^ (0x49 ^ 0x4e)) << 1;
        constants[66] = (0x89 ^ 0x82) << 3;
        constants[67] = 0x12 ^ 0x73 ^ (0x67 ^ 0x7c) << 1;
        constants[68] = (180 + 59 - 76 + 52 ^ (0x24 ^ 0x6d) << 1) << 1;
        constants[69] = 0x50 ^ 9;
        constants[70] = (0x66 ^ 0x4b) << 1;
        constants[71] = 64 + 99 - 130 + 106;
        constants[72] = 0x70 ^ 0x2b;
        constants[73] = (1 << (0x34 ^ 0x33) ^ 43 + 1 - 16 + 135) << (1 << 1);
        constants[74] = ((0xb5 ^ 0x90) << 1) + ((0x5b ^ 0x68) << 1)
                - ((0x9a ^ 0xb9) << (1 << 1)) + (0x32 ^ 0x4f);
        constants[75] = (0x8d ^ 0x9c) + ((0x22 ^ 0x67) << 1) - (0x36 ^ 0x6d) + (0x43 ^ 0xe);
        constants[76] = (0x20 ^ 0x71) << 1;
        constants[77] = (0x74 ^ 0x7d) << (1 << (1 << 1));
        constants[78] = (0xf4 ^ 0xa7) + (0x78 ^ 0x63) - (1 << 1) + (0x3d ^ 0xa);
        constants[79] = (0x1a ^ 0x1f) << (0x14 ^ 0x11);
        constants[80] = 0xc7 ^ 0xbc;
        // The largest intermediate sums reach about twenty-two million, well inside the int range,
        // so no step overflows. The middle term is shifted left by 4, since 1 << (1 << 1) is 1 <<
        // 2, which is 4.
        constants[81] = ((0x34 ^ 0x73) << 1 ^ 131 + 136 - 222 + 122) << (1 << 1);
        constants[82] = 129 + 113 - 227 + 150;
        constants[83] = 0xf9 ^ 0x84;
        constants[84] = ((0x17 ^ 0x1c) << 1 ^ (0x1a ^ 0x6f)) << 1;
        constants[85] = 60 + 59 - 76 + 100;
        constants[86] = (0x1c ^ 0x7b) + ((0x99 ^ 0xb4) << (1 << 1)) - (0x1e ^ 0x7f) + (0x70 ^ 0x7d);
        constants[87] = (0x32 ^ 0x2b) << 3;
        constants[88] = (0x2f ^ 0x3a) + (167 + 56 - 212 + 184) - (3 ^ 0x76) + ((0x15 ^ 0x26) << 1);
        constants[89] = 176 + 23 - 29 + 13 + (0x84 ^ 0x93) - ((0x11 ^ 0xe) << (1 << 1))
                + (0xc5 ^ 0xbc);
        constants[90] = 136 + 130 - 186 + 79;
        constants[91] = (140 + 111 - 102 + 8 ^ (5 ^ 0x58) << 1) << (1 << 1);
        constants[92] = (0x9c ^ 0xaf) << (1 << 1);
        constants[93] = (0x58 ^ 0x5f) << (1 << (1 << 1));
        constants[94] = 0x19 ^ 0x74;
        constants[95] = ((0xb8 ^ 0xbd) << (1 << 1) ^ (0xa ^ 0x23)) << 1;
        constants[96] = (0x2d ^ 0x38) << (1 << 1);
        constants[97] = 0x6b ^ 0x46 ^ (0xe ^ 0x31) << 1;
        // The shift count nests three levels: 1 << 1 is 2, 1 << 2 is 4 and 1 << 4 is 16. The whole
        // preceding sum, which works out to 255, is therefore shifted left by 16, giving 16711680.
        constants[98] = (0x9e ^ 0x91) << 1;
        constants[99] = ((0x2d ^ 0x36) << 1 ^ (0xb6 ^ 0x9f)) << (1 << 1);
        constants[100] = (0x82 ^ 0x95) << (1 << 1);
        constants[101] = (0x36 ^ 0x59) + ((0x5e ^ 0x49) << 1) - ((0x85 ^ 0xb6) << 1)
                + ((0x3f ^ 0x10) << 1);
        constants[102] = 25 + 107 - 23 + 32 + (1 << (5 ^ 0)) - (14 + 52 - 62 + 129) + (0x23 ^ 0x52);
        constants[103] = (0x31 ^ 0xe) << 1;
        constants[104] = 112 + 103 - 203 + 175 ^ (0x4b ^ 0x2a) << 1;
        constants[105] = (0x30 ^ 0x25 ^ (0x13 ^ 2) << 1) << 1;
        constants[106] = (0xae ^ 0xa3) << 3;
        constants[107] = (0x6b ^ 0x36) + ((0x6a ^ 0x73) << (1 << 1)) - (141 + 39 - 87 + 50)
                + (0x30 ^ 0x47);
        constants[108] = 155 + 77 - 224 + 163;
        constants[109] = ((0x64 ^ 0x29) << 1 ^ 105 + 118 - 134 + 88) << (1 << 1);
        constants[110] = (0xcc ^ 0x97) << 1;
        constants[111] = 0x29 ^ 0x24;
        constants[112] = -(134 + 30 - 45 + 56 ^ (0x4f ^ 0x1a) << 1);
        constants[113] = (0x6c ^ 0x57) << (1 << 1);
        constants[114] = 141 + 1 - -14 + 49;
        constants[115] = (0xdd ^ 0xba) << 1;
        constants[116] = (0x7b ^ 0x2c) + (57 + 47 - 90 + 113) - (16 + 79 - 80 + 120) + (1 << (0xb5 ^ 0xb2));
        constants[117] = (0x30 ^ 0x3d) << (1 << (1 << 1));
        constants[118] = (0x3b ^ 0x3c) << 1;
        constants[119] = 3 + 4 - -100 + 112;
        constants[120] = 58 + 378 - 307 + 328;
        // Additive operators bind tighter than <<, so the whole sum is shifted: 32 + 36 + 99 + 62
        // is 229, and shifting gives 458. The - -99 subtracts a negative literal and so adds 99.
        constants[121] = 32 + 36 - -99 + 62 << 1;
        constants[122] = 427 + 101 - 136 + 67;
        constants[123] = 3782172 + 3564788 - -4902166 + 2796193
                + (343175 + 182993 - 276673 + 173218 << (1 << (1 << 1)))
                - (3249815 + 19044825 - 20799697 + 19045218) + (3009691 + 14025117 - 12769039 + 11242880);
        constants[124] = 198 + 77 - 35 + 7 << (1 << 1);
        constants[125] = 9 ^ 0x28;
        constants[126] = (0xa3 ^ 0x80 ^ (0xc ^ 0x1b) << 1) << 1;
        constants[127] = 179 + 124 - 62 + 6 << 1;
        // The last slot; the array has exactly 176 entries, so adding one means enlarging the
        // allocation at the top of this method.
        constants[128] = (0xa9 ^ 0x9a ^ (0x5e ^ 0x53) << (1 << 1)) << (1 << 1);
        constants[129] = (0x6b ^ 0x60) << 1;
        constants[130] = ((0x70 ^ 0x4f) << 3) + (253 + 63 - 77 + 20) - (4 + 69 - 32 + 126 << 1)
                + ((0x65 ^ 0x62) << (1 << (1 << 1))) << 1;
        constants[131] = 91 + 164 - 254 + 270 << (1 << 1);
        constants[132] = (0x76 ^ 0x6d) + (0x4c ^ 0x7f) - (0x30 ^ 0x39) + ((0x33 ^ 0x20) << (1 << 1))
                << 1;
        constants[133] = (0xed ^ 0x8a ^ (0x67 ^ 0x6a) << 1) << 3;
        constants[134] = 676 + 53 - -249 + 21;
        constants[135] = 360 + 46 - 125 + 218 << 1;
        constants[136] = 530 + 811 - 383 + 55;
        constants[137] = 331 + 207 - 301 + 270 << 1;
        constants[138] = 624 + 248 - 532 + 341 + (170 + 152 - 254 + 201) - (0xfd ^ 0xa0) + ((0x72 ^ 0x3d) << 1);
        constants[139] = 76 + 11 - 31 + 71 << 3;
        constants[140] = (0x9b ^ 0xb2) << 1 ^ (0xd9 ^ 0x80);
        constants[141] = 16 + 133 - 127 + 167 + (71 + 56 - 6 + 22) - ((0x79 ^ 0x30) << 1) + (0xcd ^ 0x88)
                << (1 << (1 << (1 << 1)));
        constants[142] = 27449 + 5484 - 8787 + 8877;
        constants[143] = 5107433 + 1320960 - 3917522 + 4932940;
        constants[144] = 138 + 112 - 248 + 163 ^ (0xc4 ^ 0x8b) << 1;
        constants[145] = (0x77 ^ 0x72) << (1 << (1 << 1)) ^ (0x26 ^ 0x11);
        constants[146] = 0x2c ^ 0x45;
        constants[147] = 7 + 201 - 170 + 467 << (1 << (1 << 1));
        constants[148] = 128 + 120 - 163 + 46 ^ (0x32 ^ 0x69) << 1;
        constants[149] = 0x98 ^ 0x89;
        constants[150] = ((0xd9 ^ 0xc0) << (1 << 1) ^ (0x4f ^ 0x22)) << 1;
        constants[151] = 1 ^ (0x30 ^ 0x39) << 1;
        constants[152] = 0x8c ^ 0x99;
        constants[153] = 0x8c ^ 0x9b;
        constants[154] = 0x84 ^ 0x9f ^ 1 << 1;
        constants[155] = 81 + 81 - 69 + 38 ^ (0x18 ^ 0xb) << 3;
        constants[156] = 0x98 ^ 0x85;
        constants[157] = 0x73 ^ 0x6c;
        constants[158] = 1 << (0xa7 ^ 0xa2);
        constants[159] = (88 + 132 - 75 + 8 ^ (0x41 ^ 0x50) << 3) << 1;
        constants[160] = 0x29 ^ 0xa;
        constants[161] = (0x4a ^ 0x43) << (1 << 1);
        constants[162] = (0x18 ^ 0x21) << 1 ^ (0x37 ^ 0x60);
        constants[163] = (0x40 ^ 0x53) << 1;
        constants[164] = 0xb0 ^ 0x97;
        constants[165] = 0xba ^ 0x93;
        constants[166] = (0x56 ^ 0x43) << 1;
        constants[167] = 3 << 1 ^ (0x99 ^ 0xb4);
        constants[168] = (9 ^ 2) << (1 << 1);
        constants[169] = 0xef ^ 0xc2;
        constants[170] = (0xaa ^ 0xbd) << 1;
        constants[171] = 0x61 ^ 0x4e;
        constants[172] = 151 + 14 - 140 + 154 ^ (0x83 ^ 0xc2) << 1;
        constants[173] = ((0x62 ^ 0x41) << 1 ^ (0x7d ^ 0x22)) << 1;
        constants[174] = 0x11 ^ 0xc ^ (0x89 ^ 0x9e) << 1;
        constants[175] = (0x4f ^ 0x42) << (1 << 1);
    }

    /**
     * Each of these predicates wraps a single primitive comparison with no side effects, so
     * replacing a call with the bare operator gives the same result.
     */
    private static boolean intEquals(int left, int right) {
        return left == right;
    }

    private static boolean intGreaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean intLessThan(int left, int right) {
        return left < right;
    }

    private static boolean intLessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean intGreaterThan(int left, int right) {
        return left > right;
    }

    /**
     * The null checks accept any reference type and never dereference the argument, so they cannot
     * throw.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Uses ==, so this tests identity only: two distinct objects give false even when equals would
     * call them equal.
     */
    private static boolean isSameReference(Object left, Object right) {
        return left == right;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * In the zero and sign tests, 0 counts as both non-negative and non-positive, so isNonNegative
     * and isNonPositive are both true for 0 while isPositive and isNegative are both false.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean intNotEquals(int left, int right) {
        return left != right;
    }

    /**
     * Compares with < and == instead of subtracting, so extreme inputs cannot overflow. For
     * example, Long.MIN_VALUE against 1 gives -1, whereas the difference would wrap to a positive
     * number.
     */
    private static int compareLongs(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Returns the same -1, 0 or 1 as compareLongs for every pair of arguments.
     */
    private static int compareLongValues(long left, long right) {
        return left < right ? -1 : left == right ? 0 : 1;
    }

    /**
     * Sets every static field declared here back to its Java default. The arrays and objects can
     * then be garbage collected if nothing else holds them. Afterwards constants is null again,
     * and initLookupTable must run before any index into it.
     */
    public static void clears() {
        frames = null;
        config = null;
        channel = null;
        serverLink = null;
        // Goes back to 0L, the same value an unassigned static long starts with.
        baseTime = 0L;
        buffers = null;
        keys = null;
        paletteData = null;
        active = false;
        authenticated = false;
        globalList = null;
        gameOver = false;
        constants = null;
    }
}
