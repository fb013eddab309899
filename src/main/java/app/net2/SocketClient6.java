/*
 * Runs a background login-and-download loop against one server, then loads what the server sends
 * into other parts of the program. Each pass of run waits, opens a socket, sends Profile.name
 * until accepted, and checks the first reply line against an expected token. After acceptance it
 * reads a fixed sequence of lines: message title, body line count, body lines, footer, server list
 * and item list. The result goes into ServerList, Inbox.Results and items, and the game is
 * re-initialised. Every literal is rebuilt at run time from the constants table, so cinitclone
 * must fill that table before run is used.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds only static state shared between the network loop and the rest of the game; the loop's
 * progress lives in the running, authenticated and greeted flags.
 */
public final class SocketClient6 {

	public int port;
	public String host;
	public String clientName;
	/**
	 * Loop condition for run; a fully successful load sets it false, while every failure path
	 * leaves it unchanged so the loop retries.
	 */
	public static boolean running;
	/**
	 * Set from each reply comparison; once true, later passes skip sending the profile name and go
	 * straight to reading a reply.
	 */
	public static boolean authenticated;
	/**
	 * Receives one trimmed entry per item field after a successful load; cinitclone replaces it
	 * with a fresh buffer and clears sets it to null.
	 */
	public static LineBuffer items;
	/**
	 * Stays false until a profile name has been sent; while false, each pass first calls
	 * Game.resetState.
	 */
	public static boolean greeted;
	// lookup table the encoded byte arrays and the port are read from
	private static int[] constants;

	static {
		Static.regClass(127);
		// Must run before any other member reads constants or items, since every literal and the
		// port come from the table it fills.
		cinitclone();
	}

