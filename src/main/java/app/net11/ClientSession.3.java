/*
 * Holds one client's session state in static fields and opens plain TCP connections. init builds a
 * private integer table and then a fresh MessageList. clears sets the flags back to false and both
 * the list and the table to null, so code reading either after clears sees null until init runs
 * again. openSocket does not touch that state and reports any connection failure by returning null
 * rather than throwing. The flags busy, loggedIn and pending are public and are written in this
 * class only by clears; hostName is the only per-instance field.
 */
package app.net11;

import java.net.Socket;

public final class ClientSession {

    /**
     * Unlike every other field here, this belongs to each instance and starts as an empty string
     * rather than null, so string methods can be called on it before it is ever assigned; clears
     * does not reset it.
     */
    public String hostName = "";

    /**
     * These public static flags start false by default and are shared by every instance; within
     * this class they are only written in clears, so any other code may set them directly.
     */
    public static boolean busy;
    public static boolean loggedIn;
    /**
     * Null until init runs and null again after clears, so any use of the list depends on init
     * having been called first.
     */
    public static MessageList list;
    public static boolean pending;

    /**
     * Built by initTable with 124 entries, indexes 0 to 123, and set to null by clears; it is
     * private, so only code in this class can read it.
     */
    private static int[] constants;

    /**
     * The table is built before the list is created, and both assignments replace what was there,
     * so calling init a second time discards the earlier MessageList and everything it held.
     */
    public static void init() {
        initTable();
        list = new MessageList();
    }

