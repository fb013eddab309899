/*
 * Runs ServerClient.access$0 each time the Timer it is scheduled on fires this task. When that
 * call throws IOException, it builds two byte arrays from a shared static int table, passes them
 * through StringDecoder and prints the result before the stack trace. The table is filled once in
 * the static initializer, after Static.regClass(103), so it is ready before any run.
 * initLookupTable can refill it and clears drops it, so run's error branch needs it filled at the
 * moment it fires. openSocket is a standalone helper that connects to a host and port and yields
 * null on any failure.
 */
package app.net10;

import java.io.IOException;
import java.io.PrintStream;
import java.net.Socket;
import java.util.TimerTask;

public class ConnectionTask2 extends TimerTask {
	/**
	 * Holds 120 ints that run uses both as array positions and as byte values, and one entry often
	 * plays both roles. For example, lookupTable[28] is the value stored at bytes1 position
	 * lookupTable[11] and later serves as a position itself, so editing one entry can move one
	 * byte and change another at the same time. It is null after clears.
	 */
	private static int[] lookupTable;

	/**
	 * Package-private, so only code in app.net10 can create the task; it keeps no per-instance
	 * state, so every instance shares the static table.
	 */
	ConnectionTask2() {
	}

	static {
		// Class initialization runs these two calls in this order, before any instance exists or
		// any static method here is entered, so run never sees an unfilled table unless clears was
		// called.
		Static.regClass(103);
		initLookupTable();
	}

