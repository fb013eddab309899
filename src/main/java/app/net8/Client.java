/*
 * Connects to a remote server in a polling loop, performs a text handshake, and on success loads
 * news text, a message list and an item table into static state held by other classes. connectLoop
 * repeats while the static running flag is true. Each pass pauses, opens a socket through
 * SocketFactory, writes and reads lines in a charset whose name is built at run time, and clears
 * running once a full reply has been parsed and applied. Every literal the loop needs comes from
 * Decoder.decryptBlowfish over byte arrays indexed out of the constants table, which the static
 * initializer builds through cinitclone. clears resets the flags and drops the message store and
 * the table.
 */
package app.net8;

import app.net8.GameCanvas;
import app.net8.SplashScreen;
import app.net8.Decoder;
import app.net8.SocketFactory;
import app.net8.CommandProcessor;
import app.net8.MenuScreen;
import app.net8.GameMidlet;
import app.net8.SyncClient2;
import app.net8.RemoteClient;
import app.net8.ServerLink6;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds all connection state in static fields shared with the UI classes, so every caller sees one
 * connection loop's flags.
 */
public final class Client {
	/**
	 * Receives each trimmed entry of the server's message list. It is created by cinitclone and
	 * set to null by clears.
	 */
	public static ServerLink6 messages;
	/**
	 * Set from an exact comparison of the first reply line. Once it is true, later passes skip
	 * sending the handshake.
	 */
	public static boolean authenticated;
	/**
	 * Stays false until the handshake has been written once. While it is false, each pass shows
	 * the retry screen before pausing.
	 */
	public static boolean retry;
	/**
	 * The loop condition of connectLoop. The successful parse path and clears both set it to
	 * false.
	 */
	public static boolean running;

	public int count;
	public RemoteClient[] entries;

	// Lookup table from which the encoded strings below are assembled.
	private static int[] constants;

	static {
		// Runs before cinitclone, so the constants table and message store exist once class
		// initialization finishes and before any static method body here can execute.
		Static.regClass(148);
		cinitclone();
	}

