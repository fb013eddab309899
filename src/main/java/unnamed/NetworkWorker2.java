/*
 * Runs a blocking retry loop that connects to a server, sends a stored token and checks the first
 * reply line against an expected string. When they match, it reads a fixed sequence of lines that
 * fill the Catalog arrays, ServerData.items and the shared messages list, then rebuilds game
 * objects. The static flags active, authorized and paused carry state between passes and to other
 * code. The loop runs only while active is true and ends when a full download and rebuild succeed;
 * any failure shows a message and leaves active set, so the next pass retries after a wait.
 * Instances separately wrap a Hashtable with lookup and store and take equality and hash codes
 * from it, while the static initializer fills the constants table that runSession reads for every
 * encoded byte, index and numeric flag.
 */
package unnamed;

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
 * Combines an instance-level key/value store with static session state; the two halves share no
 * fields.
 */
public final class NetworkWorker2 {

	/**
	 * Backing table for lookup and store; equals and hashCode also read it, so changing its
	 * entries changes how an instance compares or hashes, for example while it sits in another
	 * hashed collection.
	 */
	public Hashtable map = new Hashtable();

	/**
	 * Filled by initConstants and set to null by clears; runSession reads every byte, index and
	 * flag from here, so initStatics must have run since the last clears.
	 */
	private static int[] constants;
	/**
	 * runSession loops while this is true; inside this class it becomes false only after a
	 * complete, parsed download, or through clears.
	 */
	public static boolean active=false;
	/**
	 * Reset to false at the start of each connection and then set from the comparison of the
	 * server's first reply line; other code can read it between passes.
	 */
	public static boolean authorized=false;
	/**
	 * While false, each pass calls GameCanvas.showExit before sleeping; runSession sets it true
	 * once the token is written, so later passes skip that call until clears resets it.
	 */
	public static boolean paused=false;
	/**
	 * Receives each trimmed entry of the server's message line on a successful download; created
	 * by initStatics and set to null by clears.
	 */
	public static ServerClient3 messages;

	static {
		Static.regClass(130);
		// Fills constants and creates messages on class load, so both exist before any static
		// method of this class can run.
		initStatics();
	}

	/**
	 * Returns null when no entry exists for obj; Hashtable throws NullPointerException for a null
	 * key.
	 */
	public final Object lookup(Object obj) {
		return map.get(obj);
	}

	@Override
	public final boolean equals(Object obj) {
		// Comparing the wrapped tables makes two instances with the same entries equal, regardless
		// of identity.
		if (obj instanceof NetworkWorker2) {
			return map.equals(((NetworkWorker2) obj).map);
		}
		// Hashtable.equals accepts any Map, so an instance also equals a plain Map holding the
		// same entries.
		return map.equals(obj);
	}

	@Override
	public final int hashCode() {
		// Delegates to the same table as equals, so equal instances always hash alike.
		return map.hashCode();
	}

	public final void store(Object obj, Object obj1) {
		// Hashtable rejects a null key or value with NullPointerException; storing under an
		// existing key replaces its value.
		map.put(obj, obj1);
	}

