/*
 * Runs as a repeated task that, on map 24, moves to tile (365, 335) and sends the id of the
 * Session entry at constants[7] each time the count read through constants[2] (220) rises, until
 * that count reaches 150; then it logs a decrypted message and clears NetworkClient3.currentState.
 * State lives in static fields: the constants table filled in the static initializer, plus
 * lastValue and armed, which load seeds and update changes. load must run before update so mapId
 * and the baseline are set. Text for the log and the task name is kept as byte arrays and turned
 * into strings by StringDecoder only when needed.
 */
package app.net10;

import java.net.Socket;

public class ConnectionWorker6 extends BaseTask {
	/**
	 * This field and armed are static, so every instance shares them. Calling load on one
	 * instance resets the baseline and flag for all instances.
	 */
	private static int lastValue;
	/**
	 * True means the next tick on the target tile may send once; load sets it true (constants[3]
	 * is 1), a send clears it, and a rise in the count sets it again.
	 */
	private static boolean armed;
	/**
	 * Holds 87 values from fillConstants; every number the task uses is read from here, and one
	 * entry can serve several roles, e.g. constants[1] (0) is an index, a byte value and a false
	 * flag.
	 */
	private static int[] constants;

	static {
		Static.regClass(95);
		// Fills constants before any instance code can read them; without it the first load would
		// throw NullPointerException on constants[0].
		cinitclone();
	}


	/**
	 * Resets base state, then sets mapId to 24 and zoneId to 0, takes the current count for key
	 * 220 as the baseline and arms the first send.
	 */
	public void load() {
		super.reset();
		mapId = constants[0];
		zoneId = constants[1];
		lastValue = Session.getCount(constants[2]);
		armed = constants[3] != 0;
	}


	@Override
	protected void update() {
		// A stop request ends the task with finish(true) before any map or position work, so no
		// send happens on that tick.
		if (isNonZero(BaseTask.isStopRequested() ? 1 : 0)) {
			finish(constants[3] != 0);
			return;
		}

		if (intEquals(mapId, Settings.mapId)) {
			// Work goes on only while the count is below 150; at 150 or above control falls
			// through to the logging step below.
			if (isLess(Session.getCount(constants[2]), constants[4])) {
				// Both coordinates must match exactly; any other position only issues moveTo and
				// returns, so sending waits for a later tick.
				if (intEquals(Session.current().posX, constants[5]) && intEquals(Session.current().posY, constants[6])) {
					if (isNonZero(armed ? 1 : 0)) {
						ServerLink5.getInstance().sendByteValueE(Session.get(constants[7]).id);
						// Blocks the calling thread for one second before the rise check below, so
						// a count change made during that second can re-arm on this same tick; the
						// assignment after it leaves the flag false since constants[1] is 0.
						SocketFactory.sleep(1000L);
						armed = constants[1] != 0;
					}

					// Re-arms only on a strict rise: with lastValue 10, a read of 10 leaves the
					// flag false and nothing is sent, while a read of 11 stores 11 and allows one
					// more send.
					if (isGreater(Session.getCount(constants[2]), lastValue)) {
						lastValue = Session.getCount(constants[2]);
						armed = constants[3] != 0;
					}
				} else {
					Session.moveTo(constants[5], constants[6]);
				}

				// Returning here keeps the logging branch below for when the count has reached
				// 150.
				return;
			}

			// encoded message, built byte by byte and decoded at runtime
			byte[] dataBytes = new byte[constants[8]];
			// The array is 16 bytes (constants[8]) and is written as index pairs; the filled array
			// is the input to decodeBytePairs, whose result is the ciphertext.
			dataBytes[constants[1]] = (byte)constants[1];
			dataBytes[constants[3]] = (byte)constants[9];
			dataBytes[constants[10]] = (byte)constants[1];
			dataBytes[constants[11]] = (byte)constants[12];
			dataBytes[constants[13]] = (byte)constants[1];
			dataBytes[constants[14]] = (byte)constants[15];
			dataBytes[constants[16]] = (byte)constants[1];
			dataBytes[constants[17]] = (byte)constants[18];
			dataBytes[constants[19]] = (byte)constants[1];
			dataBytes[constants[20]] = (byte)constants[21];
			dataBytes[constants[22]] = (byte)constants[1];
			dataBytes[constants[23]] = (byte)constants[24];
			dataBytes[constants[25]] = (byte)constants[1];
			dataBytes[constants[26]] = (byte)constants[27];
			dataBytes[constants[28]] = (byte)constants[1];
			dataBytes[constants[29]] = (byte)constants[27];
			String data = StringDecoder.decodeBytePairs(dataBytes);
			// The key array is 24 bytes (constants[0]) and filled the same way; its decoded form
			// is the key handed to decryptBlowfish with the text above.
			byte[] keyBytes = new byte[constants[0]];
			keyBytes[constants[1]] = (byte)constants[1];
			keyBytes[constants[3]] = (byte)constants[30];
			keyBytes[constants[10]] = (byte)constants[1];
			keyBytes[constants[11]] = (byte)constants[31];
			keyBytes[constants[13]] = (byte)constants[1];
			keyBytes[constants[14]] = (byte)constants[32];
			keyBytes[constants[16]] = (byte)constants[1];
			keyBytes[constants[17]] = (byte)constants[33];
			keyBytes[constants[19]] = (byte)constants[1];
			keyBytes[constants[20]] = (byte)constants[34];
			keyBytes[constants[22]] = (byte)constants[1];
			keyBytes[constants[23]] = (byte)constants[35];
			keyBytes[constants[25]] = (byte)constants[1];
			keyBytes[constants[26]] = (byte)constants[36];
			keyBytes[constants[28]] = (byte)constants[1];
			keyBytes[constants[29]] = (byte)constants[37];
			keyBytes[constants[8]] = (byte)constants[1];
			keyBytes[constants[38]] = (byte)constants[39];
			keyBytes[constants[40]] = (byte)constants[1];
			keyBytes[constants[41]] = (byte)constants[42];
			keyBytes[constants[43]] = (byte)constants[1];
			keyBytes[constants[44]] = (byte)constants[42];
			keyBytes[constants[45]] = (byte)constants[1];
			keyBytes[constants[46]] = (byte)constants[47];
			NetworkClient3.log(StringDecoder.decryptBlowfish(data, StringDecoder.decodeBytePairs(keyBytes)));
			// Runs on every tick that reaches this branch, not only the first, since nothing shown
			// here marks the task finished.
			NetworkClient3.currentState = null;
		} else {
			// On any other map the task only travels to map constants[0] (24), with -1 for the
			// other three arguments.
			goToMap(constants[0], constants[48], constants[48], constants[48]);
		}
	}


