/*
 * Runs a retrying handshake with a remote server, then stores the item table and text lines it
 * sends in shared static fields and switches the game to its title state. randomShape loops while
 * running81 is set: it sleeps, opens a socket, sends GameScreen3.serverAddress until a reply has
 * matched the expected token, then reads a fixed sequence of reply lines. All state is static and
 * shared: counter drives the per-frame update, the flags steer the polling loop, and lines and the
 * constants table come from cinitclone in the static initializer. clears resets every field and
 * nulls the table, so cinitclone must run again before update or randomShape is next called.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * A Screen2 whose update is a per-call frame counter; everything else lives in static members that
 * other screens and the polling thread read and write directly.
 */
public final class SocketClient10 extends Screen2
{

	/**
	 * Call count for update, starting at 0 and raised by constants[1] (which is 1) on each call;
	 * clears sets it back to 0.
	 */
	public static int		counter			= 0;

	/**
	 * Loop condition of randomShape, so randomShape returns at once if this is false when called.
	 * Only the successful item-table path in this class assigns it during polling.
	 */
	public static boolean	running81		= false;

	/**
	 * Whether the first reply line of the latest connection matched the expected token. While
	 * false, each new connection sends serverAddress before reading; it is overwritten on every
	 * pass, so a later mismatch makes the next connection send it again.
	 */
	public static boolean	authenticated39	= false;

	/**
	 * Receives the trimmed pieces of one reply line on every successful pass; it is never emptied
	 * here, so two successful passes leave both sets of pieces in it. Created by cinitclone and
	 * set to null by clears.
	 */
	public static ServerList		lines;

	/**
	 * Becomes true the first time serverAddress is written to a socket; while false, every loop
	 * pass in randomShape opens the quit dialog before sleeping.
	 */
	public static boolean	greeted			= false;

	// obfuscated numeric table used both as array indices and as byte values
	private static int[]	constants;

	static {
		Static.regClass(90);
		// Building the table and the list here, at class load, makes both ready before any method
		// can index constants or add to lines.
		cinitclone();
	}

