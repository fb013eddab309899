/*
 * Keeps form-wide settings and connection flags in static fields, so every caller shares one copy.
 * cinitclone builds a fixed integer table and seeds errorCode, connected, ready and handler from
 * it. clears puts every field back to its default and drops the table. openSocket stands apart and
 * reports a failed connect as null instead of throwing. Call cinitclone before reading the seeded
 * fields, because until then they hold Java defaults.
 */
package app.net11;

import java.net.Socket;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;

public class SettingsForm2 extends Form implements CommandListener {

	public static int colorIndex;
	public static int maxRetries;
	public static int mode;
	public static int option;
	public static int errorCode;
	public static boolean connected;
	public static boolean ready;
	public static boolean busy;
	public static boolean waiting;
	public static ServerList handler;
	public static boolean closed;
	// Constant table filled once by initCodeTable
	private static int[] codeTable;

	/**
	 * Rebuilds the table on each call before indexing it, so this also works after clears has set
	 * the table to null.
	 */
	public static void cinitclone() {
		initCodeTable();
		int bit = (7);
		// Index 7 holds 5, so errorCode becomes 5.
		errorCode = codeTable[bit];
		bit = (1);
		// Index 1 is (0x28 ^ 0x7F) & ~(0xE3 ^ 0x9C), which is 0x57 & ~0x7F, which is 0, so
		// connected and ready both start false.
		connected = codeTable[bit] != 0;
		bit = (1);
		ready = codeTable[bit] != 0;
		// Creates a fresh ServerList on every call, replacing any earlier handler.
		handler = new ServerList();
	}

	// Returns null when the connection cannot be opened
	public static Socket openSocket(String host, int port) {
		// Catching Exception covers unknown hosts and refused connections alike, so callers must
		// check for null rather than catch.
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	private static void initCodeTable() {
		// 100 + 12 * 2 gives 124 slots, indices 0 to 123, and every one of them is assigned below.
		codeTable = new int[100 + (12 * (1 + 1))];
		// With one-character strings this is 1 << (1 << (1 << 1)), which is 1 << 4, or 16.
		codeTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		codeTable[1] = (0x28 ^ 0x7F) & ~(0xE3 ^ 0x9C);
		codeTable[2] = 1;
		codeTable[3] = 101;
		codeTable[4] = 2;
		// With one-character strings this is 1 + (1 << 1), which is 3.
		codeTable[5] = " ".length() + (" ".length() << " ".length());
		codeTable[6] = 4;
		codeTable[7] = 5;
		codeTable[8] = 48;
		codeTable[9] = 6;
		codeTable[10] = 7;
		codeTable[11] = 52;
		codeTable[12] = 8;
		codeTable[13] = 9;
		codeTable[14] = 10;
		codeTable[15] = 11;
		codeTable[16] = 50;
		codeTable[17] = 12;
		codeTable[18] = 13;
		codeTable[19] = 98;
		codeTable[20] = 14;
		codeTable[21] = 15;
		codeTable[22] = 64;
		codeTable[23] = 97;
		codeTable[24] = 122;
		codeTable[25] = 100;
		codeTable[26] = 102;
		codeTable[27] = 66;
		codeTable[28] = 88;
		codeTable[29] = 17;
		codeTable[30] = 57;
		codeTable[31] = 18;
		codeTable[32] = 19;
		codeTable[33] = 103;
		codeTable[34] = 20;
		codeTable[35] = 21;
		codeTable[36] = 120;
		codeTable[37] = 22;
		codeTable[38] = 23;
		codeTable[39] = 114;
		codeTable[40] = 24;
		codeTable[41] = 25;
		codeTable[42] = 26;
		codeTable[43] = 27;
		codeTable[44] = 28;
		codeTable[45] = 29;
		codeTable[46] = 30;
		codeTable[47] = 31;
		codeTable[48] = 105;
		codeTable[49] = 32;
		codeTable[50] = 33;
		codeTable[51] = 104;
		codeTable[52] = 34;
		codeTable[53] = 35;
		codeTable[54] = 86;
		codeTable[55] = 36;
		codeTable[56] = 37;
		codeTable[57] = 82;
		codeTable[58] = 38;
		codeTable[59] = 39;
		codeTable[60] = 40;
		codeTable[61] = 41;
		codeTable[62] = 42;
		codeTable[63] = 43;
		codeTable[64] = 44;
		codeTable[65] = 45;
		codeTable[66] = 90;
		codeTable[67] = 46;
		codeTable[68] = 47;
		codeTable[69] = 49;
		codeTable[70] = 68;
		codeTable[71] = 51;
		codeTable[72] = 83;
		codeTable[73] = 53;
		codeTable[74] = 54;
		codeTable[75] = 55;
		codeTable[76] = 56;
		codeTable[77] = 81;
		codeTable[78] = 58;
		codeTable[79] = 59;
		codeTable[80] = 60;
		codeTable[81] = 61;
		codeTable[82] = 121;
		codeTable[83] = 62;
		codeTable[84] = 63;
		codeTable[85] = 117;
		codeTable[86] = 118;
		codeTable[87] = 116;
		codeTable[88] = 84;
		codeTable[89] = 85;
		codeTable[90] = 73;
		codeTable[91] = 87;
		codeTable[92] = 78;
		codeTable[93] = 106;
		codeTable[94] = 119;
		codeTable[95] = 79;
		codeTable[96] = 112;
		codeTable[97] = 75;
		codeTable[98] = 70;
		codeTable[99] = 115;
		codeTable[100] = 77;
		codeTable[101] = 99;
		codeTable[102] = 113;
		codeTable[103] = 65;
		codeTable[104] = 108;
		codeTable[105] = 67;
		codeTable[106] = 69;
		codeTable[107] = 71;
		codeTable[108] = 72;
		codeTable[109] = 74;
		codeTable[110] = 76;
		codeTable[111] = 80;
		codeTable[112] = 107;
		codeTable[113] = 89;
		codeTable[114] = 91;
		codeTable[115] = 92;
		codeTable[116] = 93;
		codeTable[117] = 94;
		codeTable[118] = 95;
		codeTable[119] = 96;
		codeTable[120] = 109;
		codeTable[121] = 110;
		codeTable[122] = 111;
		codeTable[123] = 8080;
	}

	/**
	 * Each of these predicates returns exactly the result of its single comparison, with no null
	 * or range checks.
	 */
	private static boolean isLessThan(int value, int threshold) {
		return value < threshold;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isSame(Object a, Object b) {
		return a == b;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Resets every field to its Java default. codeTable becomes null, so indexing it directly
	 * before the next cinitclone would throw NullPointerException. A Socket already returned by
	 * openSocket is not touched.
	 */
	public static void clears() {
		colorIndex = 0;
		maxRetries = 0;
		mode = 0;
		option = 0;
		errorCode = 0;
		connected = false;
		ready = false;
		busy = false;
		waiting = false;
		handler = null;
		closed = false;
		codeTable = null;
	}
}
