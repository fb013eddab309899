/*
 * Holds process-wide static state for a connection hub: a Vector of entries, a shared
 * ConnectionHub instance, a ServerClient3 handler, three boolean flags and a table of 126
 * integers. cinitclone must run before anything reads these fields: it first fills the integer
 * table, then creates the vector, the instance and the handler. clears sets every field back to
 * null or false, so after it the fields stay empty until cinitclone runs again. connect opens a
 * plain TCP socket and turns any failure into a null result. The private predicates each wrap a
 * single comparison of ints or references.
 */
package unnamed;
import java.net.Socket;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

/**
 * All state is static, so every ConnectionHub object and every caller sees the same fields; the
 * class is final and declares CommandListener.
 */
public final class ConnectionHub implements CommandListener {  
    /**
     * Created empty by cinitclone and set to null by clears, so it is null before the first
     * cinitclone and after any clears.
     */
    private static Vector entries;
    /**
     * Each cinitclone call replaces it with a fresh ConnectionHub; nothing here stops other code
     * from constructing more instances.
     */
    public static ConnectionHub instance;
    /**
     * This flag and flagC and paused start false as static booleans, and clears puts them back to
     * false; being public, other code may set them in between.
     */
    public static boolean ready;
    public static boolean flagC;
    /**
     * Created by cinitclone and nulled by clears, so callers must not use it outside that window.
     */
    public static ServerClient3 handler;
    public static boolean paused;
    /**
     * Length 126 once decl has run, null before that and after clears; reading it while null
     * throws NullPointerException, and any index outside 0 to 125 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static int[] constants;
    
    /**
     * Not synchronized; calling it again rebuilds the table and replaces all three objects, so
     * references held to the old vector, instance or handler stop matching the static fields.
     */
    public static void cinitclone() {
        // The table is filled before the other objects are created, so it is already in place
        // while they are constructed.
        decl();
        entries = new Vector();
        instance = new ConnectionHub();
        handler = new ServerClient3();
    }
    
    // Returns null when the connection cannot be opened.
    public static Socket connect(String host, int port) {
        // The Socket constructor resolves the host and connects before returning, so this call
        // blocks; unknown hosts, I/O errors, security denials and ports outside 0 to 65535 all
        // raise exceptions caught below, and a caller must check for null before using the result.
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }
    
