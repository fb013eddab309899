/*
 * Runs a polling loop that, while running is true, waits, opens a socket, and carries out a
 * line-based exchange with a server, decoding every host, charset and separator at runtime through
 * StringDecoder. On a pass that is not yet authenticated it sends Messages.handshake first, then
 * compares the server's first line with a decoded token to set authenticated. After a match it
 * reads an update line, a counted block of text lines, a trailer line, a branch list and a top
 * list. It fills the Branch arrays, MainCanvas.lines4 and messages, then saves and refreshes the
 * screens. The static fields are shared with the rest of the program, and the static initializer
 * must fill constants before anything reads it, including the instance buffer.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds only static session state apart from one instance array, so every caller of run and clears
 * works on the same flags and list.
 */
public final class ServerClient2 {

	/**
	 * Table filled by initConstants; array sizes, indices, string bytes, the port and boolean
	 * flags all come from it. After clears() it is null, so any later lookup throws
	 * NullPointerException.
	 */
	private static int[] constants;

	/**
	 * Sized from constants[0], which initConstants sets to 3. Instance initializers run after the
	 * static initializer, so the table is filled here unless clears() has already nulled it.
	 */
	public int[] buffer = new int[constants[0]];

	/**
	 * Guards the loop in run(). A fully successful session assigns it from constants[2], and
	 * clears() sets it false; the loop reads it only at the top of each pass.
	 */
	public static boolean running;

	/**
	 * Kept across passes: while it is false, each new session sends the handshake before reading.
	 * It becomes true only when the server's first trimmed line equals the decoded token.
	 */
	public static boolean authenticated;

	/**
	 * Created by cinitclone and receives the trimmed top-list entries of each successful session;
	 * clears() sets it to null.
	 */
	public static ServerList messages;

	/**
	 * While false, each pass calls GameScreen.showInfo before waiting. It is set once the
	 * handshake line has been written.
	 */
	public static boolean connected;

	static {
		// Runs before cinitclone, so constants is still null at this point.
		Static.regClass(0);
		// Must stay in the static initializer: the instance field buffer reads constants, and
		// cinitclone is what fills the table and creates messages.
		cinitclone();
	}

