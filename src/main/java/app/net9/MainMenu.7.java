/*
 * Keeps one shared set of static state: a lookup table of integers, an item vector, the single
 * MainMenu instance, a ServerList handler and three flags. cinitclone builds that state and clears
 * puts every field back to its declared start value, so the fields are usable only between a
 * cinitclone call and the next clears. openSocket opens a TCP connection and turns any failure
 * into a null result. Small private predicates wrap comparisons and null, zero and sign checks.
 */
package app.net9;

import java.net.Socket;
import java.util.Vector;
import javax.microedition.lcdui.CommandListener;

/**
 * All state lives in static fields, so every caller shares one copy, and instance holds a MainMenu
 * only after cinitclone has run.
 */
public final class MainMenu implements CommandListener {

	private static Vector items = null;
	public static MainMenu instance = null;
	public static boolean ready = false;
	public static boolean active = false;
	public static ServerList handler = null;
	public static boolean paused = false;
	/**
	 * Null until initTable runs, then exactly 126 entries at indices 0 to 125.
	 */
	private static int[] constants = null;

	/**
	 * initTable runs first, so the table is filled before any new object exists. Each call
	 * replaces the vector, instance and handler with new objects and leaves ready, active and
	 * paused as they were.
	 */
	public static void cinitclone() {
		initTable();
		items = new Vector();
		instance = new MainMenu();
		handler = new ServerList();
	}

	/**
	 * Returns a connected socket or null, so callers must check for null. Every exception is
	 * caught, including an unresolvable host, a refused connection and the
	 * IllegalArgumentException that Socket throws for a port outside 0 to 65535. A null host
	 * connects to the loopback address.
	 */
	public static Socket openSocket(String host, int port) {
		Socket result = null;

		try {
			result = new Socket(host, port);
		} catch (Exception ex) {
			result = null;
		}

		return result;
	}

