/*
 * Runs a retry cycle against a remote server. Each pass of runLoop waits, opens a socket and, when
 * not yet authenticated, sends a greeting. It then checks the server's first reply line against an
 * expected status. On a match it loads news lines into NewsBoard, message entries into messages
 * and a map table into WorldLoader's arrays, then triggers a reload in WorldLoader, Loader and
 * GameCanvas. The host, charset name, expected status, separators, line suffix and error texts are
 * rebuilt on every pass from the int table filled by initConstants and turned into text by
 * StringDecoder. The static fields are shared between passes and with other classes, and
 * initStatics must have filled the table and buffer before runLoop starts.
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
 * All members are static, so every caller shares one set of flags, one message buffer and one
 * constant table. State left by one runLoop pass, such as authenticated or pending, directly
 * changes what the next pass does.
 */
public final class ServerLink15 {
	public static int retries;
	public static long lastTime;
	public static boolean active;
	/**
	 * Condition of the runLoop loop, tested only at the top of each pass. A change made elsewhere
	 * ends the loop only after the current pass has finished, including its sleep and any socket
	 * reads that are blocking. Inside runLoop it is assigned only after a complete map load.
	 * clears also sets it to false.
	 */
	public static boolean running;
	/**
	 * Result of the most recent status comparison. A failed map parse forces it back to false.
	 * While it is true, the next pass skips the greeting. A connection failure that happens before
	 * the status line is read leaves the previous value untouched, so the next pass behaves as
	 * that earlier result dictates.
	 */
	public static boolean authenticated;
	/**
	 * Receives the trimmed entries split from the server's entries line. initStatics creates it
	 * and clears sets it to null. A pass that reaches the entries step while it is null throws a
	 * NullPointerException, which the connection handler reports as a connection error.
	 */
	public static LineBuffer messages;
	/**
	 * While false, each pass starts by asking GameCanvas to show its retry dialog; the field's
	 * default is false, so the first pass shows it too. It is assigned only right after the
	 * greeting is written, taking the truth of table entry 2. clears resets it.
	 */
	public static boolean pending;
	/**
	 * Filled once by initConstants and read throughout runLoop as array lengths, array positions,
	 * byte values for the encoded texts and the port number. Once clears sets it to null, every
	 * later pass throws as soon as it touches the table, and the outermost handler silently
	 * swallows that, until initStatics runs again.
	 */
	private static int[] constants;
	
	static {
		Static.regClass(17);
		// Runs during class initialization, so a first call to runLoop already finds the constant
		// table and the messages buffer in place. The static initializer never runs a second time,
		// so after clears the caller must invoke initStatics itself.
		initStatics();
	}
	
