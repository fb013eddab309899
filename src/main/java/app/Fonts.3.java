/*
 * Keeps a set of process-wide static slots: references of the class's own type, three boolean
 * flags, a ServerList reference and a private cached string. It also keeps a private int table
 * that initConstants fills with 1219 computed constants. None of the slots is given a value here,
 * so each starts as Java's default of null or false until some code assigns it; the public ones
 * can be read or replaced from anywhere in the program. initConstants must run before any index
 * into the table, because the array exists only after that call. clears puts every static field,
 * the table included, back to its default, so the table has to be filled again after a reset.
 */
package app;

/**
 * Declared final, so no subclass can add state or override anything. Every field is static and
 * shared by the whole program, not owned by an instance. No constructor is declared, so Java
 * supplies a public no-argument one. That is what lets Fonts objects be created elsewhere and
 * stored in the static slots below.
 */
public final class Fonts {

    /**
     * Private, so within this class only clears writes it; it is set back to null on every reset.
     */
    private static String cachedName;
    /**
     * Like every public static Fonts slot below, this stays null until some code assigns it. Any
     * class in the program can read or replace it, and clears sets it back to null. Clearing drops
     * only this reference; the object it pointed to is left alone.
     */
    public static Fonts defaultFont;
    public static Fonts slotB;
    public static Fonts boldFont;
    /**
     * Declared with type Fonts like the slots around it, despite the word in its name. The
     * compiler only accepts Fonts values here, and clears nulls it like the others.
     */
    public static Fonts defaultClient;
    public static Fonts menuFont;
    public static Fonts hudFont;
    public static Fonts dialogFont;
    public static Fonts labelFont;
    /**
     * Another Fonts-typed slot with "Client" in its name; it holds a Fonts reference, and clears
     * returns it to null.
     */
    public static Fonts idleClient;
    public static Fonts buttonFont;
    public static Fonts slotK;
    public static Fonts headerFont;
    public static Fonts footerFont;
    public static Fonts captionFont;
    public static Fonts numberFont;
    public static Fonts alertFont;
    public static Fonts helpFont;
    public static Fonts infoFont;
    /**
     * The third Fonts-typed slot named as a client. It follows the same rules: null by default,
     * public, and reset by clears.
     */
    public static Fonts sessionClient;
    public static Fonts messageFont;
    /**
     * A public static boolean that starts false by Java's default. Nothing in this class sets it
     * to true; clears writes false back.
     */
    public static boolean flagU;
    /**
     * Just a shared boolean. This class never sets it to true; it only forces it back to false in
     * clears. Any meaning beyond that depends on code that assigns and reads it elsewhere.
     */
    public static boolean authenticated;
    /**
     * The only field typed ServerList. It is null until assigned from outside this class, and
     * clears sets it back to null along with the Fonts slots.
     */
    public static ServerList handler;
    /**
     * Like the other flags, it starts false and clears returns it to false.
     */
    public static boolean flagX;
    /**
     * Null until initConstants runs, then an array of length 1219 with valid indices 0 to 1218.
     * Reading it while it is null throws NullPointerException. clears nulls it again, so the
     * fill-before-read order holds after every reset too.
     */
    private static int[] constTable;

