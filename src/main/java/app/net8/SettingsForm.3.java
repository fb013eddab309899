/*
 * Holds the shared static state behind a settings form: connection flags, three group indices, a
 * buffer size, an error count, a ServerLink6 instance and a table of integer constants.
 * initStatics builds the constant table first and then takes the starting error count and two
 * flags from it, so it must run before anything relies on those values. open makes a plain TCP
 * socket and turns any failure into a null result. clears sets every static field back to its Java
 * default, including the table, and initStatics can then rebuild the state from scratch.
 */
package app.net8;
import java.net.Socket;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Form;

public class SettingsForm extends Form implements CommandListener {
   public static int groupAIndex;
   public static int groupBIndex;
   public static int groupCIndex;
   public static int bufferSize;
   public static int errorCount;
   public static boolean connected;
   public static boolean flagA;
   public static boolean active;
   public static boolean authenticated;
   /**
    * Created by initStatics and set to null by clears, so code that may run after clears must
    * check it for null.
    */
   public static ServerLink6 config;
   public static boolean closing;
   /**
    * Filled with 124 entries by initConstants; it is null until initStatics runs and again after
    * clears.
    */
   private static int[] constants;
   
   /**
    * initConstants has to come first because the next lines index the table; reading constants[7]
    * while the array is still null would throw NullPointerException.
    */
   public static void initStatics() {
	   initConstants();
	   errorCount = constants[7];
	   // connected and flagA are both taken from entry 1 through the same test, so they always
	   // start with equal values.
	   connected = isNonZero(constants[1]);
	   flagA = isNonZero(constants[1]);
	   // Each call replaces config with a new ServerLink6, so a second call drops the earlier
	   // instance for every holder of the static field.
	   config = new ServerLink6();
   }
   /**
    * Connects in the Socket constructor with no timeout set, so the call blocks until the connect
    * succeeds or fails. Any exception is caught and null is returned: an unknown host, a refused
    * connection, or a port outside 0 to 65535, which the constructor rejects with
    * IllegalArgumentException. Callers must test for null.
    */
   public static Socket open(String host, int port) {
      try {
         return new Socket(host, port);
      } catch (Exception ex) {
         return null;
      }
   }
   // Builds the lookup table of integer constants used by the class.
   private static void initConstants() {
	  // Every entry is a constant integer expression with no input, so repeated calls produce the
	  // same table. " ".length() is 1 and "   ".length() is 3, so the expressions are built from
	  // shifts by 1 or 3 combined with XOR, AND and arithmetic.
	  constants = new int[124];
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // Entry 1 is the only value that decides the starting state of connected and flagA in
      // initStatics.
      constants[1] = (0x4f ^ 4) & ~(0x1b ^ 0x50);
      constants[2] = " ".length();
      // Java gives additive operators higher precedence than shifts, and shifts higher than XOR,
      // so this reads as (a << 1) ^ (126 + 97 - 215 + 171). Many of the following lines depend on
      // the same rule.
      constants[3] = (0x27 ^ 0x4c) << " ".length() ^ 126 + 97 - 215 + 171;
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = " ".length() << (" ".length() << " ".length());
      // Entry 7 is copied into errorCount by initStatics, so changing this expression changes the
      // starting error count.
      constants[7] = 0x6f ^ 0x6a;
      constants[8] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x37 ^ 0x30;
      constants[11] = (0x4e ^ 0x43) << (" ".length() << " ".length());
      constants[12] = " ".length() << "   ".length();
      constants[13] = (0x2c ^ 0x3f) << "   ".length() ^ 97 + 113 - 170 + 105;
      constants[14] = (0xc ^ 9) << " ".length();
      constants[15] = 0xb0 ^ 0xbb;
      constants[16] = ((0x56 ^ 0x59) << " ".length() ^ (0xe ^ 9)) << " ".length();
      constants[17] = "   ".length() << (" ".length() << " ".length());
      constants[18] = 0x4f ^ 0x42;
      constants[19] = (0x59 ^ 0x2c ^ (0xa3 ^ 0xb2) << (" ".length() << " ".length())) << " ".length();
      constants[20] = ((0x93 ^ 0x94) << (" ".length() << (" ".length() << " ".length())) ^ (0x51 ^ 0x26)) << " ".length();
      constants[21] = 0xb9 ^ 0xb6;
      constants[22] = " ".length() << ("   ".length() << " ".length());
      constants[23] = (0x56 ^ 0x25) << " ".length() ^ 41 + 31 - 32 + 95;
      constants[24] = (0x50 ^ 0xf ^ (0x31 ^ 0) << " ".length()) << " ".length();
      constants[25] = ((0x7b ^ 0x38) << " ".length() ^ 42 + 152 - 128 + 93) << (" ".length() << " ".length());
      constants[26] = (0x42 ^ 0x71) << " ".length();
      constants[27] = (0x92 ^ 0xb3) << " ".length();
      constants[28] = (132 + 37 - 84 + 106 ^ (0x46 ^ 0x6b) << (" ".length() << " ".length())) << "   ".length();
      constants[29] = 193 + 138 - 317 + 195 ^ "   ".length() << ("   ".length() << " ".length());
      constants[30] = 120 + 146 - 112 + 25 ^ (0x1d ^ 0x58) << " ".length();
      constants[31] = (0xe ^ 7) << " ".length();
      constants[32] = (0xee ^ 0xbf) << " ".length() ^ 105 + 91 - 127 + 108;
      constants[33] = 0x53 ^ 0x34;
      constants[34] = (0x68 ^ 0x6d) << (" ".length() << " ".length());
      constants[35] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x97 ^ 0x92);
      constants[36] = (0x4b ^ 0x44) << "   ".length();
      constants[37] = (0x45 ^ 0x4e) << " ".length();
      constants[38] = 94 + 130 - 127 + 60 ^ (0xc3 ^ 0x86) << " ".length();
      constants[39] = (13 + 143 - -1 + 24 ^ (0xa6 ^ 0x85) << (" ".length() << " ".length())) << " ".length();
      constants[40] = "   ".length() << "   ".length();
      constants[41] = (0xb7 ^ 0xae) << (" ".length() << " ".length()) ^ (0xf8 ^ 0x85);
      constants[42] = ((4 ^ 0x45) << " ".length() ^ 89 + 94 - 127 + 87) << " ".length();
      constants[43] = 0x25 ^ 0x3e;
      constants[44] = ((0xac ^ 0xb7) << (" ".length() << " ".length()) ^ (0x72 ^ 0x19)) << (" ".length() << " ".length());
      constants[45] = 88 + 41 - 103 + 139 ^ (0xae ^ 0xb9) << "   ".length();
      constants[46] = (0xbe ^ 0xb1) << " ".length();
      constants[47] = 0x2c ^ 9 ^ (0x8a ^ 0x97) << " ".length();
      constants[48] = 0xc3 ^ 0xaa;
      constants[49] = " ".length() << (0x8d ^ 0x88);
      constants[50] = 75 + 78 - 109 + 107 ^ (0x5c ^ 7) << " ".length();
      constants[51] = (0x7c ^ 0x71) << "   ".length();
      constants[52] = (0x1b ^ 0xa) << " ".length();
      constants[53] = 0x5a ^ 0x79;
      constants[54] = (0xa5 ^ 0x8e) << " ".length();
      constants[55] = ((0xa8 ^ 0x9d) << " ".length() ^ (0x5b ^ 0x38)) << (" ".length() << " ".length());
      constants[56] = 0x5d ^ 0x78;
      constants[57] = (0xb ^ 0x22) << " ".length();
      constants[58] = (0x1d ^ 0xe) << " ".length();
      constants[59] = 0x15 ^ 0x32;
      constants[60] = (0x77 ^ 0x72) << "   ".length();
      constants[61] = 0x27 ^ 0xe;
      constants[62] = (0x59 ^ 0x4a ^ "   ".length() << " ".length()) << " ".length();
      constants[63] = 0x49 ^ 0x1a ^ (0x95 ^ 0x9a) << "   ".length();
      // This expression continues on the next line; the parenthesised XOR is worked out first and
      // then shifted left by 1 << 1.
      constants[64] = ((0x4b ^ 0x56) << (" ".length() << " ".length()) ^ 71 + 70 - 113 + 99)
              << (" ".length() << " ".length());
      constants[65] = 0x59 ^ 0x74;
      constants[66] = (0x8f ^ 0xae ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[67] = (0x4d ^ 0x12 ^ (0x3c ^ 0x35) << "   ".length()) << " ".length();
      constants[68] = 0x2f ^ 0;
      constants[69] = 0x77 ^ 0x46;
      constants[70] = (0xd2 ^ 0xc3) << (" ".length() << " ".length());
      constants[71] = 230 + 21 - 198 + 190 ^ "   ".length() << ("   ".length() << " ".length());
      constants[72] = (0x2b ^ 0x38) << (" ".length() << " ".length()) ^ (0x61 ^ 0x7e);
      constants[73] = 0x4a ^ 0x7f;
      constants[74] = ((0xa8 ^ 0x99) << " ".length() ^ (0x72 ^ 0xb)) << " ".length();
      constants[75] = 122 + 121 - 186 + 84 ^ (0x1b ^ 0x46) << " ".length();
      constants[76] = (14 + 93 - 104 + 136 ^ (0x51 ^ 0x72) << (" ".length() << " ".length())) << "   ".length();
      constants[77] = 0x19 ^ 0x44 ^ "   ".length() << (" ".length() << " ".length());
      constants[78] = (118 + 99 - 80 + 22 ^ (0x4c ^ 0xd) << " ".length()) << " ".length();
      constants[79] = 0x5a ^ 0x61;
      constants[80] = ((0 ^ 0xf) << " ".length() ^ (0x26 ^ 0x37)) << (" ".length() << " ".length());
      constants[81] = 77 + 156 - 197 + 155 ^ (0xd ^ 0x4c) << " ".length();
      constants[82] = 233 + 50 - 183 + 137 ^ (0x9d ^ 0xb8) << (" ".length() << " ".length());
      constants[83] = (3 ^ 0x74 ^ (0xa5 ^ 0xa8) << "   ".length()) << " ".length();
      constants[84] = 0x31 ^ 0xe;
      constants[85] = 60 + 83 - 112 + 186 ^ (0x85 ^ 0xae) << (" ".length() << " ".length());
      constants[86] = ((0xb3 ^ 0x9a) << (" ".length() << " ".length()) ^ 40 + 58 - -19 + 42) << " ".length();
      constants[87] = (0x90 ^ 0x8d) << (" ".length() << " ".length());
      constants[88] = (0x5f ^ 0x4a) << (" ".length() << " ".length());
      constants[89] = 0xe ^ 0x55 ^ (8 ^ 0xf) << " ".length();
      constants[90] = 148 + 11 - 32 + 112 ^ (0x1e ^ 0x4d) << " ".length();
      constants[91] = 0xd5 ^ 0x92 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[92] = (0xe0 ^ 0xc7) << " ".length();
      constants[93] = (0xb4 ^ 0x81) << " ".length();
      constants[94] = 140 + 116 - 84 + 81 ^ (0x66 ^ 0x23) << " ".length();
      constants[95] = (0x2c ^ 0x23) << " ".length() ^ (0xe9 ^ 0xb8);
      constants[96] = (0x92 ^ 0x95) << (" ".length() << (" ".length() << " ".length()));
      constants[97] = (0x18 ^ 0xf) << (" ".length() << " ".length()) ^ (0x60 ^ 0x77);
      constants[98] = (0x11 ^ 0x32) << " ".length();
      constants[99] = 6 ^ 0x75;
      constants[100] = 0xc9 ^ 0x84;
      constants[101] = 0xa ^ 0x69;
      constants[102] = (0xf5 ^ 0x80) << " ".length() ^ 0 + 51 - 10 + 114;
      constants[103] = 0xf0 ^ 0xb1;
      constants[104] = ((0x76 ^ 0x55) << (" ".length() << " ".length()) ^ 96 + 66 - 41 + 30)
              << (" ".length() << " ".length());
      constants[105] = 0x76 ^ 0x35;
      constants[106] = 0x35 ^ 0x70;
      constants[107] = 0x7c ^ 1 ^ (0x55 ^ 0x48) << " ".length();
      constants[108] = (0xa8 ^ 0xa1) << "   ".length();
      constants[109] = (0x21 ^ 0x6c ^ (0x24 ^ 0x29) << "   ".length()) << " ".length();
      constants[110] = (19 + 177 - 174 + 189 ^ "   ".length() << ("   ".length() << " ".length()))
              << (" ".length() << " ".length());
      // In this line & binds tighter than ^, so the AND of the two terms is found first, XORed
      // with (0xc ^ 9), and the result is shifted.
      constants[111] = (0xc ^ 9 ^ (0xbc ^ 0xaf) & ~(0x20 ^ 0x33)) << (" ".length() << (" ".length() << " ".length()));
      constants[112] = 0xb0 ^ 0x97 ^ (0x42 ^ 0x51) << (" ".length() << " ".length());
      constants[113] = (0x94 ^ 0xa9) << " ".length() ^ (0x4b ^ 0x68);
      constants[114] = (0x5e ^ 0x59) << (0xb8 ^ 0xbd) ^ 32 + 36 - 27 + 146;
      constants[115] = ((0x7e ^ 0x6d) << "   ".length() ^ 142 + 91 - 155 + 65) << (" ".length() << " ".length());
      constants[116] = 0x9b ^ 0xc6;
      constants[117] = (0xe9 ^ 0xc6) << " ".length();
      constants[118] = 39 + 142 - 132 + 108 ^ (0xcd ^ 0xac) << " ".length();
      constants[119] = "   ".length() << ((0x28 ^ 5) << " ".length() ^ (4 ^ 0x5b));
      constants[120] = 0x34 ^ 9 ^ (0x7f ^ 0x7a) << (" ".length() << (" ".length() << " ".length()));
      constants[121] = (0x90 ^ 0xa7) << " ".length();
      constants[122] = 0x7d ^ 0x12;
      // Because + and - bind tighter than <<, the whole four-term sum across these three lines is
      // worked out first and only then shifted left by 1 << (1 << 1). Adding a term without
      // parentheses would change the shifted value.
      constants[123] = ((4 ^ 0xd) << (" ".length() << (" ".length() << " ".length())))
              + ((0x2b ^ 0x46) << (" ".length() << " ".length())) - (437 + 400 - 744 + 378)
              + ((0xa0 ^ 0xc3) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
   }
	/**
	 * These helpers each wrap a single comparison; isSame compares references with == and does not
	 * call equals.
	 */
	private static boolean isLess(int x, int y) {
		return x < y;
	}
	private static boolean isNotNull(Object o) {
		return o != null;
	}
	private static boolean isSame(Object o1, Object o2) {
		return o1 == o2;
	}
	/**
	 * Used by initStatics to turn table entries into booleans: any non-zero value, negative ones
	 * included, gives true.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}
	private static boolean isZero(int value) {
		return value == 0;
	}
	/**
	 * Sets every static field to its Java default: zero, false or null. After this call errorCount
	 * is 0, not the value initStatics copied from the table, and config is null until initStatics
	 * runs again.
	 */
	public static void clears() {
		groupAIndex = 0;
		groupBIndex = 0;
		groupCIndex = 0;
		bufferSize = 0;
		errorCount = 0;
		connected = false;
		flagA = false;
		active = false;
		authenticated = false;
		config = null;
		closing = false;
		// Releasing the table here means initConstants allocates a new array the next time
		// initStatics runs.
		constants = null;
	}
}
