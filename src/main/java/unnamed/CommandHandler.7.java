/*
 * Builds a table of 220 int values, each computed from integer literals combined with XOR, shifts,
 * AND with a complement, addition and subtraction. The table is one private static array that
 * stays null until the private initializer runs, so that call must come before any entry is read.
 * Each run allocates a fresh array and writes every index from 0 to 219 once, in ascending order.
 */
package unnamed;
import javax.microedition.lcdui.CommandListener;

/**
 * Declared final, so it cannot be subclassed, and its only field is static, so every instance
 * reads the same table.
 */
public final class CommandHandler implements CommandListener {

	/**
	 * Null until initConstantTable assigns it, so indexing it earlier throws NullPointerException;
	 * valid indexes run from 0 to 219.
	 */
	private static int[] constants;

	// Fills the table of integer constants used by the rest of the class.
	private static void initConstantTable() {
		// A fresh array replaces any earlier one on each call. Every right-hand side below uses
		// only literals and operators, so a repeated call writes the same values again.
		constants = new int[220];

		// Shifts nest from the inside out: 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 gives 16.
		constants[0] = 1 << (1 << (1 << 1));
		// Both XORs give 9, and 9 & ~9 clears every bit, so this entry is 0.
		constants[1] = (0x07 ^ 0x0E) & ~(0xCB ^ 0xC2);
		constants[2] = 1;
		// 0x1F ^ 0x5A is 69, and (0x75 ^ 0x7C) << 2 is 9 << 2, or 36; 69 ^ 36 gives 97.
		constants[3] = (0x1F ^ 0x5A) ^ ((0x75 ^ 0x7C) << (1 << 1));
		constants[4] = 1 << 1;
		constants[5] = 3;
		constants[6] = ((0xBB ^ 0xBC) << (1 << (1 << 1)) ^ (0x59 ^ 0x32)) << 1;
		constants[7] = 1 << (1 << 1);
		constants[8] = (0x2C ^ 0x4F) ^ ((0x15 ^ 0x26) << 1);
		constants[9] = ((0x67 ^ 0x60) << (1 << (1 << 1)) ^ (0xEF ^ 0xAC)) << 1;
		constants[10] = 3 << 1;
		constants[11] = 0xB6 ^ 0xB1;
		constants[12] = (0x67 ^ 0x6A) << (1 << 1);
		constants[13] = 1 << 3;
		// The sum is 143 and (0xE5 ^ 0xA6) << 1 is 134; XOR of these two leaves 9.
		constants[14] = (58 + 96 - 19 + 8) ^ ((0xE5 ^ 0xA6) << 1);
		constants[15] = ((0xD6 ^ 0xC3) << 3) ^ (134 + 126 - 230 + 127);
		constants[16] = ((0x2C ^ 0x5F) ^ ((0x9E ^ 0xA5) << 1)) << 1;
		constants[17] = 0x22 ^ 0x29;
		constants[18] = 3 << (1 << 1);
		// Without inner brackets, the shift binds tighter than the XOR, so this reads as 177 ^ (47
		// << 2), which is 177 ^ 188, or 13. Adding brackets around the XOR alone would change the
		// result.
		constants[19] = (82 + 121 - 33 + 7) ^ (0x2D ^ 0x02) << (1 << 1);
		constants[20] = 0x36 ^ 0x05;
		constants[21] = (0x0F ^ 0x08) << 1;
		constants[22] = (162 + 62 - 79 + 62) ^ (3 << (3 << 1));
		constants[23] = 3 << 3;
		// Subtracting -1 adds one, so the sum is 193. 105 << 1 is 210, 210 ^ 193 is 19, and the
		// outer shift by 2 gives 76.
		constants[24] = ((0xEF ^ 0x86) << 1 ^ (127 + 64 - -1 + 1)) << (1 << 1);
		constants[25] = (0xA5 ^ 0x9E) << 1;
		constants[26] = ((8 ^ 0x4B) << 1 ^ (58 + 158 - 51 + 6)) << 1;
		constants[27] = ((0 ^ 0x57) << 1 ^ (131 + 50 - 115 + 71)) << 1;
		constants[28] = 0xD3 ^ 0xAA;
		// 0x2E ^ 0x29 is 7, so the mask is 1 << 7, or 128. The sum 141 XOR 128 is 13, and shifting
		// left by 3 gives 104.
		constants[29] = ((8 + 104 - -21 + 8) ^ (1 << (0x2E ^ 0x29))) << 3;
		constants[30] = 0x60 ^ 0x71;
		constants[31] = 0xC3 ^ 0x9A;
		constants[32] = (0x35 ^ 0x3C) << 1;
		constants[33] = (0x5A ^ 0x79) ^ (3 << (1 << (1 << 1)));
		constants[34] = 0xED ^ 0xAA;
		constants[35] = (0x9E ^ 0x9B) << (1 << 1);
		constants[36] = 0x40 ^ 0x55;
		constants[37] = 0x3B ^ 0x48;
		constants[38] = (0x1C ^ 0x17) << 1;
		constants[39] = 0x52 ^ 0x45;
		constants[40] = 0x8B ^ 0xB6;
		constants[41] = 0x5E ^ 0x69;
		constants[42] = (0xEB ^ 0xB6) ^ ((0xAA ^ 0xB1) << (1 << 1));
		constants[43] = (0xDE ^ 0xC7) << 1;
		constants[44] = (0xB6 ^ 0xB1) << 3;
		constants[45] = 3 << (1 << (1 << 1));
		constants[46] = ((0x74 ^ 0x5D) << 1) ^ (0x38 ^ 0x21);
		constants[47] = (((0x35 ^ 0x24) << 1) ^ (0x32 ^ 9)) << (1 << 1);
		constants[48] = (1 << 1) ^ (0xFD ^ 0x8E);
		constants[49] = 0x42 ^ 0x2F;
		constants[50] = (0xAB ^ 0xA2) << 3;
		constants[51] = ((0xBD ^ 0xA0) << 3) ^ (42 + 37 - 52 + 102);
		constants[52] = ((0x34 ^ 0x33) << (1 << (1 << 1))) ^ (0x9A ^ 0xBF);
		constants[53] = (0x9F ^ 0xAE) << 1;
		constants[54] = ((0x2D ^ 0x36) << (1 << 1)) ^ (0xB ^ 0x26);
		constants[55] = (3 << (3 << 1)) ^ (42 + 53 - 52 + 120);
		constants[56] = ((16 + 50 - 41 + 116) ^ ((0x40 ^ 0x49) << (1 << (1 << 1)))) << (1 << 1);
		constants[57] = 0xF ^ 0x24;
		constants[58] = 0xEE ^ 0xA1;
		constants[59] = (0x27 ^ 0x32) << (1 << 1);
		constants[60] = (0xBB ^ 0xBC) << (1 << (1 << 1));
		constants[61] = (0xD ^ 0x50) ^ ((0xBA ^ 0xBD) << 3);
		constants[62] = ((0x1D ^ 0x06) << 1) ^ (0x25 ^ 0x42);
		constants[63] = (144 + 154 - 173 + 36) ^ ((0xAD ^ 0xBE) << 3);
		constants[64] = ((0xF3 ^ 0xBC) ^ ((0x5B ^ 0x7E) << 1)) << (1 << (1 << 1));
		constants[65] = 0x1F ^ 0x5C;
		constants[66] = (0xBA ^ 0xAB) << (1 << 1);
		constants[67] = 0xCA ^ 0xBD;
		constants[68] = ((0xB4 ^ 0x95) ^ ((9 ^ 0x02) << 1)) << 1;
		constants[69] = (0xCB ^ 0xB6) ^ ((0x5D ^ 0x48) << 1);
		constants[70] = ((0x4B ^ 0x58) << 3 ^ (6 + 57 - -61 + 49)) << 1;
		constants[71] = 0xA8 ^ 0xC7;
		constants[72] = 1 << (3 << 1);
		constants[73] = (0x12 ^ 0x09) << (1 << 1);
		constants[74] = (0x5B ^ 0x54) << 3;
		constants[75] = (0x32 ^ 0x11) << 1;
		constants[76] = ((0x21 ^ 0x26) << 3) ^ (0xA9 ^ 0x88);
		constants[77] = 0x60 ^ 0x4F;
		constants[78] = ((27 + 124 - 124 + 122) ^ ((0x7A ^ 0x69) << 3)) << 1;
		constants[79] = (0x87 ^ 0x94) ^ (1 << 3);
		constants[80] = ((0xC0 ^ 0xA7) ^ ((3 << (0x1F ^ 0x1A)))) << (1 << 1);
		constants[81] = 0x16 ^ 0x0B;
		constants[82] = (((0x19 ^ 0) << (1 << 1)) ^ (0x11 ^ 0x7A)) << 1;
		constants[83] = 0x5D ^ 0x42;
		// The shift count is computed first: 123 ^ (63 << 1) is 123 ^ 126, or 5, so the entry is 1
		// << 5, or 32.
		constants[84] = 1 << ((0x05 ^ 0x7E) ^ ((0xAB ^ 0x94) << 1));
		constants[85] = (78 + 5 - -25 + 47) ^ ((0xCD ^ 0x90) << 1);
		constants[86] = ((1 << 1) ^ (0x76 ^ 0x65)) << 1;
		constants[87] = 0xBA ^ 0x99;
		constants[88] = (0x0F ^ 0x06) << (1 << 1);
		constants[89] = ((0xF3 ^ 0xA6) << 1) ^ (80 + 38 - 10 + 35);
		constants[90] = ((108 + 26 - -2 + 41) ^ ((0xB5 ^ 0xBC) << (1 << (1 << 1)))) << 1;
		constants[91] = ((0x7C ^ 0x73) << (1 << 1) ^ (0x58 ^ 0x77)) << 1;
		constants[92] = 0x59 ^ 0x7E;
		constants[93] = ((0x63 ^ 0x24) << 1 ^ (136 + 68 - 202 + 137)) << 3;
		constants[94] = (0x6B ^ 0x10) ^ ((0x2D ^ 0x04) << 1);
		constants[95] = (((0xAF ^ 0xB2) << 1) ^ (0xF ^ 0x20)) << 1;
		constants[96] = (0x95 ^ 0x9E) << (1 << 1);
		constants[97] = (106 + 25 - -4 + 52) ^ ((0x72 ^ 0x39) << 1);
		constants[98] = (((0x11 ^ 0x0E) << 1) ^ (0x4E ^ 0x1B));
		constants[99] = (((0x30 ^ 0x2D) << (1 << 1)) ^ (0x55 ^ 0x36)) << 1;
		constants[100] = 0xFD ^ 0x9A;
		constants[101] = (0x81 ^ 0xB8) << 1;
		constants[102] = (((0xD8 ^ 0x8F) ^ ((0x3D ^ 0x18) << 1))) << 1;
		constants[103] = 0x12 ^ 0x29;
		constants[104] = (0x96 ^ 0x99) << (1 << 1);
		constants[105] = ((0x9E ^ 0x8D) ^ (3 << (1 << 1))) << 1;
		constants[106] = 0x24 ^ 0x1B;
		constants[107] = ((131 + 25 - 59 + 78) ^ ((0x7E ^ 0x53) << (1 << 1))) << 3;
		constants[108] = 0x2E ^ 0x5B;
		constants[109] = (((0xA6 ^ 0xBB)) << (1 << 1)) ^ (0x3E ^ 0x0F);
		constants[110] = (0xBA ^ 0x93) << 1;
		constants[111] = (0x59 ^ 0x14) ^ (1 << (1 << 1));
		constants[112] = ((0x78 ^ 0x55) << (1 << 1) ^ (2 + 34 - -93 + 16)) << 1;
		constants[113] = (0xAE ^ 0x9F) ^ ((0x77 ^ 0x68) << (1 << 1));
		constants[114] = (0x71 ^ 0x36) ^ ((0x45 ^ 0x40) << (1 << 1));
		constants[115] = (0xAB ^ 0x80) << 1;
		constants[116] = (0x4C ^ 0x47) << 3;
		constants[117] = ((0xB6 ^ 0x85)) ^ ((0x82 ^ 0x8F) << 3);
		constants[118] = ((48 + 120 - 78 + 37) ^ ((0x02 ^ 0x0F) << 3)) << (1 << 1);
		constants[119] = 0xFC ^ 0xA1;
		constants[120] = (((0x3E ^ 0x29) << 1) ^ 1) << 1;
		constants[121] = 0xFB ^ 0xA4;
		// The shift count is 105 ^ (27 << 2), which is 105 ^ 108, or 5, so the entry is 3 << 5, or
		// 96.
		constants[122] = 3 << ((0x74 ^ 0x1D) ^ ((0x0D ^ 0x16) << (1 << 1)));
		constants[123] = ((183 + 98 - 109 + 83) ^ ((0x03 ^ 0x62) << 1)) << 1;
		constants[124] = (0x41 ^ 0x72) ^ ((0x1F ^ 0x16) << 3);
		constants[125] = (((3 << (0x59 ^ 0x5C)) ^ (19 + 76 - 9 + 41)) << (1 << 1));
		constants[126] = (83 + 77 - 51 + 118) ^ ((0x14 ^ 0x5B) << 1);
		constants[127] = (0xBD ^ 0x82) << 1;
		// Mixes XOR terms with plain addition: 33 + 29 + 3 + 62 gives 127, where - -3 adds three.
		constants[128] = ((0x0A ^ 0x2B) + (0x05 ^ 0x18) - -3 + ((0x82 ^ 0x9D) << 1));
		constants[129] = 1 << (0x09 ^ 0x0E);
		constants[130] = ((0x09 ^ 0x7C) + (0x37 ^ 0x3C) - ((0xE3 ^ 0xC6) << 1) + (0xD6 ^ 0x9D));
		constants[131] = (((0xD6 ^ 0x93) ^ (1 << (1 << 1))) << 1);
		constants[132] = ((0x2E ^ 0x1B) + (0x1A ^ 0x29) - (0x72 ^ 0x6B) + ((0xBF ^ 0xB2) << (1 << 1)));
		constants[133] = ((86 + 126 - 141 + 56) ^ ((0x37 ^ 0x18) << 1)) << (1 << 1);
		constants[134] = (77 + 99 - 158 + 115);
		constants[135] = ((80 + 39 - -91 + 25) ^ ((0x5B ^ 0x4E) << 3)) << 1;
		constants[136] = (85 + 83 - 166 + 133);
		constants[137] = ((0xCB ^ 0xA2) << 1 ^ (143 + 154 - 165 + 63)) << 3;
		constants[138] = (44 + 134 - 46 + 5);
		constants[139] = (0xC5 ^ 0x80) << 1;
		constants[140] = (130 + 74 - 106 + 41);
		constants[141] = (0x54 ^ 0x77) << (1 << 1);
		// The unary minus applies to the bracketed XOR, so - -6 adds six. The sum is 92 + 32 + 6 +
		// 11, or 141.
		constants[142] = (((0x7B ^ 0x6C) << (1 << 1)) + (1 << (0x06 ^ 0x03)) - -((0x96 ^ 0x90)) + (0x70 ^ 0x7B));
		constants[143] = (0xDA ^ 0x9D) << 1;
		constants[144] = (14 + 2 - -119 + 8);
		constants[145] = (0x95 ^ 0x9C) << (1 << (1 << 1));
		constants[146] = (25 + 52 - -2 + 66);
		constants[147] = (0xE8 ^ 0xA1) << 1;
		constants[148] = (120 + 56 - 97 + 68);
		constants[149] = (0x21 ^ 0x04) << (1 << 1);
		constants[150] = (((0xDD ^ 0x9C) << 1) + (0x57 ^ 0x46) - (0x30 ^ 0x19) + (0x37 ^ 0x1C));
		constants[151] = (0x1F ^ 0x54) << 1;
		constants[152] = (146 + 63 - 102 + 44);
		constants[153] = ((139 + 34 - 38 + 12) ^ (1 << (0x33 ^ 0x34))) << 3;
		constants[154] = (((0x60 ^ 0x3D) + (0x76 ^ 0x4F) - -1 + (1 << 1)));
		constants[155] = (((0x60 ^ 0x75) << 1 ^ (0x01 ^ 0x66)) << 1);
		constants[156] = (70 + 98 - 149 + 136);
		constants[157] = (0xA0 ^ 0x87) << (1 << 1);
		constants[158] = (((0xB7 ^ 0xAA) + ((0x8D ^ 0x80) << 1) - -(0x50 ^ 0x19) + (0x75 ^ 0x68)));
		constants[159] = ((0x6A ^ 0x2B) ^ ((0x14 ^ 0x13) << 1)) << 1;
		constants[160] = (96 + 83 - 81 + 61);
		// Both the value and the shift count come from XOR chains that each reduce to 5, so the
		// entry is 5 << 5, or 160.
		constants[161] = ((14 + 111 - 91 + 95) ^ ((0x51 ^ 0x70) << (1 << 1))) << (((0xBF ^ 0x80) << 1) ^ (0x6D ^ 0x16));
		constants[162] = (85 + 116 - 91 + 51);
		constants[163] = (0x4C ^ 0x1D) << 1;
		constants[164] = (29 + 122 - 34 + 46);
		constants[165] = ((0x7F ^ 0x02) ^ ((0x12 ^ 0x07) << (1 << 1))) << (1 << 1);
		constants[166] = (145 + 162 - 219 + 77);
		constants[167] = (0x11 ^ 0x42) << 1;
		constants[168] = ((0x63 ^ 0x48) + (0x7F ^ 0x78) - -(0x2F ^ 0x75) + (0x2D ^ 0x36));
		constants[169] = (0x57 ^ 0x42) << 3;
		constants[170] = (162 + 90 - 106 + 23);
		constants[171] = (((0x39 ^ 0) << 1) ^ (0x40 ^ 0x67)) << 1;
		// With no outer brackets, addition and subtraction run left to right over four terms: 98 +
		// 154 - 245 + 164 gives 171.
		constants[172] = ((0xA9 ^ 0x98) << 1) + ((0xEB ^ 0xA6) << 1) - (175 + 179 - 320 + 211) + ((0x71 ^ 0x58) << (1 << 1));
		constants[173] = ((0x56 ^ 0x4D) << (1 << 1) ^ (0x59 ^ 0x1E)) << (1 << 1);
		constants[174] = (122 + 153 - 131 + 29);
		constants[175] = (0x53 ^ 0x04) << 1;
		constants[176] = (((0x24 ^ 0x1F) << 1) + ((0x63 ^ 0x34) << 1) - ((0x65 ^ 0x30) << 1) + (0x4A ^ 0x7F));
		constants[177] = (((0xA8 ^ 0x97) << 1) ^ (0xB6 ^ 0xC3)) << (1 << (1 << 1));
		constants[178] = ((0x32 ^ 0x49) + (0x2B ^ 0x1C) - (0x0A ^ 0x23) + ((0x19 ^ 0x1C) << 3));
		constants[179] = (((0x6E ^ 0x45) << 1) ^ (0x9F ^ 0x90)) << 1;
		constants[180] = (76 + 118 - 185 + 170);
		constants[181] = (0x08 ^ 0x25) << (1 << 1);
		constants[182] = (170 + 93 - 144 + 62);
		constants[183] = (0x00 ^ 0x5B) << 1;
		constants[184] = (19 + 62 - -14 + 88);
		constants[185] = ((0x66 ^ 0x5F) ^ ((0x19 ^ 0x0E) << 1)) << 3;
		constants[186] = ((0x92 ^ 0xAF) << 1) + ((0xBE ^ 0xB1) << 1) - (0x50 ^ 0x41) + ((0x1B ^ 0x02) << 1);
		constants[187] = (0x1D ^ 0x40) << 1;
		constants[188] = (136 + 105 - 146 + 92);
		constants[189] = ((25 + 150 - 140 + 142) ^ (0x64 ^ 0x2B) << 1) << (1 << 1);
		constants[190] = (18 + 81 - 39 + 129);
		constants[191] = (0x25 ^ 0x7A) << 1;
		constants[192] = (81 + 61 - 41 + 90);
		// This line has no inner brackets, so 3 << 6 gives 192.
		constants[193] = 3 << (3 << 1);
		constants[194] = ((0xA8 ^ 0x9B) << 1) + ((0x38 ^ 0x37) << (1 << 1)) - (0x4B ^ 0x5A) + (3 << (1 << (1 << 1)));
		constants[195] = ((0x06 ^ 0x6F) ^ 1 << 3) << 1;
		constants[196] = ((0xDB ^ 0x86) << 1) + ((0x05 ^ 0x00) << 1) - (0xC6 ^ 0xBD) + ((0xFA ^ 0xC7) << 1);
		constants[197] = (0x38 ^ 0x09) << (1 << 1);
		constants[198] = (17 + 98 - -76 + 6);
		constants[199] = ((0x2B ^ 0x44) << 1 ^ (138 + 170 - 151 + 32)) << 1;
		constants[200] = (25 + 19 - -9 + 146);
		constants[201] = ((2 ^ 0x5F) ^ ((0x45 ^ 0x54) << (1 << 1))) << 3;
		constants[202] = ((0xD3 ^ 0xB0) + ((0x9F ^ 0xB0) << (1 << 1)) - (144 + 23 - 153 + 161) + (0x34 ^ 0x6D));
		constants[203] = (0x5B ^ 0x3E) << 1;
		constants[204] = (157 + 28 - 83 + 101);
		constants[205] = (((0xD5 ^ 0x9C) << 1) ^ (88 + 154 - 235 + 154)) << (1 << 1);
		constants[206] = (((0x23 ^ 0x1A) << 1) + (0xDF ^ 0xBC) - (145 + 6 - 51 + 109) + (103 + 79 - 18 + 37));
		constants[207] = (0x27 ^ 0x40) << 1;
		constants[208] = (76 + 133 - 90 + 88);
		constants[209] = (0x5F ^ 0x52) << (1 << (1 << 1));
		constants[210] = (141 + 107 - 66 + 27);
		constants[211] = (0x3F ^ 0x56) << 1;
		constants[212] = (((0x1F ^ 0x00) << 1) + (0x7E ^ 0x31) - -(0xB5 ^ 0xA6) + (0xAD ^ 0x9E));
		constants[213] = ((0x42 ^ 0x51) ^ ((0x65 ^ 0x76) << (1 << 1))) << (1 << 1);
		constants[214] = (186 + 62 - 145 + 110);
		constants[215] = ((0x73 ^ 0x0A) ^ ((0x4B ^ 0x42) << 1)) << 1;
		constants[216] = (112 + 162 - 186 + 127);
		// Addition binds tighter than shift, so each "sum << 1" doubles the whole sum: 129 << 1 is
		// 258 and 191 << 1 is 382. The total 36 + 465 - 258 + 382 is 625, and the final << 3 gives
		// 5000.
		constants[217] = (((0x3F ^ 0x36) << (1 << 1)) + (278 + 262 - 127 + 52) - (109 + 117 - 169 + 72 << 1) + (96 + 149 - 182 + 128 << 1)) << 3;
		// The one entry written as a negative literal; in int it has all 32 bits set.
		constants[218] = -1;
		// The trailing shift on the next source line applies to the whole sum, not just its last
		// term: 178 + 425 - 340 + 242 is 505, and 505 << 4 gives 8080.
		constants[219] = ((0x0F ^ 0x56) << 1) + (157 + 176 - 102 + 194) - ((0xC7 ^ 0x92) << (1 << 1))
				+ ((0xEB ^ 0x92) << 1) << (1 << (1 << 1));

	}

}
