/*
 * Runs a background polling client that keeps contacting a server until one full data load
 * succeeds. runLoop waits, opens a socket and sends a login request while not authenticated. It
 * then reads a line-oriented reply: a check line, a header, a counted block of lines, a footer, a
 * levels line and an init line. These are spread into Inbox, queue and the MainApp entry arrays.
 * The static flags connected, authenticated and greeted carry state between passes. constants must
 * be filled by cinitclone before the constructor or runLoop runs, because both read it.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Everything here except the constructor and the two instance fields is static, so the connection
 * state is shared by the whole program rather than owned by a ConnectionClient object.
 */
public final class ConnectionClient {
	/**
	 * Set to constants[0] by the constructor; " ".length() is 1, so that entry is -1 and every new
	 * instance starts at -1.
	 */
	public int state;
	/**
	 * Starts false: constants[1] evaluates to 0, so constants[1] != 0 is false.
	 */
	public boolean verbose;
	/**
	 * Created empty by cinitclone and set to null by clears; runLoop appends one trimmed string
	 * per init message after each successful check line.
	 */
	public static ServerList queue;
	
	public boolean pending;
	/**
	 * Loop condition of runLoop: the loop runs only while this is true and stops after the pass
	 * that finishes a full data load. This class only ever assigns false to it, at that success
	 * point and in clears.
	 */
	public static boolean connected;
	/**
	 * Becomes true when the server's first reply line matches the expected text; any exception in
	 * a pass sets it back to false.
	 */
	public static boolean authenticated;
	/**
	 * While false, runLoop calls GameCanvas.stateChanged at the top of each pass; it turns true
	 * once a login request has been written.
	 */
	public static boolean greeted;
	/**
	 * Indexed table of fixed ints filled by fillConstants and read for every literal in this
	 * class: flags, indexes, the port and the bytes of every encoded text.
	 */
	private static int[] constants;

	static {
		// Runs once at class load, so constants and queue exist before any other member of the
		// class can use them.
		Static.regClass(19);
		cinitclone();
	}

	/**
	 * Reads constants, so it would fail with a NullPointerException if clears had run and
	 * cinitclone had not run again afterwards.
	 */
	public ConnectionClient() {
		this.state = constants[0];
		this.verbose = constants[1] != 0;
	}
	
	/**
	 * Re-initialises the static state that clears removes; fillConstants must come first because
	 * the constructor and runLoop index into constants.
	 */
	public static void cinitclone() {
		fillConstants();
		// Any earlier ServerList and its contents are dropped when the new one replaces it.
		ConnectionClient.queue = new ServerList();
	}
	
	/**
	 * Resets the three flags to false and drops both queue and constants. Call cinitclone again
	 * before using the constructor or runLoop.
	 */
	public static void clears() {
		ConnectionClient.connected = false;
		ConnectionClient.authenticated = false;
		ConnectionClient.queue = null;
		ConnectionClient.greeted = false;
		ConnectionClient.constants = null;
	}
	
