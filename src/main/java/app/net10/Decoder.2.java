package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds the connection flags shared by the polling loop in run() and the screens that read them;
 * the instance fields are not used by run().
 */
public final class Decoder {

	/**
	 * Table of ints that run() uses as array lengths, array positions and byte values when it
	 * builds keys and texts, and as the port. It must be filled before run() starts. A null or
	 * too-short table makes the code before the socket throw, and the outer catch swallows that
	 * and retries, so the loop spins silently every 3.12 seconds.
	 */
	private static int[] constants;

	/**
	 * Loop condition of run(). The only assignment in run() is after a full successful load, so a
	 * failed connect, a rejected handshake or a load error all lead to another poll.
	 */
	public static boolean connecting;

	/**
	 * Set on every poll from the handshake reply. While it is false, each poll first sends
	 * ConnectScreen2.serverAddress. Once it is true, later polls skip that line and go straight to
	 * reading the reply.
	 */
	public static boolean connected;

	/**
	 * Receives one trimmed element per entry of the list line on every successful handshake; run()
	 * never clears it, so repeated loads append again.
	 */
	public static ChatClient3 helper;

	/**
	 * Only assigned in the announce branch of run(). While it is false, each poll calls
	 * GameCanvas.showWaiting before sleeping.
	 */
	public static boolean active;

	public String label = "";

	public int state;

	public int index;

	public int port;

	public int height;

	public int index2;

	public int offset;

	public int count;

	public int count2;

	public String label2 = "";

	public int endIndex;

