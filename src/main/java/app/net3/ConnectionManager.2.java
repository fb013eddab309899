/*
 * Keeps connection state in static fields shared by the whole process: three boolean flags, a
 * ServerClient3 handler and a private int table. cinitclone fills the table and then creates the
 * handler. clears sets the flags to false and sets both the handler and the table to null, so
 * cinitclone must run again before either is usable. connect opens a plain TCP socket and returns
 * null on any failure instead of throwing. The small private predicates compare ints or test for
 * null, and name is the only per-instance member.
 */
package app.net3;

import java.net.Socket;

public final class ConnectionManager {
    /**
     * Public and static, so any code can read or set this flag; within this class only clears
     * writes it, resetting it to false.
     */
    public static boolean active;
    /**
     * Null until cinitclone runs and null again after clears, so callers must check it before use.
     */
    public static app.net3.ServerClient3 handler;
    public static boolean authenticated;
    public static boolean connecting;

    /**
     * Builds the table before constructing the handler, so the table is already filled by the time
     * handler becomes non-null. Each call replaces both with new objects, and nothing here guards
     * against repeated or concurrent calls.
     */
    public static void cinitclone() {
        initKeyTable();
        handler = new app.net3.ServerClient3();
    }

    /**
     * Private and assigned only by initKeyTable and clears, so it is null before the first
     * cinitclone and after any clears.
     */
    private static int[] codeTable;
    /**
     * Unlike every other field here this is an instance field, so each ConnectionManager object
     * has its own copy, starting as an empty string; clears does not touch it.
     */
    public String name="";

    /**
     * The Socket constructor resolves the host and blocks until the connection succeeds or fails.
     * The returned socket is not stored in any field or flag here, so the caller owns it and must
     * close it.
     */
    public static Socket connect(String host, int port) {
        Socket socket = null;

        // No connect timeout is set, so the constructor's default blocking behaviour applies.
        try {
            socket = new Socket(host, port);
        } catch (Exception e) {
            // Every exception, whether an unknown host, a refused connection or a permission
            // failure, becomes null here, so the cause is lost and callers can only test the
            // result for null.
            return null;
        }
        return socket;
    }

