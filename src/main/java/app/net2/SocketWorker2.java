/*
 * Connects a client to a remote line-based server and checks the server's first line against an
 * expected value. On a match it reads account lines, a list of strings and a set of records, and
 * loads the records into MainMidlet's shared parallel arrays. run() and runAlternate() each loop,
 * pausing 3120 ms before every attempt, until one full load succeeds. run() is keyed on the
 * instance flag stopped, while runAlternate() uses only static flags and so needs no instance.
 * Every constant, index and string is built from intTable, so the static initializer must fill it
 * through cinitclone() before anything else runs; clears() tears all of that shared state down
 * again.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Implements Runnable so run() can be handed to a Thread; the constructor arms that loop, while
 * runAlternate() and every other field are static and shared by all instances.
 */
public class SocketWorker2 implements Runnable {
	/**
	 * Despite its name, true keeps run() looping: the constructor sets it to true and only a fully
	 * successful load in run() sets it back to false.
	 */
	private boolean stopped;

	/**
	 * Holds whether the last first line in run() matched; while it is true the client name is not
	 * sent again on the next attempt, and every failure path resets it to false.
	 */
	private static boolean loggedIn;

	/**
	 * Trimmed strings split from the fifth line that run() reads after a match; the constructor
	 * replaces it with an empty list, so items gathered by an earlier instance are dropped.
	 */
	public static LineList pendingMessages;
	/**
	 * Starts false, which makes run() show the retry dialog before each attempt; it becomes true
	 * once the client name has been written and stays true until clears().
	 */
	private static boolean needsReconnect;
	/**
	 * Loop guard for runAlternate(): the loop runs only while it is true, and nothing in this
	 * class sets it to true, so a caller must do so first; a successful load sets it back to
	 * false.
	 */
	public static boolean pollStopped;
	/**
	 * runAlternate()'s counterpart of loggedIn: it is set from the first-line comparison, reset to
	 * false on any failure, and while it is true the client name is not written again.
	 */
	public static boolean authenticated;
	/**
	 * Strings from the list line read by runAlternate(); cinitclone() creates it and, unlike
	 * pendingMessages, the constructor does not replace it.
	 */
	public static LineList receivedLines;
	/**
	 * runAlternate()'s counterpart of needsReconnect: false shows the retry dialog before an
	 * attempt, and it turns true after the client name has been sent.
	 */
	public static boolean connected;

	// Constants used for array sizes, indices and the encoded string bytes below.
	private static int[] intTable;

	public SocketWorker2() {
		// stopped is false on a new object, so this branch always runs; the table must already
		// exist, because index 0 (value 1) arms the loop and index 1 (value 0) clears the two
		// login flags.
		if (isZero(stopped ? 1 : 0)) {
			this.stopped = intTable[0] != 0;
			loggedIn = intTable[1] != 0;
			needsReconnect = intTable[1] != 0;
			// Creates a fresh list for each instance, so anything a previous worker put into
			// pendingMessages is discarded.
			pendingMessages = new LineList();
		}
	}

	// True when the lower-cased text contains one of the known keywords.
	public static boolean containsKeyword(String text) {
		// With no keywords it returns false at once, before text is touched, so a null text fails
		// only when the list is not empty.
		if (!isPositive(KeyNormalizer.keywords.size())) {
			return intTable[1] != 0;
		}
		// Scans the keywords in order and stops at the first hit. The text is lower-cased on each
		// pass but the keyword is not, so a keyword containing capitals never matches, and an
		// empty keyword matches any text because indexOf returns 0 for it.
		int i = intTable[1];
		while (isLess(i, KeyNormalizer.keywords.size())) {
			String keyword = (String) KeyNormalizer.keywords.elementAt(i);
			// intTable[2] is -1, the value indexOf gives when there is no match, and a miss moves
			// on to the next keyword. Example: text "Hello World" with keywords ["xyz","world"]
			// misses at index 0, then finds "world" at position 6 in "hello world" and returns
			// true.
			if (!notEqual(text.toLowerCase().indexOf(keyword), intTable[2])) {
				i++;
				continue;
			}

			// intTable[0] is 1, so this returns true.
			return intTable[0] != 0;
		}

		// Reached only when every keyword missed.
		return intTable[1] != 0;
	}