	/**
	 * Blocks the calling thread for the whole loop, sleeping between passes. After sending the
	 * token it reads, in order: a status line; if that matches, a line, a count n, n lines, two
	 * single lines, a line of catalog entries and a line of messages.
	 */
	public static void runSession() {
		// keeps retrying until a successful exchange clears the active flag
		while (isTrue(((NetworkWorker2.active ? 1 : 0)))) {
			// Covers the sleep and the whole connection, so an InterruptedException, or anything
			// the inner catch does not handle, only ends this pass.
			try {
				if (isZero(((NetworkWorker2.paused ? 1 : 0)))) {
					// Called on every pass until paused becomes true.
					GameCanvas.showExit();
				}
				// A fixed 3120 ms wait comes before every attempt, the first included, so even a
				// successful download arrives at least about three seconds after the call.
				Thread.sleep(3120L);
				// The string passed to SocketUtil.open is decoded again on each pass from two byte
				// arrays built from constants.
				String s = StringCodec.decrypt(StringCodec.fromBytes(new byte[]{
						(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
						(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]}),
						StringCodec.fromBytes(new byte[]{
						(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
						(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23],
						(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
						(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50],
						(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6],
						(byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
				try {
					// SocketUtil.open receives the decoded string and constants[68]; a failure
					// here goes to the catch at the end of this try, which prints the trace and
					// shows a message.
					Socket socket = SocketUtil.open(s, constants[68]);
					// Holds the first failure from the block below, so the finally block can
					// attach a close error to it as suppressed instead of replacing it.
					Throwable throwable = null;
					try {
						OutputStream outputstream = socket.getOutputStream();
						// The last argument, constants[2] != 0, is true because constants[2] is 1,
						// so this PrintWriter flushes on println and the token reaches the server
						// before the read below blocks.
						PrintWriter printwriter = new PrintWriter(new OutputStreamWriter(outputstream, StringCodec.decrypt(StringCodec.fromBytes(new byte[]{
								(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
								(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}),
								StringCodec.fromBytes(new byte[]{
								(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
								(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
								(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))), constants[2]!=0);
						InputStream inputstream = socket.getInputStream();
						// The reader is given the same decoded charset name as the writer, so both
						// directions use one encoding.
						BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(inputstream, StringCodec.decrypt(StringCodec.fromBytes(new byte[]{
								(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
								(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}),
								StringCodec.fromBytes(new byte[]{
								(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
								(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
								(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]}))));
						// Cleared before each exchange, so a reply that does not match leaves it
						// false.
						authorized = false;
						// Always true right after the assignment above, so the token is sent on
						// every connection.
						if (isZero(((authorized ? 1 : 0)))) {
							printwriter.println(Credentials.token);
							// constants[2] is 1, so paused becomes true here and later passes stop
							// calling GameCanvas.showExit.
							paused = (((constants[2])==(0) ? false : true));
						}
						// If the server closes without sending a line, readLine returns null and
						// trim throws NullPointerException; the outer catch reports it and active
						// stays true, so the loop retries.
						String s1 = bufferedreader.readLine().trim();
						// An exact, case-sensitive match against a decoded string; any other reply
						// takes the else branch below.
						authorized = s1.equals(StringCodec.decrypt(StringCodec.fromBytes(new byte[]{
								(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
								(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18]}),
								StringCodec.fromBytes(new byte[]{
								(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
								(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
								(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
						if (isTrue(((authorized ? 1 : 0)))) {
							// The read order is fixed: this line, a count, that many lines, two
							// single lines, then the lines split below. Items are stored only
							// after the catalog entries parse.
							String s2 = bufferedreader.readLine();
							// Integer.parseInt throws NumberFormatException on a null or
							// non-numeric line; a count of zero or less makes the loop below read
							// nothing.
							int i = Integer.parseInt(bufferedreader.readLine());
							StringBuffer stringbuffer = new StringBuffer();
							// Starts at constants[1], which is 0, so exactly i lines are read; a
							// count of 3 reads three lines.
							for (int j = constants[1]; isLessThan(j, i); j++) {
								String line = bufferedreader.readLine();
								// A stream that ends early throws EOFException instead of
								// appending the text "null".
								if (line == null) {
									throw new EOFException();
								}
								// Every line, the last included, is followed by the same decoded
								// separator, so lines a, b and c give a, separator, b, separator,
								// c, separator.
								stringbuffer.append(line).append(StringCodec.decrypt(StringCodec.fromBytes(new byte[]{
										(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
										(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84]}),
										StringCodec.fromBytes(new byte[]{
										(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
										(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
										(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
							}
							// Stored later as the third element added to ServerData.items.
							String s3 = bufferedreader.readLine();
							// Holds the catalog entries; it is split inside the inner try, so a
							// malformed entry shows that try's message instead of the connection
							// error.
							String s4 = bufferedreader.readLine();
							String s5 = bufferedreader.readLine();
							// This split runs before the inner try, so an exception here skips the
							// overlay reset and goes to the outer catch.
							String as[] = StringSplitter.splitByDelimiter(s5, StringCodec.decrypt(StringCodec.fromBytes(new byte[]{
									(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
									(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}),
									StringCodec.fromBytes(new byte[]{
									(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
									(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
									(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
							// Cleared once the reply is accepted and before the catalog is parsed,
							// so it stays cleared even if parsing then fails.
							GameCanvas.overlay=null;
							try {
								// Uses the same decoded delimiter as the message split above, so
								// entries in both lines are separated the same way.
								String as1[] = StringSplitter.splitByDelimiter(s4, StringCodec.decrypt(StringCodec.fromBytes(new byte[]{
										(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
										(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3]}),
										StringCodec.fromBytes(new byte[]{
										(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
										(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
										(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65]})));
								// Five parallel arrays sized to the entry count, so position l in
								// each one describes the same entry.
								String[] names = new String[as1.length];
								String[] values = new String[as1.length];
								short[] sizes = new short[as1.length];
								byte[] types = new byte[as1.length];
								int[] indexes = new int[as1.length];
								for (int l = constants[1]; isLessThan(l, as1.length); l++) {
									// Trimmed before the field split, so whitespace around the
									// delimiter between entries does not reach the first or last
									// field.
									String s6 = as1[l].trim();
									String as2[] = StringSplitter.splitByDelimiter(s6, StringCodec.decrypt(StringCodec.fromBytes(new byte[]{
											(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
											(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23]}),
											StringCodec.fromBytes(new byte[]{
											(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
											(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
											(byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65]})));
									// constants[5] is 3, so an entry with fewer than four fields
									// throws, with the entry text as the message; fields after the
									// fourth are ignored.
									if (as2.length <= constants[5]) {
										throw new IllegalArgumentException(s6);
									}
									// The field indexes come from constants: 0 for the name, 1 for
									// the value, 2 for the size and 3 for the type.
									names[l] = as2[constants[1]];
									values[l] = as2[constants[2]];
									// Short.parseShort and Byte.parseByte throw
									// NumberFormatException on non-numeric or out-of-range text; a
									// type of 200, for example, exceeds the byte maximum of 127,
									// and the catch below reports it.
									sizes[l] = Short.parseShort(as2[constants[4]]);
									types[l] = Byte.parseByte(as2[constants[5]]);
									// Each entry's index is its position, so this array starts as
									// 0, 1, 2 and so on.
									indexes[l] = l;
								}

								// The Catalog arrays are replaced only after every entry has
								// parsed, so a bad entry leaves the previous catalog in place.
								Catalog.names = names;
								Catalog.values = values;
								Catalog.sizes = sizes;
								Catalog.types = types;
								Catalog.indexes = indexes;
								// Appended in read order: the first line after the status, the
								// joined block, then the single line that follows it.
								ServerData.items.addElement(s2);
								ServerData.items.addElement(stringbuffer.toString());
								ServerData.items.addElement(s3);
								// Each message entry is trimmed before it is appended to the
								// shared list.
								for (int k = constants[1]; isLessThan(k, as.length); k++) {
									messages.addElement(as[k].trim());
								}
								// Runs after Catalog holds the new arrays; records are then
								// cleared, objects rebuilt and the stage refreshed, in that order.
								Catalog.saveRecords();
								RecordCache.deleteAllRecords();
								GameCanvas.initObjects();
								GameCanvas.stage.refresh();
								// constants[1] is 0, so active becomes false and the while loop
								// exits after this pass.
								active = (((constants[1])==(0) ? false : true));
							} catch(Exception exception1) {
								// Reached for any exception in catalog parsing or in the storing
								// and rebuild steps; active stays true, so the session reconnects
								// after the next wait.
								GameCanvas.showMessage(StringCodec.decrypt(StringCodec.fromBytes(new byte[]{
										(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
										(byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18]}),
										StringCodec.fromBytes(new byte[]{
										(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99],
										(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39],
										(byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75],
										(byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36],
										(byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92],
										(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86],
										(byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91],
										(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94],
										(byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87],
										(byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15],
										(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65]})));
							}
						} else {
							// When the status line does not match, the server's next line is shown
							// as the message; active stays true, so the session retries.
							GameCanvas.showMessage(bufferedreader.readLine());
						}
					} catch(Throwable throwable2) {
						// Recorded so the finally block can tell whether a failure is already
						// propagating.
						throwable = throwable2;
						// Rethrown after being recorded, so the catch around this block still
						// handles it.
						throw throwable2;
					} finally {
						if (isNotNull(((socket)))) {
							// When a failure is already propagating, an exception from close is
							// added to it as suppressed, so the first failure is the one reported.
							if (isNotNull(((throwable)))) {
								try {
									socket.close();
								} catch(Throwable throwable1) {
									throwable.addSuppressed(throwable1);
								}
							} else {
								// On the normal path a close failure propagates to the catch below
								// and is reported like a connection error.
								socket.close();
							}
						}
					}
				} catch(Exception exception) {
					// Prints the trace and shows a fixed message for any connection, read or
					// protocol failure; active is left as it is, so the loop retries.
					exception.printStackTrace();
					GameCanvas.showMessage(StringCodec.decrypt(StringCodec.fromBytes(new byte[]{
							(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
							(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84]}),
							StringCodec.fromBytes(new byte[]{
							(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111],
							(byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83],
							(byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102],
							(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96],
							(byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67],
							(byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77],
							(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97],
							(byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90],
							(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112],
							(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112],
							(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87],
							(byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113],
							(byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82],
							(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]})));
				}
			} catch(Exception exception) {
				// a failed wait is ignored; the next pass tries again
			}
		}
	}

	/**
	 * Returns null instead of throwing on any failure, such as an unknown host or a refused
	 * connection, so callers must check the result.
	 */
	public static Socket connect(String s, int i) {
		try {
			return new Socket(s, i);
		} catch(Exception _ex) {
			return null;
		}
	}

	public static void initStatics() {
		// Fills the table and then creates a fresh messages list; calling this again after clears
		// restores both.
		initConstants();
		messages = new ServerClient3();
	}

	// lookup table for the encoded byte arrays, indexes and the port
	private static void initConstants() {
		// Sized to 124, so the highest index read above, 116, is in range.
		constants = new int[124];
		constants[0] = 16;
		constants[1] = 0;
		constants[2] = 1;
		constants[3] = 52;
		constants[4] = 2;
		constants[5] = 3;
		constants[6] = 49;
		constants[7] = 4;
		constants[8] = 5;
		constants[9] = 98;
		constants[10] = 6;
		constants[11] = 7;
		constants[12] = 48;
		constants[13] = 8;
		constants[14] = 9;
		constants[15] = 56;
		constants[16] = 10;
		constants[17] = 11;
		constants[18] = 51;
		constants[19] = 12;
		constants[20] = 13;
		constants[21] = 14;
		constants[22] = 15;
		constants[23] = 54;
		constants[24] = 69;
		constants[25] = 104;
		constants[26] = 77;
		constants[27] = 103;
		constants[28] = 80;
		constants[29] = 117;
		constants[30] = 83;
		constants[31] = 17;
		constants[32] = 18;
		constants[33] = 19;
		constants[34] = 20;
		constants[35] = 21;
		constants[36] = 118;
		constants[37] = 22;
		constants[38] = 23;
		constants[39] = 82;
		constants[40] = 24;
		constants[41] = 25;
		constants[42] = 72;
		constants[43] = 26;
		constants[44] = 27;
		constants[45] = 28;
		constants[46] = 29;
		constants[47] = 50;
		constants[48] = 30;
		constants[49] = 31;
		constants[50] = 43;
		constants[51] = 32;
		constants[52] = 33;
		constants[53] = 53;
		constants[54] = 34;
		constants[55] = 35;
		constants[56] = 36;
		constants[57] = 37;
		constants[58] = 38;
		constants[59] = 39;
		constants[60] = 40;
		constants[61] = 41;
		constants[62] = 42;
		constants[63] = 44;
		constants[64] = 45;
		constants[65] = 61;
		constants[66] = 46;
		constants[67] = 47;
		// Passed as the second argument to SocketUtil.open.
		constants[68] = 8080;
		constants[69] = 97;
		constants[70] = 100;
		constants[71] = 102;
		constants[72] = 90;
		constants[73] = 73;
		constants[74] = 78;
		constants[75] = 114;
		constants[76] = 109;
		constants[77] = 79;
		constants[78] = 107;
		constants[79] = 55;
		constants[80] = 108;
		constants[81] = 115;
		constants[82] = 81;
		constants[83] = 119;
		constants[84] = 57;
		constants[85] = 86;
		constants[86] = 121;
		constants[87] = 111;
		constants[88] = 85;
		constants[89] = 99;
		constants[90] = 84;
		constants[91] = 106;
		constants[92] = 101;
		constants[93] = 67;
		constants[94] = 113;
		constants[95] = 65;
		constants[96] = 120;
		constants[97] = 88;
		constants[98] = 116;
		constants[99] = 105;
		constants[100] = 122;
		constants[101] = 112;
		constants[102] = 71;
		constants[103] = 58;
		constants[104] = 59;
		constants[105] = 60;
		constants[106] = 66;
		constants[107] = 62;
		constants[108] = 63;
		constants[109] = 64;
		constants[110] = 68;
		constants[111] = 70;
		constants[112] = 74;
		constants[113] = 75;
		constants[114] = 76;
		constants[115] = 87;
		constants[116] = 110;
		constants[117] = 89;
		constants[118] = 91;
		constants[119] = 92;
		constants[120] = 93;
		constants[121] = 94;
		constants[122] = 95;
		constants[123] = 96;
	}

	/**
	 * Used for the loop bounds in runSession.
	 */
	private static boolean isLessThan(int i, int j) {
		return i<j;
	}

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	/**
	 * Turns the 0-or-1 form of a boolean back into a boolean; any nonzero value counts as true.
	 */
	private static boolean isTrue(int i) {
		return i != 0;
	}

	private static boolean isZero(int i) {
		return i == 0;
	}


	/**
	 * Resets every static field and sets constants and messages to null, so initStatics must run
	 * again before runSession or any use of messages; instance maps are not touched.
	 */
	public static void clears() {
		active = false;
		authorized = false;
		// A later download would append to a null list unless initStatics runs first.
		messages = null;
		paused = false;
		constants = null;
	}

}
