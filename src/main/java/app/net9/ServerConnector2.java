/*
 * Drives a screen with three optional handlers and runs a background loop that connects to a
 * server, asks for a login and, once accepted, reads an entry list and status data into shared
 * static state. render resets the canvas offset and clip, then draws a base and the three handlers
 * over it; setKeyState writes key codes into slots of GameCanvas's pressed and held arrays, and
 * update reads those slots to decide which handlers to fire. runLoop repeats while running is set,
 * and a fully parsed reply writes running from the constants table. Every index, port and string
 * the methods use comes from the constants table, so cinitclone (run from the static initializer)
 * must finish before any other method runs, and clears leaves that table null.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Instances own the three handler references and do input and drawing, while all connection state
 * lives in static fields shared by every instance and by the thread that runs runLoop.
 */
public abstract class ServerConnector2 {
	/**
	 * Any of the three may be null: update checks each one before use, while render passes all
	 * three on to Drawing.drawHandlers unchecked.
	 */
	Client2 handlerA, handlerB, handlerC;

	/**
	 * Read at the top of every pass of runLoop, so a change takes effect only after the current
	 * pass, including its sleep, has finished.
	 */
	public static boolean running;
	/**
	 * Set from comparing the first reply line with an expected value; while it is true, later
	 * passes skip sending the login request but still read a reply line.
	 */
	public static boolean loggedIn;
	/**
	 * Created by cinitclone and appended with trimmed status tokens after each fully parsed reply;
	 * clears sets it to null.
	 */
	public static ServerList messages;
	/**
	 * Set once the login request has been written; until then each pass of runLoop calls
	 * GameCanvas.showExit before sleeping.
	 */
	public static boolean flushPending;
	/**
	 * Holds 125 ints filled by initConstants; key slots, the port, loop start values and every
	 * byte of every encoded string are read from here.
	 */
	private static int[] constants;

	static {
		// Runs before cinitclone, so constants and messages are still unset while regClass
		// executes.
		Static.regClass(112);
		// Must run before any instance method or runLoop, since all of them index constants.
		cinitclone();
	}

	/**
	 * Draws in screen coordinates no matter what translation the caller left on the canvas.
	 */
	public void render(ScaledCanvas graphics) {
		// Translating by the negative of the current offset returns the origin to zero, so the
		// clip and the drawing calls below are not shifted by earlier translations.
		graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
		// The clip spans the full screen size starting at the origin value held in constants[0].
		graphics.setClip(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);
		// The base is drawn first so that the handlers are painted over it.
		Drawing.drawBase(graphics);
		Drawing.drawHandlers(graphics, handlerA, handlerB, handlerC);
	}

	/**
	 * Each case pair maps two key codes onto one slot index from constants and sets both the
	 * pressed and held entries to constants[2] != 0, which is true because constants[2] is one;
	 * codes outside these ten are ignored.
	 */
	public void setKeyState(int keyCode) {
		switch (keyCode) {
		// Codes -39 and -2 share slot constants[1], which update never reads.
		case -39:
		case -2:
			GameCanvas.keyPressed[constants[1]] = constants[2] != 0;
			GameCanvas.keyHeld[constants[1]] = constants[2] != 0;
			break;
		// Codes -38 and -1 share slot constants[3], which update also never reads.
		case -38:
		case -1:
			GameCanvas.keyPressed[constants[3]] = constants[2] != 0;
			GameCanvas.keyHeld[constants[3]] = constants[2] != 0;
			break;
		// Codes -22 and -7 share slot constants[4], the slot update checks for handlerC.
		case -22:
		case -7:
			GameCanvas.keyPressed[constants[4]] = constants[2] != 0;
			GameCanvas.keyHeld[constants[4]] = constants[2] != 0;
			break;
		// Codes -21 and -6 share slot constants[5], the slot update checks for handlerA.
		case -21:
		case -6:
			GameCanvas.keyPressed[constants[5]] = constants[2] != 0;
			GameCanvas.keyHeld[constants[5]] = constants[2] != 0;
			break;
		// Codes -5 and 10 share slot constants[6], the slot update checks for handlerB.
		case -5:
		case 10:
			GameCanvas.keyPressed[constants[6]] = constants[2] != 0;
			GameCanvas.keyHeld[constants[6]] = constants[2] != 0;
			break;
		}
	}

