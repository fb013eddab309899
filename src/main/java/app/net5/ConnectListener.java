/*
 * Runs a repeating network round that logs in, reads a reply and loads server data, and also
 * handles the commands of a text-entry box. runLoop repeats while running is true. Each round
 * opens a socket to a host and port taken from the constants table and sends the login line unless
 * authenticated is already true. If the first reply line matches the expected text, it reads a
 * status line, a counted message body, a sender, an item line and a list line, and fills
 * MessageStore, lines and ItemTable. The rounds share state through the static fields running,
 * authenticated, sendPending and lines. Each literal the code needs (host, charset, expected
 * reply, separators and dialog text) is built by StringDecryptor.decryptBlowfish from byte arrays
 * indexed into constants, so the static initializer must fill that table before any method runs.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

/**
 * Acts as the CommandListener for a TextBox owned by a TextEntry, and also holds the static
 * networking loop and its shared state.
 */
public final class ConnectListener implements CommandListener {

	/**
	 * Gets the trimmed entries of the list line from each successful reply. It is created by
	 * cinitclone and set to null by clears.
	 */
	public static ServerList lines;
	/**
	 * The TextEntry whose text is replaced when the OK command is chosen, and whose dirty flag is
	 * set after any command.
	 */
	private TextEntry owner;
	/**
	 * The box whose current string is copied into owner on OK.
	 */
	private final TextBox inputBox;
	/**
	 * Keeps runLoop going while true. The loop sets it false only after the item table has loaded
	 * without an exception.
	 */
	public static boolean running;
	/**
	 * Stays true only while the last reply matched and its round did not fail. While it is true,
	 * the login line is not resent.
	 */
	public static boolean authenticated;
	/**
	 * Set true right after the login line is written. While it is false, each round opens the quit
	 * dialog before sleeping. Within this class only clears sets it back to false.
	 */
	public static boolean sendPending;
	/**
	 * Holds the integers used as flags, indices, the port and the bytes of every encoded string.
	 * initConstantTable fills it, and clears sets it to null, after which any method that indexes
	 * it throws.
	 */
	private static int[] constants;

	static {
		// Registers this class under the id 118 with Static before the tables are built.
		Static.regClass(118);
		// Builds the constants table and a fresh empty lines list. The order matters, because
		// every other method reads constants.
		cinitclone();
	}

	/**
	 * Keeps both references for commandAction. Neither is checked for null.
	 */
	ConnectListener(TextEntry owner, TextBox inputBox) {
		this.owner = owner;
		this.inputBox = inputBox;
	}

	@Override
	public final void commandAction(Command command, Displayable displayable) {
		// Only a command whose label equals Resources.okLabel copies the typed text. Any other
		// command skips the copy but still returns to the canvas below.
		if (isTrue(command.getLabel().equals(Resources.okLabel) ? 1 : 0)) {
			{
				// Replaces the owner's text with the box contents, including an empty string if
				// nothing was typed.
				this.owner.setText(this.inputBox.getString());
			}
		}
		// Shows TextEntry.canvas again on the display of TextEntry.midlet, whatever the command
		// was.
		Display.getDisplay(TextEntry.midlet).setCurrent(TextEntry.canvas);
		// constants[0] is 1, so this always asks for full-screen mode.
		TextEntry.canvas.setFullScreenMode(ConnectListener.constants[0] != 0);
		// Also sets dirty to true, since constants[0] is 1.
		this.owner.dirty = ConnectListener.constants[0] != 0;
	}

