/*
 * Runs a blocking retry loop that connects to a server, may send a handshake line, and checks the
 * first reply line against an expected value. On a match it reads a message block, an item list
 * and an entry list, then stores them in static state used across the program. It also handles
 * commands from a TextBox screen, copying the typed text back when the confirm label is chosen.
 * Every protocol string comes from Decoder.decryptBlowfish over bytes drawn from the constants
 * table, so initStatics must have filled that table before commandAction or connectLoop runs; the
 * static initializer does this once. The static flags running, verified and handshakeSent carry
 * state between passes of the loop, and clears resets them and drops the table and the entry list.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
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
 * Instances act as the CommandListener of one TextBox paired with one TextField2, while the static
 * members hold the connection flags and the decoding table shared by the whole class.
 */
public final class ServerConnector
implements CommandListener  {
	/**
	 * The TextField2 that receives the TextBox contents on confirm and whose dirty flag is set
	 * after every command.
	 */
	private TextField2 midlet;
	/**
	 * Source of the text copied on confirm; being final, each listener stays bound to the same box
	 * for its whole life.
	 */
	private final TextBox inputBox;
	/**
	 * Loop condition of connectLoop; nothing in this class sets it to true, so a caller must set
	 * it before starting the loop, and it drops to false only after a fully applied item list or
	 * in clears.
	 */
	public static boolean running;
	/**
	 * Overwritten on every pass by the reply check; while true, the next pass skips the handshake
	 * line, and a later mismatched reply sets it back to false.
	 */
	public static boolean verified;
	/**
	 * Receives each trimmed entry from the server's entry line; created in initStatics, only
	 * appended to here, and set to null by clears.
	 */
	public static ServerLink6 entries;
	/**
	 * Becomes true once a handshake line has been printed; while it is false, each pass of the
	 * loop first shows the retry prompt.
	 */
	public static boolean handshakeSent;
	/**
	 * Table of 124 ints filled by initConstants; its slots serve as flags, loop starts, record
	 * field indexes, the port and the bytes from which every protocol string is decoded.
	 */
	private static int[] constants;
	
	static {
		// Static.regClass runs before the table is built; together with initStatics this puts the
		// table and the entry list in place before any static method of this class can run.
		Static.regClass(118);
		ServerConnector.initStatics();
	}
	
	/**
	 * Keeps the field to update and the box to read; nothing else is set, because the display and
	 * canvas are reached through TextField2's static members.
	 */
	ServerConnector(final TextField2 mid, final TextBox box) {
		this.midlet = mid;
		this.inputBox = box;
	}
	
	@Override
	public final void commandAction(final Command command, final Displayable d) {
		// Only a command whose label equals Resources.confirmLabel copies the text; any other
		// command drops the edit but still takes the same return path below.
		if (isTrue(command.getLabel().equals(Resources.confirmLabel) ? 1 : 0)) {
			this.midlet.setText(this.inputBox.getString());
		}
		// Whatever the command, the display goes back to the shared canvas held by TextField2.
		Display.getDisplay(TextField2.midlet).setCurrent(TextField2.canvas);
		// constants[0] is 1, so this call and the dirty flag below both receive true: the canvas
		// comes back in full screen mode and the field's dirty flag is set.
		TextField2.canvas.setFullScreenMode(ServerConnector.constants[0] != 0);
		this.midlet.dirty = (ServerConnector.constants[0] != 0);
	}

	
	/**
	 * Blocks the calling thread and makes one connection attempt per pass until running turns
	 * false. Each pass waits, opens a fresh socket, and then applies the server's data, shows the
	 * server's refusal text or shows a generic error. Exceptions thrown inside a pass, including
	 * an interrupt during the wait, are absorbed by the outermost catch, so the loop simply goes
	 * round again.
	 */
	public static void connectLoop() {
		while (isTrue(ServerConnector.running ? 1 : 0)) {
			try {
				// The retry prompt shows on every pass until a handshake has been written, so a
				// pass that fails before writing shows it again the next time round.
				if (isFalse(ServerConnector.handshakeSent ? 1 : 0)) {
					GameCanvas.showRetry();
				}
				// The 3120 ms pause comes before every attempt, the first one included; an
				// InterruptedException here skips the attempt and is swallowed by the outermost
				// catch.
				Thread.sleep(3120L);
				// Host name handed to NetUtil.openSocket, produced by Decoder.decryptBlowfish from
				// two strings whose bytes are taken from the constants table.
				final String ip = Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[3], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[6], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[9], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[12], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[15], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[23] }), Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[24], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[25], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[26], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[27], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[28], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[29], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[30], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[23], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[15], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[3], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[36], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[39], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[42], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[36], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[47], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[50], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[53], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[28], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[42], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[6], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[36], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[27], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[65], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[65] }));
				// The port is read from a precomputed table slot rather than typed as a literal.
				final int port = ServerConnector.constants[68];
				
				// try-with-resources closes the socket at the end of every pass, on success or
				// failure, so each pass starts a new connection.
				try (final Socket socket = NetUtil.openSocket(ip, port)) {
					// The final argument is true because constants[0] is 1, so the writer
					// autoflushes on println; without that, the handshake could stay in the buffer
					// while readLine below waits for a reply. The charset name is decoded from the
					// same pair of strings that the reader uses.
					final PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[69], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[70], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[12], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[6], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[71] }), Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[50], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[72], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[73], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[70], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[74], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[75], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[15], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[76], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[77], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[53], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[78], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[65] }))), ServerConnector.constants[0] != 0);
					// Reader and writer use the same decoded charset name, so text crosses the
					// socket in one encoding in both directions.
					final BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[69], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[70], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[12], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[6], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[71] }), Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[50], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[72], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[73], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[70], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[74], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[75], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[15], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[76], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[77], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[53], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[78], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[65] }))));
					// The handshake goes out only on passes where verified is false, which
					// includes the first pass and any pass after a mismatched reply.
					if (isFalse(ServerConnector.verified ? 1 : 0)) {
						out.println(MenuScreen.handshakeMsg);
						// constants[0] is 1, so the flag becomes true and the retry prompt stops
						// appearing on later passes.
						ServerConnector.handshakeSent = (ServerConnector.constants[0] != 0);
					}
					// If the stream closes, readLine returns null and trim throws
					// NullPointerException, which the catch below turns into the generic error.
					final String reply = in.readLine().trim();
					// The whole trimmed first line must equal the decoded expected value; a
					// partial or padded match inside the line does not count.
					ServerConnector.verified = reply.equals(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[23], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[9], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[15], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[23], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[9], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[47], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[79], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18] }), Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[80], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[42], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[81], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[26], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[81], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[29], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[72], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[82], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[77], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[83], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[27], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[65] })));
					if (isTrue(ServerConnector.verified ? 1 : 0)) {
						// After a match the server sends, in this order, a header line, a body
						// line count, that many body lines, a footer line, an item line and an
						// entry line.
						final String header = in.readLine();
						// A non-numeric count throws NumberFormatException into the generic error
						// path; a count of zero or less leaves the body empty.
						final int count = Integer.parseInt(in.readLine());
						final StringBuffer message = new StringBuffer();
						// constants[2] evaluates to 0, so the loop reads exactly count lines.
						for (int i = ServerConnector.constants[2]; lessThan(i, count); ++i) {
							final String line = in.readLine();
							// A stream that ends inside the body raises EOFException. It is
							// outside the inner try, so it reaches the generic error handler while
							// verified is already true, and the next pass sends no handshake.
							if (!isNotNull(line)) {
								throw new EOFException();
							}
							// Every body line is followed by the same decoded separator, the last
							// one included, so the joined body always ends with it.
							message.append(line).append(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[12], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[6], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[9], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[69], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[3], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[79], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[6], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[84] }), Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[25], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[85], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[70], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[86], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[79], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[87], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[76], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[28], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[74], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[47], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[88], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[65] })));
						}
						final String footer = in.readLine();
						// The item line and the entry line each pack several records into one
						// line; only the item line is parsed inside the guarded block below.
						final String itemLine = in.readLine();
						final String entryLine = in.readLine();
						// This split runs before the inner try, so a failure here takes the
						// generic error path rather than the parse error message.
						final String[] res = CommandProcessor.splitOn(entryLine, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[70], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[12], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[53], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[12], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[47], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[89], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[3] }), Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[80], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[75], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[28], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[90], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[30], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[91], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[53], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[25], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[27], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[65] })));
						// The active menu is cleared before parsing starts, whether or not the
						// parse below succeeds.
						GameCanvas.activeMenu = null;
						try {
							// The item line is cut with the same decoded delimiter as the entry
							// line, giving one packet per record.
							final String[] packets = CommandProcessor.splitOn(itemLine, Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[70], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[12], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[53], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[12], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[47], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[89], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[3] }), Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[80], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[75], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[28], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[90], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[30], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[91], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[53], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[25], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[27], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[65] })));
							// All five arrays are sized to packets.length, so index c refers to
							// the same record in each of them.
							final String[] names = new String[packets.length];
							final String[] values = new String[packets.length];
							final short[] ids = new short[packets.length];
							final byte[] types = new byte[packets.length];
							final int[] indexes = new int[packets.length];
							// Each record holds name, value, id and type.
							for (int c = ServerConnector.constants[2]; lessThan(c, packets.length); ++c) {
								// Each trimmed packet is split into fields with a second decoded
								// delimiter; a packet with fewer than four fields throws
								// ArrayIndexOutOfBoundsException into the inner catch.
								final String[] recs = CommandProcessor.splitOn(packets[c].trim(), Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[92], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[79], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[69], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[89], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[12], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[79], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[15], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[23] }), Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[3], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[93], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[42], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[23], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[12], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[94], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[95], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[96], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[77], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[12], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[65] })));
								// Field indexes come from the table: constants[2] is 0,
								// constants[0] is 1, constants[4] is 2 and constants[5] is 3. A
								// packet split into [n, v, "7", "1"] therefore gives name n, value
								// v, id 7 and type 1.
								names[c] = recs[ServerConnector.constants[2]];
								values[c] = recs[ServerConnector.constants[0]];
								// parseShort and parseByte reject values outside -32768..32767 and
								// -128..127 with NumberFormatException, which also lands in the
								// inner catch.
								ids[c] = Short.parseShort(recs[ServerConnector.constants[4]]);
								types[c] = Byte.parseByte(recs[ServerConnector.constants[5]]);
								// indexes starts as the identity order 0, 1, 2 and so on, matching
								// each record's position in the packet list.
								indexes[c] = c;
							}
							// Saving comes after every record has parsed, so a bad record never
							// saves a partial list. The arrays are replaced only at this point.
							GameMidlet.itemNames = names;
							GameMidlet.itemValues = values;
							GameMidlet.itemIds = ids;
							GameMidlet.itemTypes = types;
							GameMidlet.itemIndexes = indexes;
							// The board lines and the entries are added only once every record has
							// parsed, so a retry after a failed item parse adds them once. The
							// board gets header, joined body, footer, in this order; entries are
							// appended, and nothing here clears the list first.
							MessageBoard.lines.addElement(header);
							MessageBoard.lines.addElement(message.toString());
							MessageBoard.lines.addElement(footer);
							for (int i = ServerConnector.constants[2]; lessThan(i, res.length); ++i) {
								ServerConnector.entries.addElement(res[i].trim());
							}
							// These calls run only after the arrays, board lines and entries are
							// in place. An exception from any of them also reaches the inner
							// catch, which leaves running true, so another pass follows.
							GameMidlet.saveItems();
							SyncClient2.clearStores();
							GameCanvas.initDisplay();
							GameCanvas.commands.refresh();
							// constants[2] is 0, so running becomes false and the while condition
							// ends the loop once this pass has closed its socket.
							ServerConnector.running = (ServerConnector.constants[2] != 0);
						}
						catch (Exception ee) {
							// Shows a decoded parse-failure message. running is left unchanged, so
							// the loop retries, and because verified is true that retry sends no
							// handshake.
							GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[47], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[69], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[47], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[71], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[23], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[3], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[18] }), Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[50], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[98], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[36], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[99], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[80], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[73], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[9], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[39], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[100], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[6], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[26], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[75], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[95], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[101], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[81], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[36], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[72], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[50], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[79], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[92], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[76], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[78], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[25], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[86], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[97], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[102], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[3], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[91], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[25], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[36], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[106], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[94], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[96], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[9], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[94], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[87], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[67], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[73], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[95], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[15], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[47], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[80], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[88], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[65] })));
						}
					}
					else {
						// On a mismatched reply, the next line from the server becomes the error
						// text; verified is false here, so the next pass sends the handshake
						// again.
						final String msg = in.readLine();
						GameCanvas.showError(msg);
					}
				}
				catch (Exception e) {
					// A failure in this pass that the inner catch did not take, such as a socket,
					// stream, reply-check or body-read error, prints a stack trace and shows one
					// decoded generic message.
					e.printStackTrace();
					GameCanvas.showError(Decoder.decryptBlowfish(Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[84], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[47], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[3], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[71], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[89], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[69], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[53], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[84] }), Decoder.bytesToString(new byte[] { (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[25], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[98], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[101], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[111], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[36], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[75], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[111], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[83], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[36], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[102], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[76], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[102], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[28], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[94], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[83], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[96], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[100], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[53], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[80], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[67], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[100], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[94], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[94], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[77], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[12], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[9], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[74], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[97], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[86], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[116], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[25], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[90], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[79], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[115], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[83], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[112], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[80], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[101], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[102], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[112], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[9], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[15], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[95], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[87], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[99], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[97], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[94], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[113], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[88], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[102], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[98], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[82], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[25], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[82], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[65], (byte) ServerConnector.constants[2], (byte) ServerConnector.constants[65] })));
				}
			}
			catch (Exception ex) {}
		}
	}
	
	/**
	 * Builds the table first because the rest of the class reads it, then replaces entries with a
	 * new ServerLink6, dropping anything appended earlier.
	 */
	public static void initStatics() {
		initConstants();
		entries = new ServerLink6();
	}

	/**
	 * Opens a plain java.net.Socket to the given host and port and returns null instead of
	 * throwing on any failure, so a caller must check the result for null.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			Socket socket = new Socket(host, port);
			return socket;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Each slot is pure integer arithmetic, where " ".length() is 1 and "   ".length() is 3,
	 * combined with XOR, shifts and additions. Java precedence matters when editing a line: + and
	 * - bind tighter than <<, which binds tighter than ^, which binds tighter than &. For example,
	 * constants[7] is 1 << (1 << 1) = 4.
	 */
	private static void initConstants() {
		constants = new int[124];
		// Equals 1. Compared with 0 it yields true for the flags, and it also serves as the value
		// field index.
		constants[0] = " ".length();
		constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// Traced: 95+59-3+20 = 171 and (1^0x24)<<2 = 37<<2 = 148, so the left side is 171^148 =
		// 63. The right side is (0xd7^0x8a)<<1 = 93<<1 = 186, then 186^133 = 63, then 63^-1 = -64.
		// Finally 63 & -64 = 0, so this slot is 0 and acts both as false and as a starting index.
		constants[2] = (95 + 59 - 3 + 20 ^ (1 ^ 0x24) << (" ".length() << " ".length()))
				& ((0xd7 ^ 0x8a) << " ".length() ^ 81 + 46 - 30 + 36 ^ -" ".length());
		constants[3] = ((0x49 ^ 0x50) << (" ".length() << " ".length()) ^ (0xe3 ^ 0x8a)) << (" ".length() << " ".length());
		// 1 << 1 = 2, used as the id field index of an item record.
		constants[4] = " ".length() << " ".length();
		// Equals 3, used as the type field index of an item record.
		constants[5] = "   ".length();
		constants[6] = 0x43 ^ 0x72;
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 1 ^ 4;
		constants[9] = (118 + 88 - 141 + 62 ^ (7 ^ 0x20) << " ".length()) << " ".length();
		constants[10] = "   ".length() << " ".length();
		constants[11] = 0x28 ^ 0x2f;
		constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[13] = " ".length() << "   ".length();
		constants[14] = " ".length() ^ " ".length() << "   ".length();
		constants[15] = (0x7f ^ 0x78) << "   ".length();
		constants[16] = ((0x6d ^ 0x7a) << (" ".length() << " ".length()) ^ (0x6d ^ 0x34)) << " ".length();
		constants[17] = 0x3a ^ 0x31;
		constants[18] = 0xf1 ^ 0xc2;
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 0x11 ^ 0x1c;
		constants[21] = ((0x5d ^ 0x4a) << " ".length() ^ (0x44 ^ 0x6d)) << " ".length();
		constants[22] = 0x39 ^ 0x36;
		constants[23] = (0x46 ^ 0x5d) << " ".length();
		constants[24] = "   ".length() ^ (0x55 ^ 0x76) << " ".length();
		constants[25] = (0x41 ^ 0x4c) << "   ".length();
		constants[26] = (0xe ^ 0x11) << "   ".length() ^ 79 + 148 - 120 + 74;
		constants[27] = 0x36 ^ 0x51;
		constants[28] = (0x32 ^ 0x37) << (" ".length() << (" ".length() << " ".length()));
		constants[29] = 0x75 ^ 0;
		constants[30] = 0x15 ^ 0x32 ^ (0x47 ^ 0x5a) << (" ".length() << " ".length());
		constants[31] = 80 + 64 - 117 + 112 ^ (0x2a ^ 0x67) << " ".length();
		constants[32] = (0xaf ^ 0xa6) << " ".length();
		constants[33] = 46 + 98 - -5 + 22 ^ (0x72 ^ 0x65) << "   ".length();
		constants[34] = (" ".length() << " ".length() ^ (0x7e ^ 0x79)) << (" ".length() << " ".length());
		constants[35] = (8 ^ 0x33) << " ".length() ^ (0xc0 ^ 0xa3);
		constants[36] = (0x6e ^ 0x55) << " ".length();
		constants[37] = (0x99 ^ 0x92) << " ".length();
		constants[38] = (0x2f ^ 0x30) << " ".length() ^ (0x86 ^ 0xaf);
		constants[39] = ((0xb3 ^ 0xa6) << "   ".length() ^ 24 + 47 - -10 + 48) << " ".length();
		constants[40] = "   ".length() << "   ".length();
		constants[41] = 0x77 ^ 0x6e;
		constants[42] = (0x8b ^ 0x82) << "   ".length();
		constants[43] = (76 + 92 - 48 + 7 ^ (0x74 ^ 0x4d) << " ".length()) << " ".length();
		constants[44] = " ".length() << " ".length() ^ (0x7b ^ 0x62);
		constants[45] = (0x58 ^ 0x5f) << (" ".length() << " ".length());
		constants[46] = 160 + 12 - 27 + 28 ^ (0x6c ^ 0x67) << (" ".length() << (" ".length() << " ".length()));
		constants[47] = (0x75 ^ 0x6c) << " ".length();
		constants[48] = (0x9d ^ 0x92) << " ".length();
		constants[49] = (0x50 ^ 0x61) << " ".length() ^ (0x1a ^ 0x67);
		constants[50] = (0x94 ^ 0xbd) << " ".length() ^ (0x5b ^ 0x22);
		constants[51] = " ".length() << ((0xc3 ^ 0xc6) << "   ".length() ^ (0xa2 ^ 0x8f));
		constants[52] = 0x6c ^ 0x4d;
		constants[53] = 0x68 ^ 0x5d;
		constants[54] = ((0x91 ^ 0xb8) << " ".length() ^ (0x2d ^ 0x6e)) << " ".length();
		constants[55] = (0xa5 ^ 0xa2) << "   ".length() ^ (0x61 ^ 0x7a);
		constants[56] = (0x95 ^ 0x8e ^ (0x7a ^ 0x73) << " ".length()) << (" ".length() << " ".length());
		constants[57] = 0x36 ^ 0x77 ^ (0x42 ^ 0x5b) << (" ".length() << " ".length());
		constants[58] = (0x5f ^ 0x4c) << " ".length();
		constants[59] = 0x7e ^ 0x59;
		constants[60] = (0x67 ^ 0x14 ^ (0xa0 ^ 0x9b) << " ".length()) << "   ".length();
		constants[61] = 107 + 127 - 123 + 18 ^ (0x75 ^ 0x60) << "   ".length();
		constants[62] = (0x54 ^ 0x49 ^ " ".length() << "   ".length()) << " ".length();
		constants[63] = (0x85 ^ 0x8e) << (" ".length() << " ".length());
		constants[64] = 0x6d ^ 0x40;
		constants[65] = 0x29 ^ 0x14;
		constants[66] = ((0x8b ^ 0xaa) << (" ".length() << " ".length()) ^ 110 + 71 - 165 + 131) << " ".length();
		constants[67] = (0x43 ^ 0x4a) << "   ".length() ^ (0x1d ^ 0x7a);
		// The shifted terms and the additions are summed first, and the whole sum is then shifted
		// left by 1 << (1 << 1) = 4 places, because << binds looser than +.
		constants[68] = (109 + 110 - 189 + 135 << " ".length()) + (0x7d ^ 0x76) - -(57 + 51 - 54 + 74)
				+ ((0x6b ^ 0x62) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
		constants[69] = 0x25 ^ 0x44;
		constants[70] = (0x53 ^ 0x4a) << (" ".length() << " ".length());
		constants[71] = (50 + 52 - 19 + 106 ^ (0xd4 ^ 0x93) << " ".length()) << " ".length();
		constants[72] = (0xd ^ 0x20) << " ".length();
		constants[73] = "   ".length() << ("   ".length() << " ".length()) ^ 31 + 131 - 83 + 58;
		constants[74] = (0xab ^ 0x8c) << " ".length();
		constants[75] = (0x64 ^ 0x5d) << " ".length();
		constants[76] = 0xda ^ 0xb7;
		constants[77] = (0xa7 ^ 0xa0) << " ".length() ^ (0x29 ^ 0x68);
		constants[78] = (0x20 ^ 0x57) << " ".length() ^ 58 + 36 - 83 + 122;
		constants[79] = 0x3e ^ 0x57 ^ (0x8f ^ 0xa0) << " ".length();
		constants[80] = ((0x2e ^ 0x67) << " ".length() ^ 32 + 16 - 18 + 107) << (" ".length() << " ".length());
		constants[81] = (0x45 ^ 0x4e) << (" ".length() << " ".length()) ^ (0x9b ^ 0xc4);
		constants[82] = (0x58 ^ 0x3b) << " ".length() ^ 107 + 135 - 231 + 140;
		constants[83] = (0x58 ^ 0x57) << (" ".length() << " ".length()) ^ (0x1d ^ 0x56);
		constants[84] = "   ".length() << (" ".length() << " ".length()) ^ (0x4c ^ 0x79);
		constants[85] = ((0xda ^ 0x9d) << " ".length() ^ 155 + 11 - 29 + 28) << " ".length();
		constants[86] = 0x43 ^ 0x3a;
		constants[87] = 0xda ^ 0xb5;
		constants[88] = 0x6e ^ 0x59 ^ (0x51 ^ 0x60) << " ".length();
		constants[89] = 0x35 ^ 0x56;
		constants[90] = ((0xbc ^ 0xa7) << " ".length() ^ (0x20 ^ 3)) << (" ".length() << " ".length());
		constants[91] = (0x6f ^ 0x5a) << " ".length();
		constants[92] = 0x74 ^ 0x11;
		constants[93] = 0x30 ^ 0xf ^ (0x4a ^ 0x55) << (" ".length() << " ".length());
		constants[94] = "   ".length() << " ".length() ^ (0x37 ^ 0x40);
		constants[95] = 0xe6 ^ 0xa7;
		constants[96] = (0x86 ^ 0x89) << "   ".length();
		constants[97] = ((0x95 ^ 0xb8) << " ".length() ^ (0x76 ^ 0x27)) << "   ".length();
		constants[98] = (0x5f ^ 0x42) << (" ".length() << " ".length());
		constants[99] = (0x48 ^ 0x45) << " ".length() ^ (0x51 ^ 0x22);
		constants[100] = ((0x87 ^ 0x8e) << " ".length() ^ (0xa4 ^ 0x8b)) << " ".length();
		constants[101] = (0x6d ^ 0x6a) << (" ".length() << (" ".length() << " ".length()));
		constants[102] = 0x68 ^ 0x2f;
		constants[103] = (0x37 ^ 0x2a) << " ".length();
		constants[104] = (0x33 ^ 0x6a) << " ".length() ^ 111 + 134 - 117 + 9;
		constants[105] = (0xcb ^ 0xc4) << (" ".length() << " ".length());
		constants[106] = (0x53 ^ 0x74 ^ "   ".length() << " ".length()) << " ".length();
		constants[107] = (0x73 ^ 0x6c) << " ".length();
		constants[108] = 0xa5 ^ 0x9a;
		constants[109] = " ".length() << ("   ".length() << " ".length());
		constants[110] = ((0x20 ^ 0x2b) << (" ".length() << " ".length()) ^ (0x9b ^ 0xa6))
				<< (" ".length() << " ".length());
		constants[111] = (0x38 ^ 0x1b) << " ".length();
		constants[112] = (0x70 ^ 0x55) << " ".length();
		constants[113] = 0x6b ^ 0x20;
		constants[114] = (0x12 ^ 1) << (" ".length() << " ".length());
		constants[115] = (0x9b ^ 0x8e) << " ".length() ^ (0x13 ^ 0x6e);
		constants[116] = (0x57 ^ 0x60) << " ".length();
		constants[117] = 0x5d ^ 4;
		constants[118] = (0x65 ^ 0x68) << " ".length() ^ (0x58 ^ 0x19);
		constants[119] = ("   ".length() << (" ".length() << " ".length()) ^ (0x93 ^ 0x88))
				<< (" ".length() << " ".length());
		constants[120] = 0xdc ^ 0x81;
		constants[121] = ((0x9b ^ 0x94) << "   ".length() ^ (0x1e ^ 0x49)) << " ".length();
		constants[122] = 0x11 ^ 0x4e;
		// 0x3a ^ 0x3f is 5, so the slot is 3 << 5 = 96.
		constants[123] = "   ".length() << (0x3a ^ 0x3f);
	}

	/**
	 * Strict comparison, so a loop using it stops one short of the bound: lessThan(count, count)
	 * is false.
	 */
	private static boolean lessThan(int a, int b) {
		return a < b;
	}

    /**
     * True for any non-null reference; the body loop uses its negation to detect the end of the
     * stream.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Turns the 1 or 0 produced by cond ? 1 : 0 back into a boolean; any nonzero value counts as
     * true.
     */
    private static boolean isTrue(int a) {return a != 0;}

    /**
     * Opposite of isTrue: only 0 yields true.
     */
    private static boolean isFalse(int a) {return a == 0;}


    /**
     * Resets every static field. Afterwards, connectLoop and commandAction both index a null table
     * and throw NullPointerException, and entries is null, so initStatics must run again before
     * the class is reused. Because running is now false, a loop will not start another pass.
     */
    public static void clears() {
		running = false;
		verified = false;
		entries = null;
		handshakeSent = false;
		constants = null;
	}
}
