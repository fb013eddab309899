/*
 * Fetches text and item data from a server in a retry loop and loads it into the client's shared
 * static state. connectLoop runs one pass after another until running turns false. Each pass
 * pauses, opens a socket, sends the handshake line and checks the server's first reply against an
 * expected string. On a match it reads a message block, a line of item ids and a line of item
 * definitions into SplashScreen.messages26, queue and the ItemCatalog arrays, then refreshes the
 * catalog and screens. run is a separate watchdog that resets SocketClient14's connection after a
 * wait. Every literal string and number comes from the constants table, which the static
 * initializer fills first.
 */
package app.net8;

import app.net8.Decoder;
import app.net.SocketFactory;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * An instance is needed only as the Runnable for run; every other member is static, so all callers
 * share one set of fields.
 */
public final class SocketPoller implements Runnable {
    /**
     * Loop condition for connectLoop; a pass that parses the whole item catalog sets it false, so
     * the loop ends after that pass.
     */
    public static boolean running;
    /**
     * Result of the latest handshake: reset to false on each new socket, and true only when the
     * trimmed first reply line equals the expected string.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed item id from the server; cinitclone creates it fresh and clears sets
     * it to null.
     */
    public static ServerLink6 queue;
    /**
     * Set true once a handshake line has been written; while it is false, each loop pass first
     * calls GameCanvas.showRetry.
     */
    public static boolean sentHello;
    /**
     * Integer table built by initConstants; its entries serve as booleans (compared with zero),
     * loop starts, array indices, the port, and byte values that the cast to byte cuts to their
     * low eight bits.
     */
    private static int[] constants;

    static {
        Static.regClass(16);
        // Runs after the registration call and fills constants and queue before any static method
        // of this class can read them.
        cinitclone();
    }

	SocketPoller() {
	}

	/**
	 * Watchdog: blocks the calling thread for 20000 ms, then, if SocketClient14.instance is marked
	 * ready, closes its connection and resets the flags before restarting its handler.
	 */
	@Override
	public final void run() {
		try {
			Thread.sleep(20000L);
		} catch (InterruptedException e) {
			// an interrupted wait still goes on to the timeout check
		}

		// ready is turned into 1 or 0 so the isNonZero helper can test it.
		if (isNonZero(SocketClient14.instance.ready ? 1 : 0)) {
			try {
				SocketClient14.instance.connection.close();
			} catch (Exception e) {
				// the state is reset even if closing fails
			}

			// constants[0] is 1 and constants[1] is 0, so initialized becomes true and ready and
			// connected become false, all before restart is called.
			SocketClient14.initialized = constants[0] != 0;
			SocketClient14.instance.ready = constants[1] != 0;
			SocketClient14.instance.connected = constants[1] != 0;
			SocketClient14.instance.handler.restart();
		}

	}