    /**
     * Returns a connected Socket, or null when the host cannot be resolved, the connection is
     * refused, the port lies outside 0 to 65535 (an IllegalArgumentException), or a security check
     * refuses it. Because every Exception is caught the same way, callers cannot tell these cases
     * apart and must check the result for null before using it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    // Fills the table of integer constants used by the rest of the class.
    private static void initTable() {
        // Entries are written into a local array and only stored in the static field on the last
        // line, so constants keeps its previous value, null or an older table, until every entry
        // has been filled.
        final int[] ciphers = new int[0x7C];
        // Each entry is a constant int expression made of string lengths, XOR, shifts and
        // addition. Java's precedence applies here: + and - bind tighter than <<, which binds
        // tighter than &, which binds tighter than ^. So an expression written as a ^ b << c means
        // a ^ (b << c), not (a ^ b) << c.
        ciphers[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // This entry spans two lines and combines two XOR chains with &; the final term negates a
        // string length, so a negative int takes part in the right-hand chain.
        ciphers[1] = (0xc9 ^ 0xaa ^ (0x9a ^ 0x8f) << (" ".length() << " ".length()))
                & ((7 ^ 0) << (" ".length() << " ".length()) ^ (0x1c ^ 0x37) ^ -" ".length());
        ciphers[2] = " ".length();
        ciphers[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ciphers[4] = " ".length() << " ".length();
        ciphers[5] = "   ".length();
        ciphers[6] = 0x27 ^ 0xa ^ (0x93 ^ 0x94) << (" ".length() << " ".length());
        ciphers[7] = " ".length() << (" ".length() << " ".length());
        ciphers[8] = 0xa0 ^ 0xa5;
        ciphers[9] = (0x40 ^ 0x71) << " ".length();
        ciphers[10] = "   ".length() << " ".length();
        ciphers[11] = 0xcb ^ 0xba ^ (0x41 ^ 0x7a) << " ".length();
        ciphers[12] = 0xf4 ^ 0x95;
        ciphers[13] = " ".length() << "   ".length();
        ciphers[14] = 0x55 ^ 0x5c;
        ciphers[15] = (0x2a ^ 0x27) << (" ".length() << " ".length());
        ciphers[16] = (0x57 ^ 0x52) << " ".length();
        ciphers[17] = (0x33 ^ 2) << " ".length() ^ (3 ^ 0x6a);
        ciphers[18] = (0x38 ^ 0x35) << "   ".length() ^ (0x34 ^ 0x6b);
        ciphers[19] = "   ".length() << (" ".length() << " ".length());
        ciphers[20] = (0xb7 ^ 0xa8) << (" ".length() << " ".length()) ^ (0xb2 ^ 0xc3);
        ciphers[21] = ((0x4c ^ 0x47) << "   ".length() ^ (0xe2 ^ 0xbd)) << " ".length();
        ciphers[22] = (0x9d ^ 0xbe) << (" ".length() << " ".length()) ^ 66 + 128 - 119 + 56;
        ciphers[23] = (0x80 ^ 0xa1) << " ".length() ^ (0x7d ^ 6);
        ciphers[24] = "   ".length() << "   ".length();
        ciphers[25] = (0xae ^ 0xa3) << "   ".length();
        ciphers[26] = (0x88 ^ 0xa3) << " ".length();
        ciphers[27] = (0x3b ^ 0x22) << (" ".length() << " ".length());
        ciphers[28] = 93 + 73 - 16 + 37 ^ (0xf2 ^ 0x93) << " ".length();
        ciphers[29] = 0xe ^ 0x61;
        ciphers[30] = 0x74 ^ 0x19;
        ciphers[31] = (52 + 80 - 91 + 130 ^ (0x90 ^ 0xc7) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        ciphers[32] = 2 ^ 0x13;
        ciphers[33] = (0xb9 ^ 0x9e) << " ".length();
        ciphers[34] = ((0x52 ^ 0x57) << (" ".length() << " ".length()) ^ (0x61 ^ 0x7c)) << " ".length();
        ciphers[35] = 0xd0 ^ 0xc3;
        ciphers[36] = (0x32 ^ 0x2b) << " ".length();
        ciphers[37] = ((0xa7 ^ 0xb8) << " ".length() ^ (0xa6 ^ 0x9d)) << (" ".length() << " ".length());
        ciphers[38] = 0xd2 ^ 0xb5 ^ (0x29 ^ 0x10) << " ".length();
        ciphers[39] = (0x55 ^ 0x50) << " ".length() ^ (0x99 ^ 0xc6);
        ciphers[40] = (51 + 120 - 117 + 77 ^ (0xad ^ 0xbc) << "   ".length()) << " ".length();
        ciphers[41] = (0x4a ^ 0x43) << (" ".length() << (" ".length() << " ".length())) ^ 20 + 98 - 0 + 17;
        ciphers[42] = 0x50 ^ 0x2b ^ (0xa2 ^ 0x81) << " ".length();
        ciphers[43] = 161 + 37 - 169 + 134 ^ (0xb7 ^ 0xbe) << (" ".length() << (" ".length() << " ".length()));
        ciphers[44] = 157 + 120 - 92 + 0 ^ (0xb7 ^ 0x94) << (" ".length() << " ".length());
        ciphers[45] = 0x7a ^ 0x19;
        ciphers[46] = (0xa ^ 0x11) << (" ".length() << " ".length());
        ciphers[47] = (" ".length() << "   ".length() ^ (0x88 ^ 0xb9)) << " ".length();
        ciphers[48] = (0xac ^ 0xb9) << (" ".length() << " ".length());
        ciphers[49] = (0x31 ^ 2) << (" ".length() << " ".length()) ^ 85 + 39 - 3 + 38;
        ciphers[50] = (0x54 ^ 0x61) << " ".length();
        ciphers[51] = 0x55 ^ 0x32;
        ciphers[52] = ((0x1c ^ 0x59) << " ".length() ^ 98 + 126 - 147 + 76) << (" ".length() << " ".length());
        ciphers[53] = (0xbc ^ 0x83) << " ".length() ^ (0x49 ^ 0x72);
        ciphers[54] = (0xbc ^ 0x91) << " ".length();
        ciphers[55] = 0x64 ^ 1 ^ (0x72 ^ 0x6b) << " ".length();
        ciphers[56] = (32 + 70 - 48 + 129 ^ (0xdb ^ 0x90) << " ".length()) << " ".length();
        ciphers[57] = (0x69 ^ 0x4c) << " ".length();
        ciphers[58] = 0xc7 ^ 0xb0;
        ciphers[59] = (0xaf ^ 0xb4) << " ".length();
        ciphers[60] = 0x7c ^ 0x19;
        ciphers[61] = (0x71 ^ 0x60 ^ (0x59 ^ 0x48) << " ".length()) << " ".length();
        ciphers[62] = ((1 ^ 0x16) << " ".length() ^ (0x43 ^ 0x7c)) << (" ".length() << " ".length());
        ciphers[63] = (0x47 ^ 0x66 ^ (0x55 ^ 0x42) << " ".length()) << "   ".length();
        ciphers[64] = 0x12 ^ 0x55;
        // The additive terms are summed first and the whole sum is then shifted, because << binds
        // looser than + and -; the expression continues onto the next line before the outer shift
        // applies.
        ciphers[65] = 0x1e ^ 0x5f ^ "   ".length() << "   ".length();
        ciphers[66] = 0x47 ^ 0xa ^ "   ".length() << " ".length();
        ciphers[67] = 0xee ^ 0x85;
        ciphers[68] = (0x41 ^ 0x4a) << "   ".length();
        ciphers[69] = 0xfd ^ 0x94 ^ (0x8a ^ 0x8f) << "   ".length();
        ciphers[70] = (0x78 ^ 0x29 ^ (0x46 ^ 0x73) << " ".length()) << " ".length();
        ciphers[71] = (0x1f ^ 4) << "   ".length() ^ 0 + 60 - -86 + 5;
        ciphers[72] = 0x36 ^ 0x7b;
        ciphers[73] = (0x58 ^ 0x5f) << "   ".length();
        ciphers[74] = 0xf ^ 0x7a;
        ciphers[75] = (0x77 ^ 0x5e) << " ".length();
        ciphers[76] = (0x28 ^ 0x37) << (" ".length() << " ".length()) ^ (0xf5 ^ 0x90);
        ciphers[77] = (0xb0 ^ 0xb9) << "   ".length();
        ciphers[78] = ((0x79 ^ 0x6e) << "   ".length() ^ 153 + 96 - 172 + 104) << " ".length();
        ciphers[79] = 104 + 87 - 76 + 60 ^ (0x60 ^ 0x4d) << (" ".length() << " ".length());
        ciphers[80] = (0x66 ^ 0x61) << (" ".length() << " ".length());
        ciphers[81] = 0x40 ^ 0x5d;
        ciphers[82] = (0xb1 ^ 0xbe) << " ".length();
        ciphers[83] = (0x49 ^ 0xa) << " ".length() ^ 35 + 69 - 33 + 82;
        ciphers[84] = (0x40 ^ 0x1b) << " ".length() ^ 20 + 120 - 45 + 62;
        ciphers[85] = " ".length() << (0x75 ^ 0x2a ^ (0xa1 ^ 0x8c) << " ".length());
        ciphers[86] = 0xcf ^ 0x84 ^ (0x76 ^ 0x43) << " ".length();
        ciphers[87] = (8 ^ 0x19) << " ".length();
        ciphers[88] = 70 + 132 - 134 + 83 ^ (0x8c ^ 0xa1) << (" ".length() << " ".length());
        ciphers[89] = (0x21 ^ 0x3e ^ (0xbc ^ 0xb7) << " ".length()) << (" ".length() << " ".length());
        ciphers[90] = 0xad ^ 0xb4 ^ (0x24 ^ 0x2b) << (" ".length() << " ".length());
        ciphers[91] = (0xc6 ^ 0x97 ^ (0x5d ^ 0x7c) << " ".length()) << " ".length();
        ciphers[92] = (0x46 ^ 0x4d) << "   ".length() ^ 82 + 25 - 90 + 110;
        ciphers[93] = (0x7e ^ 0x7b) << "   ".length();
        ciphers[94] = 0x2f ^ 6;
        ciphers[95] = ((0x19 ^ 0x1e) << (" ".length() << " ".length()) ^ (0xb7 ^ 0xbe)) << " ".length();
        ciphers[96] = (0xb3 ^ 0xb8) << (" ".length() << " ".length());
        ciphers[97] = 0xb8 ^ 0x95;
        ciphers[98] = ((0xa9 ^ 0x82) << " ".length() ^ (0x76 ^ 0x37)) << " ".length();
        ciphers[99] = 0x80 ^ 0xaf;
        ciphers[100] = 49 + 72 - -93 + 181 + ((0xbe ^ 0x83) << "   ".length()) - (221 + 73 - 36 + 1 << " ".length())
                + ((0x79 ^ 0x5a) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        ciphers[101] = 79 + 173 - 217 + 198 ^ (0x44 ^ 0x41) << (0x99 ^ 0x9c);
        ciphers[102] = 0x45 ^ 0x36;
        ciphers[103] = 0x12 ^ 0x43;
        ciphers[104] = 0xf9 ^ 0xba;
        ciphers[105] = 0x5e ^ 0x3d ^ (0x4b ^ 0x42) << " ".length();
        ciphers[106] = (59 + 16 - 17 + 97 ^ (0x2e ^ 0x6d) << " ".length()) << (" ".length() << " ".length());
        ciphers[107] = 0xae ^ 0xc7;
        ciphers[108] = (" ".length() << (0xa0 ^ 0xa7) ^ 93 + 149 - 193 + 140) << " ".length();
        ciphers[109] = (0x3c ^ 0x3b) << (" ".length() << (" ".length() << " ".length()));
        ciphers[110] = (0x98 ^ 0x85) << " ".length();
        ciphers[111] = 184 + 29 - 202 + 180 ^ (0x33 ^ 0x12) << (" ".length() << " ".length());
        ciphers[112] = (" ".length() << (0xba ^ 0xbf) ^ (0xb3 ^ 0x9c)) << (" ".length() << " ".length());
        ciphers[113] = (4 ^ 9 ^ (0x37 ^ 0x3e) << " ".length()) << " ".length();
        ciphers[114] = 0xb2 ^ 0x8d;
        ciphers[115] = " ".length() << ("   ".length() << " ".length());
        ciphers[116] = ((0x98 ^ 0xb9) << (" ".length() << " ".length()) ^ 73 + 165 - 139 + 68) << " ".length();
        ciphers[117] = (0x3d ^ 0xa) << " ".length();
        ciphers[118] = 0xea ^ 0xb1;
        ciphers[119] = (42 + 103 - 121 + 127 ^ " ".length() << (0x33 ^ 0x34)) << (" ".length() << " ".length());
        ciphers[120] = (0x50 ^ 0x43) << " ".length() ^ (0x17 ^ 0x6c);
        ciphers[121] = ((0x6e ^ 0x6b) << (" ".length() << " ".length()) ^ (0xa3 ^ 0x98)) << " ".length();
        ciphers[122] = 0xe7 ^ 0xb8;
        ciphers[123] = "   ".length() << (66 + 150 - 211 + 188 ^ (0x90 ^ 0xa1) << (" ".length() << " ".length()));
        // Publishing the finished array replaces any earlier table outright; nothing from a
        // previous table is merged or kept.
        constants = ciphers;
    }

    /**
     * This and the following private predicates each wrap a single comparison. isEqual and isLess
     * compare two ints exactly, so isLess(a, a) is false.
     */
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    /**
     * True for any non-null reference, whatever its type, since the parameter is Object.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * isNonZero and isZero are exact complements: for every int exactly one of them is true,
     * including negative values, which count as non-zero.
     */
    private static boolean isNonZero(final int a) {
        return a != 0;
    }

    private static boolean isZero(final int a) {
        return a == 0;
    }

    /**
     * Resets every static field to its declared default, false or null, including the private
     * table. After this call, list is null and the table is gone until init rebuilds both. The
     * per-instance hostName is left unchanged.
     */
    public static void clears() {
        busy = false;
        loggedIn = false;
        list = null;
        pending = false;
        constants = null;
    }
}