    // Fills the table of integer constants that the other members of the class read.
    private static void initConstants() {
        // Java fills a new int array with zeros, and every slot is then overwritten by the stores
        // that follow. Each call builds a fresh array and swaps the reference, so code that kept
        // the old array still sees the old contents. The length must stay one more than the
        // highest index written below.
        constTable = new int[1219];
        // The & keeps only bits set in both operands. Its right side ends in ^ -1, and since -1
        // has all 32 bits set, XOR with it inverts every bit, just as ~ would. Because << binds
        // tighter than &, the left group is shifted by 1 before the AND. The parentheses on the
        // right matter, because & binds tighter than ^ in Java and would otherwise take only part
        // of that expression.
        constTable[0] = ((0x95 ^ 0x86) << 1 ^ (0xfd ^ 0xc2)) << 1
                & (((0x3d ^ 0x68) << 1 ^ 116 + 128 - 121 + 56) << 1 ^ -1);
        // Shifts nest from the inside out: the parenthesized (1 << 1) is worked out first and then
        // serves as the count for the outer shift. A left shift by n multiplies by 2 to the n
        // while no set bit moves past bit 31; for example, 3 << 2 is 12.
        constTable[1] = 1 << (1 << 1);
        constTable[2] = 1;
        constTable[3] = 1 << 1;
        constTable[4] = 3;
        // A bare negative literal, stored as-is. In 32-bit two's complement, -1 has every bit set.
        constTable[5] = -1;
        // The XOR of the two hex literals is taken together with a shifted group; << binds tighter
        // than ^, so (0x24 ^ 0x21) is shifted before being XORed in. The outer parentheses then
        // make the final << (1 << 1) apply to the combined XOR result, not only to its last part.
        constTable[6] = (0x41 ^ 0x50 ^ (0x24 ^ 0x21) << (1 << 1)) << (1 << 1);
        // Additive operators bind tighter than both << and ^. So 151 + 70 - 115 + 63 is summed
        // left to right into one operand before the XOR with the shifted group. As a small example
        // of the rule, 2 + 3 << 1 groups as (2 + 3) << 1, which is 10, not 2 + 6. The outer
        // parentheses keep the final << 1 on the XOR result.
        constTable[7] = (151 + 70 - 115 + 63 ^ (0x16 ^ 0x3d) << (1 << 1)) << 1;
        // The shift count here is itself an XOR expression, 0x33 ^ 0x62 ^ ((0xbb ^ 0xae) << (1 <<
        // 1)). For int shifts, Java uses only the low five bits of the count, so a count of 33
        // would act like 1. A left shift of 1 therefore always yields a value with exactly one bit
        // set.
        constTable[8] = 1 << (0x33 ^ 0x62 ^ (0xbb ^ 0xae) << (1 << 1));
        // Every right-hand side in this method uses only int literals and operators. Each one is
        // therefore a constant expression that the Java compiler works out itself, and at run time
        // the method only allocates the array and performs the stores.
        constTable[9] = 1 << (1 << (1 << 1));
        // The parentheses around the XOR are what make the whole XOR result get shifted. Written
        // without them, as 0x50 ^ 0x5d << (1 << 1), only 0x5d would be shifted, because << binds
        // tighter than ^.
        constTable[10] = (0x50 ^ 0x5d) << (1 << 1);
        // XOR of two literals sets exactly the bits on which they differ. As an example unrelated
        // to this table, 0x0F ^ 0x05 is 0x0A. Both operands here are below 0x100, so the result
        // also fits in eight bits.
        constTable[11] = 0x6f ^ 0x5e;
        constTable[12] = 0x71 ^ 0x74;
        constTable[13] = (0x1b ^ 0x2a) << 1;
        constTable[14] = 3 << 1;
        constTable[15] = 0x5b ^ 0x5c;
        // The shifted XOR group is XORed with the sum 81 + 87 - 19 + 40. Because + and - bind
        // tighter than ^, that sum is completed first, left to right, and enters the XOR as a
        // single value.
        constTable[16] = 3 << (1 << (1 << 1));
        constTable[17] = 1 << 3;
        // Grouping runs as 0x74 ^ 0x3d ^ (1 << (3 << 1)). The shift happens first, then the two
        // XORs apply left to right; since XOR is associative and commutative, their order does not
        // change the result.
        constTable[18] = 0x74 ^ 0x3d ^ 1 << (3 << 1);
        // Inside the parentheses the four-term sum is one operand and 3 << (3 << 1) is the other,
        // joined by ^. The trailing << 3 then scales the whole XOR result by 8, provided no bits
        // leave the top of the int.
        constTable[19] = (25 + 141 - 64 + 97 ^ 3 << (3 << 1)) << 3;
        constTable[20] = 6 ^ 0x63 ^ (0x32 ^ 5) << 1;
        constTable[21] = 0x61 ^ 0x52;
        constTable[22] = 3 << (1 << 1);
        constTable[23] = 0x1d ^ 0x10;
        constTable[24] = (0xb3 ^ 0xb4) << 1;
        constTable[25] = 0x4d ^ 0x42;
        constTable[26] = (0x78 ^ 0x63) << 1;
        constTable[27] = 0x65 ^ 0x20;
        constTable[28] = (0x98 ^ 0x95) << 3;
        // The count (1 << (1 << 1)) nests two shifts, and the shifted XOR group is then XORed with
        // another literal XOR. Because ^ has lower precedence than <<, the shift is finished
        // before the last XOR, with no parentheses needed around it.
        constTable[29] = (0x21 ^ 0x26) << (1 << (1 << 1)) ^ (0xf8 ^ 0xc5);
        constTable[30] = 0x14 ^ 0x29 ^ (0x10 ^ 0x3d) << 1;
        constTable[31] = (0x13 ^ 0x6e ^ (0x68 ^ 0x67) << 3)
                << (1 << (1 << 1));
        constTable[32] = 0x46 ^ 0x33;
        constTable[33] = 0xe0 ^ 0xb3;
        // The - -49 is a binary minus followed by a unary minus on the literal, so it adds 49. The
        // space keeps the two signs separate tokens; written together, -- would be read as a
        // decrement, which a literal cannot take. The finished sum is the left operand of the XOR.
        constTable[34] = 29 + 1 - -49 + 78 ^ (0xb2 ^ 0x91) << (1 << 1);
        constTable[35] = ((0x75 ^ 0x68) << 1 ^ (0x89 ^ 0xba)) << 1;
        constTable[36] = 0x9b ^ 0x88;
        constTable[37] = 0xa6 ^ 0xb3;
        constTable[38] = (0x4b ^ 0x70) << 1;
        constTable[39] = (0x52 ^ 0x59) << 1;
        constTable[40] = 0x5f ^ 0x48;
        constTable[41] = (0x22 ^ 0xb) << 1;
        constTable[42] = 3 << 3;
        constTable[43] = 3 << (1 << (1 << 1)) ^ (0x5e ^ 0x77);
        constTable[44] = (0x30 ^ 0x39) << 3;
        constTable[45] = (0x58 ^ 0x55) << 1;
        // Here the shift applies only to the first XOR group, (0x65 ^ 0x26) << 1. The sum on the
        // right is not shifted, because ^ is the loosest operator in the line and splits it into
        // those two operands.
        constTable[46] = (0x65 ^ 0x26) << 1 ^ 39 + 156 - 175 + 137;
        constTable[47] = (1 << (1 << (1 << 1)) ^ (0x17 ^ 0))
                << (1 << 1);
        constTable[48] = 0x29 ^ 0x34;
        constTable[49] = (0x31 ^ 0x28) << 1;
        constTable[50] = (0x82 ^ 0x8d) << 1;
        constTable[51] = 0x82 ^ 0x9d;
        constTable[52] = 0x12 ^ 0xb ^ (0x42 ^ 0x5b) << 1;
        constTable[53] = (0xbb ^ 0x9c) << (1 << 1) ^ 81 + 87 - 19 + 40;
        // The shifted XOR group on the left is combined by ^ with a four-term sum on the right.
        // The count 1 << (1 << 1) is built from nested shifts and works out before any of the
        // rest.
        constTable[54] = (0xba ^ 0xb1) << (1 << (1 << 1)) ^ 37 + 119 - 108 + 85;
        constTable[55] = (21 + 120 - 56 + 92 ^ (0x1a ^ 0x1f) << (0xb5 ^ 0xb0)) << 1;
        constTable[56] = 0x5d ^ 0x56 ^ (0x9f ^ 0x9a) << 3;
        constTable[57] = ((0x35 ^ 0xa) << 1 ^ (0x29 ^ 0x5e)) << (1 << 1);
        constTable[58] = 0xb1 ^ 0x94;
        constTable[59] = (3 ^ 0x1e ^ (0x2f ^ 0x28) << 1) << 1;
        constTable[60] = 0x1e ^ 0x39;
        // Inside the parentheses, 1 << (3 << 1) gives a single set bit, which is then XORed with
        // (0x4a ^ 0xf). Only after that does the trailing << 3 shift the combined value.
        constTable[61] = (1 << (3 << 1) ^ (0x4a ^ 0xf)) << 3;
        constTable[62] = 0xba ^ 0x93;
        constTable[63] = (0xfe ^ 0x8d ^ (0x9c ^ 0xaf) << 1) << 1;
        constTable[64] = (0xcf ^ 0xc4) << (1 << 1);
        constTable[65] = 7 ^ 0x7a ^ (0x81 ^ 0x84) << (1 << (1 << 1));
        constTable[66] = 0x17 ^ 0x2a;
        constTable[67] = (0x64 ^ 0x73) << 1;
        constTable[68] = 184 + 62 - 209 + 148 ^ (0x6a ^ 0x21) << 1;
        // The entire sum 84 + 223 - -186 + 12 is the left operand of the shift, because additive
        // operators apply before <<. So the shift scales the total, not only the last term, and
        // the - -186 inside it adds 186.
        constTable[69] = 84 + 223 - -186 + 12 << (1 << (1 << 1));
        constTable[70] = 0x49 ^ 0x28;
        constTable[71] = ((1 ^ 0x16) << 3 ^ 103 + 133 - 141 + 66) << (1 << 1);
        constTable[72] = (0x7d ^ 0x4e) << 1;
        constTable[73] = (0x97 ^ 0xba) << 1;
        constTable[74] = 0x1c ^ 0x55;
        constTable[75] = ((0xac ^ 0x83) << 1 ^ (0x7a ^ 3)) << 1;
        constTable[76] = (0x5f ^ 0x66) << 1;
        constTable[77] = 0x33 ^ 0x5e;
        // Grouping is 0x6e ^ 0x29 ^ (1 << 3): the shift is done first, then the XORs apply left to
        // right. The result differs from 0x6e ^ 0x29 only in the bit that 1 << 3 sets.
        constTable[78] = 0x6e ^ 0x29 ^ 1 << 3;
        constTable[79] = (0x34 ^ 0x1f) << (1 << 1) ^ 161 + 171 - 160 + 27;
        constTable[80] = 0x77 ^ 0x40;
        constTable[81] = (67 + 149 - 192 + 139 ^ (0x33 ^ 0x24) << 3) << (1 << 1);
        constTable[82] = 0x4e ^ 0x3d;
        constTable[83] = 0x90 ^ 0xc1;
        constTable[84] = 0x44 ^ 0x33;
        constTable[85] = 43 + 1 - -91 + 12 ^ (0x5a ^ 0xf) << 1;
        constTable[86] = (0x9d ^ 0xb6) << 1;
        constTable[87] = 0 ^ 0x69 ^ 1 << (1 << (1 << 1));
        constTable[88] = 0xe7 ^ 0x88;
        constTable[89] = (0x52 ^ 0x59) << 3 ^ (0xad ^ 0xa0);
        // The shift comes first, giving 3 << (0x38 ^ 0x3d), and the trailing ^ 3 is then applied
        // to that shifted value. It flips the two lowest bits, which a left shift by one or more
        // has left at zero.
        constTable[90] = 3 << (0x38 ^ 0x3d) ^ 3;
        // Four terms are added and subtracted left to right, and each parenthesized shift is
        // finished before it joins the sum. int addition wraps the same way in any order, so
        // regrouping these terms would not change the stored value.
        constTable[91] = (101 + 49 - 2 + 27 ^ (0x25 ^ 0x78) << 1) << (1 << 1);
        constTable[92] = (0xa4 ^ 0x91) << 1;
        constTable[93] = (0x22 ^ 0x3f) << 3 ^ 138 + 139 - 216 + 80;
        constTable[94] = 0x11 ^ 0x52;
        // Read as 0xc7 ^ 0x9e ^ ((0xd ^ 8) << 3). The inner XOR is shifted left by three places
        // before it joins the other two literals in the XOR chain.
        constTable[95] = 0xc7 ^ 0x9e ^ (0xd ^ 8) << 3;
        constTable[96] = 0xf0 ^ 0xb1;
        constTable[97] = (0x26 ^ 0x6f ^ (0x38 ^ 0x1b) << 1) << 3;
        constTable[98] = (0x37 ^ 0x3c) << 3;
        constTable[99] = (8 ^ 0x15) << (1 << 1);
        constTable[100] = (0xb8 ^ 0x93) << 1 ^ (7 ^ 0x38);
        constTable[101] = (0x49 ^ 0x74) << 1;
        constTable[102] = (0x3d ^ 0x3a) << (1 << (1 << 1));
        // The - 330 falls between two additions, but + and - share one precedence level and run
        // left to right: (164 + 188) - 330, then + 233. That sum becomes one operand of the XOR
        // with the shifted group.
        constTable[103] = 164 + 188 - 330 + 233 ^ (0x98 ^ 0x8f) << 3;
        constTable[104] = ((0x5a ^ 0x6d) << 1 ^ (0x3c ^ 0x4f)) << 1;
        constTable[105] = 0x1b ^ 0x20;
        constTable[106] = (0x17 ^ 0x18) << (1 << 1);
        constTable[107] = (0x5b ^ 0x7a) << 1;
        constTable[108] = (0x35 ^ 0x2a) << 1;
        constTable[109] = 0xbe ^ 0x81;
        constTable[110] = 1 << (3 << 1);
        constTable[111] = (0xaa ^ 0xbb) << (1 << 1);
        constTable[112] = (0xac ^ 0x8f) << 1;
        constTable[113] = (0xb9 ^ 0x9c) << 1;
        constTable[114] = 0x6a ^ 0x21;
        constTable[115] = (0x51 ^ 0x42) << (1 << 1);
        constTable[116] = 0x5e ^ 9;
        constTable[117] = (0x88 ^ 0xbf) << 1;
        constTable[118] = 0x56 ^ 0x63 ^ (0x7d ^ 0x66) << (1 << 1);
        constTable[119] = (0x45 ^ 0x30) << 1 ^ 52 + 150 - 61 + 36;
        constTable[120] = (51 + 104 - 31 + 43 ^ (0x6c ^ 0x67) << (1 << (1 << 1)))
                << (1 << 1);
        constTable[121] = 0xf2 ^ 0xaf;
        constTable[122] = ((0x3d ^ 0x2e) << 1 ^ (0x68 ^ 0x61)) << 1;
        // Both the value and its shift count are computed expressions. The count is ((0x6d ^ 0x72)
        // << (1 << 1)) ^ (0x62 ^ 0x1b), and its low five bits alone decide how far the first group
        // moves. Changing either side changes the stored entry.
        constTable[123] = (0xe7 ^ 0x90) << 1 ^ 166 + 78 - 158 + 91;
        constTable[124] = 3 << (0x39 ^ 0x3c);
        constTable[125] = ((0x7d ^ 0x60) << (1 << 1) ^ (0x7a ^ 0x1d))
                << (3 << 1);
        constTable[126] = (0x38 ^ 0x13) << 1 ^ (0x89 ^ 0xa4);
        constTable[127] = (38 + 79 - 26 + 88 ^ (0xa4 ^ 0x8f) << (1 << 1))
                << (1 << 1);
        constTable[128] = 0xd6 ^ 0xb9 ^ (0x9e ^ 0x97) << 1;
        constTable[129] = (0x7a ^ 0x45) << 1;
        constTable[130] = ((1 ^ 0x3a) << 1) + ((0xb0 ^ 0x95) << 1) - (58 + 133 - 56 + 14)
                + ((0x7d ^ 0x68) << (1 << 1));
        // A single set bit, because the value shifted is 1 and the count is an XOR of two
        // literals. Any count gives exactly one bit in a 32-bit int once Java masks it to 0
        // through 31.
        constTable[131] = 1 << (0x56 ^ 0x51);
        constTable[132] = 107 + 85 - 176 + 113;
        constTable[133] = (0xfb ^ 0xba) << 1;
        // The - -(0x84 ^ 0x8e) subtracts the negated XOR, which is the same as adding it. All four
        // parenthesized XORs are then summed left to right.
        constTable[134] = (0xcc ^ 0x9b) + (0xbb ^ 0xb2) - -(0x84 ^ 0x8e) + (0x3a ^ 0x23);
        constTable[135] = ((0x57 ^ 0x44) << (1 << 1) ^ (0xac ^ 0xc1))
                << (1 << 1);
        constTable[136] = 39 + 42 - -28 + 24;
        constTable[137] = (0xc3 ^ 0x84 ^ 1 << (1 << 1)) << 1;
        constTable[138] = (0xb6 ^ 0xb9) + ((0x60 ^ 0x6f) << 3) - (0x4e ^ 0x3b) + (0x67 ^ 0x12);
        constTable[139] = (0x23 ^ 0x32) << 3;
        constTable[140] = 77 + 107 - 98 + 51;
        constTable[141] = (0x17 ^ 0x52) << 1;
        constTable[142] = ((0x3b ^ 0x2a) << 1) + ((0x8c ^ 0xbf) << 1) - (3 ^ 0x48)
                + ((0x9b ^ 0xbc) << 1);
        constTable[143] = ((0x82 ^ 0xb1) << 1 ^ (0xe2 ^ 0xa7)) << (1 << 1);
        // The middle term (68 + 62 - 73 + 76) is a parenthesized plain sum. It is worked out on
        // its own and then takes part in the outer sum like the shifted terms around it.
        constTable[144] = ((0xbc ^ 0x95) << 1) + (68 + 62 - 73 + 76)
                - ((0x4c ^ 0x67) << (1 << 1)) + ((0x3e ^ 0xf) << 1);
        constTable[145] = (3 ^ (0x52 ^ 0x43) << (1 << 1)) << 1;
        constTable[146] = ((0x23 ^ 0x12) << 1) + (67 + 6 - 14 + 70) - ((0x31 ^ 0x66) << 1)
                + ((0xa2 ^ 0x8f) << 1);
        constTable[147] = (0x29 ^ 0x20) << (1 << (1 << 1));
        constTable[148] = 5 + 68 - 1 + 73;
        constTable[149] = (0x6e ^ 0x27) << 1;
        constTable[150] = (3 << 1) + (0xff ^ 0xa2) - -(0x78 ^ 0x50)
                + (1 << 3);
        constTable[151] = ((0x6c ^ 0x7d) << 3 ^ 102 + 107 - 37 + 1) << (1 << 1);
        constTable[152] = 97 + 55 - 96 + 93;
        constTable[153] = ((0x6d ^ 0x4e) << (1 << 1) ^ 9 + 86 - -72 + 32) << 1;
        constTable[154] = ((0x8c ^ 0xb1) << 1) + (0xbb ^ 0xbc)
                - ((0x4d ^ 0x42) << (1 << 1)) + ((3 ^ 0x2a) << 1);
        constTable[155] = (0x36 ^ 0x25) << 3;
        constTable[156] = (0x63 ^ 0x4e) + (1 << 3) - (0xd9 ^ 0xc4) + (100 + 113 - 136 + 52);
        constTable[157] = (0x32 ^ 0x7f) << 1;
        constTable[158] = 0 + 81 - -56 + 18;
        constTable[159] = (0x5c ^ 0x7b) << (1 << 1);
        constTable[160] = (0x43 ^ 0x1a) + (99 + 87 - 177 + 142) - (168 + 127 - 281 + 157)
                + ((0x8b ^ 0x80) << 3);
        constTable[161] = (0x52 ^ 0x1d) << 1;
        constTable[162] = (0x2b ^ 0) + ((0x9d ^ 0xb8) << (1 << 1)) - (0x38 ^ 0x4b) + (0x96 ^ 0xc5);
        // The count comes from a shifted XOR combined by ^ with another XOR; as with every int
        // shift, only its low five bits are used. The parenthesized left operand is then moved by
        // that amount.
        constTable[163] = (6 ^ 0x57 ^ (0x21 ^ 0x34) << (1 << 1))
                << ((0x6d ^ 0x72) << (1 << 1) ^ (0x62 ^ 0x1b));
        constTable[164] = 126 + 112 - 236 + 159;
        constTable[165] = (0x3a ^ 0x6b) << 1;
        constTable[166] = 86 + 121 - 184 + 140;
        constTable[167] = ((0x5a ^ 0x4d) << (1 << 1) ^ (0x53 ^ 0x26))
                << (1 << 1);
        constTable[168] = 160 + 67 - 99 + 37;
        constTable[169] = ((0x40 ^ 0x6d) << 1 ^ (0x2b ^ 0x22)) << 1;
        constTable[170] = 6 + 7 - 10 + 164;
        constTable[171] = (0x55 ^ 0x40) << 3;
        constTable[172] = 93 + 11 - 44 + 109;
        constTable[173] = (0x6c ^ 0x39) << 1;
        constTable[174] = 1 + 132 - 19 + 57;
        constTable[175] = ((0x71 ^ 4) << 1 ^ 185 + 24 - 44 + 28) << (1 << 1);
        constTable[176] = 133 + 34 - 152 + 158;
        constTable[177] = (0x4b ^ 0x24 ^ (0x46 ^ 0x41) << 3) << 1;
        constTable[178] = ((0xad ^ 0xb0) << (1 << 1)) + (5 ^ 0x72)
                - ((0x15 ^ 0xc) << 3) + ((0x3c ^ 0x1f) << (1 << 1));
        constTable[179] = (0x7d ^ 0x76) << (1 << (1 << 1));
        constTable[180] = 30 + 75 - 35 + 107;
        constTable[181] = (3 ^ 0x64 ^ (0x16 ^ 9) << 1) << 1;
        constTable[182] = 137 + 37 - 166 + 171;
        constTable[183] = (90 + 126 - 143 + 64 ^ (0xb3 ^ 0x9a) << (1 << 1))
                << (1 << 1);
        constTable[184] = 28 + 70 - 12 + 95;
        constTable[185] = (0xcb ^ 0x90) << 1;
        constTable[186] = 83 + 54 - -37 + 9;
        constTable[187] = (0x33 ^ 0x66 ^ (0x36 ^ 0x17) << 1) << 3;
        constTable[188] = ((0x9d ^ 0x9a) << 1) + ((0x94 ^ 0x85) << 1)
                - ((0x78 ^ 0x77) << 1) + (135 + 16 - 141 + 157);
        constTable[189] = ((0x2e ^ 0x35) << 3 ^ 96 + 98 - 110 + 49) << 1;
        constTable[190] = ((0xb0 ^ 0xbd) << 1) + ((0xa5 ^ 0xa8) << 3)
                - (1 << (1 << 1)) + (0x53 ^ 0x6e);
        constTable[191] = (171 + 175 - 265 + 100 ^ (0x43 ^ 0xe) << 1) << (1 << 1);
        constTable[192] = 108 + 46 - 77 + 112;
        constTable[193] = (0x9e ^ 0xc1) << 1;
        constTable[194] = ((0x7f ^ 0x42) << 1) + ((0x75 ^ 0x5c) << (1 << 1))
                - ((0xee ^ 0x81) << 1) + (74 + 34 - 53 + 72);
        constTable[195] = 3 << (3 << 1);
        constTable[196] = ((0x65 ^ 0x6c) << (1 << (1 << 1))) + (115 + 53 - 101 + 74)
                - (83 + 48 - 42 + 38) + (0x38 ^ 0x1b);
        constTable[197] = (0xc ^ 0x6d) << 1;
        constTable[198] = ((0xab ^ 0x9a) << 1) + ((0x88 ^ 0x83) << 3) - (0x1e ^ 0x49)
                + (3 << (0xc1 ^ 0xc4));
        constTable[199] = ((2 ^ 0x23) << 1 ^ (0x27 ^ 0x54)) << (1 << 1);
        constTable[200] = 194 + 69 - 153 + 87;
        constTable[201] = ((0x43 ^ 0x4c) << 3 ^ (0xb5 ^ 0xae)) << 1;
        constTable[202] = (0xa0 ^ 0x8b) + (0xe7 ^ 0xa4) - ((0x80 ^ 0x97) << 1) + (8 + 104 - 45 + 68);
        constTable[203] = (0x50 ^ 0x39 ^ (0xa9 ^ 0xae) << (1 << (1 << 1)))
                << 3;
        // The long right-hand side is one sum across three lines. The first four literals are
        // added, then the three parenthesized shift terms are added or subtracted in written
        // order, and the line breaks do not affect grouping.
        constTable[204] = 46 + 70 - -33 + 8 + ((0x67 ^ 0x7a) << (1 << 1))
                - ((0xb1 ^ 0xbc) << (1 << (1 << 1)))
                + ((0x5c ^ 0x4d) << 3);
        constTable[205] = (0x74 ^ 0x67 ^ (0x2e ^ 0x15) << 1) << 1;
        constTable[206] = ((0x5a ^ 0x57) << (1 << 1))
                + (3 << (3 << 1)) - (25 + 135 - 113 + 148)
                + ((0xf0 ^ 0xbd) << 1);
        constTable[207] = (0xa1 ^ 0x92) << (1 << 1);
        constTable[208] = 112 + 200 - 187 + 80;
        constTable[209] = ((0x27 ^ 2) << 1 ^ (0xd ^ 0x20)) << 1;
        constTable[210] = 187 + 139 - 245 + 126;
        constTable[211] = (0x1d ^ 0x10) << (1 << (1 << 1));
        constTable[212] = 62 + 58 - 25 + 114;
        constTable[213] = ((0xf2 ^ 0x83) << 1 ^ 109 + 124 - 149 + 55) << 1;
        constTable[214] = 79 + 134 - 128 + 98 + (0x43 ^ 0x56) - ((0xf2 ^ 0xc1) << 1) + (0x4e ^ 0x23);
        constTable[215] = (64 + 146 - 99 + 58 ^ (0x32 ^ 0x15) << (1 << 1))
                << (1 << 1);
        constTable[216] = 68 + 100 - 165 + 210;
        constTable[217] = (0xfe ^ 0x95) << 1;
        constTable[218] = 110 + 6 - 91 + 190;
        constTable[219] = ((7 ^ 0x18) << 1 ^ (0x98 ^ 0xbd)) << 3;
        constTable[220] = 74 + 201 - 202 + 144;
        constTable[221] = (0x28 ^ 0x6d ^ (0x79 ^ 0x7c) << 3) << 1;
        constTable[222] = 202 + 40 - 55 + 32;
        constTable[223] = (0x2c ^ 0x4f ^ (0x5a ^ 0x4f) << (1 << 1))
                << (1 << 1);
        constTable[224] = ((0x82 ^ 0x95) << 3) + ((0x1a ^ 0x15) << (1 << 1))
                - (3 << (3 << 1)) + (89 + 34 - -28 + 18);
        constTable[225] = (178 + 128 - 94 + 29 ^ (0x67 ^ 0x28) << 1) << 1;
        constTable[226] = 194 + 160 - 317 + 186;
        constTable[227] = (3 << (1 << 1) ^ (0x48 ^ 0x43))
                << ((0x90 ^ 0xa1) << 1 ^ (0x1c ^ 0x7b));
        constTable[228] = 194 + 42 - 12 + 1;
        constTable[229] = (0x82 ^ 0xc5 ^ (0x72 ^ 0x69) << 1) << 1;
        constTable[230] = ((0xa2 ^ 0xab) << 3) + ((0x25 ^ 0x12) << (1 << 1))
                - ((0x2c ^ 0xb) << (1 << 1)) + (0xd1 ^ 0x8a);
        constTable[231] = ((0x82 ^ 0x89) << (1 << (1 << 1)) ^ 108 + 36 - 33 + 26)
                << (1 << 1);
        constTable[232] = ((0x6c ^ 0x5b) << 1) + ((0x1b ^ 0x50) << 1)
                - ((0xe6 ^ 0xb9) << 1) + (116 + 61 - 108 + 90);
        constTable[233] = (0x5d ^ 0x2e) << 1;
        constTable[234] = 179 + 178 - 322 + 196;
        constTable[235] = (0x43 ^ 0x5e) << 3;
        constTable[236] = 167 + 200 - 285 + 151;
        constTable[237] = (7 ^ 0x4c ^ (0x64 ^ 0x7b) << 1) << 1;
        constTable[238] = ((9 ^ 0x78) << 1) + (0xb2 ^ 0x91) - (0x14 ^ 0x3f) + (0x35 ^ 0x24);
        constTable[239] = (0xac ^ 0x97) << (1 << 1);
        constTable[240] = 61 + 129 - 169 + 216;
        constTable[241] = (1 << 3 ^ 1 + 95 - 68 + 99) << 1;
        constTable[242] = 142 + 67 - 109 + 55 + ((0x53 ^ 0x4a) << 3) - (38 + 39 - -33 + 145)
                + (71 + 128 - 184 + 124);
        constTable[243] = ((0x2b ^ 0x2e) << (1 << (1 << 1)) ^ (0x1d ^ 0x42))
                << (1 << (1 << 1));
        constTable[244] = (3 << (1 << 1)) + ((0x99 ^ 0xa2) << 1) - (0xe ^ 3)
                + ((0xa2 ^ 0xbd) << (1 << 1));
        constTable[245] = ((0xcc ^ 0xc3) << 1 ^ (0xf8 ^ 0x9f)) << 1;
        constTable[246] = 228 + 202 - 233 + 46;
        constTable[247] = (0x7f ^ 0x42) << (1 << 1);
        constTable[248] = (0x73 ^ 0x7a) + 3 - -(51 + 43 - -70 + 17)
                + ((0xb2 ^ 0xbf) << (1 << 1));
        constTable[249] = (6 + 109 - 29 + 127 ^ (0x58 ^ 0xf) << 1) << 1;
        constTable[250] = 203 + 157 - 341 + 228;
        constTable[251] = (0x15 ^ 0xa) << 3;
        constTable[252] = 88 + 138 - 160 + 183;
        constTable[253] = (0x61 ^ 0x1c) << 1;
        constTable[254] = 9 + 245 - 37 + 34;
        constTable[255] = (1 << (1 << (1 << 1)) ^ (0xaf ^ 0x80))
                << (1 << 1);
        constTable[256] = 238 + 39 - 196 + 172;
        // Additive operators bind tighter than <<, so the whole sum 39 + 23 - -43 + 22 is doubled
        // by the trailing << 1. The - -43 adds 43.
        constTable[257] = 39 + 23 - -43 + 22 << 1;
        constTable[258] = 215 + 133 - 233 + 140;
        // The count 1 << 3 is computed first and then used to shift 1. The result has a single set
        // bit, in the position given by that count.
        constTable[259] = 1 << (1 << 3);
        constTable[260] = 34 + 210 - 122 + 135;
        constTable[261] = 61 + 27 - 45 + 86 << 1;
        constTable[262] = ((0x10 ^ 0x69) << 1) + (82 + 69 - 87 + 83) - ((0xe1 ^ 0x9a) << 1)
                + ((0x3b ^ 0x26) << (1 << 1));
        constTable[263] = (0xf2 ^ 0xb3) << (1 << 1);
        constTable[264] = 60 + 222 - 54 + 33;
        // The trailing << 1 on the continuation line applies to the entire four-term sum. Every +
        // and - in the expression runs before the shift, so splitting the expression over lines
        // changes nothing.
        constTable[265] = (0x42 ^ 0x75) + ((0x6d ^ 0x68) << (1 << 1))
                - ((0x32 ^ 0x39) << (1 << 1)) + ((0x16 ^ 0xf) << (1 << 1))
                << 1;
        constTable[266] = 166 + 131 - 101 + 67;
        constTable[267] = (0x3a ^ 0x1b) << 3;
        constTable[268] = 179 + 114 - 196 + 168;
        constTable[269] = 30 + 40 - 20 + 83 << 1;
        constTable[270] = (0xf5 ^ 0xb6) + (0xa2 ^ 0x9d) - (5 ^ 0x44) + ((0x49 ^ 0x2c) << 1);
        constTable[271] = (0x24 ^ 0x67) << (1 << 1);
        constTable[272] = 68 + 108 - 127 + 198 + ((0x7b ^ 0x2a) << 1) - (93 + 122 - 83 + 21) + (0xac ^ 0xa1);
        constTable[273] = (1 << (1 << 1)) + ((0x26 ^ 0x39) << 1)
                - 3 + ((0x11 ^ 0x18) << 3) << 1;
        constTable[274] = (0xc ^ 0x53) + (104 + 43 - 110 + 100) - -(0x73 ^ 0x69) + (0xa7 ^ 0xaa);
        constTable[275] = (14 + 104 - 69 + 80 ^ (0xbc ^ 0xb5) << (1 << (1 << 1)))
                << (1 << (1 << 1));
        constTable[276] = 5 + 27 - -48 + 89 + ((0x56 ^ 0x5b) << (1 << (1 << 1)))
                - ((0xcb ^ 0xc6) << (1 << (1 << 1)))
                + ((0x72 ^ 0x7f) << 3);
        constTable[277] = 5 + 7 - -39 + 86 << 1;
        constTable[278] = 1 + 49 - -39 + 186;
        constTable[279] = (0x6e ^ 0x2b) << (1 << 1);
        constTable[280] = 170 + 266 - 253 + 94;
        constTable[281] = ((0x89 ^ 0x9a) << (1 << 1)) + (0x7b ^ 0x5c)
                - (3 << 1) + ((0x7c ^ 0x73) << 1) << 1;
        constTable[282] = 94 + 235 - 115 + 65;
        constTable[283] = ((0x56 ^ 0x5b) << (1 << 1) ^ (0x89 ^ 0x9e)) << 3;
        constTable[284] = ((0x10 ^ 0x1f) << 1) + ((0xd6 ^ 0x9f) << 1)
                - ((0x2f ^ 0x2a) << (0x9a ^ 0x9f)) + (45 + 17 - -193 + 10);
        constTable[285] = 2 + 98 - -3 + 38 << 1;
        constTable[286] = 163 + 126 - 110 + 104;
        constTable[287] = (0xcb ^ 0x8c) << (1 << 1);
        // Inside (54 + 5 - -36 + 50 << 1), the shift is confined to the parentheses. Only that sum
        // is doubled before it is subtracted, and the rest of the outer sum is not shifted.
        constTable[288] = 23 + 20 - -113 + 9 + ((0xe4 ^ 0x83) << 1) - (54 + 5 - -36 + 50 << 1)
                + ((8 ^ 0x3b) << (1 << 1));
        // Without parentheses, the final << 1 takes everything before it as its left operand. So
        // the whole four-term sum is doubled, including the last (0x30 ^ 0x6d).
        constTable[289] = ((0x86 ^ 0xc5) << 1) + ((0x1c ^ 0x35) << 1)
                - ((0x39 ^ 0x6a) << 1) + (0x30 ^ 0x6d) << 1;
        constTable[290] = 106 + 200 - 204 + 185;
        constTable[291] = ((0x11 ^ 6) << (1 << 1) ^ (0x29 ^ 0x7c))
                << ((0xde ^ 0x99) << 1 ^ 41 + 107 - 91 + 82);
        constTable[292] = 204 + 275 - 402 + 212;
        constTable[293] = 7 + 110 - -24 + 4 << 1;
        constTable[294] = (0xa1 ^ 0x8c) + (59 + 152 - 26 + 96) - (182 + 111 - 180 + 78)
                + ((0x1d ^ 0x3a) << (1 << 1));
        constTable[295] = (0x76 ^ 0x3f) << (1 << 1);
        constTable[296] = 274 + 146 - 196 + 69;
        constTable[297] = 103 + 28 - 35 + 51 << 1;
        constTable[298] = 81 + 265 - 335 + 284;
        constTable[299] = ((8 ^ 0x13) << (1 << 1) ^ (0xc6 ^ 0x8f)) << 3;
        constTable[300] = 113 + 97 - 112 + 199;
        constTable[301] = ((0xb5 ^ 0xbc) << (1 << (1 << 1)))
                + ((0xab ^ 0x88) << (1 << 1)) - (22 + 125 - -64 + 12)
                + ((0x26 ^ 0x2d) << 3) << 1;
        constTable[302] = ((0x33 ^ 0xe) << 1) + (0x86 ^ 0x8d) - -(0x4b ^ 0x4f)
                + ((0x1c ^ 0x4d) << 1);
        constTable[303] = (0x8b ^ 0x86 ^ (0xbe ^ 0x9d) << 1) << (1 << 1);
        constTable[304] = (0xee ^ 0xbf) + (41 + 50 - 84 + 120) - -(0x5e ^ 0x4f)
                + ((0x12 ^ 1) << (1 << 1));
        constTable[305] = 79 + 101 - 171 + 142 << 1;
        constTable[306] = ((0xf ^ 0x4a) << (1 << 1))
                + ((0x13 ^ 0x52) << (1 << 1)) - (305 + 420 - 490 + 274)
                + ((0x1e ^ 0x5b) << (1 << 1));
        constTable[307] = ((0x60 ^ 0x39) << 1 ^ 122 + 17 - -9 + 13)
                << (1 << (1 << 1));
        constTable[308] = (0xe5 ^ 0xa8) + ((0x72 ^ 0x35) << 1) - (0x7f ^ 0x3a) + (74 + 112 - 94 + 63);
        constTable[309] = 30 + 147 - 106 + 82 << 1;
        constTable[310] = 238 + 163 - 229 + 135;
        constTable[311] = (0x10 ^ 0x5d) << (1 << 1);
        constTable[312] = (8 ^ 0x17) + (165 + 174 - 178 + 34) - (125 + 16 - 83 + 165)
                + (40 + 11 - 35 + 137 << 1);
        constTable[313] = ((0xc3 ^ 0x82) << 1) + (1 << (0x79 ^ 0x7e))
                - ((0x35 ^ 0x76) << 1) + (0x6f ^ 0x70) << 1;
        constTable[314] = 20 + 300 - 104 + 95;
        constTable[315] = (0x94 ^ 0xb3) << 3;
        constTable[316] = 59 + 32 - 23 + 245;
        constTable[317] = 72 + 23 - 82 + 144 << 1;
        constTable[318] = 116 + 97 - 152 + 192 + ((0xf3 ^ 0xba) << 1) - (286 + 51 - 323 + 299)
                + (17 + 168 - -3 + 41);
        constTable[319] = (0xc ^ 0x43) << (1 << 1);
        constTable[320] = 68 + 0 - -17 + 232;
        constTable[321] = 153 + 52 - 123 + 77 << 1;
        constTable[322] = 134 + 209 - 53 + 19 + (1 << (1 << 3))
                - (250 + 123 - 138 + 34) + (0x55 ^ 0x42);
        constTable[323] = (3 ^ 0x22 ^ (2 ^ 0xb) << (1 << 1)) << (3 << 1);
        constTable[324] = (6 ^ 0x4f) + ((0x89 ^ 0x8e) << 1) - -(137 + 21 - 80 + 60)
                + (3 << (0x94 ^ 0x91));
        // The four terms are summed left to right, and the trailing << 1 then doubles the total,
        // because the shift binds more loosely than + and -.
        constTable[325] = ((0x44 ^ 0x4f) << 1) + (0x10 ^ 0x21) - (0x62 ^ 0x7d) + (4 ^ 0x7d) << 1;
        constTable[326] = 60 + 225 - 9 + 47;
        constTable[327] = ((0xb0 ^ 0x87) << 1 ^ (0x4d ^ 0x72)) << (1 << 1);
        constTable[328] = 53 + 106 - -57 + 109;
        constTable[329] = 45 + 115 - 131 + 134 << 1;
        constTable[330] = 147 + 246 - 71 + 5;
        constTable[331] = (121 + 14 - -35 + 5 ^ (0x37 ^ 0x74) << 1) << 3;
        constTable[332] = 311 + 68 - 304 + 254;
        constTable[333] = 133 + 15 - 53 + 70 << 1;
        constTable[334] = 187 + 123 - 110 + 25 + (174 + 109 - 203 + 115) - (14 + 81 - 91 + 357)
                + ((0x5b ^ 0x4a) << (1 << (1 << 1)));
        constTable[335] = ((0x19 ^ 0x1e) << (0x8a ^ 0x8f) ^ 145 + 2 - 34 + 66) << (1 << 1);
        constTable[336] = 269 + 210 - 299 + 153;
        constTable[337] = ((0x8b ^ 0xa2) << 1) + ((0x58 ^ 0x6f) << 1)
                - ((0x67 ^ 0x68) << (1 << 1)) + (0xe ^ 0x2d) << 1;
        constTable[338] = ((0x71 ^ 0x6a) << (1 << 1)) + (0x6a ^ 0x73) - -(0x1e ^ 0x60)
                + ((0xb9 ^ 0xaa) << (1 << 1));
        constTable[339] = (3 << (1 << (1 << 1)) ^ (0x50 ^ 0x75))
                << (1 << (1 << 1));
        constTable[340] = (0x19 ^ 0x7a) + (76 + 19 - -38 + 124) - (0x2e ^ 0x67) + ((0x11 ^ 0xa) << 1);
        constTable[341] = 86 + 55 - 140 + 168 << 1;
        constTable[342] = 239 + 251 - 452 + 265 + (0x9c ^ 0xb7) - (0x3f ^ 0x1c)
                + ((0x6a ^ 0x6d) << (1 << 1));
        constTable[343] = (0xcc ^ 0x99) << (1 << 1);
        constTable[344] = 96 + 115 - 67 + 27 + (29 + 43 - 32 + 93 << 1) - (126 + 65 - 29 + 61)
                + (120 + 52 - 150 + 105);
        constTable[345] = ((0xce ^ 0xc3) << 3) + (71 + 67 - 87 + 82) - ((0xa3 ^ 0x90) << 1)
                + ((0x76 ^ 0x7f) << (1 << 1)) << 1;
        constTable[346] = 319 + 184 - 460 + 300;
        constTable[347] = (0x89 ^ 0xa2) << 3;
        constTable[348] = 221 + 133 - 81 + 72;
        constTable[349] = 147 + 172 - 248 + 102 << 1;
        constTable[350] = 7 + 309 - 314 + 345;
        constTable[351] = (0xcb ^ 0x9c) << (1 << 1);
        constTable[352] = 197 + 11 - -117 + 24;
        constTable[353] = (1 << (0x53 ^ 0x54)) + ((0xa6 ^ 0x85) << (1 << 1))
                - (110 + 28 - 27 + 80) + ((0x4f ^ 0x7e) << 1) << 1;
        constTable[354] = 108 + 123 - 83 + 203;
        constTable[355] = (0xaf ^ 0xa4) << (0x31 ^ 0x34);
        constTable[356] = 18 + 208 - 144 + 127 + (0xab ^ 0x84) - ((0x94 ^ 0x89) << (1 << 1))
                + (109 + 209 - 147 + 42);
        constTable[357] = 115 + 26 - 61 + 97 << 1;
        constTable[358] = ((9 ^ 0x26) << 1) + (45 + 210 - 118 + 202) - ((0x2c ^ 5) << 3)
                + ((0xb8 ^ 0xc5) << 1);
        constTable[359] = ((0x4c ^ 0x21) << 1 ^ 115 + 107 - 141 + 50) << (1 << 1);
        constTable[360] = ((0x71 ^ 0x10) << 1) + (0x3a ^ 0x29) - (0x2d ^ 0x22) + (107 + 35 - 42 + 59);
        constTable[361] = 160 + 172 - 211 + 58 << 1;
        constTable[362] = 0 + 43 - -234 + 82;
        constTable[363] = (0x29 ^ 4) << 3;
        constTable[364] = 111 + 54 - 94 + 290;
        constTable[365] = 83 + 120 - 105 + 83 << 1;
        constTable[366] = ((0x8e ^ 0x8b) << (0x97 ^ 0x92)) + ((0x9c ^ 0x99) << (1 << 1))
                - -(0x6a ^ 0x10) + (0x88 ^ 0xb5);
        constTable[367] = (0xf8 ^ 0xa3) << (1 << 1);
        constTable[368] = ((0x9c ^ 0x9b) << (1 << (1 << 1)))
                + ((0x80 ^ 0x85) << 3) - -(0x6c ^ 0x7b) + ((0x1e ^ 0x41) << 1);
        constTable[369] = (0x13 ^ 0x58) + ((6 ^ 0xd) << (1 << 1)) - (0x31 ^ 0x14) + (6 ^ 0x63)
                << 1;
        constTable[370] = (0x38 ^ 0x1b) + (0x23 ^ 0x48) - -(0xd1 ^ 0xa3) + (0x3d ^ 0x52);
        constTable[371] = (0xa4 ^ 0xb3) << (1 << (1 << 1));
        constTable[372] = 125 + 102 - 116 + 258;
        constTable[373] = 12 + 15 - -43 + 115 << 1;
        constTable[374] = 213 + 71 - 60 + 147;
        constTable[375] = ((6 ^ 0x33) << (1 << 1) ^ 47 + 86 - 50 + 54)
                << (1 << 1);
        constTable[376] = 96 + 254 - 164 + 187;
        constTable[377] = 153 + 115 - 214 + 133 << 1;
        constTable[378] = 60 + 83 - 3 + 235;
        constTable[379] = (0x20 ^ 0xf) << 3;
        constTable[380] = ((0xa2 ^ 0xa5) << 1) + ((0x6f ^ 0x1a) << 1) - (34 + 122 - 76 + 75)
                + ((0x60 ^ 0x27) << (1 << 1));
        constTable[381] = 121 + 135 - 245 + 178 << 1;
        constTable[382] = 264 + 333 - 322 + 104;
        constTable[383] = (0x67 ^ 0x38) << (1 << 1);
        constTable[384] = 82 + 34 - -258 + 7;
        constTable[385] = 103 + 13 - -17 + 58 << 1;
        constTable[386] = (0x4f ^ 0x7c) + (358 + 236 - 547 + 312) - (151 + 111 - 186 + 261)
                + (125 + 89 - 141 + 82 << 1);
        constTable[387] = 3 << (0x24 ^ 0x23);
        constTable[388] = ((0x23 ^ 0x36) << 3) + ((0x7c ^ 0x35) << 1)
                - ((0x6b ^ 0x6c) << (0x68 ^ 0x6d)) + (38 + 200 - 184 + 241);
        constTable[389] = 74 + 119 - 62 + 62 << 1;
        constTable[390] = 48 + 162 - 118 + 191 + (30 + 58 - 85 + 138) - ((0 ^ 0x5d) << 1) + (73 + 78 - 55 + 53);
        constTable[391] = ((0x55 ^ 0x38) << 1 ^ 185 + 168 - 172 + 6) << (1 << 1);
        constTable[392] = 23 + 69 - -9 + 236 + (0x2c ^ 0x45) - (0x5f ^ 0x1e)
                + (3 << (1 << 1));
        constTable[393] = ((6 ^ 0x17) << 3) + ((0xb3 ^ 0xae) << 1) - (0xdf ^ 0xb6)
                + ((0x53 ^ 0x66) << 1) << 1;
        constTable[394] = 250 + 219 - 172 + 94;
        // The count is an XOR of literals with a shifted group, so the stored value is a single
        // bit. If that count were 32 or more, Java would reduce it modulo 32 rather than producing
        // zero.
        constTable[395] = (1 << (0x95 ^ 0x90) ^ (0x9e ^ 0x8f)) << 3;
        constTable[396] = 226 + 179 - 216 + 204;
        constTable[397] = (1 << 3) + ((1 ^ 0x3a) << 1) - (0x32 ^ 0x39)
                + ((0x2c ^ 5) << 1) << 1;
        constTable[398] = ((0x54 ^ 0xd) << (1 << 1))
                + ((0x7f ^ 0x50) << (1 << 1)) - ((0xbf ^ 0xba) << (0x9c ^ 0x99)) + (0x27 ^ 0x2c);
        constTable[399] = (0xd8 ^ 0xbb) << (1 << 1);
        constTable[400] = ((0 ^ 0x77) << 1) + (24 + 63 - 11 + 89) - (10 + 60 - 28 + 151 << 1)
                + ((0xd6 ^ 0x89) << (1 << 1));
        constTable[401] = 93 + 167 - 67 + 6 << 1;
        constTable[402] = (136 + 10 - 104 + 113 << 1) + (3 << 1)
                - ((0x50 ^ 0x67) << 1) + (126 + 3 - 128 + 192);
        constTable[403] = (1 ^ 0x18) << (1 << (1 << 1));
        constTable[404] = 83 + 226 - -36 + 56;
        constTable[405] = (0xce ^ 0xb3) + (0xe ^ 0x79) - ((0x28 ^ 0x3f) << 1) + 3 << 1;
        constTable[406] = 36 + 396 - 242 + 213;
        constTable[407] = (0xf8 ^ 0x9b ^ 3 << 1) << (1 << 1);
        constTable[408] = 202 + 225 - 257 + 103 + ((0x53 ^ 0x34) << 1) - ((0x4e ^ 0x53) << 3)
                + ((0xfb ^ 0xb4) << 1);
        constTable[409] = 134 + 82 - 14 + 1 << 1;
        constTable[410] = 110 + 140 - -105 + 52;
        constTable[411] = (0x2d ^ 0x2a ^ (0x76 ^ 0x7b) << (1 << 1)) << 3;
        constTable[412] = 129 + 56 - 138 + 134 + (58 + 12 - -24 + 125) - (0x48 ^ 0x47)
                + (3 << 3);
        constTable[413] = ((0x65 ^ 0x4e) << 1) + (0x28 ^ 0x17) - (0xfb ^ 0xba) + (0x73 ^ 0xa) << 1;
        constTable[414] = 366 + 394 - 559 + 210;
        constTable[415] = (0xd6 ^ 0xb1) << (1 << 1);
        constTable[416] = 300 + 412 - 318 + 19;
        constTable[417] = ((0x64 ^ 0x7d) << (1 << 1)) + (115 + 15 - 94 + 129) - (37 + 41 - 70 + 131)
                + (0xfb ^ 0xaa) << 1;
        constTable[418] = 57 + 63 - 70 + 221 + (0x65 ^ 0x2e) - ((0x6d ^ 0x2a) << (1 << 1))
                + (332 + 138 - 401 + 284);
        // The count uses the same form as nearby entries, an XOR of literals with a group shifted
        // by the nested (1 << (1 << 1)). It is evaluated before the left group is moved.
        constTable[419] = (0xac ^ 0xa1) << (0x27 ^ 0x22);
        constTable[420] = 246 + 255 - 380 + 296;
        constTable[421] = ((0xa6 ^ 0xa1) << 1) + (1 << (0x65 ^ 0x60)) - -(0xff ^ 0xb3)
                + (0xd4 ^ 0x83) << 1;
        constTable[422] = ((0x61 ^ 0x6a) << (1 << 1)) + (265 + 132 - 319 + 217)
                - ((0x74 ^ 0x7f) << 1) + ((2 ^ 0x31) << 1);
        constTable[423] = ((6 ^ 0x21) << 1 ^ (0xbe ^ 0x99)) << (1 << 1);
        constTable[424] = ((0x7a ^ 0x7f) << 1) + (0x18 ^ 0x23) - -(27 + 81 - -107 + 60) + (0xff ^ 0xb2);
        constTable[425] = 12 + 195 - 117 + 121 << 1;
        constTable[426] = ((0xaf ^ 0xa4) << (1 << (1 << 1))) + (10 + 172 - -33 + 2)
                - -(0xba ^ 0xbe) + ((0x66 ^ 0x6b) << 1);
        constTable[427] = ((0xef ^ 0x96) << 1 ^ 92 + 31 - 44 + 120) << 3;
        constTable[428] = 251 + 45 - 147 + 276;
        constTable[429] = (0x17 ^ 0x74) + ((0x32 ^ 0x63) << 1) - (179 + 34 - 147 + 127) + (27 + 135 - 97 + 80)
                << 1;
        constTable[430] = 95 + 262 - 190 + 260;
        constTable[431] = (0x6e ^ 0x69 ^ (0xa7 ^ 0xbc) << (1 << 1))
                << (1 << 1);
        constTable[432] = 372 + 308 - 497 + 246;
        constTable[433] = 136 + 148 - 251 + 182 << 1;
        constTable[434] = 153 + 30 - -92 + 102 + (368 + 209 - 193 + 39) - (228 + 312 - -102 + 53)
                + (48 + 54 - -57 + 4 << 1);
        constTable[435] = (0x7b ^ 0xe ^ (0xae ^ 0x99) << 1) << (1 << (1 << 1));
        constTable[436] = 55 + 98 - 19 + 285 + (193 + 168 - 263 + 169) - (479 + 642 - 960 + 500)
                + ((0x7d ^ 0x4e) << 3);
        constTable[437] = 153 + 138 - 135 + 61 << 1;
        constTable[438] = (0x21 ^ 0x64) + (250 + 209 - 160 + 0) - (0x29 ^ 0x32) + ((0x9b ^ 0xb4) << 1);
        constTable[439] = (0x75 ^ 0x2c ^ (0x89 ^ 0x84) << (1 << 1))
                << (1 << 1);
        constTable[440] = 26 + 394 - 100 + 117;
        constTable[441] = 131 + 194 - 199 + 93 << 1;
        constTable[442] = ((0xc0 ^ 0x87) << (1 << 1)) + (59 + 135 - 184 + 365)
                - (391 + 3 - 143 + 388) + (200 + 309 - 461 + 371);
        constTable[443] = (0xe ^ 0x39) << 3;
        constTable[444] = 379 + 318 - 672 + 416;
        constTable[445] = ((0x17 ^ 0x1e) << (1 << (1 << 1))) + (77 + 103 - 97 + 80)
                - (3 << (3 << 1)) + ((0x4b ^ 0x7e) << 1) << 1;
        constTable[446] = ((0x3a ^ 0x25) << 3) + ((0x27 ^ 0x74) << 1) - (278 + 65 - 4 + 52)
                + ((0xca ^ 0xa3) << (1 << 1));
        constTable[447] = (0xd8 ^ 0xb7) << (1 << 1);
        constTable[448] = 292 + 26 - -36 + 73 + ((0xaa ^ 0xb7) << (1 << 1)) - (84 + 59 - -2 + 208)
                + (200 + 46 - 115 + 124);
        constTable[449] = 169 + 138 - 232 + 148 << 1;
        constTable[450] = 208 + 35 - 183 + 189 + ((0x70 ^ 0x6f) << 3)
                - ((0x55 ^ 0x46) << (1 << (1 << 1)))
                + (23 + 113 - 69 + 60 << 1);
        constTable[451] = (0xc7 ^ 0xc0) << (3 << 1);
        constTable[452] = 356 + 396 - 349 + 46;
        constTable[453] = 158 + 119 - 185 + 133 << 1;
        constTable[454] = 8 + 0 - -15 + 208 + ((0xca ^ 0x93) << (1 << 1))
                - ((0xc0 ^ 0xa5) << (1 << 1)) + ((0x7c ^ 0x3f) << (1 << 1));
        constTable[455] = ((0x3d ^ 0x30) << 3 ^ (0x9b ^ 0x82)) << (1 << 1);
        constTable[456] = (120 + 129 - 211 + 99 << 1) + (155 + 4 - 113 + 133) - (215 + 137 - 158 + 31)
                + (199 + 138 - 282 + 170);
        constTable[457] = ((0x26 ^ 0x2b) << 3) + (133 + 108 - 192 + 92) - (1 + 23 - -108 + 21)
                + (42 + 96 - 46 + 43) << 1;
        constTable[458] = (10 + 17 - -43 + 103 << 1) + (172 + 57 - 163 + 111)
                - (128 + 107 - 232 + 140 << 1) + ((0x6c ^ 1) << 1);
        constTable[459] = (0x31 ^ 8) << 3;
        constTable[460] = ((0x56 ^ 0x4f) << 1) + ((0x4a ^ 0x67) << 3)
                - (13 + 97 - 51 + 78 << 1) + (50 + 225 - 32 + 78);
        constTable[461] = 101 + 93 - 142 + 177 << 1;
        constTable[462] = 356 + 65 - 233 + 271;
        constTable[463] = ((0x38 ^ 0x4b) << 1 ^ 120 + 99 - 126 + 56) << (1 << 1);
        constTable[464] = 378 + 299 - 225 + 9;
        constTable[465] = 168 + 26 - 152 + 189 << 1;
        constTable[466] = 389 + 398 - 632 + 308;
        constTable[467] = (0xd ^ 0x10) << (1 << (1 << 1));
        constTable[468] = ((0xd ^ 0xa) << 1) + (73 + 123 - 35 + 66) - -(0xff ^ 0x87)
                + ((0x42 ^ 0x4f) << 3);
        constTable[469] = ((0x55 ^ 0x36) << 1) + (0x18 ^ 0x47)
                - ((0x9d ^ 0x8c) << (1 << (1 << 1)))
                + ((0x79 ^ 0x4c) << (1 << 1)) << 1;
        constTable[470] = ((0x6c ^ 9) << (1 << 1))
                + ((0x2e ^ 0x63) << (1 << 1)) - (144 + 117 - 141 + 223)
                + ((0x4b ^ 0x7a) << 1);
        constTable[471] = (0xf5 ^ 0x80) << (1 << 1);
        constTable[472] = 83 + 109 - -58 + 13 + (46 + 9 - -61 + 17) - (212 + 275 - 226 + 122)
                + ((0x84 ^ 0xbd) << 3);
        constTable[473] = 124 + 119 - 131 + 123 << 1;
        constTable[474] = 272 + 440 - 500 + 259;
        constTable[475] = (0x47 ^ 0x20 ^ (0x37 ^ 0x20) << (1 << 1)) << 3;
        constTable[476] = 407 + 90 - 250 + 226;
        constTable[477] = 100 + 106 - 8 + 39 << 1;
        constTable[478] = 302 + 332 - 376 + 217;
        constTable[479] = (0xcf ^ 0xb8) << (1 << 1);
        constTable[480] = 0 + 50 - 20 + 385 + (86 + 13 - 8 + 58 << 1)
                - (143 + 134 - 268 + 136 << (1 << 1)) + ((0x7b ^ 0x50) << 3);
        constTable[481] = ((0x47 ^ 0x60) << (1 << 1)) + 3 - (0x12 ^ 0x6f)
                + (58 + 163 - 41 + 25) << 1;
        constTable[482] = 90 + 204 - 113 + 42 + (372 + 293 - 348 + 142) - (12 + 35 - -45 + 57 << 1)
                + (0x64 ^ 0x3b);
        constTable[483] = (0x67 ^ 0x2e ^ (0xb6 ^ 0x95) << 1) << (0xae ^ 0xc1 ^ (0x98 ^ 0xad) << 1);
        constTable[484] = 408 + 95 - 171 + 149;
        constTable[485] = ((1 ^ 0x1a) << 1) + (0x32 ^ 0x63) - ((0x4d ^ 0x76) << 1)
                + ((0x45 ^ 0x42) << (0xa5 ^ 0xa0)) << 1;
        // For the count, the shifted XOR is combined by ^ with the sum 45 + 99 - 23 + 66. The sum
        // is completed first because + and - bind tighter than both ^ and <<.
        constTable[486] = ((0x83 ^ 0xb4) << 1) + (410 + 13 - 96 + 142) - ((0xb ^ 0x2a) << 3)
                + ((0x31 ^ 0x24) << 3);
        constTable[487] = ((0x67 ^ 0x1e) << 1 ^ 119 + 0 - 7 + 27) << (1 << 1);
        constTable[488] = 454 + 235 - 499 + 295;
        constTable[489] = (0x78 ^ 0x21) + (38 + 127 - 86 + 100) - (0x64 ^ 0x55) + (3 << 3)
                << 1;
        constTable[490] = (113 + 63 - 140 + 97 << 1) + ((8 ^ 0x19) << (1 << 1))
                - (0x22 ^ 0x47) + (5 + 70 - -50 + 2 << 1);
        constTable[491] = (0x38 ^ 5) << 3;
        constTable[492] = ((0x2d ^ 0x24) << (0x4b ^ 0x4e)) + ((0xd4 ^ 0x8f) << (1 << 1))
                - ((0x3a ^ 0x17) << (1 << 1)) + (0x75 ^ 0x64);
        constTable[493] = 123 + 142 - 223 + 203 << 1;
        constTable[494] = 89 + 109 - -99 + 46 + (0x7c ^ 0x3b) - (125 + 6 - -85 + 13)
                + (55 + 24 - 47 + 121 << 1);
        constTable[495] = (95 + 45 - 99 + 86 ^ 1 << (1 << 1))
                << (1 << 1);
        constTable[496] = (128 + 28 - -24 + 11 << 1) + (23 + 25 - -51 + 40 << 1)
                - (42 + 71 - -16 + 140 << 1) + (274 + 38 - -41 + 18);
        constTable[497] = 61 + 108 - 104 + 78 + (0xd7 ^ 0x9c) - (7 + 84 - 15 + 103)
                + ((0x2c ^ 0x21) << (1 << (1 << 1))) << 1;
        constTable[498] = ((0x3b ^ 0x58) << 1) + (129 + 75 - 133 + 78 << 1) - (0xae ^ 0x81)
                + ((0x64 ^ 0x73) << 1);
        constTable[499] = (0x81 ^ 0xc0 ^ (0x94 ^ 0xbb) << 1)
                << (1 << (1 << 1));
        constTable[500] = 105 + 144 - 216 + 124 + ((0xc6 ^ 0x9b) << 1) - -(0x48 ^ 3) + (0xfb ^ 0xb4);
        constTable[501] = ((0x71 ^ 0x52) << (1 << 1)) + (58 + 88 - 88 + 81) - (0xba ^ 0x9b)
                + 3 << 1;
        constTable[502] = 455 + 48 - 345 + 341;
        constTable[503] = ((0x1d ^ 0x34) << 1 ^ (0x16 ^ 0x39)) << (1 << 1);
        constTable[504] = (0x67 ^ 0x2c) + (202 + 97 - 258 + 178 << 1)
                - ((0x70 ^ 0x35) << (1 << 1)) + ((0xad ^ 0x8c) << 3);
        constTable[505] = 69 + 27 - -85 + 70 << 1;
        constTable[506] = 98 + 365 - 461 + 433 + (159 + 134 - 287 + 209 << 1) - (705 + 66 - 496 + 524)
                + (71 + 29 - -302 + 35);
        constTable[507] = (0x33 ^ 0xc) << 3;
        constTable[508] = 238 + 296 - 193 + 164;
        constTable[509] = 56 + 50 - -28 + 119 << 1;
        constTable[510] = 496 + 12 - 45 + 44;
        constTable[511] = 95 + 14 - 47 + 65 << (1 << 1);
        constTable[512] = 446 + 96 - 533 + 500;
        constTable[513] = 14 + 100 - -49 + 92 << 1;
        constTable[514] = 139 + 364 - 229 + 237;
        constTable[515] = 1
                << (0x3c ^ 0x65 ^ (0x72 ^ 0x77) << (1 << (1 << 1)));
        constTable[516] = 25 + 27 - -342 + 119;
        constTable[517] = 102 + 76 - 32 + 21 + ((0xce ^ 0xc3) << (1 << (1 << 1)))
                - ((0x11 ^ 6) << (1 << (1 << 1))) + ((0x59 ^ 0x24) << 1)
                << 1;
        constTable[518] = 412 + 224 - 550 + 403 + ((0xd5 ^ 0xb6) << 1) - (18 + 58 - 74 + 285) + (0xec ^ 0x9f);
        constTable[519] = 112 + 96 - 137 + 58 << (1 << 1);
        constTable[520] = 41 + 253 - 101 + 132 + (0xc8 ^ 0x9b) - (0x53 ^ 0x18) + ((0x9b ^ 0x8c) << 3);
        constTable[521] = 200 + 245 - 380 + 194 << 1;
        constTable[522] = 47 + 364 - 334 + 442;
        constTable[523] = (0xd ^ 0x22 ^ (0x52 ^ 0x65) << 1) << 3;
        constTable[524] = 158 + 6 - 45 + 74 + (144 + 104 - 167 + 142) - ((0x9b ^ 0xa8) << 3)
                + (23 + 21 - -395 + 74);
        constTable[525] = 115 + 171 - 138 + 113 << 1;
        constTable[526] = 102 + 73 - -2 + 4 + ((0x68 ^ 0x73) << 1) - (0xc5 ^ 0x8e) + (18 + 65 - -177 + 103);
        constTable[527] = 89 + 29 - 84 + 97 << (1 << 1);
        constTable[528] = (10 + 122 - 131 + 168 << 1) + (65 + 136 - 133 + 95)
                - ((0x3d ^ 0x16) << (1 << 1)) + ((0x20 ^ 0x11) << (1 << 1));
        constTable[529] = 249 + 60 - 170 + 124 << 1;
        constTable[530] = (37 + 16 - 25 + 217 << 1) + (85 + 78 - 103 + 151 << 1)
                - ((0xf ^ 0x30) << 3) + (0x7a ^ 0xd);
        constTable[531] = (0x36 ^ 0x17) << (1 << (1 << 1));
        constTable[532] = 521 + 45 - 138 + 101;
        constTable[533] = 139 + 122 - 254 + 258 << 1;
        constTable[534] = 243 + 262 - 331 + 357;
        constTable[535] = 9 + 101 - 29 + 52 << (1 << 1);
        constTable[536] = 483 + 322 - 351 + 79;
        constTable[537] = 108 + 158 - 82 + 83 << 1;
        constTable[538] = (0xc6 ^ 0xb3) + (272 + 313 - 248 + 54) - (0x76 ^ 0x21) + ((0x4d ^ 0x74) << 1);
        constTable[539] = ((0x86 ^ 0x83) << (1 << 1) ^ (0x1d ^ 0x4a)) << 3;
        constTable[540] = (87 + 148 - 176 + 124 << 1) + (191 + 148 - 184 + 40 << 1)
                - (111 + 295 - 85 + 56) + ((0x7a ^ 0x35) << 1);
        constTable[541] = 165 + 95 - 233 + 148 + (0x1c ^ 0x2f) - (0x30 ^ 0x69)
                + ((0x86 ^ 0xa7) << (1 << 1)) << 1;
        constTable[542] = ((0x12 ^ 0x1d) << 1) + (0 + 135 - 131 + 145) - -(127 + 88 - 201 + 170)
                + ((0x57 ^ 0x5c) << (1 << (1 << 1)));
        constTable[543] = (0x29 ^ 0x2e) + (0xcc ^ 0xab) - (0x64 ^ 0x6f)
                + ((0x20 ^ 0x29) << (1 << 1)) << (1 << 1);
        constTable[544] = 338 + 29 - 215 + 229 + (71 + 24 - 3 + 77 << 1) - (55 + 300 - 154 + 184)
                + (75 + 34 - 59 + 157);
        constTable[545] = (3 << (3 << 1)) + (129 + 24 - 139 + 155)
                - ((0x59 ^ 0xe) << (1 << 1)) + (106 + 35 - 29 + 17 << 1)
                << 1;
        constTable[546] = 252 + 56 - 225 + 460;
        constTable[547] = (0xa3 ^ 0x8c ^ (0x39 ^ 0x26) << 1)
                << (0xf6 ^ 0x83 ^ (0xc ^ 0xb) << (1 << (1 << 1)));
        constTable[548] = 254 + 522 - 432 + 201;
        constTable[549] = 170 + 223 - 225 + 105 << 1;
        constTable[550] = ((0xb7 ^ 0x98) << 1) + (50 + 141 - 144 + 186) - (277 + 253 - 405 + 186)
                + (133 + 45 - -109 + 244);
        constTable[551] = ((0x11 ^ 0x1a) << (1 << 1))
                + ((0x9c ^ 0x91) << (1 << 1)) - ((8 ^ 0x19) << 1) + (0xe6 ^ 0xad)
                << (1 << 1);
        // Both sides mix sums and XORs: each four-term sum is finished first, then it is XORed
        // with a shifted group. The second parenthesized result is the count, used modulo 32.
        constTable[552] = 337 + 307 - 467 + 228 + (79 + 91 - 91 + 102 << 1) - (55 + 214 - -335 + 113)
                + (53 + 353 - 30 + 123);
        constTable[553] = 259 + 4 - 123 + 135 << 1;
        constTable[554] = 83 + 25 - 26 + 133 + ((0x54 ^ 0x6d) << (1 << 1)) - (195 + 288 - 208 + 40)
                + (211 + 389 - 216 + 39);
        constTable[555] = ((0x5c ^ 0x51) << 1 ^ (0xa ^ 0x55)) << 3;
        constTable[556] = (72 + 85 - 13 + 13 << 1) + (127 + 93 - 61 + 12)
                - ((0x7c ^ 0x33) << (1 << 1)) + (3 << (0x15 ^ 0x12));
        constTable[557] = ((0x75 ^ 0xc) << 1) + ((0x18 ^ 3) << (1 << 1))
                - (89 + 232 - 78 + 34) + ((0x2e ^ 0x1d) << (1 << 1)) << 1;
        constTable[558] = (3 << (0x74 ^ 0x73)) + ((0x42 ^ 0x5b) << 1)
                - ((0x4a ^ 0x7b) << 1) + (2 + 35 - -67 + 115);
        constTable[559] = 83 + 49 - 69 + 76 << (1 << 1);
        constTable[560] = 290 + 465 - 402 + 204;
        constTable[561] = 276 + 243 - 373 + 133 << 1;
        constTable[562] = 146 + 33 - 94 + 184 + (1 << (3 << 1))
                - ((0x2b ^ 0x1a) << (1 << 1)) + (95 + 184 - 217 + 149 << 1);
        constTable[563] = (1 << (1 << (1 << 1)) ^ (0x81 ^ 0xb2))
                << (1 << (1 << 1));
        constTable[564] = ((0x83 ^ 0x96) << (1 << 1)) + (206 + 81 - -177 + 71)
                - (120 + 109 - 61 + 415) + (94 + 174 - 227 + 484);
        constTable[565] = 39 + 26 - -28 + 68 + (3 << (3 << 1)) - (20 + 77 - -72 + 48)
                + (11 + 124 - 94 + 104) << 1;
        constTable[566] = 114 + 286 - 252 + 173 + (142 + 336 - 369 + 360)
                - ((0xa5 ^ 0xb8) << (1 << (1 << 1))) + (52 + 25 - 21 + 181);
        constTable[567] = (0x94 ^ 0xc3) + ((9 ^ 6) << 3) - (9 + 5 - -65 + 98) + (0x44 ^ 0x2b)
                << (1 << 1);
        constTable[568] = 148 + 450 - 50 + 17;
        constTable[569] = 78 + 252 - 280 + 233 << 1;
        constTable[570] = 42 + 11 - -14 + 102 + (281 + 152 - 277 + 279) - (0x21 ^ 0x74)
                + (3 << (1 << (1 << 1)));
        constTable[571] = (0xf1 ^ 0xb6) << 3;
        constTable[572] = 76 + 355 - -98 + 40;
        constTable[573] = 140 + 219 - 249 + 175 << 1;
        constTable[574] = (27 + 73 - -17 + 114 << 1) + (205 + 368 - 53 + 39) - (732 + 717 - 905 + 301)
                + (158 + 57 - 148 + 328);
        constTable[575] = (0xd4 ^ 0x9b) + (0xdc ^ 0xb1) - ((0xe3 ^ 0xc4) << 1) + (0x90 ^ 0xb1)
                << (1 << 1);
        constTable[576] = 95 + 266 - 319 + 531;
        constTable[577] = ((0x2e ^ 0x19) << (1 << 1)) + (0x7a ^ 0x25) - (18 + 139 - 155 + 221)
                + (32 + 87 - -53 + 23) << 1;
        constTable[578] = 364 + 476 - 666 + 401;
        constTable[579] = (0x52 ^ 0x5b) << (3 << 1);
        constTable[580] = 146 + 317 - 53 + 19 + (84 + 39 - 3 + 49 << 1) - (274 + 205 - 162 + 202)
                + (311 + 327 - 407 + 98);
        constTable[581] = 164 + 61 - 129 + 193 << 1;
        constTable[582] = 523 + 408 - 896 + 544;
        constTable[583] = (0xf6 ^ 0xa5) + ((0x10 ^ 0x2b) << 1) - (22 + 68 - -27 + 14) + (0xf4 ^ 0xbf)
                << (1 << 1);
        constTable[584] = ((0x19 ^ 0x6e) << 1) + (60 + 298 - 22 + 119) - ((0x39 ^ 0x10) << 3)
                + ((0x6a ^ 0x71) << 3);
        constTable[585] = ((0 ^ 0x19) << (1 << 1)) + (0xe1 ^ 0x86) - ((0xd9 ^ 0x96) << 1)
                + ((0x2c ^ 0x57) << 1) << 1;
        constTable[586] = ((0xbf ^ 0xa6) << 1) + ((0x63 ^ 0x7e) << (1 << 1))
                - -(19 + 96 - -102 + 73) + (72 + 117 - 187 + 125);
        constTable[587] = (0xc1 ^ 0x88) << 3;
        constTable[588] = 233 + 277 - 202 + 277;
        constTable[589] = ((0x20 ^ 0x31) << (1 << (1 << 1)))
                + ((0xab ^ 0x8e) << 1) - (50 + 124 - 78 + 61) + ((0x12 ^ 0x1f) << 3)
                << 1;
        constTable[590] = (188 + 182 - 244 + 67 << 1) + (436 + 18 - 38 + 33)
                - (118 + 112 - 195 + 124 << 1) + ((0x6f ^ 0x4c) << 1);
        constTable[591] = 56 + 20 - 16 + 87 << (1 << 1);
        constTable[592] = 339 + 343 - 493 + 250 + (435 + 367 - 612 + 267) - (10 + 512 - 430 + 511)
                + ((0xb6 ^ 0x93) << 3);
        constTable[593] = 50 + 147 - 87 + 185 << 1;
        constTable[594] = 83 + 104 - 67 + 11 + ((0x66 ^ 0x7f) << (1 << (1 << 1)))
                - (179 + 190 - 339 + 329) + (305 + 209 - 391 + 296);
        constTable[595] = (0x3d ^ 0x50 ^ (0xe ^ 7) << 3) << (1 << (1 << 1));
        constTable[596] = ((0xbc ^ 0xaf) << (1 << 1)) + (120 + 200 - 23 + 62) - (0x40 ^ 0x17)
                + (93 + 195 - 182 + 139);
        constTable[597] = 35 + 223 - 197 + 236 << 1;
        constTable[598] = 246 + 91 - -9 + 237 + (34 + 95 - 100 + 104 << 1)
                - ((0x74 ^ 0x41) << (1 << (1 << 1)))
                + (12 + 263 - 20 + 42 << 1);
        constTable[599] = 102 + 116 - 211 + 142 << (1 << 1);
        constTable[600] = 8 + 311 - -224 + 54;
        constTable[601] = (0x9a ^ 0xbb) + ((0x22 ^ 0x4b) << 1) - (0x12 ^ 0x19) + (0x64 ^ 0x27) << 1;
        constTable[602] = 581 + 207 - 200 + 11;
        constTable[603] = (0xf9 ^ 0xb2) << 3;
        constTable[604] = 488 + 394 - 568 + 287;
        constTable[605] = ((6 ^ 0x21) << (1 << 1)) + ((0xd5 ^ 0x96) << 1)
                - ((0x90 ^ 0x95) << 3) + (0xf ^ 0x3c) << 1;
        constTable[606] = ((0x38 ^ 0x31) << (3 << 1)) + (131 + 93 - 203 + 114)
                - (140 + 350 - 6 + 29) + (352 + 241 - 463 + 275);
        constTable[607] = 31 + 52 - -32 + 36 << (1 << 1);
        constTable[608] = 34 + 433 - -114 + 24;
        constTable[609] = ((0xa6 ^ 0xaf) << 1) + (110 + 152 - 253 + 172) - (105 + 145 - 151 + 62)
                + (50 + 254 - 79 + 40) << 1;
        constTable[610] = 605 + 266 - 479 + 215;
        constTable[611] = (0x39 ^ 0x2a) << (0x2d ^ 0x28);
        constTable[612] = 322 + 16 - -235 + 36;
        constTable[613] = 129 + 228 - 171 + 119 << 1;
        constTable[614] = 419 + 391 - 565 + 366;
        constTable[615] = 18 + 119 - 33 + 49 << (1 << 1);
        constTable[616] = (0x47 ^ 0x52) + (43 + 144 - 139 + 99 << 1) - (35 + 134 - 37 + 47)
                + (247 + 60 - -92 + 78);
        constTable[617] = ((0xbe ^ 0xad) << 3) + ((0x47 ^ 0x32) << 1)
                - ((0xb ^ 0x36) << 1) + (0x3a ^ 0x11) << 1;
        constTable[618] = 483 + 163 - 89 + 58;
        constTable[619] = (0x4e ^ 3) << 3;
        constTable[620] = 270 + 40 - 29 + 58 + (79 + 60 - 57 + 65 << (1 << 1))
                - (63 + 46 - 76 + 124 << 1) + (1 << (1 << 1));
        constTable[621] = 297 + 168 - 464 + 308 << 1;
        constTable[622] = ((9 ^ 0x5e) << (1 << 1)) + ((0xa8 ^ 0xb7) << 1)
                - ((0x5f ^ 0x6c) << 3) + (395 + 593 - 455 + 84);
        constTable[623] = ((0xa9 ^ 0x88) << 1) + (0x11 ^ 0x78) - (128 + 54 - 60 + 31) + (121 + 12 - 8 + 12)
                << (1 << 1);
        constTable[624] = 236 + 217 - 328 + 496;
        constTable[625] = 6 + 115 - 59 + 249 << 1;
        constTable[626] = 402 + 88 - -74 + 59;
        constTable[627] = ((0x64 ^ 0x4d) << (1 << 1) ^ 70 + 69 - 46 + 38)
                << (1 << (1 << 1));
        constTable[628] = 56 + 211 - 21 + 75 + (48 + 168 - 92 + 81) - ((0x6f ^ 0x70) << 3)
                + (142 + 25 - -179 + 1);
        constTable[629] = 245 + 20 - 83 + 131 << 1;
        constTable[630] = 471 + 466 - 434 + 124;
        constTable[631] = (0x12 ^ 0xf) + (0xb9 ^ 0xc4) - (0xd3 ^ 0x9e)
                + ((0xc0 ^ 0xc5) << (1 << (1 << 1))) << (1 << 1);
        constTable[632] = ((0xbe ^ 0xa7) << 1) + (176 + 329 - 380 + 302) - ((0x6b ^ 0x78) << 1)
                + ((0x4f ^ 0x10) << 1);
        constTable[633] = (0xc7 ^ 0xac) + (145 + 101 - 85 + 4) - ((0xf0 ^ 0xb3) << 1) + (79 + 43 - 28 + 83)
                << 1;
        constTable[634] = (0x6d ^ 0x40) + ((0xf6 ^ 0xc1) << (1 << 1)) - -(27 + 232 - 62 + 45)
                + ((0x5e ^ 0x41) << (1 << 1));
        constTable[635] = (0x27 ^ 0x68) << 3;
        constTable[636] = ((0x8d ^ 0x86) << 1) + ((0x45 ^ 0x3c) << 1)
                - ((0xbf ^ 0xb4) << (1 << (1 << 1))) + (357 + 421 - 585 + 352);
        constTable[637] = 131 + 55 - -30 + 57 + (103 + 25 - 42 + 85) - ((0xe3 ^ 0xba) << (1 << 1))
                + (25 + 119 - 60 + 145) << 1;
        constTable[638] = 416 + 322 - 267 + 164;
        constTable[639] = 136 + 96 - 210 + 137 << (1 << 1);
        constTable[640] = 441 + 413 - 538 + 321;
        constTable[641] = (1 << (3 << 1))
                + ((0xc ^ 0x29) << (1 << 1)) - (1 << (0x4d ^ 0x4a))
                + (28 + 162 - -32 + 13) << 1;
        constTable[642] = 220 + 516 - 131 + 34;
        constTable[643] = (1 << (0x4c ^ 0x49) ^ (0x1a ^ 0x3f))
                << ((0x25 ^ 0xa) << (1 << 1) ^ 45 + 99 - 23 + 66);
        constTable[644] = 593 + 303 - 402 + 147;
        constTable[645] = 22 + 219 - 181 + 261 << 1;
        constTable[646] = 241 + 288 - 524 + 638;
        constTable[647] = (0x1e ^ 0x59) + (0x8d ^ 0xb4) - ((0x30 ^ 5) << 1) + (126 + 3 - 3 + 13)
                << (1 << 1);
        constTable[648] = 27 + 203 - -88 + 327;
        constTable[649] = 171 + 158 - 306 + 300 << 1;
        constTable[650] = ((0x33 ^ 0x20) << 1) + ((0x1c ^ 0x77) << 1) - (0x47 ^ 0x66)
                + ((0xe0 ^ 0x8b) << (1 << 1));
        constTable[651] = (0x15 ^ 0x44) << 3;
        constTable[652] = 182 + 52 - -36 + 183 + (76 + 32 - -83 + 22 << 1)
                - (91 + 42 - 49 + 103 << 1)
                + ((0xb4 ^ 0xbd) << (1 << (1 << 1)));
        constTable[653] = (0x60 ^ 0x73) + (18 + 158 - 0 + 51) - (51 + 141 - 80 + 35) + ((0x4f ^ 0x3e) << 1)
                << 1;
        constTable[654] = 280 + 70 - 43 + 344;
        constTable[655] = 68 + 122 - 96 + 69 << (1 << 1);
        constTable[656] = 222 + 239 - 457 + 367 + ((0xd9 ^ 0xb8) << (1 << 1))
                - (11 + 118 - 91 + 93 << (1 << 1)) + (122 + 108 - 36 + 15 << 1);
        constTable[657] = 20 + 144 - 59 + 222 << 1;
        constTable[658] = ((0x1e ^ 0x5f) << (1 << 1)) + (144 + 79 - 167 + 99 << 1)
                - (186 + 152 - 141 + 112) + (26 + 94 - 92 + 169 << 1);
        constTable[659] = (47 + 104 - 124 + 104 ^ (0xe3 ^ 0xb6) << 1)
                << (1 << (1 << 1));
        constTable[660] = ((0x36 ^ 0x19) << 1) + ((0x30 ^ 0x61) << (1 << 1))
                - -(0x87 ^ 0xa8) + (3 << (3 << 1));
        constTable[661] = 247 + 173 - 103 + 12 << 1;
        constTable[662] = 127 + 572 - 286 + 246;
        constTable[663] = 159 + 71 - 97 + 32 << (1 << 1);
        constTable[664] = 332 + 78 - -181 + 70;
        constTable[665] = 102 + 193 - 180 + 216 << 1;
        constTable[666] = 108 + 653 - 425 + 327;
        constTable[667] = ((0x66 ^ 0x63) << (1 << 1) ^ (0xe0 ^ 0xa7)) << 3;
        constTable[668] = (0x53 ^ 0x28) + (24 + 153 - -30 + 230) - (154 + 80 - 64 + 29)
                + ((0x7c ^ 0x6f) << (1 << (1 << 1)));
        constTable[669] = 179 + 136 - 193 + 211 << 1;
        constTable[670] = 351 + 614 - 444 + 146;
        constTable[671] = 12 + 50 - -74 + 31 << (1 << 1);
        constTable[672] = 33 + 24 - -28 + 70 + (311 + 6 - 250 + 478)
                - (74 + 138 - 197 + 132 << (1 << 1)) + (433 + 360 - 600 + 364);
        constTable[673] = 183 + 69 - -35 + 48 << 1;
        constTable[674] = 508 + 230 - 732 + 665;
        constTable[675] = (0x3c ^ 0x29) << (4 ^ 1);
        constTable[676] = ((0xa5 ^ 0x96) << (1 << 1)) + ((0x85 ^ 0x8e) << (0x45 ^ 0x40))
                - (54 + 112 - 117 + 180) + (91 + 63 - 132 + 151 << 1);
        constTable[677] = 286 + 22 - 153 + 182 << 1;
        constTable[678] = 539 + 258 - 187 + 65;
        constTable[679] = ((0xe9 ^ 0xa4) << 1) + (0x50 ^ 0x63)
                - (3 << (3 << 1))
                + ((0x53 ^ 0x74) << (1 << 1)) << (1 << 1);
        constTable[680] = 169 + 661 - 434 + 281;
        constTable[681] = (0x22 ^ 0x1f) + (0x2c ^ 7) - -(165 + 216 - 237 + 73) + ((0xa ^ 3) << 1)
                << 1;
        constTable[682] = 179 + 401 - 536 + 635;
        constTable[683] = ((0xa8 ^ 0x8b) << 1 ^ (0xbe ^ 0xad)) << 3;
        constTable[684] = 282 + 341 - 84 + 142;
        constTable[685] = (3 << 3) + (20 + 141 - 3 + 7) - (0xe8 ^ 0x91) + (242 + 28 - 260 + 263)
                << 1;
        constTable[686] = 42 + 100 - 80 + 99 + (144 + 43 - 76 + 34 << 1) - -(127 + 101 - 205 + 152)
                + (0xbf ^ 0x86);
        constTable[687] = (0x2a ^ 5) + (0x65 ^ 0x28) - ((0xa0 ^ 0xb5) << (1 << 1))
                + (97 + 109 - 179 + 104) << (1 << 1);
        constTable[688] = 302 + 246 - 284 + 139 + (219 + 185 - 345 + 162) - (88 + 6 - -55 + 34)
                + ((0x55 ^ 0x68) << (1 << 1));
        constTable[689] = ((0xaa ^ 0xbf) << (1 << 1))
                + ((0x3d ^ 0xa) << (1 << 1)) - -(0x3a ^ 0x3e) + (0xb6 ^ 0x95) << 1;
        constTable[690] = 593 + 64 - 131 + 161;
        constTable[691] = ((0x49 ^ 0x62) << (1 << 1) ^ 20 + 103 - 104 + 116)
                << (1 << (1 << 1));
        constTable[692] = 113 + 52 - 43 + 567;
        constTable[693] = (0x2e ^ 0x7d) + (0x91 ^ 0xa6) - ((0xa8 ^ 0x8d) << 1) + (23 + 194 - -19 + 45)
                << 1;
        constTable[694] = 314 + 289 - -25 + 63;
        constTable[695] = ((0xa7 ^ 0x9e) << 1) + (0x22 ^ 0xb) - (101 + 96 - 137 + 83) + (51 + 134 - 163 + 139)
                << (1 << 1);
        constTable[696] = 468 + 585 - 599 + 239;
        constTable[697] = 330 + 180 - 229 + 66 << 1;
        constTable[698] = 404 + 297 - 182 + 176;
        constTable[699] = (0x3e ^ 0x1d ^ (0x5d ^ 0x40) << (1 << 1)) << 3;
        constTable[700] = 599 + 339 - 664 + 423;
        constTable[701] = 132 + 107 - 81 + 191 << 1;
        constTable[702] = (197 + 192 - 376 + 214 << 1) + ((0x2d ^ 0xe) << (1 << 1))
                - (26 + 36 - -195 + 78) + ((0xf3 ^ 0xc4) << 3);
        constTable[703] = 99 + 96 - 84 + 64 << (1 << 1);
        constTable[704] = 543 + 76 - 286 + 368;
        constTable[705] = ((0x1c ^ 0x23) << (1 << 1)) + ((0x5e ^ 0x1f) << 1)
                - (0x4d ^ 0x36) + ((0x7f ^ 0x68) << (1 << 1)) << 1;
        constTable[706] = 333 + 636 - 643 + 377;
        constTable[707] = (0x33 ^ 0x38) << (3 << 1);
        constTable[708] = 541 + 60 - 241 + 345;
        constTable[709] = ((0xe3 ^ 0xb0) << (1 << 1)) + (73 + 75 - 64 + 71)
                - (129 + 35 - 72 + 51 << 1) + ((0xbd ^ 0xae) << 3) << 1;
        constTable[710] = 346 + 172 - 251 + 300 + (237 + 39 - 216 + 301) - (188 + 204 - 204 + 59)
                + ((0x85 ^ 0x88) << 1);
        constTable[711] = 152 + 176 - 255 + 104 << (1 << 1);
        constTable[712] = 308 + 288 - 474 + 587;
        constTable[713] = ((0x1c ^ 0x1b) << (0x41 ^ 0x44)) + ((0xca ^ 0xb9) << 1) - (0x31 ^ 0x56)
                + (1 << (1 << 1)) << 1;
        constTable[714] = 372 + 495 - 372 + 216;
        constTable[715] = (176 + 181 - 154 + 22 ^ (0xe ^ 0x19) << 3) << 3;
        constTable[716] = ((0x9f ^ 0x9a) << (1 << (1 << 1)))
                + (36 + 21 - -112 + 0 << (1 << 1))
                - (2 + 132 - 30 + 45 << (1 << 1)) + (515 + 177 - 636 + 497);
        constTable[717] = ((0x1d ^ 0x10) << (1 << 1)) + ((0x91 ^ 0xc0) << 1)
                - (71 + 197 - 115 + 58) + (159 + 140 - 183 + 61 << 1) << 1;
        constTable[718] = 82 + 286 - 222 + 569;
        constTable[719] = 119 + 36 - 137 + 111 + (0x1f ^ 0x10) - ((0x59 ^ 0x56) << 3) + (65 + 20 - 9 + 79)
                << (1 << 1);
        constTable[720] = (276 + 153 - 288 + 160 << 1) + (92 + 177 - 251 + 287 << 1)
                - (127 + 102 - 45 + 43 << (1 << 1)) + (214 + 59 - -112 + 28);
        constTable[721] = 42 + 240 - -20 + 57 << 1;
        constTable[722] = 397 + 166 - 366 + 522;
        constTable[723] = (0x68 ^ 0x1f ^ (0x42 ^ 0x6f) << 1)
                << (1 << (1 << 1));
        constTable[724] = (0x64 ^ 0x33) + (233 + 329 - 448 + 235 << 1) - ((0x3d ^ 0x38) << (0x9a ^ 0x9f))
                + (3 << (0x36 ^ 0x33));
        constTable[725] = (94 + 29 - 61 + 103 << 1) + ((0x1d ^ 0x2a) & ~(0x93 ^ 0xa4)) - -(0x1c ^ 0x15)
                + ((0x68 ^ 0x63) << 1) << 1;
        constTable[726] = (269 + 272 - 514 + 270 << 1) + (206 + 182 - 312 + 151 << 1)
                - ((0x2e ^ 0x25) << (3 << 1)) + (376 + 53 - 141 + 91);
        constTable[727] = 72 + 79 - 46 + 76 << (1 << 1);
        constTable[728] = 692 + 677 - 1125 + 481;
        constTable[729] = (1 << (1 << 3)) + (251 + 1 - 178 + 261)
                - (39 + 153 - 173 + 160 << 1) + ((0x61 ^ 0x20) << 1) << 1;
        constTable[730] = ((0x22 ^ 0x61) << (1 << 1)) + (262 + 283 - 463 + 231)
                - (83 + 32 - 43 + 91) + (153 + 302 - 194 + 48);
        constTable[731] = (0x7b ^ 0x20) << 3;
        constTable[732] = 324 + 310 - 287 + 254 + (290 + 242 - 398 + 347)
                - (8 + 169 - 108 + 116 << (1 << 1)) + (112 + 246 - 126 + 155);
        constTable[733] = 288 + 171 - 362 + 268 << 1;
        constTable[734] = (162 + 137 - 131 + 167 << 1) + (165 + 392 - 434 + 448) - (467 + 222 - 468 + 296)
                + (0x82 ^ 0x85);
        constTable[735] = 158 + 70 - 176 + 131 << (1 << 1);
        constTable[736] = ((0xa ^ 0x2b) << 3) + (97 + 165 - 47 + 46 << 1)
                - ((0x11 ^ 0x24) << 1) + (0x1c ^ 0x29);
        constTable[737] = 213 + 82 - 97 + 169 << 1;
        constTable[738] = 222 + 214 - 257 + 144 + ((0x5f ^ 0x2c) << 1) - ((0x81 ^ 0xa8) << 1)
                + ((0xb2 ^ 0x93) << 3);
        constTable[739] = (150 + 99 - 184 + 92 ^ (4 ^ 0x41) << 1)
                << (183 + 145 - 318 + 189 ^ (0xa0 ^ 0xc1) << 1);
        constTable[740] = 308 + 149 - 403 + 541 + (184 + 544 - 708 + 569)
                - (230 + 200 - 187 + 32 << (1 << 1)) + (232 + 588 - 658 + 491);
        constTable[741] = (0x21 ^ 0x48) + (3 << (0x11 ^ 0x14)) - ((0xb6 ^ 0xbf) << 1)
                + ((0xc7 ^ 0x9a) << 1) << 1;
        constTable[742] = 247 + 736 - 497 + 253;
        constTable[743] = 35 + 99 - 119 + 170 << (1 << 1);
        constTable[744] = 240 + 75 - 30 + 22 + ((0xa1 ^ 0x9a) << 3) - (17 + 438 - 131 + 221)
                + (488 + 395 - 818 + 442);
        constTable[745] = 95 + 215 - 299 + 360 << 1;
        // The count is itself shifted left by 1, so it is always even. Masking to the low five
        // bits keeps an even count even, so the single bit in the result always sits at an even
        // position.
        constTable[746] = (73 + 111 - 123 + 84 << 1) + (0x48 ^ 0x2f) - ((0x64 ^ 0x4b) << 1)
                + ((0x29 ^ 0x46) << (1 << 1));
        constTable[747] = (0x4a ^ 0x17) << 3;
        constTable[748] = 681 + 61 - 114 + 117;
        constTable[749] = 135 + 103 - 141 + 276 << 1;
        constTable[750] = 548 + 622 - 910 + 487;
        constTable[751] = ((0x25 ^ 0x68) << 1) + (107 + 57 - 102 + 69) - (158 + 82 - 189 + 162) + (0x1b ^ 0x68)
                << (1 << 1);
        constTable[752] = 43 + 15 - -356 + 335;
        constTable[753] = 303 + 334 - 310 + 48 << 1;
        constTable[754] = 224 + 321 - 45 + 49 + (0x81 ^ 0x94) - (29 + 266 - -52 + 102)
                + (1 + 282 - 116 + 148 << 1);
        constTable[755] = ((0x8f ^ 0x92) << 3 ^ 106 + 153 - 228 + 168)
                << (1 << (1 << 1));
        constTable[756] = 569 + 67 - 627 + 744;
        constTable[757] = (0xf2 ^ 0x91) + ((0x20 ^ 0x31) << (1 << (1 << 1)))
                - (0xf ^ 0x4c) + (6 ^ 0x4f) << 1;
        constTable[758] = 662 + 389 - 543 + 247;
        constTable[759] = 27 + 117 - 72 + 117 << (1 << 1);
        constTable[760] = (0x1a ^ 0x69) + (286 + 141 - 353 + 243) - (119 + 39 - 142 + 143)
                + ((0x6a ^ 0x13) << (1 << 1));
        constTable[761] = 48 + 266 - 241 + 306 << 1;
        constTable[762] = 405 + 89 - -38 + 227;
        // All the arithmetic is 32-bit int. If any intermediate sum went past 2147483647 it would
        // wrap to a negative value without error, since Java does not trap integer overflow. The
        // subtracted parenthesized sum is worked out before it is removed from the running total.
        constTable[763] = ((0xdf ^ 0xc0) << 1 ^ (0x51 ^ 0x30)) << 3;
        constTable[764] = 359 + 118 - 200 + 170 + ((0x72 ^ 0x7f) << (1 << 1)) - (187 + 1 - 27 + 36)
                + (331 + 201 - 483 + 410);
        constTable[765] = 109 + 32 - -20 + 220 << 1;
        constTable[766] = (164 + 55 - 27 + 21 << 1) + ((0x1f ^ 0x18) << 3)
                - (73 + 257 - 107 + 158) + (112 + 175 - 212 + 256 << 1);
        constTable[767] = 151 + 69 - 66 + 37 << (1 << 1);
        constTable[768] = 17 + 755 - 376 + 369;
        constTable[769] = ((0x87 ^ 0xb8) << 1) + (2 + 155 - 125 + 141) - (3 << (0x4c ^ 0x49))
                + ((0x21 ^ 0xc) << (1 << 1)) << 1;
        constTable[770] = (0 + 127 - 112 + 232 << 1) + (110 + 317 - 333 + 371) - (366 + 724 - 310 + 41)
                + (145 + 371 - -40 + 73);
        constTable[771] = 3 << (1 << 3);
        constTable[772] = 648 + 225 - 817 + 713;
        constTable[773] = ((0x73 ^ 0x78) << (0x7d ^ 0x78)) + (215 + 318 - 443 + 231)
                - (83 + 116 - 142 + 82 << (1 << 1))
                + ((0x5e ^ 0x1d) << (1 << 1)) << 1;
        constTable[774] = (78 + 180 - 205 + 226 << 1) + (0x5b ^ 0x4e)
                - ((0x3a ^ 0x65) << (1 << 1))
                + (70 + 53 - 23 + 43 << (1 << 1));
        constTable[775] = 103 + 128 - 203 + 105 + (0xb1 ^ 0xc2) - ((0x51 ^ 0xa) << 1) + (1 + 87 - 2 + 41)
                << (1 << 1);
        constTable[776] = ((0xea ^ 0xc5) << 3) + (326 + 438 - 281 + 76) - (729 + 269 - 516 + 249)
                + (44 + 34 - -316 + 175);
        constTable[777] = 284 + 295 - 414 + 222 << 1;
        constTable[778] = ((0x62 ^ 0x7d) << (1 << (1 << 1))) + (410 + 413 - 259 + 137)
                - (84 + 66 - 58 + 693) + (83 + 7 - -53 + 220);
        constTable[779] = ((0x9f ^ 0xaa) << (1 << 1) ^ 14 + 6 - -145 + 16) << 3;
        constTable[780] = (52 + 240 - 286 + 249 << 1) + (0x6e ^ 0xd) - (366 + 411 - 751 + 437)
                + (156 + 204 - 68 + 339);
        constTable[781] = 372 + 247 - 514 + 284 << 1;
        constTable[782] = 513 + 740 - 961 + 487;
        constTable[783] = 8 + 53 - -1 + 133 << (1 << 1);
        constTable[784] = 140 + 375 - -111 + 155;
        constTable[785] = ((0x70 ^ 0x7f) << 3) + (0xe1 ^ 0xc4) - (95 + 33 - 97 + 110) + (82 + 85 - -170 + 38)
                << 1;
        constTable[786] = 197 + 528 - 161 + 219;
        constTable[787] = (0xbf ^ 0x8e) << (1 << (1 << 1));
        constTable[788] = 764 + 765 - 999 + 255;
        constTable[789] = 29 + 28 - -9 + 89 + ((0xab ^ 0xa4) << 3)
                - ((0x21 ^ 0x18) << (1 << 1)) + (59 + 4 - -79 + 31 << 1)
                << 1;
        constTable[790] = 67 + 234 - -69 + 417;
        constTable[791] = 176 + 166 - 296 + 151 << (1 << 1);
        constTable[792] = 669 + 687 - 1234 + 667;
        constTable[793] = (0x4a ^ 0x39) + ((0x16 ^ 0x5b) << 1) - -(0x14 ^ 0x35) + (0xf1 ^ 0xac) << 1;
        constTable[794] = 302 + 447 - 158 + 200;
        constTable[795] = ((0x19 ^ 0x2a) << (1 << 1) ^ 62 + 60 - 21 + 74) << 3;
        constTable[796] = 473 + 559 - 296 + 57;
        constTable[797] = 79 + 100 - 42 + 12 + (187 + 157 - 262 + 207) - (219 + 247 - 295 + 214)
                + ((0x4f ^ 0x64) << 3) << 1;
        constTable[798] = (56 + 97 - 54 + 84 << (1 << 1)) + (343 + 210 - 472 + 272)
                - ((0x65 ^ 0x2a) << (1 << 1)) + ((0x5f ^ 0x52) << 1);
        constTable[799] = (0x4b ^ 0x62) + ((0x89 ^ 0xa2) << (1 << 1))
                - ((0x27 ^ 0x3a) << (1 << 1)) + ((0x45 ^ 0x76) << 1)
                << (1 << 1);
        constTable[800] = ((0x4e ^ 0x37) << (1 << 1)) + (0xd ^ 0x28) - (322 + 427 - 501 + 231)
                + (67 + 691 - 117 + 114);
        constTable[801] = (0x7f ^ 0x2a) + (132 + 186 - 97 + 42) - (0xbe ^ 0xa3)
                + ((0xb5 ^ 0xb0) << (1 << (1 << 1))) << 1;
        constTable[802] = 58 + 449 - -18 + 274;
        // The four terms, including (0x92 ^ 0x97) shifted by an XOR count, are summed first. The
        // trailing << (1 << 1) then multiplies the whole total by four.
        constTable[803] = (0x63 ^ 0x6e ^ (0x4b ^ 0x4e) << (1 << 1))
                << ((0x3c ^ 0x31) << 1 ^ (0x30 ^ 0x2f));
        constTable[804] = (0x2d ^ 0x42) + ((0x98 ^ 0x9f) << 3) - -(314 + 253 - 344 + 141)
                + (87 + 134 - 181 + 95 << 1);
        constTable[805] = 49 + 36 - 27 + 343 << 1;
        constTable[806] = 548 + 663 - 992 + 584;
        constTable[807] = 63 + 150 - 21 + 9 << (1 << 1);
        constTable[808] = 466 + 280 - 248 + 41 + (87 + 64 - 119 + 149) - (5 + 1 - -118 + 7 << 1)
                + (273 + 253 - 512 + 333);
        constTable[809] = 56 + 61 - 115 + 145 + ((0x6b ^ 0x5a) << 3) - ((0xca ^ 0xab) << 1)
                + ((0x29 ^ 0x34) << 1) << 1;
        constTable[810] = 13 + 647 - -146 + 1;
        constTable[811] = ((0x72 ^ 0x7b) << (1 << 1) ^ (0x73 ^ 0x32)) << 3;
        constTable[812] = ((0x7d ^ 0x3c) << 1) + (28 + 142 - 12 + 1) - -(18 + 74 - 9 + 51)
                + (156 + 15 - 89 + 111 << 1);
        constTable[813] = 173 + 29 - 91 + 294 << 1;
        constTable[814] = ((0xe5 ^ 0xb2) << 1) + (389 + 367 - 239 + 128) - (246 + 442 - 624 + 547)
                + (243 + 191 - 315 + 484);
        constTable[815] = 40 + 50 - -100 + 13 << (1 << 1);
        constTable[816] = 663 + 599 - 1111 + 662;
        constTable[817] = ((0x7a ^ 0x5f) << 1)
                + ((0x9e ^ 0x91) << (1 << (1 << 1))) - -(0x56 ^ 0x5c) + (0x7f ^ 0x2c)
                << 1;
        constTable[818] = 312 + 230 - 396 + 669;
        constTable[819] = (0x47 ^ 0x6c ^ 3 << 3)
                << (1 << (1 << 1));
        constTable[820] = 339 + 402 - 561 + 637;
        constTable[821] = 386 + 37 - 343 + 329 << 1;
        constTable[822] = (0x6f ^ 0x1c) + ((0xe3 ^ 0xa2) << (1 << 1))
                - ((0x83 ^ 0x86) << (1 << 1))
                + ((0x3e ^ 0x23) << (1 << (1 << 1)));
        constTable[823] = (0x1c ^ 0x5f) + ((0x37 ^ 0x1c) << (1 << 1)) - ((0x32 ^ 7) << 1)
                + ((0x3a ^ 0x33) << 3) << (1 << 1);
        constTable[824] = 78 + 500 - -144 + 99;
        constTable[825] = 48 + 285 - -57 + 21 << 1;
        constTable[826] = (40 + 33 - 41 + 349 << 1) + (83 + 53 - 15 + 14 << (1 << 1))
                - ((0x59 ^ 0x60) << (1 << (1 << 1))) + (321 + 135 - 345 + 322);
        constTable[827] = (1 << (1 << 1) ^ (0x3e ^ 0x5d)) << 3;
        constTable[828] = 167 + 692 - 275 + 241;
        constTable[829] = 89 + 342 - 271 + 221 + (0x52 ^ 0x29) - (1 << (1 << 3))
                + (59 + 104 - 76 + 78) << 1;
        constTable[830] = (50 + 102 - 119 + 134 << 1) + (44 + 180 - -135 + 2) - (83 + 142 - 53 + 187)
                + (395 + 416 - 530 + 210);
        constTable[831] = 24 + 49 - 27 + 161 << (1 << 1);
        constTable[832] = 777 + 560 - 1212 + 704;
        constTable[833] = 176 + 401 - 342 + 180 << 1;
        constTable[834] = 301 + 334 - 382 + 578;
        constTable[835] = (1 << (1 << 1) ^ (0x15 ^ 0x1c))
                << (3 << 1);
        constTable[836] = 454 + 798 - 1231 + 812;
        constTable[837] = (0x41 ^ 0x7a) + ((0x58 ^ 0x2d) << 1) - (0x7b ^ 0x66) + (59 + 57 - 20 + 57)
                << 1;
        constTable[838] = 193 + 226 - 386 + 364 + (12 + 160 - -60 + 121)
                - ((0x61 ^ 0x6a) << (1 << (1 << 1))) + (97 + 257 - 273 + 180);
        constTable[839] = 10 + 56 - 26 + 169 << (1 << 1);
        constTable[840] = 299 + 158 - 242 + 130 + (93 + 328 - -276 + 122) - (119 + 208 - -42 + 110 << 1)
                + (528 + 290 - 733 + 546);
        constTable[841] = ((2 ^ 0x3d) << (1 << 1)) + (179 + 45 - 111 + 120)
                - (113 + 72 - 69 + 21 << 1)
                + ((0x73 ^ 0x7e) << (1 << (1 << 1))) << 1;
        constTable[842] = 364 + 555 - 887 + 807;
        constTable[843] = (0x39 ^ 0x50) << 3;
        constTable[844] = 366 + 307 - 205 + 373;
        constTable[845] = 167 + 161 - 251 + 344 << 1;
        constTable[846] = ((0x84 ^ 0x95) << 1) + (198 + 104 - 221 + 224) - -(0xfa ^ 0xa9)
                + (109 + 72 - -15 + 225);
        constTable[847] = 192 + 176 - 357 + 200 << (1 << 1);
        constTable[848] = 635 + 521 - 698 + 387;
        constTable[849] = 417 + 157 - 274 + 123 << 1;
        constTable[850] = 327 + 264 - 449 + 705;
        constTable[851] = (5 ^ 0x30) << (1 << (1 << 1));
        constTable[852] = 803 + 381 - 1036 + 701;
        constTable[853] = 37 + 12 - -142 + 130 + (157 + 140 - 148 + 30 << 1)
                - (123 + 165 - 216 + 165 << 1) + ((0x84 ^ 0xb3) << (1 << 1))
                << 1;
        constTable[854] = 417 + 651 - 501 + 284;
        // The count is 66 + 82 - 102 + 119 XORed with (0x2d ^ 0x28) << (0x97 ^ 0x92). The sum and
        // that inner shift are both finished before the XOR.
        constTable[855] = 61 + 75 - 41 + 64 + (0xc9 ^ 0x98) - (0xe2 ^ 0xbf) + ((0x36 ^ 0x17) << 1)
                << (1 << 1);
        // The leading 1 is the first term of the sum, and the - -(0x31 ^ 0xb) adds that XOR. The
        // final << 1 doubles the total rather than the last term alone.
        constTable[856] = ((0x18 ^ 5) << 3) + (62 + 169 - 153 + 121 << (1 << 1))
                - (29 + 231 - 198 + 203 << 1) + (169 + 166 - 210 + 230);
        constTable[857] = 297 + 3 - 9 + 78 + (0xeb ^ 0xac) - ((0x4e ^ 0xb) << 1) + (0x79 ^ 4) << 1;
        constTable[858] = 328 + 227 - -272 + 28;
        constTable[859] = (0xa8 ^ 0xc3) << 3;
        constTable[860] = 448 + 778 - 732 + 363;
        // The + 1 just before << 3 is still part of the sum being shifted, because + binds tighter
        // than <<. So the total, including that 1, is multiplied by 8.
        constTable[861] = 256 + 266 - 147 + 54 << 1;
        constTable[862] = 800 + 537 - 1182 + 704;
        constTable[863] = 85 + 71 - 23 + 82 << (1 << 1);
        constTable[864] = 17 + 211 - -344 + 55 + (322 + 207 - 124 + 30) - (373 + 257 - 153 + 26)
                + (41 + 22 - 6 + 94 << 1);
        constTable[865] = ((0x28 ^ 0x2d) << (0xa8 ^ 0xad)) + ((0x7e ^ 0x4b) << 3) - (64 + 178 - 216 + 197)
                + ((0xa9 ^ 0x8a) << 1) << 1;
        constTable[866] = (123 + 213 - 95 + 134 << 1) + (68 + 75 - -243 + 41 << 1)
                - (746 + 555 - 964 + 552) + ((0x94 ^ 0xb1) << (1 << 1));
        constTable[867] = (0x88 ^ 0x93) << (0x47 ^ 0x42);
        constTable[868] = (164 + 190 - 109 + 66 << 1) + (155 + 112 - 81 + 25 << (1 << 1))
                - (284 + 198 - -12 + 37 << 1) + (0 + 57 - -249 + 155);
        constTable[869] = ((0xba ^ 0x8b) << (1 << 1))
                + ((0x61 ^ 0) << (1 << 1)) - (52 + 112 - 123 + 118 << 1)
                + (83 + 61 - 48 + 71) << 1;
        constTable[870] = 128 + 330 - 34 + 137 + (105 + 203 - 171 + 68) - (121 + 135 - 224 + 221 << 1)
                + (439 + 271 - 432 + 329);
        constTable[871] = (0x2e ^ 0x63) + ((0x97 ^ 0xac) << 1) - ((0x39 ^ 0x20) << 1)
                + ((0x97 ^ 0x9e) << 3) << (1 << 1);
        constTable[872] = 666 + 723 - 680 + 160;
        constTable[873] = ((0xc9 ^ 0x8c) << (1 << 1)) + (0xd5 ^ 0xa6) - (239 + 112 - 181 + 139)
                + (174 + 14 - 101 + 266) << 1;
        constTable[874] = 666 + 125 - 238 + 318;
        // This is the last store: index 1218 is the final slot of the 1219-element array allocated
        // above. Adding an entry means raising the allocation size as well; otherwise the store
        // throws ArrayIndexOutOfBoundsException at run time, since the compiler does not check
        // constant indices against array length.
        constTable[875] = ((0xfd ^ 0x90) << 1 ^ 182 + 145 - 252 + 108) << 3;
        constTable[876] = 279 + 49 - 34 + 471 + (158 + 190 - 265 + 656)
                - (40 + 170 - 199 + 230 << (1 << 1)) + (162 + 111 - -45 + 15);
        constTable[877] = 314 + 8 - 132 + 247 << 1;
        constTable[878] = 134 + 813 - 931 + 859;
        constTable[879] = 78 + 110 - 14 + 45 << (1 << 1);
        constTable[880] = ((0x56 ^ 0x11) << 3) + (291 + 102 - 178 + 290) - (808 + 908 - 1226 + 465)
                + (721 + 354 - 811 + 495);
        constTable[881] = 45 + 58 - -46 + 290 << 1;
        constTable[882] = 147 + 265 - 149 + 10 + ((0xf3 ^ 0x8a) << 1) - -(15 + 102 - -4 + 60)
                + (57 + 27 - -25 + 74);
        constTable[883] = ((0x68 ^ 0x6d) << (1 << (1 << 1)) ^ (0x1b ^ 0x7c))
                << (1 << (1 << 1));
        constTable[884] = 90 + 220 - -173 + 398;
        constTable[885] = 237 + 153 - 374 + 425 << 1;
        constTable[886] = 48 + 79 - -333 + 423;
        constTable[887] = 61 + 30 - -45 + 53 + ((0x74 ^ 0x41) << 1) - (1 << (0xe ^ 9))
                + ((0xb7 ^ 0xac) << 1) << (1 << 1);
        constTable[888] = 137 + 318 - -93 + 337;
        constTable[889] = ((0x50 ^ 0x5b) << (1 << 1))
                + ((0xb ^ 0x18) << (1 << 1)) - -(0x3d ^ 0x44) + ((0x3e ^ 0x5b) << 1)
                << 1;
        constTable[890] = 177 + 809 - 229 + 130;
        constTable[891] = (0xc0 ^ 0xaf) << 3;
        constTable[892] = 18 + 688 - 2 + 185;
        constTable[893] = 240 + 132 - 201 + 210 + ((0x51 ^ 0x54) << 1) - (75 + 156 - 161 + 191)
                + (167 + 307 - 326 + 167) << 1;
        constTable[894] = (3 << (1 << (1 << 1)))
                + (7 + 81 - 18 + 57 << 1) - -(45 + 50 - -122 + 215) + (94 + 44 - 65 + 84);
        constTable[895] = 45 + 133 - 94 + 83 + ((0x49 ^ 0x42) << 3) - ((0xa6 ^ 0x9d) << 1)
                + ((6 ^ 0x2d) << 1) << (1 << 1);
        constTable[896] = 604 + 397 - 440 + 332;
        constTable[897] = 351 + 124 - 442 + 414 << 1;
        constTable[898] = 515 + 845 - 628 + 163;
        constTable[899] = ((0x2e ^ 0x21) << 3 ^ 31 + 42 - 61 + 115)
                << (53 + 68 - 74 + 80 ^ (0x89 ^ 0x86) << 3);
        constTable[900] = 561 + 502 - 522 + 356;
        constTable[901] = 12 + 191 - 81 + 327 << 1;
        constTable[902] = 102 + 57 - -149 + 41 + (212 + 54 - 70 + 61) - (0x3b ^ 0xc)
                + ((0xdd ^ 0x8a) << (1 << 1));
        constTable[903] = 8 + 209 - 94 + 102 << (1 << 1);
        constTable[904] = 61 + 257 - 51 + 2 + (0xfb ^ 0xa8) - -(0x34 ^ 5)
                + ((0x28 ^ 0x55) << (1 << 1));
        constTable[905] = 6 + 156 - 94 + 109 + (3 << 1) - -(0 + 198 - 133 + 150) + (0x98 ^ 0xad)
                << 1;
        constTable[906] = 69 + 186 - -558 + 90;
        constTable[907] = (0x24 ^ 0x55) << 3;
        constTable[908] = 617 + 874 - 679 + 93;
        constTable[909] = 24 + 303 - 218 + 264 + (263 + 212 - 410 + 382) - (275 + 245 - 362 + 149 << 1)
                + (41 + 8 - 31 + 229) << 1;
        constTable[910] = 897 + 306 - 941 + 645;
        constTable[911] = (0xf6 ^ 0xbf) + ((0x4c ^ 0x2f) << 1) - (0xf9 ^ 0x9c) + (0xa3 ^ 0x9a)
                << (1 << 1);
        constTable[912] = 869 + 459 - 635 + 216;
        constTable[913] = (43 + 99 - 119 + 106 << 1) + (0x73 ^ 0x46) - (113 + 132 - 228 + 116 << 1)
                + (149 + 129 - 269 + 196 << 1) << 1;
        constTable[914] = 717 + 891 - 1348 + 651;
        constTable[915] = (0xa0 ^ 0x99) << (1 << (1 << 1));
        constTable[916] = 792 + 85 - 207 + 243;
        constTable[917] = 22 + 216 - -77 + 142 << 1;
        constTable[918] = 712 + 820 - 1121 + 504;
        constTable[919] = 77 + 125 - 147 + 174 << (1 << 1);
        constTable[920] = 254 + 147 - 285 + 305 + (200 + 68 - 144 + 89 << 1) - (374 + 519 - 890 + 792)
                + (119 + 120 - -230 + 396);
        constTable[921] = 47 + 383 - 1 + 30 << 1;
        constTable[922] = (389 + 110 - 158 + 52 << 1) + ((0x6a ^ 0x51) << (1 << 1))
                - (242 + 301 - 174 + 214) + ((0xc9 ^ 0xc6) << (0xbc ^ 0xb9));
        constTable[923] = (0xfe ^ 0x8d) << 3;
        constTable[924] = ((0x41 ^ 0x76) << 3) + (66 + 402 - 94 + 481) - (397 + 417 - 245 + 146)
                + (129 + 73 - 112 + 251);
        constTable[925] = 87 + 35 - 99 + 172 + (151 + 161 - 159 + 38) - ((0xce ^ 0x89) << 1)
                + (85 + 70 - -36 + 26) << 1;
        constTable[926] = 792 + 115 - 584 + 600;
        constTable[927] = 53 + 196 - 55 + 37 << (1 << 1);
        constTable[928] = 782 + 759 - 1524 + 908;
        constTable[929] = 309 + 141 - 444 + 457 << 1;
        constTable[930] = ((0xe2 ^ 0xa1) << (1 << 1)) + (112 + 122 - 161 + 152) - -(4 ^ 0x26)
                + ((0x1e ^ 7) << (1 << (1 << 1)));
        constTable[931] = (0xb ^ 0x16) << (0x9e ^ 0x9b);
        constTable[932] = ((0x71 ^ 0x3e) << (1 << 1)) + ((0x5e ^ 0x49) << 3)
                - -(141 + 58 - 104 + 117) + (10 + 140 - 57 + 124);
        constTable[933] = 440 + 362 - 743 + 406 << 1;
        constTable[934] = 821 + 252 - 729 + 587;
        constTable[935] = 81 + 47 - 61 + 166 << (1 << 1);
        constTable[936] = 581 + 607 - 748 + 493;
        constTable[937] = 24 + 54 - -21 + 78 + (111 + 141 - 87 + 174) - ((0xc4 ^ 0x83) << 1) + (0x78 ^ 0x25)
                << 1;
        constTable[938] = 38 + 6 - -37 + 46 + (90 + 96 - 109 + 128) - -(4 ^ 0x72) + (147 + 397 - 371 + 312);
        constTable[939] = (0x7d ^ 0x60 ^ (0x19 ^ 0x14) << 3) << 3;
        constTable[940] = 775 + 833 - 767 + 96;
        constTable[941] = (3 << 1) + ((0x99 ^ 0xae) << (1 << 1))
                - -1 + ((0x10 ^ 0x69) << 1) << 1;
        constTable[942] = ((0x46 ^ 0x7b) << (1 << 1)) + (349 + 164 - -31 + 197)
                - ((0x8a ^ 0xbf) << (1 << (1 << 1)))
                + (4 + 4 - -5 + 388 << 1);
        constTable[943] = ((0x78 ^ 0xb) << 1) + ((0xac ^ 0x87) << 1) - (265 + 305 - 385 + 122)
                + ((0x7a ^ 0xb) << 1) << (1 << 1);
        constTable[944] = (0x35 ^ 0x52) + (305 + 429 - 243 + 254) - (280 + 218 - 285 + 72 << 1)
                + (145 + 343 - 333 + 508);
        constTable[945] = 76 + 127 - 127 + 85 + (205 + 273 - 155 + 0) - (190 + 165 - 174 + 24 << 1)
                + (68 + 323 - 79 + 85) << 1;
        constTable[946] = 608 + 122 - 417 + 630;
        constTable[947] = ((0xb9 ^ 0xbc) << 1 ^ (0x27 ^ 0x16))
                << (1 << (1 << 1));
        constTable[948] = (273 + 290 - 277 + 127 << 1)
                + (143 + 172 - 282 + 140 << (1 << 1)) - (229 + 180 - 162 + 310 << 1)
                + (527 + 505 - 501 + 10);
        constTable[949] = (24 + 27 - -126 + 26 << 1) + (78 + 151 - 138 + 82 << 1)
                - (27 + 19 - -96 + 47 << 1) + (0xe1 ^ 0x82) << 1;
        constTable[950] = ((0xb6 ^ 0xad) << 3) + (1 << (0x27 ^ 0x22)) - -(403 + 553 - 854 + 496)
                + (0xeb ^ 0x8e);
        constTable[951] = ((0xdc ^ 0xc1) << (1 << 1)) + ((0x23 ^ 0x66) << 1)
                - (150 + 35 - -28 + 18) + ((0xc ^ 0x67) << 1) << (1 << 1);
        constTable[952] = 87 + 376 - -137 + 349;
        constTable[953] = 346 + 216 - 120 + 33 << 1;
        constTable[954] = 6 + 479 - -41 + 425;
        constTable[955] = (1 << (0xa4 ^ 0xa1) ^ (0xf8 ^ 0xaf)) << 3;
        constTable[956] = 59 + 159 - -498 + 237;
        constTable[957] = 109 + 6 - -87 + 33 + ((0x70 ^ 0x65) << (1 << 1))
                - ((0xab ^ 0x96) << (1 << 1)) + (28 + 165 - 178 + 186 << 1)
                << 1;
        constTable[958] = 324 + 578 - 20 + 73;
        constTable[959] = (1 << (1 << 1))
                + (3 << (1 << (1 << 1))) - (1 << (0xb4 ^ 0xb1))
                + (201 + 215 - 219 + 22) << (1 << 1);
        constTable[960] = 345 + 226 - 279 + 277 + (656 + 200 - 459 + 450) - (245 + 527 - 290 + 373)
                + ((0xfd ^ 0x9e) << (1 << 1));
        constTable[961] = 122 + 55 - 170 + 148 + (0x3a ^ 9) - ((0x1c ^ 3) << 1) + (302 + 123 - 103 + 13)
                << 1;
        constTable[962] = 21 + 74 - -346 + 518;
        constTable[963] = (7 ^ 8) << (3 << 1);
        constTable[964] = 157 + 388 - 108 + 62 + (70 + 373 - 381 + 409) - (54 + 25 - -101 + 47 << 1)
                + (152 + 292 - 169 + 170);
        constTable[965] = (0xda ^ 0xb3) + (398 + 172 - 426 + 269) - (85 + 23 - 58 + 151)
                + ((0x87 ^ 0xae) << (1 << 1)) << 1;
        constTable[966] = 821 + 262 - 472 + 352;
        constTable[967] = ((0x37 ^ 0x10) << 1) + (181 + 156 - 120 + 4) - ((0x7f ^ 0x30) << 1)
                + ((0xc ^ 0x15) << (1 << 1)) << (1 << 1);
        constTable[968] = ((0xd3 ^ 0x84) << (1 << 1)) + (207 + 711 - 347 + 210)
                - (125 + 62 - 77 + 21 << 3) + (214 + 37 - 54 + 24 << (1 << 1));
        constTable[969] = 423 + 137 - 245 + 168 << 1;
        constTable[970] = 137 + 750 - 611 + 691;
        constTable[971] = (3 << (1 << (1 << 1)) ^ (0x73 ^ 0x3a))
                << 3;
        constTable[972] = 149 + 140 - 119 + 209 + (353 + 374 - 654 + 414) - (98 + 223 - 223 + 221)
                + (12 + 15 - -119 + 65 << 1);
        constTable[973] = 215 + 438 - 350 + 182 << 1;
        constTable[974] = 584 + 139 - 93 + 341;
        constTable[975] = ((0x46 ^ 0x19) << 1) + (0x79 ^ 0x7e)
                - ((0x75 ^ 0x78) << (1 << 1)) + ((0x59 ^ 0x68) << 1)
                << (1 << 1);
        constTable[976] = 595 + 225 - 388 + 197 + (474 + 151 - 519 + 389) - (639 + 809 - 1255 + 726)
                + (3 << (1 << 3));
        constTable[977] = 407 + 54 - 405 + 431 << 1;
        constTable[978] = 241 + 879 - 150 + 5;
        constTable[979] = (0x6c ^ 0x51) << (1 << (1 << 1));
        constTable[980] = 76 + 161 - -238 + 216 + (186 + 307 - 445 + 271) - (192 + 276 - 77 + 124)
                + (229 + 96 - 139 + 55 << 1);
        constTable[981] = ((0x70 ^ 0x47) << 1) + (3 << (0xf ^ 0xa)) - -(0xcc ^ 0xa1)
                + ((0x90 ^ 0xc7) << 1) << 1;
        constTable[982] = 84 + 290 - -223 + 382;
        constTable[983] = 54 + 103 - 133 + 143 + (0xf6 ^ 0xa7) - (0xc0 ^ 0xb1) + ((0x5e ^ 0x69) << 1)
                << (1 << 1);
        constTable[984] = 111 + 914 - 1023 + 979;
        constTable[985] = 456 + 241 - 346 + 140 << 1;
        constTable[986] = ((0x77 ^ 0x22) << 1) + (65 + 166 - 170 + 160 << (1 << 1))
                - ((0x88 ^ 0xa1) << 1) + (0x11 ^ 0x1a);
        constTable[987] = (0xe2 ^ 0x99) << 3;
        constTable[988] = 809 + 735 - 1021 + 462;
        constTable[989] = 482 + 142 - 149 + 18 << 1;
        constTable[990] = 394 + 578 - 912 + 679 + (238 + 56 - 86 + 133 << 1)
                - (91 + 58 - 47 + 117 << (1 << 1)) + (16 + 142 - 16 + 79 << 1);
        constTable[991] = 230 + 30 - 47 + 34 << (1 << 1);
        constTable[992] = (0xfd ^ 0x8c) + (172 + 104 - -210 + 167) - (145 + 42 - 160 + 186)
                + ((0x1a ^ 0x77) << (1 << 1));
        constTable[993] = 130 + 37 - 161 + 489 << 1;
        constTable[994] = 257 + 520 - 263 + 477;
        constTable[995] = ((0x54 ^ 0x39) << 1 ^ 179 + 189 - 331 + 160)
                << (0x1e ^ 0x2d ^ (0x11 ^ 0xa) << 1);
        constTable[996] = 601 + 260 - 470 + 386 + (372 + 177 - 78 + 18 << 1) - (912 + 2 - 734 + 1469)
                + (756 + 462 - 668 + 337);
        constTable[997] = 262 + 81 - 157 + 201 + ((0xa9 ^ 0xb6) << (1 << (1 << 1)))
                - (24 + 147 - 98 + 362 << 1) + ((0x23 ^ 0x5a) << (1 << 1))
                << 1;
        constTable[998] = 889 + 284 - 1100 + 922;
        constTable[999] = 99 + 166 - 225 + 209 << (1 << 1);
        constTable[1000] = 167 + 89 - 227 + 446 + ((6 ^ 0x77) << 1) - -(0xe ^ 0)
                + (78 + 24 - 88 + 127 << 1);
        constTable[1001] = ((0xc4 ^ 0x9d) << (1 << 1)) + (24 + 149 - 111 + 141)
                - (139 + 173 - 298 + 185) + (28 + 7 - 8 + 112) << 1;
        constTable[1002] = 415 + 657 - 434 + 361;
        constTable[1003] = (63 + 146 - 154 + 130 ^ (0x53 ^ 0x62) << (1 << 1)) << 3;
        constTable[1004] = 491 + 40 - -304 + 166;
        constTable[1005] = 65 + 259 - 0 + 177 << 1;
        constTable[1006] = 56 + 351 - 282 + 428 + (364 + 141 - 407 + 325 << 1) - (507 + 805 - 1028 + 699)
                + (187 + 256 - -141 + 3);
        constTable[1007] = 107 + 120 - 61 + 85 << (1 << 1);
        constTable[1008] = (350 + 145 - 150 + 38 << 1) + (393 + 158 - 146 + 172)
                - (339 + 427 - 616 + 303 << 1) + ((0x42 ^ 5) << 3);
        constTable[1009] = 431 + 356 - 627 + 343 << 1;
        constTable[1010] = 591 + 546 - 234 + 104;
        constTable[1011] = (0x79 ^ 0x46) << (1 << (1 << 1));
        constTable[1012] = 102 + 123 - 158 + 436 + (223 + 166 - 271 + 385 << 1) - (516 + 427 - 299 + 55)
                + (173 + 1 - 68 + 93);
        constTable[1013] = 197 + 362 - 77 + 23 << 1;
        constTable[1014] = 236 + 107 - 260 + 274 + ((0x14 ^ 0x2d) << (1 << 1)) - -(0xde ^ 0xc5)
                + (260 + 269 - 379 + 249);
        constTable[1015] = 191 + 140 - 234 + 156 << (1 << 1);
        constTable[1016] = 362 + 351 - 49 + 223 + ((0x41 ^ 0x72) << (1 << 1))
                - (106 + 28 - 5 + 58 << (1 << 1)) + (165 + 113 - 60 + 117 << 1);
        constTable[1017] = 191 + 162 - 65 + 111 + (94 + 75 - 56 + 140 << 1) - (7 + 386 - 335 + 431)
                + (0x3c ^ 0x67) << 1;
        constTable[1018] = 12 + 124 - 101 + 324 + (27 + 294 - 179 + 207 << 1)
                - (14 + 173 - -124 + 172 << 1) + (11 + 32 - -183 + 5 << (1 << 1));
        constTable[1019] = 104 + 77 - 178 + 124 << 3;
        constTable[1020] = 834 + 216 - 555 + 522;
        constTable[1021] = 418 + 402 - 561 + 250 << 1;
        constTable[1022] = (17 + 64 - 23 + 121 << (1 << 1)) + (93 + 76 - 99 + 61 << 1)
                - (187 + 153 - 291 + 238) + ((0xa5 ^ 0x8c) << 3);
        constTable[1023] = 157 + 253 - 276 + 121 << (1 << 1);
        constTable[1024] = ((0x84 ^ 0x99) << 1) + (64 + 194 - 50 + 43 << 1) - -(157 + 27 - 8 + 55)
                + ((0x5c ^ 0x2f) << 1);
        constTable[1025] = 317 + 80 - 180 + 294 << 1;
        constTable[1026] = ((0xda ^ 0xa9) << (1 << 1)) + (57 + 114 - -66 + 106)
                - ((0x88 ^ 0x93) << 3) + ((0xd9 ^ 0xb4) << (1 << 1));
        constTable[1027] = 1
                << ((1 << (3 << 1) ^ (0xf8 ^ 0xbd)) << 1);
        constTable[1028] = ((0x29 ^ 6) << 1) + (0x34 ^ 0x21) - -(231 + 352 - 446 + 320)
                + (146 + 232 - 321 + 396);
        constTable[1029] = (0x47 ^ 2) + (26 + 99 - -31 + 57 << 1) - (264 + 2 - 113 + 118)
                + (221 + 29 - 186 + 225) << 1;
        constTable[1030] = 345 + 236 - 420 + 866;
        constTable[1031] = 232 + 221 - 348 + 152 << (1 << 1);
        constTable[1032] = 1001 + 363 - 425 + 90;
        constTable[1033] = 92 + 154 - 146 + 415 << 1;
        constTable[1034] = 793 + 315 - 860 + 783;
        constTable[1035] = ((0x87 ^ 0xbe) << 1) + (0xb7 ^ 0xac) - ((0x38 ^ 0x27) << 1)
                + ((0x32 ^ 0x2b) << 1) << 3;
        constTable[1036] = (1 << (3 << 1)) + (163 + 112 - 220 + 140)
                - -(204 + 79 - 66 + 86) + (411 + 111 - 96 + 45);
        constTable[1037] = (0x5f ^ 0x24) + ((0x1b ^ 6) << 3) - ((0x43 ^ 0x60) << 1)
                + ((0x72 ^ 0x6f) << 3) << 1;
        constTable[1038] = 274 + 313 - 584 + 494 + ((0x1d ^ 0x14) << 3) - ((0x30 ^ 0x27) << 3)
                + (249 + 235 - 416 + 257 << 1);
        constTable[1039] = 141 + 7 - 120 + 231 << (1 << 1);
        constTable[1040] = 533 + 579 - 895 + 820;
        constTable[1041] = 372 + 273 - 375 + 249 << 1;
        constTable[1042] = 768 + 134 - -105 + 32;
        constTable[1043] = (0x1b ^ 0x5a) << (1 << (1 << 1));
        constTable[1044] = 410 + 847 - 805 + 589;
        constTable[1045] = 105 + 277 - 125 + 154 + ((0x7c ^ 0x65) << (1 << (1 << 1)))
                - (661 + 365 - 552 + 273) + (180 + 393 - 258 + 142) << 1;
        constTable[1046] = 248 + 63 - 90 + 42 + (0xe4 ^ 0x91) - (194 + 142 - 213 + 108)
                + (320 + 253 - 503 + 377 << 1);
        constTable[1047] = 250 + 205 - 445 + 251 << (1 << 1);
        constTable[1048] = 314 + 147 - -8 + 552 + (186 + 314 - 272 + 161) - (165 + 163 - 246 + 473 << 1)
                + (361 + 527 - 575 + 432);
        constTable[1049] = 170 + 168 - 40 + 225 << 1;
        constTable[1050] = 526 + 369 - 738 + 564 + ((0x4e ^ 0x37) << 3) - (1434 + 1201 - 1579 + 485)
                + (163 + 869 - 472 + 339);
        constTable[1051] = 101 + 130 - 223 + 123 << 3;
        constTable[1052] = ((0xb6 ^ 0x8b) << (1 << 1)) + (0x72 ^ 0x33) - -(174 + 480 - 294 + 265)
                + (0xd5 ^ 0xa6);
        constTable[1053] = 315 + 161 - 141 + 190 << 1;
        constTable[1054] = 232 + 531 - 96 + 384;
        constTable[1055] = ((0xc ^ 0x41) << 1) + ((3 ^ 0xe) << (1 << 1)) - (0x45 ^ 0x3e)
                + ((0x15 ^ 0x38) << (1 << 1)) << (1 << 1);
        constTable[1056] = 11 + 562 - -221 + 43 + (3 << (1 << 1))
                - ((0xaa ^ 0xa5) << 3) + ((0x64 ^ 0x35) << (1 << 1));
        constTable[1057] = ((0x3d ^ 0x70) << (1 << 1)) + (73 + 232 - 71 + 21 << 1)
                - ((0x32 ^ 0x61) << (1 << 1)) + (0xb0 ^ 0x99) << 1;
        constTable[1058] = 605 + 558 - 506 + 398;
        constTable[1059] = (0x3d ^ 0x1c) << (0x79 ^ 0x7c);
        constTable[1060] = 217 + 297 - -482 + 61;
        constTable[1061] = 23 + 218 - 41 + 29 + ((6 ^ 0x67) << 1) - (142 + 211 - 140 + 96)
                + (9 + 25 - -298 + 83) << 1;
        constTable[1062] = 198 + 369 - 499 + 991;
        constTable[1063] = 51 + 243 - 286 + 257 << (1 << 1);
        constTable[1064] = 330 + 129 - 55 + 657;
        constTable[1065] = 131 + 238 - 43 + 51 + (91 + 338 - 269 + 363) - (640 + 289 - 376 + 108)
                + ((0x1f ^ 0x56) << (1 << 1)) << 1;
        constTable[1066] = 190 + 156 - -367 + 350;
        constTable[1067] = 14 + 69 - 21 + 71 << 3;
        constTable[1068] = 788 + 201 - 602 + 678;
        constTable[1069] = 385 + 486 - 568 + 230 << 1;
        constTable[1070] = (1 << (3 << 1)) + (0x2d ^ 0x46) - (0x63 ^ 0x24)
                + (402 + 465 - 727 + 827);
        constTable[1071] = 214 + 161 - 244 + 136 << (1 << 1);
        constTable[1072] = (28 + 254 - 154 + 137 << 1) + (0x61 ^ 0x52) - (158 + 40 - 163 + 136 << 1)
                + (89 + 206 - -101 + 19 << 1);
        constTable[1073] = 391 + 236 - 387 + 227 + (0x40 ^ 0x39) - (211 + 294 - 246 + 38)
                + ((0xa5 ^ 0x98) << (1 << 1)) << 1;
        constTable[1074] = 640 + 746 - 733 + 418;
        constTable[1075] = (0xdf ^ 0x9c) << (1 << (1 << 1));
        constTable[1076] = 565 + 966 - 692 + 234;
        constTable[1077] = 281 + 210 - 42 + 88 << 1;
        constTable[1078] = (0x1a ^ 0x13) + (86 + 3 - -217 + 5) - -(0x3a ^ 0x54) + (396 + 382 - 348 + 215);
        constTable[1079] = (0x1c ^ 0x6b) + ((0xec ^ 0xbf) << 1) - (0xe7 ^ 0x9a) + (0xf ^ 0x62)
                << (1 << 1);
        constTable[1080] = ((0x3e ^ 0xb) << (1 << (1 << 1))) + (628 + 365 - 761 + 397)
                - (1138 + 1300 - 1858 + 817) + (767 + 358 - 740 + 612);
        constTable[1081] = 387 + 292 - 629 + 453 + (0x14 ^ 0x5f) - (0x10 ^ 0x71) + ((0x9d ^ 0x80) << 1)
                << 1;
        constTable[1082] = 260 + 907 - 101 + 13;
        constTable[1083] = (0xf ^ 0x1a) + ((0x38 ^ 0x3f) << (1 << 1)) - -(0x4f ^ 0x1e)
                + (0x62 ^ 0x67) << 3;
        constTable[1084] = 936 + 383 - 292 + 54;
        constTable[1085] = 337 + 305 - 579 + 478 << 1;
        constTable[1086] = 39 + 444 - -43 + 543 + ((0x4e ^ 0x69) << (1 << 1))
                - (784 + 163 - 345 + 219) + (32 + 167 - -329 + 151);
        constTable[1087] = (0x36 ^ 0x2d) + ((0x4b ^ 0x4c) << 1) - -(0x34 ^ 0x76)
                + ((0xa5 ^ 0x8c) << (1 << 1)) << (1 << 1);
        constTable[1088] = 360 + 33 - 83 + 167 + (79 + 15 - 56 + 91 << (1 << 1))
                - (196 + 344 - 429 + 790) + (243 + 951 - 1135 + 934);
        constTable[1089] = 150 + 33 - 19 + 259 + (0x76 ^ 0x1d) - ((0x5a ^ 0x47) << (1 << 1))
                + (119 + 101 - 122 + 31) << 1;
        constTable[1090] = 232 + 516 - 455 + 794;
        constTable[1091] = (0x35 ^ 0x24) << (3 << 1);
        constTable[1092] = 211 + 93 - -442 + 343;
        constTable[1093] = (89 + 91 - 140 + 215 << 1) + (181 + 110 - 191 + 227) - (262 + 56 - 37 + 222)
                + (31 + 188 - 149 + 141) << 1;
        constTable[1094] = 720 + 114 - 37 + 294;
        constTable[1095] = ((0x57 ^ 0x66) << 1) + (15 + 117 - 64 + 149) - (72 + 102 - 53 + 6) + (0x51 ^ 4)
                << (1 << 1);
        constTable[1096] = 732 + 999 - 1658 + 1020;
        constTable[1097] = 310 + 96 - 42 + 183 << 1;
        constTable[1098] = 455 + 958 - 908 + 590;
        constTable[1099] = (0xe4 ^ 0xc3) + ((0x68 ^ 0x29) << 1) - (122 + 58 - 142 + 107) + (0x7d ^ 0xc)
                << 3;
        constTable[1100] = 45 + 146 - 24 + 134 + (192 + 635 - 770 + 712) - (83 + 136 - 169 + 323)
                + ((0x11 ^ 8) << (1 << (1 << 1)));
        constTable[1101] = 542 + 303 - 677 + 381 << 1;
        constTable[1102] = 257 + 232 - -490 + 120;
        constTable[1103] = 158 + 119 - 106 + 4 + ((0x26 ^ 0x35) << (1 << 1))
                - ((0xb7 ^ 0xb8) << 1) + ((0x1f ^ 4) << 1) << (1 << 1);
        constTable[1104] = ((0x8b ^ 0xb6) << (1 << (1 << 1)))
                + ((0xbf ^ 0xb4) << (3 << 1)) - (202 + 834 - 1032 + 1187)
                + (77 + 152 - 214 + 138 << (1 << 1));
        constTable[1105] = 271 + 503 - 481 + 258 << 1;
        constTable[1106] = 794 + 105 - 857 + 1061;
        constTable[1107] = (0x3b ^ 0x76 ^ 1 << 3)
                << (1 << (1 << 1));
        constTable[1108] = 301 + 479 - 288 + 613;
        constTable[1109] = 225 + 148 - 115 + 251 + ((0x98 ^ 0xbf) << 1) - ((0x85 ^ 0x90) << 3)
                + ((0xea ^ 0xa9) << 1) << 1;
        constTable[1110] = 14 + 245 - -86 + 536 + (799 + 531 - 982 + 519) - (17 + 728 - -396 + 208)
                + (15 + 41 - 47 + 168 << (1 << 1));
        constTable[1111] = ((0x92 ^ 0x97) << (0x11 ^ 0x14)) + ((0xb8 ^ 0x85) << 1) - (0x90 ^ 0x81)
                + (3 << (1 << 1)) << (1 << 1);
        constTable[1112] = 632 + 101 - 252 + 628;
        constTable[1113] = (215 + 142 - 267 + 141 << 1) + (167 + 148 - 94 + 238)
                - (264 + 222 - 258 + 89 << 1) + ((0x65 ^ 0x26) << (1 << 1))
                << 1;
        constTable[1114] = 436 + 901 - 662 + 436;
        constTable[1115] = (1 << 1)
                + (3 << (1 << (1 << 1))) - 3
                + ((0xd2 ^ 0xc5) << (1 << 1)) << 3;
        constTable[1116] = 837 + 232 - 795 + 839;
        constTable[1117] = 371 + 139 - 311 + 358 << 1;
        constTable[1118] = (10 + 26 - -43 + 106 << 1) + ((0x21 ^ 0x72) << 3) - (0xa0 ^ 0xbb)
                + ((0x9b ^ 0x80) << (1 << 1));
        constTable[1119] = 99 + 0 - 14 + 194 << (1 << 1);
        constTable[1120] = 240 + 183 - 202 + 48 + (90 + 29 - -15 + 19 << 1) - (0x70 ^ 0x15)
                + (161 + 116 - -11 + 355);
        constTable[1121] = 90 + 498 - 53 + 24 << 1;
        constTable[1122] = (0x36 ^ 0x6f) + ((0x6f ^ 0x6a) << (1 << (1 << 1)))
                - -(76 + 147 - 117 + 225) + (105 + 481 - 575 + 608);
        constTable[1123] = (0x6f ^ 0x38 ^ (0x5a ^ 0x47) << (1 << 1))
                << ((0xbb ^ 0x84) << 1 ^ (0xe8 ^ 0x93));
        constTable[1124] = 255 + 596 - 46 + 316;
        constTable[1125] = 183 + 36 - -206 + 136 << 1;
        constTable[1126] = 594 + 429 - 285 + 385;
        constTable[1127] = ((0x85 ^ 0x82) << (1 << (1 << 1)))
                + ((0x2a ^ 0x79) << 1) - (115 + 125 - 82 + 27)
                + ((0x11 ^ 0x3e) << (1 << 1)) << (1 << 1);
        constTable[1128] = (258 + 285 - 302 + 146 << 1) + (478 + 490 - 460 + 51 << 1)
                - (94 + 250 - -301 + 78 << 1) + (414 + 61 - -30 + 174);
        constTable[1129] = 12 + 374 - -62 + 115 << 1;
        constTable[1130] = 403 + 67 - -216 + 441;
        constTable[1131] = 95 + 109 - 198 + 135 << 3;
        constTable[1132] = ((0x97 ^ 0x9a) << (1 << (1 << 1)))
                + ((0x8c ^ 0x85) << 3) - -(149 + 51 - 106 + 158) + (372 + 514 - 445 + 156);
        constTable[1133] = ((0xba ^ 0x87) << 3) + (189 + 89 - 68 + 69 << 1)
                - ((0xb4 ^ 0xa3) << (0x4c ^ 0x49)) + (147 + 61 - 7 + 54) << 1;
        constTable[1134] = 586 + 140 - 57 + 462;
        constTable[1135] = 122 + 245 - 110 + 26 << (1 << 1);
        constTable[1136] = 657 + 773 - 1038 + 639 + ((0x61 ^ 0x7e) << 3)
                - (115 + 106 - -97 + 1 << (1 << 1)) + (127 + 546 - 499 + 391 << 1);
        constTable[1137] = 463 + 528 - 677 + 253 << 1;
        constTable[1138] = 124 + 48 - 139 + 112 + (181 + 113 - 293 + 190 << (1 << 1))
                - -(0xaa ^ 0xc3) + (0xbd ^ 0xc4);
        constTable[1139] = (0xe6 ^ 0xa1) << (1 << (1 << 1));
        constTable[1140] = 71 + 450 - 227 + 289 + (49 + 81 - 52 + 129) - ((0xf8 ^ 0xb3) << 3)
                + (838 + 909 - 1564 + 764);
        constTable[1141] = ((0x5d ^ 0x12) << 1) + (57 + 10 - 43 + 135) - (3 << 1)
                + (79 + 85 - 38 + 3 << 1) << 1;
        constTable[1142] = 80 + 84 - -117 + 38 + (95 + 71 - 145 + 116 << 3)
                - (137 + 312 - 347 + 587 << 1) + (226 + 361 - 429 + 393 << 1);
        constTable[1143] = 96 + 253 - 179 + 115 << (1 << 1);
        constTable[1144] = 125 + 138 - -619 + 259;
        constTable[1145] = 133 + 108 - -33 + 297 << 1;
        constTable[1146] = 296 + 174 - -246 + 427;
        constTable[1147] = (0xf5 ^ 0x84) + (0xc6 ^ 0x8b)
                - ((0xbc ^ 0xbb) << (1 << (1 << 1))) + (0x20 ^ 0x61) << 3;
        constTable[1148] = ((0x46 ^ 0x5f) << 3) + (148 + 756 - 854 + 1033)
                - ((0xe9 ^ 0xaa) << (1 << (1 << 1)))
                + (4 + 6 - -289 + 168 << 1);
        constTable[1149] = 163 + 54 - -173 + 183 << 1;
        constTable[1150] = 433 + 1146 - 1479 + 1047;
        constTable[1151] = 179 + 190 - 177 + 95 << (1 << 1);
        constTable[1152] = (328 + 306 - 425 + 150 << 1) + (24 + 314 - 136 + 233 << 1)
                - (1134 + 1205 - 2268 + 1156) + (8 + 76 - 38 + 151 << (1 << 1));
        constTable[1153] = 495 + 500 - 945 + 525 << 1;
        constTable[1154] = 255 + 390 - -193 + 49 + ((0x14 ^ 0x21) << (1 << 1))
                - ((0x57 ^ 0x76) << 3) + ((0x12 ^ 0x5d) << (1 << 1));
        constTable[1155] = (0x9d ^ 0x94) << (0x63 ^ 0x64);
        constTable[1156] = 591 + 817 - 587 + 332;
        constTable[1157] = 89 + 105 - 43 + 92 + (0x7f ^ 0xc) - -(138 + 132 - 77 + 22)
                + (1 << (1 << 1)) << 1;
        constTable[1158] = ((0x63 ^ 2) << (1 << 1)) + (0x3e ^ 0x35) - -(291 + 237 - 406 + 232)
                + (120 + 30 - -14 + 37 << 1);
        constTable[1159] = 139 + 151 - 286 + 285 << (1 << 1);
        constTable[1160] = 100 + 144 - 7 + 920;
        constTable[1161] = 40 + 284 - -71 + 184 << 1;
        constTable[1162] = 732 + 25 - -289 + 113;
        constTable[1163] = 75 + 134 - 194 + 130 << 3;
        constTable[1164] = 609 + 1076 - 748 + 224;
        constTable[1165] = ((0x7e ^ 0x7b) << (3 << 1)) + (259 + 153 - 258 + 143)
                - (75 + 70 - 73 + 151) + (88 + 125 - 108 + 82) << 1;
        constTable[1166] = (98 + 6 - 47 + 70 << (1 << 1)) + (595 + 626 - 1114 + 756)
                - (218 + 380 - 499 + 428 << 1) + (310 + 160 - 98 + 51 << 1);
        constTable[1167] = (0x38 ^ 0x33) + (129 + 112 - 216 + 220) - (0x5f ^ 0x72)
                + ((0xb4 ^ 0xb1) << (1 << (1 << 1))) << (1 << 1);
        constTable[1168] = 143 + 117 - 58 + 963;
        constTable[1169] = ((0x61 ^ 0x36) << 1) + (128 + 57 - 177 + 223) - (132 + 138 - 57 + 18)
                + (253 + 12 - 180 + 324) << 1;
        constTable[1170] = ((0x62 ^ 0x7d) << (0x93 ^ 0x96)) + (263 + 323 - 324 + 83) - ((0x43 ^ 0x5c) << (0x3e ^ 0x3b))
                + (153 + 176 - 138 + 220 << 1);
        constTable[1171] = ((0xad ^ 0xa0) << 3 ^ (0x21 ^ 0))
                << (1 << (1 << 1));
        constTable[1172] = ((0xdb ^ 0xb4) << (1 << 1)) + (1 << 3)
                - -(78 + 66 - 141 + 490) + ((0x98 ^ 0x9f) << (0x56 ^ 0x53));
        constTable[1173] = (0xbe ^ 0x83) + (81 + 385 - 365 + 324) - (0x27 ^ 0x1e)
                + ((0xa2 ^ 0x85) << (1 << 1)) << 1;
        constTable[1174] = 840 + 554 - 368 + 145;
        constTable[1175] = ((0x5a ^ 0x3f) << 1) + ((0xb3 ^ 0x86) << 1)
                - ((0x51 ^ 0x24) << 1) + (3 + 92 - 12 + 136) << (1 << 1);
        constTable[1176] = 681 + 0 - 544 + 570 + (323 + 197 - 251 + 194)
                - (96 + 48 - 98 + 181 << (1 << 1)) + (360 + 619 - 402 + 334);
        constTable[1177] = ((0xe6 ^ 0xa5) << (1 << 1)) + ((0xc ^ 0x19) << 1)
                - (82 + 61 - 137 + 133) + ((0x60 ^ 0x6d) << (0xbf ^ 0xba)) << 1;
        constTable[1178] = 114 + 177 - -38 + 450 + (282 + 245 - 500 + 282) - (269 + 387 - 513 + 356)
                + (69 + 80 - 138 + 282 << 1);
        constTable[1179] = 87 + 104 - 45 + 1 << 3;
        constTable[1180] = 860 + 265 - 406 + 166 + (467 + 494 - 717 + 319) - (1180 + 138 - 737 + 772)
                + (510 + 101 - 592 + 522 << 1);
        constTable[1181] = (0x81 ^ 0x9e) + (157 + 91 - 131 + 110) - -(0x77 ^ 0x35) + (70 + 20 - 44 + 219) << 1;
        constTable[1182] = 800 + 223 - 555 + 711;
        constTable[1183] = ((0x10 ^ 0x19) << (1 << 1)) + ((0x31 ^ 0x10) << 3)
                - ((0x9b ^ 0xae) << 1) + (0x47 ^ 0x22) << (1 << 1);
        constTable[1184] = ((0xf2 ^ 0x87) << 3) + (13 + 13 - -97 + 70 << (1 << 1))
                - (1175 + 252 - 302 + 486) + (169 + 156 - 148 + 94 << (1 << 1));
        constTable[1185] = 11 + 481 - 369 + 468 << 1;
        constTable[1186] = (9 ^ 0x44) + (38 + 15 - -47 + 51) - -(26 + 206 - 130 + 531)
                + (22 + 65 - -51 + 23 << 1);
        constTable[1187] = ((0x61 ^ 0x66) << (0x1a ^ 0x1f) ^ 166 + 53 - 104 + 82)
                << (66 + 82 - 102 + 119 ^ (0x2d ^ 0x28) << (0x97 ^ 0x92));
        constTable[1188] = 999 + 1026 - 1464 + 624;
        constTable[1189] = 1 + (16 + 33 - -18 + 90) - -(0x31 ^ 0xb) + (33 + 338 - 72 + 78) << 1;
        constTable[1190] = 270 + 543 - 339 + 713;
        constTable[1191] = 140 + 102 - 230 + 227 + (9 + 82 - 68 + 110 << 1)
                - ((0x22 ^ 0x55) << (1 << 1)) + ((0x11 ^ 0x52) << (1 << 1))
                << (1 << 1);
        constTable[1192] = 853 + 483 - 964 + 817;
        constTable[1193] = (10 + 52 - -26 + 71 << 1) + ((0x92 ^ 0xb9) << 3)
                - ((0x36 ^ 0x1f) << 1) + (0xa7 ^ 0xa8) << 1;
        constTable[1194] = ((0xc4 ^ 0x97) << 1) + (393 + 41 - -120 + 241) - -(83 + 129 - 136 + 93)
                + (0xb6 ^ 0x8b);
        constTable[1195] = ((0x6a ^ 0x7b) << (1 << 1)) + (1 << 3)
                - -(0x46 ^ 0xe) + 1 << 3;
        constTable[1196] = 926 + 436 - 612 + 443;
        constTable[1197] = 93 + 132 - 197 + 151 + ((0x28 ^ 0x43) << (1 << 1))
                - ((0xed ^ 0xae) << 3) + (86 + 174 - 228 + 231 << 1) << 1;
        constTable[1198] = (236 + 162 - 247 + 90 << 1) + (94 + 346 - 403 + 532 << 1)
                - (585 + 269 - 413 + 152) + ((0x52 ^ 0x47) << 3);
        constTable[1199] = 192 + 43 - 54 + 22 + (115 + 22 - -22 + 96)
                - ((0x2a ^ 0x31) << (1 << (1 << 1))) + (113 + 227 - 128 + 61)
                << (1 << 1);
        constTable[1200] = 186 + 112 - 29 + 12 + ((0x22 ^ 0x7b) << (1 << 1))
                - ((0x18 ^ 1) << (1 << 1)) + (79 + 96 - 19 + 9 << (1 << 1));
        constTable[1201] = 595 + 162 - 469 + 311 << 1;
        constTable[1202] = (359 + 17 - 344 + 339 << 1) + (6 + 94 - -15 + 16 << 3)
                - (84 + 820 - 385 + 1122) + (237 + 192 - -84 + 12 << 1);
        constTable[1203] = ((0xb3 ^ 0xae) << (1 << 1) ^ (2 ^ 0x3d))
                << (1 << (1 << 1));
        constTable[1204] = 286 + 1107 - 834 + 642;
        constTable[1205] = 118 + 74 - 170 + 143 + (286 + 355 - 606 + 376) - (339 + 18 - 150 + 202)
                + (80 + 99 - 43 + 81 << 1) << 1;
        constTable[1206] = 1065 + 545 - 1347 + 940;
        constTable[1207] = (1 << (3 << 1)) + ((0x95 ^ 0xae) << 1)
                - (0xe4 ^ 0xad) + (3 << (3 << 1)) << (1 << 1);
        constTable[1208] = 1067 + 622 - 540 + 56;
        constTable[1209] = 337 + 302 - 577 + 541 << 1;
        constTable[1210] = 1022 + 1090 - 1547 + 642;
        constTable[1211] = (1 << (1 << 1))
                + ((0x4d ^ 0x40) << (1 << 1)) - -(0x5e ^ 0x19)
                + (3 << 3) << 3;
        constTable[1212] = 633 + 188 - 245 + 633;
        constTable[1213] = (0xb7 ^ 0xc0) + (104 + 90 - 169 + 112 << 1) - -(58 + 62 - 94 + 114)
                + ((0xae ^ 0xa7) << 3) << 1;
        constTable[1214] = 1040 + 726 - 1162 + 607;
        constTable[1215] = (6 ^ 0x6b) + (3 << 1) - -(168 + 77 - 138 + 71)
                + ((0x45 ^ 0x40) << 1) << (1 << 1);
        constTable[1216] = 117 + 298 - 202 + 1000;
        constTable[1217] = 313 + 261 - 475 + 350 + (113 + 34 - 88 + 210) - ((0xe4 ^ 0xbf) << 1) + (0xca ^ 0x8d)
                << 1;
        constTable[1218] = 335 + 117 - 376 + 597 + (317 + 146 - 338 + 268 << 1)
                - (38 + 100 - 24 + 83 << (1 << 1)) + ((0x1e ^ 0xf) << (0xaf ^ 0xaa));
    }

