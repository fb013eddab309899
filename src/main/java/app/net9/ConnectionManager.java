/*
 * Shows short text messages in a one-line ticker near the bottom of the screen and runs a login
 * exchange with a game server. submit feeds a bounded queue. When a new text shares its first
 * eight characters with the shown or last queued message, submit merges it into that message
 * instead. step advances a staged animation that slides the current message in, pauses, scrolls it
 * off, pauses again and takes the next one, and draw paints it using the offset and anchor that
 * step and draw share. run loops, sleeping 3120 ms before each connection attempt, until a login
 * reply has been parsed into MainApp's entry arrays. cinitclone must fill the constants table
 * before any other method runs, and clears empties all of it again.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ConnectionManager {
	/**
	 * Messages waiting to be shown, oldest first; submit caps it at 11 entries and step takes from
	 * the front.
	 */
	private static ServerList queue;
	/**
	 * Message now in the ticker; null when nothing is to be drawn, which draw checks before
	 * painting anything.
	 */
	private static NetworkClient2 active;
	/**
	 * Ticker stage: 0 slide in, 2 pause, 3 scroll, 4 pause, 5 idle and take next; no code here
	 * sets 1. It starts at 5.
	 */
	private static int state;
	/**
	 * Call counter for the two pause stages, reset to 0 on every stage change.
	 */
	private static int frame;
	/**
	 * Current x of the message's left edge; it starts at screenWidth so the text enters from the
	 * right.
	 */
	private static int offset;
	/**
	 * Pixel width of the active text as measured by its own font, so offset + matchStart is the
	 * text's right edge.
	 */
	private static int matchStart;
	/**
	 * Left x of the ticker's text area: 2 at start, 1 on 128-pixel-wide screens via submit, and
	 * recomputed by draw whenever pointerEnabled is set.
	 */
	private static int anchor;
	/**
	 * Height of the ticker strip in pixels, 20 after cinitclone.
	 */
	private static int span;
	/**
	 * Keeps run looping; run clears it only after a successful login has been fully processed.
	 */
	public static boolean running;
	/**
	 * Set from the handshake reply; while it is true, later passes of run do not resend the
	 * handshake.
	 */
	public static boolean loggedIn;
	/**
	 * Receives the trimmed tokens split from the classes line of the login reply.
	 */
	public static ServerList outbox;
	/**
	 * Becomes true once the handshake has been sent; until then each pass of run calls
	 * GameView.showExit first.
	 */
	public static boolean reconnect;
	private static int[] constants;

	static {
		Static.regClass(88);
		// cinitclone runs at class load so the table and both queues exist before any static
		// method is called.
		cinitclone();
	}

	/**
	 * Paints the active message once per frame. By default the strip sits 23 px above the bottom
	 * at full width, starting at anchor. With a pointer it moves to 60 px above the bottom and is
	 * narrowed. draw then writes anchor back, so step scrolls against the narrowed area.
	 */
	public static void draw(ScaledCanvas graphics) {
		int yOffset2 = anchor;
		int yOffset1 = GameView.screenHeight - constants[0];
		int width = GameView.screenWidth;
		if (isNonZero(GameView.pointerEnabled ? 1 : 0)) {
			// Screens at least 450 wide get x 130 and width screenWidth - 260, so 480 gives width
			// 220 and anchor 132. Narrower ones get x 80 and width screenWidth - 170, so 240 gives
			// width 70.
			if (isAtLeast(GameView.screenWidth, constants[1])) {
				yOffset2 = constants[2];
				width = GameView.screenWidth - constants[3];
			} else {
				yOffset2 = constants[4];
				width = GameView.screenWidth - constants[5] - constants[6];
			}
			yOffset1 = GameView.screenHeight - constants[7];
			// step reads anchor for its slide and scroll limits, so the pointer layout takes
			// effect from the next step on.
			anchor = yOffset2 + constants[8];
		}
		// Nothing is painted when no message is active, or while the active widget has content, so
		// such a widget hides the ticker.
		if (isNotNull(active) && (!isNotNull(GameView.activeWidget) || isNull(GameView.activeWidget.content))) {
			// The clip is reset to the full screen so the background is not cut by a clip left
			// from earlier drawing.
			graphics.setClip(constants[9], constants[9], GameView.screenWidth, GameView.screenHeight);
			if (isNonZero(GameView.pointerEnabled ? 1 : 0)) {
				// With a pointer, a framed panel surrounds the strip: 10 px wider, 8 px taller and
				// starting 4 px above it. Otherwise a rectangle in colour 0 is filled, starting 2
				// px left of the strip.
				Drawing.drawPanel(yOffset2, yOffset1 - constants[10], width + constants[6], span + constants[11], graphics);
			} else {
				graphics.setColor(constants[9]);
				graphics.fillRect(yOffset2 - constants[8], yOffset1, width + constants[8], span);
			}
			// Clipping to the strip lets the text run past both edges while sliding and scrolling
			// without being drawn outside it.
			graphics.setClip(yOffset2, yOffset1, width, span);
			// Text is drawn at offset, 3 px below the strip top, with anchor value 0.
			active.status.drawString(graphics, active.host, offset, yOffset1 + constants[12], constants[9]);
		}
	}

	// Ticker states: slide in, pause, scroll, pause, take next message.
	public static void step() {
		// Slide in: each call closes a third of the gap to anchor, and integer division rounds
		// toward zero. From offset 240 with anchor 2, the gap of -238 gives a step of -79, so
		// offset becomes 161, then 108, and so on.
		if (isZero(state)) {
			int offsetDiff = anchor - offset;
			int stepSize = offsetDiff / constants[12];
			offset += stepSize;
			// Within 3 px the division would yield 0 and the slide would stall, so the text is
			// snapped to anchor + 2 and the pause begins.
			if (isLessThan(offset - anchor, constants[12])) {
				offset = anchor + constants[8];
				state = constants[8];
				frame = constants[9];
			}
		} else if (isEqual(state, constants[8])) {
			// This pause lasts active.level + 1 calls before scrolling starts.
			frame += constants[13];
			if (isGreaterThan(frame, active.level)) {
				state = constants[12];
				frame = constants[9];
			}
		} else if (isEqual(state, constants[12])) {
			// While the text's right edge still lies beyond the view width less a 20 px margin, it
			// moves 2 px per call. Once that edge is inside, it moves 6 px per call.
			if (isLessThan(offset + matchStart, anchor + GameView.screenWidth - constants[14])) {
				offset -= constants[15];
			} else {
				offset -= constants[8];
			}
			// When the right edge passes anchor the text has fully left, and a fixed pause of 11
			// calls follows.
			if (isLessThan(offset + matchStart, anchor)) {
				state = constants[10];
				frame = constants[9];
			}
		} else if (isEqual(state, constants[10])) {
			frame += constants[13];
			if (isGreaterThan(frame, constants[6])) {
				state = constants[16];
				frame = constants[9];
			}
		} else if (isEqual(state, constants[16])) {
			// Stage 5 is also the idle stage. While messages are queued, each call pulls the
			// oldest one, until one differs from the shown text.
			if (isPositive(queue.size())) {
				NetworkClient2 next = (NetworkClient2) queue.firstElement();
				queue.removeElementAt(constants[9]);
				// A message equal to the one just shown is discarded and the stage stays 5, so the
				// next call tries the following entry.
				boolean sameAsActive = isNotNull(active) && isNonZero(next.host.equals(active.host) ? 1 : 0);
				if (!sameAsActive) {
					active = next;
					// Width is measured with the new message's own font, and offset is set to
					// screenWidth so the text slides in from the right.
					matchStart = next.status.stringWidth(active.host);
					frame = constants[9];
					state = constants[9];
					offset = GameView.screenWidth;
				}
			} else {
				// An empty queue clears active, which stops draw from painting.
				active = null;
			}
		}
	}

	/**
	 * Queues plain text unless tryAppend absorbed it. When the queue holds more than 10 entries,
	 * the oldest is dropped before adding, so it never grows past 11.
	 */
	public static void submit(String text) {
		if (isZero(tryAppend(text) ? 1 : 0)) {
			// On a screen exactly 128 wide, the text area starts at x 1 instead of 2.
			if (isEqual(GameView.screenWidth, constants[17])) {
				anchor = constants[13];
			}
			if (isGreaterThan(queue.size(), constants[6])) {
				queue.removeElementAt(constants[9]);
			}
			queue.addElement(new NetworkClient2(text));
		}
	}

	// Returns true when the text is a duplicate or was merged into the shown or last queued message.
	private static boolean tryAppend(String text) {
		// Exact repeats of the shown or the last queued text are dropped by reporting them as
		// handled.
		if (isNotNull(active) && isNotNull(active.host) && isNonZero(text.equals(active.host) ? 1 : 0)) {
			return constants[13] != 0;
		}
		if (isPositive(queue.size()) && isNonZero(text.equals(((NetworkClient2) queue.lastElement()).host) ? 1 : 0)) {
			return constants[13] != 0;
		}
		// Texts shorter than 8 characters are never merged, which also keeps the 8-character
		// substring calls below in range.
		if (isLessThan(text.length(), constants[11])) {
			return constants[9] != 0;
		}
		// Merges into the shown message only while it is sliding in or pausing (stage below 3),
		// before scrolling starts. Both texts must also share their first 8 characters.
		if (isNotNull(active) && isNotNull(active.host) && isLessThan(state, constants[12])
				&& isAtLeast(active.host.length(), constants[11])
				&& isNonZero(text.substring(constants[9], constants[11]).equals(active.host.substring(constants[9], constants[11])) ? 1 : 0)) {
			// The scan starts at index 7, inside the shared prefix, and stops at the first digit
			// ('0' to '9') or the first difference. The rest of text from there is appended. For
			// shown "Player1 joined" and new "Player1 left", index 7 is a space in both and index
			// 8 differs, so "left" is appended.
			int i = constants[18];
			while (isLessThan(i, text.length()) && isLessThan(i, active.host.length())) {
				if (isAtLeast(text.charAt(i), constants[19]) && !isGreaterThan(text.charAt(i), constants[20])) {
					break;
				}
				if (!isEqual(text.charAt(i), active.host.charAt(i))) {
					break;
				}
				i++;
			}
			String suffix = text.substring(i, text.length());
			// A fixed separator returned by StringCipher.blowfishDecrypt goes between the old text
			// and the suffix.
			active.host = "" + active.host + StringCipher.blowfishDecrypt(
					StringCipher.pairsToString(new byte[] {(byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[23], (byte) constants[9], (byte) constants[25], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[20]}),
					StringCipher.pairsToString(new byte[] {(byte) constants[9], (byte) constants[34], (byte) constants[9], (byte) constants[35], (byte) constants[9], (byte) constants[36], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[37], (byte) constants[9], (byte) constants[38], (byte) constants[9], (byte) constants[39], (byte) constants[9], (byte) constants[40], (byte) constants[9], (byte) constants[42], (byte) constants[9], (byte) constants[45], (byte) constants[9], (byte) constants[47], (byte) constants[9], (byte) constants[49]})) + suffix;
			// Width is remeasured and the pause restarts at frame 0, so the longer text gets the
			// full pause before it scrolls.
			matchStart = active.status.stringWidth(active.host);
			state = constants[8];
			frame = constants[9];
			return constants[13] != 0;
		}
		String last;
		// The same merge applies to the newest queued entry, with no stage check because that
		// entry has not been shown yet.
		if (isPositive(queue.size()) && isAtLeast((last = ((NetworkClient2) queue.lastElement()).host).length(), constants[11])
				&& isNonZero(text.substring(constants[9], constants[11]).equals(last.substring(constants[9], constants[11])) ? 1 : 0)) {
			int i = constants[18];
			while (isLessThan(i, text.length()) && isLessThan(i, last.length())) {
				if (isAtLeast(text.charAt(i), constants[19]) && !isGreaterThan(text.charAt(i), constants[20])) {
					break;
				}
				if (!isEqual(text.charAt(i), last.charAt(i))) {
					break;
				}
				i++;
			}
			String suffix = text.substring(i, text.length());
			((NetworkClient2) queue.lastElement()).host = "" + last + StringCipher.blowfishDecrypt(
					StringCipher.pairsToString(new byte[] {(byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[23], (byte) constants[9], (byte) constants[25], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[20]}),
					StringCipher.pairsToString(new byte[] {(byte) constants[9], (byte) constants[34], (byte) constants[9], (byte) constants[35], (byte) constants[9], (byte) constants[36], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[37], (byte) constants[9], (byte) constants[38], (byte) constants[9], (byte) constants[39], (byte) constants[9], (byte) constants[40], (byte) constants[9], (byte) constants[42], (byte) constants[9], (byte) constants[45], (byte) constants[9], (byte) constants[47], (byte) constants[9], (byte) constants[49]})) + suffix;
			return constants[13] != 0;
		}
		return constants[9] != 0;
	}

	/**
	 * Same as submit(String), except the queued entry also carries a font and id; a merged text
	 * keeps the font of the entry it joins.
	 */
	public static void submit(String text, int id, BitmapFont font) {
		if (isZero(tryAppend(text) ? 1 : 0)) {
			if (isEqual(GameView.screenWidth, constants[17])) {
				anchor = constants[13];
			}
			if (isGreaterThan(queue.size(), constants[6])) {
				queue.removeElementAt(constants[9]);
			}
			queue.addElement(new NetworkClient2(text, font, id));
		}
	}

	/**
	 * Returns true only when the ticker is idle in stage 5 with an empty queue, that is, when
	 * nothing is shown or waiting.
	 */
	public static boolean hasQueued() {
		int result = constants[9];
		if (isEqual(state, constants[16]) && isZero(queue.size())) {
			result = constants[13];
		}
		return (result & 1) != 0;
	}

	/**
	 * Retries a login exchange until running turns false. Each pass connects to port 8080 on a
	 * host built by StringCipher and reads lines in a fixed order: a status reply, then on success
	 * a name line, a count, that many lines, and three more lines. The socket is closed by
	 * try-with-resources at the end of every pass.
	 */
	public static void run() {
		while (isNonZero(running ? 1 : 0)) {
			try {
				// showExit is called on every pass until the handshake has been sent once.
				if (isZero(reconnect ? 1 : 0)) {
					GameView.showExit();
				}
				// An interrupted sleep is swallowed by the outermost catch, and the loop goes on
				// while running is true.
				Thread.sleep(3120L);
				String hostPart1 = StringCipher.pairsToString(new byte[] {
						(byte) constants[9], (byte) constants[50], (byte) constants[9], (byte) constants[51],
						(byte) constants[9], (byte) constants[52], (byte) constants[9], (byte) constants[19],
						(byte) constants[9], (byte) constants[53], (byte) constants[9], (byte) constants[54],
						(byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[27]
				});
				String hostPart2 = StringCipher.pairsToString(new byte[] {
						(byte) constants[9], (byte) constants[55], (byte) constants[9], (byte) constants[56],
						(byte) constants[9], (byte) constants[57], (byte) constants[9], (byte) constants[58],
						(byte) constants[9], (byte) constants[4], (byte) constants[9], (byte) constants[42],
						(byte) constants[9], (byte) constants[59], (byte) constants[9], (byte) constants[27],
						(byte) constants[9], (byte) constants[53], (byte) constants[9], (byte) constants[50],
						(byte) constants[9], (byte) constants[60], (byte) constants[9], (byte) constants[35],
						(byte) constants[9], (byte) constants[39], (byte) constants[9], (byte) constants[60],
						(byte) constants[9], (byte) constants[66], (byte) constants[9], (byte) constants[69],
						(byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[4],
						(byte) constants[9], (byte) constants[39], (byte) constants[9], (byte) constants[51],
						(byte) constants[9], (byte) constants[60], (byte) constants[9], (byte) constants[58],
						(byte) constants[9], (byte) constants[49], (byte) constants[9], (byte) constants[49]
				});
				String host = StringCipher.blowfishDecrypt(hostPart1, hostPart2);
				int port = constants[85];
				try (Socket socket = SocketProvider.openSocket(host, port)) {
					OutputStream out = socket.getOutputStream();
					String charsetKey = StringCipher.pairsToString(new byte[] {(byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[86], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[51], (byte) constants[9], (byte) constants[25]});
					String charsetName = StringCipher.pairsToString(new byte[] {(byte) constants[9], (byte) constants[69], (byte) constants[9], (byte) constants[87], (byte) constants[9], (byte) constants[88], (byte) constants[9], (byte) constants[86], (byte) constants[9], (byte) constants[89], (byte) constants[9], (byte) constants[90], (byte) constants[9], (byte) constants[53], (byte) constants[9], (byte) constants[91], (byte) constants[9], (byte) constants[92], (byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[40], (byte) constants[9], (byte) constants[49]});
					// Writer and reader use the same charset name from StringCipher. The writer
					// flushes on println, so the handshake is sent at once.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringCipher.blowfishDecrypt(charsetKey, charsetName)), constants[13] != 0);
					InputStream in = socket.getInputStream();
					String readerKey = StringCipher.pairsToString(new byte[] {(byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[86], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[51], (byte) constants[9], (byte) constants[25]});
					String readerCharset = StringCipher.pairsToString(new byte[] {(byte) constants[9], (byte) constants[69], (byte) constants[9], (byte) constants[87], (byte) constants[9], (byte) constants[88], (byte) constants[9], (byte) constants[86], (byte) constants[9], (byte) constants[89], (byte) constants[9], (byte) constants[90], (byte) constants[9], (byte) constants[53], (byte) constants[9], (byte) constants[91], (byte) constants[9], (byte) constants[92], (byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[40], (byte) constants[9], (byte) constants[49]});
					BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringCipher.blowfishDecrypt(readerKey, readerCharset)));
					// The handshake is sent only while not logged in, and reconnect then stays
					// true for the rest of the loop.
					if (isZero(loggedIn ? 1 : 0)) {
						writer.println(GameScreen2.handshake);
						reconnect = constants[13] != 0;
					}
					String handshakeOk = reader.readLine().trim();
					String okKey = StringCipher.pairsToString(new byte[] {(byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[52], (byte) constants[9], (byte) constants[53], (byte) constants[9], (byte) constants[27], (byte) constants[9], (byte) constants[52], (byte) constants[9], (byte) constants[66], (byte) constants[9], (byte) constants[23], (byte) constants[9], (byte) constants[54]});
					String okCharset = StringCipher.pairsToString(new byte[] {(byte) constants[9], (byte) constants[93], (byte) constants[9], (byte) constants[39], (byte) constants[9], (byte) constants[94], (byte) constants[9], (byte) constants[57], (byte) constants[9], (byte) constants[94], (byte) constants[9], (byte) constants[42], (byte) constants[9], (byte) constants[87], (byte) constants[9], (byte) constants[47], (byte) constants[9], (byte) constants[92], (byte) constants[9], (byte) constants[95], (byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[49]});
					// loggedIn records whether the trimmed first reply line equals an expected
					// string from StringCipher.
					loggedIn = handshakeOk.equals(StringCipher.blowfishDecrypt(okKey, okCharset));
					if (isNonZero(loggedIn ? 1 : 0)) {
						String mapName = reader.readLine();
						// The second line gives how many of the following lines to join, each
						// followed by a fixed separator. A non-numeric count throws and lands in
						// the connection handler below.
						int entityCount = Integer.parseInt(reader.readLine());
						StringBuffer adsBuffer = new StringBuffer();
						for (int i = constants[9]; isLessThan(i, entityCount); i++) {
							// append returns the same buffer, so line and adsBuffer are one
							// object.
							StringBuffer line = adsBuffer.append(reader.readLine());
							line.append(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] {
									(byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[51],
									(byte) constants[9], (byte) constants[52], (byte) constants[9], (byte) constants[22],
									(byte) constants[9], (byte) constants[50], (byte) constants[9], (byte) constants[23],
									(byte) constants[9], (byte) constants[51], (byte) constants[9], (byte) constants[20]
							}), StringCipher.pairsToString(new byte[] {
									(byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[96],
									(byte) constants[9], (byte) constants[86], (byte) constants[9], (byte) constants[38],
									(byte) constants[9], (byte) constants[23], (byte) constants[9], (byte) constants[97],
									(byte) constants[9], (byte) constants[91], (byte) constants[9], (byte) constants[4],
									(byte) constants[9], (byte) constants[89], (byte) constants[9], (byte) constants[66],
									(byte) constants[9], (byte) constants[98], (byte) constants[9], (byte) constants[49]
							})));
						}
						String privateMessages = reader.readLine();
						// Three results are passed on in order: the name line, the joined lines,
						// and the line read right after them.
						SplashScreen.responseLines.addElement(mapName);
						SplashScreen.responseLines.addElement(adsBuffer.toString());
						SplashScreen.responseLines.addElement(privateMessages);
						String usernames = reader.readLine();
						String classes = reader.readLine();
						// The classes line is split on a delimiter from StringCipher, and each
						// trimmed token is added to outbox.
						String[] tokens = CommandHandler.splitString(classes, StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] {
								(byte) constants[9], (byte) constants[86], (byte) constants[9], (byte) constants[19],
								(byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[30],
								(byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[66],
								(byte) constants[9], (byte) constants[99], (byte) constants[9], (byte) constants[50]
						}), StringCipher.pairsToString(new byte[] {
								(byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[93],
								(byte) constants[9], (byte) constants[90], (byte) constants[9], (byte) constants[4],
								(byte) constants[9], (byte) constants[100], (byte) constants[9], (byte) constants[54],
								(byte) constants[9], (byte) constants[59], (byte) constants[9], (byte) constants[101],
								(byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[56],
								(byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[49]
						})));
						for (int i = constants[9]; isLessThan(i, tokens.length); i++) {
							outbox.addElement(tokens[i].trim());
						}
						GameView.activeWidget = null;
						// A failure from here on, such as a bad number in an entry, shows a
						// message from StringCipher instead. running then stays true, so the loop
						// retries after the next sleep without resending the handshake.
						try {
							String text1 = StringCipher.pairsToString(new byte[] {
									(byte) constants[9], (byte) constants[86], (byte) constants[9], (byte) constants[19],
									(byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[30],
									(byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[66],
									(byte) constants[9], (byte) constants[99], (byte) constants[9], (byte) constants[50]
							});
							String text2 = StringCipher.pairsToString(new byte[] {
									(byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[93],
									(byte) constants[9], (byte) constants[90], (byte) constants[9], (byte) constants[4],
									(byte) constants[9], (byte) constants[100], (byte) constants[9], (byte) constants[54],
									(byte) constants[9], (byte) constants[59], (byte) constants[9], (byte) constants[101],
									(byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[56],
									(byte) constants[9], (byte) constants[58], (byte) constants[9], (byte) constants[49]
							});
							// The key and data match those of the split above, so usernames is
							// split on the same delimiter.
							String[] tokens2 = CommandHandler.splitString(usernames, StringCipher.blowfishDecrypt(text1, text2));
							// Five parallel arrays are sized to the entry count and filled at the
							// same index for each entry.
							MainApp.names = new String[tokens2.length];
							MainApp.urls = new String[tokens2.length];
							MainApp.ports = new short[tokens2.length];
							MainApp.types = new byte[tokens2.length];
							MainApp.indexes = new int[tokens2.length];
							for (int i = constants[9]; isLessThan(i, tokens2.length); i++) {
								String text = tokens2[i].trim();
								String tokens3 = StringCipher.pairsToString(new byte[] {
										(byte) constants[9], (byte) constants[102], (byte) constants[9], (byte) constants[23],
										(byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[99],
										(byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[23],
										(byte) constants[9], (byte) constants[53], (byte) constants[9], (byte) constants[27]
								});
								String tokens5 = StringCipher.pairsToString(new byte[] {
										(byte) constants[9], (byte) constants[50], (byte) constants[9], (byte) constants[103],
										(byte) constants[9], (byte) constants[39], (byte) constants[9], (byte) constants[27],
										(byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[54],
										(byte) constants[9], (byte) constants[45], (byte) constants[9], (byte) constants[104],
										(byte) constants[9], (byte) constants[105], (byte) constants[9], (byte) constants[92],
										(byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[49]
								});
								// Each entry splits into at least four fields: name, url, a short
								// port and a byte type, with its position i stored alongside.
								// Fewer fields throw ArrayIndexOutOfBoundsException, which the
								// catch below handles.
								String[] tokens4 = CommandHandler.splitString(text, StringCipher.blowfishDecrypt(tokens3, tokens5));
								MainApp.names[i] = tokens4[constants[9]];
								MainApp.urls[i] = tokens4[constants[13]];
								MainApp.ports[i] = Short.parseShort(tokens4[constants[8]]);
								MainApp.types[i] = Byte.parseByte(tokens4[constants[12]]);
								MainApp.indexes[i] = i;
							}
							// Entries are saved and game state is reset before running is cleared,
							// so the loop ends after this pass.
							MainApp.saveEntries();
							RecordClient.resetStores();
							GameView.resetGame();
							GameView.gameState.refresh();
							running = constants[9] != 0;
						} catch (Exception e) {
							GameView.showMessage(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] {
									(byte) constants[9], (byte) constants[54], (byte) constants[9], (byte) constants[66],
									(byte) constants[9], (byte) constants[22], (byte) constants[9], (byte) constants[66],
									(byte) constants[9], (byte) constants[25], (byte) constants[9], (byte) constants[27],
									(byte) constants[9], (byte) constants[50], (byte) constants[9], (byte) constants[54]
							}), StringCipher.pairsToString(new byte[] {
									(byte) constants[9], (byte) constants[69], (byte) constants[9], (byte) constants[37],
									(byte) constants[9], (byte) constants[60], (byte) constants[9], (byte) constants[107],
									(byte) constants[9], (byte) constants[93], (byte) constants[9], (byte) constants[88],
									(byte) constants[9], (byte) constants[52], (byte) constants[9], (byte) constants[35],
									(byte) constants[9], (byte) constants[36], (byte) constants[9], (byte) constants[51],
									(byte) constants[9], (byte) constants[57], (byte) constants[9], (byte) constants[90],
									(byte) constants[9], (byte) constants[104], (byte) constants[9], (byte) constants[108],
									(byte) constants[9], (byte) constants[94], (byte) constants[9], (byte) constants[60],
									(byte) constants[9], (byte) constants[87], (byte) constants[9], (byte) constants[69],
									(byte) constants[9], (byte) constants[23], (byte) constants[9], (byte) constants[102],
									(byte) constants[9], (byte) constants[91], (byte) constants[9], (byte) constants[40],
									(byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[38],
									(byte) constants[9], (byte) constants[106], (byte) constants[9], (byte) constants[109],
									(byte) constants[9], (byte) constants[50], (byte) constants[9], (byte) constants[101],
									(byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[60],
									(byte) constants[9], (byte) constants[112], (byte) constants[9], (byte) constants[45],
									(byte) constants[9], (byte) constants[105], (byte) constants[9], (byte) constants[52],
									(byte) constants[9], (byte) constants[45], (byte) constants[9], (byte) constants[97],
									(byte) constants[9], (byte) constants[84], (byte) constants[9], (byte) constants[88],
									(byte) constants[9], (byte) constants[104], (byte) constants[9], (byte) constants[53],
									(byte) constants[9], (byte) constants[66], (byte) constants[9], (byte) constants[93],
									(byte) constants[9], (byte) constants[98], (byte) constants[9], (byte) constants[49]
							})));
						}
					} else {
						// On a rejected handshake the server's next line is shown as the message,
						// and the next pass sends the handshake again.
						GameView.showMessage(reader.readLine());
					}
				} catch (Exception e) {
					// Connection and read errors are printed and reported with a message from
					// StringCipher; running stays true, so the loop retries.
					e.printStackTrace();
					GameView.showMessage(StringCipher.blowfishDecrypt(StringCipher.pairsToString(new byte[] {
							(byte) constants[9], (byte) constants[20], (byte) constants[9], (byte) constants[66],
							(byte) constants[9], (byte) constants[50], (byte) constants[9], (byte) constants[25],
							(byte) constants[9], (byte) constants[99], (byte) constants[9], (byte) constants[22],
							(byte) constants[9], (byte) constants[30], (byte) constants[9], (byte) constants[20]
					}), StringCipher.pairsToString(new byte[] {
							(byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[37],
							(byte) constants[9], (byte) constants[108], (byte) constants[9], (byte) constants[34],
							(byte) constants[9], (byte) constants[60], (byte) constants[9], (byte) constants[90],
							(byte) constants[9], (byte) constants[34], (byte) constants[9], (byte) constants[95],
							(byte) constants[9], (byte) constants[60], (byte) constants[9], (byte) constants[109],
							(byte) constants[9], (byte) constants[91], (byte) constants[9], (byte) constants[109],
							(byte) constants[9], (byte) constants[4], (byte) constants[9], (byte) constants[45],
							(byte) constants[9], (byte) constants[95], (byte) constants[9], (byte) constants[105],
							(byte) constants[9], (byte) constants[36], (byte) constants[9], (byte) constants[30],
							(byte) constants[9], (byte) constants[93], (byte) constants[9], (byte) constants[84],
							(byte) constants[9], (byte) constants[36], (byte) constants[9], (byte) constants[45],
							(byte) constants[9], (byte) constants[45], (byte) constants[9], (byte) constants[92],
							(byte) constants[9], (byte) constants[19], (byte) constants[9], (byte) constants[52],
							(byte) constants[9], (byte) constants[89], (byte) constants[9], (byte) constants[106],
							(byte) constants[9], (byte) constants[38], (byte) constants[9], (byte) constants[121],
							(byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[100],
							(byte) constants[9], (byte) constants[23], (byte) constants[9], (byte) constants[120],
							(byte) constants[9], (byte) constants[95], (byte) constants[9], (byte) constants[117],
							(byte) constants[9], (byte) constants[93], (byte) constants[9], (byte) constants[108],
							(byte) constants[9], (byte) constants[109], (byte) constants[9], (byte) constants[117],
							(byte) constants[9], (byte) constants[52], (byte) constants[9], (byte) constants[53],
							(byte) constants[9], (byte) constants[104], (byte) constants[9], (byte) constants[97],
							(byte) constants[9], (byte) constants[107], (byte) constants[9], (byte) constants[106],
							(byte) constants[9], (byte) constants[45], (byte) constants[9], (byte) constants[118],
							(byte) constants[9], (byte) constants[98], (byte) constants[9], (byte) constants[109],
							(byte) constants[9], (byte) constants[37], (byte) constants[9], (byte) constants[47],
							(byte) constants[9], (byte) constants[56], (byte) constants[9], (byte) constants[47],
							(byte) constants[9], (byte) constants[49], (byte) constants[9], (byte) constants[49]
					})));
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Sets up the shared state. constants must be built first because every later value is read
	 * from it. The ticker starts idle in stage 5 with anchor 2 and a 20 px strip.
	 */
	public static void cinitclone() {
		initConstants();
		queue = new ServerList();
		state = constants[16];
		anchor = constants[8];
		span = constants[14];
		outbox = new ServerList();
	}

	/**
	 * Returns null instead of throwing when the connection cannot be made, so callers must check
	 * the result.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Holds every number the class reads by index, so changing an entry changes every use of that
	 * index. For example, index 12 holds 3, which serves as the slide divisor, the scroll stage
	 * number and the text's vertical offset.
	 */
	private static void initConstants() {
		constants = new int[129];
		constants[0] = 23;
		constants[1] = 450;
		constants[2] = 130;
		constants[3] = 260;
		constants[4] = 80;
		constants[5] = 160;
		constants[6] = 10;
		constants[7] = 60;
		constants[8] = 2;
		constants[9] = 0;
		constants[10] = 4;
		constants[11] = 8;
		constants[12] = 3;
		constants[13] = 1;
		constants[14] = 20;
		constants[15] = 6;
		constants[16] = 5;
		constants[17] = 128;
		constants[18] = 7;
		constants[19] = 48;
		constants[20] = 57;
		constants[21] = 16;
		constants[22] = 97;
		constants[23] = 55;
		constants[24] = 9;
		constants[25] = 102;
		constants[26] = 11;
		constants[27] = 54;
		constants[28] = 12;
		constants[29] = 13;
		constants[30] = 53;
		constants[31] = 14;
		constants[32] = 15;
		constants[33] = 24;
		constants[34] = 70;
		constants[35] = 82;
		constants[36] = 122;
		constants[37] = 116;
		constants[38] = 121;
		constants[39] = 72;
		constants[40] = 107;
		constants[41] = 17;
		constants[42] = 117;
		constants[43] = 18;
		constants[44] = 19;
		constants[45] = 113;
		constants[46] = 21;
		constants[47] = 81;
		constants[48] = 22;
		constants[49] = 61;
		constants[50] = 52;
		constants[51] = 49;
		constants[52] = 98;
		constants[53] = 56;
		constants[54] = 51;
		constants[55] = 69;
		constants[56] = 104;
		constants[57] = 77;
		constants[58] = 103;
		constants[59] = 83;
		constants[60] = 118;
		constants[61] = 25;
		constants[62] = 26;
		constants[63] = 27;
		constants[64] = 28;
		constants[65] = 29;
		constants[66] = 50;
		constants[67] = 30;
		constants[68] = 31;
		constants[69] = 43;
		constants[70] = 32;
		constants[71] = 33;
		constants[72] = 34;
		constants[73] = 35;
		constants[74] = 36;
		constants[75] = 37;
		constants[76] = 38;
		constants[77] = 39;
		constants[78] = 40;
		constants[79] = 41;
		constants[80] = 42;
		constants[81] = 44;
		constants[82] = 45;
		constants[83] = 46;
		constants[84] = 47;
		constants[85] = 8080;
		constants[86] = 100;
		constants[87] = 90;
		constants[88] = 73;
		constants[89] = 78;
		constants[90] = 114;
		constants[91] = 109;
		constants[92] = 79;
		constants[93] = 108;
		constants[94] = 115;
		constants[95] = 119;
		constants[96] = 86;
		constants[97] = 111;
		constants[98] = 85;
		constants[99] = 99;
		constants[100] = 84;
		constants[101] = 106;
		constants[102] = 101;
		constants[103] = 67;
		constants[104] = 65;
		constants[105] = 120;
		constants[106] = 88;
		constants[107] = 105;
		constants[108] = 112;
		constants[109] = 71;
		constants[110] = 58;
		constants[111] = 59;
		constants[112] = 66;
		constants[113] = 62;
		constants[114] = 63;
		constants[115] = 64;
		constants[116] = 68;
		constants[117] = 74;
		constants[118] = 75;
		constants[119] = 76;
		constants[120] = 87;
		constants[121] = 110;
		constants[122] = 89;
		constants[123] = 91;
		constants[124] = 92;
		constants[125] = 93;
		constants[126] = 94;
		constants[127] = 95;
		constants[128] = 96;
	}

	/**
	 * Plain comparison helpers used by the conditions above.
	 */
	private static boolean isEqual(int a, int b) {
		return a == b;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	private static boolean isGreaterThan(int a, int b) {
		return a > b;
	}

	private static boolean isNotNull(Object a) {
		return a != null;
	}

	private static boolean isNull(Object a) {
		return a == null;
	}

	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isPositive(int a) {
		return a > 0;
	}

	/**
	 * Drops all shared state, including the constants table and both queues. Every other method
	 * here reads those, so cinitclone must run again before any of them is used.
	 */
	public static void clears() {
		queue = null;
		active = null;
		state = 0;
		frame = 0;
		offset = 0;
		matchStart = 0;
		anchor = 0;
		span = 0;
		running = false;
		loggedIn = false;
		outbox = null;
		reconnect = false;
		constants = null;
	}
}
