/*
 * Runs a background polling client that keeps a connection cycle going while the static done flag
 * is true. Each pass sleeps, builds its texts from the int table ptr through StringDecryptor,
 * connects with NetUtil and sends EndianUtils.data. It then checks the first reply line against an
 * expected text. On a match it reads a message block into MainCanvas.responseList, a server list
 * into queue and an item table into the MainApp arrays, then has NetworkClient6 rebuild its
 * screens. All shared state is static, and the static initializer must fill ptr and queue before
 * syncLoop runs.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Holds the polling state in static fields, plus three instance ints that only the constructors
 * write; syncLoop and the helpers never touch an instance.
 */
public final class SocketClient7
{
	/**
	 * Written only by the constructors; the static methods here neither read nor change these
	 * three values.
	 */
	public int first;
	public int second;
	public int third;
	/**
	 * Loop condition for syncLoop, checked at the top of every pass; clears resets it to false,
	 * and a completed item import reassigns it from the table.
	 */
	public static boolean done;
	/**
	 * Result of the last reply comparison; it is forced to false at the start of each connection,
	 * so it never carries a match over from an earlier pass.
	 */
	public static boolean authenticated;
	/**
	 * Receives the trimmed server entries from every matched reply; nothing in syncLoop empties
	 * it, so entries from earlier passes stay and duplicates are kept.
	 */
	public static ServerList queue;
	/**
	 * Set once the data line has been written; while it is false, every pass first calls
	 * NetworkClient6.purgeRecords, and only clears sets it back to false.
	 */
	public static boolean sent;
	/**
	 * Shared table of ints that supplies every array length, array index, byte value and the port
	 * used by syncLoop; initConstants fills it, and clears drops it.
	 */
	private static int[] ptr;

	/**
	 * Runs once when the class is first used, so the table and queue exist before any static
	 * method can reach them.
	 */
	static
	{
		// Called before the table is built, so the registration happens even if building the table
		// later throws.
		Static.regClass(4);
		// Must stay after regClass and before any call to syncLoop; without it, the first table
		// access in syncLoop throws a NullPointerException inside the loop's catch-all.
		initStatics();
	}

	/**
	 * Stores three of the four arguments; second and third keep their values independent of the
	 * static polling state.
	 */
	public SocketClient7(int first, int second, int third, int fourth)
	{
		this.first = first;
		this.second = second;
		this.third = third;
	}

	/**
	 * Leaves third at its default of 0, because only first and second are assigned.
	 */
	public SocketClient7(int first, int second)
	{
		this.first = first;
		this.second = second;
	}

