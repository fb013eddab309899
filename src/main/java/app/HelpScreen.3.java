/*
 * Keeps one set of class-wide static state: counters, flags and a MessageList, with an int table
 * that feeds some of those values. cinitclone fills the table through initConstants, sets mode,
 * enabled and loaded from it, and creates a new MessageList. clears sets every static field back
 * to zero, false or null, including the table, so cinitclone must run again before the table is
 * read. openSocket stands alone: it opens a TCP connection and reports any failure as null instead
 * of throwing.
 */
package app;
import java.net.Socket;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;

public class HelpScreen extends Form implements CommandListener {

	/**
	 * These int fields are set to 0 by clears, and the shown code sets count, value, limit and
	 * index nowhere else, so they keep the Java default of 0 until other code writes them.
	 */
	public static int count;
	public static int value;
	public static int limit;
	public static int index;
	public static int mode;

	/**
	 * The shown code writes closed, pending and selected only in clears, which sets them to false.
	 */
	public static boolean closed;
	public static boolean enabled;
	public static boolean pending;
	public static boolean selected;
	/**
	 * cinitclone sets this to a new list and clears sets it to null, so code that reads it between
	 * a clears call and the next cinitclone gets null.
	 */
	public static MessageList messages;

	public static boolean loaded;

	/**
	 * Stays null until initConstants runs and becomes null again after clears, so reading an entry
	 * at those times throws NullPointerException.
	 */
	private static int[] constants;

	/**
	 * Each call builds a new constants table and a new MessageList and drops the old ones, so
	 * whatever the previous list held is lost.
	 */
	public static void cinitclone() {
		// Must come first, because the next assignments read constants[7] and constants[1] and
		// would throw NullPointerException on a null table.
		initConstants();

		// valeur = 5
		mode = constants[7];

		// valeur = false
		enabled = constants[1] != 0;

		// valeur = false
		loaded = constants[1] != 0;

		// Comes after the flags are set, so a failure in the table reads leaves messages with its
		// old value.
		messages = new MessageList();
	}

	/**
	 * Connects while the constructor runs and blocks until the connection is made or fails. Every
	 * Exception becomes a null result, including unknown host, I/O errors, security refusals and
	 * an IllegalArgumentException for a port outside 0 to 65535, so callers must check for null
	 * and cannot learn the cause.
	 */
	public static Socket openSocket(String host, int port) {
		Socket sock;
		try {
			sock = new Socket(host, port);
		} catch (Exception e) {
			// The exception is dropped here, so a null result is the only sign of failure.
			sock = null;
		}
		return sock;
	}

