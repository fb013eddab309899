/*
 * Holds shared static state for a chat client that is also an LCDUI CommandListener, along with a
 * 220-entry int table built from arithmetic on literals, a set of one-line comparison predicates
 * and a reset routine. The table field starts out null, and only initCodeTable fills it. clears()
 * returns every static field to its default value, which nulls the table again, so any read of
 * codes must come after an initCodeTable call made since the latest clears(). Each predicate wraps
 * a single comparison and reads or writes no field.
 */
package app.net3;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

/**
 * Implementing CommandListener requires a commandAction(Command, Displayable) method, which LCDUI
 * calls with command events from any Displayable this listener is registered on. Every field here
 * is static, so all instances share one copy of the state. clears() also nulls the public instance
 * slot.
 */
public final class ChatClient5 implements CommandListener {
    /**
     * Raw Vector, so elements come back as Object and need casts. It starts null as a static
     * default, and clears() sets it to null rather than emptying it, so code that runs after a
     * reset must assign a new Vector before calling methods on it.
     */
    private static Vector entries;
    public static ChatClient5 instance;
    /**
     * ready, dirty and busy all start false as static defaults and are set back to false by
     * clears(). They are public, so any class can change them directly, with no setter in between.
     */
    public static boolean ready;
    public static boolean dirty;
    /**
     * Starts null and is set back to null by clears(), so code that reads it after a reset must
     * check for null before using it.
     */
    public static MessageList currentScreen;
    public static boolean busy;
    /**
     * Stays null until initCodeTable runs and becomes null again after clears(). Indexing it in
     * either state throws NullPointerException, and valid indices run from 0 to 219.
     */
    private static int[] codes;

