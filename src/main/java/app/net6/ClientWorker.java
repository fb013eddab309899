/*
 * Polls a server in a loop until it delivers one valid data set, then stores that set and resets
 * game state. run() sleeps, opens a socket to a host decrypted by StringDecoder, and on the first
 * pass sends the player's nickname. It then checks a reply token and reads a title, a body, a
 * closing line, a record line and a message line. Records are parsed into five parallel arrays
 * that replace MainMidlet's only if every record parses, after which running is cleared and the
 * loop ends. All state is static and relies on the constants table that cinitclone() builds during
 * class initialisation.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * All working state is static, so instances share one connection loop; the instance fields below
 * are not touched by run().
 */
public final class ClientWorker
{
	/**
	 * run() loops only while running is true, and nothing here sets it true, so a caller must set
	 * it before calling run(). authenticated holds the result of the latest token check, and while
	 * it is true the nickname is not sent again.
	 */
	public static boolean running, authenticated;
	
	/**
	 * Receives the trimmed pieces of each parsed message line; cinitclone() creates it and
	 * clears() sets it to null.
	 */
	public static ClientList messages;
	/**
	 * Becomes true once the nickname has been sent; while it is false, each pass shows the menu
	 * first, and run() never resets it.
	 */
	public static boolean connected;
	
	public RemoteClient3[] records;
	public SocketClient2[] slots;
	public short[] codes;
	
	/**
	 * Lookup table built by initConstants(); run() reads it for loop bounds, flag tests, the port
	 * and the bytes of every encrypted string, so it must not be null while run() executes.
	 */
	private static int[] constants;
	
	/**
	 * Registers the class with Static and then builds the constants and message list, so both
	 * exist before any static method can run.
	 */
	static
	{
		Static.regClass(0x14);
		ClientWorker.cinitclone();
	}
	
	/**
	 * startTime records the construction moment in milliseconds from System.currentTimeMillis();
	 * idleTime starts at zero.
	 */
	public long idleTime = 0L, startTime = System.currentTimeMillis();
	
	public ClientWorker()
	{
	}
	
	/**
	 * Builds the constants table before it creates the message list; calling it again replaces
	 * both and discards earlier messages, and it is the way to restore state after clears().
	 */
	public static void cinitclone()
	{
		ClientWorker.initConstants();
		
		messages = new ClientList();
	}
	
