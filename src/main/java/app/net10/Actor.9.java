package app.net10;

import java.net.Socket;

/**
 * All members are static, so every caller shares one copy of these fields, and clears() sets them
 * back to their default values.
 */
public final class Actor extends ChatClient2 {

    public static SocketClient6[] frames;
    public static Session selected;
    public static ChatClient3 handler;
    private static SocketClient3 boundsCache;
    private static long baseTime;
    private static byte[][] frameTable;
    private static byte[][] frameStore;
    private static byte[][] keysC;
    public static boolean debugDraw;
    public static boolean authorized;
    public static ChatClient3 globalEvents;
    public static boolean flagH;
    /**
     * Written only by initConstantTable and set back to null by clears(). Readers look up entries
     * by position.
     */
    private static int[] constants177;

    // Opens a socket to the given host and port; returns null if the connection fails.
    public static Socket openSocket124(final String host, final int port) {
        // The constructor resolves the host and blocks until it connects; no timeout is set here.
        // The caller owns the returned socket and must close it.
        try {
            return new Socket(host, port);
        } catch (final Exception error) {
            return null;
        }
    }

    // Fills the table of integer constants used by the rest of the class.
    private static void initConstantTable() {
        // The array has exactly 176 slots. Assigning more entries than that throws
        // ArrayIndexOutOfBoundsException, and assigning fewer leaves the trailing slots at 0.
        constants177 = new int[176];
        // Each constant's index is its place in this sequence, so inserting, removing or
        // reordering a line shifts every constant after it.
        int i = 0;
        constants177[i++] = " ".length();
        // In Java, shifts bind tighter than &, ^ and |, and + and - bind tighter than shifts.
        // Adding or moving parentheses in these expressions changes their values.
        constants177[i++] = (0xab ^ 0xb2) << " ".length() & ~((0x2f ^ 0x36) << " ".length());
        constants177[i++] = " ".length() << " ".length();
        constants177[i++] = -" ".length();
        constants177[i++] = (0x1a ^ 0xf) << "   ".length();
        constants177[i++] = ((0x62 ^ 0x65) << (" ".length() << " ".length())) + (0x5f ^ 0x14) - -(0x20 ^ 7) + (0x7d ^ 0x58);
        constants177[i++] = ((0x21 ^ 0x28) << (" ".length() << (" ".length() << " ".length()))) + (0x18 ^ 0x13)
                - (" ".length() << "   ".length()) + ((0x20 ^ 0x27) << (" ".length() << " ".length()));
        constants177[i++] = 147 + 98 - 242 + 174;
        constants177[i++] = ((0x3e ^ 0x2d) << " ".length() ^ (0x71 ^ 0x32)) << " ".length();
        constants177[i++] = " ".length() << "   ".length();
        constants177[i++] = (24 + 142 - 98 + 101 ^ (0x9b ^ 0x90) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants177[i++] = (0x2a ^ 0x57) << (" ".length() << (" ".length() << " ".length()));
        // The final shift applies to the whole sum before it, because + binds tighter than <<.
        constants177[i++] = 415 + 291 - 682 + 561 + (140 + 83 - 105 + 29 << " ".length()) - (161 + 32 - 160 + 248)
                + (231 + 197 - 152 + 1) << (" ".length() << " ".length());
        constants177[i++] = "   ".length();
        constants177[i++] = (0x40 ^ 0x35 ^ (0xaa ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
        constants177[i++] = 0xf1 ^ 0x92;
        constants177[i++] = (52 + 38 - -27 + 26 ^ (0x73 ^ 0x30) << " ".length()) << "   ".length();
        constants177[i++] = 91 + 81 - 138 + 119 ^ (0x82 ^ 0x8b) << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = (0xb ^ 0x26) << " ".length() ^ (0x5f ^ 0);
        constants177[i++] = (0xfc ^ 0xa1) + (0xbc ^ 0x95) - -(0x6f ^ 0x59) + (0xaa ^ 0xbf);
        constants177[i++] = ((0x4f ^ 0x72) << (" ".length() << " ".length()) ^ 16 + 45 - -89 + 7) << " ".length();
        constants177[i++] = (0x82 ^ 0x8d ^ " ".length() << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = ((0xfb ^ 0xa4) << " ".length() ^ 113 + 62 - 71 + 43) << (" ".length() << " ".length());
        constants177[i++] = 2 + 121 - 76 + 144;
        constants177[i++] = (16 + 126 - 28 + 13 ^ (0xa5 ^ 0xb6) << " ".length()) << " ".length();
        constants177[i++] = ((0x56 ^ 0x4b) << " ".length()) + ((0x1d ^ 0x14) << "   ".length())
                - ("   ".length() << (" ".length() << (" ".length() << " ".length()))) + (0xfb ^ 0x98);
        constants177[i++] = 46 + 23 - 48 + 162;
        constants177[i++] = 0 + 69 - -71 + 45;
        constants177[i++] = ((0xaf ^ 0x80) << (" ".length() << " ".length()) ^ 121 + 146 - 192 + 72)
                << (" ".length() << " ".length());
        constants177[i++] = "   ".length() << ("   ".length() << " ".length());
        constants177[i++] = (0xfc ^ 0x99 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants177[i++] = 157 + 2 - 125 + 139;
        constants177[i++] = ((5 ^ 0x5a) << " ".length() ^ 67 + 5 - 66 + 163) << "   ".length();
        constants177[i++] = ((1 ^ 8) << (" ".length() << " ".length()) ^ (0xd3 ^ 0xa2)) << " ".length();
        constants177[i++] = (0x12 ^ 0x5d) + (17 + 72 - 23 + 103) - (2 ^ 0x49) + ((0x4c ^ 0x47) << " ".length());
        constants177[i++] = (15 + 162 - 10 + 78 ^ (0x29 ^ 0x18) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants177[i++] = 145 + 118 - 91 + 25;
        constants177[i++] = ((0xc ^ 0x37) << " ".length() ^ (0x11 ^ 0x3a)) << " ".length();
        constants177[i++] = ((0xd ^ 0x2a) << " ".length() & ~((0xaf ^ 0x88) << " ".length())) + ((0xa ^ 0x19) << " ".length())
                - -(0x16 ^ 5) + ((0xaa ^ 0x8b) << (" ".length() << " ".length()));
        constants177[i++] = (55 + 49 - -93 + 14 ^ (0x2f ^ 0xc) << (" ".length() << " ".length())) << " ".length();
        constants177[i++] = (0x6f ^ 0x2a) + ((0x56 ^ 0x6b) << " ".length()) - (0x4e ^ 0x2b) + (0x53 ^ 0x32);
        constants177[i++] = 118 + 20 - 11 + 66;
        constants177[i++] = (20 + 123 - 48 + 156 ^ (0x85 ^ 0xae) << (" ".length() << " ".length())) << " ".length();
        constants177[i++] = ((0x8c ^ 0x9f) << (" ".length() << " ".length()) ^ (0x45 ^ 0xc)) << " ".length();
        constants177[i++] = "   ".length() << " ".length();
        constants177[i++] = " ".length() << (" ".length() << " ".length());
        constants177[i++] = 0x21 ^ 0x26;
        constants177[i++] = "   ".length() << "   ".length();
        constants177[i++] = -(0x60 ^ 0x64);
        constants177[i++] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = 0xe0 ^ 0x85;
        constants177[i++] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = (" ".length() << (0xb5 ^ 0xb0) ^ (0x94 ^ 0xb1)) << (" ".length() << " ".length());
        constants177[i++] = 0x44 ^ 0x4b;
        constants177[i++] = "   ".length() << (" ".length() << " ".length());
        constants177[i++] = ((0x84 ^ 0xb7) << " ".length() ^ (0xb0 ^ 0x85)) << " ".length();
        constants177[i++] = ((0x8d ^ 0xa8) << " ".length()) + ((7 ^ 0x2e) << " ".length()) - ((2 ^ 0x47) << " ".length())
                + (132 + 32 - 125 + 110);
        constants177[i++] = (49 + 90 - 32 + 90 ^ (0x86 ^ 0xc7) << " ".length()) << " ".length();
        constants177[i++] = (5 ^ 0x2e ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants177[i++] = (0xb1 ^ 0x88) << " ".length();
        constants177[i++] = (0x66 ^ 0x7f) << " ".length() ^ (0x37 ^ 0x4a);
        constants177[i++] = 0x35 ^ 0x1c ^ (0x1b ^ 0x36) << " ".length();
        constants177[i++] = 0xe3 ^ 0xb2;
        constants177[i++] = (0x45 ^ 0x74 ^ (0x39 ^ 0x34) << (" ".length() << " ".length())) << "   ".length();
        constants177[i++] = ((9 ^ 0x24) << " ".length() ^ (0x87 ^ 0xc0)) << (" ".length() << " ".length());
        constants177[i++] = ((0xbd ^ 0xb6) << (" ".length() << " ".length()) ^ (0x49 ^ 0x4e)) << " ".length();
        constants177[i++] = (0x89 ^ 0x82) << "   ".length();
        constants177[i++] = 0x12 ^ 0x73 ^ (0x67 ^ 0x7c) << " ".length();
        constants177[i++] = (180 + 59 - 76 + 52 ^ (0x24 ^ 0x6d) << " ".length()) << " ".length();
        constants177[i++] = 0x50 ^ 9;
        constants177[i++] = (0x66 ^ 0x4b) << " ".length();
        constants177[i++] = 64 + 99 - 130 + 106;
        constants177[i++] = 0x70 ^ 0x2b;
        constants177[i++] = (" ".length() << (0x34 ^ 0x33) ^ 43 + 1 - 16 + 135) << (" ".length() << " ".length());
        constants177[i++] = ((0xb5 ^ 0x90) << " ".length()) + ((0x5b ^ 0x68) << " ".length())
                - ((0x9a ^ 0xb9) << (" ".length() << " ".length())) + (0x32 ^ 0x4f);
        constants177[i++] = (0x8d ^ 0x9c) + ((0x22 ^ 0x67) << " ".length()) - (0x36 ^ 0x6d) + (0x43 ^ 0xe);
        constants177[i++] = (0x20 ^ 0x71) << " ".length();
        constants177[i++] = (0x74 ^ 0x7d) << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = (0xf4 ^ 0xa7) + (0x78 ^ 0x63) - (" ".length() << " ".length()) + (0x3d ^ 0xa);
        constants177[i++] = (0x1a ^ 0x1f) << (0x14 ^ 0x11);
        constants177[i++] = 0xc7 ^ 0xbc;
        constants177[i++] = ((0x34 ^ 0x73) << " ".length() ^ 131 + 136 - 222 + 122) << (" ".length() << " ".length());
        constants177[i++] = 129 + 113 - 227 + 150;
        constants177[i++] = 0xf9 ^ 0x84;
        constants177[i++] = ((0x17 ^ 0x1c) << " ".length() ^ (0x1a ^ 0x6f)) << " ".length();
        constants177[i++] = 60 + 59 - 76 + 100;
        constants177[i++] = (0x1c ^ 0x7b) + ((0x99 ^ 0xb4) << (" ".length() << " ".length())) - (0x1e ^ 0x7f) + (0x70 ^ 0x7d);
        constants177[i++] = (0x32 ^ 0x2b) << "   ".length();
        constants177[i++] = (0x2f ^ 0x3a) + (167 + 56 - 212 + 184) - (3 ^ 0x76) + ((0x15 ^ 0x26) << " ".length());
        constants177[i++] = 176 + 23 - 29 + 13 + (0x84 ^ 0x93) - ((0x11 ^ 0xe) << (" ".length() << " ".length()))
                + (0xc5 ^ 0xbc);
        constants177[i++] = 136 + 130 - 186 + 79;
        constants177[i++] = (140 + 111 - 102 + 8 ^ (5 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
        constants177[i++] = (0x9c ^ 0xaf) << (" ".length() << " ".length());
        constants177[i++] = (0x58 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = 0x19 ^ 0x74;
        constants177[i++] = ((0xb8 ^ 0xbd) << (" ".length() << " ".length()) ^ (0xa ^ 0x23)) << " ".length();
        constants177[i++] = (0x2d ^ 0x38) << (" ".length() << " ".length());
        constants177[i++] = 0x6b ^ 0x46 ^ (0xe ^ 0x31) << " ".length();
        constants177[i++] = (0x9e ^ 0x91) << " ".length();
        constants177[i++] = ((0x2d ^ 0x36) << " ".length() ^ (0xb6 ^ 0x9f)) << (" ".length() << " ".length());
        constants177[i++] = (0x82 ^ 0x95) << (" ".length() << " ".length());
        constants177[i++] = (0x36 ^ 0x59) + ((0x5e ^ 0x49) << " ".length()) - ((0x85 ^ 0xb6) << " ".length())
                + ((0x3f ^ 0x10) << " ".length());
        constants177[i++] = 25 + 107 - 23 + 32 + (" ".length() << (5 ^ 0)) - (14 + 52 - 62 + 129) + (0x23 ^ 0x52);
        constants177[i++] = (0x31 ^ 0xe) << " ".length();
        constants177[i++] = 112 + 103 - 203 + 175 ^ (0x4b ^ 0x2a) << " ".length();
        constants177[i++] = (0x30 ^ 0x25 ^ (0x13 ^ 2) << " ".length()) << " ".length();
        constants177[i++] = (0xae ^ 0xa3) << "   ".length();
        constants177[i++] = (0x6b ^ 0x36) + ((0x6a ^ 0x73) << (" ".length() << " ".length())) - (141 + 39 - 87 + 50)
                + (0x30 ^ 0x47);
        constants177[i++] = 155 + 77 - 224 + 163;
        constants177[i++] = ((0x64 ^ 0x29) << " ".length() ^ 105 + 118 - 134 + 88) << (" ".length() << " ".length());
        constants177[i++] = (0xcc ^ 0x97) << " ".length();
        constants177[i++] = 0x29 ^ 0x24;
        constants177[i++] = -(134 + 30 - 45 + 56 ^ (0x4f ^ 0x1a) << " ".length());
        constants177[i++] = (0x6c ^ 0x57) << (" ".length() << " ".length());
        constants177[i++] = 141 + 1 - -14 + 49;
        constants177[i++] = (0xdd ^ 0xba) << " ".length();
        constants177[i++] = (0x7b ^ 0x2c) + (57 + 47 - 90 + 113) - (16 + 79 - 80 + 120) + (" ".length() << (0xb5 ^ 0xb2));
        constants177[i++] = (0x30 ^ 0x3d) << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = (0x3b ^ 0x3c) << " ".length();
        constants177[i++] = 3 + 4 - -100 + 112;
        constants177[i++] = 58 + 378 - 307 + 328;
        constants177[i++] = 32 + 36 - -99 + 62 << " ".length();
        constants177[i++] = 427 + 101 - 136 + 67;
        // This is int arithmetic, so an intermediate overflow wraps silently instead of failing.
        // The shift distance is taken modulo 32.
        constants177[i++] = 3782172 + 3564788 - -4902166 + 2796193
                + (343175 + 182993 - 276673 + 173218 << (" ".length() << (" ".length() << " ".length())))
                - (3249815 + 19044825 - 20799697 + 19045218) + (3009691 + 14025117 - 12769039 + 11242880);
        constants177[i++] = 198 + 77 - 35 + 7 << (" ".length() << " ".length());
        constants177[i++] = 9 ^ 0x28;
        constants177[i++] = (0xa3 ^ 0x80 ^ (0xc ^ 0x1b) << " ".length()) << " ".length();
        constants177[i++] = 179 + 124 - 62 + 6 << " ".length();
        constants177[i++] = (0xa9 ^ 0x9a ^ (0x5e ^ 0x53) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants177[i++] = (0x6b ^ 0x60) << " ".length();
        constants177[i++] = ((0x70 ^ 0x4f) << "   ".length()) + (253 + 63 - 77 + 20) - (4 + 69 - 32 + 126 << " ".length())
                + ((0x65 ^ 0x62) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants177[i++] = 91 + 164 - 254 + 270 << (" ".length() << " ".length());
        constants177[i++] = (0x76 ^ 0x6d) + (0x4c ^ 0x7f) - (0x30 ^ 0x39) + ((0x33 ^ 0x20) << (" ".length() << " ".length()))
                << " ".length();
        constants177[i++] = (0xed ^ 0x8a ^ (0x67 ^ 0x6a) << " ".length()) << "   ".length();
        constants177[i++] = 676 + 53 - -249 + 21;
        constants177[i++] = 360 + 46 - 125 + 218 << " ".length();
        constants177[i++] = 530 + 811 - 383 + 55;
        constants177[i++] = 331 + 207 - 301 + 270 << " ".length();
        constants177[i++] = 624 + 248 - 532 + 341 + (170 + 152 - 254 + 201) - (0xfd ^ 0xa0) + ((0x72 ^ 0x3d) << " ".length());
        constants177[i++] = 76 + 11 - 31 + 71 << "   ".length();
        constants177[i++] = (0x9b ^ 0xb2) << " ".length() ^ (0xd9 ^ 0x80);
        constants177[i++] = 16 + 133 - 127 + 167 + (71 + 56 - 6 + 22) - ((0x79 ^ 0x30) << " ".length()) + (0xcd ^ 0x88)
                << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants177[i++] = 27449 + 5484 - 8787 + 8877;
        constants177[i++] = 5107433 + 1320960 - 3917522 + 4932940;
        constants177[i++] = 138 + 112 - 248 + 163 ^ (0xc4 ^ 0x8b) << " ".length();
        constants177[i++] = (0x77 ^ 0x72) << (" ".length() << (" ".length() << " ".length())) ^ (0x26 ^ 0x11);
        constants177[i++] = 0x2c ^ 0x45;
        constants177[i++] = 7 + 201 - 170 + 467 << (" ".length() << (" ".length() << " ".length()));
        constants177[i++] = 128 + 120 - 163 + 46 ^ (0x32 ^ 0x69) << " ".length();
        constants177[i++] = 0x98 ^ 0x89;
        constants177[i++] = ((0xd9 ^ 0xc0) << (" ".length() << " ".length()) ^ (0x4f ^ 0x22)) << " ".length();
        constants177[i++] = " ".length() ^ (0x30 ^ 0x39) << " ".length();
        constants177[i++] = 0x8c ^ 0x99;
        constants177[i++] = 0x8c ^ 0x9b;
        constants177[i++] = 0x84 ^ 0x9f ^ " ".length() << " ".length();
        constants177[i++] = 81 + 81 - 69 + 38 ^ (0x18 ^ 0xb) << "   ".length();
        constants177[i++] = 0x98 ^ 0x85;
        constants177[i++] = 0x73 ^ 0x6c;
        constants177[i++] = " ".length() << (0xa7 ^ 0xa2);
        constants177[i++] = (88 + 132 - 75 + 8 ^ (0x41 ^ 0x50) << "   ".length()) << " ".length();
        constants177[i++] = 0x29 ^ 0xa;
        constants177[i++] = (0x4a ^ 0x43) << (" ".length() << " ".length());
        constants177[i++] = (0x18 ^ 0x21) << " ".length() ^ (0x37 ^ 0x60);
        constants177[i++] = (0x40 ^ 0x53) << " ".length();
        constants177[i++] = 0xb0 ^ 0x97;
        constants177[i++] = 0xba ^ 0x93;
        constants177[i++] = (0x56 ^ 0x43) << " ".length();
        constants177[i++] = "   ".length() << " ".length() ^ (0x99 ^ 0xb4);
        constants177[i++] = (9 ^ 2) << (" ".length() << " ".length());
        constants177[i++] = 0xef ^ 0xc2;
        constants177[i++] = (0xaa ^ 0xbd) << " ".length();
        constants177[i++] = 0x61 ^ 0x4e;
        constants177[i++] = 151 + 14 - 140 + 154 ^ (0x83 ^ 0xc2) << " ".length();
        constants177[i++] = ((0x62 ^ 0x41) << " ".length() ^ (0x7d ^ 0x22)) << " ".length();
        constants177[i++] = 0x11 ^ 0xc ^ (0x89 ^ 0x9e) << " ".length();
        constants177[i++] = (0x4f ^ 0x42) << (" ".length() << " ".length());
    }

    /**
     * Plain value equality of two ints.
     */
    private static boolean intEquals(final int value, final int other) {
        return value == other;
    }

    /**
     * Inclusive: equal values give true.
     */
    private static boolean isAtLeast(final int value, final int other) {
        return value >= other;
    }

    /**
     * True only when value is strictly below other, so equal values give false.
     */
    private static boolean isAtMost(final int value, final int other) {
        return value < other;
    }

    /**
     * Inclusive: equal values give true.
     */
    private static boolean isAtMost2(final int value, final int other) {
        return value <= other;
    }

    /**
     * Strict: equal values give false.
     */
    private static boolean isAtLeast2(final int value, final int other) {
        return value > other;
    }

    private static boolean isNotNull192(final Object value) {
        return value != null;
    }

    /**
     * Compares references, so two equal but distinct objects give false.
     */
    private static boolean isSameRef(final Object value, final Object other) {
        return value == other;
    }

    private static boolean isMissing(final Object value) {
        return value == null;
    }

    /**
     * Any nonzero value counts as true, including negatives.
     */
    private static boolean isTrue(final int value) {
        return value != 0;
    }

    /**
     * True only for exactly 0.
     */
    private static boolean isEnabled(final int value) {
        return value == 0;
    }

    /**
     * 0 counts as non-negative.
     */
    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    /**
     * True for 0 as well as for negative values.
     */
    private static boolean isNotPositive(final int value) {
        return value <= 0;
    }

    /**
     * True only for strictly positive values; 0 and negatives give false.
     */
    private static boolean isNonZero165(final int value) {
        return value > 0;
    }

    private static boolean intNotEquals(final int value, final int other) {
        return value != other;
    }

    /**
     * Returns -1, 0 or 1 by comparing directly, so it cannot overflow the way subtracting two
     * longs can. For example, Long.MIN_VALUE against 1 gives -1.
     */
    private static int compareLongs(final long value, final long other) {
        return value < other ? -1 : value == other ? 0 : 1;
    }

    /**
     * Gives the same result as compareLongs for every input.
     */
    private static int compareLongsSecond(final long value, final long other) {
        return value < other ? -1 : value == other ? 0 : 1;
    }

    // Resets all static state of the class.
    public static void clears() {
        // Dropping these references lets the arrays and objects be reclaimed once nothing else
        // holds them.
        frames = null;
        selected = null;
        handler = null;
        boundsCache = null;
        // The time and the flags go back to 0 and false, the same values the class has when it is
        // first loaded.
        baseTime = 0L;
        frameTable = null;
        frameStore = null;
        keysC = null;
        debugDraw = false;
        authorized = false;
        globalEvents = null;
        flagH = false;
        // After this, constants177 stays null until initConstantTable runs again. Any read before
        // then throws NullPointerException.
        constants177 = null;
    }
}
