/*
 * Board is a BaseTask whose per-tick process either applies a flag, moves back to the coordinates
 * saved by setup, or passes its mode to handleMode. Its static mainLoop repeatedly connects to a
 * server, reads a status line and, once the status matches, loads a text block into
 * Inbox.responses, message parts into the shared messages buffer and entry records into the
 * Entries arrays. The host, charset names, separators and shown texts are rebuilt on each use from
 * byte tables whose sizes, positions and values all come from the static constants table, through
 * TextCodec.decode and TextCodec.unmask. The static initializer fills constants and messages
 * before any method runs; clears() nulls both, so cinitclone must run again before code that reads
 * them. The static flags running, authorized and flushPending carry over between connection
 * attempts and decide whether the retry dialog is shown, whether the client name is sent and when
 * the loop stops.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * A task holding one mode number; process() compares the live coordinates with the pair that
 * setup() captured, so setup is expected to run before the task is processed.
 */
public class Board extends BaseTask {
	/**
	 * Set in setup; process hands it to handleMode, and toString picks one of two texts by whether
	 * it equals constants[0], which is 1.
	 */
	public int mode;
	/**
	 * Loop condition of mainLoop, read at the top of every pass; this class sets it false only
	 * after a complete load and parse of entries, and in clears().
	 */
	public static boolean running;
	/**
	 * Result of the latest status comparison in mainLoop; while it is false, each new connection
	 * first sends ClientInfo.clientName.
	 */
	public static boolean authorized;
	/**
	 * Receives the trimmed parts of the server's message line; created in cinitclone and set to
	 * null by clears, after which adding to it throws NullPointerException.
	 */
	public static LineBuffer messages;
	/**
	 * Becomes true once the client name has been sent; while it is false every pass of mainLoop
	 * shows the retry dialog before pausing.
	 */
	public static boolean flushPending;
	/**
	 * 125 ints filled by initConstants and used as array lengths, array positions, byte values,
	 * booleans (through != 0), the applyMove arguments and the port.
	 */
	private static int[] constants;

	static {
		// Runs cinitclone inside the static initializer so constants and messages exist before the
		// first instance method or mainLoop call; clears() undoes this.
		Static.regClass(172);
		cinitclone();
	}

	/**
	 * Resets the base task state first, then records the current Coords.primary and
	 * Coords.secondary so that process can later detect that either has changed, and stores the
	 * mode for handleMode.
	 */
	public void setup(int mode) {
		super.reset();
		this.savedPrimary = Coords.primary;
		this.savedSecondary = Coords.secondary;
		this.mode = mode;
	}

	/**
	 * Three outcomes per call, tested in order: checkState accepts the current GameContext state,
	 * the position has moved while GameContext.active is set, or neither. The coordinates are
	 * compared only when checkState fails, so a moved position is not restored on a tick where
	 * checkState succeeds.
	 */
	@Override
	protected void process() {
		if (isNonZero(this.checkState(GameContext.currentState()) ? 1 : 0)) {
			// constants[0] is " ".length(), that is 1, so applyFlag always receives true here.
			applyFlag(constants[0] != 0);
			"".length();
			if (-(0x6F ^ 0x6B) >= 0) {
				return;
			}
		} else {
			// Either coordinate differing is enough, since the test is !(primary == savedPrimary)
			// || secondary != savedSecondary. Example: saved (3, 5), current (3, 6) gives false ||
			// true, so the move back runs.
			if (isNonZero(GameContext.active ? 1 : 0) && (!intEquals(Coords.primary, this.savedPrimary)
					|| intNotEquals(Coords.secondary, this.savedSecondary))) {
				// Both trailing arguments are constants[1], which is -" ".length(), that is -1.
				// Returning here skips handleMode for this tick.
				applyMove(this.savedPrimary, this.savedSecondary, constants[1], constants[1]);
				return;
			}

			// Reached only when checkState fails and either GameContext.active is false or both
			// coordinates still equal the saved ones.
			this.handleMode(this.mode);
		}

	}