    // Fills the table of integer constants used throughout the class.
    private static void initCodeTable() {
        // Each call allocates a new array, so a reference to the table taken earlier keeps the old
        // array rather than this one. All 220 slots, 0 through 219, are assigned exactly once
        // below.
        codes = new int[220];
        // Each entry is computed only from int literals and the lengths of string literals made of
        // spaces, joined with ^, <<, &, ~, + and -. No entry reads another slot, so the
        // assignments can be reordered without changing any value. Java precedence decides how
        // each line groups: + and - bind tighter than <<, << binds tighter than &, and & binds
        // tighter than ^.
        codes[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        codes[1] = ((0xf ^ 0x22) << " ".length() ^ (0xdd ^ 0x9a)) << " ".length() & (((9 ^ 6) << "   ".length() ^ (0xe1 ^ 0x84)) << " ".length() ^ -" ".length());
        codes[2] = " ".length();
        codes[3] = 0xf8 ^ 0x99;
        codes[4] = " ".length() << " ".length();
        codes[5] = "   ".length();
        codes[6] = (0x31 ^ 0x66 ^ (0x60 ^ 0x73) << (" ".length() << " ".length())) << " ".length();
        codes[7] = " ".length() << (" ".length() << " ".length());
        // This groups as ((0x8c ^ 0xb1) << len) ^ (119 + 70 - 62 + 0). The sum is evaluated first
        // because additive operators outrank the shift, then the shift runs, and the XOR comes
        // last.
        codes[8] = (0x8c ^ 0xb1) << " ".length() ^ 119 + 70 - 62 + 0;
        codes[9] = (0xbf ^ 0x8c) << " ".length();
        codes[10] = "   ".length() << " ".length();
        codes[11] = (8 ^ 0xd) << (9 ^ 0xc) ^ 76 + 144 - 114 + 61;
        codes[12] = (0x6b ^ 0x28 ^ (0x1a ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
        codes[13] = " ".length() << "   ".length();
        codes[14] = 0x1d ^ 0xe ^ (0x3b ^ 0x36) << " ".length();
        codes[15] = 0x53 ^ 0x5c ^ (0xb9 ^ 0xa4) << " ".length();
        codes[16] = ((0x80 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x37 ^ 0x46)) << " ".length();
        codes[17] = 0xad ^ 0xa6;
        codes[18] = "   ".length() << (" ".length() << " ".length());
        codes[19] = 0x22 ^ 0x45 ^ (0x4d ^ 0x78) << " ".length();
        codes[20] = 0x53 ^ 0x60;
        codes[21] = ((0x72 ^ 0x67) << " ".length() ^ (0x76 ^ 0x5b)) << " ".length();
        codes[22] = 0x13 ^ 0x1c;
        codes[23] = "   ".length() << "   ".length();
        codes[24] = (0x56 ^ 0x75 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        codes[25] = (5 ^ 0x42 ^ (0x59 ^ 0x46) << (" ".length() << " ".length())) << " ".length();
        codes[26] = (0x5c ^ 0x71) << " ".length();
        codes[27] = (0x2c ^ 0xb) << " ".length();
        codes[28] = 0xe6 ^ 0x9f;
        codes[29] = (0x40 ^ 0x4d) << "   ".length();
        codes[30] = 0x28 ^ 0x39;
        codes[31] = 0x77 ^ 0x4e ^ "   ".length() << (0x22 ^ 0x27);
        codes[32] = (0x5a ^ 0x53) << " ".length();
        codes[33] = 9 ^ 0x1a;
        codes[34] = 0xcb ^ 0x8c;
        codes[35] = (0x37 ^ 0x32) << (" ".length() << " ".length());
        codes[36] = 9 ^ 0x1c;
        codes[37] = 0x78 ^ 0xb;
        codes[38] = (154 + 84 - 194 + 129 ^ (0x35 ^ 0x66) << " ".length()) << " ".length();
        codes[39] = 8 ^ 0x35 ^ (0x61 ^ 0x74) << " ".length();
        codes[40] = 0xae ^ 0x93;
        codes[41] = (0xb7 ^ 0xb0) << (" ".length() << (" ".length() << " ".length())) ^ (0xd3 ^ 0x94);
        codes[42] = 56 + 46 - -19 + 22 ^ (0x9d ^ 0xc2) << " ".length();
        codes[43] = (0xa ^ 0x13) << " ".length();
        // Because & binds tighter than ^, the inner part reads ((A << n) & ~(B << n)) ^ C, and
        // only then is the whole bracket shifted left.
        codes[44] = ((9 ^ 0xc) << "   ".length() & ~((0xb8 ^ 0xbd) << "   ".length()) ^ (0x3e ^ 0x39)) << "   ".length();
        codes[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        codes[46] = 7 ^ 0x4c;
        codes[47] = (" ".length() << " ".length() ^ (0x40 ^ 0x5b)) << (" ".length() << " ".length());
        codes[48] = (0xe0 ^ 0x91) << " ".length() ^ 24 + 53 - -45 + 25;
        codes[49] = 0x20 ^ 0x59 ^ (0xb2 ^ 0xb7) << (" ".length() << " ".length());
        codes[50] = (0x49 ^ 0x40) << "   ".length();
        codes[51] = (6 ^ 0xf) << " ".length() ^ (0x78 ^ 3);
        codes[52] = (0xa7 ^ 0xbe) << " ".length() ^ (0xe9 ^ 0x8e);
        codes[53] = ((0x5b ^ 0x5e) << (0xb9 ^ 0xbc) ^ 67 + 75 - 32 + 35) << " ".length();
        codes[54] = 0x58 ^ 0x19;
        codes[55] = 0x10 ^ 0x73;
        codes[56] = (38 + 181 - 207 + 171 ^ (0xc6 ^ 0x93) << " ".length()) << (" ".length() << " ".length());
        codes[57] = 85 + 153 - 140 + 79 ^ (0x6a ^ 0x27) << " ".length();
        codes[58] = 0x50 ^ 0x43 ^ (0x4f ^ 0x58) << (" ".length() << " ".length());
        codes[59] = (0x2a ^ 0x3f) << (" ".length() << " ".length());
        codes[60] = (0x2e ^ 0x29) << (" ".length() << (" ".length() << " ".length()));
        codes[61] = 0x72 ^ 0x17;
        codes[62] = 0x35 ^ 0x64;
        codes[63] = 0x47 ^ 0x7e;
        codes[64] = (0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length()));
        codes[65] = 0x73 ^ 0x30;
        codes[66] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ " ".length()) << (" ".length() << " ".length());
        codes[67] = 0xf8 ^ 0xa5 ^ (0x71 ^ 0x64) << " ".length();
        codes[68] = (76 + 136 - 133 + 82 ^ (0xd5 ^ 0x9e) << " ".length()) << " ".length();
        codes[69] = (0x29 ^ 0x1c) << (" ".length() << " ".length()) ^ 106 + 15 - 2 + 12;
        codes[70] = ((0x68 ^ 0x47) << (" ".length() << " ".length()) ^ 124 + 103 - 92 + 2) << " ".length();
        codes[71] = 0xf ^ 0x60;
        codes[72] = (0x99 ^ 0x92) << "   ".length();
        codes[73] = (0x75 ^ 0x50) << " ".length();
        codes[74] = 0x2d ^ 0x64;
        codes[75] = 0xe2 ^ 0xa1 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        codes[76] = 0x37 ^ 0x7a;
        codes[77] = 0x13 ^ 0xa;
        codes[78] = (0x24 ^ 0xd) << " ".length();
        codes[79] = (0x56 ^ 0x5b) << " ".length();
        codes[80] = 0x4b ^ 0x24 ^ (9 ^ 0x14) << (" ".length() << " ".length());
        codes[81] = (0x2e ^ 0x29) << (" ".length() << " ".length());
        codes[82] = (0x3a ^ 5) << " ".length() ^ (0x69 ^ 0xa);
        codes[83] = (0xb2 ^ 0xbd) << " ".length();
        codes[84] = 0x22 ^ 0x3d;
        // Here the shift distance is itself computed. Java uses only the low five bits of an int
        // shift distance, so a distance of 32 or more wraps modulo 32 and does not shift
        // everything out. The same rule holds on every line whose shift count is an expression.
        codes[85] = " ".length() << ((0xc4 ^ 0x8d) << " ".length() ^ 109 + 122 - 171 + 91);
        codes[86] = 0xc1 ^ 0x9e ^ (0x2a ^ 0x15) << " ".length();
        codes[87] = (0x1a ^ 0xb) << " ".length();
        codes[88] = (0xaf ^ 0xa8) << " ".length() ^ (0xf ^ 0x22);
        codes[89] = (0x7e ^ 0x77) << (" ".length() << " ".length());
        codes[90] = 0x78 ^ 0x5d;
        codes[91] = ((0xc ^ 0x4b) << " ".length() ^ 31 + 123 - 139 + 142) << " ".length();
        codes[92] = 0xe4 ^ 0xc3;
        codes[93] = (0xb4 ^ 0xb1) << "   ".length();
        codes[94] = 0x4f ^ 0x66;
        codes[95] = (0x52 ^ 0x6b) << " ".length();
        codes[96] = (0x74 ^ 0x61) << " ".length();
        codes[97] = 0x7c ^ 0x45 ^ (0x11 ^ 0x3e) << " ".length();
        codes[98] = (0x5f ^ 0x54) << (" ".length() << " ".length());
        codes[99] = (0x48 ^ 0x63) << (" ".length() << " ".length()) ^ 98 + 75 - 172 + 128;
        codes[100] = (0x5f ^ 0x48) << " ".length();
        codes[101] = 0x28 ^ 7;
        codes[102] = (0x35 ^ 0x32) << (0x14 ^ 0x11) ^ 141 + 106 - 89 + 7;
        codes[103] = (0x1f ^ 4) << (" ".length() << " ".length());
        codes[104] = (0x6f ^ 0x58 ^ (0xc ^ 0x19) << " ".length()) << " ".length();
        codes[105] = 0x71 ^ 0x40 ^ (0x74 ^ 0x71) << " ".length();
        codes[106] = (36 + 30 - -44 + 63 ^ (0xcc ^ 0x9d) << " ".length()) << (" ".length() << " ".length());
        codes[107] = (0x1c ^ 3) << " ".length();
        codes[108] = 0xbd ^ 0x82;
        codes[109] = " ".length() << ("   ".length() << " ".length());
        codes[110] = (0x31 ^ 0x10) << " ".length();
        codes[111] = (0x53 ^ 0x70) << " ".length();
        codes[112] = (0x52 ^ 0x3b ^ (8 ^ 0x29) << " ".length()) << " ".length();
        codes[113] = (0x4e ^ 0x1b ^ (0x2f ^ 8) << " ".length()) << "   ".length();
        codes[114] = (0xb1 ^ 0xbe) << "   ".length();
        codes[115] = 0xac ^ 0xc7;
        codes[116] = 2 ^ 0x77;
        codes[117] = 0x71 ^ 0x2a;
        codes[118] = (0x62 ^ 0x75) << (" ".length() << " ".length());
        codes[119] = 0xd6 ^ 0x8b;
        codes[120] = (0x41 ^ 0x6e) << " ".length();
        codes[121] = 0x7b ^ 0x24;
        codes[122] = "   ".length() << ((0x22 ^ 0x27) << "   ".length() ^ (0x55 ^ 0x78));
        codes[123] = ((0x6b ^ 0x62) << "   ".length() ^ (0x32 ^ 0x47)) << " ".length();
        codes[124] = 0x74 ^ 0xf;
        codes[125] = (0x92 ^ 0x8d) << (" ".length() << " ".length());
        codes[126] = 0x56 ^ 0x2b;
        codes[127] = (0x12 ^ 0x2d) << " ".length();
        // Each shifted term is wrapped in its own parentheses. Without them, a + b << c would mean
        // (a + b) << c, since the sum binds first, and the value would change.
        codes[128] = (0x92 ^ 0xa7) + ((0xa8 ^ 0xaf) << (" ".length() << " ".length())) - (" ".length() << (" ".length() << " ".length())) + ((0x4a ^ 0x53) << " ".length());
        codes[129] = " ".length() << (0x7e ^ 0x79);
        codes[130] = 35 + 126 - 81 + 49;
        codes[131] = (0x5f ^ 0x1e) << " ".length();
        // - -(x) subtracts the negation of x, which is the same as adding x.
        codes[132] = (0x27 ^ 0x3e) + (0xae ^ 0xab) - -(0x9d ^ 0xab) + (0xe8 ^ 0xc7);
        codes[133] = (0x61 ^ 0x40) << (" ".length() << " ".length());
        codes[134] = 7 + 124 - 118 + 120;
        codes[135] = (0x62 ^ 0x21) << " ".length();
        codes[136] = ((0xa7 ^ 0x96) << " ".length()) + ((0xb0 ^ 0xb9) << (" ".length() << " ".length())) - (0xee ^ 0xad) + ((0xa6 ^ 0xb7) << (" ".length() << " ".length()));
        codes[137] = ((0x8a ^ 0x93) << " ".length() ^ (0x24 ^ 7)) << "   ".length();
        codes[138] = 113 + 19 - -1 + 4;
        codes[139] = ((0x18 ^ 0x1d) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x47)) << " ".length();
        codes[140] = ((0xb8 ^ 0xab) << " ".length()) + ((0x1f ^ 0x28) << " ".length()) - (0x52 ^ 0x4b) + (" ".length() << (" ".length() << (" ".length() << " ".length())));
        codes[141] = (0x67 ^ 0x44) << (" ".length() << " ".length());
        codes[142] = ((0x90 ^ 0x97) << " ".length()) + (0xe8 ^ 0xa5) - -(0x41 ^ 0x61) + ((0x11 ^ 0x18) << " ".length());
        codes[143] = (0 ^ 0x47) << " ".length();
        codes[144] = (0x6a ^ 0x2d) + (0xd0 ^ 0x87) - (0xc5 ^ 0xb2) + ((0x2b ^ 0x26) << "   ".length());
        codes[145] = (0x9b ^ 0x92) << (" ".length() << (" ".length() << " ".length()));
        codes[146] = (0x21 ^ 0x1c) + (0xb3 ^ 0xc6) - ((0xa9 ^ 0xa4) << (" ".length() << " ".length())) + (3 ^ 0x10);
        codes[147] = (0x8c ^ 0xc5) << " ".length();
        codes[148] = 17 + 83 - 49 + 96;
        codes[149] = (7 ^ 0x22) << (" ".length() << " ".length());
        codes[150] = 62 + 85 - 94 + 96;
        codes[151] = (0x53 ^ 0x18) << " ".length();
        codes[152] = 88 + 116 - 74 + 21;
        codes[153] = ((0xef ^ 0xbc) << " ".length() ^ 170 + 158 - 309 + 162) << "   ".length();
        codes[154] = 18 + 51 - 38 + 110 + (0x71 ^ 0xa) - (0x6b ^ 0x18) + (" ".length() << (" ".length() << " ".length()));
        codes[155] = ((0xc8 ^ 0xc3) << " ".length() ^ (0x98 ^ 0xc3)) << " ".length();
        codes[156] = 71 + 139 - 150 + 95;
        codes[157] = (0x2a ^ 0xd) << (" ".length() << " ".length());
        codes[158] = 20 + 73 - 82 + 146;
        codes[159] = (0x29 ^ 4 ^ (0x33 ^ 2) << " ".length()) << " ".length();
        codes[160] = ((0x4b ^ 0x42) << (" ".length() << " ".length())) + (" ".length() << " ".length()) - -(0x96 ^ 0xb8) + (0xed ^ 0xa6);
        codes[161] = ((0x83 ^ 0xc6) << " ".length() ^ 138 + 95 - 226 + 136) << ((0x96 ^ 0x91) << "   ".length() ^ (0x4d ^ 0x70));
        codes[162] = ((0x58 ^ 0x7f) << " ".length()) + ("   ".length() << "   ".length()) - -(0x20 ^ 0x34) + (0x8e ^ 0xa9);
        codes[163] = (0x33 ^ 0x48 ^ (0x2a ^ 0x3f) << " ".length()) << " ".length();
        codes[164] = 81 + 0 - -5 + 67 + ((0x61 ^ 0x44) << (" ".length() << " ".length())) - (58 + 248 - 203 + 146) + (0x34 ^ 0x5b);
        codes[165] = (" ".length() << ("   ".length() << " ".length()) ^ (0x65 ^ 0xc)) << (" ".length() << " ".length());
        codes[166] = 107 + 27 - 36 + 67;
        codes[167] = (0x91 ^ 0xc2) << " ".length();
        codes[168] = (0xdf ^ 0xa4) + (0x63 ^ 0x76) - ((0x62 ^ 0x41) << (" ".length() << " ".length())) + (126 + 98 - 92 + 31);
        codes[169] = (0x32 ^ 0x27) << "   ".length();
        codes[170] = (0x68 ^ 0x1d) + (80 + 139 - 178 + 120) - (11 + 150 - 149 + 225) + (" ".length() << (0x92 ^ 0x95));
        codes[171] = (0xd8 ^ 0x85 ^ " ".length() << "   ".length()) << " ".length();
        codes[172] = (0x45 ^ 0x30) + (0x2d ^ 0x36) - (0xe9 ^ 0x8a) + ((0x3b ^ 4) << " ".length());
        codes[173] = ((0xcd ^ 0xc6) << " ".length() ^ (0x76 ^ 0x4b)) << (" ".length() << " ".length());
        codes[174] = 10 + 122 - 36 + 77;
        codes[175] = (0x93 ^ 0xc4) << " ".length();
        codes[176] = 110 + 140 - 136 + 61;
        codes[177] = (0xbc ^ 0xb7) << (" ".length() << (" ".length() << " ".length()));
        codes[178] = 8 + 92 - 53 + 130;
        codes[179] = (0x32 ^ 0x65 ^ (0xc3 ^ 0xc4) << " ".length()) << " ".length();
        codes[180] = (0xb6 ^ 0x8f) + (0x1d ^ 0x74) - -(0x9b ^ 0x93) + (0x5b ^ 0x52);
        codes[181] = (0x81 ^ 0xac) << (" ".length() << " ".length());
        codes[182] = ((0x93 ^ 0x8a) << " ".length()) + (0xc1 ^ 0xc6) - (0x70 ^ 0x65) + (41 + 14 - -84 + 6);
        // The left operand has the form a & ~a with the same a on both sides, which is zero for
        // any a. The value therefore reduces to the XOR term shifted left.
        codes[183] = (" ".length() << "   ".length() & ~(" ".length() << "   ".length()) ^ (0x3b ^ 0x60)) << " ".length();
        codes[184] = ((0x4d ^ 0x5c) << (" ".length() << " ".length())) + (0xc ^ 0x77) - ((0xc0 ^ 0x99) << " ".length()) + ((0xf7 ^ 0xa2) << " ".length());
        codes[185] = (0x31 ^ 0x26) << "   ".length();
        codes[186] = (0xc8 ^ 0xc7) + (0x60 ^ 0x6f) - -(0x43 ^ 5) + (0x4a ^ 0x1f);
        codes[187] = ((0xa7 ^ 0xc6) << " ".length() ^ 140 + 54 - 175 + 140) << " ".length();
        codes[188] = 5 + 25 - -148 + 9;
        codes[189] = ("   ".length() << " ".length() ^ (0x64 ^ 0x4d)) << (" ".length() << " ".length());
        codes[190] = (0x57 ^ 0x3c) + ((0x82 ^ 0xc3) << " ".length()) - (191 + 73 - 253 + 216) + (145 + 118 - 218 + 134);
        codes[191] = (0x56 ^ 9) << " ".length();
        codes[192] = 86 + 56 - 104 + 153;
        codes[193] = "   ".length() << ("   ".length() << " ".length());
        codes[194] = 16 + 72 - 28 + 133;
        codes[195] = (0xfd ^ 0x9c) << " ".length();
        codes[196] = 177 + 126 - 230 + 122;
        codes[197] = ((0xa3 ^ 0xb8) << " ".length() ^ (0x66 ^ 0x61)) << (" ".length() << " ".length());
        codes[198] = (0x51 ^ 0x7c) + (140 + 112 - 220 + 133) - ((0x90 ^ 0xc7) << " ".length()) + (158 + 142 - 165 + 26);
        codes[199] = ((0x5a ^ 0x6f) << (" ".length() << " ".length()) ^ 24 + 11 - -34 + 114) << " ".length();
        codes[200] = (0x29 ^ 0x7c) + (14 + 60 - 49 + 116) - ((0x7e ^ 0x41) << " ".length()) + (0x37 ^ 0x54);
        codes[201] = ((0xac ^ 0xb1) << (" ".length() << " ".length()) ^ (0x6b ^ 6)) << "   ".length();
        codes[202] = (0x9f ^ 0xa4) + ((0xa8 ^ 0x9d) << " ".length()) - -(0x23 ^ 0x28) + (0xde ^ 0xc7);
        codes[203] = (" ".length() << ("   ".length() << " ".length()) ^ (0x48 ^ 0x6d)) << " ".length();
        codes[204] = ((0xad ^ 0xaa) << (" ".length() << " ".length())) + ("   ".length() << " ".length()) - -(0xde ^ 0xac) + (0xf4 ^ 0xc3);
        codes[205] = (0x50 ^ 0x63) << (" ".length() << " ".length());
        codes[206] = 24 + 71 - 89 + 199;
        codes[207] = (0xf4 ^ 0x93) << " ".length();
        codes[208] = 98 + 39 - 73 + 133 + ((0x79 ^ 0x7c) << "   ".length()) - (106 + 167 - 267 + 181) + (35 + 134 - 127 + 115);
        codes[209] = (0x7f ^ 4 ^ (0x52 ^ 0x69) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        codes[210] = ((2 ^ 0x41) << " ".length()) + (0xb5 ^ 0xc6) - ((0xa5 ^ 0xac) << "   ".length()) + (" ".length() << (0x71 ^ 0x74));
        codes[211] = (0x1d ^ 0x74) << " ".length();
        codes[212] = ((0xb5 ^ 0x92) << (" ".length() << " ".length())) + ((0x33 ^ 0x18) << (" ".length() << " ".length())) - ((0x70 ^ 0x61) << "   ".length()) + (0x70 ^ 0x63);
        codes[213] = (0x80 ^ 0xb5) << (" ".length() << " ".length());
        codes[214] = 11 + 172 - 151 + 181;
        codes[215] = (23 + 103 - -40 + 39 ^ (0xc5 ^ 0x96) << " ".length()) << " ".length();
        codes[216] = (0xcc ^ 0x83) + (79 + 29 - 0 + 27) - (1 + 89 - -12 + 59) + ((0x2d ^ 0x7c) << " ".length());
        // The trailing << applies to the whole additive chain before it, because + and - bind
        // tighter than <<. The inner (83 + 31 - 61 + 328 << len) likewise shifts the full sum, not
        // just 328.
        codes[217] = 278 + 523 - 795 + 615 + ((0x3d ^ 0x76) << " ".length()) - (83 + 31 - 61 + 328 << " ".length()) + ((0xda ^ 0x97) << "   ".length()) << "   ".length();
        // Unary minus applied to a string length gives a negative entry, so code that reads the
        // table cannot assume every value is non-negative.
        codes[218] = -" ".length();
        // As in slot 217, the final shift applies to the entire sum, and the parenthesized terms
        // are shifted inside it first.
        codes[219] = ((0x7a ^ 0x4f) << " ".length()) + ((0x1c ^ 0x6f) << " ".length()) - -(0xc4 ^ 0x8d) + ("   ".length() << (0x88 ^ 0x8d)) << (" ".length() << (" ".length() << " ".length()));
    }

    /**
     * Strict comparison, so isLess(3, 3) returns false and isLess(2, 3) returns true.
     */
    private static boolean isLess(final int v, final int n) {
        return v < n;
    }

    /**
     * Compares references with !=, not equals(). Two distinct String objects with the same
     * characters give true here.
     */
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }

    /**
     * Reference identity only, so two equal but separate objects give false, while null compared
     * with null gives true.
     */
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }

    /**
     * Pure reference test against null. It never dereferences o, so passing null cannot throw.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Counterpart of isNotNull: for any o, exactly one of the two returns true.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }

    /**
     * Negative values count as non-zero, so isNonZero(-5) returns true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Exact test against zero, so isZero(0) returns true and isZero(-1) returns false.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Includes zero, so isNotPositive(0) returns true, and negative values also return true.
     */
    private static boolean isNotPositive(final int n) {
        return n <= 0;
    }

    /**
     * Excludes zero, so isPositive(0) returns false. For any n it returns the opposite of
     * isNotPositive(n).
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Plain int inequality, so isNotEqual(4, 4) returns false and isNotEqual(4, -4) returns true.
     */
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }

    /**
     * Puts every static field back to its Java default: references become null and flags become
     * false. Because codes is nulled too, initCodeTable has to run again before the table is read.
     * The fields are assigned one after another with no lock, so another thread reading them
     * during the reset can see some fields already cleared and others not yet cleared.
     */
    public static void clears() {
        entries = null;
        instance = null;
        ready = false;
        dirty = false;
        currentScreen = null;
        busy = false;
        codes = null;
    }
}
