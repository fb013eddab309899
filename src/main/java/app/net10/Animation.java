/*
 * Plays small sprite-sheet effects and runs the network loop that logs the client in and loads its
 * data. Each Animation instance holds a position, a kind and a frame counter: tick() moves the
 * frame forward at a rate chosen by kind, and draw() copies that frame's cell out of a vertical
 * strip in one of the Viewport effect images. The static runClient() loop keeps reconnecting until
 * the server's first reply matches the expected key, then fills NetworkCanvas.messages,
 * Animation.messages and the AppMidlet record arrays before entering the lobby. Every method reads
 * the shared constants table, so initStatics() must have filled it before any other member is
 * used.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Animation
{

	/**
	 * Top-left position where draw() places the frame; kinds 2 to 5 add a further offset of 20 and
	 * 4.
	 */
	private int x;
	private int y;
	/**
	 * Index of the current cell in the effect strip; it starts at 0 and only grows, one step per
	 * advance.
	 */
	public int frame;
	/**
	 * Selects both the image and the rate: 0 to 5 are handled, any other value is never advanced
	 * or drawn.
	 */
	private int kind;

	/**
	 * Counts ticks for the half-rate kinds; the frame advances when the count becomes even.
	 */
	private int frameTimer;
	
	/**
	 * Keeps runClient() looping; it is cleared only once the login data has loaded and the lobby
	 * is shown.
	 */
	public static boolean running;
	/**
	 * Set from the latest key check; while it is false, each connection sends the server address
	 * first.
	 */
	public static boolean authenticated;
	/**
	 * Receives the trimmed names split from the server's room line in runClient().
	 */
	public static ChatClient3 messages;
	/**
	 * Set after the server address is sent once, so later retries skip the waiting screen.
	 */
	public static boolean reconnecting;
	
	/**
	 * Lookup table of small integers read by every method; clears() nulls it, after which all
	 * reads fail until initStatics() runs again.
	 */
	private static int[] constants;
	
	static
	{
		// Registration runs before the tables are built, and class initialization ensures
		// initStatics() has run before any constructor or static method.
		Static.regClass(33);
		initStatics();
	}
	
	/**
	 * Starts at frame 0 with the tick counter at 0, so a half-rate kind first advances on its
	 * second tick.
	 */
	public Animation(int x, int y, int kind)
	{
		this.frame = constants[0]; 
		this.frameTimer = constants[0];
		this.x = x;
		this.y = y;
		this.kind = kind;
	}

	// kind 0 advances every tick, kinds 1 to 5 every second tick
	public final void tick()
	{
		// Kind 1 gets its own branch with the same half-rate rule as kinds 2 to 5; worked case:
		// ticks give timer 1, 2, 3, 4, so the frame becomes 0, 1, 1, 2.
		if (isEqual(kind, constants[1]))
		{
			this.frameTimer += constants[1];
			// Testing the count modulo 2 after incrementing means odd counts skip the advance.
			if (isZero(this.frameTimer % constants[2]))
			{
				this.frame += constants[1];
			}
		}
		else if (isZero(kind))
		{
			this.frame += constants[1];
		}
		else if (!isNotEqual(kind, constants[2]) || !isNotEqual(kind, constants[3])
				|| !isNotEqual(kind, constants[4]) || isEqual(kind, constants[5]))
		{
			this.frameTimer += constants[1];
			if (isZero(this.frameTimer % constants[2]))
			{
				this.frame += constants[1];
			}
		}
	}

	/**
	 * Each kind reads a strip that is one cell wide, so the source y offset is frame times the
	 * cell height; the eighth argument varies by kind (0, 33, 20) and is passed through unchanged.
	 */
	public final void draw(ScaledGraphics g)
	{
		if (isZero(kind))
		{
			// Kind 0 uses 3 by 3 cells, so frame 4 is read from y = 12.
			g.drawRegionScaled(Viewport.dotEffectImage, constants[0], frame * constants[3], constants[3], constants[3],
					constants[0], x, y, constants[0]);
		}
		else if (isEqual(kind, constants[1]))
		{
			// Kind 1 uses 20 by 20 cells at the plain position; frame 2 starts at y = 40.
			g.drawRegionScaled(Viewport.bigEffectImage, constants[0], frame * constants[6], constants[6], constants[6],
					constants[0], x, y, constants[7]);
		}
		else if (isEqual(kind, constants[2]))
		{
			// Kind 2 cells are 14 wide and 15 tall, so the y offset steps by 15 and the drawing
			// point moves by 20 across and 4 down.
			g.drawRegionScaled(Viewport.tallEffectImage, constants[0], frame * constants[8], constants[9], constants[8],
					constants[0], x + constants[6], y + constants[4], constants[6]);
		}
		else if (isEqual(kind, constants[3]))
		{
			// Shifting left by 3 multiplies by 8, the cell height here, so frame 3 starts at y =
			// 24.
			g.drawRegionScaled(Viewport.smallEffectImage, constants[0], frame << constants[3], constants[10], constants[10],
					constants[0], x + constants[6], y + constants[4], constants[6]);
		}
		else if (isEqual(kind, constants[4]))
		{
			// Same 8 by 8 layout and offset as kind 3, only the source image differs.
			g.drawRegionScaled(Viewport.altSmallEffectImage, constants[0], frame << constants[3], constants[10],
					constants[10], constants[0], x + constants[6], y + constants[4], constants[6]);
		}
		else if (isEqual(kind, constants[5]))
		{
			// Kind 5 uses 14 by 14 cells, so frame 2 starts at y = 28.
			g.drawRegionScaled(Viewport.squareEffectImage, constants[0], frame * constants[9], constants[9], constants[9],
					constants[0], x + constants[6], y + constants[4], constants[6]);
		}
	}

	// Polls the server until it accepts, then loads the notice, the room list and the records it sends
	public static void runClient()
	{
		// The ternary converts the flag to 0 or 1 for the helper, so the test is simply whether
		// running is true.
		while (isNonZero(Animation.running ? 1 : 0))
		{
			try
			{
				// After the first address has been sent, reconnecting is true and retries skip the
				// waiting screen.
				if (isZero(Animation.reconnecting ? 1 : 0))
				{
					GameCanvas.showWaiting();
				}
				// A fixed delay of 3120 ms comes before every attempt, the first one included, so
				// failed attempts retry at that pace.
				Thread.sleep(3120);
				// try-with-resources closes the socket at the end of each attempt, whether it
				// succeeds or throws; the host text is decoded by StringDecoder and the port comes
				// from constants[68], 8080.
				try (Socket socket = SocketFactory.openSocket(
						StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[12],
								0, (byte) constants[13], 0, (byte) constants[14], 0, (byte) constants[17], 0,
								(byte) constants[19], 0, (byte) constants[22], 0, (byte) constants[22],
								0, (byte) constants[25] }),
								StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[26], 0, (byte) constants[27],
										0, (byte) constants[28], 0, (byte) constants[29], 0, (byte) constants[30], 0,
										(byte) constants[31], 0, (byte) constants[32], 0, (byte) constants[25], 0,
										(byte) constants[19], 0, (byte) constants[12], 0, (byte) constants[37], 0,
										(byte) constants[40], 0, (byte) constants[43], 0, (byte) constants[37], 0,
										(byte) constants[48], 0, (byte) constants[51], 0, (byte) constants[53], 0,
										(byte) constants[30], 0, (byte) constants[43], 0, (byte) constants[13], 0,
										(byte) constants[37], 0, (byte) constants[29], 0, (byte) constants[65], 0,
										(byte) constants[65] })),
						constants[68]))
				{

					// The true flag turns on autoflush, so each println is sent at once; the
					// charset name is decoded from the same byte arrays the reader uses below,
					// keeping both directions consistent.
					PrintWriter out = new PrintWriter(
							new OutputStreamWriter(socket.getOutputStream(),
									StringDecoder.decryptBlowfish(
											StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[22], 0,
													(byte) constants[69], 0, (byte) constants[70], 0,
													(byte) constants[22], 0, (byte) constants[17], 0,
													(byte) constants[22], 0, (byte) constants[13], 0,
													(byte) constants[71] }),
											StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[51], 0,
													(byte) constants[72], 0, (byte) constants[73], 0,
													(byte) constants[70], 0, (byte) constants[74], 0,
													(byte) constants[75], 0, (byte) constants[19], 0,
													(byte) constants[76], 0, (byte) constants[77], 0,
													(byte) constants[53], 0, (byte) constants[78], 0,
													(byte) constants[65] }))),
							constants[1] != 0);
					BufferedReader in = new BufferedReader(
							new InputStreamReader(socket.getInputStream(),
									StringDecoder.decryptBlowfish(
											StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[22], 0,
													(byte) constants[69], 0, (byte) constants[70], 0,
													(byte) constants[22], 0, (byte) constants[17], 0,
													(byte) constants[22], 0, (byte) constants[13], 0,
													(byte) constants[71] }),
											StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[51], 0,
													(byte) constants[72], 0, (byte) constants[73], 0,
													(byte) constants[70], 0, (byte) constants[74], 0,
													(byte) constants[75], 0, (byte) constants[19], 0,
													(byte) constants[76], 0, (byte) constants[77], 0,
													(byte) constants[53], 0, (byte) constants[78], 0,
													(byte) constants[65] }))));
					// Only an unauthenticated client sends the address line; after a key match
					// that later fails while loading records, the next retry skips it.
					if (isZero(authenticated ? 1 : 0))
					{
						out.println(ConnectScreen2.serverAddress);
						reconnecting = constants[1] != 0;
					}
					// A closed stream makes readLine return null, so trim throws and the outer
					// catch shows the connection alert.
					String key = in.readLine().trim();
					// This local hides the static flag until the next statement stores its value
					// there.
					boolean authenticated = key.equals(StringDecoder.decryptBlowfish(
							StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[25], 0, (byte) constants[14], 0,
									(byte) constants[19], 0, (byte) constants[25], 0, (byte) constants[14], 0,
									(byte) constants[48], 0, (byte) constants[79], 0, (byte) constants[22] }),
							StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[80], 0, (byte) constants[43], 0,
									(byte) constants[81], 0, (byte) constants[28], 0, (byte) constants[81], 0,
									(byte) constants[31], 0, (byte) constants[72], 0, (byte) constants[82], 0,
									(byte) constants[77], 0, (byte) constants[83], 0, (byte) constants[29], 0,
									(byte) constants[65] })));
					Animation.authenticated = authenticated;
					if (isNonZero(authenticated ? 1 : 0))
					{
						// Success reply layout: a first line, a count n, n lines, a closing line,
						// then the record line and the room line.
						String readMe = in.readLine();
						// A non-numeric count throws NumberFormatException, caught below with the
						// generic alert; a zero or negative count reads no lines.
						int readMe2 = Integer.parseInt(in.readLine());
						StringBuffer response = new StringBuffer();
						for (int i = constants[0]; isLess(i, readMe2); i++)
						{
							// Each of the n lines is followed by a separator decoded by
							// StringDecoder, so n = 2 produces line1, sep, line2, sep.
							response.append(in.readLine());
							response.append(StringDecoder.decryptBlowfish(
									StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[17], 0,
											(byte) constants[13], 0, (byte) constants[14], 0, (byte) constants[69],
											0, (byte) constants[12], 0, (byte) constants[79], 0,
											(byte) constants[13], 0, (byte) constants[84] }),
									StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[27], 0,
											(byte) constants[85], 0, (byte) constants[70], 0, (byte) constants[86],
											0, (byte) constants[79], 0, (byte) constants[87], 0,
											(byte) constants[76], 0, (byte) constants[30], 0,
											(byte) constants[74], 0, (byte) constants[48], 0,
											(byte) constants[88], 0, (byte) constants[65] })));
						}
						String readMe3 = in.readLine();
						// The three parts are added in reply order, the joined middle block as one
						// element.
						NetworkCanvas.messages.addElement(readMe);
						NetworkCanvas.messages.addElement(response.toString());
						NetworkCanvas.messages.addElement(readMe3);
						String useRefresh = in.readLine();
						String serverNickNames = in.readLine();
						// The room line and the record line are split on the same decoded
						// separator, since both calls build identical byte arrays.
						String[] chatRooms = NetworkClient5.split(serverNickNames,
								StringDecoder.decryptBlowfish(
										StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[70], 0,
												(byte) constants[17], 0, (byte) constants[22], 0, (byte) constants[53],
												0, (byte) constants[17], 0, (byte) constants[48], 0,
												(byte) constants[89], 0, (byte) constants[12] }),
										StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[22], 0,
												(byte) constants[80], 0, (byte) constants[75], 0, (byte) constants[30],
												0, (byte) constants[90], 0, (byte) constants[22], 0,
												(byte) constants[32], 0, (byte) constants[91], 0,
												(byte) constants[53], 0, (byte) constants[27], 0,
												(byte) constants[29], 0, (byte) constants[65] })));
						for (int i = constants[0]; isLess(i, chatRooms.length); ++i)
						{
							messages.addElement(chatRooms[i].trim());
						}
						// Clears the open menu before the lobby screens are built below.
						GameCanvas.activeMenu = null;
						try
						{
							String[] friName = NetworkClient5.split(useRefresh,
									StringDecoder.decryptBlowfish(
											StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[70], 0,
													(byte) constants[17], 0, (byte) constants[22], 0,
													(byte) constants[53], 0, (byte) constants[17], 0,
													(byte) constants[48], 0, (byte) constants[89], 0,
													(byte) constants[12] }),
											StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[22], 0,
													(byte) constants[80], 0, (byte) constants[75], 0,
													(byte) constants[30], 0, (byte) constants[90], 0,
													(byte) constants[22], 0, (byte) constants[32], 0,
													(byte) constants[91], 0, (byte) constants[53], 0,
													(byte) constants[27], 0, (byte) constants[29], 0,
													(byte) constants[65] })));
							// Five parallel arrays, one slot per record, so index i describes the
							// same record in each.
							AppMidlet.recordNames = new String[friName.length];
							AppMidlet.recordValues = new String[friName.length];
							AppMidlet.recordShorts = new short[friName.length];
							AppMidlet.recordBytes = new byte[friName.length];
							AppMidlet.recordInts = new int[friName.length];
							for (int i = constants[0]; isLess(i, friName.length); ++i)
							{
								// Each record is split again on a second separator; the first four
								// fields are read, so fewer fields throw and trigger the alert
								// below.
								String[] properties = NetworkClient5.split(friName[i].trim(),
										StringDecoder.decryptBlowfish(
												StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[92], 0,
														(byte) constants[79], 0, (byte) constants[69], 0,
														(byte) constants[89], 0, (byte) constants[17], 0,
														(byte) constants[79], 0, (byte) constants[19], 0,
														(byte) constants[25] }),
												StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[12], 0,
														(byte) constants[93], 0, (byte) constants[43], 0,
														(byte) constants[25], 0, (byte) constants[17], 0,
														(byte) constants[22], 0, (byte) constants[94], 0,
														(byte) constants[95], 0, (byte) constants[96], 0,
														(byte) constants[77], 0, (byte) constants[17], 0,
														(byte) constants[65] })));
								AppMidlet.recordNames[i] = properties[constants[0]];
								AppMidlet.recordValues[i] = properties[constants[1]];
								// The third and fourth fields must parse as short and byte,
								// otherwise NumberFormatException reaches the catch.
								AppMidlet.recordShorts[i] = Short.parseShort(properties[constants[2]]);
								AppMidlet.recordBytes[i] = Byte.parseByte(properties[constants[3]]);
								// Stores the record's position in the server's list.
								AppMidlet.recordInts[i] = i;
							}
							// Records are saved before the stores are purged and the screens
							// rebuilt, and the lobby is entered only once all of these return.
							AppMidlet.saveRecords();
							RecordStoreClient.purgeStores();
							GameCanvas.initScreens();
							GameCanvas.lobbyScreen.enter();
							// Clearing running ends the loop after this attempt; it is the only
							// place in runClient() that stops retrying.
							Animation.running = constants[0] != 0;
						}
						catch (Exception e)
						{
							// Any failure while parsing or saving records leaves running set, so
							// the loop reconnects after the usual delay.
							GameCanvas.showAlert(StringDecoder.decryptBlowfish(
									StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[22], 0,
											(byte) constants[48], 0, (byte) constants[69], 0, (byte) constants[48], 0,
											(byte) constants[71], 0, (byte) constants[25], 0, (byte) constants[12], 0,
											(byte) constants[22] }),
									StringDecoder.decodeBytePairs(
											new byte[] { 0, (byte) constants[51], 0, (byte) constants[98], 0,
													(byte) constants[37], 0, (byte) constants[99], 0,
													(byte) constants[80], 0, (byte) constants[73], 0,
													(byte) constants[14], 0, (byte) constants[40], 0,
													(byte) constants[100], 0, (byte) constants[13], 0,
													(byte) constants[28], 0, (byte) constants[75], 0,
													(byte) constants[95], 0, (byte) constants[101], 0,
													(byte) constants[81], 0, (byte) constants[37], 0,
													(byte) constants[72], 0, (byte) constants[51], 0,
													(byte) constants[79], 0, (byte) constants[92], 0,
													(byte) constants[76], 0, (byte) constants[78], 0,
													(byte) constants[27], 0, (byte) constants[86], 0,
													(byte) constants[97], 0, (byte) constants[102], 0,
													(byte) constants[12], 0, (byte) constants[91], 0,
													(byte) constants[27], 0, (byte) constants[37], 0,
													(byte) constants[106], 0, (byte) constants[94], 0,
													(byte) constants[96], 0, (byte) constants[14], 0,
													(byte) constants[94], 0, (byte) constants[87], 0,
													(byte) constants[67], 0, (byte) constants[73], 0,
													(byte) constants[95], 0, (byte) constants[19], 0,
													(byte) constants[48], 0, (byte) constants[80], 0,
													(byte) constants[88], 0, (byte) constants[65] })));
						}
					}
					else
					{
						// When the key does not match, the next line is shown as the server's
						// message and the loop tries again.
						String errorMessage = in.readLine();
						GameCanvas.showAlert(errorMessage);
					}
				}
				catch (Exception ex)
				{
					// Connection, read and parse failures that escape the inner handling land
					// here, so the user sees a fixed alert and the loop repeats.
					ex.printStackTrace();
					GameCanvas.showAlert(StringDecoder.decryptBlowfish(
							StringDecoder
									.decodeBytePairs(new byte[] { 0, (byte) constants[84], 0, (byte) constants[48], 0,
											(byte) constants[12], 0, (byte) constants[71], 0, (byte) constants[89], 0,
											(byte) constants[69], 0, (byte) constants[53], 0, (byte) constants[84] }),
							StringDecoder.decodeBytePairs(new byte[] { 0, (byte) constants[27], 0, (byte) constants[98], 0,
									(byte) constants[101], 0, (byte) constants[111], 0, (byte) constants[37], 0,
									(byte) constants[75], 0, (byte) constants[111], 0, (byte) constants[83], 0,
									(byte) constants[37], 0, (byte) constants[102], 0, (byte) constants[76], 0,
									(byte) constants[102], 0, (byte) constants[30], 0, (byte) constants[94], 0,
									(byte) constants[83], 0, (byte) constants[96], 0, (byte) constants[100], 0,
									(byte) constants[53], 0, (byte) constants[80], 0, (byte) constants[67], 0,
									(byte) constants[100], 0, (byte) constants[94], 0, (byte) constants[94], 0,
									(byte) constants[77], 0, (byte) constants[17], 0, (byte) constants[14], 0,
									(byte) constants[74], 0, (byte) constants[97], 0, (byte) constants[86], 0,
									(byte) constants[116], 0, (byte) constants[27], 0, (byte) constants[90], 0,
									(byte) constants[79], 0, (byte) constants[115], 0, (byte) constants[83], 0,
									(byte) constants[112], 0, (byte) constants[80], 0, (byte) constants[101], 0,
									(byte) constants[102], 0, (byte) constants[112], 0, (byte) constants[14], 0,
									(byte) constants[19], 0, (byte) constants[95], 0, (byte) constants[87], 0,
									(byte) constants[99], 0, (byte) constants[97], 0, (byte) constants[94], 0,
									(byte) constants[113], 0, (byte) constants[88], 0, (byte) constants[102], 0,
									(byte) constants[98], 0, (byte) constants[82], 0, (byte) constants[27], 0,
									(byte) constants[82], 0, (byte) constants[65], 0, (byte) constants[65] })));
				}
			}
			catch (Exception ex)
			{
				// ignored; the loop tries again
			}
		}
	}

	/**
	 * The table is filled before the message list is created; the constructor, tick, draw and
	 * runClient all read it.
	 */
	public static void initStatics()
	{
		initConstants();
		messages = new ChatClient3();
	}

	/**
	 * Any failure, unknown host or refused connection alike, yields null instead of an exception,
	 * so callers must test for null.
	 */
	public static Socket connect(String host, int port)
	{
		try
		{
			return new Socket(host, port);
		}
		catch (Exception ex)
		{
			return null;
		}
	}

	/**
	 * Holds 124 entries; indexes 0 to 5 equal their own index and serve as plain counts and kind
	 * numbers, the rest supply the cell sizes, offsets, port and byte values used above.
	 */
	private static void initConstants()
	{
		constants = new int[124];
		constants[0] = 0;
		constants[1] = 1;
		constants[2] = 2;
		constants[3] = 3;
		constants[4] = 4;
		constants[5] = 5;
		constants[6] = 20;
		constants[7] = 33;
		constants[8] = 15;
		constants[9] = 14;
		constants[10] = 8;
		constants[11] = 16;
		constants[12] = 52;
		constants[13] = 49;
		constants[14] = 98;
		constants[15] = 6;
		constants[16] = 7;
		constants[17] = 48;
		constants[18] = 9;
		constants[19] = 56;
		constants[20] = 10;
		constants[21] = 11;
		constants[22] = 51;
		constants[23] = 12;
		constants[24] = 13;
		constants[25] = 54;
		constants[26] = 69;
		constants[27] = 104;
		constants[28] = 77;
		constants[29] = 103;
		constants[30] = 80;
		constants[31] = 117;
		constants[32] = 83;
		constants[33] = 17;
		constants[34] = 18;
		constants[35] = 19;
		constants[36] = 21;
		constants[37] = 118;
		constants[38] = 22;
		constants[39] = 23;
		constants[40] = 82;
		constants[41] = 24;
		constants[42] = 25;
		constants[43] = 72;
		constants[44] = 26;
		constants[45] = 27;
		constants[46] = 28;
		constants[47] = 29;
		constants[48] = 50;
		constants[49] = 30;
		constants[50] = 31;
		constants[51] = 43;
		constants[52] = 32;
		constants[53] = 53;
		constants[54] = 34;
		constants[55] = 35;
		constants[56] = 36;
		constants[57] = 37;
		constants[58] = 38;
		constants[59] = 39;
		constants[60] = 40;
		constants[61] = 41;
		constants[62] = 42;
		constants[63] = 44;
		constants[64] = 45;
		constants[65] = 61;
		constants[66] = 46;
		constants[67] = 47;
		constants[68] = 8080;
		constants[69] = 97;
		constants[70] = 100;
		constants[71] = 102;
		constants[72] = 90;
		constants[73] = 73;
		constants[74] = 78;
		constants[75] = 114;
		constants[76] = 109;
		constants[77] = 79;
		constants[78] = 107;
		constants[79] = 55;
		constants[80] = 108;
		constants[81] = 115;
		constants[82] = 81;
		constants[83] = 119;
		constants[84] = 57;
		constants[85] = 86;
		constants[86] = 121;
		constants[87] = 111;
		constants[88] = 85;
		constants[89] = 99;
		constants[90] = 84;
		constants[91] = 106;
		constants[92] = 101;
		constants[93] = 67;
		constants[94] = 113;
		constants[95] = 65;
		constants[96] = 120;
		constants[97] = 88;
		constants[98] = 116;
		constants[99] = 105;
		constants[100] = 122;
		constants[101] = 112;
		constants[102] = 71;
		constants[103] = 58;
		constants[104] = 59;
		constants[105] = 60;
		constants[106] = 66;
		constants[107] = 62;
		constants[108] = 63;
		constants[109] = 64;
		constants[110] = 68;
		constants[111] = 70;
		constants[112] = 74;
		constants[113] = 75;
		constants[114] = 76;
		constants[115] = 87;
		constants[116] = 110;
		constants[117] = 89;
		constants[118] = 91;
		constants[119] = 92;
		constants[120] = 93;
		constants[121] = 94;
		constants[122] = 95;
		constants[123] = 96;
	}

	private static boolean isEqual(int a, int b)
	{
		return a == b;
	}

	private static boolean isLess(int a, int b)
	{
		return a < b;
	}

	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

	private static boolean isNonZero(int i)
	{
		return i != 0;
	}

	private static boolean isZero(int i)
	{
		return i == 0;
	}

	private static boolean isNotEqual(int a, int b)
	{
		return a != b;
	}

	/**
	 * Resets the shared state; since constants becomes null, initStatics() must run before any
	 * Animation is built, ticked, drawn or runClient() is called again.
	 */
	public static void clears()
	{
		running = false;
		authenticated = false;
		messages = null;
		reconnecting = false;
		constants = null;
	}

}