	// Encoded texts are assembled from the constant table and decoded at runtime.
	public static void runLoop() {
		// Each pass is one complete connect attempt. isNonZero receives the flag converted to 1 or
		// 0, so the test is equivalent to checking running directly.
		while (isNonZero(running ? 1 : 0)) {
			try {
				// Until a greeting has been sent with pending set, the retry dialog is requested
				// again on every pass, including the first pass and each pass after a failure.
				if (isZero(pending ? 1 : 0)) {
					GameCanvas.showRetryDialog();
				}
				
				// Fixed 3120 ms pause before every attempt, including the first. An interrupt here
				// throws InterruptedException. The outermost handler swallows it without a
				// message, and the next pass starts straight away.
				Thread.sleep(3120L);
				
				// The host text is built in two parts. The cipher array gets its byte values at
				// positions taken from the table, and bytesToString turns it into a string. A
				// second array, built the same way, becomes the key for decryptBlowfish. Lengths,
				// positions and values all come from the table, so every position written must
				// stay below that array's length entry, or the pass aborts into the outermost
				// handler.
				byte[] hostData = new byte[constants[0]];
				hostData[constants[1]] = (byte) constants[1];
				hostData[constants[2]] = (byte) constants[3];
				hostData[constants[4]] = (byte) constants[1];
				hostData[constants[5]] = (byte) constants[6];
				hostData[constants[7]] = (byte) constants[1];
				hostData[constants[8]] = (byte) constants[9];
				hostData[constants[10]] = (byte) constants[1];
				hostData[constants[11]] = (byte) constants[12];
				hostData[constants[13]] = (byte) constants[1];
				hostData[constants[14]] = (byte) constants[15];
				hostData[constants[16]] = (byte) constants[1];
				hostData[constants[17]] = (byte) constants[18];
				hostData[constants[19]] = (byte) constants[1];
				hostData[constants[20]] = (byte) constants[18];
				hostData[constants[21]] = (byte) constants[1];
				hostData[constants[22]] = (byte) constants[23];
				String hostCipher = StringDecoder.bytesToString(hostData);
				// The key array takes its length from table entry 12, while the cipher array takes
				// its length from entry 0. Key and cipher lengths are therefore independent, and
				// the same pattern holds for each decoded text below.
				byte[] hostKey = new byte[constants[12]];
				hostKey[constants[1]] = (byte) constants[1];
				hostKey[constants[2]] = (byte) constants[24];
				hostKey[constants[4]] = (byte) constants[1];
				hostKey[constants[5]] = (byte) constants[25];
				hostKey[constants[7]] = (byte) constants[1];
				hostKey[constants[8]] = (byte) constants[26];
				hostKey[constants[10]] = (byte) constants[1];
				hostKey[constants[11]] = (byte) constants[27];
				hostKey[constants[13]] = (byte) constants[1];
				hostKey[constants[14]] = (byte) constants[28];
				hostKey[constants[16]] = (byte) constants[1];
				hostKey[constants[17]] = (byte) constants[29];
				hostKey[constants[19]] = (byte) constants[1];
				hostKey[constants[20]] = (byte) constants[30];
				hostKey[constants[21]] = (byte) constants[1];
				hostKey[constants[22]] = (byte) constants[23];
				hostKey[constants[0]] = (byte) constants[1];
				hostKey[constants[31]] = (byte) constants[15];
				hostKey[constants[32]] = (byte) constants[1];
				hostKey[constants[33]] = (byte) constants[3];
				hostKey[constants[34]] = (byte) constants[1];
				hostKey[constants[35]] = (byte) constants[36];
				hostKey[constants[37]] = (byte) constants[1];
				hostKey[constants[38]] = (byte) constants[39];
				hostKey[constants[40]] = (byte) constants[1];
				hostKey[constants[41]] = (byte) constants[42];
				hostKey[constants[43]] = (byte) constants[1];
				hostKey[constants[44]] = (byte) constants[36];
				hostKey[constants[45]] = (byte) constants[1];
				hostKey[constants[46]] = (byte) constants[47];
				hostKey[constants[48]] = (byte) constants[1];
				hostKey[constants[49]] = (byte) constants[50];
				hostKey[constants[51]] = (byte) constants[1];
				hostKey[constants[52]] = (byte) constants[53];
				hostKey[constants[54]] = (byte) constants[1];
				hostKey[constants[55]] = (byte) constants[28];
				hostKey[constants[56]] = (byte) constants[1];
				hostKey[constants[57]] = (byte) constants[42];
				hostKey[constants[58]] = (byte) constants[1];
				hostKey[constants[59]] = (byte) constants[6];
				hostKey[constants[60]] = (byte) constants[1];
				hostKey[constants[61]] = (byte) constants[36];
				hostKey[constants[62]] = (byte) constants[1];
				hostKey[constants[50]] = (byte) constants[27];
				hostKey[constants[63]] = (byte) constants[1];
				hostKey[constants[64]] = (byte) constants[65];
				hostKey[constants[66]] = (byte) constants[1];
				hostKey[constants[67]] = (byte) constants[65];
				// The decrypted text is passed straight to the socket factory as the host name. A
				// failure while decoding it happens outside the connection try, so it shows no
				// error: the outermost handler swallows it and the loop just tries again.
				String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.bytesToString(hostKey));
				// The port is read directly from one table entry rather than decoded from text. In
				// initConstants the whole sum for that entry is shifted, because + binds tighter
				// than << in Java.
				int port = constants[68];
				
				try {
					// try-with-resources closes the socket whenever this block exits, whether
					// after a full load, after a failed status check or through an exception. A
					// null socket is accepted as a resource, but the following getOutputStream
					// call then throws into the connection handler.
					try (Socket socket = SocketFactory.create(host, port)) {
						// The streams are taken from the socket, so closing the socket at the end
						// of the block also ends both streams. Neither the writer nor the reader
						// is closed on its own.
						OutputStream outputStream = socket.getOutputStream();
						
						// The writer's charset name is decoded from table values, in the same way
						// as the host. An unsupported name makes the OutputStreamWriter
						// constructor throw UnsupportedEncodingException. That ends the attempt in
						// the connection handler, which shows the connection-error text.
						byte[] outCharsetData = new byte[constants[0]];
						outCharsetData[constants[1]] = (byte) constants[1];
						outCharsetData[constants[2]] = (byte) constants[18];
						outCharsetData[constants[4]] = (byte) constants[1];
						outCharsetData[constants[5]] = (byte) constants[69];
						outCharsetData[constants[7]] = (byte) constants[1];
						outCharsetData[constants[8]] = (byte) constants[70];
						outCharsetData[constants[10]] = (byte) constants[1];
						outCharsetData[constants[11]] = (byte) constants[18];
						outCharsetData[constants[13]] = (byte) constants[1];
						outCharsetData[constants[14]] = (byte) constants[12];
						outCharsetData[constants[16]] = (byte) constants[1];
						outCharsetData[constants[17]] = (byte) constants[18];
						outCharsetData[constants[19]] = (byte) constants[1];
						outCharsetData[constants[20]] = (byte) constants[6];
						outCharsetData[constants[21]] = (byte) constants[1];
						outCharsetData[constants[22]] = (byte) constants[71];
						String outCharsetCipher = StringDecoder.bytesToString(outCharsetData);
						byte[] outCharsetKey = new byte[constants[40]];
						outCharsetKey[constants[1]] = (byte) constants[1];
						outCharsetKey[constants[2]] = (byte) constants[50];
						outCharsetKey[constants[4]] = (byte) constants[1];
						outCharsetKey[constants[5]] = (byte) constants[72];
						outCharsetKey[constants[7]] = (byte) constants[1];
						outCharsetKey[constants[8]] = (byte) constants[73];
						outCharsetKey[constants[10]] = (byte) constants[1];
						outCharsetKey[constants[11]] = (byte) constants[70];
						outCharsetKey[constants[13]] = (byte) constants[1];
						outCharsetKey[constants[14]] = (byte) constants[74];
						outCharsetKey[constants[16]] = (byte) constants[1];
						outCharsetKey[constants[17]] = (byte) constants[75];
						outCharsetKey[constants[19]] = (byte) constants[1];
						outCharsetKey[constants[20]] = (byte) constants[15];
						outCharsetKey[constants[21]] = (byte) constants[1];
						outCharsetKey[constants[22]] = (byte) constants[76];
						outCharsetKey[constants[0]] = (byte) constants[1];
						outCharsetKey[constants[31]] = (byte) constants[77];
						outCharsetKey[constants[32]] = (byte) constants[1];
						outCharsetKey[constants[33]] = (byte) constants[53];
						outCharsetKey[constants[34]] = (byte) constants[1];
						outCharsetKey[constants[35]] = (byte) constants[78];
						outCharsetKey[constants[37]] = (byte) constants[1];
						outCharsetKey[constants[38]] = (byte) constants[65];
						// The second PrintWriter argument is its autoflush flag, taken from table
						// entry 2. Only with autoflush on does println push the greeting onto the
						// socket, because nothing else in this method flushes the writer.
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
								StringDecoder.decryptBlowfish(outCharsetCipher, StringDecoder.bytesToString(outCharsetKey))), constants[2] != 0);
						
						InputStream inputStream = socket.getInputStream();
						
						// The reader's charset is decoded from byte and key values identical to
						// the writer's, so both directions of the connection use the same
						// encoding.
						byte[] inCharsetData = new byte[constants[0]];
						inCharsetData[constants[1]] = (byte) constants[1];
						inCharsetData[constants[2]] = (byte) constants[18];
						inCharsetData[constants[4]] = (byte) constants[1];
						inCharsetData[constants[5]] = (byte) constants[69];
						inCharsetData[constants[7]] = (byte) constants[1];
						inCharsetData[constants[8]] = (byte) constants[70];
						inCharsetData[constants[10]] = (byte) constants[1];
						inCharsetData[constants[11]] = (byte) constants[18];
						inCharsetData[constants[13]] = (byte) constants[1];
						inCharsetData[constants[14]] = (byte) constants[12];
						inCharsetData[constants[16]] = (byte) constants[1];
						inCharsetData[constants[17]] = (byte) constants[18];
						inCharsetData[constants[19]] = (byte) constants[1];
						inCharsetData[constants[20]] = (byte) constants[6];
						inCharsetData[constants[21]] = (byte) constants[1];
						inCharsetData[constants[22]] = (byte) constants[71];
						String inCharsetCipher = StringDecoder.bytesToString(inCharsetData);
						byte[] inCharsetKey = new byte[constants[40]];
						inCharsetKey[constants[1]] = (byte) constants[1];
						inCharsetKey[constants[2]] = (byte) constants[50];
						inCharsetKey[constants[4]] = (byte) constants[1];
						inCharsetKey[constants[5]] = (byte) constants[72];
						inCharsetKey[constants[7]] = (byte) constants[1];
						inCharsetKey[constants[8]] = (byte) constants[73];
						inCharsetKey[constants[10]] = (byte) constants[1];
						inCharsetKey[constants[11]] = (byte) constants[70];
						inCharsetKey[constants[13]] = (byte) constants[1];
						inCharsetKey[constants[14]] = (byte) constants[74];
						inCharsetKey[constants[16]] = (byte) constants[1];
						inCharsetKey[constants[17]] = (byte) constants[75];
						inCharsetKey[constants[19]] = (byte) constants[1];
						inCharsetKey[constants[20]] = (byte) constants[15];
						inCharsetKey[constants[21]] = (byte) constants[1];
						inCharsetKey[constants[22]] = (byte) constants[76];
						inCharsetKey[constants[0]] = (byte) constants[1];
						inCharsetKey[constants[31]] = (byte) constants[77];
						inCharsetKey[constants[32]] = (byte) constants[1];
						inCharsetKey[constants[33]] = (byte) constants[53];
						inCharsetKey[constants[34]] = (byte) constants[1];
						inCharsetKey[constants[35]] = (byte) constants[78];
						inCharsetKey[constants[37]] = (byte) constants[1];
						inCharsetKey[constants[38]] = (byte) constants[65];
						// BufferedReader supplies readLine. A line ends at \n, \r or \r\n, and the
						// terminator is not part of the returned text. At end of stream readLine
						// returns null.
						BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
								StringDecoder.decryptBlowfish(inCharsetCipher, StringDecoder.bytesToString(inCharsetKey))));
						
						// The greeting is sent only while not authenticated. After a successful
						// status check, the next pass reconnects without a greeting and goes
						// straight to reading the status line.
						if (isZero(ServerLink15.authenticated ? 1 : 0)) {
							writer.println(Messages.greeting);
							// pending is set only after the greeting has been written, so it takes
							// effect even if this attempt later fails at the status line or during
							// parsing.
							pending = constants[2] != 0;
						}
						
