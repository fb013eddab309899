/*
 * Runs a polling loop that, while running is set, waits 3.12 seconds, opens a socket, may send one
 * request line, and reads a reply whose first line decides whether the exchange succeeded. On
 * success it reads a header, a counted body, a trailer, an item list and a line list. It then
 * rebuilds the GameScreen item arrays, appends to ClientScreen.results and the shared lines
 * vector, saves items, wipes records, rebuilds the views and ends the loop. The static flags
 * running, loggedIn and sentHello carry state between passes. Every text value the exchange needs
 * is produced at run time by StringDecoder from indexed entries of the constants table, so the
 * class initializer must fill that table before runSync runs.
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
 * Sync state lives in static fields shared by every caller, so runSync acts as one process-wide
 * loop rather than per instance.
 */
public final class ServerSync2 {
	/**
	 * Loop guard for runSync; the loop checks it only at the top of each pass, so clearing it does
	 * not cut short a pass already under way, including its sleep.
	 */
	public static boolean running;
	/**
	 * True only after a reply whose first line matched the expected token; while it is false, each
	 * pass writes the request line again before reading.
	 */
	public static boolean loggedIn;
	/**
	 * Receives the trimmed parts of the line list from each successful reply; created by
	 * initStatics and set to null by clears.
	 */
	public static ServerConnection3 lines;
	/**
	 * Becomes true once a request line has been written; until then each pass first calls
	 * GameScreen2.showExit.
	 */
	public static boolean sentHello;
	public ServerConnector6[] primaryEntries;
	public ServerConnector6[] secondaryEntries;
	public int count;
	/**
	 * Table of computed ints that runSync reads by index; null until initConstants runs and null
	 * again after clears.
	 */
	private static int[] constants;

