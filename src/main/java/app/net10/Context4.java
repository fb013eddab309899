/*
 * Holds a list of tab entries with a wrapping cursor and a list of unique names, built as a shared
 * instance with four fixed tabs whose lines join decoded text and label strings. A static loop,
 * runSession, waits, connects to a host and port taken from decoded data, sends an address on
 * first contact and checks the reply header. On a matching header it reads a message block into
 * NetworkCanvas.messages, fills the static items list, parses records into parallel AppMidlet
 * arrays, saves them and enters the lobby screen, which ends the loop. The static flags running,
 * verified and greeted carry state across passes. Every method here reads the integer table built
 * by initConstants in the static initializer, so that table must exist before anything else runs.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Final, but the constructor is public, so instances besides the shared one can be made; each has
 * its own entries, names and position.
 */
public final class Context4 {
	/**
	 * Tab entries in display order; position indexes into it, and the constructor puts four fixed
	 * tabs here before any addEntry call appends more.
	 */
	public ChatClient3 entries;
	/**
	 * Shared instance, built lazily by getInstance and dropped by resetInstance or clears.
	 */
	private static Context4 instance;
	/**
	 * Cursor into entries; moveNext and movePrevious wrap it, while setPosition and setPositionOf
	 * store values with no range check, so getCurrent can fail on a bad index.
	 */
	public int position;
	/**
	 * Set back to false by clears, together with the other static flags.
	 */
	public static boolean enabled;
	public static boolean debugMode;
	public static boolean active;
	public static boolean ready;
	/**
	 * Names kept free of duplicates when added through addName; hasName and removeName compare
	 * with equals.
	 */
	public ChatClient3 names;
	/**
	 * Keeps runSession looping; it is cleared after a successful record load, and no line in this
	 * class sets it true, so a caller must set it before starting the loop.
	 */
	public static boolean running;
	/**
	 * Result of the last header check in runSession; while it is false, each pass sends the server
	 * address again before reading.
	 */
	public static boolean verified;
	/**
	 * Trimmed item tokens appended by verified passes of runSession; created in initStatics and
	 * set to null by clears.
	 */
	public static ChatClient3 items;
	/**
	 * Set once the address has been sent; from then on runSession stops calling showWaiting before
	 * each pass.
	 */
	public static boolean greeted;

	static {
		// The class initializer runs this call and then initStatics, so the constants table and
		// items exist before the constructor or runSession index into them.
		Static.regClass(39);
		initStatics();
	}

	/**
	 * Advances one step and wraps to 0 past the last index; with four entries, position 3 becomes
	 * 4, which is greater than 3, so it resets to 0.
	 */
	public final void moveNext() {
		position += constants[0];
		if (isGreater(position, entries.size() - constants[0])) {
			position = constants[1];
		}
	}

	/**
	 * Steps back one and wraps to the last index; from 0 it goes to -1, which is negative, so with
	 * four entries it becomes 3.
	 */
	public final void movePrevious() {
		position -= constants[0];
		if (isNegative(position)) {
			position = entries.size() - constants[0];
		}
	}

	/**
	 * Stores the index as given; nothing checks it against the size of entries.
	 */
	public final void setPosition(int index) {
		this.position = index;
	}

	/**
	 * Sets position to wherever the indexOf of entries reports the given entry.
	 */
	public final void setPositionOf(UpdateClient entry) {
		this.position = entries.indexOf(entry);
	}

	/**
	 * Points at the last entry, size minus one; with only the four fixed tabs this is 3.
	 */
	public final void moveToLast() {
		position = entries.size() - constants[0];
	}

	/**
	 * Builds the instance on the first call and returns the same one until resetInstance or clears
	 * drops it.
	 */
	public static Context4 getInstance() {
		if (isNull(instance))
			return instance = new Context4();
		return instance;
	}

