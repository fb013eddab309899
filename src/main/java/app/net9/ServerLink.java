package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Each instance keeps its own line buffer (host, port, lines); the static fields drive pollLoop,
 * which asks the server for a catalog until one loads.
 */
public final class ServerLink {

	public String host;
	public int port;
	public ServerList lines = new ServerList();

	public static boolean running;
	public static boolean accepted;
	public static ServerList entries;
	public static boolean sentHello;

	static {
		Static.regClass(107);
		cinitclone();
	}

	public ServerLink(final String host, final int port) {
		this.host = host;
		this.port = port;
	}

	public ServerLink() {
	}

	public final void addPrefixed(final String message, final String text) {
		// redraw only when this link is the current one and the view sits on its last line
		final int atBottom = World.ready && Client7.getInstance().getCurrent() == this
				&& World.lineLimit == this.lines.size() - 1 ? 1 : 0;
		// atBottom has to be taken before these appends, since they grow lines and the check
		// compares against the old last index.
		this.lines
				.addElement(StringCipher.blowfishDecrypt(
						StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 49, (byte) 0, (byte) 49, (byte) 0,
								(byte) 99, (byte) 0, (byte) 98, (byte) 0, (byte) 57, (byte) 0, (byte) 101, (byte) 0,
								(byte) 98, (byte) 0, (byte) 49 }),
						StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 49, (byte) 0, (byte) 119, (byte) 0,
								(byte) 105, (byte) 0, (byte) 66, (byte) 0, (byte) 77, (byte) 0, (byte) 87, (byte) 0,
								(byte) 90, (byte) 0, (byte) 50, (byte) 0, (byte) 114, (byte) 0, (byte) 76, (byte) 0,
								(byte) 69, (byte) 0, (byte) 61 }))
						+ message);
		int index = 0;

		final ServerList wrapped;
		// Every element that readLines returns for text becomes its own line, each with its own
		// prefix after the message line.
		for (wrapped = BitmapFont.Files2.readLines(text, 160);
				index < wrapped.size(); ++index) {
			this.lines
					.addElement(
							StringCipher.blowfishDecrypt(
									StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 49, (byte) 0, (byte) 50,
											(byte) 0, (byte) 50, (byte) 0, (byte) 99, (byte) 0, (byte) 53, (byte) 0,
											(byte) 57, (byte) 0, (byte) 55, (byte) 0, (byte) 48 }),
									StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 76, (byte) 0, (byte) 69,
											(byte) 0, (byte) 109, (byte) 0, (byte) 114, (byte) 0, (byte) 106,
											(byte) 0, (byte) 90, (byte) 0, (byte) 87, (byte) 0, (byte) 78, (byte) 0,
											(byte) 66, (byte) 0, (byte) 74, (byte) 0, (byte) 119, (byte) 0,
											(byte) 61 }))
									+ wrapped.elementAt(index));
		}

		if (atBottom != 0) {
			World.getInstance().redraw();
		}

		// Trimming runs after the redraw check, so a redraw can see more than 50 lines for a
		// moment.
		this.trimOutput();
	}

	// keeps the first line and drops the oldest ones after it
	private void trimOutput() {
		// With 53 lines, index 1 is removed three times, leaving the first line plus the newest
		// 49.
		while (this.lines.size() > 50) {
			this.lines.removeElementAt(1);
		}

	}

	/**
	 * Same flow as addPrefixed, with no prefixes and no separate message line.
	 */
	public final void addText(final String text) {
		int index = 0;
		final int atBottom = World.ready && Client7.getInstance().getCurrent() == this
				&& World.lineLimit == this.lines.size() - 1 ? 1 : 0;

		final ServerList wrapped;
		for (wrapped = BitmapFont.Files2.readLines(text, 160); index < wrapped.size(); ++index) {
			this.lines.addElement(wrapped.elementAt(index));
		}

		if (atBottom != 0) {
			World.getInstance().redraw();
		}

		this.trimOutput();
	}

	/**
	 * Every pass opens a new connection; only a fully parsed catalog sets running to false, and
	 * any failure leaves it true so the loop tries again.
	 */
	public static void pollLoop() {
		while (running) {
			try {
				// The exit is shown on every pass until the handshake has been written once.
				if (!sentHello) {
					GameCanvas.showExit();
				}

				// The sleep comes before every attempt, the first one too, so the first connection
				// waits about 3.1 seconds.
				Thread.sleep(3120L);
				final String host = StringCipher.blowfishDecrypt(
						StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 52, (byte) 0, (byte) 49, (byte) 0,
								(byte) 98, (byte) 0, (byte) 48, (byte) 0, (byte) 56, (byte) 0, (byte) 51, (byte) 0,
								(byte) 51, (byte) 0, (byte) 54 }),
						StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 69, (byte) 0, (byte) 104, (byte) 0,
								(byte) 77, (byte) 0, (byte) 103, (byte) 0, (byte) 80, (byte) 0, (byte) 117, (byte) 0,
								(byte) 83, (byte) 0, (byte) 54, (byte) 0, (byte) 56, (byte) 0, (byte) 52, (byte) 0,
								(byte) 118, (byte) 0, (byte) 82, (byte) 0, (byte) 72, (byte) 0, (byte) 118, (byte) 0,
								(byte) 50, (byte) 0, (byte) 43, (byte) 0, (byte) 53, (byte) 0, (byte) 80, (byte) 0,
								(byte) 72, (byte) 0, (byte) 49, (byte) 0, (byte) 118, (byte) 0, (byte) 103, (byte) 0,
								(byte) 61, (byte) 0, (byte) 61 }));

				final int port = 8080;

				// try-with-resources closes the socket at the end of each pass, whatever the
				// outcome.
				try (final Socket socket = SocketUtil.createSocket(host, port)) {
					final OutputStream out = socket.getOutputStream();
					// Autoflush is on, so println sends the handshake right away with no explicit
					// flush.
					final PrintWriter writer = new PrintWriter(
							new OutputStreamWriter(out,
									StringCipher.blowfishDecrypt(
											StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 51, (byte) 0,
													(byte) 97, (byte) 0, (byte) 100, (byte) 0, (byte) 51, (byte) 0,
													(byte) 48, (byte) 0, (byte) 51, (byte) 0, (byte) 49, (byte) 0,
													(byte) 102 }),
											StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 43, (byte) 0,
													(byte) 90, (byte) 0, (byte) 73, (byte) 0, (byte) 100, (byte) 0,
													(byte) 78, (byte) 0, (byte) 114, (byte) 0, (byte) 56, (byte) 0,
													(byte) 109, (byte) 0, (byte) 79, (byte) 0, (byte) 53, (byte) 0,
													(byte) 107, (byte) 0, (byte) 61 }))),
							true);
					final InputStream in = socket.getInputStream();
					final BufferedReader reader = new BufferedReader(
							new InputStreamReader(in,
									StringCipher.blowfishDecrypt(
											StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 51, (byte) 0,
													(byte) 97, (byte) 0, (byte) 100, (byte) 0, (byte) 51, (byte) 0,
													(byte) 48, (byte) 0, (byte) 51, (byte) 0, (byte) 49, (byte) 0,
													(byte) 102 }),
											StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 43, (byte) 0,
													(byte) 90, (byte) 0, (byte) 73, (byte) 0, (byte) 100, (byte) 0,
													(byte) 78, (byte) 0, (byte) 114, (byte) 0, (byte) 56, (byte) 0,
													(byte) 109, (byte) 0, (byte) 79, (byte) 0, (byte) 53, (byte) 0,
													(byte) 107, (byte) 0, (byte) 61 }))));
					// While accepted is true from an earlier pass, no handshake is written, but a
					// reply is still read below.
					if (!accepted) {
						writer.println(GameScreen2.handshake);
						sentHello = true;
					}

					final String reply = reader.readLine().trim();

					// accepted is overwritten on every pass by this comparison.
					accepted = reply.equals(StringCipher.blowfishDecrypt(
							StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 54, (byte) 0, (byte) 98, (byte) 0,
									(byte) 56, (byte) 0, (byte) 54, (byte) 0, (byte) 98, (byte) 0, (byte) 50, (byte) 0,
									(byte) 55, (byte) 0, (byte) 51 }),
							StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 108, (byte) 0, (byte) 72,
									(byte) 0, (byte) 115, (byte) 0, (byte) 77, (byte) 0, (byte) 115, (byte) 0,
									(byte) 117, (byte) 0, (byte) 90, (byte) 0, (byte) 81, (byte) 0, (byte) 79, (byte) 0,
									(byte) 119, (byte) 0, (byte) 103, (byte) 0, (byte) 61 })));
					// These reads must match the server's order: header, line count, that many
					// body lines, footer, catalog, entry line.
					if (accepted) {
						final String header = reader.readLine();
						// A count of 0 gives an empty body; a count that is not a number throws
						// and goes to the outer catch.
						final int lineCount = Integer.parseInt(reader.readLine());
						final StringBuffer body = new StringBuffer();

						for (int line = 0; line < lineCount; ++line) {
							// The separator follows every body line, the last one too.
							body.append(reader.readLine()).append(StringCipher.blowfishDecrypt(
									StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 48, (byte) 0, (byte) 49,
											(byte) 0, (byte) 98, (byte) 0, (byte) 97, (byte) 0, (byte) 52, (byte) 0,
											(byte) 55, (byte) 0, (byte) 49, (byte) 0, (byte) 57 }),
									StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 104, (byte) 0, (byte) 86,
											(byte) 0, (byte) 100, (byte) 0, (byte) 121, (byte) 0, (byte) 55, (byte) 0,
											(byte) 111, (byte) 0, (byte) 109, (byte) 0, (byte) 80, (byte) 0,
											(byte) 78, (byte) 0, (byte) 50, (byte) 0, (byte) 85, (byte) 0,
											(byte) 61 })));
						}

						final String footer = reader.readLine();

						// Each accepted reply adds exactly three elements to responseLines, in
						// this order.
						SplashScreen.responseLines.addElement(header);
						SplashScreen.responseLines.addElement(body.toString());
						SplashScreen.responseLines.addElement(footer);

						final String catalog = reader.readLine();
						final String entryLine = reader.readLine();
						final String[] entryParts = CommandHandler.splitString(entryLine, StringCipher.blowfishDecrypt(
								StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 100, (byte) 0, (byte) 48,
										(byte) 0, (byte) 51, (byte) 0, (byte) 53, (byte) 0, (byte) 48, (byte) 0,
										(byte) 50, (byte) 0, (byte) 99, (byte) 0, (byte) 52 }),
								StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 51, (byte) 0, (byte) 108,
										(byte) 0, (byte) 114, (byte) 0, (byte) 80, (byte) 0, (byte) 84, (byte) 0,
										(byte) 51, (byte) 0, (byte) 83, (byte) 0, (byte) 106, (byte) 0, (byte) 53,
										(byte) 0, (byte) 104, (byte) 0, (byte) 103, (byte) 0, (byte) 61 })));

						for (int part = 0; part < entryParts.length; ++part) {
							// entries is appended to, not replaced, so it grows on every accepted
							// pass whose catalog fails to parse.
							entries.addElement(entryParts[part].trim());
						}

						// pendingData is cleared before parsing, so it stays null even when
						// parsing fails.
						GameCanvas.pendingData = null;
						try {
							final String[] records = CommandHandler.splitString(catalog, StringCipher.blowfishDecrypt(
									StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 100, (byte) 0, (byte) 48,
											(byte) 0, (byte) 51, (byte) 0, (byte) 53, (byte) 0, (byte) 48, (byte) 0,
											(byte) 50, (byte) 0, (byte) 99, (byte) 0, (byte) 52 }),
									StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 51, (byte) 0, (byte) 108,
											(byte) 0, (byte) 114, (byte) 0, (byte) 80, (byte) 0, (byte) 84, (byte) 0,
											(byte) 51, (byte) 0, (byte) 83, (byte) 0, (byte) 106, (byte) 0, (byte) 53,
											(byte) 0, (byte) 104, (byte) 0, (byte) 103, (byte) 0, (byte) 61 })));
							// Five parallel arrays sized to the record count; index i refers to
							// the same record in each.
							MainApp.entryNames = new String[records.length];
							MainApp.entryTexts = new String[records.length];
							MainApp.entryValues = new short[records.length];
							MainApp.entryKinds = new byte[records.length];
							MainApp.entryOrder = new int[records.length];

							for (int record = 0; record < records.length; ++record) {
								final String recordText = records[record].trim();
								// each record holds name, text, a short value and a byte value
								final String[] fields = CommandHandler.splitString(recordText,
										StringCipher.blowfishDecrypt(
												StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 101, (byte) 0,
														(byte) 55, (byte) 0, (byte) 97, (byte) 0, (byte) 99, (byte) 0,
														(byte) 48, (byte) 0, (byte) 55, (byte) 0, (byte) 56, (byte) 0,
														(byte) 54 }),
												StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 52, (byte) 0,
														(byte) 67, (byte) 0, (byte) 72, (byte) 0, (byte) 54, (byte) 0,
														(byte) 48, (byte) 0, (byte) 51, (byte) 0, (byte) 113, (byte) 0,
														(byte) 65, (byte) 0, (byte) 120, (byte) 0, (byte) 79, (byte) 0,
														(byte) 48, (byte) 0, (byte) 61 })));
								MainApp.entryNames[record] = fields[0];
								MainApp.entryTexts[record] = fields[1];
								// The value must fit a short (-32768 to 32767), and a record with
								// fewer than four fields throws; both land in the catch below.
								MainApp.entryValues[record] = Short.parseShort(fields[2]);
								MainApp.entryKinds[record] = Byte.parseByte(fields[3]);
								// entryOrder starts as 0, 1, ..., n-1.
								MainApp.entryOrder[record] = record;
							}

							// The loop stops only after saving and all three resets succeed; if
							// any of them throws, the catch runs and polling goes on.
							MainApp.saveEntries();
							RecordClient.resetStores();
							GameCanvas.resetGame();
							GameCanvas.gameState.reset();
							running = false;
						} catch (final Exception parseError) {
							GameCanvas.showStatus(StringCipher.blowfishDecrypt(
									StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 51, (byte) 0, (byte) 50,
											(byte) 0, (byte) 97, (byte) 0, (byte) 50, (byte) 0, (byte) 102, (byte) 0,
											(byte) 54, (byte) 0, (byte) 52, (byte) 0, (byte) 51 }),
									StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 43, (byte) 0, (byte) 116,
											(byte) 0, (byte) 118, (byte) 0, (byte) 105, (byte) 0, (byte) 108, (byte) 0,
											(byte) 73, (byte) 0, (byte) 98, (byte) 0, (byte) 82, (byte) 0, (byte) 122,
											(byte) 0, (byte) 49, (byte) 0, (byte) 77, (byte) 0, (byte) 114, (byte) 0,
											(byte) 65, (byte) 0, (byte) 112, (byte) 0, (byte) 115, (byte) 0,
											(byte) 118, (byte) 0, (byte) 90, (byte) 0, (byte) 43, (byte) 0, (byte) 55,
											(byte) 0, (byte) 101, (byte) 0, (byte) 109, (byte) 0, (byte) 107, (byte) 0,
											(byte) 104, (byte) 0, (byte) 121, (byte) 0, (byte) 88, (byte) 0, (byte) 71,
											(byte) 0, (byte) 52, (byte) 0, (byte) 106, (byte) 0, (byte) 104, (byte) 0,
											(byte) 118, (byte) 0, (byte) 66, (byte) 0, (byte) 113, (byte) 0,
											(byte) 120, (byte) 0, (byte) 98, (byte) 0, (byte) 113, (byte) 0,
											(byte) 111, (byte) 0, (byte) 47, (byte) 0, (byte) 73, (byte) 0, (byte) 65,
											(byte) 0, (byte) 56, (byte) 0, (byte) 50, (byte) 0, (byte) 108, (byte) 0,
											(byte) 85, (byte) 0, (byte) 61 })));
						}
					} else {
						// On rejection, the next line the server sends is shown as the status.
						GameCanvas.showStatus(reader.readLine());
					}
				} catch (final Exception connectError) {
					connectError.printStackTrace();

					GameCanvas.showStatus(StringCipher.blowfishDecrypt(
							StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 57, (byte) 0, (byte) 50, (byte) 0,
									(byte) 52, (byte) 0, (byte) 102, (byte) 0, (byte) 99, (byte) 0, (byte) 97, (byte) 0,
									(byte) 53, (byte) 0, (byte) 57 }),
							StringCipher.pairsToString(new byte[] { (byte) 0, (byte) 104, (byte) 0, (byte) 116,
									(byte) 0, (byte) 112, (byte) 0, (byte) 70, (byte) 0, (byte) 118, (byte) 0,
									(byte) 114, (byte) 0, (byte) 70, (byte) 0, (byte) 119, (byte) 0, (byte) 118,
									(byte) 0, (byte) 71, (byte) 0, (byte) 109, (byte) 0, (byte) 71, (byte) 0, (byte) 80,
									(byte) 0, (byte) 113, (byte) 0, (byte) 119, (byte) 0, (byte) 120, (byte) 0,
									(byte) 122, (byte) 0, (byte) 53, (byte) 0, (byte) 108, (byte) 0, (byte) 47,
									(byte) 0, (byte) 122, (byte) 0, (byte) 113, (byte) 0, (byte) 113, (byte) 0,
									(byte) 79, (byte) 0, (byte) 48, (byte) 0, (byte) 98, (byte) 0, (byte) 78, (byte) 0,
									(byte) 88, (byte) 0, (byte) 121, (byte) 0, (byte) 110, (byte) 0, (byte) 104,
									(byte) 0, (byte) 84, (byte) 0, (byte) 55, (byte) 0, (byte) 87, (byte) 0, (byte) 119,
									(byte) 0, (byte) 74, (byte) 0, (byte) 108, (byte) 0, (byte) 112, (byte) 0,
									(byte) 71, (byte) 0, (byte) 74, (byte) 0, (byte) 98, (byte) 0, (byte) 56, (byte) 0,
									(byte) 65, (byte) 0, (byte) 111, (byte) 0, (byte) 105, (byte) 0, (byte) 88,
									(byte) 0, (byte) 113, (byte) 0, (byte) 75, (byte) 0, (byte) 85, (byte) 0, (byte) 71,
									(byte) 0, (byte) 116, (byte) 0, (byte) 81, (byte) 0, (byte) 104, (byte) 0,
									(byte) 81, (byte) 0, (byte) 61, (byte) 0, (byte) 61 })));
				}
			} catch (final Exception ignored) {
				// keep polling until the catalog has been loaded
			}
		}
	}

	/**
	 * The static initializer calls this; clears sets entries to null, so it has to run again
	 * before pollLoop adds entries.
	 */
	public static void cinitclone() {
		entries = new ServerList();
	}

	/**
	 * Returns null on any failure, so callers must check for null before using the socket.
	 */
	public static Socket connect(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Resets every static flag and drops entries.
	 */
	public static void clears() {
		running = false;
		accepted = false;
		entries = null;
		sentHello = false;
	}

}