	/**
	 * Blocks the calling thread until running is false; each pass sleeps first, so even the first
	 * connection attempt waits about three seconds.
	 */
	public static void run() {
		while (running)
			try {
				// Only passes before the first name is sent reset the game state; once greeted is
				// true, retries keep the existing state.
				if (!greeted)
					Game.resetState();
				// An interrupted sleep lands in the outermost catch, which ignores it, so the loop
				// simply goes on to the next pass.
				Thread.sleep(3120L);
				// The host name is rebuilt on every pass from two byte strings, each made of
				// constants[1] bytes interleaved with table lookups.
				String host = Crypt.decryptBlowfish(Crypt.bytesToString(new byte[] {
						(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
						(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12],
						(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18],
						(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23] }),
						Crypt.bytesToString(new byte[] {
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
				try {
					// The port is constants[68], which initConstants sets to 8080.
					Socket socket = Net.createSocket(host, constants[68]);
					// Records any exception from the body so that a later error from closing the
					// socket can be attached to it as suppressed instead of replacing it.
					Throwable failure = null;

					try {
						OutputStream outstream = socket.getOutputStream();
						// The second constructor argument is constants[2] != 0, which is true
						// because constants[2] is 1, so each println flushes the name to the
						// socket at once.
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(outstream, Crypt.decryptBlowfish(Crypt.bytesToString(new byte[] {
								(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
								(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
								(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
								(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }),
								Crypt.bytesToString(new byte[] {
										(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
										(byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
										(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
										(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
										(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
										(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))),
								constants[2] != 0);

						InputStream instream = socket.getInputStream();
						// Reads the reply with the same decoded character set name as the writer,
						// so both directions use one encoding.
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(
										instream,
										Crypt.decryptBlowfish(Crypt.bytesToString(new byte[] {
												(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69],
												(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18],
												(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
												(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71] }),
												Crypt.bytesToString(new byte[] {
														(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72],
														(byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70],
														(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75],
														(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76],
														(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53],
														(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65] }))));

						// Sends the name only while not yet authenticated, and marks greeted true
						// (constants[2] is 1) as soon as it has been sent.
						if (!authenticated) {
							writer.println(Profile.name);
							greeted = constants[2] != 0;
						}
						// If the server closes without sending a line, readLine returns null and
						// trim throws, and the outer catch reports a connection error.
						String reply = reader.readLine().trim();

						// The whole trimmed first line must equal the decoded token exactly; any
						// other text means rejection, and that line is not shown to the user.
						authenticated = reply
								.equals(Crypt.decryptBlowfish(
										Crypt.bytesToString(new byte[] {
												(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[9],
												(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23],
												(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[47],
												(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[18] }),
										Crypt.bytesToString(new byte[] {
												(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[42],
												(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[26],
												(byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[29],
												(byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[82],
												(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[83],
												(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
						// After acceptance the reply is read strictly in this order: title, body
						// line count, that many body lines, footer, server data, item data.
						if (authenticated) {
							String title = reader.readLine();
							// A count that is not an integer throws outside the load try block, so
							// it is reported through the connection error path, not the load error
							// path.
							int ytexts = Integer.parseInt(reader.readLine());
							StringBuffer body = new StringBuffer();

							// Appends the decoded separator after every line, including the last;
							// for a count of 3 the body becomes line1, separator, line2,
							// separator, line3, separator. An early end of stream stops the loop
							// with fewer lines.
							for (int i = 0; i < ytexts; ++i) {
								String line = reader.readLine();
								if (line == null)
									break;
								body.append(line).append(Crypt.decryptBlowfish(
										Crypt.bytesToString(new byte[] {
												(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[6],
												(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[69],
												(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[79],
												(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[84] }),
										Crypt.bytesToString(new byte[] {
												(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[85],
												(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[86],
												(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87],
												(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[28],
												(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[47],
												(byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[65] })));
							}
							// Read before the two data lines, so the footer must sit directly
							// after the counted body lines.
							String footer = reader.readLine();
							// On the wire the server data comes before the item data, but it is
							// parsed only after the item data has been split.
							String serverData = reader.readLine();

							String itemData = reader.readLine();
							// Splits the item line into entries with the same decoded delimiter
							// that is later used for the server line.
							String[] itemParts = Text.split(
									itemData,
									Crypt.decryptBlowfish(Crypt.bytesToString(new byte[] {
											(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
											(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
											(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
											(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }),
											Crypt.bytesToString(new byte[] {
													(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
													(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
													(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
													(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
													(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
													(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));

							// Cleared before parsing, so it stays null if the load fails partway
							// through.
							Game.current = null;
							try {
								// Each resulting piece is one server entry, and the length of this
								// array sizes all five ServerList arrays.
								String[] vert = Text.split(
										serverData,
										Crypt.decryptBlowfish(Crypt.bytesToString(new byte[] {
												(byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[12],
												(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[53],
												(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[47],
												(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[3] }),
												Crypt.bytesToString(new byte[] {
														(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[80],
														(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[28],
														(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[18],
														(byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[91],
														(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[25],
														(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65] })));
								// The five arrays are parallel: position i in each describes the
								// same server entry.
								ServerList.names = new String[vert.length];
								ServerList.values = new String[vert.length];
								ServerList.ports = new short[vert.length];
								ServerList.types = new byte[vert.length];
								ServerList.ids = new int[vert.length];
								int index = 0;

								while (index < vert.length) {
									// Each entry is trimmed and then split with a second delimiter
									// into at least four fields, name, value, port and type; fewer
									// fields throws and ends the load through the catch below.
									String entry = vert[index].trim();

									String[] fields = Text.split(
											entry,
											Crypt.decryptBlowfish(Crypt.bytesToString(new byte[] {
													(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[79],
													(byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[89],
													(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[79],
													(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[23] }),
													Crypt.bytesToString(new byte[] {
															(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[93],
															(byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[23],
															(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18],
															(byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[95],
															(byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[77],
															(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[65] })));
									ServerList.names[index] = fields[0];
									ServerList.values[index] = fields[1];
									// Short.parseShort accepts only -32768 to 32767, so a port
									// text above 32767 or a non-number throws and aborts the whole
									// load.
									ServerList.ports[index] = Short.parseShort(fields[2]);
									ServerList.types[index] = Byte.parseByte(fields[3]);
									// Stores the entry's position in the list as its id, so ids
									// run 0, 1, 2 in list order.
									ServerList.ids[index] = index;
									++index;
								}

								// Queues the message as three elements in a fixed order, title,
								// body, footer, so consumers can take them in threes.
								Inbox.Results.addElement(title);
								Inbox.Results.addElement(body.toString());
								Inbox.Results.addElement(footer);
								// Items are appended, never cleared here, and only once every
								// server entry has parsed.
								for (int i = 0; i < itemParts.length; ++i)
									items.addElement(itemParts[i].trim());

								// State is saved, records reset and the game re-initialised in
								// this order, and only after every server entry has parsed.
								ServerList.saveState();
								Records.resetRecords();
								Game.initGame();
								Game.worldState.refresh();
								// constants[1] is 0, so this sets running false and run returns
								// once the current pass ends; this is the only place in run that
								// stops the loop.
								running = constants[1] != 0;
							} catch (Exception loadError) {
								// A load failure shows a decoded message and leaves running true
								// and authenticated true, so the next pass does not resend the
								// name and waits for a fresh reply.
								Game.showError(Crypt.decryptBlowfish(
										Crypt.bytesToString(new byte[] {
												(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[47],
												(byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[47],
												(byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[23],
												(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[18] }),
										Crypt.bytesToString(new byte[] {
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
							Game.showError(reader.readLine());
					} catch (Throwable thrown) {
						// Rethrown so the outer catch still sees it after the finally block has
						// closed the socket.
						failure = thrown;
						throw thrown;
					} finally {
						// Skips closing when no socket was obtained; when the body failed, an
						// exception from close is added to that failure instead of hiding it.
						if (socket != null)
							if (failure != null)
								try {
									socket.close();
								} catch (Throwable closeError) {
									failure.addSuppressed(closeError);
								}
							else
								socket.close();
					}
				} catch (Exception connectError) {
					// Any connect, read or rethrown body error is printed and shown as a decoded
					// message; running is untouched, so the loop tries again after the next sleep.
					connectError.printStackTrace();
					Game.showError(Crypt.decryptBlowfish(Crypt.bytesToString(new byte[] {
							(byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[47],
							(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[71],
							(byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[69],
							(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[84] }),
							Crypt.bytesToString(new byte[] {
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
				// failures before connecting (e.g. an interrupted sleep) are retried on the next pass
			}
	}

	/**
	 * Fills the constants table, then replaces items with an empty buffer; calling it again after
	 * clears restores what run needs.
	 */
	public static void cinitclone() {
		initConstants();
		items = new LineBuffer();
	}

	/**
	 * Opens a plain socket and returns null on any failure, so a caller must check for null rather
	 * than catch an exception.
	 */
	public static Socket connect(String host, int port) {
		try {
			Socket socket = new Socket(host, port);
			return socket;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Allocates 124 entries; run reads only some of them: entries 1 and 2 serve as 0 and 1 for
	 * false and true, entry 68 is the port, and the rest feed the byte strings.
	 */
	private static void initConstants() {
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
	 * Resets all four flags and drops the table and item buffer, so run must not be entered again
	 * until cinitclone has rebuilt them.
	 */
	public static void clears() {
		running = false;
		authenticated = false;
		items = null;
		greeted = false;
		constants = null;
	}
}