	/**
	 * Creates the four fixed tabs, passing 0, 1, 3 and 4 as the second constructor argument, then
	 * gives each tab its starting lines; position starts at 0, so the first tab is current.
	 */
	public Context4() {
		this.entries = new ChatClient3();
		this.position = constants[1];
		this.names = new ChatClient3();
		// Entry order is fixed here, index 0 for the first tab through index 3 for the fourth,
		// each built from label 0 of its text array.
		entries.addElement(new UpdateClient(Labels.firstTabTexts[constants[1]], constants[1]));
		entries.addElement(new UpdateClient(Labels.secondTabTexts[constants[1]], constants[0]));
		entries.addElement(new UpdateClient(Labels.thirdTabTexts[constants[1]], constants[2]));
		entries.addElement(new UpdateClient(Labels.fourthTabTexts[constants[1]], constants[3]));
		// Looks the third tab up by the label text it was built with, then adds three lines, each
		// the same decoded prefix joined with label 1, 2 and 3 of that tab's texts.
		UpdateClient thirdTab = findEntry(Labels.thirdTabTexts[constants[1]]);
		thirdTab.addLines(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[7],
				(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15],
				(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[5] }),
				StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
						(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[27],
						(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
						(byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
						(byte) constants[1], (byte) constants[42] })) + Labels.thirdTabTexts[constants[0]]);
		thirdTab.addLines(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[7],
				(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15],
				(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[5] }),
				StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
						(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[27],
						(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
						(byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
						(byte) constants[1], (byte) constants[42] })) + Labels.thirdTabTexts[constants[6]]);
		thirdTab.addLines(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[7],
				(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15],
				(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[5] }),
				StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
						(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[27],
						(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
						(byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
						(byte) constants[1], (byte) constants[42] })) + Labels.thirdTabTexts[constants[2]]);
		// The second tab gets one line, the same decoded prefix followed by label 1 of its texts.
		UpdateClient secondTab = findEntry(Labels.secondTabTexts[constants[1]]);
		secondTab.addLines(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[7],
				(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15],
				(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[5] }),
				StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
						(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[27],
						(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
						(byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
						(byte) constants[1], (byte) constants[42] })) + Labels.secondTabTexts[constants[0]]);
		// The fourth tab likewise gets one line with label 1.
		UpdateClient fourthTab = findEntry(Labels.fourthTabTexts[constants[1]]);
		fourthTab.addLines(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[7],
				(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15],
				(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[5] }),
				StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
						(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[27],
						(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
						(byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
						(byte) constants[1], (byte) constants[42] })) + Labels.fourthTabTexts[constants[0]]);
		// The first tab is filled last, again with the shared prefix and label 1; the order of
		// these calls does not change the order of entries, which was fixed above.
		UpdateClient firstTab = findEntry(Labels.firstTabTexts[constants[1]]);
		firstTab.addLines(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[7],
				(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15],
				(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[5] }),
				StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
						(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[27],
						(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[31],
						(byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
						(byte) constants[1], (byte) constants[42] })) + Labels.firstTabTexts[constants[0]]);
	}

	/**
	 * Linear scan returning the first entry whose name equals key, or null if none does; with
	 * duplicate names only the earliest is reachable, and a null key matches nothing because
	 * equals(null) is false.
	 */
	public final UpdateClient findEntry(String key) {
		for (int i = constants[1]; isLess(i, entries.size()); i++) {
			UpdateClient entry;
			if (isNonZero((entry = (UpdateClient) entries.elementAt(i)).name.equals(key) ? constants[0] : constants[1])) {
				return entry;
			}
		}
		return null;
	}

	/**
	 * Find-or-create: an unknown key gets a new entry appended at the end of entries, and the two
	 * lines are then added to whichever entry was found or made.
	 */
	public final void putEntry(String key, String line1, String line2) {
		UpdateClient entry;
		if (isNull(entry = findEntry(key))) {
			entry = addEntry(key);
		}
		entry.addMessage(line1, line2);
	}

	/**
	 * Reads the entry at position with no range check of its own.
	 */
	public final UpdateClient getCurrent() {
		return (UpdateClient) entries.elementAt(position);
	}

	/**
	 * Creates an entry with second argument 2, unlike the fixed tabs' 0, 1, 3 and 4, appends it
	 * after every existing entry and returns it; position does not move.
	 */
	public final UpdateClient addEntry(String key) {
		UpdateClient entry = new UpdateClient(key, constants[6]);
		// The test is true only when touch input is off, and then the entry starts with a hint
		// line made of decoded text plus Labels.nonTouchHint.
		if (isZero(GameCanvas.touchEnabled ? constants[0] : constants[1])) {
			entry.addLines(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[44],
					(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[45],
					(byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[47] }),
					StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[46],
							(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[48],
							(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[47],
							(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[51],
							(byte) constants[1], (byte) constants[42] })) + Labels.nonTouchHint);
		}
		entries.addElement(entry);
		return entry;
	}

	/**
	 * Adds name only if no stored string equals it; adding the same name twice leaves one copy, so
	 * the list size grows by one, not two.
	 */
	public final void addName(String name) {
		for (int i = constants[1]; isLess(i, names.size()); i++) {
			if (isNonZero(((String) names.elementAt(i)).equals(name) ? constants[0] : constants[1]))
				return;
		}
		names.addElement(name);
	}

	/**
	 * Returns true on the first equal name and false after scanning the whole list; constants[0]
	 * is 1 and constants[1] is 0, so the two returns are true and false.
	 */
	public final boolean hasName(String name) {
		for (int i = constants[1]; isLess(i, names.size()); i++) {
			if (isNonZero(((String) names.elementAt(i)).equals(name) ? constants[0] : constants[1]))
				return constants[0] != 0;
		}
		return constants[1] != 0;
	}

	/**
	 * Removes the first equal name and stops; when names are only added through addName, that is
	 * the only copy.
	 */
	public final void removeName(String name) {
		for (int i = constants[1]; isLess(i, names.size()); i++) {
			if (isNonZero(((String) names.elementAt(i)).equals(name) ? constants[0] : constants[1])) {
				names.removeElementAt(i);
				return;
			}
		}
	}

	// Drops the singleton instance
	public static void resetInstance() {
		// The next getInstance call then builds a fresh instance with the four default tabs,
		// position 0 and no names, while any holder of the old instance keeps using it.
		instance = null;
	}

	/**
	 * Integer table read throughout the class for indices, flags and the bytes passed to
	 * StringDecoder; null until initConstants runs and again after clears.
	 */
	private static int[] constants;

	/**
	 * Repeats connection passes while running is true; each pass either finishes the load and
	 * clears running, or reports a problem and lets the loop try again.
	 */
	public static void runSession() {
		// The condition is checked only between passes, so clearing running from elsewhere takes
		// effect after the current pass.
		while (isNonZero(running ? constants[0] : constants[1])) {
			try {
				// The waiting screen is shown only on passes before the address has been sent.
				if (isZero(greeted ? constants[0] : constants[1])) {
					GameCanvas.showWaiting();
				}
				// Every pass, the first included, waits 3120 ms before connecting; an interrupt
				// here falls to the outermost catch and the loop carries on.
				Thread.sleep(3120L);
				// The host name is rebuilt from the byte tables on every pass.
				final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[47],
						(byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[18],
						(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[12] }),
						StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[33],
								(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[54],
								(byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[12],
								(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[48],
								(byte) constants[1], (byte) constants[57], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[48],
								(byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[46],
								(byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[47],
								(byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[42],
								(byte) constants[1], (byte) constants[42] }));
				// Port read from the constants table.
				int port = constants[82];
				// try-with-resources closes the socket when this block ends, normally or by an
				// exception, before the next pass opens a new one.
				try (Socket socket = SocketFactory.openSocket(host, port)) {
					// Autoflush is on because constants[0] is 1, so each println goes out at once;
					// the charset name comes from StringDecoder, and an unknown name would throw
					// into the catch below.
					PrintWriter writer = new PrintWriter(
							new OutputStreamWriter(socket.getOutputStream(),
									StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[15],
											(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[28],
											(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[83] }),
											StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[84],
													(byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[86],
													(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[87],
													(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[88],
													(byte) constants[1], (byte) constants[42] }))),
							constants[0] != 0);
					// Replies are read with the same charset the writer uses.
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(socket.getInputStream(),
									StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[15],
											(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[28],
											(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[83] }),
											StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[84],
													(byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[86],
													(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[87],
													(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[88],
													(byte) constants[1], (byte) constants[42] }))));
					// The server address goes out as one line only while verified is false, so
					// after a matching header later passes read straight away.
					if (isZero(verified ? constants[0] : constants[1])) {
						writer.println(ConnectScreen2.serverAddress);
						// Set right after the send, before the header has been checked.
						greeted = constants[0] != 0;
					}
					// If the server closes before sending a line, readLine gives null and trim
					// throws, which reaches the catch that shows the connection alert.
					String header = reader.readLine().trim();
					// verified keeps the result of comparing the header with a decoded string, and
					// that decides both the branch below and whether the next pass sends the
					// address.
					verified = header.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[45],
							(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[45],
							(byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[21] }),
							StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[59],
									(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[90],
									(byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[36],
									(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[53],
									(byte) constants[1], (byte) constants[42] })));
					if (isNonZero(verified ? constants[0] : constants[1])) {
						// After a matching header the reply runs: first line, a count, that many
						// body lines, a last line, then a server-record line and an item line.
						String firstLine = reader.readLine();
						// A count that is not a number throws NumberFormatException here, outside
						// the inner try, so it reaches the generic alert below.
						int lineCount = Integer.parseInt(reader.readLine());
						StringBuffer buffer = new StringBuffer();
						// Each body line is followed by the same decoded separator, the last one
						// included; with a count of 2 and lines a and b the buffer holds a,
						// separator, b, separator, and a count of 0 or less leaves it empty.
						for (int i = constants[1]; isLess(i, lineCount); i++) {
							String line = reader.readLine();
							// If the stream ends before the count is reached, the loop stops early
							// and keeps the lines that did arrive.
							if (isNull(line)) {
								break;
							}
							buffer.append(line).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[28],
									(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[15],
									(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[47],
									(byte) constants[1], (byte) constants[43] }),
									StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[92],
											(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[5],
											(byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[54],
											(byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[95],
											(byte) constants[1], (byte) constants[42] })));
						}
						// lastLine is null if the stream has ended, and is stored as it is.
						String lastLine = reader.readLine();
						// The three parts are appended in order, so readers of messages find first
						// line, joined body and last line as three consecutive elements.
						NetworkCanvas.messages.addElement(firstLine);
						NetworkCanvas.messages.addElement(buffer.toString());
						NetworkCanvas.messages.addElement(lastLine);
						String serverLine = reader.readLine();
						// The server-record line is read before the item line but parsed after it;
						// the two reads must stay in this order to match the stream.
						String itemLine = reader.readLine();
						String[] itemTokens = NetworkClient5.split(itemLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[9],
								(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[46],
								(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[44],
								(byte) constants[1], (byte) constants[50] }),
								StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[89],
										(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[96],
										(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[97],
										(byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[53],
										(byte) constants[1], (byte) constants[42] })));
						// Item tokens are trimmed and appended to the static list without clearing
						// it, so they add to whatever earlier passes left there.
						for (int i = constants[1]; isLess(i, itemTokens.length); i++) {
							items.addElement(itemTokens[i].trim());
						}
						// Drops the active menu before the records are parsed, even if parsing
						// then fails.
						GameCanvas.activeMenu = null;
						try {
							// Record parsing sits in its own try, so a bad record shows its own
							// alert, while the outer catch covers I/O and header problems.
							String[] serverTokens = NetworkClient5.split(serverLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[9],
									(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[46],
									(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[44],
									(byte) constants[1], (byte) constants[50] }),
									StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[89],
											(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[96],
											(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[97],
											(byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[53],
											(byte) constants[1], (byte) constants[42] })));
							// Five parallel arrays sized to the record count; slot i in each
							// belongs to record i.
							AppMidlet.recordNames = new String[serverTokens.length];
							AppMidlet.recordValues = new String[serverTokens.length];
							AppMidlet.recordShorts = new short[serverTokens.length];
							AppMidlet.recordBytes = new byte[serverTokens.length];
							AppMidlet.recordInts = new int[serverTokens.length];
							for (int i = constants[1]; isLess(i, serverTokens.length); i++) {
								String trimmed = serverTokens[i].trim();
								// Each record must split into at least four fields; fewer throws
								// ArrayIndexOutOfBoundsException into the catch below.
								String[] fields = NetworkClient5.split(trimmed, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[7],
										(byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[44],
										(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[18],
										(byte) constants[1], (byte) constants[12] }),
										StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98],
												(byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[28],
												(byte) constants[1], (byte) constants[21], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[100],
												(byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[28],
												(byte) constants[1], (byte) constants[42] })));
								// Field 0 is stored as the name and field 1 as the value, both as
								// text.
								AppMidlet.recordNames[i] = fields[constants[1]];
								AppMidlet.recordValues[i] = fields[constants[0]];
								// Field 2 must parse as a short and field 3 as a byte; a byte
								// field of 200 is out of range and throws NumberFormatException,
								// which ends the parse.
								AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[6]]);
								AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[2]]);
								// Stores the record's position, so the third record gets 2.
								AppMidlet.recordInts[i] = i;
							}
							// Reached only after every record has parsed: save, purge the stores,
							// build the screens, enter the lobby, then clear running so the loop
							// ends after this pass.
							AppMidlet.saveRecords();
							RecordStoreClient.purgeStores();
							GameCanvas.initScreens();
							GameCanvas.lobbyScreen.enter();
							running = constants[1] != 0;
						} catch (Exception e) {
							GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[21],
									(byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[64],
									(byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[50],
									(byte) constants[1], (byte) constants[21] }),
									StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[103],
											(byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[89],
											(byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[57],
											(byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[51],
											(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[106],
											(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[84],
											(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[7],
											(byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[33],
											(byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[107],
											(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[33],
											(byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[99],
											(byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[99],
											(byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[85],
											(byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[64],
											(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[42] })));
						}
					} else {
						// Header mismatch: the server's next line becomes the alert text, and
						// verified stays false, so the next pass sends the address again.
						GameCanvas.showAlert(reader.readLine());
					}
				} catch (Exception e) {
					// Socket, stream and reply-format failures land here: the trace is printed, a
					// fixed decoded alert is shown and the loop tries again.
					e.printStackTrace();
					GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[43],
							(byte) constants[1], (byte) constants[64], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[83],
							(byte) constants[1], (byte) constants[44], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[46],
							(byte) constants[1], (byte) constants[43] }),
							StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[103],
									(byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[48],
									(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[91],
									(byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[87],
									(byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[99],
									(byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[105],
									(byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[81],
									(byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[99],
									(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[45],
									(byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[93],
									(byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[33], (byte) constants[1], (byte) constants[96],
									(byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[91],
									(byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[106],
									(byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[45],
									(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94],
									(byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[99],
									(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[107],
									(byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[33],
									(byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[42] })));
				}
			} catch (Exception e) {
				// try again on the next pass
			}
		}
	}

	/**
	 * Called from the static initializer; clears sets both constants and items to null, so this
	 * must run again before any other method here is used.
	 */
	public static void initStatics() {
		initConstants();
		items = new ChatClient3();
	}

	/**
	 * Opens a plain socket and returns null instead of throwing on any failure, so callers must
	 * check for null.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Fills 124 slots, index 0 to 123, from string lengths, XORs, shifts and sums; most slots feed
	 * the StringDecoder byte arrays, and a few small ones serve as indices and flags.
	 */
	private static void initConstants() {
		constants = new int[124];
		// Slot 0 is the length of a one-space string, 1; it serves as true, as the step size and
		// as label index 1.
		constants[0] = " ".length();
		// Slot 1: 0x40^0x4f is 0x0f, 0xa4^0xab is also 0x0f, and 0x0f & ~0x0f is 0; it serves as
		// false, as the start index and as label index 0.
		constants[1] = (0x40 ^ 0x4f) & ~(0xa4 ^ 0xab);
		// Slot 2 is 3 and slot 3 below is 1 << (1 << 1) = 4; both serve as tab numbers, and slot 2
		// also as a field and label index.
		constants[2] = "   ".length();
		constants[3] = " ".length() << (" ".length() << " ".length());
		constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[5] = (0xb5 ^ 0xa2) << (" ".length() << " ".length()) ^ (0x7d ^ 0x16);
		// Slot 6 is 1 << 1 = 2, used as a label index, as the field index of the short and as the
		// second argument in addEntry.
		constants[6] = " ".length() << " ".length();
		constants[7] = 0xa7 ^ 0xc2;
		constants[8] = 0x7b ^ 0x7e;
		constants[9] = (0x4f ^ 0x56) << (" ".length() << " ".length());
		constants[10] = "   ".length() << " ".length();
		constants[11] = " ".length() << " ".length() ^ (0xc7 ^ 0xc2);
		constants[12] = (0x84 ^ 0x9f) << " ".length();
		constants[13] = " ".length() << "   ".length();
		constants[14] = 0x41 ^ 0x48;
		constants[15] = 0x11 ^ 0x70;
		constants[16] = (" ".length() << (0x99 ^ 0x9e) ^ 80 + 53 - 107 + 107) << " ".length();
		constants[17] = 0x20 ^ 0x39 ^ (0xbc ^ 0xb5) << " ".length();
		constants[18] = (0x7e ^ 0x79) << "   ".length();
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 0xcc ^ 0xc1;
		constants[21] = 0xf2 ^ 0xc1;
		constants[22] = ((0x2d ^ 0x26) << (" ".length() << (" ".length() << " ".length())) ^ 179 + 4 - 27 + 27)
				<< " ".length();
		constants[23] = 0x7a ^ 0x75;
		constants[24] = "   ".length() << "   ".length();
		constants[25] = ((0x2e ^ 0x29) << (" ".length() << " ".length()) ^ (0x9d ^ 0x90)) << (" ".length() << " ".length());
		constants[26] = 0 ^ 0x4b;
		constants[27] = 0x55 ^ 2;
		constants[28] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[29] = ((0x3f ^ 0x74) << " ".length() ^ 13 + 24 - -44 + 94) << " ".length();
		constants[30] = 0xf1 ^ 0xa0 ^ (0xfd ^ 0xc0) << " ".length();
		constants[31] = (0xd ^ 0x2e) << " ".length();
		constants[32] = (2 ^ 0x1d) << " ".length() ^ (0x14 ^ 0x3b);
		constants[33] = (0x59 ^ 0x54) << "   ".length();
		constants[34] = (0xcf ^ 0x8c ^ (0x32 ^ 0x17) << " ".length()) << " ".length();
		constants[35] = 0x56 ^ 0x45;
		constants[36] = 0xfc ^ 0xad;
		constants[37] = (0x8b ^ 0x8e) << (" ".length() << " ".length());
		constants[38] = 0xb6 ^ 0xa3;
		constants[39] = 0xc0 ^ 0x99;
		constants[40] = ((0x8f ^ 0xb6) << " ".length() ^ (0x2a ^ 0x53)) << " ".length();
		constants[41] = 0x98 ^ 0x8f;
		constants[42] = 0x52 ^ 0x6f;
		constants[43] = 0x69 ^ 0x50;
		constants[44] = 13 + 75 - 71 + 192 ^ (0x1f ^ 0x46) << " ".length();
		constants[45] = (0x40 ^ 0x71) << " ".length();
		constants[46] = " ".length() << " ".length() ^ (0x50 ^ 0x67);
		constants[47] = (0x88 ^ 0xc3) << " ".length() ^ 12 + 126 - 101 + 130;
		constants[48] = (0x18 ^ 0xf ^ (0x4d ^ 0x46) << (" ".length() << " ".length())) << " ".length();
		constants[49] = 23 + 29 - -70 + 79 ^ (0xfa ^ 0xb9) << " ".length();
		constants[50] = (0x67 ^ 0x10 ^ (0x9e ^ 0xa3) << " ".length()) << (" ".length() << " ".length());
		constants[51] = 0xe ^ 0x43;
		constants[52] = (0x4a ^ 0x5f) << (" ".length() << " ".length()) ^ (9 ^ 0x18);
		constants[53] = 0xf3 ^ 0x94;
		constants[54] = (0x41 ^ 0x44) << (" ".length() << (" ".length() << " ".length()));
		constants[55] = 40 + 46 - 23 + 64 << " ".length() ^ 5 + 49 - -56 + 29;
		constants[56] = 0x2c ^ 0x7f;
		constants[57] = ((0xa4 ^ 0xa1) << (" ".length() << " ".length()) ^ (0x6f ^ 0x52)) << " ".length();
		constants[58] = (0x1d ^ 0xc) << " ".length() ^ (0x6b ^ 0x50);
		constants[59] = (0x9c ^ 0x95) << "   ".length();
		constants[60] = (0x9c ^ 0x91) << " ".length();
		constants[61] = (0xfb ^ 0x94) << " ".length() ^ 54 + 58 - 72 + 157;
		constants[62] = (0xac ^ 0xab) << (" ".length() << " ".length());
		constants[63] = 198 + 10 - 132 + 143 ^ (0xcf ^ 0xac) << " ".length();
		constants[64] = (0x22 ^ 0x3b) << " ".length();
		constants[65] = (0xd ^ 0x1c ^ (0x13 ^ 0x1c) << " ".length()) << " ".length();
		constants[66] = 0xb5 ^ 0xaa;
		constants[67] = " ".length() << ((0x61 ^ 0x72) << " ".length() ^ (0x70 ^ 0x53));
		constants[68] = 0x5a ^ 0x7b;
		constants[69] = ((0x81 ^ 0x84) << (" ".length() << " ".length()) ^ (0xbe ^ 0xbb)) << " ".length();
		constants[70] = (0xce ^ 0x83) << " ".length() ^ 117 + 172 - 273 + 169;
		constants[71] = (0x9c ^ 0xa3 ^ (0x1d ^ 6) << " ".length()) << (" ".length() << " ".length());
		constants[72] = 0x48 ^ 0x6d;
		constants[73] = (0x50 ^ 0x43) << " ".length();
		constants[74] = (0x4a ^ 0x55) << " ".length() ^ (0x6b ^ 0x72);
		constants[75] = (0x3a ^ 0x3f) << "   ".length();
		constants[76] = 0x7c ^ 0x55;
		constants[77] = (0x97 ^ 0x82) << " ".length();
		constants[78] = ((0xf3 ^ 0xc6) << " ".length() ^ (0x67 ^ 6)) << (" ".length() << " ".length());
		constants[79] = 58 + 35 - 15 + 59 ^ (0xed ^ 0xc4) << (" ".length() << " ".length());
		constants[80] = (0xe3 ^ 0x9e ^ (0xb ^ 0x3e) << " ".length()) << " ".length();
		constants[81] = 0xef ^ 0xc2 ^ " ".length() << " ".length();
		constants[82] = (102 + 13 - 1 + 15 << " ".length()) + ((0x31 ^ 0x5a) << " ".length()) - (33 + 77 - 19 + 42)
				+ ((0x92 ^ 0xc1) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[83] = (0x8d ^ 0xbe) << " ".length();
		constants[84] = (0x64 ^ 0x23 ^ (0x98 ^ 0xad) << " ".length()) << " ".length();
		constants[85] = 0x2b ^ 0x62;
		constants[86] = (0xf6 ^ 0xaf ^ (0x92 ^ 0xad) << " ".length()) << " ".length();
		constants[87] = 0xfd ^ 0x98 ^ " ".length() << "   ".length();
		constants[88] = 10 + 75 - -70 + 18 ^ (0x43 ^ 0x20) << " ".length();
		constants[89] = (0xab ^ 0xb0) << (" ".length() << " ".length());
		constants[90] = 0x78 ^ 0xb;
		constants[91] = 94 + 128 - 127 + 102 ^ (0x77 ^ 0x2e) << " ".length();
		constants[92] = ((0x73 ^ 0x44) << " ".length() ^ (0x17 ^ 0x52)) << " ".length();
		constants[93] = 0x45 ^ 0x3c;
		constants[94] = 0x39 ^ 0x56;
		constants[95] = 0x94 ^ 0xaf ^ (0xf7 ^ 0xc0) << " ".length();
		constants[96] = (82 + 11 - 84 + 118 ^ (0x6a ^ 0x5f) << " ".length()) << (" ".length() << " ".length());
		constants[97] = (0x59 ^ 0x6c) << " ".length();
		constants[98] = 0x11 ^ 0x52;
		constants[99] = 0xb3 ^ 0xa2 ^ "   ".length() << (0x17 ^ 0x12);
		constants[100] = 0x3e ^ 0x7f;
		constants[101] = (7 ^ 8) << "   ".length();
		constants[102] = (0xf ^ 0x4e ^ (0xa3 ^ 0x86) << " ".length()) << "   ".length();
		constants[103] = (0x6e ^ 0x73) << (" ".length() << " ".length());
		constants[104] = 0x3d ^ 0x54;
		constants[105] = ((0x96 ^ 0xb1) << (" ".length() << " ".length()) ^ 91 + 104 - 131 + 97) << " ".length();
		constants[106] = (0xd ^ 0x7e ^ (0x64 ^ 0x79) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		constants[107] = 0x49 ^ 0xe;
		constants[108] = (" ".length() ^ (0x36 ^ 0x31) << (" ".length() << " ".length())) << " ".length();
		constants[109] = 0xff ^ 0xc4;
		constants[110] = (0x5a ^ 0x55) << (" ".length() << " ".length());
		constants[111] = (0x55 ^ 0x74) << " ".length();
		constants[112] = (0x9d ^ 0x82) << " ".length();
		constants[113] = 0x6e ^ 0x51;
		constants[114] = " ".length() << ("   ".length() << " ".length());
		constants[115] = (0xd ^ 0xa ^ (0x7e ^ 0x6f) << " ".length()) << " ".length();
		constants[116] = (8 + 16 - -84 + 27 ^ (0x59 ^ 0x7c) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[117] = (0x18 ^ 0x35 ^ (0x9d ^ 0x90) << " ".length()) << " ".length();
		constants[118] = 0xe5 ^ 0xbe;
		constants[119] = (0x2b ^ 0x3c) << (" ".length() << " ".length());
		constants[120] = 0x5d ^ 0;
		constants[121] = (0x60 ^ 0x4f) << " ".length();
		constants[122] = 0 ^ 0x5f;
		constants[123] = "   ".length() << (0x5a ^ 0x5f);
	}

	/**
	 * isLess and isGreater test strict order, so equal values give false; moveNext wraps only once
	 * position passes the last index.
	 */
	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	/**
	 * isNull guards getInstance, putEntry and the body-line loop in runSession.
	 */
	private static boolean isNull(Object o) {
		return o == null;
	}

	/**
	 * isNonZero and isZero turn the 1-or-0 results of this class's ternaries back into booleans;
	 * running ? 1 : 0 gives 1 while running is true, and isNonZero(1) is true.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Strictly below zero, so movePrevious keeps 0 as a valid position and wraps only from -1.
	 */
	private static boolean isNegative(int value) {
		return value < 0;
	}

	/**
	 * Returns every static to its default, instance, items and constants included; the
	 * constructor, getInstance on a fresh build and runSession all read constants, so initStatics
	 * must run again before they are used.
	 */
	public static void clears() {
		instance = null;
		enabled = false;
		debugMode = false;
		active = false;
		ready = false;
		running = false;
		verified = false;
		items = null;
		greeted = false;
		constants = null;
	}
}