	/**
	 * Called on the Timer's thread. An IOException from access$0 is reported and swallowed, so a
	 * repeating timer keeps firing; any unchecked exception escapes, and with java.util.Timer that
	 * ends the timer thread and cancels its remaining tasks.
	 */
	@Override
	public void run() {
		try {
			// This is the only work done per firing; on success run falls through to the end with
			// nothing printed.
			ServerClient.access$0();
		} catch (IOException e) {
			// System.out is read once here, before the arrays are built, and the same stream later
			// receives the message.
			PrintStream out = System.out;
			// Encoded message bytes, assembled from the lookup table
			byte[] bytes0 = new byte[lookupTable[0]];
			// Statements come in pairs: the first of each pair stores lookupTable[1] and the
			// second stores a varying entry, so both the position and the value must be valid. Any
			// position outside 0 to lookupTable[0]-1 throws ArrayIndexOutOfBoundsException inside
			// this catch block, and that exception then escapes run. Positions never written keep
			// Java's default 0.
			bytes0[lookupTable[1]] = (byte) lookupTable[1];
			bytes0[lookupTable[2]] = (byte) lookupTable[3];
			bytes0[lookupTable[4]] = (byte) lookupTable[1];
			bytes0[lookupTable[5]] = (byte) lookupTable[6];
			bytes0[lookupTable[7]] = (byte) lookupTable[1];
			bytes0[lookupTable[8]] = (byte) lookupTable[9];
			bytes0[lookupTable[10]] = (byte) lookupTable[1];
			bytes0[lookupTable[11]] = (byte) lookupTable[12];
			bytes0[lookupTable[13]] = (byte) lookupTable[1];
			bytes0[lookupTable[14]] = (byte) lookupTable[15];
			bytes0[lookupTable[16]] = (byte) lookupTable[1];
			bytes0[lookupTable[17]] = (byte) lookupTable[18];
			bytes0[lookupTable[19]] = (byte) lookupTable[1];
			bytes0[lookupTable[20]] = (byte) lookupTable[21];
			bytes0[lookupTable[22]] = (byte) lookupTable[1];
			bytes0[lookupTable[23]] = (byte) lookupTable[3];
			// prefix comes from bytes0 alone and later becomes the first argument to
			// decryptBlowfish; the same position sequence, lookupTable[1], [2], [4], [5] and so on
			// up to [23], also opens bytes1.
			String prefix = StringDecoder.decodeBytePairs(bytes0);
			// bytes1 is sized by lookupTable[24], and one of its positions below is
			// lookupTable[0], the length of bytes0, so lookupTable[24] has to exceed
			// lookupTable[0] for these writes to stay in bounds.
			byte[] bytes1 = new byte[lookupTable[24]];
			// The same pairing holds for all 112 statements that fill bytes1, 56 pairs in all, and
			// the first statement of each pair stores lookupTable[1].
			bytes1[lookupTable[1]] = (byte) lookupTable[1];
			bytes1[lookupTable[2]] = (byte) lookupTable[25];
			bytes1[lookupTable[4]] = (byte) lookupTable[1];
			bytes1[lookupTable[5]] = (byte) lookupTable[26];
			bytes1[lookupTable[7]] = (byte) lookupTable[1];
			bytes1[lookupTable[8]] = (byte) lookupTable[27];
			bytes1[lookupTable[10]] = (byte) lookupTable[1];
			bytes1[lookupTable[11]] = (byte) lookupTable[28];
			bytes1[lookupTable[13]] = (byte) lookupTable[1];
			bytes1[lookupTable[14]] = (byte) lookupTable[29];
			bytes1[lookupTable[16]] = (byte) lookupTable[1];
			bytes1[lookupTable[17]] = (byte) lookupTable[27];
			bytes1[lookupTable[19]] = (byte) lookupTable[1];
			bytes1[lookupTable[20]] = (byte) lookupTable[30];
			bytes1[lookupTable[22]] = (byte) lookupTable[1];
			bytes1[lookupTable[23]] = (byte) lookupTable[29];
			bytes1[lookupTable[0]] = (byte) lookupTable[1];
			bytes1[lookupTable[31]] = (byte) lookupTable[32];
			bytes1[lookupTable[33]] = (byte) lookupTable[1];
			bytes1[lookupTable[34]] = (byte) lookupTable[35];
			bytes1[lookupTable[36]] = (byte) lookupTable[1];
			bytes1[lookupTable[37]] = (byte) lookupTable[38];
			bytes1[lookupTable[39]] = (byte) lookupTable[1];
			bytes1[lookupTable[40]] = (byte) lookupTable[41];
			bytes1[lookupTable[42]] = (byte) lookupTable[1];
			bytes1[lookupTable[43]] = (byte) lookupTable[44];
			bytes1[lookupTable[45]] = (byte) lookupTable[1];
			bytes1[lookupTable[46]] = (byte) lookupTable[47];
			bytes1[lookupTable[48]] = (byte) lookupTable[1];
			bytes1[lookupTable[49]] = (byte) lookupTable[3];
			bytes1[lookupTable[50]] = (byte) lookupTable[1];
			bytes1[lookupTable[51]] = (byte) lookupTable[3];
			bytes1[lookupTable[52]] = (byte) lookupTable[1];
			bytes1[lookupTable[53]] = (byte) lookupTable[54];
			bytes1[lookupTable[55]] = (byte) lookupTable[1];
			bytes1[lookupTable[56]] = (byte) lookupTable[57];
			bytes1[lookupTable[58]] = (byte) lookupTable[1];
			bytes1[lookupTable[59]] = (byte) lookupTable[18];
			bytes1[lookupTable[60]] = (byte) lookupTable[1];
			bytes1[lookupTable[61]] = (byte) lookupTable[62];
			bytes1[lookupTable[63]] = (byte) lookupTable[1];
			bytes1[lookupTable[64]] = (byte) lookupTable[21];
			bytes1[lookupTable[65]] = (byte) lookupTable[1];
			bytes1[lookupTable[28]] = (byte) lookupTable[26];
			bytes1[lookupTable[66]] = (byte) lookupTable[1];
			bytes1[lookupTable[67]] = (byte) lookupTable[68];
			bytes1[lookupTable[69]] = (byte) lookupTable[1];
			bytes1[lookupTable[70]] = (byte) lookupTable[71];
			bytes1[lookupTable[72]] = (byte) lookupTable[1];
			bytes1[lookupTable[3]] = (byte) lookupTable[73];
			bytes1[lookupTable[15]] = (byte) lookupTable[1];
			bytes1[lookupTable[32]] = (byte) lookupTable[35];
			bytes1[lookupTable[12]] = (byte) lookupTable[1];
			bytes1[lookupTable[21]] = (byte) lookupTable[74];
			bytes1[lookupTable[73]] = (byte) lookupTable[1];
			bytes1[lookupTable[75]] = (byte) lookupTable[24];
			bytes1[lookupTable[18]] = (byte) lookupTable[1];
			bytes1[lookupTable[76]] = (byte) lookupTable[77];
			bytes1[lookupTable[78]] = (byte) lookupTable[1];
			bytes1[lookupTable[79]] = (byte) lookupTable[80];
			bytes1[lookupTable[81]] = (byte) lookupTable[1];
			bytes1[lookupTable[82]] = (byte) lookupTable[26];
			bytes1[lookupTable[83]] = (byte) lookupTable[1];
			bytes1[lookupTable[84]] = (byte) lookupTable[85];
			bytes1[lookupTable[86]] = (byte) lookupTable[1];
			bytes1[lookupTable[87]] = (byte) lookupTable[35];
			bytes1[lookupTable[77]] = (byte) lookupTable[1];
			bytes1[lookupTable[57]] = (byte) lookupTable[88];
			bytes1[lookupTable[89]] = (byte) lookupTable[1];
			bytes1[lookupTable[90]] = (byte) lookupTable[28];
			bytes1[lookupTable[91]] = (byte) lookupTable[1];
			bytes1[lookupTable[92]] = (byte) lookupTable[93];
			bytes1[lookupTable[68]] = (byte) lookupTable[1];
			bytes1[lookupTable[94]] = (byte) lookupTable[95];
			bytes1[lookupTable[80]] = (byte) lookupTable[1];
			bytes1[lookupTable[96]] = (byte) lookupTable[97];
			bytes1[lookupTable[98]] = (byte) lookupTable[1];
			bytes1[lookupTable[99]] = (byte) lookupTable[30];
			bytes1[lookupTable[100]] = (byte) lookupTable[1];
			bytes1[lookupTable[93]] = (byte) lookupTable[12];
			bytes1[lookupTable[101]] = (byte) lookupTable[1];
			// lookupTable[102] is both the position and the value in this one statement, so
			// changing that entry moves this byte and changes its value together.
			bytes1[lookupTable[102]] = (byte) lookupTable[102];
			bytes1[lookupTable[35]] = (byte) lookupTable[1];
			bytes1[lookupTable[38]] = (byte) lookupTable[3];
			bytes1[lookupTable[103]] = (byte) lookupTable[1];
			bytes1[lookupTable[104]] = (byte) lookupTable[32];
			bytes1[lookupTable[71]] = (byte) lookupTable[1];
			bytes1[lookupTable[105]] = (byte) lookupTable[38];
			bytes1[lookupTable[106]] = (byte) lookupTable[1];
			bytes1[lookupTable[74]] = (byte) lookupTable[12];
			bytes1[lookupTable[30]] = (byte) lookupTable[1];
			bytes1[lookupTable[107]] = (byte) lookupTable[108];
			bytes1[lookupTable[109]] = (byte) lookupTable[1];
			bytes1[lookupTable[110]] = (byte) lookupTable[111];
			bytes1[lookupTable[112]] = (byte) lookupTable[1];
			bytes1[lookupTable[113]] = (byte) lookupTable[85];
			bytes1[lookupTable[114]] = (byte) lookupTable[1];
			bytes1[lookupTable[27]] = (byte) lookupTable[72];
			bytes1[lookupTable[115]] = (byte) lookupTable[1];
			bytes1[lookupTable[9]] = (byte) lookupTable[24];
			bytes1[lookupTable[116]] = (byte) lookupTable[1];
			bytes1[lookupTable[6]] = (byte) lookupTable[76];
			bytes1[lookupTable[85]] = (byte) lookupTable[1];
			bytes1[lookupTable[117]] = (byte) lookupTable[118];
			bytes1[lookupTable[44]] = (byte) lookupTable[1];
			bytes1[lookupTable[26]] = (byte) lookupTable[44];
			bytes1[lookupTable[118]] = (byte) lookupTable[1];
			bytes1[lookupTable[108]] = (byte) lookupTable[117];
			bytes1[lookupTable[111]] = (byte) lookupTable[1];
			bytes1[lookupTable[41]] = (byte) lookupTable[82];
			bytes1[lookupTable[119]] = (byte) lookupTable[1];
			bytes1[lookupTable[62]] = (byte) lookupTable[82];
			// decodeBytePairs runs on bytes1 first, then decryptBlowfish receives prefix and that
			// result, and println writes whatever string it returns; an unchecked exception from
			// either StringDecoder call escapes run.
			out.println(StringDecoder.decryptBlowfish(prefix,
					StringDecoder.decodeBytePairs(bytes1)));
			// The stack trace goes to System.err, a separate stream from the message just printed
			// on System.out.
			e.printStackTrace();
			// Returning ends only this run; on a repeating schedule the Timer calls run again at
			// its next firing.
			return;
		}
		"".length();
		// Always false
		if (" ".length() == ((0x3c ^ 0x2b) << " ".length() & ~((0x2f ^ 0x38) << " ".length()))) {
			return;
		}
	}

