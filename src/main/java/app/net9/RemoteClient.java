/*
 * Fetches a server list over a line-based text socket protocol and installs it into the
 * application's static state. The static initializer fills the constants table and creates the
 * ServerList before any other member runs. While running is true, run sleeps, connects to a host
 * and port built from that table, sends a handshake and compares the first reply line to an
 * expected value. On a match it reads a title, a counted block of text lines, a footer, an entry
 * line and an item line, parses the entries into parallel arrays on MainApp, and clears running so
 * the loop ends; on a mismatch or failure it shows a message and tries again on the next pass.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every method shown is static and works on static fields, so the flags, list and table set by run
 * are shared by every caller of this class.
 */
public final class RemoteClient {

	public String message;
	public int retries;
	public String host;
	/**
	 * Loop condition for run; set to false only after a full successful load or by clears.
	 */
	public static boolean running;
	/**
	 * Reset to false at the start of every connection, then set to whether the trimmed first reply
	 * matched the expected token.
	 */
	public static boolean authenticated;
	/**
	 * Created empty by cinitclone and appended to, never replaced, by a successful load; clears
	 * sets it to null.
	 */
	public static ServerList items;
	/**
	 * Becomes true once a handshake has been sent, and from then on run no longer calls
	 * GameCanvas.showExit before sleeping.
	 */
	public static boolean waiting;
	/**
	 * Lookup table that run reads every number through; for example constants[1] is 0,
	 * constants[2] is 1, constants[4] is 2, constants[5] is 3 and constants[68] is 8080.
	 */
	private static int[] constants;

	static {
		// Runs once when the class loads, passing 163 to Static.regClass before cinitclone builds
		// the table that every other static method indexes.
		app.net9.Static.regClass(163);
		cinitclone();
	}

