/*
 * Polls a remote server in a loop until a handshake reply matches. It then pulls down a block of
 * text, a list of messages and an item table, installs the items and stops. runLoop drives
 * everything: each pass waits, builds the host, port and charset names from byte tables through
 * StringDecoder, and opens a socket. It sends a greeting until the handshake has succeeded, then
 * reads a fixed sequence of lines. The static flags running, handshakeOk and greeted carry state
 * from one pass to the next, and constants must be filled by initConstants (reached from the
 * static initializer through initDefaults) before runLoop reads it. clears wipes that state, so
 * initDefaults has to run again before the loop can work.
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
 * Keeps a position and size in instance fields, while all of the networking lives in static
 * members shared by every caller.
 */
public final class ServerLink9
{
	/**
	 * Set only by the constructor and public for direct reads and writes; nothing in the static
	 * loop reads or writes them.
	 */
	public short x,y,width,height;

	/**
	 * Condition of the while loop in runLoop. Callers must set it to true before calling runLoop
	 * or the body never runs; inside the loop it is cleared only after a full item table has been
	 * installed.
	 */
	public static boolean running;
	/**
	 * Holds the result of the latest reply comparison and is rewritten on every pass that reads a
	 * reply. While it is false each pass resends Messages.hello, and a pass whose reply no longer
	 * matches sets it back to false.
	 */
	public static boolean handshakeOk;
	/**
	 * Receives the trimmed message entries from each successful pass. It is created by
	 * initDefaults and set to null by clears, so addElement fails if runLoop reaches it after
	 * clears without a new initDefaults.
	 */
	public static ServerList messages;
	/**
	 * Becomes true once a greeting has been written. While it is false, every pass begins with
	 * GameScreen2.openQuitDialog, so that call repeats on each pass until a socket opens and the
	 * greeting goes out.
	 */
	public static boolean greeted;

	// Small integers used below as array sizes, indices and byte values.
	private static int[] constants;

	/**
	 * Runs once at class load: it calls Static.regClass and then fills constants and messages, so
	 * runLoop can use both without a separate setup call.
	 */
	static
	{
		Static.regClass(124);
		// constants must be filled before any byte table in runLoop is built, because every array
		// length, index and byte value there is read from it; without this call the first array
		// creation throws.
		initDefaults();
	}