	// Retries the connection until the record list has been received and loaded.
	@Override
	public void run() {
		// Keeps trying while stopped is true. Any exception the body lets out, including an
		// interrupt during the sleep, is swallowed by the outermost catch and the loop simply
		// tries again.
		while (isNonZero(stopped ? 1 : 0)) {
			try {
				// The retry dialog appears before every attempt until the client name has been
				// written once.
				if (isZero(needsReconnect ? 1 : 0)) {
					GameScreen.showRetryDialog();
				}
				// A fixed 3120 ms pause comes before every attempt, the first one included, so a
				// failing loop retries about every three seconds plus the connect time.
				Thread.sleep(3120L);
				// The host name is rebuilt from the table and passed through StringCipher on every
				// attempt rather than kept in a field.
				String host = StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[4],
						(byte) intTable[1], (byte) intTable[7], (byte) intTable[1], (byte) intTable[10],
						(byte) intTable[1], (byte) intTable[13], (byte) intTable[1], (byte) intTable[16],
						(byte) intTable[1], (byte) intTable[19], (byte) intTable[1], (byte) intTable[10],
						(byte) intTable[1], (byte) intTable[24] });
				String host1 = StringCipher.decryptBlowfish(host,
						StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[26],
								(byte) intTable[1], (byte) intTable[27], (byte) intTable[1], (byte) intTable[28],
								(byte) intTable[1], (byte) intTable[29], (byte) intTable[1], (byte) intTable[4],
								(byte) intTable[1], (byte) intTable[25], (byte) intTable[1], (byte) intTable[30],
								(byte) intTable[1], (byte) intTable[31], (byte) intTable[1], (byte) intTable[28],
								(byte) intTable[1], (byte) intTable[35], (byte) intTable[1], (byte) intTable[38],
								(byte) intTable[1], (byte) intTable[41], (byte) intTable[1], (byte) intTable[44],
								(byte) intTable[1], (byte) intTable[7], (byte) intTable[1], (byte) intTable[10],
								(byte) intTable[1], (byte) intTable[26], (byte) intTable[1], (byte) intTable[53],
								(byte) intTable[1], (byte) intTable[26], (byte) intTable[1], (byte) intTable[58],
								(byte) intTable[1], (byte) intTable[61], (byte) intTable[1], (byte) intTable[31],
								(byte) intTable[1], (byte) intTable[66], (byte) intTable[1], (byte) intTable[69],
								(byte) intTable[1], (byte) intTable[69] }));
				// The port comes from the table; index 72 holds 9989.
				int integer = intTable[72];
				// try-with-resources closes the socket, and with it both streams, when the attempt
				// ends, whether it succeeds or fails.
				try (Socket socket = SocketHelper.open(host1, integer)) {
					// The charset name comes from StringCipher; the true flag turns on auto-flush,
					// so each println reaches the server without an explicit flush.
					PrintWriter writer = new PrintWriter(
							new OutputStreamWriter(socket.getOutputStream(),
									StringCipher.decryptBlowfish(
											StringCipher.bytesToString(new byte[] { (byte) intTable[1],
													(byte) intTable[7], (byte) intTable[1], (byte) intTable[16],
													(byte) intTable[1], (byte) intTable[13], (byte) intTable[1],
													(byte) intTable[7], (byte) intTable[1], (byte) intTable[25],
													(byte) intTable[1], (byte) intTable[7], (byte) intTable[1],
													(byte) intTable[73], (byte) intTable[1], (byte) intTable[24] }),
											StringCipher.bytesToString(new byte[] { (byte) intTable[1],
													(byte) intTable[65], (byte) intTable[1], (byte) intTable[74],
													(byte) intTable[1], (byte) intTable[75], (byte) intTable[1],
													(byte) intTable[13], (byte) intTable[1], (byte) intTable[31],
													(byte) intTable[1], (byte) intTable[76], (byte) intTable[1],
													(byte) intTable[19], (byte) intTable[1], (byte) intTable[77],
													(byte) intTable[1], (byte) intTable[78], (byte) intTable[1],
													(byte) intTable[79], (byte) intTable[1], (byte) intTable[80],
													(byte) intTable[1], (byte) intTable[69] }))),
							intTable[0] != 0);
					// The reader uses the same charset as the writer, so both directions encode
					// text the same way.
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(socket.getInputStream(),
									StringCipher.decryptBlowfish(
											StringCipher.bytesToString(new byte[] { (byte) intTable[1],
													(byte) intTable[7], (byte) intTable[1], (byte) intTable[16],
													(byte) intTable[1], (byte) intTable[13], (byte) intTable[1],
													(byte) intTable[7], (byte) intTable[1], (byte) intTable[25],
													(byte) intTable[1], (byte) intTable[7], (byte) intTable[1],
													(byte) intTable[73], (byte) intTable[1], (byte) intTable[24] }),
											StringCipher.bytesToString(new byte[] { (byte) intTable[1],
													(byte) intTable[65], (byte) intTable[1], (byte) intTable[74],
													(byte) intTable[1], (byte) intTable[75], (byte) intTable[1],
													(byte) intTable[13], (byte) intTable[1], (byte) intTable[31],
													(byte) intTable[1], (byte) intTable[76], (byte) intTable[1],
													(byte) intTable[19], (byte) intTable[1], (byte) intTable[77],
													(byte) intTable[1], (byte) intTable[78], (byte) intTable[1],
													(byte) intTable[79], (byte) intTable[1], (byte) intTable[80],
													(byte) intTable[1], (byte) intTable[69] }))));
					// The client name is sent only when there was no earlier matching first line;
					// once loggedIn is true, later attempts skip it.
					if (isZero(loggedIn ? 1 : 0)) {
						writer.println(MainMenu.clientName);
						needsReconnect = intTable[0] != 0;
					}
					// If the server closes the link before sending a line, readLine returns null
					// and trim throws; that lands in the outer catch and counts as a connection
					// failure.
					String firstToken = reader.readLine().trim();
					String expectedFirstToken = StringCipher.decryptBlowfish(
							StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[81],
									(byte) intTable[1], (byte) intTable[58], (byte) intTable[1], (byte) intTable[19],
									(byte) intTable[1], (byte) intTable[81], (byte) intTable[1], (byte) intTable[58],
									(byte) intTable[1], (byte) intTable[4], (byte) intTable[1], (byte) intTable[82],
									(byte) intTable[1], (byte) intTable[7] }),
							StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[83],
									(byte) intTable[1], (byte) intTable[84], (byte) intTable[1], (byte) intTable[85],
									(byte) intTable[1], (byte) intTable[86], (byte) intTable[1], (byte) intTable[85],
									(byte) intTable[1], (byte) intTable[30], (byte) intTable[1], (byte) intTable[74],
									(byte) intTable[1], (byte) intTable[26], (byte) intTable[1], (byte) intTable[78],
									(byte) intTable[1], (byte) intTable[66], (byte) intTable[1], (byte) intTable[29],
									(byte) intTable[1], (byte) intTable[69] }));
					// The first line must match exactly after trimming. The result decides the
					// branch below and also whether the name is sent on the next attempt.
					loggedIn = firstToken.equals(expectedFirstToken);
					if (isNonZero(loggedIn ? 1 : 0)) {
						// Three lines follow a matching first line and are appended to
						// ConnectScreen2.responses in the order received: karma, charId, then
						// charName.
						String karma = reader.readLine();
						String charId = reader.readLine();
						String charName = reader.readLine();
						ConnectScreen2.responses.addElement(karma);
						ConnectScreen2.responses.addElement(charId);
						ConnectScreen2.responses.addElement(charName);
						// Two more lines follow: dataHeader is later split into records, and
						// encryptedBlob is split as plain text by TextSplitter into
						// pendingMessages.
						String dataHeader = reader.readLine();
						String encryptedBlob = reader.readLine();
						String decryptKey = StringCipher.bytesToString(new byte[] { (byte) intTable[1],
								(byte) intTable[13], (byte) intTable[1], (byte) intTable[25], (byte) intTable[1],
								(byte) intTable[7], (byte) intTable[1], (byte) intTable[79], (byte) intTable[1],
								(byte) intTable[25], (byte) intTable[1], (byte) intTable[4], (byte) intTable[1],
								(byte) intTable[87], (byte) intTable[1], (byte) intTable[28] });
						// plainPayload serves as the separator handed to TextSplitter, not as data
						// from the server.
						String plainPayload = StringCipher.decryptBlowfish(decryptKey,
								StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[7],
										(byte) intTable[1], (byte) intTable[83], (byte) intTable[1], (byte) intTable[76],
										(byte) intTable[1], (byte) intTable[88], (byte) intTable[1], (byte) intTable[53],
										(byte) intTable[1], (byte) intTable[7], (byte) intTable[1], (byte) intTable[89],
										(byte) intTable[1], (byte) intTable[90], (byte) intTable[1], (byte) intTable[79],
										(byte) intTable[1], (byte) intTable[91], (byte) intTable[1], (byte) intTable[29],
										(byte) intTable[1], (byte) intTable[69] }));
						// Every piece TextSplitter returns is trimmed and appended, so spaces
						// around the separators never reach pendingMessages.
						String[] channelIds = TextSplitter.split(encryptedBlob, plainPayload);
						for (int i = intTable[1]; isLess(i, channelIds.length); i++) {
							pendingMessages.addElement(channelIds[i].trim());
						}
						// Clearing activeDialog removes the current dialog once the account lines
						// are in, even if loading the records below fails afterwards.
						GameScreen.activeDialog = null;
						// Failures while turning dataHeader into records are caught here, so they
						// reset loggedIn and show their own message instead of the outer catch's
						// connection message.
						try {
							String characterKey = StringCipher.bytesToString(new byte[] { (byte) intTable[1],
									(byte) intTable[13], (byte) intTable[1], (byte) intTable[25], (byte) intTable[1],
									(byte) intTable[7], (byte) intTable[1], (byte) intTable[79], (byte) intTable[1],
									(byte) intTable[25], (byte) intTable[1], (byte) intTable[4], (byte) intTable[1],
									(byte) intTable[87], (byte) intTable[1], (byte) intTable[28] });
							String characterPlain = StringCipher.decryptBlowfish(characterKey,
									StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[7],
											(byte) intTable[1], (byte) intTable[83], (byte) intTable[1],
											(byte) intTable[76], (byte) intTable[1], (byte) intTable[88],
											(byte) intTable[1], (byte) intTable[53], (byte) intTable[1],
											(byte) intTable[7], (byte) intTable[1], (byte) intTable[89],
											(byte) intTable[1], (byte) intTable[90], (byte) intTable[1],
											(byte) intTable[79], (byte) intTable[1], (byte) intTable[91],
											(byte) intTable[1], (byte) intTable[29], (byte) intTable[1],
											(byte) intTable[69] }));
							// The five MainMidlet arrays are parallel: slot i of each describes
							// record i, and all of them are sized to the record count before any
							// is filled.
							String[] records = TextSplitter.split(dataHeader, characterPlain);
							MainMidlet.names = new String[records.length];
							MainMidlet.values = new String[records.length];
							MainMidlet.ports = new short[records.length];
							MainMidlet.types = new byte[records.length];
							MainMidlet.ids = new int[records.length];
							for (int i = intTable[1]; isLess(i, records.length); i++) {
								// Each record is trimmed before splitting, so spacing at its ends
								// does not reach the names or the parse calls.
								String entry = records[i].trim();
								// The field separator is rebuilt for every record; the result is
								// the same each time.
								String fieldKey = StringCipher.bytesToString(new byte[] { (byte) intTable[1],
										(byte) intTable[38], (byte) intTable[1], (byte) intTable[82],
										(byte) intTable[1], (byte) intTable[16], (byte) intTable[1],
										(byte) intTable[87], (byte) intTable[1], (byte) intTable[25],
										(byte) intTable[1], (byte) intTable[82], (byte) intTable[1],
										(byte) intTable[19], (byte) intTable[1], (byte) intTable[81] });
								String fieldPlain = StringCipher.decryptBlowfish(fieldKey,
										StringCipher.bytesToString(new byte[] { (byte) intTable[1],
												(byte) intTable[28], (byte) intTable[1], (byte) intTable[92],
												(byte) intTable[1], (byte) intTable[84], (byte) intTable[1],
												(byte) intTable[81], (byte) intTable[1], (byte) intTable[25],
												(byte) intTable[1], (byte) intTable[7], (byte) intTable[1],
												(byte) intTable[35], (byte) intTable[1], (byte) intTable[93],
												(byte) intTable[1], (byte) intTable[94], (byte) intTable[1],
												(byte) intTable[78], (byte) intTable[1], (byte) intTable[25],
												(byte) intTable[1], (byte) intTable[69] }));
								// Each record needs at least four fields in a fixed order: fields
								// 0 and 1 are strings, field 2 must parse as a short and field 3
								// as a byte. intTable indices 1, 0, 5 and 6 hold 0, 1, 2 and 3.
								// Example: a record that splits into ["a","b","80","2"] gives
								// names "a", values "b", ports 80 and types 2; a missing field or
								// a bad number throws into the catch below.
								String[] fields = TextSplitter.split(entry, fieldPlain);
								MainMidlet.names[i] = fields[intTable[1]];
								MainMidlet.values[i] = fields[intTable[0]];
								MainMidlet.ports[i] = Short.parseShort(fields[intTable[5]]);
								MainMidlet.types[i] = Byte.parseByte(fields[intTable[6]]);
								// ids is simply the record's position in the list.
								MainMidlet.ids[i] = i;
							}
							// The steps run in order: state is saved, ServerSync's records are
							// reset, game objects are built from the new arrays, and only then is
							// the view refreshed.
							MainMidlet.saveState();
							ServerSync.resetRecords();
							GameScreen.initGameObjects();
							GameScreen.mainView.refresh();
							// Clearing stopped ends the loop only after the whole load has
							// succeeded; every failure above leaves it true, so another attempt
							// follows.
							stopped = intTable[1] != 0;
						} catch (Exception ex) {
							// Resetting loggedIn makes the next attempt send the client name
							// again.
							loggedIn = intTable[1] != 0;
							GameScreen.showError(StringCipher.decryptBlowfish(
									StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[7],
											(byte) intTable[1], (byte) intTable[4], (byte) intTable[1],
											(byte) intTable[16], (byte) intTable[1], (byte) intTable[4],
											(byte) intTable[1], (byte) intTable[24], (byte) intTable[1],
											(byte) intTable[81], (byte) intTable[1], (byte) intTable[28],
											(byte) intTable[1], (byte) intTable[7] }),
									StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[65],
											(byte) intTable[1], (byte) intTable[96], (byte) intTable[1],
											(byte) intTable[41], (byte) intTable[1], (byte) intTable[97],
											(byte) intTable[1], (byte) intTable[83], (byte) intTable[1],
											(byte) intTable[75], (byte) intTable[1], (byte) intTable[58],
											(byte) intTable[1], (byte) intTable[44], (byte) intTable[1],
											(byte) intTable[98], (byte) intTable[1], (byte) intTable[73],
											(byte) intTable[1], (byte) intTable[86], (byte) intTable[1],
											(byte) intTable[76], (byte) intTable[1], (byte) intTable[93],
											(byte) intTable[1], (byte) intTable[99], (byte) intTable[1],
											(byte) intTable[85], (byte) intTable[1], (byte) intTable[41],
											(byte) intTable[1], (byte) intTable[74], (byte) intTable[1],
											(byte) intTable[65], (byte) intTable[1], (byte) intTable[82],
											(byte) intTable[1], (byte) intTable[38], (byte) intTable[1],
											(byte) intTable[77], (byte) intTable[1], (byte) intTable[80],
											(byte) intTable[1], (byte) intTable[91], (byte) intTable[1],
											(byte) intTable[100], (byte) intTable[1], (byte) intTable[95],
											(byte) intTable[1], (byte) intTable[101], (byte) intTable[1],
											(byte) intTable[28], (byte) intTable[1], (byte) intTable[90],
											(byte) intTable[1], (byte) intTable[91], (byte) intTable[1],
											(byte) intTable[41], (byte) intTable[1], (byte) intTable[27],
											(byte) intTable[1], (byte) intTable[35], (byte) intTable[1],
											(byte) intTable[94], (byte) intTable[1], (byte) intTable[58],
											(byte) intTable[1], (byte) intTable[35], (byte) intTable[1],
											(byte) intTable[111], (byte) intTable[1], (byte) intTable[71],
											(byte) intTable[1], (byte) intTable[75], (byte) intTable[1],
											(byte) intTable[93], (byte) intTable[1], (byte) intTable[19],
											(byte) intTable[1], (byte) intTable[4], (byte) intTable[1],
											(byte) intTable[83], (byte) intTable[1], (byte) intTable[115],
											(byte) intTable[1], (byte) intTable[69] })));
						}
					} else {
						// On a mismatch, the server's next line is shown as the error text; if the
						// server sent nothing more, readLine returns null and that null is passed
						// to showError.
						GameScreen.showError(reader.readLine());
					}
				} catch (Exception ex) {
					// Socket, stream and first-line failures arrive here: the stack trace is
					// printed, a fixed message is shown, and the loop waits and retries.
					loggedIn = intTable[1] != 0;
					ex.printStackTrace();
					GameScreen.showError(StringCipher.decryptBlowfish(
							StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[10],
									(byte) intTable[1], (byte) intTable[4], (byte) intTable[1], (byte) intTable[28],
									(byte) intTable[1], (byte) intTable[24], (byte) intTable[1], (byte) intTable[87],
									(byte) intTable[1], (byte) intTable[16], (byte) intTable[1], (byte) intTable[79],
									(byte) intTable[1], (byte) intTable[10] }),
							StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[91],
									(byte) intTable[1], (byte) intTable[96], (byte) intTable[1], (byte) intTable[99],
									(byte) intTable[1], (byte) intTable[110], (byte) intTable[1], (byte) intTable[41],
									(byte) intTable[1], (byte) intTable[76], (byte) intTable[1], (byte) intTable[110],
									(byte) intTable[1], (byte) intTable[66], (byte) intTable[1], (byte) intTable[41],
									(byte) intTable[1], (byte) intTable[101], (byte) intTable[1], (byte) intTable[77],
									(byte) intTable[1], (byte) intTable[101], (byte) intTable[1], (byte) intTable[88],
									(byte) intTable[1], (byte) intTable[35], (byte) intTable[1], (byte) intTable[66],
									(byte) intTable[1], (byte) intTable[94], (byte) intTable[1], (byte) intTable[98],
									(byte) intTable[1], (byte) intTable[79], (byte) intTable[1], (byte) intTable[83],
									(byte) intTable[1], (byte) intTable[71], (byte) intTable[1], (byte) intTable[98],
									(byte) intTable[1], (byte) intTable[35], (byte) intTable[1], (byte) intTable[35],
									(byte) intTable[1], (byte) intTable[78], (byte) intTable[1], (byte) intTable[25],
									(byte) intTable[1], (byte) intTable[58], (byte) intTable[1], (byte) intTable[31],
									(byte) intTable[1], (byte) intTable[95], (byte) intTable[1], (byte) intTable[100],
									(byte) intTable[1], (byte) intTable[118], (byte) intTable[1], (byte) intTable[91],
									(byte) intTable[1], (byte) intTable[53], (byte) intTable[1], (byte) intTable[82],
									(byte) intTable[1], (byte) intTable[117], (byte) intTable[1], (byte) intTable[66],
									(byte) intTable[1], (byte) intTable[112], (byte) intTable[1], (byte) intTable[83],
									(byte) intTable[1], (byte) intTable[99], (byte) intTable[1], (byte) intTable[101],
									(byte) intTable[1], (byte) intTable[112], (byte) intTable[1], (byte) intTable[58],
									(byte) intTable[1], (byte) intTable[19], (byte) intTable[1], (byte) intTable[93],
									(byte) intTable[1], (byte) intTable[111], (byte) intTable[1], (byte) intTable[97],
									(byte) intTable[1], (byte) intTable[95], (byte) intTable[1], (byte) intTable[35],
									(byte) intTable[1], (byte) intTable[113], (byte) intTable[1], (byte) intTable[115],
									(byte) intTable[1], (byte) intTable[101], (byte) intTable[1], (byte) intTable[96],
									(byte) intTable[1], (byte) intTable[26], (byte) intTable[1], (byte) intTable[91],
									(byte) intTable[1], (byte) intTable[26], (byte) intTable[1], (byte) intTable[69],
									(byte) intTable[1], (byte) intTable[69] })));
				}
			} catch (Exception ignored) {
			}
		}
	}

	// Same as run() for the second server, which sends its second line in several parts.
	public static void runAlternate() {
		// Runs on the calling thread. It works like run() but is guarded and tracked only by
		// static fields, so it can run without any instance.
		while (isNonZero(pollStopped ? 1 : 0)) {
			try {
				if (isZero(connected ? 1 : 0)) {
					GameScreen.showRetryDialog();
				}
				// The same 3120 ms pause comes before every attempt.
				Thread.sleep(3120L);
				String host = StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[28],
						(byte) intTable[1], (byte) intTable[73], (byte) intTable[1], (byte) intTable[58],
						(byte) intTable[1], (byte) intTable[25], (byte) intTable[1], (byte) intTable[19],
						(byte) intTable[1], (byte) intTable[7], (byte) intTable[1], (byte) intTable[7],
						(byte) intTable[1], (byte) intTable[81] });
				String host1 = StringCipher.decryptBlowfish(host,
						StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[109],
								(byte) intTable[1], (byte) intTable[91], (byte) intTable[1], (byte) intTable[86],
								(byte) intTable[1], (byte) intTable[29], (byte) intTable[1], (byte) intTable[88],
								(byte) intTable[1], (byte) intTable[30], (byte) intTable[1], (byte) intTable[89],
								(byte) intTable[1], (byte) intTable[81], (byte) intTable[1], (byte) intTable[19],
								(byte) intTable[1], (byte) intTable[28], (byte) intTable[1], (byte) intTable[41],
								(byte) intTable[1], (byte) intTable[44], (byte) intTable[1], (byte) intTable[84],
								(byte) intTable[1], (byte) intTable[41], (byte) intTable[1], (byte) intTable[4],
								(byte) intTable[1], (byte) intTable[65], (byte) intTable[1], (byte) intTable[79],
								(byte) intTable[1], (byte) intTable[88], (byte) intTable[1], (byte) intTable[84],
								(byte) intTable[1], (byte) intTable[73], (byte) intTable[1], (byte) intTable[41],
								(byte) intTable[1], (byte) intTable[29], (byte) intTable[1], (byte) intTable[69],
								(byte) intTable[1], (byte) intTable[69] }));
				// This server is reached at a different host and port; index 125 holds 8080.
				int integer = intTable[125];
				try (Socket socket = SocketHelper.open(host1, integer)) {
					PrintWriter writer = new PrintWriter(
							new OutputStreamWriter(socket.getOutputStream(),
									StringCipher.decryptBlowfish(
											StringCipher.bytesToString(new byte[] { (byte) intTable[1],
													(byte) intTable[7], (byte) intTable[1], (byte) intTable[16],
													(byte) intTable[1], (byte) intTable[13], (byte) intTable[1],
													(byte) intTable[7], (byte) intTable[1], (byte) intTable[25],
													(byte) intTable[1], (byte) intTable[7], (byte) intTable[1],
													(byte) intTable[73], (byte) intTable[1], (byte) intTable[24] }),
											StringCipher.bytesToString(new byte[] { (byte) intTable[1],
													(byte) intTable[65], (byte) intTable[1], (byte) intTable[74],
													(byte) intTable[1], (byte) intTable[75], (byte) intTable[1],
													(byte) intTable[13], (byte) intTable[1], (byte) intTable[31],
													(byte) intTable[1], (byte) intTable[76], (byte) intTable[1],
													(byte) intTable[19], (byte) intTable[1], (byte) intTable[77],
													(byte) intTable[1], (byte) intTable[78], (byte) intTable[1],
													(byte) intTable[79], (byte) intTable[1], (byte) intTable[80],
													(byte) intTable[1], (byte) intTable[69] }))),
							intTable[0] != 0);
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(socket.getInputStream(),
									StringCipher.decryptBlowfish(
											StringCipher.bytesToString(new byte[] { (byte) intTable[1],
													(byte) intTable[7], (byte) intTable[1], (byte) intTable[16],
													(byte) intTable[1], (byte) intTable[13], (byte) intTable[1],
													(byte) intTable[7], (byte) intTable[1], (byte) intTable[25],
													(byte) intTable[1], (byte) intTable[7], (byte) intTable[1],
													(byte) intTable[73], (byte) intTable[1], (byte) intTable[24] }),
											StringCipher.bytesToString(new byte[] { (byte) intTable[1],
													(byte) intTable[65], (byte) intTable[1], (byte) intTable[74],
													(byte) intTable[1], (byte) intTable[75], (byte) intTable[1],
													(byte) intTable[13], (byte) intTable[1], (byte) intTable[31],
													(byte) intTable[1], (byte) intTable[76], (byte) intTable[1],
													(byte) intTable[19], (byte) intTable[1], (byte) intTable[77],
													(byte) intTable[1], (byte) intTable[78], (byte) intTable[1],
													(byte) intTable[79], (byte) intTable[1], (byte) intTable[80],
													(byte) intTable[1], (byte) intTable[69] }))));
					// Follows the same name-sending rule as run(), tracked here by authenticated
					// and connected.
					if (isZero(authenticated ? 1 : 0)) {
						writer.println(MainMenu.clientName);
						connected = intTable[0] != 0;
					}
					String firstToken = reader.readLine().trim();
					String expectedFirstToken = StringCipher.decryptBlowfish(
							StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[81],
									(byte) intTable[1], (byte) intTable[58], (byte) intTable[1], (byte) intTable[19],
									(byte) intTable[1], (byte) intTable[81], (byte) intTable[1], (byte) intTable[58],
									(byte) intTable[1], (byte) intTable[4], (byte) intTable[1], (byte) intTable[82],
									(byte) intTable[1], (byte) intTable[7] }),
							StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[83],
									(byte) intTable[1], (byte) intTable[84], (byte) intTable[1], (byte) intTable[85],
									(byte) intTable[1], (byte) intTable[86], (byte) intTable[1], (byte) intTable[85],
									(byte) intTable[1], (byte) intTable[30], (byte) intTable[1], (byte) intTable[74],
									(byte) intTable[1], (byte) intTable[26], (byte) intTable[1], (byte) intTable[78],
									(byte) intTable[1], (byte) intTable[66], (byte) intTable[1], (byte) intTable[29],
									(byte) intTable[1], (byte) intTable[69] }));
					authenticated = firstToken.equals(expectedFirstToken);
					if (isNonZero(authenticated ? 1 : 0)) {
						String karma = reader.readLine();
						// Unlike run(), the second line is a count of parts. A non-numeric count
						// throws NumberFormatException into the outer catch, and a count of zero
						// or below reads no parts.
						int totalLines = Integer.parseInt(reader.readLine());
						StringBuffer sb = new StringBuffer();
						// Each part read is followed by a fixed string from StringCipher, so the
						// joined value also ends with that string after the last part. Example: a
						// count of 2 with parts "ab" and "cd" gives "ab"+s+"cd"+s, where s is that
						// string.
						for (int i = intTable[1]; isLess(i, totalLines); i++) {
							sb.append(reader.readLine());
							// The key and text are rebuilt on every pass, and the result is the
							// same each time.
							String decryptKey = StringCipher.bytesToString(new byte[] { (byte) intTable[1],
									(byte) intTable[25], (byte) intTable[1], (byte) intTable[73], (byte) intTable[1],
									(byte) intTable[58], (byte) intTable[1], (byte) intTable[16], (byte) intTable[1],
									(byte) intTable[28], (byte) intTable[1], (byte) intTable[82], (byte) intTable[1],
									(byte) intTable[73], (byte) intTable[1], (byte) intTable[10] });
							String part = StringCipher.decryptBlowfish(decryptKey,
									StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[91],
											(byte) intTable[1], (byte) intTable[116], (byte) intTable[1],
											(byte) intTable[13], (byte) intTable[1], (byte) intTable[100],
											(byte) intTable[1], (byte) intTable[82], (byte) intTable[1],
											(byte) intTable[111], (byte) intTable[1], (byte) intTable[77],
											(byte) intTable[1], (byte) intTable[88], (byte) intTable[1],
											(byte) intTable[31], (byte) intTable[1], (byte) intTable[4],
											(byte) intTable[1], (byte) intTable[115], (byte) intTable[1],
											(byte) intTable[69] }));
							sb.append(part);
						}
						// The next line is read after the parts. Responses are queued as the first
						// line, the joined parts, then this line, so the joined parts take second
						// place here, unlike the order in run().
						String charId = reader.readLine();
						ConnectScreen2.responses.addElement(karma);
						ConnectScreen2.responses.addElement(sb.toString());
						ConnectScreen2.responses.addElement(charId);
						// From here on the flow matches run(): a record line comes first, then a
						// list line whose pieces go into receivedLines instead of pendingMessages.
						String dataHeader = reader.readLine();
						String encryptedBlob = reader.readLine();
						String decryptKey2 = StringCipher.bytesToString(new byte[] { (byte) intTable[1],
								(byte) intTable[13], (byte) intTable[1], (byte) intTable[25], (byte) intTable[1],
								(byte) intTable[7], (byte) intTable[1], (byte) intTable[79], (byte) intTable[1],
								(byte) intTable[25], (byte) intTable[1], (byte) intTable[4], (byte) intTable[1],
								(byte) intTable[87], (byte) intTable[1], (byte) intTable[28] });
						String plainPayload = StringCipher.decryptBlowfish(decryptKey2,
								StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[7],
										(byte) intTable[1], (byte) intTable[83], (byte) intTable[1], (byte) intTable[76],
										(byte) intTable[1], (byte) intTable[88], (byte) intTable[1], (byte) intTable[53],
										(byte) intTable[1], (byte) intTable[7], (byte) intTable[1], (byte) intTable[89],
										(byte) intTable[1], (byte) intTable[90], (byte) intTable[1], (byte) intTable[79],
										(byte) intTable[1], (byte) intTable[91], (byte) intTable[1], (byte) intTable[29],
										(byte) intTable[1], (byte) intTable[69] }));
						String[] channelIds = TextSplitter.split(encryptedBlob, plainPayload);
						for (int i = intTable[1]; isLess(i, channelIds.length); i++) {
							receivedLines.addElement(channelIds[i].trim());
						}
						GameScreen.activeDialog = null;
						try {
							String characterKey = StringCipher.bytesToString(new byte[] { (byte) intTable[1],
									(byte) intTable[13], (byte) intTable[1], (byte) intTable[25], (byte) intTable[1],
									(byte) intTable[7], (byte) intTable[1], (byte) intTable[79], (byte) intTable[1],
									(byte) intTable[25], (byte) intTable[1], (byte) intTable[4], (byte) intTable[1],
									(byte) intTable[87], (byte) intTable[1], (byte) intTable[28] });
							String characterPlain = StringCipher.decryptBlowfish(characterKey,
									StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[7],
											(byte) intTable[1], (byte) intTable[83], (byte) intTable[1],
											(byte) intTable[76], (byte) intTable[1], (byte) intTable[88],
											(byte) intTable[1], (byte) intTable[53], (byte) intTable[1],
											(byte) intTable[7], (byte) intTable[1], (byte) intTable[89],
											(byte) intTable[1], (byte) intTable[90], (byte) intTable[1],
											(byte) intTable[79], (byte) intTable[1], (byte) intTable[91],
											(byte) intTable[1], (byte) intTable[29], (byte) intTable[1],
											(byte) intTable[69] }));
							// Records fill the same MainMidlet arrays as run(), replacing whatever
							// either loop loaded before.
							String[] records = TextSplitter.split(dataHeader, characterPlain);
							MainMidlet.names = new String[records.length];
							MainMidlet.values = new String[records.length];
							MainMidlet.ports = new short[records.length];
							MainMidlet.types = new byte[records.length];
							MainMidlet.ids = new int[records.length];
							for (int i = intTable[1]; isLess(i, records.length); i++) {
								String entry = records[i].trim();
								String fieldKey = StringCipher.bytesToString(new byte[] { (byte) intTable[1],
										(byte) intTable[38], (byte) intTable[1], (byte) intTable[82],
										(byte) intTable[1], (byte) intTable[16], (byte) intTable[1],
										(byte) intTable[87], (byte) intTable[1], (byte) intTable[25],
										(byte) intTable[1], (byte) intTable[82], (byte) intTable[1],
										(byte) intTable[19], (byte) intTable[1], (byte) intTable[81] });
								String fieldPlain = StringCipher.decryptBlowfish(fieldKey,
										StringCipher.bytesToString(new byte[] { (byte) intTable[1],
												(byte) intTable[28], (byte) intTable[1], (byte) intTable[92],
												(byte) intTable[1], (byte) intTable[84], (byte) intTable[1],
												(byte) intTable[81], (byte) intTable[1], (byte) intTable[25],
												(byte) intTable[1], (byte) intTable[7], (byte) intTable[1],
												(byte) intTable[35], (byte) intTable[1], (byte) intTable[93],
												(byte) intTable[1], (byte) intTable[94], (byte) intTable[1],
												(byte) intTable[78], (byte) intTable[1], (byte) intTable[25],
												(byte) intTable[1], (byte) intTable[69] }));
								String[] fields = TextSplitter.split(entry, fieldPlain);
								MainMidlet.names[i] = fields[intTable[1]];
								MainMidlet.values[i] = fields[intTable[0]];
								MainMidlet.ports[i] = Short.parseShort(fields[intTable[5]]);
								MainMidlet.types[i] = Byte.parseByte(fields[intTable[6]]);
								MainMidlet.ids[i] = i;
							}
							MainMidlet.saveState();
							ServerSync.resetRecords();
							GameScreen.initGameObjects();
							GameScreen.mainView.refresh();
							// Only a complete load ends this loop.
							pollStopped = intTable[1] != 0;
						} catch (Exception ex) {
							// Resets the flag so the next attempt sends the client name again.
							authenticated = intTable[1] != 0;
							GameScreen.showError(StringCipher.decryptBlowfish(
									StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[7],
											(byte) intTable[1], (byte) intTable[4], (byte) intTable[1],
											(byte) intTable[16], (byte) intTable[1], (byte) intTable[4],
											(byte) intTable[1], (byte) intTable[24], (byte) intTable[1],
											(byte) intTable[81], (byte) intTable[1], (byte) intTable[28],
											(byte) intTable[1], (byte) intTable[7] }),
									StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[65],
											(byte) intTable[1], (byte) intTable[96], (byte) intTable[1],
											(byte) intTable[41], (byte) intTable[1], (byte) intTable[97],
											(byte) intTable[1], (byte) intTable[83], (byte) intTable[1],
											(byte) intTable[75], (byte) intTable[1], (byte) intTable[58],
											(byte) intTable[1], (byte) intTable[44], (byte) intTable[1],
											(byte) intTable[98], (byte) intTable[1], (byte) intTable[73],
											(byte) intTable[1], (byte) intTable[86], (byte) intTable[1],
											(byte) intTable[76], (byte) intTable[1], (byte) intTable[93],
											(byte) intTable[1], (byte) intTable[99], (byte) intTable[1],
											(byte) intTable[85], (byte) intTable[1], (byte) intTable[41],
											(byte) intTable[1], (byte) intTable[74], (byte) intTable[1],
											(byte) intTable[65], (byte) intTable[1], (byte) intTable[82],
											(byte) intTable[1], (byte) intTable[38], (byte) intTable[1],
											(byte) intTable[77], (byte) intTable[1], (byte) intTable[80],
											(byte) intTable[1], (byte) intTable[91], (byte) intTable[1],
											(byte) intTable[100], (byte) intTable[1], (byte) intTable[95],
											(byte) intTable[1], (byte) intTable[101], (byte) intTable[1],
											(byte) intTable[28], (byte) intTable[1], (byte) intTable[90],
											(byte) intTable[1], (byte) intTable[91], (byte) intTable[1],
											(byte) intTable[41], (byte) intTable[1], (byte) intTable[27],
											(byte) intTable[1], (byte) intTable[35], (byte) intTable[1],
											(byte) intTable[94], (byte) intTable[1], (byte) intTable[58],
											(byte) intTable[1], (byte) intTable[35], (byte) intTable[1],
											(byte) intTable[111], (byte) intTable[1], (byte) intTable[71],
											(byte) intTable[1], (byte) intTable[75], (byte) intTable[1],
											(byte) intTable[93], (byte) intTable[1], (byte) intTable[19],
											(byte) intTable[1], (byte) intTable[4], (byte) intTable[1],
											(byte) intTable[83], (byte) intTable[1], (byte) intTable[115],
											(byte) intTable[1], (byte) intTable[69] })));
						}
					} else {
						// On a mismatch, the server's next line is shown as the error text.
						GameScreen.showError(reader.readLine());
					}
				} catch (Exception ex) {
					// A connection-level failure, handled the same way as in run().
					authenticated = intTable[1] != 0;
					ex.printStackTrace();
					GameScreen.showError(StringCipher.decryptBlowfish(
							StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[10],
									(byte) intTable[1], (byte) intTable[4], (byte) intTable[1], (byte) intTable[28],
									(byte) intTable[1], (byte) intTable[24], (byte) intTable[1], (byte) intTable[87],
									(byte) intTable[1], (byte) intTable[16], (byte) intTable[1], (byte) intTable[79],
									(byte) intTable[1], (byte) intTable[10] }),
							StringCipher.bytesToString(new byte[] { (byte) intTable[1], (byte) intTable[91],
									(byte) intTable[1], (byte) intTable[96], (byte) intTable[1], (byte) intTable[99],
									(byte) intTable[1], (byte) intTable[110], (byte) intTable[1], (byte) intTable[41],
									(byte) intTable[1], (byte) intTable[76], (byte) intTable[1], (byte) intTable[110],
									(byte) intTable[1], (byte) intTable[66], (byte) intTable[1], (byte) intTable[41],
									(byte) intTable[1], (byte) intTable[101], (byte) intTable[1], (byte) intTable[77],
									(byte) intTable[1], (byte) intTable[101], (byte) intTable[1], (byte) intTable[88],
									(byte) intTable[1], (byte) intTable[35], (byte) intTable[1], (byte) intTable[66],
									(byte) intTable[1], (byte) intTable[94], (byte) intTable[1], (byte) intTable[98],
									(byte) intTable[1], (byte) intTable[79], (byte) intTable[1], (byte) intTable[83],
									(byte) intTable[1], (byte) intTable[71], (byte) intTable[1], (byte) intTable[98],
									(byte) intTable[1], (byte) intTable[35], (byte) intTable[1], (byte) intTable[35],
									(byte) intTable[1], (byte) intTable[78], (byte) intTable[1], (byte) intTable[25],
									(byte) intTable[1], (byte) intTable[58], (byte) intTable[1], (byte) intTable[31],
									(byte) intTable[1], (byte) intTable[95], (byte) intTable[1], (byte) intTable[100],
									(byte) intTable[1], (byte) intTable[118], (byte) intTable[1], (byte) intTable[91],
									(byte) intTable[1], (byte) intTable[53], (byte) intTable[1], (byte) intTable[82],
									(byte) intTable[1], (byte) intTable[117], (byte) intTable[1], (byte) intTable[66],
									(byte) intTable[1], (byte) intTable[112], (byte) intTable[1], (byte) intTable[83],
									(byte) intTable[1], (byte) intTable[99], (byte) intTable[1], (byte) intTable[101],
									(byte) intTable[1], (byte) intTable[112], (byte) intTable[1], (byte) intTable[58],
									(byte) intTable[1], (byte) intTable[19], (byte) intTable[1], (byte) intTable[93],
									(byte) intTable[1], (byte) intTable[111], (byte) intTable[1], (byte) intTable[97],
									(byte) intTable[1], (byte) intTable[95], (byte) intTable[1], (byte) intTable[35],
									(byte) intTable[1], (byte) intTable[113], (byte) intTable[1], (byte) intTable[115],
									(byte) intTable[1], (byte) intTable[101], (byte) intTable[1], (byte) intTable[96],
									(byte) intTable[1], (byte) intTable[26], (byte) intTable[1], (byte) intTable[91],
									(byte) intTable[1], (byte) intTable[26], (byte) intTable[1], (byte) intTable[69],
									(byte) intTable[1], (byte) intTable[69] })));
				}
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * Called from the static initializer. It builds the table before the two lists because every
	 * other member reads intTable, and calling it again after clears() rebuilds the table and both
	 * lists.
	 */
	public static void cinitclone() {
		initTable();
		pendingMessages = new LineList();
		receivedLines = new LineList();
	}

	/**
	 * Returns an open socket, or null when construction throws for any reason, such as an unknown
	 * host or a refused connection; the caller must check for null and close the socket.
	 */
	public static Socket openSocket(String host, int port) {
		Socket socket = null;
		try {
			socket = new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
		return socket;
	}

	private static void initTable() {
		// Index 0 is 1 and index 1 is 0; they serve throughout as true and false and as the first
		// loop index. Index 2 is -1, the no-match result of indexOf, and indices 5 and 6 are 2 and
		// 3, the last two field positions. The other entries feed the string byte arrays, and the
		// two ports sit at 72 and 125.
		intTable = new int[] {
				1, 0, -1, 16, 50, 2, 3, 51, 4, 5,
				57, 6, 7, 100, 8, 9, 97, 10, 11, 56,
				12, 13, 14, 15, 102, 48, 81, 66, 52, 103,
				117, 78, 17, 18, 19, 113, 20, 21, 101, 22,
				23, 118, 24, 25, 82, 26, 27, 28, 29, 30,
				31, 32, 33, 84, 34, 35, 36, 37, 98, 38,
				39, 89, 40, 41, 42, 43, 119, 44, 45, 61,
				46, 47, 9989, 49, 90, 73, 114, 109, 79, 53,
				107, 54, 55, 108, 72, 115, 77, 99, 80, 83,
				106, 104, 67, 65, 120, 88, 116, 105, 122, 112,
				121, 71, 58, 59, 60, 62, 63, 64, 68, 69,
				70, 111, 74, 75, 76, 85, 86, 87, 110, 91,
				92, 93, 94, 95, 96, 8080 };
	}

	/**
	 * The comparison helpers below each wrap a single operator; they take ints, so boolean flags
	 * are passed to them as 1 or 0.
	 */
	private static boolean isLess(int i, int i1) {
		return i < i1;
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}

	private static boolean isPositive(int i) {
		return i > 0;
	}

	private static boolean notEqual(int i, int i1) {
		return i != i1;
	}

	/**
	 * Resets every static flag to false and drops both lists and the table. Afterwards the
	 * constructor, containsKeyword and both loops need cinitclone() to run again before they can
	 * read intTable. The instance field stopped is not touched.
	 */
	public static void clears() {
		loggedIn = false;
		pendingMessages = null;
		needsReconnect = false;
		pollStopped = false;
		authenticated = false;
		receivedLines = null;
		connected = false;
		intTable = null;
	}

	static {
		// Registration with Static comes first, then the shared state is built, so the table
		// exists before any instance or static call can use it.
		Static.regClass(139);
		cinitclone();
	}

}