	/**
	 * Runs connection rounds on the calling thread until running becomes false. Each round waits
	 * 3120 ms and then connects. The two nested try blocks keep any failure from ending the loop:
	 * the inner one reports it with a dialog, and the outer one ignores it. So a round that fails
	 * is simply retried after the next sleep.
	 */
	public static void runLoop() {
		while (isTrue(running ? 1 : 0)) {
			try {
				// Until the login line has been sent once, each round first opens the quit dialog.
				if (isFalse(sendPending ? 1 : 0)) {
					{
						ScreenManager.openQuitDialog();
					}
				}
				// Waits 3120 ms before every connection attempt, the first one included. An
				// interruption here falls to the outer catch and the loop goes on.
				Thread.sleep(3120L);
				// The host name is decoded from two byte arrays drawn from constants. The first
				// array is passed as the key argument and the second as the data.
				String host = StringDecryptor
						.decryptBlowfish(
								StringDecryptor.bytesToChars(new byte[]{(byte) constants[2], (byte) constants[3],
										(byte) constants[2], (byte) constants[6], (byte) constants[2],
										(byte) constants[9], (byte) constants[2], (byte) constants[12],
										(byte) constants[2], (byte) constants[15], (byte) constants[2],
										(byte) constants[18], (byte) constants[2], (byte) constants[18],
										(byte) constants[2], (byte) constants[23]}),
								StringDecryptor.bytesToChars(new byte[]{(byte) constants[2], (byte) constants[24],
										(byte) constants[2], (byte) constants[25], (byte) constants[2],
										(byte) constants[26], (byte) constants[2], (byte) constants[27],
										(byte) constants[2], (byte) constants[28], (byte) constants[2],
										(byte) constants[29], (byte) constants[2], (byte) constants[30],
										(byte) constants[2], (byte) constants[23], (byte) constants[2],
										(byte) constants[15], (byte) constants[2], (byte) constants[3],
										(byte) constants[2], (byte) constants[36], (byte) constants[2],
										(byte) constants[39], (byte) constants[2], (byte) constants[42],
										(byte) constants[2], (byte) constants[36], (byte) constants[2],
										(byte) constants[47], (byte) constants[2], (byte) constants[50],
										(byte) constants[2], (byte) constants[53], (byte) constants[2],
										(byte) constants[28], (byte) constants[2], (byte) constants[42],
										(byte) constants[2], (byte) constants[6], (byte) constants[2],
										(byte) constants[36], (byte) constants[2], (byte) constants[27],
										(byte) constants[2], (byte) constants[65], (byte) constants[2],
										(byte) constants[65]}));
				// The port is a fixed entry of the constants table.
				int port = constants[68];
				// Try-with-resources closes the socket at the end of every round, whether it
				// succeeded or failed, so each round uses a new connection.
				try (Socket sock = SocketFactory.openSocket(host, port)) {
					// Wraps the output stream in a PrintWriter with a charset decoded from
					// constants. The last argument is constants[0] != 0, which is true, so println
					// flushes the login line at once.
					PrintWriter out = new PrintWriter(new OutputStreamWriter(sock.getOutputStream(),
							StringDecryptor.decryptBlowfish(
									StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
											(byte) constants[18], (byte) constants[2], (byte) constants[69],
											(byte) constants[2], (byte) constants[70], (byte) constants[2],
											(byte) constants[18], (byte) constants[2], (byte) constants[12],
											(byte) constants[2], (byte) constants[18], (byte) constants[2],
											(byte) constants[6], (byte) constants[2], (byte) constants[71]}),
									StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
											(byte) constants[50], (byte) constants[2], (byte) constants[72],
											(byte) constants[2], (byte) constants[73], (byte) constants[2],
											(byte) constants[70], (byte) constants[2], (byte) constants[74],
											(byte) constants[2], (byte) constants[75], (byte) constants[2],
											(byte) constants[15], (byte) constants[2], (byte) constants[76],
											(byte) constants[2], (byte) constants[77], (byte) constants[2],
											(byte) constants[53], (byte) constants[2], (byte) constants[78],
											(byte) constants[2], (byte) constants[65]}))), constants[0] != 0);
					// Reads the reply using the same decoded charset as the writer, so both
					// directions use one encoding.
					BufferedReader in = new BufferedReader(new InputStreamReader(sock.getInputStream(),
							StringDecryptor.decryptBlowfish(
									StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
											(byte) constants[18], (byte) constants[2], (byte) constants[69],
											(byte) constants[2], (byte) constants[70], (byte) constants[2],
											(byte) constants[18], (byte) constants[2], (byte) constants[12],
											(byte) constants[2], (byte) constants[18], (byte) constants[2],
											(byte) constants[6], (byte) constants[2], (byte) constants[71]}),
									StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
											(byte) constants[50], (byte) constants[2], (byte) constants[72],
											(byte) constants[2], (byte) constants[73], (byte) constants[2],
											(byte) constants[70], (byte) constants[2], (byte) constants[74],
											(byte) constants[2], (byte) constants[75], (byte) constants[2],
											(byte) constants[15], (byte) constants[2], (byte) constants[76],
											(byte) constants[2], (byte) constants[77], (byte) constants[2],
											(byte) constants[53], (byte) constants[2], (byte) constants[78],
											(byte) constants[2], (byte) constants[65]}))));
					// The login line is sent only while not yet authenticated. A failed round
					// clears authenticated, so every retry sends it again on its new connection.
					if (isFalse(authenticated ? 1 : 0)) {
						{
							// Sends GameScreen3.loginData as one line. It is only written on
							// rounds where authenticated is false.
							out.println(GameScreen3.loginData);
							// Records that the login line has gone out, since constants[0] is 1.
							// This stops the quit dialog in later rounds.
							sendPending = constants[0] != 0;
						}
					}
					// If the server closes the stream before sending a line, readLine returns null
					// and trim throws. The inner catch then clears authenticated and shows the
					// error dialog.
					String authResponse = in.readLine().trim();
					// Assigns authenticated and tests it in one step. A trimmed first line equal
					// to the decoded expected text starts the data read. Any other line leaves
					// authenticated false and goes to the else branch.
					if (isTrue((authenticated = authResponse.equals(
							StringDecryptor.decryptBlowfish(
									StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
											(byte) constants[23], (byte) constants[2], (byte) constants[9],
											(byte) constants[2], (byte) constants[15], (byte) constants[2],
											(byte) constants[23], (byte) constants[2], (byte) constants[9],
											(byte) constants[2], (byte) constants[47], (byte) constants[2],
											(byte) constants[79], (byte) constants[2], (byte) constants[18]}),
									StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
											(byte) constants[80], (byte) constants[2], (byte) constants[42],
											(byte) constants[2], (byte) constants[81], (byte) constants[2],
											(byte) constants[26], (byte) constants[2], (byte) constants[81],
											(byte) constants[2], (byte) constants[29], (byte) constants[2],
											(byte) constants[72], (byte) constants[2], (byte) constants[82],
											(byte) constants[2], (byte) constants[77], (byte) constants[2],
											(byte) constants[83], (byte) constants[2], (byte) constants[27],
											(byte) constants[2], (byte) constants[65]})))) ? 1 : 0)) {
						{
							// The first line after the match is kept as-is, without trimming, as
							// the status entry.
							String statusDisplay = in.readLine();
							// The next line gives how many body lines follow. A non-numeric value
							// throws NumberFormatException, which reaches the inner catch and
							// fails the round.
							int responseNum = Integer.parseInt(in.readLine());
							StringBuffer messageContent = new StringBuffer();
							// Reads up to responseNum lines. If responseNum is zero or negative,
							// no lines are read and the body is empty.
							for (int i = constants[2]; isLess(i, responseNum); i++) {
								String receivedLine = in.readLine();
								// End of stream stops the body early, so a short reply gives fewer
								// lines instead of an exception.
								if (receivedLine == null) {
									break;
								}
								// every received line is followed by a separator
								messageContent.append(receivedLine).append(StringDecryptor.decryptBlowfish(
										StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
												(byte) constants[12], (byte) constants[2], (byte) constants[6],
												(byte) constants[2], (byte) constants[9], (byte) constants[2],
												(byte) constants[69], (byte) constants[2], (byte) constants[3],
												(byte) constants[2], (byte) constants[79], (byte) constants[2],
												(byte) constants[6], (byte) constants[2], (byte) constants[84]}),
										StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
												(byte) constants[25], (byte) constants[2], (byte) constants[85],
												(byte) constants[2], (byte) constants[70], (byte) constants[2],
												(byte) constants[86], (byte) constants[2], (byte) constants[79],
												(byte) constants[2], (byte) constants[87], (byte) constants[2],
												(byte) constants[76], (byte) constants[2], (byte) constants[28],
												(byte) constants[2], (byte) constants[74], (byte) constants[2],
												(byte) constants[47], (byte) constants[2], (byte) constants[88],
												(byte) constants[2], (byte) constants[65]})));
							}
							// The sender line comes right after the counted body lines. If the
							// count was wrong, every field read from here on is taken from the
							// wrong line.
							String sender = in.readLine();
							// Appends three entries in a fixed order: status, body, sender.
							// Readers of MessageStore.responseList depend on that order.
							MessageStore.responseList.addElement(statusDisplay);
							MessageStore.responseList.addElement(messageContent.toString());
							MessageStore.responseList.addElement(sender);
							// The item line is read before the list line but parsed after it, so
							// the list is filled even if item parsing fails later.
							String itemStrings = in.readLine();
							String allSubstrings = in.readLine();
							String[] split2 = GameLoop.splitString(allSubstrings,
									StringDecryptor.decryptBlowfish(
											StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
													(byte) constants[70], (byte) constants[2], (byte) constants[12],
													(byte) constants[2], (byte) constants[18], (byte) constants[2],
													(byte) constants[53], (byte) constants[2], (byte) constants[12],
													(byte) constants[2], (byte) constants[47], (byte) constants[2],
													(byte) constants[89], (byte) constants[2], (byte) constants[3]}),
											StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
													(byte) constants[18], (byte) constants[2], (byte) constants[80],
													(byte) constants[2], (byte) constants[75], (byte) constants[2],
													(byte) constants[28], (byte) constants[2], (byte) constants[90],
													(byte) constants[2], (byte) constants[18], (byte) constants[2],
													(byte) constants[30], (byte) constants[2], (byte) constants[91],
													(byte) constants[2], (byte) constants[53], (byte) constants[2],
													(byte) constants[25], (byte) constants[2], (byte) constants[27],
													(byte) constants[2], (byte) constants[65]})));
							// Each piece is trimmed and appended to lines. Entries are added to
							// whatever lines already holds, not in place of it.
							for (int i = constants[2]; isLess(i, split2.length); i++) {
								lines.addElement(split2[i].trim());
							}
							// Clears the active menu before the item table is rebuilt.
							ScreenManager.activeMenu = null;
							try {
								String subStrings = itemStrings;
								// Splits the item line into one record per item, using the same
								// decoded separator as the list line.
								String[] split = GameLoop.splitString(subStrings,
										StringDecryptor.decryptBlowfish(
												StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
														(byte) constants[70], (byte) constants[2],
														(byte) constants[12], (byte) constants[2],
														(byte) constants[18], (byte) constants[2],
														(byte) constants[53], (byte) constants[2],
														(byte) constants[12], (byte) constants[2],
														(byte) constants[47], (byte) constants[2],
														(byte) constants[89], (byte) constants[2],
														(byte) constants[3]}),
												StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
														(byte) constants[18], (byte) constants[2],
														(byte) constants[80], (byte) constants[2],
														(byte) constants[75], (byte) constants[2],
														(byte) constants[28], (byte) constants[2],
														(byte) constants[90], (byte) constants[2],
														(byte) constants[18], (byte) constants[2],
														(byte) constants[30], (byte) constants[2],
														(byte) constants[91], (byte) constants[2],
														(byte) constants[53], (byte) constants[2],
														(byte) constants[25], (byte) constants[2],
														(byte) constants[27], (byte) constants[2],
														(byte) constants[65]})));
								// All five ItemTable arrays are replaced at their new length
								// before parsing starts. If a record fails, they stay allocated,
								// with the later slots left at default values, and saveItems is
								// not reached.
								ItemTable.itemNames = new String[split.length];
								ItemTable.itemValues = new String[split.length];
								ItemTable.itemSizes = new short[split.length];
								ItemTable.itemTypes = new byte[split.length];
								ItemTable.itemIds = new int[split.length];
								// Fills index i of every array from record i. For example, a line
								// with three records gives arrays of length 3 and ids 0, 1 and 2.
								for (int i = constants[2]; isLess(i, split.length); i++) {
									String trim = split[i].trim();
									// Splits one trimmed record into fields on a second decoded
									// separator. Each record needs at least four fields.
									String[] split3 = GameLoop.splitString(trim,
											StringDecryptor.decryptBlowfish(
													StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
															(byte) constants[92], (byte) constants[2],
															(byte) constants[79], (byte) constants[2],
															(byte) constants[69], (byte) constants[2],
															(byte) constants[89], (byte) constants[2],
															(byte) constants[12], (byte) constants[2],
															(byte) constants[79], (byte) constants[2],
															(byte) constants[15], (byte) constants[2],
															(byte) constants[23]}),
													StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
															(byte) constants[3], (byte) constants[2],
															(byte) constants[93], (byte) constants[2],
															(byte) constants[42], (byte) constants[2],
															(byte) constants[23], (byte) constants[2],
															(byte) constants[12], (byte) constants[2],
															(byte) constants[18], (byte) constants[2],
															(byte) constants[94], (byte) constants[2],
															(byte) constants[95], (byte) constants[2],
															(byte) constants[96], (byte) constants[2],
															(byte) constants[77], (byte) constants[2],
															(byte) constants[12], (byte) constants[2],
															(byte) constants[65]})));
									// constants[2] is 0 and constants[0] is 1, so fields 0 and 1
									// become the name and the value as plain strings.
									ItemTable.itemNames[i] = split3[constants[2]];
									ItemTable.itemValues[i] = split3[constants[0]];
									// constants[4] is 2 and constants[5] is 3, so fields 2 and 3
									// are parsed as a short and a byte. A value out of range, a
									// non-numeric value or a missing field throws into the catch
									// below.
									ItemTable.itemSizes[i] = Short.parseShort(split3[constants[4]]);
									ItemTable.itemTypes[i] = Byte.parseByte(split3[constants[5]]);
									// An item's id is just its position in the item line, not a
									// value sent by the server.
									ItemTable.itemIds[i] = i;
								}
								// Saves the new table first, then purges cached records and
								// rebuilds the screens from the loaded data, and finally resets
								// the title state.
								ItemTable.saveItems();
								RecordCache.purgeRecords();
								ScreenManager.initScreens();
								ScreenManager.titleState.reset();
								// constants[2] is 0, so running becomes false and the loop ends
								// after this successful round. The initializer computes 171 ^ 148
								// = 63 and 186 ^ 133 ^ -1 = -64, and 63 & -64 = 0.
								running = constants[2] != 0;
							} catch (Exception e) {
								{
									// A bad item line clears authenticated, so the next round
									// sends the login line again. running stays true, so the loop
									// retries after its sleep.
									authenticated = false;
									ScreenManager.openInfoDialog(StringDecryptor.decryptBlowfish(
											StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
													(byte) constants[18], (byte) constants[2], (byte) constants[47],
													(byte) constants[2], (byte) constants[69], (byte) constants[2],
													(byte) constants[47], (byte) constants[2], (byte) constants[71],
													(byte) constants[2], (byte) constants[23], (byte) constants[2],
													(byte) constants[3], (byte) constants[2], (byte) constants[18]}),
											StringDecryptor.bytesToChars(new byte[]{(byte) constants[2],
													(byte) constants[50], (byte) constants[2], (byte) constants[98],
													(byte) constants[2], (byte) constants[36], (byte) constants[2],
													(byte) constants[99], (byte) constants[2], (byte) constants[80],
													(byte) constants[2], (byte) constants[73], (byte) constants[2],
													(byte) constants[9], (byte) constants[2], (byte) constants[39],
													(byte) constants[2], (byte) constants[100], (byte) constants[2],
													(byte) constants[6], (byte) constants[2], (byte) constants[26],
													(byte) constants[2], (byte) constants[75], (byte) constants[2],
													(byte) constants[95], (byte) constants[2], (byte) constants[101],
													(byte) constants[2], (byte) constants[81], (byte) constants[2],
													(byte) constants[36], (byte) constants[2], (byte) constants[72],
													(byte) constants[2], (byte) constants[50], (byte) constants[2],
													(byte) constants[79], (byte) constants[2], (byte) constants[92],
													(byte) constants[2], (byte) constants[76], (byte) constants[2],
													(byte) constants[78], (byte) constants[2], (byte) constants[25],
													(byte) constants[2], (byte) constants[86], (byte) constants[2],
													(byte) constants[97], (byte) constants[2], (byte) constants[102],
													(byte) constants[2], (byte) constants[3], (byte) constants[2],
													(byte) constants[91], (byte) constants[2], (byte) constants[25],
													(byte) constants[2], (byte) constants[36], (byte) constants[2],
													(byte) constants[106], (byte) constants[2], (byte) constants[94],
													(byte) constants[2], (byte) constants[96], (byte) constants[2],
													(byte) constants[9], (byte) constants[2], (byte) constants[94],
													(byte) constants[2], (byte) constants[87], (byte) constants[2],
													(byte) constants[67], (byte) constants[2], (byte) constants[73],
													(byte) constants[2], (byte) constants[95], (byte) constants[2],
													(byte) constants[15], (byte) constants[2], (byte) constants[47],
													(byte) constants[2], (byte) constants[80], (byte) constants[2],
													(byte) constants[88], (byte) constants[2], (byte) constants[65]})));
								}
							}
						}
					} else {
						// When the reply does not match, the next line is shown as the dialog
						// text. The round then ends with authenticated false, and the loop tries
						// again.
						ScreenManager.openInfoDialog(in.readLine());
					}
				} catch (Exception e) {
					// Any I/O or parse failure in this round prints the trace, clears
					// authenticated and opens a dialog. The loop then goes on to the next attempt.
					e.printStackTrace();
					// Clearing authenticated here makes sure the login line is written on the next
					// connection.
					authenticated = false;
					ScreenManager.openInfoDialog(StringDecryptor.decryptBlowfish(
							StringDecryptor.bytesToChars(
									new byte[]{(byte) constants[2], (byte) constants[84], (byte) constants[2],
											(byte) constants[47], (byte) constants[2], (byte) constants[3],
											(byte) constants[2], (byte) constants[71], (byte) constants[2],
											(byte) constants[89], (byte) constants[2], (byte) constants[69],
											(byte) constants[2], (byte) constants[53], (byte) constants[2],
											(byte) constants[84]}),
							StringDecryptor.bytesToChars(
									new byte[]{(byte) constants[2], (byte) constants[25], (byte) constants[2],
											(byte) constants[98], (byte) constants[2], (byte) constants[101],
											(byte) constants[2], (byte) constants[111], (byte) constants[2],
											(byte) constants[36], (byte) constants[2], (byte) constants[75],
											(byte) constants[2], (byte) constants[111], (byte) constants[2],
											(byte) constants[83], (byte) constants[2], (byte) constants[36],
											(byte) constants[2], (byte) constants[102], (byte) constants[2],
											(byte) constants[76], (byte) constants[2], (byte) constants[102],
											(byte) constants[2], (byte) constants[28], (byte) constants[2],
											(byte) constants[94], (byte) constants[2], (byte) constants[83],
											(byte) constants[2], (byte) constants[96], (byte) constants[2],
											(byte) constants[100], (byte) constants[2], (byte) constants[53],
											(byte) constants[2], (byte) constants[80], (byte) constants[2],
											(byte) constants[67], (byte) constants[2], (byte) constants[100],
											(byte) constants[2], (byte) constants[94], (byte) constants[2],
											(byte) constants[94], (byte) constants[2], (byte) constants[77],
											(byte) constants[2], (byte) constants[12], (byte) constants[2],
											(byte) constants[9], (byte) constants[2], (byte) constants[74],
											(byte) constants[2], (byte) constants[97], (byte) constants[2],
											(byte) constants[86], (byte) constants[2], (byte) constants[116],
											(byte) constants[2], (byte) constants[25], (byte) constants[2],
											(byte) constants[90], (byte) constants[2], (byte) constants[79],
											(byte) constants[2], (byte) constants[115], (byte) constants[2],
											(byte) constants[83], (byte) constants[2], (byte) constants[112],
											(byte) constants[2], (byte) constants[80], (byte) constants[2],
											(byte) constants[101], (byte) constants[2], (byte) constants[102],
											(byte) constants[2], (byte) constants[112], (byte) constants[2],
											(byte) constants[9], (byte) constants[2], (byte) constants[15],
											(byte) constants[2], (byte) constants[95], (byte) constants[2],
											(byte) constants[87], (byte) constants[2], (byte) constants[99],
											(byte) constants[2], (byte) constants[97], (byte) constants[2],
											(byte) constants[94], (byte) constants[2], (byte) constants[113],
											(byte) constants[2], (byte) constants[88], (byte) constants[2],
											(byte) constants[102], (byte) constants[2], (byte) constants[98],
											(byte) constants[2], (byte) constants[82], (byte) constants[2],
											(byte) constants[25], (byte) constants[2], (byte) constants[82],
											(byte) constants[2], (byte) constants[65], (byte) constants[2],
											(byte) constants[65]})));
				}
			} catch (Exception e) {
				// ignored; the next iteration retries
			}
		}

	}

	/**
	 * A plain comparison of two ints, used as the loop bound in every counted loop here.
	 */
	private static boolean isLess(int left, int right) {
		return left < right;
	}

	/**
	 * Resets all static state, including the constants table. It must not run while runLoop or
	 * commandAction can still run, because both index constants. Calling cinitclone rebuilds the
	 * table and the list.
	 */
	public static void clears() {
		running = false;
		authenticated = false;
		lines = null;
		sendPending = false;
		constants = null;
	}

	/**
	 * Rebuilds the constants table and replaces lines with a new empty ServerList, dropping any
	 * entries it held.
	 */
	public static void cinitclone() {
		initConstantTable();
		lines = new ServerList();
	}

	/**
	 * Opens a plain socket to the given host and port. Any exception, such as an unknown host or a
	 * refused connection, is swallowed and null is returned.
	 */
	public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }

    }

	/**
	 * Fills all 124 entries with values computed from string lengths, XORs, shifts and sums. Only
	 * the entries the code indexes are read.
	 */
	private static void initConstantTable() {
		ConnectListener.constants = new int[124];
		// " ".length() is 1, so constants[0] is 1 and serves as the true flag and the index of the
		// second field.
		ConnectListener.constants[0] = " ".length();
		ConnectListener.constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// The shift binds before the XOR and the addition before the shift. The left side is 171 ^
		// (37 << 2) = 63, and the right side is 186 ^ 133 ^ -1 = -64. Their AND is 0, which is the
		// loop start, the first index and the false value.
		ConnectListener.constants[2] = (95 + 59 - 3 + 20 ^ (1 ^ 0x24) << (" ".length() << " ".length()))
				& ((0xD7 ^ 0x8A) << " ".length() ^ 81 + 46 - 30 + 36 ^ -" ".length());
		ConnectListener.constants[3] = ((0x49 ^ 0x50) << (" ".length() << " ".length()) ^ (0xE3 ^ 0x8A))
				<< (" ".length() << " ".length());
		// The value is 1 << 1 = 2, used as the index of the third record field.
		ConnectListener.constants[4] = " ".length() << " ".length();
		// Three spaces give 3, the index of the fourth record field.
		ConnectListener.constants[5] = "   ".length();
		ConnectListener.constants[6] = 0x43 ^ 0x72;
		ConnectListener.constants[7] = " ".length() << (" ".length() << " ".length());
		ConnectListener.constants[8] = 1 ^ 4;
		ConnectListener.constants[9] = (118 + 88 - 141 + 62 ^ (7 ^ 0x20) << " ".length()) << " ".length();
		ConnectListener.constants[10] = "   ".length() << " ".length();
		ConnectListener.constants[11] = 0x28 ^ 0x2F;
		ConnectListener.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		ConnectListener.constants[13] = " ".length() << "   ".length();
		ConnectListener.constants[14] = " ".length() ^ " ".length() << "   ".length();
		ConnectListener.constants[15] = (0x7F ^ 0x78) << "   ".length();
		ConnectListener.constants[16] = ((0x6D ^ 0x7A) << (" ".length() << " ".length()) ^ (0x6D ^ 0x34))
				<< " ".length();
		ConnectListener.constants[17] = 0x3A ^ 0x31;
		ConnectListener.constants[18] = 0xF1 ^ 0xC2;
		ConnectListener.constants[19] = "   ".length() << (" ".length() << " ".length());
		ConnectListener.constants[20] = 0x11 ^ 0x1C;
		ConnectListener.constants[21] = ((0x5D ^ 0x4A) << " ".length() ^ (0x44 ^ 0x6D)) << " ".length();
		ConnectListener.constants[22] = 0x39 ^ 0x36;
		ConnectListener.constants[23] = (0x46 ^ 0x5D) << " ".length();
		ConnectListener.constants[24] = "   ".length() ^ (0x55 ^ 0x76) << " ".length();
		ConnectListener.constants[25] = (0x41 ^ 0x4C) << "   ".length();
		ConnectListener.constants[26] = (0xE ^ 0x11) << "   ".length() ^ 79 + 148 - 120 + 74;
		ConnectListener.constants[27] = 0x36 ^ 0x51;
		ConnectListener.constants[28] = (0x32 ^ 0x37) << (" ".length() << (" ".length() << " ".length()));
		ConnectListener.constants[29] = 0x75 ^ 0;
		ConnectListener.constants[30] = 0x15 ^ 0x32 ^ (0x47 ^ 0x5A) << (" ".length() << " ".length());
		ConnectListener.constants[31] = 80 + 64 - 117 + 112 ^ (0x2A ^ 0x67) << " ".length();
		ConnectListener.constants[32] = (0xAF ^ 0xA6) << " ".length();
		ConnectListener.constants[33] = 46 + 98 - -5 + 22 ^ (0x72 ^ 0x65) << "   ".length();
		ConnectListener.constants[34] = (" ".length() << " ".length() ^ (0x7E ^ 0x79))
				<< (" ".length() << " ".length());
		ConnectListener.constants[35] = (8 ^ 0x33) << " ".length() ^ (0xC0 ^ 0xA3);
		ConnectListener.constants[36] = (0x6E ^ 0x55) << " ".length();
		ConnectListener.constants[37] = (0x99 ^ 0x92) << " ".length();
		ConnectListener.constants[38] = (0x2F ^ 0x30) << " ".length() ^ (0x86 ^ 0xAF);
		ConnectListener.constants[39] = ((0xB3 ^ 0xA6) << "   ".length() ^ 24 + 47 - -10 + 48) << " ".length();
		ConnectListener.constants[40] = "   ".length() << "   ".length();
		ConnectListener.constants[41] = 0x77 ^ 0x6E;
		ConnectListener.constants[42] = (0x8B ^ 0x82) << "   ".length();
		ConnectListener.constants[43] = (76 + 92 - 48 + 7 ^ (0x74 ^ 0x4D) << " ".length()) << " ".length();
		ConnectListener.constants[44] = " ".length() << " ".length() ^ (0x7B ^ 0x62);
		ConnectListener.constants[45] = (0x58 ^ 0x5F) << (" ".length() << " ".length());
		ConnectListener.constants[46] = 160 + 12 - 27 + 28 ^ (0x6C ^ 0x67) << (" ".length() << (" ".length() << " ".length()));
		ConnectListener.constants[47] = (0x75 ^ 0x6C) << " ".length();
		ConnectListener.constants[48] = (0x9D ^ 0x92) << " ".length();
		ConnectListener.constants[49] = (0x50 ^ 0x61) << " ".length() ^ (0x1A ^ 0x67);
		ConnectListener.constants[50] = (0x94 ^ 0xBD) << " ".length() ^ (0x5B ^ 0x22);
		ConnectListener.constants[51] = " ".length() << ((0xC3 ^ 0xC6) << "   ".length() ^ (0xA2 ^ 0x8F));
		ConnectListener.constants[52] = 0x6C ^ 0x4D;
		ConnectListener.constants[53] = 0x68 ^ 0x5D;
		ConnectListener.constants[54] = ((0x91 ^ 0xB8) << " ".length() ^ (0x2D ^ 0x6E)) << " ".length();
		ConnectListener.constants[55] = (0xA5 ^ 0xA2) << "   ".length() ^ (0x61 ^ 0x7A);
		ConnectListener.constants[56] = (0x95 ^ 0x8E ^ (0x7A ^ 0x73) << " ".length()) << (" ".length() << " ".length());
		ConnectListener.constants[57] = 0x36 ^ 0x77 ^ (0x42 ^ 0x5B) << (" ".length() << " ".length());
		ConnectListener.constants[58] = (0x5F ^ 0x4C) << " ".length();
		ConnectListener.constants[59] = 0x7E ^ 0x59;
		ConnectListener.constants[60] = (0x67 ^ 0x14 ^ (0xA0 ^ 0x9B) << " ".length()) << "   ".length();
		ConnectListener.constants[61] = 107 + 127 - 123 + 18 ^ (0x75 ^ 0x60) << "   ".length();
		ConnectListener.constants[62] = (0x54 ^ 0x49 ^ " ".length() << "   ".length()) << " ".length();
		ConnectListener.constants[63] = (0x85 ^ 0x8E) << (" ".length() << " ".length());
		ConnectListener.constants[64] = 0x6D ^ 0x40;
		ConnectListener.constants[65] = 0x29 ^ 0x14;
		ConnectListener.constants[66] = ((0x8B ^ 0xAA) << (" ".length() << " ".length()) ^ 110 + 71 - 165 + 131) << " ".length();
		ConnectListener.constants[67] = (0x43 ^ 0x4A) << "   ".length() ^ (0x1D ^ 0x7A);
		ConnectListener.constants[68] = (109 + 110 - 189 + 135 << " ".length()) + (0x7D ^ 0x76) - -(57 + 51 - 54 + 74)
				+ ((0x6B ^ 0x62) << (" ".length() << " ".length()))
				<< (" ".length() << (" ".length() << " ".length()));
		ConnectListener.constants[69] = 0x25 ^ 0x44;
		ConnectListener.constants[70] = (0x53 ^ 0x4A) << (" ".length() << " ".length());
		ConnectListener.constants[71] = (50 + 52 - 19 + 106 ^ (0xD4 ^ 0x93) << " ".length()) << " ".length();
		ConnectListener.constants[72] = (0xD ^ 0x20) << " ".length();
		ConnectListener.constants[73] = "   ".length() << ("   ".length() << " ".length())
				^ 31 + 131 - 83 + 58;
		ConnectListener.constants[74] = (0xAB ^ 0x8C) << " ".length();
		ConnectListener.constants[75] = (0x64 ^ 0x5D) << " ".length();
		ConnectListener.constants[76] = 0xDA ^ 0xB7;
		ConnectListener.constants[77] = (0xA7 ^ 0xA0) << " ".length() ^ (0x29 ^ 0x68);
		ConnectListener.constants[78] = (0x20 ^ 0x57) << " ".length() ^ 58 + 36 - 83 + 122;
		ConnectListener.constants[79] = 0x3E ^ 0x57
				^ (0x8F ^ 0xA0) << " ".length();
		ConnectListener.constants[80] = ((0x2E ^ 0x67) << " ".length() ^ 32 + 16 - 18 + 107)
				<< (" ".length() << " ".length());
		ConnectListener.constants[81] = (0x45 ^ 0x4E) << (" ".length() << " ".length()) ^ (0x9B ^ 0xC4);
		ConnectListener.constants[82] = (0x58 ^ 0x3B) << " ".length() ^ 107 + 135 - 231 + 140;
		ConnectListener.constants[83] = (0x58 ^ 0x57) << (" ".length() << " ".length()) ^ (0x1D ^ 0x56);
		ConnectListener.constants[84] = "   ".length() << (" ".length() << " ".length()) ^ (0x4C ^ 0x79);
		ConnectListener.constants[85] = ((0xDA ^ 0x9D) << " ".length() ^ 155 + 11 - 29 + 28) << " ".length();
		ConnectListener.constants[86] = 0x43 ^ 0x3A;
		ConnectListener.constants[87] = 0xDA ^ 0xB5;
		ConnectListener.constants[88] = 0x6E ^ 0x59 ^ (0x51 ^ 0x60) << " ".length();
		ConnectListener.constants[89] = 0x35 ^ 0x56;
		ConnectListener.constants[90] = ((0xBC ^ 0xA7) << " ".length() ^ (0x20 ^ 3))
				<< (" ".length() << " ".length());
		ConnectListener.constants[91] = (0x6F ^ 0x5A) << " ".length();
		ConnectListener.constants[92] = 0x74 ^ 0x11;
		ConnectListener.constants[93] = 0x30 ^ 0xF ^ (0x4A ^ 0x55) << (" ".length() << " ".length());
		ConnectListener.constants[94] = "   ".length() << " ".length() ^ (0x37 ^ 0x40);
		ConnectListener.constants[95] = 0xE6 ^ 0xA7;
		ConnectListener.constants[96] = (0x86 ^ 0x89) << "   ".length();
		ConnectListener.constants[97] = ((0x95 ^ 0xB8) << " ".length() ^ (0x76 ^ 0x27)) << "   ".length();
		ConnectListener.constants[98] = (0x5F ^ 0x42) << (" ".length() << " ".length());
		ConnectListener.constants[99] = (0x48 ^ 0x45) << " ".length() ^ (0x51 ^ 0x22);
		ConnectListener.constants[100] = ((0x87 ^ 0x8E) << " ".length() ^ (0xA4 ^ 0x8B)) << " ".length();
		ConnectListener.constants[101] = (0x6D ^ 0x6A) << (" ".length() << (" ".length() << " ".length()));
		ConnectListener.constants[102] = 0x68 ^ 0x2F;
		ConnectListener.constants[103] = (0x37 ^ 0x2A) << " ".length();
		ConnectListener.constants[104] = (0x33 ^ 0x6A) << " ".length()
				^ 111 + 134 - 117 + 9;
		ConnectListener.constants[105] = (0xCB ^ 0xC4) << (" ".length() << " ".length());
		ConnectListener.constants[106] = (0x53 ^ 0x74 ^ "   ".length() << " ".length()) << " ".length();
		ConnectListener.constants[107] = (0x73 ^ 0x6C) << " ".length();
		ConnectListener.constants[108] = 0xA5 ^ 0x9A;
		ConnectListener.constants[109] = " ".length() << ("   ".length() << " ".length());
		ConnectListener.constants[110] = ((0x20 ^ 0x2B) << (" ".length() << " ".length()) ^ (0x9B ^ 0xA6))
				<< (" ".length() << " ".length());
		ConnectListener.constants[111] = (0x38 ^ 0x1B) << " ".length();
		ConnectListener.constants[112] = (0x70 ^ 0x55) << " ".length();
		ConnectListener.constants[113] = 0x6B ^ 0x20;
		ConnectListener.constants[114] = (0x12 ^ 1) << (" ".length() << " ".length());
		ConnectListener.constants[115] = (0x9B ^ 0x8E) << " ".length() ^ (0x13 ^ 0x6E);
		ConnectListener.constants[116] = (0x57 ^ 0x60) << " ".length();
		ConnectListener.constants[117] = 0x5D ^ 4;
		ConnectListener.constants[118] = (0x65 ^ 0x68) << " ".length() ^ (0x58 ^ 0x19);
		ConnectListener.constants[119] = ("   ".length() << (" ".length() << " ".length()) ^ (0x93 ^ 0x88))
				<< (" ".length() << " ".length());
		ConnectListener.constants[120] = 0xDC ^ 0x81;
		ConnectListener.constants[121] = ((0x9B ^ 0x94) << "   ".length() ^ (0x1E ^ 0x49)) << " ".length();
		ConnectListener.constants[122] = 0x11 ^ 0x4E;
		ConnectListener.constants[123] = "   ".length() << (0x3A ^ 0x3F);
	}

	/**
	 * Returns whether value is not null.
	 */
	private static boolean isNotNull(Object value) {
		return value != null;
	}

	/**
	 * Treats any non-zero int as true. The callers pass 1 or 0 made from a boolean.
	 */
	private static boolean isTrue(int value) {
		return value != 0;
	}

	/**
	 * The opposite of isTrue: only 0 counts as false here.
	 */
	private static boolean isFalse(int value) {
		return value == 0;
	}
}
