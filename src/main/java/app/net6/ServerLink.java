/*
 * Runs the client's sign-in and download loop and also defines a small record of a command entry
 * with a code, a delay and flags. runConnectionLoop sleeps, opens a socket, sends the nickname
 * while not yet authenticated, and compares the first reply line with an expected string. On a
 * match it reads a fixed sequence of lines into MessageBoard.entries, the shared lines list and
 * MainMidlet's parallel arrays, then clears running to stop. Every failure resets authenticated
 * and leaves running set, so the next pass retries. Each string it sends, compares, splits on or
 * displays comes from StringDecoder.decryptBlowfish applied to byte arrays taken from the
 * constants table. The static initializer fills that table through initialize before any other
 * member runs, and clears empties the shared state again.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances carry one entry chosen from the shared commands table plus three numbers. The static
 * fields hold the connection state shared by runConnectionLoop, the constructor, initialize and
 * clears.
 */
public final class ServerLink {
	/**
	 * Entry picked from the static commands table by the byte index given to the constructor.
	 */
	public ServerEntry command;
	public short flags;
	/**
	 * Kept already divided by constants[0], so it holds the reduced value, not the raw delay
	 * passed in.
	 */
	public int delay;
	public int code;
	/**
	 * Lookup table indexed by the constructor. Nothing in this class fills it, and initialize
	 * leaves it untouched, so it must be assigned before any instance is built.
	 */
	public static ServerEntry[] commands;
	/**
	 * Loop condition of runConnectionLoop. Nothing here sets it true, so a caller must do that
	 * first. A fully successful pass sets it false, and clears does too.
	 */
	public static boolean running;
	/**
	 * True once the first reply line matched the expected string. While it is false, each pass
	 * sends the nickname. Every failure path sets it back to false.
	 */
	public static boolean authenticated;
	/**
	 * Receives the trimmed list items of each pass that gets past the sign-in check. It is created
	 * by initialize and nulled by clears.
	 */
	public static ClientList lines;
	/**
	 * Stays false until the nickname has been sent once. While false, the menu is shown at the
	 * start of each pass.
	 */
	public static boolean connected;
	/**
	 * Numeric table filled by initConstants. The loop uses it for byte arrays, the port, loop
	 * start values and field indices, and the constructor uses it as the delay divisor.
	 */
	private static int[] constants;