	/**
	 * Each pass sleeps, connects, authenticates and downloads; any failure shows an error or is
	 * swallowed, and the loop tries again, while a fully parsed download clears running and ends
	 * the loop.
	 */
	public static void run()
	{
		OutputStream o;
		PrintWriter w;
		InputStream i;
		BufferedReader l;
		String source, hash, response, header;
		int size;
		StringBuffer body;
		String[] lines, column;
		
		// Entry 2 is 1 and entry 1 works out to 0, so this condition is simply "while running is
		// true", and the flag tests below reduce to plain boolean checks in the same way.
		while(ClientWorker.running == (ClientWorker.constants[2] != ClientWorker.constants[1]))
		{
			try
			{
				// True while connected is false, which means the nickname has not been sent yet.
				if(ClientWorker.connected == (ClientWorker.constants[1] == ClientWorker.constants[2]))
				{
					GameCanvas.showMenu();
				}
				
				// The delay comes before every attempt, the first one included, so the first
				// connection starts about 3.1 seconds after run() is entered.
				Thread.sleep(3120L);
				// The host name is decrypted from a fixed byte sequence with a fixed key; if
				// decryption throws, the outermost catch skips the pass.
				source = StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[3], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[6], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[9], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[12], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[15], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[23] });
				hash = StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[24], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[25], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[26], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[27], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[28], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[29], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[30], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[23], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[15], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[3], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[36], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[39], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[42], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[36], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[47], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[50], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[53], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[28], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[42], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[6], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[36], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[27], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[65], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[65] });
				source = StringDecoder.decryptBlowfish(source, hash);
				
				// The try-with-resources closes the socket at the end of every pass, including the
				// early continue after a failed token check, so each retry opens a fresh
				// connection. The port comes from entry 68.
				try (Socket s = SocketFactory.openSocket(source, ClientWorker.constants[68]))
				{
					o = s.getOutputStream();
					// Decrypts the name of the character encoding used for the writer.
					hash = StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[69], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[70], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[12], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[6], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[71] });
					source = StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[50], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[72], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[73], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[70], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[74], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[75], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[15], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[76], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[77], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[53], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[78], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[65] });
					hash = StringDecoder.decryptBlowfish(hash, source);
					
					// The second argument is true, so the writer auto-flushes and each println
					// reaches the server at once.
					w = new PrintWriter(new OutputStreamWriter(o, hash), ClientWorker.constants[2] != ClientWorker.constants[1]);
					i = s.getInputStream();
					// Decrypts the same byte arrays as the writer's encoding, so both directions
					// of the stream use one encoding.
					hash = StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[69], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[70], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[12], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[6], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[71] });
					source = StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[50], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[72], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[73], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[70], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[74], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[75], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[15], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[76], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[77], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[53], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[78], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[65] });
					hash = StringDecoder.decryptBlowfish(hash, source);
					
					// The reader must exist before the server's lines can be read; a null or
					// unknown encoding name throws here, and the outer catch handles it.
					l = new BufferedReader(new InputStreamReader(i, hash));
					
					// The nickname is sent only while authenticated is false, which covers the
					// first pass and any pass after a failed token check.
					if(ClientWorker.authenticated == (ClientWorker.constants[1] == ClientWorker.constants[2]))
					{
						w.println(MenuScreen.nickname);
						// Set after the nickname is written, so later passes skip the menu.
						ClientWorker.connected = ClientWorker.constants[2] != ClientWorker.constants[1];
					}
					
					// If the server closes the stream, readLine returns null, trim() throws, and
					// the outer catch shows its error and lets the loop retry.
					response = l.readLine().trim();
					// Decrypts the token the server must send back; the comparison below is exact
					// and case-sensitive after trimming the reply.
					source = StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[23], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[9], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[15], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[23], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[9], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[47], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[79], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18] });
					hash = StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[80], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[42], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[81], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[26], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[81], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[29], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[72], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[82], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[77], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[83], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[27], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[65] });
					source = StringDecoder.decryptBlowfish(source, hash);
					
					// Recomputed on every pass, so one wrong token makes the next pass send the
					// nickname again.
					ClientWorker.authenticated = response.equals(source);
					
					// True when the token did not match: the server's next line is shown as the
					// error text, and the socket closes on continue.
					if(ClientWorker.authenticated != (ClientWorker.constants[1] != ClientWorker.constants[2]))
					{
						GameCanvas.showError(l.readLine());
						// Skips all parsing, so running stays true and the loop retries after the
						// usual delay.
						continue;
					}
					
					// The first data line is the title, kept in source until it is copied into
					// title below.
					source = l.readLine();
					// Gives how many body lines follow; a non-number throws outside the inner try,
					// so the outer catch handles it, and zero or a negative count gives an empty
					// body.
					size = Integer.parseInt(l.readLine());
					body = new StringBuffer();
					
					// Reads exactly size lines, so a server that sends fewer makes readLine return
					// null; append then adds the text "null" instead of failing.
					for(int x = 1 * ClientWorker.constants[1]; x < size; x += 1 * ClientWorker.constants[2])
					{
						// After each body line it appends a separator decrypted from fixed bytes,
						// so with size 2 the body is line1, separator, line2, separator, with a
						// separator after the last line too.
						body.append(l.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[12], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[6], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[9], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[69], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[3], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[79], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[6], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[84] }), StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[25], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[85], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[70], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[86], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[79], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[87], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[76], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[28], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[74], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[47], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[88], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[65] })));
					}
					
					// The line after the body is the closing text, stored in closing below.
					header = l.readLine();
					// Copies title and closing here because source and header are reused for the
					// next two protocol lines.
					String title = source, closing = header;
					
					// The next line holds every record at once, split on a delimiter below.
					source = l.readLine();
					// The last line holds the message pieces and is split just below, before the
					// records are parsed.
					header = l.readLine();
					// The line is split on a decrypted delimiter, and each trimmed piece is
					// appended. messages is never emptied in run(), so repeated successful passes
					// add to what is already there. After clears() it is null and the append
					// below throws.
					column = CommandProcessor.split(header, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[70], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[12], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[53], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[12], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[47], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[89], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[3] }), StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[80], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[75], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[28], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[90], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[30], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[91], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[53], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[25], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[27], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[65] })));
					
					// Keeps the split message pieces because column is reused for each record's
					// fields in the loop below.
					String[] pieces = column;
					
					// Cleared before record parsing, so it is null afterwards whether parsing
					// succeeds or fails.
					GameCanvas.pendingDialog = null;
					
					try
					{
						// Split on the same delimiter as the message line, since both calls
						// decrypt identical byte arrays; every piece, the first and last included,
						// must parse as a record.
						lines = CommandProcessor.split(source, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[70], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[12], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[53], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[12], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[47], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[89], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[3] }), StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[80], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[75], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[28], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[90], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[30], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[91], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[53], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[25], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[27], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[65] })));
						// The five arrays are parallel and share one length, and index x means the
						// same record in each. They are filled locally and replace the stored ones
						// only when every piece parsed, and saveRecords() runs only after that.
						String[] names = new String[lines.length];
						String[] values = new String[lines.length];
						short[] weights = new short[lines.length];
						byte[] levels = new byte[lines.length];
						int[] indexes = new int[lines.length];
						
						// Walks every record piece from index 0; the same index is used in all
						// five arrays.
						for(int x = 1 * ClientWorker.constants[1]; x < lines.length; x += 1 * ClientWorker.constants[2])
						{
							// Trims the whole record first, but the fields split from it are not
							// trimmed, so spaces around a delimiter reach the number parsers and
							// make them throw.
							source = lines[x].trim();
							
							// Each record is split on a different, record-level delimiter and
							// needs at least four fields; fields after the fourth are ignored.
							column = CommandProcessor.split(source, StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[92], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[79], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[69], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[89], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[12], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[79], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[15], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[23] }), StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[3], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[93], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[42], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[23], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[12], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[94], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[95], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[96], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[77], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[12], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[65] })));
							
							// Fields 0 and 1 are stored as text without checks.
							names[x] =   column[1 * ClientWorker.constants[1]];
							values[x] =  column[1 * ClientWorker.constants[2]];
							// Field 2 must fit a short (-32768 to 32767) and field 3 a byte (-128
							// to 127); for example a weight of 40000 or a level of 200 throws
							// NumberFormatException, the inner catch shows its error, and the
							// stored arrays stay unchanged.
							weights[x] = Short.parseShort(column[1 * ClientWorker.constants[4]]);
							levels[x] =  Byte.parseByte(column[1 * ClientWorker.constants[5]]);
							// Each index starts equal to its position, so a record read third gets
							// index 2.
							indexes[x] =               x;
						}
						
						// Reached only when every record parsed, so the five MainMidlet arrays are
						// swapped in together with matching lengths.
						MainMidlet.names = names;
						MainMidlet.values = values;
						MainMidlet.weights = weights;
						MainMidlet.levels = levels;
						MainMidlet.indexes = indexes;
						
						// Adds three elements in a fixed order, title, body and closing text, so a
						// reader of responses can expect them as consecutive entries.
						ConnectScreen2.responses.addElement(title);
						ConnectScreen2.responses.addElement(body.toString());
						ConnectScreen2.responses.addElement(closing);
						
						// Runs after the records are stored, so a failing records line adds
						// nothing to messages.
						for(int x = 1 * ClientWorker.constants[1]; x < pieces.length; x += 1 * ClientWorker.constants[2])
						{
							ClientWorker.messages.addElement(pieces[x].trim());
						}
						
						// Saves the new records first, then clears the other records and both game
						// state holders, so the clears act on the old state only after the new
						// data is kept.
						MainMidlet.saveRecords();
						SyncClient6.clearAllRecords();
						GameCanvas.clearState();
						GameCanvas.frame.clearState();
						
						// Entries 1 and 2 differ, so this sets running to false and the while
						// condition ends the loop after this pass.
						ClientWorker.running = ClientWorker.constants[1] == ClientWorker.constants[2];
					}
					catch (Exception ex)
					{
						// Reached when a record or message step fails; a fixed decrypted message
						// is shown, running stays true, and the loop tries again on a new
						// connection.
						source = StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[47], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[69], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[47], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[71], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[23], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[3], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[18] });
						hash = StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[50], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[98], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[36], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[99], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[80], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[73], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[9], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[39], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[100], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[6], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[26], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[75], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[95], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[101], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[81], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[36], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[72], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[50], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[79], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[92], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[76], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[78], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[25], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[86], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[97], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[102], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[3], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[91], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[25], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[36], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[106], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[94], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[96], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[9], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[94], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[87], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[67], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[73], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[95], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[15], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[47], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[80], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[88], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[65] });
						source = StringDecoder.decryptBlowfish(source, hash);
						
						// Any partial updates before the failure, such as pendingDialog being
						// null, stay in place.
						GameCanvas.showError(source);
					}
				}
				catch (Exception e)
				{
					// Covers connection, stream and protocol errors; the stack trace is printed
					// before a fixed decrypted error is shown, and the loop then retries.
					e.printStackTrace();
					GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[84], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[47], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[3], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[71], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[89], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[69], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[53], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[84] }), StringDecoder.bytesToString(new byte[] { (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[25], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[98], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[101], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[111], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[36], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[75], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[111], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[83], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[36], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[102], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[76], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[102], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[28], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[94], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[83], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[96], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[100], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[53], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[80], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[67], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[100], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[94], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[94], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[77], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[12], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[9], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[74], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[97], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[86], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[116], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[25], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[90], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[79], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[115], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[83], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[112], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[80], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[101], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[102], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[112], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[9], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[15], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[95], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[87], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[99], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[97], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[94], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[113], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[88], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[102], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[98], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[82], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[25], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[82], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[65], (byte) ClientWorker.constants[1], (byte) ClientWorker.constants[65] })));
				}
			}
			catch (Exception e)
			{
				// failures before connecting are ignored; the loop tries again
				continue;
			}
		}
	}
	
	/**
	 * Opens a plain socket to the given address and port.
	 */
	public static Socket connect(String address, int port)
	{
		try
		{
			return new Socket(address, port);
		}
		catch (Exception ex)
		{
			// Any failure, including an unknown host or a refused connection, is reported only as
			// a null return, so callers must check for null.
			return null;
		}
	}
	
	/**
	 * Resets every flag to false and drops the message list and the constants table; run() needs
	 * both, so cinitclone() must be called before run() is used again.
	 */
	public static void clears()
	{
		ClientWorker.running = false;
		ClientWorker.authenticated = false;
		ClientWorker.messages = null;
		ClientWorker.connected = false;
		// With the table null, run()'s loop condition cannot be evaluated and the call throws at
		// once.
		ClientWorker.constants = null;
	}
	
	/**
	 * Fills the 124-entry table with values built from string lengths, shifts and XORs; run()
	 * reads only some of the entries.
	 */
	private static void initConstants()
	{
		constants = new int[124];
		// Each " ".length() is 1 and each "   ".length() is 3, so every entry is a fixed integer
		// that is the same on every call.
		constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		// This entry works out to 0, because the mask on the right is the bitwise complement of
		// the left side, so their AND is 0; run() uses it as its start index and as the false side
		// of its flag tests.
		constants[1] = ((0x8e ^ 0x97) << (" ".length() << " ".length()) ^ (0x88 ^ 0xa1)) & (0xd ^ 0x1c ^ (0x63 ^ 0x74) << (" ".length() << " ".length()) ^ -" ".length());
		// Entry 2 is 1, the step of every loop and the true side of the flag tests.
		constants[2] = " ".length();
		constants[3] = (0xd3 ^ 0x9c ^ (0x6f ^ 0x4e) << " ".length()) << (" ".length() << " ".length());
		// Entries 4 and 5 are 2 and 3, the weight and level field positions in a record.
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = 0x86 ^ 0xad ^ (0x3e ^ 0x33) << " ".length();
		constants[7] = " ".length() << (" ".length() << " ".length());
		constants[8] = (0 ^ 0x13) << " ".length() ^ (0x72 ^ 0x51);
		constants[9] = (" ".length() << ("   ".length() << " ".length()) ^ (4 ^ 0x75)) << " ".length();
		constants[10] = "   ".length() << " ".length();
		constants[11] = (0xde ^ 0xc3) << (" ".length() << " ".length()) ^ (0x46 ^ 0x35);
		constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[13] = " ".length() << "   ".length();
		constants[14] = 148 + 12 - 110 + 111 ^ (0x97 ^ 0x82) << "   ".length();
		constants[15] = ((0xce ^ 0xc7) << "   ".length() ^ (0x37 ^ 0x78)) << "   ".length();
		constants[16] = ((0x43 ^ 0x60) << (" ".length() << " ".length()) ^ 112 + 1 - 60 + 84) << " ".length();
		constants[17] = 95 + 95 - 110 + 67 ^ (0x7f ^ 0x6c) << "   ".length();
		constants[18] = (0x19 ^ 0x1c) << (" ".length() << (" ".length() << " ".length())) ^ (0xf2 ^ 0x91);
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 0x64 ^ 0x2b ^ (0xe6 ^ 0xc7) << " ".length();
		constants[21] = (0 ^ 7) << " ".length();
		constants[22] = " ".length() << ("   ".length() << " ".length()) ^ (0x25 ^ 0x6a);
		constants[23] = ((0x29 ^ 0x18) << " ".length() ^ (3 ^ 0x7a)) << " ".length();
		constants[24] = 0x4b ^ 0xe;
		constants[25] = ((0x16 ^ 0x2f) << " ".length() ^ 31 + 32 - -34 + 30) << "   ".length();
		constants[26] = (0x55 ^ 0x4c) << " ".length() ^ 10 + 31 - -25 + 61;
		constants[27] = 0xee ^ 0x89;
		constants[28] = (0x8c ^ 0x89) << (" ".length() << (" ".length() << " ".length()));
		constants[29] = 0x44 ^ 0x31;
		constants[30] = 0x95 ^ 0xc6;
		constants[31] = (0x3c ^ 0x39) << "   ".length() ^ (0x41 ^ 0x78);
		constants[32] = (0x93 ^ 0x9a) << " ".length();
		constants[33] = 0x13 ^ 8 ^ " ".length() << "   ".length();
		constants[34] = ((0 ^ 0x17) << (" ".length() << " ".length()) ^ (0xec ^ 0xb5)) << (" ".length() << " ".length());
		constants[35] = 40 + 3 - -25 + 85 ^ (2 ^ 0x21) << (" ".length() << " ".length());
		constants[36] = (0x21 ^ 0x1a) << " ".length();
		constants[37] = (0x59 ^ 0x52) << " ".length();
		constants[38] = 0x1d ^ 0xa;
		constants[39] = (0x39 ^ 0x42 ^ (0x6a ^ 0x43) << " ".length()) << " ".length();
		constants[40] = "   ".length() << "   ".length();
		constants[41] = 0x59 ^ 0x40;
		constants[42] = (0x8d ^ 0x84) << "   ".length();
		constants[43] = (0x29 ^ 0x24) << " ".length();
		constants[44] = 0x87 ^ 0x9c;
		constants[45] = (" ".length() << (0x58 ^ 0x5d) ^ (0x23 ^ 4)) << (" ".length() << " ".length());
		constants[46] = (0xab ^ 0xa6) << " ".length() ^ (0xe ^ 9);
		constants[47] = ((0x4e ^ 0xb) << " ".length() ^ 110 + 12 - 85 + 110) << " ".length();
		constants[48] = (1 ^ 0xe) << " ".length();
		constants[49] = 0x51 ^ 0x4e;
		constants[50] = 0x2f ^ 4;
		constants[51] = " ".length() << (158 + 8 - 152 + 165 ^ (0x1a ^ 0x41) << " ".length());
		constants[52] = 0x78 ^ 0x59;
		constants[53] = 110 + 66 - 161 + 142 ^ (0x8f ^ 0x9a) << "   ".length();
		constants[54] = (0x26 ^ 5 ^ (0x56 ^ 0x4f) << " ".length()) << " ".length();
		constants[55] = 36 + 39 - 69 + 127 ^ (0xda ^ 0x89) << " ".length();
		constants[56] = (0xb7 ^ 0xc2 ^ (0xb0 ^ 0xaf) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[57] = (0x63 ^ 0x40) << " ".length() ^ (0xd1 ^ 0xb2);
		constants[58] = (0x4e ^ 0x5d) << " ".length();
		constants[59] = 0xb7 ^ 0x98 ^ " ".length() << "   ".length();
		constants[60] = (0x12 ^ 0x17) << "   ".length();
		constants[61] = (0xaf ^ 0xa2) << "   ".length() ^ (2 ^ 0x43);
		constants[62] = (0x86 ^ 0x93) << " ".length();
		constants[63] = ((0x97 ^ 0x8c) << " ".length() ^ (0x9b ^ 0xa6)) << (" ".length() << " ".length());
		constants[64] = (0x64 ^ 0x53) << " ".length() ^ (0x29 ^ 0x6a);
		constants[65] = 0x6d ^ 0x30 ^ "   ".length() << (0x41 ^ 0x44);
		constants[66] = (0x92 ^ 0x85) << " ".length();
		constants[67] = (2 ^ 0xb) << (" ".length() << " ".length()) ^ (0x16 ^ 0x1d);
		// Entry 68 is the port that run() passes to SocketFactory.openSocket.
		constants[68] = 406 + 136 - 449 + 412 << (" ".length() << (" ".length() << " ".length()));
		constants[69] = 0x87 ^ 0xaa ^ (0x9b ^ 0x88) << (" ".length() << " ".length());
		constants[70] = ((0x52 ^ 0x43) << " ".length() ^ (0xb9 ^ 0x82)) << (" ".length() << " ".length());
		constants[71] = (0xa0 ^ 0x93) << " ".length();
		constants[72] = (0x60 ^ 0x4d) << " ".length();
		constants[73] = 0x53 ^ 0x1a;
		constants[74] = (0xe ^ 0x29) << " ".length();
		constants[75] = (" ".length() << ("   ".length() << " ".length()) ^ (0x70 ^ 9)) << " ".length();
		constants[76] = 0x3a ^ 0x57;
		constants[77] = 0x67 ^ 0x28;
		constants[78] = 0x43 ^ 0x28;
		constants[79] = 145 + 156 - 129 + 69 ^ (0x66 ^ 5) << " ".length();
		constants[80] = (" ".length() << ("   ".length() << " ".length()) ^ (0x4a ^ 0x11)) << (" ".length() << " ".length());
		constants[81] = 0x6f ^ 0x1c;
		constants[82] = 24 + 167 - -51 + 5 ^ (0x59 ^ 0xa) << " ".length();
		constants[83] = 0xcf ^ 0x84 ^ (0x3d ^ 0x32) << (" ".length() << " ".length());
		constants[84] = 67 + 28 - 49 + 101 ^ (0xd0 ^ 0x85) << " ".length();
		constants[85] = ((0xb6 ^ 0x9b) << " ".length() ^ (0x34 ^ 0x45)) << " ".length();
		constants[86] = (0xe3 ^ 0xc2) << " ".length() ^ (0xa6 ^ 0x9d);
		constants[87] = 116 + 65 - 33 + 61 ^ (0x4d ^ 0x12) << " ".length();
		constants[88] = 0x28 ^ 0x7d;
		constants[89] = 0x22 ^ 0x41;
		constants[90] = ((0x83 ^ 0xa6) << (" ".length() << " ".length()) ^ 111 + 104 - 112 + 26) << (" ".length() << " ".length());
		constants[91] = (0xaa ^ 0x9f) << " ".length();
		constants[92] = 30 + 87 - 56 + 136 ^ (0xab ^ 0xae) << (0x36 ^ 0x33);
		constants[93] = 0xd9 ^ 0xa0 ^ (0x3e ^ 0x23) << " ".length();
		constants[94] = (0x2c ^ 0x29) << "   ".length() ^ (0xda ^ 0x83);
		constants[95] = (0x5c ^ 0x7b) << " ".length() ^ (0x2c ^ 0x23);
		constants[96] = (95 + 19 - 28 + 89 ^ (0x78 ^ 0x7d) << (0x31 ^ 0x34)) << "   ".length();
		constants[97] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x18 ^ 0x23)) << "   ".length();
		constants[98] = ((0x3e ^ 0x15) << (" ".length() << " ".length()) ^ 167 + 39 - 128 + 99) << (" ".length() << " ".length());
		constants[99] = "   ".length() << (0xa4 ^ 0xa1) ^ (0x58 ^ 0x51);
		constants[100] = (0x55 ^ 0x68) << " ".length();
		constants[101] = (20 + 38 - -65 + 20 ^ (0x92 ^ 0x83) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[102] = 0xfc ^ 0xbb;
		constants[103] = (0xa3 ^ 0x80 ^ (0x2f ^ 0x30) << " ".length()) << " ".length();
		constants[104] = 85 + 21 - 61 + 82 << " ".length() ^ 170 + 55 - 156 + 128;
		constants[105] = (0x88 ^ 0x87) << (" ".length() << " ".length());
		constants[106] = (0x55 ^ 0x2c ^ (5 ^ 0xe) << "   ".length()) << " ".length();
		constants[107] = (0x4e ^ 0x51) << " ".length();
		constants[108] = 0x77 ^ 0x48;
		constants[109] = " ".length() << ("   ".length() << " ".length());
		constants[110] = (79 + 140 - 172 + 96 ^ (0xd0 ^ 0x9f) << " ".length()) << (" ".length() << " ".length());
		constants[111] = (0x32 ^ 0x11) << " ".length();
		constants[112] = (0xdd ^ 0xc2 ^ (0x31 ^ 0x2c) << " ".length()) << " ".length();
		constants[113] = 0x7c ^ 0x37;
		constants[114] = (0x8b ^ 0xc4 ^ (0xaf ^ 0xb8) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[115] = (0x99 ^ 0xaa) << (" ".length() << " ".length()) ^ 59 + 106 - 54 + 44;
		constants[116] = (0x6f ^ 0x58) << " ".length();
		constants[117] = 0xcc ^ 0x95;
		constants[118] = 0x40 ^ 0x1b;
		constants[119] = (0x36 ^ 0x21) << (" ".length() << " ".length());
		constants[120] = 0x4d ^ 0x10;
		constants[121] = (0xfd ^ 0xb0 ^ (0xb3 ^ 0x82) << " ".length()) << " ".length();
		constants[122] = 0x40 ^ 0x1f;
		constants[123] = "   ".length() << (0xc1 ^ 0xc4);
	}
}
