/*
 * Runs a background loop that, while running is set, sleeps, connects to a host and port taken
 * from table, sends the GameScreen2 handshake line and reads a line-based reply. If the first
 * reply line matches a token decoded at runtime, it reads a type line, a count-prefixed body, a
 * title, an entry line and a message line. It parses the entries into parallel arrays on MainApp,
 * appends the text lines to SplashScreen.responseLines and the messages to the shared messages
 * list, then resets game state. Otherwise, or on any failure, it shows a message through
 * GameCanvas and tries again on the next pass. The static initializer must build table and
 * messages before run reads them, and clears undoes that setup along with the running,
 * authenticated and pending flags that other classes share.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Every member that run, cinitclone, initConstants and clears use is static, so all callers share
 * one copy of the loop state; the instance fields host, count and records take no part in them.
 */
public final class PollingClient
{
	/**
	 * Order matters here: cinitclone must fill table before any code reads it, and run reads table
	 * on its first pass, so the class must finish this block before polling starts.
	 */
	static
	{
		Static.regClass(45);
		// Builds table and then the messages list; run needs both, and clears sets both to null.
		cinitclone();
	}
	
    /**
     * Loop condition for run; only the assignment near the end of a successful load and clears
     * change it here, so a failed attempt leaves it set and the loop retries.
     */
    public static boolean running;
	public String host;
	public int count;
	/**
	 * Per-connection result: run resets it to false once the streams are open and sets it from the
	 * comparison of the first reply line with the decoded token.
	 */
	public static boolean authenticated;
	/**
	 * Receives one trimmed entry per message field on each successful load; run appends and never
	 * clears it, and clears drops the whole list.
	 */
	public static ServerList messages;
	/**
	 * While false at the top of a pass, run calls GameCanvas.showExit; run sets it after the
	 * handshake is written, so later passes skip that call.
	 */
	public static boolean pending;
	/**
	 * Holds 124 ints from initConstants that supply every array length, slot index and byte value
	 * run uses to rebuild its strings, plus the port and the loop step; changing one entry changes
	 * every string built from it.
	 */
	private static int[] table;
	public RemoteClient6[] records;
	
