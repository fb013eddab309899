/*
 * Runs a background polling loop that connects to a fixed host at a fixed interval while running
 * is true. It sends a handshake line until a reply matches the expected text, then reads a message
 * block, a line of server names and a table of server records, and installs that table into the
 * AppMidlet record arrays before rebuilding the screens and stopping. Every text it uses,
 * including the host, charset, expected reply, separators and popup messages, is rebuilt on each
 * use from a key array and a data array whose sizes, indexes and byte values all come from the
 * static constants table. The static flags carry state between rounds: sentHello stops the waiting
 * popup, accepted skips the handshake, and running ends the loop. cinitclone must run before
 * anything reads constants or queue, and after clears it must run again. Separately, init and
 * update let the task finish, resume or travel back depending on the session and the stored map
 * and zone.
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
 * Background task that keeps a network session current and, through runLoop, fetches a server
 * table from a fixed host and installs it. All shared state is static, so every instance and the
 * polling thread see the same flags and queue.
 */
public class NetworkSync extends BaseTask {

	/**
	 * runLoop keeps polling while this is true. Inside the loop it is set false only after a
	 * server table has been fully installed; clears also sets it false.
	 */
	public static boolean running;
	/**
	 * True once the reply line matched the expected text. While true, the handshake line is not
	 * sent again, and that includes rounds after a failed table parse.
	 */
	public static boolean accepted;
	/**
	 * Server names from each accepted reply are appended here. Nothing in this class empties it,
	 * and clears sets it to null.
	 */
	public static ChatClient3 queue;
	/**
	 * False until the handshake line has been written once. While it stays false, every round of
	 * runLoop starts by showing the default popup.
	 */
	public static boolean sentHello;
	/**
	 * Filled by initConstants during class initialisation. The values serve as array sizes,
	 * indexes, byte values and flags: constants[0] is 1 and constants[2] is 0. After clears it is
	 * null, and any method that reads it throws NullPointerException until cinitclone runs again.
	 */
	private static int[] constants;

    static {
		// Registration runs first. cinitclone must finish before any method reads constants or
		// queue, because those fields are only filled there.
		Static.regClass(117);
		// Because this runs inside the static initializer, an exception from initConstants or from
		// the queue constructor reaches the first user of the class as
		// ExceptionInInitializerError, and later uses of the class then fail with
		// NoClassDefFoundError, so nothing called from cinitclone may throw.
		cinitclone();
	}

    /**
     * Captures the current map and zone after reset, so update can tell when the player has left
     * them since then.
     */
    public void init() {
		// reset comes first, so whatever it changes in the task's own state is done before the
		// target is recorded. The map and zone stored next are the ones current when init is
		// called, and update keeps comparing against them until init runs again.
		reset();
		mapId = Settings.mapId;
		zoneId = Settings.zoneId;
	}

    /**
     * Each condition turns a boolean into 1 or 0 for booleanInt or eq, which maps it straight
     * back, so every test here reads exactly like the boolean or int comparison inside it.
     */
    @Override
    protected void update() {
    	// Four outcomes. Busy and ready calls finish. Busy but not ready does nothing on this call.
    	// Not busy on the stored map and zone resumes. Not busy elsewhere travels back.
    	if (booleanInt(isBusy(Session.current()) ? 1 : 0)) {
    		// Session.ready is only read while the session is busy. When the session is not busy,
    		// the location branches below run whatever its value.
    		if (booleanInt(Session.ready ? 1 : 0)) {
    			// constants[0] is 1, so finish always receives true.
    			finish(constants[0] != 0);
    		}
    	} else if (eq(Settings.mapId, mapId) && eq(Settings.zoneId, zoneId)) {
			// The map and the zone must both match. A matching map with a different zone still
			// takes the travel branch below.
			resume();
		} else {
    		// Uses the map and zone stored by init, not the current ones.
    		goToMap(mapId, zoneId, x, y);
    	}
    }

