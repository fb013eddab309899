/*
 * Holds the static state of one server link, draws it as a status panel and runs the loop that
 * fetches data from the server. configure, connectDefault and setHost record the host text, an
 * optional second line and a port; render reads those fields with World.ready to decide whether
 * and how to draw them. runLoop waits, opens a socket, sends a handshake and, when the server's
 * reply matches an expected string, reads a fixed sequence of lines into message, item and entry
 * stores in other classes. Every method indexes the int table built by initConstants, so
 * cinitclone must have run, and must run again after clears, before any other call.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerConnection2 {
	/**
	 * Entries received from the server, one per value of the entry list line.
	 */
	public static ServerLink6 entries;

	/**
	 * Set by the default and single-host setup; the host is then drawn next to an icon.
	 */
	public static boolean compact;

	/**
	 * Host text shown in the connection status panel.
	 */
	private static String host;

	/**
	 * Port configured together with the host.
	 */
	public static int port;

	/**
	 * Connection state flags.
	 * - `active`: the status panel is drawn.
	 * - `running`: the connection loop keeps retrying.
	 * - `authenticated`: the server's handshake response matched.
	 * - `pending`: the handshake message has been sent.
	 */
	static boolean active;
	/**
	 * runLoop is the only method besides clears that writes these three, and render never reads
	 * them, so they describe the loop alone.
	 */
	public static boolean running, authenticated, pending;

	/** Optional second line shown under the host. */
	private static String secondaryHost;

	/** Shared int constants for this class (built by {@link #initConstants()}). */
	private static int[] constants;

	static {
		// Runs once at class initialization: Static.regClass receives 76, then cinitclone fills
		// constants and entries, which every later method depends on.
		Static.regClass(76);
		cinitclone();
	}

	/** Resets all static fields of this class. */
	public static void clears() {
		active = false;
		host = null;
		secondaryHost = null;
		port = 0;
		compact = false;
		running = false;
		authenticated = false;
		entries = null;
		pending = false;
		constants = null;
	}

	/** Configures the active host (and optional secondary) and port. */
	public static void configure(String host, String secondaryHost, int port) {
		// A null host leaves all four fields unchanged, so the previous host, second line and port
		// stay in use; active is taken from constants[0], the same constant connectDefault and
		// setHost use for compact.
		if (isNotNull(host)) {
			ServerConnection2.active = (constants[0] != 0);
			ServerConnection2.host = host;
			ServerConnection2.secondaryHost = secondaryHost;
			ServerConnection2.port = port;
		}
	}

	/**
	 * Configures the default host and port in compact mode.
	 */
	public static void connectDefault() {
		// Resources.UI_BOTTOM serves as the host text and constants[1] as the port; compact is
		// assigned afterwards whether or not configure accepted the host.
		configure(Resources.UI_BOTTOM, null, constants[1]);
		ServerConnection2.compact = (constants[0] != 0);
	}

	/** Configures the given host with the default port in compact mode. */
	public static void setHost(String host) {
		// Uses the same port constant as connectDefault; compact is set even when host is null and
		// configure changed nothing else.
		configure(host, null, constants[1]);
		ServerConnection2.compact = (constants[0] != 0);
	}

	/** Renders the connection status UI panel. */
	public static void render(GameCanvas3 g) {
		// Config.overrideHost, when non-null, replaces the text for this call only; the static
		// host field is not changed, so clearing the override restores the configured text.
		String host = ServerConnection2.host;
		if (isNotNull((Config.overrideHost))) {
			host = Config.overrideHost;
		}

		// Draws only when active is set and World.ready is clear, and then only if compact mode is
		// off or port is at most constants[2]; a compact setup whose port exceeds that limit shows
		// no panel at all.
		if (isNonZero((ServerConnection2.active ? 1 : 0))
				&& (!isNonZero((ServerConnection2.compact ? 1 : 0)) || lessOrEqual(ServerConnection2.port, constants[2]))
				&& isZero((World.ready ? 1 : 0))) {
			// The panel's horizontal position is derived from halfWidth, so it follows the canvas
			// centre; the remaining arguments come straight from the table.
			Renderer.drawPanel(GameCanvas.halfWidth - (constants[3]), constants[4], constants[5], constants[6], g);
			// Three layouts follow: compact with an icon, two rows when a second line exists, or a
			// single row.
			if (isNonZero((ServerConnection2.compact ? 1 : 0))) {
				// The icon's x is halfWidth minus the host's fontO width divided by constants[7]
				// minus constants[4], using integer division, so a longer host text pushes the
				// icon further left of centre.
				GameCanvas.drawIcon(
						GameCanvas.halfWidth - BitmapFont.fontO.getTextWidth(host) / (constants[7]) - (constants[4]),
						(constants[8]), g, (constants[9]) != 0);
				// The text starts at halfWidth plus constants[10] and shares row constants[11]
				// with the single-row layout below; it uses fontO, the same font whose width
				// placed the icon.
				BitmapFont.fontO.drawText(g, host, (GameCanvas.halfWidth + (constants[10])), (constants[11]),
						(constants[7]));
			} else if (isNotNull((secondaryHost))) {
				// The two-row layout puts host in fontO at row constants[12] and secondaryHost in
				// fontI3 at row constants[13], both at halfWidth with the same final argument as
				// every other drawText call here.
				BitmapFont.fontO.drawText(g, host, GameCanvas.halfWidth, (constants[12]), (constants[7]));
				BitmapFont.fontI3.drawText(g, secondaryHost, GameCanvas.halfWidth, (constants[13]), (constants[7]));
			} else {
				// With neither compact mode nor a second line, only the host is drawn, at the row
				// the compact layout also uses.
				BitmapFont.fontO.drawText(g, host, GameCanvas.halfWidth, (constants[11]), (constants[7]));
			}

		}
	}

	/**
	 * Clears host, secondary line, compact flag, port and the active flag.
	 */
	public static void resetState() {
		// Unlike clears, this keeps constants, entries and the connection flags, and leaves host
		// as an empty string rather than null.
		ServerConnection2.host = "";
		ServerConnection2.secondaryHost = null;
		// compact, port and active all take constants[9], the same entry that fills every other
		// byte of runLoop's arrays and starts its index loops; render's visibility test reads
		// active and compact, so it follows this constant after a reset.
		ServerConnection2.compact = (constants[9] != 0);
		ServerConnection2.port = (constants[9]);
		ServerConnection2.active = (constants[9] != 0);
	}

	/**
	 * Main connection/retry loop:
	 * - Connects to the server
	 * - Sends the handshake and checks the response
	 * - Reads messages, the entry list and the item list
	 * - Repeats until running is cleared
	 */
	public static void runLoop() {
		// Blocks the calling thread: each round sleeps and then does blocking socket reads; the
		// loop ends when running is false at the check, which the success path assigns from
		// constants[9] and clears sets directly.
		while (isNonZero((running ? 1 : 0))) {
			try {
				// Once a handshake has set pending, later rounds stop showing the retry screen,
				// even when they fail.
				if (isZero((pending ? 1 : 0))) {
					GameCanvas.showRetry();
				}

				// Every round, the first included, waits 3120 ms before connecting; an
				// interruption here is caught by the outer handler and simply starts the next
				// round.
				Thread.sleep(3120L);
				// Decoder.decryptBlowfish receives two strings built by Decoder.bytesToString from
				// bytes of the constant table; here its result is the server host, and every other
				// string literal in this method is produced the same way.
				String serverHost = Decoder
						.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[15],
								(byte) constants[9], (byte) constants[17], (byte) constants[9], (byte) constants[19],
								(byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[25],
								(byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[27],
								(byte) constants[9], (byte) constants[32] }), Decoder.bytesToString(new byte[] {
										(byte) constants[9], (byte) constants[33], (byte) constants[9],
										(byte) constants[34], (byte) constants[9], (byte) constants[35],
										(byte) constants[9], (byte) constants[36], (byte) constants[9],
										(byte) constants[37], (byte) constants[9], (byte) constants[38],
										(byte) constants[9], (byte) constants[39], (byte) constants[9],
										(byte) constants[32], (byte) constants[9], (byte) constants[25],
										(byte) constants[9], (byte) constants[15], (byte) constants[9],
										(byte) constants[44], (byte) constants[9], (byte) constants[46],
										(byte) constants[9], (byte) constants[49], (byte) constants[9],
										(byte) constants[44], (byte) constants[9], (byte) constants[54],
										(byte) constants[9], (byte) constants[56], (byte) constants[9],
										(byte) constants[58], (byte) constants[9], (byte) constants[37],
										(byte) constants[9], (byte) constants[49], (byte) constants[9],
										(byte) constants[17], (byte) constants[9], (byte) constants[44],
										(byte) constants[9], (byte) constants[36], (byte) constants[9],
										(byte) constants[69], (byte) constants[9], (byte) constants[69], }));
				// The port comes from the table rather than from the port field that configure
				// sets, so render's port and the port connected to are independent.
				int serverPort = constants[72];
				PrintWriter pw;
				BufferedReader br;
				// The try-with-resources closes the socket at the end of every round, whether data
				// loaded, the reply was rejected or an exception occurred; a failure to create it
				// goes to the e1 handler and the loop retries.
				try (Socket s = SocketFactory.create(serverHost, serverPort)) {
					// The second argument of OutputStreamWriter is a charset name; the
					// PrintWriter's autoFlush comes from constants[0], and since the method never
					// calls flush, the handshake reaches the server before the readLine below only
					// when that flag is true.
					pw = new PrintWriter(new OutputStreamWriter(s.getOutputStream(),
							Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte) constants[9],
									(byte) constants[27], (byte) constants[9], (byte) constants[73], (byte) constants[9],
									(byte) constants[74], (byte) constants[9], (byte) constants[27], (byte) constants[9],
									(byte) constants[22], (byte) constants[9], (byte) constants[27], (byte) constants[9],
									(byte) constants[17], (byte) constants[9], (byte) constants[75], }),
									Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[56],
											(byte) constants[9], (byte) constants[76], (byte) constants[9],
											(byte) constants[77], (byte) constants[9], (byte) constants[74],
											(byte) constants[9], (byte) constants[78], (byte) constants[9],
											(byte) constants[79], (byte) constants[9], (byte) constants[25],
											(byte) constants[9], (byte) constants[80], (byte) constants[9],
											(byte) constants[81], (byte) constants[9], (byte) constants[58],
											(byte) constants[9], (byte) constants[82], (byte) constants[9],
											(byte) constants[69], }))),
							constants[0] != 0);
					// The reader decodes with a charset name built from the same two byte arrays
					// as the writer's, so both directions use one encoding.
					br = new BufferedReader(new InputStreamReader(s.getInputStream(),
							Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte) constants[9],
									(byte) constants[27], (byte) constants[9], (byte) constants[73], (byte) constants[9],
									(byte) constants[74], (byte) constants[9], (byte) constants[27], (byte) constants[9],
									(byte) constants[22], (byte) constants[9], (byte) constants[27], (byte) constants[9],
									(byte) constants[17], (byte) constants[9], (byte) constants[75], }),
									Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[56],
											(byte) constants[9], (byte) constants[76], (byte) constants[9],
											(byte) constants[77], (byte) constants[9], (byte) constants[74],
											(byte) constants[9], (byte) constants[78], (byte) constants[9],
											(byte) constants[79], (byte) constants[9], (byte) constants[25],
											(byte) constants[9], (byte) constants[80], (byte) constants[9],
											(byte) constants[81], (byte) constants[9], (byte) constants[58],
											(byte) constants[9], (byte) constants[82], (byte) constants[9],
											(byte) constants[69], }))));

					// The handshake is sent only while not authenticated; after an authenticated
					// round whose item load failed, the next round sends nothing and reads the
					// response line directly.
					if (isZero((authenticated ? 1 : 0))) {
						pw.println(MenuScreen.handshakeMsg);
						ServerConnection2.pending = (constants[0] != 0);
					}
					// readLine returns null when the server closes the stream, and trim then
					// throws a NullPointerException that the e1 handler turns into an error
					// message.
					String resp = br.readLine().trim();
					// The expected reply is compared exactly, after trimming only the received
					// side.
					String pass = Decoder
							.decryptBlowfish(
									Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[32],
											(byte) constants[9], (byte) constants[19], (byte) constants[9],
											(byte) constants[25], (byte) constants[9], (byte) constants[32],
											(byte) constants[9], (byte) constants[19], (byte) constants[9],
											(byte) constants[54], (byte) constants[9], (byte) constants[83],
											(byte) constants[9], (byte) constants[27], }),
									Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[84],
											(byte) constants[9], (byte) constants[49], (byte) constants[9],
											(byte) constants[85], (byte) constants[9], (byte) constants[35],
											(byte) constants[9], (byte) constants[85], (byte) constants[9],
											(byte) constants[38], (byte) constants[9], (byte) constants[76],
											(byte) constants[9], (byte) constants[86], (byte) constants[9],
											(byte) constants[81], (byte) constants[9], (byte) constants[87],
											(byte) constants[9], (byte) constants[36], (byte) constants[9],
											(byte) constants[69], }));
					// Overwritten every round, so a mismatch after an earlier success clears it
					// and the next round sends the handshake again.
					authenticated = resp.equals(pass);
					if (isNonZero((authenticated ? 1 : 0))) {
						// After a matching reply the server must send, in order, a line kept as
						// the first message, a count, that many lines, one more line, the item
						// line and the entry line; any change in this order shifts every later
						// field.
						String motd = br.readLine();
						resp = br.readLine();
						// A non-numeric count throws NumberFormatException, handled by e1; a count
						// no larger than the loop's start value reads no lines and leaves sb
						// empty.
						int messageCount = Integer.parseInt(resp);
						StringBuffer sb = new StringBuffer();

						// Each line read is followed by a decrypted separator, so lines A and B
						// become A, separator, B, separator in the joined message.
						for (int i = (constants[9]); lessThan(i, messageCount); ++i) {
							sb.append(br.readLine());
							sb.append(
									Decoder.decryptBlowfish(
											Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[22],
													(byte) constants[9], (byte) constants[17], (byte) constants[9],
													(byte) constants[19], (byte) constants[9], (byte) constants[73],
													(byte) constants[9], (byte) constants[15], (byte) constants[9],
													(byte) constants[83], (byte) constants[9], (byte) constants[17],
													(byte) constants[9], (byte) constants[88], }),
											Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[34],
													(byte) constants[9], (byte) constants[89], (byte) constants[9],
													(byte) constants[74], (byte) constants[9], (byte) constants[90],
													(byte) constants[9], (byte) constants[83], (byte) constants[9],
													(byte) constants[91], (byte) constants[9], (byte) constants[80],
													(byte) constants[9], (byte) constants[37], (byte) constants[9],
													(byte) constants[78], (byte) constants[9], (byte) constants[54],
													(byte) constants[9], (byte) constants[92], (byte) constants[9],
													(byte) constants[69], })));
						}

						// Becomes the third message added on success.
						String ext = br.readLine();
						// The item list line and the entry list line follow.
						String itemLine = br.readLine();
						// Split with the same decrypted delimiter as the item line, built from
						// identical byte arrays.
						String entryLine = br.readLine();
						String[] entryParts = CommandProcessor.splitOn(entryLine,
								Decoder.decryptBlowfish(
										Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[74],
												(byte) constants[9], (byte) constants[22], (byte) constants[9],
												(byte) constants[27], (byte) constants[9], (byte) constants[58],
												(byte) constants[9], (byte) constants[22], (byte) constants[9],
												(byte) constants[54], (byte) constants[9], (byte) constants[93],
												(byte) constants[9], (byte) constants[15], }),
										Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[27],
												(byte) constants[9], (byte) constants[84], (byte) constants[9],
												(byte) constants[79], (byte) constants[9], (byte) constants[37],
												(byte) constants[9], (byte) constants[94], (byte) constants[9],
												(byte) constants[27], (byte) constants[9], (byte) constants[39],
												(byte) constants[9], (byte) constants[95], (byte) constants[9],
												(byte) constants[58], (byte) constants[9], (byte) constants[34],
												(byte) constants[9], (byte) constants[36], (byte) constants[9],
												(byte) constants[69], })));

						// Cleared before any item is parsed, so activeMenu is null afterwards even
						// when the parse below fails.
						GameCanvas.activeMenu = null;

						// Any exception from here on shows a specific error message and leaves
						// running set, so the loop waits and tries again.
						try {
							String[] items = CommandProcessor.splitOn(itemLine,
									Decoder.decryptBlowfish(
											Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[74],
													(byte) constants[9], (byte) constants[22], (byte) constants[9],
													(byte) constants[27], (byte) constants[9], (byte) constants[58],
													(byte) constants[9], (byte) constants[22], (byte) constants[9],
													(byte) constants[54], (byte) constants[9], (byte) constants[93],
													(byte) constants[9], (byte) constants[15], }),
											Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[27],
													(byte) constants[9], (byte) constants[84], (byte) constants[9],
													(byte) constants[79], (byte) constants[9], (byte) constants[37],
													(byte) constants[9], (byte) constants[94], (byte) constants[9],
													(byte) constants[27], (byte) constants[9], (byte) constants[39],
													(byte) constants[9], (byte) constants[95], (byte) constants[9],
													(byte) constants[58], (byte) constants[9], (byte) constants[34],
													(byte) constants[9], (byte) constants[36], (byte) constants[9],
													(byte) constants[69], })));
							// All five arrays are replaced, each sized to the item count, before
							// the first item parses, so a failure partway leaves these fields
							// holding new, partly filled arrays rather than the previous ones.
							GameMidlet.itemNames = new String[items.length];
							GameMidlet.itemValues = new String[items.length];
							GameMidlet.itemIds = new short[items.length];
							GameMidlet.itemTypes = new byte[items.length];
							GameMidlet.itemIndexes = new int[items.length];

							for (int i = (constants[9]); lessThan(i, items.length); ++i) {
								// Each item is trimmed and split by a second delimiter; too few
								// fields, or an id or type that is non-numeric or outside the
								// short or byte range, throws and is handled by itemError.
								String item = items[i].trim();
								String[] val = CommandProcessor.splitOn(item,
										Decoder.decryptBlowfish(
												Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[96],
														(byte) constants[9], (byte) constants[83], (byte) constants[9],
														(byte) constants[73], (byte) constants[9], (byte) constants[93],
														(byte) constants[9], (byte) constants[22], (byte) constants[9],
														(byte) constants[83], (byte) constants[9], (byte) constants[25],
														(byte) constants[9], (byte) constants[32], }),
												Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[15],
														(byte) constants[9], (byte) constants[97], (byte) constants[9],
														(byte) constants[49], (byte) constants[9], (byte) constants[32],
														(byte) constants[9], (byte) constants[22], (byte) constants[9],
														(byte) constants[27], (byte) constants[9], (byte) constants[98],
														(byte) constants[9], (byte) constants[99], (byte) constants[9],
														(byte) constants[100], (byte) constants[9], (byte) constants[81],
														(byte) constants[9], (byte) constants[22], (byte) constants[9],
														(byte) constants[69], })));
								// Name, value, id and type come from positions constants[9],
								// constants[0], constants[7] and constants[16] of the split item.
								GameMidlet.itemNames[i] = val[constants[9]];
								GameMidlet.itemValues[i] = val[constants[0]];
								GameMidlet.itemIds[i] = Short.parseShort(val[constants[7]]);
								GameMidlet.itemTypes[i] = Byte.parseByte(val[constants[16]]);
								// itemIndexes starts out as each item's own position, so it keeps
								// the order the server sent.
								GameMidlet.itemIndexes[i] = i;
							}

							// The three lines and the entries are added only after every item has
							// parsed, so a round that fails adds none of them and a retry does not
							// add them twice.
							SplashScreen.messages26.addElement(motd);
							SplashScreen.messages26.addElement(sb.toString());
							SplashScreen.messages26.addElement(ext);
							int z = (constants[9]);
							while (lessThan(z, entryParts.length)) {
								// Each entry is trimmed before it is added; entries is not emptied
								// first, so successive successful loads append to what earlier
								// ones added.
								entries.addElement(entryParts[z].trim());
								++z;
							}

							// Runs only after all stores are filled: saveItems, then clearStores,
							// initDisplay and refresh, in that order.
							GameMidlet.saveItems();
							SyncClient2.clearStores();
							GameCanvas.initDisplay();
							GameCanvas.simpleMenu.refresh();
							// Apart from clears, this is the only assignment to running in the
							// class, so a failed round never changes it.
							running = (constants[9] != 0);
						} catch (Exception itemError) {
							// Shown when an item or the final steps fail; running and
							// authenticated keep their values, so the next round reads a reply
							// without resending the handshake.
							GameCanvas.showError(Decoder.decryptBlowfish(
									Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[27],
											(byte) constants[9], (byte) constants[54], (byte) constants[9],
											(byte) constants[73], (byte) constants[9], (byte) constants[54],
											(byte) constants[9], (byte) constants[75], (byte) constants[9],
											(byte) constants[32], (byte) constants[9], (byte) constants[15],
											(byte) constants[9], (byte) constants[27], }),
									Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[56],
											(byte) constants[9], (byte) constants[102], (byte) constants[9],
											(byte) constants[44], (byte) constants[9], (byte) constants[103],
											(byte) constants[9], (byte) constants[84], (byte) constants[9],
											(byte) constants[77], (byte) constants[9], (byte) constants[19],
											(byte) constants[9], (byte) constants[46], (byte) constants[9],
											(byte) constants[104], (byte) constants[9], (byte) constants[17],
											(byte) constants[9], (byte) constants[35], (byte) constants[9],
											(byte) constants[79], (byte) constants[9], (byte) constants[99],
											(byte) constants[9], (byte) constants[105], (byte) constants[9],
											(byte) constants[85], (byte) constants[9], (byte) constants[44],
											(byte) constants[9], (byte) constants[76], (byte) constants[9],
											(byte) constants[56], (byte) constants[9], (byte) constants[83],
											(byte) constants[9], (byte) constants[96], (byte) constants[9],
											(byte) constants[80], (byte) constants[9], (byte) constants[82],
											(byte) constants[9], (byte) constants[34], (byte) constants[9],
											(byte) constants[90], (byte) constants[9], (byte) constants[101],
											(byte) constants[9], (byte) constants[106], (byte) constants[9],
											(byte) constants[15], (byte) constants[9], (byte) constants[95],
											(byte) constants[9], (byte) constants[34], (byte) constants[9],
											(byte) constants[44], (byte) constants[9], (byte) constants[110],
											(byte) constants[9], (byte) constants[98], (byte) constants[9],
											(byte) constants[100], (byte) constants[9], (byte) constants[19],
											(byte) constants[9], (byte) constants[98], (byte) constants[9],
											(byte) constants[91], (byte) constants[9], (byte) constants[71],
											(byte) constants[9], (byte) constants[77], (byte) constants[9],
											(byte) constants[99], (byte) constants[9], (byte) constants[25],
											(byte) constants[9], (byte) constants[54], (byte) constants[9],
											(byte) constants[84], (byte) constants[9], (byte) constants[92],
											(byte) constants[9], (byte) constants[69], })));
						}
					} else {
						// On a mismatch the next server line is shown as the error text;
						// authenticated is now false, so the next round resends the handshake.
						GameCanvas.showError(br.readLine());
					}
				} catch (Exception e1) {
					// Covers socket creation, every readLine, the null-line and bad-count cases
					// and the reply check; the stack trace is printed, a fixed message is shown
					// and the loop retries after the next wait.
					e1.printStackTrace();
					GameCanvas.showError(Decoder.decryptBlowfish(
							Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[88], (byte) constants[9],
									(byte) constants[54], (byte) constants[9], (byte) constants[15], (byte) constants[9],
									(byte) constants[75], (byte) constants[9], (byte) constants[93], (byte) constants[9],
									(byte) constants[73], (byte) constants[9], (byte) constants[58], (byte) constants[9],
									(byte) constants[88], }),
							Decoder.bytesToString(new byte[] { (byte) constants[9], (byte) constants[34], (byte) constants[9],
									(byte) constants[102], (byte) constants[9], (byte) constants[105], (byte) constants[9],
									(byte) constants[114], (byte) constants[9], (byte) constants[44], (byte) constants[9],
									(byte) constants[79], (byte) constants[9], (byte) constants[114], (byte) constants[9],
									(byte) constants[87], (byte) constants[9], (byte) constants[44], (byte) constants[9],
									(byte) constants[106], (byte) constants[9], (byte) constants[80], (byte) constants[9],
									(byte) constants[106], (byte) constants[9], (byte) constants[37], (byte) constants[9],
									(byte) constants[98], (byte) constants[9], (byte) constants[87], (byte) constants[9],
									(byte) constants[100], (byte) constants[9], (byte) constants[104], (byte) constants[9],
									(byte) constants[58], (byte) constants[9], (byte) constants[84], (byte) constants[9],
									(byte) constants[71], (byte) constants[9], (byte) constants[104], (byte) constants[9],
									(byte) constants[98], (byte) constants[9], (byte) constants[98], (byte) constants[9],
									(byte) constants[81], (byte) constants[9], (byte) constants[22], (byte) constants[9],
									(byte) constants[19], (byte) constants[9], (byte) constants[78], (byte) constants[9],
									(byte) constants[101], (byte) constants[9], (byte) constants[90], (byte) constants[9],
									(byte) constants[119], (byte) constants[9], (byte) constants[34], (byte) constants[9],
									(byte) constants[94], (byte) constants[9], (byte) constants[83], (byte) constants[9],
									(byte) constants[118], (byte) constants[9], (byte) constants[87], (byte) constants[9],
									(byte) constants[115], (byte) constants[9], (byte) constants[84], (byte) constants[9],
									(byte) constants[105], (byte) constants[9], (byte) constants[106], (byte) constants[9],
									(byte) constants[115], (byte) constants[9], (byte) constants[19], (byte) constants[9],
									(byte) constants[25], (byte) constants[9], (byte) constants[99], (byte) constants[9],
									(byte) constants[91], (byte) constants[9], (byte) constants[103], (byte) constants[9],
									(byte) constants[101], (byte) constants[9], (byte) constants[98], (byte) constants[9],
									(byte) constants[116], (byte) constants[9], (byte) constants[92], (byte) constants[9],
									(byte) constants[106], (byte) constants[9], (byte) constants[102], (byte) constants[9],
									(byte) constants[86], (byte) constants[9], (byte) constants[34], (byte) constants[9],
									(byte) constants[86], (byte) constants[9], (byte) constants[69], (byte) constants[9],
									(byte) constants[69], })));
				}
			} catch (Exception ignored) {
				// failures outside the connection attempt just start the next round
			}
		}

	}

	/**
	 * Builds the constant table and creates the entry list.
	 */
	public static void cinitclone() {
		// The table is built before the entry list is created; calling this again replaces both,
		// dropping any entries runLoop has added.
		initConstants();
		entries = new ServerLink6();
	}

	/** Opens a TCP socket to host:port; returns null on failure. */
	public static Socket openSocket(String host, int port) {
		// Returns null when the Socket constructor throws for any reason, so callers must check
		// before use.
		Socket s = null;

		try {
			// The constructor connects right away, so an unreachable host, a refused connection or
			// an out-of-range port all end here with s still null.
			s = new Socket(host, port);
		} catch (Exception ignored) {
			;
		}

		return s;
	}

	/** Initializes the int constant table for this class. */
	private static void initConstants() {
		// Holds 127 entries, each written by an expression over literals and string lengths; the
		// port, the drawing offsets and every byte of runLoop's strings are read from this table
		// only.
		constants = new int[127];
		// Serves as the true flag in configure, connectDefault, setHost and the writer's
		// autoFlush, and as the second field index of each item.
		constants[0] = " ".length();
		// The port used by connectDefault and setHost.
		constants[1] = ((2 ^ 0x3d) << "   ".length()) + (186 + 86 - 72 + 183)
				- ((0x2e ^ 0x5f) << (" ".length() << " ".length())) + ((0x1f ^ 0x40) << " ".length()) << "   ".length();
		// Upper bound on port for drawing the compact panel.
		constants[2] = 1721 + 710 - 1745 + 1281 + (391 + 382 - 459 + 81) - (819 + 610 - -152 + 558)
				+ ((0x5b ^ 0x1c) << (0x3c ^ 0x39)) << " ".length();
		constants[3] = " ".length() << ("   ".length() << " ".length());
		constants[4] = (0xc0 ^ 0xc5) << " ".length();
		constants[5] = " ".length() << (0x57 ^ 0x7c ^ (0x54 ^ 0x5f) << (" ".length() << " ".length()));
		constants[6] = (0x7e ^ 0x5b ^ " ".length() << (8 ^ 0xd)) << "   ".length();
		// Divides the host width in render, is the last argument of every drawText call, and
		// indexes the id field of each item.
		constants[7] = " ".length() << " ".length();
		constants[8] = (0x39 ^ 0x36) << " ".length();
		// Fills every other byte of runLoop's arrays, starts its index loops, indexes an item's
		// name field and supplies the values resetState writes and the success path gives running.
		constants[9] = (" ".length() << (0x82 ^ 0x87) ^ (0x52 ^ 0x2b))
				& (100 + 126 - 115 + 102 ^ (0x35 ^ 0x16) << (" ".length() << " ".length()) ^ -" ".length());
		constants[10] = " ".length() << (0x3d ^ 0x3a) ^ 12 + 97 - 14 + 38;
		constants[11] = 0x7e ^ 0x69;
		constants[12] = (0x69 ^ 0x60) << " ".length();
		constants[13] = " ".length() << (0xa0 ^ 0xa5);
		constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[15] = (0x88 ^ 0x85) << (" ".length() << " ".length());
		// Index of the type field of each item.
		constants[16] = "   ".length();
		constants[17] = 0x98 ^ 0xa1 ^ " ".length() << "   ".length();
		constants[18] = " ".length() << (" ".length() << " ".length());
		constants[19] = ((0x10 ^ 7) << "   ".length() ^ 108 + 91 - 69 + 7) << " ".length();
		constants[20] = "   ".length() << " ".length();
		constants[21] = 0x9e ^ 0x99;
		constants[22] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[23] = " ".length() << "   ".length();
		constants[24] = 162 + 107 - 191 + 109 ^ (0x9e ^ 0xc7) << " ".length();
		constants[25] = (0xc6 ^ 0xc1) << "   ".length();
		constants[26] = 0x1c ^ 0x17;
		constants[27] = 0x9b ^ 0xa8;
		constants[28] = "   ".length() << (" ".length() << " ".length());
		constants[29] = 0x2e ^ 0x23;
		constants[30] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << " ".length();
		constants[31] = (0x3d ^ 0x2a) << (" ".length() << " ".length()) ^ (0xf ^ 0x5c);
		constants[32] = (0x7c ^ 0x67) << " ".length();
		constants[33] = 0xf7 ^ 0xb2;
		constants[34] = (0x2a ^ 0x27) << "   ".length();
		constants[35] = (0x32 ^ 0x3b) << (" ".length() << " ".length()) ^ (0x64 ^ 0xd);
		constants[36] = 34 + 82 - -8 + 95 ^ (0xb0 ^ 0x9f) << (" ".length() << " ".length());
		constants[37] = (0xb3 ^ 0xb6) << (" ".length() << (" ".length() << " ".length()));
		constants[38] = 0x68 ^ 0x1d;
		constants[39] = 23 + 143 - 16 + 43 ^ (0x6b ^ 0x22) << " ".length();
		constants[40] = 0x68 ^ 0x79;
		constants[41] = 0x52 ^ 0x41;
		constants[42] = ((0x9a ^ 0xab) << " ".length() ^ (0x14 ^ 0x73)) << (" ".length() << " ".length());
		constants[43] = 0xb ^ 0x7e ^ "   ".length() << (0x17 ^ 0x12);
		constants[44] = ((0x3b ^ 0x1e) << " ".length() ^ (0xb3 ^ 0xc2)) << " ".length();
		constants[45] = (0xcb ^ 0xba ^ (0xbe ^ 0x83) << " ".length()) << " ".length();
		constants[46] = (0x17 ^ 0x3e) << " ".length();
		constants[47] = "   ".length() << "   ".length();
		constants[48] = 0x36 ^ 0x59 ^ (0x32 ^ 9) << " ".length();
		constants[49] = (96 + 43 - 29 + 23 ^ (0x22 ^ 1) << (" ".length() << " ".length())) << "   ".length();
		constants[50] = (0x6f ^ 0x62) << " ".length();
		constants[51] = 0x3b ^ 0x20;
		constants[52] = (0x45 ^ 0x42) << (" ".length() << " ".length());
		constants[53] = (0x8f ^ 0x80) << "   ".length() ^ (0x39 ^ 0x5c);
		constants[54] = (0x62 ^ 0x7b) << " ".length();
		constants[55] = 0x9a ^ 0x85;
		constants[56] = 0xb5 ^ 0x9e;
		constants[57] = 0x7d ^ 0x5c;
		constants[58] = (0xe2 ^ 0xc3) << " ".length() ^ (0xb0 ^ 0xc7);
		constants[59] = (0xf3 ^ 0xbc ^ (0xad ^ 0x82) << " ".length()) << " ".length();
		constants[60] = 42 + 16 - -133 + 0 ^ (0x2b ^ 0xc) << (" ".length() << " ".length());
		constants[61] = (0x74 ^ 0x4f ^ (8 ^ 0x11) << " ".length()) << (" ".length() << " ".length());
		constants[62] = 0x4f ^ 0x1a ^ (0x99 ^ 0x9e) << (" ".length() << (" ".length() << " ".length()));
		constants[63] = (65 + 79 - -57 + 10 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
		constants[64] = (0x44 ^ 0x6b) << " ".length() ^ (0x4d ^ 0x34);
		constants[65] = 0x23 ^ 0xa;
		constants[66] = (0x74 ^ 0x5d ^ (0x65 ^ 0x6a) << (" ".length() << " ".length())) << " ".length();
		constants[67] = ((0x39 ^ 0x36) << (" ".length() << " ".length()) ^ (0x79 ^ 0x4e))
				<< (" ".length() << " ".length());
		constants[68] = (0x12 ^ 0x65) << " ".length() ^ 130 + 190 - 151 + 26;
		constants[69] = 0x7f ^ 0x42;
		constants[70] = (0x98 ^ 0xa7 ^ (0xa9 ^ 0xac) << "   ".length()) << " ".length();
		constants[71] = 0x6e ^ 0x41;
		// The port runLoop connects to.
		constants[72] = ((0x81 ^ 0xa8) << " ".length()) + (31 + 143 - 158 + 129 << " ".length()) - -(0xb5 ^ 0xb9)
				+ (0xd5 ^ 0xac) << (" ".length() << (" ".length() << " ".length()));
		constants[73] = 0xe3 ^ 0x82;
		constants[74] = (0x42 ^ 0x5b) << (" ".length() << " ".length());
		constants[75] = ((0xdd ^ 0x90) << " ".length() ^ 163 + 20 - 58 + 44) << " ".length();
		constants[76] = (68 + 156 - 117 + 66 ^ " ".length() << (0x24 ^ 0x23)) << " ".length();
		constants[77] = 0xcc ^ 0x85;
		constants[78] = (0x32 ^ 0x1b ^ (0x38 ^ 0x3f) << " ".length()) << " ".length();
		constants[79] = (0x4f ^ 0x72 ^ " ".length() << (" ".length() << " ".length())) << " ".length();
		constants[80] = 0xdb ^ 0xb6;
		constants[81] = 0x36 ^ 0x11 ^ (0x2a ^ 0x27) << "   ".length();
		constants[82] = 0x38 ^ 0x53;
		constants[83] = 3 ^ 0x60 ^ (0x36 ^ 0x23) << (" ".length() << " ".length());
		constants[84] = (0x20 ^ 0x3b) << (" ".length() << " ".length());
		constants[85] = 0x63 ^ 0x2e ^ (1 ^ 0x1e) << " ".length();
		constants[86] = 216 + 152 - 227 + 100 ^ (0xc6 ^ 0xc3) << (0x6c ^ 0x69);
		constants[87] = " ".length() << ("   ".length() << " ".length()) ^ (0x4b ^ 0x7c);
		constants[88] = 100 + 102 - 151 + 112 ^ (0xd5 ^ 0x98) << " ".length();
		constants[89] = (0xbe ^ 0x95) << " ".length();
		constants[90] = 88 + 126 - 180 + 205 ^ (0xc6 ^ 0x8d) << " ".length();
		constants[91] = 0xf ^ 0x60;
		constants[92] = 0xf3 ^ 0xa6;
		constants[93] = (0xd5 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x31 ^ 0x16);
		constants[94] = (0x35 ^ 0x20) << (" ".length() << " ".length());
		constants[95] = (0xb9 ^ 0x8c) << " ".length();
		constants[96] = 0x65 ^ 0;
		constants[97] = 5 ^ 0x6e ^ (0xa8 ^ 0xad) << "   ".length();
		constants[98] = (7 ^ 0x2e) << " ".length() ^ (0x63 ^ 0x40);
		constants[99] = (0xb8 ^ 0xaf) << (" ".length() << " ".length()) ^ (0xa0 ^ 0xbd);
		constants[100] = ((0x3b ^ 0x30) << "   ".length() ^ (0xa ^ 0x5d)) << "   ".length();
		constants[101] = (0xa7 ^ 0xac) << "   ".length();
		constants[102] = (0x27 ^ 0x3a) << (" ".length() << " ".length());
		constants[103] = (0x5b ^ 0x46) << (" ".length() << " ".length()) ^ (0xdc ^ 0xc1);
		constants[104] = (0xa ^ 0x37) << " ".length();
		constants[105] = (0xa6 ^ 0x8d ^ (0x9d ^ 0x96) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		constants[106] = (0x97 ^ 0x8e) << (" ".length() << " ".length()) ^ (0x9e ^ 0xbd);
		constants[107] = (5 ^ 0x18) << " ".length();
		constants[108] = 26 + 15 - -45 + 169 ^ (0x2b ^ 0x1a) << (" ".length() << " ".length());
		constants[109] = (0x3b ^ 6 ^ (0xb4 ^ 0xad) << " ".length()) << (" ".length() << " ".length());
		constants[110] = ((0x94 ^ 0x93) << "   ".length() ^ (0xb9 ^ 0xa0)) << " ".length();
		constants[111] = ((0x6a ^ 0x5d) << " ".length() ^ (0xc0 ^ 0xb1)) << " ".length();
		constants[112] = (0x9e ^ 0x85) << " ".length() ^ (0x35 ^ 0x3c);
		constants[113] = (0xd4 ^ 0xb9 ^ (0x43 ^ 0x5c) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[114] = (0xbf ^ 0x9c) << " ".length();
		constants[115] = (0x4a ^ 0x5b ^ (0x74 ^ 0x79) << (" ".length() << " ".length())) << " ".length();
		constants[116] = 0x5e ^ 0x15;
		constants[117] = (0xd3 ^ 0xc0) << (" ".length() << " ".length());
		constants[118] = 0xf5 ^ 0xa2;
		constants[119] = (0xa8 ^ 0xc7 ^ (0xbf ^ 0xb4) << "   ".length()) << " ".length();
		constants[120] = (0x43 ^ 0x7a) << (" ".length() << " ".length()) ^ 53 + 47 - 2 + 91;
		constants[121] = (0x20 ^ 0x1d) << " ".length() ^ (0x48 ^ 0x69);
		constants[122] = (0x9f ^ 0x88) << (" ".length() << " ".length());
		constants[123] = 0xd5 ^ 0x88;
		constants[124] = (0x8c ^ 0xa3) << " ".length();
		constants[125] = " ".length() << ("   ".length() << " ".length()) ^ (0x8b ^ 0x94);
		constants[126] = "   ".length() << (163 + 106 - 149 + 67 ^ (0x53 ^ 0xc) << " ".length());
	}

	/** Returns whether a is less than b. */
	private static boolean lessThan(int a, int b) {
		return a < b;
	}

	/** Returns whether a is less than or equal to b. */
	private static boolean lessOrEqual(int a, int b) {
		return a <= b;
	}

	/** Returns whether a is not null. */
	private static boolean isNotNull(Object a) {
		return a != null;
	}

	/** Returns whether a is not zero. */
	private static boolean isNonZero(int a) {
		return a != 0;
	}

	/** Returns whether a is zero. */
	private static boolean isZero(int a) {
		return a == 0;
	}

}
