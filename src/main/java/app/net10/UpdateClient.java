/*
 * Keeps a capped list of word-wrapped text lines for one screen, and runs a static polling loop
 * that talks to a server in a line-based exchange. addMessage and addLines wrap text into lines,
 * refresh the viewport menu only when the last line was showing, and then trim the history.
 * runConnectionLoop connects every 3120 ms while running is true, sends
 * ConnectScreen2.serverAddress until the reply matches an expected value, then reads messages, a
 * queue line and record entries into NetworkCanvas, queue and AppMidlet, and enters the lobby.
 * Decorations, host, charset, delimiters and alert texts are rebuilt at run time through
 * StringDecoder from byte arrays indexed by the constants table, so initConstants must run before
 * any other method.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * The instance side owns one screen's line history. The static side holds the connection loop's
 * flags, the shared queue and the constants table, and one copy of these serves every instance.
 */
public final class UpdateClient
{
	
	/**
	 * Set by the two-argument constructor and left at 0 by the other; no method here reads it.
	 */
	public int status;
	/**
	 * Set by the two-argument constructor and left null by the other; no method here reads it.
	 */
	public java.lang.String name;
	/**
	 * Display history that addMessage and addLines append to and that trimHistory caps. Its last
	 * index is compared with Viewport.lastIndex to decide whether the menu needs a refresh.
	 */
	public ChatClient3 lines;
	/**
	 * Condition of the while loop in runConnectionLoop. After a successful record download it is
	 * set false, so the loop stops after the current pass. clears also resets it.
	 */
	public static boolean running;
	/**
	 * Result of the last handshake comparison. While it is false, each pass sends the address line
	 * before reading the reply. Once it is true, later passes skip the send and go straight to
	 * reading.
	 */
	public static boolean authenticated;
	/**
	 * Created by initStatics. Each authenticated pass appends the trimmed pieces of the server's
	 * queue line, and nothing here removes them. clears sets it to null.
	 */
	public static ChatClient3 queue;
	/**
	 * Becomes true once the address line has been sent. Until then, every pass shows the waiting
	 * screen before it sleeps.
	 */
	public static boolean awaitingReply;
	
	/**
	 * Table of 125 small ints that the rest of the class uses as array indices, array lengths,
	 * byte values, flags, the history cap, the wrap width and the port. It is null after clears.
	 */
	private static int[] constants;
	/**
	 * Runs once when the class loads: registration first, then initStatics, so that constants and
	 * queue exist before any method can run.
	 */
	static
	{
		Static.regClass(107);
		initStatics();
	}
	
	/**
	 * label and code are only stored here; the connection loop uses its own address and port.
	 */
	public UpdateClient(java.lang.String label, int code)
	{
		// The list is created first so addMessage and addLines can be called right away. label and
		// code are copied with no checks.
		lines = new ChatClient3();
		this.name = label;
		this.status = code;
	}
	
	/**
	 * Only the list is created, so name stays null and status stays 0.
	 */
	public UpdateClient()
	{
		lines = new ChatClient3();
	}
	
	/**
	 * Appends one title line made of a decoded decoration plus title. It then appends one line per
	 * wrapped piece of text, each with a decoded prefix. For example, text that wraps into three
	 * pieces adds four lines in total. The menu is refreshed only if the bottom line was selected
	 * before the append, and the history is trimmed last.
	 */
	public final void addMessage(String title, String text)
	{
		// constants[0] evaluates to 0 (66 & ~66) and constants[1] to 1, so refreshMenu works as a
		// 0/1 flag. It starts at 0 and is checked again after the lines are added.
		int refreshMenu = constants[0];
		// The check must run before anything is appended, because appending grows lines.size().
		// For example, with 10 lines and Viewport.lastIndex 9 the flag becomes 1. With lastIndex
		// 5, or when another screen is current on the Navigator, the menu is left as it is.
		if (Viewport.active
				&& Navigator.getInstance().current() == this
				&& Viewport.lastIndex == lines.size() - constants[1])
			refreshMenu = constants[1];
		// Both the title decoration and the row prefix are rebuilt from two byte arrays on every
		// call through StringDecoder, and no text is cached between calls.
		byte[] headerBytes = new byte[constants[2]];
		headerBytes[constants[0]] = (byte) constants[0];
		headerBytes[constants[1]] = (byte) constants[3];
		headerBytes[constants[4]] = (byte) constants[0];
		headerBytes[constants[5]] = (byte) constants[3];
		headerBytes[constants[6]] = (byte) constants[0];
		headerBytes[constants[7]] = (byte) constants[8];
		headerBytes[constants[9]] = (byte) constants[0];
		headerBytes[constants[10]] = (byte) constants[11];
		headerBytes[constants[12]] = (byte) constants[0];
		headerBytes[constants[13]] = (byte) constants[14];
		headerBytes[constants[15]] = (byte) constants[0];
		headerBytes[constants[16]] = (byte) constants[17];
		headerBytes[constants[18]] = (byte) constants[0];
		headerBytes[constants[19]] = (byte) constants[11];
		headerBytes[constants[20]] = (byte) constants[0];
		headerBytes[constants[21]] = (byte) constants[3];
		String header = StringDecoder.decodeBytePairs(headerBytes);
		byte[] headerCodes = new byte[constants[22]];
		headerCodes[constants[0]] = (byte) constants[0];
		headerCodes[constants[1]] = (byte) constants[3];
		headerCodes[constants[4]] = (byte) constants[0];
		headerCodes[constants[5]] = (byte) constants[23];
		headerCodes[constants[6]] = (byte) constants[0];
		headerCodes[constants[7]] = (byte) constants[24];
		headerCodes[constants[9]] = (byte) constants[0];
		headerCodes[constants[10]] = (byte) constants[25];
		headerCodes[constants[12]] = (byte) constants[0];
		headerCodes[constants[13]] = (byte) constants[26];
		headerCodes[constants[15]] = (byte) constants[0];
		headerCodes[constants[16]] = (byte) constants[27];
		headerCodes[constants[18]] = (byte) constants[0];
		headerCodes[constants[19]] = (byte) constants[28];
		headerCodes[constants[20]] = (byte) constants[0];
		headerCodes[constants[21]] = (byte) constants[29];
		headerCodes[constants[2]] = (byte) constants[0];
		headerCodes[constants[30]] = (byte) constants[31];
		headerCodes[constants[32]] = (byte) constants[0];
		headerCodes[constants[33]] = (byte) constants[34];
		headerCodes[constants[35]] = (byte) constants[0];
		headerCodes[constants[36]] = (byte) constants[37];
		headerCodes[constants[38]] = (byte) constants[0];
		headerCodes[constants[39]] = (byte) constants[40];
		// The title line is added before the body lines so it sits directly above its text. The
		// decoded header and its decoded codes go to decryptBlowfish, and title is concatenated to
		// the result unchanged.
		lines.addElement(StringDecoder.decryptBlowfish(header, StringDecoder.decodeBytePairs(headerCodes)) + title);
		// constants[41] evaluates to 160 ((31 ^ 26) << (30 ^ 27), which is 5 << 5). It is the
		// width passed to wrapText, and addLines uses the same value, so both methods wrap
		// identically.
		ChatClient3 wrapped = BitmapFont.fontI.wrapText(text, constants[41]);
		// constants[0] is 0, so the loop visits every wrapped piece in order. An empty wrapped
		// list adds only the title line.
		for (int i = constants[0]; i < wrapped.size(); i++)
		{
			// Unlike the header, the prefix arrays are built and decoded again on each iteration,
			// once per wrapped line.
			byte[] prefixBytes = new byte[constants[2]];
			prefixBytes[constants[0]] = (byte) constants[0];
			prefixBytes[constants[1]] = (byte) constants[3];
			prefixBytes[constants[4]] = (byte) constants[0];
			prefixBytes[constants[5]] = (byte) constants[29];
			prefixBytes[constants[6]] = (byte) constants[0];
			prefixBytes[constants[7]] = (byte) constants[29];
			prefixBytes[constants[9]] = (byte) constants[0];
			prefixBytes[constants[10]] = (byte) constants[8];
			prefixBytes[constants[12]] = (byte) constants[0];
			prefixBytes[constants[13]] = (byte) constants[42];
			prefixBytes[constants[15]] = (byte) constants[0];
			prefixBytes[constants[16]] = (byte) constants[14];
			prefixBytes[constants[18]] = (byte) constants[0];
			prefixBytes[constants[19]] = (byte) constants[43];
			prefixBytes[constants[20]] = (byte) constants[0];
			prefixBytes[constants[21]] = (byte) constants[44];
			String prefix = StringDecoder.decodeBytePairs(prefixBytes);
			byte[] prefixCodes = new byte[constants[22]];
			prefixCodes[constants[0]] = (byte) constants[0];
			prefixCodes[constants[1]] = (byte) constants[34];
			prefixCodes[constants[4]] = (byte) constants[0];
			prefixCodes[constants[5]] = (byte) constants[37];
			prefixCodes[constants[6]] = (byte) constants[0];
			prefixCodes[constants[7]] = (byte) constants[45];
			prefixCodes[constants[9]] = (byte) constants[0];
			prefixCodes[constants[10]] = (byte) constants[31];
			prefixCodes[constants[12]] = (byte) constants[0];
			prefixCodes[constants[13]] = (byte) constants[46];
			prefixCodes[constants[15]] = (byte) constants[0];
			prefixCodes[constants[16]] = (byte) constants[28];
			prefixCodes[constants[18]] = (byte) constants[0];
			prefixCodes[constants[19]] = (byte) constants[27];
			prefixCodes[constants[20]] = (byte) constants[0];
			prefixCodes[constants[21]] = (byte) constants[47];
			prefixCodes[constants[2]] = (byte) constants[0];
			prefixCodes[constants[30]] = (byte) constants[25];
			prefixCodes[constants[32]] = (byte) constants[0];
			prefixCodes[constants[33]] = (byte) constants[48];
			prefixCodes[constants[35]] = (byte) constants[0];
			prefixCodes[constants[36]] = (byte) constants[23];
			prefixCodes[constants[38]] = (byte) constants[0];
			prefixCodes[constants[39]] = (byte) constants[40];
			// The prefix goes in front of each piece, so body lines differ from the title line
			// only in their leading decoration.
			lines.addElement(StringDecoder.decryptBlowfish(prefix, StringDecoder.decodeBytePairs(prefixCodes))
					+ wrapped.elementAt(i));
		}
		// The refresh comes after all the new lines are in place, so the refreshed menu includes
		// them.
		if (refreshMenu != 0)
		{
			Viewport.getMenu().refresh();
		}
		// The trim comes after the refresh, so the list can briefly hold more than the cap while
		// the menu is being refreshed.
		trimHistory();
	}
	