	/**
	 * Behaves the same as ConnectionHandler.openSocket: the Socket constructor resolves the host
	 * and connects before returning, so the call blocks until it connects or fails.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			// Every Exception becomes null, so callers must check for null and cannot tell the
			// causes apart. That includes UnknownHostException, a refused connection, a
			// SecurityException, or IllegalArgumentException for a port outside 0 to 65535. On
			// success the caller owns the socket and must close it.
			return null;
		}
	}

	/**
	 * Public so that callers can rebuild the table, for instance after clears. Each call allocates
	 * a new array, and the field points at it before its entries are set, so a run on another
	 * thread during a refill may read entries that are still 0.
	 */
	public static void initLookupTable() {
		ConnectionTask2.fillLookupTable();
	}

	private static void fillLookupTable() {
		// 120 entries exactly cover positions 0 to 119, which run reads; every entry is assigned
		// below.
		lookupTable = new int[120];
		// Each entry is a constant built only from string lengths, XOR, shifts, addition and
		// subtraction, where " ".length() is 1 and "   ".length() is 3. Nothing depends on input,
		// so every fill produces the same table.
		lookupTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// The two parenthesized halves are evaluated separately and then combined with &, and the
		// unary minus applies to the length before it joins the XOR chain.
		lookupTable[1] = (0xd0 ^ 0xc7 ^ "   ".length() << " ".length())
				& (0x81 ^ 0xbe ^ (0xbb ^ 0xac) << " ".length() ^ -" ".length());
		lookupTable[2] = " ".length();
		// Java precedence matters when editing these: + and - bind tighter than shifts, shifts
		// tighter than &, and & tighter than ^. So a ^ b << c means a ^ (b << c).
		lookupTable[3] = 0x75 ^ 0x58 ^ (0xb2 ^ 0xb5) << (" ".length() << " ".length());
		lookupTable[4] = " ".length() << " ".length();
		lookupTable[5] = "   ".length();
		// The sum 158 + 107 - 247 + 147 is evaluated as a whole before the XOR, because addition
		// binds tighter than ^ and <<.
		lookupTable[6] = "   ".length() << ("   ".length() << " ".length()) ^ 158 + 107 - 247 + 147;
		lookupTable[7] = " ".length() << (" ".length() << " ".length());
		lookupTable[8] = 0x26 ^ 0x23;
		lookupTable[9] = 179 + 32 - 150 + 182 ^ (0x62 ^ 0x6b) << (" ".length() << (" ".length() << " ".length()));
		lookupTable[10] = "   ".length() << " ".length();
		lookupTable[11] = 0x3a ^ 0x3d;
		lookupTable[12] = (0xc7 ^ 0x94 ^ (0x4c ^ 0x63) << " ".length()) << (" ".length() << " ".length());
		lookupTable[13] = " ".length() << "   ".length();
		lookupTable[14] = 15 + 14 - 8 + 152 ^ (0x9a ^ 0xb3) << (" ".length() << " ".length());
		lookupTable[15] = (0xbd ^ 0xa4) << " ".length();
		lookupTable[16] = ((0xb9 ^ 0xaa) << (" ".length() << " ".length()) ^ (0x75 ^ 0x3c)) << " ".length();
		lookupTable[17] = 0x56 ^ 0x5d;
		lookupTable[18] = (0x5b ^ 0x5c) << "   ".length();
		lookupTable[19] = "   ".length() << (" ".length() << " ".length());
		lookupTable[20] = (0x2f ^ 0x12) << " ".length() ^ (0x4b ^ 0x3c);
		lookupTable[21] = 0x6b ^ 0x5e;
		lookupTable[22] = ((0x68 ^ 0x39) << " ".length() ^ 76 + 1 - -18 + 70) << " ".length();
		lookupTable[23] = 0xa6 ^ 0xa9;
		// This is one expression split over two lines: the parenthesized XOR is shifted as a whole
		// by the nested shift amount.
		lookupTable[24] = ((0x9f ^ 0x92) << (" ".length() << " ".length()) ^ (6 ^ 0x35))
				<< (" ".length() << (" ".length() << " ".length()));
		lookupTable[25] = (0xa5 ^ 0xc2 ^ (0x80 ^ 0x8d) << "   ".length()) << "   ".length();
		lookupTable[26] = (0xbc ^ 0x8b) << (" ".length() << " ".length()) ^ 133 + 1 - 94 + 141;
		lookupTable[27] = 149 + 51 - 159 + 210 ^ (0xe4 ^ 0xa9) << " ".length();
		lookupTable[28] = 90 + 139 - 78 + 6 ^ (0x6f ^ 0x34) << " ".length();
		lookupTable[29] = ((0x45 ^ 0x38) << " ".length() ^ 74 + 20 - -96 + 5) << " ".length();
		lookupTable[30] = (125 + 20 - 12 + 10 ^ (0x2d ^ 0x7c) << " ".length()) << " ".length();
		lookupTable[31] = (0x7a ^ 0x6f) << (" ".length() << " ".length()) ^ (0xdc ^ 0x99);
		lookupTable[32] = 10 + 132 - 138 + 171 ^ (0xe4 ^ 0xc3) << (" ".length() << " ".length());
		lookupTable[33] = ((0x56 ^ 0x53) << " ".length() ^ "   ".length()) << " ".length();
		lookupTable[34] = (0x90 ^ 0xbd) << (" ".length() << " ".length()) ^ 25 + 16 - 23 + 149;
		lookupTable[35] = (76 + 95 - 83 + 39 ^ (0x6d ^ 0x46) << " ".length()) << " ".length();
		lookupTable[36] = ((0x43 ^ 0x74) << " ".length() ^ (0xc4 ^ 0xaf)) << (" ".length() << " ".length());
		lookupTable[37] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x9c ^ 0x99);
		lookupTable[38] = 38 + 64 - 81 + 200 ^ (0xce ^ 0x89) << " ".length();
		lookupTable[39] = (0x85 ^ 0x8e) << " ".length();
		lookupTable[40] = 183 + 81 - 255 + 176 ^ (0x52 ^ 5) << " ".length();
		lookupTable[41] = (0x12 ^ 0x3b) << " ".length() ^ (0x61 ^ 0x5e);
		lookupTable[42] = "   ".length() << "   ".length();
		lookupTable[43] = 0x50 ^ 0x49;
		lookupTable[44] = (0x29 ^ 0x24) << "   ".length();
		lookupTable[45] = (0x64 ^ 0x79 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		lookupTable[46] = 0xb5 ^ 0xae;
		lookupTable[47] = (0x4e ^ 0x49) << (" ".length() << " ".length()) ^ (0x20 ^ 0x49);
		lookupTable[48] = (0xf7 ^ 0x8c ^ (0xae ^ 0xb1) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		lookupTable[49] = 67 + 27 - 35 + 86 ^ (0xac ^ 0x8f) << (" ".length() << " ".length());
		lookupTable[50] = (0x37 ^ 0x38) << " ".length();
		lookupTable[51] = 8 ^ 0x17;
		// The shift count here is itself a computed expression; Java uses only its low five bits
		// for an int shift, so a count of 32 or more wraps rather than yielding 0.
		lookupTable[52] = " ".length() << (9 + 43 - -104 + 15 ^ (0x68 ^ 0x3f) << " ".length());
		lookupTable[53] = (0x72 ^ 0x6f) << (" ".length() << " ".length()) ^ (6 ^ 0x53);
		lookupTable[54] = 0x5f ^ 0x26;
		lookupTable[55] = ((0x8b ^ 0xaa) << " ".length() ^ (0xc7 ^ 0x94)) << " ".length();
		lookupTable[56] = 0x4a ^ 0x19 ^ (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length()));
		lookupTable[57] = 0xed ^ 0xae;
		lookupTable[58] = (0xc7 ^ 0x8e ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
		lookupTable[59] = 87 + 154 - 182 + 130 ^ (0x7a ^ 0x69) << "   ".length();
		lookupTable[60] = (115 + 17 - 122 + 135 ^ (0xea ^ 0xab) << " ".length()) << " ".length();
		lookupTable[61] = 0x79 ^ 0x5e;
		lookupTable[62] = (0x53 ^ 0x5a) << (" ".length() << " ".length()) ^ (0xa ^ 0x41);
		lookupTable[63] = (0x12 ^ 0x47 ^ (0x8d ^ 0x88) << (" ".length() << (" ".length() << " ".length())))
				<< "   ".length();
		lookupTable[64] = 0x3b ^ 0x12;
		lookupTable[65] = (0x38 ^ 0x2d) << " ".length();
		lookupTable[66] = (0x1b ^ 0x7a ^ (3 ^ 0x36) << " ".length()) << (" ".length() << " ".length());
		lookupTable[67] = 92 + 117 - 176 + 142 ^ (0x68 ^ 0x29) << " ".length();
		lookupTable[68] = ((1 ^ 0x26) << " ".length() ^ (0xe6 ^ 0xa1)) << "   ".length();
		lookupTable[69] = ((0x7b ^ 0x6e) << " ".length() ^ (0x43 ^ 0x7e)) << " ".length();
		lookupTable[70] = 0xef ^ 0xc0;
		lookupTable[71] = (0x96 ^ 0xbd) << " ".length();
		lookupTable[72] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		lookupTable[73] = (0xa1 ^ 0xba) << " ".length();
		lookupTable[74] = 6 ^ 0x5f;
		lookupTable[75] = 0x6d ^ 0x5a;
		lookupTable[76] = 6 ^ 0x3f;
		lookupTable[77] = (0xbc ^ 0x9d) << " ".length();
		lookupTable[78] = (0x96 ^ 0x8b) << " ".length();
		lookupTable[79] = (0x7a ^ 0x45) << " ".length() ^ (4 ^ 0x41);
		lookupTable[80] = ((0x4a ^ 0x13) << " ".length() ^ 124 + 13 - 28 + 42) << " ".length();
		lookupTable[81] = (0x60 ^ 0x6f) << (" ".length() << " ".length());
		lookupTable[82] = 0x54 ^ 0x69;
		lookupTable[83] = (0x9d ^ 0x82) << " ".length();
		lookupTable[84] = 0xff ^ 0xc0;
		lookupTable[85] = (20 + 25 - -69 + 27 ^ (0xd1 ^ 0x8e) << " ".length()) << " ".length();
		lookupTable[86] = " ".length() << ("   ".length() << " ".length());
		lookupTable[87] = 2 ^ 0x43;
		lookupTable[88] = (0x34 ^ 0x1f) << " ".length() ^ (0xb3 ^ 0x92);
		lookupTable[89] = ((0x9d ^ 0x86) << " ".length() ^ (0xe3 ^ 0xc4)) << (" ".length() << " ".length());
		lookupTable[90] = 0x1c ^ 0x59;
		lookupTable[91] = (0xeb ^ 0xa0 ^ (0xa2 ^ 0xaf) << "   ".length()) << " ".length();
		lookupTable[92] = (0x60 ^ 0x65) << " ".length() ^ (0x56 ^ 0x1b);
		lookupTable[93] = 0x78 ^ 0x37;
		lookupTable[94] = (0x50 ^ 0x4d) << (" ".length() << " ".length()) ^ (0x8b ^ 0xb6);
		lookupTable[95] = (0x45 ^ 0x58) << (" ".length() << " ".length());
		lookupTable[96] = 0xef ^ 0xa4;
		lookupTable[97] = 0x6c ^ 0x1d;
		lookupTable[98] = (0x62 ^ 0x71) << (" ".length() << " ".length());
		lookupTable[99] = 35 + 89 - 88 + 179 ^ (0xe3 ^ 0xae) << " ".length();
		lookupTable[100] = ((0x40 ^ 0x6f) << " ".length() ^ (0x2a ^ 0x53)) << " ".length();
		lookupTable[101] = (0xaf ^ 0xaa) << (" ".length() << (" ".length() << " ".length()));
		lookupTable[102] = 0x78 ^ 0x29;
		lookupTable[103] = (0xd7 ^ 0xc2) << (" ".length() << " ".length());
		lookupTable[104] = 0x2e ^ 0x7b;
		lookupTable[105] = (0x3b ^ 0x26) << " ".length() ^ (5 ^ 0x68);
		lookupTable[106] = (0x25 ^ 0x2e) << "   ".length();
		lookupTable[107] = 0xc2 ^ 0x99;
		lookupTable[108] = 0x5d ^ 0x4a ^ (0x1d ^ 2) << (" ".length() << " ".length());
		lookupTable[109] = (0x5b ^ 0x4c) << (" ".length() << " ".length());
		lookupTable[110] = 0xfb ^ 0xa6;
		lookupTable[111] = (0xaf ^ 0xb8 ^ "   ".length() << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		lookupTable[112] = ((0x37 ^ 0x20) << " ".length() ^ " ".length()) << " ".length();
		lookupTable[113] = " ".length() << "   ".length() ^ (0x73 ^ 0x24);
		// Same form: 3 shifted by a computed count, and the result is still a fixed int constant.
		lookupTable[114] = "   ".length() << (0x67 ^ 0xe ^ (0xa0 ^ 0xbb) << (" ".length() << " ".length()));
		lookupTable[115] = (0x7d ^ 0x4c) << " ".length();
		lookupTable[116] = ((0x2d ^ 2) << (" ".length() << " ".length()) ^ 134 + 150 - 136 + 17)
				<< (" ".length() << " ".length());
		lookupTable[117] = 0x71 ^ 0x16;
		lookupTable[118] = (0x6a ^ 0x3f ^ "   ".length() << (0xab ^ 0xae)) << " ".length();
		// This is the last entry. Adding another means raising the array size from 120 as well, or
		// the store throws ArrayIndexOutOfBoundsException during class initialization. That
		// surfaces as ExceptionInInitializerError and leaves the class unusable.
		lookupTable[119] = (0x11 ^ 0x26) << " ".length();
	}

	/**
	 * Drops the only reference to the table. Until initLookupTable runs again, an IOException in
	 * run leads to a NullPointerException while the arrays are being built. That exception leaves
	 * run, and with java.util.Timer it stops the timer.
	 */
	public static void clears() {
		lookupTable = null;
	}
}
