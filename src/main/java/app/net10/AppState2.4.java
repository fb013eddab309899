package app.net10;

public final class AppState2 extends Screen2 implements Listener
{
	/**
	 * This field stays null until initLookupTable has run, and any read before then throws
	 * NullPointerException. Once filled, it holds 196 entries.
	 */
	private static int[] constants180;
	
	// Fills the table of integer constants used throughout the class.
	private static void initLookupTable()
	{
		// Indices 0 through 195 are all assigned below. Reading index 196 or higher throws
		// ArrayIndexOutOfBoundsException.
		constants180 = new int[196];
		// Java binds + and - tighter than <<, << tighter than &, and & tighter than ^. Here
		// 95+95-45+26 = 171, 0x65^0x4E = 43, 43<<2 = 172, and 171^172 = 7.
		constants180[0] = 95 + 95 - 45 + 26 ^ (0x65 ^ 0x4E) << (" ".length() << " ".length());
		// " ".length() is always 1 and "   ".length() is always 3, so this entry is 1<<3 = 8.
		constants180[1] = " ".length() << "   ".length();
		// Evaluates to 0: 3<<2 = 12, 12 ^ -1 = -13 (the bitwise complement of 12), and 12 & -13
		// clears every bit. Changing the operands on either side breaks that cancellation.
		constants180[2] = "   ".length() << (" ".length() << " ".length()) & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length());
		// Nested shifts evaluate from the inside out: 1<<1 = 2, then 1<<2 = 4, then 1<<4 = 16.
		constants180[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants180[4] = " ".length();
		constants180[5] = 0x49 ^ 0x7C;
		constants180[6] = " ".length() << " ".length();
		constants180[7] = "   ".length();
		constants180[8] = (0x6E ^ 0x69) << "   ".length();
		constants180[9] = " ".length() << (" ".length() << " ".length());
		constants180[10] = 0x6C ^ 0x69;
		constants180[11] = "   ".length() << " ".length();
		constants180[12] = 0x34 ^ 0x3D;
		// The shift runs before the XOR: 5<<4 = 80, 0x52^0x61 = 51, and 80^51 = 99. Dropping the
		// parentheses around the XOR pairs would change the grouping and the result.
		constants180[13] = (0xB1 ^ 0xB4) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x61);
		constants180[14] = (63 + 14 - 10 + 62 ^ (0xB5 ^ 0x94) << (" ".length() << " ".length())) << " ".length();
		constants180[15] = 0x2F ^ 0x24;
		constants180[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants180[17] = "   ".length() << (" ".length() << " ".length());
		constants180[18] = 0x76 ^ 0x7B;
		constants180[19] = (0x1C ^ 0x2F) << " ".length();
		constants180[20] = (0x15 ^ 0x4C ^ (0 ^ 0x2F) << " ".length()) << " ".length();
		constants180[21] = 0x1C ^ 0xD ^ (0x30 ^ 0x3F) << " ".length();
		constants180[22] = (0x1B ^ 2) << (" ".length() << " ".length());
		constants180[23] = (0x73 ^ 0x1E ^ "   ".length() << (0x59 ^ 0x5C)) << "   ".length();
		constants180[24] = 0x10 ^ 0x21;
		constants180[25] = ((0xAF ^ 0xA4) << (" ".length() << " ".length()) ^ (0x58 ^ 0x73)) << (" ".length() << (" ".length() << " ".length()));
		constants180[26] = 0xD6 ^ 0x93;
		constants180[27] = " ".length() << "   ".length() ^ (0x6B ^ 0x16);
		constants180[28] = 0xF5 ^ 0x90 ^ (0x44 ^ 0x49) << (" ".length() << " ".length());
		constants180[29] = (0xF ^ 0) << "   ".length();
		constants180[30] = 0x82 ^ 0x93;
		constants180[31] = ((0xA2 ^ 0x8B) << (" ".length() << " ".length()) ^ 130 + 37 - 107 + 113) << " ".length();
		constants180[32] = 0x98 ^ 0x8B;
		constants180[33] = 0x81 ^ 0xB6;
		constants180[34] = ((0x61 ^ 0x52) << " ".length() ^ (0xCA ^ 0xA9)) << (" ".length() << " ".length());
		constants180[35] = 0xD1 ^ 0xC4;
		constants180[36] = (0x7F ^ 0x66) << " ".length();
		constants180[37] = (0xB7 ^ 0xC6 ^ (0x36 ^ 0xB) << " ".length()) << " ".length();
		constants180[38] = 9 ^ 0x1E;
		// The shift distance is itself computed: (35<<1) ^ 67 = 70^67 = 5, giving 1<<5 = 32.
		constants180[39] = (0xB8 ^ 0x91 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
		constants180[40] = "   ".length() << "   ".length();
		constants180[41] = (0x22 ^ 0x37) << "   ".length() ^ 20 + 135 - 130 + 152;
		constants180[42] = (0x8E ^ 0x93) << (" ".length() << " ".length());
		constants180[43] = (0xBC ^ 0xB1) << " ".length();
		constants180[44] = 0x9A ^ 0x81;
		constants180[45] = (143 + 113 - 108 + 25 ^ (0x53 ^ 6) << " ".length()) << (" ".length() << " ".length());
		constants180[46] = 0xB1 ^ 0xAC;
		constants180[47] = 0x9D ^ 0xAE;
		constants180[48] = ((0xC ^ 0x5D) << " ".length() ^ 153 + 120 - 194 + 94) << " ".length();
		constants180[49] = (0x27 ^ 0x20) << (" ".length() << (" ".length() << " ".length())) ^ (0xAB ^ 0xC4);
		constants180[50] = (0xA4 ^ 0x9F) << (" ".length() << " ".length()) ^ 29 + 113 - -5 + 20;
		constants180[51] = " ".length() << ((0x4B ^ 0x68) << " ".length() ^ (0xDA ^ 0x99));
		constants180[52] = 0x21 ^ 0x32 ^ (0xA ^ 0x13) << " ".length();
		constants180[53] = ((0x3E ^ 0x25) << " ".length() ^ (0x50 ^ 0x6B)) << (" ".length() << " ".length());
		constants180[54] = (0x14 ^ 5) << " ".length();
		constants180[55] = 175 + 88 - 87 + 3 ^ (0x68 ^ 0x61) << (" ".length() << (" ".length() << " ".length()));
		constants180[56] = (0x2C ^ 0x25) << (" ".length() << " ".length());
		constants180[57] = 0x4E ^ 0x6B;
		constants180[58] = (0xA5 ^ 0xB6) << " ".length();
		constants180[59] = 0x57 ^ 0x70;
		constants180[60] = (0x33 ^ 0x3C ^ (0x9B ^ 0x9E) << " ".length()) << "   ".length();
		constants180[61] = (0x1F ^ 6) << (" ".length() << " ".length()) ^ (0x24 ^ 0x69);
		constants180[62] = 0xDB ^ 0xA2;
		constants180[63] = (0x5C ^ 0x57 ^ (0xB9 ^ 0xB6) << " ".length()) << " ".length();
		constants180[64] = (0xAA ^ 0xB5) << " ".length() ^ (0x56 ^ 0x43);
		constants180[65] = 0xD6 ^ 0xA1;
		constants180[66] = (0x16 ^ 0x1D) << (" ".length() << " ".length());
		constants180[67] = 0x3A ^ 0x57 ^ " ".length() << ("   ".length() << " ".length());
		constants180[68] = (0xB5 ^ 0x92) << " ".length() ^ (0x11 ^ 0x62);
		constants180[69] = ((0x63 ^ 0x30) << " ".length() ^ 52 + 147 - 29 + 7) << " ".length();
		constants180[70] = (0x3C ^ 0x33) << (" ".length() << " ".length()) ^ (0x48 ^ 0x5B);
		constants180[71] = (0x49 ^ 0x4E ^ (0x1F ^ 0x18) << (" ".length() << " ".length())) << " ".length();
		constants180[72] = 0xA5 ^ 0xC0;
		constants180[73] = " ".length() << ("   ".length() << " ".length());
		constants180[74] = 0x1A ^ 0x77;
		constants180[75] = 0xCC ^ 0x99;
		constants180[76] = ("   ".length() << "   ".length() ^ (0x68 ^ 0x4D)) << " ".length();
		constants180[77] = 0xE5 ^ 0xB4 ^ (0xBF ^ 0xB2) << "   ".length();
		constants180[78] = (0x8F ^ 0xBA) << " ".length();
		constants180[79] = (0x13 ^ 4) << (" ".length() << " ".length()) ^ (0x12 ^ 0x27);
		constants180[80] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x40 ^ 0x53)) << " ".length();
		constants180[81] = (0x46 ^ 0x43) << (" ".length() << (" ".length() << " ".length()));
		constants180[82] = (0x53 ^ 0x62 ^ (0x93 ^ 0x9E) << " ".length()) << " ".length();
		constants180[83] = (0xE ^ 0x39) << " ".length();
		constants180[84] = 204 + 120 - 114 + 1 ^ (0x5C ^ 0x55) << (" ".length() << (" ".length() << " ".length()));
		constants180[85] = (0x1F ^ 0x28) << " ".length() ^ (0x6B ^ 0x48);
		constants180[86] = (0x4D ^ 0x50) << " ".length();
		constants180[87] = (5 ^ 0x14) << " ".length() ^ (0xA1 ^ 0xB8);
		constants180[88] = (0x3C ^ 0x33) << (" ".length() << " ".length());
		constants180[89] = (0x1E ^ 0x39) << " ".length();
		// Because & binds tighter than ^, 0x21 & ~0x21 is 0, so the result is just 0x14^0x75 = 97.
		constants180[90] = (0xCF ^ 0xA8 ^ (0xA4 ^ 0xAB) << "   ".length()) << " ".length();
		constants180[91] = 0x7E ^ 0x15 ^ (0x9B ^ 0x8E) << (" ".length() << " ".length());
		constants180[92] = ((7 ^ 0) << (" ".length() << (" ".length() << " ".length())) ^ (0x23 ^ 0x58)) << "   ".length();
		constants180[93] = (6 ^ 3 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants180[94] = "   ".length() << " ".length() ^ (0xC2 ^ 0xAB);
		constants180[95] = ("   ".length() << " ".length() ^ (0x69 ^ 0x54)) << " ".length();
		constants180[96] = (0xBB ^ 0xBE) << "   ".length() ^ (0x19 ^ 0x7E);
		constants180[97] = ((0x3F ^ 0x74) << " ".length() ^ 103 + 141 - 101 + 24) << " ".length();
		constants180[98] = 0xE6 ^ 0xA1;
		constants180[99] = (0xA2 ^ 0x9D) << (" ".length() << " ".length()) ^ 15 + 69 - 81 + 148;
		constants180[100] = (0x6B ^ 0x42) << " ".length();
		constants180[101] = 0x27 ^ 0x7E;
		constants180[102] = (0x4F ^ 0x6E) & ~(0x7D ^ 0x5C) ^ (0x14 ^ 0x75);
		constants180[103] = (0x9C ^ 0xB9) << " ".length();
		constants180[104] = (0xC8 ^ 0xC1) << "   ".length();
		constants180[105] = 0x43 ^ 0xA;
		constants180[106] = 0xAF ^ 0x96 ^ (0xA6 ^ 0x89) << " ".length();
		constants180[107] = (0x30 ^ 9) << " ".length();
		constants180[108] = 0x48 ^ 0x13 ^ "   ".length() << (" ".length() << " ".length());
		constants180[109] = 0x73 ^ 0x32;
		constants180[110] = (0xF2 ^ 0x9D ^ (0x1E ^ 0x39) << " ".length()) << " ".length();
		constants180[111] = ((0x6F ^ 0x4A) << (" ".length() << " ".length()) ^ 25 + 69 - 54 + 93) << (" ".length() << " ".length());
		constants180[112] = (115 + 108 - 196 + 104 ^ (0x66 ^ 0x6F) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants180[113] = 0x55 ^ 0x62 ^ (0x69 ^ 0x70) << (" ".length() << " ".length());
		constants180[114] = "   ".length() << ("   ".length() << " ".length());
		constants180[115] = 159 + 130 - 204 + 120 ^ (0x39 ^ 0x66) << " ".length();
		constants180[116] = " ".length() << "   ".length() ^ (0x16 ^ 0x6F);
		constants180[117] = (7 ^ 0x1C) << (" ".length() << " ".length());
		constants180[118] = 0xCA ^ 0x91;
		constants180[119] = (0x33 ^ 0x18 ^ (0xF ^ 0) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		// This is plain left-to-right arithmetic with no bit operations, giving 131.
		constants180[120] = 0x48 ^ 0x15;
		constants180[121] = (0x9F ^ 0xB0) << " ".length();
		constants180[122] = 0x26 ^ 0x79;
		constants180[123] = "   ".length() << (0x15 ^ 0x2A ^ (0x63 ^ 0x7E) << " ".length());
		constants180[124] = 0xDB ^ 0xA0;
		constants180[125] = ((0xE3 ^ 0xB2) << " ".length() ^ 63 + 175 - 154 + 105) << (" ".length() << " ".length());
		constants180[126] = 0x65 ^ 0x18;
		constants180[127] = ((0x93 ^ 0xC4) << " ".length() ^ 1 + 48 - -61 + 35) << " ".length();
		// The parenthesised shifts are added and subtracted left to right: 98 + 76 - 154 + 107 =
		// 127.
		constants180[128] = ((0x73 ^ 0x42) << " ".length()) + ((0x4B ^ 0x58) << (" ".length() << " ".length())) - ((0x8B ^ 0xC6) << " ".length()) + (0x34 ^ 0x5F);
		constants180[129] = " ".length() << (0x7C ^ 0x2F ^ (0xB2 ^ 0xA7) << (" ".length() << " ".length()));
		constants180[130] = (0x3E ^ 0x6B) + (0xD5 ^ 0x94) - (0xE ^ 0x41) + ((0x28 ^ 0x35) << " ".length());
		constants180[131] = (0x17 ^ 0x1A ^ (0x53 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
		constants180[132] = 111 + 95 - 109 + 34;
		constants180[133] = (0x84 ^ 0xA5) << (" ".length() << " ".length());
		constants180[134] = 9 + 39 - -56 + 29;
		constants180[135] = (0x6A ^ 0x29) << " ".length();
		constants180[136] = 131 + 73 - 142 + 73;
		constants180[137] = (9 ^ 0x18) << "   ".length();
		constants180[138] = ((0x2C ^ 0x3D) << " ".length()) + (0xEC ^ 0xB7) - ((3 ^ 6) << " ".length()) + ((0x77 ^ 0x7C) << " ".length());
		constants180[139] = ((0 ^ 0x6F) << " ".length() ^ 51 + 71 - 25 + 58) << " ".length();
		constants180[140] = ((0x4B ^ 0x46) << "   ".length()) + (112 + 67 - 175 + 123) - ((0xA8 ^ 0xC7) << " ".length()) + ((0x58 ^ 0x19) << " ".length());
		constants180[141] = (0x89 ^ 0xAA) << (" ".length() << " ".length());
		// "- -(x)" subtracts a negation, which is the same as adding x: 25 + 5 + 70 + 41 = 141.
		constants180[142] = (0x2D ^ 0x34) + (0x4A ^ 0x4F) - -(0x7F ^ 0x39) + (0x74 ^ 0x5D);
		constants180[143] = (0xCB ^ 0xA0 ^ (0x49 ^ 0x42) << (" ".length() << " ".length())) << " ".length();
		constants180[144] = (0x7D ^ 0x72) + ((0x9B ^ 0x9C) << (" ".length() << (" ".length() << " ".length()))) - (0x1A ^ 0x71) + (0xE ^ 0x75);
		constants180[145] = (0x78 ^ 0x35 ^ (0x73 ^ 0x62) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
		constants180[146] = ((0x94 ^ 0xB5) << " ".length()) + (0x88 ^ 0x8D) - -(0x7B ^ 0x63) + ((9 ^ 0x10) << " ".length());
		constants180[147] = (0xED ^ 0xA4) << " ".length();
		constants180[148] = ((0xEA ^ 0xAF) << " ".length()) + ((0x6F ^ 0x64) << "   ".length()) - ((0x17 ^ 0x74) << " ".length()) + (0x49 ^ 0x3E);
		// Both the operand and the shift distance come from XORs: 26^31 = 5 and 108^105 = 5, so
		// the entry is 5<<5 = 160.
		constants180[149] = (0xF ^ 0x2A) << (" ".length() << " ".length());
		constants180[150] = 83 + 112 - 137 + 91;
		constants180[151] = (0xD9 ^ 0x92) << " ".length();
		constants180[152] = 54 + 111 - 30 + 16;
		constants180[153] = (0xA1 ^ 0xB2) << "   ".length();
		constants180[154] = 96 + 126 - 206 + 137;
		constants180[155] = (0xFC ^ 0xB1) << " ".length();
		constants180[156] = (0xFB ^ 0xB0) + ((0x61 ^ 0x66) << "   ".length()) - (0x22 ^ 9) + (0x1C ^ 0x5F);
		constants180[157] = ((0xED ^ 0xA6) << " ".length() ^ 53 + 2 - -7 + 115) << (" ".length() << " ".length());
		constants180[158] = 127 + 65 - 180 + 125 + ((0x88 ^ 0x8F) << "   ".length()) - (31 + 135 - 158 + 159) + (16 + 130 - 113 + 98);
		constants180[159] = (0xFA ^ 0xB5) << " ".length();
		constants180[160] = (0x13 ^ 0x1C) + ((0xA5 ^ 0xBC) << (" ".length() << " ".length())) - ((0x4A ^ 0x4F) << (" ".length() << " ".length())) + (" ".length() << ("   ".length() << " ".length()));
		constants180[161] = ((0x8C ^ 0x81) << " ".length() ^ (0xDF ^ 0xC0)) << ((0x26 ^ 0x3D) << (" ".length() << " ".length()) ^ (0x45 ^ 0x2C));
		constants180[162] = ((0x7A ^ 0x71) << (" ".length() << " ".length())) + ((0x31 ^ 0x78) << " ".length()) - (0x51 ^ 0x3C) + ((5 ^ 0) << (" ".length() << (" ".length() << " ".length())));
		constants180[163] = (0xFA ^ 0xAB) << " ".length();
		constants180[164] = (0xA0 ^ 0xB1) + (0xAF ^ 0x9E) - ((7 ^ 0x14) << " ".length()) + (66 + 128 - 64 + 5);
		constants180[165] = (0x3F ^ 0x16) << (" ".length() << " ".length());
		constants180[166] = 31 + 55 - -39 + 14 + ((0xF ^ 0x24) << " ".length()) - (140 + 38 - 137 + 130) + (0xCF ^ 0xA0);
		constants180[167] = (1 ^ 0x2C ^ (0x5B ^ 0x64) << " ".length()) << " ".length();
		constants180[168] = 24 + 87 - 48 + 104;
		constants180[169] = ((0x86 ^ 0xA9) << " ".length() ^ (0xFD ^ 0xB6)) << "   ".length();
		constants180[170] = 154 + 166 - 281 + 130;
		constants180[171] = ((0x87 ^ 0x90) << (" ".length() << " ".length()) ^ (0x1E ^ 0x17)) << " ".length();
		constants180[172] = ((0x1F ^ 0x10) << (" ".length() << " ".length())) + (" ".length() << (0x3D ^ 0x3A)) - ((0x21 ^ 0x60) << " ".length()) + (0xDB ^ 0xAA);
		constants180[173] = ((0xC7 ^ 0xC2) << " ".length() ^ (0x61 ^ 0x40)) << (" ".length() << " ".length());
		constants180[174] = 111 + 169 - 159 + 52;
		constants180[175] = ((0x5A ^ 0x75) << " ".length() ^ (0x71 ^ 0x78)) << " ".length();
		constants180[176] = 113 + 72 - 87 + 77;
		constants180[177] = (0xBD ^ 0xB6) << (" ".length() << (" ".length() << " ".length()));
		constants180[178] = 71 + 119 - 131 + 118;
		constants180[179] = (0x27 ^ 0x66 ^ "   ".length() << "   ".length()) << " ".length();
		constants180[180] = (0xC2 ^ 0x81) + (" ".length() << (0x31 ^ 0x36)) - ((0x64 ^ 0x7D) << " ".length()) + ((0x84 ^ 0x95) << " ".length());
		constants180[181] = (0xFD ^ 0xC0 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants180[182] = 8 + 49 - -98 + 26;
		// The sum is computed before the shift, because additive operators bind tighter than <<.
		// That gives 505 << 4 = 8080.
		constants180[183] = (0x48 ^ 0x71 ^ (0x59 ^ 0x68) << " ".length()) << " ".length();
		constants180[184] = (0xD7 ^ 0x84) + ("   ".length() << (" ".length() << " ".length())) - -(0x53 ^ 6) + "   ".length();
		constants180[185] = (0xD1 ^ 0xC6) << "   ".length();
		constants180[186] = ((0x18 ^ 0x59) << " ".length()) + ((0x8D ^ 0xC6) << " ".length()) - ((0x21 ^ 0x10) << " ".length()) + "   ".length();
		constants180[187] = (0x35 ^ 0x68) << " ".length();
		constants180[188] = 62 + 126 - 95 + 34 + (0xA ^ 1) - ((0x85 ^ 0xB0) << " ".length()) + (36 + 67 - -34 + 18);
		constants180[189] = ((0x66 ^ 0x49) << (" ".length() << " ".length()) ^ 132 + 20 - 132 + 127) << (" ".length() << " ".length());
		constants180[190] = ((0x45 ^ 0x40) << (" ".length() << (" ".length() << " ".length()))) + (0x7F ^ 2) - (117 + 154 - 230 + 140) + (87 + 139 - 135 + 74);
		constants180[191] = (0x18 ^ 0x47) << " ".length();
		constants180[192] = 65 + 111 - 130 + 145;
		constants180[193] = ((0xB1 ^ 0xB8) << " ".length() ^ (0x66 ^ 0x6D)) << "   ".length();
		// Negating the length gives -1, which has every bit set in two's complement.
		constants180[194] = -" ".length();
		constants180[195] = 329 + 473 - 641 + 344 << (" ".length() << (" ".length() << " ".length()));
	}
}
