/*
 * Runs a background polling loop that repeatedly connects to a server, sends the player's nickname
 * and, when the first reply line matches an expected value, reads a fixed sequence of lines: a
 * header, a block of rows, a trailing line, a record line and a message line. The parsed records
 * replace the arrays held in MainMidlet. Static flags connect the loop with the rest of the
 * program: running keeps it going, sendPending stops it reopening the menu once a nickname has
 * been sent, and authenticated holds the outcome of the latest reply. Every string the loop uses,
 * and the port, is rebuilt at run time from constTable through StringDecoder, so initConstants
 * must run through the static initializer before pollServer. The class is also a Hashtable whose
 * basic accessors are synchronized wrappers.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Hashtable;

/**
 * Map with String keys; putValue and getValue are typed entry points, and clear and remove are
 * overridden only to delegate to Hashtable.
 */
public final class ServerSession2 extends Hashtable
{
	/**
	 * Loop guard for pollServer. It is read at the top of each pass, so setting it false ends
	 * polling after the current pass rather than interrupting it. Inside pollServer it changes
	 * only after a complete record download.
	 */
	public static boolean running;
	/**
	 * Set to false at the start of every connection and then recomputed from the first reply line;
	 * clears also resets it.
	 */
	public static boolean authenticated;
	/**
	 * Receives each trimmed entry of the message line from an accepted reply. It is created by
	 * initStatics and set to null by clears, so pollServer needs initStatics to have run.
	 */
	public static ClientList messages;
	/**
	 * Becomes true once a nickname has been written, and from then on pollServer skips
	 * GameCanvas.showMenu at the start of each pass until clears resets it.
	 */
	public static boolean sendPending;
	// Encoded integer constants used to build the encoded strings and the port number.
	private static int[] constTable;

	static {
		// Static.regClass runs with this class's number before the statics are built; initStatics
		// then fills constTable, which every string and the port in pollServer are read from.
		Static.regClass(168);
		initStatics();
	}

	/**
	 * Stores the pair under the map's lock and returns the value the key held before, or null if
	 * it had none. Hashtable throws NullPointerException for a null key or value.
	 */
	public final synchronized Object putValue(final String s, final Object o) {
		return super.put(s, o);
	}

	@Override
	public final synchronized void clear() {
		super.clear();
	}

	@Override
	public final synchronized Object remove(final Object o) {
		return super.remove(o);
	}

	/**
	 * Because Hashtable cannot hold null values, a null result always means the key is absent; a
	 * null key throws NullPointerException.
	 */
	public final synchronized Object getValue(final String s) {
		return super.get(s);
	}

