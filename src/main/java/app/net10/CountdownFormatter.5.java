package app.net10;

/**
 * A final class whose only state is the shared static constant table. Everything it holds lives at
 * class level, not per instance.
 */
public final class CountdownFormatter {
    /**
     * A static array field stays null until initValues assigns it. Reading an element before then
     * throws NullPointerException.
     */
    private static int[] constants;

    // Builds the table of integer constants that the class keeps in a static array.
    private static void initValues() {
        // Each call allocates a new 210-element array and replaces the old reference, so the table
        // always holds only the values from the latest call. Index 209 is the highest one written,
        // so shrinking this size without removing entries would throw
        // ArrayIndexOutOfBoundsException partway through filling.
        CountdownFormatter.constants = new int[210];
        constants[0] = 0x40 ^ 0x1b;
        // The "&" binds tighter than "^" and looser than "<<", so the left operand is the whole
        // shifted XOR before it. On the right, "x ^ -1" flips every bit, the same as ~x, because
        // -1 is all ones in two's complement.
        constants[1] = ((0x44 ^ 0x43) << "   ".length() ^ (0x27 ^ 0x3c)) << " ".length()
                        & ((63 + 115 - 104 + 99 ^ (0xe6 ^ 0xa1) << " ".length()) << " ".length() ^ -" ".length());
        constants[2] = (0x24 ^ 9) << " ".length();
        // The first two shifted terms alone add up to 2,575,692,092, which is above
        // Integer.MAX_VALUE. Java int arithmetic wraps silently modulo 2^32, so the stored value
        // depends on that wraparound. Widening any part of this expression to long would store a
        // different number.
        constants[3] = (188233787 + 353670367 - 152539295 + 32201936 << " ".length())
                        + (555533936 + 102313881 - 79132747 + 287564181 << " ".length())
                        - (144204611 + 307049919 - 92171119 + 243529546)
                        + (1735820 + 1093891 - -2584883 + 35547 << (0x39 ^ 0x3c));
        constants[4] = (" ".length() << (0x7c ^ 0x79) ^ (0x55 ^ 0x70)) << " ".length();
        constants[5] = (0xa8 ^ 0x85) << (" ".length() << " ".length());
        constants[6] = 11 + 44 - -50 + 30 << " ".length();
        constants[7] = ((0xe6 ^ 0xbb) << " ".length() ^ 91 + 101 - 84 + 43) << "   ".length();
        // " ".length() is always 1 and "   ".length() is always 3. Every entry in the table is
        // built from these two values together with literal operands. For example, this entry is
        // 1, and the next one is 1 << 1 = 2.
        constants[8] = " ".length();
        constants[9] = " ".length() << " ".length();
        // The nested shifts are evaluated from the innermost parentheses outward: 1 << 1 = 2, then
        // 1 << 2 = 4, then 1 << 4 = 16.
        constants[10] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[11] = (0x47 ^ 0x54) << (" ".length() << " ".length()) ^ (0x4b ^ 0x36);
        constants[12] = "   ".length();
        constants[13] = (0x48 ^ 0x4f) << "   ".length();
        constants[14] = " ".length() << (" ".length() << " ".length());
        constants[15] = 0x82 ^ 0x87;
        constants[16] = (0x56 ^ 0x41) << " ".length() ^ (0x78 ^ 0x37);
        constants[17] = "   ".length() << " ".length();
        constants[18] = 0xe ^ 9;
        constants[19] = 0x47 ^ 0x7c ^ (0x55 ^ 0x5e) << "   ".length();
        constants[20] = " ".length() << "   ".length();
        constants[21] = 0xba ^ 0xb3;
        constants[22] = 44 + 95 - 23 + 57 ^ (0x18 ^ 0x57) << " ".length();
        constants[23] = 0x76 ^ 0x7d;
        constants[24] = 0x43 ^ 0x26;
        constants[25] = "   ".length() << (" ".length() << " ".length());
        constants[26] = 0x1e ^ 0x13;
        constants[27] = 0x3a ^ 0xd;
        constants[28] = (0x5b ^ 0x5c) << " ".length();
        constants[29] = 0x53 ^ 0x5c;
        constants[30] = "   ".length() << "   ".length();
        constants[31] = (0x49 ^ 0x56) << " ".length() ^ (0x39 ^ 0x50);
        constants[32] = ((0xf ^ 0x20) << " ".length() ^ (0xed ^ 0xae)) << (" ".length() << " ".length());
        constants[33] = 6 ^ 0x77;
        constants[34] = (0x6e ^ 0x63) << "   ".length();
        constants[35] = 0x4c ^ 0x5d ^ (0xaf ^ 0x86) << " ".length();
        constants[36] = (0 ^ 0x75 ^ (0x48 ^ 0x51) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[37] = (0x63 ^ 0x4a) << " ".length() ^ (0x4a ^ 0x21);
        // The shift by "   ".length() is a shift by 3, which multiplies the XOR result by 8.
        constants[38] = 0xaf ^ 0xbe;
        constants[39] = (0x79 ^ 0x50) << " ".length();
        constants[40] = ((0x24 ^ 0x1b) << " ".length() ^ (0x3b ^ 0x4c)) << " ".length();
        constants[41] = 9 ^ 0x1a;
        constants[42] = 0x1a ^ 0x2d ^ (0x47 ^ 0x6a) << " ".length();
        constants[43] = (0x20 ^ 0x25) << (" ".length() << " ".length());
        constants[44] = (0xff ^ 0xa4) << " ".length() ^ 111 + 158 - 163 + 57;
        constants[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[46] = (0x61 ^ 0x6a) << " ".length();
        constants[47] = 0x35 ^ 0x22;
        constants[48] = (0x4c ^ 0x75) << " ".length() ^ (0xa ^ 0x45);
        constants[49] = (0x10 ^ 9) << (" ".length() << " ".length());
        constants[50] = (0x20 ^ 0x19) << " ".length() ^ (0xeb ^ 0xac);
        constants[51] = (0x3a ^ 0x23) << " ".length();
        constants[52] = (0x74 ^ 0x7b) << "   ".length();
        constants[53] = (0x9c ^ 0x91) << (" ".length() << " ".length());
        constants[54] = (0xf7 ^ 0xc0) << " ".length();
        constants[55] = (0 ^ 0x1d) << (" ".length() << " ".length()) ^ (0x59 ^ 0x66);
        constants[56] = (0x3d ^ 0x34) << "   ".length();
        constants[57] = 0x59 ^ 0x28 ^ (8 ^ 7) << (" ".length() << " ".length());
        constants[58] = ((0xbf ^ 0x96) << " ".length() ^ (0x7a ^ 0x19)) << " ".length();
        constants[59] = ((0xf1 ^ 0xc4) << " ".length() ^ (0xe6 ^ 0x97)) << " ".length();
        constants[60] = ((0x25 ^ 0x2c) << (" ".length() << (" ".length() << " ".length())) ^ 89 + 34 - 48 + 74)
                << (" ".length() << (" ".length() << " ".length()));
        constants[61] = 0xa8 ^ 0x97 ^ (0x6a ^ 0x41) << " ".length();
        constants[62] = (0x8c ^ 0xa3) << " ".length() ^ (0x86 ^ 0xad);
        constants[63] = 0x7d ^ 0x16;
        constants[64] = 0x7b ^ 0x24 ^ (0x64 ^ 0x6f) << (" ".length() << " ".length());
        constants[65] = (0x80 ^ 0xa3) << " ".length();
        // "&" is evaluated before "^", so the mask is applied to the first operand before the XOR
        // with the third, and the result is then shifted.
        constants[66] = ((0xd3 ^ 0xb2) & ~(0x12 ^ 0x73) ^ (0x70 ^ 0x49)) << " ".length();
        constants[67] = (0x66 ^ 0x11) << " ".length() ^ 30 + 60 - -53 + 24;
        constants[68] = (0xb1 ^ 0xb6) << "   ".length() ^ (0x40 ^ 0x17);
        constants[69] = 0xf1 ^ 0x84 ^ (0xa5 ^ 0xb6) << " ".length();
        constants[70] = 0xdd ^ 0xba;
        constants[71] = (0x1a ^ 0x11) << "   ".length();
        constants[72] = (0x62 ^ 0x1b) << " ".length() ^ 52 + 115 - 67 + 71;
        constants[73] = 0x5f ^ 0x28;
        constants[74] = (0x7a ^ 0x73 ^ (0x74 ^ 0x71) << "   ".length()) << " ".length();
        constants[75] = 9 ^ 0x26;
        constants[76] = ((0xe0 ^ 0xb9) << " ".length() ^ 120 + 56 - 99 + 74) << " ".length();
        constants[77] = (0x8d ^ 0x9e ^ (0x36 ^ 0x33) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[78] = "   ".length() << (0x4d ^ 0x48) ^ (0x3c ^ 9);
        constants[79] = (0xa5 ^ 0x96) << " ".length();
        constants[80] = (0x73 ^ 0x3c ^ (0x89 ^ 0x90) << (" ".length() << " ".length())) << " ".length();
        constants[81] = 0x25 ^ 0x60;
        constants[82] = (81 + 77 - 58 + 85 ^ (0x31 ^ 0x70) << " ".length()) << " ".length();
        constants[83] = 0x55 ^ 0x1c ^ (0x67 ^ 0x62) << (" ".length() << (" ".length() << " ".length()));
        constants[84] = (0xb3 ^ 0xbe) << " ".length();
        constants[85] = (0x78 ^ 0x7d) << "   ".length() ^ (0x66 ^ 0x55);
        constants[86] = (0x3f ^ 0x38) << (" ".length() << " ".length());
        constants[87] = 0x1a ^ 7;
        constants[88] = (0x59 ^ 0x66 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        // "+" and "-" bind tighter than "<<", so the final shift applies to the whole four-term
        // sum, not just to the last term. Splitting this across lines or adding parentheses around
        // the last term would change the value.
        constants[89] = 0xaf ^ 0xb0;
        constants[90] = 0x25 ^ 0xe;
        constants[91] = " ".length() << ((0x1c ^ 0x1b) << (" ".length() << " ".length()) ^ (0x44 ^ 0x5d));
        constants[92] = (0x23 ^ 0x60) << " ".length() ^ 117 + 108 - 176 + 118;
        constants[93] = ((0x34 ^ 0x33) << "   ".length() ^ (0x68 ^ 0x41)) << " ".length();
        constants[94] = 0x89 ^ 0xaa;
        constants[95] = (0xae ^ 0xa7) << (" ".length() << " ".length());
        constants[96] = 0x9f ^ 0xb2 ^ " ".length() << "   ".length();
        constants[97] = (136 + 75 - 182 + 120 ^ (0x70 ^ 0x33) << " ".length()) << " ".length();
        constants[98] = 0x5e ^ 0x79;
        constants[99] = (104 + 48 - 64 + 77 ^ (0x17 ^ 0x12) << (0x86 ^ 0x83)) << "   ".length();
        constants[100] = 0x23 ^ 0x6a ^ "   ".length() << (0xad ^ 0xa8);
        constants[101] = (9 ^ 0x1c) << " ".length();
        constants[102] = ((0x58 ^ 0x7f) << (" ".length() << " ".length()) ^ 87 + 45 - 129 + 148)
                << (" ".length() << " ".length());
        constants[103] = 0x2a ^ 7;
        constants[104] = (0x6f ^ 0x78) << " ".length();
        constants[105] = (0x38 ^ 0x57) + ((0x63 ^ 0x5a) << (" ".length() << " ".length()))
                - ((0xd1 ^ 0xc0) << (" ".length() << (" ".length() << " ".length())))
                + (29 + 22 - -46 + 122 << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[106] = (0x43 ^ 0x54 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[107] = 0xc0 ^ 0x8f;
        constants[108] = (0x48 ^ 0x53) << (" ".length() << " ".length());
        constants[109] = (0x16 ^ 0x27) << (" ".length() << " ".length()) ^ 94 + 68 - 16 + 3;
        constants[110] = 0x2d ^ 0 ^ (0x56 ^ 0x43) << (" ".length() << " ".length());
        // The shift count here is itself a computed expression. Java uses only the low five bits
        // of an int shift count, so a count of 32 or more wraps around instead of producing zero.
        constants[111] = (0x67 ^ 0x72) << (" ".length() << " ".length());
        constants[112] = ((6 ^ 0x23) << " ".length() ^ 97 + 123 - 187 + 94) << " ".length();
        constants[113] = (0x47 ^ 0x64) << " ".length() ^ (0x9c ^ 0x9b);
        constants[114] = ((0x8a ^ 0x9d) << (" ".length() << " ".length()) ^ (8 ^ 0x69)) << " ".length();
        constants[115] = 0x31 ^ 0x76;
        constants[116] = (0x94 ^ 0x87 ^ (0xb4 ^ 0xb3) << " ".length()) << " ".length();
        // "^" binds looser than both "+" and "<<". This entry is the four-term sum XORed with a
        // shifted value, not a sum that contains an XOR.
        constants[117] = 91 + 148 - 224 + 170 ^ (0x2e ^ 0x6f) << " ".length();
        constants[118] = ((0xa6 ^ 0xbf) << " ".length() ^ (0x75 ^ 0x48)) << (" ".length() << " ".length());
        constants[119] = (0x4b ^ 0x54) << " ".length();
        constants[120] = (0x8f ^ 0x8a) << (" ".length() << (" ".length() << " ".length())) ^ (7 ^ 0x68);
        // Entries like this one are plain int sums with no shift. They use the usual left-to-right
        // evaluation of "+" and "-".
        constants[121] = " ".length() << ("   ".length() << " ".length());
        constants[122] = (0x2e ^ 0x3d) << (" ".length() << " ".length());
        constants[123] = ((0xe9 ^ 0xb0) << " ".length() ^ 93 + 102 - 40 + 10) << (" ".length() << " ".length());
        constants[124] = (0x9a ^ 0xbf) << " ".length() ^ (0x29 ^ 0x3e);
        constants[125] = (0xa3 ^ 0x8c) << " ".length();
        constants[126] = (0x85 ^ 0x8e) << " ".length() ^ (0x4a ^ 3);
        constants[127] = "   ".length() << (0xb7 ^ 0xb2);
        constants[128] = 0xb8 ^ 0xc5;
        constants[129] = 29 + 137 - 94 + 71;
        constants[130] = (0x31 ^ 0x7a ^ (0x1d ^ 0x3a) << " ".length())
                << (14 + 49 - 1 + 91 ^ (0x3d ^ 0x1a) << (" ".length() << " ".length()));
        constants[131] = (0xe2 ^ 0xbb) << " ".length();
        constants[132] = 9 + 35 - -74 + 75 + ((0x7c ^ 0x79) << (" ".length() << (" ".length() << " ".length())))
                - ((0xad ^ 0x84) << (" ".length() << " ".length())) + ((0x1a ^ 0x31) << " ".length());
        constants[133] = ((0xd8 ^ 0x83) << " ".length()) + (0x5d ^ 0x56) - (0x17 ^ 0x3a) + (0xdb ^ 0x9a);
        constants[134] = (0x6e ^ 0x1d) << " ".length();
        constants[135] = (3 ^ 0x1c) << "   ".length();
        // "- -(...)" is a double negation, so the parenthesised XOR is added to the sum.
        constants[136] = ((0x61 ^ 0x4a) << (" ".length() << " ".length())) + ((0x18 ^ 0x13) << (" ".length() << " ".length()))
                - -(7 ^ 0x23) + (0xb8 ^ 0xb5);
        // As on the entry above, the trailing "<< 1" shifts the entire sum that comes before it,
        // not only the (0x67 ^ 0x20) term.
        constants[137] = 56 + 113 - 87 + 59 << " ".length();
        constants[138] = 107 + 53 - 16 + 155;
        constants[139] = (0xc ^ 0x43) << (" ".length() << " ".length());
        constants[140] = 276 + 203 - 410 + 264;
        constants[141] = 110 + 122 - 229 + 172 << " ".length();
        constants[142] = ((0xb8 ^ 0xab) << " ".length()) + (134 + 45 - 22 + 10) - ((0xd3 ^ 0x9a) << " ".length())
                + ((0 ^ 0x4d) << (" ".length() << " ".length()));
        constants[143] = "   ".length() << (0x65 ^ 0x62);
        constants[144] = (21 + 114 - 3 + 5 ^ (0x98 ^ 0x91) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << (" ".length() << " ".length()));
        constants[145] = (1 ^ 0xc) << (0x40 ^ 0x45);
        constants[146] = 211 + 171 - 242 + 293;
        constants[147] = 177 + 77 - 186 + 161 + ("   ".length() << " ".length()) - -(0xd6 ^ 0x9b)
                + (118 + 26 - 110 + 103);
        constants[148] = 154 + 65 - 58 + 304;
        constants[149] = 109 + 121 - -241 + 10;
        constants[150] = (7 ^ 0x18) << (" ".length() << (" ".length() << " ".length()));
        constants[151] = " ".length() << (0xb5 ^ 0xbe ^ " ".length() << " ".length());
        constants[152] = 350 + 202 - 92 + 67;
        constants[153] = 365 + 262 - 482 + 398;
        constants[154] = 171 + 159 - 328 + 277 << " ".length();
        constants[155] = 94 + 362 - 241 + 358;
        constants[156] = 515 + 441 - 732 + 363;
        constants[157] = 36 + 175 - -89 + 1 << " ".length();
        constants[158] = (0x13 ^ 0x5e) << "   ".length();
        constants[159] = 128 + 193 - 146 + 94 + (83 + 116 - 23 + 19) - ((0x9c ^ 0xab) << (" ".length() << " ".length()))
                + (0x67 ^ 0x20) << " ".length();
        constants[160] = (0xce ^ 0x9f) + (0xe1 ^ 0xb0) - ((0x40 ^ 0x47) << " ".length()) + (0x35 ^ 0x38)
                << (" ".length() << " ".length());
        constants[161] = ((0x51 ^ 0x76) << "   ".length()) + ((0x4d ^ 0x40) << (" ".length() << " ".length()))
                - ((0xee ^ 0x89) << " ".length()) + (157 + 128 - 166 + 52) << " ".length();
        constants[162] = (0x37 ^ 0x22) << (0xb9 ^ 0xbc);
        constants[163] = 383 + 361 - 314 + 255;
        constants[164] = 347 + 243 - 267 + 26 << " ".length();
        constants[165] = (78 + 140 - 170 + 171 << " ".length()) + (342 + 313 - -43 + 7)
                - (93 + 347 - 228 + 185 << " ".length()) + (129 + 133 - 205 + 124 << " ".length());
        constants[166] = 138 + 62 - 84 + 65 << (" ".length() << " ".length());
        constants[167] = 515 + 570 - 570 + 102 + (241 + 223 - 287 + 112 << " ".length())
                - (134 + 4 - -224 + 47 << " ".length()) + ((0x54 ^ 0x79) << "   ".length());
        constants[168] = 182 + 17 - -52 + 116 + (138 + 47 - 102 + 286 << " ".length())
                - (150 + 181 - 324 + 246 << (" ".length() << " ".length()))
                + ((0x60 ^ 0x49) << (" ".length() << (" ".length() << " ".length())));
        constants[169] = 375 + 377 - 406 + 59 + (117 + 16 - -57 + 121 << " ".length()) - (149 + 261 - -531 + 34)
                + (577 + 56 - 516 + 592);
        constants[170] = 122 + 144 - 115 + 28 + (158 + 44 - 78 + 41 << (" ".length() << " ".length()))
                - (125 + 354 - 375 + 289 << " ".length())
                + ((0xb2 ^ 0x9f) << (" ".length() << (" ".length() << " ".length())));
        constants[171] = ((0x5c ^ 0x1b) << " ".length() ^ 14 + 173 - 32 + 36)
                << (" ".length() << (" ".length() << " ".length()));
        constants[172] = 84 + 188 - 90 + 17 << (" ".length() << " ".length());
        // As with every computed shift count in this table, only the low five bits of the count
        // are used. A count of 31 puts the single bit in the sign position, which gives a negative
        // int.
        constants[173] = 499 + 509 - 796 + 595;
        constants[174] = 391 + 377 - 392 + 33 << " ".length();
        constants[175] = ((0x6b ^ 0x44) << " ".length()) + ((0x3a ^ 0x1b) << " ".length()) - -(0xb1 ^ 0xba)
                + ((0x5f ^ 0x56) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[176] = 524 + 523 - 858 + 650;
        constants[177] = 392 + 585 - 587 + 459;
        constants[178] = 227 + 500 - 483 + 615;
        constants[179] = 7 + 39 - -51 + 98 + (161 + 30 - 113 + 95) - (104 + 45 - 106 + 122) + ((0x2a ^ 0x2d) << " ".length())
                << (" ".length() << " ".length());
        constants[180] = 303 + 289 - 282 + 129 << " ".length();
        constants[181] = 203 + 31 - -175 + 478;
        constants[182] = (0x6b ^ 0x6c) << (0xc4 ^ 0xc3);
        constants[183] = (0x7b ^ 0xa) << "   ".length();
        constants[184] = ((0xa5 ^ 0x8a) << " ".length() ^ (0x30 ^ 0x57)) << (" ".length() << (" ".length() << " ".length()));
        constants[185] = (0x30 ^ 0x43) << "   ".length();
        constants[186] = (0xd9 ^ 0xc4) << (0x18 ^ 0x1d);
        constants[187] = 226 + 254 - 390 + 845;
        constants[188] = 547 + 930 - 1098 + 564;
        constants[189] = 868 + 518 - 1272 + 835;
        constants[190] = 187 + 137 - 321 + 236 << (" ".length() << " ".length());
        constants[191] = 95 + 258 - 259 + 387 << " ".length();
        constants[192] = (0xaf ^ 0x98 ^ (0x72 ^ 0x55) << " ".length()) << "   ".length();
        constants[193] = (0x49 ^ 0x6e) + (114 + 33 - 11 + 13 << " ".length()) - (151 + 12 - 15 + 165) + (185 + 169 - 59 + 168)
                << " ".length();
        constants[194] = 380 + 871 - 749 + 477;
        constants[195] = (0xf7 ^ 0x8c) << "   ".length();
        constants[196] = 434 + 418 - 749 + 474 + (443 + 372 - 801 + 611) - ((0x50 ^ 0x23) << "   ".length())
                + (354 + 318 - 589 + 624);
        constants[197] = 468 + 401 - 815 + 443 << " ".length();
        constants[198] = 88 + 176 - 190 + 209 + ((9 ^ 0x2a) << "   ".length()) - (200 + 60 - 237 + 190)
                + (104 + 115 - 178 + 108) << " ".length();
        constants[199] = 151 + 303 - 385 + 432 << " ".length();
        constants[200] = 195 + 455 - 95 + 120 + (13 + 69 - -25 + 90) - (71 + 315 - 58 + 67)
                + ((0x80 ^ 0xa1) << (" ".length() << (" ".length() << " ".length())));
        constants[201] = (17 + 29 - -59 + 34 ^ (0x55 ^ 0x78) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[202] = 532 + 812 - 627 + 294;
        constants[203] = 13 + 55 - 56 + 117 + (136 + 79 - 196 + 134) - (0xa4 ^ 0xc3) + ((0x23 ^ 0xa) << "   ".length())
                << " ".length();
        // The trailing "<< 3" covers the whole four-term sum, following the same precedence rule
        // as the other long entries.
        constants[204] = (0x11 ^ 0x64) + (0x4d ^ 0xe) - ((0xe5 ^ 0xa8) << " ".length()) + (0xd0 ^ 0xb1) << "   ".length();
        constants[205] = 254 + 429 - 640 + 466 << " ".length();
        constants[206] = 2 + 233 - 15 + 35 << (" ".length() << " ".length());
        constants[207] = 422 + 313 - 370 + 146 << " ".length();
        constants[208] = 58 + 216 - 167 + 916;
        constants[209] = " ".length() << (((0x7d ^ 0x70) << " ".length() ^ (0x26 ^ 0x39)) << " ".length());
    }
}
