/*
 * Runs a retrying connect loop that, while running is set, pauses, opens a socket to a host and
 * port built from the constants table, and holds a line-based exchange with the server. Each
 * built-in string it needs (host, charset names, expected status, separator, delimiters, alert
 * texts) is produced at run time by StringDecoder.decodeBytePairs on a byte array, then passed to
 * StringDecoder.decryptBlowfish with a second decoded array as key. On a matching status line it
 * reads a title, a counted block of text, a footer, an entry line and an item line. It fills
 * NetworkCanvas.messages and the static messages list, parses the entries into five parallel
 * arrays published on AppMidlet, and then stops the loop by clearing running. The static flags
 * running, authenticated and sentHello carry state between attempts, the constants table must
 * exist before runClient or any constructor runs, and clears empties all of it.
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
 * Each instance holds two offsets, a flag byte, a kind byte and a level short, while the
 * connection logic lives entirely in static members whose state is shared by all callers.
 */
public final class NetworkClient4 {
	/**
	 * Per-instance coordinates set by the first two constructors; the no-argument constructor
	 * leaves both at 0.
	 */
	public int offsetX, offsetY;

	/**
	 * kind starts at (byte) constants[0], which is 0, and flags starts at 0 unless the
	 * three-argument constructor sets it. These initializers read the constants table, so creating
	 * an instance after clears() has nulled it throws NullPointerException until initStatics runs
	 * again.
	 */
	public byte flags, kind = (byte) constants[0];
	/**
	 * constants[1] is -" ".length(), so level starts at -1.
	 */
	public short level = (short) constants[1];
	/**
	 * Loop guard for runClient: it is tested before each attempt, and the success path sets it
	 * false so the loop ends after the lobby screen is entered. Nothing in this class sets it true
	 * and it defaults to false, so runClient returns at once unless another caller has set it
	 * first.
	 */
	public static boolean running;
	/**
	 * Set by each status comparison. While it is false, every attempt resends
	 * ConnectScreen2.serverAddress; once true, later attempts skip that send and go straight to
	 * reading the status line.
	 */
	public static boolean authenticated;
	/**
	 * Receives each trimmed item from the item line; created fresh by initStatics and set to null
	 * by clears.
	 */
	public static ChatClient3 messages;
	/**
	 * Becomes true after the first address line is written and stays true until clears(); in this
	 * class only the waiting-screen check reads it.
	 */
	public static boolean sentHello;
	/**
	 * Table of 125 ints filled by initConstants. runClient takes every array index, array length,
	 * filler byte, value byte and the port from it, so it must be non-null before runClient or a
	 * constructor runs.
	 */
	private static int[] constants;

	static {
		// Runs when the class is first initialized and is followed by initStatics, so the
		// constants table is in place before any constructor's field initializers read it.
		Static.regClass(97);
		initStatics();
	}


	/**
	 * Leaves flags at 0 and kind at 0, with level -1 from the field initializers.
	 */
	public NetworkClient4(int offsetX, int offsetY) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	/**
	 * flags keeps only the low 8 bits of the argument, so 300 becomes 44 and 200 becomes -56.
	 */
	public NetworkClient4(int offsetX, int offsetY, int flags) {
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.flags = (byte) flags;
	}

	/**
	 * Every field keeps its initializer value: offsets 0, flags 0, kind 0, level -1.
	 */
	public NetworkClient4() {
	}

