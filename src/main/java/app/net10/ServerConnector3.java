/*
 * Runs a map-keeping task and a blocking server poll that share static state. On each update() an
 * instance does one of three things: it calls finish(true) when isBusy holds for
 * Session.current(), it travels back to the map and zone saved by setup(), or it calls
 * setMode(state). pollLoop() repeatedly waits and connects, sends ConnectScreen2.serverAddress
 * until a handshake succeeds, and on an accepted status line loads a message, an entry list and a
 * record list into NetworkCanvas, entries and AppMidlet before clearing running. Every string,
 * delimiter and charset name is built at runtime from the constants table, so the static
 * initializer must run first, and cinitclone() must run again after clears().
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Task that keeps the player on the map and zone it started on, on each update() call, plus a static loop
 * that polls the server until its records have been applied. The statics below are shared by every
 * instance and by pollLoop.
 */
public class ServerConnector3 extends BaseTask
{
	/**
	 * The mode handed to setMode() when update() takes its last branch, and the selector for the
	 * middle text of toString(). A value equal to constants[0], which is 1, picks one text; every
	 * other value, including 0 and negatives, picks the other. setup() assigns it together with
	 * the saved map and zone.
	 */
	public int state;
	/**
	 * Keeps pollLoop() going, and pollLoop() reads it only at the top of each pass. It starts
	 * false, so pollLoop() returns at once unless something sets it true first. Within this class
	 * it becomes false only after a record list has been fully applied, or through clears().
	 */
	public static boolean running = false;
	/**
	 * True once the server's status line has matched the expected text. While it is false, each
	 * connection first sends ConnectScreen2.serverAddress; once it is true, later connections read
	 * the reply without sending anything. Every read of a status line overwrites it, so a rejected
	 * reply turns it false again and the next connection resends the address.
	 */
	public static boolean handshakeOk = false;
	/**
	 * Receives every trimmed item of the server's entry list. cinitclone() creates it, clears()
	 * sets it to null, and pollLoop() only ever appends to it, so items from earlier passes stay
	 * in it.
	 */
	public static ChatClient3 entries;
	/**
	 * Set true as soon as the address line has been written, before any reply is read. While it is
	 * false, each pass of pollLoop() calls GameCanvas.showWaiting() before its pause. Within this
	 * class only clears() sets it back to false.
	 */
	public static boolean tokenSent = false;
	/**
	 * Integer table filled by initConstants(). This class reads array sizes, array indices, byte
	 * values, the port, loop start values and several boolean flags from it. It is null until the
	 * static initializer runs and null again after clears(), and any read of it then throws
	 * NullPointerException.
	 */
	private static int[] constants;

	static {
		// Runs once, when the class is initialised. It registers the class through
		// Static.regClass, then cinitclone() fills the constants table and creates entries, so
		// every method that reads the table relies on this having completed first.
		Static.regClass(172);
		cinitclone();
	}

	/**
	 * Stores the current map and zone so update() can tell when the player has left them.
	 */
	public void setup(int state) {
		// BaseTask.reset() runs first, then the current Settings.mapId and Settings.zoneId are
		// copied into the inherited mapId and zoneId fields that update() compares against.
		// Calling setup() again replaces that snapshot with wherever the player is at that moment,
		// and from then on that becomes the place the task returns to.
		super.reset();
		this.mapId = Settings.mapId;
		this.zoneId = Settings.zoneId;
		this.state = state;
	}

	/**
	 * Every call re-evaluates all three conditions from scratch. After goToMap() has been issued,
	 * the task keeps choosing the travel branch on each call until Settings.mapId and
	 * Settings.zoneId equal the saved pair again, and only then does setMode(state) run. When
	 * Session.resizeEnabled is false the map and zone comparison is skipped entirely, so a change
	 * of map or zone is not acted on.
	 */
	@Override
	protected void update() {
		// Only one action runs per call, in priority order: a player who can no longer act ends
		// the task, a left map or zone is travelled back to, and otherwise the task advances.
		// constants[0] is 1, so finish receives true.
		if(isNonZero(this.isBusy(Session.current()) ? 1 : 0)) {
			this.finish(constants[0] != 0);
		} else if(isNonZero(Session.resizeEnabled ? 1 : 0) && (!isEqual(Settings.mapId, this.mapId) || isNotEqual(Settings.zoneId, this.zoneId))) {
			// Passes the map and zone saved in setup, not the new ones, with -1 (constants[1]) for
			// both remaining arguments. The saved ones are not updated here.
			this.goToMap(this.mapId, this.zoneId, constants[1], constants[1]);
		} else {
			// Runs only when the player can act and either returning is off or the map and zone
			// are unchanged.
			this.setMode(this.state);
		}

	}