	/**
	 * Visits handlerB, handlerA and handlerC in that order; a non-null handler fires when its held
	 * slot is set or MainCanvas.canMove reports true for it, and the timer step and pressed-key
	 * clearing run on every call, whether or not anything fired.
	 */
	public void update() {
		if (isNotNull(handlerB)) {
			// The negated isZero test is simply whether the held slot is set; either that or
			// canMove is enough to fire.
			if (!isZero(GameCanvas.keyHeld[constants[6]] ? 1 : 0)
					|| isNonZero(MainCanvas.canMove(handlerB) ? 1 : 0)) {
				// The held slot is written from constants[0] before fire, so fire sees that value
				// in keyHeld rather than the original press.
				GameCanvas.keyHeld[constants[6]] = constants[0] != 0;
				GameCanvas.dirtyFlag = constants[0] != 0;
				// Direction is set to constants[7] both before and after fire, so fire runs with
				// that value and whatever fire leaves in MainCanvas.direction is overwritten.
				MainCanvas.direction = constants[7];
				GameCanvas.fullRepaint = constants[0] != 0;
				if (isNotNull(handlerB))
					handlerB.fire();
				// Rewriting direction here discards any direction change that handlerB.fire made.
				MainCanvas.direction = constants[7];
			}
		}
		if (isNotNull(handlerA)) {
			// Same test as for handlerB, but on the constants[5] slot.
			if (!isZero(GameCanvas.keyHeld[constants[5]] ? 1 : 0)
					|| isNonZero(MainCanvas.canMove(handlerA) ? 1 : 0)) {
				GameCanvas.keyHeld[constants[5]] = constants[0] != 0;
				GameCanvas.dirtyFlag = constants[0] != 0;
				MainCanvas.direction = constants[7];
				GameCanvas.fullRepaint = constants[0] != 0;
				if (isNotNull(handlerA))
					handlerA.fire();
				MainCanvas.direction = constants[7];
			}
		}
		if (isNotNull(handlerC)) {
			// Same test on the constants[4] slot; fullRepaint is set before direction here, and
			// since these are independent assignments the order does not change the result.
			if (!isZero(GameCanvas.keyHeld[constants[4]] ? 1 : 0)
					|| isNonZero(MainCanvas.canMove(handlerC) ? 1 : 0)) {
				GameCanvas.keyHeld[constants[4]] = constants[0] != 0;
				GameCanvas.dirtyFlag = constants[0] != 0;
				GameCanvas.fullRepaint = constants[0] != 0;
				MainCanvas.direction = constants[7];
				if (isNotNull(handlerC))
					handlerC.fire();
				MainCanvas.direction = constants[7];
			}
		}
		// Called on every update, even when no handler fired.
		GameCanvas.decrementTimer();
		// Pressed flags are cleared last, after the handler checks; held flags persist until a
		// branch above rewrites them or setKeyState is called again.
		GameCanvas.clearKeyPressed();
	}