	/**
	 * Stores the four values exactly as given, with no range or sign checks.
	 */
	public ServerLink9(short x,short y,short width,short height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * Blocks the calling thread until running turns false. Each pass sleeps, connects, and then
	 * either installs server data and clears running, or shows a dialog and tries again. No
	 * exception leaves the method; a failure only ends the current pass. Since running is cleared
	 * only after a complete item parse, a server that never sends a matching reply keeps this loop
	 * going indefinitely.
	 */
	public static void runLoop()
	{
		// Checked once per pass, so another thread setting running to false ends the loop only
		// after the current pass, including its sleep and its blocking socket reads, has finished.
		while (nonZero(running ? 1 : 0))
		{
			try {
				// greeted stays false until the first greeting is sent, so the quit dialog call is
				// made on every pass up to and including the one that sends it.
				if (isZero(greeted ? 1 : 0))
				{
					GameScreen2.openQuitDialog();
				}
				// Delays each pass by 3120 ms before connecting, which also spaces out retries
				// after a failure. An interrupt here throws InterruptedException into the outer
				// catch, and the loop simply starts its next pass.
				Thread.sleep(3120L);
				// Every text value in this method is assembled the same way. A first array sized
				// constants[0], which is 16, and a second, longer array are each turned into
				// strings by StringDecoder.bytesToChars and then passed together to
				// StringDecoder.decryptBlowfish. The arrays are rebuilt on every pass, so changing
				// a value means editing both tables and the constants they index.
				byte[] hostBytesA = new byte[constants[0]];
				hostBytesA[constants[1]] = (byte) constants[1];
				hostBytesA[constants[2]] = (byte) constants[3];
				hostBytesA[constants[4]] = (byte) constants[1];
				hostBytesA[constants[5]] = (byte) constants[6];
				hostBytesA[constants[7]] = (byte) constants[1];
				hostBytesA[constants[8]] = (byte) constants[9];
				hostBytesA[constants[10]] = (byte) constants[1];
				hostBytesA[constants[11]] = (byte) constants[12];
				hostBytesA[constants[13]] = (byte) constants[1];
				hostBytesA[constants[14]] = (byte) constants[15];
				hostBytesA[constants[16]] = (byte) constants[1];
				hostBytesA[constants[17]] = (byte) constants[18];
				hostBytesA[constants[19]] = (byte) constants[1];
				hostBytesA[constants[20]] = (byte) constants[18];
				hostBytesA[constants[21]] = (byte) constants[1];
				hostBytesA[constants[22]] = (byte) constants[23];
				final String hostPartA = StringDecoder.bytesToChars(hostBytesA);
				// Sized constants[12], which is 3 << (1 << (1 << 1)) = 3 << 4 = 48, so this second
				// table is three times the length of the first.
				byte[] hostBytesB = new byte[constants[12]];
				hostBytesB[constants[1]] = (byte) constants[1];
				hostBytesB[constants[2]] = (byte) constants[24];
				hostBytesB[constants[4]] = (byte) constants[1];
				hostBytesB[constants[5]] = (byte) constants[25];
				hostBytesB[constants[7]] = (byte) constants[1];
				hostBytesB[constants[8]] = (byte) constants[26];
				hostBytesB[constants[10]] = (byte) constants[1];
				hostBytesB[constants[11]] = (byte) constants[27];
				hostBytesB[constants[13]] = (byte) constants[1];
				hostBytesB[constants[14]] = (byte) constants[28];
				hostBytesB[constants[16]] = (byte) constants[1];
				hostBytesB[constants[17]] = (byte) constants[29];
				hostBytesB[constants[19]] = (byte) constants[1];
				hostBytesB[constants[20]] = (byte) constants[30];
				hostBytesB[constants[21]] = (byte) constants[1];
				hostBytesB[constants[22]] = (byte) constants[23];
				hostBytesB[constants[0]] = (byte) constants[1];
				hostBytesB[constants[31]] = (byte) constants[15];
				hostBytesB[constants[32]] = (byte) constants[1];
				hostBytesB[constants[33]] = (byte) constants[3];
				hostBytesB[constants[34]] = (byte) constants[1];
				hostBytesB[constants[35]] = (byte) constants[36];
				hostBytesB[constants[37]] = (byte) constants[1];
				hostBytesB[constants[38]] = (byte) constants[39];
				hostBytesB[constants[40]] = (byte) constants[1];
				hostBytesB[constants[41]] = (byte) constants[42];
				hostBytesB[constants[43]] = (byte) constants[1];
				hostBytesB[constants[44]] = (byte) constants[36];
				hostBytesB[constants[45]] = (byte) constants[1];
				hostBytesB[constants[46]] = (byte) constants[47];
				hostBytesB[constants[48]] = (byte) constants[1];
				hostBytesB[constants[49]] = (byte) constants[50];
				hostBytesB[constants[51]] = (byte) constants[1];
				hostBytesB[constants[52]] = (byte) constants[53];
				hostBytesB[constants[54]] = (byte) constants[1];
				hostBytesB[constants[55]] = (byte) constants[28];
				hostBytesB[constants[56]] = (byte) constants[1];
				hostBytesB[constants[57]] = (byte) constants[42];
				hostBytesB[constants[58]] = (byte) constants[1];
				hostBytesB[constants[59]] = (byte) constants[6];
				hostBytesB[constants[60]] = (byte) constants[1];
				hostBytesB[constants[61]] = (byte) constants[36];
				hostBytesB[constants[62]] = (byte) constants[1];
				hostBytesB[constants[50]] = (byte) constants[27];
				hostBytesB[constants[63]] = (byte) constants[1];
				hostBytesB[constants[64]] = (byte) constants[65];
				hostBytesB[constants[66]] = (byte) constants[1];
				hostBytesB[constants[67]] = (byte) constants[65];
				// This call and the table building above it sit outside the socket try, so any
				// exception here goes straight to the outer catch and the pass ends with no
				// dialog.
				final String host = StringDecoder.decryptBlowfish(hostPartA,
						StringDecoder.bytesToChars(hostBytesB));
				// The port is read directly from constants[68], which initConstants computes once
				// at class load.
				final int port = constants[68];
				// Because the socket is opened in the resource clause, a connect failure is
				// handled by the catch attached to this try and reported through the connection
				// error dialog. The socket is closed at the end of every pass, whichever path the
				// body takes. If SocketFactory.open returns null, close is skipped and the first
				// getOutputStream call throws into the same catch.
				try (Socket socket = SocketFactory.open(host, port)) {
					final OutputStream out = socket.getOutputStream();
					byte[] outCharsetBytesA = new byte[constants[0]];
					outCharsetBytesA[constants[1]] = (byte) constants[1];
					outCharsetBytesA[constants[2]] = (byte) constants[18];
					outCharsetBytesA[constants[4]] = (byte) constants[1];
					outCharsetBytesA[constants[5]] = (byte) constants[69];
					outCharsetBytesA[constants[7]] = (byte) constants[1];
					outCharsetBytesA[constants[8]] = (byte) constants[70];
					outCharsetBytesA[constants[10]] = (byte) constants[1];
					outCharsetBytesA[constants[11]] = (byte) constants[18];
					outCharsetBytesA[constants[13]] = (byte) constants[1];
					outCharsetBytesA[constants[14]] = (byte) constants[12];
					outCharsetBytesA[constants[16]] = (byte) constants[1];
					outCharsetBytesA[constants[17]] = (byte) constants[18];
					outCharsetBytesA[constants[19]] = (byte) constants[1];
					outCharsetBytesA[constants[20]] = (byte) constants[6];
					outCharsetBytesA[constants[21]] = (byte) constants[1];
					outCharsetBytesA[constants[22]] = (byte) constants[71];
					final String outCharsetPartA = StringDecoder.bytesToChars(outCharsetBytesA);
					byte[] outCharsetBytesB = new byte[constants[40]];
					outCharsetBytesB[constants[1]] = (byte) constants[1];
					outCharsetBytesB[constants[2]] = (byte) constants[50];
					outCharsetBytesB[constants[4]] = (byte) constants[1];
					outCharsetBytesB[constants[5]] = (byte) constants[72];
					outCharsetBytesB[constants[7]] = (byte) constants[1];
					outCharsetBytesB[constants[8]] = (byte) constants[73];
					outCharsetBytesB[constants[10]] = (byte) constants[1];
					outCharsetBytesB[constants[11]] = (byte) constants[70];
					outCharsetBytesB[constants[13]] = (byte) constants[1];
					outCharsetBytesB[constants[14]] = (byte) constants[74];
					outCharsetBytesB[constants[16]] = (byte) constants[1];
					outCharsetBytesB[constants[17]] = (byte) constants[75];
					outCharsetBytesB[constants[19]] = (byte) constants[1];
					outCharsetBytesB[constants[20]] = (byte) constants[15];
					outCharsetBytesB[constants[21]] = (byte) constants[1];
					outCharsetBytesB[constants[22]] = (byte) constants[76];
					outCharsetBytesB[constants[0]] = (byte) constants[1];
					outCharsetBytesB[constants[31]] = (byte) constants[77];
					outCharsetBytesB[constants[32]] = (byte) constants[1];
					outCharsetBytesB[constants[33]] = (byte) constants[53];
					outCharsetBytesB[constants[34]] = (byte) constants[1];
					outCharsetBytesB[constants[35]] = (byte) constants[78];
					outCharsetBytesB[constants[37]] = (byte) constants[1];
					outCharsetBytesB[constants[38]] = (byte) constants[65];
					// The third argument is constants[2] != 0, and constants[2] is 1, so the
					// writer flushes after each println. Without that, the greeting could stay in
					// the buffer while the code blocks on readLine waiting for a reply.
					final PrintWriter writer = new PrintWriter(
							new OutputStreamWriter(out, StringDecoder
									.decryptBlowfish(outCharsetPartA, StringDecoder.bytesToChars(outCharsetBytesB))),
							constants[2] != 0);
					// The reader's charset name is built from tables identical to the writer's, so
					// both directions of the socket use the same encoding; editing one pair
					// without the other would make them differ.
					final InputStream in = socket.getInputStream();
					byte[] inCharsetBytesA = new byte[constants[0]];
					inCharsetBytesA[constants[1]] = (byte) constants[1];
					inCharsetBytesA[constants[2]] = (byte) constants[18];
					inCharsetBytesA[constants[4]] = (byte) constants[1];
					inCharsetBytesA[constants[5]] = (byte) constants[69];
					inCharsetBytesA[constants[7]] = (byte) constants[1];
					inCharsetBytesA[constants[8]] = (byte) constants[70];
					inCharsetBytesA[constants[10]] = (byte) constants[1];
					inCharsetBytesA[constants[11]] = (byte) constants[18];
					inCharsetBytesA[constants[13]] = (byte) constants[1];
					inCharsetBytesA[constants[14]] = (byte) constants[12];
					inCharsetBytesA[constants[16]] = (byte) constants[1];
					inCharsetBytesA[constants[17]] = (byte) constants[18];
					inCharsetBytesA[constants[19]] = (byte) constants[1];
					inCharsetBytesA[constants[20]] = (byte) constants[6];
					inCharsetBytesA[constants[21]] = (byte) constants[1];
					inCharsetBytesA[constants[22]] = (byte) constants[71];
					final String inCharsetPartA = StringDecoder.bytesToChars(inCharsetBytesA);
					byte[] inCharsetBytesB = new byte[constants[40]];
					inCharsetBytesB[constants[1]] = (byte) constants[1];
					inCharsetBytesB[constants[2]] = (byte) constants[50];
					inCharsetBytesB[constants[4]] = (byte) constants[1];
					inCharsetBytesB[constants[5]] = (byte) constants[72];
					inCharsetBytesB[constants[7]] = (byte) constants[1];
					inCharsetBytesB[constants[8]] = (byte) constants[73];
					inCharsetBytesB[constants[10]] = (byte) constants[1];
					inCharsetBytesB[constants[11]] = (byte) constants[70];
					inCharsetBytesB[constants[13]] = (byte) constants[1];
					inCharsetBytesB[constants[14]] = (byte) constants[74];
					inCharsetBytesB[constants[16]] = (byte) constants[1];
					inCharsetBytesB[constants[17]] = (byte) constants[75];
					inCharsetBytesB[constants[19]] = (byte) constants[1];
					inCharsetBytesB[constants[20]] = (byte) constants[15];
					inCharsetBytesB[constants[21]] = (byte) constants[1];
					inCharsetBytesB[constants[22]] = (byte) constants[76];
					inCharsetBytesB[constants[0]] = (byte) constants[1];
					inCharsetBytesB[constants[31]] = (byte) constants[77];
					inCharsetBytesB[constants[32]] = (byte) constants[1];
					inCharsetBytesB[constants[33]] = (byte) constants[53];
					inCharsetBytesB[constants[34]] = (byte) constants[1];
					inCharsetBytesB[constants[35]] = (byte) constants[78];
					inCharsetBytesB[constants[37]] = (byte) constants[1];
					inCharsetBytesB[constants[38]] = (byte) constants[65];
					final BufferedReader reader = new BufferedReader(new InputStreamReader(
							in, StringDecoder.decryptBlowfish(inCharsetPartA,
									StringDecoder.bytesToChars(inCharsetBytesB))));
					// The greeting is sent only while the handshake has not yet succeeded. A pass
					// that repeats after a failed item parse still has handshakeOk true, so it
					// reads the server's lines without greeting again.
					if (isZero(handshakeOk ? 1 : 0))
					{
						writer.println(Messages.hello);
						// constants[2] is 1, so this sets greeted to true, and the quit dialog at
						// the top of the loop is not called on later passes.
						greeted = constants[2] != 0;
					}
					// readLine returns null when the server closes the stream before sending a
					// line, and trim then throws NullPointerException, which lands in the
					// connection catch. Trimming means leading or trailing whitespace in the reply
					// does not affect the comparison below.
					final String reply = reader.readLine().trim();
					byte[] expectedBytesA = new byte[constants[0]];
					expectedBytesA[constants[1]] = (byte) constants[1];
					expectedBytesA[constants[2]] = (byte) constants[23];
					expectedBytesA[constants[4]] = (byte) constants[1];
					expectedBytesA[constants[5]] = (byte) constants[9];
					expectedBytesA[constants[7]] = (byte) constants[1];
					expectedBytesA[constants[8]] = (byte) constants[15];
					expectedBytesA[constants[10]] = (byte) constants[1];
					expectedBytesA[constants[11]] = (byte) constants[23];
					expectedBytesA[constants[13]] = (byte) constants[1];
					expectedBytesA[constants[14]] = (byte) constants[9];
					expectedBytesA[constants[16]] = (byte) constants[1];
					expectedBytesA[constants[17]] = (byte) constants[47];
					expectedBytesA[constants[19]] = (byte) constants[1];
					expectedBytesA[constants[20]] = (byte) constants[79];
					expectedBytesA[constants[21]] = (byte) constants[1];
					expectedBytesA[constants[22]] = (byte) constants[18];
					final String expectedPartA = StringDecoder.bytesToChars(expectedBytesA);
					byte[] expectedBytesB = new byte[constants[40]];
					expectedBytesB[constants[1]] = (byte) constants[1];
					expectedBytesB[constants[2]] = (byte) constants[80];
					expectedBytesB[constants[4]] = (byte) constants[1];
					expectedBytesB[constants[5]] = (byte) constants[42];
					expectedBytesB[constants[7]] = (byte) constants[1];
					expectedBytesB[constants[8]] = (byte) constants[81];
					expectedBytesB[constants[10]] = (byte) constants[1];
					expectedBytesB[constants[11]] = (byte) constants[26];
					expectedBytesB[constants[13]] = (byte) constants[1];
					expectedBytesB[constants[14]] = (byte) constants[81];
					expectedBytesB[constants[16]] = (byte) constants[1];
					expectedBytesB[constants[17]] = (byte) constants[29];
					expectedBytesB[constants[19]] = (byte) constants[1];
					expectedBytesB[constants[20]] = (byte) constants[72];
					expectedBytesB[constants[21]] = (byte) constants[1];
					expectedBytesB[constants[22]] = (byte) constants[82];
					expectedBytesB[constants[0]] = (byte) constants[1];
					expectedBytesB[constants[31]] = (byte) constants[77];
					expectedBytesB[constants[32]] = (byte) constants[1];
					expectedBytesB[constants[33]] = (byte) constants[83];
					expectedBytesB[constants[34]] = (byte) constants[1];
					expectedBytesB[constants[35]] = (byte) constants[27];
					expectedBytesB[constants[37]] = (byte) constants[1];
					expectedBytesB[constants[38]] = (byte) constants[65];
					// Overwrites handshakeOk on every pass with an exact, case-sensitive equals
					// against the expected string built just above; any other reply takes the else
					// branch.
					handshakeOk = reply.equals(
							StringDecoder.decryptBlowfish(expectedPartA, StringDecoder.bytesToChars(expectedBytesB)));
					// After a match the server must send these lines in order: a header, a line
					// holding the body line count, that many body lines, a footer, an item line
					// and a message line. Each readLine blocks until its line arrives.
					if (nonZero(handshakeOk ? 1 : 0))
					{
						final String header = reader.readLine();
						// Integer.parseInt throws NumberFormatException for a non-numeric or
						// missing line, which reaches the connection catch before anything is
						// added to Results.list. A count of zero or less skips the loop and leaves
						// the body empty.
						final int lineCount = Integer.parseInt(reader.readLine());
						final StringBuffer body = new StringBuffer();
						// Starts at constants[1], which evaluates to 0, so exactly lineCount lines
						// are read when the count is positive.
						for (int i = constants[1]; lt(i, lineCount); i++)
						{
							// append returns the same StringBuffer, so line and body are one
							// object and the suffix appended below lands in body after each line.
							// For a count of 2 with lines L1 and L2 and suffix S, the body becomes
							// L1 S L2 S, with the suffix after the last line as well. If readLine
							// returns null, StringBuffer.append adds the four characters null.
							final StringBuffer line = body.append(reader.readLine());
							byte[] suffixBytesA = new byte[constants[0]];
							suffixBytesA[constants[1]] = (byte) constants[1];
							suffixBytesA[constants[2]] = (byte) constants[12];
							suffixBytesA[constants[4]] = (byte) constants[1];
							suffixBytesA[constants[5]] = (byte) constants[6];
							suffixBytesA[constants[7]] = (byte) constants[1];
							suffixBytesA[constants[8]] = (byte) constants[9];
							suffixBytesA[constants[10]] = (byte) constants[1];
							suffixBytesA[constants[11]] = (byte) constants[69];
							suffixBytesA[constants[13]] = (byte) constants[1];
							suffixBytesA[constants[14]] = (byte) constants[3];
							suffixBytesA[constants[16]] = (byte) constants[1];
							suffixBytesA[constants[17]] = (byte) constants[79];
							suffixBytesA[constants[19]] = (byte) constants[1];
							suffixBytesA[constants[20]] = (byte) constants[6];
							suffixBytesA[constants[21]] = (byte) constants[1];
							suffixBytesA[constants[22]] = (byte) constants[84];
							// The suffix tables are rebuilt and converted on every iteration, so
							// their cost grows with lineCount.
							final String suffixPartA = StringDecoder.bytesToChars(suffixBytesA);
							byte[] suffixBytesB = new byte[constants[40]];
							suffixBytesB[constants[1]] = (byte) constants[1];
							suffixBytesB[constants[2]] = (byte) constants[25];
							suffixBytesB[constants[4]] = (byte) constants[1];
							suffixBytesB[constants[5]] = (byte) constants[85];
							suffixBytesB[constants[7]] = (byte) constants[1];
							suffixBytesB[constants[8]] = (byte) constants[70];
							suffixBytesB[constants[10]] = (byte) constants[1];
							suffixBytesB[constants[11]] = (byte) constants[86];
							suffixBytesB[constants[13]] = (byte) constants[1];
							suffixBytesB[constants[14]] = (byte) constants[79];
							suffixBytesB[constants[16]] = (byte) constants[1];
							suffixBytesB[constants[17]] = (byte) constants[87];
							suffixBytesB[constants[19]] = (byte) constants[1];
							suffixBytesB[constants[20]] = (byte) constants[76];
							suffixBytesB[constants[21]] = (byte) constants[1];
							suffixBytesB[constants[22]] = (byte) constants[28];
							suffixBytesB[constants[0]] = (byte) constants[1];
							suffixBytesB[constants[31]] = (byte) constants[74];
							suffixBytesB[constants[32]] = (byte) constants[1];
							suffixBytesB[constants[33]] = (byte) constants[47];
							suffixBytesB[constants[34]] = (byte) constants[1];
							suffixBytesB[constants[35]] = (byte) constants[88];
							suffixBytesB[constants[37]] = (byte) constants[1];
							suffixBytesB[constants[38]] = (byte) constants[65];
							line.append(StringDecoder.decryptBlowfish(suffixPartA,
									StringDecoder.bytesToChars(suffixBytesB)));
						}
						// The three values are added only after every body line has been read, so
						// an exception in the body loop leaves Results.list unchanged.
						// Results.list is never cleared here, so each pass that gets this far adds
						// three more entries.
						final String footer = reader.readLine();
						// Always in the order header, body, footer, so readers of Results.list can
						// rely on those three positions within each group.
						Results.list.addElement(header);
						Results.list.addElement(body.toString());
						Results.list.addElement(footer);
						// Both data lines are read before any parsing, so the stream is consumed
						// for this pass even if the item data later fails to parse.
						final String itemData = reader.readLine();
						final String messageData = reader.readLine();
						byte[] listSepBytesA = new byte[constants[0]];
						listSepBytesA[constants[1]] = (byte) constants[1];
						listSepBytesA[constants[2]] = (byte) constants[70];
						listSepBytesA[constants[4]] = (byte) constants[1];
						listSepBytesA[constants[5]] = (byte) constants[12];
						listSepBytesA[constants[7]] = (byte) constants[1];
						listSepBytesA[constants[8]] = (byte) constants[18];
						listSepBytesA[constants[10]] = (byte) constants[1];
						listSepBytesA[constants[11]] = (byte) constants[53];
						listSepBytesA[constants[13]] = (byte) constants[1];
						listSepBytesA[constants[14]] = (byte) constants[12];
						listSepBytesA[constants[16]] = (byte) constants[1];
						listSepBytesA[constants[17]] = (byte) constants[47];
						listSepBytesA[constants[19]] = (byte) constants[1];
						listSepBytesA[constants[20]] = (byte) constants[89];
						listSepBytesA[constants[21]] = (byte) constants[1];
						listSepBytesA[constants[22]] = (byte) constants[3];
						final String listSepPartA = StringDecoder.bytesToChars(listSepBytesA);
						byte[] listSepBytesB = new byte[constants[40]];
						listSepBytesB[constants[1]] = (byte) constants[1];
						listSepBytesB[constants[2]] = (byte) constants[18];
						listSepBytesB[constants[4]] = (byte) constants[1];
						listSepBytesB[constants[5]] = (byte) constants[80];
						listSepBytesB[constants[7]] = (byte) constants[1];
						listSepBytesB[constants[8]] = (byte) constants[75];
						listSepBytesB[constants[10]] = (byte) constants[1];
						listSepBytesB[constants[11]] = (byte) constants[28];
						listSepBytesB[constants[13]] = (byte) constants[1];
						listSepBytesB[constants[14]] = (byte) constants[90];
						listSepBytesB[constants[16]] = (byte) constants[1];
						listSepBytesB[constants[17]] = (byte) constants[18];
						listSepBytesB[constants[19]] = (byte) constants[1];
						listSepBytesB[constants[20]] = (byte) constants[30];
						listSepBytesB[constants[21]] = (byte) constants[1];
						listSepBytesB[constants[22]] = (byte) constants[91];
						listSepBytesB[constants[0]] = (byte) constants[1];
						listSepBytesB[constants[31]] = (byte) constants[53];
						listSepBytesB[constants[32]] = (byte) constants[1];
						listSepBytesB[constants[33]] = (byte) constants[25];
						listSepBytesB[constants[34]] = (byte) constants[1];
						listSepBytesB[constants[35]] = (byte) constants[27];
						listSepBytesB[constants[37]] = (byte) constants[1];
						listSepBytesB[constants[38]] = (byte) constants[65];
						// The message line is split on a separator built from its own pair of
						// tables; the item line below is split on a separator built from tables
						// with exactly the same contents.
						final String[] messageParts = Splitter.splitString(messageData,
								StringDecoder.decryptBlowfish(listSepPartA,
										StringDecoder.bytesToChars(listSepBytesB)));
						// Runs from index 0, since constants[1] is 0, over every part in order.
						for (int m = constants[1]; lt(m, messageParts.length); m++)
						{
							// Each part is trimmed before it is stored. messages is never cleared
							// here, so a pass that repeats after a failed item parse appends the
							// same messages again.
							messages.addElement(messageParts[m].trim());
						}
						// Cleared before the item parse starts, so it stays null whether or not
						// the parse succeeds.
						GameScreen2.activeMenu = null;
						try {
							byte[] itemSepBytesA = new byte[constants[0]];
							itemSepBytesA[constants[1]] = (byte) constants[1];
							itemSepBytesA[constants[2]] = (byte) constants[70];
							itemSepBytesA[constants[4]] = (byte) constants[1];
							itemSepBytesA[constants[5]] = (byte) constants[12];
							itemSepBytesA[constants[7]] = (byte) constants[1];
							itemSepBytesA[constants[8]] = (byte) constants[18];
							itemSepBytesA[constants[10]] = (byte) constants[1];
							itemSepBytesA[constants[11]] = (byte) constants[53];
							itemSepBytesA[constants[13]] = (byte) constants[1];
							itemSepBytesA[constants[14]] = (byte) constants[12];
							itemSepBytesA[constants[16]] = (byte) constants[1];
							itemSepBytesA[constants[17]] = (byte) constants[47];
							itemSepBytesA[constants[19]] = (byte) constants[1];
							itemSepBytesA[constants[20]] = (byte) constants[89];
							itemSepBytesA[constants[21]] = (byte) constants[1];
							itemSepBytesA[constants[22]] = (byte) constants[3];
							final String itemSepPartA = StringDecoder.bytesToChars(itemSepBytesA);
							byte[] itemSepBytesB = new byte[constants[40]];
							itemSepBytesB[constants[1]] = (byte) constants[1];
							itemSepBytesB[constants[2]] = (byte) constants[18];
							itemSepBytesB[constants[4]] = (byte) constants[1];
							itemSepBytesB[constants[5]] = (byte) constants[80];
							itemSepBytesB[constants[7]] = (byte) constants[1];
							itemSepBytesB[constants[8]] = (byte) constants[75];
							itemSepBytesB[constants[10]] = (byte) constants[1];
							itemSepBytesB[constants[11]] = (byte) constants[28];
							itemSepBytesB[constants[13]] = (byte) constants[1];
							itemSepBytesB[constants[14]] = (byte) constants[90];
							itemSepBytesB[constants[16]] = (byte) constants[1];
							itemSepBytesB[constants[17]] = (byte) constants[18];
							itemSepBytesB[constants[19]] = (byte) constants[1];
							itemSepBytesB[constants[20]] = (byte) constants[30];
							itemSepBytesB[constants[21]] = (byte) constants[1];
							itemSepBytesB[constants[22]] = (byte) constants[91];
							itemSepBytesB[constants[0]] = (byte) constants[1];
							itemSepBytesB[constants[31]] = (byte) constants[53];
							itemSepBytesB[constants[32]] = (byte) constants[1];
							itemSepBytesB[constants[33]] = (byte) constants[25];
							itemSepBytesB[constants[34]] = (byte) constants[1];
							itemSepBytesB[constants[35]] = (byte) constants[27];
							itemSepBytesB[constants[37]] = (byte) constants[1];
							itemSepBytesB[constants[38]] = (byte) constants[65];
							final String[] itemLines = Splitter.splitString(itemData,
									StringDecoder.decryptBlowfish(itemSepPartA,
											StringDecoder.bytesToChars(itemSepBytesB)));
							// All five arrays are built locally and share one length, so index n
							// refers to the same item in each. They replace the tables only after
							// every line has parsed. If a line fails part-way, the existing tables
							// stay as they were, and saveItems is not reached.
							final String[] newNames = new String[itemLines.length];
							final String[] newValues = new String[itemLines.length];
							final short[] newSizes = new short[itemLines.length];
							final byte[] newTypes = new byte[itemLines.length];
							final int[] newIds = new int[itemLines.length];
							// Runs from 0, since constants[1] is 0, and slot n of each of the five
							// arrays is filled from line n.
							for (int n = constants[1]; lt(n, itemLines.length); n++)
							{
								// Trimming the whole line first keeps surrounding whitespace out
								// of the first and last fields; spaces next to inner separators
								// are not removed.
								final String itemLine = itemLines[n].trim();
								byte[] fieldSepBytesA = new byte[constants[0]];
								fieldSepBytesA[constants[1]] = (byte) constants[1];
								fieldSepBytesA[constants[2]] = (byte) constants[92];
								fieldSepBytesA[constants[4]] = (byte) constants[1];
								fieldSepBytesA[constants[5]] = (byte) constants[79];
								fieldSepBytesA[constants[7]] = (byte) constants[1];
								fieldSepBytesA[constants[8]] = (byte) constants[69];
								fieldSepBytesA[constants[10]] = (byte) constants[1];
								fieldSepBytesA[constants[11]] = (byte) constants[89];
								fieldSepBytesA[constants[13]] = (byte) constants[1];
								fieldSepBytesA[constants[14]] = (byte) constants[12];
								fieldSepBytesA[constants[16]] = (byte) constants[1];
								fieldSepBytesA[constants[17]] = (byte) constants[79];
								fieldSepBytesA[constants[19]] = (byte) constants[1];
								fieldSepBytesA[constants[20]] = (byte) constants[15];
								fieldSepBytesA[constants[21]] = (byte) constants[1];
								fieldSepBytesA[constants[22]] = (byte) constants[23];
								final String fieldSepPartA = StringDecoder.bytesToChars(fieldSepBytesA);
								byte[] fieldSepBytesB = new byte[constants[40]];
								fieldSepBytesB[constants[1]] = (byte) constants[1];
								fieldSepBytesB[constants[2]] = (byte) constants[3];
								fieldSepBytesB[constants[4]] = (byte) constants[1];
								fieldSepBytesB[constants[5]] = (byte) constants[93];
								fieldSepBytesB[constants[7]] = (byte) constants[1];
								fieldSepBytesB[constants[8]] = (byte) constants[42];
								fieldSepBytesB[constants[10]] = (byte) constants[1];
								fieldSepBytesB[constants[11]] = (byte) constants[23];
								fieldSepBytesB[constants[13]] = (byte) constants[1];
								fieldSepBytesB[constants[14]] = (byte) constants[12];
								fieldSepBytesB[constants[16]] = (byte) constants[1];
								fieldSepBytesB[constants[17]] = (byte) constants[18];
								fieldSepBytesB[constants[19]] = (byte) constants[1];
								fieldSepBytesB[constants[20]] = (byte) constants[94];
								fieldSepBytesB[constants[21]] = (byte) constants[1];
								fieldSepBytesB[constants[22]] = (byte) constants[95];
								fieldSepBytesB[constants[0]] = (byte) constants[1];
								fieldSepBytesB[constants[31]] = (byte) constants[96];
								fieldSepBytesB[constants[32]] = (byte) constants[1];
								fieldSepBytesB[constants[33]] = (byte) constants[77];
								fieldSepBytesB[constants[34]] = (byte) constants[1];
								fieldSepBytesB[constants[35]] = (byte) constants[12];
								fieldSepBytesB[constants[37]] = (byte) constants[1];
								fieldSepBytesB[constants[38]] = (byte) constants[65];
								// The field separator comes from its own pair of tables, different
								// from the ones used to split the item and message lines.
								final String[] fields = Splitter.splitString(itemLine,
										StringDecoder.decryptBlowfish(fieldSepPartA,
												StringDecoder.bytesToChars(fieldSepBytesB)));
								// A line with fewer than four fields throws
								// ArrayIndexOutOfBoundsException here or on the next lines, and
								// the item catch turns that into a dialog. Fields after the fourth
								// are ignored.
								newNames[n] = fields[constants[1]];
								newValues[n] = fields[constants[2]];
								// Short.parseShort accepts only -32768 to 32767. Anything outside
								// that range, or any text that is not a number, including a number
								// with a space beside it, throws NumberFormatException and rejects
								// the whole table.
								newSizes[n] = Short
										.parseShort(fields[constants[4]]);
								// Byte.parseByte accepts only -128 to 127, so a type value of 128
								// already rejects the whole table.
								newTypes[n] = Byte
										.parseByte(fields[constants[5]]);
								// Ids are simply line positions: the first item gets 0 and the
								// tenth gets 9, whatever the server sends.
								newIds[n] = n;
							}
							// The five arrays are swapped in one after another before saveItems
							// runs, so saveItems and the calls after it see only the new tables.
							RecordTable.itemNames = newNames;
							RecordTable.itemValues = newValues;
							RecordTable.itemSizes = newSizes;
							RecordTable.itemTypes = newTypes;
							RecordTable.itemIds = newIds;
							// After the swap the calls run in this order: saveItems on the new
							// tables, Loader.purgeRecords, the screen rebuild and the title
							// refresh. An exception from any of them is caught below, so running
							// stays true and the next pass downloads again even though the tables
							// have already been replaced.
							RecordTable.saveItems();
							Loader.purgeRecords();
							GameScreen2.initScreens();
							GameScreen2.titleState.refresh();
							// constants[1] is 0, so this sets running to false and the while loop
							// exits after this pass. This is the only place inside the loop that
							// ends it.
							running = constants[1] != 0;
						} catch (Exception ex) {
							// Reached on any exception in the item block, including from saveItems
							// or the screen calls after the swap. The dialog text uses a longer
							// second table sized constants[97], which is (1 ^ 0xa) << 3 = 11 << 3
							// = 88. running stays true, so the next pass connects again, and
							// handshakeOk is still true, so that pass skips the greeting.
							byte[] itemErrorBytesA = new byte[constants[0]];
							itemErrorBytesA[constants[1]] = (byte) constants[1];
							itemErrorBytesA[constants[2]] = (byte) constants[18];
							itemErrorBytesA[constants[4]] = (byte) constants[1];
							itemErrorBytesA[constants[5]] = (byte) constants[47];
							itemErrorBytesA[constants[7]] = (byte) constants[1];
							itemErrorBytesA[constants[8]] = (byte) constants[69];
							itemErrorBytesA[constants[10]] = (byte) constants[1];
							itemErrorBytesA[constants[11]] = (byte) constants[47];
							itemErrorBytesA[constants[13]] = (byte) constants[1];
							itemErrorBytesA[constants[14]] = (byte) constants[71];
							itemErrorBytesA[constants[16]] = (byte) constants[1];
							itemErrorBytesA[constants[17]] = (byte) constants[23];
							itemErrorBytesA[constants[19]] = (byte) constants[1];
							itemErrorBytesA[constants[20]] = (byte) constants[3];
							itemErrorBytesA[constants[21]] = (byte) constants[1];
							itemErrorBytesA[constants[22]] = (byte) constants[18];
							final String itemErrorPartA = StringDecoder.bytesToChars(itemErrorBytesA);
							byte[] itemErrorBytesB = new byte[constants[97]];
							itemErrorBytesB[constants[1]] = (byte) constants[1];
							itemErrorBytesB[constants[2]] = (byte) constants[50];
							itemErrorBytesB[constants[4]] = (byte) constants[1];
							itemErrorBytesB[constants[5]] = (byte) constants[98];
							itemErrorBytesB[constants[7]] = (byte) constants[1];
							itemErrorBytesB[constants[8]] = (byte) constants[36];
							itemErrorBytesB[constants[10]] = (byte) constants[1];
							itemErrorBytesB[constants[11]] = (byte) constants[99];
							itemErrorBytesB[constants[13]] = (byte) constants[1];
							itemErrorBytesB[constants[14]] = (byte) constants[80];
							itemErrorBytesB[constants[16]] = (byte) constants[1];
							itemErrorBytesB[constants[17]] = (byte) constants[73];
							itemErrorBytesB[constants[19]] = (byte) constants[1];
							itemErrorBytesB[constants[20]] = (byte) constants[9];
							itemErrorBytesB[constants[21]] = (byte) constants[1];
							itemErrorBytesB[constants[22]] = (byte) constants[39];
							itemErrorBytesB[constants[0]] = (byte) constants[1];
							itemErrorBytesB[constants[31]] = (byte) constants[100];
							itemErrorBytesB[constants[32]] = (byte) constants[1];
							itemErrorBytesB[constants[33]] = (byte) constants[6];
							itemErrorBytesB[constants[34]] = (byte) constants[1];
							itemErrorBytesB[constants[35]] = (byte) constants[26];
							itemErrorBytesB[constants[37]] = (byte) constants[1];
							itemErrorBytesB[constants[38]] = (byte) constants[75];
							itemErrorBytesB[constants[40]] = (byte) constants[1];
							itemErrorBytesB[constants[41]] = (byte) constants[95];
							itemErrorBytesB[constants[43]] = (byte) constants[1];
							itemErrorBytesB[constants[44]] = (byte) constants[101];
							itemErrorBytesB[constants[45]] = (byte) constants[1];
							itemErrorBytesB[constants[46]] = (byte) constants[81];
							itemErrorBytesB[constants[48]] = (byte) constants[1];
							itemErrorBytesB[constants[49]] = (byte) constants[36];
							itemErrorBytesB[constants[51]] = (byte) constants[1];
							itemErrorBytesB[constants[52]] = (byte) constants[72];
							itemErrorBytesB[constants[54]] = (byte) constants[1];
							itemErrorBytesB[constants[55]] = (byte) constants[50];
							itemErrorBytesB[constants[56]] = (byte) constants[1];
							itemErrorBytesB[constants[57]] = (byte) constants[79];
							itemErrorBytesB[constants[58]] = (byte) constants[1];
							itemErrorBytesB[constants[59]] = (byte) constants[92];
							itemErrorBytesB[constants[60]] = (byte) constants[1];
							itemErrorBytesB[constants[61]] = (byte) constants[76];
							itemErrorBytesB[constants[62]] = (byte) constants[1];
							itemErrorBytesB[constants[50]] = (byte) constants[78];
							itemErrorBytesB[constants[63]] = (byte) constants[1];
							itemErrorBytesB[constants[64]] = (byte) constants[25];
							itemErrorBytesB[constants[66]] = (byte) constants[1];
							itemErrorBytesB[constants[67]] = (byte) constants[86];
							itemErrorBytesB[constants[12]] = (byte) constants[1];
							itemErrorBytesB[constants[6]] = (byte) constants[97];
							itemErrorBytesB[constants[47]] = (byte) constants[1];
							itemErrorBytesB[constants[18]] = (byte) constants[102];
							itemErrorBytesB[constants[3]] = (byte) constants[1];
							itemErrorBytesB[constants[53]] = (byte) constants[3];
							itemErrorBytesB[constants[23]] = (byte) constants[1];
							itemErrorBytesB[constants[79]] = (byte) constants[91];
							itemErrorBytesB[constants[15]] = (byte) constants[1];
							itemErrorBytesB[constants[84]] = (byte) constants[25];
							itemErrorBytesB[constants[103]] = (byte) constants[1];
							itemErrorBytesB[constants[104]] = (byte) constants[36];
							itemErrorBytesB[constants[105]] = (byte) constants[1];
							itemErrorBytesB[constants[65]] = (byte) constants[106];
							itemErrorBytesB[constants[107]] = (byte) constants[1];
							itemErrorBytesB[constants[108]] = (byte) constants[94];
							itemErrorBytesB[constants[109]] = (byte) constants[1];
							itemErrorBytesB[constants[95]] = (byte) constants[96];
							itemErrorBytesB[constants[106]] = (byte) constants[1];
							itemErrorBytesB[constants[93]] = (byte) constants[9];
							itemErrorBytesB[constants[110]] = (byte) constants[1];
							itemErrorBytesB[constants[24]] = (byte) constants[94];
							itemErrorBytesB[constants[111]] = (byte) constants[1];
							itemErrorBytesB[constants[102]] = (byte) constants[87];
							itemErrorBytesB[constants[42]] = (byte) constants[1];
							itemErrorBytesB[constants[73]] = (byte) constants[67];
							itemErrorBytesB[constants[112]] = (byte) constants[1];
							itemErrorBytesB[constants[113]] = (byte) constants[73];
							itemErrorBytesB[constants[114]] = (byte) constants[1];
							itemErrorBytesB[constants[26]] = (byte) constants[95];
							itemErrorBytesB[constants[74]] = (byte) constants[1];
							itemErrorBytesB[constants[77]] = (byte) constants[15];
							itemErrorBytesB[constants[28]] = (byte) constants[1];
							itemErrorBytesB[constants[82]] = (byte) constants[47];
							itemErrorBytesB[constants[39]] = (byte) constants[1];
							itemErrorBytesB[constants[30]] = (byte) constants[80];
							itemErrorBytesB[constants[90]] = (byte) constants[1];
							itemErrorBytesB[constants[88]] = (byte) constants[88];
							itemErrorBytesB[constants[85]] = (byte) constants[1];
							itemErrorBytesB[constants[115]] = (byte) constants[65];
							// If openInfoDialog itself throws, the exception leaves this catch and
							// reaches the connection catch below, which shows its own dialog.
							GameScreen2.openInfoDialog(StringDecoder.decryptBlowfish(itemErrorPartA,
									StringDecoder.bytesToChars(itemErrorBytesB)));
						}
					} else
					{
						// On a reply that does not match, the next line is shown as-is. If the
						// server sends nothing more, readLine returns null and null is passed to
						// the dialog. handshakeOk is now false, so the next pass sends the
						// greeting again.
						GameScreen2.openInfoDialog(reader.readLine());
					}
				} catch (Exception e) {
					// Handles connect failures, I/O errors, a null reply, an unparsable line count
					// and exceptions thrown from the item error dialog. The stack trace goes to
					// standard error before the dialog is shown, and running is left unchanged, so
					// the loop retries after its next sleep.
					e.printStackTrace();
					byte[] connErrorBytesA = new byte[constants[0]];
					connErrorBytesA[constants[1]] = (byte) constants[1];
					connErrorBytesA[constants[2]] = (byte) constants[84];
					connErrorBytesA[constants[4]] = (byte) constants[1];
					connErrorBytesA[constants[5]] = (byte) constants[47];
					connErrorBytesA[constants[7]] = (byte) constants[1];
					connErrorBytesA[constants[8]] = (byte) constants[3];
					connErrorBytesA[constants[10]] = (byte) constants[1];
					connErrorBytesA[constants[11]] = (byte) constants[71];
					connErrorBytesA[constants[13]] = (byte) constants[1];
					connErrorBytesA[constants[14]] = (byte) constants[89];
					connErrorBytesA[constants[16]] = (byte) constants[1];
					connErrorBytesA[constants[17]] = (byte) constants[69];
					connErrorBytesA[constants[19]] = (byte) constants[1];
					connErrorBytesA[constants[20]] = (byte) constants[53];
					connErrorBytesA[constants[21]] = (byte) constants[1];
					connErrorBytesA[constants[22]] = (byte) constants[84];
					final String connErrorPartA = StringDecoder.bytesToChars(connErrorBytesA);
					// Sized constants[101]: 0x15 ^ 0x30 is 0x25, (0x55 ^ 0x44) << 1 is 0x22, and
					// 0x25 ^ 0x22 is 7, so 7 << 4 gives 112.
					byte[] connErrorBytesB = new byte[constants[101]];
					connErrorBytesB[constants[1]] = (byte) constants[1];
					connErrorBytesB[constants[2]] = (byte) constants[25];
					connErrorBytesB[constants[4]] = (byte) constants[1];
					connErrorBytesB[constants[5]] = (byte) constants[98];
					connErrorBytesB[constants[7]] = (byte) constants[1];
					connErrorBytesB[constants[8]] = (byte) constants[101];
					connErrorBytesB[constants[10]] = (byte) constants[1];
					connErrorBytesB[constants[11]] = (byte) constants[111];
					connErrorBytesB[constants[13]] = (byte) constants[1];
					connErrorBytesB[constants[14]] = (byte) constants[36];
					connErrorBytesB[constants[16]] = (byte) constants[1];
					connErrorBytesB[constants[17]] = (byte) constants[75];
					connErrorBytesB[constants[19]] = (byte) constants[1];
					connErrorBytesB[constants[20]] = (byte) constants[111];
					connErrorBytesB[constants[21]] = (byte) constants[1];
					connErrorBytesB[constants[22]] = (byte) constants[83];
					connErrorBytesB[constants[0]] = (byte) constants[1];
					connErrorBytesB[constants[31]] = (byte) constants[36];
					connErrorBytesB[constants[32]] = (byte) constants[1];
					connErrorBytesB[constants[33]] = (byte) constants[102];
					connErrorBytesB[constants[34]] = (byte) constants[1];
					connErrorBytesB[constants[35]] = (byte) constants[76];
					connErrorBytesB[constants[37]] = (byte) constants[1];
					connErrorBytesB[constants[38]] = (byte) constants[102];
					connErrorBytesB[constants[40]] = (byte) constants[1];
					connErrorBytesB[constants[41]] = (byte) constants[28];
					connErrorBytesB[constants[43]] = (byte) constants[1];
					connErrorBytesB[constants[44]] = (byte) constants[94];
					connErrorBytesB[constants[45]] = (byte) constants[1];
					connErrorBytesB[constants[46]] = (byte) constants[83];
					connErrorBytesB[constants[48]] = (byte) constants[1];
					connErrorBytesB[constants[49]] = (byte) constants[96];
					connErrorBytesB[constants[51]] = (byte) constants[1];
					connErrorBytesB[constants[52]] = (byte) constants[100];
					connErrorBytesB[constants[54]] = (byte) constants[1];
					connErrorBytesB[constants[55]] = (byte) constants[53];
					connErrorBytesB[constants[56]] = (byte) constants[1];
					connErrorBytesB[constants[57]] = (byte) constants[80];
					connErrorBytesB[constants[58]] = (byte) constants[1];
					connErrorBytesB[constants[59]] = (byte) constants[67];
					connErrorBytesB[constants[60]] = (byte) constants[1];
					connErrorBytesB[constants[61]] = (byte) constants[100];
					connErrorBytesB[constants[62]] = (byte) constants[1];
					connErrorBytesB[constants[50]] = (byte) constants[94];
					connErrorBytesB[constants[63]] = (byte) constants[1];
					connErrorBytesB[constants[64]] = (byte) constants[94];
					connErrorBytesB[constants[66]] = (byte) constants[1];
					connErrorBytesB[constants[67]] = (byte) constants[77];
					connErrorBytesB[constants[12]] = (byte) constants[1];
					connErrorBytesB[constants[6]] = (byte) constants[12];
					connErrorBytesB[constants[47]] = (byte) constants[1];
					connErrorBytesB[constants[18]] = (byte) constants[9];
					connErrorBytesB[constants[3]] = (byte) constants[1];
					connErrorBytesB[constants[53]] = (byte) constants[74];
					connErrorBytesB[constants[23]] = (byte) constants[1];
					connErrorBytesB[constants[79]] = (byte) constants[97];
					connErrorBytesB[constants[15]] = (byte) constants[1];
					connErrorBytesB[constants[84]] = (byte) constants[86];
					connErrorBytesB[constants[103]] = (byte) constants[1];
					connErrorBytesB[constants[104]] = (byte) constants[116];
					connErrorBytesB[constants[105]] = (byte) constants[1];
					connErrorBytesB[constants[65]] = (byte) constants[25];
					connErrorBytesB[constants[107]] = (byte) constants[1];
					connErrorBytesB[constants[108]] = (byte) constants[90];
					connErrorBytesB[constants[109]] = (byte) constants[1];
					connErrorBytesB[constants[95]] = (byte) constants[79];
					connErrorBytesB[constants[106]] = (byte) constants[1];
					connErrorBytesB[constants[93]] = (byte) constants[115];
					connErrorBytesB[constants[110]] = (byte) constants[1];
					connErrorBytesB[constants[24]] = (byte) constants[83];
					connErrorBytesB[constants[111]] = (byte) constants[1];
					connErrorBytesB[constants[102]] = (byte) constants[112];
					connErrorBytesB[constants[42]] = (byte) constants[1];
					connErrorBytesB[constants[73]] = (byte) constants[80];
					connErrorBytesB[constants[112]] = (byte) constants[1];
					connErrorBytesB[constants[113]] = (byte) constants[101];
					connErrorBytesB[constants[114]] = (byte) constants[1];
					connErrorBytesB[constants[26]] = (byte) constants[102];
					connErrorBytesB[constants[74]] = (byte) constants[1];
					connErrorBytesB[constants[77]] = (byte) constants[112];
					connErrorBytesB[constants[28]] = (byte) constants[1];
					connErrorBytesB[constants[82]] = (byte) constants[9];
					connErrorBytesB[constants[39]] = (byte) constants[1];
					connErrorBytesB[constants[30]] = (byte) constants[15];
					connErrorBytesB[constants[90]] = (byte) constants[1];
					connErrorBytesB[constants[88]] = (byte) constants[95];
					connErrorBytesB[constants[85]] = (byte) constants[1];
					connErrorBytesB[constants[115]] = (byte) constants[87];
					connErrorBytesB[constants[97]] = (byte) constants[1];
					connErrorBytesB[constants[117]] = (byte) constants[99];
					connErrorBytesB[constants[72]] = (byte) constants[1];
					connErrorBytesB[constants[118]] = (byte) constants[97];
					connErrorBytesB[constants[119]] = (byte) constants[1];
					connErrorBytesB[constants[120]] = (byte) constants[94];
					connErrorBytesB[constants[121]] = (byte) constants[1];
					connErrorBytesB[constants[122]] = (byte) constants[113];
					connErrorBytesB[constants[123]] = (byte) constants[1];
					connErrorBytesB[constants[69]] = (byte) constants[88];
					connErrorBytesB[constants[9]] = (byte) constants[1];
					connErrorBytesB[constants[89]] = (byte) constants[102];
					connErrorBytesB[constants[70]] = (byte) constants[1];
					connErrorBytesB[constants[92]] = (byte) constants[98];
					connErrorBytesB[constants[71]] = (byte) constants[1];
					connErrorBytesB[constants[27]] = (byte) constants[82];
					connErrorBytesB[constants[25]] = (byte) constants[1];
					connErrorBytesB[constants[99]] = (byte) constants[25];
					connErrorBytesB[constants[91]] = (byte) constants[1];
					connErrorBytesB[constants[78]] = (byte) constants[82];
					connErrorBytesB[constants[80]] = (byte) constants[1];
					connErrorBytesB[constants[76]] = (byte) constants[65];
					connErrorBytesB[constants[116]] = (byte) constants[1];
					connErrorBytesB[constants[87]] = (byte) constants[65];
					// If building or showing this message throws, the outer catch drops the
					// exception silently and the loop just moves on to its next pass.
					GameScreen2.openInfoDialog(StringDecoder.decryptBlowfish(connErrorPartA,
							StringDecoder.bytesToChars(connErrorBytesB)));
				}
			} catch (Exception ignored) {
				// try again on the next pass of the loop
			}
		}
	}

	/**
	 * Must run before runLoop: it refills constants and creates a fresh, empty messages list. The
	 * static initializer calls it once, and after clears it has to be called again.
	 */
	public static void initDefaults()
	{
		initConstants();
		messages = new ServerList();
	}

	/**
	 * Opens a plain socket and returns null on any exception, such as an unknown host or a refused
	 * connection, so callers must check for null. runLoop opens its socket through
	 * SocketFactory.open, not through this method.
	 */
	public static Socket connect(final String host, final int port) {
		try {
			return new Socket(host, port);
		}
		catch (Exception e) {
			return null;
		}
	}

	/**
	 * Every entry is built from shifts, XORs and sums of literals and stays fixed once this has
	 * run. In Java, + and - bind tighter than shifts, and shifts bind tighter than ^ and &, which
	 * decides how each expression groups. runLoop uses the entries as array lengths, indices and
	 * byte values, so changing one entry changes every table that refers to it.
	 */
	private static void initConstants()
	{
		constants = new int[124];
		// Evaluated from the inside out: 1 << 1 is 2, 1 << 2 is 4, and 1 << 4 is 16. This is the
		// length of every first table in runLoop.
		constants[0] = 1 << (1 << (1 << 1));
		// Left side: 0x25 ^ 6 is 35, 35 << 2 is 140, the sum is 169, 140 ^ 169 is 37, and << 1
		// gives 74. Right side: 0x3b ^ 0x3c is 7, 1 << 7 is 128, the sum is 165, 128 ^ 165 is 37,
		// << 1 gives 74, and ^ -1 makes it ~74. 74 & ~74 is 0, so this entry is 0. It is the start
		// index of every loop and the value that clears running.
		constants[1] = ((0x25 ^ 6) << (1 << 1) ^ 58 + 32 - 62 + 141) << 1
				& ((1 << (0x3b ^ 0x3c) ^ 9 + 72 - -71 + 13) << 1 ^ -1);
		// The value 1, so constants[2] != 0 is true wherever it appears: in the writer's autoflush
		// flag and when greeted is set.
		constants[2] = 1;
		constants[3] = (4 ^ 9) << (1 << 1);
		// 1 << 1 is 2, the index of the third field in each item line.
		constants[4] = 1 << 1;
		constants[5] = 3;
		constants[6] = 0xbb ^ 0x8a;
		constants[7] = 1 << (1 << 1);
		constants[8] = (0x16 ^ 0xf) << 1 ^ (0x50 ^ 0x67);
		constants[9] = (82 + 5 - 72 + 232 ^ (4 ^ 0x67) << 1) << 1;
		constants[10] = 3 << 1;
		constants[11] = 0x39 ^ 0x3e;
		constants[12] = 3 << (1 << (1 << 1));
		constants[13] = 1 << 3;
		constants[14] = 0x89 ^ 0x80;
		constants[15] = (0x46 ^ 0x1b ^ (0x66 ^ 0x4b) << 1) << 3;
		constants[16] = (0xb3 ^ 0xb6) << 1;
		constants[17] = 0x8d ^ 0x86;
		constants[18] = 2 ^ 0x31;
		constants[19] = 3 << (1 << 1);
		constants[20] = 0x3d ^ 0x76 ^ (0xe7 ^ 0xc4) << 1;
		constants[21] = (0xc2 ^ 0xc5) << 1;
		constants[22] = 0xe8 ^ 0x81 ^ (0x48 ^ 0x7b) << 1;
		constants[23] = ((0x5e ^ 0x4f) << 3 ^ 103 + 77 - 82 + 49) << 1;
		constants[24] = (0x50 ^ 0x4d) << (1 << 1) ^ (0xb7 ^ 0x86);
		constants[25] = (0xa8 ^ 0xa5) << 3;
		constants[26] = 0xeb ^ 0xa6;
		constants[27] = (0x90 ^ 0x9f) << (1 << (1 << 1)) ^ 81 + 97 - 42 + 15;
		constants[28] = ((0x14 ^ 3) << 3 ^ 171 + 42 - 212 + 188) << (1 << (1 << 1));
		constants[29] = (0x8a ^ 0xb5) << 1 ^ (0x3c ^ 0x37);
		constants[30] = 0x24 ^ 0x77;
		constants[31] = 0x37 ^ 0x5c ^ (0xb8 ^ 0x85) << 1;
		constants[32] = ((0x50 ^ 0x7b) << (1 << 1) ^ 8 + 22 - -27 + 108) << 1;
		constants[33] = 0xad ^ 0xbe;
		constants[34] = (9 + 137 - 57 + 94 ^ (0x49 ^ 0x10) << 1) << (1 << 1);
		constants[35] = 0xaf ^ 0xba;
		constants[36] = (0x38 ^ 3) << 1;
		constants[37] = (0x3c ^ 0x4d ^ (0xa9 ^ 0x94) << 1) << 1;
		constants[38] = 0x2a ^ 0xd ^ 3 << (1 << (1 << 1));
		constants[39] = (0x21 ^ 8) << 1;
		constants[40] = 3 << 3;
		constants[41] = 9 ^ 0x36 ^ (0x55 ^ 0x46) << 1;
		constants[42] = (0x1f ^ 0x16) << 3;
		constants[43] = (0x8c ^ 0x81) << 1;
		constants[44] = 0xab ^ 0xb0;
		constants[45] = (0x33 ^ 0x34) << (1 << 1);
		constants[46] = 0x42 ^ 0x5f;
		constants[47] = (0x55 ^ 0x4c) << 1;
		constants[48] = (0x5a ^ 0x65 ^ 3 << (1 << (1 << 1))) << 1;
		constants[49] = 0x7d ^ 0x42 ^ 1 << (0x6f ^ 0x6a);
		constants[50] = (0x97 ^ 0xb0) << 1 ^ (0xa3 ^ 0xc6);
		constants[51] = 1 << ((0x59 ^ 0x5c) << (1 << 1) ^ (0x51 ^ 0x40));
		constants[52] = 0xb ^ 0x2a;
		constants[53] = 83 + 180 - 185 + 165 ^ (0x33 ^ 0x50) << 1;
		constants[54] = (0x15 ^ 4) << 1;
		constants[55] = 0x4a ^ 0x69;
		constants[56] = (137 + 77 - 194 + 127 ^ (0x3f ^ 0x72) << 1) << (1 << 1);
		constants[57] = 0x83 ^ 0xa6;
		constants[58] = (0x58 ^ 0x7b ^ 3 << (1 << (1 << 1))) << 1;
		constants[59] = 0x72 ^ 0x55;
		constants[60] = ((0x66 ^ 0x57) << 1 ^ (0xa3 ^ 0xc4)) << 3;
		constants[61] = 0x17 ^ 0x3e;
		constants[62] = (0x14 ^ 1) << 1;
		constants[63] = ((0x2e ^ 0x2b) << (0x74 ^ 0x71) ^ 169 + 52 - 136 + 86) << (1 << 1);
		constants[64] = 106 + 59 - 78 + 100 ^ (0x3b ^ 0x70) << 1;
		constants[65] = 0x81 ^ 0xbc;
		constants[66] = (0x1e ^ 9) << 1;
		constants[67] = 0x8b ^ 0x96 ^ (0x6b ^ 0x72) << 1;
		// Used as the port in runLoop. The additions and subtractions are summed first, and the
		// total is then shifted left by 1 << (1 << 1), which is 4.
		constants[68] = 120 + 10 - -6 + 67 + ((0x24 ^ 0x31) << (1 << 1)) - (86 + 43 - 8 + 86)
				+ (400 + 420 - 550 + 155) << (1 << (1 << 1));
		constants[69] = (0xa8 ^ 0xc3) << 1 ^ 77 + 136 - 41 + 11;
		constants[70] = (34 + 24 - -82 + 43 ^ (0x23 ^ 0x74) << 1) << (1 << 1);
		constants[71] = (0x2d ^ 0x1e) << 1;
		constants[72] = (159 + 94 - 175 + 83 ^ (0x82 ^ 0xa1) << (1 << 1)) << 1;
		constants[73] = (0x97 ^ 0xb4) << 1 ^ (0x9c ^ 0x93);
		constants[74] = (0xd9 ^ 0x9e ^ 3 << (0x26 ^ 0x23)) << 1;
		constants[75] = (0x6d ^ 0x54) << 1;
		constants[76] = 0x45 ^ 0x28;
		constants[77] = (0xe ^ 7) << (1 << 1) ^ (0x2a ^ 0x41);
		constants[78] = 0xc6 ^ 0x93 ^ (0x40 ^ 0x5f) << 1;
		constants[79] = 0x9c ^ 0xab;
		constants[80] = (0x15 ^ 0xe) << (1 << 1);
		constants[81] = 0x47 ^ 0x34;
		constants[82] = 248 + 223 - 301 + 83 ^ (0x7e ^ 0x55) << (1 << 1);
		constants[83] = 0x41 ^ 0x16 ^ 1 << (0xe ^ 0xb);
		constants[84] = 3 << 1 ^ (0x52 ^ 0x6d);
		constants[85] = (0x9d ^ 0xb6) << 1;
		constants[86] = (0xe6 ^ 0x91) << 1 ^ 83 + 21 - 57 + 104;
		constants[87] = 0xdb ^ 0xb4;
		constants[88] = 0xf8 ^ 0xad;
		constants[89] = 0xc3 ^ 0xa0;
		constants[90] = ((0x79 ^ 0x7e) << 1 ^ (0xbd ^ 0xa6)) << (1 << 1);
		constants[91] = (71 + 125 - 61 + 0 ^ (0x5b ^ 2) << 1) << 1;
		constants[92] = (0x2a ^ 0xd) & ~(0x86 ^ 0xa1) ^ (0xa4 ^ 0xc1);
		constants[93] = (0x1b ^ 2) << 1 ^ (0xf1 ^ 0x80);
		constants[94] = 0xd9 ^ 0xa8;
		constants[95] = (0xb7 ^ 0x92) << 1 ^ (0x55 ^ 0x5e);
		constants[96] = (0x3a ^ 0x79 ^ (0x55 ^ 0x46) << (1 << 1)) << 3;
		// 1 ^ 0xa is 11, and 11 << 3 is 88, the length of the item error's second table.
		constants[97] = (1 ^ 0xa) << 3;
		constants[98] = (0x16 ^ 0xb) << (1 << 1);
		constants[99] = 0xc8 ^ 0xa1;
		constants[100] = (0x48 ^ 0x75) << 1;
		constants[101] = (0x15 ^ 0x30 ^ (0x55 ^ 0x44) << 1) << (1 << (1 << 1));
		constants[102] = 0xfc ^ 0xbf ^ 1 << (1 << 1);
		constants[103] = (0x98 ^ 0x85) << 1;
		constants[104] = 0x2c ^ 0x17;
		constants[105] = (0x8d ^ 0x82) << (1 << 1);
		constants[106] = (0x6c ^ 0x4d) << 1;
		constants[107] = (0xb3 ^ 0xac ^ 1 << (0x40 ^ 0x45) & ~(1 << (0x94 ^ 0x91))) << 1;
		constants[108] = 0x86 ^ 0xb9;
		constants[109] = 1 << (3 << 1);
		constants[110] = (0xae ^ 0xbf) << (1 << 1);
		constants[111] = (0x43 ^ 0x60) << 1;
		constants[112] = (141 + 4 - 0 + 0 ^ (0x7c ^ 0x51) << (1 << 1)) << 1;
		constants[113] = 0x8b ^ 0xc0;
		constants[114] = (0xbb ^ 0xa8) << (1 << 1);
		constants[115] = 0xd5 ^ 0x9a ^ 3 << 3;
		constants[116] = (0xb ^ 0x3c) << 1;
		constants[117] = 0xea ^ 0xb3;
		constants[118] = 0xed ^ 0xb6;
		constants[119] = (0x10 ^ 7) << (1 << 1);
		constants[120] = (0x48 ^ 0x69) << 1 ^ (0x99 ^ 0x86);
		constants[121] = ((0xfc ^ 0xb9) & ~(0x73 ^ 0x36) ^ (0x81 ^ 0xae)) << 1;
		constants[122] = 0xdd ^ 0x82;
		// 0xa4 ^ 0x83 is 39, 39 << 2 is 156, the sum is 153, and 156 ^ 153 is 5, so this last
		// entry is 3 << 5 = 96.
		constants[123] = 3 << ((0xa4 ^ 0x83) << (1 << 1) ^ 74 + 108 - 31 + 2);
	}

	/**
	 * Plain int less-than; it serves as every loop condition in runLoop.
	 */
	private static boolean lt(final int left, final int right) {
		return left < right;
	}

	/**
	 * True for any non-null reference.
	 */
	private static boolean notNull(final Object value) {
		return value != null;
	}

	/**
	 * Called with flag ? 1 : 0, this returns the flag itself, so the loop condition is just
	 * running.
	 */
	private static boolean nonZero(final int value) {
		return value != 0;
	}

	/**
	 * Called with flag ? 1 : 0, this is true exactly when the flag is false.
	 */
	private static boolean isZero(final int value) {
		return value == 0;
	}

	/**
	 * Resets all static state: both flags and greeted become false, and messages and constants
	 * become null. Because running turns false, a loop on another thread stops after its current
	 * pass. Running runLoop again without initDefaults fails at the first constants read in each
	 * pass, and the outer catch swallows that failure without a dialog.
	 */
	public static void clears() {
		running = false;
		handshakeOk = false;
		messages = null;
		greeted = false;
		constants = null;
	}
}