	/**
	 * Runs on the calling thread until running is false. Each pass pauses, connects, and either
	 * loads the server's data or shows an error. Any Exception thrown inside a pass ends in the
	 * outer catch, so the loop simply tries again.
	 */
	public static void connectLoop() {
		while (isNonZero(running ? 1 : 0)) {
			try {
				if (isZero(sentHello ? 1 : 0)) {
					// Shown on every pass until a handshake has been sent, including the first
					// pass.
					GameCanvas.showRetry();
				}

				// The pause comes before the connect, so even the first attempt waits 3120 ms; an
				// interrupt here goes to the outer catch and the rest of the pass is skipped.
				Thread.sleep(3120L);
				// In each byte array every other byte is constants[1], which is 0; the two strings
				// built from the arrays go to decryptBlowfish, and the host is rebuilt on every
				// pass rather than kept.
				String host = Decoder.decryptBlowfish(
						Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[3],
								(byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9],
								(byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15],
								(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18],
								(byte) constants[1], (byte) constants[23] }),
						Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[24],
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
				// The port is taken from the table like every other literal in this method.
				int port = constants[68];
				try {
					// The try/finally below closes this socket whether the pass succeeds or fails.
					Socket socket = SocketFactory.createSocket(host, port);
					// Holds the exception in flight, so that a failure in close is attached to it
					// instead of replacing it.
					Throwable primaryError = null;

					try {
						OutputStream outputStream = socket.getOutputStream();
						// The charset name comes from decryptBlowfish, and constants[0] != 0 is
						// true, so the writer flushes on println and the handshake is sent at
						// once.
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
								Decoder.decryptBlowfish(
										Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[18],
												(byte) constants[1], (byte) constants[69], (byte) constants[1],
												(byte) constants[70], (byte) constants[1], (byte) constants[18],
												(byte) constants[1], (byte) constants[12], (byte) constants[1],
												(byte) constants[18], (byte) constants[1], (byte) constants[6],
												(byte) constants[1], (byte) constants[71] }),
										Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[50],
												(byte) constants[1], (byte) constants[72], (byte) constants[1],
												(byte) constants[73], (byte) constants[1], (byte) constants[70],
												(byte) constants[1], (byte) constants[74], (byte) constants[1],
												(byte) constants[75], (byte) constants[1], (byte) constants[15],
												(byte) constants[1], (byte) constants[76], (byte) constants[1],
												(byte) constants[77], (byte) constants[1], (byte) constants[53],
												(byte) constants[1], (byte) constants[78], (byte) constants[1],
												(byte) constants[65] }))),
								constants[0] != 0);
						// The reader uses the same charset name as the writer, so text decodes the
						// same way in both directions.
						InputStream inputStream = socket.getInputStream();
						BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
								Decoder.decryptBlowfish(
										Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[18],
												(byte) constants[1], (byte) constants[69], (byte) constants[1],
												(byte) constants[70], (byte) constants[1], (byte) constants[18],
												(byte) constants[1], (byte) constants[12], (byte) constants[1],
												(byte) constants[18], (byte) constants[1], (byte) constants[6],
												(byte) constants[1], (byte) constants[71] }),
										Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[50],
												(byte) constants[1], (byte) constants[72], (byte) constants[1],
												(byte) constants[73], (byte) constants[1], (byte) constants[70],
												(byte) constants[1], (byte) constants[74], (byte) constants[1],
												(byte) constants[75], (byte) constants[1], (byte) constants[15],
												(byte) constants[1], (byte) constants[76], (byte) constants[1],
												(byte) constants[77], (byte) constants[1], (byte) constants[53],
												(byte) constants[1], (byte) constants[78], (byte) constants[1],
												(byte) constants[65] }))));
						// The handshake is sent only while not authenticated. Each new socket
						// starts unauthenticated, so every pass sends it again.
						authenticated = constants[1] != 0;
						if (isZero(authenticated ? 1 : 0)) {
							// MenuScreen.handshakeMsg is written as one line, and the reply is
							// read straight after it.
							writer.println(MenuScreen.handshakeMsg);
							sentHello = constants[0] != 0;
						}

						// Only the first reply line decides authentication; trim removes stray
						// spaces and line endings before the compare.
						String response = reader.readLine().trim();
						authenticated = response.equals(Decoder.decryptBlowfish(
								Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[23],
										(byte) constants[1], (byte) constants[9], (byte) constants[1],
										(byte) constants[15], (byte) constants[1], (byte) constants[23],
										(byte) constants[1], (byte) constants[9], (byte) constants[1],
										(byte) constants[47], (byte) constants[1], (byte) constants[79],
										(byte) constants[1], (byte) constants[18] }),
								Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[80],
										(byte) constants[1], (byte) constants[42], (byte) constants[1],
										(byte) constants[81], (byte) constants[1], (byte) constants[26],
										(byte) constants[1], (byte) constants[81], (byte) constants[1],
										(byte) constants[29], (byte) constants[1], (byte) constants[72],
										(byte) constants[1], (byte) constants[82], (byte) constants[1],
										(byte) constants[77], (byte) constants[1], (byte) constants[83],
										(byte) constants[1], (byte) constants[27], (byte) constants[1],
										(byte) constants[65] })));
						if (isNonZero(authenticated ? 1 : 0)) {
							// On success the server sends, in this order: a header line, a count
							// line, that many message lines, a footer line, an item definitions
							// line and an item ids line. The reads below must keep that order.
							String header = reader.readLine();
							// A count that isn't an integer throws NumberFormatException, which
							// reaches the catch near the end and shows its error; a count of zero
							// or less leaves combined empty.
							int msgCount = Integer.parseInt(reader.readLine());
							StringBuffer combined = new StringBuffer();

							for (int line = constants[1]; isLess(line, msgCount); ++line) {
								// The same separator follows each message line, the last one
								// included, so the joined text ends with it; with a count of 2 the
								// result is line1, separator, line2, separator.
								combined.append(reader.readLine()).append(Decoder.decryptBlowfish(
										Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[12],
												(byte) constants[1], (byte) constants[6], (byte) constants[1],
												(byte) constants[9], (byte) constants[1], (byte) constants[69],
												(byte) constants[1], (byte) constants[3], (byte) constants[1],
												(byte) constants[79], (byte) constants[1], (byte) constants[6],
												(byte) constants[1], (byte) constants[84] }),
										Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[25],
												(byte) constants[1], (byte) constants[85], (byte) constants[1],
												(byte) constants[70], (byte) constants[1], (byte) constants[86],
												(byte) constants[1], (byte) constants[79], (byte) constants[1],
												(byte) constants[87], (byte) constants[1], (byte) constants[76],
												(byte) constants[1], (byte) constants[28], (byte) constants[1],
												(byte) constants[74], (byte) constants[1], (byte) constants[47],
												(byte) constants[1], (byte) constants[88], (byte) constants[1],
												(byte) constants[65] })));
							}

							String footer = reader.readLine();
							// The three entries are added as header, joined body, footer, so
							// readers of messages26 get them in that order.
							SplashScreen.messages26.addElement(header);
							SplashScreen.messages26.addElement(combined.toString());
							SplashScreen.messages26.addElement(footer);
							String itemDefs = reader.readLine();
							String itemIds = reader.readLine();
							// The ids line is split on the string returned by decryptBlowfish, and
							// the same delimiter splits itemDefs below.
							String[] ids = CommandProcessor.splitOn(itemIds, Decoder.decryptBlowfish(
									Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[70],
											(byte) constants[1], (byte) constants[12], (byte) constants[1],
											(byte) constants[18], (byte) constants[1], (byte) constants[53],
											(byte) constants[1], (byte) constants[12], (byte) constants[1],
											(byte) constants[47], (byte) constants[1], (byte) constants[89],
											(byte) constants[1], (byte) constants[3] }),
									Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[18],
											(byte) constants[1], (byte) constants[80], (byte) constants[1],
											(byte) constants[75], (byte) constants[1], (byte) constants[28],
											(byte) constants[1], (byte) constants[90], (byte) constants[1],
											(byte) constants[18], (byte) constants[1], (byte) constants[30],
											(byte) constants[1], (byte) constants[91], (byte) constants[1],
											(byte) constants[53], (byte) constants[1], (byte) constants[25],
											(byte) constants[1], (byte) constants[27], (byte) constants[1],
											(byte) constants[65] })));
							for (int i = constants[1]; isLess(i, ids.length); ++i) {
								// Ids are queued before the definitions are parsed, so they reach
								// queue even if that parse fails.
								queue.addElement(ids[i].trim());
							}

							// The cache is cleared before the new catalog is built, and it stays
							// null if parsing fails.
							GameCanvas.itemCache = null;
							try {
								String[] items = CommandProcessor.splitOn(itemDefs, Decoder.decryptBlowfish(
										Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[70],
												(byte) constants[1], (byte) constants[12], (byte) constants[1],
												(byte) constants[18], (byte) constants[1], (byte) constants[53],
												(byte) constants[1], (byte) constants[12], (byte) constants[1],
												(byte) constants[47], (byte) constants[1], (byte) constants[89],
												(byte) constants[1], (byte) constants[3] }),
										Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[18],
												(byte) constants[1], (byte) constants[80], (byte) constants[1],
												(byte) constants[75], (byte) constants[1], (byte) constants[28],
												(byte) constants[1], (byte) constants[90], (byte) constants[1],
												(byte) constants[18], (byte) constants[1], (byte) constants[30],
												(byte) constants[1], (byte) constants[91], (byte) constants[1],
												(byte) constants[53], (byte) constants[1], (byte) constants[25],
												(byte) constants[1], (byte) constants[27], (byte) constants[1],
												(byte) constants[65] })));
								// All five arrays are replaced with the same length, so index i
								// names one item across all of them. If parsing throws midway, the
								// arrays keep the entries filled so far, and the later slots stay
								// null or zero.
								ItemCatalog.names = new String[items.length];
								ItemCatalog.labels = new String[items.length];
								ItemCatalog.values = new short[items.length];
								ItemCatalog.kinds = new byte[items.length];
								ItemCatalog.indices = new int[items.length];
								for (int i = constants[1]; isLess(i, items.length); ++i) {
									String item = items[i].trim();
									// each entry holds a name, a label, a short value and a byte kind
									String[] fields = CommandProcessor.splitOn(item, Decoder.decryptBlowfish(
											Decoder.bytesToString(new byte[] { (byte) constants[1],
													(byte) constants[92], (byte) constants[1], (byte) constants[79],
													(byte) constants[1], (byte) constants[69], (byte) constants[1],
													(byte) constants[89], (byte) constants[1], (byte) constants[12],
													(byte) constants[1], (byte) constants[79], (byte) constants[1],
													(byte) constants[15], (byte) constants[1], (byte) constants[23] }),
											Decoder.bytesToString(new byte[] { (byte) constants[1],
													(byte) constants[3], (byte) constants[1], (byte) constants[93],
													(byte) constants[1], (byte) constants[42], (byte) constants[1],
													(byte) constants[23], (byte) constants[1], (byte) constants[12],
													(byte) constants[1], (byte) constants[18], (byte) constants[1],
													(byte) constants[94], (byte) constants[1], (byte) constants[95],
													(byte) constants[1], (byte) constants[96], (byte) constants[1],
													(byte) constants[77], (byte) constants[1], (byte) constants[12],
													(byte) constants[1], (byte) constants[65] })));
									// constants[1], constants[0], constants[4] and constants[5]
									// are 0, 1, 2 and 3, so fields 0 and 1 are stored as text and
									// fields 2 and 3 are parsed; an entry with fewer than four
									// fields throws and goes to the catch.
									ItemCatalog.names[i] = fields[constants[1]];
									ItemCatalog.labels[i] = fields[constants[0]];
									// parseShort accepts only -32768 to 32767 and parseByte only
									// -128 to 127; anything outside those ranges, or not a number,
									// throws NumberFormatException.
									ItemCatalog.values[i] = Short.parseShort(fields[constants[4]]);
									ItemCatalog.kinds[i] = Byte.parseByte(fields[constants[5]]);
									// indices starts in identity order: entry i holds i.
									ItemCatalog.indices[i] = i;
								}
								// These calls run only after every entry has parsed: first the
								// catalog is rebuilt, then the screens that show it are refreshed.
								ItemCatalog.rebuild();
								ItemMenu.refresh();
								GameCanvas.refresh();
								GameCanvas.panel.reload();
								// Apart from clears, this is the only place in this class that
								// sets running false, so the loop ends only after a full catalog
								// load.
								running = constants[1] != 0;
							} catch (Exception itemError) {
								// A parse failure shows a fixed message and leaves running set, so
								// the next pass repeats the whole exchange, ids included.
								GameCanvas.showError(Decoder.decryptBlowfish(
										Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[18],
												(byte) constants[1], (byte) constants[47], (byte) constants[1],
												(byte) constants[69], (byte) constants[1], (byte) constants[47],
												(byte) constants[1], (byte) constants[71], (byte) constants[1],
												(byte) constants[23], (byte) constants[1], (byte) constants[3],
												(byte) constants[1], (byte) constants[18] }),
										Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[50],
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
							// When the reply doesn't match, the server's next line is shown as the
							// error text; running stays set, so the loop reconnects.
							GameCanvas.showError(reader.readLine());
						}
					} catch (Throwable t) {
						// Rethrown so the catch below still reports it after the socket has been
						// closed.
						primaryError = t;
						throw t;
					} finally {
						// Works like try-with-resources: a close error is added as suppressed when
						// a primary failure exists, and otherwise it propagates to the catch
						// below.
						if (isNotNull(socket)) {
							if (isNotNull(primaryError)) {
								try {
									socket.close();
								} catch (Throwable closeError) {
									primaryError.addSuppressed(closeError);
								}
							} else {
								socket.close();
							}
						}

					}
				} catch (Exception e) {
					// Connect, read and parse failures that escape the block above end here: the
					// stack trace is printed, a fixed message is shown, and the loop goes on.
					e.printStackTrace();
					GameCanvas.showError(Decoder.decryptBlowfish(
							Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[84],
									(byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[3],
									(byte) constants[1], (byte) constants[71], (byte) constants[1], (byte) constants[89],
									(byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[53],
									(byte) constants[1], (byte) constants[84] }),
							Decoder.bytesToString(new byte[] { (byte) constants[1], (byte) constants[25],
									(byte) constants[1], (byte) constants[98], (byte) constants[1], (byte) constants[101],
									(byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[36],
									(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[111],
									(byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[36],
									(byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[76],
									(byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[28],
									(byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[83],
									(byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[100],
									(byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[80],
									(byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[100],
									(byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[94],
									(byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[12],
									(byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[74],
									(byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[86],
									(byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[25],
									(byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[79],
									(byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[83],
									(byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[80],
									(byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102],
									(byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[9],
									(byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[95],
									(byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[99],
									(byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[94],
									(byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[88],
									(byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[98],
									(byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[25],
									(byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[65],
									(byte) constants[1], (byte) constants[65] })));
				}
			} catch (Exception ignored) {
				// retried on the next pass
			}
		}

	}

    /**
     * Builds the constants table before creating queue. clears undoes both, so this must run again
     * before the class is used after clears.
     */
    public static void cinitclone() {
        initConstants();
        queue = new ServerLink6();
	}

	/**
	 * Opens a plain socket and returns null instead of throwing when the host can't be resolved or
	 * reached.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}

	}
	/**
	 * Fills all 124 entries from integer expressions. Java applies << before & and ^, so a ^ b <<
	 * c means a ^ (b << c). For example, constants[1] = 3 & ~3 = 0, constants[4] = 1 << 1 = 2 and
	 * constants[5] = 3. Changing any entry changes every string, index or flag built from it.
	 */
	private static void initConstants() {
		constants = new int[124];
		constants[0] = 1;
		constants[1] = 3 & ~3;
		constants[2] = 1 << (1 << (1 << 1));
		constants[3] = (98 ^ 111) << (1 << 1);
		constants[4] = 1 << 1;
		constants[5] = 3;
		constants[6] = 96 ^ 81;
		constants[7] = 1 << (1 << 1);
		constants[8] = (171 ^ 134) << (1 << 1) ^ (125 + 127 - 210 + 135);
		constants[9] = ((53 ^ 42) << 1 ^ (137 ^ 134)) << 1;
		constants[10] = 3 << 1;
		constants[11] = (71 ^ 84) << (1 << 1) ^ (100 ^ 47);
		constants[12] = 3 << (1 << (1 << 1));
		constants[13] = 1 << 3;
		constants[14] = 1 << (3 << 1) ^ (1 ^ 72);
		constants[15] = (8 ^ 15) << 3;
		constants[16] = ((176 ^ 131) << 1 ^ (63 ^ 92)) << 1;
		constants[17] = 164 ^ 175;
		constants[18] = 39 ^ 20;
		constants[19] = 3 << (1 << 1);
		constants[20] = 1 << 1 ^ (81 ^ 94);
		constants[21] = (1 ^ 3 << 1) << 1;
		constants[22] = 17 + 159 - 140 + 147 ^ (4 ^ 19) << 3;
		constants[23] = (79 ^ 84) << 1;
		constants[24] = 83 + 117 - 118 + 111 ^ (30 ^ 63) << (1 << 1);
		constants[25] = (35 ^ 46) << 3;
		constants[26] = 29 ^ 80;
		constants[27] = 117 ^ 18;
		constants[28] = (138 ^ 143) << (1 << (1 << 1));
		constants[29] = 67 + 25 - -102 + 31 ^ (129 ^ 164) << (1 << 1);
		constants[30] = 126 ^ 45 ^ (213 ^ 196) << 1 & ~((71 ^ 86) << 1);
		constants[31] = (135 ^ 186) << 1 ^ (244 ^ 159);
		constants[32] = (1 ^ 122 ^ (40 ^ 17) << 1) << 1;
		constants[33] = 33 ^ 50;
		constants[34] = (19 ^ 22) << (1 << 1);
		constants[35] = 188 ^ 187 ^ (39 ^ 46) << 1;
		constants[36] = (3 ^ (169 ^ 174) << 3) << 1;
		constants[37] = (168 ^ 163) << 1;
		constants[38] = (153 ^ 142) << 1 ^ (87 ^ 110);
		constants[39] = ((218 ^ 133) << 1 ^ 119 + 38 - 136 + 130) << 1;
		constants[40] = 3 << 3;
		constants[41] = (77 ^ 6) << 1 ^ 123 + 2 - 79 + 97;
		constants[42] = ((130 ^ 145) << (1 << 1) ^ (249 ^ 188)) << 3;
		constants[43] = (178 ^ 189 ^ 1 << 1) << 1;
		constants[44] = 84 ^ 79;
		constants[45] = (198 ^ 193) << (1 << 1);
		constants[46] = 121 ^ 100;
		constants[47] = (88 ^ 65) << 1;
		constants[48] = (156 ^ 147) << 1;
		constants[49] = 1 << (1 << (1 << 1)) ^ (25 ^ 22);
		constants[50] = 139 ^ 160;
		constants[51] = 1 << (90 ^ 95);
		constants[52] = (206 ^ 195) << 3 ^ (223 ^ 150);
		constants[53] = 94 ^ 107;
		constants[54] = ((177 ^ 186) << 1 ^ (191 ^ 184)) << 1;
		constants[55] = 0 ^ 21 ^ (173 ^ 182) << 1;
		constants[56] = ((118 ^ 101) << 1 ^ (128 ^ 175)) << (1 << 1);
		constants[57] = 175 ^ 138;
		constants[58] = ((0 ^ 9) << (1 << (1 << 1)) ^ 11 + 76 - -40 + 4) << 1;
		constants[59] = 196 ^ 167 ^ (157 ^ 140) << (1 << 1);
		constants[60] = (46 ^ 43) << 3;
		constants[61] = 36 ^ 13;
		constants[62] = ((118 ^ 105) << 1 ^ (146 ^ 185)) << 1;
		constants[63] = (6 ^ 13) << (1 << 1);
		constants[64] = 159 ^ 178;
		constants[65] = 120 ^ 69;
		constants[66] = (38 ^ 99 ^ (137 ^ 160) << 1) << 1;
		constants[67] = 67 ^ 108;
		constants[68] = (20 + 169 - 57 + 103 << 1) + ((22 ^ 67) << (1 << 1)) - (102 + 77 - 157 + 161 << 1) + (24 ^ 37)
				<< (1 << (1 << 1));
		constants[69] = (65 ^ 94) << (1 << 1) ^ (125 ^ 96);
		constants[70] = (228 ^ 151 ^ (81 ^ 100) << 1) << (1 << 1);
		constants[71] = ((19 ^ 26) << (1 << 1) ^ (8 ^ 31)) << 1;
		constants[72] = ((13 ^ 84) << 1 ^ 73 + 154 - 157 + 89) << 1;
		constants[73] = (32 ^ 29) << 1 ^ (189 ^ 142);
		constants[74] = (3 << (1 << (1 << 1)) ^ (99 ^ 116)) << 1;
		constants[75] = (67 + 134 - 42 + 8 ^ (4 ^ 75) << 1) << 1;
		constants[76] = (40 ^ 23) << 1 ^ (63 ^ 44);
		constants[77] = 30 ^ 109 ^ (165 ^ 170) << (1 << 1);
		constants[78] = (160 ^ 141) << 1 ^ (149 ^ 164);
		constants[79] = 143 ^ 134 ^ (60 ^ 35) << 1;
		constants[80] = (35 ^ 56) << (1 << 1);
		constants[81] = 222 ^ 173;
		constants[82] = 87 ^ 6;
		constants[83] = 234 ^ 157;
		constants[84] = 42 ^ 19;
		constants[85] = (13 ^ 38) << 1;
		constants[86] = 8 ^ 113;
		constants[87] = 49 ^ 94;
		constants[88] = 77 ^ 24;
		constants[89] = 78 ^ 87 ^ (46 ^ 19) << 1;
		constants[90] = (140 ^ 153) << (1 << 1);
		constants[91] = (115 + 110 - 84 + 12 ^ (109 ^ 70) << (1 << 1)) << 1;
		constants[92] = (39 ^ 60) << (1 << 1) ^ (22 ^ 31);
		constants[93] = 196 ^ 135;
		constants[94] = 201 ^ 184;
		constants[95] = 69 ^ 4;
		constants[96] = (93 ^ 82) << 3;
		constants[97] = (55 ^ 60) << 3;
		constants[98] = ((27 ^ 34) << 1 ^ (204 ^ 163)) << (1 << 1);
		constants[99] = 135 + 86 - 64 + 60 ^ (184 ^ 179) << (1 << (1 << 1));
		constants[100] = (56 ^ 5) << 1;
		constants[101] = (1 << (4 ^ 3) ^ 114 + 27 - 41 + 35) << (1 << (1 << 1));
		constants[102] = 108 ^ 43;
		constants[103] = (141 ^ 144) << 1;
		constants[104] = 56 + 113 - 61 + 57 ^ (220 ^ 147) << 1;
		constants[105] = (145 ^ 158) << (1 << 1);
		constants[106] = (200 ^ 187 ^ (44 ^ 5) << 1) << 1;
		constants[107] = ((167 ^ 162) << (90 ^ 95) ^ 190 + 108 - 158 + 51) << 1;
		constants[108] = (179 ^ 158) << 1 ^ (192 ^ 165);
		constants[109] = 1 << (3 << 1);
		constants[110] = (54 ^ 39) << (1 << 1);
		constants[111] = (214 ^ 159 ^ (1 ^ 52) << 1) << 1;
		constants[112] = ((32 ^ 39) << 3 ^ (186 ^ 167)) << 1;
		constants[113] = 224 ^ 171;
		constants[114] = (105 + 44 - -7 + 27 ^ (119 ^ 94) << (1 << 1)) << (1 << 1);
		constants[115] = 228 ^ 179;
		constants[116] = (250 ^ 163 ^ (166 ^ 145) << 1) << 1;
		constants[117] = (32 ^ 17) << 1 ^ (76 ^ 119);
		constants[118] = 126 ^ 37;
		constants[119] = (152 + 23 - 6 + 4 ^ (56 ^ 101) << 1) << (1 << 1);
		constants[120] = 19 ^ 78;
		constants[121] = (40 ^ 1 ^ 3 << 1) << 1;
		constants[122] = 73 ^ 22;
		constants[123] = 3 << ((87 ^ 100) << 1 ^ (93 ^ 62));
	}

    /**
     * Resets every static field to its default. After this, any code that indexes constants or
     * uses queue throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        queue = null;
        sentHello = false;
        constants = null;
    }

	/**
	 * Plain comparison helper used as the loop bound for messages, ids and items.
	 */
	private static boolean isLess(int value, int limit) {
		return value < limit;
	}

	/**
	 * Guards both the socket close and the choice between suppressing and propagating a close
	 * error in the finally block.
	 */
	private static boolean isNotNull(Object value) {
		return value != null;
	}

	/**
	 * Callers turn a boolean into 1 or 0 before passing it here or to isZero.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}
}
