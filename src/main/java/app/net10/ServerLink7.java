/*
 * Runs the client's login and start-up exchange with a server and then fills the app's record
 * tables and entry list from the reply. connect() loops while running is true: each pass waits,
 * opens a socket, sends ConnectScreen2.serverAddress once, and compares the first reply line with
 * an expected value. On a match it reads a fixed sequence of lines into NetworkCanvas.messages,
 * serverEntries and the AppMidlet record arrays, then saves them and opens the lobby. Every string
 * literal is rebuilt at use time from the constants table through StringDecoder, so cinitclone()
 * must have run before connect(). clears() resets all the static state.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Hashtable;

/**
 * Holds static connection state and the connect loop, and is itself a Hashtable whose store,
 * lookup, remove and clear delegate to the inherited table under this instance's monitor. The
 * static fields are shared by every caller and are not guarded by any lock, so connect() and
 * clears() are expected to be driven from a single thread.
 */
public final class ServerLink7 extends Hashtable
{
	/**
	 * Loop condition for connect(). It starts false, so connect() returns at once unless a caller
	 * sets it to true first. connect() clears it only after a full successful load, and clears()
	 * clears it too.
	 */
	public static boolean running;
	/**
	 * Set from the comparison of the first reply line on each pass. While it is true, connect()
	 * writes nothing to the server on later passes and only reads.
	 */
	public static boolean loggedIn;
	/**
	 * Receives the trimmed, split entries of one reply line after a successful login. Entries are
	 * appended, not replaced, so duplicates from repeated passes are kept. cinitclone() creates a
	 * new empty instance, and clears() sets it to null.
	 */
	public static ChatClient3 serverEntries;
	/**
	 * Once true, connect() stops calling GameCanvas.showWaiting() at the top of each pass. Only
	 * clears() sets it back to false.
	 */
	public static boolean handshakeSent;
	// index and value table for the encoded strings
	private static int[] constants;

	/**
	 * Runs once when the class loads. It registers the class through Static.regClass and then
	 * builds the constants table and serverEntries, so both exist before any static method can
	 * run.
	 */
	static
	{
		Static.regClass(168);
		cinitclone();
	}

	/**
	 * Typed put for String keys. The return value is whatever the inherited put returns, which is
	 * the previous value for the key or null when the key was absent.
	 */
	public final synchronized Object store(String key, Object value)
	{
		return super.put(key, value);
	}

	/**
	 * Overrides only to add final and synchronized, and delegates straight to the inherited clear.
	 */
	@Override
	public final synchronized void clear()
	{
		super.clear();
	}

	/**
	 * Delegates to the inherited remove and returns the removed value, or null when the key is
	 * absent.
	 */
	@Override
	public final synchronized Object remove(Object key)
	{
		return super.remove(key);
	}

	/**
	 * Typed get for String keys. It returns null when the key has no mapping.
	 */
	public final synchronized Object lookup(String key)
	{
		return super.get(key);
	}

