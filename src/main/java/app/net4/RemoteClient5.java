/*
 * Runs a background polling loop that waits, opens a socket to a server, sends one line and checks
 * the first reply line against an expected text. If the reply matches, it reads a fixed sequence
 * of further lines into ServerInfo.lines, the static messages list and the parallel item arrays on
 * AppMidlet, then stops the loop. If the reply does not match, or any step fails, it shows a
 * dialog and tries again on the next pass. Every literal it uses, such as the host, the charset
 * name, the expected reply, the delimiters and the dialog texts, comes from StringDecoder, which
 * is fed two byte arrays built from entries of the static codes table. The static initializer
 * fills that table before run can read it, and clears empties all of the shared static state
 * again.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class RemoteClient5 {

	public byte kind;
	public String host;
	public int port;
	public int timeout;
	public int retries;
	public String[] commands;
	public NetworkClient5[] servers;
	/**
	 * Loop condition for run. Nothing in this class sets it to true, so run returns at once unless
	 * another class has set it first. A successful item load sets it false, and so does clears.
	 */
	public static boolean running;
	/**
	 * Result of the most recent reply check. It stays true after an accepted pass, and is reset to
	 * false at the start of every connection.
	 */
	public static boolean authenticated = false;
	/**
	 * Receives the trimmed pieces of one reply line on each accepted pass. It is created by
	 * cinitclone and set to null by clears.
	 */
	public static ServerConnection3 messages;
	/**
	 * While this is false, each pass calls GameScreen2.showExit before sleeping. Once the outgoing
	 * line has been written it becomes true, so later passes skip that call.
	 */
	public static boolean announced = false;
	/**
	 * Holds 124 ints built by initCodes. run reads them both as small indices and flags (codes[1]
	 * is 0, codes[2] is 1) and as the byte values passed to packBytePairs.
	 */
	private static int[] codes;

	static {
		Static.regClass(114);
		// This must run during class initialization, because every text, index and flag in run
		// reads codes. If codes were still null, run would throw a NullPointerException on its
		// first access, and the outer catch would swallow it on every pass.
		cinitclone();
	}

	/**
	 * Blocks for the whole session, because it sleeps and does blocking socket reads, so it needs
	 * its own thread. Each pass follows this order: optionally show the exit screen, sleep, decode
	 * the host, connect, then send, check and parse. The loop ends only when running becomes
	 * false.
	 */
	public static void run() {
		while (running) {
			try {
				if (!(announced))
					GameScreen2.showExit();
				// Every pass waits 3120 ms before connecting, including the first. An
				// InterruptedException thrown here reaches the outermost catch, so an interrupt
				// does not end the loop; only running does.
				Thread.sleep(3120);

				// The host is the text returned by decryptBlowfish for two arrays packed by
				// packBytePairs. Any exception while decoding falls into the outermost catch, and
				// the pass is retried after the next sleep.
				String host = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
						(byte) codes[1],
						(byte) codes[3],
						(byte) codes[1],
						(byte) codes[6],
						(byte) codes[1],
						(byte) codes[9],
						(byte) codes[1],
						(byte) codes[12],
						(byte) codes[1],
						(byte) codes[15],
						(byte) codes[1],
						(byte) codes[18],
						(byte) codes[1],
						(byte) codes[18],
						(byte) codes[1],
						(byte) codes[23]
					}), StringDecoder.packBytePairs(new byte[] {
						(byte) codes[1],
						(byte) codes[24],
						(byte) codes[1],
						(byte) codes[25],
						(byte) codes[1],
						(byte) codes[26],
						(byte) codes[1],
						(byte) codes[27],
						(byte) codes[1],
						(byte) codes[28],
						(byte) codes[1],
						(byte) codes[29],
						(byte) codes[1],
						(byte) codes[30],
						(byte) codes[1],
						(byte) codes[23],
						(byte) codes[1],
						(byte) codes[15],
						(byte) codes[1],
						(byte) codes[3],
						(byte) codes[1],
						(byte) codes[36],
						(byte) codes[1],
						(byte) codes[39],
						(byte) codes[1],
						(byte) codes[42],
						(byte) codes[1],
						(byte) codes[36],
						(byte) codes[1],
						(byte) codes[47],
						(byte) codes[1],
						(byte) codes[50],
						(byte) codes[1],
						(byte) codes[53],
						(byte) codes[1],
						(byte) codes[28],
						(byte) codes[1],
						(byte) codes[42],
						(byte) codes[1],
						(byte) codes[6],
						(byte) codes[1],
						(byte) codes[36],
						(byte) codes[1],
						(byte) codes[27],
						(byte) codes[1],
						(byte) codes[65],
						(byte) codes[1],
						(byte) codes[65]
					}));
				// The port is codes[68]. try-with-resources closes the socket at the end of every
				// pass, whether the pass succeeds or throws. A connection failure jumps to the
				// catch that shows the error dialog.
				try (Socket socket = SocketUtil.open(host, codes[68])) {
					InputStream in;
					BufferedReader reader;
					PrintWriter writer;
					OutputStream out;
					OutputStreamWriter sender;

					out = socket.getOutputStream();
					// The same decoded charset name is used for writing here and for reading
					// below, so both directions agree on the text encoding. If the name is
					// unsupported, the constructor throws, and the pass ends in the error-dialog
					// catch.
					sender = new OutputStreamWriter(out, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
							(byte) codes[1],
							(byte) codes[18],
							(byte) codes[1],
							(byte) codes[69],
							(byte) codes[1],
							(byte) codes[70],
							(byte) codes[1],
							(byte) codes[18],
							(byte) codes[1],
							(byte) codes[12],
							(byte) codes[1],
							(byte) codes[18],
							(byte) codes[1],
							(byte) codes[6],
							(byte) codes[1],
							(byte) codes[71]
						}), StringDecoder.packBytePairs(new byte[] {
							(byte) codes[1],
							(byte) codes[50],
							(byte) codes[1],
							(byte) codes[72],
							(byte) codes[1],
							(byte) codes[73],
							(byte) codes[1],
							(byte) codes[70],
							(byte) codes[1],
							(byte) codes[74],
							(byte) codes[1],
							(byte) codes[75],
							(byte) codes[1],
							(byte) codes[15],
							(byte) codes[1],
							(byte) codes[76],
							(byte) codes[1],
							(byte) codes[77],
							(byte) codes[1],
							(byte) codes[53],
							(byte) codes[1],
							(byte) codes[78],
							(byte) codes[1],
							(byte) codes[65]
						})));
					// codes[2] is 1, so auto-flush is on. Each println is then pushed to the
					// socket immediately, which the server needs before the blocking readLine
					// below can return.
					writer = new PrintWriter(sender, codes[2] != 0);
					in = socket.getInputStream();
					reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
							(byte) codes[1],
							(byte) codes[18],
							(byte) codes[1],
							(byte) codes[69],
							(byte) codes[1],
							(byte) codes[70],
							(byte) codes[1],
							(byte) codes[18],
							(byte) codes[1],
							(byte) codes[12],
							(byte) codes[1],
							(byte) codes[18],
							(byte) codes[1],
							(byte) codes[6],
							(byte) codes[1],
							(byte) codes[71]
						}), StringDecoder.packBytePairs(new byte[] {
							(byte) codes[1],
							(byte) codes[50],
							(byte) codes[1],
							(byte) codes[72],
							(byte) codes[1],
							(byte) codes[73],
							(byte) codes[1],
							(byte) codes[70],
							(byte) codes[1],
							(byte) codes[74],
							(byte) codes[1],
							(byte) codes[75],
							(byte) codes[1],
							(byte) codes[15],
							(byte) codes[1],
							(byte) codes[76],
							(byte) codes[1],
							(byte) codes[77],
							(byte) codes[1],
							(byte) codes[53],
							(byte) codes[1],
							(byte) codes[78],
							(byte) codes[1],
							(byte) codes[65]
						}))));
					// Cleared on every connection, so the check below always passes and the
					// outgoing line is sent once per connection.
					authenticated = false;
					if (!(authenticated)) {
						// This sends GameScreen3.outgoingLine as a single line and waits for no
						// reply at this point.
						writer.println(GameScreen3.outgoingLine);
						announced = codes[2] != 0;
					}
					// The first reply line decides acceptance. If the server closes the stream
					// instead, readLine returns null, trim throws a NullPointerException, and the
					// pass ends in the error-dialog catch.
					String s = reader.readLine();
					// The check compares after trimming, so surrounding spaces or a trailing
					// carriage return on the reply line do not stop a match. Otherwise it is an
					// exact, case-sensitive equals.
					authenticated = s.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
							(byte) codes[1],
							(byte) codes[23],
							(byte) codes[1],
							(byte) codes[9],
							(byte) codes[1],
							(byte) codes[15],
							(byte) codes[1],
							(byte) codes[23],
							(byte) codes[1],
							(byte) codes[9],
							(byte) codes[1],
							(byte) codes[47],
							(byte) codes[1],
							(byte) codes[79],
							(byte) codes[1],
							(byte) codes[18]
						}), StringDecoder.packBytePairs(new byte[] {
							(byte) codes[1],
							(byte) codes[80],
							(byte) codes[1],
							(byte) codes[42],
							(byte) codes[1],
							(byte) codes[81],
							(byte) codes[1],
							(byte) codes[26],
							(byte) codes[1],
							(byte) codes[81],
							(byte) codes[1],
							(byte) codes[29],
							(byte) codes[1],
							(byte) codes[72],
							(byte) codes[1],
							(byte) codes[82],
							(byte) codes[1],
							(byte) codes[77],
							(byte) codes[1],
							(byte) codes[83],
							(byte) codes[1],
							(byte) codes[27],
							(byte) codes[1],
							(byte) codes[65]
						})));
					// After acceptance the reply must arrive in exactly this order: a header line,
					// a count, that many lines, a trailer line, an item line, and a message line.
					// A missing or extra line shifts every later field.
					if (authenticated) {
						String string = reader.readLine();

						// A count that is not a decimal int throws a NumberFormatException, which
						// ends the pass in the error-dialog catch. A count of zero or less skips
						// the loop and leaves ads empty.
						int records = Integer.parseInt(reader.readLine());

						StringBuffer ads = new StringBuffer();

						// Each line is followed by the decoded separator, including the last one.
						// With a count of 2 and lines A and B, the result is A, separator, B,
						// separator. The loop starts at codes[1], which is 0.
						for (int i = codes[1]; i < records; i++)
							ads.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
									(byte) codes[1],
									(byte) codes[12],
									(byte) codes[1],
									(byte) codes[6],
									(byte) codes[1],
									(byte) codes[9],
									(byte) codes[1],
									(byte) codes[69],
									(byte) codes[1],
									(byte) codes[3],
									(byte) codes[1],
									(byte) codes[79],
									(byte) codes[1],
									(byte) codes[6],
									(byte) codes[1],
									(byte) codes[84]
								}), StringDecoder.packBytePairs(new byte[] {
									(byte) codes[1],
									(byte) codes[25],
									(byte) codes[1],
									(byte) codes[85],
									(byte) codes[1],
									(byte) codes[70],
									(byte) codes[1],
									(byte) codes[86],
									(byte) codes[1],
									(byte) codes[79],
									(byte) codes[1],
									(byte) codes[87],
									(byte) codes[1],
									(byte) codes[76],
									(byte) codes[1],
									(byte) codes[28],
									(byte) codes[1],
									(byte) codes[74],
									(byte) codes[1],
									(byte) codes[47],
									(byte) codes[1],
									(byte) codes[88],
									(byte) codes[1],
									(byte) codes[65]
								})));

						// The trailer line is read before any entry is added to ServerInfo.lines.
						// A read failure here therefore adds nothing from this pass.
						String string_29_ = reader.readLine();
						// Three entries are appended in reply order: the header, the joined block,
						// and the trailer. Nothing is removed first, so entries from earlier
						// accepted passes remain.
						ServerInfo.lines.addElement(string);
						ServerInfo.lines.addElement(ads.toString());

						ServerInfo.lines.addElement(string_29_);

						// Both lines are read before any parsing. checkMessage feeds the messages
						// list, and allowedStr is parsed into items inside the inner try below.
						String allowedStr = reader.readLine();
						String checkMessage = reader.readLine();
						// The line is split on a decoded delimiter and each piece is trimmed
						// before it is added. messages is appended to, not replaced. A later pass
						// that follows an item-parsing failure therefore adds the same pieces
						// again.
						String[] allowed = CommandRunner.splitString(checkMessage, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
								(byte) codes[1],
								(byte) codes[70],
								(byte) codes[1],
								(byte) codes[12],
								(byte) codes[1],
								(byte) codes[18],
								(byte) codes[1],
								(byte) codes[53],
								(byte) codes[1],
								(byte) codes[12],
								(byte) codes[1],
								(byte) codes[47],
								(byte) codes[1],
								(byte) codes[89],
								(byte) codes[1],
								(byte) codes[3]
							}), StringDecoder.packBytePairs(new byte[] {
								(byte) codes[1],
								(byte) codes[18],
								(byte) codes[1],
								(byte) codes[80],
								(byte) codes[1],
								(byte) codes[75],
								(byte) codes[1],
								(byte) codes[28],
								(byte) codes[1],
								(byte) codes[90],
								(byte) codes[1],
								(byte) codes[18],
								(byte) codes[1],
								(byte) codes[30],
								(byte) codes[1],
								(byte) codes[91],
								(byte) codes[1],
								(byte) codes[53],
								(byte) codes[1],
								(byte) codes[25],
								(byte) codes[1],
								(byte) codes[27],
								(byte) codes[1],
								(byte) codes[65]
							})));
						for (int i = codes[1]; i < allowed.length; i++)
							messages.addElement(allowed[i].trim());
						// Any dialog showing at this moment is dropped, so the item-loading
						// failure dialog below, if it appears, is the only one visible.
						GameScreen2.activeDialog = null;

						// A failure while parsing items is kept apart from network errors. It
						// shows its own dialog, leaves running unchanged, and so the whole
						// exchange is repeated on the next pass.
						try {
							String st = allowedStr;
							// Splits with the same decoded delimiter used for the message line.
							// Each piece becomes one item.
							String[] array = CommandRunner.splitString(st, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
									(byte) codes[1],
									(byte) codes[70],
									(byte) codes[1],
									(byte) codes[12],
									(byte) codes[1],
									(byte) codes[18],
									(byte) codes[1],
									(byte) codes[53],
									(byte) codes[1],
									(byte) codes[12],
									(byte) codes[1],
									(byte) codes[47],
									(byte) codes[1],
									(byte) codes[89],
									(byte) codes[1],
									(byte) codes[3]
								}), StringDecoder.packBytePairs(new byte[] {
									(byte) codes[1],
									(byte) codes[18],
									(byte) codes[1],
									(byte) codes[80],
									(byte) codes[1],
									(byte) codes[75],
									(byte) codes[1],
									(byte) codes[28],
									(byte) codes[1],
									(byte) codes[90],
									(byte) codes[1],
									(byte) codes[18],
									(byte) codes[1],
									(byte) codes[30],
									(byte) codes[1],
									(byte) codes[91],
									(byte) codes[1],
									(byte) codes[53],
									(byte) codes[1],
									(byte) codes[25],
									(byte) codes[1],
									(byte) codes[27],
									(byte) codes[1],
									(byte) codes[65]
								})));

							// All five arrays are replaced before any entry is parsed. If entry k
							// then fails, entries from k onward keep their default values (null,
							// 0) in arrays of the new length.
							AppMidlet.itemNames = new String[array.length];
							AppMidlet.itemValues = new String[array.length];
							AppMidlet.itemCodes = new short[array.length];
							AppMidlet.itemTypes = new byte[array.length];
							AppMidlet.itemIds = new int[array.length];
							// Starts at codes[1], which is 0, so every piece is parsed. Indexes
							// into tmp use codes[1], codes[2], codes[4] and codes[5], which are 0,
							// 1, 2 and 3.
							for (int i = codes[1]; i < array.length; i++) {
								String string_12_ = array[i].trim();
								// Each item piece is split on another decoded delimiter. It must
								// yield at least four fields; fewer throws an
								// ArrayIndexOutOfBoundsException, which the inner catch handles.
								String[] tmp = CommandRunner.splitString(string_12_, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
										(byte) codes[1],
										(byte) codes[92],
										(byte) codes[1],
										(byte) codes[79],
										(byte) codes[1],
										(byte) codes[69],
										(byte) codes[1],
										(byte) codes[89],
										(byte) codes[1],
										(byte) codes[12],
										(byte) codes[1],
										(byte) codes[79],
										(byte) codes[1],
										(byte) codes[15],
										(byte) codes[1],
										(byte) codes[23]
									}), StringDecoder.packBytePairs(new byte[] {
										(byte) codes[1],
										(byte) codes[3],
										(byte) codes[1],
										(byte) codes[93],
										(byte) codes[1],
										(byte) codes[42],
										(byte) codes[1],
										(byte) codes[23],
										(byte) codes[1],
										(byte) codes[12],
										(byte) codes[1],
										(byte) codes[18],
										(byte) codes[1],
										(byte) codes[94],
										(byte) codes[1],
										(byte) codes[95],
										(byte) codes[1],
										(byte) codes[96],
										(byte) codes[1],
										(byte) codes[77],
										(byte) codes[1],
										(byte) codes[12],
										(byte) codes[1],
										(byte) codes[65]
									})));
								AppMidlet.itemNames[i] = tmp[codes[1]];
								AppMidlet.itemValues[i] = tmp[codes[2]];
								// Field 2 must parse as a short (-32768 to 32767) and field 3 as a
								// byte (-128 to 127). An out-of-range value such as 200 for the
								// type throws a NumberFormatException.
								AppMidlet.itemCodes[i] = Short.parseShort(tmp[codes[4]]);
								AppMidlet.itemTypes[i] = Byte.parseByte(tmp[codes[5]]);
								// The id is simply the item's position in the received list. For
								// example, the third piece gets id 2.
								AppMidlet.itemIds[i] = i;
							}

							// These four calls run only after every item has parsed, so storage
							// and views are updated from a complete set of arrays.
							AppMidlet.saveItems();
							RecordSync.wipeRecords();
							GameScreen2.initViews();
							GameScreen2.mapView.refresh();
							// codes[1] is 0, so this sets running to false. A fully parsed reply
							// is the only path that ends the loop from inside run.
							running = codes[1] != 0;
						} catch (Exception e) {
							// Shows a fixed decoded message for any parsing failure. The stack
							// trace is not printed and running is left true.
							GameScreen2.showDialog(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
									(byte) codes[1],
									(byte) codes[18],
									(byte) codes[1],
									(byte) codes[47],
									(byte) codes[1],
									(byte) codes[69],
									(byte) codes[1],
									(byte) codes[47],
									(byte) codes[1],
									(byte) codes[71],
									(byte) codes[1],
									(byte) codes[23],
									(byte) codes[1],
									(byte) codes[3],
									(byte) codes[1],
									(byte) codes[18]
								}), StringDecoder.packBytePairs(new byte[] {
									(byte) codes[1],
									(byte) codes[50],
									(byte) codes[1],
									(byte) codes[98],
									(byte) codes[1],
									(byte) codes[36],
									(byte) codes[1],
									(byte) codes[99],
									(byte) codes[1],
									(byte) codes[80],
									(byte) codes[1],
									(byte) codes[73],
									(byte) codes[1],
									(byte) codes[9],
									(byte) codes[1],
									(byte) codes[39],
									(byte) codes[1],
									(byte) codes[100],
									(byte) codes[1],
									(byte) codes[6],
									(byte) codes[1],
									(byte) codes[26],
									(byte) codes[1],
									(byte) codes[75],
									(byte) codes[1],
									(byte) codes[95],
									(byte) codes[1],
									(byte) codes[101],
									(byte) codes[1],
									(byte) codes[81],
									(byte) codes[1],
									(byte) codes[36],
									(byte) codes[1],
									(byte) codes[72],
									(byte) codes[1],
									(byte) codes[50],
									(byte) codes[1],
									(byte) codes[79],
									(byte) codes[1],
									(byte) codes[92],
									(byte) codes[1],
									(byte) codes[76],
									(byte) codes[1],
									(byte) codes[78],
									(byte) codes[1],
									(byte) codes[25],
									(byte) codes[1],
									(byte) codes[86],
									(byte) codes[1],
									(byte) codes[97],
									(byte) codes[1],
									(byte) codes[102],
									(byte) codes[1],
									(byte) codes[3],
									(byte) codes[1],
									(byte) codes[91],
									(byte) codes[1],
									(byte) codes[25],
									(byte) codes[1],
									(byte) codes[36],
									(byte) codes[1],
									(byte) codes[106],
									(byte) codes[1],
									(byte) codes[94],
									(byte) codes[1],
									(byte) codes[96],
									(byte) codes[1],
									(byte) codes[9],
									(byte) codes[1],
									(byte) codes[94],
									(byte) codes[1],
									(byte) codes[87],
									(byte) codes[1],
									(byte) codes[67],
									(byte) codes[1],
									(byte) codes[73],
									(byte) codes[1],
									(byte) codes[95],
									(byte) codes[1],
									(byte) codes[15],
									(byte) codes[1],
									(byte) codes[47],
									(byte) codes[1],
									(byte) codes[80],
									(byte) codes[1],
									(byte) codes[88],
									(byte) codes[1],
									(byte) codes[65]
								})));
						}
					} else {
						// On a rejected reply, the next line is shown to the user as given by the
						// server. The loop keeps running and reconnects after the next sleep.
						String message = reader.readLine();
						GameScreen2.showDialog(message);
					}
				} catch (Exception e) {
					// Covers connection, encoding, reading and count-parsing failures. The trace
					// is printed, a fixed decoded message is shown, and the loop continues.
					e.printStackTrace();
					GameScreen2.showDialog(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
							(byte) codes[1],
							(byte) codes[84],
							(byte) codes[1],
							(byte) codes[47],
							(byte) codes[1],
							(byte) codes[3],
							(byte) codes[1],
							(byte) codes[71],
							(byte) codes[1],
							(byte) codes[89],
							(byte) codes[1],
							(byte) codes[69],
							(byte) codes[1],
							(byte) codes[53],
							(byte) codes[1],
							(byte) codes[84]
						}), StringDecoder.packBytePairs(new byte[] {
							(byte) codes[1],
							(byte) codes[25],
							(byte) codes[1],
							(byte) codes[98],
							(byte) codes[1],
							(byte) codes[101],
							(byte) codes[1],
							(byte) codes[111],
							(byte) codes[1],
							(byte) codes[36],
							(byte) codes[1],
							(byte) codes[75],
							(byte) codes[1],
							(byte) codes[111],
							(byte) codes[1],
							(byte) codes[83],
							(byte) codes[1],
							(byte) codes[36],
							(byte) codes[1],
							(byte) codes[102],
							(byte) codes[1],
							(byte) codes[76],
							(byte) codes[1],
							(byte) codes[102],
							(byte) codes[1],
							(byte) codes[28],
							(byte) codes[1],
							(byte) codes[94],
							(byte) codes[1],
							(byte) codes[83],
							(byte) codes[1],
							(byte) codes[96],
							(byte) codes[1],
							(byte) codes[100],
							(byte) codes[1],
							(byte) codes[53],
							(byte) codes[1],
							(byte) codes[80],
							(byte) codes[1],
							(byte) codes[67],
							(byte) codes[1],
							(byte) codes[100],
							(byte) codes[1],
							(byte) codes[94],
							(byte) codes[1],
							(byte) codes[94],
							(byte) codes[1],
							(byte) codes[77],
							(byte) codes[1],
							(byte) codes[12],
							(byte) codes[1],
							(byte) codes[9],
							(byte) codes[1],
							(byte) codes[74],
							(byte) codes[1],
							(byte) codes[97],
							(byte) codes[1],
							(byte) codes[86],
							(byte) codes[1],
							(byte) codes[116],
							(byte) codes[1],
							(byte) codes[25],
							(byte) codes[1],
							(byte) codes[90],
							(byte) codes[1],
							(byte) codes[79],
							(byte) codes[1],
							(byte) codes[115],
							(byte) codes[1],
							(byte) codes[83],
							(byte) codes[1],
							(byte) codes[112],
							(byte) codes[1],
							(byte) codes[80],
							(byte) codes[1],
							(byte) codes[101],
							(byte) codes[1],
							(byte) codes[102],
							(byte) codes[1],
							(byte) codes[112],
							(byte) codes[1],
							(byte) codes[9],
							(byte) codes[1],
							(byte) codes[15],
							(byte) codes[1],
							(byte) codes[95],
							(byte) codes[1],
							(byte) codes[87],
							(byte) codes[1],
							(byte) codes[99],
							(byte) codes[1],
							(byte) codes[97],
							(byte) codes[1],
							(byte) codes[94],
							(byte) codes[1],
							(byte) codes[113],
							(byte) codes[1],
							(byte) codes[88],
							(byte) codes[1],
							(byte) codes[102],
							(byte) codes[1],
							(byte) codes[98],
							(byte) codes[1],
							(byte) codes[82],
							(byte) codes[1],
							(byte) codes[25],
							(byte) codes[1],
							(byte) codes[82],
							(byte) codes[1],
							(byte) codes[65],
							(byte) codes[1],
							(byte) codes[65]
						})));
				}
			} catch (Exception e) {
				// failures before connecting are ignored; the next pass retries
			}

		}
	}

	/**
	 * Fills codes first, then creates a fresh messages list, which discards any pieces already
	 * collected. It is the counterpart of clears, restoring both fields that clears sets to null.
	 */
	public static void cinitclone() {
		initCodes();
		messages = new ServerConnection3();
	}

	/**
	 * Opens a plain socket and turns any failure, such as an unknown host or a refused connection,
	 * into a null return. Callers must check for null rather than catch an exception.
	 */
	public static Socket connect(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Every entry is a constant expression of string lengths, hex XORs, sums and shifts.
	 * Precedence matters: + and - bind tighter than <<, which binds tighter than &, and & binds
	 * tighter than ^. For example, codes[8] is (78+35-80+96) ^ (0x21 << 2), which is 129 ^ 132 =
	 * 5.
	 */
	private static void initCodes() {
		codes = new int[124];
		codes[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// " ".length() is 1 and "   ".length() is 3. So this entry is 3 & ~3 = 0, codes[2] is 1,
		// codes[4] is 1 << 1 = 2, and codes[5] is 3.
		codes[1] = "   ".length() & ~"   ".length();
		codes[2] = " ".length();
		codes[3] = (0xb9 ^ 0xb4) << (" ".length() << " ".length());
		codes[4] = " ".length() << " ".length();
		codes[5] = "   ".length();
		codes[6] = 0x1c ^ 0x2d;
		codes[7] = " ".length() << (" ".length() << " ".length());
		codes[8] = 78 + 35 - 80 + 96 ^ (0x20 ^ 1) << (" ".length() << " ".length());
		codes[9] = ((7 ^ 8) << (" ".length() << (" ".length() << " ".length())) ^ 57 + 2 - 10 + 144) << " ".length();
		codes[10] = "   ".length() << " ".length();
		codes[11] = (0x63 ^ 0x40) << " ".length() ^ (0xee ^ 0xaf);
		codes[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		codes[13] = " ".length() << "   ".length();
		codes[14] = 0xc ^ 5;
		codes[15] = (0xd9 ^ 0xc6 ^ "   ".length() << "   ".length()) << "   ".length();
		codes[16] = ((0x3f ^ 0x16) << " ".length() ^ (0x35 ^ 0x62)) << " ".length();
		codes[17] = 0x20 ^ 0x2b;
		codes[18] = 0x38 ^ 0xb;
		codes[19] = "   ".length() << (" ".length() << " ".length());
		codes[20] = 0xc8 ^ 0xc5;
		codes[21] = (0x76 ^ 0x71) << " ".length();
		codes[22] = 3 ^ 0xc;
		codes[23] = ((0x50 ^ 0x7d) << " ".length() ^ (0x83 ^ 0xc2)) << " ".length();
		codes[24] = 150 + 48 - 10 + 53 ^ (0xb ^ 0x26) << (" ".length() << " ".length());
		codes[25] = ((0xc7 ^ 0x8a) << " ".length() ^ 31 + 13 - 13 + 120) << "   ".length();
		codes[26] = 0x34 ^ 0x79;
		codes[27] = 4 ^ 0x63;
		codes[28] = (149 + 82 - 147 + 69 ^ (0x90 ^ 0xb7) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
		codes[29] = 0x5e ^ 0x2b;
		codes[30] = 0x25 ^ 0x76;
		codes[31] = 0x3d ^ 0x2c;
		codes[32] = (" ".length() << "   ".length() ^ " ".length()) << " ".length();
		codes[33] = 0x28 ^ 0x3b;
		codes[34] = (0x15 ^ 0x10) << (" ".length() << " ".length());
		codes[35] = 0xa0 ^ 0xb9 ^ "   ".length() << (" ".length() << " ".length());
		codes[36] = (0xbd ^ 0x86) << " ".length();
		codes[37] = (0x45 ^ 0x4e) << " ".length();
		codes[38] = 0x6d ^ 0x7a;
		codes[39] = (0x1b ^ 0x32) << " ".length();
		codes[40] = "   ".length() << "   ".length();
		codes[41] = 0x71 ^ 0x4e ^ (0x6b ^ 0x78) << " ".length();
		codes[42] = (0xa4 ^ 0xad) << "   ".length();
		codes[43] = (0x5c ^ 0x51) << " ".length();
		codes[44] = 0x87 ^ 0x9c;
		codes[45] = (0x54 ^ 0x53) << (" ".length() << " ".length());
		codes[46] = 97 + 113 - 168 + 105 ^ (0x4b ^ 0xc) << " ".length();
		codes[47] = (145 + 108 - 247 + 173 ^ (0x1d ^ 0x48) << " ".length()) << " ".length();
		codes[48] = (0x19 ^ 0x16) << " ".length();
		codes[49] = 0xba ^ 0xa5;
		codes[50] = 0xb2 ^ 0x93 ^ (0x83 ^ 0x86) << " ".length();
		codes[51] = " ".length() << (0x42 ^ 0x35 ^ (0x2c ^ 0x15) << " ".length());
		codes[52] = (8 ^ 0x1b) << "   ".length() ^ 74 + 7 - -49 + 55;
		codes[53] = 0x4b ^ 0x7e;
		codes[54] = (0x9c ^ 0x8d) << " ".length();
		codes[55] = 0x5a ^ 0x79;
		codes[56] = (" ".length() << (0xb9 ^ 0xbc) ^ (0x77 ^ 0x5e)) << (" ".length() << " ".length());
		codes[57] = 0x35 ^ 0x10;
		codes[58] = (0x22 ^ 0x31) << " ".length();
		codes[59] = 0x16 ^ 0x31;
		codes[60] = (0xa3 ^ 0xa6) << "   ".length();
		codes[61] = 0x32 ^ 0x1b ^ (9 ^ 0x48) & ~(0x24 ^ 0x65);
		codes[62] = (0x63 ^ 0x76) << " ".length();
		codes[63] = ((0x41 ^ 0x24) << " ".length() ^ 35 + 169 - 77 + 66) << (" ".length() << " ".length());
		codes[64] = 0x10 ^ 0x67 ^ (0x30 ^ 0x1d) << " ".length();
		codes[65] = 0xad ^ 0x90;
		codes[66] = (0x4a ^ 0x73 ^ (0xd6 ^ 0xc1) << " ".length()) << " ".length();
		codes[67] = 0x51 ^ 0x7e;
		codes[68] = ((0x1d ^ 0x24) << " ".length()) + ((0x31 ^ 0x7a) << " ".length()) - ((0x3f ^ 0x14) << " ".length()) + (209 + 140 - 75 + 53) << (" ".length() << (" ".length() << " ".length()));
		codes[69] = "   ".length() << ("   ".length() << " ".length()) ^ 64 + 58 - 48 + 87;
		codes[70] = (0xfe ^ 0xbf ^ (0x38 ^ 0x33) << "   ".length()) << (" ".length() << " ".length());
		codes[71] = (0x51 ^ 0x62) << " ".length();
		codes[72] = (0xd ^ 0x20) << " ".length();
		codes[73] = 0xc8 ^ 0x81;
		codes[74] = (0x20 ^ 7) << " ".length();
		codes[75] = ((0x90 ^ 0x9d) << " ".length() ^ (0xe4 ^ 0xc7)) << " ".length();
		codes[76] = (0xac ^ 0xa3) << (" ".length() << (" ".length() << " ".length())) ^ 87 + 72 - 71 + 69;
		codes[77] = (0x21 ^ 0x30) << "   ".length() ^ 54 + 33 - -19 + 93;
		codes[78] = 0xfd ^ 0xa4 ^ (0x96 ^ 0x8f) << " ".length();
		codes[79] = 0x82 ^ 0xb5;
		codes[80] = (0x35 ^ 0x2e) << (" ".length() << " ".length());
		codes[81] = 0x32 ^ 0x41;
		codes[82] = (0x41 ^ 0x7a) << " ".length() ^ (0x72 ^ 0x55);
		codes[83] = (0x5d ^ 0x60) << " ".length() ^ (0x14 ^ 0x19);
		codes[84] = 7 + 14 - -20 + 86 << " ".length() ^ 180 + 3 - -9 + 7;
		codes[85] = ((0x8c ^ 0x8b) << (" ".length() << (" ".length() << " ".length())) ^ (0xcc ^ 0x97)) << " ".length();
		codes[86] = "   ".length() << (" ".length() << " ".length()) ^ (2 ^ 0x77);
		codes[87] = 0x56 ^ 0x39;
		codes[88] = 162 + 170 - 178 + 71 ^ (0x37 ^ 0x1a) << (" ".length() << " ".length());
		codes[89] = 0x56 ^ 0x35;
		codes[90] = ((0x9b ^ 0xae) << " ".length() ^ 5 + 19 - -18 + 85) << (" ".length() << " ".length());
		codes[91] = (0xf0 ^ 0xc5) << " ".length();
		codes[92] = 0x73 ^ 0x16;
		codes[93] = 0x5d ^ 0x1e;
		codes[94] = 0x5e ^ 0x2f;
		codes[95] = 0x80 ^ 0xc1;
		codes[96] = (14 + 169 - 70 + 64 ^ (0x66 ^ 0x39) << " ".length()) << "   ".length();
		codes[97] = (0x2e ^ 0x47 ^ (0x1f ^ 0x2e) << " ".length()) << "   ".length();
		codes[98] = (51 + 27 - 24 + 73 ^ (0x5c ^ 0x6d) << " ".length()) << (" ".length() << " ".length());
		codes[99] = 0x7d ^ 0x14;
		codes[100] = ((0x63 ^ 0x4c) << (" ".length() << " ".length()) ^ 128 + 57 - 138 + 82) << " ".length();
		codes[101] = (2 ^ 5) << (" ".length() << (" ".length() << " ".length()));
		codes[102] = (9 ^ 0x32) << (" ".length() << " ".length()) ^ 91 + 105 - 47 + 22;
		codes[103] = (0x75 ^ 0x2c ^ (0x35 ^ 0x24) << (" ".length() << " ".length())) << " ".length();
		codes[104] = (0x46 ^ 0x1d) << " ".length() ^ 86 + 15 - 6 + 46;
		codes[105] = (0x5d ^ 0x52) << (" ".length() << " ".length());
		codes[106] = (0x97 ^ 0xb6) << " ".length();
		codes[107] = (0x94 ^ 0x8b) << " ".length();
		codes[108] = 0x1f ^ 0x38 ^ "   ".length() << "   ".length();
		codes[109] = " ".length() << ("   ".length() << " ".length());
		codes[110] = (0x28 ^ 0x39) << (" ".length() << " ".length());
		codes[111] = (0x2e ^ 0xd) << " ".length();
		codes[112] = (0x5a ^ 0x7f) << " ".length();
		codes[113] = 0x4e ^ 5;
		codes[114] = (0x9c ^ 0x8f) << (" ".length() << " ".length());
		codes[115] = 0x46 ^ 0x11;
		codes[116] = (39 + 112 - 41 + 63 ^ (0xfa ^ 0xb7) << " ".length()) << " ".length();
		codes[117] = 156 + 19 - 5 + 81 ^ (0x23 ^ 0x72) << " ".length();
		codes[118] = (0x3b ^ 0xa) << (" ".length() << " ".length()) ^ 99 + 64 - 113 + 109;
		codes[119] = (0x8f ^ 0x98) << (" ".length() << " ".length());
		codes[120] = 0xe7 ^ 0xba;
		codes[121] = (0x5f ^ 0x70) << " ".length();
		codes[122] = 8 ^ 0x57;
		codes[123] = "   ".length() << (0x5a ^ 0x5f);
	}

	private static boolean isLessThan(int n, int n2) {
		return n < n2;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	/**
	 * Setting running to false makes an active run loop exit after its current pass. Because codes
	 * and messages become null, cinitclone must be called again before run or the messages list
	 * can be used.
	 */
	public static void clears() {
		RemoteClient5.running = false;
		RemoteClient5.authenticated = false;
		RemoteClient5.messages = null;
		RemoteClient5.announced = false;
		RemoteClient5.codes = null;
	}

}
