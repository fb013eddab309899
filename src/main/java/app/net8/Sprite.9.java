/*
 * Keeps the static state shared through the Sprite class: animation sets, a player, two server
 * links, a seed, three byte-array tables, several flags and a 176-entry int table. openSocket
 * opens a plain TCP connection and returns null instead of throwing. initOpcodes builds the int
 * table, and a set of private helpers wraps single int, reference and long comparisons in method
 * form. clears sets every static field back to its default, so constants145 holds data only
 * between a call to initOpcodes and the next call to clears.
 */
package app.net8;

import java.net.Socket;

// Shared static state of the Sprite class, a socket helper, the constant table setup, and small
// int, object and long comparison helpers.
public final class Sprite extends SyncClient {
	/**
	 * The public static fields are shared by all code that uses Sprite, and clears sets them to
	 * null or false. Readers must expect null after a reset.
	 */
	public static AnimationSet[] frames;
	public static Player player;
	public static ServerLink6 server;
	private static ServerLink3 controller;
	/**
	 * Reset to 0L by clears, like the byte-array tables below, which become null.
	 */
	private static long seed;
	private static byte[][] frameData;
	private static byte[][] keysB;
	private static byte[][] keysC;
	public static boolean debugMode;
	public static boolean active2;
	public static ServerLink6 current;
	public static boolean closed;
	/**
	 * Filled with 176 ints by initOpcodes and set to null by clears. Indexing it before
	 * initOpcodes has run, or after clears, throws NullPointerException.
	 */
	private static int[] constants145;