	/**
	 * These small predicates serve as the loop and flag tests below. Boolean flags are turned into
	 * 1 or 0 before being passed to isZero or isNonZero.
	 */
	private static boolean isLess(int first, int second) {
		return first < second;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	/**
	 * Blocks the calling thread until running becomes false. Each pass is one full connection
	 * attempt. Failures inside the socket block are shown to the user, and any other exception
	 * silently starts the next pass. The only exit from inside the loop is the successful parse
	 * path, which clears running. clears, called from another thread, also stops the loop after
	 * the current pass.
	 */
	public static void connectLoop() {
		// The body runs only if running is already true on entry. Within this class, running is
		// only ever set to false.
		while (isNonZero(Client.running ? 1 : 0)) {
			try {
				// Until a handshake has been sent, retry is false, so the retry screen appears at
				// the top of every pass.
				if (isZero(Client.retry ? 1 : 0)) {
					GameCanvas.showRetry();
				}
				// Fixed 3120 ms pause before every attempt, including the first one. An interrupt
				// thrown here goes to the outermost catch and the loop keeps going.
				Thread.sleep(3120L);

				// The host name is produced at run time by decrypting from two strings built from
				// constants entries. Changing any referenced table entry changes the host.
				String server = Decoder.decryptBlowfish(
						Decoder.bytesToString(new byte[] {
								(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
								(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
								(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
								(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23] }),
						Decoder.bytesToString(new byte[] {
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
				// The port is read directly from a table entry with no decryption.
				int port = constants[68];

				// try-with-resources closes the socket on every exit from this block, including
				// parse failures. Exceptions from connecting, I/O or number parsing are handled by
				// the catch paired with this try, not by the outermost one.
				try (Socket socket = SocketFactory.createSocket(server, port)) {
					OutputStream outputStream = socket.getOutputStream();
					// Auto-flush is on, so println pushes the handshake out at once. Without it,
					// the following readLine could wait for a reply to a message that was never
					// sent.
					PrintWriter printWriter = new PrintWriter(
							new OutputStreamWriter(outputStream,
									Decoder.decryptBlowfish(
											Decoder.bytesToString(new byte[] {
													(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
													(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
													(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
													(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }),
											Decoder.bytesToString(new byte[] {
													(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
													(byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
													(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
													(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
													(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
													(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))),
							true);

					InputStream inputStream = socket.getInputStream();
					// Built from the same two byte arrays as the writer's charset, so both
					// directions of the connection use the same encoding.
					final BufferedReader bufferedReader = new BufferedReader(
							new InputStreamReader(inputStream,
									Decoder.decryptBlowfish(
											Decoder.bytesToString(new byte[] {
													(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
													(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
													(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
													(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }),
											Decoder.bytesToString(new byte[] {
													(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
													(byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
													(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
													(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
													(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
													(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))));

					// The handshake goes out only while not authenticated. Setting retry here
					// stops the retry screen from showing on later passes. On a pass after
					// authentication has succeeded, nothing is written before the first read.
					if (isZero(Client.authenticated ? 1 : 0)) {
						printWriter.println(MenuScreen.handshakeMsg);
						Client.retry = true;
					}
					// readLine returns null when the stream ends, and trim on that throws. The
					// paired catch reports it as a connection failure.
					final String string = bufferedReader.readLine().trim();
					// True only on an exact match with the decrypted expected reply, after
					// trimming. Any other first line leads to the else branch below.
					authenticated = string
							.equals(Decoder.decryptBlowfish(
									Decoder.bytesToString(new byte[] {
											(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
											(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
											(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47],
											(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18] }),
									Decoder.bytesToString(new byte[] {
											(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42],
											(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
											(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29],
											(byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
											(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83],
											(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
					if (isNonZero(authenticated ? 1 : 0)) {
						// Expected reply layout after the accepted first line: a header line, a
						// line holding a count n, n body lines, a footer line, the item list line
						// and the message list line.
						String header = bufferedReader.readLine();
						// A non-numeric count throws NumberFormatException, which reaches the
						// connection-failure handler. A count of zero or less reads no body lines.
						int numLines = Integer.parseInt(bufferedReader.readLine());
						final StringBuffer stringBuffer = new StringBuffer();
						// Stops early if the stream ends, so the body may hold fewer than n lines.
						// The footer and list reads that follow then get null.
						for (int i2 = 0; isLess(i2, numLines); ++i2) {
							final String line = bufferedReader.readLine();
							if (line == null) {
								break;
							}
							// Each body line is followed by the same decrypted separator. For
							// example, n = 2 with lines A and B yields A, separator, B, separator.
							stringBuffer.append(line).append(Decoder.decryptBlowfish(
									Decoder.bytesToString(new byte[] {
											(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6],
											(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
											(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79],
											(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84] }),
									Decoder.bytesToString(new byte[] {
											(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85],
											(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
											(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87],
											(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
											(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47],
											(byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
						}
						// Read unconditionally, so it consumes whatever line follows the body,
						// even if the body ended early.
						String footer = bufferedReader.readLine();
						// The item list arrives before the message list. News and messages are
						// added only once every item entry has parsed.
						String itemList = bufferedReader.readLine();
						String messageList = bufferedReader.readLine();
						// Split outside the inner try, so an exception raised here goes to the
						// connection-failure handler rather than the item-parse error.
						final String[] messageParts = CommandProcessor.splitOn(messageList, Decoder.decryptBlowfish(
								Decoder.bytesToString(new byte[] {
										(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
										(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
										(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
										(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }),
								Decoder.bytesToString(new byte[] {
										(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
										(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
										(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
										(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
										(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
										(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
						// Cleared before item parsing begins, so it stays null even when parsing
						// fails.
						GameCanvas.activeMenu = null;
						try {
							// Uses the same separator as the message list, since it is built from
							// the identical byte arrays.
							final String[] itemEntries = CommandProcessor.splitOn(itemList, Decoder.decryptBlowfish(
									Decoder.bytesToString(new byte[] {
											(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
											(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
											(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
											(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }),
									Decoder.bytesToString(new byte[] {
											(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
											(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
											(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
											(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
											(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
											(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
							// These parallel arrays are filled first and replace the globals only
							// after every entry has parsed. Index i is the same item in every array.
							final String[] itemNames = new String[itemEntries.length];
							final String[] itemValues = new String[itemEntries.length];
							final short[] itemIds = new short[itemEntries.length];
							final byte[] itemTypes = new byte[itemEntries.length];
							final int[] itemIndexes = new int[itemEntries.length];
							for (int i4 = 0; isLess(i4, itemEntries.length); ++i4) {
								final String entry = itemEntries[i4].trim();
								// Each entry must yield at least four fields in order: name,
								// value, id, type. Fewer fields throw
								// ArrayIndexOutOfBoundsException. An id outside the short range or
								// a type outside the byte range throws NumberFormatException. For
								// example, fields "a", "b", "12", "3" give id 12 and type 3. Any
								// failure skips to the catch below, with the globals still
								// untouched.
								final String[] itemFields = CommandProcessor.splitOn(entry, Decoder.decryptBlowfish(
										Decoder.bytesToString(new byte[] {
												(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79],
												(byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
												(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79],
												(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23] }),
										Decoder.bytesToString(new byte[] {
												(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93],
												(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
												(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
												(byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
												(byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77],
												(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65] })));
								itemNames[i4] = itemFields[0];
								itemValues[i4] = itemFields[1];
								itemIds[i4] = Short.parseShort(itemFields[2]);
								itemTypes[i4] = Byte.parseByte(itemFields[3]);
								// At this point the index array is the identity mapping, so entry
								// i holds i.
								itemIndexes[i4] = i4;
							}
							// The five arrays are published only after every entry parsed, so a
							// failure part-way leaves the previous item globals fully intact and
							// consistent.
							GameMidlet.itemNames = itemNames;
							GameMidlet.itemValues = itemValues;
							GameMidlet.itemIds = itemIds;
							GameMidlet.itemTypes = itemTypes;
							GameMidlet.itemIndexes = itemIndexes;
							// Three news elements are appended in order: header, joined body,
							// footer. Earlier entries in the vector are kept.
							SplashScreen.newsItems.addElement(header);
							SplashScreen.newsItems.addElement(stringBuffer.toString());
							SplashScreen.newsItems.addElement(footer);
							// Requires messages to be non-null, which holds after cinitclone but
							// not after clears.
							for (int i3 = 0; isLess(i3, messageParts.length); ++i3) {
								Client.messages.addElement(messageParts[i3].trim());
							}
							// These calls come only after the new item arrays, news and messages
							// are in place.
							GameMidlet.saveItems();
							SyncClient2.clearStores();
							GameCanvas.initDisplay();
							GameCanvas.mainScreen.refresh();
							// The only place in the loop that ends it: the while check fails after
							// this pass and the socket closes.
							Client.running = false;
						} catch (Exception ex3) {
							// Parse failure. authenticated is already true and running stays true,
							// so the next pass reads again without resending the handshake.
							GameCanvas.showError(Decoder.decryptBlowfish(
									Decoder.bytesToString(new byte[] {
											(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
											(byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
											(byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23],
											(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18] }),
									Decoder.bytesToString(new byte[] {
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
					} else {
						// The server rejected the handshake reply. The line after the first is
						// shown as the error text. authenticated stays false, so the next pass
						// resends the handshake.
						GameCanvas.showError(bufferedReader.readLine());
					}
				} catch (Exception ex) {
					// Covers connect, I/O, null-line and count-format failures. The trace is
					// printed, a fixed message is shown, and running is unchanged, so the loop
					// retries after the usual pause.
					ex.printStackTrace();
					GameCanvas.showError(Decoder.decryptBlowfish(
							Decoder.bytesToString(new byte[] {
									(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
									(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
									(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
									(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84] }),
							Decoder.bytesToString(new byte[] {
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
			} catch (Exception ex) {
				// Reached by exceptions outside the socket block, such as the pause, the retry
				// screen or building the host name. The next pass starts, beginning with the same
				// pause.
				continue;
			}
		}
	}

	/**
	 * Sets all three flags to false, which makes any running loop exit after its current pass. It
	 * also drops the message store and the table. Only cinitclone rebuilds those two, so it must
	 * run before connectLoop is used again.
	 */
	public static void clears() {
		Client.running = (Client.authenticated = false);
		Client.messages = null;
		Client.retry = (Client.running = false);
		Client.constants = null;
	}

	/**
	 * Returns null instead of throwing when the connection cannot be made, so callers must check
	 * for null before use.
	 */
	public static Socket openSocket(final String host, final int port) {
		try {
			return new Socket(host, port);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Builds the table before creating the message store. It is called by the static initializer
	 * and can be called again to restore both after clears.
	 */
	public static void cinitclone() {
		initConstants();
		Client.messages = new ServerLink6();
	}

	/**
	 * Fills 124 entries from string lengths, shifts, XORs and integer arithmetic. The values are
	 * fixed for each run, and every decrypted literal in connectLoop depends on them.
	 */
	private static void initConstants() {
		constants = new int[124];
		// " ".length() always contributes 1 and "   ".length() contributes 3. Everything else is
		// integer arithmetic evaluated once here.
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[1] = " ".length() << "   ".length() & (" ".length() << "   ".length() ^ -" ".length());
		constants[2] = " ".length();
		constants[3] = (0x5e ^ 0x53) << (" ".length() << " ".length());
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = 0xb3 ^ 0x82;
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 0xb9 ^ 0xbc;
		constants[9] = ((0xab ^ 0x88) << (" ".length() << " ".length()) ^ 109 + 14 - -15 + 51) << " ".length();
		constants[10] = "   ".length() << " ".length();
		constants[11] = 0x3c ^ 0x3b;
		constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[13] = " ".length() << "   ".length();
		constants[14] = 0xc ^ 5;
		constants[15] = ((0x34 ^ 0x31) << (0x92 ^ 0x97) ^ 131 + 41 - 42 + 37) << "   ".length();
		constants[16] = (" ".length() << " ".length() ^ (0x6a ^ 0x6d)) << " ".length();
		constants[17] = 0x79 ^ 0x72;
		constants[18] = 0x7f ^ 0x4c;
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 0x3e ^ 0x77 ^ (0xb4 ^ 0xa5) << (" ".length() << " ".length());
		constants[21] = (0xd1 ^ 0xac ^ (0xad ^ 0x90) << " ".length()) << " ".length();
		constants[22] = 0x8f ^ 0x80;
		constants[23] = (0x8a ^ 0x91) << " ".length();
		// Java precedence decides the grouping: + and - bind tighter than <<, which binds tighter
		// than &, which binds tighter than ^. So this parses as ((0x8b ^ 0xb4) << 1) ^ (4 ^ 0x3f).
		constants[24] = (0x8b ^ 0xb4) << " ".length() ^ (4 ^ 0x3f);
		constants[25] = (0xcd ^ 0xc0) << "   ".length();
		constants[26] = 0x38 ^ 0x75;
		constants[27] = " ".length() << (0x50 ^ 0x55) ^ (0xc9 ^ 0x8e);
		constants[28] = (3 ^ 6) << (" ".length() << (" ".length() << " ".length()));
		constants[29] = (0xa6 ^ 0xb5) << (" ".length() << " ".length()) ^ (0x9e ^ 0xa7);
		constants[30] = 0xe ^ 0x5d;
		constants[31] = 0x8d ^ 0x9c;
		constants[32] = ((0xb3 ^ 0x9a) << (" ".length() << " ".length()) ^ 96 + 8 - 55 + 124) << " ".length();
		constants[33] = 0x6f ^ 0x7c;
		constants[34] = (1 ^ 4) << (" ".length() << " ".length());
		constants[35] = 0xac ^ 0xb9;
		constants[36] = (0x23 ^ 0x18) << " ".length();
		constants[37] = (0xd ^ 6) << " ".length();
		constants[38] = 0x61 ^ 0xc ^ (0x72 ^ 0x4f) << " ".length();
		constants[39] = (0x76 ^ 0x5f) << " ".length();
		constants[40] = "   ".length() << "   ".length();
		constants[41] = (7 ^ 0x26) << " ".length() ^ (0x65 ^ 0x3e);
		constants[42] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb6 ^ 0xaf))
				<< "   ".length();
		constants[43] = ((0xb1 ^ 0x92) << (" ".length() << " ".length()) ^ 107 + 89 - 153 + 86) << " ".length();
		constants[44] = 0x28 ^ 0x33;
		constants[45] = (" ".length() << (0x70 ^ 0x75) ^ (0x14 ^ 0x33)) << (" ".length() << " ".length());
		constants[46] = 0x44 ^ 0x59;
		constants[47] = (0x5c ^ 0x45) << " ".length();
		constants[48] = (143 + 64 - 50 + 30 ^ (0x67 ^ 0x4a) << (" ".length() << " ".length())) << " ".length();
		constants[49] = 0x3e ^ 0x7d ^ (0x91 ^ 0x86) << (" ".length() << " ".length());
		constants[50] = 0x6b ^ 0x40;
		constants[51] = " ".length() << (0x2d ^ 0x28);
		constants[52] = 0x11 ^ 0x30;
		constants[53] = (0xe7 ^ 0xa2) << " ".length() ^ 42 + 190 - 230 + 189;
		constants[54] = (0xd1 ^ 0xc0) << " ".length();
		constants[55] = 0xbe ^ 0x9d;
		constants[56] = (134 + 140 - 135 + 32 ^ (0x5b ^ 0xa) << " ".length()) << (" ".length() << " ".length());
		constants[57] = 0x8c ^ 0xb5 ^ (0x11 ^ 0x16) << (" ".length() << " ".length());
		constants[58] = (0x36 ^ 0x25) << " ".length();
		constants[59] = 0x5c ^ 0x7b;
		constants[60] = (0xa3 ^ 0xa6) << "   ".length();
		constants[61] = 37 + 26 - 38 + 124 ^ (0x85 ^ 0xaa) << (" ".length() << " ".length());
		constants[62] = (0xe ^ 0x1b) << " ".length();
		constants[63] = (0x86 ^ 0x8d) << (" ".length() << " ".length());
		constants[64] = 74 + 64 - 108 + 97 ^ (0x71 ^ 0x58) << " ".length();
		constants[65] = 0x29 ^ 0x14;
		constants[66] = (0x1e ^ 9) << " ".length();
		constants[67] = 0xec ^ 0xc3;
		// Because << binds looser than + and -, the final shift applies to the whole sum of the
		// four terms. This entry is the port read by connectLoop.
		constants[68] = (" ".length() << "   ".length()) + (95 + 331 - 259 + 310) - ((0xc6 ^ 0xa7) << " ".length())
				+ ((0x14 ^ 0x7f) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[69] = 0x15 ^ 0x74;
		constants[70] = (138 + 143 - 137 + 11 ^ (0xde ^ 0x9f) << " ".length()) << (" ".length() << " ".length());
		constants[71] = ((0x75 ^ 0x58) << (" ".length() << " ".length()) ^ 49 + 88 - 134 + 132) << " ".length();
		constants[72] = ((0xdd ^ 0x9e) << " ".length() ^ 121 + 27 - 19 + 42) << " ".length();
		constants[73] = 0x11 ^ 0x24 ^ (0x79 ^ 0x66) << (" ".length() << " ".length());
		constants[74] = (0xd ^ 0x2a) << " ".length();
		constants[75] = ((0x3c ^ 0x33) << (" ".length() << " ".length()) ^ (0xc1 ^ 0xc4)) << " ".length();
		constants[76] = 126 + 105 - 111 + 91 ^ (0x28 ^ 0x77) << " ".length();
		constants[77] = 0xed ^ 0xa2;
		constants[78] = 0xc5 ^ 0x8a ^ (0x43 ^ 0x4a) << (" ".length() << " ".length());
		constants[79] = 0x32 ^ 5;
		constants[80] = (" ".length() << (0x56 ^ 0x53) ^ (0x39 ^ 2)) << (" ".length() << " ".length());
		// & binds tighter than ^, so this is 0x40 ^ 0x33 ^ ((0x74 ^ 0x25) & ~(0xf9 ^ 0xa8)).
		constants[81] = 0x40 ^ 0x33 ^ (0x74 ^ 0x25) & ~(0xf9 ^ 0xa8);
		constants[82] = 44 + 10 - 10 + 209 ^ (0x31 ^ 0x1a) << (" ".length() << " ".length());
		constants[83] = 123 + 58 - 130 + 162 ^ (0x61 ^ 0x30) << " ".length();
		constants[84] = 0xb6 ^ 0x8f;
		constants[85] = (6 ^ 0x2d) << " ".length();
		constants[86] = 0x3b ^ 0x42;
		constants[87] = 0x7d ^ 0x12;
		constants[88] = 0xb6 ^ 0x93 ^ (0x38 ^ 0x3f) << (" ".length() << (" ".length() << " ".length()));
		constants[89] = (0xb6 ^ 0xa1) << (" ".length() << " ".length()) ^ (0x62 ^ 0x5d);
		constants[90] = (0x64 ^ 0x17 ^ (0x94 ^ 0xa7) << " ".length()) << (" ".length() << " ".length());
		constants[91] = (0xd4 ^ 0xbf ^ (0xa1 ^ 0x8e) << " ".length()) << " ".length();
		constants[92] = (3 ^ 0x10) << (" ".length() << " ".length()) ^ (0x89 ^ 0xa0);
		constants[93] = 31 + 19 - 18 + 95 << " ".length() ^ 33 + 178 - 41 + 19;
		constants[94] = 0x6c ^ 0x1d;
		constants[95] = 0x20 ^ 0x61;
		constants[96] = (0xc8 ^ 0xc7) << "   ".length();
		constants[97] = (0x1f ^ 0x14) << "   ".length();
		constants[98] = ((0x37 ^ 0x3e) << " ".length() ^ (0x69 ^ 0x66)) << (" ".length() << " ".length());
		constants[99] = (0xa7 ^ 0xbc) << " ".length() ^ (0x9a ^ 0xc5);
		constants[100] = (172 + 64 - 172 + 125 ^ " ".length() << (0xa9 ^ 0xae)) << " ".length();
		constants[101] = (0xed ^ 0x80 ^ (0x9b ^ 0xae) << " ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constants[102] = 0x48 ^ 0xf;
		constants[103] = ((0xe2 ^ 0x8f) << " ".length() ^ 118 + 10 - 121 + 192) << " ".length();
		constants[104] = (0x76 ^ 0x7b) << "   ".length() ^ (0xf4 ^ 0xa7);
		constants[105] = (0x91 ^ 0xc6 ^ (0x6e ^ 0x65) << "   ".length()) << (" ".length() << " ".length());
		constants[106] = (0x86 ^ 0xa7) << " ".length();
		constants[107] = (0x81 ^ 0x9e) << " ".length();
		constants[108] = "   ".length() << (0x44 ^ 0x41) ^ (0x22 ^ 0x7d);
		constants[109] = " ".length() << ("   ".length() << " ".length());
		constants[110] = (0xb2 ^ 0xbd ^ (0xbb ^ 0xb4) << " ".length()) << (" ".length() << " ".length());
		constants[111] = ((0x46 ^ 0x57) << " ".length() ^ " ".length()) << " ".length();
		constants[112] = ((0x24 ^ 0x33) << "   ".length() ^ 51 + 98 - 93 + 101) << " ".length();
		constants[113] = 0x4f ^ 0x40 ^ (0x44 ^ 0x55) << (" ".length() << " ".length());
		constants[114] = (0x7a ^ 0x1b ^ (0x8f ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
		constants[115] = 0x21 ^ 0x76;
		constants[116] = (0x1a ^ 0x5b ^ (0x86 ^ 0xbd) << " ".length()) << " ".length();
		constants[117] = (0x11 ^ 0x7e) << " ".length() ^ 77 + 52 - 85 + 91;
		constants[118] = 0xfa ^ 0xa1;
		constants[119] = ((0x80 ^ 0x87) << (" ".length() << " ".length()) ^ (0x3f ^ 0x34))
				<< (" ".length() << " ".length());
		constants[120] = 0x3c ^ 0x61;
		constants[121] = (0x75 ^ 0x5a) << " ".length();
		constants[122] = 0xeb ^ 0xb4;
		// For int shifts, Java uses only the low five bits of the shift distance, so any computed
		// distance is reduced to the range 0 to 31.
		constants[123] = "   ".length() << ((0x50 ^ 1) << " ".length() ^ 63 + 21 - 74 + 157);
	}
}
