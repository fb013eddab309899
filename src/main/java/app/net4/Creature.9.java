/*
 * Keeps a set of static fields shared by every caller without locking, opens TCP sockets through a
 * helper that turns any failure into null, builds a 176-entry int table from constant arithmetic,
 * and offers small int, long and reference comparison helpers. The table starts out null and is
 * only filled by initOpcodeTable, which allocates a new array on each call. clears returns every
 * field to its default, including the table, so entries must not be read after clears until
 * initOpcodeTable has run again.
 */
package app.net4;

import java.net.Socket;

/**
 * Every member shown here is static, so the class works as a holder of process-wide state, and
 * being final it cannot be subclassed.
 */
public final class Creature extends ElementList {
	public static UpdateClient4[] actions;

	public static Player currentPlayer;

	public static ServerConnection3 listener;
	private static ServerConnector2 buffer;
	/**
	 * Starts at 0 when the class loads, and clears sets it back to 0L.
	 */
	private static long clockOrigin;

	/**
	 * These three are two-dimensional byte arrays whose rows may differ in length; clears sets all
	 * three to null together.
	 */
	private static byte[][] keyTable;
	private static byte[][] cipherTable;
	private static byte[][] macTable;

	/**
	 * These three flags are false when the class loads and are set back to false by clears.
	 */
	public static boolean connected;
	public static boolean handshakeOk;
	public static ServerConnection3 callback;
	public static boolean closing;
	/**
	 * Null until initOpcodeTable runs; after that it holds indices 0 to 175.
	 */
	private static int[] constants72;

