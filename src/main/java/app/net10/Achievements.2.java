/*
 * Keeps a set of static fields that the rest of the program shares: a Vector, one object of this
 * class, three boolean flags, a handler object and a table of 126 integers. initStatics must run
 * before any of these fields is read, because it builds the integer table and creates the Vector,
 * the object and the handler. clears drops them all back to null or false, and after that
 * initStatics has to run again. openSocket is a standalone helper that turns any connection
 * failure into a null result, and a row of private one-line predicates each wrap a single
 * comparison.
 */
package app.net10;
import java.net.Socket;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

/**
 * Every field is static, so the object that initStatics creates carries no state of its own, and
 * any object of this class would see the same shared fields.
 */
public final class Achievements implements CommandListener {

    /**
     * Created empty by initStatics and set to null by clears; reading it before the first call or
     * after clears gives null, and using that null throws a NullPointerException.
     */
    private static Vector entries;
    /**
     * Holds the single object created in initStatics; it is null before that call and again after
     * clears.
     */
    public static Achievements instance;
    /**
     * These three flags start false by Java default and are forced back to false by clears.
     * initStatics never sets them, so after clears and a new initStatics they stay false until
     * something else changes them.
     */
    public static boolean active;
    public static boolean authenticated;
    /**
     * Created by initStatics with the no-argument constructor of ChatClient3 and set to null by
     * clears.
     */
    public static ChatClient3 handler;
    public static boolean dirty;
    /**
     * Filled only by initTable with a fixed length of 126, so valid indexes run from 0 to 125 and
     * any other index throws ArrayIndexOutOfBoundsException.
     */
    private static int[] constants;

    /**
     * Gives the shared state a fresh start. The table is built first, then a new empty Vector, a
     * new object and a new handler are created, replacing whatever the fields held before. A
     * second call throws away the objects from the first.
     */
    public static void initStatics() {
        initTable();
        entries = new Vector();
        instance = new Achievements();
        handler = new ChatClient3();
    }

    /** Opens a socket to the given host and port, or returns null if that fails. */
    public static Socket openSocket(String h, int p) {
      // The Socket constructor connects before it returns, so a non-null result is already open
      // and the caller owns it and must close it. Every exception is caught, so the caller cannot
      // tell an unknown host from a refused connection.
      try { return new Socket(h, p); }
      catch (Exception e) { return null; }
   }

