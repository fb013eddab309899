/*
 * Runs a client handshake loop against a remote server. Each pass waits, opens a socket to an
 * address and port built from the lookup table, and sends the client name once. It then checks the
 * first reply line against an expected greeting. On a match it reads a title, a counted block of
 * chat lines and a footer into GameClient.responseQueue, splits a line of player names into queue,
 * and rebuilds ItemTable's parallel arrays from a line of items before game state is reset. The
 * static flags running, accepted and retryPending are shared with the rest of the client and
 * decide whether the loop repeats, whether the name is sent and whether the retry dialog shows.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Session {

	/**
	 * Instance fields hold the rectangle given to the constructor; none of the static session code
	 * in this class reads or writes them.
	 */
	public short x;
	public short y;
	public short width;
	public short height;

	/**
	 * Stores the four values exactly as passed, with no range or size check.
	 */
	public Session(short x, short y, short w, short h) {
		this.x = x;
		this.y = y;
		this.width = w;
		this.height = h;
	}
	   
	/**
	 * Keeps pollLoop looping; only a fully successful item load reassigns it from a table entry,
	 * and clears() sets it false.
	 */
	public static boolean running;
	/**
	 * True only after the last greeting matched; while true, the next connection skips sending the
	 * client name, and an item-parsing failure resets it to false so the name is sent again.
	 */
	public static boolean accepted;
	/**
	 * Receives the trimmed player names from each accepted session; created by initStatics and set
	 * to null by clears().
	 */
	public static LineBuffer queue;
	/**
	 * While false, every pass of pollLoop shows the retry dialog before waiting; it is assigned
	 * from a table entry right after the client name is written.
	 */
	public static boolean retryPending;

	// Lookup table the encoded byte arrays are built from.
	private static int[] t;

	static {
		// Registration passes 124, the same count initTable uses for the table length, and runs
		// before initStatics fills the table.
		Static.regClass(124);
		initStatics();
	}
   
	/**
	 * Blocks the calling thread until running is false; failures are caught at two levels, so a
	 * broken pass only leads to another wait and another connection attempt.
	 */
	public static void pollLoop() {
		while (running) {
			try {
				if (!retryPending) {
					GameCanvas.showRetryDialog();
				}
				// The 3120 ms sleep comes before every connection attempt, so even a failed pass
				// is followed by this pause and not by a tight reconnect loop.
				Thread.sleep(3120L);
				// The address is rebuilt on every pass by decryptBlowfish from two strings whose
				// bytes come from table entries, so the table must be filled before this line
				// runs.
				String address = StringDecoder.decryptBlowfish(
						StringDecoder.bytesToString(new byte[] {
								(byte) t[1], (byte) t[3], (byte) t[1], (byte) t[6], (byte) t[1], (byte) t[9], (byte) t[1], (byte) t[12],
								(byte) t[1], (byte) t[15], (byte) t[1], (byte) t[18], (byte) t[1], (byte) t[18], (byte) t[1], (byte) t[23] }),
						StringDecoder.bytesToString(new byte[] {
								(byte) t[1], (byte) t[24], (byte) t[1], (byte) t[25], (byte) t[1], (byte) t[26], (byte) t[1], (byte) t[27],
								(byte) t[1], (byte) t[28], (byte) t[1], (byte) t[29], (byte) t[1], (byte) t[30], (byte) t[1], (byte) t[23],
								(byte) t[1], (byte) t[15], (byte) t[1], (byte) t[3], (byte) t[1], (byte) t[36], (byte) t[1], (byte) t[39],
								(byte) t[1], (byte) t[42], (byte) t[1], (byte) t[36], (byte) t[1], (byte) t[47], (byte) t[1], (byte) t[50],
								(byte) t[1], (byte) t[53], (byte) t[1], (byte) t[28], (byte) t[1], (byte) t[42], (byte) t[1], (byte) t[6],
								(byte) t[1], (byte) t[36], (byte) t[1], (byte) t[27], (byte) t[1], (byte) t[65], (byte) t[1], (byte) t[65] }));
				// The port is read directly from the table, not parsed from a string.
				int port = t[68];

				// Try-with-resources closes the socket on every exit from the block, including
				// success, a rejected greeting and any exception, which falls to the catch that
				// logs and shows an error.
				try (Socket socket = SocketFactory.create(address, port)) {
					OutputStream outputStream = socket.getOutputStream();
					// The write charset name is produced the same way as the address; the reader
					// below uses identical byte arrays, so both directions use the same charset.
					String writeEncoding = StringDecoder.decryptBlowfish(
							StringDecoder.bytesToString(new byte[] {
									(byte) t[1], (byte) t[18], (byte) t[1], (byte) t[69], (byte) t[1], (byte) t[70], (byte) t[1], (byte) t[18],
									(byte) t[1], (byte) t[12], (byte) t[1], (byte) t[18], (byte) t[1], (byte) t[6], (byte) t[1], (byte) t[71] }),
							StringDecoder.bytesToString(new byte[] {
									(byte) t[1], (byte) t[50], (byte) t[1], (byte) t[72], (byte) t[1], (byte) t[73], (byte) t[1], (byte) t[70],
									(byte) t[1], (byte) t[74], (byte) t[1], (byte) t[75], (byte) t[1], (byte) t[15], (byte) t[1], (byte) t[76],
									(byte) t[1], (byte) t[77], (byte) t[1], (byte) t[53], (byte) t[1], (byte) t[78], (byte) t[1], (byte) t[65] }));
					// The autoflush argument comes from a table entry; if it were false, the name
					// written by println below would stay buffered until the socket closes, while
					// the code already waits on readLine.
					PrintWriter writer = new PrintWriter(
							new OutputStreamWriter(outputStream,
									writeEncoding), t[2] != 0);
					InputStream inputStream = socket.getInputStream();
					String readEncoding = StringDecoder.decryptBlowfish(
							StringDecoder.bytesToString(new byte[] {
									(byte) t[1], (byte) t[18], (byte) t[1], (byte) t[69], (byte) t[1], (byte) t[70], (byte) t[1], (byte) t[18],
									(byte) t[1], (byte) t[12], (byte) t[1], (byte) t[18], (byte) t[1], (byte) t[6], (byte) t[1], (byte) t[71] }),
							StringDecoder.bytesToString(new byte[] {
									(byte) t[1], (byte) t[50], (byte) t[1], (byte) t[72], (byte) t[1], (byte) t[73], (byte) t[1], (byte) t[70],
									(byte) t[1], (byte) t[74], (byte) t[1], (byte) t[75], (byte) t[1], (byte) t[15], (byte) t[1], (byte) t[76],
									(byte) t[1], (byte) t[77], (byte) t[1], (byte) t[53], (byte) t[1], (byte) t[78], (byte) t[1], (byte) t[65] }));
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(inputStream, readEncoding));

					// The name goes out only when the previous session was not accepted, so a
					// reconnect after a successful handshake skips it.
					if (!accepted) {
						writer.println(ClientConfig.clientName);
						retryPending = t[2] != 0;
					}

					// readLine returns null at end of stream, so trim then throws a
					// NullPointerException, which the outer catch turns into the shown error
					// message.
					String greeting = reader.readLine().trim();
					String expectedGreeting = StringDecoder.decryptBlowfish(
							StringDecoder.bytesToString(new byte[] {
									(byte) t[1], (byte) t[23], (byte) t[1], (byte) t[9], (byte) t[1], (byte) t[15], (byte) t[1], (byte) t[23],
									(byte) t[1], (byte) t[9], (byte) t[1], (byte) t[47], (byte) t[1], (byte) t[79], (byte) t[1], (byte) t[18] }),
							StringDecoder.bytesToString(new byte[] {
									(byte) t[1], (byte) t[80], (byte) t[1], (byte) t[42], (byte) t[1], (byte) t[81], (byte) t[1], (byte) t[26],
									(byte) t[1], (byte) t[81], (byte) t[1], (byte) t[29], (byte) t[1], (byte) t[72], (byte) t[1], (byte) t[82],
									(byte) t[1], (byte) t[77], (byte) t[1], (byte) t[83], (byte) t[1], (byte) t[27], (byte) t[1], (byte) t[65] }));
					// Only the received side is trimmed before the exact, case-sensitive
					// comparison.
					accepted = greeting.equals(expectedGreeting);
					if (accepted) {
						// The accepted reply must arrive in this order: title, chat line count,
						// that many chat lines, footer, items line, names line; reading out of
						// order would shift every later field.
						String title = reader.readLine();
						// A count that is not a plain integer throws NumberFormatException, which
						// is handled by the outer catch.
						int chatCount = Integer
								.parseInt(reader.readLine());
						// Each chat line is followed by the same decrypted suffix S, so lines a, b
						// and c become aSbScS, with no other separator added.
						StringBuffer chatBuffer = new StringBuffer();
						// The loop reads one line for each index from this table start value up
						// to, not including, chatCount.
						int i = t[1];
						while (i < chatCount) {
							chatBuffer
									.append(reader.readLine())
									.append(StringDecoder.decryptBlowfish(
											StringDecoder.bytesToString(new byte[] {
													(byte) t[1], (byte) t[12], (byte) t[1], (byte) t[6], (byte) t[1], (byte) t[9], (byte) t[1], (byte) t[69],
													(byte) t[1], (byte) t[3], (byte) t[1], (byte) t[79], (byte) t[1], (byte) t[6], (byte) t[1], (byte) t[84] }),
											StringDecoder.bytesToString(new byte[] {
													(byte) t[1], (byte) t[25], (byte) t[1], (byte) t[85], (byte) t[1], (byte) t[70], (byte) t[1], (byte) t[86],
													(byte) t[1], (byte) t[79], (byte) t[1], (byte) t[87], (byte) t[1], (byte) t[76], (byte) t[1], (byte) t[28],
													(byte) t[1], (byte) t[74], (byte) t[1], (byte) t[47], (byte) t[1], (byte) t[88], (byte) t[1], (byte) t[65] })));
							i++;
						}
						String footer = reader.readLine();

						// The three entries are appended in this order: title, joined chat text,
						// footer.
						GameClient.responseQueue.addElement(title);
						GameClient.responseQueue.addElement(chatBuffer
								.toString());
						GameClient.responseQueue.addElement(footer);

						// Both lines are read before either is parsed, so the stream position does
						// not depend on whether parsing succeeds.
						String itemsData = reader.readLine();
						String namesData = reader.readLine();
						// Splits the names line; the same byte arrays build the items separator
						// below, so names and items use one separator.
						String separator = StringDecoder.decryptBlowfish(
								StringDecoder.bytesToString(new byte[] {
										(byte) t[1], (byte) t[70], (byte) t[1], (byte) t[12], (byte) t[1], (byte) t[18], (byte) t[1], (byte) t[53],
										(byte) t[1], (byte) t[12], (byte) t[1], (byte) t[47], (byte) t[1], (byte) t[89], (byte) t[1], (byte) t[3] }),
								StringDecoder.bytesToString(new byte[] {
										(byte) t[1], (byte) t[18], (byte) t[1], (byte) t[80], (byte) t[1], (byte) t[75], (byte) t[1], (byte) t[28],
										(byte) t[1], (byte) t[90], (byte) t[1], (byte) t[18], (byte) t[1], (byte) t[30], (byte) t[1], (byte) t[91],
										(byte) t[1], (byte) t[53], (byte) t[1], (byte) t[25], (byte) t[1], (byte) t[27], (byte) t[1], (byte) t[65] }));
						String[] playerNames = TextUtil.split(namesData,
								separator);
						int j = t[1];
						while (j < playerNames.length) {
							// Each name is trimmed before it is queued.
							queue.addElement(playerNames[j].trim());
							j++;
						}

						// The active dialog is cleared before item parsing starts, so it is
						// already gone if parsing fails.
						GameCanvas.activeDialog = null;
						try {
							String itemsSeparator = StringDecoder.decryptBlowfish(
									StringDecoder.bytesToString(new byte[] {
											(byte) t[1], (byte) t[70], (byte) t[1], (byte) t[12], (byte) t[1], (byte) t[18], (byte) t[1], (byte) t[53],
											(byte) t[1], (byte) t[12], (byte) t[1], (byte) t[47], (byte) t[1], (byte) t[89], (byte) t[1], (byte) t[3] }),
									StringDecoder.bytesToString(new byte[] {
											(byte) t[1], (byte) t[18], (byte) t[1], (byte) t[80], (byte) t[1], (byte) t[75], (byte) t[1], (byte) t[28],
											(byte) t[1], (byte) t[90], (byte) t[1], (byte) t[18], (byte) t[1], (byte) t[30], (byte) t[1], (byte) t[91],
											(byte) t[1], (byte) t[53], (byte) t[1], (byte) t[25], (byte) t[1], (byte) t[27], (byte) t[1], (byte) t[65] }));
							String[] items = TextUtil.split(itemsData,
									itemsSeparator);

							// The five arrays are replaced with new ones of the item count before
							// the loop fills them; index k in each array describes the same item.
							ItemTable.names = new String[items.length];
							ItemTable.values = new String[items.length];
							ItemTable.ports = new short[items.length];
							ItemTable.types = new byte[items.length];
							ItemTable.ids = new int[items.length];
							int k = t[1];
							while (k < items.length) {
								String entry = items[k].trim();
								// The entry separator is rebuilt for each entry inside the loop,
								// although it does not depend on k.
								String entrySeparator = StringDecoder.decryptBlowfish(
										StringDecoder.bytesToString(new byte[] {
												(byte) t[1], (byte) t[92], (byte) t[1], (byte) t[79], (byte) t[1], (byte) t[69], (byte) t[1], (byte) t[89],
												(byte) t[1], (byte) t[12], (byte) t[1], (byte) t[79], (byte) t[1], (byte) t[15], (byte) t[1], (byte) t[23] }),
										StringDecoder.bytesToString(new byte[] {
												(byte) t[1], (byte) t[3], (byte) t[1], (byte) t[93], (byte) t[1], (byte) t[42], (byte) t[1], (byte) t[23],
												(byte) t[1], (byte) t[12], (byte) t[1], (byte) t[18], (byte) t[1], (byte) t[94], (byte) t[1], (byte) t[95],
												(byte) t[1], (byte) t[96], (byte) t[1], (byte) t[77], (byte) t[1], (byte) t[12], (byte) t[1], (byte) t[65] }));
								// Each entry is split into fields that table indexes select as
								// name, value, a short and a byte; a missing field throws
								// ArrayIndexOutOfBoundsException and a non-numeric short or byte
								// throws NumberFormatException, both caught below.
								String[] parts = TextUtil.split(entry,
										entrySeparator);
								ItemTable.names[k] = parts[t[1]];
								ItemTable.values[k] = parts[t[2]];
								ItemTable.ports[k] = Short.parseShort(parts[t[4]]);
								ItemTable.types[k] = Byte.parseByte(parts[t[5]]);
								// Ids record each item's position in the received list.
								ItemTable.ids[k] = k;
								k++;
							}
							// Saving, record reset, object init and world refresh run only after
							// every entry parsed, and in this order, so later steps see the
							// complete new ItemTable.
							ItemTable.saveState();

							ServerSync.resetRecords();

							GameCanvas.initGameObjects();
							GameCanvas.worldState.refresh();

							// Set last, so any exception in the steps above leaves running
							// unchanged and the loop tries again.
							running = t[1] != 0;
						} catch (Exception ex) {
							// Clearing accepted makes the next pass resend the client name.
							accepted = false;
							GameCanvas.showError(StringDecoder.decryptBlowfish(
									StringDecoder.bytesToString(new byte[] {
											(byte) t[1], (byte) t[18], (byte) t[1], (byte) t[47], (byte) t[1], (byte) t[69], (byte) t[1], (byte) t[47],
											(byte) t[1], (byte) t[71], (byte) t[1], (byte) t[23], (byte) t[1], (byte) t[3], (byte) t[1], (byte) t[18] }),
									StringDecoder.bytesToString(new byte[] {
											(byte) t[1], (byte) t[50], (byte) t[1], (byte) t[98], (byte) t[1], (byte) t[36], (byte) t[1], (byte) t[99],
											(byte) t[1], (byte) t[80], (byte) t[1], (byte) t[73], (byte) t[1], (byte) t[9], (byte) t[1], (byte) t[39],
											(byte) t[1], (byte) t[100], (byte) t[1], (byte) t[6], (byte) t[1], (byte) t[26], (byte) t[1], (byte) t[75],
											(byte) t[1], (byte) t[95], (byte) t[1], (byte) t[101], (byte) t[1], (byte) t[81], (byte) t[1], (byte) t[36],
											(byte) t[1], (byte) t[72], (byte) t[1], (byte) t[50], (byte) t[1], (byte) t[79], (byte) t[1], (byte) t[92],
											(byte) t[1], (byte) t[76], (byte) t[1], (byte) t[78], (byte) t[1], (byte) t[25], (byte) t[1], (byte) t[86],
											(byte) t[1], (byte) t[97], (byte) t[1], (byte) t[102], (byte) t[1], (byte) t[3], (byte) t[1], (byte) t[91],
											(byte) t[1], (byte) t[25], (byte) t[1], (byte) t[36], (byte) t[1], (byte) t[106], (byte) t[1], (byte) t[94],
											(byte) t[1], (byte) t[96], (byte) t[1], (byte) t[9], (byte) t[1], (byte) t[94], (byte) t[1], (byte) t[87],
											(byte) t[1], (byte) t[67], (byte) t[1], (byte) t[73], (byte) t[1], (byte) t[95], (byte) t[1], (byte) t[15],
											(byte) t[1], (byte) t[47], (byte) t[1], (byte) t[80], (byte) t[1], (byte) t[88], (byte) t[1], (byte) t[65] })));
						}
					} else {
						// On a rejected greeting the next line is shown as the error text; it is
						// null if the server closed the stream.
						GameCanvas
								.showError(reader
										.readLine());
					}
				} catch (Exception e) {
					// Any I/O, parsing or connection failure is logged and a fixed decrypted
					// message is shown; the loop then continues.
					e.printStackTrace();
					GameCanvas.showError(StringDecoder.decryptBlowfish(
							StringDecoder.bytesToString(new byte[] {
									(byte) t[1], (byte) t[84], (byte) t[1], (byte) t[47], (byte) t[1], (byte) t[3], (byte) t[1], (byte) t[71],
									(byte) t[1], (byte) t[89], (byte) t[1], (byte) t[69], (byte) t[1], (byte) t[53], (byte) t[1], (byte) t[84] }),
							StringDecoder.bytesToString(new byte[] {
									(byte) t[1], (byte) t[25], (byte) t[1], (byte) t[98], (byte) t[1], (byte) t[101], (byte) t[1], (byte) t[111],
									(byte) t[1], (byte) t[36], (byte) t[1], (byte) t[75], (byte) t[1], (byte) t[111], (byte) t[1], (byte) t[83],
									(byte) t[1], (byte) t[36], (byte) t[1], (byte) t[102], (byte) t[1], (byte) t[76], (byte) t[1], (byte) t[102],
									(byte) t[1], (byte) t[28], (byte) t[1], (byte) t[94], (byte) t[1], (byte) t[83], (byte) t[1], (byte) t[96],
									(byte) t[1], (byte) t[100], (byte) t[1], (byte) t[53], (byte) t[1], (byte) t[80], (byte) t[1], (byte) t[67],
									(byte) t[1], (byte) t[100], (byte) t[1], (byte) t[94], (byte) t[1], (byte) t[94], (byte) t[1], (byte) t[77],
									(byte) t[1], (byte) t[12], (byte) t[1], (byte) t[9], (byte) t[1], (byte) t[74], (byte) t[1], (byte) t[97],
									(byte) t[1], (byte) t[86], (byte) t[1], (byte) t[116], (byte) t[1], (byte) t[25], (byte) t[1], (byte) t[90],
									(byte) t[1], (byte) t[79], (byte) t[1], (byte) t[115], (byte) t[1], (byte) t[83], (byte) t[1], (byte) t[112],
									(byte) t[1], (byte) t[80], (byte) t[1], (byte) t[101], (byte) t[1], (byte) t[102], (byte) t[1], (byte) t[112],
									(byte) t[1], (byte) t[9], (byte) t[1], (byte) t[15], (byte) t[1], (byte) t[95], (byte) t[1], (byte) t[87],
									(byte) t[1], (byte) t[99], (byte) t[1], (byte) t[97], (byte) t[1], (byte) t[94], (byte) t[1], (byte) t[113],
									(byte) t[1], (byte) t[88], (byte) t[1], (byte) t[102], (byte) t[1], (byte) t[98], (byte) t[1], (byte) t[82],
									(byte) t[1], (byte) t[25], (byte) t[1], (byte) t[82], (byte) t[1], (byte) t[65], (byte) t[1], (byte) t[65] })));
				}
			} catch (Exception e) {
				// ignored; the next iteration tries again
			}
		}
	}
   
	/**
	 * Fills the table before creating the queue; it is public, so it can be run again after
	 * clears() has released both.
	 */
	public static void initStatics() {
		initTable();

		queue = new LineBuffer();
	}

   
	/**
	 * Returns an open socket or null on any failure, including unknown host and refused
	 * connection, so callers must check for null.
	 */
	public static Socket connect(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			// connection failed
		}
		return null;
	}

	/**
	 * Builds the 124-entry table that every string and the port in pollLoop index into; pollLoop
	 * reads indexes up to 116, so the length must stay at least that large.
	 */
	private static void initTable() {
		// Each entry is a constant int expression; changing one changes every string or number
		// built from it.
		t = new int[124];
		t[0] = " ".length() << (" ".length() << (" ".length() << " "
				.length()));
		t[1] = ((0x25 ^ 6) << (" ".length() << " ".length()) ^ 58 + 32 - 62
				+ 141) << " ".length()
				& ((" ".length() << (0x3b ^ 0x3c) ^ 9 + 72 - -71 + 13) << " "
						.length() ^ -" ".length());
		t[2] = " ".length();
		t[3] = (4 ^ 9) << (" ".length() << " ".length());
		t[4] = " ".length() << " ".length();
		t[5] = "   ".length();
		t[6] = 0xbb ^ 0x8a;
		t[7] = " ".length() << (" ".length() << " ".length());
		t[8] = (0x16 ^ 0xf) << " ".length() ^ (0x50 ^ 0x67);
		t[9] = (82 + 5 - 72 + 232 ^ (4 ^ 0x67) << " ".length()) << " "
				.length();
		t[10] = "   ".length() << " ".length();
		t[11] = 0x39 ^ 0x3e;
		t[12] = "   ".length() << (" ".length() << (" ".length() << " "
				.length()));
		t[13] = " ".length() << "   ".length();
		t[14] = 0x89 ^ 0x80;
		t[15] = (0x46 ^ 0x1b ^ (0x66 ^ 0x4b) << " ".length()) << "   "
				.length();
		t[16] = (0xb3 ^ 0xb6) << " ".length();
		t[17] = 0x8d ^ 0x86;
		t[18] = 2 ^ 0x31;
		t[19] = "   ".length() << (" ".length() << " ".length());
		t[20] = 0x3d ^ 0x76 ^ (0xe7 ^ 0xc4) << " ".length();
		t[21] = (0xc2 ^ 0xc5) << " ".length();
		t[22] = 0xe8 ^ 0x81 ^ (0x48 ^ 0x7b) << " ".length();
		t[23] = ((0x5e ^ 0x4f) << "   ".length() ^ 103 + 77 - 82 + 49) << " "
				.length();
		t[24] = (0x50 ^ 0x4d) << (" ".length() << " ".length())
				^ (0xb7 ^ 0x86);
		t[25] = (0xa8 ^ 0xa5) << "   ".length();
		t[26] = 0xeb ^ 0xa6;
		t[27] = (0x90 ^ 0x9f) << (" ".length() << (" ".length() << " "
				.length())) ^ 81 + 97 - 42 + 15;
		t[28] = ((0x14 ^ 3) << "   ".length() ^ 171 + 42 - 212 + 188) << (" "
				.length() << (" ".length() << " ".length()));
		t[29] = (0x8a ^ 0xb5) << " ".length() ^ (0x3c ^ 0x37);
		t[30] = 0x24 ^ 0x77;
		t[31] = 0x37 ^ 0x5c ^ (0xb8 ^ 0x85) << " ".length();
		t[32] = ((0x50 ^ 0x7b) << (" ".length() << " ".length()) ^ 8 + 22
				- -27 + 108) << " ".length();
		t[33] = 0xad ^ 0xbe;
		t[34] = (9 + 137 - 57 + 94 ^ (0x49 ^ 0x10) << " ".length()) << (" "
				.length() << " ".length());
		t[35] = 0xaf ^ 0xba;
		t[36] = (0x38 ^ 3) << " ".length();
		t[37] = (0x3c ^ 0x4d ^ (0xa9 ^ 0x94) << " ".length()) << " "
				.length();
		t[38] = 0x2a ^ 0xd ^ "   ".length() << (" ".length() << (" "
				.length() << " ".length()));
		t[39] = (0x21 ^ 8) << " ".length();
		t[40] = "   ".length() << "   ".length();
		t[41] = 9 ^ 0x36 ^ (0x55 ^ 0x46) << " ".length();
		t[42] = (0x1f ^ 0x16) << "   ".length();
		t[43] = (0x8c ^ 0x81) << " ".length();
		t[44] = 0xab ^ 0xb0;
		t[45] = (0x33 ^ 0x34) << (" ".length() << " ".length());
		t[46] = 0x42 ^ 0x5f;
		t[47] = (0x55 ^ 0x4c) << " ".length();
		t[48] = (0x5a ^ 0x65 ^ "   ".length() << (" ".length() << (" "
				.length() << " ".length()))) << " ".length();
		t[49] = 0x7d ^ 0x42 ^ " ".length() << (0x6f ^ 0x6a);
		t[50] = (0x97 ^ 0xb0) << " ".length() ^ (0xa3 ^ 0xc6);
		t[51] = " ".length() << ((0x59 ^ 0x5c) << (" ".length() << " ".length()) ^ (0x51 ^ 0x40));
		t[52] = 0xb ^ 0x2a;
		t[53] = 83 + 180 - 185 + 165 ^ (0x33 ^ 0x50) << " ".length();
		t[54] = (0x15 ^ 4) << " ".length();
		t[55] = 0x4a ^ 0x69;
		t[56] = (137 + 77 - 194 + 127
				^ (0x3f ^ 0x72) << " ".length()) << (" "
				.length() << " ".length());
		t[57] = 0x83 ^ 0xa6;
		t[58] = (0x58 ^ 0x7b ^ "   ".length() << (" ".length() << (" "
				.length() << " ".length()))) << " ".length();
		t[59] = 0x72 ^ 0x55;
		t[60] = ((0x66 ^ 0x57) << " ".length() ^ (0xa3 ^ 0xc4)) << "   "
				.length();
		t[61] = 0x17 ^ 0x3e;
		t[62] = (0x14 ^ 1) << " ".length();
		t[63] = ((0x2e ^ 0x2b) << (0x74 ^ 0x71) ^ 169 + 52 - 136 + 86) << (" "
				.length() << " ".length());
		t[64] = 106 + 59 - 78 + 100 ^ (0x3b ^ 0x70) << " ".length();
		t[65] = 0x81 ^ 0xbc;
		t[66] = (0x1e ^ 9) << " ".length();
		t[67] = 0x8b ^ 0x96 ^ (0x6b ^ 0x72) << " ".length();
		// This entry is the port pollLoop connects to.
		t[68] = 120 + 10 - -6 + 67
				+ ((0x24 ^ 0x31) << (" ".length() << " ".length())) - (86 + 43 - 8 + 86)
				+ (400 + 420 - 550 + 155) << (" "
				.length() << (" ".length() << " ".length()));
		t[69] = (0xa8 ^ 0xc3) << " ".length() ^ 77 + 136 - 41 + 11;
		t[70] = (34 + 24 - -82 + 43 ^ (0x23 ^ 0x74) << " ".length()) << (" "
				.length() << " ".length());
		t[71] = (0x2d ^ 0x1e) << " ".length();
		t[72] = (159 + 94 - 175 + 83 ^ (0x82 ^ 0xa1) << (" ".length() << " "
				.length())) << " ".length();
		t[73] = (0x97 ^ 0xb4) << " ".length() ^ (0x9c ^ 0x93);
		t[74] = (0xd9 ^ 0x9e ^ "   ".length() << (0x26 ^ 0x23)) << " "
				.length();
		t[75] = (0x6d ^ 0x54) << " ".length();
		t[76] = 0x45 ^ 0x28;
		t[77] = (0xe ^ 7) << (" ".length() << " ".length())
				^ (0x2a ^ 0x41);
		t[78] = 0xc6 ^ 0x93 ^ (0x40 ^ 0x5f) << " ".length();
		t[79] = 0x9c ^ 0xab;
		t[80] = (0x15 ^ 0xe) << (" ".length() << " ".length());
		t[81] = 0x47 ^ 0x34;
		t[82] = 248 + 223 - 301 + 83 ^ (0x7e ^ 0x55) << (" ".length() << " "
				.length());
		t[83] = 0x41 ^ 0x16 ^ " ".length() << (0xe ^ 0xb);
		t[84] = "   ".length() << " ".length()
				^ (0x52 ^ 0x6d);
		t[85] = (0x9d ^ 0xb6) << " ".length();
		t[86] = (0xe6 ^ 0x91) << " ".length() ^ 83 + 21 - 57 + 104;
		t[87] = 0xdb ^ 0xb4;
		t[88] = 0xf8 ^ 0xad;
		t[89] = 0xc3 ^ 0xa0;
		t[90] = ((0x79 ^ 0x7e) << " ".length() ^ (0xbd ^ 0xa6)) << (" "
				.length() << " ".length());
		t[91] = (71 + 125 - 61 + 0 ^ (0x5b ^ 2) << " ".length()) << " "
				.length();
		t[92] = (0x2a ^ 0xd) & ~(0x86 ^ 0xa1) ^ (0xa4 ^ 0xc1);
		t[93] = (0x1b ^ 2) << " ".length() ^ (0xf1 ^ 0x80);
		t[94] = 0xd9 ^ 0xa8;
		t[95] = (0xb7 ^ 0x92) << " ".length() ^ (0x55 ^ 0x5e);
		t[96] = (0x3a ^ 0x79 ^ (0x55 ^ 0x46) << (" ".length() << " "
				.length())) << "   ".length();
		t[97] = (1 ^ 0xa) << "   ".length();
		t[98] = (0x16 ^ 0xb) << (" ".length() << " ".length());
		t[99] = 0xc8 ^ 0xa1;
		t[100] = (0x48 ^ 0x75) << " ".length();
		t[101] = (0x15 ^ 0x30 ^ (0x55 ^ 0x44) << " ".length()) << (" "
				.length() << (" ".length() << " ".length()));
		t[102] = 0xfc ^ 0xbf ^ " ".length() << (" ".length() << " "
				.length());
		t[103] = (0x98 ^ 0x85) << " ".length();
		t[104] = 0x2c ^ 0x17;
		t[105] = (0x8d ^ 0x82) << (" ".length() << " ".length());
		t[106] = (0x6c ^ 0x4d) << " ".length();
		t[107] = (0xb3 ^ 0xac ^ " ".length() << (0x40 ^ 0x45) & ~(" "
				.length() << (0x94 ^ 0x91))) << " ".length();
		t[108] = 0x86 ^ 0xb9;
		t[109] = " ".length() << ("   ".length() << " ".length());
		t[110] = (0xae ^ 0xbf) << (" ".length() << " ".length());
		t[111] = (0x43 ^ 0x60) << " ".length();
		t[112] = (141 + 4 - 0 + 0 ^ (0x7c ^ 0x51) << (" ".length() << " "
				.length())) << " ".length();
		t[113] = 0x8b ^ 0xc0;
		t[114] = (0xbb ^ 0xa8) << (" ".length() << " ".length());
		t[115] = 0xd5 ^ 0x9a ^ "   ".length() << "   ".length();
		t[116] = (0xb ^ 0x3c) << " ".length();
		t[117] = 0xea ^ 0xb3;
		t[118] = 0xed ^ 0xb6;
		t[119] = (0x10 ^ 7) << (" ".length() << " ".length());
		t[120] = (0x48 ^ 0x69) << " ".length() ^ (0x99 ^ 0x86);
		t[121] = ((0xfc ^ 0xb9) & ~(0x73 ^ 0x36) ^ (0x81 ^ 0xae)) << " "
				.length();
		t[122] = 0xdd ^ 0x82;
		t[123] = "   ".length() << ((0xa4 ^ 0x83) << (" ".length() << " "
				.length()) ^ 74 + 108 - 31 + 2);
	}
   
	/**
	 * Resets the flags and drops the queue and table; pollLoop needs initStatics to run again
	 * before it restarts, since it reads t for every string and writes names to queue.
	 */
	public static void clears() {
		running = false;

		accepted = false;

		queue = null;

		retryPending = false;

		t = null;
	}
}
