/*
 * Runs a scrolling one-line message ticker and a login connection loop, both through static state.
 * addMessage queues ClientWorker items and merges repeats into the shown or last queued item.
 * update is called once per tick and moves the shown item through slide-in, hold, scroll-out and
 * pause phases, then takes the next queued item. paint draws that item in a box whose layout also
 * sets the resting x that update aims for. runConnection retries a login until a reply is fully
 * applied to MainMidlet, ConnectScreen2.responses and messages. initFields runs at class load, and
 * clears undoes it.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ConnectionManager
{
	/**
	 * Pending items in arrival order: addMessage appends, update takes from the front, and the
	 * queue holds at most 11.
	 */
	private static LineBuffer list;
	/**
	 * Item being drawn, or null when nothing is shown; paint draws nothing while it is null.
	 */
	private static ClientWorker current;

	/**
	 * Ticker phase: 0 slide in, 2 hold, 3 scroll out, 4 pause, 5 ready to take the next item, read
	 * from iv[9], iv[8], iv[12], iv[10] and iv[16].
	 */
	private static int state;
	/**
	 * Tick count for the hold and pause phases, reset to 0 at each phase change.
	 */
	private static int timer;

	/**
	 * Left x of the label text; posX + textW is its right end, with textW measured in the item's
	 * own font.
	 */
	private static int posX;
	private static int textW;
	/**
	 * Resting x for the text: 2 after initFields, 1 on 128-pixel-wide screens, and the box x plus
	 * 2 once paint runs with pointer support.
	 */
	private static int targetX;

	/**
	 * Box height in pixels, 20 after initFields.
	 */
	private static int height;

	public static boolean running;
	public static boolean loggedIn;

	/**
	 * Trimmed entries of the second list line from a successful login reply.
	 */
	public static LineBuffer messages;
	/**
	 * Set once the client name has been sent; while it is true, runConnection skips the retry
	 * dialog.
	 */
	public static boolean doReconnect;

	private static int[] iv;

	static
	{
		Static.regClass(88);
		// Runs at class load, so the queue and the constants exist before any static method reads
		// them.
		initFields();
	}
	
	public ConnectionManager()
	{

	}

	public static void paint(final ScaledGraphics g)
	{
		// Without pointer support the box starts at targetX, 23 pixels above the bottom, and spans
		// the full screen width.
		int x = targetX;
		int y = GameCanvas.screenHeight - iv[0];
		int boxW = GameCanvas.screenWidth;

		if(GameCanvas.pointerSupported)
		{
			// Screens at least 450 wide get the box at x 130, 260 narrower than the screen; others
			// get x 80 and width minus 170, so a 360-wide screen gives boxW 190.
			if(GameCanvas.screenWidth >= iv[1])
			{
				x = iv[2];
				boxW = GameCanvas.screenWidth - iv[3];
			}
			else
			{
				x = iv[4];
				boxW = GameCanvas.screenWidth - iv[5] - iv[6];
			}

			y = GameCanvas.screenHeight - iv[7];
			// targetX is set even when the early return below skips drawing, so update aims for
			// the box's left edge plus 2.
			targetX = x + iv[8];
		}

		// Nothing is drawn while no item is shown or while a dialog with content is open.
		if(current == null || (GameCanvas.activeDialog != null && GameCanvas.activeDialog.content != null))
			return;

		// Widens the clip to the whole screen so an earlier clip does not cut the frame or fill.
		g.setClip
		(
			iv[9],
			iv[9],
			GameCanvas.screenWidth,
			GameCanvas.screenHeight
		);
		
		if(GameCanvas.pointerSupported)
		{
			// The frame reaches 4 pixels above the text box and is 10 wider and 8 taller than it.
			UiPainter.drawFramedRect
			(
				x,
				y - iv[10],
				boxW + iv[6],
				height + iv[11],
				g
			);
		}
		else
		{
			// Fills with colour 0 from 2 pixels left of x, which covers the 2-pixel resting offset
			// of the text.
			g.setColor(iv[9]);
			
			g.fillRect
			(
				x - iv[8],
				y,
				boxW + iv[8],
				height
			);
		}

		// Clips to the text box, so the label is cut off while it enters from the right and leaves
		// past the left.
		g.setClip
		(
			x,
			y,
			boxW,
			height
		);

		// Draws the label at posX, which update moves, 3 pixels below the box top.
		current.mode.drawString
		(
			g,
			current.label,
			posX,
			y + iv[12],
			iv[9]
		);
		
	}

	/**
	 * Each branch handles one phase and returns, so a phase change takes effect on the next call.
	 */
	public static void update()
	{
		if(state == iv[9])
		{
			// Eases in by a third of the remaining distance: targetX 2 and posX 240 give 161, 108,
			// 73 and so on. Below 3 pixels the step rounds to 0, so the snap is what ends the
			// phase.
			posX += (targetX - posX) / iv[12];

			if(posX - targetX < iv[12])
			{
				// Snaps to 2 right of targetX and starts the hold.
				posX = targetX + iv[8];
				state = iv[8];
				timer = iv[9];
			}

			return;
		}

		if(state == iv[8])
		{
			timer += iv[13];

			// The hold lasts current.duration + 1 ticks, because timer starts at 0 and must exceed
			// duration.
			if(timer > current.duration)
			{
				state = iv[12];
				timer = iv[9];
			}

			return;
		}

		if(state == iv[12])
		{
			// While the text's right end is more than 20 pixels left of the screen's right edge
			// (offset by targetX), the text moves 6 per tick. Otherwise it moves 2, so a long
			// label crawls until its end is in view.
			if(posX + textW < targetX + GameCanvas.screenWidth - iv[14])
				posX -= iv[15];
			else
				posX -= iv[8];

			// Scroll-out ends once the right end of the text passes targetX.
			if(posX + textW < targetX)
			{
				state = iv[10];
				timer = iv[9];
			}

			return;
		}

		if(state == iv[10])
		{
			timer += iv[13];

			// Pauses 11 ticks before the next item is taken.
			if(timer > iv[6])
			{
				state = iv[16];
				timer = iv[9]; 
			}

			return;
		}

		// Any state value other than the five phases stops here.
		if(state != iv[16])
			return;

		// With nothing queued, the shown item is dropped and state stays 5, so isIdle becomes
		// true.
		if(list.size() <= 0)
		{
			current = null;
			return;
		}

		ClientWorker item = (ClientWorker)list.firstElement();
		list.removeElementAt(iv[9]);

		// An item whose label equals the one just shown is discarded, and state stays 5, so the
		// next call takes the following item.
		if(current != null && item.label.equals(current.label))
			return;

		current = item;
		textW = item.mode.stringWidth(current.label);
		timer = iv[9];
		state = iv[9];
		// The item starts at the right screen edge; textW is measured with the item's own
		// font.
		posX = GameCanvas.screenWidth;
	}

	/**
	 * Queues text with ClientWorker's one-argument constructor unless tryMerge absorbs it.
	 */
	public static void addMessage(final String text)
	{
		if(tryMerge(text))
			return;

		if(GameCanvas.screenWidth == iv[17])
			targetX = iv[13];

		// Removing the oldest item when more than 10 wait caps the queue at 11: at size 11 one
		// item is removed and one is added.
		if(list.size() > iv[6])
			list.removeElementAt(iv[9]);

		list.addElement(new ClientWorker(text));
	}

	// Returns true when the text repeats a shown or queued message, or was appended to one sharing its prefix.
	private static boolean tryMerge(final String text)
	{
		if(current != null && current.label != null && text.equals(current.label))
			return iv[13] != 0;

		if(list.size() > 0 && text.equals(((ClientWorker)list.lastElement()).label))
			return iv[13] != 0;

		// Texts shorter than 8 characters are never merged, which also keeps the substring(0, 8)
		// calls below in range.
		if(text.length() < iv[11])
			return iv[9] != 0;

		String prefix;

		// Merging into the shown item is allowed only before scroll-out (state 0 or 2), and the
		// first 8 characters must match.
		if(current != null && current.label != null && state < iv[12] && current.label.length() >= iv[11] && text.substring(iv[9], iv[11]).equals(current.label.substring(iv[9], iv[11])))
		{
			// Scans from index 7 to the first character coded 48 to 57 (an ASCII digit) or to the
			// first difference. With "Player1 scored 5" shown and "Player1 scored 7" arriving, the
			// scan stops at index 15.
			int i = iv[18];
			
			for(i = i; i < text.length() && i < current.label.length(); i++)
			{
				if(text.charAt(i) >= iv[19] && text.charAt(i) <= iv[20])
					break;
				
				if(text.charAt(i) != current.label.charAt(i))
					break;
			}
			
			// prefix is the tail of text from the stop index, "7" in that example, and is appended
			// after a separator string built by StringDecoder.
			prefix = text.substring(i, text.length());
			current.label = new StringBuilder().append(current.label).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)iv[9], (byte)iv[19], (byte)iv[9], (byte)iv[22], (byte)iv[9], (byte)iv[19], (byte)iv[9], (byte)iv[23], (byte)iv[9], (byte)iv[25], (byte)iv[9], (byte)iv[27], (byte)iv[9], (byte)iv[30], (byte)iv[9], (byte)iv[20] }), StringDecoder.bytesToString(new byte[] { (byte)iv[9], (byte)iv[34], (byte)iv[9], (byte)iv[35], (byte)iv[9], (byte)iv[36], (byte)iv[9], (byte)iv[22], (byte)iv[9], (byte)iv[37], (byte)iv[9], (byte)iv[38], (byte)iv[9], (byte)iv[39], (byte)iv[9], (byte)iv[40], (byte)iv[9], (byte)iv[42], (byte)iv[9], (byte)iv[45], (byte)iv[9], (byte)iv[47], (byte)iv[9], (byte)iv[49] }))).append(prefix).toString();
			// Remeasures the width and restarts the hold at 0, so the longer label gets its full
			// duration. If the merge happens during slide-in, the text goes straight to the hold
			// at its current posX.
			textW = current.mode.stringWidth(current.label);
			state = iv[8];
			timer = iv[9];

			return iv[13] != 0;
		}

		// Otherwise the same match and scan run against the last queued item, which needs no width
		// or state change because it is not shown yet.
		if(list.size() > 0)
		{
			String prev = ((ClientWorker)list.lastElement()).label;

			if(prev.length() >= iv[11] && text.substring(iv[9], iv[11]).equals(prev.substring(iv[9], iv[11])))
			{
				int i = iv[18];
				
				for(i = i; i < text.length() && i < prev.length(); i++)
				{
					if(text.charAt(i) >= iv[19] && text.charAt(i) <= iv[20])
						break;
					
					if(text.charAt(i) != prev.charAt(i))
						break;
				}
				
				prefix = text.substring(i, text.length());
				StringBuffer sb = new StringBuffer(String.valueOf(prev));
				((ClientWorker)list.lastElement()).label = sb.append(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[] { (byte)iv[9], (byte)iv[19], (byte)iv[9], (byte)iv[22], (byte)iv[9], (byte)iv[19], (byte)iv[9], (byte)iv[23], (byte)iv[9], (byte)iv[25], (byte)iv[9], (byte)iv[27], (byte)iv[9], (byte)iv[30], (byte)iv[9], (byte)iv[20] }), StringDecoder.bytesToString(new byte[] { (byte)iv[9], (byte)iv[34], (byte)iv[9], (byte)iv[35], (byte)iv[9], (byte)iv[36], (byte)iv[9], (byte)iv[22], (byte)iv[9], (byte)iv[37], (byte)iv[9], (byte)iv[38], (byte)iv[9], (byte)iv[39], (byte)iv[9], (byte)iv[40], (byte)iv[9], (byte)iv[42], (byte)iv[9], (byte)iv[45], (byte)iv[9], (byte)iv[47], (byte)iv[9], (byte)iv[49] }))).append(prefix).toString();

				return iv[13] != 0;
			}
		}

		// No match, so the caller queues the text as a new item.
		return iv[9] != 0;
	}

	/**
	 * Works like the one-argument form but builds the item with the given font and a hold duration
	 * in ticks.
	 */
	public static void addMessage
	(
		final String label,
		final int duration,
		final FontBitmap mode
	)
	{
		if(tryMerge(label))
			return;

		if(GameCanvas.screenWidth == iv[17])
			targetX = iv[13];

		if(list.size() > iv[6])
			list.removeElementAt(iv[9]);

		list.addElement(new ClientWorker(label, mode, duration));
	}

	/**
	 * True only in state 5 with an empty queue.
	 */
	public static boolean isIdle()
	{
		return (state != iv[16] || list.size() != 0 ? iv[9] : iv[13]) != 0;
	}

	/**
	 * Blocks its thread and retries a login about every 3.1 seconds while running is true; only a
	 * fully applied login reply clears running.
	 */
	public static void runConnection()
	{
		while(running)
		{
			try
			{
				// Shows the retry dialog before each attempt until the client name has been sent
				// once.
				if(!doReconnect)
					GameCanvas.showRetryDialog();

				Thread.sleep(3120L);

				String host = StringDecoder.decryptBlowfish
			    (
			        StringDecoder.bytesToString
			        (
			            new byte[]
			            {
							(byte)iv[9],	(byte)iv[50],
							(byte)iv[9],	(byte)iv[51],
							(byte)iv[9],	(byte)iv[52],
							(byte)iv[9],	(byte)iv[19],
							(byte)iv[9],	(byte)iv[53],
							(byte)iv[9],	(byte)iv[54],
							(byte)iv[9],	(byte)iv[54],
							(byte)iv[9],	(byte)iv[27]
			            }
			        ),

			        StringDecoder.bytesToString
			        (
			            new byte[]
			            {
							(byte)iv[9],	(byte)iv[55],
							(byte)iv[9],	(byte)iv[56],
							(byte)iv[9],	(byte)iv[57],
							(byte)iv[9],	(byte)iv[58],
							(byte)iv[9],	(byte)iv[4],
							(byte)iv[9],	(byte)iv[42],
							(byte)iv[9],	(byte)iv[59],
							(byte)iv[9],	(byte)iv[27],
							(byte)iv[9],	(byte)iv[53],
							(byte)iv[9],	(byte)iv[50],
							(byte)iv[9],	(byte)iv[60],
							(byte)iv[9],	(byte)iv[35],
							(byte)iv[9],	(byte)iv[39],
							(byte)iv[9],	(byte)iv[60],
							(byte)iv[9],	(byte)iv[66],
							(byte)iv[9],	(byte)iv[69],
							(byte)iv[9],	(byte)iv[30],
							(byte)iv[9],	(byte)iv[4],
							(byte)iv[9],	(byte)iv[39],
							(byte)iv[9],	(byte)iv[51],
							(byte)iv[9],	(byte)iv[60],
							(byte)iv[9],	(byte)iv[58],
							(byte)iv[9],	(byte)iv[49],
							(byte)iv[9],	(byte)iv[49]
			            }
			        )
			    );

				// try-with-resources closes the socket at the end of every attempt, so each retry
				// opens a new connection.
				try(Socket socket = SocketFactory.createSocket(host, iv[85]))
				{
					// The true argument turns on autoflush, so println sends the name at once.
					PrintWriter w = new PrintWriter
					(
						new OutputStreamWriter
						(
							socket.getOutputStream(),

							StringDecoder.decryptBlowfish
							(
								StringDecoder.bytesToString
								(
									new byte[] { (byte)iv[9], (byte)iv[54], (byte)iv[9], (byte)iv[22], (byte)iv[9], (byte)iv[86], (byte)iv[9], (byte)iv[54], (byte)iv[9], (byte)iv[19], (byte)iv[9], (byte)iv[54], (byte)iv[9], (byte)iv[51], (byte)iv[9], (byte)iv[25] }
								),

								StringDecoder.bytesToString
								(
									new byte[] { (byte)iv[9], (byte)iv[69], (byte)iv[9], (byte)iv[87], (byte)iv[9], (byte)iv[88], (byte)iv[9], (byte)iv[86], (byte)iv[9], (byte)iv[89], (byte)iv[9], (byte)iv[90], (byte)iv[9], (byte)iv[53], (byte)iv[9], (byte)iv[91], (byte)iv[9], (byte)iv[92], (byte)iv[9], (byte)iv[30], (byte)iv[9], (byte)iv[40], (byte)iv[9], (byte)iv[49] }
								)
							)
						),

						iv[13] != 0
					);

					BufferedReader r = new BufferedReader
					(
						new InputStreamReader
						(
							socket.getInputStream(),

							StringDecoder.decryptBlowfish
							(
								StringDecoder.bytesToString
								(
									new byte[] { (byte)iv[9], (byte)iv[54], (byte)iv[9], (byte)iv[22], (byte)iv[9], (byte)iv[86], (byte)iv[9], (byte)iv[54], (byte)iv[9], (byte)iv[19], (byte)iv[9], (byte)iv[54], (byte)iv[9], (byte)iv[51], (byte)iv[9], (byte)iv[25] }
								),

								StringDecoder.bytesToString
								(
									new byte[] { (byte)iv[9], (byte)iv[69], (byte)iv[9], (byte)iv[87], (byte)iv[9], (byte)iv[88], (byte)iv[9], (byte)iv[86], (byte)iv[9], (byte)iv[89], (byte)iv[9], (byte)iv[90], (byte)iv[9], (byte)iv[53], (byte)iv[9], (byte)iv[91], (byte)iv[9], (byte)iv[92], (byte)iv[9], (byte)iv[30], (byte)iv[9], (byte)iv[40], (byte)iv[9], (byte)iv[49] }
								)
							)
						)
					);

					// The name is sent only while not logged in, and doReconnect then stays true
					// for later attempts.
					if(!loggedIn)
					{
						w.println(MainMenu.clientName);
						doReconnect = iv[13] != 0;
					}

					// On a closed stream readLine gives null and trim throws, which the outer
					// catch reports like any I/O failure.
					String response = r.readLine().trim();

					String expected = StringDecoder.decryptBlowfish
					(
						StringDecoder.bytesToString
						(
							new byte[] { (byte)iv[9], (byte)iv[27], (byte)iv[9], (byte)iv[52], (byte)iv[9], (byte)iv[53], (byte)iv[9], (byte)iv[27], (byte)iv[9], (byte)iv[52], (byte)iv[9], (byte)iv[66], (byte)iv[9], (byte)iv[23], (byte)iv[9], (byte)iv[54] }
						),

						StringDecoder.bytesToString
						(
							new byte[] { (byte)iv[9], (byte)iv[93], (byte)iv[9], (byte)iv[39], (byte)iv[9], (byte)iv[94], (byte)iv[9], (byte)iv[57], (byte)iv[9], (byte)iv[94], (byte)iv[9], (byte)iv[42], (byte)iv[9], (byte)iv[87], (byte)iv[9], (byte)iv[47], (byte)iv[9], (byte)iv[92], (byte)iv[9], (byte)iv[95], (byte)iv[9], (byte)iv[58], (byte)iv[9], (byte)iv[49] }
						)
					);

					// The first reply line must equal the expected string; any other line is a
					// refusal, and the line after it is shown as the error.
					loggedIn = response.equals(expected);

					if(loggedIn)
					{
						// After a match the reply holds a rank line, a count, that many lines, a
						// footer, and two separator-joined lists.
						String daRank = r.readLine();
						// A non-numeric count throws outside the inner try, so it reaches the
						// outer catch and its message.
						int messageCount = Integer.parseInt(r.readLine());
						StringBuffer sb = new StringBuffer();

						for(int i = iv[9]; i < messageCount; i++)
						{
							// A separator string is appended after every line, the last one
							// included.
							sb.append(r.readLine()).append
							(
								StringDecoder.decryptBlowfish
								(
									StringDecoder.bytesToString
									(
										new byte[] { (byte)iv[9], (byte)iv[19], (byte)iv[9], (byte)iv[51], (byte)iv[9], (byte)iv[52], (byte)iv[9], (byte)iv[22], (byte)iv[9], (byte)iv[50], (byte)iv[9], (byte)iv[23], (byte)iv[9], (byte)iv[51], (byte)iv[9], (byte)iv[20] }
									),

									StringDecoder.bytesToString
									(
										new byte[] { (byte)iv[9], (byte)iv[56], (byte)iv[9], (byte)iv[96], (byte)iv[9], (byte)iv[86], (byte)iv[9], (byte)iv[38], (byte)iv[9], (byte)iv[23], (byte)iv[9], (byte)iv[97], (byte)iv[9], (byte)iv[91], (byte)iv[9], (byte)iv[4], (byte)iv[9], (byte)iv[89], (byte)iv[9], (byte)iv[66], (byte)iv[9], (byte)iv[98], (byte)iv[9], (byte)iv[49] }
									)
								)
							);
						}

						String footer = r.readLine();

						String csv0 = r.readLine();
						String csv1 = r.readLine();

						String separator = StringDecoder.decryptBlowfish
						(
							StringDecoder.bytesToString
							(
								new byte[] { (byte)iv[9], (byte)iv[86], (byte)iv[9], (byte)iv[19], (byte)iv[9], (byte)iv[54], (byte)iv[9], (byte)iv[30], (byte)iv[9], (byte)iv[19], (byte)iv[9], (byte)iv[66], (byte)iv[9], (byte)iv[99], (byte)iv[9], (byte)iv[50] }
							),

							StringDecoder.bytesToString
							(
								new byte[] { (byte)iv[9], (byte)iv[54], (byte)iv[9], (byte)iv[93], (byte)iv[9], (byte)iv[90], (byte)iv[9], (byte)iv[4], (byte)iv[9], (byte)iv[100], (byte)iv[9], (byte)iv[54], (byte)iv[9], (byte)iv[59], (byte)iv[9], (byte)iv[101], (byte)iv[9], (byte)iv[30], (byte)iv[9], (byte)iv[56], (byte)iv[9], (byte)iv[58], (byte)iv[9], (byte)iv[49] }
							)
						);

						String[] messageList = GameClient.split(csv1, separator);

						// Clears the dialog before the lists are parsed, even if parsing then
						// fails.
						GameCanvas.activeDialog = null;

						try
						{
							String[] ranks = GameClient.split
							(
								csv0,

								StringDecoder.decryptBlowfish
								(
									StringDecoder.bytesToString
									(
										new byte[] { (byte)iv[9], (byte)iv[86], (byte)iv[9], (byte)iv[19], (byte)iv[9], (byte)iv[54], (byte)iv[9], (byte)iv[30], (byte)iv[9], (byte)iv[19], (byte)iv[9], (byte)iv[66], (byte)iv[9], (byte)iv[99], (byte)iv[9], (byte)iv[50] }
									),

									StringDecoder.bytesToString
									(
										new byte[] { (byte)iv[9], (byte)iv[54], (byte)iv[9], (byte)iv[93], (byte)iv[9], (byte)iv[90], (byte)iv[9], (byte)iv[4], (byte)iv[9], (byte)iv[100], (byte)iv[9], (byte)iv[54], (byte)iv[9], (byte)iv[59], (byte)iv[9], (byte)iv[101], (byte)iv[9], (byte)iv[30], (byte)iv[9], (byte)iv[56], (byte)iv[9], (byte)iv[58], (byte)iv[9], (byte)iv[49] }
									)
								)
							);

							// Five parallel arrays get one slot per entry of the first list.
							MainMidlet.names = new String[ranks.length];
							MainMidlet.values = new String[ranks.length];
							MainMidlet.ports = new short[ranks.length];
							MainMidlet.types = new byte[ranks.length];
							MainMidlet.ids = new int[ranks.length];

							for(int i = iv[9]; i < ranks.length; i++)
							{
								String rank = ranks[i].trim();

								// Each entry is split into name, value, a short and a byte; fewer
								// than four fields or a bad number throws to the catch below.
								String[] truis = GameClient.split
								(
									rank,

									StringDecoder.decryptBlowfish
									(
										StringDecoder.bytesToString
										(
											new byte[] { (byte)iv[9], (byte)iv[102], (byte)iv[9], (byte)iv[23], (byte)iv[9], (byte)iv[22], (byte)iv[9], (byte)iv[99], (byte)iv[9], (byte)iv[19], (byte)iv[9], (byte)iv[23], (byte)iv[9], (byte)iv[53], (byte)iv[9], (byte)iv[27] }
										),

										StringDecoder.bytesToString
										(
											new byte[] { (byte)iv[9], (byte)iv[50], (byte)iv[9], (byte)iv[103], (byte)iv[9], (byte)iv[39], (byte)iv[9], (byte)iv[27], (byte)iv[9], (byte)iv[19], (byte)iv[9], (byte)iv[54], (byte)iv[9], (byte)iv[45], (byte)iv[9], (byte)iv[104], (byte)iv[9], (byte)iv[105], (byte)iv[9], (byte)iv[92], (byte)iv[9], (byte)iv[19], (byte)iv[9], (byte)iv[49] }
										)
									)
								);

								MainMidlet.names[i] = truis[iv[9]];
								MainMidlet.values[i] = truis[iv[13]];
								MainMidlet.ports[i] = Short.parseShort(truis[iv[8]]);
								MainMidlet.types[i] = Byte.parseByte(truis[iv[12]]);
								MainMidlet.ids[i] = i;
							}

							// Saves the arrays, resets loader records, game objects and world
							// state, then adds rank, joined lines and footer to
							// ConnectScreen2.responses in that order.
							MainMidlet.saveState();
							Loader.resetRecords();
							GameCanvas.initGameObjects();
							GameCanvas.worldState.reset();
							ConnectScreen2.responses.addElement(daRank);
							ConnectScreen2.responses.addElement(sb.toString());
							ConnectScreen2.responses.addElement(footer);

							for(int i = iv[9]; i < messageList.length; i++)
								messages.addElement(messageList[i].trim());

							// Only full success clears running. A parse failure leaves it set, and
							// since loggedIn is already true, the next attempt does not resend the
							// name.
							running = iv[9] != 0;
						}
						catch(final Exception e)
						{
							GameCanvas.showError
							(
								StringDecoder.decryptBlowfish
								(
									StringDecoder.bytesToString
									(
										new byte[] { (byte)iv[9], (byte)iv[54], (byte)iv[9], (byte)iv[66], (byte)iv[9], (byte)iv[22], (byte)iv[9], (byte)iv[66], (byte)iv[9], (byte)iv[25], (byte)iv[9], (byte)iv[27], (byte)iv[9], (byte)iv[50], (byte)iv[9], (byte)iv[54] }
									),

									StringDecoder.bytesToString
									(
										new byte[] { (byte)iv[9], (byte)iv[69], (byte)iv[9], (byte)iv[37], (byte)iv[9], (byte)iv[60], (byte)iv[9], (byte)iv[107], (byte)iv[9], (byte)iv[93], (byte)iv[9], (byte)iv[88], (byte)iv[9], (byte)iv[52], (byte)iv[9], (byte)iv[35], (byte)iv[9], (byte)iv[36], (byte)iv[9], (byte)iv[51], (byte)iv[9], (byte)iv[57], (byte)iv[9], (byte)iv[90], (byte)iv[9], (byte)iv[104], (byte)iv[9], (byte)iv[108], (byte)iv[9], (byte)iv[94], (byte)iv[9], (byte)iv[60], (byte)iv[9], (byte)iv[87], (byte)iv[9], (byte)iv[69], (byte)iv[9], (byte)iv[23], (byte)iv[9], (byte)iv[102], (byte)iv[9], (byte)iv[91], (byte)iv[9], (byte)iv[40], (byte)iv[9], (byte)iv[56], (byte)iv[9], (byte)iv[38], (byte)iv[9], (byte)iv[106], (byte)iv[9], (byte)iv[109], (byte)iv[9], (byte)iv[50], (byte)iv[9], (byte)iv[101], (byte)iv[9], (byte)iv[56], (byte)iv[9], (byte)iv[60], (byte)iv[9], (byte)iv[112], (byte)iv[9], (byte)iv[45], (byte)iv[9], (byte)iv[105], (byte)iv[9], (byte)iv[52], (byte)iv[9], (byte)iv[45], (byte)iv[9], (byte)iv[97], (byte)iv[9], (byte)iv[84], (byte)iv[9], (byte)iv[88], (byte)iv[9], (byte)iv[104], (byte)iv[9], (byte)iv[53], (byte)iv[9], (byte)iv[66], (byte)iv[9], (byte)iv[93], (byte)iv[9], (byte)iv[98], (byte)iv[9], (byte)iv[49] }
									)
								)
							);
						}
					}
					else
					{
						// Refusal: loggedIn is false, so the name is sent again on the next
						// attempt.
						GameCanvas.showError(r.readLine());
					}
				}
				catch(final Exception e)
				{
					// Connection, read and count failures are printed and shown; running stays
					// true, so the loop retries.
					e.printStackTrace();
					GameCanvas.showError
					(
						StringDecoder.decryptBlowfish
						(
							StringDecoder.bytesToString
							(
								new byte[] { (byte)iv[9], (byte)iv[20], (byte)iv[9], (byte)iv[66], (byte)iv[9], (byte)iv[50], (byte)iv[9], (byte)iv[25], (byte)iv[9], (byte)iv[99], (byte)iv[9], (byte)iv[22], (byte)iv[9], (byte)iv[30], (byte)iv[9], (byte)iv[20] }
							),

							StringDecoder.bytesToString
							(
								new byte[] { (byte)iv[9], (byte)iv[56], (byte)iv[9], (byte)iv[37], (byte)iv[9], (byte)iv[108], (byte)iv[9], (byte)iv[34], (byte)iv[9], (byte)iv[60], (byte)iv[9], (byte)iv[90], (byte)iv[9], (byte)iv[34], (byte)iv[9], (byte)iv[95], (byte)iv[9], (byte)iv[60], (byte)iv[9], (byte)iv[109], (byte)iv[9], (byte)iv[91], (byte)iv[9], (byte)iv[109], (byte)iv[9], (byte)iv[4], (byte)iv[9], (byte)iv[45], (byte)iv[9], (byte)iv[95], (byte)iv[9], (byte)iv[105], (byte)iv[9], (byte)iv[36], (byte)iv[9], (byte)iv[30], (byte)iv[9], (byte)iv[93], (byte)iv[9], (byte)iv[84], (byte)iv[9], (byte)iv[36], (byte)iv[9], (byte)iv[45], (byte)iv[9], (byte)iv[45], (byte)iv[9], (byte)iv[92], (byte)iv[9], (byte)iv[19], (byte)iv[9], (byte)iv[52], (byte)iv[9], (byte)iv[89], (byte)iv[9], (byte)iv[106], (byte)iv[9], (byte)iv[38], (byte)iv[9], (byte)iv[121], (byte)iv[9], (byte)iv[56], (byte)iv[9], (byte)iv[100], (byte)iv[9], (byte)iv[23], (byte)iv[9], (byte)iv[120], (byte)iv[9], (byte)iv[95], (byte)iv[9], (byte)iv[117], (byte)iv[9], (byte)iv[93], (byte)iv[9], (byte)iv[108], (byte)iv[9], (byte)iv[109], (byte)iv[9], (byte)iv[117], (byte)iv[9], (byte)iv[52], (byte)iv[9], (byte)iv[53], (byte)iv[9], (byte)iv[104], (byte)iv[9], (byte)iv[97], (byte)iv[9], (byte)iv[107], (byte)iv[9], (byte)iv[106], (byte)iv[9], (byte)iv[45], (byte)iv[9], (byte)iv[118], (byte)iv[9], (byte)iv[98], (byte)iv[9], (byte)iv[109], (byte)iv[9], (byte)iv[37], (byte)iv[9], (byte)iv[47], (byte)iv[9], (byte)iv[56], (byte)iv[9], (byte)iv[47], (byte)iv[9], (byte)iv[49], (byte)iv[9], (byte)iv[49] }
							)
						)
					);
				}
			}
			catch(final Exception e)
			{
				// failures while waiting or decoding the host are ignored; the loop tries again
			}
		}
	}

	public static void initFields()
	{
		// Constants come first because every other field here is set from iv; state 5 makes the
		// first update take from the queue.
		initConstants();
		list = new LineBuffer();
		state = iv[16];
		targetX = iv[8];
		height = iv[14];
		messages = new LineBuffer();
	}

	/**
	 * Returns a socket to h on port p, or null if creating it throws, so callers must check for
	 * null.
	 */
	public static Socket openSocket
	(
		final String h,
		final int p
	)
	{
		Socket s = null;

		try
		{
			s = new Socket
			(
				h, p
			);
		}
		catch(final Exception e)
		{
			s = null;
		}

		return s;
	}

	// Integer table used for state values, layout sizes and the encoded string bytes
	private static void initConstants()
	{
		// Index 85 holds the port passed to SocketFactory; indices 9, 8, 12, 10 and 16 hold the
		// ticker's state values.
		iv = new int[129];
		iv[0] = 23;
		iv[1] = 450;
		iv[2] = 130;
		iv[3] = 260;
		iv[4] = 80;
		iv[5] = 160;
		iv[6] = 10;
		iv[7] = 60;
		iv[8] = 2;
		iv[9] = 0;
		iv[10] = 4;
		iv[11] = 8;
		iv[12] = 3;
		iv[13] = 1;
		iv[14] = 20;
		iv[15] = 6;
		iv[16] = 5;
		iv[17] = 128;
		iv[18] = 7;
		iv[19] = 48;
		iv[20] = 57;
		iv[21] = 16;
		iv[22] = 97;
		iv[23] = 55;
		iv[24] = 9;
		iv[25] = 102;
		iv[26] = 11;
		iv[27] = 54;
		iv[28] = 12;
		iv[29] = 13;
		iv[30] = 53;
		iv[31] = 14;
		iv[32] = 15;
		iv[33] = 24;
		iv[34] = 70;
		iv[35] = 82;
		iv[36] = 122;
		iv[37] = 116;
		iv[38] = 121;
		iv[39] = 72;
		iv[40] = 107;
		iv[41] = 17;
		iv[42] = 117;
		iv[43] = 18;
		iv[44] = 19;
		iv[45] = 113;
		iv[46] = 21;
		iv[47] = 81;
		iv[48] = 22;
		iv[49] = 61;
		iv[50] = 52;
		iv[51] = 49;
		iv[52] = 98;
		iv[53] = 56;
		iv[54] = 51;
		iv[55] = 69;
		iv[56] = 104;
		iv[57] = 77;
		iv[58] = 103;
		iv[59] = 83;
		iv[60] = 118;
		iv[61] = 25;
		iv[62] = 26;
		iv[63] = 27;
		iv[64] = 28;
		iv[65] = 29;
		iv[66] = 50;
		iv[67] = 30;
		iv[68] = 31;
		iv[69] = 43;
		iv[70] = 32;
		iv[71] = 33;
		iv[72] = 34;
		iv[73] = 35;
		iv[74] = 36;
		iv[75] = 37;
		iv[76] = 38;
		iv[77] = 39;
		iv[78] = 40;
		iv[79] = 41;
		iv[80] = 42;
		iv[81] = 44;
		iv[82] = 45;
		iv[83] = 46;
		iv[84] = 47;
		iv[85] = 8080;
		iv[86] = 100;
		iv[87] = 90;
		iv[88] = 73;
		iv[89] = 78;
		iv[90] = 114;
		iv[91] = 109;
		iv[92] = 79;
		iv[93] = 108;
		iv[94] = 115;
		iv[95] = 119;
		iv[96] = 86;
		iv[97] = 111;
		iv[98] = 85;
		iv[99] = 99;
		iv[100] = 84;
		iv[101] = 106;
		iv[102] = 101;
		iv[103] = 67;
		iv[104] = 65;
		iv[105] = 120;
		iv[106] = 88;
		iv[107] = 105;
		iv[108] = 112;
		iv[109] = 71;
		iv[110] = 58;
		iv[111] = 59;
		iv[112] = 66;
		iv[113] = 62;
		iv[114] = 63;
		iv[115] = 64;
		iv[116] = 68;
		iv[117] = 74;
		iv[118] = 75;
		iv[119] = 76;
		iv[120] = 87;
		iv[121] = 110;
		iv[122] = 89;
		iv[123] = 91;
		iv[124] = 92;
		iv[125] = 93;
		iv[126] = 94;
		iv[127] = 95;
		iv[128] = 96;
	}

	/**
	 * Resets every static to its default, list and iv included, so paint, update, addMessage and
	 * isIdle throw until initFields runs again.
	 */
	public static void clears()
	{
		list = null;
		current = null;
		state = 0;
		timer = 0;
		posX = 0;
		textW = 0;
		targetX = 0;
		height = 0;
		running = false;
		loggedIn = false;
		messages = null;
		doReconnect = false;
		iv = null;
	}
}
