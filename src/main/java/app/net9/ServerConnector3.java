/*
 * Runs a polling loop that, after a 3120 ms pause, opens a socket to a host and port derived from
 * a static int table, writes a handshake line and reads a line-oriented reply. When the first
 * reply line matches a decoded value, it reads a header line, a counted block of lines, a trailer
 * line, an entry line and a message line. It then splits the entry line into records, and their
 * first four fields replace the MainApp name, URL, port, type and index arrays; the messages are
 * queued, the entries saved, the game state reset and running cleared so the loop ends. A
 * non-matching reply, a malformed record or a connection error only posts a status text and leaves
 * running set, so the next round retries. All state is static: cinitclone builds the table, item
 * cache and message list from the static initializer, and clears drops them again.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every member is static, so all callers share one connection state, one item cache and one
 * message list.
 */
public final class ServerConnector3 {

	/**
	 * Keyed by boxed Short serials; putItem and getItem box the same way, and Short equality
	 * compares values, so a lookup with an equal serial uses an equal key.
	 */
	public static NodeCache itemCache;
	/**
	 * Keeps the loop in run going; the shown code sets it false at the end of a successful load
	 * and in clears.
	 */
	public static boolean running;
	/**
	 * Set from the reply's first line each round; true selects the branch that reads and applies
	 * the full reply.
	 */
	public static boolean loggedIn;
	/**
	 * Receives one trimmed entry per message after a successful load; replaced by cinitclone and
	 * set to null by clears.
	 */
	public static ServerList messageList;
	/**
	 * Filled by initConstants; every encoded byte array, the port and the 0 and 1 values used as
	 * flags and indices in run are read from it, so it must be set before run starts.
	 */
	private static int[] constants;
	static {
		Static.regClass(129);
		// Runs once when the class loads, after the regClass call, so the table, cache and list
		// exist before any static method of this class is used.
		cinitclone();
	}

	/**
	 * Set true after a handshake is written; while it is false, each round begins by calling
	 * showExit.
	 */
	public static boolean reconnect;

	public static void putItem(ItemInfo item) {
		// The item's own serial becomes the key, so later lookups must use that same serial.
		itemCache.put(new Short(item.serial), item);
	}

	public static ItemInfo getItem(short serial) {
		// Boxes the serial the same way putItem does so the key matches, then casts the stored
		// value back to ItemInfo.
		return (ItemInfo) itemCache.get(new Short(serial));
	}

	public static short getItemValue(short serial) {
		// Reads the width field of whatever getItem returns for this serial.
		return getItem(serial).width;
	}