	/**
	 * Caps the history at constants[29], which evaluates to 50 (((17 << 2) ^ 93) << 1). It always
	 * removes index constants[1], which is 1, so element 0 is kept and the oldest entry after it
	 * goes. For example, 53 lines lead to three removals at index 1, leaving 50 with element 0
	 * unchanged.
	 */
	private void trimHistory()
	{
		// A while loop rather than a single removal, because one call can add many wrapped lines
		// at once.
		while (lines.size() > constants[29])
			lines.removeElementAt(constants[1]);
	}
	
	/**
	 * Same wrap, refresh and trim rules as addMessage, but with no title line and no prefix: each
	 * wrapped piece of text becomes one line as it is.
	 */
	public final void addLines(String text)
	{
		// Starts at 0 and becomes 1 only when the view was on the last line before this call.
		int refreshMenu = constants[0];
		if (Viewport.active
				&& Navigator.getInstance().current() == this
				&& Viewport.lastIndex == lines.size() - constants[1])
			refreshMenu = constants[1];
		// Uses the same width constant as addMessage (160), so both methods break lines at the
		// same width.
		ChatClient3 wrapped = BitmapFont.fontI
				.wrapText(text, constants[41]);
		// Pieces are appended in wrap order. Empty wrapped output adds nothing, and the trim still
		// runs.
		for (int i = constants[0]; i < wrapped.size(); i++)
			lines.addElement(wrapped
					.elementAt(i));
		// Refreshes only after every piece is appended, and only when the bottom line was showing.
		if (refreshMenu != 0)
		{
			Viewport.getMenu().refresh();
		}
		// Trims to 50 lines and keeps element 0.
		trimHistory();
	}
	
