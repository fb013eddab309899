/*
 * Holds the static state of ChatClient4: a Vector of entries, a shared instance reference, three
 * boolean flags, a ServerList controller and a table of 220 ints. initTable allocates the table
 * and fills each slot from a fixed integer expression built from XOR, shifts, additions and string
 * lengths, so every run yields the same contents. A group of small static predicates wraps single
 * comparisons, reference-identity checks and null tests. clears returns every static field to its
 * default, so after a reset the table must be built again by initTable before any slot is read.
 */
package app.net9;

import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

/**
 * All state here is static, so every ChatClient4 object in the VM shares one copy of these fields.
 * Implementing CommandListener lets an instance be registered with LCDUI displayables to receive
 * their command events.
 */
public final class ChatClient4 implements CommandListener {
    /**
     * Private and static, so one Vector is shared across all instances; clears sets it to null, so
     * any code that reads it after a reset must allow for null.
     */
    private static Vector entries;
    /**
     * Public and mutable, so any class can replace this shared reference; clears drops it to null,
     * which also removes this hold on the object.
     */
    public static ChatClient4 instance;

    /**
     * Starts false by Java's default for static booleans, and clears puts it back to false.
     */
    public static boolean ready;

    /**
     * Like ready, this flag starts false and is reset to false by clears.
     */
    public static boolean accepted;

    /**
     * A public static reference to a ServerList, shared by all code that sees this class and set
     * to null by clears.
     */
    public static ServerList controller;

    /**
     * Starts false by default and is returned to false by clears, along with the other two flags.
     */
    public static boolean active;
    /**
     * Null until initTable runs and null again after clears; indexing it in either state throws
     * NullPointerException, so initTable has to run before the first read.
     */
    private static int[] codeTable;