	// Polls the server while the flag is set; a successful item download clears it.
	public static void syncLoop()
	{
		// isTrue(done ? 1 : 0) is equivalent to testing done; the flag is read again only at the
		// top of the next pass, so setting it mid-pass lets the current pass finish.
		while (isTrue(done ? 1 : 0))
			try
			{
				// Until the first data line has gone out, the records are purged on every pass,
				// including passes that later fail to connect.
				if (isFalse(sent ? 1 : 0))
					NetworkClient6.purgeRecords();
				// Waits before every attempt, the first included, so passes start at least 3120 ms
				// apart; an interrupt throws InterruptedException into the outer catch and the
				// loop simply goes on.
				Thread.sleep(3120L);
				// Every text in this method is built the same way: a byte array whose length comes
				// from the table, slots filled with table-chosen indexes and values, then
				// StringDecryptor.bytesToChars turns it into a String. Changing one table entry
				// changes every text that uses it.
				byte[] hostKeyBytes = new byte[ptr[0]];
				// The cast to byte keeps only the low eight bits of the int entry, so two table
				// values that differ only above bit 7 yield the same byte.
				hostKeyBytes[ptr[1]] = (byte) ptr[1];
				hostKeyBytes[ptr[2]] = (byte) ptr[3];
				hostKeyBytes[ptr[4]] = (byte) ptr[1];
				hostKeyBytes[ptr[5]] = (byte) ptr[6];
				hostKeyBytes[ptr[7]] = (byte) ptr[1];
				hostKeyBytes[ptr[8]] = (byte) ptr[9];
				hostKeyBytes[ptr[10]] = (byte) ptr[1];
				hostKeyBytes[ptr[11]] = (byte) ptr[12];
				hostKeyBytes[ptr[13]] = (byte) ptr[1];
				hostKeyBytes[ptr[14]] = (byte) ptr[15];
				hostKeyBytes[ptr[16]] = (byte) ptr[1];
				hostKeyBytes[ptr[17]] = (byte) ptr[18];
				hostKeyBytes[ptr[19]] = (byte) ptr[1];
				hostKeyBytes[ptr[20]] = (byte) ptr[18];
				hostKeyBytes[ptr[21]] = (byte) ptr[1];
				hostKeyBytes[ptr[22]] = (byte) ptr[23];
				// Serves only as the first argument to decryptBlowfish below; the same
				// key-then-payload pairing is repeated for every other text in this method.
				String hostKey = StringDecryptor.bytesToChars(hostKeyBytes);
				// The payload array's length comes from a different table entry than the key
				// array's. Any index at or above that length throws
				// ArrayIndexOutOfBoundsException, which the outer catch swallows silently, so that
				// pass shows no message.
				byte[] hostBytes = new byte[ptr[12]];
				hostBytes[ptr[1]] = (byte) ptr[1];
				hostBytes[ptr[2]] = (byte) ptr[24];
				hostBytes[ptr[4]] = (byte) ptr[1];
				hostBytes[ptr[5]] = (byte) ptr[25];
				hostBytes[ptr[7]] = (byte) ptr[1];
				hostBytes[ptr[8]] = (byte) ptr[26];
				hostBytes[ptr[10]] = (byte) ptr[1];
				hostBytes[ptr[11]] = (byte) ptr[27];
				hostBytes[ptr[13]] = (byte) ptr[1];
				hostBytes[ptr[14]] = (byte) ptr[28];
				hostBytes[ptr[16]] = (byte) ptr[1];
				hostBytes[ptr[17]] = (byte) ptr[29];
				hostBytes[ptr[19]] = (byte) ptr[1];
				hostBytes[ptr[20]] = (byte) ptr[30];
				hostBytes[ptr[21]] = (byte) ptr[1];
				hostBytes[ptr[22]] = (byte) ptr[23];
				hostBytes[ptr[0]] = (byte) ptr[1];
				hostBytes[ptr[31]] = (byte) ptr[15];
				hostBytes[ptr[32]] = (byte) ptr[1];
				hostBytes[ptr[33]] = (byte) ptr[3];
				hostBytes[ptr[34]] = (byte) ptr[1];
				hostBytes[ptr[35]] = (byte) ptr[36];
				hostBytes[ptr[37]] = (byte) ptr[1];
				hostBytes[ptr[38]] = (byte) ptr[39];
				hostBytes[ptr[40]] = (byte) ptr[1];
				hostBytes[ptr[41]] = (byte) ptr[42];
				hostBytes[ptr[43]] = (byte) ptr[1];
				hostBytes[ptr[44]] = (byte) ptr[36];
				hostBytes[ptr[45]] = (byte) ptr[1];
				hostBytes[ptr[46]] = (byte) ptr[47];
				hostBytes[ptr[48]] = (byte) ptr[1];
				hostBytes[ptr[49]] = (byte) ptr[50];
				hostBytes[ptr[51]] = (byte) ptr[1];
				hostBytes[ptr[52]] = (byte) ptr[53];
				hostBytes[ptr[54]] = (byte) ptr[1];
				hostBytes[ptr[55]] = (byte) ptr[28];
				hostBytes[ptr[56]] = (byte) ptr[1];
				hostBytes[ptr[57]] = (byte) ptr[42];
				hostBytes[ptr[58]] = (byte) ptr[1];
				hostBytes[ptr[59]] = (byte) ptr[6];
				hostBytes[ptr[60]] = (byte) ptr[1];
				hostBytes[ptr[61]] = (byte) ptr[36];
				hostBytes[ptr[62]] = (byte) ptr[1];
				hostBytes[ptr[50]] = (byte) ptr[27];
				hostBytes[ptr[63]] = (byte) ptr[1];
				hostBytes[ptr[64]] = (byte) ptr[65];
				hostBytes[ptr[66]] = (byte) ptr[1];
				hostBytes[ptr[67]] = (byte) ptr[65];
				// Both arguments are Strings made by bytesToChars; the result is the host name
				// that NetUtil.connect receives.
				String host = StringDecryptor.decryptBlowfish(hostKey, StringDecryptor.bytesToChars(hostBytes));
				// Taken straight from the table, so the port changes only if initConstants
				// changes.
				int port = ptr[68];
				try
				{
					// Any failure to connect throws out of this inner try and reaches the
					// connectError handler, which prints the trace and shows a message before the
					// next pass.
					Socket socket = NetUtil.connect(host, port);
					// Records the first failure in the body so that the finally block can attach a
					// failed close to it as a suppressed exception instead of letting the close
					// failure replace it.
					Throwable primaryError = null;
					try
					{
						// Both streams belong to the socket; closing the socket in the finally
						// block also closes them, so the writer and reader are never closed on
						// their own.
						OutputStream output = socket.getOutputStream();
						// The writer's key and payload arrays are filled exactly like the reader's
						// further down, so both streams get the same charset name and the bytes
						// sent and received share one encoding.
						byte[] writerKeyBytes = new byte[ptr[0]];
						writerKeyBytes[ptr[1]] = (byte) ptr[1];
						writerKeyBytes[ptr[2]] = (byte) ptr[18];
						writerKeyBytes[ptr[4]] = (byte) ptr[1];
						writerKeyBytes[ptr[5]] = (byte) ptr[69];
						writerKeyBytes[ptr[7]] = (byte) ptr[1];
						writerKeyBytes[ptr[8]] = (byte) ptr[70];
						writerKeyBytes[ptr[10]] = (byte) ptr[1];
						writerKeyBytes[ptr[11]] = (byte) ptr[18];
						writerKeyBytes[ptr[13]] = (byte) ptr[1];
						writerKeyBytes[ptr[14]] = (byte) ptr[12];
						writerKeyBytes[ptr[16]] = (byte) ptr[1];
						writerKeyBytes[ptr[17]] = (byte) ptr[18];
						writerKeyBytes[ptr[19]] = (byte) ptr[1];
						writerKeyBytes[ptr[20]] = (byte) ptr[6];
						writerKeyBytes[ptr[21]] = (byte) ptr[1];
						writerKeyBytes[ptr[22]] = (byte) ptr[71];
						String writerKey = StringDecryptor.bytesToChars(writerKeyBytes);
						byte[] writerCharsetBytes = new byte[ptr[40]];
						writerCharsetBytes[ptr[1]] = (byte) ptr[1];
						writerCharsetBytes[ptr[2]] = (byte) ptr[50];
						writerCharsetBytes[ptr[4]] = (byte) ptr[1];
						writerCharsetBytes[ptr[5]] = (byte) ptr[72];
						writerCharsetBytes[ptr[7]] = (byte) ptr[1];
						writerCharsetBytes[ptr[8]] = (byte) ptr[73];
						writerCharsetBytes[ptr[10]] = (byte) ptr[1];
						writerCharsetBytes[ptr[11]] = (byte) ptr[70];
						writerCharsetBytes[ptr[13]] = (byte) ptr[1];
						writerCharsetBytes[ptr[14]] = (byte) ptr[74];
						writerCharsetBytes[ptr[16]] = (byte) ptr[1];
						writerCharsetBytes[ptr[17]] = (byte) ptr[75];
						writerCharsetBytes[ptr[19]] = (byte) ptr[1];
						writerCharsetBytes[ptr[20]] = (byte) ptr[15];
						writerCharsetBytes[ptr[21]] = (byte) ptr[1];
						writerCharsetBytes[ptr[22]] = (byte) ptr[76];
						writerCharsetBytes[ptr[0]] = (byte) ptr[1];
						writerCharsetBytes[ptr[31]] = (byte) ptr[77];
						writerCharsetBytes[ptr[32]] = (byte) ptr[1];
						writerCharsetBytes[ptr[33]] = (byte) ptr[53];
						writerCharsetBytes[ptr[34]] = (byte) ptr[1];
						writerCharsetBytes[ptr[35]] = (byte) ptr[78];
						writerCharsetBytes[ptr[37]] = (byte) ptr[1];
						writerCharsetBytes[ptr[38]] = (byte) ptr[65];
						// The charset name comes from decryptBlowfish; an unsupported name throws
						// UnsupportedEncodingException before anything is sent. If the table entry
						// makes autoFlush true, println flushes at once, so the line reaches the
						// server before readLine blocks.
						PrintWriter writer = new PrintWriter(new OutputStreamWriter(output,
							StringDecryptor.decryptBlowfish(writerKey, StringDecryptor.bytesToChars(writerCharsetBytes))), ptr[2] != 0);
						InputStream input = socket.getInputStream();
						byte[] readerKeyBytes = new byte[ptr[0]];
						readerKeyBytes[ptr[1]] = (byte) ptr[1];
						readerKeyBytes[ptr[2]] = (byte) ptr[18];
						readerKeyBytes[ptr[4]] = (byte) ptr[1];
						readerKeyBytes[ptr[5]] = (byte) ptr[69];
						readerKeyBytes[ptr[7]] = (byte) ptr[1];
						readerKeyBytes[ptr[8]] = (byte) ptr[70];
						readerKeyBytes[ptr[10]] = (byte) ptr[1];
						readerKeyBytes[ptr[11]] = (byte) ptr[18];
						readerKeyBytes[ptr[13]] = (byte) ptr[1];
						readerKeyBytes[ptr[14]] = (byte) ptr[12];
						readerKeyBytes[ptr[16]] = (byte) ptr[1];
						readerKeyBytes[ptr[17]] = (byte) ptr[18];
						readerKeyBytes[ptr[19]] = (byte) ptr[1];
						readerKeyBytes[ptr[20]] = (byte) ptr[6];
						readerKeyBytes[ptr[21]] = (byte) ptr[1];
						readerKeyBytes[ptr[22]] = (byte) ptr[71];
						String readerKey = StringDecryptor.bytesToChars(readerKeyBytes);
						byte[] readerCharsetBytes = new byte[ptr[40]];
						readerCharsetBytes[ptr[1]] = (byte) ptr[1];
						readerCharsetBytes[ptr[2]] = (byte) ptr[50];
						readerCharsetBytes[ptr[4]] = (byte) ptr[1];
						readerCharsetBytes[ptr[5]] = (byte) ptr[72];
						readerCharsetBytes[ptr[7]] = (byte) ptr[1];
						readerCharsetBytes[ptr[8]] = (byte) ptr[73];
						readerCharsetBytes[ptr[10]] = (byte) ptr[1];
						readerCharsetBytes[ptr[11]] = (byte) ptr[70];
						readerCharsetBytes[ptr[13]] = (byte) ptr[1];
						readerCharsetBytes[ptr[14]] = (byte) ptr[74];
						readerCharsetBytes[ptr[16]] = (byte) ptr[1];
						readerCharsetBytes[ptr[17]] = (byte) ptr[75];
						readerCharsetBytes[ptr[19]] = (byte) ptr[1];
						readerCharsetBytes[ptr[20]] = (byte) ptr[15];
						readerCharsetBytes[ptr[21]] = (byte) ptr[1];
						readerCharsetBytes[ptr[22]] = (byte) ptr[76];
						readerCharsetBytes[ptr[0]] = (byte) ptr[1];
						readerCharsetBytes[ptr[31]] = (byte) ptr[77];
						readerCharsetBytes[ptr[32]] = (byte) ptr[1];
						readerCharsetBytes[ptr[33]] = (byte) ptr[53];
						readerCharsetBytes[ptr[34]] = (byte) ptr[1];
						readerCharsetBytes[ptr[35]] = (byte) ptr[78];
						readerCharsetBytes[ptr[37]] = (byte) ptr[1];
						readerCharsetBytes[ptr[38]] = (byte) ptr[65];
						// Wraps the input in a BufferedReader, so the later readLine calls consume
						// the reply strictly line by line, in the order the server sends the
						// lines.
						BufferedReader reader = new BufferedReader(new InputStreamReader(input,
							StringDecryptor.decryptBlowfish(readerKey, StringDecryptor.bytesToChars(readerCharsetBytes))));
						// The data line is written only while not authenticated. The authenticated
						// flag is cleared for each new connection and overwritten from every reply,
						// so every pass sends the line before a reply line is read.
						authenticated = false;
						if (isFalse(authenticated ? 1 : 0))
						{
							// Writes the value's string form followed by the platform line
							// separator; this runs on every connection because authenticated was
							// just set to false.
							writer.println(EndianUtils.data);
							// false | true is simply true, so from here on the purge at the top of
							// the loop is skipped.
							sent = false | true;
						}
						// readLine returns null when the server closes without sending a line;
						// trim then throws NullPointerException, which the Throwable handler
						// records and rethrows, so the connectError message is shown.
						String reply = reader.readLine().trim();
						// Builds the key for the expected reply text in the same table-driven way
						// as the host key above.
						byte[] replyKeyBytes = new byte[ptr[0]];
						replyKeyBytes[ptr[1]] = (byte) ptr[1];
						replyKeyBytes[ptr[2]] = (byte) ptr[23];
						replyKeyBytes[ptr[4]] = (byte) ptr[1];
						replyKeyBytes[ptr[5]] = (byte) ptr[9];
						replyKeyBytes[ptr[7]] = (byte) ptr[1];
						replyKeyBytes[ptr[8]] = (byte) ptr[15];
						replyKeyBytes[ptr[10]] = (byte) ptr[1];
						replyKeyBytes[ptr[11]] = (byte) ptr[23];
						replyKeyBytes[ptr[13]] = (byte) ptr[1];
						replyKeyBytes[ptr[14]] = (byte) ptr[9];
						replyKeyBytes[ptr[16]] = (byte) ptr[1];
						replyKeyBytes[ptr[17]] = (byte) ptr[47];
						replyKeyBytes[ptr[19]] = (byte) ptr[1];
						replyKeyBytes[ptr[20]] = (byte) ptr[79];
						replyKeyBytes[ptr[21]] = (byte) ptr[1];
						replyKeyBytes[ptr[22]] = (byte) ptr[18];
						String replyKey = StringDecryptor.bytesToChars(replyKeyBytes);
						byte[] expectedReplyBytes = new byte[ptr[40]];
						expectedReplyBytes[ptr[1]] = (byte) ptr[1];
						expectedReplyBytes[ptr[2]] = (byte) ptr[80];
						expectedReplyBytes[ptr[4]] = (byte) ptr[1];
						expectedReplyBytes[ptr[5]] = (byte) ptr[42];
						expectedReplyBytes[ptr[7]] = (byte) ptr[1];
						expectedReplyBytes[ptr[8]] = (byte) ptr[81];
						expectedReplyBytes[ptr[10]] = (byte) ptr[1];
						expectedReplyBytes[ptr[11]] = (byte) ptr[26];
						expectedReplyBytes[ptr[13]] = (byte) ptr[1];
						expectedReplyBytes[ptr[14]] = (byte) ptr[81];
						expectedReplyBytes[ptr[16]] = (byte) ptr[1];
						expectedReplyBytes[ptr[17]] = (byte) ptr[29];
						expectedReplyBytes[ptr[19]] = (byte) ptr[1];
						expectedReplyBytes[ptr[20]] = (byte) ptr[72];
						expectedReplyBytes[ptr[21]] = (byte) ptr[1];
						expectedReplyBytes[ptr[22]] = (byte) ptr[82];
						expectedReplyBytes[ptr[0]] = (byte) ptr[1];
						expectedReplyBytes[ptr[31]] = (byte) ptr[77];
						expectedReplyBytes[ptr[32]] = (byte) ptr[1];
						expectedReplyBytes[ptr[33]] = (byte) ptr[83];
						expectedReplyBytes[ptr[34]] = (byte) ptr[1];
						expectedReplyBytes[ptr[35]] = (byte) ptr[27];
						expectedReplyBytes[ptr[37]] = (byte) ptr[1];
						expectedReplyBytes[ptr[38]] = (byte) ptr[65];
						// An exact, case-sensitive comparison after trimming only the reply, so
						// surrounding spaces from the server are ignored but any other difference
						// counts as no match.
						authenticated = reply.equals(StringDecryptor.decryptBlowfish(replyKey, StringDecryptor.bytesToChars(expectedReplyBytes)));
						// Only a matching reply leads into reading the message block, server list
						// and item table; any other reply takes the single-line message branch
						// below.
						if (isTrue(authenticated ? 1 : 0))
						{
							// The reply must come in a fixed order: heading, line count, that many
							// body lines, footer, item line, server line. Reading them in any
							// other order would misassign every later line.
							String heading = reader.readLine();
							// A count that is not a decimal int, or a missing line, throws
							// NumberFormatException; that lies outside the item try, so it reaches
							// connectError.
							int lineCount = Integer.parseInt(reader.readLine());
							StringBuffer body = new StringBuffer();
							// Counts from the table's start entry up to lineCount; a lineCount at
							// or below that start reads no body lines and leaves body empty.
							for (int line = ptr[1]; isLess(line, lineCount); line++)
							{
								String bodyLine = reader.readLine();
								// Stops the read when the server closes early; the EOFException
								// travels up the same path as other stream failures and ends with
								// the connectError message.
								if (bodyLine == null)
									throw new EOFException();
								// Each body line is appended without its terminator, and the
								// line-break text built below is appended after it, so body ends
								// with a break even after its last line.
								body.append(bodyLine);
								byte[] lineKeyBytes = new byte[ptr[0]];
								lineKeyBytes[ptr[1]] = (byte) ptr[1];
								lineKeyBytes[ptr[2]] = (byte) ptr[12];
								lineKeyBytes[ptr[4]] = (byte) ptr[1];
								lineKeyBytes[ptr[5]] = (byte) ptr[6];
								lineKeyBytes[ptr[7]] = (byte) ptr[1];
								lineKeyBytes[ptr[8]] = (byte) ptr[9];
								lineKeyBytes[ptr[10]] = (byte) ptr[1];
								lineKeyBytes[ptr[11]] = (byte) ptr[69];
								lineKeyBytes[ptr[13]] = (byte) ptr[1];
								lineKeyBytes[ptr[14]] = (byte) ptr[3];
								lineKeyBytes[ptr[16]] = (byte) ptr[1];
								lineKeyBytes[ptr[17]] = (byte) ptr[79];
								lineKeyBytes[ptr[19]] = (byte) ptr[1];
								lineKeyBytes[ptr[20]] = (byte) ptr[6];
								lineKeyBytes[ptr[21]] = (byte) ptr[1];
								lineKeyBytes[ptr[22]] = (byte) ptr[84];
								String lineKey = StringDecryptor.bytesToChars(lineKeyBytes);
								byte[] lineBreakBytes = new byte[ptr[40]];
								lineBreakBytes[ptr[1]] = (byte) ptr[1];
								lineBreakBytes[ptr[2]] = (byte) ptr[25];
								lineBreakBytes[ptr[4]] = (byte) ptr[1];
								lineBreakBytes[ptr[5]] = (byte) ptr[85];
								lineBreakBytes[ptr[7]] = (byte) ptr[1];
								lineBreakBytes[ptr[8]] = (byte) ptr[70];
								lineBreakBytes[ptr[10]] = (byte) ptr[1];
								lineBreakBytes[ptr[11]] = (byte) ptr[86];
								lineBreakBytes[ptr[13]] = (byte) ptr[1];
								lineBreakBytes[ptr[14]] = (byte) ptr[79];
								lineBreakBytes[ptr[16]] = (byte) ptr[1];
								lineBreakBytes[ptr[17]] = (byte) ptr[87];
								lineBreakBytes[ptr[19]] = (byte) ptr[1];
								lineBreakBytes[ptr[20]] = (byte) ptr[76];
								lineBreakBytes[ptr[21]] = (byte) ptr[1];
								lineBreakBytes[ptr[22]] = (byte) ptr[28];
								lineBreakBytes[ptr[0]] = (byte) ptr[1];
								lineBreakBytes[ptr[31]] = (byte) ptr[74];
								lineBreakBytes[ptr[32]] = (byte) ptr[1];
								lineBreakBytes[ptr[33]] = (byte) ptr[47];
								lineBreakBytes[ptr[34]] = (byte) ptr[1];
								lineBreakBytes[ptr[35]] = (byte) ptr[88];
								lineBreakBytes[ptr[37]] = (byte) ptr[1];
								lineBreakBytes[ptr[38]] = (byte) ptr[65];
								// Rebuilt for every body line from the same arrays, so the break
								// text is identical for each line; only the allocation repeats.
								String lineBreak = StringDecryptor.decryptBlowfish(lineKey, StringDecryptor.bytesToChars(lineBreakBytes));
								body.append(lineBreak);
							}
							// Read after the counted lines and before the item and server lines;
							// if the stream has ended here, footer is null.
							String footer = reader.readLine();
							// The three entries go in as heading, body, footer in that order;
							// readers of responseList depend on that grouping of three.
							MainCanvas.responseList.addElement(heading);
							MainCanvas.responseList.addElement(body.toString());
							MainCanvas.responseList.addElement(footer);
							// The item line comes before the server line on the wire, but the
							// server line is processed first, so a failure while parsing items
							// does not undo the appends to queue.
							String itemData = reader.readLine();
							String serverData = reader.readLine();
							byte[] serverKeyBytes = new byte[ptr[0]];
							serverKeyBytes[ptr[1]] = (byte) ptr[1];
							serverKeyBytes[ptr[2]] = (byte) ptr[70];
							serverKeyBytes[ptr[4]] = (byte) ptr[1];
							serverKeyBytes[ptr[5]] = (byte) ptr[12];
							serverKeyBytes[ptr[7]] = (byte) ptr[1];
							serverKeyBytes[ptr[8]] = (byte) ptr[18];
							serverKeyBytes[ptr[10]] = (byte) ptr[1];
							serverKeyBytes[ptr[11]] = (byte) ptr[53];
							serverKeyBytes[ptr[13]] = (byte) ptr[1];
							serverKeyBytes[ptr[14]] = (byte) ptr[12];
							serverKeyBytes[ptr[16]] = (byte) ptr[1];
							serverKeyBytes[ptr[17]] = (byte) ptr[47];
							serverKeyBytes[ptr[19]] = (byte) ptr[1];
							serverKeyBytes[ptr[20]] = (byte) ptr[89];
							serverKeyBytes[ptr[21]] = (byte) ptr[1];
							serverKeyBytes[ptr[22]] = (byte) ptr[3];
							String serverKey = StringDecryptor.bytesToChars(serverKeyBytes);
							byte[] serverSeparatorBytes = new byte[ptr[40]];
							serverSeparatorBytes[ptr[1]] = (byte) ptr[1];
							serverSeparatorBytes[ptr[2]] = (byte) ptr[18];
							serverSeparatorBytes[ptr[4]] = (byte) ptr[1];
							serverSeparatorBytes[ptr[5]] = (byte) ptr[80];
							serverSeparatorBytes[ptr[7]] = (byte) ptr[1];
							serverSeparatorBytes[ptr[8]] = (byte) ptr[75];
							serverSeparatorBytes[ptr[10]] = (byte) ptr[1];
							serverSeparatorBytes[ptr[11]] = (byte) ptr[28];
							serverSeparatorBytes[ptr[13]] = (byte) ptr[1];
							serverSeparatorBytes[ptr[14]] = (byte) ptr[90];
							serverSeparatorBytes[ptr[16]] = (byte) ptr[1];
							serverSeparatorBytes[ptr[17]] = (byte) ptr[18];
							serverSeparatorBytes[ptr[19]] = (byte) ptr[1];
							serverSeparatorBytes[ptr[20]] = (byte) ptr[30];
							serverSeparatorBytes[ptr[21]] = (byte) ptr[1];
							serverSeparatorBytes[ptr[22]] = (byte) ptr[91];
							serverSeparatorBytes[ptr[0]] = (byte) ptr[1];
							serverSeparatorBytes[ptr[31]] = (byte) ptr[53];
							serverSeparatorBytes[ptr[32]] = (byte) ptr[1];
							serverSeparatorBytes[ptr[33]] = (byte) ptr[25];
							serverSeparatorBytes[ptr[34]] = (byte) ptr[1];
							serverSeparatorBytes[ptr[35]] = (byte) ptr[27];
							serverSeparatorBytes[ptr[37]] = (byte) ptr[1];
							serverSeparatorBytes[ptr[38]] = (byte) ptr[65];
							// The server separator and the item separator below are built from
							// identical key and payload arrays, so both lists are split on the
							// same separator text.
							String[] servers = TokenUtil.split(serverData, StringDecryptor.decryptBlowfish(serverKey, StringDecryptor.bytesToChars(serverSeparatorBytes)));
							// Each entry is trimmed and appended to the shared queue; with no
							// earlier call to empty it, two passes with the same list leave every
							// server in it twice.
							for (int index = ptr[1]; isLess(index, servers.length); index++)
								queue.addElement(servers[index].trim());
							// Cleared before the item import, so it is already null even if the
							// import then fails and only the error message is shown.
							NetworkClient6.activeMenu = null;
							// Failures while parsing items are handled here rather than passed up,
							// so a malformed item line shows its own message, leaves done
							// unchanged and keeps the connection's earlier results.
							try
							{
								byte[] itemKeyBytes = new byte[ptr[0]];
								itemKeyBytes[ptr[1]] = (byte) ptr[1];
								itemKeyBytes[ptr[2]] = (byte) ptr[70];
								itemKeyBytes[ptr[4]] = (byte) ptr[1];
								itemKeyBytes[ptr[5]] = (byte) ptr[12];
								itemKeyBytes[ptr[7]] = (byte) ptr[1];
								itemKeyBytes[ptr[8]] = (byte) ptr[18];
								itemKeyBytes[ptr[10]] = (byte) ptr[1];
								itemKeyBytes[ptr[11]] = (byte) ptr[53];
								itemKeyBytes[ptr[13]] = (byte) ptr[1];
								itemKeyBytes[ptr[14]] = (byte) ptr[12];
								itemKeyBytes[ptr[16]] = (byte) ptr[1];
								itemKeyBytes[ptr[17]] = (byte) ptr[47];
								itemKeyBytes[ptr[19]] = (byte) ptr[1];
								itemKeyBytes[ptr[20]] = (byte) ptr[89];
								itemKeyBytes[ptr[21]] = (byte) ptr[1];
								itemKeyBytes[ptr[22]] = (byte) ptr[3];
								String itemKey = StringDecryptor.bytesToChars(itemKeyBytes);
								byte[] itemSeparatorBytes = new byte[ptr[40]];
								itemSeparatorBytes[ptr[1]] = (byte) ptr[1];
								itemSeparatorBytes[ptr[2]] = (byte) ptr[18];
								itemSeparatorBytes[ptr[4]] = (byte) ptr[1];
								itemSeparatorBytes[ptr[5]] = (byte) ptr[80];
								itemSeparatorBytes[ptr[7]] = (byte) ptr[1];
								itemSeparatorBytes[ptr[8]] = (byte) ptr[75];
								itemSeparatorBytes[ptr[10]] = (byte) ptr[1];
								itemSeparatorBytes[ptr[11]] = (byte) ptr[28];
								itemSeparatorBytes[ptr[13]] = (byte) ptr[1];
								itemSeparatorBytes[ptr[14]] = (byte) ptr[90];
								itemSeparatorBytes[ptr[16]] = (byte) ptr[1];
								itemSeparatorBytes[ptr[17]] = (byte) ptr[18];
								itemSeparatorBytes[ptr[19]] = (byte) ptr[1];
								itemSeparatorBytes[ptr[20]] = (byte) ptr[30];
								itemSeparatorBytes[ptr[21]] = (byte) ptr[1];
								itemSeparatorBytes[ptr[22]] = (byte) ptr[91];
								itemSeparatorBytes[ptr[0]] = (byte) ptr[1];
								itemSeparatorBytes[ptr[31]] = (byte) ptr[53];
								itemSeparatorBytes[ptr[32]] = (byte) ptr[1];
								itemSeparatorBytes[ptr[33]] = (byte) ptr[25];
								itemSeparatorBytes[ptr[34]] = (byte) ptr[1];
								itemSeparatorBytes[ptr[35]] = (byte) ptr[27];
								itemSeparatorBytes[ptr[37]] = (byte) ptr[1];
								itemSeparatorBytes[ptr[38]] = (byte) ptr[65];
								String[] items = TokenUtil.split(itemData, StringDecryptor.decryptBlowfish(itemKey, StringDecryptor.bytesToChars(itemSeparatorBytes)));
								// The five arrays run in parallel, so index i describes one item
								// across all of them. They are replaced before parsing starts,
								// which means a failure at item k leaves default values (null or
								// 0) from k onward.
								MainApp.itemNames = new String[items.length];
								MainApp.itemValues = new String[items.length];
								MainApp.itemSizes = new short[items.length];
								MainApp.itemTypes = new byte[items.length];
								MainApp.itemIds = new int[items.length];
								// Walks every split entry in order; the index doubles as the array
								// slot and, further down, as the stored item id.
								int index = ptr[1];
								while (isLess(index, items.length))
								{
									// Trimming happens before the field split, so spaces around
									// the separator between items do not end up in the first or
									// last field.
									String entry = items[index].trim();
									byte[] fieldKeyBytes = new byte[ptr[0]];
									fieldKeyBytes[ptr[1]] = (byte) ptr[1];
									fieldKeyBytes[ptr[2]] = (byte) ptr[92];
									fieldKeyBytes[ptr[4]] = (byte) ptr[1];
									fieldKeyBytes[ptr[5]] = (byte) ptr[79];
									fieldKeyBytes[ptr[7]] = (byte) ptr[1];
									fieldKeyBytes[ptr[8]] = (byte) ptr[69];
									fieldKeyBytes[ptr[10]] = (byte) ptr[1];
									fieldKeyBytes[ptr[11]] = (byte) ptr[89];
									fieldKeyBytes[ptr[13]] = (byte) ptr[1];
									fieldKeyBytes[ptr[14]] = (byte) ptr[12];
									fieldKeyBytes[ptr[16]] = (byte) ptr[1];
									fieldKeyBytes[ptr[17]] = (byte) ptr[79];
									fieldKeyBytes[ptr[19]] = (byte) ptr[1];
									fieldKeyBytes[ptr[20]] = (byte) ptr[15];
									fieldKeyBytes[ptr[21]] = (byte) ptr[1];
									fieldKeyBytes[ptr[22]] = (byte) ptr[23];
									String fieldKey = StringDecryptor.bytesToChars(fieldKeyBytes);
									byte[] fieldSeparatorBytes = new byte[ptr[40]];
									fieldSeparatorBytes[ptr[1]] = (byte) ptr[1];
									fieldSeparatorBytes[ptr[2]] = (byte) ptr[3];
									fieldSeparatorBytes[ptr[4]] = (byte) ptr[1];
									fieldSeparatorBytes[ptr[5]] = (byte) ptr[93];
									fieldSeparatorBytes[ptr[7]] = (byte) ptr[1];
									fieldSeparatorBytes[ptr[8]] = (byte) ptr[42];
									fieldSeparatorBytes[ptr[10]] = (byte) ptr[1];
									fieldSeparatorBytes[ptr[11]] = (byte) ptr[23];
									fieldSeparatorBytes[ptr[13]] = (byte) ptr[1];
									fieldSeparatorBytes[ptr[14]] = (byte) ptr[12];
									fieldSeparatorBytes[ptr[16]] = (byte) ptr[1];
									fieldSeparatorBytes[ptr[17]] = (byte) ptr[18];
									fieldSeparatorBytes[ptr[19]] = (byte) ptr[1];
									fieldSeparatorBytes[ptr[20]] = (byte) ptr[94];
									fieldSeparatorBytes[ptr[21]] = (byte) ptr[1];
									fieldSeparatorBytes[ptr[22]] = (byte) ptr[95];
									fieldSeparatorBytes[ptr[0]] = (byte) ptr[1];
									fieldSeparatorBytes[ptr[31]] = (byte) ptr[96];
									fieldSeparatorBytes[ptr[32]] = (byte) ptr[1];
									fieldSeparatorBytes[ptr[33]] = (byte) ptr[77];
									fieldSeparatorBytes[ptr[34]] = (byte) ptr[1];
									fieldSeparatorBytes[ptr[35]] = (byte) ptr[12];
									fieldSeparatorBytes[ptr[37]] = (byte) ptr[1];
									fieldSeparatorBytes[ptr[38]] = (byte) ptr[65];
									// The field separator has its own key and payload arrays; an
									// entry with fewer fields than the four read below throws
									// ArrayIndexOutOfBoundsException, which the item catch
									// handles.
									String[] fields = TokenUtil.split(entry, StringDecryptor.decryptBlowfish(fieldKey, StringDecryptor.bytesToChars(fieldSeparatorBytes)));
									MainApp.itemNames[index] = fields[ptr[1]];
									MainApp.itemValues[index] = fields[ptr[2]];
									// The size must fit a short, from -32768 to 32767; "40000"
									// throws NumberFormatException and ends the import at this
									// item.
									MainApp.itemSizes[index] = Short.parseShort(fields[ptr[4]]);
									// The type must fit a byte, from -128 to 127; for example
									// "300" fails here, while "-5" is accepted.
									MainApp.itemTypes[index] = Byte.parseByte(fields[ptr[5]]);
									// The id is the entry's position in the server's list, so the
									// first item gets the start index, and reordering the line
									// reassigns every id.
									MainApp.itemIds[index] = index;
									index++;
								}
								// These run only after every item is parsed, so saving, the index
								// rebuild and the screen setup all see a complete, consistent set
								// of arrays.
								MainApp.saveItems();
								ItemIndex.rebuild();
								NetworkClient6.initScreens();
								NetworkClient6.titleState.refresh();
								// Reassigned from whether a table entry is nonzero; the loop test
								// reads it at the top of the next pass, after this connection has
								// closed.
								done = ptr[1] != 0;
							}
							catch (Exception itemError)
							{
								// The item error text is built in the same way as every other
								// string here, so the message shown to the user also depends on
								// the table.
								byte[] itemErrorKeyBytes = new byte[ptr[0]];
								itemErrorKeyBytes[ptr[1]] = (byte) ptr[1];
								itemErrorKeyBytes[ptr[2]] = (byte) ptr[18];
								itemErrorKeyBytes[ptr[4]] = (byte) ptr[1];
								itemErrorKeyBytes[ptr[5]] = (byte) ptr[47];
								itemErrorKeyBytes[ptr[7]] = (byte) ptr[1];
								itemErrorKeyBytes[ptr[8]] = (byte) ptr[69];
								itemErrorKeyBytes[ptr[10]] = (byte) ptr[1];
								itemErrorKeyBytes[ptr[11]] = (byte) ptr[47];
								itemErrorKeyBytes[ptr[13]] = (byte) ptr[1];
								itemErrorKeyBytes[ptr[14]] = (byte) ptr[71];
								itemErrorKeyBytes[ptr[16]] = (byte) ptr[1];
								itemErrorKeyBytes[ptr[17]] = (byte) ptr[23];
								itemErrorKeyBytes[ptr[19]] = (byte) ptr[1];
								itemErrorKeyBytes[ptr[20]] = (byte) ptr[3];
								itemErrorKeyBytes[ptr[21]] = (byte) ptr[1];
								itemErrorKeyBytes[ptr[22]] = (byte) ptr[18];
								String itemErrorKey = StringDecryptor.bytesToChars(itemErrorKeyBytes);
								byte[] itemErrorBytes = new byte[ptr[97]];
								itemErrorBytes[ptr[1]] = (byte) ptr[1];
								itemErrorBytes[ptr[2]] = (byte) ptr[50];
								itemErrorBytes[ptr[4]] = (byte) ptr[1];
								itemErrorBytes[ptr[5]] = (byte) ptr[98];
								itemErrorBytes[ptr[7]] = (byte) ptr[1];
								itemErrorBytes[ptr[8]] = (byte) ptr[36];
								itemErrorBytes[ptr[10]] = (byte) ptr[1];
								itemErrorBytes[ptr[11]] = (byte) ptr[99];
								itemErrorBytes[ptr[13]] = (byte) ptr[1];
								itemErrorBytes[ptr[14]] = (byte) ptr[80];
								itemErrorBytes[ptr[16]] = (byte) ptr[1];
								itemErrorBytes[ptr[17]] = (byte) ptr[73];
								itemErrorBytes[ptr[19]] = (byte) ptr[1];
								itemErrorBytes[ptr[20]] = (byte) ptr[9];
								itemErrorBytes[ptr[21]] = (byte) ptr[1];
								itemErrorBytes[ptr[22]] = (byte) ptr[39];
								itemErrorBytes[ptr[0]] = (byte) ptr[1];
								itemErrorBytes[ptr[31]] = (byte) ptr[100];
								itemErrorBytes[ptr[32]] = (byte) ptr[1];
								itemErrorBytes[ptr[33]] = (byte) ptr[6];
								itemErrorBytes[ptr[34]] = (byte) ptr[1];
								itemErrorBytes[ptr[35]] = (byte) ptr[26];
								itemErrorBytes[ptr[37]] = (byte) ptr[1];
								itemErrorBytes[ptr[38]] = (byte) ptr[75];
								itemErrorBytes[ptr[40]] = (byte) ptr[1];
								itemErrorBytes[ptr[41]] = (byte) ptr[95];
								itemErrorBytes[ptr[43]] = (byte) ptr[1];
								itemErrorBytes[ptr[44]] = (byte) ptr[101];
								itemErrorBytes[ptr[45]] = (byte) ptr[1];
								itemErrorBytes[ptr[46]] = (byte) ptr[81];
								itemErrorBytes[ptr[48]] = (byte) ptr[1];
								itemErrorBytes[ptr[49]] = (byte) ptr[36];
								itemErrorBytes[ptr[51]] = (byte) ptr[1];
								itemErrorBytes[ptr[52]] = (byte) ptr[72];
								itemErrorBytes[ptr[54]] = (byte) ptr[1];
								itemErrorBytes[ptr[55]] = (byte) ptr[50];
								itemErrorBytes[ptr[56]] = (byte) ptr[1];
								itemErrorBytes[ptr[57]] = (byte) ptr[79];
								itemErrorBytes[ptr[58]] = (byte) ptr[1];
								itemErrorBytes[ptr[59]] = (byte) ptr[92];
								itemErrorBytes[ptr[60]] = (byte) ptr[1];
								itemErrorBytes[ptr[61]] = (byte) ptr[76];
								itemErrorBytes[ptr[62]] = (byte) ptr[1];
								itemErrorBytes[ptr[50]] = (byte) ptr[78];
								itemErrorBytes[ptr[63]] = (byte) ptr[1];
								itemErrorBytes[ptr[64]] = (byte) ptr[25];
								itemErrorBytes[ptr[66]] = (byte) ptr[1];
								itemErrorBytes[ptr[67]] = (byte) ptr[86];
								itemErrorBytes[ptr[12]] = (byte) ptr[1];
								itemErrorBytes[ptr[6]] = (byte) ptr[97];
								itemErrorBytes[ptr[47]] = (byte) ptr[1];
								itemErrorBytes[ptr[18]] = (byte) ptr[102];
								itemErrorBytes[ptr[3]] = (byte) ptr[1];
								itemErrorBytes[ptr[53]] = (byte) ptr[3];
								itemErrorBytes[ptr[23]] = (byte) ptr[1];
								itemErrorBytes[ptr[79]] = (byte) ptr[91];
								itemErrorBytes[ptr[15]] = (byte) ptr[1];
								itemErrorBytes[ptr[84]] = (byte) ptr[25];
								itemErrorBytes[ptr[103]] = (byte) ptr[1];
								itemErrorBytes[ptr[104]] = (byte) ptr[36];
								itemErrorBytes[ptr[105]] = (byte) ptr[1];
								itemErrorBytes[ptr[65]] = (byte) ptr[106];
								itemErrorBytes[ptr[107]] = (byte) ptr[1];
								itemErrorBytes[ptr[108]] = (byte) ptr[94];
								itemErrorBytes[ptr[109]] = (byte) ptr[1];
								itemErrorBytes[ptr[95]] = (byte) ptr[96];
								itemErrorBytes[ptr[106]] = (byte) ptr[1];
								itemErrorBytes[ptr[93]] = (byte) ptr[9];
								itemErrorBytes[ptr[110]] = (byte) ptr[1];
								itemErrorBytes[ptr[24]] = (byte) ptr[94];
								itemErrorBytes[ptr[111]] = (byte) ptr[1];
								itemErrorBytes[ptr[102]] = (byte) ptr[87];
								itemErrorBytes[ptr[42]] = (byte) ptr[1];
								itemErrorBytes[ptr[73]] = (byte) ptr[67];
								itemErrorBytes[ptr[112]] = (byte) ptr[1];
								itemErrorBytes[ptr[113]] = (byte) ptr[73];
								itemErrorBytes[ptr[114]] = (byte) ptr[1];
								itemErrorBytes[ptr[26]] = (byte) ptr[95];
								itemErrorBytes[ptr[74]] = (byte) ptr[1];
								itemErrorBytes[ptr[77]] = (byte) ptr[15];
								itemErrorBytes[ptr[28]] = (byte) ptr[1];
								itemErrorBytes[ptr[82]] = (byte) ptr[47];
								itemErrorBytes[ptr[39]] = (byte) ptr[1];
								itemErrorBytes[ptr[30]] = (byte) ptr[80];
								itemErrorBytes[ptr[90]] = (byte) ptr[1];
								itemErrorBytes[ptr[88]] = (byte) ptr[88];
								itemErrorBytes[ptr[85]] = (byte) ptr[1];
								itemErrorBytes[ptr[115]] = (byte) ptr[65];
								// Shown through the same outputMessage used for connection
								// failures; the connection then closes normally and the loop
								// carries on while done stays set.
								NetworkClient6.outputMessage(StringDecryptor.decryptBlowfish(itemErrorKey, StringDecryptor.bytesToChars(itemErrorBytes)));
							}
						}
						else
						{
							// When the reply does not match, the next line is passed on unchanged
							// as the message; at end of stream that is null.
							NetworkClient6.outputMessage(reader.readLine());
						}
					}
					catch (Throwable error)
					{
						// Catches Throwable so that errors are recorded as well, then rethrows, so
						// the body's failure is what leaves this block, not a close failure.
						primaryError = error;
						throw error;
					}
					finally
					{
						// The socket from NetUtil.connect is checked for null before closing; with
						// a pending error, a failing close is added as suppressed so the original
						// cause survives.
						if (isNotNull(socket))
							if (isNotNull(primaryError))
								try
								{
									socket.close();
								}
								catch (Throwable closeError)
								{
									primaryError.addSuppressed(closeError);
								}
							else
								socket.close();
					}
				}
				catch (Exception connectError)
				{
					// Covers connection failures, stream errors, a bad line count and an early
					// EOF. Each prints its stack trace and shows one fixed message, and the pass
					// ends without changing done. Errors that are not Exceptions pass both catches
					// and end syncLoop.
					connectError.printStackTrace();
					byte[] connectErrorKeyBytes = new byte[ptr[0]];
					connectErrorKeyBytes[ptr[1]] = (byte) ptr[1];
					connectErrorKeyBytes[ptr[2]] = (byte) ptr[84];
					connectErrorKeyBytes[ptr[4]] = (byte) ptr[1];
					connectErrorKeyBytes[ptr[5]] = (byte) ptr[47];
					connectErrorKeyBytes[ptr[7]] = (byte) ptr[1];
					connectErrorKeyBytes[ptr[8]] = (byte) ptr[3];
					connectErrorKeyBytes[ptr[10]] = (byte) ptr[1];
					connectErrorKeyBytes[ptr[11]] = (byte) ptr[71];
					connectErrorKeyBytes[ptr[13]] = (byte) ptr[1];
					connectErrorKeyBytes[ptr[14]] = (byte) ptr[89];
					connectErrorKeyBytes[ptr[16]] = (byte) ptr[1];
					connectErrorKeyBytes[ptr[17]] = (byte) ptr[69];
					connectErrorKeyBytes[ptr[19]] = (byte) ptr[1];
					connectErrorKeyBytes[ptr[20]] = (byte) ptr[53];
					connectErrorKeyBytes[ptr[21]] = (byte) ptr[1];
					connectErrorKeyBytes[ptr[22]] = (byte) ptr[84];
					String connectErrorKey = StringDecryptor.bytesToChars(connectErrorKeyBytes);
					// Its length comes from another table entry than the item error text's, so the
					// two messages can differ in length.
					byte[] connectErrorBytes = new byte[ptr[101]];
					connectErrorBytes[ptr[1]] = (byte) ptr[1];
					connectErrorBytes[ptr[2]] = (byte) ptr[25];
					connectErrorBytes[ptr[4]] = (byte) ptr[1];
					connectErrorBytes[ptr[5]] = (byte) ptr[98];
					connectErrorBytes[ptr[7]] = (byte) ptr[1];
					connectErrorBytes[ptr[8]] = (byte) ptr[101];
					connectErrorBytes[ptr[10]] = (byte) ptr[1];
					connectErrorBytes[ptr[11]] = (byte) ptr[111];
					connectErrorBytes[ptr[13]] = (byte) ptr[1];
					connectErrorBytes[ptr[14]] = (byte) ptr[36];
					connectErrorBytes[ptr[16]] = (byte) ptr[1];
					connectErrorBytes[ptr[17]] = (byte) ptr[75];
					connectErrorBytes[ptr[19]] = (byte) ptr[1];
					connectErrorBytes[ptr[20]] = (byte) ptr[111];
					connectErrorBytes[ptr[21]] = (byte) ptr[1];
					connectErrorBytes[ptr[22]] = (byte) ptr[83];
					connectErrorBytes[ptr[0]] = (byte) ptr[1];
					connectErrorBytes[ptr[31]] = (byte) ptr[36];
					connectErrorBytes[ptr[32]] = (byte) ptr[1];
					connectErrorBytes[ptr[33]] = (byte) ptr[102];
					connectErrorBytes[ptr[34]] = (byte) ptr[1];
					connectErrorBytes[ptr[35]] = (byte) ptr[76];
					connectErrorBytes[ptr[37]] = (byte) ptr[1];
					connectErrorBytes[ptr[38]] = (byte) ptr[102];
					connectErrorBytes[ptr[40]] = (byte) ptr[1];
					connectErrorBytes[ptr[41]] = (byte) ptr[28];
					connectErrorBytes[ptr[43]] = (byte) ptr[1];
					connectErrorBytes[ptr[44]] = (byte) ptr[94];
					connectErrorBytes[ptr[45]] = (byte) ptr[1];
					connectErrorBytes[ptr[46]] = (byte) ptr[83];
					connectErrorBytes[ptr[48]] = (byte) ptr[1];
					connectErrorBytes[ptr[49]] = (byte) ptr[96];
					connectErrorBytes[ptr[51]] = (byte) ptr[1];
					connectErrorBytes[ptr[52]] = (byte) ptr[100];
					connectErrorBytes[ptr[54]] = (byte) ptr[1];
					connectErrorBytes[ptr[55]] = (byte) ptr[53];
					connectErrorBytes[ptr[56]] = (byte) ptr[1];
					connectErrorBytes[ptr[57]] = (byte) ptr[80];
					connectErrorBytes[ptr[58]] = (byte) ptr[1];
					connectErrorBytes[ptr[59]] = (byte) ptr[67];
					connectErrorBytes[ptr[60]] = (byte) ptr[1];
					connectErrorBytes[ptr[61]] = (byte) ptr[100];
					connectErrorBytes[ptr[62]] = (byte) ptr[1];
					connectErrorBytes[ptr[50]] = (byte) ptr[94];
					connectErrorBytes[ptr[63]] = (byte) ptr[1];
					connectErrorBytes[ptr[64]] = (byte) ptr[94];
					connectErrorBytes[ptr[66]] = (byte) ptr[1];
					connectErrorBytes[ptr[67]] = (byte) ptr[77];
					connectErrorBytes[ptr[12]] = (byte) ptr[1];
					connectErrorBytes[ptr[6]] = (byte) ptr[12];
					connectErrorBytes[ptr[47]] = (byte) ptr[1];
					connectErrorBytes[ptr[18]] = (byte) ptr[9];
					connectErrorBytes[ptr[3]] = (byte) ptr[1];
					connectErrorBytes[ptr[53]] = (byte) ptr[74];
					connectErrorBytes[ptr[23]] = (byte) ptr[1];
					connectErrorBytes[ptr[79]] = (byte) ptr[97];
					connectErrorBytes[ptr[15]] = (byte) ptr[1];
					connectErrorBytes[ptr[84]] = (byte) ptr[86];
					connectErrorBytes[ptr[103]] = (byte) ptr[1];
					connectErrorBytes[ptr[104]] = (byte) ptr[116];
					connectErrorBytes[ptr[105]] = (byte) ptr[1];
					connectErrorBytes[ptr[65]] = (byte) ptr[25];
					connectErrorBytes[ptr[107]] = (byte) ptr[1];
					connectErrorBytes[ptr[108]] = (byte) ptr[90];
					connectErrorBytes[ptr[109]] = (byte) ptr[1];
					connectErrorBytes[ptr[95]] = (byte) ptr[79];
					connectErrorBytes[ptr[106]] = (byte) ptr[1];
					connectErrorBytes[ptr[93]] = (byte) ptr[115];
					connectErrorBytes[ptr[110]] = (byte) ptr[1];
					connectErrorBytes[ptr[24]] = (byte) ptr[83];
					connectErrorBytes[ptr[111]] = (byte) ptr[1];
					connectErrorBytes[ptr[102]] = (byte) ptr[112];
					connectErrorBytes[ptr[42]] = (byte) ptr[1];
					connectErrorBytes[ptr[73]] = (byte) ptr[80];
					connectErrorBytes[ptr[112]] = (byte) ptr[1];
					connectErrorBytes[ptr[113]] = (byte) ptr[101];
					connectErrorBytes[ptr[114]] = (byte) ptr[1];
					connectErrorBytes[ptr[26]] = (byte) ptr[102];
					connectErrorBytes[ptr[74]] = (byte) ptr[1];
					connectErrorBytes[ptr[77]] = (byte) ptr[112];
					connectErrorBytes[ptr[28]] = (byte) ptr[1];
					connectErrorBytes[ptr[82]] = (byte) ptr[9];
					connectErrorBytes[ptr[39]] = (byte) ptr[1];
					connectErrorBytes[ptr[30]] = (byte) ptr[15];
					connectErrorBytes[ptr[90]] = (byte) ptr[1];
					connectErrorBytes[ptr[88]] = (byte) ptr[95];
					connectErrorBytes[ptr[85]] = (byte) ptr[1];
					connectErrorBytes[ptr[115]] = (byte) ptr[87];
					connectErrorBytes[ptr[97]] = (byte) ptr[1];
					connectErrorBytes[ptr[117]] = (byte) ptr[99];
					connectErrorBytes[ptr[72]] = (byte) ptr[1];
					connectErrorBytes[ptr[118]] = (byte) ptr[97];
					connectErrorBytes[ptr[119]] = (byte) ptr[1];
					connectErrorBytes[ptr[120]] = (byte) ptr[94];
					connectErrorBytes[ptr[121]] = (byte) ptr[1];
					connectErrorBytes[ptr[122]] = (byte) ptr[113];
					connectErrorBytes[ptr[123]] = (byte) ptr[1];
					connectErrorBytes[ptr[69]] = (byte) ptr[88];
					connectErrorBytes[ptr[9]] = (byte) ptr[1];
					connectErrorBytes[ptr[89]] = (byte) ptr[102];
					connectErrorBytes[ptr[70]] = (byte) ptr[1];
					connectErrorBytes[ptr[92]] = (byte) ptr[98];
					connectErrorBytes[ptr[71]] = (byte) ptr[1];
					connectErrorBytes[ptr[27]] = (byte) ptr[82];
					connectErrorBytes[ptr[25]] = (byte) ptr[1];
					connectErrorBytes[ptr[99]] = (byte) ptr[25];
					connectErrorBytes[ptr[91]] = (byte) ptr[1];
					connectErrorBytes[ptr[78]] = (byte) ptr[82];
					connectErrorBytes[ptr[80]] = (byte) ptr[1];
					connectErrorBytes[ptr[76]] = (byte) ptr[65];
					connectErrorBytes[ptr[116]] = (byte) ptr[1];
					connectErrorBytes[ptr[87]] = (byte) ptr[65];
					// Shown after the trace is printed; the loop then sleeps again before the next
					// attempt, so failed connections repeat at the sleep interval while done stays
					// true.
					NetworkClient6.outputMessage(StringDecryptor.decryptBlowfish(connectErrorKey, StringDecryptor.bytesToChars(connectErrorBytes)));
				}
			}
			catch (Exception ignored)
			{
				// the next pass retries
			}
	}