	// Repeats the server handshake every few seconds until the entry list has been loaded.
	public static void runLoop() {
		// Any Exception thrown in a pass, including an interrupted sleep, is swallowed by the
		// outer catch and the loop simply tries again while running stays set.
		while (isNonZero(running ? 1 : 0))
			try {
				// showExit is shown only until a login request has been written on some pass.
				if (isZero(flushPending ? 1 : 0))
					GameCanvas.showExit();
				// The wait comes before every attempt, including the first, so the first
				// connection starts about 3.1 seconds after the loop begins.
				Thread.sleep(3120L);
				// The host text is built from byte pairs taken from constants and then decrypted
				// with the key below; every pair begins with constants[0].
				String host = StringCipher.pairsToString(new byte[] { (byte) constants[0], (byte) constants[9],
						(byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[13],
						(byte) constants[0], (byte) constants[16], (byte) constants[0], (byte) constants[18],
						(byte) constants[0], (byte) constants[21], (byte) constants[0], (byte) constants[21],
						(byte) constants[0], (byte) constants[24] });
				// The key is assembled the same way and used only to decrypt the host on the next
				// step.
				String key = StringCipher.pairsToString(new byte[] { (byte) constants[0], (byte) constants[25],
						(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
						(byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29],
						(byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[31],
						(byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[18],
						(byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[37],
						(byte) constants[0], (byte) constants[40], (byte) constants[0], (byte) constants[43],
						(byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[48],
						(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[54],
						(byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[43],
						(byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[37],
						(byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[66],
						(byte) constants[0], (byte) constants[66] });
				// host is overwritten with the decrypted text before it is used to connect.
				host = StringCipher.blowfishDecrypt(host, key);
				// The port comes from the constants table, like every other literal in this loop.
				int port = constants[69];
				try {
					// If create returns null, the getOutputStream call below throws
					// NullPointerException; the finally block then skips the close, and the outer
					// catch reports the failure.
					Socket socket = SocketFactory.create(host, port);
					// Records the first failure so that the finally block can attach any close
					// error to it as suppressed, matching what try-with-resources does.
					Throwable socket_throwable = null;
					try {
						// The charset name is decrypted at run time, and the autoflush flag is
						// constants[2] != 0, which is true, so println sends the login request at
						// once, before readLine starts waiting for the reply.
						PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
								StringCipher.blowfishDecrypt(
										StringCipher.pairsToString(new byte[] { (byte) constants[0],
												(byte) constants[21], (byte) constants[0], (byte) constants[70],
												(byte) constants[0], (byte) constants[71], (byte) constants[0],
												(byte) constants[21], (byte) constants[0], (byte) constants[16],
												(byte) constants[0], (byte) constants[21], (byte) constants[0],
												(byte) constants[11], (byte) constants[0], (byte) constants[72] }),
										StringCipher.pairsToString(new byte[] { (byte) constants[0],
												(byte) constants[51], (byte) constants[0], (byte) constants[73],
												(byte) constants[0], (byte) constants[74], (byte) constants[0],
												(byte) constants[71], (byte) constants[0], (byte) constants[75],
												(byte) constants[0], (byte) constants[76], (byte) constants[0],
												(byte) constants[18], (byte) constants[0], (byte) constants[77],
												(byte) constants[0], (byte) constants[78], (byte) constants[0],
												(byte) constants[54], (byte) constants[0], (byte) constants[79],
												(byte) constants[0], (byte) constants[66] }))),
								constants[2] != 0);
						// The reader decodes with the same decrypted charset name as the writer,
						// since both are built from identical byte arrays.
						BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
								socket.getInputStream(),
								StringCipher.blowfishDecrypt(
										StringCipher.pairsToString(new byte[] { (byte) constants[0],
												(byte) constants[21], (byte) constants[0], (byte) constants[70],
												(byte) constants[0], (byte) constants[71], (byte) constants[0],
												(byte) constants[21], (byte) constants[0], (byte) constants[16],
												(byte) constants[0], (byte) constants[21], (byte) constants[0],
												(byte) constants[11], (byte) constants[0], (byte) constants[72] }),
										StringCipher.pairsToString(new byte[] { (byte) constants[0],
												(byte) constants[51], (byte) constants[0], (byte) constants[73],
												(byte) constants[0], (byte) constants[74], (byte) constants[0],
												(byte) constants[71], (byte) constants[0], (byte) constants[75],
												(byte) constants[0], (byte) constants[76], (byte) constants[0],
												(byte) constants[18], (byte) constants[0], (byte) constants[77],
												(byte) constants[0], (byte) constants[78], (byte) constants[0],
												(byte) constants[54], (byte) constants[0], (byte) constants[79],
												(byte) constants[0], (byte) constants[66] }))));
						// The request is sent only while not logged in, and flushPending is set
						// right after it, which stops the showExit call on later passes.
						if (isZero(ServerConnector2.loggedIn ? 1 : 0)) {
							printWriter.println(Messages.loginRequest);
							flushPending = constants[2] != 0;
						}
						// readLine returns null when the server closes the stream, and trim then
						// throws NullPointerException, which follows the failure path to the
						// status message at the outer catch.
						String response = bufferedReader.readLine().trim();
						// Login succeeds only when the trimmed first line equals the decrypted
						// expected text; on any other reply the else branch reads one more line
						// and shows it as the status.
						ServerConnector2.loggedIn = response.equals(
								StringCipher.blowfishDecrypt(
										StringCipher.pairsToString(new byte[] { (byte) constants[0],
												(byte) constants[24], (byte) constants[0], (byte) constants[13],
												(byte) constants[0], (byte) constants[18], (byte) constants[0],
												(byte) constants[24], (byte) constants[0], (byte) constants[13],
												(byte) constants[0], (byte) constants[48], (byte) constants[0],
												(byte) constants[80], (byte) constants[0], (byte) constants[21] }),
										StringCipher.pairsToString(new byte[] { (byte) constants[0],
												(byte) constants[81], (byte) constants[0], (byte) constants[43],
												(byte) constants[0], (byte) constants[82], (byte) constants[0],
												(byte) constants[27], (byte) constants[0], (byte) constants[82],
												(byte) constants[0], (byte) constants[30], (byte) constants[0],
												(byte) constants[73], (byte) constants[0], (byte) constants[83],
												(byte) constants[0], (byte) constants[78], (byte) constants[0],
												(byte) constants[84], (byte) constants[0], (byte) constants[28],
												(byte) constants[0], (byte) constants[66] })));
						// After acceptance the reply must be, in order: an info line, a count
						// line, that many text lines, an error line, an address line and a status
						// line; the reads below follow exactly that order.
						if (isNonZero(ServerConnector2.loggedIn ? 1 : 0)) {
							String info = bufferedReader.readLine();
							String line = bufferedReader.readLine();
							// A non-numeric count throws NumberFormatException and ends the pass
							// through the failure path; a count of zero or less reads no text
							// lines.
							int lines = Integer.parseInt(line);
							StringBuffer stringBuffer = new StringBuffer();
							// Each text line is followed by a decrypted separator; if the stream
							// ends early, readLine yields null and StringBuffer appends the four
							// characters null.
							for (int i = constants[0]; isLessThan(i, lines); i++)
								stringBuffer.append(bufferedReader.readLine()).append(StringCipher.blowfishDecrypt(
										StringCipher.pairsToString(new byte[] { (byte) constants[0],
												(byte) constants[16], (byte) constants[0], (byte) constants[11],
												(byte) constants[0], (byte) constants[13], (byte) constants[0],
												(byte) constants[70], (byte) constants[0], (byte) constants[9],
												(byte) constants[0], (byte) constants[80], (byte) constants[0],
												(byte) constants[11], (byte) constants[0], (byte) constants[85] }),
										StringCipher.pairsToString(new byte[] { (byte) constants[0],
												(byte) constants[26], (byte) constants[0], (byte) constants[86],
												(byte) constants[0], (byte) constants[71], (byte) constants[0],
												(byte) constants[87], (byte) constants[0], (byte) constants[80],
												(byte) constants[0], (byte) constants[88], (byte) constants[0],
												(byte) constants[77], (byte) constants[0], (byte) constants[29],
												(byte) constants[0], (byte) constants[75], (byte) constants[0],
												(byte) constants[48], (byte) constants[0], (byte) constants[89],
												(byte) constants[0], (byte) constants[66] })));
							// The error line comes after the counted text lines, so a wrong count
							// shifts every later field.
							String errorMessage = bufferedReader.readLine();
							String address = bufferedReader.readLine();
							String status = bufferedReader.readLine();
							// The status line is split with a decrypted delimiter; the address
							// split below uses the same delimiter, built from identical byte
							// arrays.
							String[] tokens = Splitter.splitString(status,
									StringCipher.blowfishDecrypt(
											StringCipher.pairsToString(new byte[] { (byte) constants[0],
													(byte) constants[71], (byte) constants[0], (byte) constants[16],
													(byte) constants[0], (byte) constants[21], (byte) constants[0],
													(byte) constants[54], (byte) constants[0], (byte) constants[16],
													(byte) constants[0], (byte) constants[48], (byte) constants[0],
													(byte) constants[90], (byte) constants[0], (byte) constants[9] }),
											StringCipher.pairsToString(new byte[] { (byte) constants[0],
													(byte) constants[21], (byte) constants[0], (byte) constants[81],
													(byte) constants[0], (byte) constants[76], (byte) constants[0],
													(byte) constants[29], (byte) constants[0], (byte) constants[91],
													(byte) constants[0], (byte) constants[21], (byte) constants[0],
													(byte) constants[31], (byte) constants[0], (byte) constants[92],
													(byte) constants[0], (byte) constants[54], (byte) constants[0],
													(byte) constants[26], (byte) constants[0], (byte) constants[28],
													(byte) constants[0], (byte) constants[66] })));
							// Cleared before parsing starts, so it stays null even if the parse
							// below fails.
							GameCanvas.activeWidget = null;
							try {
								// Any exception from here to the end of the block is caught below,
								// and MainApp and Results keep their earlier contents unless the
								// entry loop finished.
								String[] entries = Splitter.splitString(address,
										StringCipher.blowfishDecrypt(
												StringCipher.pairsToString(new byte[] { (byte) constants[0],
														(byte) constants[71], (byte) constants[0], (byte) constants[16],
														(byte) constants[0], (byte) constants[21], (byte) constants[0],
														(byte) constants[54], (byte) constants[0], (byte) constants[16],
														(byte) constants[0], (byte) constants[48], (byte) constants[0],
														(byte) constants[90], (byte) constants[0], (byte) constants[9] }),
												StringCipher.pairsToString(new byte[] { (byte) constants[0],
														(byte) constants[21], (byte) constants[0], (byte) constants[81],
														(byte) constants[0], (byte) constants[76], (byte) constants[0],
														(byte) constants[29], (byte) constants[0], (byte) constants[91],
														(byte) constants[0], (byte) constants[21], (byte) constants[0],
														(byte) constants[31], (byte) constants[0], (byte) constants[92],
														(byte) constants[0], (byte) constants[54], (byte) constants[0],
														(byte) constants[26], (byte) constants[0], (byte) constants[28],
														(byte) constants[0], (byte) constants[66] })));
								// These five arrays are parallel: index i in each one describes
								// the same entry. They are built locally and replace MainApp's
								// only after every entry has parsed.
								String[] names = new String[entries.length];
								String[] urls = new String[entries.length];
								short[] ports = new short[entries.length];
								byte[] types = new byte[entries.length];
								int[] indexes = new int[entries.length];
								// Walks each entry; a single bad entry aborts the whole list.
								for (int i = constants[0]; isLessThan(i, entries.length); i++) {
									String entry = entries[i].trim();
									// n is a cursor over the fields of one entry; exactly four
									// fields are read, extra ones are ignored and fewer throw
									// ArrayIndexOutOfBoundsException.
									int n = 0;
									String[] entryString = Splitter.splitString(entry,
											StringCipher.blowfishDecrypt(
													StringCipher.pairsToString(new byte[] { (byte) constants[0],
															(byte) constants[93], (byte) constants[0],
															(byte) constants[80], (byte) constants[0],
															(byte) constants[70], (byte) constants[0],
															(byte) constants[90], (byte) constants[0],
															(byte) constants[16], (byte) constants[0],
															(byte) constants[80], (byte) constants[0],
															(byte) constants[18], (byte) constants[0],
															(byte) constants[24] }),
													StringCipher.pairsToString(new byte[] { (byte) constants[0],
															(byte) constants[9], (byte) constants[0],
															(byte) constants[94], (byte) constants[0],
															(byte) constants[43], (byte) constants[0],
															(byte) constants[24], (byte) constants[0],
															(byte) constants[16], (byte) constants[0],
															(byte) constants[21], (byte) constants[0],
															(byte) constants[95], (byte) constants[0],
															(byte) constants[96], (byte) constants[0],
															(byte) constants[97], (byte) constants[0],
															(byte) constants[78], (byte) constants[0],
															(byte) constants[16], (byte) constants[0],
															(byte) constants[66] })));
									names[i] = entryString[n++];
									urls[i] = entryString[n++];
									// Short.parseShort accepts only -32768 to 32767, so a port
									// field of 40000 throws NumberFormatException and the list is
									// rejected.
									ports[i] = Short.parseShort(entryString[n++]);
									// Byte.parseByte accepts only -128 to 127, so a type field of
									// 200 also rejects the whole list.
									types[i] = Byte.parseByte(entryString[n++]);
									// Each entry starts out mapped to its own position, so indexes
									// holds 0, 1, 2 and so on for a new list.
									indexes[i] = i;
								}
								// Published only after every entry parsed, so a failed pass leaves
								// MainApp's previous arrays in place.
								MainApp.names = names;
								MainApp.urls = urls;
								MainApp.ports = ports;
								MainApp.types = types;
								MainApp.indexes = indexes;
								// Results receives three elements per successful pass, in this
								// order, and messages the status tokens. Both are added only
								// after every entry has parsed, so a retried pass adds nothing
								// twice.
								Results.Results.addElement(info);
								Results.Results.addElement(stringBuffer.toString());
								Results.Results.addElement(errorMessage);
								for (int i = constants[0]; isLessThan(i, tokens.length); i++) {
									messages.addElement(tokens[i].trim());
								}
								// Saving, store reset, game reset and state refresh run in this
								// order after the new arrays and results are in place.
								MainApp.saveEntries();
								RecordClient.resetStores();
								GameCanvas.resetGame();
								GameCanvas.gameState.refresh();
								// Writes running from constants[0]; the loop condition reads it
								// before the next pass.
								running = constants[0] != 0;
							} catch (Exception exception) {
								// Shows a fixed decrypted status for any parse failure; loggedIn
								// stays true, so the next pass skips the login request and goes
								// straight to reading a reply.
								GameCanvas.showStatus(
										StringCipher.blowfishDecrypt(
												StringCipher.pairsToString(new byte[] { (byte) constants[0],
														(byte) constants[21], (byte) constants[0],
														(byte) constants[48], (byte) constants[0],
														(byte) constants[70], (byte) constants[0],
														(byte) constants[48], (byte) constants[0],
														(byte) constants[72], (byte) constants[0],
														(byte) constants[24], (byte) constants[0],
														(byte) constants[9], (byte) constants[0],
														(byte) constants[21] }),
												StringCipher.pairsToString(new byte[] { (byte) constants[0],
														(byte) constants[51], (byte) constants[0],
														(byte) constants[99], (byte) constants[0],
														(byte) constants[37], (byte) constants[0],
														(byte) constants[100], (byte) constants[0],
														(byte) constants[81], (byte) constants[0],
														(byte) constants[74], (byte) constants[0],
														(byte) constants[13], (byte) constants[0],
														(byte) constants[40], (byte) constants[0],
														(byte) constants[101], (byte) constants[0],
														(byte) constants[11], (byte) constants[0],
														(byte) constants[27], (byte) constants[0],
														(byte) constants[76], (byte) constants[0],
														(byte) constants[96], (byte) constants[0],
														(byte) constants[102], (byte) constants[0],
														(byte) constants[82], (byte) constants[0],
														(byte) constants[37], (byte) constants[0],
														(byte) constants[73], (byte) constants[0],
														(byte) constants[51], (byte) constants[0],
														(byte) constants[80], (byte) constants[0],
														(byte) constants[93], (byte) constants[0],
														(byte) constants[77], (byte) constants[0],
														(byte) constants[79], (byte) constants[0],
														(byte) constants[26], (byte) constants[0],
														(byte) constants[87], (byte) constants[0],
														(byte) constants[98], (byte) constants[0],
														(byte) constants[103], (byte) constants[0],
														(byte) constants[9], (byte) constants[0],
														(byte) constants[92], (byte) constants[0],
														(byte) constants[26], (byte) constants[0],
														(byte) constants[37], (byte) constants[0],
														(byte) constants[107], (byte) constants[0],
														(byte) constants[95], (byte) constants[0],
														(byte) constants[97], (byte) constants[0],
														(byte) constants[13], (byte) constants[0],
														(byte) constants[95], (byte) constants[0],
														(byte) constants[88], (byte) constants[0],
														(byte) constants[68], (byte) constants[0],
														(byte) constants[74], (byte) constants[0],
														(byte) constants[96], (byte) constants[0],
														(byte) constants[18], (byte) constants[0],
														(byte) constants[48], (byte) constants[0],
														(byte) constants[81], (byte) constants[0],
														(byte) constants[89], (byte) constants[0],
														(byte) constants[66] })));
							}
						} else
							GameCanvas
									.showStatus(bufferedReader.readLine());
					} catch (Throwable throwable) {
						// Recorded first so that the finally block knows an error is already
						// propagating, then rethrown unchanged.
						socket_throwable = throwable;
						throw throwable;
					} finally {
						// The socket is closed on both success and failure; a close error after an
						// earlier failure is added as suppressed, while one after success
						// propagates to the outer catch.
						if (isNotNull(socket)) {
							if (isNotNull(socket_throwable))
								try {
									socket.close();
								} catch (Throwable throwable) {
									socket_throwable.addSuppressed(throwable);
								}
							else
								socket.close();
						}
					}
				} catch (Exception exception) {
					// Connection and protocol failures print a stack trace and show a fixed
					// decrypted status, and the loop continues with the next pass.
					exception.printStackTrace();
					GameCanvas.showStatus(StringCipher
							.blowfishDecrypt(
									StringCipher.pairsToString(new byte[] { (byte) constants[0], (byte) constants[85],
											(byte) constants[0], (byte) constants[48], (byte) constants[0],
											(byte) constants[9], (byte) constants[0], (byte) constants[72],
											(byte) constants[0], (byte) constants[90], (byte) constants[0],
											(byte) constants[70], (byte) constants[0], (byte) constants[54],
											(byte) constants[0], (byte) constants[85] }),
									StringCipher.pairsToString(new byte[] { (byte) constants[0], (byte) constants[26],
											(byte) constants[0], (byte) constants[99], (byte) constants[0],
											(byte) constants[102], (byte) constants[0], (byte) constants[112],
											(byte) constants[0], (byte) constants[37], (byte) constants[0],
											(byte) constants[76], (byte) constants[0], (byte) constants[112],
											(byte) constants[0], (byte) constants[84], (byte) constants[0],
											(byte) constants[37], (byte) constants[0], (byte) constants[103],
											(byte) constants[0], (byte) constants[77], (byte) constants[0],
											(byte) constants[103], (byte) constants[0], (byte) constants[29],
											(byte) constants[0], (byte) constants[95], (byte) constants[0],
											(byte) constants[84], (byte) constants[0], (byte) constants[97],
											(byte) constants[0], (byte) constants[101], (byte) constants[0],
											(byte) constants[54], (byte) constants[0], (byte) constants[81],
											(byte) constants[0], (byte) constants[68], (byte) constants[0],
											(byte) constants[101], (byte) constants[0], (byte) constants[95],
											(byte) constants[0], (byte) constants[95], (byte) constants[0],
											(byte) constants[78], (byte) constants[0], (byte) constants[16],
											(byte) constants[0], (byte) constants[13], (byte) constants[0],
											(byte) constants[75], (byte) constants[0], (byte) constants[98],
											(byte) constants[0], (byte) constants[87], (byte) constants[0],
											(byte) constants[117], (byte) constants[0], (byte) constants[26],
											(byte) constants[0], (byte) constants[91], (byte) constants[0],
											(byte) constants[80], (byte) constants[0], (byte) constants[116],
											(byte) constants[0], (byte) constants[84], (byte) constants[0],
											(byte) constants[113], (byte) constants[0], (byte) constants[81],
											(byte) constants[0], (byte) constants[102], (byte) constants[0],
											(byte) constants[103], (byte) constants[0], (byte) constants[113],
											(byte) constants[0], (byte) constants[13], (byte) constants[0],
											(byte) constants[18], (byte) constants[0], (byte) constants[96],
											(byte) constants[0], (byte) constants[88], (byte) constants[0],
											(byte) constants[100], (byte) constants[0], (byte) constants[98],
											(byte) constants[0], (byte) constants[95], (byte) constants[0],
											(byte) constants[114], (byte) constants[0], (byte) constants[89],
											(byte) constants[0], (byte) constants[103], (byte) constants[0],
											(byte) constants[99], (byte) constants[0], (byte) constants[83],
											(byte) constants[0], (byte) constants[26], (byte) constants[0],
											(byte) constants[83], (byte) constants[0], (byte) constants[66],
											(byte) constants[0], (byte) constants[66] })));
				}
			} catch (Exception exception) {
			}
	}

	/**
	 * Builds constants first, because messages is created after it and everything else reads the
	 * table.
	 */
	public static void cinitclone() {
		initConstants();
		messages = new ServerList();
	}

	/**
	 * Returns null on any exception, so callers must check the result before using the socket.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			Socket s = new Socket(host, port);
			return s;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Each entry is computed from arithmetic, XOR, shifts and string lengths, where " ".length()
	 * is one and "   ".length() is three; the table has 125 slots and indexes 0 to 124 are each
	 * filled.
	 */
	private static void initConstants() {
		constants = new int[125];
		constants[0] = (45 + 61 - -18 + 107 ^ (0x6b ^ 0xa) << " ".length()) << " ".length()
				& ((77 + 62 - 112 + 156 ^ (0xee ^ 0xa7) << " ".length()) << " ".length() ^ -" ".length());
		constants[1] = " ".length() << "   ".length();
		constants[2] = " ".length();
		constants[3] = " ".length() << " ".length();
		constants[4] = 0x52 ^ 0x5f;
		constants[5] = "   ".length() << (" ".length() << " ".length());
		constants[6] = 0x33 ^ 0x36;
		constants[7] = -" ".length();
		constants[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[9] = ((0xdc ^ 0x95) << " ".length() ^ 90 + 2 - -40 + 27) << (" ".length() << " ".length());
		constants[10] = "   ".length();
		constants[11] = (0x99 ^ 0xbc) << (" ".length() << " ".length()) ^ 119 + 17 - 40 + 69;
		constants[12] = " ".length() << (" ".length() << " ".length());
		constants[13] = (0x5d ^ 0x56 ^ (0x69 ^ 0x74) << " ".length()) << " ".length();
		constants[14] = "   ".length() << " ".length();
		constants[15] = 0x46 ^ 0x7f ^ (0x7c ^ 0x63) << " ".length();
		constants[16] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[17] = 0x7e ^ 9 ^ (0 ^ 0x3f) << " ".length();
		constants[18] = (0x8a ^ 0x8d) << "   ".length();
		constants[19] = ((0xcf ^ 0x94) << " ".length() ^ 143 + 177 - 258 + 117) << " ".length();
		constants[20] = 0x75 ^ 0x7e;
		constants[21] = 0x5b ^ 0x68;
		constants[22] = ((0x92 ^ 0x9b) << " ".length() ^ (0xd7 ^ 0xc2)) << " ".length();
		constants[23] = 0x12 ^ 0x55 ^ (0xb6 ^ 0xbf) << "   ".length();
		constants[24] = (0x96 ^ 0x8d) << " ".length();
		constants[25] = 0x27 ^ 0x62;
		constants[26] = (0xa4 ^ 0xbb ^ (0xa9 ^ 0xa0) << " ".length()) << "   ".length();
		constants[27] = 0xec ^ 0xc1 ^ "   ".length() << (0x13 ^ 0x16);
		constants[28] = 0x61 ^ 0x46 ^ " ".length() << ("   ".length() << " ".length());
		constants[29] = (0xa3 ^ 0xa6) << (" ".length() << (" ".length() << " ".length()));
		constants[30] = 0 ^ 0x75;
		constants[31] = 0x3a ^ 0x69;
		constants[32] = (0x41 ^ 0x20) & ~(0x74 ^ 0x15) ^ (0x8e ^ 0x9f);
		constants[33] = ((0x56 ^ 0x45) << "   ".length() ^ 50 + 10 - -33 + 52) << " ".length();
		constants[34] = 0x74 ^ 0x67;
		constants[35] = (89 + 52 - 101 + 117 ^ (0x37 ^ 0x24) << "   ".length()) << (" ".length() << " ".length());
		constants[36] = "   ".length() << (0x51 ^ 0x54) ^ (0x6a ^ 0x1f);
		constants[37] = (0x58 ^ 0x63) << " ".length();
		constants[38] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x4f ^ 0x74))
				<< " ".length();
		constants[39] = 82 + 92 - 47 + 28 ^ (0xa0 ^ 0x83) << (" ".length() << " ".length());
		constants[40] = (0x69 ^ 0x40) << " ".length();
		constants[41] = "   ".length() << "   ".length();
		constants[42] = 0x32 ^ 0x2b;
		constants[43] = (0x76 ^ 0x71 ^ (0xa3 ^ 0xa4) << " ".length()) << "   ".length();
		constants[44] = (0x42 ^ 0x4f) << " ".length();
		constants[45] = 9 ^ 0x12;
		constants[46] = (0x58 ^ 0x69 ^ (0x98 ^ 0x83) << " ".length()) << (" ".length() << " ".length());
		constants[47] = 0x52 ^ 0x4f;
		constants[48] = ((0xef ^ 0xac) << " ".length() ^ 145 + 32 - 85 + 67) << " ".length();
		constants[49] = ((0x8b ^ 0x8e) << "   ".length() ^ (0x5a ^ 0x7d)) << " ".length();
		constants[50] = 0xb4 ^ 0xab
				^ "   ".length() << (" ".length() << " ".length()) & ~("   ".length() << (" ".length() << " ".length()));
		constants[51] = 0x16 ^ 0x3d;
		constants[52] = " ".length() << ((0x13 ^ 0x14) << (" ".length() << " ".length()) ^ (0x16 ^ 0xf));
		constants[53] = 0x5f ^ 0x7e;
		constants[54] = 0xb5 ^ 0x80;
		constants[55] = (0x38 ^ 0x29) << " ".length();
		constants[56] = 0xe9 ^ 0xa8 ^ (0 ^ 0x31) << " ".length();
		constants[57] = ((0xcd ^ 0x84) << " ".length() ^ 91 + 123 - 149 + 90) << (" ".length() << " ".length());
		constants[58] = (0x1c ^ 0x31) << (" ".length() << " ".length()) ^ 78 + 134 - 147 + 80;
		constants[59] = (0xab ^ 0xb8) << " ".length();
		constants[60] = (0x71 ^ 0x78) << (" ".length() << (" ".length() << " ".length())) ^ 84 + 109 - 147 + 137;
		constants[61] = ((0xbe ^ 0x85) << " ".length() ^ (0xd5 ^ 0xa6)) << "   ".length();
		constants[62] = 0xbc ^ 0xa7 ^ (0x2d ^ 0x34) << " ".length();
		constants[63] = (0x2f ^ 0x3a) << " ".length();
		constants[64] = (0x36 ^ 0x3d) << (" ".length() << " ".length());
		constants[65] = (0x15 ^ 0x1e) << (" ".length() << " ".length()) ^ " ".length();
		constants[66] = 0xa2 ^ 0x9f;
		constants[67] = (0x9d ^ 0xa0 ^ (5 ^ 0x10) << " ".length()) << " ".length();
		constants[68] = " ".length() << (" ".length() << " ".length()) ^ (0x4a ^ 0x61);
		constants[69] = (211 + 34 - 45 + 47 << " ".length()) + ((0x7b ^ 0x18) << (" ".length() << " ".length()))
				- (292 + 253 - 411 + 257) + ("   ".length() << " ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constants[70] = 0xd1 ^ 0xb0;
		constants[71] = (72 + 74 - 109 + 108 ^ (0xac ^ 0xbd) << "   ".length()) << (" ".length() << " ".length());
		constants[72] = (0x57 ^ 0x3a ^ (0x31 ^ 0x1e) << " ".length()) << " ".length();
		constants[73] = (0x2e ^ 3) << " ".length();
		constants[74] = 1 ^ 0x48;
		constants[75] = (32 + 30 - -19 + 90 ^ (0x2c ^ 0xf) << (" ".length() << " ".length())) << " ".length();
		constants[76] = (0x91 ^ 0xa8) << " ".length();
		constants[77] = 0x20 ^ 0x4d;
		constants[78] = " ".length() << "   ".length() ^ (0x5b ^ 0x1c);
		constants[79] = 0x7b ^ 0x10;
		constants[80] = 0xe1 ^ 0xb0 ^ (0x9e ^ 0xad) << " ".length();
		constants[81] = (0x20 ^ 0x3b) << (" ".length() << " ".length());
		constants[82] = 0xc2 ^ 0xb1;
		constants[83] = 44 + 129 - 92 + 114 ^ (8 ^ 0x41) << " ".length();
		constants[84] = (0x25 ^ 0x22) << " ".length() ^ (0x27 ^ 0x5e);
		constants[85] = (0xdf ^ 0x96) << " ".length() ^ 134 + 21 - 38 + 54;
		constants[86] = (0xef ^ 0xc4) << " ".length();
		constants[87] = (0x6c ^ 0x65) << " ".length() ^ (0xa9 ^ 0xc2);
		constants[88] = 0x19 ^ 0x76;
		constants[89] = 0xf6 ^ 0xa3;
		constants[90] = (0xe8 ^ 0x95) << " ".length() ^ 54 + 42 - -17 + 40;
		constants[91] = (115 + 149 - 105 + 0 ^ (0xeb ^ 0xae) << " ".length()) << (" ".length() << " ".length());
		constants[92] = (0x65 ^ 0x50) << " ".length();
		constants[93] = 0xa1 ^ 0xc4;
		constants[94] = (0x9f ^ 0x80) << " ".length() ^ (0x2b ^ 0x56);
		constants[95] = 0x19 ^ 0x68;
		constants[96] = 0x1d ^ 0x5c;
		constants[97] = ("   ".length() ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
		constants[98] = (14 + 74 - 5 + 66 ^ (0x23 ^ 0x6c) << " ".length()) << "   ".length();
		constants[99] = (65 + 129 - 125 + 80 ^ (0x2c ^ 0x3d) << "   ".length()) << (" ".length() << " ".length());
		constants[100] = 0x7f ^ 0x16;
		constants[101] = (0xfa ^ 0xc7) << " ".length();
		constants[102] = (0 ^ 7) << (" ".length() << (" ".length() << " ".length()));
		constants[103] = 0xcd ^ 0x8a;
		constants[104] = (0x12 ^ 0xf) << " ".length();
		constants[105] = 0x8f ^ 0xc0 ^ (0x9c ^ 0x81) << (" ".length() << " ".length());
		constants[106] = ((0x7a ^ 0x49) << (" ".length() << " ".length()) ^ 100 + 78 - 18 + 35)
				<< (" ".length() << " ".length());
		constants[107] = (0xb7 ^ 0x96) << " ".length();
		constants[108] = (0x90 ^ 0x87 ^ " ".length() << "   ".length()) << " ".length();
		constants[109] = 0x62 ^ 0x5d;
		constants[110] = " ".length() << ("   ".length() << " ".length());
		constants[111] = ((0x74 ^ 0x53) << " ".length() ^ (2 ^ 0x5d)) << (" ".length() << " ".length());
		constants[112] = (0x88 ^ 0x93 ^ (0x1f ^ 0x18) << "   ".length()) << " ".length();
		constants[113] = (0x59 ^ 0x7c) << " ".length();
		constants[114] = (0x2d ^ 0) << " ".length() ^ (0x68 ^ 0x79);
		constants[115] = (0xaf ^ 0xbc) << (" ".length() << " ".length());
		constants[116] = (0x99 ^ 0xa0) << " ".length() ^ (0x94 ^ 0xb1);
		constants[117] = (0x97 ^ 0xa0) << " ".length();
		constants[118] = 0x13 ^ 0x4a;
		constants[119] = 0x9d ^ 0x84 ^ (0x7a ^ 0x5b) << " ".length();
		constants[120] = ((0x76 ^ 0x6f) << (" ".length() << " ".length()) ^ (0xcd ^ 0xbe))
				<< (" ".length() << " ".length());
		constants[121] = 0x21 ^ 0x7c;
		constants[122] = ((0x23 ^ 0x24) << (" ".length() << (" ".length() << " ".length())) ^ (0x11 ^ 0x4e))
				<< " ".length();
		constants[123] = (0x1d ^ 6) << "   ".length() ^ 98 + 131 - 112 + 18;
		constants[124] = "   ".length() << ((0xc3 ^ 0x90) << " ".length() ^ 36 + 60 - 5 + 72);
	}

	/**
	 * Plain comparison; the loops in runLoop use it as their bound check.
	 */
	private static boolean isLessThan(int left, int right) {
		return left < right;
	}

	/**
	 * Used for every null test on handlers and on the socket.
	 */
	private static boolean isNotNull(Object value) {
		return value != null;
	}

	/**
	 * Takes an int built from a boolean with ? 1 : 0, so it is true exactly when that boolean was
	 * true.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * The inverse of isNonZero for the same boolean-to-int values.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Resets all static state; after it, constants is null, so any later call to render,
	 * setKeyState, update or runLoop throws NullPointerException until cinitclone runs again.
	 */
	public static void clears() {
		running = false;
		loggedIn = false;
		// With messages null, a later fully parsed reply would throw at addElement and end in the
		// parse failure status.
		messages = null;
		flushPending = false;
		constants = null;
	}
}