    /**
     * Built from three decrypted parts joined in order: prefix, label, suffix. Every call rebuilds
     * and decrypts all three, so each call allocates new arrays and strings.
     */
    @Override
    public String toString() {
		// label is assigned in both branches of the following if, so it is always set before it is
		// appended. Only its text differs between the two branches.
		String label;
		// Zero selects the first label. Any other value, including a negative one, selects the
		// second.
		if (isZero(ConnectForm.pageTotal)) {
			// Each key array is constants[1] = 16 bytes long. Arrays are filled in pairs, a zero
			// byte at each even index followed by a value byte, because constants[2] is 0 and the
			// index constants run 0, 1, 2, 3 and so on.
			byte[] labelKeyBytes = new byte[constants[1]];
			labelKeyBytes[constants[2]] = (byte) constants[2];
			labelKeyBytes[constants[0]] = (byte) constants[3];
			labelKeyBytes[constants[4]] = (byte) constants[2];
			labelKeyBytes[constants[5]] = (byte) constants[6];
			labelKeyBytes[constants[7]] = (byte) constants[2];
			labelKeyBytes[constants[8]] = (byte) constants[9];
			labelKeyBytes[constants[10]] = (byte) constants[2];
			labelKeyBytes[constants[11]] = (byte) constants[12];
			labelKeyBytes[constants[13]] = (byte) constants[2];
			labelKeyBytes[constants[14]] = (byte) constants[15];
			labelKeyBytes[constants[16]] = (byte) constants[2];
			labelKeyBytes[constants[17]] = (byte) constants[18];
			labelKeyBytes[constants[19]] = (byte) constants[2];
			labelKeyBytes[constants[20]] = (byte) constants[21];
			labelKeyBytes[constants[22]] = (byte) constants[2];
			labelKeyBytes[constants[23]] = (byte) constants[24];
			// decodeBytePairs receives the whole 16-byte array, so the key is rebuilt from scratch
			// on every toString call, and nothing caches it between calls.
			String labelKey = StringDecoder.decodeBytePairs(labelKeyBytes);
			// constants[25] is 1 << (3 << 1) = 1 << 6 = 64, so this data array holds 32 pairs,
			// twice the key length. The last pair uses constants[88] = 62 and constants[89] = 63,
			// so every slot from 0 to 63 is written.
			byte[] labelBytes = new byte[constants[25]];
			labelBytes[constants[2]] = (byte) constants[2];
			labelBytes[constants[0]] = (byte) constants[26];
			labelBytes[constants[4]] = (byte) constants[2];
			labelBytes[constants[5]] = (byte) constants[27];
			labelBytes[constants[7]] = (byte) constants[2];
			labelBytes[constants[8]] = (byte) constants[28];
			labelBytes[constants[10]] = (byte) constants[2];
			labelBytes[constants[11]] = (byte) constants[29];
			labelBytes[constants[13]] = (byte) constants[2];
			labelBytes[constants[14]] = (byte) constants[30];
			labelBytes[constants[16]] = (byte) constants[2];
			labelBytes[constants[17]] = (byte) constants[31];
			labelBytes[constants[19]] = (byte) constants[2];
			labelBytes[constants[20]] = (byte) constants[32];
			labelBytes[constants[22]] = (byte) constants[2];
			labelBytes[constants[23]] = (byte) constants[33];
			// constants[1] serves here as index 16. It is the same value that sizes every key
			// array, so changing it would move this byte and also resize all the keys.
			labelBytes[constants[1]] = (byte) constants[2];
			labelBytes[constants[34]] = (byte) constants[35];
			labelBytes[constants[36]] = (byte) constants[2];
			labelBytes[constants[37]] = (byte) constants[38];
			labelBytes[constants[39]] = (byte) constants[2];
			// constants[18] supplies a value byte here and in the first label key, and it serves
			// as an index further down. No single entry can be changed for one use without
			// affecting the others.
			labelBytes[constants[40]] = (byte) constants[18];
			labelBytes[constants[41]] = (byte) constants[2];
			labelBytes[constants[42]] = (byte) constants[43];
			labelBytes[constants[44]] = (byte) constants[2];
			labelBytes[constants[45]] = (byte) constants[46];
			labelBytes[constants[47]] = (byte) constants[2];
			labelBytes[constants[48]] = (byte) constants[49];
			labelBytes[constants[50]] = (byte) constants[2];
			labelBytes[constants[51]] = (byte) constants[52];
			labelBytes[constants[53]] = (byte) constants[2];
			labelBytes[constants[54]] = (byte) constants[55];
			labelBytes[constants[56]] = (byte) constants[2];
			labelBytes[constants[57]] = (byte) constants[58];
			labelBytes[constants[59]] = (byte) constants[2];
			labelBytes[constants[60]] = (byte) constants[29];
			labelBytes[constants[61]] = (byte) constants[2];
			labelBytes[constants[62]] = (byte) constants[30];
			labelBytes[constants[63]] = (byte) constants[2];
			labelBytes[constants[64]] = (byte) constants[65];
			labelBytes[constants[66]] = (byte) constants[2];
			labelBytes[constants[67]] = (byte) constants[26];
			labelBytes[constants[68]] = (byte) constants[2];
			labelBytes[constants[69]] = (byte) constants[43];
			labelBytes[constants[70]] = (byte) constants[2];
			labelBytes[constants[71]] = (byte) constants[72];
			labelBytes[constants[73]] = (byte) constants[2];
			labelBytes[constants[74]] = (byte) constants[75];
			// constants[12] is 3 << 4 = 48. It is used here as index 48 and elsewhere as the
			// length of the prefix and host data arrays.
			labelBytes[constants[12]] = (byte) constants[2];
			labelBytes[constants[76]] = (byte) constants[6];
			labelBytes[constants[77]] = (byte) constants[2];
			labelBytes[constants[9]] = (byte) constants[78];
			labelBytes[constants[21]] = (byte) constants[2];
			labelBytes[constants[6]] = (byte) constants[79];
			labelBytes[constants[38]] = (byte) constants[2];
			labelBytes[constants[80]] = (byte) constants[81];
			labelBytes[constants[15]] = (byte) constants[2];
			labelBytes[constants[18]] = (byte) constants[55];
			labelBytes[constants[82]] = (byte) constants[2];
			labelBytes[constants[83]] = (byte) constants[84];
			labelBytes[constants[85]] = (byte) constants[2];
			labelBytes[constants[86]] = (byte) constants[87];
			labelBytes[constants[88]] = (byte) constants[2];
			labelBytes[constants[89]] = (byte) constants[38];
			// The key and the data bytes only work as a pair. Changing a byte in either one
			// changes the resulting text.
			label = StringDecoder.decryptBlowfish(labelKey, StringDecoder.decodeBytePairs(labelBytes));
		} else {
			// The second label uses a different 16-byte key and a different 64-byte data array,
			// written with the same index sequence as the first branch, so only the value bytes
			// differ.
			byte[] labelKeyBytes = new byte[constants[1]];
			labelKeyBytes[constants[2]] = (byte) constants[2];
			labelKeyBytes[constants[0]] = (byte) constants[81];
			labelKeyBytes[constants[4]] = (byte) constants[2];
			labelKeyBytes[constants[5]] = (byte) constants[18];
			labelKeyBytes[constants[7]] = (byte) constants[2];
			labelKeyBytes[constants[8]] = (byte) constants[76];
			labelKeyBytes[constants[10]] = (byte) constants[2];
			labelKeyBytes[constants[11]] = (byte) constants[3];
			labelKeyBytes[constants[13]] = (byte) constants[2];
			labelKeyBytes[constants[14]] = (byte) constants[3];
			labelKeyBytes[constants[16]] = (byte) constants[2];
			labelKeyBytes[constants[17]] = (byte) constants[81];
			labelKeyBytes[constants[19]] = (byte) constants[2];
			labelKeyBytes[constants[20]] = (byte) constants[21];
			labelKeyBytes[constants[22]] = (byte) constants[2];
			labelKeyBytes[constants[23]] = (byte) constants[18];
			String labelKey = StringDecoder.decodeBytePairs(labelKeyBytes);
			// Same length as the first branch's data array, constants[25] = 64, so the pair
			// positions from 0 to 63 line up with those of the other label.
			byte[] labelBytes = new byte[constants[25]];
			labelBytes[constants[2]] = (byte) constants[2];
			labelBytes[constants[0]] = (byte) constants[32];
			labelBytes[constants[4]] = (byte) constants[2];
			labelBytes[constants[5]] = (byte) constants[90];
			labelBytes[constants[7]] = (byte) constants[2];
			labelBytes[constants[8]] = (byte) constants[58];
			labelBytes[constants[10]] = (byte) constants[2];
			labelBytes[constants[11]] = (byte) constants[91];
			labelBytes[constants[13]] = (byte) constants[2];
			labelBytes[constants[14]] = (byte) constants[49];
			labelBytes[constants[16]] = (byte) constants[2];
			labelBytes[constants[17]] = (byte) constants[92];
			labelBytes[constants[19]] = (byte) constants[2];
			labelBytes[constants[20]] = (byte) constants[93];
			labelBytes[constants[22]] = (byte) constants[2];
			labelBytes[constants[23]] = (byte) constants[94];
			labelBytes[constants[1]] = (byte) constants[2];
			labelBytes[constants[34]] = (byte) constants[95];
			labelBytes[constants[36]] = (byte) constants[2];
			labelBytes[constants[37]] = (byte) constants[96];
			labelBytes[constants[39]] = (byte) constants[2];
			labelBytes[constants[40]] = (byte) constants[75];
			labelBytes[constants[41]] = (byte) constants[2];
			labelBytes[constants[42]] = (byte) constants[28];
			labelBytes[constants[44]] = (byte) constants[2];
			labelBytes[constants[45]] = (byte) constants[52];
			labelBytes[constants[47]] = (byte) constants[2];
			labelBytes[constants[48]] = (byte) constants[97];
			labelBytes[constants[50]] = (byte) constants[2];
			labelBytes[constants[51]] = (byte) constants[38];
			labelBytes[constants[53]] = (byte) constants[2];
			labelBytes[constants[54]] = (byte) constants[76];
			labelBytes[constants[56]] = (byte) constants[2];
			labelBytes[constants[57]] = (byte) constants[96];
			labelBytes[constants[59]] = (byte) constants[2];
			labelBytes[constants[60]] = (byte) constants[98];
			labelBytes[constants[61]] = (byte) constants[2];
			labelBytes[constants[62]] = (byte) constants[99];
			labelBytes[constants[63]] = (byte) constants[2];
			labelBytes[constants[64]] = (byte) constants[100];
			labelBytes[constants[66]] = (byte) constants[2];
			labelBytes[constants[67]] = (byte) constants[30];
			labelBytes[constants[68]] = (byte) constants[2];
			labelBytes[constants[69]] = (byte) constants[78];
			labelBytes[constants[70]] = (byte) constants[2];
			labelBytes[constants[71]] = (byte) constants[58];
			labelBytes[constants[73]] = (byte) constants[2];
			labelBytes[constants[74]] = (byte) constants[101];
			labelBytes[constants[12]] = (byte) constants[2];
			labelBytes[constants[76]] = (byte) constants[96];
			labelBytes[constants[77]] = (byte) constants[2];
			labelBytes[constants[9]] = (byte) constants[96];
			labelBytes[constants[21]] = (byte) constants[2];
			labelBytes[constants[6]] = (byte) constants[3];
			labelBytes[constants[38]] = (byte) constants[2];
			labelBytes[constants[80]] = (byte) constants[102];
			labelBytes[constants[15]] = (byte) constants[2];
			labelBytes[constants[18]] = (byte) constants[79];
			labelBytes[constants[82]] = (byte) constants[2];
			labelBytes[constants[83]] = (byte) constants[102];
			labelBytes[constants[85]] = (byte) constants[2];
			labelBytes[constants[86]] = (byte) constants[52];
			labelBytes[constants[88]] = (byte) constants[2];
			labelBytes[constants[89]] = (byte) constants[103];
			// toString has no try block, so any exception thrown by decodeBytePairs or
			// decryptBlowfish in either branch propagates straight to the caller of toString.
			label = StringDecoder.decryptBlowfish(labelKey, StringDecoder.decodeBytePairs(labelBytes));
		}
		// The builder starts empty. The prefix is appended first, then the label, and the suffix
		// last, so the order of the three parts is fixed only by the order of these append calls.
		StringBuilder builder = new StringBuilder();
		// The prefix key uses the same layout as every other key: 16 bytes, with a zero at each
		// even index and a value byte at each odd one.
		byte[] prefixKeyBytes = new byte[constants[1]];
		prefixKeyBytes[constants[2]] = (byte) constants[2];
		prefixKeyBytes[constants[0]] = (byte) constants[24];
		prefixKeyBytes[constants[4]] = (byte) constants[2];
		prefixKeyBytes[constants[5]] = (byte) constants[38];
		prefixKeyBytes[constants[7]] = (byte) constants[2];
		prefixKeyBytes[constants[8]] = (byte) constants[3];
		prefixKeyBytes[constants[10]] = (byte) constants[2];
		prefixKeyBytes[constants[11]] = (byte) constants[76];
		prefixKeyBytes[constants[13]] = (byte) constants[2];
		prefixKeyBytes[constants[14]] = (byte) constants[6];
		prefixKeyBytes[constants[16]] = (byte) constants[2];
		prefixKeyBytes[constants[17]] = (byte) constants[12];
		prefixKeyBytes[constants[19]] = (byte) constants[2];
		prefixKeyBytes[constants[20]] = (byte) constants[77];
		prefixKeyBytes[constants[22]] = (byte) constants[2];
		prefixKeyBytes[constants[23]] = (byte) constants[29];
		String prefixKey = StringDecoder.decodeBytePairs(prefixKeyBytes);
		// constants[12] = 3 << (1 << (1 << 1)) = 3 << 4 = 48, so the prefix data is 24 pairs. Its
		// last pair is written through constants[73] = 46 and constants[74] = 47.
		byte[] prefixBytes = new byte[constants[12]];
		prefixBytes[constants[2]] = (byte) constants[2];
		prefixBytes[constants[0]] = (byte) constants[74];
		prefixBytes[constants[4]] = (byte) constants[2];
		prefixBytes[constants[5]] = (byte) constants[49];
		prefixBytes[constants[7]] = (byte) constants[2];
		prefixBytes[constants[8]] = (byte) constants[35];
		prefixBytes[constants[10]] = (byte) constants[2];
		prefixBytes[constants[11]] = (byte) constants[72];
		prefixBytes[constants[13]] = (byte) constants[2];
		prefixBytes[constants[14]] = (byte) constants[94];
		prefixBytes[constants[16]] = (byte) constants[2];
		prefixBytes[constants[17]] = (byte) constants[24];
		prefixBytes[constants[19]] = (byte) constants[2];
		prefixBytes[constants[20]] = (byte) constants[103];
		prefixBytes[constants[22]] = (byte) constants[2];
		prefixBytes[constants[23]] = (byte) constants[104];
		prefixBytes[constants[1]] = (byte) constants[2];
		prefixBytes[constants[34]] = (byte) constants[27];
		prefixBytes[constants[36]] = (byte) constants[2];
		prefixBytes[constants[37]] = (byte) constants[35];
		prefixBytes[constants[39]] = (byte) constants[2];
		prefixBytes[constants[40]] = (byte) constants[80];
		prefixBytes[constants[41]] = (byte) constants[2];
		prefixBytes[constants[42]] = (byte) constants[105];
		prefixBytes[constants[44]] = (byte) constants[2];
		prefixBytes[constants[45]] = (byte) constants[38];
		prefixBytes[constants[47]] = (byte) constants[2];
		prefixBytes[constants[48]] = (byte) constants[38];
		prefixBytes[constants[50]] = (byte) constants[2];
		prefixBytes[constants[51]] = (byte) constants[49];
		prefixBytes[constants[53]] = (byte) constants[2];
		prefixBytes[constants[54]] = (byte) constants[28];
		prefixBytes[constants[56]] = (byte) constants[2];
		prefixBytes[constants[57]] = (byte) constants[97];
		prefixBytes[constants[59]] = (byte) constants[2];
		prefixBytes[constants[60]] = (byte) constants[90];
		prefixBytes[constants[61]] = (byte) constants[2];
		prefixBytes[constants[62]] = (byte) constants[106];
		prefixBytes[constants[63]] = (byte) constants[2];
		prefixBytes[constants[64]] = (byte) constants[28];
		prefixBytes[constants[66]] = (byte) constants[2];
		prefixBytes[constants[67]] = (byte) constants[30];
		prefixBytes[constants[68]] = (byte) constants[2];
		prefixBytes[constants[69]] = (byte) constants[79];
		prefixBytes[constants[70]] = (byte) constants[2];
		prefixBytes[constants[71]] = (byte) constants[86];
		prefixBytes[constants[73]] = (byte) constants[2];
		prefixBytes[constants[74]] = (byte) constants[86];
		// append returns the same builder, so result and builder are one object.
		StringBuilder result = builder.append(StringDecoder.decryptBlowfish(prefixKey, StringDecoder.decodeBytePairs(prefixBytes))).append(label);
		// The suffix key has its own value bytes, so it differs from both the prefix key and the
		// label keys, although all three share the 16-byte size and layout.
		byte[] suffixKeyBytes = new byte[constants[1]];
		suffixKeyBytes[constants[2]] = (byte) constants[2];
		suffixKeyBytes[constants[0]] = (byte) constants[100];
		suffixKeyBytes[constants[4]] = (byte) constants[2];
		suffixKeyBytes[constants[5]] = (byte) constants[29];
		suffixKeyBytes[constants[7]] = (byte) constants[2];
		suffixKeyBytes[constants[8]] = (byte) constants[6];
		suffixKeyBytes[constants[10]] = (byte) constants[2];
		suffixKeyBytes[constants[11]] = (byte) constants[3];
		suffixKeyBytes[constants[13]] = (byte) constants[2];
		suffixKeyBytes[constants[14]] = (byte) constants[24];
		suffixKeyBytes[constants[16]] = (byte) constants[2];
		suffixKeyBytes[constants[17]] = (byte) constants[6];
		suffixKeyBytes[constants[19]] = (byte) constants[2];
		suffixKeyBytes[constants[20]] = (byte) constants[76];
		suffixKeyBytes[constants[22]] = (byte) constants[2];
		suffixKeyBytes[constants[23]] = (byte) constants[81];
		String suffixKey = StringDecoder.decodeBytePairs(suffixKeyBytes);
		// constants[44] = 3 << 3 = 24, so the suffix data is 12 pairs, and its last pair uses
		// constants[41] = 22 and constants[42] = 23. The same 24-byte size is used for the
		// charset, reply, break and separator arrays in runLoop.
		byte[] suffixBytes = new byte[constants[44]];
		suffixBytes[constants[2]] = (byte) constants[2];
		suffixBytes[constants[0]] = (byte) constants[105];
		suffixBytes[constants[4]] = (byte) constants[2];
		suffixBytes[constants[5]] = (byte) constants[107];
		suffixBytes[constants[7]] = (byte) constants[2];
		suffixBytes[constants[8]] = (byte) constants[21];
		suffixBytes[constants[10]] = (byte) constants[2];
		suffixBytes[constants[11]] = (byte) constants[46];
		suffixBytes[constants[13]] = (byte) constants[2];
		suffixBytes[constants[14]] = (byte) constants[29];
		suffixBytes[constants[16]] = (byte) constants[2];
		suffixBytes[constants[17]] = (byte) constants[3];
		suffixBytes[constants[19]] = (byte) constants[2];
		suffixBytes[constants[20]] = (byte) constants[108];
		suffixBytes[constants[22]] = (byte) constants[2];
		suffixBytes[constants[23]] = (byte) constants[101];
		suffixBytes[constants[1]] = (byte) constants[2];
		suffixBytes[constants[34]] = (byte) constants[109];
		suffixBytes[constants[36]] = (byte) constants[2];
		suffixBytes[constants[37]] = (byte) constants[6];
		suffixBytes[constants[39]] = (byte) constants[2];
		suffixBytes[constants[40]] = (byte) constants[15];
		suffixBytes[constants[41]] = (byte) constants[2];
		suffixBytes[constants[42]] = (byte) constants[86];
		// String.valueOf on a StringBuilder returns its current text, here prefix followed by
		// label and suffix.
		return String.valueOf(result.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.decodeBytePairs(suffixBytes))));
    }

    /**
     * Polls until running is false. Each round waits, connects to a fixed host, and sends the
     * handshake if no reply has been accepted yet. On acceptance it reads a message block, a list
     * of server names and a server table, then installs the table and stops. Failures only end the
     * current round.
     */
    public static void runLoop() {
		// Nothing in runLoop sets running to true, so it must already be true when runLoop is
		// entered. If it is false, the method returns at once without sleeping or connecting.
		// Otherwise the caller stays blocked here until running turns false.
		while (booleanInt(running ? 1 : 0)) {
			// This outer try only sees failures from the sleep and from building the host key,
			// host text and port. An exception from opening the socket, or from anything inside
			// the socket block, is caught by that block's own catch, which shows a popup.
			try {
				// Repeats on every round until the handshake line has been written once.
				if (isZero(sentHello ? 1 : 0)) {
					GameCanvas.showWaiting();
				}
				// The wait comes before the connection, so the first attempt happens 3120 ms after
				// the loop starts, and failed rounds retry at that pace. An InterruptedException
				// lands in the outer catch and the loop goes on, so interrupting the thread does
				// not stop it; running has to be set false.
				Thread.sleep(3120L);
				// The host key is rebuilt every round even though its bytes never change, so each
				// round repeats this decoding before it connects.
				byte[] hostKeyBytes = new byte[constants[1]];
				hostKeyBytes[constants[2]] = (byte) constants[2];
				hostKeyBytes[constants[0]] = (byte) constants[21];
				hostKeyBytes[constants[4]] = (byte) constants[2];
				hostKeyBytes[constants[5]] = (byte) constants[76];
				hostKeyBytes[constants[7]] = (byte) constants[2];
				hostKeyBytes[constants[8]] = (byte) constants[100];
				hostKeyBytes[constants[10]] = (byte) constants[2];
				hostKeyBytes[constants[11]] = (byte) constants[12];
				hostKeyBytes[constants[13]] = (byte) constants[2];
				hostKeyBytes[constants[14]] = (byte) constants[15];
				hostKeyBytes[constants[16]] = (byte) constants[2];
				hostKeyBytes[constants[17]] = (byte) constants[9];
				hostKeyBytes[constants[19]] = (byte) constants[2];
				hostKeyBytes[constants[20]] = (byte) constants[9];
				hostKeyBytes[constants[22]] = (byte) constants[2];
				hostKeyBytes[constants[23]] = (byte) constants[38];
				String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
				// This array is 48 bytes, constants[12], the same size as the prefix data in
				// toString, giving 24 pairs of host data.
				byte[] hostBytes = new byte[constants[12]];
				hostBytes[constants[2]] = (byte) constants[2];
				hostBytes[constants[0]] = (byte) constants[97];
				hostBytes[constants[4]] = (byte) constants[2];
				hostBytes[constants[5]] = (byte) constants[110];
				hostBytes[constants[7]] = (byte) constants[2];
				hostBytes[constants[8]] = (byte) constants[26];
				hostBytes[constants[10]] = (byte) constants[2];
				hostBytes[constants[11]] = (byte) constants[111];
				hostBytes[constants[13]] = (byte) constants[2];
				hostBytes[constants[14]] = (byte) constants[101];
				hostBytes[constants[16]] = (byte) constants[2];
				hostBytes[constants[17]] = (byte) constants[78];
				hostBytes[constants[19]] = (byte) constants[2];
				hostBytes[constants[20]] = (byte) constants[49];
				hostBytes[constants[22]] = (byte) constants[2];
				hostBytes[constants[23]] = (byte) constants[38];
				hostBytes[constants[1]] = (byte) constants[2];
				hostBytes[constants[34]] = (byte) constants[15];
				hostBytes[constants[36]] = (byte) constants[2];
				hostBytes[constants[37]] = (byte) constants[21];
				hostBytes[constants[39]] = (byte) constants[2];
				hostBytes[constants[40]] = (byte) constants[108];
				hostBytes[constants[41]] = (byte) constants[2];
				hostBytes[constants[42]] = (byte) constants[30];
				hostBytes[constants[44]] = (byte) constants[2];
				hostBytes[constants[45]] = (byte) constants[75];
				hostBytes[constants[47]] = (byte) constants[2];
				hostBytes[constants[48]] = (byte) constants[108];
				hostBytes[constants[50]] = (byte) constants[2];
				hostBytes[constants[51]] = (byte) constants[77];
				hostBytes[constants[53]] = (byte) constants[2];
				hostBytes[constants[54]] = (byte) constants[69];
				hostBytes[constants[56]] = (byte) constants[2];
				hostBytes[constants[57]] = (byte) constants[6];
				hostBytes[constants[59]] = (byte) constants[2];
				hostBytes[constants[60]] = (byte) constants[101];
				hostBytes[constants[61]] = (byte) constants[2];
				hostBytes[constants[62]] = (byte) constants[75];
				hostBytes[constants[63]] = (byte) constants[2];
				hostBytes[constants[64]] = (byte) constants[76];
				hostBytes[constants[66]] = (byte) constants[2];
				hostBytes[constants[67]] = (byte) constants[108];
				hostBytes[constants[68]] = (byte) constants[2];
				hostBytes[constants[69]] = (byte) constants[111];
				hostBytes[constants[70]] = (byte) constants[2];
				hostBytes[constants[71]] = (byte) constants[86];
				hostBytes[constants[73]] = (byte) constants[2];
				hostBytes[constants[74]] = (byte) constants[86];
				// The host and port are rebuilt every round and never taken from Settings.
				String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
				// constants[112] sums several terms and then shifts. Since + and - bind tighter
				// than <<, the whole sum is shifted left by 1 << (1 << 1) = 4 places, not only its
				// last term.
				int port = constants[112];
				// try-with-resources closes the socket at the end of every round, including failed
				// ones. A null resource is allowed and skipped on close; getOutputStream then
				// throws NullPointerException, which the catch below handles.
				try (Socket socket = SocketFactory.openSocket(host, port)) {
					// If the socket opener returned null, the NullPointerException arises here.
					// Nothing has been written yet, so on that round neither the handshake nor the
					// sentHello change takes place.
					OutputStream outputStream = socket.getOutputStream();
					// This is the output key. The input key built below has identical bytes, so
					// both streams take their charset names from the same key.
					byte[] outKeyBytes = new byte[constants[1]];
					outKeyBytes[constants[2]] = (byte) constants[2];
					outKeyBytes[constants[0]] = (byte) constants[9];
					outKeyBytes[constants[4]] = (byte) constants[2];
					outKeyBytes[constants[5]] = (byte) constants[29];
					outKeyBytes[constants[7]] = (byte) constants[2];
					outKeyBytes[constants[8]] = (byte) constants[81];
					outKeyBytes[constants[10]] = (byte) constants[2];
					outKeyBytes[constants[11]] = (byte) constants[9];
					outKeyBytes[constants[13]] = (byte) constants[2];
					outKeyBytes[constants[14]] = (byte) constants[12];
					outKeyBytes[constants[16]] = (byte) constants[2];
					outKeyBytes[constants[17]] = (byte) constants[9];
					outKeyBytes[constants[19]] = (byte) constants[2];
					outKeyBytes[constants[20]] = (byte) constants[76];
					outKeyBytes[constants[22]] = (byte) constants[2];
					outKeyBytes[constants[23]] = (byte) constants[72];
					String outKey = StringDecoder.decodeBytePairs(outKeyBytes);
					// The charset name reaches OutputStreamWriter as a String. The constructor
					// throws UnsupportedEncodingException for a name the runtime lacks, and that
					// exception lands in the catch below like any I/O failure.
					byte[] outCharsetBytes = new byte[constants[44]];
					outCharsetBytes[constants[2]] = (byte) constants[2];
					outCharsetBytes[constants[0]] = (byte) constants[69];
					outCharsetBytes[constants[4]] = (byte) constants[2];
					outCharsetBytes[constants[5]] = (byte) constants[102];
					outCharsetBytes[constants[7]] = (byte) constants[2];
					outCharsetBytes[constants[8]] = (byte) constants[28];
					outCharsetBytes[constants[10]] = (byte) constants[2];
					outCharsetBytes[constants[11]] = (byte) constants[81];
					outCharsetBytes[constants[13]] = (byte) constants[2];
					outCharsetBytes[constants[14]] = (byte) constants[91];
					outCharsetBytes[constants[16]] = (byte) constants[2];
					outCharsetBytes[constants[17]] = (byte) constants[105];
					outCharsetBytes[constants[19]] = (byte) constants[2];
					outCharsetBytes[constants[20]] = (byte) constants[15];
					outCharsetBytes[constants[22]] = (byte) constants[2];
					outCharsetBytes[constants[23]] = (byte) constants[109];
					outCharsetBytes[constants[1]] = (byte) constants[2];
					outCharsetBytes[constants[34]] = (byte) constants[31];
					outCharsetBytes[constants[36]] = (byte) constants[2];
					outCharsetBytes[constants[37]] = (byte) constants[6];
					outCharsetBytes[constants[39]] = (byte) constants[2];
					outCharsetBytes[constants[40]] = (byte) constants[87];
					outCharsetBytes[constants[41]] = (byte) constants[2];
					outCharsetBytes[constants[42]] = (byte) constants[86];
					// The third argument is true because constants[0] is 1, so autoflush is on.
					// println therefore sends the handshake at once; without the flush, the
					// readLine below would wait for a reply to a line still sitting in the buffer.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
							StringDecoder.decryptBlowfish(outKey, StringDecoder.decodeBytePairs(outCharsetBytes))), constants[0] != 0);
					// The input stream is opened after the writer exists, but nothing is read
					// until the optional handshake has been written. On rounds that send it, the
					// server therefore sees the handshake before this side waits for a reply.
					InputStream inputStream = socket.getInputStream();
					byte[] inKeyBytes = new byte[constants[1]];
					inKeyBytes[constants[2]] = (byte) constants[2];
					inKeyBytes[constants[0]] = (byte) constants[9];
					inKeyBytes[constants[4]] = (byte) constants[2];
					inKeyBytes[constants[5]] = (byte) constants[29];
					inKeyBytes[constants[7]] = (byte) constants[2];
					inKeyBytes[constants[8]] = (byte) constants[81];
					inKeyBytes[constants[10]] = (byte) constants[2];
					inKeyBytes[constants[11]] = (byte) constants[9];
					inKeyBytes[constants[13]] = (byte) constants[2];
					inKeyBytes[constants[14]] = (byte) constants[12];
					inKeyBytes[constants[16]] = (byte) constants[2];
					inKeyBytes[constants[17]] = (byte) constants[9];
					inKeyBytes[constants[19]] = (byte) constants[2];
					inKeyBytes[constants[20]] = (byte) constants[76];
					inKeyBytes[constants[22]] = (byte) constants[2];
					inKeyBytes[constants[23]] = (byte) constants[72];
					String inKey = StringDecoder.decodeBytePairs(inKeyBytes);
					// Same key and bytes as the output charset, so reading and writing use one
					// charset.
					byte[] inCharsetBytes = new byte[constants[44]];
					inCharsetBytes[constants[2]] = (byte) constants[2];
					inCharsetBytes[constants[0]] = (byte) constants[69];
					inCharsetBytes[constants[4]] = (byte) constants[2];
					inCharsetBytes[constants[5]] = (byte) constants[102];
					inCharsetBytes[constants[7]] = (byte) constants[2];
					inCharsetBytes[constants[8]] = (byte) constants[28];
					inCharsetBytes[constants[10]] = (byte) constants[2];
					inCharsetBytes[constants[11]] = (byte) constants[81];
					inCharsetBytes[constants[13]] = (byte) constants[2];
					inCharsetBytes[constants[14]] = (byte) constants[91];
					inCharsetBytes[constants[16]] = (byte) constants[2];
					inCharsetBytes[constants[17]] = (byte) constants[105];
					inCharsetBytes[constants[19]] = (byte) constants[2];
					inCharsetBytes[constants[20]] = (byte) constants[15];
					inCharsetBytes[constants[22]] = (byte) constants[2];
					inCharsetBytes[constants[23]] = (byte) constants[109];
					inCharsetBytes[constants[1]] = (byte) constants[2];
					inCharsetBytes[constants[34]] = (byte) constants[31];
					inCharsetBytes[constants[36]] = (byte) constants[2];
					inCharsetBytes[constants[37]] = (byte) constants[6];
					inCharsetBytes[constants[39]] = (byte) constants[2];
					inCharsetBytes[constants[40]] = (byte) constants[87];
					inCharsetBytes[constants[41]] = (byte) constants[2];
					inCharsetBytes[constants[42]] = (byte) constants[86];
					// BufferedReader may read ahead of the line it returns. Every later line must
					// come through this same reader, because reading the raw input stream directly
					// would skip bytes already buffered here.
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
							StringDecoder.decryptBlowfish(inKey, StringDecoder.decodeBytePairs(inCharsetBytes))));

					// Sent only while no reply has been accepted yet. After acceptance, later
					// rounds only read.
					if (isZero(accepted ? 1 : 0)) {
						// The handshake is the text of ConnectScreen2.serverAddress followed by
						// the line separator that println adds, so the server must treat that
						// separator as the end of the line.
						writer.println(ConnectScreen2.serverAddress);
						// constants[0] is 1, so this sets sentHello true, which ends the
						// default popup at the start of each round.
						sentHello = constants[0] != 0;
					}
					// readLine returns null if the server closes before sending a line. trim then
					// throws, and the failure popup in the catch below is shown.
					String reply = reader.readLine().trim();
					// The expected reply is rebuilt and decoded every round from its own key,
					// which differs from the charset key, and then compared against the trimmed
					// reply line.
					byte[] okKeyBytes = new byte[constants[1]];
					okKeyBytes[constants[2]] = (byte) constants[2];
					okKeyBytes[constants[0]] = (byte) constants[38];
					okKeyBytes[constants[4]] = (byte) constants[2];
					okKeyBytes[constants[5]] = (byte) constants[100];
					okKeyBytes[constants[7]] = (byte) constants[2];
					okKeyBytes[constants[8]] = (byte) constants[15];
					okKeyBytes[constants[10]] = (byte) constants[2];
					okKeyBytes[constants[11]] = (byte) constants[38];
					okKeyBytes[constants[13]] = (byte) constants[2];
					okKeyBytes[constants[14]] = (byte) constants[100];
					okKeyBytes[constants[16]] = (byte) constants[2];
					okKeyBytes[constants[17]] = (byte) constants[77];
					okKeyBytes[constants[19]] = (byte) constants[2];
					okKeyBytes[constants[20]] = (byte) constants[80];
					okKeyBytes[constants[22]] = (byte) constants[2];
					okKeyBytes[constants[23]] = (byte) constants[9];
					String okKey = StringDecoder.decodeBytePairs(okKeyBytes);
					// Again 24 bytes, constants[44], giving 12 pairs for the expected reply text.
					byte[] okBytes = new byte[constants[44]];
					okBytes[constants[2]] = (byte) constants[2];
					okBytes[constants[0]] = (byte) constants[113];
					okBytes[constants[4]] = (byte) constants[2];
					okBytes[constants[5]] = (byte) constants[75];
					okBytes[constants[7]] = (byte) constants[2];
					okBytes[constants[8]] = (byte) constants[98];
					okBytes[constants[10]] = (byte) constants[2];
					okBytes[constants[11]] = (byte) constants[26];
					okBytes[constants[13]] = (byte) constants[2];
					okBytes[constants[14]] = (byte) constants[98];
					okBytes[constants[16]] = (byte) constants[2];
					okBytes[constants[17]] = (byte) constants[78];
					okBytes[constants[19]] = (byte) constants[2];
					okBytes[constants[20]] = (byte) constants[102];
					okBytes[constants[22]] = (byte) constants[2];
					okBytes[constants[23]] = (byte) constants[79];
					okBytes[constants[1]] = (byte) constants[2];
					okBytes[constants[34]] = (byte) constants[31];
					okBytes[constants[36]] = (byte) constants[2];
					okBytes[constants[37]] = (byte) constants[84];
					okBytes[constants[39]] = (byte) constants[2];
					okBytes[constants[40]] = (byte) constants[111];
					okBytes[constants[41]] = (byte) constants[2];
					okBytes[constants[42]] = (byte) constants[86];
					// Exact, case-sensitive match after trimming. Any other reply resets accepted
					// to false, so the next round sends the handshake again.
					accepted = reply.equals(StringDecoder.decryptBlowfish(okKey, StringDecoder.decodeBytePairs(okBytes)));
					// accepted was just recomputed from this round's reply, so this branch follows
					// the current reply and not an earlier one. Example: accepted was true last
					// round, a different reply now sets it false, and the else branch shows the
					// next line as a popup.
					if (booleanInt(accepted ? 1 : 0)) {
						// After acceptance the reply must arrive in this order: header, line
						// count, that many body lines, footer, server table, server names. One
						// missing or extra line shifts every later field.
						String header = reader.readLine();
						// A count that is not a number throws NumberFormatException and leads to
						// the failure popup below. Zero or a negative count gives an empty body.
						int lineCount = Integer.parseInt(reader.readLine());
						// The body is built in a fresh buffer on every accepted round, so text
						// from earlier rounds is never carried into it.
						StringBuffer buffer = new StringBuffer();
						// constants[2] is 0, so the loop reads exactly lineCount lines when the
						// count is positive. Example: a count line of 3 reads three body lines
						// before the footer. A count of 0 reads none, and the very next line is
						// taken as the footer.
						for (int line = constants[2]; lessThan(line, lineCount); line++) {
							// append returns the same buffer, so lineBuffer and buffer are one
							// object. Each line is followed by the decrypted break string, so the
							// body ends with it too: lines "a" and "b" with break X give "aXbX".
							StringBuffer lineBuffer = buffer.append(reader.readLine());
							// The break key and the break text are rebuilt on every iteration, so
							// a count of N repeats this decoding N times with the same result each
							// time.
							byte[] breakKeyBytes = new byte[constants[1]];
							breakKeyBytes[constants[2]] = (byte) constants[2];
							breakKeyBytes[constants[0]] = (byte) constants[12];
							breakKeyBytes[constants[4]] = (byte) constants[2];
							breakKeyBytes[constants[5]] = (byte) constants[76];
							breakKeyBytes[constants[7]] = (byte) constants[2];
							breakKeyBytes[constants[8]] = (byte) constants[100];
							breakKeyBytes[constants[10]] = (byte) constants[2];
							breakKeyBytes[constants[11]] = (byte) constants[29];
							breakKeyBytes[constants[13]] = (byte) constants[2];
							breakKeyBytes[constants[14]] = (byte) constants[21];
							breakKeyBytes[constants[16]] = (byte) constants[2];
							breakKeyBytes[constants[17]] = (byte) constants[80];
							breakKeyBytes[constants[19]] = (byte) constants[2];
							breakKeyBytes[constants[20]] = (byte) constants[76];
							breakKeyBytes[constants[22]] = (byte) constants[2];
							breakKeyBytes[constants[23]] = (byte) constants[18];
							String breakKey = StringDecoder.decodeBytePairs(breakKeyBytes);
							// 24 bytes, constants[44], for the break text that follows each body
							// line.
							byte[] breakBytes = new byte[constants[44]];
							breakBytes[constants[2]] = (byte) constants[2];
							breakBytes[constants[0]] = (byte) constants[110];
							breakBytes[constants[4]] = (byte) constants[2];
							breakBytes[constants[5]] = (byte) constants[114];
							breakBytes[constants[7]] = (byte) constants[2];
							breakBytes[constants[8]] = (byte) constants[81];
							breakBytes[constants[10]] = (byte) constants[2];
							breakBytes[constants[11]] = (byte) constants[43];
							breakBytes[constants[13]] = (byte) constants[2];
							breakBytes[constants[14]] = (byte) constants[80];
							breakBytes[constants[16]] = (byte) constants[2];
							breakBytes[constants[17]] = (byte) constants[33];
							breakBytes[constants[19]] = (byte) constants[2];
							breakBytes[constants[20]] = (byte) constants[109];
							breakBytes[constants[22]] = (byte) constants[2];
							breakBytes[constants[23]] = (byte) constants[101];
							breakBytes[constants[1]] = (byte) constants[2];
							breakBytes[constants[34]] = (byte) constants[91];
							breakBytes[constants[36]] = (byte) constants[2];
							breakBytes[constants[37]] = (byte) constants[77];
							breakBytes[constants[39]] = (byte) constants[2];
							breakBytes[constants[40]] = (byte) constants[32];
							breakBytes[constants[41]] = (byte) constants[2];
							breakBytes[constants[42]] = (byte) constants[86];
							lineBuffer.append(StringDecoder.decryptBlowfish(breakKey, StringDecoder.decodeBytePairs(breakBytes)));
						}
						// This is read right after the last body line. If the count is smaller
						// than the real body, a body line is taken as the footer and every later
						// field shifts by the difference.
						String footer = reader.readLine();
						// Each accepted round adds exactly three entries, in the order header,
						// body, footer.
						NetworkCanvas.messages.addElement(header);
						// buffer.toString copies the current text into a new String, so the stored
						// body does not change if the buffer is touched afterwards.
						NetworkCanvas.messages.addElement(buffer.toString());
						NetworkCanvas.messages.addElement(footer);
						// The table line is read before the names line, so the server names come
						// from the line that follows the table.
						String serverTable = reader.readLine();
						String serverNames = reader.readLine();
						// The list key and the separator are built, and the names are queued,
						// before the table is parsed. Names are therefore added even when the
						// table then fails to parse.
						byte[] listKeyBytes = new byte[constants[1]];
						listKeyBytes[constants[2]] = (byte) constants[2];
						listKeyBytes[constants[0]] = (byte) constants[81];
						listKeyBytes[constants[4]] = (byte) constants[2];
						listKeyBytes[constants[5]] = (byte) constants[12];
						listKeyBytes[constants[7]] = (byte) constants[2];
						listKeyBytes[constants[8]] = (byte) constants[9];
						listKeyBytes[constants[10]] = (byte) constants[2];
						listKeyBytes[constants[11]] = (byte) constants[6];
						listKeyBytes[constants[13]] = (byte) constants[2];
						listKeyBytes[constants[14]] = (byte) constants[12];
						listKeyBytes[constants[16]] = (byte) constants[2];
						listKeyBytes[constants[17]] = (byte) constants[77];
						listKeyBytes[constants[19]] = (byte) constants[2];
						listKeyBytes[constants[20]] = (byte) constants[24];
						listKeyBytes[constants[22]] = (byte) constants[2];
						listKeyBytes[constants[23]] = (byte) constants[21];
						String listKey = StringDecoder.decodeBytePairs(listKeyBytes);
						// 24 bytes for the separator text used on the names line.
						byte[] listSeparatorBytes = new byte[constants[44]];
						listSeparatorBytes[constants[2]] = (byte) constants[2];
						listSeparatorBytes[constants[0]] = (byte) constants[9];
						listSeparatorBytes[constants[4]] = (byte) constants[2];
						listSeparatorBytes[constants[5]] = (byte) constants[113];
						listSeparatorBytes[constants[7]] = (byte) constants[2];
						listSeparatorBytes[constants[8]] = (byte) constants[105];
						listSeparatorBytes[constants[10]] = (byte) constants[2];
						listSeparatorBytes[constants[11]] = (byte) constants[101];
						listSeparatorBytes[constants[13]] = (byte) constants[2];
						listSeparatorBytes[constants[14]] = (byte) constants[90];
						listSeparatorBytes[constants[16]] = (byte) constants[2];
						listSeparatorBytes[constants[17]] = (byte) constants[9];
						listSeparatorBytes[constants[19]] = (byte) constants[2];
						listSeparatorBytes[constants[20]] = (byte) constants[49];
						listSeparatorBytes[constants[22]] = (byte) constants[2];
						listSeparatorBytes[constants[23]] = (byte) constants[58];
						listSeparatorBytes[constants[1]] = (byte) constants[2];
						listSeparatorBytes[constants[34]] = (byte) constants[6];
						listSeparatorBytes[constants[36]] = (byte) constants[2];
						listSeparatorBytes[constants[37]] = (byte) constants[110];
						listSeparatorBytes[constants[39]] = (byte) constants[2];
						listSeparatorBytes[constants[40]] = (byte) constants[111];
						listSeparatorBytes[constants[41]] = (byte) constants[2];
						listSeparatorBytes[constants[42]] = (byte) constants[86];
						// The key and bytes here are identical to the row separator used below, so
						// the name list and the table split on the same separator.
						String[] servers = NetworkClient5.split(serverNames, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(listSeparatorBytes)));
						// Example: a names line that splits into three parts adds three trimmed
						// names. If the split returns no parts, the loop body never runs and
						// nothing is added.
						for (int index = constants[2]; lessThan(index, servers.length); index++) {
							// Names are trimmed and appended without clearing the queue, so each
							// accepted round adds its names again.
							queue.addElement(servers[index].trim());
						}
						// Cleared before the table is parsed, so the dialog is gone even when
						// parsing fails.
						GameCanvas.activeMenu = null;
						// This inner catch keeps a table failure away from the socket block's
						// catch. The failure gets its own popup here, and the round ends without
						// the generic failure popup or a stack trace.
						try {
							// The row key has the same bytes as the list key above, which is what
							// makes the two separators identical.
							byte[] rowKeyBytes = new byte[constants[1]];
							rowKeyBytes[constants[2]] = (byte) constants[2];
							rowKeyBytes[constants[0]] = (byte) constants[81];
							rowKeyBytes[constants[4]] = (byte) constants[2];
							rowKeyBytes[constants[5]] = (byte) constants[12];
							rowKeyBytes[constants[7]] = (byte) constants[2];
							rowKeyBytes[constants[8]] = (byte) constants[9];
							rowKeyBytes[constants[10]] = (byte) constants[2];
							rowKeyBytes[constants[11]] = (byte) constants[6];
							rowKeyBytes[constants[13]] = (byte) constants[2];
							rowKeyBytes[constants[14]] = (byte) constants[12];
							rowKeyBytes[constants[16]] = (byte) constants[2];
							rowKeyBytes[constants[17]] = (byte) constants[77];
							rowKeyBytes[constants[19]] = (byte) constants[2];
							rowKeyBytes[constants[20]] = (byte) constants[24];
							rowKeyBytes[constants[22]] = (byte) constants[2];
							rowKeyBytes[constants[23]] = (byte) constants[21];
							String rowKey = StringDecoder.decodeBytePairs(rowKeyBytes);
							byte[] rowSeparatorBytes = new byte[constants[44]];
							rowSeparatorBytes[constants[2]] = (byte) constants[2];
							rowSeparatorBytes[constants[0]] = (byte) constants[9];
							rowSeparatorBytes[constants[4]] = (byte) constants[2];
							rowSeparatorBytes[constants[5]] = (byte) constants[113];
							rowSeparatorBytes[constants[7]] = (byte) constants[2];
							rowSeparatorBytes[constants[8]] = (byte) constants[105];
							rowSeparatorBytes[constants[10]] = (byte) constants[2];
							rowSeparatorBytes[constants[11]] = (byte) constants[101];
							rowSeparatorBytes[constants[13]] = (byte) constants[2];
							rowSeparatorBytes[constants[14]] = (byte) constants[90];
							rowSeparatorBytes[constants[16]] = (byte) constants[2];
							rowSeparatorBytes[constants[17]] = (byte) constants[9];
							rowSeparatorBytes[constants[19]] = (byte) constants[2];
							rowSeparatorBytes[constants[20]] = (byte) constants[49];
							rowSeparatorBytes[constants[22]] = (byte) constants[2];
							rowSeparatorBytes[constants[23]] = (byte) constants[58];
							rowSeparatorBytes[constants[1]] = (byte) constants[2];
							rowSeparatorBytes[constants[34]] = (byte) constants[6];
							rowSeparatorBytes[constants[36]] = (byte) constants[2];
							rowSeparatorBytes[constants[37]] = (byte) constants[110];
							rowSeparatorBytes[constants[39]] = (byte) constants[2];
							rowSeparatorBytes[constants[40]] = (byte) constants[111];
							rowSeparatorBytes[constants[41]] = (byte) constants[2];
							rowSeparatorBytes[constants[42]] = (byte) constants[86];
							// Each element of rows is one record. rows.length sizes all five
							// record arrays below, so the number of records equals the number of
							// parts this split returns.
							String[] rows = NetworkClient5.split(serverTable, StringDecoder.decryptBlowfish(rowKey, StringDecoder.decodeBytePairs(rowSeparatorBytes)));
							// All five arrays are replaced before any row is parsed. If a row
							// fails, they stay replaced with later entries left null or zero, and
							// saveConfig is never reached.
							AppMidlet.recordNames = new String[rows.length];
							// Every array gets the same length, so a row index that is valid for
							// one record array is valid for all five.
							AppMidlet.recordValues = new String[rows.length];
							AppMidlet.recordShorts = new short[rows.length];
							AppMidlet.recordBytes = new byte[rows.length];
							AppMidlet.recordInts = new int[rows.length];
							// Rows are parsed in table order, and row i fills slot i of every
							// array, so the five arrays stay aligned by index.
							for (int row = constants[2]; lessThan(row, rows.length); row++) {
								// The row is trimmed before splitting, so spaces before the first
								// field or after the last one are removed. Fields are not trimmed
								// one by one.
								String rowText = rows[row].trim();
								// The field key and the field separator are rebuilt for every row,
								// so a table of R rows repeats this decoding R times.
								byte[] fieldKeyBytes = new byte[constants[1]];
								fieldKeyBytes[constants[2]] = (byte) constants[2];
								fieldKeyBytes[constants[0]] = (byte) constants[3];
								fieldKeyBytes[constants[4]] = (byte) constants[2];
								fieldKeyBytes[constants[5]] = (byte) constants[80];
								fieldKeyBytes[constants[7]] = (byte) constants[2];
								fieldKeyBytes[constants[8]] = (byte) constants[29];
								fieldKeyBytes[constants[10]] = (byte) constants[2];
								fieldKeyBytes[constants[11]] = (byte) constants[24];
								fieldKeyBytes[constants[13]] = (byte) constants[2];
								fieldKeyBytes[constants[14]] = (byte) constants[12];
								fieldKeyBytes[constants[16]] = (byte) constants[2];
								fieldKeyBytes[constants[17]] = (byte) constants[80];
								fieldKeyBytes[constants[19]] = (byte) constants[2];
								fieldKeyBytes[constants[20]] = (byte) constants[15];
								fieldKeyBytes[constants[22]] = (byte) constants[2];
								fieldKeyBytes[constants[23]] = (byte) constants[38];
								String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
								// The field separator is built from different key and value bytes
								// than the row separator, and each row's text is split on it.
								byte[] fieldSeparatorBytes = new byte[constants[44]];
								fieldSeparatorBytes[constants[2]] = (byte) constants[2];
								fieldSeparatorBytes[constants[0]] = (byte) constants[21];
								fieldSeparatorBytes[constants[4]] = (byte) constants[2];
								fieldSeparatorBytes[constants[5]] = (byte) constants[115];
								fieldSeparatorBytes[constants[7]] = (byte) constants[2];
								fieldSeparatorBytes[constants[8]] = (byte) constants[75];
								fieldSeparatorBytes[constants[10]] = (byte) constants[2];
								fieldSeparatorBytes[constants[11]] = (byte) constants[38];
								fieldSeparatorBytes[constants[13]] = (byte) constants[2];
								fieldSeparatorBytes[constants[14]] = (byte) constants[12];
								fieldSeparatorBytes[constants[16]] = (byte) constants[2];
								fieldSeparatorBytes[constants[17]] = (byte) constants[9];
								fieldSeparatorBytes[constants[19]] = (byte) constants[2];
								fieldSeparatorBytes[constants[20]] = (byte) constants[93];
								fieldSeparatorBytes[constants[22]] = (byte) constants[2];
								fieldSeparatorBytes[constants[23]] = (byte) constants[65];
								fieldSeparatorBytes[constants[1]] = (byte) constants[2];
								fieldSeparatorBytes[constants[34]] = (byte) constants[95];
								fieldSeparatorBytes[constants[36]] = (byte) constants[2];
								fieldSeparatorBytes[constants[37]] = (byte) constants[31];
								fieldSeparatorBytes[constants[39]] = (byte) constants[2];
								fieldSeparatorBytes[constants[40]] = (byte) constants[12];
								fieldSeparatorBytes[constants[41]] = (byte) constants[2];
								fieldSeparatorBytes[constants[42]] = (byte) constants[86];
								// Each row needs at least four fields: name, value, port and type.
								// Fewer throws ArrayIndexOutOfBoundsException and lands in the
								// catch below; extra fields are ignored.
								String[] fields = NetworkClient5.split(rowText, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldSeparatorBytes)));
								// fields[0] and fields[1] are stored as returned by the split.
								// Only the row as a whole was trimmed above, so any spaces next to
								// a separator stay in these values.
								AppMidlet.recordNames[row] = fields[constants[2]];
								// constants[0] is 1, so this stores the second field. A row with
								// exactly one field already fails here, before any number is
								// parsed.
								AppMidlet.recordValues[row] = fields[constants[0]];
								// The port must fit a short (-32768 to 32767) and the type must
								// fit a byte (-128 to 127). Anything else throws
								// NumberFormatException.
								AppMidlet.recordShorts[row] = Short.parseShort(fields[constants[4]]);
								// Byte.parseByte, like Short.parseShort before it, rejects
								// surrounding spaces. Any space the split leaves in these fields
								// makes the row fail and sends control to the catch below.
								AppMidlet.recordBytes[row] = Byte.parseByte(fields[constants[5]]);
								// Records each row's position in the received table.
								AppMidlet.recordInts[row] = row;
							}
							// Runs only after every row has been parsed, in this order: save the
							// config, clear the record stores, rebuild the views, rebuild the
							// scenes.
							AppMidlet.saveRecords();
							// This runs only after saveRecords returns normally. An exception from
							// any of these four calls is also caught below, where running stays
							// true.
							RecordStoreClient.purgeStores();
							GameCanvas.initScreens();
							// lobbyScreen is read after initScreens, so enter is called on
							// whatever object initScreens left in that field.
							GameCanvas.lobbyScreen.enter();
							// constants[2] is 0, so this sets running false, and the loop ends
							// after this round.
							running = constants[2] != 0;
						} catch (Exception parseError) {
							byte[] errorKeyBytes = new byte[constants[1]];
							errorKeyBytes[constants[2]] = (byte) constants[2];
							errorKeyBytes[constants[0]] = (byte) constants[9];
							errorKeyBytes[constants[4]] = (byte) constants[2];
							errorKeyBytes[constants[5]] = (byte) constants[77];
							errorKeyBytes[constants[7]] = (byte) constants[2];
							errorKeyBytes[constants[8]] = (byte) constants[29];
							errorKeyBytes[constants[10]] = (byte) constants[2];
							errorKeyBytes[constants[11]] = (byte) constants[77];
							errorKeyBytes[constants[13]] = (byte) constants[2];
							errorKeyBytes[constants[14]] = (byte) constants[72];
							errorKeyBytes[constants[16]] = (byte) constants[2];
							errorKeyBytes[constants[17]] = (byte) constants[38];
							errorKeyBytes[constants[19]] = (byte) constants[2];
							errorKeyBytes[constants[20]] = (byte) constants[21];
							errorKeyBytes[constants[22]] = (byte) constants[2];
							errorKeyBytes[constants[23]] = (byte) constants[9];
							String errorKey = StringDecoder.decodeBytePairs(errorKeyBytes);
							// constants[92] = (0x3b ^ 0x30) << 3 = 11 << 3 = 88, so the error text
							// is 44 pairs. Its last pair uses constants[114] = 86 and
							// constants[99] = 87.
							byte[] errorBytes = new byte[constants[92]];
							errorBytes[constants[2]] = (byte) constants[2];
							errorBytes[constants[0]] = (byte) constants[69];
							errorBytes[constants[4]] = (byte) constants[2];
							errorBytes[constants[5]] = (byte) constants[94];
							errorBytes[constants[7]] = (byte) constants[2];
							errorBytes[constants[8]] = (byte) constants[108];
							errorBytes[constants[10]] = (byte) constants[2];
							errorBytes[constants[11]] = (byte) constants[106];
							errorBytes[constants[13]] = (byte) constants[2];
							errorBytes[constants[14]] = (byte) constants[113];
							errorBytes[constants[16]] = (byte) constants[2];
							errorBytes[constants[17]] = (byte) constants[28];
							errorBytes[constants[19]] = (byte) constants[2];
							errorBytes[constants[20]] = (byte) constants[100];
							errorBytes[constants[22]] = (byte) constants[2];
							errorBytes[constants[23]] = (byte) constants[30];
							errorBytes[constants[1]] = (byte) constants[2];
							errorBytes[constants[34]] = (byte) constants[116];
							errorBytes[constants[36]] = (byte) constants[2];
							errorBytes[constants[37]] = (byte) constants[76];
							errorBytes[constants[39]] = (byte) constants[2];
							errorBytes[constants[40]] = (byte) constants[26];
							errorBytes[constants[41]] = (byte) constants[2];
							errorBytes[constants[42]] = (byte) constants[105];
							errorBytes[constants[44]] = (byte) constants[2];
							errorBytes[constants[45]] = (byte) constants[65];
							errorBytes[constants[47]] = (byte) constants[2];
							errorBytes[constants[48]] = (byte) constants[46];
							errorBytes[constants[50]] = (byte) constants[2];
							errorBytes[constants[51]] = (byte) constants[98];
							errorBytes[constants[53]] = (byte) constants[2];
							errorBytes[constants[54]] = (byte) constants[108];
							errorBytes[constants[56]] = (byte) constants[2];
							errorBytes[constants[57]] = (byte) constants[102];
							errorBytes[constants[59]] = (byte) constants[2];
							errorBytes[constants[60]] = (byte) constants[69];
							errorBytes[constants[61]] = (byte) constants[2];
							errorBytes[constants[62]] = (byte) constants[80];
							errorBytes[constants[63]] = (byte) constants[2];
							errorBytes[constants[64]] = (byte) constants[3];
							errorBytes[constants[66]] = (byte) constants[2];
							errorBytes[constants[67]] = (byte) constants[109];
							errorBytes[constants[68]] = (byte) constants[2];
							errorBytes[constants[69]] = (byte) constants[87];
							errorBytes[constants[70]] = (byte) constants[2];
							errorBytes[constants[71]] = (byte) constants[110];
							errorBytes[constants[73]] = (byte) constants[2];
							errorBytes[constants[74]] = (byte) constants[43];
							errorBytes[constants[12]] = (byte) constants[2];
							errorBytes[constants[76]] = (byte) constants[92];
							errorBytes[constants[77]] = (byte) constants[2];
							errorBytes[constants[9]] = (byte) constants[117];
							errorBytes[constants[21]] = (byte) constants[2];
							errorBytes[constants[6]] = (byte) constants[21];
							errorBytes[constants[38]] = (byte) constants[2];
							errorBytes[constants[80]] = (byte) constants[58];
							errorBytes[constants[15]] = (byte) constants[2];
							errorBytes[constants[18]] = (byte) constants[110];
							errorBytes[constants[82]] = (byte) constants[2];
							errorBytes[constants[83]] = (byte) constants[108];
							errorBytes[constants[85]] = (byte) constants[2];
							errorBytes[constants[86]] = (byte) constants[27];
							errorBytes[constants[88]] = (byte) constants[2];
							errorBytes[constants[89]] = (byte) constants[93];
							errorBytes[constants[25]] = (byte) constants[2];
							errorBytes[constants[65]] = (byte) constants[95];
							errorBytes[constants[27]] = (byte) constants[2];
							errorBytes[constants[115]] = (byte) constants[100];
							errorBytes[constants[55]] = (byte) constants[2];
							errorBytes[constants[97]] = (byte) constants[93];
							errorBytes[constants[103]] = (byte) constants[2];
							errorBytes[constants[117]] = (byte) constants[33];
							errorBytes[constants[75]] = (byte) constants[2];
							errorBytes[constants[28]] = (byte) constants[74];
							errorBytes[constants[104]] = (byte) constants[2];
							errorBytes[constants[96]] = (byte) constants[28];
							errorBytes[constants[107]] = (byte) constants[2];
							errorBytes[constants[26]] = (byte) constants[65];
							errorBytes[constants[91]] = (byte) constants[2];
							errorBytes[constants[31]] = (byte) constants[15];
							errorBytes[constants[101]] = (byte) constants[2];
							errorBytes[constants[79]] = (byte) constants[77];
							errorBytes[constants[30]] = (byte) constants[2];
							errorBytes[constants[49]] = (byte) constants[113];
							errorBytes[constants[90]] = (byte) constants[2];
							errorBytes[constants[32]] = (byte) constants[32];
							errorBytes[constants[114]] = (byte) constants[2];
							errorBytes[constants[99]] = (byte) constants[86];
							// The popup text is fixed. parseError is neither shown nor printed,
							// unlike in the outer catch, which prints the stack trace.
							GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.decodeBytePairs(errorBytes)));
						}
					} else {
						// On a rejected reply, the next line from the server becomes the popup
						// text.
						GameCanvas.showAlert(reader.readLine());
					}
				} catch (Exception ex) {
					// Any I/O or parse failure outside the table block ends up here: the stack
					// trace is printed, then the failure popup is shown, and the loop continues.
					ex.printStackTrace();
					// This point is reached for any failure in the socket block outside the table
					// parse, such as an unknown charset, a reply line that is null, or a line
					// count that is not a number. Each one gets this same fixed text.
					byte[] failKeyBytes = new byte[constants[1]];
					failKeyBytes[constants[2]] = (byte) constants[2];
					failKeyBytes[constants[0]] = (byte) constants[18];
					failKeyBytes[constants[4]] = (byte) constants[2];
					failKeyBytes[constants[5]] = (byte) constants[77];
					failKeyBytes[constants[7]] = (byte) constants[2];
					failKeyBytes[constants[8]] = (byte) constants[21];
					failKeyBytes[constants[10]] = (byte) constants[2];
					failKeyBytes[constants[11]] = (byte) constants[72];
					failKeyBytes[constants[13]] = (byte) constants[2];
					failKeyBytes[constants[14]] = (byte) constants[24];
					failKeyBytes[constants[16]] = (byte) constants[2];
					failKeyBytes[constants[17]] = (byte) constants[29];
					failKeyBytes[constants[19]] = (byte) constants[2];
					failKeyBytes[constants[20]] = (byte) constants[6];
					failKeyBytes[constants[22]] = (byte) constants[2];
					failKeyBytes[constants[23]] = (byte) constants[18];
					String failKey = StringDecoder.decodeBytePairs(failKeyBytes);
					// constants[46] = (0xc4 ^ 0xc3) << (1 << (1 << 1)) = 7 << 4 = 112, so the
					// failure text is 56 pairs. Its last pair uses constants[35] = 110 and
					// constants[33] = 111.
					byte[] failBytes = new byte[constants[46]];
					failBytes[constants[2]] = (byte) constants[2];
					failBytes[constants[0]] = (byte) constants[110];
					failBytes[constants[4]] = (byte) constants[2];
					failBytes[constants[5]] = (byte) constants[94];
					failBytes[constants[7]] = (byte) constants[2];
					failBytes[constants[8]] = (byte) constants[46];
					failBytes[constants[10]] = (byte) constants[2];
					failBytes[constants[11]] = (byte) constants[103];
					failBytes[constants[13]] = (byte) constants[2];
					failBytes[constants[14]] = (byte) constants[108];
					failBytes[constants[16]] = (byte) constants[2];
					failBytes[constants[17]] = (byte) constants[105];
					failBytes[constants[19]] = (byte) constants[2];
					failBytes[constants[20]] = (byte) constants[103];
					failBytes[constants[22]] = (byte) constants[2];
					failBytes[constants[23]] = (byte) constants[84];
					failBytes[constants[1]] = (byte) constants[2];
					failBytes[constants[34]] = (byte) constants[108];
					failBytes[constants[36]] = (byte) constants[2];
					failBytes[constants[37]] = (byte) constants[117];
					failBytes[constants[39]] = (byte) constants[2];
					failBytes[constants[40]] = (byte) constants[109];
					failBytes[constants[41]] = (byte) constants[2];
					failBytes[constants[42]] = (byte) constants[117];
					failBytes[constants[44]] = (byte) constants[2];
					failBytes[constants[45]] = (byte) constants[101];
					failBytes[constants[47]] = (byte) constants[2];
					failBytes[constants[48]] = (byte) constants[93];
					failBytes[constants[50]] = (byte) constants[2];
					failBytes[constants[51]] = (byte) constants[84];
					failBytes[constants[53]] = (byte) constants[2];
					failBytes[constants[54]] = (byte) constants[95];
					failBytes[constants[56]] = (byte) constants[2];
					failBytes[constants[57]] = (byte) constants[116];
					failBytes[constants[59]] = (byte) constants[2];
					failBytes[constants[60]] = (byte) constants[6];
					failBytes[constants[61]] = (byte) constants[2];
					failBytes[constants[62]] = (byte) constants[113];
					failBytes[constants[63]] = (byte) constants[2];
					failBytes[constants[64]] = (byte) constants[74];
					failBytes[constants[66]] = (byte) constants[2];
					failBytes[constants[67]] = (byte) constants[116];
					failBytes[constants[68]] = (byte) constants[2];
					failBytes[constants[69]] = (byte) constants[93];
					failBytes[constants[70]] = (byte) constants[2];
					failBytes[constants[71]] = (byte) constants[93];
					failBytes[constants[73]] = (byte) constants[2];
					failBytes[constants[74]] = (byte) constants[31];
					failBytes[constants[12]] = (byte) constants[2];
					failBytes[constants[76]] = (byte) constants[12];
					failBytes[constants[77]] = (byte) constants[2];
					failBytes[constants[9]] = (byte) constants[100];
					failBytes[constants[21]] = (byte) constants[2];
					failBytes[constants[6]] = (byte) constants[91];
					failBytes[constants[38]] = (byte) constants[2];
					failBytes[constants[80]] = (byte) constants[92];
					failBytes[constants[15]] = (byte) constants[2];
					failBytes[constants[18]] = (byte) constants[43];
					failBytes[constants[82]] = (byte) constants[2];
					failBytes[constants[83]] = (byte) constants[35];
					failBytes[constants[85]] = (byte) constants[2];
					failBytes[constants[86]] = (byte) constants[110];
					failBytes[constants[88]] = (byte) constants[2];
					failBytes[constants[89]] = (byte) constants[90];
					failBytes[constants[25]] = (byte) constants[2];
					failBytes[constants[65]] = (byte) constants[80];
					failBytes[constants[27]] = (byte) constants[2];
					failBytes[constants[115]] = (byte) constants[99];
					failBytes[constants[55]] = (byte) constants[2];
					failBytes[constants[97]] = (byte) constants[84];
					failBytes[constants[103]] = (byte) constants[2];
					failBytes[constants[117]] = (byte) constants[104];
					failBytes[constants[75]] = (byte) constants[2];
					failBytes[constants[28]] = (byte) constants[113];
					failBytes[constants[104]] = (byte) constants[2];
					failBytes[constants[96]] = (byte) constants[46];
					failBytes[constants[107]] = (byte) constants[2];
					failBytes[constants[26]] = (byte) constants[117];
					failBytes[constants[91]] = (byte) constants[2];
					failBytes[constants[31]] = (byte) constants[104];
					failBytes[constants[101]] = (byte) constants[2];
					failBytes[constants[79]] = (byte) constants[100];
					failBytes[constants[30]] = (byte) constants[2];
					failBytes[constants[49]] = (byte) constants[15];
					failBytes[constants[90]] = (byte) constants[2];
					failBytes[constants[32]] = (byte) constants[65];
					failBytes[constants[114]] = (byte) constants[2];
					failBytes[constants[99]] = (byte) constants[33];
					// From here on the pair indices run 88 through 96 through constants[92], [52],
					// [102], [118] to [123]. constants[92] is also the 88-byte length of the error
					// array above.
					failBytes[constants[92]] = (byte) constants[2];
					failBytes[constants[52]] = (byte) constants[106];
					failBytes[constants[102]] = (byte) constants[2];
					failBytes[constants[118]] = (byte) constants[92];
					failBytes[constants[119]] = (byte) constants[2];
					failBytes[constants[120]] = (byte) constants[93];
					failBytes[constants[121]] = (byte) constants[2];
					failBytes[constants[122]] = (byte) constants[96];
					failBytes[constants[123]] = (byte) constants[2];
					failBytes[constants[29]] = (byte) constants[32];
					failBytes[constants[100]] = (byte) constants[2];
					failBytes[constants[24]] = (byte) constants[117];
					failBytes[constants[81]] = (byte) constants[2];
					failBytes[constants[3]] = (byte) constants[94];
					failBytes[constants[72]] = (byte) constants[2];
					failBytes[constants[111]] = (byte) constants[79];
					failBytes[constants[110]] = (byte) constants[2];
					failBytes[constants[106]] = (byte) constants[110];
					failBytes[constants[58]] = (byte) constants[2];
					failBytes[constants[87]] = (byte) constants[79];
					failBytes[constants[113]] = (byte) constants[2];
					failBytes[constants[109]] = (byte) constants[86];
					failBytes[constants[35]] = (byte) constants[2];
					failBytes[constants[33]] = (byte) constants[86];
					// After this popup, control returns to the while check. running is unchanged,
					// so the next round starts after another sleep.
					GameCanvas.showAlert(StringDecoder.decryptBlowfish(failKey, StringDecoder.decodeBytePairs(failBytes)));
				}
			} catch (Exception ex) {
				// errors while waiting or connecting only skip this round
			}
		}
	}

    /**
     * Builds the constants before the queue. Calling it again rebuilds the constants and replaces
     * the queue with an empty one.
     */
    public static void cinitclone() {
		// initConstants creates a new array on each call, so a second call gives a fresh array
		// holding the same values.
		initConstants();
		// Every call creates a new queue, which drops the names that earlier accepted rounds
		// gathered.
		queue = new ChatClient3();
    }

    /**
     * Returns null on any failure, such as an unknown host or a refused connection, so callers
     * must check for null before use.
     */
    public static Socket openSocket(String host, int port) {
		// Any Exception from the Socket constructor, such as UnknownHostException or IOException,
		// becomes a null return. Errors that are not Exceptions still propagate.
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			// Returning null instead of throwing moves the failure to the caller's first use of
			// the socket.
			return null;
		}
	}

	/**
	 * Every entry is a small integer made from string lengths, XOR, shifts and sums. Java
	 * precedence applies: + and - first, then <<, then ^, then &. Moving a parenthesis or
	 * reordering terms changes the value and breaks every array that uses it as a size or index.
	 */
	private static void initConstants() {
		// The array has 124 slots, indices 0 to 123. Each of them is assigned below before any
		// caller can read it.
		constants = new int[124];
		// " ".length() is 1 and "   ".length() is 3. These two lengths recur throughout as the
		// building blocks for shifts and small values.
		constants[0] = " ".length();
		// 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16. This is the size of every key array.
		constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// The left side is (69 << 1) ^ 129 = 138 ^ 129 = 11. The right side is 47 ^ 36 ^ -1 = 11 ^
		// -1 = ~11. So 11 & ~11 = 0, which serves as index 0, the zero byte and the false flag.
		constants[2] = ((2 ^ 0x47) << " ".length() ^ 116 + 9 - 109 + 113)
				& (0xb2 ^ 0x9d ^ (0x23 ^ 0x2a) << (" ".length() << " ".length()) ^ -" ".length());
		// Every odd slot of each key and data array takes a value byte from entries such as this
		// one, so editing it changes every text that uses it.
		constants[3] = (0x81 ^ 0x8c) << (" ".length() << " ".length()) ^ (0x7f ^ 0x2e);
		// 1 << 1 = 2, the third index of every array and so the start of the second pair.
		constants[4] = " ".length() << " ".length();
		// 3, the odd index that holds the second value byte of every array.
		constants[5] = "   ".length();
		constants[6] = 0x33 ^ 6;
		// 1 << (1 << 1) = 1 << 2 = 4.
		constants[7] = " ".length() << (" ".length() << " ".length());
		// Evaluated as (14 + 35 + 67 + 47) ^ ((0x66 ^ 0x35) << 1) = 163 ^ (83 << 1) = 163 ^ 166 =
		// 5. The - -67 subtracts a negative, so it adds 67.
		constants[8] = 14 + 35 - -67 + 47 ^ (0x66 ^ 0x35) << " ".length();
		constants[9] = 0x26 ^ 0x15;
		// 3 << 1 = 6.
		constants[10] = "   ".length() << " ".length();
		// (0x36 ^ 0x33) << (0x1e ^ 0x1b) = 5 << 5 = 160, and 97 + 42 + 16 + 12 = 167, so 160 ^ 167
		// = 7.
		constants[11] = (0x36 ^ 0x33) << (0x1e ^ 0x1b) ^ 97 + 42 - -16 + 12;
		// 3 << (1 << (1 << 1)) = 3 << 4 = 48. It is the host and prefix array length and also
		// index 48 in the 64-byte arrays.
		constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		// 1 << 3 = 8.
		constants[13] = " ".length() << "   ".length();
		// 0x2e ^ 0x27 = 9.
		constants[14] = 0x2e ^ 0x27;
		constants[15] = (0xc ^ 0xb) << "   ".length();
		// (0x87 ^ 0x82) << 1 = 5 << 1 = 10.
		constants[16] = (0x87 ^ 0x82) << " ".length();
		// << binds tighter than ^, so this is 13 ^ (3 << 1) = 13 ^ 6 = 11. Read left to right as
		// (13 ^ 3) << 1, it would give 28 instead.
		constants[17] = 0x7a ^ 0x77 ^ "   ".length() << " ".length();
		constants[18] = 137 + 26 - 128 + 116 ^ (0x29 ^ 0x7e) << " ".length();
		// 3 << (1 << 1) = 3 << 2 = 12.
		constants[19] = "   ".length() << (" ".length() << " ".length());
		// 0x91 ^ 0xb8 = 41 and (0xca ^ 0xc3) << 2 = 9 << 2 = 36, so 41 ^ 36 = 13.
		constants[20] = 0x91 ^ 0xb8 ^ (0xca ^ 0xc3) << (" ".length() << " ".length());
		constants[21] = (0x9e ^ 0x93) << (" ".length() << " ".length());
		// 0x50 ^ 0x7f = 47 and 5 << 3 = 40. 47 ^ 40 = 7, and shifting left once gives 14.
		constants[22] = (0x50 ^ 0x7f ^ (0x88 ^ 0x8d) << "   ".length()) << " ".length();
		// 0x9c ^ 0x93 = 15, the last index of a 16-byte key array.
		constants[23] = 0x9c ^ 0x93;
		constants[24] = 0xee ^ 0x85 ^ " ".length() << "   ".length();
		// 1 << (3 << 1) = 1 << 6 = 64, the length of both label data arrays.
		constants[25] = " ".length() << ("   ".length() << " ".length());
		constants[26] = 0xa ^ 0x47;
		constants[27] = (0xd0 ^ 0x95 ^ (0x41 ^ 0x58) << (" ".length() << " ".length())) << " ".length();
		constants[28] = (0x36 ^ 0x3f) << "   ".length() ^ " ".length();
		constants[29] = 0xd5 ^ 0xb4;
		constants[30] = (2 ^ 0x2b) << " ".length();
		constants[31] = 0xf5 ^ 0xba;
		constants[32] = 0x95 ^ 0xb8 ^ (7 ^ 8) << "   ".length();
		constants[33] = (0x72 ^ 0x63) << " ".length() ^ (0x29 ^ 0x64);
		// 87 + 119 - 190 + 133 = 149 and (0x12 ^ 0x33) << 2 = 33 << 2 = 132, so 149 ^ 132 = 17,
		// the first index past the key length.
		constants[34] = 87 + 119 - 190 + 133 ^ (0x12 ^ 0x33) << (" ".length() << " ".length());
		constants[35] = (0x74 ^ 0x43) << " ".length();
		constants[36] = ((0xcb ^ 0x92) << " ".length() ^ 52 + 126 - 71 + 80) << " ".length();
		constants[37] = 0x91 ^ 0x82;
		constants[38] = (0xf9 ^ 0x80 ^ (5 ^ 0x34) << " ".length()) << " ".length();
		constants[39] = (0xb0 ^ 0xb5) << (" ".length() << " ".length());
		constants[40] = 0x81 ^ 0x94;
		constants[41] = (0x38 ^ 0x33) << " ".length();
		constants[42] = 0x59 ^ 0x14 ^ (0x3b ^ 0x16) << " ".length();
		constants[43] = 3 ^ 0x7a;
		// 3 << 3 = 24, the length of the suffix, charset, reply, break and separator arrays.
		constants[44] = "   ".length() << "   ".length();
		constants[45] = (0x9e ^ 0x89) << "   ".length() ^ 43 + 24 - 0 + 94;
		// (0xc4 ^ 0xc3) << 4 = 7 << 4 = 112, the length of the failure text array.
		constants[46] = (0xc4 ^ 0xc3) << (" ".length() << (" ".length() << " ".length()));
		constants[47] = (0xbd ^ 0xb0) << " ".length();
		constants[48] = 0x5f ^ 0x44;
		constants[49] = "   ".length() << " ".length() ^ (0xe1 ^ 0xb4);
		// 71 + 121 - 98 + 73 = 167 and (0x97 ^ 0x92) << (0x5e ^ 0x5b) = 5 << 5 = 160. 167 ^ 160 =
		// 7, and << (1 << 1) then gives 7 << 2 = 28.
		constants[50] = (71 + 121 - 98 + 73 ^ (0x97 ^ 0x92) << (0x5e ^ 0x5b)) << (" ".length() << " ".length());
		constants[51] = "   ".length() << (" ".length() << " ".length()) ^ (0x9d ^ 0x8c);
		constants[52] = 0x94 ^ 0x81 ^ (5 ^ 0x16) << (" ".length() << " ".length());
		constants[53] = (0xb3 ^ 0xbc) << " ".length();
		constants[54] = 0x2e ^ 0x31;
		constants[55] = ((0xa8 ^ 0xa5) << " ".length() ^ (0xb8 ^ 0xb3)) << (" ".length() << " ".length());
		// Inside: (0x4c ^ 0x7d) << 2 = 49 << 2 = 196, and 79 + 184 - 129 + 59 = 193. 196 ^ 193 =
		// 5, so the result is 1 << 5 = 32.
		constants[56] = " ".length() << ((0x4c ^ 0x7d) << (" ".length() << " ".length()) ^ 79 + 184 - 129 + 59);
		constants[57] = 0x53 ^ 0x72;
		constants[58] = ((0x81 ^ 0xc6) << " ".length() ^ 91 + 11 - -33 + 52) << " ".length();
		constants[59] = (0xa6 ^ 0xb7) << " ".length();
		constants[60] = 0x55 ^ 0x76;
		constants[61] = (0x36 ^ 0x3f) << (" ".length() << " ".length());
		constants[62] = 0x46 ^ 0x63;
		constants[63] = (0x67 ^ 4 ^ (0xbc ^ 0xbb) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[64] = 0x49 ^ 0x6e;
		constants[65] = (0x9d ^ 0x80) << (" ".length() << " ".length()) ^ (0x4d ^ 0x78);
		// 3 << 4 = 48 and 0x2a ^ 0x1f = 53. 48 ^ 53 = 5, and << 3 on the next line gives 40.
		constants[66] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2a ^ 0x1f))
				<< "   ".length();
		constants[67] = 0x8e ^ 0xa7;
		constants[68] = (0x7a ^ 0x6f) << " ".length();
		constants[69] = 0x5d ^ 0x72 ^ " ".length() << (" ".length() << " ".length());
		// (0xb1 ^ 0xa2) << 3 = 19 << 3 = 152, and 17 + 46 + 66 + 18 = 147. 152 ^ 147 = 11, and <<
		// 2 gives 44.
		constants[70] = ((0xb1 ^ 0xa2) << "   ".length() ^ 17 + 46 - -66 + 18) << (" ".length() << " ".length());
		constants[71] = 1 ^ 0x2c;
		constants[72] = ((0xfb ^ 0xb4) << " ".length() ^ 21 + 75 - -45 + 32) << " ".length();
		constants[73] = (0x65 ^ 0x72) << " ".length();
		constants[74] = 0xce ^ 0x93 ^ (0x12 ^ 0x2b) << " ".length();
		constants[75] = (0xc1 ^ 0x82 ^ (0x88 ^ 0xad) << " ".length()) << "   ".length();
		constants[76] = 0x51 ^ 0x60;
		constants[77] = (0x47 ^ 0x2c ^ (0x9b ^ 0xa2) << " ".length()) << " ".length();
		constants[78] = (0x49 ^ 0x50) << "   ".length() ^ 163 + 120 - 217 + 123;
		constants[79] = "   ".length() << ("   ".length() << " ".length()) ^ 143 + 128 - 174 + 48;
		constants[80] = 0xc ^ 0x3b;
		constants[81] = ((3 ^ 0x4e) << " ".length() ^ 30 + 55 - -18 + 28) << (" ".length() << " ".length());
		constants[82] = (152 + 12 - 107 + 126 ^ (0xdf ^ 0x8a) << " ".length()) << " ".length();
		constants[83] = 119 + 17 - 12 + 37 ^ (0x3e ^ 0x73) << " ".length();
		constants[84] = 0x77 ^ 0;
		constants[85] = (0x48 ^ 0x47) << (" ".length() << " ".length());
		constants[86] = 0x4e ^ 0x11 ^ (0x9a ^ 0xab) << " ".length();
		constants[87] = 86 + 130 - 68 + 81 ^ (0x35 ^ 0x72) << " ".length();
		// 0xd4 ^ 0x81 = 85 and (0x68 ^ 0x4d) << 1 = 37 << 1 = 74. 85 ^ 74 = 31, and shifting once
		// gives 62.
		constants[88] = (0xd4 ^ 0x81 ^ (0x68 ^ 0x4d) << " ".length()) << " ".length();
		// (7 ^ 0x12) << 2 = 21 << 2 = 84 and 0xb ^ 0x60 = 107, so 84 ^ 107 = 63, the last index of
		// the 64-byte label arrays.
		constants[89] = (7 ^ 0x12) << (" ".length() << " ".length()) ^ (0xb ^ 0x60);
		constants[90] = (0x73 ^ 0x66) << (" ".length() << " ".length());
		constants[91] = ("   ".length() ^ (0x27 ^ 0x2e) << (" ".length() << " ".length())) << " ".length();
		// (0x3b ^ 0x30) << 3 = 11 << 3 = 88. It is the length of the error text array and also
		// index 88 in the failure text.
		constants[92] = (0x3b ^ 0x30) << "   ".length();
		constants[93] = (0x33 ^ 0x38) << "   ".length() ^ (0x42 ^ 0x6b);
		constants[94] = (0x37 ^ 0x2a) << (" ".length() << " ".length());
		constants[95] = (0x17 ^ 0x18) << "   ".length();
		constants[96] = 0xfe ^ 0xb5;
		constants[97] = 76 + 220 - 175 + 112 ^ (0x87 ^ 0xac) << (" ".length() << " ".length());
		constants[98] = 64 + 135 - 151 + 155 ^ (0xd4 ^ 0xc3) << "   ".length();
		constants[99] = 0 + 26 - 7 + 188 ^ (0x41 ^ 0x52) << "   ".length();
		constants[100] = (0xac ^ 0x9d) << " ".length();
		constants[101] = (0x97 ^ 0x92) << (" ".length() << (" ".length() << " ".length()));
		constants[102] = ((0x94 ^ 0x9d) << (" ".length() << " ".length()) ^ (0xa ^ 3)) << " ".length();
		constants[103] = ((0x88 ^ 0xbf) << " ".length() ^ (0x20 ^ 0x6d)) << " ".length();
		constants[104] = ((0x8e ^ 0x87) << "   ".length() ^ (5 ^ 0x68)) << " ".length();
		constants[105] = (0x4e ^ 0x5d ^ (0x58 ^ 0x4d) << " ".length()) << " ".length();
		constants[106] = 0x2b ^ 0x42;
		constants[107] = ((0x5d ^ 0x76) << " ".length() ^ (0x87 ^ 0xc2)) << (" ".length() << " ".length());
		constants[108] = (8 + 108 - 101 + 156 ^ (0x65 ^ 0x6c) << (" ".length() << (" ".length() << " ".length())))
				<< " ".length();
		constants[109] = 0x31 ^ 0x2c ^ (0x3f ^ 0x38) << (" ".length() << (" ".length() << " ".length()));
		constants[110] = (0xc8 ^ 0xc5) << "   ".length();
		constants[111] = 0xe7 ^ 0xc0 ^ " ".length() << ("   ".length() << " ".length());
		// Java applies + and - before <<, so the entire sum, and not just its last term, is
		// shifted left by 1 << (1 << 1) = 4.
		constants[112] = 68 + 76 - 12 + 101 + (0x6b ^ 0x3c) - ((0x30 ^ 0x7b) << (" ".length() << " ".length()))
				+ (379 + 238 - 445 + 313) << (" ".length() << (" ".length() << " ".length()));
		constants[113] = (0x97 ^ 0x8c) << (" ".length() << " ".length());
		constants[114] = (0x51 ^ 0xc ^ (0x96 ^ 0xad) << " ".length()) << " ".length();
		constants[115] = "   ".length() << (" ".length() << " ".length()) ^ (4 ^ 0x4b);
		constants[116] = (0xbf ^ 0x82) << " ".length();
		constants[117] = (0x6d ^ 4) << " ".length() ^ 3 + 21 - 14 + 139;
		// << comes first: 1 << (3 << 1) = 64. Then 0x18 ^ 3 = 27, and 27 ^ 64 = 91.
		constants[118] = 0x18 ^ 3 ^ " ".length() << ("   ".length() << " ".length());
		// 35 + 27 - 8 + 101 = 155 and (0x9e ^ 0xbd) << 2 = 35 << 2 = 140. 155 ^ 140 = 23, and 23
		// << 2 on the next line gives 92.
		constants[119] = (35 + 27 - 8 + 101 ^ (0x9e ^ 0xbd) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[120] = (0xa9 ^ 0x94) << (" ".length() << " ".length()) ^ 1 + 96 - -22 + 50;
		constants[121] = (0x6c ^ 0x43) << " ".length();
		constants[122] = 100 + 101 - 143 + 169 ^ (0xae ^ 0x81) << (" ".length() << " ".length());
		// 0x29 ^ 0x2c = 5, so this is 3 << 5 = 96, used as index 96 in the failure text.
		constants[123] = "   ".length() << (0x29 ^ 0x2c);
	}

	/**
	 * Plain int equality. update uses it to compare the stored map and zone with the current ones.
	 */
	private static boolean eq(int value, int other) {
		return value == other;
	}

	/**
	 * A strict <, so loops that use it stop one before the limit and do not run at all for a limit
	 * of zero or less.
	 */
	private static boolean lessThan(int value, int limit) {
		return value < limit;
	}

	/**
	 * True for any non-null reference, with no other check on the value.
	 */
	private static boolean notNull(Object value) {
		return value != null;
	}

	/**
	 * Any nonzero value counts as true. Callers pass 1 or 0 made from a boolean.
	 */
	private static boolean booleanInt(int value) {
		return value != 0;
	}

	/**
	 * For 0 or 1 input this is the inverse of booleanInt: isZero(b ? 1 : 0) is true exactly when b
	 * is false.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Resets the flags to false and nulls the queue and constants. Any later call that reads
	 * constants throws NullPointerException until cinitclone runs again. A runLoop round already
	 * in progress may then throw, and the running check ends the loop.
	 */
	public static void clears() {
		// With running false, runLoop ends at its next while check. A round that is sleeping or
		// waiting on readLine is not woken by this.
		running = false;
		// With accepted and sentHello cleared, once cinitclone has run and the loop restarts, the
		// first round shows the waiting popup and sends the handshake again.
		accepted = false;
		// The names collected so far are dropped along with the queue. A runLoop round that
		// reaches queue.addElement before cinitclone runs again throws NullPointerException, and
		// that round ends.
		queue = null;
		sentHello = false;
		// The catch blocks in runLoop also read constants, so after this even their popups throw,
		// and the outer catch quietly ends the round.
		constants = null;
	}
}
