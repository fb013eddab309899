/*
 * Keeps one shared, static set of chat-client state: a vector of items, a single ChatClient3
 * instance, a MessageList handler, three boolean flags and a 126-entry integer table. initStatics
 * must run before any of this is used. It fills the table first and then creates the vector, the
 * instance and the handler. clears drops every reference and resets every flag, so initStatics has
 * to run again before further use. openSocket stands apart from that state: it opens a plain TCP
 * connection and reports any failure as null.
 */
package app.net2;

import java.net.Socket;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

/**
 * All state is held in static fields. Each call to initStatics builds a new object of this class
 * and publishes it through instance.
 */
public final class ChatClient3 implements CommandListener {
    /**
     * Starts empty when initStatics runs and becomes null after clears, so readers must not assume
     * it exists between those calls.
     */
    private static Vector items;

    public static ChatClient3 instance;

    /**
     * Only clears writes this flag, setting it to false. initStatics leaves it untouched.
     */
    public static boolean loaded = false;

    /**
     * Reset to false by clears, which matches its default before any code runs.
     */
    public static boolean active;

    /**
     * Replaced with a fresh MessageList on every initStatics call, so references taken earlier
     * keep pointing at the old handler.
     */
    public static MessageList handler;

    /**
     * Reset to false by clears, together with active.
     */
    public static boolean active2;

    /**
     * システム用 整数定義
     */
    private static int[] constants;

    /**
     * 静的フィールドを初期化する
     */
    public static void initStatics() {
        // The table is filled before the instance and handler are built, so it is already in place
        // when their constructors run.
        initLookupTable();
        // A new Vector on each call drops whatever the previous one held.
        items = new Vector();
        instance = new ChatClient3();
        handler = new MessageList();
    }

    /**
     * Host and port go straight to java.net.Socket, whose constructor resolves the host and
     * connects before it returns.
     */
    public static Socket openSocket(String aServerHost, int aServerPort) {
        Socket sock = null;
        try {
            sock = new Socket(aServerHost, aServerPort);
        } catch (Exception e) {
            // Failure is signalled only by null, so every caller must check for it before using
            // the socket.
            return null;
        }
        return sock;
    }