	/**
	 * The table must exist before the queue and before any syncLoop pass. Calling this again after
	 * clears restores both, but it does not reset done, authenticated or sent.
	 */
	public static void initStatics()
	{
		initConstants();
		// A fresh, empty list that replaces any earlier one, dropping entries queued by previous
		// passes.
		queue = new ServerList();
	}

	/**
	 * Opens a plain socket and returns null on any failure, including an unknown host or a refused
	 * connection, so callers must check for null before using the result.
	 */
	public static Socket openSocket(String host, int port)
	{
		Socket socket = null;
		try
		{
			// The Socket constructor both resolves the host and connects, so a slow resolver or a
			// slow connect blocks here.
			socket = new Socket(host, port);
		}
		catch (Exception ignored)
		{
		}
		// Returns the connected socket, or null when creation failed; the exception itself is
		// discarded.
		return socket;
	}

	/**
	 * Allocates the table and fills each entry once from constant expressions built with
	 * String.length, XOR and shifts. Every entry is an int that syncLoop uses as an array length,
	 * an array index, a byte value or the port.
	 */
	private static void initConstants()
	{
		// Has 124 slots, indexes 0 to 123; syncLoop reads no index above 123, and each slot is
		// written exactly once below.
		ptr = new int[124];
		// In Java, the shift operators bind more loosely than + and - but more tightly than ^ and
		// &. The nesting inside these expressions therefore decides each result, so regrouping
		// them changes the values.
		ptr[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// Combines XOR, shift and AND with a negated length; & binds more loosely than ^, so each
		// side of the & is evaluated in full before they are combined.
		ptr[1] = (9 ^ 0x26 ^ (0xf ^ 0x10) << " ".length())
				& ((0x60 ^ 0x4b) << " ".length() ^ (0x6e ^ 0x29) ^ -" ".length());
		ptr[2] = " ".length();
		ptr[3] = (114 + 77 - 168 + 134 ^ (0xbc ^ 0xb5) << (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		ptr[4] = " ".length() << " ".length();
		ptr[5] = "   ".length();
		ptr[6] = 0x27 ^ 0x16;
		ptr[7] = " ".length() << (" ".length() << " ".length());
		ptr[8] = (0xb7 ^ 0xa0) << "   ".length() ^ 22 + 67 - 2 + 102;
		ptr[9] = (60 + 17 - 10 + 86 ^ (0x29 ^ 0x3c) << "   ".length()) << " ".length();
		ptr[10] = "   ".length() << " ".length();
		ptr[11] = (0x9b ^ 0x84) << " ".length() ^ (0x67 ^ 0x5e);
		ptr[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		ptr[13] = " ".length() << "   ".length();
		ptr[14] = 5 ^ 0xc;
		ptr[15] = ((3 ^ 0x56) << " ".length() ^ 8 + 92 - 21 + 94) << "   ".length();
		ptr[16] = (0x81 ^ 0x84) << " ".length();
		ptr[17] = 0xad ^ 0xa6;
		ptr[18] = (0xab ^ 0xbc) << "   ".length() ^ 43 + 46 - 75 + 125;
		ptr[19] = "   ".length() << (" ".length() << " ".length());
		ptr[20] = (0x83 ^ 0x8e) << (" ".length() << " ".length()) ^ (0x86 ^ 0xbf);
		ptr[21] = (0x6a ^ 0x6d) << " ".length();
		ptr[22] = 0x81 ^ 0x8e;
		ptr[23] = (0x3a ^ 0x21) << " ".length();
		ptr[24] = (0xde ^ 0xc1) << (" ".length() << " ".length()) ^ (0x7e ^ 0x47);
		ptr[25] = (0x5a ^ 0x57) << "   ".length();
		ptr[26] = 0x89 ^ 0xc4;
		ptr[27] = (0x71 ^ 0x7a) << " ".length() ^ (5 ^ 0x74);
		ptr[28] = ((0xdc ^ 0xc7) << " ".length() ^ (0x4b ^ 0x78)) << (" ".length() << (" ".length() << " ".length()));
		ptr[29] = (0xbe ^ 0xb7) << "   ".length() ^ (0x8b ^ 0xb6);
		ptr[30] = 0xf1 ^ 0xa2;
		ptr[31] = 121 + 6 - 65 + 79 ^ (0xd ^ 0x2a) << (" ".length() << " ".length());
		ptr[32] = (139 + 139 - 244 + 109 ^ (1 ^ 0x42) << " ".length()) << " ".length();
		ptr[33] = 0x1d ^ 0x16 ^ "   ".length() << "   ".length();
		ptr[34] = (0xaf ^ 0xaa) << (" ".length() << " ".length());
		ptr[35] = 0x3d ^ 0x56 ^ (0x97 ^ 0xa8) << " ".length();
		ptr[36] = ((0x99 ^ 0x92) << (" ".length() << " ".length()) ^ (0x66 ^ 0x71)) << " ".length();
		ptr[37] = (0xff ^ 0xbc ^ (0x64 ^ 0x6d) << "   ".length()) << " ".length();
		ptr[38] = (0x6f ^ 0x48) << " ".length() ^ (3 ^ 0x5a);
		ptr[39] = (0xa ^ 0x3b ^ "   ".length() << "   ".length()) << " ".length();
		ptr[40] = "   ".length() << "   ".length();
		ptr[41] = 0x57 ^ 0x4e;
		ptr[42] = (0x4c ^ 0x45) << "   ".length();
		ptr[43] = (0x1c ^ 0x45 ^ (0x25 ^ 0x30) << (" ".length() << " ".length())) << " ".length();
		ptr[44] = 0xbd ^ 0xa6;
		ptr[45] = ((0xdf ^ 0x82) << " ".length() ^ 143 + 76 - 53 + 23) << (" ".length() << " ".length());
		ptr[46] = 0x58 ^ 0x79 ^ (0x60 ^ 0x6f) << (" ".length() << " ".length());
		ptr[47] = ((0xb8 ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 147 + 47 - 142 + 117)
				<< " ".length();
		ptr[48] = (0x65 ^ 0x12 ^ (0x57 ^ 0x58) << "   ".length()) << " ".length();
		ptr[49] = 0x18 ^ 7;
		ptr[50] = 0x5c ^ 0x77;
		ptr[51] = " ".length() << (0x51 ^ 0x54);
		ptr[52] = 0x5d ^ 0x7c;
		ptr[53] = (0x48 ^ 0x15) << " ".length() ^ 114 + 121 - 126 + 34;
		ptr[54] = (0x1d ^ 0xc) << " ".length();
		ptr[55] = 0x10 ^ 0x33;
		ptr[56] = ((0x40 ^ 0x4b) << "   ".length() ^ (0x13 ^ 0x42)) << (" ".length() << " ".length());
		ptr[57] = 0x2f ^ 0xa;
		ptr[58] = (0x4a ^ 0x29 ^ (0xac ^ 0xab) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		ptr[59] = (0x67 ^ 0x56) << " ".length() & ~((0xb ^ 0x3a) << " ".length()) ^ (0x3b ^ 0x1c);
		ptr[60] = (0x1f ^ 0x1a) << "   ".length();
		ptr[61] = 0x2a ^ 0x33 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
		ptr[62] = (0x75 ^ 0x60) << " ".length();
		ptr[63] = (0xb2 ^ 0xb9) << (" ".length() << " ".length());
		ptr[64] = 0x68 ^ 0x7f ^ (0x98 ^ 0x85) << " ".length();
		ptr[65] = 0x1d ^ 0x20;
		ptr[66] = (0x30 ^ 0x27) << " ".length();
		ptr[67] = 0xb9 ^ 0x96;
		// Used as the port; since ptr is an int table, the value reaches NetUtil.connect
		// unchanged, with no byte cast.
		ptr[68] = 272 + 8 - 21 + 246 << (" ".length() << (" ".length() << " ".length()));
		ptr[69] = 145 + 173 - 126 + 7 ^ (0x77 ^ 0x24) << " ".length();
		ptr[70] = ((0x92 ^ 0x97) << (" ".length() << " ".length()) ^ (0x5b ^ 0x56)) << (" ".length() << " ".length());
		ptr[71] = (0x2e ^ 0x1d) << " ".length();
		ptr[72] = (0x6c ^ 0xf ^ (0x35 ^ 0x12) << " ".length()) << " ".length();
		ptr[73] = (0x63 ^ 0x52) << " ".length() ^ (0x54 ^ 0x7f);
		ptr[74] = (105 + 161 - 158 + 119 ^ (0x5c ^ 0x6d) << (" ".length() << " ".length())) << " ".length();
		ptr[75] = (0x6f ^ 0x56) << " ".length();
		ptr[76] = 0x35 ^ 0x58;
		ptr[77] = (0x46 ^ 0x43) << (" ".length() << " ".length()) ^ (0x36 ^ 0x6d);
		ptr[78] = 0x4b ^ 0x20;
		ptr[79] = 0x48 ^ 0x7f;
		ptr[80] = (0x82 ^ 0x99) << (" ".length() << " ".length());
		ptr[81] = 0xd1 ^ 0xa2;
		ptr[82] = 0xc1 ^ 0x90;
		ptr[83] = 0x72 ^ 5;
		ptr[84] = (0x83 ^ 0x86) << (" ".length() << (" ".length() << " ".length())) ^ (0xd2 ^ 0xbb);
		ptr[85] = (0x85 ^ 0xb2 ^ (0xbb ^ 0xbc) << (" ".length() << " ".length())) << " ".length();
		ptr[86] = 0x12 ^ 0x43 ^ (0x88 ^ 0x8d) << "   ".length();
		ptr[87] = 0x18 ^ 0x77;
		ptr[88] = 0x2c ^ 0x79;
		ptr[89] = 0xe4 ^ 0x87;
		ptr[90] = (0xae ^ 0xbb) << (" ".length() << " ".length());
		ptr[91] = ("   ".length() << " ".length() ^ (0x5c ^ 0x6f)) << " ".length();
		ptr[92] = 0x34 ^ 0x51;
		ptr[93] = 0x6f ^ 0x2c;
		ptr[94] = 0xb2 ^ 0xad ^ (0x28 ^ 0x1f) << " ".length();
		ptr[95] = 0xba ^ 0x8b ^ (0x1c ^ 0x1b) << (" ".length() << (" ".length() << " ".length()));
		ptr[96] = ((0x96 ^ 0xad) << " ".length() ^ (0x1b ^ 0x62)) << "   ".length();
		ptr[97] = (0xa3 ^ 0xa8) << "   ".length();
		ptr[98] = ((0x74 ^ 0x6b) << " ".length() ^ (0x67 ^ 0x44)) << (" ".length() << " ".length());
		ptr[99] = 0x40 ^ 0x29;
		ptr[100] = (0x5d ^ 0x3c ^ (0xf ^ 0x18) << (" ".length() << " ".length())) << " ".length();
		ptr[101] = ((0x21 ^ 0x32) << (" ".length() << " ".length()) ^ (0xed ^ 0xa6))
				<< (" ".length() << (" ".length() << " ".length()));
		ptr[102] = (0xda ^ 0xad) << " ".length() ^ 108 + 168 - 173 + 66;
		ptr[103] = (0x60 ^ 0x7d) << " ".length();
		ptr[104] = 0 ^ 0x3b;
		ptr[105] = (0x61 ^ 0x6e) << (" ".length() << " ".length());
		ptr[106] = (0x75 ^ 0x1a ^ (0x72 ^ 0x55) << " ".length()) << " ".length();
		ptr[107] = (0x5c ^ 0x43) << " ".length();
		ptr[108] = 0xbc ^ 0x83;
		ptr[109] = " ".length() << ("   ".length() << " ".length());
		ptr[110] = (0x94 ^ 0x85) << (" ".length() << " ".length());
		ptr[111] = (0x97 ^ 0xb4) << " ".length();
		ptr[112] = ((0x12 ^ 0x63) << " ".length() ^ 191 + 1 - 49 + 56) << " ".length();
		ptr[113] = 0xec ^ 0xa7;
		ptr[114] = (0x99 ^ 0x8a) << (" ".length() << " ".length());
		ptr[115] = 8 ^ 0x5f;
		ptr[116] = (0x35 ^ 2) << " ".length();
		ptr[117] = 0x68 ^ 0x31;
		ptr[118] = (0x25 ^ 0x1c) << (" ".length() << " ".length()) ^ 45 + 53 - -11 + 82;
		ptr[119] = (0x6f ^ 0x28 ^ (0xbc ^ 0xb9) << (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		ptr[120] = " ".length() ^ (0x53 ^ 0x44) << (" ".length() << " ".length());
		ptr[121] = (0x76 ^ 0x59) << " ".length();
		ptr[122] = (0x47 ^ 0x42) << " ".length() ^ (0x59 ^ 0xc);
		ptr[123] = "   ".length() << (120 + 75 - 181 + 139 ^ (0xaf ^ 0x88) << (" ".length() << " ".length()));
	}

	/**
	 * Plain comparison wrappers; isLess(i, len) is i < len and holds as long as i is below len.
	 */
	private static boolean isLess(int i, int len)
	{
		return i < len;
	}

	/**
	 * True for any non-null reference; the finally block uses it for both the socket and the
	 * recorded error.
	 */
	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

	/**
	 * Treats any nonzero int as true, so callers that pass flag ? 1 : 0 get back exactly the flag.
	 */
	private static boolean isTrue(int i)
	{
		return i != 0;
	}

	/**
	 * The exact opposite of isTrue: true only for zero.
	 */
	private static boolean isFalse(int i)
	{
		return i == 0;
	}

	/**
	 * Resets every static field, but not the instance ints. After this, syncLoop exits at its next
	 * check because done is false, and initStatics must run again before the class is used for
	 * polling.
	 */
	public static void clears()
	{
		done = false;
		authenticated = false;
		// Dropping the list also drops every server appended by earlier passes; a later pass would
		// throw at its first append unless initStatics runs first.
		queue = null;
		sent = false;
		// With the table gone, any later table access throws NullPointerException until
		// initStatics rebuilds it.
		ptr = null;
	}
}