	/**
	 * Blocks the calling thread until a pass succeeds or running is cleared; each failed pass
	 * simply leads to another, with no limit on retries.
	 */
	public static void runSync() {
		while (isNonZero(running ? 1 : 0)) {
			try {
				// Checked on every pass before the sleep, so showExit is called again on each pass
				// until a request has actually been written.
				if (isZero(sentHello ? 1 : 0)) {
					GameScreen2.showExit();
				}
				// The sleep comes before the connect, so even the first attempt waits and passes
				// are spaced at least 3.12 seconds apart; an interrupt throws
				// InterruptedException, which the outermost catch ignores, and the loop goes on.
				Thread.sleep(3120L);
				// Decoded again on every pass rather than cached; the result and the port taken
				// from constants[68] are the two arguments for SocketFactory.openSocket.
				String string = StringDecoder.decryptBlowfish(
						StringDecoder.packBytePairs(
								new byte[] { (byte) constants[1], (byte) constants[3], (byte) constants[1],
										(byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1],
										(byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1],
										(byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1],
										(byte) constants[23] }),
						StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[24],
								(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
								(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28],
								(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30],
								(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[15],
								(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36],
								(byte) constants[1], (byte) constants[39], (byte) constants[1], (byte) constants[42],
								(byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47],
								(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[53],
								(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42],
								(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[36],
								(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65],
								(byte) constants[1], (byte) constants[65] }));
				// The try-with-resources closes the socket on every exit from this block, whether
				// the pass succeeds, the reply is rejected or an exception is thrown.
				try (Socket masterSocket = SocketFactory.openSocket(string, constants[68])) {
					OutputStream outputStream = masterSocket.getOutputStream();
					// The decoded string is the charset name for the writer; an unsupported name
					// makes the OutputStreamWriter constructor throw UnsupportedEncodingException,
					// which the catch below treats like a lost connection.
					String string2 = StringDecoder.decryptBlowfish(
							StringDecoder.packBytePairs(
									new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1],
											(byte) constants[69], (byte) constants[1], (byte) constants[70],
											(byte) constants[1], (byte) constants[18], (byte) constants[1],
											(byte) constants[12], (byte) constants[1], (byte) constants[18],
											(byte) constants[1], (byte) constants[6], (byte) constants[1],
											(byte) constants[71] }),
							StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[50],
									(byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73],
									(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74],
									(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15],
									(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
									(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78],
									(byte) constants[1], (byte) constants[65] }));
					// The second argument turns on autoflush, since constants[2] is the length of
					// a one-character string and so not zero; with autoflush, println pushes the
					// request out at once, before the blocking readLine below waits for the reply.
					PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, string2),
							constants[2] != 0);
					InputStream inputStream = masterSocket.getInputStream();
					// Built from the same byte arrays as string2, so the reader decodes with the
					// same charset the writer encodes with.
					String string3 = StringDecoder.decryptBlowfish(
							StringDecoder.packBytePairs(
									new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1],
											(byte) constants[69], (byte) constants[1], (byte) constants[70],
											(byte) constants[1], (byte) constants[18], (byte) constants[1],
											(byte) constants[12], (byte) constants[1], (byte) constants[18],
											(byte) constants[1], (byte) constants[6], (byte) constants[1],
											(byte) constants[71] }),
							StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[50],
									(byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73],
									(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74],
									(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15],
									(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
									(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78],
									(byte) constants[1], (byte) constants[65] }));
					BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, string3));
					// The request goes out only while loggedIn is false; every failure path clears
					// loggedIn, so any failed pass causes the request to be resent on the next
					// one.
					if (isZero(loggedIn ? 1 : 0)) {
						printWriter.println(GameScreen3.outgoingLine);
						// Set from the same non-zero entry as the autoflush flag, so sentHello
						// becomes true once a request has been written and stops the showExit call
						// on later passes; nothing in the loop sets it back.
						sentHello = constants[2] != 0;
					}
					// readLine returns null when the server closes without a reply; the trim call
					// below then throws NullPointerException, which the connection catch handles.
					String string4 = bufferedReader.readLine();
					// The reply is accepted only if its first line, with surrounding whitespace
					// removed, equals one decoded token exactly; any other text leaves loggedIn
					// false and takes the else branch.
					loggedIn = string4.trim()
							.equals(StringDecoder.decryptBlowfish(
									StringDecoder.packBytePairs(
											new byte[] { (byte) constants[1], (byte) constants[23], (byte) constants[1],
													(byte) constants[9], (byte) constants[1], (byte) constants[15],
													(byte) constants[1], (byte) constants[23], (byte) constants[1],
													(byte) constants[9], (byte) constants[1], (byte) constants[47],
													(byte) constants[1], (byte) constants[79], (byte) constants[1],
													(byte) constants[18] }),
									StringDecoder.packBytePairs(
											new byte[] { (byte) constants[1], (byte) constants[80], (byte) constants[1],
													(byte) constants[42], (byte) constants[1], (byte) constants[81],
													(byte) constants[1], (byte) constants[26], (byte) constants[1],
													(byte) constants[81], (byte) constants[1], (byte) constants[29],
													(byte) constants[1], (byte) constants[72], (byte) constants[1],
													(byte) constants[82], (byte) constants[1], (byte) constants[77],
													(byte) constants[1], (byte) constants[83], (byte) constants[1],
													(byte) constants[27], (byte) constants[1], (byte) constants[65] })));
					if (isNonZero(loggedIn ? 1 : 0)) {
						// Header line of the reply, held until every item has parsed and then
						// stored first in ClientScreen.results.
						String string5 = bufferedReader.readLine();
						// This line gives how many body lines follow. A non-numeric line throws
						// NumberFormatException outside the inner try, so the connection catch
						// handles it; a count no larger than the loop's start index reads no body
						// lines.
						int i = Integer.parseInt(bufferedReader.readLine());
						// Collects the body; each line is followed by a decoded separator, so for
						// a count of 2 with lines a and b the buffer holds a, separator, b,
						// separator, with one after the last line too.
						StringBuffer stringBuffer = new StringBuffer();
						for (int i1 = constants[1]; isLess(i1, i); i1++) {
							// If the stream ends early, readLine returns null and
							// StringBuffer.append adds the four characters null instead of
							// failing, so a short body does not stop the pass here.
							stringBuffer.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(
									StringDecoder.packBytePairs(
											new byte[] { (byte) constants[1], (byte) constants[12], (byte) constants[1],
													(byte) constants[6], (byte) constants[1], (byte) constants[9],
													(byte) constants[1], (byte) constants[69], (byte) constants[1],
													(byte) constants[3], (byte) constants[1], (byte) constants[79],
													(byte) constants[1], (byte) constants[6], (byte) constants[1],
													(byte) constants[84] }),
									StringDecoder.packBytePairs(
											new byte[] { (byte) constants[1], (byte) constants[25], (byte) constants[1],
													(byte) constants[85], (byte) constants[1], (byte) constants[70],
													(byte) constants[1], (byte) constants[86], (byte) constants[1],
													(byte) constants[79], (byte) constants[1], (byte) constants[87],
													(byte) constants[1], (byte) constants[76], (byte) constants[1],
													(byte) constants[28], (byte) constants[1], (byte) constants[74],
													(byte) constants[1], (byte) constants[47], (byte) constants[1],
													(byte) constants[88], (byte) constants[1], (byte) constants[65] })));
						}
						// Trailer line, stored third in results after the header and the joined
						// body.
						String string6 = bufferedReader.readLine();
						// string4 is reused for the item list line, which the inner block splits
						// into one entry per item.
						string4 = bufferedReader.readLine();
						// Line list; its parts are trimmed and appended to the shared lines vector
						// only on success.
						String string7 = bufferedReader.readLine();
						// Decodes the delimiter for the two list lines; the same byte arrays are
						// decoded again inside the try below, so both lists are split on the same
						// delimiter.
						string2 = StringDecoder.decryptBlowfish(
								StringDecoder.packBytePairs(
										new byte[] { (byte) constants[1], (byte) constants[70], (byte) constants[1],
												(byte) constants[12], (byte) constants[1], (byte) constants[18],
												(byte) constants[1], (byte) constants[53], (byte) constants[1],
												(byte) constants[12], (byte) constants[1], (byte) constants[47],
												(byte) constants[1], (byte) constants[89], (byte) constants[1],
												(byte) constants[3] }),
								StringDecoder.packBytePairs(
										new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1],
												(byte) constants[80], (byte) constants[1], (byte) constants[75],
												(byte) constants[1], (byte) constants[28], (byte) constants[1],
												(byte) constants[90], (byte) constants[1], (byte) constants[18],
												(byte) constants[1], (byte) constants[30], (byte) constants[1],
												(byte) constants[91], (byte) constants[1], (byte) constants[53],
												(byte) constants[1], (byte) constants[25], (byte) constants[1],
												(byte) constants[27], (byte) constants[1], (byte) constants[65] }));
						// Split before the inner try, so an exception from this split is handled
						// by the connection catch rather than the item catch.
						String[] parts = CommandRunner.splitString(string7, string2);
						// Clears any open dialog before the items are rebuilt; this happens even
						// if item parsing then fails.
						GameScreen2.activeDialog = null;
						// A failure inside this block shows its own alert and clears loggedIn, but
						// leaves running set, so the whole exchange repeats on the next pass.
						try {
							string2 = StringDecoder.decryptBlowfish(
									StringDecoder.packBytePairs(
											new byte[] { (byte) constants[1], (byte) constants[70], (byte) constants[1],
													(byte) constants[12], (byte) constants[1], (byte) constants[18],
													(byte) constants[1], (byte) constants[53], (byte) constants[1],
													(byte) constants[12], (byte) constants[1], (byte) constants[47],
													(byte) constants[1], (byte) constants[89], (byte) constants[1],
													(byte) constants[3] }),
									StringDecoder.packBytePairs(
											new byte[] { (byte) constants[1], (byte) constants[18], (byte) constants[1],
													(byte) constants[80], (byte) constants[1], (byte) constants[75],
													(byte) constants[1], (byte) constants[28], (byte) constants[1],
													(byte) constants[90], (byte) constants[1], (byte) constants[18],
													(byte) constants[1], (byte) constants[30], (byte) constants[1],
													(byte) constants[91], (byte) constants[1], (byte) constants[53],
													(byte) constants[1], (byte) constants[25], (byte) constants[1],
													(byte) constants[27], (byte) constants[1], (byte) constants[65] }));
							// The number of entries from this split sets the length of all five
							// GameScreen arrays below.
							String[] items = CommandRunner.splitString(string4, string2);
							// The five arrays are parallel, so index i in each describes the same
							// item. They replace the old arrays before any item is parsed, so if
							// parsing stops partway GameScreen holds the new arrays with only the
							// earlier slots filled.
							GameScreen.itemNames = new String[items.length];
							GameScreen.itemValues = new String[items.length];
							GameScreen.itemCodes = new short[items.length];
							GameScreen.itemTypes = new byte[items.length];
							GameScreen.itemIds = new int[items.length];
							for (int i3 = constants[1]; isLess(i3, items.length); i3++) {
								// Whitespace around each item is trimmed before its fields are
								// split, so padding around an entry does not reach the first or
								// last field.
								String item = items[i3].trim();
								// Decodes the delimiter between fields inside one item, reusing
								// string4, which the list split above no longer needs.
								string4 = StringDecoder.decryptBlowfish(
										StringDecoder.packBytePairs(
												new byte[] { (byte) constants[1], (byte) constants[92], (byte) constants[1],
														(byte) constants[79], (byte) constants[1], (byte) constants[69],
														(byte) constants[1], (byte) constants[89], (byte) constants[1],
														(byte) constants[12], (byte) constants[1], (byte) constants[79],
														(byte) constants[1], (byte) constants[15], (byte) constants[1],
														(byte) constants[23] }),
										StringDecoder.packBytePairs(new byte[] { (byte) constants[1],
												(byte) constants[3], (byte) constants[1], (byte) constants[93],
												(byte) constants[1], (byte) constants[42], (byte) constants[1],
												(byte) constants[23], (byte) constants[1], (byte) constants[12],
												(byte) constants[1], (byte) constants[18], (byte) constants[1],
												(byte) constants[94], (byte) constants[1], (byte) constants[95],
												(byte) constants[1], (byte) constants[96], (byte) constants[1],
												(byte) constants[77], (byte) constants[1], (byte) constants[12],
												(byte) constants[1], (byte) constants[65] }));
								String[] fields = CommandRunner.splitString(item, string4);
								// Fields are picked by index from the constants table:
								// constants[2] is one, constants[4] is one shifted left by one, so
								// two, and constants[5] is the length of a three-space string, so
								// three. An item with too few fields throws
								// ArrayIndexOutOfBoundsException and goes to the item catch.
								GameScreen.itemNames[i3] = fields[constants[1]];
								GameScreen.itemValues[i3] = fields[constants[2]];
								// parseShort accepts only -32768 to 32767; a value outside that
								// range or not a number throws NumberFormatException and sends the
								// pass to the item catch.
								GameScreen.itemCodes[i3] = Short
										.parseShort(fields[constants[4]]);
								// parseByte accepts only -128 to 127, so a type field such as 200
								// fails the whole pass even if every other field is valid.
								GameScreen.itemTypes[i3] = Byte
										.parseByte(fields[constants[5]]);
								// The id is the item's position in the received list, so ids
								// follow list order.
								GameScreen.itemIds[i3] = i3;
							}
							// Results and lines are appended only after every item has parsed, so
							// a failed pass adds nothing and the next pass adds no duplicates. The
							// three results are header, joined body, trailer; readers of results
							// depend on this order. Each part is trimmed before it is stored, and
							// an empty part still adds an empty string.
							ClientScreen.results.addElement(string5);
							ClientScreen.results.addElement(stringBuffer.toString());
							ClientScreen.results.addElement(string6);
							// parts comes from the split done before the inner try, and each part
							// goes into lines in received order.
							for (int i2 = constants[1]; isLess(i2, parts.length); i2++) {
								lines.addElement(parts[i2].trim());
							}
							// These run only after the arrays, results and lines are filled, and
							// in this order: save items, wipe records, rebuild views, refresh the
							// map view; an exception from any of them still lands in the item
							// catch.
							GameScreen.saveItems();
							RecordSync.wipeRecords();
							GameScreen2.initViews();
							GameScreen2.mapView.refresh();
							// Set from the same entry that clears loggedIn on failure, so a fully
							// successful pass ends the while loop while loggedIn stays true.
							running = constants[1] != 0;
						} catch (Exception exception) {
							loggedIn = constants[1] != 0;
							// The alert text is decoded from the constants table like every other
							// string here; because showAlert runs inside the catch, an exception
							// it throws would reach the connection catch below.
							GameScreen2.showAlert(StringDecoder.decryptBlowfish(
									StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[18],
											(byte) constants[1], (byte) constants[47], (byte) constants[1],
											(byte) constants[69], (byte) constants[1], (byte) constants[47],
											(byte) constants[1], (byte) constants[71], (byte) constants[1],
											(byte) constants[23], (byte) constants[1], (byte) constants[3],
											(byte) constants[1], (byte) constants[18] }),
									StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[50],
											(byte) constants[1], (byte) constants[98], (byte) constants[1],
											(byte) constants[36], (byte) constants[1], (byte) constants[99],
											(byte) constants[1], (byte) constants[80], (byte) constants[1],
											(byte) constants[73], (byte) constants[1], (byte) constants[9],
											(byte) constants[1], (byte) constants[39], (byte) constants[1],
											(byte) constants[100], (byte) constants[1], (byte) constants[6],
											(byte) constants[1], (byte) constants[26], (byte) constants[1],
											(byte) constants[75], (byte) constants[1], (byte) constants[95],
											(byte) constants[1], (byte) constants[101], (byte) constants[1],
											(byte) constants[81], (byte) constants[1], (byte) constants[36],
											(byte) constants[1], (byte) constants[72], (byte) constants[1],
											(byte) constants[50], (byte) constants[1], (byte) constants[79],
											(byte) constants[1], (byte) constants[92], (byte) constants[1],
											(byte) constants[76], (byte) constants[1], (byte) constants[78],
											(byte) constants[1], (byte) constants[25], (byte) constants[1],
											(byte) constants[86], (byte) constants[1], (byte) constants[97],
											(byte) constants[1], (byte) constants[102], (byte) constants[1],
											(byte) constants[3], (byte) constants[1], (byte) constants[91],
											(byte) constants[1], (byte) constants[25], (byte) constants[1],
											(byte) constants[36], (byte) constants[1], (byte) constants[106],
											(byte) constants[1], (byte) constants[94], (byte) constants[1],
											(byte) constants[96], (byte) constants[1], (byte) constants[9],
											(byte) constants[1], (byte) constants[94], (byte) constants[1],
											(byte) constants[87], (byte) constants[1], (byte) constants[67],
											(byte) constants[1], (byte) constants[73], (byte) constants[1],
											(byte) constants[95], (byte) constants[1], (byte) constants[15],
											(byte) constants[1], (byte) constants[47], (byte) constants[1],
											(byte) constants[80], (byte) constants[1], (byte) constants[88],
											(byte) constants[1], (byte) constants[65] })));
						}
					} else {
						// On a rejected reply the next line is shown as the alert exactly as read;
						// loggedIn is already false, so the request is sent again after the next
						// sleep.
						GameScreen2.showAlert(bufferedReader.readLine());
					}
				} catch (Exception exception) {
					// Connection and protocol errors land here. The socket is already closed by
					// the try-with-resources, loggedIn is cleared so the next pass sends the
					// request again, and the loop retries after the sleep.
					exception.printStackTrace();
					loggedIn = constants[1] != 0;
					// Shown for any failure in the connection block, such as a rejected charset, a
					// lost connection or a bad count line; the exception itself goes only to the
					// error stream, not into the alert.
					GameScreen2.showAlert(StringDecoder.decryptBlowfish(
							StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[84],
									(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3],
									(byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89],
									(byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53],
									(byte) constants[1], (byte) constants[84] }),
							StringDecoder.packBytePairs(new byte[] { (byte) constants[1], (byte) constants[25],
									(byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101],
									(byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36],
									(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111],
									(byte) constants[1], (byte) constants[83],
									(byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[102],
									(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102],
									(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[94],
									(byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[96],
									(byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[53],
									(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[67],
									(byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[94],
									(byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[77],
									(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[9],
									(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97],
									(byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[116],
									(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[90],
									(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[115],
									(byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[112],
									(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[101],
									(byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112],
									(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[15],
									(byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[87],
									(byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[97],
									(byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[113],
									(byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[102],
									(byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[82],
									(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[82],
									(byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] })));
				}
			} catch (Exception exception) {
				// any other failure just waits for the next pass of the loop
			}
		}
	}

	static {
		// Registers the class with Static.regClass before the statics are built; this runs once,
		// when the class is loaded.
		Static.regClass(52);
		initStatics();
	}

	/**
	 * Builds the constants table first, since every decoded string and index in runSync reads it,
	 * then creates a fresh lines vector; calling it again after clears restores both, though the
	 * flags stay false.
	 */
	public static void initStatics() {
		initConstants();
		lines = new ServerConnection3();
	}

	/**
	 * Returns the connected socket, or null if construction throws for any reason, such as an
	 * unknown host or a refused connection, so callers must check for null. runSync opens its
	 * socket through SocketFactory instead.
	 */
	public static Socket openSocket(String string, int port) {
		try {
			return new Socket(string, port);
		} catch (Exception exception) {
			return null;
		}
	}

	/**
	 * Every entry is computed at class load from string lengths, shifts and XORs; runSync reads
	 * entries only by position, so inserting, moving or removing one shifts the port, the flags,
	 * the field indexes and every decoded string that uses a later index.
	 */
	private static void initConstants() {
		constants = new int[] {
				" ".length() << (" ".length() << (" ".length() << " ".length())),
				((0xef ^ 0xba) << " ".length() ^ 70 + 42 - 80 + 157) << (" ".length() << " ".length()) & ((0xb3
						^ 0xb8 ^ (0x10 ^ 0x17) << (" ".length() << " ".length())) << (" ".length() << " ".length())
						^ -" ".length()),
				" ".length(),
				(0xa ^ 7) << (" ".length() << " ".length()),
				" ".length() << " ".length(),
				"   ".length(),
				130 + 87 - 57 + 1 ^ (0xbc ^ 0xb5) << (" ".length() << (" ".length() << " ".length())),
				" ".length() << (" ".length() << " ".length()),
				0x71 ^ 0x74,
				(0x1a ^ 0x2b) << " ".length(),
				"   ".length() << " ".length(),
				0x99 ^ 0x80 ^ (0x79 ^ 0x76) << " ".length(),
				"   ".length() << (" ".length() << (" ".length() << " ".length())),
				" ".length() << "   ".length(),
				(0xb6 ^ 0xaf) << " ".length() ^ (0x49 ^ 0x72),
				(0xc7 ^ 0xc0) << "   ".length(),
				(0x29 ^ 0x4a ^ (0xb5 ^ 0x86) << " ".length()) << " ".length(),
				(0x7a ^ 0x69) << "   ".length() ^ 96 + 15 - 25 + 61,
				0x70 ^ 0x43,
				"   ".length() << (" ".length() << " ".length()),
				0x34 ^ 0x39,
				((0x11 ^ 0x5c) << " ".length() ^ 27 + 10 - 13 + 133) << " ".length(),
				(0x2f ^ 0x20) << "   ".length() ^ (0x34 ^ 0x43),
				(0x58 ^ 0x67 ^ (0xd ^ 4) << (" ".length() << " ".length())) << " ".length(),
				0x80 ^ 0xc5,
				(0x1f ^ 0x4e ^ (0x89 ^ 0x9e) << (" ".length() << " ".length())) << "   ".length(),
				0x97 ^ 0x9e ^ (0x18 ^ 9) << (" ".length() << " ".length()),
				0x63 ^ 4,
				(0x67 ^ 0x62) << (" ".length() << (" ".length() << " ".length())),
				(0xbe ^ 0xa3) << "   ".length() ^ 108 + 21 - 61 + 89,
				0x64 ^ 0x37,
				0xd9 ^ 0x8e ^ (0x43 ^ 0x60) << " ".length(),
				(0x85 ^ 0x8c) << " ".length(),
				0x89 ^ 0x9a,
				(0x9e ^ 0x85 ^ (0x1c ^ 0x13) << " ".length()) << (" ".length() << " ".length()),
				(0x5a ^ 0x1b) << " ".length() ^ 11 + 77 - 64 + 127,
				((0x96 ^ 0xa5) << " ".length() ^ (0x19 ^ 0x44)) << " ".length(),
				((0x23 ^ 0x10) << " ".length() ^ (0xe7 ^ 0x8a)) << " ".length(),
				0x1b ^ 0xe ^ " ".length() << " ".length(),
				((0x51 ^ 0x7e) << (" ".length() << " ".length()) ^ 13 + 5 - -23 + 108) << " ".length(),
				"   ".length() << "   ".length(),
				0x79 ^ 0x60,
				(0xb3 ^ 0xba) << "   ".length(),
				(0xc ^ 1) << " ".length(),
				0x76 ^ 0x7d ^ " ".length() << (" ".length() << (" ".length() << " ".length())),
				(0x64 ^ 0x63) << (" ".length() << " ".length()),
				(0xdc ^ 0xc7) << "   ".length() ^ 12 + 100 - -71 + 14,
				((0xc3 ^ 0xc4) << " ".length() ^ (0x99 ^ 0x8e)) << " ".length(),
				(0x11 ^ 0x6a ^ (0xa2 ^ 0xbf) << (" ".length() << " ".length())) << " ".length(),
				0x25 ^ 0x3a,
				" ".length() << (0x1f ^ 0x18) ^ 90 + 55 - 131 + 157,
				" ".length() << (6 ^ 3),
				"   ".length() << "   ".length() ^ (0x82 ^ 0xbb),
				0xbb ^ 0x8e,
				(0xb8 ^ 0xa9) << " ".length(),
				6 ^ 0x25,
				(0x29 ^ 0xc ^ (0x4d ^ 0x46) << (" ".length() << " ".length())) << (" ".length() << " ".length()),
				0x73 ^ 0x56,
				(0x59 ^ 0x36 ^ (0xba ^ 0xa5) << (" ".length() << " ".length())) << " ".length(),
				0x71 ^ 0x56,
				(0x71 ^ 0x74) << "   ".length(),
				0x37 ^ 0x1e,
				(0x4e ^ 0x5b) << " ".length(),
				(0xf ^ 0x7a ^ (0x97 ^ 0xa8) << " ".length()) << (" ".length() << " ".length()),
				(0x6a ^ 0x43) << (" ".length() << " ".length()) ^ 91 + 58 - 143 + 131,
				0x3b ^ 6,
				((1 ^ 0x12) << (" ".length() << " ".length()) ^ (0x70 ^ 0x2b)) << " ".length(),
				0x66 ^ 0x49,
				((0x49 ^ 0x50) << (" ".length() << " ".length()))
						+ ((0x77 ^ 0x16) << (" ".length() << " ".length())) - (398 + 368 - 610 + 323)
						+ ((0x44 ^ 0x5b) << (" ".length() << (" ".length() << " ".length())))
						<< (" ".length() << (" ".length() << " ".length())),
				0x6b ^ 0xa,
				(0x78 ^ 0x61) << (" ".length() << " ".length()),
				((0xd7 ^ 0x96) << " ".length() ^ 138 + 49 - 111 + 101) << " ".length(),
				(0x24 ^ 0x5f ^ (0x68 ^ 0x43) << " ".length()) << " ".length(),
				(0x2a ^ 0x25) << (" ".length() << " ".length()) ^ (3 ^ 0x76),
				((0xf8 ^ 0xa7) << " ".length() ^ 149 + 128 - 258 + 134) << " ".length(),
				(0x76 ^ 0x4f) << " ".length(),
				(0x8e ^ 0x95) << " ".length() ^ (0x74 ^ 0x2f),
				0x75 ^ 0x1c ^ (0x56 ^ 0x45) << " ".length(),
				0x63 ^ 8,
				0xd6 ^ 0xa7 ^ (0x34 ^ 0x17) << " ".length(),
				(0x5e ^ 0x45) << (" ".length() << " ".length()),
				85 + 70 - 4 + 44 ^ (0x29 ^ 0x22) << (" ".length() << (" ".length() << " ".length())),
				0xea ^ 0xbb,
				0xc7 ^ 0xb0,
				0x19 ^ 6 ^ (0x65 ^ 0x76) << " ".length(),
				(0x61 ^ 0x3a ^ (0xaf ^ 0xa8) << (" ".length() << (" ".length() << " ".length()))) << " ".length(),
				0xc7 ^ 0xbe,
				0x7e ^ 0x11,
				75 + 21 - 74 + 191 ^ " ".length() << (0x9e ^ 0x99),
				0x7f ^ 0x1c,
				(0x54 ^ 0x41) << (" ".length() << " ".length()),
				((0xa9 ^ 0xbe) << (" ".length() << " ".length()) ^ (0x72 ^ 0x1b)) << " ".length(),
				" ".length() << "   ".length() ^ (0xfe ^ 0x93),
				0x10 ^ 0x53,
				" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xf ^ 0x6e),
				(0x92 ^ 0xb3) << (" ".length() << " ".length()) ^ 80 + 17 - 92 + 192,
				((0x53 ^ 0x5a) << "   ".length() ^ (0xfb ^ 0xbc)) << "   ".length(),
				(0x48 ^ 0x43) << "   ".length(),
				(0xac ^ 0xb1) << (" ".length() << " ".length()),
				2 ^ 0x51 ^ (0x6b ^ 0x76) << " ".length(),
				(0xb8 ^ 0x85) << " ".length(),
				(0x15 ^ 0x12) << (" ".length() << (" ".length() << " ".length())),
				0x7d ^ 0x3a,
				(0x4d ^ 0x50) << " ".length(),
				0xa2 ^ 0x99,
				(7 + 150 - -16 + 32 ^ (0x1d ^ 0x7c) << " ".length()) << (" ".length() << " ".length()),
				(132 + 128 - 139 + 52 ^ (0x7a ^ 0x59) << (" ".length() << " ".length())) << " ".length(),
				(0xbf ^ 0xa0) << " ".length(),
				(0xeb ^ 0xc6) << " ".length() ^ (0xcf ^ 0xaa),
				" ".length() << ("   ".length() << " ".length()),
				(0xbf ^ 0xae) << (" ".length() << " ".length()),
				(0xfb ^ 0xb6 ^ (0x24 ^ 0x13) << " ".length()) << " ".length(),
				(0xe4 ^ 0xc1) << " ".length(),
				0x4b ^ 0,
				(0x44 ^ 0x57) << (" ".length() << " ".length()),
				0xff ^ 0xa8,
				(0xa4 ^ 0x93) << " ".length(),
				0x5e ^ 7,
				0x22 ^ 0x79,
				(0xa0 ^ 0xb7) << (" ".length() << " ".length()),
				0x50 ^ 0xd,
				(0x97 ^ 0xb8) << " ".length(),
				(0xf ^ 0x72) << " ".length() ^ 60 + 152 - 169 + 122,
				"   ".length() << (0x3b ^ 0x6a ^ (0x56 ^ 0x43) << (" ".length() << " ".length())) };
	}

	/**
	 * Used for each loop bound in runSync; true only when i is strictly less than i1.
	 */
	private static boolean isLess(int i, int i1) {
		return i < i1;
	}

	/**
	 * Takes the flags converted to 1 or 0, so isNonZero(flag ? 1 : 0) is true exactly when the
	 * flag is true.
	 */
	private static boolean isNonZero(int i) {
		return i != 0;
	}

	/**
	 * The mirror of isNonZero; true only for zero, so isZero(sentHello ? 1 : 0) is true while no
	 * request has been written.
	 */
	private static boolean isZero(int i) {
		return i == 0;
	}

	/**
	 * Resets all static state at once: running false stops runSync at its next loop check, and
	 * with constants and lines null, initStatics must run before runSync is used again.
	 */
	public static void clears() {
		running = false;
		loggedIn = false;
		lines = null;
		sentHello = false;
		constants = null;
	}
}