    // Fills the table of integer constants used by the class.
    private static void decl() {
        // Each index from 0 to 125 is written exactly once below; adding an entry means growing
        // this size as well, or the extra write throws.
        constants = new int[126];
        // Every value is built only from the lengths of space-only literals and fixed numeric
        // literals, so the table comes out the same on every call; changing the number of spaces
        // in any literal changes the values.
        ConnectionHub.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionHub.constants[1] = (" ".length() << "   ".length() ^ (0xed ^ 0x84)) & (0x52 ^ 0x17 ^ (0x31 ^ 0x38) << (" ".length() << " ".length()) ^ -" ".length());
        ConnectionHub.constants[2] = " ".length();
        ConnectionHub.constants[3] = 0x61 ^ 0;
        ConnectionHub.constants[4] = " ".length() << " ".length();
        ConnectionHub.constants[5] = "   ".length();
        ConnectionHub.constants[6] = ((0xb0 ^ 0xbf) << "   ".length() ^ (0xfe ^ 0x9d)) << " ".length();
        ConnectionHub.constants[7] = " ".length() << (" ".length() << " ".length());
        ConnectionHub.constants[8] = 0x44 ^ 0x41;
        ConnectionHub.constants[9] = (0x44 ^ 0x77) << " ".length();
        ConnectionHub.constants[10] = "   ".length() << " ".length();
        ConnectionHub.constants[11] = 0xe0 ^ 0x9d ^ (0xb5 ^ 0x88) << " ".length();
        ConnectionHub.constants[12] = (0x41 ^ 0x4c) << (" ".length() << " ".length());
        ConnectionHub.constants[13] = " ".length() << "   ".length();
        ConnectionHub.constants[14] = 0x84 ^ 0x8d;
        ConnectionHub.constants[15] = 0x22 ^ 0x17;
        ConnectionHub.constants[16] = ((0x2d ^ 0x60) << " ".length() ^ 28 + 19 - -40 + 72) << " ".length();
        ConnectionHub.constants[17] = (0x63 ^ 0x56) << " ".length() ^ (0x57 ^ 0x36);
        ConnectionHub.constants[18] = "   ".length() << (" ".length() << " ".length());
        ConnectionHub.constants[19] = (0xb0 ^ 0xab) << " ".length() ^ (0x6d ^ 0x56);
        // Java precedence groups this as the whole sum first, then XOR with the shifted term,
        // because additive operators bind tighter than shifts and shifts bind tighter than XOR.
        ConnectionHub.constants[20] = 67 + 14 - 3 + 53 ^ (0xb6 ^ 0xbd) << (" ".length() << (" ".length() << " ".length()));
        ConnectionHub.constants[21] = (0xe4 ^ 0xa3 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        ConnectionHub.constants[22] = (0x97 ^ 0xb8) << (" ".length() << " ".length()) ^ 147 + 164 - 263 + 131;
        ConnectionHub.constants[23] = "   ".length() << "   ".length();
        ConnectionHub.constants[24] = (0x1f ^ 0xc) << (" ".length() << " ".length());
        ConnectionHub.constants[25] = (0x3e ^ 5) << " ".length();
        ConnectionHub.constants[26] = (0x10 ^ 0x79 ^ (0xb0 ^ 0xa1) << (" ".length() << " ".length())) << " ".length();
        ConnectionHub.constants[27] = (0x9c ^ 0xbb) << " ".length();
        ConnectionHub.constants[28] = 0x2b ^ 0x52;
        ConnectionHub.constants[29] = ((0x22 ^ 7) << (" ".length() << " ".length()) ^ 71 + 4 - -17 + 61) << "   ".length();
        ConnectionHub.constants[30] = (0x58 ^ 0x55) << " ".length() ^ (0x81 ^ 0x8a);
        ConnectionHub.constants[31] = 0xed ^ 0xb4;
        ConnectionHub.constants[32] = ((0x13 ^ 0x16) << " ".length() ^ "   ".length()) << " ".length();
        ConnectionHub.constants[33] = (0x56 ^ 0xb) << " ".length() ^ 120 + 6 - 84 + 127;
        ConnectionHub.constants[34] = 0xa ^ 0x4d;
        ConnectionHub.constants[35] = (0x20 ^ 0x25) << (" ".length() << " ".length());
        ConnectionHub.constants[36] = 0xc5 ^ 0x82 ^ (6 ^ 0x2f) << " ".length();
        ConnectionHub.constants[37] = 0x89 ^ 0xc0 ^ (0xa2 ^ 0xbf) << " ".length();
        ConnectionHub.constants[38] = (0x8d ^ 0x86) << " ".length();
        ConnectionHub.constants[39] = 0x2c ^ 0x43 ^ (0x28 ^ 0x27) << "   ".length();
        ConnectionHub.constants[40] = 0x42 ^ 0x33 ^ (0x65 ^ 0x76) << (" ".length() << " ".length());
        ConnectionHub.constants[41] = (0x95 ^ 0xb4) << (" ".length() << " ".length()) ^ 99 + 48 - 111 + 143;
        ConnectionHub.constants[42] = 0x23 ^ 0x12;
        ConnectionHub.constants[43] = (0x3f ^ 0x62 ^ (0x54 ^ 0x45) << (" ".length() << " ".length())) << " ".length();
        ConnectionHub.constants[44] = (0x85 ^ 0x82) << "   ".length();
        ConnectionHub.constants[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionHub.constants[46] = 0x63 ^ 0x28;
        ConnectionHub.constants[47] = (7 ^ 0x1e) << (" ".length() << " ".length());
        ConnectionHub.constants[48] = 1 ^ 0x70;
        ConnectionHub.constants[49] = 0xef ^ 0x82;
        ConnectionHub.constants[50] = (0x8c ^ 0xb7 ^ (0x61 ^ 0x78) << " ".length()) << "   ".length();
        ConnectionHub.constants[51] = 49 + 40 - -142 + 0 ^ (0xe5 ^ 0xa2) << " ".length();
        // AND binds tighter than XOR, so the masked term is computed before the final XOR.
        ConnectionHub.constants[52] = (0x90 ^ 0x8f) & ~(0x72 ^ 0x6d) ^ (0xc6 ^ 0x93);
        ConnectionHub.constants[53] = (9 ^ 0x5e ^ (0xaa ^ 0x99) << " ".length()) << " ".length();
        ConnectionHub.constants[54] = 0x72 ^ 0x33;
        ConnectionHub.constants[55] = 0x16 ^ 0x75;
        ConnectionHub.constants[56] = ((0x77 ^ 0x1a) << " ".length() ^ 21 + 68 - -87 + 23) << (" ".length() << " ".length());
        ConnectionHub.constants[57] = 0x66 ^ 0x29 ^ (0xab ^ 0xb2) << (" ".length() << " ".length());
        ConnectionHub.constants[58] = (0xfb ^ 0x8c) << " ".length() ^ 26 + 78 - 73 + 130;
        ConnectionHub.constants[59] = (0x47 ^ 0x52) << (" ".length() << " ".length());
        ConnectionHub.constants[60] = (0xc9 ^ 0xbc ^ (0xa1 ^ 0x98) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        ConnectionHub.constants[61] = 0xc3 ^ 0xb6 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionHub.constants[62] = " ".length() << (" ".length() << " ".length()) ^ (0x38 ^ 0x6d);
        ConnectionHub.constants[63] = (0x94 ^ 0x91) << (0x7c ^ 0x79) ^ 45 + 122 - 22 + 8;
        ConnectionHub.constants[64] = (0x3b ^ 0x12 ^ (0x4f ^ 0x44) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        ConnectionHub.constants[65] = 0xdf ^ 0x9c;
        ConnectionHub.constants[66] = (9 ^ 0x18) << (" ".length() << " ".length());
        ConnectionHub.constants[67] = 0x1b ^ 0x4a ^ (0x9c ^ 0x8f) << " ".length();
        ConnectionHub.constants[68] = (0x47 ^ 0xa ^ (0x53 ^ 0x6e) << " ".length()) << " ".length();
        ConnectionHub.constants[69] = (0xa9 ^ 0x84) << " ".length() ^ (0x4a ^ 0x47);
        ConnectionHub.constants[70] = (0x1d ^ 0x28) << " ".length();
        ConnectionHub.constants[71] = (0xbf ^ 0x82) << (" ".length() << " ".length()) ^ 77 + 108 - 161 + 131;
        ConnectionHub.constants[72] = " ".length() << ("   ".length() << " ".length());
        ConnectionHub.constants[73] = (0x45 ^ 0x60) << " ".length();
        ConnectionHub.constants[74] = (" ".length() ^ (0x5d ^ 0x5a) << "   ".length()) << " ".length();
        ConnectionHub.constants[75] = 143 + 92 - 34 + 36 ^ (0x7f ^ 0x3a) << " ".length();
        ConnectionHub.constants[76] = 0x20 ^ 0x73;
        ConnectionHub.constants[77] = (0x42 ^ 0x53 ^ (0x83 ^ 0x86) << " ".length()) << (" ".length() << " ".length());
        ConnectionHub.constants[78] = (0x74 ^ 0x41) << " ".length() ^ (0x66 ^ 0x15);
        ConnectionHub.constants[79] = (0x58 ^ 0x55) << " ".length();
        ConnectionHub.constants[80] = (0x7a ^ 0x17) << " ".length() ^ 165 + 122 - 138 + 44;
        ConnectionHub.constants[81] = (0x6c ^ 0x6b) << (" ".length() << " ".length());
        ConnectionHub.constants[82] = 0x94 ^ 0x89;
        ConnectionHub.constants[83] = (149 + 27 - 120 + 145 ^ (7 ^ 0x64) << " ".length()) << " ".length();
        ConnectionHub.constants[84] = 0x2c ^ 0x33;
        ConnectionHub.constants[85] = " ".length() << (0xaf ^ 0xaa);
        ConnectionHub.constants[86] = 0xb7 ^ 0x96;
        ConnectionHub.constants[87] = ("   ".length() << (" ".length() << " ".length()) ^ (0xf ^ 0x12)) << " ".length();
        ConnectionHub.constants[88] = 0x55 ^ 0x76;
        ConnectionHub.constants[89] = (0x63 ^ 0x6a) << (" ".length() << " ".length());
        ConnectionHub.constants[90] = (0x6d ^ 0x20) << " ".length() ^ 108 + 167 - 250 + 166;
        ConnectionHub.constants[91] = (0x5c ^ 0x4f) << " ".length();
        ConnectionHub.constants[92] = 0x84 ^ 0xa3;
        ConnectionHub.constants[93] = (0x68 ^ 0x6d) << "   ".length();
        ConnectionHub.constants[94] = 0x12 ^ 0x3b;
        ConnectionHub.constants[95] = (1 ^ 0x14) << " ".length();
        ConnectionHub.constants[96] = (0x67 ^ 0x6c) << (" ".length() << " ".length());
        ConnectionHub.constants[97] = (0x29 ^ 0x3e) << "   ".length() ^ 25 + 134 - 29 + 19;
        ConnectionHub.constants[98] = (40 + 30 - -46 + 19 ^ (0x98 ^ 0x91) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ConnectionHub.constants[99] = "   ".length() << "   ".length() ^ (0xb ^ 0x3c);
        ConnectionHub.constants[100] = ((0x53 ^ 0x78) << " ".length() ^ (0xe9 ^ 0x9c)) << " ".length();
        ConnectionHub.constants[101] = (0x2c ^ 0x3f) << " ".length() ^ (0xa8 ^ 0xc7);
        ConnectionHub.constants[102] = ((0x63 ^ 0x76) << " ".length() ^ (0x9f ^ 0xa8)) << " ".length();
        ConnectionHub.constants[103] = (0x7c ^ 0x29) << " ".length() ^ 10 + 62 - 61 + 134;
        ConnectionHub.constants[104] = (0x16 ^ 0x19) << (" ".length() << " ".length());
        ConnectionHub.constants[105] = ((0x8e ^ 0xbf) << " ".length() ^ (0xe2 ^ 0x9f)) << " ".length();
        ConnectionHub.constants[106] = 97 + 153 - 100 + 13 ^ (0x84 ^ 0xa3) << (" ".length() << " ".length());
        ConnectionHub.constants[107] = (8 ^ 3) << "   ".length();
        ConnectionHub.constants[108] = (0xa0 ^ 0xaf) << "   ".length();
        ConnectionHub.constants[109] = (0x60 ^ 0x17 ^ (0x95 ^ 0xbe) << " ".length()) << " ".length();
        ConnectionHub.constants[110] = 87 + 79 - 46 + 91 ^ (0xff ^ 0xb0) << " ".length();
        ConnectionHub.constants[111] = 0xa ^ 0x1f ^ "   ".length() << (0x7d ^ 0x78);
        ConnectionHub.constants[112] = (0x41 ^ 0x68) << " ".length();
        ConnectionHub.constants[113] = (0x23 ^ 6) << " ".length() ^ (0xb0 ^ 0xbf);
        ConnectionHub.constants[114] = (0x28 ^ 0x17) << " ".length() ^ (0x94 ^ 0x81);
        ConnectionHub.constants[115] = (0x41 ^ 0x7c) << " ".length();
        ConnectionHub.constants[116] = (62 + 235 - 219 + 161 ^ (0x7d ^ 0x4c) << (" ".length() << " ".length())) << " ".length();
        ConnectionHub.constants[117] = 0x25 ^ 0x7e;
        ConnectionHub.constants[118] = (0x8e ^ 0x99) << (" ".length() << " ".length());
        ConnectionHub.constants[119] = 0x4a ^ 0x3f ^ (0x1b ^ 0x1e) << "   ".length();
        ConnectionHub.constants[120] = (0x6c ^ 0x43) << " ".length();
        ConnectionHub.constants[121] = 132 + 41 - 40 + 114 ^ (0x9c ^ 0x89) << "   ".length();
        ConnectionHub.constants[122] = "   ".length() << (0x71 ^ 0x22 ^ (0x83 ^ 0xa8) << " ".length());
        // The additions and subtractions are evaluated in full before the trailing shift, so the
        // entire sum is shifted, not only its last term.
        ConnectionHub.constants[123] = (" ".length() << " ".length()) + (91 + 115 - 199 + 134 << (" ".length() << " ".length())) - (0xc ^ 0x29) + ("   ".length() << (2 ^ 7)) << "   ".length();
        // This is the only entry written as a negated expression, so unlike the shifted and XORed
        // entries its sign comes straight from the unary minus.
        ConnectionHub.constants[124] = -" ".length();
        // As with entry 123, the shift applies to the whole bracketed sum, because additive
        // operators bind tighter than shifts.
        ConnectionHub.constants[125] = ((0x44 ^ 0x21) << (" ".length() << " ".length())) + (0xf7 ^ 0xac) - (226 + 125 - 165 + 81) + (252 + 256 - 302 + 71) << (" ".length() << (" ".length() << " ".length()));
    }
    
    /**
     * Strict comparison, so it returns false when both values are equal.
     */
    private static boolean isLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    /**
     * Compares references, not contents, so two distinct but equal objects count as not the same.
     */
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    /**
     * Reference identity only; equals is never consulted, so two distinct but equal objects give
     * false.
     */
    private static boolean isSame(final Object o, final Object o2) {
        return o == o2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * True for a null reference only; no other value is treated as empty.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Zero counts as non-positive, so this and isPositive always give opposite answers for the
     * same value.
     */
    private static boolean isNonPositive(final int n) {
        return n <= 0;
    }
    
    /**
     * False for zero and for every negative value.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean isNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Resets each static field to null or false, leaving the class as it was before cinitclone;
     * sockets returned by connect belong to their callers and are not closed here.
     */
    public static void clears() {
        ConnectionHub.entries = null;
        ConnectionHub.instance = null;
        ConnectionHub.ready = false;
        ConnectionHub.flagC = false;
        ConnectionHub.handler = null;
        ConnectionHub.paused = false;
        // Once this is null, any code that reads the table fails with NullPointerException until
        // cinitclone runs decl again.
        ConnectionHub.constants = null;
    }
}
