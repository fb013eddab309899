/*
 * Builds a static table of 196 int values in initValues, each computed at run time from integer
 * literals combined with XOR, shifts, AND, addition and subtraction, and in many entries from the
 * lengths of one-space and three-space string literals. The table lives in the private static
 * field constants115, which stays null until initValues has run, so any read of an entry depends
 * on that call happening first. Each run allocates a fresh array and fills the slots from index 0
 * to 195 in order.
 */
package app.net6;

public final class ConstantTable extends GameController implements
		MessageHandler {

	/**
	 * Null until initValues runs; afterwards it holds exactly 196 entries, so valid indexes are 0
	 * to 195 and any other index throws ArrayIndexOutOfBoundsException.
	 */
	private static int[] constants115;

	// Fills the lookup table of integer constants used across the class.
	private static void initValues() {
		// Replaces any earlier array with a new zero-filled one, so values from a previous call
		// are dropped; the statements below then assign each index from 0 through 195 exactly
		// once.
		constants115 = new int[196];
		// The string literals act as numbers: " ".length() is 1 and "   ".length() is 3, so (1 <<
		// 1) is 2. Java binds additive operators before shifts and shifts before ^, so this reads
		// (95 + 95 - 45 + 26) ^ ((0x65 ^ 0x4e) << 2), which is 171 ^ (43 << 2) = 171 ^ 172 = 7.
		ConstantTable.constants115[0] = 95 + 95 - 45 + 26 ^ (0x65 ^ 0x4e) << (" ".length() << " ".length());
		// 1 << 3 gives 8.
		ConstantTable.constants115[1] = " ".length() << "   ".length();
		// Because & binds tighter than ^ only outside the parentheses here, this is 12 & (12 ^
		// -1); 12 ^ -1 is the bitwise complement of 12, so the AND clears every bit and the entry
		// is 0.
		ConstantTable.constants115[2] = "   ".length() << (" ".length() << " ".length())
				& ("   ".length() << (" ".length() << " ".length()) ^ -" ".length());
		// The nested shifts evaluate innermost first: 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 gives
		// 16.
		ConstantTable.constants115[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		ConstantTable.constants115[4] = " ".length();
		ConstantTable.constants115[5] = 0x49 ^ 0x7c;
		ConstantTable.constants115[6] = " ".length() << " ".length();
		ConstantTable.constants115[7] = "   ".length();
		ConstantTable.constants115[8] = (0x6e ^ 0x69) << "   ".length();
		ConstantTable.constants115[9] = " ".length() << (" ".length() << " ".length());
		ConstantTable.constants115[10] = 0x6c ^ 0x69;
		ConstantTable.constants115[11] = "   ".length() << " ".length();
		ConstantTable.constants115[12] = 0x34 ^ 0x3d;
		// (0xb1 ^ 0xb4) is 5, shifted left by 4 gives 80, and 0x52 ^ 0x61 is 51, so the entry is
		// 80 ^ 51 = 99.
		ConstantTable.constants115[13] = (0xb1 ^ 0xb4) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x61);
		// The sum 63 + 14 - 10 + 62 is 129 and (0xb5 ^ 0x94) << 2 is 132; 129 ^ 132 is 5, and the
		// final shift by 1 stores 10.
		ConstantTable.constants115[14] = (63 + 14 - 10 + 62 ^ (0xb5 ^ 0x94) << (" ".length() << " ".length())) << " ".length();
		ConstantTable.constants115[15] = 0x2f ^ 0x24;
		ConstantTable.constants115[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		ConstantTable.constants115[17] = "   ".length() << (" ".length() << " ".length());
		ConstantTable.constants115[18] = 0x76 ^ 0x7b;
		ConstantTable.constants115[19] = (0x1c ^ 0x2f) << " ".length();
		// 0x15 ^ 0x4c is 89 and 0x2f << 1 is 94; 89 ^ 94 is 7, and shifting that left by 1 stores
		// 14.
		ConstantTable.constants115[20] = (0x15 ^ 0x4c ^ (0 ^ 0x2f) << " ".length()) << " ".length();
		ConstantTable.constants115[21] = 0x1c ^ 0xd ^ (0x30 ^ 0x3f) << " ".length();
		ConstantTable.constants115[22] = (0x1b ^ 2) << (" ".length() << " ".length());
		ConstantTable.constants115[23] = (0x73 ^ 0x1e ^ "   ".length() << (0x59 ^ 0x5c)) << "   ".length();
		ConstantTable.constants115[24] = 0x10 ^ 0x21;
		ConstantTable.constants115[25] = ((0xaf ^ 0xa4) << (" ".length() << " ".length()) ^ (0x58 ^ 0x73))
				<< (" ".length() << (" ".length() << " ".length()));
		ConstantTable.constants115[26] = 0xd6 ^ 0x93;
		ConstantTable.constants115[27] = " ".length() << "   ".length() ^ (0x6b ^ 0x16);
		ConstantTable.constants115[28] = 0xf5 ^ 0x90 ^ (0x44 ^ 0x49) << (" ".length() << " ".length());
		ConstantTable.constants115[29] = (0xf ^ 0) << "   ".length();
		ConstantTable.constants115[30] = 0x82 ^ 0x93;
		ConstantTable.constants115[31] = ((0xa2 ^ 0x8b) << (" ".length() << " ".length()) ^ 130 + 37 - 107 + 113) << " ".length();
		ConstantTable.constants115[32] = 0x98 ^ 0x8b;
		ConstantTable.constants115[33] = 0x81 ^ 0xb6;
		ConstantTable.constants115[34] = ((0x61 ^ 0x52) << " ".length() ^ (0xca ^ 0xa9)) << (" ".length() << " ".length());
		ConstantTable.constants115[35] = 0xd1 ^ 0xc4;
		ConstantTable.constants115[36] = (0x7f ^ 0x66) << " ".length();
		ConstantTable.constants115[37] = (0xb7 ^ 0xc6 ^ (0x36 ^ 0xb) << " ".length()) << " ".length();
		ConstantTable.constants115[38] = 9 ^ 0x1e;
		ConstantTable.constants115[39] = (0xb8 ^ 0x91 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
		ConstantTable.constants115[40] = "   ".length() << "   ".length();
		// The sum on the right is computed before the XOR: (0x22 ^ 0x37) << 3 is 168 and 20 + 135
		// - 130 + 152 is 177, so the entry is 168 ^ 177 = 25.
		ConstantTable.constants115[41] = (0x22 ^ 0x37) << "   ".length() ^ 20 + 135 - 130 + 152;
		ConstantTable.constants115[42] = (0x8e ^ 0x93) << (" ".length() << " ".length());
		ConstantTable.constants115[43] = (0xbc ^ 0xb1) << " ".length();
		ConstantTable.constants115[44] = 0x9a ^ 0x81;
		ConstantTable.constants115[45] = (143 + 113 - 108 + 25 ^ (0x53 ^ 6) << " ".length()) << (" ".length() << " ".length());
		ConstantTable.constants115[46] = 0xb1 ^ 0xac;
		ConstantTable.constants115[47] = 0x9d ^ 0xae;
		ConstantTable.constants115[48] = ((0xc ^ 0x5d) << " ".length() ^ 153 + 120 - 194 + 94) << " ".length();
		ConstantTable.constants115[49] = (0x27 ^ 0x20) << (" ".length() << (" ".length() << " ".length())) ^ (0xab ^ 0xc4);
		ConstantTable.constants115[50] = (0xa4 ^ 0x9f) << (" ".length() << " ".length()) ^ 29 + 113 - -5 + 20;
		// The shift distance is itself computed: (0x4b ^ 0x68) << 1 is 70 and 0xda ^ 0x99 is 67,
		// so the distance is 70 ^ 67 = 5 and the entry is 1 << 5 = 32.
		ConstantTable.constants115[51] = " ".length() << ((0x4b ^ 0x68) << " ".length() ^ (0xda ^ 0x99));
		ConstantTable.constants115[52] = 0x21 ^ 0x32 ^ (0xa ^ 0x13) << " ".length();
		ConstantTable.constants115[53] = ((0x3e ^ 0x25) << " ".length() ^ (0x50 ^ 0x6b)) << (" ".length() << " ".length());
		ConstantTable.constants115[54] = (0x14 ^ 5) << " ".length();
		// 175 + 88 - 87 + 3 is 179 and (0x68 ^ 0x61) << 4 is 144, giving 179 ^ 144 = 35.
		ConstantTable.constants115[55] = 175 + 88 - 87 + 3 ^ (0x68 ^ 0x61) << (" ".length() << (" ".length() << " ".length()));
		ConstantTable.constants115[56] = (0x2c ^ 0x25) << (" ".length() << " ".length());
		ConstantTable.constants115[57] = 0x4e ^ 0x6b;
		ConstantTable.constants115[58] = (0xa5 ^ 0xb6) << " ".length();
		ConstantTable.constants115[59] = 0x57 ^ 0x70;
		// 0x33 ^ 0x3c is 15 and (0x9b ^ 0x9e) << 1 is 10; 15 ^ 10 is 5, and the shift by 3 stores
		// 40.
		ConstantTable.constants115[60] = (0x33 ^ 0x3c ^ (0x9b ^ 0x9e) << " ".length()) << "   ".length();
		ConstantTable.constants115[61] = (0x1f ^ 6) << (" ".length() << " ".length()) ^ (0x24 ^ 0x69);
		ConstantTable.constants115[62] = 0xdb ^ 0xa2;
		ConstantTable.constants115[63] = (0x5c ^ 0x57 ^ (0xb9 ^ 0xb6) << " ".length()) << " ".length();
		ConstantTable.constants115[64] = (0xaa ^ 0xb5) << " ".length() ^ (0x56 ^ 0x43);
		ConstantTable.constants115[65] = 0xd6 ^ 0xa1;
		ConstantTable.constants115[66] = (0x16 ^ 0x1d) << (" ".length() << " ".length());
		ConstantTable.constants115[67] = 0x3a ^ 0x57 ^ " ".length() << ("   ".length() << " ".length());
		ConstantTable.constants115[68] = (0xb5 ^ 0x92) << " ".length() ^ (0x11 ^ 0x62);
		ConstantTable.constants115[69] = ((0x63 ^ 0x30) << " ".length() ^ 52 + 147 - 29 + 7) << " ".length();
		ConstantTable.constants115[70] = (0x3c ^ 0x33) << (" ".length() << " ".length()) ^ (0x48 ^ 0x5b);
		ConstantTable.constants115[71] = (0x49 ^ 0x4e ^ (0x1f ^ 0x18) << (" ".length() << " ".length())) << " ".length();
		ConstantTable.constants115[72] = 0xa5 ^ 0xc0;
		// The distance 3 << 1 is 6, so this stores 1 << 6 = 64.
		ConstantTable.constants115[73] = " ".length() << ("   ".length() << " ".length());
		ConstantTable.constants115[74] = 0x1a ^ 0x77;
		ConstantTable.constants115[75] = 0xcc ^ 0x99;
		ConstantTable.constants115[76] = ("   ".length() << "   ".length() ^ (0x68 ^ 0x4d)) << " ".length();
		ConstantTable.constants115[77] = 0xe5 ^ 0xb4 ^ (0xbf ^ 0xb2) << "   ".length();
		ConstantTable.constants115[78] = (0x8f ^ 0xba) << " ".length();
		ConstantTable.constants115[79] = (0x13 ^ 4) << (" ".length() << " ".length()) ^ (0x12 ^ 0x27);
		ConstantTable.constants115[80] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x40 ^ 0x53))
				<< " ".length();
		ConstantTable.constants115[81] = (0x46 ^ 0x43) << (" ".length() << (" ".length() << " ".length()));
		ConstantTable.constants115[82] = (0x53 ^ 0x62 ^ (0x93 ^ 0x9e) << " ".length()) << " ".length();
		ConstantTable.constants115[83] = (0xe ^ 0x39) << " ".length();
		// 204 + 120 - 114 + 1 is 211, XORed with 9 << 4 = 144, giving 67.
		ConstantTable.constants115[84] = 204 + 120 - 114 + 1 ^ (0x5c ^ 0x55) << (" ".length() << (" ".length() << " ".length()));
		ConstantTable.constants115[85] = (0x1f ^ 0x28) << " ".length() ^ (0x6b ^ 0x48);
		ConstantTable.constants115[86] = (0x4d ^ 0x50) << " ".length();
		ConstantTable.constants115[87] = (5 ^ 0x14) << " ".length() ^ (0xa1 ^ 0xb8);
		ConstantTable.constants115[88] = (0x3c ^ 0x33) << (" ".length() << " ".length());
		ConstantTable.constants115[89] = (0x1e ^ 0x39) << " ".length();
		ConstantTable.constants115[90] = (0xcf ^ 0xa8 ^ (0xa4 ^ 0xab) << "   ".length()) << " ".length();
		ConstantTable.constants115[91] = 0x7e ^ 0x15 ^ (0x9b ^ 0x8e) << (" ".length() << " ".length());
		// 7 << 4 is 112 and 0x23 ^ 0x58 is 123; 112 ^ 123 is 11, and 11 << 3 stores 88.
		ConstantTable.constants115[92] = ((7 ^ 0) << (" ".length() << (" ".length() << " ".length())) ^ (0x23 ^ 0x58)) << "   ".length();
		ConstantTable.constants115[93] = (6 ^ 3 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		ConstantTable.constants115[94] = "   ".length() << " ".length() ^ (0xc2 ^ 0xab);
		ConstantTable.constants115[95] = ("   ".length() << " ".length() ^ (0x69 ^ 0x54)) << " ".length();
		ConstantTable.constants115[96] = (0xbb ^ 0xbe) << "   ".length() ^ (0x19 ^ 0x7e);
		ConstantTable.constants115[97] = ((0x3f ^ 0x74) << " ".length() ^ 103 + 141 - 101 + 24) << " ".length();
		ConstantTable.constants115[98] = 0xe6 ^ 0xa1;
		ConstantTable.constants115[99] = (0xa2 ^ 0x9d) << (" ".length() << " ".length()) ^ 15 + 69 - 81 + 148;
		ConstantTable.constants115[100] = (0x6b ^ 0x42) << " ".length();
		ConstantTable.constants115[101] = 0x27 ^ 0x7e;
		// Here & does bind before ^: (0x4f ^ 0x6e) and (0x7d ^ 0x5c) are both 33, so 33 & ~33 is
		// 0, and the entry reduces to 0x14 ^ 0x75 = 97.
		ConstantTable.constants115[102] = (0x4f ^ 0x6e) & ~(0x7d ^ 0x5c) ^ (0x14 ^ 0x75);
		ConstantTable.constants115[103] = (0x9c ^ 0xb9) << " ".length();
		ConstantTable.constants115[104] = (0xc8 ^ 0xc1) << "   ".length();
		ConstantTable.constants115[105] = 0x43 ^ 0xa;
		ConstantTable.constants115[106] = 0xaf ^ 0x96 ^ (0xa6 ^ 0x89) << " ".length();
		ConstantTable.constants115[107] = (0x30 ^ 9) << " ".length();
		// 0x48 ^ 0x13 is 91 and 3 << 2 is 12, so the entry is 91 ^ 12 = 87.
		ConstantTable.constants115[108] = 0x48 ^ 0x13 ^ "   ".length() << (" ".length() << " ".length());
		ConstantTable.constants115[109] = 0x73 ^ 0x32;
		ConstantTable.constants115[110] = (0xf2 ^ 0x9d ^ (0x1e ^ 0x39) << " ".length()) << " ".length();
		ConstantTable.constants115[111] = ((0x6f ^ 0x4a) << (" ".length() << " ".length()) ^ 25 + 69 - 54 + 93)
				<< (" ".length() << " ".length());
		ConstantTable.constants115[112] = (115 + 108 - 196 + 104 ^ (0x66 ^ 0x6f) << (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		ConstantTable.constants115[113] = 0x55 ^ 0x62 ^ (0x69 ^ 0x70) << (" ".length() << " ".length());
		// The distance 3 << 1 is 6, so this stores 3 << 6 = 192.
		ConstantTable.constants115[114] = "   ".length() << ("   ".length() << " ".length());
		ConstantTable.constants115[115] = 159 + 130 - 204 + 120 ^ (0x39 ^ 0x66) << " ".length();
		ConstantTable.constants115[116] = " ".length() << "   ".length() ^ (0x16 ^ 0x6f);
		ConstantTable.constants115[117] = (7 ^ 0x1c) << (" ".length() << " ".length());
		ConstantTable.constants115[118] = 0xca ^ 0x91;
		ConstantTable.constants115[119] = (0x33 ^ 0x18 ^ (0xf ^ 0) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		ConstantTable.constants115[120] = 0x48 ^ 0x15;
		ConstantTable.constants115[121] = (0x9f ^ 0xb0) << " ".length();
		ConstantTable.constants115[122] = 0x26 ^ 0x79;
		// The inner distance works out to 0x15 ^ 0x2a = 63 XORed with (0x63 ^ 0x7e) << 1 = 58,
		// which is 5, so the entry is 3 << 5 = 96.
		ConstantTable.constants115[123] = "   ".length() << (0x15 ^ 0x2a ^ (0x63 ^ 0x7e) << " ".length());
		ConstantTable.constants115[124] = 0xdb ^ 0xa0;
		ConstantTable.constants115[125] = ((0xe3 ^ 0xb2) << " ".length() ^ 63 + 175 - 154 + 105) << (" ".length() << " ".length());
		ConstantTable.constants115[126] = 0x65 ^ 0x18;
		ConstantTable.constants115[127] = ((0x93 ^ 0xc4) << " ".length() ^ 1 + 48 - -61 + 35) << " ".length();
		// Mixed arithmetic with each shift in its own parentheses: 98 + 76 - 154 + 107 gives 127.
		ConstantTable.constants115[128] = ((0x73 ^ 0x42) << " ".length()) + ((0x4b ^ 0x58) << (" ".length() << " ".length()))
				- ((0x8b ^ 0xc6) << " ".length()) + (0x34 ^ 0x5f);
		// The distance is 0x7c ^ 0x2f = 83 XORed with (0xb2 ^ 0xa7) << 2 = 84, which is 7, so the
		// entry is 1 << 7 = 128.
		ConstantTable.constants115[129] = " ".length() << (0x7c ^ 0x2f ^ (0xb2 ^ 0xa7) << (" ".length() << " ".length()));
		// 85 + 65 - 79 + 58 gives 129, one less than this entry's index, as with the two entries
		// above.
		ConstantTable.constants115[130] = (0x3e ^ 0x6b) + (0xd5 ^ 0x94) - (0xe ^ 0x41) + ((0x28 ^ 0x35) << " ".length());
		ConstantTable.constants115[131] = (0x17 ^ 0x1a ^ (0x53 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
		// Plain decimal arithmetic: 111 + 95 - 109 + 34 is 131.
		ConstantTable.constants115[132] = 111 + 95 - 109 + 34;
		ConstantTable.constants115[133] = (0x84 ^ 0xa5) << (" ".length() << " ".length());
		ConstantTable.constants115[134] = 9 + 39 - -56 + 29;
		ConstantTable.constants115[135] = (0x6a ^ 0x29) << " ".length();
		ConstantTable.constants115[136] = 131 + 73 - 142 + 73;
		ConstantTable.constants115[137] = (9 ^ 0x18) << "   ".length();
		ConstantTable.constants115[138] = ((0x2c ^ 0x3d) << " ".length()) + (0xec ^ 0xb7) - ((3 ^ 6) << " ".length())
				+ ((0x77 ^ 0x7c) << " ".length());
		ConstantTable.constants115[139] = ((0 ^ 0x6f) << " ".length() ^ 51 + 71 - 25 + 58) << " ".length();
		ConstantTable.constants115[140] = ((0x4b ^ 0x46) << "   ".length()) + (112 + 67 - 175 + 123) - ((0xa8 ^ 0xc7) << " ".length())
				+ ((0x58 ^ 0x19) << " ".length());
		ConstantTable.constants115[141] = (0x89 ^ 0xaa) << (" ".length() << " ".length());
		// The "- -" pair adds the bracketed value, so this is 25 + 5 + 70 + 41 = 141.
		ConstantTable.constants115[142] = (0x2d ^ 0x34) + (0x4a ^ 0x4f) - -(0x7f ^ 0x39) + (0x74 ^ 0x5d);
		ConstantTable.constants115[143] = (0xcb ^ 0xa0 ^ (0x49 ^ 0x42) << (" ".length() << " ".length())) << " ".length();
		ConstantTable.constants115[144] = (0x7d ^ 0x72) + ((0x9b ^ 0x9c) << (" ".length() << (" ".length() << " ".length())))
				- (0x1a ^ 0x71) + (0xe ^ 0x75);
		// 0x78 ^ 0x35 is 77 and (0x73 ^ 0x62) << 2 is 68; 77 ^ 68 is 9, and 9 << 4 stores 144.
		ConstantTable.constants115[145] = (0x78 ^ 0x35 ^ (0x73 ^ 0x62) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		ConstantTable.constants115[146] = ((0x94 ^ 0xb5) << " ".length()) + (0x88 ^ 0x8d) - -(0x7b ^ 0x63) + ((9 ^ 0x10) << " ".length());
		ConstantTable.constants115[147] = (0xed ^ 0xa4) << " ".length();
		ConstantTable.constants115[148] = ((0xea ^ 0xaf) << " ".length()) + ((0x6f ^ 0x64) << "   ".length())
				- ((0x17 ^ 0x74) << " ".length()) + (0x49 ^ 0x3e);
		ConstantTable.constants115[149] = (0xf ^ 0x2a) << (" ".length() << " ".length());
		ConstantTable.constants115[150] = 83 + 112 - 137 + 91;
		ConstantTable.constants115[151] = (0xd9 ^ 0x92) << " ".length();
		ConstantTable.constants115[152] = 54 + 111 - 30 + 16;
		ConstantTable.constants115[153] = (0xa1 ^ 0xb2) << "   ".length();
		ConstantTable.constants115[154] = 96 + 126 - 206 + 137;
		ConstantTable.constants115[155] = (0xfc ^ 0xb1) << " ".length();
		ConstantTable.constants115[156] = (0xfb ^ 0xb0) + ((0x61 ^ 0x66) << "   ".length()) - (0x22 ^ 9) + (0x1c ^ 0x5f);
		ConstantTable.constants115[157] = ((0xed ^ 0xa6) << " ".length() ^ 53 + 2 - -7 + 115) << (" ".length() << " ".length());
		ConstantTable.constants115[158] = 127 + 65 - 180 + 125 + ((0x88 ^ 0x8f) << "   ".length()) - (31 + 135 - 158 + 159)
				+ (16 + 130 - 113 + 98);
		ConstantTable.constants115[159] = (0xfa ^ 0xb5) << " ".length();
		// 15 + 100 - 20 + 64 gives 159.
		ConstantTable.constants115[160] = (0x13 ^ 0x1c) + ((0xa5 ^ 0xbc) << (" ".length() << " ".length()))
				- ((0x4a ^ 0x4f) << (" ".length() << " ".length())) + (" ".length() << ("   ".length() << " ".length()));
		// Both the value and the distance reduce to 5: 26 ^ 31 on the left and 108 ^ 105 on the
		// right, so the entry is 5 << 5 = 160.
		ConstantTable.constants115[161] = ((0x8c ^ 0x81) << " ".length() ^ (0xdf ^ 0xc0))
				<< ((0x26 ^ 0x3d) << (" ".length() << " ".length()) ^ (0x45 ^ 0x2c));
		ConstantTable.constants115[162] = ((0x7a ^ 0x71) << (" ".length() << " ".length())) + ((0x31 ^ 0x78) << " ".length())
				- (0x51 ^ 0x3c) + ((5 ^ 0) << (" ".length() << (" ".length() << " ".length())));
		ConstantTable.constants115[163] = (0xfa ^ 0xab) << " ".length();
		ConstantTable.constants115[164] = (0xa0 ^ 0xb1) + (0xaf ^ 0x9e) - ((7 ^ 0x14) << " ".length()) + (66 + 128 - 64 + 5);
		ConstantTable.constants115[165] = (0x3f ^ 0x16) << (" ".length() << " ".length());
		ConstantTable.constants115[166] = 31 + 55 - -39 + 14 + ((0xf ^ 0x24) << " ".length()) - (140 + 38 - 137 + 130) + (0xcf ^ 0xa0);
		ConstantTable.constants115[167] = (1 ^ 0x2c ^ (0x5b ^ 0x64) << " ".length()) << " ".length();
		// 24 + 87 - 48 + 104 is 167.
		ConstantTable.constants115[168] = 24 + 87 - 48 + 104;
		ConstantTable.constants115[169] = ((0x86 ^ 0xa9) << " ".length() ^ (0xfd ^ 0xb6)) << "   ".length();
		ConstantTable.constants115[170] = 154 + 166 - 281 + 130;
		ConstantTable.constants115[171] = ((0x87 ^ 0x90) << (" ".length() << " ".length()) ^ (0x1e ^ 0x17)) << " ".length();
		ConstantTable.constants115[172] = ((0x1f ^ 0x10) << (" ".length() << " ".length())) + (" ".length() << (0x3d ^ 0x3a))
				- ((0x21 ^ 0x60) << " ".length()) + (0xdb ^ 0xaa);
		ConstantTable.constants115[173] = ((0xc7 ^ 0xc2) << " ".length() ^ (0x61 ^ 0x40)) << (" ".length() << " ".length());
		ConstantTable.constants115[174] = 111 + 169 - 159 + 52;
		ConstantTable.constants115[175] = ((0x5a ^ 0x75) << " ".length() ^ (0x71 ^ 0x78)) << " ".length();
		ConstantTable.constants115[176] = 113 + 72 - 87 + 77;
		ConstantTable.constants115[177] = (0xbd ^ 0xb6) << (" ".length() << (" ".length() << " ".length()));
		ConstantTable.constants115[178] = 71 + 119 - 131 + 118;
		ConstantTable.constants115[179] = (0x27 ^ 0x66 ^ "   ".length() << "   ".length()) << " ".length();
		ConstantTable.constants115[180] = (0xc2 ^ 0x81) + (" ".length() << (0x31 ^ 0x36)) - ((0x64 ^ 0x7d) << " ".length())
				+ ((0x84 ^ 0x95) << " ".length());
		ConstantTable.constants115[181] = (0xfd ^ 0xc0 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		// The "- -" again adds, so 8 + 49 + 98 + 26 gives 181.
		ConstantTable.constants115[182] = 8 + 49 - -98 + 26;
		ConstantTable.constants115[183] = (0x48 ^ 0x71 ^ (0x59 ^ 0x68) << " ".length()) << " ".length();
		ConstantTable.constants115[184] = (0xd7 ^ 0x84) + ("   ".length() << (" ".length() << " ".length())) - -(0x53 ^ 6)
				+ "   ".length();
		ConstantTable.constants115[185] = (0xd1 ^ 0xc6) << "   ".length();
		ConstantTable.constants115[186] = ((0x18 ^ 0x59) << " ".length()) + ((0x8d ^ 0xc6) << " ".length())
				- ((0x21 ^ 0x10) << " ".length()) + "   ".length();
		ConstantTable.constants115[187] = (0x35 ^ 0x68) << " ".length();
		ConstantTable.constants115[188] = 62 + 126 - 95 + 34 + (0xa ^ 1) - ((0x85 ^ 0xb0) << " ".length()) + (36 + 67 - -34 + 18);
		ConstantTable.constants115[189] = ((0x66 ^ 0x49) << (" ".length() << " ".length()) ^ 132 + 20 - 132 + 127)
				<< (" ".length() << " ".length());
		ConstantTable.constants115[190] = ((0x45 ^ 0x40) << (" ".length() << (" ".length() << " ".length()))) + (0x7f ^ 2)
				- (117 + 154 - 230 + 140) + (87 + 139 - 135 + 74);
		ConstantTable.constants115[191] = (0x18 ^ 0x47) << " ".length();
		ConstantTable.constants115[192] = 65 + 111 - 130 + 145;
		ConstantTable.constants115[193] = ((0xb1 ^ 0xb8) << " ".length() ^ (0x66 ^ 0x6d)) << "   ".length();
		// Unary minus on the length 1 stores -1.
		ConstantTable.constants115[194] = -" ".length();
		// Additive operators bind before the shift, so the sum 329 + 473 - 641 + 344 = 505 is
		// shifted left by 4, storing 8080.
		ConstantTable.constants115[195] = 329 + 473 - 641 + 344 << (" ".length() << (" ".length() << " ".length()));
	}

}
