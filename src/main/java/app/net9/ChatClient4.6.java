/*
 * Runs a polling client that keeps reconnecting to one server until a reply has been loaded. Each
 * pass of runLoop waits 3120 ms, opens a socket and sends the GameScreen2 handshake line until the
 * server's first reply matches a decoded token. After a match it reads a fixed sequence of lines
 * into SplashScreen.responseLines, the ServerList controller and the parallel MainApp arrays, then
 * saves and resets the game state. All text, sizes, indexes and the port come from the static
 * codeTable through StringDecoder, so initStatics, which fills that table through initTable, must
 * run before runLoop.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.TextField;

// Connects to the server in a loop, exchanges the handshake lines, reads the
// reply and loads the lists it sends back. It also opens a plain socket.
public final class ChatClient4 implements CommandListener {

	private Command okCommand;
	private Command backCommand;
	private Command sendCommand;
	private Command cancelCommand;
	private Command exitCommand;
	private TextField inputField;
	/**
	 * Set to a new empty Vector by initStatics and not read anywhere in the code shown here.
	 */
	private static Vector entries;
	/**
	 * Shared instance created once by initStatics; runLoop is static and does not use it.
	 */
	public static ChatClient4 instance;
	/**
	 * Loop condition for runLoop: the loop keeps polling while this is true. The only assignment
	 * shown is at the end of a fully successful load, where it takes the table-derived value
	 * codeTable[1] != 0.
	 */
	public static boolean ready;
	/**
	 * Whether the server's first reply line matched the decoded token. Because it is static it
	 * survives between passes, and while it is true no further handshake line is sent.
	 */
	public static boolean accepted;
	/**
	 * Receives one trimmed element per entry of the reply's controls line. initStatics creates it,
	 * and elements are only ever added here, never cleared.
	 */
	public static ServerList controller;
	/**
	 * Set right after a handshake line is sent. While it is false, each pass starts by calling
	 * GameCanvas.showExit before waiting and connecting.
	 */
	public static boolean active;
	/**
	 * Source of the array sizes, indexes, byte values and port used in runLoop. It is filled by
	 * initTable; if it is still null, runLoop fails at its first lookup, and the outer catch
	 * swallows that on every pass.
	 */
	private static int[] codeTable;

	/**
	 * Blocking poll loop that never returns while ready stays true, so it needs its own thread.
	 * Each pass is fully guarded: a failure to connect or parse shows a message and the next pass
	 * simply tries again.
	 */
	public static void runLoop() {
		while (isNonZero(ready ? 1 : 0)) {
			try {
				// The bool-to-int wrapping plus isZero is only a test of !active. The exit screen
				// is shown on every pass until a handshake has been sent at least once.
				if (isZero(active ? 1 : 0)) {
					GameCanvas.showExit();
				}

				// The wait comes before the connection attempt, so even the first attempt is
				// delayed by 3120 ms. An InterruptedException skips this pass through the outer
				// catch, and the loop continues.
				Thread.sleep(3120L);

				// Each encoded string is built the same way. A byte array of table-given length is
				// filled at table-given indexes, with every other assignment writing codeTable[1].
				// pairsToString then turns the array into text, and blowfishDecrypt turns that
				// text into the plain value using a key built by the same scheme.
				final var hostBytes = new byte[codeTable[0]];
				hostBytes[codeTable[1]] = (byte) codeTable[1];
				hostBytes[codeTable[2]] = (byte) codeTable[12];
				hostBytes[codeTable[4]] = (byte) codeTable[1];
				hostBytes[codeTable[5]] = (byte) codeTable[42];
				hostBytes[codeTable[7]] = (byte) codeTable[1];
				hostBytes[codeTable[8]] = (byte) codeTable[53];
				hostBytes[codeTable[10]] = (byte) codeTable[1];
				hostBytes[codeTable[11]] = (byte) codeTable[45];
				hostBytes[codeTable[13]] = (byte) codeTable[1];
				hostBytes[codeTable[14]] = (byte) codeTable[44];
				hostBytes[codeTable[16]] = (byte) codeTable[1];
				hostBytes[codeTable[17]] = (byte) codeTable[20];
				hostBytes[codeTable[18]] = (byte) codeTable[1];
				hostBytes[codeTable[19]] = (byte) codeTable[20];
				hostBytes[codeTable[21]] = (byte) codeTable[1];
				hostBytes[codeTable[22]] = (byte) codeTable[6];
				// Encoded host text; it means nothing until it is decrypted with the key assembled
				// below.
				final var hostText = StringDecoder.pairsToString(hostBytes);
				// The key array has its own table-derived length, codeTable[45], unlike the cipher
				// arrays in this method, which all use codeTable[0].
				final var hostKeyBytes = new byte[codeTable[45]];
				hostKeyBytes[codeTable[1]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[2]] = (byte) codeTable[102];
				hostKeyBytes[codeTable[4]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[5]] = (byte) codeTable[29];
				hostKeyBytes[codeTable[7]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[8]] = (byte) codeTable[76];
				hostKeyBytes[codeTable[10]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[11]] = (byte) codeTable[97];
				hostKeyBytes[codeTable[13]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[14]] = (byte) codeTable[64];
				hostKeyBytes[codeTable[16]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[17]] = (byte) codeTable[116];
				hostKeyBytes[codeTable[18]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[19]] = (byte) codeTable[75];
				hostKeyBytes[codeTable[21]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[22]] = (byte) codeTable[6];
				hostKeyBytes[codeTable[0]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[30]] = (byte) codeTable[44];
				hostKeyBytes[codeTable[32]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[33]] = (byte) codeTable[12];
				hostKeyBytes[codeTable[35]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[36]] = (byte) codeTable[25];
				hostKeyBytes[codeTable[38]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[39]] = (byte) codeTable[78];
				hostKeyBytes[codeTable[23]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[77]] = (byte) codeTable[50];
				hostKeyBytes[codeTable[79]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[80]] = (byte) codeTable[25];
				hostKeyBytes[codeTable[81]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[82]] = (byte) codeTable[43];
				hostKeyBytes[codeTable[83]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[84]] = (byte) codeTable[57];
				hostKeyBytes[codeTable[85]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[86]] = (byte) codeTable[15];
				hostKeyBytes[codeTable[87]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[88]] = (byte) codeTable[64];
				hostKeyBytes[codeTable[89]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[90]] = (byte) codeTable[50];
				hostKeyBytes[codeTable[91]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[92]] = (byte) codeTable[42];
				hostKeyBytes[codeTable[93]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[94]] = (byte) codeTable[25];
				hostKeyBytes[codeTable[96]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[57]] = (byte) codeTable[97];
				hostKeyBytes[codeTable[98]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[99]] = (byte) codeTable[40];
				hostKeyBytes[codeTable[100]] = (byte) codeTable[1];
				hostKeyBytes[codeTable[101]] = (byte) codeTable[40];
				// Plain host name used for the connection. It is decoded again on every pass,
				// because nothing caches it between iterations.
				final var host = StringDecoder.blowfishDecrypt(hostText, StringDecoder.pairsToString(hostKeyBytes));
				// The port is a raw table entry and needs no decoding.
				final var port = codeTable[219];

				// Try-with-resources closes the socket at the end of each pass, whether it
				// succeeds or fails. That means every pass opens a fresh connection, and the
				// server must resend its whole reply each time.
				try (var socket = SocketFactory.openSocket(host, port)) {
					// Writer
					final var out = socket.getOutputStream();
					// Builds the charset name for the writer. The reader below rebuilds
					// byte-for-byte the same arrays, so both directions use one charset.
					final var writerCharsetBytes = new byte[codeTable[0]];
					writerCharsetBytes[codeTable[1]] = (byte) codeTable[1];
					writerCharsetBytes[codeTable[2]] = (byte) codeTable[20];
					writerCharsetBytes[codeTable[4]] = (byte) codeTable[1];
					writerCharsetBytes[codeTable[5]] = (byte) codeTable[3];
					writerCharsetBytes[codeTable[7]] = (byte) codeTable[1];
					writerCharsetBytes[codeTable[8]] = (byte) codeTable[47];
					writerCharsetBytes[codeTable[10]] = (byte) codeTable[1];
					writerCharsetBytes[codeTable[11]] = (byte) codeTable[20];
					writerCharsetBytes[codeTable[13]] = (byte) codeTable[1];
					writerCharsetBytes[codeTable[14]] = (byte) codeTable[45];
					writerCharsetBytes[codeTable[16]] = (byte) codeTable[1];
					writerCharsetBytes[codeTable[17]] = (byte) codeTable[20];
					writerCharsetBytes[codeTable[18]] = (byte) codeTable[1];
					writerCharsetBytes[codeTable[19]] = (byte) codeTable[42];
					writerCharsetBytes[codeTable[21]] = (byte) codeTable[1];
					writerCharsetBytes[codeTable[22]] = (byte) codeTable[9];
					final var writerCharsetText = StringDecoder.pairsToString(writerCharsetBytes);
					// The charset key uses length codeTable[23], which the token and separator
					// keys below share.
					final var writerCharsetKeyBytes = new byte[codeTable[23]];
					writerCharsetKeyBytes[codeTable[1]] = (byte) codeTable[1];
					writerCharsetKeyBytes[codeTable[2]] = (byte) codeTable[57];
					writerCharsetKeyBytes[codeTable[4]] = (byte) codeTable[1];
					writerCharsetKeyBytes[codeTable[5]] = (byte) codeTable[26];
					writerCharsetKeyBytes[codeTable[7]] = (byte) codeTable[1];
					writerCharsetKeyBytes[codeTable[8]] = (byte) codeTable[74];
					writerCharsetKeyBytes[codeTable[10]] = (byte) codeTable[1];
					writerCharsetKeyBytes[codeTable[11]] = (byte) codeTable[47];
					writerCharsetKeyBytes[codeTable[13]] = (byte) codeTable[1];
					writerCharsetKeyBytes[codeTable[14]] = (byte) codeTable[27];
					writerCharsetKeyBytes[codeTable[16]] = (byte) codeTable[1];
					writerCharsetKeyBytes[codeTable[17]] = (byte) codeTable[95];
					writerCharsetKeyBytes[codeTable[18]] = (byte) codeTable[1];
					writerCharsetKeyBytes[codeTable[19]] = (byte) codeTable[44];
					writerCharsetKeyBytes[codeTable[21]] = (byte) codeTable[1];
					writerCharsetKeyBytes[codeTable[22]] = (byte) codeTable[49];
					writerCharsetKeyBytes[codeTable[0]] = (byte) codeTable[1];
					writerCharsetKeyBytes[codeTable[30]] = (byte) codeTable[58];
					writerCharsetKeyBytes[codeTable[32]] = (byte) codeTable[1];
					writerCharsetKeyBytes[codeTable[33]] = (byte) codeTable[15];
					writerCharsetKeyBytes[codeTable[35]] = (byte) codeTable[1];
					writerCharsetKeyBytes[codeTable[36]] = (byte) codeTable[115];
					writerCharsetKeyBytes[codeTable[38]] = (byte) codeTable[1];
					writerCharsetKeyBytes[codeTable[39]] = (byte) codeTable[40];
					// println flushes the handshake line to the socket by itself only when the
					// autoflush argument codeTable[2] != 0 evaluates to true.
					final var writer = new PrintWriter(
							new OutputStreamWriter(
									out,
									StringDecoder.blowfishDecrypt(
											writerCharsetText,
											StringDecoder.pairsToString(writerCharsetKeyBytes)
									)
							), codeTable[2] != 0);

					// Reader
					final var in = socket.getInputStream();
					// Same bytes and key as the writer charset above, decoded a second time for
					// the reader.
					final var readerCharsetBytes = new byte[codeTable[0]];
					readerCharsetBytes[codeTable[1]] = (byte) codeTable[1];
					readerCharsetBytes[codeTable[2]] = (byte) codeTable[20];
					readerCharsetBytes[codeTable[4]] = (byte) codeTable[1];
					readerCharsetBytes[codeTable[5]] = (byte) codeTable[3];
					readerCharsetBytes[codeTable[7]] = (byte) codeTable[1];
					readerCharsetBytes[codeTable[8]] = (byte) codeTable[47];
					readerCharsetBytes[codeTable[10]] = (byte) codeTable[1];
					readerCharsetBytes[codeTable[11]] = (byte) codeTable[20];
					readerCharsetBytes[codeTable[13]] = (byte) codeTable[1];
					readerCharsetBytes[codeTable[14]] = (byte) codeTable[45];
					readerCharsetBytes[codeTable[16]] = (byte) codeTable[1];
					readerCharsetBytes[codeTable[17]] = (byte) codeTable[20];
					readerCharsetBytes[codeTable[18]] = (byte) codeTable[1];
					readerCharsetBytes[codeTable[19]] = (byte) codeTable[42];
					readerCharsetBytes[codeTable[21]] = (byte) codeTable[1];
					readerCharsetBytes[codeTable[22]] = (byte) codeTable[9];
					final var readerCharsetText = StringDecoder.pairsToString(readerCharsetBytes);
					final var readerCharsetKeyBytes = new byte[codeTable[23]];
					readerCharsetKeyBytes[codeTable[1]] = (byte) codeTable[1];
					readerCharsetKeyBytes[codeTable[2]] = (byte) codeTable[57];
					readerCharsetKeyBytes[codeTable[4]] = (byte) codeTable[1];
					readerCharsetKeyBytes[codeTable[5]] = (byte) codeTable[26];
					readerCharsetKeyBytes[codeTable[7]] = (byte) codeTable[1];
					readerCharsetKeyBytes[codeTable[8]] = (byte) codeTable[74];
					readerCharsetKeyBytes[codeTable[10]] = (byte) codeTable[1];
					readerCharsetKeyBytes[codeTable[11]] = (byte) codeTable[47];
					readerCharsetKeyBytes[codeTable[13]] = (byte) codeTable[1];
					readerCharsetKeyBytes[codeTable[14]] = (byte) codeTable[27];
					readerCharsetKeyBytes[codeTable[16]] = (byte) codeTable[1];
					readerCharsetKeyBytes[codeTable[17]] = (byte) codeTable[95];
					readerCharsetKeyBytes[codeTable[18]] = (byte) codeTable[1];
					readerCharsetKeyBytes[codeTable[19]] = (byte) codeTable[44];
					readerCharsetKeyBytes[codeTable[21]] = (byte) codeTable[1];
					readerCharsetKeyBytes[codeTable[22]] = (byte) codeTable[49];
					readerCharsetKeyBytes[codeTable[0]] = (byte) codeTable[1];
					readerCharsetKeyBytes[codeTable[30]] = (byte) codeTable[58];
					readerCharsetKeyBytes[codeTable[32]] = (byte) codeTable[1];
					readerCharsetKeyBytes[codeTable[33]] = (byte) codeTable[15];
					readerCharsetKeyBytes[codeTable[35]] = (byte) codeTable[1];
					readerCharsetKeyBytes[codeTable[36]] = (byte) codeTable[115];
					readerCharsetKeyBytes[codeTable[38]] = (byte) codeTable[1];
					readerCharsetKeyBytes[codeTable[39]] = (byte) codeTable[40];
					// A BufferedReader is needed for readLine. Every later step of the protocol
					// consumes exactly one line per read, so the server must send fields in this
					// exact order.
					final var reader = new BufferedReader(
							new InputStreamReader(
									in,
									StringDecoder.blowfishDecrypt(
											readerCharsetText,
											StringDecoder.pairsToString(readerCharsetKeyBytes)
									)
							)
					);

					// The handshake is sent only until a reply has matched the token. On later
					// passes the client connects and reads without writing anything.
					if (isZero(accepted ? 1 : 0)) {
						writer.println(GameScreen2.handshake);
						// Uses the same table-derived flag as the writer's autoflush argument.
						// Once set, the exit screen is no longer shown at the start of a pass.
						active = codeTable[2] != 0;
					}

					// If the server closes the connection without sending a line, readLine returns
					// null. trim then throws, which ends up in the connection-error catch below.
					var input = reader.readLine();
					input = input.trim();

					// Builds the expected reply token. Only an exact, case-sensitive match of the
					// trimmed first line counts as acceptance.
					final var tokenBytes = new byte[codeTable[0]];
					tokenBytes[codeTable[1]] = (byte) codeTable[1];
					tokenBytes[codeTable[2]] = (byte) codeTable[6];
					tokenBytes[codeTable[4]] = (byte) codeTable[1];
					tokenBytes[codeTable[5]] = (byte) codeTable[53];
					tokenBytes[codeTable[7]] = (byte) codeTable[1];
					tokenBytes[codeTable[8]] = (byte) codeTable[44];
					tokenBytes[codeTable[10]] = (byte) codeTable[1];
					tokenBytes[codeTable[11]] = (byte) codeTable[6];
					tokenBytes[codeTable[13]] = (byte) codeTable[1];
					tokenBytes[codeTable[14]] = (byte) codeTable[53];
					tokenBytes[codeTable[16]] = (byte) codeTable[1];
					tokenBytes[codeTable[17]] = (byte) codeTable[43];
					tokenBytes[codeTable[18]] = (byte) codeTable[1];
					tokenBytes[codeTable[19]] = (byte) codeTable[41];
					tokenBytes[codeTable[21]] = (byte) codeTable[1];
					tokenBytes[codeTable[22]] = (byte) codeTable[20];
					final var tokenText = StringDecoder.pairsToString(tokenBytes);
					final var tokenKeyBytes = new byte[codeTable[23]];
					tokenKeyBytes[codeTable[1]] = (byte) codeTable[1];
					tokenKeyBytes[codeTable[2]] = (byte) codeTable[103];
					tokenKeyBytes[codeTable[4]] = (byte) codeTable[1];
					tokenKeyBytes[codeTable[5]] = (byte) codeTable[50];
					tokenKeyBytes[codeTable[7]] = (byte) codeTable[1];
					tokenKeyBytes[codeTable[8]] = (byte) codeTable[37];
					tokenKeyBytes[codeTable[10]] = (byte) codeTable[1];
					tokenKeyBytes[codeTable[11]] = (byte) codeTable[76];
					tokenKeyBytes[codeTable[13]] = (byte) codeTable[1];
					tokenKeyBytes[codeTable[14]] = (byte) codeTable[37];
					tokenKeyBytes[codeTable[16]] = (byte) codeTable[1];
					tokenKeyBytes[codeTable[17]] = (byte) codeTable[116];
					tokenKeyBytes[codeTable[18]] = (byte) codeTable[1];
					tokenKeyBytes[codeTable[19]] = (byte) codeTable[26];
					tokenKeyBytes[codeTable[21]] = (byte) codeTable[1];
					tokenKeyBytes[codeTable[22]] = (byte) codeTable[62];
					tokenKeyBytes[codeTable[0]] = (byte) codeTable[1];
					tokenKeyBytes[codeTable[30]] = (byte) codeTable[58];
					tokenKeyBytes[codeTable[32]] = (byte) codeTable[1];
					tokenKeyBytes[codeTable[33]] = (byte) codeTable[67];
					tokenKeyBytes[codeTable[35]] = (byte) codeTable[1];
					tokenKeyBytes[codeTable[36]] = (byte) codeTable[97];
					tokenKeyBytes[codeTable[38]] = (byte) codeTable[1];
					tokenKeyBytes[codeTable[39]] = (byte) codeTable[40];
					var token = StringDecoder.blowfishDecrypt(tokenText, StringDecoder.pairsToString(tokenKeyBytes));
					// A mismatch resets accepted to false, so a later pass sends the handshake
					// again.
					accepted = input.equals(token);

					// Accepted branch: the rest of the reply must follow in order. That is a
					// result line, an item count, that many item lines, a second result line, a
					// values line and a controls line.
					if (isNonZero(accepted ? 1 : 0)) {
						// Lines read from here until the inner try below are outside that try. A
						// bad count or a read failure is therefore reported with the connection
						// error message, not the load error.
						final var result = reader.readLine();
						// The count line must be a plain decimal integer; Integer.parseInt throws
						// on anything else, including surrounding spaces. A count of zero or below
						// skips the item loop and leaves the buffer empty.
						final var arraySize = Integer.parseInt(reader.readLine());
						final var items = new StringBuffer();

						// Reads exactly arraySize further lines. For example, with a count of 3
						// and lines a, b, c, the buffer ends as a+sep+b+sep+c+sep, with a
						// separator after every line, the last one included.
						for (var i = codeTable[1]; isLess(i, arraySize); i++) {
							// StringBuffer.append returns the same buffer, so line and items are
							// one object, and the append at the end of this body adds the
							// separator directly after the line just read. A null line from a
							// closed stream is appended as the text "null".
							final var line = items.append(reader.readLine());
							final var lineSepBytes = new byte[codeTable[0]];
							lineSepBytes[codeTable[1]] = (byte) codeTable[1];
							lineSepBytes[codeTable[2]] = (byte) codeTable[45];
							lineSepBytes[codeTable[4]] = (byte) codeTable[1];
							lineSepBytes[codeTable[5]] = (byte) codeTable[42];
							lineSepBytes[codeTable[7]] = (byte) codeTable[1];
							lineSepBytes[codeTable[8]] = (byte) codeTable[53];
							lineSepBytes[codeTable[10]] = (byte) codeTable[1];
							lineSepBytes[codeTable[11]] = (byte) codeTable[3];
							lineSepBytes[codeTable[13]] = (byte) codeTable[1];
							lineSepBytes[codeTable[14]] = (byte) codeTable[12];
							lineSepBytes[codeTable[16]] = (byte) codeTable[1];
							lineSepBytes[codeTable[17]] = (byte) codeTable[41];
							lineSepBytes[codeTable[18]] = (byte) codeTable[1];
							lineSepBytes[codeTable[19]] = (byte) codeTable[42];
							lineSepBytes[codeTable[21]] = (byte) codeTable[1];
							lineSepBytes[codeTable[22]] = (byte) codeTable[63];
							final var lineSepText = StringDecoder.pairsToString(lineSepBytes);
							final var lineSepKeyBytes = new byte[codeTable[23]];
							lineSepKeyBytes[codeTable[1]] = (byte) codeTable[1];
							lineSepKeyBytes[codeTable[2]] = (byte) codeTable[29];
							lineSepKeyBytes[codeTable[4]] = (byte) codeTable[1];
							lineSepKeyBytes[codeTable[5]] = (byte) codeTable[112];
							lineSepKeyBytes[codeTable[7]] = (byte) codeTable[1];
							lineSepKeyBytes[codeTable[8]] = (byte) codeTable[47];
							lineSepKeyBytes[codeTable[10]] = (byte) codeTable[1];
							lineSepKeyBytes[codeTable[11]] = (byte) codeTable[28];
							lineSepKeyBytes[codeTable[13]] = (byte) codeTable[1];
							lineSepKeyBytes[codeTable[14]] = (byte) codeTable[41];
							lineSepKeyBytes[codeTable[16]] = (byte) codeTable[1];
							lineSepKeyBytes[codeTable[17]] = (byte) codeTable[71];
							lineSepKeyBytes[codeTable[18]] = (byte) codeTable[1];
							lineSepKeyBytes[codeTable[19]] = (byte) codeTable[49];
							lineSepKeyBytes[codeTable[21]] = (byte) codeTable[1];
							lineSepKeyBytes[codeTable[22]] = (byte) codeTable[64];
							lineSepKeyBytes[codeTable[0]] = (byte) codeTable[1];
							lineSepKeyBytes[codeTable[30]] = (byte) codeTable[27];
							lineSepKeyBytes[codeTable[32]] = (byte) codeTable[1];
							lineSepKeyBytes[codeTable[33]] = (byte) codeTable[43];
							lineSepKeyBytes[codeTable[35]] = (byte) codeTable[1];
							lineSepKeyBytes[codeTable[36]] = (byte) codeTable[52];
							lineSepKeyBytes[codeTable[38]] = (byte) codeTable[1];
							lineSepKeyBytes[codeTable[39]] = (byte) codeTable[40];
							// The separator is rebuilt and decrypted on every iteration; its value
							// does not depend on i.
							line.append(StringDecoder.blowfishDecrypt(lineSepText, StringDecoder.pairsToString(lineSepKeyBytes)));
						}

						// Second result line, which follows directly after the counted item lines.
						final var result2 = reader.readLine();

						// Three entries are appended per successful reply in a fixed order: first
						// result, joined items, second result. Earlier entries are never removed
						// here, so repeated replies keep adding to the vector.
						SplashScreen.responseLines.addElement(result);
						SplashScreen.responseLines.addElement(items.toString());
						SplashScreen.responseLines.addElement(result2);

						// The values line is read before the controls line, but it is parsed
						// second, inside the guarded block below.
						final var values = reader.readLine();
						final var controls = reader.readLine();

						// Builds the list separator. The sep arrays further down repeat these
						// exact bytes and key, so controls and values are split on the same text.
						final var listSepBytes = new byte[codeTable[0]];
						listSepBytes[codeTable[1]] = (byte) codeTable[1];
						listSepBytes[codeTable[2]] = (byte) codeTable[47];
						listSepBytes[codeTable[4]] = (byte) codeTable[1];
						listSepBytes[codeTable[5]] = (byte) codeTable[45];
						listSepBytes[codeTable[7]] = (byte) codeTable[1];
						listSepBytes[codeTable[8]] = (byte) codeTable[20];
						listSepBytes[codeTable[10]] = (byte) codeTable[1];
						listSepBytes[codeTable[11]] = (byte) codeTable[15];
						listSepBytes[codeTable[13]] = (byte) codeTable[1];
						listSepBytes[codeTable[14]] = (byte) codeTable[45];
						listSepBytes[codeTable[16]] = (byte) codeTable[1];
						listSepBytes[codeTable[17]] = (byte) codeTable[43];
						listSepBytes[codeTable[18]] = (byte) codeTable[1];
						listSepBytes[codeTable[19]] = (byte) codeTable[55];
						listSepBytes[codeTable[21]] = (byte) codeTable[1];
						listSepBytes[codeTable[22]] = (byte) codeTable[12];
						final var listSepText = StringDecoder.pairsToString(listSepBytes);
						final var listSepKeyBytes = new byte[codeTable[23]];
						listSepKeyBytes[codeTable[1]] = (byte) codeTable[1];
						listSepKeyBytes[codeTable[2]] = (byte) codeTable[20];
						listSepKeyBytes[codeTable[4]] = (byte) codeTable[1];
						listSepKeyBytes[codeTable[5]] = (byte) codeTable[103];
						listSepKeyBytes[codeTable[7]] = (byte) codeTable[1];
						listSepKeyBytes[codeTable[8]] = (byte) codeTable[95];
						listSepKeyBytes[codeTable[10]] = (byte) codeTable[1];
						listSepKeyBytes[codeTable[11]] = (byte) codeTable[64];
						listSepKeyBytes[codeTable[13]] = (byte) codeTable[1];
						listSepKeyBytes[codeTable[14]] = (byte) codeTable[59];
						listSepKeyBytes[codeTable[16]] = (byte) codeTable[1];
						listSepKeyBytes[codeTable[17]] = (byte) codeTable[20];
						listSepKeyBytes[codeTable[18]] = (byte) codeTable[1];
						listSepKeyBytes[codeTable[19]] = (byte) codeTable[75];
						listSepKeyBytes[codeTable[21]] = (byte) codeTable[1];
						listSepKeyBytes[codeTable[22]] = (byte) codeTable[70];
						listSepKeyBytes[codeTable[0]] = (byte) codeTable[1];
						listSepKeyBytes[codeTable[30]] = (byte) codeTable[15];
						listSepKeyBytes[codeTable[32]] = (byte) codeTable[1];
						listSepKeyBytes[codeTable[33]] = (byte) codeTable[29];
						listSepKeyBytes[codeTable[35]] = (byte) codeTable[1];
						listSepKeyBytes[codeTable[36]] = (byte) codeTable[97];
						listSepKeyBytes[codeTable[38]] = (byte) codeTable[1];
						listSepKeyBytes[codeTable[39]] = (byte) codeTable[40];
						// controls is split on the decoded list separator, and each piece becomes
						// one controller element.
						var split = SplitterFor.splitString(controls,
								StringDecoder.blowfishDecrypt(listSepText, StringDecoder.pairsToString(listSepKeyBytes)));

						// Each piece is trimmed before it is added, so spaces around the separator
						// do not reach the list. These additions happen before the inner try, so a
						// later load failure does not undo them.
						for (var i = codeTable[1]; isLess(i, split.length); i++) {
							controller.addElement(split[i].trim());
						}

						// Clears the active widget before the server entries are rebuilt.
						GameCanvas.activeWidget = null;

						// Only the values parsing, saving and resetting are guarded here. Any
						// exception inside, such as a short entry or a number out of range, shows
						// the load error text, leaves ready unchanged, and so lets the loop try
						// again.
						try {
							final var sepBytes = new byte[codeTable[0]];
							sepBytes[codeTable[1]] = (byte) codeTable[1];
							sepBytes[codeTable[2]] = (byte) codeTable[47];
							sepBytes[codeTable[4]] = (byte) codeTable[1];
							sepBytes[codeTable[5]] = (byte) codeTable[45];
							sepBytes[codeTable[7]] = (byte) codeTable[1];
							sepBytes[codeTable[8]] = (byte) codeTable[20];
							sepBytes[codeTable[10]] = (byte) codeTable[1];
							sepBytes[codeTable[11]] = (byte) codeTable[15];
							sepBytes[codeTable[13]] = (byte) codeTable[1];
							sepBytes[codeTable[14]] = (byte) codeTable[45];
							sepBytes[codeTable[16]] = (byte) codeTable[1];
							sepBytes[codeTable[17]] = (byte) codeTable[43];
							sepBytes[codeTable[18]] = (byte) codeTable[1];
							sepBytes[codeTable[19]] = (byte) codeTable[55];
							sepBytes[codeTable[21]] = (byte) codeTable[1];
							sepBytes[codeTable[22]] = (byte) codeTable[12];
							final var sepText = StringDecoder.pairsToString(sepBytes);
							final var sepKeyBytes = new byte[codeTable[23]];
							sepKeyBytes[codeTable[1]] = (byte) codeTable[1];
							sepKeyBytes[codeTable[2]] = (byte) codeTable[20];
							sepKeyBytes[codeTable[4]] = (byte) codeTable[1];
							sepKeyBytes[codeTable[5]] = (byte) codeTable[103];
							sepKeyBytes[codeTable[7]] = (byte) codeTable[1];
							sepKeyBytes[codeTable[8]] = (byte) codeTable[95];
							sepKeyBytes[codeTable[10]] = (byte) codeTable[1];
							sepKeyBytes[codeTable[11]] = (byte) codeTable[64];
							sepKeyBytes[codeTable[13]] = (byte) codeTable[1];
							sepKeyBytes[codeTable[14]] = (byte) codeTable[59];
							sepKeyBytes[codeTable[16]] = (byte) codeTable[1];
							sepKeyBytes[codeTable[17]] = (byte) codeTable[20];
							sepKeyBytes[codeTable[18]] = (byte) codeTable[1];
							sepKeyBytes[codeTable[19]] = (byte) codeTable[75];
							sepKeyBytes[codeTable[21]] = (byte) codeTable[1];
							sepKeyBytes[codeTable[22]] = (byte) codeTable[70];
							sepKeyBytes[codeTable[0]] = (byte) codeTable[1];
							sepKeyBytes[codeTable[30]] = (byte) codeTable[15];
							sepKeyBytes[codeTable[32]] = (byte) codeTable[1];
							sepKeyBytes[codeTable[33]] = (byte) codeTable[29];
							sepKeyBytes[codeTable[35]] = (byte) codeTable[1];
							sepKeyBytes[codeTable[36]] = (byte) codeTable[97];
							sepKeyBytes[codeTable[38]] = (byte) codeTable[1];
							sepKeyBytes[codeTable[39]] = (byte) codeTable[40];
							final var sep = StringDecoder.blowfishDecrypt(sepText, StringDecoder.pairsToString(sepKeyBytes));

							// Reuses the split variable. From here on, its pieces are server
							// entries from the values line, not controls.
							split = SplitterFor.splitString(values, sep);

							// Five parallel arrays of equal length replace the previous ones. They
							// are assigned before any entry is parsed, so a failure partway leaves
							// MainApp holding partly filled new arrays.
							MainApp.names = new String[split.length];
							MainApp.urls = new String[split.length];
							MainApp.ports = new short[split.length];
							MainApp.types = new byte[split.length];
							MainApp.indexes = new int[split.length];

							// Parses each entry in order. Position i in every array describes the
							// same entry.
							for (var i = codeTable[1]; isLess(i, split.length); i++) {
								// Trimming removes spaces left around the list separator before
								// the entry is split into its fields.
								var trimmed = split[i].trim();

								// Builds the field separator that splits one entry into its name,
								// url, port and type fields.
								final var fieldSepBytes = new byte[codeTable[0]];
								fieldSepBytes[codeTable[1]] = (byte) codeTable[1];
								fieldSepBytes[codeTable[2]] = (byte) codeTable[61];
								fieldSepBytes[codeTable[4]] = (byte) codeTable[1];
								fieldSepBytes[codeTable[5]] = (byte) codeTable[41];
								fieldSepBytes[codeTable[7]] = (byte) codeTable[1];
								fieldSepBytes[codeTable[8]] = (byte) codeTable[3];
								fieldSepBytes[codeTable[10]] = (byte) codeTable[1];
								fieldSepBytes[codeTable[11]] = (byte) codeTable[55];
								fieldSepBytes[codeTable[13]] = (byte) codeTable[1];
								fieldSepBytes[codeTable[14]] = (byte) codeTable[45];
								fieldSepBytes[codeTable[16]] = (byte) codeTable[1];
								fieldSepBytes[codeTable[17]] = (byte) codeTable[41];
								fieldSepBytes[codeTable[18]] = (byte) codeTable[1];
								fieldSepBytes[codeTable[19]] = (byte) codeTable[44];
								fieldSepBytes[codeTable[21]] = (byte) codeTable[1];
								fieldSepBytes[codeTable[22]] = (byte) codeTable[6];
								final var fieldSepText = StringDecoder.pairsToString(fieldSepBytes);
								final var fieldSepKeyBytes = new byte[codeTable[23]];
								fieldSepKeyBytes[codeTable[1]] = (byte) codeTable[1];
								fieldSepKeyBytes[codeTable[2]] = (byte) codeTable[12];
								fieldSepKeyBytes[codeTable[4]] = (byte) codeTable[1];
								fieldSepKeyBytes[codeTable[5]] = (byte) codeTable[65];
								fieldSepKeyBytes[codeTable[7]] = (byte) codeTable[1];
								fieldSepKeyBytes[codeTable[8]] = (byte) codeTable[50];
								fieldSepKeyBytes[codeTable[10]] = (byte) codeTable[1];
								fieldSepKeyBytes[codeTable[11]] = (byte) codeTable[6];
								fieldSepKeyBytes[codeTable[13]] = (byte) codeTable[1];
								fieldSepKeyBytes[codeTable[14]] = (byte) codeTable[45];
								fieldSepKeyBytes[codeTable[16]] = (byte) codeTable[1];
								fieldSepKeyBytes[codeTable[17]] = (byte) codeTable[20];
								fieldSepKeyBytes[codeTable[18]] = (byte) codeTable[1];
								fieldSepKeyBytes[codeTable[19]] = (byte) codeTable[48];
								fieldSepKeyBytes[codeTable[21]] = (byte) codeTable[1];
								fieldSepKeyBytes[codeTable[22]] = (byte) codeTable[54];
								fieldSepKeyBytes[codeTable[0]] = (byte) codeTable[1];
								fieldSepKeyBytes[codeTable[30]] = (byte) codeTable[114];
								fieldSepKeyBytes[codeTable[32]] = (byte) codeTable[1];
								fieldSepKeyBytes[codeTable[33]] = (byte) codeTable[58];
								fieldSepKeyBytes[codeTable[35]] = (byte) codeTable[1];
								fieldSepKeyBytes[codeTable[36]] = (byte) codeTable[45];
								fieldSepKeyBytes[codeTable[38]] = (byte) codeTable[1];
								fieldSepKeyBytes[codeTable[39]] = (byte) codeTable[40];
								// Each entry must yield at least four chunks, at positions
								// codeTable[1], [2], [4] and [5]. Fewer chunks throw an
								// ArrayIndexOutOfBoundsException, which the load error catch
								// handles.
								var chunk = SplitterFor.splitString(trimmed,
										StringDecoder.blowfishDecrypt(fieldSepText, StringDecoder.pairsToString(fieldSepKeyBytes)));
								MainApp.names[i] = chunk[codeTable[1]];
								MainApp.urls[i] = chunk[codeTable[2]];
								// Short.parseShort accepts only -32768 to 32767. For example, a
								// port field of 40000 throws NumberFormatException and aborts the
								// whole load.
								MainApp.ports[i] = Short.parseShort(chunk[codeTable[4]]);
								// Byte.parseByte accepts only -128 to 127, so a type field of 200
								// fails the same way.
								MainApp.types[i] = Byte.parseByte(chunk[codeTable[5]]);
								// Each index starts out as its own position. For four entries the
								// array is 0, 1, 2, 3.
								MainApp.indexes[i] = i;
							}

							// Saving runs only after every entry has parsed, so a failed load
							// never reaches this call.
							MainApp.saveEntries();

							// Stores and game state are reset in this order, and only after the
							// new entries are saved.
							RecordClient.resetStores();
							GameCanvas.resetGame();
							GameCanvas.gameState.refresh();
							// Last step of a successful load. The loop continues or stops
							// according to the table-derived value codeTable[1] != 0.
							ready = codeTable[1] != 0;

						} catch (final Exception ex) {
							// Builds the load error message shown through
							// GameCanvas.showServerLine; its key has length codeTable[72].
							final var loadErrorBytes = new byte[codeTable[0]];
							loadErrorBytes[codeTable[1]] = (byte) codeTable[1];
							loadErrorBytes[codeTable[2]] = (byte) codeTable[20];
							loadErrorBytes[codeTable[4]] = (byte) codeTable[1];
							loadErrorBytes[codeTable[5]] = (byte) codeTable[43];
							loadErrorBytes[codeTable[7]] = (byte) codeTable[1];
							loadErrorBytes[codeTable[8]] = (byte) codeTable[3];
							loadErrorBytes[codeTable[10]] = (byte) codeTable[1];
							loadErrorBytes[codeTable[11]] = (byte) codeTable[43];
							loadErrorBytes[codeTable[13]] = (byte) codeTable[1];
							loadErrorBytes[codeTable[14]] = (byte) codeTable[9];
							loadErrorBytes[codeTable[16]] = (byte) codeTable[1];
							loadErrorBytes[codeTable[17]] = (byte) codeTable[6];
							loadErrorBytes[codeTable[18]] = (byte) codeTable[1];
							loadErrorBytes[codeTable[19]] = (byte) codeTable[12];
							loadErrorBytes[codeTable[21]] = (byte) codeTable[1];
							loadErrorBytes[codeTable[22]] = (byte) codeTable[20];
							final var loadErrorText = StringDecoder.pairsToString(loadErrorBytes);
							final var loadErrorKeyBytes = new byte[codeTable[72]];
							loadErrorKeyBytes[codeTable[1]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[2]] = (byte) codeTable[57];
							loadErrorKeyBytes[codeTable[4]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[5]] = (byte) codeTable[56];
							loadErrorKeyBytes[codeTable[7]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[8]] = (byte) codeTable[25];
							loadErrorKeyBytes[codeTable[10]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[11]] = (byte) codeTable[51];
							loadErrorKeyBytes[codeTable[13]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[14]] = (byte) codeTable[103];
							loadErrorKeyBytes[codeTable[16]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[17]] = (byte) codeTable[74];
							loadErrorKeyBytes[codeTable[18]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[19]] = (byte) codeTable[53];
							loadErrorKeyBytes[codeTable[21]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[22]] = (byte) codeTable[78];
							loadErrorKeyBytes[codeTable[0]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[30]] = (byte) codeTable[123];
							loadErrorKeyBytes[codeTable[32]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[33]] = (byte) codeTable[42];
							loadErrorKeyBytes[codeTable[35]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[36]] = (byte) codeTable[76];
							loadErrorKeyBytes[codeTable[38]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[39]] = (byte) codeTable[95];
							loadErrorKeyBytes[codeTable[23]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[77]] = (byte) codeTable[54];
							loadErrorKeyBytes[codeTable[79]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[80]] = (byte) codeTable[60];
							loadErrorKeyBytes[codeTable[81]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[82]] = (byte) codeTable[37];
							loadErrorKeyBytes[codeTable[83]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[84]] = (byte) codeTable[25];
							loadErrorKeyBytes[codeTable[85]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[86]] = (byte) codeTable[26];
							loadErrorKeyBytes[codeTable[87]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[88]] = (byte) codeTable[57];
							loadErrorKeyBytes[codeTable[89]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[90]] = (byte) codeTable[41];
							loadErrorKeyBytes[codeTable[91]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[92]] = (byte) codeTable[61];
							loadErrorKeyBytes[codeTable[93]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[94]] = (byte) codeTable[49];
							loadErrorKeyBytes[codeTable[96]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[57]] = (byte) codeTable[115];
							loadErrorKeyBytes[codeTable[98]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[99]] = (byte) codeTable[29];
							loadErrorKeyBytes[codeTable[100]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[101]] = (byte) codeTable[28];
							loadErrorKeyBytes[codeTable[45]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[42]] = (byte) codeTable[72];
							loadErrorKeyBytes[codeTable[43]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[20]] = (byte) codeTable[34];
							loadErrorKeyBytes[codeTable[12]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[15]] = (byte) codeTable[12];
							loadErrorKeyBytes[codeTable[6]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[41]] = (byte) codeTable[70];
							loadErrorKeyBytes[codeTable[44]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[63]] = (byte) codeTable[29];
							loadErrorKeyBytes[codeTable[104]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[105]] = (byte) codeTable[25];
							loadErrorKeyBytes[codeTable[106]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[40]] = (byte) codeTable[110];
							loadErrorKeyBytes[codeTable[107]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[108]] = (byte) codeTable[48];
							loadErrorKeyBytes[codeTable[109]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[54]] = (byte) codeTable[114];
							loadErrorKeyBytes[codeTable[110]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[65]] = (byte) codeTable[53];
							loadErrorKeyBytes[codeTable[66]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[102]] = (byte) codeTable[48];
							loadErrorKeyBytes[codeTable[111]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[34]] = (byte) codeTable[71];
							loadErrorKeyBytes[codeTable[50]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[74]] = (byte) codeTable[101];
							loadErrorKeyBytes[codeTable[73]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[46]] = (byte) codeTable[74];
							loadErrorKeyBytes[codeTable[24]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[76]] = (byte) codeTable[54];
							loadErrorKeyBytes[codeTable[27]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[58]] = (byte) codeTable[44];
							loadErrorKeyBytes[codeTable[64]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[62]] = (byte) codeTable[43];
							loadErrorKeyBytes[codeTable[78]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[75]] = (byte) codeTable[103];
							loadErrorKeyBytes[codeTable[59]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[52]] = (byte) codeTable[52];
							loadErrorKeyBytes[codeTable[112]] = (byte) codeTable[1];
							loadErrorKeyBytes[codeTable[69]] = (byte) codeTable[40];
							// The message goes to showServerLine, the same output the rejected
							// branch uses for server text.
							GameCanvas.showServerLine(StringDecoder.blowfishDecrypt(
									loadErrorText,
									StringDecoder.pairsToString(loadErrorKeyBytes)
							));
						}
					} else {
						// Rejected branch: the line after the mismatched reply is shown as the
						// server's message. A null from a closed stream is passed on as it is.
						GameCanvas.showServerLine(reader.readLine());
					}
				} catch (final Exception e) {
					// Any failure in the connection, the handshake or the unguarded reads lands
					// here: the stack trace is printed, then a decoded message is shown.
					e.printStackTrace();
					final var connectErrorBytes = new byte[codeTable[0]];
					connectErrorBytes[codeTable[1]] = (byte) codeTable[1];
					connectErrorBytes[codeTable[2]] = (byte) codeTable[63];
					connectErrorBytes[codeTable[4]] = (byte) codeTable[1];
					connectErrorBytes[codeTable[5]] = (byte) codeTable[43];
					connectErrorBytes[codeTable[7]] = (byte) codeTable[1];
					connectErrorBytes[codeTable[8]] = (byte) codeTable[12];
					connectErrorBytes[codeTable[10]] = (byte) codeTable[1];
					connectErrorBytes[codeTable[11]] = (byte) codeTable[9];
					connectErrorBytes[codeTable[13]] = (byte) codeTable[1];
					connectErrorBytes[codeTable[14]] = (byte) codeTable[55];
					connectErrorBytes[codeTable[16]] = (byte) codeTable[1];
					connectErrorBytes[codeTable[17]] = (byte) codeTable[3];
					connectErrorBytes[codeTable[18]] = (byte) codeTable[1];
					connectErrorBytes[codeTable[19]] = (byte) codeTable[15];
					connectErrorBytes[codeTable[21]] = (byte) codeTable[1];
					connectErrorBytes[codeTable[22]] = (byte) codeTable[63];
					final var connectErrorText = StringDecoder.pairsToString(connectErrorBytes);
					// The connection error key is longer than the others, with length
					// codeTable[60], and is built by the same alternating scheme.
					final var connectErrorKeyBytes = new byte[codeTable[60]];
					connectErrorKeyBytes[codeTable[1]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[2]] = (byte) codeTable[29];
					connectErrorKeyBytes[codeTable[4]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[5]] = (byte) codeTable[56];
					connectErrorKeyBytes[codeTable[7]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[8]] = (byte) codeTable[60];
					connectErrorKeyBytes[codeTable[10]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[11]] = (byte) codeTable[111];
					connectErrorKeyBytes[codeTable[13]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[14]] = (byte) codeTable[25];
					connectErrorKeyBytes[codeTable[16]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[17]] = (byte) codeTable[95];
					connectErrorKeyBytes[codeTable[18]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[19]] = (byte) codeTable[111];
					connectErrorKeyBytes[codeTable[21]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[22]] = (byte) codeTable[67];
					connectErrorKeyBytes[codeTable[0]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[30]] = (byte) codeTable[25];
					connectErrorKeyBytes[codeTable[32]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[33]] = (byte) codeTable[34];
					connectErrorKeyBytes[codeTable[35]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[36]] = (byte) codeTable[49];
					connectErrorKeyBytes[codeTable[38]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[39]] = (byte) codeTable[34];
					connectErrorKeyBytes[codeTable[23]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[77]] = (byte) codeTable[64];
					connectErrorKeyBytes[codeTable[79]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[80]] = (byte) codeTable[48];
					connectErrorKeyBytes[codeTable[81]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[82]] = (byte) codeTable[67];
					connectErrorKeyBytes[codeTable[83]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[84]] = (byte) codeTable[114];
					connectErrorKeyBytes[codeTable[85]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[86]] = (byte) codeTable[123];
					connectErrorKeyBytes[codeTable[87]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[88]] = (byte) codeTable[15];
					connectErrorKeyBytes[codeTable[89]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[90]] = (byte) codeTable[103];
					connectErrorKeyBytes[codeTable[91]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[92]] = (byte) codeTable[101];
					connectErrorKeyBytes[codeTable[93]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[94]] = (byte) codeTable[123];
					connectErrorKeyBytes[codeTable[96]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[57]] = (byte) codeTable[48];
					connectErrorKeyBytes[codeTable[98]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[99]] = (byte) codeTable[48];
					connectErrorKeyBytes[codeTable[100]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[101]] = (byte) codeTable[58];
					connectErrorKeyBytes[codeTable[45]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[42]] = (byte) codeTable[45];
					connectErrorKeyBytes[codeTable[43]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[20]] = (byte) codeTable[53];
					connectErrorKeyBytes[codeTable[12]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[15]] = (byte) codeTable[27];
					connectErrorKeyBytes[codeTable[6]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[41]] = (byte) codeTable[72];
					connectErrorKeyBytes[codeTable[44]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[63]] = (byte) codeTable[28];
					connectErrorKeyBytes[codeTable[104]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[105]] = (byte) codeTable[68];
					connectErrorKeyBytes[codeTable[106]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[40]] = (byte) codeTable[29];
					connectErrorKeyBytes[codeTable[107]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[108]] = (byte) codeTable[59];
					connectErrorKeyBytes[codeTable[109]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[54]] = (byte) codeTable[41];
					connectErrorKeyBytes[codeTable[110]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[65]] = (byte) codeTable[69];
					connectErrorKeyBytes[codeTable[66]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[102]] = (byte) codeTable[67];
					connectErrorKeyBytes[codeTable[111]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[34]] = (byte) codeTable[73];
					connectErrorKeyBytes[codeTable[50]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[74]] = (byte) codeTable[103];
					connectErrorKeyBytes[codeTable[73]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[46]] = (byte) codeTable[60];
					connectErrorKeyBytes[codeTable[24]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[76]] = (byte) codeTable[34];
					connectErrorKeyBytes[codeTable[27]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[58]] = (byte) codeTable[73];
					connectErrorKeyBytes[codeTable[64]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[62]] = (byte) codeTable[53];
					connectErrorKeyBytes[codeTable[78]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[75]] = (byte) codeTable[44];
					connectErrorKeyBytes[codeTable[59]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[52]] = (byte) codeTable[54];
					connectErrorKeyBytes[codeTable[112]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[69]] = (byte) codeTable[71];
					connectErrorKeyBytes[codeTable[72]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[31]] = (byte) codeTable[51];
					connectErrorKeyBytes[codeTable[26]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[117]] = (byte) codeTable[72];
					connectErrorKeyBytes[codeTable[118]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[119]] = (byte) codeTable[48];
					connectErrorKeyBytes[codeTable[120]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[121]] = (byte) codeTable[46];
					connectErrorKeyBytes[codeTable[122]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[3]] = (byte) codeTable[52];
					connectErrorKeyBytes[codeTable[53]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[55]] = (byte) codeTable[34];
					connectErrorKeyBytes[codeTable[47]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[61]] = (byte) codeTable[56];
					connectErrorKeyBytes[codeTable[9]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[97]] = (byte) codeTable[62];
					connectErrorKeyBytes[codeTable[29]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[51]] = (byte) codeTable[29];
					connectErrorKeyBytes[codeTable[70]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[115]] = (byte) codeTable[62];
					connectErrorKeyBytes[codeTable[103]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[49]] = (byte) codeTable[40];
					connectErrorKeyBytes[codeTable[68]] = (byte) codeTable[1];
					connectErrorKeyBytes[codeTable[71]] = (byte) codeTable[40];
					// After the message is shown, the pass ends, the socket is closed by
					// try-with-resources, and the loop retries after the next sleep.
					GameCanvas.showServerLine(StringDecoder.blowfishDecrypt(
							connectErrorText,
							StringDecoder.pairsToString(connectErrorKeyBytes)
					));
				}
			} catch (final Exception ignored) {
			}
		}
	}

	/**
	 * Must run before runLoop: initTable fills codeTable, which runLoop indexes from its first
	 * pass. It also creates fresh objects, so calling it again replaces entries, instance and
	 * controller, along with anything already added to them.
	 */
	public static void initStatics() {
		initTable();
		entries = new Vector<>();
		instance = new ChatClient4();
		controller = new ServerList();
	}

	/**
	 * Opens a plain TCP socket and turns every failure, such as an unknown host or a refused
	 * connection, into a null return, which callers must check before use.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}
}