	@SuppressWarnings({"unused" })
	public static void run() {
		while (running) {
			try {
				if (connected == false) {
					// Called on every pass, before the wait, until a handshake has been sent.
					GameScreen.showInfo();
				}

				// Fixed wait of 3120 ms at the start of each pass, so the first attempt is delayed
				// too and a failed pass retries about three seconds later. InterruptedException
				// lands in the outer catch and the loop continues.
				Thread.sleep(3120);
				// every string below is kept encoded and decoded at runtime
				String ip = StringDecoder.decodeBytes(new byte[]{
						(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[6],
						(byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[12],
						(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[18],
						(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[23]});

				// The host is decoded again on every pass; nothing is cached between iterations.
				String host = StringDecoder.decryptBlowfish(ip, StringDecoder.decodeBytes(new byte[]{
						(byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25],
						(byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[27],
						(byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29],
						(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[23],
						(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[4],
						(byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[39],
						(byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[36],
						(byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[50],
						(byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[28],
						(byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[6],
						(byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[27],
						(byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[65]}));


				// Port taken from constants[68]; see initConstants for how its expression groups.
				int intPort = constants[68];
				try {
					// Any Exception raised from here to the end of the exchange is handled by the
					// catch that prints the stack trace and shows a decoded notice.
					Socket socket = SocketFactory.connect(host, intPort);
					// Records the first failure so the finally block can attach close errors to it
					// with addSuppressed, the same scheme try-with-resources uses.
					Throwable throwable = null;
					try {

						OutputStream output = socket.getOutputStream();

						String js = StringDecoder.decodeBytes(new byte[]{
								(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[69],
								(byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[18],
								(byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[18],
								(byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[71]});

						String jf = StringDecoder.decryptBlowfish(js,
								StringDecoder.decodeBytes(new byte[]{
								(byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[72],
								(byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[70],
								(byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[75],
								(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[76],
								(byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[53],
								(byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[65]}
								));


						// jf is passed as the charset name. The autoflush flag is constants[3] !=
						// 0, which is true because constants[3] is 1, so println flushes at once
						// and the handshake reaches the server before the reply is read.
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, jf),
								constants[3] != 0);


						InputStream input = socket.getInputStream();


						String ks = StringDecoder.decodeBytes(new byte[]{
								(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[69],
								(byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[18],
								(byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[18],
								(byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[71]});

						// Its inputs are byte-for-byte the same as those for jf, so both
						// directions of the stream use the same charset name.
						String kf = StringDecoder.decryptBlowfish(ks,
								StringDecoder.decodeBytes(new byte[]{
								(byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[72],
								(byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[70],
								(byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[75],
								(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[76],
								(byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[53],
								(byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[65]}
								));

						BufferedReader reader = new BufferedReader(new InputStreamReader(input, kf));


						// the first request of a session announces the client
						if (authenticated == false) {
							// Sent only while not authenticated. After a successful match, later
							// passes skip straight to reading the status line.
							writer.println(Messages.handshake);


							// constants[3] is 1, so this sets connected to true and
							// GameScreen.showInfo is no longer called on later passes.
							connected = constants[3] != 0;
						}


						// At end of stream readLine returns null and trim throws
						// NullPointerException, which ends in the generic failure notice.
						String g1 = reader.readLine().trim();

						String hs = StringDecoder.decodeBytes(new byte[]{
								(byte) constants[2], (byte) constants[23], (byte) constants[2], (byte) constants[9],
								(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[23],
								(byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[47],
								(byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[18]});

						String hf = StringDecoder.decryptBlowfish(hs,
								StringDecoder.decodeBytes(new byte[]{
								(byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[42],
								(byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[26],
								(byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[29],
								(byte) constants[2], (byte) constants[72], (byte) constants[2], (byte) constants[82],
								(byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[83],
								(byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[65]}
								));


						// Requires an exact match after trimming. On a mismatch the else branch
						// shows the server's next line, and the handshake is sent again on the
						// next pass.
						authenticated = g1.equals(hf);


						if (authenticated) {


							// Kept untrimmed; it becomes the first of the three entries appended
							// to MainCanvas.lines4.
							String nextUpdate = reader.readLine();

							// A non-numeric or missing count throws NumberFormatException, which
							// is handled by the generic failure catch. A count of zero or less
							// leaves text empty.
							int lineCount = Integer.parseInt(reader.readLine());


							StringBuffer text = new StringBuffer();

							// Reads exactly lineCount further lines, so the count line and the
							// text block must agree or the later fields are read from the wrong
							// lines.
							for (int x = constants[2]; x < lineCount; x++) {


								String line = reader.readLine();
								// The explicit check is needed because StringBuffer.append(null)
								// would add the four characters "null" instead of failing.
								if (line == null) {
									throw new EOFException();
								}

								text.append(line);

								String is = StringDecoder.decodeBytes(new byte[]{
										(byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[6],
										(byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[69],
										(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[79],
										(byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[84]});

								// ss is appended after every line, including the last. For
								// example, lines "a" and "b" give "a", ss, "b", ss.
								String ss = StringDecoder
										.decryptBlowfish(is,
												StringDecoder.decodeBytes(new byte[]{
												(byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[85],
												(byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[86],
												(byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[87],
												(byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[28],
												(byte) constants[2], (byte) constants[74], (byte) constants[2], (byte) constants[47],
												(byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[65]}
												));


								text.append(ss);

							}

							// Third entry for MainCanvas.lines4, read before the branch list.
							String string1 = reader.readLine();


							// The branch list comes before the top list; their order in the stream
							// is fixed by these two reads.
							String string2 = reader.readLine();
							String string3 = reader.readLine();

							String gs = StringDecoder.decodeBytes(new byte[]{
									(byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[12],
									(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[53],
									(byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[47],
									(byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[4]});

							String gf = StringDecoder.decryptBlowfish(gs,
									StringDecoder.decodeBytes(new byte[]{
									(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[80],
									(byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[28],
									(byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[18],
									(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[91],
									(byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[25],
									(byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[65]}
									));


							// Split before the inner try, so a failure here skips the overlay
							// reset and goes to the generic failure catch instead of the parse
							// notice.
							String[] topList = TextUtil.split(string3, gf);

							// Cleared before the branch list is parsed, even if that parse later
							// fails.
							GameScreen.overlay = null;

							try {

								String hs2 = StringDecoder.decodeBytes(new byte[]{
										(byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[12],
										(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[53],
										(byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[47],
										(byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[4]});

								// Decoded from the same inputs as gf, so branch items are
								// separated the same way as top-list entries.
								String hf2 = StringDecoder.decryptBlowfish(hs2,
										StringDecoder.decodeBytes(new byte[]{
										(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[80],
										(byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[28],
										(byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[18],
										(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[91],
										(byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[25],
										(byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[65]}
										));


								String[] items = TextUtil.split(string2, hf2);

								// All five arrays are replaced at their new length before any item
								// parses. If an item fails partway through, they stay partly
								// filled, while lines4 and messages are left untouched.
								Branch.BranchList = new String[items.length];
								Branch.BranchStats = new String[items.length];
								Branch.serverInfo = new short[items.length];
								Branch.serverType = new byte[items.length];
								Branch.indices = new int[items.length];

								for (int i = constants[2]; i < items.length; i++) {

									// Trimmed before splitting, so leading or trailing spaces do
									// not end up in the first or last field.
									String item = items[i].trim();

									String s = StringDecoder.decodeBytes(new byte[]{
											(byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[79],
											(byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[89],
											(byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[79],
											(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[23]});

									String sf = StringDecoder.decryptBlowfish(s,
											StringDecoder.decodeBytes(new byte[]{
											(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[93],
											(byte) constants[2], (byte) constants[42], (byte) constants[2], (byte) constants[23],
											(byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[18],
											(byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[95],
											(byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[77],
											(byte) constants[2], (byte) constants[12], (byte) constants[2], (byte) constants[65]}
											));

									// Each item needs at least four fields, read at indices
									// constants[2], constants[3] (1), constants[5] (2) and
									// constants[0] (3). With fewer fields an
									// ArrayIndexOutOfBoundsException reaches the parse catch.
									String[] kvPair = TextUtil.split(item, sf);
									Branch.BranchList[i] = kvPair[constants[2]];
									Branch.BranchStats[i] = kvPair[constants[3]];
									// Must fit a short, -32768 to 32767; anything else throws
									// NumberFormatException.
									Branch.serverInfo[i] = Short
											.parseShort(kvPair[constants[5]]);
									// Must fit a byte, -128 to 127, or parsing throws.
									Branch.serverType[i] = Byte
											.parseByte(kvPair[constants[0]]);
									// Starts as the identity mapping, so entry i points to branch
									// i.
									Branch.indices[i] = i;

								}

								// the lines and the top list are added only once every item has parsed
								MainCanvas.lines4.addElement(nextUpdate);
								// The joined text block, with ss after each line, is the second of
								// the three entries.
								MainCanvas.lines4.addElement(text.toString());
								MainCanvas.lines4.addElement(string1);

								// Each entry is trimmed. If messages is null (after clears), this
								// throws and the parse notice is shown, even though lines4 has
								// already grown.
								for (int i = constants[2]; i < topList.length; i++) {

									messages.addElement(topList[i].trim());

								}

								// Runs only after every Branch array and list is filled, then
								// record setup, layout reload and shop refresh follow in this
								// order.
								Branch.saveConfig();
								RecordSync.initRecords();
								GameScreen.reloadLayout();
								GameScreen.shop.refresh();
								// The loop re-reads this at the top of the next pass, so it
								// decides whether the poll repeats after a full success.
								running = constants[2] != 0;

							} catch (Exception e) {

								// Covers failures while parsing the branch list or refreshing.
								// running is left unchanged and authenticated stays true, so the
								// next pass skips the handshake.
								String rs2 = StringDecoder.decodeBytes(new byte[]{
										(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[47],
										(byte) constants[2], (byte) constants[69], (byte) constants[2], (byte) constants[47],
										(byte) constants[2], (byte) constants[71], (byte) constants[2], (byte) constants[23],
										(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[18]});

								String rf2 = StringDecoder.decryptBlowfish(rs2, StringDecoder.decodeBytes(
										new byte[]{(byte) constants[2], (byte) constants[50], (byte) constants[2],
												(byte) constants[98], (byte) constants[2], (byte) constants[36],
												(byte) constants[2], (byte) constants[99], (byte) constants[2],
												(byte) constants[80], (byte) constants[2], (byte) constants[73],
												(byte) constants[2], (byte) constants[9], (byte) constants[2],
												(byte) constants[39], (byte) constants[2], (byte) constants[100],
												(byte) constants[2], (byte) constants[6], (byte) constants[2],
												(byte) constants[26], (byte) constants[2], (byte) constants[75],
												(byte) constants[2], (byte) constants[95], (byte) constants[2],
												(byte) constants[101], (byte) constants[2], (byte) constants[81],
												(byte) constants[2], (byte) constants[36], (byte) constants[2],
												(byte) constants[72], (byte) constants[2], (byte) constants[50],
												(byte) constants[2], (byte) constants[79], (byte) constants[2],
												(byte) constants[92], (byte) constants[2], (byte) constants[76],
												(byte) constants[2], (byte) constants[78], (byte) constants[2],
												(byte) constants[25], (byte) constants[2], (byte) constants[86],
												(byte) constants[2], (byte) constants[97], (byte) constants[2],
												(byte) constants[102], (byte) constants[2], (byte) constants[4],
												(byte) constants[2], (byte) constants[91], (byte) constants[2],
												(byte) constants[25], (byte) constants[2], (byte) constants[36],
												(byte) constants[2], (byte) constants[106], (byte) constants[2],
												(byte) constants[94], (byte) constants[2], (byte) constants[96],
												(byte) constants[2], (byte) constants[9], (byte) constants[2],
												(byte) constants[94], (byte) constants[2], (byte) constants[87],
												(byte) constants[2], (byte) constants[67], (byte) constants[2],
												(byte) constants[73], (byte) constants[2], (byte) constants[95],
												(byte) constants[2], (byte) constants[15], (byte) constants[2],
												(byte) constants[47], (byte) constants[2], (byte) constants[80],
												(byte) constants[2], (byte) constants[88], (byte) constants[2],
												(byte) constants[65]}));
								GameScreen.showNotice(rf2);
							}

						} else {
							// The line after a rejected status is shown as the notice text.
							GameScreen.showNotice(reader.readLine());
						}

					} catch (Throwable e) {
						// Saved for the finally block, then rethrown unchanged so the outer catch
						// still sees it.
						throwable = e;
						throw e;
					} finally {
						// Closes the socket on both paths whenever it is non-null.
						if (socket != null) {
							if (throwable != null) {
								try {
									// On failure, an error from close must not hide the original
									// exception.
									socket.close();
								} catch (Throwable closeError) {
									// The close error is attached to the original failure as a
									// suppressed exception.
									throwable.addSuppressed(closeError);
								}
							} else {
								// On the normal path an IOException from close propagates to the
								// generic failure catch.
								socket.close();
							}
						}

					}

				} catch (Exception e) {
					// Reached by connect, stream, read and count failures. It prints the stack
					// trace, then shows a decoded notice, and the loop retries after the next
					// wait.
					e.printStackTrace();

					String ms = StringDecoder.decodeBytes(new byte[]{
							(byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[47],
							(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[71],
							(byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[69],
							(byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[84]});

					String mf = StringDecoder.decryptBlowfish(ms, StringDecoder.decodeBytes(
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
									(byte) constants[65]}));


					GameScreen.showNotice(mf);
				}

			} catch (Exception ex) {
				// try again on the next pass
			}

		}
	}


	@SuppressWarnings("unused")
	public static void cinitclone() {
		initConstants();
		// these tables are built but never read
		byte[] byteTable = new byte[]{
		(byte) constants[2], (byte) constants[3], (byte) constants[5], (byte) constants[3],
		(byte) constants[2], (byte) constants[3], (byte) constants[5], (byte) constants[3],
		(byte) constants[2], (byte) constants[3], (byte) constants[5], (byte) constants[3],
		(byte) constants[2], (byte) constants[3], (byte) constants[5], (byte) constants[3],
		(byte) constants[2], (byte) constants[3], (byte) constants[5], (byte) constants[3],
		(byte) constants[2], (byte) constants[3], (byte) constants[5], (byte) constants[3],
		(byte) constants[2]};



		int[] valueTable = new int[]{constants[2], constants[22], constants[57], constants[4],
		constants[113], constants[99], constants[124], constants[125],
		constants[126], constants[127], constants[128], constants[129],
		constants[130], constants[131], constants[132], constants[133],
		constants[134], constants[135]};


		int[] indexTable = new int[]
		{constants[2], constants[2], constants[2], constants[11], constants[10],
		constants[10], constants[10], constants[5], constants[5],
		constants[0], constants[0], constants[7], constants[8],
		constants[8], constants[8], constants[3]};



		messages = new ServerList();
	}



	/**
	 * Returns a new socket, or null for any Exception such as an unknown host or a refused
	 * connection, so callers must check for null.
	 */
	public static Socket connect(String ip, int port) {
		try {
			return new Socket(ip, port);
		} catch (Exception e) {
			return null;
		}
	}



	/**
	 * Allocates 136 entries, indices 0 to 135, which is the largest index used in this class. Most
	 * are constant expressions, where Java binds + and - tighter than <<, and << tighter than ^.
	 * For example, constants[8] = 1 << (1 << 1) ^ 1 evaluates as (1 << 2) ^ 1 = 4 ^ 1 = 5.
	 */
	private static void initConstants() {
		constants = new int[136];
		constants[0] = 3;
		constants[1] = 1 << (1 << (1 << 1));
		constants[2] = (20 + 11 - -89 + 57 ^ (0x8d ^ 0xc0) << 1)
				& ((0x5e ^ 0x79) << (1 << 1) ^ 142 + 113 - 87 + 15 ^ -1);
		constants[3] = 1;
		constants[4] = (0x6e ^ 0x63) << (1 << 1);
		constants[5] = 1 << 1;
		constants[6] = (0xc5 ^ 0xc0) << 1 ^ (0x26 ^ 0x1d);
		constants[7] = 1 << (1 << 1);
		constants[8] = 1 << (1 << 1) ^ 1;
		constants[9] = (0x35 ^ 0x10 ^ (0x6c ^ 0x69) << (1 << 1)) << 1;
		constants[10] = 3 << 1;
		constants[11] = 0xc0 ^ 0xc7;
		constants[12] = 3 << (1 << (1 << 1));
		constants[13] = 1 << 3;
		constants[14] = 0x50 ^ 0x59;
		constants[15] = ((0xec ^ 0xa7) << 1 ^ 143 + 44 - 78 + 36) << 3;
		constants[16] = ((0xcd ^ 0x88) << 1 ^ 46 + 56 - 5 + 46) << 1;
		constants[17] = 0x24 ^ 0x2f;
		constants[18] = (0x6f ^ 0x7e) << 1 ^ (0x1d ^ 0xc);
		constants[19] = 3 << (1 << 1);
		constants[20] = 0x69 ^ 0x64;
		constants[21] = ((0x31 ^ 0x20) << 3 ^ 84 + 135 - 153 + 77) << 1;
		constants[22] = 53 + 29 - 47 + 128 ^ (0x7d ^ 0x56) << (1 << 1);
		constants[23] = (0x39 ^ 0x22) << 1;
		constants[24] = 0xd3 ^ 0x96;
		constants[25] = ((0x44 ^ 0x57) << (1 << 1) ^ (0x58 ^ 0x19)) << 3;
		constants[26] = 0x74 ^ 0x39;
		constants[27] = 100 + 161 - 44 + 34 ^ (0x58 ^ 0x7f) << (1 << 1);
		constants[28] = ((0x34 ^ 0x55) << 1 ^ 34 + 56 - 77 + 186) << (1 << (1 << 1));
		constants[29] = (0x7e ^ 0x59) << 1 ^ (0x4f ^ 0x74);
		constants[30] = 0xd9 ^ 0xa4 ^ (0xba ^ 0xad) << 1;
		constants[31] = 0x24 ^ 0x35;
		constants[32] = (96 + 26 - -31 + 34 ^ (0x7b ^ 0x22) << 1) << 1;
		constants[33] = 0xa6 ^ 0xb5;
		constants[34] = (0xf6 ^ 0x8d ^ (0x2a ^ 0x15) << 1) << (1 << 1);
		constants[35] = 115 + 13 - 13 + 28 ^ (0x4c ^ 1) << 1;
		constants[36] = (0x14 ^ 0x2f) << 1;
		constants[37] = (0x82 ^ 0x89) << 1;
		constants[38] = 120 + 118 - 112 + 3 ^ (0x63 ^ 0x28) << 1;
		constants[39] = (0xb0 ^ 0x99) << 1;
		constants[40] = 3 << 3;
		constants[41] = (0xf ^ 0x2c) << 1 ^ (0x58 ^ 7);
		constants[42] = ((0x2e ^ 1) << 1 ^ (0x3e ^ 0x69)) << 3;
		constants[43] = (158 + 2 - 74 + 85 ^ (0x95 ^ 0xc6) << 1) << 1;
		constants[44] = 0x41 ^ 0x5a;
		constants[45] = ((0x6c ^ 0x63) << (1 << 1) ^ (0x45 ^ 0x7e)) << (1 << 1);
		constants[46] = (0xe0 ^ 0xc3) << 1 ^ (0x7e ^ 0x25);
		constants[47] = (0xa1 ^ 0xb8) << 1;
		constants[48] = (0x82 ^ 0x8d) << 1;
		constants[49] = 0x16 ^ 0x1b ^ (0x8e ^ 0x87) << 1;
		constants[50] = (0x32 ^ 0x77) << 1 ^ 54 + 73 - 34 + 68;
		constants[51] = 1 << ((0x7d ^ 0x7a) << 3 ^ (0xa1 ^ 0x9c));
		constants[52] = 0x4f ^ 0x6e;
		constants[53] = 0x13 ^ 0x52 ^ (0x45 ^ 0x58) << (1 << 1);
		constants[54] = ((0x7b ^ 0x5e) << 1 ^ (0x66 ^ 0x3d)) << 1;
		constants[55] = 0x96 ^ 0xb5;
		constants[56] = ((0x8e ^ 0x93) << (1 << 1) ^ (0xc5 ^ 0xb8)) << (1 << 1);
		constants[57] = 0x81 ^ 0x8a ^ (0x8c ^ 0x9b) << 1;
		constants[58] = (0xa9 ^ 0xba) << 1;
		constants[59] = 0xa8 ^ 0x8f;
		constants[60] = (0x14 ^ 0x6d ^ (0x5c ^ 0x43) << (1 << 1)) << 3;
		constants[61] = (0x92 ^ 0x89) << 1 ^ (0x34 ^ 0x2b);
		constants[62] = (0x53 ^ 0x28 ^ (0xa8 ^ 0x9f) << 1) << 1;
		constants[63] = ((0x10 ^ 1) << 1 ^ (0xba ^ 0x93)) << (1 << 1);
		constants[64] = (0xd ^ 6) << 3 ^ (0x54 ^ 0x21);
		constants[65] = (0x9a ^ 0x8b) << 1 ^ (0x27 ^ 0x38);
		constants[66] = (16 + 45 - 11 + 99 ^ (0xd9 ^ 0x98) << 1) << 1;
		constants[67] = 0x4c ^ 0x63;
		// The sums and differences are evaluated first, and the final shift by (1 << (1 << 1)),
		// which is 4, applies to the whole sum.
		constants[68] = ((0x69 ^ 0x66) << (0xd ^ 8)) + (10 + 24 - -101 + 76)
				- (173 + 318 - 176 + 12) + (58 + 29 - -26 + 28) << (1 << (1 << 1));
		constants[69] = 0xcd ^ 0xac;
		constants[70] = (85 + 108 - 170 + 156 ^ (0x2d ^ 0x78) << 1) << (1 << 1);
		constants[71] = ((0xb9 ^ 0xaa) << (1 << 1) ^ 85 + 48 - 39 + 33) << 1;
		constants[72] = (0x1b ^ 0x36) << 1;
		constants[73] = (0xb3 ^ 0x82) << (1 << 1) ^ 33 + 72 - -15 + 21;
		constants[74] = (3 << 3 ^ (0xa5 ^ 0x9a)) << 1;
		constants[75] = (0x14 ^ 0x2d) << 1;
		constants[76] = 199 + 36 - 207 + 173 ^ (0x31 ^ 0x18) << (1 << 1);
		constants[77] = 0x62 ^ 0x2d;
		constants[78] = (0x7c ^ 0x45) << (1 << 1) ^ 126 + 55 - 73 + 35;
		constants[79] = (0x8c ^ 0x99) << (1 << 1) ^ (0xcf ^ 0xac);
		constants[80] = (0x4c ^ 0x57) << (1 << 1);
		constants[81] = 0xde ^ 0x97 ^ (0x1b ^ 6) << 1;
		constants[82] = 8 + 54 - 36 + 195 ^ (0x96 ^ 0xb5) << (1 << 1);
		constants[83] = 0xe3 ^ 0x94;
		constants[84] = 0xfb ^ 0xc2;
		constants[85] = ((0xa6 ^ 0xb3) << 1 ^ 1) << 1;
		constants[86] = 90 + 126 - 160 + 191 ^ (0x3c ^ 0x7b) << 1;
		constants[87] = 0x34 ^ 0x5b;
		constants[88] = 0xc5 ^ 0x90;
		constants[89] = 0x4f ^ 0x2c;
		constants[90] = (0x75 ^ 0x60) << (1 << 1);
		constants[91] = (0x11 ^ 0x24) << 1;
		constants[92] = (0x39 ^ 0x3c) << 1 ^ (1 ^ 0x6e);
		constants[93] = (0x49 ^ 0x74) << (1 << 1) ^ 157 + 93 - 216 + 149;
		constants[94] = 0x22 ^ 0x53;
		constants[95] = 0xd4 ^ 0x95;
		constants[96] = (0x28 ^ 0x27) << 3;
		constants[97] = (50 + 26 - -21 + 50 ^ (0xd5 ^ 0xc6) << 3) << 3;
		constants[98] = (0x57 ^ 0x4a) << (1 << 1);
		constants[99] = 0x11 ^ 0x78;
		constants[100] = (0x1d ^ 0x20) << 1;
		constants[101] = (39 + 6 - -100 + 0 ^ (0x1f ^ 0x54) << 1) << (1 << (1 << 1));
		constants[102] = 0xf5 ^ 0xb2;
		constants[103] = (0x16 ^ 0xb) << 1;
		constants[104] = 1 + 24 - -95 + 47 ^ (0x87 ^ 0xa0) << (1 << 1);
		constants[105] = (0x38 ^ 0x37) << (1 << 1);
		constants[106] = (0x8d ^ 0xba ^ (0xad ^ 0xa6) << 1) << 1;
		constants[107] = ((0x71 ^ 0x7c) << (1 << 1) ^ (0x20 ^ 0xb)) << 1;
		constants[108] = 0xa3 ^ 0x9c;
		constants[109] = 1 << (3 << 1);
		constants[110] = (0x5c ^ 0x4d) << (1 << 1);
		constants[111] = (0x3b ^ 0x3c ^ (8 ^ 1) << (1 << 1)) << 1;
		constants[112] = (0xb7 ^ 0x92) << 1;
		constants[113] = (0xbf ^ 0xac) << 1 ^ (0xeb ^ 0x86);
		constants[114] = ((0xa7 ^ 0x84) << 1 ^ (0x7f ^ 0x2a)) << (1 << 1);
		constants[115] = (0x3f ^ 0xc) << (1 << 1) ^ 109 + 125 - 83 + 4;
		constants[116] = (0x2e ^ 0xb ^ (0x7a ^ 0x73) << 1) << 1;
		constants[117] = 0xf7 ^ 0xae;
		constants[118] = (0x69 ^ 0) << 1 ^ 111 + 135 - 218 + 109;
		constants[119] = (1 << 1 ^ (0x84 ^ 0x91)) << (1 << 1);
		constants[120] = 0x52 ^ 0xf;
		constants[121] = ((1 ^ 0xa) << (1 << (1 << 1)) ^ 2 + 103 - 21 + 75) << 1;
		constants[122] = (0x1d ^ 0x12) << (1 << (1 << 1)) ^ 160 + 113 - 268 + 170;
		constants[123] = 3 << (0x6c ^ 0x49 ^ 1 << (0x7f ^ 0x7a));
		constants[124] = 8 + 96 - 30 + 53;
		constants[125] = (0x57 ^ 0x10) << 1;
		constants[126] = (0x6e ^ 0x13) + (152 + 13 - 99 + 93) - (106 + 139 - 244 + 170)
				+ ((0x26 ^ 0x2b) << (1 << 1));
		constants[127] = (0x2a ^ 0x37) + ((0x8a ^ 0x99) << 3) - (0x39 ^ 0xc) + (0xb ^ 0x48);
		constants[128] = ((0x78 ^ 0x2f) << 1) + ((0x27 ^ 0xc) << 1)
				- (1 << (3 << 1)) + (0x2d ^ 0x38);
		constants[129] = (0x69 ^ 0x74) << 3;
		constants[130] = ((0xa7 ^ 0x96) << (1 << 1)) + (0xf ^ 0x10) - -(0x4c ^ 0x5c)
				+ (3 << (1 << 1));
		constants[131] = ((0x5d ^ 0x56) << 1) + ((0x6b ^ 0x1a) << 1) - (0x75 ^ 0x1c) + ((0x65 ^ 0x22) << 1);
		constants[132] = ((0x2b ^ 0x24) << (1 << 1)) + ((0x28 ^ 0x63) << (1 << 1)) - (5 + 201 - 17 + 72)
				+ ((0xe ^ 3) << (1 << (1 << 1)));
		constants[133] = (1 << (1 << 1)) + ((0x82 ^ 0x85) << (1 << 1))
				- (0xac ^ 0xa5) + ((0xc5 ^ 0x80) << 1) << 1;
		constants[134] = 68 + 258 - 254 + 273;
		constants[135] = (0x78 ^ 5) + (20 + 64 - 2 + 85) - ((0x55 ^ 0x7e) << (1 << 1)) + (0xea ^ 0xab) << 1;
	}


	private static boolean isLessThan(int left, int right) {
		return (left < right);
	}

	private static boolean isNotNull(Object value) {
		return (value != null);
	}

	private static boolean isNonZero(int value) {
		return (value != 0);
	}

	private static boolean isZero(int value) {
		return (value == 0);
	}




	/**
	 * Resets all shared state. A pass already in progress keeps running, but its next constants
	 * lookup throws NullPointerException, even inside the inner catch. The outer catch absorbs
	 * that, and the loop then sees running false and exits.
	 */
	public static void clears() {
		running = false;

		authenticated = false;

		messages = null;

		connected = false;

		// Done last. After this, creating an instance fails at the buffer initializer until the
		// table is filled again.
		constants = null;
	}


}
