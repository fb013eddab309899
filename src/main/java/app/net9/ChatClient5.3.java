/*
 * Holds the chat client's shared static state: mode and counter fields, four flags, a ServerList
 * and a table of integer constants. cinitclone must run before that state is read, because it
 * builds the constant table first and then derives limit and two flags from it. clears returns
 * every static field to its Java default and drops the table, so cinitclone has to run again
 * before constantTable is indexed. openSocket turns any connection failure into a null result, and
 * the small private predicates wrap single comparisons.
 */
package app.net9;
import java.net.Socket;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;

/**
 * The state is static rather than per-instance, so every ChatClient5 form in the same runtime
 * reads and writes the same values.
 */
public class ChatClient5 extends Form implements CommandListener {
    // state
    public static int mode;
    public static int levelIndex;
    public static int retryCount;
    public static int selectedFive;
    /**
     * Set by cinitclone from constantTable entry 7; clears resets it to 0, not to the table value.
     */
    public static int limit;
    /**
     * cinitclone sets debugMode and enabledG from the same test on entry 1, so the two are equal
     * right after it runs. enabledFlagH and authenticated are only ever assigned false here, in
     * clears.
     */
    public static boolean debugMode,
            enabledG,
            enabledFlagH,
            authenticated;
    /**
     * Replaced by a new ServerList on each cinitclone call and set to null by clears, so callers
     * must not keep a reference across a reset.
     */
    public static ServerList host;
    /**
     * Starts false and is only set back to false by clears.
     */
    public static boolean awaitingReply;

    // Integer constants computed at class initialisation
    private static int[] constantTable;

    /**
     * The order matters: initConstantTable must run first, because the next three lines index
     * constantTable, and indexing a null array throws NullPointerException.
     */
    public static void cinitclone() {
        initConstantTable();
        limit = constantTable[7];
        // Any nonzero value in entry 1 counts as true.
        debugMode = constantTable[1] != 0;
        enabledG = constantTable[1] != 0;
        host = new ServerList();
    }