	/**
	 * Blocks the calling thread for as long as running stays true. Each pass sleeps, connects, and
	 * either completes the exchange and load or shows an alert and tries again on the next pass.
	 * The success path ends the loop by clearing running. An Error or other non-Exception
	 * Throwable from the exchange passes both Exception handlers and leaves the method.
	 */
	public static void runClient() {
		// running is read again only here, at the top of each pass, so clearing it takes effect
		// once the current pass, including its sleep and connection, has completed.
		while (isNonZero(running ? 1 : 0)) {
			// Labelled so the connect failure handler can break out of the whole attempt and fall
			// through to the loop test instead of running later steps.
			attempt: {
				try {
					// Skipped once sentHello is set, so the waiting screen appears only until the
					// first address has been sent.
					if (isZero((sentHello ? 1 : 0))) GameCanvas.showWaiting();

					// Waits 3120 ms before every attempt, including the first, which also spaces
					// out retries after a failure. An InterruptedException here skips the attempt
					// through the outer catch, and the loop tests running again.
					Thread.sleep(3120L);
					// Every table built in runClient has the same layout: its length comes from
					// the constants (constants[2] is 16 for the data tables), even slots get
					// constants[0], which is 0, and odd slots get the value bytes. decodeBytePairs
					// turns the data array into the first argument for decryptBlowfish, and a
					// second array built the same way gives the key.
					byte[] hostBytes = new byte[constants[2]];
					hostBytes[constants[0]] = (byte) constants[0];
					hostBytes[constants[3]] = (byte) constants[4];
					hostBytes[constants[5]] = (byte) constants[0];
					hostBytes[constants[6]] = (byte) constants[7];
					hostBytes[constants[8]] = (byte) constants[0];
					hostBytes[constants[9]] = (byte) constants[10];
					hostBytes[constants[11]] = (byte) constants[0];
					hostBytes[constants[12]] = (byte) constants[13];
					hostBytes[constants[14]] = (byte) constants[0];
					hostBytes[constants[15]] = (byte) constants[16];
					hostBytes[constants[17]] = (byte) constants[0];
					hostBytes[constants[18]] = (byte) constants[19];
					hostBytes[constants[20]] = (byte) constants[0];
					hostBytes[constants[21]] = (byte) constants[19];
					hostBytes[constants[22]] = (byte) constants[0];
					hostBytes[constants[23]] = (byte) constants[24];
					String hostEncoded = StringDecoder.decodeBytePairs(hostBytes);
					// constants[13] is 48, so this key array holds 24 zero/value pairs and every
					// slot from 0 to 47 is assigned below.
					byte[] hostKeyBytes = new byte[constants[13]];
					hostKeyBytes[constants[0]] = (byte) constants[0];
					hostKeyBytes[constants[3]] = (byte) constants[25];
					hostKeyBytes[constants[5]] = (byte) constants[0];
					hostKeyBytes[constants[6]] = (byte) constants[26];
					hostKeyBytes[constants[8]] = (byte) constants[0];
					hostKeyBytes[constants[9]] = (byte) constants[27];
					hostKeyBytes[constants[11]] = (byte) constants[0];
					hostKeyBytes[constants[12]] = (byte) constants[28];
					hostKeyBytes[constants[14]] = (byte) constants[0];
					hostKeyBytes[constants[15]] = (byte) constants[29];
					hostKeyBytes[constants[17]] = (byte) constants[0];
					hostKeyBytes[constants[18]] = (byte) constants[30];
					hostKeyBytes[constants[20]] = (byte) constants[0];
					hostKeyBytes[constants[21]] = (byte) constants[31];
					hostKeyBytes[constants[22]] = (byte) constants[0];
					hostKeyBytes[constants[23]] = (byte) constants[24];
					hostKeyBytes[constants[2]] = (byte) constants[0];
					hostKeyBytes[constants[32]] = (byte) constants[16];
					hostKeyBytes[constants[33]] = (byte) constants[0];
					hostKeyBytes[constants[34]] = (byte) constants[4];
					hostKeyBytes[constants[35]] = (byte) constants[0];
					hostKeyBytes[constants[36]] = (byte) constants[37];
					hostKeyBytes[constants[38]] = (byte) constants[0];
					hostKeyBytes[constants[39]] = (byte) constants[40];
					hostKeyBytes[constants[41]] = (byte) constants[0];
					hostKeyBytes[constants[42]] = (byte) constants[43];
					hostKeyBytes[constants[44]] = (byte) constants[0];
					hostKeyBytes[constants[45]] = (byte) constants[37];
					hostKeyBytes[constants[46]] = (byte) constants[0];
					hostKeyBytes[constants[47]] = (byte) constants[48];
					hostKeyBytes[constants[49]] = (byte) constants[0];
					hostKeyBytes[constants[50]] = (byte) constants[51];
					hostKeyBytes[constants[52]] = (byte) constants[0];
					hostKeyBytes[constants[53]] = (byte) constants[54];
					hostKeyBytes[constants[55]] = (byte) constants[0];
					hostKeyBytes[constants[56]] = (byte) constants[29];
					hostKeyBytes[constants[57]] = (byte) constants[0];
					hostKeyBytes[constants[58]] = (byte) constants[43];
					hostKeyBytes[constants[59]] = (byte) constants[0];
					hostKeyBytes[constants[60]] = (byte) constants[7];
					hostKeyBytes[constants[61]] = (byte) constants[0];
					hostKeyBytes[constants[62]] = (byte) constants[37];
					hostKeyBytes[constants[63]] = (byte) constants[0];
					hostKeyBytes[constants[51]] = (byte) constants[28];
					hostKeyBytes[constants[64]] = (byte) constants[0];
					hostKeyBytes[constants[65]] = (byte) constants[66];
					hostKeyBytes[constants[67]] = (byte) constants[0];
					hostKeyBytes[constants[68]] = (byte) constants[66];
					// The host name exists only as this result and is rebuilt on every pass rather
					// than kept between attempts.
					String host = StringDecoder.decryptBlowfish(hostEncoded, StringDecoder.decodeBytePairs(hostKeyBytes));
					// constants[69] is 8080, so the port is fixed while the host comes from the
					// string above.
					int port = constants[69];

					try {
						// Opens through SocketFactory.openSocket, not this class's own openSocket.
						// If it returns null, the first getOutputStream call throws
						// NullPointerException, which the handlers below route to the connect
						// failure alert; if it throws an Exception, that handler catches it
						// directly.
						Socket socket = SocketFactory.openSocket(host, port);
						// Remembers the first failure from the exchange so that a failure while
						// closing the socket can be attached to it with addSuppressed instead of
						// replacing it.
						Throwable error = null;

						// expanded try-with-resources: the socket is closed on every path
						try {
							try {
								// The streams are never closed on their own; closing the socket in
								// the handlers below also closes both of them.
								OutputStream output = socket.getOutputStream();
								// The writer's charset name uses a 16-slot data table and a
								// 24-slot key, since constants[41] is 3 << 3.
								byte[] writerCharsetBytes = new byte[constants[2]];
								writerCharsetBytes[constants[0]] = (byte) constants[0];
								writerCharsetBytes[constants[3]] = (byte) constants[19];
								writerCharsetBytes[constants[5]] = (byte) constants[0];
								writerCharsetBytes[constants[6]] = (byte) constants[70];
								writerCharsetBytes[constants[8]] = (byte) constants[0];
								writerCharsetBytes[constants[9]] = (byte) constants[71];
								writerCharsetBytes[constants[11]] = (byte) constants[0];
								writerCharsetBytes[constants[12]] = (byte) constants[19];
								writerCharsetBytes[constants[14]] = (byte) constants[0];
								writerCharsetBytes[constants[15]] = (byte) constants[13];
								writerCharsetBytes[constants[17]] = (byte) constants[0];
								writerCharsetBytes[constants[18]] = (byte) constants[19];
								writerCharsetBytes[constants[20]] = (byte) constants[0];
								writerCharsetBytes[constants[21]] = (byte) constants[7];
								writerCharsetBytes[constants[22]] = (byte) constants[0];
								writerCharsetBytes[constants[23]] = (byte) constants[72];
								String writerCharsetEncoded = StringDecoder.decodeBytePairs(writerCharsetBytes);
								byte[] writerCharsetKeyBytes = new byte[constants[41]];
								writerCharsetKeyBytes[constants[0]] = (byte) constants[0];
								writerCharsetKeyBytes[constants[3]] = (byte) constants[51];
								writerCharsetKeyBytes[constants[5]] = (byte) constants[0];
								writerCharsetKeyBytes[constants[6]] = (byte) constants[73];
								writerCharsetKeyBytes[constants[8]] = (byte) constants[0];
								writerCharsetKeyBytes[constants[9]] = (byte) constants[74];
								writerCharsetKeyBytes[constants[11]] = (byte) constants[0];
								writerCharsetKeyBytes[constants[12]] = (byte) constants[71];
								writerCharsetKeyBytes[constants[14]] = (byte) constants[0];
								writerCharsetKeyBytes[constants[15]] = (byte) constants[75];
								writerCharsetKeyBytes[constants[17]] = (byte) constants[0];
								writerCharsetKeyBytes[constants[18]] = (byte) constants[76];
								writerCharsetKeyBytes[constants[20]] = (byte) constants[0];
								writerCharsetKeyBytes[constants[21]] = (byte) constants[16];
								writerCharsetKeyBytes[constants[22]] = (byte) constants[0];
								writerCharsetKeyBytes[constants[23]] = (byte) constants[77];
								writerCharsetKeyBytes[constants[2]] = (byte) constants[0];
								writerCharsetKeyBytes[constants[32]] = (byte) constants[78];
								writerCharsetKeyBytes[constants[33]] = (byte) constants[0];
								writerCharsetKeyBytes[constants[34]] = (byte) constants[54];
								writerCharsetKeyBytes[constants[35]] = (byte) constants[0];
								writerCharsetKeyBytes[constants[36]] = (byte) constants[79];
								writerCharsetKeyBytes[constants[38]] = (byte) constants[0];
								writerCharsetKeyBytes[constants[39]] = (byte) constants[66];
								// autoFlush is constants[3] != 0, which is true, so each println
								// reaches the socket at once; without it the address line could
								// stay buffered while readLine waits for a reply that never comes.
								// An unrecognised charset name makes OutputStreamWriter throw
								// UnsupportedEncodingException, which ends the attempt with the
								// connect alert.
								PrintWriter writer = new PrintWriter(
										new OutputStreamWriter(output, StringDecoder.decryptBlowfish(writerCharsetEncoded,
												StringDecoder.decodeBytePairs(writerCharsetKeyBytes))), constants[3] != 0);
								// The reader's charset tables below match the writer's slot for
								// slot, so both directions use the same charset name.
								InputStream input = socket.getInputStream();
								byte[] readerCharsetBytes = new byte[constants[2]];
								readerCharsetBytes[constants[0]] = (byte) constants[0];
								readerCharsetBytes[constants[3]] = (byte) constants[19];
								readerCharsetBytes[constants[5]] = (byte) constants[0];
								readerCharsetBytes[constants[6]] = (byte) constants[70];
								readerCharsetBytes[constants[8]] = (byte) constants[0];
								readerCharsetBytes[constants[9]] = (byte) constants[71];
								readerCharsetBytes[constants[11]] = (byte) constants[0];
								readerCharsetBytes[constants[12]] = (byte) constants[19];
								readerCharsetBytes[constants[14]] = (byte) constants[0];
								readerCharsetBytes[constants[15]] = (byte) constants[13];
								readerCharsetBytes[constants[17]] = (byte) constants[0];
								readerCharsetBytes[constants[18]] = (byte) constants[19];
								readerCharsetBytes[constants[20]] = (byte) constants[0];
								readerCharsetBytes[constants[21]] = (byte) constants[7];
								readerCharsetBytes[constants[22]] = (byte) constants[0];
								readerCharsetBytes[constants[23]] = (byte) constants[72];
								String readerCharsetEncoded = StringDecoder.decodeBytePairs(readerCharsetBytes);
								byte[] readerCharsetKeyBytes = new byte[constants[41]];
								readerCharsetKeyBytes[constants[0]] = (byte) constants[0];
								readerCharsetKeyBytes[constants[3]] = (byte) constants[51];
								readerCharsetKeyBytes[constants[5]] = (byte) constants[0];
								readerCharsetKeyBytes[constants[6]] = (byte) constants[73];
								readerCharsetKeyBytes[constants[8]] = (byte) constants[0];
								readerCharsetKeyBytes[constants[9]] = (byte) constants[74];
								readerCharsetKeyBytes[constants[11]] = (byte) constants[0];
								readerCharsetKeyBytes[constants[12]] = (byte) constants[71];
								readerCharsetKeyBytes[constants[14]] = (byte) constants[0];
								readerCharsetKeyBytes[constants[15]] = (byte) constants[75];
								readerCharsetKeyBytes[constants[17]] = (byte) constants[0];
								readerCharsetKeyBytes[constants[18]] = (byte) constants[76];
								readerCharsetKeyBytes[constants[20]] = (byte) constants[0];
								readerCharsetKeyBytes[constants[21]] = (byte) constants[16];
								readerCharsetKeyBytes[constants[22]] = (byte) constants[0];
								readerCharsetKeyBytes[constants[23]] = (byte) constants[77];
								readerCharsetKeyBytes[constants[2]] = (byte) constants[0];
								readerCharsetKeyBytes[constants[32]] = (byte) constants[78];
								readerCharsetKeyBytes[constants[33]] = (byte) constants[0];
								readerCharsetKeyBytes[constants[34]] = (byte) constants[54];
								readerCharsetKeyBytes[constants[35]] = (byte) constants[0];
								readerCharsetKeyBytes[constants[36]] = (byte) constants[79];
								readerCharsetKeyBytes[constants[38]] = (byte) constants[0];
								readerCharsetKeyBytes[constants[39]] = (byte) constants[66];
								// Wraps the socket input in that same charset; the buffering lets
								// readLine split the server's reply into lines.
								BufferedReader reader = new BufferedReader(
										new InputStreamReader(input, StringDecoder.decryptBlowfish(readerCharsetEncoded,
												StringDecoder.decodeBytePairs(readerCharsetKeyBytes))));
								// Sends the address only while no earlier status check has
								// matched. After a match on an earlier pass, nothing is written
								// and the pass goes straight to readLine.
								if (isZero((authenticated ? 1 : 0))) {
									// println ends the line with the platform line separator, and
									// autoFlush sends it out immediately.
									writer.println(ConnectScreen2.serverAddress);
									// constants[3] is 1, so this sets sentHello to true.
									sentHello = constants[3] != 0;
								}

								// Blocks until the server sends a line. If the stream ends first,
								// readLine returns null and trim throws NullPointerException,
								// which closes the socket and shows the connect alert. Surrounding
								// whitespace is removed, so a status of " abc " is compared as
								// "abc".
								String status = reader.readLine().trim();
								// Expected status text, built from its own data and key tables;
								// the comparison below is exact and case-sensitive after the trim.
								byte[] expectedBytes = new byte[constants[2]];
								expectedBytes[constants[0]] = (byte) constants[0];
								expectedBytes[constants[3]] = (byte) constants[24];
								expectedBytes[constants[5]] = (byte) constants[0];
								expectedBytes[constants[6]] = (byte) constants[10];
								expectedBytes[constants[8]] = (byte) constants[0];
								expectedBytes[constants[9]] = (byte) constants[16];
								expectedBytes[constants[11]] = (byte) constants[0];
								expectedBytes[constants[12]] = (byte) constants[24];
								expectedBytes[constants[14]] = (byte) constants[0];
								expectedBytes[constants[15]] = (byte) constants[10];
								expectedBytes[constants[17]] = (byte) constants[0];
								expectedBytes[constants[18]] = (byte) constants[48];
								expectedBytes[constants[20]] = (byte) constants[0];
								expectedBytes[constants[21]] = (byte) constants[80];
								expectedBytes[constants[22]] = (byte) constants[0];
								expectedBytes[constants[23]] = (byte) constants[19];
								String expectedEncoded = StringDecoder.decodeBytePairs(expectedBytes);
								byte[] expectedKeyBytes = new byte[constants[41]];
								expectedKeyBytes[constants[0]] = (byte) constants[0];
								expectedKeyBytes[constants[3]] = (byte) constants[81];
								expectedKeyBytes[constants[5]] = (byte) constants[0];
								expectedKeyBytes[constants[6]] = (byte) constants[43];
								expectedKeyBytes[constants[8]] = (byte) constants[0];
								expectedKeyBytes[constants[9]] = (byte) constants[82];
								expectedKeyBytes[constants[11]] = (byte) constants[0];
								expectedKeyBytes[constants[12]] = (byte) constants[27];
								expectedKeyBytes[constants[14]] = (byte) constants[0];
								expectedKeyBytes[constants[15]] = (byte) constants[82];
								expectedKeyBytes[constants[17]] = (byte) constants[0];
								expectedKeyBytes[constants[18]] = (byte) constants[30];
								expectedKeyBytes[constants[20]] = (byte) constants[0];
								expectedKeyBytes[constants[21]] = (byte) constants[73];
								expectedKeyBytes[constants[22]] = (byte) constants[0];
								expectedKeyBytes[constants[23]] = (byte) constants[83];
								expectedKeyBytes[constants[2]] = (byte) constants[0];
								expectedKeyBytes[constants[32]] = (byte) constants[78];
								expectedKeyBytes[constants[33]] = (byte) constants[0];
								expectedKeyBytes[constants[34]] = (byte) constants[84];
								expectedKeyBytes[constants[35]] = (byte) constants[0];
								expectedKeyBytes[constants[36]] = (byte) constants[28];
								expectedKeyBytes[constants[38]] = (byte) constants[0];
								expectedKeyBytes[constants[39]] = (byte) constants[66];
								// The result stays in the static flag, so a mismatch makes the
								// next pass resend the address and a match suppresses the send on
								// every later pass.
								authenticated =
										status.equals(StringDecoder.decryptBlowfish(expectedEncoded, StringDecoder.decodeBytePairs(expectedKeyBytes)));
								// On a mismatch the else branch reads one more line and shows it
								// as an alert, passing null through if the stream has ended. The
								// socket is then closed and the loop retries after the next sleep.
								if (isNonZero((authenticated ? 1 : 0))) {
									// After a match the server must send, in this order: title,
									// line count, that many text lines, footer, entry line, item
									// line. Each read consumes the next line, so any shift in that
									// order moves every later field.
									String title = reader.readLine();
									// The count must be a plain decimal int; a non-numeric or null
									// line throws NumberFormatException outside the entry parser,
									// so it leads to the connect alert rather than the parse
									// alert.
									int lineCount = Integer.parseInt(reader.readLine());
									StringBuffer text = new StringBuffer();
									// constants[0] is 0, so the counter starts at zero; a count of
									// 0 or below reads no lines and leaves the text empty.
									int lineIndex = constants[0];

									// No upper bound is applied to the server's count; once the
									// stream ends, each further readLine returns null and the loop
									// still runs until the count is reached.
									while (isLessThan(lineIndex, lineCount)) {
										// append returns the same buffer, so appended and text are
										// one object and the separator below lands right after
										// this line. A null line is appended as the four
										// characters null.
										StringBuffer appended = text.append(reader.readLine());
										// The separator is rebuilt on every iteration. For a count
										// of 2 with lines a and b the text becomes a, separator,
										// b, separator, so whenever at least one line is read it
										// ends with a separator.
										byte[] separatorBytes = new byte[constants[2]];
										separatorBytes[constants[0]] = (byte) constants[0];
										separatorBytes[constants[3]] = (byte) constants[13];
										separatorBytes[constants[5]] = (byte) constants[0];
										separatorBytes[constants[6]] = (byte) constants[7];
										separatorBytes[constants[8]] = (byte) constants[0];
										separatorBytes[constants[9]] = (byte) constants[10];
										separatorBytes[constants[11]] = (byte) constants[0];
										separatorBytes[constants[12]] = (byte) constants[70];
										separatorBytes[constants[14]] = (byte) constants[0];
										separatorBytes[constants[15]] = (byte) constants[4];
										separatorBytes[constants[17]] = (byte) constants[0];
										separatorBytes[constants[18]] = (byte) constants[80];
										separatorBytes[constants[20]] = (byte) constants[0];
										separatorBytes[constants[21]] = (byte) constants[7];
										separatorBytes[constants[22]] = (byte) constants[0];
										separatorBytes[constants[23]] = (byte) constants[85];
										String separatorEncoded = StringDecoder.decodeBytePairs(separatorBytes);
										byte[] separatorKeyBytes = new byte[constants[41]];
										separatorKeyBytes[constants[0]] = (byte) constants[0];
										separatorKeyBytes[constants[3]] = (byte) constants[26];
										separatorKeyBytes[constants[5]] = (byte) constants[0];
										separatorKeyBytes[constants[6]] = (byte) constants[86];
										separatorKeyBytes[constants[8]] = (byte) constants[0];
										separatorKeyBytes[constants[9]] = (byte) constants[71];
										separatorKeyBytes[constants[11]] = (byte) constants[0];
										separatorKeyBytes[constants[12]] = (byte) constants[87];
										separatorKeyBytes[constants[14]] = (byte) constants[0];
										separatorKeyBytes[constants[15]] = (byte) constants[80];
										separatorKeyBytes[constants[17]] = (byte) constants[0];
										separatorKeyBytes[constants[18]] = (byte) constants[88];
										separatorKeyBytes[constants[20]] = (byte) constants[0];
										separatorKeyBytes[constants[21]] = (byte) constants[77];
										separatorKeyBytes[constants[22]] = (byte) constants[0];
										separatorKeyBytes[constants[23]] = (byte) constants[29];
										separatorKeyBytes[constants[2]] = (byte) constants[0];
										separatorKeyBytes[constants[32]] = (byte) constants[75];
										separatorKeyBytes[constants[33]] = (byte) constants[0];
										separatorKeyBytes[constants[34]] = (byte) constants[48];
										separatorKeyBytes[constants[35]] = (byte) constants[0];
										separatorKeyBytes[constants[36]] = (byte) constants[89];
										separatorKeyBytes[constants[38]] = (byte) constants[0];
										separatorKeyBytes[constants[39]] = (byte) constants[66];
										appended
												.append(StringDecoder.decryptBlowfish(separatorEncoded, StringDecoder.decodeBytePairs(separatorKeyBytes)));
										"".length();
										++lineIndex;
										"".length();
										if (((109 ^ 62 ^ " ".length() << (" ".length() << " ".length())) & (" ".length()
												<< (" ".length() << " ".length()) ^ (98 ^ 49) ^ -" ".length())) < -" ".length()) return;
									}

									// Read directly after the counted lines, so a count that
									// disagrees with what the server sent puts the wrong line here
									// and in every field after it.
									String footer = reader.readLine();
									// Title, joined text and footer are added to
									// NetworkCanvas.messages as three consecutive elements before
									// any entry parsing, so they remain even if the entries later
									// fail to parse.
									NetworkCanvas.messages.addElement(title);
									NetworkCanvas.messages.addElement(text.toString());
									NetworkCanvas.messages.addElement(footer);
									// The entry line comes before the item line in the stream, but
									// the items are processed first.
									String entryData = reader.readLine();
									String itemData = reader.readLine();
									// These delimiter tables are identical to the ones used for
									// the entry line below, so items and entries are split on the
									// same delimiter string.
									byte[] delimiterBytes = new byte[constants[2]];
									delimiterBytes[constants[0]] = (byte) constants[0];
									delimiterBytes[constants[3]] = (byte) constants[71];
									delimiterBytes[constants[5]] = (byte) constants[0];
									delimiterBytes[constants[6]] = (byte) constants[13];
									delimiterBytes[constants[8]] = (byte) constants[0];
									delimiterBytes[constants[9]] = (byte) constants[19];
									delimiterBytes[constants[11]] = (byte) constants[0];
									delimiterBytes[constants[12]] = (byte) constants[54];
									delimiterBytes[constants[14]] = (byte) constants[0];
									delimiterBytes[constants[15]] = (byte) constants[13];
									delimiterBytes[constants[17]] = (byte) constants[0];
									delimiterBytes[constants[18]] = (byte) constants[48];
									delimiterBytes[constants[20]] = (byte) constants[0];
									delimiterBytes[constants[21]] = (byte) constants[90];
									delimiterBytes[constants[22]] = (byte) constants[0];
									delimiterBytes[constants[23]] = (byte) constants[4];
									String delimiterEncoded = StringDecoder.decodeBytePairs(delimiterBytes);
									byte[] delimiterKeyBytes = new byte[constants[41]];
									delimiterKeyBytes[constants[0]] = (byte) constants[0];
									delimiterKeyBytes[constants[3]] = (byte) constants[19];
									delimiterKeyBytes[constants[5]] = (byte) constants[0];
									delimiterKeyBytes[constants[6]] = (byte) constants[81];
									delimiterKeyBytes[constants[8]] = (byte) constants[0];
									delimiterKeyBytes[constants[9]] = (byte) constants[76];
									delimiterKeyBytes[constants[11]] = (byte) constants[0];
									delimiterKeyBytes[constants[12]] = (byte) constants[29];
									delimiterKeyBytes[constants[14]] = (byte) constants[0];
									delimiterKeyBytes[constants[15]] = (byte) constants[91];
									delimiterKeyBytes[constants[17]] = (byte) constants[0];
									delimiterKeyBytes[constants[18]] = (byte) constants[19];
									delimiterKeyBytes[constants[20]] = (byte) constants[0];
									delimiterKeyBytes[constants[21]] = (byte) constants[31];
									delimiterKeyBytes[constants[22]] = (byte) constants[0];
									delimiterKeyBytes[constants[23]] = (byte) constants[92];
									delimiterKeyBytes[constants[2]] = (byte) constants[0];
									delimiterKeyBytes[constants[32]] = (byte) constants[54];
									delimiterKeyBytes[constants[33]] = (byte) constants[0];
									delimiterKeyBytes[constants[34]] = (byte) constants[26];
									delimiterKeyBytes[constants[35]] = (byte) constants[0];
									delimiterKeyBytes[constants[36]] = (byte) constants[28];
									delimiterKeyBytes[constants[38]] = (byte) constants[0];
									delimiterKeyBytes[constants[39]] = (byte) constants[66];

									// NetworkClient5.split cuts the item line at that delimiter; a
									// null item line is passed to it unchanged.
									String[] items = NetworkClient5.split(itemData, StringDecoder.decryptBlowfish(delimiterEncoded,
											StringDecoder.decodeBytePairs(delimiterKeyBytes)));

									// Items are appended to the static messages list in stream
									// order, each trimmed; one that trims to an empty string is
									// still added.
									for (int itemIndex = constants[0]; isLessThan(itemIndex, items.length); ++itemIndex) {
										messages.addElement(items[itemIndex].trim());
										"".length();
										if ("   ".length() - ("   ".length() << " ".length() << " ".length()) - (
												70 - 57 - -84 + 48 << " ".length() << " ".length()) + " ".length() - -" ".length() >=
												" ".length() + " ".length() << (" ".length() << " ".length())) return;
									}

									// Cleared before the entry parse, so the active menu is gone
									// whether parsing succeeds or fails.
									GameCanvas.activeMenu = null;
									parseEntries:
									{
										// Only failures inside this block produce the parse alert.
										// They are caught as Exception and running stays true, so
										// the next pass reconnects without resending the address
										// because authenticated is already true.
										try {
											byte[] entryDelimiterBytes = new byte[constants[2]];
											entryDelimiterBytes[constants[0]] = (byte) constants[0];
											entryDelimiterBytes[constants[3]] = (byte) constants[71];
											entryDelimiterBytes[constants[5]] = (byte) constants[0];
											entryDelimiterBytes[constants[6]] = (byte) constants[13];
											entryDelimiterBytes[constants[8]] = (byte) constants[0];
											entryDelimiterBytes[constants[9]] = (byte) constants[19];
											entryDelimiterBytes[constants[11]] = (byte) constants[0];
											entryDelimiterBytes[constants[12]] = (byte) constants[54];
											entryDelimiterBytes[constants[14]] = (byte) constants[0];
											entryDelimiterBytes[constants[15]] = (byte) constants[13];
											entryDelimiterBytes[constants[17]] = (byte) constants[0];
											entryDelimiterBytes[constants[18]] = (byte) constants[48];
											entryDelimiterBytes[constants[20]] = (byte) constants[0];
											entryDelimiterBytes[constants[21]] = (byte) constants[90];
											entryDelimiterBytes[constants[22]] = (byte) constants[0];
											entryDelimiterBytes[constants[23]] = (byte) constants[4];
											String entryDelimiterEncoded = StringDecoder.decodeBytePairs(entryDelimiterBytes);
											byte[] entryDelimiterKeyBytes = new byte[constants[41]];
											entryDelimiterKeyBytes[constants[0]] = (byte) constants[0];
											entryDelimiterKeyBytes[constants[3]] = (byte) constants[19];
											entryDelimiterKeyBytes[constants[5]] = (byte) constants[0];
											entryDelimiterKeyBytes[constants[6]] = (byte) constants[81];
											entryDelimiterKeyBytes[constants[8]] = (byte) constants[0];
											entryDelimiterKeyBytes[constants[9]] = (byte) constants[76];
											entryDelimiterKeyBytes[constants[11]] = (byte) constants[0];
											entryDelimiterKeyBytes[constants[12]] = (byte) constants[29];
											entryDelimiterKeyBytes[constants[14]] = (byte) constants[0];
											entryDelimiterKeyBytes[constants[15]] = (byte) constants[91];
											entryDelimiterKeyBytes[constants[17]] = (byte) constants[0];
											entryDelimiterKeyBytes[constants[18]] = (byte) constants[19];
											entryDelimiterKeyBytes[constants[20]] = (byte) constants[0];
											entryDelimiterKeyBytes[constants[21]] = (byte) constants[31];
											entryDelimiterKeyBytes[constants[22]] = (byte) constants[0];
											entryDelimiterKeyBytes[constants[23]] = (byte) constants[92];
											entryDelimiterKeyBytes[constants[2]] = (byte) constants[0];
											entryDelimiterKeyBytes[constants[32]] = (byte) constants[54];
											entryDelimiterKeyBytes[constants[33]] = (byte) constants[0];
											entryDelimiterKeyBytes[constants[34]] = (byte) constants[26];
											entryDelimiterKeyBytes[constants[35]] = (byte) constants[0];
											entryDelimiterKeyBytes[constants[36]] = (byte) constants[28];
											entryDelimiterKeyBytes[constants[38]] = (byte) constants[0];
											entryDelimiterKeyBytes[constants[39]] = (byte) constants[66];

											// One string per record; a null entry line passes
											// straight to split.
											String[] entries = NetworkClient5.split(entryData, StringDecoder.decryptBlowfish(entryDelimiterEncoded,
													StringDecoder.decodeBytePairs(entryDelimiterKeyBytes)));
											// All five arrays are built with entries.length slots
											// and replace the shared tables only after every entry
											// parsed. A failure part way through leaves the previous
											// tables in place.
											String[] recordNames = new String[entries.length];
											String[] recordValues = new String[entries.length];
											short[] recordShorts = new short[entries.length];
											byte[] recordBytes = new byte[entries.length];
											int[] recordInts = new int[entries.length];
											int entryIndex = constants[0];

											// entryIndex is also the slot in all five arrays, so
											// slot i of each array describes the same record.
											while (isLessThan(entryIndex, entries.length)) {
												// Each entry is trimmed before its fields are split,
												// so spaces around a whole entry reach neither its
												// first nor its last field.
												String entry = entries[entryIndex].trim();
												// The field delimiter has its own tables, different
												// from the entry delimiter's, and is rebuilt for
												// each entry.
												byte[] fieldDelimiterBytes = new byte[constants[2]];
												fieldDelimiterBytes[constants[0]] = (byte) constants[0];
												fieldDelimiterBytes[constants[3]] = (byte) constants[93];
												fieldDelimiterBytes[constants[5]] = (byte) constants[0];
												fieldDelimiterBytes[constants[6]] = (byte) constants[80];
												fieldDelimiterBytes[constants[8]] = (byte) constants[0];
												fieldDelimiterBytes[constants[9]] = (byte) constants[70];
												fieldDelimiterBytes[constants[11]] = (byte) constants[0];
												fieldDelimiterBytes[constants[12]] = (byte) constants[90];
												fieldDelimiterBytes[constants[14]] = (byte) constants[0];
												fieldDelimiterBytes[constants[15]] = (byte) constants[13];
												fieldDelimiterBytes[constants[17]] = (byte) constants[0];
												fieldDelimiterBytes[constants[18]] = (byte) constants[80];
												fieldDelimiterBytes[constants[20]] = (byte) constants[0];
												fieldDelimiterBytes[constants[21]] = (byte) constants[16];
												fieldDelimiterBytes[constants[22]] = (byte) constants[0];
												fieldDelimiterBytes[constants[23]] = (byte) constants[24];
												String fieldDelimiterEncoded = StringDecoder.decodeBytePairs(fieldDelimiterBytes);
												byte[] fieldDelimiterKeyBytes = new byte[constants[41]];
												fieldDelimiterKeyBytes[constants[0]] = (byte) constants[0];
												fieldDelimiterKeyBytes[constants[3]] = (byte) constants[4];
												fieldDelimiterKeyBytes[constants[5]] = (byte) constants[0];
												fieldDelimiterKeyBytes[constants[6]] = (byte) constants[94];
												fieldDelimiterKeyBytes[constants[8]] = (byte) constants[0];
												fieldDelimiterKeyBytes[constants[9]] = (byte) constants[43];
												fieldDelimiterKeyBytes[constants[11]] = (byte) constants[0];
												fieldDelimiterKeyBytes[constants[12]] = (byte) constants[24];
												fieldDelimiterKeyBytes[constants[14]] = (byte) constants[0];
												fieldDelimiterKeyBytes[constants[15]] = (byte) constants[13];
												fieldDelimiterKeyBytes[constants[17]] = (byte) constants[0];
												fieldDelimiterKeyBytes[constants[18]] = (byte) constants[19];
												fieldDelimiterKeyBytes[constants[20]] = (byte) constants[0];
												fieldDelimiterKeyBytes[constants[21]] = (byte) constants[95];
												fieldDelimiterKeyBytes[constants[22]] = (byte) constants[0];
												fieldDelimiterKeyBytes[constants[23]] = (byte) constants[96];
												fieldDelimiterKeyBytes[constants[2]] = (byte) constants[0];
												fieldDelimiterKeyBytes[constants[32]] = (byte) constants[97];
												fieldDelimiterKeyBytes[constants[33]] = (byte) constants[0];
												fieldDelimiterKeyBytes[constants[34]] = (byte) constants[78];
												fieldDelimiterKeyBytes[constants[35]] = (byte) constants[0];
												fieldDelimiterKeyBytes[constants[36]] = (byte) constants[13];
												fieldDelimiterKeyBytes[constants[38]] = (byte) constants[0];
												fieldDelimiterKeyBytes[constants[39]] = (byte) constants[66];
												String[] fields = NetworkClient5.split(entry, StringDecoder.decryptBlowfish(fieldDelimiterEncoded,
														StringDecoder.decodeBytePairs(fieldDelimiterKeyBytes)));
												// At least four fields are needed; fewer throw
												// ArrayIndexOutOfBoundsException and fail the whole
												// parse, while fields after the fourth are ignored.
												// Example: fields n, v, 12, 3 give name n, value v,
												// short 12, byte 3 and an int equal to the entry's
												// position.
												recordNames[entryIndex] = fields[constants[0]];
												recordValues[entryIndex] = fields[constants[3]];
												// Fields are not trimmed, so " 12" throws
												// NumberFormatException. The value must lie in
												// -32768..32767, so 40000 fails the parse.
												recordShorts[entryIndex] = Short.parseShort(fields[constants[5]]);
												// The value must lie in -128..127, so 200 fails the
												// parse while -5 is accepted.
												recordBytes[entryIndex] = Byte.parseByte(fields[constants[6]]);
												// The int table holds only each entry's position: 0
												// for the first, 1 for the second, and so on.
												recordInts[entryIndex] = entryIndex;
												entryIndex++;
												"".length();
												if ("   ".length() <= ((34 ^ 51) << (" ".length() << " ".length())
														& ~((67 ^ 82) << (" ".length() << " ".length())))) return;
											}

											// All five arrays are assigned before saveRecords is
											// called, so the save runs against the complete new
											// set rather than a mix of old and new arrays.
											AppMidlet.recordNames = recordNames;
											AppMidlet.recordValues = recordValues;
											AppMidlet.recordShorts = recordShorts;
											AppMidlet.recordBytes = recordBytes;
											AppMidlet.recordInts = recordInts;
											// Save, purge, rebuild screens and enter the lobby run
											// in this order, all after the tables are replaced.
											AppMidlet.saveRecords();
											RecordStoreClient.purgeStores();
											GameCanvas.initScreens();
											// The lobby screen is entered while the socket is
											// still open; the socket is closed only after the
											// parse scope and the exchange block finish.
											GameCanvas.lobbyScreen.enter();
											// constants[0] is 0, so this sets running to false;
											// the loop ends at its next test, after the socket has
											// been closed.
											running = constants[0] != 0;
										} catch (Exception parseError) {
											// The parse failure alert uses a 16-slot data table
											// and an 88-slot key, since constants[98] is 88.
											byte[] parseAlertBytes = new byte[constants[2]];
											parseAlertBytes[constants[0]] = (byte) constants[0];
											parseAlertBytes[constants[3]] = (byte) constants[19];
											parseAlertBytes[constants[5]] = (byte) constants[0];
											parseAlertBytes[constants[6]] = (byte) constants[48];
											parseAlertBytes[constants[8]] = (byte) constants[0];
											parseAlertBytes[constants[9]] = (byte) constants[70];
											parseAlertBytes[constants[11]] = (byte) constants[0];
											parseAlertBytes[constants[12]] = (byte) constants[48];
											parseAlertBytes[constants[14]] = (byte) constants[0];
											parseAlertBytes[constants[15]] = (byte) constants[72];
											parseAlertBytes[constants[17]] = (byte) constants[0];
											parseAlertBytes[constants[18]] = (byte) constants[24];
											parseAlertBytes[constants[20]] = (byte) constants[0];
											parseAlertBytes[constants[21]] = (byte) constants[4];
											parseAlertBytes[constants[22]] = (byte) constants[0];
											parseAlertBytes[constants[23]] = (byte) constants[19];
											String parseAlertEncoded = StringDecoder.decodeBytePairs(parseAlertBytes);
											byte[] parseAlertKeyBytes = new byte[constants[98]];
											parseAlertKeyBytes[constants[0]] = (byte) constants[0];
											parseAlertKeyBytes[constants[3]] = (byte) constants[51];
											parseAlertKeyBytes[constants[5]] = (byte) constants[0];
											parseAlertKeyBytes[constants[6]] = (byte) constants[99];
											parseAlertKeyBytes[constants[8]] = (byte) constants[0];
											parseAlertKeyBytes[constants[9]] = (byte) constants[37];
											parseAlertKeyBytes[constants[11]] = (byte) constants[0];
											parseAlertKeyBytes[constants[12]] = (byte) constants[100];
											parseAlertKeyBytes[constants[14]] = (byte) constants[0];
											parseAlertKeyBytes[constants[15]] = (byte) constants[81];
											parseAlertKeyBytes[constants[17]] = (byte) constants[0];
											parseAlertKeyBytes[constants[18]] = (byte) constants[74];
											parseAlertKeyBytes[constants[20]] = (byte) constants[0];
											parseAlertKeyBytes[constants[21]] = (byte) constants[10];
											parseAlertKeyBytes[constants[22]] = (byte) constants[0];
											parseAlertKeyBytes[constants[23]] = (byte) constants[40];
											parseAlertKeyBytes[constants[2]] = (byte) constants[0];
											parseAlertKeyBytes[constants[32]] = (byte) constants[101];
											parseAlertKeyBytes[constants[33]] = (byte) constants[0];
											parseAlertKeyBytes[constants[34]] = (byte) constants[7];
											parseAlertKeyBytes[constants[35]] = (byte) constants[0];
											parseAlertKeyBytes[constants[36]] = (byte) constants[27];
											parseAlertKeyBytes[constants[38]] = (byte) constants[0];
											parseAlertKeyBytes[constants[39]] = (byte) constants[76];
											parseAlertKeyBytes[constants[41]] = (byte) constants[0];
											parseAlertKeyBytes[constants[42]] = (byte) constants[96];
											parseAlertKeyBytes[constants[44]] = (byte) constants[0];
											parseAlertKeyBytes[constants[45]] = (byte) constants[102];
											parseAlertKeyBytes[constants[46]] = (byte) constants[0];
											parseAlertKeyBytes[constants[47]] = (byte) constants[82];
											parseAlertKeyBytes[constants[49]] = (byte) constants[0];
											parseAlertKeyBytes[constants[50]] = (byte) constants[37];
											parseAlertKeyBytes[constants[52]] = (byte) constants[0];
											parseAlertKeyBytes[constants[53]] = (byte) constants[73];
											parseAlertKeyBytes[constants[55]] = (byte) constants[0];
											parseAlertKeyBytes[constants[56]] = (byte) constants[51];
											parseAlertKeyBytes[constants[57]] = (byte) constants[0];
											parseAlertKeyBytes[constants[58]] = (byte) constants[80];
											parseAlertKeyBytes[constants[59]] = (byte) constants[0];
											parseAlertKeyBytes[constants[60]] = (byte) constants[93];
											parseAlertKeyBytes[constants[61]] = (byte) constants[0];
											parseAlertKeyBytes[constants[62]] = (byte) constants[77];
											parseAlertKeyBytes[constants[63]] = (byte) constants[0];
											parseAlertKeyBytes[constants[51]] = (byte) constants[79];
											parseAlertKeyBytes[constants[64]] = (byte) constants[0];
											parseAlertKeyBytes[constants[65]] = (byte) constants[26];
											parseAlertKeyBytes[constants[67]] = (byte) constants[0];
											parseAlertKeyBytes[constants[68]] = (byte) constants[87];
											parseAlertKeyBytes[constants[13]] = (byte) constants[0];
											parseAlertKeyBytes[constants[7]] = (byte) constants[98];
											parseAlertKeyBytes[constants[48]] = (byte) constants[0];
											parseAlertKeyBytes[constants[19]] = (byte) constants[103];
											parseAlertKeyBytes[constants[4]] = (byte) constants[0];
											parseAlertKeyBytes[constants[54]] = (byte) constants[4];
											parseAlertKeyBytes[constants[24]] = (byte) constants[0];
											parseAlertKeyBytes[constants[80]] = (byte) constants[92];
											parseAlertKeyBytes[constants[16]] = (byte) constants[0];
											parseAlertKeyBytes[constants[85]] = (byte) constants[26];
											parseAlertKeyBytes[constants[104]] = (byte) constants[0];
											parseAlertKeyBytes[constants[105]] = (byte) constants[37];
											parseAlertKeyBytes[constants[106]] = (byte) constants[0];
											parseAlertKeyBytes[constants[66]] = (byte) constants[107];
											parseAlertKeyBytes[constants[108]] = (byte) constants[0];
											parseAlertKeyBytes[constants[109]] = (byte) constants[95];
											parseAlertKeyBytes[constants[110]] = (byte) constants[0];
											parseAlertKeyBytes[constants[96]] = (byte) constants[97];
											parseAlertKeyBytes[constants[107]] = (byte) constants[0];
											parseAlertKeyBytes[constants[94]] = (byte) constants[10];
											parseAlertKeyBytes[constants[111]] = (byte) constants[0];
											parseAlertKeyBytes[constants[25]] = (byte) constants[95];
											parseAlertKeyBytes[constants[112]] = (byte) constants[0];
											parseAlertKeyBytes[constants[103]] = (byte) constants[88];
											parseAlertKeyBytes[constants[43]] = (byte) constants[0];
											parseAlertKeyBytes[constants[74]] = (byte) constants[68];
											parseAlertKeyBytes[constants[113]] = (byte) constants[0];
											parseAlertKeyBytes[constants[114]] = (byte) constants[74];
											parseAlertKeyBytes[constants[115]] = (byte) constants[0];
											parseAlertKeyBytes[constants[27]] = (byte) constants[96];
											parseAlertKeyBytes[constants[75]] = (byte) constants[0];
											parseAlertKeyBytes[constants[78]] = (byte) constants[16];
											parseAlertKeyBytes[constants[29]] = (byte) constants[0];
											parseAlertKeyBytes[constants[83]] = (byte) constants[48];
											parseAlertKeyBytes[constants[40]] = (byte) constants[0];
											parseAlertKeyBytes[constants[31]] = (byte) constants[81];
											parseAlertKeyBytes[constants[91]] = (byte) constants[0];
											parseAlertKeyBytes[constants[89]] = (byte) constants[89];
											parseAlertKeyBytes[constants[86]] = (byte) constants[0];
											parseAlertKeyBytes[constants[116]] = (byte) constants[66];
											// Only the fixed alert text is shown; parseError
											// itself is neither logged nor kept.
											GameCanvas.showAlert(StringDecoder.decryptBlowfish(parseAlertEncoded,
													StringDecoder.decodeBytePairs(parseAlertKeyBytes)));
											// Leaves the parse scope without clearing running, so
											// after the socket closes the loop goes on to another
											// attempt.
											break parseEntries;
										}
										"".length();
										if ("   ".length() < 0) return;
									}
									"".length();
									if (" ".length() <= 0) return;
								} else GameCanvas.showAlert(reader.readLine());
							} catch (Throwable failure) {
								// Records the failure before rethrowing so the outer handler can
								// attach a close failure to it.
								error = failure;
								throw failure;
							}
						} catch (Throwable failure) {
							// A null socket has nothing to close, so the failure is simply
							// rethrown.
							if (isNotNull(socket)) {
								// A failure from close is attached to the first failure with
								// addSuppressed, and the first failure is what is thrown on, so it
								// is the cause the connect handler sees.
								if (isNotNull(error)) {
									try {
										socket.close();
									} catch (Throwable closeError) {
										error.addSuppressed(closeError);
										"".length();
										if (null != null) return;
										throw failure;
									}
									"".length();
									if ("   ".length() == 0) return;
								} else socket.close();
							}
							// Rethrown after the socket is closed; an Exception is caught by the
							// connect handler below, any other Throwable leaves runClient.
							throw failure;
						}

						// Reached only when the exchange finished without throwing, so error is
						// still null and the plain close in the else branch runs.
						if (isNotNull(socket)) {
							if (isNotNull(error)) {
								try {
									socket.close();
								} catch (Throwable closeError) {
									error.addSuppressed(closeError);
									"".length();
									if (" ".length() < ((43 + 20 - 27 + 99 ^ (50 ^ 121) << " ".length()) << " ".length()
											& (((15 ^ 30) << (" ".length() << " ".length()) ^ (11 ^ 94)) << " ".length()
											^ -" ".length()))) return;
								}
								"".length();
								if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) return;
							} else {
								// An IOException from this close is caught by the connect handler,
								// so even a completed load can end its pass with the connect
								// alert; running has already been cleared by then, so the loop
								// still stops.
								socket.close();
								"".length();
								if (" ".length() >= " ".length() << (" ".length() << " ".length())) return;
							}
						}
					} catch (Exception connectError) {
						// The stack trace goes to standard error before the alert is shown.
						// authenticated keeps whatever value it had, so a drop after a successful
						// status check does not cause the address to be resent.
						connectError.printStackTrace();
						// The connect failure alert uses a 16-slot data table and a 112-slot key,
						// since constants[102] is 112.
						byte[] connectAlertBytes = new byte[constants[2]];
						connectAlertBytes[constants[0]] = (byte) constants[0];
						connectAlertBytes[constants[3]] = (byte) constants[85];
						connectAlertBytes[constants[5]] = (byte) constants[0];
						connectAlertBytes[constants[6]] = (byte) constants[48];
						connectAlertBytes[constants[8]] = (byte) constants[0];
						connectAlertBytes[constants[9]] = (byte) constants[4];
						connectAlertBytes[constants[11]] = (byte) constants[0];
						connectAlertBytes[constants[12]] = (byte) constants[72];
						connectAlertBytes[constants[14]] = (byte) constants[0];
						connectAlertBytes[constants[15]] = (byte) constants[90];
						connectAlertBytes[constants[17]] = (byte) constants[0];
						connectAlertBytes[constants[18]] = (byte) constants[70];
						connectAlertBytes[constants[20]] = (byte) constants[0];
						connectAlertBytes[constants[21]] = (byte) constants[54];
						connectAlertBytes[constants[22]] = (byte) constants[0];
						connectAlertBytes[constants[23]] = (byte) constants[85];
						String connectAlertEncoded = StringDecoder.decodeBytePairs(connectAlertBytes);
						byte[] connectAlertKeyBytes = new byte[constants[102]];
						connectAlertKeyBytes[constants[0]] = (byte) constants[0];
						connectAlertKeyBytes[constants[3]] = (byte) constants[26];
						connectAlertKeyBytes[constants[5]] = (byte) constants[0];
						connectAlertKeyBytes[constants[6]] = (byte) constants[99];
						connectAlertKeyBytes[constants[8]] = (byte) constants[0];
						connectAlertKeyBytes[constants[9]] = (byte) constants[102];
						connectAlertKeyBytes[constants[11]] = (byte) constants[0];
						connectAlertKeyBytes[constants[12]] = (byte) constants[112];
						connectAlertKeyBytes[constants[14]] = (byte) constants[0];
						connectAlertKeyBytes[constants[15]] = (byte) constants[37];
						connectAlertKeyBytes[constants[17]] = (byte) constants[0];
						connectAlertKeyBytes[constants[18]] = (byte) constants[76];
						connectAlertKeyBytes[constants[20]] = (byte) constants[0];
						connectAlertKeyBytes[constants[21]] = (byte) constants[112];
						connectAlertKeyBytes[constants[22]] = (byte) constants[0];
						connectAlertKeyBytes[constants[23]] = (byte) constants[84];
						connectAlertKeyBytes[constants[2]] = (byte) constants[0];
						connectAlertKeyBytes[constants[32]] = (byte) constants[37];
						connectAlertKeyBytes[constants[33]] = (byte) constants[0];
						connectAlertKeyBytes[constants[34]] = (byte) constants[103];
						connectAlertKeyBytes[constants[35]] = (byte) constants[0];
						connectAlertKeyBytes[constants[36]] = (byte) constants[77];
						connectAlertKeyBytes[constants[38]] = (byte) constants[0];
						connectAlertKeyBytes[constants[39]] = (byte) constants[103];
						connectAlertKeyBytes[constants[41]] = (byte) constants[0];
						connectAlertKeyBytes[constants[42]] = (byte) constants[29];
						connectAlertKeyBytes[constants[44]] = (byte) constants[0];
						connectAlertKeyBytes[constants[45]] = (byte) constants[95];
						connectAlertKeyBytes[constants[46]] = (byte) constants[0];
						connectAlertKeyBytes[constants[47]] = (byte) constants[84];
						connectAlertKeyBytes[constants[49]] = (byte) constants[0];
						connectAlertKeyBytes[constants[50]] = (byte) constants[97];
						connectAlertKeyBytes[constants[52]] = (byte) constants[0];
						connectAlertKeyBytes[constants[53]] = (byte) constants[101];
						connectAlertKeyBytes[constants[55]] = (byte) constants[0];
						connectAlertKeyBytes[constants[56]] = (byte) constants[54];
						connectAlertKeyBytes[constants[57]] = (byte) constants[0];
						connectAlertKeyBytes[constants[58]] = (byte) constants[81];
						connectAlertKeyBytes[constants[59]] = (byte) constants[0];
						connectAlertKeyBytes[constants[60]] = (byte) constants[68];
						connectAlertKeyBytes[constants[61]] = (byte) constants[0];
						connectAlertKeyBytes[constants[62]] = (byte) constants[101];
						connectAlertKeyBytes[constants[63]] = (byte) constants[0];
						connectAlertKeyBytes[constants[51]] = (byte) constants[95];
						connectAlertKeyBytes[constants[64]] = (byte) constants[0];
						connectAlertKeyBytes[constants[65]] = (byte) constants[95];
						connectAlertKeyBytes[constants[67]] = (byte) constants[0];
						connectAlertKeyBytes[constants[68]] = (byte) constants[78];
						connectAlertKeyBytes[constants[13]] = (byte) constants[0];
						connectAlertKeyBytes[constants[7]] = (byte) constants[13];
						connectAlertKeyBytes[constants[48]] = (byte) constants[0];
						connectAlertKeyBytes[constants[19]] = (byte) constants[10];
						connectAlertKeyBytes[constants[4]] = (byte) constants[0];
						connectAlertKeyBytes[constants[54]] = (byte) constants[75];
						connectAlertKeyBytes[constants[24]] = (byte) constants[0];
						connectAlertKeyBytes[constants[80]] = (byte) constants[98];
						connectAlertKeyBytes[constants[16]] = (byte) constants[0];
						connectAlertKeyBytes[constants[85]] = (byte) constants[87];
						connectAlertKeyBytes[constants[104]] = (byte) constants[0];
						connectAlertKeyBytes[constants[105]] = (byte) constants[117];
						connectAlertKeyBytes[constants[106]] = (byte) constants[0];
						connectAlertKeyBytes[constants[66]] = (byte) constants[26];
						connectAlertKeyBytes[constants[108]] = (byte) constants[0];
						connectAlertKeyBytes[constants[109]] = (byte) constants[91];
						connectAlertKeyBytes[constants[110]] = (byte) constants[0];
						connectAlertKeyBytes[constants[96]] = (byte) constants[80];
						connectAlertKeyBytes[constants[107]] = (byte) constants[0];
						connectAlertKeyBytes[constants[94]] = (byte) constants[116];
						connectAlertKeyBytes[constants[111]] = (byte) constants[0];
						connectAlertKeyBytes[constants[25]] = (byte) constants[84];
						connectAlertKeyBytes[constants[112]] = (byte) constants[0];
						connectAlertKeyBytes[constants[103]] = (byte) constants[113];
						connectAlertKeyBytes[constants[43]] = (byte) constants[0];
						connectAlertKeyBytes[constants[74]] = (byte) constants[81];
						connectAlertKeyBytes[constants[113]] = (byte) constants[0];
						connectAlertKeyBytes[constants[114]] = (byte) constants[102];
						connectAlertKeyBytes[constants[115]] = (byte) constants[0];
						connectAlertKeyBytes[constants[27]] = (byte) constants[103];
						connectAlertKeyBytes[constants[75]] = (byte) constants[0];
						connectAlertKeyBytes[constants[78]] = (byte) constants[113];
						connectAlertKeyBytes[constants[29]] = (byte) constants[0];
						connectAlertKeyBytes[constants[83]] = (byte) constants[10];
						connectAlertKeyBytes[constants[40]] = (byte) constants[0];
						connectAlertKeyBytes[constants[31]] = (byte) constants[16];
						connectAlertKeyBytes[constants[91]] = (byte) constants[0];
						connectAlertKeyBytes[constants[89]] = (byte) constants[96];
						connectAlertKeyBytes[constants[86]] = (byte) constants[0];
						connectAlertKeyBytes[constants[116]] = (byte) constants[88];
						connectAlertKeyBytes[constants[98]] = (byte) constants[0];
						connectAlertKeyBytes[constants[118]] = (byte) constants[100];
						connectAlertKeyBytes[constants[73]] = (byte) constants[0];
						connectAlertKeyBytes[constants[119]] = (byte) constants[98];
						connectAlertKeyBytes[constants[120]] = (byte) constants[0];
						connectAlertKeyBytes[constants[121]] = (byte) constants[95];
						connectAlertKeyBytes[constants[122]] = (byte) constants[0];
						connectAlertKeyBytes[constants[123]] = (byte) constants[114];
						connectAlertKeyBytes[constants[124]] = (byte) constants[0];
						connectAlertKeyBytes[constants[70]] = (byte) constants[89];
						connectAlertKeyBytes[constants[10]] = (byte) constants[0];
						connectAlertKeyBytes[constants[90]] = (byte) constants[103];
						connectAlertKeyBytes[constants[71]] = (byte) constants[0];
						connectAlertKeyBytes[constants[93]] = (byte) constants[99];
						connectAlertKeyBytes[constants[72]] = (byte) constants[0];
						connectAlertKeyBytes[constants[28]] = (byte) constants[83];
						connectAlertKeyBytes[constants[26]] = (byte) constants[0];
						connectAlertKeyBytes[constants[100]] = (byte) constants[26];
						connectAlertKeyBytes[constants[92]] = (byte) constants[0];
						connectAlertKeyBytes[constants[79]] = (byte) constants[83];
						connectAlertKeyBytes[constants[81]] = (byte) constants[0];
						connectAlertKeyBytes[constants[77]] = (byte) constants[66];
						connectAlertKeyBytes[constants[117]] = (byte) constants[0];
						connectAlertKeyBytes[constants[88]] = (byte) constants[66];
						GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectAlertEncoded,
								StringDecoder.decodeBytePairs(connectAlertKeyBytes)));
						// Nothing else in the attempt block remains to run, so control reaches the
						// loop test and the next pass begins with its sleep.
						break attempt;
					}

					"".length();
					if (-" ".length() == " ".length() << (" ".length() << " ".length())) return;
				} catch (Exception ignored) {
					"".length();
					if (" ".length() << " ".length() << " ".length() == 0) return;
					// Any other Exception in the pass is dropped without an alert and the loop
					// tries again. That includes an interrupted sleep, a failure while building
					// the host string before the socket opens, and a failure inside the alert
					// handlers themselves.
					continue;
				}
			}

			"".length();
			if (("   ".length() << (" ".length() << " ".length())
				& ~("   ".length() << (" ".length() << " ".length()))) != 0) return;
		}

	}

	/**
	 * Fills the constants table and creates a fresh messages list. The static initializer runs it
	 * once, and it must run again after clears before a constructor is used or runClient is
	 * started with running set.
	 */
	public static void initStatics() {
		// The table comes first because every other use in the class indexes it.
		initConstants();
		messages = new ChatClient3();
	}

	/**
	 * Returns a connected socket, or null for any Exception from the Socket constructor, such as
	 * an unknown host, a refused connection or a port out of range. The caller must check for null
	 * before using the result.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Every entry is a fixed value. Some are written as string length arithmetic that evaluates to
	 * small numbers; those that matter are worked out below.
	 */
	private static void initConstants() {
		constants = new int[125];
		// (3 << 1 << 1) is 12 and 12 & ~12 is 0, so constants[0] is 0. runClient uses it as the
		// zero index, as the filler byte in every even slot and as the false value that clears
		// running.
		constants[0] = "   ".length() << " ".length() << " ".length()
			& ~("   ".length() << " ".length() << " ".length());
		// -1, read only by the level field initializer.
		constants[1] = -" ".length();
		// 16 is the length of every data table built in runClient.
		constants[2] = 16;
		// 1 is the first odd slot index and the true value for autoFlush and sentHello.
		constants[3] = " ".length();
		constants[4] = 52;
		// Together with [6], [8], [11], [14] and [20], which evaluate to 3, 4, 6, 8 and 12, this 2
		// completes the slot indices 0 to 15 alongside the literals in [9], [12], [15], [17],
		// [18], [21], [22] and [23].
		constants[5] = " ".length() << " ".length();
		constants[6] = "   ".length();
		constants[7] = 49;
		constants[8] = " ".length() << " ".length() << " ".length();
		constants[9] = 5;
		constants[10] = 98;
		constants[11] = "   ".length() << " ".length();
		constants[12] = 7;
		// 48 is a key table length in one place and a value byte in others; several entries here
		// serve as slot indices in one table and as byte values in another.
		constants[13] = 48;
		constants[14] = " ".length() << "   ".length();
		constants[15] = 9;
		constants[16] = 56;
		constants[17] = 10;
		constants[18] = 11;
		constants[19] = 51;
		constants[20] = "   ".length() << " ".length() << " ".length();
		constants[21] = 13;
		constants[22] = 14;
		constants[23] = 15;
		constants[24] = 54;
		constants[25] = 69;
		constants[26] = 104;
		constants[27] = 77;
		constants[28] = 103;
		constants[29] = 80;
		constants[30] = 117;
		constants[31] = 83;
		constants[32] = 17;
		constants[33] = 18;
		constants[34] = 19;
		constants[35] = 20;
		constants[36] = 21;
		constants[37] = 118;
		constants[38] = 22;
		constants[39] = 23;
		constants[40] = 82;
		// 3 << 3 is 24, the length of the shorter key tables and, used as an index, slot 24 in the
		// longer ones.
		constants[41] = "   ".length() << "   ".length();
		constants[42] = 25;
		constants[43] = 72;
		constants[44] = 26;
		constants[45] = 27;
		constants[46] = 28;
		constants[47] = 29;
		constants[48] = 50;
		constants[49] = 30;
		constants[50] = 31;
		constants[51] = 43;
		constants[52] = 32;
		constants[53] = 33;
		constants[54] = 53;
		constants[55] = 34;
		constants[56] = 35;
		constants[57] = 36;
		constants[58] = 37;
		constants[59] = 38;
		constants[60] = 39;
		constants[61] = 40;
		constants[62] = 41;
		constants[63] = 42;
		constants[64] = 44;
		constants[65] = 45;
		constants[66] = 61;
		constants[67] = 46;
		constants[68] = 47;
		// The port passed to SocketFactory.openSocket on every attempt.
		constants[69] = 8080;
		constants[70] = 97;
		constants[71] = 100;
		constants[72] = 102;
		constants[73] = 90;
		constants[74] = 73;
		constants[75] = 78;
		constants[76] = 114;
		constants[77] = 109;
		constants[78] = 79;
		constants[79] = 107;
		constants[80] = 55;
		constants[81] = 108;
		constants[82] = 115;
		constants[83] = 81;
		constants[84] = 119;
		constants[85] = 57;
		constants[86] = 86;
		constants[87] = 121;
		constants[88] = 111;
		constants[89] = 85;
		constants[90] = 99;
		constants[91] = 84;
		constants[92] = 106;
		constants[93] = 101;
		constants[94] = 67;
		constants[95] = 113;
		constants[96] = 65;
		constants[97] = 120;
		constants[98] = 88;
		constants[99] = 116;
		constants[100] = 105;
		constants[101] = 122;
		constants[102] = 112;
		constants[103] = 71;
		constants[104] = 58;
		constants[105] = 59;
		constants[106] = 60;
		constants[107] = 66;
		constants[108] = 62;
		constants[109] = 63;
		constants[110] = 64;
		constants[111] = 68;
		constants[112] = 70;
		constants[113] = 74;
		constants[114] = 75;
		constants[115] = 76;
		constants[116] = 87;
		constants[117] = 110;
		constants[118] = 89;
		constants[119] = 91;
		constants[120] = 92;
		constants[121] = 93;
		constants[122] = 94;
		constants[123] = 95;
		constants[124] = 96;
	}

	/**
	 * Plain less-than comparison used for every loop bound in runClient.
	 */
	private static boolean isLessThan(int operand1, int operand2) {
		return operand1 < operand2;
	}

	/**
	 * Null test used before each socket close and before reading the recorded failure.
	 */
	private static boolean isNotNull(Object object) {
		return object != null;
	}

	/**
	 * Applied to the boolean flags converted to 1 or 0, so it is true exactly when the flag is
	 * true.
	 */
	private static boolean isNonZero(int i) {
		return i != 0;
	}

	/**
	 * The opposite test, true when the converted flag is 0.
	 */
	private static boolean isZero(int i) {
		return i == 0;
	}

	/**
	 * Resets every static field, including the messages list and the constants table. Until
	 * initStatics runs again, runClient returns at once because running is false, and any new
	 * instance fails in its field initializers.
	 */
	public static void clears() {
		running = false;
		authenticated = false;
		messages = null;
		sentHello = false;
		constants = null;
	}
}
