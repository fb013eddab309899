/*
 * Runs a background retry loop that opens a socket to a server, sends ConnectScreen2.serverAddress
 * while not logged in, and compares the first reply line with a status string. On a match it
 * reads, in a fixed order, a title, a counted block of lines, a footer, a records line and a names
 * line. The text goes to NetworkCanvas.messages, the names go to the static messages list, and the
 * records are parsed into the parallel AppMidlet arrays before the canvas switches to the lobby
 * screen. Every literal the loop needs is rebuilt from the constants table through StringDecoder,
 * so initStatics must have filled the table before run is called. Instances separately wrap a
 * Hashtable with lookup, store and equals.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Hashtable;

/**
 * Holds per-instance map state alongside static connection state; the static flags running,
 * loggedIn and paused are read and written by run and by other classes, and clears resets all of
 * them together.
 */
public final class ChatClient5 {

	/**
	 * Backing table for lookup, store and equals; as a Hashtable it rejects null keys and null
	 * values with NullPointerException, and each instance has its own table while the static
	 * fields are shared by all.
	 */
	public Hashtable entries = new Hashtable<>();
	/**
	 * Loop condition for run; run never sets it to true itself, so a caller must set it before
	 * calling run or the loop exits at once. Run writes it only after a full successful load of
	 * records.
	 */
	public static boolean running;
	/**
	 * Set from the server's status line on every attempt that gets a reply. While it is false,
	 * each connection starts by sending ConnectScreen2.serverAddress.
	 */
	public static boolean loggedIn;
	/**
	 * Receives one trimmed entry per name the server sends after a successful status reply; it is
	 * a separate list from NetworkCanvas.messages, which gets the title, body and footer.
	 */
	public static ChatClient3 messages;
	/**
	 * While false, each attempt starts by calling GameCanvas.showWaiting; run sets it after
	 * sending the server address, so later attempts skip that call until something clears it.
	 */
	public static boolean paused;

	// Number table the encoded string pieces below are built from
	private static int[] constants;

	static {
		// Registration runs before initStatics, and both finish before any static method of the
		// class can run, because the JVM completes the static initializer first.
		Static.regClass(130);
		initStatics();
	}

	/**
	 * Returns null both for an absent key and for a key stored with no value, since Hashtable
	 * cannot hold null values; a null key throws NullPointerException.
	 */
	public final Object lookup(Object key) {
		return entries.get(key);
	}

	@Override
	public final boolean equals(Object anObject) {
		// Equality is delegated to the backing table. The result is true when anObject is a
		// ChatClient5 or a Map with the same entries.
		if (anObject instanceof ChatClient5) {
			return entries.equals(((ChatClient5) anObject).entries);
		}
		// For any argument that is not a Map, including null, Hashtable.equals returns false, so
		// this branch only matches maps with identical key/value pairs.
		return entries.equals(anObject);
	}

	/**
	 * Replaces any earlier value stored under an equal key; a null key or value throws
	 * NullPointerException from the Hashtable.
	 */
	public final void store(Object key, Object val) {
		entries.put(key, val);
	}

