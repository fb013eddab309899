/*
 * Keeps one set of class-wide static state and offers a few static helpers: opening a TCP socket,
 * filling a 176-entry int table, comparing ints, longs and references, and resetting all that
 * state. Every static field belongs to the class rather than to any Actor object, so a write made
 * through one path is seen by every other reader. The int table is private and only
 * initLookupTable fills it, so that method has to run before any entry is read. clears returns
 * each of the thirteen static fields to null, false or zero, which also drops the table until
 * initLookupTable runs again.
 */
package unnamed;
import java.net.Socket;

/**
 * Declares no instance fields or constructors of its own, so any per-object state an Actor carries
 * comes from ConnectionPanel.
 */
public final class Actor extends ConnectionPanel {
	/**
	 * The public static fields can be replaced by any code that can see this class, and clears
	 * sets each of them back to null or false.
	 */
	public static SocketWorker2[] spriteSets;
	public static Player channel;
	public static ServerClient3 buffer;
	private static ConnectionWorker4 cursor;
	private static long lastTick;
	private static byte[][] frameData;
	private static byte[][] frameData2;
	private static byte[][] keysC;
	/**
	 * These boolean flags start out false by Java's default and return to false after clears.
	 */
	public static boolean debugMode;
	public static boolean connected4;
	public static ServerClient3 chatLines;
	public static boolean flagH;
	/**
	 * Holds 176 ints at indexes 0 to 175. It is null until initLookupTable allocates it and null
	 * again after clears, so reading it in either state throws NullPointerException.
	 */
	private static int[] constants205;
	// Opens a socket to the given host and port; yields null if the connection fails.
	public static Socket openSocket(final String host, final int port) {
		// Any failure while resolving the host or connecting lands in this catch: an unknown host,
		// a refused connection, a port outside 0 to 65535, or a SecurityException. Callers
		// therefore get null with no reason attached and must check for it before using the
		// socket. No connect timeout is set, so the call waits as long as the platform's own
		// connection attempt does.
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}
	/**
	 * Allocates a fresh array on each call, so calling it again replaces any earlier table instead
	 * of updating it in place. Each of the 176 slots is then assigned exactly once, in index
	 * order.
	 */
	private static void initLookupTable() {
		constants205 = new int[176];
		// Each entry is built only from int literals and String.length() of fixed literals, where
		// the one-space literal gives 1 and the three-space literal gives 3. The table therefore
		// holds the same numbers on every run; for example, slot 0 is 1 and slot 13 is 3.
		constants205[0] = " ".length();
		// Java precedence shapes these expressions: + and - bind tighter than shifts, and shifts
		// bind tighter than & and ^. So a ^ b << c means a ^ (b << c), and here both shifted terms
		// are computed before the & combines them.
		constants205[1] = (0xab ^ 0xb2) << " ".length()
				&  ~((0x2f ^ 0x36) << " ".length());
		// Shifting 1 left by 1 gives 2, and the next slot negates a length of 1 to get -1.
		constants205[2] = " ".length() << " ".length();
		constants205[3] = -" ".length();
		constants205[4] = (0x1a ^ 0xf) << "   ".length();
		constants205[5] = ((0x62 ^ 0x65) << (" ".length() << " ".length()))
				+ (0x5f ^ 0x14) - -(0x20 ^ 7) + (0x7d ^ 0x58);
		constants205[6] = ((0x21 ^ 0x28) << (" ".length()
				<< (" ".length() << " ".length()))) + (0x18 ^ 0x13)
				- (" ".length() << "   ".length())
				+ ((0x20 ^ 0x27) << (" ".length() << " ".length()));
		constants205[7] = 147 + 98 - 242 + 174;
		constants205[8] = ((0x3e ^ 0x2d) << " ".length() ^ (0x71 ^ 0x32))
				<< " ".length();
		constants205[9] = " ".length() << "   ".length();
		// The four-term sum is computed first and then XORed with the hex term shifted left by 4.
		// The outer parentheses close after the XOR, so only that result is shifted left by 2.
		constants205[10] = (24 + 142 - 98 + 101 ^ (0x9b ^ 0x90)
				<< (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		// A shift count written as 1 << (1 << 1) works out to 1 << 2, which is 4, so this is a
		// left shift by 4, the same as multiplying by 16.
		constants205[11] = (0x2a ^ 0x57) << (" ".length() << (" ".length()
				<< " ".length()));
		constants205[12] = 415 + 291 - 682 + 561
				+ (140 + 83 - 105 + 29 << " ".length())
				- (161 + 32 - 160 + 248) + (231 + 197 - 152 + 1)
				<< (" ".length() << " ".length());
		constants205[13] = "   ".length();
		constants205[14] = (0x40 ^ 0x35 ^ (0xaa ^ 0xbb)
				<< (" ".length() << " ".length())) << " ".length();
		constants205[15] = 0xf1 ^ 0x92;
		constants205[16] = (52 + 38 - -27 + 26 ^ (0x73 ^ 0x30)
				<< " ".length()) << "   ".length();
		constants205[17] = 91 + 81 - 138 + 119 ^ (0x82 ^ 0x8b)
				<< (" ".length() << (" ".length() << " ".length()));
		constants205[18] = (0xb ^ 0x26) << " ".length() ^ (0x5f ^ 0);
		constants205[19] = (0xfc ^ 0xa1) + (0xbc ^ 0x95) - -(0x6f ^ 0x59)
				+ (0xaa ^ 0xbf);
		constants205[20] = ((0x4f ^ 0x72) << (" ".length() << " ".length())
				^ 16 + 45 - -89 + 7) << " ".length();
		constants205[21] = (0x82 ^ 0x8d ^ " ".length()
				<< (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		constants205[22] = ((0xfb ^ 0xa4) << " ".length() ^ 113 + 62 - 71 + 43)
				<< (" ".length() << " ".length());
		constants205[23] = 2 + 121 - 76 + 144;
		constants205[24] = (16 + 126 - 28 + 13 ^ (0xa5 ^ 0xb6)
				<< " ".length()) << " ".length();
		constants205[25] = ((0x56 ^ 0x4b) << " ".length())
				+ ((0x1d ^ 0x14) << "   ".length())
				- ("   ".length() << (" ".length() << (" ".length()
				<< " ".length()))) + (0xfb ^ 0x98);
		constants205[26] = 46 + 23 - 48 + 162;
		constants205[27] = 0 + 69 - -71 + 45;
		constants205[28] = ((0xaf ^ 0x80) << (" ".length() << " ".length())
				^ 121 + 146 - 192 + 72) << (" ".length() << " ".length());
		constants205[29] = "   ".length() << ("   ".length() << " ".length());
		constants205[30] = (0xfc ^ 0x99 ^ " ".length()
				<< (" ".length() << " ".length())) << " ".length();
		constants205[31] = 157 + 2 - 125 + 139;
		constants205[32] = ((5 ^ 0x5a) << " ".length()
				^ 67 + 5 - 66 + 163) << "   ".length();
		constants205[33] = ((1 ^ 8) << (" ".length() << " ".length())
				^ (0xd3 ^ 0xa2)) << " ".length();
		constants205[34] = (0x12 ^ 0x5d) + (17 + 72 - 23 + 103)
				- (2 ^ 0x49) + ((0x4c ^ 0x47) << " ".length());
		constants205[35] = (15 + 162 - 10 + 78 ^ (0x29 ^ 0x18)
				<< (" ".length() << " ".length())) << (" ".length()
				<< " ".length());
		constants205[36] = 145 + 118 - 91 + 25;
		constants205[37] = ((0xc ^ 0x37) << " ".length()
				^ (0x11 ^ 0x3a)) << " ".length();
		constants205[38] = ((0xd ^ 0x2a) << " ".length()
				&  ~((0xaf ^ 0x88) << " ".length()))
				+ ((0xa ^ 0x19) << " ".length()) - -(0x16 ^ 5)
				+ ((0xaa ^ 0x8b) << (" ".length() << " ".length()));
		constants205[39] = (55 + 49 - -93 + 14 ^ (0x2f ^ 0xc)
				<< (" ".length() << " ".length())) << " ".length();
		constants205[40] = (0x6f ^ 0x2a) + ((0x56 ^ 0x6b) << " ".length())
				- (0x4e ^ 0x2b) + (0x53 ^ 0x32);
		constants205[41] = 118 + 20 - 11 + 66;
		constants205[42] = (20 + 123 - 48 + 156 ^ (0x85 ^ 0xae)
				<< (" ".length() << " ".length())) << " ".length();
		constants205[43] = ((0x8c ^ 0x9f) << (" ".length()
				<< " ".length()) ^ (0x45 ^ 0xc)) << " ".length();
		constants205[44] = "   ".length() << " ".length();
		constants205[45] = " ".length() << (" ".length() << " ".length());
		constants205[46] = 0x21 ^ 0x26;
		constants205[47] = "   ".length() << "   ".length();
		// Like slot 3, this slot is formed with a leading unary minus; slot 112 is as well.
		constants205[48] = -(0x60 ^ 0x64);
		constants205[49] = " ".length() << (" ".length()
				<< (" ".length() << " ".length()));
		constants205[50] = 0xe0 ^ 0x85;
		constants205[51] = "   ".length() << (" ".length()
				<< (" ".length() << " ".length()));
		constants205[52] = (" ".length() << (0xb5 ^ 0xb0)
				^ (0x94 ^ 0xb1)) << (" ".length() << " ".length());
		constants205[53] = 0x44 ^ 0x4b;
		constants205[54] = "   ".length() << (" ".length() << " ".length());
		constants205[55] = ((0x84 ^ 0xb7) << " ".length()
				^ (0xb0 ^ 0x85)) << " ".length();
		constants205[56] = ((0x8d ^ 0xa8) << " ".length())
				+ ((7 ^ 0x2e) << " ".length())
				- ((2 ^ 0x47) << " ".length()) + (132 + 32 - 125 + 110);
		constants205[57] = (49 + 90 - 32 + 90 ^ (0x86 ^ 0xc7)
				<< " ".length()) << " ".length();
		constants205[58] = (5 ^ 0x2e ^ "   ".length()
				<< (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		constants205[59] = (0xb1 ^ 0x88) << " ".length();
		constants205[60] = (0x66 ^ 0x7f) << " ".length() ^ (0x37 ^ 0x4a);
		constants205[61] = 0x35 ^ 0x1c ^ (0x1b ^ 0x36)
				<< " ".length();
		constants205[62] = 0xe3 ^ 0xb2;
		// The trailing shift again applies to the entire preceding sum. Its count is 1 << (1 << (1
		// << 1)), which evaluates step by step as 1 << 1 = 2, then 1 << 2 = 4, then 1 << 4 = 16.
		constants205[63] = (0x45 ^ 0x74 ^ (0x39 ^ 0x34)
				<< (" ".length() << " ".length())) << "   ".length();
		constants205[64] = ((9 ^ 0x24) << " ".length()
				^ (0x87 ^ 0xc0)) << (" ".length() << " ".length());
		constants205[65] = ((0xbd ^ 0xb6) << (" ".length()
				<< " ".length()) ^ (0x49 ^ 0x4e)) << " ".length();
		// Here the shift binds looser than the sum, so the four-term total is shifted left by 16
		// as a whole.
		constants205[66] = (0x89 ^ 0x82) << "   ".length();
		constants205[67] = 0x12 ^ 0x73 ^ (0x67 ^ 0x7c)
				<< " ".length();
		constants205[68] = (180 + 59 - 76 + 52 ^ (0x24 ^ 0x6d)
				<< " ".length()) << " ".length();
		constants205[69] = 0x50 ^ 9;
		constants205[70] = (0x66 ^ 0x4b) << " ".length();
		constants205[71] = 64 + 99 - 130 + 106;
		constants205[72] = 0x70 ^ 0x2b;
		constants205[73] = (" ".length() << (0x34 ^ 0x33)
				^ 43 + 1 - 16 + 135) << (" ".length()
				<< " ".length());
		constants205[74] = ((0xb5 ^ 0x90) << " ".length())
				+ ((0x5b ^ 0x68) << " ".length())
				- ((0x9a ^ 0xb9) << (" ".length()
				<< " ".length())) + (0x32 ^ 0x4f);
		constants205[75] = (0x8d ^ 0x9c) + ((0x22 ^ 0x67)
				<< " ".length()) - (0x36 ^ 0x6d)
				+ (0x43 ^ 0xe);
		constants205[76] = (0x20 ^ 0x71) << " ".length();
		constants205[77] = (0x74 ^ 0x7d) << (" ".length()
				<< (" ".length() << " ".length()));
		constants205[78] = (0xf4 ^ 0xa7) + (0x78 ^ 0x63)
				- (" ".length() << " ".length()) + (0x3d ^ 0xa);
		constants205[79] = (0x1a ^ 0x1f) << (0x14 ^ 0x11);
		constants205[80] = 0xc7 ^ 0xbc;
		constants205[81] = ((0x34 ^ 0x73) << " ".length()
				^ 131 + 136 - 222 + 122) << (" ".length()
				<< " ".length());
		constants205[82] = 129 + 113 - 227 + 150;
		constants205[83] = 0xf9 ^ 0x84;
		constants205[84] = ((0x17 ^ 0x1c) << " ".length()
				^ (0x1a ^ 0x6f)) << " ".length();
		constants205[85] = 60 + 59 - 76 + 100;
		constants205[86] = (0x1c ^ 0x7b) + ((0x99 ^ 0xb4)
				<< (" ".length() << " ".length()))
				- (0x1e ^ 0x7f) + (0x70 ^ 0x7d);
		constants205[87] = (0x32 ^ 0x2b) << "   ".length();
		constants205[88] = (0x2f ^ 0x3a) + (167 + 56 - 212 + 184)
				- (3 ^ 0x76) + ((0x15 ^ 0x26) << " ".length());
		constants205[89] = 176 + 23 - 29 + 13 + (0x84 ^ 0x93)
				- ((0x11 ^ 0xe) << (" ".length()
				<< " ".length())) + (0xc5 ^ 0xbc);
		constants205[90] = 136 + 130 - 186 + 79;
		constants205[91] = (140 + 111 - 102 + 8 ^ (5 ^ 0x58)
				<< " ".length()) << (" ".length() << " ".length());
		constants205[92] = (0x9c ^ 0xaf) << (" ".length()
				<< " ".length());
		constants205[93] = (0x58 ^ 0x5f)
				<< (" ".length() << (" ".length() << " ".length()));
		constants205[94] = 0x19 ^ 0x74;
		constants205[95] = ((0xb8 ^ 0xbd) << (" ".length()
				<< " ".length()) ^ (0xa ^ 0x23)) << " ".length();
		constants205[96] = (0x2d ^ 0x38) << (" ".length()
				<< " ".length());
		constants205[97] = 0x6b ^ 0x46 ^ (0xe ^ 0x31)
				<< " ".length();
		constants205[98] = (0x9e ^ 0x91) << " ".length();
		constants205[99] = ((0x2d ^ 0x36) << " ".length()
				^ (0xb6 ^ 0x9f)) << (" ".length() << " ".length());
		constants205[100] = (0x82 ^ 0x95)
				<< (" ".length() << " ".length());
		constants205[101] = (0x36 ^ 0x59) + ((0x5e ^ 0x49)
				<< " ".length()) - ((0x85 ^ 0xb6) << " ".length())
				+ ((0x3f ^ 0x10) << " ".length());
		constants205[102] = 25 + 107 - 23 + 32
				+ (" ".length() << (5 ^ 0))
				- (14 + 52 - 62 + 129) + (0x23 ^ 0x52);
		constants205[103] = (0x31 ^ 0xe)
				<< " ".length();
		constants205[104] = 112 + 103 - 203 + 175 ^ (0x4b ^ 0x2a)
				<< " ".length();
		constants205[105] = (0x30 ^ 0x25 ^ (0x13 ^ 2)
				<< " ".length()) << " ".length();
		constants205[106] = (0xae ^ 0xa3) << "   ".length();
		constants205[107] = (0x6b ^ 0x36) + ((0x6a ^ 0x73)
				<< (" ".length() << " ".length())) - (141 + 39 - 87 + 50)
				+ (0x30 ^ 0x47);
		constants205[108] = 155 + 77 - 224 + 163;
		constants205[109] = ((0x64 ^ 0x29) << " ".length()
				^ 105 + 118 - 134 + 88) << (" ".length()
				<< " ".length());
		constants205[110] = (0xcc ^ 0x97) << " ".length();
		constants205[111] = 0x29 ^ 0x24;
		constants205[112] = -(134 + 30 - 45 + 56 ^ (0x4f ^ 0x1a)
				<< " ".length());
		constants205[113] = (0x6c ^ 0x57)
				<< (" ".length() << " ".length());
		constants205[114] = 141 + 1 - -14 + 49;
		constants205[115] = (0xdd ^ 0xba)
				<< " ".length();
		constants205[116] = (0x7b ^ 0x2c) + (57 + 47 - 90 + 113)
				- (16 + 79 - 80 + 120) + (" ".length() << (0xb5 ^ 0xb2));
		constants205[117] = (0x30 ^ 0x3d) << (" ".length()
				<< (" ".length() << " ".length()));
		constants205[118] = (0x3b ^ 0x3c) << " ".length();
		constants205[119] = 3 + 4 - -100 + 112;
		constants205[120] = 58 + 378 - 307 + 328;
		constants205[121] = 32 + 36 - -99 + 62
				<< " ".length();
		constants205[122] = 427 + 101 - 136 + 67;
		constants205[123] = 3782172 + 3564788 - -4902166 + 2796193
				+ (343175 + 182993 - 276673 + 173218
				<< (" ".length() << (" ".length() << " ".length())))
				- (3249815 + 19044825 - 20799697 + 19045218)
				+ (3009691 + 14025117 - 12769039 + 11242880);
		constants205[124] = 198 + 77 - 35 + 7
				<< (" ".length() << " ".length());
		constants205[125] = 9 ^ 0x28;
		constants205[126] = (0xa3 ^ 0x80 ^ (0xc ^ 0x1b)
				<< " ".length()) << " ".length();
		constants205[127] = 179 + 124 - 62 + 6
				<< " ".length();
		constants205[128] = (0xa9 ^ 0x9a ^ (0x5e ^ 0x53)
				<< (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants205[129] = (0x6b ^ 0x60)
				<< " ".length();
		constants205[130] = ((0x70 ^ 0x4f) << "   ".length())
				+ (253 + 63 - 77 + 20)
				- (4 + 69 - 32 + 126 << " ".length())
				+ ((0x65 ^ 0x62) << (" ".length() << (" ".length()
				<< " ".length()))) << " ".length();
		constants205[131] = 91 + 164 - 254 + 270
				<< (" ".length() << " ".length());
		constants205[132] = (0x76 ^ 0x6d) + (0x4c ^ 0x7f)
				- (0x30 ^ 0x39) + ((0x33 ^ 0x20)
				<< (" ".length() << " ".length())) << " ".length();
		constants205[133] = (0xed ^ 0x8a ^ (0x67 ^ 0x6a)
				<< " ".length()) << "   ".length();
		constants205[134] = 676 + 53 - -249 + 21;
		constants205[135] = 360 + 46 - 125 + 218
				<< " ".length();
		constants205[136] = 530 + 811 - 383 + 55;
		constants205[137] = 331 + 207 - 301 + 270
				<< " ".length();
		constants205[138] = 624 + 248 - 532 + 341
				+ (170 + 152 - 254 + 201) - (0xfd ^ 0xa0)
				+ ((0x72 ^ 0x3d) << " ".length());
		constants205[139] = 76 + 11 - 31 + 71
				<< "   ".length();
		constants205[140] = (0x9b ^ 0xb2) << " ".length()
				^ (0xd9 ^ 0x80);
		constants205[141] = 16 + 133 - 127 + 167 + (71 + 56 - 6 + 22)
				- ((0x79 ^ 0x30) << " ".length()) + (0xcd ^ 0x88)
				<< (" ".length() << (" ".length()
				<< (" ".length() << " ".length())));
		constants205[142] = 27449 + 5484 - 8787 + 8877;
		constants205[143] = 5107433 + 1320960 - 3917522 + 4932940;
		constants205[144] = 138 + 112 - 248 + 163
				^ (0xc4 ^ 0x8b) << " ".length();
		constants205[145] = (0x77 ^ 0x72) << (" ".length()
				<< (" ".length() << " ".length()))
				^ (0x26 ^ 0x11);
		constants205[146] = 0x2c ^ 0x45;
		constants205[147] = 7 + 201 - 170 + 467
				<< (" ".length() << (" ".length() << " ".length()));
		constants205[148] = 128 + 120 - 163 + 46
				^ (0x32 ^ 0x69) << " ".length();
		constants205[149] = 0x98 ^ 0x89;
		constants205[150] = ((0xd9 ^ 0xc0) << (" ".length()
				<< " ".length()) ^ (0x4f ^ 0x22)) << " ".length();
		constants205[151] = " ".length() ^ (0x30 ^ 0x39)
				<< " ".length();
		constants205[152] = 0x8c ^ 0x99;
		constants205[153] = 0x8c ^ 0x9b;
		constants205[154] = 0x84 ^ 0x9f ^ " ".length()
				<< " ".length();
		constants205[155] = 81 + 81 - 69 + 38 ^ (0x18 ^ 0xb)
				<< "   ".length();
		constants205[156] = 0x98 ^ 0x85;
		constants205[157] = 0x73 ^ 0x6c;
		constants205[158] = " ".length() << (0xa7 ^ 0xa2);
		constants205[159] = (88 + 132 - 75 + 8 ^ (0x41 ^ 0x50)
				<< "   ".length()) << " ".length();
		constants205[160] = 0x29 ^ 0xa;
		constants205[161] = (0x4a ^ 0x43)
				<< (" ".length() << " ".length());
		constants205[162] = (0x18 ^ 0x21) << " ".length()
				^ (0x37 ^ 0x60);
		constants205[163] = (0x40 ^ 0x53) << " ".length();
		constants205[164] = 0xb0 ^ 0x97;
		constants205[165] = 0xba ^ 0x93;
		constants205[166] = (0x56 ^ 0x43)
				<< " ".length();
		constants205[167] = "   ".length() << " ".length()
				^ (0x99 ^ 0xb4);
		constants205[168] = (9 ^ 2)
				<< (" ".length() << " ".length());
		constants205[169] = 0xef ^ 0xc2;
		constants205[170] = (0xaa ^ 0xbd)
				<< " ".length();
		constants205[171] = 0x61 ^ 0x4e;
		constants205[172] = 151 + 14 - 140 + 154
				^ (0x83 ^ 0xc2) << " ".length();
		constants205[173] = ((0x62 ^ 0x41) << " ".length()
				^ (0x7d ^ 0x22)) << " ".length();
		constants205[174] = 0x11 ^ 0xc ^ (0x89 ^ 0x9e)
				<< " ".length();
		constants205[175] = (0x4f ^ 0x42)
				<< (" ".length() << " ".length());
	}
	/**
	 * These small predicates each return exactly the one primitive or reference comparison in
	 * their body and have no side effects.
	 */
	private static boolean intEquals(final int a, final int b) {
		return a == b;
	}
	private static boolean isGreaterOrEqual(final int a, final int b) {
		return a >= b;
	}
	private static boolean isLessThan(final int a, final int b) {
		return a < b;
	}
	private static boolean isLessOrEqual(final int a, final int b) {
		return a <= b;
	}
	private static boolean isGreaterThan(final int a, final int b) {
		return a > b;
	}
	private static boolean isNotNull233(final Object a) {
		return a != null;
	}
	/**
	 * Tests identity, not equals(), so two distinct objects with equal contents give false here.
	 */
	private static boolean isSameRef(final Object a, final Object b) {
		return a == b;
	}
	private static boolean isNull(final Object a) {
		return a == null;
	}
	/**
	 * Zero is the only input for which isNonZero208 is false and isZero217 is true.
	 */
	private static boolean isNonZero208(final int a) {
		return a != 0;
	}
	private static boolean isZero217(final int a) {
		return a == 0;
	}
	/**
	 * Zero counts as non-negative and as non-positive but as neither positive nor negative, which
	 * is the difference between the inclusive and strict variants below.
	 */
	private static boolean isNonNegative(final int a) {
		return a >= 0;
	}
	private static boolean isNegative(final int a) {
		return a < 0;
	}
	private static boolean isNonPositive(final int a) {
		return a <= 0;
	}
	private static boolean isPositive(final int a) {
		return a > 0;
	}
	private static boolean intNotEquals(final int a, final int b) {
		return a != b;
	}
	/**
	 * Orders a against b and returns -1, 0 or 1. For example, compareLongs(5L, 9L) takes the first
	 * branch and yields -1, equal inputs yield 0, and 9L against 5L falls through to 1.
	 */
	private static int compareLongs(final long a, final long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}
	/**
	 * Yields the same three-way result as compareLongs because its body is the identical
	 * conditional expression.
	 */
	private static int compareLongPair(final long a, final long b) {
		return a < b ? -1 : a == b ? 0 : 1;
	}
	/**
	 * Resets every static field declared here, in declaration order. It only drops the references
	 * and calls nothing on the objects they pointed to, so any open resources are not closed by
	 * this method.
	 */
	public static void clears() {
		spriteSets = null;
		channel = null;
		buffer = null;
		cursor = null;
		// lastTick is a primitive long, so it returns to 0L rather than null.
		lastTick = 0L;
		frameData = null;
		frameData2 = null;
		keysC = null;
		debugMode = false;
		connected4 = false;
		chatLines = null;
		flagH = false;
		// Once the table is discarded, initLookupTable must run again before any later read of
		// constants205.
		constants205 = null;
	}
}
