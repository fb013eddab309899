/*
 * Repeatedly contacts a remote host, sends a handshake line, and checks the host's reply against
 * an expected token. On a match it reads a text block and two entry lines into shared static
 * state: SplashScreen.responseLines, the pending list and the parallel MainApp arrays. Every host
 * name, port, charset, separator and message is rebuilt at run time from the int table that
 * initConstants fills. The static initializer must build that table before runLoop or run read it,
 * and clears empties it again. The running, authenticated and flushPending flags carry state from
 * one pass of runLoop to the next.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Two entry points share the static state below: instances serve as a Runnable bound to one
 * settings slot, and the static runLoop drives the network exchange.
 */
public class ClientWorker implements Runnable {

	/**
	 * Supplies every array length, array index, byte value, the port and several boolean flags
	 * used in this class. Because one entry is read in many places, editing a single value shifts
	 * every string built from it. Holds null after clears, so any read after that throws
	 * NullPointerException.
	 */
	private static int[] constantPool;
	static {
		// Runs before cinitclone, so code reached from regClass during class initialization would
		// still see constantPool and pending as null.
		Static.regClass(116);
		// Builds the table and the pending list once, when the class is first initialized.
		cinitclone();
	}

	/**
	 * Fixed at construction and handed to Settings.applySettings when run executes.
	 */
	private final int slot;
	/**
	 * Loop condition of runLoop. The loop sets it only after a successful load of the entry table,
	 * from whether a pool entry is non-zero. clears resets it to false, and that stops the loop at
	 * its next check.
	 */
	public static boolean running;
	/**
	 * True only when the most recent reply line equalled the expected token. While it stays true,
	 * later passes skip sending the handshake line, but they still read and compare a reply.
	 */
	public static boolean authenticated;
	/**
	 * Receives each trimmed piece of the second entry line. It is never emptied here, so pieces
	 * from successive successful passes pile up until cinitclone replaces the list or clears nulls
	 * it.
	 */
	public static ServerList pending;
	/**
	 * Stays false until the first handshake line is written. Until then, each pass of runLoop
	 * calls GameCanvas.showExit before it sleeps.
	 */
	public static boolean flushPending;

	/**
	 * Package-private, so only classes in app.net9 can create workers.
	 */
	ClientWorker(int slot) {
		this.slot = slot;
	}