	/**
	 * Joins three pieces in one StringBuilder: a fixed head, a text chosen by whether mode is 1,
	 * and a fixed tail. Each piece comes from a key table and a data table turned into strings by
	 * TextCodec.decode and combined by TextCodec.unmask, so the only field that changes the result
	 * is mode.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		// Key tables here and in mainLoop have length constants[2], which is 1 << (1 << (1 << 1))
		// = 1 << 4 = 16. Positions are addressed through constants[3], [0], [5], [6], [8], [9] and
		// so on, which evaluate to 0, 1, 2, 3, 4, 5, so each table is written in index order.
		byte[] headKeyBytes = new byte[constants[2]];
		headKeyBytes[constants[3]] = (byte) constants[3];
		headKeyBytes[constants[0]] = (byte) constants[4];
		headKeyBytes[constants[5]] = (byte) constants[3];
		headKeyBytes[constants[6]] = (byte) constants[7];
		headKeyBytes[constants[8]] = (byte) constants[3];
		headKeyBytes[constants[9]] = (byte) constants[10];
		headKeyBytes[constants[11]] = (byte) constants[3];
		headKeyBytes[constants[12]] = (byte) constants[13];
		headKeyBytes[constants[14]] = (byte) constants[3];
		headKeyBytes[constants[15]] = (byte) constants[10];
		headKeyBytes[constants[16]] = (byte) constants[3];
		headKeyBytes[constants[17]] = (byte) constants[18];
		headKeyBytes[constants[19]] = (byte) constants[3];
		headKeyBytes[constants[20]] = (byte) constants[10];
		headKeyBytes[constants[21]] = (byte) constants[3];
		headKeyBytes[constants[22]] = (byte) constants[23];
		// The key is decoded on its own first and is then paired with the decoded data table in
		// the unmask call that produces the head text.
		String headKey = TextCodec.decode(headKeyBytes);
		// The data table has constants[24] slots, which is 1 << (3 << 1) = 64; its last written
		// position is constants[90], 0x36 ^ 9 = 63.
		byte[] headBytes = new byte[constants[24]];
		headBytes[constants[3]] = (byte) constants[3];
		headBytes[constants[0]] = (byte) constants[25];
		headBytes[constants[5]] = (byte) constants[3];
		headBytes[constants[6]] = (byte) constants[26];
		headBytes[constants[8]] = (byte) constants[3];
		headBytes[constants[9]] = (byte) constants[27];
		headBytes[constants[11]] = (byte) constants[3];
		headBytes[constants[12]] = (byte) constants[28];
		headBytes[constants[14]] = (byte) constants[3];
		headBytes[constants[15]] = (byte) constants[29];
		headBytes[constants[16]] = (byte) constants[3];
		headBytes[constants[17]] = (byte) constants[30];
		headBytes[constants[19]] = (byte) constants[3];
		headBytes[constants[20]] = (byte) constants[31];
		headBytes[constants[21]] = (byte) constants[3];
		headBytes[constants[22]] = (byte) constants[32];
		headBytes[constants[2]] = (byte) constants[3];
		headBytes[constants[33]] = (byte) constants[34];
		headBytes[constants[35]] = (byte) constants[3];
		headBytes[constants[36]] = (byte) constants[37];
		headBytes[constants[38]] = (byte) constants[3];
		headBytes[constants[39]] = (byte) constants[40];
		headBytes[constants[41]] = (byte) constants[3];
		headBytes[constants[42]] = (byte) constants[7];
		headBytes[constants[43]] = (byte) constants[3];
		headBytes[constants[44]] = (byte) constants[45];
		headBytes[constants[46]] = (byte) constants[3];
		headBytes[constants[47]] = (byte) constants[48];
		headBytes[constants[49]] = (byte) constants[3];
		headBytes[constants[50]] = (byte) constants[51];
		headBytes[constants[52]] = (byte) constants[3];
		headBytes[constants[53]] = (byte) constants[30];
		headBytes[constants[54]] = (byte) constants[3];
		headBytes[constants[55]] = (byte) constants[37];
		headBytes[constants[56]] = (byte) constants[3];
		headBytes[constants[57]] = (byte) constants[58];
		headBytes[constants[59]] = (byte) constants[3];
		headBytes[constants[60]] = (byte) constants[29];
		headBytes[constants[61]] = (byte) constants[3];
		headBytes[constants[62]] = (byte) constants[63];
		headBytes[constants[64]] = (byte) constants[3];
		headBytes[constants[65]] = (byte) constants[66];
		headBytes[constants[67]] = (byte) constants[3];
		headBytes[constants[68]] = (byte) constants[69];
		headBytes[constants[70]] = (byte) constants[3];
		headBytes[constants[71]] = (byte) constants[30];
		headBytes[constants[72]] = (byte) constants[3];
		headBytes[constants[73]] = (byte) constants[74];
		headBytes[constants[75]] = (byte) constants[3];
		headBytes[constants[7]] = (byte) constants[76];
		headBytes[constants[77]] = (byte) constants[3];
		headBytes[constants[13]] = (byte) constants[78];
		headBytes[constants[79]] = (byte) constants[3];
		headBytes[constants[80]] = (byte) constants[81];
		headBytes[constants[82]] = (byte) constants[3];
		headBytes[constants[83]] = (byte) constants[68];
		headBytes[constants[40]] = (byte) constants[3];
		headBytes[constants[76]] = (byte) constants[84];
		headBytes[constants[85]] = (byte) constants[3];
		headBytes[constants[86]] = (byte) constants[4];
		headBytes[constants[87]] = (byte) constants[3];
		headBytes[constants[88]] = (byte) constants[28];
		headBytes[constants[89]] = (byte) constants[3];
		headBytes[constants[90]] = (byte) constants[91];
		// append returns the same builder, so withHead, withMode and builder all refer to one
		// object and each later append extends the same text.
		StringBuilder withHead = builder.append(TextCodec.unmask(headKey, TextCodec.decode(headBytes)));
		String modeText;
		// Only mode 1 selects this first text; any other value, including 0 or a negative mode,
		// takes the else branch.
		if (intEquals(this.mode, constants[0])) {
			byte[] modeKeyBytes = new byte[constants[2]];
			modeKeyBytes[constants[3]] = (byte) constants[3];
			modeKeyBytes[constants[0]] = (byte) constants[23];
			modeKeyBytes[constants[5]] = (byte) constants[3];
			modeKeyBytes[constants[6]] = (byte) constants[23];
			modeKeyBytes[constants[8]] = (byte) constants[3];
			modeKeyBytes[constants[9]] = (byte) constants[10];
			modeKeyBytes[constants[11]] = (byte) constants[3];
			modeKeyBytes[constants[12]] = (byte) constants[77];
			modeKeyBytes[constants[14]] = (byte) constants[3];
			modeKeyBytes[constants[15]] = (byte) constants[7];
			modeKeyBytes[constants[16]] = (byte) constants[3];
			modeKeyBytes[constants[17]] = (byte) constants[75];
			modeKeyBytes[constants[19]] = (byte) constants[3];
			modeKeyBytes[constants[20]] = (byte) constants[76];
			modeKeyBytes[constants[21]] = (byte) constants[3];
			modeKeyBytes[constants[22]] = (byte) constants[79];
			String modeKey = TextCodec.decode(modeKeyBytes);
			// A shorter data table of constants[43] slots, which is 3 << 3 = 24.
			byte[] modeBytes = new byte[constants[43]];
			modeBytes[constants[3]] = (byte) constants[3];
			modeBytes[constants[0]] = (byte) constants[92];
			modeBytes[constants[5]] = (byte) constants[3];
			modeBytes[constants[6]] = (byte) constants[34];
			modeBytes[constants[8]] = (byte) constants[3];
			modeBytes[constants[9]] = (byte) constants[34];
			modeBytes[constants[11]] = (byte) constants[3];
			modeBytes[constants[12]] = (byte) constants[66];
			modeBytes[constants[14]] = (byte) constants[3];
			modeBytes[constants[15]] = (byte) constants[13];
			modeBytes[constants[16]] = (byte) constants[3];
			modeBytes[constants[17]] = (byte) constants[76];
			modeBytes[constants[19]] = (byte) constants[3];
			modeBytes[constants[20]] = (byte) constants[77];
			modeBytes[constants[21]] = (byte) constants[3];
			modeBytes[constants[22]] = (byte) constants[93];
			modeBytes[constants[2]] = (byte) constants[3];
			modeBytes[constants[33]] = (byte) constants[68];
			modeBytes[constants[35]] = (byte) constants[3];
			modeBytes[constants[36]] = (byte) constants[94];
			modeBytes[constants[38]] = (byte) constants[3];
			modeBytes[constants[39]] = (byte) constants[95];
			modeBytes[constants[41]] = (byte) constants[3];
			modeBytes[constants[42]] = (byte) constants[88];
			// The mode text is kept in modeText and appended after the head once the branch has
			// finished.
			modeText = TextCodec.unmask(modeKey, TextCodec.decode(modeBytes));
			"".length();
			if (-" ".length() >= " ".length()) {
				return null;
			}
		} else {
			// Text used for every mode other than 1, built the same way from its own key and data
			// tables.
			byte[] modeKeyBytes = new byte[constants[2]];
			modeKeyBytes[constants[3]] = (byte) constants[3];
			modeKeyBytes[constants[0]] = (byte) constants[82];
			modeKeyBytes[constants[5]] = (byte) constants[3];
			modeKeyBytes[constants[6]] = (byte) constants[79];
			modeKeyBytes[constants[8]] = (byte) constants[3];
			modeKeyBytes[constants[9]] = (byte) constants[77];
			modeKeyBytes[constants[11]] = (byte) constants[3];
			modeKeyBytes[constants[12]] = (byte) constants[10];
			modeKeyBytes[constants[14]] = (byte) constants[3];
			modeKeyBytes[constants[15]] = (byte) constants[23];
			modeKeyBytes[constants[16]] = (byte) constants[3];
			modeKeyBytes[constants[17]] = (byte) constants[79];
			modeKeyBytes[constants[19]] = (byte) constants[3];
			modeKeyBytes[constants[20]] = (byte) constants[13];
			modeKeyBytes[constants[21]] = (byte) constants[3];
			modeKeyBytes[constants[22]] = (byte) constants[23];
			String modeKey = TextCodec.decode(modeKeyBytes);
			// This data table takes constants[75] slots, 3 << (1 << (1 << 1)) = 3 << 4 = 48.
			byte[] modeBytes = new byte[constants[75]];
			modeBytes[constants[3]] = (byte) constants[3];
			modeBytes[constants[0]] = (byte) constants[96];
			modeBytes[constants[5]] = (byte) constants[3];
			modeBytes[constants[6]] = (byte) constants[13];
			modeBytes[constants[8]] = (byte) constants[3];
			modeBytes[constants[9]] = (byte) constants[97];
			modeBytes[constants[11]] = (byte) constants[3];
			modeBytes[constants[12]] = (byte) constants[83];
			modeBytes[constants[14]] = (byte) constants[3];
			modeBytes[constants[15]] = (byte) constants[28];
			modeBytes[constants[16]] = (byte) constants[3];
			modeBytes[constants[17]] = (byte) constants[66];
			modeBytes[constants[19]] = (byte) constants[3];
			modeBytes[constants[20]] = (byte) constants[63];
			modeBytes[constants[21]] = (byte) constants[3];
			modeBytes[constants[22]] = (byte) constants[98];
			modeBytes[constants[2]] = (byte) constants[3];
			modeBytes[constants[33]] = (byte) constants[31];
			modeBytes[constants[35]] = (byte) constants[3];
			modeBytes[constants[36]] = (byte) constants[40];
			modeBytes[constants[38]] = (byte) constants[3];
			modeBytes[constants[39]] = (byte) constants[68];
			modeBytes[constants[41]] = (byte) constants[3];
			modeBytes[constants[42]] = (byte) constants[99];
			modeBytes[constants[43]] = (byte) constants[3];
			modeBytes[constants[44]] = (byte) constants[94];
			modeBytes[constants[46]] = (byte) constants[3];
			modeBytes[constants[47]] = (byte) constants[84];
			modeBytes[constants[49]] = (byte) constants[3];
			modeBytes[constants[50]] = (byte) constants[100];
			modeBytes[constants[52]] = (byte) constants[3];
			modeBytes[constants[53]] = (byte) constants[31];
			modeBytes[constants[54]] = (byte) constants[3];
			modeBytes[constants[55]] = (byte) constants[66];
			modeBytes[constants[56]] = (byte) constants[3];
			modeBytes[constants[57]] = (byte) constants[101];
			modeBytes[constants[59]] = (byte) constants[3];
			modeBytes[constants[60]] = (byte) constants[69];
			modeBytes[constants[61]] = (byte) constants[3];
			modeBytes[constants[62]] = (byte) constants[7];
			modeBytes[constants[64]] = (byte) constants[3];
			modeBytes[constants[65]] = (byte) constants[102];
			modeBytes[constants[67]] = (byte) constants[3];
			modeBytes[constants[68]] = (byte) constants[96];
			modeBytes[constants[70]] = (byte) constants[3];
			modeBytes[constants[71]] = (byte) constants[88];
			modeBytes[constants[72]] = (byte) constants[3];
			modeBytes[constants[73]] = (byte) constants[88];
			modeText = TextCodec.unmask(modeKey, TextCodec.decode(modeBytes));
		}

		// The mode text sits between the head and the tail.
		StringBuilder withMode = withHead.append(modeText);
		byte[] tailKeyBytes = new byte[constants[2]];
		tailKeyBytes[constants[3]] = (byte) constants[3];
		tailKeyBytes[constants[0]] = (byte) constants[10];
		tailKeyBytes[constants[5]] = (byte) constants[3];
		tailKeyBytes[constants[6]] = (byte) constants[23];
		tailKeyBytes[constants[8]] = (byte) constants[3];
		tailKeyBytes[constants[9]] = (byte) constants[80];
		tailKeyBytes[constants[11]] = (byte) constants[3];
		tailKeyBytes[constants[12]] = (byte) constants[18];
		tailKeyBytes[constants[14]] = (byte) constants[3];
		tailKeyBytes[constants[15]] = (byte) constants[74];
		tailKeyBytes[constants[16]] = (byte) constants[3];
		tailKeyBytes[constants[17]] = (byte) constants[80];
		tailKeyBytes[constants[19]] = (byte) constants[3];
		tailKeyBytes[constants[20]] = (byte) constants[7];
		tailKeyBytes[constants[21]] = (byte) constants[3];
		tailKeyBytes[constants[22]] = (byte) constants[4];
		// The tail key is decoded first, then combined with the tail data table in the return
		// statement below.
		String tailKey = TextCodec.decode(tailKeyBytes);
		byte[] tailBytes = new byte[constants[43]];
		tailBytes[constants[3]] = (byte) constants[3];
		tailBytes[constants[0]] = (byte) constants[91];
		tailBytes[constants[5]] = (byte) constants[3];
		tailBytes[constants[6]] = (byte) constants[103];
		tailBytes[constants[8]] = (byte) constants[3];
		tailBytes[constants[9]] = (byte) constants[79];
		tailBytes[constants[11]] = (byte) constants[3];
		tailBytes[constants[12]] = (byte) constants[69];
		tailBytes[constants[14]] = (byte) constants[3];
		tailBytes[constants[15]] = (byte) constants[23];
		tailBytes[constants[16]] = (byte) constants[3];
		tailBytes[constants[17]] = (byte) constants[18];
		tailBytes[constants[19]] = (byte) constants[3];
		tailBytes[constants[20]] = (byte) constants[63];
		tailBytes[constants[21]] = (byte) constants[3];
		tailBytes[constants[22]] = (byte) constants[34];
		tailBytes[constants[2]] = (byte) constants[3];
		tailBytes[constants[33]] = (byte) constants[27];
		tailBytes[constants[35]] = (byte) constants[3];
		tailBytes[constants[36]] = (byte) constants[80];
		tailBytes[constants[38]] = (byte) constants[3];
		tailBytes[constants[39]] = (byte) constants[40];
		tailBytes[constants[41]] = (byte) constants[3];
		tailBytes[constants[42]] = (byte) constants[88];
		// String.valueOf calls the builder's toString, giving head, then mode text, then tail.
		return String.valueOf(withMode.append(TextCodec.unmask(tailKey, TextCodec.decode(tailBytes))));
	}

	// Connects repeatedly until the server data has been loaded.
	public static void mainLoop() {
		// Each pass is one attempt: an optional retry dialog, a 3120 ms pause, one connection and
		// one exchange. The loop ends when running turns false, which this method does only after
		// every entry parses; every failure path ends the pass with running still true, so another
		// attempt follows.
		while (isNonZero(running ? 1 : 0)) {
			// The connect-error handler leaves this labelled block with break attempt, which ends
			// the pass and returns to the loop condition.
			attempt: {
				try {
					// Once the client name has been sent, flushPending stays true, so later passes
					// skip the retry dialog.
					if (isZero(flushPending ? 1 : 0)) {
						Ui.showRetryDialog();
					}

					// The pause comes before every attempt, including the first, so the first
					// connection starts at least 3120 ms after mainLoop is entered. An
					// InterruptedException from sleep lands in the retryError handler, which
					// starts the next pass.
					Thread.sleep(3120L);
					// Key for the host name; it is combined with the data table below into the
					// host passed to Connections.create.
					byte[] hostKeyBytes = new byte[constants[2]];
					hostKeyBytes[constants[3]] = (byte) constants[3];
					hostKeyBytes[constants[0]] = (byte) constants[79];
					hostKeyBytes[constants[5]] = (byte) constants[3];
					hostKeyBytes[constants[6]] = (byte) constants[7];
					hostKeyBytes[constants[8]] = (byte) constants[3];
					hostKeyBytes[constants[9]] = (byte) constants[10];
					hostKeyBytes[constants[11]] = (byte) constants[3];
					hostKeyBytes[constants[12]] = (byte) constants[75];
					hostKeyBytes[constants[14]] = (byte) constants[3];
					hostKeyBytes[constants[15]] = (byte) constants[40];
					hostKeyBytes[constants[16]] = (byte) constants[3];
					hostKeyBytes[constants[17]] = (byte) constants[13];
					hostKeyBytes[constants[19]] = (byte) constants[3];
					hostKeyBytes[constants[20]] = (byte) constants[13];
					hostKeyBytes[constants[21]] = (byte) constants[3];
					hostKeyBytes[constants[22]] = (byte) constants[82];
					String hostKey = TextCodec.decode(hostKeyBytes);
					// The host data table has constants[75] slots, that is 48.
					byte[] hostBytes = new byte[constants[75]];
					hostBytes[constants[3]] = (byte) constants[3];
					hostBytes[constants[0]] = (byte) constants[99];
					hostBytes[constants[5]] = (byte) constants[3];
					hostBytes[constants[6]] = (byte) constants[104];
					hostBytes[constants[8]] = (byte) constants[3];
					hostBytes[constants[9]] = (byte) constants[105];
					hostBytes[constants[11]] = (byte) constants[3];
					hostBytes[constants[12]] = (byte) constants[31];
					hostBytes[constants[14]] = (byte) constants[3];
					hostBytes[constants[15]] = (byte) constants[34];
					hostBytes[constants[16]] = (byte) constants[3];
					hostBytes[constants[17]] = (byte) constants[92];
					hostBytes[constants[19]] = (byte) constants[3];
					hostBytes[constants[20]] = (byte) constants[97];
					hostBytes[constants[21]] = (byte) constants[3];
					hostBytes[constants[22]] = (byte) constants[82];
					hostBytes[constants[2]] = (byte) constants[3];
					hostBytes[constants[33]] = (byte) constants[40];
					hostBytes[constants[35]] = (byte) constants[3];
					hostBytes[constants[36]] = (byte) constants[79];
					hostBytes[constants[38]] = (byte) constants[3];
					hostBytes[constants[39]] = (byte) constants[63];
					hostBytes[constants[41]] = (byte) constants[3];
					hostBytes[constants[42]] = (byte) constants[106];
					hostBytes[constants[43]] = (byte) constants[3];
					hostBytes[constants[44]] = (byte) constants[107];
					hostBytes[constants[46]] = (byte) constants[3];
					hostBytes[constants[47]] = (byte) constants[63];
					hostBytes[constants[49]] = (byte) constants[3];
					hostBytes[constants[50]] = (byte) constants[77];
					hostBytes[constants[52]] = (byte) constants[3];
					hostBytes[constants[53]] = (byte) constants[68];
					hostBytes[constants[54]] = (byte) constants[3];
					hostBytes[constants[55]] = (byte) constants[80];
					hostBytes[constants[56]] = (byte) constants[3];
					hostBytes[constants[57]] = (byte) constants[34];
					hostBytes[constants[59]] = (byte) constants[3];
					hostBytes[constants[60]] = (byte) constants[107];
					hostBytes[constants[61]] = (byte) constants[3];
					hostBytes[constants[62]] = (byte) constants[7];
					hostBytes[constants[64]] = (byte) constants[3];
					hostBytes[constants[65]] = (byte) constants[63];
					hostBytes[constants[67]] = (byte) constants[3];
					hostBytes[constants[68]] = (byte) constants[31];
					hostBytes[constants[70]] = (byte) constants[3];
					hostBytes[constants[71]] = (byte) constants[88];
					hostBytes[constants[72]] = (byte) constants[3];
					hostBytes[constants[73]] = (byte) constants[88];
					String host = TextCodec.unmask(hostKey, TextCodec.decode(hostBytes));
					// constants[108] is (1 + 449 - 270 + 325) << (1 << (1 << 1)): addition binds
					// before the shift, so it is 505 << 4 = 8080.
					int port = constants[108];
					connection: {
						try {
							// The steps that follow are the same as those of Java's
							// try-with-resources: failure records the first error from the
							// exchange, the socket is closed on both the error path and the normal
							// path, and an error from close is attached to failure with
							// addSuppressed.
							Socket socket = Connections.create(host, port);
							// Set only inside the exchange handler below; the close logic reads it
							// to decide whether a close error is suppressed into it or thrown on
							// its own.
							Throwable failure = null;
							try {
								try {
									// Writer and reader charset names are built from identical key
									// and data tables, so both directions of the socket use the
									// same encoding.
									OutputStream outputStream = socket.getOutputStream();
									byte[] writerKeyBytes = new byte[constants[2]];
									writerKeyBytes[constants[3]] = (byte) constants[3];
									writerKeyBytes[constants[0]] = (byte) constants[13];
									writerKeyBytes[constants[5]] = (byte) constants[3];
									writerKeyBytes[constants[6]] = (byte) constants[23];
									writerKeyBytes[constants[8]] = (byte) constants[3];
									writerKeyBytes[constants[9]] = (byte) constants[4];
									writerKeyBytes[constants[11]] = (byte) constants[3];
									writerKeyBytes[constants[12]] = (byte) constants[13];
									writerKeyBytes[constants[14]] = (byte) constants[3];
									writerKeyBytes[constants[15]] = (byte) constants[75];
									writerKeyBytes[constants[16]] = (byte) constants[3];
									writerKeyBytes[constants[17]] = (byte) constants[13];
									writerKeyBytes[constants[19]] = (byte) constants[3];
									writerKeyBytes[constants[20]] = (byte) constants[7];
									writerKeyBytes[constants[21]] = (byte) constants[3];
									writerKeyBytes[constants[22]] = (byte) constants[109];
									String writerKey = TextCodec.decode(writerKeyBytes);
									byte[] writerCharsetBytes = new byte[constants[43]];
									writerCharsetBytes[constants[3]] = (byte) constants[3];
									writerCharsetBytes[constants[0]] = (byte) constants[68];
									writerCharsetBytes[constants[5]] = (byte) constants[3];
									writerCharsetBytes[constants[6]] = (byte) constants[110];
									writerCharsetBytes[constants[8]] = (byte) constants[3];
									writerCharsetBytes[constants[9]] = (byte) constants[95];
									writerCharsetBytes[constants[11]] = (byte) constants[3];
									writerCharsetBytes[constants[12]] = (byte) constants[4];
									writerCharsetBytes[constants[14]] = (byte) constants[3];
									writerCharsetBytes[constants[15]] = (byte) constants[28];
									writerCharsetBytes[constants[16]] = (byte) constants[3];
									writerCharsetBytes[constants[17]] = (byte) constants[91];
									writerCharsetBytes[constants[19]] = (byte) constants[3];
									writerCharsetBytes[constants[20]] = (byte) constants[40];
									writerCharsetBytes[constants[21]] = (byte) constants[3];
									writerCharsetBytes[constants[22]] = (byte) constants[27];
									writerCharsetBytes[constants[2]] = (byte) constants[3];
									writerCharsetBytes[constants[33]] = (byte) constants[37];
									writerCharsetBytes[constants[35]] = (byte) constants[3];
									writerCharsetBytes[constants[36]] = (byte) constants[80];
									writerCharsetBytes[constants[38]] = (byte) constants[3];
									writerCharsetBytes[constants[39]] = (byte) constants[66];
									writerCharsetBytes[constants[41]] = (byte) constants[3];
									writerCharsetBytes[constants[42]] = (byte) constants[88];
									// Autoflush is constants[0] != 0, which is true, so println
									// sends the client name at once without an explicit flush.
									PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
											TextCodec.unmask(writerKey, TextCodec.decode(writerCharsetBytes))), constants[0] != 0);
									InputStream inputStream = socket.getInputStream();
									byte[] readerKeyBytes = new byte[constants[2]];
									readerKeyBytes[constants[3]] = (byte) constants[3];
									readerKeyBytes[constants[0]] = (byte) constants[13];
									readerKeyBytes[constants[5]] = (byte) constants[3];
									readerKeyBytes[constants[6]] = (byte) constants[23];
									readerKeyBytes[constants[8]] = (byte) constants[3];
									readerKeyBytes[constants[9]] = (byte) constants[4];
									readerKeyBytes[constants[11]] = (byte) constants[3];
									readerKeyBytes[constants[12]] = (byte) constants[13];
									readerKeyBytes[constants[14]] = (byte) constants[3];
									readerKeyBytes[constants[15]] = (byte) constants[75];
									readerKeyBytes[constants[16]] = (byte) constants[3];
									readerKeyBytes[constants[17]] = (byte) constants[13];
									readerKeyBytes[constants[19]] = (byte) constants[3];
									readerKeyBytes[constants[20]] = (byte) constants[7];
									readerKeyBytes[constants[21]] = (byte) constants[3];
									readerKeyBytes[constants[22]] = (byte) constants[109];
									String readerKey = TextCodec.decode(readerKeyBytes);
									byte[] readerCharsetBytes = new byte[constants[43]];
									readerCharsetBytes[constants[3]] = (byte) constants[3];
									readerCharsetBytes[constants[0]] = (byte) constants[68];
									readerCharsetBytes[constants[5]] = (byte) constants[3];
									readerCharsetBytes[constants[6]] = (byte) constants[110];
									readerCharsetBytes[constants[8]] = (byte) constants[3];
									readerCharsetBytes[constants[9]] = (byte) constants[95];
									readerCharsetBytes[constants[11]] = (byte) constants[3];
									readerCharsetBytes[constants[12]] = (byte) constants[4];
									readerCharsetBytes[constants[14]] = (byte) constants[3];
									readerCharsetBytes[constants[15]] = (byte) constants[28];
									readerCharsetBytes[constants[16]] = (byte) constants[3];
									readerCharsetBytes[constants[17]] = (byte) constants[91];
									readerCharsetBytes[constants[19]] = (byte) constants[3];
									readerCharsetBytes[constants[20]] = (byte) constants[40];
									readerCharsetBytes[constants[21]] = (byte) constants[3];
									readerCharsetBytes[constants[22]] = (byte) constants[27];
									readerCharsetBytes[constants[2]] = (byte) constants[3];
									readerCharsetBytes[constants[33]] = (byte) constants[37];
									readerCharsetBytes[constants[35]] = (byte) constants[3];
									readerCharsetBytes[constants[36]] = (byte) constants[80];
									readerCharsetBytes[constants[38]] = (byte) constants[3];
									readerCharsetBytes[constants[39]] = (byte) constants[66];
									readerCharsetBytes[constants[41]] = (byte) constants[3];
									readerCharsetBytes[constants[42]] = (byte) constants[88];
									BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
											TextCodec.unmask(readerKey, TextCodec.decode(readerCharsetBytes))));
									// The client name is sent only while the last status was not a
									// match; flushPending is raised right after so later passes
									// stop showing the retry dialog. Because authorized is
									// reassigned from the status below, a failed status makes the
									// next connection send the name again.
									if (isZero(authorized ? 1 : 0)) {
										writer.println(ClientInfo.clientName);
										flushPending = constants[0] != 0;
									}

									// readLine returns null at end of stream, and trim then throws
									// NullPointerException; the exchange handler records it, the
									// socket is closed, and the connect-error handler shows its
									// message.
									String statusLine = reader.readLine();
									String status = statusLine.trim();
									byte[] expectedKeyBytes = new byte[constants[2]];
									expectedKeyBytes[constants[3]] = (byte) constants[3];
									expectedKeyBytes[constants[0]] = (byte) constants[82];
									expectedKeyBytes[constants[5]] = (byte) constants[3];
									expectedKeyBytes[constants[6]] = (byte) constants[10];
									expectedKeyBytes[constants[8]] = (byte) constants[3];
									expectedKeyBytes[constants[9]] = (byte) constants[40];
									expectedKeyBytes[constants[11]] = (byte) constants[3];
									expectedKeyBytes[constants[12]] = (byte) constants[82];
									expectedKeyBytes[constants[14]] = (byte) constants[3];
									expectedKeyBytes[constants[15]] = (byte) constants[10];
									expectedKeyBytes[constants[16]] = (byte) constants[3];
									expectedKeyBytes[constants[17]] = (byte) constants[77];
									expectedKeyBytes[constants[19]] = (byte) constants[3];
									expectedKeyBytes[constants[20]] = (byte) constants[83];
									expectedKeyBytes[constants[21]] = (byte) constants[3];
									expectedKeyBytes[constants[22]] = (byte) constants[13];
									String expectedKey = TextCodec.decode(expectedKeyBytes);
									byte[] expectedBytes = new byte[constants[43]];
									expectedBytes[constants[3]] = (byte) constants[3];
									expectedBytes[constants[0]] = (byte) constants[100];
									expectedBytes[constants[5]] = (byte) constants[3];
									expectedBytes[constants[6]] = (byte) constants[107];
									expectedBytes[constants[8]] = (byte) constants[3];
									expectedBytes[constants[9]] = (byte) constants[101];
									expectedBytes[constants[11]] = (byte) constants[3];
									expectedBytes[constants[12]] = (byte) constants[105];
									expectedBytes[constants[14]] = (byte) constants[3];
									expectedBytes[constants[15]] = (byte) constants[101];
									expectedBytes[constants[16]] = (byte) constants[3];
									expectedBytes[constants[17]] = (byte) constants[92];
									expectedBytes[constants[19]] = (byte) constants[3];
									expectedBytes[constants[20]] = (byte) constants[110];
									expectedBytes[constants[21]] = (byte) constants[3];
									expectedBytes[constants[22]] = (byte) constants[32];
									expectedBytes[constants[2]] = (byte) constants[3];
									expectedBytes[constants[33]] = (byte) constants[37];
									expectedBytes[constants[35]] = (byte) constants[3];
									expectedBytes[constants[36]] = (byte) constants[96];
									expectedBytes[constants[38]] = (byte) constants[3];
									expectedBytes[constants[39]] = (byte) constants[31];
									expectedBytes[constants[41]] = (byte) constants[3];
									expectedBytes[constants[42]] = (byte) constants[88];
									// The trimmed status must equal the decoded expected text
									// exactly; the result overwrites authorized for this pass and
									// for the next connection.
									authorized = status.equals(TextCodec.unmask(expectedKey, TextCodec.decode(expectedBytes)));
									// After a match the server is read in this order: a header
									// line, a decimal line count n, n body lines, a footer line,
									// an entry line and a message line.
									if (isNonZero(authorized ? 1 : 0)) {
										String header = reader.readLine();
										// Integer.parseInt throws NumberFormatException on null,
										// on surrounding spaces and on non-digits, which ends the
										// exchange through the connect-error handler; a count of 0
										// or less reads no body lines.
										int lineCount = Integer.parseInt(reader.readLine());
										StringBuffer buffer = new StringBuffer();
										int lineIndex = constants[3];
										// Each body line is appended followed by the decoded
										// suffix text; with a count of 2 the buffer holds line1,
										// suffix, line2, suffix. A null line at end of stream is
										// appended by StringBuffer.append as the four characters
										// null.
										while (intLess(lineIndex, lineCount)) {
											StringBuffer appended = buffer.append(reader.readLine());
											// The suffix key and data tables are rebuilt on every
											// iteration, so a count of n decodes the suffix n
											// times.
											byte[] suffixKeyBytes = new byte[constants[2]];
											suffixKeyBytes[constants[3]] = (byte) constants[3];
											suffixKeyBytes[constants[0]] = (byte) constants[75];
											suffixKeyBytes[constants[5]] = (byte) constants[3];
											suffixKeyBytes[constants[6]] = (byte) constants[7];
											suffixKeyBytes[constants[8]] = (byte) constants[3];
											suffixKeyBytes[constants[9]] = (byte) constants[10];
											suffixKeyBytes[constants[11]] = (byte) constants[3];
											suffixKeyBytes[constants[12]] = (byte) constants[23];
											suffixKeyBytes[constants[14]] = (byte) constants[3];
											suffixKeyBytes[constants[15]] = (byte) constants[79];
											suffixKeyBytes[constants[16]] = (byte) constants[3];
											suffixKeyBytes[constants[17]] = (byte) constants[83];
											suffixKeyBytes[constants[19]] = (byte) constants[3];
											suffixKeyBytes[constants[20]] = (byte) constants[7];
											suffixKeyBytes[constants[21]] = (byte) constants[3];
											suffixKeyBytes[constants[22]] = (byte) constants[76];
											String suffixKey = TextCodec.decode(suffixKeyBytes);
											byte[] suffixBytes = new byte[constants[43]];
											suffixBytes[constants[3]] = (byte) constants[3];
											suffixBytes[constants[0]] = (byte) constants[104];
											suffixBytes[constants[5]] = (byte) constants[3];
											suffixBytes[constants[6]] = (byte) constants[26];
											suffixBytes[constants[8]] = (byte) constants[3];
											suffixBytes[constants[9]] = (byte) constants[4];
											suffixBytes[constants[11]] = (byte) constants[3];
											suffixBytes[constants[12]] = (byte) constants[111];
											suffixBytes[constants[14]] = (byte) constants[3];
											suffixBytes[constants[15]] = (byte) constants[83];
											suffixBytes[constants[16]] = (byte) constants[3];
											suffixBytes[constants[17]] = (byte) constants[25];
											suffixBytes[constants[19]] = (byte) constants[3];
											suffixBytes[constants[20]] = (byte) constants[27];
											suffixBytes[constants[21]] = (byte) constants[3];
											suffixBytes[constants[22]] = (byte) constants[34];
											suffixBytes[constants[2]] = (byte) constants[3];
											suffixBytes[constants[33]] = (byte) constants[28];
											suffixBytes[constants[35]] = (byte) constants[3];
											suffixBytes[constants[36]] = (byte) constants[77];
											suffixBytes[constants[38]] = (byte) constants[3];
											suffixBytes[constants[39]] = (byte) constants[102];
											suffixBytes[constants[41]] = (byte) constants[3];
											suffixBytes[constants[42]] = (byte) constants[88];
											appended.append(TextCodec.unmask(suffixKey, TextCodec.decode(suffixBytes)));
											"".length();
											lineIndex++;
											"".length();
											if (" ".length() == " ".length() << " ".length()) {
												return;
											}
										}
										// Header, joined body and footer go into Inbox.responses
										// as three consecutive elements in that order, before any
										// message or entry is stored.
										String footer = reader.readLine();
										Inbox.responses.addElement(header);
										Inbox.responses.addElement(buffer.toString());
										Inbox.responses.addElement(footer);
										// The entry line arrives before the message line on the
										// stream, but the messages are split and stored first.
										String entryLine = reader.readLine();
										String messageLine = reader.readLine();
										// The key and data tables for this delimiter match those
										// built for the entry list below, so the message line and
										// the entry line are split on the same text.
										byte[] delimKeyBytes = new byte[constants[2]];
										delimKeyBytes[constants[3]] = (byte) constants[3];
										delimKeyBytes[constants[0]] = (byte) constants[4];
										delimKeyBytes[constants[5]] = (byte) constants[3];
										delimKeyBytes[constants[6]] = (byte) constants[75];
										delimKeyBytes[constants[8]] = (byte) constants[3];
										delimKeyBytes[constants[9]] = (byte) constants[13];
										delimKeyBytes[constants[11]] = (byte) constants[3];
										delimKeyBytes[constants[12]] = (byte) constants[80];
										delimKeyBytes[constants[14]] = (byte) constants[3];
										delimKeyBytes[constants[15]] = (byte) constants[75];
										delimKeyBytes[constants[16]] = (byte) constants[3];
										delimKeyBytes[constants[17]] = (byte) constants[77];
										delimKeyBytes[constants[19]] = (byte) constants[3];
										delimKeyBytes[constants[20]] = (byte) constants[74];
										delimKeyBytes[constants[21]] = (byte) constants[3];
										delimKeyBytes[constants[22]] = (byte) constants[79];
										String delimKey = TextCodec.decode(delimKeyBytes);
										byte[] delimBytes = new byte[constants[43]];
										delimBytes[constants[3]] = (byte) constants[3];
										delimBytes[constants[0]] = (byte) constants[13];
										delimBytes[constants[5]] = (byte) constants[3];
										delimBytes[constants[6]] = (byte) constants[100];
										delimBytes[constants[8]] = (byte) constants[3];
										delimBytes[constants[9]] = (byte) constants[91];
										delimBytes[constants[11]] = (byte) constants[3];
										delimBytes[constants[12]] = (byte) constants[34];
										delimBytes[constants[14]] = (byte) constants[3];
										delimBytes[constants[15]] = (byte) constants[78];
										delimBytes[constants[16]] = (byte) constants[3];
										delimBytes[constants[17]] = (byte) constants[13];
										delimBytes[constants[19]] = (byte) constants[3];
										delimBytes[constants[20]] = (byte) constants[97];
										delimBytes[constants[21]] = (byte) constants[3];
										delimBytes[constants[22]] = (byte) constants[112];
										delimBytes[constants[2]] = (byte) constants[3];
										delimBytes[constants[33]] = (byte) constants[80];
										delimBytes[constants[35]] = (byte) constants[3];
										delimBytes[constants[36]] = (byte) constants[104];
										delimBytes[constants[38]] = (byte) constants[3];
										delimBytes[constants[39]] = (byte) constants[31];
										delimBytes[constants[41]] = (byte) constants[3];
										delimBytes[constants[42]] = (byte) constants[88];
										String[] messageParts = TextUtil.split(messageLine, TextCodec.unmask(delimKey, TextCodec.decode(delimBytes)));
										int messageIndex = constants[3];
										// Each part is trimmed before it is added to messages, so
										// spaces around the delimiter are not kept.
										while (intLess(messageIndex, messageParts.length)) {
											messages.addElement(messageParts[messageIndex].trim());
											messageIndex++;
											"".length();
											if (-" ".length() >= 0) {
												return;
											}
										}
										// Cleared after the messages are stored and before entry
										// parsing starts, so the dialog is cleared even when
										// parsing later fails.
										Ui.activeDialog = null;
										// Any Exception raised while parsing stays inside this
										// block: an error text is shown and running stays true, so
										// the exchange ends normally, the socket is closed and the
										// loop reconnects after the next pause.
										parsing: {
											try {
												byte[] listKeyBytes = new byte[constants[2]];
												listKeyBytes[constants[3]] = (byte) constants[3];
												listKeyBytes[constants[0]] = (byte) constants[4];
												listKeyBytes[constants[5]] = (byte) constants[3];
												listKeyBytes[constants[6]] = (byte) constants[75];
												listKeyBytes[constants[8]] = (byte) constants[3];
												listKeyBytes[constants[9]] = (byte) constants[13];
												listKeyBytes[constants[11]] = (byte) constants[3];
												listKeyBytes[constants[12]] = (byte) constants[80];
												listKeyBytes[constants[14]] = (byte) constants[3];
												listKeyBytes[constants[15]] = (byte) constants[75];
												listKeyBytes[constants[16]] = (byte) constants[3];
												listKeyBytes[constants[17]] = (byte) constants[77];
												listKeyBytes[constants[19]] = (byte) constants[3];
												listKeyBytes[constants[20]] = (byte) constants[74];
												listKeyBytes[constants[21]] = (byte) constants[3];
												listKeyBytes[constants[22]] = (byte) constants[79];
												String listKey = TextCodec.decode(listKeyBytes);
												byte[] listBytes = new byte[constants[43]];
												listBytes[constants[3]] = (byte) constants[3];
												listBytes[constants[0]] = (byte) constants[13];
												listBytes[constants[5]] = (byte) constants[3];
												listBytes[constants[6]] = (byte) constants[100];
												listBytes[constants[8]] = (byte) constants[3];
												listBytes[constants[9]] = (byte) constants[91];
												listBytes[constants[11]] = (byte) constants[3];
												listBytes[constants[12]] = (byte) constants[34];
												listBytes[constants[14]] = (byte) constants[3];
												listBytes[constants[15]] = (byte) constants[78];
												listBytes[constants[16]] = (byte) constants[3];
												listBytes[constants[17]] = (byte) constants[13];
												listBytes[constants[19]] = (byte) constants[3];
												listBytes[constants[20]] = (byte) constants[97];
												listBytes[constants[21]] = (byte) constants[3];
												listBytes[constants[22]] = (byte) constants[112];
												listBytes[constants[2]] = (byte) constants[3];
												listBytes[constants[33]] = (byte) constants[80];
												listBytes[constants[35]] = (byte) constants[3];
												listBytes[constants[36]] = (byte) constants[104];
												listBytes[constants[38]] = (byte) constants[3];
												listBytes[constants[39]] = (byte) constants[31];
												listBytes[constants[41]] = (byte) constants[3];
												listBytes[constants[42]] = (byte) constants[88];
												// All five Entries arrays are replaced with new ones
												// of the entry count, so index i in each array
												// describes the same entry; the previous arrays are
												// dropped before any entry is parsed.
												String[] entryParts = TextUtil.split(entryLine, TextCodec.unmask(listKey, TextCodec.decode(listBytes)));
												Entries.keys = new String[entryParts.length];
												Entries.titles = new String[entryParts.length];
												Entries.amounts = new short[entryParts.length];
												Entries.types = new byte[entryParts.length];
												Entries.ids = new int[entryParts.length];
												int entryIndex = constants[3];
												// Each entry is trimmed and split into fields. Fewer
												// than four fields throws
												// ArrayIndexOutOfBoundsException, and an amount
												// outside -32768..32767 or a type outside -128..127
												// throws NumberFormatException; either goes to the
												// parse-error handler and leaves the Entries arrays
												// replaced but only partly filled.
												while (intLess(entryIndex, entryParts.length)) {
													String entry = entryParts[entryIndex].trim();
													byte[] fieldKeyBytes = new byte[constants[2]];
													fieldKeyBytes[constants[3]] = (byte) constants[3];
													fieldKeyBytes[constants[0]] = (byte) constants[18];
													fieldKeyBytes[constants[5]] = (byte) constants[3];
													fieldKeyBytes[constants[6]] = (byte) constants[83];
													fieldKeyBytes[constants[8]] = (byte) constants[3];
													fieldKeyBytes[constants[9]] = (byte) constants[23];
													fieldKeyBytes[constants[11]] = (byte) constants[3];
													fieldKeyBytes[constants[12]] = (byte) constants[74];
													fieldKeyBytes[constants[14]] = (byte) constants[3];
													fieldKeyBytes[constants[15]] = (byte) constants[75];
													fieldKeyBytes[constants[16]] = (byte) constants[3];
													fieldKeyBytes[constants[17]] = (byte) constants[83];
													fieldKeyBytes[constants[19]] = (byte) constants[3];
													fieldKeyBytes[constants[20]] = (byte) constants[40];
													fieldKeyBytes[constants[21]] = (byte) constants[3];
													fieldKeyBytes[constants[22]] = (byte) constants[82];
													String fieldKey = TextCodec.decode(fieldKeyBytes);
													byte[] fieldBytes = new byte[constants[43]];
													fieldBytes[constants[3]] = (byte) constants[3];
													fieldBytes[constants[0]] = (byte) constants[79];
													fieldBytes[constants[5]] = (byte) constants[3];
													fieldBytes[constants[6]] = (byte) constants[84];
													fieldBytes[constants[8]] = (byte) constants[3];
													fieldBytes[constants[9]] = (byte) constants[107];
													fieldBytes[constants[11]] = (byte) constants[3];
													fieldBytes[constants[12]] = (byte) constants[82];
													fieldBytes[constants[14]] = (byte) constants[3];
													fieldBytes[constants[15]] = (byte) constants[75];
													fieldBytes[constants[16]] = (byte) constants[3];
													fieldBytes[constants[17]] = (byte) constants[13];
													fieldBytes[constants[19]] = (byte) constants[3];
													fieldBytes[constants[20]] = (byte) constants[113];
													fieldBytes[constants[21]] = (byte) constants[3];
													fieldBytes[constants[22]] = (byte) constants[93];
													fieldBytes[constants[2]] = (byte) constants[3];
													fieldBytes[constants[33]] = (byte) constants[114];
													fieldBytes[constants[35]] = (byte) constants[3];
													fieldBytes[constants[36]] = (byte) constants[37];
													fieldBytes[constants[38]] = (byte) constants[3];
													fieldBytes[constants[39]] = (byte) constants[75];
													fieldBytes[constants[41]] = (byte) constants[3];
													fieldBytes[constants[42]] = (byte) constants[88];
													// Fields are read at positions constants[3], [0],
													// [5], [6], that is 0 to 3, as key, title, amount
													// and type; any further fields are ignored.
													String[] fields = TextUtil.split(entry, TextCodec.unmask(fieldKey, TextCodec.decode(fieldBytes)));
													Entries.keys[entryIndex] = fields[constants[3]];
													Entries.titles[entryIndex] = fields[constants[0]];
													Entries.amounts[entryIndex] = Short.parseShort(fields[constants[5]]);
													Entries.types[entryIndex] = Byte.parseByte(fields[constants[6]]);
													// ids holds the entry's position in the list, not a
													// value from the server line; the third entry gets
													// id 2.
													Entries.ids[entryIndex] = entryIndex;
													entryIndex++;
													"".length();
													if (" ".length() << (" ".length() << " ".length()) == 0) {
														return;
													}
												}
												// Reached only after every entry has parsed: entries
												// are saved, records reset, game objects rebuilt and
												// the AR world refreshed, in that order. An
												// exception from any of these calls also goes to the
												// parse-error handler and leaves running true.
												Entries.saveState();
												RecordStore.resetRecords();
												Ui.initGameObjects();
												Ui.arWorld.refresh();
												// constants[3] is 0, so running becomes false and
												// mainLoop stops after this pass.
												running = constants[3] != 0;
											} catch (Exception parseError) {
												byte[] errorKeyBytes = new byte[constants[2]];
												errorKeyBytes[constants[3]] = (byte) constants[3];
												errorKeyBytes[constants[0]] = (byte) constants[13];
												errorKeyBytes[constants[5]] = (byte) constants[3];
												errorKeyBytes[constants[6]] = (byte) constants[77];
												errorKeyBytes[constants[8]] = (byte) constants[3];
												errorKeyBytes[constants[9]] = (byte) constants[23];
												errorKeyBytes[constants[11]] = (byte) constants[3];
												errorKeyBytes[constants[12]] = (byte) constants[77];
												errorKeyBytes[constants[14]] = (byte) constants[3];
												errorKeyBytes[constants[15]] = (byte) constants[109];
												errorKeyBytes[constants[16]] = (byte) constants[3];
												errorKeyBytes[constants[17]] = (byte) constants[82];
												errorKeyBytes[constants[19]] = (byte) constants[3];
												errorKeyBytes[constants[20]] = (byte) constants[79];
												errorKeyBytes[constants[21]] = (byte) constants[3];
												errorKeyBytes[constants[22]] = (byte) constants[13];
												String errorKey = TextCodec.decode(errorKeyBytes);
												// The error data table has constants[115] slots, and
												// its positions continue past 48 through the same
												// constants-based addressing.
												byte[] errorBytes = new byte[constants[115]];
												errorBytes[constants[3]] = (byte) constants[3];
												errorBytes[constants[0]] = (byte) constants[68];
												errorBytes[constants[5]] = (byte) constants[3];
												errorBytes[constants[6]] = (byte) constants[48];
												errorBytes[constants[8]] = (byte) constants[3];
												errorBytes[constants[9]] = (byte) constants[63];
												errorBytes[constants[11]] = (byte) constants[3];
												errorBytes[constants[12]] = (byte) constants[116];
												errorBytes[constants[14]] = (byte) constants[3];
												errorBytes[constants[15]] = (byte) constants[100];
												errorBytes[constants[16]] = (byte) constants[3];
												errorBytes[constants[17]] = (byte) constants[95];
												errorBytes[constants[19]] = (byte) constants[3];
												errorBytes[constants[20]] = (byte) constants[10];
												errorBytes[constants[21]] = (byte) constants[3];
												errorBytes[constants[22]] = (byte) constants[106];
												errorBytes[constants[2]] = (byte) constants[3];
												errorBytes[constants[33]] = (byte) constants[45];
												errorBytes[constants[35]] = (byte) constants[3];
												errorBytes[constants[36]] = (byte) constants[7];
												errorBytes[constants[38]] = (byte) constants[3];
												errorBytes[constants[39]] = (byte) constants[105];
												errorBytes[constants[41]] = (byte) constants[3];
												errorBytes[constants[42]] = (byte) constants[91];
												errorBytes[constants[43]] = (byte) constants[3];
												errorBytes[constants[44]] = (byte) constants[93];
												errorBytes[constants[46]] = (byte) constants[3];
												errorBytes[constants[47]] = (byte) constants[69];
												errorBytes[constants[49]] = (byte) constants[3];
												errorBytes[constants[50]] = (byte) constants[101];
												errorBytes[constants[52]] = (byte) constants[3];
												errorBytes[constants[53]] = (byte) constants[63];
												errorBytes[constants[54]] = (byte) constants[3];
												errorBytes[constants[55]] = (byte) constants[110];
												errorBytes[constants[56]] = (byte) constants[3];
												errorBytes[constants[57]] = (byte) constants[68];
												errorBytes[constants[59]] = (byte) constants[3];
												errorBytes[constants[60]] = (byte) constants[83];
												errorBytes[constants[61]] = (byte) constants[3];
												errorBytes[constants[62]] = (byte) constants[18];
												errorBytes[constants[64]] = (byte) constants[3];
												errorBytes[constants[65]] = (byte) constants[27];
												errorBytes[constants[67]] = (byte) constants[3];
												errorBytes[constants[68]] = (byte) constants[66];
												errorBytes[constants[70]] = (byte) constants[3];
												errorBytes[constants[71]] = (byte) constants[104];
												errorBytes[constants[72]] = (byte) constants[3];
												errorBytes[constants[73]] = (byte) constants[111];
												errorBytes[constants[75]] = (byte) constants[3];
												errorBytes[constants[7]] = (byte) constants[115];
												errorBytes[constants[77]] = (byte) constants[3];
												errorBytes[constants[13]] = (byte) constants[94];
												errorBytes[constants[79]] = (byte) constants[3];
												errorBytes[constants[80]] = (byte) constants[79];
												errorBytes[constants[82]] = (byte) constants[3];
												errorBytes[constants[83]] = (byte) constants[112];
												errorBytes[constants[40]] = (byte) constants[3];
												errorBytes[constants[76]] = (byte) constants[104];
												errorBytes[constants[85]] = (byte) constants[3];
												errorBytes[constants[86]] = (byte) constants[63];
												errorBytes[constants[87]] = (byte) constants[3];
												errorBytes[constants[88]] = (byte) constants[29];
												errorBytes[constants[89]] = (byte) constants[3];
												errorBytes[constants[90]] = (byte) constants[113];
												errorBytes[constants[24]] = (byte) constants[3];
												errorBytes[constants[93]] = (byte) constants[114];
												errorBytes[constants[29]] = (byte) constants[3];
												errorBytes[constants[84]] = (byte) constants[10];
												errorBytes[constants[117]] = (byte) constants[3];
												errorBytes[constants[99]] = (byte) constants[113];
												errorBytes[constants[118]] = (byte) constants[3];
												errorBytes[constants[94]] = (byte) constants[25];
												errorBytes[constants[107]] = (byte) constants[3];
												errorBytes[constants[95]] = (byte) constants[73];
												errorBytes[constants[58]] = (byte) constants[3];
												errorBytes[constants[51]] = (byte) constants[95];
												errorBytes[constants[103]] = (byte) constants[3];
												errorBytes[constants[105]] = (byte) constants[93];
												errorBytes[constants[28]] = (byte) constants[3];
												errorBytes[constants[37]] = (byte) constants[40];
												errorBytes[constants[34]] = (byte) constants[3];
												errorBytes[constants[32]] = (byte) constants[77];
												errorBytes[constants[106]] = (byte) constants[3];
												errorBytes[constants[97]] = (byte) constants[100];
												errorBytes[constants[78]] = (byte) constants[3];
												errorBytes[constants[102]] = (byte) constants[102];
												errorBytes[constants[26]] = (byte) constants[3];
												errorBytes[constants[98]] = (byte) constants[88];
												// break parsing leaves the parsing block; the socket
												// is then closed on the normal path.
												Ui.showError(TextCodec.unmask(errorKey, TextCodec.decode(errorBytes)));
												break parsing;
											}
											"".length();
											if (" ".length() <= 0) {
												return;
											}
										}
										"".length();
										if (((0x66 ^ 0x41) & ~(0x18 ^ 0x3F))
												>= " ".length() << (" ".length() << " ".length())) {
											return;
										}
									} else {
										// On a status mismatch the following line is shown as the
										// error text; if the server sent none, readLine yields
										// null and showError receives null.
										Ui.showError(reader.readLine());
									}
								} catch (Throwable error) {
									// Recorded before the rethrow so the close handler knows an
									// error is already in flight and can attach a close failure to
									// it.
									failure = error;
									throw error;
								}
							} catch (Throwable thrown) {
								// Error-path close: a null socket is skipped; otherwise the socket
								// is closed, and if close also fails that error is attached to the
								// original with addSuppressed, so the original is the one
								// rethrown.
								if (isNotNull(socket)) {
									if (isNotNull(failure)) {
										try {
											socket.close();
										} catch (Throwable closeError) {
											failure.addSuppressed(closeError);
											"".length();
											if (null != null) {
												return;
											}
											throw thrown;
										}
										"".length();
										if (((0xB5 ^ 0x84) & ~(0x3D ^ 0xC)
												& ~((0x4E ^ 0x53) << " ".length() & ~((0x3F ^ 0x22) << " ".length())))
												!= ((0x8D ^ 0xAE) << " ".length() & ~((0x75 ^ 0x56) << " ".length()))) {
											return;
										}
									} else {
										socket.close();
									}
								}
								// Rethrown to the connect-error handler, which catches any
								// Exception but lets an Error continue out of mainLoop.
								throw thrown;
							}
							if (isNotNull(socket)) {
								if (isNotNull(failure)) {
									try {
										socket.close();
									} catch (Throwable closeError) {
										failure.addSuppressed(closeError);
										"".length();
										if ((((0x53 ^ 0x4E) << " ".length() ^ (0x8F ^ 0xA2))
												<< (" ".length() << " ".length()) & ((165 + 130 - 286 + 176
												^ (0xFA ^ 0xAD) << " ".length()) << (" ".length() << " ".length())
												^ -" ".length())) != 0) {
											return;
										}
										break connection;
									}
									"".length();
									if (null != null) {
										return;
									}
								} else {
									// After a completed exchange, including a status mismatch or a
									// failed parse, the socket is closed here; an IOException from
									// close reaches the connect-error handler.
									socket.close();
									"".length();
									if (null != null) {
										return;
									}
								}
							}
						} catch (Exception connectError) {
							// Any Exception from creating the socket, running the exchange or
							// closing lands here: the stack trace is printed, a decoded error text
							// is shown, and break attempt ends the pass with running unchanged. If
							// authorized was set true before the failure, the next pass does not
							// send the client name.
							connectError.printStackTrace();
							byte[] connectKeyBytes = new byte[constants[2]];
							connectKeyBytes[constants[3]] = (byte) constants[3];
							connectKeyBytes[constants[0]] = (byte) constants[76];
							connectKeyBytes[constants[5]] = (byte) constants[3];
							connectKeyBytes[constants[6]] = (byte) constants[77];
							connectKeyBytes[constants[8]] = (byte) constants[3];
							connectKeyBytes[constants[9]] = (byte) constants[79];
							connectKeyBytes[constants[11]] = (byte) constants[3];
							connectKeyBytes[constants[12]] = (byte) constants[109];
							connectKeyBytes[constants[14]] = (byte) constants[3];
							connectKeyBytes[constants[15]] = (byte) constants[74];
							connectKeyBytes[constants[16]] = (byte) constants[3];
							connectKeyBytes[constants[17]] = (byte) constants[23];
							connectKeyBytes[constants[19]] = (byte) constants[3];
							connectKeyBytes[constants[20]] = (byte) constants[80];
							connectKeyBytes[constants[21]] = (byte) constants[3];
							connectKeyBytes[constants[22]] = (byte) constants[76];
							String connectKey = TextCodec.decode(connectKeyBytes);
							// The connect-error data table takes constants[69] slots and is
							// addressed up to constants[25].
							byte[] connectBytes = new byte[constants[69]];
							connectBytes[constants[3]] = (byte) constants[3];
							connectBytes[constants[0]] = (byte) constants[104];
							connectBytes[constants[5]] = (byte) constants[3];
							connectBytes[constants[6]] = (byte) constants[48];
							connectBytes[constants[8]] = (byte) constants[3];
							connectBytes[constants[9]] = (byte) constants[69];
							connectBytes[constants[11]] = (byte) constants[3];
							connectBytes[constants[12]] = (byte) constants[118];
							connectBytes[constants[14]] = (byte) constants[3];
							connectBytes[constants[15]] = (byte) constants[63];
							connectBytes[constants[16]] = (byte) constants[3];
							connectBytes[constants[17]] = (byte) constants[91];
							connectBytes[constants[19]] = (byte) constants[3];
							connectBytes[constants[20]] = (byte) constants[118];
							connectBytes[constants[21]] = (byte) constants[3];
							connectBytes[constants[22]] = (byte) constants[96];
							connectBytes[constants[2]] = (byte) constants[3];
							connectBytes[constants[33]] = (byte) constants[63];
							connectBytes[constants[35]] = (byte) constants[3];
							connectBytes[constants[36]] = (byte) constants[94];
							connectBytes[constants[38]] = (byte) constants[3];
							connectBytes[constants[39]] = (byte) constants[27];
							connectBytes[constants[41]] = (byte) constants[3];
							connectBytes[constants[42]] = (byte) constants[94];
							connectBytes[constants[43]] = (byte) constants[3];
							connectBytes[constants[44]] = (byte) constants[34];
							connectBytes[constants[46]] = (byte) constants[3];
							connectBytes[constants[47]] = (byte) constants[113];
							connectBytes[constants[49]] = (byte) constants[3];
							connectBytes[constants[50]] = (byte) constants[96];
							connectBytes[constants[52]] = (byte) constants[3];
							connectBytes[constants[53]] = (byte) constants[114];
							connectBytes[constants[54]] = (byte) constants[3];
							connectBytes[constants[55]] = (byte) constants[45];
							connectBytes[constants[56]] = (byte) constants[3];
							connectBytes[constants[57]] = (byte) constants[80];
							connectBytes[constants[59]] = (byte) constants[3];
							connectBytes[constants[60]] = (byte) constants[100];
							connectBytes[constants[61]] = (byte) constants[3];
							connectBytes[constants[62]] = (byte) constants[73];
							connectBytes[constants[64]] = (byte) constants[3];
							connectBytes[constants[65]] = (byte) constants[45];
							connectBytes[constants[67]] = (byte) constants[3];
							connectBytes[constants[68]] = (byte) constants[113];
							connectBytes[constants[70]] = (byte) constants[3];
							connectBytes[constants[71]] = (byte) constants[113];
							connectBytes[constants[72]] = (byte) constants[3];
							connectBytes[constants[73]] = (byte) constants[37];
							connectBytes[constants[75]] = (byte) constants[3];
							connectBytes[constants[7]] = (byte) constants[75];
							connectBytes[constants[77]] = (byte) constants[3];
							connectBytes[constants[13]] = (byte) constants[10];
							connectBytes[constants[79]] = (byte) constants[3];
							connectBytes[constants[80]] = (byte) constants[28];
							connectBytes[constants[82]] = (byte) constants[3];
							connectBytes[constants[83]] = (byte) constants[115];
							connectBytes[constants[40]] = (byte) constants[3];
							connectBytes[constants[76]] = (byte) constants[111];
							connectBytes[constants[85]] = (byte) constants[3];
							connectBytes[constants[86]] = (byte) constants[30];
							connectBytes[constants[87]] = (byte) constants[3];
							connectBytes[constants[88]] = (byte) constants[104];
							connectBytes[constants[89]] = (byte) constants[3];
							connectBytes[constants[90]] = (byte) constants[78];
							connectBytes[constants[24]] = (byte) constants[3];
							connectBytes[constants[93]] = (byte) constants[83];
							connectBytes[constants[29]] = (byte) constants[3];
							connectBytes[constants[84]] = (byte) constants[98];
							connectBytes[constants[117]] = (byte) constants[3];
							connectBytes[constants[99]] = (byte) constants[96];
							connectBytes[constants[118]] = (byte) constants[3];
							connectBytes[constants[94]] = (byte) constants[58];
							connectBytes[constants[107]] = (byte) constants[3];
							connectBytes[constants[95]] = (byte) constants[100];
							connectBytes[constants[58]] = (byte) constants[3];
							connectBytes[constants[51]] = (byte) constants[69];
							connectBytes[constants[103]] = (byte) constants[3];
							connectBytes[constants[105]] = (byte) constants[94];
							connectBytes[constants[28]] = (byte) constants[3];
							connectBytes[constants[37]] = (byte) constants[58];
							connectBytes[constants[34]] = (byte) constants[3];
							connectBytes[constants[32]] = (byte) constants[10];
							connectBytes[constants[106]] = (byte) constants[3];
							connectBytes[constants[97]] = (byte) constants[40];
							connectBytes[constants[78]] = (byte) constants[3];
							connectBytes[constants[102]] = (byte) constants[93];
							connectBytes[constants[26]] = (byte) constants[3];
							connectBytes[constants[98]] = (byte) constants[25];
							connectBytes[constants[115]] = (byte) constants[3];
							connectBytes[constants[81]] = (byte) constants[116];
							connectBytes[constants[110]] = (byte) constants[3];
							connectBytes[constants[119]] = (byte) constants[115];
							connectBytes[constants[120]] = (byte) constants[3];
							connectBytes[constants[121]] = (byte) constants[113];
							connectBytes[constants[122]] = (byte) constants[3];
							connectBytes[constants[123]] = (byte) constants[51];
							connectBytes[constants[124]] = (byte) constants[3];
							connectBytes[constants[23]] = (byte) constants[102];
							connectBytes[constants[10]] = (byte) constants[3];
							connectBytes[constants[74]] = (byte) constants[94];
							connectBytes[constants[4]] = (byte) constants[3];
							connectBytes[constants[18]] = (byte) constants[48];
							connectBytes[constants[109]] = (byte) constants[3];
							connectBytes[constants[31]] = (byte) constants[32];
							connectBytes[constants[104]] = (byte) constants[3];
							connectBytes[constants[116]] = (byte) constants[104];
							connectBytes[constants[112]] = (byte) constants[3];
							connectBytes[constants[66]] = (byte) constants[32];
							connectBytes[constants[100]] = (byte) constants[3];
							connectBytes[constants[27]] = (byte) constants[88];
							connectBytes[constants[30]] = (byte) constants[3];
							connectBytes[constants[25]] = (byte) constants[88];
							Ui.showError(TextCodec.unmask(connectKey, TextCodec.decode(connectBytes)));
							break attempt;
						}
					}
					"".length();
					if ("   ".length() == " ".length()) {
						return;
					}
				} catch (Exception retryError) {
					"".length();
					if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
						return;
					}
					continue;
				}
			}
			"".length();
			if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
				return;
			}
		}
	}

	/**
	 * Fills constants before creating messages, since constants is needed by every text the class
	 * builds. Calling it after clears() restores both, with messages replaced by a new LineBuffer.
	 */
	public static void cinitclone() {
		initConstants();
		messages = new LineBuffer();
	}

