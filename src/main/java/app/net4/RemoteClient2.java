/*
 * Polls a server in a loop and loads item data from its line-based reply. Each pass waits,
 * connects to a host and port built from the constants table, and may write one request line. It
 * then checks the first reply line against an expected string. On a match it reads a fixed
 * sequence of lines, splits the item line into fields and publishes them to AppMidlet's arrays,
 * and appends the text lines and entries to ClientScreen.results and lines. Every string the loop
 * uses is assembled from constants entries through StringDecoder, so initState, which the static
 * initializer calls, must fill the table before run starts. The static flags running, authorized
 * and pending carry state between passes, and clears resets them.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds static connection state and a few instance fields. The work is done by the static run
 * loop, which blocks in Thread.sleep and in socket reads, so the thread that calls run stays
 * inside it until running is false at the top of a pass.
 */
public final class RemoteClient2 {

	/**
	 * Receives each trimmed entry split from a matched reply's entry line. initState assigns a
	 * fresh ServerConnection3 and clears sets it to null, so it must be non-null whenever run
	 * reaches the entry step.
	 */
	public static ServerConnection3 lines;

	/**
	 * Table of 124 ints filled once by initConstants. run reads it for every array length, array
	 * index and byte value it stores, for the writer's auto-flush flag and for the port. It is
	 * null before initState and after clears; then the first read in a pass throws and the
	 * outermost catch of run drops the failure.
	 */
	private static int[] constants;

	/**
	 * Nothing in this class assigns it, so each new instance starts with it null.
	 */
	public short[] codes;

	/**
	 * Nothing in this class assigns it; a new instance starts with it null.
	 */
	public SocketClient3[] accounts;

	/**
	 * Nothing in this class assigns it; a new instance starts with it null.
	 */
	public ConnectionWorker2[] sessions;

	/**
	 * Starts at zero for each instance, and nothing in this class changes it.
	 */
	public long elapsed = 0L;

	/**
	 * Wall-clock milliseconds taken from System.currentTimeMillis when the instance is
	 * constructed.
	 */
	public long startTime = System.currentTimeMillis();

	/**
	 * Loop condition of run, read again at the top of each pass. Inside run it changes only after
	 * a matched reply's items are published and saved, where it takes the truth of constants[1] !=
	 * 0. clears sets it false, and a pass that is already past the test still finishes.
	 */
	public static boolean running = false;

	/**
	 * Becomes true when a reply's first line matches the expected string. While it stays true,
	 * later passes skip the request line and go straight to reading. Each reply's first line sets
	 * it again, so one mismatch makes the next pass send the request.
	 */
	public static boolean authorized = false;

	/**
	 * While false, each pass calls GameScreen2.showExit before sleeping. run changes it only right
	 * after writing a request line, where it takes the truth of constants[2] != 0. clears resets
	 * it.
	 */
	public static boolean pending = false;

	/**
	 * Resets the four static fields that run and initState depend on. It cannot interrupt a pass
	 * that is in progress, because the loop sees running only at the start of the next pass.
	 * constants and lines are left null, so initState must run again before run is restarted.
	 */
	public static void clears() {
		running = false;
		authorized = false;
		lines = null;
		pending = false;
		constants = null;
	}