	@Override
	public final void run() {
		// A failing settings load is printed and swallowed, so the save and widget reset below
		// still happen.
		try {
			Settings.applySettings(slot);
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		// Only a hint to the JVM; the rest of run does not rely on any memory being freed.
		System.gc();
		// The boolean open flag is turned into 1 or 0 and tested through isNonZero, so the world
		// is saved only when the SocketClient9 instance reports itself open.
		if (isNonZero(SocketClient9.getInstance().open ? 1 : 0)) {
			World.getInstance().save();
		}
		// Widgets are cleared whether or not the save ran.
		GameCanvas.clearWidgets();
		// The pause flag comes from whether a pool entry is non-zero. This line throws
		// NullPointerException if clears has already nulled the table.
		GameCanvas.paused = constantPool[0] != 0;
	}

	/**
	 * Blocks its caller for as long as running stays true. Each pass waits, opens one connection,
	 * exchanges lines, and then either loads data or shows a status message. Any Exception inside
	 * a pass is caught, so the loop only ends through the running flag or an Error. If running is
	 * already false on entry, the method returns without touching the table.
	 */
	public static void runLoop() {
		while (isNonZero(running ? 1 : 0)) {
			try {
				// Checked before the sleep, so showExit runs on every pass until a handshake has
				// been written at least once.
				if (isZero(flushPending ? 1 : 0)) {
					GameCanvas.showExit();
				}
				// Every attempt, the first included, waits 3120 ms. Consecutive connections are
				// therefore at least 3.12 seconds apart. An interrupt during the wait raises
				// InterruptedException, which the outermost catch absorbs before the next pass.
				Thread.sleep(3120L);
				// Each array below follows one pattern. Its length and every slot index come from
				// the table. In each pair of statements, one slot receives constantPool[0] and the
				// next listed slot receives a varying table entry. Any slot not listed keeps
				// Java's default zero.
				byte[] hostBytes = new byte[constantPool[1]];
				hostBytes[constantPool[0]] = (byte) constantPool[0];
				hostBytes[constantPool[2]] = (byte) constantPool[3];
				hostBytes[constantPool[4]] = (byte) constantPool[0];
				hostBytes[constantPool[5]] = (byte) constantPool[6];
				hostBytes[constantPool[7]] = (byte) constantPool[0];
				hostBytes[constantPool[8]] = (byte) constantPool[9];
				hostBytes[constantPool[10]] = (byte) constantPool[0];
				hostBytes[constantPool[11]] = (byte) constantPool[12];
				hostBytes[constantPool[13]] = (byte) constantPool[0];
				hostBytes[constantPool[14]] = (byte) constantPool[15];
				hostBytes[constantPool[16]] = (byte) constantPool[0];
				hostBytes[constantPool[17]] = (byte) constantPool[18];
				hostBytes[constantPool[19]] = (byte) constantPool[0];
				hostBytes[constantPool[20]] = (byte) constantPool[18];
				hostBytes[constantPool[21]] = (byte) constantPool[0];
				hostBytes[constantPool[22]] = (byte) constantPool[23];
				// First of the two strings that are combined into the host name.
				String hostPrefix = StringCipher.pairsToString(hostBytes);
				// Second input for the host name. Its length comes from a different table entry
				// than the first array's.
				byte[] hostSuffixBytes =
						new byte[constantPool[12]];
				hostSuffixBytes[constantPool[0]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[2]] = (byte) constantPool[24];
				hostSuffixBytes[constantPool[4]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[5]] = (byte) constantPool[25];
				hostSuffixBytes[constantPool[7]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[8]] = (byte) constantPool[26];
				hostSuffixBytes[constantPool[10]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[11]] = (byte) constantPool[27];
				hostSuffixBytes[constantPool[13]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[14]] = (byte) constantPool[28];
				hostSuffixBytes[constantPool[16]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[17]] = (byte) constantPool[29];
				hostSuffixBytes[constantPool[19]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[20]] = (byte) constantPool[30];
				hostSuffixBytes[constantPool[21]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[22]] = (byte) constantPool[23];
				hostSuffixBytes[constantPool[1]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[31]] = (byte) constantPool[15];
				hostSuffixBytes[constantPool[32]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[33]] = (byte) constantPool[3];
				hostSuffixBytes[constantPool[34]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[35]] = (byte) constantPool[36];
				hostSuffixBytes[constantPool[37]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[38]] = (byte) constantPool[39];
				hostSuffixBytes[constantPool[40]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[41]] = (byte) constantPool[42];
				hostSuffixBytes[constantPool[43]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[44]] = (byte) constantPool[36];
				hostSuffixBytes[constantPool[45]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[46]] = (byte) constantPool[47];
				hostSuffixBytes[constantPool[48]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[49]] = (byte) constantPool[50];
				hostSuffixBytes[constantPool[51]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[52]] = (byte) constantPool[53];
				hostSuffixBytes[constantPool[54]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[55]] = (byte) constantPool[28];
				hostSuffixBytes[constantPool[56]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[57]] = (byte) constantPool[42];
				hostSuffixBytes[constantPool[58]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[59]] = (byte) constantPool[6];
				hostSuffixBytes[constantPool[60]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[61]] = (byte) constantPool[36];
				hostSuffixBytes[constantPool[62]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[50]] = (byte) constantPool[27];
				hostSuffixBytes[constantPool[63]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[64]] = (byte) constantPool[65];
				hostSuffixBytes[constantPool[66]] = (byte) constantPool[0];
				hostSuffixBytes[constantPool[67]] = (byte) constantPool[65];
				// The filled array becomes the second argument to blowfishDecrypt on the next
				// line.
				String hostSuffix = StringCipher.pairsToString(hostSuffixBytes);
				// The host string is the decrypted result of the first string under the second.
				// Changing either array changes which host is contacted.
				String host = StringCipher.blowfishDecrypt(hostPrefix, hostSuffix);
				// The port comes straight from one table entry, so it is identical on every pass.
				int port = constantPool[68];
				try {
					// The socket comes from SocketFactory, not from this class's own openSocket.
					// If that call returned null, the getOutputStream call below would throw
					// NullPointerException into the connectionException handler.
					Socket socket = SocketFactory.openSocket(host, port);
					// Records a failure from the body so that the finally block can attach any
					// close failure to it as suppressed. This is the same bookkeeping that
					// try-with-resources performs.
					Throwable throwable = null;
					try {
						// The output side is set up before the input side. Both exist before any
						// line is written or read.
						OutputStream outputStream = socket.getOutputStream();
						// Label string for the charset used by the writer. The reader later
						// rebuilds it from exactly the same table entries.
						byte[] writerLabelBytes =
								new byte[constantPool[1]];
						writerLabelBytes[constantPool[0]] = (byte) constantPool[0];
						writerLabelBytes[constantPool[2]] = (byte) constantPool[18];
						writerLabelBytes[constantPool[4]] = (byte) constantPool[0];
						writerLabelBytes[constantPool[5]] = (byte) constantPool[69];
						writerLabelBytes[constantPool[7]] = (byte) constantPool[0];
						writerLabelBytes[constantPool[8]] = (byte) constantPool[70];
						writerLabelBytes[constantPool[10]] = (byte) constantPool[0];
						writerLabelBytes[constantPool[11]] = (byte) constantPool[18];
						writerLabelBytes[constantPool[13]] = (byte) constantPool[0];
						writerLabelBytes[constantPool[14]] = (byte) constantPool[12];
						writerLabelBytes[constantPool[16]] = (byte) constantPool[0];
						writerLabelBytes[constantPool[17]] = (byte) constantPool[18];
						writerLabelBytes[constantPool[19]] = (byte) constantPool[0];
						writerLabelBytes[constantPool[20]] = (byte) constantPool[6];
						writerLabelBytes[constantPool[21]] = (byte) constantPool[0];
						writerLabelBytes[constantPool[22]] = (byte) constantPool[71];
						// First argument to the charset decryption two statements below.
						String writerLabel = StringCipher.pairsToString(writerLabelBytes);
						// Suffix array for the writer's charset. Its length entry matches the one
						// used by the reader's suffix array.
						byte[] writerCharsetBytes =
								new byte[constantPool[40]];
						writerCharsetBytes[constantPool[0]] = (byte) constantPool[0];
						writerCharsetBytes[constantPool[2]] = (byte) constantPool[50];
						writerCharsetBytes[constantPool[4]] = (byte) constantPool[0];
						writerCharsetBytes[constantPool[5]] = (byte) constantPool[72];
						writerCharsetBytes[constantPool[7]] = (byte) constantPool[0];
						writerCharsetBytes[constantPool[8]] = (byte) constantPool[73];
						writerCharsetBytes[constantPool[10]] = (byte) constantPool[0];
						writerCharsetBytes[constantPool[11]] = (byte) constantPool[70];
						writerCharsetBytes[constantPool[13]] = (byte) constantPool[0];
						writerCharsetBytes[constantPool[14]] = (byte) constantPool[74];
						writerCharsetBytes[constantPool[16]] = (byte) constantPool[0];
						writerCharsetBytes[constantPool[17]] = (byte) constantPool[75];
						writerCharsetBytes[constantPool[19]] = (byte) constantPool[0];
						writerCharsetBytes[constantPool[20]] = (byte) constantPool[15];
						writerCharsetBytes[constantPool[21]] = (byte) constantPool[0];
						writerCharsetBytes[constantPool[22]] = (byte) constantPool[76];
						writerCharsetBytes[constantPool[1]] = (byte) constantPool[0];
						writerCharsetBytes[constantPool[31]] = (byte) constantPool[77];
						writerCharsetBytes[constantPool[32]] = (byte) constantPool[0];
						writerCharsetBytes[constantPool[33]] = (byte) constantPool[53];
						writerCharsetBytes[constantPool[34]] = (byte) constantPool[0];
						writerCharsetBytes[constantPool[35]] = (byte) constantPool[78];
						writerCharsetBytes[constantPool[37]] = (byte) constantPool[0];
						writerCharsetBytes[constantPool[38]] = (byte) constantPool[65];
						// A charset name the JVM does not support makes the OutputStreamWriter
						// constructor throw UnsupportedEncodingException. That exception surfaces
						// in the connectionException handler and shows the error message.
						String charsetName = StringCipher.blowfishDecrypt(writerLabel, StringCipher.pairsToString(writerCharsetBytes));
						// The autoflush flag is whether a table entry is non-zero. With autoflush
						// on, the println below pushes the handshake onto the socket before
						// readLine starts waiting for the reply.
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, charsetName), constantPool[2] != 0);
						InputStream inputStream = socket.getInputStream();
						// Label for the reader's charset. Its index and value sequence matches the
						// writer's label statement for statement.
						byte[] readerLabelBytes =
								new byte[constantPool[1]];
						readerLabelBytes[constantPool[0]] = (byte) constantPool[0];
						readerLabelBytes[constantPool[2]] = (byte) constantPool[18];
						readerLabelBytes[constantPool[4]] = (byte) constantPool[0];
						readerLabelBytes[constantPool[5]] = (byte) constantPool[69];
						readerLabelBytes[constantPool[7]] = (byte) constantPool[0];
						readerLabelBytes[constantPool[8]] = (byte) constantPool[70];
						readerLabelBytes[constantPool[10]] = (byte) constantPool[0];
						readerLabelBytes[constantPool[11]] = (byte) constantPool[18];
						readerLabelBytes[constantPool[13]] = (byte) constantPool[0];
						readerLabelBytes[constantPool[14]] = (byte) constantPool[12];
						readerLabelBytes[constantPool[16]] = (byte) constantPool[0];
						readerLabelBytes[constantPool[17]] = (byte) constantPool[18];
						readerLabelBytes[constantPool[19]] = (byte) constantPool[0];
						readerLabelBytes[constantPool[20]] = (byte) constantPool[6];
						readerLabelBytes[constantPool[21]] = (byte) constantPool[0];
						readerLabelBytes[constantPool[22]] = (byte) constantPool[71];
						String readerLabel = StringCipher.pairsToString(readerLabelBytes);
						// Suffix for the reader's charset, again identical to the writer's suffix.
						// Both directions therefore use the same decrypted charset name.
						byte[] readerCharsetBytes =
								new byte[constantPool[40]];
						readerCharsetBytes[constantPool[0]] = (byte) constantPool[0];
						readerCharsetBytes[constantPool[2]] = (byte) constantPool[50];
						readerCharsetBytes[constantPool[4]] = (byte) constantPool[0];
						readerCharsetBytes[constantPool[5]] = (byte) constantPool[72];
						readerCharsetBytes[constantPool[7]] = (byte) constantPool[0];
						readerCharsetBytes[constantPool[8]] = (byte) constantPool[73];
						readerCharsetBytes[constantPool[10]] = (byte) constantPool[0];
						readerCharsetBytes[constantPool[11]] = (byte) constantPool[70];
						readerCharsetBytes[constantPool[13]] = (byte) constantPool[0];
						readerCharsetBytes[constantPool[14]] = (byte) constantPool[74];
						readerCharsetBytes[constantPool[16]] = (byte) constantPool[0];
						readerCharsetBytes[constantPool[17]] = (byte) constantPool[75];
						readerCharsetBytes[constantPool[19]] = (byte) constantPool[0];
						readerCharsetBytes[constantPool[20]] = (byte) constantPool[15];
						readerCharsetBytes[constantPool[21]] = (byte) constantPool[0];
						readerCharsetBytes[constantPool[22]] = (byte) constantPool[76];
						readerCharsetBytes[constantPool[1]] = (byte) constantPool[0];
						readerCharsetBytes[constantPool[31]] = (byte) constantPool[77];
						readerCharsetBytes[constantPool[32]] = (byte) constantPool[0];
						readerCharsetBytes[constantPool[33]] = (byte) constantPool[53];
						readerCharsetBytes[constantPool[34]] = (byte) constantPool[0];
						readerCharsetBytes[constantPool[35]] = (byte) constantPool[78];
						readerCharsetBytes[constantPool[37]] = (byte) constantPool[0];
						readerCharsetBytes[constantPool[38]] = (byte) constantPool[65];
						String readerCharset = StringCipher.pairsToString(readerCharsetBytes);
						String readerCharsetName = StringCipher.blowfishDecrypt(readerLabel, readerCharset);
						// The charset name is resolved again here rather than reused from the
						// writer. A bad name fails the same way on this side.
						InputStreamReader inputStreamReader = new InputStreamReader(inputStream, readerCharsetName);
						BufferedReader reader = new BufferedReader(inputStreamReader);
						// The handshake goes out only while not authenticated, so a pass following
						// a matched reply reads without sending anything first.
						if (isZero(authenticated ? 1 : 0)) {
							// Writes one line terminated by the platform line separator.
							writer.println(GameScreen2.handshake);
							// Set only after the write succeeds, so a failure while opening or
							// writing leaves showExit active for the next pass.
							flushPending = (constantPool[2] != 0);
						}
						// If the host closes the connection before sending a line, readLine
						// returns null and trim throws NullPointerException. The
						// connectionException handler then shows the error message and
						// authenticated keeps its previous value.
						String serverReply = reader.readLine().trim();
						// Label for the token that the reply must match.
						byte[] expectedLabelBytes =
								new byte[constantPool[1]];
						expectedLabelBytes[constantPool[0]] = (byte) constantPool[0];
						expectedLabelBytes[constantPool[2]] = (byte) constantPool[23];
						expectedLabelBytes[constantPool[4]] = (byte) constantPool[0];
						expectedLabelBytes[constantPool[5]] = (byte) constantPool[9];
						expectedLabelBytes[constantPool[7]] = (byte) constantPool[0];
						expectedLabelBytes[constantPool[8]] = (byte) constantPool[15];
						expectedLabelBytes[constantPool[10]] = (byte) constantPool[0];
						expectedLabelBytes[constantPool[11]] = (byte) constantPool[23];
						expectedLabelBytes[constantPool[13]] = (byte) constantPool[0];
						expectedLabelBytes[constantPool[14]] = (byte) constantPool[9];
						expectedLabelBytes[constantPool[16]] = (byte) constantPool[0];
						expectedLabelBytes[constantPool[17]] = (byte) constantPool[47];
						expectedLabelBytes[constantPool[19]] = (byte) constantPool[0];
						expectedLabelBytes[constantPool[20]] = (byte) constantPool[79];
						expectedLabelBytes[constantPool[21]] = (byte) constantPool[0];
						expectedLabelBytes[constantPool[22]] = (byte) constantPool[18];
						String expectedLabel = StringCipher.pairsToString(expectedLabelBytes);
						// Suffix half of the expected token.
						byte[] expectedSuffixBytes =
								new byte[constantPool[40]];
						expectedSuffixBytes[constantPool[0]] = (byte) constantPool[0];
						expectedSuffixBytes[constantPool[2]] = (byte) constantPool[80];
						expectedSuffixBytes[constantPool[4]] = (byte) constantPool[0];
						expectedSuffixBytes[constantPool[5]] = (byte) constantPool[42];
						expectedSuffixBytes[constantPool[7]] = (byte) constantPool[0];
						expectedSuffixBytes[constantPool[8]] = (byte) constantPool[81];
						expectedSuffixBytes[constantPool[10]] = (byte) constantPool[0];
						expectedSuffixBytes[constantPool[11]] = (byte) constantPool[26];
						expectedSuffixBytes[constantPool[13]] = (byte) constantPool[0];
						expectedSuffixBytes[constantPool[14]] = (byte) constantPool[81];
						expectedSuffixBytes[constantPool[16]] = (byte) constantPool[0];
						expectedSuffixBytes[constantPool[17]] = (byte) constantPool[29];
						expectedSuffixBytes[constantPool[19]] = (byte) constantPool[0];
						expectedSuffixBytes[constantPool[20]] = (byte) constantPool[72];
						expectedSuffixBytes[constantPool[21]] = (byte) constantPool[0];
						expectedSuffixBytes[constantPool[22]] = (byte) constantPool[82];
						expectedSuffixBytes[constantPool[1]] = (byte) constantPool[0];
						expectedSuffixBytes[constantPool[31]] = (byte) constantPool[77];
						expectedSuffixBytes[constantPool[32]] = (byte) constantPool[0];
						expectedSuffixBytes[constantPool[33]] = (byte) constantPool[83];
						expectedSuffixBytes[constantPool[34]] = (byte) constantPool[0];
						expectedSuffixBytes[constantPool[35]] = (byte) constantPool[27];
						expectedSuffixBytes[constantPool[37]] = (byte) constantPool[0];
						expectedSuffixBytes[constantPool[38]] = (byte) constantPool[65];
						String expectedSuffix = StringCipher.pairsToString(expectedSuffixBytes);
						// The expected token is the decrypted result of these two strings,
						// computed fresh on every pass.
						String expectedPrefix = StringCipher.blowfishDecrypt(expectedLabel, expectedSuffix);
						// The comparison is exact and case-sensitive, after the trim on the reply.
						// A mismatch resets the flag to false, so the next pass sends the
						// handshake again.
						authenticated = serverReply.equals(expectedPrefix);
						// After a matched reply the expected layout is: one first line, one count
						// line, that many body lines, one trailer line, then two entry lines.
						if (isNonZero(authenticated ? 1 : 0)) {
							// Kept unchanged and later stored as the first of three response
							// lines. It may be null if the stream ended.
							String firstLine = reader.readLine();
							String sizeLine = reader.readLine();
							// A missing or non-numeric count throws NumberFormatException here.
							// This step is outside the inner try, so the generic connection error
							// appears rather than the load-failure message.
							int serverCount = Integer.parseInt(sizeLine);
							// Collects the body lines, each followed by the decrypted separator.
							StringBuffer buffer = new StringBuffer();
							// A count of zero or below reads no body lines, and the buffer stays
							// empty.
							for (int c = constantPool[0]; isLess(c, serverCount); c++) {
								String serverLine = reader.readLine();
								// A null line means the stream ended early. The loop stops with
								// fewer lines than the count promised, and the trailer read below
								// then also returns null.
								if (!isNotNull(serverLine)) {
									break;
								}
								// append returns the same buffer, so bodyBuffer and buffer are one
								// object and both appends land in it.
								StringBuffer bodyBuffer = buffer.append(serverLine);
								// The label and suffix inputs are identical on every iteration, so
								// each body line gets the same separator.
								byte[] lineLabelBytes =
										new byte[constantPool[1]];
								lineLabelBytes[constantPool[0]] = (byte) constantPool[0];
								lineLabelBytes[constantPool[2]] = (byte) constantPool[12];
								lineLabelBytes[constantPool[4]] = (byte) constantPool[0];
								lineLabelBytes[constantPool[5]] = (byte) constantPool[6];
								lineLabelBytes[constantPool[7]] = (byte) constantPool[0];
								lineLabelBytes[constantPool[8]] = (byte) constantPool[9];
								lineLabelBytes[constantPool[10]] = (byte) constantPool[0];
								lineLabelBytes[constantPool[11]] = (byte) constantPool[69];
								lineLabelBytes[constantPool[13]] = (byte) constantPool[0];
								lineLabelBytes[constantPool[14]] = (byte) constantPool[3];
								lineLabelBytes[constantPool[16]] = (byte) constantPool[0];
								lineLabelBytes[constantPool[17]] = (byte) constantPool[79];
								lineLabelBytes[constantPool[19]] = (byte) constantPool[0];
								lineLabelBytes[constantPool[20]] = (byte) constantPool[6];
								lineLabelBytes[constantPool[21]] = (byte) constantPool[0];
								lineLabelBytes[constantPool[22]] = (byte) constantPool[84];
								String lineLabel = StringCipher.pairsToString(lineLabelBytes);
								byte[] lineSuffixBytes =
										new byte[constantPool[40]];
								lineSuffixBytes[constantPool[0]] = (byte) constantPool[0];
								lineSuffixBytes[constantPool[2]] = (byte) constantPool[25];
								lineSuffixBytes[constantPool[4]] = (byte) constantPool[0];
								lineSuffixBytes[constantPool[5]] = (byte) constantPool[85];
								lineSuffixBytes[constantPool[7]] = (byte) constantPool[0];
								lineSuffixBytes[constantPool[8]] = (byte) constantPool[70];
								lineSuffixBytes[constantPool[10]] = (byte) constantPool[0];
								lineSuffixBytes[constantPool[11]] = (byte) constantPool[86];
								lineSuffixBytes[constantPool[13]] = (byte) constantPool[0];
								lineSuffixBytes[constantPool[14]] = (byte) constantPool[79];
								lineSuffixBytes[constantPool[16]] = (byte) constantPool[0];
								lineSuffixBytes[constantPool[17]] = (byte) constantPool[87];
								lineSuffixBytes[constantPool[19]] = (byte) constantPool[0];
								lineSuffixBytes[constantPool[20]] = (byte) constantPool[76];
								lineSuffixBytes[constantPool[21]] = (byte) constantPool[0];
								lineSuffixBytes[constantPool[22]] = (byte) constantPool[28];
								lineSuffixBytes[constantPool[1]] = (byte) constantPool[0];
								lineSuffixBytes[constantPool[31]] = (byte) constantPool[74];
								lineSuffixBytes[constantPool[32]] = (byte) constantPool[0];
								lineSuffixBytes[constantPool[33]] = (byte) constantPool[47];
								lineSuffixBytes[constantPool[34]] = (byte) constantPool[0];
								lineSuffixBytes[constantPool[35]] = (byte) constantPool[88];
								lineSuffixBytes[constantPool[37]] = (byte) constantPool[0];
								lineSuffixBytes[constantPool[38]] = (byte) constantPool[65];
								String lineSuffix = StringCipher.pairsToString(lineSuffixBytes);
								// Recomputed per line from the same inputs, which yields one
								// separator value.
								String lineValue = StringCipher.blowfishDecrypt(lineLabel, lineSuffix);
								// The separator follows every line, the last one included. For
								// lines a and b with separator S, the buffer ends up holding aSbS.
								bodyBuffer.append(lineValue);
							}
							// Read after the loop, whether the loop finished or stopped on a null
							// line.
							String trailer = reader.readLine();
							// Three elements are always appended, in the order first line, joined
							// body, trailer. Some may be null when the stream ended early.
							SplashScreen.responseLines.addElement(firstLine);
							SplashScreen.responseLines.addElement(buffer.toString());
							SplashScreen.responseLines.addElement(trailer);
							// The first of these two lines is later split into the MainApp entry
							// table. The second is split into the pending list.
							String entryCountText = reader.readLine();
							String serverEntriesText = reader.readLine();
							// Label for the separator used on the pending-list line.
							byte[] itemLabelBytes =
									new byte[constantPool[1]];
							itemLabelBytes[constantPool[0]] = (byte) constantPool[0];
							itemLabelBytes[constantPool[2]] = (byte) constantPool[70];
							itemLabelBytes[constantPool[4]] = (byte) constantPool[0];
							itemLabelBytes[constantPool[5]] = (byte) constantPool[12];
							itemLabelBytes[constantPool[7]] = (byte) constantPool[0];
							itemLabelBytes[constantPool[8]] = (byte) constantPool[18];
							itemLabelBytes[constantPool[10]] = (byte) constantPool[0];
							itemLabelBytes[constantPool[11]] = (byte) constantPool[53];
							itemLabelBytes[constantPool[13]] = (byte) constantPool[0];
							itemLabelBytes[constantPool[14]] = (byte) constantPool[12];
							itemLabelBytes[constantPool[16]] = (byte) constantPool[0];
							itemLabelBytes[constantPool[17]] = (byte) constantPool[47];
							itemLabelBytes[constantPool[19]] = (byte) constantPool[0];
							itemLabelBytes[constantPool[20]] = (byte) constantPool[89];
							itemLabelBytes[constantPool[21]] = (byte) constantPool[0];
							itemLabelBytes[constantPool[22]] = (byte) constantPool[3];
							String itemLabel = StringCipher.pairsToString(itemLabelBytes);
							// Suffix half of the pending-list separator.
							byte[] itemSuffixBytes =
									new byte[constantPool[40]];
							itemSuffixBytes[constantPool[0]] = (byte) constantPool[0];
							itemSuffixBytes[constantPool[2]] = (byte) constantPool[18];
							itemSuffixBytes[constantPool[4]] = (byte) constantPool[0];
							itemSuffixBytes[constantPool[5]] = (byte) constantPool[80];
							itemSuffixBytes[constantPool[7]] = (byte) constantPool[0];
							itemSuffixBytes[constantPool[8]] = (byte) constantPool[75];
							itemSuffixBytes[constantPool[10]] = (byte) constantPool[0];
							itemSuffixBytes[constantPool[11]] = (byte) constantPool[28];
							itemSuffixBytes[constantPool[13]] = (byte) constantPool[0];
							itemSuffixBytes[constantPool[14]] = (byte) constantPool[90];
							itemSuffixBytes[constantPool[16]] = (byte) constantPool[0];
							itemSuffixBytes[constantPool[17]] = (byte) constantPool[18];
							itemSuffixBytes[constantPool[19]] = (byte) constantPool[0];
							itemSuffixBytes[constantPool[20]] = (byte) constantPool[30];
							itemSuffixBytes[constantPool[21]] = (byte) constantPool[0];
							itemSuffixBytes[constantPool[22]] = (byte) constantPool[91];
							itemSuffixBytes[constantPool[1]] = (byte) constantPool[0];
							itemSuffixBytes[constantPool[31]] = (byte) constantPool[53];
							itemSuffixBytes[constantPool[32]] = (byte) constantPool[0];
							itemSuffixBytes[constantPool[33]] = (byte) constantPool[25];
							itemSuffixBytes[constantPool[34]] = (byte) constantPool[0];
							itemSuffixBytes[constantPool[35]] = (byte) constantPool[27];
							itemSuffixBytes[constantPool[37]] = (byte) constantPool[0];
							itemSuffixBytes[constantPool[38]] = (byte) constantPool[65];
							String itemSuffix = StringCipher.pairsToString(itemSuffixBytes);
							String itemSeparator = StringCipher.blowfishDecrypt(itemLabel, itemSuffix);
							// Splits the second entry line on the decrypted separator. How empty
							// or repeated separators are treated depends on
							// CommandHandler.splitString.
							String[] splitString = CommandHandler.splitString(serverEntriesText, itemSeparator);
							// Each piece is trimmed before it is stored. Pieces keep their order,
							// and duplicates are not filtered.
							for (int i = constantPool[0]; isLess(i, splitString.length); i++) {
								pending.addElement(splitString[i].trim());
							}
							// Cleared before the entry table is parsed, whether or not that parse
							// succeeds.
							GameCanvas.activeWidget = null;
							// Any failure while parsing or saving the entry table shows the
							// load-failure message. In that case running stays unchanged, so the
							// loop tries again later.
							try {
								// Built from the same index and value sequence as the pending-list
								// separator, so both entry lines are split on the same separator.
								byte[] entriesLabelBytes =
										new byte[constantPool[1]];
								entriesLabelBytes[constantPool[0]] = (byte) constantPool[0];
								entriesLabelBytes[constantPool[2]] = (byte) constantPool[70];
								entriesLabelBytes[constantPool[4]] = (byte) constantPool[0];
								entriesLabelBytes[constantPool[5]] = (byte) constantPool[12];
								entriesLabelBytes[constantPool[7]] = (byte) constantPool[0];
								entriesLabelBytes[constantPool[8]] = (byte) constantPool[18];
								entriesLabelBytes[constantPool[10]] = (byte) constantPool[0];
								entriesLabelBytes[constantPool[11]] = (byte) constantPool[53];
								entriesLabelBytes[constantPool[13]] = (byte) constantPool[0];
								entriesLabelBytes[constantPool[14]] = (byte) constantPool[12];
								entriesLabelBytes[constantPool[16]] = (byte) constantPool[0];
								entriesLabelBytes[constantPool[17]] = (byte) constantPool[47];
								entriesLabelBytes[constantPool[19]] = (byte) constantPool[0];
								entriesLabelBytes[constantPool[20]] = (byte) constantPool[89];
								entriesLabelBytes[constantPool[21]] = (byte) constantPool[0];
								entriesLabelBytes[constantPool[22]] = (byte) constantPool[3];
								String entriesLabel = StringCipher.pairsToString(entriesLabelBytes);
								byte[] entriesSuffixBytes =
										new byte[constantPool[40]];
								entriesSuffixBytes[constantPool[0]] = (byte) constantPool[0];
								entriesSuffixBytes[constantPool[2]] = (byte) constantPool[18];
								entriesSuffixBytes[constantPool[4]] = (byte) constantPool[0];
								entriesSuffixBytes[constantPool[5]] = (byte) constantPool[80];
								entriesSuffixBytes[constantPool[7]] = (byte) constantPool[0];
								entriesSuffixBytes[constantPool[8]] = (byte) constantPool[75];
								entriesSuffixBytes[constantPool[10]] = (byte) constantPool[0];
								entriesSuffixBytes[constantPool[11]] = (byte) constantPool[28];
								entriesSuffixBytes[constantPool[13]] = (byte) constantPool[0];
								entriesSuffixBytes[constantPool[14]] = (byte) constantPool[90];
								entriesSuffixBytes[constantPool[16]] = (byte) constantPool[0];
								entriesSuffixBytes[constantPool[17]] = (byte) constantPool[18];
								entriesSuffixBytes[constantPool[19]] = (byte) constantPool[0];
								entriesSuffixBytes[constantPool[20]] = (byte) constantPool[30];
								entriesSuffixBytes[constantPool[21]] = (byte) constantPool[0];
								entriesSuffixBytes[constantPool[22]] = (byte) constantPool[91];
								entriesSuffixBytes[constantPool[1]] = (byte) constantPool[0];
								entriesSuffixBytes[constantPool[31]] = (byte) constantPool[53];
								entriesSuffixBytes[constantPool[32]] = (byte) constantPool[0];
								entriesSuffixBytes[constantPool[33]] = (byte) constantPool[25];
								entriesSuffixBytes[constantPool[34]] = (byte) constantPool[0];
								entriesSuffixBytes[constantPool[35]] = (byte) constantPool[27];
								entriesSuffixBytes[constantPool[37]] = (byte) constantPool[0];
								entriesSuffixBytes[constantPool[38]] = (byte) constantPool[65];
								String entriesSuffix = StringCipher.pairsToString(entriesSuffixBytes);
								String entriesSeparator = StringCipher.blowfishDecrypt(entriesLabel, entriesSuffix);
								// Each piece of the first entry line becomes one entry, and the
								// number of pieces sets the size of the five arrays below.
								String[] entryArray = CommandHandler.splitString(entryCountText, entriesSeparator);
								// All five MainApp arrays are replaced before any entry is parsed.
								// A failure part-way through therefore leaves them sized to the
								// new count but only partly filled.
								MainApp.names =
										new String[entryArray.length];
								MainApp.urls =
										new String[entryArray.length];
								MainApp.ports =
										new short[entryArray.length];
								MainApp.types =
										new byte[entryArray.length];
								MainApp.indexes =
										new int[entryArray.length];
								// The index runs from the table's first entry up to the piece
								// count. The arrays were sized to that same count.
								for (int entryIndex = constantPool[0]; isLess(entryIndex, entryArray.length); entryIndex++) {
									String entryValue = entryArray[entryIndex].trim();
									// Label for the separator that splits one entry into its
									// fields.
									byte[] fieldLabelBytes =
											new byte[constantPool[1]];
									fieldLabelBytes[constantPool[0]] = (byte) constantPool[0];
									fieldLabelBytes[constantPool[2]] = (byte) constantPool[92];
									fieldLabelBytes[constantPool[4]] = (byte) constantPool[0];
									fieldLabelBytes[constantPool[5]] = (byte) constantPool[79];
									fieldLabelBytes[constantPool[7]] = (byte) constantPool[0];
									fieldLabelBytes[constantPool[8]] = (byte) constantPool[69];
									fieldLabelBytes[constantPool[10]] = (byte) constantPool[0];
									fieldLabelBytes[constantPool[11]] = (byte) constantPool[89];
									fieldLabelBytes[constantPool[13]] = (byte) constantPool[0];
									fieldLabelBytes[constantPool[14]] = (byte) constantPool[12];
									fieldLabelBytes[constantPool[16]] = (byte) constantPool[0];
									fieldLabelBytes[constantPool[17]] = (byte) constantPool[79];
									fieldLabelBytes[constantPool[19]] = (byte) constantPool[0];
									fieldLabelBytes[constantPool[20]] = (byte) constantPool[15];
									fieldLabelBytes[constantPool[21]] = (byte) constantPool[0];
									fieldLabelBytes[constantPool[22]] = (byte) constantPool[23];
									String fieldLabel = StringCipher.pairsToString(fieldLabelBytes);
									// Suffix for the field separator, which differs from the entry
									// separator.
									byte[] fieldSuffixBytes =
											new byte[constantPool[40]];
									fieldSuffixBytes[constantPool[0]] = (byte) constantPool[0];
									fieldSuffixBytes[constantPool[2]] = (byte) constantPool[3];
									fieldSuffixBytes[constantPool[4]] = (byte) constantPool[0];
									fieldSuffixBytes[constantPool[5]] = (byte) constantPool[93];
									fieldSuffixBytes[constantPool[7]] = (byte) constantPool[0];
									fieldSuffixBytes[constantPool[8]] = (byte) constantPool[42];
									fieldSuffixBytes[constantPool[10]] = (byte) constantPool[0];
									fieldSuffixBytes[constantPool[11]] = (byte) constantPool[23];
									fieldSuffixBytes[constantPool[13]] = (byte) constantPool[0];
									fieldSuffixBytes[constantPool[14]] = (byte) constantPool[12];
									fieldSuffixBytes[constantPool[16]] = (byte) constantPool[0];
									fieldSuffixBytes[constantPool[17]] = (byte) constantPool[18];
									fieldSuffixBytes[constantPool[19]] = (byte) constantPool[0];
									fieldSuffixBytes[constantPool[20]] = (byte) constantPool[94];
									fieldSuffixBytes[constantPool[21]] = (byte) constantPool[0];
									fieldSuffixBytes[constantPool[22]] = (byte) constantPool[95];
									fieldSuffixBytes[constantPool[1]] = (byte) constantPool[0];
									fieldSuffixBytes[constantPool[31]] = (byte) constantPool[96];
									fieldSuffixBytes[constantPool[32]] = (byte) constantPool[0];
									fieldSuffixBytes[constantPool[33]] = (byte) constantPool[77];
									fieldSuffixBytes[constantPool[34]] = (byte) constantPool[0];
									fieldSuffixBytes[constantPool[35]] = (byte) constantPool[12];
									fieldSuffixBytes[constantPool[37]] = (byte) constantPool[0];
									fieldSuffixBytes[constantPool[38]] = (byte) constantPool[65];
									String fieldSuffix = StringCipher.pairsToString(fieldSuffixBytes);
									// The separator is decrypted again for every entry, from the
									// same inputs each time.
									String[] fieldArray = CommandHandler.splitString(entryValue, StringCipher.blowfishDecrypt(fieldLabel, fieldSuffix));
									// Field positions come from the table. An entry with too few
									// fields throws ArrayIndexOutOfBoundsException, which lands in
									// the load-failure handler.
									MainApp.names[entryIndex] = fieldArray[constantPool[0]];
									MainApp.urls[entryIndex] = fieldArray[constantPool[2]];
									// The value must fit a signed short, from -32768 to 32767. For
									// example 40000 throws NumberFormatException, and so does a
									// non-numeric field.
									MainApp.ports[entryIndex] = Short.parseShort(fieldArray[constantPool[4]]);
									// The type field must parse as a signed byte, from -128 to
									// 127.
									MainApp.types[entryIndex] = Byte.parseByte(fieldArray[constantPool[5]]);
									// Each index records the entry's own position, so indexes
									// starts out as 0, 1, 2 and so on in entry order.
									MainApp.indexes[entryIndex] = entryIndex;
								}
								// Runs only after every entry parsed. The save, the store reset
								// and the two canvas resets happen in this order.
								MainApp.saveEntries();
								RecordClient.resetStores();
								GameCanvas.reset();
								GameCanvas.gameState.reset();
								// After a full successful load, whether the loop keeps running
								// depends on whether this table entry is non-zero. No other branch
								// in this method changes running.
								running = constantPool[0] != 0;
							} catch (Exception loadException) {
								// Label for the message shown when loading the entry table fails.
								byte[] failLabelBytes =
										new byte[constantPool[1]];
								failLabelBytes[constantPool[0]] = (byte) constantPool[0];
								failLabelBytes[constantPool[2]] = (byte) constantPool[18];
								failLabelBytes[constantPool[4]] = (byte) constantPool[0];
								failLabelBytes[constantPool[5]] = (byte) constantPool[47];
								failLabelBytes[constantPool[7]] = (byte) constantPool[0];
								failLabelBytes[constantPool[8]] = (byte) constantPool[69];
								failLabelBytes[constantPool[10]] = (byte) constantPool[0];
								failLabelBytes[constantPool[11]] = (byte) constantPool[47];
								failLabelBytes[constantPool[13]] = (byte) constantPool[0];
								failLabelBytes[constantPool[14]] = (byte) constantPool[71];
								failLabelBytes[constantPool[16]] = (byte) constantPool[0];
								failLabelBytes[constantPool[17]] = (byte) constantPool[23];
								failLabelBytes[constantPool[19]] = (byte) constantPool[0];
								failLabelBytes[constantPool[20]] = (byte) constantPool[3];
								failLabelBytes[constantPool[21]] = (byte) constantPool[0];
								failLabelBytes[constantPool[22]] = (byte) constantPool[18];
								String failLabel = StringCipher.pairsToString(failLabelBytes);
								// This suffix is longer than the earlier ones, with its own length
								// entry. It fills many more index and value pairs.
								byte[] failSuffixBytes =
										new byte[constantPool[97]];
								failSuffixBytes[constantPool[0]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[2]] = (byte) constantPool[50];
								failSuffixBytes[constantPool[4]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[5]] = (byte) constantPool[98];
								failSuffixBytes[constantPool[7]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[8]] = (byte) constantPool[36];
								failSuffixBytes[constantPool[10]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[11]] = (byte) constantPool[99];
								failSuffixBytes[constantPool[13]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[14]] = (byte) constantPool[80];
								failSuffixBytes[constantPool[16]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[17]] = (byte) constantPool[73];
								failSuffixBytes[constantPool[19]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[20]] = (byte) constantPool[9];
								failSuffixBytes[constantPool[21]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[22]] = (byte) constantPool[39];
								failSuffixBytes[constantPool[1]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[31]] = (byte) constantPool[100];
								failSuffixBytes[constantPool[32]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[33]] = (byte) constantPool[6];
								failSuffixBytes[constantPool[34]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[35]] = (byte) constantPool[26];
								failSuffixBytes[constantPool[37]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[38]] = (byte) constantPool[75];
								failSuffixBytes[constantPool[40]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[41]] = (byte) constantPool[95];
								failSuffixBytes[constantPool[43]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[44]] = (byte) constantPool[101];
								failSuffixBytes[constantPool[45]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[46]] = (byte) constantPool[81];
								failSuffixBytes[constantPool[48]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[49]] = (byte) constantPool[36];
								failSuffixBytes[constantPool[51]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[52]] = (byte) constantPool[72];
								failSuffixBytes[constantPool[54]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[55]] = (byte) constantPool[50];
								failSuffixBytes[constantPool[56]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[57]] = (byte) constantPool[79];
								failSuffixBytes[constantPool[58]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[59]] = (byte) constantPool[92];
								failSuffixBytes[constantPool[60]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[61]] = (byte) constantPool[76];
								failSuffixBytes[constantPool[62]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[50]] = (byte) constantPool[78];
								failSuffixBytes[constantPool[63]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[64]] = (byte) constantPool[25];
								failSuffixBytes[constantPool[66]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[67]] = (byte) constantPool[86];
								failSuffixBytes[constantPool[12]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[6]] = (byte) constantPool[97];
								failSuffixBytes[constantPool[47]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[18]] = (byte) constantPool[102];
								failSuffixBytes[constantPool[3]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[53]] = (byte) constantPool[3];
								failSuffixBytes[constantPool[23]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[79]] = (byte) constantPool[91];
								failSuffixBytes[constantPool[15]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[84]] = (byte) constantPool[25];
								failSuffixBytes[constantPool[103]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[104]] = (byte) constantPool[36];
								failSuffixBytes[constantPool[105]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[65]] = (byte) constantPool[106];
								failSuffixBytes[constantPool[107]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[108]] = (byte) constantPool[94];
								failSuffixBytes[constantPool[109]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[95]] = (byte) constantPool[96];
								failSuffixBytes[constantPool[106]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[93]] = (byte) constantPool[9];
								failSuffixBytes[constantPool[110]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[24]] = (byte) constantPool[94];
								failSuffixBytes[constantPool[111]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[102]] = (byte) constantPool[87];
								failSuffixBytes[constantPool[42]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[73]] = (byte) constantPool[67];
								failSuffixBytes[constantPool[112]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[113]] = (byte) constantPool[73];
								failSuffixBytes[constantPool[114]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[26]] = (byte) constantPool[95];
								failSuffixBytes[constantPool[74]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[77]] = (byte) constantPool[15];
								failSuffixBytes[constantPool[28]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[82]] = (byte) constantPool[47];
								failSuffixBytes[constantPool[39]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[30]] = (byte) constantPool[80];
								failSuffixBytes[constantPool[90]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[88]] = (byte) constantPool[88];
								failSuffixBytes[constantPool[85]] = (byte) constantPool[0];
								failSuffixBytes[constantPool[115]] = (byte) constantPool[65];
								// The decrypted text goes straight to the status display. The
								// exception itself is not printed.
								String failMessage = StringCipher.blowfishDecrypt(failLabel, StringCipher.pairsToString(failSuffixBytes));
								GameCanvas.showStatus(failMessage);
							}
						} else {
							// On a mismatched reply, the next line from the host is shown as the
							// status. If the stream ended, null is passed on.
							String line = reader.readLine();
							GameCanvas.showStatus(line);
						}
					} catch (Throwable bodyThrowable) {
						// The failure is remembered before being rethrown, so that finally closes
						// the socket and keeps a close error as suppressed.
						throwable = bodyThrowable;
						throw bodyThrowable;
					} finally {
						// A null socket is skipped so that the close itself cannot throw
						// NullPointerException.
						if (isNotNull(socket)) {
							if (isNotNull(throwable)) {
								try {
									socket.close();
								} catch (Throwable closeThrowable) {
									// Keeps the body's exception as the one that propagates, with
									// the close failure attached to it.
									throwable.addSuppressed(closeThrowable);
								}
							} else {
								// On a normal exit, an IOException from close propagates and is
								// handled like any other connection error.
								socket.close();
							}
						}
					}
				} catch (Exception connectionException) {
					// The trace is printed first, then the decrypted error text is shown. Opening,
					// writing, reading, count parsing and closing all end here. An Error rethrown
					// from the body is not an Exception, so it passes both handlers and ends
					// runLoop.
					connectionException.printStackTrace();
					// Label for the generic connection-error message.
					byte[] errorLabelBytes =
							new byte[constantPool[1]];
					errorLabelBytes[constantPool[0]] = (byte) constantPool[0];
					errorLabelBytes[constantPool[2]] = (byte) constantPool[84];
					errorLabelBytes[constantPool[4]] = (byte) constantPool[0];
					errorLabelBytes[constantPool[5]] = (byte) constantPool[47];
					errorLabelBytes[constantPool[7]] = (byte) constantPool[0];
					errorLabelBytes[constantPool[8]] = (byte) constantPool[3];
					errorLabelBytes[constantPool[10]] = (byte) constantPool[0];
					errorLabelBytes[constantPool[11]] = (byte) constantPool[71];
					errorLabelBytes[constantPool[13]] = (byte) constantPool[0];
					errorLabelBytes[constantPool[14]] = (byte) constantPool[89];
					errorLabelBytes[constantPool[16]] = (byte) constantPool[0];
					errorLabelBytes[constantPool[17]] = (byte) constantPool[69];
					errorLabelBytes[constantPool[19]] = (byte) constantPool[0];
					errorLabelBytes[constantPool[20]] = (byte) constantPool[53];
					errorLabelBytes[constantPool[21]] = (byte) constantPool[0];
					errorLabelBytes[constantPool[22]] = (byte) constantPool[84];
					String errorLabel = StringCipher.pairsToString(errorLabelBytes);
					// Suffix for the connection-error message. Its length entry is the largest
					// used in this method.
					byte[] errorSuffixBytes =
							new byte[constantPool[101]];
					errorSuffixBytes[constantPool[0]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[2]] = (byte) constantPool[25];
					errorSuffixBytes[constantPool[4]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[5]] = (byte) constantPool[98];
					errorSuffixBytes[constantPool[7]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[8]] = (byte) constantPool[101];
					errorSuffixBytes[constantPool[10]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[11]] = (byte) constantPool[111];
					errorSuffixBytes[constantPool[13]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[14]] = (byte) constantPool[36];
					errorSuffixBytes[constantPool[16]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[17]] = (byte) constantPool[75];
					errorSuffixBytes[constantPool[19]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[20]] = (byte) constantPool[111];
					errorSuffixBytes[constantPool[21]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[22]] = (byte) constantPool[83];
					errorSuffixBytes[constantPool[1]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[31]] = (byte) constantPool[36];
					errorSuffixBytes[constantPool[32]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[33]] = (byte) constantPool[102];
					errorSuffixBytes[constantPool[34]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[35]] = (byte) constantPool[76];
					errorSuffixBytes[constantPool[37]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[38]] = (byte) constantPool[102];
					errorSuffixBytes[constantPool[40]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[41]] = (byte) constantPool[28];
					errorSuffixBytes[constantPool[43]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[44]] = (byte) constantPool[94];
					errorSuffixBytes[constantPool[45]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[46]] = (byte) constantPool[83];
					errorSuffixBytes[constantPool[48]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[49]] = (byte) constantPool[96];
					errorSuffixBytes[constantPool[51]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[52]] = (byte) constantPool[100];
					errorSuffixBytes[constantPool[54]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[55]] = (byte) constantPool[53];
					errorSuffixBytes[constantPool[56]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[57]] = (byte) constantPool[80];
					errorSuffixBytes[constantPool[58]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[59]] = (byte) constantPool[67];
					errorSuffixBytes[constantPool[60]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[61]] = (byte) constantPool[100];
					errorSuffixBytes[constantPool[62]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[50]] = (byte) constantPool[94];
					errorSuffixBytes[constantPool[63]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[64]] = (byte) constantPool[94];
					errorSuffixBytes[constantPool[66]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[67]] = (byte) constantPool[77];
					errorSuffixBytes[constantPool[12]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[6]] = (byte) constantPool[12];
					errorSuffixBytes[constantPool[47]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[18]] = (byte) constantPool[9];
					errorSuffixBytes[constantPool[3]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[53]] = (byte) constantPool[74];
					errorSuffixBytes[constantPool[23]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[79]] = (byte) constantPool[97];
					errorSuffixBytes[constantPool[15]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[84]] = (byte) constantPool[86];
					errorSuffixBytes[constantPool[103]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[104]] = (byte) constantPool[116];
					errorSuffixBytes[constantPool[105]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[65]] = (byte) constantPool[25];
					errorSuffixBytes[constantPool[107]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[108]] = (byte) constantPool[90];
					errorSuffixBytes[constantPool[109]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[95]] = (byte) constantPool[79];
					errorSuffixBytes[constantPool[106]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[93]] = (byte) constantPool[115];
					errorSuffixBytes[constantPool[110]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[24]] = (byte) constantPool[83];
					errorSuffixBytes[constantPool[111]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[102]] = (byte) constantPool[112];
					errorSuffixBytes[constantPool[42]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[73]] = (byte) constantPool[80];
					errorSuffixBytes[constantPool[112]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[113]] = (byte) constantPool[101];
					errorSuffixBytes[constantPool[114]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[26]] = (byte) constantPool[102];
					errorSuffixBytes[constantPool[74]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[77]] = (byte) constantPool[112];
					errorSuffixBytes[constantPool[28]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[82]] = (byte) constantPool[9];
					errorSuffixBytes[constantPool[39]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[30]] = (byte) constantPool[15];
					errorSuffixBytes[constantPool[90]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[88]] = (byte) constantPool[95];
					errorSuffixBytes[constantPool[85]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[115]] = (byte) constantPool[87];
					errorSuffixBytes[constantPool[97]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[117]] = (byte) constantPool[99];
					errorSuffixBytes[constantPool[72]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[118]] = (byte) constantPool[97];
					errorSuffixBytes[constantPool[119]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[120]] = (byte) constantPool[94];
					errorSuffixBytes[constantPool[121]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[122]] = (byte) constantPool[113];
					errorSuffixBytes[constantPool[123]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[69]] = (byte) constantPool[88];
					errorSuffixBytes[constantPool[9]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[89]] = (byte) constantPool[102];
					errorSuffixBytes[constantPool[70]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[92]] = (byte) constantPool[98];
					errorSuffixBytes[constantPool[71]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[27]] = (byte) constantPool[82];
					errorSuffixBytes[constantPool[25]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[99]] = (byte) constantPool[25];
					errorSuffixBytes[constantPool[91]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[78]] = (byte) constantPool[82];
					errorSuffixBytes[constantPool[80]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[76]] = (byte) constantPool[65];
					errorSuffixBytes[constantPool[116]] = (byte) constantPool[0];
					errorSuffixBytes[constantPool[87]] = (byte) constantPool[65];
					String errorMessage = StringCipher.blowfishDecrypt(errorLabel, StringCipher.pairsToString(errorSuffixBytes));
					// The message is shown on every failed pass, so a host that stays unreachable
					// produces a new status about every 3.12 seconds.
					GameCanvas.showStatus(errorMessage);
				}
			} catch (Exception exception) {
				// ignored; the next pass of the loop tries again
			}
		}
	}

	/**
	 * Fills every slot with a constant expression built from literals, string lengths, XOR and
	 * shifts, so the table holds the same values on every run. When editing, note Java's
	 * precedence: + and - bind tighter than << and >>, these bind tighter than &, and & binds
	 * tighter than ^.
	 */
	private static void initConstants() {
		// The size matches the highest index read anywhere in this class. Adding an entry means
		// growing this array.
		constantPool = new int[124];
		constantPool[0] = (0x3f ^ 0x2c ^ (0x69 ^ 0x62) << " ".length()) << (" ".length() << " ".length()) & (("   ".length()
				<< ("   ".length() << " ".length()) ^ 59 + 50 - -80 + 8) << (" ".length() << " ".length())
				^ -" ".length());
		constantPool[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constantPool[2] = " ".length();
		constantPool[3] = (0xb8 ^ 0xb5) << (" ".length() << " ".length());
		constantPool[4] = " ".length() << " ".length();
		constantPool[5] = "   ".length();
		constantPool[6] = 0x3a ^ 0xb;
		constantPool[7] = " ".length() << (" ".length() << " ".length());
		constantPool[8] = 0x56 ^ 0x53;
		constantPool[9] = ((0x9d ^ 0x86) << (" ".length() << " ".length()) ^ (0xef ^ 0xb2)) << " ".length();
		constantPool[10] = "   ".length() << " ".length();
		constantPool[11] = 0x97 ^ 0x90;
		constantPool[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constantPool[13] = " ".length() << "   ".length();
		constantPool[14] = 0x90 ^ 0x99;
		constantPool[15] = (0x68 ^ 0x6f) << "   ".length();
		constantPool[16] = (0xe8 ^ 0xaf ^ (0xb5 ^ 0x94) << " ".length()) << " ".length();
		constantPool[17] = 7 ^ 0xc;
		constantPool[18] = (0xc7 ^ 0x92) << " ".length() ^ 53 + 107 - 38 + 31;
		constantPool[19] = "   ".length() << (" ".length() << " ".length());
		constantPool[20] = (0x70 ^ 0x77) << "   ".length() ^ (0x94 ^ 0xa1);
		constantPool[21] = (0x25 ^ 0x22) << " ".length();
		constantPool[22] = 0x7e ^ 0x71;
		constantPool[23] = ((0x3d ^ 0x30) << (" ".length() << " ".length()) ^ (0x62 ^ 0x4d)) << " ".length();
		constantPool[24] = 0x30 ^ 0x75;
		constantPool[25] = (171 + 42 - 144 + 112 ^ (0x4a ^ 0x5d) << "   ".length()) << "   ".length();
		constantPool[26] = 0xc0 ^ 0x8d;
		constantPool[27] = "   ".length() << (" ".length() << " ".length()) ^ (0xb ^ 0x60);
		constantPool[28] = (92 + 167 - 211 + 145 ^ (0x43 ^ 0x72) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		constantPool[29] = 0x1e ^ 0x71 ^ (0x41 ^ 0x4c) << " ".length();
		constantPool[30] = 0xe1 ^ 0xb2;
		constantPool[31] = 0x68 ^ 0x79;
		constantPool[32] = (0x38 ^ 0x31) << " ".length();
		constantPool[33] = (0x59 ^ 0x16) << " ".length() ^ 73 + 9 - -58 + 1;
		constantPool[34] = (0xb6 ^ 0xb3) << (" ".length() << " ".length());
		constantPool[35] = "   ".length() ^ (0xbb ^ 0xb0) << " ".length();
		constantPool[36] = (0xb0 ^ 0x8b) << " ".length();
		constantPool[37] = (0x86 ^ 0x8d) << " ".length();
		constantPool[38] = 0xbf ^ 0xa8;
		constantPool[39] = (0x94 ^ 0xbd) << " ".length();
		constantPool[40] = "   ".length() << "   ".length();
		constantPool[41] = 0x6b ^ 0x72;
		constantPool[42] = ((0x55 ^ 0xc) << " ".length() ^ 108 + 43 - -17 + 19) << "   ".length();
		constantPool[43] = (8 ^ 5) << " ".length();
		constantPool[44] = 3 ^ 0x18;
		constantPool[45] = (4 ^ 3) << (" ".length() << " ".length());
		constantPool[46] = 0x7e ^ 0x63;
		constantPool[47] = (6 ^ 0x1f) << " ".length();
		constantPool[48] = (" ".length() << " ".length() ^ (9 ^ 4)) << " ".length();
		constantPool[49] = 22 + 33 - 46 + 150 ^ " ".length() << (0x3b ^ 0x3c);
		constantPool[50] = 32 + 121 - 75 + 113 ^ (0x6c ^ 0x49) << (" ".length() << " ".length());
		constantPool[51] = " ".length() << (0xbc ^ 0x83 ^ (0x8d ^ 0x90) << " ".length());
		constantPool[52] = 93 + 13 - -21 + 26 ^ (0x11 ^ 6) << "   ".length();
		constantPool[53] = (0x21 ^ 0x28) << " ".length() ^ (0xd ^ 0x2a);
		constantPool[54] = (0xa2 ^ 0xb3) << " ".length();
		constantPool[55] = 0xf ^ 0x2c;
		constantPool[56] = (177 + 97 - 261 + 188 ^ "   ".length() << ("   ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constantPool[57] = 0xd3 ^ 0x8e ^ (0xb5 ^ 0xba) << "   ".length();
		constantPool[58] = ((0x95 ^ 0xc2) << " ".length() ^ 29 + 139 - 60 + 81) << " ".length();
		constantPool[59] = (0x85 ^ 0xa4) << " ".length() ^ (0x23 ^ 0x46);
		constantPool[60] = ((0xa3 ^ 0x9a) << " ".length() ^ (3 ^ 0x74)) << "   ".length();
		constantPool[61] = 146 + 95 - 126 + 58 ^ (0x2c ^ 0xd) << (" ".length() << " ".length());
		constantPool[62] = (0xb0 ^ 0xa5) << " ".length();
		constantPool[63] = (0x1d ^ 0x16) << (" ".length() << " ".length());
		constantPool[64] = 0x76 ^ 0x5b;
		constantPool[65] = 0x6f ^ 0x52;
		constantPool[66] = (22 + 118 - 36 + 33 ^ (0xdf ^ 0x90) << " ".length()) << " ".length();
		constantPool[67] = 0x42 ^ 0x6d;
		// The + and - terms are grouped first, and the final shift then applies to the whole sum,
		// because additive operators bind tighter than <<.
		constantPool[68] = ((0x98 ^ 0xa1) << "   ".length()) + ((0x1e ^ 0x45) << (" ".length() << " ".length()))
				- (235 + 132 - 160 + 36 << " ".length()) + (35 + 155 - 116 + 97)
				<< (" ".length() << (" ".length() << " ".length()));
		constantPool[69] = (0x2f ^ 0x28) << (0x92 ^ 0x97) ^ 8 + 25 - -20 + 76;
		constantPool[70] = (0x3e ^ 0x33 ^ (0xbe ^ 0xbb) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constantPool[71] = (4 ^ 0x37) << " ".length();
		constantPool[72] = (0x8a ^ 0xa7) << " ".length();
		constantPool[73] = 0x13 ^ 0x72 ^ (0xb7 ^ 0xb2) << "   ".length();
		constantPool[74] = (0xe7 ^ 0xc0) << " ".length();
		constantPool[75] = ((0xad ^ 0xa0) << "   ".length() ^ (0x5c ^ 0xd)) << " ".length();
		constantPool[76] = (0x72 ^ 0x7f) << " ".length() ^ (0x50 ^ 0x27);
		constantPool[77] = 0x6c ^ 0x4d ^ (0xb6 ^ 0x81) << " ".length();
		constantPool[78] = (0x88 ^ 0xbf) << (" ".length() << " ".length()) ^ 56 + 27 - 37 + 137;
		constantPool[79] = 44 + 80 - 71 + 134 ^ (0x96 ^ 0xb5) << (" ".length() << " ".length());
		constantPool[80] = (0x6c ^ 0x77) << (" ".length() << " ".length());
		constantPool[81] = 0x32 ^ 0x41;
		constantPool[82] = (0x6e ^ 0x69) << (" ".length() << " ".length()) ^ (0xf5 ^ 0xb8);
		constantPool[83] = (0x98 ^ 0xa1) << (" ".length() << " ".length()) ^ 127 + 37 - 61 + 44;
		constantPool[84] = 0xb3 ^ 0x8a;
		constantPool[85] = (130 + 4 - 126 + 125 ^ (0xef ^ 0xb8) << " ".length()) << " ".length();
		constantPool[86] = 0x61 ^ 0x18;
		constantPool[87] = 0x25 ^ 0x1c ^ (0xba ^ 0x91) << " ".length();
		constantPool[88] = 0x74 ^ 0x21;
		constantPool[89] = (0x50 ^ 0x5f) << " ".length() ^ (0x4c ^ 0x31);
		constantPool[90] = (0x8a ^ 0x9f) << (" ".length() << " ".length());
		constantPool[91] = (0xb6 ^ 0x83) << " ".length();
		constantPool[92] = (0x9c ^ 0xa7) << " ".length() ^ (0xa ^ 0x19);
		constantPool[93] = 0xc4 ^ 0x87;
		constantPool[94] = 0x41 ^ 0x30;
		constantPool[95] = (0xa4 ^ 0xc7) << " ".length() ^ 122 + 120 - 171 + 64;
		constantPool[96] = (0x3b ^ 8 ^ (0x7e ^ 0x71) << (" ".length() << " ".length())) << "   ".length();
		constantPool[97] = (" ".length() << (0x71 ^ 0x74) ^ (0x85 ^ 0xae)) << "   ".length();
		constantPool[98] = (0x32 ^ 0x2f) << (" ".length() << " ".length());
		constantPool[99] = "   ".length() << ("   ".length() << " ".length()) ^ 54 + 53 - 43 + 105;
		constantPool[100] = (0xb0 ^ 0x8d) << " ".length();
		constantPool[101] = (0x9a ^ 0x9d) << (" ".length() << (" ".length() << " ".length()));
		constantPool[102] = 0x2f ^ 0x36 ^ (0x99 ^ 0xb6) << " ".length();
		constantPool[103] = (0xa4 ^ 0xb9) << " ".length();
		constantPool[104] = 162 + 73 - 97 + 47 ^ (0xf6 ^ 0xb7) << " ".length();
		constantPool[105] = ((0x79 ^ 0x32) << " ".length() ^ 12 + 56 - 46 + 131) << (" ".length() << " ".length());
		constantPool[106] = (0x6c ^ 0x4d) << " ".length();
		constantPool[107] = (0x3d ^ 0x22) << " ".length();
		constantPool[108] = 8 ^ 0x37;
		constantPool[109] = " ".length() << ("   ".length() << " ".length());
		constantPool[110] = (64 + 83 - 53 + 77 ^ (0x22 ^ 0x7f) << " ".length()) << (" ".length() << " ".length());
		constantPool[111] = ((0x78 ^ 0x67) << " ".length() ^ (0x13 ^ 0xe)) << " ".length();
		constantPool[112] = ((0x33 ^ 0x70) << " ".length() ^ 37 + 31 - 49 + 144) << " ".length();
		constantPool[113] = (0x24 ^ 0x39) << (" ".length() << " ".length()) ^ (0x6d ^ 0x52);
		constantPool[114] = (0x17 ^ 4) << (" ".length() << " ".length());
		constantPool[115] = 0xb0 ^ 0xb9 ^ (0x74 ^ 0x5b) << " ".length();
		constantPool[116] = ((0x59 ^ 0x62) << " ".length() ^ (3 ^ 0x42)) << " ".length();
		constantPool[117] = 0x31 ^ 0x68;
		constantPool[118] = 0x99 ^ 0xc2;
		constantPool[119] = (0x1f ^ 0x6a ^ (0xbd ^ 0x8c) << " ".length()) << (" ".length() << " ".length());
		constantPool[120] = 0x71 ^ 0x2c;
		constantPool[121] = (0x2a ^ 5) << " ".length();
		constantPool[122] = 0x2d ^ 0x72;
		constantPool[123] = "   ".length() << (0xb1 ^ 0xb4);
	}

	/**
	 * Plain comparison, used as the loop bound wherever a count or array length limits an index.
	 */
	private static boolean isLess(int a, int b) {
		return a < b;
	}

	/**
	 * Null test used for the stream-end check and for the socket and throwable in the finally
	 * block.
	 */
	private static boolean isNotNull(Object o) {
		return o != null;
	}

	/**
	 * Call sites turn booleans into 1 or 0 before calling this, so true maps to a non-zero result.
	 */
	private static boolean isNonZero(int n) {
		return n != 0;
	}

	/**
	 * Counterpart of isNonZero, used where the code acts on a false flag.
	 */
	private static boolean isZero(int n) {
		return n == 0;
	}

	/**
	 * The table must exist before anything reads it, so it is built first. Calling this again
	 * rebuilds the table and replaces the pending list, discarding any collected entries.
	 */
	public static void cinitclone() {
		initConstants();
		pending = new ServerList();
	}

	/**
	 * Resets all shared state. A loop already running stops at its next check. A later run call
	 * throws NullPointerException on the pause-flag line because the table is gone. Only
	 * cinitclone restores the table and the list.
	 */
	public static void clears() {
		running = false;
		authenticated = false;
		pending = null;
		flushPending = false;
		constantPool = null;
	}

	/**
	 * Any failure, including an unknown host or a refused connection, is swallowed and turned into
	 * null, so a caller must check the result before using it.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception exception) {
			return null;
		}
	}
}