	/**
	 * Builds a three-part description on every call: a leading text, a middle text chosen by
	 * whether state equals constants[0], and a trailing text. Each part is made the same way. A
	 * key array and a data array are filled from the constants table, each is turned into a string
	 * by StringDecoder.decodeBytePairs, and both strings are passed to
	 * StringDecoder.decryptBlowfish. Nothing is cached, so every call repeats all of this work.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Key for the leading text. The array length and every position and value are read from
		// the constants table. Changing any table entry therefore changes this string and every
		// other string or number in the class that reads the same entry.
		byte[] keyBytes = new byte[constants[2]];
		keyBytes[constants[3]] = (byte)constants[3];
		keyBytes[constants[0]] = (byte)constants[4];
		keyBytes[constants[5]] = (byte)constants[3];
		keyBytes[constants[6]] = (byte)constants[7];
		keyBytes[constants[8]] = (byte)constants[3];
		keyBytes[constants[9]] = (byte)constants[10];
		keyBytes[constants[11]] = (byte)constants[3];
		keyBytes[constants[12]] = (byte)constants[13];
		keyBytes[constants[14]] = (byte)constants[3];
		keyBytes[constants[15]] = (byte)constants[10];
		keyBytes[constants[16]] = (byte)constants[3];
		keyBytes[constants[17]] = (byte)constants[18];
		keyBytes[constants[19]] = (byte)constants[3];
		keyBytes[constants[20]] = (byte)constants[10];
		keyBytes[constants[21]] = (byte)constants[3];
		keyBytes[constants[22]] = (byte)constants[23];
		// The key string and the data string below are both produced by decodeBytePairs, and only
		// the pair of them together yields readable text from decryptBlowfish.
		String key = StringDecoder.decodeBytePairs(keyBytes);
		// Encoded data for the leading text. It is filled the same way as the key, but its length
		// comes from constants[24] instead of constants[2].
		byte[] dataBytes = new byte[constants[24]];
		dataBytes[constants[3]] = (byte)constants[3];
		dataBytes[constants[0]] = (byte)constants[25];
		dataBytes[constants[5]] = (byte)constants[3];
		dataBytes[constants[6]] = (byte)constants[26];
		dataBytes[constants[8]] = (byte)constants[3];
		dataBytes[constants[9]] = (byte)constants[27];
		dataBytes[constants[11]] = (byte)constants[3];
		dataBytes[constants[12]] = (byte)constants[28];
		dataBytes[constants[14]] = (byte)constants[3];
		dataBytes[constants[15]] = (byte)constants[29];
		dataBytes[constants[16]] = (byte)constants[3];
		dataBytes[constants[17]] = (byte)constants[30];
		dataBytes[constants[19]] = (byte)constants[3];
		dataBytes[constants[20]] = (byte)constants[31];
		dataBytes[constants[21]] = (byte)constants[3];
		dataBytes[constants[22]] = (byte)constants[32];
		dataBytes[constants[2]] = (byte)constants[3];
		dataBytes[constants[33]] = (byte)constants[34];
		dataBytes[constants[35]] = (byte)constants[3];
		dataBytes[constants[36]] = (byte)constants[37];
		dataBytes[constants[38]] = (byte)constants[3];
		dataBytes[constants[39]] = (byte)constants[40];
		dataBytes[constants[41]] = (byte)constants[3];
		dataBytes[constants[42]] = (byte)constants[7];
		dataBytes[constants[43]] = (byte)constants[3];
		dataBytes[constants[44]] = (byte)constants[45];
		dataBytes[constants[46]] = (byte)constants[3];
		dataBytes[constants[47]] = (byte)constants[48];
		dataBytes[constants[49]] = (byte)constants[3];
		dataBytes[constants[50]] = (byte)constants[51];
		dataBytes[constants[52]] = (byte)constants[3];
		dataBytes[constants[53]] = (byte)constants[30];
		dataBytes[constants[54]] = (byte)constants[3];
		dataBytes[constants[55]] = (byte)constants[37];
		dataBytes[constants[56]] = (byte)constants[3];
		dataBytes[constants[57]] = (byte)constants[58];
		dataBytes[constants[59]] = (byte)constants[3];
		dataBytes[constants[60]] = (byte)constants[29];
		dataBytes[constants[61]] = (byte)constants[3];
		dataBytes[constants[62]] = (byte)constants[63];
		dataBytes[constants[64]] = (byte)constants[3];
		dataBytes[constants[65]] = (byte)constants[66];
		dataBytes[constants[67]] = (byte)constants[3];
		dataBytes[constants[68]] = (byte)constants[69];
		dataBytes[constants[70]] = (byte)constants[3];
		dataBytes[constants[71]] = (byte)constants[30];
		dataBytes[constants[72]] = (byte)constants[3];
		dataBytes[constants[73]] = (byte)constants[74];
		dataBytes[constants[75]] = (byte)constants[3];
		dataBytes[constants[7]] = (byte)constants[76];
		dataBytes[constants[77]] = (byte)constants[3];
		dataBytes[constants[13]] = (byte)constants[78];
		dataBytes[constants[79]] = (byte)constants[3];
		dataBytes[constants[80]] = (byte)constants[81];
		dataBytes[constants[82]] = (byte)constants[3];
		dataBytes[constants[83]] = (byte)constants[68];
		dataBytes[constants[40]] = (byte)constants[3];
		dataBytes[constants[76]] = (byte)constants[84];
		dataBytes[constants[85]] = (byte)constants[3];
		dataBytes[constants[86]] = (byte)constants[4];
		dataBytes[constants[87]] = (byte)constants[3];
		dataBytes[constants[88]] = (byte)constants[28];
		dataBytes[constants[89]] = (byte)constants[3];
		dataBytes[constants[90]] = (byte)constants[91];
		// append returns the same StringBuilder, so this reassignment leaves builder pointing at
		// the one object that collects all three parts.
		builder = builder.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(dataBytes)));
		// Assigned in both branches below, so it is always set before it is appended.
		String stateText;
		// Compares the instance's state with constants[0], which is 1. Only that exact value
		// selects this branch; every other state goes to the else branch. Each branch builds its
		// own key and data arrays, so the two middle texts are decrypted with different keys.
		if(isEqual(this.state, constants[0])) {
			byte[] branchKeyBytes = new byte[constants[2]];
			branchKeyBytes[constants[3]] = (byte)constants[3];
			branchKeyBytes[constants[0]] = (byte)constants[23];
			branchKeyBytes[constants[5]] = (byte)constants[3];
			branchKeyBytes[constants[6]] = (byte)constants[23];
			branchKeyBytes[constants[8]] = (byte)constants[3];
			branchKeyBytes[constants[9]] = (byte)constants[10];
			branchKeyBytes[constants[11]] = (byte)constants[3];
			branchKeyBytes[constants[12]] = (byte)constants[77];
			branchKeyBytes[constants[14]] = (byte)constants[3];
			branchKeyBytes[constants[15]] = (byte)constants[7];
			branchKeyBytes[constants[16]] = (byte)constants[3];
			branchKeyBytes[constants[17]] = (byte)constants[75];
			branchKeyBytes[constants[19]] = (byte)constants[3];
			branchKeyBytes[constants[20]] = (byte)constants[76];
			branchKeyBytes[constants[21]] = (byte)constants[3];
			branchKeyBytes[constants[22]] = (byte)constants[79];
			// The key for this branch is built from table entries that differ from those of the
			// leading text, so the two decryptions use different keys.
			String branchKey = StringDecoder.decodeBytePairs(branchKeyBytes);
			byte[] branchDataBytes = new byte[constants[43]];
			branchDataBytes[constants[3]] = (byte)constants[3];
			branchDataBytes[constants[0]] = (byte)constants[92];
			branchDataBytes[constants[5]] = (byte)constants[3];
			branchDataBytes[constants[6]] = (byte)constants[34];
			branchDataBytes[constants[8]] = (byte)constants[3];
			branchDataBytes[constants[9]] = (byte)constants[34];
			branchDataBytes[constants[11]] = (byte)constants[3];
			branchDataBytes[constants[12]] = (byte)constants[66];
			branchDataBytes[constants[14]] = (byte)constants[3];
			branchDataBytes[constants[15]] = (byte)constants[13];
			branchDataBytes[constants[16]] = (byte)constants[3];
			branchDataBytes[constants[17]] = (byte)constants[76];
			branchDataBytes[constants[19]] = (byte)constants[3];
			branchDataBytes[constants[20]] = (byte)constants[77];
			branchDataBytes[constants[21]] = (byte)constants[3];
			branchDataBytes[constants[22]] = (byte)constants[93];
			branchDataBytes[constants[2]] = (byte)constants[3];
			branchDataBytes[constants[33]] = (byte)constants[68];
			branchDataBytes[constants[35]] = (byte)constants[3];
			branchDataBytes[constants[36]] = (byte)constants[94];
			branchDataBytes[constants[38]] = (byte)constants[3];
			branchDataBytes[constants[39]] = (byte)constants[95];
			branchDataBytes[constants[41]] = (byte)constants[3];
			branchDataBytes[constants[42]] = (byte)constants[88];
			stateText = StringDecoder.decryptBlowfish(branchKey, StringDecoder.decodeBytePairs(branchDataBytes));
		} else {
			// Text for every state other than 1. Its key and data come from different table
			// entries than the branch above, and its data array length is read from constants[75].
			byte[] branchKeyBytes = new byte[constants[2]];
			branchKeyBytes[constants[3]] = (byte)constants[3];
			branchKeyBytes[constants[0]] = (byte)constants[82];
			branchKeyBytes[constants[5]] = (byte)constants[3];
			branchKeyBytes[constants[6]] = (byte)constants[79];
			branchKeyBytes[constants[8]] = (byte)constants[3];
			branchKeyBytes[constants[9]] = (byte)constants[77];
			branchKeyBytes[constants[11]] = (byte)constants[3];
			branchKeyBytes[constants[12]] = (byte)constants[10];
			branchKeyBytes[constants[14]] = (byte)constants[3];
			branchKeyBytes[constants[15]] = (byte)constants[23];
			branchKeyBytes[constants[16]] = (byte)constants[3];
			branchKeyBytes[constants[17]] = (byte)constants[79];
			branchKeyBytes[constants[19]] = (byte)constants[3];
			branchKeyBytes[constants[20]] = (byte)constants[13];
			branchKeyBytes[constants[21]] = (byte)constants[3];
			branchKeyBytes[constants[22]] = (byte)constants[23];
			String branchKey = StringDecoder.decodeBytePairs(branchKeyBytes);
			byte[] branchDataBytes = new byte[constants[75]];
			branchDataBytes[constants[3]] = (byte)constants[3];
			branchDataBytes[constants[0]] = (byte)constants[96];
			branchDataBytes[constants[5]] = (byte)constants[3];
			branchDataBytes[constants[6]] = (byte)constants[13];
			branchDataBytes[constants[8]] = (byte)constants[3];
			branchDataBytes[constants[9]] = (byte)constants[97];
			branchDataBytes[constants[11]] = (byte)constants[3];
			branchDataBytes[constants[12]] = (byte)constants[83];
			branchDataBytes[constants[14]] = (byte)constants[3];
			branchDataBytes[constants[15]] = (byte)constants[28];
			branchDataBytes[constants[16]] = (byte)constants[3];
			branchDataBytes[constants[17]] = (byte)constants[66];
			branchDataBytes[constants[19]] = (byte)constants[3];
			branchDataBytes[constants[20]] = (byte)constants[63];
			branchDataBytes[constants[21]] = (byte)constants[3];
			branchDataBytes[constants[22]] = (byte)constants[98];
			branchDataBytes[constants[2]] = (byte)constants[3];
			branchDataBytes[constants[33]] = (byte)constants[31];
			branchDataBytes[constants[35]] = (byte)constants[3];
			branchDataBytes[constants[36]] = (byte)constants[40];
			branchDataBytes[constants[38]] = (byte)constants[3];
			branchDataBytes[constants[39]] = (byte)constants[68];
			branchDataBytes[constants[41]] = (byte)constants[3];
			branchDataBytes[constants[42]] = (byte)constants[99];
			branchDataBytes[constants[43]] = (byte)constants[3];
			branchDataBytes[constants[44]] = (byte)constants[94];
			branchDataBytes[constants[46]] = (byte)constants[3];
			branchDataBytes[constants[47]] = (byte)constants[84];
			branchDataBytes[constants[49]] = (byte)constants[3];
			branchDataBytes[constants[50]] = (byte)constants[100];
			branchDataBytes[constants[52]] = (byte)constants[3];
			branchDataBytes[constants[53]] = (byte)constants[31];
			branchDataBytes[constants[54]] = (byte)constants[3];
			branchDataBytes[constants[55]] = (byte)constants[66];
			branchDataBytes[constants[56]] = (byte)constants[3];
			branchDataBytes[constants[57]] = (byte)constants[101];
			branchDataBytes[constants[59]] = (byte)constants[3];
			branchDataBytes[constants[60]] = (byte)constants[69];
			branchDataBytes[constants[61]] = (byte)constants[3];
			branchDataBytes[constants[62]] = (byte)constants[7];
			branchDataBytes[constants[64]] = (byte)constants[3];
			branchDataBytes[constants[65]] = (byte)constants[102];
			branchDataBytes[constants[67]] = (byte)constants[3];
			branchDataBytes[constants[68]] = (byte)constants[96];
			branchDataBytes[constants[70]] = (byte)constants[3];
			branchDataBytes[constants[71]] = (byte)constants[88];
			branchDataBytes[constants[72]] = (byte)constants[3];
			branchDataBytes[constants[73]] = (byte)constants[88];
			stateText = StringDecoder.decryptBlowfish(branchKey, StringDecoder.decodeBytePairs(branchDataBytes));
		}

		// result is the same object as builder. The middle text is appended after the leading one,
		// and the trailing text follows it below.
		StringBuilder result = builder.append(stateText);
		// Reuses the keyBytes and dataBytes variables for the trailing text. New arrays are
		// allocated, so nothing written for the leading text carries over.
		keyBytes = new byte[constants[2]];
		keyBytes[constants[3]] = (byte)constants[3];
		keyBytes[constants[0]] = (byte)constants[10];
		keyBytes[constants[5]] = (byte)constants[3];
		keyBytes[constants[6]] = (byte)constants[23];
		keyBytes[constants[8]] = (byte)constants[3];
		keyBytes[constants[9]] = (byte)constants[80];
		keyBytes[constants[11]] = (byte)constants[3];
		keyBytes[constants[12]] = (byte)constants[18];
		keyBytes[constants[14]] = (byte)constants[3];
		keyBytes[constants[15]] = (byte)constants[74];
		keyBytes[constants[16]] = (byte)constants[3];
		keyBytes[constants[17]] = (byte)constants[80];
		keyBytes[constants[19]] = (byte)constants[3];
		keyBytes[constants[20]] = (byte)constants[7];
		keyBytes[constants[21]] = (byte)constants[3];
		keyBytes[constants[22]] = (byte)constants[4];
		key = StringDecoder.decodeBytePairs(keyBytes);
		dataBytes = new byte[constants[43]];
		dataBytes[constants[3]] = (byte)constants[3];
		dataBytes[constants[0]] = (byte)constants[91];
		dataBytes[constants[5]] = (byte)constants[3];
		dataBytes[constants[6]] = (byte)constants[103];
		dataBytes[constants[8]] = (byte)constants[3];
		dataBytes[constants[9]] = (byte)constants[79];
		dataBytes[constants[11]] = (byte)constants[3];
		dataBytes[constants[12]] = (byte)constants[69];
		dataBytes[constants[14]] = (byte)constants[3];
		dataBytes[constants[15]] = (byte)constants[23];
		dataBytes[constants[16]] = (byte)constants[3];
		dataBytes[constants[17]] = (byte)constants[18];
		dataBytes[constants[19]] = (byte)constants[3];
		dataBytes[constants[20]] = (byte)constants[63];
		dataBytes[constants[21]] = (byte)constants[3];
		dataBytes[constants[22]] = (byte)constants[34];
		dataBytes[constants[2]] = (byte)constants[3];
		dataBytes[constants[33]] = (byte)constants[27];
		dataBytes[constants[35]] = (byte)constants[3];
		dataBytes[constants[36]] = (byte)constants[80];
		dataBytes[constants[38]] = (byte)constants[3];
		dataBytes[constants[39]] = (byte)constants[40];
		dataBytes[constants[41]] = (byte)constants[3];
		dataBytes[constants[42]] = (byte)constants[88];
		result = result.append(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(dataBytes)));
		// String.valueOf on a non-null StringBuilder gives the same text as calling its
		// toString().
		return String.valueOf(result);
	}

	// Repeatedly connects to the server and loads the entries and records it returns;
	// stops once the records have been applied.
	public static void pollLoop() {
		// running is re-read only at the top of each pass. Setting it to false therefore stops the
		// loop only after the current pass has finished, including its pause and any blocking
		// network read. Wrapping the flag as running ? 1 : 0 in isNonZero gives the same result as
		// testing running directly.
		while(isNonZero(running ? 1 : 0)) {
			// This try catches only Exception; an Error leaves pollLoop(). An InterruptedException
			// from the pause below lands in the empty handler at the end of the loop, and the next
			// pass begins.
			try {
				// The waiting screen is shown on every pass until the address line has been sent
				// once. After that tokenSent stays true, and passes go straight to the pause.
				if(isZero(tokenSent ? 1 : 0)) {
					GameCanvas.showWaiting();
				}

				// A fixed 3120-millisecond pause comes before every connection attempt, including
				// the first. A successful load therefore takes at least that long, and failed
				// attempts repeat no more often than once every 3.12 seconds.
				Thread.sleep(3120L);
				// The host name is rebuilt and decrypted on every pass, through the same
				// decodeBytePairs and decryptBlowfish pair that produces every other string here.
				byte[] hostKeyBytes = new byte[constants[2]];
				hostKeyBytes[constants[3]] = (byte)constants[3];
				hostKeyBytes[constants[0]] = (byte)constants[79];
				hostKeyBytes[constants[5]] = (byte)constants[3];
				hostKeyBytes[constants[6]] = (byte)constants[7];
				hostKeyBytes[constants[8]] = (byte)constants[3];
				hostKeyBytes[constants[9]] = (byte)constants[10];
				hostKeyBytes[constants[11]] = (byte)constants[3];
				hostKeyBytes[constants[12]] = (byte)constants[75];
				hostKeyBytes[constants[14]] = (byte)constants[3];
				hostKeyBytes[constants[15]] = (byte)constants[40];
				hostKeyBytes[constants[16]] = (byte)constants[3];
				hostKeyBytes[constants[17]] = (byte)constants[13];
				hostKeyBytes[constants[19]] = (byte)constants[3];
				hostKeyBytes[constants[20]] = (byte)constants[13];
				hostKeyBytes[constants[21]] = (byte)constants[3];
				hostKeyBytes[constants[22]] = (byte)constants[82];
				String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
				byte[] hostDataBytes = new byte[constants[75]];
				hostDataBytes[constants[3]] = (byte)constants[3];
				hostDataBytes[constants[0]] = (byte)constants[99];
				hostDataBytes[constants[5]] = (byte)constants[3];
				hostDataBytes[constants[6]] = (byte)constants[104];
				hostDataBytes[constants[8]] = (byte)constants[3];
				hostDataBytes[constants[9]] = (byte)constants[105];
				hostDataBytes[constants[11]] = (byte)constants[3];
				hostDataBytes[constants[12]] = (byte)constants[31];
				hostDataBytes[constants[14]] = (byte)constants[3];
				hostDataBytes[constants[15]] = (byte)constants[34];
				hostDataBytes[constants[16]] = (byte)constants[3];
				hostDataBytes[constants[17]] = (byte)constants[92];
				hostDataBytes[constants[19]] = (byte)constants[3];
				hostDataBytes[constants[20]] = (byte)constants[97];
				hostDataBytes[constants[21]] = (byte)constants[3];
				hostDataBytes[constants[22]] = (byte)constants[82];
				hostDataBytes[constants[2]] = (byte)constants[3];
				hostDataBytes[constants[33]] = (byte)constants[40];
				hostDataBytes[constants[35]] = (byte)constants[3];
				hostDataBytes[constants[36]] = (byte)constants[79];
				hostDataBytes[constants[38]] = (byte)constants[3];
				hostDataBytes[constants[39]] = (byte)constants[63];
				hostDataBytes[constants[41]] = (byte)constants[3];
				hostDataBytes[constants[42]] = (byte)constants[106];
				hostDataBytes[constants[43]] = (byte)constants[3];
				hostDataBytes[constants[44]] = (byte)constants[107];
				hostDataBytes[constants[46]] = (byte)constants[3];
				hostDataBytes[constants[47]] = (byte)constants[63];
				hostDataBytes[constants[49]] = (byte)constants[3];
				hostDataBytes[constants[50]] = (byte)constants[77];
				hostDataBytes[constants[52]] = (byte)constants[3];
				hostDataBytes[constants[53]] = (byte)constants[68];
				hostDataBytes[constants[54]] = (byte)constants[3];
				hostDataBytes[constants[55]] = (byte)constants[80];
				hostDataBytes[constants[56]] = (byte)constants[3];
				hostDataBytes[constants[57]] = (byte)constants[34];
				hostDataBytes[constants[59]] = (byte)constants[3];
				hostDataBytes[constants[60]] = (byte)constants[107];
				hostDataBytes[constants[61]] = (byte)constants[3];
				hostDataBytes[constants[62]] = (byte)constants[7];
				hostDataBytes[constants[64]] = (byte)constants[3];
				hostDataBytes[constants[65]] = (byte)constants[63];
				hostDataBytes[constants[67]] = (byte)constants[3];
				hostDataBytes[constants[68]] = (byte)constants[31];
				hostDataBytes[constants[70]] = (byte)constants[3];
				hostDataBytes[constants[71]] = (byte)constants[88];
				hostDataBytes[constants[72]] = (byte)constants[3];
				hostDataBytes[constants[73]] = (byte)constants[88];
				// The host text depends only on the constants table, so every pass connects to the
				// same host.
				String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostDataBytes));
				// The port is read from the constants table, like the other numbers this
				// connection uses.
				int port = constants[108];

				try {
					// SocketFactory.openSocket is called here, not this class's own openSocket().
					// An exception it throws skips the inner try and reaches the connectError
					// handler below, which shows the failure alert.
					Socket socket = SocketFactory.openSocket(host, port);
					// Holds the first Throwable raised while talking to the server. The finally
					// block needs it to attach a later failure from close() to that error instead
					// of replacing it.
					Throwable primaryError = null;

					try {
						OutputStream outputStream = socket.getOutputStream();
						// Builds the character set name for the writer. The key and data bytes
						// here are identical to those the reader uses below, so both directions of
						// the socket use the same encoding.
						byte[] keyBytes = new byte[constants[2]];
						keyBytes[constants[3]] = (byte)constants[3];
						keyBytes[constants[0]] = (byte)constants[13];
						keyBytes[constants[5]] = (byte)constants[3];
						keyBytes[constants[6]] = (byte)constants[23];
						keyBytes[constants[8]] = (byte)constants[3];
						keyBytes[constants[9]] = (byte)constants[4];
						keyBytes[constants[11]] = (byte)constants[3];
						keyBytes[constants[12]] = (byte)constants[13];
						keyBytes[constants[14]] = (byte)constants[3];
						keyBytes[constants[15]] = (byte)constants[75];
						keyBytes[constants[16]] = (byte)constants[3];
						keyBytes[constants[17]] = (byte)constants[13];
						keyBytes[constants[19]] = (byte)constants[3];
						keyBytes[constants[20]] = (byte)constants[7];
						keyBytes[constants[21]] = (byte)constants[3];
						keyBytes[constants[22]] = (byte)constants[109];
						String key = StringDecoder.decodeBytePairs(keyBytes);
						byte[] dataBytes = new byte[constants[43]];
						dataBytes[constants[3]] = (byte)constants[3];
						dataBytes[constants[0]] = (byte)constants[68];
						dataBytes[constants[5]] = (byte)constants[3];
						dataBytes[constants[6]] = (byte)constants[110];
						dataBytes[constants[8]] = (byte)constants[3];
						dataBytes[constants[9]] = (byte)constants[95];
						dataBytes[constants[11]] = (byte)constants[3];
						dataBytes[constants[12]] = (byte)constants[4];
						dataBytes[constants[14]] = (byte)constants[3];
						dataBytes[constants[15]] = (byte)constants[28];
						dataBytes[constants[16]] = (byte)constants[3];
						dataBytes[constants[17]] = (byte)constants[91];
						dataBytes[constants[19]] = (byte)constants[3];
						dataBytes[constants[20]] = (byte)constants[40];
						dataBytes[constants[21]] = (byte)constants[3];
						dataBytes[constants[22]] = (byte)constants[27];
						dataBytes[constants[2]] = (byte)constants[3];
						dataBytes[constants[33]] = (byte)constants[37];
						dataBytes[constants[35]] = (byte)constants[3];
						dataBytes[constants[36]] = (byte)constants[80];
						dataBytes[constants[38]] = (byte)constants[3];
						dataBytes[constants[39]] = (byte)constants[66];
						dataBytes[constants[41]] = (byte)constants[3];
						dataBytes[constants[42]] = (byte)constants[88];
						// The second PrintWriter argument, constants[0] != 0, is true, so
						// println() flushes the address line to the socket at once. Without that
						// flush the line could stay buffered while readLine() below waits for the
						// reply. An unknown charset name makes the OutputStreamWriter constructor
						// throw UnsupportedEncodingException, which ends this attempt through the
						// handlers below.
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(dataBytes))), constants[0] != 0);
						InputStream inputStream = socket.getInputStream();
						keyBytes = new byte[constants[2]];
						keyBytes[constants[3]] = (byte)constants[3];
						keyBytes[constants[0]] = (byte)constants[13];
						keyBytes[constants[5]] = (byte)constants[3];
						keyBytes[constants[6]] = (byte)constants[23];
						keyBytes[constants[8]] = (byte)constants[3];
						keyBytes[constants[9]] = (byte)constants[4];
						keyBytes[constants[11]] = (byte)constants[3];
						keyBytes[constants[12]] = (byte)constants[13];
						keyBytes[constants[14]] = (byte)constants[3];
						keyBytes[constants[15]] = (byte)constants[75];
						keyBytes[constants[16]] = (byte)constants[3];
						keyBytes[constants[17]] = (byte)constants[13];
						keyBytes[constants[19]] = (byte)constants[3];
						keyBytes[constants[20]] = (byte)constants[7];
						keyBytes[constants[21]] = (byte)constants[3];
						keyBytes[constants[22]] = (byte)constants[109];
						// Rebuilds the same key and data as for the writer. The reader decodes
						// replies with the charset the writer uses to send.
						key = StringDecoder.decodeBytePairs(keyBytes);
						dataBytes = new byte[constants[43]];
						dataBytes[constants[3]] = (byte)constants[3];
						dataBytes[constants[0]] = (byte)constants[68];
						dataBytes[constants[5]] = (byte)constants[3];
						dataBytes[constants[6]] = (byte)constants[110];
						dataBytes[constants[8]] = (byte)constants[3];
						dataBytes[constants[9]] = (byte)constants[95];
						dataBytes[constants[11]] = (byte)constants[3];
						dataBytes[constants[12]] = (byte)constants[4];
						dataBytes[constants[14]] = (byte)constants[3];
						dataBytes[constants[15]] = (byte)constants[28];
						dataBytes[constants[16]] = (byte)constants[3];
						dataBytes[constants[17]] = (byte)constants[91];
						dataBytes[constants[19]] = (byte)constants[3];
						dataBytes[constants[20]] = (byte)constants[40];
						dataBytes[constants[21]] = (byte)constants[3];
						dataBytes[constants[22]] = (byte)constants[27];
						dataBytes[constants[2]] = (byte)constants[3];
						dataBytes[constants[33]] = (byte)constants[37];
						dataBytes[constants[35]] = (byte)constants[3];
						dataBytes[constants[36]] = (byte)constants[80];
						dataBytes[constants[38]] = (byte)constants[3];
						dataBytes[constants[39]] = (byte)constants[66];
						dataBytes[constants[41]] = (byte)constants[3];
						dataBytes[constants[42]] = (byte)constants[88];
						// Reader over the socket's input. Every reply line below is read through
						// it in a fixed order, and a line read out of order would shift every
						// later field.
						BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(dataBytes))));
						// The address line is sent only while no handshake has succeeded.
						// tokenSent becomes true right after the write, whether or not the server
						// then accepts.
						if(isZero(handshakeOk ? 1 : 0)) {
							writer.println(ConnectScreen2.serverAddress);
							tokenSent = constants[0] != 0;
						}

						// First reply line. If the server closes the stream before sending it,
						// readLine() returns null and trim() throws NullPointerException. That
						// closes the socket in the finally block and reaches the connectError
						// handler.
						String status = reader.readLine().trim();
						// Builds the expected status text. It is compared with equals against the
						// received line after trimming, so case and inner spaces must match
						// exactly, while surrounding whitespace on the received line is ignored.
						keyBytes = new byte[constants[2]];
						keyBytes[constants[3]] = (byte)constants[3];
						keyBytes[constants[0]] = (byte)constants[82];
						keyBytes[constants[5]] = (byte)constants[3];
						keyBytes[constants[6]] = (byte)constants[10];
						keyBytes[constants[8]] = (byte)constants[3];
						keyBytes[constants[9]] = (byte)constants[40];
						keyBytes[constants[11]] = (byte)constants[3];
						keyBytes[constants[12]] = (byte)constants[82];
						keyBytes[constants[14]] = (byte)constants[3];
						keyBytes[constants[15]] = (byte)constants[10];
						keyBytes[constants[16]] = (byte)constants[3];
						keyBytes[constants[17]] = (byte)constants[77];
						keyBytes[constants[19]] = (byte)constants[3];
						keyBytes[constants[20]] = (byte)constants[83];
						keyBytes[constants[21]] = (byte)constants[3];
						keyBytes[constants[22]] = (byte)constants[13];
						key = StringDecoder.decodeBytePairs(keyBytes);
						dataBytes = new byte[constants[43]];
						dataBytes[constants[3]] = (byte)constants[3];
						dataBytes[constants[0]] = (byte)constants[100];
						dataBytes[constants[5]] = (byte)constants[3];
						dataBytes[constants[6]] = (byte)constants[107];
						dataBytes[constants[8]] = (byte)constants[3];
						dataBytes[constants[9]] = (byte)constants[101];
						dataBytes[constants[11]] = (byte)constants[3];
						dataBytes[constants[12]] = (byte)constants[105];
						dataBytes[constants[14]] = (byte)constants[3];
						dataBytes[constants[15]] = (byte)constants[101];
						dataBytes[constants[16]] = (byte)constants[3];
						dataBytes[constants[17]] = (byte)constants[92];
						dataBytes[constants[19]] = (byte)constants[3];
						dataBytes[constants[20]] = (byte)constants[110];
						dataBytes[constants[21]] = (byte)constants[3];
						dataBytes[constants[22]] = (byte)constants[32];
						dataBytes[constants[2]] = (byte)constants[3];
						dataBytes[constants[33]] = (byte)constants[37];
						dataBytes[constants[35]] = (byte)constants[3];
						dataBytes[constants[36]] = (byte)constants[96];
						dataBytes[constants[38]] = (byte)constants[3];
						dataBytes[constants[39]] = (byte)constants[31];
						dataBytes[constants[41]] = (byte)constants[3];
						dataBytes[constants[42]] = (byte)constants[88];
						// handshakeOk is overwritten with the result of this comparison on every
						// pass. A later rejected status therefore turns it false and makes the
						// next connection send the address line again.
						handshakeOk = status.equals(StringDecoder.decryptBlowfish(key, StringDecoder.decodeBytePairs(dataBytes)));
						if(isNonZero(handshakeOk ? 1 : 0)) {
							// An accepted reply continues in this order: a title line, a line
							// holding the count of body lines, that many body lines, a footer
							// line, the record list line and the entry list line. A count that is
							// not a plain integer makes parseInt throw NumberFormatException, and
							// the attempt ends through the connectError handler after the socket
							// is closed.
							String title = reader.readLine();
							int lineCount = Integer.parseInt(reader.readLine());
							StringBuffer body = new StringBuffer();
							// The loop counters in this method start at constants[3], which
							// evaluates to 0. With a count of 0 or less, the loop body never runs
							// and the body text stays empty.
							int lineIndex = constants[3];

							// Each body line is followed by a separator text, including the last
							// line. For a count of 2 with lines A and B, the body is A, separator,
							// B, separator. If the stream ends early, readLine() returns null and
							// StringBuffer appends it as the four letters null.
							while(isLess(lineIndex, lineCount)) {
								StringBuffer appended = body.append(reader.readLine());
								byte[] separatorKeyBytes = new byte[constants[2]];
								separatorKeyBytes[constants[3]] = (byte)constants[3];
								separatorKeyBytes[constants[0]] = (byte)constants[75];
								separatorKeyBytes[constants[5]] = (byte)constants[3];
								separatorKeyBytes[constants[6]] = (byte)constants[7];
								separatorKeyBytes[constants[8]] = (byte)constants[3];
								separatorKeyBytes[constants[9]] = (byte)constants[10];
								separatorKeyBytes[constants[11]] = (byte)constants[3];
								separatorKeyBytes[constants[12]] = (byte)constants[23];
								separatorKeyBytes[constants[14]] = (byte)constants[3];
								separatorKeyBytes[constants[15]] = (byte)constants[79];
								separatorKeyBytes[constants[16]] = (byte)constants[3];
								separatorKeyBytes[constants[17]] = (byte)constants[83];
								separatorKeyBytes[constants[19]] = (byte)constants[3];
								separatorKeyBytes[constants[20]] = (byte)constants[7];
								separatorKeyBytes[constants[21]] = (byte)constants[3];
								separatorKeyBytes[constants[22]] = (byte)constants[76];
								// The separator is decrypted again for every body line. Its value
								// never changes between iterations, because it depends only on the
								// constants table.
								String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
								byte[] separatorDataBytes = new byte[constants[43]];
								separatorDataBytes[constants[3]] = (byte)constants[3];
								separatorDataBytes[constants[0]] = (byte)constants[104];
								separatorDataBytes[constants[5]] = (byte)constants[3];
								separatorDataBytes[constants[6]] = (byte)constants[26];
								separatorDataBytes[constants[8]] = (byte)constants[3];
								separatorDataBytes[constants[9]] = (byte)constants[4];
								separatorDataBytes[constants[11]] = (byte)constants[3];
								separatorDataBytes[constants[12]] = (byte)constants[111];
								separatorDataBytes[constants[14]] = (byte)constants[3];
								separatorDataBytes[constants[15]] = (byte)constants[83];
								separatorDataBytes[constants[16]] = (byte)constants[3];
								separatorDataBytes[constants[17]] = (byte)constants[25];
								separatorDataBytes[constants[19]] = (byte)constants[3];
								separatorDataBytes[constants[20]] = (byte)constants[27];
								separatorDataBytes[constants[21]] = (byte)constants[3];
								separatorDataBytes[constants[22]] = (byte)constants[34];
								separatorDataBytes[constants[2]] = (byte)constants[3];
								separatorDataBytes[constants[33]] = (byte)constants[28];
								separatorDataBytes[constants[35]] = (byte)constants[3];
								separatorDataBytes[constants[36]] = (byte)constants[77];
								separatorDataBytes[constants[38]] = (byte)constants[3];
								separatorDataBytes[constants[39]] = (byte)constants[102];
								separatorDataBytes[constants[41]] = (byte)constants[3];
								separatorDataBytes[constants[42]] = (byte)constants[88];
								// appended is the same StringBuffer as body, so the separator
								// lands in body.
								appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(separatorDataBytes)));
								++lineIndex;
							}

							String footer = reader.readLine();
							// The three message parts go into NetworkCanvas.messages in this
							// order: title, then the joined body, then footer, as three separate
							// elements.
							NetworkCanvas.messages.addElement(title);
							NetworkCanvas.messages.addElement(body.toString());
							NetworkCanvas.messages.addElement(footer);
							// The record list arrives before the entry list on the wire, but the
							// entries are loaded first below.
							String recordList = reader.readLine();
							String entryList = reader.readLine();
							// Builds the delimiter for the entry list. Its key and data bytes
							// match those built for the record list, so both lists are split on
							// the same text.
							byte[] listKeyBytes = new byte[constants[2]];
							listKeyBytes[constants[3]] = (byte)constants[3];
							listKeyBytes[constants[0]] = (byte)constants[4];
							listKeyBytes[constants[5]] = (byte)constants[3];
							listKeyBytes[constants[6]] = (byte)constants[75];
							listKeyBytes[constants[8]] = (byte)constants[3];
							listKeyBytes[constants[9]] = (byte)constants[13];
							listKeyBytes[constants[11]] = (byte)constants[3];
							listKeyBytes[constants[12]] = (byte)constants[80];
							listKeyBytes[constants[14]] = (byte)constants[3];
							listKeyBytes[constants[15]] = (byte)constants[75];
							listKeyBytes[constants[16]] = (byte)constants[3];
							listKeyBytes[constants[17]] = (byte)constants[77];
							listKeyBytes[constants[19]] = (byte)constants[3];
							listKeyBytes[constants[20]] = (byte)constants[74];
							listKeyBytes[constants[21]] = (byte)constants[3];
							listKeyBytes[constants[22]] = (byte)constants[79];
							String listKey = StringDecoder.decodeBytePairs(listKeyBytes);
							byte[] listDataBytes = new byte[constants[43]];
							listDataBytes[constants[3]] = (byte)constants[3];
							listDataBytes[constants[0]] = (byte)constants[13];
							listDataBytes[constants[5]] = (byte)constants[3];
							listDataBytes[constants[6]] = (byte)constants[100];
							listDataBytes[constants[8]] = (byte)constants[3];
							listDataBytes[constants[9]] = (byte)constants[91];
							listDataBytes[constants[11]] = (byte)constants[3];
							listDataBytes[constants[12]] = (byte)constants[34];
							listDataBytes[constants[14]] = (byte)constants[3];
							listDataBytes[constants[15]] = (byte)constants[78];
							listDataBytes[constants[16]] = (byte)constants[3];
							listDataBytes[constants[17]] = (byte)constants[13];
							listDataBytes[constants[19]] = (byte)constants[3];
							listDataBytes[constants[20]] = (byte)constants[97];
							listDataBytes[constants[21]] = (byte)constants[3];
							listDataBytes[constants[22]] = (byte)constants[112];
							listDataBytes[constants[2]] = (byte)constants[3];
							listDataBytes[constants[33]] = (byte)constants[80];
							listDataBytes[constants[35]] = (byte)constants[3];
							listDataBytes[constants[36]] = (byte)constants[104];
							listDataBytes[constants[38]] = (byte)constants[3];
							listDataBytes[constants[39]] = (byte)constants[31];
							listDataBytes[constants[41]] = (byte)constants[3];
							listDataBytes[constants[42]] = (byte)constants[88];
							// NetworkClient5.split divides the entry line on that delimiter. What
							// it returns for a null or empty line is decided inside that method.
							String[] entryParts = NetworkClient5.split(entryList, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(listDataBytes)));
							int entryIndex = constants[3];

							// The loop first appends every entry, then runs the record step once
							// and leaves through the break at its end. The record step therefore
							// runs at most once per pass, whatever the outcome.
							while(true) {
								if(isLess(entryIndex, entryParts.length)) {
									// Each item is trimmed before it is stored. Items are only
									// appended, so a retry after a failed record step adds the
									// whole list to entries a second time.
									entries.addElement(entryParts[entryIndex].trim());
									++entryIndex;
									continue;
								}

								// The active menu is cleared before the record step, whether or
								// not the records then parse.
								GameCanvas.activeMenu = null;

								// Any Exception from splitting, parsing or applying the records
								// lands in parseError. running stays true, so after the pause the
								// loop connects again. Because the handshake was already accepted,
								// that retry reads the reply without resending the address.
								try {
									byte[] recordKeyBytes = new byte[constants[2]];
									recordKeyBytes[constants[3]] = (byte)constants[3];
									recordKeyBytes[constants[0]] = (byte)constants[4];
									recordKeyBytes[constants[5]] = (byte)constants[3];
									recordKeyBytes[constants[6]] = (byte)constants[75];
									recordKeyBytes[constants[8]] = (byte)constants[3];
									recordKeyBytes[constants[9]] = (byte)constants[13];
									recordKeyBytes[constants[11]] = (byte)constants[3];
									recordKeyBytes[constants[12]] = (byte)constants[80];
									recordKeyBytes[constants[14]] = (byte)constants[3];
									recordKeyBytes[constants[15]] = (byte)constants[75];
									recordKeyBytes[constants[16]] = (byte)constants[3];
									recordKeyBytes[constants[17]] = (byte)constants[77];
									recordKeyBytes[constants[19]] = (byte)constants[3];
									recordKeyBytes[constants[20]] = (byte)constants[74];
									recordKeyBytes[constants[21]] = (byte)constants[3];
									recordKeyBytes[constants[22]] = (byte)constants[79];
									// Same key and data as the entry-list delimiter, rebuilt
									// inside the try, so the records are split on the same text as
									// the entries.
									String recordKey = StringDecoder.decodeBytePairs(recordKeyBytes);
									byte[] recordDataBytes = new byte[constants[43]];
									recordDataBytes[constants[3]] = (byte)constants[3];
									recordDataBytes[constants[0]] = (byte)constants[13];
									recordDataBytes[constants[5]] = (byte)constants[3];
									recordDataBytes[constants[6]] = (byte)constants[100];
									recordDataBytes[constants[8]] = (byte)constants[3];
									recordDataBytes[constants[9]] = (byte)constants[91];
									recordDataBytes[constants[11]] = (byte)constants[3];
									recordDataBytes[constants[12]] = (byte)constants[34];
									recordDataBytes[constants[14]] = (byte)constants[3];
									recordDataBytes[constants[15]] = (byte)constants[78];
									recordDataBytes[constants[16]] = (byte)constants[3];
									recordDataBytes[constants[17]] = (byte)constants[13];
									recordDataBytes[constants[19]] = (byte)constants[3];
									recordDataBytes[constants[20]] = (byte)constants[97];
									recordDataBytes[constants[21]] = (byte)constants[3];
									recordDataBytes[constants[22]] = (byte)constants[112];
									recordDataBytes[constants[2]] = (byte)constants[3];
									recordDataBytes[constants[33]] = (byte)constants[80];
									recordDataBytes[constants[35]] = (byte)constants[3];
									recordDataBytes[constants[36]] = (byte)constants[104];
									recordDataBytes[constants[38]] = (byte)constants[3];
									recordDataBytes[constants[39]] = (byte)constants[31];
									recordDataBytes[constants[41]] = (byte)constants[3];
									recordDataBytes[constants[42]] = (byte)constants[88];
									String[] records = NetworkClient5.split(recordList, StringDecoder.decryptBlowfish(recordKey, StringDecoder.decodeBytePairs(recordDataBytes)));
									// All five AppMidlet arrays are replaced with new ones sized
									// to the record count before any of them is filled. A failure
									// partway through leaves them partly filled, with nulls and
									// zeros in the remaining slots.
									AppMidlet.recordNames = new String[records.length];
									AppMidlet.recordValues = new String[records.length];
									AppMidlet.recordShorts = new short[records.length];
									AppMidlet.recordBytes = new byte[records.length];
									AppMidlet.recordInts = new int[records.length];
									int recordIndex = constants[3];

									while(isLess(recordIndex, records.length)) {
										// Each record is trimmed, then split on its own field
										// delimiter, which is built from a key and data different
										// from the list delimiter.
										String record = records[recordIndex].trim();
										byte[] fieldKeyBytes = new byte[constants[2]];
										fieldKeyBytes[constants[3]] = (byte)constants[3];
										fieldKeyBytes[constants[0]] = (byte)constants[18];
										fieldKeyBytes[constants[5]] = (byte)constants[3];
										fieldKeyBytes[constants[6]] = (byte)constants[83];
										fieldKeyBytes[constants[8]] = (byte)constants[3];
										fieldKeyBytes[constants[9]] = (byte)constants[23];
										fieldKeyBytes[constants[11]] = (byte)constants[3];
										fieldKeyBytes[constants[12]] = (byte)constants[74];
										fieldKeyBytes[constants[14]] = (byte)constants[3];
										fieldKeyBytes[constants[15]] = (byte)constants[75];
										fieldKeyBytes[constants[16]] = (byte)constants[3];
										fieldKeyBytes[constants[17]] = (byte)constants[83];
										fieldKeyBytes[constants[19]] = (byte)constants[3];
										fieldKeyBytes[constants[20]] = (byte)constants[40];
										fieldKeyBytes[constants[21]] = (byte)constants[3];
										fieldKeyBytes[constants[22]] = (byte)constants[82];
										// The field delimiter is decrypted once per record. Like
										// every string here, it depends only on the constants
										// table.
										String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
										byte[] fieldDataBytes = new byte[constants[43]];
										fieldDataBytes[constants[3]] = (byte)constants[3];
										fieldDataBytes[constants[0]] = (byte)constants[79];
										fieldDataBytes[constants[5]] = (byte)constants[3];
										fieldDataBytes[constants[6]] = (byte)constants[84];
										fieldDataBytes[constants[8]] = (byte)constants[3];
										fieldDataBytes[constants[9]] = (byte)constants[107];
										fieldDataBytes[constants[11]] = (byte)constants[3];
										fieldDataBytes[constants[12]] = (byte)constants[82];
										fieldDataBytes[constants[14]] = (byte)constants[3];
										fieldDataBytes[constants[15]] = (byte)constants[75];
										fieldDataBytes[constants[16]] = (byte)constants[3];
										fieldDataBytes[constants[17]] = (byte)constants[13];
										fieldDataBytes[constants[19]] = (byte)constants[3];
										fieldDataBytes[constants[20]] = (byte)constants[113];
										fieldDataBytes[constants[21]] = (byte)constants[3];
										fieldDataBytes[constants[22]] = (byte)constants[93];
										fieldDataBytes[constants[2]] = (byte)constants[3];
										fieldDataBytes[constants[33]] = (byte)constants[114];
										fieldDataBytes[constants[35]] = (byte)constants[3];
										fieldDataBytes[constants[36]] = (byte)constants[37];
										fieldDataBytes[constants[38]] = (byte)constants[3];
										fieldDataBytes[constants[39]] = (byte)constants[75];
										fieldDataBytes[constants[41]] = (byte)constants[3];
										fieldDataBytes[constants[42]] = (byte)constants[88];
										// A record needs at least four fields. With fewer, reading
										// a field by index throws ArrayIndexOutOfBoundsException,
										// and the whole record step fails and is retried on a
										// later pass.
										String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldDataBytes)));
										// Field indices come from constants[3], [0], [5] and [6],
										// which evaluate to 0, 1, 2 and 3. The first two fields
										// are stored as text, the third as a short and the fourth
										// as a byte. For fields name, value, 12 and 3 at list
										// position 4, the record gets recordShorts[4] = 12,
										// recordBytes[4] = 3 and recordInts[4] = 4.
										AppMidlet.recordNames[recordIndex] = fields[constants[3]];
										AppMidlet.recordValues[recordIndex] = fields[constants[0]];
										// Short.parseShort accepts only -32768 to 32767, and
										// Byte.parseByte only -128 to 127. Only the whole record
										// is trimmed, not its fields, so a value with spaces
										// around it, or one outside the range, throws
										// NumberFormatException.
										AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[5]]);
										AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[6]]);
										// recordInts holds each record's position in the list as
										// it arrived.
										AppMidlet.recordInts[recordIndex] = recordIndex;
										++recordIndex;
									}

									// The records are applied in this order: save the new arrays,
									// purge the record stores, rebuild the screens and enter the
									// lobby screen. A failure in any of these steps goes to
									// parseError and leaves running true.
									AppMidlet.saveRecords();
									RecordStoreClient.purgeStores();
									GameCanvas.initScreens();
									GameCanvas.lobbyScreen.enter();
									// constants[3] is 0, so this sets running to false, and the
									// check at the top of the loop ends pollLoop() after this
									// pass.
									running = constants[3] != 0;
								} catch (Exception parseError) {
									// Builds and shows a fixed alert text for a failed record
									// step. The exception itself is neither printed nor shown.
									byte[] errorKeyBytes = new byte[constants[2]];
									errorKeyBytes[constants[3]] = (byte)constants[3];
									errorKeyBytes[constants[0]] = (byte)constants[13];
									errorKeyBytes[constants[5]] = (byte)constants[3];
									errorKeyBytes[constants[6]] = (byte)constants[77];
									errorKeyBytes[constants[8]] = (byte)constants[3];
									errorKeyBytes[constants[9]] = (byte)constants[23];
									errorKeyBytes[constants[11]] = (byte)constants[3];
									errorKeyBytes[constants[12]] = (byte)constants[77];
									errorKeyBytes[constants[14]] = (byte)constants[3];
									errorKeyBytes[constants[15]] = (byte)constants[109];
									errorKeyBytes[constants[16]] = (byte)constants[3];
									errorKeyBytes[constants[17]] = (byte)constants[82];
									errorKeyBytes[constants[19]] = (byte)constants[3];
									errorKeyBytes[constants[20]] = (byte)constants[79];
									errorKeyBytes[constants[21]] = (byte)constants[3];
									errorKeyBytes[constants[22]] = (byte)constants[13];
									String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
									byte[] errorDataBytes = new byte[constants[115]];
									errorDataBytes[constants[3]] = (byte)constants[3];
									errorDataBytes[constants[0]] = (byte)constants[68];
									errorDataBytes[constants[5]] = (byte)constants[3];
									errorDataBytes[constants[6]] = (byte)constants[48];
									errorDataBytes[constants[8]] = (byte)constants[3];
									errorDataBytes[constants[9]] = (byte)constants[63];
									errorDataBytes[constants[11]] = (byte)constants[3];
									errorDataBytes[constants[12]] = (byte)constants[116];
									errorDataBytes[constants[14]] = (byte)constants[3];
									errorDataBytes[constants[15]] = (byte)constants[100];
									errorDataBytes[constants[16]] = (byte)constants[3];
									errorDataBytes[constants[17]] = (byte)constants[95];
									errorDataBytes[constants[19]] = (byte)constants[3];
									errorDataBytes[constants[20]] = (byte)constants[10];
									errorDataBytes[constants[21]] = (byte)constants[3];
									errorDataBytes[constants[22]] = (byte)constants[106];
									errorDataBytes[constants[2]] = (byte)constants[3];
									errorDataBytes[constants[33]] = (byte)constants[45];
									errorDataBytes[constants[35]] = (byte)constants[3];
									errorDataBytes[constants[36]] = (byte)constants[7];
									errorDataBytes[constants[38]] = (byte)constants[3];
									errorDataBytes[constants[39]] = (byte)constants[105];
									errorDataBytes[constants[41]] = (byte)constants[3];
									errorDataBytes[constants[42]] = (byte)constants[91];
									errorDataBytes[constants[43]] = (byte)constants[3];
									errorDataBytes[constants[44]] = (byte)constants[93];
									errorDataBytes[constants[46]] = (byte)constants[3];
									errorDataBytes[constants[47]] = (byte)constants[69];
									errorDataBytes[constants[49]] = (byte)constants[3];
									errorDataBytes[constants[50]] = (byte)constants[101];
									errorDataBytes[constants[52]] = (byte)constants[3];
									errorDataBytes[constants[53]] = (byte)constants[63];
									errorDataBytes[constants[54]] = (byte)constants[3];
									errorDataBytes[constants[55]] = (byte)constants[110];
									errorDataBytes[constants[56]] = (byte)constants[3];
									errorDataBytes[constants[57]] = (byte)constants[68];
									errorDataBytes[constants[59]] = (byte)constants[3];
									errorDataBytes[constants[60]] = (byte)constants[83];
									errorDataBytes[constants[61]] = (byte)constants[3];
									errorDataBytes[constants[62]] = (byte)constants[18];
									errorDataBytes[constants[64]] = (byte)constants[3];
									errorDataBytes[constants[65]] = (byte)constants[27];
									errorDataBytes[constants[67]] = (byte)constants[3];
									errorDataBytes[constants[68]] = (byte)constants[66];
									errorDataBytes[constants[70]] = (byte)constants[3];
									errorDataBytes[constants[71]] = (byte)constants[104];
									errorDataBytes[constants[72]] = (byte)constants[3];
									errorDataBytes[constants[73]] = (byte)constants[111];
									errorDataBytes[constants[75]] = (byte)constants[3];
									errorDataBytes[constants[7]] = (byte)constants[115];
									errorDataBytes[constants[77]] = (byte)constants[3];
									errorDataBytes[constants[13]] = (byte)constants[94];
									errorDataBytes[constants[79]] = (byte)constants[3];
									errorDataBytes[constants[80]] = (byte)constants[79];
									errorDataBytes[constants[82]] = (byte)constants[3];
									errorDataBytes[constants[83]] = (byte)constants[112];
									errorDataBytes[constants[40]] = (byte)constants[3];
									errorDataBytes[constants[76]] = (byte)constants[104];
									errorDataBytes[constants[85]] = (byte)constants[3];
									errorDataBytes[constants[86]] = (byte)constants[63];
									errorDataBytes[constants[87]] = (byte)constants[3];
									errorDataBytes[constants[88]] = (byte)constants[29];
									errorDataBytes[constants[89]] = (byte)constants[3];
									errorDataBytes[constants[90]] = (byte)constants[113];
									errorDataBytes[constants[24]] = (byte)constants[3];
									errorDataBytes[constants[93]] = (byte)constants[114];
									errorDataBytes[constants[29]] = (byte)constants[3];
									errorDataBytes[constants[84]] = (byte)constants[10];
									errorDataBytes[constants[117]] = (byte)constants[3];
									errorDataBytes[constants[99]] = (byte)constants[113];
									errorDataBytes[constants[118]] = (byte)constants[3];
									errorDataBytes[constants[94]] = (byte)constants[25];
									errorDataBytes[constants[107]] = (byte)constants[3];
									errorDataBytes[constants[95]] = (byte)constants[73];
									errorDataBytes[constants[58]] = (byte)constants[3];
									errorDataBytes[constants[51]] = (byte)constants[95];
									errorDataBytes[constants[103]] = (byte)constants[3];
									errorDataBytes[constants[105]] = (byte)constants[93];
									errorDataBytes[constants[28]] = (byte)constants[3];
									errorDataBytes[constants[37]] = (byte)constants[40];
									errorDataBytes[constants[34]] = (byte)constants[3];
									errorDataBytes[constants[32]] = (byte)constants[77];
									errorDataBytes[constants[106]] = (byte)constants[3];
									errorDataBytes[constants[97]] = (byte)constants[100];
									errorDataBytes[constants[78]] = (byte)constants[3];
									errorDataBytes[constants[102]] = (byte)constants[102];
									errorDataBytes[constants[26]] = (byte)constants[3];
									errorDataBytes[constants[98]] = (byte)constants[88];
									// Only the alert is shown, and control continues to the break,
									// leaving the entries loop for this pass.
									GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorDataBytes)));
								}
								break;
							}
						} else {
							// On a rejected status, the next reply line is shown as the alert
							// text. The loop then pauses and reconnects, and because handshakeOk
							// is now false, the address line is sent again.
							GameCanvas.showAlert(reader.readLine());
						}
					} catch (Throwable thrown) {
						primaryError = thrown;
						throw thrown;
					} finally {
						// A close failure that follows an earlier error is attached to that error
						// with addSuppressed. After a clean run, a close failure propagates
						// instead and reaches the connectError handler.
						if(isNotNull(socket)) {
							if(isNotNull(primaryError)) {
								try {
									socket.close();
								} catch (Throwable closeError) {
									primaryError.addSuppressed(closeError);
								}
							} else {
								socket.close();
							}
						}

					}
				} catch (Exception connectError) {
					connectError.printStackTrace();
					byte[] failKeyBytes = new byte[constants[2]];
					failKeyBytes[constants[3]] = (byte)constants[3];
					failKeyBytes[constants[0]] = (byte)constants[76];
					failKeyBytes[constants[5]] = (byte)constants[3];
					failKeyBytes[constants[6]] = (byte)constants[77];
					failKeyBytes[constants[8]] = (byte)constants[3];
					failKeyBytes[constants[9]] = (byte)constants[79];
					failKeyBytes[constants[11]] = (byte)constants[3];
					failKeyBytes[constants[12]] = (byte)constants[109];
					failKeyBytes[constants[14]] = (byte)constants[3];
					failKeyBytes[constants[15]] = (byte)constants[74];
					failKeyBytes[constants[16]] = (byte)constants[3];
					failKeyBytes[constants[17]] = (byte)constants[23];
					failKeyBytes[constants[19]] = (byte)constants[3];
					failKeyBytes[constants[20]] = (byte)constants[80];
					failKeyBytes[constants[21]] = (byte)constants[3];
					failKeyBytes[constants[22]] = (byte)constants[76];
					// The alert text is rebuilt on each failure from its own key and data, and its
					// data array length comes from constants[69].
					String failKey = StringDecoder.decodeBytePairs(failKeyBytes);
					byte[] failDataBytes = new byte[constants[69]];
					failDataBytes[constants[3]] = (byte)constants[3];
					failDataBytes[constants[0]] = (byte)constants[104];
					failDataBytes[constants[5]] = (byte)constants[3];
					failDataBytes[constants[6]] = (byte)constants[48];
					failDataBytes[constants[8]] = (byte)constants[3];
					failDataBytes[constants[9]] = (byte)constants[69];
					failDataBytes[constants[11]] = (byte)constants[3];
					failDataBytes[constants[12]] = (byte)constants[118];
					failDataBytes[constants[14]] = (byte)constants[3];
					failDataBytes[constants[15]] = (byte)constants[63];
					failDataBytes[constants[16]] = (byte)constants[3];
					failDataBytes[constants[17]] = (byte)constants[91];
					failDataBytes[constants[19]] = (byte)constants[3];
					failDataBytes[constants[20]] = (byte)constants[118];
					failDataBytes[constants[21]] = (byte)constants[3];
					failDataBytes[constants[22]] = (byte)constants[96];
					failDataBytes[constants[2]] = (byte)constants[3];
					failDataBytes[constants[33]] = (byte)constants[63];
					failDataBytes[constants[35]] = (byte)constants[3];
					failDataBytes[constants[36]] = (byte)constants[94];
					failDataBytes[constants[38]] = (byte)constants[3];
					failDataBytes[constants[39]] = (byte)constants[27];
					failDataBytes[constants[41]] = (byte)constants[3];
					failDataBytes[constants[42]] = (byte)constants[94];
					failDataBytes[constants[43]] = (byte)constants[3];
					failDataBytes[constants[44]] = (byte)constants[34];
					failDataBytes[constants[46]] = (byte)constants[3];
					failDataBytes[constants[47]] = (byte)constants[113];
					failDataBytes[constants[49]] = (byte)constants[3];
					failDataBytes[constants[50]] = (byte)constants[96];
					failDataBytes[constants[52]] = (byte)constants[3];
					failDataBytes[constants[53]] = (byte)constants[114];
					failDataBytes[constants[54]] = (byte)constants[3];
					failDataBytes[constants[55]] = (byte)constants[45];
					failDataBytes[constants[56]] = (byte)constants[3];
					failDataBytes[constants[57]] = (byte)constants[80];
					failDataBytes[constants[59]] = (byte)constants[3];
					failDataBytes[constants[60]] = (byte)constants[100];
					failDataBytes[constants[61]] = (byte)constants[3];
					failDataBytes[constants[62]] = (byte)constants[73];
					failDataBytes[constants[64]] = (byte)constants[3];
					failDataBytes[constants[65]] = (byte)constants[45];
					failDataBytes[constants[67]] = (byte)constants[3];
					failDataBytes[constants[68]] = (byte)constants[113];
					failDataBytes[constants[70]] = (byte)constants[3];
					failDataBytes[constants[71]] = (byte)constants[113];
					failDataBytes[constants[72]] = (byte)constants[3];
					failDataBytes[constants[73]] = (byte)constants[37];
					failDataBytes[constants[75]] = (byte)constants[3];
					failDataBytes[constants[7]] = (byte)constants[75];
					failDataBytes[constants[77]] = (byte)constants[3];
					failDataBytes[constants[13]] = (byte)constants[10];
					failDataBytes[constants[79]] = (byte)constants[3];
					failDataBytes[constants[80]] = (byte)constants[28];
					failDataBytes[constants[82]] = (byte)constants[3];
					failDataBytes[constants[83]] = (byte)constants[115];
					failDataBytes[constants[40]] = (byte)constants[3];
					failDataBytes[constants[76]] = (byte)constants[111];
					failDataBytes[constants[85]] = (byte)constants[3];
					failDataBytes[constants[86]] = (byte)constants[30];
					failDataBytes[constants[87]] = (byte)constants[3];
					failDataBytes[constants[88]] = (byte)constants[104];
					failDataBytes[constants[89]] = (byte)constants[3];
					failDataBytes[constants[90]] = (byte)constants[78];
					failDataBytes[constants[24]] = (byte)constants[3];
					failDataBytes[constants[93]] = (byte)constants[83];
					failDataBytes[constants[29]] = (byte)constants[3];
					failDataBytes[constants[84]] = (byte)constants[98];
					failDataBytes[constants[117]] = (byte)constants[3];
					failDataBytes[constants[99]] = (byte)constants[96];
					failDataBytes[constants[118]] = (byte)constants[3];
					failDataBytes[constants[94]] = (byte)constants[58];
					failDataBytes[constants[107]] = (byte)constants[3];
					failDataBytes[constants[95]] = (byte)constants[100];
					failDataBytes[constants[58]] = (byte)constants[3];
					failDataBytes[constants[51]] = (byte)constants[69];
					failDataBytes[constants[103]] = (byte)constants[3];
					failDataBytes[constants[105]] = (byte)constants[94];
					failDataBytes[constants[28]] = (byte)constants[3];
					failDataBytes[constants[37]] = (byte)constants[58];
					failDataBytes[constants[34]] = (byte)constants[3];
					failDataBytes[constants[32]] = (byte)constants[10];
					failDataBytes[constants[106]] = (byte)constants[3];
					failDataBytes[constants[97]] = (byte)constants[40];
					failDataBytes[constants[78]] = (byte)constants[3];
					failDataBytes[constants[102]] = (byte)constants[93];
					failDataBytes[constants[26]] = (byte)constants[3];
					failDataBytes[constants[98]] = (byte)constants[25];
					failDataBytes[constants[115]] = (byte)constants[3];
					failDataBytes[constants[81]] = (byte)constants[116];
					failDataBytes[constants[110]] = (byte)constants[3];
					failDataBytes[constants[119]] = (byte)constants[115];
					failDataBytes[constants[120]] = (byte)constants[3];
					failDataBytes[constants[121]] = (byte)constants[113];
					failDataBytes[constants[122]] = (byte)constants[3];
					failDataBytes[constants[123]] = (byte)constants[51];
					failDataBytes[constants[124]] = (byte)constants[3];
					failDataBytes[constants[23]] = (byte)constants[102];
					failDataBytes[constants[10]] = (byte)constants[3];
					failDataBytes[constants[74]] = (byte)constants[94];
					failDataBytes[constants[4]] = (byte)constants[3];
					failDataBytes[constants[18]] = (byte)constants[48];
					failDataBytes[constants[109]] = (byte)constants[3];
					failDataBytes[constants[31]] = (byte)constants[32];
					failDataBytes[constants[104]] = (byte)constants[3];
					failDataBytes[constants[116]] = (byte)constants[104];
					failDataBytes[constants[112]] = (byte)constants[3];
					failDataBytes[constants[66]] = (byte)constants[32];
					failDataBytes[constants[100]] = (byte)constants[3];
					failDataBytes[constants[27]] = (byte)constants[88];
					failDataBytes[constants[30]] = (byte)constants[3];
					failDataBytes[constants[25]] = (byte)constants[88];
					GameCanvas.showAlert(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodeBytePairs(failDataBytes)));
				}
			} catch (Exception ignored) {
				;
			}
		}

	}

	/**
	 * initConstants() has to run before anything reads the table. entries is replaced with a new,
	 * empty ChatClient3 on each call, so calling this again discards earlier entries.
	 */
	public static void cinitclone() {
		initConstants();
		entries = new ChatClient3();
	}

