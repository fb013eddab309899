/*
 * Runs a background connect-and-load cycle against a remote server and feeds what it receives into
 * shared game state. runLoop repeats while the volatile flag running is set. Each pass waits,
 * rebuilds the host, charset names and protocol literals from byte buffers via StringDecryptor,
 * opens a socket, and sends GameScreen3.serverAddress until authenticated, then checks the first
 * reply line against an expected token. On a match it fills MessageBoard.messages and entries and
 * replaces the MainApp item arrays; otherwise it shows an info dialog and retries. The static
 * initializer builds the constants table, and clears tears that state down.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Only slots is per-instance; every other field and method is static, so the flags, the entries
 * list and the constants table are shared by all callers and threads that touch this class.
 */
public final class SocketClient5 {
	/**
	 * Sized from constants[0], which initConstants sets to the length of a three-space string, so
	 * each instance gets three ints. The initializer reads the static table at construction time,
	 * so constants must be non-null when an instance is created, which does not hold after clears
	 * until cinitclone runs again.
	 */
	public int[] slots = new int[SocketClient5.constants[0]];
	/**
	 * Server entries received after a successful reply. cinitclone creates it empty, and runLoop
	 * only appends trimmed parts to it, so repeated successful passes add to the earlier contents.
	 * clears sets it to null.
	 */
	public static ServerList entries;

	/**
	 * True once the first reply line has matched the expected token. While false, each pass writes
	 * GameScreen3.serverAddress before reading. It is reassigned from that comparison on every
	 * pass that gets that far.
	 */
	public static boolean authenticated;
	/**
	 * Loop condition for runLoop. It is volatile, so a write from another thread, such as the one
	 * in clears, is seen by the looping thread at its next condition check. runLoop also writes it
	 * after a full item load.
	 */
	public static volatile boolean running;
	/**
	 * Becomes true once the server address has been written. While it is false, each pass starts
	 * by calling GameScreen2.openQuitDialog before the sleep.
	 */
	public static boolean greeted;

	/**
	 * Int table that initConstants fills. It supplies array sizes, indexes, byte values, the port
	 * and boolean flags throughout the class. It has no field initializer, so the assignment made
	 * from the static block is not replaced later in class initialization.
	 */
	private static int[] constants;

	static {
		Static.regClass(0);
		// Builds the constants table and the empty entries list during class initialization, so
		// runLoop and the slots initializer can index constants from the first use of the class.
		cinitclone();
	}

