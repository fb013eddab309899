/*
 * Keeps connecting to a server to register the player's nickname and download an item catalogue, a
 * text block and a message list, then stores them in shared static state elsewhere in the program.
 * runClient is a blocking loop that runs only while ready is true, opens a new socket on each pass
 * and clears ready once a full reply has been parsed and applied. verified and pending carry over
 * between passes, so the nickname is sent only until the server answers with the expected reply.
 * initStatics must run before runClient, because the loop indexes constants and appends to
 * messages; clears nulls both.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class NetClient extends RelayClient
{
	/**
	 * Loop flag for runClient: the loop runs while this is true, and it is set false only after a
	 * reply has been fully parsed and applied. Its default is false, so it must be set true
	 * elsewhere before runClient does anything.
	 */
	public static boolean ready;
	/**
	 * True once the server's first reply line has matched the expected value. While it stays true,
	 * later passes skip sending the nickname.
	 */
	public static boolean verified;
	/**
	 * Receives every trimmed message part from a successful reply. Parts are appended, so repeated
	 * successes add to earlier ones.
	 */
	public static ClientList messages;
	/**
	 * Becomes true once the nickname has been written. Until then, each pass calls
	 * GameCanvas.showMenu before sleeping.
	 */
	public static boolean pending;
	/**
	 * Table of ints built by initConstants. runClient reads indexes 1, 2, 4, 5 and 68 from it.
	 */
	private static int[] constants;
	
	/**
	 * The arguments are ignored. All of this class's behaviour lives in static members, so
	 * creating an instance changes no state here.
	 */
	NetClient(final MidletContext context, final ClientSession session, final int width, final int height) {}
	
	// Polls the server until the item list has been received and applied.
	public static void runClient() {
		while (isNonZero(ready ? 1 : 0)) {
			try {
				// Runs on every pass until the nickname has been sent, because pending is set only
				// at the nickname write below.
				if (isZero(pending ? 1 : 0)) {
					GameCanvas.showMenu();
				}
				// Waits about three seconds before every connection attempt, including the first.
				// An interrupt here is caught by the outermost catch, and the loop continues.
				Thread.sleep(3120L);
				// The host name is decrypted again on every pass. If decryption fails, the
				// exception skips the socket block and reaches the outermost catch, which retries.
				final String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54 }), StringDecoder.bytesToString(new byte[] { 0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61 }));
				// The port is taken from the constant table. The try-with-resources closes the
				// socket on each pass, whatever the outcome, and failures while opening it go to
				// the catch that prints the stack trace.
				try (Socket socket = SocketProvider.openSocket(host, constants[68])) {
					final OutputStream outputStream = socket.getOutputStream();
					// Uses the same decrypted charset name as the reader below, so both directions
					// share one encoding. constants[2] is " ".length(), that is 1, so autoflush is
					// on and println reaches the server without an explicit flush.
					final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }), StringDecoder.bytesToString(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))), constants[2] != 0);
					final InputStream inputStream = socket.getInputStream();
					final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }), StringDecoder.bytesToString(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))));
					// The nickname is sent only while unverified. After a successful check, a
					// later pass only reads.
					if (isZero(NetClient.verified ? 1 : 0)) {
						printWriter.println(MenuScreen.nickname);
						NetClient.pending = (constants[2] != 0);
					}
					// If the server closes the stream before sending a line, readLine returns null
					// and trim throws. That exception is caught below, which prints the stack
					// trace and shows an error text.
					final String reply = bufferedReader.readLine().trim();
					final String expectedReply = StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }), StringDecoder.bytesToString(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 }));
					// The match is recomputed on every pass. A mismatch sets verified back to
					// false, so the next pass sends the nickname again.
					NetClient.verified = reply.equals(expectedReply);
					if (isNonZero(NetClient.verified ? 1 : 0)) {
						// A verified reply has a fixed line order: header, a decimal line count,
						// that many body lines, footer, item line, message line. A non-numeric
						// count makes parseInt throw into the outer socket catch.
						final String header = bufferedReader.readLine();
						final int lineCount = Integer.parseInt(bufferedReader.readLine());
						// constants[1] evaluates to 0, so this loop and the ones below count from
						// zero. For example, with a count of 3, three body lines are read, each
						// followed by the decrypted separator, including the last.
						int i = constants[1];
						final StringBuffer body = new StringBuffer();
						while (isLess(i, lineCount)) {
							body.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }), StringDecoder.bytesToString(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
							++i;
						}
						final String footer = bufferedReader.readLine();
						final String itemData = bufferedReader.readLine();
						final String messageData = bufferedReader.readLine();
						// The message line and the item line are split with the same decrypted
						// delimiter, since both calls decrypt the same pair of values.
						final String[] messageParts = StringUtil.split(messageData, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.bytesToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
						// Cleared before parsing begins, so it stays null even if the parse below
						// fails.
						GameCanvas.pendingDialog = null;
						try {
							final String[] entries = StringUtil.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.bytesToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
							// Five parallel arrays are reallocated to the entry count, so the same
							// index refers to one item in each. A failure part-way through leaves
							// them partly filled until a later pass succeeds.
							MainMidlet.names = new String[entries.length];
							MainMidlet.values = new String[entries.length];
							MainMidlet.weights = new short[entries.length];
							MainMidlet.levels = new byte[entries.length];
							MainMidlet.indexes = new int[entries.length];
							int index = constants[1];
							while (isLess(index, entries.length)) {
								final String entry = entries[index].trim();
								// Each entry is split with a second delimiter. The indexes used
								// (constants 1, 2, 4 and 5, that is 0, 1, 2 and 3) take name,
								// value, weight and level. An entry with fewer than four fields
								// throws, and so does a weight outside the short range or a level
								// outside the byte range.
								final String[] fields = StringUtil.split(entry, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }), StringDecoder.bytesToString(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
								MainMidlet.names[index] = fields[constants[1]];
								MainMidlet.values[index] = fields[constants[2]];
								MainMidlet.weights[index] = Short.parseShort(fields[constants[4]]);
								MainMidlet.levels[index] = Byte.parseByte(fields[constants[5]]);
								// Each index starts out equal to its own position.
								MainMidlet.indexes[index] = index;
								++index;
							}
							// These three entries are appended, not replaced, and only once every
							// entry has parsed.
							ServerData.responses.addElement(header);
							ServerData.responses.addElement(body.toString());
							ServerData.responses.addElement(footer);
							// Every message part is trimmed and appended to messages, also only
							// once every entry has parsed.
							int j = constants[1];
							while (isLess(j, messageParts.length)) {
								messages.addElement(messageParts[j].trim());
								++j;
							}
							// These four calls run in this order only after all arrays, responses
							// and messages have been filled. An exception from any of them goes to
							// the catch below and leaves ready true, so the whole exchange is
							// repeated.
							MainMidlet.applyItems();
							ItemTable.rebuild();
							GameCanvas.updateView();
							GameCanvas.itemList.reload();
							// constants[1] is 0, so this sets ready to false and ends the loop
							// after the current pass.
							NetClient.ready = (constants[1] != 0);
						}
						catch (Exception ex) {
							// Shown when parsing or applying the item data fails. The loop keeps
							// running because ready is still true.
							GameCanvas.displayText(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51 }), StringDecoder.bytesToString(new byte[] { 0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61 })));
						}
					}
					else {
						// On a mismatch, the server's next line is shown to the player as is.
						GameCanvas.displayText(bufferedReader.readLine());
					}
				}
				catch (Exception ex2) {
					ex2.printStackTrace();
					// Covers socket, stream, count-parsing and null-line failures for this pass.
					// The fixed decrypted text is shown after the stack trace is printed.
					GameCanvas.displayText(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { 0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57 }), StringDecoder.bytesToString(new byte[] { 0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61 })));
				}
			}
			catch (Exception ex3) {
				// Catches interrupts from sleep, host-decryption failures and anything thrown by
				// the inner handlers. The loop then starts another pass, and it ends only when
				// ready is false.
				continue;
			}
		}
	}
	
	/**
	 * Builds the constant table first, then a new empty message list. It runs from the static
	 * block, and it must run again after clears before runClient is used.
	 */
	public static void initStatics() {
		initConstants();
		NetClient.messages = new ClientList();
	}
	
	/**
	 * Opens a plain Socket. Any failure, such as an unknown host or a refused connection, returns
	 * null instead of throwing.
	 */
	public static Socket connect(final String host, final int port) {
		try {
			return new Socket(host, port);
		}
		catch (Exception ex) {
			return null;
		}
	}
	
	/**
	 * Fills all 124 slots from fixed integer expressions made of XORs, shifts and string lengths.
	 * For example, slot 2 is " ".length() = 1, slot 4 is 1 << 1 = 2 and slot 5 is "   ".length() =
	 * 3.
	 */
	private static void initConstants() {
		NetClient.constants = new int[124];
		NetClient.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// Both operands of the & come to 0x4b and its complement, so this slot is 0. That value is
		// the starting index for every loop in runClient.
		NetClient.constants[1] = (0x4c ^ 0x7d ^ (0xa9 ^ 0x94) << " ".length()) & ((0x4a ^ 0x73) << " ".length() ^ (0xa1 ^ 0x98) ^ -" ".length());
		NetClient.constants[2] = " ".length();
		NetClient.constants[3] = (0x44 ^ 0x49) << (" ".length() << " ".length());
		NetClient.constants[4] = " ".length() << " ".length();
		NetClient.constants[5] = "   ".length();
		NetClient.constants[6] = 0x43 ^ 0x72;
		NetClient.constants[7] = " ".length() << (" ".length() << " ".length());
		NetClient.constants[8] = "   ".length() ^ "   ".length() << " ".length();
		NetClient.constants[9] = (0x5f ^ 0x6e) << " ".length();
		NetClient.constants[10] = "   ".length() << " ".length();
		NetClient.constants[11] = 0x22 ^ 0x25;
		NetClient.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		NetClient.constants[13] = " ".length() << "   ".length();
		NetClient.constants[14] = 0xa8 ^ 0xa1;
		NetClient.constants[15] = ((0x87 ^ 0xb8) << " ".length() ^ (3 ^ 0x7a)) << "   ".length();
		NetClient.constants[16] = (34 + 14 - -96 + 1 ^ (0x5c ^ 0x79) << (" ".length() << " ".length())) << " ".length();
		NetClient.constants[17] = 0x92 ^ 0x99;
		NetClient.constants[18] = 0xbe ^ 0x8d;
		NetClient.constants[19] = "   ".length() << (" ".length() << " ".length());
		NetClient.constants[20] = (0xee ^ 0xb9) << " ".length() ^ 81 + 160 - 138 + 60;
		NetClient.constants[21] = (0xd ^ 0x1c ^ (0x4b ^ 0x40) << " ".length()) << " ".length();
		NetClient.constants[22] = 7 + 186 - 21 + 15 ^ (0xb5 ^ 0x98) << (" ".length() << " ".length());
		NetClient.constants[23] = (" ".length() & ~" ".length() ^ (0x98 ^ 0x83)) << " ".length();
		NetClient.constants[24] = (0xd8 ^ 0xc5) << (" ".length() << " ".length()) ^ (0xa4 ^ 0x95);
		NetClient.constants[25] = ((7 ^ 0x50) << " ".length() ^ 136 + 122 - 249 + 154) << "   ".length();
		NetClient.constants[26] = 0xa ^ 1 ^ (0x9d ^ 0xbe) << " ".length();
		NetClient.constants[27] = 0xa4 ^ 0xc5 ^ "   ".length() << " ".length();
		NetClient.constants[28] = (0x38 ^ 0x3d) << (" ".length() << (" ".length() << " ".length()));
		NetClient.constants[29] = 0x6d ^ 0x18;
		NetClient.constants[30] = 0x39 ^ 0x6a;
		NetClient.constants[31] = 0x22 ^ 0x33;
		NetClient.constants[32] = (0x64 ^ 0x6d) << " ".length();
		NetClient.constants[33] = 0x2f ^ 0x32 ^ (0x4e ^ 0x49) << " ".length();
		NetClient.constants[34] = (0x20 ^ 0x25) << (" ".length() << " ".length());
		NetClient.constants[35] = 0x20 ^ 0x35;
		NetClient.constants[36] = (0x50 ^ 0x6b) << " ".length();
		NetClient.constants[37] = (0x91 ^ 0x9a) << " ".length();
		NetClient.constants[38] = 0x4f ^ 0x58;
		NetClient.constants[39] = (0x61 ^ 0x48) << " ".length();
		NetClient.constants[40] = "   ".length() << "   ".length();
		NetClient.constants[41] = 161 + 110 - 241 + 135 ^ (0x6e ^ 0x41) << (" ".length() << " ".length());
		NetClient.constants[42] = ((0x16 ^ 0x33) << " ".length() ^ (0xd4 ^ 0x97)) << "   ".length();
		NetClient.constants[43] = (0x85 ^ 0x88) << " ".length();
		NetClient.constants[44] = 0x25 ^ 0x60 ^ (0x70 ^ 0x5f) << " ".length();
		NetClient.constants[45] = (0x9d ^ 0x9a) << (" ".length() << " ".length());
		NetClient.constants[46] = 0xde ^ 0xc3;
		NetClient.constants[47] = ((0xfe ^ 0xb3) << " ".length() ^ 118 + 88 - 187 + 112) << " ".length();
		NetClient.constants[48] = (0xc8 ^ 0xc7) << " ".length();
		NetClient.constants[49] = (0xbc ^ 0x9d) << (" ".length() << " ".length()) ^ 125 + 63 - 74 + 41;
		NetClient.constants[50] = 0xeb ^ 0xc0;
		NetClient.constants[51] = " ".length() << ((1 ^ 4) << (8 ^ 0xd) ^ 106 + 107 - 139 + 91);
		NetClient.constants[52] = 0x50 ^ 0x1f ^ (0xf1 ^ 0xc6) << " ".length();
		NetClient.constants[53] = (0xd9 ^ 0x84) << " ".length() ^ 7 + 96 - 4 + 44;
		NetClient.constants[54] = ((0x10 ^ 0x51) << " ".length() ^ 40 + 144 - 135 + 98) << " ".length();
		NetClient.constants[55] = 105 + 15 - 1 + 18 ^ (0x7f ^ 0x2a) << " ".length();
		NetClient.constants[56] = (0xac ^ 0xa5) << (" ".length() << " ".length());
		NetClient.constants[57] = 0x7e ^ 0x5b;
		NetClient.constants[58] = (0x6a ^ 0x79) << " ".length();
		NetClient.constants[59] = 5 ^ 0x22;
		NetClient.constants[60] = (0x3a ^ 0x3f) << "   ".length();
		NetClient.constants[61] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x16 ^ 0xf);
		NetClient.constants[62] = (0xe9 ^ 0x8c ^ (0xc5 ^ 0xc2) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		NetClient.constants[63] = ((0x55 ^ 0x52) << (" ".length() << " ".length()) ^ (0x4b ^ 0x5c)) << (" ".length() << " ".length());
		NetClient.constants[64] = (0x56 ^ 0x41) << "   ".length() ^ 69 + 55 - 7 + 32;
		NetClient.constants[65] = 0xb8 ^ 0x85;
		NetClient.constants[66] = (108 + 94 - 114 + 61 ^ (0xd2 ^ 0x93) << " ".length()) << " ".length();
		NetClient.constants[67] = 0x49 ^ 0x66;
		NetClient.constants[68] = 17 + 159 - -91 + 238 << (" ".length() << (" ".length() << " ".length()));
		NetClient.constants[69] = (0x25 ^ 0x54) << " ".length() ^ 117 + 27 - 35 + 22;
		NetClient.constants[70] = (0x17 ^ 0xe) << (" ".length() << " ".length());
		NetClient.constants[71] = ((0x40 ^ 0x4d) << (" ".length() << " ".length()) ^ (0x23 ^ 0x24)) << " ".length();
		NetClient.constants[72] = (0x1d ^ 0x30) << " ".length();
		NetClient.constants[73] = 4 ^ 0x4d;
		NetClient.constants[74] = (0x33 ^ 0x40 ^ (0x3a ^ 0x2f) << (" ".length() << " ".length())) << " ".length();
		NetClient.constants[75] = (0x4c ^ 0x75) << " ".length();
		NetClient.constants[76] = 0xdc ^ 0xb1;
		NetClient.constants[77] = 99 + 5 - 93 + 196 ^ " ".length() << (0x35 ^ 0x32);
		NetClient.constants[78] = 0x71 ^ 0x1a;
		NetClient.constants[79] = 0x30 ^ 0xb ^ "   ".length() << (" ".length() << " ".length());
		NetClient.constants[80] = (0x33 ^ 0x28) << (" ".length() << " ".length());
		NetClient.constants[81] = "   ".length() ^ (0x11 ^ 0x16) << (" ".length() << (" ".length() << " ".length()));
		NetClient.constants[82] = 0xec ^ 0xbd;
		NetClient.constants[83] = (0xa8 ^ 0x87) << " ".length() ^ (0x6e ^ 0x47);
		NetClient.constants[84] = 0x40 ^ 0x79;
		NetClient.constants[85] = (0x7f ^ 0x54) << " ".length();
		NetClient.constants[86] = 166 + 10 - 146 + 181 ^ (0x2e ^ 0x7b) << " ".length();
		NetClient.constants[87] = 0x2b ^ 0x44;
		NetClient.constants[88] = 0xcb ^ 0x9e;
		NetClient.constants[89] = (0x16 ^ 9) << (" ".length() << " ".length()) ^ (0xac ^ 0xb3);
		NetClient.constants[90] = (0x95 ^ 0x80) << (" ".length() << " ".length());
		NetClient.constants[91] = (0x89 ^ 0xbc) << " ".length();
		NetClient.constants[92] = (0xe3 ^ 0x92) << " ".length() ^ 28 + 99 - 117 + 125;
		NetClient.constants[93] = 0xd4 ^ 0x97;
		NetClient.constants[94] = 3 ^ 0x72;
		NetClient.constants[95] = 0xcf ^ 0x8e;
		NetClient.constants[96] = ((0x24 ^ 0x3d) << "   ".length() ^ 55 + 91 - 98 + 151) << "   ".length();
		NetClient.constants[97] = ((0xc3 ^ 0xc6) << (" ".length() << (" ".length() << " ".length())) ^ (0xd0 ^ 0x8b)) << "   ".length();
		NetClient.constants[98] = (0xb4 ^ 0xa9) << (" ".length() << " ".length());
		NetClient.constants[99] = 0x14 ^ 0x7d;
		NetClient.constants[100] = (59 + 121 - 131 + 90 ^ (0xce ^ 0x95) << " ".length()) << " ".length();
		NetClient.constants[101] = (0x86 ^ 0x8b ^ (0xbc ^ 0xb9) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		NetClient.constants[102] = 0xca ^ 0x8d;
		NetClient.constants[103] = (0x98 ^ 0x85) << " ".length();
		NetClient.constants[104] = 40 + 23 - -62 + 58 ^ (0x85 ^ 0xa6) << (" ".length() << " ".length());
		NetClient.constants[105] = (0x1c ^ 0x69 ^ (0x68 ^ 0x55) << " ".length()) << (" ".length() << " ".length());
		NetClient.constants[106] = (0x2d ^ 0xc) << " ".length();
		NetClient.constants[107] = (0x96 ^ 0x89) << " ".length();
		NetClient.constants[108] = 0xd ^ 0x32;
		NetClient.constants[109] = " ".length() << ("   ".length() << " ".length());
		NetClient.constants[110] = (0x68 ^ 0x79) << (" ".length() << " ".length());
		NetClient.constants[111] = (0x22 ^ 1) << " ".length();
		NetClient.constants[112] = ((0x81 ^ 0x94) << " ".length() ^ (0x99 ^ 0x96)) << " ".length();
		NetClient.constants[113] = 0x88 ^ 0xc3;
		NetClient.constants[114] = (2 ^ 0x11) << (" ".length() << " ".length());
		NetClient.constants[115] = 0xdc ^ 0x8b;
		NetClient.constants[116] = ((0x11 ^ 0x1e) << " ".length() ^ (0xbe ^ 0x97)) << " ".length();
		NetClient.constants[117] = (0x80 ^ 0xa9) << " ".length() ^ (0x84 ^ 0x8f);
		NetClient.constants[118] = 0x46 ^ 0x1d;
		NetClient.constants[119] = ((0x67 ^ 0x74) << "   ".length() ^ 139 + 77 - 168 + 95) << (" ".length() << " ".length());
		NetClient.constants[120] = 0xd9 ^ 0x84;
		NetClient.constants[121] = ((0x57 ^ 0x7c) << (" ".length() << " ".length()) ^ 105 + 126 - 135 + 35) << " ".length();
		NetClient.constants[122] = 0xc8 ^ 0x97;
		NetClient.constants[123] = "   ".length() << (0x86 ^ 0x83);
	}
	
	/**
	 * runClient's loop conditions go through this. The two helpers below test flags after they are
	 * turned into 1 or 0.
	 */
	private static boolean isLess(final int value, final int limit) {
		return value < limit;
	}
	
	private static boolean isNonZero(final int n) {
		return n != 0;
	}
	
	private static boolean isZero(final int n) {
		return n == 0;
	}
	
	/**
	 * Resets all flags to false and drops the message list and the constant table. A later
	 * runClient needs initStatics first, or indexing constants fails.
	 */
	public static void clears() {
		NetClient.ready = false;
		NetClient.verified = false;
		NetClient.messages = null;
		NetClient.pending = false;
		NetClient.constants = null;
	}
	
	static {
		// Registers with Static under id 10 and then sets up the constant table and message list
		// as soon as the class loads.
		Static.regClass(10);
		initStatics();
	}
}
