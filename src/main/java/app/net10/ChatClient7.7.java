package app.net10;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

public final class ChatClient7
implements CommandListener {
    private static Vector items;
    public static ChatClient7 instance;
    public static boolean active;
    public static boolean handshakeOk;
    public static ChatClient3 current;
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
        ChatClient7.constants = new int[220];
        // " ".length() is always 1 and "   ".length() always 3, so every entry depends on no input
        // and comes out the same on each run. Here 1 << (1 << (1 << 1)) = 1 << 4 = 16.
        ChatClient7.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The & with a value XORed with -1 clears exactly the bits the left side sets. Left side:
        // ((45 << 1) ^ 71) << 1 = 58. Right side: ((15 << 3) ^ 101) << 1 = 58, and 58 ^ -1 = ~58.
        // So the entry is 58 & ~58 = 0. Changing either half alone makes it nonzero.
        ChatClient7.constants[1] = ((0xf ^ 0x22) << " ".length() ^ (0xdd ^ 0x9a)) << " ".length()
                & (((9 ^ 6) << "   ".length() ^ (0xe1 ^ 0x84)) << " ".length() ^ -" ".length());
        ChatClient7.constants[2] = " ".length();
        ChatClient7.constants[3] = 0xf8 ^ 0x99;
        ChatClient7.constants[4] = " ".length() << " ".length();
        ChatClient7.constants[5] = "   ".length();
        ChatClient7.constants[6] = (0x31 ^ 0x66 ^ (0x60 ^ 0x73) << (" ".length() << " ".length())) << " ".length();
        ChatClient7.constants[7] = " ".length() << (" ".length() << " ".length());
        // Java applies additive operators before shifts and shifts before ^. This reads as (0x3d
        // << 1) ^ (119 + 70 - 62 + 0) = 122 ^ 127. Adding parentheses around "<< 1 ^ 119" would
        // change the result.
        ChatClient7.constants[8] = (0x8c ^ 0xb1) << " ".length() ^ 119 + 70 - 62 + 0;
        ChatClient7.constants[9] = (0xbf ^ 0x8c) << " ".length();
        ChatClient7.constants[10] = "   ".length() << " ".length();
        ChatClient7.constants[11] = (8 ^ 0xd) << (9 ^ 0xc) ^ 76 + 144 - 114 + 61;
        ChatClient7.constants[12] = (0x6b ^ 0x28 ^ (0x1a ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
        ChatClient7.constants[13] = " ".length() << "   ".length();
        ChatClient7.constants[14] = 0x1d ^ 0xe ^ (0x3b ^ 0x36) << " ".length();
        ChatClient7.constants[15] = 0x53 ^ 0x5c ^ (0xb9 ^ 0xa4) << " ".length();
        ChatClient7.constants[16] = ((0x80 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x37 ^ 0x46)) << " ".length();
        ChatClient7.constants[17] = 0xad ^ 0xa6;
        ChatClient7.constants[18] = "   ".length() << (" ".length() << " ".length());
        ChatClient7.constants[19] = 0x22 ^ 0x45 ^ (0x4d ^ 0x78) << " ".length();
        ChatClient7.constants[20] = 0x53 ^ 0x60;
        ChatClient7.constants[21] = ((0x72 ^ 0x67) << " ".length() ^ (0x76 ^ 0x5b)) << " ".length();
        ChatClient7.constants[22] = 0x13 ^ 0x1c;
        ChatClient7.constants[23] = "   ".length() << "   ".length();
        ChatClient7.constants[24] = (0x56 ^ 0x75 ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        ChatClient7.constants[25] = (5 ^ 0x42 ^ (0x59 ^ 0x46) << (" ".length() << " ".length())) << " ".length();
        ChatClient7.constants[26] = (0x5c ^ 0x71) << " ".length();
        ChatClient7.constants[27] = (0x2c ^ 0xb) << " ".length();
        ChatClient7.constants[28] = 0xe6 ^ 0x9f;
        ChatClient7.constants[29] = (0x40 ^ 0x4d) << "   ".length();
        ChatClient7.constants[30] = 0x28 ^ 0x39;
        // Without parentheses the shift binds first: 0x77 ^ 0x4e ^ (3 << 5) = 0x39 ^ 0x60 = 0x59,
        // which is 89.
        ChatClient7.constants[31] = 0x77 ^ 0x4e ^ "   ".length() << (0x22 ^ 0x27);
        ChatClient7.constants[32] = (0x5a ^ 0x53) << " ".length();
        ChatClient7.constants[33] = 9 ^ 0x1a;
        ChatClient7.constants[34] = 0xcb ^ 0x8c;
        ChatClient7.constants[35] = (0x37 ^ 0x32) << (" ".length() << " ".length());
        ChatClient7.constants[36] = 9 ^ 0x1c;
        ChatClient7.constants[37] = 0x78 ^ 0xb;
        ChatClient7.constants[38] = (154 + 84 - 194 + 129 ^ (0x35 ^ 0x66) << " ".length()) << " ".length();
        ChatClient7.constants[39] = 8 ^ 0x35 ^ (0x61 ^ 0x74) << " ".length();
        ChatClient7.constants[40] = 0xae ^ 0x93;
        ChatClient7.constants[41] = (0xb7 ^ 0xb0) << (" ".length() << (" ".length() << " ".length())) ^ (0xd3 ^ 0x94);
        ChatClient7.constants[42] = 56 + 46 - -19 + 22 ^ (0x9d ^ 0xc2) << " ".length();
        ChatClient7.constants[43] = (0xa ^ 0x13) << " ".length();
        // & binds tighter than ^, so (5 << 3) & ~(5 << 3) is evaluated first and is always 0. That
        // leaves 0 ^ 7 = 7, and 7 << 3 = 56.
        ChatClient7.constants[44] = ((9 ^ 0xc) << "   ".length() & ~((0xb8 ^ 0xbd) << "   ".length()) ^ (0x3e ^ 0x39))
                << "   ".length();
        ChatClient7.constants[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[46] = 7 ^ 0x4c;
        ChatClient7.constants[47] = (" ".length() << " ".length() ^ (0x40 ^ 0x5b)) << (" ".length() << " ".length());
        ChatClient7.constants[48] = (0xe0 ^ 0x91) << " ".length() ^ 24 + 53 - -45 + 25;
        ChatClient7.constants[49] = 0x20 ^ 0x59 ^ (0xb2 ^ 0xb7) << (" ".length() << " ".length());
        ChatClient7.constants[50] = (0x49 ^ 0x40) << "   ".length();
        ChatClient7.constants[51] = (6 ^ 0xf) << " ".length() ^ (0x78 ^ 3);
        ChatClient7.constants[52] = (0xa7 ^ 0xbe) << " ".length() ^ (0xe9 ^ 0x8e);
        ChatClient7.constants[53] = ((0x5b ^ 0x5e) << (0xb9 ^ 0xbc) ^ 67 + 75 - 32 + 35) << " ".length();
        ChatClient7.constants[54] = 0x58 ^ 0x19;
        ChatClient7.constants[55] = 0x10 ^ 0x73;
        ChatClient7.constants[56] = (38 + 181 - 207 + 171 ^ (0xc6 ^ 0x93) << " ".length()) << (" ".length() << " ".length());
        ChatClient7.constants[57] = 85 + 153 - 140 + 79 ^ (0x6a ^ 0x27) << " ".length();
        ChatClient7.constants[58] = 0x50 ^ 0x43 ^ (0x4f ^ 0x58) << (" ".length() << " ".length());
        ChatClient7.constants[59] = (0x2a ^ 0x3f) << (" ".length() << " ".length());
        ChatClient7.constants[60] = (0x2e ^ 0x29) << (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[61] = 0x72 ^ 0x17;
        ChatClient7.constants[62] = 0x35 ^ 0x64;
        ChatClient7.constants[63] = 0x47 ^ 0x7e;
        ChatClient7.constants[64] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[65] = 0x73 ^ 0x30;
        ChatClient7.constants[66] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ " ".length())
                << (" ".length() << " ".length());
        ChatClient7.constants[67] = 0xf8 ^ 0xa5 ^ (0x71 ^ 0x64) << " ".length();
        ChatClient7.constants[68] = (76 + 136 - 133 + 82 ^ (0xd5 ^ 0x9e) << " ".length()) << " ".length();
        ChatClient7.constants[69] = (0x29 ^ 0x1c) << (" ".length() << " ".length()) ^ 106 + 15 - 2 + 12;
        ChatClient7.constants[70] = ((0x68 ^ 0x47) << (" ".length() << " ".length()) ^ 124 + 103 - 92 + 2) << " ".length();
        ChatClient7.constants[71] = 0xf ^ 0x60;
        ChatClient7.constants[72] = (0x99 ^ 0x92) << "   ".length();
        ChatClient7.constants[73] = (0x75 ^ 0x50) << " ".length();
        ChatClient7.constants[74] = 0x2d ^ 0x64;
        ChatClient7.constants[75] = 0xe2 ^ 0xa1 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[76] = 0x37 ^ 0x7a;
        ChatClient7.constants[77] = 0x13 ^ 0xa;
        ChatClient7.constants[78] = (0x24 ^ 0xd) << " ".length();
        ChatClient7.constants[79] = (0x56 ^ 0x5b) << " ".length();
        ChatClient7.constants[80] = 0x4b ^ 0x24 ^ (9 ^ 0x14) << (" ".length() << " ".length());
        ChatClient7.constants[81] = (0x2e ^ 0x29) << (" ".length() << " ".length());
        ChatClient7.constants[82] = (0x3a ^ 5) << " ".length() ^ (0x69 ^ 0xa);
        ChatClient7.constants[83] = (0xb2 ^ 0xbd) << " ".length();
        ChatClient7.constants[84] = 0x22 ^ 0x3d;
        // The shift count is itself a computed expression. Java uses only the low five bits of an
        // int shift count, so a count of 32 or more wraps instead of producing 0.
        ChatClient7.constants[85] = " ".length() << ((0xc4 ^ 0x8d) << " ".length() ^ 109 + 122 - 171 + 91);
        ChatClient7.constants[86] = 0xc1 ^ 0x9e ^ (0x2a ^ 0x15) << " ".length();
        ChatClient7.constants[87] = (0x1a ^ 0xb) << " ".length();
        ChatClient7.constants[88] = (0xaf ^ 0xa8) << " ".length() ^ (0xf ^ 0x22);
        ChatClient7.constants[89] = (0x7e ^ 0x77) << (" ".length() << " ".length());
        ChatClient7.constants[90] = 0x78 ^ 0x5d;
        ChatClient7.constants[91] = ((0xc ^ 0x4b) << " ".length() ^ 31 + 123 - 139 + 142) << " ".length();
        ChatClient7.constants[92] = 0xe4 ^ 0xc3;
        ChatClient7.constants[93] = (0xb4 ^ 0xb1) << "   ".length();
        ChatClient7.constants[94] = 0x4f ^ 0x66;
        ChatClient7.constants[95] = (0x52 ^ 0x6b) << " ".length();
        ChatClient7.constants[96] = (0x74 ^ 0x61) << " ".length();
        ChatClient7.constants[97] = 0x7c ^ 0x45 ^ (0x11 ^ 0x3e) << " ".length();
        ChatClient7.constants[98] = (0x5f ^ 0x54) << (" ".length() << " ".length());
        ChatClient7.constants[99] = (0x48 ^ 0x63) << (" ".length() << " ".length()) ^ 98 + 75 - 172 + 128;
        ChatClient7.constants[100] = (0x5f ^ 0x48) << " ".length();
        ChatClient7.constants[101] = 0x28 ^ 7;
        ChatClient7.constants[102] = (0x35 ^ 0x32) << (0x14 ^ 0x11) ^ 141 + 106 - 89 + 7;
        ChatClient7.constants[103] = (0x1f ^ 4) << (" ".length() << " ".length());
        ChatClient7.constants[104] = (0x6f ^ 0x58 ^ (0xc ^ 0x19) << " ".length()) << " ".length();
        ChatClient7.constants[105] = 0x71 ^ 0x40 ^ (0x74 ^ 0x71) << " ".length();
        ChatClient7.constants[106] = (36 + 30 - -44 + 63 ^ (0xcc ^ 0x9d) << " ".length()) << (" ".length() << " ".length());
        ChatClient7.constants[107] = (0x1c ^ 3) << " ".length();
        ChatClient7.constants[108] = 0xbd ^ 0x82;
        ChatClient7.constants[109] = " ".length() << ("   ".length() << " ".length());
        ChatClient7.constants[110] = (0x31 ^ 0x10) << " ".length();
        ChatClient7.constants[111] = (0x53 ^ 0x70) << " ".length();
        ChatClient7.constants[112] = (0x52 ^ 0x3b ^ (8 ^ 0x29) << " ".length()) << " ".length();
        ChatClient7.constants[113] = (0x4e ^ 0x1b ^ (0x2f ^ 8) << " ".length()) << "   ".length();
        ChatClient7.constants[114] = (0xb1 ^ 0xbe) << "   ".length();
        ChatClient7.constants[115] = 0xac ^ 0xc7;
        ChatClient7.constants[116] = 2 ^ 0x77;
        ChatClient7.constants[117] = 0x71 ^ 0x2a;
        ChatClient7.constants[118] = (0x62 ^ 0x75) << (" ".length() << " ".length());
        ChatClient7.constants[119] = 0xd6 ^ 0x8b;
        ChatClient7.constants[120] = (0x41 ^ 0x6e) << " ".length();
        ChatClient7.constants[121] = 0x7b ^ 0x24;
        ChatClient7.constants[122] = "   ".length() << ((0x22 ^ 0x27) << "   ".length() ^ (0x55 ^ 0x78));
        ChatClient7.constants[123] = ((0x6b ^ 0x62) << "   ".length() ^ (0x32 ^ 0x47)) << " ".length();
        ChatClient7.constants[124] = 0x74 ^ 0xf;
        ChatClient7.constants[125] = (0x92 ^ 0x8d) << (" ".length() << " ".length());
        ChatClient7.constants[126] = 0x56 ^ 0x2b;
        ChatClient7.constants[127] = (0x12 ^ 0x2d) << " ".length();
        // Entries from here on are built from + and - of several terms as well as XOR. Every term
        // in this range is a small positive value, so nothing here can overflow an int.
        ChatClient7.constants[128] = (0x92 ^ 0xa7) + ((0xa8 ^ 0xaf) << (" ".length() << " ".length()))
                - (" ".length() << (" ".length() << " ".length())) + ((0x4a ^ 0x53) << " ".length());
        ChatClient7.constants[129] = " ".length() << (0x7e ^ 0x79);
        ChatClient7.constants[130] = 35 + 126 - 81 + 49;
        ChatClient7.constants[131] = (0x5f ^ 0x1e) << " ".length();
        ChatClient7.constants[132] = (0x27 ^ 0x3e) + (0xae ^ 0xab) - -(0x9d ^ 0xab) + (0xe8 ^ 0xc7);
        ChatClient7.constants[133] = (0x61 ^ 0x40) << (" ".length() << " ".length());
        ChatClient7.constants[134] = 7 + 124 - 118 + 120;
        ChatClient7.constants[135] = (0x62 ^ 0x21) << " ".length();
        ChatClient7.constants[136] = ((0xa7 ^ 0x96) << " ".length()) + ((0xb0 ^ 0xb9) << (" ".length() << " ".length()))
                - (0xee ^ 0xad) + ((0xa6 ^ 0xb7) << (" ".length() << " ".length()));
        ChatClient7.constants[137] = ((0x8a ^ 0x93) << " ".length() ^ (0x24 ^ 7)) << "   ".length();
        ChatClient7.constants[138] = 113 + 19 - -1 + 4;
        ChatClient7.constants[139] = ((0x18 ^ 0x1d) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x47))
                << " ".length();
        ChatClient7.constants[140] = ((0xb8 ^ 0xab) << " ".length()) + ((0x1f ^ 0x28) << " ".length()) - (0x52 ^ 0x4b)
                + (" ".length() << (" ".length() << (" ".length() << " ".length())));
        ChatClient7.constants[141] = (0x67 ^ 0x44) << (" ".length() << " ".length());
        ChatClient7.constants[142] = ((0x90 ^ 0x97) << " ".length()) + (0xe8 ^ 0xa5) - -(0x41 ^ 0x61)
                + ((0x11 ^ 0x18) << " ".length());
        ChatClient7.constants[143] = (0 ^ 0x47) << " ".length();
        ChatClient7.constants[144] = (0x6a ^ 0x2d) + (0xd0 ^ 0x87) - (0xc5 ^ 0xb2) + ((0x2b ^ 0x26) << "   ".length());
        ChatClient7.constants[145] = (0x9b ^ 0x92) << (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[146] = (0x21 ^ 0x1c) + (0xb3 ^ 0xc6) - ((0xa9 ^ 0xa4) << (" ".length() << " ".length())) + (3 ^ 0x10);
        ChatClient7.constants[147] = (0x8c ^ 0xc5) << " ".length();
        ChatClient7.constants[148] = 17 + 83 - 49 + 96;
        ChatClient7.constants[149] = (7 ^ 0x22) << (" ".length() << " ".length());
        ChatClient7.constants[150] = 62 + 85 - 94 + 96;
        ChatClient7.constants[151] = (0x53 ^ 0x18) << " ".length();
        ChatClient7.constants[152] = 88 + 116 - 74 + 21;
        ChatClient7.constants[153] = ((0xef ^ 0xbc) << " ".length() ^ 170 + 158 - 309 + 162) << "   ".length();
        ChatClient7.constants[154] = 18 + 51 - 38 + 110 + (0x71 ^ 0xa) - (0x6b ^ 0x18)
                + (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[155] = ((0xc8 ^ 0xc3) << " ".length() ^ (0x98 ^ 0xc3)) << " ".length();
        ChatClient7.constants[156] = 71 + 139 - 150 + 95;
        ChatClient7.constants[157] = (0x2a ^ 0xd) << (" ".length() << " ".length());
        ChatClient7.constants[158] = 20 + 73 - 82 + 146;
        ChatClient7.constants[159] = (0x29 ^ 4 ^ (0x33 ^ 2) << " ".length()) << " ".length();
        ChatClient7.constants[160] = ((0x4b ^ 0x42) << (" ".length() << " ".length())) + (" ".length() << " ".length())
                - -(0x96 ^ 0xb8) + (0xed ^ 0xa6);
        ChatClient7.constants[161] = ((0x83 ^ 0xc6) << " ".length() ^ 138 + 95 - 226 + 136)
                << ((0x96 ^ 0x91) << "   ".length() ^ (0x4d ^ 0x70));
        ChatClient7.constants[162] = ((0x58 ^ 0x7f) << " ".length()) + ("   ".length() << "   ".length()) - -(0x20 ^ 0x34)
                + (0x8e ^ 0xa9);
        ChatClient7.constants[163] = (0x33 ^ 0x48 ^ (0x2a ^ 0x3f) << " ".length()) << " ".length();
        ChatClient7.constants[164] = 81 + 0 - -5 + 67 + ((0x61 ^ 0x44) << (" ".length() << " ".length())) - (58 + 248 - 203 + 146)
                + (0x34 ^ 0x5b);
        ChatClient7.constants[165] = (" ".length() << ("   ".length() << " ".length()) ^ (0x65 ^ 0xc))
                << (" ".length() << " ".length());
        ChatClient7.constants[166] = 107 + 27 - 36 + 67;
        ChatClient7.constants[167] = (0x91 ^ 0xc2) << " ".length();
        ChatClient7.constants[168] = (0xdf ^ 0xa4) + (0x63 ^ 0x76) - ((0x62 ^ 0x41) << (" ".length() << " ".length()))
                + (126 + 98 - 92 + 31);
        ChatClient7.constants[169] = (0x32 ^ 0x27) << "   ".length();
        ChatClient7.constants[170] = (0x68 ^ 0x1d) + (80 + 139 - 178 + 120) - (11 + 150 - 149 + 225)
                + (" ".length() << (0x92 ^ 0x95));
        ChatClient7.constants[171] = (0xd8 ^ 0x85 ^ " ".length() << "   ".length()) << " ".length();
        ChatClient7.constants[172] = (0x45 ^ 0x30) + (0x2d ^ 0x36) - (0xe9 ^ 0x8a) + ((0x3b ^ 4) << " ".length());
        ChatClient7.constants[173] = ((0xcd ^ 0xc6) << " ".length() ^ (0x76 ^ 0x4b)) << (" ".length() << " ".length());
        ChatClient7.constants[174] = 10 + 122 - 36 + 77;
        ChatClient7.constants[175] = (0x93 ^ 0xc4) << " ".length();
        ChatClient7.constants[176] = 110 + 140 - 136 + 61;
        ChatClient7.constants[177] = (0xbc ^ 0xb7) << (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[178] = 8 + 92 - 53 + 130;
        ChatClient7.constants[179] = (0x32 ^ 0x65 ^ (0xc3 ^ 0xc4) << " ".length()) << " ".length();
        ChatClient7.constants[180] = (0xb6 ^ 0x8f) + (0x1d ^ 0x74) - -(0x9b ^ 0x93) + (0x5b ^ 0x52);
        ChatClient7.constants[181] = (0x81 ^ 0xac) << (" ".length() << " ".length());
        ChatClient7.constants[182] = ((0x93 ^ 0x8a) << " ".length()) + (0xc1 ^ 0xc6) - (0x70 ^ 0x65) + (41 + 14 - -84 + 6);
        // The 1 << 3 & ~(1 << 3) term is always 0 because & binds tighter than ^. So the entry is
        // (0 ^ (0x3b ^ 0x60)) << 1 = 0x5b << 1.
        ChatClient7.constants[183] = (" ".length() << "   ".length() & ~(" ".length() << "   ".length()) ^ (0x3b ^ 0x60))
                << " ".length();
        ChatClient7.constants[184] = ((0x4d ^ 0x5c) << (" ".length() << " ".length())) + (0xc ^ 0x77)
                - ((0xc0 ^ 0x99) << " ".length()) + ((0xf7 ^ 0xa2) << " ".length());
        ChatClient7.constants[185] = (0x31 ^ 0x26) << "   ".length();
        ChatClient7.constants[186] = (0xc8 ^ 0xc7) + (0x60 ^ 0x6f) - -(0x43 ^ 5) + (0x4a ^ 0x1f);
        ChatClient7.constants[187] = ((0xa7 ^ 0xc6) << " ".length() ^ 140 + 54 - 175 + 140) << " ".length();
        ChatClient7.constants[188] = 5 + 25 - -148 + 9;
        ChatClient7.constants[189] = ("   ".length() << " ".length() ^ (0x64 ^ 0x4d)) << (" ".length() << " ".length());
        ChatClient7.constants[190] = (0x57 ^ 0x3c) + ((0x82 ^ 0xc3) << " ".length()) - (191 + 73 - 253 + 216)
                + (145 + 118 - 218 + 134);
        ChatClient7.constants[191] = (0x56 ^ 9) << " ".length();
        ChatClient7.constants[192] = 86 + 56 - 104 + 153;
        ChatClient7.constants[193] = "   ".length() << ("   ".length() << " ".length());
        ChatClient7.constants[194] = 16 + 72 - 28 + 133;
        ChatClient7.constants[195] = (0xfd ^ 0x9c) << " ".length();
        ChatClient7.constants[196] = 177 + 126 - 230 + 122;
        ChatClient7.constants[197] = ((0xa3 ^ 0xb8) << " ".length() ^ (0x66 ^ 0x61)) << (" ".length() << " ".length());
        ChatClient7.constants[198] = (0x51 ^ 0x7c) + (140 + 112 - 220 + 133) - ((0x90 ^ 0xc7) << " ".length())
                + (158 + 142 - 165 + 26);
        ChatClient7.constants[199] = ((0x5a ^ 0x6f) << (" ".length() << " ".length()) ^ 24 + 11 - -34 + 114) << " ".length();
        ChatClient7.constants[200] = (0x29 ^ 0x7c) + (14 + 60 - 49 + 116) - ((0x7e ^ 0x41) << " ".length()) + (0x37 ^ 0x54);
        ChatClient7.constants[201] = ((0xac ^ 0xb1) << (" ".length() << " ".length()) ^ (0x6b ^ 6)) << "   ".length();
        ChatClient7.constants[202] = (0x9f ^ 0xa4) + ((0xa8 ^ 0x9d) << " ".length()) - -(0x23 ^ 0x28) + (0xde ^ 0xc7);
        ChatClient7.constants[203] = (" ".length() << ("   ".length() << " ".length()) ^ (0x48 ^ 0x6d)) << " ".length();
        ChatClient7.constants[204] = ((0xad ^ 0xaa) << (" ".length() << " ".length())) + ("   ".length() << " ".length())
                - -(0xde ^ 0xac) + (0xf4 ^ 0xc3);
        ChatClient7.constants[205] = (0x50 ^ 0x63) << (" ".length() << " ".length());
        ChatClient7.constants[206] = 24 + 71 - 89 + 199;
        ChatClient7.constants[207] = (0xf4 ^ 0x93) << " ".length();
        ChatClient7.constants[208] = 98 + 39 - 73 + 133 + ((0x79 ^ 0x7c) << "   ".length()) - (106 + 167 - 267 + 181)
                + (35 + 134 - 127 + 115);
        ChatClient7.constants[209] = (0x7f ^ 4 ^ (0x52 ^ 0x69) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        ChatClient7.constants[210] = ((2 ^ 0x41) << " ".length()) + (0xb5 ^ 0xc6) - ((0xa5 ^ 0xac) << "   ".length())
                + (" ".length() << (0x71 ^ 0x74));
        ChatClient7.constants[211] = (0x1d ^ 0x74) << " ".length();
        ChatClient7.constants[212] = ((0xb5 ^ 0x92) << (" ".length() << " ".length()))
                + ((0x33 ^ 0x18) << (" ".length() << " ".length())) - ((0x70 ^ 0x61) << "   ".length()) + (0x70 ^ 0x63);
        ChatClient7.constants[213] = (0x80 ^ 0xb5) << (" ".length() << " ".length());
        ChatClient7.constants[214] = 11 + 172 - 151 + 181;
        ChatClient7.constants[215] = (23 + 103 - -40 + 39 ^ (0xc5 ^ 0x96) << " ".length()) << " ".length();
        ChatClient7.constants[216] = (0xcc ^ 0x83) + (79 + 29 - 0 + 27) - (1 + 89 - -12 + 59) + ((0x2d ^ 0x7c) << " ".length());
        // Because + and - bind tighter than <<, the final << 3 shifts the whole sum, not only its
        // last term. Inside the parentheses, (83 + 31 - 61 + 328 << 1) likewise shifts the full
        // sum 381.
        ChatClient7.constants[217] = 278 + 523 - 795 + 615 + ((0x3d ^ 0x76) << " ".length()) - (83 + 31 - 61 + 328 << " ".length())
                + ((0xda ^ 0x97) << "   ".length()) << "   ".length();
        // -1, written as a negated length.
        ChatClient7.constants[218] = -" ".length();
        // The trailing shift again applies to the whole four-term sum. The middle "- -" is
        // subtraction of a negated term, which amounts to addition.
        ChatClient7.constants[219] = ((0x7a ^ 0x4f) << " ".length()) + ((0x1c ^ 0x6f) << " ".length()) - -(0xc4 ^ 0x8d)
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
        ChatClient7.items = null;
        ChatClient7.instance = null;
        ChatClient7.active = false;
        ChatClient7.handshakeOk = false;
        ChatClient7.current = null;
        ChatClient7.dirty = false;
        // Dropping the table means initCodeTable must run again before any entry is read.
        // Otherwise the next access to constants fails with NullPointerException.
        ChatClient7.constants = null;
    }
}
