/*
 * Repeatedly contacts a server, sends GameScreen3.net once, and checks a trimmed one-line reply
 * against a fixed expected text. When the reply matches, it reads a heading, a counted run of
 * lines, a further line, a delimited server line and a delimited version line, and stores them in
 * ServerList.elementData, the ser list and the MainApp arrays. Every string it needs is assembled
 * from entries of the constants table and passed, with a second assembled key, through
 * StringDecryptor; this covers the host, the charset, the expected reply, the delimiters and the
 * dialog messages. The static flags pending, requestSent and authenticated carry state across
 * passes: pending keeps the loop going, requestSent stops the per-pass GameScreen2.update() call,
 * and authenticated stops the identifier from being sent again. A failure at any stage ends only
 * the current pass, either showing a dialog or doing nothing, and the loop tries again after its
 * pause.
 */
package app;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All state is static and is read and written without synchronization, so run() works on one
 * shared set of flags and lists no matter which thread calls it.
 */
public final class Fonts {

	public static Fonts primary;
	public static Fonts secondary;
	public static Fonts current;
	public static Fonts standby;
	/**
	 * Loop condition for run(), passed to isSet as 1 when true and 0 when false. Its only
	 * assignment in run() comes after a complete item list has been parsed and the follow-up calls
	 * have returned, so a refused or failed pass leaves it unchanged.
	 */
	public static boolean pending;
	/**
	 * Holds the result of comparing the trimmed first reply line with the expected text. While it
	 * is true, the identifier is not written, but the reply is still read and compared on each
	 * pass, so a later pass can set it back to false.
	 */
	public static boolean authenticated;
	/**
	 * Receives each trimmed entry of the version line. Nothing in run() clears it, so every
	 * successful pass appends its entries after those already present.
	 */
	public static NameList ser;
	/**
	 * Checked at the top of each pass; while unset, GameScreen2.update() runs before the pause. It
	 * is assigned from constants[2] != 0 right after the identifier line is written, the same
	 * expression that sets the writer's auto-flush flag.
	 */
	public static boolean requestSent;
	/**
	 * Supplies every array length, slot index, byte value and the port used in run(). A null table
	 * or an index beyond its length throws on the first read in a pass, and the outermost catch
	 * then starts the next pass.
	 */
	private static int[] constants;