	/**
	 * Opens a java.net.Socket to host and port, blocking until it connects or fails. Any
	 * exception, such as an unknown host or a refused connection, is caught and null is returned,
	 * so a caller must check for null.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	// Fills the table of numbers used by the string and flow code above.
	private static void initConstants() {
		// 125 slots, one more than the highest index used, constants[124]. Values are built from "
		// ".length() (1) and "   ".length() (3) with shifts and XORs; Java applies + and - before
		// <<, << before &, and & before ^.
		constants = new int[125];
		// 1; also read as the boolean true through constants[0] != 0, as in applyFlag and the
		// writer's autoflush.
		constants[0] = " ".length();
		// -1, used as the last two arguments of applyMove in process.
		constants[1] = -" ".length();
		// 1 << (1 << (1 << 1)) = 1 << 4 = 16, the length of every key table.
		constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// Evaluates to 0. Left part: (0x66 ^ 0x5B) << 1 is 61 << 1 = 122, and 122 ^ (0x16 ^ 0x5F =
		// 73) = 51. Right part: 0xB9 ^ 0xC4 = 125, (0x43 ^ 0x64) << 1 = 39 << 1 = 78, 125 ^ 78 =
		// 51, and 51 ^ -1 = ~51. Then 51 & ~51 = 0, which is why loop indexes start here and why
		// running = constants[3] != 0 stops mainLoop.
		constants[3] = ((0x66 ^ 0x5B) << " ".length() ^ (0x16 ^ 0x5F))
				& (0xB9 ^ 0xC4 ^ (0x43 ^ 0x64) << " ".length() ^ -" ".length());
		constants[4] = (0x43 ^ 0x5A) << (" ".length() << " ".length());
		// 1 << 1 = 2; together with [6] = 3, [8] = 1 << 2 = 4 and [9] = 0x7A ^ 0x7F = 5, these
		// give table positions 2 to 5.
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
		constants[41] = (150 + 125 - 266 + 146
				^ (0x32 ^ 0x3B) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[42] = 131 + 10 - 13 + 27 ^ (0x94 ^ 0xB7) << (" ".length() << " ".length());
		// 3 << 3 = 24, the length of the shorter data tables such as the charset, status and
		// separator tables.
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
		constants[104] = ((0xB2 ^ 0xB9) << (" ".length() << (" ".length() << " ".length())) ^ 99 + 166 - 119 + 43)
				<< "   ".length();
		constants[105] = 0x7A ^ 0x37;
		constants[106] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xA1 ^ 0x98))
				<< " ".length();
		constants[107] = (46 + 25 - -22 + 34 ^ (0xF ^ 0x34) << " ".length()) << "   ".length();
		// (1 + 449 - 270 + 325) is 505, and 505 << 4 = 8080, the port mainLoop connects to.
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
	 * Small comparison wrappers used by the conditions above; each returns the plain Java
	 * comparison of its arguments, with booleans passed in as 1 or 0.
	 */
	private static boolean intEquals(int x, int y) {
		return x == y;
	}

	private static boolean intLess(int x, int y) {
		return x < y;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean intNotEquals(int x, int y) {
		return x != y;
	}

	/**
	 * Resets the shared static state: the three flags become false, and messages and constants
	 * become null. mainLoop then does no pass unless running is set true again; toString throws
	 * NullPointerException at its first table read, as do the branches of process that read
	 * constants, until cinitclone runs.
	 */
	public static void clears() {
		running = false;
		authorized = false;
		messages = null;
		flushPending = false;
		constants = null;
	}

}
