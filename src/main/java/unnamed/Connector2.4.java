/*
 * Builds a static table of 196 int values by evaluating, one entry at a time, constant arithmetic
 * made of string lengths, hexadecimal literals, XOR, shifts, masking, addition and subtraction.
 * The class is final, extends NetworkScreen2 and implements Listener, but its shown body holds
 * only the shared static array and the private initializer that fills it. Every value is fixed by
 * its expression, so each call to initTable yields the same contents in a new array. Any read of
 * an entry must come after the first call.
 */
package unnamed;

/**
 * Being final, the class cannot be subclassed; the table it holds is static, so every instance and
 * all code in the class share one copy.
 */
public final class Connector2 extends NetworkScreen2 implements Listener {

	/**
	 * Holds the table that initTable builds; before that call nothing in this code assigns it, and
	 * after it the valid indices run from 0 to 195. Each call swaps in a fresh array, so a
	 * reference taken earlier keeps pointing at the old one.
	 */
	private static int[] constants208;
	
	// Fills the integer constant table used by the rest of the class.
	private static void initTable() {
		
		// Java zero-fills the new array, but the assignments that follow set each index from 0
		// through 195 exactly once, in ascending order, so no entry is left at that default.
		constants208 = new int[196];
		
		// Reading these expressions depends on Java precedence: additive operators bind tighter
		// than shifts, shifts tighter than &, and & tighter than ^. A one-space string has length
		// 1 and a three-space one has length 3, so (" ".length() << " ".length()) is 2. Here
		// 95+95-45+26 is 171, 0x65 ^ 0x4e is 43, 43 << 2 is 172, and 171 ^ 172 gives 7.
		constants208[0] = 95+95-45+26 ^ (0x65 ^ 0x4e) << (" ".length() << " ".length());
		// Shifting 1 left by 3 gives 8.
		constants208[1] = " ".length() << "   ".length();
		// The right operand is 12 ^ -1, which flips every bit of 12, so the result is 12 & ~12 and
		// this entry is 0.
		constants208[2] = "   ".length() << (" ".length() << " ".length()) & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length());
		// Nested shifts are evaluated from the inside: 1 << 1 is 2, then 1 << 2 is 4, so the entry
		// is 1 << 4, which is 16.
		constants208[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants208[4] = " ".length();
		// A plain XOR of two literals: 0x49 ^ 0x7c is 0x35, or 53.
		constants208[5] = 0x49 ^ 0x7c;
		constants208[6] = " ".length() << " ".length();
		constants208[7] = "   ".length();
		constants208[8] = (0x6e ^ 0x69) << "   ".length();
		constants208[9] = " ".length() << (" ".length() << " ".length());
		constants208[10] = 0x6c ^ 0x69;
		constants208[11] = "   ".length() << " ".length();
		constants208[12] = 0x34 ^ 0x3d;
		// The shift applies before the XOR: 0xb1 ^ 0xb4 is 5, shifted left by 4 it is 80, and 80 ^
		// (0x52 ^ 0x61), that is 80 ^ 51, gives 99.
		constants208[13] = (0xb1 ^ 0xb4) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x61);
		constants208[14] = (63+14-10+62 ^ (0xb5 ^ 0x94) << (" ".length() << " ".length())) << " ".length();
		constants208[15] = 0x2f ^ 0x24;
		constants208[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants208[17] = "   ".length() << (" ".length() << " ".length());
		constants208[18] = 0x76 ^ 0x7b;
		constants208[19] = (0x1c ^ 0x2f) << " ".length();
		constants208[20] = (0x15 ^ 0x4c ^ (0 ^ 0x2f) << " ".length()) << " ".length();
		constants208[21] = 0x1c ^ 0xd ^ (0x30 ^ 0x3f) << " ".length();
		constants208[22] = (0x1b ^ 2) << (" ".length() << " ".length());
		constants208[23] = (0x73 ^ 0x1e ^ "   ".length() << (0x59 ^ 0x5c)) << "   ".length();
		constants208[24] = 0x10 ^ 0x21;
		constants208[25] = ((0xaf ^ 0xa4) << (" ".length() << " ".length()) ^ (0x58 ^ 0x73)) << (" ".length() << (" ".length() << " ".length()));
		constants208[26] = 0xd6 ^ 0x93;
		constants208[27] = " ".length() << "   ".length() ^ (0x6b ^ 0x16);
		constants208[28] = 0xf5 ^ 0x90 ^ (0x44 ^ 0x49) << (" ".length() << " ".length());
		constants208[29] = (0xf ^ 0) << "   ".length();
		constants208[30] = 0x82 ^ 0x93;
		constants208[31] = ((0xa2 ^ 0x8b) << (" ".length() << " ".length()) ^ 130+37-107+113) << " ".length();
		constants208[32] = 0x98 ^ 0x8b;
		constants208[33] = 0x81 ^ 0xb6;
		constants208[34] = ((0x61 ^ 0x52) << " ".length() ^ (0xca ^ 0xa9)) << (" ".length() << " ".length());
		constants208[35] = 0xd1 ^ 0xc4;
		constants208[36] = (0x7f ^ 0x66) << " ".length();
		constants208[37] = (0xb7 ^ 0xc6 ^ (0x36 ^ 0xb) << " ".length()) << " ".length();
		constants208[38] = 9 ^ 0x1e;
		constants208[39] = (0xb8 ^ 0x91 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
		constants208[40] = "   ".length() << "   ".length();
		// Addition binds tighter than XOR, so the sum 20+135-130+152 becomes 177 before it is
		// combined: 0x22 ^ 0x37 is 21, shifted by 3 it is 168, and 168 ^ 177 gives 25.
		constants208[41] = (0x22 ^ 0x37) << "   ".length() ^ 20+135-130+152;
		constants208[42] = (0x8e ^ 0x93) << (" ".length() << " ".length());
		constants208[43] = (0xbc ^ 0xb1) << " ".length();
		constants208[44] = 0x9a ^ 0x81;
		constants208[45] = (143+113-108+25 ^ (0x53 ^ 6) << " ".length()) << (" ".length() << " ".length());
		constants208[46] = 0xb1 ^ 0xac;
		constants208[47] = 0x9d ^ 0xae;
		constants208[48] = ((0xc ^ 0x5d) << " ".length() ^ 153+120-194+94) << " ".length();
		constants208[49] = (0x27 ^ 0x20) << (" ".length() << (" ".length() << " ".length())) ^ (0xab ^ 0xc4);
		constants208[50] = (0xa4 ^ 0x9f) << (" ".length() << " ".length()) ^ 29+113-(-5)+20;
		// The shift distance is itself computed: (0x4b ^ 0x68) << 1 is 70, 0xda ^ 0x99 is 67, and
		// 70 ^ 67 is 5, so the entry is 1 << 5, or 32. Java uses only the low five bits of an int
		// shift distance, which leaves 5 unchanged.
		constants208[51] = " ".length() << ((0x4b ^ 0x68) << " ".length() ^ (0xda ^ 0x99));
		constants208[52] = 0x21 ^ 0x32 ^ (0xa ^ 0x13) << " ".length();
		constants208[53] = ((0x3e ^ 0x25) << " ".length() ^ (0x50 ^ 0x6b)) << (" ".length() << " ".length());
		constants208[54] = (0x14 ^ 5) << " ".length();
		constants208[55] = 175+88-87+3 ^ (0x68 ^ 0x61) << (" ".length() << (" ".length() << " ".length()));
		constants208[56] = (0x2c ^ 0x25) << (" ".length() << " ".length());
		constants208[57] = 0x4e ^ 0x6b;
		constants208[58] = (0xa5 ^ 0xb6) << " ".length();
		constants208[59] = 0x57 ^ 0x70;
		constants208[60] = (0x33 ^ 0x3c ^ (0x9b ^ 0x9e) << " ".length()) << "   ".length();
		constants208[61] = (0x1f ^ 6) << (" ".length() << " ".length()) ^ (0x24 ^ 0x69);
		constants208[62] = 0xdb ^ 0xa2;
		constants208[63] = (0x5c ^ 0x57 ^ (0xb9 ^ 0xb6) << " ".length()) << " ".length();
		constants208[64] = (0xaa ^ 0xb5) << " ".length() ^ (0x56 ^ 0x43);
		constants208[65] = 0xd6 ^ 0xa1;
		constants208[66] = (0x16 ^ 0x1d) << (" ".length() << " ".length());
		constants208[67] = 0x3a ^ 0x57 ^ " ".length() << ("   ".length() << " ".length());
		constants208[68] = (0xb5 ^ 0x92) << " ".length() ^ (0x11 ^ 0x62);
		constants208[69] = ((0x63 ^ 0x30) << " ".length() ^ 52+147-29+7) << " ".length();
		constants208[70] = (0x3c ^ 0x33) << (" ".length() << " ".length()) ^ (0x48 ^ 0x5b);
		constants208[71] = (0x49 ^ 0x4e ^ (0x1f ^ 0x18) << (" ".length() << " ".length())) << " ".length();
		constants208[72] = 0xa5 ^ 0xc0;
		constants208[73] = " ".length() << ("   ".length() << " ".length());
		constants208[74] = 0x1a ^ 0x77;
		constants208[75] = 0xcc ^ 0x99;
		constants208[76] = ("   ".length() << "   ".length() ^ (0x68 ^ 0x4d)) << " ".length();
		constants208[77] = 0xe5 ^ 0xb4 ^ (0xbf ^ 0xb2) << "   ".length();
		constants208[78] = (0x8f ^ 0xba) << " ".length();
		constants208[79] = (0x13 ^ 4) << (" ".length() << " ".length()) ^ (0x12 ^ 0x27);
		constants208[80] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x40 ^ 0x53)) << " ".length();
		constants208[81] = (0x46 ^ 0x43) << (" ".length() << (" ".length() << " ".length()));
		constants208[82] = (0x53 ^ 0x62 ^ (0x93 ^ 0x9e) << " ".length()) << " ".length();
		constants208[83] = (0xe ^ 0x39) << " ".length();
		constants208[84] = 204+120-114+1 ^ (0x5c ^ 0x55) << (" ".length() << (" ".length() << " ".length()));
		constants208[85] = (0x1f ^ 0x28) << " ".length() ^ (0x6b ^ 0x48);
		constants208[86] = (0x4d ^ 0x50) << " ".length();
		constants208[87] = (5 ^ 0x14) << " ".length() ^ (0xa1 ^ 0xb8);
		constants208[88] = (0x3c ^ 0x33) << (" ".length() << " ".length());
		constants208[89] = (0x1e ^ 0x39) << " ".length();
		constants208[90] = (0xcf ^ 0xa8 ^ (0xa4 ^ 0xab) << "   ".length()) << " ".length();
		constants208[91] = 0x7e ^ 0x15 ^ (0x9b ^ 0x8e) << (" ".length() << " ".length());
		constants208[92] = ((7 ^ 0) << (" ".length() << (" ".length() << " ".length())) ^ (0x23 ^ 0x58)) << "   ".length();
		constants208[93] = (6 ^ 3 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants208[94] = "   ".length() << " ".length() ^ (0xc2 ^ 0xab);
		constants208[95] = ("   ".length() << " ".length() ^ (0x69 ^ 0x54)) << " ".length();
		constants208[96] = (0xbb ^ 0xbe) << "   ".length() ^ (0x19 ^ 0x7e);
		constants208[97] = ((0x3f ^ 0x74) << " ".length() ^ 103+141-101+24) << " ".length();
		constants208[98] = 0xe6 ^ 0xa1;
		constants208[99] = (0xa2 ^ 0x9d) << (" ".length() << " ".length()) ^ 15+69-81+148;
		constants208[100] = (0x6b ^ 0x42) << " ".length();
		constants208[101] = 0x27 ^ 0x7e;
		// Both 0x4f ^ 0x6e and 0x7d ^ 0x5c equal 0x21, and & binds tighter than ^, so the masked
		// part is 0x21 & ~0x21, which is 0. XOR with 0x14 ^ 0x75 then leaves 97.
		constants208[102] = (0x4f ^ 0x6e) & ~(0x7d ^ 0x5c) ^ (0x14 ^ 0x75);
		constants208[103] = (0x9c ^ 0xb9) << " ".length();
		constants208[104] = (0xc8 ^ 0xc1) << "   ".length();
		constants208[105] = 0x43 ^ 0xa;
		constants208[106] = 0xaf ^ 0x96 ^ (0xa6 ^ 0x89) << " ".length();
		constants208[107] = (0x30 ^ 9) << " ".length();
		constants208[108] = 0x48 ^ 0x13 ^ "   ".length() << (" ".length() << " ".length());
		constants208[109] = 0x73 ^ 0x32;
		constants208[110] = (0xf2 ^ 0x9d ^ (0x1e ^ 0x39) << " ".length()) << " ".length();
		constants208[111] = ((0x6f ^ 0x4a) << (" ".length() << " ".length()) ^ 25+69-54+93) << (" ".length() << " ".length());
		constants208[112] = (115+108-196+104 ^ (0x66 ^ 0x6f) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants208[113] = 0x55 ^ 0x62 ^ (0x69 ^ 0x70) << (" ".length() << " ".length());
		constants208[114] = "   ".length() << ("   ".length() << " ".length());
		constants208[115] = 159+130-204+120 ^ (0x39 ^ 0x66) << " ".length();
		constants208[116] = " ".length() << "   ".length() ^ (0x16 ^ 0x6f);
		constants208[117] = (7 ^ 0x1c) << (" ".length() << " ".length());
		constants208[118] = 0xca ^ 0x91;
		constants208[119] = (0x33 ^ 0x18 ^ (0xf ^ 0) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants208[120] = 0x48 ^ 0x15;
		constants208[121] = (0x9f ^ 0xb0) << " ".length();
		constants208[122] = 0x26 ^ 0x79;
		constants208[123] = "   ".length() << (0x15 ^ 0x2a ^ (0x63 ^ 0x7e) << " ".length());
		constants208[124] = 0xdb ^ 0xa0;
		constants208[125] = ((0xe3 ^ 0xb2) << " ".length() ^ 63+175-154+105) << (" ".length() << " ".length());
		constants208[126] = 0x65 ^ 0x18;
		constants208[127] = ((0x93 ^ 0xc4) << " ".length() ^ 1+48+61+35) << " ".length();
		// From here many entries are sums of parenthesized terms; the parentheses matter because +
		// would otherwise bind before <<. Worked: 49 << 1 is 98, 19 << 2 is 76, 77 << 1 is 154,
		// and 98 + 76 - 154 + 107 gives 127.
		constants208[128] = ((0x73 ^ 0x42) << " ".length()) + ((0x4b ^ 0x58) << (" ".length() << " ".length())) - ((0x8b ^ 0xc6) << " ".length()) + (0x34 ^ 0x5f);
		constants208[129] = " ".length() << (0x7c ^ 0x2f ^ (0xb2 ^ 0xa7) << (" ".length() << " ".length()));
		constants208[130] = (0x3e ^ 0x6b) + (0xd5 ^ 0x94) - (0xe ^ 0x41) + ((0x28 ^ 0x35) << " ".length());
		constants208[131] = (0x17 ^ 0x1a ^ (0x53 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
		constants208[132] = 111+95-109+34;
		constants208[133] = (0x84 ^ 0xa5) << (" ".length() << " ".length());
		constants208[134] = 9+39-(-56)+29;
		constants208[135] = (0x6a ^ 0x29) << " ".length();
		constants208[136] = 131+73-142+73;
		constants208[137] = (9 ^ 0x18) << "   ".length();
		constants208[138] = ((0x2c ^ 0x3d) << " ".length()) + (0xec ^ 0xb7) - ((3 ^ 6) << " ".length()) + ((0x77 ^ 0x7c) << " ".length());
		constants208[139] = ((0 ^ 0x6f) << " ".length() ^ 51+71-25+58) << " ".length();
		constants208[140] = ((0x4b ^ 0x46) << "   ".length()) + (112+67-175+123) - ((0xa8 ^ 0xc7) << " ".length()) + ((0x58 ^ 0x19) << " ".length());
		constants208[141] = (0x89 ^ 0xaa) << (" ".length() << " ".length());
		// Subtracting a negated term adds it: 25 + 5 - -70 + 41 gives 141.
		constants208[142] = (0x2d ^ 0x34) + (0x4a ^ 0x4f) - -(0x7f ^ 0x39) + (0x74 ^ 0x5d);
		constants208[143] = (0xcb ^ 0xa0 ^ (0x49 ^ 0x42) << (" ".length() << " ".length())) << " ".length();
		constants208[144] = (0x7d ^ 0x72) + ((0x9b ^ 0x9c) << (" ".length() << (" ".length() << " ".length()))) - (0x1a ^ 0x71) + (0xe ^ 0x75);
		// 0x78 ^ 0x35 is 77 and (0x73 ^ 0x62) << 2 is 68; since the shift applies first, 77 ^ 68
		// is 9, and 9 << 4 gives 144.
		constants208[145] = (0x78 ^ 0x35 ^ (0x73 ^ 0x62) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
		constants208[146] = ((0x94 ^ 0xb5) << " ".length()) + (0x88 ^ 0x8d) - -(0x7b ^ 0x63) + ((9 ^ 0x10) << " ".length());
		constants208[147] = (0xed ^ 0xa4) << " ".length();
		constants208[148] = ((0xea ^ 0xaf) << " ".length()) + ((0x6f ^ 0x64) << "   ".length()) - ((0x17 ^ 0x74) << " ".length()) + (0x49 ^ 0x3e);
		constants208[149] = (0xf ^ 0x2a) << (" ".length() << " ".length());
		constants208[150] = 83+112-137+91;
		constants208[151] = (0xd9 ^ 0x92) << " ".length();
		constants208[152] = 54+111-30+16;
		constants208[153] = (0xa1 ^ 0xb2) << "   ".length();
		constants208[154] = 96+126-206+137;
		constants208[155] = (0xfc ^ 0xb1) << " ".length();
		constants208[156] = (0xfb ^ 0xb0) + ((0x61 ^ 0x66) << "   ".length()) - (0x22 ^ 9) + (0x1c ^ 0x5f);
		constants208[157] = ((0xed ^ 0xa6) << " ".length() ^ 53+2-(-7)+115) << (" ".length() << " ".length());
		constants208[158] = 127+65-180+125 + ((0x88 ^ 0x8f) << "   ".length()) - (31+135-158+159) + (16+130-113+98);
		// Unparenthesized sums mix with the other terms here: 127+65-180+125 is 137, (0x88 ^ 0x8f)
		// << 3 is 56, and the two bracketed sums are 167 and 131, so 137 + 56 - 167 + 131 gives
		// 157.
		constants208[159] = (0xfa ^ 0xb5) << " ".length();
		constants208[160] = (0x13 ^ 0x1c) + ((0xa5 ^ 0xbc) << (" ".length() << " ".length())) - ((0x4a ^ 0x4f) << (" ".length() << " ".length())) + (" ".length() << ("   ".length() << " ".length()));
		// Both the value and the distance are computed: (13 << 1) ^ 31 is 5, and (27 << 2) ^ 105
		// is also 5, so the entry is 5 << 5, or 160.
		constants208[161] = ((0x8c ^ 0x81) << " ".length() ^ (0xdf ^ 0xc0)) << ((0x26 ^ 0x3d) << (" ".length() << " ".length()) ^ (0x45 ^ 0x2c));
		constants208[162] = ((0x7a ^ 0x71) << (" ".length() << " ".length())) + ((0x31 ^ 0x78) << " ".length()) - (0x51 ^ 0x3c) + ((5 ^ 0) << (" ".length() << (" ".length() << " ".length())));
		constants208[163] = (0xfa ^ 0xab) << " ".length();
		constants208[164] = (0xa0 ^ 0xb1) + (0xaf ^ 0x9e) - ((7 ^ 0x14) << " ".length()) + (66+128-64+5);
		constants208[165] = (0x3f ^ 0x16) << (" ".length() << " ".length());
		constants208[166] = 31+55-(-39)+14 + ((0xf ^ 0x24) << " ".length()) - (140+38-137+130) + (0xcf ^ 0xa0);
		constants208[167] = (1 ^ 0x2c ^ (0x5b ^ 0x64) << " ".length()) << " ".length();
		constants208[168] = 24+87-48+104;
		constants208[169] = ((0x86 ^ 0xa9) << " ".length() ^ (0xfd ^ 0xb6)) << "   ".length();
		constants208[170] = 154+166-281+130;
		constants208[171] = ((0x87 ^ 0x90) << (" ".length() << " ".length()) ^ (0x1e ^ 0x17)) << " ".length();
		constants208[172] = ((0x1f ^ 0x10) << (" ".length() << " ".length())) + (" ".length() << (0x3d ^ 0x3a)) - ((0x21 ^ 0x60) << " ".length()) + (0xdb ^ 0xaa);
		constants208[173] = ((0xc7 ^ 0xc2) << " ".length() ^ (0x61 ^ 0x40)) << (" ".length() << " ".length());
		constants208[174] = 111+169-159+52;
		constants208[175] = ((0x5a ^ 0x75) << " ".length() ^ (0x71 ^ 0x78)) << " ".length();
		constants208[176] = 113+72-87+77;
		constants208[177] = (0xbd ^ 0xb6) << (" ".length() << (" ".length() << " ".length()));
		constants208[178] = 71+119-131+118;
		constants208[179] = (0x27 ^ 0x66 ^ "   ".length() << "   ".length()) << " ".length();
		constants208[180] = (0xc2 ^ 0x81) + (" ".length() << (0x31 ^ 0x36)) - ((0x64 ^ 0x7d) << " ".length()) + ((0x84 ^ 0x95) << " ".length());
		constants208[181] = (0xfd ^ 0xc0 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants208[182] = 8+49-(-98)+26;
		constants208[183] = (0x48 ^ 0x71 ^ (0x59 ^ 0x68) << " ".length()) << " ".length();
		constants208[184] = (0xd7 ^ 0x84) + ("   ".length() << (" ".length() << " ".length())) - -(0x53 ^ 6) + "   ".length();
		constants208[185] = (0xd1 ^ 0xc6) << "   ".length();
		constants208[186] = ((0x18 ^ 0x59) << " ".length()) + ((0x8d ^ 0xc6) << " ".length()) - ((0x21 ^ 0x10) << " ".length()) + "   ".length();
		constants208[187] = (0x35 ^ 0x68) << " ".length();
		constants208[188] = 62+126-95+34 + (0xa ^ 1) - ((0x85 ^ 0xb0) << " ".length()) + (36+67-(-34)+18);
		constants208[189] = ((0x66 ^ 0x49) << (" ".length() << " ".length()) ^ 132+20-132+127) << (" ".length() << " ".length());
		constants208[190] = ((0x45 ^ 0x40) << (" ".length() << (" ".length() << " ".length()))) + (0x7f ^ 2) - (117+154-230+140) + (87+139-135+74);
		constants208[191] = (0x18 ^ 0x47) << " ".length();
		constants208[192] = 65+111-130+145;
		constants208[193] = ((0xb1 ^ 0xb8) << " ".length() ^ (0x66 ^ 0x6d)) << "   ".length();
		// Unary minus on a length of 1 gives -1, so this entry is negative, unlike the entries
		// traced above.
		constants208[194] = -" ".length();
		// The sum 329+473-641+344 is 505, and shifting by 1 << 2, that is 4, multiplies it by 16
		// for 8080. This is index 195, the last slot of the 196-entry array.
		constants208[195] = 329+473-641+344 << (" ".length() << (" ".length() << " ".length()));
		
	}
	
}