	/**
	 * Blocks the calling thread while running stays true and makes one connection attempt per
	 * pass, with a 3120 ms pause before each attempt. Each pass opens a fresh socket, which
	 * try-with-resources closes when the pass ends, so no connection carries over between passes.
	 * A failure inside the socket block shows an info dialog and falls through to the next pass. A
	 * failure before that block, including an interrupted sleep, is swallowed by the outer catch,
	 * and the loop goes on.
	 */
	public static void runLoop() {
		// running is turned into 0 or 1 for isTrue. Because the field is volatile, this check sees
		// the latest write from any thread. If running is already false, the body does not run at
		// all.
		while (isTrue(running ? 1 : 0)) {
			attempt: {
				try {
					// Until a greeting has been sent, each pass calls openQuitDialog first. Once
					// greeted is true, this call is skipped on every later pass.
					if (isZero(SocketClient5.greeted ? 1 : 0)) {
						GameScreen2.openQuitDialog();
					}
					// A fixed wait of 3120 milliseconds comes before every attempt, including the
					// first. An InterruptedException here skips the socket work; the outermost
					// catch absorbs it, and the loop then re-checks running.
					Thread.sleep(3120L);
					// The host text is held in a 16-entry buffer, since constants[1] is 1 << (1 <<
					// 2) = 16. Alternate slots hold the same filler value constants[2], and the
					// remaining slots carry the varying content.
					byte[] hostBytes = new byte[constants[1]];
					hostBytes[constants[2]] = (byte) constants[2];
					hostBytes[constants[3]] = (byte) constants[4];
					hostBytes[constants[5]] = (byte) constants[2];
					hostBytes[constants[0]] = (byte) constants[6];
					hostBytes[constants[7]] = (byte) constants[2];
					hostBytes[constants[8]] = (byte) constants[9];
					hostBytes[constants[10]] = (byte) constants[2];
					hostBytes[constants[11]] = (byte) constants[12];
					hostBytes[constants[13]] = (byte) constants[2];
					hostBytes[constants[14]] = (byte) constants[15];
					hostBytes[constants[16]] = (byte) constants[2];
					hostBytes[constants[17]] = (byte) constants[18];
					hostBytes[constants[19]] = (byte) constants[2];
					hostBytes[constants[20]] = (byte) constants[18];
					hostBytes[constants[21]] = (byte) constants[2];
					hostBytes[constants[22]] = (byte) constants[23];
					// bytesToChars turns the buffer into the String form that decryptBlowfish
					// takes. Every literal in this class goes through the same two steps: encoded
					// buffer plus key buffer.
					String encodedHost = StringDecryptor.bytesToChars(hostBytes);
					// The host key buffer is sized by constants[12], which is 3 << 4 = 48, and
					// filled in the same alternating layout. decryptBlowfish needs both the
					// encoded text and this key, so changing either buffer changes the host that
					// is dialled.
					byte[] hostKey = new byte[constants[12]];
					hostKey[constants[2]] = (byte) constants[2];
					hostKey[constants[3]] = (byte) constants[24];
					hostKey[constants[5]] = (byte) constants[2];
					hostKey[constants[0]] = (byte) constants[25];
					hostKey[constants[7]] = (byte) constants[2];
					hostKey[constants[8]] = (byte) constants[26];
					hostKey[constants[10]] = (byte) constants[2];
					hostKey[constants[11]] = (byte) constants[27];
					hostKey[constants[13]] = (byte) constants[2];
					hostKey[constants[14]] = (byte) constants[28];
					hostKey[constants[16]] = (byte) constants[2];
					hostKey[constants[17]] = (byte) constants[29];
					hostKey[constants[19]] = (byte) constants[2];
					hostKey[constants[20]] = (byte) constants[30];
					hostKey[constants[21]] = (byte) constants[2];
					hostKey[constants[22]] = (byte) constants[23];
					hostKey[constants[1]] = (byte) constants[2];
					hostKey[constants[31]] = (byte) constants[15];
					hostKey[constants[32]] = (byte) constants[2];
					hostKey[constants[33]] = (byte) constants[4];
					hostKey[constants[34]] = (byte) constants[2];
					hostKey[constants[35]] = (byte) constants[36];
					hostKey[constants[37]] = (byte) constants[2];
					hostKey[constants[38]] = (byte) constants[39];
					hostKey[constants[40]] = (byte) constants[2];
					hostKey[constants[41]] = (byte) constants[42];
					hostKey[constants[43]] = (byte) constants[2];
					hostKey[constants[44]] = (byte) constants[36];
					hostKey[constants[45]] = (byte) constants[2];
					hostKey[constants[46]] = (byte) constants[47];
					hostKey[constants[48]] = (byte) constants[2];
					hostKey[constants[49]] = (byte) constants[50];
					hostKey[constants[51]] = (byte) constants[2];
					hostKey[constants[52]] = (byte) constants[53];
					hostKey[constants[54]] = (byte) constants[2];
					hostKey[constants[55]] = (byte) constants[28];
					hostKey[constants[56]] = (byte) constants[2];
					hostKey[constants[57]] = (byte) constants[42];
					hostKey[constants[58]] = (byte) constants[2];
					hostKey[constants[59]] = (byte) constants[6];
					hostKey[constants[60]] = (byte) constants[2];
					hostKey[constants[61]] = (byte) constants[36];
					hostKey[constants[62]] = (byte) constants[2];
					hostKey[constants[50]] = (byte) constants[27];
					hostKey[constants[63]] = (byte) constants[2];
					hostKey[constants[64]] = (byte) constants[65];
					hostKey[constants[66]] = (byte) constants[2];
					hostKey[constants[67]] = (byte) constants[65];
					// The host name exists only as the result of this call. It is rebuilt on every
					// pass rather than kept between passes.
					String host = StringDecryptor.decryptBlowfish(encodedHost, StringDecryptor.bytesToChars(hostKey));
					// The port comes from constants[68], which initConstants computes once.
					// constants must therefore still be non-null when a pass reaches this point.
					int port = constants[68];
					// SocketFactory.createSocket supplies the connection, and the
					// try-with-resources closes it when the pass ends or throws. Any exception
					// from connecting or from the reads and writes below goes to the catch that
					// shows the connection-error dialog. A null resource is allowed by
					// try-with-resources, but getOutputStream then throws into that same catch.
					try (Socket socket = SocketFactory.createSocket(host, port)) {
						// Both streams come from the live socket and are only wrapped, so closing
						// the socket at the end of the pass ends both of them.
						OutputStream outputStream = socket.getOutputStream();
						byte[] writerCharsetBytes = new byte[constants[1]];
						writerCharsetBytes[constants[2]] = (byte) constants[2];
						writerCharsetBytes[constants[3]] = (byte) constants[18];
						writerCharsetBytes[constants[5]] = (byte) constants[2];
						writerCharsetBytes[constants[0]] = (byte) constants[69];
						writerCharsetBytes[constants[7]] = (byte) constants[2];
						writerCharsetBytes[constants[8]] = (byte) constants[70];
						writerCharsetBytes[constants[10]] = (byte) constants[2];
						writerCharsetBytes[constants[11]] = (byte) constants[18];
						writerCharsetBytes[constants[13]] = (byte) constants[2];
						writerCharsetBytes[constants[14]] = (byte) constants[12];
						writerCharsetBytes[constants[16]] = (byte) constants[2];
						writerCharsetBytes[constants[17]] = (byte) constants[18];
						writerCharsetBytes[constants[19]] = (byte) constants[2];
						writerCharsetBytes[constants[20]] = (byte) constants[6];
						writerCharsetBytes[constants[21]] = (byte) constants[2];
						writerCharsetBytes[constants[22]] = (byte) constants[71];
						String encodedWriterCharset = StringDecryptor.bytesToChars(writerCharsetBytes);
						byte[] writerCharsetKey = new byte[constants[40]];
						writerCharsetKey[constants[2]] = (byte) constants[2];
						writerCharsetKey[constants[3]] = (byte) constants[50];
						writerCharsetKey[constants[5]] = (byte) constants[2];
						writerCharsetKey[constants[0]] = (byte) constants[72];
						writerCharsetKey[constants[7]] = (byte) constants[2];
						writerCharsetKey[constants[8]] = (byte) constants[73];
						writerCharsetKey[constants[10]] = (byte) constants[2];
						writerCharsetKey[constants[11]] = (byte) constants[70];
						writerCharsetKey[constants[13]] = (byte) constants[2];
						writerCharsetKey[constants[14]] = (byte) constants[74];
						writerCharsetKey[constants[16]] = (byte) constants[2];
						writerCharsetKey[constants[17]] = (byte) constants[75];
						writerCharsetKey[constants[19]] = (byte) constants[2];
						writerCharsetKey[constants[20]] = (byte) constants[15];
						writerCharsetKey[constants[21]] = (byte) constants[2];
						writerCharsetKey[constants[22]] = (byte) constants[76];
						writerCharsetKey[constants[1]] = (byte) constants[2];
						writerCharsetKey[constants[31]] = (byte) constants[77];
						writerCharsetKey[constants[32]] = (byte) constants[2];
						writerCharsetKey[constants[33]] = (byte) constants[53];
						writerCharsetKey[constants[34]] = (byte) constants[2];
						writerCharsetKey[constants[35]] = (byte) constants[78];
						writerCharsetKey[constants[37]] = (byte) constants[2];
						writerCharsetKey[constants[38]] = (byte) constants[65];
						// The writer's charset name is itself recovered by decryptBlowfish. The
						// third argument compares constants[3], which is one, with zero, so
						// autoFlush is on and println pushes the address to the server right away,
						// before the blocking read below.
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
								StringDecryptor.decryptBlowfish(encodedWriterCharset, StringDecryptor.bytesToChars(writerCharsetKey))),
								constants[3] != 0);
						// The reader's charset buffers repeat the writer's encoded bytes and key
						// value for value. Both directions therefore use the same charset name.
						InputStream inputStream = socket.getInputStream();
						byte[] readerCharsetBytes = new byte[constants[1]];
						readerCharsetBytes[constants[2]] = (byte) constants[2];
						readerCharsetBytes[constants[3]] = (byte) constants[18];
						readerCharsetBytes[constants[5]] = (byte) constants[2];
						readerCharsetBytes[constants[0]] = (byte) constants[69];
						readerCharsetBytes[constants[7]] = (byte) constants[2];
						readerCharsetBytes[constants[8]] = (byte) constants[70];
						readerCharsetBytes[constants[10]] = (byte) constants[2];
						readerCharsetBytes[constants[11]] = (byte) constants[18];
						readerCharsetBytes[constants[13]] = (byte) constants[2];
						readerCharsetBytes[constants[14]] = (byte) constants[12];
						readerCharsetBytes[constants[16]] = (byte) constants[2];
						readerCharsetBytes[constants[17]] = (byte) constants[18];
						readerCharsetBytes[constants[19]] = (byte) constants[2];
						readerCharsetBytes[constants[20]] = (byte) constants[6];
						readerCharsetBytes[constants[21]] = (byte) constants[2];
						readerCharsetBytes[constants[22]] = (byte) constants[71];
						String encodedReaderCharset = StringDecryptor.bytesToChars(readerCharsetBytes);
						byte[] readerCharsetKey = new byte[constants[40]];
						readerCharsetKey[constants[2]] = (byte) constants[2];
						readerCharsetKey[constants[3]] = (byte) constants[50];
						readerCharsetKey[constants[5]] = (byte) constants[2];
						readerCharsetKey[constants[0]] = (byte) constants[72];
						readerCharsetKey[constants[7]] = (byte) constants[2];
						readerCharsetKey[constants[8]] = (byte) constants[73];
						readerCharsetKey[constants[10]] = (byte) constants[2];
						readerCharsetKey[constants[11]] = (byte) constants[70];
						readerCharsetKey[constants[13]] = (byte) constants[2];
						readerCharsetKey[constants[14]] = (byte) constants[74];
						readerCharsetKey[constants[16]] = (byte) constants[2];
						readerCharsetKey[constants[17]] = (byte) constants[75];
						readerCharsetKey[constants[19]] = (byte) constants[2];
						readerCharsetKey[constants[20]] = (byte) constants[15];
						readerCharsetKey[constants[21]] = (byte) constants[2];
						readerCharsetKey[constants[22]] = (byte) constants[76];
						readerCharsetKey[constants[1]] = (byte) constants[2];
						readerCharsetKey[constants[31]] = (byte) constants[77];
						readerCharsetKey[constants[32]] = (byte) constants[2];
						readerCharsetKey[constants[33]] = (byte) constants[53];
						readerCharsetKey[constants[34]] = (byte) constants[2];
						readerCharsetKey[constants[35]] = (byte) constants[78];
						readerCharsetKey[constants[37]] = (byte) constants[2];
						readerCharsetKey[constants[38]] = (byte) constants[65];
						// BufferedReader supplies readLine, which the whole exchange depends on:
						// every unit the server sends here is read as one text line.
						BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
								StringDecryptor.decryptBlowfish(encodedReaderCharset, StringDecryptor.bytesToChars(readerCharsetKey))));
						// Only an unauthenticated client sends the address. After a pass has
						// matched the token, later passes go straight to reading, until a mismatch
						// sets authenticated back to false.
						if (isZero(authenticated ? 1 : 0)) {
							// println ends the address with the platform line separator, and with
							// autoFlush on it is sent immediately.
							writer.println(GameScreen3.serverAddress);
							// constants[3] is one, so greeted becomes true after the first send.
							// From then on, passes no longer open the quit dialog at their start.
							SocketClient5.greeted = constants[3] != 0;
						}
						// Blocks until the server sends a line. If the stream ends first, readLine
						// returns null and trim throws NullPointerException; the connection catch
						// turns that into the error dialog.
						String reply = reader.readLine().trim();
						// Encoded form of the token that the trimmed reply must equal, built in
						// the same alternating 16-entry layout as the other literals.
						byte[] replyBytes = new byte[constants[1]];
						replyBytes[constants[2]] = (byte) constants[2];
						replyBytes[constants[3]] = (byte) constants[23];
						replyBytes[constants[5]] = (byte) constants[2];
						replyBytes[constants[0]] = (byte) constants[9];
						replyBytes[constants[7]] = (byte) constants[2];
						replyBytes[constants[8]] = (byte) constants[15];
						replyBytes[constants[10]] = (byte) constants[2];
						replyBytes[constants[11]] = (byte) constants[23];
						replyBytes[constants[13]] = (byte) constants[2];
						replyBytes[constants[14]] = (byte) constants[9];
						replyBytes[constants[16]] = (byte) constants[2];
						replyBytes[constants[17]] = (byte) constants[47];
						replyBytes[constants[19]] = (byte) constants[2];
						replyBytes[constants[20]] = (byte) constants[79];
						replyBytes[constants[21]] = (byte) constants[2];
						replyBytes[constants[22]] = (byte) constants[18];
						String encodedReply = StringDecryptor.bytesToChars(replyBytes);
						byte[] replyKey = new byte[constants[40]];
						replyKey[constants[2]] = (byte) constants[2];
						replyKey[constants[3]] = (byte) constants[80];
						replyKey[constants[5]] = (byte) constants[2];
						replyKey[constants[0]] = (byte) constants[42];
						replyKey[constants[7]] = (byte) constants[2];
						replyKey[constants[8]] = (byte) constants[81];
						replyKey[constants[10]] = (byte) constants[2];
						replyKey[constants[11]] = (byte) constants[26];
						replyKey[constants[13]] = (byte) constants[2];
						replyKey[constants[14]] = (byte) constants[81];
						replyKey[constants[16]] = (byte) constants[2];
						replyKey[constants[17]] = (byte) constants[29];
						replyKey[constants[19]] = (byte) constants[2];
						replyKey[constants[20]] = (byte) constants[72];
						replyKey[constants[21]] = (byte) constants[2];
						replyKey[constants[22]] = (byte) constants[82];
						replyKey[constants[1]] = (byte) constants[2];
						replyKey[constants[31]] = (byte) constants[77];
						replyKey[constants[32]] = (byte) constants[2];
						replyKey[constants[33]] = (byte) constants[83];
						replyKey[constants[34]] = (byte) constants[2];
						replyKey[constants[35]] = (byte) constants[27];
						replyKey[constants[37]] = (byte) constants[2];
						replyKey[constants[38]] = (byte) constants[65];
						// The comparison is exact and case-sensitive, and only the reply is
						// trimmed. The result overwrites authenticated on every pass that reaches
						// this line, so a later mismatch clears the flag and the address is sent
						// again on the next pass.
						authenticated = reply.equals(StringDecryptor.decryptBlowfish(encodedReply, StringDecryptor.bytesToChars(replyKey)));
						// On a match, the stream is read as a fixed sequence of lines: header,
						// body line count, that many body lines, footer, item data, then entry
						// data. Reading them in any other order would shift every later field.
						if (isTrue(authenticated ? 1 : 0)) {
							// The header is stored on the message board exactly as read, without
							// trimming.
							String header = reader.readLine();
							// A count line that is not a plain integer throws
							// NumberFormatException. That skips the message, entry and item
							// updates for this pass and shows the connection-error dialog instead.
							int lineCount = Integer.parseInt(reader.readLine());
							// The body is collected in a StringBuffer, and each line is followed
							// by the separator, so the result ends with one. For two lines A and B
							// the body is A, separator, B, separator.
							StringBuffer body = new StringBuffer();
							int line = constants[2];
							// The loop counts body lines up to lineCount, so the count read above
							// bounds how many lines are consumed as body.
							while (isLess(line, lineCount)) {
								String bodyLine = reader.readLine();
								// An early end of stream stops the body short of the announced
								// count. The footer, item and entry reads that follow then return
								// null, while the partial body still reaches the message board.
								if (bodyLine == null) {
									break;
								}
								// append returns the same buffer, so adding the separator through
								// appended extends body itself.
								StringBuffer appended = body.append(bodyLine);
								byte[] separatorBytes = new byte[constants[1]];
								separatorBytes[constants[2]] = (byte) constants[2];
								separatorBytes[constants[3]] = (byte) constants[12];
								separatorBytes[constants[5]] = (byte) constants[2];
								separatorBytes[constants[0]] = (byte) constants[6];
								separatorBytes[constants[7]] = (byte) constants[2];
								separatorBytes[constants[8]] = (byte) constants[9];
								separatorBytes[constants[10]] = (byte) constants[2];
								separatorBytes[constants[11]] = (byte) constants[69];
								separatorBytes[constants[13]] = (byte) constants[2];
								separatorBytes[constants[14]] = (byte) constants[4];
								separatorBytes[constants[16]] = (byte) constants[2];
								separatorBytes[constants[17]] = (byte) constants[79];
								separatorBytes[constants[19]] = (byte) constants[2];
								separatorBytes[constants[20]] = (byte) constants[6];
								separatorBytes[constants[21]] = (byte) constants[2];
								separatorBytes[constants[22]] = (byte) constants[84];
								String encodedSeparator = StringDecryptor.bytesToChars(separatorBytes);
								byte[] separatorKey = new byte[constants[40]];
								separatorKey[constants[2]] = (byte) constants[2];
								separatorKey[constants[3]] = (byte) constants[25];
								separatorKey[constants[5]] = (byte) constants[2];
								separatorKey[constants[0]] = (byte) constants[85];
								separatorKey[constants[7]] = (byte) constants[2];
								separatorKey[constants[8]] = (byte) constants[70];
								separatorKey[constants[10]] = (byte) constants[2];
								separatorKey[constants[11]] = (byte) constants[86];
								separatorKey[constants[13]] = (byte) constants[2];
								separatorKey[constants[14]] = (byte) constants[79];
								separatorKey[constants[16]] = (byte) constants[2];
								separatorKey[constants[17]] = (byte) constants[87];
								separatorKey[constants[19]] = (byte) constants[2];
								separatorKey[constants[20]] = (byte) constants[76];
								separatorKey[constants[21]] = (byte) constants[2];
								separatorKey[constants[22]] = (byte) constants[28];
								separatorKey[constants[1]] = (byte) constants[2];
								separatorKey[constants[31]] = (byte) constants[74];
								separatorKey[constants[32]] = (byte) constants[2];
								separatorKey[constants[33]] = (byte) constants[47];
								separatorKey[constants[34]] = (byte) constants[2];
								separatorKey[constants[35]] = (byte) constants[88];
								separatorKey[constants[37]] = (byte) constants[2];
								separatorKey[constants[38]] = (byte) constants[65];
								// The separator buffers are rebuilt inside the loop, so the
								// separator is recovered again for every body line.
								appended.append(StringDecryptor.decryptBlowfish(encodedSeparator, StringDecryptor.bytesToChars(separatorKey)));
								"".length();
								line++;
								"".length();
								if (" ".length() << " ".length() != " ".length() << " ".length()) {
									return;
								}
							}
							// The footer is read right after the announced number of body lines,
							// or after an early end of stream.
							String footer = reader.readLine();
							// Three elements are added per successful pass, in header, body,
							// footer order. Nothing here removes earlier elements, so the board
							// grows with each successful pass.
							MessageBoard.messages.addElement(header);
							MessageBoard.messages.addElement(body.toString());
							MessageBoard.messages.addElement(footer);
							// Item data arrives before entry data, but entries are split and
							// stored first, and items are parsed afterwards.
							String itemData = reader.readLine();
							String entryData = reader.readLine();
							byte[] delimiterBytes = new byte[constants[1]];
							delimiterBytes[constants[2]] = (byte) constants[2];
							delimiterBytes[constants[3]] = (byte) constants[70];
							delimiterBytes[constants[5]] = (byte) constants[2];
							delimiterBytes[constants[0]] = (byte) constants[12];
							delimiterBytes[constants[7]] = (byte) constants[2];
							delimiterBytes[constants[8]] = (byte) constants[18];
							delimiterBytes[constants[10]] = (byte) constants[2];
							delimiterBytes[constants[11]] = (byte) constants[53];
							delimiterBytes[constants[13]] = (byte) constants[2];
							delimiterBytes[constants[14]] = (byte) constants[12];
							delimiterBytes[constants[16]] = (byte) constants[2];
							delimiterBytes[constants[17]] = (byte) constants[47];
							delimiterBytes[constants[19]] = (byte) constants[2];
							delimiterBytes[constants[20]] = (byte) constants[89];
							delimiterBytes[constants[21]] = (byte) constants[2];
							delimiterBytes[constants[22]] = (byte) constants[4];
							String encodedDelimiter = StringDecryptor.bytesToChars(delimiterBytes);
							byte[] delimiterKey = new byte[constants[40]];
							delimiterKey[constants[2]] = (byte) constants[2];
							delimiterKey[constants[3]] = (byte) constants[18];
							delimiterKey[constants[5]] = (byte) constants[2];
							delimiterKey[constants[0]] = (byte) constants[80];
							delimiterKey[constants[7]] = (byte) constants[2];
							delimiterKey[constants[8]] = (byte) constants[75];
							delimiterKey[constants[10]] = (byte) constants[2];
							delimiterKey[constants[11]] = (byte) constants[28];
							delimiterKey[constants[13]] = (byte) constants[2];
							delimiterKey[constants[14]] = (byte) constants[90];
							delimiterKey[constants[16]] = (byte) constants[2];
							delimiterKey[constants[17]] = (byte) constants[18];
							delimiterKey[constants[19]] = (byte) constants[2];
							delimiterKey[constants[20]] = (byte) constants[30];
							delimiterKey[constants[21]] = (byte) constants[2];
							delimiterKey[constants[22]] = (byte) constants[91];
							delimiterKey[constants[1]] = (byte) constants[2];
							delimiterKey[constants[31]] = (byte) constants[53];
							delimiterKey[constants[32]] = (byte) constants[2];
							delimiterKey[constants[33]] = (byte) constants[25];
							delimiterKey[constants[34]] = (byte) constants[2];
							delimiterKey[constants[35]] = (byte) constants[27];
							delimiterKey[constants[37]] = (byte) constants[2];
							delimiterKey[constants[38]] = (byte) constants[65];
							// entryData is split on a delimiter whose encoded bytes and key match
							// the list-delimiter buffers used for items below, so both lists use
							// the same separator.
							String[] entryParts = GameLoop.splitString(entryData,
									StringDecryptor.decryptBlowfish(encodedDelimiter, StringDecryptor.bytesToChars(delimiterKey)));
							int i = constants[2];
							while (isLess(i, entryParts.length)) {
								// Each part is trimmed before it is stored. entries must be
								// non-null here, which holds after cinitclone but not after
								// clears.
								entries.addElement(entryParts[i].trim());
								i++;
								"".length();
								if (" ".length() << (" ".length() << " ".length())
										<= ((0x34 ^ 0x2b) & ~(0x9c ^ 0x83))) {
									return;
								}
							}
							// The active menu is cleared before the items are reloaded. This
							// happens even if item parsing fails afterwards.
							GameScreen2.activeMenu = null;
							itemBlock: {
								try {
									byte[] listDelimiterBytes = new byte[constants[1]];
									listDelimiterBytes[constants[2]] = (byte) constants[2];
									listDelimiterBytes[constants[3]] = (byte) constants[70];
									listDelimiterBytes[constants[5]] = (byte) constants[2];
									listDelimiterBytes[constants[0]] = (byte) constants[12];
									listDelimiterBytes[constants[7]] = (byte) constants[2];
									listDelimiterBytes[constants[8]] = (byte) constants[18];
									listDelimiterBytes[constants[10]] = (byte) constants[2];
									listDelimiterBytes[constants[11]] = (byte) constants[53];
									listDelimiterBytes[constants[13]] = (byte) constants[2];
									listDelimiterBytes[constants[14]] = (byte) constants[12];
									listDelimiterBytes[constants[16]] = (byte) constants[2];
									listDelimiterBytes[constants[17]] = (byte) constants[47];
									listDelimiterBytes[constants[19]] = (byte) constants[2];
									listDelimiterBytes[constants[20]] = (byte) constants[89];
									listDelimiterBytes[constants[21]] = (byte) constants[2];
									listDelimiterBytes[constants[22]] = (byte) constants[4];
									String encodedListDelimiter = StringDecryptor.bytesToChars(listDelimiterBytes);
									byte[] listDelimiterKey = new byte[constants[40]];
									listDelimiterKey[constants[2]] = (byte) constants[2];
									listDelimiterKey[constants[3]] = (byte) constants[18];
									listDelimiterKey[constants[5]] = (byte) constants[2];
									listDelimiterKey[constants[0]] = (byte) constants[80];
									listDelimiterKey[constants[7]] = (byte) constants[2];
									listDelimiterKey[constants[8]] = (byte) constants[75];
									listDelimiterKey[constants[10]] = (byte) constants[2];
									listDelimiterKey[constants[11]] = (byte) constants[28];
									listDelimiterKey[constants[13]] = (byte) constants[2];
									listDelimiterKey[constants[14]] = (byte) constants[90];
									listDelimiterKey[constants[16]] = (byte) constants[2];
									listDelimiterKey[constants[17]] = (byte) constants[18];
									listDelimiterKey[constants[19]] = (byte) constants[2];
									listDelimiterKey[constants[20]] = (byte) constants[30];
									listDelimiterKey[constants[21]] = (byte) constants[2];
									listDelimiterKey[constants[22]] = (byte) constants[91];
									listDelimiterKey[constants[1]] = (byte) constants[2];
									listDelimiterKey[constants[31]] = (byte) constants[53];
									listDelimiterKey[constants[32]] = (byte) constants[2];
									listDelimiterKey[constants[33]] = (byte) constants[25];
									listDelimiterKey[constants[34]] = (byte) constants[2];
									listDelimiterKey[constants[35]] = (byte) constants[27];
									listDelimiterKey[constants[37]] = (byte) constants[2];
									listDelimiterKey[constants[38]] = (byte) constants[65];
									// Each item row is one element of itemData, split on the same
									// list delimiter as the entries.
									String[] itemRows = GameLoop.splitString(itemData,
											StringDecryptor.decryptBlowfish(encodedListDelimiter, StringDecryptor.bytesToChars(listDelimiterKey)));
									// All five item arrays are built locally and installed only
									// after every row has parsed. If a row throws, the previous
									// arrays stay in place. The apply and refresh calls below are
									// then skipped.
									String[] newItemNames = new String[itemRows.length];
									String[] newItemValues = new String[itemRows.length];
									short[] newItemSizes = new short[itemRows.length];
									byte[] newItemTypes = new byte[itemRows.length];
									int[] newItemIds = new int[itemRows.length];
									int index = constants[2];
									while (isLess(index, itemRows.length)) {
										// Rows are trimmed before their fields are split, so
										// spaces around a row do not reach its first or last
										// field.
										String row = itemRows[index].trim();
										byte[] fieldBytes = new byte[constants[1]];
										fieldBytes[constants[2]] = (byte) constants[2];
										fieldBytes[constants[3]] = (byte) constants[92];
										fieldBytes[constants[5]] = (byte) constants[2];
										fieldBytes[constants[0]] = (byte) constants[79];
										fieldBytes[constants[7]] = (byte) constants[2];
										fieldBytes[constants[8]] = (byte) constants[69];
										fieldBytes[constants[10]] = (byte) constants[2];
										fieldBytes[constants[11]] = (byte) constants[89];
										fieldBytes[constants[13]] = (byte) constants[2];
										fieldBytes[constants[14]] = (byte) constants[12];
										fieldBytes[constants[16]] = (byte) constants[2];
										fieldBytes[constants[17]] = (byte) constants[79];
										fieldBytes[constants[19]] = (byte) constants[2];
										fieldBytes[constants[20]] = (byte) constants[15];
										fieldBytes[constants[21]] = (byte) constants[2];
										fieldBytes[constants[22]] = (byte) constants[23];
										String encodedField = StringDecryptor.bytesToChars(fieldBytes);
										byte[] fieldKey = new byte[constants[40]];
										fieldKey[constants[2]] = (byte) constants[2];
										fieldKey[constants[3]] = (byte) constants[4];
										fieldKey[constants[5]] = (byte) constants[2];
										fieldKey[constants[0]] = (byte) constants[93];
										fieldKey[constants[7]] = (byte) constants[2];
										fieldKey[constants[8]] = (byte) constants[42];
										fieldKey[constants[10]] = (byte) constants[2];
										fieldKey[constants[11]] = (byte) constants[23];
										fieldKey[constants[13]] = (byte) constants[2];
										fieldKey[constants[14]] = (byte) constants[12];
										fieldKey[constants[16]] = (byte) constants[2];
										fieldKey[constants[17]] = (byte) constants[18];
										fieldKey[constants[19]] = (byte) constants[2];
										fieldKey[constants[20]] = (byte) constants[94];
										fieldKey[constants[21]] = (byte) constants[2];
										fieldKey[constants[22]] = (byte) constants[95];
										fieldKey[constants[1]] = (byte) constants[2];
										fieldKey[constants[31]] = (byte) constants[96];
										fieldKey[constants[32]] = (byte) constants[2];
										fieldKey[constants[33]] = (byte) constants[77];
										fieldKey[constants[34]] = (byte) constants[2];
										fieldKey[constants[35]] = (byte) constants[12];
										fieldKey[constants[37]] = (byte) constants[2];
										fieldKey[constants[38]] = (byte) constants[65];
										// Fields within a row are split on a separator that comes
										// from different buffers than the list delimiter.
										String[] fields = GameLoop.splitString(row,
												StringDecryptor.decryptBlowfish(encodedField, StringDecryptor.bytesToChars(fieldKey)));
										// Fields are read from the positions constants[2], 1, 2
										// and 3. Extra fields are ignored. A row with too few
										// fields throws ArrayIndexOutOfBoundsException, which the
										// item catch handles, so the previous arrays stay in
										// place.
										newItemNames[index] = fields[constants[2]];
										newItemValues[index] = fields[constants[3]];
										// The size must parse as a Java short, from -32768 to
										// 32767. A size field of 40000, for example, throws
										// NumberFormatException and aborts the whole item update.
										newItemSizes[index] = Short.parseShort(fields[constants[5]]);
										// The type must parse as a byte, from -128 to 127.
										// Surrounding spaces inside a field make the parse fail,
										// because only the whole row was trimmed.
										newItemTypes[index] = Byte.parseByte(fields[constants[0]]);
										// Ids are simply row positions, so reordering rows on the
										// server changes which id each item gets.
										newItemIds[index] = index;
										index++;
										"".length();
										if ((((0xad ^ 0x82) << (" ".length() << " ".length())
												^ 42 + 56 - -29 + 32) << " ".length() & (((0x8c ^ 0xb5)
												<< (" ".length() << " ".length()) ^ 98 + 36 - 27 + 92)
												<< " ".length() ^ -" ".length())) != 0) {
											return;
										}
									}
									// This point is reached only after every row has parsed. All
									// five arrays share one length, so index i in each of them
									// describes the same item.
									MainApp.itemNames = newItemNames;
									MainApp.itemValues = newItemValues;
									MainApp.itemSizes = newItemSizes;
									MainApp.itemTypes = newItemTypes;
									MainApp.itemIds = newItemIds;
									// The apply and refresh calls run after all five new arrays
									// are installed, so each of them sees the updated item data.
									MainApp.applyItems();
									NetworkGame.updateColors();
									GameScreen2.refreshMenus();
									GameScreen2.titleMenu.refresh();
									// After a full load, running is set from constants[2] != 0.
									// This decides whether the loop starts another pass once this
									// one closes its socket.
									running = constants[2] != 0;
								} catch (Exception loadError) {
									// Any exception while parsing items lands here. The previous
									// item arrays stay, the apply and refresh calls are skipped,
									// and a dialog shows a message recovered from the buffers
									// below. running is left unchanged, so the loop keeps trying.
									byte[] loadErrorBytes = new byte[constants[1]];
									loadErrorBytes[constants[2]] = (byte) constants[2];
									loadErrorBytes[constants[3]] = (byte) constants[18];
									loadErrorBytes[constants[5]] = (byte) constants[2];
									loadErrorBytes[constants[0]] = (byte) constants[47];
									loadErrorBytes[constants[7]] = (byte) constants[2];
									loadErrorBytes[constants[8]] = (byte) constants[69];
									loadErrorBytes[constants[10]] = (byte) constants[2];
									loadErrorBytes[constants[11]] = (byte) constants[47];
									loadErrorBytes[constants[13]] = (byte) constants[2];
									loadErrorBytes[constants[14]] = (byte) constants[71];
									loadErrorBytes[constants[16]] = (byte) constants[2];
									loadErrorBytes[constants[17]] = (byte) constants[23];
									loadErrorBytes[constants[19]] = (byte) constants[2];
									loadErrorBytes[constants[20]] = (byte) constants[4];
									loadErrorBytes[constants[21]] = (byte) constants[2];
									loadErrorBytes[constants[22]] = (byte) constants[18];
									String encodedLoadError = StringDecryptor.bytesToChars(loadErrorBytes);
									byte[] loadErrorKey = new byte[constants[97]];
									loadErrorKey[constants[2]] = (byte) constants[2];
									loadErrorKey[constants[3]] = (byte) constants[50];
									loadErrorKey[constants[5]] = (byte) constants[2];
									loadErrorKey[constants[0]] = (byte) constants[98];
									loadErrorKey[constants[7]] = (byte) constants[2];
									loadErrorKey[constants[8]] = (byte) constants[36];
									loadErrorKey[constants[10]] = (byte) constants[2];
									loadErrorKey[constants[11]] = (byte) constants[99];
									loadErrorKey[constants[13]] = (byte) constants[2];
									loadErrorKey[constants[14]] = (byte) constants[80];
									loadErrorKey[constants[16]] = (byte) constants[2];
									loadErrorKey[constants[17]] = (byte) constants[73];
									loadErrorKey[constants[19]] = (byte) constants[2];
									loadErrorKey[constants[20]] = (byte) constants[9];
									loadErrorKey[constants[21]] = (byte) constants[2];
									loadErrorKey[constants[22]] = (byte) constants[39];
									loadErrorKey[constants[1]] = (byte) constants[2];
									loadErrorKey[constants[31]] = (byte) constants[100];
									loadErrorKey[constants[32]] = (byte) constants[2];
									loadErrorKey[constants[33]] = (byte) constants[6];
									loadErrorKey[constants[34]] = (byte) constants[2];
									loadErrorKey[constants[35]] = (byte) constants[26];
									loadErrorKey[constants[37]] = (byte) constants[2];
									loadErrorKey[constants[38]] = (byte) constants[75];
									loadErrorKey[constants[40]] = (byte) constants[2];
									loadErrorKey[constants[41]] = (byte) constants[95];
									loadErrorKey[constants[43]] = (byte) constants[2];
									loadErrorKey[constants[44]] = (byte) constants[101];
									loadErrorKey[constants[45]] = (byte) constants[2];
									loadErrorKey[constants[46]] = (byte) constants[81];
									loadErrorKey[constants[48]] = (byte) constants[2];
									loadErrorKey[constants[49]] = (byte) constants[36];
									loadErrorKey[constants[51]] = (byte) constants[2];
									loadErrorKey[constants[52]] = (byte) constants[72];
									loadErrorKey[constants[54]] = (byte) constants[2];
									loadErrorKey[constants[55]] = (byte) constants[50];
									loadErrorKey[constants[56]] = (byte) constants[2];
									loadErrorKey[constants[57]] = (byte) constants[79];
									loadErrorKey[constants[58]] = (byte) constants[2];
									loadErrorKey[constants[59]] = (byte) constants[92];
									loadErrorKey[constants[60]] = (byte) constants[2];
									loadErrorKey[constants[61]] = (byte) constants[76];
									loadErrorKey[constants[62]] = (byte) constants[2];
									loadErrorKey[constants[50]] = (byte) constants[78];
									loadErrorKey[constants[63]] = (byte) constants[2];
									loadErrorKey[constants[64]] = (byte) constants[25];
									loadErrorKey[constants[66]] = (byte) constants[2];
									loadErrorKey[constants[67]] = (byte) constants[86];
									loadErrorKey[constants[12]] = (byte) constants[2];
									loadErrorKey[constants[6]] = (byte) constants[97];
									loadErrorKey[constants[47]] = (byte) constants[2];
									loadErrorKey[constants[18]] = (byte) constants[102];
									loadErrorKey[constants[4]] = (byte) constants[2];
									loadErrorKey[constants[53]] = (byte) constants[4];
									loadErrorKey[constants[23]] = (byte) constants[2];
									loadErrorKey[constants[79]] = (byte) constants[91];
									loadErrorKey[constants[15]] = (byte) constants[2];
									loadErrorKey[constants[84]] = (byte) constants[25];
									loadErrorKey[constants[103]] = (byte) constants[2];
									loadErrorKey[constants[104]] = (byte) constants[36];
									loadErrorKey[constants[105]] = (byte) constants[2];
									loadErrorKey[constants[65]] = (byte) constants[106];
									loadErrorKey[constants[107]] = (byte) constants[2];
									loadErrorKey[constants[108]] = (byte) constants[94];
									loadErrorKey[constants[109]] = (byte) constants[2];
									loadErrorKey[constants[95]] = (byte) constants[96];
									loadErrorKey[constants[106]] = (byte) constants[2];
									loadErrorKey[constants[93]] = (byte) constants[9];
									loadErrorKey[constants[110]] = (byte) constants[2];
									loadErrorKey[constants[24]] = (byte) constants[94];
									loadErrorKey[constants[111]] = (byte) constants[2];
									loadErrorKey[constants[102]] = (byte) constants[87];
									loadErrorKey[constants[42]] = (byte) constants[2];
									loadErrorKey[constants[73]] = (byte) constants[67];
									loadErrorKey[constants[112]] = (byte) constants[2];
									loadErrorKey[constants[113]] = (byte) constants[73];
									loadErrorKey[constants[114]] = (byte) constants[2];
									loadErrorKey[constants[26]] = (byte) constants[95];
									loadErrorKey[constants[74]] = (byte) constants[2];
									loadErrorKey[constants[77]] = (byte) constants[15];
									loadErrorKey[constants[28]] = (byte) constants[2];
									loadErrorKey[constants[82]] = (byte) constants[47];
									loadErrorKey[constants[39]] = (byte) constants[2];
									loadErrorKey[constants[30]] = (byte) constants[80];
									loadErrorKey[constants[90]] = (byte) constants[2];
									loadErrorKey[constants[88]] = (byte) constants[88];
									loadErrorKey[constants[85]] = (byte) constants[2];
									loadErrorKey[constants[115]] = (byte) constants[65];
									GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(encodedLoadError, StringDecryptor.bytesToChars(loadErrorKey)));
									// Leaves only the item block. The pass then ends normally, the
									// socket closes, and the loop sleeps before the next attempt.
									break itemBlock;
								}
								"".length();
								if ((((0xab ^ 0x9a) << " ".length() ^ (0x32 ^ 0x7b))
										& ((0x65 ^ 0x6e) << " ".length() ^ (0x91 ^ 0xac) ^ -" ".length()))
										!= 0) {
									return;
								}
							}
							"".length();
							if (null != null) {
								return;
							}
						} else {
							// On a token mismatch, the next server line is shown as the dialog
							// text unchanged. If the stream has ended, that text is null.
							GameScreen2.openInfoDialog(reader.readLine());
						}
					} catch (Exception e) {
						// Connection failures, protocol and parse failures outside the item block,
						// and null-line errors all end here. The stack trace goes to standard
						// error before the dialog is shown.
						e.printStackTrace();
						// Encoded text for the connection-error dialog. Its key buffer is longer
						// than the others and is sized by constants[101].
						byte[] connectErrorBytes = new byte[constants[1]];
						connectErrorBytes[constants[2]] = (byte) constants[2];
						connectErrorBytes[constants[3]] = (byte) constants[84];
						connectErrorBytes[constants[5]] = (byte) constants[2];
						connectErrorBytes[constants[0]] = (byte) constants[47];
						connectErrorBytes[constants[7]] = (byte) constants[2];
						connectErrorBytes[constants[8]] = (byte) constants[4];
						connectErrorBytes[constants[10]] = (byte) constants[2];
						connectErrorBytes[constants[11]] = (byte) constants[71];
						connectErrorBytes[constants[13]] = (byte) constants[2];
						connectErrorBytes[constants[14]] = (byte) constants[89];
						connectErrorBytes[constants[16]] = (byte) constants[2];
						connectErrorBytes[constants[17]] = (byte) constants[69];
						connectErrorBytes[constants[19]] = (byte) constants[2];
						connectErrorBytes[constants[20]] = (byte) constants[53];
						connectErrorBytes[constants[21]] = (byte) constants[2];
						connectErrorBytes[constants[22]] = (byte) constants[84];
						String encodedConnectError = StringDecryptor.bytesToChars(connectErrorBytes);
						byte[] connectErrorKey = new byte[constants[101]];
						connectErrorKey[constants[2]] = (byte) constants[2];
						connectErrorKey[constants[3]] = (byte) constants[25];
						connectErrorKey[constants[5]] = (byte) constants[2];
						connectErrorKey[constants[0]] = (byte) constants[98];
						connectErrorKey[constants[7]] = (byte) constants[2];
						connectErrorKey[constants[8]] = (byte) constants[101];
						connectErrorKey[constants[10]] = (byte) constants[2];
						connectErrorKey[constants[11]] = (byte) constants[111];
						connectErrorKey[constants[13]] = (byte) constants[2];
						connectErrorKey[constants[14]] = (byte) constants[36];
						connectErrorKey[constants[16]] = (byte) constants[2];
						connectErrorKey[constants[17]] = (byte) constants[75];
						connectErrorKey[constants[19]] = (byte) constants[2];
						connectErrorKey[constants[20]] = (byte) constants[111];
						connectErrorKey[constants[21]] = (byte) constants[2];
						connectErrorKey[constants[22]] = (byte) constants[83];
						connectErrorKey[constants[1]] = (byte) constants[2];
						connectErrorKey[constants[31]] = (byte) constants[36];
						connectErrorKey[constants[32]] = (byte) constants[2];
						connectErrorKey[constants[33]] = (byte) constants[102];
						connectErrorKey[constants[34]] = (byte) constants[2];
						connectErrorKey[constants[35]] = (byte) constants[76];
						connectErrorKey[constants[37]] = (byte) constants[2];
						connectErrorKey[constants[38]] = (byte) constants[102];
						connectErrorKey[constants[40]] = (byte) constants[2];
						connectErrorKey[constants[41]] = (byte) constants[28];
						connectErrorKey[constants[43]] = (byte) constants[2];
						connectErrorKey[constants[44]] = (byte) constants[94];
						connectErrorKey[constants[45]] = (byte) constants[2];
						connectErrorKey[constants[46]] = (byte) constants[83];
						connectErrorKey[constants[48]] = (byte) constants[2];
						connectErrorKey[constants[49]] = (byte) constants[96];
						connectErrorKey[constants[51]] = (byte) constants[2];
						connectErrorKey[constants[52]] = (byte) constants[100];
						connectErrorKey[constants[54]] = (byte) constants[2];
						connectErrorKey[constants[55]] = (byte) constants[53];
						connectErrorKey[constants[56]] = (byte) constants[2];
						connectErrorKey[constants[57]] = (byte) constants[80];
						connectErrorKey[constants[58]] = (byte) constants[2];
						connectErrorKey[constants[59]] = (byte) constants[67];
						connectErrorKey[constants[60]] = (byte) constants[2];
						connectErrorKey[constants[61]] = (byte) constants[100];
						connectErrorKey[constants[62]] = (byte) constants[2];
						connectErrorKey[constants[50]] = (byte) constants[94];
						connectErrorKey[constants[63]] = (byte) constants[2];
						connectErrorKey[constants[64]] = (byte) constants[94];
						connectErrorKey[constants[66]] = (byte) constants[2];
						connectErrorKey[constants[67]] = (byte) constants[77];
						connectErrorKey[constants[12]] = (byte) constants[2];
						connectErrorKey[constants[6]] = (byte) constants[12];
						connectErrorKey[constants[47]] = (byte) constants[2];
						connectErrorKey[constants[18]] = (byte) constants[9];
						connectErrorKey[constants[4]] = (byte) constants[2];
						connectErrorKey[constants[53]] = (byte) constants[74];
						connectErrorKey[constants[23]] = (byte) constants[2];
						connectErrorKey[constants[79]] = (byte) constants[97];
						connectErrorKey[constants[15]] = (byte) constants[2];
						connectErrorKey[constants[84]] = (byte) constants[86];
						connectErrorKey[constants[103]] = (byte) constants[2];
						connectErrorKey[constants[104]] = (byte) constants[116];
						connectErrorKey[constants[105]] = (byte) constants[2];
						connectErrorKey[constants[65]] = (byte) constants[25];
						connectErrorKey[constants[107]] = (byte) constants[2];
						connectErrorKey[constants[108]] = (byte) constants[90];
						connectErrorKey[constants[109]] = (byte) constants[2];
						connectErrorKey[constants[95]] = (byte) constants[79];
						connectErrorKey[constants[106]] = (byte) constants[2];
						connectErrorKey[constants[93]] = (byte) constants[115];
						connectErrorKey[constants[110]] = (byte) constants[2];
						connectErrorKey[constants[24]] = (byte) constants[83];
						connectErrorKey[constants[111]] = (byte) constants[2];
						connectErrorKey[constants[102]] = (byte) constants[112];
						connectErrorKey[constants[42]] = (byte) constants[2];
						connectErrorKey[constants[73]] = (byte) constants[80];
						connectErrorKey[constants[112]] = (byte) constants[2];
						connectErrorKey[constants[113]] = (byte) constants[101];
						connectErrorKey[constants[114]] = (byte) constants[2];
						connectErrorKey[constants[26]] = (byte) constants[102];
						connectErrorKey[constants[74]] = (byte) constants[2];
						connectErrorKey[constants[77]] = (byte) constants[112];
						connectErrorKey[constants[28]] = (byte) constants[2];
						connectErrorKey[constants[82]] = (byte) constants[9];
						connectErrorKey[constants[39]] = (byte) constants[2];
						connectErrorKey[constants[30]] = (byte) constants[15];
						connectErrorKey[constants[90]] = (byte) constants[2];
						connectErrorKey[constants[88]] = (byte) constants[95];
						connectErrorKey[constants[85]] = (byte) constants[2];
						connectErrorKey[constants[115]] = (byte) constants[87];
						connectErrorKey[constants[97]] = (byte) constants[2];
						connectErrorKey[constants[117]] = (byte) constants[99];
						connectErrorKey[constants[72]] = (byte) constants[2];
						connectErrorKey[constants[118]] = (byte) constants[97];
						connectErrorKey[constants[119]] = (byte) constants[2];
						connectErrorKey[constants[120]] = (byte) constants[94];
						connectErrorKey[constants[121]] = (byte) constants[2];
						connectErrorKey[constants[122]] = (byte) constants[113];
						connectErrorKey[constants[123]] = (byte) constants[2];
						connectErrorKey[constants[69]] = (byte) constants[88];
						connectErrorKey[constants[9]] = (byte) constants[2];
						connectErrorKey[constants[89]] = (byte) constants[102];
						connectErrorKey[constants[70]] = (byte) constants[2];
						connectErrorKey[constants[92]] = (byte) constants[98];
						connectErrorKey[constants[71]] = (byte) constants[2];
						connectErrorKey[constants[27]] = (byte) constants[82];
						connectErrorKey[constants[25]] = (byte) constants[2];
						connectErrorKey[constants[99]] = (byte) constants[25];
						connectErrorKey[constants[91]] = (byte) constants[2];
						connectErrorKey[constants[78]] = (byte) constants[82];
						connectErrorKey[constants[80]] = (byte) constants[2];
						connectErrorKey[constants[76]] = (byte) constants[65];
						connectErrorKey[constants[116]] = (byte) constants[2];
						connectErrorKey[constants[87]] = (byte) constants[65];
						// The error text is recovered only when a failure happens, so a pass that
						// succeeds never builds these buffers.
						GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(encodedConnectError, StringDecryptor.bytesToChars(connectErrorKey)));
						// Breaks out of the labelled block rather than the while loop. The loop
						// then re-checks running and tries again after the next sleep.
						break attempt;
					}
					"".length();
					if (" ".length() << " ".length() == -" ".length()) {
						return;
					}
				} catch (Exception ignored) {
					"".length();
					if (-" ".length() >= 0) {
						return;
					}
					// Handles failures from the quit dialog, the sleep or the host literals
					// outside the socket block. No dialog is shown; control goes straight back to
					// the running check.
					continue;
				}
			}
			"".length();
			if (" ".length() << (" ".length() << " ".length()) < (" ".length()
					<< (" ".length() << (" ".length() << " ".length()))
					& (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()))) {
				return;
			}
		}
	}

	/**
	 * Builds the constants table first, because every later statement here indexes it, and then
	 * creates the empty entries list. This must run before runLoop or any instance creation.
	 * clears nulls both fields it sets, and calling this method again restores them, but not
	 * running.
	 */
	public static void cinitclone() {
		initConstants();
		// bytePattern is sized by constants[41] and filled with a repeating four-value cycle:
		// constants[2], then 1, 2, 1.
		byte[] bytePattern = new byte[constants[41]];
		bytePattern[constants[2]] = (byte) constants[2];
		bytePattern[constants[3]] = (byte) constants[3];
		bytePattern[constants[5]] = (byte) constants[5];
		bytePattern[constants[0]] = (byte) constants[3];
		bytePattern[constants[7]] = (byte) constants[2];
		bytePattern[constants[8]] = (byte) constants[3];
		bytePattern[constants[10]] = (byte) constants[5];
		bytePattern[constants[11]] = (byte) constants[3];
		bytePattern[constants[13]] = (byte) constants[2];
		bytePattern[constants[14]] = (byte) constants[3];
		bytePattern[constants[16]] = (byte) constants[5];
		bytePattern[constants[17]] = (byte) constants[3];
		bytePattern[constants[19]] = (byte) constants[2];
		bytePattern[constants[20]] = (byte) constants[3];
		bytePattern[constants[21]] = (byte) constants[5];
		bytePattern[constants[22]] = (byte) constants[3];
		bytePattern[constants[1]] = (byte) constants[2];
		bytePattern[constants[31]] = (byte) constants[3];
		bytePattern[constants[32]] = (byte) constants[5];
		bytePattern[constants[33]] = (byte) constants[3];
		bytePattern[constants[34]] = (byte) constants[2];
		bytePattern[constants[35]] = (byte) constants[3];
		bytePattern[constants[37]] = (byte) constants[5];
		bytePattern[constants[38]] = (byte) constants[3];
		bytePattern[constants[40]] = (byte) constants[2];
		byte[] bytePatternCopy = bytePattern;
		// table receives eighteen assignments, each copying a value from constants.
		int[] table = new int[constants[32]];
		table[constants[2]] = constants[2];
		table[constants[3]] = constants[22];
		table[constants[5]] = constants[57];
		table[constants[0]] = constants[4];
		table[constants[7]] = constants[113];
		table[constants[8]] = constants[99];
		table[constants[10]] = constants[124];
		table[constants[11]] = constants[125];
		table[constants[13]] = constants[126];
		table[constants[14]] = constants[127];
		table[constants[16]] = constants[128];
		table[constants[17]] = constants[129];
		table[constants[19]] = constants[130];
		table[constants[20]] = constants[131];
		table[constants[21]] = constants[132];
		table[constants[22]] = constants[133];
		table[constants[1]] = constants[134];
		table[constants[31]] = constants[135];
		int[] tableCopy = table;
		// counts has sixteen entries, since constants[1] is 16, each copied from a low constants
		// slot.
		int[] counts = new int[constants[1]];
		counts[constants[2]] = constants[2];
		counts[constants[3]] = constants[2];
		counts[constants[5]] = constants[2];
		counts[constants[0]] = constants[11];
		counts[constants[7]] = constants[10];
		counts[constants[8]] = constants[10];
		counts[constants[10]] = constants[10];
		counts[constants[11]] = constants[5];
		counts[constants[13]] = constants[5];
		counts[constants[14]] = constants[0];
		counts[constants[16]] = constants[0];
		counts[constants[17]] = constants[7];
		counts[constants[19]] = constants[8];
		counts[constants[20]] = constants[8];
		counts[constants[21]] = constants[8];
		counts[constants[22]] = constants[3];
		int[] countsCopy = counts;
		// entries starts empty here, and runLoop only ever appends to it.
		entries = new ServerList();
	}

	/**
	 * Connects directly with a plain java.net.Socket instead of going through SocketFactory. Any
	 * failure, such as an unknown host or a refused connection, becomes a null return, so callers
	 * must check for null before using the result.
	 */
	public static Socket openSocket(final String host, final int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Allocates and fills all 136 slots. Each value is a constant integer expression, so the table
	 * comes out the same on every run. Low slots serve as indexes and sizes; for example, slot 1
	 * is 1 << 4 = 16 and slot 12 is 3 << 4 = 48.
	 */
	private static void initConstants() {
		SocketClient5.constants = new int[136];
		// Three, from the length of a three-space string. It is used as index 3 and as the length
		// of slots.
		SocketClient5.constants[0] = "   ".length();
		// 1 << (1 << (1 << 1)) reduces to 1 << 4, which is 16. This is the length of every encoded
		// text buffer and of counts.
		SocketClient5.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		SocketClient5.constants[2] = (20 + 11 - -89 + 57 ^ (0x8D ^ 0xC0) << " ".length())
				& ((0x5E ^ 0x79) << (" ".length() << " ".length()) ^ 142 + 113 - 87 + 15 ^ -" ".length());
		// One. Besides serving as index 1, it is compared with zero to give the true value stored
		// in greeted and passed as the writer's autoFlush flag.
		SocketClient5.constants[3] = " ".length();
		SocketClient5.constants[4] = (0x6E ^ 0x63) << (" ".length() << " ".length());
		// Two, as 1 << 1.
		SocketClient5.constants[5] = " ".length() << " ".length();
		SocketClient5.constants[6] = (0xC5 ^ 0xC0) << " ".length() ^ (0x26 ^ 0x1D);
		// Four, as 1 << 2.
		SocketClient5.constants[7] = " ".length() << (" ".length() << " ".length());
		// Five: 1 << 2 gives 4, and 4 ^ 1 is 5.
		SocketClient5.constants[8] = " ".length() << (" ".length() << " ".length()) ^ " ".length();
		SocketClient5.constants[9] = (0x35 ^ 0x10 ^ (0x6C ^ 0x69) << (" ".length() << " ".length())) << " ".length();
		SocketClient5.constants[10] = "   ".length() << " ".length();
		SocketClient5.constants[11] = 0xC0 ^ 0xC7;
		SocketClient5.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		SocketClient5.constants[13] = " ".length() << "   ".length();
		SocketClient5.constants[14] = 0x50 ^ 0x59;
		SocketClient5.constants[15] = ((0xEC ^ 0xA7) << " ".length() ^ 143 + 44 - 78 + 36) << "   ".length();
		SocketClient5.constants[16] = ((0xCD ^ 0x88) << " ".length() ^ 46 + 56 - 5 + 46) << " ".length();
		SocketClient5.constants[17] = 0x24 ^ 0x2F;
		SocketClient5.constants[18] = (0x6F ^ 0x7E) << " ".length() ^ (0x1D ^ 0xC);
		SocketClient5.constants[19] = "   ".length() << (" ".length() << " ".length());
		SocketClient5.constants[20] = 0x69 ^ 0x64;
		SocketClient5.constants[21] = ((0x31 ^ 0x20) << "   ".length() ^ 84 + 135 - 153 + 77) << " ".length();
		SocketClient5.constants[22] = 53 + 29 - 47 + 128
				^ (0x7D ^ 0x56) << (" ".length() << " ".length());
		SocketClient5.constants[23] = (0x39 ^ 0x22) << " ".length();
		SocketClient5.constants[24] = 0xD3 ^ 0x96;
		SocketClient5.constants[25] = ((0x44 ^ 0x57) << (" ".length() << " ".length()) ^ (0x58 ^ 0x19))
				<< "   ".length();
		SocketClient5.constants[26] = 0x74 ^ 0x39;
		SocketClient5.constants[27] = 100 + 161 - 44 + 34
				^ (0x58 ^ 0x7F) << (" ".length() << " ".length());
		SocketClient5.constants[28] = ((0x34 ^ 0x55) << " ".length() ^ 34 + 56 - 77 + 186)
				<< (" ".length() << (" ".length() << " ".length()));
		SocketClient5.constants[29] = (0x7E ^ 0x59) << " ".length() ^ (0x4F ^ 0x74);
		SocketClient5.constants[30] = 0xD9 ^ 0xA4 ^ (0xBA ^ 0xAD) << " ".length();
		SocketClient5.constants[31] = 0x24 ^ 0x35;
		SocketClient5.constants[32] = (96 + 26 - -31 + 34
				^ (0x7B ^ 0x22) << " ".length()) << " ".length();
		SocketClient5.constants[33] = 0xA6 ^ 0xB5;
		SocketClient5.constants[34] = (0xF6 ^ 0x8D ^ (0x2A ^ 0x15) << " ".length())
				<< (" ".length() << " ".length());
		SocketClient5.constants[35] = 115 + 13 - 13 + 28
				^ (0x4C ^ 1) << " ".length();
		SocketClient5.constants[36] = (0x14 ^ 0x2F) << " ".length();
		SocketClient5.constants[37] = (0x82 ^ 0x89) << " ".length();
		SocketClient5.constants[38] = 120 + 118 - 112 + 3
				^ (0x63 ^ 0x28) << " ".length();
		SocketClient5.constants[39] = (0xB0 ^ 0x99) << " ".length();
		SocketClient5.constants[40] = "   ".length() << "   ".length();
		SocketClient5.constants[41] = (0xF ^ 0x2C) << " ".length() ^ (0x58 ^ 7);
		SocketClient5.constants[42] = ((0x2E ^ 1) << " ".length() ^ (0x3E ^ 0x69))
				<< "   ".length();
		SocketClient5.constants[43] = (158 + 2 - 74 + 85
				^ (0x95 ^ 0xC6) << " ".length()) << " ".length();
		SocketClient5.constants[44] = 0x41 ^ 0x5A;
		SocketClient5.constants[45] = ((0x6C ^ 0x63) << (" ".length() << " ".length()) ^ (0x45 ^ 0x7E))
				<< (" ".length() << " ".length());
		SocketClient5.constants[46] = (0xE0 ^ 0xC3) << " ".length() ^ (0x7E ^ 0x25);
		SocketClient5.constants[47] = (0xA1 ^ 0xB8) << " ".length();
		SocketClient5.constants[48] = (0x82 ^ 0x8D) << " ".length();
		SocketClient5.constants[49] = 0x16 ^ 0x1B ^ (0x8E ^ 0x87) << " ".length();
		SocketClient5.constants[50] = (0x32 ^ 0x77) << " ".length() ^ 54 + 73 - 34 + 68;
		SocketClient5.constants[51] = " ".length()
				<< ((0x7D ^ 0x7A) << "   ".length() ^ (0xA1 ^ 0x9C));
		SocketClient5.constants[52] = 0x4F ^ 0x6E;
		SocketClient5.constants[53] = 0x13 ^ 0x52 ^ (0x45 ^ 0x58) << (" ".length() << " ".length());
		SocketClient5.constants[54] = ((0x7B ^ 0x5E) << " ".length() ^ (0x66 ^ 0x3D))
				<< " ".length();
		SocketClient5.constants[55] = 0x96 ^ 0xB5;
		SocketClient5.constants[56] = ((0x8E ^ 0x93) << (" ".length() << " ".length()) ^ (0xC5 ^ 0xB8))
				<< (" ".length() << " ".length());
		SocketClient5.constants[57] = 0x81 ^ 0x8A ^ (0x8C ^ 0x9B) << " ".length();
		SocketClient5.constants[58] = (0xA9 ^ 0xBA) << " ".length();
		SocketClient5.constants[59] = 0xA8 ^ 0x8F;
		SocketClient5.constants[60] = (0x14 ^ 0x6D ^ (0x5C ^ 0x43) << (" ".length() << " ".length()))
				<< "   ".length();
		SocketClient5.constants[61] = (0x92 ^ 0x89) << " ".length() ^ (0x34 ^ 0x2B);
		SocketClient5.constants[62] = (0x53 ^ 0x28 ^ (0xA8 ^ 0x9F) << " ".length()) << " ".length();
		SocketClient5.constants[63] = ((0x10 ^ 1) << " ".length() ^ (0xBA ^ 0x93))
				<< (" ".length() << " ".length());
		SocketClient5.constants[64] = (0xD ^ 6) << "   ".length() ^ (0x54 ^ 0x21);
		SocketClient5.constants[65] = (0x9A ^ 0x8B) << " ".length() ^ (0x27 ^ 0x38);
		SocketClient5.constants[66] = (16 + 45 - 11 + 99 ^ (0xD9 ^ 0x98) << " ".length())
				<< " ".length();
		SocketClient5.constants[67] = 0x4C ^ 0x63;
		// Port value. Because + binds tighter than <<, the whole sum is shifted left by 1 << (1 <<
		// 1), that is by four bits, before it is stored.
		SocketClient5.constants[68] = ((0x69 ^ 0x66) << (0xD ^ 0x8))
				+ (10 + 24 - -101 + 76) - (173 + 318 - 176 + 12)
				+ (58 + 29 - -26 + 28) << (" ".length() << (" ".length() << " ".length()));
		SocketClient5.constants[69] = 0xCD ^ 0xAC;
		SocketClient5.constants[70] = (85 + 108 - 170 + 156
				^ (0x2D ^ 0x78) << " ".length()) << (" ".length() << " ".length());
		SocketClient5.constants[71] = ((0xB9 ^ 0xAA) << (" ".length() << " ".length()) ^ 85 + 48 - 39 + 33)
				<< " ".length();
		SocketClient5.constants[72] = (0x1B ^ 0x36) << " ".length();
		SocketClient5.constants[73] = (0xB3 ^ 0x82) << (" ".length() << " ".length())
				^ 33 + 72 - -15 + 21;
		SocketClient5.constants[74] = ("   ".length() << "   ".length() ^ (0xA5 ^ 0x9A))
				<< " ".length();
		SocketClient5.constants[75] = (0x14 ^ 0x2D) << " ".length();
		SocketClient5.constants[76] = 199 + 36 - 207 + 173
				^ (0x31 ^ 0x18) << (" ".length() << " ".length());
		SocketClient5.constants[77] = 0x62 ^ 0x2D;
		SocketClient5.constants[78] = (0x7C ^ 0x45) << (" ".length() << " ".length())
				^ 126 + 55 - 73 + 35;
		SocketClient5.constants[79] = (0x8C ^ 0x99) << (" ".length() << " ".length())
				^ (0xCF ^ 0xAC);
		SocketClient5.constants[80] = (0x4C ^ 0x57) << (" ".length() << " ".length());
		SocketClient5.constants[81] = 0xDE ^ 0x97 ^ (0x1B ^ 6) << " ".length();
		SocketClient5.constants[82] = 8 + 54 - 36 + 195
				^ (0x96 ^ 0xB5) << (" ".length() << " ".length());
		SocketClient5.constants[83] = 0xE3 ^ 0x94;
		SocketClient5.constants[84] = 0xFB ^ 0xC2;
		SocketClient5.constants[85] = ((0xA6 ^ 0xB3) << " ".length() ^ " ".length())
				<< " ".length();
		SocketClient5.constants[86] = 90 + 126 - 160 + 191
				^ (0x3C ^ 0x7B) << " ".length();
		SocketClient5.constants[87] = 0x34 ^ 0x5B;
		SocketClient5.constants[88] = 0xC5 ^ 0x90;
		SocketClient5.constants[89] = 0x4F ^ 0x2C;
		SocketClient5.constants[90] = (0x75 ^ 0x60) << (" ".length() << " ".length());
		SocketClient5.constants[91] = (0x11 ^ 0x24) << " ".length();
		SocketClient5.constants[92] = (0x39 ^ 0x3C) << " ".length() ^ (1 ^ 0x6E);
		SocketClient5.constants[93] = (0x49 ^ 0x74) << (" ".length() << " ".length())
				^ 157 + 93 - 216 + 149;
		SocketClient5.constants[94] = 0x22 ^ 0x53;
		SocketClient5.constants[95] = 0xD4 ^ 0x95;
		SocketClient5.constants[96] = (0x28 ^ 0x27) << "   ".length();
		SocketClient5.constants[97] = (50 + 26 - -21 + 50
				^ (0xD5 ^ 0xC6) << "   ".length()) << "   ".length();
		SocketClient5.constants[98] = (0x57 ^ 0x4A) << (" ".length() << " ".length());
		SocketClient5.constants[99] = 0x11 ^ 0x78;
		SocketClient5.constants[100] = (0x1D ^ 0x20) << " ".length();
		SocketClient5.constants[101] = (39 + 6 - -100 + 0
				^ (0x1F ^ 0x54) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		SocketClient5.constants[102] = 0xF5 ^ 0xB2;
		SocketClient5.constants[103] = (0x16 ^ 0xB) << " ".length();
		SocketClient5.constants[104] = 1 + 24 - -95 + 47
				^ (0x87 ^ 0xA0) << (" ".length() << " ".length());
		SocketClient5.constants[105] = (0x38 ^ 0x37) << (" ".length() << " ".length());
		SocketClient5.constants[106] = (0x8D ^ 0xBA ^ (0xAD ^ 0xA6) << " ".length())
				<< " ".length();
		SocketClient5.constants[107] = ((0x71 ^ 0x7C) << (" ".length() << " ".length()) ^ (0x20 ^ 0xB))
				<< " ".length();
		SocketClient5.constants[108] = 0xA3 ^ 0x9C;
		SocketClient5.constants[109] = " ".length() << ("   ".length() << " ".length());
		SocketClient5.constants[110] = (0x5C ^ 0x4D) << (" ".length() << " ".length());
		SocketClient5.constants[111] = (0x3B ^ 0x3C ^ (8 ^ 1)
				<< (" ".length() << " ".length())) << " ".length();
		SocketClient5.constants[112] = (0xB7 ^ 0x92) << " ".length();
		SocketClient5.constants[113] = (0xBF ^ 0xAC) << " ".length() ^ (0xEB ^ 0x86);
		SocketClient5.constants[114] = ((0xA7 ^ 0x84) << " ".length() ^ (0x7F ^ 0x2A))
				<< (" ".length() << " ".length());
		SocketClient5.constants[115] = (0x3F ^ 0xC) << (" ".length() << " ".length())
				^ 109 + 125 - 83 + 4;
		SocketClient5.constants[116] = (0x2E ^ 0xB ^ (0x7A ^ 0x73) << " ".length())
				<< " ".length();
		SocketClient5.constants[117] = 0xF7 ^ 0xAE;
		SocketClient5.constants[118] = (0x69 ^ 0) << " ".length()
				^ 111 + 135 - 218 + 109;
		SocketClient5.constants[119] = (" ".length() << " ".length() ^ (0x84 ^ 0x91))
				<< (" ".length() << " ".length());
		SocketClient5.constants[120] = 0x52 ^ 0xF;
		SocketClient5.constants[121] = ((1 ^ 0xA) << (" ".length() << (" ".length() << " ".length()))
				^ 2 + 103 - 21 + 75) << " ".length();
		SocketClient5.constants[122] = (0x1D ^ 0x12)
				<< (" ".length() << (" ".length() << " ".length())) ^ 160 + 113 - 268 + 170;
		SocketClient5.constants[123] = "   ".length()
				<< (0x6C ^ 0x49 ^ " ".length() << (0x7F ^ 0x7A));
		SocketClient5.constants[124] = 8 + 96 - 30 + 53;
		SocketClient5.constants[125] = (0x57 ^ 0x10) << " ".length();
		SocketClient5.constants[126] = (0x6E ^ 0x13) + (152 + 13 - 99 + 93) - (106 + 139 - 244 + 170)
				+ ((0x26 ^ 0x2B) << (" ".length() << " ".length()));
		SocketClient5.constants[127] = (0x2A ^ 0x37) + ((0x8A ^ 0x99) << "   ".length()) - (0x39 ^ 0xC)
				+ (0xB ^ 0x48);
		SocketClient5.constants[128] = ((0x78 ^ 0x2F) << " ".length()) + ((0x27 ^ 0xC) << " ".length())
				- (" ".length() << ("   ".length() << " ".length())) + (0x2D ^ 0x38);
		SocketClient5.constants[129] = (0x69 ^ 0x74) << "   ".length();
		SocketClient5.constants[130] = ((0xA7 ^ 0x96) << (" ".length() << " ".length())) + (0xF ^ 0x10)
				- -(0x4C ^ 0x5C) + ("   ".length() << (" ".length() << " ".length()));
		SocketClient5.constants[131] = ((0x5D ^ 0x56) << " ".length()) + ((0x6B ^ 0x1A) << " ".length())
				- (0x75 ^ 0x1C) + ((0x65 ^ 0x22) << " ".length());
		SocketClient5.constants[132] = ((0x2B ^ 0x24) << (" ".length() << " ".length()))
				+ ((0x28 ^ 0x63) << (" ".length() << " ".length())) - (5 + 201 - 17 + 72)
				+ ((0xE ^ 0x3) << (" ".length() << (" ".length() << " ".length())));
		SocketClient5.constants[133] = (" ".length() << (" ".length() << " ".length()))
				+ ((0x82 ^ 0x85) << (" ".length() << " ".length())) - (0xAC ^ 0xA5)
				+ ((0xC5 ^ 0x80) << " ".length()) << " ".length();
		SocketClient5.constants[134] = 68 + 258 - 254 + 273;
		SocketClient5.constants[135] = (0x78 ^ 0x5) + (20 + 64 - 2 + 85)
				- ((0x55 ^ 0x7E) << (" ".length() << " ".length())) + (0xEA ^ 0xAB) << " ".length();
	}

	/**
	 * Plain less-than, used by every counting loop in runLoop, so each loop stops when its index
	 * reaches the bound.
	 */
	private static boolean isLess(int left, int right) {
		return left < right;
	}

	/**
	 * Treats any non-zero value as true; runLoop passes 0 or 1 taken from a boolean.
	 */
	private static boolean isTrue(int value) {
		return value != 0;
	}

	/**
	 * The inverse of isTrue, used for the not-yet-authenticated and not-yet-greeted checks.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Resets all static state. running becomes false, so a thread in runLoop leaves at its next
	 * condition check, while a pass already under way runs on until then. running is volatile, so
	 * the looping thread sees this write; the other three fields are not volatile.
	 */
	public static void clears() {
		SocketClient5.running = false;
		SocketClient5.authenticated = false;
		// With entries null, any code that adds to or reads the list needs cinitclone to run again
		// first.
		SocketClient5.entries = null;
		SocketClient5.greeted = false;
		// Dropping the table means the slots initializer, runLoop and the other table reads cannot
		// be used until cinitclone calls initConstants again.
		SocketClient5.constants = null;
	}
}