	public static Socket connect(String host, int port) {
		// Tries to open a TCP socket to `host:port`.
		// Returns the socket on success, or null on failure.
		try {
			// The constructor blocks until the connection is made or the operating system gives
			// up, since no timeout is set.
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	// Fills the shared integer constant table.
	private static void initOpcodeTable() {
		// A new array replaces any earlier one, so a second call rebuilds the table rather than
		// adding to it, and any old reference held elsewhere keeps the previous contents.
		constants72 = new int[176];
		constants72[0] = 1;
		// Java precedence matters throughout this table: + and - bind tighter than << and >>,
		// which bind tighter than &, then ^. Here each XOR in parentheses is shifted first and the
		// masking & is applied last.
		constants72[1] = (0xab ^ 0xb2) << 1 & ~((0x2f ^ 0x36) << 1);
		constants72[2] = 1 << 1;
		constants72[3] = -1;
		constants72[4] = (0x1a ^ 0xf) << 3;
		constants72[5] = ((0x62 ^ 0x65) << (1 << 1)) + (0x5f ^ 0x14) - -(0x20 ^ 7) + (0x7d ^ 0x58);
		constants72[6] = ((0x21 ^ 0x28) << (1 << (1 << 1))) + (0x18 ^ 0x13) - (1 << 3) + ((0x20 ^ 0x27) << (1 << 1));
		constants72[7] = 147 + 98 - 242 + 174;
		constants72[8] = ((0x3e ^ 0x2d) << 1 ^ (0x71 ^ 0x32)) << 1;
		constants72[9] = 1 << 3;
		// Because ^ binds looser than <<, only the right-hand XOR term is shifted by 1 << (1 << 1)
		// = 4 before being XORed with the sum, and the whole result is then shifted by 2.
		constants72[10] = (24 + 142 - 98 + 101 ^ (0x9b ^ 0x90) << (1 << (1 << 1))) << (1 << 1);
		constants72[11] = (0x2a ^ 0x57) << (1 << (1 << 1));
		constants72[12] = 415 + 291 - 682 + 561 + (140 + 83 - 105 + 29 << 1) - (161 + 32 - 160 + 248)
						  + (231 + 197 - 152 + 1) << (1 << 1);
		constants72[13] = 3;
		constants72[14] = (0x40 ^ 0x35 ^ (0xaa ^ 0xbb) << (1 << 1)) << 1;
		constants72[15] = 0xf1 ^ 0x92;
		constants72[16] = (52 + 38 - -27 + 26 ^ (0x73 ^ 0x30) << 1) << 3;
		constants72[17] = 91 + 81 - 138 + 119 ^ (0x82 ^ 0x8b) << (1 << (1 << 1));
		constants72[18] = (0xb ^ 0x26) << 1 ^ (0x5f ^ 0);
		constants72[19] = (0xfc ^ 0xa1) + (0xbc ^ 0x95) - -(0x6f ^ 0x59) + (0xaa ^ 0xbf);
		constants72[20] = ((0x4f ^ 0x72) << (1 << 1) ^ 16 + 45 - -89 + 7) << 1;
		constants72[21] = (0x82 ^ 0x8d ^ 1 << (1 << 1)) << (1 << (1 << 1));
		constants72[22] = ((0xfb ^ 0xa4) << 1 ^ 113 + 62 - 71 + 43) << (1 << 1);
		constants72[23] = 2 + 121 - 76 + 144;
		constants72[24] = (16 + 126 - 28 + 13 ^ (0xa5 ^ 0xb6) << 1) << 1;
		constants72[25] = ((0x56 ^ 0x4b) << 1) + ((0x1d ^ 0x14) << 3) - (3 << (1 << (1 << 1))) + (0xfb ^ 0x98);
		constants72[26] = 46 + 23 - 48 + 162;
		constants72[27] = 0 + 69 - -71 + 45;
		constants72[28] = ((0xaf ^ 0x80) << (1 << 1) ^ 121 + 146 - 192 + 72) << (1 << 1);
		constants72[29] = 3 << (3 << 1);
		constants72[30] = (0xfc ^ 0x99 ^ 1 << (1 << 1)) << 1;
		constants72[31] = 157 + 2 - 125 + 139;
		constants72[32] = ((5 ^ 0x5a) << 1 ^ 67 + 5 - 66 + 163) << 3;
		constants72[33] = ((1 ^ 8) << (1 << 1) ^ (0xd3 ^ 0xa2)) << 1;
		constants72[34] = (0x12 ^ 0x5d) + (17 + 72 - 23 + 103) - (2 ^ 0x49) + ((0x4c ^ 0x47) << 1);
		constants72[35] = (15 + 162 - 10 + 78 ^ (0x29 ^ 0x18) << (1 << 1)) << (1 << 1);
		constants72[36] = 145 + 118 - 91 + 25;
		constants72[37] = ((0xc ^ 0x37) << 1 ^ (0x11 ^ 0x3a)) << 1;
		constants72[38] = ((0xd ^ 0x2a) << 1 & ~((0xaf ^ 0x88) << 1)) + ((0xa ^ 0x19) << 1)
						  - -(0x16 ^ 5) + ((0xaa ^ 0x8b) << (1 << 1));
		constants72[39] = (55 + 49 - -93 + 14 ^ (0x2f ^ 0xc) << (1 << 1)) << 1;
		constants72[40] = (0x6f ^ 0x2a) + ((0x56 ^ 0x6b) << 1) - (0x4e ^ 0x2b) + (0x53 ^ 0x32);
		constants72[41] = 118 + 20 - 11 + 66;
		constants72[42] = (20 + 123 - 48 + 156 ^ (0x85 ^ 0xae) << (1 << 1)) << 1;
		constants72[43] = ((0x8c ^ 0x9f) << (1 << 1) ^ (0x45 ^ 0xc)) << 1;
		constants72[44] = 3 << 1;
		constants72[45] = 1 << (1 << 1);
		constants72[46] = 0x21 ^ 0x26;
		constants72[47] = 3 << 3;
		// Entries 3, 48 and 112 are negated, so code reading the table must not assume every entry
		// is non-negative.
		constants72[48] = -(0x60 ^ 0x64);
		constants72[49] = 1 << (1 << (1 << 1));
		constants72[50] = 0xe0 ^ 0x85;
		constants72[51] = 3 << (1 << (1 << 1));
		constants72[52] = (1 << (0xb5 ^ 0xb0) ^ (0x94 ^ 0xb1)) << (1 << 1);
		constants72[53] = 0x44 ^ 0x4b;
		constants72[54] = 3 << (1 << 1);
		constants72[55] = ((0x84 ^ 0xb7) << 1 ^ (0xb0 ^ 0x85)) << 1;
		constants72[56] = ((0x8d ^ 0xa8) << 1) + ((7 ^ 0x2e) << 1) - ((2 ^ 0x47) << 1)
						  + (132 + 32 - 125 + 110);
		constants72[57] = (49 + 90 - 32 + 90 ^ (0x86 ^ 0xc7) << 1) << 1;
		constants72[58] = (5 ^ 0x2e ^ 3 << (1 << (1 << 1))) << (1 << 1);
		constants72[59] = (0xb1 ^ 0x88) << 1;
		constants72[60] = (0x66 ^ 0x7f) << 1 ^ (0x37 ^ 0x4a);
		constants72[61] = 0x35 ^ 0x1c ^ (0x1b ^ 0x36) << 1;
		constants72[62] = 0xe3 ^ 0xb2;
		constants72[63] = (0x45 ^ 0x74 ^ (0x39 ^ 0x34) << (1 << 1)) << 3;
		constants72[64] = ((9 ^ 0x24) << 1 ^ (0x87 ^ 0xc0)) << (1 << 1);
		constants72[65] = ((0xbd ^ 0xb6) << (1 << 1) ^ (0x49 ^ 0x4e)) << 1;
		constants72[66] = (0x89 ^ 0x82) << 3;
		constants72[67] = 0x12 ^ 0x73 ^ (0x67 ^ 0x7c) << 1;
		constants72[68] = (180 + 59 - 76 + 52 ^ (0x24 ^ 0x6d) << 1) << 1;
		constants72[69] = 0x50 ^ 9;
		constants72[70] = (0x66 ^ 0x4b) << 1;
		constants72[71] = 64 + 99 - 130 + 106;
		constants72[72] = 0x70 ^ 0x2b;
		constants72[73] = (1 << (0x34 ^ 0x33) ^ 43 + 1 - 16 + 135) << (1 << 1);
		constants72[74] = ((0xb5 ^ 0x90) << 1) + ((0x5b ^ 0x68) << 1)
						  - ((0x9a ^ 0xb9) << (1 << 1)) + (0x32 ^ 0x4f);
		constants72[75] = (0x8d ^ 0x9c) + ((0x22 ^ 0x67) << 1) - (0x36 ^ 0x6d) + (0x43 ^ 0xe);
		constants72[76] = (0x20 ^ 0x71) << 1;
		constants72[77] = (0x74 ^ 0x7d) << (1 << (1 << 1));
		constants72[78] = (0xf4 ^ 0xa7) + (0x78 ^ 0x63) - (1 << 1) + (0x3d ^ 0xa);
		constants72[79] = (0x1a ^ 0x1f) << (0x14 ^ 0x11);
		constants72[80] = 0xc7 ^ 0xbc;
		// Every partial sum and the 16-place shift stay far below the int limit, so this
		// expression cannot overflow.
		constants72[81] = ((0x34 ^ 0x73) << 1 ^ 131 + 136 - 222 + 122) << (1 << 1);
		constants72[82] = 129 + 113 - 227 + 150;
		constants72[83] = 0xf9 ^ 0x84;
		constants72[84] = ((0x17 ^ 0x1c) << 1 ^ (0x1a ^ 0x6f)) << 1;
		constants72[85] = 60 + 59 - 76 + 100;
		constants72[86] = (0x1c ^ 0x7b) + ((0x99 ^ 0xb4) << (1 << 1)) - (0x1e ^ 0x7f) + (0x70 ^ 0x7d);
		constants72[87] = (0x32 ^ 0x2b) << 3;
		constants72[88] = (0x2f ^ 0x3a) + (167 + 56 - 212 + 184) - (3 ^ 0x76) + ((0x15 ^ 0x26) << 1);
		constants72[89] = 176 + 23 - 29 + 13 + (0x84 ^ 0x93) - ((0x11 ^ 0xe) << (1 << 1))
						  + (0xc5 ^ 0xbc);
		constants72[90] = 136 + 130 - 186 + 79;
		constants72[91] = (140 + 111 - 102 + 8 ^ (5 ^ 0x58) << 1) << (1 << 1);
		constants72[92] = (0x9c ^ 0xaf) << (1 << 1);
		constants72[93] = (0x58 ^ 0x5f) << (1 << (1 << 1));
		constants72[94] = 0x19 ^ 0x74;
		constants72[95] = ((0xb8 ^ 0xbd) << (1 << 1) ^ (0xa ^ 0x23)) << 1;
		constants72[96] = (0x2d ^ 0x38) << (1 << 1);
		constants72[97] = 0x6b ^ 0x46 ^ (0xe ^ 0x31) << 1;
		// The shift amount is 1 << (1 << 2) = 16, and since + and - bind tighter it applies to the
		// whole sum; the sum is small enough that the result still fits in a positive int.
		constants72[98] = (0x9e ^ 0x91) << 1;
		constants72[99] = ((0x2d ^ 0x36) << 1 ^ (0xb6 ^ 0x9f)) << (1 << 1);
		constants72[100] = (0x82 ^ 0x95) << (1 << 1);
		constants72[101] = (0x36 ^ 0x59) + ((0x5e ^ 0x49) << 1) - ((0x85 ^ 0xb6) << 1)
						   + ((0x3f ^ 0x10) << 1);
		constants72[102] = 25 + 107 - 23 + 32 + (1 << (5 ^ 0)) - (14 + 52 - 62 + 129) + (0x23 ^ 0x52);
		constants72[103] = (0x31 ^ 0xe) << 1;
		constants72[104] = 112 + 103 - 203 + 175 ^ (0x4b ^ 0x2a) << 1;
		constants72[105] = (0x30 ^ 0x25 ^ (0x13 ^ 2) << 1) << 1;
		constants72[106] = (0xae ^ 0xa3) << 3;
		constants72[107] = (0x6b ^ 0x36) + ((0x6a ^ 0x73) << (1 << 1)) - (141 + 39 - 87 + 50)
						   + (0x30 ^ 0x47);
		constants72[108] = 155 + 77 - 224 + 163;
		constants72[109] = ((0x64 ^ 0x29) << 1 ^ 105 + 118 - 134 + 88) << (1 << 1);
		constants72[110] = (0xcc ^ 0x97) << 1;
		constants72[111] = 0x29 ^ 0x24;
		constants72[112] = -(134 + 30 - 45 + 56 ^ (0x4f ^ 0x1a) << 1);
		constants72[113] = (0x6c ^ 0x57) << (1 << 1);
		constants72[114] = 141 + 1 - -14 + 49;
		constants72[115] = (0xdd ^ 0xba) << 1;
		constants72[116] = (0x7b ^ 0x2c) + (57 + 47 - 90 + 113) - (16 + 79 - 80 + 120) + (1 << (0xb5 ^ 0xb2));
		constants72[117] = (0x30 ^ 0x3d) << (1 << (1 << 1));
		constants72[118] = (0x3b ^ 0x3c) << 1;
		constants72[119] = 3 + 4 - -100 + 112;
		constants72[120] = 58 + 378 - 307 + 328;
		// The shift applies to the whole sum: 32 + 36 + 99 + 62 = 229, and 229 << 1 = 458.
		constants72[121] = 32 + 36 - -99 + 62 << 1;
		constants72[122] = 427 + 101 - 136 + 67;
		constants72[123] = 3782172 + 3564788 - -4902166 + 2796193
						   + (343175 + 182993 - 276673 + 173218 << (1 << (1 << 1)))
						   - (3249815 + 19044825 - 20799697 + 19045218) + (3009691 + 14025117 - 12769039 + 11242880);
		constants72[124] = 198 + 77 - 35 + 7 << (1 << 1);
		constants72[125] = 9 ^ 0x28;
		constants72[126] = (0xa3 ^ 0x80 ^ (0xc ^ 0x1b) << 1) << 1;
		constants72[127] = 179 + 124 - 62 + 6 << 1;
		constants72[128] = (0xa9 ^ 0x9a ^ (0x5e ^ 0x53) << (1 << 1)) << (1 << 1);
		constants72[129] = (0x6b ^ 0x60) << 1;
		constants72[130] = ((0x70 ^ 0x4f) << 3) + (253 + 63 - 77 + 20) - (4 + 69 - 32 + 126 << 1)
						   + ((0x65 ^ 0x62) << (1 << (1 << 1))) << 1;
		constants72[131] = 91 + 164 - 254 + 270 << (1 << 1);
		constants72[132] = (0x76 ^ 0x6d) + (0x4c ^ 0x7f) - (0x30 ^ 0x39) + ((0x33 ^ 0x20) << (1 << 1))
						   << 1;
		constants72[133] = (0xed ^ 0x8a ^ (0x67 ^ 0x6a) << 1) << 3;
		constants72[134] = 676 + 53 - -249 + 21;
		constants72[135] = 360 + 46 - 125 + 218 << 1;
		constants72[136] = 530 + 811 - 383 + 55;
		constants72[137] = 331 + 207 - 301 + 270 << 1;
		constants72[138] = 624 + 248 - 532 + 341 + (170 + 152 - 254 + 201) - (0xfd ^ 0xa0) + ((0x72 ^ 0x3d) << 1);
		constants72[139] = 76 + 11 - 31 + 71 << 3;
		constants72[140] = (0x9b ^ 0xb2) << 1 ^ (0xd9 ^ 0x80);
		constants72[141] = 16 + 133 - 127 + 167 + (71 + 56 - 6 + 22) - ((0x79 ^ 0x30) << 1) + (0xcd ^ 0x88)
						   << (1 << (1 << (1 << 1)));
		constants72[142] = 27449 + 5484 - 8787 + 8877;
		constants72[143] = 5107433 + 1320960 - 3917522 + 4932940;
		constants72[144] = 138 + 112 - 248 + 163 ^ (0xc4 ^ 0x8b) << 1;
		constants72[145] = (0x77 ^ 0x72) << (1 << (1 << 1)) ^ (0x26 ^ 0x11);
		constants72[146] = 0x2c ^ 0x45;
		constants72[147] = 7 + 201 - 170 + 467 << (1 << (1 << 1));
		constants72[148] = 128 + 120 - 163 + 46 ^ (0x32 ^ 0x69) << 1;
		constants72[149] = 0x98 ^ 0x89;
		constants72[150] = ((0xd9 ^ 0xc0) << (1 << 1) ^ (0x4f ^ 0x22)) << 1;
		constants72[151] = 1 ^ (0x30 ^ 0x39) << 1;
		constants72[152] = 0x8c ^ 0x99;
		constants72[153] = 0x8c ^ 0x9b;
		constants72[154] = 0x84 ^ 0x9f ^ 1 << 1;
		constants72[155] = 81 + 81 - 69 + 38 ^ (0x18 ^ 0xb) << 3;
		constants72[156] = 0x98 ^ 0x85;
		constants72[157] = 0x73 ^ 0x6c;
		constants72[158] = 1 << (0xa7 ^ 0xa2);
		constants72[159] = (88 + 132 - 75 + 8 ^ (0x41 ^ 0x50) << 3) << 1;
		constants72[160] = 0x29 ^ 0xa;
		constants72[161] = (0x4a ^ 0x43) << (1 << 1);
		constants72[162] = (0x18 ^ 0x21) << 1 ^ (0x37 ^ 0x60);
		constants72[163] = (0x40 ^ 0x53) << 1;
		constants72[164] = 0xb0 ^ 0x97;
		constants72[165] = 0xba ^ 0x93;
		constants72[166] = (0x56 ^ 0x43) << 1;
		constants72[167] = 3 << 1 ^ (0x99 ^ 0xb4);
		constants72[168] = (9 ^ 2) << (1 << 1);
		constants72[169] = 0xef ^ 0xc2;
		constants72[170] = (0xaa ^ 0xbd) << 1;
		constants72[171] = 0x61 ^ 0x4e;
		constants72[172] = 151 + 14 - 140 + 154 ^ (0x83 ^ 0xc2) << 1;
		constants72[173] = ((0x62 ^ 0x41) << 1 ^ (0x7d ^ 0x22)) << 1;
		constants72[174] = 0x11 ^ 0xc ^ (0x89 ^ 0x9e) << 1;
		constants72[175] = (0x4f ^ 0x42) << (1 << 1);
	}
	/**
	 * Each of these predicates wraps a single comparison operator with no side effects, so a call
	 * can be replaced by the operator it wraps without changing behaviour.
	 */
	private static boolean intEquals3(int a, int b) {
		return a == b;
	}
	private static boolean intAtLeast(int a, int b) {
		return a >= b;
	}
	private static boolean intLessThan2(int a, int b) {
		return a < b;
	}
	private static boolean intAtMost(int a, int b) {
		return a <= b;
	}
	private static boolean intGreaterThan(int a, int b) {
		return a > b;
	}
	/**
	 * For references, isSameRef tests identity with ==, not equals, so two distinct but equal
	 * objects compare as different.
	 */
	private static boolean isNotNull70(Object o) {
		return o != null;
	}
	private static boolean isSameRef(Object a, Object b) {
		return a == b;
	}
	private static boolean isNull(Object o) {
		return o == null;
	}
	private static boolean isNonZero64(int v) {
		return v != 0;
	}
	private static boolean isZero(int v) {
		return v == 0;
	}
	private static boolean isNonNegative(int v) {
		return v >= 0;
	}
	private static boolean isNegative(int v) {
		return v < 0;
	}
	private static boolean isNotPositive(int v) {
		return v <= 0;
	}
	private static boolean isPositive(int v) {
		return v > 0;
	}
	private static boolean intNotEquals(int a, int b) {
		return a != b;
	}
	/**
	 * Returns -1, 0 or 1 just as Long.compare does; for example compareLongs(5, 3) takes the last
	 * branch and returns 1. It compares without subtracting, so extreme values such as
	 * Long.MIN_VALUE and Long.MAX_VALUE cannot overflow the result.
	 */
	private static int compareLongs(long a, long b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}
	/**
	 * Same body as compareLongs, so both always give the same result for the same arguments.
	 */
	private static int compareLongValues(long a, long b) {
		return a < b ? -1 : (a == b ? 0 : 1);
	}

	/**
	 * Only drops references and resets flags; it calls no method on the objects the fields held.
	 * Nothing locks here, so a thread reading these fields during the call may see a mix of old
	 * and cleared values.
	 */
	public static void clears() {
		// Resets the static fields to their defaults.
		actions = null;
		currentPlayer = null;
		listener = null;
		buffer = null;
		clockOrigin = 0L;
		keyTable = null;
		cipherTable = null;
		macTable = null;
		connected = false;
		handshakeOk = false;
		callback = null;
		closing = false;
		// After this the table is null, so reading any entry throws NullPointerException until
		// initOpcodeTable fills it again.
		constants72 = null;
	}
}