	/**
	 * Blocks the calling thread until running becomes false. Each pass sleeps, opens a fresh
	 * socket, exchanges lines and closes the socket. Failures inside a pass show an alert or are
	 * swallowed, and the loop tries again on the next pass.
	 */
	public static void runConnectionLoop()
	{
		// running is checked only at the top of each pass, so a pass already under way runs to the
		// end even if running is cleared meanwhile.
		while (running)
		{
			try
			{
				// GameCanvas.showWaiting is called on every pass until the first address line is
				// sent, and on none after that.
				if (awaitingReply == false)
					GameCanvas.showWaiting();
				// The sleep also comes before the first attempt, so the first connection starts at
				// least 3120 ms after the call. An InterruptedException goes to the outer catch
				// and the loop goes on.
				Thread.sleep(3120L);
				byte[] hostBytes = new byte[constants[2]];
				hostBytes[constants[0]] = (byte) constants[0];
				hostBytes[constants[1]] = (byte) constants[49];
				hostBytes[constants[4]] = (byte) constants[0];
				hostBytes[constants[5]] = (byte) constants[3];
				hostBytes[constants[6]] = (byte) constants[0];
				hostBytes[constants[7]] = (byte) constants[11];
				hostBytes[constants[9]] = (byte) constants[0];
				hostBytes[constants[10]] = (byte) constants[44];
				hostBytes[constants[12]] = (byte) constants[0];
				hostBytes[constants[13]] = (byte) constants[50];
				hostBytes[constants[15]] = (byte) constants[0];
				hostBytes[constants[16]] = (byte) constants[51];
				hostBytes[constants[18]] = (byte) constants[0];
				hostBytes[constants[19]] = (byte) constants[51];
				hostBytes[constants[20]] = (byte) constants[0];
				hostBytes[constants[21]] = (byte) constants[52];
				String hostText = StringDecoder.decodeBytePairs(hostBytes);
				byte[] hostCodes = new byte[constants[44]];
				hostCodes[constants[0]] = (byte) constants[0];
				hostCodes[constants[1]] = (byte) constants[37];
				hostCodes[constants[4]] = (byte) constants[0];
				hostCodes[constants[5]] = (byte) constants[53];
				hostCodes[constants[6]] = (byte) constants[0];
				hostCodes[constants[7]] = (byte) constants[26];
				hostCodes[constants[9]] = (byte) constants[0];
				hostCodes[constants[10]] = (byte) constants[54];
				hostCodes[constants[12]] = (byte) constants[0];
				hostCodes[constants[13]] = (byte) constants[55];
				hostCodes[constants[15]] = (byte) constants[0];
				hostCodes[constants[16]] = (byte) constants[56];
				hostCodes[constants[18]] = (byte) constants[0];
				hostCodes[constants[19]] = (byte) constants[57];
				hostCodes[constants[20]] = (byte) constants[0];
				hostCodes[constants[21]] = (byte) constants[52];
				hostCodes[constants[2]] = (byte) constants[0];
				hostCodes[constants[30]] = (byte) constants[50];
				hostCodes[constants[32]] = (byte) constants[0];
				hostCodes[constants[33]] = (byte) constants[49];
				hostCodes[constants[35]] = (byte) constants[0];
				hostCodes[constants[36]] = (byte) constants[58];
				hostCodes[constants[38]] = (byte) constants[0];
				hostCodes[constants[39]] = (byte) constants[59];
				hostCodes[constants[22]] = (byte) constants[0];
				hostCodes[constants[60]] = (byte) constants[61];
				hostCodes[constants[62]] = (byte) constants[0];
				hostCodes[constants[63]] = (byte) constants[58];
				hostCodes[constants[64]] = (byte) constants[0];
				hostCodes[constants[65]] = (byte) constants[29];
				hostCodes[constants[66]] = (byte) constants[0];
				hostCodes[constants[67]] = (byte) constants[68];
				hostCodes[constants[69]] = (byte) constants[0];
				hostCodes[constants[70]] = (byte) constants[42];
				hostCodes[constants[71]] = (byte) constants[0];
				hostCodes[constants[72]] = (byte) constants[55];
				hostCodes[constants[73]] = (byte) constants[0];
				hostCodes[constants[74]] = (byte) constants[61];
				hostCodes[constants[75]] = (byte) constants[0];
				hostCodes[constants[76]] = (byte) constants[3];
				hostCodes[constants[77]] = (byte) constants[0];
				hostCodes[constants[78]] = (byte) constants[58];
				hostCodes[constants[79]] = (byte) constants[0];
				hostCodes[constants[68]] = (byte) constants[54];
				hostCodes[constants[80]] = (byte) constants[0];
				hostCodes[constants[81]] = (byte) constants[40];
				hostCodes[constants[82]] = (byte) constants[0];
				hostCodes[constants[83]] = (byte) constants[40];
				// The server address is decoded again on every pass and is not cached between
				// attempts.
				String serverAddress = StringDecoder.decryptBlowfish(hostText, StringDecoder.decodeBytePairs(hostCodes));
				// The port comes from the constants table, not from the status field set by the
				// constructor.
				int serverPort = constants[84];
				// try-with-resources closes the socket at the end of every pass, whether it
				// succeeds or fails, so each attempt uses a new connection.
				try (Socket socket = SocketFactory.openSocket(serverAddress, serverPort))
				{
					OutputStream outputStream = socket.getOutputStream();
					byte[] writerCharsetBytes = new byte[constants[2]];
					writerCharsetBytes[constants[0]] = (byte) constants[0];
					writerCharsetBytes[constants[1]] = (byte) constants[51];
					writerCharsetBytes[constants[4]] = (byte) constants[0];
					writerCharsetBytes[constants[5]] = (byte) constants[85];
					writerCharsetBytes[constants[6]] = (byte) constants[0];
					writerCharsetBytes[constants[7]] = (byte) constants[86];
					writerCharsetBytes[constants[9]] = (byte) constants[0];
					writerCharsetBytes[constants[10]] = (byte) constants[51];
					writerCharsetBytes[constants[12]] = (byte) constants[0];
					writerCharsetBytes[constants[13]] = (byte) constants[44];
					writerCharsetBytes[constants[15]] = (byte) constants[0];
					writerCharsetBytes[constants[16]] = (byte) constants[51];
					writerCharsetBytes[constants[18]] = (byte) constants[0];
					writerCharsetBytes[constants[19]] = (byte) constants[3];
					writerCharsetBytes[constants[20]] = (byte) constants[0];
					writerCharsetBytes[constants[21]] = (byte) constants[87];
					String writerCharset = StringDecoder.decodeBytePairs(writerCharsetBytes);
					byte[] writerCharsetCodes = new byte[constants[22]];
					writerCharsetCodes[constants[0]] = (byte) constants[0];
					writerCharsetCodes[constants[1]] = (byte) constants[68];
					writerCharsetCodes[constants[4]] = (byte) constants[0];
					writerCharsetCodes[constants[5]] = (byte) constants[28];
					writerCharsetCodes[constants[6]] = (byte) constants[0];
					writerCharsetCodes[constants[7]] = (byte) constants[88];
					writerCharsetCodes[constants[9]] = (byte) constants[0];
					writerCharsetCodes[constants[10]] = (byte) constants[86];
					writerCharsetCodes[constants[12]] = (byte) constants[0];
					writerCharsetCodes[constants[13]] = (byte) constants[47];
					writerCharsetCodes[constants[15]] = (byte) constants[0];
					writerCharsetCodes[constants[16]] = (byte) constants[31];
					writerCharsetCodes[constants[18]] = (byte) constants[0];
					writerCharsetCodes[constants[19]] = (byte) constants[50];
					writerCharsetCodes[constants[20]] = (byte) constants[0];
					writerCharsetCodes[constants[21]] = (byte) constants[45];
					writerCharsetCodes[constants[2]] = (byte) constants[0];
					writerCharsetCodes[constants[30]] = (byte) constants[89];
					writerCharsetCodes[constants[32]] = (byte) constants[0];
					writerCharsetCodes[constants[33]] = (byte) constants[42];
					writerCharsetCodes[constants[35]] = (byte) constants[0];
					writerCharsetCodes[constants[36]] = (byte) constants[90];
					writerCharsetCodes[constants[38]] = (byte) constants[0];
					writerCharsetCodes[constants[39]] = (byte) constants[40];
					// The third argument is constants[1] != 0, which is true, so the writer
					// flushes on println. The address line therefore goes out before readLine
					// blocks. A charset name the platform does not support throws, and the inner
					// catch shows the connection alert.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
							StringDecoder.decryptBlowfish(writerCharset, StringDecoder.decodeBytePairs(writerCharsetCodes))),
							constants[1] != 0);
					InputStream inputStream = socket.getInputStream();
					byte[] readerCharsetBytes = new byte[constants[2]];
					readerCharsetBytes[constants[0]] = (byte) constants[0];
					readerCharsetBytes[constants[1]] = (byte) constants[51];
					readerCharsetBytes[constants[4]] = (byte) constants[0];
					readerCharsetBytes[constants[5]] = (byte) constants[85];
					readerCharsetBytes[constants[6]] = (byte) constants[0];
					readerCharsetBytes[constants[7]] = (byte) constants[86];
					readerCharsetBytes[constants[9]] = (byte) constants[0];
					readerCharsetBytes[constants[10]] = (byte) constants[51];
					readerCharsetBytes[constants[12]] = (byte) constants[0];
					readerCharsetBytes[constants[13]] = (byte) constants[44];
					readerCharsetBytes[constants[15]] = (byte) constants[0];
					readerCharsetBytes[constants[16]] = (byte) constants[51];
					readerCharsetBytes[constants[18]] = (byte) constants[0];
					readerCharsetBytes[constants[19]] = (byte) constants[3];
					readerCharsetBytes[constants[20]] = (byte) constants[0];
					readerCharsetBytes[constants[21]] = (byte) constants[87];
					String readerCharset = StringDecoder.decodeBytePairs(readerCharsetBytes);
					byte[] readerCharsetCodes = new byte[constants[22]];
					readerCharsetCodes[constants[0]] = (byte) constants[0];
					readerCharsetCodes[constants[1]] = (byte) constants[68];
					readerCharsetCodes[constants[4]] = (byte) constants[0];
					readerCharsetCodes[constants[5]] = (byte) constants[28];
					readerCharsetCodes[constants[6]] = (byte) constants[0];
					readerCharsetCodes[constants[7]] = (byte) constants[88];
					readerCharsetCodes[constants[9]] = (byte) constants[0];
					readerCharsetCodes[constants[10]] = (byte) constants[86];
					readerCharsetCodes[constants[12]] = (byte) constants[0];
					readerCharsetCodes[constants[13]] = (byte) constants[47];
					readerCharsetCodes[constants[15]] = (byte) constants[0];
					readerCharsetCodes[constants[16]] = (byte) constants[31];
					readerCharsetCodes[constants[18]] = (byte) constants[0];
					readerCharsetCodes[constants[19]] = (byte) constants[50];
					readerCharsetCodes[constants[20]] = (byte) constants[0];
					readerCharsetCodes[constants[21]] = (byte) constants[45];
					readerCharsetCodes[constants[2]] = (byte) constants[0];
					readerCharsetCodes[constants[30]] = (byte) constants[89];
					readerCharsetCodes[constants[32]] = (byte) constants[0];
					readerCharsetCodes[constants[33]] = (byte) constants[42];
					readerCharsetCodes[constants[35]] = (byte) constants[0];
					readerCharsetCodes[constants[36]] = (byte) constants[90];
					readerCharsetCodes[constants[38]] = (byte) constants[0];
					readerCharsetCodes[constants[39]] = (byte) constants[40];
					// The reader is built from the same two byte arrays as the writer's charset,
					// so both directions use the same encoding.
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
							StringDecoder.decryptBlowfish(readerCharset, StringDecoder.decodeBytePairs(readerCharsetCodes))));
					// The address is sent only while the last handshake did not match. After a
					// match, a pass that fails during record parsing sends nothing on the next
					// pass and only reads.
					if (authenticated == false)
					{
						// println adds the line terminator that the server-side readLine needs.
						// Autoflush sends it at once.
						writer.println(ConnectScreen2.serverAddress);
						// constants[1] != 0 is true, which stops the waiting screen on later
						// passes.
						awaitingReply = constants[1] != 0;
					}
					// readLine blocks until a full line arrives. At end of stream it returns null,
					// and trim then throws a NullPointerException, which the inner catch turns
					// into the connection alert. The trim keeps stray spaces around the reply from
					// failing the comparison.
					String reply = reader.readLine().trim();
					byte[] replyBytes = new byte[constants[2]];
					replyBytes[constants[0]] = (byte) constants[0];
					replyBytes[constants[1]] = (byte) constants[52];
					replyBytes[constants[4]] = (byte) constants[0];
					replyBytes[constants[5]] = (byte) constants[11];
					replyBytes[constants[6]] = (byte) constants[0];
					replyBytes[constants[7]] = (byte) constants[50];
					replyBytes[constants[9]] = (byte) constants[0];
					replyBytes[constants[10]] = (byte) constants[52];
					replyBytes[constants[12]] = (byte) constants[0];
					replyBytes[constants[13]] = (byte) constants[11];
					replyBytes[constants[15]] = (byte) constants[0];
					replyBytes[constants[16]] = (byte) constants[29];
					replyBytes[constants[18]] = (byte) constants[0];
					replyBytes[constants[19]] = (byte) constants[43];
					replyBytes[constants[20]] = (byte) constants[0];
					replyBytes[constants[21]] = (byte) constants[51];
					String expected = StringDecoder.decodeBytePairs(replyBytes);
					byte[] replyCodes = new byte[constants[22]];
					replyCodes[constants[0]] = (byte) constants[0];
					replyCodes[constants[1]] = (byte) constants[91];
					replyCodes[constants[4]] = (byte) constants[0];
					replyCodes[constants[5]] = (byte) constants[61];
					replyCodes[constants[6]] = (byte) constants[0];
					replyCodes[constants[7]] = (byte) constants[92];
					replyCodes[constants[9]] = (byte) constants[0];
					replyCodes[constants[10]] = (byte) constants[26];
					replyCodes[constants[12]] = (byte) constants[0];
					replyCodes[constants[13]] = (byte) constants[92];
					replyCodes[constants[15]] = (byte) constants[0];
					replyCodes[constants[16]] = (byte) constants[56];
					replyCodes[constants[18]] = (byte) constants[0];
					replyCodes[constants[19]] = (byte) constants[28];
					replyCodes[constants[20]] = (byte) constants[0];
					replyCodes[constants[21]] = (byte) constants[93];
					replyCodes[constants[2]] = (byte) constants[0];
					replyCodes[constants[30]] = (byte) constants[89];
					replyCodes[constants[32]] = (byte) constants[0];
					replyCodes[constants[33]] = (byte) constants[23];
					replyCodes[constants[35]] = (byte) constants[0];
					replyCodes[constants[36]] = (byte) constants[54];
					replyCodes[constants[38]] = (byte) constants[0];
					replyCodes[constants[39]] = (byte) constants[40];
					// The trimmed reply must equal the decoded expected text exactly, case
					// included. If it does not match, the else branch shows the server's next line
					// as an alert and the pass ends. The next pass sends the address again,
					// because authenticated is false.
					authenticated = reply.equals(StringDecoder.decryptBlowfish(expected, StringDecoder.decodeBytePairs(replyCodes)));
					// Once the handshake matches, the server must send, in this order: a first
					// line, a count, that many body lines, a last line, an entry line and a queue
					// line.
					if (authenticated)
					{
						String firstLine = reader.readLine();
						// This parse is outside the record try block, so a count that is not a
						// number throws a NumberFormatException, and the inner catch handles it
						// with the connection alert.
						int lineCount = Integer.parseInt(reader.readLine());
						StringBuffer body = new StringBuffer();
						// A count of 0, or a negative count, leaves the body empty. Because
						// authenticated is already true, the next pass skips the address line.
						for (int i = constants[0]; i < lineCount; i++)
						{
							// Every body line is followed by the decoded separator, including the
							// last one. For example, a count of 2 with lines "a" and "b" gives
							// "a", separator, "b", separator. A null line from a closed stream is
							// appended as the text "null" by StringBuffer.
							StringBuffer appended = body.append(reader.readLine());
							byte[] separatorBytes = new byte[constants[2]];
							separatorBytes[constants[0]] = (byte) constants[0];
							separatorBytes[constants[1]] = (byte) constants[44];
							separatorBytes[constants[4]] = (byte) constants[0];
							separatorBytes[constants[5]] = (byte) constants[3];
							separatorBytes[constants[6]] = (byte) constants[0];
							separatorBytes[constants[7]] = (byte) constants[11];
							separatorBytes[constants[9]] = (byte) constants[0];
							separatorBytes[constants[10]] = (byte) constants[85];
							separatorBytes[constants[12]] = (byte) constants[0];
							separatorBytes[constants[13]] = (byte) constants[49];
							separatorBytes[constants[15]] = (byte) constants[0];
							separatorBytes[constants[16]] = (byte) constants[43];
							separatorBytes[constants[18]] = (byte) constants[0];
							separatorBytes[constants[19]] = (byte) constants[3];
							separatorBytes[constants[20]] = (byte) constants[0];
							separatorBytes[constants[21]] = (byte) constants[14];
							String separator = StringDecoder.decodeBytePairs(separatorBytes);
							byte[] separatorCodes = new byte[constants[22]];
							separatorCodes[constants[0]] = (byte) constants[0];
							separatorCodes[constants[1]] = (byte) constants[53];
							separatorCodes[constants[4]] = (byte) constants[0];
							separatorCodes[constants[5]] = (byte) constants[94];
							separatorCodes[constants[6]] = (byte) constants[0];
							separatorCodes[constants[7]] = (byte) constants[86];
							separatorCodes[constants[9]] = (byte) constants[0];
							separatorCodes[constants[10]] = (byte) constants[95];
							separatorCodes[constants[12]] = (byte) constants[0];
							separatorCodes[constants[13]] = (byte) constants[43];
							separatorCodes[constants[15]] = (byte) constants[0];
							separatorCodes[constants[16]] = (byte) constants[96];
							separatorCodes[constants[18]] = (byte) constants[0];
							separatorCodes[constants[19]] = (byte) constants[45];
							separatorCodes[constants[20]] = (byte) constants[0];
							separatorCodes[constants[21]] = (byte) constants[55];
							separatorCodes[constants[2]] = (byte) constants[0];
							separatorCodes[constants[30]] = (byte) constants[47];
							separatorCodes[constants[32]] = (byte) constants[0];
							separatorCodes[constants[33]] = (byte) constants[29];
							separatorCodes[constants[35]] = (byte) constants[0];
							separatorCodes[constants[36]] = (byte) constants[97];
							separatorCodes[constants[38]] = (byte) constants[0];
							separatorCodes[constants[39]] = (byte) constants[40];
							// The separator is decoded again for every body line inside the loop.
							appended.append(StringDecoder.decryptBlowfish(separator, StringDecoder.decodeBytePairs(separatorCodes)));
						}
						// The last line is read after the body and before the entry and queue
						// lines, so the server must send the lines in that order.
						String lastLine = reader.readLine();
						// The three messages are added in wire order: first line, then the joined
						// body, then the last line.
						NetworkCanvas.messages.addElement(firstLine);
						NetworkCanvas.messages.addElement(body.toString());
						NetworkCanvas.messages.addElement(lastLine);
						// The entry line arrives before the queue line but is parsed after it, so
						// the queue is filled even if record parsing later fails.
						String entryLine = reader.readLine();
						String queueLine = reader.readLine();
						byte[] queueDelimiterBytes = new byte[constants[2]];
						queueDelimiterBytes[constants[0]] = (byte) constants[0];
						queueDelimiterBytes[constants[1]] = (byte) constants[86];
						queueDelimiterBytes[constants[4]] = (byte) constants[0];
						queueDelimiterBytes[constants[5]] = (byte) constants[44];
						queueDelimiterBytes[constants[6]] = (byte) constants[0];
						queueDelimiterBytes[constants[7]] = (byte) constants[51];
						queueDelimiterBytes[constants[9]] = (byte) constants[0];
						queueDelimiterBytes[constants[10]] = (byte) constants[42];
						queueDelimiterBytes[constants[12]] = (byte) constants[0];
						queueDelimiterBytes[constants[13]] = (byte) constants[44];
						queueDelimiterBytes[constants[15]] = (byte) constants[0];
						queueDelimiterBytes[constants[16]] = (byte) constants[29];
						queueDelimiterBytes[constants[18]] = (byte) constants[0];
						queueDelimiterBytes[constants[19]] = (byte) constants[8];
						queueDelimiterBytes[constants[20]] = (byte) constants[0];
						queueDelimiterBytes[constants[21]] = (byte) constants[49];
						String queueDelimiter = StringDecoder.decodeBytePairs(queueDelimiterBytes);
						byte[] queueDelimiterCodes = new byte[constants[22]];
						queueDelimiterCodes[constants[0]] = (byte) constants[0];
						queueDelimiterCodes[constants[1]] = (byte) constants[51];
						queueDelimiterCodes[constants[4]] = (byte) constants[0];
						queueDelimiterCodes[constants[5]] = (byte) constants[91];
						queueDelimiterCodes[constants[6]] = (byte) constants[0];
						queueDelimiterCodes[constants[7]] = (byte) constants[31];
						queueDelimiterCodes[constants[9]] = (byte) constants[0];
						queueDelimiterCodes[constants[10]] = (byte) constants[55];
						queueDelimiterCodes[constants[12]] = (byte) constants[0];
						queueDelimiterCodes[constants[13]] = (byte) constants[98];
						queueDelimiterCodes[constants[15]] = (byte) constants[0];
						queueDelimiterCodes[constants[16]] = (byte) constants[51];
						queueDelimiterCodes[constants[18]] = (byte) constants[0];
						queueDelimiterCodes[constants[19]] = (byte) constants[57];
						queueDelimiterCodes[constants[20]] = (byte) constants[0];
						queueDelimiterCodes[constants[21]] = (byte) constants[46];
						queueDelimiterCodes[constants[2]] = (byte) constants[0];
						queueDelimiterCodes[constants[30]] = (byte) constants[42];
						queueDelimiterCodes[constants[32]] = (byte) constants[0];
						queueDelimiterCodes[constants[33]] = (byte) constants[53];
						queueDelimiterCodes[constants[35]] = (byte) constants[0];
						queueDelimiterCodes[constants[36]] = (byte) constants[54];
						queueDelimiterCodes[constants[38]] = (byte) constants[0];
						queueDelimiterCodes[constants[39]] = (byte) constants[40];
						// The queue line is split with a delimiter decoded from the same byte
						// arrays used for entries below, so both lines use the same delimiter.
						String[] queued = NetworkClient5.split(queueLine,
								StringDecoder.decryptBlowfish(queueDelimiter, StringDecoder.decodeBytePairs(queueDelimiterCodes)));
						// Each piece is trimmed and appended to the shared static queue. Earlier
						// contents stay, so pieces from several authenticated passes pile up.
						for (int i = constants[0]; i < queued.length; i++)
							queue.addElement(queued[i].trim());
						// The active menu is cleared before record parsing and screen setup begin.
						GameCanvas.activeMenu = null;
						// Failures inside this block show their own alert, not the connection
						// alert. running stays true, so the loop reconnects after the next sleep.
						try
						{
							byte[] entryDelimiterBytes = new byte[constants[2]];
							entryDelimiterBytes[constants[0]] = (byte) constants[0];
							entryDelimiterBytes[constants[1]] = (byte) constants[86];
							entryDelimiterBytes[constants[4]] = (byte) constants[0];
							entryDelimiterBytes[constants[5]] = (byte) constants[44];
							entryDelimiterBytes[constants[6]] = (byte) constants[0];
							entryDelimiterBytes[constants[7]] = (byte) constants[51];
							entryDelimiterBytes[constants[9]] = (byte) constants[0];
							entryDelimiterBytes[constants[10]] = (byte) constants[42];
							entryDelimiterBytes[constants[12]] = (byte) constants[0];
							entryDelimiterBytes[constants[13]] = (byte) constants[44];
							entryDelimiterBytes[constants[15]] = (byte) constants[0];
							entryDelimiterBytes[constants[16]] = (byte) constants[29];
							entryDelimiterBytes[constants[18]] = (byte) constants[0];
							entryDelimiterBytes[constants[19]] = (byte) constants[8];
							entryDelimiterBytes[constants[20]] = (byte) constants[0];
							entryDelimiterBytes[constants[21]] = (byte) constants[49];
							String entryDelimiter = StringDecoder.decodeBytePairs(entryDelimiterBytes);
							byte[] entryDelimiterCodes = new byte[constants[22]];
							entryDelimiterCodes[constants[0]] = (byte) constants[0];
							entryDelimiterCodes[constants[1]] = (byte) constants[51];
							entryDelimiterCodes[constants[4]] = (byte) constants[0];
							entryDelimiterCodes[constants[5]] = (byte) constants[91];
							entryDelimiterCodes[constants[6]] = (byte) constants[0];
							entryDelimiterCodes[constants[7]] = (byte) constants[31];
							entryDelimiterCodes[constants[9]] = (byte) constants[0];
							entryDelimiterCodes[constants[10]] = (byte) constants[55];
							entryDelimiterCodes[constants[12]] = (byte) constants[0];
							entryDelimiterCodes[constants[13]] = (byte) constants[98];
							entryDelimiterCodes[constants[15]] = (byte) constants[0];
							entryDelimiterCodes[constants[16]] = (byte) constants[51];
							entryDelimiterCodes[constants[18]] = (byte) constants[0];
							entryDelimiterCodes[constants[19]] = (byte) constants[57];
							entryDelimiterCodes[constants[20]] = (byte) constants[0];
							entryDelimiterCodes[constants[21]] = (byte) constants[46];
							entryDelimiterCodes[constants[2]] = (byte) constants[0];
							entryDelimiterCodes[constants[30]] = (byte) constants[42];
							entryDelimiterCodes[constants[32]] = (byte) constants[0];
							entryDelimiterCodes[constants[33]] = (byte) constants[53];
							entryDelimiterCodes[constants[35]] = (byte) constants[0];
							entryDelimiterCodes[constants[36]] = (byte) constants[54];
							entryDelimiterCodes[constants[38]] = (byte) constants[0];
							entryDelimiterCodes[constants[39]] = (byte) constants[40];
							// The entry and queue delimiters come from identical byte and code
							// arrays, so they decode to the same text.
							String[] entries = NetworkClient5.split(entryLine,
									StringDecoder.decryptBlowfish(entryDelimiter, StringDecoder.decodeBytePairs(entryDelimiterCodes)));
							// Five parallel arrays share index i and are replaced with fresh ones
							// on every authenticated pass. Because they are assigned before the
							// loop, a failure partway through leaves AppMidlet holding arrays that
							// are only partly filled.
							AppMidlet.recordNames = new String[entries.length];
							AppMidlet.recordValues = new String[entries.length];
							AppMidlet.recordShorts = new short[entries.length];
							AppMidlet.recordBytes = new byte[entries.length];
							AppMidlet.recordInts = new int[entries.length];
							// Entries are handled in wire order, so the array index matches the
							// entry's position in the line.
							for (int i = constants[0]; i < entries.length; i++)
							{
								// The entry is trimmed before the split, so spaces around an entry
								// never reach the first or last field.
								String entry = entries[i].trim();
								byte[] fieldDelimiterBytes = new byte[constants[2]];
								fieldDelimiterBytes[constants[0]] = (byte) constants[0];
								fieldDelimiterBytes[constants[1]] = (byte) constants[17];
								fieldDelimiterBytes[constants[4]] = (byte) constants[0];
								fieldDelimiterBytes[constants[5]] = (byte) constants[43];
								fieldDelimiterBytes[constants[6]] = (byte) constants[0];
								fieldDelimiterBytes[constants[7]] = (byte) constants[85];
								fieldDelimiterBytes[constants[9]] = (byte) constants[0];
								fieldDelimiterBytes[constants[10]] = (byte) constants[8];
								fieldDelimiterBytes[constants[12]] = (byte) constants[0];
								fieldDelimiterBytes[constants[13]] = (byte) constants[44];
								fieldDelimiterBytes[constants[15]] = (byte) constants[0];
								fieldDelimiterBytes[constants[16]] = (byte) constants[43];
								fieldDelimiterBytes[constants[18]] = (byte) constants[0];
								fieldDelimiterBytes[constants[19]] = (byte) constants[50];
								fieldDelimiterBytes[constants[20]] = (byte) constants[0];
								fieldDelimiterBytes[constants[21]] = (byte) constants[52];
								String fieldDelimiter = StringDecoder.decodeBytePairs(fieldDelimiterBytes);
								byte[] fieldDelimiterCodes = new byte[constants[22]];
								fieldDelimiterCodes[constants[0]] = (byte) constants[0];
								fieldDelimiterCodes[constants[1]] = (byte) constants[49];
								fieldDelimiterCodes[constants[4]] = (byte) constants[0];
								fieldDelimiterCodes[constants[5]] = (byte) constants[99];
								fieldDelimiterCodes[constants[6]] = (byte) constants[0];
								fieldDelimiterCodes[constants[7]] = (byte) constants[61];
								fieldDelimiterCodes[constants[9]] = (byte) constants[0];
								fieldDelimiterCodes[constants[10]] = (byte) constants[52];
								fieldDelimiterCodes[constants[12]] = (byte) constants[0];
								fieldDelimiterCodes[constants[13]] = (byte) constants[44];
								fieldDelimiterCodes[constants[15]] = (byte) constants[0];
								fieldDelimiterCodes[constants[16]] = (byte) constants[51];
								fieldDelimiterCodes[constants[18]] = (byte) constants[0];
								fieldDelimiterCodes[constants[19]] = (byte) constants[100];
								fieldDelimiterCodes[constants[20]] = (byte) constants[0];
								fieldDelimiterCodes[constants[21]] = (byte) constants[101];
								fieldDelimiterCodes[constants[2]] = (byte) constants[0];
								fieldDelimiterCodes[constants[30]] = (byte) constants[102];
								fieldDelimiterCodes[constants[32]] = (byte) constants[0];
								fieldDelimiterCodes[constants[33]] = (byte) constants[89];
								fieldDelimiterCodes[constants[35]] = (byte) constants[0];
								fieldDelimiterCodes[constants[36]] = (byte) constants[44];
								fieldDelimiterCodes[constants[38]] = (byte) constants[0];
								fieldDelimiterCodes[constants[39]] = (byte) constants[40];
								// Each entry needs at least four fields after splitting. Fewer
								// fields throw an ArrayIndexOutOfBoundsException, which the record
								// catch shows as its alert.
								String[] fields = NetworkClient5.split(entry,
										StringDecoder.decryptBlowfish(fieldDelimiter, StringDecoder.decodeBytePairs(fieldDelimiterCodes)));
								// Fields 0 and 1 are stored as they are, with no per-field trim.
								AppMidlet.recordNames[i] = fields[constants[0]];
								AppMidlet.recordValues[i] = fields[constants[1]];
								// Field 2 must fit a short, from -32768 to 32767. A value of 300
								// parses, but 40000 throws a NumberFormatException, which ends the
								// whole record batch.
								AppMidlet.recordShorts[i] = Short.parseShort(fields[constants[4]]);
								// Field 3 must fit a byte, from -128 to 127. A value of 5 parses,
								// but 200 throws, which leaves the arrays partly filled.
								AppMidlet.recordBytes[i] = Byte.parseByte(fields[constants[5]]);
								// Holds only the entry's position. It is not read from the wire.
								AppMidlet.recordInts[i] = i;
							}
							// The steps run in a fixed order: save, purge, rebuild screens, then
							// enter the lobby. An exception from any of them leaves running true
							// and shows the record alert.
							AppMidlet.saveRecords();
							RecordStoreClient.purgeStores();
							GameCanvas.initScreens();
							GameCanvas.lobbyScreen.enter();
							// constants[0] != 0 is false, so the loop ends after this pass once
							// the socket is closed.
							running = constants[0] != 0;
						}
						catch (Exception exception)
						{
							byte[] failureBytes = new byte[constants[2]];
							failureBytes[constants[0]] = (byte) constants[0];
							failureBytes[constants[1]] = (byte) constants[51];
							failureBytes[constants[4]] = (byte) constants[0];
							failureBytes[constants[5]] = (byte) constants[29];
							failureBytes[constants[6]] = (byte) constants[0];
							failureBytes[constants[7]] = (byte) constants[85];
							failureBytes[constants[9]] = (byte) constants[0];
							failureBytes[constants[10]] = (byte) constants[29];
							failureBytes[constants[12]] = (byte) constants[0];
							failureBytes[constants[13]] = (byte) constants[87];
							failureBytes[constants[15]] = (byte) constants[0];
							failureBytes[constants[16]] = (byte) constants[52];
							failureBytes[constants[18]] = (byte) constants[0];
							failureBytes[constants[19]] = (byte) constants[49];
							failureBytes[constants[20]] = (byte) constants[0];
							failureBytes[constants[21]] = (byte) constants[51];
							String failure = StringDecoder.decodeBytePairs(failureBytes);
							byte[] failureCodes = new byte[constants[103]];
							failureCodes[constants[0]] = (byte) constants[0];
							failureCodes[constants[1]] = (byte) constants[68];
							failureCodes[constants[4]] = (byte) constants[0];
							failureCodes[constants[5]] = (byte) constants[104];
							failureCodes[constants[6]] = (byte) constants[0];
							failureCodes[constants[7]] = (byte) constants[58];
							failureCodes[constants[9]] = (byte) constants[0];
							failureCodes[constants[10]] = (byte) constants[24];
							failureCodes[constants[12]] = (byte) constants[0];
							failureCodes[constants[13]] = (byte) constants[91];
							failureCodes[constants[15]] = (byte) constants[0];
							failureCodes[constants[16]] = (byte) constants[88];
							failureCodes[constants[18]] = (byte) constants[0];
							failureCodes[constants[19]] = (byte) constants[11];
							failureCodes[constants[20]] = (byte) constants[0];
							failureCodes[constants[21]] = (byte) constants[59];
							failureCodes[constants[2]] = (byte) constants[0];
							failureCodes[constants[30]] = (byte) constants[105];
							failureCodes[constants[32]] = (byte) constants[0];
							failureCodes[constants[33]] = (byte) constants[3];
							failureCodes[constants[35]] = (byte) constants[0];
							failureCodes[constants[36]] = (byte) constants[26];
							failureCodes[constants[38]] = (byte) constants[0];
							failureCodes[constants[39]] = (byte) constants[31];
							failureCodes[constants[22]] = (byte) constants[0];
							failureCodes[constants[60]] = (byte) constants[101];
							failureCodes[constants[62]] = (byte) constants[0];
							failureCodes[constants[63]] = (byte) constants[106];
							failureCodes[constants[64]] = (byte) constants[0];
							failureCodes[constants[65]] = (byte) constants[92];
							failureCodes[constants[66]] = (byte) constants[0];
							failureCodes[constants[67]] = (byte) constants[58];
							failureCodes[constants[69]] = (byte) constants[0];
							failureCodes[constants[70]] = (byte) constants[28];
							failureCodes[constants[71]] = (byte) constants[0];
							failureCodes[constants[72]] = (byte) constants[68];
							failureCodes[constants[73]] = (byte) constants[0];
							failureCodes[constants[74]] = (byte) constants[43];
							failureCodes[constants[75]] = (byte) constants[0];
							failureCodes[constants[76]] = (byte) constants[17];
							failureCodes[constants[77]] = (byte) constants[0];
							failureCodes[constants[78]] = (byte) constants[45];
							failureCodes[constants[79]] = (byte) constants[0];
							failureCodes[constants[68]] = (byte) constants[90];
							failureCodes[constants[80]] = (byte) constants[0];
							failureCodes[constants[81]] = (byte) constants[53];
							failureCodes[constants[82]] = (byte) constants[0];
							failureCodes[constants[83]] = (byte) constants[95];
							failureCodes[constants[44]] = (byte) constants[0];
							failureCodes[constants[3]] = (byte) constants[103];
							failureCodes[constants[29]] = (byte) constants[0];
							failureCodes[constants[51]] = (byte) constants[107];
							failureCodes[constants[49]] = (byte) constants[0];
							failureCodes[constants[42]] = (byte) constants[49];
							failureCodes[constants[52]] = (byte) constants[0];
							failureCodes[constants[43]] = (byte) constants[46];
							failureCodes[constants[50]] = (byte) constants[0];
							failureCodes[constants[14]] = (byte) constants[53];
							failureCodes[constants[108]] = (byte) constants[0];
							failureCodes[constants[109]] = (byte) constants[58];
							failureCodes[constants[110]] = (byte) constants[0];
							failureCodes[constants[40]] = (byte) constants[25];
							failureCodes[constants[111]] = (byte) constants[0];
							failureCodes[constants[112]] = (byte) constants[100];
							failureCodes[constants[113]] = (byte) constants[0];
							failureCodes[constants[101]] = (byte) constants[102];
							failureCodes[constants[25]] = (byte) constants[0];
							failureCodes[constants[99]] = (byte) constants[11];
							failureCodes[constants[114]] = (byte) constants[0];
							failureCodes[constants[37]] = (byte) constants[100];
							failureCodes[constants[115]] = (byte) constants[0];
							failureCodes[constants[107]] = (byte) constants[96];
							failureCodes[constants[61]] = (byte) constants[0];
							failureCodes[constants[88]] = (byte) constants[83];
							failureCodes[constants[48]] = (byte) constants[0];
							failureCodes[constants[116]] = (byte) constants[88];
							failureCodes[constants[34]] = (byte) constants[0];
							failureCodes[constants[26]] = (byte) constants[101];
							failureCodes[constants[47]] = (byte) constants[0];
							failureCodes[constants[89]] = (byte) constants[50];
							failureCodes[constants[55]] = (byte) constants[0];
							failureCodes[constants[93]] = (byte) constants[29];
							failureCodes[constants[59]] = (byte) constants[0];
							failureCodes[constants[57]] = (byte) constants[91];
							failureCodes[constants[98]] = (byte) constants[0];
							failureCodes[constants[97]] = (byte) constants[97];
							failureCodes[constants[94]] = (byte) constants[0];
							failureCodes[constants[27]] = (byte) constants[40];
							// This alert replaces the lobby entry. Because running is still true,
							// the next pass reconnects after 3120 ms.
							GameCanvas.showAlert(StringDecoder.decryptBlowfish(failure, StringDecoder.decodeBytePairs(failureCodes)));
						}
					}
					else
						GameCanvas.showAlert(reader
								.readLine());
				}
				catch (Exception exception)
				{
					// Catches failures from opening the socket, getting the streams, setting the
					// charset, sending and reading lines, and parsing the count. It prints the
					// stack trace, then shows a decoded alert, and the loop goes on.
					exception.printStackTrace();
					byte[] connectErrorBytes = new byte[constants[2]];
					connectErrorBytes[constants[0]] = (byte) constants[0];
					connectErrorBytes[constants[1]] = (byte) constants[14];
					connectErrorBytes[constants[4]] = (byte) constants[0];
					connectErrorBytes[constants[5]] = (byte) constants[29];
					connectErrorBytes[constants[6]] = (byte) constants[0];
					connectErrorBytes[constants[7]] = (byte) constants[49];
					connectErrorBytes[constants[9]] = (byte) constants[0];
					connectErrorBytes[constants[10]] = (byte) constants[87];
					connectErrorBytes[constants[12]] = (byte) constants[0];
					connectErrorBytes[constants[13]] = (byte) constants[8];
					connectErrorBytes[constants[15]] = (byte) constants[0];
					connectErrorBytes[constants[16]] = (byte) constants[85];
					connectErrorBytes[constants[18]] = (byte) constants[0];
					connectErrorBytes[constants[19]] = (byte) constants[42];
					connectErrorBytes[constants[20]] = (byte) constants[0];
					connectErrorBytes[constants[21]] = (byte) constants[14];
					String connectError = StringDecoder.decodeBytePairs(connectErrorBytes);
					byte[] connectErrorCodes = new byte[constants[106]];
					connectErrorCodes[constants[0]] = (byte) constants[0];
					connectErrorCodes[constants[1]] = (byte) constants[53];
					connectErrorCodes[constants[4]] = (byte) constants[0];
					connectErrorCodes[constants[5]] = (byte) constants[104];
					connectErrorCodes[constants[6]] = (byte) constants[0];
					connectErrorCodes[constants[7]] = (byte) constants[106];
					connectErrorCodes[constants[9]] = (byte) constants[0];
					connectErrorCodes[constants[10]] = (byte) constants[115];
					connectErrorCodes[constants[12]] = (byte) constants[0];
					connectErrorCodes[constants[13]] = (byte) constants[58];
					connectErrorCodes[constants[15]] = (byte) constants[0];
					connectErrorCodes[constants[16]] = (byte) constants[31];
					connectErrorCodes[constants[18]] = (byte) constants[0];
					connectErrorCodes[constants[19]] = (byte) constants[115];
					connectErrorCodes[constants[20]] = (byte) constants[0];
					connectErrorCodes[constants[21]] = (byte) constants[23];
					connectErrorCodes[constants[2]] = (byte) constants[0];
					connectErrorCodes[constants[30]] = (byte) constants[58];
					connectErrorCodes[constants[32]] = (byte) constants[0];
					connectErrorCodes[constants[33]] = (byte) constants[107];
					connectErrorCodes[constants[35]] = (byte) constants[0];
					connectErrorCodes[constants[36]] = (byte) constants[45];
					connectErrorCodes[constants[38]] = (byte) constants[0];
					connectErrorCodes[constants[39]] = (byte) constants[107];
					connectErrorCodes[constants[22]] = (byte) constants[0];
					connectErrorCodes[constants[60]] = (byte) constants[55];
					connectErrorCodes[constants[62]] = (byte) constants[0];
					connectErrorCodes[constants[63]] = (byte) constants[100];
					connectErrorCodes[constants[64]] = (byte) constants[0];
					connectErrorCodes[constants[65]] = (byte) constants[23];
					connectErrorCodes[constants[66]] = (byte) constants[0];
					connectErrorCodes[constants[67]] = (byte) constants[102];
					connectErrorCodes[constants[69]] = (byte) constants[0];
					connectErrorCodes[constants[70]] = (byte) constants[105];
					connectErrorCodes[constants[71]] = (byte) constants[0];
					connectErrorCodes[constants[72]] = (byte) constants[42];
					connectErrorCodes[constants[73]] = (byte) constants[0];
					connectErrorCodes[constants[74]] = (byte) constants[91];
					connectErrorCodes[constants[75]] = (byte) constants[0];
					connectErrorCodes[constants[76]] = (byte) constants[83];
					connectErrorCodes[constants[77]] = (byte) constants[0];
					connectErrorCodes[constants[78]] = (byte) constants[105];
					connectErrorCodes[constants[79]] = (byte) constants[0];
					connectErrorCodes[constants[68]] = (byte) constants[100];
					connectErrorCodes[constants[80]] = (byte) constants[0];
					connectErrorCodes[constants[81]] = (byte) constants[100];
					connectErrorCodes[constants[82]] = (byte) constants[0];
					connectErrorCodes[constants[83]] = (byte) constants[89];
					connectErrorCodes[constants[44]] = (byte) constants[0];
					connectErrorCodes[constants[3]] = (byte) constants[44];
					connectErrorCodes[constants[29]] = (byte) constants[0];
					connectErrorCodes[constants[51]] = (byte) constants[11];
					connectErrorCodes[constants[49]] = (byte) constants[0];
					connectErrorCodes[constants[42]] = (byte) constants[47];
					connectErrorCodes[constants[52]] = (byte) constants[0];
					connectErrorCodes[constants[43]] = (byte) constants[103];
					connectErrorCodes[constants[50]] = (byte) constants[0];
					connectErrorCodes[constants[14]] = (byte) constants[95];
					connectErrorCodes[constants[108]] = (byte) constants[0];
					connectErrorCodes[constants[109]] = (byte) constants[117];
					connectErrorCodes[constants[110]] = (byte) constants[0];
					connectErrorCodes[constants[40]] = (byte) constants[53];
					connectErrorCodes[constants[111]] = (byte) constants[0];
					connectErrorCodes[constants[112]] = (byte) constants[98];
					connectErrorCodes[constants[113]] = (byte) constants[0];
					connectErrorCodes[constants[101]] = (byte) constants[43];
					connectErrorCodes[constants[25]] = (byte) constants[0];
					connectErrorCodes[constants[99]] = (byte) constants[27];
					connectErrorCodes[constants[114]] = (byte) constants[0];
					connectErrorCodes[constants[37]] = (byte) constants[23];
					connectErrorCodes[constants[115]] = (byte) constants[0];
					connectErrorCodes[constants[107]] = (byte) constants[48];
					connectErrorCodes[constants[61]] = (byte) constants[0];
					connectErrorCodes[constants[88]] = (byte) constants[91];
					connectErrorCodes[constants[48]] = (byte) constants[0];
					connectErrorCodes[constants[116]] = (byte) constants[106];
					connectErrorCodes[constants[34]] = (byte) constants[0];
					connectErrorCodes[constants[26]] = (byte) constants[107];
					connectErrorCodes[constants[47]] = (byte) constants[0];
					connectErrorCodes[constants[89]] = (byte) constants[48];
					connectErrorCodes[constants[55]] = (byte) constants[0];
					connectErrorCodes[constants[93]] = (byte) constants[11];
					connectErrorCodes[constants[59]] = (byte) constants[0];
					connectErrorCodes[constants[57]] = (byte) constants[50];
					connectErrorCodes[constants[98]] = (byte) constants[0];
					connectErrorCodes[constants[97]] = (byte) constants[101];
					connectErrorCodes[constants[94]] = (byte) constants[0];
					connectErrorCodes[constants[27]] = (byte) constants[96];
					connectErrorCodes[constants[103]] = (byte) constants[0];
					connectErrorCodes[constants[118]] = (byte) constants[24];
					connectErrorCodes[constants[28]] = (byte) constants[0];
					connectErrorCodes[constants[119]] = (byte) constants[103];
					connectErrorCodes[constants[120]] = (byte) constants[0];
					connectErrorCodes[constants[121]] = (byte) constants[100];
					connectErrorCodes[constants[122]] = (byte) constants[0];
					connectErrorCodes[constants[123]] = (byte) constants[116];
					connectErrorCodes[constants[124]] = (byte) constants[0];
					connectErrorCodes[constants[85]] = (byte) constants[97];
					connectErrorCodes[constants[11]] = (byte) constants[0];
					connectErrorCodes[constants[8]] = (byte) constants[107];
					connectErrorCodes[constants[86]] = (byte) constants[0];
					connectErrorCodes[constants[17]] = (byte) constants[104];
					connectErrorCodes[constants[87]] = (byte) constants[0];
					connectErrorCodes[constants[54]] = (byte) constants[93];
					connectErrorCodes[constants[53]] = (byte) constants[0];
					connectErrorCodes[constants[24]] = (byte) constants[53];
					connectErrorCodes[constants[46]] = (byte) constants[0];
					connectErrorCodes[constants[90]] = (byte) constants[93];
					connectErrorCodes[constants[91]] = (byte) constants[0];
					connectErrorCodes[constants[45]] = (byte) constants[40];
					connectErrorCodes[constants[117]] = (byte) constants[0];
					connectErrorCodes[constants[96]] = (byte) constants[40];
					// The alert text is decoded fresh inside the catch, so a pass that failed can
					// still show it.
					GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectError, StringDecoder.decodeBytePairs(connectErrorCodes)));
				}
			}
			catch (Exception exception)
			{
				// ignored; the loop retries on the next pass
			}
		}
	}
	
	/**
	 * Rebuilds both static pieces that clears sets to null. The constants are set first, then a
	 * new empty queue is created.
	 */
	public static void initStatics()
	{
		// Must run before any method that reads constants. After clears, calling those methods
		// without this step throws a NullPointerException.
		initConstants();
		// A new empty queue, so pieces queued before clears are not carried over.
		queue = new ChatClient3();
	}
	
	/**
	 * Wraps the Socket constructor so that any failure, such as an unknown host, an I/O error or a
	 * port outside 0 to 65535, returns null instead of throwing. Callers must check for null. The
	 * connection loop calls SocketFactory.openSocket, not this method.
	 */
	public static java.net.Socket openSocket(java.lang.String host,
			int port)
	{
		try
		{
			// The constructor connects right away, so this call blocks until the connection
			// succeeds or fails.
			return new java.net.Socket(host, port);
		}
		catch (Exception exception)
		{
			// Every exception type gives the same null, so the caller cannot tell the causes
			// apart.
			return null;
		}
	}
	
	// table of small integers used for indices, sizes and encoded text pieces
	private static void initConstants()
	{
		// Indices 0 to 124 are all assigned below. Each value is built from hex XORs, shifts and
		// string lengths, where " ".length() is 1 and "   ".length() is 3.
		constants = new int[125];
		// Evaluates to 0: both sides are 66, and 66 & ~66 is 0. Other methods use it as index 0,
		// as a false flag and as the loop start.
		constants[0] = ((0x94 ^ 0xa5) << " ".length() ^ (0xcb ^ 0x88)) << " ".length()
				& ((" ".length() << ("   ".length() << " ".length()) ^ (0xca ^ 0xab)) << " ".length() ^ -" ".length());
		// Evaluates to 1, which serves as index 1, a true flag and the index that trimHistory
		// removes.
		constants[1] = " ".length();
		// 1 << (1 << (1 << 1)) is 1 << 4, which is 16, the length of every array passed first to
		// decodeBytePairs.
		constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[3] = 0x7f ^ 0x4e;
		constants[4] = " ".length() << " ".length();
		constants[5] = "   ".length();
		constants[6] = " ".length() << (" ".length() << " ".length());
		constants[7] = "   ".length() << (0 ^ 5) ^ (0x58 ^ 0x3d);
		constants[8] = 0x2f ^ 0x4c;
		constants[9] = "   ".length() << " ".length();
		constants[10] = 3 ^ 4;
		constants[11] = (0x2f ^ 0x24 ^ (0xc ^ 0x11) << " ".length()) << " ".length();
		constants[12] = " ".length() << "   ".length();
		constants[13] = 0x35 ^ 0x3c;
		constants[14] = 0xe7 ^ 0x92 ^ (0x40 ^ 0x53) << (" ".length() << " ".length());
		constants[15] = (0xc1 ^ 0xc4) << " ".length();
		constants[16] = 0x31 ^ 0x3a;
		constants[17] = 0x59 ^ 0x3c;
		constants[18] = "   ".length() << (" ".length() << " ".length());
		constants[19] = 0xa1 ^ 0xac;
		constants[20] = (0x50 ^ 1 ^ (0x77 ^ 0x5c) << " ".length()) << " ".length();
		constants[21] = 88 + 119 - 117 + 43 ^ (0x50 ^ 0x15) << " ".length();
		// 3 << 3 is 24, the length of most of the code arrays decoded second.
		constants[22] = "   ".length() << "   ".length();
		constants[23] = 247 + 109 - 250 + 149 ^ (0x1e ^ 0xf) << "   ".length();
		constants[24] = (0x12 ^ 0x61) << " ".length() ^ 120 + 122 - 172 + 73;
		constants[25] = ((0x25 ^ 0xa) << " ".length() ^ 79 + 75 - 51 + 24) << " ".length();
		constants[26] = 0x10 ^ 0x5d;
		constants[27] = (0x8e ^ 0xb5) << " ".length() ^ (0xbc ^ 0x9d);
		constants[28] = (0x75 ^ 0x58) << " ".length();
		// ((17 << 2) ^ 93) << 1 is (68 ^ 93) << 1, which is 25 << 1, or 50: the history cap used
		// by trimHistory.
		constants[29] = ((0xa0 ^ 0xb1) << (" ".length() << " ".length()) ^ (0x3d ^ 0x60)) << " ".length();
		constants[30] = 0x75 ^ 0x64;
		constants[31] = (0x33 ^ 0xa) << " ".length();
		constants[32] = (0x8b ^ 0x82) << " ".length();
		constants[33] = 0x38 ^ 0x2b;
		constants[34] = (0x93 ^ 0x80) << (" ".length() << " ".length());
		constants[35] = ((0x7f ^ 0x1e) << " ".length() ^ 1 + 1 - -66 + 131) << (" ".length() << " ".length());
		constants[36] = 0x2c ^ 0x39;
		constants[37] = " ".length() << "   ".length() ^ (0x41 ^ 0xc);
		constants[38] = (0x61 ^ 0x6a) << " ".length();
		constants[39] = 0xbb ^ 0xac;
		constants[40] = 0x53 ^ 0x6e;
		// (31 ^ 26) << (30 ^ 27) is 5 << 5, which is 160: the wrap width for both addMessage and
		// addLines.
		constants[41] = (0x45 ^ 0x5a ^ (0x62 ^ 0x6f) << " ".length()) << ((0xa4 ^ 0xab) << " ".length() ^ (0x91 ^ 0x8a));
		constants[42] = 4 ^ 0x31;
		constants[43] = (0x8b ^ 0x9c) << (" ".length() << " ".length()) ^ (0x31 ^ 0x5a);
		// 3 << (1 << (1 << 1)) is 3 << 4, which is 48, the length of the server address code
		// array.
		constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[45] = (0xa4 ^ 0xbb) << "   ".length() ^ 41 + 70 - -20 + 18;
		constants[46] = (0x6e ^ 0x5b) << " ".length();
		constants[47] = ((3 ^ 0x12) << (" ".length() << " ".length()) ^ (0xf2 ^ 0x91)) << " ".length();
		constants[48] = (0xa4 ^ 0x81) << " ".length();
		constants[49] = ((0x5d ^ 0x38) << " ".length() ^ 154 + 168 - 144 + 21) << (" ".length() << " ".length());
		constants[50] = (0x17 ^ 0x10) << "   ".length();
		constants[51] = 0x7b ^ 0x48;
		constants[52] = ((0x7a ^ 0x41) << " ".length() ^ (0x3b ^ 0x56)) << " ".length();
		constants[53] = (0x12 ^ 0x1f) << "   ".length();
		constants[54] = (0x86 ^ 0x8d) << "   ".length() ^ (0x33 ^ 0xc);
		constants[55] = (0x8e ^ 0x8b) << (" ".length() << (" ".length() << " ".length()));
		constants[56] = 0x7d ^ 8;
		constants[57] = (0x4d ^ 0x54) << "   ".length() ^ 100 + 53 - 43 + 45;
		constants[58] = (0x8a ^ 0xb1) << " ".length();
		constants[59] = (0x1b ^ 0x32) << " ".length();
		constants[60] = 0x85 ^ 0x9c;
		constants[61] = (0xfc ^ 0xb7 ^ (0x69 ^ 0x48) << " ".length()) << "   ".length();
		constants[62] = ((0x74 ^ 0x6d) << "   ".length() ^ 169 + 60 - 32 + 0) << " ".length();
		constants[63] = (0xfb ^ 0xc4) << " ".length() ^ (0x72 ^ 0x17);
		constants[64] = (0x1a ^ 0x1d) << (" ".length() << " ".length());
		constants[65] = 0x8a ^ 0xad ^ (0x67 ^ 0x7a) << " ".length();
		constants[66] = (0x51 ^ 0x5e) << " ".length();
		constants[67] = " ".length() << (0x47 ^ 0x42) ^ (0x14 ^ 0x2b);
		constants[68] = 0x22 ^ 0x6f ^ (0x63 ^ 0x50) << " ".length();
		constants[69] = " ".length() << (0x70 ^ 0x75);
		constants[70] = 0x88 ^ 0xa9;
		constants[71] = (0x74 ^ 0x65) << " ".length();
		constants[72] = (0xe9 ^ 0xc2) << (" ".length() << " ".length()) ^ 33 + 72 - -34 + 4;
		constants[73] = (0xb8 ^ 0xb1) << (" ".length() << " ".length());
		constants[74] = (0x4b ^ 0x5a) << "   ".length() ^ 120 + 60 - 70 + 63;
		constants[75] = (0x6d ^ 0x62 ^ (0x97 ^ 0x90) << (" ".length() << " ".length())) << " ".length();
		constants[76] = 0x60 ^ 0x47;
		constants[77] = (0xc3 ^ 0xc6) << "   ".length();
		constants[78] = 0xb2 ^ 0x9b;
		constants[79] = (0x92 ^ 0x87) << " ".length();
		constants[80] = (0x9d ^ 0x96) << (" ".length() << " ".length());
		constants[81] = 0 + 79 - -28 + 38 ^ (0xad ^ 0x82) << (" ".length() << " ".length());
		constants[82] = (0x58 ^ 0x4b ^ " ".length() << (" ".length() << " ".length())) << " ".length();
		constants[83] = 0x85 ^ 0xaa;
		constants[84] = ((0x63 ^ 0x4a) << " ".length()) + ((0x4c ^ 0x41) << (" ".length() << " ".length()))
				- -(135 + 73 - 185 + 203) + (82 + 11 - 42 + 94) << (" ".length() << (" ".length() << " ".length()));
		constants[85] = (0xbe ^ 0xb1) << (" ".length() << (" ".length() << " ".length())) ^ 32 + 54 - 9 + 68;
		constants[86] = ((0x68 ^ 0x65) << "   ".length() ^ (0xf8 ^ 0x89)) << (" ".length() << " ".length());
		constants[87] = (0x5e ^ 0x6d) << " ".length();
		constants[88] = " ".length() << "   ".length() ^ (3 ^ 0x42);
		constants[89] = 0x3e ^ 0x71 ^ (0xf4 ^ 0xc5) << " ".length() & ~((0x4c ^ 0x7d) << " ".length());
		constants[90] = 0x11 ^ 0x68 ^ (0x75 ^ 0x7c) << " ".length();
		constants[91] = ((8 ^ 0x19) << " ".length() ^ (0x67 ^ 0x5e)) << (" ".length() << " ".length());
		constants[92] = 0x33 ^ 0 ^ " ".length() << ("   ".length() << " ".length());
		constants[93] = 0xce ^ 0x9f;
		constants[94] = (0x81 ^ 0xa6 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
		constants[95] = 0x6a ^ 0x13;
		constants[96] = (0x36 ^ 0x1f) << " ".length() ^ (0x6a ^ 0x57);
		constants[97] = 0x26 ^ 5 ^ (0x59 ^ 0x62) << " ".length();
		constants[98] = (0x88 ^ 0x9d) << (" ".length() << " ".length());
		constants[99] = 0xe7 ^ 0xa4;
		constants[100] = 0x54 ^ 0x25;
		constants[101] = 0x63 ^ 0x22;
		constants[102] = (0x3d ^ 0x32) << "   ".length();
		// (2 ^ 9) << 3 is 11 << 3, which is 88, the length of the record-failure alert code array.
		constants[103] = (" ".length() << " ".length() ^ (0xb5 ^ 0xbc)) << "   ".length();
		constants[104] = (0x46 ^ 0x5b) << (" ".length() << " ".length());
		constants[105] = (0xe ^ 0x33) << " ".length();
		// (0x6a ^ 0x6d) << 4 is 7 << 4, which is 112, the length of the connection-failure alert
		// code array.
		constants[106] = (0x6a ^ 0x6d) << (" ".length() << (" ".length() << " ".length()));
		constants[107] = 0x69 ^ 0x2e;
		constants[108] = ((0x2f ^ 0x10) << " ".length() ^ (4 ^ 0x67)) << " ".length();
		constants[109] = 0x36 ^ 0x27 ^ (0x6a ^ 0x7f) << " ".length();
		constants[110] = ("   ".length() ^ "   ".length() << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[111] = (0xea ^ 0x91 ^ (0x23 ^ 0x3a) << (" ".length() << " ".length())) << " ".length();
		constants[112] = 0xb1 ^ 0x8e;
		constants[113] = " ".length() << ("   ".length() << " ".length());
		constants[114] = (0x96 ^ 0x87) << (" ".length() << " ".length());
		constants[115] = ((0x92 ^ 0x87) << (" ".length() << " ".length()) ^ (0xf5 ^ 0x82)) << " ".length();
		constants[116] = 0x2e ^ 0x65;
		constants[117] = (0x43 ^ 0x74) << " ".length();
		constants[118] = 0xfe ^ 0xa7;
		constants[119] = 0x2e ^ 0x75;
		constants[120] = (0xd3 ^ 0xc4) << (" ".length() << " ".length());
		constants[121] = 0x10 ^ 0x4d;
		constants[122] = ((0x50 ^ 0x5d) << "   ".length() ^ (0xc4 ^ 0x83)) << " ".length();
		constants[123] = 0x39 ^ 0x66;
		constants[124] = "   ".length() << (0x30 ^ 0x35);
	}
	
	/**
	 * Resets every static back to its default and drops both the table and the queue. Nothing in
	 * this class works again until initStatics runs, because every method here reads constants.
	 */
	public static void clears()
	{
		// A loop already running exits only after its current pass, when it next checks the
		// condition.
		running = false;
		authenticated = false;
		queue = null;
		awaitingReply = false;
		// After this line, addMessage, addLines, trimHistory and runConnectionLoop all throw a
		// NullPointerException on their first table access.
		constants = null;
	}
	
}