						// The first reply line carries the status. If the server closes the stream
						// before sending it, readLine returns null and trim throws a
						// NullPointerException, which the connection handler reports.
						String statusLine = reader.readLine();
						String status = statusLine.trim();
						// The expected status is decoded with its own key. The comparison is exact
						// and case-sensitive; only the received line is trimmed, so surrounding
						// spaces from the server do not matter but any other difference does.
						byte[] statusData = new byte[constants[0]];
						statusData[constants[1]] = (byte) constants[1];
						statusData[constants[2]] = (byte) constants[23];
						statusData[constants[4]] = (byte) constants[1];
						statusData[constants[5]] = (byte) constants[9];
						statusData[constants[7]] = (byte) constants[1];
						statusData[constants[8]] = (byte) constants[15];
						statusData[constants[10]] = (byte) constants[1];
						statusData[constants[11]] = (byte) constants[23];
						statusData[constants[13]] = (byte) constants[1];
						statusData[constants[14]] = (byte) constants[9];
						statusData[constants[16]] = (byte) constants[1];
						statusData[constants[17]] = (byte) constants[47];
						statusData[constants[19]] = (byte) constants[1];
						statusData[constants[20]] = (byte) constants[79];
						statusData[constants[21]] = (byte) constants[1];
						statusData[constants[22]] = (byte) constants[18];
						String statusCipher = StringDecoder.bytesToString(statusData);
						byte[] statusKey = new byte[constants[40]];
						statusKey[constants[1]] = (byte) constants[1];
						statusKey[constants[2]] = (byte) constants[80];
						statusKey[constants[4]] = (byte) constants[1];
						statusKey[constants[5]] = (byte) constants[42];
						statusKey[constants[7]] = (byte) constants[1];
						statusKey[constants[8]] = (byte) constants[81];
						statusKey[constants[10]] = (byte) constants[1];
						statusKey[constants[11]] = (byte) constants[26];
						statusKey[constants[13]] = (byte) constants[1];
						statusKey[constants[14]] = (byte) constants[81];
						statusKey[constants[16]] = (byte) constants[1];
						statusKey[constants[17]] = (byte) constants[29];
						statusKey[constants[19]] = (byte) constants[1];
						statusKey[constants[20]] = (byte) constants[72];
						statusKey[constants[21]] = (byte) constants[1];
						statusKey[constants[22]] = (byte) constants[82];
						statusKey[constants[0]] = (byte) constants[1];
						statusKey[constants[31]] = (byte) constants[77];
						statusKey[constants[32]] = (byte) constants[1];
						statusKey[constants[33]] = (byte) constants[83];
						statusKey[constants[34]] = (byte) constants[1];
						statusKey[constants[35]] = (byte) constants[27];
						statusKey[constants[37]] = (byte) constants[1];
						statusKey[constants[38]] = (byte) constants[65];
						// A match sets authenticated and continues into the data section. Any
						// other line sets authenticated to false and leads to the branch at the
						// end, which shows the server's following line as the error.
						ServerLink15.authenticated = status.equals(StringDecoder.decryptBlowfish(statusCipher, StringDecoder.bytesToString(statusKey)));
						