    // Builds the table of integer constants used by the other parts of this class.
    private static void initKeyTable() {
        // The length is fixed at 124, and each index from 0 to 123 is assigned exactly once below.
        // Creating a new array discards any table from an earlier call.
        codeTable = new int[124];
        // The entries are built from literals and string lengths. Java precedence matters when
        // editing them: + and - bind tighter than << and >>, which bind tighter than &, which
        // binds tighter than ^. So an unparenthesized shift or sum is evaluated before the
        // surrounding XOR.
        codeTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The two parenthesized halves are computed separately and then combined with &. The
        // expression continues onto the next line.
        codeTable[1] = (0xc9 ^ 0xaa ^ (0x9a ^ 0x8f) << (" ".length() << " ".length()))
                & ((7 ^ 0) << (" ".length() << " ".length()) ^ (0x1c ^ 0x37) ^ -" ".length());
        codeTable[2] = " ".length();
        codeTable[3] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        codeTable[4] = " ".length() << " ".length();
        codeTable[5] = "   ".length();
        codeTable[6] = 0x27 ^ 0xa ^ (0x93 ^ 0x94) << (" ".length() << " ".length());
        codeTable[7] = " ".length() << (" ".length() << " ".length());
        codeTable[8] = 0xa0 ^ 0xa5;
        codeTable[9] = (0x40 ^ 0x71) << " ".length();
        codeTable[10] = "   ".length() << " ".length();
        codeTable[11] = 0xcb ^ 0xba ^ (0x41 ^ 0x7a) << " ".length();
        codeTable[12] = 0xf4 ^ 0x95;
        codeTable[13] = " ".length() << "   ".length();
        codeTable[14] = 0x55 ^ 0x5c;
        codeTable[15] = (0x2a ^ 0x27) << (" ".length() << " ".length());
        codeTable[16] = (0x57 ^ 0x52) << " ".length();
        codeTable[17] = (0x33 ^ 2) << " ".length() ^ (3 ^ 0x6a);
        codeTable[18] = (0x38 ^ 0x35) << "   ".length() ^ (0x34 ^ 0x6b);
        codeTable[19] = ("   ".length() << (" ".length() << " ".length()));
        codeTable[20] = (0xb7 ^ 0xa8) << (" ".length() << " ".length()) ^ (0xb2 ^ 0xc3);
        codeTable[21] = ((0x4c ^ 0x47) << "   ".length() ^ (0xe2 ^ 0xbd)) << " ".length();
        // The addition chain at the end is evaluated in full before it is XORed with the shifted
        // left side, because + binds tighter than ^.
        codeTable[22] = (0x9d ^ 0xbe) << (" ".length() << " ".length()) ^ 66 + 128 - 119 + 56;
        codeTable[23] = (0x80 ^ 0xa1) << " ".length() ^ (0x7d ^ 6);
        codeTable[24] = ("   ".length() << "   ".length());
        codeTable[25] = (0xae ^ 0xa3) << "   ".length();
        codeTable[26] = (0x88 ^ 0xa3) << " ".length();
        codeTable[27] = (0x3b ^ 0x22) << (" ".length() << " ".length());
        codeTable[28] = 93 + 73 - 16 + 37 ^ (0xf2 ^ 0x93) << " ".length();
        codeTable[29] = 0xe ^ 0x61;
        codeTable[30] = 0x74 ^ 0x19;
        codeTable[31] = (52 + 80 - 91 + 130 ^ (0x90 ^ 0xc7) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        codeTable[32] = 2 ^ 0x13;
        codeTable[33] = (0xb9 ^ 0x9e) << " ".length();
        codeTable[34] = ((0x52 ^ 0x57) << (" ".length() << " ".length()) ^ (0x61 ^ 0x7c)) << " ".length();
        codeTable[35] = 0xd0 ^ 0xc3;
        codeTable[36] = (0x32 ^ 0x2b) << " ".length();
        codeTable[37] = ((0xa7 ^ 0xb8) << " ".length() ^ (0xa6 ^ 0x9d)) << (" ".length() << " ".length());
        codeTable[38] = 0xd2 ^ 0xb5 ^ (0x29 ^ 0x10) << " ".length();
        codeTable[39] = (0x55 ^ 0x50) << " ".length() ^ (0x99 ^ 0xc6);
        codeTable[40] = (51 + 120 - 117 + 77 ^ (0xad ^ 0xbc) << "   ".length()) << " ".length();
        codeTable[41] = (0x4a ^ 0x43) << (" ".length() << (" ".length() << " ".length())) ^ 20 + 98 - 0 + 17;
        codeTable[42] = 0x50 ^ 0x2b ^ (0xa2 ^ 0x81) << " ".length();
        codeTable[43] = 161 + 37 - 169 + 134 ^ (0xb7 ^ 0xbe) << (" ".length() << (" ".length() << " ".length()));
        codeTable[44] = 157 + 120 - 92 + 0 ^ (0xb7 ^ 0x94) << (" ".length() << " ".length());
        codeTable[45] = 0x7a ^ 0x19;
        codeTable[46] = (0xa ^ 0x11) << (" ".length() << " ".length());
        codeTable[47] = (" ".length() << "   ".length() ^ (0x88 ^ 0xb9)) << " ".length();
        codeTable[48] = (0xac ^ 0xb9) << (" ".length() << " ".length());
        codeTable[49] = (0x31 ^ 2) << (" ".length() << " ".length()) ^ 85 + 39 - 3 + 38;
        codeTable[50] = (0x54 ^ 0x61) << " ".length();
        codeTable[51] = 0x55 ^ 0x32;
        codeTable[52] = ((0x1c ^ 0x59) << " ".length() ^ 98 + 126 - 147 + 76) << (" ".length() << " ".length());
        codeTable[53] = (0xbc ^ 0x83) << " ".length() ^ (0x49 ^ 0x72);
        codeTable[54] = (0xbc ^ 0x91) << " ".length();
        codeTable[55] = 0x64 ^ 1 ^ (0x72 ^ 0x6b) << " ".length();
        codeTable[56] = (32 + 70 - 48 + 129 ^ (0xdb ^ 0x90) << " ".length()) << " ".length();
        codeTable[57] = (0x69 ^ 0x4c) << " ".length();
        codeTable[58] = 0xc7 ^ 0xb0;
        codeTable[59] = (0xaf ^ 0xb4) << " ".length();
        codeTable[60] = 0x7c ^ 0x19;
        codeTable[61] = (0x71 ^ 0x60 ^ (0x59 ^ 0x48) << " ".length()) << " ".length();
        codeTable[62] = ((1 ^ 0x16) << " ".length() ^ (0x43 ^ 0x7c)) << (" ".length() << " ".length());
        codeTable[63] = (0x47 ^ 0x66 ^ (0x55 ^ 0x42) << " ".length()) << "   ".length();
        codeTable[64] = 0x12 ^ 0x55;
        codeTable[65] = 0x1e ^ 0x5f ^ "   ".length() << "   ".length();
        codeTable[66] = 0x47 ^ 0xa ^ "   ".length() << " ".length();
        codeTable[67] = 0xee ^ 0x85;
        codeTable[68] = (0x41 ^ 0x4a) << "   ".length();
        codeTable[69] = 0xfd ^ 0x94 ^ (0x8a ^ 0x8f) << "   ".length();
        codeTable[70] = (0x78 ^ 0x29 ^ (0x46 ^ 0x73) << " ".length()) << " ".length();
        codeTable[71] = (0x1f ^ 4) << "   ".length() ^ 0 + 60 - -86 + 5;
        codeTable[72] = 0x36 ^ 0x7b;
        codeTable[73] = (0x58 ^ 0x5f) << "   ".length();
        codeTable[74] = 0xf ^ 0x7a;
        codeTable[75] = (0x77 ^ 0x5e) << " ".length();
        codeTable[76] = (0x28 ^ 0x37) << (" ".length() << " ".length()) ^ (0xf5 ^ 0x90);
        codeTable[77] = (0xb0 ^ 0xb9) << "   ".length();
        codeTable[78] = ((0x79 ^ 0x6e) << "   ".length() ^ 153 + 96 - 172 + 104) << " ".length();
        codeTable[79] = 104 + 87 - 76 + 60 ^ (0x60 ^ 0x4d) << (" ".length() << " ".length());
        codeTable[80] = (0x66 ^ 0x61) << (" ".length() << " ".length());
        codeTable[81] = 0x40 ^ 0x5d;
        codeTable[82] = (0xb1 ^ 0xbe) << " ".length();
        codeTable[83] = (0x49 ^ 0xa) << " ".length() ^ 35 + 69 - 33 + 82;
        codeTable[84] = (0x40 ^ 0x1b) << " ".length() ^ 20 + 120 - 45 + 62;
        codeTable[85] = " ".length() << (0x75 ^ 0x2a ^ (0xa1 ^ 0x8c) << " ".length());
        codeTable[86] = 0xcf ^ 0x84 ^ (0x76 ^ 0x43) << " ".length();
        codeTable[87] = (8 ^ 0x19) << " ".length();
        codeTable[88] = 70 + 132 - 134 + 83 ^ (0x8c ^ 0xa1) << (" ".length() << " ".length());
        codeTable[89] = (0x21 ^ 0x3e ^ (0xbc ^ 0xb7) << " ".length()) << (" ".length() << " ".length());
        codeTable[90] = 0xad ^ 0xb4 ^ (0x24 ^ 0x2b) << (" ".length() << " ".length());
        codeTable[91] = (0xc6 ^ 0x97 ^ (0x5d ^ 0x7c) << " ".length()) << " ".length();
        codeTable[92] = (0x46 ^ 0x4d) << "   ".length() ^ 82 + 25 - 90 + 110;
        codeTable[93] = (0x7e ^ 0x7b) << "   ".length();
        codeTable[94] = 0x2f ^ 6;
        codeTable[95] = ((0x19 ^ 0x1e) << (" ".length() << " ".length()) ^ (0xb7 ^ 0xbe)) << " ".length();
        codeTable[96] = (0xb3 ^ 0xb8) << (" ".length() << " ".length());
        codeTable[97] = 0xb8 ^ 0x95;
        codeTable[98] = ((0xa9 ^ 0x82) << " ".length() ^ (0x76 ^ 0x37)) << " ".length();
        codeTable[99] = 0x80 ^ 0xaf;
        // This entry spans two lines. The final shift applies to the whole sum and difference
        // before it, because << binds looser than + and -.
        codeTable[100] = 49 + 72 - -93 + 181 + ((0xbe ^ 0x83) << "   ".length()) - (221 + 73 - 36 + 1 << " ".length())
                + ((0x79 ^ 0x5a) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        codeTable[101] = 79 + 173 - 217 + 198 ^ (0x44 ^ 0x41) << (0x99 ^ 0x9c);
        codeTable[102] = 0x45 ^ 0x36;
        codeTable[103] = 0x12 ^ 0x43;
        codeTable[104] = 0xf9 ^ 0xba;
        codeTable[105] = 0x5e ^ 0x3d ^ (0x4b ^ 0x42) << " ".length();
        codeTable[106] = (59 + 16 - 17 + 97 ^ (0x2e ^ 0x6d) << " ".length()) << (" ".length() << " ".length());
        codeTable[107] = 0xae ^ 0xc7;
        codeTable[108] = (" ".length() << (0xa0 ^ 0xa7) ^ 93 + 149 - 193 + 140) << " ".length();
        codeTable[109] = (0x3c ^ 0x3b) << (" ".length() << (" ".length() << " ".length()));
        codeTable[110] = (0x98 ^ 0x85) << " ".length();
        codeTable[111] = 184 + 29 - 202 + 180 ^ (0x33 ^ 0x12) << (" ".length() << " ".length());
        codeTable[112] = (" ".length() << (0xba ^ 0xbf) ^ (0xb3 ^ 0x9c)) << (" ".length() << " ".length());
        codeTable[113] = (4 ^ 9 ^ (0x37 ^ 0x3e) << " ".length()) << " ".length();
        codeTable[114] = 0xb2 ^ 0x8d;
        codeTable[115] = " ".length() << ("   ".length() << " ".length());
        codeTable[116] = ((0x98 ^ 0xb9) << (" ".length() << " ".length()) ^ 73 + 165 - 139 + 68) << " ".length();
        codeTable[117] = (0x3d ^ 0xa) << " ".length();
        codeTable[118] = 0xea ^ 0xb1;
        codeTable[119] = (42 + 103 - 121 + 127 ^ " ".length() << (0x33 ^ 0x34)) << (" ".length() << " ".length());
        codeTable[120] = (0x50 ^ 0x43) << " ".length() ^ (0x17 ^ 0x6c);
        codeTable[121] = ((0x6e ^ 0x6b) << (" ".length() << " ".length()) ^ (0xa3 ^ 0x98)) << " ".length();
        codeTable[122] = 0xe7 ^ 0xb8;
        codeTable[123] = "   ".length() << (66 + 150 - 211 + 188 ^ (0x90 ^ 0xa1) << (" ".length() << " ".length()));
    }

    /**
     * isEqual and isLess compare two ints by value with == and the strict <, so equal arguments
     * make isLess false.
     */
    private static boolean isEqual(int paramInt1, int paramInt2) {
        return ((paramInt1 == paramInt2));
    }

    private static boolean isLess(int paramInt1, int paramInt2) {
        return ((paramInt1 < paramInt2));
    }

    /**
     * Tests only the reference against null; it does not look inside the object.
     */
    private static boolean isNotNull(Object paramObject) {
        return ((paramObject != null));
    }

    /**
     * isNonZero and isZero are exact complements for every int, negative values included.
     */
    private static boolean isNonZero(int paramInt) {
        return ((paramInt != 0));
    }

    private static boolean isZero(int paramInt) {
        return paramInt == 0;
    }

    /**
     * Sets all three flags to false and sets the handler and table references to null. Any socket
     * returned earlier by connect is left open, because this class never stores it. Instance name
     * fields are unaffected.
     */
    public static void clears() {
        ConnectionManager.connecting = false;
        ConnectionManager.authenticated = false;
        ConnectionManager.handler = null;
        ConnectionManager.active = false;
        // After this, indexing the table before the next cinitclone throws NullPointerException,
        // since only initKeyTable allocates a new array.
        ConnectionManager.codeTable = null;
    }

}