    /** Fills the table of integer constants used by the other parts of this class. */
    private static void initTable() {
        // Each call makes a new array instead of editing the old one. Every entry is then worked
        // out at run time from string lengths, hex literals, XOR and shifts.
        constants = new int[126];
        // These expressions follow Java precedence: shifts bind tighter than &, ^ and |, while +
        // and - bind tighter than shifts. A parenthesised shift count such as the one here nests
        // to the right, so the innermost shift is done first.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[1] = (" ".length() << "   ".length() ^ (0xF9 ^ 0x90)) & (0x22 ^ 0x3D ^ (0x1D ^ 0x24) << (" ".length() << " ".length()) ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = 0x61 ^ 0;
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = ((0xB0 ^ 0xBF) << "   ".length() ^ (0xFE ^ 0x9D)) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x8E ^ 0x8B;
        constants[9] = (0x44 ^ 0x77) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0xE0 ^ 0x9D ^ (0xB5 ^ 0x88) << " ".length();
        constants[12] = (0x41 ^ 0x4C) << (" ".length() << " ".length());
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x84 ^ 0x8D;
        constants[15] = 0x22 ^ 0x17;
        constants[16] = ((0x2D ^ 0x60) << " ".length() ^ 28 + 19 - -40 + 72) << " ".length();
        constants[17] = (0x63 ^ 0x56) << " ".length() ^ (0x57 ^ 0x36);
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = (0xB0 ^ 0xAB) << " ".length() ^ (0x6D ^ 0x56);
        // The sum 67 + 14 - 3 + 53 is formed first and the parenthesised XOR is shifted next. Only
        // then are the two results XORed, because ^ has the lowest precedence in the line.
        constants[20] = 67 + 14 - 3 + 53 ^ (0xB6 ^ 0xBD) << (" ".length() << (" ".length() << " ".length()));
        constants[21] = (0xE4 ^ 0xA3 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[22] = (0x97 ^ 0xB8) << (" ".length() << " ".length()) ^ 147 + 164 - 263 + 131;
        constants[23] = "   ".length() << "   ".length();
        constants[24] = (0x1F ^ 0xC) << (" ".length() << " ".length());
        constants[25] = (0x3E ^ 5) << " ".length();
        constants[26] = (0x10 ^ 0x79 ^ (0xB0 ^ 0xA1) << (" ".length() << " ".length())) << " ".length();
        constants[27] = (0x9C ^ 0xBB) << " ".length();
        constants[28] = 0x2B ^ 0x52;
        constants[29] = ((0x22 ^ 7) << (" ".length() << " ".length()) ^ 71 + 4 - -17 + 61) << "   ".length();
        constants[30] = (0x58 ^ 0x55) << " ".length() ^ (0x81 ^ 0x8A);
        constants[31] = 0xED ^ 0xB4;
        constants[32] = ((0xBC ^ 0xB9) << " ".length() ^ "   ".length()) << " ".length();
        constants[33] = (0x56 ^ 0xB) << " ".length() ^ 120 + 6 - 84 + 127;
        constants[34] = 0xA ^ 0x4D;
        constants[35] = (0x88 ^ 0x8D) << (" ".length() << " ".length());
        constants[36] = 0xC5 ^ 0x82 ^ (6 ^ 0x2F) << " ".length();
        constants[37] = 0x89 ^ 0xC0 ^ (0xA2 ^ 0xBF) << " ".length();
        constants[38] = (0x8D ^ 0x86) << " ".length();
        constants[39] = 0x2C ^ 0x43 ^ (0x28 ^ 0x27) << "   ".length();
        constants[40] = 0x42 ^ 0x33 ^ (0x65 ^ 0x76) << (" ".length() << " ".length());
        constants[41] = (0x95 ^ 0xB4) << (" ".length() << " ".length()) ^ 99 + 48 - 111 + 143;
        constants[42] = 0x23 ^ 0x12;
        constants[43] = (0x3F ^ 0x62 ^ (0x54 ^ 0x45) << (" ".length() << " ".length())) << " ".length();
        constants[44] = (0x85 ^ 0x82) << "   ".length();
        constants[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[46] = 0x63 ^ 0x28;
        constants[47] = (7 ^ 0x1E) << (" ".length() << " ".length());
        constants[48] = 1 ^ 0x70;
        constants[49] = 0xEF ^ 0x82;
        constants[50] = (0x8C ^ 0xB7 ^ (0x61 ^ 0x78) << " ".length()) << "   ".length();
        constants[51] = 49 + 40 - -142 + 0 ^ (0xE5 ^ 0xA2) << " ".length();
        constants[52] = (0x90 ^ 0x8F) & ~(0x72 ^ 0x6D) ^ (0xC6 ^ 0x93);
        constants[53] = (9 ^ 0x5E ^ (0xAA ^ 0x99) << " ".length()) << " ".length();
        constants[54] = 0x72 ^ 0x33;
        constants[55] = 0x16 ^ 0x75;
        constants[56] = ((0x77 ^ 0x1A) << " ".length() ^ 21 + 68 - -87 + 23) << (" ".length() << " ".length());
        constants[57] = 0x66 ^ 0x29 ^ (0xAB ^ 0xB2) << (" ".length() << " ".length());
        constants[58] = (0xFB ^ 0x8C) << " ".length() ^ 26 + 78 - 73 + 130;
        constants[59] = (0x47 ^ 0x52) << (" ".length() << " ".length());
        constants[60] = (0xC9 ^ 0xBC ^ (0xA1 ^ 0x98) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[61] = 0xC3 ^ 0xB6 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[62] = " ".length() << (" ".length() << " ".length()) ^ (0x38 ^ 0x6D);
        constants[63] = (0x94 ^ 0x91) << (0x7C ^ 0x79) ^ 45 + 122 - 22 + 8;
        constants[64] = (0x3B ^ 0x12 ^ (0x4F ^ 0x44) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        constants[65] = 0xDF ^ 0x9C;
        constants[66] = (9 ^ 0x18) << (" ".length() << " ".length());
        constants[67] = 0x1B ^ 0x4A ^ (0x9C ^ 0x8F) << " ".length();
        constants[68] = (0x47 ^ 0xA ^ (0x53 ^ 0x6E) << " ".length()) << " ".length();
        constants[69] = (0xA9 ^ 0x84) << " ".length() ^ (0x4A ^ 0x47);
        constants[70] = (0x1D ^ 0x28) << " ".length();
        constants[71] = (0xBF ^ 0x82) << (" ".length() << " ".length()) ^ 77 + 108 - 161 + 131;
        constants[72] = " ".length() << ("   ".length() << " ".length());
        constants[73] = (0xB ^ 0x2E) << " ".length();
        constants[74] = (" ".length() ^ (0x5D ^ 0x5A) << "   ".length()) << " ".length();
        constants[75] = 143 + 92 - 34 + 36 ^ (0x7F ^ 0x3A) << " ".length();
        constants[76] = 0x20 ^ 0x73;
        constants[77] = (0x42 ^ 0x53 ^ (0x83 ^ 0x86) << " ".length()) << (" ".length() << " ".length());
        constants[78] = (0x74 ^ 0x41) << " ".length() ^ (0x66 ^ 0x15);
        constants[79] = (0x58 ^ 0x55) << " ".length();
        constants[80] = (0x7A ^ 0x17) << " ".length() ^ 165 + 122 - 138 + 44;
        constants[81] = (0x6C ^ 0x6B) << (" ".length() << " ".length());
        constants[82] = 0x94 ^ 0x89;
        constants[83] = (149 + 27 - 120 + 145 ^ (7 ^ 0x64) << " ".length()) << " ".length();
        constants[84] = 0x2C ^ 0x33;
        constants[85] = " ".length() << (0xAF ^ 0xAA);
        constants[86] = 0xB7 ^ 0x96;
        constants[87] = ("   ".length() << (" ".length() << " ".length()) ^ (0xF ^ 0x12)) << " ".length();
        constants[88] = 0x55 ^ 0x76;
        constants[89] = (0x63 ^ 0x6A) << (" ".length() << " ".length());
        constants[90] = (0x6D ^ 0x20) << " ".length() ^ 108 + 167 - 250 + 166;
        constants[91] = (0x5C ^ 0x4F) << " ".length();
        constants[92] = 0x84 ^ 0xA3;
        constants[93] = (0x68 ^ 0x6D) << "   ".length();
        constants[94] = 0x12 ^ 0x3B;
        constants[95] = (1 ^ 0x14) << " ".length();
        constants[96] = (0x67 ^ 0x6C) << (" ".length() << " ".length());
        constants[97] = (0x29 ^ 0x3E) << "   ".length() ^ 25 + 134 - 29 + 19;
        constants[98] = (40 + 30 - -46 + 19 ^ (0x98 ^ 0x91) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[99] = "   ".length() << "   ".length() ^ (0xB ^ 0x3C);
        constants[100] = ((0x53 ^ 0x78) << " ".length() ^ (0xE9 ^ 0x9C)) << " ".length();
        constants[101] = (0x2C ^ 0x3F) << " ".length() ^ (0xA8 ^ 0xC7);
        constants[102] = ((0x63 ^ 0x76) << " ".length() ^ (0x9F ^ 0xA8)) << " ".length();
        constants[103] = (0x7C ^ 0x29) << " ".length() ^ 10 + 62 - 61 + 134;
        constants[104] = (0x16 ^ 0x19) << (" ".length() << " ".length());
        constants[105] = ((0x8E ^ 0xBF) << " ".length() ^ (0xE2 ^ 0x9F)) << " ".length();
        constants[106] = 97 + 153 - 100 + 13 ^ (0x84 ^ 0xA3) << (" ".length() << " ".length());
        constants[107] = (8 ^ 3) << "   ".length();
        constants[108] = (0xA0 ^ 0xAF) << "   ".length();
        constants[109] = (0x60 ^ 0x17 ^ (0x95 ^ 0xBE) << " ".length()) << " ".length();
        constants[110] = 87 + 79 - 46 + 91 ^ (0xFF ^ 0xB0) << " ".length();
        constants[111] = 0xA ^ 0x1F ^ "   ".length() << (0x7D ^ 0x78);
        constants[112] = (0x41 ^ 0x68) << " ".length();
        constants[113] = (0x23 ^ 6) << " ".length() ^ (0xB0 ^ 0xBF);
        constants[114] = (0x28 ^ 0x17) << " ".length() ^ (0x94 ^ 0x81);
        constants[115] = (0x41 ^ 0x7C) << " ".length();
        constants[116] = (62 + 235 - 219 + 161 ^ (0x7D ^ 0x4C) << (" ".length() << " ".length())) << " ".length();
        constants[117] = 0x25 ^ 0x7E;
        constants[118] = (0x8E ^ 0x99) << (" ".length() << " ".length());
        constants[119] = 0x4A ^ 0x3F ^ (0x1B ^ 0x1E) << "   ".length();
        constants[120] = (0x6C ^ 0x43) << " ".length();
        constants[121] = 132 + 41 - 40 + 114 ^ (0x9C ^ 0x89) << "   ".length();
        constants[122] = "   ".length() << (0x71 ^ 0x22 ^ (0x83 ^ 0xA8) << " ".length());
        // Unlike most entries, this one adds and subtracts four terms. The trailing << applies
        // only after all the + and - are done, so the whole total is shifted at the end.
        constants[123] = (" ".length() << " ".length()) + (91 + 115 - 199 + 134 << (" ".length() << " ".length())) - (0xC ^ 0x29) + ("   ".length() << (2 ^ 7)) << "   ".length();
        // This is the only entry that is simply a negated string length, with no XOR or shift.
        constants[124] = -" ".length();
        // This follows the same pattern as the entry two lines above: the four terms are summed
        // first, and the total is then shifted by a nested shift count.
        constants[125] = ((0x44 ^ 0x21) << (" ".length() << " ".length())) + (0xF7 ^ 0xAC) - (226 + 125 - 165 + 81) + (252 + 256 - 302 + 71) << (" ".length() << (" ".length() << " ".length()));
    }

    /**
     * Each of these private helpers wraps exactly one comparison and returns its boolean. isLess
     * uses a strict <, so equal values give false.
     */
    private static boolean isLess(int p, int q) {
        return p < q;
    }

    /**
     * isSame and isNotSame compare references with == and != rather than equals, so two distinct
     * objects with equal contents count as not the same.
     */
    private static boolean isNotSame(Object t0, Object o) {
        return t0 != o;
    }

    private static boolean isSame(Object d, Object roomType) {
        return d == roomType;
    }

    /**
     * isNotNull and isNull only test the reference and never dereference it, so a null argument is
     * accepted.
     */
    private static boolean isNotNull(Object x) {
        return x != null;
    }

    private static boolean isNull(Object client) {
        return client == null;
    }

    /**
     * isNonZero and isZero test an int against zero, and each is exactly the negation of the
     * other.
     */
    private static boolean isNonZero(int oldListSize) {
        return oldListSize != 0;
    }

    private static boolean isZero(int tmpNeedsRemote) {
        return tmpNeedsRemote == 0;
    }

    /**
     * isNotPositive returns true for zero and for every negative value; isPositive is its exact
     * negation, so zero counts as not positive.
     */
    private static boolean isNotPositive(int x) {
        return x <= 0;
    }

    private static boolean isPositive(int x) {
        return x > 0;
    }

    /**
     * Plain int inequality, with no conversion or range check.
     */
    private static boolean isNotEqual(int str, int event) {
        return str != event;
    }


    /**
     * Drops every reference so that the Vector, the object, the handler and the table can be
     * garbage-collected, and puts the flags back to false. Any code that reads these fields
     * afterwards sees null until initStatics runs again.
     */
    public static void clears() {
        entries        = null;
        instance       = null;
        active         = false;
        authenticated  = false;
        handler        = null;
        dirty          = false;
        // With the table set to null, any later read of constants throws NullPointerException
        // instead of returning an old value.
        constants      = null;
    }
}