						if (isNonZero(ServerLink15.authenticated ? 1 : 0)) {
							// After a good status the server's lines must arrive in this fixed
							// order: the first news line, a count, that many announcement lines, a
							// third news line, the maps line and the entries line. Each readLine
							// consumes exactly one line, so one extra or missing line shifts every
							// field after it.
							String motd = reader.readLine();
							
							// A non-numeric or null count makes parseInt throw
							// NumberFormatException. This happens outside the inner try, so it
							// shows the connection error rather than the parse error, and
							// authenticated stays true for the next pass.
							int messageCount = Integer.parseInt(reader.readLine());
							
							// Collects the announcement lines with a decoded suffix after each
							// one. A count of 3 with lines a, b and c yields a, s, b, s, c, s
							// joined together, where s is that suffix. A count of zero or less
							// leaves the text empty, and an empty string is still added to
							// NewsBoard.
							StringBuffer announcement = new StringBuffer();
							
							// All three counted loops start from table entry 1, the same entry
							// used as the first write position in every encoded array.
							int lineIndex = constants[1];
							while (isLess(lineIndex, messageCount)) {
								// append returns the same buffer, so appended and announcement are
								// one object and the suffix ends up in the shared text. If the
								// stream ended early, the null line is appended as the four
								// characters n, u, l, l rather than throwing.
								StringBuffer appended = announcement.append(reader.readLine());
								// The suffix is rebuilt on every iteration from the same table
								// values, so it is the same text each time the loop runs.
								byte[] lineEndData = new byte[constants[0]];
								lineEndData[constants[1]] = (byte) constants[1];
								lineEndData[constants[2]] = (byte) constants[12];
								lineEndData[constants[4]] = (byte) constants[1];
								lineEndData[constants[5]] = (byte) constants[6];
								lineEndData[constants[7]] = (byte) constants[1];
								lineEndData[constants[8]] = (byte) constants[9];
								lineEndData[constants[10]] = (byte) constants[1];
								lineEndData[constants[11]] = (byte) constants[69];
								lineEndData[constants[13]] = (byte) constants[1];
								lineEndData[constants[14]] = (byte) constants[3];
								lineEndData[constants[16]] = (byte) constants[1];
								lineEndData[constants[17]] = (byte) constants[79];
								lineEndData[constants[19]] = (byte) constants[1];
								lineEndData[constants[20]] = (byte) constants[6];
								lineEndData[constants[21]] = (byte) constants[1];
								lineEndData[constants[22]] = (byte) constants[84];
								String lineEndCipher = StringDecoder.bytesToString(lineEndData);
								byte[] lineEndKey = new byte[constants[40]];
								lineEndKey[constants[1]] = (byte) constants[1];
								lineEndKey[constants[2]] = (byte) constants[25];
								lineEndKey[constants[4]] = (byte) constants[1];
								lineEndKey[constants[5]] = (byte) constants[85];
								lineEndKey[constants[7]] = (byte) constants[1];
								lineEndKey[constants[8]] = (byte) constants[70];
								lineEndKey[constants[10]] = (byte) constants[1];
								lineEndKey[constants[11]] = (byte) constants[86];
								lineEndKey[constants[13]] = (byte) constants[1];
								lineEndKey[constants[14]] = (byte) constants[79];
								lineEndKey[constants[16]] = (byte) constants[1];
								lineEndKey[constants[17]] = (byte) constants[87];
								lineEndKey[constants[19]] = (byte) constants[1];
								lineEndKey[constants[20]] = (byte) constants[76];
								lineEndKey[constants[21]] = (byte) constants[1];
								lineEndKey[constants[22]] = (byte) constants[28];
								lineEndKey[constants[0]] = (byte) constants[1];
								lineEndKey[constants[31]] = (byte) constants[74];
								lineEndKey[constants[32]] = (byte) constants[1];
								lineEndKey[constants[33]] = (byte) constants[47];
								lineEndKey[constants[34]] = (byte) constants[1];
								lineEndKey[constants[35]] = (byte) constants[88];
								lineEndKey[constants[37]] = (byte) constants[1];
								lineEndKey[constants[38]] = (byte) constants[65];
								appended.append(StringDecoder.decryptBlowfish(lineEndCipher, StringDecoder.bytesToString(lineEndKey)));
								lineIndex++;
							}
							
							// Read after the last announcement line and stored as the third
							// NewsBoard entry.
							String renewalDate = reader.readLine();
							
							// Three entries are added in this order on each pass that gets this
							// far. A later pass that reaches this point again, for example after a
							// map parse failure, calls addElement again with the values it reads
							// then.
							NewsBoard.lines.addElement(motd);
							NewsBoard.lines.addElement(announcement.toString());
							NewsBoard.lines.addElement(renewalDate);
							
							// The maps line arrives before the entries line in the server's order,
							// so it is read first. It is parsed only after the entries are stored
							// and the active dialog is cleared.
							String mapsLine = reader.readLine();
							String entriesLine = reader.readLine();
							
							// The entry separator is decoded from exactly the same byte and key
							// values as the map separator used below, so both lists are split on
							// the same text.
							byte[] entrySepData = new byte[constants[0]];
							entrySepData[constants[1]] = (byte) constants[1];
							entrySepData[constants[2]] = (byte) constants[70];
							entrySepData[constants[4]] = (byte) constants[1];
							entrySepData[constants[5]] = (byte) constants[12];
							entrySepData[constants[7]] = (byte) constants[1];
							entrySepData[constants[8]] = (byte) constants[18];
							entrySepData[constants[10]] = (byte) constants[1];
							entrySepData[constants[11]] = (byte) constants[53];
							entrySepData[constants[13]] = (byte) constants[1];
							entrySepData[constants[14]] = (byte) constants[12];
							entrySepData[constants[16]] = (byte) constants[1];
							entrySepData[constants[17]] = (byte) constants[47];
							entrySepData[constants[19]] = (byte) constants[1];
							entrySepData[constants[20]] = (byte) constants[89];
							entrySepData[constants[21]] = (byte) constants[1];
							entrySepData[constants[22]] = (byte) constants[3];
							String entrySepCipher = StringDecoder.bytesToString(entrySepData);
							byte[] entrySepKey = new byte[constants[40]];
							entrySepKey[constants[1]] = (byte) constants[1];
							entrySepKey[constants[2]] = (byte) constants[18];
							entrySepKey[constants[4]] = (byte) constants[1];
							entrySepKey[constants[5]] = (byte) constants[80];
							entrySepKey[constants[7]] = (byte) constants[1];
							entrySepKey[constants[8]] = (byte) constants[75];
							entrySepKey[constants[10]] = (byte) constants[1];
							entrySepKey[constants[11]] = (byte) constants[28];
							entrySepKey[constants[13]] = (byte) constants[1];
							entrySepKey[constants[14]] = (byte) constants[90];
							entrySepKey[constants[16]] = (byte) constants[1];
							entrySepKey[constants[17]] = (byte) constants[18];
							entrySepKey[constants[19]] = (byte) constants[1];
							entrySepKey[constants[20]] = (byte) constants[30];
							entrySepKey[constants[21]] = (byte) constants[1];
							entrySepKey[constants[22]] = (byte) constants[91];
							entrySepKey[constants[0]] = (byte) constants[1];
							entrySepKey[constants[31]] = (byte) constants[53];
							entrySepKey[constants[32]] = (byte) constants[1];
							entrySepKey[constants[33]] = (byte) constants[25];
							entrySepKey[constants[34]] = (byte) constants[1];
							entrySepKey[constants[35]] = (byte) constants[27];
							entrySepKey[constants[37]] = (byte) constants[1];
							entrySepKey[constants[38]] = (byte) constants[65];
							// SplitterHelper does the splitting. Each piece is trimmed and passed
							// to addElement, and nothing in this method clears messages
							// beforehand. If messages is null at this point, the connection
							// handler reports a connection error.
							String[] entries = SplitterHelper.split(entriesLine, StringDecoder.decryptBlowfish(entrySepCipher, StringDecoder.bytesToString(entrySepKey)));
							
							int entryIndex = constants[1];
							// An empty split result skips the loop body, and messages gets nothing
							// from this pass.
							while (isLess(entryIndex, entries.length)) {
								messages.addElement(entries[entryIndex].trim());
								entryIndex++;
							}
							
							// The dialog is cleared once the news and entries are stored. This
							// happens before the map table is parsed, so it happens even if the
							// map parsing below fails.
							GameCanvas.activeDialog = null;
							
							// This inner try keeps map-table failures apart from connection
							// failures. Anything thrown while splitting or parsing the maps, or by
							// the reload calls after them, is reported with the decoded
							// parse-error text, and authenticated is reset.
							try {
								byte[] mapSepData = new byte[constants[0]];
								mapSepData[constants[1]] = (byte) constants[1];
								mapSepData[constants[2]] = (byte) constants[70];
								mapSepData[constants[4]] = (byte) constants[1];
								mapSepData[constants[5]] = (byte) constants[12];
								mapSepData[constants[7]] = (byte) constants[1];
								mapSepData[constants[8]] = (byte) constants[18];
								mapSepData[constants[10]] = (byte) constants[1];
								mapSepData[constants[11]] = (byte) constants[53];
								mapSepData[constants[13]] = (byte) constants[1];
								mapSepData[constants[14]] = (byte) constants[12];
								mapSepData[constants[16]] = (byte) constants[1];
								mapSepData[constants[17]] = (byte) constants[47];
								mapSepData[constants[19]] = (byte) constants[1];
								mapSepData[constants[20]] = (byte) constants[89];
								mapSepData[constants[21]] = (byte) constants[1];
								mapSepData[constants[22]] = (byte) constants[3];
								String mapSepCipher = StringDecoder.bytesToString(mapSepData);
								byte[] mapSepKey = new byte[constants[40]];
								mapSepKey[constants[1]] = (byte) constants[1];
								mapSepKey[constants[2]] = (byte) constants[18];
								mapSepKey[constants[4]] = (byte) constants[1];
								mapSepKey[constants[5]] = (byte) constants[80];
								mapSepKey[constants[7]] = (byte) constants[1];
								mapSepKey[constants[8]] = (byte) constants[75];
								mapSepKey[constants[10]] = (byte) constants[1];
								mapSepKey[constants[11]] = (byte) constants[28];
								mapSepKey[constants[13]] = (byte) constants[1];
								mapSepKey[constants[14]] = (byte) constants[90];
								mapSepKey[constants[16]] = (byte) constants[1];
								mapSepKey[constants[17]] = (byte) constants[18];
								mapSepKey[constants[19]] = (byte) constants[1];
								mapSepKey[constants[20]] = (byte) constants[30];
								mapSepKey[constants[21]] = (byte) constants[1];
								mapSepKey[constants[22]] = (byte) constants[91];
								mapSepKey[constants[0]] = (byte) constants[1];
								mapSepKey[constants[31]] = (byte) constants[53];
								mapSepKey[constants[32]] = (byte) constants[1];
								mapSepKey[constants[33]] = (byte) constants[25];
								mapSepKey[constants[34]] = (byte) constants[1];
								mapSepKey[constants[35]] = (byte) constants[27];
								mapSepKey[constants[37]] = (byte) constants[1];
								mapSepKey[constants[38]] = (byte) constants[65];
								// Each top-level piece of the maps line describes one map and
								// becomes one slot in every WorldLoader array.
								String[] maps = SplitterHelper.split(mapsLine, StringDecoder.decryptBlowfish(mapSepCipher, StringDecoder.bytesToString(mapSepKey)));
								
								// All five WorldLoader arrays are replaced by new arrays of the
								// map count. If an exception stops the fill part way, the later
								// slots keep Java's defaults (null or 0) rather than data from
								// earlier loads.
								WorldLoader.maplevels = new String[maps.length];
								WorldLoader.mapNames = new String[maps.length];
								WorldLoader.mapZoomLevel = new short[maps.length];
								WorldLoader.mapisdungeon = new byte[maps.length];
								WorldLoader.iconIndex = new int[maps.length];
								
								int mapIndex = constants[1];
								while (isLess(mapIndex, maps.length)) {
									// Each map piece is trimmed and then split on its own field
									// separator, which is decoded separately from the list
									// separator.
									String mapInfo = maps[mapIndex].trim();
									byte[] fieldSepData = new byte[constants[0]];
									fieldSepData[constants[1]] = (byte) constants[1];
									fieldSepData[constants[2]] = (byte) constants[92];
									fieldSepData[constants[4]] = (byte) constants[1];
									fieldSepData[constants[5]] = (byte) constants[79];
									fieldSepData[constants[7]] = (byte) constants[1];
									fieldSepData[constants[8]] = (byte) constants[69];
									fieldSepData[constants[10]] = (byte) constants[1];
									fieldSepData[constants[11]] = (byte) constants[89];
									fieldSepData[constants[13]] = (byte) constants[1];
									fieldSepData[constants[14]] = (byte) constants[12];
									fieldSepData[constants[16]] = (byte) constants[1];
									fieldSepData[constants[17]] = (byte) constants[79];
									fieldSepData[constants[19]] = (byte) constants[1];
									fieldSepData[constants[20]] = (byte) constants[15];
									fieldSepData[constants[21]] = (byte) constants[1];
									fieldSepData[constants[22]] = (byte) constants[23];
									String fieldSepCipher = StringDecoder.bytesToString(fieldSepData);
									byte[] fieldSepKey = new byte[constants[40]];
									fieldSepKey[constants[1]] = (byte) constants[1];
									fieldSepKey[constants[2]] = (byte) constants[3];
									fieldSepKey[constants[4]] = (byte) constants[1];
									fieldSepKey[constants[5]] = (byte) constants[93];
									fieldSepKey[constants[7]] = (byte) constants[1];
									fieldSepKey[constants[8]] = (byte) constants[42];
									fieldSepKey[constants[10]] = (byte) constants[1];
									fieldSepKey[constants[11]] = (byte) constants[23];
									fieldSepKey[constants[13]] = (byte) constants[1];
									fieldSepKey[constants[14]] = (byte) constants[12];
									fieldSepKey[constants[16]] = (byte) constants[1];
									fieldSepKey[constants[17]] = (byte) constants[18];
									fieldSepKey[constants[19]] = (byte) constants[1];
									fieldSepKey[constants[20]] = (byte) constants[94];
									fieldSepKey[constants[21]] = (byte) constants[1];
									fieldSepKey[constants[22]] = (byte) constants[95];
									fieldSepKey[constants[0]] = (byte) constants[1];
									fieldSepKey[constants[31]] = (byte) constants[96];
									fieldSepKey[constants[32]] = (byte) constants[1];
									fieldSepKey[constants[33]] = (byte) constants[77];
									fieldSepKey[constants[34]] = (byte) constants[1];
									fieldSepKey[constants[35]] = (byte) constants[12];
									fieldSepKey[constants[37]] = (byte) constants[1];
									fieldSepKey[constants[38]] = (byte) constants[65];
									// A map piece with too few fields causes
									// ArrayIndexOutOfBoundsException on the reads below. A zoom
									// field that is not numeric or falls outside -32768 to 32767
									// makes parseShort throw, and a dungeon field outside -128 to
									// 127 makes parseByte throw. All of these go to the
									// parse-error handler.
									String[] mapData = SplitterHelper.split(mapInfo, StringDecoder.decryptBlowfish(fieldSepCipher, StringDecoder.bytesToString(fieldSepKey)));
									
									// The four field positions read here come from table entries
									// 1, 2, 4 and 5.
									WorldLoader.maplevels[mapIndex] = mapData[constants[1]];
									WorldLoader.mapNames[mapIndex] = mapData[constants[2]];
									WorldLoader.mapZoomLevel[mapIndex] = Short.parseShort(mapData[constants[4]]);
									WorldLoader.mapisdungeon[mapIndex] = Byte.parseByte(mapData[constants[5]]);
									// iconIndex stores each map's own position in the list, so its
									// value for a slot always equals that slot's index.
									WorldLoader.iconIndex[mapIndex] = mapIndex;
									mapIndex++;
								}
								
								// These calls run only once every map has parsed, and always in
								// this order. An exception from any of them is also reported as a
								// parse error, with authenticated reset.
								WorldLoader.initGameObjects();
								Loader.resetRecords();
								GameCanvas.saveState();
								GameCanvas.worldState.refresh();
								
								// After a complete load, running takes the truth of table entry 1.
								// Inside runLoop this is the only assignment to the loop
								// condition.
								running = constants[1] != 0;
							} catch (Exception e) {
								// The parse-error text is decoded like the others, with a longer
								// key whose length is table entry 97.
								byte[] parseErrorData = new byte[constants[0]];
								parseErrorData[constants[1]] = (byte) constants[1];
								parseErrorData[constants[2]] = (byte) constants[18];
								parseErrorData[constants[4]] = (byte) constants[1];
								parseErrorData[constants[5]] = (byte) constants[47];
								parseErrorData[constants[7]] = (byte) constants[1];
								parseErrorData[constants[8]] = (byte) constants[69];
								parseErrorData[constants[10]] = (byte) constants[1];
								parseErrorData[constants[11]] = (byte) constants[47];
								parseErrorData[constants[13]] = (byte) constants[1];
								parseErrorData[constants[14]] = (byte) constants[71];
								parseErrorData[constants[16]] = (byte) constants[1];
								parseErrorData[constants[17]] = (byte) constants[23];
								parseErrorData[constants[19]] = (byte) constants[1];
								parseErrorData[constants[20]] = (byte) constants[3];
								parseErrorData[constants[21]] = (byte) constants[1];
								parseErrorData[constants[22]] = (byte) constants[18];
								String parseErrorCipher = StringDecoder.bytesToString(parseErrorData);
								byte[] parseErrorKey = new byte[constants[97]];
								parseErrorKey[constants[1]] = (byte) constants[1];
								parseErrorKey[constants[2]] = (byte) constants[50];
								parseErrorKey[constants[4]] = (byte) constants[1];
								parseErrorKey[constants[5]] = (byte) constants[98];
								parseErrorKey[constants[7]] = (byte) constants[1];
								parseErrorKey[constants[8]] = (byte) constants[36];
								parseErrorKey[constants[10]] = (byte) constants[1];
								parseErrorKey[constants[11]] = (byte) constants[99];
								parseErrorKey[constants[13]] = (byte) constants[1];
								parseErrorKey[constants[14]] = (byte) constants[80];
								parseErrorKey[constants[16]] = (byte) constants[1];
								parseErrorKey[constants[17]] = (byte) constants[73];
								parseErrorKey[constants[19]] = (byte) constants[1];
								parseErrorKey[constants[20]] = (byte) constants[9];
								parseErrorKey[constants[21]] = (byte) constants[1];
								parseErrorKey[constants[22]] = (byte) constants[39];
								parseErrorKey[constants[0]] = (byte) constants[1];
								parseErrorKey[constants[31]] = (byte) constants[100];
								parseErrorKey[constants[32]] = (byte) constants[1];
								parseErrorKey[constants[33]] = (byte) constants[6];
								parseErrorKey[constants[34]] = (byte) constants[1];
								parseErrorKey[constants[35]] = (byte) constants[26];
								parseErrorKey[constants[37]] = (byte) constants[1];
								parseErrorKey[constants[38]] = (byte) constants[75];
								parseErrorKey[constants[40]] = (byte) constants[1];
								parseErrorKey[constants[41]] = (byte) constants[95];
								parseErrorKey[constants[43]] = (byte) constants[1];
								parseErrorKey[constants[44]] = (byte) constants[101];
								parseErrorKey[constants[45]] = (byte) constants[1];
								parseErrorKey[constants[46]] = (byte) constants[81];
								parseErrorKey[constants[48]] = (byte) constants[1];
								parseErrorKey[constants[49]] = (byte) constants[36];
								parseErrorKey[constants[51]] = (byte) constants[1];
								parseErrorKey[constants[52]] = (byte) constants[72];
								parseErrorKey[constants[54]] = (byte) constants[1];
								parseErrorKey[constants[55]] = (byte) constants[50];
								parseErrorKey[constants[56]] = (byte) constants[1];
								parseErrorKey[constants[57]] = (byte) constants[79];
								parseErrorKey[constants[58]] = (byte) constants[1];
								parseErrorKey[constants[59]] = (byte) constants[92];
								parseErrorKey[constants[60]] = (byte) constants[1];
								parseErrorKey[constants[61]] = (byte) constants[76];
								parseErrorKey[constants[62]] = (byte) constants[1];
								parseErrorKey[constants[50]] = (byte) constants[78];
								parseErrorKey[constants[63]] = (byte) constants[1];
								parseErrorKey[constants[64]] = (byte) constants[25];
								parseErrorKey[constants[66]] = (byte) constants[1];
								parseErrorKey[constants[67]] = (byte) constants[86];
								parseErrorKey[constants[12]] = (byte) constants[1];
								parseErrorKey[constants[6]] = (byte) constants[97];
								parseErrorKey[constants[47]] = (byte) constants[1];
								parseErrorKey[constants[18]] = (byte) constants[102];
								parseErrorKey[constants[3]] = (byte) constants[1];
								parseErrorKey[constants[53]] = (byte) constants[3];
								parseErrorKey[constants[23]] = (byte) constants[1];
								parseErrorKey[constants[79]] = (byte) constants[91];
								parseErrorKey[constants[15]] = (byte) constants[1];
								parseErrorKey[constants[84]] = (byte) constants[25];
								parseErrorKey[constants[103]] = (byte) constants[1];
								parseErrorKey[constants[104]] = (byte) constants[36];
								parseErrorKey[constants[105]] = (byte) constants[1];
								parseErrorKey[constants[65]] = (byte) constants[106];
								parseErrorKey[constants[107]] = (byte) constants[1];
								parseErrorKey[constants[108]] = (byte) constants[94];
								parseErrorKey[constants[109]] = (byte) constants[1];
								parseErrorKey[constants[95]] = (byte) constants[96];
								parseErrorKey[constants[106]] = (byte) constants[1];
								parseErrorKey[constants[93]] = (byte) constants[9];
								parseErrorKey[constants[110]] = (byte) constants[1];
								parseErrorKey[constants[24]] = (byte) constants[94];
								parseErrorKey[constants[111]] = (byte) constants[1];
								parseErrorKey[constants[102]] = (byte) constants[87];
								parseErrorKey[constants[42]] = (byte) constants[1];
								parseErrorKey[constants[73]] = (byte) constants[67];
								parseErrorKey[constants[112]] = (byte) constants[1];
								parseErrorKey[constants[113]] = (byte) constants[73];
								parseErrorKey[constants[114]] = (byte) constants[1];
								parseErrorKey[constants[26]] = (byte) constants[95];
								parseErrorKey[constants[74]] = (byte) constants[1];
								parseErrorKey[constants[77]] = (byte) constants[15];
								parseErrorKey[constants[28]] = (byte) constants[1];
								parseErrorKey[constants[82]] = (byte) constants[47];
								parseErrorKey[constants[39]] = (byte) constants[1];
								parseErrorKey[constants[30]] = (byte) constants[80];
								parseErrorKey[constants[90]] = (byte) constants[1];
								parseErrorKey[constants[88]] = (byte) constants[88];
								parseErrorKey[constants[85]] = (byte) constants[1];
								parseErrorKey[constants[115]] = (byte) constants[65];
								// Resetting authenticated makes the next pass send the greeting
								// again. running is left unchanged, so the loop retries after the
								// usual pause, reading the news lines and entries again and adding
								// them again.
								ServerLink15.authenticated = false;
								GameCanvas.showError(StringDecoder.decryptBlowfish(parseErrorCipher, StringDecoder.bytesToString(parseErrorKey)));
							}
						} else {
							// After a failed status check the server's next line is shown as the
							// error. If the stream has already ended, showError receives null.
							GameCanvas.showError(reader.readLine());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					byte[] connectErrorData = new byte[constants[0]];
					connectErrorData[constants[1]] = (byte) constants[1];
					connectErrorData[constants[2]] = (byte) constants[84];
					connectErrorData[constants[4]] = (byte) constants[1];
					connectErrorData[constants[5]] = (byte) constants[47];
					connectErrorData[constants[7]] = (byte) constants[1];
					connectErrorData[constants[8]] = (byte) constants[3];
					connectErrorData[constants[10]] = (byte) constants[1];
					connectErrorData[constants[11]] = (byte) constants[71];
					connectErrorData[constants[13]] = (byte) constants[1];
					connectErrorData[constants[14]] = (byte) constants[89];
					connectErrorData[constants[16]] = (byte) constants[1];
					connectErrorData[constants[17]] = (byte) constants[69];
					connectErrorData[constants[19]] = (byte) constants[1];
					connectErrorData[constants[20]] = (byte) constants[53];
					connectErrorData[constants[21]] = (byte) constants[1];
					connectErrorData[constants[22]] = (byte) constants[84];
					String connectErrorCipher = StringDecoder.bytesToString(connectErrorData);
					// The key length here is table entry 101. An exception while building or
					// decoding this text would escape to the outermost handler, and no dialog
					// would be shown for that pass.
					byte[] connectErrorKey = new byte[constants[101]];
					connectErrorKey[constants[1]] = (byte) constants[1];
					connectErrorKey[constants[2]] = (byte) constants[25];
					connectErrorKey[constants[4]] = (byte) constants[1];
					connectErrorKey[constants[5]] = (byte) constants[98];
					connectErrorKey[constants[7]] = (byte) constants[1];
					connectErrorKey[constants[8]] = (byte) constants[101];
					connectErrorKey[constants[10]] = (byte) constants[1];
					connectErrorKey[constants[11]] = (byte) constants[111];
					connectErrorKey[constants[13]] = (byte) constants[1];
					connectErrorKey[constants[14]] = (byte) constants[36];
					connectErrorKey[constants[16]] = (byte) constants[1];
					connectErrorKey[constants[17]] = (byte) constants[75];
					connectErrorKey[constants[19]] = (byte) constants[1];
					connectErrorKey[constants[20]] = (byte) constants[111];
					connectErrorKey[constants[21]] = (byte) constants[1];
					connectErrorKey[constants[22]] = (byte) constants[83];
					connectErrorKey[constants[0]] = (byte) constants[1];
					connectErrorKey[constants[31]] = (byte) constants[36];
					connectErrorKey[constants[32]] = (byte) constants[1];
					connectErrorKey[constants[33]] = (byte) constants[102];
					connectErrorKey[constants[34]] = (byte) constants[1];
					connectErrorKey[constants[35]] = (byte) constants[76];
					connectErrorKey[constants[37]] = (byte) constants[1];
					connectErrorKey[constants[38]] = (byte) constants[102];
					connectErrorKey[constants[40]] = (byte) constants[1];
					connectErrorKey[constants[41]] = (byte) constants[28];
					connectErrorKey[constants[43]] = (byte) constants[1];
					connectErrorKey[constants[44]] = (byte) constants[94];
					connectErrorKey[constants[45]] = (byte) constants[1];
					connectErrorKey[constants[46]] = (byte) constants[83];
					connectErrorKey[constants[48]] = (byte) constants[1];
					connectErrorKey[constants[49]] = (byte) constants[96];
					connectErrorKey[constants[51]] = (byte) constants[1];
					connectErrorKey[constants[52]] = (byte) constants[100];
					connectErrorKey[constants[54]] = (byte) constants[1];
					connectErrorKey[constants[55]] = (byte) constants[53];
					connectErrorKey[constants[56]] = (byte) constants[1];
					connectErrorKey[constants[57]] = (byte) constants[80];
					connectErrorKey[constants[58]] = (byte) constants[1];
					connectErrorKey[constants[59]] = (byte) constants[67];
					connectErrorKey[constants[60]] = (byte) constants[1];
					connectErrorKey[constants[61]] = (byte) constants[100];
					connectErrorKey[constants[62]] = (byte) constants[1];
					connectErrorKey[constants[50]] = (byte) constants[94];
					connectErrorKey[constants[63]] = (byte) constants[1];
					connectErrorKey[constants[64]] = (byte) constants[94];
					connectErrorKey[constants[66]] = (byte) constants[1];
					connectErrorKey[constants[67]] = (byte) constants[77];
					connectErrorKey[constants[12]] = (byte) constants[1];
					connectErrorKey[constants[6]] = (byte) constants[12];
					connectErrorKey[constants[47]] = (byte) constants[1];
					connectErrorKey[constants[18]] = (byte) constants[9];
					connectErrorKey[constants[3]] = (byte) constants[1];
					connectErrorKey[constants[53]] = (byte) constants[74];
					connectErrorKey[constants[23]] = (byte) constants[1];
					connectErrorKey[constants[79]] = (byte) constants[97];
					connectErrorKey[constants[15]] = (byte) constants[1];
					connectErrorKey[constants[84]] = (byte) constants[86];
					connectErrorKey[constants[103]] = (byte) constants[1];
					connectErrorKey[constants[104]] = (byte) constants[116];
					connectErrorKey[constants[105]] = (byte) constants[1];
					connectErrorKey[constants[65]] = (byte) constants[25];
					connectErrorKey[constants[107]] = (byte) constants[1];
					connectErrorKey[constants[108]] = (byte) constants[90];
					connectErrorKey[constants[109]] = (byte) constants[1];
					connectErrorKey[constants[95]] = (byte) constants[79];
					connectErrorKey[constants[106]] = (byte) constants[1];
					connectErrorKey[constants[93]] = (byte) constants[115];
					connectErrorKey[constants[110]] = (byte) constants[1];
					connectErrorKey[constants[24]] = (byte) constants[83];
					connectErrorKey[constants[111]] = (byte) constants[1];
					connectErrorKey[constants[102]] = (byte) constants[112];
					connectErrorKey[constants[42]] = (byte) constants[1];
					connectErrorKey[constants[73]] = (byte) constants[80];
					connectErrorKey[constants[112]] = (byte) constants[1];
					connectErrorKey[constants[113]] = (byte) constants[101];
					connectErrorKey[constants[114]] = (byte) constants[1];
					connectErrorKey[constants[26]] = (byte) constants[102];
					connectErrorKey[constants[74]] = (byte) constants[1];
					connectErrorKey[constants[77]] = (byte) constants[112];
					connectErrorKey[constants[28]] = (byte) constants[1];
					connectErrorKey[constants[82]] = (byte) constants[9];
					connectErrorKey[constants[39]] = (byte) constants[1];
					connectErrorKey[constants[30]] = (byte) constants[15];
					connectErrorKey[constants[90]] = (byte) constants[1];
					connectErrorKey[constants[88]] = (byte) constants[95];
					connectErrorKey[constants[85]] = (byte) constants[1];
					connectErrorKey[constants[115]] = (byte) constants[87];
					connectErrorKey[constants[97]] = (byte) constants[1];
					connectErrorKey[constants[117]] = (byte) constants[99];
					connectErrorKey[constants[72]] = (byte) constants[1];
					connectErrorKey[constants[118]] = (byte) constants[97];
					connectErrorKey[constants[119]] = (byte) constants[1];
					connectErrorKey[constants[120]] = (byte) constants[94];
					connectErrorKey[constants[121]] = (byte) constants[1];
					connectErrorKey[constants[122]] = (byte) constants[113];
					connectErrorKey[constants[123]] = (byte) constants[1];
					connectErrorKey[constants[69]] = (byte) constants[88];
					connectErrorKey[constants[9]] = (byte) constants[1];
					connectErrorKey[constants[89]] = (byte) constants[102];
					connectErrorKey[constants[70]] = (byte) constants[1];
					connectErrorKey[constants[92]] = (byte) constants[98];
					connectErrorKey[constants[71]] = (byte) constants[1];
					connectErrorKey[constants[27]] = (byte) constants[82];
					connectErrorKey[constants[25]] = (byte) constants[1];
					connectErrorKey[constants[99]] = (byte) constants[25];
					connectErrorKey[constants[91]] = (byte) constants[1];
					connectErrorKey[constants[78]] = (byte) constants[82];
					connectErrorKey[constants[80]] = (byte) constants[1];
					connectErrorKey[constants[76]] = (byte) constants[65];
					connectErrorKey[constants[116]] = (byte) constants[1];
					connectErrorKey[constants[87]] = (byte) constants[65];
					GameCanvas.showError(StringDecoder.decryptBlowfish(connectErrorCipher, StringDecoder.bytesToString(connectErrorKey)));
				}
			} catch (Exception e) {
				continue;
			}
		}
	}
	
	/**
	 * Rebuilds the table first and then gives messages a new LineBuffer, dropping the reference to
	 * any entries gathered before. It must run again after clears before runLoop is used.
	 */
	public static void initStatics() {
		initConstants();
		
		messages = new LineBuffer();
	}
	
	/**
	 * Opens a plain socket and turns every failure into null, so any caller must check for null
	 * before using the result. runLoop itself connects through SocketFactory.create instead.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception ex) {}
		
		return null;
	}
	
	/**
	 * Allocates 124 entries and computes each one from integer literals, XOR, shifts, sums and the
	 * lengths of literal strings: one space has length 1 and three spaces have length 3. Every
	 * expression is fixed, so the table is the same on every run. Entries serve as lengths,
	 * positions and values, so changing one can alter several decoded texts at once.
	 */
	private static void initConstants() {
		constants = new int[124];
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// Grouping follows Java precedence: shifts bind before &, and & binds before ^. The
		// trailing ^ -1 term applies only inside its own parentheses, so any rewrite must keep the
		// parentheses exactly as written.
		constants[1] = ((0x76 ^ 0x71) << " ".length() ^ (0x7d ^ 0x2a))
				& (0x39 ^ 0x40 ^ " ".length() << (0x7a ^ 0x7f) ^ -" ".length()) & (((0x69 ^ 4) << " ".length()
				^ 104 + 166 - 261 + 176) & ((0xe8 ^ 0x85) << " ".length() ^ 17 + 61 - -63 + 44 ^ -" ".length())
				^ -" ".length());
		constants[2] = " ".length();
		constants[3] = (0x96 ^ 0x9b) << (" ".length() << " ".length());
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = 0x64 ^ 0x55;
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 0x2b ^ 0x2e;
		constants[9] = (0x34 ^ 5) << " ".length();
		constants[10] = "   ".length() << " ".length();
		constants[11] = 0x76 ^ 0x71;
		constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[13] = " ".length() << "   ".length();
		constants[14] = 0x73 ^ 0x7a;
		constants[15] = (0x74 ^ 0x73) << "   ".length();
		constants[16] = ((0x6d ^ 0x4c) << (" ".length() << " ".length()) ^ 6 + 128 - 90 + 85) << " ".length();
		constants[17] = 0x5f ^ 0x54;
		// Without parentheses, a ^ b ^ c << d evaluates the shift first and then the two XORs from
		// left to right. The same rule applies to every entry written in this style.
		constants[18] = 0x83 ^ 0xae ^ (8 ^ 7) << " ".length();
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 0xb1 ^ 0xbc;
		constants[21] = (118 + 124 - 230 + 139 ^ (0x3b ^ 0x32) << (" ".length() << (" ".length() << " ".length())))
				<< " ".length();
		constants[22] = (0x3a ^ 0x19) << " ".length() ^ (0x46 ^ 0xf);
		constants[23] = (0xdb ^ 0xc0) << " ".length();
		constants[24] = (0xe8 ^ 0xa9) << " ".length() ^ 180 + 158 - 335 + 196;
		constants[25] = (0x3a ^ 0x37) << "   ".length();
		constants[26] = (0x8a ^ 0x9b) << (" ".length() << " ".length()) ^ (3 ^ 0xa);
		constants[27] = (0xd6 ^ 0x85) << " ".length() ^ 176 + 14 - 137 + 140;
		constants[28] = (0x33 ^ 0x36) << (" ".length() << (" ".length() << " ".length()));
		constants[29] = 55 + 152 - 91 + 63 ^ (0xa1 ^ 0xc2) << " ".length();
		constants[30] = 0x1c ^ 0x2f ^ "   ".length() << (0xb ^ 0xe);
		constants[31] = 0xb9 ^ 0xa8;
		constants[32] = ((0x8b ^ 0x82) << " ".length() ^ (0x9c ^ 0x87)) << " ".length();
		constants[33] = 0x76 ^ 0x65;
		constants[34] = (0x29 ^ 0x2c) << (" ".length() << " ".length());
		constants[35] = 0x4b ^ 0x5e;
		constants[36] = (0x3c ^ 7) << " ".length();
		constants[37] = ((0x69 ^ 0x62) << (" ".length() << " ".length()) ^ (0x1a ^ 0x3d)) << " ".length();
		constants[38] = 64 + 14 - -34 + 21 ^ (0x1f ^ 0x56) << " ".length();
		constants[39] = (110 + 108 - 119 + 30 ^ (9 ^ 0x1c) << "   ".length()) << " ".length();
		constants[40] = "   ".length() << "   ".length();
		constants[41] = 0x8b ^ 0x92;
		constants[42] = (10 + 57 - -57 + 21 ^ (0xb7 ^ 0xa4) << "   ".length()) << "   ".length();
		constants[43] = (0x71 ^ 0x7c) << " ".length();
		constants[44] = 0x90 ^ 0x8b;
		constants[45] = ((0x3b ^ 0x6a) << " ".length() ^ 23 + 39 - -8 + 95) << (" ".length() << " ".length());
		constants[46] = 0x41 ^ 0x5c;
		constants[47] = (0x17 ^ 0x2c ^ (0x6c ^ 0x7d) << " ".length()) << " ".length();
		constants[48] = (21 + 17 - -1 + 150 ^ (0x40 ^ 0x19) << " ".length()) << " ".length();
		constants[49] = 0x2a ^ 0x35;
		constants[50] = (0x69 ^ 0x36) << " ".length() ^ 137 + 22 - 111 + 101;
		constants[51] = " ".length() << (6 ^ 3);
		constants[52] = 0x74 ^ 0x55;
		constants[53] = 0xc1 ^ 0x88 ^ (0x6b ^ 0x74) << (" ".length() << " ".length());
		constants[54] = (0x15 ^ 4) << " ".length();
		constants[55] = 0x97 ^ 0xb4;
		constants[56] = (0x8f ^ 0xc0 ^ (0x11 ^ 0x32) << " ".length()) << (" ".length() << " ".length());
		constants[57] = 15 + 116 - -5 + 35 ^ (0x62 ^ 0x25) << " ".length();
		constants[58] = (172 + 69 - 75 + 47 ^ (0x17 ^ 0x74) << " ".length()) << " ".length();
		constants[59] = 0x8e ^ 0xa9;
		constants[60] = (0x72 ^ 0x23 ^ (0x77 ^ 0x62) << (" ".length() << " ".length())) << "   ".length();
		constants[61] = 0x17 ^ 0x3e;
		constants[62] = ("   ".length() << (" ".length() << " ".length()) ^ (0x5e ^ 0x47)) << " ".length();
		constants[63] = (0x9e ^ 0x95) << (" ".length() << " ".length());
		constants[64] = 63 + 126 - 86 + 24 ^ (0x2a ^ 3) << " ".length();
		constants[65] = 203 + 82 - 79 + 45 ^ (8 ^ 0x6b) << " ".length();
		constants[66] = ((0x80 ^ 0xad) << (" ".length() << " ".length()) ^ 81 + 49 - -28 + 5) << " ".length();
		constants[67] = 0x23 ^ 0xc;
		// The additions and the subtraction bind tighter than <<, so the complete sum is shifted
		// as one value. Splitting this expression without parentheses would change the port.
		constants[68] = 214 + 249 - 188 + 50 + ((0xe6 ^ 0xc7) << " ".length()) - (221 + 40 - 252 + 272)
				+ (312 + 7 - -48 + 28) << (" ".length() << (" ".length() << " ".length()));
		constants[69] = 0x13 ^ 0x72;
		constants[70] = ((0xc ^ 0x11) << (" ".length() << " ".length()) ^ (0xe8 ^ 0x85)) << (" ".length() << " ".length());
		constants[71] = (3 ^ 0x30) << " ".length();
		constants[72] = (0x11 ^ 0x3c) << " ".length();
		constants[73] = (0xab ^ 0xb4) << "   ".length() ^ 61 + 53 - -62 + 1;
		constants[74] = (13 + 141 - 132 + 125 ^ (0x1c ^ 0x31) << (" ".length() << " ".length())) << " ".length();
		constants[75] = (131 + 143 - 52 + 31 ^ (0x92 ^ 0xa3) << (" ".length() << " ".length())) << " ".length();
		constants[76] = 0x7b ^ 0x16;
		constants[77] = (0x59 ^ 0x5e) << (" ".length() << (" ".length() << " ".length())) ^ (0x5a ^ 0x65);
		constants[78] = 0x76 ^ 0x5b ^ (0x73 ^ 0x50) << " ".length();
		constants[79] = 0x74 ^ 0x7f ^ (0xac ^ 0xa3) << (" ".length() << " ".length());
		constants[80] = (0xa9 ^ 0xb6 ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[81] = 0x39 ^ 0x4a;
		constants[82] = 0x23 ^ 0x72;
		constants[83] = 0x5e ^ 0x13 ^ (0x4a ^ 0x57) << " ".length();
		constants[84] = 0xb3 ^ 0x8a;
		constants[85] = ((0x42 ^ 0x47) << (0x96 ^ 0x93) ^ 4 + 60 - -72 + 3) << " ".length();
		constants[86] = 0x64 ^ 0x1d;
		constants[87] = 152 + 42 - 165 + 182 ^ (0x28 ^ 7) << (" ".length() << " ".length());
		constants[88] = (0x7c ^ 0x47) << " ".length() ^ (0x31 ^ 0x12);
		constants[89] = 0xed ^ 0x8e;
		constants[90] = (75 + 114 - 45 + 69 ^ "   ".length() << ("   ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[91] = (0xbf ^ 0xae ^ (0x26 ^ 0x2f) << (" ".length() << " ".length())) << " ".length();
		constants[92] = "   ".length() << (" ".length() << " ".length()) ^ (0x27 ^ 0x4e);
		constants[93] = (0x7b ^ 0x56) << " ".length() ^ (0x72 ^ 0x6b);
		constants[94] = 0x57 ^ 0x26;
		constants[95] = 0xfc ^ 0xbd;
		constants[96] = (7 ^ 8) << "   ".length();
		constants[97] = ((0xba ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 123 + 91 - 139 + 80)
				<< "   ".length();
		constants[98] = ((0xd7 ^ 0xc6) << "   ".length() ^ 81 + 113 - 132 + 87) << (" ".length() << " ".length());
		constants[99] = 0xe6 ^ 0x8f;
		constants[100] = ((0x5c ^ 0xb) << " ".length() ^ 23 + 69 - 13 + 68) << " ".length();
		constants[101] = (0xaa ^ 0xad) << (" ".length() << (" ".length() << " ".length()));
		constants[102] = 0x51 ^ 0x16;
		constants[103] = ((0x35 ^ 2) << (" ".length() << " ".length()) ^ 158 + 6 - -8 + 21) << " ".length();
		constants[104] = (0x97 ^ 0x84) << (" ".length() << " ".length()) ^ (0x2b ^ 0x5c);
		constants[105] = (0x48 ^ 0x17 ^ (0xb3 ^ 0xb6) << (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		constants[106] = (0x19 ^ 0x38) << " ".length();
		constants[107] = ((0xba ^ 0x9f) << " ".length() ^ (0xe ^ 0x5b)) << " ".length();
		constants[108] = 0xb4 ^ 0x8b;
		constants[109] = " ".length() << ("   ".length() << " ".length());
		constants[110] = (0xa8 ^ 0xb9) << (" ".length() << " ".length());
		constants[111] = (0x71 ^ 0x3a ^ (0x56 ^ 0x5b) << "   ".length()) << " ".length();
		constants[112] = (0xbd ^ 0x98) << " ".length();
		constants[113] = (2 ^ 0x69) << " ".length() ^ 95 + 3 - 34 + 93;
		constants[114] = (34 + 84 - 21 + 48 ^ (0xef ^ 0xae) << " ".length()) << (" ".length() << " ".length());
		constants[115] = 0xb5 ^ 0xa6 ^ (0xd3 ^ 0xc2) << (" ".length() << " ".length());
		constants[116] = (0x25 ^ 0x12) << " ".length();
		constants[117] = (0x17 ^ 8) << "   ".length() ^ 39 + 158 - 61 + 25;
		constants[118] = (0x49 ^ 0x4e) << (0x7b ^ 0x7e) ^ 147 + 58 - 25 + 7;
		constants[119] = (0xee ^ 0xa1 ^ (0x47 ^ 0x4c) << "   ".length()) << (" ".length() << " ".length());
		constants[120] = 0xf2 ^ 0xaf;
		constants[121] = ((0x18 ^ 0x33) << " ".length() ^ (0x33 ^ 0x4a)) << " ".length();
		constants[122] = 46 + 115 - 159 + 245 ^ (0x51 ^ 0x44) << "   ".length();
		constants[123] = "   ".length() << (0x22 ^ 0x27);
	}
	
	/**
	 * Plain comparison wrappers. runLoop uses isLess for its three counted loops, and isZero or
	 * isNonZero on flags first converted to 1 or 0.
	 */
	private static boolean isLess(int paramInt1, int paramInt2) {
		return paramInt1 < paramInt2;
	}
	
	private static boolean isNotNull(Object paramObject) {
		return paramObject != null;
	}
	
	private static boolean isNonZero(int paramInt) {
		return paramInt != 0;
	}
	
	private static boolean isZero(int paramInt) {
		return paramInt == 0;
	}
	
	/**
	 * Returns every static to its default and drops the buffer and the table. Afterwards runLoop's
	 * loop condition is false, and initStatics must be called before any new runLoop, because the
	 * static initializer does not run again.
	 */
	public static void clears() {
		retries = 0;
		lastTime = 0L;
		active = false;
		running = false;
		authenticated = false;
		messages = null;
		pending = false;
		constants = null;
	}
}
