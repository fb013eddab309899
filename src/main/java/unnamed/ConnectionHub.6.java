/*
 * Connects to a server over a socket again and again, checks its first reply line and, on a match,
 * loads the lines that follow into static state that other classes read. Each pass of connectLoop
 * waits, rebuilds the host, port, character encoding, separators and messages from the constants
 * table with StringDecoder.bytesToString and StringDecoder.decryptBlowfish, opens a socket through
 * SocketFactory and reads a fixed sequence of lines. The static flags ready, flagC and paused
 * carry state from one pass to the next, and the parsed data goes to Results.items, handler and
 * the parallel BaseTask arrays. A full load ends by refreshing BaseTask, deleting NetSync records
 * and rebuilding GameCanvas objects before ready is rewritten. The failure paths inside the socket
 * block show a message through GameCanvas and leave ready unchanged, so the loop tries again on
 * the next pass.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;

/**
 * Its static fields hold the state that connectLoop shares between passes and with the classes it
 * updates; connectLoop is the only method here and runs on whatever thread calls it, blocking that
 * thread until ready stops it.
 */
public final class ConnectionHub implements CommandListener {

	private Command okCommand;

	private Command backCommand;

	private Command exitCommand;

	private Command sendCommand;

	private Command clearCommand;

	private TextField inputField;

	public static ConnectionHub instance;

	/**
	 * Loop condition of connectLoop. Inside connectLoop the only write is at the end of a fully
	 * parsed reply, where it is set from a table entry, so every pass that fails or gets a
	 * mismatched reply leaves it unchanged and the loop repeats.
	 */
	public static boolean ready;

	/**
	 * Result of the most recent handshake comparison. While it is false, each pass sends
	 * MainCanvas.serverHost before reading; after a pass matches, later passes skip that line and
	 * go straight to reading, until a mismatch sets it false again.
	 */
	public static boolean flagC;

	/**
	 * On every matched reply, one trimmed piece of the fourth data line per delimiter-separated
	 * entry is appended here with addElement; nothing in connectLoop removes entries, so repeated
	 * matches keep adding to it.
	 */
	public static MessageList handler;

	/**
	 * While false, each pass begins with GameCanvas.showExit(). connectLoop writes it only right
	 * after the host line is sent, and gives it the same boolean as the writer's auto-flush flag.
	 */
	public static boolean paused;

	/**
	 * Table from which every array length, array index and byte value in connectLoop is read,
	 * along with the port and two booleans; one entry is used for many strings at once, so
	 * changing any value changes several hosts, encodings, separators or messages together.
	 */
	private static int[] constants;