	// Polls the server until a session has been set up and its data loaded.
	public static void runConnectionLoop() {
		// The condition is checked before every pass, so a pass already under way finishes even if
		// another thread clears running meanwhile.
		while (isNonZero(running ? 1 : 0)) {
			try {
				// The menu is shown on every pass until the first nickname send, since only that
				// send sets connected.
				if (isZero(ServerLink.connected ? 1 : 0)) {
					GameCanvas.showMenu();
				}

				// A 3120 ms pause before each attempt keeps a failing server from being retried in
				// a tight loop. An interrupt here throws InterruptedException, which the outermost
				// catch swallows before the loop checks running again.
				Thread.sleep(3120L);
				// The host name is produced by StringDecoder.decryptBlowfish from two strings
				// built out of constant-table bytes. The result goes straight to the socket
				// factory.
				String host = StringDecoder
						.decryptBlowfish(
								StringDecoder.bytesToString(new byte[] { (byte) constants[2],
								        (byte) constants[4],
								        (byte) constants[2], (byte) constants[7],
								        (byte) constants[2], (byte) constants[10],
								        (byte) constants[2], (byte) constants[13],
								        (byte) constants[2], (byte) constants[16],
								        (byte) constants[2], (byte) constants[19],
								        (byte) constants[2], (byte) constants[19],
								        (byte) constants[2], (byte) constants[24] }),
								StringDecoder.bytesToString(new byte[] { (byte) constants[2],
								        (byte) constants[25],
								        (byte) constants[2], (byte) constants[26],
								        (byte) constants[2], (byte) constants[27],
								        (byte) constants[2], (byte) constants[28],
								        (byte) constants[2], (byte) constants[29],
								        (byte) constants[2], (byte) constants[30],
								        (byte) constants[2], (byte) constants[31],
								        (byte) constants[2], (byte) constants[24],
								        (byte) constants[2], (byte) constants[16],
								        (byte) constants[2], (byte) constants[4],
								        (byte) constants[2], (byte) constants[37],
								        (byte) constants[2], (byte) constants[40],
								        (byte) constants[2], (byte) constants[43],
								        (byte) constants[2], (byte) constants[37],
								        (byte) constants[2], (byte) constants[48],
								        (byte) constants[2], (byte) constants[51],
								        (byte) constants[2], (byte) constants[54],
								        (byte) constants[2], (byte) constants[29],
								        (byte) constants[2], (byte) constants[43],
								        (byte) constants[2], (byte) constants[7],
								        (byte) constants[2], (byte) constants[37],
								        (byte) constants[2], (byte) constants[28],
								        (byte) constants[2], (byte) constants[66],
								        (byte) constants[2], (byte) constants[66]

								}));

				// The port is read from the constants table and is the same on every attempt.
				final int port = constants[69];
				try {
					// This uses SocketFactory.openSocket, not the local openSocket below. If it
					// returns null, getOutputStream throws NullPointerException, the finally block
					// skips the close, and the outer catch reports a failed pass.
					final Socket socket = SocketFactory.openSocket(host, port);
					// Holds the exception in flight so that the finally block can attach a close
					// failure to it instead of replacing it.
					Throwable primaryError = null;

					try {
						final OutputStream outputStream = socket.getOutputStream();
						// Autoflush is on because constants[3] is 1, so println pushes the
						// nickname out at once. Without it the line would stay buffered while
						// readLine below waited for a reply. The second constructor argument is a
						// charset name decoded from the table.
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(
								StringDecoder.bytesToString(new byte[] { (byte) constants[2], (byte) constants[19],
						        (byte) constants[2], (byte) constants[70],
						        (byte) constants[2], (byte) constants[71],
						        (byte) constants[2], (byte) constants[19],
						        (byte) constants[2], (byte) constants[13],
						        (byte) constants[2], (byte) constants[19],
						        (byte) constants[2], (byte) constants[7],
						        (byte) constants[2], (byte) constants[72] }),
								StringDecoder.bytesToString(new byte[] { (byte) constants[2], (byte) constants[51],
						        (byte) constants[2], (byte) constants[73],
						        (byte) constants[2], (byte) constants[74],
						        (byte) constants[2], (byte) constants[71],
						        (byte) constants[2], (byte) constants[75],
						        (byte) constants[2], (byte) constants[76],
						        (byte) constants[2], (byte) constants[16],
						        (byte) constants[2], (byte) constants[77],
						        (byte) constants[2], (byte) constants[78],
						        (byte) constants[2], (byte) constants[54],
						        (byte) constants[2], (byte) constants[79],
						        (byte) constants[2], (byte) constants[66]

								}))), constants[3] != 0);
						// Built from exactly the same constant indices as the writer's charset
						// name above, so reading and writing use one encoding.
						BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringDecoder.decryptBlowfish(
								StringDecoder.bytesToString(new byte[] { (byte) constants[2],
								        (byte) constants[19],
								        (byte) constants[2], (byte) constants[70],
								        (byte) constants[2], (byte) constants[71],
								        (byte) constants[2], (byte) constants[19],
								        (byte) constants[2], (byte) constants[13],
								        (byte) constants[2], (byte) constants[19],
								        (byte) constants[2], (byte) constants[7],
								        (byte) constants[2], (byte) constants[72] }),
								StringDecoder.bytesToString(new byte[] { (byte) constants[2],
								        (byte) constants[51],
								        (byte) constants[2], (byte) constants[73],
								        (byte) constants[2], (byte) constants[74],
								        (byte) constants[2], (byte) constants[71],
								        (byte) constants[2], (byte) constants[75],
								        (byte) constants[2], (byte) constants[76],
						        (byte) constants[2], (byte) constants[16],
						        (byte) constants[2], (byte) constants[77],
						        (byte) constants[2], (byte) constants[78],
						        (byte) constants[2], (byte) constants[54],
						        (byte) constants[2], (byte) constants[79],
						        (byte) constants[2], (byte) constants[66]

								}))));
						// The nickname is sent while not authenticated; a failed pass resets
						// authenticated, so every retry sends it on its new socket. connected becomes
						// true after the first send and nothing here resets it, so the menu at the
						// top stops appearing.
						if (isZero(ServerLink.authenticated ? 1 : 0)) {
							writer.println(MenuScreen.nickname);
							ServerLink.connected = (constants[3] != 0);
						}

						// readLine returns null if the server closes the stream before replying.
						// trim then throws NullPointerException, which the outer catch turns into
						// a failed pass.
						final String response = reader.readLine().trim();

						// This is an exact, case-sensitive comparison of the trimmed line with a
						// decoded expected string. Any other reply, an empty one included, leaves
						// authenticated false and takes the else branch.
						ServerLink.authenticated = response.equals(StringDecoder.decryptBlowfish(
								StringDecoder.bytesToString(new byte[] { (byte) constants[2], (byte) constants[24],
						        (byte) constants[2], (byte) constants[10],
						        (byte) constants[2], (byte) constants[16],
						        (byte) constants[2], (byte) constants[24],
						        (byte) constants[2], (byte) constants[10],
						        (byte) constants[2], (byte) constants[48],
						        (byte) constants[2], (byte) constants[80],
						        (byte) constants[2], (byte) constants[19] }),
								StringDecoder.bytesToString(new byte[] { (byte) constants[2], (byte) constants[81],
								        (byte) constants[2], (byte) constants[43],
								        (byte) constants[2], (byte) constants[82],
								        (byte) constants[2], (byte) constants[27],
								        (byte) constants[2], (byte) constants[82],
								        (byte) constants[2], (byte) constants[30],
								        (byte) constants[2], (byte) constants[73],
								        (byte) constants[2], (byte) constants[83],
								        (byte) constants[2], (byte) constants[78],
								        (byte) constants[2], (byte) constants[84],
								        (byte) constants[2], (byte) constants[28],
								        (byte) constants[2], (byte) constants[66]

								})));
						// A match means the server follows up with a fixed sequence: a first line,
						// a count, that many body lines, a last line, the record line and the list
						// line. Reading them in any other order would shift every later value.
						if (isNonZero(ServerLink.authenticated ? 1 : 0)) {
							final String firstLine = reader.readLine();
							final String countLine = reader.readLine();
							// A non-numeric count throws NumberFormatException into the outer
							// catch. A count of zero or below skips the loop and yields an empty
							// body.
							final int lineCount = Integer.parseInt(countLine);
							final StringBuffer text = new StringBuffer();

							// The loop starts at constants[2], which is 0, so exactly lineCount
							// lines are read. For example, a count of 3 gives line1, sep, line2,
							// sep, line3, sep, where sep is the decoded separator that also
							// follows the last line.
							for (int lineIndex = constants[2]; isLess(lineIndex, lineCount); ++lineIndex) {
								// If the stream ends early, readLine gives null and
								// StringBuffer.append writes the text null, so a short body is not
								// detected here.
								text.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
										StringDecoder.bytesToString(new byte[] { (byte) constants[2], (byte) constants[13],
								        (byte) constants[2], (byte) constants[7],
								        (byte) constants[2], (byte) constants[10],
								        (byte) constants[2], (byte) constants[70],
								        (byte) constants[2], (byte) constants[4],
								        (byte) constants[2], (byte) constants[80],
								        (byte) constants[2], (byte) constants[7],
								        (byte) constants[2], (byte) constants[85] }),
										StringDecoder.bytesToString(new byte[] { (byte) constants[2], (byte) constants[26],
								        (byte) constants[2], (byte) constants[86],
								        (byte) constants[2], (byte) constants[71],
								        (byte) constants[2], (byte) constants[87],
								        (byte) constants[2], (byte) constants[80],
								        (byte) constants[2], (byte) constants[88],
								        (byte) constants[2], (byte) constants[77],
								        (byte) constants[2], (byte) constants[29],
								        (byte) constants[2], (byte) constants[75],
								        (byte) constants[2], (byte) constants[48],
								        (byte) constants[2], (byte) constants[89],
								        (byte) constants[2], (byte) constants[66] })));
							}