	// Returns null when the connection cannot be opened.
	public static Socket openSocket(String host, int port) {
		// Any failure while resolving the host or connecting is caught below, so callers get
		// either a connected socket or nothing.
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			// Catching Exception also covers an unknown host, a refused connection and a port
			// outside 0 to 65535 (IllegalArgumentException). Every caller has to test the result
			// for null before using it.
			return null;
		}
	}

	/**
	 * Allocates a new array on every call, replacing the earlier one. Each entry is built only
	 * from the lengths of a one-space and a three-space string, hex XOR pairs, shifts and short
	 * sums. Java precedence decides each value: + and - bind tighter than <<, which binds tighter
	 * than &, then ^. So a + b << c shifts the whole sum, while a ^ b << c shifts only b.
	 */
	private static void initOpcodes() {
		(Sprite.constants145 = new int[176])[0] = " ".length();
		// The ~ applies to the whole parenthesised value, and & then clears from the left value
		// every bit set in it.
		Sprite.constants145[1] = (0xab ^ 0xb2) << " ".length() & ~((0x2f ^ 0x36) << " ".length());
		Sprite.constants145[2] = " ".length() << " ".length();
		// Unary minus makes this entry negative. Entries 48 and 112 are the other negative ones.
		Sprite.constants145[3] = -" ".length();
		Sprite.constants145[4] = (0x1a ^ 0xf) << "   ".length();
		Sprite.constants145[5] = ((0x62 ^ 0x65) << (" ".length() << " ".length())) + (0x5f ^ 0x14) - -(0x20 ^ 0x7) + (0x7d ^ 0x58);
		// Nested shifts work from the inside out: " ".length() << " ".length() is 1 << 1 = 2, then
		// 1 << 2 = 4, so the first term is shifted left by 4.
		Sprite.constants145[6] = ((0x21 ^ 0x28) << (" ".length() << (" ".length() << " ".length()))) + (0x18 ^ 0x13) - (" ".length() << "   ".length())
				+ ((0x20 ^ 0x27) << (" ".length() << " ".length()));
		Sprite.constants145[7] = 147 + 98 - 242 + 174;
		Sprite.constants145[8] = ((0x3e ^ 0x2d) << " ".length() ^ (0x71 ^ 0x32)) << " ".length();
		Sprite.constants145[9] = " ".length() << "   ".length();
		Sprite.constants145[10] = (24 + 142 - 98 + 101 ^ (0x9b ^ 0x90) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		Sprite.constants145[11] = (0x2a ^ 0x57) << (" ".length() << (" ".length() << " ".length()));
		// Because + and - bind tighter than <<, the whole multi-term sum across these two lines is
		// shifted as one value, not just its last term.
		Sprite.constants145[12] = 415 + 291 - 682 + 561 + (140 + 83 - 105 + 29 << " ".length()) - (161 + 32 - 160 + 248) + (231 + 197 - 152 + 1)
				<< (" ".length() << " ".length());
		Sprite.constants145[13] = "   ".length();
		Sprite.constants145[14] = (0x40 ^ 0x35 ^ (0xaa ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
		Sprite.constants145[15] = 0xf1 ^ 0x92;
		Sprite.constants145[16] = (52 + 38 - -27 + 26 ^ (0x73 ^ 0x30) << " ".length()) << "   ".length();
		// Here the shift applies only to the right operand of ^, and the full sum on the left is
		// XORed with that shifted value.
		Sprite.constants145[17] = 91 + 81 - 138 + 119 ^ (0x82 ^ 0x8b) << (" ".length() << (" ".length() << " ".length()));
		Sprite.constants145[18] = (0xb ^ 0x26) << " ".length() ^ (0x5f ^ 0x0);
		// Subtracting a negated value, - -(x), adds x.
		Sprite.constants145[19] = (0xfc ^ 0xa1) + (0xbc ^ 0x95) - -(0x6f ^ 0x59) + (0xaa ^ 0xbf);
		Sprite.constants145[20] = ((0x4f ^ 0x72) << (" ".length() << " ".length()) ^ 16 + 45 - -89 + 7) << " ".length();
		Sprite.constants145[21] = (0x82 ^ 0x8d ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
		Sprite.constants145[22] = ((0xfb ^ 0xa4) << " ".length() ^ 113 + 62 - 71 + 43) << (" ".length() << " ".length());
		Sprite.constants145[23] = 2 + 121 - 76 + 144;
		Sprite.constants145[24] = (16 + 126 - 28 + 13 ^ (0xa5 ^ 0xb6) << " ".length()) << " ".length();
		// The expression continues on the next line. The shift amount on the subtracted term is
		// again 1 << (1 << 1) = 4.
		Sprite.constants145[25] = ((0x56 ^ 0x4b) << " ".length()) + ((0x1d ^ 0x14) << "   ".length())
				- ("   ".length() << (" ".length() << (" ".length() << " ".length()))) + (0xfb ^ 0x98);
		Sprite.constants145[26] = 46 + 23 - 48 + 162;
		Sprite.constants145[27] = 0 + 69 - -71 + 45;
		Sprite.constants145[28] = ((0xaf ^ 0x80) << (" ".length() << " ".length()) ^ 121 + 146 - 192 + 72) << (" ".length() << " ".length());
		Sprite.constants145[29] = "   ".length() << ("   ".length() << " ".length());
		Sprite.constants145[30] = (0xfc ^ 0x99 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
		Sprite.constants145[31] = 157 + 2 - 125 + 139;
		Sprite.constants145[32] = ((5 ^ 0x5a) << " ".length() ^ 67 + 5 - 66 + 163) << "   ".length();
		Sprite.constants145[33] = ((1 ^ 8) << (" ".length() << " ".length()) ^ (0xd3 ^ 0xa2)) << " ".length();
		Sprite.constants145[34] = (0x12 ^ 0x5d) + (17 + 72 - 23 + 103) - (2 ^ 0x49) + ((0x4c ^ 0x47) << " ".length());
		Sprite.constants145[35] = (15 + 162 - 10 + 78 ^ (0x29 ^ 0x18) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		Sprite.constants145[36] = 145 + 118 - 91 + 25;
		Sprite.constants145[37] = ((0xc ^ 0x37) << " ".length() ^ (0x11 ^ 0x3a)) << " ".length();
		Sprite.constants145[38] = ((0xd ^ 0x2a) << " ".length() & ~((0xaf ^ 0x88) << " ".length())) + ((0xa ^ 0x19) << " ".length())
				- -(0x16 ^ 0x5) + ((0xaa ^ 0x8b) << (" ".length() << " ".length()));
		Sprite.constants145[39] = (55 + 49 - -93 + 14 ^ (0x2f ^ 0xc) << (" ".length() << " ".length())) << " ".length();
		Sprite.constants145[40] = (0x6f ^ 0x2a) + ((0x56 ^ 0x6b) << " ".length()) - (0x4e ^ 0x2b) + (0x53 ^ 0x32);
		Sprite.constants145[41] = 118 + 20 - 11 + 66;
		Sprite.constants145[42] = (20 + 123 - 48 + 156 ^ (0x85 ^ 0xae) << (" ".length() << " ".length())) << " ".length();
		Sprite.constants145[43] = ((0x8c ^ 0x9f) << (" ".length() << " ".length()) ^ (0x45 ^ 0xc)) << " ".length();
		Sprite.constants145[44] = "   ".length() << " ".length();
		Sprite.constants145[45] = " ".length() << (" ".length() << " ".length());
		Sprite.constants145[46] = 0x21 ^ 0x26;
		Sprite.constants145[47] = "   ".length() << "   ".length();
		Sprite.constants145[48] = -(0x60 ^ 0x64);
		Sprite.constants145[49] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		Sprite.constants145[50] = 0xe0 ^ 0x85;
		Sprite.constants145[51] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		Sprite.constants145[52] = (" ".length() << (0xb5 ^ 0xb0) ^ (0x94 ^ 0xb1)) << (" ".length() << " ".length());
		Sprite.constants145[53] = 0x44 ^ 0x4b;
		Sprite.constants145[54] = "   ".length() << (" ".length() << " ".length());
		Sprite.constants145[55] = ((0x84 ^ 0xb7) << " ".length() ^ (0xb0 ^ 0x85)) << " ".length();
		Sprite.constants145[56] = ((0x8d ^ 0xa8) << " ".length()) + ((7 ^ 0x2e) << " ".length()) - ((2 ^ 0x47) << " ".length())
				+ (132 + 32 - 125 + 110);
		Sprite.constants145[57] = (49 + 90 - 32 + 90 ^ (0x86 ^ 0xc7) << " ".length()) << " ".length();
		Sprite.constants145[58] = (5 ^ 0x2e ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		Sprite.constants145[59] = (0xb1 ^ 0x88) << " ".length();
		Sprite.constants145[60] = (0x66 ^ 0x7f) << " ".length() ^ (0x37 ^ 0x4a);
		Sprite.constants145[61] = 0x35 ^ 0x1c ^ (0x1b ^ 0x36) << " ".length();
		Sprite.constants145[62] = 0xe3 ^ 0xb2;
		Sprite.constants145[63] = (0x45 ^ 0x74 ^ (0x39 ^ 0x34) << (" ".length() << " ".length())) << "   ".length();
		Sprite.constants145[64] = ((9 ^ 0x24) << " ".length() ^ (0x87 ^ 0xc0)) << (" ".length() << " ".length());
		Sprite.constants145[65] = ((0xbd ^ 0xb6) << (" ".length() << " ".length()) ^ (0x49 ^ 0x4e)) << " ".length();
		Sprite.constants145[66] = (0x89 ^ 0x82) << "   ".length();
		Sprite.constants145[67] = 0x12 ^ 0x73 ^ (0x67 ^ 0x7c) << " ".length();
		Sprite.constants145[68] = (180 + 59 - 76 + 52 ^ (0x24 ^ 0x6d) << " ".length()) << " ".length();
		Sprite.constants145[69] = 0x50 ^ 9;
		Sprite.constants145[70] = (0x66 ^ 0x4b) << " ".length();
		Sprite.constants145[71] = 64 + 99 - 130 + 106;
		Sprite.constants145[72] = 0x70 ^ 0x2b;
		Sprite.constants145[73] = (" ".length() << (0x34 ^ 0x33) ^ 43 + 1 - 16 + 135) << (" ".length() << " ".length());
		// The four terms across the two lines are summed and not shifted afterwards, since each
		// shift sits inside its own parentheses.
		Sprite.constants145[74] = ((0xb5 ^ 0x90) << " ".length()) + ((0x5b ^ 0x68) << " ".length()) - ((0x9a ^ 0xb9) << (" ".length() << " ".length()))
				+ (0x32 ^ 0x4f);
		Sprite.constants145[75] = (0x8d ^ 0x9c) + ((0x22 ^ 0x67) << " ".length()) - (0x36 ^ 0x6d) + (0x43 ^ 0xe);
		Sprite.constants145[76] = (0x20 ^ 0x71) << " ".length();
		Sprite.constants145[77] = (0x74 ^ 0x7d) << (" ".length() << (" ".length() << " ".length()));
		Sprite.constants145[78] = (0xf4 ^ 0xa7) + (0x78 ^ 0x63) - (" ".length() << " ".length()) + (0x3d ^ 0xa);
		Sprite.constants145[79] = (0x1a ^ 0x1f) << (0x14 ^ 0x11);
		Sprite.constants145[80] = 0xc7 ^ 0xbc;
		Sprite.constants145[81] = ((0x34 ^ 0x73) << " ".length() ^ 131 + 136 - 222 + 122) << (" ".length() << " ".length());
		Sprite.constants145[82] = 129 + 113 - 227 + 150;
		Sprite.constants145[83] = 0xf9 ^ 0x84;
		// This entry, built on the next three lines, uses multi-million terms. Every intermediate
		// sum stays well inside int range, so nothing wraps, and the one shifted term moves left
		// by 4.
		Sprite.constants145[84] = ((0x17 ^ 0x1c) << " ".length() ^ (0x1a ^ 0x6f)) << " ".length();
		Sprite.constants145[85] = 60 + 59 - 76 + 100;
		Sprite.constants145[86] = (0x1c ^ 0x7b) + ((0x99 ^ 0xb4) << (" ".length() << " ".length())) - (0x1e ^ 0x7f) + (0x70 ^ 0x7d);
		Sprite.constants145[87] = (0x32 ^ 0x2b) << "   ".length();
		Sprite.constants145[88] = (0x2f ^ 0x3a) + (167 + 56 - 212 + 184) - (3 ^ 0x76) + ((0x15 ^ 0x26) << " ".length());
		Sprite.constants145[89] = 176 + 23 - 29 + 13 + (0x84 ^ 0x93) - ((0x11 ^ 0xe) << (" ".length() << " ".length())) + (0xc5 ^ 0xbc);
		Sprite.constants145[90] = 136 + 130 - 186 + 79;
		// The trailing << " ".length() on the next line shifts the entire four-term sum by one,
		// because it binds after the additions.
		Sprite.constants145[91] = (140 + 111 - 102 + 8 ^ (5 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
		Sprite.constants145[92] = (0x9c ^ 0xaf) << (" ".length() << " ".length());
		Sprite.constants145[93] = (0x58 ^ 0x5f) << (" ".length() << (" ".length() << " ".length()));
		Sprite.constants145[94] = 0x19 ^ 0x74;
		Sprite.constants145[95] = ((0xb8 ^ 0xbd) << (" ".length() << " ".length()) ^ (0xa ^ 0x23)) << " ".length();
		Sprite.constants145[96] = (0x2d ^ 0x38) << (" ".length() << " ".length());
		Sprite.constants145[97] = 0x6b ^ 0x46 ^ (0xe ^ 0x31) << " ".length();
		Sprite.constants145[98] = (0x9e ^ 0x91) << " ".length();
		Sprite.constants145[99] = ((0x2d ^ 0x36) << " ".length() ^ (0xb6 ^ 0x9f)) << (" ".length() << " ".length());
		Sprite.constants145[100] = (0x82 ^ 0x95) << (" ".length() << " ".length());
		Sprite.constants145[101] = (0x36 ^ 0x59) + ((0x5e ^ 0x49) << " ".length()) - ((0x85 ^ 0xb6) << " ".length()) + ((0x3f ^ 0x10) << " ".length());
		// (5 ^ 0) is 5, so the second term is 1 << 5 = 32 before the other terms are added and
		// subtracted.
		Sprite.constants145[102] = 25 + 107 - 23 + 32 + (" ".length() << (5 ^ 0)) - (14 + 52 - 62 + 129) + (0x23 ^ 0x52);
		Sprite.constants145[103] = (0x31 ^ 0xe) << " ".length();
		Sprite.constants145[104] = 112 + 103 - 203 + 175 ^ (0x4b ^ 0x2a) << " ".length();
		Sprite.constants145[105] = (0x30 ^ 0x25 ^ (0x13 ^ 0x2) << " ".length()) << " ".length();
		Sprite.constants145[106] = (0xae ^ 0xa3) << "   ".length();
		Sprite.constants145[107] = (0x6b ^ 0x36) + ((0x6a ^ 0x73) << (" ".length() << " ".length())) - (141 + 39 - 87 + 50) + (0x30 ^ 0x47);
		Sprite.constants145[108] = 155 + 77 - 224 + 163;
		Sprite.constants145[109] = ((0x64 ^ 0x29) << " ".length() ^ 105 + 118 - 134 + 88) << (" ".length() << " ".length());
		Sprite.constants145[110] = (0xcc ^ 0x97) << " ".length();
		Sprite.constants145[111] = 0x29 ^ 0x24;
		Sprite.constants145[112] = -(134 + 30 - 45 + 56 ^ (0x4f ^ 0x1a) << " ".length());
		Sprite.constants145[113] = (0x6c ^ 0x57) << (" ".length() << " ".length());
		Sprite.constants145[114] = 141 + 1 - -14 + 49;
		Sprite.constants145[115] = (0xdd ^ 0xba) << " ".length();
		Sprite.constants145[116] = (0x7b ^ 0x2c) + (57 + 47 - 90 + 113) - (16 + 79 - 80 + 120) + (" ".length() << (0xb5 ^ 0xb2));
		Sprite.constants145[117] = (0x30 ^ 0x3d) << (" ".length() << (" ".length() << " ".length()));
		Sprite.constants145[118] = (0x3b ^ 0x3c) << " ".length();
		Sprite.constants145[119] = 3 + 4 - -100 + 112;
		Sprite.constants145[120] = 58 + 378 - 307 + 328;
		Sprite.constants145[121] = 32 + 36 - -99 + 62 << " ".length();
		Sprite.constants145[122] = 427 + 101 - 136 + 67;
		// With no parentheses around the whole expression, the final + and - apply at the
		// outermost level, after the inner shift has been evaluated.
		Sprite.constants145[123] = 3782172 + 3564788 - -4902166 + 2796193
				+ (343175 + 182993 - 276673 + 173218 << (" ".length() << (" ".length() << " ".length()))) - (3249815 + 19044825 - 20799697 + 19045218)
				+ (3009691 + 14025117 - 12769039 + 11242880);
		Sprite.constants145[124] = 198 + 77 - 35 + 7 << (" ".length() << " ".length());
		Sprite.constants145[125] = 0x9 ^ 0x28;
		Sprite.constants145[126] = (0xa3 ^ 0x80 ^ (0xc ^ 0x1b) << " ".length()) << " ".length();
		Sprite.constants145[127] = 179 + 124 - 62 + 6 << " ".length();
		Sprite.constants145[128] = (0xa9 ^ 0x9a ^ (0x5e ^ 0x53) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		Sprite.constants145[129] = (0x6b ^ 0x60) << " ".length();
		Sprite.constants145[130] = ((0x70 ^ 0x4f) << "   ".length()) + (253 + 63 - 77 + 20) - (4 + 69 - 32 + 126 << " ".length())
				+ ((0x65 ^ 0x62) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		Sprite.constants145[131] = 91 + 164 - 254 + 270 << (" ".length() << " ".length());
		Sprite.constants145[132] = (0x76 ^ 0x6d) + (0x4c ^ 0x7f) - (0x30 ^ 0x39) + ((0x33 ^ 0x20) << (" ".length() << " ".length())) << " ".length();
		Sprite.constants145[133] = (0xed ^ 0x8a ^ (0x67 ^ 0x6a) << " ".length()) << "   ".length();
		Sprite.constants145[134] = 676 + 53 - -249 + 21;
		Sprite.constants145[135] = 360 + 46 - 125 + 218 << " ".length();
		Sprite.constants145[136] = 530 + 811 - 383 + 55;
		Sprite.constants145[137] = 331 + 207 - 301 + 270 << " ".length();
		Sprite.constants145[138] = 624 + 248 - 532 + 341 + (170 + 152 - 254 + 201) - (0xfd ^ 0xa0) + ((0x72 ^ 0x3d) << " ".length());
		Sprite.constants145[139] = 76 + 11 - 31 + 71 << "   ".length();
		Sprite.constants145[140] = (0x9b ^ 0xb2) << " ".length() ^ (0xd9 ^ 0x80);
		// The shift on the next line is 1 << (1 << (1 << 1)) = 1 << 4 = 16, and it applies to the
		// whole sum because + binds tighter than <<.
		Sprite.constants145[141] = 16 + 133 - 127 + 167 + (71 + 56 - 6 + 22) - ((0x79 ^ 0x30) << " ".length()) + (0xcd ^ 0x88)
				<< (" ".length() << (" ".length() << (" ".length() << " ".length())));
		Sprite.constants145[142] = 27449 + 5484 - 8787 + 8877;
		Sprite.constants145[143] = 5107433 + 1320960 - 3917522 + 4932940;
		Sprite.constants145[144] = 138 + 112 - 248 + 163 ^ (0xc4 ^ 0x8b) << " ".length();
		Sprite.constants145[145] = (0x77 ^ 0x72) << (" ".length() << (" ".length() << " ".length())) ^ (0x26 ^ 0x11);
		Sprite.constants145[146] = 0x2c ^ 0x45;
		Sprite.constants145[147] = 7 + 201 - 170 + 467 << (" ".length() << (" ".length() << " ".length()));
		Sprite.constants145[148] = 128 + 120 - 163 + 46 ^ (0x32 ^ 0x69) << " ".length();
		Sprite.constants145[149] = 0x98 ^ 0x89;
		Sprite.constants145[150] = ((0xd9 ^ 0xc0) << (" ".length() << " ".length()) ^ (0x4f ^ 0x22)) << " ".length();
		Sprite.constants145[151] = " ".length() ^ (0x30 ^ 0x39) << " ".length();
		Sprite.constants145[152] = 0x8c ^ 0x99;
		Sprite.constants145[153] = 0x8c ^ 0x9b;
		Sprite.constants145[154] = 0x84 ^ 0x9f ^ " ".length() << " ".length();
		Sprite.constants145[155] = 81 + 81 - 69 + 38 ^ (0x18 ^ 0xb) << "   ".length();
		Sprite.constants145[156] = 0x98 ^ 0x85;
		Sprite.constants145[157] = 0x73 ^ 0x6c;
		Sprite.constants145[158] = " ".length() << (0xa7 ^ 0xa2);
		Sprite.constants145[159] = (88 + 132 - 75 + 8 ^ (0x41 ^ 0x50) << "   ".length()) << " ".length();
		Sprite.constants145[160] = 0x29 ^ 0xa;
		Sprite.constants145[161] = (0x4a ^ 0x43) << (" ".length() << " ".length());
		Sprite.constants145[162] = (0x18 ^ 0x21) << " ".length() ^ (0x37 ^ 0x60);
		Sprite.constants145[163] = (0x40 ^ 0x53) << " ".length();
		Sprite.constants145[164] = 0xb0 ^ 0x97;
		Sprite.constants145[165] = 0xba ^ 0x93;
		Sprite.constants145[166] = (0x56 ^ 0x43) << " ".length();
		Sprite.constants145[167] = "   ".length() << " ".length() ^ (0x99 ^ 0xb4);
		Sprite.constants145[168] = (0x9 ^ 0x2) << (" ".length() << " ".length());
		Sprite.constants145[169] = 0xef ^ 0xc2;
		Sprite.constants145[170] = (0xaa ^ 0xbd) << " ".length();
		Sprite.constants145[171] = 0x61 ^ 0x4e;
		Sprite.constants145[172] = 151 + 14 - 140 + 154 ^ (0x83 ^ 0xc2) << " ".length();
		Sprite.constants145[173] = ((0x62 ^ 0x41) << " ".length() ^ (0x7d ^ 0x22)) << " ".length();
		Sprite.constants145[174] = 0x11 ^ 0xc ^ (0x89 ^ 0x9e) << " ".length();
		// Index 175 is the last slot of the 176-element array. Adding more entries needs a larger
		// allocation on the first line, or the store throws ArrayIndexOutOfBoundsException.
		Sprite.constants145[175] = (0x4f ^ 0x42) << (" ".length() << " ".length());
	}

	/**
	 * Returns the result of one primitive operator and has no side effects. The helpers below
	 * follow the same shape for >=, <, <=, >, null tests, reference identity, zero tests and sign
	 * tests.
	 */
	private static boolean intEquals(final int left, final int right) {
		return left == right;
	}

	private static boolean intAtLeast(final int left, final int right) {
		return left >= right;
	}

	private static boolean intLessThan(final int left, final int right) {
		return left < right;
	}

	private static boolean intAtMost(final int left, final int right) {
		return left <= right;
	}

	private static boolean intGreaterThan(final int left, final int right) {
		return left > right;
	}

	private static boolean objectNotNull(final Object value) {
		return value != null;
	}

	/**
	 * Compares references, not contents: two distinct String objects with the same characters give
	 * false here.
	 */
	private static boolean sameReference(final Object left, final Object right) {
		return left == right;
	}

	private static boolean objectIsNull(final Object value) {
		return value == null;
	}

	/**
	 * Zero tests: intNotZero(0) is false and intIsZero(0) is true, and the two always return
	 * opposite results for the same argument.
	 */
	private static boolean intNotZero(final int value) {
		return value != 0;
	}

	private static boolean intIsZero(final int value) {
		return value == 0;
	}

	/**
	 * For 0, intNotNegative and intAtMostZero return true while intIsNegative and intIsPositive
	 * return false. Zero is the only value for which both intNotNegative and intAtMostZero hold.
	 */
	private static boolean intNotNegative(final int value) {
		return value >= 0;
	}

	private static boolean intIsNegative(final int value) {
		return value < 0;
	}

	private static boolean intAtMostZero(final int value) {
		return value <= 0;
	}

	private static boolean intIsPositive(final int value) {
		return value > 0;
	}

	/**
	 * Returns the negation of intEquals for any pair of ints.
	 */
	private static boolean intNotEquals(final int left, final int right) {
		return left != right;
	}

	/**
	 * Three-way comparison returning only -1, 0 or 1. For (7, 3) the first test holds and the
	 * values differ, giving 1. For (3, 7) the first test fails, giving -1. For equal values it
	 * gives 0. This matches Long.compare's sign for every input.
	 */
	private static int compareLongs(final long left, final long right) {
		return (left >= right) ? ((left == right) ? 0 : 1) : -1;
	}

	/**
	 * Same body as compareLongs, so both give identical results for every pair of longs.
	 */
	private static int compareLongsAlt(final long left, final long right) {
		return (left >= right) ? ((left == right) ? 0 : 1) : -1;
	}

	/**
	 * Sets all thirteen static fields to null, false or 0L, including the private tables. Code
	 * that reads the public fields afterwards sees null, and constants145 must be rebuilt with
	 * initOpcodes before it is indexed again.
	 */
	public static void clears() {
		Sprite.frames = null;
		Sprite.player = null;
		Sprite.server = null;
		Sprite.controller = null;
		Sprite.seed = 0L;
		Sprite.frameData = null;
		Sprite.keysB = null;
		Sprite.keysC = null;
		Sprite.debugMode = false;
		Sprite.active2 = false;
		Sprite.current = null;
		Sprite.closed = false;
		Sprite.constants145 = null;
	}

}