	/**
	 * Keeps contacting the server while {@code ready} is set; once the server's
	 * data has been received and loaded, {@code ready} is cleared and the loop ends.
	 */
	public static void connectLoop() {
		// Each pass is one attempt to connect, read and parse. Exceptions thrown by any step are
		// caught inside the body, including an interrupt during the sleep below, so they end only
		// the current pass and the condition is checked again.
		while (isTrue(ConnectionHub.ready ? 1 : 0)) {
			try {
				// paused starts out false unless set elsewhere, so the first passes call showExit;
				// it is written in this method only after the host line has been sent to a server.
				if (isFalse(ConnectionHub.paused ? 1 : 0)) {
					GameCanvas.showExit();
				}
				// Fixed wait of 3120 ms before every attempt, including the first, so a server
				// that keeps failing is retried about every three seconds plus the time the
				// connect attempt takes.
				Thread.sleep(3120L);
				// The two arrays built first become the two arguments of decryptBlowfish, and its
				// result is used as the host name. Each array is filled in alternating writes, one
				// fixed table entry and then one that varies, at positions also taken from the
				// table, and bytesToString turns the whole array into a string.
				final byte[] bytes = new byte[constants[0]];
				bytes[constants[1]] = (byte) constants[1];
				bytes[constants[2]] = (byte) constants[12];
				bytes[constants[4]] = (byte) constants[1];
				bytes[constants[5]] = (byte) constants[42];
				bytes[constants[7]] = (byte) constants[1];
				bytes[constants[8]] = (byte) constants[53];
				bytes[constants[10]] = (byte) constants[1];
				bytes[constants[11]] = (byte) constants[45];
				bytes[constants[13]] = (byte) constants[1];
				bytes[constants[14]] = (byte) constants[44];
				bytes[constants[16]] = (byte) constants[1];
				bytes[constants[17]] = (byte) constants[20];
				bytes[constants[18]] = (byte) constants[1];
				bytes[constants[19]] = (byte) constants[20];
				bytes[constants[21]] = (byte) constants[1];
				bytes[constants[22]] = (byte) constants[6];
				final String decodedStr = StringDecoder.bytesToString(bytes);
				// This array is written at positions up to constants[99], so its length entry
				// constants[45] must be larger than every index used. Otherwise an
				// ArrayIndexOutOfBoundsException is thrown outside the socket block, and the pass
				// ends without a message.
				final byte[] bytes2 = new byte[constants[45]];
				bytes2[constants[1]] = (byte) constants[1];
				bytes2[constants[2]] = (byte) constants[113];
				bytes2[constants[4]] = (byte) constants[1];
				bytes2[constants[5]] = (byte) constants[29];
				bytes2[constants[7]] = (byte) constants[1];
				bytes2[constants[8]] = (byte) constants[110];
				bytes2[constants[10]] = (byte) constants[1];
				bytes2[constants[11]] = (byte) constants[75];
				bytes2[constants[13]] = (byte) constants[1];
				bytes2[constants[14]] = (byte) constants[64];
				bytes2[constants[16]] = (byte) constants[1];
				bytes2[constants[17]] = (byte) constants[111];
				bytes2[constants[18]] = (byte) constants[1];
				bytes2[constants[19]] = (byte) constants[76];
				bytes2[constants[21]] = (byte) constants[1];
				bytes2[constants[22]] = (byte) constants[6];
				bytes2[constants[0]] = (byte) constants[1];
				bytes2[constants[30]] = (byte) constants[44];
				bytes2[constants[32]] = (byte) constants[1];
				bytes2[constants[33]] = (byte) constants[12];
				bytes2[constants[35]] = (byte) constants[1];
				bytes2[constants[36]] = (byte) constants[25];
				bytes2[constants[38]] = (byte) constants[1];
				bytes2[constants[39]] = (byte) constants[112];
				bytes2[constants[23]] = (byte) constants[1];
				bytes2[constants[78]] = (byte) constants[50];
				bytes2[constants[79]] = (byte) constants[1];
				bytes2[constants[80]] = (byte) constants[25];
				bytes2[constants[81]] = (byte) constants[1];
				bytes2[constants[82]] = (byte) constants[43];
				bytes2[constants[83]] = (byte) constants[1];
				bytes2[constants[84]] = (byte) constants[57];
				bytes2[constants[85]] = (byte) constants[1];
				bytes2[constants[86]] = (byte) constants[15];
				bytes2[constants[87]] = (byte) constants[1];
				bytes2[constants[88]] = (byte) constants[64];
				bytes2[constants[89]] = (byte) constants[1];
				bytes2[constants[90]] = (byte) constants[50];
				bytes2[constants[91]] = (byte) constants[1];
				bytes2[constants[92]] = (byte) constants[42];
				bytes2[constants[93]] = (byte) constants[1];
				bytes2[constants[94]] = (byte) constants[25];
				bytes2[constants[95]] = (byte) constants[1];
				bytes2[constants[57]] = (byte) constants[75];
				bytes2[constants[96]] = (byte) constants[1];
				bytes2[constants[97]] = (byte) constants[40];
				bytes2[constants[98]] = (byte) constants[1];
				bytes2[constants[99]] = (byte) constants[40];
				final String decodedStr2 = StringDecoder.bytesToString(bytes2);
				// Both inputs are rebuilt from scratch on each pass, so the host is derived again
				// every time rather than cached.
				final String decryptBlowfish = StringDecoder.decryptBlowfish(decodedStr, decodedStr2);
				// The port comes straight from the table and is not transformed.
				final int integerValue = constants[125];
				try {
					// If the connection cannot be opened, the exception thrown here skips the
					// whole reply block and is handled by the catch further down that prints the
					// stack trace and shows a message.
					final Socket socketOpen = SocketFactory.openSocket(decryptBlowfish, integerValue);
					// Holds the exception thrown from the block below, so that the finally can
					// attach a failed close to it as a suppressed exception instead of losing the
					// first error.
					Throwable t = null;
					try {
						final OutputStream outputStream = socketOpen.getOutputStream();
						// bytes3 and bytes4 decrypt to the charset name given to the
						// OutputStreamWriter. An unsupported name throws
						// UnsupportedEncodingException, which is handled like a connection
						// failure.
						final byte[] bytes3 = new byte[constants[0]];
						bytes3[constants[1]] = (byte) constants[1];
						bytes3[constants[2]] = (byte) constants[20];
						bytes3[constants[4]] = (byte) constants[1];
						bytes3[constants[5]] = (byte) constants[3];
						bytes3[constants[7]] = (byte) constants[1];
						bytes3[constants[8]] = (byte) constants[47];
						bytes3[constants[10]] = (byte) constants[1];
						bytes3[constants[11]] = (byte) constants[20];
						bytes3[constants[13]] = (byte) constants[1];
						bytes3[constants[14]] = (byte) constants[45];
						bytes3[constants[16]] = (byte) constants[1];
						bytes3[constants[17]] = (byte) constants[20];
						bytes3[constants[18]] = (byte) constants[1];
						bytes3[constants[19]] = (byte) constants[42];
						bytes3[constants[21]] = (byte) constants[1];
						bytes3[constants[22]] = (byte) constants[9];
						final String decodedStr3 = StringDecoder.bytesToString(bytes3);
						final byte[] bytes4 = new byte[constants[23]];
						bytes4[constants[1]] = (byte) constants[1];
						bytes4[constants[2]] = (byte) constants[57];
						bytes4[constants[4]] = (byte) constants[1];
						bytes4[constants[5]] = (byte) constants[26];
						bytes4[constants[7]] = (byte) constants[1];
						bytes4[constants[8]] = (byte) constants[101];
						bytes4[constants[10]] = (byte) constants[1];
						bytes4[constants[11]] = (byte) constants[47];
						bytes4[constants[13]] = (byte) constants[1];
						bytes4[constants[14]] = (byte) constants[27];
						bytes4[constants[16]] = (byte) constants[1];
						bytes4[constants[17]] = (byte) constants[74];
						bytes4[constants[18]] = (byte) constants[1];
						bytes4[constants[19]] = (byte) constants[44];
						bytes4[constants[21]] = (byte) constants[1];
						bytes4[constants[22]] = (byte) constants[49];
						bytes4[constants[0]] = (byte) constants[1];
						bytes4[constants[30]] = (byte) constants[58];
						bytes4[constants[32]] = (byte) constants[1];
						bytes4[constants[33]] = (byte) constants[15];
						bytes4[constants[35]] = (byte) constants[1];
						bytes4[constants[36]] = (byte) constants[114];
						bytes4[constants[38]] = (byte) constants[1];
						bytes4[constants[39]] = (byte) constants[40];
						final String decodedStr4 = StringDecoder.bytesToString(bytes4);
						// Auto-flush is on when constants[2] is non-zero. With it on, println
						// pushes the host line to the socket at once, so the server has it before
						// the readLine below starts waiting.
						final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(decodedStr3, decodedStr4)),
								constants[2] != 0);
						final InputStream inputStream = socketOpen.getInputStream();
						// bytes5 and bytes6 repeat exactly the entries of bytes3 and bytes4, so
						// the reader and the writer always use the same character encoding.
						// Changing one pair without the other would make the reply be decoded
						// differently from the request.
						final byte[] bytes5 = new byte[constants[0]];
						bytes5[constants[1]] = (byte) constants[1];
						bytes5[constants[2]] = (byte) constants[20];
						bytes5[constants[4]] = (byte) constants[1];
						bytes5[constants[5]] = (byte) constants[3];
						bytes5[constants[7]] = (byte) constants[1];
						bytes5[constants[8]] = (byte) constants[47];
						bytes5[constants[10]] = (byte) constants[1];
						bytes5[constants[11]] = (byte) constants[20];
						bytes5[constants[13]] = (byte) constants[1];
						bytes5[constants[14]] = (byte) constants[45];
						bytes5[constants[16]] = (byte) constants[1];
						bytes5[constants[17]] = (byte) constants[20];
						bytes5[constants[18]] = (byte) constants[1];
						bytes5[constants[19]] = (byte) constants[42];
						bytes5[constants[21]] = (byte) constants[1];
						bytes5[constants[22]] = (byte) constants[9];
						final String decodedStr5 = StringDecoder.bytesToString(bytes5);
						final byte[] bytes6 = new byte[constants[23]];
						bytes6[constants[1]] = (byte) constants[1];
						bytes6[constants[2]] = (byte) constants[57];
						bytes6[constants[4]] = (byte) constants[1];
						bytes6[constants[5]] = (byte) constants[26];
						bytes6[constants[7]] = (byte) constants[1];
						bytes6[constants[8]] = (byte) constants[101];
						bytes6[constants[10]] = (byte) constants[1];
						bytes6[constants[11]] = (byte) constants[47];
						bytes6[constants[13]] = (byte) constants[1];
						bytes6[constants[14]] = (byte) constants[27];
						bytes6[constants[16]] = (byte) constants[1];
						bytes6[constants[17]] = (byte) constants[74];
						bytes6[constants[18]] = (byte) constants[1];
						bytes6[constants[19]] = (byte) constants[44];
						bytes6[constants[21]] = (byte) constants[1];
						bytes6[constants[22]] = (byte) constants[49];
						bytes6[constants[0]] = (byte) constants[1];
						bytes6[constants[30]] = (byte) constants[58];
						bytes6[constants[32]] = (byte) constants[1];
						bytes6[constants[33]] = (byte) constants[15];
						bytes6[constants[35]] = (byte) constants[1];
						bytes6[constants[36]] = (byte) constants[114];
						bytes6[constants[38]] = (byte) constants[1];
						bytes6[constants[39]] = (byte) constants[40];
						final String decodedStr6 = StringDecoder.bytesToString(bytes6);
						final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(decodedStr5, decodedStr6)));
						// The host line is sent only until a handshake has matched. A pass that
						// runs while flagC is already true does not send it and expects the server
						// to reply unprompted.
						if (isFalse(ConnectionHub.flagC ? 1 : 0)) {
							printWriter.println(MainCanvas.serverHost);
							// Reuses the auto-flush entry, so paused and auto-flush are always
							// both true or both false; once true, later passes no longer call
							// showExit.
							ConnectionHub.paused = (constants[2] != 0);
						}
						// First reply line, trimmed before it is compared. If the server closes
						// without sending a line, readLine returns null and trim throws
						// NullPointerException, which ends the pass through the catch that shows a
						// message.
						final String trim = bufferedReader.readLine().trim();
						// bytes7 and bytes8 give the value that the trimmed first line must equal
						// exactly, character for character and case-sensitive, for the reply to be
						// accepted.
						final byte[] bytes7 = new byte[constants[0]];
						bytes7[constants[1]] = (byte) constants[1];
						bytes7[constants[2]] = (byte) constants[6];
						bytes7[constants[4]] = (byte) constants[1];
						bytes7[constants[5]] = (byte) constants[53];
						bytes7[constants[7]] = (byte) constants[1];
						bytes7[constants[8]] = (byte) constants[44];
						bytes7[constants[10]] = (byte) constants[1];
						bytes7[constants[11]] = (byte) constants[6];
						bytes7[constants[13]] = (byte) constants[1];
						bytes7[constants[14]] = (byte) constants[53];
						bytes7[constants[16]] = (byte) constants[1];
						bytes7[constants[17]] = (byte) constants[43];
						bytes7[constants[18]] = (byte) constants[1];
						bytes7[constants[19]] = (byte) constants[41];
						bytes7[constants[21]] = (byte) constants[1];
						bytes7[constants[22]] = (byte) constants[20];
						final String decodedStr7 = StringDecoder.bytesToString(bytes7);
						final byte[] bytes8 = new byte[constants[23]];
						bytes8[constants[1]] = (byte) constants[1];
						bytes8[constants[2]] = (byte) constants[77];
						bytes8[constants[4]] = (byte) constants[1];
						bytes8[constants[5]] = (byte) constants[50];
						bytes8[constants[7]] = (byte) constants[1];
						bytes8[constants[8]] = (byte) constants[37];
						bytes8[constants[10]] = (byte) constants[1];
						bytes8[constants[11]] = (byte) constants[110];
						bytes8[constants[13]] = (byte) constants[1];
						bytes8[constants[14]] = (byte) constants[37];
						bytes8[constants[16]] = (byte) constants[1];
						bytes8[constants[17]] = (byte) constants[111];
						bytes8[constants[18]] = (byte) constants[1];
						bytes8[constants[19]] = (byte) constants[26];
						bytes8[constants[21]] = (byte) constants[1];
						bytes8[constants[22]] = (byte) constants[62];
						bytes8[constants[0]] = (byte) constants[1];
						bytes8[constants[30]] = (byte) constants[58];
						bytes8[constants[32]] = (byte) constants[1];
						bytes8[constants[33]] = (byte) constants[67];
						bytes8[constants[35]] = (byte) constants[1];
						bytes8[constants[36]] = (byte) constants[75];
						bytes8[constants[38]] = (byte) constants[1];
						bytes8[constants[39]] = (byte) constants[40];
						final String decodedStr8 = StringDecoder.bytesToString(bytes8);
						// Overwritten on every pass that reaches this point, so a mismatch after
						// an earlier match sets it back to false, and the next pass sends the host
						// line again.
						ConnectionHub.flagC = trim.equals(StringDecoder.decryptBlowfish(decodedStr7, decodedStr8));
						if (isTrue(ConnectionHub.flagC ? 1 : 0)) {
							// On a match the reply must be, in order: a header line, a count n, n
							// body lines, a trailer line, the task-table line and the handler
							// line. The reads below consume them in exactly that order, and
							// reordering them would misassign every field after the change.
							final String line = bufferedReader.readLine();
							// A count that is not a decimal integer throws NumberFormatException
							// before anything is stored. A count of zero or less skips the loop
							// and leaves the joined body empty.
							final int integer = Integer.parseInt(bufferedReader.readLine());
							final StringBuffer sb = new StringBuffer();
							// Each body line is followed by the same decrypted separator,
							// including after the last line. For example, a count of 2 with lines
							// A and B yields A, separator, B, separator. A missing body line
							// appends the text "null", since StringBuffer.append(String) does that
							// for null.
							for (int i = constants[1]; isLess(i, integer); ++i) {
								sb.append(bufferedReader.readLine());
								// The separator is rebuilt and decrypted on every iteration from
								// the same fixed entries, so its value is the same after every
								// line.
								final byte[] bytes10 = new byte[constants[0]];
								bytes10[constants[1]] = (byte) constants[1];
								bytes10[constants[2]] = (byte) constants[45];
								bytes10[constants[4]] = (byte) constants[1];
								bytes10[constants[5]] = (byte) constants[42];
								bytes10[constants[7]] = (byte) constants[1];
								bytes10[constants[8]] = (byte) constants[53];
								bytes10[constants[10]] = (byte) constants[1];
								bytes10[constants[11]] = (byte) constants[3];
								bytes10[constants[13]] = (byte) constants[1];
								bytes10[constants[14]] = (byte) constants[12];
								bytes10[constants[16]] = (byte) constants[1];
								bytes10[constants[17]] = (byte) constants[41];
								bytes10[constants[18]] = (byte) constants[1];
								bytes10[constants[19]] = (byte) constants[42];
								bytes10[constants[21]] = (byte) constants[1];
								bytes10[constants[22]] = (byte) constants[63];
								final String decodedStr9 = StringDecoder.bytesToString(bytes10);
								final byte[] bytes11 = new byte[constants[23]];
								bytes11[constants[1]] = (byte) constants[1];
								bytes11[constants[2]] = (byte) constants[29];
								bytes11[constants[4]] = (byte) constants[1];
								bytes11[constants[5]] = (byte) constants[116];
								bytes11[constants[7]] = (byte) constants[1];
								bytes11[constants[8]] = (byte) constants[47];
								bytes11[constants[10]] = (byte) constants[1];
								bytes11[constants[11]] = (byte) constants[28];
								bytes11[constants[13]] = (byte) constants[1];
								bytes11[constants[14]] = (byte) constants[41];
								bytes11[constants[16]] = (byte) constants[1];
								bytes11[constants[17]] = (byte) constants[71];
								bytes11[constants[18]] = (byte) constants[1];
								bytes11[constants[19]] = (byte) constants[49];
								bytes11[constants[21]] = (byte) constants[1];
								bytes11[constants[22]] = (byte) constants[64];
								bytes11[constants[0]] = (byte) constants[1];
								bytes11[constants[30]] = (byte) constants[27];
								bytes11[constants[32]] = (byte) constants[1];
								bytes11[constants[33]] = (byte) constants[43];
								bytes11[constants[35]] = (byte) constants[1];
								bytes11[constants[36]] = (byte) constants[52];
								bytes11[constants[38]] = (byte) constants[1];
								bytes11[constants[39]] = (byte) constants[40];
								final String decodedStr10 = StringDecoder.bytesToString(bytes11);
								sb.append(StringDecoder.decryptBlowfish(decodedStr9, decodedStr10));
							}
							// Header, joined body and trailer are appended to Results.items as
							// three consecutive elements on each matched reply, before the data
							// lines are parsed. They stay there even if a later step fails.
							final String line2 = bufferedReader.readLine();
							Results.items.addElement(line);
							Results.items.addElement(sb.toString());
							Results.items.addElement(line2);
							// line3 holds the task table parsed inside the try below; line4 is
							// split right away into handler entries.
							final String line3 = bufferedReader.readLine();
							final String line4 = bufferedReader.readLine();
							// bytes12 and bytes13 give the delimiter for line4. bytes14 and
							// bytes15 further down use the same entries, so line3 and line4 are
							// always split on the same delimiter.
							final byte[] bytes12 = new byte[constants[0]];
							bytes12[constants[1]] = (byte) constants[1];
							bytes12[constants[2]] = (byte) constants[47];
							bytes12[constants[4]] = (byte) constants[1];
							bytes12[constants[5]] = (byte) constants[45];
							bytes12[constants[7]] = (byte) constants[1];
							bytes12[constants[8]] = (byte) constants[20];
							bytes12[constants[10]] = (byte) constants[1];
							bytes12[constants[11]] = (byte) constants[15];
							bytes12[constants[13]] = (byte) constants[1];
							bytes12[constants[14]] = (byte) constants[45];
							bytes12[constants[16]] = (byte) constants[1];
							bytes12[constants[17]] = (byte) constants[43];
							bytes12[constants[18]] = (byte) constants[1];
							bytes12[constants[19]] = (byte) constants[55];
							bytes12[constants[21]] = (byte) constants[1];
							bytes12[constants[22]] = (byte) constants[12];
							final String decodedStr11 = StringDecoder.bytesToString(bytes12);
							final byte[] bytes13 = new byte[constants[23]];
							bytes13[constants[1]] = (byte) constants[1];
							bytes13[constants[2]] = (byte) constants[20];
							bytes13[constants[4]] = (byte) constants[1];
							bytes13[constants[5]] = (byte) constants[77];
							bytes13[constants[7]] = (byte) constants[1];
							bytes13[constants[8]] = (byte) constants[74];
							bytes13[constants[10]] = (byte) constants[1];
							bytes13[constants[11]] = (byte) constants[64];
							bytes13[constants[13]] = (byte) constants[1];
							bytes13[constants[14]] = (byte) constants[59];
							bytes13[constants[16]] = (byte) constants[1];
							bytes13[constants[17]] = (byte) constants[20];
							bytes13[constants[18]] = (byte) constants[1];
							bytes13[constants[19]] = (byte) constants[76];
							bytes13[constants[21]] = (byte) constants[1];
							bytes13[constants[22]] = (byte) constants[70];
							bytes13[constants[0]] = (byte) constants[1];
							bytes13[constants[30]] = (byte) constants[15];
							bytes13[constants[32]] = (byte) constants[1];
							bytes13[constants[33]] = (byte) constants[29];
							bytes13[constants[35]] = (byte) constants[1];
							bytes13[constants[36]] = (byte) constants[75];
							bytes13[constants[38]] = (byte) constants[1];
							bytes13[constants[39]] = (byte) constants[40];
							final String decodedStr12 = StringDecoder.bytesToString(bytes13);
							final String[] splitByDelimiter = AutoWalker.splitByDelimiter(line4, StringDecoder.decryptBlowfish(decodedStr11, decodedStr12));
							// Pieces are trimmed and appended in the order they appear in line4.
							// The handler is filled before the task table is parsed, so its
							// entries stay even if that parsing fails.
							for (int k = constants[1]; isLess(k, splitByDelimiter.length); ++k) {
								ConnectionHub.handler.addElement(splitByDelimiter[k].trim());
							}
							// Cleared before the task table is parsed, so it stays null whether or
							// not the parsing below succeeds.
							GameCanvas.overlay = null;
							// Errors in the task table are caught here, apart from network errors,
							// so they show their own message. They also leave ready unchanged, so
							// the next pass fetches everything again.
							try {
								final byte[] bytes14 = new byte[constants[0]];
								bytes14[constants[1]] = (byte) constants[1];
								bytes14[constants[2]] = (byte) constants[47];
								bytes14[constants[4]] = (byte) constants[1];
								bytes14[constants[5]] = (byte) constants[45];
								bytes14[constants[7]] = (byte) constants[1];
								bytes14[constants[8]] = (byte) constants[20];
								bytes14[constants[10]] = (byte) constants[1];
								bytes14[constants[11]] = (byte) constants[15];
								bytes14[constants[13]] = (byte) constants[1];
								bytes14[constants[14]] = (byte) constants[45];
								bytes14[constants[16]] = (byte) constants[1];
								bytes14[constants[17]] = (byte) constants[43];
								bytes14[constants[18]] = (byte) constants[1];
								bytes14[constants[19]] = (byte) constants[55];
								bytes14[constants[21]] = (byte) constants[1];
								bytes14[constants[22]] = (byte) constants[12];
								final String decodedStr13 = StringDecoder.bytesToString(bytes14);
								final byte[] bytes15 = new byte[constants[23]];
								bytes15[constants[1]] = (byte) constants[1];
								bytes15[constants[2]] = (byte) constants[20];
								bytes15[constants[4]] = (byte) constants[1];
								bytes15[constants[5]] = (byte) constants[77];
								bytes15[constants[7]] = (byte) constants[1];
								bytes15[constants[8]] = (byte) constants[74];
								bytes15[constants[10]] = (byte) constants[1];
								bytes15[constants[11]] = (byte) constants[64];
								bytes15[constants[13]] = (byte) constants[1];
								bytes15[constants[14]] = (byte) constants[59];
								bytes15[constants[16]] = (byte) constants[1];
								bytes15[constants[17]] = (byte) constants[20];
								bytes15[constants[18]] = (byte) constants[1];
								bytes15[constants[19]] = (byte) constants[76];
								bytes15[constants[21]] = (byte) constants[1];
								bytes15[constants[22]] = (byte) constants[70];
								bytes15[constants[0]] = (byte) constants[1];
								bytes15[constants[30]] = (byte) constants[15];
								bytes15[constants[32]] = (byte) constants[1];
								bytes15[constants[33]] = (byte) constants[29];
								bytes15[constants[35]] = (byte) constants[1];
								bytes15[constants[36]] = (byte) constants[75];
								bytes15[constants[38]] = (byte) constants[1];
								bytes15[constants[39]] = (byte) constants[40];
								final String decodedStr14 = StringDecoder.bytesToString(bytes15);
								final String[] splitByDelimiter2 = AutoWalker.splitByDelimiter(line3, StringDecoder.decryptBlowfish(decodedStr13, decodedStr14));
								// Five parallel arrays, one slot per task entry, are replaced by
								// new arrays sized to the number of pieces in line3. Slot l of
								// each array holds the fields of entry l, so all five must keep
								// the same length.
								BaseTask.names = new String[splitByDelimiter2.length];
								BaseTask.texts = new String[splitByDelimiter2.length];
								BaseTask.values = new short[splitByDelimiter2.length];
								BaseTask.types = new byte[splitByDelimiter2.length];
								BaseTask.indices = new int[splitByDelimiter2.length];
								for (int l = constants[1]; isLess(l, splitByDelimiter2.length); ++l) {
									// Each entry is trimmed and then split on a second delimiter,
									// built from bytes16 and bytes17, into its fields.
									final String trim2 = splitByDelimiter2[l].trim();
									final byte[] bytes16 = new byte[constants[0]];
									bytes16[constants[1]] = (byte) constants[1];
									bytes16[constants[2]] = (byte) constants[61];
									bytes16[constants[4]] = (byte) constants[1];
									bytes16[constants[5]] = (byte) constants[41];
									bytes16[constants[7]] = (byte) constants[1];
									bytes16[constants[8]] = (byte) constants[3];
									bytes16[constants[10]] = (byte) constants[1];
									bytes16[constants[11]] = (byte) constants[55];
									bytes16[constants[13]] = (byte) constants[1];
									bytes16[constants[14]] = (byte) constants[45];
									bytes16[constants[16]] = (byte) constants[1];
									bytes16[constants[17]] = (byte) constants[41];
									bytes16[constants[18]] = (byte) constants[1];
									bytes16[constants[19]] = (byte) constants[44];
									bytes16[constants[21]] = (byte) constants[1];
									bytes16[constants[22]] = (byte) constants[6];
									final String decodedStr15 = StringDecoder.bytesToString(bytes16);
									final byte[] bytes17 = new byte[constants[23]];
									bytes17[constants[1]] = (byte) constants[1];
									bytes17[constants[2]] = (byte) constants[12];
									bytes17[constants[4]] = (byte) constants[1];
									bytes17[constants[5]] = (byte) constants[65];
									bytes17[constants[7]] = (byte) constants[1];
									bytes17[constants[8]] = (byte) constants[50];
									bytes17[constants[10]] = (byte) constants[1];
									bytes17[constants[11]] = (byte) constants[6];
									bytes17[constants[13]] = (byte) constants[1];
									bytes17[constants[14]] = (byte) constants[45];
									bytes17[constants[16]] = (byte) constants[1];
									bytes17[constants[17]] = (byte) constants[20];
									bytes17[constants[18]] = (byte) constants[1];
									bytes17[constants[19]] = (byte) constants[48];
									bytes17[constants[21]] = (byte) constants[1];
									bytes17[constants[22]] = (byte) constants[54];
									bytes17[constants[0]] = (byte) constants[1];
									bytes17[constants[30]] = (byte) constants[108];
									bytes17[constants[32]] = (byte) constants[1];
									bytes17[constants[33]] = (byte) constants[58];
									bytes17[constants[35]] = (byte) constants[1];
									bytes17[constants[36]] = (byte) constants[45];
									bytes17[constants[38]] = (byte) constants[1];
									bytes17[constants[39]] = (byte) constants[40];
									final String decodedStr16 = StringDecoder.bytesToString(bytes17);
									// Four fields are read at indices taken from the table. An
									// entry with fewer fields than the largest of those indices
									// needs throws ArrayIndexOutOfBoundsException, which the catch
									// below turns into its message.
									final String[] splitByDelimiter3 = AutoWalker.splitByDelimiter(trim2, StringDecoder.decryptBlowfish(decodedStr15, decodedStr16));
									BaseTask.names[l] = splitByDelimiter3[constants[1]];
									BaseTask.texts[l] = splitByDelimiter3[constants[2]];
									// The value field must parse as a short (-32768 to 32767) and
									// the type field as a byte (-128 to 127). For example, "40000"
									// in the value field throws NumberFormatException and abandons
									// the rest of the table.
									BaseTask.values[l] = Short.parseShort(splitByDelimiter3[constants[4]]);
									BaseTask.types[l] = Byte.parseByte(splitByDelimiter3[constants[5]]);
									// indices starts as the identity order, entry l at position l,
									// before BaseTask.refresh runs.
									BaseTask.indices[l] = l;
								}
								// The order matters: refresh sees the newly filled arrays, then
								// NetSync records are deleted and GameCanvas objects and stage are
								// rebuilt. Any exception from these calls lands in the catch below
								// before ready is written.
								BaseTask.refresh();
								NetSync.deleteAllRecords();
								GameCanvas.initObjects();
								GameCanvas.stage.update();
								// ready is set to whether constants[1] is non-zero; the while
								// condition reads it again before the next pass, so this value
								// decides whether polling continues after a full load.
								ConnectionHub.ready = (constants[1] != 0);
							} catch (Exception ex2) {
								// bytes18 and bytes19 are the two decryptBlowfish arguments for
								// the message shown when the task table or the calls after it
								// fail.
								final byte[] bytes18 = new byte[constants[0]];
								bytes18[constants[1]] = (byte) constants[1];
								bytes18[constants[2]] = (byte) constants[20];
								bytes18[constants[4]] = (byte) constants[1];
								bytes18[constants[5]] = (byte) constants[43];
								bytes18[constants[7]] = (byte) constants[1];
								bytes18[constants[8]] = (byte) constants[3];
								bytes18[constants[10]] = (byte) constants[1];
								bytes18[constants[11]] = (byte) constants[43];
								bytes18[constants[13]] = (byte) constants[1];
								bytes18[constants[14]] = (byte) constants[9];
								bytes18[constants[16]] = (byte) constants[1];
								bytes18[constants[17]] = (byte) constants[6];
								bytes18[constants[18]] = (byte) constants[1];
								bytes18[constants[19]] = (byte) constants[12];
								bytes18[constants[21]] = (byte) constants[1];
								bytes18[constants[22]] = (byte) constants[20];
								final String decodedStr17 = StringDecoder.bytesToString(bytes18);
								// bytes19 is written at positions up to constants[116] and beyond,
								// so its length entry constants[107] must be larger than every
								// index used here.
								final byte[] bytes19 = new byte[constants[107]];
								bytes19[constants[1]] = (byte) constants[1];
								bytes19[constants[2]] = (byte) constants[57];
								bytes19[constants[4]] = (byte) constants[1];
								bytes19[constants[5]] = (byte) constants[56];
								bytes19[constants[7]] = (byte) constants[1];
								bytes19[constants[8]] = (byte) constants[25];
								bytes19[constants[10]] = (byte) constants[1];
								bytes19[constants[11]] = (byte) constants[51];
								bytes19[constants[13]] = (byte) constants[1];
								bytes19[constants[14]] = (byte) constants[77];
								bytes19[constants[16]] = (byte) constants[1];
								bytes19[constants[17]] = (byte) constants[101];
								bytes19[constants[18]] = (byte) constants[1];
								bytes19[constants[19]] = (byte) constants[53];
								bytes19[constants[21]] = (byte) constants[1];
								bytes19[constants[22]] = (byte) constants[112];
								bytes19[constants[0]] = (byte) constants[1];
								bytes19[constants[30]] = (byte) constants[115];
								bytes19[constants[32]] = (byte) constants[1];
								bytes19[constants[33]] = (byte) constants[42];
								bytes19[constants[35]] = (byte) constants[1];
								bytes19[constants[36]] = (byte) constants[110];
								bytes19[constants[38]] = (byte) constants[1];
								bytes19[constants[39]] = (byte) constants[74];
								bytes19[constants[23]] = (byte) constants[1];
								bytes19[constants[78]] = (byte) constants[54];
								bytes19[constants[79]] = (byte) constants[1];
								bytes19[constants[80]] = (byte) constants[60];
								bytes19[constants[81]] = (byte) constants[1];
								bytes19[constants[82]] = (byte) constants[37];
								bytes19[constants[83]] = (byte) constants[1];
								bytes19[constants[84]] = (byte) constants[25];
								bytes19[constants[85]] = (byte) constants[1];
								bytes19[constants[86]] = (byte) constants[26];
								bytes19[constants[87]] = (byte) constants[1];
								bytes19[constants[88]] = (byte) constants[57];
								bytes19[constants[89]] = (byte) constants[1];
								bytes19[constants[90]] = (byte) constants[41];
								bytes19[constants[91]] = (byte) constants[1];
								bytes19[constants[92]] = (byte) constants[61];
								bytes19[constants[93]] = (byte) constants[1];
								bytes19[constants[94]] = (byte) constants[49];
								bytes19[constants[95]] = (byte) constants[1];
								bytes19[constants[57]] = (byte) constants[114];
								bytes19[constants[96]] = (byte) constants[1];
								bytes19[constants[97]] = (byte) constants[29];
								bytes19[constants[98]] = (byte) constants[1];
								bytes19[constants[99]] = (byte) constants[28];
								bytes19[constants[45]] = (byte) constants[1];
								bytes19[constants[42]] = (byte) constants[107];
								bytes19[constants[43]] = (byte) constants[1];
								bytes19[constants[20]] = (byte) constants[34];
								bytes19[constants[12]] = (byte) constants[1];
								bytes19[constants[15]] = (byte) constants[12];
								bytes19[constants[6]] = (byte) constants[1];
								bytes19[constants[41]] = (byte) constants[70];
								bytes19[constants[44]] = (byte) constants[1];
								bytes19[constants[63]] = (byte) constants[29];
								bytes19[constants[102]] = (byte) constants[1];
								bytes19[constants[103]] = (byte) constants[25];
								bytes19[constants[104]] = (byte) constants[1];
								bytes19[constants[40]] = (byte) constants[109];
								bytes19[constants[105]] = (byte) constants[1];
								bytes19[constants[106]] = (byte) constants[48];
								bytes19[constants[72]] = (byte) constants[1];
								bytes19[constants[54]] = (byte) constants[108];
								bytes19[constants[109]] = (byte) constants[1];
								bytes19[constants[65]] = (byte) constants[53];
								bytes19[constants[66]] = (byte) constants[1];
								bytes19[constants[113]] = (byte) constants[48];
								bytes19[constants[100]] = (byte) constants[1];
								bytes19[constants[34]] = (byte) constants[71];
								bytes19[constants[50]] = (byte) constants[1];
								bytes19[constants[101]] = (byte) constants[99];
								bytes19[constants[73]] = (byte) constants[1];
								bytes19[constants[46]] = (byte) constants[101];
								bytes19[constants[24]] = (byte) constants[1];
								bytes19[constants[110]] = (byte) constants[54];
								bytes19[constants[27]] = (byte) constants[1];
								bytes19[constants[58]] = (byte) constants[44];
								bytes19[constants[64]] = (byte) constants[1];
								bytes19[constants[62]] = (byte) constants[43];
								bytes19[constants[112]] = (byte) constants[1];
								bytes19[constants[76]] = (byte) constants[77];
								bytes19[constants[59]] = (byte) constants[1];
								bytes19[constants[52]] = (byte) constants[52];
								bytes19[constants[116]] = (byte) constants[1];
								bytes19[constants[69]] = (byte) constants[40];
								final String decodedStr18 = StringDecoder.bytesToString(bytes19);
								final String decodedStr19 = StringDecoder.decryptBlowfish(decodedStr17, decodedStr18);
								GameCanvas.showMessage(decodedStr19);
							}
						} else {
							// On a handshake mismatch, the server's next line is shown as it is,
							// without trimming. If the server sends no further line, showMessage
							// is called with null.
							final String line5 = bufferedReader.readLine();
							GameCanvas.showMessage(line5);
						}
					} catch (Throwable t2) {
						// The exception is rethrown after being recorded, so it still reaches the
						// catch below once the finally has closed the socket.
						t = t2;
						throw t2;
					} finally {
						// The socket is closed on every way out of the block. When an exception
						// was recorded, a failure during close is added to it as suppressed, so
						// the first error is the one that propagates.
						if (isNotNull(socketOpen)) {
							if (isNotNull(t)) {
								try {
									socketOpen.close();
								} catch (Throwable t3) {
									t.addSuppressed(t3);
								}
							} else {
								socketOpen.close();
							}
						}
					}
				} catch (Exception ex3) {
					// Reached by any exception from connecting, choosing the encoding, reading the
					// reply or parsing the count, and by anything rethrown from the block above.
					// The stack trace is printed, a message is shown, and ready is left as it was,
					// so the loop retries after the next wait.
					ex3.printStackTrace();
					// bytes20 and bytes9 are the two decryptBlowfish arguments for that message.
					// bytes9 is written at positions up to constants[122], so its length entry
					// constants[60] must be larger than all of them.
					final byte[] bytes20 = new byte[constants[0]];
					bytes20[constants[1]] = (byte) constants[1];
					bytes20[constants[2]] = (byte) constants[63];
					bytes20[constants[4]] = (byte) constants[1];
					bytes20[constants[5]] = (byte) constants[43];
					bytes20[constants[7]] = (byte) constants[1];
					bytes20[constants[8]] = (byte) constants[12];
					bytes20[constants[10]] = (byte) constants[1];
					bytes20[constants[11]] = (byte) constants[9];
					bytes20[constants[13]] = (byte) constants[1];
					bytes20[constants[14]] = (byte) constants[55];
					bytes20[constants[16]] = (byte) constants[1];
					bytes20[constants[17]] = (byte) constants[3];
					bytes20[constants[18]] = (byte) constants[1];
					bytes20[constants[19]] = (byte) constants[15];
					bytes20[constants[21]] = (byte) constants[1];
					bytes20[constants[22]] = (byte) constants[63];
					final String decodedStr20 = StringDecoder.bytesToString(bytes20);
					final byte[] bytes9 = new byte[constants[60]];
					bytes9[constants[1]] = (byte) constants[1];
					bytes9[constants[2]] = (byte) constants[29];
					bytes9[constants[4]] = (byte) constants[1];
					bytes9[constants[5]] = (byte) constants[56];
					bytes9[constants[7]] = (byte) constants[1];
					bytes9[constants[8]] = (byte) constants[60];
					bytes9[constants[10]] = (byte) constants[1];
					bytes9[constants[11]] = (byte) constants[100];
					bytes9[constants[13]] = (byte) constants[1];
					bytes9[constants[14]] = (byte) constants[25];
					bytes9[constants[16]] = (byte) constants[1];
					bytes9[constants[17]] = (byte) constants[74];
					bytes9[constants[18]] = (byte) constants[1];
					bytes9[constants[19]] = (byte) constants[100];
					bytes9[constants[21]] = (byte) constants[1];
					bytes9[constants[22]] = (byte) constants[67];
					bytes9[constants[0]] = (byte) constants[1];
					bytes9[constants[30]] = (byte) constants[25];
					bytes9[constants[32]] = (byte) constants[1];
					bytes9[constants[33]] = (byte) constants[34];
					bytes9[constants[35]] = (byte) constants[1];
					bytes9[constants[36]] = (byte) constants[49];
					bytes9[constants[38]] = (byte) constants[1];
					bytes9[constants[39]] = (byte) constants[34];
					bytes9[constants[23]] = (byte) constants[1];
					bytes9[constants[78]] = (byte) constants[64];
					bytes9[constants[79]] = (byte) constants[1];
					bytes9[constants[80]] = (byte) constants[48];
					bytes9[constants[81]] = (byte) constants[1];
					bytes9[constants[82]] = (byte) constants[67];
					bytes9[constants[83]] = (byte) constants[1];
					bytes9[constants[84]] = (byte) constants[108];
					bytes9[constants[85]] = (byte) constants[1];
					bytes9[constants[86]] = (byte) constants[115];
					bytes9[constants[87]] = (byte) constants[1];
					bytes9[constants[88]] = (byte) constants[15];
					bytes9[constants[89]] = (byte) constants[1];
					bytes9[constants[90]] = (byte) constants[77];
					bytes9[constants[91]] = (byte) constants[1];
					bytes9[constants[92]] = (byte) constants[99];
					bytes9[constants[93]] = (byte) constants[1];
					bytes9[constants[94]] = (byte) constants[115];
					bytes9[constants[95]] = (byte) constants[1];
					bytes9[constants[57]] = (byte) constants[48];
					bytes9[constants[96]] = (byte) constants[1];
					bytes9[constants[97]] = (byte) constants[48];
					bytes9[constants[98]] = (byte) constants[1];
					bytes9[constants[99]] = (byte) constants[58];
					bytes9[constants[45]] = (byte) constants[1];
					bytes9[constants[42]] = (byte) constants[45];
					bytes9[constants[43]] = (byte) constants[1];
					bytes9[constants[20]] = (byte) constants[53];
					bytes9[constants[12]] = (byte) constants[1];
					bytes9[constants[15]] = (byte) constants[27];
					bytes9[constants[6]] = (byte) constants[1];
					bytes9[constants[41]] = (byte) constants[107];
					bytes9[constants[44]] = (byte) constants[1];
					bytes9[constants[63]] = (byte) constants[28];
					bytes9[constants[102]] = (byte) constants[1];
					bytes9[constants[103]] = (byte) constants[68];
					bytes9[constants[104]] = (byte) constants[1];
					bytes9[constants[40]] = (byte) constants[29];
					bytes9[constants[105]] = (byte) constants[1];
					bytes9[constants[106]] = (byte) constants[59];
					bytes9[constants[72]] = (byte) constants[1];
					bytes9[constants[54]] = (byte) constants[41];
					bytes9[constants[109]] = (byte) constants[1];
					bytes9[constants[65]] = (byte) constants[69];
					bytes9[constants[66]] = (byte) constants[1];
					bytes9[constants[113]] = (byte) constants[67];
					bytes9[constants[100]] = (byte) constants[1];
					bytes9[constants[34]] = (byte) constants[73];
					bytes9[constants[50]] = (byte) constants[1];
					bytes9[constants[101]] = (byte) constants[77];
					bytes9[constants[73]] = (byte) constants[1];
					bytes9[constants[46]] = (byte) constants[60];
					bytes9[constants[24]] = (byte) constants[1];
					bytes9[constants[110]] = (byte) constants[34];
					bytes9[constants[27]] = (byte) constants[1];
					bytes9[constants[58]] = (byte) constants[73];
					bytes9[constants[64]] = (byte) constants[1];
					bytes9[constants[62]] = (byte) constants[53];
					bytes9[constants[112]] = (byte) constants[1];
					bytes9[constants[76]] = (byte) constants[44];
					bytes9[constants[59]] = (byte) constants[1];
					bytes9[constants[52]] = (byte) constants[54];
					bytes9[constants[116]] = (byte) constants[1];
					bytes9[constants[69]] = (byte) constants[71];
					bytes9[constants[107]] = (byte) constants[1];
					bytes9[constants[31]] = (byte) constants[51];
					bytes9[constants[26]] = (byte) constants[1];
					bytes9[constants[117]] = (byte) constants[107];
					bytes9[constants[118]] = (byte) constants[1];
					bytes9[constants[119]] = (byte) constants[48];
					bytes9[constants[120]] = (byte) constants[1];
					bytes9[constants[121]] = (byte) constants[46];
					bytes9[constants[122]] = (byte) constants[1];
					bytes9[constants[3]] = (byte) constants[52];
					bytes9[constants[53]] = (byte) constants[1];
					bytes9[constants[55]] = (byte) constants[34];
					bytes9[constants[47]] = (byte) constants[1];
					bytes9[constants[61]] = (byte) constants[56];
					bytes9[constants[9]] = (byte) constants[1];
					bytes9[constants[75]] = (byte) constants[62];
					bytes9[constants[29]] = (byte) constants[1];
					bytes9[constants[51]] = (byte) constants[29];
					bytes9[constants[70]] = (byte) constants[1];
					bytes9[constants[114]] = (byte) constants[62];
					bytes9[constants[77]] = (byte) constants[1];
					bytes9[constants[49]] = (byte) constants[40];
					bytes9[constants[68]] = (byte) constants[1];
					bytes9[constants[71]] = (byte) constants[40];
					// If building or showing this message throws, the exception goes to the catch
					// around the whole pass, which ends the pass without further action, and the
					// loop checks ready again.
					GameCanvas.showMessage(StringDecoder.decryptBlowfish(decodedStr20, StringDecoder.bytesToString(bytes9)));
				}
			} catch (Exception ex4) {}
		}
	}

}