    /**
     * 整数テーブルを作成する
     */
    private static void initLookupTable() {
        // Valid indexes run from 0 to 125. Each entry is worked out at run time from string
        // lengths, shifts and XORs of literals rather than written as a plain literal, so editing
        // an expression changes its entry without any sign from the compiler.
        constants = new int[126];
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Precedence decides the grouping here. A shift binds tighter than ^, and ^ binds tighter
        // than &. So the inner shift is applied before the XORs, and the trailing unary minus
        // belongs to its own length alone.
        constants[1] = ((0xA4 ^ 0xAB ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length() & (((0xBC ^ 0x95) << (" ".length() << " ".length()) ^ 118 + 127 - 244 + 186) << " ".length() ^ -" ".length()));
        constants[2] = " ".length();
        constants[3] = ((0x2C ^ 0x3D) << (" ".length() << " ".length()) ^ (0xBD ^ 0x98));
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (" ".length() ^ (0x38 ^ 0x35) << " ".length()) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = (0x4D ^ 0x3A ^ (0x6B ^ 0x52) << " ".length());
        constants[9] = (0xB8 ^ 0x8B) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = ((0x10 ^ 0x33) << (" ".length() << " ".length()) ^ 48 + 93 - 47 + 45);
        constants[12] = (0xA6 ^ 0xAB) << (" ".length() << " ".length());
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0x28 ^ 0x55 ^ (0xB6 ^ 0xAB) << (" ".length() << " ".length()));
        constants[15] = ((0x40 ^ 5) << " ".length() ^ 35 + 128 - 113 + 141);
        constants[16] = (0xC3 ^ 0xC6) << " ".length();
        constants[17] = " ".length() << (" ".length() << " ".length()) ^ (0xB0 ^ 0xBF);
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = ((0x67 ^ 0x7E) << "   ".length() ^ 149 + 85 - 159 + 122);
        // With no parentheses around the XOR, the left operand is shifted first and then XORed
        // with the right one.
        constants[20] = (0x6D ^ 0x66) << " ".length() ^ (0x24 ^ 1);
        constants[21] = (63 + 183 - 160 + 111 ^ (0xFA ^ 0x9B) << " ".length()) << " ".length();
        constants[22] = 0x7B ^ 0x74;
        constants[23] = "   ".length() << "   ".length();
        constants[24] = (0x2C ^ 0x3F) << (" ".length() << " ".length());
        constants[25] = ((0x9E ^ 0x89) << "   ".length() ^ 57 + 43 - 12 + 43) << " ".length();
        constants[26] = (0xA4 ^ 0x89) << " ".length();
        constants[27] = (0x4B ^ 0x50 ^ (0x63 ^ 0x6C) << (" ".length() << " ".length())) << " ".length();
        constants[28] = (0x1C ^ 0x5D ^ (0xB7 ^ 0xB0) << "   ".length());
        constants[29] = ((0x96 ^ 0x9D) << (" ".length() << (" ".length() << " ".length())) ^ 65 + 42 - 23 + 105) << "   ".length();
        constants[30] = (14 + 207 - 86 + 76 ^ (0xF1 ^ 0x90) << " ".length());
        constants[31] = (0xDB ^ 0x82);
        constants[32] = (0xDF ^ 0x88 ^ (0xAF ^ 0x80) << " ".length()) << " ".length();
        constants[33] = ((0x93 ^ 0xA6) << " ".length() ^ (0x63 ^ 0x1A));
        constants[34] = (0xC0 ^ 0x93 ^ (0x43 ^ 0x46) << (" ".length() << " ".length()));
        constants[35] = (0x55 ^ 0x50) << (" ".length() << " ".length());
        constants[36] = (0x6A ^ 0x7F);
        constants[37] = (0x35 ^ 0x46);
        constants[38] = (0xBF ^ 0xB4) << " ".length();
        constants[39] = (0x7A ^ 0x43 ^ (0xB4 ^ 0xA3) << " ".length());
        constants[40] = ((0x25 ^ 0x1C) << " ".length() ^ (0xD2 ^ 0x9D));
        constants[41] = (3 ^ 0x34);
        constants[42] = (0x92 ^ 0xA3);
        constants[43] = ((0x89 ^ 0x9C) << " ".length() ^ (0x49 ^ 0x7A)) << " ".length();
        // Subtracting a negative literal adds it, so this sum is larger than its first terms
        // suggest.
        constants[44] = (0x1B ^ 0x1C) << "   ".length();
        constants[45] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[46] = (0 ^ 0x4B);
        constants[47] = (0x50 ^ 0x49) << (" ".length() << " ".length());
        constants[48] = (0x15 ^ 0x64);
        constants[49] = (0x38 ^ 0x55);
        constants[50] = (0x70 ^ 0x23 ^ (6 ^ 0x2B) << " ".length()) << "   ".length();
        constants[51] = ((0x2D ^ 0x1A) << " ".length() ^ (0x6C ^ 0x6B));
        constants[52] = (0x54 ^ 1);
        constants[53] = (114 + 66 - 177 + 124 ^ (0x5C ^ 0x7B) << " ".length()) << " ".length();
        constants[54] = (0x76 ^ 0x37);
        constants[55] = (0xEE ^ 0x8D);
        constants[56] = ((0x19 ^ 0x2E) << " ".length() ^ (0xB4 ^ 0xC7)) << (" ".length() << " ".length());
        constants[57] = (0x5F ^ 0x74);
        constants[58] = (0x25 ^ 0x6A);
        constants[59] = (0x3C ^ 0x29) << (" ".length() << " ".length());
        constants[60] = ((0x51 ^ 0x4C) << (" ".length() << " ".length()) ^ (0x7D ^ 0xE)) << (" ".length() << (" ".length() << " ".length()));
        constants[61] = (0x70 ^ 0x15);
        constants[62] = (0xF9 ^ 0xA8);
        constants[63] = (0x3E ^ 0x55 ^ (0xAF ^ 0x86) << " ".length());
        constants[64] = ((0x96 ^ 0xB1) << " ".length() ^ (0x25 ^ 0x6E)) << (" ".length() << (" ".length() << " ".length()));
        constants[65] = (0x46 ^ 5);
        // The parenthesised sum covers three lines and is shifted only once, at the end. Inside
        // it, the second term is shifted before it is added, because it has its own parentheses.
        constants[66] = ((0x72 ^ 0x4B) << " ".length() ^ (0x1F ^ 0x7C)) << (" ".length() << " ".length());
        // Addition binds tighter than shifting, and shifting binds tighter than ^. The sum is
        // therefore complete before the shifted length is XORed into it.
        constants[67] = (147 + 25 - 29 + 40 ^ "   ".length() << ("   ".length() << " ".length()));
        constants[68] = ((0x9E ^ 0x8D) << (" ".length() << " ".length()) ^ (0x31 ^ 0x4A)) << " ".length();
        constants[69] = ((0x7E ^ 0x5F) << " ".length() ^ (0x51 ^ 0x44));
        constants[70] = ((0x10 ^ 0x17) << (" ".length() << (" ".length() << " ".length())) ^ (0x40 ^ 5)) << " ".length();
        constants[71] = (0xF6 ^ 0x99);
        constants[72] = (0x93 ^ 0xBC);
        constants[73] = (0x83 ^ 0x84 ^ (0x93 ^ 0x8E) << " ".length()) << " ".length();
        constants[74] = (0x8B ^ 0xC6);
        constants[75] = (90 + 47 - 118 + 196 ^ (0xEA ^ 0xBB) << " ".length());
        constants[76] = (0xAF ^ 0xB2 ^ (0x46 ^ 0x7B) << " ".length());
        constants[77] = (0x43 ^ 0x10);
        constants[78] = ((1 ^ 0x12) << "   ".length() ^ 84 + 82 - 164 + 127);
        constants[79] = (" ".length() << (0x77 ^ 0x72) ^ (0x1A ^ 0x37)) << " ".length();
        constants[80] = (0x90 ^ 0x81 ^ (0x23 ^ 0x26) << " ".length());
        constants[81] = (0x34 ^ 0x33) << (" ".length() << " ".length());
        constants[82] = ((0x13 ^ 0x58) << " ".length() ^ 125 + 121 - 138 + 31);
        constants[83] = (0x6D ^ 0x62) << " ".length();
        constants[84] = (0xE ^ 0x11);
        constants[85] = ((0xDA ^ 0x9F) << " ".length() ^ 149 + 27 - 145 + 148) << " ".length();
        constants[86] = " ".length() << (0x41 ^ 0x44);
        constants[87] = 149 + 4 - 60 + 68 ^ " ".length() << (0x42 ^ 0x45);
        constants[88] = 169 + 123 - 258 + 159 ^ (0x1F ^ 0x4A) << " ".length();
        constants[89] = (0x17 ^ 6) << " ".length();
        constants[90] = (0x22 ^ 0x17 ^ (0x90 ^ 0x9B) << " ".length());
        constants[91] = (0x5D ^ 0x54) << (" ".length() << " ".length());
        constants[92] = (0xB7 ^ 0x92);
        constants[93] = (0xDB ^ 0x92);
        constants[94] = ((0x55 ^ 0x1A) << " ".length() ^ 83 + 139 - 213 + 132) << " ".length();
        constants[95] = (36 + 6 - -54 + 35 ^ (0x2E ^ 7) << (" ".length() << " ".length()));
        constants[96] = (37 + 157 - 25 + 20 ^ (0x52 ^ 0x45) << "   ".length()) << "   ".length();
        constants[97] = (0x73 ^ 0x5A);
        constants[98] = (0xC7 ^ 0x82);
        constants[99] = ((0x18 ^ 9) << " ".length() ^ (0xB6 ^ 0x81)) << " ".length();
        constants[100] = (16 + 150 - 118 + 115 ^ (0x84 ^ 0x91) << "   ".length()) << (" ".length() << " ".length());
        constants[101] = (0x49 ^ 0x64);
        constants[102] = (0x8F ^ 0x98) << " ".length();
        constants[103] = ((0xC2 ^ 0x89) << " ".length() ^ 59 + 61 - -36 + 1) << "   ".length();
        constants[104] = (4 ^ 0xB) << "   ".length();
        constants[105] = (0x30 ^ 0x11) << " ".length();
        constants[106] = ((0x7D ^ 0x6E) << (" ".length() << " ".length()) ^ (0xF4 ^ 0x93)) << " ".length();
        constants[107] = ((0x41 ^ 0x4C) << "   ".length() ^ (0x37 ^ 0x76)) << " ".length();
        constants[108] = " ".length() << ("   ".length() << " ".length());
        constants[109] = (0x25 ^ 0x3E) << (" ".length() << " ".length());
        constants[110] = (0x59 ^ 0x7A) << " ".length();
        constants[111] = (0x20 ^ 0x3D) << " ".length();
        constants[112] = (0x94 ^ 0xAF);
        constants[113] = (0x98 ^ 0x97) << (" ".length() << " ".length());
        constants[114] = ((0x27 ^ 0x2E) << (" ".length() << " ".length()) ^ (0x54 ^ 0x6F)) << " ".length();
        constants[115] = (50 + 147 - 45 + 5 ^ (0xEA ^ 0xBB) << " ".length());
        constants[116] = (0x22 ^ 7) << " ".length();
        constants[117] = (28 + 149 - 53 + 47 + 
                (62 + 58 - 52 + 171 << " ".length()) - 
                (195 + 62 - -108 + 166) + (44 + 94 - -39 + 330)) << 
                "   ".length();
        // The only entry whose whole value is a negated string length, which makes it negative.
        constants[118] = -" ".length();
        constants[119] = (364 + 79 - 221 + 283) << (" ".length() << (" ".length() << " ".length()));
        constants[120] = (0x7B ^ 0x20);
        constants[121] = ((0xB7 ^ 0x9E) << (" ".length() << " ".length()) ^ 8 + 9 - -76 + 86) << (" ".length() << " ".length());
        constants[122] = (0x53 ^ 0xE);
        constants[123] = ((0x70 ^ 0x75) << (" ".length() << (" ".length() << " ".length())) ^ 10 + 51 - -26 + 40) << " ".length();
        constants[124] = (114 + 196 - 124 + 19 ^ (7 ^ 0x4E) << " ".length());
        constants[125] = "   ".length() << (0x75 ^ 0x70);
    }

    /**
     * Strict comparison, so equal values give false.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    /**
     * Compares references, not equals, so two distinct but equal objects count as not the same.
     */
    private static boolean isNotSame(Object first, Object second) {
        return first != second;
    }

    /**
     * Reference identity only. Two nulls count as the same.
     */
    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Exact opposite of isZero for every int.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Includes zero, unlike isPositive, so every int satisfies exactly one of the two.
     */
    private static boolean isNotPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Primitive comparison, so there is no boxing or null case to consider.
     */
    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * 全部クリア
     */
    public static void clears() {
        // Releases every reference and resets every flag to false, leaving the class as it was
        // before any initialisation.
        items = null;
        instance = null;
        loaded = false;
        active = false;
        handler = null;
        active2 = false;
        // After this, any read of constants throws NullPointerException until initStatics rebuilds
        // the table.
        constants = null;
    }

}