	/**
	 * Blocking loop meant for its own thread. Each pass waits, opens a fresh socket, performs one
	 * request and reply, and closes the socket before the next pass. A failed pass is shown to the
	 * user and retried after the next sleep. The method returns when running is false at the top
	 * of a pass, or when a Throwable that is not an Exception, such as an Error, escapes all the
	 * catches.
	 */
	public static void pollServer() {
		// running is re-read on every pass, so another thread clearing it stops the loop once the
		// current pass finishes.
		while (isNonZero(running ? 1 : 0)) {
			try {
				// The menu is reopened on every pass until a nickname has been sent at least once.
				if (isZero(sendPending ? 1 : 0)) {
					GameCanvas.showMenu();
				}
				// A 3120 ms pause comes before every connection, including the first. An
				// interruption here lands in the outermost catch, which ignores it and goes back
				// to the running check.
				Thread.sleep(3120L);
				// Host name for the connection, rebuilt from constTable bytes through
				// StringDecoder.decryptBlowfish on every pass.
				final String decryptBlowfish = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[3], (byte)constTable[1], (byte)constTable[6], (byte)constTable[1], (byte)constTable[9], (byte)constTable[1], (byte)constTable[12], (byte)constTable[1], (byte)constTable[15], (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[23] }), StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[24], (byte)constTable[1], (byte)constTable[25], (byte)constTable[1], (byte)constTable[26], (byte)constTable[1], (byte)constTable[27], (byte)constTable[1], (byte)constTable[28], (byte)constTable[1], (byte)constTable[29], (byte)constTable[1], (byte)constTable[30], (byte)constTable[1], (byte)constTable[23], (byte)constTable[1], (byte)constTable[15], (byte)constTable[1], (byte)constTable[3], (byte)constTable[1], (byte)constTable[36], (byte)constTable[1], (byte)constTable[39], (byte)constTable[1], (byte)constTable[42], (byte)constTable[1], (byte)constTable[36], (byte)constTable[1], (byte)constTable[47], (byte)constTable[1], (byte)constTable[50], (byte)constTable[1], (byte)constTable[53], (byte)constTable[1], (byte)constTable[28], (byte)constTable[1], (byte)constTable[42], (byte)constTable[1], (byte)constTable[6], (byte)constTable[1], (byte)constTable[36], (byte)constTable[1], (byte)constTable[27], (byte)constTable[1], (byte)constTable[65], (byte)constTable[1], (byte)constTable[65] }));
				try {
					// The port is constTable[68]. Any Exception from here to the end of the
					// session, including a failed connect, reaches the catch that prints the stack
					// trace and shows a decoded error text.
					final Socket openSocket = SocketFactory.openSocket(decryptBlowfish, constTable[68]);
					// Tracks the failure of the session so that a failing close does not hide it.
					Throwable primary = null;
					// The try, catch and finally below close the socket on every outcome. When the
					// session has already failed, a close error is attached as suppressed, so the
					// first exception is the one that gets reported.
					try {
						final OutputStream outputStream = openSocket.getOutputStream();
						final String s = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[69], (byte)constTable[1], (byte)constTable[70], (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[12], (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[6], (byte)constTable[1], (byte)constTable[71] });
						final String s2 = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[50], (byte)constTable[1], (byte)constTable[72], (byte)constTable[1], (byte)constTable[73], (byte)constTable[1], (byte)constTable[70], (byte)constTable[1], (byte)constTable[74], (byte)constTable[1], (byte)constTable[75], (byte)constTable[1], (byte)constTable[15], (byte)constTable[1], (byte)constTable[76], (byte)constTable[1], (byte)constTable[77], (byte)constTable[1], (byte)constTable[53], (byte)constTable[1], (byte)constTable[78], (byte)constTable[1], (byte)constTable[65] });
						final String decryptBlowfish2 = StringDecoder.decryptBlowfish(s, s2);
						// Both streams take their character encoding from the same decoded byte
						// pair. Auto-flush is on because constTable[2] is " ".length(), which is
						// 1, so println sends the nickname at once; without it the nickname would
						// stay buffered while readLine waits for a reply.
						final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, decryptBlowfish2), constTable[2] != 0);
						final InputStream inputStream = openSocket.getInputStream();
						final String s3 = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[69], (byte)constTable[1], (byte)constTable[70], (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[12], (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[6], (byte)constTable[1], (byte)constTable[71] });
						final String s4 = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[50], (byte)constTable[1], (byte)constTable[72], (byte)constTable[1], (byte)constTable[73], (byte)constTable[1], (byte)constTable[70], (byte)constTable[1], (byte)constTable[74], (byte)constTable[1], (byte)constTable[75], (byte)constTable[1], (byte)constTable[15], (byte)constTable[1], (byte)constTable[76], (byte)constTable[1], (byte)constTable[77], (byte)constTable[1], (byte)constTable[53], (byte)constTable[1], (byte)constTable[78], (byte)constTable[1], (byte)constTable[65] });
						final String decryptBlowfish3 = StringDecoder.decryptBlowfish(s3, s4);
						// A BufferedReader returns lines strictly in order, and the reads below
						// depend on the server sending its lines in exactly that order.
						final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, decryptBlowfish3));
						// Each connection is new, so it starts unauthenticated and the nickname is
						// sent on every pass. sendPending then becomes true (constTable[2] is 1),
						// which stops later passes from calling showMenu.
						ServerSession2.authenticated = false;
						if (isZero(ServerSession2.authenticated ? 1 : 0)) {
							// The nickname line is the whole request. PrintWriter.println ends it
							// with the platform line separator.
							printWriter.println(MenuScreen.nickname);
							ServerSession2.sendPending = (constTable[2] != 0);
						}
						// The first reply line is the status. If the server closes the stream
						// first, readLine returns null and trim throws NullPointerException, which
						// ends the pass through the error path.
						final String trim = bufferedReader.readLine().trim();
						final String s5 = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[23], (byte)constTable[1], (byte)constTable[9], (byte)constTable[1], (byte)constTable[15], (byte)constTable[1], (byte)constTable[23], (byte)constTable[1], (byte)constTable[9], (byte)constTable[1], (byte)constTable[47], (byte)constTable[1], (byte)constTable[79], (byte)constTable[1], (byte)constTable[18] });
						final String s6 = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[80], (byte)constTable[1], (byte)constTable[42], (byte)constTable[1], (byte)constTable[81], (byte)constTable[1], (byte)constTable[26], (byte)constTable[1], (byte)constTable[81], (byte)constTable[1], (byte)constTable[29], (byte)constTable[1], (byte)constTable[72], (byte)constTable[1], (byte)constTable[82], (byte)constTable[1], (byte)constTable[77], (byte)constTable[1], (byte)constTable[83], (byte)constTable[1], (byte)constTable[27], (byte)constTable[1], (byte)constTable[65] });
						// authenticated is recomputed on every pass from the first reply line.
						ServerSession2.authenticated = trim.equals(StringDecoder.decryptBlowfish(s5, s6));
						// The accepted reply is read in this order: header, row count, that many
						// rows, trailing line, record line, message line. Each readLine consumes
						// one line, so reordering these reads would give every field the wrong
						// line.
						if (isNonZero(ServerSession2.authenticated ? 1 : 0)) {
							final String line = bufferedReader.readLine();
							final String line2 = bufferedReader.readLine();
							// The count line must be a decimal integer. Any other text, or a null
							// line, throws NumberFormatException and sends the pass to the error
							// path.
							final int int1 = Integer.parseInt(line2);
							final StringBuffer sb3 = new StringBuffer();
							// The loop runs from index constTable[1] up to int1, so a count not
							// greater than that start index reads no rows. Rows A, B and C become
							// A, separator, B, separator, C, separator, because the decoded
							// separator is appended after each row.
							for (int n = constTable[1]; isLess(n, int1); ++n) {
								final String row = bufferedReader.readLine();
								// A premature end of stream becomes EOFException, so a short reply
								// fails the pass instead of appending the text "null" to the
								// buffer.
								if (row == null) {
									throw new EOFException();
								}
								final StringBuffer sb4 = sb3.append(row);
								final String s7 = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[12], (byte)constTable[1], (byte)constTable[6], (byte)constTable[1], (byte)constTable[9], (byte)constTable[1], (byte)constTable[69], (byte)constTable[1], (byte)constTable[3], (byte)constTable[1], (byte)constTable[79], (byte)constTable[1], (byte)constTable[6], (byte)constTable[1], (byte)constTable[84] });
								final String s8 = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[25], (byte)constTable[1], (byte)constTable[85], (byte)constTable[1], (byte)constTable[70], (byte)constTable[1], (byte)constTable[86], (byte)constTable[1], (byte)constTable[79], (byte)constTable[1], (byte)constTable[87], (byte)constTable[1], (byte)constTable[76], (byte)constTable[1], (byte)constTable[28], (byte)constTable[1], (byte)constTable[74], (byte)constTable[1], (byte)constTable[47], (byte)constTable[1], (byte)constTable[88], (byte)constTable[1], (byte)constTable[65] });
								sb4.append(StringDecoder.decryptBlowfish(s7, s8));
							}
							// Joined rows, each followed by the separator, so a non-empty result
							// always ends with it; with no rows the string is empty.
							final String string = sb3.toString();
							final String line3 = bufferedReader.readLine();
							// The header, joined text and trailing line go into
							// ConnectScreen2.responses as three consecutive elements, in that
							// order.
							ConnectScreen2.responses.addElement(line);
							ConnectScreen2.responses.addElement(string);
							ConnectScreen2.responses.addElement(line3);
							// Record line, then message line. Both are split on the same decoded
							// separator, since s9/s10 and s11/s12 are built from identical byte
							// sequences.
							final String line4 = bufferedReader.readLine();
							final String line5 = bufferedReader.readLine();
							final String s9 = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[70], (byte)constTable[1], (byte)constTable[12], (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[53], (byte)constTable[1], (byte)constTable[12], (byte)constTable[1], (byte)constTable[47], (byte)constTable[1], (byte)constTable[89], (byte)constTable[1], (byte)constTable[3] });
							final String s10 = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[80], (byte)constTable[1], (byte)constTable[75], (byte)constTable[1], (byte)constTable[28], (byte)constTable[1], (byte)constTable[90], (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[30], (byte)constTable[1], (byte)constTable[91], (byte)constTable[1], (byte)constTable[53], (byte)constTable[1], (byte)constTable[25], (byte)constTable[1], (byte)constTable[27], (byte)constTable[1], (byte)constTable[65] });
							final String decryptBlowfish4 = StringDecoder.decryptBlowfish(s9, s10);
							// The message line is split into entries, each trimmed before it is
							// added.
							final String[] split = CommandProcessor.split(line5, decryptBlowfish4);
							// Entries from earlier passes are kept, so messages grows with every
							// accepted reply.
							for (int i = constTable[1]; isLess(i, split.length); ++i) {
								ServerSession2.messages.addElement(split[i].trim());
							}
							// The pending dialog is cleared before the records are applied, and
							// stays cleared even if record parsing then fails.
							GameCanvas.pendingDialog = null;
							// Record parsing has its own catch. A malformed record line shows a
							// decoded message and leaves running unchanged, so the loop fetches
							// again; the responses and messages already added in this pass stay.
							try {
								final String s11 = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[70], (byte)constTable[1], (byte)constTable[12], (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[53], (byte)constTable[1], (byte)constTable[12], (byte)constTable[1], (byte)constTable[47], (byte)constTable[1], (byte)constTable[89], (byte)constTable[1], (byte)constTable[3] });
								final String s12 = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[80], (byte)constTable[1], (byte)constTable[75], (byte)constTable[1], (byte)constTable[28], (byte)constTable[1], (byte)constTable[90], (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[30], (byte)constTable[1], (byte)constTable[91], (byte)constTable[1], (byte)constTable[53], (byte)constTable[1], (byte)constTable[25], (byte)constTable[1], (byte)constTable[27], (byte)constTable[1], (byte)constTable[65] });
								final String[] split2 = CommandProcessor.split(line4, StringDecoder.decryptBlowfish(s11, s12));
								// Parallel arrays with one slot per record, filled by index j.
								// They reach MainMidlet only after every record has parsed, so a
								// bad record leaves the previous arrays in place.
								final String[] names = new String[split2.length];
								final String[] values = new String[split2.length];
								final short[] weights = new short[split2.length];
								final byte[] levels = new byte[split2.length];
								final int[] indexes = new int[split2.length];
								for (int j = constTable[1]; isLess(j, split2.length); ++j) {
									final String trim2 = split2[j].trim();
									final String s13 = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[92], (byte)constTable[1], (byte)constTable[79], (byte)constTable[1], (byte)constTable[69], (byte)constTable[1], (byte)constTable[89], (byte)constTable[1], (byte)constTable[12], (byte)constTable[1], (byte)constTable[79], (byte)constTable[1], (byte)constTable[15], (byte)constTable[1], (byte)constTable[23] });
									final String s14 = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[3], (byte)constTable[1], (byte)constTable[93], (byte)constTable[1], (byte)constTable[42], (byte)constTable[1], (byte)constTable[23], (byte)constTable[1], (byte)constTable[12], (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[94], (byte)constTable[1], (byte)constTable[95], (byte)constTable[1], (byte)constTable[96], (byte)constTable[1], (byte)constTable[77], (byte)constTable[1], (byte)constTable[12], (byte)constTable[1], (byte)constTable[65] });
									// Each record is split again on a second decoded separator.
									// Fields are read at indexes constTable[1], constTable[2] (1),
									// constTable[4] (2) and constTable[5] (3). Too few fields
									// throw ArrayIndexOutOfBoundsException; any extra fields are
									// ignored.
									final String[] split3 = CommandProcessor.split(trim2, StringDecoder.decryptBlowfish(s13, s14));
									names[j] = split3[constTable[1]];
									values[j] = split3[constTable[2]];
									// The weight must fit a short (-32768 to 32767) and the level
									// a byte (-128 to 127). A level of 200, for example, throws
									// NumberFormatException, which rejects the whole record line.
									weights[j] = Short.parseShort(split3[constTable[4]]);
									levels[j] = Byte.parseByte(split3[constTable[5]]);
									// indexes starts in identity order, so indexes[j] equals j for
									// every record received.
									indexes[j] = j;
								}
								// All five arrays are assigned before saveRecords is called, so it
								// sees the complete new set rather than a mix of old and new
								// arrays.
								MainMidlet.names = names;
								MainMidlet.values = values;
								MainMidlet.weights = weights;
								MainMidlet.levels = levels;
								MainMidlet.indexes = indexes;
								// After saveRecords, SyncClient6.clearAllRecords runs, and only
								// then are the canvas and its active view refreshed.
								MainMidlet.saveRecords();
								SyncClient6.clearAllRecords();
								GameCanvas.refresh();
								GameCanvas.activeView.refresh();
								// Polling stops after this pass exactly when constTable[1] is
								// zero.
								ServerSession2.running = (constTable[1] != 0);
							}
							catch (Exception ex3) {
								final String s15 = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[18], (byte)constTable[1], (byte)constTable[47], (byte)constTable[1], (byte)constTable[69], (byte)constTable[1], (byte)constTable[47], (byte)constTable[1], (byte)constTable[71], (byte)constTable[1], (byte)constTable[23], (byte)constTable[1], (byte)constTable[3], (byte)constTable[1], (byte)constTable[18] });
								final String s16 = StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[50], (byte)constTable[1], (byte)constTable[98], (byte)constTable[1], (byte)constTable[36], (byte)constTable[1], (byte)constTable[99], (byte)constTable[1], (byte)constTable[80], (byte)constTable[1], (byte)constTable[73], (byte)constTable[1], (byte)constTable[9], (byte)constTable[1], (byte)constTable[39], (byte)constTable[1], (byte)constTable[100], (byte)constTable[1], (byte)constTable[6], (byte)constTable[1], (byte)constTable[26], (byte)constTable[1], (byte)constTable[75], (byte)constTable[1], (byte)constTable[95], (byte)constTable[1], (byte)constTable[101], (byte)constTable[1], (byte)constTable[81], (byte)constTable[1], (byte)constTable[36], (byte)constTable[1], (byte)constTable[72], (byte)constTable[1], (byte)constTable[50], (byte)constTable[1], (byte)constTable[79], (byte)constTable[1], (byte)constTable[92], (byte)constTable[1], (byte)constTable[76], (byte)constTable[1], (byte)constTable[78], (byte)constTable[1], (byte)constTable[25], (byte)constTable[1], (byte)constTable[86], (byte)constTable[1], (byte)constTable[97], (byte)constTable[1], (byte)constTable[102], (byte)constTable[1], (byte)constTable[3], (byte)constTable[1], (byte)constTable[91], (byte)constTable[1], (byte)constTable[25], (byte)constTable[1], (byte)constTable[36], (byte)constTable[1], (byte)constTable[106], (byte)constTable[1], (byte)constTable[94], (byte)constTable[1], (byte)constTable[96], (byte)constTable[1], (byte)constTable[9], (byte)constTable[1], (byte)constTable[94], (byte)constTable[1], (byte)constTable[87], (byte)constTable[1], (byte)constTable[67], (byte)constTable[1], (byte)constTable[73], (byte)constTable[1], (byte)constTable[95], (byte)constTable[1], (byte)constTable[15], (byte)constTable[1], (byte)constTable[47], (byte)constTable[1], (byte)constTable[80], (byte)constTable[1], (byte)constTable[88], (byte)constTable[1], (byte)constTable[65] });
								// A parse failure only shows a message. No exception propagates,
								// so finally closes the socket normally.
								GameCanvas.showText(StringDecoder.decryptBlowfish(s15, s16));
							}
						}
						else {
							// Rejected status: the next reply line is shown as it is,
							// authenticated stays false, and the loop retries after the next
							// sleep.
							GameCanvas.showText(bufferedReader.readLine());
						}
					}
					catch (Throwable t) {
						// Recording the failure lets finally choose between suppressing a close
						// error and throwing it.
						primary = t;
						throw t;
					}
					finally {
						if (isNotNull(openSocket)) {
							// With a failure pending, a close error is attached as suppressed, so
							// the original exception still reaches the outer catch.
							if (isNotNull(primary)) {
								try {
									openSocket.close();
								}
								catch (Throwable t2) {
									primary.addSuppressed(t2);
								}
							}
							else {
								// On success, a failed close throws and is handled by the same
								// error path as a failed session.
								openSocket.close();
							}
						}
					}
				}
				catch (Exception ex2) {
					// Any Exception from connecting, reading or closing ends up here. The stack
					// trace is printed, a decoded message is shown, and the loop continues after
					// the next sleep.
					ex2.printStackTrace();
					GameCanvas.showText(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[84], (byte)constTable[1], (byte)constTable[47], (byte)constTable[1], (byte)constTable[3], (byte)constTable[1], (byte)constTable[71], (byte)constTable[1], (byte)constTable[89], (byte)constTable[1], (byte)constTable[69], (byte)constTable[1], (byte)constTable[53], (byte)constTable[1], (byte)constTable[84] }), StringDecoder.bytesToString(new byte[] { (byte)constTable[1], (byte)constTable[25], (byte)constTable[1], (byte)constTable[98], (byte)constTable[1], (byte)constTable[101], (byte)constTable[1], (byte)constTable[111], (byte)constTable[1], (byte)constTable[36], (byte)constTable[1], (byte)constTable[75], (byte)constTable[1], (byte)constTable[111], (byte)constTable[1], (byte)constTable[83], (byte)constTable[1], (byte)constTable[36], (byte)constTable[1], (byte)constTable[102], (byte)constTable[1], (byte)constTable[76], (byte)constTable[1], (byte)constTable[102], (byte)constTable[1], (byte)constTable[28], (byte)constTable[1], (byte)constTable[94], (byte)constTable[1], (byte)constTable[83], (byte)constTable[1], (byte)constTable[96], (byte)constTable[1], (byte)constTable[100], (byte)constTable[1], (byte)constTable[53], (byte)constTable[1], (byte)constTable[80], (byte)constTable[1], (byte)constTable[67], (byte)constTable[1], (byte)constTable[100], (byte)constTable[1], (byte)constTable[94], (byte)constTable[1], (byte)constTable[94], (byte)constTable[1], (byte)constTable[77], (byte)constTable[1], (byte)constTable[12], (byte)constTable[1], (byte)constTable[9], (byte)constTable[1], (byte)constTable[74], (byte)constTable[1], (byte)constTable[97], (byte)constTable[1], (byte)constTable[86], (byte)constTable[1], (byte)constTable[116], (byte)constTable[1], (byte)constTable[25], (byte)constTable[1], (byte)constTable[90], (byte)constTable[1], (byte)constTable[79], (byte)constTable[1], (byte)constTable[115], (byte)constTable[1], (byte)constTable[83], (byte)constTable[1], (byte)constTable[112], (byte)constTable[1], (byte)constTable[80], (byte)constTable[1], (byte)constTable[101], (byte)constTable[1], (byte)constTable[102], (byte)constTable[1], (byte)constTable[112], (byte)constTable[1], (byte)constTable[9], (byte)constTable[1], (byte)constTable[15], (byte)constTable[1], (byte)constTable[95], (byte)constTable[1], (byte)constTable[87], (byte)constTable[1], (byte)constTable[99], (byte)constTable[1], (byte)constTable[97], (byte)constTable[1], (byte)constTable[94], (byte)constTable[1], (byte)constTable[113], (byte)constTable[1], (byte)constTable[88], (byte)constTable[1], (byte)constTable[102], (byte)constTable[1], (byte)constTable[98], (byte)constTable[1], (byte)constTable[82], (byte)constTable[1], (byte)constTable[25], (byte)constTable[1], (byte)constTable[82], (byte)constTable[1], (byte)constTable[65], (byte)constTable[1], (byte)constTable[65] })));
				}
			}
			catch (Exception ex4) {}
		}
	}

	/**
	 * constTable must be filled before anything reads it, and messages is replaced with a new
	 * empty list; clears undoes both, and calling this again restores them.
	 */
	public static void initStatics() {
		initConstants();
		ServerSession2.messages = new ClientList();
	}

	/**
	 * Opens a plain TCP socket to the given host and port. Every failure, such as an unknown host
	 * or a refused connection, becomes a null result, so callers must check for null.
	 */
	public static Socket openSocket(final String s, final int n) {
		try {
			return new Socket(s, n);
		}
		catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Fills all 124 entries with fixed integers computed from literal arithmetic and string
	 * lengths. The values do not change afterwards, and pollServer reads them as byte values,
	 * indexes, a flag and the port.
	 */
	private static void initConstants() {
		constTable = new int[124];
		// " ".length() is 1 and "   ".length() is 3, so each entry reduces to shifts and XORs of
		// small literals; for example, constTable[4] is 1 << 1 = 2 and constTable[5] is 3.
		constTable[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constTable[1] = (60 + 131 - 63 + 85 ^ (0x7f ^ 0x1c) << " ".length()) << " ".length()
				& ((0x90 ^ 0xa5 ^ (0x88 ^ 0x9b) << " ".length()) << " ".length() ^ -" ".length());
		constTable[2] = " ".length();
		constTable[3] = (74 + 155 - 61 + 39 ^ (0x3e ^ 0x5f) << " ".length()) << (" ".length() << " ".length());
		constTable[4] = " ".length() << " ".length();
		constTable[5] = "   ".length();
		constTable[6] = 0x43 ^ 0x72;
		constTable[7] = " ".length() << (" ".length() << " ".length());
		constTable[8] = 0x7f ^ 0x7a;
		constTable[9] = (0x32 ^ 3) << " ".length();
		constTable[10] = "   ".length() << " ".length();
		constTable[11] = 0x75 ^ 0x72;
		constTable[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constTable[13] = " ".length() << "   ".length();
		constTable[14] = 0x94 ^ 0x9d;
		constTable[15] = (0x73 ^ 0x74) << "   ".length();
		constTable[16] = ((0x36 ^ 0x73) << " ".length() ^ 90 + 3 - 85 + 135) << " ".length();
		constTable[17] = 0x72 ^ 0x79;
		constTable[18] = 103 + 224 - 298 + 218 ^ (0x8b ^ 0xba) << (" ".length() << " ".length());
		constTable[19] = "   ".length() << (" ".length() << " ".length());
		constTable[20] = 0x35 ^ 0xa ^ (0x9b ^ 0x82) << " ".length();
		constTable[21] = (0x9e ^ 0xa1 ^ (0x78 ^ 0x7f) << "   ".length()) << " ".length();
		constTable[22] = 0x56 ^ 0x2f ^ (0xa4 ^ 0x9f) << " ".length();
		constTable[23] = (0x9b ^ 0x80) << " ".length();
		constTable[24] = 0x7f ^ 0x3a;
		constTable[25] = ((0x40 ^ 0x79) << " ".length() ^ 9 + 112 - 43 + 49) << "   ".length();
		constTable[26] = 11 + 178 - 83 + 143 ^ (0x4b ^ 0x66) << (" ".length() << " ".length());
		constTable[27] = 0x4d ^ 0x2a;
		constTable[28] = (0xb8 ^ 0xbd) << (" ".length() << (" ".length() << " ".length()));
		constTable[29] = 121 + 185 - 276 + 215 ^ " ".length() << (0x51 ^ 0x56);
		constTable[30] = 0x10 ^ 0x43;
		constTable[31] = 0x5b ^ 0x4a;
		constTable[32] = (0x1c ^ 0x15) << " ".length();
		constTable[33] = (0x29 ^ 0x24) << "   ".length() ^ (0xa ^ 0x71);
		constTable[34] = (" ".length() << ("   ".length() << " ".length()) ^ (0xe3 ^ 0xa6))
				<< (" ".length() << " ".length());
		constTable[35] = 0xbe ^ 0xab;
		constTable[36] = (0x73 ^ 0x48) << " ".length();
		constTable[37] = (151 + 133 - 127 + 34 ^ (0x21 ^ 0xc) << (" ".length() << " ".length())) << " ".length();
		constTable[38] = 0xea ^ 0xab ^ (0x2f ^ 4) << " ".length();
		constTable[39] = (" ".length() << (0x79 ^ 0x7e) ^ 30 + 1 - -48 + 90) << " ".length();
		constTable[40] = "   ".length() << "   ".length();
		constTable[41] = 0xb8 ^ 0xa1;
		constTable[42] = (0x79 ^ 0x70) << "   ".length();
		constTable[43] = (0x3c ^ 0x31) << " ".length();
		constTable[44] = 0x5a ^ 0x41;
		constTable[45] = ((0xa0 ^ 0xab) << (" ".length() << " ".length()) ^ (0x8a ^ 0xa1))
				<< (" ".length() << " ".length());
		constTable[46] = 0xe5 ^ 0xc6 ^ (0x8f ^ 0x90) << " ".length();
		constTable[47] = ((0x95 ^ 0x92) << " ".length() ^ (0x10 ^ 7)) << " ".length();
		constTable[48] = (0xa2 ^ 0xad) << " ".length();
		constTable[49] = 0x60 ^ 0x7f;
		constTable[50] = 0x2d ^ 6;
		constTable[51] = " ".length() << (68 + 65 - 97 + 155 ^ (0xdc ^ 0x81) << " ".length());
		constTable[52] = 120 + 71 - 88 + 50 ^ (0x6e ^ 0x79) << "   ".length();
		constTable[53] = (0xe1 ^ 0xbc) << " ".length() ^ 68 + 113 - 82 + 44;
		constTable[54] = (0xc ^ 0x1d) << " ".length();
		constTable[55] = (0x11 ^ 0x38) << " ".length() ^ (0xef ^ 0x9e);
		constTable[56] = (0x34 ^ 0x5f ^ (0x10 ^ 0x21) << " ".length()) << (" ".length() << " ".length());
		constTable[57] = 0xe4 ^ 0xc1;
		constTable[58] = ((0x91 ^ 0xbe) << (" ".length() << " ".length()) ^ 103 + 16 - 26 + 82) << " ".length();
		constTable[59] = (0x33 ^ 0x2a) << " ".length() ^ (0x98 ^ 0x8d);
		constTable[60] = (0xae ^ 0xab) << "   ".length();
		constTable[61] = 0x34 ^ 0x1d;
		constTable[62] = (0xb2 ^ 0xbb ^ (0x65 ^ 0x62) << (" ".length() << " ".length())) << " ".length();
		constTable[63] = (0xa0 ^ 0xbd ^ (0x86 ^ 0x8d) << " ".length()) << (" ".length() << " ".length());
		constTable[64] = " ".length() << (0xb3 ^ 0xb4) ^ 44 + 129 - 85 + 85;
		constTable[65] = 0x87 ^ 0xba;
		constTable[66] = (0x1a ^ 0xd) << " ".length();
		constTable[67] = 0x9a ^ 0xb5;
		constTable[68] = 42 + 445 - 209 + 227 << (" ".length() << (" ".length() << " ".length()));
		constTable[69] = 0x46 ^ 0x27;
		constTable[70] = ((0xea ^ 0xc7) << " ".length() ^ (0x60 ^ 0x23)) << (" ".length() << " ".length());
		constTable[71] = (0x64 ^ 0x45 ^ (0x3a ^ 0x33) << " ".length()) << " ".length();
		constTable[72] = (0x9f ^ 0xb2) << " ".length();
		constTable[73] = 118 + 63 - 112 + 70 ^ (0x10 ^ 0x71) << " ".length();
		constTable[74] = (0x3e ^ 0x59 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
		constTable[75] = ((0x58 ^ 0x5f) << " ".length() ^ (0xf ^ 0x38)) << " ".length();
		constTable[76] = 0xc4 ^ 0xa9;
		constTable[77] = 100 + 169 - 96 + 32 ^ (0x82 ^ 0xc3) << " ".length();
		constTable[78] = 0x3d ^ 0x56;
		constTable[79] = 0x79 ^ 0x4e;
		constTable[80] = (60 + 12 - 41 + 138 ^ (0x39 ^ 0x60) << " ".length()) << (" ".length() << " ".length());
		constTable[81] = 0x1d ^ 0x6e;
		constTable[82] = 0x15 ^ 0x1a ^ (0x23 ^ 0xc) << " ".length();
		constTable[83] = 0x79 ^ 0xe;
		constTable[84] = (0x26 ^ 1) << " ".length() ^ (0xf ^ 0x78);
		constTable[85] = (0x93 ^ 0xb8) << " ".length();
		constTable[86] = (0x19 ^ 8) << " ".length() ^ (0xe0 ^ 0xbb);
		constTable[87] = (0x40 ^ 0x7d) << (" ".length() << " ".length()) ^ 40 + 30 - 0 + 85;
		constTable[88] = 0xe1 ^ 0xb4;
		constTable[89] = 194 + 188 - 324 + 173 ^ (6 ^ 0x27) << (" ".length() << " ".length());
		constTable[90] = (0x1c ^ 9) << (" ".length() << " ".length());
		constTable[91] = (0xb1 ^ 0x84) << " ".length();
		constTable[92] = (0x2b ^ 8) << " ".length() ^ (0x8f ^ 0xac);
		constTable[93] = 0xe5 ^ 0xa6;
		constTable[94] = (0xee ^ 0x9f) << " ".length() ^ 105 + 6 - 54 + 90;
		constTable[95] = 1 ^ 0x40;
		constTable[96] = ((0x83 ^ 0x88) << "   ".length() ^ (0x3e ^ 0x69)) << "   ".length();
		constTable[97] = (0x5e ^ 0x55) << "   ".length();
		constTable[98] = (0x83 ^ 0x9e) << (" ".length() << " ".length());
		constTable[99] = (0x57 ^ 0x52) << " ".length() ^ (0xe9 ^ 0x8a);
		constTable[100] = (6 ^ 0x3b) << " ".length();
		constTable[101] = (0x1e ^ 0x19) << (" ".length() << (" ".length() << " ".length()));
		constTable[102] = " ".length() << (0x5a ^ 0x5d) ^ 95 + 56 - 9 + 57;
		constTable[103] = (0x5e ^ 0x27 ^ (0x9f ^ 0x86) << (" ".length() << " ".length())) << " ".length();
		constTable[104] = 0xfb ^ 0xc0;
		constTable[105] = (0x9b ^ 0x94) << (" ".length() << " ".length());
		constTable[106] = (0x75 ^ 0x54) << " ".length();
		constTable[107] = (0x64 ^ 0x7b) << " ".length();
		constTable[108] = (0x7b ^ 0x7e) << "   ".length() ^ (0 ^ 0x17);
		constTable[109] = " ".length() << ("   ".length() << " ".length());
		constTable[110] = (" ".length() << (" ".length() << " ".length()) ^ (0xd7 ^ 0xc2))
				<< (" ".length() << " ".length());
		constTable[111] = ((0xfa ^ 0x8b) << " ".length() ^ 149 + 58 - 151 + 137) << " ".length();
		constTable[112] = (0x18 ^ 0x3d) << " ".length();
		constTable[113] = 0x1b ^ 0x50;
		constTable[114] = (0x1a ^ 0x73 ^ (0xa6 ^ 0x9b) << " ".length()) << (" ".length() << " ".length());
		constTable[115] = 0xfb ^ 0xac;
		constTable[116] = ((0x7b ^ 0x74) << "   ".length() ^ (0x72 ^ 0x3d)) << " ".length();
		constTable[117] = 7 ^ 0x24 ^ (0xe ^ 0x33) << " ".length();
		constTable[118] = (0xcf ^ 0x80) << " ".length() ^ 96 + 51 - 46 + 96;
		constTable[119] = (0x90 ^ 0x87) << (" ".length() << " ".length());
		constTable[120] = 4 ^ 0x59;
		constTable[121] = (0x63 ^ 0x4c) << " ".length();
		constTable[122] = 28 + 157 - -3 + 37 ^ (0x71 ^ 0x2e) << " ".length();
		constTable[123] = "   ".length() << (0x45 ^ 0x40);
	}

	/**
	 * Plain n < n2, used as the test for the row, message and record loops.
	 */
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	/**
	 * Null test used before closing the socket in finally.
	 */
	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	/**
	 * Treats an int as a flag; pollServer passes each boolean field in as 1 or 0.
	 */
	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	/**
	 * Inverse of isNonZero: returns true only when the flag value is 0.
	 */
	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * Resets every static field. running becomes false first, so a pollServer loop stops at its
	 * next check; constTable and messages stay null until initStatics runs again, and any read of
	 * them before that fails.
	 */
	public static void clears() {
		ServerSession2.running = false;
		ServerSession2.authenticated = false;
		ServerSession2.messages = null;
		ServerSession2.sendPending = false;
		ServerSession2.constTable = null;
	}
}
