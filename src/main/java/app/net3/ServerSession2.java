/*
 * Contacts a server over and over while the static running flag is set, waiting a little over
 * three seconds before each attempt. Each pass rebuilds the host name, character set names,
 * expected reply, separators and messages from the constants table, using
 * StringDecoder.packBytePairs and StringDecoder.decryptBlowfish. A matching reply is followed by a
 * message block for GameScreen5.messageList, a text list appended to entries, and an item list
 * parsed into the parallel MainApp.entry arrays; after that the screens refresh and running is
 * reassigned. The static initializer fills constants through cinitclone before run() indexes it,
 * and clears resets the flags and drops both the table and entries.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All state that run() reads and writes is static, so one class loader holds a single polling
 * session shared by every caller of run(), cinitclone and clears.
 */
public final class ServerSession2 {
	public byte[] bytesThird;
	public byte[] bytesFirst;
	public byte[] bytesSecond;
	public short[] shortsSecond;
	public short[] shortsFirst;
	/**
	 * Condition of the polling loop in run(). It is false by default, is reassigned only after a
	 * reply's whole item list has parsed, and is set to false by clears.
	 */
	public static boolean running;
	/**
	 * Result of the most recent reply check. While it is false, each new connection first writes
	 * GameScreen3.loginToken. While it is true, the token is skipped and the server's first line
	 * is read straight away. It is recomputed on every connection that gets as far as reading a
	 * reply.
	 */
	public static boolean loggedIn;
	/**
	 * Receives the trimmed texts of every successful reply. run() only appends, so texts from
	 * earlier passes stay until clears sets the field to null or cinitclone replaces it with a new
	 * ServerClient3.
	 */
	public static ServerClient3 entries;
	/**
	 * While false, each pass starts with GameScreen2.showSystemMessage. It is set from
	 * constants[2] right after the login token is written, so later passes stop calling that
	 * method once it becomes true.
	 */
	public static boolean pending;
	/**
	 * Source of every array length, slot index and byte value used in run(). It must be filled by
	 * initConstants before run() executes, and clears sets it to null.
	 */
	private static int[] constants;
	static {
		// Static.regClass is called before the table exists. cinitclone then fills constants and
		// creates entries, so the class is usable as soon as loading finishes.
		Static.regClass(136);
		cinitclone();
	}