	/**
	 * Each pass may call GameScreen2.showExit, sleeps, builds the host, connects and handles one
	 * reply. Exceptions raised in the connection block are printed and shown as an alert, and the
	 * loop continues. Any other Exception in the pass is dropped silently. A Throwable that is not
	 * an Exception, such as an Error, passes every catch here and leaves the method.
	 */
	public static void run() {
		while (running == true) {
			try {
				if (pending == false) {
					GameScreen2.showExit();
				}

				// The sleep comes before the connection, so attempts are spaced by 3120 ms plus
				// the connect and read time. An InterruptedException here goes to the outermost
				// catch, and the next pass starts without connecting.
				Thread.sleep(3120L);

				// server address
				final byte[] hostFirstBytes = new byte[constants[0]];
				// Every string in this method is built the same way. A byte array is sized by one
				// constants entry and filled in pairs, where the first store of each pair writes
				// constants[1] and the second writes a varying entry. StringDecoder.packBytePairs
				// turns the array into a String, and two such strings go together into
				// StringDecoder.decryptBlowfish. Because entries are shared across strings,
				// changing one entry changes every string that reads it.
				hostFirstBytes[constants[1]] = (byte) constants[1];
				hostFirstBytes[constants[2]] = (byte) constants[3];
				hostFirstBytes[constants[4]] = (byte) constants[1];
				hostFirstBytes[constants[5]] = (byte) constants[6];
				hostFirstBytes[constants[7]] = (byte) constants[1];
				hostFirstBytes[constants[8]] = (byte) constants[9];
				hostFirstBytes[constants[10]] = (byte) constants[1];
				hostFirstBytes[constants[11]] = (byte) constants[12];
				hostFirstBytes[constants[13]] = (byte) constants[1];
				hostFirstBytes[constants[14]] = (byte) constants[15];
				hostFirstBytes[constants[16]] = (byte) constants[1];
				hostFirstBytes[constants[17]] = (byte) constants[18];
				hostFirstBytes[constants[19]] = (byte) constants[1];
				hostFirstBytes[constants[20]] = (byte) constants[18];
				hostFirstBytes[constants[21]] = (byte) constants[1];
				hostFirstBytes[constants[22]] = (byte) constants[23];
				// First of the two parts for the host. It is rebuilt on every pass because nothing
				// stores the result between passes.
				final String hostFirst = StringDecoder.packBytePairs(hostFirstBytes);
				// The second part is sized by constants[12] and uses more index entries than the
				// first. Every index entry it stores to must stay below constants[12], or the
				// store throws ArrayIndexOutOfBoundsException, which the outermost catch drops on
				// each pass.
				final byte[] hostSecondBytes = new byte[constants[12]];
				hostSecondBytes[constants[1]] = (byte) constants[1];
				hostSecondBytes[constants[2]] = (byte) constants[24];
				hostSecondBytes[constants[4]] = (byte) constants[1];
				hostSecondBytes[constants[5]] = (byte) constants[25];
				hostSecondBytes[constants[7]] = (byte) constants[1];
				hostSecondBytes[constants[8]] = (byte) constants[26];
				hostSecondBytes[constants[10]] = (byte) constants[1];
				hostSecondBytes[constants[11]] = (byte) constants[27];
				hostSecondBytes[constants[13]] = (byte) constants[1];
				hostSecondBytes[constants[14]] = (byte) constants[28];
				hostSecondBytes[constants[16]] = (byte) constants[1];
				hostSecondBytes[constants[17]] = (byte) constants[29];
				hostSecondBytes[constants[19]] = (byte) constants[1];
				hostSecondBytes[constants[20]] = (byte) constants[30];
				hostSecondBytes[constants[21]] = (byte) constants[1];
				hostSecondBytes[constants[22]] = (byte) constants[23];
				hostSecondBytes[constants[0]] = (byte) constants[1];
				hostSecondBytes[constants[31]] = (byte) constants[15];
				hostSecondBytes[constants[32]] = (byte) constants[1];
				hostSecondBytes[constants[33]] = (byte) constants[3];
				hostSecondBytes[constants[34]] = (byte) constants[1];
				hostSecondBytes[constants[35]] = (byte) constants[36];
				hostSecondBytes[constants[37]] = (byte) constants[1];
				hostSecondBytes[constants[38]] = (byte) constants[39];
				hostSecondBytes[constants[40]] = (byte) constants[1];
				hostSecondBytes[constants[41]] = (byte) constants[42];
				hostSecondBytes[constants[43]] = (byte) constants[1];
				hostSecondBytes[constants[44]] = (byte) constants[36];
				hostSecondBytes[constants[45]] = (byte) constants[1];
				hostSecondBytes[constants[46]] = (byte) constants[47];
				hostSecondBytes[constants[48]] = (byte) constants[1];
				hostSecondBytes[constants[49]] = (byte) constants[50];
				hostSecondBytes[constants[51]] = (byte) constants[1];
				hostSecondBytes[constants[52]] = (byte) constants[53];
				hostSecondBytes[constants[54]] = (byte) constants[1];
				hostSecondBytes[constants[55]] = (byte) constants[28];
				hostSecondBytes[constants[56]] = (byte) constants[1];
				hostSecondBytes[constants[57]] = (byte) constants[42];
				hostSecondBytes[constants[58]] = (byte) constants[1];
				hostSecondBytes[constants[59]] = (byte) constants[6];
				hostSecondBytes[constants[60]] = (byte) constants[1];
				hostSecondBytes[constants[61]] = (byte) constants[36];
				hostSecondBytes[constants[62]] = (byte) constants[1];
				hostSecondBytes[constants[50]] = (byte) constants[27];
				hostSecondBytes[constants[63]] = (byte) constants[1];
				hostSecondBytes[constants[64]] = (byte) constants[65];
				hostSecondBytes[constants[66]] = (byte) constants[1];
				hostSecondBytes[constants[67]] = (byte) constants[65];
				// Host name for the connection, produced by decryptBlowfish from the two packed
				// parts. Nothing checks it here, so a bad value shows up only when the socket is
				// opened in the try block that follows.
				final String host = StringDecoder.decryptBlowfish(hostFirst, StringDecoder.packBytePairs(hostSecondBytes));
				// The port comes straight from the table and is not range-checked before use.
				final int port = constants[68];
				try {
					// An exception thrown by SocketFactory.openSocket skips the inner block and
					// its finally, and goes directly to the failure handler. If it yields null
					// instead, the first stream call below throws NullPointerException, the
					// finally step skips the close and the same handler runs.
					final Socket openSocket = SocketFactory.openSocket(host, port);
					// Records the throwable that escapes the block below, so the finally step can
					// attach a close failure to it as suppressed rather than replace it. It stays
					// null on a normal exit.
					Throwable primary = null;
					// Both are assigned once inside the block. They wrap the socket's own streams,
					// and closing the socket in the finally step also closes those streams.
					PrintWriter writer;
					BufferedReader reader;
					try {
						final OutputStream outputStream = openSocket.getOutputStream();
						// Charset name for the writer, built from constants like the host. The
						// reader's charset below uses exactly the same entries in the same stores,
						// so both directions share one encoding and must be changed together.
						final byte[] writerCharsetFirstBytes = new byte[constants[0]];
						writerCharsetFirstBytes[constants[1]] = (byte) constants[1];
						writerCharsetFirstBytes[constants[2]] = (byte) constants[18];
						writerCharsetFirstBytes[constants[4]] = (byte) constants[1];
						writerCharsetFirstBytes[constants[5]] = (byte) constants[69];
						writerCharsetFirstBytes[constants[7]] = (byte) constants[1];
						writerCharsetFirstBytes[constants[8]] = (byte) constants[70];
						writerCharsetFirstBytes[constants[10]] = (byte) constants[1];
						writerCharsetFirstBytes[constants[11]] = (byte) constants[18];
						writerCharsetFirstBytes[constants[13]] = (byte) constants[1];
						writerCharsetFirstBytes[constants[14]] = (byte) constants[12];
						writerCharsetFirstBytes[constants[16]] = (byte) constants[1];
						writerCharsetFirstBytes[constants[17]] = (byte) constants[18];
						writerCharsetFirstBytes[constants[19]] = (byte) constants[1];
						writerCharsetFirstBytes[constants[20]] = (byte) constants[6];
						writerCharsetFirstBytes[constants[21]] = (byte) constants[1];
						writerCharsetFirstBytes[constants[22]] = (byte) constants[71];
						final String writerCharsetFirst = StringDecoder.packBytePairs(writerCharsetFirstBytes);
						final byte[] writerCharsetSecondBytes = new byte[constants[40]];
						writerCharsetSecondBytes[constants[1]] = (byte) constants[1];
						writerCharsetSecondBytes[constants[2]] = (byte) constants[50];
						writerCharsetSecondBytes[constants[4]] = (byte) constants[1];
						writerCharsetSecondBytes[constants[5]] = (byte) constants[72];
						writerCharsetSecondBytes[constants[7]] = (byte) constants[1];
						writerCharsetSecondBytes[constants[8]] = (byte) constants[73];
						writerCharsetSecondBytes[constants[10]] = (byte) constants[1];
						writerCharsetSecondBytes[constants[11]] = (byte) constants[70];
						writerCharsetSecondBytes[constants[13]] = (byte) constants[1];
						writerCharsetSecondBytes[constants[14]] = (byte) constants[74];
						writerCharsetSecondBytes[constants[16]] = (byte) constants[1];
						writerCharsetSecondBytes[constants[17]] = (byte) constants[75];
						writerCharsetSecondBytes[constants[19]] = (byte) constants[1];
						writerCharsetSecondBytes[constants[20]] = (byte) constants[15];
						writerCharsetSecondBytes[constants[21]] = (byte) constants[1];
						writerCharsetSecondBytes[constants[22]] = (byte) constants[76];
						writerCharsetSecondBytes[constants[0]] = (byte) constants[1];
						writerCharsetSecondBytes[constants[31]] = (byte) constants[77];
						writerCharsetSecondBytes[constants[32]] = (byte) constants[1];
						writerCharsetSecondBytes[constants[33]] = (byte) constants[53];
						writerCharsetSecondBytes[constants[34]] = (byte) constants[1];
						writerCharsetSecondBytes[constants[35]] = (byte) constants[78];
						writerCharsetSecondBytes[constants[37]] = (byte) constants[1];
						writerCharsetSecondBytes[constants[38]] = (byte) constants[65];
						// The third argument turns on auto-flush when constants[2] is non-zero.
						// With it off, println leaves the request in the buffer, and the readLine
						// below can block while the server waits. An unknown charset name makes
						// the OutputStreamWriter constructor throw UnsupportedEncodingException,
						// which reaches the failure handler.
						writer = new PrintWriter(new OutputStreamWriter(outputStream,
								StringDecoder.decryptBlowfish(writerCharsetFirst, StringDecoder.packBytePairs(writerCharsetSecondBytes))),
								constants[2] != 0);
						final InputStream inputStream = openSocket.getInputStream();
						// Same entries as the writer's charset, store for store.
						final byte[] readerCharsetFirstBytes = new byte[constants[0]];
						readerCharsetFirstBytes[constants[1]] = (byte) constants[1];
						readerCharsetFirstBytes[constants[2]] = (byte) constants[18];
						readerCharsetFirstBytes[constants[4]] = (byte) constants[1];
						readerCharsetFirstBytes[constants[5]] = (byte) constants[69];
						readerCharsetFirstBytes[constants[7]] = (byte) constants[1];
						readerCharsetFirstBytes[constants[8]] = (byte) constants[70];
						readerCharsetFirstBytes[constants[10]] = (byte) constants[1];
						readerCharsetFirstBytes[constants[11]] = (byte) constants[18];
						readerCharsetFirstBytes[constants[13]] = (byte) constants[1];
						readerCharsetFirstBytes[constants[14]] = (byte) constants[12];
						readerCharsetFirstBytes[constants[16]] = (byte) constants[1];
						readerCharsetFirstBytes[constants[17]] = (byte) constants[18];
						readerCharsetFirstBytes[constants[19]] = (byte) constants[1];
						readerCharsetFirstBytes[constants[20]] = (byte) constants[6];
						readerCharsetFirstBytes[constants[21]] = (byte) constants[1];
						readerCharsetFirstBytes[constants[22]] = (byte) constants[71];
						final String readerCharsetFirst = StringDecoder.packBytePairs(readerCharsetFirstBytes);
						final byte[] readerCharsetSecondBytes = new byte[constants[40]];
						readerCharsetSecondBytes[constants[1]] = (byte) constants[1];
						readerCharsetSecondBytes[constants[2]] = (byte) constants[50];
						readerCharsetSecondBytes[constants[4]] = (byte) constants[1];
						readerCharsetSecondBytes[constants[5]] = (byte) constants[72];
						readerCharsetSecondBytes[constants[7]] = (byte) constants[1];
						readerCharsetSecondBytes[constants[8]] = (byte) constants[73];
						readerCharsetSecondBytes[constants[10]] = (byte) constants[1];
						readerCharsetSecondBytes[constants[11]] = (byte) constants[70];
						readerCharsetSecondBytes[constants[13]] = (byte) constants[1];
						readerCharsetSecondBytes[constants[14]] = (byte) constants[74];
						readerCharsetSecondBytes[constants[16]] = (byte) constants[1];
						readerCharsetSecondBytes[constants[17]] = (byte) constants[75];
						readerCharsetSecondBytes[constants[19]] = (byte) constants[1];
						readerCharsetSecondBytes[constants[20]] = (byte) constants[15];
						readerCharsetSecondBytes[constants[21]] = (byte) constants[1];
						readerCharsetSecondBytes[constants[22]] = (byte) constants[76];
						readerCharsetSecondBytes[constants[0]] = (byte) constants[1];
						readerCharsetSecondBytes[constants[31]] = (byte) constants[77];
						readerCharsetSecondBytes[constants[32]] = (byte) constants[1];
						readerCharsetSecondBytes[constants[33]] = (byte) constants[53];
						readerCharsetSecondBytes[constants[34]] = (byte) constants[1];
						readerCharsetSecondBytes[constants[35]] = (byte) constants[78];
						readerCharsetSecondBytes[constants[37]] = (byte) constants[1];
						readerCharsetSecondBytes[constants[38]] = (byte) constants[65];
						// An unknown charset name also fails here with
						// UnsupportedEncodingException and goes to the failure handler.
						final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
								StringDecoder.decryptBlowfish(readerCharsetFirst, StringDecoder.packBytePairs(readerCharsetSecondBytes))));
						reader = bufferedReader;
						// The request is written only on passes that start with authorized false.
						// After a matched reply, later passes read without sending anything first.
						if (authorized == false) {
							// GameScreen3.outgoingLine is sent as one line with the platform line
							// separator. A null value is written as the text null, because
							// PrintWriter prints null references that way.
							writer.println(GameScreen3.outgoingLine);
							// Set right after the write and before any reply is read, so a reply
							// that fails later still leaves pending as set here.
							pending = (constants[2] != 0);
						}

						// the first reply line decides whether the data follows
						final String response = reader.readLine().trim();
						// The expected first reply line, assembled from constants like the other
						// strings.
						final byte[] expectedFirstBytes = new byte[constants[0]];
						expectedFirstBytes[constants[1]] = (byte) constants[1];
						expectedFirstBytes[constants[2]] = (byte) constants[23];
						expectedFirstBytes[constants[4]] = (byte) constants[1];
						expectedFirstBytes[constants[5]] = (byte) constants[9];
						expectedFirstBytes[constants[7]] = (byte) constants[1];
						expectedFirstBytes[constants[8]] = (byte) constants[15];
						expectedFirstBytes[constants[10]] = (byte) constants[1];
						expectedFirstBytes[constants[11]] = (byte) constants[23];
						expectedFirstBytes[constants[13]] = (byte) constants[1];
						expectedFirstBytes[constants[14]] = (byte) constants[9];
						expectedFirstBytes[constants[16]] = (byte) constants[1];
						expectedFirstBytes[constants[17]] = (byte) constants[47];
						expectedFirstBytes[constants[19]] = (byte) constants[1];
						expectedFirstBytes[constants[20]] = (byte) constants[79];
						expectedFirstBytes[constants[21]] = (byte) constants[1];
						expectedFirstBytes[constants[22]] = (byte) constants[18];
						final String expectedFirst = StringDecoder.packBytePairs(expectedFirstBytes);
						final byte[] expectedSecondBytes = new byte[constants[40]];
						expectedSecondBytes[constants[1]] = (byte) constants[1];
						expectedSecondBytes[constants[2]] = (byte) constants[80];
						expectedSecondBytes[constants[4]] = (byte) constants[1];
						expectedSecondBytes[constants[5]] = (byte) constants[42];
						expectedSecondBytes[constants[7]] = (byte) constants[1];
						expectedSecondBytes[constants[8]] = (byte) constants[81];
						expectedSecondBytes[constants[10]] = (byte) constants[1];
						expectedSecondBytes[constants[11]] = (byte) constants[26];
						expectedSecondBytes[constants[13]] = (byte) constants[1];
						expectedSecondBytes[constants[14]] = (byte) constants[81];
						expectedSecondBytes[constants[16]] = (byte) constants[1];
						expectedSecondBytes[constants[17]] = (byte) constants[29];
						expectedSecondBytes[constants[19]] = (byte) constants[1];
						expectedSecondBytes[constants[20]] = (byte) constants[72];
						expectedSecondBytes[constants[21]] = (byte) constants[1];
						expectedSecondBytes[constants[22]] = (byte) constants[82];
						expectedSecondBytes[constants[0]] = (byte) constants[1];
						expectedSecondBytes[constants[31]] = (byte) constants[77];
						expectedSecondBytes[constants[32]] = (byte) constants[1];
						expectedSecondBytes[constants[33]] = (byte) constants[83];
						expectedSecondBytes[constants[34]] = (byte) constants[1];
						expectedSecondBytes[constants[35]] = (byte) constants[27];
						expectedSecondBytes[constants[37]] = (byte) constants[1];
						expectedSecondBytes[constants[38]] = (byte) constants[65];
						// Exact, case-sensitive match through String.equals. A mismatch stores
						// false, so the next pass writes the request line again.
						authorized = response.equals(
								StringDecoder.decryptBlowfish(expectedFirst, StringDecoder.packBytePairs(expectedSecondBytes)));
						if (authorized == true) {
							// Kept untrimmed and added to results only after every item has
							// parsed.
							final String firstLine = reader.readLine();
							// The count line is not trimmed, so it must be a bare decimal int. For
							// example, "3" parses, but "3 " and a null line both throw
							// NumberFormatException. That happens outside the item try block, so
							// the connection failure alert is shown, not the parse-error alert.
							final int lineCount = Integer.parseInt(reader.readLine());
							final StringBuffer sb = new StringBuffer();
							// Counting starts at constants[1] rather than a literal. The block
							// therefore reads lineCount minus that start, and reads nothing when
							// lineCount is at or below it.
							int i = constants[1];
							while (isLess(i, lineCount)) {
								// At end of stream readLine returns null, and StringBuffer.append
								// adds the four characters null. The loop still runs for the full
								// count.
								sb.append(reader.readLine());
								// The separator is rebuilt on every iteration from the same
								// entries, so every line gets the same separator.
								final byte[] separatorFirstBytes = new byte[constants[0]];
								separatorFirstBytes[constants[1]] = (byte) constants[1];
								separatorFirstBytes[constants[2]] = (byte) constants[12];
								separatorFirstBytes[constants[4]] = (byte) constants[1];
								separatorFirstBytes[constants[5]] = (byte) constants[6];
								separatorFirstBytes[constants[7]] = (byte) constants[1];
								separatorFirstBytes[constants[8]] = (byte) constants[9];
								separatorFirstBytes[constants[10]] = (byte) constants[1];
								separatorFirstBytes[constants[11]] = (byte) constants[69];
								separatorFirstBytes[constants[13]] = (byte) constants[1];
								separatorFirstBytes[constants[14]] = (byte) constants[3];
								separatorFirstBytes[constants[16]] = (byte) constants[1];
								separatorFirstBytes[constants[17]] = (byte) constants[79];
								separatorFirstBytes[constants[19]] = (byte) constants[1];
								separatorFirstBytes[constants[20]] = (byte) constants[6];
								separatorFirstBytes[constants[21]] = (byte) constants[1];
								separatorFirstBytes[constants[22]] = (byte) constants[84];
								final String separatorFirst = StringDecoder.packBytePairs(separatorFirstBytes);
								final byte[] separatorSecondBytes = new byte[constants[40]];
								separatorSecondBytes[constants[1]] = (byte) constants[1];
								separatorSecondBytes[constants[2]] = (byte) constants[25];
								separatorSecondBytes[constants[4]] = (byte) constants[1];
								separatorSecondBytes[constants[5]] = (byte) constants[85];
								separatorSecondBytes[constants[7]] = (byte) constants[1];
								separatorSecondBytes[constants[8]] = (byte) constants[70];
								separatorSecondBytes[constants[10]] = (byte) constants[1];
								separatorSecondBytes[constants[11]] = (byte) constants[86];
								separatorSecondBytes[constants[13]] = (byte) constants[1];
								separatorSecondBytes[constants[14]] = (byte) constants[79];
								separatorSecondBytes[constants[16]] = (byte) constants[1];
								separatorSecondBytes[constants[17]] = (byte) constants[87];
								separatorSecondBytes[constants[19]] = (byte) constants[1];
								separatorSecondBytes[constants[20]] = (byte) constants[76];
								separatorSecondBytes[constants[21]] = (byte) constants[1];
								separatorSecondBytes[constants[22]] = (byte) constants[28];
								separatorSecondBytes[constants[0]] = (byte) constants[1];
								separatorSecondBytes[constants[31]] = (byte) constants[74];
								separatorSecondBytes[constants[32]] = (byte) constants[1];
								separatorSecondBytes[constants[33]] = (byte) constants[47];
								separatorSecondBytes[constants[34]] = (byte) constants[1];
								separatorSecondBytes[constants[35]] = (byte) constants[88];
								separatorSecondBytes[constants[37]] = (byte) constants[1];
								separatorSecondBytes[constants[38]] = (byte) constants[65];
								// The separator follows every line, including the last. For
								// example, with lines A and B read, the block becomes A,
								// separator, B, separator.
								sb.append(StringDecoder.decryptBlowfish(separatorFirst,
										StringDecoder.packBytePairs(separatorSecondBytes)));
								++i;
							}
							// Read immediately after the counted block, untrimmed.
							final String lastLine = reader.readLine();
							// The item line arrives before the entry line but is parsed after it.
							final String itemLine = reader.readLine();
							// Read after itemLine, as the reply sends them.
							final String entryLine = reader.readLine();
							// The entry delimiter. The item delimiter built inside the try below
							// uses exactly the same entries, so both lines are split on one
							// delimiter.
							final byte[] entryDelimiterFirstBytes = new byte[constants[0]];
							entryDelimiterFirstBytes[constants[1]] = (byte) constants[1];
							entryDelimiterFirstBytes[constants[2]] = (byte) constants[70];
							entryDelimiterFirstBytes[constants[4]] = (byte) constants[1];
							entryDelimiterFirstBytes[constants[5]] = (byte) constants[12];
							entryDelimiterFirstBytes[constants[7]] = (byte) constants[1];
							entryDelimiterFirstBytes[constants[8]] = (byte) constants[18];
							entryDelimiterFirstBytes[constants[10]] = (byte) constants[1];
							entryDelimiterFirstBytes[constants[11]] = (byte) constants[53];
							entryDelimiterFirstBytes[constants[13]] = (byte) constants[1];
							entryDelimiterFirstBytes[constants[14]] = (byte) constants[12];
							entryDelimiterFirstBytes[constants[16]] = (byte) constants[1];
							entryDelimiterFirstBytes[constants[17]] = (byte) constants[47];
							entryDelimiterFirstBytes[constants[19]] = (byte) constants[1];
							entryDelimiterFirstBytes[constants[20]] = (byte) constants[89];
							entryDelimiterFirstBytes[constants[21]] = (byte) constants[1];
							entryDelimiterFirstBytes[constants[22]] = (byte) constants[3];
							final String entryDelimiterFirst = StringDecoder.packBytePairs(entryDelimiterFirstBytes);
							final byte[] entryDelimiterSecondBytes = new byte[constants[40]];
							entryDelimiterSecondBytes[constants[1]] = (byte) constants[1];
							entryDelimiterSecondBytes[constants[2]] = (byte) constants[18];
							entryDelimiterSecondBytes[constants[4]] = (byte) constants[1];
							entryDelimiterSecondBytes[constants[5]] = (byte) constants[80];
							entryDelimiterSecondBytes[constants[7]] = (byte) constants[1];
							entryDelimiterSecondBytes[constants[8]] = (byte) constants[75];
							entryDelimiterSecondBytes[constants[10]] = (byte) constants[1];
							entryDelimiterSecondBytes[constants[11]] = (byte) constants[28];
							entryDelimiterSecondBytes[constants[13]] = (byte) constants[1];
							entryDelimiterSecondBytes[constants[14]] = (byte) constants[90];
							entryDelimiterSecondBytes[constants[16]] = (byte) constants[1];
							entryDelimiterSecondBytes[constants[17]] = (byte) constants[18];
							entryDelimiterSecondBytes[constants[19]] = (byte) constants[1];
							entryDelimiterSecondBytes[constants[20]] = (byte) constants[30];
							entryDelimiterSecondBytes[constants[21]] = (byte) constants[1];
							entryDelimiterSecondBytes[constants[22]] = (byte) constants[91];
							entryDelimiterSecondBytes[constants[0]] = (byte) constants[1];
							entryDelimiterSecondBytes[constants[31]] = (byte) constants[53];
							entryDelimiterSecondBytes[constants[32]] = (byte) constants[1];
							entryDelimiterSecondBytes[constants[33]] = (byte) constants[25];
							entryDelimiterSecondBytes[constants[34]] = (byte) constants[1];
							entryDelimiterSecondBytes[constants[35]] = (byte) constants[27];
							entryDelimiterSecondBytes[constants[37]] = (byte) constants[1];
							entryDelimiterSecondBytes[constants[38]] = (byte) constants[65];
							// The split runs before the item try block. A failure here therefore
							// shows the connection failure alert and leaves activeDialog as it
							// was.
							final String[] entries = CommandRunner.splitString(entryLine,
									StringDecoder.decryptBlowfish(entryDelimiterFirst, StringDecoder.packBytePairs(entryDelimiterSecondBytes)));

							// Cleared before any item is parsed, so it stays null even when
							// parsing fails and the parse-error alert appears.
							GameScreen2.activeDialog = null;
							// Covers item parsing, publishing and the follow-up calls. An
							// Exception from any of these leads to the parse-error alert below
							// instead of the connection failure alert.
							try {
								// Same entries as the entry delimiter, store for store.
								final byte[] itemDelimiterFirstBytes = new byte[constants[0]];
								itemDelimiterFirstBytes[constants[1]] = (byte) constants[1];
								itemDelimiterFirstBytes[constants[2]] = (byte) constants[70];
								itemDelimiterFirstBytes[constants[4]] = (byte) constants[1];
								itemDelimiterFirstBytes[constants[5]] = (byte) constants[12];
								itemDelimiterFirstBytes[constants[7]] = (byte) constants[1];
								itemDelimiterFirstBytes[constants[8]] = (byte) constants[18];
								itemDelimiterFirstBytes[constants[10]] = (byte) constants[1];
								itemDelimiterFirstBytes[constants[11]] = (byte) constants[53];
								itemDelimiterFirstBytes[constants[13]] = (byte) constants[1];
								itemDelimiterFirstBytes[constants[14]] = (byte) constants[12];
								itemDelimiterFirstBytes[constants[16]] = (byte) constants[1];
								itemDelimiterFirstBytes[constants[17]] = (byte) constants[47];
								itemDelimiterFirstBytes[constants[19]] = (byte) constants[1];
								itemDelimiterFirstBytes[constants[20]] = (byte) constants[89];
								itemDelimiterFirstBytes[constants[21]] = (byte) constants[1];
								itemDelimiterFirstBytes[constants[22]] = (byte) constants[3];
								final String itemDelimiterFirst = StringDecoder.packBytePairs(itemDelimiterFirstBytes);
								final byte[] itemDelimiterSecondBytes = new byte[constants[40]];
								itemDelimiterSecondBytes[constants[1]] = (byte) constants[1];
								itemDelimiterSecondBytes[constants[2]] = (byte) constants[18];
								itemDelimiterSecondBytes[constants[4]] = (byte) constants[1];
								itemDelimiterSecondBytes[constants[5]] = (byte) constants[80];
								itemDelimiterSecondBytes[constants[7]] = (byte) constants[1];
								itemDelimiterSecondBytes[constants[8]] = (byte) constants[75];
								itemDelimiterSecondBytes[constants[10]] = (byte) constants[1];
								itemDelimiterSecondBytes[constants[11]] = (byte) constants[28];
								itemDelimiterSecondBytes[constants[13]] = (byte) constants[1];
								itemDelimiterSecondBytes[constants[14]] = (byte) constants[90];
								itemDelimiterSecondBytes[constants[16]] = (byte) constants[1];
								itemDelimiterSecondBytes[constants[17]] = (byte) constants[18];
								itemDelimiterSecondBytes[constants[19]] = (byte) constants[1];
								itemDelimiterSecondBytes[constants[20]] = (byte) constants[30];
								itemDelimiterSecondBytes[constants[21]] = (byte) constants[1];
								itemDelimiterSecondBytes[constants[22]] = (byte) constants[91];
								itemDelimiterSecondBytes[constants[0]] = (byte) constants[1];
								itemDelimiterSecondBytes[constants[31]] = (byte) constants[53];
								itemDelimiterSecondBytes[constants[32]] = (byte) constants[1];
								itemDelimiterSecondBytes[constants[33]] = (byte) constants[25];
								itemDelimiterSecondBytes[constants[34]] = (byte) constants[1];
								itemDelimiterSecondBytes[constants[35]] = (byte) constants[27];
								itemDelimiterSecondBytes[constants[37]] = (byte) constants[1];
								itemDelimiterSecondBytes[constants[38]] = (byte) constants[65];
								// Each element becomes one item, and the five arrays below get
								// exactly one slot per element.
								final String[] items = CommandRunner.splitString(itemLine,
										StringDecoder.decryptBlowfish(itemDelimiterFirst, StringDecoder.packBytePairs(itemDelimiterSecondBytes)));
								// Both the array index and the stored id start here.
								final int start = 0;
								// All five item arrays are filled locally and replace the shared
								// ones only after every item has parsed. A failure partway leaves
								// the previous arrays in place, and saveItems is not reached.
								final String[] itemNames = new String[items.length];
								final String[] itemValues = new String[items.length];
								final short[] itemCodes = new short[items.length];
								final byte[] itemTypes = new byte[items.length];
								final int[] itemIds = new int[items.length];
								int k = start;
								// Walks the items in reply order. A single bad item stops the loop
								// and rejects the whole batch.
								while (isLess(k, items.length)) {
									// Trimming keeps whitespace around the item delimiter out of
									// the first and last fields.
									final String item = items[k].trim();
									// The field delimiter uses different entries from the item
									// delimiter and is rebuilt for each item.
									final byte[] fieldDelimiterFirstBytes = new byte[constants[0]];
									fieldDelimiterFirstBytes[constants[1]] = (byte) constants[1];
									fieldDelimiterFirstBytes[constants[2]] = (byte) constants[92];
									fieldDelimiterFirstBytes[constants[4]] = (byte) constants[1];
									fieldDelimiterFirstBytes[constants[5]] = (byte) constants[79];
									fieldDelimiterFirstBytes[constants[7]] = (byte) constants[1];
									fieldDelimiterFirstBytes[constants[8]] = (byte) constants[69];
									fieldDelimiterFirstBytes[constants[10]] = (byte) constants[1];
									fieldDelimiterFirstBytes[constants[11]] = (byte) constants[89];
									fieldDelimiterFirstBytes[constants[13]] = (byte) constants[1];
									fieldDelimiterFirstBytes[constants[14]] = (byte) constants[12];
									fieldDelimiterFirstBytes[constants[16]] = (byte) constants[1];
									fieldDelimiterFirstBytes[constants[17]] = (byte) constants[79];
									fieldDelimiterFirstBytes[constants[19]] = (byte) constants[1];
									fieldDelimiterFirstBytes[constants[20]] = (byte) constants[15];
									fieldDelimiterFirstBytes[constants[21]] = (byte) constants[1];
									fieldDelimiterFirstBytes[constants[22]] = (byte) constants[23];
									final String fieldDelimiterFirst = StringDecoder.packBytePairs(fieldDelimiterFirstBytes);
									final byte[] fieldDelimiterSecondBytes = new byte[constants[40]];
									fieldDelimiterSecondBytes[constants[1]] = (byte) constants[1];
									fieldDelimiterSecondBytes[constants[2]] = (byte) constants[3];
									fieldDelimiterSecondBytes[constants[4]] = (byte) constants[1];
									fieldDelimiterSecondBytes[constants[5]] = (byte) constants[93];
									fieldDelimiterSecondBytes[constants[7]] = (byte) constants[1];
									fieldDelimiterSecondBytes[constants[8]] = (byte) constants[42];
									fieldDelimiterSecondBytes[constants[10]] = (byte) constants[1];
									fieldDelimiterSecondBytes[constants[11]] = (byte) constants[23];
									fieldDelimiterSecondBytes[constants[13]] = (byte) constants[1];
									fieldDelimiterSecondBytes[constants[14]] = (byte) constants[12];
									fieldDelimiterSecondBytes[constants[16]] = (byte) constants[1];
									fieldDelimiterSecondBytes[constants[17]] = (byte) constants[18];
									fieldDelimiterSecondBytes[constants[19]] = (byte) constants[1];
									fieldDelimiterSecondBytes[constants[20]] = (byte) constants[94];
									fieldDelimiterSecondBytes[constants[21]] = (byte) constants[1];
									fieldDelimiterSecondBytes[constants[22]] = (byte) constants[95];
									fieldDelimiterSecondBytes[constants[0]] = (byte) constants[1];
									fieldDelimiterSecondBytes[constants[31]] = (byte) constants[96];
									fieldDelimiterSecondBytes[constants[32]] = (byte) constants[1];
									fieldDelimiterSecondBytes[constants[33]] = (byte) constants[77];
									fieldDelimiterSecondBytes[constants[34]] = (byte) constants[1];
									fieldDelimiterSecondBytes[constants[35]] = (byte) constants[12];
									fieldDelimiterSecondBytes[constants[37]] = (byte) constants[1];
									fieldDelimiterSecondBytes[constants[38]] = (byte) constants[65];
									// The fields array must be longer than each of the four index
									// entries read below. Otherwise the read throws
									// ArrayIndexOutOfBoundsException and the batch is rejected.
									final String[] fields = CommandRunner.splitString(item,
											StringDecoder.decryptBlowfish(fieldDelimiterFirst, StringDecoder.packBytePairs(fieldDelimiterSecondBytes)));
									// Name and value are kept as raw text, without trimming.
									itemNames[k] = fields[constants[1]];
									itemValues[k] = fields[constants[2]];
									// The code must parse as a short, -32768 to 32767, and the
									// type as a byte, -128 to 127. For example, a type field of
									// 200 throws NumberFormatException and rejects the batch.
									// Neither field is trimmed, so a space next to a field
									// delimiter also fails.
									itemCodes[k] = Short.parseShort(fields[constants[4]]);
									itemTypes[k] = Byte.parseByte(fields[constants[5]]);
									// The id is the item's position in the reply, so the third
									// item gets id 2.
									itemIds[k] = k;
									++k;
								}
								// The five arrays are assigned in this order once the loop has
								// finished, and all have the length of items.
								AppMidlet.itemNames = itemNames;
								AppMidlet.itemValues = itemValues;
								AppMidlet.itemCodes = itemCodes;
								AppMidlet.itemTypes = itemTypes;
								AppMidlet.itemIds = itemIds;
								// Results and entries are appended only after every item has
								// parsed, so a pass that fails in the items adds nothing and the
								// next pass does not add the same reply again. Each reply adds
								// three elements to results, in the order first line, joined
								// text, last line, and its entries after whatever lines holds.
								ClientScreen.results.addElement(firstLine);
								ClientScreen.results.addElement(sb.toString());
								ClientScreen.results.addElement(lastLine);
								// Entries before index constants[1] are skipped. Each added entry
								// is trimmed and keeps its reply order.
								for (int j = constants[1]; j < entries.length; ++j) {
									lines.addElement(entries[j].trim());
								}

								// Saving runs after the shared arrays are replaced, so it sees the
								// new items.
								AppMidlet.saveItems();
								// The record wipe, view set-up and map refresh follow in this
								// order. An exception in any of them is handled by the catch
								// below, which shows the same alert as a parse failure, although
								// the items and results are already updated by then.
								RecordSync.wipeRecords();
								GameScreen2.initViews();
								GameScreen2.mapView.refresh();
								// This is the only place run changes running. It takes the truth
								// of constants[1] != 0, so when that entry is zero the loop ends
								// after this pass.
								running = (constants[1] != 0);
							} catch (Exception ex) {
								// Alert text for a rejected batch, built the same way as the other
								// strings.
								final byte[] errorFirstBytes = new byte[constants[0]];
								errorFirstBytes[constants[1]] = (byte) constants[1];
								errorFirstBytes[constants[2]] = (byte) constants[18];
								errorFirstBytes[constants[4]] = (byte) constants[1];
								errorFirstBytes[constants[5]] = (byte) constants[47];
								errorFirstBytes[constants[7]] = (byte) constants[1];
								errorFirstBytes[constants[8]] = (byte) constants[69];
								errorFirstBytes[constants[10]] = (byte) constants[1];
								errorFirstBytes[constants[11]] = (byte) constants[47];
								errorFirstBytes[constants[13]] = (byte) constants[1];
								errorFirstBytes[constants[14]] = (byte) constants[71];
								errorFirstBytes[constants[16]] = (byte) constants[1];
								errorFirstBytes[constants[17]] = (byte) constants[23];
								errorFirstBytes[constants[19]] = (byte) constants[1];
								errorFirstBytes[constants[20]] = (byte) constants[3];
								errorFirstBytes[constants[21]] = (byte) constants[1];
								errorFirstBytes[constants[22]] = (byte) constants[18];
								final String errorFirst = StringDecoder.packBytePairs(errorFirstBytes);
								// Sized by its own entry, constants[97]. Every index entry stored
								// to below must be smaller than that value.
								final byte[] errorSecondBytes = new byte[constants[97]];
								errorSecondBytes[constants[1]] = (byte) constants[1];
								errorSecondBytes[constants[2]] = (byte) constants[50];
								errorSecondBytes[constants[4]] = (byte) constants[1];
								errorSecondBytes[constants[5]] = (byte) constants[98];
								errorSecondBytes[constants[7]] = (byte) constants[1];
								errorSecondBytes[constants[8]] = (byte) constants[36];
								errorSecondBytes[constants[10]] = (byte) constants[1];
								errorSecondBytes[constants[11]] = (byte) constants[99];
								errorSecondBytes[constants[13]] = (byte) constants[1];
								errorSecondBytes[constants[14]] = (byte) constants[80];
								errorSecondBytes[constants[16]] = (byte) constants[1];
								errorSecondBytes[constants[17]] = (byte) constants[73];
								errorSecondBytes[constants[19]] = (byte) constants[1];
								errorSecondBytes[constants[20]] = (byte) constants[9];
								errorSecondBytes[constants[21]] = (byte) constants[1];
								errorSecondBytes[constants[22]] = (byte) constants[39];
								errorSecondBytes[constants[0]] = (byte) constants[1];
								errorSecondBytes[constants[31]] = (byte) constants[100];
								errorSecondBytes[constants[32]] = (byte) constants[1];
								errorSecondBytes[constants[33]] = (byte) constants[6];
								errorSecondBytes[constants[34]] = (byte) constants[1];
								errorSecondBytes[constants[35]] = (byte) constants[26];
								errorSecondBytes[constants[37]] = (byte) constants[1];
								errorSecondBytes[constants[38]] = (byte) constants[75];
								errorSecondBytes[constants[40]] = (byte) constants[1];
								errorSecondBytes[constants[41]] = (byte) constants[95];
								errorSecondBytes[constants[43]] = (byte) constants[1];
								errorSecondBytes[constants[44]] = (byte) constants[101];
								errorSecondBytes[constants[45]] = (byte) constants[1];
								errorSecondBytes[constants[46]] = (byte) constants[81];
								errorSecondBytes[constants[48]] = (byte) constants[1];
								errorSecondBytes[constants[49]] = (byte) constants[36];
								errorSecondBytes[constants[51]] = (byte) constants[1];
								errorSecondBytes[constants[52]] = (byte) constants[72];
								errorSecondBytes[constants[54]] = (byte) constants[1];
								errorSecondBytes[constants[55]] = (byte) constants[50];
								errorSecondBytes[constants[56]] = (byte) constants[1];
								errorSecondBytes[constants[57]] = (byte) constants[79];
								errorSecondBytes[constants[58]] = (byte) constants[1];
								errorSecondBytes[constants[59]] = (byte) constants[92];
								errorSecondBytes[constants[60]] = (byte) constants[1];
								errorSecondBytes[constants[61]] = (byte) constants[76];
								errorSecondBytes[constants[62]] = (byte) constants[1];
								errorSecondBytes[constants[50]] = (byte) constants[78];
								errorSecondBytes[constants[63]] = (byte) constants[1];
								errorSecondBytes[constants[64]] = (byte) constants[25];
								errorSecondBytes[constants[66]] = (byte) constants[1];
								errorSecondBytes[constants[67]] = (byte) constants[86];
								errorSecondBytes[constants[12]] = (byte) constants[1];
								errorSecondBytes[constants[6]] = (byte) constants[97];
								errorSecondBytes[constants[47]] = (byte) constants[1];
								errorSecondBytes[constants[18]] = (byte) constants[102];
								errorSecondBytes[constants[3]] = (byte) constants[1];
								errorSecondBytes[constants[53]] = (byte) constants[3];
								errorSecondBytes[constants[23]] = (byte) constants[1];
								errorSecondBytes[constants[79]] = (byte) constants[91];
								errorSecondBytes[constants[15]] = (byte) constants[1];
								errorSecondBytes[constants[84]] = (byte) constants[25];
								errorSecondBytes[constants[103]] = (byte) constants[1];
								errorSecondBytes[constants[104]] = (byte) constants[36];
								errorSecondBytes[constants[105]] = (byte) constants[1];
								errorSecondBytes[constants[65]] = (byte) constants[106];
								errorSecondBytes[constants[107]] = (byte) constants[1];
								errorSecondBytes[constants[108]] = (byte) constants[94];
								errorSecondBytes[constants[109]] = (byte) constants[1];
								errorSecondBytes[constants[95]] = (byte) constants[96];
								errorSecondBytes[constants[106]] = (byte) constants[1];
								errorSecondBytes[constants[93]] = (byte) constants[9];
								errorSecondBytes[constants[110]] = (byte) constants[1];
								errorSecondBytes[constants[24]] = (byte) constants[94];
								errorSecondBytes[constants[111]] = (byte) constants[1];
								errorSecondBytes[constants[102]] = (byte) constants[87];
								errorSecondBytes[constants[42]] = (byte) constants[1];
								errorSecondBytes[constants[73]] = (byte) constants[67];
								errorSecondBytes[constants[112]] = (byte) constants[1];
								errorSecondBytes[constants[113]] = (byte) constants[73];
								errorSecondBytes[constants[114]] = (byte) constants[1];
								errorSecondBytes[constants[26]] = (byte) constants[95];
								errorSecondBytes[constants[74]] = (byte) constants[1];
								errorSecondBytes[constants[77]] = (byte) constants[15];
								errorSecondBytes[constants[28]] = (byte) constants[1];
								errorSecondBytes[constants[82]] = (byte) constants[47];
								errorSecondBytes[constants[39]] = (byte) constants[1];
								errorSecondBytes[constants[30]] = (byte) constants[80];
								errorSecondBytes[constants[90]] = (byte) constants[1];
								errorSecondBytes[constants[88]] = (byte) constants[88];
								errorSecondBytes[constants[85]] = (byte) constants[1];
								errorSecondBytes[constants[115]] = (byte) constants[65];
								// After the alert, control falls through to the finally close, and
								// the loop moves on to its next pass.
								GameScreen2.showAlert(
										StringDecoder.decryptBlowfish(errorFirst, StringDecoder.packBytePairs(errorSecondBytes)));
							}
						} else {
							// On a mismatch, the next reply line becomes the alert text. A null
							// from end of stream is passed through unchanged.
							GameScreen2.showAlert(reader.readLine());
						}
					} catch (Throwable throwable) {
						primary = throwable;
						throw throwable;
					}
					finally {
						// The close is skipped when the socket reference is null.
						if (openSocket != null) {
							if (primary != null) {
								try {
									openSocket.close();
								} catch (Throwable closeError) {
									// A close failure is attached to the original throwable, which
									// stays the one that propagates.
									primary.addSuppressed(closeError);
								}
							} else {
								// On a normal exit, a close failure is thrown from here and also
								// reaches the failure handler, which shows its alert.
								openSocket.close();
							}
						}
					}
				} catch (Exception connectException) {
					// The stack trace goes to standard error before the alert is built.
					connectException.printStackTrace();
					// Builds the connection failure alert text from constants.
					final byte[] failureFirstBytes = new byte[constants[0]];
					failureFirstBytes[constants[1]] = (byte) constants[1];
					failureFirstBytes[constants[2]] = (byte) constants[84];
					failureFirstBytes[constants[4]] = (byte) constants[1];
					failureFirstBytes[constants[5]] = (byte) constants[47];
					failureFirstBytes[constants[7]] = (byte) constants[1];
					failureFirstBytes[constants[8]] = (byte) constants[3];
					failureFirstBytes[constants[10]] = (byte) constants[1];
					failureFirstBytes[constants[11]] = (byte) constants[71];
					failureFirstBytes[constants[13]] = (byte) constants[1];
					failureFirstBytes[constants[14]] = (byte) constants[89];
					failureFirstBytes[constants[16]] = (byte) constants[1];
					failureFirstBytes[constants[17]] = (byte) constants[69];
					failureFirstBytes[constants[19]] = (byte) constants[1];
					failureFirstBytes[constants[20]] = (byte) constants[53];
					failureFirstBytes[constants[21]] = (byte) constants[1];
					failureFirstBytes[constants[22]] = (byte) constants[84];
					final String failureFirst = StringDecoder.packBytePairs(failureFirstBytes);
					// Sized by constants[101]. Every index entry stored to below must stay under
					// that length.
					final byte[] failureSecondBytes = new byte[constants[101]];
					failureSecondBytes[constants[1]] = (byte) constants[1];
					failureSecondBytes[constants[2]] = (byte) constants[25];
					failureSecondBytes[constants[4]] = (byte) constants[1];
					failureSecondBytes[constants[5]] = (byte) constants[98];
					failureSecondBytes[constants[7]] = (byte) constants[1];
					failureSecondBytes[constants[8]] = (byte) constants[101];
					failureSecondBytes[constants[10]] = (byte) constants[1];
					failureSecondBytes[constants[11]] = (byte) constants[111];
					failureSecondBytes[constants[13]] = (byte) constants[1];
					failureSecondBytes[constants[14]] = (byte) constants[36];
					failureSecondBytes[constants[16]] = (byte) constants[1];
					failureSecondBytes[constants[17]] = (byte) constants[75];
					failureSecondBytes[constants[19]] = (byte) constants[1];
					failureSecondBytes[constants[20]] = (byte) constants[111];
					failureSecondBytes[constants[21]] = (byte) constants[1];
					failureSecondBytes[constants[22]] = (byte) constants[83];
					failureSecondBytes[constants[0]] = (byte) constants[1];
					failureSecondBytes[constants[31]] = (byte) constants[36];
					failureSecondBytes[constants[32]] = (byte) constants[1];
					failureSecondBytes[constants[33]] = (byte) constants[102];
					failureSecondBytes[constants[34]] = (byte) constants[1];
					failureSecondBytes[constants[35]] = (byte) constants[76];
					failureSecondBytes[constants[37]] = (byte) constants[1];
					failureSecondBytes[constants[38]] = (byte) constants[102];
					failureSecondBytes[constants[40]] = (byte) constants[1];
					failureSecondBytes[constants[41]] = (byte) constants[28];
					failureSecondBytes[constants[43]] = (byte) constants[1];
					failureSecondBytes[constants[44]] = (byte) constants[94];
					failureSecondBytes[constants[45]] = (byte) constants[1];
					failureSecondBytes[constants[46]] = (byte) constants[83];
					failureSecondBytes[constants[48]] = (byte) constants[1];
					failureSecondBytes[constants[49]] = (byte) constants[96];
					failureSecondBytes[constants[51]] = (byte) constants[1];
					failureSecondBytes[constants[52]] = (byte) constants[100];
					failureSecondBytes[constants[54]] = (byte) constants[1];
					failureSecondBytes[constants[55]] = (byte) constants[53];
					failureSecondBytes[constants[56]] = (byte) constants[1];
					failureSecondBytes[constants[57]] = (byte) constants[80];
					failureSecondBytes[constants[58]] = (byte) constants[1];
					failureSecondBytes[constants[59]] = (byte) constants[67];
					failureSecondBytes[constants[60]] = (byte) constants[1];
					failureSecondBytes[constants[61]] = (byte) constants[100];
					failureSecondBytes[constants[62]] = (byte) constants[1];
					failureSecondBytes[constants[50]] = (byte) constants[94];
					failureSecondBytes[constants[63]] = (byte) constants[1];
					failureSecondBytes[constants[64]] = (byte) constants[94];
					failureSecondBytes[constants[66]] = (byte) constants[1];
					failureSecondBytes[constants[67]] = (byte) constants[77];
					failureSecondBytes[constants[12]] = (byte) constants[1];
					failureSecondBytes[constants[6]] = (byte) constants[12];
					failureSecondBytes[constants[47]] = (byte) constants[1];
					failureSecondBytes[constants[18]] = (byte) constants[9];
					failureSecondBytes[constants[3]] = (byte) constants[1];
					failureSecondBytes[constants[53]] = (byte) constants[74];
					failureSecondBytes[constants[23]] = (byte) constants[1];
					failureSecondBytes[constants[79]] = (byte) constants[97];
					failureSecondBytes[constants[15]] = (byte) constants[1];
					failureSecondBytes[constants[84]] = (byte) constants[86];
					failureSecondBytes[constants[103]] = (byte) constants[1];
					failureSecondBytes[constants[104]] = (byte) constants[116];
					failureSecondBytes[constants[105]] = (byte) constants[1];
					failureSecondBytes[constants[65]] = (byte) constants[25];
					failureSecondBytes[constants[107]] = (byte) constants[1];
					failureSecondBytes[constants[108]] = (byte) constants[90];
					failureSecondBytes[constants[109]] = (byte) constants[1];
					failureSecondBytes[constants[95]] = (byte) constants[79];
					failureSecondBytes[constants[106]] = (byte) constants[1];
					failureSecondBytes[constants[93]] = (byte) constants[115];
					failureSecondBytes[constants[110]] = (byte) constants[1];
					failureSecondBytes[constants[24]] = (byte) constants[83];
					failureSecondBytes[constants[111]] = (byte) constants[1];
					failureSecondBytes[constants[102]] = (byte) constants[112];
					failureSecondBytes[constants[42]] = (byte) constants[1];
					failureSecondBytes[constants[73]] = (byte) constants[80];
					failureSecondBytes[constants[112]] = (byte) constants[1];
					failureSecondBytes[constants[113]] = (byte) constants[101];
					failureSecondBytes[constants[114]] = (byte) constants[1];
					failureSecondBytes[constants[26]] = (byte) constants[102];
					failureSecondBytes[constants[74]] = (byte) constants[1];
					failureSecondBytes[constants[77]] = (byte) constants[112];
					failureSecondBytes[constants[28]] = (byte) constants[1];
					failureSecondBytes[constants[82]] = (byte) constants[9];
					failureSecondBytes[constants[39]] = (byte) constants[1];
					failureSecondBytes[constants[30]] = (byte) constants[15];
					failureSecondBytes[constants[90]] = (byte) constants[1];
					failureSecondBytes[constants[88]] = (byte) constants[95];
					failureSecondBytes[constants[85]] = (byte) constants[1];
					failureSecondBytes[constants[115]] = (byte) constants[87];
					failureSecondBytes[constants[97]] = (byte) constants[1];
					failureSecondBytes[constants[117]] = (byte) constants[99];
					failureSecondBytes[constants[72]] = (byte) constants[1];
					failureSecondBytes[constants[118]] = (byte) constants[97];
					failureSecondBytes[constants[119]] = (byte) constants[1];
					failureSecondBytes[constants[120]] = (byte) constants[94];
					failureSecondBytes[constants[121]] = (byte) constants[1];
					failureSecondBytes[constants[122]] = (byte) constants[113];
					failureSecondBytes[constants[123]] = (byte) constants[1];
					failureSecondBytes[constants[69]] = (byte) constants[88];
					failureSecondBytes[constants[9]] = (byte) constants[1];
					failureSecondBytes[constants[89]] = (byte) constants[102];
					failureSecondBytes[constants[70]] = (byte) constants[1];
					failureSecondBytes[constants[92]] = (byte) constants[98];
					failureSecondBytes[constants[71]] = (byte) constants[1];
					failureSecondBytes[constants[27]] = (byte) constants[82];
					failureSecondBytes[constants[25]] = (byte) constants[1];
					failureSecondBytes[constants[99]] = (byte) constants[25];
					failureSecondBytes[constants[91]] = (byte) constants[1];
					failureSecondBytes[constants[78]] = (byte) constants[82];
					failureSecondBytes[constants[80]] = (byte) constants[1];
					failureSecondBytes[constants[76]] = (byte) constants[65];
					failureSecondBytes[constants[116]] = (byte) constants[1];
					failureSecondBytes[constants[87]] = (byte) constants[65];
					// The alert is the only report besides the printed stack trace. running and
					// authorized keep their values, so the next pass behaves as this one did.
					GameScreen2.showAlert(
							StringDecoder.decryptBlowfish(failureFirst, StringDecoder.packBytePairs(failureSecondBytes)));
					// Goes straight to the next pass, where the sleep spaces the retries.
					continue;
				}
			} catch (Exception ex) {
				// try again on the next pass
			}

		}
	}

	/**
	 * Must run before run. It fills constants and gives lines a fresh ServerConnection3, replacing
	 * any earlier one along with the entries it held. The static initializer calls it once, and it
	 * has to be called again after clears.
	 */
	public static void initState() {
		initConstants();
		lines = new ServerConnection3();
	}

	/**
	 * Any exception, including an unknown host or a refused connection, is turned into a null
	 * return. Callers must check for null before using the socket.
	 */
	public static Socket openSocket(final String s, final int n) {
		try {
			return new Socket(s, n);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Fills each of the 124 entries exactly once, in index order, from integer literals, XOR,
	 * shifts and the lengths of short string literals. Java precedence matters when editing: + and
	 * - bind tighter than <<, which binds tighter than ^. For example, a ^ b << c means a ^ (b <<
	 * c). Entries serve as array lengths, indices, byte values, a flag and the port, so one change
	 * reaches every string run builds.
	 */
	private static void initConstants() {
		constants = new int[124];
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// This expression spans two lines. The & joins two XOR chains, and the unary minus makes
		// the final operand of the second chain negative.
		constants[1] = ((0x8E ^ 0x97) << (" ".length() << " ".length()) ^ (0x88 ^ 0xA1))
				& (0xD ^ 0x1C ^ (0x63 ^ 0x74) << (" ".length() << " ".length()) ^ -" ".length());
		constants[2] = " ".length();
		constants[3] = (0xD3 ^ 0x9C ^ (0x6F ^ 0x4E) << " ".length()) << (" ".length() << " ".length());
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = 0x86 ^ 0xAD ^ (0x3E ^ 0x33) << " ".length();
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = (0 ^ 0x13) << " ".length() ^ (0x72 ^ 0x51);
		constants[9] = (" ".length() << ("   ".length() << " ".length()) ^ (4 ^ 0x75)) << " ".length();
		constants[10] = "   ".length() << " ".length();
		constants[11] = (0xDE ^ 0xC3) << (" ".length() << " ".length()) ^ (0x46 ^ 0x35);
		constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[13] = " ".length() << "   ".length();
		// The sum is evaluated first, then XORed with the shifted value on the right.
		constants[14] = 148 + 12 - 110 + 111 ^ (0x97 ^ 0x82) << "   ".length();
		constants[15] = ((0xCE ^ 0xC7) << "   ".length() ^ (0x37 ^ 0x78)) << "   ".length();
		constants[16] = ((0x43 ^ 0x60) << (" ".length() << " ".length()) ^ 112 + 1 - 60 + 84) << " ".length();
		constants[17] = 95 + 95 - 110 + 67 ^ (0x7F ^ 0x6C) << "   ".length();
		constants[18] = (0x19 ^ 0x1C) << (" ".length() << (" ".length() << " ".length())) ^ (0xF2 ^ 0x91);
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 0x64 ^ 0x2B ^ (0xE6 ^ 0xC7) << " ".length();
		constants[21] = (0 ^ 7) << " ".length();
		constants[22] = " ".length() << ("   ".length() << " ".length()) ^ (0x25 ^ 0x6A);
		constants[23] = ((0x29 ^ 0x18) << " ".length() ^ (3 ^ 0x7A)) << " ".length();
		constants[24] = 0x4B ^ 0xE;
		constants[25] = ((0x16 ^ 0x2F) << " ".length() ^ 31 + 32 - -34 + 30) << "   ".length();
		constants[26] = (0x55 ^ 0x4C) << " ".length() ^ 10 + 31 - -25 + 61;
		constants[27] = 0xEE ^ 0x89;
		constants[28] = (0x8C ^ 0x89) << (" ".length() << (" ".length() << " ".length()));
		constants[29] = 0x44 ^ 0x31;
		constants[30] = 0x95 ^ 0xC6;
		constants[31] = (0x3C ^ 0x39) << "   ".length() ^ (0x41 ^ 0x78);
		constants[32] = (0x93 ^ 0x9A) << " ".length();
		constants[33] = 0x13 ^ 8 ^ " ".length() << "   ".length();
		constants[34] = ((0 ^ 0x17) << (" ".length() << " ".length()) ^ (0xEC ^ 0xB5)) << (" ".length() << " ".length());
		constants[35] = 40 + 3 - -25 + 85 ^ (2 ^ 0x21) << (" ".length() << " ".length());
		constants[36] = (0x21 ^ 0x1A) << " ".length();
		constants[37] = (0x59 ^ 0x52) << " ".length();
		constants[38] = 0x1D ^ 0xA;
		constants[39] = (0x39 ^ 0x42 ^ (0x6A ^ 0x43) << " ".length()) << " ".length();
		constants[40] = "   ".length() << "   ".length();
		constants[41] = 0x59 ^ 0x40;
		constants[42] = (0x8D ^ 0x84) << "   ".length();
		constants[43] = (0x29 ^ 0x24) << " ".length();
		constants[44] = 0x87 ^ 0x9C;
		constants[45] = (" ".length() << (0x58 ^ 0x5D) ^ (0x23 ^ 4)) << (" ".length() << " ".length());
		constants[46] = (0xAB ^ 0xA6) << " ".length() ^ (0xE ^ 9);
		constants[47] = ((0x4E ^ 0xB) << " ".length() ^ 110 + 12 - 85 + 110) << " ".length();
		constants[48] = (1 ^ 0xE) << " ".length();
		constants[49] = 0x51 ^ 0x4E;
		constants[50] = 0x2F ^ 4;
		constants[51] = " ".length() << (158 + 8 - 152 + 165 ^ (0x1A ^ 0x41) << " ".length());
		constants[52] = 0x78 ^ 0x59;
		constants[53] = 110 + 66 - 161 + 142 ^ (0x8F ^ 0x9A) << "   ".length();
		constants[54] = (0x26 ^ 5 ^ (0x56 ^ 0x4F) << " ".length()) << " ".length();
		constants[55] = 36 + 39 - 69 + 127 ^ (0xDA ^ 0x89) << " ".length();
		constants[56] = (0xB7 ^ 0xC2 ^ (0xB0 ^ 0xAF) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[57] = (0x63 ^ 0x40) << " ".length() ^ (0xD1 ^ 0xB2);
		constants[58] = (0x4E ^ 0x5D) << " ".length();
		constants[59] = 0xB7 ^ 0x98 ^ " ".length() << "   ".length();
		constants[60] = (0x12 ^ 0x17) << "   ".length();
		constants[61] = (0xAF ^ 0xA2) << "   ".length() ^ (2 ^ 0x43);
		constants[62] = (0x86 ^ 0x93) << " ".length();
		constants[63] = ((0x97 ^ 0x8C) << " ".length() ^ (0x9B ^ 0xA6)) << (" ".length() << " ".length());
		constants[64] = (0x64 ^ 0x53) << " ".length() ^ (0x29 ^ 0x6A);
		constants[65] = 0x6D ^ 0x30 ^ "   ".length() << (0x41 ^ 0x44);
		constants[66] = (0x92 ^ 0x85) << " ".length();
		constants[67] = (2 ^ 0xB) << (" ".length() << " ".length()) ^ (0x16 ^ 0x1D);
		// Port entry read by run. The whole sum is taken before the left shift, because addition
		// binds tighter than <<.
		constants[68] = 406 + 136 - 449 + 412 << (" ".length() << (" ".length() << " ".length()));
		constants[69] = 0x87 ^ 0xAA ^ (0x9B ^ 0x88) << (" ".length() << " ".length());
		constants[70] = ((0x52 ^ 0x43) << " ".length() ^ (0xB9 ^ 0x82)) << (" ".length() << " ".length());
		constants[71] = (0xA0 ^ 0x93) << " ".length();
		constants[72] = (0x60 ^ 0x4D) << " ".length();
		constants[73] = 0x53 ^ 0x1A;
		constants[74] = (0xE ^ 0x29) << " ".length();
		constants[75] = (" ".length() << ("   ".length() << " ".length()) ^ (0x70 ^ 9)) << " ".length();
		constants[76] = 0x3A ^ 0x57;
		constants[77] = 0x67 ^ 0x28;
		constants[78] = 0x43 ^ 0x28;
		constants[79] = 145 + 156 - 129 + 69 ^ (0x66 ^ 5) << " ".length();
		constants[80] = (" ".length() << ("   ".length() << " ".length()) ^ (0x4A ^ 0x11)) << (" ".length() << " ".length());
		constants[81] = 0x6F ^ 0x1C;
		constants[82] = 24 + 167 - -51 + 5 ^ (0x59 ^ 0xA) << " ".length();
		constants[83] = 0xCF ^ 0x84 ^ (0x3D ^ 0x32) << (" ".length() << " ".length());
		constants[84] = 67 + 28 - 49 + 101 ^ (0xD0 ^ 0x85) << " ".length();
		constants[85] = ((0xB6 ^ 0x9B) << " ".length() ^ (0x34 ^ 0x45)) << " ".length();
		constants[86] = (0xE3 ^ 0xC2) << " ".length() ^ (0xA6 ^ 0x9D);
		constants[87] = 116 + 65 - 33 + 61 ^ (0x4D ^ 0x12) << " ".length();
		constants[88] = 0x28 ^ 0x7D;
		constants[89] = 0x22 ^ 0x41;
		constants[90] = ((0x83 ^ 0xA6) << (" ".length() << " ".length()) ^ 111 + 104 - 112 + 26)
				<< (" ".length() << " ".length());
		constants[91] = (0xAA ^ 0x9F) << " ".length();
		constants[92] = 30 + 87 - 56 + 136 ^ (0xAB ^ 0xAE) << (0x36 ^ 0x33);
		constants[93] = 0xD9 ^ 0xA0 ^ (0x3E ^ 0x23) << " ".length();
		constants[94] = (0x2C ^ 0x29) << "   ".length() ^ (0xDA ^ 0x83);
		constants[95] = (0x5C ^ 0x7B) << " ".length() ^ (0x2C ^ 0x23);
		constants[96] = (95 + 19 - 28 + 89 ^ (0x78 ^ 0x7D) << (0x31 ^ 0x34)) << "   ".length();
		constants[97] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x18 ^ 0x23))
				<< "   ".length();
		constants[98] = ((0x3E ^ 0x15) << (" ".length() << " ".length()) ^ 167 + 39 - 128 + 99)
				<< (" ".length() << " ".length());
		constants[99] = "   ".length() << (0xA4 ^ 0xA1) ^ (0x58 ^ 0x51);
		constants[100] = (0x55 ^ 0x68) << " ".length();
		constants[101] = (20 + 38 - -65 + 20 ^ (0x92 ^ 0x83) << "   ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constants[102] = 0xFC ^ 0xBB;
		constants[103] = (0xA3 ^ 0x80 ^ (0x2F ^ 0x30) << " ".length()) << " ".length();
		constants[104] = 85 + 21 - 61 + 82 << " ".length() ^ 170 + 55 - 156 + 128;
		constants[105] = (0x88 ^ 0x87) << (" ".length() << " ".length());
		constants[106] = (0x55 ^ 0x2C ^ (5 ^ 0xE) << "   ".length()) << " ".length();
		constants[107] = (0x4E ^ 0x51) << " ".length();
		constants[108] = 0x77 ^ 0x48;
		constants[109] = " ".length() << ("   ".length() << " ".length());
		constants[110] = (79 + 140 - 172 + 96 ^ (0xD0 ^ 0x9F) << " ".length()) << (" ".length() << " ".length());
		constants[111] = (0x32 ^ 0x11) << " ".length();
		constants[112] = (0xDD ^ 0xC2 ^ (0x31 ^ 0x2C) << " ".length()) << " ".length();
		constants[113] = 0x7C ^ 0x37;
		constants[114] = (0x8B ^ 0xC4 ^ (0xAF ^ 0xB8) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[115] = (0x99 ^ 0xAA) << (" ".length() << " ".length()) ^ 59 + 106 - 54 + 44;
		constants[116] = (0x6F ^ 0x58) << " ".length();
		constants[117] = 0xCC ^ 0x95;
		constants[118] = 0x40 ^ 0x1B;
		constants[119] = (0x36 ^ 0x21) << (" ".length() << " ".length());
		constants[120] = 0x4D ^ 0x10;
		constants[121] = (0xFD ^ 0xB0 ^ (0xB3 ^ 0x82) << " ".length()) << " ".length();
		constants[122] = 0x40 ^ 0x1F;
		constants[123] = "   ".length() << (0xC1 ^ 0xC4);
	}

	/**
	 * Strict less-than. Both counted loops in run use it, so their end value is never visited.
	 */
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	/**
	 * True for any non-null reference.
	 */
	private static boolean isNonNull(final Object o) {
		return o != null;
	}

	/**
	 * True for any value other than zero, including negatives.
	 */
	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	/**
	 * True only for zero.
	 */
	private static boolean isZero(final int n) {
		return n == 0;
	}

	static {
		// Static.regClass is called with 20 when the class is initialized, before any state here
		// is set up.
		Static.regClass(20);
		// Loading the class therefore fills constants and creates lines, so run can start without
		// an explicit initState call unless clears has run since.
		initState();
	}
}
