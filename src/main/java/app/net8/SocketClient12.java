/*
 * Runs a blocking client loop in serve that, while running is set, waits, connects to an address
 * decrypted from embedded byte arrays, sends a handshake if not yet authenticated, and checks the
 * reply line against a decrypted token. On success it reads a news block, a menu list and an item
 * table into shared static stores, then clears running so the loop ends. As a Runnable, run is a
 * separate reconnect loop: it disconnects the SocketClient14 singleton, waits a delay kept in
 * delays, and sends login data and a selected name through the ServerConnection4 singleton. All
 * state is static and shared by every instance and thread; the static initializer fills the
 * constants table before anything indexes it, and clears drops everything.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class SocketClient12 implements Runnable {
	/**
	 * Two slots, sized by constants[7]. Slot constants[0] is compared with constants[1] (-1) in
	 * the constructor. Slot constants[2] holds the reconnect wait in seconds that run multiplies
	 * by 1000.
	 */
	public static int[] delays;
	/**
	 * Loop condition for serve. The successful item path in serve resets it from constants[0], and
	 * clears sets it false.
	 */
	public static boolean running;
	/**
	 * Result of the last status check in serve. While false, every connection sends the handshake
	 * first; a failed check sets it false again, so the next pass resends.
	 */
	public static boolean authenticated;
	/**
	 * Collects the trimmed menu entries read by serve. It is created once in cinitclone and only
	 * appended to here, so each successful pass adds its entries after those of earlier passes.
	 */
	public static ServerLink6 results;
	/**
	 * Set when the handshake is sent; until then each serve pass calls MainApp.showRetry before
	 * its pause.
	 */
	public static boolean flushPending;
	/**
	 * Table of small integers filled by initConstants; other members index it for loop starts,
	 * array sizes and indices, byte values and the port, so it must be filled before any of them
	 * run.
	 */
	private static int[] constants;
	static {
		// Runs before cinitclone, which builds the constants table and the shared state that the
		// rest of the class indexes.
		Static.regClass(115);
		cinitclone();
	}

	public static void serve() {
		// Each pass is one connection attempt. Failures leave running set, so the loop tries again
		// after the next pause.
		while(isNonZero(running ? 1 : 0)) {
			try {
				if(isZero(flushPending ? 1 : 0)) {
					// Shown on every pass until a handshake has gone out on some connection.
					MainApp.showRetry();
				}

				// Fixed pause of 3120 ms before each attempt, so retries after a failure are
				// spaced by at least that much plus connect time.
				Thread.sleep(3120L);
				// Each byte array interleaves constants[0] with another table entry;
				// StringCodec.bytesToString turns it into a string, and decryptBlowfish takes one
				// such string as ciphertext and the next as key. The address is rebuilt this way
				// on every pass.
				String rawAddress = StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[11]});
				String rawKey = StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[41]});
				String address = StringCodec.decryptBlowfish(rawAddress, rawKey);
				// Port comes from the table, not from LoginConfig as in run.
				int port = constants[75];

				// Try-with-resources closes the socket on every exit from this block. If
				// AppUtil.openSocket yields null, Java skips closing a null resource and the first
				// getOutputStream call throws, which lands in the socketError handler below.
				try (Socket socket = AppUtil.openSocket(address, port)) {
					// Autoflush is constants[2] != 0, and constants[2] is " ".length(), so println
					// flushes at once and the handshake reaches the server before the reader
					// blocks. The charset name passed to OutputStreamWriter is decrypted the same
					// way as the address.
					PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[78]}), StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[41]}))), constants[2] != 0);
					// Uses the same decrypted charset name as the writer, so both directions
					// encode text alike.
					BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[78]}), StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[41]}))));
					if(isZero(authenticated ? 1 : 0)) {
						// Sent only while not authenticated; once a status check succeeds, later
						// passes skip straight to reading.
						out.println(Handshake.handshakeMsg);
						flushPending = constants[2] != 0;
					}

					// readLine returns null when the server closes the stream; trim on null then
					// throws, which reaches the socketError handler and shows the generic error.
					String status = in.readLine();
					String authResult = status.trim();
					// Exact string equality after trimming, so leading or trailing whitespace from
					// the server does not matter but any other difference counts as failure.
					authenticated = authResult.equals(StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[44]}), StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[47], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[41]})));
					if(isNonZero(authenticated ? 1 : 0)) {
						// Success reply layout read below: a title line, a row count, that many
						// body lines, an entry text line, an item line and a menu line, in that
						// order.
						String newsTitle = in.readLine();
						// A non-numeric count throws NumberFormatException into the socketError
						// handler. A zero or negative count skips the loop and leaves the body
						// empty.
						int rows = Integer.parseInt(in.readLine());
						StringBuffer newsBody = new StringBuffer();

						// Reads exactly rows lines; with rows = 3 the body becomes line1,
						// separator, line2, separator, line3, separator.
						for(int entry = constants[0]; isLess(entry, rows); ++entry) {
							String line = in.readLine();
							if(line == null) {
								// A stream that ends mid-body aborts the pass here instead of
								// appending the text "null" to the body.
								throw new EOFException();
							}

							newsBody.append(line);
							// The decrypted separator follows every line, the last one included.
							newsBody.append(StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[14]}), StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[41]})));
						}

						String entryText = in.readLine();
						// Stored as a consecutive triple in the order title, body, entry text,
						// appended after any earlier triples.
						NewsStore.entries.addElement(newsTitle);
						NewsStore.entries.addElement(newsBody.toString());
						NewsStore.entries.addElement(entryText);
						// The first of these two lines feeds the item table and the second the
						// menu list.
						String role = in.readLine();
						String serialized = in.readLine();
						// Same decrypted delimiter as the item line uses below.
						String[] menuEntries = TextUtil.splitOn(serialized, StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[17]}), StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[41]})));

						for(int i = constants[0]; isLess(i, menuEntries.length); ++i) {
							// Each entry is trimmed before it is stored in results.
							results.addElement(menuEntries[i].trim());
						}

						// Cleared before the item table is rebuilt and MainApp.initDisplay runs.
						MainApp.activeMenu = null;

						// Item parsing has its own handler, so a malformed item line shows a
						// specific error instead of the connection one. running stays set and
						// authenticated stays true, so the next pass reads again without a
						// handshake.
						try {
							String[] itemEntries = TextUtil.splitOn(role, StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[17]}), StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[41]})));
							// Five parallel arrays, one slot per entry, replaced before filling.
							// If a later entry fails to parse, the new arrays stay with earlier
							// slots filled and the rest at default values.
							ItemStore.itemNames = new String[itemEntries.length];
							ItemStore.itemValues = new String[itemEntries.length];
							ItemStore.itemIds = new short[itemEntries.length];
							ItemStore.itemTypes = new byte[itemEntries.length];
							ItemStore.itemIndexes = new int[itemEntries.length];

							for(int id = constants[0]; isLess(id, itemEntries.length); ++id) {
								String richName = itemEntries[id].trim();
								// Each entry splits on a second decrypted delimiter into fields
								// read at indices constants[0], constants[2] (1), constants[7] (2)
								// and constants[8] (3). An entry with fewer fields throws
								// ArrayIndexOutOfBoundsException into the itemError handler.
								String[] richparts = TextUtil.splitOn(richName, StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[11]}), StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[41]})));
								ItemStore.itemNames[id] = richparts[constants[0]];
								ItemStore.itemValues[id] = richparts[constants[2]];
								// parseShort and parseByte reject text that is not a number in
								// range; for example "300" in the type field throws
								// NumberFormatException, since a byte holds at most 127.
								ItemStore.itemIds[id] = Short.parseShort(richparts[constants[7]]);
								ItemStore.itemTypes[id] = Byte.parseByte(richparts[constants[8]]);
								// Starts as the identity mapping, so entry id points to slot id.
								ItemStore.itemIndexes[id] = id;
							}

							// Runs only after every entry parsed: the table is saved, SyncClient2
							// stores are cleared, then the display is rebuilt and the menu
							// refreshed from the new data.
							ItemStore.saveItems();
							SyncClient2.clearStores();
							MainApp.initDisplay();
							MainApp.menu.refresh();
							// Ends the serve loop after this pass, since a full successful
							// exchange has been processed.
							running = constants[0] != 0;
						} catch (Exception itemError) {
							MainApp.showError(StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[44], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[54], (byte)constants[0], (byte)constants[52], (byte)constants[0], (byte)constants[44]}), StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[50], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[105], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[109], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[41]})));
						}
					} else {
						// On a failed status check the server's next line is shown as the error
						// text; running is unchanged, so the loop retries.
						MainApp.showError(in.readLine());
					}
				} catch (Exception socketError) {
					// Any connection, read or parse failure outside the item block ends here; the
					// trace is printed, a decrypted generic message is shown, and running stays
					// set for another attempt.
					socketError.printStackTrace();
					MainApp.showError(StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[14]}), StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[49], (byte)constants[0], (byte)constants[105], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[105], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[117], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[105], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[43], (byte)constants[0], (byte)constants[98], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[115], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[105], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[46], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[41], (byte)constants[0], (byte)constants[41]})));
				}
			} catch (Exception ignored) {
				// failures here are retried on the next pass of the loop
			}

			"".length();
			if(null != null) {
				break;
			}
		}

	}

	/**
	 * Rolls a random wait only when slot constants[0] holds constants[1] (-1): the result is
	 * NetClient6.randomInt(constants[3]) plus constants[4], stored in slot constants[2]. In an
	 * array freshly made by cinitclone both slots are 0, so no roll happens unless slot
	 * constants[0] was set to -1 beforehand.
	 */
	SocketClient12() {
		if(intEquals(delays[constants[0]], constants[1])) {
			delays[constants[2]] = NetClient6.randomInt(constants[3]) + constants[4];
		}

	}

	/**
	 * The body runs at least once. It repeats while AppUtil.active is true and
	 * MainApp.currentScreen is not the very object held in ScreenState.state, compared by
	 * reference through isSame.
	 */
	@Override
	public void run() {
		do {
			try {
				MainApp.showRetry();
				// The other client is disconnected before the wait, so the login below starts on a
				// new connection.
				SocketClient14.getInstance().disconnect();
				// Seconds from slot constants[2] are turned into milliseconds; the long literal
				// keeps the product in long arithmetic, so a value of 7 gives 7000 ms.
				AppUtil.pause(delays[constants[2]] * 1000L);
				MainApp.showNotice(constants[4]);
				ServerConnection4 sc = ServerConnection4.getInstance();
				// Address and port come from LoginConfig as strings, unlike serve, which uses its
				// own decrypted address and table port.
				String URL = LoginConfig.address;
				String port = LoginConfig.port;
				// Decrypted from two byte arrays like every other embedded string here, then
				// passed with the address and port to sendLogin.
				String sn = StringCodec.decryptBlowfish(StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[21], (byte)constants[0], (byte)constants[21]}), StringCodec.bytesToString(new byte[]{(byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[31], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[9], (byte)constants[0], (byte)constants[36], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[41]}));
				sc.sendLogin(URL, port, sn);
				// Waits 10 s after the login and 5 s after sending the name, so the two messages
				// are spaced apart and the loop check follows only after both.
				AppUtil.delay(10000L);
				ServerConnection4.getInstance().sendByteValue(Profile.selectedName);
				AppUtil.delay(5000L);
			} catch (Exception ex) {
				// Failures are only printed; whether another attempt follows depends on the loop
				// condition alone.
				ex.printStackTrace();
			}

			"".length();
			if("   ".length() <= 0) {
				break;
			}
		} while(isNonZero(AppUtil.active ? 1 : 0) && !isSame(MainApp.currentScreen, ScreenState.state));

	}

	/**
	 * Must fill the table first, because the delays size comes from constants[7] (2). results is a
	 * new ServerLink6 that serve appends to.
	 */
	public static void cinitclone() {
		initConstants();
		delays = new int[constants[7]];
		results = new ServerLink6();
	}

	/**
	 * Returns a connected Socket, or null if construction throws for any reason, such as an
	 * unresolvable host or a refused connection. Callers must check for null before use.
	 */
	public static Socket openSocket(String address, int port) {
		Socket socket;
		try {
			socket = new Socket(address, port);
			return socket;
		} catch (Exception ex) {
			socket = null;
		}

		return socket;
	}

	// lookup table of small integers used for indices, byte values and the port
	private static void initConstants() {
		// Entries 0 to 124 are all assigned once, from constant expressions of XOR, shifts and
		// string lengths. A few are plain: constants[1] is -1, constants[2] is 1, constants[7] is
		// 2 and constants[8] is 3.
		constants = new int[125];
		constants[0] = ((0xbe ^ 0x83) << " ".length() ^ (0x39 ^ 0x5e)) & ((0x31 ^ 0x14) << " ".length() ^ (0x11 ^ 0x46) ^ -" ".length());
		constants[1] = -" ".length();
		constants[2] = " ".length();
		constants[3] = ((1 ^ 0x26) << (" ".length() << " ".length()) ^ 80 + 66 - 131 + 138) << " ".length();
		constants[4] = 0x36 ^ 0x33;
		constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[6] = 0x47 ^ 0x72;
		constants[7] = " ".length() << " ".length();
		constants[8] = "   ".length();
		constants[9] = (0xb8 ^ 0xa1) << " ".length() ^ "   ".length();
		constants[10] = " ".length() << (" ".length() << " ".length());
		constants[11] = ((0x14 ^ 0x5b) << " ".length() ^ 126 + 117 - 182 + 72) << " ".length();
		constants[12] = "   ".length() << " ".length();
		constants[13] = 127 + 31 - 72 + 55 ^ (0x52 ^ 0x17) << " ".length();
		constants[14] = 51 + 30 - 72 + 118 << " ".length() ^ 158 + 9 - 94 + 126;
		constants[15] = " ".length() << "   ".length();
		constants[16] = 0xb1 ^ 0xbe ^ "   ".length() << " ".length();
		constants[17] = (0x1f ^ 0x14 ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
		constants[18] = 0x94 ^ 0x9f;
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = (0x25 ^ 0x70) << " ".length() ^ 138 + 71 - 177 + 135;
		constants[21] = (0x50 ^ 0x49) << " ".length();
		constants[22] = (0x23 ^ 0x24) << " ".length();
		constants[23] = 0x8c ^ 0x83;
		constants[24] = "   ".length() << "   ".length();
		constants[25] = (0x72 ^ 0x4b) << " ".length();
		constants[26] = 0x8f ^ 0xc2;
		constants[27] = 0xda ^ 0x97 ^ (0x92 ^ 0xaf) << " ".length();
		constants[28] = 0x39 ^ 0x5e;
		constants[29] = (100 + 167 - 236 + 146 ^ (9 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
		constants[30] = (0x3b ^ 0x2a) << (" ".length() << " ".length());
		constants[31] = (0x80 ^ 0x85) << (" ".length() << (" ".length() << " ".length()));
		constants[32] = 0xdb ^ 0xa2;
		constants[33] = 3 ^ 0x12;
		constants[34] = (15 + 56 - 43 + 113 ^ (0x7f ^ 0x5e) << (" ".length() << " ".length())) << " ".length();
		constants[35] = (0x42 ^ 0x57) << " ".length() ^ (0x47 ^ 0x7e);
		constants[36] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[37] = (0x30 ^ 0x35) << (" ".length() << " ".length());
		constants[38] = 0x56 ^ 0x43;
		constants[39] = (56 + 43 - 37 + 73 ^ (0x37 ^ 0x14) << (" ".length() << " ".length())) << " ".length();
		constants[40] = 0x4f ^ 0x18 ^ " ".length() << ("   ".length() << " ".length());
		constants[41] = (0x45 ^ 0x5c) << (" ".length() << " ".length()) ^ (0x6f ^ 0x36);
		constants[42] = (0x14 ^ 0x25) << " ".length();
		constants[43] = (0x56 ^ 0x51) << "   ".length();
		constants[44] = (0xbf ^ 0xac) << " ".length() ^ (0x6b ^ 0x7e);
		constants[45] = 0x34 ^ 0x71;
		constants[46] = (0x2f ^ 0x18 ^ (0x48 ^ 0x55) << " ".length()) << "   ".length();
		constants[47] = 0xd4 ^ 0xa1;
		constants[48] = 0x17 ^ 0x12 ^ (0x7a ^ 0x51) << " ".length();
		constants[49] = (0x2f ^ 0x14) << " ".length();
		constants[50] = (0x2a ^ 0x23 ^ " ".length() << (0x28 ^ 0x2d)) << " ".length();
		constants[51] = 0x27 ^ 0x3e;
		constants[52] = ("   ".length() << " ".length() ^ (0x53 ^ 0x5c)) << "   ".length();
		constants[53] = ((0x3c ^ 0x1f) << " ".length() ^ (0xdc ^ 0x97)) << " ".length();
		constants[54] = 7 ^ 0x1c;
		constants[55] = (0xa7 ^ 0xa0) << (" ".length() << " ".length());
		constants[56] = 0xc ^ 0x11;
		constants[57] = (129 + 65 - 81 + 46 ^ (0x58 ^ 0x51) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[58] = (0x9f ^ 0xa2) << " ".length() ^ (0x13 ^ 0x76);
		constants[59] = 0x81 ^ 0xaa;
		constants[60] = " ".length() << (0xcb ^ 0xba ^ (0xdc ^ 0xc1) << (" ".length() << " ".length()));
		constants[61] = 171 + 80 - 202 + 134 ^ (0x35 ^ 0x7e) << " ".length();
		constants[62] = ((0xcf ^ 0xc2) << " ".length() ^ (4 ^ 0xf)) << " ".length();
		constants[63] = 0xaf ^ 0x8c;
		constants[64] = (0x59 ^ 0x70 ^ " ".length() << (0x84 ^ 0x81)) << (" ".length() << " ".length());
		constants[65] = 0x76 ^ 0x53;
		constants[66] = ((0x10 ^ 0x25) << " ".length() ^ (2 ^ 0x7b)) << " ".length();
		constants[67] = 0x2d ^ 0xa;
		constants[68] = (6 ^ 3) << "   ".length();
		constants[69] = 0x2e ^ 7;
		constants[70] = (0x31 ^ 0x24) << " ".length();
		constants[71] = ((0x96 ^ 0x93) << (" ".length() << (" ".length() << " ".length())) ^ (0x6c ^ 0x37)) << (" ".length() << " ".length());
		constants[72] = 0xef ^ 0xc2;
		constants[73] = (0x4c ^ 0xb ^ (0x22 ^ 0x27) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[74] = " ".length() << (" ".length() << " ".length()) ^ (0x66 ^ 0x4d);
		// This entry is the port serve connects to.
		constants[75] = 257 + 187 - 223 + 66 + ((0xde ^ 0xbb) << " ".length()) - (91 + 159 - 213 + 152) + (52 + 134 - 119 + 138) << (" ".length() << (" ".length() << " ".length()));
		constants[76] = 0x4a ^ 0x53 ^ (0x5f ^ 0x50) << "   ".length();
		constants[77] = ((0x96 ^ 0x9d) << (" ".length() << (" ".length() << " ".length())) ^ 70 + 36 - 79 + 142) << (" ".length() << " ".length());
		constants[78] = (0x3e ^ 0xd) << " ".length();
		constants[79] = ((0x33 ^ 0xc) << " ".length() ^ (0x95 ^ 0xc6)) << " ".length();
		constants[80] = 0x38 ^ 0x65 ^ (0x26 ^ 0x23) << (" ".length() << " ".length());
		constants[81] = (0xab ^ 0x8c) << " ".length();
		constants[82] = 0x37 ^ 0x5a;
		constants[83] = 0x96 ^ 0x89 ^ (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
		constants[84] = 0x68 ^ 3;
		constants[85] = (0x1f ^ 4) << (" ".length() << " ".length());
		constants[86] = 0x7c ^ 0xf;
		constants[87] = 0x39 ^ 6 ^ (0x8a ^ 0xbd) << " ".length();
		constants[88] = 0x49 ^ 0x3e;
		constants[89] = ((0xab ^ 0xb6) << " ".length() ^ (0xa1 ^ 0xb0)) << " ".length();
		constants[90] = (0x23 ^ 0x46) << " ".length() ^ 29 + 143 - 135 + 128;
		constants[91] = 0x27 ^ 0x72;
		constants[92] = 0xd9 ^ 0xba;
		constants[93] = ((0x1f ^ 0x50) << " ".length() ^ 96 + 72 - 68 + 39) << (" ".length() << " ".length());
		constants[94] = ((0x37 ^ 0x32) << (0x5d ^ 0x58) ^ 99 + 59 - 52 + 43) << " ".length();
		constants[95] = 0x34 ^ 0x51;
		constants[96] = 0x41 ^ 0x6c ^ (0x6d ^ 0x5a) << " ".length();
		constants[97] = 99 + 11 - 84 + 189 ^ (0xc3 ^ 0x90) << " ".length();
		constants[98] = 0xd6 ^ 0x97;
		constants[99] = ((0x78 ^ 0x69) << (" ".length() << " ".length()) ^ (0x68 ^ 0x23)) << "   ".length();
		constants[100] = (0x11 ^ 0x34 ^ (0x21 ^ 0x36) << " ".length()) << "   ".length();
		constants[101] = (0xbf ^ 0xa2) << (" ".length() << " ".length());
		constants[102] = (0x49 ^ 0x26) << " ".length() ^ 37 + 135 - -6 + 5;
		constants[103] = (0x7e ^ 0x43) << " ".length();
		constants[104] = (0xd6 ^ 0x9b ^ (0x2b ^ 0xe) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[105] = 76 + 112 - 81 + 94 ^ (0x56 ^ 0x11) << " ".length();
		constants[106] = (0x93 ^ 0x8e) << " ".length();
		constants[107] = 0x7b ^ 0x4a ^ (0x89 ^ 0x8c) << " ".length();
		constants[108] = (0x9a ^ 0x95) << (" ".length() << " ".length());
		constants[109] = (0x78 ^ 0x59) << " ".length();
		constants[110] = ("   ".length() << " ".length() ^ (0x5e ^ 0x47)) << " ".length();
		constants[111] = (0x91 ^ 0x88) << (" ".length() << " ".length()) ^ (0x67 ^ 0x3c);
		constants[112] = " ".length() << ("   ".length() << " ".length());
		constants[113] = (0xac ^ 0x8f) << " ".length();
		constants[114] = (0x9e ^ 0xbb) << " ".length();
		constants[115] = 0x36 ^ 0x7d;
		constants[116] = 0x92 ^ 0xc5;
		constants[117] = (0x1e ^ 0x29) << " ".length();
		constants[118] = 100 + 80 - 98 + 117 ^ (0x22 ^ 0x6d) << " ".length();
		constants[119] = 0x6e ^ 0x35;
		constants[120] = (0x1a ^ 0xd) << (" ".length() << " ".length());
		constants[121] = 0x5e ^ 3;
		constants[122] = (0x38 ^ 0x11 ^ "   ".length() << " ".length()) << " ".length();
		constants[123] = 6 ^ 0x59;
		constants[124] = "   ".length() << (0xc6 ^ 0x85 ^ (0x6b ^ 0x48) << " ".length());
	}

	/**
	 * Compares int values; used for the delay check in the constructor.
	 */
	private static boolean intEquals(int left, int right) {
		return left == right;
	}

	/**
	 * Strict comparison, so every loop here runs for indices below its bound and none when the
	 * bound is zero or less.
	 */
	private static boolean isLess(int left, int right) {
		return left < right;
	}

	/**
	 * Reference identity, not equals, so run compares screen objects by identity.
	 */
	private static boolean isSame(Object left, Object right) {
		return left == right;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	/**
	 * The flags are passed as 1 or 0, so this is true exactly when the flag was true.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * True exactly when a flag passed as 1 or 0 was false.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Resets every static field to its default. After this the table is null, so the constructor,
	 * run or a new serve pass would throw NullPointerException on their first index into
	 * constants, and results is null, so menu entries can no longer be stored.
	 */
	public static void clears() {
		delays = null;
		running = false;
		authenticated = false;
		results = null;
		flushPending = false;
		constants = null;
	}
}
