package app.net10;
import javax.microedition.lcdui.CommandListener;

public final class AppState implements CommandListener {
    /**
     * Stays null until initLookupTable runs, so any read of an entry before that call throws
     * NullPointerException.
     */
    private static int[] lookupTable;

    // Fills the table of integer constants used by the rest of the class.
    private static void initLookupTable() {
        lookupTable = new int[220];
        // " ".length() is always 1 and "   ".length() is always 3, and the shifts group from the
        // innermost parentheses out. Here 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16.
        lookupTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // & binds looser than ^, so each ^ pair is worked out before the mask. ~ flips all 32 bits
        // of the int, so the mask keeps only the bits that are clear in its operand.
        lookupTable[1] = (7 ^ 0xe) & ~(0xcb ^ 0xc2);
        // Evaluates to 1.
        lookupTable[2] = " ".length();
        // << binds tighter than ^, so a ^ b ^ c << d is a ^ b ^ (c << d). Reordering or splitting
        // such a line without adding parentheses changes the value.
        lookupTable[3] = 0x1f ^ 0x5a ^ (0x75 ^ 0x7c) << (" ".length() << " ".length());
        // 1 << 1 = 2.
        lookupTable[4] = " ".length() << " ".length();
        // Evaluates to 3.
        lookupTable[5] = "   ".length();
        lookupTable[6] = ((0xbb ^ 0xbc) << (" ".length() << (" ".length() << " ".length())) ^ (0x59 ^ 0x32)) << " ".length();
        lookupTable[7] = " ".length() << (" ".length() << " ".length());
        lookupTable[8] = 0x2c ^ 0x4f ^ (0x15 ^ 0x26) << " ".length();
        lookupTable[9] = ((0x67 ^ 0x60) << (" ".length() << (" ".length() << " ".length())) ^ (0xef ^ 0xac)) << " ".length();
        lookupTable[10] = "   ".length() << " ".length();
        lookupTable[11] = 0xb6 ^ 0xb1;
        lookupTable[12] = (0x67 ^ 0x6a) << (" ".length() << " ".length());
        lookupTable[13] = " ".length() << "   ".length();
        // + and - bind tighter than <<, which binds tighter than ^. So this is (58 + 96 - 19 + 8)
        // ^ ((0xe5 ^ 0xa6) << 1), and the sum on the left is 143.
        lookupTable[14] = 58 + 96 - 19 + 8 ^ (0xe5 ^ 0xa6) << " ".length();
        lookupTable[15] = (0xd6 ^ 0xc3) << "   ".length() ^ 134 + 126 - 230 + 127;
        lookupTable[16] = (0x2c ^ 0x5f ^ (0x9e ^ 0xa5) << " ".length()) << " ".length();
        lookupTable[17] = 0x22 ^ 0x29;
        // 3 << (1 << 1) = 3 << 2 = 12.
        lookupTable[18] = "   ".length() << (" ".length() << " ".length());
        lookupTable[19] = 82 + 121 - 33 + 7 ^ (2 ^ 0x2d) << (" ".length() << " ".length());
        lookupTable[20] = 5 ^ 0x36;
        lookupTable[21] = (0xf ^ 8) << " ".length();
        lookupTable[22] = 162 + 62 - 79 + 62 ^ "   ".length() << ("   ".length() << " ".length());
        lookupTable[23] = "   ".length() << "   ".length();
        lookupTable[24] = ((0xef ^ 0x86) << " ".length() ^ 127 + 64 - -1 + 1) << (" ".length() << " ".length());
        lookupTable[25] = (0xa5 ^ 0x9e) << " ".length();
        lookupTable[26] = ((8 ^ 0x4b) << " ".length() ^ 58 + 158 - 51 + 6) << " ".length();
        lookupTable[27] = ((0 ^ 0x57) << " ".length() ^ 131 + 50 - 115 + 71) << " ".length();
        lookupTable[28] = 0xd3 ^ 0xaa;
        // "- -21" subtracts a negative, so it adds 21: 8 + 104 + 21 + 8 = 141. The sum is xored
        // with the shifted term, and the whole result is then shifted by 3.
        lookupTable[29] = (8 + 104 - -21 + 8 ^ " ".length() << (0x2e ^ 0x29)) << "   ".length();
        lookupTable[30] = 0x60 ^ 0x71;
        lookupTable[31] = 0xc3 ^ 0x9a;
        lookupTable[32] = (0x35 ^ 0x3c) << " ".length();
        lookupTable[33] = 0x5a ^ 0x79 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        lookupTable[34] = 0xed ^ 0xaa;
        lookupTable[35] = (0x9e ^ 0x9b) << (" ".length() << " ".length());
        lookupTable[36] = 0x40 ^ 0x55;
        lookupTable[37] = 0x3b ^ 0x48;
        lookupTable[38] = (0x1c ^ 0x17) << " ".length();
        lookupTable[39] = 0x52 ^ 0x45;
        lookupTable[40] = 0x8b ^ 0xb6;
        lookupTable[41] = 0x5e ^ 0x69;
        lookupTable[42] = 0xeb ^ 0xb6 ^ (0xaa ^ 0xb1) << (" ".length() << " ".length());
        lookupTable[43] = (0xde ^ 0xc7) << " ".length();
        lookupTable[44] = (0xb6 ^ 0xb1) << "   ".length();
        lookupTable[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        lookupTable[46] = (0x74 ^ 0x5d) << " ".length() ^ (0x38 ^ 0x21);
        lookupTable[47] = ((0x35 ^ 0x24) << " ".length() ^ (0x32 ^ 9)) << (" ".length() << " ".length());
        lookupTable[48] = " ".length() << " ".length() ^ (0xfd ^ 0x8e);
        lookupTable[49] = 0x42 ^ 0x2f;
        lookupTable[50] = (0xab ^ 0xa2) << "   ".length();
        lookupTable[51] = (0xbd ^ 0xa0) << "   ".length() ^ 42 + 37 - 52 + 102;
        lookupTable[52] = (0x34 ^ 0x33) << (" ".length() << (" ".length() << " ".length())) ^ (0x9a ^ 0xbf);
        lookupTable[53] = (0x9f ^ 0xae) << " ".length();
        lookupTable[54] = (0x2d ^ 0x36) << (" ".length() << " ".length()) ^ (0xb ^ 0x26);
        lookupTable[55] = "   ".length() << ("   ".length() << " ".length()) ^ 42 + 53 - 52 + 120;
        lookupTable[56] = (16 + 50 - 41 + 116 ^ (0x40 ^ 0x49) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        lookupTable[57] = 0xf ^ 0x24;
        lookupTable[58] = 0xee ^ 0xa1;
        lookupTable[59] = (0x27 ^ 0x32) << (" ".length() << " ".length());
        lookupTable[60] = (0xbb ^ 0xbc) << (" ".length() << (" ".length() << " ".length()));
        lookupTable[61] = 0xd ^ 0x50 ^ (0xba ^ 0xbd) << "   ".length();
        lookupTable[62] = (0x1d ^ 6) << " ".length() ^ (0x25 ^ 0x42);
        lookupTable[63] = 144 + 154 - 173 + 36 ^ (0xad ^ 0xbe) << "   ".length();
        lookupTable[64] = (0xf3 ^ 0xbc ^ (0x5b ^ 0x7e) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        lookupTable[65] = 0x1f ^ 0x5c;
        lookupTable[66] = (0xba ^ 0xab) << (" ".length() << " ".length());
        lookupTable[67] = 0xca ^ 0xbd;
        lookupTable[68] = (0xb4 ^ 0x95 ^ (9 ^ 2) << " ".length()) << " ".length();
        lookupTable[69] = 0xcb ^ 0xb6 ^ (0x5d ^ 0x48) << " ".length();
        lookupTable[70] = ((0x4b ^ 0x58) << "   ".length() ^ 6 + 57 - -61 + 49) << " ".length();
        lookupTable[71] = 0xa8 ^ 0xc7;
        lookupTable[72] = " ".length() << ("   ".length() << " ".length());
        lookupTable[73] = (0x12 ^ 9) << (" ".length() << " ".length());
        lookupTable[74] = (0x5b ^ 0x54) << "   ".length();
        lookupTable[75] = (0x32 ^ 0x11) << " ".length();
        lookupTable[76] = (0x21 ^ 0x26) << "   ".length() ^ (0xa9 ^ 0x88);
        lookupTable[77] = 0x60 ^ 0x4f;
        lookupTable[78] = (27 + 124 - 124 + 122 ^ (0x7a ^ 0x69) << "   ".length()) << " ".length();
        lookupTable[79] = 0x87 ^ 0x94 ^ " ".length() << "   ".length();
        lookupTable[80] = (0xc0 ^ 0xa7 ^ "   ".length() << (0x1f ^ 0x1a)) << (" ".length() << " ".length());
        lookupTable[81] = 0x16 ^ 0xb;
        lookupTable[82] = ((0x19 ^ 0) << (" ".length() << " ".length()) ^ (0x11 ^ 0x7a)) << " ".length();
        lookupTable[83] = 0x5d ^ 0x42;
        lookupTable[84] = " ".length() << (5 ^ 0x7e ^ (0xab ^ 0x94) << " ".length());
        lookupTable[85] = 78 + 5 - -25 + 47 ^ (0xcd ^ 0x90) << " ".length();
        lookupTable[86] = (" ".length() << " ".length() ^ (0x76 ^ 0x65)) << " ".length();
        lookupTable[87] = 0xba ^ 0x99;
        lookupTable[88] = (0xf ^ 6) << (" ".length() << " ".length());
        lookupTable[89] = (0xf3 ^ 0xa6) << " ".length() ^ 80 + 38 - 10 + 35;
        lookupTable[90] = (108 + 26 - -2 + 41 ^ (0xb5 ^ 0xbc) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        lookupTable[91] = ((0x7c ^ 0x73) << (" ".length() << " ".length()) ^ (0x58 ^ 0x77)) << " ".length();
        lookupTable[92] = 0x59 ^ 0x7e;
        lookupTable[93] = ((0x63 ^ 0x24) << " ".length() ^ 136 + 68 - 202 + 137) << "   ".length();
        lookupTable[94] = 0x6b ^ 0x10 ^ (0x2d ^ 4) << " ".length();
        lookupTable[95] = ((0xaf ^ 0xb2) << " ".length() ^ (0xf ^ 0x20)) << " ".length();
        lookupTable[96] = (0x95 ^ 0x9e) << (" ".length() << " ".length());
        lookupTable[97] = 106 + 25 - -4 + 52 ^ (0x72 ^ 0x39) << " ".length();
        lookupTable[98] = (0x11 ^ 0xe) << " ".length() ^ (0x4e ^ 0x1b);
        lookupTable[99] = ((0x30 ^ 0x2d) << (" ".length() << " ".length()) ^ (0x55 ^ 0x36)) << " ".length();
        lookupTable[100] = 0xfd ^ 0x9a;
        lookupTable[101] = (0x81 ^ 0xb8) << " ".length();
        lookupTable[102] = (0xd8 ^ 0x8f ^ (0x3d ^ 0x18) << " ".length()) << " ".length();
        lookupTable[103] = 0x12 ^ 0x29;
        lookupTable[104] = (0x96 ^ 0x99) << (" ".length() << " ".length());
        lookupTable[105] = (0x9e ^ 0x8d ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        lookupTable[106] = 0x24 ^ 0x1b;
        lookupTable[107] = (131 + 25 - 59 + 78 ^ (0x7e ^ 0x53) << (" ".length() << " ".length())) << "   ".length();
        lookupTable[108] = 0x2e ^ 0x5b;
        lookupTable[109] = (0xa6 ^ 0xbb) << (" ".length() << " ".length()) ^ (0x3e ^ 0xf);
        lookupTable[110] = (0xba ^ 0x93) << " ".length();
        lookupTable[111] = 0x59 ^ 0x14 ^ " ".length() << (" ".length() << " ".length());
        lookupTable[112] = ((0x78 ^ 0x55) << (" ".length() << " ".length()) ^ 2 + 34 - -93 + 16) << " ".length();
        lookupTable[113] = 0xae ^ 0x9f ^ (0x77 ^ 0x68) << (" ".length() << " ".length());
        lookupTable[114] = 0x71 ^ 0x36 ^ (0x45 ^ 0x40) << (" ".length() << " ".length());
        lookupTable[115] = (0xab ^ 0x80) << " ".length();
        lookupTable[116] = (0x4c ^ 0x47) << "   ".length();
        lookupTable[117] = 0xb6 ^ 0x85 ^ (0x82 ^ 0x8f) << "   ".length();
        lookupTable[118] = (48 + 120 - 78 + 37 ^ (2 ^ 0xf) << "   ".length()) << (" ".length() << " ".length());
        lookupTable[119] = 0xfc ^ 0xa1;
        lookupTable[120] = ((0x3e ^ 0x29) << " ".length() ^ " ".length()) << " ".length();
        lookupTable[121] = 0xfb ^ 0xa4;
        lookupTable[122] = "   ".length() << (0x74 ^ 0x1d ^ (0xd ^ 0x16) << (" ".length() << " ".length()));
        lookupTable[123] = (183 + 98 - 109 + 83 ^ (3 ^ 0x62) << " ".length()) << " ".length();
        lookupTable[124] = 0x41 ^ 0x72 ^ (0x1f ^ 0x16) << "   ".length();
        lookupTable[125] = ("   ".length() << (0x59 ^ 0x5c) ^ 19 + 76 - 9 + 41) << (" ".length() << " ".length());
        lookupTable[126] = 83 + 77 - 51 + 118 ^ (0x14 ^ 0x5b) << " ".length();
        lookupTable[127] = (0xbd ^ 0x82) << " ".length();
        // The unary minus applies to the length, and subtracting -3 adds 3 to the running sum.
        lookupTable[128] = (0xa ^ 0x2b) + (5 ^ 0x18) - -"   ".length() + ((0x82 ^ 0x9d) << " ".length());
        lookupTable[129] = " ".length() << (9 ^ 0xe);
        lookupTable[130] = (9 ^ 0x7c) + (0x37 ^ 0x3c) - ((0xe3 ^ 0xc6) << " ".length()) + (0xd6 ^ 0x9d);
        lookupTable[131] = (0xd6 ^ 0x93 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        lookupTable[132] = (0x2e ^ 0x1b) + (0x1a ^ 0x29) - (0x72 ^ 0x6b) + ((0xbf ^ 0xb2) << (" ".length() << " ".length()));
        lookupTable[133] = (86 + 126 - 141 + 56 ^ (0x37 ^ 0x18) << " ".length()) << (" ".length() << " ".length());
        lookupTable[134] = 77 + 99 - 158 + 115;
        lookupTable[135] = (80 + 39 - -91 + 25 ^ (0x5b ^ 0x4e) << "   ".length()) << " ".length();
        lookupTable[136] = 85 + 83 - 166 + 133;
        lookupTable[137] = ((0xcb ^ 0xa2) << " ".length() ^ 143 + 154 - 165 + 63) << "   ".length();
        lookupTable[138] = 44 + 134 - 46 + 5;
        lookupTable[139] = (0xc5 ^ 0x80) << " ".length();
        lookupTable[140] = 130 + 74 - 106 + 41;
        lookupTable[141] = (0x54 ^ 0x77) << (" ".length() << " ".length());
        lookupTable[142] = ((0x7b ^ 0x6c) << (" ".length() << " ".length())) + (" ".length() << (6 ^ 3)) - -(0x96 ^ 0x90)
                + (0x70 ^ 0x7b);
        lookupTable[143] = (0xda ^ 0x9d) << " ".length();
        lookupTable[144] = 14 + 2 - -119 + 8;
        lookupTable[145] = (0x95 ^ 0x9c) << (" ".length() << (" ".length() << " ".length()));
        lookupTable[146] = 25 + 52 - -2 + 66;
        // The shift distance is itself computed here. Java uses only its low five bits for an int
        // shift, so a distance of 32 or more wraps around rather than clearing the value.
        lookupTable[147] = (0xe8 ^ 0xa1) << " ".length();
        lookupTable[148] = 120 + 56 - 97 + 68;
        lookupTable[149] = (0x21 ^ 4) << (" ".length() << " ".length());
        lookupTable[150] = ((0xdd ^ 0x9c) << " ".length()) + (0x57 ^ 0x46) - (0x30 ^ 0x19) + (0x37 ^ 0x1c);
        lookupTable[151] = (0x1f ^ 0x54) << " ".length();
        lookupTable[152] = 146 + 63 - 102 + 44;
        lookupTable[153] = (139 + 34 - 38 + 12 ^ " ".length() << (0x33 ^ 0x34)) << "   ".length();
        lookupTable[154] = (0x60 ^ 0x3d) + (0x76 ^ 0x4f) - -" ".length() + (" ".length() << " ".length());
        lookupTable[155] = ((0x60 ^ 0x75) << " ".length() ^ (1 ^ 0x66)) << " ".length();
        lookupTable[156] = 70 + 98 - 149 + 136;
        lookupTable[157] = (0xa0 ^ 0x87) << (" ".length() << " ".length());
        // Plain + and - run left to right here, and the parenthesised shifts are worked out first,
        // so every term is a whole operand of the sum.
        lookupTable[158] = (0xb7 ^ 0xaa) + ((0x8d ^ 0x80) << " ".length()) - -(0x50 ^ 0x19) + (0x75 ^ 0x68);
        lookupTable[159] = (0x6a ^ 0x2b ^ (0x14 ^ 0x13) << " ".length()) << " ".length();
        lookupTable[160] = 96 + 83 - 81 + 61;
        lookupTable[161] = (14 + 111 - 91 + 95 ^ (0x51 ^ 0x70) << (" ".length() << " ".length()))
                << ((0xbf ^ 0x80) << " ".length() ^ (0x6d ^ 0x16));
        lookupTable[162] = 85 + 116 - 91 + 51;
        lookupTable[163] = (0x4c ^ 0x1d) << " ".length();
        lookupTable[164] = 29 + 122 - 34 + 46;
        lookupTable[165] = (0x7f ^ 2 ^ (0x12 ^ 7) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        lookupTable[166] = 145 + 162 - 219 + 77;
        lookupTable[167] = (0x11 ^ 0x42) << " ".length();
        lookupTable[168] = (0x63 ^ 0x48) + (0x7f ^ 0x78) - -(0x2f ^ 0x75) + (0x2d ^ 0x36);
        lookupTable[169] = (0x57 ^ 0x42) << "   ".length();
        lookupTable[170] = 162 + 90 - 106 + 23;
        lookupTable[171] = ((0x39 ^ 0) << " ".length() ^ (0x40 ^ 0x67)) << " ".length();
        lookupTable[172] = ((0xa9 ^ 0x98) << " ".length()) + ((0xeb ^ 0xa6) << " ".length()) - (175 + 179 - 320 + 211)
                + ((0x71 ^ 0x58) << (" ".length() << " ".length()));
        lookupTable[173] = ((0x56 ^ 0x4d) << (" ".length() << " ".length()) ^ (0x59 ^ 0x1e))
                << (" ".length() << " ".length());
        lookupTable[174] = 122 + 153 - 131 + 29;
        lookupTable[175] = (0x53 ^ 4) << " ".length();
        lookupTable[176] = ((0x24 ^ 0x1f) << " ".length()) + ((0x63 ^ 0x34) << " ".length())
                - ((0x65 ^ 0x30) << " ".length()) + (0x4a ^ 0x7f);
        lookupTable[177] = ((0xa8 ^ 0x97) << " ".length() ^ (0xb6 ^ 0xc3))
                << (" ".length() << (" ".length() << " ".length()));
        lookupTable[178] = (0x32 ^ 0x49) + (0x2b ^ 0x1c) - (0xa ^ 0x23) + ((0x19 ^ 0x1c) << "   ".length());
        lookupTable[179] = ((0x6e ^ 0x45) << " ".length() ^ (0x9f ^ 0x90)) << " ".length();
        lookupTable[180] = 76 + 118 - 185 + 170;
        lookupTable[181] = (8 ^ 0x25) << (" ".length() << " ".length());
        lookupTable[182] = 170 + 93 - 144 + 62;
        lookupTable[183] = (0 ^ 0x5b) << " ".length();
        lookupTable[184] = 19 + 62 - -14 + 88;
        lookupTable[185] = (0x66 ^ 0x5f ^ (0x19 ^ 0xe) << " ".length()) << "   ".length();
        lookupTable[186] = ((0x92 ^ 0xaf) << " ".length()) + ((0xbe ^ 0xb1) << " ".length()) - (0x50 ^ 0x41)
                + ((0x1b ^ 2) << " ".length());
        lookupTable[187] = (0x1d ^ 0x40) << " ".length();
        lookupTable[188] = 136 + 105 - 146 + 92;
        lookupTable[189] = (25 + 150 - 140 + 142 ^ (0x64 ^ 0x2b) << " ".length()) << (" ".length() << " ".length());
        lookupTable[190] = 18 + 81 - 39 + 129;
        lookupTable[191] = (0x25 ^ 0x7a) << " ".length();
        lookupTable[192] = 81 + 61 - 41 + 90;
        lookupTable[193] = "   ".length() << ("   ".length() << " ".length());
        lookupTable[194] = ((0xa8 ^ 0x9b) << " ".length()) + ((0x38 ^ 0x37) << (" ".length() << " ".length()))
                - (0x4b ^ 0x5a) + ("   ".length() << (" ".length() << (" ".length() << " ".length())));
        lookupTable[195] = (6 ^ 0x6f ^ " ".length() << "   ".length()) << " ".length();
        lookupTable[196] = ((0xdb ^ 0x86) << " ".length()) + ((5 ^ 0) << " ".length()) - (0xc6 ^ 0xbd)
                + ((0xfa ^ 0xc7) << " ".length());
        lookupTable[197] = (0x38 ^ 9) << (" ".length() << " ".length());
        lookupTable[198] = 17 + 98 - -76 + 6;
        lookupTable[199] = ((0x2b ^ 0x44) << " ".length() ^ 138 + 170 - 151 + 32) << " ".length();
        lookupTable[200] = 25 + 19 - -9 + 146;
        lookupTable[201] = (2 ^ 0x5f ^ (0x45 ^ 0x54) << (" ".length() << " ".length())) << "   ".length();
        lookupTable[202] = (0xd3 ^ 0xb0) + ((0x9f ^ 0xb0) << (" ".length() << " ".length())) - (144 + 23 - 153 + 161)
                + (0x34 ^ 0x6d);
        lookupTable[203] = (0x5b ^ 0x3e) << " ".length();
        lookupTable[204] = 157 + 28 - 83 + 101;
        lookupTable[205] = ((0xd5 ^ 0x9c) << " ".length() ^ 88 + 154 - 235 + 154) << (" ".length() << " ".length());
        lookupTable[206] = ((0x23 ^ 0x1a) << " ".length()) + (0xdf ^ 0xbc) - (145 + 6 - 51 + 109) + (103 + 79 - 18 + 37);
        lookupTable[207] = (0x27 ^ 0x40) << " ".length();
        lookupTable[208] = 76 + 133 - 90 + 88;
        lookupTable[209] = (0x5f ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
        lookupTable[210] = 141 + 107 - 66 + 27;
        lookupTable[211] = (0x3f ^ 0x56) << " ".length();
        lookupTable[212] = ((0x1f ^ 0) << " ".length()) + (0x7e ^ 0x31) - -(0xb5 ^ 0xa6) + (0xad ^ 0x9e);
        lookupTable[213] = (0x42 ^ 0x51 ^ (0x65 ^ 0x76) << " ".length()) << (" ".length() << " ".length());
        lookupTable[214] = 186 + 62 - 145 + 110;
        lookupTable[215] = (0x73 ^ 0xa ^ (0x4b ^ 0x42) << " ".length()) << " ".length();
        lookupTable[216] = 112 + 162 - 186 + 127;
        // The trailing << 3 applies to the whole sum, because + and - bind tighter than <<. The
        // inner "109 + 117 - 169 + 72 << 1" likewise shifts its full sum, giving (129) << 1 = 258.
        lookupTable[217] = ((0x3f ^ 0x36) << (" ".length() << " ".length())) + (278 + 262 - 127 + 52)
                - (109 + 117 - 169 + 72 << " ".length()) + (96 + 149 - 182 + 128 << " ".length()) << "   ".length();
        // Evaluates to -1, which has all 32 bits set in two's complement. Every other entry here
        // is built from non-negative parts.
        lookupTable[218] = -" ".length();
        // As above, the final shift by 1 << (1 << 1) = 4 applies to the whole sum. An int shift
        // can move set bits past bit 31, which changes the sign or drops them without any error.
        lookupTable[219] = ((0xf ^ 0x56) << " ".length()) + (157 + 176 - 102 + 194)
                - ((0xc7 ^ 0x92) << (" ".length() << " ".length())) + ((0xeb ^ 0x92) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
    }

}