	// Polls the server until it answers with a valid status, then loads the received tables
	public static void run() {
		// The flag is checked once per attempt, so clearing running partway through lets the
		// current attempt run to its end before the loop stops.
		while (isTrue(running ? 1 : 0)) {
			try {
				// The waiting screen is shown on every attempt until the first send of the server
				// address sets paused; after that, retries run without calling showWaiting again.
				if (isZero(paused ? 1 : 0)) {
					GameCanvas.showWaiting();
				}
				// Each attempt, including the first, waits 3120 ms, so consecutive connection
				// attempts are at least about 3.1 seconds apart; an interrupt here lands in the
				// outer catch and only skips to the next check of running.
				Thread.sleep(3120L);
				// Every encoded literal below is built the same way: an array sized from the
				// table, filled so that every other assignment stores constants[1], then passed
				// through decodeBytePairs. Each literal has its own key array and cipher array,
				// and both are rebuilt on every attempt rather than cached.
				byte[] hostKeyBytes = new byte[constants[0]];
				hostKeyBytes[constants[1]] = (byte) constants[1];
				hostKeyBytes[constants[2]] = (byte) constants[3];
				hostKeyBytes[constants[4]] = (byte) constants[1];
				hostKeyBytes[constants[5]] = (byte) constants[6];
				hostKeyBytes[constants[7]] = (byte) constants[1];
				hostKeyBytes[constants[8]] = (byte) constants[9];
				hostKeyBytes[constants[10]] = (byte) constants[1];
				hostKeyBytes[constants[11]] = (byte) constants[12];
				hostKeyBytes[constants[13]] = (byte) constants[1];
				hostKeyBytes[constants[14]] = (byte) constants[15];
				hostKeyBytes[constants[16]] = (byte) constants[1];
				hostKeyBytes[constants[17]] = (byte) constants[18];
				hostKeyBytes[constants[19]] = (byte) constants[1];
				hostKeyBytes[constants[20]] = (byte) constants[18];
				hostKeyBytes[constants[21]] = (byte) constants[1];
				hostKeyBytes[constants[22]] = (byte) constants[23];
				// The decoded key string only serves as the Blowfish key for the matching cipher
				// array that follows; a key array and its cipher array must change together.
				String hostKey = StringDecoder.decodeBytePairs(hostKeyBytes);
				byte[] hostBytes = new byte[constants[12]];
				hostBytes[constants[1]] = (byte) constants[1];
				hostBytes[constants[2]] = (byte) constants[24];
				hostBytes[constants[4]] = (byte) constants[1];
				hostBytes[constants[5]] = (byte) constants[25];
				hostBytes[constants[7]] = (byte) constants[1];
				hostBytes[constants[8]] = (byte) constants[26];
				hostBytes[constants[10]] = (byte) constants[1];
				hostBytes[constants[11]] = (byte) constants[27];
				hostBytes[constants[13]] = (byte) constants[1];
				hostBytes[constants[14]] = (byte) constants[28];
				hostBytes[constants[16]] = (byte) constants[1];
				hostBytes[constants[17]] = (byte) constants[29];
				hostBytes[constants[19]] = (byte) constants[1];
				hostBytes[constants[20]] = (byte) constants[30];
				hostBytes[constants[21]] = (byte) constants[1];
				hostBytes[constants[22]] = (byte) constants[23];
				hostBytes[constants[0]] = (byte) constants[1];
				hostBytes[constants[31]] = (byte) constants[15];
				hostBytes[constants[32]] = (byte) constants[1];
				hostBytes[constants[33]] = (byte) constants[3];
				hostBytes[constants[34]] = (byte) constants[1];
				hostBytes[constants[35]] = (byte) constants[36];
				hostBytes[constants[37]] = (byte) constants[1];
				hostBytes[constants[38]] = (byte) constants[39];
				hostBytes[constants[40]] = (byte) constants[1];
				hostBytes[constants[41]] = (byte) constants[42];
				hostBytes[constants[43]] = (byte) constants[1];
				hostBytes[constants[44]] = (byte) constants[36];
				hostBytes[constants[45]] = (byte) constants[1];
				hostBytes[constants[46]] = (byte) constants[47];
				hostBytes[constants[48]] = (byte) constants[1];
				hostBytes[constants[49]] = (byte) constants[50];
				hostBytes[constants[51]] = (byte) constants[1];
				hostBytes[constants[52]] = (byte) constants[53];
				hostBytes[constants[54]] = (byte) constants[1];
				hostBytes[constants[55]] = (byte) constants[28];
				hostBytes[constants[56]] = (byte) constants[1];
				hostBytes[constants[57]] = (byte) constants[42];
				hostBytes[constants[58]] = (byte) constants[1];
				hostBytes[constants[59]] = (byte) constants[6];
				hostBytes[constants[60]] = (byte) constants[1];
				hostBytes[constants[61]] = (byte) constants[36];
				hostBytes[constants[62]] = (byte) constants[1];
				hostBytes[constants[50]] = (byte) constants[27];
				hostBytes[constants[63]] = (byte) constants[1];
				hostBytes[constants[64]] = (byte) constants[65];
				hostBytes[constants[66]] = (byte) constants[1];
				hostBytes[constants[67]] = (byte) constants[65];
				// Decrypts the host name for this attempt; a failure here happens before the
				// socket is opened and is caught by the outer catch, which just moves on to the
				// next attempt.
				String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(hostBytes));
				// Port number comes straight from one table entry, so changing that entry changes
				// the port used by every attempt.
				int port = constants[68];
				// Try-with-resources closes the socket at the end of each attempt, on success and
				// on failure alike; any exception thrown inside, including from the streams, goes
				// to the catch that prints the stack trace and shows the connection alert.
				try (Socket socket = SocketFactory.openSocket(host, port)) {
					OutputStream outputStream = socket.getOutputStream();
					// Writer and reader charset literals are built from identical key and cipher
					// tables, so both sides of the connection use the same encoding name.
					byte[] writerCharsetKeyBytes = new byte[constants[0]];
					writerCharsetKeyBytes[constants[1]] = (byte) constants[1];
					writerCharsetKeyBytes[constants[2]] = (byte) constants[18];
					writerCharsetKeyBytes[constants[4]] = (byte) constants[1];
					writerCharsetKeyBytes[constants[5]] = (byte) constants[69];
					writerCharsetKeyBytes[constants[7]] = (byte) constants[1];
					writerCharsetKeyBytes[constants[8]] = (byte) constants[70];
					writerCharsetKeyBytes[constants[10]] = (byte) constants[1];
					writerCharsetKeyBytes[constants[11]] = (byte) constants[18];
					writerCharsetKeyBytes[constants[13]] = (byte) constants[1];
					writerCharsetKeyBytes[constants[14]] = (byte) constants[12];
					writerCharsetKeyBytes[constants[16]] = (byte) constants[1];
					writerCharsetKeyBytes[constants[17]] = (byte) constants[18];
					writerCharsetKeyBytes[constants[19]] = (byte) constants[1];
					writerCharsetKeyBytes[constants[20]] = (byte) constants[6];
					writerCharsetKeyBytes[constants[21]] = (byte) constants[1];
					writerCharsetKeyBytes[constants[22]] = (byte) constants[71];
					String writerCharsetKey = StringDecoder.decodeBytePairs(writerCharsetKeyBytes);
					byte[] writerCharsetBytes = new byte[constants[40]];
					writerCharsetBytes[constants[1]] = (byte) constants[1];
					writerCharsetBytes[constants[2]] = (byte) constants[50];
					writerCharsetBytes[constants[4]] = (byte) constants[1];
					writerCharsetBytes[constants[5]] = (byte) constants[72];
					writerCharsetBytes[constants[7]] = (byte) constants[1];
					writerCharsetBytes[constants[8]] = (byte) constants[73];
					writerCharsetBytes[constants[10]] = (byte) constants[1];
					writerCharsetBytes[constants[11]] = (byte) constants[70];
					writerCharsetBytes[constants[13]] = (byte) constants[1];
					writerCharsetBytes[constants[14]] = (byte) constants[74];
					writerCharsetBytes[constants[16]] = (byte) constants[1];
					writerCharsetBytes[constants[17]] = (byte) constants[75];
					writerCharsetBytes[constants[19]] = (byte) constants[1];
					writerCharsetBytes[constants[20]] = (byte) constants[15];
					writerCharsetBytes[constants[21]] = (byte) constants[1];
					writerCharsetBytes[constants[22]] = (byte) constants[76];
					writerCharsetBytes[constants[0]] = (byte) constants[1];
					writerCharsetBytes[constants[31]] = (byte) constants[77];
					writerCharsetBytes[constants[32]] = (byte) constants[1];
					writerCharsetBytes[constants[33]] = (byte) constants[53];
					writerCharsetBytes[constants[34]] = (byte) constants[1];
					writerCharsetBytes[constants[35]] = (byte) constants[78];
					writerCharsetBytes[constants[37]] = (byte) constants[1];
					writerCharsetBytes[constants[38]] = (byte) constants[65];
					// The encoding name is decrypted inline; an unknown name makes the
					// OutputStreamWriter constructor throw, which ends the attempt in the
					// connection-error catch. constants[2] is the length of a one-character
					// string, so auto-flush is on and each println reaches the server before
					// readLine blocks.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
							StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.decodeBytePairs(writerCharsetBytes))), constants[2] != 0);
					InputStream inputStream = socket.getInputStream();
					byte[] readerCharsetKeyBytes = new byte[constants[0]];
					readerCharsetKeyBytes[constants[1]] = (byte) constants[1];
					readerCharsetKeyBytes[constants[2]] = (byte) constants[18];
					readerCharsetKeyBytes[constants[4]] = (byte) constants[1];
					readerCharsetKeyBytes[constants[5]] = (byte) constants[69];
					readerCharsetKeyBytes[constants[7]] = (byte) constants[1];
					readerCharsetKeyBytes[constants[8]] = (byte) constants[70];
					readerCharsetKeyBytes[constants[10]] = (byte) constants[1];
					readerCharsetKeyBytes[constants[11]] = (byte) constants[18];
					readerCharsetKeyBytes[constants[13]] = (byte) constants[1];
					readerCharsetKeyBytes[constants[14]] = (byte) constants[12];
					readerCharsetKeyBytes[constants[16]] = (byte) constants[1];
					readerCharsetKeyBytes[constants[17]] = (byte) constants[18];
					readerCharsetKeyBytes[constants[19]] = (byte) constants[1];
					readerCharsetKeyBytes[constants[20]] = (byte) constants[6];
					readerCharsetKeyBytes[constants[21]] = (byte) constants[1];
					readerCharsetKeyBytes[constants[22]] = (byte) constants[71];
					String readerCharsetKey = StringDecoder.decodeBytePairs(readerCharsetKeyBytes);
					byte[] readerCharsetBytes = new byte[constants[40]];
					readerCharsetBytes[constants[1]] = (byte) constants[1];
					readerCharsetBytes[constants[2]] = (byte) constants[50];
					readerCharsetBytes[constants[4]] = (byte) constants[1];
					readerCharsetBytes[constants[5]] = (byte) constants[72];
					readerCharsetBytes[constants[7]] = (byte) constants[1];
					readerCharsetBytes[constants[8]] = (byte) constants[73];
					readerCharsetBytes[constants[10]] = (byte) constants[1];
					readerCharsetBytes[constants[11]] = (byte) constants[70];
					readerCharsetBytes[constants[13]] = (byte) constants[1];
					readerCharsetBytes[constants[14]] = (byte) constants[74];
					readerCharsetBytes[constants[16]] = (byte) constants[1];
					readerCharsetBytes[constants[17]] = (byte) constants[75];
					readerCharsetBytes[constants[19]] = (byte) constants[1];
					readerCharsetBytes[constants[20]] = (byte) constants[15];
					readerCharsetBytes[constants[21]] = (byte) constants[1];
					readerCharsetBytes[constants[22]] = (byte) constants[76];
					readerCharsetBytes[constants[0]] = (byte) constants[1];
					readerCharsetBytes[constants[31]] = (byte) constants[77];
					readerCharsetBytes[constants[32]] = (byte) constants[1];
					readerCharsetBytes[constants[33]] = (byte) constants[53];
					readerCharsetBytes[constants[34]] = (byte) constants[1];
					readerCharsetBytes[constants[35]] = (byte) constants[78];
					readerCharsetBytes[constants[37]] = (byte) constants[1];
					readerCharsetBytes[constants[38]] = (byte) constants[65];
					// Reader charset matches the writer, so lines are decoded with the same
					// encoding they were sent with.
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
							StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.decodeBytePairs(readerCharsetBytes))));
					// Only sends the address while loggedIn is false; loggedIn keeps its value
					// from the previous attempt, so after a successful status match later attempts
					// send nothing before reading.
					if (isZero(loggedIn ? 1 : 0)) {
						writer.println(ConnectScreen2.serverAddress);
						// Sets paused to true (constants[2] is one), which suppresses showWaiting
						// on later attempts.
						paused = constants[2] != 0;
					}
					// readLine returns null when the server closes the stream, and trim then
					// throws NullPointerException, so an empty reply ends in the connection-error
					// alert rather than a status mismatch.
					String response = reader.readLine().trim();
					byte[] statusKeyBytes = new byte[constants[0]];
					statusKeyBytes[constants[1]] = (byte) constants[1];
					statusKeyBytes[constants[2]] = (byte) constants[23];
					statusKeyBytes[constants[4]] = (byte) constants[1];
					statusKeyBytes[constants[5]] = (byte) constants[9];
					statusKeyBytes[constants[7]] = (byte) constants[1];
					statusKeyBytes[constants[8]] = (byte) constants[15];
					statusKeyBytes[constants[10]] = (byte) constants[1];
					statusKeyBytes[constants[11]] = (byte) constants[23];
					statusKeyBytes[constants[13]] = (byte) constants[1];
					statusKeyBytes[constants[14]] = (byte) constants[9];
					statusKeyBytes[constants[16]] = (byte) constants[1];
					statusKeyBytes[constants[17]] = (byte) constants[47];
					statusKeyBytes[constants[19]] = (byte) constants[1];
					statusKeyBytes[constants[20]] = (byte) constants[79];
					statusKeyBytes[constants[21]] = (byte) constants[1];
					statusKeyBytes[constants[22]] = (byte) constants[18];
					String statusKey = StringDecoder.decodeBytePairs(statusKeyBytes);
					byte[] statusBytes = new byte[constants[40]];
					statusBytes[constants[1]] = (byte) constants[1];
					statusBytes[constants[2]] = (byte) constants[80];
					statusBytes[constants[4]] = (byte) constants[1];
					statusBytes[constants[5]] = (byte) constants[42];
					statusBytes[constants[7]] = (byte) constants[1];
					statusBytes[constants[8]] = (byte) constants[81];
					statusBytes[constants[10]] = (byte) constants[1];
					statusBytes[constants[11]] = (byte) constants[26];
					statusBytes[constants[13]] = (byte) constants[1];
					statusBytes[constants[14]] = (byte) constants[81];
					statusBytes[constants[16]] = (byte) constants[1];
					statusBytes[constants[17]] = (byte) constants[29];
					statusBytes[constants[19]] = (byte) constants[1];
					statusBytes[constants[20]] = (byte) constants[72];
					statusBytes[constants[21]] = (byte) constants[1];
					statusBytes[constants[22]] = (byte) constants[82];
					statusBytes[constants[0]] = (byte) constants[1];
					statusBytes[constants[31]] = (byte) constants[77];
					statusBytes[constants[32]] = (byte) constants[1];
					statusBytes[constants[33]] = (byte) constants[83];
					statusBytes[constants[34]] = (byte) constants[1];
					statusBytes[constants[35]] = (byte) constants[27];
					statusBytes[constants[37]] = (byte) constants[1];
					statusBytes[constants[38]] = (byte) constants[65];
					// loggedIn is recomputed on every attempt that gets a reply, by exact string
					// equality after trimming; any other first line, such as one with different
					// case, counts as a mismatch and leads to the else branch.
					loggedIn = response.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.decodeBytePairs(statusBytes)));
					if (isTrue(loggedIn ? 1 : 0)) {
						// From here the reply must follow this exact line order: title, line
						// count, that many body lines, footer, records line, names line; a missing
						// line makes a later readLine return null.
						String title = reader.readLine();
						// parseInt sits outside the inner try, so a non-numeric count throws
						// NumberFormatException into the connection-error catch, not the
						// parse-error one. A count of zero or less leaves the body empty.
						int lineCount = Integer.parseInt(reader.readLine());
						StringBuffer buffer = new StringBuffer();
						int i = constants[1];
						while (isLess(i, lineCount)) {
							// StringBuffer.append returns the same buffer, so appended and buffer
							// are one object; each body line is followed by the decrypted break
							// string. With a count of 2 and lines a and b, the body becomes a,
							// break, b, break, ending with a trailing break.
							StringBuffer appended = buffer.append(reader.readLine());
							byte[] lineBreakKeyBytes = new byte[constants[0]];
							lineBreakKeyBytes[constants[1]] = (byte) constants[1];
							lineBreakKeyBytes[constants[2]] = (byte) constants[12];
							lineBreakKeyBytes[constants[4]] = (byte) constants[1];
							lineBreakKeyBytes[constants[5]] = (byte) constants[6];
							lineBreakKeyBytes[constants[7]] = (byte) constants[1];
							lineBreakKeyBytes[constants[8]] = (byte) constants[9];
							lineBreakKeyBytes[constants[10]] = (byte) constants[1];
							lineBreakKeyBytes[constants[11]] = (byte) constants[69];
							lineBreakKeyBytes[constants[13]] = (byte) constants[1];
							lineBreakKeyBytes[constants[14]] = (byte) constants[3];
							lineBreakKeyBytes[constants[16]] = (byte) constants[1];
							lineBreakKeyBytes[constants[17]] = (byte) constants[79];
							lineBreakKeyBytes[constants[19]] = (byte) constants[1];
							lineBreakKeyBytes[constants[20]] = (byte) constants[6];
							lineBreakKeyBytes[constants[21]] = (byte) constants[1];
							lineBreakKeyBytes[constants[22]] = (byte) constants[84];
							String lineBreakKey = StringDecoder.decodeBytePairs(lineBreakKeyBytes);
							byte[] lineBreakBytes = new byte[constants[40]];
							lineBreakBytes[constants[1]] = (byte) constants[1];
							lineBreakBytes[constants[2]] = (byte) constants[25];
							lineBreakBytes[constants[4]] = (byte) constants[1];
							lineBreakBytes[constants[5]] = (byte) constants[85];
							lineBreakBytes[constants[7]] = (byte) constants[1];
							lineBreakBytes[constants[8]] = (byte) constants[70];
							lineBreakBytes[constants[10]] = (byte) constants[1];
							lineBreakBytes[constants[11]] = (byte) constants[86];
							lineBreakBytes[constants[13]] = (byte) constants[1];
							lineBreakBytes[constants[14]] = (byte) constants[79];
							lineBreakBytes[constants[16]] = (byte) constants[1];
							lineBreakBytes[constants[17]] = (byte) constants[87];
							lineBreakBytes[constants[19]] = (byte) constants[1];
							lineBreakBytes[constants[20]] = (byte) constants[76];
							lineBreakBytes[constants[21]] = (byte) constants[1];
							lineBreakBytes[constants[22]] = (byte) constants[28];
							lineBreakBytes[constants[0]] = (byte) constants[1];
							lineBreakBytes[constants[31]] = (byte) constants[74];
							lineBreakBytes[constants[32]] = (byte) constants[1];
							lineBreakBytes[constants[33]] = (byte) constants[47];
							lineBreakBytes[constants[34]] = (byte) constants[1];
							lineBreakBytes[constants[35]] = (byte) constants[88];
							lineBreakBytes[constants[37]] = (byte) constants[1];
							lineBreakBytes[constants[38]] = (byte) constants[65];
							// The break string is decrypted inside the loop, so it is rebuilt once
							// per body line.
							appended.append(StringDecoder.decryptBlowfish(lineBreakKey, StringDecoder.decodeBytePairs(lineBreakBytes)));
							i++;
						}
						String footer = reader.readLine();
						// The three entries are added in order title, body, footer, so consumers
						// of NetworkCanvas.messages can rely on their positions relative to each
						// other.
						NetworkCanvas.messages.addElement(title);
						NetworkCanvas.messages.addElement(buffer.toString());
						NetworkCanvas.messages.addElement(footer);
						// Records are read before names to keep the protocol order, but names are
						// split and stored first, and records are parsed only inside the try
						// below.
						String records = reader.readLine();
						String names = reader.readLine();
						byte[] separatorKeyBytes = new byte[constants[0]];
						separatorKeyBytes[constants[1]] = (byte) constants[1];
						separatorKeyBytes[constants[2]] = (byte) constants[70];
						separatorKeyBytes[constants[4]] = (byte) constants[1];
						separatorKeyBytes[constants[5]] = (byte) constants[12];
						separatorKeyBytes[constants[7]] = (byte) constants[1];
						separatorKeyBytes[constants[8]] = (byte) constants[18];
						separatorKeyBytes[constants[10]] = (byte) constants[1];
						separatorKeyBytes[constants[11]] = (byte) constants[53];
						separatorKeyBytes[constants[13]] = (byte) constants[1];
						separatorKeyBytes[constants[14]] = (byte) constants[12];
						separatorKeyBytes[constants[16]] = (byte) constants[1];
						separatorKeyBytes[constants[17]] = (byte) constants[47];
						separatorKeyBytes[constants[19]] = (byte) constants[1];
						separatorKeyBytes[constants[20]] = (byte) constants[89];
						separatorKeyBytes[constants[21]] = (byte) constants[1];
						separatorKeyBytes[constants[22]] = (byte) constants[3];
						String separatorKey = StringDecoder.decodeBytePairs(separatorKeyBytes);
						byte[] separatorBytes = new byte[constants[40]];
						separatorBytes[constants[1]] = (byte) constants[1];
						separatorBytes[constants[2]] = (byte) constants[18];
						separatorBytes[constants[4]] = (byte) constants[1];
						separatorBytes[constants[5]] = (byte) constants[80];
						separatorBytes[constants[7]] = (byte) constants[1];
						separatorBytes[constants[8]] = (byte) constants[75];
						separatorBytes[constants[10]] = (byte) constants[1];
						separatorBytes[constants[11]] = (byte) constants[28];
						separatorBytes[constants[13]] = (byte) constants[1];
						separatorBytes[constants[14]] = (byte) constants[90];
						separatorBytes[constants[16]] = (byte) constants[1];
						separatorBytes[constants[17]] = (byte) constants[18];
						separatorBytes[constants[19]] = (byte) constants[1];
						separatorBytes[constants[20]] = (byte) constants[30];
						separatorBytes[constants[21]] = (byte) constants[1];
						separatorBytes[constants[22]] = (byte) constants[91];
						separatorBytes[constants[0]] = (byte) constants[1];
						separatorBytes[constants[31]] = (byte) constants[53];
						separatorBytes[constants[32]] = (byte) constants[1];
						separatorBytes[constants[33]] = (byte) constants[25];
						separatorBytes[constants[34]] = (byte) constants[1];
						separatorBytes[constants[35]] = (byte) constants[27];
						separatorBytes[constants[37]] = (byte) constants[1];
						separatorBytes[constants[38]] = (byte) constants[65];
						// The separator is decrypted from tables identical to the record separator
						// below, so names and records are split on the same string; each part is
						// trimmed before it is stored.
						String[] nameParts = NetworkClient5.split(names, StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(separatorBytes)));
						int nameIndex = constants[1];
						// Appends to the static messages list without clearing it, so names from
						// repeated successful loads accumulate.
						while (isLess(nameIndex, nameParts.length)) {
							messages.addElement(nameParts[nameIndex].trim());
							nameIndex++;
						}
						// Clears the active menu before the records are parsed, so it is already
						// null even if parsing then fails.
						GameCanvas.activeMenu = null;
						// Only record parsing and the screen changes are covered here; a failure
						// shows the parse-error alert and leaves running unchanged, so the loop
						// retries after the next delay.
						try {
							byte[] recordSeparatorKeyBytes = new byte[constants[0]];
							recordSeparatorKeyBytes[constants[1]] = (byte) constants[1];
							recordSeparatorKeyBytes[constants[2]] = (byte) constants[70];
							recordSeparatorKeyBytes[constants[4]] = (byte) constants[1];
							recordSeparatorKeyBytes[constants[5]] = (byte) constants[12];
							recordSeparatorKeyBytes[constants[7]] = (byte) constants[1];
							recordSeparatorKeyBytes[constants[8]] = (byte) constants[18];
							recordSeparatorKeyBytes[constants[10]] = (byte) constants[1];
							recordSeparatorKeyBytes[constants[11]] = (byte) constants[53];
							recordSeparatorKeyBytes[constants[13]] = (byte) constants[1];
							recordSeparatorKeyBytes[constants[14]] = (byte) constants[12];
							recordSeparatorKeyBytes[constants[16]] = (byte) constants[1];
							recordSeparatorKeyBytes[constants[17]] = (byte) constants[47];
							recordSeparatorKeyBytes[constants[19]] = (byte) constants[1];
							recordSeparatorKeyBytes[constants[20]] = (byte) constants[89];
							recordSeparatorKeyBytes[constants[21]] = (byte) constants[1];
							recordSeparatorKeyBytes[constants[22]] = (byte) constants[3];
							String recordSeparatorKey = StringDecoder.decodeBytePairs(recordSeparatorKeyBytes);
							byte[] recordSeparatorBytes = new byte[constants[40]];
							recordSeparatorBytes[constants[1]] = (byte) constants[1];
							recordSeparatorBytes[constants[2]] = (byte) constants[18];
							recordSeparatorBytes[constants[4]] = (byte) constants[1];
							recordSeparatorBytes[constants[5]] = (byte) constants[80];
							recordSeparatorBytes[constants[7]] = (byte) constants[1];
							recordSeparatorBytes[constants[8]] = (byte) constants[75];
							recordSeparatorBytes[constants[10]] = (byte) constants[1];
							recordSeparatorBytes[constants[11]] = (byte) constants[28];
							recordSeparatorBytes[constants[13]] = (byte) constants[1];
							recordSeparatorBytes[constants[14]] = (byte) constants[90];
							recordSeparatorBytes[constants[16]] = (byte) constants[1];
							recordSeparatorBytes[constants[17]] = (byte) constants[18];
							recordSeparatorBytes[constants[19]] = (byte) constants[1];
							recordSeparatorBytes[constants[20]] = (byte) constants[30];
							recordSeparatorBytes[constants[21]] = (byte) constants[1];
							recordSeparatorBytes[constants[22]] = (byte) constants[91];
							recordSeparatorBytes[constants[0]] = (byte) constants[1];
							recordSeparatorBytes[constants[31]] = (byte) constants[53];
							recordSeparatorBytes[constants[32]] = (byte) constants[1];
							recordSeparatorBytes[constants[33]] = (byte) constants[25];
							recordSeparatorBytes[constants[34]] = (byte) constants[1];
							recordSeparatorBytes[constants[35]] = (byte) constants[27];
							recordSeparatorBytes[constants[37]] = (byte) constants[1];
							recordSeparatorBytes[constants[38]] = (byte) constants[65];
							String[] recordParts = NetworkClient5.split(records,
									StringDecoder.decryptBlowfish(recordSeparatorKey, StringDecoder.decodeBytePairs(recordSeparatorBytes)));
							// Five parallel arrays are sized to the record count, and index i in
							// each describes record i. They are replaced before any record is
							// parsed, so after a failure they hold values only up to the failing
							// record and defaults after it.
							AppMidlet.recordNames = new String[recordParts.length];
							AppMidlet.recordValues = new String[recordParts.length];
							AppMidlet.recordShorts = new short[recordParts.length];
							AppMidlet.recordBytes = new byte[recordParts.length];
							AppMidlet.recordInts = new int[recordParts.length];
							int recordIndex = constants[1];
							while (isLess(recordIndex, recordParts.length)) {
								// Each record is trimmed before field splitting, so surrounding
								// spaces from the line do not reach the name field.
								String record = recordParts[recordIndex].trim();
								byte[] fieldKeyBytes = new byte[constants[0]];
								fieldKeyBytes[constants[1]] = (byte) constants[1];
								fieldKeyBytes[constants[2]] = (byte) constants[92];
								fieldKeyBytes[constants[4]] = (byte) constants[1];
								fieldKeyBytes[constants[5]] = (byte) constants[79];
								fieldKeyBytes[constants[7]] = (byte) constants[1];
								fieldKeyBytes[constants[8]] = (byte) constants[69];
								fieldKeyBytes[constants[10]] = (byte) constants[1];
								fieldKeyBytes[constants[11]] = (byte) constants[89];
								fieldKeyBytes[constants[13]] = (byte) constants[1];
								fieldKeyBytes[constants[14]] = (byte) constants[12];
								fieldKeyBytes[constants[16]] = (byte) constants[1];
								fieldKeyBytes[constants[17]] = (byte) constants[79];
								fieldKeyBytes[constants[19]] = (byte) constants[1];
								fieldKeyBytes[constants[20]] = (byte) constants[15];
								fieldKeyBytes[constants[21]] = (byte) constants[1];
								fieldKeyBytes[constants[22]] = (byte) constants[23];
								String fieldKey = StringDecoder.decodeBytePairs(fieldKeyBytes);
								byte[] fieldBytes = new byte[constants[40]];
								fieldBytes[constants[1]] = (byte) constants[1];
								fieldBytes[constants[2]] = (byte) constants[3];
								fieldBytes[constants[4]] = (byte) constants[1];
								fieldBytes[constants[5]] = (byte) constants[93];
								fieldBytes[constants[7]] = (byte) constants[1];
								fieldBytes[constants[8]] = (byte) constants[42];
								fieldBytes[constants[10]] = (byte) constants[1];
								fieldBytes[constants[11]] = (byte) constants[23];
								fieldBytes[constants[13]] = (byte) constants[1];
								fieldBytes[constants[14]] = (byte) constants[12];
								fieldBytes[constants[16]] = (byte) constants[1];
								fieldBytes[constants[17]] = (byte) constants[18];
								fieldBytes[constants[19]] = (byte) constants[1];
								fieldBytes[constants[20]] = (byte) constants[94];
								fieldBytes[constants[21]] = (byte) constants[1];
								fieldBytes[constants[22]] = (byte) constants[95];
								fieldBytes[constants[0]] = (byte) constants[1];
								fieldBytes[constants[31]] = (byte) constants[96];
								fieldBytes[constants[32]] = (byte) constants[1];
								fieldBytes[constants[33]] = (byte) constants[77];
								fieldBytes[constants[34]] = (byte) constants[1];
								fieldBytes[constants[35]] = (byte) constants[12];
								fieldBytes[constants[37]] = (byte) constants[1];
								fieldBytes[constants[38]] = (byte) constants[65];
								// Fields are split on another decrypted separator; only four
								// positions are read, so extra fields are ignored, and a record
								// with too few fields throws ArrayIndexOutOfBoundsException into
								// the parse-error catch.
								String[] fields = NetworkClient5.split(record, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(fieldBytes)));
								AppMidlet.recordNames[recordIndex] = fields[constants[1]];
								AppMidlet.recordValues[recordIndex] = fields[constants[2]];
								// Short.parseShort accepts only -32768 to 32767 and Byte.parseByte
								// only -128 to 127; a value such as 300 in the byte field throws
								// NumberFormatException and aborts the whole load.
								AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[4]]);
								AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[5]]);
								// Stores the record's own position, so the third record gets 2;
								// this keeps a record's original index available.
								AppMidlet.recordInts[recordIndex] = recordIndex;
								recordIndex++;
							}
							// Records are saved first, then the stores are purged, then the
							// screens are built, and only after initScreens is the lobby screen
							// entered.
							AppMidlet.saveRecords();
							RecordStoreClient.purgeStores();
							GameCanvas.initScreens();
							GameCanvas.lobbyScreen.enter();
							// Sets running from constants[1]; if that entry is zero, the loop ends
							// after this attempt, which makes this the only path where run stops
							// itself.
							running = constants[1] != 0;
						} catch (Exception parseError) {
							byte[] parseErrorKeyBytes = new byte[constants[0]];
							parseErrorKeyBytes[constants[1]] = (byte) constants[1];
							parseErrorKeyBytes[constants[2]] = (byte) constants[18];
							parseErrorKeyBytes[constants[4]] = (byte) constants[1];
							parseErrorKeyBytes[constants[5]] = (byte) constants[47];
							parseErrorKeyBytes[constants[7]] = (byte) constants[1];
							parseErrorKeyBytes[constants[8]] = (byte) constants[69];
							parseErrorKeyBytes[constants[10]] = (byte) constants[1];
							parseErrorKeyBytes[constants[11]] = (byte) constants[47];
							parseErrorKeyBytes[constants[13]] = (byte) constants[1];
							parseErrorKeyBytes[constants[14]] = (byte) constants[71];
							parseErrorKeyBytes[constants[16]] = (byte) constants[1];
							parseErrorKeyBytes[constants[17]] = (byte) constants[23];
							parseErrorKeyBytes[constants[19]] = (byte) constants[1];
							parseErrorKeyBytes[constants[20]] = (byte) constants[3];
							parseErrorKeyBytes[constants[21]] = (byte) constants[1];
							parseErrorKeyBytes[constants[22]] = (byte) constants[18];
							String parseErrorKey = StringDecoder.decodeBytePairs(parseErrorKeyBytes);
							byte[] parseErrorBytes = new byte[constants[97]];
							parseErrorBytes[constants[1]] = (byte) constants[1];
							parseErrorBytes[constants[2]] = (byte) constants[50];
							parseErrorBytes[constants[4]] = (byte) constants[1];
							parseErrorBytes[constants[5]] = (byte) constants[98];
							parseErrorBytes[constants[7]] = (byte) constants[1];
							parseErrorBytes[constants[8]] = (byte) constants[36];
							parseErrorBytes[constants[10]] = (byte) constants[1];
							parseErrorBytes[constants[11]] = (byte) constants[99];
							parseErrorBytes[constants[13]] = (byte) constants[1];
							parseErrorBytes[constants[14]] = (byte) constants[80];
							parseErrorBytes[constants[16]] = (byte) constants[1];
							parseErrorBytes[constants[17]] = (byte) constants[73];
							parseErrorBytes[constants[19]] = (byte) constants[1];
							parseErrorBytes[constants[20]] = (byte) constants[9];
							parseErrorBytes[constants[21]] = (byte) constants[1];
							parseErrorBytes[constants[22]] = (byte) constants[39];
							parseErrorBytes[constants[0]] = (byte) constants[1];
							parseErrorBytes[constants[31]] = (byte) constants[100];
							parseErrorBytes[constants[32]] = (byte) constants[1];
							parseErrorBytes[constants[33]] = (byte) constants[6];
							parseErrorBytes[constants[34]] = (byte) constants[1];
							parseErrorBytes[constants[35]] = (byte) constants[26];
							parseErrorBytes[constants[37]] = (byte) constants[1];
							parseErrorBytes[constants[38]] = (byte) constants[75];
							parseErrorBytes[constants[40]] = (byte) constants[1];
							parseErrorBytes[constants[41]] = (byte) constants[95];
							parseErrorBytes[constants[43]] = (byte) constants[1];
							parseErrorBytes[constants[44]] = (byte) constants[101];
							parseErrorBytes[constants[45]] = (byte) constants[1];
							parseErrorBytes[constants[46]] = (byte) constants[81];
							parseErrorBytes[constants[48]] = (byte) constants[1];
							parseErrorBytes[constants[49]] = (byte) constants[36];
							parseErrorBytes[constants[51]] = (byte) constants[1];
							parseErrorBytes[constants[52]] = (byte) constants[72];
							parseErrorBytes[constants[54]] = (byte) constants[1];
							parseErrorBytes[constants[55]] = (byte) constants[50];
							parseErrorBytes[constants[56]] = (byte) constants[1];
							parseErrorBytes[constants[57]] = (byte) constants[79];
							parseErrorBytes[constants[58]] = (byte) constants[1];
							parseErrorBytes[constants[59]] = (byte) constants[92];
							parseErrorBytes[constants[60]] = (byte) constants[1];
							parseErrorBytes[constants[61]] = (byte) constants[76];
							parseErrorBytes[constants[62]] = (byte) constants[1];
							parseErrorBytes[constants[50]] = (byte) constants[78];
							parseErrorBytes[constants[63]] = (byte) constants[1];
							parseErrorBytes[constants[64]] = (byte) constants[25];
							parseErrorBytes[constants[66]] = (byte) constants[1];
							parseErrorBytes[constants[67]] = (byte) constants[86];
							parseErrorBytes[constants[12]] = (byte) constants[1];
							parseErrorBytes[constants[6]] = (byte) constants[97];
							parseErrorBytes[constants[47]] = (byte) constants[1];
							parseErrorBytes[constants[18]] = (byte) constants[102];
							parseErrorBytes[constants[3]] = (byte) constants[1];
							parseErrorBytes[constants[53]] = (byte) constants[3];
							parseErrorBytes[constants[23]] = (byte) constants[1];
							parseErrorBytes[constants[79]] = (byte) constants[91];
							parseErrorBytes[constants[15]] = (byte) constants[1];
							parseErrorBytes[constants[84]] = (byte) constants[25];
							parseErrorBytes[constants[103]] = (byte) constants[1];
							parseErrorBytes[constants[104]] = (byte) constants[36];
							parseErrorBytes[constants[105]] = (byte) constants[1];
							parseErrorBytes[constants[65]] = (byte) constants[106];
							parseErrorBytes[constants[107]] = (byte) constants[1];
							parseErrorBytes[constants[108]] = (byte) constants[94];
							parseErrorBytes[constants[109]] = (byte) constants[1];
							parseErrorBytes[constants[95]] = (byte) constants[96];
							parseErrorBytes[constants[106]] = (byte) constants[1];
							parseErrorBytes[constants[93]] = (byte) constants[9];
							parseErrorBytes[constants[110]] = (byte) constants[1];
							parseErrorBytes[constants[24]] = (byte) constants[94];
							parseErrorBytes[constants[111]] = (byte) constants[1];
							parseErrorBytes[constants[102]] = (byte) constants[87];
							parseErrorBytes[constants[42]] = (byte) constants[1];
							parseErrorBytes[constants[73]] = (byte) constants[67];
							parseErrorBytes[constants[112]] = (byte) constants[1];
							parseErrorBytes[constants[113]] = (byte) constants[73];
							parseErrorBytes[constants[114]] = (byte) constants[1];
							parseErrorBytes[constants[26]] = (byte) constants[95];
							parseErrorBytes[constants[74]] = (byte) constants[1];
							parseErrorBytes[constants[77]] = (byte) constants[15];
							parseErrorBytes[constants[28]] = (byte) constants[1];
							parseErrorBytes[constants[82]] = (byte) constants[47];
							parseErrorBytes[constants[39]] = (byte) constants[1];
							parseErrorBytes[constants[30]] = (byte) constants[80];
							parseErrorBytes[constants[90]] = (byte) constants[1];
							parseErrorBytes[constants[88]] = (byte) constants[88];
							parseErrorBytes[constants[85]] = (byte) constants[1];
							parseErrorBytes[constants[115]] = (byte) constants[65];
							// The alert text comes from its own key and cipher tables, decrypted
							// only when this catch runs.
							GameCanvas.showAlert(StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.decodeBytePairs(parseErrorBytes)));
						}
					} else {
						// On a status mismatch the next line is shown as the alert text; if the
						// server has already closed the stream, showAlert receives null.
						GameCanvas.showAlert(reader.readLine());
					}
				} catch (Exception e) {
					// The stack trace is printed before the alert, and the loop then continues
					// with the next delay; loggedIn keeps whatever value it had before or was
					// given during this attempt.
					e.printStackTrace();
					byte[] connectErrorKeyBytes = new byte[constants[0]];
					connectErrorKeyBytes[constants[1]] = (byte) constants[1];
					connectErrorKeyBytes[constants[2]] = (byte) constants[84];
					connectErrorKeyBytes[constants[4]] = (byte) constants[1];
					connectErrorKeyBytes[constants[5]] = (byte) constants[47];
					connectErrorKeyBytes[constants[7]] = (byte) constants[1];
					connectErrorKeyBytes[constants[8]] = (byte) constants[3];
					connectErrorKeyBytes[constants[10]] = (byte) constants[1];
					connectErrorKeyBytes[constants[11]] = (byte) constants[71];
					connectErrorKeyBytes[constants[13]] = (byte) constants[1];
					connectErrorKeyBytes[constants[14]] = (byte) constants[89];
					connectErrorKeyBytes[constants[16]] = (byte) constants[1];
					connectErrorKeyBytes[constants[17]] = (byte) constants[69];
					connectErrorKeyBytes[constants[19]] = (byte) constants[1];
					connectErrorKeyBytes[constants[20]] = (byte) constants[53];
					connectErrorKeyBytes[constants[21]] = (byte) constants[1];
					connectErrorKeyBytes[constants[22]] = (byte) constants[84];
					String connectErrorKey = StringDecoder.decodeBytePairs(connectErrorKeyBytes);
					byte[] connectErrorBytes = new byte[constants[101]];
					connectErrorBytes[constants[1]] = (byte) constants[1];
					connectErrorBytes[constants[2]] = (byte) constants[25];
					connectErrorBytes[constants[4]] = (byte) constants[1];
					connectErrorBytes[constants[5]] = (byte) constants[98];
					connectErrorBytes[constants[7]] = (byte) constants[1];
					connectErrorBytes[constants[8]] = (byte) constants[101];
					connectErrorBytes[constants[10]] = (byte) constants[1];
					connectErrorBytes[constants[11]] = (byte) constants[111];
					connectErrorBytes[constants[13]] = (byte) constants[1];
					connectErrorBytes[constants[14]] = (byte) constants[36];
					connectErrorBytes[constants[16]] = (byte) constants[1];
					connectErrorBytes[constants[17]] = (byte) constants[75];
					connectErrorBytes[constants[19]] = (byte) constants[1];
					connectErrorBytes[constants[20]] = (byte) constants[111];
					connectErrorBytes[constants[21]] = (byte) constants[1];
					connectErrorBytes[constants[22]] = (byte) constants[83];
					connectErrorBytes[constants[0]] = (byte) constants[1];
					connectErrorBytes[constants[31]] = (byte) constants[36];
					connectErrorBytes[constants[32]] = (byte) constants[1];
					connectErrorBytes[constants[33]] = (byte) constants[102];
					connectErrorBytes[constants[34]] = (byte) constants[1];
					connectErrorBytes[constants[35]] = (byte) constants[76];
					connectErrorBytes[constants[37]] = (byte) constants[1];
					connectErrorBytes[constants[38]] = (byte) constants[102];
					connectErrorBytes[constants[40]] = (byte) constants[1];
					connectErrorBytes[constants[41]] = (byte) constants[28];
					connectErrorBytes[constants[43]] = (byte) constants[1];
					connectErrorBytes[constants[44]] = (byte) constants[94];
					connectErrorBytes[constants[45]] = (byte) constants[1];
					connectErrorBytes[constants[46]] = (byte) constants[83];
					connectErrorBytes[constants[48]] = (byte) constants[1];
					connectErrorBytes[constants[49]] = (byte) constants[96];
					connectErrorBytes[constants[51]] = (byte) constants[1];
					connectErrorBytes[constants[52]] = (byte) constants[100];
					connectErrorBytes[constants[54]] = (byte) constants[1];
					connectErrorBytes[constants[55]] = (byte) constants[53];
					connectErrorBytes[constants[56]] = (byte) constants[1];
					connectErrorBytes[constants[57]] = (byte) constants[80];
					connectErrorBytes[constants[58]] = (byte) constants[1];
					connectErrorBytes[constants[59]] = (byte) constants[67];
					connectErrorBytes[constants[60]] = (byte) constants[1];
					connectErrorBytes[constants[61]] = (byte) constants[100];
					connectErrorBytes[constants[62]] = (byte) constants[1];
					connectErrorBytes[constants[50]] = (byte) constants[94];
					connectErrorBytes[constants[63]] = (byte) constants[1];
					connectErrorBytes[constants[64]] = (byte) constants[94];
					connectErrorBytes[constants[66]] = (byte) constants[1];
					connectErrorBytes[constants[67]] = (byte) constants[77];
					connectErrorBytes[constants[12]] = (byte) constants[1];
					connectErrorBytes[constants[6]] = (byte) constants[12];
					connectErrorBytes[constants[47]] = (byte) constants[1];
					connectErrorBytes[constants[18]] = (byte) constants[9];
					connectErrorBytes[constants[3]] = (byte) constants[1];
					connectErrorBytes[constants[53]] = (byte) constants[74];
					connectErrorBytes[constants[23]] = (byte) constants[1];
					connectErrorBytes[constants[79]] = (byte) constants[97];
					connectErrorBytes[constants[15]] = (byte) constants[1];
					connectErrorBytes[constants[84]] = (byte) constants[86];
					connectErrorBytes[constants[103]] = (byte) constants[1];
					connectErrorBytes[constants[104]] = (byte) constants[116];
					connectErrorBytes[constants[105]] = (byte) constants[1];
					connectErrorBytes[constants[65]] = (byte) constants[25];
					connectErrorBytes[constants[107]] = (byte) constants[1];
					connectErrorBytes[constants[108]] = (byte) constants[90];
					connectErrorBytes[constants[109]] = (byte) constants[1];
					connectErrorBytes[constants[95]] = (byte) constants[79];
					connectErrorBytes[constants[106]] = (byte) constants[1];
					connectErrorBytes[constants[93]] = (byte) constants[115];
					connectErrorBytes[constants[110]] = (byte) constants[1];
					connectErrorBytes[constants[24]] = (byte) constants[83];
					connectErrorBytes[constants[111]] = (byte) constants[1];
					connectErrorBytes[constants[102]] = (byte) constants[112];
					connectErrorBytes[constants[42]] = (byte) constants[1];
					connectErrorBytes[constants[73]] = (byte) constants[80];
					connectErrorBytes[constants[112]] = (byte) constants[1];
					connectErrorBytes[constants[113]] = (byte) constants[101];
					connectErrorBytes[constants[114]] = (byte) constants[1];
					connectErrorBytes[constants[26]] = (byte) constants[102];
					connectErrorBytes[constants[74]] = (byte) constants[1];
					connectErrorBytes[constants[77]] = (byte) constants[112];
					connectErrorBytes[constants[28]] = (byte) constants[1];
					connectErrorBytes[constants[82]] = (byte) constants[9];
					connectErrorBytes[constants[39]] = (byte) constants[1];
					connectErrorBytes[constants[30]] = (byte) constants[15];
					connectErrorBytes[constants[90]] = (byte) constants[1];
					connectErrorBytes[constants[88]] = (byte) constants[95];
					connectErrorBytes[constants[85]] = (byte) constants[1];
					connectErrorBytes[constants[115]] = (byte) constants[87];
					connectErrorBytes[constants[97]] = (byte) constants[1];
					connectErrorBytes[constants[117]] = (byte) constants[99];
					connectErrorBytes[constants[72]] = (byte) constants[1];
					connectErrorBytes[constants[118]] = (byte) constants[97];
					connectErrorBytes[constants[119]] = (byte) constants[1];
					connectErrorBytes[constants[120]] = (byte) constants[94];
					connectErrorBytes[constants[121]] = (byte) constants[1];
					connectErrorBytes[constants[122]] = (byte) constants[113];
					connectErrorBytes[constants[123]] = (byte) constants[1];
					connectErrorBytes[constants[69]] = (byte) constants[88];
					connectErrorBytes[constants[9]] = (byte) constants[1];
					connectErrorBytes[constants[89]] = (byte) constants[102];
					connectErrorBytes[constants[70]] = (byte) constants[1];
					connectErrorBytes[constants[92]] = (byte) constants[98];
					connectErrorBytes[constants[71]] = (byte) constants[1];
					connectErrorBytes[constants[27]] = (byte) constants[82];
					connectErrorBytes[constants[25]] = (byte) constants[1];
					connectErrorBytes[constants[99]] = (byte) constants[25];
					connectErrorBytes[constants[91]] = (byte) constants[1];
					connectErrorBytes[constants[78]] = (byte) constants[82];
					connectErrorBytes[constants[80]] = (byte) constants[1];
					connectErrorBytes[constants[76]] = (byte) constants[65];
					connectErrorBytes[constants[116]] = (byte) constants[1];
					connectErrorBytes[constants[87]] = (byte) constants[65];
					// The connection-error alert is decrypted on each failure, so repeated
					// failures show the same text once per attempt.
					GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.decodeBytePairs(connectErrorBytes)));
				}
			} catch (Exception e) {
				// interrupted or failed before connecting: try again
				continue;
			}
		}
	}

	/**
	 * Fills the constant table before creating the message list; run and every encoded literal
	 * index into the table, so this must finish before run is called. The static initializer calls
	 * it once, and it must be called again after clears.
	 */
	public static void initStatics() {
		initConstantTable();
		messages = new ChatClient3();
	}

	/**
	 * Returns null instead of throwing on any failure, so callers must test the result. run()
	 * opens its socket through SocketFactory.openSocket instead.
	 */
	public static Socket connect(String address, int port) {
		try {
			// The constructor resolves the name and connects while blocking; UnknownHostException,
			// IOException, SecurityException and IllegalArgumentException for a port outside 0 to
			// 65535 all fall into the catch below.
			return new Socket(address, port);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Builds all 124 entries from XOR, shift and arithmetic expressions plus string lengths. Run
	 * indexes up to entry 123, so shrinking the array breaks run with
	 * ArrayIndexOutOfBoundsException, and changing one entry changes every literal, index or
	 * length that uses it.
	 */
	private static void initConstantTable() {
		constants = new int[124];
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[1] = (0xa ^ 0x1f) & ~(0x77 ^ 0x62);
		constants[2] = " ".length();
		constants[3] = (0x34 ^ 0x39) << (" ".length() << " ".length());
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = 0xd4 ^ 0xb7 ^ (0x63 ^ 0x4a) << " ".length();
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 30 + 59 - -72 + 16 ^ (0x17 ^ 0x3a) << (" ".length() << " ".length());
		constants[9] = (92 + 84 - 6 + 7 ^ " ".length() << (0x21 ^ 0x26)) << " ".length();
		constants[10] = "   ".length() << " ".length();
		constants[11] = 0xb7 ^ 0xb0;
		constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[13] = " ".length() << "   ".length();
		constants[14] = 0x40 ^ 0x65 ^ (0x3a ^ 0x31) << (" ".length() << " ".length());
		constants[15] = (0x19 ^ 0x1e) << "   ".length();
		constants[16] = ((0x4a ^ 0x73) << " ".length() ^ (0x58 ^ 0x2f)) << " ".length();
		constants[17] = (0xa9 ^ 0x96) << " ".length() ^ (0xcc ^ 0xb9);
		constants[18] = 0x40 ^ 0x67 ^ (0x48 ^ 0x4d) << (" ".length() << " ".length());
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 0x2d ^ 0x20;
		constants[21] = (0x4c ^ 0x4b) << " ".length();
		constants[22] = 0x4c ^ 0x43;
		constants[23] = ((0x65 ^ 0x52) << (" ".length() << " ".length()) ^ 101 + 158 - 192 + 132) << " ".length();
		constants[24] = 0xe5 ^ 0xa0;
		constants[25] = (0x41 ^ 0x62 ^ (0xd ^ 0x1a) << " ".length()) << "   ".length();
		constants[26] = 8 ^ 0x45;
		constants[27] = 0x50 ^ 0x4b ^ (0x49 ^ 0x56) << (" ".length() << " ".length());
		constants[28] = (0x11 ^ 0x14) << (" ".length() << (" ".length() << " ".length()));
		constants[29] = 216 + 193 - 191 + 5 ^ (9 ^ 0x5c) << " ".length();
		constants[30] = (0x9e ^ 0x81) << "   ".length() ^ 18 + 81 - -68 + 4;
		constants[31] = (0x99 ^ 0xba) << (" ".length() << " ".length()) ^ 36 + 124 - 80 + 77;
		constants[32] = (0x3f ^ 0x36) << " ".length();
		constants[33] = 0x6c ^ 0x7f;
		constants[34] = ((0x3e ^ 0x13) << " ".length() ^ (0xf7 ^ 0xa8)) << (" ".length() << " ".length());
		constants[35] = 0xb ^ 0x1e;
		constants[36] = (0x9e ^ 0xa5) << " ".length();
		constants[37] = ((0x2f ^ 0x36) << (" ".length() << " ".length()) ^ (0xf2 ^ 0x9d)) << " ".length();
		constants[38] = 0x3d ^ 0x2a;
		constants[39] = (0x43 ^ 0x6a) << " ".length();
		constants[40] = "   ".length() << "   ".length();
		constants[41] = 0x38 ^ 0x21;
		constants[42] = (0xaf ^ 0xa6) << "   ".length();
		constants[43] = (0x6f ^ 0x62) << " ".length();
		constants[44] = (0xb9 ^ 0x8c) << " ".length() ^ (0x6f ^ 0x1e);
		constants[45] = ((0x45 ^ 0x4e) << (" ".length() << " ".length()) ^ (0xaf ^ 0x84))
				<< (" ".length() << " ".length());
		constants[46] = 0xd ^ 0x10;
		constants[47] = (0x1f ^ 0x4e ^ (0x64 ^ 0x6d) << "   ".length()) << " ".length();
		constants[48] = (0x39 ^ 0x36) << " ".length();
		constants[49] = (0x8a ^ 0xad) << " ".length() ^ (0xe8 ^ 0xb9);
		constants[50] = 0xbb ^ 0xae ^ (0x87 ^ 0x98) << " ".length();
		constants[51] = " ".length() << (0x39 ^ 0x3c);
		constants[52] = 0x60 ^ 0x41;
		constants[53] = (0x7a ^ 0x41) << " ".length() ^ (0xdc ^ 0x9f);
		constants[54] = ((0xa1 ^ 0xaa) << "   ".length() ^ (0x30 ^ 0x79)) << " ".length();
		constants[55] = (0xda ^ 0x8d) << " ".length() ^ 60 + 4 - 58 + 135;
		constants[56] = (0x6f ^ 0x66) << (" ".length() << " ".length());
		constants[57] = (0xcc ^ 0xc1) << "   ".length() ^ (0x24 ^ 0x69);
		constants[58] = (0xa1 ^ 0xb2) << " ".length();
		constants[59] = 0x2e ^ 0x57 ^ (0x6a ^ 0x45) << " ".length();
		constants[60] = (0xf3 ^ 0xac ^ (0x28 ^ 5) << " ".length()) << "   ".length();
		constants[61] = 0x52 ^ 0x7b;
		constants[62] = (9 ^ 0x1c) << " ".length();
		constants[63] = (0x2c ^ 0x27) << (" ".length() << " ".length());
		constants[64] = 0xaa ^ 0x87;
		constants[65] = 106 + 65 - 58 + 66 ^ (0xe6 ^ 0xa1) << " ".length();
		constants[66] = (0x44 ^ 0x5f ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
		constants[67] = 0x94 ^ 0xbb;
		constants[68] = ((0x6b ^ 0x32) << (" ".length() << " ".length())) + (40 + 176 - 169 + 286)
				- (108 + 103 - 171 + 135 << " ".length()) + ((0xd5 ^ 0x86) << " ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constants[69] = 0x79 ^ 4 ^ (0x84 ^ 0x83) << (" ".length() << " ".length());
		constants[70] = (0xb5 ^ 0x8a ^ (0x2c ^ 0x3f) << " ".length()) << (" ".length() << " ".length());
		constants[71] = (125 + 11 - -26 + 19 ^ (0xf ^ 0x4c) << " ".length()) << " ".length();
		constants[72] = (0x33 ^ 0x1e) << " ".length();
		constants[73] = 0xd5 ^ 0x9c;
		constants[74] = ((0x76 ^ 0x5d) << (" ".length() << " ".length()) ^ 18 + 103 - 8 + 26) << " ".length();
		constants[75] = (0x3d ^ 4) << " ".length();
		constants[76] = 1 ^ 0x36 ^ (0xa7 ^ 0x8a) << " ".length();
		constants[77] = 0x3e ^ 0x71;
		constants[78] = 0xcd ^ 0xa6;
		constants[79] = 0x5c ^ 0x6b;
		constants[80] = (32 + 114 - 18 + 29 ^ (3 ^ 0x40) << " ".length()) << (" ".length() << " ".length());
		constants[81] = 0x5f ^ 0x2c;
		constants[82] = (0x47 ^ 0x50) << " ".length() ^ 31 + 110 - 118 + 104;
		constants[83] = 0x68 ^ 0x2b ^ (0x2a ^ 0x27) << (" ".length() << " ".length());
		constants[84] = (0x24 ^ 0x2f) << " ".length() ^ (0x92 ^ 0xbd);
		constants[85] = (0x5c ^ 0x77) << " ".length();
		constants[86] = 137 + 163 - 152 + 75 ^ (0x24 ^ 0x77) << " ".length();
		constants[87] = 0x6c ^ 3;
		constants[88] = 0x4f ^ 0x1a;
		constants[89] = 0 ^ 0x63;
		constants[90] = ((0x31 ^ 0xa) << " ".length() ^ (0x71 ^ 0x12)) << (" ".length() << " ".length());
		constants[91] = (159 + 173 - 280 + 135 ^ (0x67 ^ 0x20) << " ".length()) << " ".length();
		constants[92] = (3 ^ 0x6e) << " ".length() ^ 109 + 24 - -46 + 12;
		constants[93] = (0x77 ^ 0x70) << " ".length() ^ (0x65 ^ 0x28);
		constants[94] = 6 ^ 0x77;
		constants[95] = 6 + 47 - -63 + 11 << " ".length() ^ 187 + 111 - 112 + 5;
		constants[96] = (0x56 ^ 0x59) << "   ".length();
		constants[97] = (0x7a ^ 0x71) << "   ".length();
		constants[98] = (0xde ^ 0xc3) << (" ".length() << " ".length());
		constants[99] = 0x58 ^ 0x4f ^ (0x36 ^ 9) << " ".length();
		constants[100] = (0x56 ^ 0x6b) << " ".length();
		constants[101] = ((0xd5 ^ 0x92) << " ".length() ^ 32 + 85 - 100 + 120)
				<< (" ".length() << (" ".length() << " ".length()));
		constants[102] = 0x28 ^ 0x6f;
		constants[103] = (0x7a ^ 0x67) << " ".length();
		constants[104] = 0x6a ^ 0x51;
		constants[105] = (0xae ^ 0xa1) << (" ".length() << " ".length());
		constants[106] = ((0x28 ^ 0x27) << " ".length() ^ (0x8e ^ 0xb1)) << " ".length();
		constants[107] = (0xba ^ 0xa5) << " ".length();
		constants[108] = 0x6f ^ 0x50;
		constants[109] = " ".length() << ("   ".length() << " ".length());
		constants[110] = (103 + 86 - 74 + 16 ^ (0x2d ^ 0x64) << " ".length()) << (" ".length() << " ".length());
		constants[111] = (6 ^ 0xb ^ (0x70 ^ 0x67) << " ".length()) << " ".length();
		constants[112] = (0x67 ^ 0x74 ^ (0x4b ^ 0x50) << " ".length()) << " ".length();
		constants[113] = 0xd2 ^ 0x99;
		constants[114] = (0x8b ^ 0xa4 ^ (0xd ^ 2) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[115] = 0x38 ^ 0x6f;
		constants[116] = (0x2d ^ 0x1a) << " ".length();
		constants[117] = 0x1c ^ 5 ^ " ".length() << ("   ".length() << " ".length());
		constants[118] = 0xd7 ^ 0x8c;
		constants[119] = (0x51 ^ 0x46) << (" ".length() << " ".length());
		constants[120] = 0xd9 ^ 0x84;
		constants[121] = ((0x52 ^ 0x57) << (" ".length() << " ".length()) ^ (0x50 ^ 0x6b)) << " ".length();
		constants[122] = 0xd5 ^ 0xa2 ^ (0x31 ^ 0x34) << "   ".length();
		constants[123] = "   ".length() << (0xa8 ^ 0xad);
	}

	/**
	 * Strict comparison; the loops in run use it so an index equal to the length stops the loop,
	 * as in a normal for loop.
	 */
	private static boolean isLess(int aLeft, int aRight) {
		return (aLeft < aRight);
	}

	private static boolean isNotNull(Object value) {
		return (value != null);
	}

	/**
	 * Takes the boolean flags as 1 or 0 ints; any non-zero value counts as true.
	 */
	private static boolean isTrue(int aVal) {
		return (aVal != 0);
	}

	/**
	 * Converse of isTrue, returning true only for exactly 0.
	 */
	private static boolean isZero(int aVal) {
		return (aVal == 0);
	}

	/**
	 * Resets every static field to its default; messages and the constant table become null, so
	 * initStatics must run again before run or any name appending. Instance tables in entries are
	 * untouched.
	 */
	public static void clears() {
		running = false;
		loggedIn = false;
		messages = null;
		paused = false;
		constants = null;
	}

}