	// Fills the lookup table of integer constants used by the class.
	private static void initTable() {
		// The array length is fixed at 126, and each entry is written at the index named in its
		// side comment.
		constants = new int[126];
		/*	0 */constants[0] = 16;
		/*	1 */constants[1] = 0;
		/*	2 */constants[2] = 1;
		/*	3 */constants[3] = 97;
		/*	4 */constants[4] = 2;
		/*	5 */constants[5] = 3;
		/*	6 */constants[6] = 54;
		/*	7 */constants[7] = 4;
		/*	8 */constants[8] = 5;
		/*	9 */constants[9] = 102;
		/* 10 */constants[10] = 6;
		/* 11 */constants[11] = 7;
		/* 12 */constants[12] = 52;
		/* 13 */constants[13] = 8;
		/* 14 */constants[14] = 9;
		/* 15 */constants[15] = 53;
		/* 16 */constants[16] = 10;
		/* 17 */constants[17] = 11;
		/* 18 */constants[18] = 12;
		/* 19 */constants[19] = 13;
		/* 20 */constants[20] = 51;
		/* 21 */constants[21] = 14;
		/* 22 */constants[22] = 15;
		/* 23 */constants[23] = 24;
		/* 24 */constants[24] = 76;
		/* 25 */constants[25] = 118;
		/* 26 */constants[26] = 90;
		/* 27 */constants[27] = 78;
		/* 28 */constants[28] = 121;
		/* 29 */constants[29] = 104;
		/* 30 */constants[30] = 17;
		/* 31 */constants[31] = 89;
		/* 32 */constants[32] = 18;
		/* 33 */constants[33] = 19;
		/* 34 */constants[34] = 71;
		/* 35 */constants[35] = 20;
		/* 36 */constants[36] = 21;
		/* 37 */constants[37] = 115;
		/* 38 */constants[38] = 22;
		/* 39 */constants[39] = 23;
		/* 40 */constants[40] = 61;
		/* 41 */constants[41] = 55;
		/* 42 */constants[42] = 49;
		/* 43 */constants[43] = 50;
		/* 44 */constants[44] = 56;
		/* 45 */constants[45] = 48;
		/* 46 */constants[46] = 75;
		/* 47 */constants[47] = 100;
		/* 48 */constants[48] = 113;
		/* 49 */constants[49] = 109;
		/* 50 */constants[50] = 72;
		/* 51 */constants[51] = 105;
		/* 52 */constants[52] = 85;
		/* 53 */constants[53] = 98;
		/* 54 */constants[54] = 65;
		/* 55 */constants[55] = 99;
		/* 56 */constants[56] = 116;
		/* 57 */constants[57] = 43;
		/* 58 */constants[58] = 79;
		/* 59 */constants[59] = 84;
		/* 60 */constants[60] = 112;
		/* 61 */constants[61] = 101;
		/* 62 */constants[62] = 81;
		/* 63 */constants[63] = 57;
		/* 64 */constants[64] = 80;
		/* 65 */constants[65] = 67;
		/* 66 */constants[66] = 68;
		/* 67 */constants[67] = 119;
		/* 68 */constants[68] = 110;
		/* 69 */constants[69] = 87;
		/* 70 */constants[70] = 106;
		/* 71 */constants[71] = 111;
		/* 72 */constants[72] = 64;
		/* 73 */constants[73] = 74;
		/* 74 */constants[74] = 114;
		/* 75 */constants[75] = 103;
		/* 76 */constants[76] = 83;
		/* 77 */constants[77] = 108;
		/* 78 */constants[78] = 25;
		/* 79 */constants[79] = 26;
		/* 80 */constants[80] = 27;
		/* 81 */constants[81] = 28;
		/* 82 */constants[82] = 29;
		/* 83 */constants[83] = 30;
		/* 84 */constants[84] = 31;
		/* 85 */constants[85] = 32;
		/* 86 */constants[86] = 33;
		/* 87 */constants[87] = 34;
		/* 88 */constants[88] = 35;
		/* 89 */constants[89] = 36;
		/* 90 */constants[90] = 37;
		/* 91 */constants[91] = 38;
		/* 92 */constants[92] = 39;
		/* 93 */constants[93] = 40;
		/* 94 */constants[94] = 41;
		/* 95 */constants[95] = 42;
		/* 96 */constants[96] = 44;
		/* 97 */constants[97] = 45;
		/* 98 */constants[98] = 46;
		/* 99 */constants[99] = 47;
		/* 100 */constants[100] = 70;
		/* 101 */constants[101] = 73;
		/* 102 */constants[102] = 58;
		/* 103 */constants[103] = 59;
		/* 104 */constants[104] = 60;
		/* 105 */constants[105] = 62;
		/* 106 */constants[106] = 63;
		/* 107 */constants[107] = 88;
		/* 108 */constants[108] = 120;
		/* 109 */constants[109] = 66;
		/* 110 */constants[110] = 77;
		/* 111 */constants[111] = 117;
		/* 112 */constants[112] = 82;
		/* 113 */constants[113] = 69;
		/* 114 */constants[114] = 107;
		/* 115 */constants[115] = 122;
		/* 116 */constants[116] = 86;
		/* 117 */constants[117] = 91;
		/* 118 */constants[118] = 92;
		/* 119 */constants[119] = 93;
		/* 120 */constants[120] = 94;
		/* 121 */constants[121] = 95;
		/* 122 */constants[122] = 96;
		/* 123 */constants[123] = 5000;
		/* 124 */constants[124] = -1;
		/* 125 */constants[125] = 8080;
	}

	private static boolean isLess(int myInteger, int i) {
		return myInteger < i;
	}

	/**
	 * Compares references, not contents, so two distinct but equal String objects give true here.
	 */
	private static boolean isNotSame(Object a, Object b) {
		return a != b;
	}

	/**
	 * Same reference test as isNotSame, so two equal but distinct objects give false.
	 */
	private static boolean isSame(Object a, Object b) {
		return a == b;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	/**
	 * Zero counts as not positive: isNotPositive(0) is true, while isPositive(0) is false.
	 */
	private static boolean isNotPositive(int i) {
		return i <= 0;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean isNotEqual(int i, int j) {
		return i != j;
	}

	/**
	 * Unlike cinitclone, this also resets ready, active and paused. Because constants becomes
	 * null, any read of the table throws NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		items = null;
		instance = null;
		ready = false;
		active = false;
		handler = null;
		paused = false;
		constants = null;
	}
}