							// Read before the three entries are stored, so a failure while reading
							// it leaves MessageBoard unchanged.
							final String lastLine = reader.readLine();
							// The three entries are appended in this order, so users of
							// MessageBoard.entries find the first line, the joined body and the
							// last line as consecutive elements.
							MessageBoard.entries.addElement(firstLine);
							MessageBoard.entries.addElement(text.toString());
							MessageBoard.entries.addElement(lastLine);
							// The record line is read before the list line, but it is parsed only
							// after the list has been stored.
							final String recordData = reader.readLine();
							final String listData = reader.readLine();

							// List items are split on a separator decoded from the table, using
							// CommandProcessor's own split routine.
							final String[] listItems = CommandProcessor.split(listData, StringDecoder.decryptBlowfish(
									StringDecoder.bytesToString(new byte[] { (byte) constants[2], (byte) constants[71],
							        (byte) constants[2], (byte) constants[13],
							        (byte) constants[2], (byte) constants[19],
							        (byte) constants[2], (byte) constants[54],
							        (byte) constants[2], (byte) constants[13],
							        (byte) constants[2], (byte) constants[48],
							        (byte) constants[2], (byte) constants[90],
							        (byte) constants[2], (byte) constants[4] }),
									StringDecoder.bytesToString(new byte[] { (byte) constants[2],
									        (byte) constants[19],
									        (byte) constants[2], (byte) constants[81],
									        (byte) constants[2], (byte) constants[76],
									        (byte) constants[2], (byte) constants[29],
									        (byte) constants[2], (byte) constants[91],
									        (byte) constants[2], (byte) constants[19],
									        (byte) constants[2], (byte) constants[31],
									        (byte) constants[2], (byte) constants[92],
									        (byte) constants[2], (byte) constants[54],
									        (byte) constants[2], (byte) constants[26],
									        (byte) constants[2], (byte) constants[28],
									        (byte) constants[2], (byte) constants[66]

									})));

							// Each item is trimmed before it is stored. lines is not cleared here,
							// so items from every pass that reaches this point pile up.
							for (int itemIndex = constants[2]; isLess(itemIndex, listItems.length); ++itemIndex) {
								ServerLink.lines.addElement(listItems[itemIndex].trim());
							}

							// Cleared before the record parse, so it stays null even if parsing
							// fails below.
							GameCanvas.pendingDialog = null;