	// Polls the server every few seconds while running; on a positive reply it loads the received messages and entries.
	public static void run() {
		// The flag is read again after every pass, including passes left early through break or
		// continue. A pass that ends in a handled exception is therefore retried after the next
		// sleep, unless running was changed in the meantime.
		while (isNonZero((running ? 1 : 0))) {
			// Leaving this labelled block through break skips the remainder of the current pass
			// once a connection failure message has been shown; control then returns to the loop
			// condition.
			attempt: {
				try {
					// The system message is shown on every pass until pending becomes true,
					// including the passes that come before any token has been sent.
					if (isZero((pending ? 1 : 0))) {
						GameScreen2.showSystemMessage();
					}
					// Thread.sleep counts in milliseconds, so every pass, the first one included,
					// waits 3.12 seconds before connecting. An InterruptedException raised here
					// goes to the outer handler, which just starts the next pass.
					Thread.sleep(3120);
					// Each byte array below is filled in pairs of slots. The first slot of every
					// pair receives constants[1] and the second slot a varying constant. The same
					// index sequence, constants[1], [2], [4], [5] and onward, is reused by every
					// ciphertext and key array in this method.
					byte[] hostCipherBytes = new byte[constants[0]];
					hostCipherBytes[constants[1]] = (byte)constants[1];
					hostCipherBytes[constants[2]] = (byte)constants[3];
					hostCipherBytes[constants[4]] = (byte)constants[1];
					hostCipherBytes[constants[5]] = (byte)constants[6];
					hostCipherBytes[constants[7]] = (byte)constants[1];
					hostCipherBytes[constants[8]] = (byte)constants[9];
					hostCipherBytes[constants[10]] = (byte)constants[1];
					hostCipherBytes[constants[11]] = (byte)constants[12];
					hostCipherBytes[constants[13]] = (byte)constants[1];
					hostCipherBytes[constants[14]] = (byte)constants[15];
					hostCipherBytes[constants[16]] = (byte)constants[1];
					hostCipherBytes[constants[17]] = (byte)constants[18];
					hostCipherBytes[constants[19]] = (byte)constants[1];
					hostCipherBytes[constants[20]] = (byte)constants[18];
					hostCipherBytes[constants[21]] = (byte)constants[1];
					hostCipherBytes[constants[22]] = (byte)constants[23];
					// packBytePairs turns the paired array into the string that decryptBlowfish
					// takes as ciphertext. The matching key array is packed the same way just
					// below.
					String hostCipher = StringDecoder.packBytePairs(hostCipherBytes);
					// The key array is built with the same pairing rule, but its length comes from
					// constants[12], so it carries more pairs than the ciphertext array.
					byte[] hostKeyBytes = new byte[constants[12]];
					hostKeyBytes[constants[1]] = (byte)constants[1];
					hostKeyBytes[constants[2]] = (byte)constants[24];
					hostKeyBytes[constants[4]] = (byte)constants[1];
					hostKeyBytes[constants[5]] = (byte)constants[25];
					hostKeyBytes[constants[7]] = (byte)constants[1];
					hostKeyBytes[constants[8]] = (byte)constants[26];
					hostKeyBytes[constants[10]] = (byte)constants[1];
					hostKeyBytes[constants[11]] = (byte)constants[27];
					hostKeyBytes[constants[13]] = (byte)constants[1];
					hostKeyBytes[constants[14]] = (byte)constants[28];
					hostKeyBytes[constants[16]] = (byte)constants[1];
					hostKeyBytes[constants[17]] = (byte)constants[29];
					hostKeyBytes[constants[19]] = (byte)constants[1];
					hostKeyBytes[constants[20]] = (byte)constants[30];
					hostKeyBytes[constants[21]] = (byte)constants[1];
					hostKeyBytes[constants[22]] = (byte)constants[23];
					hostKeyBytes[constants[0]] = (byte)constants[1];
					hostKeyBytes[constants[31]] = (byte)constants[15];
					hostKeyBytes[constants[32]] = (byte)constants[1];
					hostKeyBytes[constants[33]] = (byte)constants[3];
					hostKeyBytes[constants[34]] = (byte)constants[1];
					hostKeyBytes[constants[35]] = (byte)constants[36];
					hostKeyBytes[constants[37]] = (byte)constants[1];
					hostKeyBytes[constants[38]] = (byte)constants[39];
					hostKeyBytes[constants[40]] = (byte)constants[1];
					hostKeyBytes[constants[41]] = (byte)constants[42];
					hostKeyBytes[constants[43]] = (byte)constants[1];
					hostKeyBytes[constants[44]] = (byte)constants[36];
					hostKeyBytes[constants[45]] = (byte)constants[1];
					hostKeyBytes[constants[46]] = (byte)constants[47];
					hostKeyBytes[constants[48]] = (byte)constants[1];
					hostKeyBytes[constants[49]] = (byte)constants[50];
					hostKeyBytes[constants[51]] = (byte)constants[1];
					hostKeyBytes[constants[52]] = (byte)constants[53];
					hostKeyBytes[constants[54]] = (byte)constants[1];
					hostKeyBytes[constants[55]] = (byte)constants[28];
					hostKeyBytes[constants[56]] = (byte)constants[1];
					hostKeyBytes[constants[57]] = (byte)constants[42];
					hostKeyBytes[constants[58]] = (byte)constants[1];
					hostKeyBytes[constants[59]] = (byte)constants[6];
					hostKeyBytes[constants[60]] = (byte)constants[1];
					hostKeyBytes[constants[61]] = (byte)constants[36];
					hostKeyBytes[constants[62]] = (byte)constants[1];
					hostKeyBytes[constants[50]] = (byte)constants[27];
					hostKeyBytes[constants[63]] = (byte)constants[1];
					hostKeyBytes[constants[64]] = (byte)constants[65];
					hostKeyBytes[constants[66]] = (byte)constants[1];
					hostKeyBytes[constants[67]] = (byte)constants[65];
					// The host name is produced by decrypting the packed ciphertext with the
					// packed key. Both are rebuilt on every pass and never cached between
					// connections.
					String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.packBytePairs(hostKeyBytes));
					// The port is taken straight from the table, with no decryption step.
					int port = constants[68];
					// The labelled block lets a close failure on the normal path leave the socket
					// handling without reaching the failure handler.
					connection: {
						try {
							// Any exception raised while opening the socket goes to the connection
							// failure handler of this try, which prints the stack trace and shows
							// the decrypted failure message.
							Socket socket = SocketFactory.open(host, port);
							// Holds the first throwable raised while talking to the server. A
							// later failure to close the socket is then attached to it as
							// suppressed instead of replacing it.
							Throwable e0 = null;
							try {
								try {
									OutputStream outputStream = socket.getOutputStream();
									// The output charset name is decrypted from its own ciphertext
									// and key. The reader below builds its name from the very same
									// index/value pairs, so the writer and the reader share one
									// character set.
									byte[] outCharsetCipherBytes = new byte[constants[0]];
									outCharsetCipherBytes[constants[1]] = (byte)constants[1];
									outCharsetCipherBytes[constants[2]] = (byte)constants[18];
									outCharsetCipherBytes[constants[4]] = (byte)constants[1];
									outCharsetCipherBytes[constants[5]] = (byte)constants[69];
									outCharsetCipherBytes[constants[7]] = (byte)constants[1];
									outCharsetCipherBytes[constants[8]] = (byte)constants[70];
									outCharsetCipherBytes[constants[10]] = (byte)constants[1];
									outCharsetCipherBytes[constants[11]] = (byte)constants[18];
									outCharsetCipherBytes[constants[13]] = (byte)constants[1];
									outCharsetCipherBytes[constants[14]] = (byte)constants[12];
									outCharsetCipherBytes[constants[16]] = (byte)constants[1];
									outCharsetCipherBytes[constants[17]] = (byte)constants[18];
									outCharsetCipherBytes[constants[19]] = (byte)constants[1];
									outCharsetCipherBytes[constants[20]] = (byte)constants[6];
									outCharsetCipherBytes[constants[21]] = (byte)constants[1];
									outCharsetCipherBytes[constants[22]] = (byte)constants[71];
									String outCharsetCipher = StringDecoder.packBytePairs(outCharsetCipherBytes);
									// The key length comes from constants[40], the same length
									// used for the input charset, expected reply and separator
									// keys.
									byte[] outCharsetKeyBytes = new byte[constants[40]];
									outCharsetKeyBytes[constants[1]] = (byte)constants[1];
									outCharsetKeyBytes[constants[2]] = (byte)constants[50];
									outCharsetKeyBytes[constants[4]] = (byte)constants[1];
									outCharsetKeyBytes[constants[5]] = (byte)constants[72];
									outCharsetKeyBytes[constants[7]] = (byte)constants[1];
									outCharsetKeyBytes[constants[8]] = (byte)constants[73];
									outCharsetKeyBytes[constants[10]] = (byte)constants[1];
									outCharsetKeyBytes[constants[11]] = (byte)constants[70];
									outCharsetKeyBytes[constants[13]] = (byte)constants[1];
									outCharsetKeyBytes[constants[14]] = (byte)constants[74];
									outCharsetKeyBytes[constants[16]] = (byte)constants[1];
									outCharsetKeyBytes[constants[17]] = (byte)constants[75];
									outCharsetKeyBytes[constants[19]] = (byte)constants[1];
									outCharsetKeyBytes[constants[20]] = (byte)constants[15];
									outCharsetKeyBytes[constants[21]] = (byte)constants[1];
									outCharsetKeyBytes[constants[22]] = (byte)constants[76];
									outCharsetKeyBytes[constants[0]] = (byte)constants[1];
									outCharsetKeyBytes[constants[31]] = (byte)constants[77];
									outCharsetKeyBytes[constants[32]] = (byte)constants[1];
									outCharsetKeyBytes[constants[33]] = (byte)constants[53];
									outCharsetKeyBytes[constants[34]] = (byte)constants[1];
									outCharsetKeyBytes[constants[35]] = (byte)constants[78];
									outCharsetKeyBytes[constants[37]] = (byte)constants[1];
									outCharsetKeyBytes[constants[38]] = (byte)constants[65];
									// The second PrintWriter argument turns autoflush on when
									// constants[2] is nonzero. With autoflush on, println sends
									// the token to the socket before the blocking readLine below.
									// An unsupported charset name makes OutputStreamWriter throw
									// UnsupportedEncodingException, which reaches the connection
									// failure handler.
									PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(outCharsetCipher, StringDecoder.packBytePairs(outCharsetKeyBytes))), constants[2] != 0);
									InputStream inputStream = socket.getInputStream();
									// This array and its key repeat the output charset pairs slot
									// for slot, so decryption yields the same name the writer was
									// given.
									byte[] inCharsetCipherBytes = new byte[constants[0]];
									inCharsetCipherBytes[constants[1]] = (byte)constants[1];
									inCharsetCipherBytes[constants[2]] = (byte)constants[18];
									inCharsetCipherBytes[constants[4]] = (byte)constants[1];
									inCharsetCipherBytes[constants[5]] = (byte)constants[69];
									inCharsetCipherBytes[constants[7]] = (byte)constants[1];
									inCharsetCipherBytes[constants[8]] = (byte)constants[70];
									inCharsetCipherBytes[constants[10]] = (byte)constants[1];
									inCharsetCipherBytes[constants[11]] = (byte)constants[18];
									inCharsetCipherBytes[constants[13]] = (byte)constants[1];
									inCharsetCipherBytes[constants[14]] = (byte)constants[12];
									inCharsetCipherBytes[constants[16]] = (byte)constants[1];
									inCharsetCipherBytes[constants[17]] = (byte)constants[18];
									inCharsetCipherBytes[constants[19]] = (byte)constants[1];
									inCharsetCipherBytes[constants[20]] = (byte)constants[6];
									inCharsetCipherBytes[constants[21]] = (byte)constants[1];
									inCharsetCipherBytes[constants[22]] = (byte)constants[71];
									String inCharsetCipher = StringDecoder.packBytePairs(inCharsetCipherBytes);
									byte[] inCharsetKeyBytes = new byte[constants[40]];
									inCharsetKeyBytes[constants[1]] = (byte)constants[1];
									inCharsetKeyBytes[constants[2]] = (byte)constants[50];
									inCharsetKeyBytes[constants[4]] = (byte)constants[1];
									inCharsetKeyBytes[constants[5]] = (byte)constants[72];
									inCharsetKeyBytes[constants[7]] = (byte)constants[1];
									inCharsetKeyBytes[constants[8]] = (byte)constants[73];
									inCharsetKeyBytes[constants[10]] = (byte)constants[1];
									inCharsetKeyBytes[constants[11]] = (byte)constants[70];
									inCharsetKeyBytes[constants[13]] = (byte)constants[1];
									inCharsetKeyBytes[constants[14]] = (byte)constants[74];
									inCharsetKeyBytes[constants[16]] = (byte)constants[1];
									inCharsetKeyBytes[constants[17]] = (byte)constants[75];
									inCharsetKeyBytes[constants[19]] = (byte)constants[1];
									inCharsetKeyBytes[constants[20]] = (byte)constants[15];
									inCharsetKeyBytes[constants[21]] = (byte)constants[1];
									inCharsetKeyBytes[constants[22]] = (byte)constants[76];
									inCharsetKeyBytes[constants[0]] = (byte)constants[1];
									inCharsetKeyBytes[constants[31]] = (byte)constants[77];
									inCharsetKeyBytes[constants[32]] = (byte)constants[1];
									inCharsetKeyBytes[constants[33]] = (byte)constants[53];
									inCharsetKeyBytes[constants[34]] = (byte)constants[1];
									inCharsetKeyBytes[constants[35]] = (byte)constants[78];
									inCharsetKeyBytes[constants[37]] = (byte)constants[1];
									inCharsetKeyBytes[constants[38]] = (byte)constants[65];
									// The BufferedReader splits the server's answer into lines.
									// Every readLine below blocks until a full line arrives or the
									// stream ends.
									BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(inCharsetCipher, StringDecoder.packBytePairs(inCharsetKeyBytes))));
									// The token is written only while loggedIn is false, so once a
									// reply has matched, later connections begin by reading
									// instead of writing.
									if (isZero((loggedIn ? 1 : 0))) {
										printWriter.println(GameScreen3.loginToken);
										// Setting pending right after the token is written stops
										// the system message from being shown at the start of
										// later passes, provided constants[2] is nonzero.
										pending = constants[2] != 0;
									}
									// trim removes leading and trailing whitespace before the
									// comparison. If the server closes without sending a line,
									// readLine returns null and trim throws a
									// NullPointerException, which the socket cleanup rethrows to
									// the connection failure handler.
									String reply = bufferedReader.readLine().trim();
									// The expected first line is built and decrypted with the same
									// pairing rule. Its key uses the constants[40] length like the
									// charset keys, but with different values.
									byte[] expectedCipherBytes = new byte[constants[0]];
									expectedCipherBytes[constants[1]] = (byte)constants[1];
									expectedCipherBytes[constants[2]] = (byte)constants[23];
									expectedCipherBytes[constants[4]] = (byte)constants[1];
									expectedCipherBytes[constants[5]] = (byte)constants[9];
									expectedCipherBytes[constants[7]] = (byte)constants[1];
									expectedCipherBytes[constants[8]] = (byte)constants[15];
									expectedCipherBytes[constants[10]] = (byte)constants[1];
									expectedCipherBytes[constants[11]] = (byte)constants[23];
									expectedCipherBytes[constants[13]] = (byte)constants[1];
									expectedCipherBytes[constants[14]] = (byte)constants[9];
									expectedCipherBytes[constants[16]] = (byte)constants[1];
									expectedCipherBytes[constants[17]] = (byte)constants[47];
									expectedCipherBytes[constants[19]] = (byte)constants[1];
									expectedCipherBytes[constants[20]] = (byte)constants[79];
									expectedCipherBytes[constants[21]] = (byte)constants[1];
									expectedCipherBytes[constants[22]] = (byte)constants[18];
									String expectedCipher = StringDecoder.packBytePairs(expectedCipherBytes);
									byte[] expectedKeyBytes = new byte[constants[40]];
									expectedKeyBytes[constants[1]] = (byte)constants[1];
									expectedKeyBytes[constants[2]] = (byte)constants[80];
									expectedKeyBytes[constants[4]] = (byte)constants[1];
									expectedKeyBytes[constants[5]] = (byte)constants[42];
									expectedKeyBytes[constants[7]] = (byte)constants[1];
									expectedKeyBytes[constants[8]] = (byte)constants[81];
									expectedKeyBytes[constants[10]] = (byte)constants[1];
									expectedKeyBytes[constants[11]] = (byte)constants[26];
									expectedKeyBytes[constants[13]] = (byte)constants[1];
									expectedKeyBytes[constants[14]] = (byte)constants[81];
									expectedKeyBytes[constants[16]] = (byte)constants[1];
									expectedKeyBytes[constants[17]] = (byte)constants[29];
									expectedKeyBytes[constants[19]] = (byte)constants[1];
									expectedKeyBytes[constants[20]] = (byte)constants[72];
									expectedKeyBytes[constants[21]] = (byte)constants[1];
									expectedKeyBytes[constants[22]] = (byte)constants[82];
									expectedKeyBytes[constants[0]] = (byte)constants[1];
									expectedKeyBytes[constants[31]] = (byte)constants[77];
									expectedKeyBytes[constants[32]] = (byte)constants[1];
									expectedKeyBytes[constants[33]] = (byte)constants[83];
									expectedKeyBytes[constants[34]] = (byte)constants[1];
									expectedKeyBytes[constants[35]] = (byte)constants[27];
									expectedKeyBytes[constants[37]] = (byte)constants[1];
									expectedKeyBytes[constants[38]] = (byte)constants[65];
									// loggedIn becomes true only when the trimmed first line
									// equals the decrypted text exactly, case included. Any other
									// line, even one that differs only in case, leads to the
									// branch that shows the server's next line.
									loggedIn = reply.equals(StringDecoder.decryptBlowfish(expectedCipher, StringDecoder.packBytePairs(expectedKeyBytes)));
									if (isNonZero((loggedIn ? 1 : 0))) {
										// After a match, the server sends a header line, a line
										// holding a count, that many body lines, and then a footer
										// line.
										String messageHeader = bufferedReader.readLine();
										// parseInt throws NumberFormatException on anything other
										// than an optionally signed decimal integer, for example
										// "3 " with a trailing space. This line sits outside the
										// item parsing try, so that exception ends the pass
										// through the connection failure handler.
										int lineCount = Integer.parseInt(bufferedReader.readLine());
										StringBuffer messageBody = new StringBuffer();
										// Body lines are counted from constants[1] upward, and the
										// loop stops once the counter reaches lineCount.
										int index = constants[1];
										// A count of zero or less skips the loop and leaves the
										// body empty. For a count of 2 with lines "a" and "b", the
										// body becomes "a", separator, "b", separator, so a
										// separator follows the last line as well.
										while (isLessThan(index, lineCount)) {
											// If the stream ends before the promised number of
											// lines, readLine returns null and StringBuffer.append
											// writes the text "null" in its place.
											String line = bufferedReader.readLine();
											// append returns the same buffer, so appended and
											// messageBody are one object and the separator lands
											// in messageBody.
											StringBuffer appended = messageBody.append(line);
											// The separator is rebuilt and decrypted on every
											// iteration, although nothing it depends on changes
											// inside the loop.
											byte[] separatorCipherBytes = new byte[constants[0]];
											separatorCipherBytes[constants[1]] = (byte)constants[1];
											separatorCipherBytes[constants[2]] = (byte)constants[12];
											separatorCipherBytes[constants[4]] = (byte)constants[1];
											separatorCipherBytes[constants[5]] = (byte)constants[6];
											separatorCipherBytes[constants[7]] = (byte)constants[1];
											separatorCipherBytes[constants[8]] = (byte)constants[9];
											separatorCipherBytes[constants[10]] = (byte)constants[1];
											separatorCipherBytes[constants[11]] = (byte)constants[69];
											separatorCipherBytes[constants[13]] = (byte)constants[1];
											separatorCipherBytes[constants[14]] = (byte)constants[3];
											separatorCipherBytes[constants[16]] = (byte)constants[1];
											separatorCipherBytes[constants[17]] = (byte)constants[79];
											separatorCipherBytes[constants[19]] = (byte)constants[1];
											separatorCipherBytes[constants[20]] = (byte)constants[6];
											separatorCipherBytes[constants[21]] = (byte)constants[1];
											separatorCipherBytes[constants[22]] = (byte)constants[84];
											String separatorCipher = StringDecoder.packBytePairs(separatorCipherBytes);
											byte[] separatorKeyBytes = new byte[constants[40]];
											separatorKeyBytes[constants[1]] = (byte)constants[1];
											separatorKeyBytes[constants[2]] = (byte)constants[25];
											separatorKeyBytes[constants[4]] = (byte)constants[1];
											separatorKeyBytes[constants[5]] = (byte)constants[85];
											separatorKeyBytes[constants[7]] = (byte)constants[1];
											separatorKeyBytes[constants[8]] = (byte)constants[70];
											separatorKeyBytes[constants[10]] = (byte)constants[1];
											separatorKeyBytes[constants[11]] = (byte)constants[86];
											separatorKeyBytes[constants[13]] = (byte)constants[1];
											separatorKeyBytes[constants[14]] = (byte)constants[79];
											separatorKeyBytes[constants[16]] = (byte)constants[1];
											separatorKeyBytes[constants[17]] = (byte)constants[87];
											separatorKeyBytes[constants[19]] = (byte)constants[1];
											separatorKeyBytes[constants[20]] = (byte)constants[76];
											separatorKeyBytes[constants[21]] = (byte)constants[1];
											separatorKeyBytes[constants[22]] = (byte)constants[28];
											separatorKeyBytes[constants[0]] = (byte)constants[1];
											separatorKeyBytes[constants[31]] = (byte)constants[74];
											separatorKeyBytes[constants[32]] = (byte)constants[1];
											separatorKeyBytes[constants[33]] = (byte)constants[47];
											separatorKeyBytes[constants[34]] = (byte)constants[1];
											separatorKeyBytes[constants[35]] = (byte)constants[88];
											separatorKeyBytes[constants[37]] = (byte)constants[1];
											separatorKeyBytes[constants[38]] = (byte)constants[65];
											String separator = StringDecoder.decryptBlowfish(separatorCipher, StringDecoder.packBytePairs(separatorKeyBytes));
											// The separator goes after each body line, before the
											// counter advances.
											appended.append(separator);
											"".length();
											index++;
											"".length();
											if (" ".length() << (" ".length() << " ".length()) == ((0x9f ^ 0xbe) & ~(9 ^ 0x28))) {
												return;
											}
										}
										// The footer is read only after all counted body lines, so
										// a wrong count shifts every later line, the item list and
										// the text list included.
										String messageFooter = bufferedReader.readLine();
										// Header, joined body and footer are appended in that
										// order, so every successful reply adds three consecutive
										// elements to messageList.
										GameScreen5.messageList.addElement(messageHeader);
										GameScreen5.messageList.addElement(messageBody.toString());
										GameScreen5.messageList.addElement(messageFooter);
										// The item list line arrives before the text list line.
										// The item list is parsed only after the text list has
										// been stored.
										String entryData = bufferedReader.readLine();
										String text = bufferedReader.readLine();
										// The list separator is decrypted with the same pairing
										// rule; its key length again comes from constants[40].
										byte[] listSepCipherBytes = new byte[constants[0]];
										listSepCipherBytes[constants[1]] = (byte)constants[1];
										listSepCipherBytes[constants[2]] = (byte)constants[70];
										listSepCipherBytes[constants[4]] = (byte)constants[1];
										listSepCipherBytes[constants[5]] = (byte)constants[12];
										listSepCipherBytes[constants[7]] = (byte)constants[1];
										listSepCipherBytes[constants[8]] = (byte)constants[18];
										listSepCipherBytes[constants[10]] = (byte)constants[1];
										listSepCipherBytes[constants[11]] = (byte)constants[53];
										listSepCipherBytes[constants[13]] = (byte)constants[1];
										listSepCipherBytes[constants[14]] = (byte)constants[12];
										listSepCipherBytes[constants[16]] = (byte)constants[1];
										listSepCipherBytes[constants[17]] = (byte)constants[47];
										listSepCipherBytes[constants[19]] = (byte)constants[1];
										listSepCipherBytes[constants[20]] = (byte)constants[89];
										listSepCipherBytes[constants[21]] = (byte)constants[1];
										listSepCipherBytes[constants[22]] = (byte)constants[3];
										String listSepCipher = StringDecoder.packBytePairs(listSepCipherBytes);
										byte[] listSepKeyBytes = new byte[constants[40]];
										listSepKeyBytes[constants[1]] = (byte)constants[1];
										listSepKeyBytes[constants[2]] = (byte)constants[18];
										listSepKeyBytes[constants[4]] = (byte)constants[1];
										listSepKeyBytes[constants[5]] = (byte)constants[80];
										listSepKeyBytes[constants[7]] = (byte)constants[1];
										listSepKeyBytes[constants[8]] = (byte)constants[75];
										listSepKeyBytes[constants[10]] = (byte)constants[1];
										listSepKeyBytes[constants[11]] = (byte)constants[28];
										listSepKeyBytes[constants[13]] = (byte)constants[1];
										listSepKeyBytes[constants[14]] = (byte)constants[90];
										listSepKeyBytes[constants[16]] = (byte)constants[1];
										listSepKeyBytes[constants[17]] = (byte)constants[18];
										listSepKeyBytes[constants[19]] = (byte)constants[1];
										listSepKeyBytes[constants[20]] = (byte)constants[30];
										listSepKeyBytes[constants[21]] = (byte)constants[1];
										listSepKeyBytes[constants[22]] = (byte)constants[91];
										listSepKeyBytes[constants[0]] = (byte)constants[1];
										listSepKeyBytes[constants[31]] = (byte)constants[53];
										listSepKeyBytes[constants[32]] = (byte)constants[1];
										listSepKeyBytes[constants[33]] = (byte)constants[25];
										listSepKeyBytes[constants[34]] = (byte)constants[1];
										listSepKeyBytes[constants[35]] = (byte)constants[27];
										listSepKeyBytes[constants[37]] = (byte)constants[1];
										listSepKeyBytes[constants[38]] = (byte)constants[65];
										String listSeparator = StringDecoder.decryptBlowfish(listSepCipher, StringDecoder.packBytePairs(listSepKeyBytes));
										// GameClient.split cuts the text list at each occurrence
										// of the decrypted separator. Every piece is trimmed and
										// then appended to entries in reply order.
										String[] entryTexts = GameClient.split(text, listSeparator);
										int entryIndex = constants[1];
										// Pieces are appended one by one, so a failure partway
										// through leaves the earlier pieces in entries.
										while (isLessThan(entryIndex, entryTexts.length)) {
											entries.addElement(entryTexts[entryIndex].trim());
											entryIndex++;
											"".length();
											if (((172 + 76 - 219 + 152 ^ (0x99 ^ 0xc6) << " ".length()) & ((0x8a ^ 0xb5) << " ".length() ^ (0xf6 ^ 0x83) ^ -" ".length())) > 0) {
												return;
											}
										}
										// The active dialog is cleared before the items are
										// parsed, so it is gone even when item parsing then fails.
										GameScreen2.activeDialog = null;
										// Failures while parsing the item list are handled inside
										// this block. They show their own message and never reach
										// the connection failure handler.
										parse: {
											try {
												// The item separator is built from exactly the same
												// index/value pairs as the list separator, so both
												// lines are split on the same text.
												byte[] itemSepCipherBytes = new byte[constants[0]];
												itemSepCipherBytes[constants[1]] = (byte)constants[1];
												itemSepCipherBytes[constants[2]] = (byte)constants[70];
												itemSepCipherBytes[constants[4]] = (byte)constants[1];
												itemSepCipherBytes[constants[5]] = (byte)constants[12];
												itemSepCipherBytes[constants[7]] = (byte)constants[1];
												itemSepCipherBytes[constants[8]] = (byte)constants[18];
												itemSepCipherBytes[constants[10]] = (byte)constants[1];
												itemSepCipherBytes[constants[11]] = (byte)constants[53];
												itemSepCipherBytes[constants[13]] = (byte)constants[1];
												itemSepCipherBytes[constants[14]] = (byte)constants[12];
												itemSepCipherBytes[constants[16]] = (byte)constants[1];
												itemSepCipherBytes[constants[17]] = (byte)constants[47];
												itemSepCipherBytes[constants[19]] = (byte)constants[1];
												itemSepCipherBytes[constants[20]] = (byte)constants[89];
												itemSepCipherBytes[constants[21]] = (byte)constants[1];
												itemSepCipherBytes[constants[22]] = (byte)constants[3];
												String itemSepCipher = StringDecoder.packBytePairs(itemSepCipherBytes);
												byte[] itemSepKeyBytes = new byte[constants[40]];
												itemSepKeyBytes[constants[1]] = (byte)constants[1];
												itemSepKeyBytes[constants[2]] = (byte)constants[18];
												itemSepKeyBytes[constants[4]] = (byte)constants[1];
												itemSepKeyBytes[constants[5]] = (byte)constants[80];
												itemSepKeyBytes[constants[7]] = (byte)constants[1];
												itemSepKeyBytes[constants[8]] = (byte)constants[75];
												itemSepKeyBytes[constants[10]] = (byte)constants[1];
												itemSepKeyBytes[constants[11]] = (byte)constants[28];
												itemSepKeyBytes[constants[13]] = (byte)constants[1];
												itemSepKeyBytes[constants[14]] = (byte)constants[90];
												itemSepKeyBytes[constants[16]] = (byte)constants[1];
												itemSepKeyBytes[constants[17]] = (byte)constants[18];
												itemSepKeyBytes[constants[19]] = (byte)constants[1];
												itemSepKeyBytes[constants[20]] = (byte)constants[30];
												itemSepKeyBytes[constants[21]] = (byte)constants[1];
												itemSepKeyBytes[constants[22]] = (byte)constants[91];
												itemSepKeyBytes[constants[0]] = (byte)constants[1];
												itemSepKeyBytes[constants[31]] = (byte)constants[53];
												itemSepKeyBytes[constants[32]] = (byte)constants[1];
												itemSepKeyBytes[constants[33]] = (byte)constants[25];
												itemSepKeyBytes[constants[34]] = (byte)constants[1];
												itemSepKeyBytes[constants[35]] = (byte)constants[27];
												itemSepKeyBytes[constants[37]] = (byte)constants[1];
												itemSepKeyBytes[constants[38]] = (byte)constants[65];
												String itemSeparator = StringDecoder.decryptBlowfish(itemSepCipher, StringDecoder.packBytePairs(itemSepKeyBytes));
												// Each piece produced by split is one item, and the
												// number of pieces sets the size of all five MainApp
												// arrays.
												String[] items = GameClient.split(entryData, itemSeparator);
												// The five parallel arrays are replaced, not
												// extended, on each reply. Slot i of every array
												// describes item i, and data from earlier replies is
												// dropped as soon as these assignments run.
												MainApp.entryKeys = new String[items.length];
												MainApp.entryValues = new String[items.length];
												MainApp.entryShorts = new short[items.length];
												MainApp.entryBytes = new byte[items.length];
												MainApp.entryInts = new int[items.length];
												// The item counter starts from constants[1] and
												// indexes both the items array and every MainApp
												// array.
												int itemIndex = constants[1];
												while (isLessThan(itemIndex, items.length)) {
													// Each item is trimmed before it is split, so spaces
													// around the item do not end up in its first or last
													// field.
													String itemText = items[itemIndex].trim();
													// The field separator uses its own ciphertext and
													// key. Its key length comes from constants[40], like
													// the other separator keys.
													byte[] fieldSepCipherBytes = new byte[constants[0]];
													fieldSepCipherBytes[constants[1]] = (byte)constants[1];
													fieldSepCipherBytes[constants[2]] = (byte)constants[92];
													fieldSepCipherBytes[constants[4]] = (byte)constants[1];
													fieldSepCipherBytes[constants[5]] = (byte)constants[79];
													fieldSepCipherBytes[constants[7]] = (byte)constants[1];
													fieldSepCipherBytes[constants[8]] = (byte)constants[69];
													fieldSepCipherBytes[constants[10]] = (byte)constants[1];
													fieldSepCipherBytes[constants[11]] = (byte)constants[89];
													fieldSepCipherBytes[constants[13]] = (byte)constants[1];
													fieldSepCipherBytes[constants[14]] = (byte)constants[12];
													fieldSepCipherBytes[constants[16]] = (byte)constants[1];
													fieldSepCipherBytes[constants[17]] = (byte)constants[79];
													fieldSepCipherBytes[constants[19]] = (byte)constants[1];
													fieldSepCipherBytes[constants[20]] = (byte)constants[15];
													fieldSepCipherBytes[constants[21]] = (byte)constants[1];
													fieldSepCipherBytes[constants[22]] = (byte)constants[23];
													String fieldSepCipher = StringDecoder.packBytePairs(fieldSepCipherBytes);
													byte[] fieldSepKeyBytes = new byte[constants[40]];
													fieldSepKeyBytes[constants[1]] = (byte)constants[1];
													fieldSepKeyBytes[constants[2]] = (byte)constants[3];
													fieldSepKeyBytes[constants[4]] = (byte)constants[1];
													fieldSepKeyBytes[constants[5]] = (byte)constants[93];
													fieldSepKeyBytes[constants[7]] = (byte)constants[1];
													fieldSepKeyBytes[constants[8]] = (byte)constants[42];
													fieldSepKeyBytes[constants[10]] = (byte)constants[1];
													fieldSepKeyBytes[constants[11]] = (byte)constants[23];
													fieldSepKeyBytes[constants[13]] = (byte)constants[1];
													fieldSepKeyBytes[constants[14]] = (byte)constants[12];
													fieldSepKeyBytes[constants[16]] = (byte)constants[1];
													fieldSepKeyBytes[constants[17]] = (byte)constants[18];
													fieldSepKeyBytes[constants[19]] = (byte)constants[1];
													fieldSepKeyBytes[constants[20]] = (byte)constants[94];
													fieldSepKeyBytes[constants[21]] = (byte)constants[1];
													fieldSepKeyBytes[constants[22]] = (byte)constants[95];
													fieldSepKeyBytes[constants[0]] = (byte)constants[1];
													fieldSepKeyBytes[constants[31]] = (byte)constants[96];
													fieldSepKeyBytes[constants[32]] = (byte)constants[1];
													fieldSepKeyBytes[constants[33]] = (byte)constants[77];
													fieldSepKeyBytes[constants[34]] = (byte)constants[1];
													fieldSepKeyBytes[constants[35]] = (byte)constants[12];
													fieldSepKeyBytes[constants[37]] = (byte)constants[1];
													fieldSepKeyBytes[constants[38]] = (byte)constants[65];
													String fieldSeparator = StringDecoder.decryptBlowfish(fieldSepCipher, StringDecoder.packBytePairs(fieldSepKeyBytes));
													// Each item is split into fields. Only the fields at
													// positions constants[1], [2], [4] and [5] are read,
													// and any further fields are ignored.
													String[] fields = GameClient.split(itemText, fieldSeparator);
													// An item with too few fields makes this line or the
													// next three throw ArrayIndexOutOfBoundsException,
													// which goes to the item error handler below.
													MainApp.entryKeys[itemIndex] = fields[constants[1]];
													MainApp.entryValues[itemIndex] = fields[constants[2]];
													// Short.parseShort accepts values from -32768
													// through 32767 with no surrounding spaces. Text
													// such as "40000" or "12a" throws
													// NumberFormatException.
													MainApp.entryShorts[itemIndex] = Short.parseShort(fields[constants[4]]);
													// Byte.parseByte accepts values from -128 through
													// 127, so "128" or "-129" fails and sends control to
													// the item error handler.
													MainApp.entryBytes[itemIndex] = Byte.parseByte(fields[constants[5]]);
													// entryInts[i] holds i itself, so each slot records
													// its own position in the reply.
													MainApp.entryInts[itemIndex] = itemIndex;
													itemIndex++;
													"".length();
													if (null != null) {
														return;
													}
												}
												// These calls run only after every item has been
												// stored, in this order: MainApp is told the entries
												// loaded, the index is rebuilt, the screen learns
												// the data arrived, and the current view refreshes.
												MainApp.onEntriesLoaded();
												EntryIndex.rebuild();
												GameScreen2.onDataLoaded();
												GameScreen2.currentView.refresh();
												// This line is reached only when the whole item list
												// has parsed. running is set to whether constants[1]
												// is nonzero, and that value decides whether the
												// loop makes another pass.
												running = constants[1] != 0;
											} catch (Exception ex) {
												// The item error message is decrypted from its own
												// pairs. Its key length comes from constants[97],
												// longer than the separator keys.
												byte[] errorCipherBytes = new byte[constants[0]];
												errorCipherBytes[constants[1]] = (byte)constants[1];
												errorCipherBytes[constants[2]] = (byte)constants[18];
												errorCipherBytes[constants[4]] = (byte)constants[1];
												errorCipherBytes[constants[5]] = (byte)constants[47];
												errorCipherBytes[constants[7]] = (byte)constants[1];
												errorCipherBytes[constants[8]] = (byte)constants[69];
												errorCipherBytes[constants[10]] = (byte)constants[1];
												errorCipherBytes[constants[11]] = (byte)constants[47];
												errorCipherBytes[constants[13]] = (byte)constants[1];
												errorCipherBytes[constants[14]] = (byte)constants[71];
												errorCipherBytes[constants[16]] = (byte)constants[1];
												errorCipherBytes[constants[17]] = (byte)constants[23];
												errorCipherBytes[constants[19]] = (byte)constants[1];
												errorCipherBytes[constants[20]] = (byte)constants[3];
												errorCipherBytes[constants[21]] = (byte)constants[1];
												errorCipherBytes[constants[22]] = (byte)constants[18];
												String errorCipher = StringDecoder.packBytePairs(errorCipherBytes);
												byte[] errorKeyBytes = new byte[constants[97]];
												errorKeyBytes[constants[1]] = (byte)constants[1];
												errorKeyBytes[constants[2]] = (byte)constants[50];
												errorKeyBytes[constants[4]] = (byte)constants[1];
												errorKeyBytes[constants[5]] = (byte)constants[98];
												errorKeyBytes[constants[7]] = (byte)constants[1];
												errorKeyBytes[constants[8]] = (byte)constants[36];
												errorKeyBytes[constants[10]] = (byte)constants[1];
												errorKeyBytes[constants[11]] = (byte)constants[99];
												errorKeyBytes[constants[13]] = (byte)constants[1];
												errorKeyBytes[constants[14]] = (byte)constants[80];
												errorKeyBytes[constants[16]] = (byte)constants[1];
												errorKeyBytes[constants[17]] = (byte)constants[73];
												errorKeyBytes[constants[19]] = (byte)constants[1];
												errorKeyBytes[constants[20]] = (byte)constants[9];
												errorKeyBytes[constants[21]] = (byte)constants[1];
												errorKeyBytes[constants[22]] = (byte)constants[39];
												errorKeyBytes[constants[0]] = (byte)constants[1];
												errorKeyBytes[constants[31]] = (byte)constants[100];
												errorKeyBytes[constants[32]] = (byte)constants[1];
												errorKeyBytes[constants[33]] = (byte)constants[6];
												errorKeyBytes[constants[34]] = (byte)constants[1];
												errorKeyBytes[constants[35]] = (byte)constants[26];
												errorKeyBytes[constants[37]] = (byte)constants[1];
												errorKeyBytes[constants[38]] = (byte)constants[75];
												errorKeyBytes[constants[40]] = (byte)constants[1];
												errorKeyBytes[constants[41]] = (byte)constants[95];
												errorKeyBytes[constants[43]] = (byte)constants[1];
												errorKeyBytes[constants[44]] = (byte)constants[101];
												errorKeyBytes[constants[45]] = (byte)constants[1];
												errorKeyBytes[constants[46]] = (byte)constants[81];
												errorKeyBytes[constants[48]] = (byte)constants[1];
												errorKeyBytes[constants[49]] = (byte)constants[36];
												errorKeyBytes[constants[51]] = (byte)constants[1];
												errorKeyBytes[constants[52]] = (byte)constants[72];
												errorKeyBytes[constants[54]] = (byte)constants[1];
												errorKeyBytes[constants[55]] = (byte)constants[50];
												errorKeyBytes[constants[56]] = (byte)constants[1];
												errorKeyBytes[constants[57]] = (byte)constants[79];
												errorKeyBytes[constants[58]] = (byte)constants[1];
												errorKeyBytes[constants[59]] = (byte)constants[92];
												errorKeyBytes[constants[60]] = (byte)constants[1];
												errorKeyBytes[constants[61]] = (byte)constants[76];
												errorKeyBytes[constants[62]] = (byte)constants[1];
												errorKeyBytes[constants[50]] = (byte)constants[78];
												errorKeyBytes[constants[63]] = (byte)constants[1];
												errorKeyBytes[constants[64]] = (byte)constants[25];
												errorKeyBytes[constants[66]] = (byte)constants[1];
												errorKeyBytes[constants[67]] = (byte)constants[86];
												errorKeyBytes[constants[12]] = (byte)constants[1];
												errorKeyBytes[constants[6]] = (byte)constants[97];
												errorKeyBytes[constants[47]] = (byte)constants[1];
												errorKeyBytes[constants[18]] = (byte)constants[102];
												errorKeyBytes[constants[3]] = (byte)constants[1];
												errorKeyBytes[constants[53]] = (byte)constants[3];
												errorKeyBytes[constants[23]] = (byte)constants[1];
												errorKeyBytes[constants[79]] = (byte)constants[91];
												errorKeyBytes[constants[15]] = (byte)constants[1];
												errorKeyBytes[constants[84]] = (byte)constants[25];
												errorKeyBytes[constants[103]] = (byte)constants[1];
												errorKeyBytes[constants[104]] = (byte)constants[36];
												errorKeyBytes[constants[105]] = (byte)constants[1];
												errorKeyBytes[constants[65]] = (byte)constants[106];
												errorKeyBytes[constants[107]] = (byte)constants[1];
												errorKeyBytes[constants[108]] = (byte)constants[94];
												errorKeyBytes[constants[109]] = (byte)constants[1];
												errorKeyBytes[constants[95]] = (byte)constants[96];
												errorKeyBytes[constants[106]] = (byte)constants[1];
												errorKeyBytes[constants[93]] = (byte)constants[9];
												errorKeyBytes[constants[110]] = (byte)constants[1];
												errorKeyBytes[constants[24]] = (byte)constants[94];
												errorKeyBytes[constants[111]] = (byte)constants[1];
												errorKeyBytes[constants[102]] = (byte)constants[87];
												errorKeyBytes[constants[42]] = (byte)constants[1];
												errorKeyBytes[constants[73]] = (byte)constants[67];
												errorKeyBytes[constants[112]] = (byte)constants[1];
												errorKeyBytes[constants[113]] = (byte)constants[73];
												errorKeyBytes[constants[114]] = (byte)constants[1];
												errorKeyBytes[constants[26]] = (byte)constants[95];
												errorKeyBytes[constants[74]] = (byte)constants[1];
												errorKeyBytes[constants[77]] = (byte)constants[15];
												errorKeyBytes[constants[28]] = (byte)constants[1];
												errorKeyBytes[constants[82]] = (byte)constants[47];
												errorKeyBytes[constants[39]] = (byte)constants[1];
												errorKeyBytes[constants[30]] = (byte)constants[80];
												errorKeyBytes[constants[90]] = (byte)constants[1];
												errorKeyBytes[constants[88]] = (byte)constants[88];
												errorKeyBytes[constants[85]] = (byte)constants[1];
												errorKeyBytes[constants[115]] = (byte)constants[65];
												String errorMessage = StringDecoder.decryptBlowfish(errorCipher, StringDecoder.packBytePairs(errorKeyBytes));
												// The message appears through showInfo, and the
												// socket is then closed on the normal path.
												GameScreen2.showInfo(errorMessage);
												// Leaving the parse block here skips the checks that
												// follow it, so the socket is closed on the normal
												// path.
												break parse;
											}
											"".length();
											if (((0x9c ^ 0x9b) << " ".length() & ~((0x14 ^ 0x13) << " ".length())) >= "   ".length()) {
												return;
											}
										}
										"".length();
										if (" ".length() << " ".length() == 0) {
											return;
										}
									} else {
										// When the first line does not match, the server's next
										// line is shown unchanged. No message block, text list or
										// item list is read on this branch.
										GameScreen2.showInfo(bufferedReader.readLine());
									}
								} catch (Throwable e) {
									// The throwable is recorded before it is rethrown, so the
									// cleanup handler knows the body failed and can attach a close
									// error to it.
									e0 = e;
									// The same throwable is passed on to the cleanup handler
									// unchanged.
									throw e;
								}
							} catch (Throwable e) {
								// Cleanup on failure closes the socket. If closing fails too, that
								// error is added as suppressed to the original, and the original
								// is rethrown in either case.
								if (isNotNull(socket)) {
									if (isNotNull(e0)) {
										try {
											socket.close();
										} catch (Throwable closeError) {
											// addSuppressed keeps the close error reachable
											// through getSuppressed on the first throwable, which
											// stays the one that is reported.
											e0.addSuppressed(closeError);
											"".length();
											if (((0xd7 ^ 0x92) << " ".length() ^ 3 + 54 - -26 + 60) == 0) {
												return;
											}
											// After the close error has been recorded, the
											// original throwable is rethrown rather than the close
											// error.
											throw e;
										}
										"".length();
										if ("   ".length() < "   ".length()) {
											return;
										}
									} else {
										socket.close();
									}
								}
								// An Exception rethrown here reaches the connection failure
								// handler. An Error passes every handler in run(), because they
								// catch only Exception.
								throw e;
							}
							// On normal completion e0 is still null, since only the failure
							// handler assigns it, so the plain close branch runs.
							if (isNotNull(socket)) {
								if (isNotNull(e0)) {
									try {
										socket.close();
									} catch (Throwable closeError) {
										e0.addSuppressed(closeError);
										"".length();
										if ("   ".length() <= 0) {
											return;
										}
										// Leaving the connection block here skips the failure
										// handler, so a close error recorded as suppressed is not
										// shown to the user.
										break connection;
									}
									"".length();
									if (((0xbb ^ 0xc2 ^ (0xd3 ^ 0xc6) << (" ".length() << " ".length())) << " ".length()
											& ((81 + 124 - 155 + 79 ^ (0x5c ^ 0x77) << (" ".length() << " ".length()))
											<< " ".length() ^ -" ".length())) == "   ".length()) {
										return;
									}
								} else {
									// The socket is closed once every line of the reply has been
									// read.
									socket.close();
									"".length();
									if (-(0x73 ^ 0xe ^ (4 ^ 0x7d)) >= 0) {
										return;
									}
								}
							}
						} catch (Exception e) {
							// Any Exception from opening the socket, setting up the charsets,
							// reading the reply or parsing the count lands here. The stack trace
							// goes to standard error, and then a decrypted message is shown.
							e.printStackTrace();
							byte[] failCipherBytes = new byte[constants[0]];
							failCipherBytes[constants[1]] = (byte)constants[1];
							failCipherBytes[constants[2]] = (byte)constants[84];
							failCipherBytes[constants[4]] = (byte)constants[1];
							failCipherBytes[constants[5]] = (byte)constants[47];
							failCipherBytes[constants[7]] = (byte)constants[1];
							failCipherBytes[constants[8]] = (byte)constants[3];
							failCipherBytes[constants[10]] = (byte)constants[1];
							failCipherBytes[constants[11]] = (byte)constants[71];
							failCipherBytes[constants[13]] = (byte)constants[1];
							failCipherBytes[constants[14]] = (byte)constants[89];
							failCipherBytes[constants[16]] = (byte)constants[1];
							failCipherBytes[constants[17]] = (byte)constants[69];
							failCipherBytes[constants[19]] = (byte)constants[1];
							failCipherBytes[constants[20]] = (byte)constants[53];
							failCipherBytes[constants[21]] = (byte)constants[1];
							failCipherBytes[constants[22]] = (byte)constants[84];
							String failCipher = StringDecoder.packBytePairs(failCipherBytes);
							// The failure key array has the largest length of all, taken from
							// constants[101], and uses the highest table indexes up to
							// constants[123].
							byte[] failKeyBytes = new byte[constants[101]];
							failKeyBytes[constants[1]] = (byte)constants[1];
							failKeyBytes[constants[2]] = (byte)constants[25];
							failKeyBytes[constants[4]] = (byte)constants[1];
							failKeyBytes[constants[5]] = (byte)constants[98];
							failKeyBytes[constants[7]] = (byte)constants[1];
							failKeyBytes[constants[8]] = (byte)constants[101];
							failKeyBytes[constants[10]] = (byte)constants[1];
							failKeyBytes[constants[11]] = (byte)constants[111];
							failKeyBytes[constants[13]] = (byte)constants[1];
							failKeyBytes[constants[14]] = (byte)constants[36];
							failKeyBytes[constants[16]] = (byte)constants[1];
							failKeyBytes[constants[17]] = (byte)constants[75];
							failKeyBytes[constants[19]] = (byte)constants[1];
							failKeyBytes[constants[20]] = (byte)constants[111];
							failKeyBytes[constants[21]] = (byte)constants[1];
							failKeyBytes[constants[22]] = (byte)constants[83];
							failKeyBytes[constants[0]] = (byte)constants[1];
							failKeyBytes[constants[31]] = (byte)constants[36];
							failKeyBytes[constants[32]] = (byte)constants[1];
							failKeyBytes[constants[33]] = (byte)constants[102];
							failKeyBytes[constants[34]] = (byte)constants[1];
							failKeyBytes[constants[35]] = (byte)constants[76];
							failKeyBytes[constants[37]] = (byte)constants[1];
							failKeyBytes[constants[38]] = (byte)constants[102];
							failKeyBytes[constants[40]] = (byte)constants[1];
							failKeyBytes[constants[41]] = (byte)constants[28];
							failKeyBytes[constants[43]] = (byte)constants[1];
							failKeyBytes[constants[44]] = (byte)constants[94];
							failKeyBytes[constants[45]] = (byte)constants[1];
							failKeyBytes[constants[46]] = (byte)constants[83];
							failKeyBytes[constants[48]] = (byte)constants[1];
							failKeyBytes[constants[49]] = (byte)constants[96];
							failKeyBytes[constants[51]] = (byte)constants[1];
							failKeyBytes[constants[52]] = (byte)constants[100];
							failKeyBytes[constants[54]] = (byte)constants[1];
							failKeyBytes[constants[55]] = (byte)constants[53];
							failKeyBytes[constants[56]] = (byte)constants[1];
							failKeyBytes[constants[57]] = (byte)constants[80];
							failKeyBytes[constants[58]] = (byte)constants[1];
							failKeyBytes[constants[59]] = (byte)constants[67];
							failKeyBytes[constants[60]] = (byte)constants[1];
							failKeyBytes[constants[61]] = (byte)constants[100];
							failKeyBytes[constants[62]] = (byte)constants[1];
							failKeyBytes[constants[50]] = (byte)constants[94];
							failKeyBytes[constants[63]] = (byte)constants[1];
							failKeyBytes[constants[64]] = (byte)constants[94];
							failKeyBytes[constants[66]] = (byte)constants[1];
							failKeyBytes[constants[67]] = (byte)constants[77];
							failKeyBytes[constants[12]] = (byte)constants[1];
							failKeyBytes[constants[6]] = (byte)constants[12];
							failKeyBytes[constants[47]] = (byte)constants[1];
							failKeyBytes[constants[18]] = (byte)constants[9];
							failKeyBytes[constants[3]] = (byte)constants[1];
							failKeyBytes[constants[53]] = (byte)constants[74];
							failKeyBytes[constants[23]] = (byte)constants[1];
							failKeyBytes[constants[79]] = (byte)constants[97];
							failKeyBytes[constants[15]] = (byte)constants[1];
							failKeyBytes[constants[84]] = (byte)constants[86];
							failKeyBytes[constants[103]] = (byte)constants[1];
							failKeyBytes[constants[104]] = (byte)constants[116];
							failKeyBytes[constants[105]] = (byte)constants[1];
							failKeyBytes[constants[65]] = (byte)constants[25];
							failKeyBytes[constants[107]] = (byte)constants[1];
							failKeyBytes[constants[108]] = (byte)constants[90];
							failKeyBytes[constants[109]] = (byte)constants[1];
							failKeyBytes[constants[95]] = (byte)constants[79];
							failKeyBytes[constants[106]] = (byte)constants[1];
							failKeyBytes[constants[93]] = (byte)constants[115];
							failKeyBytes[constants[110]] = (byte)constants[1];
							failKeyBytes[constants[24]] = (byte)constants[83];
							failKeyBytes[constants[111]] = (byte)constants[1];
							failKeyBytes[constants[102]] = (byte)constants[112];
							failKeyBytes[constants[42]] = (byte)constants[1];
							failKeyBytes[constants[73]] = (byte)constants[80];
							failKeyBytes[constants[112]] = (byte)constants[1];
							failKeyBytes[constants[113]] = (byte)constants[101];
							failKeyBytes[constants[114]] = (byte)constants[1];
							failKeyBytes[constants[26]] = (byte)constants[102];
							failKeyBytes[constants[74]] = (byte)constants[1];
							failKeyBytes[constants[77]] = (byte)constants[112];
							failKeyBytes[constants[28]] = (byte)constants[1];
							failKeyBytes[constants[82]] = (byte)constants[9];
							failKeyBytes[constants[39]] = (byte)constants[1];
							failKeyBytes[constants[30]] = (byte)constants[15];
							failKeyBytes[constants[90]] = (byte)constants[1];
							failKeyBytes[constants[88]] = (byte)constants[95];
							failKeyBytes[constants[85]] = (byte)constants[1];
							failKeyBytes[constants[115]] = (byte)constants[87];
							failKeyBytes[constants[97]] = (byte)constants[1];
							failKeyBytes[constants[117]] = (byte)constants[99];
							failKeyBytes[constants[72]] = (byte)constants[1];
							failKeyBytes[constants[118]] = (byte)constants[97];
							failKeyBytes[constants[119]] = (byte)constants[1];
							failKeyBytes[constants[120]] = (byte)constants[94];
							failKeyBytes[constants[121]] = (byte)constants[1];
							failKeyBytes[constants[122]] = (byte)constants[113];
							failKeyBytes[constants[123]] = (byte)constants[1];
							failKeyBytes[constants[69]] = (byte)constants[88];
							failKeyBytes[constants[9]] = (byte)constants[1];
							failKeyBytes[constants[89]] = (byte)constants[102];
							failKeyBytes[constants[70]] = (byte)constants[1];
							failKeyBytes[constants[92]] = (byte)constants[98];
							failKeyBytes[constants[71]] = (byte)constants[1];
							failKeyBytes[constants[27]] = (byte)constants[82];
							failKeyBytes[constants[25]] = (byte)constants[1];
							failKeyBytes[constants[99]] = (byte)constants[25];
							failKeyBytes[constants[91]] = (byte)constants[1];
							failKeyBytes[constants[78]] = (byte)constants[82];
							failKeyBytes[constants[80]] = (byte)constants[1];
							failKeyBytes[constants[76]] = (byte)constants[65];
							failKeyBytes[constants[116]] = (byte)constants[1];
							failKeyBytes[constants[87]] = (byte)constants[65];
							String failMessage = StringDecoder.decryptBlowfish(failCipher, StringDecoder.packBytePairs(failKeyBytes));
							// The failure message appears through showInfo, and the pass is then
							// cut short.
							GameScreen2.showInfo(failMessage);
							// Leaving the attempt block skips the remainder of the pass. The loop
							// condition is then checked, and the next pass sleeps first.
							break attempt;
						}
					}
					"".length();
					if (" ".length() << " ".length() < " ".length()) {
						return;
					}
				} catch (Exception e) {
					"".length();
					if (" ".length() == 0) {
						return;
					}
					// Any Exception not handled inside the pass, such as an InterruptedException
					// from sleep, starts the next iteration without showing a message, once
					// running has been checked.
					continue;
				}
			}
			"".length();
			if (((0x49 ^ 0x5e ^ (0x31 ^ 0x2a) << " ".length()) << " ".length()
					& (((0x8f ^ 0x90) << " ".length() ^ (0x46 ^ 0x59)) << " ".length() ^ -" ".length())) == " ".length()) {
				return;
			}
		}
	}

	/**
	 * Fills the table and puts a new ServerClient3 in entries. It is called by the static
	 * initializer and can be called again after clears, but it leaves running, loggedIn and
	 * pending untouched.
	 */
	public static void cinitclone() {
		initConstants();
		entries = new ServerClient3();
	}

	/**
	 * Opens a plain java.net.Socket. Any failure, such as an unknown host or a refused connection,
	 * is swallowed and returns null instead of throwing, so callers must check the result.
	 */
	public static Socket connect(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception exception) {
			return null;
		}
	}

	// Fills the table of integer constants used by run().
	private static void initConstants() {
		// The table has 124 slots, which covers the highest index, 123, read by run(). Each slot
		// is computed at runtime from string lengths, shifts and XORs, and the table is rebuilt on
		// every call to cinitclone.
		constants = new int[124];
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[1] = (0x29 ^ 0x3e) << (" ".length() << " ".length()) & ~((0x90 ^ 0x87) << (" ".length() << " ".length()));
		constants[2] = " ".length();
		constants[3] = (0x5c ^ 0x51) << (" ".length() << " ".length());
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = 0x29 ^ 0x18;
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 0xc1 ^ 0x80 ^ (3 ^ 0x12) << (" ".length() << " ".length());
		constants[9] = (0x59 ^ 0x68) << " ".length();
		constants[10] = "   ".length() << " ".length();
		constants[11] = 0x6b ^ 0x6c;
		constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[13] = " ".length() << "   ".length();
		constants[14] = (0x56 ^ 3) << " ".length() ^ 141 + 50 - 171 + 143;
		constants[15] = (0x80 ^ 0xbf ^ (6 ^ 1) << "   ".length()) << "   ".length();
		constants[16] = (0x26 ^ 0x23) << " ".length();
		constants[17] = (0x99 ^ 0x96) << (" ".length() << " ".length()) ^ (0x5b ^ 0x6c);
		constants[18] = (0xbd ^ 0xa4) << " ".length() ^ " ".length();
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 0x3b ^ 0x36;
		constants[21] = (0x34 ^ 0x33) << " ".length();
		constants[22] = 0x20 ^ 0x2f;
		constants[23] = ((0x84 ^ 0x9f) << " ".length() ^ (0xb3 ^ 0x9e)) << " ".length();
		constants[24] = 0x32 ^ 0x11 ^ (0xbc ^ 0x8f) << " ".length();
		constants[25] = ((0xc ^ 0x11) << " ".length() ^ (0x19 ^ 0x2e)) << "   ".length();
		constants[26] = 0xe2 ^ 0xaf;
		constants[27] = 0xc4 ^ 0xa3;
		constants[28] = (0xbc ^ 0xb9) << (" ".length() << (" ".length() << " ".length()));
		constants[29] = 0x26 ^ 0x55 ^ "   ".length() << " ".length();
		constants[30] = 0x8b ^ 0xa4 ^ (0x63 ^ 0x7c) << (" ".length() << " ".length());
		constants[31] = 0x34 ^ 0x25;
		constants[32] = (0x4d ^ 0x44) << " ".length();
		constants[33] = 70 + 115 - 136 + 136 ^ (0x41 ^ 0x14) << " ".length();
		constants[34] = (117 + 110 - 86 + 2 ^ (0x3f ^ 0x7a) << " ".length()) << (" ".length() << " ".length());
		constants[35] = (0x2d ^ 0xe) << " ".length() ^ (0x55 ^ 6);
		constants[36] = (0x38 ^ 3) << " ".length();
		constants[37] = (0x27 ^ 0x2c) << " ".length();
		constants[38] = 0xa5 ^ 0xa0 ^ (0x34 ^ 0x3d) << " ".length();
		constants[39] = (0x1e ^ 0x37) << " ".length();
		constants[40] = "   ".length() << "   ".length();
		constants[41] = 0xd ^ 0x14;
		constants[42] = (0xb7 ^ 0xbe) << "   ".length();
		constants[43] = ((0x99 ^ 0x8e) << (" ".length() << " ".length()) ^ (0xe3 ^ 0xb2)) << " ".length();
		constants[44] = (0x10 ^ 0xb) << "   ".length() ^ 162 + 8 - 46 + 71;
		constants[45] = ((4 ^ 9) << " ".length() ^ (0xdd ^ 0xc0)) << (" ".length() << " ".length());
		constants[46] = 0x57 ^ 0x4a;
		constants[47] = (6 ^ 0x1f) << " ".length();
		constants[48] = (0x73 ^ 0x7c) << " ".length();
		constants[49] = 0xcc ^ 0xa9 ^ (0x90 ^ 0xad) << " ".length();
		constants[50] = 0x27 ^ 0x62 ^ (0x8b ^ 0xbc) << " ".length();
		constants[51] = " ".length() << (0x1f ^ 0x1a);
		constants[52] = 0xe6 ^ 0xc7;
		constants[53] = 0x97 ^ 0xa2;
		constants[54] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x6f ^ 0x4e)) << " ".length();
		constants[55] = 0x5e ^ 0x7d;
		constants[56] = (40 + 89 - 109 + 137 ^ (9 ^ 0x2c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[57] = 126 + 41 - 43 + 61 ^ (8 ^ 0x2f) << (" ".length() << " ".length());
		constants[58] = (0x2c ^ 0x3f) << " ".length();
		constants[59] = 0x19 ^ 0x3c ^ " ".length() << " ".length();
		constants[60] = (0x27 ^ 0x22) << "   ".length();
		constants[61] = 0xea ^ 0xc3;
		constants[62] = ((0xa4 ^ 0x8f) << (" ".length() << " ".length()) ^ 79 + 105 - 137 + 138) << " ".length();
		constants[63] = ((0x91 ^ 0xaa) << " ".length() ^ (0x6f ^ 0x12)) << (" ".length() << " ".length());
		constants[64] = 0xb ^ 0x4c ^ (0x39 ^ 0xc) << " ".length();
		constants[65] = 0x96 ^ 0xab;
		constants[66] = ((0x5d ^ 0x56) << " ".length() ^ " ".length()) << " ".length();
		constants[67] = 0x54 ^ 0x79 ^ " ".length() << " ".length();
		constants[68] = 325 + 65 - 304 + 419 << (" ".length() << (" ".length() << " ".length()));
		constants[69] = (0x93 ^ 0x9a) << (" ".length() << " ".length()) ^ (0xc4 ^ 0x81);
		constants[70] = ((0x68 ^ 0x65) << " ".length() ^ "   ".length()) << (" ".length() << " ".length());
		constants[71] = (0xd4 ^ 0x87 ^ "   ".length() << (0x13 ^ 0x16)) << " ".length();
		constants[72] = (0x3f ^ 0x12) << " ".length();
		constants[73] = 0xf1 ^ 0xb8;
		constants[74] = (52 + 49 - 68 + 102 ^ (0x4f ^ 0x4a) << (0xab ^ 0xae)) << " ".length();
		constants[75] = (0x99 ^ 0xa0) << " ".length();
		constants[76] = 143 + 185 - 324 + 195 ^ (0xd7 ^ 0x82) << " ".length();
		constants[77] = 0x61 ^ 0x5e ^ (0x1a ^ 0x1d) << (" ".length() << (" ".length() << " ".length()));
		constants[78] = 0xfe ^ 0x95;
		constants[79] = 0x45 ^ 0x72;
		constants[80] = (0xb9 ^ 0xa2) << (" ".length() << " ".length());
		constants[81] = 0x54 ^ 0x27;
		constants[82] = 0xf4 ^ 0xa5;
		constants[83] = 0x5a ^ 0x3d ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[84] = 0x9c ^ 0xa3 ^ "   ".length() << " ".length();
		constants[85] = (0x3d ^ 0x16) << " ".length();
		constants[86] = 0x37 ^ 0x4e;
		constants[87] = (0x59 ^ 0x72) << (" ".length() << " ".length()) ^ 68 + 85 - 114 + 156;
		constants[88] = 0x5c ^ 9;
		constants[89] = 0xc7 ^ 0xa4;
		constants[90] = ((0xb7 ^ 0xa0) << "   ".length() ^ 135 + 152 - 202 + 88) << (" ".length() << " ".length());
		constants[91] = (0x24 ^ 0x11) << " ".length();
		constants[92] = 0x45 ^ 0x20;
		constants[93] = 0xd0 ^ 0xa9 ^ (0xbd ^ 0xa0) << " ".length();
		constants[94] = 0x41 ^ 0x30;
		constants[95] = 0x42 ^ 0x5f ^ (0x53 ^ 0x44) << (" ".length() << " ".length());
		constants[96] = ((0x3a ^ 0x33) << (" ".length() << " ".length()) ^ (0xab ^ 0x80)) << "   ".length();
		constants[97] = (0x64 ^ 0x6f) << "   ".length();
		constants[98] = (0x96 ^ 0x8b) << (" ".length() << " ".length());
		constants[99] = 0x63 ^ 0xa;
		constants[100] = (0x33 ^ 0xe) << " ".length();
		constants[101] = (0x18 ^ 0x1f) << (" ".length() << (" ".length() << " ".length()));
		constants[102] = 0xe2 ^ 0xa5;
		constants[103] = (0x70 ^ 0x6d) << " ".length();
		constants[104] = 0x3e ^ 0x6b ^ (0x1a ^ 0x2d) << " ".length();
		constants[105] = (38 + 105 - -29 + 5 ^ (0x50 ^ 0xf) << " ".length()) << (" ".length() << " ".length());
		constants[106] = (0x58 ^ 0x79) << " ".length();
		constants[107] = (0x5f ^ 0x40) << " ".length();
		constants[108] = "   ".length() << "   ".length() ^ (7 ^ 0x20);
		constants[109] = " ".length() << ("   ".length() << " ".length());
		constants[110] = ((0x85 ^ 0x98) << (" ".length() << " ".length()) ^ (0xe5 ^ 0x80)) << (" ".length() << " ".length());
		constants[111] = (0x47 ^ 0x64) << " ".length();
		constants[112] = (0xf0 ^ 0xa7 ^ (0x4e ^ 0x77) << " ".length()) << " ".length();
		constants[113] = 0x73 ^ 0x38;
		constants[114] = (0x83 ^ 0xac ^ (0x48 ^ 0x47) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[115] = 0x66 ^ 0x31;
		constants[116] = (0x81 ^ 0xb6) << " ".length();
		constants[117] = 0xc4 ^ 0x9d;
		constants[118] = 0xb ^ 0x50;
		constants[119] = ((0x5f ^ 0x48) << "   ".length() ^ 151 + 10 - 46 + 60) << (" ".length() << " ".length());
		constants[120] = 0xcc ^ 0x8d ^ (0x69 ^ 0x6e) << (" ".length() << " ".length());
		constants[121] = (0xa2 ^ 0x95 ^ "   ".length() << "   ".length()) << " ".length();
		constants[122] = 0x4f ^ 0x28 ^ (0x1a ^ 0x1d) << "   ".length();
		constants[123] = "   ".length()
				<< (104 + 75 - 133 + 103 ^ (0x49 ^ 0x40) << (" ".length() << (" ".length() << " ".length())));
	}

    /**
     * Plain strict comparison used by every counting loop in run(). It returns false as soon as
     * the counter reaches the limit, so a limit of zero or less runs no iterations.
     */
    private static boolean isLessThan(int n, int n2) {
        return n < n2;
    }

    /**
     * Reference test used before closing the socket and before recording a suppressed close error.
     */
    private static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * The boolean flags are passed in as 1 or 0, so this is true exactly when the flag was true.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Counterpart of isNonZero. It is true exactly when the flag passed in as 1 or 0 was false.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

	/**
	 * Sets every flag to false and drops entries and the constant table. Afterwards run() returns
	 * at once because running is false, and cinitclone must rebuild the table and entries before
	 * run() can poll again.
	 */
	public static void clears() {
		running = false;
		loggedIn = false;
		entries = null;
		pending = false;
		constants = null;
	}
}