	// Polls the server every few seconds until its data has been loaded.
	public static void run() {
		// The sleep comes before the first attempt, so even the first connect waits 3120 ms. Every
		// attempt opens a fresh socket and closes it at the end of the same iteration.
		while (isNonZero(Decoder.connecting ? 1 : 0)) {
			l2: {
				try {
					if (isZero(Decoder.active ? 1 : 0)) {
						GameCanvas.showWaiting();
					}
					// An interrupt during the sleep raises InterruptedException, which the outer
					// catch swallows before continuing. Interrupting the thread therefore does not
					// end the loop; only clearing connecting does.
					Thread.sleep(3120L);
					// Every key and text below is built the same way: fill a byte array whose
					// length comes from the table, turn it into a String with
					// StringDecoder.decodeChars, and pass the encoded text with its key through
					// StringDecoder.decryptBlowfish. Each index written must be below the array
					// length. Code before the socket try that throws ends up in the silent outer
					// catch, and code inside it ends up in the connect-error alert.
					byte[] hostKeyBytes = new byte[Decoder.constants[0]];
					hostKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
					hostKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[15];
					hostKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
					hostKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[6];
					hostKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
					hostKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[9];
					hostKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
					hostKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[3];
					hostKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
					hostKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[73];
					hostKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
					hostKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[43];
					hostKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
					hostKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[43];
					hostKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
					hostKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[59];
					String hostKey = StringDecoder.decodeChars(hostKeyBytes);
					// The host text is rebuilt and decrypted on every poll rather than kept
					// between iterations.
					byte[] hostBytes = new byte[Decoder.constants[3]];
					hostBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[2]] = (byte) Decoder.constants[53];
					hostBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[5]] = (byte) Decoder.constants[25];
					hostBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[8]] = (byte) Decoder.constants[72];
					hostBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[11]] = (byte) Decoder.constants[51];
					hostBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[14]] = (byte) Decoder.constants[31];
					hostBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[17]] = (byte) Decoder.constants[74];
					hostBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[20]] = (byte) Decoder.constants[49];
					hostBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[22]] = (byte) Decoder.constants[59];
					hostBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[32]] = (byte) Decoder.constants[73];
					hostBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[35]] = (byte) Decoder.constants[15];
					hostBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[38]] = (byte) Decoder.constants[70];
					hostBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[41]] = (byte) Decoder.constants[75];
					hostBytes[Decoder.constants[24]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[76]] = (byte) Decoder.constants[77];
					hostBytes[Decoder.constants[78]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[79]] = (byte) Decoder.constants[70];
					hostBytes[Decoder.constants[80]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[81]] = (byte) Decoder.constants[36];
					hostBytes[Decoder.constants[82]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[83]] = (byte) Decoder.constants[84];
					hostBytes[Decoder.constants[85]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[86]] = (byte) Decoder.constants[44];
					hostBytes[Decoder.constants[87]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[88]] = (byte) Decoder.constants[31];
					hostBytes[Decoder.constants[89]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[90]] = (byte) Decoder.constants[77];
					hostBytes[Decoder.constants[91]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[92]] = (byte) Decoder.constants[6];
					hostBytes[Decoder.constants[93]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[94]] = (byte) Decoder.constants[70];
					hostBytes[Decoder.constants[95]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[84]] = (byte) Decoder.constants[51];
					hostBytes[Decoder.constants[96]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[97]] = (byte) Decoder.constants[42];
					hostBytes[Decoder.constants[98]] = (byte) Decoder.constants[1];
					hostBytes[Decoder.constants[99]] = (byte) Decoder.constants[42];
					String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeChars(hostBytes));
					// The port also comes from the table, so a changed table changes where every
					// poll connects.
					int port = Decoder.constants[100];
					l3: {
						try {
							// A failure to open the socket goes to the catch around this block:
							// stack trace, connect-error alert, then the next poll after the
							// sleep.
							Socket socket = NetworkClient3.openSocket(host, port);
							// Records the first failure from the body so that a later failure from
							// socket.close() can be attached to it as suppressed instead of
							// replacing it.
							Throwable primary = null;
							try {
								try {
									OutputStream outputStream = socket.getOutputStream();
									byte[] outCharsetKeyBytes = new byte[Decoder.constants[0]];
									outCharsetKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
									outCharsetKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[43];
									outCharsetKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
									outCharsetKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[12];
									outCharsetKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
									outCharsetKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[27];
									outCharsetKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
									outCharsetKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[43];
									outCharsetKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
									outCharsetKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[3];
									outCharsetKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
									outCharsetKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[43];
									outCharsetKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
									outCharsetKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[6];
									outCharsetKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
									outCharsetKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[61];
									String outCharsetKey = StringDecoder.decodeChars(outCharsetKeyBytes);
									byte[] outCharsetBytes = new byte[Decoder.constants[24]];
									outCharsetBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
									outCharsetBytes[Decoder.constants[2]] = (byte) Decoder.constants[84];
									outCharsetBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
									outCharsetBytes[Decoder.constants[5]] = (byte) Decoder.constants[54];
									outCharsetBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
									outCharsetBytes[Decoder.constants[8]] = (byte) Decoder.constants[101];
									outCharsetBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
									outCharsetBytes[Decoder.constants[11]] = (byte) Decoder.constants[27];
									outCharsetBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
									outCharsetBytes[Decoder.constants[14]] = (byte) Decoder.constants[33];
									outCharsetBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
									outCharsetBytes[Decoder.constants[17]] = (byte) Decoder.constants[47];
									outCharsetBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
									outCharsetBytes[Decoder.constants[20]] = (byte) Decoder.constants[73];
									outCharsetBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
									outCharsetBytes[Decoder.constants[22]] = (byte) Decoder.constants[30];
									outCharsetBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
									outCharsetBytes[Decoder.constants[32]] = (byte) Decoder.constants[71];
									outCharsetBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
									outCharsetBytes[Decoder.constants[35]] = (byte) Decoder.constants[44];
									outCharsetBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
									outCharsetBytes[Decoder.constants[38]] = (byte) Decoder.constants[67];
									outCharsetBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
									outCharsetBytes[Decoder.constants[41]] = (byte) Decoder.constants[42];
									// The announce line below relies on this autoflush flag being
									// true. With it false, the line would stay buffered in the
									// writer while readLine waits for the server.
									PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
											StringDecoder.decryptBlowfish(outCharsetKey, StringDecoder.decodeChars(outCharsetBytes))),
											Decoder.constants[2] != 0);
									// The input charset is built from the same key and bytes as
									// the output charset, so both directions use one charset name.
									// Keep the two arrays identical when changing either. A name
									// the platform does not support throws while the reader or
									// writer is built, and that ends in the connect-error alert.
									InputStream inputStream = socket.getInputStream();
									byte[] inCharsetKeyBytes = new byte[Decoder.constants[0]];
									inCharsetKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
									inCharsetKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[43];
									inCharsetKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
									inCharsetKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[12];
									inCharsetKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
									inCharsetKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[27];
									inCharsetKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
									inCharsetKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[43];
									inCharsetKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
									inCharsetKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[3];
									inCharsetKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
									inCharsetKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[43];
									inCharsetKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
									inCharsetKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[6];
									inCharsetKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
									inCharsetKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[61];
									String inCharsetKey = StringDecoder.decodeChars(inCharsetKeyBytes);
									byte[] inCharsetBytes = new byte[Decoder.constants[24]];
									inCharsetBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
									inCharsetBytes[Decoder.constants[2]] = (byte) Decoder.constants[84];
									inCharsetBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
									inCharsetBytes[Decoder.constants[5]] = (byte) Decoder.constants[54];
									inCharsetBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
									inCharsetBytes[Decoder.constants[8]] = (byte) Decoder.constants[101];
									inCharsetBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
									inCharsetBytes[Decoder.constants[11]] = (byte) Decoder.constants[27];
									inCharsetBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
									inCharsetBytes[Decoder.constants[14]] = (byte) Decoder.constants[33];
									inCharsetBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
									inCharsetBytes[Decoder.constants[17]] = (byte) Decoder.constants[47];
									inCharsetBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
									inCharsetBytes[Decoder.constants[20]] = (byte) Decoder.constants[73];
									inCharsetBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
									inCharsetBytes[Decoder.constants[22]] = (byte) Decoder.constants[30];
									inCharsetBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
									inCharsetBytes[Decoder.constants[32]] = (byte) Decoder.constants[71];
									inCharsetBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
									inCharsetBytes[Decoder.constants[35]] = (byte) Decoder.constants[44];
									inCharsetBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
									inCharsetBytes[Decoder.constants[38]] = (byte) Decoder.constants[67];
									inCharsetBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
									inCharsetBytes[Decoder.constants[41]] = (byte) Decoder.constants[42];
									BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
											StringDecoder.decryptBlowfish(inCharsetKey, StringDecoder.decodeChars(inCharsetBytes))));
									// until the server has accepted this client, announce it first
									if (isZero(Decoder.connected ? 1 : 0)) {
										writer.println(ConnectScreen2.serverAddress);
										// Set together with the announce, so a client that has not
										// yet announced keeps showing the waiting screen on every
										// poll.
										Decoder.active = Decoder.constants[2] != 0;
									}
									// If the server closes the stream first, readLine returns null
									// and trim throws NullPointerException, which ends in the
									// connect-error alert. Only the reply is trimmed; the
									// decrypted text it is compared with is used as is.
									String response = reader.readLine().trim();
									byte[] acceptKeyBytes = new byte[Decoder.constants[0]];
									acceptKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
									acceptKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[59];
									acceptKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
									acceptKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[9];
									acceptKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
									acceptKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[73];
									acceptKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
									acceptKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[59];
									acceptKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
									acceptKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[9];
									acceptKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
									acceptKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[36];
									acceptKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
									acceptKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[18];
									acceptKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
									acceptKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[43];
									String acceptKey = StringDecoder.decodeChars(acceptKeyBytes);
									byte[] acceptBytes = new byte[Decoder.constants[24]];
									acceptBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
									acceptBytes[Decoder.constants[2]] = (byte) Decoder.constants[46];
									acceptBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
									acceptBytes[Decoder.constants[5]] = (byte) Decoder.constants[77];
									acceptBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
									acceptBytes[Decoder.constants[8]] = (byte) Decoder.constants[102];
									acceptBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
									acceptBytes[Decoder.constants[11]] = (byte) Decoder.constants[72];
									acceptBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
									acceptBytes[Decoder.constants[14]] = (byte) Decoder.constants[102];
									acceptBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
									acceptBytes[Decoder.constants[17]] = (byte) Decoder.constants[74];
									acceptBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
									acceptBytes[Decoder.constants[20]] = (byte) Decoder.constants[54];
									acceptBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
									acceptBytes[Decoder.constants[22]] = (byte) Decoder.constants[103];
									acceptBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
									acceptBytes[Decoder.constants[32]] = (byte) Decoder.constants[71];
									acceptBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
									acceptBytes[Decoder.constants[35]] = (byte) Decoder.constants[58];
									acceptBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
									acceptBytes[Decoder.constants[38]] = (byte) Decoder.constants[51];
									acceptBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
									acceptBytes[Decoder.constants[41]] = (byte) Decoder.constants[42];
									// The comparison is exact and case-sensitive. Any other reply
									// sets connected back to false, so the next poll announces
									// again.
									Decoder.connected = response.equals(
											StringDecoder.decryptBlowfish(acceptKey, StringDecoder.decodeChars(acceptBytes)));
									if (isNonZero(Decoder.connected ? 1 : 0)) {
										// a title line, a counted block of lines and a closing line
										String title = reader.readLine();
										// Integer.parseInt throws on a missing or non-numeric
										// count line, which ends in the connect-error alert before
										// anything is added to SettingsScreen.updates. A zero or
										// negative count reads no body lines.
										int lineCount = Integer.parseInt(reader.readLine());
										StringBuffer body = new StringBuffer();
										// Each body line is followed by the decrypted separator,
										// including the last one. For a count of 2 with lines "a"
										// and "b", the body is "a" + sep + "b" + sep. A line
										// missing at end of stream is appended as the four
										// characters "null".
										int line = Decoder.constants[1];
										while (isLess(line, lineCount)) {
											StringBuffer appended = body.append(reader.readLine());
											byte[] separatorKeyBytes = new byte[Decoder.constants[0]];
											separatorKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
											separatorKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[3];
											separatorKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
											separatorKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[6];
											separatorKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
											separatorKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[9];
											separatorKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
											separatorKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[12];
											separatorKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
											separatorKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[15];
											separatorKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
											separatorKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[18];
											separatorKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
											separatorKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[6];
											separatorKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
											separatorKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[23];
											String separatorKey = StringDecoder.decodeChars(separatorKeyBytes);
											byte[] separatorBytes = new byte[Decoder.constants[24]];
											separatorBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
											separatorBytes[Decoder.constants[2]] = (byte) Decoder.constants[25];
											separatorBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
											separatorBytes[Decoder.constants[5]] = (byte) Decoder.constants[26];
											separatorBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
											separatorBytes[Decoder.constants[8]] = (byte) Decoder.constants[27];
											separatorBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
											separatorBytes[Decoder.constants[11]] = (byte) Decoder.constants[28];
											separatorBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
											separatorBytes[Decoder.constants[14]] = (byte) Decoder.constants[18];
											separatorBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
											separatorBytes[Decoder.constants[17]] = (byte) Decoder.constants[29];
											separatorBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
											separatorBytes[Decoder.constants[20]] = (byte) Decoder.constants[30];
											separatorBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
											separatorBytes[Decoder.constants[22]] = (byte) Decoder.constants[31];
											separatorBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
											separatorBytes[Decoder.constants[32]] = (byte) Decoder.constants[33];
											separatorBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
											separatorBytes[Decoder.constants[35]] = (byte) Decoder.constants[36];
											separatorBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
											separatorBytes[Decoder.constants[38]] = (byte) Decoder.constants[39];
											separatorBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
											separatorBytes[Decoder.constants[41]] = (byte) Decoder.constants[42];
											appended.append(StringDecoder.decryptBlowfish(separatorKey,
													StringDecoder.decodeChars(separatorBytes)));
											"".length();
											line++;
											"".length();
											if ((0x87 ^ 0x82) <= 0) {
												return;
											}
										}
										// The footer line is read without a null check and stored
										// as returned.
										String footer = reader.readLine();
										// The three update elements are added before the list and
										// table are parsed. A later load error leaves them in
										// place, and the retry on the next poll adds another
										// three.
										SettingsScreen.updates.addElement(title);
										SettingsScreen.updates.addElement(body.toString());
										SettingsScreen.updates.addElement(footer);
										// The table line arrives before the list line on the wire,
										// but the list is handled first. Both reads must stay in
										// this order to keep the stream aligned.
										String tableText = reader.readLine();
										String listText = reader.readLine();
										// The list delimiter and the table delimiter below are
										// built from identical keys and bytes, so both lines are
										// split on the same text.
										byte[] listDelimiterKeyBytes = new byte[Decoder.constants[0]];
										listDelimiterKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
										listDelimiterKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[27];
										listDelimiterKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
										listDelimiterKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[3];
										listDelimiterKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
										listDelimiterKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[43];
										listDelimiterKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
										listDelimiterKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[44];
										listDelimiterKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
										listDelimiterKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[3];
										listDelimiterKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
										listDelimiterKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[36];
										listDelimiterKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
										listDelimiterKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[45];
										listDelimiterKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
										listDelimiterKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[15];
										String listDelimiterKey = StringDecoder.decodeChars(listDelimiterKeyBytes);
										byte[] listDelimiterBytes = new byte[Decoder.constants[24]];
										listDelimiterBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
										listDelimiterBytes[Decoder.constants[2]] = (byte) Decoder.constants[43];
										listDelimiterBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
										listDelimiterBytes[Decoder.constants[5]] = (byte) Decoder.constants[46];
										listDelimiterBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
										listDelimiterBytes[Decoder.constants[8]] = (byte) Decoder.constants[47];
										listDelimiterBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
										listDelimiterBytes[Decoder.constants[11]] = (byte) Decoder.constants[31];
										listDelimiterBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
										listDelimiterBytes[Decoder.constants[14]] = (byte) Decoder.constants[48];
										listDelimiterBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
										listDelimiterBytes[Decoder.constants[17]] = (byte) Decoder.constants[43];
										listDelimiterBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
										listDelimiterBytes[Decoder.constants[20]] = (byte) Decoder.constants[49];
										listDelimiterBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
										listDelimiterBytes[Decoder.constants[22]] = (byte) Decoder.constants[50];
										listDelimiterBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
										listDelimiterBytes[Decoder.constants[32]] = (byte) Decoder.constants[44];
										listDelimiterBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
										listDelimiterBytes[Decoder.constants[35]] = (byte) Decoder.constants[25];
										listDelimiterBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
										listDelimiterBytes[Decoder.constants[38]] = (byte) Decoder.constants[51];
										listDelimiterBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
										listDelimiterBytes[Decoder.constants[41]] = (byte) Decoder.constants[42];
										String[] listEntries = TextUtil.split(listText, StringDecoder.decryptBlowfish(listDelimiterKey,
												StringDecoder.decodeChars(listDelimiterBytes)));
										int entry = Decoder.constants[1];
										// Entries are trimmed one by one. An empty list line still
										// gives whatever TextUtil.split returns for empty input,
										// and each such element is added.
										while (isLess(entry, listEntries.length)) {
											Decoder.helper.addElement(listEntries[entry].trim());
											entry++;
											"".length();
											if (" ".length() << " ".length() < ((0x83 ^ 0x8a) & ~(0x5d ^ 0x54))) {
												return;
											}
										}
										// Cleared before the table is parsed, so it stays null
										// even if the table then fails to load.
										GameCanvas.activeMenu = null;
										l4: {
											try {
												// Any exception while the table is parsed or the
												// item data is rebuilt is handled inside this block.
												// It shows the load-error alert and leaves
												// connecting set, so the loop polls again. Because
												// connected is already true, that next poll does not
												// announce first.
												byte[] tableDelimiterKeyBytes = new byte[Decoder.constants[0]];
												tableDelimiterKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
												tableDelimiterKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[27];
												tableDelimiterKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
												tableDelimiterKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[3];
												tableDelimiterKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
												tableDelimiterKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[43];
												tableDelimiterKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
												tableDelimiterKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[44];
												tableDelimiterKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
												tableDelimiterKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[3];
												tableDelimiterKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
												tableDelimiterKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[36];
												tableDelimiterKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
												tableDelimiterKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[45];
												tableDelimiterKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
												tableDelimiterKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[15];
												String tableDelimiterKey = StringDecoder.decodeChars(tableDelimiterKeyBytes);
												byte[] tableDelimiterBytes = new byte[Decoder.constants[24]];
												tableDelimiterBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
												tableDelimiterBytes[Decoder.constants[2]] = (byte) Decoder.constants[43];
												tableDelimiterBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
												tableDelimiterBytes[Decoder.constants[5]] = (byte) Decoder.constants[46];
												tableDelimiterBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
												tableDelimiterBytes[Decoder.constants[8]] = (byte) Decoder.constants[47];
												tableDelimiterBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
												tableDelimiterBytes[Decoder.constants[11]] = (byte) Decoder.constants[31];
												tableDelimiterBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
												tableDelimiterBytes[Decoder.constants[14]] = (byte) Decoder.constants[48];
												tableDelimiterBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
												tableDelimiterBytes[Decoder.constants[17]] = (byte) Decoder.constants[43];
												tableDelimiterBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
												tableDelimiterBytes[Decoder.constants[20]] = (byte) Decoder.constants[49];
												tableDelimiterBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
												tableDelimiterBytes[Decoder.constants[22]] = (byte) Decoder.constants[50];
												tableDelimiterBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
												tableDelimiterBytes[Decoder.constants[32]] = (byte) Decoder.constants[44];
												tableDelimiterBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
												tableDelimiterBytes[Decoder.constants[35]] = (byte) Decoder.constants[25];
												tableDelimiterBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
												tableDelimiterBytes[Decoder.constants[38]] = (byte) Decoder.constants[51];
												tableDelimiterBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
												tableDelimiterBytes[Decoder.constants[41]] = (byte) Decoder.constants[42];
												String[] rows = TextUtil.split(tableText, StringDecoder.decryptBlowfish(tableDelimiterKey,
														StringDecoder.decodeChars(tableDelimiterBytes)));
												// All five arrays are replaced together with one
												// length per row, and a row's position is the same
												// index in each. If a row fails, the arrays stay
												// partly filled: rows after it keep null or zero,
												// and ItemTable.build is not reached.
												ItemTable.names = new String[rows.length];
												ItemTable.labels = new String[rows.length];
												ItemTable.values = new short[rows.length];
												ItemTable.flags = new byte[rows.length];
												ItemTable.order = new int[rows.length];
												int row = Decoder.constants[1];
												while (isLess(row, rows.length)) {
													String rowText = rows[row].trim();
													byte[] fieldDelimiterKeyBytes = new byte[Decoder.constants[0]];
													fieldDelimiterKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
													fieldDelimiterKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[60];
													fieldDelimiterKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
													fieldDelimiterKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[18];
													fieldDelimiterKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
													fieldDelimiterKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[12];
													fieldDelimiterKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
													fieldDelimiterKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[45];
													fieldDelimiterKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
													fieldDelimiterKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[3];
													fieldDelimiterKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
													fieldDelimiterKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[18];
													fieldDelimiterKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
													fieldDelimiterKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[73];
													fieldDelimiterKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
													fieldDelimiterKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[59];
													String fieldDelimiterKey = StringDecoder.decodeChars(fieldDelimiterKeyBytes);
													byte[] fieldDelimiterBytes = new byte[Decoder.constants[24]];
													fieldDelimiterBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
													fieldDelimiterBytes[Decoder.constants[2]] = (byte) Decoder.constants[15];
													fieldDelimiterBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
													fieldDelimiterBytes[Decoder.constants[5]] = (byte) Decoder.constants[104];
													fieldDelimiterBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
													fieldDelimiterBytes[Decoder.constants[8]] = (byte) Decoder.constants[77];
													fieldDelimiterBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
													fieldDelimiterBytes[Decoder.constants[11]] = (byte) Decoder.constants[59];
													fieldDelimiterBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
													fieldDelimiterBytes[Decoder.constants[14]] = (byte) Decoder.constants[3];
													fieldDelimiterBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
													fieldDelimiterBytes[Decoder.constants[17]] = (byte) Decoder.constants[43];
													fieldDelimiterBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
													fieldDelimiterBytes[Decoder.constants[20]] = (byte) Decoder.constants[105];
													fieldDelimiterBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
													fieldDelimiterBytes[Decoder.constants[22]] = (byte) Decoder.constants[69];
													fieldDelimiterBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
													fieldDelimiterBytes[Decoder.constants[32]] = (byte) Decoder.constants[63];
													fieldDelimiterBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
													fieldDelimiterBytes[Decoder.constants[35]] = (byte) Decoder.constants[71];
													fieldDelimiterBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
													fieldDelimiterBytes[Decoder.constants[38]] = (byte) Decoder.constants[3];
													fieldDelimiterBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
													fieldDelimiterBytes[Decoder.constants[41]] = (byte) Decoder.constants[42];
													// Only the whole row is trimmed, not each field. A
													// field with spaces around a number makes the parse
													// below throw. A row with fewer fields than the
													// highest position read throws
													// ArrayIndexOutOfBoundsException. Both cases end in
													// the load-error alert.
													String[] fields = TextUtil.split(rowText, StringDecoder.decryptBlowfish(fieldDelimiterKey,
															StringDecoder.decodeChars(fieldDelimiterBytes)));
													ItemTable.names[row] = fields[Decoder.constants[1]];
													ItemTable.labels[row] = fields[Decoder.constants[2]];
													// Short.parseShort accepts only -32768 to 32767 and
													// Byte.parseByte only -128 to 127. A value outside
													// those ranges throws NumberFormatException instead
													// of wrapping.
													ItemTable.values[row] = Short.parseShort(fields[Decoder.constants[4]]);
													ItemTable.flags[row] = Byte.parseByte(fields[Decoder.constants[5]]);
													// order starts as the identity mapping: for three
													// rows it is {0, 1, 2}.
													ItemTable.order[row] = row;
													row++;
													"".length();
													if ((((0x46 ^ 0x4b) << " ".length() ^ (0xa9 ^ 0xb4))
															<< "   ".length() & ((6 ^ 0x5f ^ (0x28 ^ 7) << " ".length())
															<< "   ".length() ^ -" ".length())) > 0) {
														return;
													}
												}
												// Runs only after every row has parsed, so these
												// calls never see partly filled arrays from this
												// pass.
												ItemTable.build();
												Catalog.reload();
												GameCanvas.refresh();
												GameCanvas.mainScreen.update();
												// The only place in run() that can end the loop. It
												// is reached only after the handshake, the body, the
												// list and the whole table have been handled without
												// an exception.
												Decoder.connecting = Decoder.constants[1] != 0;
											} catch (Exception loadError) {
												// Reached only after a successful handshake, so the
												// load-error text is separate from the connect-error
												// text shown for failed connections.
												byte[] loadErrorKeyBytes = new byte[Decoder.constants[0]];
												loadErrorKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
												loadErrorKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[43];
												loadErrorKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
												loadErrorKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[36];
												loadErrorKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
												loadErrorKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[12];
												loadErrorKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
												loadErrorKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[36];
												loadErrorKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
												loadErrorKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[61];
												loadErrorKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
												loadErrorKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[59];
												loadErrorKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
												loadErrorKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[15];
												loadErrorKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
												loadErrorKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[43];
												String loadErrorKey = StringDecoder.decodeChars(loadErrorKeyBytes);
												byte[] loadErrorBytes = new byte[Decoder.constants[68]];
												loadErrorBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[2]] = (byte) Decoder.constants[84];
												loadErrorBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[5]] = (byte) Decoder.constants[106];
												loadErrorBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[8]] = (byte) Decoder.constants[70];
												loadErrorBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[11]] = (byte) Decoder.constants[107];
												loadErrorBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[14]] = (byte) Decoder.constants[46];
												loadErrorBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[17]] = (byte) Decoder.constants[101];
												loadErrorBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[20]] = (byte) Decoder.constants[9];
												loadErrorBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[22]] = (byte) Decoder.constants[75];
												loadErrorBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[32]] = (byte) Decoder.constants[108];
												loadErrorBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[35]] = (byte) Decoder.constants[6];
												loadErrorBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[38]] = (byte) Decoder.constants[72];
												loadErrorBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[41]] = (byte) Decoder.constants[47];
												loadErrorBytes[Decoder.constants[24]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[76]] = (byte) Decoder.constants[69];
												loadErrorBytes[Decoder.constants[78]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[79]] = (byte) Decoder.constants[109];
												loadErrorBytes[Decoder.constants[80]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[81]] = (byte) Decoder.constants[102];
												loadErrorBytes[Decoder.constants[82]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[83]] = (byte) Decoder.constants[70];
												loadErrorBytes[Decoder.constants[85]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[86]] = (byte) Decoder.constants[54];
												loadErrorBytes[Decoder.constants[87]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[88]] = (byte) Decoder.constants[84];
												loadErrorBytes[Decoder.constants[89]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[90]] = (byte) Decoder.constants[18];
												loadErrorBytes[Decoder.constants[91]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[92]] = (byte) Decoder.constants[60];
												loadErrorBytes[Decoder.constants[93]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[94]] = (byte) Decoder.constants[30];
												loadErrorBytes[Decoder.constants[95]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[84]] = (byte) Decoder.constants[67];
												loadErrorBytes[Decoder.constants[96]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[97]] = (byte) Decoder.constants[25];
												loadErrorBytes[Decoder.constants[98]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[99]] = (byte) Decoder.constants[28];
												loadErrorBytes[Decoder.constants[3]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[6]] = (byte) Decoder.constants[68];
												loadErrorBytes[Decoder.constants[36]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[43]] = (byte) Decoder.constants[64];
												loadErrorBytes[Decoder.constants[15]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[44]] = (byte) Decoder.constants[15];
												loadErrorBytes[Decoder.constants[59]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[18]] = (byte) Decoder.constants[50];
												loadErrorBytes[Decoder.constants[73]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[23]] = (byte) Decoder.constants[25];
												loadErrorBytes[Decoder.constants[110]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[111]] = (byte) Decoder.constants[70];
												loadErrorBytes[Decoder.constants[112]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[42]] = (byte) Decoder.constants[56];
												loadErrorBytes[Decoder.constants[113]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[114]] = (byte) Decoder.constants[105];
												loadErrorBytes[Decoder.constants[115]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[69]] = (byte) Decoder.constants[63];
												loadErrorBytes[Decoder.constants[56]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[104]] = (byte) Decoder.constants[9];
												loadErrorBytes[Decoder.constants[62]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[53]] = (byte) Decoder.constants[105];
												loadErrorBytes[Decoder.constants[116]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[64]] = (byte) Decoder.constants[29];
												loadErrorBytes[Decoder.constants[77]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[101]] = (byte) Decoder.constants[99];
												loadErrorBytes[Decoder.constants[57]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[66]] = (byte) Decoder.constants[101];
												loadErrorBytes[Decoder.constants[52]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[72]] = (byte) Decoder.constants[69];
												loadErrorBytes[Decoder.constants[33]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[71]] = (byte) Decoder.constants[73];
												loadErrorBytes[Decoder.constants[31]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[103]] = (byte) Decoder.constants[36];
												loadErrorBytes[Decoder.constants[75]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[49]] = (byte) Decoder.constants[46];
												loadErrorBytes[Decoder.constants[48]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[39]] = (byte) Decoder.constants[39];
												loadErrorBytes[Decoder.constants[26]] = (byte) Decoder.constants[1];
												loadErrorBytes[Decoder.constants[55]] = (byte) Decoder.constants[42];
												GameCanvas.showAlert(StringDecoder.decryptBlowfish(loadErrorKey,
														StringDecoder.decodeChars(loadErrorBytes)));
												break l4;
											}
											"".length();
											if (((0x62 ^ 0x6b) << " ".length() & ~((0xd ^ 4) << " ".length())) < 0) {
												return;
											}
										}
										"".length();
										if (" ".length() << " ".length() < " ".length()) {
											return;
										}
									} else {
										// On a rejected handshake the server's next line is shown
										// as the alert text. A closed stream here passes null to
										// showAlert.
										GameCanvas.showAlert(reader.readLine());
									}
								} catch (Throwable bodyError) {
									// Kept so that the close below can attach its own failure to
									// this one, then rethrown unchanged.
									primary = bodyError;
									throw bodyError;
								}
							} catch (Throwable failure) {
								// Closes the socket on any failure in the body. If that close also
								// fails, its error is recorded as suppressed on the original
								// failure, and the original is what propagates.
								if (isNotNull(socket)) {
									if (isNotNull(primary)) {
										try {
											socket.close();
										} catch (Throwable closeError) {
											primary.addSuppressed(closeError);
											"".length();
											if (" ".length() << " ".length() <= 0) {
												return;
											}
											throw failure;
										}
										"".length();
										if (null != null) {
											return;
										}
									} else {
										socket.close();
									}
								}
								throw failure;
							}
							// On the normal path primary is still null, so the plain close in the
							// else branch runs. A close failure there is not caught here and ends
							// in the connect-error alert, even after a successful load. The loop
							// still stops in that case if connecting was already cleared.
							if (isNotNull(socket)) {
								if (isNotNull(primary)) {
									try {
										socket.close();
									} catch (Throwable closeError) {
										primary.addSuppressed(closeError);
										"".length();
										if (" ".length() << " ".length() < -" ".length()) {
											return;
										}
										break l3;
									}
									"".length();
									if (" ".length() << " ".length() != " ".length() << " ".length()) {
										return;
									}
								} else {
									socket.close();
									"".length();
									if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
										return;
									}
								}
							}
						} catch (Exception connectError) {
							// Every exception from opening, handshaking or reading arrives here,
							// except table errors, which are handled inside their own block. The
							// alert is shown on each failed poll, and break l2 moves straight to
							// the next sleep.
							connectError.printStackTrace();
							byte[] connectErrorKeyBytes = new byte[Decoder.constants[0]];
							connectErrorKeyBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
							connectErrorKeyBytes[Decoder.constants[2]] = (byte) Decoder.constants[23];
							connectErrorKeyBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
							connectErrorKeyBytes[Decoder.constants[5]] = (byte) Decoder.constants[36];
							connectErrorKeyBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
							connectErrorKeyBytes[Decoder.constants[8]] = (byte) Decoder.constants[15];
							connectErrorKeyBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
							connectErrorKeyBytes[Decoder.constants[11]] = (byte) Decoder.constants[61];
							connectErrorKeyBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
							connectErrorKeyBytes[Decoder.constants[14]] = (byte) Decoder.constants[45];
							connectErrorKeyBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
							connectErrorKeyBytes[Decoder.constants[17]] = (byte) Decoder.constants[12];
							connectErrorKeyBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
							connectErrorKeyBytes[Decoder.constants[20]] = (byte) Decoder.constants[44];
							connectErrorKeyBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
							connectErrorKeyBytes[Decoder.constants[22]] = (byte) Decoder.constants[23];
							String connectErrorKey = StringDecoder.decodeChars(connectErrorKeyBytes);
							// The connect-error text has its own array length from the table, so
							// its positions run past those used by the shorter arrays.
							byte[] connectErrorBytes = new byte[Decoder.constants[109]];
							connectErrorBytes[Decoder.constants[1]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[2]] = (byte) Decoder.constants[25];
							connectErrorBytes[Decoder.constants[4]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[5]] = (byte) Decoder.constants[106];
							connectErrorBytes[Decoder.constants[7]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[8]] = (byte) Decoder.constants[109];
							connectErrorBytes[Decoder.constants[10]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[11]] = (byte) Decoder.constants[116];
							connectErrorBytes[Decoder.constants[13]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[14]] = (byte) Decoder.constants[70];
							connectErrorBytes[Decoder.constants[16]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[17]] = (byte) Decoder.constants[47];
							connectErrorBytes[Decoder.constants[19]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[20]] = (byte) Decoder.constants[116];
							connectErrorBytes[Decoder.constants[21]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[22]] = (byte) Decoder.constants[58];
							connectErrorBytes[Decoder.constants[0]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[32]] = (byte) Decoder.constants[70];
							connectErrorBytes[Decoder.constants[34]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[35]] = (byte) Decoder.constants[64];
							connectErrorBytes[Decoder.constants[37]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[38]] = (byte) Decoder.constants[30];
							connectErrorBytes[Decoder.constants[40]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[41]] = (byte) Decoder.constants[64];
							connectErrorBytes[Decoder.constants[24]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[76]] = (byte) Decoder.constants[31];
							connectErrorBytes[Decoder.constants[78]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[79]] = (byte) Decoder.constants[105];
							connectErrorBytes[Decoder.constants[80]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[81]] = (byte) Decoder.constants[58];
							connectErrorBytes[Decoder.constants[82]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[83]] = (byte) Decoder.constants[63];
							connectErrorBytes[Decoder.constants[85]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[86]] = (byte) Decoder.constants[108];
							connectErrorBytes[Decoder.constants[87]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[88]] = (byte) Decoder.constants[44];
							connectErrorBytes[Decoder.constants[89]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[90]] = (byte) Decoder.constants[46];
							connectErrorBytes[Decoder.constants[91]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[92]] = (byte) Decoder.constants[99];
							connectErrorBytes[Decoder.constants[93]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[94]] = (byte) Decoder.constants[108];
							connectErrorBytes[Decoder.constants[95]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[84]] = (byte) Decoder.constants[105];
							connectErrorBytes[Decoder.constants[96]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[97]] = (byte) Decoder.constants[105];
							connectErrorBytes[Decoder.constants[98]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[99]] = (byte) Decoder.constants[71];
							connectErrorBytes[Decoder.constants[3]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[6]] = (byte) Decoder.constants[3];
							connectErrorBytes[Decoder.constants[36]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[43]] = (byte) Decoder.constants[9];
							connectErrorBytes[Decoder.constants[15]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[44]] = (byte) Decoder.constants[33];
							connectErrorBytes[Decoder.constants[59]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[18]] = (byte) Decoder.constants[68];
							connectErrorBytes[Decoder.constants[73]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[23]] = (byte) Decoder.constants[28];
							connectErrorBytes[Decoder.constants[110]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[111]] = (byte) Decoder.constants[117];
							connectErrorBytes[Decoder.constants[112]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[42]] = (byte) Decoder.constants[25];
							connectErrorBytes[Decoder.constants[113]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[114]] = (byte) Decoder.constants[48];
							connectErrorBytes[Decoder.constants[115]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[69]] = (byte) Decoder.constants[18];
							connectErrorBytes[Decoder.constants[56]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[104]] = (byte) Decoder.constants[55];
							connectErrorBytes[Decoder.constants[62]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[53]] = (byte) Decoder.constants[58];
							connectErrorBytes[Decoder.constants[116]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[64]] = (byte) Decoder.constants[57];
							connectErrorBytes[Decoder.constants[77]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[101]] = (byte) Decoder.constants[46];
							connectErrorBytes[Decoder.constants[57]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[66]] = (byte) Decoder.constants[109];
							connectErrorBytes[Decoder.constants[52]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[72]] = (byte) Decoder.constants[64];
							connectErrorBytes[Decoder.constants[33]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[71]] = (byte) Decoder.constants[57];
							connectErrorBytes[Decoder.constants[31]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[103]] = (byte) Decoder.constants[9];
							connectErrorBytes[Decoder.constants[75]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[49]] = (byte) Decoder.constants[73];
							connectErrorBytes[Decoder.constants[48]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[39]] = (byte) Decoder.constants[69];
							connectErrorBytes[Decoder.constants[26]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[55]] = (byte) Decoder.constants[29];
							connectErrorBytes[Decoder.constants[68]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[65]] = (byte) Decoder.constants[107];
							connectErrorBytes[Decoder.constants[54]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[118]] = (byte) Decoder.constants[68];
							connectErrorBytes[Decoder.constants[119]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[120]] = (byte) Decoder.constants[105];
							connectErrorBytes[Decoder.constants[121]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[122]] = (byte) Decoder.constants[66];
							connectErrorBytes[Decoder.constants[123]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[12]] = (byte) Decoder.constants[39];
							connectErrorBytes[Decoder.constants[9]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[45]] = (byte) Decoder.constants[64];
							connectErrorBytes[Decoder.constants[27]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[60]] = (byte) Decoder.constants[106];
							connectErrorBytes[Decoder.constants[61]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[51]] = (byte) Decoder.constants[103];
							connectErrorBytes[Decoder.constants[25]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[107]] = (byte) Decoder.constants[25];
							connectErrorBytes[Decoder.constants[50]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[67]] = (byte) Decoder.constants[103];
							connectErrorBytes[Decoder.constants[46]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[30]] = (byte) Decoder.constants[42];
							connectErrorBytes[Decoder.constants[117]] = (byte) Decoder.constants[1];
							connectErrorBytes[Decoder.constants[29]] = (byte) Decoder.constants[42];
							GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectErrorKey,
									StringDecoder.decodeChars(connectErrorBytes)));
							break l2;
						}
					}
					"".length();
					if (((0x77 ^ 0x34) & ~(0x3f ^ 0x7c)) == -" ".length()) {
						return;
					}
				} catch (Exception ignored) {
					"".length();
					if (" ".length() << (" ".length() << " ".length()) <= (("   ".length() << "   ".length()
							^ (0xa3 ^ 0xbc)) << " ".length()
							& (((0x75 ^ 0x2e) << " ".length() ^ 27 + 93 - -13 + 44) << " ".length() ^ -" ".length()))) {
						return;
					}
					continue;
				}
			}
			"".length();
			if (null != null) {
				return;
			}
		}
	}

}