    // Fills the table of integer constants used throughout the class.
    private static void initTable() {
        // The length 220 matches slots 0 through 219 assigned below; adding a slot past 219
        // without growing the array throws ArrayIndexOutOfBoundsException. Each call allocates a
        // fresh array and drops the previous one, so any earlier reference to the old table keeps
        // stale contents.
        codeTable = new int[220];
        // String length calls are evaluated at run time, so these entries are computed when the
        // method runs. The nested parentheses make the innermost shift happen first, with each
        // result becoming the shift distance of the next one out.
        codeTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // In Java, shift binds tighter than XOR, and XOR binds tighter than AND. Here each
        // parenthesized side is computed on its own before the final AND combines the two results.
        codeTable[1] = ((0xf ^ 0x22) << " ".length() ^ (0xdd ^ 0x9a)) << " ".length() & (((9 ^ 6) << "   ".length() ^ (0xe1 ^ 0x84)) << " ".length() ^ -" ".length());
        codeTable[2] = " ".length();
        codeTable[3] = 0xf8 ^ 0x99;
        codeTable[4] = " ".length() << " ".length();
        codeTable[5] = "   ".length();
        codeTable[6] = (0x31 ^ 0x66 ^ (0x60 ^ 0x73) << (" ".length() << " ".length())) << " ".length();
        codeTable[7] = " ".length() << (" ".length() << " ".length());
        // Addition and subtraction bind tighter than XOR, so the whole sum on the right is
        // computed first and then XORed with the shifted value on the left.
        codeTable[8] = (0x8c ^ 0xb1) << " ".length() ^ 119 + 70 - 62 + 0;
        codeTable[9] = (0xbf ^ 0x8c) << " ".length();
        codeTable[10] = "   ".length() << " ".length();
        // Without outer parentheses, the shift of the first term happens before the XOR. The sum
        // on the right is still folded to one number first, because additive operators outrank
        // both shift and XOR.
        codeTable[11] = (8 ^ 0xd) << (9 ^ 0xc) ^ 76 + 144 - 114 + 61;
        codeTable[12] = (0x6b ^ 0x28 ^ (0x1a ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
        codeTable[13] = " ".length() << "   ".length();
        codeTable[14] = 0x1d ^ 0xe ^ (0x3b ^ 0x36) << " ".length();
        codeTable[15] = 0x53 ^ 0x5c ^ (0xb9 ^ 0xa4) << " ".length();
        codeTable[16] = ((0x80 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x37 ^ 0x46)) << " ".length();
        codeTable[17] = 0xad ^ 0xa6;
        codeTable[18] = "   ".length() << (" ".length() << " ".length());
        codeTable[19] = 0x22 ^ 0x45 ^ (0x4d ^ 0x78) << " ".length();
        codeTable[20] = 0x53 ^ 0x60;
        codeTable[21] = ((0x72 ^ 0x67) << " ".length() ^ (0x76 ^ 0x5b)) << " ".length();
        codeTable[22] = 0x13 ^ 0x1c;
        codeTable[23] = "   ".length() << "   ".length();
        codeTable[24] = (0x56 ^ 0x75 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        codeTable[25] = (5 ^ 0x42 ^ (0x59 ^ 0x46) << (" ".length() << " ".length())) << " ".length();
        codeTable[26] = (0x5c ^ 0x71) << " ".length();
        codeTable[27] = (0x2c ^ 0xb) << " ".length();
        codeTable[28] = 0xe6 ^ 0x9f;
        codeTable[29] = (0x40 ^ 0x4d) << "   ".length();
        codeTable[30] = 0x28 ^ 0x39;
        codeTable[31] = 0x77 ^ 0x4e ^ "   ".length() << (0x22 ^ 0x27);
        codeTable[32] = (0x5a ^ 0x53) << " ".length();
        codeTable[33] = 9 ^ 0x1a;
        codeTable[34] = 0xcb ^ 0x8c;
        codeTable[35] = (0x37 ^ 0x32) << (" ".length() << " ".length());
        codeTable[36] = 9 ^ 0x1c;
        codeTable[37] = 0x78 ^ 0xb;
        codeTable[38] = (154 + 84 - 194 + 129 ^ (0x35 ^ 0x66) << " ".length()) << " ".length();
        codeTable[39] = 8 ^ 0x35 ^ (0x61 ^ 0x74) << " ".length();
        codeTable[40] = 0xae ^ 0x93;
        codeTable[41] = (0xb7 ^ 0xb0) << (" ".length() << (" ".length() << " ".length())) ^ (0xd3 ^ 0x94);
        codeTable[42] = 56 + 46 - -19 + 22 ^ (0x9d ^ 0xc2) << " ".length();
        codeTable[43] = (0xa ^ 0x13) << " ".length();
        // Unary complement applies only to its own parenthesized shift, and the AND with it binds
        // tighter than the following XOR. The combined result is then shifted as a whole by the
        // outer parentheses.
        codeTable[44] = ((9 ^ 0xc) << "   ".length() & ~((0xb8 ^ 0xbd) << "   ".length()) ^ (0x3e ^ 0x39)) << "   ".length();
        codeTable[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        codeTable[46] = 7 ^ 0x4c;
        codeTable[47] = (" ".length() << " ".length() ^ (0x40 ^ 0x5b)) << (" ".length() << " ".length());
        codeTable[48] = (0xe0 ^ 0x91) << " ".length() ^ 24 + 53 - -45 + 25;
        codeTable[49] = 0x20 ^ 0x59 ^ (0xb2 ^ 0xb7) << (" ".length() << " ".length());
        codeTable[50] = (0x49 ^ 0x40) << "   ".length();
        codeTable[51] = (6 ^ 0xf) << " ".length() ^ (0x78 ^ 3);
        codeTable[52] = (0xa7 ^ 0xbe) << " ".length() ^ (0xe9 ^ 0x8e);
        codeTable[53] = ((0x5b ^ 0x5e) << (0xb9 ^ 0xbc) ^ 67 + 75 - 32 + 35) << " ".length();
        codeTable[54] = 0x58 ^ 0x19;
        codeTable[55] = 0x10 ^ 0x73;
        codeTable[56] = (38 + 181 - 207 + 171 ^ (0xc6 ^ 0x93) << " ".length()) << (" ".length() << " ".length());
        codeTable[57] = 85 + 153 - 140 + 79 ^ (0x6a ^ 0x27) << " ".length();
        codeTable[58] = 0x50 ^ 0x43 ^ (0x4f ^ 0x58) << (" ".length() << " ".length());
        codeTable[59] = (0x2a ^ 0x3f) << (" ".length() << " ".length());
        codeTable[60] = (0x2e ^ 0x29) << (" ".length() << (" ".length() << " ".length()));
        codeTable[61] = 0x72 ^ 0x17;
        codeTable[62] = 0x35 ^ 0x64;
        codeTable[63] = 0x47 ^ 0x7e;
        codeTable[64] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
        codeTable[65] = 0x73 ^ 0x30;
        codeTable[66] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ " ".length()) << (" ".length() << " ".length());
        codeTable[67] = 0xf8 ^ 0xa5 ^ (0x71 ^ 0x64) << " ".length();
        codeTable[68] = (76 + 136 - 133 + 82 ^ (0xd5 ^ 0x9e) << " ".length()) << " ".length();
        codeTable[69] = (0x29 ^ 0x1c) << (" ".length() << " ".length()) ^ 106 + 15 - 2 + 12;
        codeTable[70] = ((0x68 ^ 0x47) << (" ".length() << " ".length()) ^ 124 + 103 - 92 + 2) << " ".length();
        codeTable[71] = 0xf ^ 0x60;
        codeTable[72] = (0x99 ^ 0x92) << "   ".length();
        codeTable[73] = (0x75 ^ 0x50) << " ".length();
        codeTable[74] = 0x2d ^ 0x64;
        codeTable[75] = 0xe2 ^ 0xa1 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        codeTable[76] = 0x37 ^ 0x7a;
        codeTable[77] = 0x13 ^ 0xa;
        codeTable[78] = (0x24 ^ 0xd) << " ".length();
        codeTable[79] = (0x56 ^ 0x5b) << " ".length();
        codeTable[80] = 0x4b ^ 0x24 ^ (9 ^ 0x14) << (" ".length() << " ".length());
        codeTable[81] = (0x2e ^ 0x29) << (" ".length() << " ".length());
        codeTable[82] = (0x3a ^ 5) << " ".length() ^ (0x69 ^ 0xa);
        codeTable[83] = (0xb2 ^ 0xbd) << " ".length();
        codeTable[84] = 0x22 ^ 0x3d;
        codeTable[85] = " ".length() << ((0xc4 ^ 0x8d) << " ".length() ^ 109 + 122 - 171 + 91);
        codeTable[86] = 0xc1 ^ 0x9e ^ (0x2a ^ 0x15) << " ".length();
        codeTable[87] = (0x1a ^ 0xb) << " ".length();
        codeTable[88] = (0xaf ^ 0xa8) << " ".length() ^ (0xf ^ 0x22);
        codeTable[89] = (0x7e ^ 0x77) << (" ".length() << " ".length());
        codeTable[90] = 0x78 ^ 0x5d;
        codeTable[91] = ((0xc ^ 0x4b) << " ".length() ^ 31 + 123 - 139 + 142) << " ".length();
        codeTable[92] = 0xe4 ^ 0xc3;
        codeTable[93] = (0xb4 ^ 0xb1) << "   ".length();
        codeTable[94] = 0x4f ^ 0x66;
        codeTable[95] = (0x52 ^ 0x6b) << " ".length();
        codeTable[96] = (0x74 ^ 0x61) << " ".length();
        codeTable[97] = 0x7c ^ 0x45 ^ (0x11 ^ 0x3e) << " ".length();
        codeTable[98] = (0x5f ^ 0x54) << (" ".length() << " ".length());
        codeTable[99] = (0x48 ^ 0x63) << (" ".length() << " ".length()) ^ 98 + 75 - 172 + 128;
        codeTable[100] = (0x5f ^ 0x48) << " ".length();
        codeTable[101] = 0x28 ^ 7;
        codeTable[102] = (0x35 ^ 0x32) << (0x14 ^ 0x11) ^ 141 + 106 - 89 + 7;
        codeTable[103] = (0x1f ^ 4) << (" ".length() << " ".length());
        codeTable[104] = (0x6f ^ 0x58 ^ (0xc ^ 0x19) << " ".length()) << " ".length();
        codeTable[105] = 0x71 ^ 0x40 ^ (0x74 ^ 0x71) << " ".length();
        codeTable[106] = (36 + 30 - -44 + 63 ^ (0xcc ^ 0x9d) << " ".length()) << (" ".length() << " ".length());
        codeTable[107] = (0x1c ^ 3) << " ".length();
        codeTable[108] = 0xbd ^ 0x82;
        codeTable[109] = " ".length() << ("   ".length() << " ".length());
        codeTable[110] = (0x31 ^ 0x10) << " ".length();
        codeTable[111] = (0x53 ^ 0x70) << " ".length();
        codeTable[112] = (0x52 ^ 0x3b ^ (8 ^ 0x29) << " ".length()) << " ".length();
        codeTable[113] = (0x4e ^ 0x1b ^ (0x2f ^ 8) << " ".length()) << "   ".length();
        codeTable[114] = (0xb1 ^ 0xbe) << "   ".length();
        codeTable[115] = 0xac ^ 0xc7;
        codeTable[116] = 2 ^ 0x77;
        codeTable[117] = 0x71 ^ 0x2a;
        codeTable[118] = (0x62 ^ 0x75) << (" ".length() << " ".length());
        codeTable[119] = 0xd6 ^ 0x8b;
        codeTable[120] = (0x41 ^ 0x6e) << " ".length();
        codeTable[121] = 0x7b ^ 0x24;
        codeTable[122] = "   ".length() << ((0x22 ^ 0x27) << "   ".length() ^ (0x55 ^ 0x78));
        codeTable[123] = ((0x6b ^ 0x62) << "   ".length() ^ (0x32 ^ 0x47)) << " ".length();
        codeTable[124] = 0x74 ^ 0xf;
        codeTable[125] = (0x92 ^ 0x8d) << (" ".length() << " ".length());
        codeTable[126] = 0x56 ^ 0x2b;
        codeTable[127] = (0x12 ^ 0x2d) << " ".length();
        // Entries from here on mix plus and minus across several shifted terms. Every shift is
        // wrapped in its own parentheses, so the additions run left to right over already shifted
        // values.
        codeTable[128] = (0x92 ^ 0xa7) + ((0xa8 ^ 0xaf) << (" ".length() << " ".length())) - (" ".length() << (" ".length() << " ".length())) + ((0x4a ^ 0x53) << " ".length());
        codeTable[129] = " ".length() << (0x7e ^ 0x79);
        codeTable[130] = 35 + 126 - 81 + 49;
        codeTable[131] = (0x5f ^ 0x1e) << " ".length();
        codeTable[132] = (0x27 ^ 0x3e) + (0xae ^ 0xab) - -(0x9d ^ 0xab) + (0xe8 ^ 0xc7);
        codeTable[133] = (0x61 ^ 0x40) << (" ".length() << " ".length());
        codeTable[134] = 7 + 124 - 118 + 120;
        codeTable[135] = (0x62 ^ 0x21) << " ".length();
        codeTable[136] = ((0xa7 ^ 0x96) << " ".length()) + ((0xb0 ^ 0xb9) << (" ".length() << " ".length())) - (0xee ^ 0xad) + ((0xa6 ^ 0xb7) << (" ".length() << " ".length()));
        codeTable[137] = ((0x8a ^ 0x93) << " ".length() ^ (0x24 ^ 7)) << "   ".length();
        codeTable[138] = 113 + 19 - -1 + 4;
        codeTable[139] = ((0x18 ^ 0x1d) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x47)) << " ".length();
        codeTable[140] = ((0xb8 ^ 0xab) << " ".length()) + ((0x1f ^ 0x28) << " ".length()) - (0x52 ^ 0x4b) + (" ".length() << (" ".length() << (" ".length() << " ".length())));
        codeTable[141] = (0x67 ^ 0x44) << (" ".length() << " ".length());
        codeTable[142] = ((0x90 ^ 0x97) << " ".length()) + (0xe8 ^ 0xa5) - -(0x41 ^ 0x61) + ((0x11 ^ 0x18) << " ".length());
        codeTable[143] = (0 ^ 0x47) << " ".length();
        codeTable[144] = (0x6a ^ 0x2d) + (0xd0 ^ 0x87) - (0xc5 ^ 0xb2) + ((0x2b ^ 0x26) << "   ".length());
        codeTable[145] = (0x9b ^ 0x92) << (" ".length() << (" ".length() << " ".length()));
        codeTable[146] = (0x21 ^ 0x1c) + (0xb3 ^ 0xc6) - ((0xa9 ^ 0xa4) << (" ".length() << " ".length())) + (3 ^ 0x10);
        codeTable[147] = (0x8c ^ 0xc5) << " ".length();
        codeTable[148] = 17 + 83 - 49 + 96;
        codeTable[149] = (7 ^ 0x22) << (" ".length() << " ".length());
        codeTable[150] = 62 + 85 - 94 + 96;
        codeTable[151] = (0x53 ^ 0x18) << " ".length();
        codeTable[152] = 88 + 116 - 74 + 21;
        codeTable[153] = ((0xef ^ 0xbc) << " ".length() ^ 170 + 158 - 309 + 162) << "   ".length();
        // With no parentheses around the shift at the end, that shift still happens before it is
        // added, because it sits inside its own parentheses while the surrounding additions run
        // left to right.
        codeTable[154] = 18 + 51 - 38 + 110 + (0x71 ^ 0xa) - (0x6b ^ 0x18) + (" ".length() << (" ".length() << " ".length()));
        codeTable[155] = ((0xc8 ^ 0xc3) << " ".length() ^ (0x98 ^ 0xc3)) << " ".length();
        codeTable[156] = 71 + 139 - 150 + 95;
        codeTable[157] = (0x2a ^ 0xd) << (" ".length() << " ".length());
        codeTable[158] = 20 + 73 - 82 + 146;
        codeTable[159] = (0x29 ^ 4 ^ (0x33 ^ 2) << " ".length()) << " ".length();
        codeTable[160] = ((0x4b ^ 0x42) << (" ".length() << " ".length())) + (" ".length() << " ".length()) - -(0x96 ^ 0xb8) + (0xed ^ 0xa6);
        codeTable[161] = ((0x83 ^ 0xc6) << " ".length() ^ 138 + 95 - 226 + 136) << ((0x96 ^ 0x91) << "   ".length() ^ (0x4d ^ 0x70));
        codeTable[162] = ((0x58 ^ 0x7f) << " ".length()) + ("   ".length() << "   ".length()) - -(0x20 ^ 0x34) + (0x8e ^ 0xa9);
        codeTable[163] = (0x33 ^ 0x48 ^ (0x2a ^ 0x3f) << " ".length()) << " ".length();
        codeTable[164] = 81 + 0 - -5 + 67 + ((0x61 ^ 0x44) << (" ".length() << " ".length())) - (58 + 248 - 203 + 146) + (0x34 ^ 0x5b);
        codeTable[165] = (" ".length() << ("   ".length() << " ".length()) ^ (0x65 ^ 0xc)) << (" ".length() << " ".length());
        codeTable[166] = 107 + 27 - 36 + 67;
        codeTable[167] = (0x91 ^ 0xc2) << " ".length();
        codeTable[168] = (0xdf ^ 0xa4) + (0x63 ^ 0x76) - ((0x62 ^ 0x41) << (" ".length() << " ".length())) + (126 + 98 - 92 + 31);
        codeTable[169] = (0x32 ^ 0x27) << "   ".length();
        codeTable[170] = (0x68 ^ 0x1d) + (80 + 139 - 178 + 120) - (11 + 150 - 149 + 225) + (" ".length() << (0x92 ^ 0x95));
        codeTable[171] = (0xd8 ^ 0x85 ^ " ".length() << "   ".length()) << " ".length();
        codeTable[172] = (0x45 ^ 0x30) + (0x2d ^ 0x36) - (0xe9 ^ 0x8a) + ((0x3b ^ 4) << " ".length());
        codeTable[173] = ((0xcd ^ 0xc6) << " ".length() ^ (0x76 ^ 0x4b)) << (" ".length() << " ".length());
        codeTable[174] = 10 + 122 - 36 + 77;
        codeTable[175] = (0x93 ^ 0xc4) << " ".length();
        codeTable[176] = 110 + 140 - 136 + 61;
        codeTable[177] = (0xbc ^ 0xb7) << (" ".length() << (" ".length() << " ".length()));
        codeTable[178] = 8 + 92 - 53 + 130;
        codeTable[179] = (0x32 ^ 0x65 ^ (0xc3 ^ 0xc4) << " ".length()) << " ".length();
        codeTable[180] = (0xb6 ^ 0x8f) + (0x1d ^ 0x74) - -(0x9b ^ 0x93) + (0x5b ^ 0x52);
        codeTable[181] = (0x81 ^ 0xac) << (" ".length() << " ".length());
        codeTable[182] = ((0x93 ^ 0x8a) << " ".length()) + (0xc1 ^ 0xc6) - (0x70 ^ 0x65) + (41 + 14 - -84 + 6);
        // A value ANDed with its own complement is always zero, so only the XOR term decides the
        // value that is then shifted.
        codeTable[183] = (" ".length() << "   ".length() & ~(" ".length() << "   ".length()) ^ (0x3b ^ 0x60)) << " ".length();
        codeTable[184] = ((0x4d ^ 0x5c) << (" ".length() << " ".length())) + (0xc ^ 0x77) - ((0xc0 ^ 0x99) << " ".length()) + ((0xf7 ^ 0xa2) << " ".length());
        codeTable[185] = (0x31 ^ 0x26) << "   ".length();
        codeTable[186] = (0xc8 ^ 0xc7) + (0x60 ^ 0x6f) - -(0x43 ^ 5) + (0x4a ^ 0x1f);
        codeTable[187] = ((0xa7 ^ 0xc6) << " ".length() ^ 140 + 54 - 175 + 140) << " ".length();
        codeTable[188] = 5 + 25 - -148 + 9;
        codeTable[189] = ("   ".length() << " ".length() ^ (0x64 ^ 0x4d)) << (" ".length() << " ".length());
        codeTable[190] = (0x57 ^ 0x3c) + ((0x82 ^ 0xc3) << " ".length()) - (191 + 73 - 253 + 216) + (145 + 118 - 218 + 134);
        codeTable[191] = (0x56 ^ 9) << " ".length();
        codeTable[192] = 86 + 56 - 104 + 153;
        codeTable[193] = "   ".length() << ("   ".length() << " ".length());
        codeTable[194] = 16 + 72 - 28 + 133;
        codeTable[195] = (0xfd ^ 0x9c) << " ".length();
        codeTable[196] = 177 + 126 - 230 + 122;
        codeTable[197] = ((0xa3 ^ 0xb8) << " ".length() ^ (0x66 ^ 0x61)) << (" ".length() << " ".length());
        codeTable[198] = (0x51 ^ 0x7c) + (140 + 112 - 220 + 133) - ((0x90 ^ 0xc7) << " ".length()) + (158 + 142 - 165 + 26);
        codeTable[199] = ((0x5a ^ 0x6f) << (" ".length() << " ".length()) ^ 24 + 11 - -34 + 114) << " ".length();
        codeTable[200] = (0x29 ^ 0x7c) + (14 + 60 - 49 + 116) - ((0x7e ^ 0x41) << " ".length()) + (0x37 ^ 0x54);
        codeTable[201] = ((0xac ^ 0xb1) << (" ".length() << " ".length()) ^ (0x6b ^ 6)) << "   ".length();
        codeTable[202] = (0x9f ^ 0xa4) + ((0xa8 ^ 0x9d) << " ".length()) - -(0x23 ^ 0x28) + (0xde ^ 0xc7);
        codeTable[203] = (" ".length() << ("   ".length() << " ".length()) ^ (0x48 ^ 0x6d)) << " ".length();
        codeTable[204] = ((0xad ^ 0xaa) << (" ".length() << " ".length())) + ("   ".length() << " ".length()) - -(0xde ^ 0xac) + (0xf4 ^ 0xc3);
        codeTable[205] = (0x50 ^ 0x63) << (" ".length() << " ".length());
        codeTable[206] = 24 + 71 - 89 + 199;
        codeTable[207] = (0xf4 ^ 0x93) << " ".length();
        codeTable[208] = 98 + 39 - 73 + 133 + ((0x79 ^ 0x7c) << "   ".length()) - (106 + 167 - 267 + 181) + (35 + 134 - 127 + 115);
        codeTable[209] = (0x7f ^ 4 ^ (0x52 ^ 0x69) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        codeTable[210] = ((2 ^ 0x41) << " ".length()) + (0xb5 ^ 0xc6) - ((0xa5 ^ 0xac) << "   ".length()) + (" ".length() << (0x71 ^ 0x74));
        codeTable[211] = (0x1d ^ 0x74) << " ".length();
        codeTable[212] = ((0xb5 ^ 0x92) << (" ".length() << " ".length())) + ((0x33 ^ 0x18) << (" ".length() << " ".length())) - ((0x70 ^ 0x61) << "   ".length()) + (0x70 ^ 0x63);
        codeTable[213] = (0x80 ^ 0xb5) << (" ".length() << " ".length());
        codeTable[214] = 11 + 172 - 151 + 181;
        codeTable[215] = (23 + 103 - -40 + 39 ^ (0xc5 ^ 0x96) << " ".length()) << " ".length();
        codeTable[216] = (0xcc ^ 0x83) + (79 + 29 - 0 + 27) - (1 + 89 - -12 + 59) + ((0x2d ^ 0x7c) << " ".length());
        // Because plus and minus bind tighter than shift, the trailing shift applies to the entire
        // sum before it, not only to the last term. The inner shift on the subtracted sum is also
        // applied after that sum is added up.
        codeTable[217] = 278 + 523 - 795 + 615 + ((0x3d ^ 0x76) << " ".length()) - (83 + 31 - 61 + 328 << " ".length()) + ((0xda ^ 0x97) << "   ".length()) << "   ".length();
        // Unary minus negates only the length result, which makes this slot negative, unlike the
        // other slots that are built purely from XOR, shifts and sums.
        codeTable[218] = -" ".length();
        // As with the entry above, the final shift applies to the whole four-term sum, because the
        // additive operators are evaluated before the shift.
        codeTable[219] = ((0x7a ^ 0x4f) << " ".length()) + ((0x1c ^ 0x6f) << " ".length()) - -(0xc4 ^ 0x8d) + ("   ".length() << (0x88 ^ 0x8d)) << (" ".length() << (" ".length() << " ".length()));
    }

    /**
     * A strict comparison, so equal arguments give false.
     */
    private static boolean isLess(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Tests reference identity with != rather than equals, so two distinct objects with equal
     * contents count as not the same.
     */
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }

    /**
     * Also uses reference identity. Two null arguments count as the same, and distinct but equal
     * objects do not.
     */
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * True for any value other than zero, including negative ones.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Zero counts as not positive here, so this is the exact complement of isPositive for every
     * int.
     */
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Plain int inequality; isNonZero gives the same result as this method with zero as the second
     * argument.
     */
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Resets every static field to its Java default, so the class returns to its state before any
     * setup; nothing is closed or released beyond dropping the references. After this runs, ready,
     * accepted and active all read false, and entries, instance, controller and codeTable all read
     * null.
     */
    public static void clears() {
        ChatClient4.entries = null;
        ChatClient4.instance = null;
        ChatClient4.ready = false;
        ChatClient4.accepted = false;
        ChatClient4.controller = null;
        ChatClient4.active = false;
        // Dropping the table means initTable must run again before any slot is read, or indexing
        // it throws NullPointerException.
        ChatClient4.codeTable = null;
    }
}
