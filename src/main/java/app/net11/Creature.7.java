/*
 * Holds one creature's animation and position state, draws the current animation frame's sprite
 * parts from a sprite sheet, and runs a polling loop that fetches server messages and
 * configuration. Each draw method takes the frame chosen by animIndex from currentFrame().entries,
 * clips each visible part's source rectangle to the first icon sheet, and draws it with a
 * mirroring transform. findByKey searches World.creatures. runNetworkLoop shares the static flags
 * connected, handshakeOk and closing and the pending list: it repeats while connected is true,
 * rebuilds the MainMidlet tables from the reply, and then reassigns connected.
 */
package app.net11;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class Creature extends ConnectionManager {

	public boolean active2;
	public int stateA;
	public int typeId;
	public short level;

	/**
	 * While true, runNetworkLoop keeps retrying; it is reassigned only after a configuration has
	 * been fully parsed and applied.
	 */
	public static boolean connected;
	/**
	 * Records whether the last reply's first line matched the expected text; the handshake is only
	 * sent while this is false.
	 */
	public static boolean handshakeOk;

	/**
	 * Receives the trimmed pieces of the notice line from each accepted server reply.
	 */
	public static MessageList pending;

	public static SyncClient[] frames;
	public int baseX;
	public int baseY;
	public int posX;
	public int posY;
	public int centerY;
	public int anchorX;
	/**
	 * These initializers index constants190, so the static table must already be filled before any
	 * Creature is constructed, or construction throws NullPointerException.
	 */
	public int facing = constants190[0];
	public int animTick;
	private int frameStep = constants190[0];

	/**
	 * animIndex picks the entry in currentFrame().entries to draw; animIndex2 is the position in
	 * the buffer sequence that supplies it.
	 */
	private int animIndex;
	private int animIndex2;

	public static boolean closing;

	private static int[] constants190;

	public final void drawMirrored(ScaledGraphics g, int drawX, int drawY) {
		try {
			int animPeriod = constants190[2];
			// step to the next animation frame every few ticks
			if (isZero(GameCanvas.frameTick % animPeriod) && isNotEqual(animTick, constants190[13])) {
				animIndex2 += constants190[0];
				// Wraps the sequence position before it runs past the usable end of buffer, so
				// buffer[animIndex2] stays in range.
				if (isAtLeast(animIndex2, currentFrame().buffer.length - constants190[0]))
					animIndex2 = constants190[1];
				animIndex = currentFrame().buffer[animIndex2];
			}
			SessionClient2 frame = currentFrame().entries[animIndex];
			int i = constants190[1];
			while (isLess(i, frame.xOffsets.length)) {
				// This method draws only parts whose visible flag is nonzero.
				if (isNonZero(frame.visible[i])) {
					RelayClient2 bounds = currentFrame().items[frame.spriteIndexes[i]];
					int clipX = bounds.readTimeout;
					int clipY = bounds.writeTimeout;
					int clipW = bounds.port;
					int clipH = bounds.maxRetries;
					int offX = frame.xOffsets[i];
					int offY = frame.yOffsets[i];
					// Clips the source rectangle to the sheet: a start past the edge resets to
					// constants190[1], and an overhang is trimmed. With width 100, clipX 90 and
					// clipW 20, the sum 110 reaches 100, so clipW becomes 10.
					if (isAtLeast(clipX, currentFrame().icons[constants190[1]].getWidth())) {
						clipX = constants190[1];
					}
					if (isAtLeast(clipY, currentFrame().icons[constants190[1]].getHeight())) {
						clipY = constants190[1];
					}
					if (isAtLeast(clipX + clipW, currentFrame().icons[constants190[1]].getWidth())) {
						clipW = currentFrame().icons[constants190[1]].getWidth() - clipX;
					}
					if (isAtLeast(clipY + clipH, currentFrame().icons[constants190[1]].getHeight())) {
						clipH = currentFrame().icons[constants190[1]].getHeight() - clipY;
					}

					// Places the part mirrored about drawX: its right edge lands offX left of
					// drawX. With drawX 50, offX 5 and clipW 10, the region is drawn at x 35.
					g.drawRegion(currentFrame().icons[constants190[1]], clipX, clipY, clipW,
							clipH, constants190[2], drawX + (-(offX + clipW)), drawY + offY,
							constants190[1]);
				}
				i++;
			}
		} catch (Exception e) {
			// Any exception, such as an out-of-range sprite index, stops drawing the remaining
			// parts of this frame and is logged with typeId.
			e.printStackTrace();
			System.err
					.println(StringCodec.decode(StringCodec.unmask(StringCodec.decode("", "")),
							StringCodec.unmask(StringCodec.decode("", "")))
							+ typeId);
		}
	}

	/**
	 * Does not advance the animation; it draws the parts whose visible flag is zero, using the
	 * same mirrored placement as drawMirrored.
	 */
	public final void drawNormal(ScaledGraphics g, int drawX, int drawY) {
		try {
			SessionClient2 frame = currentFrame().entries[animIndex];
			int i = constants190[1];
			while (isLess(i, frame.xOffsets.length)) {
				if (isZero(frame.visible[i])) {
					RelayClient2 bounds = currentFrame().items[frame.spriteIndexes[i]];
					int clipX = bounds.readTimeout;
					int clipY = bounds.writeTimeout;
					int clipW = bounds.port;
					int clipH = bounds.maxRetries;
					int offX = frame.xOffsets[i];
					int offY = frame.yOffsets[i];
					if (isAtLeast(clipX, currentFrame().icons[constants190[1]].getWidth())) {
						clipX = constants190[1];
					}
					if (isAtLeast(clipY, currentFrame().icons[constants190[1]].getHeight())) {
						clipY = constants190[1];
					}
					if (isAtLeast(clipX + clipW, currentFrame().icons[constants190[1]].getWidth())) {
						clipW = currentFrame().icons[constants190[1]].getWidth() - clipX;
					}
					if (isAtLeast(clipY + clipH, currentFrame().icons[constants190[1]].getHeight())) {
						clipH = currentFrame().icons[constants190[1]].getHeight() - clipY;
					}

					g.drawRegion(currentFrame().icons[constants190[1]], clipX, clipY, clipW,
							clipH, constants190[2], drawX + (-(offX + clipW)), drawY + offY,
							constants190[1]);
				}
				i++;
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err
					.println(StringCodec.decode(StringCodec.unmask(StringCodec.decode("", "")),
							StringCodec.unmask(StringCodec.decode("", "")))
							+ typeId);
		}
	}

	/**
	 * Draws at the creature's own posX and posY instead of caller coordinates, choosing each
	 * part's transform from its mode.
	 */
	private void drawFlipped(ScaledGraphics g) {
		try {
			SessionClient2 frame = currentFrame().entries[animIndex];
			int i = constants190[1];
			while (isLess(i, frame.xOffsets.length)) {
				if (isZero(frame.visible[i])) {
					RelayClient2 bounds = currentFrame().items[frame.spriteIndexes[i]];
					int clipX = bounds.readTimeout;
					int clipY = bounds.writeTimeout;
					int clipW = bounds.port;
					int clipH = bounds.maxRetries;
					int offX = frame.xOffsets[i];
					int offY = frame.yOffsets[i];
					if (isAtLeast(clipX, currentFrame().icons[constants190[1]].getWidth())) {
						clipX = constants190[1];
					}
					if (isAtLeast(clipY, currentFrame().icons[constants190[1]].getHeight())) {
						clipY = constants190[1];
					}
					if (isAtLeast(clipX + clipW, currentFrame().icons[constants190[1]].getWidth())) {
						clipW = currentFrame().icons[constants190[1]].getWidth() - clipX;
					}
					if (isAtLeast(clipY + clipH, currentFrame().icons[constants190[1]].getHeight())) {
						clipH = currentFrame().icons[constants190[1]].getHeight() - clipY;
					}

					// A mode equal to constants190[0] requests transform constants190[2]; any
					// other mode uses constants190[1].
					int trans = isEqual(frame.modes[i], constants190[0]) ? constants190[2]
							: constants190[1];
					// facing the other way inverts the part's own mirroring
					if (isEqual(facing, constants190[0])) {
						// Swapping the transform also moves the anchor. With offX 5 and clipW 10,
						// offX becomes 15 when mirroring is removed and -15 when it is added.
						if (isEqual(trans, constants190[2])) {
							trans = constants190[1];
							offX = offX + clipW;
						} else {
							trans = constants190[2];
							offX = -(offX + clipW);
						}
					}
					g.drawRegion(currentFrame().icons[constants190[1]], clipX, clipY, clipW,
							clipH, trans, posX + offX, posY + offY, constants190[1]);
				}
				i++;
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.err
					.println(StringCodec.decode(StringCodec.unmask(StringCodec.decode("", "")),
							StringCodec.unmask(StringCodec.decode("", "")))
							+ typeId);
		}
	}

	public static Creature findByKey(int key) {
		// Scans from the end, so the most recently added matching creature wins; a creature is
		// matched by level and only while active2 is false, and null is returned if none matches.
		int i = World.creatures.size() - constants190[0];
		while (isNonNegative(i)) {
			Creature p;
			if (isNotNull(p = (Creature) World.creatures.elementAt(i))
					&& isEqual(p.level, key)
					&& isZero(p.active2 ? 1 : 0)) {
				return p;
			}
			i--;
		}
		return null;
	}

	// Keeps contacting the server until a configuration has been received and applied.
	public static void runNetworkLoop() {
		while (isNonZero(connected ? 1 : 0)) {
			try {
				if (isZero(closing ? 1 : 0)) {
					GameCanvas.showDefaultPopup();
				}
				// Every attempt, including the first, waits a fixed 3120 ms.
				Thread.sleep(3120L);
				String host = StringCodec.decode(StringCodec.unmask(StringCodec.decode("", "")),
						StringCodec.unmask(StringCodec.decode("", "")));
				int connectCounter = constants190[147];
				// The socket is closed at the end of each attempt by try-with-resources.
				try (Socket socket = NetUtil.openSocket(host, connectCounter)) {
					OutputStream out = socket.getOutputStream();
					PrintWriter writer = new PrintWriter(
							new OutputStreamWriter(out,
									StringCodec.decode(StringCodec.unmask(StringCodec.decode("", "")),
											StringCodec.unmask(StringCodec.decode("", "")))),
							constants190[0] != 0);
					InputStream in = socket.getInputStream();
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(in,
									StringCodec.decode(StringCodec.unmask(StringCodec.decode("", "")),
											StringCodec.unmask(StringCodec.decode("", "")))));
					String line;
					if (isZero(handshakeOk ? 1 : 0)) {
						writer.println(GameScreen2.handshake);
						// closing is set from a table constant; while it is false, each iteration
						// shows the default popup.
						closing = constants190[0] != 0;
					}
					// readLine returns null at end of stream, so the trim throws
					// NullPointerException, which the catch below turns into a popup.
					handshakeOk = (line = reader.readLine()).trim().equals(
							StringCodec.decode(StringCodec.unmask(StringCodec.decode("", "")),
									StringCodec.unmask(StringCodec.decode("", ""))));
					if (isNonZero(handshakeOk ? 1 : 0)) {
						// An accepted reply continues with a title line, a count line, that many
						// body lines, a footer, a configuration line and a notice line.
						line = reader.readLine();
						String title = line;
						// A non-numeric count throws NumberFormatException and ends this attempt
						// through the catch below.
						int lines = Integer.parseInt(reader.readLine());
						StringBuffer body = new StringBuffer();
						for (int i = constants190[1]; isLess(i, lines); i++) {
							body.append((line = reader.readLine()))
									.append(StringCodec.decode(StringCodec.unmask(StringCodec.decode("", "")),
											StringCodec.unmask(StringCodec.decode("", ""))));
						}
						String footer = reader.readLine();
						MessageBoard.messages.addElement(title);
						MessageBoard.messages.addElement(
								body.toString());
						MessageBoard.messages.addElement(footer);
						line = reader.readLine();
						String configBlob = line;
						line = reader.readLine();
						String notice = line;
						String[] lines2 = GameLoop
								.splitString(
										notice,
										StringCodec.decode(StringCodec.unmask(StringCodec.decode("", "")),
												StringCodec.unmask(StringCodec.decode("", ""))));
						for (int i = constants190[1]; isLess(
								i, lines2.length); i++) {
							pending.addElement(lines2[i]
									.trim());
						}
						GameCanvas.activeDialog = null;
						try {
							String[] cards = GameLoop.splitString(
									configBlob,
									StringCodec.decode(StringCodec.unmask(StringCodec.decode("", "")),
											StringCodec.unmask(StringCodec.decode("", ""))));
							// The five tables are reallocated to the card count before parsing, so
							// a card that fails midway leaves later slots unset.
							MainMidlet.names = new String[cards.length];
							MainMidlet.values = new String[cards.length];
							MainMidlet.ports = new short[cards.length];
							MainMidlet.types = new byte[cards.length];
							MainMidlet.indexes = new int[cards.length];
							for (int i = constants190[1]; isLess(
									i, cards.length); i++) {
								String t = cards[i].trim();
								String[] parts = GameLoop
										.splitString(t,
												StringCodec.decode(
														StringCodec.unmask(StringCodec.decode("", "")),
														StringCodec.unmask(StringCodec.decode("", ""))));
								// Each card must yield enough fields for the four constant
								// indexes; parseShort rejects values such as "70000", and
								// parseByte rejects values outside -128 to 127.
								MainMidlet.names[i] = parts[constants190[1]];
								MainMidlet.values[i] = parts[constants190[0]];
								MainMidlet.ports[i] = Short
										.parseShort(parts[constants190[2]]);
								MainMidlet.types[i] = Byte
										.parseByte(parts[constants190[13]]);
								MainMidlet.indexes[i] = i;
							}
							// Runs only after every card parsed: the configuration is saved,
							// record stores are cleared and the views are rebuilt before connected
							// is reassigned.
							MainMidlet.saveConfig();
							RecordSyncClient.clearRecordStores();
							GameCanvas.reinitViews();
							GameCanvas.sceneManager.refresh();
							connected = constants190[1] != 0;
						} catch (Exception e) {
							// A parse failure leaves connected unchanged, so the loop tries again
							// after the next pause.
							GameCanvas.showPopup(
									StringCodec.decode(StringCodec.unmask(StringCodec.decode("", "")),
											StringCodec.unmask(StringCodec.decode("", ""))));
						}
					} else {
						// On a rejected reply, the following line is shown to the user as the
						// popup text.
						line = reader.readLine();
						GameCanvas.showPopup(line);
					}
				} catch (Exception e) {
					// Connection or read failures show a popup and the loop retries.
					e.printStackTrace();
					GameCanvas.showPopup(StringCodec.decode(StringCodec.unmask(StringCodec.decode("", "")),
							StringCodec.unmask(StringCodec.decode("", ""))));
				}
			} catch (Exception e) {
			}
		}

	}
}