	public static void run() {

		// true & running reduces to running, and it is checked only between passes, so clearing
		// running ends the loop at the next iteration rather than mid-connection.
		while (true & running) {
			try {
				// Skipped once waiting is true, which the first sent handshake causes, so showExit
				// runs only on passes before any connection got that far.
				if (!waiting) GameCanvas.showExit();
				// Pauses 3120 ms before every attempt, including the first; an interrupt throws
				// InterruptedException, which the outermost catch swallows before the loop checks
				// running again.
				Thread.sleep(3120);
				// every byte array below holds (0, value) pairs that StringCipher turns back into text
				String host = StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] {
						(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
						(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
						(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
						(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23] }),
						StringCipher.pairsToString(new byte[] {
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
				// Index 68 of the table holds 8080, so every attempt uses port 8080.
				int port = constants[68];

				// try-with-resources closes the socket at the end of each pass whether loading
				// succeeded or failed; a failure to open lands in the connectionError catch.
				try (Socket socket = NetworkHelper.openSocket(host, port)) {
					OutputStream outputStream = socket.getOutputStream();
					byte[] writerCharsetKey = new byte[] {
							(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
							(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
							(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
							(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] };
					String writerKey = StringCipher.pairsToString(writerCharsetKey);
					byte[] writerCharsetData = new byte[] {
							(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
							(byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
							(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
							(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
							(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
							(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] };
					// constants[2] is 1, so autoFlush is on and the println below sends the
					// handshake at once instead of leaving it buffered.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(
							outputStream, StringCipher.blowfishDecrypt(writerKey,
									StringCipher.pairsToString(writerCharsetData))), constants[2] != 0);
					InputStream inputStream = socket.getInputStream();
					byte[] readerCharsetKey = new byte[] {
							(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
							(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
							(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
							(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] };
					String readerKey = StringCipher.pairsToString(readerCharsetKey);
					byte[] readerCharsetData = new byte[] {
							(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
							(byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
							(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
							(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
							(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
							(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] };
					// The reader's key and data arrays use the same indexes as the writer's, so
					// both streams get the same charset and text is encoded and decoded the same
					// way.
					BufferedReader reader = new BufferedReader(new InputStreamReader(
							inputStream, StringCipher.blowfishDecrypt(readerKey,
									StringCipher.pairsToString(readerCharsetData))));
					// constants[1] is 0, so this always resets authenticated to false and the
					// handshake branch below runs on every connection.
					authenticated = constants[1] != 0;
					if (!authenticated) {
						writer.println(GameScreen2.handshake);
						// constants[2] is 1, so waiting becomes true and later passes skip
						// showExit.
						waiting = constants[2] != 0;
					}

					// readLine returns null if the server closes before replying; trim then throws
					// NullPointerException, which is handled like any connection failure.
					String reply = reader.readLine().trim();
					byte[] replyKeyBytes = new byte[] {
							(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
							(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
							(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47],
							(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18] };
					String replyKey = StringCipher.pairsToString(replyKeyBytes);
					byte[] replyDataBytes = new byte[] {
							(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42],
							(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
							(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29],
							(byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
							(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83],
							(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] };
					// The trimmed reply must equal the decrypted token exactly; any other text
					// takes the else branch, which shows the server's next line as a message.
					authenticated = reply.equals(StringCipher.blowfishDecrypt(replyKey,
							StringCipher.pairsToString(replyDataBytes)));
					String line;
					byte[] keyBytes;
					if (authenticated) {
						String title = reader.readLine();
						// A non-numeric count throws NumberFormatException, handled as a
						// connection error; a count of zero or less leaves text empty.
						int lineCount = Integer.parseInt(reader.readLine());
						StringBuffer text = new StringBuffer();

						// Each of lineCount lines is appended followed by a decrypted separator,
						// so with lines A and B text becomes A, separator, B, separator, ending in
						// one trailing separator.
						for (int index = constants[1]; index < lineCount; ++index) {
							line = reader.readLine();
							// A stream that ends before lineCount lines raises EOFException
							// instead of appending null.
							if (line == null) throw new EOFException();
							keyBytes = new byte[] {
									(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6],
									(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
									(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79],
									(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84] };
							String lineSeparatorKey = StringCipher.pairsToString(keyBytes);
							byte[] lineSeparatorData = new byte[] {
									(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85],
									(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
									(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87],
									(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
									(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47],
									(byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] };
							text.append(line).append(StringCipher.blowfishDecrypt(lineSeparatorKey,
									StringCipher.pairsToString(lineSeparatorData)));
						}

						// These three reads follow the counted block directly; footer is stored in
						// responseLines as read, with no trimming.
						String footer = reader.readLine();
						String entryLine = reader.readLine();
						String itemLine = reader.readLine();
						byte[] listSeparatorKey = new byte[] {
								(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
								(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
								(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
								(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] };
						byte[] listSeparatorData = new byte[] {
								(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
								(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
								(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
								(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
								(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
								(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] };
						// Split outside the inner try, so a failure here is reported as a
						// connection error rather than a load error; its key and data arrays match
						// the entry separator's, so both lines use the same separator.
						String[] columns = SplitterHelper.splitString(itemLine,
								StringCipher.blowfishDecrypt(StringCipher.pairsToString(listSeparatorKey),
										StringCipher.pairsToString(listSeparatorData)));

						// Cleared before parsing begins, so it stays null even when parsing fails
						// and the load error message is shown.
						GameCanvas.activeWidget = null;

						try {
							keyBytes = new byte[] {
									(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
									(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
									(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
									(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] };
							byte[] entrySeparatorData = new byte[] {
									(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
									(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
									(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
									(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
									(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
									(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] };
							String[] entries = SplitterHelper.splitString(entryLine,
									StringCipher.blowfishDecrypt(StringCipher.pairsToString(keyBytes),
											StringCipher.pairsToString(entrySeparatorData)));
							// Five parallel arrays sized to the entry count; slot k of each
							// describes entry k.
							String[] names = new String[entries.length];
							String[] urls = new String[entries.length];
							short[] ports = new short[entries.length];
							byte[] types = new byte[entries.length];
							int[] indexes = new int[entries.length];

							for (int k = constants[1]; k < entries.length; ++k) {
								String entry = entries[k].trim();
								byte[] fieldSeparatorKey = new byte[] {
										(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79],
										(byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
										(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79],
										(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23] };
								byte[] fieldSeparatorData = new byte[] {
										(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93],
										(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
										(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
										(byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
										(byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77],
										(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65] };
								// Each entry needs at least four fields: name at 0, url at 1, port
								// at 2 and type at 3, reached through constants 1, 2, 4 and 5;
								// fewer fields throw ArrayIndexOutOfBoundsException and fall to
								// the load error catch.
								String[] fields = SplitterHelper.splitString(entry,
										StringCipher.blowfishDecrypt(
												StringCipher.pairsToString(fieldSeparatorKey),
												StringCipher.pairsToString(fieldSeparatorData)));
								names[k] = fields[constants[1]];
								urls[k] = fields[constants[2]];
								// Short.parseShort accepts only -32768 to 32767, so a port text of
								// 40000 throws and the whole list is rejected.
								ports[k] = Short.parseShort(fields[constants[4]]);
								// Byte.parseByte accepts only -128 to 127; anything else rejects
								// the whole list the same way.
								types[k] = Byte.parseByte(fields[constants[5]]);
								// Starts as the identity order, entry k at position k.
								indexes[k] = k;
							}

							// Assigned only after every entry parsed, so one bad entry leaves the
							// previous MainApp arrays in place.
							MainApp.names = names;
							MainApp.urls = urls;
							MainApp.ports = ports;
							MainApp.types = types;
							MainApp.indexes = indexes;
							// Title, joined text and footer are added in that order, three
							// elements per successful load.
							SplashScreen.responseLines.addElement(title);
							SplashScreen.responseLines.addElement(text.toString());
							SplashScreen.responseLines.addElement(footer);

							// Columns are appended to the existing items list, so a second
							// successful load adds to, rather than replaces, earlier items.
							for (int column = constants[1]; column < columns.length; ++column) {
								items.addElement(columns[column].trim());
							}

							// These run only after MainApp and items hold the new data; an
							// exception from any of them is also caught as a load error, leaving
							// running true.
							MainApp.saveEntries();
							ServerMenu.build();
							GameCanvas.resetGame();
							GameCanvas.gameState.refresh();
							// constants[1] is 0, so running becomes false and the loop ends after
							// this pass; within this class only this line and clears stop it.
							running = constants[1] != 0;
						} catch (Exception loadError) {
							// Any parse failure, such as a bad number, a missing field or a null
							// line, shows a decrypted error message; running stays true, so
							// another attempt follows after the next sleep.
							keyBytes = new byte[] {
									(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
									(byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
									(byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23],
									(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18] };
							String loadErrorKey = StringCipher.pairsToString(keyBytes);
							byte[] loadErrorData = new byte[] {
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
									(byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] };
							GameCanvas.showMessage(StringCipher.blowfishDecrypt(loadErrorKey,
									StringCipher.pairsToString(loadErrorData)));
						}
					} else
						GameCanvas.showMessage(reader.readLine());
				} catch (Exception connectionError) {
					// Catches failures to connect, read the header or parse the count; the trace
					// is printed and a decrypted message shown, and running is untouched so the
					// loop retries.
					connectionError.printStackTrace();
					byte[] connectionErrorKeyBytes = new byte[] {
							(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
							(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
							(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
							(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84] };
					String connectionErrorKey = StringCipher.pairsToString(connectionErrorKeyBytes);
					byte[] connectionErrorData = new byte[] {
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
							(byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] };
					GameCanvas.showMessage(StringCipher.blowfishDecrypt(connectionErrorKey,
							StringCipher.pairsToString(connectionErrorData)));
				}
			} catch (Exception ignored) {
				// Swallows anything thrown outside the socket block, such as an interrupted sleep
				// or a failure building the host string; the loop then continues while running is
				// true.
				;
			}
		}

	}// run

	/**
	 * Rebuilds the constants table and a fresh empty ServerList; after clears it must run again
	 * before run, since run indexes constants and appends to items.
	 */
	public static void cinitclone() {
		initConstants();
		items = new ServerList();
	}// cinitclone

	private static void initConstants() {
		// Positions matter more than values: run reaches each number by index, index 68 is the
		// port, and moving any entry changes every string built from the table.
		constants = new int[] {
				16, 0, 1, 52, 2, 3, 49, 4, 5, 98,
				6, 7, 48, 8, 9, 56, 10, 11, 51, 12,
				13, 14, 15, 54, 69, 104, 77, 103, 80, 117,
				83, 17, 18, 19, 20, 21, 118, 22, 23, 82,
				24, 25, 72, 26, 27, 28, 29, 50, 30, 31,
				43, 32, 33, 53, 34, 35, 36, 37, 38, 39,
				40, 41, 42, 44, 45, 61, 46, 47, 8080, 97,
				100, 102, 90, 73, 78, 114, 109, 79, 107, 55,
				108, 115, 81, 119, 57, 86, 121, 111, 85, 99,
				84, 106, 101, 67, 113, 65, 120, 88, 116, 105,
				122, 112, 71, 58, 59, 60, 66, 62, 63, 64,
				68, 70, 74, 75, 76, 87, 110, 89, 91, 92,
				93, 94, 95, 96 };
	}// initConstants

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	/**
	 * Resets every static to its default, so run's loop condition becomes false and the table and
	 * list are dropped until cinitclone runs again.
	 */
	public static void clears() {
		running = false;
		authenticated = false;
		items = null;
		waiting = false;
		constants = null;
	}

	/**
	 * Opens a plain socket and returns null on any failure instead of throwing, so a caller must
	 * check for null before using the result.
	 */
	public static Socket connect(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception ex) {
			return null;
		}
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}
}// class RemoteClient