	// Polls the server until the server list has been received; running is cleared once it is loaded.
	public static void run()
	{
		// Each pass is one full attempt: sleep, connect, exchange, then either load the data or
		// show an error message. The only exits are running turning false or an Error, which
		// neither catch clause handles.
		while(PollingClient.running)
		{
			try
			{
				// Runs before the sleep, so it fires on every pass until a handshake has been sent
				// on some connection.
				if(!PollingClient.pending)
				{
					GameCanvas.showExit();
				}
				// The pause comes before the connection, so even the first attempt waits 3120 ms,
				// and a failing server is retried at most about every 3.1 seconds plus connect
				// time. An InterruptedException lands in the empty outer catch and the loop simply
				// continues.
				Thread.sleep(3120L);
				// Strings are kept encoded as byte pairs and decoded at runtime.
				byte[] bytes1 = new byte[table[0]];
				// Every other slot receives table[1] and the remaining slots carry the varying
				// values; the array length, table[0], fixes how many pairs pairsToString reads.
				bytes1[table[1]] = (byte)table[1];
				bytes1[table[2]] = (byte)table[3];
				bytes1[table[4]] = (byte)table[1];
				bytes1[table[5]] = (byte)table[6];
				bytes1[table[7]] = (byte)table[1];
				bytes1[table[8]] = (byte)table[9];
				bytes1[table[10]] = (byte)table[1];
				bytes1[table[11]] = (byte)table[12];
				bytes1[table[13]] = (byte)table[1];
				bytes1[table[14]] = (byte)table[15];
				bytes1[table[16]] = (byte)table[1];
				bytes1[table[17]] = (byte)table[18];
				bytes1[table[19]] = (byte)table[1];
				bytes1[table[20]] = (byte)table[18];
				bytes1[table[21]] = (byte)table[1];
				bytes1[table[22]] = (byte)table[23];
				// This string and the one built from bytes2 are both passed to blowfishDecrypt,
				// and the result is the host name used for the socket.
				String addr = StringCipher.pairsToString(bytes1);
				// Length comes from table[12]; every index written below, up to table[67], must
				// stay inside it or the pass ends in the outer error handler.
				byte[] bytes2 = new byte[table[12]];
				bytes2[table[1]] = (byte)table[1];
				bytes2[table[2]] = (byte)table[24];
				bytes2[table[4]] = (byte)table[1];
				bytes2[table[5]] = (byte)table[25];
				bytes2[table[7]] = (byte)table[1];
				bytes2[table[8]] = (byte)table[26];
				bytes2[table[10]] = (byte)table[1];
				bytes2[table[11]] = (byte)table[27];
				bytes2[table[13]] = (byte)table[1];
				bytes2[table[14]] = (byte)table[28];
				bytes2[table[16]] = (byte)table[1];
				bytes2[table[17]] = (byte)table[29];
				bytes2[table[19]] = (byte)table[1];
				bytes2[table[20]] = (byte)table[30];
				bytes2[table[21]] = (byte)table[1];
				bytes2[table[22]] = (byte)table[23];
				bytes2[table[0]] = (byte)table[1];
				bytes2[table[31]] = (byte)table[15];
				bytes2[table[32]] = (byte)table[1];
				bytes2[table[33]] = (byte)table[3];
				bytes2[table[34]] = (byte)table[1];
				bytes2[table[35]] = (byte)table[36];
				bytes2[table[37]] = (byte)table[1];
				bytes2[table[38]] = (byte)table[39];
				bytes2[table[40]] = (byte)table[1];
				bytes2[table[41]] = (byte)table[42];
				bytes2[table[43]] = (byte)table[1];
				bytes2[table[44]] = (byte)table[36];
				bytes2[table[45]] = (byte)table[1];
				bytes2[table[46]] = (byte)table[47];
				bytes2[table[48]] = (byte)table[1];
				bytes2[table[49]] = (byte)table[50];
				bytes2[table[51]] = (byte)table[1];
				bytes2[table[52]] = (byte)table[53];
				bytes2[table[54]] = (byte)table[1];
				bytes2[table[55]] = (byte)table[28];
				bytes2[table[56]] = (byte)table[1];
				bytes2[table[57]] = (byte)table[42];
				bytes2[table[58]] = (byte)table[1];
				bytes2[table[59]] = (byte)table[6];
				bytes2[table[60]] = (byte)table[1];
				bytes2[table[61]] = (byte)table[36];
				bytes2[table[62]] = (byte)table[1];
				bytes2[table[50]] = (byte)table[27];
				bytes2[table[63]] = (byte)table[1];
				bytes2[table[64]] = (byte)table[65];
				bytes2[table[66]] = (byte)table[1];
				bytes2[table[67]] = (byte)table[65];
				// Both strings are rebuilt on every pass; nothing is cached between attempts.
				String addr1 = StringCipher.blowfishDecrypt(addr, StringCipher.pairsToString(bytes2));
				// Port is read straight from table rather than from the reply, so it is the same
				// for every attempt.
				int port = table[68];
				try
				{
					// Any exception while opening the connection skips the exchange and goes to
					// the catch that prints the stack trace and shows the connection error
					// message.
					Socket socket = SocketFactory.openSocket(addr1, port);
					// Remembers the exception thrown by the exchange so that, in the finally
					// block, a failure while closing is attached to it as suppressed instead of
					// replacing it, matching try-with-resources behaviour.
					Throwable primaryError = null;
					try
					{
						OutputStream outputStream = socket.getOutputStream();
						// First of the two strings decoded into the charset name for the writer;
						// bytes5 below holds the same values for the reader.
						byte[] bytes3 = new byte[table[0]];
						bytes3[table[1]] = (byte)table[1];
						bytes3[table[2]] = (byte)table[18];
						bytes3[table[4]] = (byte)table[1];
						bytes3[table[5]] = (byte)table[69];
						bytes3[table[7]] = (byte)table[1];
						bytes3[table[8]] = (byte)table[70];
						bytes3[table[10]] = (byte)table[1];
						bytes3[table[11]] = (byte)table[18];
						bytes3[table[13]] = (byte)table[1];
						bytes3[table[14]] = (byte)table[12];
						bytes3[table[16]] = (byte)table[1];
						bytes3[table[17]] = (byte)table[18];
						bytes3[table[19]] = (byte)table[1];
						bytes3[table[20]] = (byte)table[6];
						bytes3[table[21]] = (byte)table[1];
						bytes3[table[22]] = (byte)table[71];
						String addr2 = StringCipher.pairsToString(bytes3);
						// Second string for the charset name; its values match bytes6, so writer
						// and reader use the same charset and the server must answer in it.
						byte[] bytes4 = new byte[table[40]];
						bytes4[table[1]] = (byte)table[1];
						bytes4[table[2]] = (byte)table[50];
						bytes4[table[4]] = (byte)table[1];
						bytes4[table[5]] = (byte)table[72];
						bytes4[table[7]] = (byte)table[1];
						bytes4[table[8]] = (byte)table[73];
						bytes4[table[10]] = (byte)table[1];
						bytes4[table[11]] = (byte)table[70];
						bytes4[table[13]] = (byte)table[1];
						bytes4[table[14]] = (byte)table[74];
						bytes4[table[16]] = (byte)table[1];
						bytes4[table[17]] = (byte)table[75];
						bytes4[table[19]] = (byte)table[1];
						bytes4[table[20]] = (byte)table[15];
						bytes4[table[21]] = (byte)table[1];
						bytes4[table[22]] = (byte)table[76];
						bytes4[table[0]] = (byte)table[1];
						bytes4[table[31]] = (byte)table[77];
						bytes4[table[32]] = (byte)table[1];
						bytes4[table[33]] = (byte)table[53];
						bytes4[table[34]] = (byte)table[1];
						bytes4[table[35]] = (byte)table[78];
						bytes4[table[37]] = (byte)table[1];
						bytes4[table[38]] = (byte)table[65];
						// OutputStreamWriter takes the decrypted string as a charset name and
						// throws if the name is unsupported, which ends this pass in the outer
						// error handler.
						OutputStreamWriter outStream = new OutputStreamWriter(outputStream, StringCipher.blowfishDecrypt(addr2, StringCipher.pairsToString(bytes4)));
						// The flag is table[2] != 0, and initConstants sets table[2] to 1, so
						// autoflush is on and the println below sends the handshake at once
						// instead of leaving it buffered.
						PrintWriter outWriter = new PrintWriter(outStream, table[2] != 0);
						InputStream inputStream = socket.getInputStream();
						// Same values as bytes3, so the reader decodes with the charset the writer
						// encodes with.
						byte[] bytes5 = new byte[table[0]];
						bytes5[table[1]] = (byte)table[1];
						bytes5[table[2]] = (byte)table[18];
						bytes5[table[4]] = (byte)table[1];
						bytes5[table[5]] = (byte)table[69];
						bytes5[table[7]] = (byte)table[1];
						bytes5[table[8]] = (byte)table[70];
						bytes5[table[10]] = (byte)table[1];
						bytes5[table[11]] = (byte)table[18];
						bytes5[table[13]] = (byte)table[1];
						bytes5[table[14]] = (byte)table[12];
						bytes5[table[16]] = (byte)table[1];
						bytes5[table[17]] = (byte)table[18];
						bytes5[table[19]] = (byte)table[1];
						bytes5[table[20]] = (byte)table[6];
						bytes5[table[21]] = (byte)table[1];
						bytes5[table[22]] = (byte)table[71];
						String addr3 = StringCipher.pairsToString(bytes5);
						// Same values as bytes4; the pair is decoded again instead of reusing the
						// writer's name.
						byte[] bytes6 = new byte[table[40]];
						bytes6[table[1]] = (byte)table[1];
						bytes6[table[2]] = (byte)table[50];
						bytes6[table[4]] = (byte)table[1];
						bytes6[table[5]] = (byte)table[72];
						bytes6[table[7]] = (byte)table[1];
						bytes6[table[8]] = (byte)table[73];
						bytes6[table[10]] = (byte)table[1];
						bytes6[table[11]] = (byte)table[70];
						bytes6[table[13]] = (byte)table[1];
						bytes6[table[14]] = (byte)table[74];
						bytes6[table[16]] = (byte)table[1];
						bytes6[table[17]] = (byte)table[75];
						bytes6[table[19]] = (byte)table[1];
						bytes6[table[20]] = (byte)table[15];
						bytes6[table[21]] = (byte)table[1];
						bytes6[table[22]] = (byte)table[76];
						bytes6[table[0]] = (byte)table[1];
						bytes6[table[31]] = (byte)table[77];
						bytes6[table[32]] = (byte)table[1];
						bytes6[table[33]] = (byte)table[53];
						bytes6[table[34]] = (byte)table[1];
						bytes6[table[35]] = (byte)table[78];
						bytes6[table[37]] = (byte)table[1];
						bytes6[table[38]] = (byte)table[65];
						InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StringCipher.blowfishDecrypt(addr3, StringCipher.pairsToString(bytes6)));
						// All the reads below go through this one reader in protocol order;
						// reading a line out of turn would shift every later field.
						BufferedReader inpuReader = new BufferedReader(inputStreamReader);
						// Cleared right before the check, so the handshake is sent on every
						// connection, not only the first.
						PollingClient.authenticated = false;
						if (!PollingClient.authenticated)
						{
							// The handshake goes out as a single line terminated by println's line
							// separator.
							outWriter.println(GameScreen2.handshake);
							// table[2] is 1, so this sets pending to true and stops the showExit
							// call on later passes.
							PollingClient.pending = (table[2] != 0 ? 1 != 0 : 1 == 0);
						}
						// Blocks until the server sends its first line; if the stream ends first,
						// readLine gives null and trim throws, which the outer handler reports.
						String response = inpuReader.readLine().trim();
						// First of two strings decoded into the token the first reply line must
						// equal.
						byte[] bytes7 = new byte[table[0]];
						bytes7[table[1]] = (byte)table[1];
						bytes7[table[2]] = (byte)table[23];
						bytes7[table[4]] = (byte)table[1];
						bytes7[table[5]] = (byte)table[9];
						bytes7[table[7]] = (byte)table[1];
						bytes7[table[8]] = (byte)table[15];
						bytes7[table[10]] = (byte)table[1];
						bytes7[table[11]] = (byte)table[23];
						bytes7[table[13]] = (byte)table[1];
						bytes7[table[14]] = (byte)table[9];
						bytes7[table[16]] = (byte)table[1];
						bytes7[table[17]] = (byte)table[47];
						bytes7[table[19]] = (byte)table[1];
						bytes7[table[20]] = (byte)table[79];
						bytes7[table[21]] = (byte)table[1];
						bytes7[table[22]] = (byte)table[18];
						String pass = StringCipher.pairsToString(bytes7);
						// Second string for the token; together with bytes7 it goes to
						// blowfishDecrypt below.
						byte[] bytes8 = new byte[table[40]];
						bytes8[table[1]] = (byte)table[1];
						bytes8[table[2]] = (byte)table[80];
						bytes8[table[4]] = (byte)table[1];
						bytes8[table[5]] = (byte)table[42];
						bytes8[table[7]] = (byte)table[1];
						bytes8[table[8]] = (byte)table[81];
						bytes8[table[10]] = (byte)table[1];
						bytes8[table[11]] = (byte)table[26];
						bytes8[table[13]] = (byte)table[1];
						bytes8[table[14]] = (byte)table[81];
						bytes8[table[16]] = (byte)table[1];
						bytes8[table[17]] = (byte)table[29];
						bytes8[table[19]] = (byte)table[1];
						bytes8[table[20]] = (byte)table[72];
						bytes8[table[21]] = (byte)table[1];
						bytes8[table[22]] = (byte)table[82];
						bytes8[table[0]] = (byte)table[1];
						bytes8[table[31]] = (byte)table[77];
						bytes8[table[32]] = (byte)table[1];
						bytes8[table[33]] = (byte)table[83];
						bytes8[table[34]] = (byte)table[1];
						bytes8[table[35]] = (byte)table[27];
						bytes8[table[37]] = (byte)table[1];
						bytes8[table[38]] = (byte)table[65];
						// The match is exact and case-sensitive after trimming only the reply
						// side, so extra spaces around the server's line are allowed but any other
						// difference sends the reply to the else branch.
						PollingClient.authenticated = response.equals(StringCipher.blowfishDecrypt(pass, StringCipher.pairsToString(bytes8)));
						if (PollingClient.authenticated)
						{
							// Reply layout after the token: type line, line count, that many body
							// lines, title, entry line, message line.
							String responseType = inpuReader.readLine();
							// A count that is not a decimal integer throws NumberFormatException
							// and goes to the outer error handler; zero or a negative count reads
							// no body lines and leaves buffer empty.
							int responseLength = Integer.parseInt(inpuReader.readLine());
							StringBuffer buffer = new StringBuffer();
							// Reads exactly responseLength lines and puts the decoded separator
							// after each one, including the last. For a count of 3 with lines A,
							// B, C and separator S the result is ASBSCS; the loop step is
							// table[2], which is 1.
							for (int i = table[1]; i < responseLength; i += table[2])
							{
								String line = inpuReader.readLine();
								if (line == null)
								{
									// Turns a short body into an EOFException, an IOException that
									// the outer handler reports, instead of appending null.
									throw new EOFException();
								}
								buffer.append(line);
								// First of two strings decoded into the separator appended after
								// each body line; it is rebuilt on every iteration.
								byte[] bytes9 = new byte[table[0]];
								bytes9[table[1]] = (byte)table[1];
								bytes9[table[2]] = (byte)table[12];
								bytes9[table[4]] = (byte)table[1];
								bytes9[table[5]] = (byte)table[6];
								bytes9[table[7]] = (byte)table[1];
								bytes9[table[8]] = (byte)table[9];
								bytes9[table[10]] = (byte)table[1];
								bytes9[table[11]] = (byte)table[69];
								bytes9[table[13]] = (byte)table[1];
								bytes9[table[14]] = (byte)table[3];
								bytes9[table[16]] = (byte)table[1];
								bytes9[table[17]] = (byte)table[79];
								bytes9[table[19]] = (byte)table[1];
								bytes9[table[20]] = (byte)table[6];
								bytes9[table[21]] = (byte)table[1];
								bytes9[table[22]] = (byte)table[84];
								String addr4 = StringCipher.pairsToString(bytes9);
								// Second string for the body separator.
								byte[] bytes10 = new byte[table[40]];
								bytes10[table[1]] = (byte)table[1];
								bytes10[table[2]] = (byte)table[25];
								bytes10[table[4]] = (byte)table[1];
								bytes10[table[5]] = (byte)table[85];
								bytes10[table[7]] = (byte)table[1];
								bytes10[table[8]] = (byte)table[70];
								bytes10[table[10]] = (byte)table[1];
								bytes10[table[11]] = (byte)table[86];
								bytes10[table[13]] = (byte)table[1];
								bytes10[table[14]] = (byte)table[79];
								bytes10[table[16]] = (byte)table[1];
								bytes10[table[17]] = (byte)table[87];
								bytes10[table[19]] = (byte)table[1];
								bytes10[table[20]] = (byte)table[76];
								bytes10[table[21]] = (byte)table[1];
								bytes10[table[22]] = (byte)table[28];
								bytes10[table[0]] = (byte)table[1];
								bytes10[table[31]] = (byte)table[74];
								bytes10[table[32]] = (byte)table[1];
								bytes10[table[33]] = (byte)table[47];
								bytes10[table[34]] = (byte)table[1];
								bytes10[table[35]] = (byte)table[88];
								bytes10[table[37]] = (byte)table[1];
								bytes10[table[38]] = (byte)table[65];
								buffer.append(StringCipher.blowfishDecrypt(addr4, StringCipher.pairsToString(bytes10)));
							}
							// These three lines follow the body directly, so a count that does not
							// match the real number of body lines makes them read the wrong data.
							String title = inpuReader.readLine();
							String versionInfo = inpuReader.readLine();
							// Despite its name, this line carries the messages that are split into
							// versions and then copied into the messages list.
							String secctionName = inpuReader.readLine();
							// First of two strings decoded into the delimiter that splits the
							// message line; bytes13 holds the same values for the entry line.
							byte[] bytes11 = new byte[table[0]];
							bytes11[table[1]] = (byte)table[1];
							bytes11[table[2]] = (byte)table[70];
							bytes11[table[4]] = (byte)table[1];
							bytes11[table[5]] = (byte)table[12];
							bytes11[table[7]] = (byte)table[1];
							bytes11[table[8]] = (byte)table[18];
							bytes11[table[10]] = (byte)table[1];
							bytes11[table[11]] = (byte)table[53];
							bytes11[table[13]] = (byte)table[1];
							bytes11[table[14]] = (byte)table[12];
							bytes11[table[16]] = (byte)table[1];
							bytes11[table[17]] = (byte)table[47];
							bytes11[table[19]] = (byte)table[1];
							bytes11[table[20]] = (byte)table[89];
							bytes11[table[21]] = (byte)table[1];
							bytes11[table[22]] = (byte)table[3];
							String addr5 = StringCipher.pairsToString(bytes11);
							// Second delimiter string; it matches bytes14, so the message line and
							// the entry line are split on the same delimiter.
							byte[] bytes12 = new byte[table[40]];
							bytes12[table[1]] = (byte)table[1];
							bytes12[table[2]] = (byte)table[18];
							bytes12[table[4]] = (byte)table[1];
							bytes12[table[5]] = (byte)table[80];
							bytes12[table[7]] = (byte)table[1];
							bytes12[table[8]] = (byte)table[75];
							bytes12[table[10]] = (byte)table[1];
							bytes12[table[11]] = (byte)table[28];
							bytes12[table[13]] = (byte)table[1];
							bytes12[table[14]] = (byte)table[90];
							bytes12[table[16]] = (byte)table[1];
							bytes12[table[17]] = (byte)table[18];
							bytes12[table[19]] = (byte)table[1];
							bytes12[table[20]] = (byte)table[30];
							bytes12[table[21]] = (byte)table[1];
							bytes12[table[22]] = (byte)table[91];
							bytes12[table[0]] = (byte)table[1];
							bytes12[table[31]] = (byte)table[53];
							bytes12[table[32]] = (byte)table[1];
							bytes12[table[33]] = (byte)table[25];
							bytes12[table[34]] = (byte)table[1];
							bytes12[table[35]] = (byte)table[27];
							bytes12[table[37]] = (byte)table[1];
							bytes12[table[38]] = (byte)table[65];
							String addr6 = StringCipher.blowfishDecrypt(addr5, StringCipher.pairsToString(bytes12));
							// This split runs outside the inner try, so if it fails the outer
							// handler reports it, not the parse-error branch.
							String[] versions = CommandHandler.splitString(secctionName, addr6);
							// Cleared before parsing starts, so it stays null even when the
							// entries fail to parse.
							GameCanvas.activeWidget = null;
							try
							{
								// Same values as bytes11; the delimiter is rebuilt for splitting
								// the entry line.
								byte[] bytes13 = new byte[table[0]];
								bytes13[table[1]] = (byte)table[1];
								bytes13[table[2]] = (byte)table[70];
								bytes13[table[4]] = (byte)table[1];
								bytes13[table[5]] = (byte)table[12];
								bytes13[table[7]] = (byte)table[1];
								bytes13[table[8]] = (byte)table[18];
								bytes13[table[10]] = (byte)table[1];
								bytes13[table[11]] = (byte)table[53];
								bytes13[table[13]] = (byte)table[1];
								bytes13[table[14]] = (byte)table[12];
								bytes13[table[16]] = (byte)table[1];
								bytes13[table[17]] = (byte)table[47];
								bytes13[table[19]] = (byte)table[1];
								bytes13[table[20]] = (byte)table[89];
								bytes13[table[21]] = (byte)table[1];
								bytes13[table[22]] = (byte)table[3];
								String addr7 = StringCipher.pairsToString(bytes13);
								// Same values as bytes12.
								byte[] bytes14 = new byte[table[40]];
								bytes14[table[1]] = (byte)table[1];
								bytes14[table[2]] = (byte)table[18];
								bytes14[table[4]] = (byte)table[1];
								bytes14[table[5]] = (byte)table[80];
								bytes14[table[7]] = (byte)table[1];
								bytes14[table[8]] = (byte)table[75];
								bytes14[table[10]] = (byte)table[1];
								bytes14[table[11]] = (byte)table[28];
								bytes14[table[13]] = (byte)table[1];
								bytes14[table[14]] = (byte)table[90];
								bytes14[table[16]] = (byte)table[1];
								bytes14[table[17]] = (byte)table[18];
								bytes14[table[19]] = (byte)table[1];
								bytes14[table[20]] = (byte)table[30];
								bytes14[table[21]] = (byte)table[1];
								bytes14[table[22]] = (byte)table[91];
								bytes14[table[0]] = (byte)table[1];
								bytes14[table[31]] = (byte)table[53];
								bytes14[table[32]] = (byte)table[1];
								bytes14[table[33]] = (byte)table[25];
								bytes14[table[34]] = (byte)table[1];
								bytes14[table[35]] = (byte)table[27];
								bytes14[table[37]] = (byte)table[1];
								bytes14[table[38]] = (byte)table[65];
								String addr8 = StringCipher.blowfishDecrypt(addr7, StringCipher.pairsToString(bytes14));
								// Each group is one server entry; the five arrays below are
								// parallel, and slot i of each describes group i.
								String[] groups = CommandHandler.splitString(versionInfo, addr8);
								String[] names = new String[groups.length];
								String[] urls = new String[groups.length];
								short[] ports = new short[groups.length];
								byte[] types = new byte[groups.length];
								// Filled with its own positions, 0 to length minus one, so it
								// starts as the identity ordering of the entries.
								int[] indexes = new int[groups.length];
								String tagData;
								// One pass per entry: trim it, split it on a second decoded
								// separator and convert the fields by position. Any missing field,
								// a port outside the short range such as 40000, or a type outside
								// -128 to 127 throws and sends the whole list to the parse-error
								// branch.
								for (int i1 = table[1]; i1 < groups.length; i1 += table[2])
								{
									tagData = groups[i1].trim();
									// First of two strings decoded into the separator between the
									// fields of one entry.
									byte[] bytes15 = new byte[table[0]];
									bytes15[table[1]] = (byte)table[1];
									bytes15[table[2]] = (byte)table[92];
									bytes15[table[4]] = (byte)table[1];
									bytes15[table[5]] = (byte)table[79];
									bytes15[table[7]] = (byte)table[1];
									bytes15[table[8]] = (byte)table[69];
									bytes15[table[10]] = (byte)table[1];
									bytes15[table[11]] = (byte)table[89];
									bytes15[table[13]] = (byte)table[1];
									bytes15[table[14]] = (byte)table[12];
									bytes15[table[16]] = (byte)table[1];
									bytes15[table[17]] = (byte)table[79];
									bytes15[table[19]] = (byte)table[1];
									bytes15[table[20]] = (byte)table[15];
									bytes15[table[21]] = (byte)table[1];
									bytes15[table[22]] = (byte)table[23];
									String addr9 = StringCipher.pairsToString(bytes15);
									// Second string for the field separator.
									byte[] bytes16 = new byte[table[40]];
									bytes16[table[1]] = (byte)table[1];
									bytes16[table[2]] = (byte)table[3];
									bytes16[table[4]] = (byte)table[1];
									bytes16[table[5]] = (byte)table[93];
									bytes16[table[7]] = (byte)table[1];
									bytes16[table[8]] = (byte)table[42];
									bytes16[table[10]] = (byte)table[1];
									bytes16[table[11]] = (byte)table[23];
									bytes16[table[13]] = (byte)table[1];
									bytes16[table[14]] = (byte)table[12];
									bytes16[table[16]] = (byte)table[1];
									bytes16[table[17]] = (byte)table[18];
									bytes16[table[19]] = (byte)table[1];
									bytes16[table[20]] = (byte)table[94];
									bytes16[table[21]] = (byte)table[1];
									bytes16[table[22]] = (byte)table[95];
									bytes16[table[0]] = (byte)table[1];
									bytes16[table[31]] = (byte)table[96];
									bytes16[table[32]] = (byte)table[1];
									bytes16[table[33]] = (byte)table[77];
									bytes16[table[34]] = (byte)table[1];
									bytes16[table[35]] = (byte)table[12];
									bytes16[table[37]] = (byte)table[1];
									bytes16[table[38]] = (byte)table[65];
									String addr10 = StringCipher.blowfishDecrypt(addr9, StringCipher.pairsToString(bytes16));
									String[] group = CommandHandler.splitString(tagData, addr10);
									// Field positions come from table, so table[1], table[2],
									// table[4] and table[5] decide which field is the name, the
									// url, the port and the type.
									names[i1] = group[table[1]];
									urls[i1] = group[table[2]];
									ports[i1] = Short.parseShort(group[table[4]]);
									types[i1] = Byte.parseByte(group[table[5]]);
									indexes[i1] = i1;
								}
								// The list, the response lines and the messages are stored only once every
								// entry has parsed, so a retry after a failed parse adds them once.
								MainApp.names = names;
								MainApp.urls = urls;
								MainApp.ports = ports;
								MainApp.types = types;
								MainApp.indexes = indexes;
								// Three lines are appended in the order type, joined body, title;
								// they are added again on every load that gets this far, never
								// replaced.
								SplashScreen.responseLines.addElement(responseType);
								SplashScreen.responseLines.addElement(buffer.toString());
								SplashScreen.responseLines.addElement(title);
								// Each message is trimmed before it is added; an empty message
								// line still yields whatever entries splitString returns for it.
								for (int versionId = table[1]; versionId < versions.length; versionId += table[2])
								{
									messages.addElement(versions[versionId].trim());
								}
								// Called only after all five MainApp arrays have been replaced, so
								// it sees the newly parsed list.
								MainApp.saveEntries();
								RecordClient.resetStores();
								GameCanvas.resetGame();
								GameCanvas.gameState.refresh();
								// Last step of the try, so it is reached only when parsing,
								// storing and all three reset calls have returned without
								// throwing.
								PollingClient.running = (table[1] != 0 ? 1 != 0 : 1 == 0);
							}
							catch (Exception e1)
							{
								// First of two strings decoded into the fixed message shown when
								// the entry list cannot be parsed or stored.
								byte[] bytes17 = new byte[table[0]];
								bytes17[table[1]] = (byte)table[1];
								bytes17[table[2]] = (byte)table[18];
								bytes17[table[4]] = (byte)table[1];
								bytes17[table[5]] = (byte)table[47];
								bytes17[table[7]] = (byte)table[1];
								bytes17[table[8]] = (byte)table[69];
								bytes17[table[10]] = (byte)table[1];
								bytes17[table[11]] = (byte)table[47];
								bytes17[table[13]] = (byte)table[1];
								bytes17[table[14]] = (byte)table[71];
								bytes17[table[16]] = (byte)table[1];
								bytes17[table[17]] = (byte)table[23];
								bytes17[table[19]] = (byte)table[1];
								bytes17[table[20]] = (byte)table[3];
								bytes17[table[21]] = (byte)table[1];
								bytes17[table[22]] = (byte)table[18];
								String addr11 = StringCipher.pairsToString(bytes17);
								// Length is table[97], longer than the other second strings, and
								// its writes use indexes from across table; each must stay inside
								// that length.
								byte[] bytes18 = new byte[table[97]];
								bytes18[table[1]] = (byte)table[1];
								bytes18[table[2]] = (byte)table[50];
								bytes18[table[4]] = (byte)table[1];
								bytes18[table[5]] = (byte)table[98];
								bytes18[table[7]] = (byte)table[1];
								bytes18[table[8]] = (byte)table[36];
								bytes18[table[10]] = (byte)table[1];
								bytes18[table[11]] = (byte)table[99];
								bytes18[table[13]] = (byte)table[1];
								bytes18[table[14]] = (byte)table[80];
								bytes18[table[16]] = (byte)table[1];
								bytes18[table[17]] = (byte)table[73];
								bytes18[table[19]] = (byte)table[1];
								bytes18[table[20]] = (byte)table[9];
								bytes18[table[21]] = (byte)table[1];
								bytes18[table[22]] = (byte)table[39];
								bytes18[table[0]] = (byte)table[1];
								bytes18[table[31]] = (byte)table[100];
								bytes18[table[32]] = (byte)table[1];
								bytes18[table[33]] = (byte)table[6];
								bytes18[table[34]] = (byte)table[1];
								bytes18[table[35]] = (byte)table[26];
								bytes18[table[37]] = (byte)table[1];
								bytes18[table[38]] = (byte)table[75];
								bytes18[table[40]] = (byte)table[1];
								bytes18[table[41]] = (byte)table[95];
								bytes18[table[43]] = (byte)table[1];
								bytes18[table[44]] = (byte)table[101];
								bytes18[table[45]] = (byte)table[1];
								bytes18[table[46]] = (byte)table[81];
								bytes18[table[48]] = (byte)table[1];
								bytes18[table[49]] = (byte)table[36];
								bytes18[table[51]] = (byte)table[1];
								bytes18[table[52]] = (byte)table[72];
								bytes18[table[54]] = (byte)table[1];
								bytes18[table[55]] = (byte)table[50];
								bytes18[table[56]] = (byte)table[1];
								bytes18[table[57]] = (byte)table[79];
								bytes18[table[58]] = (byte)table[1];
								bytes18[table[59]] = (byte)table[92];
								bytes18[table[60]] = (byte)table[1];
								bytes18[table[61]] = (byte)table[76];
								bytes18[table[62]] = (byte)table[1];
								bytes18[table[50]] = (byte)table[78];
								bytes18[table[63]] = (byte)table[1];
								bytes18[table[64]] = (byte)table[25];
								bytes18[table[66]] = (byte)table[1];
								bytes18[table[67]] = (byte)table[86];
								bytes18[table[12]] = (byte)table[1];
								bytes18[table[6]] = (byte)table[97];
								bytes18[table[47]] = (byte)table[1];
								bytes18[table[18]] = (byte)table[102];
								bytes18[table[3]] = (byte)table[1];
								bytes18[table[53]] = (byte)table[3];
								bytes18[table[23]] = (byte)table[1];
								bytes18[table[79]] = (byte)table[91];
								bytes18[table[15]] = (byte)table[1];
								bytes18[table[84]] = (byte)table[25];
								bytes18[table[103]] = (byte)table[1];
								bytes18[table[104]] = (byte)table[36];
								bytes18[table[105]] = (byte)table[1];
								bytes18[table[65]] = (byte)table[106];
								bytes18[table[107]] = (byte)table[1];
								bytes18[table[108]] = (byte)table[94];
								bytes18[table[109]] = (byte)table[1];
								bytes18[table[95]] = (byte)table[96];
								bytes18[table[106]] = (byte)table[1];
								bytes18[table[93]] = (byte)table[9];
								bytes18[table[110]] = (byte)table[1];
								bytes18[table[24]] = (byte)table[94];
								bytes18[table[111]] = (byte)table[1];
								bytes18[table[102]] = (byte)table[87];
								bytes18[table[42]] = (byte)table[1];
								bytes18[table[73]] = (byte)table[67];
								bytes18[table[112]] = (byte)table[1];
								bytes18[table[113]] = (byte)table[73];
								bytes18[table[114]] = (byte)table[1];
								bytes18[table[26]] = (byte)table[95];
								bytes18[table[74]] = (byte)table[1];
								bytes18[table[77]] = (byte)table[15];
								bytes18[table[28]] = (byte)table[1];
								bytes18[table[82]] = (byte)table[47];
								bytes18[table[39]] = (byte)table[1];
								bytes18[table[30]] = (byte)table[80];
								bytes18[table[90]] = (byte)table[1];
								bytes18[table[88]] = (byte)table[88];
								bytes18[table[85]] = (byte)table[1];
								bytes18[table[115]] = (byte)table[65];
								// Raised on this branch only, and running is not changed, so the
								// loop tries again after the next sleep.
								String addr12 = StringCipher.blowfishDecrypt(addr11, StringCipher.pairsToString(bytes18));
								GameCanvas.showMessage(addr12);
							}
						}
						else
						{
							// A failed token check shows the server's next line as the message and
							// keeps the loop going; no further lines are read on this connection.
							GameCanvas.showMessage(inpuReader.readLine());
						}
					}
					catch (Throwable throwable)
					{
						primaryError = throwable;
						throw throwable;
					}
					finally
					{
						// Closes the socket whether or not the exchange threw; the reader and
						// writer are not closed separately, and closing the socket closes its
						// streams.
						if (null != socket)
						{
							// If the exchange threw, a close failure is added to that exception so
							// the first cause is the one that propagates.
							if (null != primaryError)
							{
								try
								{
									socket.close();
								}
								catch (Throwable closeError)
								{
									primaryError.addSuppressed(closeError);
								}
							}
							else
							{
								// With no earlier failure a close exception propagates by itself
								// and reaches the catch below like any other IOException.
								socket.close();
							}
						}
					}
				}
				catch (Exception e)
				{
					// Handles failures to connect, read, decode the charset or parse the count,
					// and any rethrown Exception from the exchange; an Error is not caught here
					// and leaves run.
					e.printStackTrace();
					// First of two strings decoded into the fixed connection-error message.
					byte[] bytes19 = new byte[table[0]];
					bytes19[table[1]] = (byte)table[1];
					bytes19[table[2]] = (byte)table[84];
					bytes19[table[4]] = (byte)table[1];
					bytes19[table[5]] = (byte)table[47];
					bytes19[table[7]] = (byte)table[1];
					bytes19[table[8]] = (byte)table[3];
					bytes19[table[10]] = (byte)table[1];
					bytes19[table[11]] = (byte)table[71];
					bytes19[table[13]] = (byte)table[1];
					bytes19[table[14]] = (byte)table[89];
					bytes19[table[16]] = (byte)table[1];
					bytes19[table[17]] = (byte)table[69];
					bytes19[table[19]] = (byte)table[1];
					bytes19[table[20]] = (byte)table[53];
					bytes19[table[21]] = (byte)table[1];
					bytes19[table[22]] = (byte)table[84];
					String addr13 = StringCipher.pairsToString(bytes19);
					// Length is table[101], the longest of these arrays; the writes below reach
					// high table indexes such as table[123], so table must keep all 124 entries.
					byte[] bytes20 = new byte[table[101]];
					bytes20[table[1]] = (byte)table[1];
					bytes20[table[2]] = (byte)table[25];
					bytes20[table[4]] = (byte)table[1];
					bytes20[table[5]] = (byte)table[98];
					bytes20[table[7]] = (byte)table[1];
					bytes20[table[8]] = (byte)table[101];
					bytes20[table[10]] = (byte)table[1];
					bytes20[table[11]] = (byte)table[111];
					bytes20[table[13]] = (byte)table[1];
					bytes20[table[14]] = (byte)table[36];
					bytes20[table[16]] = (byte)table[1];
					bytes20[table[17]] = (byte)table[75];
					bytes20[table[19]] = (byte)table[1];
					bytes20[table[20]] = (byte)table[111];
					bytes20[table[21]] = (byte)table[1];
					bytes20[table[22]] = (byte)table[83];
					bytes20[table[0]] = (byte)table[1];
					bytes20[table[31]] = (byte)table[36];
					bytes20[table[32]] = (byte)table[1];
					bytes20[table[33]] = (byte)table[102];
					bytes20[table[34]] = (byte)table[1];
					bytes20[table[35]] = (byte)table[76];
					bytes20[table[37]] = (byte)table[1];
					bytes20[table[38]] = (byte)table[102];
					bytes20[table[40]] = (byte)table[1];
					bytes20[table[41]] = (byte)table[28];
					bytes20[table[43]] = (byte)table[1];
					bytes20[table[44]] = (byte)table[94];
					bytes20[table[45]] = (byte)table[1];
					bytes20[table[46]] = (byte)table[83];
					bytes20[table[48]] = (byte)table[1];
					bytes20[table[49]] = (byte)table[96];
					bytes20[table[51]] = (byte)table[1];
					bytes20[table[52]] = (byte)table[100];
					bytes20[table[54]] = (byte)table[1];
					bytes20[table[55]] = (byte)table[53];
					bytes20[table[56]] = (byte)table[1];
					bytes20[table[57]] = (byte)table[80];
					bytes20[table[58]] = (byte)table[1];
					bytes20[table[59]] = (byte)table[67];
					bytes20[table[60]] = (byte)table[1];
					bytes20[table[61]] = (byte)table[100];
					bytes20[table[62]] = (byte)table[1];
					bytes20[table[50]] = (byte)table[94];
					bytes20[table[63]] = (byte)table[1];
					bytes20[table[64]] = (byte)table[94];
					bytes20[table[66]] = (byte)table[1];
					bytes20[table[67]] = (byte)table[77];
					bytes20[table[12]] = (byte)table[1];
					bytes20[table[6]] = (byte)table[12];
					bytes20[table[47]] = (byte)table[1];
					bytes20[table[18]] = (byte)table[9];
					bytes20[table[3]] = (byte)table[1];
					bytes20[table[53]] = (byte)table[74];
					bytes20[table[23]] = (byte)table[1];
					bytes20[table[79]] = (byte)table[97];
					bytes20[table[15]] = (byte)table[1];
					bytes20[table[84]] = (byte)table[86];
					bytes20[table[103]] = (byte)table[1];
					bytes20[table[104]] = (byte)table[116];
					bytes20[table[105]] = (byte)table[1];
					bytes20[table[65]] = (byte)table[25];
					bytes20[table[107]] = (byte)table[1];
					bytes20[table[108]] = (byte)table[90];
					bytes20[table[109]] = (byte)table[1];
					bytes20[table[95]] = (byte)table[79];
					bytes20[table[106]] = (byte)table[1];
					bytes20[table[93]] = (byte)table[115];
					bytes20[table[110]] = (byte)table[1];
					bytes20[table[24]] = (byte)table[83];
					bytes20[table[111]] = (byte)table[1];
					bytes20[table[102]] = (byte)table[112];
					bytes20[table[42]] = (byte)table[1];
					bytes20[table[73]] = (byte)table[80];
					bytes20[table[112]] = (byte)table[1];
					bytes20[table[113]] = (byte)table[101];
					bytes20[table[114]] = (byte)table[1];
					bytes20[table[26]] = (byte)table[102];
					bytes20[table[74]] = (byte)table[1];
					bytes20[table[77]] = (byte)table[112];
					bytes20[table[28]] = (byte)table[1];
					bytes20[table[82]] = (byte)table[9];
					bytes20[table[39]] = (byte)table[1];
					bytes20[table[30]] = (byte)table[15];
					bytes20[table[90]] = (byte)table[1];
					bytes20[table[88]] = (byte)table[95];
					bytes20[table[85]] = (byte)table[1];
					bytes20[table[115]] = (byte)table[87];
					bytes20[table[97]] = (byte)table[1];
					bytes20[table[117]] = (byte)table[99];
					bytes20[table[72]] = (byte)table[1];
					bytes20[table[118]] = (byte)table[97];
					bytes20[table[119]] = (byte)table[1];
					bytes20[table[120]] = (byte)table[94];
					bytes20[table[121]] = (byte)table[1];
					bytes20[table[122]] = (byte)table[113];
					bytes20[table[123]] = (byte)table[1];
					bytes20[table[69]] = (byte)table[88];
					bytes20[table[9]] = (byte)table[1];
					bytes20[table[89]] = (byte)table[102];
					bytes20[table[70]] = (byte)table[1];
					bytes20[table[92]] = (byte)table[98];
					bytes20[table[71]] = (byte)table[1];
					bytes20[table[27]] = (byte)table[82];
					bytes20[table[25]] = (byte)table[1];
					bytes20[table[99]] = (byte)table[25];
					bytes20[table[91]] = (byte)table[1];
					bytes20[table[78]] = (byte)table[82];
					bytes20[table[80]] = (byte)table[1];
					bytes20[table[76]] = (byte)table[65];
					bytes20[table[116]] = (byte)table[1];
					bytes20[table[87]] = (byte)table[65];
					String addr14 = StringCipher.pairsToString(bytes20);
					// Shown on every failed attempt; running is not changed, so the loop retries
					// after the next sleep.
					GameCanvas.showMessage(StringCipher.blowfishDecrypt(addr13, addr14));
				}
			}
			catch (Exception e1) {}
		}
	}
	
	/**
	 * Static setup used by the initializer: the table must come first because nothing else here is
	 * usable without it, and a fresh messages list is created each time this runs.
	 */
	public static void cinitclone()
    {
		initConstants();
        messages = new ServerList();
    }
	
	/**
	 * Returns a connected socket, or null when construction throws for any reason, such as an
	 * unknown host or a refused connection, so callers must check for null before using it.
	 */
	public static Socket openSocket(final String s, final int n) {
        try {
            return new Socket(s, n);
        }
        catch (Exception ex) {
            return null;
        }
    }
	
	/**
	 * Each entry is built from constant shifts, XORs and sums, so the values are fixed at class
	 * load; run treats them as lengths, indexes, byte values and the port, and editing one changes
	 * every string and lookup that uses it.
	 */
	private static void initConstants()
    {
        // Sized to fit the highest index read anywhere in run, which is 123.
        table = new int[124];
        table[0] = 1 << (1 << (1 << 1));
        table[1] = ((0x4c ^ 0x13) << 1 ^ 57 + 38 - -38 + 28) << 1 & ((59 + 16 - 46 + 192 ^ (0xcc ^ 0xad) << 1) << 1 ^ -1);
        // Used as the loop step, the first field position, the autoflush flag and the value that
        // sets pending, so it must stay non-zero.
        table[2] = 1;
        table[3] = (0x86 ^ 0x8b) << (1 << 1);
        table[4] = 1 << 1;
        table[5] = 3;
        table[6] = (0x63 ^ 0x78) << (1 << 1) ^ (0x46 ^ 0x1b);
        table[7] = 1 << (1 << 1);
        table[8] = 0xa4 ^ 0xa1;
        table[9] = (0x43 ^ 0x72) << 1;
        table[10] = 3 << 1;
        table[11] = (0x11 ^ 0x30) << (1 << 1) ^ 124 + 120 - 170 + 57;
        table[12] = 3 << (1 << (1 << 1));
        table[13] = 1 << 3;
        table[14] = 2 ^ 0xB;
        table[15] = (0x27 ^ 0x20) << 3;
        table[16] = (127 + 117 - 96 + 49 ^ 3 << (3 << 1)) << 1;
        table[17] = (0x19 ^ 0xe) << 3 ^ 107 + 28 - -31 + 13;
        table[18] = (0x46 ^ 0x43) & ~(0x3d ^ 0x38) ^ (0xf3 ^ 0xc0);
        table[19] = 3 << (1 << 1);
        table[20] = (0x5a ^ 0x79) << (1 << 1) ^ 2 + 122 - 56 + 61;
        table[21] = ((0xd ^ 0x1c) << 3 ^ 48 + 32 - -10 + 53) << 1;
        table[22] = 0x69 ^ 0x66;
        table[23] = (0x9d ^ 0x86) << 1;
        table[24] = (0x4b ^ 0x7a) << (1 << 1) ^ 119 + 122 - 138 + 26;
        table[25] = (0x9e ^ 0x93) << 3;
        table[26] = 1 ^ 0x4c;
        table[27] = 0x1b ^ 0x7c;
        table[28] = (0xa9 ^ 0xa0 ^ 3 << (1 << 1)) << (1 << (1 << 1));
        table[29] = 0x35 ^ 0x40;
        table[30] = 0x48 ^ 0x1b;
        table[31] = 0x9b ^ 0x8a;
        table[32] = (0x6e ^ 0x65 ^ 1 << 1) << 1;
        table[33] = 0x2e ^ 0x3d;
        table[34] = (3 << (3 << 1) ^ 158 + 90 - 224 + 173) << (1 << 1);
        table[35] = 0x10 ^ 5;
        table[36] = (0x57 ^ 0x6c) << 1;
        table[37] = (7 ^ 0xc) << 1;
        table[38] = (0x22 ^ 0x7b) << 1 ^ 126 + 113 - 184 + 110;
        table[39] = ((0x5b ^ 0x40) << 1 ^ (0x54 ^ 0x4b)) << 1;
        table[40] = 3 << 3;
        table[41] = 0x4a ^ 0x53;
        table[42] = (0x5a ^ 0x53) << 3;
        table[43] = (0xa4 ^ 0xa9) << 1;
        table[44] = 1 << (0x2d ^ 0x28) ^ (0x94 ^ 0xaf);
        table[45] = ((0xb5 ^ 0xbc) << (1 << (1 << 1)) ^ 99 + 50 - 122 + 124) << (1 << 1);
        table[46] = 0xa3 ^ 0xbe;
        table[47] = ((0x62 ^ 0x65) << (1 << 1) ^ (0x89 ^ 0x8c)) << 1;
        table[48] = (51 + 2 - 39 + 141 ^ (0xbb ^ 0x9e) << (1 << 1)) << 1;
        table[49] = 0xf ^ 0x10;
        table[50] = 0xcd ^ 0x94 ^ (0x92 ^ 0xab) << 1;
        table[51] = 1 << ((0xb8 ^ 0xa9) << (1 << 1) & ~((0x1b ^ 0xa) << (1 << 1)) ^ (0x20 ^ 0x25));
        table[52] = 0xb1 ^ 0x90;
        table[53] = 0x6d ^ 0x58;
        table[54] = ((0xb2 ^ 0xa5) << 3 ^ 84 + 63 - 23 + 45) << 1;
        table[55] = 0x83 ^ 0xa0;
        table[56] = (0x85 ^ 0x8c) << (1 << 1);
        table[57] = 0x66 ^ 0x43;
        table[58] = (6 ^ 0x15) << 1;
        table[59] = (0xaf ^ 0x9e) << 1 ^ (0xcc ^ 0x89);
        table[60] = (6 ^ 3) << 3;
        table[61] = 1 << (3 << 1) ^ (0x3e ^ 0x57);
        table[62] = (3 ^ (0x34 ^ 0x3f) << 1) << 1;
        table[63] = (2 ^ 0x77 ^ (0x2a ^ 0x15) << 1) << (1 << 1);
        table[64] = (0x79 ^ 0x3e) << 1 ^ 114 + 112 - 104 + 41;
        table[65] = 0x19 ^ 0x74 ^ (0xc ^ 9) << (1 << (1 << 1));
        table[66] = ((0x94 ^ 0xb5) << 1 ^ (0x96 ^ 0xc3)) << 1;
        table[67] = 0x2c ^ 3;
        // Source of the port that run passes to the socket.
        table[68] = 308 + 6 - -79 + 112 << (1 << (1 << 1));
        table[69] = 0x23 ^ 0x42;
        table[70] = (108 + 83 - 159 + 131 ^ (0x12 ^ 0x4f) << 1) << (1 << 1);
        table[71] = (0xa0 ^ 0x93) << 1;
        table[72] = (0x4f ^ 0x62) << 1;
        table[73] = 0xf2 ^ 0x8f ^ (0x9c ^ 0x91) << (1 << 1);
        table[74] = ((0x3a ^ 0x69) << 1 ^ 122 + 41 - 154 + 120) << 1;
        table[75] = (1 ^ 0x38) << 1;
        table[76] = 0x66 ^ 0x31 ^ (0x36 ^ 0x2b) << 1;
        table[77] = 0x53 ^ 0x1c;
        table[78] = 0x7f ^ 0x14;
        table[79] = (0x9f ^ 0xb0) << (1 << 1) ^ 15 + 94 - 6 + 36;
        table[80] = (0x78 ^ 0x63) << (1 << 1);
        table[81] = (0x54 ^ 0x5f) << (1 << 1) ^ (0x3c ^ 0x63);
        table[82] = 111 + 80 - 158 + 94 << 1 ^ 95 + 100 - 121 + 101;
        table[83] = 0xd6 ^ 0xa1;
        table[84] = (0x23 ^ 0xe) << 1 ^ (0x72 ^ 0x11);
        table[85] = (0x99 ^ 0xb2) << 1;
        table[86] = (0x20 ^ 0x59) << 1 ^ 86 + 82 - 47 + 18;
        table[87] = (0xde ^ 0xbf) << 1 ^ 162 + 3 - 36 + 44;
        table[88] = (0x8e ^ 0x8b) << 1 ^ (0x24 ^ 0x7b);
        table[89] = 131 + 158 - 101 + 15 ^ (0x1a ^ 0xf) << 3;
        table[90] = (3 << (0x5c ^ 0x59) ^ (0x3d ^ 0x48)) << (1 << 1);
        table[91] = (0xc ^ 0x39) << 1;
        table[92] = (0xf3 ^ 0xa2) << 1 ^ 4 + 110 - 75 + 160;
        table[93] = 84 + 78 - 123 + 92 ^ 3 << (3 << 1);
        table[94] = (0xcc ^ 0xc5) << 1 ^ (0x38 ^ 0x5b);
        table[95] = (0x12 ^ 0x6f) << 1 ^ 13 + 161 - 162 + 175;
        table[96] = (0xca ^ 0xc5) << 3;
        table[97] = (0x81 ^ 0x8a) << 3;
        table[98] = ((0x26 ^ 0x2d) << 1 ^ (0xb0 ^ 0xbb)) << (1 << 1);
        table[99] = (0x42 ^ 0x47) << (1 << 1) ^ (0x68 ^ 0x15);
        table[100] = (0x2a ^ 0x17) << 1;
        table[101] = (0xa5 ^ 0xa2) << (1 << (1 << 1));
        table[102] = 0x68 ^ 0x2f;
        table[103] = ((0x9b ^ 0xa0) << 1 ^ (0x25 ^ 0x4e)) << 1;
        table[104] = (0x63 ^ 0x72) << 3 ^ 153 + 68 - 154 + 112;
        table[105] = (1 << (0x2a ^ 0x2d) ^ 67 + 101 - 159 + 134) << (1 << 1);
        table[106] = (0x67 ^ 0x46) << 1;
        table[107] = (0xb2 ^ 0xad) << 1;
        table[108] = 0x1c ^ 0x77 ^ (0x57 ^ 0x42) << (1 << 1);
        table[109] = 1 << (3 << 1);
        table[110] = (0x3a ^ 0x2b) << (1 << 1);
        table[111] = (0xc4 ^ 0xaf ^ (0xca ^ 0xc3) << 3) << 1;
        table[112] = (77 + 149 - 221 + 158 ^ (4 ^ 0x47) << 1) << 1;
        table[113] = 0xcf ^ 0x84;
        table[114] = ((0xda ^ 0x81) << 1 ^ 102 + 161 - 164 + 66) << (1 << 1);
        table[115] = 0x66 ^ 0x31;
        table[116] = ((0x27 ^ 0) & ~(0x7c ^ 0x5b) ^ (0xad ^ 0x9a)) << 1;
        table[117] = 0xd1 ^ 0x88;
        table[118] = 0xea ^ 0xb1;
        table[119] = ((0xe0 ^ 0xaf) << 1 ^ 64 + 11 - -7 + 55) << (1 << 1);
        table[120] = 0x1c ^ 0x41;
        table[121] = (53 + 11 - -55 + 40 ^ (0x7b ^ 0x70) << (1 << (1 << 1))) << 1;
        table[122] = 0x3f ^ 0x60;
        table[123] = 3 << (0x75 ^ 0x64 ^ (0x38 ^ 0x3d) << (1 << 1));
    }
	
	/**
	 * Resets the shared state: with running false a later run call returns at once, and table and
	 * messages are null until cinitclone rebuilds them.
	 */
	public static void clears()
    {
        running = false;
        authenticated = false;
        // Drops the shared list, so anything still holding the old list keeps its own reference
        // while this class no longer has one.
        messages = null;
        pending = false;
        // Releases the table; any code that reads table after this and before cinitclone runs
        // again gets a NullPointerException.
        table = null;
    }
}
