package app.net5;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

public final class MenuScreen
implements CommandListener {
    private static Vector items;
    public static MenuScreen instance;
    public static boolean active;
    public static boolean handshakeOk;
    public static ServerList current;
    public static boolean dirty;
    /**
     * Null until initCodeTable runs, and null again after clears(), so any lookup in between
     * throws NullPointerException. Every index from 0 to 219 is assigned exactly once, so no entry
     * keeps the array's default 0 unless its expression works out to 0.
     */
    private static int[] constants;

    // Fills the table of integer constants used throughout the class.
    private static void initCodeTable() {
        // The size must stay equal to the highest index plus one. An entry added past 219 without
        // raising it throws ArrayIndexOutOfBoundsException. Running this again allocates a new
        // array and drops the old one.
        MenuScreen.constants = new int[220];
        // " ".length() is always 1 and "   ".length() always 3, so every entry depends on no input
        // and comes out the same on each run. Here 1 << (1 << (1 << 1)) = 1 << 4 = 16.
        MenuScreen.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The & with a value XORed with -1 clears exactly the bits the left side sets. Left side:
        // ((45 << 1) ^ 71) << 1 = 58. Right side: ((15 << 3) ^ 101) << 1 = 58, and 58 ^ -1 = ~58.
        // So the entry is 58 & ~58 = 0. Changing either half alone makes it nonzero.
        MenuScreen.constants[1] = ((0xf ^ 0x22) << " ".length() ^ (0xdd ^ 0x9a)) << " ".length()
                & (((9 ^ 6) << "   ".length() ^ (0xe1 ^ 0x84)) << " ".length() ^ -" ".length());
        MenuScreen.constants[2] = " ".length();
        MenuScreen.constants[3] = 0xf8 ^ 0x99;
        MenuScreen.constants[4] = " ".length() << " ".length();
        MenuScreen.constants[5] = "   ".length();
        MenuScreen.constants[6] = (0x31 ^ 0x66 ^ (0x60 ^ 0x73) << (" ".length() << " ".length())) << " ".length();
        MenuScreen.constants[7] = " ".length() << (" ".length() << " ".length());
        // Java applies additive operators before shifts and shifts before ^. This reads as (0x3d
        // << 1) ^ (119 + 70 - 62 + 0) = 122 ^ 127. Adding parentheses around "<< 1 ^ 119" would
        // change the result.
        MenuScreen.constants[8] = (0x8c ^ 0xb1) << " ".length() ^ 119 + 70 - 62 + 0;
        MenuScreen.constants[9] = (0xbf ^ 0x8c) << " ".length();
        MenuScreen.constants[10] = "   ".length() << " ".length();
        MenuScreen.constants[11] = (8 ^ 0xd) << (9 ^ 0xc) ^ 76 + 144 - 114 + 61;
        MenuScreen.constants[12] = (0x6b ^ 0x28 ^ (0x1a ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
        MenuScreen.constants[13] = " ".length() << "   ".length();
        MenuScreen.constants[14] = 0x1d ^ 0xe ^ (0x3b ^ 0x36) << " ".length();
        MenuScreen.constants[15] = 0x53 ^ 0x5c ^ (0xb9 ^ 0xa4) << " ".length();
        MenuScreen.constants[16] = ((0x80 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x37 ^ 0x46)) << " ".length();
        MenuScreen.constants[17] = 0xad ^ 0xa6;
        MenuScreen.constants[18] = "   ".length() << (" ".length() << " ".length());
        MenuScreen.constants[19] = 0x22 ^ 0x45 ^ (0x4d ^ 0x78) << " ".length();
        MenuScreen.constants[20] = 0x53 ^ 0x60;
        MenuScreen.constants[21] = ((0x72 ^ 0x67) << " ".length() ^ (0x76 ^ 0x5b)) << " ".length();
        MenuScreen.constants[22] = 0x13 ^ 0x1c;
        MenuScreen.constants[23] = "   ".length() << "   ".length();
        MenuScreen.constants[24] = (0x56 ^ 0x75 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        MenuScreen.constants[25] = (5 ^ 0x42 ^ (0x59 ^ 0x46) << (" ".length() << " ".length())) << " ".length();
        MenuScreen.constants[26] = (0x5c ^ 0x71) << " ".length();
        MenuScreen.constants[27] = (0x2c ^ 0xb) << " ".length();
        MenuScreen.constants[28] = 0xe6 ^ 0x9f;
        MenuScreen.constants[29] = (0x40 ^ 0x4d) << "   ".length();
        MenuScreen.constants[30] = 0x28 ^ 0x39;
        // Without parentheses the shift binds first: 0x77 ^ 0x4e ^ (3 << 5) = 0x39 ^ 0x60 = 0x59,
        // which is 89.
        MenuScreen.constants[31] = 0x77 ^ 0x4e ^ "   ".length() << (0x22 ^ 0x27);
        MenuScreen.constants[32] = (0x5a ^ 0x53) << " ".length();
        MenuScreen.constants[33] = 9 ^ 0x1a;
        MenuScreen.constants[34] = 0xcb ^ 0x8c;
        MenuScreen.constants[35] = (0x37 ^ 0x32) << (" ".length() << " ".length());
        MenuScreen.constants[36] = 9 ^ 0x1c;
        MenuScreen.constants[37] = 0x78 ^ 0xb;
        MenuScreen.constants[38] = (154 + 84 - 194 + 129 ^ (0x35 ^ 0x66) << " ".length()) << " ".length();
        MenuScreen.constants[39] = 8 ^ 0x35 ^ (0x61 ^ 0x74) << " ".length();
        MenuScreen.constants[40] = 0xae ^ 0x93;
        MenuScreen.constants[41] = (0xb7 ^ 0xb0) << (" ".length() << (" ".length() << " ".length())) ^ (0xd3 ^ 0x94);
        MenuScreen.constants[42] = 56 + 46 - -19 + 22 ^ (0x9d ^ 0xc2) << " ".length();
        MenuScreen.constants[43] = (0xa ^ 0x13) << " ".length();
        // & binds tighter than ^, so (5 << 3) & ~(5 << 3) is evaluated first and is always 0. That
        // leaves 0 ^ 7 = 7, and 7 << 3 = 56.
        MenuScreen.constants[44] = ((9 ^ 0xc) << "   ".length() & ~((0xb8 ^ 0xbd) << "   ".length()) ^ (0x3e ^ 0x39))
                << "   ".length();
        MenuScreen.constants[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        MenuScreen.constants[46] = 7 ^ 0x4c;
        MenuScreen.constants[47] = (" ".length() << " ".length() ^ (0x40 ^ 0x5b)) << (" ".length() << " ".length());
        MenuScreen.constants[48] = (0xe0 ^ 0x91) << " ".length() ^ 24 + 53 - -45 + 25;
        MenuScreen.constants[49] = 0x20 ^ 0x59 ^ (0xb2 ^ 0xb7) << (" ".length() << " ".length());
        MenuScreen.constants[50] = (0x49 ^ 0x40) << "   ".length();
        MenuScreen.constants[51] = (6 ^ 0xf) << " ".length() ^ (0x78 ^ 3);
        MenuScreen.constants[52] = (0xa7 ^ 0xbe) << " ".length() ^ (0xe9 ^ 0x8e);
        MenuScreen.constants[53] = ((0x5b ^ 0x5e) << (0xb9 ^ 0xbc) ^ 67 + 75 - 32 + 35) << " ".length();
        MenuScreen.constants[54] = 0x58 ^ 0x19;
        MenuScreen.constants[55] = 0x10 ^ 0x73;
        MenuScreen.constants[56] = (38 + 181 - 207 + 171 ^ (0xc6 ^ 0x93) << " ".length()) << (" ".length() << " ".length());
        MenuScreen.constants[57] = 85 + 153 - 140 + 79 ^ (0x6a ^ 0x27) << " ".length();
        MenuScreen.constants[58] = 0x50 ^ 0x43 ^ (0x4f ^ 0x58) << (" ".length() << " ".length());
        MenuScreen.constants[59] = (0x2a ^ 0x3f) << (" ".length() << " ".length());
        MenuScreen.constants[60] = (0x2e ^ 0x29) << (" ".length() << (" ".length() << " ".length()));
        MenuScreen.constants[61] = 0x72 ^ 0x17;
        MenuScreen.constants[62] = 0x35 ^ 0x64;
        MenuScreen.constants[63] = 0x47 ^ 0x7e;
        MenuScreen.constants[64] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
        MenuScreen.constants[65] = 0x73 ^ 0x30;
        MenuScreen.constants[66] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ " ".length())
                << (" ".length() << " ".length());
        MenuScreen.constants[67] = 0xf8 ^ 0xa5 ^ (0x71 ^ 0x64) << " ".length();
        MenuScreen.constants[68] = (76 + 136 - 133 + 82 ^ (0xd5 ^ 0x9e) << " ".length()) << " ".length();
        MenuScreen.constants[69] = (0x29 ^ 0x1c) << (" ".length() << " ".length()) ^ 106 + 15 - 2 + 12;
        MenuScreen.constants[70] = ((0x68 ^ 0x47) << (" ".length() << " ".length()) ^ 124 + 103 - 92 + 2) << " ".length();
        MenuScreen.constants[71] = 0xf ^ 0x60;
        MenuScreen.constants[72] = (0x99 ^ 0x92) << "   ".length();
        MenuScreen.constants[73] = (0x75 ^ 0x50) << " ".length();
        MenuScreen.constants[74] = 0x2d ^ 0x64;
        MenuScreen.constants[75] = 0xe2 ^ 0xa1 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        MenuScreen.constants[76] = 0x37 ^ 0x7a;
        MenuScreen.constants[77] = 0x13 ^ 0xa;
        MenuScreen.constants[78] = (0x24 ^ 0xd) << " ".length();
        MenuScreen.constants[79] = (0x56 ^ 0x5b) << " ".length();
        MenuScreen.constants[80] = 0x4b ^ 0x24 ^ (9 ^ 0x14) << (" ".length() << " ".length());
        MenuScreen.constants[81] = (0x2e ^ 0x29) << (" ".length() << " ".length());
        MenuScreen.constants[82] = (0x3a ^ 5) << " ".length() ^ (0x69 ^ 0xa);
        MenuScreen.constants[83] = (0xb2 ^ 0xbd) << " ".length();
        MenuScreen.constants[84] = 0x22 ^ 0x3d;
        // The shift count is itself a computed expression. Java uses only the low five bits of an
        // int shift count, so a count of 32 or more wraps instead of producing 0.
        MenuScreen.constants[85] = " ".length() << ((0xc4 ^ 0x8d) << " ".length() ^ 109 + 122 - 171 + 91);
        MenuScreen.constants[86] = 0xc1 ^ 0x9e ^ (0x2a ^ 0x15) << " ".length();
        MenuScreen.constants[87] = (0x1a ^ 0xb) << " ".length();
        MenuScreen.constants[88] = (0xaf ^ 0xa8) << " ".length() ^ (0xf ^ 0x22);
        MenuScreen.constants[89] = (0x7e ^ 0x77) << (" ".length() << " ".length());
        MenuScreen.constants[90] = 0x78 ^ 0x5d;
        MenuScreen.constants[91] = ((0xc ^ 0x4b) << " ".length() ^ 31 + 123 - 139 + 142) << " ".length();
        MenuScreen.constants[92] = 0xe4 ^ 0xc3;
        MenuScreen.constants[93] = (0xb4 ^ 0xb1) << "   ".length();
        MenuScreen.constants[94] = 0x4f ^ 0x66;
        MenuScreen.constants[95] = (0x52 ^ 0x6b) << " ".length();
        MenuScreen.constants[96] = (0x74 ^ 0x61) << " ".length();
        MenuScreen.constants[97] = 0x7c ^ 0x45 ^ (0x11 ^ 0x3e) << " ".length();
        MenuScreen.constants[98] = (0x5f ^ 0x54) << (" ".length() << " ".length());
        MenuScreen.constants[99] = (0x48 ^ 0x63) << (" ".length() << " ".length()) ^ 98 + 75 - 172 + 128;
        MenuScreen.constants[100] = (0x5f ^ 0x48) << " ".length();
        MenuScreen.constants[101] = 0x28 ^ 7;
        MenuScreen.constants[102] = (0x35 ^ 0x32) << (0x14 ^ 0x11) ^ 141 + 106 - 89 + 7;
        MenuScreen.constants[103] = (0x1f ^ 4) << (" ".length() << " ".length());
        MenuScreen.constants[104] = (0x6f ^ 0x58 ^ (0xc ^ 0x19) << " ".length()) << " ".length();
        MenuScreen.constants[105] = 0x71 ^ 0x40 ^ (0x74 ^ 0x71) << " ".length();
        MenuScreen.constants[106] = (36 + 30 - -44 + 63 ^ (0xcc ^ 0x9d) << " ".length()) << (" ".length() << " ".length());
        MenuScreen.constants[107] = (0x1c ^ 3) << " ".length();
        MenuScreen.constants[108] = 0xbd ^ 0x82;
        MenuScreen.constants[109] = " ".length() << ("   ".length() << " ".length());
        MenuScreen.constants[110] = (0x31 ^ 0x10) << " ".length();
        MenuScreen.constants[111] = (0x53 ^ 0x70) << " ".length();
        MenuScreen.constants[112] = (0x52 ^ 0x3b ^ (8 ^ 0x29) << " ".length()) << " ".length();
        MenuScreen.constants[113] = (0x4e ^ 0x1b ^ (0x2f ^ 8) << " ".length()) << "   ".length();
        MenuScreen.constants[114] = (0xb1 ^ 0xbe) << "   ".length();
        MenuScreen.constants[115] = 0xac ^ 0xc7;
        MenuScreen.constants[116] = 2 ^ 0x77;
        MenuScreen.constants[117] = 0x71 ^ 0x2a;
        MenuScreen.constants[118] = (0x62 ^ 0x75) << (" ".length() << " ".length());
        MenuScreen.constants[119] = 0xd6 ^ 0x8b;
        MenuScreen.constants[120] = (0x41 ^ 0x6e) << " ".length();
        MenuScreen.constants[121] = 0x7b ^ 0x24;
        MenuScreen.constants[122] = "   ".length() << ((0x22 ^ 0x27) << "   ".length() ^ (0x55 ^ 0x78));
        MenuScreen.constants[123] = ((0x6b ^ 0x62) << "   ".length() ^ (0x32 ^ 0x47)) << " ".length();
        MenuScreen.constants[124] = 0x74 ^ 0xf;
        MenuScreen.constants[125] = (0x92 ^ 0x8d) << (" ".length() << " ".length());
        MenuScreen.constants[126] = 0x56 ^ 0x2b;
        MenuScreen.constants[127] = (0x12 ^ 0x2d) << " ".length();
        // Entries from here on are built from + and - of several terms as well as XOR. Every term
        // in this range is a small positive value, so nothing here can overflow an int.
        MenuScreen.constants[128] = (0x92 ^ 0xa7) + ((0xa8 ^ 0xaf) << (" ".length() << " ".length()))
                - (" ".length() << (" ".length() << " ".length())) + ((0x4a ^ 0x53) << " ".length());
        MenuScreen.constants[129] = " ".length() << (0x7e ^ 0x79);
        MenuScreen.constants[130] = 35 + 126 - 81 + 49;
        MenuScreen.constants[131] = (0x5f ^ 0x1e) << " ".length();
        MenuScreen.constants[132] = (0x27 ^ 0x3e) + (0xae ^ 0xab) - -(0x9d ^ 0xab) + (0xe8 ^ 0xc7);
        MenuScreen.constants[133] = (0x61 ^ 0x40) << (" ".length() << " ".length());
        MenuScreen.constants[134] = 7 + 124 - 118 + 120;
        MenuScreen.constants[135] = (0x62 ^ 0x21) << " ".length();
        MenuScreen.constants[136] = ((0xa7 ^ 0x96) << " ".length()) + ((0xb0 ^ 0xb9) << (" ".length() << " ".length()))
                - (0xee ^ 0xad) + ((0xa6 ^ 0xb7) << (" ".length() << " ".length()));
        MenuScreen.constants[137] = ((0x8a ^ 0x93) << " ".length() ^ (0x24 ^ 7)) << "   ".length();
        MenuScreen.constants[138] = 113 + 19 - -1 + 4;
        MenuScreen.constants[139] = ((0x18 ^ 0x1d) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x47))
                << " ".length();
        MenuScreen.constants[140] = ((0xb8 ^ 0xab) << " ".length()) + ((0x1f ^ 0x28) << " ".length()) - (0x52 ^ 0x4b)
                + (" ".length() << (" ".length() << (" ".length() << " ".length())));
        MenuScreen.constants[141] = (0x67 ^ 0x44) << (" ".length() << " ".length());
        MenuScreen.constants[142] = ((0x90 ^ 0x97) << " ".length()) + (0xe8 ^ 0xa5) - -(0x41 ^ 0x61)
                + ((0x11 ^ 0x18) << " ".length());
        MenuScreen.constants[143] = (0 ^ 0x47) << " ".length();
        MenuScreen.constants[144] = (0x6a ^ 0x2d) + (0xd0 ^ 0x87) - (0xc5 ^ 0xb2) + ((0x2b ^ 0x26) << "   ".length());
        MenuScreen.constants[145] = (0x9b ^ 0x92) << (" ".length() << (" ".length() << " ".length()));
        MenuScreen.constants[146] = (0x21 ^ 0x1c) + (0xb3 ^ 0xc6) - ((0xa9 ^ 0xa4) << (" ".length() << " ".length())) + (3 ^ 0x10);
        MenuScreen.constants[147] = (0x8c ^ 0xc5) << " ".length();
        MenuScreen.constants[148] = 17 + 83 - 49 + 96;
        MenuScreen.constants[149] = (7 ^ 0x22) << (" ".length() << " ".length());
        MenuScreen.constants[150] = 62 + 85 - 94 + 96;
        MenuScreen.constants[151] = (0x53 ^ 0x18) << " ".length();
        MenuScreen.constants[152] = 88 + 116 - 74 + 21;
        MenuScreen.constants[153] = ((0xef ^ 0xbc) << " ".length() ^ 170 + 158 - 309 + 162) << "   ".length();
        MenuScreen.constants[154] = 18 + 51 - 38 + 110 + (0x71 ^ 0xa) - (0x6b ^ 0x18)
                + (" ".length() << (" ".length() << " ".length()));
        MenuScreen.constants[155] = ((0xc8 ^ 0xc3) << " ".length() ^ (0x98 ^ 0xc3)) << " ".length();
        MenuScreen.constants[156] = 71 + 139 - 150 + 95;
        MenuScreen.constants[157] = (0x2a ^ 0xd) << (" ".length() << " ".length());
        MenuScreen.constants[158] = 20 + 73 - 82 + 146;
        MenuScreen.constants[159] = (0x29 ^ 4 ^ (0x33 ^ 2) << " ".length()) << " ".length();
        MenuScreen.constants[160] = ((0x4b ^ 0x42) << (" ".length() << " ".length())) + (" ".length() << " ".length())
                - -(0x96 ^ 0xb8) + (0xed ^ 0xa6);
        MenuScreen.constants[161] = ((0x83 ^ 0xc6) << " ".length() ^ 138 + 95 - 226 + 136)
                << ((0x96 ^ 0x91) << "   ".length() ^ (0x4d ^ 0x70));
        MenuScreen.constants[162] = ((0x58 ^ 0x7f) << " ".length()) + ("   ".length() << "   ".length()) - -(0x20 ^ 0x34)
                + (0x8e ^ 0xa9);
        MenuScreen.constants[163] = (0x33 ^ 0x48 ^ (0x2a ^ 0x3f) << " ".length()) << " ".length();
        MenuScreen.constants[164] = 81 + 0 - -5 + 67 + ((0x61 ^ 0x44) << (" ".length() << " ".length())) - (58 + 248 - 203 + 146)
                + (0x34 ^ 0x5b);
        MenuScreen.constants[165] = (" ".length() << ("   ".length() << " ".length()) ^ (0x65 ^ 0xc))
                << (" ".length() << " ".length());
        MenuScreen.constants[166] = 107 + 27 - 36 + 67;
        MenuScreen.constants[167] = (0x91 ^ 0xc2) << " ".length();
        MenuScreen.constants[168] = (0xdf ^ 0xa4) + (0x63 ^ 0x76) - ((0x62 ^ 0x41) << (" ".length() << " ".length()))
                + (126 + 98 - 92 + 31);
        MenuScreen.constants[169] = (0x32 ^ 0x27) << "   ".length();
        MenuScreen.constants[170] = (0x68 ^ 0x1d) + (80 + 139 - 178 + 120) - (11 + 150 - 149 + 225)
                + (" ".length() << (0x92 ^ 0x95));
        MenuScreen.constants[171] = (0xd8 ^ 0x85 ^ " ".length() << "   ".length()) << " ".length();
        MenuScreen.constants[172] = (0x45 ^ 0x30) + (0x2d ^ 0x36) - (0xe9 ^ 0x8a) + ((0x3b ^ 4) << " ".length());
        MenuScreen.constants[173] = ((0xcd ^ 0xc6) << " ".length() ^ (0x76 ^ 0x4b)) << (" ".length() << " ".length());
        MenuScreen.constants[174] = 10 + 122 - 36 + 77;
        MenuScreen.constants[175] = (0x93 ^ 0xc4) << " ".length();
        MenuScreen.constants[176] = 110 + 140 - 136 + 61;
        MenuScreen.constants[177] = (0xbc ^ 0xb7) << (" ".length() << (" ".length() << " ".length()));
        MenuScreen.constants[178] = 8 + 92 - 53 + 130;
        MenuScreen.constants[179] = (0x32 ^ 0x65 ^ (0xc3 ^ 0xc4) << " ".length()) << " ".length();
        MenuScreen.constants[180] = (0xb6 ^ 0x8f) + (0x1d ^ 0x74) - -(0x9b ^ 0x93) + (0x5b ^ 0x52);
        MenuScreen.constants[181] = (0x81 ^ 0xac) << (" ".length() << " ".length());
        MenuScreen.constants[182] = ((0x93 ^ 0x8a) << " ".length()) + (0xc1 ^ 0xc6) - (0x70 ^ 0x65) + (41 + 14 - -84 + 6);
        // The 1 << 3 & ~(1 << 3) term is always 0 because & binds tighter than ^. So the entry is
        // (0 ^ (0x3b ^ 0x60)) << 1 = 0x5b << 1.
        MenuScreen.constants[183] = (" ".length() << "   ".length() & ~(" ".length() << "   ".length()) ^ (0x3b ^ 0x60))
                << " ".length();
        MenuScreen.constants[184] = ((0x4d ^ 0x5c) << (" ".length() << " ".length())) + (0xc ^ 0x77)
                - ((0xc0 ^ 0x99) << " ".length()) + ((0xf7 ^ 0xa2) << " ".length());
        MenuScreen.constants[185] = (0x31 ^ 0x26) << "   ".length();
        MenuScreen.constants[186] = (0xc8 ^ 0xc7) + (0x60 ^ 0x6f) - -(0x43 ^ 5) + (0x4a ^ 0x1f);
        MenuScreen.constants[187] = ((0xa7 ^ 0xc6) << " ".length() ^ 140 + 54 - 175 + 140) << " ".length();
        MenuScreen.constants[188] = 5 + 25 - -148 + 9;
        MenuScreen.constants[189] = ("   ".length() << " ".length() ^ (0x64 ^ 0x4d)) << (" ".length() << " ".length());
        MenuScreen.constants[190] = (0x57 ^ 0x3c) + ((0x82 ^ 0xc3) << " ".length()) - (191 + 73 - 253 + 216)
                + (145 + 118 - 218 + 134);
        MenuScreen.constants[191] = (0x56 ^ 9) << " ".length();
        MenuScreen.constants[192] = 86 + 56 - 104 + 153;
        MenuScreen.constants[193] = "   ".length() << ("   ".length() << " ".length());
        MenuScreen.constants[194] = 16 + 72 - 28 + 133;
        MenuScreen.constants[195] = (0xfd ^ 0x9c) << " ".length();
        MenuScreen.constants[196] = 177 + 126 - 230 + 122;
        MenuScreen.constants[197] = ((0xa3 ^ 0xb8) << " ".length() ^ (0x66 ^ 0x61)) << (" ".length() << " ".length());
        MenuScreen.constants[198] = (0x51 ^ 0x7c) + (140 + 112 - 220 + 133) - ((0x90 ^ 0xc7) << " ".length())
                + (158 + 142 - 165 + 26);
        MenuScreen.constants[199] = ((0x5a ^ 0x6f) << (" ".length() << " ".length()) ^ 24 + 11 - -34 + 114) << " ".length();
        MenuScreen.constants[200] = (0x29 ^ 0x7c) + (14 + 60 - 49 + 116) - ((0x7e ^ 0x41) << " ".length()) + (0x37 ^ 0x54);
        MenuScreen.constants[201] = ((0xac ^ 0xb1) << (" ".length() << " ".length()) ^ (0x6b ^ 6)) << "   ".length();
        MenuScreen.constants[202] = (0x9f ^ 0xa4) + ((0xa8 ^ 0x9d) << " ".length()) - -(0x23 ^ 0x28) + (0xde ^ 0xc7);
        MenuScreen.constants[203] = (" ".length() << ("   ".length() << " ".length()) ^ (0x48 ^ 0x6d)) << " ".length();
        MenuScreen.constants[204] = ((0xad ^ 0xaa) << (" ".length() << " ".length())) + ("   ".length() << " ".length())
                - -(0xde ^ 0xac) + (0xf4 ^ 0xc3);
        MenuScreen.constants[205] = (0x50 ^ 0x63) << (" ".length() << " ".length());
        MenuScreen.constants[206] = 24 + 71 - 89 + 199;
        MenuScreen.constants[207] = (0xf4 ^ 0x93) << " ".length();
        MenuScreen.constants[208] = 98 + 39 - 73 + 133 + ((0x79 ^ 0x7c) << "   ".length()) - (106 + 167 - 267 + 181)
                + (35 + 134 - 127 + 115);
        MenuScreen.constants[209] = (0x7f ^ 4 ^ (0x52 ^ 0x69) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        MenuScreen.constants[210] = ((2 ^ 0x41) << " ".length()) + (0xb5 ^ 0xc6) - ((0xa5 ^ 0xac) << "   ".length())
                + (" ".length() << (0x71 ^ 0x74));
        MenuScreen.constants[211] = (0x1d ^ 0x74) << " ".length();
        MenuScreen.constants[212] = ((0xb5 ^ 0x92) << (" ".length() << " ".length()))
                + ((0x33 ^ 0x18) << (" ".length() << " ".length())) - ((0x70 ^ 0x61) << "   ".length()) + (0x70 ^ 0x63);
        MenuScreen.constants[213] = (0x80 ^ 0xb5) << (" ".length() << " ".length());
        MenuScreen.constants[214] = 11 + 172 - 151 + 181;
        MenuScreen.constants[215] = (23 + 103 - -40 + 39 ^ (0xc5 ^ 0x96) << " ".length()) << " ".length();
        MenuScreen.constants[216] = (0xcc ^ 0x83) + (79 + 29 - 0 + 27) - (1 + 89 - -12 + 59) + ((0x2d ^ 0x7c) << " ".length());
        // Because + and - bind tighter than <<, the final << 3 shifts the whole sum, not only its
        // last term. Inside the parentheses, (83 + 31 - 61 + 328 << 1) likewise shifts the full
        // sum 381.
        MenuScreen.constants[217] = 278 + 523 - 795 + 615 + ((0x3d ^ 0x76) << " ".length()) - (83 + 31 - 61 + 328 << " ".length())
                + ((0xda ^ 0x97) << "   ".length()) << "   ".length();
        // -1, written as a negated length.
        MenuScreen.constants[218] = -" ".length();
        // The trailing shift again applies to the whole four-term sum. The middle "- -" is
        // subtraction of a negated term, which amounts to addition.
        MenuScreen.constants[219] = ((0x7a ^ 0x4f) << " ".length()) + ((0x1c ^ 0x6f) << " ".length()) - -(0xc4 ^ 0x8d)
                + ("   ".length() << (0x88 ^ 0x8d)) << (" ".length() << (" ".length() << " ".length()));
    }

    /**
     * These helpers return exactly the result of the single operator they wrap. They add no checks
     * and no special handling for equal, zero or negative arguments.
     */
    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    /**
     * Compares references, not contents. Two distinct objects with equal contents count as not the
     * same. Passing null on both sides counts as the same.
     */
    private static boolean isNotSame(Object object, Object object2) {
        return object != object2;
    }

    private static boolean isSame(Object object, Object object2) {
        return object == object2;
    }

    /**
     * Tests the reference only. The object's contents are never examined.
     */
    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Zero counts as not positive. Together with isPositive, every int falls on exactly one side.
     */
    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    // Resets all static state of the class.
    public static void clears() {
        // Each field goes back to the default an unassigned static field has (null or false).
        // After this, items, instance and current must be assigned again before use.
        MenuScreen.items = null;
        MenuScreen.instance = null;
        MenuScreen.active = false;
        MenuScreen.handshakeOk = false;
        MenuScreen.current = null;
        MenuScreen.dirty = false;
        // Dropping the table means initCodeTable must run again before any entry is read.
        // Otherwise the next access to constants fails with NullPointerException.
        MenuScreen.constants = null;
    }
}