	/**
	 * Builds the task name the same way as the message in update, from a 16-byte pair array
	 * (constants[8]) and a 48-byte key (constants[9]); it is decoded and decrypted on each call,
	 * so nothing is cached.
	 */
	@Override
	public String toString() {
		// encoded name, built byte by byte and decoded at runtime
		byte[] dataBytes = new byte[constants[8]];
		dataBytes[constants[1]] = (byte)constants[1];
		dataBytes[constants[3]] = (byte)constants[49];
		dataBytes[constants[10]] = (byte)constants[1];
		dataBytes[constants[11]] = (byte)constants[50];
		dataBytes[constants[13]] = (byte)constants[1];
		dataBytes[constants[14]] = (byte)constants[12];
		dataBytes[constants[16]] = (byte)constants[1];
		dataBytes[constants[17]] = (byte)constants[9];
		dataBytes[constants[19]] = (byte)constants[1];
		dataBytes[constants[20]] = (byte)constants[12];
		dataBytes[constants[22]] = (byte)constants[1];
		dataBytes[constants[23]] = (byte)constants[49];
		dataBytes[constants[25]] = (byte)constants[1];
		dataBytes[constants[26]] = (byte)constants[9];
		dataBytes[constants[28]] = (byte)constants[1];
		dataBytes[constants[29]] = (byte)constants[49];
		String data = StringDecoder.decodeBytePairs(dataBytes);
		byte[] keyBytes = new byte[constants[9]];
		keyBytes[constants[1]] = (byte)constants[1];
		keyBytes[constants[3]] = (byte)constants[51];
		keyBytes[constants[10]] = (byte)constants[1];
		keyBytes[constants[11]] = (byte)constants[52];
		keyBytes[constants[13]] = (byte)constants[1];
		keyBytes[constants[14]] = (byte)constants[33];
		keyBytes[constants[16]] = (byte)constants[1];
		keyBytes[constants[17]] = (byte)constants[15];
		keyBytes[constants[19]] = (byte)constants[1];
		keyBytes[constants[20]] = (byte)constants[53];
		keyBytes[constants[22]] = (byte)constants[1];
		keyBytes[constants[23]] = (byte)constants[35];
		keyBytes[constants[25]] = (byte)constants[1];
		keyBytes[constants[26]] = (byte)constants[54];
		keyBytes[constants[28]] = (byte)constants[1];
		keyBytes[constants[29]] = (byte)constants[50];
		keyBytes[constants[8]] = (byte)constants[1];
		keyBytes[constants[38]] = (byte)constants[55];
		keyBytes[constants[40]] = (byte)constants[1];
		keyBytes[constants[41]] = (byte)constants[39];
		keyBytes[constants[43]] = (byte)constants[1];
		keyBytes[constants[44]] = (byte)constants[56];
		keyBytes[constants[45]] = (byte)constants[1];
		keyBytes[constants[46]] = (byte)constants[57];
		keyBytes[constants[0]] = (byte)constants[1];
		keyBytes[constants[58]] = (byte)constants[59];
		keyBytes[constants[60]] = (byte)constants[1];
		keyBytes[constants[61]] = (byte)constants[33];
		keyBytes[constants[62]] = (byte)constants[1];
		keyBytes[constants[63]] = (byte)constants[64];
		keyBytes[constants[65]] = (byte)constants[1];
		keyBytes[constants[66]] = (byte)constants[54];
		keyBytes[constants[67]] = (byte)constants[1];
		keyBytes[constants[68]] = (byte)constants[69];
		keyBytes[constants[70]] = (byte)constants[1];
		keyBytes[constants[71]] = (byte)constants[72];
		keyBytes[constants[73]] = (byte)constants[1];
		keyBytes[constants[74]] = (byte)constants[75];
		keyBytes[constants[76]] = (byte)constants[1];
		keyBytes[constants[77]] = (byte)constants[78];
		keyBytes[constants[79]] = (byte)constants[1];
		keyBytes[constants[80]] = (byte)constants[18];
		keyBytes[constants[81]] = (byte)constants[1];
		keyBytes[constants[82]] = (byte)constants[83];
		keyBytes[constants[84]] = (byte)constants[1];
		keyBytes[constants[85]] = (byte)constants[47];
		keyBytes[constants[86]] = (byte)constants[1];
		keyBytes[constants[72]] = (byte)constants[47];
		return StringDecoder.decryptBlowfish(data, StringDecoder.decodeBytePairs(keyBytes));
	}


