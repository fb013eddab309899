/*
 * Runs a retrying client loop that connects to a server, exchanges a short line-based handshake,
 * and loads the server's reply into shared game state. While the static running flag is set, each
 * pass waits 3120 ms and then opens a socket through SocketOpener. After the handshake it reads a
 * message block, a delimited item list and a delimited record list. The message lines go to
 * ConnectScreen.messages, the items go to the static items collection, and the records fill the
 * parallel RecordTable arrays. Every host name, charset, key and delimiter is a string built from
 * byte arrays indexed into the constants table, which the static initializer fills before run can
 * use it.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class SocketClient6 {
	public int port;

	public String host;

	public int count;

	/**
	 * Loop condition for run; it must be true when run is called or the body never executes, and
	 * in this class it is cleared only after a successful record load or by clears.
	 */
	public static boolean running;

	/**
	 * Survives across passes: once a handshake reply has matched, later connections skip writing
	 * the MainCanvas.serverHost line.
	 */
	public static boolean authenticated;

	/**
	 * Receives the trimmed entries of every item list read; it is created in cinitclone and set to
	 * null by clears.
	 */
	public static ServerClient3 items;

	/**
	 * Becomes true once the serverHost line has been written, which stops the per-pass
	 * prepareConnection call.
	 */
	public static boolean sentHello;

	/**
	 * Lookup table read by every part of run; it is null before initConstants and after clears.
	 */
	private static int[] constants;
	static {
		// Runs on first use of the class, so the table and items exist before run reads them.
		Static.regClass(0x86);
		cinitclone();
	}

	/**
	 * Each pass runs connect, handshake, read and parse in that order and either stops the loop on
	 * success or falls through to the next pass after a message.
	 */
	public static void run() {
		// Exceptions escaping the inner handling, such as an interrupted sleep or a failure while
		// showing a message, are swallowed by the outermost catch and the loop simply continues.
		while (running) {
			try {
				// The boolean is mapped to 1 or 0 for isZero, so prepareConnection is called
				// before every attempt until the first serverHost line has been written.
				if (isZero(sentHello ? 1 : 0)) {
					GameCanvas.prepareConnection();
				}

				// The delay comes before every attempt, including the first, so a failed pass
				// retries at most about every 3.1 seconds.
				Thread.sleep(3120);
				String hostPart = StringDecoder.bytesToString(new byte[] {
						(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
						(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
						(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
						(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23] });
				String hostKey = StringDecoder.bytesToString(new byte[] {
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
						(byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65] });
				String hostName = StringDecoder.decryptBlowfish(hostPart, hostKey);
				// The port is a plain table entry rather than a decoded string.
				int portNumber = constants[68];
				// Try-with-resources closes the socket on every exit from this block, including
				// the exceptions handled by the catch that prints the stack trace.
				try (Socket socket = SocketOpener.open(hostName, portNumber)) {
					OutputStream outputStream = socket.getOutputStream();
					String writerCharset = StringDecoder.bytesToString(new byte[] {
							(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
							(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
							(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
							(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] });
					String charsetWriter = StringDecoder.bytesToString(new byte[] {
							(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
							(byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
							(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
							(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
							(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
							(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] });
					// The third argument compares constants[2] (1) with constants[1] (0) and is
					// therefore true, enabling autoflush so that println pushes the serverHost
					// line out before the client blocks in readLine.
					PrintWriter writer = new PrintWriter(
							new OutputStreamWriter(outputStream,
									StringDecoder.decryptBlowfish(writerCharset, charsetWriter)),
							constants[2] != constants[1]);
					InputStream inputStream = socket.getInputStream();
					String readerCharset = StringDecoder.bytesToString(new byte[] {
							(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
							(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
							(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
							(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] });
					String charsetReader = StringDecoder.bytesToString(new byte[] {
							(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
							(byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
							(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
							(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
							(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
							(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] });
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerCharset, charsetReader)));
					// The serverHost line is only written while no handshake has yet succeeded.
					if (isZero(authenticated ? 1 : 0)) {
						writer.println(MainCanvas.serverHost);
						// Same 1 != 0 comparison as the autoflush flag, so this always sets
						// sentHello to true.
						sentHello = constants[2] != constants[1];
					}

					// If the server closes the stream, readLine returns null and trim throws a
					// NullPointerException, which lands in the catch that prints the stack trace
					// and shows a message.
					String clientResponse = reader.readLine().trim();
					String expectedResponse = StringDecoder.bytesToString(new byte[] {
							(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
							(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
							(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47],
							(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18] });
					String responseCryptKey = StringDecoder.bytesToString(new byte[] {
							(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42],
							(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
							(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29],
							(byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
							(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83],
							(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] });
					// The match is exact apart from the trim on the received line; any other reply
					// leaves authenticated false and takes the else branch.
					authenticated = clientResponse
							.equals(StringDecoder.decryptBlowfish(expectedResponse, responseCryptKey));
					// From here the server is expected to send, in order, a command line, a count,
					// that many message lines, a closing line, the record list line and the item
					// list line.
					if (isNonZero(authenticated ? 1 : 0)) {
						String command = reader.readLine();
						// A non-numeric count throws NumberFormatException, which ends the pass
						// through the catch that prints the stack trace.
						int messageCount = Integer.parseInt(reader.readLine());
						StringBuffer message = new StringBuffer();

						// A count of zero or less skips the loop and leaves the message empty;
						// with a count of 2, the message is line one, the decoded string, line
						// two, then the decoded string again, because the string follows every
						// line.
						for (int lineIndex = constants[1]; lineIndex < messageCount; lineIndex++) {
							message.append(reader.readLine());
							String decodedPart = StringDecoder.bytesToString(new byte[] {
									(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6],
									(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
									(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79],
									(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84] });
							String decodedKey = StringDecoder.bytesToString(new byte[] {
									(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85],
									(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
									(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87],
									(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
									(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47],
									(byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] });
							message.append(StringDecoder.decryptBlowfish(decodedPart, decodedKey));
						}

						// All three lines are read before anything is added, so a read failure
						// adds none of them.
						String byeCmd = reader.readLine();
						// The three entries are appended in the fixed order command, joined
						// message, closing line.
						ConnectScreen.messages.addElement(command);
						ConnectScreen.messages.addElement(message.toString());
						ConnectScreen.messages.addElement(byeCmd);
						// Read before the item list but parsed only after it, inside the inner
						// try.
						String cmdtocheck = reader.readLine();
						String encodedItems = reader.readLine();
						String decodedItemsKey = StringDecoder.bytesToString(new byte[] {
								(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
								(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
								(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
								(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] });
						String itemsDecryptKey = StringDecoder.bytesToString(new byte[] {
								(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
								(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
								(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
								(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
								(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
								(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] });
						String[] items = AutoWalker.splitByDelimiter(encodedItems,
								StringDecoder.decryptBlowfish(decodedItemsKey, itemsDecryptKey));
						// Entries are appended without clearing the collection first, so earlier
						// contents stay in place.
						for (int i = constants[1]; i < items.length; i++) {
							SocketClient6.items.addElement(items[i].trim());
						}

						// Cleared before record parsing, so it stays null even if the parse fails.
						GameCanvas.overlay = null;

						// A failure in here shows a message but leaves running true, so the loop
						// reconnects on the next pass.
						try {
							String itemsList = StringDecoder.bytesToString(new byte[] {
									(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
									(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
									(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
									(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] });
							String itemsDecryptKey2 = StringDecoder.bytesToString(new byte[] {
									(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
									(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
									(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
									(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
									(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
									(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] });
							String[] itemsData = AutoWalker.splitByDelimiter(cmdtocheck,
									StringDecoder.decryptBlowfish(itemsList, itemsDecryptKey2));
							// Five parallel arrays, all sized to the record count, replace the
							// previous ones; index i in each describes the same record.
							RecordTable.names = new String[itemsData.length];
							RecordTable.labels = new String[itemsData.length];
							RecordTable.amounts = new short[itemsData.length];
							RecordTable.types = new byte[itemsData.length];
							RecordTable.order = new int[itemsData.length];
							for (int i = constants[1]; i < itemsData.length; i++) {
								String item = itemsData[i].trim();
								// Each record is split again on a separate decoded delimiter into
								// its fields.
								String[] itemInfo = AutoWalker
										.splitByDelimiter(item,
												StringDecoder.decryptBlowfish(
														StringDecoder.bytesToString(new byte[] {
																(byte) constants[1], (byte) constants[92],
																(byte) constants[1], (byte) constants[79],
																(byte) constants[1], (byte) constants[69],
																(byte) constants[1], (byte) constants[89],
																(byte) constants[1], (byte) constants[12],
																(byte) constants[1], (byte) constants[79],
																(byte) constants[1], (byte) constants[15],
																(byte) constants[1], (byte) constants[23] }),
														StringDecoder.bytesToString(new byte[] {
																(byte) constants[1], (byte) constants[3],
																(byte) constants[1], (byte) constants[93],
																(byte) constants[1], (byte) constants[42],
																(byte) constants[1], (byte) constants[23],
																(byte) constants[1], (byte) constants[12],
																(byte) constants[1], (byte) constants[18],
																(byte) constants[1], (byte) constants[94],
																(byte) constants[1], (byte) constants[95],
																(byte) constants[1], (byte) constants[96],
																(byte) constants[1], (byte) constants[77],
																(byte) constants[1], (byte) constants[12],
																(byte) constants[1], (byte) constants[65] })));
								// The field indexes constants[1], [2], [4] and [5] are 0, 1, 2 and
								// 3; a record split into fields a, b, 5 and 2 gives name "a",
								// label "b", amount 5 and type 2, and a record with fewer than
								// four fields throws ArrayIndexOutOfBoundsException.
								RecordTable.names[i] = itemInfo[constants[1]];
								RecordTable.labels[i] = itemInfo[constants[2]];
								// parseShort accepts only -32768 to 32767 and parseByte only -128
								// to 127; a value outside these ranges or a non-number throws
								// NumberFormatException into the catch below.
								RecordTable.amounts[i] = Short.parseShort(itemInfo[constants[4]]);
								RecordTable.types[i] = Byte.parseByte(itemInfo[constants[5]]);
								// Order starts as the identity mapping, with each record at its
								// own index.
								RecordTable.order[i] = i;
							}

							// These four calls run only after every record has parsed, in this
							// order.
							RecordTable.rebuild();
							NetSync.refresh();
							GameCanvas.initObjects();
							GameCanvas.stage.reset();
							// constants[1] is 0, so this sets running to false and the current
							// pass is the last one.
							running = constants[1] != 0;
						} catch (Exception e) {
							// Any exception from splitting, indexing or parsing a record ends up
							// here and shows a decoded message.
							GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
									(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
									(byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
									(byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23],
									(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18] }),
									StringDecoder.bytesToString(new byte[] {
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
						// On a failed handshake the server's next line is shown as-is;
						// authenticated stays false, so the next pass writes the serverHost line
						// again.
						GameCanvas.showMessage(reader.readLine());
					}
				} catch (Exception e) {
					// Connection, read and count failures are printed and reported with a decoded
					// message, after which the loop goes on to its next pass.
					e.printStackTrace();
					GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] {
							(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
							(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
							(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
							(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84] }),
							StringDecoder.bytesToString(new byte[] {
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
			} catch (Exception ignored) {
			}
		}
	}

	/**
	 * The table must be built first, and every call also replaces items with a new empty
	 * collection.
	 */
	public static void cinitclone() {
		initConstants();
		items = new ServerClient3();
	}

	public static Socket connect(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	// lookup table for the numbers used above, including the bytes of the encoded strings
	private static void initConstants() {
   // Holds 124 entries; the indexes used here must stay within 0 to 123.
   constants = new int[124];
   constants[0] = 16;
   // Entries 1, 2, 4 and 5 hold 0, 1, 2 and 3, and run uses them as loop starts, as the 0 and 1 in
   // boolean comparisons, and as field indexes.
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
   // Read directly as the port number on the connection.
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
   private static boolean isLessThan(int i, int i1) {
      return i < i1;
   }

   private static boolean isNotNull(Object o) {
      return o != null;
   }

   /**
    * run calls this and isZero with booleans mapped to 1 or 0, so each call simply tests the flag.
    */
   private static boolean isNonZero(int i) {
      return i != 0;
   }

   private static boolean isZero(int i) {
      return i == 0;
   }
   /**
    * Resets every static field; running = false stops run at its next loop check, and because run
    * reads constants on every pass, cinitclone has to run again before the loop is restarted.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      items = null;
      sentHello = false;
      constants = null;
   }
}
