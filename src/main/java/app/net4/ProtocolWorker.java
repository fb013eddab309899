/*
 * Keeps a server link busy in two ways. Each instance drains one Connection2's pending queue
 * through Connection2.sendMessage while that connection stays connected. The static runProtocol
 * loop waits on every pass, opens a new socket to a host and port built from the constants table,
 * and sends GameScreen3.outgoingLine until a reply matches. It then reads a fixed run of lines
 * into MessageQueue.entries, results and the AppMidlet item arrays. The static fields are shared
 * by all callers, and initStatics must fill constants before any loop or string assembly runs;
 * clears drops that table again.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ProtocolWorker implements Runnable {
	/**
	 * runProtocol loops only while this is true. It is reassigned from constants[0] after the item
	 * arrays are stored, and clears() sets it false.
	 */
	public static boolean running;
	/**
	 * Holds whether the last first reply line matched the expected text. While it is true, later
	 * passes skip sending the outgoing line.
	 */
	public static boolean authenticated;
	/**
	 * Receives the trimmed pieces of the plain list line. It is created by initStatics and set to
	 * null by clears().
	 */
	public static ServerConnection3 results;
	/**
	 * Set right after the outgoing line is written. While it is false, each pass of runProtocol
	 * begins with GameScreen2.showExit.
	 */
	public static boolean helloSent;
	/**
	 * The connection whose pending queue run drains and whose connected and encrypted flags it
	 * polls.
	 */
	final Connection2 session;
	/**
	 * Integer table that every index and byte pair in this class is read from. It is null until
	 * initConstants runs and again after clears().
	 */
	private static int[] constants;

	static {
		// Registration with Static comes before initStatics, so the table and results exist once
		// class initialisation finishes, ahead of any constructor or static call.
		Static.regClass(58);
		initStatics();
	}

	public ProtocolWorker(Connection2 connection2Param) {
		this.session = connection2Param;
		// A fresh ServerConnection3 is handed to Connection2.setPending here, and run later reads
		// the queue back through Connection2.getPending on the same session.
		Connection2.setPending(connection2Param, new ServerConnection3());
	}

	// Sends the queued messages of the session while it stays connected.
	@Override
	public final void run() {
		// The connected flag is read again on every pass, so clearing it stops the loop within
		// about one short sleep after any drain in progress.
		while (isNonZero(session.connected ? 1 : 0)) {
			try {
				// While the session is not encrypted, the queue is left untouched and messages
				// stay queued until the flag turns true.
				if (isNonZero(session.encrypted ? 1 : 0)) {
					// The loop repeats while the size stays positive. Each time, the element at
					// index constants[0] is read, removed and only then sent, so a send that
					// throws has already taken its message off the queue.
					while (isPositive(Connection2.getPending(session).size())) {
						// Every queued element must be a SocketClient5. Any other type throws
						// ClassCastException, which the outer catch prints before the next pass.
						SocketClient5 client5Var = (SocketClient5) Connection2.getPending(session).elementAt(constants[0]);
						Connection2.getPending(session).removeElementAt(constants[0]);
						Connection2.sendMessage(session, client5Var);
					}
				}
				try {
                    // The pause keeps the loop from spinning on an empty or unencrypted queue. An
                    // interrupt only cuts the pause short and does not end the thread.
                    Thread.sleep(
                            10L);
                } catch (InterruptedException ignored) {

                }
			} catch (Exception interruptedException) {
				// Errors are printed and the loop carries on, so only the connected flag ends this
				// thread.
				interruptedException.printStackTrace();
			}
		}
	}

	// Polls the server until the item list has been received and loaded.
	public static void runProtocol() {
		while (isNonZero(running ? 1 : 0)) {
			try {
				// Until the outgoing line has been written on some pass, showExit is called at the
				// start of every pass.
				if (isZero(helloSent ? 1 : 0))
					GameScreen2.showExit();
				// The 3120 ms wait comes before each connection attempt, the first one included,
				// and spaces out retries after failures.
				Thread.sleep(3120L);
				// Every byte array in this method puts constants[0] at each even position and a
				// table entry at each odd one. StringDecoder.packBytePairs turns each array into a
				// string, and StringDecoder.decryptBlowfish takes a text and a key built this way
				// to produce each literal the protocol needs.
				byte[] hostPart1 = {
						(byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[6],
						(byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[12],
						(byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[18],
						(byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[23] };
				String hostText1 = StringDecoder.packBytePairs(hostPart1);
				byte[] hostPart2 = {
						(byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[25],
						(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[27],
						(byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29],
						(byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[23],
						(byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[3],
						(byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[39],
						(byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[36],
						(byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[50],
						(byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[28],
						(byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[6],
						(byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[27],
						(byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65] };
				// The host name is rebuilt on every pass from hostPart1 as text and hostPart2 as
				// key, so it depends on the table still being present.
				String host = StringDecoder.decryptBlowfish(hostText1, StringDecoder.packBytePairs(hostPart2));
				// The port is taken straight from the table, without the pair decoding.
				int port = constants[68];

				// try-with-resources closes the socket at the end of each pass, on success or
				// failure, so every pass uses a new connection. A failure to connect falls to the
				// catch that shows the connection alert.
				try (Socket socket = SocketFactory.createSocket(host, port)) {
					// The charset name is decoded twice from the same two arrays, once for the
					// writer and once for the reader, so both directions use one encoding.
					byte[] charsetPart1 = {
							(byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[69],
							(byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[18],
							(byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[18],
							(byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[71] };
					byte[] charsetPart2 = {
							(byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[72],
							(byte) constants[0], (byte) constants[73], (byte) constants[0], (byte) constants[70],
							(byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[75],
							(byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[76],
							(byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[53],
							(byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[65] };
					OutputStream outputStream = socket.getOutputStream();
					// Whether println flushes at once is set by constants[2]. The writer is not
					// flushed anywhere else before the reply is read.
					PrintWriter bpw = new PrintWriter(
							new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(
									StringDecoder.packBytePairs(charsetPart1),
									StringDecoder.packBytePairs(charsetPart2))),
							constants[2] != 0);
					InputStream inputStream = socket.getInputStream();
					BufferedReader in = new BufferedReader(
							new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(
									StringDecoder.packBytePairs(charsetPart1),
									StringDecoder.packBytePairs(charsetPart2))));
					// The outgoing line is sent only while no reply has matched yet. After a
					// match, later passes connect and read without sending.
					if (isZero(authenticated ? 1 : 0)) {
						bpw.println(GameScreen3.outgoingLine);
						// helloSent is set from constants[2] right after the write, and this
						// decides whether showExit runs at the top of later passes.
						helloSent = constants[2] != 0;
					}
					// If the server closes without a line, readLine returns null and trim throws
					// NullPointerException, which ends up in the connection alert.
					String rline = in.readLine().trim();
					byte[] replyPart1 = {
							(byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[9],
							(byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23],
							(byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[47],
							(byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[18] };
					String replyText1 = StringDecoder.packBytePairs(replyPart1);
					byte[] replyPart2 = {
							(byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[42],
							(byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[26],
							(byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[29],
							(byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[82],
							(byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[83],
							(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65] };
					// The trimmed first line must equal the decoded expected reply exactly, case
					// included. A mismatch sets authenticated back to false, so the outgoing line
					// is sent again on the next pass.
					authenticated = rline.equals(StringDecoder.decryptBlowfish(replyText1, StringDecoder.packBytePairs(replyPart2)));
					if (isNonZero(authenticated ? 1 : 0)) {
						// After a match, the reply must follow a fixed order: a header line, a
						// count, that many body lines, one trailing line, the record line and the
						// plain list line.
						String rl = in.readLine();
						// A count that is not a number throws NumberFormatException and the pass
						// ends in the connection alert. A count of zero or less skips the loop and
						// leaves sb empty. For example, count 2 with lines A and B builds A,
						// suffix, B, suffix.
						int cnt = Integer.parseInt(in.readLine());
						StringBuffer sb = new StringBuffer();
						for (int i = constants[0]; isLess(i, cnt); i++) {
							sb.append(in.readLine());
							byte[] suffixPart1 = {
									(byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[6],
									(byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[69],
									(byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[79],
									(byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[84] };
							String suffixText1 = StringDecoder.packBytePairs(suffixPart1);
							byte[] suffixPart2 = {
									(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[85],
									(byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[86],
									(byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[87],
									(byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[28],
									(byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[47],
									(byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65] };
							// The decoded suffix is appended after every body line, the last one
							// included, so sb ends with it whenever the count is positive.
							sb.append(StringDecoder.decryptBlowfish(suffixText1, StringDecoder.packBytePairs(suffixPart2)));
						}
						String rline1 = in.readLine();
						// The header, the joined body and the trailing line are appended in this
						// order on every matching pass, so repeated passes add further triples.
						MessageQueue.entries.addElement(rl);
						MessageQueue.entries.addElement(sb.toString());
						MessageQueue.entries.addElement(rline1);
						// rline3 carries the item records and rline4 the plain list, read in that
						// order.
						String rline3 = in.readLine();
						String rline4 = in.readLine();
						byte[] separatorPart1 = {
								(byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[12],
								(byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[53],
								(byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[47],
								(byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[3] };
						String separatorText1 = StringDecoder.packBytePairs(separatorPart1);
						byte[] separatorPart2 = {
								(byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[80],
								(byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[28],
								(byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[18],
								(byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[91],
								(byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[25],
								(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65] };
						// rline4 is split by CommandRunner.splitString on the decoded separator,
						// and each piece is trimmed before it is added. results is not cleared
						// here, so another matching pass adds the list again.
						String[] items = CommandRunner.splitString(rline4, StringDecoder.decryptBlowfish(separatorText1, StringDecoder.packBytePairs(separatorPart2)));
						for (int i = constants[0]; isLess(i, items.length); i++)
							results.addElement(items[i].trim());
						// activeDialog is cleared before the records are parsed, so it stays null
						// even if parsing fails below.
						GameScreen2.activeDialog = null;
						try {
							// These arrays hold the same pairs as separatorPart1 and
							// separatorPart2, so rline3 is split on the same separator as rline4.
							byte[] listPart1 = {
									(byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[12],
									(byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[53],
									(byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[47],
									(byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[3] };
							String val = StringDecoder.packBytePairs(listPart1);
							byte[] listPart2 = {
									(byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[80],
									(byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[28],
									(byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[18],
									(byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[91],
									(byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[25],
									(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[65] };
							String[] itemParts1 = CommandRunner.splitString(rline3, StringDecoder.decryptBlowfish(val, StringDecoder.packBytePairs(listPart2)));
							// The five AppMidlet arrays are replaced with new ones sized to the
							// record count before any record is parsed. If a record then fails,
							// they stay partly filled and saveItems is not reached.
							AppMidlet.itemNames = new String[itemParts1.length];
							AppMidlet.itemValues = new String[itemParts1.length];
							AppMidlet.itemCodes = new short[itemParts1.length];
							AppMidlet.itemTypes = new byte[itemParts1.length];
							AppMidlet.itemIds = new int[itemParts1.length];
							for (int i = constants[0]; isLess(i, itemParts1.length); i++) {
								String part1 = itemParts1[i].trim();
								byte[] fieldPart1 = {
										(byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[79],
										(byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[89],
										(byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[79],
										(byte) constants[0], (byte) constants[15], (byte) constants[0], (byte) constants[23] };
								String fieldText1 = StringDecoder.packBytePairs(fieldPart1);
								byte[] fieldPart2 = {
										(byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[93],
										(byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[23],
										(byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[18],
										(byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[95],
										(byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[77],
										(byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[65] };
								// Each record is split into fields on a second decoded separator.
								// A record with too few fields throws
								// ArrayIndexOutOfBoundsException, which is caught by the load
								// alert below.
								String[] itInfoArr = CommandRunner.splitString(part1, StringDecoder.decryptBlowfish(fieldText1, StringDecoder.packBytePairs(fieldPart2)));
								AppMidlet.itemNames[i] = itInfoArr[constants[0]];
								AppMidlet.itemValues[i] = itInfoArr[constants[2]];
								// The code and type fields must parse as short and byte. A value
								// outside -32768..32767 or -128..127, or any non-number, throws
								// NumberFormatException and ends the load.
								AppMidlet.itemCodes[i] = Short.parseShort(itInfoArr[constants[4]]);
								AppMidlet.itemTypes[i] = Byte.parseByte(itInfoArr[constants[5]]);
								// The id is the loop index itself, so each item's id equals its
								// slot in the parallel arrays.
								AppMidlet.itemIds[i] = i;
							}
							// Saving, wiping records, rebuilding the views and refreshing the map
							// run in this order, and only after every record has parsed. A failure
							// in any of these steps also goes to the load alert.
							AppMidlet.saveItems();
							RecordSync.wipeRecords();
							GameScreen2.initViews();
							GameScreen2.mapView.refresh();
							// running is reassigned from constants[0]. The while condition reads
							// it at its next check, so this value decides whether polling goes on
							// after a successful load.
							running = constants[0] != 0;
						} catch (Exception it64) {
							byte[] loadErrorPart1 = {
									(byte) constants[0], (byte) constants[18], (byte) constants[0], (byte) constants[47],
									(byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[47],
									(byte) constants[0], (byte) constants[71], (byte) constants[0], (byte) constants[23],
									(byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[18] };
							String loadErrorText1 = StringDecoder.packBytePairs(loadErrorPart1);
							byte[] loadErrorPart2 = {
									(byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[98],
									(byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[99],
									(byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[73],
									(byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[39],
									(byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[6],
									(byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[75],
									(byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[101],
									(byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[36],
									(byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[50],
									(byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[92],
									(byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[78],
									(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[86],
									(byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[102],
									(byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[91],
									(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[36],
									(byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[94],
									(byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[9],
									(byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[87],
									(byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[73],
									(byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[15],
									(byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[80],
									(byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[65] };
							GameScreen2.showAlert(StringDecoder.decryptBlowfish(loadErrorText1, StringDecoder.packBytePairs(loadErrorPart2)));
						}
					} else {
						// On a mismatch, the line after the first reply is shown as the alert text
						// exactly as received.
						GameScreen2.showAlert(in.readLine());
					}
				} catch (Exception exception) {
					exception.printStackTrace();
					byte[] connectErrorPart1 = {
							(byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[47],
							(byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[71],
							(byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[69],
							(byte) constants[0], (byte) constants[53], (byte) constants[0], (byte) constants[84] };
					String connectErrorText1 = StringDecoder.packBytePairs(connectErrorPart1);
					byte[] connectErrorPart2 = {
							(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[98],
							(byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[111],
							(byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[75],
							(byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[83],
							(byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[102],
							(byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[102],
							(byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[94],
							(byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[96],
							(byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[53],
							(byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[67],
							(byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[94],
							(byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[77],
							(byte) constants[0], (byte) constants[12], (byte) constants[0], (byte) constants[9],
							(byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[97],
							(byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[116],
							(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[90],
							(byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[115],
							(byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[112],
							(byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[101],
							(byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[112],
							(byte) constants[0], (byte) constants[9], (byte) constants[0], (byte) constants[15],
							(byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[87],
							(byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[97],
							(byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[113],
							(byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[102],
							(byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[82],
							(byte) constants[0], (byte) constants[25], (byte) constants[0], (byte) constants[82],
							(byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[65] };
					GameScreen2.showAlert(StringDecoder.decryptBlowfish(connectErrorText1, StringDecoder.packBytePairs(connectErrorPart2)));
				}
			} catch (Exception ignored) {
				// tried again on the next pass
			}
		}
	}

	/**
	 * Builds the table first and then a fresh results list. The static initializer calls this;
	 * calling it again after clears() restores both, while running, authenticated and helloSent
	 * keep whatever values they have.
	 */
	public static void initStatics() {
		initConstants();
		results = new ServerConnection3();
	}

	/**
	 * Connects directly with java.net.Socket. Any failure, such as an unknown host or a refused
	 * connection, returns null instead of throwing, so callers must check the result.
	 */
	public static Socket openSocket(String paramString, int paramInt) {
		try {
			return new Socket(paramString, paramInt);
		} catch (Exception ignored) {
			return null;
		}
	}

	/**
	 * Fills 124 entries from integer expressions built with XOR, shifts, sums and string lengths.
	 * Every index read elsewhere in this class lies within 0..123, and all of them must be set
	 * before any other member reads the table.
	 */
	private static void initConstants() {
		constants = new int[124];
		constants[0] = (0x3d ^ 0x30) << (" ".length() << " ".length()) & ~((0xb ^ 6) << (" ".length() << " ".length()));
		constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[2] = " ".length();
		constants[3] = (0x5a ^ 0x57) << (" ".length() << " ".length());
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = 5 ^ 0x34;
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = (8 ^ 0x1f) << " ".length() ^ (0x9f ^ 0xb4);
		constants[9] = (0x20 ^ 0x11) << " ".length();
		constants[10] = "   ".length() << " ".length();
		constants[11] = 0x53 ^ 0x54;
		constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[13] = " ".length() << "   ".length();
		constants[14] = 9 ^ 0;
		constants[15] = ((0x8b ^ 0x84) << " ".length() ^ (0x74 ^ 0x6d)) << "   ".length();
		constants[16] = ((0x79 ^ 0x4a) << " ".length() ^ (0x30 ^ 0x53)) << " ".length();
		constants[17] = (0xd ^ 0x46) << " ".length() ^ 12 + 137 - 19 + 27;
		constants[18] = (5 ^ 0x2a) << (" ".length() << " ".length()) ^ 130 + 115 - 165 + 63;
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 0x80 ^ 0x8d;
		constants[21] = (0xaa ^ 0xad) << " ".length();
		constants[22] = " ".length() << (" ".length() << " ".length()) ^ (0xb6 ^ 0xbd);
		constants[23] = ((0x32 ^ 5) << " ".length() ^ (0x33 ^ 0x46)) << " ".length();
		constants[24] = (0x7e ^ 0x6f) << " ".length() ^ (0xd6 ^ 0xb1);
		constants[25] = (42 + 15 - -30 + 44 ^ (0xec ^ 0xab) << " ".length()) << "   ".length();
		constants[26] = 0x76 ^ 5 ^ (0x7d ^ 0x62) << " ".length();
		constants[27] = 0x7b ^ 0x1c;
		constants[28] = (0x9b ^ 0x9e) << (" ".length() << (" ".length() << " ".length()));
		constants[29] = (0x55 ^ 0x30) << " ".length() ^ 52 + 155 - 88 + 72;
		constants[30] = "   ".length() << " ".length() ^ (0x2c ^ 0x79);
		constants[31] = 0x98 ^ 0x93 ^ (0x69 ^ 0x64) << " ".length();
		constants[32] = (7 ^ 0xe) << " ".length();
		constants[33] = 155 + 115 - 235 + 154 ^ (0xfe ^ 0xa9) << " ".length();
		constants[34] = (0x72 ^ 0x77) << (" ".length() << " ".length());
		constants[35] = 0xa6 ^ 0xab ^ "   ".length() << "   ".length();
		constants[36] = ((0x32 ^ 0x1f) << (" ".length() << " ".length()) ^ 3 + 135 - 7 + 12) << " ".length();
		constants[37] = (0x70 ^ 0x7b) << " ".length();
		constants[38] = 0x12 ^ 5;
		constants[39] = ("   ".length() << (0x49 ^ 0x4c) ^ (0xe1 ^ 0xa8)) << " ".length();
		constants[40] = "   ".length() << "   ".length();
		constants[41] = (0x19 ^ 2) << " ".length() ^ (0xe9 ^ 0xc6);
		constants[42] = ((0x18 ^ 0x11) << "   ".length() ^ (0xd6 ^ 0x97)) << "   ".length();
		constants[43] = (7 ^ 0xa) << " ".length();
		constants[44] = 0x2c ^ 0x37;
		constants[45] = ((0xd7 ^ 0x98) << " ".length() ^ 96 + 71 - 56 + 42) << (" ".length() << " ".length());
		constants[46] = 13 + 54 - -67 + 3 ^ (0xd ^ 0x28) << (" ".length() << " ".length());
		constants[47] = (34 + 116 - 120 + 125 ^ (0x7d ^ 0x3c) << " ".length()) << " ".length();
		constants[48] = (0xf ^ 0) << " ".length();
		constants[49] = 0x72 ^ 0x6d;
		constants[50] = 0x1e ^ 0x35;
		constants[51] = " ".length() << (0x75 ^ 0x70);
		constants[52] = 0x7b ^ 0x5a;
		constants[53] = (0x31 ^ 0x10) << " ".length() ^ (0xe9 ^ 0x9e);
		constants[54] = ((0x21 ^ 0x7c) << " ".length() ^ 147 + 50 - 69 + 43) << " ".length();
		constants[55] = (0x9f ^ 0x8a) << "   ".length() ^ 59 + 29 - -1 + 50;
		constants[56] = (" ".length() << (" ".length() << " ".length()) ^ (0x16 ^ 0x1b)) << (" ".length() << " ".length());
		constants[57] = 3 ^ 0x26;
		constants[58] = (0x2a ^ 0x39) << " ".length();
		constants[59] = (0x7c ^ 0x4d) << " ".length() ^ (0xe8 ^ 0xad);
		constants[60] = ((0xcb ^ 0x8a) << " ".length() ^ 108 + 23 - 113 + 117) << "   ".length();
		constants[61] = 0x37 ^ 0x1e;
		constants[62] = (0x7c ^ 0x69) << " ".length();
		constants[63] = (0x70 ^ 0x7b) << (" ".length() << " ".length());
		constants[64] = 0x25 ^ 8;
		constants[65] = 0x51 ^ 0x6c;
		constants[66] = ((0x55 ^ 0x40) << " ".length() ^ (0x43 ^ 0x7e)) << " ".length();
		constants[67] = 4 ^ 0x73 ^ (0x48 ^ 0x43) << "   ".length();
		// This entry is passed as the port when runProtocol opens its socket.
		constants[68] = 325 + 87 - 81 + 174 << (" ".length() << (" ".length() << " ".length()));
		constants[69] = (0xae ^ 0x91) << (" ".length() << " ".length()) ^ 138 + 114 - 130 + 35;
		constants[70] = (0x3e ^ 0x27) << (" ".length() << " ".length());
		constants[71] = (0x87 ^ 0xb4) << " ".length();
		constants[72] = ((0x36 ^ 0x3d) << " ".length() ^ (0x82 ^ 0xb9)) << " ".length();
		constants[73] = 0x2a ^ 0x63;
		constants[74] = (0x23 ^ 4) << " ".length();
		constants[75] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7e ^ 0x77)) << " ".length();
		constants[76] = 0x7a ^ 0x17;
		constants[77] = 0x37 ^ 0x78;
		constants[78] = 0x23 ^ 0x48;
		constants[79] = (0xb7 ^ 0xbe) << (" ".length() << (" ".length() << " ".length())) ^ 43 + 72 - 42 + 94;
		constants[80] = (0x42 ^ 0x67 ^ (0xb7 ^ 0xa8) << " ".length()) << (" ".length() << " ".length());
		constants[81] = 0x2c ^ 0x5f;
		constants[82] = 0xd8 ^ 0x89;
		constants[83] = 213 + 164 - 185 + 51 ^ (0x42 ^ 0x63) << (" ".length() << " ".length());
		constants[84] = 0x26 ^ 0x37 ^ (0x96 ^ 0x93) << "   ".length();
		constants[85] = (15 + 110 - 122 + 158 ^ (0xdf ^ 0x9a) << " ".length()) << " ".length();
		constants[86] = 0xfa ^ 0x83;
		constants[87] = (0xbe ^ 0xa7) << " ".length() ^ (0x59 ^ 4);
		constants[88] = 0xb0 ^ 0x81 ^ (0xd8 ^ 0xc1) << (" ".length() << " ".length());
		constants[89] = 67 + 98 - 154 + 224 ^ (0xd1 ^ 0xc0) << "   ".length();
		constants[90] = (0x65 ^ 0x70) << (" ".length() << " ".length());
		constants[91] = (0x32 ^ 0x5d ^ (0xbd ^ 0x90) << " ".length()) << " ".length();
		constants[92] = 145 + 36 - 168 + 210 ^ (0x44 ^ 0x19) << " ".length();
		constants[93] = 0x2f ^ 0x6c;
		constants[94] = 53 + 136 - 30 + 22 ^ (0xf1 ^ 0xc0) << (" ".length() << " ".length());
		constants[95] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x1b ^ 0x6a));
		constants[96] = (0x50 ^ 0x5f) << "   ".length();
		constants[97] = (0xb7 ^ 0xba ^ "   ".length() << " ".length()) << "   ".length();
		constants[98] = (62 + 75 - 80 + 100 ^ " ".length() << (0x13 ^ 0x14)) << (" ".length() << " ".length());
		constants[99] = 0xef ^ 0x86;
		constants[100] = (0x1d ^ 0x22 ^ " ".length() << " ".length()) << " ".length();
		constants[101] = (0x43 ^ 0x44) << (" ".length() << (" ".length() << " ".length()));
		constants[102] = 0x3f ^ 0x78;
		constants[103] = (0xab ^ 0xb6) << " ".length();
		constants[104] = 0xbd ^ 0x86;
		constants[105] = ((0x6b ^ 0x60) << (" ".length() << (" ".length() << " ".length())) ^ 118 + 44 - 12 + 41) << (" ".length() << " ".length());
		constants[106] = ((0x8e ^ 0x9d) ^ (0x16 ^ 0xf) << " ".length()) << " ".length();
		constants[107] = ((0x5a ^ 0x61) << " ".length() ^ (0xc5 ^ 0xac)) << " ".length();
		constants[108] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (1 ^ 0x2e);
		constants[109] = (" ".length() << ("   ".length() << " ".length()));
		constants[110] = (0x1d ^ 0xc) << (" ".length() << " ".length());
		constants[111] = (0xc0 ^ 0xc7 ^ (0x2b ^ 0x22) << (" ".length() << " ".length())) << " ".length();
		constants[112] = (0xfb ^ 0x80 ^ (0x96 ^ 0xb9) << " ".length()) << " ".length();
		constants[113] = 232 + 36 - 130 + 111 ^ (0x2d ^ 0x74) << " ".length();
		constants[114] = (96 + 117 - 154 + 72 ^ (0xab ^ 0xa2) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants[115] = 0xe8 ^ 0x83 ^ (6 ^ 9) << (" ".length() << " ".length());
		constants[116] = (0xac ^ 0x9b) << " ".length();
		constants[117] = 0x73 ^ 0x2a;
		constants[118] = 0xc ^ 0x57;
		constants[119] = (0x8e ^ 0x89 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
		constants[120] = (0xf ^ 0x1c) << " ".length() ^ (0x11 ^ 0x6a);
		constants[121] = (139 + 30 - 144 + 150 ^ " ".length() << (0x25 ^ 0x22)) << " ".length();
		constants[122] = " ".length() << "   ".length() ^ (6 ^ 0x51);
		constants[123] = "   ".length() << (0xa1 ^ 0xa4);
	}

	/**
	 * Comparison helpers that the loops call in place of the plain operators. Each returns the
	 * bare result of one comparison.
	 */
	private static boolean isLess(int paramInt1, int paramInt2) {
		return paramInt1 < paramInt2;
	}

	private static boolean isNotNull(Object paramObject) {
		return paramObject != null;
	}

	private static boolean isNonZero(int paramInt) {
		return paramInt != 0;
	}

	private static boolean isZero(int paramInt) {
		return paramInt == 0;
	}

	private static boolean isPositive(int paramInt) {
		return paramInt > 0;
	}

	/**
	 * Resets the shared state: the polling loop stops at its next check, and results and constants
	 * become null. After this, any use of the table, such as run draining a queue, throws
	 * NullPointerException until initStatics runs again.
	 */
	public static void clears() {
		running = false;
		authenticated = false;
		results = null;
		helloSent = false;
		constants = null;
	}
}