	/**
	 * Returns a connected Socket, or null when the constructor throws for any reason, such as an
	 * unknown host or a refused connection. Callers must check for null.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	// Fills the table of integer constants used throughout this class.
	private static void initConstants() {
		// 125 slots, indices 0 to 124, each assigned once below. The values are computed only from
		// literals and string lengths, so calling this again always yields the same table.
		constants = new int[125];
		// The length of a one-space string is 1. Tested against 0, this entry gives true for
		// update()'s finish call, the PrintWriter autoflush and tokenSent, and toString() compares
		// state to it.
		constants[0] = " ".length();
		// -1. update() passes it to relayout as both of its last two arguments.
		constants[1] = -" ".length();
		// Every key array in this class takes its length from this entry, and longer data arrays
		// also use it as an index.
		constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// Evaluates to 0. It is the start value of the index loops, the byte value written at many
		// array positions, and the value pollLoop() uses to clear running.
		constants[3] = ((0x66 ^ 0x5B) << " ".length() ^ (0x16 ^ 0x5F)) & (0xB9 ^ 0xC4 ^ (0x43 ^ 0x64) << " ".length() ^ -" ".length());
		constants[4] = (0x43 ^ 0x5A) << (" ".length() << " ".length());
		constants[5] = " ".length() << " ".length();
		constants[6] = "   ".length();
		constants[7] = 0xAD ^ 0xA0 ^ (0xB6 ^ 0xB9) << (" ".length() << " ".length());
		constants[8] = " ".length() << (" ".length() << " ".length());
		constants[9] = 0x7A ^ 0x7F;
		constants[10] = ((0x30 ^ 0x27) << " ".length() ^ (0x41 ^ 0x5E)) << " ".length();
		constants[11] = "   ".length() << " ".length();
		constants[12] = 0x16 ^ 0xD ^ (0x7C ^ 0x7B) << (" ".length() << " ".length());
		constants[13] = 0x73 ^ 0x40;
		constants[14] = " ".length() << "   ".length();
		constants[15] = 0x4D ^ 0x44;
		constants[16] = (2 ^ 7) << " ".length();
		constants[17] = 0xE1 ^ 0x98 ^ (0xB0 ^ 0x89) << " ".length();
		constants[18] = 0xE ^ 0x6B;
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = (0xF ^ 0xA) << (" ".length() << " ".length()) ^ (0x8A ^ 0x93);
		constants[21] = ((0x71 ^ 0x6A) << (" ".length() << " ".length()) ^ (0x30 ^ 0x5B)) << " ".length();
		constants[22] = 92 + 63 - 119 + 97 ^ (5 ^ 0x40) << " ".length();
		constants[23] = 0xA3 ^ 0xC2;
		constants[24] = " ".length() << ("   ".length() << " ".length());
		constants[25] = 0x69 ^ 0x60 ^ (0x64 ^ 0x57) << " ".length();
		constants[26] = (24 + 54 - -53 + 30 ^ (0x61 ^ 0x24) << " ".length()) << " ".length();
		constants[27] = 0xC ^ 0x61;
		constants[28] = (0x42 ^ 0x65) << " ".length();
		constants[29] = (0x22 ^ 3) << " ".length();
		constants[30] = (87 + 169 - 81 + 2 ^ (0x1B ^ 0x58) << " ".length()) << " ".length();
		constants[31] = 0xEE ^ 0x89;
		constants[32] = 0x4E ^ 0x1F;
		constants[33] = (0x76 ^ 0x2F) << " ".length() ^ 16 + 33 - -53 + 61;
		constants[34] = (0x94 ^ 0x91) << (" ".length() << (" ".length() << " ".length()));
		constants[35] = (0x12 ^ 0x59 ^ (2 ^ 0x23) << " ".length()) << " ".length();
		constants[36] = (0x52 ^ 0x61) << " ".length() ^ (0x66 ^ 0x13);
		constants[37] = 0x27 ^ 0x68;
		constants[38] = (0x62 ^ 0x67) << (" ".length() << " ".length());
		constants[39] = (0xCD ^ 0x80) << " ".length() ^ 21 + 70 - 47 + 99;
		constants[40] = (0x7F ^ 0x7A ^ " ".length() << " ".length()) << "   ".length();
		constants[41] = (150 + 125 - 266 + 146 ^ (0x32 ^ 0x3B) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[42] = 131 + 10 - 13 + 27 ^ (0x94 ^ 0xB7) << (" ".length() << " ".length());
		constants[43] = "   ".length() << "   ".length();
		constants[44] = 0xDD ^ 0xC4;
		constants[45] = ((0xC2 ^ 0x9D) << " ".length() ^ 9 + 83 - -25 + 14) << " ".length();
		constants[46] = ("   ".length() ^ (0x92 ^ 0x95) << " ".length()) << " ".length();
		constants[47] = 0x52 ^ 0x49;
		constants[48] = ((0x2B ^ 0x76) << " ".length() ^ 45 + 161 - 57 + 18) << (" ".length() << " ".length());
		constants[49] = (0x10 ^ 0x17) << (" ".length() << " ".length());
		constants[50] = (0x2B ^ 2) << " ".length() ^ (0x48 ^ 7);
		constants[51] = (0x99 ^ 0xA6) << (" ".length() << " ".length()) ^ 90 + 165 - 166 + 94;
		constants[52] = ((0x6A ^ 0x31) << " ".length() ^ 107 + 179 - 145 + 44) << " ".length();
		constants[53] = 0x63 ^ 0x10 ^ (0x35 ^ 0x2E) << (" ".length() << " ".length());
		constants[54] = " ".length() << (0x85 ^ 0x80);
		constants[55] = (0x8E ^ 0x85) << "   ".length() ^ (0x7F ^ 6);
		constants[56] = (0xD2 ^ 0xA9 ^ (6 ^ 0x33) << " ".length()) << " ".length();
		constants[57] = 0x15 ^ 0x36;
		constants[58] = (0x7C ^ 0x59) << " ".length();
		constants[59] = (0xA9 ^ 0xA0) << (" ".length() << " ".length());
		constants[60] = 0x91 ^ 0xB4;
		constants[61] = (6 ^ 0x15) << " ".length();
		constants[62] = 0x51 ^ 0x76;
		constants[63] = ((0x50 ^ 0x7D) << (" ".length() << " ".length()) ^ 116 + 41 - 42 + 28) << " ".length();
		constants[64] = (0x61 ^ 0x64) << "   ".length();
		constants[65] = 0x27 ^ 0xE;
		constants[66] = (6 ^ 0x37) << (" ".length() << " ".length()) ^ 26 + 92 - -31 + 26;
		constants[67] = (0x80 ^ 0xBD ^ (0x44 ^ 0x41) << "   ".length()) << " ".length();
		constants[68] = 0x6B ^ 0x40;
		constants[69] = ((0xC ^ 0xB) << " ".length() ^ (0x59 ^ 0x50)) << (" ".length() << (" ".length() << " ".length()));
		constants[70] = (20 + 0 - -98 + 39 ^ (0x5F ^ 0x14) << " ".length()) << (" ".length() << " ".length());
		constants[71] = (0xC ^ 0x5D) << " ".length() ^ 29 + 2 - -10 + 102;
		constants[72] = (0xD3 ^ 0xC4) << " ".length();
		constants[73] = 0x97 ^ 0xB8;
		constants[74] = (0x69 ^ 0x76) << " ".length() ^ (0x5B ^ 6);
		constants[75] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[76] = (0xA9 ^ 0xBA) << " ".length() ^ (0x61 ^ 0x7E);
		constants[77] = (154 + 176 - 119 + 8 ^ (0x28 ^ 0x49) << " ".length()) << " ".length();
		constants[78] = (0x8A ^ 0x9F) << (" ".length() << " ".length());
		constants[79] = (" ".length() << (0x3F ^ 0x3A) ^ (0x83 ^ 0xAE)) << (" ".length() << " ".length());
		constants[80] = 87 + 81 - 10 + 17 ^ (0x89 ^ 0xC4) << " ".length();
		constants[81] = 0 ^ 0x59;
		constants[82] = (0x2F ^ 0x34) << " ".length();
		constants[83] = 0x96 ^ 0xA1;
		constants[84] = 0x7C ^ 0x3F;
		constants[85] = ((0x2E ^ 0x2B) << (0x9E ^ 0x9B) ^ 95 + 159 - 118 + 53) << " ".length();
		constants[86] = 0x2B ^ 0x10;
		constants[87] = (0x18 ^ 0x17) << (" ".length() << " ".length());
		constants[88] = 0x87 ^ 0xBA;
		constants[89] = (0x34 ^ 0x2B) << " ".length();
		constants[90] = 0x36 ^ 9;
		constants[91] = ((0x6F ^ 0x7A) << " ".length() ^ (0xAA ^ 0xB9)) << " ".length();
		constants[92] = 0 ^ 0x75;
		constants[93] = "   ".length() ^ (0x13 ^ 0x32) << " ".length();
		constants[94] = (0x72 ^ 3) << " ".length() ^ 143 + 105 - 97 + 14;
		constants[95] = (0x4B ^ 0x2A) << " ".length() ^ 54 + 136 - 147 + 96;
		constants[96] = (0x7B ^ 0x66) << (" ".length() << " ".length()) ^ "   ".length();
		constants[97] = 0x65 ^ 0x36;
		constants[98] = 51 + 49 - -15 + 96 ^ (0x2B ^ 0xA) << (" ".length() << " ".length());
		constants[99] = (0x3C ^ 7) << " ".length() ^ (0xAF ^ 0x9C);
		constants[100] = ((0x4F ^ 0x44) << " ".length() ^ (0x88 ^ 0x85)) << (" ".length() << " ".length());
		constants[101] = 7 ^ 0x74;
		constants[102] = 0x8A ^ 0xAB ^ (0x83 ^ 0x9E) << (" ".length() << " ".length());
		constants[103] = (0x1F ^ 0xC) << (" ".length() << " ".length());
		constants[104] = ((0xB2 ^ 0xB9) << (" ".length() << (" ".length() << " ".length())) ^ 99 + 166 - 119 + 43) << "   ".length();
		constants[105] = 0x7A ^ 0x37;
		constants[106] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xA1 ^ 0x98)) << " ".length();
		constants[107] = (46 + 25 - -22 + 34 ^ (0xF ^ 0x34) << " ".length()) << "   ".length();
		constants[108] = 1 + 449 - 270 + 325 << (" ".length() << (" ".length() << " ".length()));
		constants[109] = (0xB5 ^ 0x86) << " ".length();
		constants[110] = ((0x2F ^ 0x20) << "   ".length() ^ (0x47 ^ 0x12)) << " ".length();
		constants[111] = 0x33 ^ 0x4A;
		constants[112] = (0x38 ^ 0xD) << " ".length();
		constants[113] = 0xF0 ^ 0x81;
		constants[114] = (0xBB ^ 0xB4) << "   ".length();
		constants[115] = (0xDB ^ 0x84 ^ (0xA1 ^ 0xB4) << (" ".length() << " ".length())) << "   ".length();
		constants[116] = (0x49 ^ 0x6E) << " ".length() ^ (0xA6 ^ 0x81);
		constants[117] = (0x9F ^ 0x8E) << (" ".length() << " ".length());
		constants[118] = ((0xAF ^ 0xBC) << (" ".length() << " ".length()) ^ (0x5A ^ 0x35)) << " ".length();
		constants[119] = (0x8F ^ 0xA2) << " ".length() ^ " ".length();
		constants[120] = (0x49 ^ 0x5E) << (" ".length() << " ".length());
		constants[121] = 0xFD ^ 0xA0;
		constants[122] = (0x50 ^ 0x7F) << " ".length();
		constants[123] = (0x58 ^ 0x67) << " ".length() ^ (0x42 ^ 0x63);
		constants[124] = "   ".length() << (0x5C ^ 0x59);
	}

	/**
	 * Comparison helpers that each return exactly the result of the operator they wrap. The
	 * callers in this class use them in place of the operators.
	 */
	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	/**
	 * Callers pass flag ? 1 : 0, so isNonZero returns the flag itself and isZero below returns its
	 * negation.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNotEqual(int left, int right) {
		return left != right;
	}

	/**
	 * Resets every static field to its default, and entries and the constants table become null.
	 * After this, update(), toString() and pollLoop() throw NullPointerException at their first
	 * table read, so cinitclone() must run before the class is used again. A pollLoop() that is
	 * already running sees running as false only at its next check at the top of the loop.
	 */
	public static void clears() {
		running = false;
		handshakeOk = false;
		entries = null;
		tokenSent = false;
		constants = null;
	}
}