	// keeps polling the server until it accepts the login and the records are loaded
	public static void connect()
	{
		// Each pass is one full connection attempt. The loop ends only when running becomes false,
		// either after a successful load below or through clears() from elsewhere. Failed attempts
		// simply lead to another pass.
		while (running)
		{
			// This outer try catches what the inner try-with-resources does not: an interrupted
			// sleep, failures while rebuilding the host string, failures from showWaiting(), and
			// exceptions thrown from inside the inner catch block itself.
			try
			{
				// showWaiting() is called on every pass until a handshake has been written once,
				// including the first pass.
				if (!handshakeSent)
				{
					GameCanvas.showWaiting();
				}
				// Every pass, including the first, waits 3120 ms before connecting, so attempts
				// are spaced about three seconds apart plus the time the exchange takes.
				Thread.sleep(3120L);
				// The array length and every index and byte come from the constants table.
				// decodeBytePairs turns the filled array into the ciphertext string, and the next
				// array supplies its key.
				byte[] hostBytes = new byte[constants[0]];
				hostBytes[constants[1]] = (byte) constants[1];
				hostBytes[constants[2]] = (byte) constants[3];
				hostBytes[constants[4]] = (byte) constants[1];
				hostBytes[constants[5]] = (byte) constants[6];
				hostBytes[constants[7]] = (byte) constants[1];
				hostBytes[constants[8]] = (byte) constants[9];
				hostBytes[constants[10]] = (byte) constants[1];
				hostBytes[constants[11]] = (byte) constants[12];
				hostBytes[constants[13]] = (byte) constants[1];
				hostBytes[constants[14]] = (byte) constants[15];
				hostBytes[constants[16]] = (byte) constants[1];
				hostBytes[constants[17]] = (byte) constants[18];
				hostBytes[constants[19]] = (byte) constants[1];
				hostBytes[constants[20]] = (byte) constants[18];
				hostBytes[constants[21]] = (byte) constants[1];
				hostBytes[constants[22]] = (byte) constants[23];
				// The result is only an intermediate. It becomes usable as a host name once it is
				// decrypted with the key built next.
				String hostData = StringDecoder.decodeBytePairs(hostBytes);
				// The key array is built the same way, with its own length taken from the table.
				// Both the data and the key go through decodeBytePairs before decryptBlowfish.
				byte[] hostKeyBytes = new byte[constants[12]];
				hostKeyBytes[constants[1]] = (byte) constants[1];
				hostKeyBytes[constants[2]] = (byte) constants[24];
				hostKeyBytes[constants[4]] = (byte) constants[1];
				hostKeyBytes[constants[5]] = (byte) constants[25];
				hostKeyBytes[constants[7]] = (byte) constants[1];
				hostKeyBytes[constants[8]] = (byte) constants[26];
				hostKeyBytes[constants[10]] = (byte) constants[1];
				hostKeyBytes[constants[11]] = (byte) constants[27];
				hostKeyBytes[constants[13]] = (byte) constants[1];
				hostKeyBytes[constants[14]] = (byte) constants[28];
				hostKeyBytes[constants[16]] = (byte) constants[1];
				hostKeyBytes[constants[17]] = (byte) constants[29];
				hostKeyBytes[constants[19]] = (byte) constants[1];
				hostKeyBytes[constants[20]] = (byte) constants[30];
				hostKeyBytes[constants[21]] = (byte) constants[1];
				hostKeyBytes[constants[22]] = (byte) constants[23];
				hostKeyBytes[constants[0]] = (byte) constants[1];
				hostKeyBytes[constants[31]] = (byte) constants[15];
				hostKeyBytes[constants[32]] = (byte) constants[1];
				hostKeyBytes[constants[33]] = (byte) constants[3];
				hostKeyBytes[constants[34]] = (byte) constants[1];
				hostKeyBytes[constants[35]] = (byte) constants[36];
				hostKeyBytes[constants[37]] = (byte) constants[1];
				hostKeyBytes[constants[38]] = (byte) constants[39];
				hostKeyBytes[constants[40]] = (byte) constants[1];
				hostKeyBytes[constants[41]] = (byte) constants[42];
				hostKeyBytes[constants[43]] = (byte) constants[1];
				hostKeyBytes[constants[44]] = (byte) constants[36];
				hostKeyBytes[constants[45]] = (byte) constants[1];
				hostKeyBytes[constants[46]] = (byte) constants[47];
				hostKeyBytes[constants[48]] = (byte) constants[1];
				hostKeyBytes[constants[49]] = (byte) constants[50];
				hostKeyBytes[constants[51]] = (byte) constants[1];
				hostKeyBytes[constants[52]] = (byte) constants[53];
				hostKeyBytes[constants[54]] = (byte) constants[1];
				hostKeyBytes[constants[55]] = (byte) constants[28];
				hostKeyBytes[constants[56]] = (byte) constants[1];
				hostKeyBytes[constants[57]] = (byte) constants[42];
				hostKeyBytes[constants[58]] = (byte) constants[1];
				hostKeyBytes[constants[59]] = (byte) constants[6];
				hostKeyBytes[constants[60]] = (byte) constants[1];
				hostKeyBytes[constants[61]] = (byte) constants[36];
				hostKeyBytes[constants[62]] = (byte) constants[1];
				hostKeyBytes[constants[50]] = (byte) constants[27];
				hostKeyBytes[constants[63]] = (byte) constants[1];
				hostKeyBytes[constants[64]] = (byte) constants[65];
				hostKeyBytes[constants[66]] = (byte) constants[1];
				hostKeyBytes[constants[67]] = (byte) constants[65];
				// The decrypted host string is built fresh on every pass and is not cached between
				// passes.
				String host = StringDecoder.decryptBlowfish(hostData, StringDecoder.decodeBytePairs(hostKeyBytes));
				// The port is a plain literal, unlike the host, and every pass uses the same port.
				int port = 8080;
				// Opening the socket in the resource clause means the catch below also handles
				// connection failures. The socket is closed at the end of every pass, whether it
				// succeeds or fails, so each pass starts a new connection.
				try (Socket socket = SocketFactory.openSocket(host, port))
				{
					// The charset name for the writer is decrypted from the table like every other
					// string. An unknown charset name makes the OutputStreamWriter constructor
					// throw, which is handled by the catch below.
					OutputStream outputStream = socket.getOutputStream();
					byte[] outCharsetBytes = new byte[constants[0]];
					outCharsetBytes[constants[1]] = (byte) constants[1];
					outCharsetBytes[constants[2]] = (byte) constants[18];
					outCharsetBytes[constants[4]] = (byte) constants[1];
					outCharsetBytes[constants[5]] = (byte) constants[69];
					outCharsetBytes[constants[7]] = (byte) constants[1];
					outCharsetBytes[constants[8]] = (byte) constants[70];
					outCharsetBytes[constants[10]] = (byte) constants[1];
					outCharsetBytes[constants[11]] = (byte) constants[18];
					outCharsetBytes[constants[13]] = (byte) constants[1];
					outCharsetBytes[constants[14]] = (byte) constants[12];
					outCharsetBytes[constants[16]] = (byte) constants[1];
					outCharsetBytes[constants[17]] = (byte) constants[18];
					outCharsetBytes[constants[19]] = (byte) constants[1];
					outCharsetBytes[constants[20]] = (byte) constants[6];
					outCharsetBytes[constants[21]] = (byte) constants[1];
					outCharsetBytes[constants[22]] = (byte) constants[71];
					String outCharsetData = StringDecoder.decodeBytePairs(outCharsetBytes);
					byte[] outCharsetKeyBytes = new byte[constants[40]];
					outCharsetKeyBytes[constants[1]] = (byte) constants[1];
					outCharsetKeyBytes[constants[2]] = (byte) constants[50];
					outCharsetKeyBytes[constants[4]] = (byte) constants[1];
					outCharsetKeyBytes[constants[5]] = (byte) constants[72];
					outCharsetKeyBytes[constants[7]] = (byte) constants[1];
					outCharsetKeyBytes[constants[8]] = (byte) constants[73];
					outCharsetKeyBytes[constants[10]] = (byte) constants[1];
					outCharsetKeyBytes[constants[11]] = (byte) constants[70];
					outCharsetKeyBytes[constants[13]] = (byte) constants[1];
					outCharsetKeyBytes[constants[14]] = (byte) constants[74];
					outCharsetKeyBytes[constants[16]] = (byte) constants[1];
					outCharsetKeyBytes[constants[17]] = (byte) constants[75];
					outCharsetKeyBytes[constants[19]] = (byte) constants[1];
					outCharsetKeyBytes[constants[20]] = (byte) constants[15];
					outCharsetKeyBytes[constants[21]] = (byte) constants[1];
					outCharsetKeyBytes[constants[22]] = (byte) constants[76];
					outCharsetKeyBytes[constants[0]] = (byte) constants[1];
					outCharsetKeyBytes[constants[31]] = (byte) constants[77];
					outCharsetKeyBytes[constants[32]] = (byte) constants[1];
					outCharsetKeyBytes[constants[33]] = (byte) constants[53];
					outCharsetKeyBytes[constants[34]] = (byte) constants[1];
					outCharsetKeyBytes[constants[35]] = (byte) constants[78];
					outCharsetKeyBytes[constants[37]] = (byte) constants[1];
					outCharsetKeyBytes[constants[38]] = (byte) constants[65];
					// Autoflush is true, so each println below is pushed to the socket immediately
					// rather than held in the buffer while the code blocks on readLine.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
							StringDecoder.decryptBlowfish(outCharsetData, StringDecoder.decodeBytePairs(outCharsetKeyBytes))), true);
					// The reader's charset is rebuilt from the same table entries as the writer's,
					// byte for byte and key for key, so both directions use the same encoding.
					InputStream inputStream = socket.getInputStream();
					byte[] inCharsetBytes = new byte[constants[0]];
					inCharsetBytes[constants[1]] = (byte) constants[1];
					inCharsetBytes[constants[2]] = (byte) constants[18];
					inCharsetBytes[constants[4]] = (byte) constants[1];
					inCharsetBytes[constants[5]] = (byte) constants[69];
					inCharsetBytes[constants[7]] = (byte) constants[1];
					inCharsetBytes[constants[8]] = (byte) constants[70];
					inCharsetBytes[constants[10]] = (byte) constants[1];
					inCharsetBytes[constants[11]] = (byte) constants[18];
					inCharsetBytes[constants[13]] = (byte) constants[1];
					inCharsetBytes[constants[14]] = (byte) constants[12];
					inCharsetBytes[constants[16]] = (byte) constants[1];
					inCharsetBytes[constants[17]] = (byte) constants[18];
					inCharsetBytes[constants[19]] = (byte) constants[1];
					inCharsetBytes[constants[20]] = (byte) constants[6];
					inCharsetBytes[constants[21]] = (byte) constants[1];
					inCharsetBytes[constants[22]] = (byte) constants[71];
					String inCharsetData = StringDecoder.decodeBytePairs(inCharsetBytes);
					byte[] inCharsetKeyBytes = new byte[constants[40]];
					inCharsetKeyBytes[constants[1]] = (byte) constants[1];
					inCharsetKeyBytes[constants[2]] = (byte) constants[50];
					inCharsetKeyBytes[constants[4]] = (byte) constants[1];
					inCharsetKeyBytes[constants[5]] = (byte) constants[72];
					inCharsetKeyBytes[constants[7]] = (byte) constants[1];
					inCharsetKeyBytes[constants[8]] = (byte) constants[73];
					inCharsetKeyBytes[constants[10]] = (byte) constants[1];
					inCharsetKeyBytes[constants[11]] = (byte) constants[70];
					inCharsetKeyBytes[constants[13]] = (byte) constants[1];
					inCharsetKeyBytes[constants[14]] = (byte) constants[74];
					inCharsetKeyBytes[constants[16]] = (byte) constants[1];
					inCharsetKeyBytes[constants[17]] = (byte) constants[75];
					inCharsetKeyBytes[constants[19]] = (byte) constants[1];
					inCharsetKeyBytes[constants[20]] = (byte) constants[15];
					inCharsetKeyBytes[constants[21]] = (byte) constants[1];
					inCharsetKeyBytes[constants[22]] = (byte) constants[76];
					inCharsetKeyBytes[constants[0]] = (byte) constants[1];
					inCharsetKeyBytes[constants[31]] = (byte) constants[77];
					inCharsetKeyBytes[constants[32]] = (byte) constants[1];
					inCharsetKeyBytes[constants[33]] = (byte) constants[53];
					inCharsetKeyBytes[constants[34]] = (byte) constants[1];
					inCharsetKeyBytes[constants[35]] = (byte) constants[78];
					inCharsetKeyBytes[constants[37]] = (byte) constants[1];
					inCharsetKeyBytes[constants[38]] = (byte) constants[65];
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
							StringDecoder.decryptBlowfish(inCharsetData, StringDecoder.decodeBytePairs(inCharsetKeyBytes))));
					// The request line is sent only while loggedIn is false. handshakeSent is set
					// after the write, so the waiting screen is shown on every pass until a
					// request has gone out at least once.
					if (!loggedIn)
					{
						writer.println(ConnectScreen2.serverAddress);
						handshakeSent = true;
					}
					// If the server closes the stream before sending a line, readLine returns null
					// and trim throws a NullPointerException. That sends this pass to the catch
					// below, which shows the failure alert.
					String reply = reader.readLine().trim();
					// These two arrays rebuild the exact reply text that counts as acceptance. The
					// comparison is case-sensitive and made after the trim above.
					byte[] okBytes = new byte[constants[0]];
					okBytes[constants[1]] = (byte) constants[1];
					okBytes[constants[2]] = (byte) constants[23];
					okBytes[constants[4]] = (byte) constants[1];
					okBytes[constants[5]] = (byte) constants[9];
					okBytes[constants[7]] = (byte) constants[1];
					okBytes[constants[8]] = (byte) constants[15];
					okBytes[constants[10]] = (byte) constants[1];
					okBytes[constants[11]] = (byte) constants[23];
					okBytes[constants[13]] = (byte) constants[1];
					okBytes[constants[14]] = (byte) constants[9];
					okBytes[constants[16]] = (byte) constants[1];
					okBytes[constants[17]] = (byte) constants[47];
					okBytes[constants[19]] = (byte) constants[1];
					okBytes[constants[20]] = (byte) constants[79];
					okBytes[constants[21]] = (byte) constants[1];
					okBytes[constants[22]] = (byte) constants[18];
					String okData = StringDecoder.decodeBytePairs(okBytes);
					byte[] okKeyBytes = new byte[constants[40]];
					okKeyBytes[constants[1]] = (byte) constants[1];
					okKeyBytes[constants[2]] = (byte) constants[80];
					okKeyBytes[constants[4]] = (byte) constants[1];
					okKeyBytes[constants[5]] = (byte) constants[42];
					okKeyBytes[constants[7]] = (byte) constants[1];
					okKeyBytes[constants[8]] = (byte) constants[81];
					okKeyBytes[constants[10]] = (byte) constants[1];
					okKeyBytes[constants[11]] = (byte) constants[26];
					okKeyBytes[constants[13]] = (byte) constants[1];
					okKeyBytes[constants[14]] = (byte) constants[81];
					okKeyBytes[constants[16]] = (byte) constants[1];
					okKeyBytes[constants[17]] = (byte) constants[29];
					okKeyBytes[constants[19]] = (byte) constants[1];
					okKeyBytes[constants[20]] = (byte) constants[72];
					okKeyBytes[constants[21]] = (byte) constants[1];
					okKeyBytes[constants[22]] = (byte) constants[82];
					okKeyBytes[constants[0]] = (byte) constants[1];
					okKeyBytes[constants[31]] = (byte) constants[77];
					okKeyBytes[constants[32]] = (byte) constants[1];
					okKeyBytes[constants[33]] = (byte) constants[83];
					okKeyBytes[constants[34]] = (byte) constants[1];
					okKeyBytes[constants[35]] = (byte) constants[27];
					okKeyBytes[constants[37]] = (byte) constants[1];
					okKeyBytes[constants[38]] = (byte) constants[65];
					// loggedIn becomes true only when the trimmed first line equals the decrypted
					// expected text. Any other line, including an empty one, leads to the
					// rejection branch.
					loggedIn = reply.equals(StringDecoder.decryptBlowfish(okData, StringDecoder.decodeBytePairs(okKeyBytes)));
					if (loggedIn)
					{
						// After acceptance the reply has a fixed line layout: a first line, a
						// count line, that many body lines, a last line, a records line and an
						// entries line, read in that order.
						String firstLine = reader.readLine();
						String countLine = reader.readLine();
						// The count line must be a plain decimal int with no surrounding spaces.
						// Otherwise parseInt throws and the pass ends in the failure alert before
						// anything is added to messages.
						int lineCount = Integer.parseInt(countLine);
						StringBuffer buffer = new StringBuffer();
						// A count of zero or a negative count skips the loop and leaves the buffer
						// empty. For example, a count of 2 reads exactly two further lines.
						for (int lineIndex = 0; lineIndex < lineCount; lineIndex++)
						{
							// append returns the same buffer, so appended and buffer are one
							// object. If the stream ends early, readLine returns null and
							// StringBuffer appends the four characters "null" rather than failing.
							StringBuffer appended = buffer.append(reader.readLine());
							// The separator is decrypted again on each iteration. It is the same
							// string every time, because the same table entries are used.
							byte[] separatorBytes = new byte[constants[0]];
							separatorBytes[constants[1]] = (byte) constants[1];
							separatorBytes[constants[2]] = (byte) constants[12];
							separatorBytes[constants[4]] = (byte) constants[1];
							separatorBytes[constants[5]] = (byte) constants[6];
							separatorBytes[constants[7]] = (byte) constants[1];
							separatorBytes[constants[8]] = (byte) constants[9];
							separatorBytes[constants[10]] = (byte) constants[1];
							separatorBytes[constants[11]] = (byte) constants[69];
							separatorBytes[constants[13]] = (byte) constants[1];
							separatorBytes[constants[14]] = (byte) constants[3];
							separatorBytes[constants[16]] = (byte) constants[1];
							separatorBytes[constants[17]] = (byte) constants[79];
							separatorBytes[constants[19]] = (byte) constants[1];
							separatorBytes[constants[20]] = (byte) constants[6];
							separatorBytes[constants[21]] = (byte) constants[1];
							separatorBytes[constants[22]] = (byte) constants[84];
							String separatorData = StringDecoder.decodeBytePairs(separatorBytes);
							byte[] separatorKeyBytes = new byte[constants[40]];
							separatorKeyBytes[constants[1]] = (byte) constants[1];
							separatorKeyBytes[constants[2]] = (byte) constants[25];
							separatorKeyBytes[constants[4]] = (byte) constants[1];
							separatorKeyBytes[constants[5]] = (byte) constants[85];
							separatorKeyBytes[constants[7]] = (byte) constants[1];
							separatorKeyBytes[constants[8]] = (byte) constants[70];
							separatorKeyBytes[constants[10]] = (byte) constants[1];
							separatorKeyBytes[constants[11]] = (byte) constants[86];
							separatorKeyBytes[constants[13]] = (byte) constants[1];
							separatorKeyBytes[constants[14]] = (byte) constants[79];
							separatorKeyBytes[constants[16]] = (byte) constants[1];
							separatorKeyBytes[constants[17]] = (byte) constants[87];
							separatorKeyBytes[constants[19]] = (byte) constants[1];
							separatorKeyBytes[constants[20]] = (byte) constants[76];
							separatorKeyBytes[constants[21]] = (byte) constants[1];
							separatorKeyBytes[constants[22]] = (byte) constants[28];
							separatorKeyBytes[constants[0]] = (byte) constants[1];
							separatorKeyBytes[constants[31]] = (byte) constants[74];
							separatorKeyBytes[constants[32]] = (byte) constants[1];
							separatorKeyBytes[constants[33]] = (byte) constants[47];
							separatorKeyBytes[constants[34]] = (byte) constants[1];
							separatorKeyBytes[constants[35]] = (byte) constants[88];
							separatorKeyBytes[constants[37]] = (byte) constants[1];
							separatorKeyBytes[constants[38]] = (byte) constants[65];
							// The separator is added after every body line, including the last.
							// With a count of 2 and lines a and b, the buffer holds a, separator,
							// b, separator.
							appended.append(StringDecoder.decryptBlowfish(separatorData, StringDecoder.decodeBytePairs(separatorKeyBytes)));
						}
						// This line is read only after all counted lines. A wrong count on the
						// wire shifts every line that follows into the wrong field.
						String lastLine = reader.readLine();
						// Three elements are added in this fixed order: the first line, the joined
						// body, and the last line. Consumers of messages see them as three
						// consecutive elements.
						NetworkCanvas.messages.addElement(firstLine);
						NetworkCanvas.messages.addElement(buffer.toString());
						NetworkCanvas.messages.addElement(lastLine);
						// The records line comes before the entries line on the wire, but the
						// entries are processed first below.
						String recordsLine = reader.readLine();
						String entriesLine = reader.readLine();
						// This separator and the record separator further down are rebuilt from
						// identical table entries, so the entries line and the records line are
						// split on the same string.
						byte[] listSepBytes = new byte[constants[0]];
						listSepBytes[constants[1]] = (byte) constants[1];
						listSepBytes[constants[2]] = (byte) constants[70];
						listSepBytes[constants[4]] = (byte) constants[1];
						listSepBytes[constants[5]] = (byte) constants[12];
						listSepBytes[constants[7]] = (byte) constants[1];
						listSepBytes[constants[8]] = (byte) constants[18];
						listSepBytes[constants[10]] = (byte) constants[1];
						listSepBytes[constants[11]] = (byte) constants[53];
						listSepBytes[constants[13]] = (byte) constants[1];
						listSepBytes[constants[14]] = (byte) constants[12];
						listSepBytes[constants[16]] = (byte) constants[1];
						listSepBytes[constants[17]] = (byte) constants[47];
						listSepBytes[constants[19]] = (byte) constants[1];
						listSepBytes[constants[20]] = (byte) constants[89];
						listSepBytes[constants[21]] = (byte) constants[1];
						listSepBytes[constants[22]] = (byte) constants[3];
						String listSepData = StringDecoder.decodeBytePairs(listSepBytes);
						byte[] listSepKeyBytes = new byte[constants[40]];
						listSepKeyBytes[constants[1]] = (byte) constants[1];
						listSepKeyBytes[constants[2]] = (byte) constants[18];
						listSepKeyBytes[constants[4]] = (byte) constants[1];
						listSepKeyBytes[constants[5]] = (byte) constants[80];
						listSepKeyBytes[constants[7]] = (byte) constants[1];
						listSepKeyBytes[constants[8]] = (byte) constants[75];
						listSepKeyBytes[constants[10]] = (byte) constants[1];
						listSepKeyBytes[constants[11]] = (byte) constants[28];
						listSepKeyBytes[constants[13]] = (byte) constants[1];
						listSepKeyBytes[constants[14]] = (byte) constants[90];
						listSepKeyBytes[constants[16]] = (byte) constants[1];
						listSepKeyBytes[constants[17]] = (byte) constants[18];
						listSepKeyBytes[constants[19]] = (byte) constants[1];
						listSepKeyBytes[constants[20]] = (byte) constants[30];
						listSepKeyBytes[constants[21]] = (byte) constants[1];
						listSepKeyBytes[constants[22]] = (byte) constants[91];
						listSepKeyBytes[constants[0]] = (byte) constants[1];
						listSepKeyBytes[constants[31]] = (byte) constants[53];
						listSepKeyBytes[constants[32]] = (byte) constants[1];
						listSepKeyBytes[constants[33]] = (byte) constants[25];
						listSepKeyBytes[constants[34]] = (byte) constants[1];
						listSepKeyBytes[constants[35]] = (byte) constants[27];
						listSepKeyBytes[constants[37]] = (byte) constants[1];
						listSepKeyBytes[constants[38]] = (byte) constants[65];
						// Splitting uses the project's NetworkClient5.split rather than
						// String.split, so the separator is passed as decrypted text.
						String[] entries = NetworkClient5.split(entriesLine,
								StringDecoder.decryptBlowfish(listSepData, StringDecoder.decodeBytePairs(listSepKeyBytes)));
						// Each entry is trimmed before it is appended. Empty pieces produced by
						// the split are appended as empty strings rather than skipped.
						for (int entryIndex = 0; entryIndex < entries.length; entryIndex++)
						{
							serverEntries.addElement(entries[entryIndex].trim());
						}
						// The active menu is cleared before the records are parsed, so it stays
						// null even if parsing then fails and the error alert is shown.
						GameCanvas.activeMenu = null;
						// Record parsing has its own catch, so a bad records line shows a specific
						// alert instead of the general failure alert. running stays true in that
						// case, and the loop tries again.
						try
						{
							// These arrays repeat, value for value, the ones used for the entries
							// separator above.
							byte[] recordSepBytes = new byte[constants[0]];
							recordSepBytes[constants[1]] = (byte) constants[1];
							recordSepBytes[constants[2]] = (byte) constants[70];
							recordSepBytes[constants[4]] = (byte) constants[1];
							recordSepBytes[constants[5]] = (byte) constants[12];
							recordSepBytes[constants[7]] = (byte) constants[1];
							recordSepBytes[constants[8]] = (byte) constants[18];
							recordSepBytes[constants[10]] = (byte) constants[1];
							recordSepBytes[constants[11]] = (byte) constants[53];
							recordSepBytes[constants[13]] = (byte) constants[1];
							recordSepBytes[constants[14]] = (byte) constants[12];
							recordSepBytes[constants[16]] = (byte) constants[1];
							recordSepBytes[constants[17]] = (byte) constants[47];
							recordSepBytes[constants[19]] = (byte) constants[1];
							recordSepBytes[constants[20]] = (byte) constants[89];
							recordSepBytes[constants[21]] = (byte) constants[1];
							recordSepBytes[constants[22]] = (byte) constants[3];
							String recordSepData = StringDecoder.decodeBytePairs(recordSepBytes);
							byte[] recordSepKeyBytes = new byte[constants[40]];
							recordSepKeyBytes[constants[1]] = (byte) constants[1];
							recordSepKeyBytes[constants[2]] = (byte) constants[18];
							recordSepKeyBytes[constants[4]] = (byte) constants[1];
							recordSepKeyBytes[constants[5]] = (byte) constants[80];
							recordSepKeyBytes[constants[7]] = (byte) constants[1];
							recordSepKeyBytes[constants[8]] = (byte) constants[75];
							recordSepKeyBytes[constants[10]] = (byte) constants[1];
							recordSepKeyBytes[constants[11]] = (byte) constants[28];
							recordSepKeyBytes[constants[13]] = (byte) constants[1];
							recordSepKeyBytes[constants[14]] = (byte) constants[90];
							recordSepKeyBytes[constants[16]] = (byte) constants[1];
							recordSepKeyBytes[constants[17]] = (byte) constants[18];
							recordSepKeyBytes[constants[19]] = (byte) constants[1];
							recordSepKeyBytes[constants[20]] = (byte) constants[30];
							recordSepKeyBytes[constants[21]] = (byte) constants[1];
							recordSepKeyBytes[constants[22]] = (byte) constants[91];
							recordSepKeyBytes[constants[0]] = (byte) constants[1];
							recordSepKeyBytes[constants[31]] = (byte) constants[53];
							recordSepKeyBytes[constants[32]] = (byte) constants[1];
							recordSepKeyBytes[constants[33]] = (byte) constants[25];
							recordSepKeyBytes[constants[34]] = (byte) constants[1];
							recordSepKeyBytes[constants[35]] = (byte) constants[27];
							recordSepKeyBytes[constants[37]] = (byte) constants[1];
							recordSepKeyBytes[constants[38]] = (byte) constants[65];
							// records.length sets the size of all five AppMidlet arrays below. A
							// records line with no separator yields however many pieces split
							// returns for it.
							String[] records = NetworkClient5.split(recordsLine,
									StringDecoder.decryptBlowfish(recordSepData, StringDecoder.decodeBytePairs(recordSepKeyBytes)));
							// All five arrays are replaced, not resized, before any field is
							// parsed. If a later record fails, the arrays stay assigned with only
							// the earlier slots filled and the rest at default values, and
							// saveRecords is not reached.
							AppMidlet.recordNames = new String[records.length];
							AppMidlet.recordValues = new String[records.length];
							AppMidlet.recordShorts = new short[records.length];
							AppMidlet.recordBytes = new byte[records.length];
							AppMidlet.recordInts = new int[records.length];
							for (int recordIndex = 0; recordIndex < records.length; recordIndex++)
							{
								// Only the whole record is trimmed. The individual fields are used
								// exactly as split returns them, so spaces around a numeric field
								// make its parse throw.
								String record = records[recordIndex].trim();
								// The field separator differs from the record separator. It is
								// decrypted again for every record.
								byte[] fieldSepBytes = new byte[constants[0]];
								fieldSepBytes[constants[1]] = (byte) constants[1];
								fieldSepBytes[constants[2]] = (byte) constants[92];
								fieldSepBytes[constants[4]] = (byte) constants[1];
								fieldSepBytes[constants[5]] = (byte) constants[79];
								fieldSepBytes[constants[7]] = (byte) constants[1];
								fieldSepBytes[constants[8]] = (byte) constants[69];
								fieldSepBytes[constants[10]] = (byte) constants[1];
								fieldSepBytes[constants[11]] = (byte) constants[89];
								fieldSepBytes[constants[13]] = (byte) constants[1];
								fieldSepBytes[constants[14]] = (byte) constants[12];
								fieldSepBytes[constants[16]] = (byte) constants[1];
								fieldSepBytes[constants[17]] = (byte) constants[79];
								fieldSepBytes[constants[19]] = (byte) constants[1];
								fieldSepBytes[constants[20]] = (byte) constants[15];
								fieldSepBytes[constants[21]] = (byte) constants[1];
								fieldSepBytes[constants[22]] = (byte) constants[23];
								String fieldSepData = StringDecoder.decodeBytePairs(fieldSepBytes);
								byte[] fieldSepKeyBytes = new byte[constants[40]];
								fieldSepKeyBytes[constants[1]] = (byte) constants[1];
								fieldSepKeyBytes[constants[2]] = (byte) constants[3];
								fieldSepKeyBytes[constants[4]] = (byte) constants[1];
								fieldSepKeyBytes[constants[5]] = (byte) constants[93];
								fieldSepKeyBytes[constants[7]] = (byte) constants[1];
								fieldSepKeyBytes[constants[8]] = (byte) constants[42];
								fieldSepKeyBytes[constants[10]] = (byte) constants[1];
								fieldSepKeyBytes[constants[11]] = (byte) constants[23];
								fieldSepKeyBytes[constants[13]] = (byte) constants[1];
								fieldSepKeyBytes[constants[14]] = (byte) constants[12];
								fieldSepKeyBytes[constants[16]] = (byte) constants[1];
								fieldSepKeyBytes[constants[17]] = (byte) constants[18];
								fieldSepKeyBytes[constants[19]] = (byte) constants[1];
								fieldSepKeyBytes[constants[20]] = (byte) constants[94];
								fieldSepKeyBytes[constants[21]] = (byte) constants[1];
								fieldSepKeyBytes[constants[22]] = (byte) constants[95];
								fieldSepKeyBytes[constants[0]] = (byte) constants[1];
								fieldSepKeyBytes[constants[31]] = (byte) constants[96];
								fieldSepKeyBytes[constants[32]] = (byte) constants[1];
								fieldSepKeyBytes[constants[33]] = (byte) constants[77];
								fieldSepKeyBytes[constants[34]] = (byte) constants[1];
								fieldSepKeyBytes[constants[35]] = (byte) constants[12];
								fieldSepKeyBytes[constants[37]] = (byte) constants[1];
								fieldSepKeyBytes[constants[38]] = (byte) constants[65];
								// Each record must split into at least four fields. With fewer,
								// the index reads below throw ArrayIndexOutOfBoundsException into
								// the record catch. Extra fields are ignored.
								String[] fields = NetworkClient5.split(record,
										StringDecoder.decryptBlowfish(fieldSepData, StringDecoder.decodeBytePairs(fieldSepKeyBytes)));
								// Fields 0 and 1 are stored as text. For example, pieces n, v, 300
								// and 7 give the name n, the value v, the short 300 and the byte
								// 7.
								AppMidlet.recordNames[recordIndex] = fields[0];
								AppMidlet.recordValues[recordIndex] = fields[1];
								// parseShort accepts -32768 to 32767. A value such as 40000 throws
								// NumberFormatException, and the record catch handles it.
								AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[2]);
								// parseByte accepts only -128 to 127, so 200 throws, even though
								// it would fit in the short field above.
								AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[3]);
								// The int slot is not read from the wire. It holds the record's
								// position in the list, so with three records the values are 0, 1
								// and 2.
								AppMidlet.recordInts[recordIndex] = recordIndex;
							}
							// Save, purge, screen set-up and entering the lobby happen only after
							// every record has parsed. This order ensures saveRecords sees
							// complete arrays.
							AppMidlet.saveRecords();
							// The stores are purged only after saveRecords has returned.
							RecordStoreClient.purgeStores();
							// initScreens runs before lobbyScreen.enter(), so lobbyScreen is set
							// up before it is entered.
							GameCanvas.initScreens();
							GameCanvas.lobbyScreen.enter();
							// This is the only place in connect() that ends the loop. The socket
							// still closes normally as the try-with-resources block exits.
							running = false;
						}
						catch (Exception recordException)
						{
							// The alert text for a record failure is built from the table at the
							// time of the failure. The caught exception itself is neither shown
							// nor printed.
							byte[] errorBytes = new byte[constants[0]];
							errorBytes[constants[1]] = (byte) constants[1];
							errorBytes[constants[2]] = (byte) constants[18];
							errorBytes[constants[4]] = (byte) constants[1];
							errorBytes[constants[5]] = (byte) constants[47];
							errorBytes[constants[7]] = (byte) constants[1];
							errorBytes[constants[8]] = (byte) constants[69];
							errorBytes[constants[10]] = (byte) constants[1];
							errorBytes[constants[11]] = (byte) constants[47];
							errorBytes[constants[13]] = (byte) constants[1];
							errorBytes[constants[14]] = (byte) constants[71];
							errorBytes[constants[16]] = (byte) constants[1];
							errorBytes[constants[17]] = (byte) constants[23];
							errorBytes[constants[19]] = (byte) constants[1];
							errorBytes[constants[20]] = (byte) constants[3];
							errorBytes[constants[21]] = (byte) constants[1];
							errorBytes[constants[22]] = (byte) constants[18];
							String errorData = StringDecoder.decodeBytePairs(errorBytes);
							// This key array uses a different length entry from the shorter keys
							// above. Its index list continues past constants[67] into indices
							// drawn from elsewhere in the table.
							byte[] errorKeyBytes = new byte[constants[97]];
							errorKeyBytes[constants[1]] = (byte) constants[1];
							errorKeyBytes[constants[2]] = (byte) constants[50];
							errorKeyBytes[constants[4]] = (byte) constants[1];
							errorKeyBytes[constants[5]] = (byte) constants[98];
							errorKeyBytes[constants[7]] = (byte) constants[1];
							errorKeyBytes[constants[8]] = (byte) constants[36];
							errorKeyBytes[constants[10]] = (byte) constants[1];
							errorKeyBytes[constants[11]] = (byte) constants[99];
							errorKeyBytes[constants[13]] = (byte) constants[1];
							errorKeyBytes[constants[14]] = (byte) constants[80];
							errorKeyBytes[constants[16]] = (byte) constants[1];
							errorKeyBytes[constants[17]] = (byte) constants[73];
							errorKeyBytes[constants[19]] = (byte) constants[1];
							errorKeyBytes[constants[20]] = (byte) constants[9];
							errorKeyBytes[constants[21]] = (byte) constants[1];
							errorKeyBytes[constants[22]] = (byte) constants[39];
							errorKeyBytes[constants[0]] = (byte) constants[1];
							errorKeyBytes[constants[31]] = (byte) constants[100];
							errorKeyBytes[constants[32]] = (byte) constants[1];
							errorKeyBytes[constants[33]] = (byte) constants[6];
							errorKeyBytes[constants[34]] = (byte) constants[1];
							errorKeyBytes[constants[35]] = (byte) constants[26];
							errorKeyBytes[constants[37]] = (byte) constants[1];
							errorKeyBytes[constants[38]] = (byte) constants[75];
							errorKeyBytes[constants[40]] = (byte) constants[1];
							errorKeyBytes[constants[41]] = (byte) constants[95];
							errorKeyBytes[constants[43]] = (byte) constants[1];
							errorKeyBytes[constants[44]] = (byte) constants[101];
							errorKeyBytes[constants[45]] = (byte) constants[1];
							errorKeyBytes[constants[46]] = (byte) constants[81];
							errorKeyBytes[constants[48]] = (byte) constants[1];
							errorKeyBytes[constants[49]] = (byte) constants[36];
							errorKeyBytes[constants[51]] = (byte) constants[1];
							errorKeyBytes[constants[52]] = (byte) constants[72];
							errorKeyBytes[constants[54]] = (byte) constants[1];
							errorKeyBytes[constants[55]] = (byte) constants[50];
							errorKeyBytes[constants[56]] = (byte) constants[1];
							errorKeyBytes[constants[57]] = (byte) constants[79];
							errorKeyBytes[constants[58]] = (byte) constants[1];
							errorKeyBytes[constants[59]] = (byte) constants[92];
							errorKeyBytes[constants[60]] = (byte) constants[1];
							errorKeyBytes[constants[61]] = (byte) constants[76];
							errorKeyBytes[constants[62]] = (byte) constants[1];
							errorKeyBytes[constants[50]] = (byte) constants[78];
							errorKeyBytes[constants[63]] = (byte) constants[1];
							errorKeyBytes[constants[64]] = (byte) constants[25];
							errorKeyBytes[constants[66]] = (byte) constants[1];
							errorKeyBytes[constants[67]] = (byte) constants[86];
							errorKeyBytes[constants[12]] = (byte) constants[1];
							errorKeyBytes[constants[6]] = (byte) constants[97];
							errorKeyBytes[constants[47]] = (byte) constants[1];
							errorKeyBytes[constants[18]] = (byte) constants[102];
							errorKeyBytes[constants[3]] = (byte) constants[1];
							errorKeyBytes[constants[53]] = (byte) constants[3];
							errorKeyBytes[constants[23]] = (byte) constants[1];
							errorKeyBytes[constants[79]] = (byte) constants[91];
							errorKeyBytes[constants[15]] = (byte) constants[1];
							errorKeyBytes[constants[84]] = (byte) constants[25];
							errorKeyBytes[constants[103]] = (byte) constants[1];
							errorKeyBytes[constants[104]] = (byte) constants[36];
							errorKeyBytes[constants[105]] = (byte) constants[1];
							errorKeyBytes[constants[65]] = (byte) constants[106];
							errorKeyBytes[constants[107]] = (byte) constants[1];
							errorKeyBytes[constants[108]] = (byte) constants[94];
							errorKeyBytes[constants[109]] = (byte) constants[1];
							errorKeyBytes[constants[95]] = (byte) constants[96];
							errorKeyBytes[constants[106]] = (byte) constants[1];
							errorKeyBytes[constants[93]] = (byte) constants[9];
							errorKeyBytes[constants[110]] = (byte) constants[1];
							errorKeyBytes[constants[24]] = (byte) constants[94];
							errorKeyBytes[constants[111]] = (byte) constants[1];
							errorKeyBytes[constants[102]] = (byte) constants[87];
							errorKeyBytes[constants[42]] = (byte) constants[1];
							errorKeyBytes[constants[73]] = (byte) constants[67];
							errorKeyBytes[constants[112]] = (byte) constants[1];
							errorKeyBytes[constants[113]] = (byte) constants[73];
							errorKeyBytes[constants[114]] = (byte) constants[1];
							errorKeyBytes[constants[26]] = (byte) constants[95];
							errorKeyBytes[constants[74]] = (byte) constants[1];
							errorKeyBytes[constants[77]] = (byte) constants[15];
							errorKeyBytes[constants[28]] = (byte) constants[1];
							errorKeyBytes[constants[82]] = (byte) constants[47];
							errorKeyBytes[constants[39]] = (byte) constants[1];
							errorKeyBytes[constants[30]] = (byte) constants[80];
							errorKeyBytes[constants[90]] = (byte) constants[1];
							errorKeyBytes[constants[88]] = (byte) constants[88];
							errorKeyBytes[constants[85]] = (byte) constants[1];
							errorKeyBytes[constants[115]] = (byte) constants[65];
							// After this alert, loggedIn is still true and running is still true.
							// The next pass therefore writes no request line and goes straight to
							// reading a reply.
							GameCanvas.showAlert(StringDecoder.decryptBlowfish(errorData, StringDecoder.decodeBytePairs(errorKeyBytes)));
						}
					}
					else
					{
						// On rejection, the line after the reply is shown as the alert text as-is.
						// If the stream has ended, that text is null.
						GameCanvas.showAlert(reader.readLine());
					}
				}
				catch (Exception exception)
				{
					// The general failure path for this pass covers connection errors, unexpected
					// end of stream, bad counts and charset errors. It prints the trace, then
					// shows a fixed decrypted alert, and the loop continues.
					exception.printStackTrace();
					byte[] failBytes = new byte[constants[0]];
					failBytes[constants[1]] = (byte) constants[1];
					failBytes[constants[2]] = (byte) constants[84];
					failBytes[constants[4]] = (byte) constants[1];
					failBytes[constants[5]] = (byte) constants[47];
					failBytes[constants[7]] = (byte) constants[1];
					failBytes[constants[8]] = (byte) constants[3];
					failBytes[constants[10]] = (byte) constants[1];
					failBytes[constants[11]] = (byte) constants[71];
					failBytes[constants[13]] = (byte) constants[1];
					failBytes[constants[14]] = (byte) constants[89];
					failBytes[constants[16]] = (byte) constants[1];
					failBytes[constants[17]] = (byte) constants[69];
					failBytes[constants[19]] = (byte) constants[1];
					failBytes[constants[20]] = (byte) constants[53];
					failBytes[constants[21]] = (byte) constants[1];
					failBytes[constants[22]] = (byte) constants[84];
					String failData = StringDecoder.decodeBytePairs(failBytes);
					// The failure key uses the largest key length in the method, and its indices
					// run up to constants[123], the last slot that initConstants fills.
					byte[] failKeyBytes = new byte[constants[101]];
					failKeyBytes[constants[1]] = (byte) constants[1];
					failKeyBytes[constants[2]] = (byte) constants[25];
					failKeyBytes[constants[4]] = (byte) constants[1];
					failKeyBytes[constants[5]] = (byte) constants[98];
					failKeyBytes[constants[7]] = (byte) constants[1];
					failKeyBytes[constants[8]] = (byte) constants[101];
					failKeyBytes[constants[10]] = (byte) constants[1];
					failKeyBytes[constants[11]] = (byte) constants[111];
					failKeyBytes[constants[13]] = (byte) constants[1];
					failKeyBytes[constants[14]] = (byte) constants[36];
					failKeyBytes[constants[16]] = (byte) constants[1];
					failKeyBytes[constants[17]] = (byte) constants[75];
					failKeyBytes[constants[19]] = (byte) constants[1];
					failKeyBytes[constants[20]] = (byte) constants[111];
					failKeyBytes[constants[21]] = (byte) constants[1];
					failKeyBytes[constants[22]] = (byte) constants[83];
					failKeyBytes[constants[0]] = (byte) constants[1];
					failKeyBytes[constants[31]] = (byte) constants[36];
					failKeyBytes[constants[32]] = (byte) constants[1];
					failKeyBytes[constants[33]] = (byte) constants[102];
					failKeyBytes[constants[34]] = (byte) constants[1];
					failKeyBytes[constants[35]] = (byte) constants[76];
					failKeyBytes[constants[37]] = (byte) constants[1];
					failKeyBytes[constants[38]] = (byte) constants[102];
					failKeyBytes[constants[40]] = (byte) constants[1];
					failKeyBytes[constants[41]] = (byte) constants[28];
					failKeyBytes[constants[43]] = (byte) constants[1];
					failKeyBytes[constants[44]] = (byte) constants[94];
					failKeyBytes[constants[45]] = (byte) constants[1];
					failKeyBytes[constants[46]] = (byte) constants[83];
					failKeyBytes[constants[48]] = (byte) constants[1];
					failKeyBytes[constants[49]] = (byte) constants[96];
					failKeyBytes[constants[51]] = (byte) constants[1];
					failKeyBytes[constants[52]] = (byte) constants[100];
					failKeyBytes[constants[54]] = (byte) constants[1];
					failKeyBytes[constants[55]] = (byte) constants[53];
					failKeyBytes[constants[56]] = (byte) constants[1];
					failKeyBytes[constants[57]] = (byte) constants[80];
					failKeyBytes[constants[58]] = (byte) constants[1];
					failKeyBytes[constants[59]] = (byte) constants[67];
					failKeyBytes[constants[60]] = (byte) constants[1];
					failKeyBytes[constants[61]] = (byte) constants[100];
					failKeyBytes[constants[62]] = (byte) constants[1];
					failKeyBytes[constants[50]] = (byte) constants[94];
					failKeyBytes[constants[63]] = (byte) constants[1];
					failKeyBytes[constants[64]] = (byte) constants[94];
					failKeyBytes[constants[66]] = (byte) constants[1];
					failKeyBytes[constants[67]] = (byte) constants[77];
					failKeyBytes[constants[12]] = (byte) constants[1];
					failKeyBytes[constants[6]] = (byte) constants[12];
					failKeyBytes[constants[47]] = (byte) constants[1];
					failKeyBytes[constants[18]] = (byte) constants[9];
					failKeyBytes[constants[3]] = (byte) constants[1];
					failKeyBytes[constants[53]] = (byte) constants[74];
					failKeyBytes[constants[23]] = (byte) constants[1];
					failKeyBytes[constants[79]] = (byte) constants[97];
					failKeyBytes[constants[15]] = (byte) constants[1];
					failKeyBytes[constants[84]] = (byte) constants[86];
					failKeyBytes[constants[103]] = (byte) constants[1];
					failKeyBytes[constants[104]] = (byte) constants[116];
					failKeyBytes[constants[105]] = (byte) constants[1];
					failKeyBytes[constants[65]] = (byte) constants[25];
					failKeyBytes[constants[107]] = (byte) constants[1];
					failKeyBytes[constants[108]] = (byte) constants[90];
					failKeyBytes[constants[109]] = (byte) constants[1];
					failKeyBytes[constants[95]] = (byte) constants[79];
					failKeyBytes[constants[106]] = (byte) constants[1];
					failKeyBytes[constants[93]] = (byte) constants[115];
					failKeyBytes[constants[110]] = (byte) constants[1];
					failKeyBytes[constants[24]] = (byte) constants[83];
					failKeyBytes[constants[111]] = (byte) constants[1];
					failKeyBytes[constants[102]] = (byte) constants[112];
					failKeyBytes[constants[42]] = (byte) constants[1];
					failKeyBytes[constants[73]] = (byte) constants[80];
					failKeyBytes[constants[112]] = (byte) constants[1];
					failKeyBytes[constants[113]] = (byte) constants[101];
					failKeyBytes[constants[114]] = (byte) constants[1];
					failKeyBytes[constants[26]] = (byte) constants[102];
					failKeyBytes[constants[74]] = (byte) constants[1];
					failKeyBytes[constants[77]] = (byte) constants[112];
					failKeyBytes[constants[28]] = (byte) constants[1];
					failKeyBytes[constants[82]] = (byte) constants[9];
					failKeyBytes[constants[39]] = (byte) constants[1];
					failKeyBytes[constants[30]] = (byte) constants[15];
					failKeyBytes[constants[90]] = (byte) constants[1];
					failKeyBytes[constants[88]] = (byte) constants[95];
					failKeyBytes[constants[85]] = (byte) constants[1];
					failKeyBytes[constants[115]] = (byte) constants[87];
					failKeyBytes[constants[97]] = (byte) constants[1];
					failKeyBytes[constants[117]] = (byte) constants[99];
					failKeyBytes[constants[72]] = (byte) constants[1];
					failKeyBytes[constants[118]] = (byte) constants[97];
					failKeyBytes[constants[119]] = (byte) constants[1];
					failKeyBytes[constants[120]] = (byte) constants[94];
					failKeyBytes[constants[121]] = (byte) constants[1];
					failKeyBytes[constants[122]] = (byte) constants[113];
					failKeyBytes[constants[123]] = (byte) constants[1];
					failKeyBytes[constants[69]] = (byte) constants[88];
					failKeyBytes[constants[9]] = (byte) constants[1];
					failKeyBytes[constants[89]] = (byte) constants[102];
					failKeyBytes[constants[70]] = (byte) constants[1];
					failKeyBytes[constants[92]] = (byte) constants[98];
					failKeyBytes[constants[71]] = (byte) constants[1];
					failKeyBytes[constants[27]] = (byte) constants[82];
					failKeyBytes[constants[25]] = (byte) constants[1];
					failKeyBytes[constants[99]] = (byte) constants[25];
					failKeyBytes[constants[91]] = (byte) constants[1];
					failKeyBytes[constants[78]] = (byte) constants[82];
					failKeyBytes[constants[80]] = (byte) constants[1];
					failKeyBytes[constants[76]] = (byte) constants[65];
					failKeyBytes[constants[116]] = (byte) constants[1];
					failKeyBytes[constants[87]] = (byte) constants[65];
					// The alert is shown on every failed pass. A server that stays unreachable
					// produces one alert roughly every three seconds for as long as running stays
					// true.
					GameCanvas.showAlert(StringDecoder.decryptBlowfish(failData, StringDecoder.decodeBytePairs(failKeyBytes)));
				}
			}
			catch (Exception e)
			{
				// retry on the next pass
				continue;
			}
		}
	}

	/**
	 * Builds the constants table first and then a fresh, empty serverEntries. Calling it again
	 * after clears() restores both, which connect() needs before running is set back to true,
	 * because it indexes constants and appends to serverEntries.
	 */
	public static void cinitclone()
	{
		// This must come first, because every string in connect() is rebuilt from this table.
		initConstants();
		// Replacing the instance drops any entries appended by earlier passes.
		serverEntries = new ChatClient3();
	}

	/**
	 * Opens a plain TCP socket to the given host and port. Any failure, such as an unresolvable
	 * host or a refused connection, returns null instead of throwing, so callers must check for
	 * null. connect() uses SocketFactory.openSocket rather than this method.
	 */
	public static Socket openSocket(String server, int port)
	{
		try
		{
			// The Socket constructor resolves the host and connects before returning, so a
			// successful return means the connection is already open.
			return new Socket(server, port);
		}
		catch (Exception ex)
		{
			// The exception is discarded, so the caller cannot tell which failure happened.
			return null;
		}
	}

	/**
	 * Fills all 124 slots with values computed from constant expressions. connect() uses the slots
	 * both as array lengths and indices and as byte values, so changing any slot changes every
	 * string built from it.
	 */
	private static void initConstants()
	{
		// The size must cover the highest index read, which is constants[123].
		constants = new int[124];
		// In these expressions, " ".length() evaluates to 1 and "   ".length() to 3, and they are
		// used as shift counts and operands. In Java, << binds tighter than ^ and &, and + and -
		// bind tighter than <<.
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// The & with a value built from ^ -1 acts as a mask over the shifted left-hand value.
		// connect() writes this slot into every even position of each byte array.
		constants[1] = (60 + 131 - 63 + 85 ^ (0x7f ^ 0x1c) << " ".length()) << " ".length()
				& ((0x90 ^ 0xa5 ^ (0x88 ^ 0x9b) << " ".length()) << " ".length() ^ -" ".length());
		constants[2] = " ".length();
		constants[3] = (74 + 155 - 61 + 39 ^ (0x3e ^ 0x5f) << " ".length()) << (" ".length() << " ".length());
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = 0x43 ^ 0x72;
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = 0x7f ^ 0x7a;
		constants[9] = (0x32 ^ 3) << " ".length();
		constants[10] = "   ".length() << " ".length();
		constants[11] = 0x75 ^ 0x72;
		constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[13] = " ".length() << "   ".length();
		constants[14] = 0x94 ^ 0x9d;
		constants[15] = (0x73 ^ 0x74) << "   ".length();
		constants[16] = ((0x36 ^ 0x73) << " ".length() ^ 90 + 3 - 85 + 135) << " ".length();
		constants[17] = 0x72 ^ 0x79;
		constants[18] = 103 + 224 - 298 + 218 ^ (0x8b ^ 0xba) << (" ".length() << " ".length());
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 0x35 ^ 0xa ^ (0x9b ^ 0x82) << " ".length();
		constants[21] = (0x9e ^ 0xa1 ^ (0x78 ^ 0x7f) << "   ".length()) << " ".length();
		constants[22] = 0x56 ^ 0x2f ^ (0xa4 ^ 0x9f) << " ".length();
		constants[23] = (0x9b ^ 0x80) << " ".length();
		constants[24] = 0x7f ^ 0x3a;
		constants[25] = ((0x40 ^ 0x79) << " ".length() ^ 9 + 112 - 43 + 49) << "   ".length();
		constants[26] = 11 + 178 - 83 + 143 ^ (0x4b ^ 0x66) << (" ".length() << " ".length());
		constants[27] = 0x4d ^ 0x2a;
		constants[28] = (0xb8 ^ 0xbd) << (" ".length() << (" ".length() << " ".length()));
		constants[29] = 121 + 185 - 276 + 215 ^ " ".length() << (0x51 ^ 0x56);
		constants[30] = 0x10 ^ 0x43;
		constants[31] = 0x5b ^ 0x4a;
		constants[32] = (0x1c ^ 0x15) << " ".length();
		constants[33] = (0x29 ^ 0x24) << "   ".length() ^ (0xa ^ 0x71);
		constants[34] = (" ".length() << ("   ".length() << " ".length()) ^ (0xe3 ^ 0xa6))
				<< (" ".length() << " ".length());
		constants[35] = 0xbe ^ 0xab;
		constants[36] = (0x73 ^ 0x48) << " ".length();
		constants[37] = (151 + 133 - 127 + 34 ^ (0x21 ^ 0xc) << (" ".length() << " ".length())) << " ".length();
		constants[38] = 0xea ^ 0xab ^ (0x2f ^ 4) << " ".length();
		constants[39] = (" ".length() << (0x79 ^ 0x7e) ^ 30 + 1 - -48 + 90) << " ".length();
		// This slot is the length of most of the key arrays in connect(), and it is also used as
		// an index in the longer ones.
		constants[40] = "   ".length() << "   ".length();
		constants[41] = 0xb8 ^ 0xa1;
		constants[42] = (0x79 ^ 0x70) << "   ".length();
		constants[43] = (0x3c ^ 0x31) << " ".length();
		constants[44] = 0x5a ^ 0x41;
		constants[45] = ((0xa0 ^ 0xab) << (" ".length() << " ".length()) ^ (0x8a ^ 0xa1))
				<< (" ".length() << " ".length());
		constants[46] = 0xe5 ^ 0xc6 ^ (0x8f ^ 0x90) << " ".length();
		constants[47] = ((0x95 ^ 0x92) << " ".length() ^ (0x10 ^ 7)) << " ".length();
		constants[48] = (0xa2 ^ 0xad) << " ".length();
		constants[49] = 0x60 ^ 0x7f;
		constants[50] = 0x2d ^ 6;
		constants[51] = " ".length() << (68 + 65 - 97 + 155 ^ (0xdc ^ 0x81) << " ".length());
		constants[52] = 120 + 71 - 88 + 50 ^ (0x6e ^ 0x79) << "   ".length();
		constants[53] = (0xe1 ^ 0xbc) << " ".length() ^ 68 + 113 - 82 + 44;
		constants[54] = (0xc ^ 0x1d) << " ".length();
		constants[55] = (0x11 ^ 0x38) << " ".length() ^ (0xef ^ 0x9e);
		constants[56] = (0x34 ^ 0x5f ^ (0x10 ^ 0x21) << " ".length()) << (" ".length() << " ".length());
		constants[57] = 0xe4 ^ 0xc1;
		constants[58] = ((0x91 ^ 0xbe) << (" ".length() << " ".length()) ^ 103 + 16 - 26 + 82) << " ".length();
		constants[59] = (0x33 ^ 0x2a) << " ".length() ^ (0x98 ^ 0x8d);
		constants[60] = (0xae ^ 0xab) << "   ".length();
		constants[61] = 0x34 ^ 0x1d;
		constants[62] = (0xb2 ^ 0xbb ^ (0x65 ^ 0x62) << (" ".length() << " ".length())) << " ".length();
		constants[63] = (0xa0 ^ 0xbd ^ (0x86 ^ 0x8d) << " ".length()) << (" ".length() << " ".length());
		constants[64] = " ".length() << (0xb3 ^ 0xb4) ^ 44 + 129 - 85 + 85;
		constants[65] = 0x87 ^ 0xba;
		constants[66] = (0x1a ^ 0xd) << " ".length();
		constants[67] = 0x9a ^ 0xb5;
		constants[68] = 42 + 445 - 209 + 227 << (" ".length() << (" ".length() << " ".length()));
		constants[69] = 0x46 ^ 0x27;
		constants[70] = ((0xea ^ 0xc7) << " ".length() ^ (0x60 ^ 0x23)) << (" ".length() << " ".length());
		constants[71] = (0x64 ^ 0x45 ^ (0x3a ^ 0x33) << " ".length()) << " ".length();
		constants[72] = (0x9f ^ 0xb2) << " ".length();
		constants[73] = 118 + 63 - 112 + 70 ^ (0x10 ^ 0x71) << " ".length();
		constants[74] = (0x3e ^ 0x59 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
		constants[75] = ((0x58 ^ 0x5f) << " ".length() ^ (0xf ^ 0x38)) << " ".length();
		constants[76] = 0xc4 ^ 0xa9;
		constants[77] = 100 + 169 - 96 + 32 ^ (0x82 ^ 0xc3) << " ".length();
		constants[78] = 0x3d ^ 0x56;
		constants[79] = 0x79 ^ 0x4e;
		constants[80] = (60 + 12 - 41 + 138 ^ (0x39 ^ 0x60) << " ".length()) << (" ".length() << " ".length());
		constants[81] = 0x1d ^ 0x6e;
		constants[82] = 0x15 ^ 0x1a ^ (0x23 ^ 0xc) << " ".length();
		constants[83] = 0x79 ^ 0xe;
		constants[84] = (0x26 ^ 1) << " ".length() ^ (0xf ^ 0x78);
		constants[85] = (0x93 ^ 0xb8) << " ".length();
		constants[86] = (0x19 ^ 8) << " ".length() ^ (0xe0 ^ 0xbb);
		constants[87] = (0x40 ^ 0x7d) << (" ".length() << " ".length()) ^ 40 + 30 - 0 + 85;
		constants[88] = 0xe1 ^ 0xb4;
		constants[89] = 194 + 188 - 324 + 173 ^ (6 ^ 0x27) << (" ".length() << " ".length());
		constants[90] = (0x1c ^ 9) << (" ".length() << " ".length());
		constants[91] = (0xb1 ^ 0x84) << " ".length();
		constants[92] = (0x2b ^ 8) << " ".length() ^ (0x8f ^ 0xac);
		constants[93] = 0xe5 ^ 0xa6;
		constants[94] = (0xee ^ 0x9f) << " ".length() ^ 105 + 6 - 54 + 90;
		constants[95] = 1 ^ 0x40;
		constants[96] = ((0x83 ^ 0x88) << "   ".length() ^ (0x3e ^ 0x69)) << "   ".length();
		constants[97] = (0x5e ^ 0x55) << "   ".length();
		constants[98] = (0x83 ^ 0x9e) << (" ".length() << " ".length());
		constants[99] = (0x57 ^ 0x52) << " ".length() ^ (0xe9 ^ 0x8a);
		constants[100] = (6 ^ 0x3b) << " ".length();
		constants[101] = (0x1e ^ 0x19) << (" ".length() << (" ".length() << " ".length()));
		constants[102] = " ".length() << (0x5a ^ 0x5d) ^ 95 + 56 - 9 + 57;
		constants[103] = (0x5e ^ 0x27 ^ (0x9f ^ 0x86) << (" ".length() << " ".length())) << " ".length();
		constants[104] = 0xfb ^ 0xc0;
		constants[105] = (0x9b ^ 0x94) << (" ".length() << " ".length());
		constants[106] = (0x75 ^ 0x54) << " ".length();
		constants[107] = (0x64 ^ 0x7b) << " ".length();
		constants[108] = (0x7b ^ 0x7e) << "   ".length() ^ (0 ^ 0x17);
		constants[109] = " ".length() << ("   ".length() << " ".length());
		constants[110] = (" ".length() << (" ".length() << " ".length()) ^ (0xd7 ^ 0xc2))
				<< (" ".length() << " ".length());
		constants[111] = ((0xfa ^ 0x8b) << " ".length() ^ 149 + 58 - 151 + 137) << " ".length();
		constants[112] = (0x18 ^ 0x3d) << " ".length();
		constants[113] = 0x1b ^ 0x50;
		constants[114] = (0x1a ^ 0x73 ^ (0xa6 ^ 0x9b) << " ".length()) << (" ".length() << " ".length());
		constants[115] = 0xfb ^ 0xac;
		constants[116] = ((0x7b ^ 0x74) << "   ".length() ^ (0x72 ^ 0x3d)) << " ".length();
		constants[117] = 7 ^ 0x24 ^ (0xe ^ 0x33) << " ".length();
		constants[118] = (0xcf ^ 0x80) << " ".length() ^ 96 + 51 - 46 + 96;
		constants[119] = (0x90 ^ 0x87) << (" ".length() << " ".length());
		constants[120] = 4 ^ 0x59;
		constants[121] = (0x63 ^ 0x4c) << " ".length();
		constants[122] = 28 + 157 - -3 + 37 ^ (0x71 ^ 0x2e) << " ".length();
		constants[123] = "   ".length() << (0x45 ^ 0x40);
	}

	/**
	 * Resets all static state: it stops the loop at its next condition check, forgets the login,
	 * and drops the entry list and the table. A connect() pass already in progress can still reach
	 * code that reads constants or serverEntries after they are nulled, and the outer catch or the
	 * inner catch absorbs the resulting exceptions.
	 */
	public static void clears()
	{
		// A running loop sees this on its next condition check, not in the middle of a pass.
		running = false;
		loggedIn = false;
		// Until cinitclone() runs again, any code that appends to serverEntries throws a
		// NullPointerException.
		serverEntries = null;
		// Clearing this makes the waiting screen show again on the passes of a later connect()
		// call, until a new request line is sent.
		handshakeSent = false;
		// Until cinitclone() runs again, connect() cannot rebuild any string, because every array
		// length and index comes from this table.
		constants = null;
	}
}