	/**
	 * Per-frame step. Once counter exceeds constants[0], every later call re-runs initScreens and
	 * re-enters a state, because counter is not reset here and keeps growing. Only after about
	 * 2^31 calls would the int wrap negative and the test turn false again.
	 */
	@Override
	public final void update()
	{
		if (isGreater(SocketClient10.counter, SocketClient10.constants[0]))
		{
			// A non-negative result from GameScene.randomShape selects the title state, a negative
			// one the loading state; in both branches initScreens runs first so the chosen state
			// object exists when c() is called on it.
			if (isNonNegative(GameScene.randomShape()))
			{
				GameScreen2.initScreens();
				GameScreen2.titleState.c();
				"".length();
				if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length()))
				{
					return;
				}
			}
			else
			{
				GameScreen2.initScreens();
				GameScreen2.loadingState.c();
			}
		}
		// The increment comes after the test, so the call that pushes counter past constants[0]
		// does not switch screens itself; the next call does.
		SocketClient10.counter += SocketClient10.constants[1];
	}

	// Polls the server until it has delivered the item table.
	public static void randomShape()
	{
		// Each pass is one connection attempt. running81 is read only here, so clearing it
		// mid-pass lets the current attempt finish and ends the loop at the next test; exceptions
		// inside a pass are caught below and polling goes on.
		while (isNonZero(SocketClient10.running81 ? 1 : 0))
		{
			try
			{
				// greeted starts false, so the very first pass opens the quit dialog; it stops
				// appearing only after a pass has sent serverAddress.
				if (isZero(SocketClient10.greeted ? 1 : 0))
					GameScreen2.openQuitDialog();
				// Every attempt, the first included, waits 3120 ms first, so a server that keeps
				// failing is retried roughly every three seconds plus connect time. An interrupt
				// here throws InterruptedException, which the outer catch turns into another pass.
				Thread.sleep(3120L);
				// The host name is produced at run time: bytesToChars turns each byte array into a
				// string, and the result of decryptBlowfish(s, s2) is passed to openSocket as the
				// host. Every array in this method puts constants[3] at each even position.
				final String s = StringDecryptor.bytesToChars(new byte[] {
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[4], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[7],
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[9], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[12],
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[15], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18],
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[23] });
				final String s2 = StringDecryptor.bytesToChars(new byte[] {
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[24], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[25],
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[26], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[27],
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[28], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[29],
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[30], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[23],
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[15], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[4],
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[36], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[39],
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[42], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[36],
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[47], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[50],
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[53], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[28],
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[42], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[7],
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[36], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[27],
						(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[65], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[65] });
				// Port number for the connection, taken from the shared table.
				final int n = SocketClient10.constants[68];
				try
				{
					// The try, catch and finally around this socket mirror try-with-resources: the
					// socket is closed on every exit from the block, and a failure while closing
					// is attached to the earlier throwable instead of replacing it.
					final Socket openSocket = SocketFactory.openSocket(StringDecryptor.decryptBlowfish(s, s2), n);
					// Stays null when the block completes normally, which makes the finally close
					// the socket plainly and let a close failure propagate to the catch of ex2.
					Throwable t = null;
					try
					{
						final OutputStream outputStream = openSocket.getOutputStream();
						final String s3 = StringDecryptor.bytesToChars(new byte[] {
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[69],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[70], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[12], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[7], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[71] });
						final String s4 = StringDecryptor.bytesToChars(new byte[] {
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[50], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[72],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[73], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[70],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[74], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[75],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[15], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[76],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[77], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[53],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[78], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[65] });
						// The charset name comes from decryptBlowfish(s3, s4). autoFlush is
						// constants[1] != 0, which is true since constants[1] is 1, so println
						// pushes serverAddress out at once; the code then blocks on readLine, and
						// an unflushed request would leave both ends waiting.
						final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecryptor.decryptBlowfish(s3, s4)), SocketClient10.constants[1] != 0);
						final InputStream inputStream = openSocket.getInputStream();
						// s5 and s6 are built from the same entries as s3 and s4, element by
						// element, so reading and writing use one charset name.
						final String s5 = StringDecryptor.bytesToChars(new byte[] {
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[69],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[70], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[12], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[7], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[71] });
						final String s6 = StringDecryptor.bytesToChars(new byte[] {
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[50], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[72],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[73], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[70],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[74], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[75],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[15], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[76],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[77], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[53],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[78], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[65] });
						final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StringDecryptor.decryptBlowfish(s5, s6)));
						// serverAddress is sent only while no reply has matched; once
						// authenticated39 is true, later connections go straight to reading the
						// server's reply.
						if (isZero(SocketClient10.authenticated39 ? 1 : 0))
						{
							printWriter.println(GameScreen3.serverAddress);
							// constants[1] is 1, so this sets greeted to true and stops the quit
							// dialog on later passes.
							SocketClient10.greeted = (SocketClient10.constants[1] != 0);
						}
						// readLine returns null when the server closes without a line; trim then
						// throws NullPointerException, which the catch of ex2 turns into the error
						// dialog and another attempt.
						final String trim = bufferedReader.readLine().trim();
						final String s7 = StringDecryptor.bytesToChars(new byte[] {
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[23], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[9],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[15], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[23],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[9], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[47],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[79], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18] });
						final String s8 = StringDecryptor.bytesToChars(new byte[] {
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[80], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[42],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[81], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[26],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[81], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[29],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[72], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[82],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[77], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[83],
								(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[27], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[65] });
						// The first reply line, with surrounding whitespace removed, must equal
						// the decoded token exactly; any other text, including different letter
						// case, leaves authenticated39 false and takes the else branch.
						SocketClient10.authenticated39 = trim.equals(StringDecryptor.decryptBlowfish(s7, s8));
						// After a match the reply must continue in this order: a header line, a
						// count n, n body lines, a trailer line, the item-table line, then a list
						// line. A short or reordered reply fails at a parse or a null and is
						// handled by the catch of ex2.
						if (isNonZero(SocketClient10.authenticated39 ? 1 : 0))
						{
							final String line = bufferedReader.readLine();
							// A count that is not a decimal int throws NumberFormatException,
							// caught below; zero or a negative count skips the loop and leaves the
							// body empty.
							final int parseInt = Integer.parseInt(bufferedReader.readLine());
							final StringBuffer sb = new StringBuffer();
							for (int j = SocketClient10.constants[3]; isLess(j, parseInt); ++j)
							{
								// Each body line is followed by the text decryptBlowfish(s9, s10)
								// returns, so a count of 2 with lines a and b builds a + X + b + X
								// for that text X. A null line appends the four characters null,
								// as StringBuffer.append does for a null String.
								sb.append(bufferedReader.readLine());
								final String s9 = StringDecryptor.bytesToChars(new byte[] {
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[12], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[7],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[9], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[69],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[4], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[79],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[7], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[84] });
								final String s10 = StringDecryptor.bytesToChars(new byte[] {
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[25], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[85],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[70], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[86],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[79], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[87],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[76], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[28],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[74], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[47],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[88], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[65] });
								sb.append(StringDecryptor.decryptBlowfish(s9, s10));
								"".length();
								if (-(0xAA ^ 0xAE) >= 0)
								{
									return;
								}
							}
							final String line2 = bufferedReader.readLine();
							// Header, joined body and trailer go into responseList in that order
							// and before the item table is parsed, so they stay there even when
							// parsing fails below.
							MainCanvas.responseList.addElement(line);
							MainCanvas.responseList.addElement(sb.toString());
							MainCanvas.responseList.addElement(line2);
							// Read in this order: line3 holds the item records and line4 the list
							// entries; both are read before either is split.
							final String line3 = bufferedReader.readLine();
							final String line4 = bufferedReader.readLine();
							final String s11 = StringDecryptor.bytesToChars(new byte[] {
									(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[70], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[12],
									(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[53],
									(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[12], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[47],
									(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[89], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[4] });
							final String s12 = StringDecryptor.bytesToChars(new byte[] {
									(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[80],
									(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[75], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[28],
									(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[90], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18],
									(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[30], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[91],
									(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[53], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[25],
									(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[27], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[65] });
							// line4 is split on the separator from decryptBlowfish(s11, s12); s13
							// and s14 below rebuild the same two strings, so the item table uses
							// the same separator. If lines has been set to null by clears,
							// addElement throws and the catch of ex2 handles it.
							final String[] splitString = GameLoop.splitString(line4, StringDecryptor.decryptBlowfish(s11, s12));
							final int length = splitString.length;
							int k = SocketClient10.constants[3];
							while (isLess(k, length))
							{
								SocketClient10.lines.addElement(splitString[k].trim());
								++k;
								"".length();
								if (" ".length() == 0)
								{
									return;
								}
							}
							String[] array = null;
							// activeMenu is dropped before the table is rebuilt, so a failure
							// below still leaves it null.
							GameScreen2.activeMenu = null;
							// Any failure while building the table, such as a record with fewer
							// than four fields or a number out of range, lands in the catch below.
							// running81 is then left unchanged, so another attempt follows, while
							// the MainApp arrays already hold the new size with partly filled
							// entries.
							try
							{
								final String s13 = StringDecryptor.bytesToChars(new byte[] {
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[70], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[12],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[53],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[12], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[47],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[89], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[4] });
								final String s14 = StringDecryptor.bytesToChars(new byte[] {
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[80],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[75], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[28],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[90], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[30], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[91],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[53], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[25],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[27], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[65] });
								final String[] splitString2 = GameLoop.splitString(line3, StringDecryptor.decryptBlowfish(s13, s14));
								// The five parallel arrays are replaced, not extended, and all
								// share one length: the number of records in line3, so position l
								// describes the same item in each.
								MainApp.itemNames = new String[splitString2.length];
								MainApp.itemValues = new String[splitString2.length];
								MainApp.itemSizes = new short[splitString2.length];
								MainApp.itemTypes = new byte[splitString2.length];
								MainApp.itemIds = new int[splitString2.length];
								for (int l = SocketClient10.constants[3]; isLess(l, splitString2.length); ++l)
								{
									final String trim2 = splitString2[l].trim();
									final String s15 = StringDecryptor.bytesToChars(new byte[] {
											(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[92], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[79],
											(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[69], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[89],
											(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[12], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[79],
											(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[15], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[23] });
									final String s16 = StringDecryptor.bytesToChars(new byte[] {
											(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[4], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[93],
											(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[42], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[23],
											(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[12], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18],
											(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[94], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[95],
											(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[96], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[77],
											(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[12], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[65] });
									// Each record is split on its own separator into fields read
									// at positions constants[3], constants[1], constants[5] and
									// constants[6], the last three being 1, 2 and 3, so every
									// record needs at least four fields.
									array = GameLoop.splitString(trim2, StringDecryptor.decryptBlowfish(s15, s16));
									MainApp.itemNames[l] = array[SocketClient10.constants[3]];
									MainApp.itemValues[l] = array[SocketClient10.constants[1]];
									// Short.parseShort accepts only -32768 to 32767, so a size
									// field of 40000 throws NumberFormatException.
									MainApp.itemSizes[l] = Short.parseShort(array[SocketClient10.constants[5]]);
									// Byte.parseByte accepts only -128 to 127, so a type field of
									// 300 throws even though 300 would be a valid size.
									MainApp.itemTypes[l] = Byte.parseByte(array[SocketClient10.constants[6]]);
									// Ids are record positions, so the first record gets the first
									// array slot's index and ids follow the order the server sent.
									MainApp.itemIds[l] = l;
									"".length();
									if (((0xC9 ^ 0x98) & ~(0x50 ^ 0x1)) > "   ".length())
									{
										return;
									}
								}
								// Runs only after every record parsed: the table is saved, records
								// are purged, screens are rebuilt and the title state is entered,
								// in that order, so the screens see the finished arrays.
								MainApp.saveItems();
								NetworkClient6.purgeRecords();
								GameScreen2.initScreens();
								GameScreen2.titleState.c();
								// The while test reads running81 again after this pass, so the
								// value assigned here decides whether another attempt follows.
								SocketClient10.running81 = (SocketClient10.constants[3] != 0);
							}
							catch (Exception ex)
							{
								// Parse failures show a fixed message built like the other
								// strings; the socket is still closed by the finally, and polling
								// continues after the next sleep.
								GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[47],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[69], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[47],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[71], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[23],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[4], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[18] }),
										StringDecryptor.bytesToChars(new byte[] {
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[50], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[98],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[36], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[99],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[80], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[73],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[9], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[39],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[100], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[7],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[26], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[75],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[95], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[101],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[81], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[36],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[72], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[50],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[79], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[92],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[76], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[78],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[25], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[86],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[97], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[102],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[4], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[91],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[25], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[36],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[106], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[94],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[96], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[9],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[94], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[87],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[67], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[73],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[95], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[15],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[47], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[80],
										(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[88], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[65] })));
							}
						}
						else
						{
							// A mismatched first line is followed by a line the server sends as
							// the message to show; if the stream ended, readLine passes null to
							// the dialog.
							GameScreen2.openInfoDialog(bufferedReader.readLine());
						}
					}
					catch (Throwable t2)
					{
						// Remembering the throwable lets the finally tell an abnormal exit from a
						// normal one; rethrowing keeps the original failure going to the catch of
						// ex2.
						t = t2;
						throw t2;
					}
					finally
					{
						// The null test guards close when openSocket returned no socket; the inner
						// test chooses between attaching a close failure and letting it escape.
						if (isNotNull((Object) openSocket))
							if (isNotNull((Object) t))
								try
								{
									openSocket.close();
								}
								catch (Throwable t3)
								{
									// A close failure is kept as a suppressed exception on t, so
									// the exception that caused the exit is the one that reaches
									// the handler.
									t.addSuppressed(t3);
									"".length();
									if (-"  ".length() >= 0)
									{
										return;
									}
								}
							else
								openSocket.close();
					}
				}
				catch (Exception ex2)
				{
					// Every Exception from connecting, stream setup, reading or closing ends here:
					// the trace is printed, a fixed message is shown and the loop tries again. An
					// Error is not an Exception and leaves randomShape through both handlers.
					ex2.printStackTrace();
					GameScreen2.openInfoDialog(StringDecryptor.decryptBlowfish(StringDecryptor.bytesToChars(new byte[] {
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[84], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[47],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[4], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[71],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[89], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[69],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[53], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[84] }),
							StringDecryptor.bytesToChars(new byte[] {
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[25], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[98],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[101], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[111],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[36], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[75],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[111], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[83],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[36], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[102],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[76], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[102],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[28], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[94],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[83], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[96],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[100], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[53],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[80], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[67],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[100], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[94],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[94], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[77],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[12], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[9],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[74], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[97],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[86], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[116],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[25], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[90],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[79], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[115],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[83], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[112],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[80], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[101],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[102], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[112],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[9], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[15],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[95], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[87],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[99], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[97],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[94], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[113],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[88], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[102],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[98], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[82],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[25], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[82],
							(byte) SocketClient10.constants[3], (byte) SocketClient10.constants[65], (byte) SocketClient10.constants[3], (byte) SocketClient10.constants[65] })));
				}
			}
			catch (Exception ex3)
			{
				"".length();
				if (-"  ".length() >= 0)
				{
					return;
				}
				// continue returns to the while test, so an interrupted sleep or a failing dialog
				// call does not stop polling; only running81 does. Thread.sleep clears the
				// interrupt status when it throws, so the next sleep is not cut short.
				continue;
			}
			"".length();
			if ("   ".length() == 0)
			{
				return;
			}
		}
	}

	/**
	 * Restores the static state clears removes: a fresh constants table and a new empty lines
	 * list. The static initializer calls it once at class load.
	 */
	public static void cinitclone()
	{
		// The table is built before the list, so it is in place even if creating the list fails.
		initConstants();
		SocketClient10.lines = new ServerList();
	}

	/**
	 * Opens a plain socket to host s and port n, returning null instead of throwing on any
	 * Exception, such as an unknown host, a refused connection or a port outside 0 to 65535, so a
	 * caller must test the result for null before using it.
	 */
	public static Socket connect(final String s, final int n)
	{
		try
		{
			return new Socket(s, n);
		}
		catch (Exception ex)
		{
			return null;
		}
	}

	/**
	 * Allocates 124 entries and fills each from a constant expression, so every run yields the
	 * same table; an index of 124 or more would throw ArrayIndexOutOfBoundsException.
	 */
	private static void initConstants()
	{
		(SocketClient10.constants = new int[124])[0] = (0xB3 ^ 0xB6);
		// 1 here; it serves as the counter step, the autoFlush flag, the greeted value and the
		// second field index.
		SocketClient10.constants[1] = " ".length();
		SocketClient10.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		SocketClient10.constants[3] = ((0x18 ^ 0x11) << (" ".length() << " ".length()) & ~((0x91 ^ 0x98) << (" ".length() << " ".length())));
		SocketClient10.constants[4] = (((0xCE ^ 0xC3) << "   ".length() ^ (0x7D ^ 0x18)) << (" ".length() << " ".length()));
		// 2, the field index of an item's size.
		SocketClient10.constants[5] = " ".length() << " ".length();
		// 3, the field index of an item's type.
		SocketClient10.constants[6] = "   ".length();
		SocketClient10.constants[7] = ((0x22 ^ 0xB) << (" ".length() << " ".length()) ^ 88 + 115 - 108 + 54);
		SocketClient10.constants[8] = " ".length() << (" ".length() << " ".length());
		SocketClient10.constants[9] = (0xDF ^ 0x8E ^ "   ".length() << (0x9C ^ 0x99)) << " ".length();
		SocketClient10.constants[10] = "   ".length() << " ".length();
		SocketClient10.constants[11] = (0xBD ^ 0xA2) << " ".length() ^ (0xAE ^ 0x97);
		SocketClient10.constants[12] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		SocketClient10.constants[13] = " ".length() << "   ".length();
		SocketClient10.constants[14] = (0x2E ^ 0x35) << " ".length() ^ (0x54 ^ 0x6B);
		SocketClient10.constants[15] = (0x42 ^ 0x45) << "   ".length();
		SocketClient10.constants[16] = (0xC6 ^ 0xC3) << " ".length();
		SocketClient10.constants[17] = (0x2D ^ 0x26);
		SocketClient10.constants[18] = (0xA5 ^ 0x96);
		SocketClient10.constants[19] = "   ".length() << (" ".length() << " ".length());
		SocketClient10.constants[20] = (0xBA ^ 0xB7);
		SocketClient10.constants[21] = (0x9B ^ 0x9C) << " ".length();
		SocketClient10.constants[22] = (0x36 ^ 0x39);
		SocketClient10.constants[23] = (0x98 ^ 0x83) << " ".length();
		SocketClient10.constants[24] = (0x6A ^ 0x2F);
		SocketClient10.constants[25] = (0xA7 ^ 0xAA) << "   ".length();
		SocketClient10.constants[26] = (0x7C ^ 0x31);
		SocketClient10.constants[27] = (0x31 ^ 0x3E) << "   ".length() ^ (0x52 ^ 0x4D);
		SocketClient10.constants[28] = ((0x22 ^ 0x27) << (" ".length() << (" ".length() << " ".length())));
		SocketClient10.constants[29] = (0xF9 ^ 0x8C);
		SocketClient10.constants[30] = (0x11 ^ 0x42);
		SocketClient10.constants[31] = (0x28 ^ 0x39);
		SocketClient10.constants[32] = (0xCC ^ 0xC5) << " ".length();
		SocketClient10.constants[33] = (0x55 ^ 0x46);
		SocketClient10.constants[34] = (0x72 ^ 0x77) << (" ".length() << " ".length());
		SocketClient10.constants[35] = ((2 ^ 0x2F) << (" ".length() << " ".length()) ^ 53 + 150 - 80 + 38);
		SocketClient10.constants[36] = (0xBA ^ 0x81) << " ".length();
		SocketClient10.constants[37] = ((65 + 52 - -18 + 18 ^ (0xEC ^ 0xA5) << " ".length()) << " ".length());
		SocketClient10.constants[38] = ((59 + 59 - -45 + 16 ^ (0x18 ^ 0x31) << (" ".length() << " ".length())));
		SocketClient10.constants[39] = ((145 + 19 - 46 + 69 ^ (0xA ^ 0x43) << " ".length()) << " ".length());
		SocketClient10.constants[40] = "   ".length() << "   ".length();
		SocketClient10.constants[41] = (0xE5 ^ 0xC0 ^ (0x78 ^ 0x77) << (" ".length() << " ".length()));
		SocketClient10.constants[42] = ((52 + 120 - 128 + 131 ^ (0x70 ^ 0x23) << " ".length()) << "   ".length());
		SocketClient10.constants[43] = (((0x5E ^ 0x5B) << (" ".length() << " ".length()) ^ (0xB5 ^ 0xAC)) << " ".length());
		SocketClient10.constants[44] = (0x16 ^ 0xD);
		SocketClient10.constants[45] = ((0x41 ^ 0x46 ^ " ".length() << (" ".length() << " ".length()) & ~(" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length()));
		SocketClient10.constants[46] = (0x8B ^ 0xB6) << " ".length() ^ (0x5D ^ 0x3A);
		SocketClient10.constants[47] = (0x18 ^ 0x1) << " ".length();
		SocketClient10.constants[48] = (0x4D ^ 0x42) << " ".length();
		SocketClient10.constants[49] = (0x2E ^ 0x31);
		SocketClient10.constants[50] = (0x2A ^ 0x1);
		SocketClient10.constants[51] = " ".length() << (0x6C ^ 0x69);
		SocketClient10.constants[52] = (0x63 ^ 0x42);
		SocketClient10.constants[53] = (0x18 ^ 0x23) << " ".length() ^ (0x17 ^ 0x54);
		SocketClient10.constants[54] = (0x50 ^ 0x41) << " ".length();
		SocketClient10.constants[55] = (94 + 107 - 119 + 53 ^ (0x59 ^ 0x70) << (" ".length() << " ".length()));
		SocketClient10.constants[56] = (0x70 ^ 0x79) << (" ".length() << " ".length());
		SocketClient10.constants[57] = (0x8C ^ 0x9B ^ (0x5A ^ 0x43) << " ".length());
		SocketClient10.constants[58] = (((0x3E ^ 0x19) << " ".length() ^ (0x78 ^ 0x25)) << " ".length());
		SocketClient10.constants[59] = (" ".length() << (8 ^ 0xF) ^ 48 + 1 - -47 + 71);
		SocketClient10.constants[60] = (0x6F ^ 0x6A) << "   ".length();
		SocketClient10.constants[61] = (0x89 ^ 0xA0);
		SocketClient10.constants[62] = (38 + 71 - 49 + 83 ^ (0x8A ^ 0xC7) << " ".length()) << " ".length();
		SocketClient10.constants[63] = (0x74 ^ 0x7F) << (" ".length() << " ".length());
		SocketClient10.constants[64] = (0x63 ^ 0x4E);
		SocketClient10.constants[65] = (0xA8 ^ 0x95);
		SocketClient10.constants[66] = ("   ".length() << (0x9F ^ 0x9A) ^ (0x5B ^ 0x2C)) << " ".length();
		SocketClient10.constants[67] = (0x34 ^ 0x1B);
		SocketClient10.constants[68] = (263 + 210 - 456 + 488 << (" ".length() << (" ".length() << " ".length())));
		SocketClient10.constants[69] = (245 + 79 - 103 + 32 ^ (0x50 ^ 0x77) << (" ".length() << " ".length()));
		SocketClient10.constants[70] = (0x43 ^ 0x5A) << (" ".length() << " ".length());
		SocketClient10.constants[71] = (((0x2B ^ 0x38) << " ".length() ^ (0xA2 ^ 0xB7)) << " ".length());
		SocketClient10.constants[72] = (0x16 ^ 0x3B) << " ".length();
		SocketClient10.constants[73] = ((0x34 ^ 0x49) << " ".length() ^ 150 + 71 - 142 + 100);
		SocketClient10.constants[74] = (0x58 ^ 0x7F) << " ".length();
		SocketClient10.constants[75] = (((0x9D ^ 0x8E) << " ".length() ^ (0 ^ 0x1F)) << " ".length());
		SocketClient10.constants[76] = ((0x9E ^ 0x89) << " ".length() ^ (0xE9 ^ 0xAA));
		SocketClient10.constants[77] = ((0x87 ^ 0x98) << " ".length() ^ (0x6E ^ 0x1F));
		SocketClient10.constants[78] = (0xE6 ^ 0x8D);
		SocketClient10.constants[79] = (0x6E ^ 0x45) ^ (0x70 ^ 0x77) << (" ".length() << " ".length());
		SocketClient10.constants[80] = (((0xC0 ^ 0xC7) << "   ".length() ^ (0xC ^ 0x2F)) << (" ".length() << " ".length()));
		SocketClient10.constants[81] = (0x13 ^ 0x60);
		SocketClient10.constants[82] = (0x21 ^ 0x70);
		SocketClient10.constants[83] = (5 ^ 0x72);
		SocketClient10.constants[84] = (0x79 ^ 0x36) ^ (0xA0 ^ 0x9B) << " ".length();
		SocketClient10.constants[85] = (((0xA6 ^ 0xAD) << " ".length() ^ (0x4B ^ 0x76)) << " ".length());
		SocketClient10.constants[86] = (6 ^ 0x7F);
		SocketClient10.constants[87] = (0xAB ^ 0xC4);
		SocketClient10.constants[88] = (0x97 ^ 0xC2);
		SocketClient10.constants[89] = (0x20 ^ 0x43);
		SocketClient10.constants[90] = (103 + 114 - 82 + 10 ^ (0x8A ^ 0xAB) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		SocketClient10.constants[91] = (((0x5B ^ 0x16) << " ".length() ^ 126 + 11 - 118 + 156) << " ".length());
		SocketClient10.constants[92] = (0x7B ^ 0x68) << (" ".length() << " ".length()) ^ (0x5B ^ 0x72);
		SocketClient10.constants[93] = ((4 ^ 0x19) << " ".length() ^ (0x6C ^ 0x15));
		SocketClient10.constants[94] = (0x24 ^ 0x1D) << (" ".length() << " ".length()) ^ 129 + 99 - 227 + 148;
		SocketClient10.constants[95] = (0x7F ^ 0x4C) ^ (8 ^ 0x31) << " ".length();
		SocketClient10.constants[96] = ((0x82 ^ 0x89) ^ " ".length() << (" ".length() << " ".length())) << "   ".length();
		SocketClient10.constants[97] = (((0x63 ^ 0x4C) << (" ".length() << " ".length()) ^ 70 + 139 - 92 + 66) << "   ".length());
		SocketClient10.constants[98] = (("   ".length() << ("   ".length() << " ".length()) ^ 54 + 73 - 124 + 218) << (" ".length() << " ".length()));
		SocketClient10.constants[99] = 14 + 40 - 20 + 163 ^ (0xAF ^ 0x84) << (" ".length() << " ".length());
		SocketClient10.constants[100] = (((0x2C ^ 0x31) ^ " ".length() << (0xC6 ^ 0xC3)) << " ".length());
		SocketClient10.constants[101] = (((0x8F ^ 0x88) ^ (0x99 ^ 0x90) << " ".length() & ~((0xCC ^ 0xC5) << " ".length())) << (" ".length() << (" ".length() << " ".length())));
		SocketClient10.constants[102] = 138 + 150 - 260 + 183 ^ (0x6B ^ 0x4E) << (" ".length() << " ".length());
		SocketClient10.constants[103] = (0x7D ^ 0x60) << " ".length();
		SocketClient10.constants[104] = ((164 + 34 - 59 + 36 ^ (0x5B ^ 0x7E) << (" ".length() << " ".length())));
		SocketClient10.constants[105] = (0xCD ^ 0xC2) << (" ".length() << " ".length());
		SocketClient10.constants[106] = (((0x32 ^ 0x6B) << " ".length() ^ 81 + 40 - 30 + 56) << " ".length());
		SocketClient10.constants[107] = (0x9E ^ 0x81) << " ".length();
		SocketClient10.constants[108] = (0xB6 ^ 0x83) ^ (0x4E ^ 0x4B) << " ".length();
		SocketClient10.constants[109] = " ".length() << ("   ".length() << " ".length());
		SocketClient10.constants[110] = (0x5A ^ 0x4B) << (" ".length() << " ".length());
		SocketClient10.constants[111] = ((0 ^ 0x45) ^ (0x2A ^ 0x19) << " ".length()) << " ".length();
		SocketClient10.constants[112] = (((0x44 ^ 0x51) << " ".length() ^ (0x4D ^ 0x42)) << " ".length());
		SocketClient10.constants[113] = 57 + 78 - -84 + 18 ^ (0xC6 ^ 0x95) << " ".length();
		SocketClient10.constants[114] = (0x57 ^ 0x44) << (" ".length() << " ".length());
		SocketClient10.constants[115] = (0x17 ^ 0x40);
		SocketClient10.constants[116] = ((" ".length() ^ (0x2E ^ 0x35) << " ".length()) << " ".length());
		SocketClient10.constants[117] = (0x46 ^ 0x75) << " ".length() ^ (0xA3 ^ 0x9C);
		SocketClient10.constants[118] = ((61 + 53 - 88 + 177 ^ (0x57 ^ 0x5E) << (" ".length() << (" ".length() << " ".length()))));
		SocketClient10.constants[119] = (0xBE ^ 0xA9) << (" ".length() << " ".length());
		SocketClient10.constants[120] = ((0x6 ^ 0x3) << (" ".length() << " ".length()) ^ (0x76 ^ 0x3F));
		SocketClient10.constants[121] = (((0xA1 ^ 0xB0) << " ".length() ^ (0x97 ^ 0x9A)) << " ".length());
		SocketClient10.constants[122] = (0xF5 ^ 0x96 ^ (0xA1 ^ 0xAE) << (" ".length() << " ".length()));
		SocketClient10.constants[123] = "   ".length() << (0xAA ^ 0xAF);
	}

	/**
	 * Plain comparisons used throughout; the boolean flags reach isZero and isNonZero as 1 or 0,
	 * so isNonZero(flag ? 1 : 0) equals flag itself.
	 */
	private static boolean isLess(final int n, final int n2)
	{
		return n < n2;
	}

	private static boolean isGreater(final int n, final int n2)
	{
		return n > n2;
	}

	private static boolean isNotNull(final Object o)
	{
		return o != null;
	}

	private static boolean isNonZero(final int n)
	{
		return n != 0;
	}

	private static boolean isZero(final int n)
	{
		return n == 0;
	}

	private static boolean isNonNegative(final int n)
	{
		return n >= 0;
	}

	/**
	 * Puts every static field back to its default and nulls lines and the table. Until cinitclone
	 * runs again, update throws NullPointerException at its first read of constants, and so would
	 * a randomShape call that gets past its loop test.
	 */
	public static void clears()
	{
		SocketClient10.counter = 0;
		SocketClient10.running81 = false;
		SocketClient10.authenticated39 = false;
		SocketClient10.lines = null;
		SocketClient10.greeted = false;
		// Nulled last; a polling thread still running hits a NullPointerException at its next
		// table read, which ends up in one of its catch blocks.
		SocketClient10.constants = null;
	}

}