	/**
	 * Blocks its caller while pending allows another pass. Each pass pauses, rebuilds host and
	 * port, opens one socket, exchanges lines and lets try-with-resources close the socket before
	 * the next pass begins.
	 */
	public static void run() {
		
		// The flag is converted to 1 or 0 because isSet takes an int. The condition is checked
		// again after every pass, including passes that end through the continue in the outermost
		// catch.
		while (isSet(pending ? 1 : 0)) {
			// Covers the pause and the host assembly. An InterruptedException from sleep, or any
			// failure while building the host, reaches the outermost catch, which starts the next
			// pass without any dialog.
			try {
				// Runs only until a request has gone out. After the identifier is written,
				// requestSent changes and later passes skip this call.
				if (isUnset(requestSent ? 1 : 0)) GameScreen2.update();
				
				// 3 * 1040 = 3120 milliseconds between passes. The pause also comes before the
				// first connection, so the first attempt starts about three seconds after run() is
				// called.
				Thread.sleep(3 * 1040);
				
				// Every string below is built the same way: an array sized by one constants entry
				// is filled slot by slot, with every other write storing constants[0], and
				// StringDecryptor.bytesToChars turns it into text. The tables reuse entries across
				// strings, so changing one constants entry alters every string that uses it.
				byte[] hostBytes = new byte[constants[9]];
				hostBytes[constants[0]] = (byte) constants[0];
				hostBytes[constants[2]] = (byte) constants[10];
				hostBytes[constants[3]] = (byte) constants[0];
				hostBytes[constants[4]] = (byte) constants[11];
				hostBytes[constants[1]] = (byte) constants[0];
				hostBytes[constants[12]] = (byte) constants[13];
				hostBytes[constants[14]] = (byte) constants[0];
				hostBytes[constants[15]] = (byte) constants[16];
				hostBytes[constants[17]] = (byte) constants[0];
				hostBytes[constants[18]] = (byte) constants[19];
				hostBytes[constants[7]] = (byte) constants[0];
				hostBytes[constants[20]] = (byte) constants[21];
				hostBytes[constants[22]] = (byte) constants[0];
				hostBytes[constants[23]] = (byte) constants[21];
				hostBytes[constants[24]] = (byte) constants[0];
				hostBytes[constants[25]] = (byte) constants[26];
				// hostText is only an input. The usable host exists only after hostText is passed
				// through decryptBlowfish together with the key assembled next.
				String hostText = StringDecryptor.bytesToChars(hostBytes);
				
				// The key for the host text is sized by constants[16] rather than constants[9], so
				// the key length and the text length are set independently.
				byte[] hostKeyBytes = new byte[constants[16]];
				hostKeyBytes[constants[0]] = (byte) constants[0];
				hostKeyBytes[constants[2]] = (byte) constants[27];
				hostKeyBytes[constants[3]] = (byte) constants[0];
				hostKeyBytes[constants[4]] = (byte) constants[28];
				hostKeyBytes[constants[1]] = (byte) constants[0];
				hostKeyBytes[constants[12]] = (byte) constants[29];
				hostKeyBytes[constants[14]] = (byte) constants[0];
				hostKeyBytes[constants[15]] = (byte) constants[30];
				hostKeyBytes[constants[17]] = (byte) constants[0];
				hostKeyBytes[constants[18]] = (byte) constants[31];
				hostKeyBytes[constants[7]] = (byte) constants[0];
				hostKeyBytes[constants[20]] = (byte) constants[32];
				hostKeyBytes[constants[22]] = (byte) constants[0];
				hostKeyBytes[constants[23]] = (byte) constants[33];
				hostKeyBytes[constants[24]] = (byte) constants[0];
				hostKeyBytes[constants[25]] = (byte) constants[26];
				hostKeyBytes[constants[9]] = (byte) constants[0];
				hostKeyBytes[constants[34]] = (byte) constants[19];
				hostKeyBytes[constants[35]] = (byte) constants[0];
				hostKeyBytes[constants[36]] = (byte) constants[10];
				hostKeyBytes[constants[6]] = (byte) constants[0];
				hostKeyBytes[constants[37]] = (byte) constants[38];
				hostKeyBytes[constants[39]] = (byte) constants[0];
				hostKeyBytes[constants[40]] = (byte) constants[41];
				hostKeyBytes[constants[42]] = (byte) constants[0];
				hostKeyBytes[constants[43]] = (byte) constants[44];
				hostKeyBytes[constants[45]] = (byte) constants[0];
				hostKeyBytes[constants[46]] = (byte) constants[38];
				hostKeyBytes[constants[47]] = (byte) constants[0];
				hostKeyBytes[constants[48]] = (byte) constants[49];
				hostKeyBytes[constants[50]] = (byte) constants[0];
				hostKeyBytes[constants[51]] = (byte) constants[52];
				hostKeyBytes[constants[8]] = (byte) constants[0];
				hostKeyBytes[constants[53]] = (byte) constants[54];
				hostKeyBytes[constants[55]] = (byte) constants[0];
				hostKeyBytes[constants[56]] = (byte) constants[31];
				hostKeyBytes[constants[57]] = (byte) constants[0];
				hostKeyBytes[constants[58]] = (byte) constants[44];
				hostKeyBytes[constants[59]] = (byte) constants[0];
				hostKeyBytes[constants[60]] = (byte) constants[11];
				hostKeyBytes[constants[61]] = (byte) constants[0];
				hostKeyBytes[constants[62]] = (byte) constants[38];
				hostKeyBytes[constants[63]] = (byte) constants[0];
				hostKeyBytes[constants[52]] = (byte) constants[30];
				hostKeyBytes[constants[64]] = (byte) constants[0];
				hostKeyBytes[constants[65]] = (byte) constants[66];
				hostKeyBytes[constants[67]] = (byte) constants[0];
				hostKeyBytes[constants[68]] = (byte) constants[66];
				// Host, key and port are rebuilt on every pass rather than kept between passes, so
				// each retry repeats the same assembly.
				String host = StringDecryptor.decryptBlowfish(hostText, StringDecryptor.bytesToChars(hostKeyBytes));
				// The port is taken straight from the table with no conversion or range check
				// before it reaches SocketFactory.openSocket.
				int port = constants[69];
				
				// Opening the socket in the resource header means a connection failure is handled
				// by the connection catch below. The socket is closed automatically when the block
				// ends, before that catch runs.
				try (Socket socket = SocketFactory.openSocket(host, port)) {
					OutputStream outputStream = socket.getOutputStream();

					// Charset name for the writer. It is assembled, passed through decryptBlowfish
					// and handed to OutputStreamWriter; an unsupported name makes that constructor
					// throw UnsupportedEncodingException, which is handled as a connection
					// failure.
					byte[] charsetBytes = new byte[constants[9]];
					charsetBytes[constants[0]] = (byte) constants[0];
					charsetBytes[constants[2]] = (byte) constants[21];
					charsetBytes[constants[3]] = (byte) constants[0];
					charsetBytes[constants[4]] = (byte) constants[70];
					charsetBytes[constants[1]] = (byte) constants[0];
					charsetBytes[constants[12]] = (byte) constants[71];
					charsetBytes[constants[14]] = (byte) constants[0];
					charsetBytes[constants[15]] = (byte) constants[21];
					charsetBytes[constants[17]] = (byte) constants[0];
					charsetBytes[constants[18]] = (byte) constants[16];
					charsetBytes[constants[7]] = (byte) constants[0];
					charsetBytes[constants[20]] = (byte) constants[21];
					charsetBytes[constants[22]] = (byte) constants[0];
					charsetBytes[constants[23]] = (byte) constants[11];
					charsetBytes[constants[24]] = (byte) constants[0];
					charsetBytes[constants[25]] = (byte) constants[72];
					String charsetText = StringDecryptor.bytesToChars(charsetBytes);

					// The charset key is sized by constants[42]. The same text and key tables are
					// rebuilt for the reader below.
					byte[] charsetKeyBytes = new byte[constants[42]];
					charsetKeyBytes[constants[0]] = (byte) constants[0];
					charsetKeyBytes[constants[2]] = (byte) constants[52];
					charsetKeyBytes[constants[3]] = (byte) constants[0];
					charsetKeyBytes[constants[4]] = (byte) constants[73];
					charsetKeyBytes[constants[1]] = (byte) constants[0];
					charsetKeyBytes[constants[12]] = (byte) constants[74];
					charsetKeyBytes[constants[14]] = (byte) constants[0];
					charsetKeyBytes[constants[15]] = (byte) constants[71];
					charsetKeyBytes[constants[17]] = (byte) constants[0];
					charsetKeyBytes[constants[18]] = (byte) constants[75];
					charsetKeyBytes[constants[7]] = (byte) constants[0];
					charsetKeyBytes[constants[20]] = (byte) constants[76];
					charsetKeyBytes[constants[22]] = (byte) constants[0];
					charsetKeyBytes[constants[23]] = (byte) constants[19];
					charsetKeyBytes[constants[24]] = (byte) constants[0];
					charsetKeyBytes[constants[25]] = (byte) constants[77];
					charsetKeyBytes[constants[9]] = (byte) constants[0];
					charsetKeyBytes[constants[34]] = (byte) constants[78];
					charsetKeyBytes[constants[35]] = (byte) constants[0];
					charsetKeyBytes[constants[36]] = (byte) constants[54];
					charsetKeyBytes[constants[6]] = (byte) constants[0];
					charsetKeyBytes[constants[37]] = (byte) constants[79];
					charsetKeyBytes[constants[39]] = (byte) constants[0];
					charsetKeyBytes[constants[40]] = (byte) constants[66];
					// Auto-flush is on when constants[2] is nonzero, and println then flushes.
					// Nothing else in run() calls flush before the reply is read.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
							StringDecryptor.decryptBlowfish(charsetText, StringDecryptor.bytesToChars(charsetKeyBytes))), constants[2] != 0);

					// The reader's charset comes from byte tables identical to the writer's, so
					// both directions of the socket use one encoding; if one copy changes, the
					// other must change with it.
					InputStream inputStream = socket.getInputStream();
					byte[] readerCharsetBytes = new byte[constants[9]];
					readerCharsetBytes[constants[0]] = (byte) constants[0];
					readerCharsetBytes[constants[2]] = (byte) constants[21];
					readerCharsetBytes[constants[3]] = (byte) constants[0];
					readerCharsetBytes[constants[4]] = (byte) constants[70];
					readerCharsetBytes[constants[1]] = (byte) constants[0];
					readerCharsetBytes[constants[12]] = (byte) constants[71];
					readerCharsetBytes[constants[14]] = (byte) constants[0];
					readerCharsetBytes[constants[15]] = (byte) constants[21];
					readerCharsetBytes[constants[17]] = (byte) constants[0];
					readerCharsetBytes[constants[18]] = (byte) constants[16];
					readerCharsetBytes[constants[7]] = (byte) constants[0];
					readerCharsetBytes[constants[20]] = (byte) constants[21];
					readerCharsetBytes[constants[22]] = (byte) constants[0];
					readerCharsetBytes[constants[23]] = (byte) constants[11];
					readerCharsetBytes[constants[24]] = (byte) constants[0];
					readerCharsetBytes[constants[25]] = (byte) constants[72];
					String readerCharsetText = StringDecryptor.bytesToChars(readerCharsetBytes);

					byte[] readerCharsetKeyBytes = new byte[constants[42]];
					readerCharsetKeyBytes[constants[0]] = (byte) constants[0];
					readerCharsetKeyBytes[constants[2]] = (byte) constants[52];
					readerCharsetKeyBytes[constants[3]] = (byte) constants[0];
					readerCharsetKeyBytes[constants[4]] = (byte) constants[73];
					readerCharsetKeyBytes[constants[1]] = (byte) constants[0];
					readerCharsetKeyBytes[constants[12]] = (byte) constants[74];
					readerCharsetKeyBytes[constants[14]] = (byte) constants[0];
					readerCharsetKeyBytes[constants[15]] = (byte) constants[71];
					readerCharsetKeyBytes[constants[17]] = (byte) constants[0];
					readerCharsetKeyBytes[constants[18]] = (byte) constants[75];
					readerCharsetKeyBytes[constants[7]] = (byte) constants[0];
					readerCharsetKeyBytes[constants[20]] = (byte) constants[76];
					readerCharsetKeyBytes[constants[22]] = (byte) constants[0];
					readerCharsetKeyBytes[constants[23]] = (byte) constants[19];
					readerCharsetKeyBytes[constants[24]] = (byte) constants[0];
					readerCharsetKeyBytes[constants[25]] = (byte) constants[77];
					readerCharsetKeyBytes[constants[9]] = (byte) constants[0];
					readerCharsetKeyBytes[constants[34]] = (byte) constants[78];
					readerCharsetKeyBytes[constants[35]] = (byte) constants[0];
					readerCharsetKeyBytes[constants[36]] = (byte) constants[54];
					readerCharsetKeyBytes[constants[6]] = (byte) constants[0];
					readerCharsetKeyBytes[constants[37]] = (byte) constants[79];
					readerCharsetKeyBytes[constants[39]] = (byte) constants[0];
					readerCharsetKeyBytes[constants[40]] = (byte) constants[66];
					// The local is named BufferedReader, which hides the class name inside this
					// block. Every later readLine call uses this one instance, so lines are
					// consumed strictly in order.
					BufferedReader BufferedReader = new BufferedReader(new InputStreamReader(inputStream,
							StringDecryptor.decryptBlowfish(readerCharsetText, StringDecryptor.bytesToChars(readerCharsetKeyBytes))));
					// The identifier is written only while authenticated is false. After a
					// successful match, later passes send nothing and go straight to reading the
					// reply.
					if (isUnset(authenticated ? 1 : 0)) {
						// println appends the platform line separator, and with auto-flush on the
						// line is sent at once.
						writer.println(GameScreen3.net);
						// Set right after writing, so the GameScreen2.update() call at the top of
						// the loop stops on later passes, whether or not the server accepts the
						// identifier.
						requestSent = constants[2] != 0;
					}
					// If the stream ends before a line arrives, readLine returns null and trim
					// throws NullPointerException, which the connection catch reports with its
					// failure dialog.
					String reply = BufferedReader.readLine().trim();
					// The expected reply is assembled and passed through decryptBlowfish like the
					// other strings. Its text array is sized by constants[9] and its key by
					// constants[42].
					byte[] expectedBytes = new byte[constants[9]];
					expectedBytes[constants[0]] = (byte) constants[0];
					expectedBytes[constants[2]] = (byte) constants[26];
					expectedBytes[constants[3]] = (byte) constants[0];
					expectedBytes[constants[4]] = (byte) constants[13];
					expectedBytes[constants[1]] = (byte) constants[0];
					expectedBytes[constants[12]] = (byte) constants[19];
					expectedBytes[constants[14]] = (byte) constants[0];
					expectedBytes[constants[15]] = (byte) constants[26];
					expectedBytes[constants[17]] = (byte) constants[0];
					expectedBytes[constants[18]] = (byte) constants[13];
					expectedBytes[constants[7]] = (byte) constants[0];
					expectedBytes[constants[20]] = (byte) constants[49];
					expectedBytes[constants[22]] = (byte) constants[0];
					expectedBytes[constants[23]] = (byte) constants[80];
					expectedBytes[constants[24]] = (byte) constants[0];
					expectedBytes[constants[25]] = (byte) constants[21];
					String expectedText = StringDecryptor.bytesToChars(expectedBytes);

					byte[] expectedKeyBytes = new byte[constants[42]];
					expectedKeyBytes[constants[0]] = (byte) constants[0];
					expectedKeyBytes[constants[2]] = (byte) constants[81];
					expectedKeyBytes[constants[3]] = (byte) constants[0];
					expectedKeyBytes[constants[4]] = (byte) constants[44];
					expectedKeyBytes[constants[1]] = (byte) constants[0];
					expectedKeyBytes[constants[12]] = (byte) constants[82];
					expectedKeyBytes[constants[14]] = (byte) constants[0];
					expectedKeyBytes[constants[15]] = (byte) constants[29];
					expectedKeyBytes[constants[17]] = (byte) constants[0];
					expectedKeyBytes[constants[18]] = (byte) constants[82];
					expectedKeyBytes[constants[7]] = (byte) constants[0];
					expectedKeyBytes[constants[20]] = (byte) constants[32];
					expectedKeyBytes[constants[22]] = (byte) constants[0];
					expectedKeyBytes[constants[23]] = (byte) constants[73];
					expectedKeyBytes[constants[24]] = (byte) constants[0];
					expectedKeyBytes[constants[25]] = (byte) constants[83];
					expectedKeyBytes[constants[9]] = (byte) constants[0];
					expectedKeyBytes[constants[34]] = (byte) constants[78];
					expectedKeyBytes[constants[35]] = (byte) constants[0];
					expectedKeyBytes[constants[36]] = (byte) constants[84];
					expectedKeyBytes[constants[6]] = (byte) constants[0];
					expectedKeyBytes[constants[37]] = (byte) constants[30];
					expectedKeyBytes[constants[39]] = (byte) constants[0];
					expectedKeyBytes[constants[40]] = (byte) constants[66];
					// equals is exact and case-sensitive. Only leading and trailing whitespace in
					// the reply is forgiven, by the trim above; any other difference counts as a
					// refusal. On a refusal, the following line is read and shown as a dialog
					// message, and it may be null if the stream has ended.
					authenticated = reply.equals(StringDecryptor.decryptBlowfish(expectedText, StringDecryptor.bytesToChars(expectedKeyBytes)));
					
					
					// On a match the server must send, in this order: a heading line, a count,
					// that many lines, one further line, a server line and a version line. Each
					// readLine takes exactly one of these.
					if (isSet(authenticated ? 1 : 0)) {
						
						// May be null if the stream ends. It is still stored below, because only
						// the counted lines are checked for null.
						String heading = BufferedReader.readLine();
						// parseInt does not trim, so " 3" fails as surely as a missing or
						// non-numeric line. It throws NumberFormatException outside the inner try,
						// so the connection dialog appears and none of the lists is updated on
						// this pass.
						int numServers = Integer.parseInt(BufferedReader.readLine());
						
						// Joins all counted lines into one string, each followed by the same
						// assembled suffix. With a count of 2 and lines A and B, the result is A,
						// suffix, B, suffix.
						StringBuffer rankv = new StringBuffer();
						// A count of zero or less skips the loop, leaving rankv empty, and the
						// empty string is still stored below.
						for (int i = constants[0]; lessThan(i, numServers); i++) {
							String rankLine = BufferedReader.readLine();
							// Stops early when the stream ends, so fewer lines than the count are
							// accepted. Every readLine after that also returns null.
							if (rankLine == null) break;
							rankv.append(rankLine);
							// The suffix tables do not depend on i, so every counted line gets the
							// identical suffix. The suffix is rebuilt through decryptBlowfish on
							// each iteration.
							byte[] suffixBytes = new byte[constants[9]];
							suffixBytes[constants[0]] = (byte) constants[0];
							suffixBytes[constants[2]] = (byte) constants[16];
							suffixBytes[constants[3]] = (byte) constants[0];
							suffixBytes[constants[4]] = (byte) constants[11];
							suffixBytes[constants[1]] = (byte) constants[0];
							suffixBytes[constants[12]] = (byte) constants[13];
							suffixBytes[constants[14]] = (byte) constants[0];
							suffixBytes[constants[15]] = (byte) constants[70];
							suffixBytes[constants[17]] = (byte) constants[0];
							suffixBytes[constants[18]] = (byte) constants[10];
							suffixBytes[constants[7]] = (byte) constants[0];
							suffixBytes[constants[20]] = (byte) constants[80];
							suffixBytes[constants[22]] = (byte) constants[0];
							suffixBytes[constants[23]] = (byte) constants[11];
							suffixBytes[constants[24]] = (byte) constants[0];
							suffixBytes[constants[25]] = (byte) constants[85];
							String suffixText = StringDecryptor.bytesToChars(suffixBytes);

							byte[] suffixKeyBytes = new byte[constants[42]];
							suffixKeyBytes[constants[0]] = (byte) constants[0];
							suffixKeyBytes[constants[2]] = (byte) constants[28];
							suffixKeyBytes[constants[3]] = (byte) constants[0];
							suffixKeyBytes[constants[4]] = (byte) constants[86];
							suffixKeyBytes[constants[1]] = (byte) constants[0];
							suffixKeyBytes[constants[12]] = (byte) constants[71];
							suffixKeyBytes[constants[14]] = (byte) constants[0];
							suffixKeyBytes[constants[15]] = (byte) constants[87];
							suffixKeyBytes[constants[17]] = (byte) constants[0];
							suffixKeyBytes[constants[18]] = (byte) constants[80];
							suffixKeyBytes[constants[7]] = (byte) constants[0];
							suffixKeyBytes[constants[20]] = (byte) constants[88];
							suffixKeyBytes[constants[22]] = (byte) constants[0];
							suffixKeyBytes[constants[23]] = (byte) constants[77];
							suffixKeyBytes[constants[24]] = (byte) constants[0];
							suffixKeyBytes[constants[25]] = (byte) constants[31];
							suffixKeyBytes[constants[9]] = (byte) constants[0];
							suffixKeyBytes[constants[34]] = (byte) constants[75];
							suffixKeyBytes[constants[35]] = (byte) constants[0];
							suffixKeyBytes[constants[36]] = (byte) constants[49];
							suffixKeyBytes[constants[6]] = (byte) constants[0];
							suffixKeyBytes[constants[37]] = (byte) constants[89];
							suffixKeyBytes[constants[39]] = (byte) constants[0];
							suffixKeyBytes[constants[40]] = (byte) constants[66];
							rankv.append(StringDecryptor.decryptBlowfish(suffixText, StringDecryptor.bytesToChars(suffixKeyBytes)));
						}
						
						// The count must match the number of counted lines exactly. A larger count
						// pulls this line and later ones into rankv; a smaller count leaves a
						// counted line to be read here.
						String email = BufferedReader.readLine();
						
						// Appends three entries per successful pass, in the order heading, joined
						// lines, email. Entries from earlier passes stay, so a second success adds
						// three more.
						ServerList.elementData.addElement(heading);
						ServerList.elementData.addElement(rankv.toString());
						ServerList.elementData.addElement(email);
						
						// servers is parsed later, inside the inner try. version is split first,
						// into ser, so ser grows even if the item parsing below fails.
						String servers = BufferedReader.readLine();
						String version = BufferedReader.readLine();

						// Delimiter for the version line. Its text and key tables are identical to
						// those built for the servers line below, so both lists use one separator.
						byte[] delimiterBytes = new byte[constants[9]];
						delimiterBytes[constants[0]] = (byte) constants[0];
						delimiterBytes[constants[2]] = (byte) constants[71];
						delimiterBytes[constants[3]] = (byte) constants[0];
						delimiterBytes[constants[4]] = (byte) constants[16];
						delimiterBytes[constants[1]] = (byte) constants[0];
						delimiterBytes[constants[12]] = (byte) constants[21];
						delimiterBytes[constants[14]] = (byte) constants[0];
						delimiterBytes[constants[15]] = (byte) constants[54];
						delimiterBytes[constants[17]] = (byte) constants[0];
						delimiterBytes[constants[18]] = (byte) constants[16];
						delimiterBytes[constants[7]] = (byte) constants[0];
						delimiterBytes[constants[20]] = (byte) constants[49];
						delimiterBytes[constants[22]] = (byte) constants[0];
						delimiterBytes[constants[23]] = (byte) constants[90];
						delimiterBytes[constants[24]] = (byte) constants[0];
						delimiterBytes[constants[25]] = (byte) constants[10];
						String delimiterText = StringDecryptor.bytesToChars(delimiterBytes);
						
						byte[] delimiterKeyBytes = new byte[constants[42]];
						delimiterKeyBytes[constants[0]] = (byte) constants[0];
						delimiterKeyBytes[constants[2]] = (byte) constants[21];
						delimiterKeyBytes[constants[3]] = (byte) constants[0];
						delimiterKeyBytes[constants[4]] = (byte) constants[81];
						delimiterKeyBytes[constants[1]] = (byte) constants[0];
						delimiterKeyBytes[constants[12]] = (byte) constants[76];
						delimiterKeyBytes[constants[14]] = (byte) constants[0];
						delimiterKeyBytes[constants[15]] = (byte) constants[31];
						delimiterKeyBytes[constants[17]] = (byte) constants[0];
						delimiterKeyBytes[constants[18]] = (byte) constants[91];
						delimiterKeyBytes[constants[7]] = (byte) constants[0];
						delimiterKeyBytes[constants[20]] = (byte) constants[21];
						delimiterKeyBytes[constants[22]] = (byte) constants[0];
						delimiterKeyBytes[constants[23]] = (byte) constants[33];
						delimiterKeyBytes[constants[24]] = (byte) constants[0];
						delimiterKeyBytes[constants[25]] = (byte) constants[92];
						delimiterKeyBytes[constants[9]] = (byte) constants[0];
						delimiterKeyBytes[constants[34]] = (byte) constants[54];
						delimiterKeyBytes[constants[35]] = (byte) constants[0];
						delimiterKeyBytes[constants[36]] = (byte) constants[28];
						delimiterKeyBytes[constants[6]] = (byte) constants[0];
						delimiterKeyBytes[constants[37]] = (byte) constants[30];
						delimiterKeyBytes[constants[39]] = (byte) constants[0];
						delimiterKeyBytes[constants[40]] = (byte) constants[66];
						
						// Any exception here, including one caused by a null version line, reaches
						// the connection catch. In that case the three ServerList entries have
						// already been added.
						String[] clist = TextUtil.split(version, StringDecryptor.decryptBlowfish(delimiterText, StringDecryptor.bytesToChars(delimiterKeyBytes)));
						// Each piece is trimmed before it is appended, so spaces around separators
						// are dropped.
						for (int j = constants[0]; lessThan(j, clist.length); j++) {
							ser.addElement(clist[j].trim());
						}
						// Cleared before the item arrays are rebuilt, and it stays cleared even if
						// the parsing below fails.
						GameScreen2.selected = null;
						// Catches failures from splitting servers, parsing each item, and the four
						// follow-up calls. These show their own message instead of the connection
						// failure message.
						try {
							
							byte[] itemsDelimiterBytes = new byte[constants[9]];
							itemsDelimiterBytes[constants[0]] = (byte) constants[0];
							itemsDelimiterBytes[constants[2]] = (byte) constants[71];
							itemsDelimiterBytes[constants[3]] = (byte) constants[0];
							itemsDelimiterBytes[constants[4]] = (byte) constants[16];
							itemsDelimiterBytes[constants[1]] = (byte) constants[0];
							itemsDelimiterBytes[constants[12]] = (byte) constants[21];
							itemsDelimiterBytes[constants[14]] = (byte) constants[0];
							itemsDelimiterBytes[constants[15]] = (byte) constants[54];
							itemsDelimiterBytes[constants[17]] = (byte) constants[0];
							itemsDelimiterBytes[constants[18]] = (byte) constants[16];
							itemsDelimiterBytes[constants[7]] = (byte) constants[0];
							itemsDelimiterBytes[constants[20]] = (byte) constants[49];
							itemsDelimiterBytes[constants[22]] = (byte) constants[0];
							itemsDelimiterBytes[constants[23]] = (byte) constants[90];
							itemsDelimiterBytes[constants[24]] = (byte) constants[0];
							itemsDelimiterBytes[constants[25]] = (byte) constants[10];
							String wh = StringDecryptor.bytesToChars(itemsDelimiterBytes);

							byte[] y = new byte[constants[42]];
							y[constants[0]] = (byte) constants[0];
							y[constants[2]] = (byte) constants[21];
							y[constants[3]] = (byte) constants[0];
							y[constants[4]] = (byte) constants[81];
							y[constants[1]] = (byte) constants[0];
							y[constants[12]] = (byte) constants[76];
							y[constants[14]] = (byte) constants[0];
							y[constants[15]] = (byte) constants[31];
							y[constants[17]] = (byte) constants[0];
							y[constants[18]] = (byte) constants[91];
							y[constants[7]] = (byte) constants[0];
							y[constants[20]] = (byte) constants[21];
							y[constants[22]] = (byte) constants[0];
							y[constants[23]] = (byte) constants[33];
							y[constants[24]] = (byte) constants[0];
							y[constants[25]] = (byte) constants[92];
							y[constants[9]] = (byte) constants[0];
							y[constants[34]] = (byte) constants[54];
							y[constants[35]] = (byte) constants[0];
							y[constants[36]] = (byte) constants[28];
							y[constants[6]] = (byte) constants[0];
							y[constants[37]] = (byte) constants[30];
							y[constants[39]] = (byte) constants[0];
							y[constants[40]] = (byte) constants[66];

							// Splits on the same separator as version, and each piece becomes one
							// item.
							String[] list = TextUtil.split(servers, StringDecryptor.decryptBlowfish(wh, StringDecryptor.bytesToChars(y)));
							
							// All five arrays are replaced with new ones of the item count before
							// any item is parsed. If an item fails partway, the arrays stay
							// replaced, later slots keep their null or zero defaults, and the
							// calls after the loop are skipped.
							MainApp.lmu = new String[list.length];
							MainApp.lmv = new String[list.length];
							MainApp.lss = new short[list.length];
							MainApp.lstype = new byte[list.length];
							MainApp.list = new int[list.length];
							// Item i fills slot i of every array, which keeps the five arrays
							// aligned by index.
							for (int i = constants[0]; lessThan(i, list.length); i++) {
								String et = list[i].trim();
								
								// Field separator inside one item. It is assembled and passed
								// through decryptBlowfish again for every item.
								byte[] h1 = new byte[constants[9]];
								h1[constants[0]] = (byte) constants[0];
								h1[constants[2]] = (byte) constants[93];
								h1[constants[3]] = (byte) constants[0];
								h1[constants[4]] = (byte) constants[80];
								h1[constants[1]] = (byte) constants[0];
								h1[constants[12]] = (byte) constants[70];
								h1[constants[14]] = (byte) constants[0];
								h1[constants[15]] = (byte) constants[90];
								h1[constants[17]] = (byte) constants[0];
								h1[constants[18]] = (byte) constants[16];
								h1[constants[7]] = (byte) constants[0];
								h1[constants[20]] = (byte) constants[80];
								h1[constants[22]] = (byte) constants[0];
								h1[constants[23]] = (byte) constants[19];
								h1[constants[24]] = (byte) constants[0];
								h1[constants[25]] = (byte) constants[26];
								String bd = StringDecryptor.bytesToChars(h1);

								byte[] fieldKeyBytes = new byte[constants[42]];
								fieldKeyBytes[constants[0]] = (byte) constants[0];
								fieldKeyBytes[constants[2]] = (byte) constants[10];
								fieldKeyBytes[constants[3]] = (byte) constants[0];
								fieldKeyBytes[constants[4]] = (byte) constants[94];
								fieldKeyBytes[constants[1]] = (byte) constants[0];
								fieldKeyBytes[constants[12]] = (byte) constants[44];
								fieldKeyBytes[constants[14]] = (byte) constants[0];
								fieldKeyBytes[constants[15]] = (byte) constants[26];
								fieldKeyBytes[constants[17]] = (byte) constants[0];
								fieldKeyBytes[constants[18]] = (byte) constants[16];
								fieldKeyBytes[constants[7]] = (byte) constants[0];
								fieldKeyBytes[constants[20]] = (byte) constants[21];
								fieldKeyBytes[constants[22]] = (byte) constants[0];
								fieldKeyBytes[constants[23]] = (byte) constants[95];
								fieldKeyBytes[constants[24]] = (byte) constants[0];
								fieldKeyBytes[constants[25]] = (byte) constants[96];
								fieldKeyBytes[constants[9]] = (byte) constants[0];
								fieldKeyBytes[constants[34]] = (byte) constants[97];
								fieldKeyBytes[constants[35]] = (byte) constants[0];
								fieldKeyBytes[constants[36]] = (byte) constants[78];
								fieldKeyBytes[constants[6]] = (byte) constants[0];
								fieldKeyBytes[constants[37]] = (byte) constants[16];
								fieldKeyBytes[constants[39]] = (byte) constants[0];
								fieldKeyBytes[constants[40]] = (byte) constants[66];
								
								// An item with fewer fields than any index used below throws
								// ArrayIndexOutOfBoundsException, which is handled by the catch
								// that shows the error dialog.
								String[] item = TextUtil.split(et, StringDecryptor.decryptBlowfish(bd, StringDecryptor.bytesToChars(fieldKeyBytes)));
								
								MainApp.lmu[i] = item[constants[0]];
								MainApp.lmv[i] = item[constants[2]];
								// The item was trimmed as a whole, but its fields are not, so a
								// field with surrounding spaces fails. Values outside -32768 to
								// 32767 for the short, or -128 to 127 for the byte, also throw
								// NumberFormatException; for example, 200 fails the byte parse.
								MainApp.lss[i] = Short.parseShort(item[constants[3]]);
								MainApp.lstype[i] = Byte.parseByte(item[constants[4]]);
								// Maps each position to itself, so three items give 0, 1, 2.
								MainApp.list[i] = i;
								
							}
							
							// Runs only after every item has parsed, so it sees complete arrays.
							// The next three calls run in this order after it, and an exception
							// from any of them also reaches the error dialog catch.
							MainApp.saveItems();
							NetworkClient6.purgeRecords();
							GameScreen2.initScreens();
							GameScreen2.titleState.reset();
							// The only place run() changes pending. It takes whether constants[0]
							// is nonzero, the same entry that starts every loop counter and
							// indexes every first slot. If any earlier step in this block throws,
							// this line is skipped and the loop runs again.
							pending = constants[0] != 0;
							
						} catch (Exception localException2) {
							
							// Message for a parsing failure, assembled like the others and shown
							// through GameScreen2.openInfoDialog. pending keeps its value, so the
							// next pass repeats the whole exchange after the pause.
							byte[] errorBytes = new byte[constants[9]];
							errorBytes[constants[0]] = (byte) constants[0];
							errorBytes[constants[2]] = (byte) constants[21];
							errorBytes[constants[3]] = (byte) constants[0];
							errorBytes[constants[4]] = (byte) constants[49];
							errorBytes[constants[1]] = (byte) constants[0];
							errorBytes[constants[12]] = (byte) constants[70];
							errorBytes[constants[14]] = (byte) constants[0];
							errorBytes[constants[15]] = (byte) constants[49];
							errorBytes[constants[17]] = (byte) constants[0];
							errorBytes[constants[18]] = (byte) constants[72];
							errorBytes[constants[7]] = (byte) constants[0];
							errorBytes[constants[20]] = (byte) constants[26];
							errorBytes[constants[22]] = (byte) constants[0];
							errorBytes[constants[23]] = (byte) constants[10];
							errorBytes[constants[24]] = (byte) constants[0];
							errorBytes[constants[25]] = (byte) constants[21];
							String errorText = StringDecryptor.bytesToChars(errorBytes);

							// Its length comes from constants[98], and every slot index written
							// below must be less than that length. An out-of-range write here
							// throws out of this catch to the outermost catch, and no dialog is
							// shown.
							byte[] errorKeyBytes = new byte[constants[98]];
							errorKeyBytes[constants[0]] = (byte) constants[0];
							errorKeyBytes[constants[2]] = (byte) constants[52];
							errorKeyBytes[constants[3]] = (byte) constants[0];
							errorKeyBytes[constants[4]] = (byte) constants[99];
							errorKeyBytes[constants[1]] = (byte) constants[0];
							errorKeyBytes[constants[12]] = (byte) constants[38];
							errorKeyBytes[constants[14]] = (byte) constants[0];
							errorKeyBytes[constants[15]] = (byte) constants[100];
							errorKeyBytes[constants[17]] = (byte) constants[0];
							errorKeyBytes[constants[18]] = (byte) constants[81];
							errorKeyBytes[constants[7]] = (byte) constants[0];
							errorKeyBytes[constants[20]] = (byte) constants[74];
							errorKeyBytes[constants[22]] = (byte) constants[0];
							errorKeyBytes[constants[23]] = (byte) constants[13];
							errorKeyBytes[constants[24]] = (byte) constants[0];
							errorKeyBytes[constants[25]] = (byte) constants[41];
							errorKeyBytes[constants[9]] = (byte) constants[0];
							errorKeyBytes[constants[34]] = (byte) constants[101];
							errorKeyBytes[constants[35]] = (byte) constants[0];
							errorKeyBytes[constants[36]] = (byte) constants[11];
							errorKeyBytes[constants[6]] = (byte) constants[0];
							errorKeyBytes[constants[37]] = (byte) constants[29];
							errorKeyBytes[constants[39]] = (byte) constants[0];
							errorKeyBytes[constants[40]] = (byte) constants[76];
							errorKeyBytes[constants[42]] = (byte) constants[0];
							errorKeyBytes[constants[43]] = (byte) constants[96];
							errorKeyBytes[constants[45]] = (byte) constants[0];
							errorKeyBytes[constants[46]] = (byte) constants[102];
							errorKeyBytes[constants[47]] = (byte) constants[0];
							errorKeyBytes[constants[48]] = (byte) constants[82];
							errorKeyBytes[constants[50]] = (byte) constants[0];
							errorKeyBytes[constants[51]] = (byte) constants[38];
							errorKeyBytes[constants[8]] = (byte) constants[0];
							errorKeyBytes[constants[53]] = (byte) constants[73];
							errorKeyBytes[constants[55]] = (byte) constants[0];
							errorKeyBytes[constants[56]] = (byte) constants[52];
							errorKeyBytes[constants[57]] = (byte) constants[0];
							errorKeyBytes[constants[58]] = (byte) constants[80];
							errorKeyBytes[constants[59]] = (byte) constants[0];
							errorKeyBytes[constants[60]] = (byte) constants[93];
							errorKeyBytes[constants[61]] = (byte) constants[0];
							errorKeyBytes[constants[62]] = (byte) constants[77];
							errorKeyBytes[constants[63]] = (byte) constants[0];
							errorKeyBytes[constants[52]] = (byte) constants[79];
							errorKeyBytes[constants[64]] = (byte) constants[0];
							errorKeyBytes[constants[65]] = (byte) constants[28];
							errorKeyBytes[constants[67]] = (byte) constants[0];
							errorKeyBytes[constants[68]] = (byte) constants[87];
							errorKeyBytes[constants[16]] = (byte) constants[0];
							errorKeyBytes[constants[11]] = (byte) constants[98];
							errorKeyBytes[constants[49]] = (byte) constants[0];
							errorKeyBytes[constants[21]] = (byte) constants[103];
							errorKeyBytes[constants[10]] = (byte) constants[0];
							errorKeyBytes[constants[54]] = (byte) constants[10];
							errorKeyBytes[constants[26]] = (byte) constants[0];
							errorKeyBytes[constants[80]] = (byte) constants[92];
							errorKeyBytes[constants[19]] = (byte) constants[0];
							errorKeyBytes[constants[85]] = (byte) constants[28];
							errorKeyBytes[constants[104]] = (byte) constants[0];
							errorKeyBytes[constants[105]] = (byte) constants[38];
							errorKeyBytes[constants[106]] = (byte) constants[0];
							errorKeyBytes[constants[66]] = (byte) constants[107];
							errorKeyBytes[constants[108]] = (byte) constants[0];
							errorKeyBytes[constants[109]] = (byte) constants[95];
							errorKeyBytes[constants[110]] = (byte) constants[0];
							errorKeyBytes[constants[96]] = (byte) constants[97];
							errorKeyBytes[constants[107]] = (byte) constants[0];
							errorKeyBytes[constants[94]] = (byte) constants[13];
							errorKeyBytes[constants[111]] = (byte) constants[0];
							errorKeyBytes[constants[27]] = (byte) constants[95];
							errorKeyBytes[constants[112]] = (byte) constants[0];
							errorKeyBytes[constants[103]] = (byte) constants[88];
							errorKeyBytes[constants[44]] = (byte) constants[0];
							errorKeyBytes[constants[74]] = (byte) constants[68];
							errorKeyBytes[constants[113]] = (byte) constants[0];
							errorKeyBytes[constants[114]] = (byte) constants[74];
							errorKeyBytes[constants[115]] = (byte) constants[0];
							errorKeyBytes[constants[29]] = (byte) constants[96];
							errorKeyBytes[constants[75]] = (byte) constants[0];
							errorKeyBytes[constants[78]] = (byte) constants[19];
							errorKeyBytes[constants[31]] = (byte) constants[0];
							errorKeyBytes[constants[83]] = (byte) constants[49];
							errorKeyBytes[constants[41]] = (byte) constants[0];
							errorKeyBytes[constants[33]] = (byte) constants[81];
							errorKeyBytes[constants[91]] = (byte) constants[0];
							errorKeyBytes[constants[89]] = (byte) constants[89];
							errorKeyBytes[constants[86]] = (byte) constants[0];
							errorKeyBytes[constants[116]] = (byte) constants[66];
							// Only the fixed message is passed to the dialog. The caught exception
							// is neither shown nor logged on this path.
							GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(errorText, StringDecryptor.bytesToChars(errorKeyBytes)));
							
						}
						
					}
					else GameScreen2.openInfoDialog(BufferedReader.readLine());
					
				} catch (Exception connectException) {
					// Handles failures from opening the socket through parsing the count and
					// splitting the version line, and failures while reading a refusal. The stack
					// trace goes to standard error before the failure dialog is built, and the
					// socket is already closed at this point.
					connectException.printStackTrace();
					// The connection failure message is built only inside this catch, so a
					// connection that keeps failing rebuilds both tables once per pass.
					byte[] failureBytes = new byte[constants[9]];
					failureBytes[constants[0]] = (byte) constants[0];
					failureBytes[constants[2]] = (byte) constants[85];
					failureBytes[constants[3]] = (byte) constants[0];
					failureBytes[constants[4]] = (byte) constants[49];
					failureBytes[constants[1]] = (byte) constants[0];
					failureBytes[constants[12]] = (byte) constants[10];
					failureBytes[constants[14]] = (byte) constants[0];
					failureBytes[constants[15]] = (byte) constants[72];
					failureBytes[constants[17]] = (byte) constants[0];
					failureBytes[constants[18]] = (byte) constants[90];
					failureBytes[constants[7]] = (byte) constants[0];
					failureBytes[constants[20]] = (byte) constants[70];
					failureBytes[constants[22]] = (byte) constants[0];
					failureBytes[constants[23]] = (byte) constants[54];
					failureBytes[constants[24]] = (byte) constants[0];
					failureBytes[constants[25]] = (byte) constants[85];
					String failureText = StringDecryptor.bytesToChars(failureBytes);

					// Sized by constants[102], which must exceed every index written into it.
					// Otherwise building the message throws out to the outermost catch, and the
					// dialog is skipped for that pass.
					byte[] failureKeyBytes = new byte[constants[102]];
					failureKeyBytes[constants[0]] = (byte) constants[0];
					failureKeyBytes[constants[2]] = (byte) constants[28];
					failureKeyBytes[constants[3]] = (byte) constants[0];
					failureKeyBytes[constants[4]] = (byte) constants[99];
					failureKeyBytes[constants[1]] = (byte) constants[0];
					failureKeyBytes[constants[12]] = (byte) constants[102];
					failureKeyBytes[constants[14]] = (byte) constants[0];
					failureKeyBytes[constants[15]] = (byte) constants[112];
					failureKeyBytes[constants[17]] = (byte) constants[0];
					failureKeyBytes[constants[18]] = (byte) constants[38];
					failureKeyBytes[constants[7]] = (byte) constants[0];
					failureKeyBytes[constants[20]] = (byte) constants[76];
					failureKeyBytes[constants[22]] = (byte) constants[0];
					failureKeyBytes[constants[23]] = (byte) constants[112];
					failureKeyBytes[constants[24]] = (byte) constants[0];
					failureKeyBytes[constants[25]] = (byte) constants[84];
					failureKeyBytes[constants[9]] = (byte) constants[0];
					failureKeyBytes[constants[34]] = (byte) constants[38];
					failureKeyBytes[constants[35]] = (byte) constants[0];
					failureKeyBytes[constants[36]] = (byte) constants[103];
					failureKeyBytes[constants[6]] = (byte) constants[0];
					failureKeyBytes[constants[37]] = (byte) constants[77];
					failureKeyBytes[constants[39]] = (byte) constants[0];
					failureKeyBytes[constants[40]] = (byte) constants[103];
					failureKeyBytes[constants[42]] = (byte) constants[0];
					failureKeyBytes[constants[43]] = (byte) constants[31];
					failureKeyBytes[constants[45]] = (byte) constants[0];
					failureKeyBytes[constants[46]] = (byte) constants[95];
					failureKeyBytes[constants[47]] = (byte) constants[0];
					failureKeyBytes[constants[48]] = (byte) constants[84];
					failureKeyBytes[constants[50]] = (byte) constants[0];
					failureKeyBytes[constants[51]] = (byte) constants[97];
					failureKeyBytes[constants[8]] = (byte) constants[0];
					failureKeyBytes[constants[53]] = (byte) constants[101];
					failureKeyBytes[constants[55]] = (byte) constants[0];
					failureKeyBytes[constants[56]] = (byte) constants[54];
					failureKeyBytes[constants[57]] = (byte) constants[0];
					failureKeyBytes[constants[58]] = (byte) constants[81];
					failureKeyBytes[constants[59]] = (byte) constants[0];
					failureKeyBytes[constants[60]] = (byte) constants[68];
					failureKeyBytes[constants[61]] = (byte) constants[0];
					failureKeyBytes[constants[62]] = (byte) constants[101];
					failureKeyBytes[constants[63]] = (byte) constants[0];
					failureKeyBytes[constants[52]] = (byte) constants[95];
					failureKeyBytes[constants[64]] = (byte) constants[0];
					failureKeyBytes[constants[65]] = (byte) constants[95];
					failureKeyBytes[constants[67]] = (byte) constants[0];
					failureKeyBytes[constants[68]] = (byte) constants[78];
					failureKeyBytes[constants[16]] = (byte) constants[0];
					failureKeyBytes[constants[11]] = (byte) constants[16];
					failureKeyBytes[constants[49]] = (byte) constants[0];
					failureKeyBytes[constants[21]] = (byte) constants[13];
					failureKeyBytes[constants[10]] = (byte) constants[0];
					failureKeyBytes[constants[54]] = (byte) constants[75];
					failureKeyBytes[constants[26]] = (byte) constants[0];
					failureKeyBytes[constants[80]] = (byte) constants[98];
					failureKeyBytes[constants[19]] = (byte) constants[0];
					failureKeyBytes[constants[85]] = (byte) constants[87];
					failureKeyBytes[constants[104]] = (byte) constants[0];
					failureKeyBytes[constants[105]] = (byte) constants[117];
					failureKeyBytes[constants[106]] = (byte) constants[0];
					failureKeyBytes[constants[66]] = (byte) constants[28];
					failureKeyBytes[constants[108]] = (byte) constants[0];
					failureKeyBytes[constants[109]] = (byte) constants[91];
					failureKeyBytes[constants[110]] = (byte) constants[0];
					failureKeyBytes[constants[96]] = (byte) constants[80];
					failureKeyBytes[constants[107]] = (byte) constants[0];
					failureKeyBytes[constants[94]] = (byte) constants[116];
					failureKeyBytes[constants[111]] = (byte) constants[0];
					failureKeyBytes[constants[27]] = (byte) constants[84];
					failureKeyBytes[constants[112]] = (byte) constants[0];
					failureKeyBytes[constants[103]] = (byte) constants[113];
					failureKeyBytes[constants[44]] = (byte) constants[0];
					failureKeyBytes[constants[74]] = (byte) constants[81];
					failureKeyBytes[constants[113]] = (byte) constants[0];
					failureKeyBytes[constants[114]] = (byte) constants[102];
					failureKeyBytes[constants[115]] = (byte) constants[0];
					failureKeyBytes[constants[29]] = (byte) constants[103];
					failureKeyBytes[constants[75]] = (byte) constants[0];
					failureKeyBytes[constants[78]] = (byte) constants[113];
					failureKeyBytes[constants[31]] = (byte) constants[0];
					failureKeyBytes[constants[83]] = (byte) constants[13];
					failureKeyBytes[constants[41]] = (byte) constants[0];
					failureKeyBytes[constants[33]] = (byte) constants[19];
					failureKeyBytes[constants[91]] = (byte) constants[0];
					failureKeyBytes[constants[89]] = (byte) constants[96];
					failureKeyBytes[constants[86]] = (byte) constants[0];
					failureKeyBytes[constants[116]] = (byte) constants[88];
					failureKeyBytes[constants[98]] = (byte) constants[0];
					failureKeyBytes[constants[118]] = (byte) constants[100];
					failureKeyBytes[constants[73]] = (byte) constants[0];
					failureKeyBytes[constants[119]] = (byte) constants[98];
					failureKeyBytes[constants[120]] = (byte) constants[0];
					failureKeyBytes[constants[121]] = (byte) constants[95];
					failureKeyBytes[constants[122]] = (byte) constants[0];
					failureKeyBytes[constants[123]] = (byte) constants[114];
					failureKeyBytes[constants[124]] = (byte) constants[0];
					failureKeyBytes[constants[70]] = (byte) constants[89];
					failureKeyBytes[constants[13]] = (byte) constants[0];
					failureKeyBytes[constants[90]] = (byte) constants[103];
					failureKeyBytes[constants[71]] = (byte) constants[0];
					failureKeyBytes[constants[93]] = (byte) constants[99];
					failureKeyBytes[constants[72]] = (byte) constants[0];
					failureKeyBytes[constants[30]] = (byte) constants[83];
					failureKeyBytes[constants[28]] = (byte) constants[0];
					failureKeyBytes[constants[100]] = (byte) constants[28];
					failureKeyBytes[constants[92]] = (byte) constants[0];
					failureKeyBytes[constants[79]] = (byte) constants[83];
					failureKeyBytes[constants[81]] = (byte) constants[0];
					failureKeyBytes[constants[77]] = (byte) constants[66];
					failureKeyBytes[constants[117]] = (byte) constants[0];
					failureKeyBytes[constants[88]] = (byte) constants[66];
					// After the dialog opens, the pass ends, and the loop waits 3120 ms before
					// connecting again, as long as pending still allows another pass.
					GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(failureText, StringDecryptor.bytesToChars(failureKeyBytes)));
				}

			} catch (Exception e) {
				// ignored; the next pass of the loop retries
				continue;
			}
		}
	}

}