							try {
								// Built from the same constant indices as the list separator
								// above, so records and list items are split the same way.
								final String recordSeparator = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constants[2],
								        (byte) constants[71],
								        (byte) constants[2], (byte) constants[13],
								        (byte) constants[2], (byte) constants[19],
								        (byte) constants[2], (byte) constants[54],
								        (byte) constants[2], (byte) constants[13],
								        (byte) constants[2], (byte) constants[48],
								        (byte) constants[2], (byte) constants[90],
								        (byte) constants[2], (byte) constants[4] }),
										StringDecoder.bytesToString(new byte[] { (byte) constants[2], (byte) constants[19],
										        (byte) constants[2], (byte) constants[81],
										        (byte) constants[2], (byte) constants[76],
										        (byte) constants[2], (byte) constants[29],
										        (byte) constants[2], (byte) constants[91],
										        (byte) constants[2], (byte) constants[19],
										        (byte) constants[2], (byte) constants[31],
										        (byte) constants[2], (byte) constants[92],
										        (byte) constants[2], (byte) constants[54],
										        (byte) constants[2], (byte) constants[26],
										        (byte) constants[2], (byte) constants[28],
										        (byte) constants[2], (byte) constants[66] }));
								// All five MainMidlet arrays are replaced with new ones sized to
								// the record count before filling. A failure part way leaves the
								// later slots at null or zero.
								final String[] records = CommandProcessor.split(recordData, recordSeparator);
								MainMidlet.names = new String[records.length];
								MainMidlet.values = new String[records.length];
								MainMidlet.weights = new short[records.length];
								MainMidlet.levels = new byte[records.length];
								MainMidlet.indexes = new int[records.length];

									// Starts at constants[2], which is 0, and visits every record
									// once.
									for (int recordIndex = constants[2]; isLess(recordIndex, records.length); ++recordIndex) {
										// Trimming drops the spaces around each record, so the
										// field split does not see them in the first or last
										// field.
										final String record = records[recordIndex].trim();
										final String fieldSeparator = (StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) constants[2],
										        (byte) constants[93],
										        (byte) constants[2], (byte) constants[80],
										        (byte) constants[2], (byte) constants[70],
										        (byte) constants[2], (byte) constants[90],
										        (byte) constants[2], (byte) constants[13],
										        (byte) constants[2], (byte) constants[80],
										        (byte) constants[2], (byte) constants[16],
										        (byte) constants[2], (byte) constants[24] }),
												StringDecoder.bytesToString(new byte[] { (byte) constants[2],
												        (byte) constants[4],
												        (byte) constants[2], (byte) constants[94],
												        (byte) constants[2], (byte) constants[43],
												        (byte) constants[2], (byte) constants[24],
												        (byte) constants[2], (byte) constants[13],
												        (byte) constants[2], (byte) constants[19],
												        (byte) constants[2], (byte) constants[95],
												        (byte) constants[2], (byte) constants[96],
												        (byte) constants[2], (byte) constants[97],
												        (byte) constants[2], (byte) constants[78],
												        (byte) constants[2], (byte) constants[13],
												        (byte) constants[2], (byte) constants[66] })));
										// At least four fields are required. Fewer throw
										// ArrayIndexOutOfBoundsException, which the catch below
										// treats as a failed load.
										final String[] fields = CommandProcessor.split(record, fieldSeparator);
										// The field indices are constants[2], [3], [5] and [6],
										// which evaluate to 0, 1, 2 and 3: name, value, weight and
										// level.
										MainMidlet.names[recordIndex] = fields[constants[2]];
										MainMidlet.values[recordIndex] = fields[constants[3]];
										// The weight must fit a short and the level a byte. For
										// example, a level field of 200 is above 127, so
										// Byte.parseByte throws NumberFormatException and the
										// whole load fails.
										MainMidlet.weights[recordIndex] = Short.parseShort(fields[constants[5]]);
										MainMidlet.levels[recordIndex] = Byte.parseByte(fields[constants[6]]);
										// Each slot holds its own record position, so indexes
										// starts in identity order: 0, 1, 2 and so on.
										MainMidlet.indexes[recordIndex] = recordIndex;
								}

									// Reached only after every record parsed. Saving, clearing the
									// sync records and both resets all follow from the newly
									// loaded arrays.
									MainMidlet.saveRecords();
									SyncClient6.clearAllRecords();
									GameCanvas.reset();
									GameCanvas.sessionState.reset();
									// constants[2] is 0, so this sets running false. The loop ends
									// after this pass, and this is the only assignment in the loop
									// that stops it.
									ServerLink.running = (constants[2] != 0);
								} catch (Exception e) {
									// A record failure keeps running true, so the loop retries,
									// and resets authenticated, so the retry sends the nickname
									// again. The board entries and list items already added are
									// appended once more on that retry.
									ServerLink.authenticated = false;
									GameCanvas.displayMessage(StringDecoder.decryptBlowfish(
											StringDecoder.bytesToString(new byte[] { (byte) constants[2],
											        (byte) constants[19],
											        (byte) constants[2], (byte) constants[48],
											        (byte) constants[2], (byte) constants[70],
											        (byte) constants[2], (byte) constants[48],
											        (byte) constants[2], (byte) constants[72],
											        (byte) constants[2], (byte) constants[24],
											        (byte) constants[2], (byte) constants[4],
											        (byte) constants[2], (byte) constants[19] }),
											StringDecoder.bytesToString(new byte[] { (byte) constants[2],
											        (byte) constants[51],
											        (byte) constants[2], (byte) constants[99],
											        (byte) constants[2], (byte) constants[37],
											        (byte) constants[2], (byte) constants[100],
											        (byte) constants[2], (byte) constants[81],
											        (byte) constants[2], (byte) constants[74],
											        (byte) constants[2], (byte) constants[10],
											        (byte) constants[2], (byte) constants[40],
											        (byte) constants[2], (byte) constants[101],
											        (byte) constants[2], (byte) constants[7],
											        (byte) constants[2], (byte) constants[27],
											        (byte) constants[2], (byte) constants[76],
											        (byte) constants[2], (byte) constants[96],
											        (byte) constants[2], (byte) constants[102],
											        (byte) constants[2], (byte) constants[82],
											        (byte) constants[2], (byte) constants[37],
											        (byte) constants[2], (byte) constants[73],
											        (byte) constants[2], (byte) constants[51],
											        (byte) constants[2], (byte) constants[80],
											        (byte) constants[2], (byte) constants[93],
											        (byte) constants[2], (byte) constants[77],
											        (byte) constants[2], (byte) constants[79],
											        (byte) constants[2], (byte) constants[26],
											        (byte) constants[2], (byte) constants[87],
											        (byte) constants[2], (byte) constants[98],
											        (byte) constants[2], (byte) constants[103],
											        (byte) constants[2], (byte) constants[4],
											        (byte) constants[2], (byte) constants[92],
											        (byte) constants[2], (byte) constants[26],
											        (byte) constants[2], (byte) constants[37],
											        (byte) constants[2], (byte) constants[107],
											        (byte) constants[2], (byte) constants[95],
											        (byte) constants[2], (byte) constants[97],
											        (byte) constants[2], (byte) constants[10],
											        (byte) constants[2], (byte) constants[95],
											        (byte) constants[2], (byte) constants[88],
											        (byte) constants[2], (byte) constants[68],
											        (byte) constants[2], (byte) constants[74],
											        (byte) constants[2], (byte) constants[96],
											        (byte) constants[2], (byte) constants[16],
											        (byte) constants[2], (byte) constants[48],
											        (byte) constants[2], (byte) constants[81],
											        (byte) constants[2], (byte) constants[89],
											        (byte) constants[2], (byte) constants[66] })));
								}
						} else {
							// On a mismatch the server's next line is displayed. If the stream has
							// ended, that line is null and is passed on unchanged.
							GameCanvas.displayMessage(reader.readLine());
						}
					} catch (Throwable thrown) {
						// Saved before rethrowing so that the finally block knows a failure is
						// already propagating.
						primaryError = thrown;
						throw thrown;
					} finally {
						// This does what try-with-resources would. The close runs in every case,
						// and a close error raised while another error propagates is added as
						// suppressed instead of hiding the first error.
						if (isNotNull(socket)) {
							if (isNotNull(primaryError)) {
								try {
									socket.close();
								} catch (Throwable closeError) {
									primaryError.addSuppressed(closeError);
								}
							} else {
								// With no earlier error, a close failure propagates to the outer
								// catch and counts as a failed pass. After a successful load,
								// running is already false, so the loop still ends.
								socket.close();
							}
						}

					}
				} catch (Exception e) {
					// Failures to connect, to exchange lines or to read the count land here.
					// running stays true, so the loop retries after the next sleep, and
					// authenticated is reset, so that pass sends the nickname again.
					e.printStackTrace();
					ServerLink.authenticated = false;
					// Shown after every connection or protocol failure. Its text is decoded from
					// the constants table like every other string here.
					GameCanvas.displayMessage(StringDecoder.decryptBlowfish(
							StringDecoder.bytesToString(new byte[] { (byte) constants[2],
							        (byte) constants[85],
							        (byte) constants[2], (byte) constants[48],
							        (byte) constants[2], (byte) constants[4],
							        (byte) constants[2], (byte) constants[72],
							        (byte) constants[2], (byte) constants[90],
							        (byte) constants[2], (byte) constants[70],
							        (byte) constants[2], (byte) constants[54],
							        (byte) constants[2], (byte) constants[85] }),
							StringDecoder.bytesToString(new byte[] { (byte) constants[2],
							        (byte) constants[26],
							        (byte) constants[2], (byte) constants[99],
							        (byte) constants[2], (byte) constants[102],
							        (byte) constants[2], (byte) constants[112],
							        (byte) constants[2], (byte) constants[37],
							        (byte) constants[2], (byte) constants[76],
							        (byte) constants[2], (byte) constants[112],
							        (byte) constants[2], (byte) constants[84],
							        (byte) constants[2], (byte) constants[37],
							        (byte) constants[2], (byte) constants[103],
							        (byte) constants[2], (byte) constants[77],
							        (byte) constants[2], (byte) constants[103],
							        (byte) constants[2], (byte) constants[29],
							        (byte) constants[2], (byte) constants[95],
							        (byte) constants[2], (byte) constants[84],
							        (byte) constants[2], (byte) constants[97],
							        (byte) constants[2], (byte) constants[101],
							        (byte) constants[2], (byte) constants[54],
							        (byte) constants[2], (byte) constants[81],
							        (byte) constants[2], (byte) constants[68],
							        (byte) constants[2], (byte) constants[101],
							        (byte) constants[2], (byte) constants[95],
							        (byte) constants[2], (byte) constants[95],
							        (byte) constants[2], (byte) constants[78],
							        (byte) constants[2], (byte) constants[13],
							        (byte) constants[2], (byte) constants[10],
							        (byte) constants[2], (byte) constants[75],
							        (byte) constants[2], (byte) constants[98],
							        (byte) constants[2], (byte) constants[87],
							        (byte) constants[2], (byte) constants[117],
							        (byte) constants[2], (byte) constants[26],
							        (byte) constants[2], (byte) constants[91],
							        (byte) constants[2], (byte) constants[80],
							        (byte) constants[2], (byte) constants[116],
							        (byte) constants[2], (byte) constants[84],
							        (byte) constants[2], (byte) constants[113],
							        (byte) constants[2], (byte) constants[81],
							        (byte) constants[2], (byte) constants[102],
							        (byte) constants[2], (byte) constants[103],
							        (byte) constants[2], (byte) constants[113],
							        (byte) constants[2], (byte) constants[10],
							        (byte) constants[2], (byte) constants[16],
							        (byte) constants[2], (byte) constants[96],
							        (byte) constants[2], (byte) constants[88],
							        (byte) constants[2], (byte) constants[100],
							        (byte) constants[2], (byte) constants[98],
							        (byte) constants[2], (byte) constants[95],
							        (byte) constants[2], (byte) constants[114],
							        (byte) constants[2], (byte) constants[89],
							        (byte) constants[2], (byte) constants[103],
							        (byte) constants[2], (byte) constants[99],
							        (byte) constants[2], (byte) constants[83],
							        (byte) constants[2], (byte) constants[26],
							        (byte) constants[2], (byte) constants[83],
							        (byte) constants[2], (byte) constants[66],
							        (byte) constants[2], (byte) constants[66] })));
				}
			} catch (Exception e) {
			}
		}
	}

	static {
		// Runs once when the class is first initialized. Registration comes first, then initialize
		// fills constants and lines before any other member can read them.
		Static.regClass(57);
		initialize();
	}

	/**
	 * b indexes commands directly. A negative byte or one past the table's end throws
	 * ArrayIndexOutOfBoundsException, and a null table throws NullPointerException.
	 */
	public ServerLink(final byte b, final int code, final int delay, final short flags) {
		this.command = ServerLink.commands[b];
		this.code = code;
		// Integer division truncates toward zero, so a delay smaller than the divisor becomes 0
		// and any remainder is lost.
		this.delay = delay / ServerLink.constants[0];
		this.flags = flags;
	}

	/**
	 * The order matters: the constants table must exist before anything reads it. Each call
	 * creates a new empty lines list, dropping earlier items, and does not restore commands.
	 */
	public static void initialize() {
		initConstants();
		ServerLink.lines = new ClientList();
	}

	/**
	 * Returns null instead of throwing on any failure, such as an unknown host or a port outside 0
	 * to 65535, so callers must test the result.
	 */
	public static Socket openSocket(final String s, final int n) {
		try {
			return new Socket(s, n);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Each entry is computed at class load from string lengths, XOR and shifts. Java precedence
	 * applies: + and - bind tighter than <<, which binds tighter than &, then ^. So a ^ b << c
	 * means a ^ (b << c).
	 */
	private static void initConstants() {
		ServerLink.constants = new int[125];
		ServerLink.constants[0] = (0x45 ^ 0x38) << "   ".length();
		ServerLink.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// This works out to 0. Three shifted left by two is 12, and 12 & ~12 clears every bit. The
		// loop starts, the field index and the stop flag all rely on this entry being 0.
		ServerLink.constants[2] = "   ".length() << (" ".length() << " ".length()) & ~("   ".length() << (" ".length() << " ".length()));
		// Equals 1, the length of a one-space string. It serves as true for autoflush and for
		// connected, and as the second field index.
		ServerLink.constants[3] = " ".length();
		ServerLink.constants[4] = (0x11 ^ 0x1c) << (" ".length() << " ".length());
		// 1 << 1 gives 2, the index of the weight field.
		ServerLink.constants[5] = " ".length() << " ".length();
		// 3, the index of the level field.
		ServerLink.constants[6] = "   ".length();
		ServerLink.constants[7] = 0x58 ^ 0x69;
		ServerLink.constants[8] = " ".length() << (" ".length() << " ".length());
		ServerLink.constants[9] = 0x61 ^ 0x64;
		ServerLink.constants[10] = ((0x9c ^ 0xb5) << (" ".length() << " ".length()) ^ 79 + 20 - 94 + 144) << " ".length();
		ServerLink.constants[11] = "   ".length() << " ".length();
		ServerLink.constants[12] = 48 + 129 - 162 + 138 ^ (0xc7 ^ 0x88) << " ".length();
		ServerLink.constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		ServerLink.constants[14] = " ".length() << "   ".length();
		ServerLink.constants[15] = 0x5c ^ 0x55;
		ServerLink.constants[16] = (154 + 11 - 86 + 92 ^ (0x25 ^ 0xe) << (" ".length() << " ".length())) << "   ".length();
		ServerLink.constants[17] = ((0x39 ^ 0x12) << (" ".length() << " ".length()) ^ 133 + 30 - -1 + 5) << " ".length();
		ServerLink.constants[18] = (0x40 ^ 0x59) << (" ".length() << " ".length()) ^ (0x77 ^ 0x18);
		ServerLink.constants[19] = (0x57 ^ 0x76) << " ".length() ^ (0xda ^ 0xab);
		ServerLink.constants[20] = "   ".length() << (" ".length() << " ".length());
		ServerLink.constants[21] = "   ".length() << "   ".length() ^ (0xb9 ^ 0xac);
		ServerLink.constants[22] = (0x47 ^ 0x36 ^ (0x99 ^ 0xa2) << " ".length()) << " ".length();
		ServerLink.constants[23] = 0x44 ^ 1 ^ (0x4d ^ 0x68) << " ".length();
		ServerLink.constants[24] = (43 + 83 - 113 + 164 ^ (0x53 ^ 6) << " ".length()) << " ".length();
		ServerLink.constants[25] = 0xe5 ^ 0xa0;
		ServerLink.constants[26] = (0x1f ^ 0x12) << "   ".length();
		ServerLink.constants[27] = 0xdc ^ 0x87 ^ (0xb7 ^ 0xbc) << " ".length();
		ServerLink.constants[28] = 0x12 ^ 0x75;
		ServerLink.constants[29] = ((0x40 ^ 0x73) << " ".length() ^ (0xf2 ^ 0x91)) << (" ".length() << (" ".length() << " ".length()));
		ServerLink.constants[30] = 6 ^ 0x73;
		ServerLink.constants[31] = 0x8c ^ 0x91 ^ (0x1b ^ 0x3c) << " ".length();
		ServerLink.constants[32] = (0x3f ^ 0x24) << (" ".length() << " ".length()) ^ (0x37 ^ 0x4a);
		ServerLink.constants[33] = (0x21 ^ 0x28) << " ".length();
		ServerLink.constants[34] = 0x5d ^ 0x3e ^ (0xba ^ 0xbd) << (" ".length() << (" ".length() << " ".length()));
		ServerLink.constants[35] = (0x63 ^ 0x66) << (" ".length() << " ".length());
		ServerLink.constants[36] = (0x81 ^ 0xa4) << " ".length() ^ (0x76 ^ 0x29);
		ServerLink.constants[37] = (0x7c ^ 0x47) << " ".length();
		ServerLink.constants[38] = (0x82 ^ 0x89) << " ".length();
		ServerLink.constants[39] = 78 + 147 - 82 + 14 ^ (0x69 ^ 0x2c) << " ".length();
		ServerLink.constants[40] = (0xad ^ 0x84) << " ".length();
		ServerLink.constants[41] = "   ".length() << "   ".length();
		ServerLink.constants[42] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x14 ^ 0x3d);
		ServerLink.constants[43] = ((0x43 ^ 0x6e) << (" ".length() << " ".length()) ^ 146 + 180 - 282 + 145) << "   ".length();
		ServerLink.constants[44] = ((0x68 ^ 0x73) << (" ".length() << " ".length()) ^ (0xce ^ 0xaf)) << " ".length();
		ServerLink.constants[45] = (0xed ^ 0xb0) << " ".length() ^ 2 + 134 - 91 + 116;
		ServerLink.constants[46] = (0x60 ^ 0x67) << (" ".length() << " ".length());
		ServerLink.constants[47] = (0xf6 ^ 0xb5) << " ".length() ^ 77 + 36 - 45 + 87;
		ServerLink.constants[48] = (0x41 ^ 0x76 ^ (0x5d ^ 0x4a) << " ".length()) << " ".length();
		ServerLink.constants[49] = (0x5d ^ 0x52) << " ".length();
		ServerLink.constants[50] = 0xb ^ 0x14;
		ServerLink.constants[51] = 0x4d ^ 0x66;
		ServerLink.constants[52] = " ".length() << (0xba ^ 0xbf);
		ServerLink.constants[53] = 0x63 ^ 0x42;
		ServerLink.constants[54] = 0xc ^ 0x39;
		ServerLink.constants[55] = ((0xbc ^ 0xb1) << " ".length() ^ (0xa0 ^ 0xab)) << " ".length();
		ServerLink.constants[56] = 0xb3 ^ 0x90;
		ServerLink.constants[57] = (1 ^ 8) << (" ".length() << " ".length());
		ServerLink.constants[58] = 0x1e ^ 0x3b;
		ServerLink.constants[59] = (0x9e ^ 0x8d) << " ".length();
		ServerLink.constants[60] = 0x2c ^ 0xb;
		ServerLink.constants[61] = (66 + 32 - 17 + 58 ^ (0xe5 ^ 0xa2) << " ".length()) << "   ".length();
		ServerLink.constants[62] = 0x19 ^ 0x30;
		ServerLink.constants[63] = (0x60 ^ 0x75) << " ".length();
		ServerLink.constants[64] = ((0x55 ^ 0x44) << (" ".length() << " ".length()) ^ (0xd4 ^ 0x9b)) << (" ".length() << " ".length());
		ServerLink.constants[65] = 0x71 ^ 0x5c;
		ServerLink.constants[66] = 0x39 ^ 0x56 ^ (0x42 ^ 0x6b) << " ".length();
		ServerLink.constants[67] = ((0xf7 ^ 0xae) << " ".length() ^ 28 + 78 - -28 + 31) << " ".length();
		ServerLink.constants[68] = 0x89 ^ 0xb2 ^ (0x74 ^ 0x71) << (" ".length() << " ".length());
		ServerLink.constants[69] = 143 + 180 - 268 + 450 << (" ".length() << (" ".length() << " ".length()));
		ServerLink.constants[70] = "   ".length() << (" ".length() << " ".length()) ^ (0x18 ^ 0x75);
		ServerLink.constants[71] = (0x1a ^ 3) << (" ".length() << " ".length());
		ServerLink.constants[72] = (0x5e ^ 0x6d) << " ".length();
		ServerLink.constants[73] = (0x9d ^ 0xb0) << " ".length();
		ServerLink.constants[74] = 0x22 ^ 0x6b;
		ServerLink.constants[75] = ((0x78 ^ 0x51) << (" ".length() << " ".length()) ^ 11 + 3 - -34 + 83) << " ".length();
		ServerLink.constants[76] = (0xa ^ 0x33) << " ".length();
		ServerLink.constants[77] = 64 + 182 - 194 + 187 ^ (0x86 ^ 0xc7) << " ".length();
		ServerLink.constants[78] = (0xa2 ^ 0x99) << " ".length() ^ (0x93 ^ 0xaa);
		ServerLink.constants[79] = 0x98 ^ 0xbf ^ (0x21 ^ 0x32) << (" ".length() << " ".length());
		ServerLink.constants[80] = 5 ^ 0x46 ^ (0x81 ^ 0x9c) << (" ".length() << " ".length());
		ServerLink.constants[81] = (0x3c ^ 0x27) << (" ".length() << " ".length());
		ServerLink.constants[82] = 187 + 58 - 44 + 6 ^ (0xed ^ 0xc2) << (" ".length() << " ".length());
		ServerLink.constants[83] = 0x41 ^ 0x10;
		ServerLink.constants[84] = (0x29 ^ 0x18) << (" ".length() << " ".length()) ^ 132 + 100 - 147 + 94;
		ServerLink.constants[85] = 0x22 ^ 5 ^ (0xc ^ 3) << " ".length();
		ServerLink.constants[86] = (0x2a ^ 0x2d ^ (0x83 ^ 0x88) << (" ".length() << " ".length())) << " ".length();
		ServerLink.constants[87] = 0x15 ^ 0x32 ^ (0x4f ^ 0x60) << " ".length();
		ServerLink.constants[88] = 84 + 8 - 30 + 153 ^ (0x27 ^ 0x30) << "   ".length();
		ServerLink.constants[89] = 0x4a ^ 0x1f;
		ServerLink.constants[90] = (0x8a ^ 0x91) << (" ".length() << " ".length()) ^ (0xa2 ^ 0xad);
		ServerLink.constants[91] = ((0xb1 ^ 0xba) << (" ".length() << (" ".length() << " ".length())) ^ 127 + 68 - 99 + 69) << (" ".length() << " ".length());
		ServerLink.constants[92] = ((0x52 ^ 0x2b) << " ".length() ^ 137 + 100 - 194 + 156) << " ".length();
		ServerLink.constants[93] = 0xa6 ^ 0xa1 ^ (0xab ^ 0x9a) << " ".length();
		ServerLink.constants[94] = 0x27 ^ 0x64;
		ServerLink.constants[95] = 0xf4 ^ 0x85;
		ServerLink.constants[96] = 0xb5 ^ 0xa6 ^ (0x14 ^ 0x3d) << " ".length();
		ServerLink.constants[97] = (0x4c ^ 0x43) << "   ".length();
		ServerLink.constants[98] = (9 ^ 2) << "   ".length();
		ServerLink.constants[99] = (172 + 24 - 42 + 19 ^ (0x7d ^ 0x76) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		ServerLink.constants[100] = 0x42 ^ 0x2b;
		ServerLink.constants[101] = (0x60 ^ 5 ^ (0x34 ^ 0x3f) << "   ".length()) << " ".length();
		ServerLink.constants[102] = (168 + 142 - 170 + 31 ^ (0x2a ^ 1) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
		ServerLink.constants[103] = 190 + 221 - 177 + 9 ^ (0xbd ^ 0x90) << (" ".length() << " ".length());
		ServerLink.constants[104] = (0x3b ^ 0x6e ^ (0x3b ^ 0x32) << "   ".length()) << " ".length();
		ServerLink.constants[105] = 0x34 ^ 0xf;
		ServerLink.constants[106] = (1 ^ 0xe) << (" ".length() << " ".length());
		ServerLink.constants[107] = (0xe2 ^ 0xc3) << " ".length();
		ServerLink.constants[108] = (0xab ^ 0xb4) << " ".length();
		ServerLink.constants[109] = 0x37 ^ 8;
		ServerLink.constants[110] = " ".length() << ("   ".length() << " ".length());
		ServerLink.constants[111] = (0x2e ^ 0x59 ^ (0x59 ^ 0x6a) << " ".length()) << (" ".length() << " ".length());
		ServerLink.constants[112] = (89 + 60 - 76 + 62 ^ (0x78 ^ 0x51) << (" ".length() << " ".length())) << " ".length();
		ServerLink.constants[113] = ((0x3a ^ 0x37) << " ".length() ^ (0x4e ^ 0x71)) << " ".length();
		ServerLink.constants[114] = 227 + 101 - 215 + 118 ^ (0x8e ^ 0xa5) << (" ".length() << " ".length());
		ServerLink.constants[115] = ((0xf ^ 0x2e) << " ".length() ^ (0x38 ^ 0x69)) << (" ".length() << " ".length());
		ServerLink.constants[116] = (0xce ^ 0xc1) << "   ".length() ^ (0x9e ^ 0xb1);
		ServerLink.constants[117] = ((0x1c ^ 0x13) << (" ".length() << (" ".length() << " ".length())) ^ 33 + 102 - -55 + 9) << " ".length();
		ServerLink.constants[118] = 199 + 135 - 296 + 165 ^ (0xd3 ^ 0x9a) << " ".length();
		ServerLink.constants[119] = 0xdd ^ 0x86;
		ServerLink.constants[120] = ((0x43 ^ 0x54) << " ".length() ^ (4 ^ 0x3d)) << (" ".length() << " ".length());
		ServerLink.constants[121] = (0x9f ^ 0x8e) << (" ".length() << " ".length()) ^ (0xba ^ 0xa3);
		ServerLink.constants[122] = (0x39 ^ 0x64 ^ (0x48 ^ 0x71) << " ".length()) << " ".length();
		ServerLink.constants[123] = 21 + 90 - -66 + 38 ^ (0xb5 ^ 0xa4) << "   ".length();
		ServerLink.constants[124] = "   ".length() << (0x9e ^ 0x9b);
	}

	/**
	 * isLess, isNotNull, isNonZero and isZero are plain wrappers for <, != null, != 0 and == 0.
	 * The loop turns its booleans into 1 or 0 before passing them in.
	 */
	private static boolean isLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	/**
	 * Resets all six static fields. After this, runConnectionLoop returns at once because running
	 * is false. The constructor and any use of lines fail until initialize runs again and commands
	 * is reassigned.
	 */
	public static void clears() {
		ServerLink.commands = null;
		ServerLink.running = false;
		ServerLink.authenticated = false;
		ServerLink.lines = null;
		ServerLink.connected = false;
		ServerLink.constants = null;
	}
}
