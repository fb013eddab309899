/*
 * Holds a table of 196 int values in a static array and fills it in one private static
 * initializer. Each entry is computed from integer literals, XOR, shifts, addition, subtraction
 * and the lengths of one-space and three-space string literals, so every value is fixed and comes
 * out the same on each run. The array stays null until initLookup runs, so code that reads
 * constants98 must run after that call. Reading it earlier throws NullPointerException, and
 * reading past index 195 throws ArrayIndexOutOfBoundsException.
 */
package app.net5;

/**
 * Final, so no subclass can reach or redefine the table. The shown members are static and touch
 * neither the inherited Screen2 state nor the EventSink contract.
 */
public final class LabelPanel extends Screen2 implements EventSink
{

    /**
     * Shared by all instances and not final, so each call to initLookup swaps in a freshly built
     * array. Any reference to an older array that was kept elsewhere still holds equal contents,
     * because every entry is a fixed expression.
     */
    private static int[] constants98;

    // Fills the integer constant table used by the rest of the class.
    private static void initLookup() {
        // Sized to exactly 196, so indexes 0 through 195 are the only valid ones. The statements
        // below assign each index once, in ascending order.
        constants98 = new int[196];
        // Java applies + and - before <<, and << before ^. This line therefore groups as (95 + 95
        // - 45 + 26) ^ ((0x65 ^ 0x4e) << (1 << 1)), because " ".length() is 1.
        constants98[0] = 95 + 95 - 45 + 26 ^ (0x65 ^ 0x4e) << (" ".length() << " ".length());
        // A one-space literal has length 1 and a three-space literal has length 3. These lengths
        // stand in for small integers throughout the table, so this line is a plain shift of 1 by
        // 3.
        constants98[1] = " ".length() << "   ".length();
        // XOR with -1 flips every bit, so the right operand of & is the bitwise complement of the
        // left operand. A value ANDed with its own complement keeps no set bit, which makes this
        // entry zero.
        constants98[2] = "   ".length() << (" ".length() << " ".length()) & ("   ".length() << (" ".length() << " ".length()) ^ -" ".length());
        // Nested shifts evaluate innermost first. 1 << 1 gives 2, then 1 << 2 gives 4, and the
        // outer 1 is shifted by that 4.
        constants98[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Uses the length of a one-space literal directly, with no further arithmetic.
        constants98[4] = " ".length();
        // Some entries, like this one, are a single XOR of two hex literals with no string lengths
        // involved.
        constants98[5] = 0x49 ^ 0x7c;
        constants98[6] = " ".length() << " ".length();
        constants98[7] = "   ".length();
        constants98[8] = (0x6e ^ 0x69) << "   ".length();
        constants98[9] = " ".length() << (" ".length() << " ".length());
        constants98[10] = 0x6c ^ 0x69;
        constants98[11] = "   ".length() << " ".length();
        constants98[12] = 0x34 ^ 0x3d;
        // The shift binds tighter than the trailing ^. So (0xb1 ^ 0xb4) is shifted by 1 << (1 <<
        // 1) first, and only then XORed with (0x52 ^ 0x61).
        constants98[13] = (0xb1 ^ 0xb4) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x61);
        // The outer parentheses force the whole sum-XOR-shift expression to finish before the
        // final << 1. Removing them would shift only the last operand.
        constants98[14] = (63 + 14 - 10 + 62 ^ (0xb5 ^ 0x94) << (" ".length() << " ".length())) << " ".length();
        constants98[15] = 0x2f ^ 0x24;
        constants98[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants98[17] = "   ".length() << (" ".length() << " ".length());
        constants98[18] = 0x76 ^ 0x7b;
        constants98[19] = (0x1c ^ 0x2f) << " ".length();
        constants98[20] = (0x15 ^ 0x4c ^ (0 ^ 0x2f) << " ".length()) << " ".length();
        constants98[21] = 0x1c ^ 0xd ^ (0x30 ^ 0x3f) << " ".length();
        constants98[22] = (0x1b ^ 2) << (" ".length() << " ".length());
        constants98[23] = (0x73 ^ 0x1e ^ "   ".length() << (0x59 ^ 0x5c)) << "   ".length();
        constants98[24] = 0x10 ^ 0x21;
        // The shift distance is itself the nested 1 << (1 << 1) pattern, applied to an XOR of two
        // parenthesised groups.
        constants98[25] = ((0xaf ^ 0xa4) << (" ".length() << " ".length()) ^ (0x58 ^ 0x73)) << (" ".length() << (" ".length() << " ".length()));
        constants98[26] = 0xd6 ^ 0x93;
        constants98[27] = " ".length() << "   ".length() ^ (0x6b ^ 0x16);
        constants98[28] = 0xf5 ^ 0x90 ^ (0x44 ^ 0x49) << (" ".length() << " ".length());
        constants98[29] = (0xf ^ 0) << "   ".length();
        constants98[30] = 0x82 ^ 0x93;
        constants98[31] = ((0xa2 ^ 0x8b) << (" ".length() << " ".length()) ^ 130 + 37 - 107 + 113) << " ".length();
        constants98[32] = 0x98 ^ 0x8b;
        constants98[33] = 0x81 ^ 0xb6;
        constants98[34] = ((0x61 ^ 0x52) << " ".length() ^ (0xca ^ 0xa9)) << (" ".length() << " ".length());
        constants98[35] = 0xd1 ^ 0xc4;
        constants98[36] = (0x7f ^ 0x66) << " ".length();
        constants98[37] = (0xb7 ^ 0xc6 ^ (0x36 ^ 0xb) << " ".length()) << " ".length();
        constants98[38] = 9 ^ 0x1e;
        constants98[39] = (0xb8 ^ 0x91 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
        constants98[40] = "   ".length() << "   ".length();
        // The chain 20 + 135 - 130 + 152 is evaluated left to right as one sum. It then becomes
        // the right operand of ^, because additive operators bind tighter than the XOR.
        constants98[41] = (0x22 ^ 0x37) << "   ".length() ^ 20 + 135 - 130 + 152;
        constants98[42] = (0x8e ^ 0x93) << (" ".length() << " ".length());
        constants98[43] = (0xbc ^ 0xb1) << " ".length();
        constants98[44] = 0x9a ^ 0x81;
        constants98[45] = (143 + 113 - 108 + 25 ^ (0x53 ^ 6) << " ".length()) << (" ".length() << " ".length());
        constants98[46] = 0xb1 ^ 0xac;
        constants98[47] = 0x9d ^ 0xae;
        constants98[48] = ((0xc ^ 0x5d) << " ".length() ^ 153 + 120 - 194 + 94) << " ".length();
        constants98[49] = (0x27 ^ 0x20) << (" ".length() << (" ".length() << " ".length())) ^ (0xab ^ 0xc4);
        constants98[50] = (0xa4 ^ 0x9f) << (" ".length() << " ".length()) ^ 29 + 113 - -5 + 20;
        // Here the shift distance is computed from an XOR expression. Java uses only the low five
        // bits of an int shift distance, so only that distance modulo 32 affects the result.
        constants98[51] = " ".length() << ((0x4b ^ 0x68) << " ".length() ^ (0xda ^ 0x99));
        constants98[52] = 0x21 ^ 0x32 ^ (0xa ^ 0x13) << " ".length();
        constants98[53] = ((0x3e ^ 0x25) << " ".length() ^ (0x50 ^ 0x6b)) << (" ".length() << " ".length());
        constants98[54] = (0x14 ^ 5) << " ".length();
        constants98[55] = 175 + 88 - 87 + 3 ^ (0x68 ^ 0x61) << (" ".length() << (" ".length() << " ".length()));
        constants98[56] = (0x2c ^ 0x25) << (" ".length() << " ".length());
        constants98[57] = 0x4e ^ 0x6b;
        constants98[58] = (0xa5 ^ 0xb6) << " ".length();
        constants98[59] = 0x57 ^ 0x70;
        constants98[60] = (0x33 ^ 0x3c ^ (0x9b ^ 0x9e) << " ".length()) << "   ".length();
        constants98[61] = (0x1f ^ 6) << (" ".length() << " ".length()) ^ (0x24 ^ 0x69);
        constants98[62] = 0xdb ^ 0xa2;
        constants98[63] = (0x5c ^ 0x57 ^ (0xb9 ^ 0xb6) << " ".length()) << " ".length();
        constants98[64] = (0xaa ^ 0xb5) << " ".length() ^ (0x56 ^ 0x43);
        constants98[65] = 0xd6 ^ 0xa1;
        constants98[66] = (0x16 ^ 0x1d) << (" ".length() << " ".length());
        constants98[67] = 0x3a ^ 0x57 ^ " ".length() << ("   ".length() << " ".length());
        constants98[68] = (0xb5 ^ 0x92) << " ".length() ^ (0x11 ^ 0x62);
        constants98[69] = ((0x63 ^ 0x30) << " ".length() ^ 52 + 147 - 29 + 7) << " ".length();
        constants98[70] = (0x3c ^ 0x33) << (" ".length() << " ".length()) ^ (0x48 ^ 0x5b);
        constants98[71] = (0x49 ^ 0x4e ^ (0x1f ^ 0x18) << (" ".length() << " ".length())) << " ".length();
        constants98[72] = 0xa5 ^ 0xc0;
        constants98[73] = " ".length() << ("   ".length() << " ".length());
        constants98[74] = 0x1a ^ 0x77;
        constants98[75] = 0xcc ^ 0x99;
        constants98[76] = ("   ".length() << "   ".length() ^ (0x68 ^ 0x4d)) << " ".length();
        constants98[77] = 0xe5 ^ 0xb4 ^ (0xbf ^ 0xb2) << "   ".length();
        constants98[78] = (0x8f ^ 0xba) << " ".length();
        constants98[79] = (0x13 ^ 4) << (" ".length() << " ".length()) ^ (0x12 ^ 0x27);
        constants98[80] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x40 ^ 0x53)) << " ".length();
        constants98[81] = (0x46 ^ 0x43) << (" ".length() << (" ".length() << " ".length()));
        constants98[82] = (0x53 ^ 0x62 ^ (0x93 ^ 0x9e) << " ".length()) << " ".length();
        constants98[83] = (0xe ^ 0x39) << " ".length();
        constants98[84] = 204 + 120 - 114 + 1 ^ (0x5c ^ 0x55) << (" ".length() << (" ".length() << " ".length()));
        constants98[85] = (0x1f ^ 0x28) << " ".length() ^ (0x6b ^ 0x48);
        constants98[86] = (0x4d ^ 0x50) << " ".length();
        constants98[87] = (5 ^ 0x14) << " ".length() ^ (0xa1 ^ 0xb8);
        constants98[88] = (0x3c ^ 0x33) << (" ".length() << " ".length());
        constants98[89] = (0x1e ^ 0x39) << " ".length();
        // & binds tighter than ^. The left group is therefore masked by the complement of (0x7d ^
        // 0x5c) before the final XOR with (0x14 ^ 0x75).
        constants98[90] = (0xcf ^ 0xa8 ^ (0xa4 ^ 0xab) << "   ".length()) << " ".length();
        constants98[91] = 0x7e ^ 0x15 ^ (0x9b ^ 0x8e) << (" ".length() << " ".length());
        constants98[92] = ((7 ^ 0) << (" ".length() << (" ".length() << " ".length())) ^ (0x23 ^ 0x58)) << "   ".length();
        constants98[93] = (6 ^ 3 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants98[94] = "   ".length() << " ".length() ^ (0xc2 ^ 0xab);
        constants98[95] = ("   ".length() << " ".length() ^ (0x69 ^ 0x54)) << " ".length();
        constants98[96] = (0xbb ^ 0xbe) << "   ".length() ^ (0x19 ^ 0x7e);
        constants98[97] = ((0x3f ^ 0x74) << " ".length() ^ 103 + 141 - 101 + 24) << " ".length();
        constants98[98] = 0xe6 ^ 0xa1;
        constants98[99] = (0xa2 ^ 0x9d) << (" ".length() << " ".length()) ^ 15 + 69 - 81 + 148;
        constants98[100] = (0x6b ^ 0x42) << " ".length();
        constants98[101] = 0x27 ^ 0x7e;
        constants98[102] = (0x4f ^ 0x6e) & ~(0x7d ^ 0x5c) ^ (0x14 ^ 0x75);
        constants98[103] = (0x9c ^ 0xb9) << " ".length();
        constants98[104] = (0xc8 ^ 0xc1) << "   ".length();
        constants98[105] = 0x43 ^ 0xa;
        constants98[106] = 0xaf ^ 0x96 ^ (0xa6 ^ 0x89) << " ".length();
        constants98[107] = (0x30 ^ 9) << " ".length();
        constants98[108] = 0x48 ^ 0x13 ^ "   ".length() << (" ".length() << " ".length());
        constants98[109] = 0x73 ^ 0x32;
        constants98[110] = (0xf2 ^ 0x9d ^ (0x1e ^ 0x39) << " ".length()) << " ".length();
        constants98[111] = ((0x6f ^ 0x4a) << (" ".length() << " ".length()) ^ 25 + 69 - 54 + 93) << (" ".length() << " ".length());
        constants98[112] = (115 + 108 - 196 + 104 ^ (0x66 ^ 0x6f) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants98[113] = 0x55 ^ 0x62 ^ (0x69 ^ 0x70) << (" ".length() << " ".length());
        constants98[114] = "   ".length() << ("   ".length() << " ".length());
        constants98[115] = 159 + 130 - 204 + 120 ^ (0x39 ^ 0x66) << " ".length();
        // From this entry on, many values are built from + and - of parenthesised shifts instead
        // of XOR. The parentheses around each shift are required: without them + would bind first
        // and the shift would take the sum as its distance.
        constants98[116] = " ".length() << "   ".length() ^ (0x16 ^ 0x6f);
        constants98[117] = (7 ^ 0x1c) << (" ".length() << " ".length());
        constants98[118] = 0xca ^ 0x91;
        constants98[119] = (0x33 ^ 0x18 ^ (0xf ^ 0) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants98[120] = 0x48 ^ 0x15;
        constants98[121] = (0x9f ^ 0xb0) << " ".length();
        constants98[122] = 0x26 ^ 0x79;
        // Shifts 3 by a distance that is computed from two XORs and a one-bit shift, following the
        // same precedence as above.
        constants98[123] = "   ".length() << (0x15 ^ 0x2a ^ (0x63 ^ 0x7e) << " ".length());
        constants98[124] = 0xdb ^ 0xa0;
        constants98[125] = ((0xe3 ^ 0xb2) << " ".length() ^ 63 + 175 - 154 + 105) << (" ".length() << " ".length());
        constants98[126] = 0x65 ^ 0x18;
        constants98[127] = ((0x93 ^ 0xc4) << " ".length() ^ 1 + 48 - -61 + 35) << " ".length();
        constants98[128] = ((0x73 ^ 0x42) << " ".length()) + ((0x4b ^ 0x58) << (" ".length() << " ".length())) - ((0x8b ^ 0xc6) << " ".length()) + (0x34 ^ 0x5f);
        constants98[129] = " ".length() << (0x7c ^ 0x2f ^ (0xb2 ^ 0xa7) << (" ".length() << " ".length()));
        // Four terms are combined strictly left to right. The first two are added, the third is
        // subtracted, and the parenthesised shift is added last.
        constants98[130] = (0x3e ^ 0x6b) + (0xd5 ^ 0x94) - (0xe ^ 0x41) + ((0x28 ^ 0x35) << " ".length());
        constants98[131] = (0x17 ^ 0x1a ^ (0x53 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
        constants98[132] = 111 + 95 - 109 + 34;
        constants98[133] = (0x84 ^ 0xa5) << (" ".length() << " ".length());
        constants98[134] = 9 + 39 - -56 + 29;
        constants98[135] = (0x6a ^ 0x29) << " ".length();
        constants98[136] = 131 + 73 - 142 + 73;
        constants98[137] = (9 ^ 0x18) << "   ".length();
        constants98[138] = ((0x2c ^ 0x3d) << " ".length()) + (0xec ^ 0xb7) - ((3 ^ 6) << " ".length()) + ((0x77 ^ 0x7c) << " ".length());
        constants98[139] = ((0 ^ 0x6f) << " ".length() ^ 51 + 71 - 25 + 58) << " ".length();
        constants98[140] = ((0x4b ^ 0x46) << "   ".length()) + (112 + 67 - 175 + 123) - ((0xa8 ^ 0xc7) << " ".length()) + ((0x58 ^ 0x19) << " ".length());
        constants98[141] = (0x89 ^ 0xaa) << (" ".length() << " ".length());
        // Subtracting a negated term, as in - -(0x7f ^ 0x39), adds that term. The expression is
        // thus the plain sum of its four parts.
        constants98[142] = (0x2d ^ 0x34) + (0x4a ^ 0x4f) - -(0x7f ^ 0x39) + (0x74 ^ 0x5d);
        constants98[143] = (0xcb ^ 0xa0 ^ (0x49 ^ 0x42) << (" ".length() << " ".length())) << " ".length();
        constants98[144] = (0x7d ^ 0x72) + ((0x9b ^ 0x9c) << (" ".length() << (" ".length() << " ".length()))) - (0x1a ^ 0x71) + (0xe ^ 0x75);
        constants98[145] = (0x78 ^ 0x35 ^ (0x73 ^ 0x62) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        // Mixes the additive forms: a shifted term, a plain XOR, a doubly negated XOR and a second
        // shifted term, all summed left to right.
        constants98[146] = ((0x94 ^ 0xb5) << " ".length()) + (0x88 ^ 0x8d) - -(0x7b ^ 0x63) + ((9 ^ 0x10) << " ".length());
        constants98[147] = (0xed ^ 0xa4) << " ".length();
        constants98[148] = ((0xea ^ 0xaf) << " ".length()) + ((0x6f ^ 0x64) << "   ".length()) - ((0x17 ^ 0x74) << " ".length()) + (0x49 ^ 0x3e);
        // Both the shifted value and the shift distance are computed expressions. Each
        // parenthesised side is fully evaluated before the outer shift applies.
        constants98[149] = (0xf ^ 0x2a) << (" ".length() << " ".length());
        constants98[150] = 83 + 112 - 137 + 91;
        constants98[151] = (0xd9 ^ 0x92) << " ".length();
        constants98[152] = 54 + 111 - 30 + 16;
        constants98[153] = (0xa1 ^ 0xb2) << "   ".length();
        constants98[154] = 96 + 126 - 206 + 137;
        constants98[155] = (0xfc ^ 0xb1) << " ".length();
        constants98[156] = (0xfb ^ 0xb0) + ((0x61 ^ 0x66) << "   ".length()) - (0x22 ^ 9) + (0x1c ^ 0x5f);
        constants98[157] = ((0xed ^ 0xa6) << " ".length() ^ 53 + 2 - -7 + 115) << (" ".length() << " ".length());
        // A long additive chain in which only the middle shifted term is parenthesised. Every
        // literal sum is folded left to right together with it, so regrouping these terms would
        // change the value.
        constants98[158] = 127 + 65 - 180 + 125 + ((0x88 ^ 0x8f) << "   ".length()) - (31 + 135 - 158 + 159) + (16 + 130 - 113 + 98);
        constants98[159] = (0xfa ^ 0xb5) << " ".length();
        // One term, 1 << (3 << 1), uses a shift distance that is itself a shift of the three-space
        // length.
        constants98[160] = (0x13 ^ 0x1c) + ((0xa5 ^ 0xbc) << (" ".length() << " ".length())) - ((0x4a ^ 0x4f) << (" ".length() << " ".length())) + (" ".length() << ("   ".length() << " ".length()));
        constants98[161] = ((0x8c ^ 0x81) << " ".length() ^ (0xdf ^ 0xc0)) << ((0x26 ^ 0x3d) << (" ".length() << " ".length()) ^ (0x45 ^ 0x2c));
        constants98[162] = ((0x7a ^ 0x71) << (" ".length() << " ".length())) + ((0x31 ^ 0x78) << " ".length()) - (0x51 ^ 0x3c) + ((5 ^ 0) << (" ".length() << (" ".length() << " ".length())));
        constants98[163] = (0xfa ^ 0xab) << " ".length();
        constants98[164] = (0xa0 ^ 0xb1) + (0xaf ^ 0x9e) - ((7 ^ 0x14) << " ".length()) + (66 + 128 - 64 + 5);
        constants98[165] = (0x3f ^ 0x16) << (" ".length() << " ".length());
        constants98[166] = 31 + 55 - -39 + 14 + ((0xf ^ 0x24) << " ".length()) - (140 + 38 - 137 + 130) + (0xcf ^ 0xa0);
        constants98[167] = (1 ^ 0x2c ^ (0x5b ^ 0x64) << " ".length()) << " ".length();
        constants98[168] = 24 + 87 - 48 + 104;
        constants98[169] = ((0x86 ^ 0xa9) << " ".length() ^ (0xfd ^ 0xb6)) << "   ".length();
        constants98[170] = 154 + 166 - 281 + 130;
        constants98[171] = ((0x87 ^ 0x90) << (" ".length() << " ".length()) ^ (0x1e ^ 0x17)) << " ".length();
        // Ends with + "   ".length(), which adds 3 after the doubly negated term has been added.
        constants98[172] = ((0x1f ^ 0x10) << (" ".length() << " ".length())) + (" ".length() << (0x3d ^ 0x3a)) - ((0x21 ^ 0x60) << " ".length()) + (0xdb ^ 0xaa);
        constants98[173] = ((0xc7 ^ 0xc2) << " ".length() ^ (0x61 ^ 0x40)) << (" ".length() << " ".length());
        constants98[174] = 111 + 169 - 159 + 52;
        constants98[175] = ((0x5a ^ 0x75) << " ".length() ^ (0x71 ^ 0x78)) << " ".length();
        // The unparenthesised literal sum at the front joins the same left-to-right chain as the
        // later shifted and XOR terms.
        constants98[176] = 113 + 72 - 87 + 77;
        constants98[177] = (0xbd ^ 0xb6) << (" ".length() << (" ".length() << " ".length()));
        constants98[178] = 71 + 119 - 131 + 118;
        constants98[179] = (0x27 ^ 0x66 ^ "   ".length() << "   ".length()) << " ".length();
        constants98[180] = (0xc2 ^ 0x81) + (" ".length() << (0x31 ^ 0x36)) - ((0x64 ^ 0x7d) << " ".length()) + ((0x84 ^ 0x95) << " ".length());
        constants98[181] = (0xfd ^ 0xc0 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants98[182] = 8 + 49 - -98 + 26;
        constants98[183] = (0x48 ^ 0x71 ^ (0x59 ^ 0x68) << " ".length()) << " ".length();
        // Mixes every additive pattern in one line: an XOR, a shift of 3 by 2, a doubly negated
        // XOR and a trailing length of 3.
        constants98[184] = (0xd7 ^ 0x84) + ("   ".length() << (" ".length() << " ".length())) - -(0x53 ^ 6) + "   ".length();
        constants98[185] = (0xd1 ^ 0xc6) << "   ".length();
        constants98[186] = ((0x18 ^ 0x59) << " ".length()) + ((0x8d ^ 0xc6) << " ".length()) - ((0x21 ^ 0x10) << " ".length()) + "   ".length();
        constants98[187] = (0x35 ^ 0x68) << " ".length();
        // The first four literals sum before the parenthesised terms join in, because + and -
        // share one precedence level and associate left to right.
        constants98[188] = 62 + 126 - 95 + 34 + (0xa ^ 1) - ((0x85 ^ 0xb0) << " ".length()) + (36 + 67 - -34 + 18);
        constants98[189] = ((0x66 ^ 0x49) << (" ".length() << " ".length()) ^ 132 + 20 - 132 + 127) << (" ".length() << " ".length());
        constants98[190] = ((0x45 ^ 0x40) << (" ".length() << (" ".length() << " ".length()))) + (0x7f ^ 2) - (117 + 154 - 230 + 140) + (87 + 139 - 135 + 74);
        constants98[191] = (0x18 ^ 0x47) << " ".length();
        // A plain literal sum with no bitwise operators. Its result depends only on left-to-right
        // addition and subtraction.
        constants98[192] = 65 + 111 - 130 + 145;
        constants98[193] = ((0xb1 ^ 0xb8) << " ".length() ^ (0x66 ^ 0x6d)) << "   ".length();
        // Unary minus applied to a length of 1, so this entry is negative. Any code that uses it
        // as an index or size must allow for a negative value.
        constants98[194] = -" ".length();
        // Additive operators bind tighter than <<, so the whole sum 329 + 473 - 641 + 344 is
        // shifted left by 1 << (1 << 1), which is 4 positions. int arithmetic wraps silently on
        // overflow rather than throwing.
        constants98[195] = 329 + 473 - 641 + 344 << (" ".length() << (" ".length() << " ".length()));
    }

}