	// Fills the table of integer constants shared by the rest of the class.
	private static void initConstants() {
		// Holds 124 slots, and each index from 0 to 123 gets exactly one assignment below, worked
		// out at run time from string lengths (" " is 1, "   " is 3), XOR, shifts and sums. Java
		// binds + and - tighter than <<, and << tighter than & and ^. So in constants[3] the sum
		// is worked out first, the shift second and the XOR last.
		constants = new int[124];
		// Groups right to left: 1 << (1 << (1 << 1)) is 1 << (1 << 2), which is 1 << 4, or 16.
		constants[0] = " ".length()
				<< (" ".length() << (" ".length() << " ".length()));
		// 0x4F ^ 0x4 and 0x1B ^ 0x50 are both 0x4B, and x & ~x is always 0, so this entry is 0.
		constants[1] = (0x4F ^ 0x4) & ~(0x1B ^ 0x50);
		constants[2] = " ".length();
		constants[3] = (0x27 ^ 0x4C) << " ".length()
				^ 126 + 97 - 215 + 171;
		// Worked example: 1 << 1 gives 2, and constants[6] just below gives 1 << (1 << 1) = 4.
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = " ".length() << (" ".length() << " ".length());
		constants[7] = 0x6F ^ 0x6A;
		constants[8] = "   ".length()
				<< (" ".length() << (" ".length() << " ".length()));
		constants[9] = "   ".length() << " ".length();
		constants[10] = 0x37 ^ 0x30;
		constants[11] = (0x4E ^ 0x43) << (" ".length() << " ".length());
		constants[12] = " ".length() << "   ".length();
		constants[13] = (0x2C ^ 0x3F) << "   ".length()
				^ 97 + 113 - 170 + 105;
		constants[14] = (0xC ^ 0x9) << " ".length();
		constants[15] = 0xB0 ^ 0xBB;
		constants[16] = ((0x56 ^ 0x59) << " ".length() ^ (0xE ^ 0x9)) << " ".length();
		constants[17] = "   ".length() << (" ".length() << " ".length());
		constants[18] = 0x4F ^ 0x42;
		constants[19] = (0x59
				^ 0x2C
				^ (0xA3 ^ 0xB2) << (" ".length() << " ".length()))
				<< " ".length();
		constants[20] = ((0x93 ^ 0x94) << (" ".length() << (" ".length() << " ".length()))
				^ (0x51 ^ 0x26))
				<< " ".length();
		constants[21] = 0xB9 ^ 0xB6;
		constants[22] = " ".length() << ("   ".length() << " ".length());
		constants[23] = (0x56 ^ 0x25) << " ".length()
				^ 41 + 31 - 32 + 95;
		constants[24] = (0x50 ^ 0xF
				^ (0x31 ^ 0x0) << " ".length())
				<< " ".length();
		constants[25] = ((0x7B ^ 0x38) << " ".length()
				^ 42 + 152 - 128 + 93)
				<< (" ".length() << " ".length());
		constants[26] = (0x42 ^ 0x71) << " ".length();
		constants[27] = (0x92 ^ 0xB3) << " ".length();
		constants[28] = (132 + 37 - 84 + 106
				^ (0x46 ^ 0x6B) << (" ".length() << " ".length()))
				<< "   ".length();
		constants[29] = 193 + 138 - 317 + 195
				^ "   ".length() << ("   ".length() << " ".length());
		constants[30] = 120 + 146 - 112 + 25
				^ (0x1D ^ 0x58) << " ".length();
		constants[31] = (0xE ^ 0x7) << " ".length();
		constants[32] = (0xEE ^ 0xBF) << " ".length()
				^ 105 + 91 - 127 + 108;
		constants[33] = 0x53 ^ 0x34;
		constants[34] = (0x68 ^ 0x6D) << (" ".length() << " ".length());
		constants[35] = " ".length()
				<< (" ".length() << (" ".length() << " ".length()))
				^ (0x97 ^ 0x92);
		constants[36] = (0x4B ^ 0x44) << "   ".length();
		constants[37] = (0x45 ^ 0x4E) << " ".length();
		constants[38] = 94 + 130 - 127 + 60
				^ (0xC3 ^ 0x86) << " ".length();
		constants[39] = (13 + 143 - -1 + 24
				^ (0xA6 ^ 0x85) << (" ".length() << " ".length()))
				<< " ".length();
		constants[40] = "   ".length() << "   ".length();
		constants[41] = (0xB7 ^ 0xAE) << (" ".length() << " ".length())
				^ (0xF8 ^ 0x85);
		constants[42] = ((0x4 ^ 0x45) << " ".length() ^ 89 + 94 - 127 + 87)
				<< " ".length();
		constants[43] = 0x25 ^ 0x3E;
		constants[44] = ((0xAC ^ 0xB7) << (" ".length() << " ".length())
				^ (0x72 ^ 0x19))
				<< (" ".length() << " ".length());
		constants[45] = 88 + 41 - 103 + 139
				^ (0xAE ^ 0xB9) << "   ".length();
		constants[46] = (0xBE ^ 0xB1) << " ".length();
		constants[47] = 0x2C
				^ 0x9
				^ (0x8A ^ 0x97) << " ".length();
		constants[48] = 0xC3 ^ 0xAA;
		// The shift count is 0x8D ^ 0x88 = 5, so this entry is 1 << 5 = 32.
		constants[49] = " ".length() << (0x8D ^ 0x88);
		constants[50] = 75 + 78 - 109 + 107
				^ (0x5C ^ 0x7) << " ".length();
		constants[51] = (0x7C ^ 0x71) << "   ".length();
		constants[52] = (0x1B ^ 0xA) << " ".length();
		constants[53] = 0x5A ^ 0x79;
		constants[54] = (0xA5 ^ 0x8E) << " ".length();
		constants[55] = ((0xA8 ^ 0x9D) << " ".length()
				^ (0x5B ^ 0x38))
				<< (" ".length() << " ".length());
		constants[56] = 0x5D ^ 0x78;
		constants[57] = (0xB ^ 0x22) << " ".length();
		constants[58] = (0x1D ^ 0xE) << " ".length();
		constants[59] = 0x15 ^ 0x32;
		constants[60] = (0x77 ^ 0x72) << "   ".length();
		constants[61] = 0x27 ^ 0xE;
		constants[62] = (0x59 ^ 0x4A
				^ "   ".length() << " ".length())
				<< " ".length();
		constants[63] = 0x49 ^ 0x1A
				^ (0x95 ^ 0x9A) << "   ".length();
		constants[64] = ((0x4B ^ 0x56) << (" ".length() << " ".length())
				^ 71 + 70 - 113 + 99)
				<< (" ".length() << " ".length());
		constants[65] = 0x59 ^ 0x74;
		constants[66] = (0x8F ^ 0xAE
				^ "   ".length() << (" ".length() << " ".length()))
				<< " ".length();
		constants[67] = (0x4D ^ 0x12
				^ (0x3C ^ 0x35) << "   ".length())
				<< " ".length();
		constants[68] = 0x2F ^ 0x0;
		constants[69] = 0x77 ^ 0x46;
		constants[70] = (0xD2 ^ 0xC3) << (" ".length() << " ".length());
		constants[71] = 230 + 21 - 198 + 190
				^ "   ".length() << ("   ".length() << " ".length());
		constants[72] = (0x2B ^ 0x38) << (" ".length() << " ".length())
				^ (0x61 ^ 0x7E);
		constants[73] = 0x4A ^ 0x7F;
		constants[74] = ((0xA8 ^ 0x99) << " ".length()
				^ (0x72 ^ 0xB))
				<< " ".length();
		constants[75] = 122 + 121 - 186 + 84
				^ (0x1B ^ 0x46) << " ".length();
		constants[76] = (14 + 93 - 104 + 136
				^ (0x51 ^ 0x72) << (" ".length() << " ".length()))
				<< "   ".length();
		constants[77] = 0x19 ^ 0x44
				^ "   ".length() << (" ".length() << " ".length());
		constants[78] = (118 + 99 - 80 + 22
				^ (0x4C ^ 0xD) << " ".length())
				<< " ".length();
		constants[79] = 0x5A ^ 0x61;
		constants[80] = ((0x0 ^ 0xF) << " ".length()
				^ (0x26 ^ 0x37))
				<< (" ".length() << " ".length());
		constants[81] = 77 + 156 - 197 + 155
				^ (0xD ^ 0x4C) << " ".length();
		constants[82] = 233 + 50 - 183 + 137
				^ (0x9D ^ 0xB8) << (" ".length() << " ".length());
		constants[83] = (0x3 ^ 0x74
				^ (0xA5 ^ 0xA8) << "   ".length())
				<< " ".length();
		constants[84] = 0x31 ^ 0xE;
		constants[85] = 60 + 83 - 112 + 186
				^ (0x85 ^ 0xAE) << (" ".length() << " ".length());
		constants[86] = ((0xB3 ^ 0x9A) << (" ".length() << " ".length())
				^ 40 + 58 - -19 + 42)
				<< " ".length();
		constants[87] = (0x90 ^ 0x8D) << (" ".length() << " ".length());
		constants[88] = (0x5F ^ 0x4A) << (" ".length() << " ".length());
		constants[89] = 0xE ^ 0x55
				^ (0x8 ^ 0xF) << " ".length();
		constants[90] = 148 + 11 - 32 + 112
				^ (0x1E ^ 0x4D) << " ".length();
		constants[91] = 0xD5 ^ 0x92
				^ " ".length()
				<< (" ".length() << (" ".length() << " ".length()));
		constants[92] = (0xE0 ^ 0xC7) << " ".length();
		constants[93] = (0xB4 ^ 0x81) << " ".length();
		constants[94] = 140 + 116 - 84 + 81
				^ (0x66 ^ 0x23) << " ".length();
		constants[95] = (0x2C ^ 0x23) << " ".length()
				^ (0xE9 ^ 0xB8);
		constants[96] = (0x92 ^ 0x95)
				<< (" ".length() << (" ".length() << " ".length()));
		constants[97] = (0x18 ^ 0xF) << (" ".length() << " ".length())
				^ (0x60 ^ 0x77);
		constants[98] = (0x11 ^ 0x32) << " ".length();
		constants[99] = 0x6 ^ 0x75;
		constants[100] = 0xC9 ^ 0x84;
		constants[101] = 0xA ^ 0x69;
		constants[102] = (0xF5 ^ 0x80) << " ".length()
				^ 0 + 51 - 10 + 114;
		constants[103] = 0xF0 ^ 0xB1;
		constants[104] = ((0x76 ^ 0x55) << (" ".length() << " ".length())
				^ 96 + 66 - 41 + 30)
				<< (" ".length() << " ".length());
		constants[105] = 0x76 ^ 0x35;
		constants[106] = 0x35 ^ 0x70;
		constants[107] = 0x7C
				^ 0x1
				^ (0x55 ^ 0x48) << " ".length();
		constants[108] = (0xA8 ^ 0xA1) << "   ".length();
		constants[109] = (0x21 ^ 0x6C
				^ (0x24 ^ 0x29) << "   ".length())
				<< " ".length();
		constants[110] = (19 + 177 - 174 + 189
				^ "   ".length() << ("   ".length() << " ".length()))
				<< (" ".length() << " ".length());
		// Inside the parentheses, & binds tighter than ^, so the masked term is formed first and
		// then XORed with 0xC ^ 0x9.
		constants[111] = (0xC ^ 0x9
				^ (0xBC ^ 0xAF) & ~(0x20 ^ 0x33))
				<< (" ".length() << (" ".length() << " ".length()));
		constants[112] = 0xB0 ^ 0x97
				^ (0x42 ^ 0x51) << (" ".length() << " ".length());
		constants[113] = (0x94 ^ 0xA9) << " ".length()
				^ (0x4B ^ 0x68);
		constants[114] = (0x5E ^ 0x59) << (0xB8 ^ 0xBD)
				^ 32 + 36 - 27 + 146;
		constants[115] = ((0x7E ^ 0x6D) << "   ".length()
				^ 142 + 91 - 155 + 65)
				<< (" ".length() << " ".length());
		constants[116] = 0x9B ^ 0xC6;
		constants[117] = (0xE9 ^ 0xC6) << " ".length();
		constants[118] = 39 + 142 - 132 + 108
				^ (0xCD ^ 0xAC) << " ".length();
		constants[119] = "   ".length()
				<< ((0x28 ^ 0x5) << " ".length()
						^ (0x4 ^ 0x5B));
		constants[120] = 0x34
				^ 0x9
				^ (0x7F ^ 0x7A) << (" ".length() << (" ".length() << " ".length()));
		constants[121] = (0x90 ^ 0xA7) << " ".length();
		constants[122] = 0x7D ^ 0x12;
		// The last << covers the whole sum before it, since + and - bind tighter than <<. The four
		// added terms are summed first, and the shift by 1 << (1 << 1) = 4 then multiplies the
		// total by 16.
		constants[123] = ((0x4 ^ 0xD) << (" ".length() << (" ".length() << " ".length())))
				+ ((0x2B ^ 0x46) << (" ".length() << " ".length()))
				- (437 + 400 - 744 + 378)
				+ ((0xA0 ^ 0xC3) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
	}

	/**
	 * Strict comparison, so equal values return false.
	 */
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * Compares references, not equals, so two distinct but equal objects return false.
	 */
	private static boolean isSame(final Object o, final Object o2) {
		return o == o2;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	/**
	 * The exact complement of isNonZero for every int.
	 */
	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * Puts every static field back to its Java default. mode becomes 0, not the value cinitclone
	 * gave it, and the table and list references are dropped.
	 */
	public static void clears() {
		value = 0;
		count = 0;
		index = 0;
		limit = 0;
		mode = 0;
		enabled = false;
		loaded = false;
		pending = false;
		selected = false;
		messages = null;
		closed = false;
		// After this, any read of the table throws NullPointerException until cinitclone runs
		// initConstants again.
		constants = null;
	}

}