    /**
     * Returns a connected socket, or null if construction throws for any reason, such as an
     * unknown host, a refused connection, a security denial or a port outside 0 to 65535. Callers
     * must check for null, because the failure reason is discarded.
     */
    public static Socket openSocket(String s, int p) {
        try {
            return new Socket(s, p);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Allocates a fresh 124-entry array on each call, replacing any earlier one, and fills every
     * slot from an expression built only from int literals, XOR, AND, shifts, arithmetic and
     * lengths of space-only string literals. Every result is therefore the same on every run. When
     * editing an entry, keep Java's precedence in mind: + and - bind tighter than << and >>, those
     * bind tighter than &, and & binds tighter than ^.
     */
    private static void initConstantTable() {
        constantTable = new int[124];
        constantTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[1] = (0x4f ^ 4) & ~(0x1b ^ 0x50);
        constantTable[2] = " ".length();
        // This parses as (x << n) ^ (a + b - c + d), because the additive chain binds tighter than
        // both the shift and the XOR.
        constantTable[3] = (0x27 ^ 0x4c) << " ".length() ^ 126 + 97 - 215 + 171;
        constantTable[4] = " ".length() << " ".length();
        constantTable[5] = "   ".length();
        constantTable[6] = " ".length() << (" ".length() << " ".length());
        constantTable[7] = 0x6f ^ 0x6a;
        constantTable[8] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[9] = "   ".length() << " ".length();
        constantTable[10] = 0x37 ^ 0x30;
        constantTable[11] = (0x4e ^ 0x43) << (" ".length() << " ".length());
        constantTable[12] = " ".length() << "   ".length();
        constantTable[13] = (0x2c ^ 0x3f) << "   ".length() ^ 97 + 113 - 170 + 105;
        constantTable[14] = (0xc ^ 9) << " ".length();
        constantTable[15] = 0xb0 ^ 0xbb;
        constantTable[16] = ((0x56 ^ 0x59) << " ".length() ^ (0xe ^ 9)) << " ".length();
        constantTable[17] = "   ".length() << (" ".length() << " ".length());
        constantTable[18] = 0x4f ^ 0x42;
        constantTable[19] = (0x59 ^ 0x2c ^ (0xa3 ^ 0xb2) << (" ".length() << " ".length())) << " ".length();
        constantTable[20] = ((0x93 ^ 0x94) << (" ".length() << (" ".length() << " ".length())) ^ (0x51 ^ 0x26)) << " ".length();
        constantTable[21] = 0xb9 ^ 0xb6;
        constantTable[22] = " ".length() << ("   ".length() << " ".length());
        constantTable[23] = (0x56 ^ 0x25) << " ".length() ^ 41 + 31 - 32 + 95;
        constantTable[24] = (0x50 ^ 0xf ^ (0x31 ^ 0) << " ".length()) << " ".length();
        constantTable[25] = ((0x7b ^ 0x38) << " ".length() ^ 42 + 152 - 128 + 93) << (" ".length() << " ".length());
        constantTable[26] = (0x42 ^ 0x71) << " ".length();
        constantTable[27] = (0x92 ^ 0xb3) << " ".length();
        constantTable[28] = (132 + 37 - 84 + 106 ^ (0x46 ^ 0x6b) << (" ".length() << " ".length())) << "   ".length();
        constantTable[29] = 193 + 138 - 317 + 195 ^ "   ".length() << ("   ".length() << " ".length());
        constantTable[30] = 120 + 146 - 112 + 25 ^ (0x1d ^ 0x58) << " ".length();
        constantTable[31] = (0xe ^ 7) << " ".length();
        constantTable[32] = (0xee ^ 0xbf) << " ".length() ^ 105 + 91 - 127 + 108;
        constantTable[33] = 0x53 ^ 0x34;
        constantTable[34] = (0x68 ^ 0x6d) << (" ".length() << " ".length());
        constantTable[35] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x97 ^ 0x92);
        constantTable[36] = (0x4b ^ 0x44) << "   ".length();
        constantTable[37] = (0x45 ^ 0x4e) << " ".length();
        constantTable[38] = 94 + 130 - 127 + 60 ^ (0xc3 ^ 0x86) << " ".length();
        // The subtraction of a negative literal here adds its magnitude; the result is then XORed
        // with the shifted term and shifted once more.
        constantTable[39] = (13 + 143 - -1 + 24 ^ (0xa6 ^ 0x85) << (" ".length() << " ".length())) << " ".length();
        constantTable[40] = "   ".length() << "   ".length();
        constantTable[41] = (0xb7 ^ 0xae) << (" ".length() << " ".length()) ^ (0xf8 ^ 0x85);
        constantTable[42] = ((4 ^ 0x45) << " ".length() ^ 89 + 94 - 127 + 87) << " ".length();
        constantTable[43] = 0x25 ^ 0x3e;
        constantTable[44] = ((0xac ^ 0xb7) << (" ".length() << " ".length()) ^ (0x72 ^ 0x19)) << (" ".length() << " ".length());
        constantTable[45] = 88 + 41 - 103 + 139 ^ (0xae ^ 0xb9) << "   ".length();
        constantTable[46] = (0xbe ^ 0xb1) << " ".length();
        constantTable[47] = 0x2c ^ 9 ^ (0x8a ^ 0x97) << " ".length();
        constantTable[48] = 0xc3 ^ 0xaa;
        constantTable[49] = " ".length() << (0x8d ^ 0x88);
        constantTable[50] = 75 + 78 - 109 + 107 ^ (0x5c ^ 7) << " ".length();
        constantTable[51] = (0x7c ^ 0x71) << "   ".length();
        constantTable[52] = (0x1b ^ 0xa) << " ".length();
        constantTable[53] = 0x5a ^ 0x79;
        constantTable[54] = (0xa5 ^ 0x8e) << " ".length();
        constantTable[55] = ((0xa8 ^ 0x9d) << " ".length() ^ (0x5b ^ 0x38)) << (" ".length() << " ".length());
        constantTable[56] = 0x5d ^ 0x78;
        constantTable[57] = (0xb ^ 0x22) << " ".length();
        constantTable[58] = (0x1d ^ 0xe) << " ".length();
        constantTable[59] = 0x15 ^ 0x32;
        constantTable[60] = (0x77 ^ 0x72) << "   ".length();
        constantTable[61] = 0x27 ^ 0xe;
        constantTable[62] = (0x59 ^ 0x4a ^ "   ".length() << " ".length()) << " ".length();
        constantTable[63] = 0x49 ^ 0x1a ^ (0x95 ^ 0x9a) << "   ".length();
        constantTable[64] = ((0x4b ^ 0x56) << (" ".length() << " ".length()) ^ 71 + 70 - 113 + 99)
                << (" ".length() << " ".length());
        constantTable[65] = 0x59 ^ 0x74;
        constantTable[66] = (0x8f ^ 0xae ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        constantTable[67] = (0x4d ^ 0x12 ^ (0x3c ^ 0x35) << "   ".length()) << " ".length();
        // & binds tighter than ^, so only the parenthesised masked term is ANDed, and the two
        // leading literals are XORed with that result before the outer shift.
        constantTable[68] = 0x2f ^ 0;
        constantTable[69] = 0x77 ^ 0x46;
        constantTable[70] = (0xd2 ^ 0xc3) << (" ".length() << " ".length());
        constantTable[71] = 230 + 21 - 198 + 190 ^ "   ".length() << ("   ".length() << " ".length());
        constantTable[72] = (0x2b ^ 0x38) << (" ".length() << " ".length()) ^ (0x61 ^ 0x7e);
        constantTable[73] = 0x4a ^ 0x7f;
        constantTable[74] = ((0xa8 ^ 0x99) << " ".length() ^ (0x72 ^ 0xb)) << " ".length();
        constantTable[75] = 122 + 121 - 186 + 84 ^ (0x1b ^ 0x46) << " ".length();
        // The shift distance is itself computed, and Java uses only its low five bits for an int
        // shift, so distances of 32 or more wrap around.
        constantTable[76] = (14 + 93 - 104 + 136 ^ (0x51 ^ 0x72) << (" ".length() << " ".length())) << "   ".length();
        constantTable[77] = 0x19 ^ 0x44 ^ "   ".length() << (" ".length() << " ".length());
        constantTable[78] = (118 + 99 - 80 + 22 ^ (0x4c ^ 0xd) << " ".length()) << " ".length();
        constantTable[79] = 0x5a ^ 0x61;
        // << has lower precedence than + and -, so the final shift applies to the whole sum and
        // difference, not just to the last term.
        constantTable[80] = ((0 ^ 0xf) << " ".length() ^ (0x26 ^ 0x37)) << (" ".length() << " ".length());
        constantTable[81] = 77 + 156 - 197 + 155 ^ (0xd ^ 0x4c) << " ".length();
        constantTable[82] = 233 + 50 - 183 + 137 ^ (0x9d ^ 0xb8) << (" ".length() << " ".length());
        constantTable[83] = (3 ^ 0x74 ^ (0xa5 ^ 0xa8) << "   ".length()) << " ".length();
        constantTable[84] = 0x31 ^ 0xe;
        constantTable[85] = 60 + 83 - 112 + 186 ^ (0x85 ^ 0xae) << (" ".length() << " ".length());
        constantTable[86] = ((0xb3 ^ 0x9a) << (" ".length() << " ".length()) ^ 40 + 58 - -19 + 42) << " ".length();
        constantTable[87] = (0x90 ^ 0x8d) << (" ".length() << " ".length());
        constantTable[88] = (0x5f ^ 0x4a) << (" ".length() << " ".length());
        constantTable[89] = 0xe ^ 0x55 ^ (8 ^ 0xf) << " ".length();
        constantTable[90] = 148 + 11 - 32 + 112 ^ (0x1e ^ 0x4d) << " ".length();
        constantTable[91] = 0xd5 ^ 0x92 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[92] = (0xe0 ^ 0xc7) << " ".length();
        constantTable[93] = (0xb4 ^ 0x81) << " ".length();
        constantTable[94] = 140 + 116 - 84 + 81 ^ (0x66 ^ 0x23) << " ".length();
        constantTable[95] = (0x2c ^ 0x23) << " ".length() ^ (0xe9 ^ 0xb8);
        constantTable[96] = (0x92 ^ 0x95) << (" ".length() << (" ".length() << " ".length()));
        constantTable[97] = (0x18 ^ 0xf) << (" ".length() << " ".length()) ^ (0x60 ^ 0x77);
        constantTable[98] = (0x11 ^ 0x32) << " ".length();
        constantTable[99] = 6 ^ 0x75;
        constantTable[100] = 0xc9 ^ 0x84;
        constantTable[101] = 0xa ^ 0x69;
        constantTable[102] = (0xf5 ^ 0x80) << " ".length() ^ 0 + 51 - 10 + 114;
        constantTable[103] = 0xf0 ^ 0xb1;
        constantTable[104] = ((0x76 ^ 0x55) << (" ".length() << " ".length()) ^ 96 + 66 - 41 + 30)
                << (" ".length() << " ".length());
        constantTable[105] = 0x76 ^ 0x35;
        constantTable[106] = 0x35 ^ 0x70;
        constantTable[107] = 0x7c ^ 1 ^ (0x55 ^ 0x48) << " ".length();
        constantTable[108] = (0xa8 ^ 0xa1) << "   ".length();
        constantTable[109] = (0x21 ^ 0x6c ^ (0x24 ^ 0x29) << "   ".length()) << " ".length();
        constantTable[110] = (19 + 177 - 174 + 189 ^ "   ".length() << ("   ".length() << " ".length()))
                << (" ".length() << " ".length());
        constantTable[111] = (0xc ^ 9 ^ (0xbc ^ 0xaf) & ~(0x20 ^ 0x33)) << (" ".length() << (" ".length() << " ".length()));
        constantTable[112] = 0xb0 ^ 0x97 ^ (0x42 ^ 0x51) << (" ".length() << " ".length());
        constantTable[113] = (0x94 ^ 0xa9) << " ".length() ^ (0x4b ^ 0x68);
        constantTable[114] = (0x5e ^ 0x59) << (0xb8 ^ 0xbd) ^ 32 + 36 - 27 + 146;
        constantTable[115] = ((0x7e ^ 0x6d) << "   ".length() ^ 142 + 91 - 155 + 65) << (" ".length() << " ".length());
        constantTable[116] = 0x9b ^ 0xc6;
        constantTable[117] = (0xe9 ^ 0xc6) << " ".length();
        constantTable[118] = 39 + 142 - 132 + 108 ^ (0xcd ^ 0xac) << " ".length();
        constantTable[119] = "   ".length() << ((0x28 ^ 5) << " ".length() ^ (4 ^ 0x5b));
        constantTable[120] = 0x34 ^ 9 ^ (0x7f ^ 0x7a) << (" ".length() << (" ".length() << " ".length()));
        constantTable[121] = (0x90 ^ 0xa7) << " ".length();
        constantTable[122] = 0x7d ^ 0x12;
        constantTable[123] = ((4 ^ 0xd) << (" ".length() << (" ".length() << " ".length())))
                + ((0x2b ^ 0x46) << (" ".length() << " ".length())) - (437 + 400 - 744 + 378)
                + ((0xa0 ^ 0xc3) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
    }

    /**
     * Each helper returns exactly the single comparison it wraps, with no side effects.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * Compares references with ==, so two distinct objects with equal contents, such as two equal
     * strings built separately, give false.
     */
    private static boolean isSameObject(Object left, Object right) {
        return left == right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static field declared in this class to its Java default. Because constantTable
     * becomes null, any later index into it throws NullPointerException until cinitclone rebuilds
     * it. host becomes null as well, so callers reading it after clears must check for null.
     */
    public static void clears() {
        mode = 0;
        levelIndex = 0;
        retryCount = 0;
        selectedFive = 0;
        limit = 0;
        debugMode = false;
        enabledG = false;
        enabledFlagH = false;
        authenticated = false;
        host = null;
        awaitingReply = false;
        constantTable = null;
    }
}