	/**
	 * Opens a plain TCP connection; any exception, such as an unknown host or a refused
	 * connection, is caught and turned into null, so callers must check the result.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}


	/**
	 * Only refills the table, so it can restore constants after clears has dropped it.
	 */
	public static void cinitclone() {
		fillConstants();
	}


	private static void fillConstants() {
		// Allocates a fresh array on each call, so any reference to an earlier table keeps its old
		// values.
		constants = new int[87];
		constants[0] = 24;
		constants[1] = 0;
		// Index 2 is both the counted key and the baseline source, while index 7 (219) names the
		// entry whose id is sent.
		constants[2] = 220;
		constants[3] = 1;
		constants[4] = 150;
		constants[5] = 365;
		constants[6] = 335;
		constants[7] = 219;
		constants[8] = 16;
		constants[9] = 48;
		constants[10] = 2;
		constants[11] = 3;
		constants[12] = 52;
		constants[13] = 4;
		constants[14] = 5;
		constants[15] = 57;
		constants[16] = 6;
		constants[17] = 7;
		constants[18] = 55;
		constants[19] = 8;
		constants[20] = 9;
		constants[21] = 102;
		constants[22] = 10;
		constants[23] = 11;
		constants[24] = 50;
		constants[25] = 12;
		constants[26] = 13;
		constants[27] = 101;
		constants[28] = 14;
		constants[29] = 15;
		constants[30] = 75;
		constants[31] = 76;
		constants[32] = 79;
		constants[33] = 78;
		constants[34] = 68;
		constants[35] = 119;
		constants[36] = 74;
		constants[37] = 97;
		constants[38] = 17;
		constants[39] = 90;
		constants[40] = 18;
		constants[41] = 19;
		constants[42] = 85;
		constants[43] = 20;
		constants[44] = 21;
		constants[45] = 22;
		constants[46] = 23;
		constants[47] = 61;
		constants[48] = -1;
		constants[49] = 53;
		constants[50] = 49;
		constants[51] = 116;
		constants[52] = 66;
		constants[53] = 118;
		constants[54] = 117;
		constants[55] = 105;
		constants[56] = 99;
		constants[57] = 89;
		constants[58] = 25;
		constants[59] = 109;
		constants[60] = 26;
		constants[61] = 27;
		constants[62] = 28;
		constants[63] = 29;
		constants[64] = 71;
		constants[65] = 30;
		constants[66] = 31;
		constants[67] = 32;
		constants[68] = 33;
		constants[69] = 121;
		constants[70] = 34;
		constants[71] = 35;
		constants[72] = 47;
		constants[73] = 36;
		constants[74] = 37;
		constants[75] = 72;
		constants[76] = 38;
		constants[77] = 39;
		constants[78] = 70;
		constants[79] = 40;
		constants[80] = 41;
		constants[81] = 42;
		constants[82] = 43;
		constants[83] = 65;
		constants[84] = 44;
		constants[85] = 45;
		constants[86] = 46;
	}


	/**
	 * These helpers wrap plain comparisons; isNonZero(flag ? 1 : 0) in update is the same as
	 * testing the flag itself.
	 */
	private static boolean intEquals(int left, int right) {
		return left == right;
	}


	private static boolean isLess(int left, int right) {
		return left < right;
	}


	private static boolean isGreater(int left, int right) {
		return left > right;
	}


	private static boolean isNonZero(int value) {
		return value != 0;
	}


	/**
	 * Resets shared state for every instance and drops the table; afterwards load, update or
	 * toString throw NullPointerException until cinitclone refills constants.
	 */
	public static void clears() {
		lastValue = 0;
		armed = false;
		constants = null;
	}

}
