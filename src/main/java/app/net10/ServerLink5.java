/*
 * Builds the client's binary requests to a game server and runs the line-based text handshake that
 * comes before them. A send method creates a ConnectionHandler with a one-byte opcode from the
 * packetIds table, writes its fields in a fixed order through getOutput(), passes it to the
 * ChatClient4 held by the singleton, and in most cases closes it. createPacket, createTaggedPacket
 * and createCodedPacket put a second command byte under one of three shared outer opcodes, so the
 * same table entry can name different commands in different groups. The table is built when the
 * class loads and nulled by clears(), so initStatics must run again before anything is sent.
 * runConnectionLoop is a static loop gated by running: it reconnects over a socket, reads text
 * lines, stores the server list in AppMidlet and opens the lobby.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ServerLink5 {
	/**
	 * Every packet built here goes out through this ChatClient4, fetched once when the singleton
	 * is constructed. An instance created after clears() fetches it again through
	 * ChatClient4.getInstance().
	 */
	private ChatClient4 client = ChatClient4.getInstance();

	/**
	 * Set lazily by getInstance and reset to null by clears(), so an instance made after clears()
	 * is a new object with its own move fields.
	 */
	private static ServerLink5 instance;

	/**
	 * lastMoveX and lastMoveY keep the coordinates of the latest sendMove call. They are assigned
	 * only after both shorts are written, so a write failure leaves the previous pair, while a
	 * failure inside sendPacket still leaves the new pair stored.
	 */
	private int lastMoveX;

	private int lastMoveY;

	/**
	 * Keeps runConnectionLoop cycling. The loop reassigns it from packetIds[4] after the lobby has
	 * been entered, and clears() sets it to false.
	 */
	public static boolean running = false;

	/**
	 * Set by runConnectionLoop from the server's status line. While it is true, later connection
	 * passes skip writing the address line; a refusal sets it back to false, so the address is
	 * written again on the next pass.
	 */
	public static boolean loggedIn = false;

	/**
	 * Filled by runConnectionLoop with the trimmed entries of one handshake line. initStatics
	 * creates it and clears() nulls it, so the loop needs initStatics to have run; otherwise
	 * adding an entry throws into the loop's inner catch.
	 */
	public static ChatClient3 pendingNames = null;

	/**
	 * Becomes true once the address line has been written. While it is false, each loop pass shows
	 * the waiting screen before its sleep.
	 */
	public static boolean helloSent = false;

	/**
	 * Opcode and constant table filled by initOpcodeTable. Every send method indexes it, so after
	 * clears() no packet can be built until initStatics rebuilds it.
	 */
	private static int[] packetIds;

	/**
	 * Returns the shared instance, creating it on the first call and on the first call after
	 * clears(). sendCredentials also goes through this method to reach sendClientInfo.
	 */
	public static ServerLink5 getInstance() {
		if (isNull(instance))
			instance = new ServerLink5();
		return instance;
	}

	/**
	 * Starts a two-level command: the handler carries the shared outer opcode packetIds[0], and
	 * the first payload byte is the sub-command b, so callers only append their own fields. If
	 * writing b throws, the handler is still returned without the sub-command byte and the caller
	 * keeps writing into it.
	 */
	private static ConnectionHandler createPacket(final byte b) {
		final ConnectionHandler connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[0]);
		new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
				.append(b).toString();
		"".length();
		try {
			// The sub-command must be the first payload byte, ahead of every field the caller
			// adds.
			connectionHandler.getOutput().writeByte(b);
		} catch (IOException ex) {
			ex.printStackTrace();
			return connectionHandler;
		}
		"".length();
		if (" ".length() == 0) {
			return null;
		}
		return connectionHandler;
	}

	/**
	 * Same layout as createPacket under the outer opcode packetIds[1]. sendSelectCharacter and
	 * sendCreateCharacter build this shape by hand with the same opcode, writing their sub-command
	 * byte first themselves.
	 */
	private static ConnectionHandler createTaggedPacket(final byte b) {
		final ConnectionHandler connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[1]);
		new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
				.append(b).toString();
		"".length();
		try {
			connectionHandler.getOutput().writeByte(b);
		} catch (IOException ex) {
			ex.printStackTrace();
			return connectionHandler;
		}
		"".length();
		if ("   ".length() != "   ".length()) {
			return null;
		}
		return connectionHandler;
	}

	/**
	 * Same layout as createPacket under the outer opcode packetIds[2]. Sub-command numbers are
	 * reused across the three groups, for example packetIds[15] is a coded command in
	 * sendByteAndShort and a tagged one in sendByteY, so the outer opcode decides which command is
	 * meant.
	 */
	private static ConnectionHandler createCodedPacket(final byte b) {
		final ConnectionHandler connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[2]);
		new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
				.append(b).toString();
		"".length();
		try {
			connectionHandler.getOutput().writeByte(b);
		} catch (IOException ex) {
			ex.printStackTrace();
			return connectionHandler;
		}
		"".length();
		if (-" ".length() >= " ".length()) {
			return null;
		}
		return connectionHandler;
	}

	/**
	 * Describes the device and session to the server under sub-command packetIds[3] of the
	 * packetIds[0] group. Fields in order: the byte flag, graphics scale, an option flag, screen
	 * width and height as ints, the input-lock and touch flags, a property string, packetIds[4] as
	 * a byte and as an int, the language id, packetIds[4] again as an int, and a decoded constant
	 * string. Fields are read back by position, so this write order must be kept.
	 */
	public final void sendClientInfo() {
		try {
			final ConnectionHandler packet = createPacket((byte) ServerLink5.packetIds[3]);
			packet.getOutput().writeByte(AppMidlet.byteFlag);
			packet.getOutput().writeByte(ScaledGraphics.scale);
			packet.getOutput().writeBoolean(GameCanvas.optionEnabled);
			packet.getOutput().writeInt(GameCanvas.screenWidth);
			packet.getOutput().writeInt(GameCanvas.screenHeight);
			packet.getOutput().writeBoolean(TextInput.locksInput);
			packet.getOutput().writeBoolean(GameCanvas.touchEnabled);
			// The property key is produced by StringDecoder at run time; whatever
			// GameCanvas.readProperty returns for it is written as the string field.
			packet.getOutput().writeUTF(GameCanvas.readProperty(StringDecoder.decryptBlowfish(
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
			// These table values fill fixed positions in the packet: a byte, then an int, with the
			// language id and a second int following.
			packet.getOutput().writeByte(ServerLink5.packetIds[4]);
			packet.getOutput().writeInt(ServerLink5.packetIds[4]);
			packet.getOutput().writeByte(Labels.languageId);
			packet.getOutput().writeInt(ServerLink5.packetIds[4]);
			packet.getOutput().writeUTF(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			// Sending and closing sit after all the writes, so an IOException from any write skips
			// both and no partly built packet is sent.
			this.client.sendPacket(packet);
			packet.close();
		} catch (IOException ex) {
			ex.printStackTrace();
			return;
		}
		"".length();
		if (" ".length() << " ".length() == 0) {
			return;
		}
	}

	/**
	 * Login request. The client-info packet is sent first through the singleton, so the server
	 * always receives it before the credentials. Then three caller strings, two empty strings, a
	 * value read from the record store under a decoded key, and the server code byte. A failure
	 * inside sendClientInfo is printed there and does not stop this packet.
	 */
	public final void sendCredentials(final String s, final String s2, final String s3) {
		getInstance().sendClientInfo();
		try {
			final ConnectionHandler packet = createPacket((byte) ServerLink5.packetIds[5]);
			packet.getOutput().writeUTF(s);
			packet.getOutput().writeUTF(s2);
			packet.getOutput().writeUTF(s3);
			// The two empty strings still take up their slots, so the record-store value and the
			// server code keep their positions after them.
			packet.getOutput().writeUTF("");
			packet.getOutput().writeUTF("");
			packet.getOutput().writeUTF(RecordStoreClient.readString(StringDecoder.decryptBlowfish(
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
			// The server code goes last as one byte, after every string field.
			packet.getOutput().writeByte(AppMidlet.serverCode);
			this.client.sendPacket(packet);
			packet.close();
		} catch (IOException ex) {
			ex.printStackTrace();
			return;
		}
		"".length();
		if (((0xcd ^ 0x84) & ~(0xce ^ 0x87)) != 0) {
			return;
		}
	}

	/**
	 * Uses opcode packetIds[6] directly, with no sub-command byte, and writes the three strings in
	 * argument order. sendShortStringB uses the same opcode with a different layout (string, then
	 * short).
	 */
	public final void sendRegister(final String address, final String password, final String extra) {
		try {
			final ConnectionHandler packet = new ConnectionHandler((byte) ServerLink5.packetIds[6]);
			packet.getOutput().writeUTF(address);
			packet.getOutput().writeUTF(password);
			packet.getOutput().writeUTF(extra);
			this.client.sendPacket(packet);
			packet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		"".length();
		if ("   ".length() < -" ".length()) {
			return;
		}
	}

	/**
	 * One string under sub-command packetIds[7] of the packetIds[0] group. sendDefaultM uses the
	 * same entry as a sub-command of the packetIds[1] group, so the two are different commands.
	 */
	public final void sendText(final String s) {
		try {
			final ConnectionHandler packet = createPacket((byte) ServerLink5.packetIds[7]);
			packet.getOutput().writeUTF(s);
			this.client.sendPacket(packet);
			packet.close();
		} catch (IOException ex) {
			ex.printStackTrace();
			return;
		}
		"".length();
		if ("   ".length() < " ".length()) {
			return;
		}
	}

	/**
	 * Opcode-only packet with no payload. It has no try block because nothing here writes to the
	 * output stream.
	 */
	public final void sendPing() {
		final ConnectionHandler connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[8]);
		this.client.sendPacket(connectionHandler);
		connectionHandler.close();
	}

	/**
	 * Writes n and n2 as single bytes under opcode packetIds[9]. Any failure is swallowed without
	 * printing, and close() runs only when the send returned normally.
	 */
	public final void sendBytePair(final int n, final int n2) {
		final ConnectionHandler connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[9]);
		try {
			connectionHandler.getOutput().writeByte(n);
			connectionHandler.getOutput().writeByte(n2);
			this.client.sendPacket(connectionHandler);
			connectionHandler.close();
		} catch (Exception ex) {
			return;
		}
		"".length();
		if (-(0x19 ^ 0x1d) > 0) {
			return;
		}
	}

	/**
	 * Sends a position as two shorts, x before y, under opcode packetIds[10], which is 1 in the
	 * table, and records the pair in lastMoveX/lastMoveY before handing the packet over.
	 */
	public final void sendMove(final int x, final int y) {
		try {
			final ConnectionHandler packet = new ConnectionHandler((byte) ServerLink5.packetIds[10]);
			packet.getOutput().writeShort(x);
			packet.getOutput().writeShort(y);
			this.lastMoveX = x;
			this.lastMoveY = y;
			this.client.sendPacket(packet);
			packet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		"".length();
		if (((31 + 9 - -23 + 152 ^ (0x3f ^ 0x2e) << "   ".length())
				& (0xc9 ^ 0x84 ^ (4 ^ 0xd) << " ".length() ^ -" ".length())) != 0) {
			return;
		}
	}

	/**
	 * Sends sub-command packetIds[11] under the outer opcode packetIds[1], the same shape
	 * createTaggedPacket produces, followed by the name. The packet goes out either way: the catch
	 * sends the partly written handler before returning, and the normal path sends it after the
	 * try.
	 */
	public final void sendSelectCharacter(final String name) {
		final ConnectionHandler connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[1]);
		try {
			// The sub-command byte is written by hand here because the handler was built directly
			// rather than through createTaggedPacket.
			connectionHandler.getOutput().writeByte(ServerLink5.packetIds[11]);
			connectionHandler.getOutput().writeUTF(name);
		} catch (Exception ex) {
			ex.printStackTrace();
			this.client.sendPacket(connectionHandler);
			return;
		}
		"".length();
		if ("   ".length() == " ".length()) {
			return;
		}
		this.client.sendPacket(connectionHandler);
	}

	/**
	 * Same hand-built tagged layout with sub-command packetIds[3], then the name and column and
	 * lookId as single bytes. As in sendSelectCharacter, the catch still sends whatever was
	 * written before the failure.
	 */
	public final void sendCreateCharacter(final String name, final int column, final int lookId) {
		final ConnectionHandler connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[1]);
		try {
			connectionHandler.getOutput().writeByte(ServerLink5.packetIds[3]);
			connectionHandler.getOutput().writeUTF(name);
			connectionHandler.getOutput().writeByte(column);
			connectionHandler.getOutput().writeByte(lookId);
		} catch (Exception ex) {
			ex.printStackTrace();
			this.client.sendPacket(connectionHandler);
			return;
		}
		"".length();
		if (null != null) {
			return;
		}
		this.client.sendPacket(connectionHandler);
	}

	/**
	 * Tagged sub-command packetIds[12] carrying n as a short. sendShortAndByte uses packetIds[12]
	 * under the coded group, where it is a different command with a short and a byte.
	 */
	public final void sendIndex(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[12]);
			connectionHandler.getOutput().writeShort(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Plain opcode packetIds[13] with n and n2 as single bytes. Unlike sendBytePair, failures are
	 * printed and close() runs in the finally block.
	 */
	public final void sendByteByte(final int n, final int n2) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[13]);
			connectionHandler.getOutput().writeByte(n);
			connectionHandler.getOutput().writeByte(n2);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() > "   ".length()) {
			return;
		}
	}

	/**
	 * Opcode packetIds[14]: n as a four-byte int followed by n2 as one byte.
	 */
	public final void sendIntAndByte(final int n, final int n2) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[14]);
			connectionHandler.getOutput().writeInt(n);
			connectionHandler.getOutput().writeByte(n2);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() != "   ".length()) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[15]: n as a byte, then n2 as a short. sendByteY uses the same
	 * entry as a tagged sub-command carrying one byte.
	 */
	public final void sendByteAndShort(final int n, final int n2) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[15]);
			connectionHandler.getOutput().writeByte(n);
			connectionHandler.getOutput().writeShort(n2);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((0x73 ^ 0x6c) & ~(0xbe ^ 0xa1)) != 0) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[12]: n as a short, then n2 as a byte, the reverse field order of
	 * sendByteAndShort.
	 */
	public final void sendShortAndByte(final int n, final int n2) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[12]);
			connectionHandler.getOutput().writeShort(n);
			connectionHandler.getOutput().writeByte(n2);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Single byte under opcode packetIds[16]. sendByteValueC, sendByteValueD and sendByteValueE
	 * have the same shape with entries 17, 18 and 19.
	 */
	public final void sendByteValue(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[16]);
			connectionHandler.getOutput().writeByte(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * One byte n under plain opcode packetIds[17].
	 */
	public final void sendByteValueC(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[17]);
			connectionHandler.getOutput().writeByte(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-(0x19 ^ 0x1d) >= 0) {
			return;
		}
	}

	/**
	 * One byte n under plain opcode packetIds[18].
	 */
	public final void sendByteValueD(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[18]);
			connectionHandler.getOutput().writeByte(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ((0x69 ^ 0x6c) == 0) {
			return;
		}
	}

	/**
	 * One byte n under plain opcode packetIds[19].
	 */
	public final void sendByteValueE(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[19]);
			connectionHandler.getOutput().writeByte(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << " ".length() <= " ".length()) {
			return;
		}
	}

	/**
	 * Sends the slot number as one byte under opcode packetIds[20]. After sending, if that
	 * inventory slot holds an item whose template subType equals packetIds[21], it refreshes the
	 * viewport and shows a waiting message. The lookup sits outside the try, so slot must be a
	 * valid index into the current session's inventory or the method throws after the packet has
	 * gone out.
	 */
	public final void sendDByte(final int slot) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[20]);
			connectionHandler.getOutput().writeByte(slot);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() <= 0) {
			return;
		}
		// packetIds[21] serves here as an item subType, while sendStringI uses the same entry as
		// an opcode.
		if (isNotNull(Session.current().inventory[slot])
				&& intEquals(Session.current().inventory[slot].template.subType, ServerLink5.packetIds[21])) {
			Viewport.getInstance().update();
			ServerLink3.showWaiting("");
		}
	}

	/**
	 * Refused with an alert when Settings reports the current state as neither granted nor exempt.
	 * Otherwise it shows the dialog menu and sends n as a byte and n2 as an int that is raised to
	 * at least packetIds[10], which is 1.
	 */
	public final void sendShortValue(final int n, final int n2) {
		if (isZero(Settings.isGranted(Settings.state) ? 1 : 0)
				&& !isNonZero(Settings.isExempt(Settings.state) ? 1 : 0)) {
			GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
		} else {
			GameCanvas.dialogMenu.show();
			ConnectionHandler connectionHandler = null;
			try {
				connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[22]);
				connectionHandler.getOutput().writeByte(n);
				// Lower bound on the amount: n2 = 0 or a negative value sends 1, n2 = 5 sends 5,
				// because only values above 1 pass through unchanged.
				if (intGreater(n2, ServerLink5.packetIds[10])) {
					connectionHandler.getOutput().writeInt(n2);
				} else {
					connectionHandler.getOutput().writeInt(ServerLink5.packetIds[10]);
				}
				this.client.sendPacket(connectionHandler);
			} catch (Exception ex) {
				ex.printStackTrace();
			} finally {
				connectionHandler.close();
			}
			"".length();
			if (-"  ".length() >= 0) {
				return;
			}
		}
		"".length();
		if ("   ".length() > " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * Shows the dialog menu, writes n and n2 as bytes, and appends n3 as a short only when n3 is
	 * greater than 1. The payload is 2 bytes for n3 = 1 and 4 bytes for n3 = 10, so the packet
	 * length is the only sign of whether n3 is present.
	 */
	public final void sendByteAndByte(final int n, final int n2, final int n3) {
		GameCanvas.dialogMenu.show();
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[23]);
			connectionHandler.getOutput().writeByte(n);
			connectionHandler.getOutput().writeByte(n2);
			if (intGreater(n3, ServerLink5.packetIds[10])) {
				connectionHandler.getOutput().writeShort(n3);
			}
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() <= ((0x19 ^ 0x20) & ~(0x6b ^ 0x52))) {
			return;
		}
	}

	/**
	 * One short under plain opcode packetIds[24].
	 */
	public final void sendShortValueB(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[24]);
			connectionHandler.getOutput().writeShort(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-" ".length() > "   ".length()) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[25] with nothing after the sub-command byte.
	 */
	public final void sendDefaultPacket() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[25]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Opcode packetIds[26] alone; unlike sendDefaultPacket there is no sub-command byte, so the
	 * payload is empty.
	 */
	public final void sendEmptyPacket() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[26]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-"   ".length() >= 0) {
			return;
		}
	}

	/**
	 * Opcode packetIds[27] with command, then value, each as one byte.
	 */
	public final void sendCommand(final int command, final int value) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[27]);
			connectionHandler.getOutput().writeByte(command);
			connectionHandler.getOutput().writeByte(value);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-(0x98 ^ 0x9c) >= 0) {
			return;
		}
	}

	/**
	 * One short under plain opcode packetIds[28].
	 */
	public final void sendShortB(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[28]);
			connectionHandler.getOutput().writeShort(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() < 0) {
			return;
		}
	}

	/**
	 * Writes four single bytes under opcode packetIds[29]: b, n, n2, n3 in that order.
	 */
	public final void sendThreeBytes(final byte b, final int n, final int n2, final int n3) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[29]);
			connectionHandler.getOutput().writeByte(b);
			connectionHandler.getOutput().writeByte(n);
			connectionHandler.getOutput().writeByte(n2);
			connectionHandler.getOutput().writeByte(n3);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() <= 0) {
			return;
		}
	}

	/**
	 * One short under plain opcode packetIds[30].
	 */
	public final void sendShort(final short n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[30]);
			connectionHandler.getOutput().writeShort(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * Opcode packetIds[31] with a short, then a string. sendShortStringByte uses the same opcode
	 * and adds a trailing byte, so packets under this opcode come in two layouts.
	 */
	public final void sendShortString(final short n, final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[31]);
			connectionHandler.getOutput().writeShort(n);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length()) {
			return;
		}
	}

	/**
	 * Writes n as a single byte under coded sub-command packetIds[32]. The tagged sub-command with
	 * the same entry, in sendIntN2, carries a full int instead.
	 */
	public final void sendIntH(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[32]);
			connectionHandler.getOutput().writeByte(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << " ".length() < 0) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[33] with no further fields.
	 */
	public final void sendDefaultF2() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[33]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << (" ".length() << " ".length()) < 0) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[34] with no further fields.
	 */
	public final void sendDefaultG2() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[34]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << (" ".length() << " ".length()) < " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[35] with one int. sendIntL2 sends the same entry as a tagged
	 * sub-command, also with one int.
	 */
	public final void sendIntJ(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[35]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() < 0) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[36] with one int. The tagged use of that entry in sendIntIntB
	 * carries two ints.
	 */
	public final void sendIntK(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[36]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() >= " ".length() << " ".length()) {
			return;
		}
	}

	/**
	 * Shows the dialog menu, then writes the buyGold byte of every non-null element under opcode
	 * packetIds[37], skipping nulls and writing no count. For a scanned range holding a, null and
	 * b the payload is two bytes: a.buyGold, then b.buyGold.
	 */
	public final void sendSlotArray(final Message[] array) {
		GameCanvas.dialogMenu.show();
		ConnectionHandler packet = null;
		try {
			packet = new ConnectionHandler((byte) ServerLink5.packetIds[37]);
			// Like the other array scans in this class, the loop starts from the table value
			// packetIds[4].
			int i = ServerLink5.packetIds[4];
			while (intLess(i, array.length)) {
				if (isNotNull(array[i])) {
					packet.getOutput().writeByte(array[i].buyGold);
				}
				++i;
				"".length();
				if (" ".length() < 0) {
					return;
				}
			}
			this.client.sendPacket(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			packet.close();
		}
		"".length();
		if (" ".length() == -" ".length()) {
			return;
		}
	}

	/**
	 * Shows the dialog menu, then writes the flag b, the buyGold of message, and the buyGold of
	 * each non-null array element, with no count. A null message throws at its write, which is
	 * printed, and nothing is sent.
	 */
	public final void sendSlotsWithFlag(final Message message, final Message[] array, final boolean b) {
		GameCanvas.dialogMenu.show();
		ConnectionHandler packet = null;
		try {
			packet = new ConnectionHandler((byte) ServerLink5.packetIds[38]);
			packet.getOutput().writeBoolean(b);
			packet.getOutput().writeByte(message.buyGold);
			int i = ServerLink5.packetIds[4];
			while (intLess(i, array.length)) {
				if (isNotNull(array[i])) {
					packet.getOutput().writeByte(array[i].buyGold);
				}
				++i;
				"".length();
				if (-"   ".length() > 0) {
					return;
				}
			}
			this.client.sendPacket(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			packet.close();
		}
		"".length();
		if (-" ".length() != -" ".length()) {
			return;
		}
	}

	/**
	 * Same layout as sendSlotArray under opcode packetIds[39]. That entry is also the minimum
	 * selection count checked in sendSlotArrayB2.
	 */
	public final void sendSlotArrayB(final Message[] array) {
		GameCanvas.dialogMenu.show();
		ConnectionHandler packet = null;
		try {
			packet = new ConnectionHandler((byte) ServerLink5.packetIds[39]);
			int i = ServerLink5.packetIds[4];
			while (intLess(i, array.length)) {
				if (isNotNull(array[i])) {
					packet.getOutput().writeByte(array[i].buyGold);
				}
				++i;
				"".length();
				if (" ".length() > " ".length() << (" ".length() << " ".length())) {
					return;
				}
			}
			this.client.sendPacket(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			packet.close();
		}
		"".length();
		if (-" ".length() == " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * Shows the dialog menu and sends the buyGold of one message as a byte under opcode
	 * packetIds[40].
	 */
	public final void sendSlot(final Message message) {
		GameCanvas.dialogMenu.show();
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[40]);
			connectionHandler.getOutput().writeByte(message.buyGold);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-" ".length() == " ".length() << " ".length()) {
			return;
		}
	}

	/**
	 * One int under plain opcode packetIds[41].
	 */
	public final void sendIntL(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[41]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((0x2f ^ 0x22 ^ (0xb9 ^ 0xbe) << " ".length() & ~((0x1e ^ 0x19) << " ".length())) << (" ".length() << " ".length()) & (((0x1a ^ 0x33) << " ".length() ^ (0x13 ^ 0x4c)) << (" ".length() << " ".length()) ^ -" ".length())) == -" ".length()) {
			return;
		}
	}

	/**
	 * One int under plain opcode packetIds[42].
	 */
	public final void sendIntM(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[42]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * One int under plain opcode packetIds[43].
	 */
	public final void sendIntN(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[43]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << " ".length() < ((4 ^ 0x35) << " ".length() & ~((0x97 ^ 0xa6) << " ".length()))) {
			return;
		}
	}

	/**
	 * One byte under plain opcode packetIds[44].
	 */
	public final void sendByteO(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[44]);
			connectionHandler.getOutput().writeByte(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * One int under plain opcode packetIds[45].
	 */
	public final void sendIntP(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[45]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << " ".length() == 0) {
			return;
		}
	}

	/**
	 * Opcode packetIds[46] with no payload; sendDefaultI and sendDefaultJ do the same with entries
	 * 47 and 48.
	 */
	public final void sendDefaultH() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[46]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << " ".length() < " ".length() << " ".length()) {
			return;
		}
	}

	public final void sendDefaultI() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[47]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() <= 0) {
			return;
		}
	}

	public final void sendDefaultJ() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[48]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << (" ".length() << " ".length()) == "   ".length()) {
			return;
		}
	}

	/**
	 * Writes n, then the number of non-null elements as one byte, then each non-null element's
	 * buyGold byte.
	 */
	public final void sendIntSlots(final int n, final Message[] array) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[49]);
			connectionHandler.getOutput().writeInt(n);
			// Both loops start at packetIds[4] and skip the same nulls, so the count always equals
			// the number of bytes that follow. For a, null, b the body after n is 2, a.buyGold,
			// b.buyGold.
			int n2 = ServerLink5.packetIds[4];
			int i = ServerLink5.packetIds[4];
			while (intLess(i, array.length)) {
				if (isNotNull(array[i])) {
					++n2;
				}
				++i;
				"".length();
				if (" ".length() << (" ".length() << " ".length()) < ((0x53 ^ 0x4e ^ (0x38 ^ 0x13) << " ".length()) & (0x76 ^ 7 ^ (0x76 ^ 0x6b) << " ".length() ^ -" ".length()))) {
					return;
				}
			}
			connectionHandler.getOutput().writeByte(n2);
			int j = ServerLink5.packetIds[4];
			while (intLess(j, array.length)) {
				if (isNotNull(array[j])) {
					connectionHandler.getOutput().writeByte(array[j].buyGold);
				}
				++j;
				"".length();
				if (-(0x8e ^ 0x8a) > 0) {
					return;
				}
			}
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((0x31 ^ 0x3a) & ~(0x4c ^ 0x47)) != 0) {
			return;
		}
	}

	/**
	 * Does nothing when n is 0. With both lists non-empty, n picks the opcode: packetIds[50] for n
	 * = 1, packetIds[52] for n = 2. Any other n leaves packet null, the next write throws, and the
	 * catch returns without printing or sending. With only actors it uses packetIds[54], with only
	 * sessions packetIds[55], and with both empty nothing is sent.
	 */
	public final void sendLists(final ChatClient3 actors, final ChatClient3 sessions, final int n) {
		ConnectionHandler packet = null;
		if (isNonZero(n)) {
			try {
				if (isPositive(actors.size()) && isPositive(sessions.size())) {
					if (intEquals(n, ServerLink5.packetIds[10])) {
						packet = new ConnectionHandler((byte) ServerLink5.packetIds[50]);
					} else if (intEquals(n, ServerLink5.packetIds[51])) {
						packet = new ConnectionHandler((byte) ServerLink5.packetIds[52]);
					}
					// Only the actor count is written; the session ints that follow have no count
					// of their own.
					packet.getOutput().writeByte(actors.size());
					int i = ServerLink5.packetIds[4];
					while (intLess(i, actors.size())) {
						final Actor actor = (Actor) actors.elementAt(i);
						// Each actor contributes its cooldown2 value as a single byte, in list
						// order.
						packet.getOutput().writeByte(actor.cooldown2);
						++i;
						"".length();
						if (-" ".length() != -" ".length()) {
							return;
						}
					}
					int j = ServerLink5.packetIds[4];
					while (intLess(j, sessions.size())) {
						final Session session = (Session) sessions.elementAt(j);
						if (isNotNull(session)) {
							packet.getOutput().writeInt(session.sessionId);
						} else {
							// A null session is written as packetIds[53], which is -1, so there is
							// still one int for every list position.
							packet.getOutput().writeInt(ServerLink5.packetIds[53]);
						}
						++j;
						"".length();
						if (-"   ".length() > 0) {
							return;
						}
					}
				} else if (isPositive(actors.size())) {
					// Actors only: one cooldown2 byte per actor, with no count before them.
					packet = new ConnectionHandler((byte) ServerLink5.packetIds[54]);
					int j = ServerLink5.packetIds[4];
					while (intLess(j, actors.size())) {
						final Actor actor2 = (Actor) actors.elementAt(j);
						packet.getOutput().writeByte(actor2.cooldown2);
						++j;
						"".length();
						if ("   ".length() < " ".length()) {
							return;
						}
					}
				} else if (isPositive(sessions.size())) {
					// Sessions only: one sessionId int per element with no count. Nulls are not
					// checked here, so a null element throws and the catch returns without
					// sending.
					packet = new ConnectionHandler((byte) ServerLink5.packetIds[55]);
					int j = ServerLink5.packetIds[4];
					while (intLess(j, sessions.size())) {
						final Session session2 = (Session) sessions.elementAt(j);
						packet.getOutput().writeInt(session2.sessionId);
						++j;
						"".length();
						if (" ".length() != " ".length()) {
							return;
						}
					}
				}
				// packet stays null only when both lists are empty, and then nothing is sent.
				if (isNotNull(packet)) {
					this.client.sendPacket(packet);
				}
			} catch (Exception ex) {
				return;
			}
			"".length();
			if (-" ".length() >= 0) {
				return;
			}
		}
	}

	/**
	 * Sends n as a short under opcode packetIds[56]. The loop over Viewport.pendingList runs
	 * before the packet is built.
	 */
	public final void sendShortQ(final int n) {
		ConnectionHandler connectionHandler = null;
		int i = ServerLink5.packetIds[4];
		while (intLess(i, Viewport.pendingList.size())) {
			Viewport.pendingList.elementAt(i);
			++i;
			"".length();
			if (((0x96 ^ 0x9b) & ~(0x26 ^ 0x2b)) > " ".length()) {
				return;
			}
		}
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[56]);
			connectionHandler.getOutput().writeShort(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((0xca ^ 0xc7) & ~(0x3c ^ 0x31)) > " ".length() << " ".length()) {
			return;
		}
	}

	/**
	 * One byte under plain opcode packetIds[57].
	 */
	public final void sendByteR(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[57]);
			connectionHandler.getOutput().writeByte(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() <= ((0x70 ^ 0x5b) & ~(0x22 ^ 9))) {
			return;
		}
	}

	/**
	 * Opcode packetIds[58] with no payload.
	 */
	public final void sendDefaultK() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[58]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (("   ".length() << " ".length() & ~("   ".length() << " ".length())) > " ".length() << " ".length()) {
			return;
		}
	}

	/**
	 * Opcode packetIds[59] with no payload.
	 */
	public final void sendDefaultL() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[59]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Opcode packetIds[60] carrying n and n2 as single bytes.
	 */
	public final void sendByteTwo(final int n, final int n2, final int n3) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[60]);
			connectionHandler.getOutput().writeByte(n);
			connectionHandler.getOutput().writeByte(n2);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << " ".length() >= "   ".length()) {
			return;
		}
	}

	/**
	 * One string under plain opcode packetIds[61].
	 */
	public final void sendStringC(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[61]);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-" ".length() > " ".length()) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[62] with one string.
	 */
	public final void sendStringD(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[62]);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((0xc5 ^ 0x92) & ~(0x60 ^ 0x37)) != 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[7] with no further fields. The same entry under the
	 * packetIds[0] group is sendText.
	 */
	public final void sendDefaultM() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[7]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((0xd3 ^ 0xc6) & ~(0x60 ^ 0x75)) != 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[63] with no further fields; sendDefaultO, sendDefaultP and
	 * sendDefaultQ do the same with entries 64, 65 and 66.
	 */
	public final void sendDefaultN() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[63]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() < 0) {
			return;
		}
	}

	public final void sendDefaultO() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[64]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ((" ".length() << (0x56 ^ 0x53) & ~(" ".length() << (0x22 ^ 0x27))) > 0) {
			return;
		}
	}

	public final void sendDefaultP() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[65]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << " ".length() <= " ".length()) {
			return;
		}
	}

	public final void sendDefaultQ() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[66]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() < 0) {
			return;
		}
	}

	/**
	 * One int under plain opcode packetIds[67].
	 */
	public final void sendIntS(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[67]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * One string under plain opcode packetIds[68].
	 */
	public final void sendStringE(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[68]);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * One int under plain opcode packetIds[69].
	 */
	public final void sendIntT(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[69]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << " ".length() == -" ".length()) {
			return;
		}
	}

	/**
	 * One int under plain opcode packetIds[70].
	 */
	public final void sendIntU(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[70]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ((0xa4 ^ 0xa1) == 0) {
			return;
		}
	}

	/**
	 * One int under plain opcode packetIds[71].
	 */
	public final void sendIntV(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[71]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * One int under plain opcode packetIds[72].
	 */
	public final void sendIntW(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[72]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((103 + 93 - 151 + 92 ^ (0xd3 ^ 0xb2) << " ".length()) & (177 + 19 - 54 + 61 ^ " ".length() << (0 ^ 7) ^ -" ".length())) < 0) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[73] with one int. sendDefaultG sends the same entry as a tagged
	 * sub-command with no fields.
	 */
	public final void sendIntX(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[73]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * One string under plain opcode packetIds[74].
	 */
	public final void sendStringF(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[74]);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-(0x66 ^ 0x62) > 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[15] with one byte; under the coded group that entry is
	 * sendByteAndShort.
	 */
	public final void sendByteY(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[15]);
			connectionHandler.getOutput().writeByte(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-" ".length() >= ((0xee ^ 0x8f ^ (0x66 ^ 0x53) << " ".length()) & (60 + 25 - -47 + 43 ^ (0xe9 ^ 0xc0) << (" ".length() << " ".length()) ^ -" ".length()))) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[75] with one byte. sendStringO uses the same entry as a tagged
	 * sub-command with a string.
	 */
	public final void sendByteZ(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[75]);
			connectionHandler.getOutput().writeByte(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-" ".length() >= " ".length() << " ".length()) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[76] with one byte. sendStringP uses the same entry as a tagged
	 * sub-command with a string.
	 */
	public final void sendByteA(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[76]);
			connectionHandler.getOutput().writeByte(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-" ".length() > 0) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[77] with one byte.
	 */
	public final void sendByteB(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[77]);
			connectionHandler.getOutput().writeByte(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((0xd ^ 0x18) << (" ".length() << " ".length()) & ~((0x5a ^ 0x4f) << (" ".length() << " ".length()))) >= " ".length()) {
			return;
		}
	}

	/**
	 * Sends the current session's slotIndex as one byte under opcode packetIds[78].
	 * Session.current() is read inside the try, so a failure there is printed rather than passed
	 * to the caller.
	 */
	public final void sendOwnByte() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[78]);
			connectionHandler.getOutput().writeByte(Session.current().slotIndex);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << (" ".length() << " ".length()) == " ".length() << " ".length()) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[79] with no fields. sendThreeByteC uses the same entry as a
	 * tagged sub-command with three bytes.
	 */
	public final void sendDefaultS() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[79]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-" ".length() > 0) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[80] carrying one boolean.
	 */
	public final void sendFlag(final boolean b) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[80]);
			connectionHandler.getOutput().writeBoolean(b);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-"   ".length() > 0) {
			return;
		}
	}

	/**
	 * Plain opcode packetIds[81] with no payload.
	 */
	public final void sendDefaultT() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[81]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << " ".length() <= 0) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[82] with no fields. sendByteValueI uses the same entry as a
	 * tagged sub-command with a byte and an int.
	 */
	public final void sendDefaultU() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[82]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * Writes n as a single byte under plain opcode packetIds[83].
	 */
	public final void sendIntC(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[83]);
			connectionHandler.getOutput().writeByte(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((0xd0 ^ 0x8d) & ~(0x54 ^ 9)) >= " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * Writes the list size as one byte, then each session's sessionId as an int under opcode
	 * packetIds[84]. A null element throws inside the loop; the failure is printed and no packet
	 * goes out.
	 */
	public final void sendSessions(final ChatClient3 sessions) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[84]);
			connectionHandler.getOutput().writeByte(sessions.size());
			int i = ServerLink5.packetIds[4];
			while (intLess(i, sessions.size())) {
				final Session session = (Session) sessions.elementAt(i);
				connectionHandler.getOutput().writeInt(session.sessionId);
				++i;
				"".length();
				if (null != null) {
					return;
				}
			}
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-"   ".length() >= 0) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[85] with no fields.
	 */
	public final void sendDefaultV() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[85]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[86] with one string.
	 */
	public final void sendStringG(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[86]);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * One string under plain opcode packetIds[87].
	 */
	public final void sendStringH(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[87]);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << " ".length() < -" ".length()) {
			return;
		}
	}

	/**
	 * One string under plain opcode packetIds[21], the same entry sendDByte compares against an
	 * item subType.
	 */
	public final void sendStringI(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[21]);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((75 + 77 - 113 + 144 ^ (0x3d ^ 0x60) << " ".length()) & ((0x48 ^ 0x4d) << (" ".length() << (" ".length() << " ".length())) ^ (0x40 ^ 0x1d) ^ -" ".length())) > 0) {
			return;
		}
	}

	/**
	 * Opcode packetIds[88] with the string s, then the table value packetIds[4] as a trailing
	 * byte.
	 */
	public final void sendStringInt(final String s, final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[88]);
			connectionHandler.getOutput().writeUTF(s);
			connectionHandler.getOutput().writeByte(ServerLink5.packetIds[4]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() < 0) {
			return;
		}
	}

	/**
	 * One string under plain opcode packetIds[89].
	 */
	public final void sendStringJ(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[89]);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((0x19 ^ 0x1e) << " ".length() & ~((0x6a ^ 0x6d) << " ".length())) != 0) {
			return;
		}
	}

	/**
	 * One string under plain opcode packetIds[90], the opcode sendStringStringByte also uses with
	 * an extra trailing byte.
	 */
	public final void sendStringK(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[90]);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << " ".length() == ((" ".length() << ("   ".length() << " ".length()) ^ (0xba ^ 0xa7)) & ((0x4b ^ 0x40) << "   ".length() ^ (0xb5 ^ 0xb0) ^ -" ".length()))) {
			return;
		}
	}

	/**
	 * Opcode packetIds[91] with the message text first and the recipient second.
	 */
	public final void sendChat(final String text, final String recipient) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[91]);
			connectionHandler.getOutput().writeUTF(text);
			connectionHandler.getOutput().writeUTF(recipient);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() == ((0x4f ^ 0x66) & ~(0x6f ^ 0x46))) {
			return;
		}
	}

	/**
	 * One string under plain opcode packetIds[92].
	 */
	public final void sendStringL(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[92]);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((0xa4 ^ 0x9d) << " ".length() ^ (0x67 ^ 0x10)) <= 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[93] with two strings in argument order.
	 */
	public final void sendStringPairB(final String s, final String s2) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[93]);
			connectionHandler.getOutput().writeUTF(s);
			connectionHandler.getOutput().writeUTF(s2);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-" ".length() > -" ".length()) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[94]: the string s, the array length as an int, the raw bytes,
	 * then b as one byte. For a 3-byte array the body after s is the int 3, those 3 bytes, then b.
	 * A null array throws at the length write, which is printed, and nothing is sent.
	 */
	public final void sendBytesPacket(final String s, final byte[] array, final byte b) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[94]);
			connectionHandler.getOutput().writeUTF(s);
			connectionHandler.getOutput().writeInt(array.length);
			connectionHandler.getOutput().write(array);
			connectionHandler.getOutput().write(b);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() <= ((0xa6 ^ 0xaf) & ~(0xbe ^ 0xb7))) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[95] with one string.
	 */
	public final void sendStringM(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[95]);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((0x80 ^ 0xb3 ^ (0x9b ^ 0x8a) << " ".length()) << (" ".length() << " ".length()) & (((0x10 ^ 7) << " ".length() ^ (0x14 ^ 0x2b)) << (" ".length() << " ".length()) ^ -" ".length())) < 0) {
			return;
		}
	}

	/**
	 * Writes n as one byte under coded sub-command packetIds[96]. sendStringQ uses the same entry
	 * as a tagged sub-command with a string.
	 */
	public final void sendIntD2(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[96]);
			connectionHandler.getOutput().writeByte(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-"  ".length() >= 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[97]. n is written as an int before s, the reverse of the
	 * parameter order.
	 */
	public final void sendStringByte(final String s, final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[97]);
			connectionHandler.getOutput().writeInt(n);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[98] with tileIndex as an int.
	 */
	public final void sendTileRequest(final int tileIndex) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[98]);
			connectionHandler.getOutput().writeInt(tileIndex);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() < -" ".length()) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[99] with no fields; sendDefaultX, sendDefaultY and sendDefaultZ
	 * do the same with entries 100, 101 and 102.
	 */
	public final void sendDefaultW() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[99]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-"   ".length() > 0) {
			return;
		}
	}

	public final void sendDefaultX() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[100]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() == 0) {
			return;
		}
	}

	public final void sendDefaultY() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[101]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-"  ".length() >= 0) {
			return;
		}
	}

	public final void sendDefaultZ() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[102]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[103] with one int; sendIntG2, sendIntH2 and sendIntI2 use
	 * entries 104, 105 and 106 the same way.
	 */
	public final void sendIntF2(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[103]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() != "   ".length()) {
			return;
		}
	}

	/**
	 * Entry 104 is also the tagged sub-command of sendStringR, where it carries the selected index
	 * and a string.
	 */
	public final void sendIntG2(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[104]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() <= ((0xd1 ^ 0x84) & ~(0x62 ^ 0x37))) {
			return;
		}
	}

	/**
	 * Entry 105 is also the tagged sub-command of sendDefaultE, with no fields there.
	 */
	public final void sendIntH2(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[105]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-" ".length() > 0) {
			return;
		}
	}

	/**
	 * Entry 106 is also the tagged sub-command of sendDefaultI2, which carries the selected index.
	 */
	public final void sendIntI2(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[106]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((" ".length() ^ (0x19 ^ 0x28) << " ".length()) & ((0x2e ^ 0x1f) << (" ".length() << " ".length()) ^ 97 + 122 - 193 + 141 ^ -" ".length())) != 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[107] with one string.
	 */
	public final void sendStringN(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[107]);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << (" ".length() << " ".length()) < 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[108]: the string first, then n as one byte.
	 */
	public final void sendStringByteB(final String s, final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[108]);
			connectionHandler.getOutput().writeUTF(s);
			connectionHandler.getOutput().writeByte(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((0x78 ^ 0x4f) & ~(0x62 ^ 0x55)) > 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[75] with one string; under the coded group that entry is
	 * sendByteZ.
	 */
	public final void sendStringO(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[75]);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() == -" ".length()) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[109] with no fields.
	 */
	public final void sendDefaultA() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[109]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-" ".length() > 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[110] carrying a single int.
	 */
	public final void sendIntInt2(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[110]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((90 + 123 - 84 + 46 ^ (0xd4 ^ 0x9b) << " ".length()) & (2 + 47 - -45 + 39 ^ (0x35 ^ 0x18) << (" ".length() << " ".length()) ^ -" ".length())) == " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[111] carrying a single int.
	 */
	public final void sendIntK2(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[111]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((0x33 ^ 4) & ~(0x4f ^ 0x78)) != 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[112] with no fields.
	 */
	public final void sendDefaultB() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[112]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << (" ".length() << " ".length()) <= ((0x70 ^ 0x33 ^ (0x7d ^ 0x78) << (" ".length() << " ".length())) & ((0x98 ^ 0x91) << " ".length() ^ (0x75 ^ 0x30) ^ -" ".length()))) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[79] with n, n2 and n3 as single bytes.
	 */
	public final void sendThreeByteC(final int n, final int n2, final int n3) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[79]);
			connectionHandler.getOutput().writeByte(n);
			connectionHandler.getOutput().writeByte(n2);
			connectionHandler.getOutput().writeByte(n3);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-"   ".length() > 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[76] with one string.
	 */
	public final void sendStringP(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[76]);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << " ".length() >= "   ".length()) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[96] with one string.
	 */
	public final void sendStringQ(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[96]);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() < " ".length()) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[113] with no fields.
	 */
	public final void sendDefaultC() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[113]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() == " ".length() << " ".length()) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[114] with no fields.
	 */
	public final void sendDefaultD() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[114]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-" ".length() >= 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[105] with no fields.
	 */
	public final void sendDefaultE() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[105]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-"  ".length() >= 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[82]: n as one byte, then n2 as an int.
	 */
	public final void sendByteValueI(final int n, final int n2) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[82]);
			connectionHandler.getOutput().writeByte(n);
			connectionHandler.getOutput().writeInt(n2);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-((0x98 ^ 0x87) << " ".length() ^ (0x3d ^ 0x20) << " ".length()) > 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[35] with one int.
	 */
	public final void sendIntL2(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[35]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << (" ".length() << " ".length()) > " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[115] with one int.
	 */
	public final void sendIntM2(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[115]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[36] with n and n2 as two ints.
	 */
	public final void sendIntIntB(final int n, final int n2) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[36]);
			connectionHandler.getOutput().writeInt(n);
			connectionHandler.getOutput().writeInt(n2);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ((("   ".length() << " ".length() ^ (0x96 ^ 0x9d)) << " ".length() & ((125 + 19 - 8 + 3 ^ (0x6c ^ 0x2f) << " ".length()) << " ".length() ^ -" ".length())) == "   ".length()) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[32] with one full int.
	 */
	public final void sendIntN2(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[32]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[116] with no fields.
	 */
	public final void sendDefaultF() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[116]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-" ".length() < -" ".length()) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[73] with no fields.
	 */
	public final void sendDefaultG() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[73]);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() == "   ".length()) {
			return;
		}
	}

	/**
	 * Opcode packetIds[117]: the message's buyGold as one byte, then n as an int. A null message
	 * throws before sending, and the failure is printed.
	 */
	public final void sendSlotInt(final Message message, final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[117]);
			connectionHandler.getOutput().writeByte(message.buyGold);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * One int under plain opcode packetIds[118].
	 */
	public final void sendIntO(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[118]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-" ".length() > 0) {
			return;
		}
	}

	/**
	 * One int under plain opcode packetIds[119].
	 */
	public final void sendIntP2(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[119]);
			connectionHandler.getOutput().writeInt(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ((" ".length() & ~" ".length()) != 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[120] carrying Viewport.selectedIndex as one byte, read when the
	 * packet is built.
	 */
	public final void sendDefaultH2() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[120]);
			connectionHandler.getOutput().writeByte(Viewport.selectedIndex);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() <= ((0x74 ^ 0x57 ^ (0x66 ^ 0x51) << " ".length()) & (0x59 ^ 0x52 ^ (0x44 ^ 0x67) << " ".length() ^ -" ".length()))) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[104]: Viewport.selectedIndex as a byte, then the string.
	 */
	public final void sendStringR(final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[104]);
			connectionHandler.getOutput().writeByte(Viewport.selectedIndex);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() == 0) {
			return;
		}
	}

	/**
	 * Tagged sub-command packetIds[106] carrying Viewport.selectedIndex as one byte.
	 */
	public final void sendDefaultI2() {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createTaggedPacket((byte) ServerLink5.packetIds[106]);
			connectionHandler.getOutput().writeByte(Viewport.selectedIndex);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() == 0) {
			return;
		}
	}

	/**
	 * Opcode packetIds[121]. The first loop picks at most one element whose template type is
	 * packetIds[122] or packetIds[20]. The second loop then writes every element whose type is
	 * packetIds[123] or packetIds[124]. Null elements are skipped in both loops, and no counts are
	 * written.
	 */
	public final void sendCompactSlots(final Message[] array) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[121]);
			// only the first slot of the first kind is written
			int i = ServerLink5.packetIds[4];
			while (intLess(i, array.length)) {
				// The negated not-equals is a plain equality test, so this matches type ==
				// packetIds[122] or type == packetIds[20].
				if (isNotNull(array[i]) && (!intNotEquals(array[i].template.type, ServerLink5.packetIds[122]) || intEquals(array[i].template.type, ServerLink5.packetIds[20]))) {
					connectionHandler.getOutput().writeByte(array[i].buyGold);
					break;
				}
				++i;
				"".length();
				if (-" ".length() >= " ".length() << " ".length()) {
					return;
				}
			}
			// The second scan starts over from the beginning of the array and is independent of
			// where the first one stopped.
			int n = ServerLink5.packetIds[4];
			while (intLess(n, array.length)) {
				if (isNotNull(array[n]) && (!intNotEquals(array[n].template.type, ServerLink5.packetIds[123]) || intEquals(array[n].template.type, ServerLink5.packetIds[124]))) {
					connectionHandler.getOutput().writeByte(array[n].buyGold);
				}
				++n;
				"".length();
				if (" ".length() != " ".length()) {
					return;
				}
			}
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (-" ".length() == " ".length() << " ".length()) {
			return;
		}
	}

	/**
	 * Prints a decoded line and the size of Viewport.itemList, shows the dialog menu, then sends
	 * opcode packetIds[125] with message's buyGold and the buyGold of each non-null element whose
	 * type is packetIds[123], packetIds[124] or packetIds[126]. The list size is printed again
	 * after the packet is closed.
	 */
	public final void sendWeaponList(final Message message, final Message[] array) {
		System.out.println(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
		GameCanvas.dialogMenu.show();
		ConnectionHandler packet = null;
		System.out.println(String.valueOf(Viewport.itemList.size()));
		try {
			packet = new ConnectionHandler((byte) ServerLink5.packetIds[125]);
			packet.getOutput().writeByte(message.buyGold);
			int i = ServerLink5.packetIds[4];
			while (intLess(i, array.length)) {
				// Each negated not-equals is an equality test, so an element matches when its type
				// equals any of the three entries.
				if (isNotNull(array[i]) && (!intNotEquals(array[i].template.type, ServerLink5.packetIds[123]) || !intNotEquals(array[i].template.type, ServerLink5.packetIds[124]) || intEquals(array[i].template.type, ServerLink5.packetIds[126]))) {
					packet.getOutput().writeByte(array[i].buyGold);
				}
				++i;
				"".length();
				if (-(0x2b ^ 0x2f) > 0) {
					return;
				}
			}
			this.client.sendPacket(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			packet.close();
		}
		"".length();
		if (" ".length() << " ".length() == 0) {
			return;
		}
		System.out.println(String.valueOf(Viewport.itemList.size()));
	}

	/**
	 * Shows the dialog menu and writes message's buyGold, then the buyGold of each element whose
	 * type is packetIds[128], counting them as it goes.
	 */
	public final void sendSlotArrayB2(final Message message, final Message[] array) {
		GameCanvas.dialogMenu.show();
		ConnectionHandler packet = null;
		try {
			packet = new ConnectionHandler((byte) ServerLink5.packetIds[127]);
			packet.getOutput().writeByte(message.buyGold);
			int n = ServerLink5.packetIds[4];
			int i = ServerLink5.packetIds[4];
			while (intLess(i, array.length)) {
				if (isNotNull(array[i]) && intEquals(array[i].template.type, ServerLink5.packetIds[128])) {
					packet.getOutput().writeByte(array[i].buyGold);
					++n;
				}
				++i;
				"".length();
				if (((0xd1 ^ 0x94) & ~(0xc3 ^ 0x86)) != 0) {
					return;
				}
			}
			// With fewer matches than packetIds[39], an alert is shown and the method returns
			// without sending; the finally block still closes the packet.
			if (intLess(n, ServerLink5.packetIds[39])) {
				GameCanvas.showAlert(Labels.notEnoughSelected);
				return;
			}
			this.client.sendPacket(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			packet.close();
		}
		"".length();
		if (" ".length() << " ".length() <= (((0xc3 ^ 0x86) << " ".length() ^ 20 + 119 - 123 + 151) & ((0xaa ^ 0xb1) << " ".length() ^ (0x16 ^ 0xd) ^ -" ".length()))) {
			return;
		}
	}

	/**
	 * One short under plain opcode packetIds[129].
	 */
	public final void sendShortR(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[129]);
			connectionHandler.getOutput().writeShort(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ((16 + 12 - -60 + 71 ^ (0x36 ^ 0x7b) << " ".length()) <= 0) {
			return;
		}
	}

	/**
	 * Joins s and s2 with a decoded separator into one string and sends it with b under opcode
	 * packetIds[90]. Failures are swallowed without printing.
	 */
	public final void sendStringStringByte(final String s, final String s2, final byte b) {
		ConnectionHandler packet = null;
		final String string = String.valueOf(new StringBuilder().append(s)
				.append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))).append(s2));
		try {
			packet = new ConnectionHandler((byte) ServerLink5.packetIds[90]);
			packet.getOutput().writeUTF(string);
			packet.getOutput().writeByte(b);
			this.client.sendPacket(packet);
		} catch (Exception ex) {
		} finally {
			packet.close();
		}
		"".length();
		if (-"   ".length() >= 0) {
			return;
		}
	}

	/**
	 * Opcode packetIds[6]: the string first, then the short, the reverse of the parameter order;
	 * sendRegister uses the same opcode for three strings.
	 */
	public final void sendShortStringB(final short n, final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[6]);
			connectionHandler.getOutput().writeUTF(s);
			connectionHandler.getOutput().writeShort(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() <= -" ".length()) {
			return;
		}
	}

	/**
	 * Sends imageId through writeByte under opcode packetIds[130], so it occupies a single byte in
	 * the packet.
	 */
	public final void sendImageRequest(final short imageId) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[130]);
			connectionHandler.getOutput().writeByte(imageId);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (((0xaf ^ 0x9e) & ~(0x5a ^ 0x6b)) > 0) {
			return;
		}
	}

	/**
	 * Opcode packetIds[131]: b as one byte, then the string.
	 */
	public final void sendByteString(final byte b, final String s) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[131]);
			connectionHandler.getOutput().writeByte(b);
			connectionHandler.getOutput().writeUTF(s);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() != "   ".length()) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[132] with b and n, each written with writeByte. sendByteA2
	 * shares this sub-command with a leading 4 as its first byte.
	 */
	public final void sendByteShort2(final byte b, final short n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[132]);
			connectionHandler.getOutput().writeByte(b);
			connectionHandler.getOutput().writeByte(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Opcode packetIds[31]: a short, a string and a byte, the three-field layout of that opcode;
	 * sendShortString sends the two-field form.
	 */
	public final void sendShortStringByte(final short n, final String s, final byte b) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[31]);
			connectionHandler.getOutput().writeShort(n);
			connectionHandler.getOutput().writeUTF(s);
			connectionHandler.getOutput().writeByte(b);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (" ".length() << " ".length() <= 0) {
			return;
		}
	}

	/**
	 * Opcode packetIds[133] with seven strings in argument order. close() runs only after a
	 * successful send.
	 */
	public final void sendSevenStrings(final String s, final String s2, final String s3, final String s4, final String s5, final String s6, final String s7) {
		try {
			final ConnectionHandler packet = new ConnectionHandler((byte) ServerLink5.packetIds[133]);
			packet.getOutput().writeUTF(s);
			packet.getOutput().writeUTF(s2);
			packet.getOutput().writeUTF(s3);
			packet.getOutput().writeUTF(s4);
			packet.getOutput().writeUTF(s5);
			packet.getOutput().writeUTF(s6);
			packet.getOutput().writeUTF(s7);
			this.client.sendPacket(packet);
			packet.close();
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		"".length();
		if (-((0x65 ^ 0x68) << (" ".length() << " ".length()) ^ (0x44 ^ 0x75)) >= 0) {
			return;
		}
	}

	/**
	 * Coded sub-command packetIds[132] whose first byte is packetIds[50], which is 4, followed by
	 * b.
	 */
	public final void sendByteA2(final byte b) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = createCodedPacket((byte) ServerLink5.packetIds[132]);
			connectionHandler.getOutput().writeByte(ServerLink5.packetIds[50]);
			connectionHandler.getOutput().writeByte(b);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if (null != null) {
			return;
		}
	}

	/**
	 * Shows the dialog menu, writes b, and lets b pick the rest. For 0: message, message2, then
	 * every non-null array entry. For 1: message2, then the array entries. For 2 or 3: message2
	 * only. Any other value sends only b. Every entry is a buyGold byte.
	 */
	public final void sendByteSlots(final byte b, final Message message, final Message message2, final Message[] array) {
		GameCanvas.dialogMenu.show();
		ConnectionHandler packet = null;
		try {
			packet = new ConnectionHandler((byte) ServerLink5.packetIds[134]);
			packet.getOutput().writeByte(b);
			if (isZero(b)) {
				packet.getOutput().writeByte(message.buyGold);
				packet.getOutput().writeByte(message2.buyGold);
				int i = ServerLink5.packetIds[4];
				while (intLess(i, array.length)) {
					if (isNotNull(array[i])) {
						packet.getOutput().writeByte(array[i].buyGold);
					}
					// The index is narrowed to a byte after each step. For arrays of up to 127
					// elements this is plain counting; with 128, index 127 becomes -128, the
					// access throws, the failure is printed, and nothing is sent.
					i = (byte) (i + ServerLink5.packetIds[10]);
					"".length();
					if (" ".length() < " ".length()) {
						return;
					}
				}
			} else if (intEquals(b, ServerLink5.packetIds[10])) {
				packet.getOutput().writeByte(message2.buyGold);
				int i = ServerLink5.packetIds[4];
				while (intLess(i, array.length)) {
					if (isNotNull(array[i])) {
						packet.getOutput().writeByte(array[i].buyGold);
					}
					i = (byte) (i + ServerLink5.packetIds[10]);
					"".length();
					if (-" ".length() > 0) {
						return;
					}
				}
			} else if (!intNotEquals(b, ServerLink5.packetIds[51]) || intEquals(b, ServerLink5.packetIds[135])) {
				packet.getOutput().writeByte(message2.buyGold);
			}
			this.client.sendPacket(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			packet.close();
		}
		"".length();
		if ("   ".length() == 0) {
			return;
		}
	}

	/**
	 * Shows the dialog menu and sends the buyGold of each non-null element under opcode
	 * packetIds[136], with no count.
	 */
	public final void sendSlotArrayC(final Message[] array) {
		GameCanvas.dialogMenu.show();
		ConnectionHandler packet = null;
		try {
			packet = new ConnectionHandler((byte) ServerLink5.packetIds[136]);
			int i = ServerLink5.packetIds[4];
			while (intLess(i, array.length)) {
				if (isNotNull(array[i])) {
					packet.getOutput().writeByte(array[i].buyGold);
				}
				++i;
				"".length();
				if (" ".length() << (" ".length() << " ".length()) == " ".length()) {
					return;
				}
			}
			this.client.sendPacket(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			packet.close();
		}
		"".length();
		if (-(0x75 ^ 0x70) >= 0) {
			return;
		}
	}

	/**
	 * Opcode packetIds[137] with the selector byte packetIds[10] (1), then spriteId as a short.
	 * sendShortIndex uses the same opcode with selector 2.
	 */
	public final void sendAnimationRequest(final short spriteId) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[137]);
			connectionHandler.getOutput().writeByte(ServerLink5.packetIds[10]);
			connectionHandler.getOutput().writeShort(spriteId);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() >= " ".length() << (" ".length() << " ".length())) {
			return;
		}
	}

	/**
	 * Opcode packetIds[137] with selector packetIds[51] (2), then n as a short.
	 */
	public final void sendShortIndex(final int n) {
		ConnectionHandler connectionHandler = null;
		try {
			connectionHandler = new ConnectionHandler((byte) ServerLink5.packetIds[137]);
			connectionHandler.getOutput().writeByte(ServerLink5.packetIds[51]);
			connectionHandler.getOutput().writeShort(n);
			this.client.sendPacket(connectionHandler);
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			connectionHandler.close();
		}
		"".length();
		if ("   ".length() == 0) {
			return;
		}
	}

	/**
	 * Opcode packetIds[138]: the table value packetIds[4] as a byte, then n as a byte.
	 */
	public final void sendSessionCount(final int n) {
		ConnectionHandler packet = null;
		try {
			packet = new ConnectionHandler((byte) ServerLink5.packetIds[138]);
			packet.getOutput().writeByte(ServerLink5.packetIds[4]);
			packet.getOutput().writeByte(n);
			this.client.sendPacket(packet);
		} catch (Exception ex) {
			ex.printStackTrace();
			return;
		}
		"".length();
		if (-"   ".length() > 0) {
			return;
		}
	}

	/**
	 * Repeats while running is set. Each pass waits, opens a socket, sends the address line unless
	 * already logged in, and reads a status line. On success it reads messages, names and a server
	 * table into static state and enters the lobby. Failures inside a pass raise alerts, and the
	 * loop tries again on the next pass.
	 */
	public static void runConnectionLoop() {
		while (isNonZero(ServerLink5.running ? 1 : 0)) {
			try {
				// The waiting screen shows only until the address line has been sent once.
				if (isZero(ServerLink5.helloSent ? 1 : 0)) {
					GameCanvas.showWaiting();
				}
				// Every attempt, including the first, starts with a 3120 ms pause. An interrupt
				// lands in the outer catch, which continues with the next pass.
				Thread.sleep(3120L);
				final String host = StringDecoder.decryptBlowfish(
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
				// The port comes from the table, entry 139.
				final int port = ServerLink5.packetIds[139];
				// The socket is closed at the end of each pass by try-with-resources, whether the
				// exchange finished or threw.
				try (Socket socket = SocketFactory.openSocket(host, port)) {
					final OutputStream outputStream = socket.getOutputStream();
					// Autoflush is on because packetIds[10] is 1, so println sends the address
					// line at once. The charset name for both streams comes from StringDecoder.
					final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
							StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
							ServerLink5.packetIds[10] != 0);
					final InputStream inputStream = socket.getInputStream();
					final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
							StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));
					// Only a client that is not yet logged in writes the address; helloSent stays
					// true afterwards and keeps the waiting screen off on later passes.
					if (isZero(ServerLink5.loggedIn ? 1 : 0)) {
						printWriter.println(ConnectScreen2.serverAddress);
						ServerLink5.helloSent = (ServerLink5.packetIds[10] != 0);
					}
					// If the server closes the stream, readLine gives null and trim() throws. The
					// inner catch reports that with an alert.
					final String status = bufferedReader.readLine();
					ServerLink5.loggedIn = status.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
					// On success the reply continues, in order, with a first message line, a line
					// count, that many body lines, a last message line, the server table line, and
					// a line of names.
					if (isNonZero(ServerLink5.loggedIn ? 1 : 0)) {
						final String firstMessage = bufferedReader.readLine();
						// A non-numeric count throws NumberFormatException into the inner catch
						// before anything is stored.
						final int lineCount = Integer.parseInt(bufferedReader.readLine());
						final StringBuffer body = new StringBuffer();
						int i = ServerLink5.packetIds[4];
						while (intLess(i, lineCount)) {
							// Each body line is followed by the decoded separator; with a count of
							// 2 the body is line1, separator, line2, separator.
							body.append(bufferedReader.readLine())
									.append(StringDecoder.decryptBlowfish(
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							++i;
							"".length();
							if (" ".length() <= 0) {
								return;
							}
						}
						final String lastMessage = bufferedReader.readLine();
						// The three message parts go into NetworkCanvas.messages in reply order:
						// first, body, last.
						NetworkCanvas.messages.addElement(firstMessage);
						NetworkCanvas.messages.addElement(body.toString());
						NetworkCanvas.messages.addElement(lastMessage);
						final String serverTable = bufferedReader.readLine();
						// The names line is split on a decoded separator, and each trimmed piece
						// is appended to pendingNames, after any names already there.
						final String[] entries = NetworkClient5.split(bufferedReader.readLine(),
								StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
						int j = ServerLink5.packetIds[4];
						while (intLess(j, entries.length)) {
							ServerLink5.pendingNames.addElement(entries[j].trim());
							++j;
							"".length();
							if ((((0x70 ^ 0x47) << " ".length() ^ (0x47 ^ 0x26)) << " ".length() & (((0xb7 ^ 0x90) << " ".length() ^ (0xd ^ 0x4c)) << " ".length() ^ -" ".length())) >= " ".length() << " ".length()) {
								return;
							}
						}
						// Clears the active menu before the server list replaces the record
						// arrays.
						GameCanvas.activeMenu = null;
						try {
							// The server table is split into records, and the five AppMidlet
							// arrays are replaced together, sized to the record count, so an index
							// is valid in all five.
							final String[] servers = NetworkClient5.split(serverTable,
									StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							AppMidlet.recordNames = new String[servers.length];
							AppMidlet.recordValues = new String[servers.length];
							AppMidlet.recordShorts = new short[servers.length];
							AppMidlet.recordBytes = new byte[servers.length];
							AppMidlet.recordInts = new int[servers.length];
							int k = ServerLink5.packetIds[4];
							while (intLess(k, servers.length)) {
								// Each record is split again. Fields at packetIds[4], 1, 2 and 3
								// give the name, value, short and byte, and recordInts stores the
								// record's own position.
								final String[] fields = NetworkClient5.split(servers[k].trim(),
										StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
												StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
								AppMidlet.recordNames[k] = fields[ServerLink5.packetIds[4]];
								AppMidlet.recordValues[k] = fields[ServerLink5.packetIds[10]];
								// A record with too few fields or a non-numeric short or byte
								// throws into the catch below. Arrays already replaced stay partly
								// filled, running stays set, and since loggedIn is already true
								// the next pass does not resend the address.
								AppMidlet.recordShorts[k] = Short.parseShort(fields[ServerLink5.packetIds[51]]);
								AppMidlet.recordBytes[k] = Byte.parseByte(fields[ServerLink5.packetIds[135]]);
								AppMidlet.recordInts[k] = k;
								++k;
								"".length();
								if (((187 + 172 - 293 + 129 ^ (0xa ^ 0x4d) << " ".length()) & ((0x2f ^ 0x28) << (0x22 ^ 0x27) ^ 47 + 68 - -9 + 49 ^ -" ".length())) != 0) {
									return;
								}
							}
							// Only after every record parses are they saved, the stores purged,
							// the screens rebuilt and the lobby entered.
							AppMidlet.saveRecords();
							RecordStoreClient.purgeStores();
							GameCanvas.initScreens();
							GameCanvas.lobbyScreen.enter();
							// running takes packetIds[4] != 0, so whether the loop ends here
							// depends on that entry, the same one every scan in this class starts
							// from.
							ServerLink5.running = (ServerLink5.packetIds[4] != 0);
						} catch (Exception ex2) {
							GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
						}
					} else {
						// On refusal the next line from the server becomes the alert text, and
						// loggedIn is false again, so the next pass writes the address line once
						// more.
						GameCanvas.showAlert(bufferedReader.readLine());
					}
				} catch (Exception ex4) {
					ex4.printStackTrace();
					GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
				}
			} catch (Exception ex5) {
				// Failures outside the socket exchange, such as an interrupted sleep or a failing
				// waiting screen, move straight on to the next pass.
				continue;
			}
			"".length();
			if ("   ".length() <= -" ".length()) {
				return;
			}
		}
	}

	/**
	 * Builds the opcode table and a new, empty pendingNames. It runs from the static initializer
	 * and must be called again after clears() before any send or connection loop.
	 */
	public static void initStatics() {
		initOpcodeTable();
		ServerLink5.pendingNames = new ChatClient3();
	}

	/**
	 * Returns a connected socket, or null on any exception, including an unknown host or a refused
	 * connection, so callers must check for null.
	 */
	public static Socket openSocket(final String s, final int n) {
		try {
			return new Socket(s, n);
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Fills all 140 entries from constant expressions. A few entries serve as plain numbers rather
	 * than opcodes: packetIds[10] is 1, [51] is 2, [135] is 3, [50] is 4 and [53] is -1. They act
	 * as field indexes, selectors, lower bounds and the null-session marker. Entry 139 is the
	 * handshake port.
	 */
	private static void initOpcodeTable() {
		ServerLink5.packetIds = new int[140];
		ServerLink5.packetIds[0] = -(0x71 ^ 0x6c);
		ServerLink5.packetIds[1] = -(0x93 ^ 0x8f);
		ServerLink5.packetIds[2] = -((0xc4 ^ 0xc3) << (" ".length() << " ".length()) ^ " ".length() << " ".length());
		ServerLink5.packetIds[3] = -((0xee ^ 0xc3) << " ".length() ^ (0xba ^ 0x9d));
		ServerLink5.packetIds[4] = (9 ^ 0x3e ^ (0x91 ^ 0x9e) << (" ".length() << " ".length())) << " ".length()
				& (((0xaf ^ 0xa8) << "   ".length() ^ (0x4c ^ 0x7f)) << " ".length() ^ -" ".length());
		ServerLink5.packetIds[5] = -((0xb1 ^ 0xa6) + ((0x78 ^ 0x7f) << (" ".length() << (" ".length() << " ".length()))) - (0x42 ^ 0x35) + (0x36 ^ 0x59));
		ServerLink5.packetIds[6] = ((0x32 ^ 0x25) << " ".length() ^ (0x57 ^ 0x42)) << " ".length();
		ServerLink5.packetIds[7] = -(0xe ^ 0x74);
		ServerLink5.packetIds[8] = -(75 + 37 - 35 + 68 ^ " ".length() << (0x6f ^ 0x68));
		ServerLink5.packetIds[9] = (0x4f ^ 0x48) << (" ".length() << " ".length());
		// One, used as the autoflush flag, the minimum amount in sendShortValue, a selector and a
		// field index, as well as an opcode.
		ServerLink5.packetIds[10] = " ".length();
		ServerLink5.packetIds[11] = -((0xf ^ 0) << (" ".length() << " ".length()) ^ (0x92 ^ 0xb3) << " ".length());
		ServerLink5.packetIds[12] = -(0x19 ^ 0x75);
		ServerLink5.packetIds[13] = ((0x5c ^ 0x4b) << (" ".length() << " ".length()) ^ (0xf5 ^ 0xbc)) << " ".length();
		ServerLink5.packetIds[14] = ((0x50 ^ 0x45) << " ".length() ^ (0xad ^ 0xa8)) << " ".length();
		ServerLink5.packetIds[15] = -(0xe3 ^ 0x8e);
		ServerLink5.packetIds[16] = 0x82 ^ 0xaf ^ (0x37 ^ 0x26) << " ".length();
		ServerLink5.packetIds[17] = (0x23 ^ 0x38) << (" ".length() << " ".length());
		ServerLink5.packetIds[18] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		ServerLink5.packetIds[19] = 0x80 ^ 0x91;
		ServerLink5.packetIds[20] = 0x92 ^ 0x99;
		ServerLink5.packetIds[21] = "   ".length() << "   ".length();
		ServerLink5.packetIds[22] = (0x34 ^ 0x33) << " ".length();
		ServerLink5.packetIds[23] = 4 ^ 9;
		ServerLink5.packetIds[24] = 0x28 ^ 1;
		ServerLink5.packetIds[25] = -(0x16 ^ 0x5b);
		ServerLink5.packetIds[26] = ((0xde ^ 0xc5) << (" ".length() << " ".length()) ^ (0x4f ^ 0x2a)) << (" ".length() << " ".length());
		ServerLink5.packetIds[27] = "   ".length() << (" ".length() << " ".length());
		ServerLink5.packetIds[28] = (129 + 61 - 64 + 55 ^ (0x2a ^ 0x21) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
		ServerLink5.packetIds[29] = 0x25 ^ 0x38;
		ServerLink5.packetIds[30] = (0x75 ^ 0x64) << " ".length();
		ServerLink5.packetIds[31] = ((0x57 ^ 0x5a) << (" ".length() << (" ".length() << " ".length())) ^ 52 + 97 - 66 + 116) << (" ".length() << " ".length());
		ServerLink5.packetIds[32] = -(0x9b ^ 0xa2 ^ (0x3d ^ 0x12) << " ".length());
		ServerLink5.packetIds[33] = -(0xfe ^ 0x95);
		ServerLink5.packetIds[34] = -(0x77 ^ 0x1d);
		ServerLink5.packetIds[35] = -(0x7b ^ 0x12);
		ServerLink5.packetIds[36] = -(0x56 ^ 0x3e);
		ServerLink5.packetIds[37] = 0x94 ^ 0x87;
		ServerLink5.packetIds[38] = (0x3c ^ 3) << " ".length() ^ (0xeb ^ 0x80);
		ServerLink5.packetIds[39] = ((0x2b ^ 0x38) << " ".length() ^ (0xb2 ^ 0x91)) << (" ".length() << " ".length());
		ServerLink5.packetIds[40] = (0x64 ^ 0x6f) << " ".length();
		ServerLink5.packetIds[41] = ((0x9b ^ 0xb0) << (" ".length() << " ".length()) ^ 5 + 153 - 64 + 73) << (" ".length() << " ".length());
		ServerLink5.packetIds[42] = 0x30 ^ 0x53;
		ServerLink5.packetIds[43] = (0x9b ^ 0xb4 ^ (0x55 ^ 0x58) << " ".length()) << " ".length();
		ServerLink5.packetIds[44] = 49 + 42 - -107 + 43 ^ (0x43 ^ 0xe) << " ".length();
		ServerLink5.packetIds[45] = (0x65 ^ 0x44) << " ".length();
		ServerLink5.packetIds[46] = (0xae ^ 0xa9) << "   ".length();
		ServerLink5.packetIds[47] = 0x89 ^ 0xb0;
		ServerLink5.packetIds[48] = (0x4e ^ 0x59) << " ".length();
		ServerLink5.packetIds[49] = 0x7f ^ 0x52;
		ServerLink5.packetIds[50] = " ".length() << (" ".length() << " ".length());
		ServerLink5.packetIds[51] = " ".length() << " ".length();
		ServerLink5.packetIds[52] = (0xc ^ 0x15) << " ".length() ^ (0x17 ^ 0x6c);
		ServerLink5.packetIds[53] = -" ".length();
		ServerLink5.packetIds[54] = (" ".length() ^ (0x14 ^ 0x13) << " ".length()) << (" ".length() << " ".length());
		ServerLink5.packetIds[55] = (0x6a ^ 0x39) << " ".length() ^ 30 + 1 - -5 + 119;
		ServerLink5.packetIds[56] = -(" ".length() << (" ".length() << " ".length()) ^ (0x95 ^ 0x90) << " ".length());
		ServerLink5.packetIds[57] = -("   ".length() ^ (0x61 ^ 0x6e));
		ServerLink5.packetIds[58] = -(70 + 49 - 19 + 59 ^ (0xf6 ^ 0xbd) << " ".length());
		ServerLink5.packetIds[59] = -((2 ^ 0x37) << " ".length() ^ "   ".length() << (8 ^ 0xd));
		ServerLink5.packetIds[60] = 0xa4 ^ 0x8b;
		ServerLink5.packetIds[61] = -((0x2a ^ 0x1d) << " ".length() ^ (0x71 ^ 8));
		ServerLink5.packetIds[62] = -(0x27 ^ 0 ^ (0xdf ^ 0xb6));
		ServerLink5.packetIds[63] = -(0x27 ^ 0x5e);
		ServerLink5.packetIds[64] = -(47 + 22 - -104 + 60 ^ 78 + 75 - 107 + 99);
		ServerLink5.packetIds[65] = -((0x5a ^ 0x51) << (" ".length() << (" ".length() << " ".length())) ^ 73 + 31 - -3 + 92);
		ServerLink5.packetIds[66] = -(0x1b ^ 0x10 ^ (0x36 ^ 1) << " ".length());
		ServerLink5.packetIds[67] = (0x4c ^ 0x71) << " ".length() ^ (0x17 ^ 0x46);
		ServerLink5.packetIds[68] = 0xff ^ 0xc4;
		ServerLink5.packetIds[69] = (0xc2 ^ 0xc7) << (" ".length() << (" ".length() << " ".length()));
		ServerLink5.packetIds[70] = 0xe9 ^ 0xb8;
		ServerLink5.packetIds[71] = 0x35 ^ 0x74;
		ServerLink5.packetIds[72] = ((0x57 ^ 0x64) << " ".length() ^ (0xdb ^ 0xac)) << (" ".length() << " ".length());
		ServerLink5.packetIds[73] = -(0xfe ^ 0xb1);
		ServerLink5.packetIds[74] = 34 + 148 - 30 + 87 ^ (0x29 ^ 0x2c) << (0x1a ^ 0x1f);
		ServerLink5.packetIds[75] = -((0x6f ^ 0x7e) << " ".length() ^ 1 + 39 - 17 + 104);
		ServerLink5.packetIds[76] = -(9 ^ 0x5e);
		ServerLink5.packetIds[77] = -(0x91 ^ 0xc7);
		ServerLink5.packetIds[78] = (0x21 ^ 4) << " ".length();
		ServerLink5.packetIds[79] = -(0x64 ^ 0x3c);
		ServerLink5.packetIds[80] = -(0xc6 ^ 0x8a);
		ServerLink5.packetIds[81] = 0x18 ^ 1 ^ (0x63 ^ 0x46) << " ".length();
		ServerLink5.packetIds[82] = -(0x27 ^ 0x72);
		ServerLink5.packetIds[83] = (0xc ^ 0x15) << (" ".length() << " ".length());
		ServerLink5.packetIds[84] = 0x5a ^ 0x43;
		ServerLink5.packetIds[85] = -((0xb0 ^ 0xb7) << " ".length() ^ (0x9c ^ 0xb1) << " ".length());
		ServerLink5.packetIds[86] = -(0x21 ^ 0x4e ^ (0x3a ^ 0x35) << (" ".length() << " ".length()));
		ServerLink5.packetIds[87] = 26 + 132 - 148 + 167 ^ (0xfb ^ 0xa8) << " ".length();
		ServerLink5.packetIds[88] = 0x7c ^ 0x21;
		ServerLink5.packetIds[89] = -(0xab ^ 0x84 ^ (0x68 ^ 0x53));
		ServerLink5.packetIds[90] = -(0x77 ^ 0x62);
		ServerLink5.packetIds[91] = -(0x17 ^ 0x52 ^ (0x6f ^ 0x3c));
		ServerLink5.packetIds[92] = -(0x7e ^ 0x6d);
		ServerLink5.packetIds[93] = -((0x65 ^ 0x6e) << " ".length() ^ (0xfc ^ 0x89));
		ServerLink5.packetIds[94] = -(0xff ^ 0xbc);
		ServerLink5.packetIds[95] = -(0x98 ^ 0xc3 ^ (0xa5 ^ 0xa8) << " ".length());
		ServerLink5.packetIds[96] = -(0xdc ^ 0xc1 ^ (0x40 ^ 0x1b));
		ServerLink5.packetIds[97] = -(0x58 ^ 0x39);
		ServerLink5.packetIds[98] = -((0xd8 ^ 0xa5) << " ".length() ^ 84 + 64 - 74 + 63);
		ServerLink5.packetIds[99] = -((0x35 ^ 0x22) << " ".length() ^ (0x5d ^ 2));
		ServerLink5.packetIds[100] = -(94 + 116 - -27 + 2 ^ 14 + 144 - 79 + 80);
		ServerLink5.packetIds[101] = -(0xfe ^ 0x9b ^ (0x9a ^ 0x9f) << " ".length());
		ServerLink5.packetIds[102] = -(0x59 ^ 0x2b);
		ServerLink5.packetIds[103] = -(50 + 114 - 137 + 104 ^ (0x55 ^ 0x7a) << (" ".length() << " ".length()));
		ServerLink5.packetIds[104] = -((0x39 ^ 0x24) << (" ".length() << " ".length()) ^ (0xda ^ 0x93));
		ServerLink5.packetIds[105] = -(0x32 ^ 0xc);
		ServerLink5.packetIds[106] = -((0xe3 ^ 0xa0) << " ".length() ^ (0xc0 ^ 0x9d) << " ".length());
		ServerLink5.packetIds[107] = -(0x9b ^ 0xc4);
		ServerLink5.packetIds[108] = -(0x47 ^ 0x19);
		ServerLink5.packetIds[109] = -(0x36 ^ 0x6a);
		ServerLink5.packetIds[110] = -(0xd7 ^ 0x8d);
		ServerLink5.packetIds[111] = -(0x3a ^ 0x63);
		ServerLink5.packetIds[112] = -(0x39 ^ 0x62);
		ServerLink5.packetIds[113] = -(0x81 ^ 0xb2 ^ (0x68 ^ 0x1f));
		ServerLink5.packetIds[114] = -(0xd5 ^ 0x86 ^ (0x53 ^ 0x58) << " ".length());
		ServerLink5.packetIds[115] = -(0xf8 ^ 0x9e);
		ServerLink5.packetIds[116] = -("   ".length() << " ".length() ^ (0x2b ^ 0x3e) << (" ".length() << " ".length()));
		ServerLink5.packetIds[117] = (0x82 ^ 0xb1) << " ".length();
		ServerLink5.packetIds[118] = (108 + 71 - 87 + 51 ^ (0x11 ^ 0x50) << " ".length()) << "   ".length();
		ServerLink5.packetIds[119] = 0x2e ^ 0x47;
		ServerLink5.packetIds[120] = -(9 ^ 0x41);
		ServerLink5.packetIds[121] = ((0x1d ^ 0x58) << " ".length() ^ 115 + 20 - 45 + 99) << " ".length();
		ServerLink5.packetIds[122] = (0x11 ^ 0x14) << " ".length();
		ServerLink5.packetIds[123] = 298 + 454 - 356 + 59;
		ServerLink5.packetIds[124] = ("   ".length() << " ".length() ^ (0x9d ^ 0xa2)) << "   ".length();
		ServerLink5.packetIds[125] = 0xaa ^ 0xc5;
		ServerLink5.packetIds[126] = (0x8f ^ 0x84) + ((0x53 ^ 0x64) << " ".length()) - -(9 ^ 0x4b) + (3 + 108 - 60 + 84 << " ".length());
		ServerLink5.packetIds[127] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << (" ".length() << (" ".length() << " ".length()));
		ServerLink5.packetIds[128] = ((0xde ^ 0xaf) << " ".length()) + ((0x61 ^ 0x64) << (" ".length() << (" ".length() << " ".length())))
				- ((0x8c ^ 0x81) << (" ".length() << (" ".length() << " ".length()))) + (104 + 49 - 115 + 91) << " ".length();
		ServerLink5.packetIds[129] = 0xde ^ 0xaf;
		ServerLink5.packetIds[130] = 0x61 ^ 0x78 ^ (0xab ^ 0x9c) << " ".length();
		ServerLink5.packetIds[131] = 0x2e ^ 0x3f ^ (0x52 ^ 0x5f) << "   ".length();
		ServerLink5.packetIds[132] = (0x48 ^ 0x75) << " ".length();
		ServerLink5.packetIds[133] = 61 + 60 - -55 + 17 ^ (0x28 ^ 0x75) << " ".length();
		ServerLink5.packetIds[134] = (" ".length() << (0x31 ^ 0x36) ^ 82 + 24 - 33 + 86) << (" ".length() << " ".length());
		ServerLink5.packetIds[135] = "   ".length();
		ServerLink5.packetIds[136] = (0x4b ^ 0x74) << " ".length();
		ServerLink5.packetIds[137] = 0x43 ^ 0x1c ^ (0x5f ^ 0x4e) << " ".length();
		ServerLink5.packetIds[138] = 0x15 ^ 0x60;
		ServerLink5.packetIds[139] = 467 + 104 - 457 + 391 << (" ".length() << (" ".length() << " ".length()));
	}

	/**
	 * Comparison wrappers used in place of inline operators; each returns the plain result of its
	 * single comparison.
	 */
	private static boolean intEquals(final int n, final int n2) {
		return n == n2;
	}

	private static boolean intLess(final int n, final int n2) {
		return n < n2;
	}

	private static boolean intGreater(final int n, final int n2) {
		return n > n2;
	}

	private static boolean isNotNull(final Object o) {
		return o != null;
	}

	private static boolean isNull(final Object o) {
		return o == null;
	}

	private static boolean isNonZero(final int n) {
		return n != 0;
	}

	private static boolean isZero(final int n) {
		return n == 0;
	}

	private static boolean isPositive(final int n) {
		return n > 0;
	}

	private static boolean intNotEquals(final int n, final int n2) {
		return n != n2;
	}

	/**
	 * Returns every static to its unset state, including the opcode table and pendingNames. After
	 * this call, getInstance makes a new instance, the loop flags start false, and initStatics
	 * must run before any send or connection loop.
	 */
	public static void clears() {
		ServerLink5.instance = null;
		ServerLink5.running = (ServerLink5.loggedIn = false);
		ServerLink5.pendingNames = null;
		ServerLink5.helloSent = false;
		ServerLink5.packetIds = null;
	}

	static {
		// Runs once when the class loads: calls Static.regClass(81), then builds the table and
		// pendingNames, so sends work without an explicit initStatics call.
		Static.regClass(81);
		initStatics();
	}
}