    // Small comparison helpers.
    private static boolean isEqual(int left, int right) {
        // Compares the two ints by value with ==, so there are no reference or boxing concerns.
        return left == right;
    }

    /**
     * Strict comparison: equal arguments give false.
     */
    private static boolean isLess(int left, int right) {
        return left < right;
    }

    /**
     * Strict comparison: equal arguments give false.
     */
    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    /**
     * A reference check only; it never calls a method on the value, so a null argument simply
     * gives false rather than throwing.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Any value other than 0 gives true, negatives included.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Zero counts as non-negative here, so this is the exact opposite of isNegative for every int.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * True only below zero; Integer.MIN_VALUE is included, and 0 is not.
     */
    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * The exact inverse of isEqual for any pair of ints.
     */
    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Resets every static field of the class to its Java default: references to null, booleans to
     * false. Only the static references change, so objects that other code still holds stay usable
     * through those references. Because constTable becomes null as well, initConstants must run
     * again before any index into the table, or a NullPointerException follows.
     */
    public static void clears() {
        // The private string is cleared along with the public slots, so nothing stored in it lasts
        // past a reset.
        cachedName           = null;
        defaultFont          = null;
        slotB                = null;
        boldFont             = null;
        defaultClient        = null;
        menuFont             = null;
        hudFont              = null;
        dialogFont           = null;
        labelFont            = null;
        idleClient           = null;
        buttonFont           = null;
        slotK                = null;
        headerFont           = null;
        footerFont           = null;
        captionFont          = null;
        numberFont           = null;
        alertFont            = null;
        helpFont             = null;
        infoFont             = null;
        sessionClient        = null;
        messageFont          = null;
        // The three booleans go back to false, the same state they have before any code assigns
        // them.
        flagU                = false;
        authenticated        = false;
        // Only the reference is dropped; the ServerList object is not closed or otherwise touched
        // here.
        handler              = null;
        flagX                = false;
        // Nulling the reference lets the array be garbage-collected if nothing else refers to it.
        // It also means the table reads as absent until initConstants allocates a new one.
        constTable           = null;
    }
}