	/**
	 * Blocks the calling thread, so it is meant to run on its own thread. It returns at once if
	 * connected is false when called. Each pass sleeps, connects, and either loads all server data
	 * and clears connected, or sets authenticated to false so the next pass repeats the login.
	 */
	public static void runLoop() {
		// The boolean is turned into 1 or 0 only because isTrue takes an int; the test is the same
		// as while (connected).
		while (isTrue(connected ? 1 : 0)) {
			try {
				if (isFalse(greeted ? 1 : 0)) {
					// Called on every pass until a login request has actually been written, so a
					// string of failed connections keeps calling it.
					GameCanvas.stateChanged();
				}
				
				// About three seconds between attempts, and also before the first one. An
				// InterruptedException thrown here is swallowed by the empty outer catch, so
				// interrupting the thread does not end the loop while connected stays true.
				Thread.sleep(3120L);
				
				// every text is kept as zero-padded byte pairs and decoded at runtime
				final String address = StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] {
						(byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[7],
						(byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[13],
						(byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[19],
						(byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[24]
				}), StringCipher.pairsToString(new byte[] {
						(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
						(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28],
						(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30],
						(byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[24],
						(byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[4],
						(byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[40],
						(byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[37],
						(byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51],
						(byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[29],
						(byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[7],
						(byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[28],
						(byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[66]
				}));
				// Works out to 505 << (1 << (1 << 1)) = 505 << 4 = 8080.
				final int port = constants[69];
				
				try {
					// Try-with-resources closes the socket after each pass, whether it succeeds or
					// throws, so every attempt uses a fresh connection. If opening or closing
					// throws, control goes to the catch below.
					try (Socket socket = SocketFactory.open(address, port)) {
						// The second argument (1 == constants[3]) is true, so the PrintWriter
						// flushes on each println and the login request leaves before the blocking
						// read below. The encoding name is decoded from the same two byte arrays
						// used for the reader.
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] {
								(byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[70],
								(byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[19],
								(byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[19],
								(byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[72]
						}), StringCipher.pairsToString(new byte[] {
								(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[73],
								(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[71],
								(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76],
								(byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[77],
								(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[54],
								(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[66]
						}))), 1 == constants[3]);
						// Uses the same decoded encoding name as the writer, so both directions of
						// the socket share one charset.
						BufferedReader inputStream = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] {
								(byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[70],
								(byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[19],
								(byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[19],
								(byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[72]
						}), StringCipher.pairsToString(new byte[] {
								(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[73],
								(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[71],
								(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76],
								(byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[77],
								(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[54],
								(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[66]
						}))));
						// The request goes out only while not authenticated. A failed pass clears
						// authenticated, so every retry sends it again.
						if (isFalse(authenticated ? 1 : 0)) {
							writer.println(Messages.loginRequest);
							// constants[3] is 1, so this sets greeted to true, and
							// GameCanvas.stateChanged is no longer called on later passes.
							greeted = (1 == constants[3]);
						}
						
						// readLine returns null when the server closes the stream. Calling trim on
						// that throws, which the outer catch handles as a connection failure.
						// Trimming lets surrounding whitespace differ from the expected text.
						String reply = inputStream.readLine().trim();
						// Decoded on every pass; the comparison below is exact and case-sensitive.
						String expectedReply = StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] {
								(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[10],
								(byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[24],
								(byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[48],
								(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[19]
						}), StringCipher.pairsToString(new byte[] {
								(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[43],
								(byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[27],
								(byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[30],
								(byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[83],
								(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[84],
								(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[66]
						}));
						// Only this line can set authenticated to true. A wrong reply leaves it
						// false, and the next pass sends the login request again.
						authenticated = reply.equals(expectedReply);
						if (isTrue(authenticated ? 1 : 0)) {
							// The reply must then have, in order: header, a decimal line count,
							// that many data lines, footer, levels line and init line. Any missing
							// line or bad count makes a later call throw, and the outer catch
							// handles it.
							String header = inputStream.readLine();
							// Integer.parseInt throws on text that is not a number, which ends the
							// pass through the outer catch. A count of 0 or less reads no data
							// lines.
							int linesToRead = Integer.parseInt(inputStream.readLine());
							StringBuffer serverData = new StringBuffer();
							// constants[1] is 0, so exactly linesToRead lines are read; for
							// example, a count of 3 reads three lines and appends the decoded
							// separator after each, including the last.
							int i = constants[1];
							
							while (isLessThan(i, linesToRead)) {
								serverData.append(inputStream.readLine()).append(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] {
										(byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[7],
										(byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[70],
										(byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[80],
										(byte) constants[1], (byte) constants[7], (byte) constants[1], (byte) constants[85]
								}), StringCipher.pairsToString(new byte[] {
										(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[86],
										(byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[87],
										(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[88],
										(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[29],
										(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[48],
										(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[66]
								})));
								++i;
							}
							
							// Read straight after the counted block, so a count lower than the
							// lines the server actually sent makes a data line be taken as the
							// footer, and the rest shift down by one.
							String footer = inputStream.readLine();
							// The three elements are added in a fixed order, header, joined data
							// and footer, so readers of Inbox.items can rely on groups of three.
							// They are added on every successful check line, even if the levels
							// parse later fails.
							Inbox.items.addElement(header);
							Inbox.items.addElement(serverData.toString());
							Inbox.items.addElement(footer);
							// Both remaining lines are read before either is parsed, so the stream
							// position no longer depends on whether the parse succeeds.
							String rawLevels = inputStream.readLine();
							String rawInitString = inputStream.readLine();
							// splitString divides the init line on a decoded delimiter; the same
							// byte arrays are used again to split the levels line.
							String[] initMessages = CommandHandler.splitString(rawInitString, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] {
									(byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[13],
									(byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[54],
									(byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[48],
									(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[4]
							}), StringCipher.pairsToString(new byte[] {
									(byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[81],
									(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[29],
									(byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[19],
									(byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[92],
									(byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[26],
									(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[66]
							})));
							
							// constants[1] is 0, so every init message is added in order. These
							// additions happen before the levels are parsed, so they stay in queue
							// even when the levels block fails and the pass is retried.
							for (int k = constants[1]; k < initMessages.length; ++k) {
								queue.addElement(initMessages[k].trim());
							}
							
							// Cleared before the levels are parsed, so it stays null even if
							// parsing fails.
							GameCanvas.activeWidget = null;
							
							String[] levels;
							try {
								// Each resulting entry is one level record, split further below on
								// a second decoded delimiter.
								levels = CommandHandler.splitString(rawLevels, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] {
										(byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[13],
										(byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[54],
										(byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[48],
										(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[4]
								}), StringCipher.pairsToString(new byte[] {
										(byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[81],
										(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[29],
										(byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[19],
										(byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[92],
										(byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[26],
										(byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[66]
								})));
								// All five arrays are built here and replace MainApp's only after
								// every entry has parsed. If an entry fails, the existing arrays
								// stay as they were and saveEntries is not called.
								String[] entryNames = new String[levels.length];
								String[] entryTexts = new String[levels.length];
								short[] entryNumbers = new short[levels.length];
								byte[] entryFlags = new byte[levels.length];
								int[] entryOrder = new int[levels.length];
								
								// Each record fills slot index in all five arrays, so the arrays
								// stay parallel: entry i of each one describes level i.
								for (int index = constants[1]; index < levels.length; ++index) {
									String rawLevelParts = levels[index].trim();
									String[] levelParts = CommandHandler.splitString(rawLevelParts, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] {
											(byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[80],
											(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[90],
											(byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[80],
											(byte) constants[1], (byte) constants[16], (byte) constants[1], (byte) constants[24]
									}), StringCipher.pairsToString(new byte[] {
											(byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[94],
											(byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[24],
											(byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[19],
											(byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
											(byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[78],
											(byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[66]
									})));
									// constants[1], [3], [5] and [6] evaluate to 0, 1, 2 and 3, so
									// a record needs at least four fields. With fewer, indexing
									// throws and the catch below leaves the existing MainApp
									// arrays in place.
									entryNames[index] = levelParts[constants[1]];
									entryTexts[index] = levelParts[constants[3]];
									// Short.parseShort accepts only -32768 to 32767 and throws
									// NumberFormatException outside it; the catch below handles
									// that.
									entryNumbers[index] = Short.parseShort(levelParts[constants[5]]);
									// Byte.parseByte only accepts -128 to 127; anything else, or
									// non-numeric text, sends control to the catch below.
									entryFlags[index] = Byte.parseByte(levelParts[constants[6]]);
									// Starts as the identity order 0, 1, 2 and so on, matching the
									// order the records arrived in.
									entryOrder[index] = index;
								}
								MainApp.entryNames = entryNames;
								MainApp.entryTexts = entryTexts;
								MainApp.entryNumbers = entryNumbers;
								MainApp.entryFlags = entryFlags;
								MainApp.entryOrder = entryOrder;
								
								// Runs only after all five MainApp arrays have been replaced, so
								// what gets saved is the new set.
								MainApp.saveEntries();
								RecordClient.resetStores();
								GameCanvas.resetGame();
								GameCanvas.gameState.refresh();
								// constants[1] is 0, so this sets connected to false and the while
								// loop ends after this pass. It is the only exit reached by a
								// successful load.
								connected = (constants[1] != 0);
							} catch (Exception e) {
								// connected is not touched here, so the loop goes on. The next
								// pass, after the sleep, sends the login request again and
								// downloads everything again, including the Inbox and queue
								// additions.
								authenticated = false;
								GameCanvas.showMessage(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] {
										(byte) constants[1], (byte) constants[19], (byte) constants[1], (byte) constants[48],
										(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[48],
										(byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[24],
										(byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[19]
								}), StringCipher.pairsToString(new byte[] {
										(byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[99],
										(byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[100],
										(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[74],
										(byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[40],
										(byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[7],
										(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[76],
										(byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[102],
										(byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[37],
										(byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[51],
										(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[93],
										(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[79],
										(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[87],
										(byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[103],
										(byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[92],
										(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[37],
										(byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[95],
										(byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[10],
										(byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[88],
										(byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[74],
										(byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[16],
										(byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[81],
										(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[66]
								})));
							}
						} else {
							// When the check line does not match, the server's next line is shown
							// to the user as-is; if that line is null, showMessage receives null.
							GameCanvas.showMessage(inputStream.readLine());
						}
					}
				} catch (Exception error) {
					// Reached for connection, stream and number-format failures in this pass, and
					// for exceptions thrown while the socket is closed.
					error.printStackTrace();
					// Reset here so the next pass sends the login request again; connected stays
					// true, so the loop keeps trying every sleep interval.
					authenticated = false;
					GameCanvas.showMessage(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] {
							(byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[48],
							(byte) constants[1], (byte) constants[4], (byte) constants[1], (byte) constants[72],
							(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[70],
							(byte) constants[1], (byte) constants[54], (byte) constants[1], (byte) constants[85]
					}), StringCipher.pairsToString(new byte[] {
							(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[99],
							(byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[112],
							(byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[76],
							(byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[84],
							(byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[103],
							(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[103],
							(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[95],
							(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[97],
							(byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[54],
							(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[68],
							(byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[95],
							(byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[78],
							(byte) constants[1], (byte) constants[13], (byte) constants[1], (byte) constants[10],
							(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[98],
							(byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[117],
							(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[91],
							(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[116],
							(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[113],
							(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[102],
							(byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[113],
							(byte) constants[1], (byte) constants[10], (byte) constants[1], (byte) constants[16],
							(byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[88],
							(byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[98],
							(byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[114],
							(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[103],
							(byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[83],
							(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[83],
							(byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[66]
					})));
				}
			} catch (Exception e) {
			}
		}
		
	}
	
	/**
	 * Wraps the Socket constructor so that callers receive null instead of an exception when the
	 * host cannot be resolved or the connection is refused.
	 */
	public static Socket openSocket(String address, int port) {
		try {
			return new Socket(address, port);
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Each entry is built from string lengths, XOR and shifts and always gives the same int. With
	 * " ".length() as 1 and "   ".length() as 3, for example, constants[5] = 1 << 1 = 2. Indexes
	 * up to 124 are valid, and runLoop reads entries as high as 117.
	 */
	private static void fillConstants() {
		constants = new int[125];
		// Equals -1 and is used as the starting value of state.
		constants[0] = -" ".length();
		// Equals 1 & (1 ^ -1) = 1 & -2 = 0. It serves as the zero used for loop starts, false
		// flags and the padding byte of every encoded pair.
		constants[1] = " ".length() & (" ".length() ^ -" ".length());
		constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// Equals 1 and is used both as the autoflush and greeted flag and as field index 1.
		constants[3] = " ".length();
		constants[4] = (0x40 ^ 0x4d) << (" ".length() << " ".length());
		// Equals 2 and is used as the third field index of a level record.
		constants[5] = " ".length() << " ".length();
		// Equals 3 and is used as the fourth field index of a level record.
		constants[6] = "   ".length();
		constants[7] = 0x7c ^ 0x4d;
		constants[8] = " ".length() << (" ".length() << " ".length());
		constants[9] = 0x16 ^ 0x13;
		constants[10] = (0x96 ^ 0xa7) << " ".length();
		constants[11] = "   ".length() << " ".length();
		constants[12] = 0x42 ^ 0x79 ^ (0x3d ^ 0x32) << (" ".length() << " ".length());
		constants[13] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[14] = " ".length() << "   ".length();
		constants[15] = (0x90 ^ 0xbd) << " ".length() ^ (0xeb ^ 0xb8);
		constants[16] = (0x61 ^ 0x66) << "   ".length();
		constants[17] = (0xc5 ^ 0x84 ^ (0x1e ^ 0xf) << (" ".length() << " ".length())) << " ".length();
		constants[18] = 0x62 ^ 0x69;
		constants[19] = 0x67 ^ 0x54;
		constants[20] = "   ".length() << (" ".length() << " ".length());
		constants[21] = 0x13 ^ 0x1e;
		constants[22] = ((0x96 ^ 0x87) << "   ".length() ^ 20 + 117 - 6 + 12) << " ".length();
		constants[23] = 0xc0 ^ 0x97 ^ (0xa9 ^ 0xa2) << "   ".length();
		constants[24] = (142 + 65 - 113 + 87 ^ (0x2c ^ 0x7b) << " ".length()) << " ".length();
		constants[25] = 0x14 ^ 0xd ^ (0x35 ^ 0x22) << (" ".length() << " ".length());
		constants[26] = ((0x1c ^ 0xd) << (" ".length() << " ".length()) ^ (0xca ^ 0x83)) << "   ".length();
		constants[27] = 0xfd ^ 0xb0;
		constants[28] = 0x3c ^ 7 ^ (0xe ^ 0x19) << (" ".length() << " ".length());
		constants[29] = (0x9d ^ 0x94 ^ "   ".length() << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		constants[30] = (0x35 ^ 0x4e) << " ".length() ^ 104 + 110 - 97 + 14;
		constants[31] = 0x14 ^ 0x47;
		constants[32] = 0xd6 ^ 0xc7;
		constants[33] = (0xb2 ^ 0xbb) << " ".length();
		constants[34] = 0xa6 ^ 0xb5;
		constants[35] = (0xd1 ^ 0xbe ^ (0xbb ^ 0x8e) << " ".length()) << (" ".length() << " ".length());
		constants[36] = (0xc9 ^ 0xc6) << (" ".length() << " ".length()) ^ (0xa3 ^ 0x8a);
		constants[37] = (0xae ^ 0xa9 ^ (0xb3 ^ 0xbc) << (" ".length() << " ".length())) << " ".length();
		constants[38] = (0x58 ^ 0x3b ^ (0x21 ^ 0x2c) << "   ".length()) << " ".length();
		constants[39] = 0x77 ^ 0x60;
		constants[40] = (0x67 ^ 0x4e) << " ".length();
		constants[41] = "   ".length() << "   ".length();
		constants[42] = 0x3f ^ 0x6c ^ (0xb3 ^ 0x96) << " ".length();
		constants[43] = (0xae ^ 0x87 ^ " ".length() << (0x98 ^ 0x9d)) << "   ".length();
		constants[44] = ((0x1d ^ 0x18) << " ".length() ^ (0x13 ^ 0x14)) << " ".length();
		constants[45] = 0x80 ^ 0x93 ^ " ".length() << "   ".length();
		constants[46] = (1 + 83 - 25 + 130 ^ (0x76 ^ 0x2b) << " ".length()) << (" ".length() << " ".length());
		constants[47] = " ".length() << (" ".length() << " ".length()) ^ (0x59 ^ 0x40);
		constants[48] = ((0xce ^ 0x8b) << " ".length() ^ 5 + 89 - 8 + 61) << " ".length();
		constants[49] = ((0x26 ^ 0x39) << " ".length() ^ (0xb5 ^ 0x84)) << " ".length();
		constants[50] = 0xbc ^ 0xa3;
		constants[51] = 0x18 ^ 0x33;
		constants[52] = " ".length() << ((0x4e ^ 0x1f) << " ".length() ^ 54 + 132 - 157 + 138);
		constants[53] = (0x27 ^ 0x6c) << " ".length() ^ 179 + 144 - 228 + 88;
		constants[54] = 0x86 ^ 0xb3;
		constants[55] = (0x91 ^ 0x80) << " ".length();
		constants[56] = 0xa2 ^ 0x81;
		constants[57] = (109 + 8 - 84 + 148 ^ (0xb1 ^ 0x9e) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[58] = 0x72 ^ 0x57;
		constants[59] = (0x36 ^ 0x3b ^ (0x2e ^ 0x21) << " ".length()) << " ".length();
		constants[60] = "   ".length() << " ".length() ^ (0xa1 ^ 0x80);
		constants[61] = (6 + 144 - 5 + 22 ^ (0x95 ^ 0xc4) << " ".length()) << "   ".length();
		constants[62] = 0x8e ^ 0xa7;
		constants[63] = ((0x55 ^ 0x44) << (" ".length() << " ".length())
				& ~((0x5b ^ 0x4a) << (" ".length() << " ".length())) ^ (0xb ^ 0x1e)) << " ".length();
		constants[64] = (0x54 ^ 0x5f) << (" ".length() << " ".length());
		constants[65] = 0x3b ^ 0x16;
		constants[66] = 0x52 ^ 0x6f;
		constants[67] = ((0x2b ^ 0x34) << (" ".length() << " ".length()) ^ (0xf ^ 0x64)) << " ".length();
		constants[68] = 0x30 ^ 0x55 ^ (0x42 ^ 0x67) << " ".length();
		// Equals 8080 and serves as the port runLoop connects to.
		constants[69] = 410 + 46 - 170 + 219 << (" ".length() << (" ".length() << " ".length()));
		constants[70] = 0x13 ^ 0x72;
		constants[71] = (0x8e ^ 0x97) << (" ".length() << " ".length());
		constants[72] = ((0x74 ^ 0x51) << " ".length() ^ (0x56 ^ 0x2f)) << " ".length();
		constants[73] = (86 + 28 - 45 + 82 ^ (0x5c ^ 1) << " ".length()) << " ".length();
		constants[74] = " ".length() << " ".length() ^ (0xce ^ 0x85);
		constants[75] = (0x7c ^ 0x5b) << " ".length();
		constants[76] = (0x5d ^ 0x64) << " ".length();
		constants[77] = 97 + 207 - 97 + 24 ^ (0xf6 ^ 0xb3) << " ".length();
		constants[78] = 0xc2 ^ 0x8d;
		constants[79] = 0xdd ^ 0xb6;
		constants[80] = 0x2a ^ 0x1d;
		constants[81] = ((0x5f ^ 0x58) << (" ".length() << " ".length()) ^ (0x59 ^ 0x5e)) << (" ".length() << " ".length());
		constants[82] = " ".length() ^ (0x18 ^ 0x21) << " ".length();
		constants[83] = (0x24 ^ 0x17) << (" ".length() << " ".length()) ^ 6 + 115 - 6 + 42;
		constants[84] = (0x1b ^ 6) << " ".length() ^ (0xcf ^ 0x82);
		constants[85] = 0x7b ^ 0x42;
		constants[86] = (0x33 ^ 0x18) << " ".length();
		constants[87] = 0xe6 ^ 0x9f;
		constants[88] = 0xd9 ^ 0xb6;
		constants[89] = 0x2c ^ 0x79;
		constants[90] = 0xd1 ^ 0xb2;
		constants[91] = (0xb4 ^ 0xa1) << (" ".length() << " ".length());
		constants[92] = (" ".length() << "   ".length() ^ (3 ^ 0x3e)) << " ".length();
		constants[93] = (0x47 ^ 0x42) << (0x42 ^ 0x47) ^ 1 + 71 - 3 + 128;
		constants[94] = (0x56 ^ 0x53) << (" ".length() << " ".length()) ^ (0xce ^ 0x99);
		constants[95] = 0x62 ^ 0x13;
		constants[96] = (0x3f ^ 0x1a) << " ".length() ^ (0x85 ^ 0x8e);
		constants[97] = (1 + 71 - 13 + 100 ^ (0x5b ^ 0x52) << (" ".length() << (" ".length() << " ".length())))
				<< "   ".length();
		constants[98] = (0x5f ^ 0x10 ^ (0x23 ^ 0x32) << (" ".length() << " ".length())) << "   ".length();
		constants[99] = ((0xb7 ^ 0xa0) << " ".length() ^ (0x6e ^ 0x5d)) << (" ".length() << " ".length());
		constants[100] = 0x37 ^ 0x10 ^ (0x59 ^ 0x7e) << " ".length();
		constants[101] = (0x53 ^ 0x6e) << " ".length();
		constants[102] = (0xbe ^ 0xb9) << (" ".length() << (" ".length() << " ".length()));
		constants[103] = 6 ^ 0x41;
		constants[104] = ((0x38 ^ 0x33) << "   ".length() & ~((0x3e ^ 0x35) << "   ".length())
				& ~((0x21 ^ 2) & ~(0x8f ^ 0xac)) ^ (0xc ^ 0x11)) << " ".length();
		constants[105] = " ".length() << (0x85 ^ 0x80) ^ (0x9b ^ 0x80);
		constants[106] = (0x48 ^ 0x61 ^ (0x9b ^ 0x88) << " ".length()) << (" ".length() << " ".length());
		constants[107] = (0x96 ^ 0xb7) << " ".length();
		constants[108] = (0x9c ^ 0x83) << " ".length();
		constants[109] = 0x86 ^ 0xb9;
		constants[110] = " ".length() << ("   ".length() << " ".length());
		constants[111] = (0xac ^ 0xbd) << (" ".length() << " ".length());
		constants[112] = (0x12 ^ 0x31) << " ".length();
		constants[113] = ((9 ^ 0x26) << " ".length() ^ (0x6e ^ 0x15)) << " ".length();
		constants[114] = (0x3a ^ 0x3d) << (0x6d ^ 0x68) ^ 0 + 164 - 127 + 134;
		constants[115] = (0xd0 ^ 0xc3) << (" ".length() << " ".length());
		constants[116] = 5 ^ 0x52;
		constants[117] = (0x2d ^ 0x3c ^ (0xb6 ^ 0xa5) << " ".length()) << " ".length();
		constants[118] = 0xe0 ^ 0xb9;
		constants[119] = (0x63 ^ 0x68) << (" ".length() << " ".length()) ^ (0x20 ^ 0x57);
		constants[120] = (0x4d ^ 0x5a) << (" ".length() << " ".length());
		constants[121] = (0x1c ^ 0x17) << " ".length() ^ (0xcf ^ 0x84);
		constants[122] = ((0x53 ^ 0x54) << (" ".length() << (" ".length() << " ".length())) ^ (0x47 ^ 0x18)) << " ".length();
		constants[123] = (0x13 ^ 0x14) << (0x8f ^ 0x8a) ^ 9 + 29 - -63 + 90;
		constants[124] = "   ".length() << (0x7f ^ 0x7a);
	}
	
	/**
	 * Plain < comparison on ints, used as the loop test when reading the counted data lines.
	 */
	private static boolean isLessThan(int left, int right) {
		return left < right;
	}
	
	/**
	 * Treats any non-zero int as true, so callers pass a boolean as 1 or 0.
	 */
	private static boolean isTrue(int bool) {
		if (bool != 0) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Returns true only for 0, the opposite of isTrue for every int.
	 */
	private static boolean isFalse(int bool) {
		return bool == 0 ? true : false;
	}
}