	/**
	 * Blocks the calling thread until running is false; each iteration is one full connect,
	 * exchange and parse round, and any exception that escapes a round is swallowed so the loop
	 * continues.
	 */
	public static void run() {
		while (isNonZero(running ? 1 : 0)) {
			try {
				// reconnect is false after class loading and after clears, so such a round calls
				// showExit; once a handshake has set it true, later rounds skip the call.
				if (isZero(ServerConnector3.reconnect ? 1 : 0))
					GameCanvas.showExit();
				// The pause comes before every attempt, the first one included; an interrupted
				// sleep lands in the outer catch and the next round begins.
				Thread.sleep(3120L);
				// Each table-built byte array goes through pairsToString, and the resulting pair
				// of strings through blowfishDecrypt, to give the host name; the same two-step
				// decoding produces every text value in this method.
				String params = StringDecoder.pairsToString(new byte[] {
						(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
						(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
						(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
						(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23] });
				String serverAddress = StringDecoder.blowfishDecrypt(params,
						StringDecoder.pairsToString(new byte[] {
								(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
								(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
								(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
								(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23],
								(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3],
								(byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
								(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36],
								(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50],
								(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28],
								(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6],
								(byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27],
								(byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] }));
				// constants[68] holds 8080.
				int serverPort = constants[68];
				// try-with-resources closes the socket when the round ends, normally or by
				// exception, so each round works on a fresh connection.
				try (Socket serverSocket = SocketFactory.createSocket(
						serverAddress, serverPort)) {

					OutputStream connectionOut = serverSocket
							.getOutputStream();
					// The decoded string is the charset name given to OutputStreamWriter; an
					// unknown name throws and ends the round in the catch below. constants[2] is
					// 1, so autoflush is on and println sends the handshake at once; without it,
					// the readLine below could wait for a reply to data still sitting in the
					// buffer.
					PrintWriter serverWriter = new PrintWriter(
							new OutputStreamWriter(connectionOut, StringDecoder
									.blowfishDecrypt(
											StringDecoder.pairsToString(new byte[] {
													(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
													(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
													(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
													(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }),
											StringDecoder.pairsToString(new byte[] {
													(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
													(byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
													(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
													(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
													(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
													(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))),
							constants[2] != 0);
					// Uses the same decoded charset name as the writer, built from identical
					// arrays, so both directions encode text alike.
					BufferedReader serverReader = new BufferedReader(
							new InputStreamReader(serverSocket.getInputStream(),
									StringDecoder.blowfishDecrypt(
											StringDecoder.pairsToString(new byte[] {
													(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
													(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
													(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
													(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }),
											StringDecoder.pairsToString(new byte[] {
													(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
													(byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
													(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
													(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
													(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
													(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))));

					// The handshake is sent only while not logged in. Each round opens a new
					// connection, so the login state is cleared first.
					loggedIn = (constants[1] != 0);
					// constants[1] is 0, so loggedIn was just made false and this branch runs in
					// every round.
					if (isZero(loggedIn ? 1 : 0)) {
						serverWriter.println(GameScreen2.handshake);
						// constants[2] is 1, so reconnect becomes true and the showExit call at
						// the top of the loop is skipped from the next round on.
						reconnect = (constants[2] != 0);
					}
					// readLine returns null if the server closes before sending a line; trim then
					// throws NullPointerException, which the catch below reports as a connection
					// failure.
					String responseCode = serverReader.readLine().trim();
					// String.equals is exact and case-sensitive after the trim, so any other first
					// line counts as a refusal.
					loggedIn = responseCode
							.equals(StringDecoder.blowfishDecrypt(
									StringDecoder.pairsToString(new byte[] {
											(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
											(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
											(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47],
											(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18] }),
									StringDecoder.pairsToString(new byte[] {
											(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42],
											(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
											(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29],
											(byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
											(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83],
											(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
					// On a mismatch, the else branch shows the next reply line as status text and
					// nothing is applied.
					if (isNonZero(loggedIn ? 1 : 0)) {
						// After a match the reply is read in fixed order: this line, a count, that
						// many lines, then three more lines; a missing line makes a later step
						// throw.
						String line1 = serverReader.readLine();
						// Integer.parseInt does not trim, so a count with spaces or a non-number
						// throws NumberFormatException into the outer catch; a count of 0 or less
						// skips the loop and leaves the buffer empty.
						int count = Integer.parseInt(serverReader.readLine());
						StringBuffer enemyBuffer = new StringBuffer();
						for (int i = constants[1]; lessThan(i, count); i++) {
							// The same decoded separator follows each line, so it also trails the
							// last one; with count 2 and lines a and b, the buffer holds a,
							// separator, b, separator.
							enemyBuffer.append(serverReader.readLine())
									.append(StringDecoder.blowfishDecrypt(
											StringDecoder.pairsToString(new byte[] {
													(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6],
													(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
													(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79],
													(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84] }),
											StringDecoder.pairsToString(new byte[] {
													(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85],
													(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
													(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87],
													(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
													(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47],
													(byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
						}
						String line3 = serverReader.readLine();
						// The entry line holds all records and the message line all messages; both
						// are split on one separator, decoded from identical arrays here and again
						// inside the try below.
						String itemRaw = serverReader.readLine();
						String messagesRaw = serverReader.readLine();

						// This split runs before the try, so a failure here reaches the
						// connection-level catch rather than the parse-failure status.
						String[] messages = CommandHandler.splitString(
								messagesRaw, StringDecoder.blowfishDecrypt(
										StringDecoder.pairsToString(new byte[] {
												(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
												(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
												(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
												(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }),
										StringDecoder.pairsToString(new byte[] {
												(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
												(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
												(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
												(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
												(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
												(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));

						// Cleared before parsing starts, so it stays null even when a record
						// fails.
						GameCanvas.activeWidget = null;
						try {
							String entrySeparator = StringDecoder.blowfishDecrypt(
									StringDecoder.pairsToString(new byte[] {
											(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
											(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
											(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
											(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }),
									StringDecoder.pairsToString(new byte[] {
											(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
											(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
											(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
											(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
											(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
											(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] }));
							// One record per element; this length sizes all five new arrays, so
							// index i refers to the same record in each.
							String[] mapIds = CommandHandler.splitString(
									itemRaw, entrySeparator);
							// Records are parsed into new arrays first. The five MainApp arrays are
							// replaced only after every record parsed; if a record fails, they keep
							// their earlier contents and saveEntries is skipped.
							String[] newNames = new String[mapIds.length];
							String[] newUrls = new String[mapIds.length];
							short[] newPorts = new short[mapIds.length];
							byte[] newTypes = new byte[mapIds.length];
							int[] newIndexes = new int[mapIds.length];
							for (int i = constants[1]; lessThan(i,
									mapIds.length); i++) {
								// Whitespace around each record is trimmed before its fields are
								// split on a second decoded separator.
								String record = mapIds[i].trim();
								String[] fields = CommandHandler
										.splitString(
												record,
												StringDecoder.blowfishDecrypt(
														StringDecoder.pairsToString(new byte[] {
																(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79],
																(byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
																(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79],
																(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23] }),
														StringDecoder.pairsToString(new byte[] {
																(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93],
																(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
																(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
																(byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
																(byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77],
																(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65] })));
								// constants[1], [2], [4] and [5] are 0, 1, 2 and 3, so fields 0 to
								// 3 feed name, URL, port and type, and any further fields are
								// ignored. A record with fewer than four fields throws
								// ArrayIndexOutOfBoundsException into the catch below.
								newNames[i] = fields[constants[1]];
								newUrls[i] = fields[constants[2]];
								// parseShort accepts -32768 to 32767; a value such as 70000 throws
								// NumberFormatException and aborts the whole load.
								newPorts[i] = Short
										.parseShort(fields[constants[4]]);
								// parseByte accepts only -128 to 127 and fails the same way.
								newTypes[i] = Byte
										.parseByte(fields[constants[5]]);
								// Indexes start in identity order; for three records the array
								// holds 0, 1, 2.
								newIndexes[i] = i;
							}
							// These assignments run only once the loop has finished, and all five
							// arrays have the same length.
							MainApp.names = newNames;
							MainApp.urls = newUrls;
							MainApp.ports = newPorts;
							MainApp.types = newTypes;
							MainApp.indexes = newIndexes;
							// Three entries are appended per successful load: line1, the joined
							// lines, then line3; then the trimmed messages. They are added only
							// once every record parsed, so a repeated round does not add them again.
							SplashScreen.responseLines.addElement(line1);
							SplashScreen.responseLines.addElement(enemyBuffer
									.toString());
							SplashScreen.responseLines.addElement(line3);
							for (int i = constants[1]; lessThan(i,
									messages.length); i++) {
								// Each message is trimmed before it goes into the shared list; an
								// empty messages array adds nothing.
								messageList.addElement(messages[i].trim());
							}
							// Saving runs after the new arrays are in place, so it stores the
							// freshly parsed entries; the record stores and the game are reset
							// only afterwards.
							MainApp.saveEntries();
							RecordClient.resetStores();
							GameCanvas.resetGame();
							GameCanvas.gameState.refresh();
							// constants[1] is 0, so running becomes false and the while loop ends
							// after this round; a failed parse skips this line, so the loop
							// retries after the next pause.
							running = (constants[1] != 0);
						} catch (Exception e) {
							// Reached when a record is malformed or a later step such as saving
							// throws; a decoded status text is shown, running stays true and the
							// loop tries again.
							GameCanvas
									.showStatus(StringDecoder
											.blowfishDecrypt(
													StringDecoder.pairsToString(new byte[] {
															(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
															(byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
															(byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23],
															(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18] }),
													StringDecoder.pairsToString(new byte[] {
															(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[98],
															(byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[99],
															(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[73],
															(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[39],
															(byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[6],
															(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75],
															(byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[101],
															(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[36],
															(byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[50],
															(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[92],
															(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
															(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[86],
															(byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[102],
															(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[91],
															(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[36],
															(byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[94],
															(byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[9],
															(byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[87],
															(byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[73],
															(byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[15],
															(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[80],
															(byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
						}
					} else
						GameCanvas.showStatus(serverReader.readLine());
				} catch (Exception e) {
					// Catches failures in connecting, the charset, the first reply lines, the
					// count and the message split; the trace is printed, a decoded status text
					// follows, and running is left unchanged so the loop continues.
					e.printStackTrace();
					GameCanvas
							.showStatus(StringDecoder
									.blowfishDecrypt(
											StringDecoder.pairsToString(new byte[] {
													(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
													(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
													(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
													(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84] }),
											StringDecoder.pairsToString(new byte[] {
													(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[98],
													(byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[111],
													(byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[75],
													(byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[83],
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
			} catch (Exception e) {
				// a failed wait or decode silently starts the next round
			}
		}
	}

	public static void cinitclone() {
		// The table is built first because nothing else here depends on the cache or list, while
		// run depends on the table; calling this again replaces the cache and list with empty
		// ones.
		initConstants();
		itemCache = new NodeCache();
		messageList = new ServerList();
	}

	/**
	 * Returns null on any exception, so a caller must check the result before using it.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
		}
		return null;
	}

	// lookup table for the encoded byte arrays and the server port
	private static void initConstants() {
		// The array has 124 slots, and run reads indices up to 116 of them; the 0 in slot 1 and
		// the 1 in slot 2 serve both as false and true and as loop starts and field indices.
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
		// The port number that run connects to.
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
	 * Plain comparison wrappers that run uses for its loop bounds and flag tests.
	 */
	private static boolean lessThan(int left, int right) {
		return left < right;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Resets every static field to its default; running becomes false so run's loop exits at its
	 * next check, and cinitclone must run again before the cache, list or table are used.
	 */
	public static void clears() {
		itemCache = null;
		running = false;
		loggedIn = false;
		messageList = null;
		reconnect = false;
		constants = null;
	}
}
