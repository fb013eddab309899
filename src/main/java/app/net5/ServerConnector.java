/*
 * Runs a polling loop that, while running is true, pauses, opens a socket, sends an identifier if
 * not yet authenticated, and reads a status line. If the status matches, it reads a line-based
 * payload in a fixed order: header, counted body lines, footer, an item list and a player list.
 * Parsed data goes into MainCanvas.responseList, messages and the ItemList arrays, which are then
 * saved before screens are rebuilt. The static flags are shared with other code, and clears()
 * resets them. Every text value is built at call time by StringDecryptor.decryptBlowfish from byte
 * arrays indexed into the constants table, so initConstants must run before run().
 */
package app.net5;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerConnector {

	/**
	 * Loop condition of run(), checked once per pass; it becomes false only after a full
	 * successful item load or via clears(), so any failure keeps the loop polling.
	 */
	public static boolean running;

	/**
	 * Reassigned on every pass from the comparison of the first reply line, so a later
	 * non-matching reply turns it back to false; while false, each connection starts by sending
	 * the identifier line.
	 */
	public static boolean authenticated;
	/**
	 * Receives the trimmed player entries from each successful reply; created in cinitclone() and
	 * set to null by clears(), after which adding to it throws inside run().
	 */
	public static ServerList messages;
	/**
	 * While false, every pass opens the quit dialog before sleeping; it is set after the
	 * identifier line is written.
	 */
	public static boolean handshakeSent;
	/**
	 * Index table read by every byte array and by the port in run(); null until initConstants()
	 * runs and again after clears().
	 */
	private static int[] constants;
	public int retryCount, maxRetries, delayMillis, pollIntervalMs, timeoutMs;

	static {
		Static.regClass(31);
        // Runs at class load, so the constants table and the messages list exist before any call
        // to run().
        cinitclone();
	}

	/**
	 * Blocks the calling thread until running becomes false; each pass makes one connection, and
	 * every exception is absorbed so a failed pass is simply retried on the next one.
	 */
	public static void run() {
        while (isNonZero(running ? 1 : 0)) {
            try {
                // Runs before the pause and the connection, so until a handshake has been written
                // this dialog is opened again on every pass.
                if (isZero(handshakeSent ? 1 : 0)) {
                    GameScreen2.openQuitDialog();
                }
 
                // A fixed 3120 ms pause precedes every attempt, including the first, so an
                // unreachable server is retried at most once per 3.12 s plus connect time; an
                // interrupt here lands in the outer catch and the loop continues.
                Thread.sleep(3120L);
                // The host text is recomputed on every pass from two byte arrays; each array
                // alternates constants[1] with a varying entry, and both are turned into chars
                // before being handed to decryptBlowfish.
                String address = StringDecryptor.decryptBlowfish(
                        StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[9], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[23]}),
                        StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[23],
                                (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[39],
                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[47], (byte) constants[1], (byte) constants[50],
                                (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[36], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[65]}));
                // The port comes straight from the table; editing constants[68] changes which port
                // every connection uses.
                int port = constants[68];

                // Uses SocketHelper.openSocket, not the local openSocket; if it returns null,
                // try-with-resources skips closing, and the getOutputStream call below throws a
                // NullPointerException that reaches the inner catch and its error dialog.
                try (Socket socket = SocketHelper.openSocket(address, port)) {
                    // The second PrintWriter argument is the auto-flush flag taken from
                    // constants[2] != 0; println reaches the socket without an explicit flush only
                    // when that flag is true.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(socket.getOutputStream(),
                                    StringDecryptor.decryptBlowfish(
                                            StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}),
                                            StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]})
                                    )
                            ),
                            constants[2] != 0
                    );
                    // Built from the same two arrays as the writer's charset name, so reading and
                    // writing use one encoding; changing only one side would garble the reply.
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(socket.getInputStream(),
                                    StringDecryptor.decryptBlowfish(
                                            StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[71]}),
                                            StringDecryptor.bytesToChars(new byte[]{(byte) constants[1], (byte) constants[50], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[15], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[53], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[65]})
                                    )
                            )
                    );

                    // Only unauthenticated passes send the identifier; once a reply matched, later
                    // passes go straight to reading the status line.
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(GameScreen3.serverAddress);
                        // Set right after the identifier is written, which stops the quit dialog
                        // from opening on later passes.
                        handshakeSent = constants[2] != 0;
                    }

					// readLine returns null when the server closes without sending a line; trim()
					// then throws a NullPointerException, which the inner catch turns into the
					// generic error dialog.
					String response = reader.readLine().trim();
					
					// Exact, case-sensitive match against the decrypted expected text after
					// trimming; any other reply, even one that differs only inside the text,
					// leaves authenticated false and takes the else branch.
					authenticated = response
							.equals(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(
									new byte[] { (byte) constants[1], (byte) constants[23], (byte) constants[1],
											(byte) constants[9], (byte) constants[1], (byte) constants[15],
											(byte) constants[1], (byte) constants[23], (byte) constants[1],
											(byte) constants[9], (byte) constants[1], (byte) constants[47],
											(byte) constants[1], (byte) constants[79], (byte) constants[1],
											(byte) constants[18] }),
									StringDecryptor.bytesToChars(new byte[] { (byte) constants[1], (byte) constants[80],
											(byte) constants[1], (byte) constants[42], (byte) constants[1],
											(byte) constants[81], (byte) constants[1], (byte) constants[26],
											(byte) constants[1], (byte) constants[81], (byte) constants[1],
											(byte) constants[29], (byte) constants[1], (byte) constants[72],
											(byte) constants[1], (byte) constants[82], (byte) constants[1],
											(byte) constants[77], (byte) constants[1], (byte) constants[83],
											(byte) constants[1], (byte) constants[27], (byte) constants[1],
											(byte) constants[65] })));

					// The reads below must follow the server's line order exactly: header, count,
					// that many body lines, footer, item line, player line; reading one line too
					// few or too many shifts every later field.
					if (isNonZero(authenticated ? 1 : 0)) {
						String header = reader.readLine();
						// A non-numeric count throws NumberFormatException and ends the pass via
						// the inner catch; a zero or negative count runs the body loop no times
						// and leaves the body empty.
						int mailCount = Integer.parseInt(reader.readLine());
						StringBuffer mailBody = new StringBuffer();

						// Each received line is followed by a separator in the joined text
						for (int i = constants[1]; isLessThan(i, mailCount); i++) {
							// Loop starts from constants[1] and stops before mailCount, so it
							// reads one line per counted entry.
							String mailLine = reader.readLine();
							// A stream that ends before mailCount lines arrive is reported as
							// EOFException through the inner catch instead of appending the text
							// "null" to the body.
							if (!isNotNull(mailLine)) {
								throw new EOFException();
							}
							// The separator follows every line, the last one included: lines "a"
							// and "b" give "a", separator, "b", separator.
							mailBody.append(mailLine).append(StringDecryptor.decryptBlowfish(
									StringDecryptor.bytesToChars(new byte[] { (byte) constants[1],
											(byte) constants[12], (byte) constants[1], (byte) constants[6],
											(byte) constants[1], (byte) constants[9], (byte) constants[1],
											(byte) constants[69], (byte) constants[1], (byte) constants[3],
											(byte) constants[1], (byte) constants[79], (byte) constants[1],
											(byte) constants[6], (byte) constants[1], (byte) constants[84] }),
									StringDecryptor.bytesToChars(new byte[] { (byte) constants[1],
											(byte) constants[25], (byte) constants[1], (byte) constants[85],
											(byte) constants[1], (byte) constants[70], (byte) constants[1],
											(byte) constants[86], (byte) constants[1], (byte) constants[79],
											(byte) constants[1], (byte) constants[87], (byte) constants[1],
											(byte) constants[76], (byte) constants[1], (byte) constants[28],
											(byte) constants[1], (byte) constants[74], (byte) constants[1],
											(byte) constants[47], (byte) constants[1], (byte) constants[88],
											(byte) constants[1], (byte) constants[65] })));
						}

						// Read without a null check, so a missing footer is added to the list as
						// null.
						String footer = reader.readLine();
						// Three elements are appended in the order header, body, footer;
						// responseList is not cleared here, so each successful reply adds three
						// more after any already present.
						MainCanvas.responseList.addElement(header);
						MainCanvas.responseList.addElement(mailBody.toString());
						MainCanvas.responseList.addElement(footer);
						String itemRaw = reader.readLine();
						// The item line is read before the player line, matching the server's
						// order, even though players are processed first.
						String playerRaw = reader.readLine();

						// Player entries are split with the same pair of byte arrays used for the
						// item line below, so both lists share one separator.
						String[] playerLines = TextSplitter.split(playerRaw,
								StringDecryptor.decryptBlowfish(
										StringDecryptor.bytesToChars(new byte[] { (byte) constants[1],
												(byte) constants[70], (byte) constants[1], (byte) constants[12],
												(byte) constants[1], (byte) constants[18], (byte) constants[1],
												(byte) constants[53], (byte) constants[1], (byte) constants[12],
												(byte) constants[1], (byte) constants[47], (byte) constants[1],
												(byte) constants[89], (byte) constants[1], (byte) constants[3] }),
										StringDecryptor.bytesToChars(new byte[] { (byte) constants[1],
												(byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1],
												(byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1],
												(byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1],
												(byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1],
												(byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1],
												(byte) constants[27], (byte) constants[1], (byte) constants[65] })));

						// Each entry is trimmed before it is stored; the entries are added before
						// item parsing, so they stay in messages even if the item block fails.
						for (int i = constants[1]; isLessThan(i, playerLines.length); i++) {
							ServerConnector.messages.addElement(playerLines[i].trim());
						}

						GameScreen2.activeMenu = null;

						// Item failures of any kind (split, index, number format, save) are caught
						// here and shown in their own dialog, so they never reach the generic
						// connection-error dialog.
						try {
							String[] items = TextSplitter.split(itemRaw,
									StringDecryptor.decryptBlowfish(
											StringDecryptor.bytesToChars(new byte[] { (byte) constants[1],
													(byte) constants[70], (byte) constants[1], (byte) constants[12],
													(byte) constants[1], (byte) constants[18], (byte) constants[1],
													(byte) constants[53], (byte) constants[1], (byte) constants[12],
													(byte) constants[1], (byte) constants[47], (byte) constants[1],
													(byte) constants[89], (byte) constants[1], (byte) constants[3] }),
											StringDecryptor.bytesToChars(new byte[] { (byte) constants[1],
													(byte) constants[18], (byte) constants[1], (byte) constants[80], (byte) constants[1],
													(byte) constants[75], (byte) constants[1], (byte) constants[28], (byte) constants[1],
													(byte) constants[90], (byte) constants[1], (byte) constants[18], (byte) constants[1],
													(byte) constants[30], (byte) constants[1], (byte) constants[91], (byte) constants[1],
													(byte) constants[53], (byte) constants[1], (byte) constants[25], (byte) constants[1],
													(byte) constants[27], (byte) constants[1], (byte) constants[65] })));

							// The five parallel arrays are replaced before any entry is parsed, so
							// an exception part-way leaves later slots at their default values
							// while the earlier ones are already filled.
							ItemList.itemNames = new String[items.length];
							ItemList.itemValues = new String[items.length];
							ItemList.itemSizes = new short[items.length];
							ItemList.itemTypes = new byte[items.length];
							ItemList.itemIds = new int[items.length];

							for (int k = constants[1]; isLessThan(k, items.length); k++) {
								
								// Each item entry is trimmed, then split on a second separator
								// that differs from the list separator; too few fields make the
								// parts indexing throw ArrayIndexOutOfBoundsException.
								String[] parts = TextSplitter.split(items[k].trim(),
										StringDecryptor.decryptBlowfish(
												StringDecryptor.bytesToChars(new byte[] { (byte) constants[1],
														(byte) constants[92], (byte) constants[1], (byte) constants[79], (byte) constants[1],
														(byte) constants[69], (byte) constants[1], (byte) constants[89], (byte) constants[1],
														(byte) constants[12], (byte) constants[1], (byte) constants[79], (byte) constants[1],
														(byte) constants[15], (byte) constants[1], (byte) constants[23] }),
												StringDecryptor.bytesToChars(new byte[] { (byte) constants[1],
														(byte) constants[3], (byte) constants[1], (byte) constants[93], (byte) constants[1],
														(byte) constants[42], (byte) constants[1], (byte) constants[23], (byte) constants[1],
														(byte) constants[12], (byte) constants[1], (byte) constants[18], (byte) constants[1],
														(byte) constants[94], (byte) constants[1], (byte) constants[95], (byte) constants[1],
														(byte) constants[96], (byte) constants[1], (byte) constants[77], (byte) constants[1],
														(byte) constants[12], (byte) constants[1], (byte) constants[65] })));

								ItemList.itemNames[k] = parts[constants[1]];
								ItemList.itemValues[k] = parts[constants[2]];
								// Short.parseShort accepts only -32768 to 32767 and Byte.parseByte
								// only -128 to 127; a field outside its range, or with spaces,
								// throws NumberFormatException and aborts the whole item block.
								ItemList.itemSizes[k] = Short.parseShort(parts[constants[4]]);
								ItemList.itemTypes[k] = Byte.parseByte(parts[constants[5]]);
								// The id is the entry's position in the received list, so
								// reordering items on the server changes their ids.
								ItemList.itemIds[k] = k;
							}

							// Persisting comes before the records purge and the screen rebuild,
							// and running changes only after all of these succeed, so any
							// exception in this chain keeps the loop polling.
							ItemList.saveItems();
							DataStore.purgeRecords();
							GameScreen2.initScreens();
							GameScreen2.titleState.refresh();
							// The loop stops after this pass only if constants[1] is zero;
							// otherwise polling continues.
							running = constants[1] != 0;

						} catch (Exception e) {
							// The message text is decrypted from two byte arrays in the same way
							// as every other literal in run().
							GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(
									StringDecryptor
											.bytesToChars(new byte[] { (byte) constants[1], (byte) constants[18],
													(byte) constants[1], (byte) constants[47], (byte) constants[1],
													(byte) constants[69], (byte) constants[1], (byte) constants[47],
													(byte) constants[1], (byte) constants[71], (byte) constants[1],
													(byte) constants[23], (byte) constants[1], (byte) constants[3],
													(byte) constants[1], (byte) constants[18] }),
									StringDecryptor
											.bytesToChars(new byte[] { (byte) constants[1], (byte) constants[50],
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
						// A non-matching status is followed by a line the server sends for
						// display; if the stream has ended, readLine yields null and the dialog
						// receives null.
						GameScreen2.openInfoDialog(reader.readLine());

					}

				} catch (Exception e) {
					// Try-with-resources closes the socket before this catch runs, so the dialog
					// opens with the connection already released; the stack trace goes to standard
					// error first.
					e.printStackTrace();
					GameScreen2.openInfoDialog(
							StringDecryptor.decryptBlowfish(
									StringDecryptor
											.bytesToChars(new byte[] { (byte) constants[1], (byte) constants[84],
													(byte) constants[1], (byte) constants[47], (byte) constants[1],
													(byte) constants[3], (byte) constants[1], (byte) constants[71],
													(byte) constants[1], (byte) constants[89], (byte) constants[1],
													(byte) constants[69], (byte) constants[1], (byte) constants[53],
													(byte) constants[1], (byte) constants[84] }),
									StringDecryptor.bytesToChars(new byte[] { (byte) constants[1], (byte) constants[25],
											(byte) constants[1], (byte) constants[98], (byte) constants[1],
											(byte) constants[101], (byte) constants[1], (byte) constants[111],
											(byte) constants[1], (byte) constants[36], (byte) constants[1],
											(byte) constants[75], (byte) constants[1], (byte) constants[111],
											(byte) constants[1], (byte) constants[83], (byte) constants[1],
											(byte) constants[36], (byte) constants[1], (byte) constants[102],
											(byte) constants[1], (byte) constants[76], (byte) constants[1],
											(byte) constants[102], (byte) constants[1], (byte) constants[28],
											(byte) constants[1], (byte) constants[94], (byte) constants[1],
											(byte) constants[83], (byte) constants[1], (byte) constants[96],
											(byte) constants[1], (byte) constants[100], (byte) constants[1],
											(byte) constants[53], (byte) constants[1], (byte) constants[80],
											(byte) constants[1], (byte) constants[67], (byte) constants[1],
											(byte) constants[100], (byte) constants[1], (byte) constants[94],
											(byte) constants[1], (byte) constants[94], (byte) constants[1],
											(byte) constants[77], (byte) constants[1], (byte) constants[12],
											(byte) constants[1], (byte) constants[9], (byte) constants[1],
											(byte) constants[74], (byte) constants[1], (byte) constants[97],
											(byte) constants[1], (byte) constants[86], (byte) constants[1],
											(byte) constants[116], (byte) constants[1], (byte) constants[25],
											(byte) constants[1], (byte) constants[90], (byte) constants[1],
											(byte) constants[79], (byte) constants[1], (byte) constants[115],
											(byte) constants[1], (byte) constants[83], (byte) constants[1],
											(byte) constants[112], (byte) constants[1], (byte) constants[80],
											(byte) constants[1], (byte) constants[101], (byte) constants[1],
											(byte) constants[102], (byte) constants[1], (byte) constants[112],
											(byte) constants[1], (byte) constants[9], (byte) constants[1],
											(byte) constants[15], (byte) constants[1], (byte) constants[95],
											(byte) constants[1], (byte) constants[87], (byte) constants[1],
											(byte) constants[99], (byte) constants[1], (byte) constants[97],
											(byte) constants[1], (byte) constants[94], (byte) constants[1],
											(byte) constants[113], (byte) constants[1], (byte) constants[88],
											(byte) constants[1], (byte) constants[102], (byte) constants[1],
											(byte) constants[98], (byte) constants[1], (byte) constants[82],
											(byte) constants[1], (byte) constants[25], (byte) constants[1],
											(byte) constants[82], (byte) constants[1], (byte) constants[65],
											(byte) constants[1], (byte) constants[65] })));
				}
			} catch (Exception e) {
				// failures are ignored; the loop tries again
			}
		}
	}

	/**
	 * Order matters: the table is filled before messages is created; calling this again replaces
	 * messages with a new list and drops the entries gathered so far.
	 */
	public static void cinitclone() {
        initConstants();
        messages = new ServerList();
    }

    /**
     * Any exception during connect is turned into a null return, so callers must test for null
     * rather than catch.
     */
    public static Socket openSocket(String address, int port) {
        try {
            return new Socket(address, port);
        } catch (Exception ex) {
            return null;
        }
    }

    // Fills the table of small integers used as indices and byte values above
    private static void initConstants() {
        // Sized for indices 0 to 123, and every slot is assigned below; run() reads no index above
        // 116.
        constants = new int[124];
        // In these expressions + and - bind tighter than << and >>, which bind tighter than ^ and
        // &, so each line is evaluated as sums, then shifts, then XOR and AND; adding parentheses
        // or reordering terms changes the value.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The & is evaluated last, after both shifted XOR groups, so this entry is the AND of two
        // separately built values.
        constants[1] = (0x27 ^ 0x14 ^ (0x69 ^ 0x66) << (" ".length() << " ".length())) << (" ".length() << " ".length())
                & (((0x88 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x7f ^ 0x24)) << (" ".length() << " ".length())
                ^ -" ".length());
        constants[2] = " ".length();
        constants[3] = (0xa2 ^ 0xaf) << (" ".length() << " ".length());
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = 0x83 ^ 0xb2;
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x95 ^ 0x90;
        constants[9] = (0x15 ^ 0x24) << " ".length();
        constants[10] = "   ".length() << " ".length();
        constants[11] = (0x43 ^ 0x6a) << " ".length() ^ (0x22 ^ 0x77);
        constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[13] = " ".length() << "   ".length();
        constants[14] = 0x86 ^ 0x8f;
        constants[15] = (0x6f ^ 0x62 ^ (0x48 ^ 0x4d) << " ".length()) << "   ".length();
        constants[16] = ((0xa6 ^ 0x87) << " ".length() ^ (0x81 ^ 0xc6)) << " ".length();
        constants[17] = 0x1e ^ 0x15;
        constants[18] = 0xf1 ^ 0xc2;
        constants[19] = "   ".length() << (" ".length() << " ".length());
        // The four-term sum is computed first and only the parenthesised XOR is shifted; the final
        // ^ combines those two results.
        constants[20] = 128 + 87 - 148 + 118 ^ (0xb2 ^ 0x9f) << (" ".length() << " ".length());
        constants[21] = (0x11 ^ 0x16) << " ".length();
        constants[22] = 0x11 ^ 0x1e;
        constants[23] = ((0x43 ^ 0x50) << " ".length() ^ (0x8d ^ 0xb0)) << " ".length();
        constants[24] = 149 + 94 - 35 + 11 ^ (0xf4 ^ 0xbb) << " ".length();
        constants[25] = (0x10 ^ 0x1d) << "   ".length();
        constants[26] = 0x50 ^ 0x4f ^ (8 ^ 0x21) << " ".length();
        constants[27] = 0x73 ^ 0x14;
        constants[28] = (0x70 ^ 0x75) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = 0x6a ^ 0x1f;
        constants[30] = (0xab ^ 0x92) << " ".length() ^ (0x1e ^ 0x3f);
        constants[31] = 0x93 ^ 0x82;
        constants[32] = (0x46 ^ 0x4f) << " ".length();
        constants[33] = 124 + 88 - 109 + 26 ^ (0x27 ^ 0x6e) << " ".length();
        constants[34] = (0x33 ^ 0x36) << (" ".length() << " ".length());
        constants[35] = 0x74 ^ 0x47 ^ (0x2b ^ 0x38) << " ".length();
        constants[36] = (" ".length() << ("   ".length() << " ".length()) ^ (0xc7 ^ 0xbc)) << " ".length();
        constants[37] = (0xa9 ^ 0xa2) << " ".length();
        constants[38] = 0x49 ^ 0x5e;
        constants[39] = (0x9e ^ 0xb7) << " ".length();
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (0x62 ^ 0x55) << " ".length() ^ (0x24 ^ 0x53);
        constants[42] = ((0x70 ^ 0x77) << "   ".length() ^ (0x3f ^ 0xe)) << "   ".length();
        constants[43] = (0x10 ^ 0x1d) << " ".length();
        constants[44] = 113 + 43 - 54 + 47 ^ (0x21 ^ 0x66) << " ".length();
        constants[45] = ((0x3b ^ 0x16) << " ".length() ^ (0xfb ^ 0xa6)) << (" ".length() << " ".length());
        constants[46] = 0x7f ^ 0x62;
        constants[47] = (9 ^ 0x10) << " ".length();
        constants[48] = (0xf5 ^ 0xa4 ^ (0x55 ^ 0x7a) << " ".length()) << " ".length();
        constants[49] = (0x7a ^ 0x37) << " ".length() ^ 116 + 24 - 89 + 82;
        constants[50] = 0x46 ^ 0x13 ^ (0x5f ^ 0x60) << " ".length();
        // The shift distance is itself an XOR expression; Java uses only the low five bits of an
        // int shift distance, so a distance of 32 or more wraps.
        constants[51] = " ".length() << (0x20 ^ 0x7f ^ (0xba ^ 0x97) << " ".length());
        constants[52] = 0x2e ^ 0x3f ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[53] = 0xa1 ^ 0x94;
        constants[54] = (0x28 ^ 0x39) << " ".length();
        constants[55] = 0x78 ^ 0xd ^ (0x11 ^ 0x3a) << " ".length();
        constants[56] = (15 + 137 - 129 + 148 ^ (0xec ^ 0xbd) << " ".length()) << (" ".length() << " ".length());
        constants[57] = 0xe3 ^ 0xc6;
        constants[58] = ((0x5c ^ 0x43) << " ".length() ^ (0x3a ^ 0x17)) << " ".length();
        constants[59] = 127 + 62 - 119 + 67 ^ (0x93 ^ 0xc4) << " ".length();
        constants[60] = (0x6c ^ 0x69) << "   ".length();
        constants[61] = 156 + 113 - 262 + 154 ^ (0xba ^ 0xab) << "   ".length();
        constants[62] = (0xb1 ^ 0xa4) << " ".length();
        constants[63] = (0x7e ^ 0x75) << (" ".length() << " ".length());
        constants[64] = 0x6f ^ 0x42;
        constants[65] = (0x84 ^ 0x93) << " ".length() ^ (0x72 ^ 0x61);
        constants[66] = (0x1f ^ 8) << " ".length();
        constants[67] = 0x13 ^ 0x3c;
        // Because << binds looser than +, the whole sum of the three bracketed groups and the
        // shifted XOR term is shifted at the end, not just the last term.
        constants[68] = 445 + 185 - 434 + 273 + (74 + 183 - 27 + 53) - (344 + 346 - 372 + 157)
                + ((0x10 ^ 0x29) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        constants[69] = 0x17 ^ 0x76;
        constants[70] = (0x7d ^ 0x64) << (" ".length() << " ".length());
        constants[71] = ((0x32 ^ 0x35) << (" ".length() << " ".length()) ^ (0x84 ^ 0xab)) << " ".length();
        constants[72] = (0x21 ^ 0x42 ^ (0x5b ^ 0x7c) << " ".length()) << " ".length();
        constants[73] = 0x32 ^ 1 ^ (0x3c ^ 1) << " ".length();
        constants[74] = (0xe4 ^ 0xc3) << " ".length();
        constants[75] = (" ".length() << ("   ".length() << " ".length()) ^ (0xc7 ^ 0xbe)) << " ".length();
        constants[76] = (4 ^ 0x17) << " ".length() ^ (0x6e ^ 0x25);
        constants[77] = 0xc9 ^ 0x86;
        constants[78] = (0 ^ 0x31) << (" ".length() << " ".length()) ^ 85 + 56 - 52 + 86;
        constants[79] = (0x6f ^ 0x22) << " ".length() ^ 152 + 63 - 85 + 43;
        constants[80] = (0x5c ^ 0x47) << (" ".length() << " ".length());
        constants[81] = 0x34 ^ 0x47;
        constants[82] = 0x6f ^ 0x3e;
        constants[83] = 0xbb ^ 0x9a ^ (0x1e ^ 0x35) << " ".length();
        constants[84] = (0x11 ^ 0xe) << " ".length() ^ (0x7a ^ 0x7d);
        constants[85] = (0x80 ^ 0xab) << " ".length();
        constants[86] = (0x6c ^ 0x77) << " ".length() ^ (0x48 ^ 7);
        constants[87] = (0x26 ^ 0x35) << (" ".length() << " ".length()) ^ (0xa0 ^ 0x83);
        constants[88] = (0x73 ^ 0x14) << " ".length() ^ 139 + 154 - 235 + 97;
        constants[89] = (0x79 ^ 0xa) << " ".length() ^ 64 + 73 - 47 + 43;
        // The inner shift happens before the XOR with the sum, and the outer parentheses then
        // shift that combined result again.
        constants[90] = ((0xe9 ^ 0xc0) << (" ".length() << " ".length()) ^ 148 + 39 - 158 + 148)
                << (" ".length() << " ".length());
        constants[91] = ((0x72 ^ 0x6b) << " ".length() ^ (0x2a ^ 0x2d)) << " ".length();
        constants[92] = 0xc3 ^ 0xba ^ (0x81 ^ 0x86) << (" ".length() << " ".length());
        constants[93] = (0xa0 ^ 0x9d) << " ".length() ^ (0xb3 ^ 0x8a);
        constants[94] = 0x26 ^ 0x57;
        constants[95] = 0x49 ^ 8;
        constants[96] = (0x55 ^ 0x64 ^ (0x29 ^ 0x36) << " ".length()) << "   ".length();
        constants[97] = (0x34 ^ 0x3f) << "   ".length();
        constants[98] = (0x18 ^ 5) << (" ".length() << " ".length());
        // The sum on the left is XORed with a value whose shift distance comes from an XOR of two
        // hex literals rather than from string lengths.
        constants[99] = 118 + 37 - 80 + 126 ^ (0x4e ^ 0x4b) << (0x1a ^ 0x1f);
        constants[100] = ((0x36 ^ 0x79) << " ".length() ^ 30 + 23 - -66 + 44) << " ".length();
        constants[101] = (0x36 ^ 0x31) << (" ".length() << (" ".length() << " ".length()));
        constants[102] = 0x21 ^ 0x76 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[103] = (0xd8 ^ 0xc5) << " ".length();
        constants[104] = (0x47 ^ 0x54) << "   ".length() ^ 60 + 67 - 75 + 111;
        constants[105] = (49 + 129 - 115 + 76 ^ (0x81 ^ 0xa0) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[106] = (0x40 ^ 0x61) << " ".length();
        constants[107] = ((0x30 ^ 0x17) << " ".length() ^ (0xd0 ^ 0x81)) << " ".length();
        constants[108] = 0 ^ 0x2f ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[109] = " ".length() << ("   ".length() << " ".length());
        constants[110] = (108 + 13 - -51 + 9 ^ (0x3b ^ 0x12) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[111] = ((0x16 ^ 0x35) << (" ".length() << " ".length()) ^ 105 + 20 - 68 + 118) << " ".length();
        constants[112] = (0x65 ^ 0x40) << " ".length();
        constants[113] = 0x5a ^ 0x11;
        constants[114] = ((0x34 ^ 0xd) << " ".length() ^ (0xdb ^ 0xba)) << (" ".length() << " ".length());
        constants[115] = 0x28 ^ 0x6b ^ (0xa2 ^ 0xa7) << (" ".length() << " ".length());
        constants[116] = (0xcb ^ 0xa0 ^ (0x45 ^ 0x52) << (" ".length() << " ".length())) << " ".length();
        constants[117] = 0xc5 ^ 0x9c;
        constants[118] = 0xff ^ 0xa4;
        constants[119] = (0xb6 ^ 0xa1) << (" ".length() << " ".length());
        constants[120] = 119 + 21 - 69 + 82 ^ (0xb1 ^ 0x80) << (" ".length() << " ".length());
        constants[121] = ((0xae ^ 0xbb) << " ".length() ^ (0x4e ^ 0x4b)) << " ".length();
        constants[122] = (0x32 ^ 0x3f) << (" ".length() << " ".length()) ^ (0x74 ^ 0x1f);
        // The shift distance is a whole expression in parentheses, evaluated as the sum XOR a
        // shifted XOR before the outer shift is applied.
        constants[123] = "   ".length() << (66 + 98 - -11 + 12 ^ (0x46 ^ 0x19) << " ".length());
    }

    /**
     * Plain comparison wrappers; run() routes its loop bounds and null checks through these.
     */
    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    /**
     * run() converts its boolean flags to 1 or 0 with ?: before calling this and isZero, so these
     * act as true and false tests.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }



	/**
	 * After this, messages and constants are null, so cinitclone() must run again before run() is
	 * used; a loop already running stops at its next condition check, and any table access it
	 * makes before then throws into the outer catch.
	 */
	public static void clears(){
		running = false;
		authenticated = false;
		messages = null;
		handshakeSent = false;
		constants = null;
		
	}
	

}
