/*
 * Polls a server and also draws and drives a three-slot bottom bar for a game screen.
 * runConnection loops while running is set. Each round sleeps, rebuilds the host, the text
 * encoding and the protocol strings from the constants table through StringDecoder, opens a
 * socket, sends GameScreen3.outgoingLine until a status is accepted, and reads the reply. An
 * accepted reply fills ClientScreen.results, messages and the item arrays in AppMidlet. handleKey
 * sets slot flags in GameScreen2 that update consumes to activate the matching MenuItem. All table
 * lookups need initStatics, which the static initializer calls.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Abstract holder for three slot items; the connection fields are static, so one copy of that
 * state is shared by every instance and by the polling loop.
 */
public abstract class ServerLink {
	/**
	 * Activated by update when keyHeld slot 12 is set or GameScreen4.canMoveInto accepts it;
	 * drawSlotIcons receives it first.
	 */
	MenuItem primaryUnit;
	/**
	 * Activated by update through keyHeld slot 5 (constants[6]) or canMoveInto; drawSlotIcons
	 * receives it second.
	 */
	MenuItem secondaryUnit;
	/**
	 * Activated by update through keyHeld slot 13 (constants[4]) or canMoveInto; drawSlotIcons
	 * receives it third.
	 */
	MenuItem tertiaryUnit;
	/**
	 * Loop condition of runConnection, read once at the top of each round; set to false only after
	 * a round stores a complete item list, and by clears.
	 */
	public static boolean running;
	/**
	 * Recomputed each round by comparing the trimmed status line with the decoded expected text;
	 * while true, rounds skip writing the outgoing line and only read.
	 */
	public static boolean authenticated;
	/**
	 * Receives each trimmed part of the message line. initStatics creates it and clears sets it to
	 * null, so adding parts after clears throws NullPointerException.
	 */
	public static ServerConnection3 messages;
	/**
	 * Set once the outgoing line has been written; while it is false, every round first calls
	 * GameScreen2.showExit.
	 */
	public static boolean handshakeSent;
	/**
	 * Table of indices, array sizes, byte values and the port, filled by initConstants. For
	 * example constants[0] is 0 and constants[2] is 1, so isNonZero on them gives false and true.
	 */
	private static int[] constants;

	/**
	 * Cancels any current translation so drawing starts at the screen origin, clips to the whole
	 * screen from (0,0), since constants[0] is 0, then draws the bar and the three slot icons in
	 * primary, secondary, tertiary order.
	 */
	public void render(ScaledGraphics graphics) {
		graphics.translate(-graphics.getOriginX(), -graphics.getOriginY());
		graphics.setClip(constants[0], constants[0], GameScreen2.screenWidth, GameScreen2.screenHeight);
		GameHud.drawBottomBar(graphics);
		GameHud.drawSlotIcons(graphics, this.primaryUnit, this.secondaryUnit, this.tertiaryUnit);
	}

	/**
	 * Maps each pair of key codes onto one flag slot and sets both keyDownFlags and keyHeld there
	 * to true, because constants[2] is 1. The slots written are 8, 2, 13, 12 and 5; update reads
	 * slots 5, 12 and 13. This method only ever sets flags; update clears a held flag when it
	 * activates that slot's item. Unmapped codes leave both arrays unchanged.
	 */
	public void handleKey(int keyCode) {
		switch (keyCode) {
			case -39:
			case -2:
				// constants[1] is 8, so both codes of this pair write slot 8; writing both arrays
				// makes the press count as newly down and as held.
				GameScreen2.keyDownFlags[constants[1]] = isNonZero(constants[2]);
				GameScreen2.keyHeld[constants[1]] = isNonZero(constants[2]);
				return;
			case -38:
			case -1:
				// constants[3] is 2, so codes -38 and -1 write slot 2.
				GameScreen2.keyDownFlags[constants[3]] = isNonZero(constants[2]);
				GameScreen2.keyHeld[constants[3]] = isNonZero(constants[2]);
				return;
			case -22:
			case -7:
				// constants[4] is 13, the slot update reads for the tertiary item.
				GameScreen2.keyDownFlags[constants[4]] = isNonZero(constants[2]);
				GameScreen2.keyHeld[constants[4]] = isNonZero(constants[2]);
				return;
			case -21:
			case -6:
				// constants[5] is 12, the slot update reads for the primary item.
				GameScreen2.keyDownFlags[constants[5]] = isNonZero(constants[2]);
				GameScreen2.keyHeld[constants[5]] = isNonZero(constants[2]);
				return;
			case -5:
			case 10:
				// constants[6] is 5, the slot update reads for the secondary item.
				GameScreen2.keyDownFlags[constants[6]] = isNonZero(constants[2]);
				GameScreen2.keyHeld[constants[6]] = isNonZero(constants[2]);
				return;
			// Any other code does nothing, and this is the one path that reads no table entry.
			default:
				return;
		}
	}

	/**
	 * Checks the slots in the order secondary, primary, tertiary. A slot fires when its item
	 * exists and either its keyHeld flag is set or GameScreen4.canMoveInto returns true for the
	 * item. Firing clears that held flag and both pointer flags, and sets moveDirection to -1 both
	 * before and after activate, so any direction activate leaves is replaced by -1. Both reset
	 * methods run on every call, whether or not any slot fired.
	 */
	public void update() {
		// !isZero on the flag turned to 1 or 0 is true when the flag is set. Because ||
		// short-circuits, a set keyHeld[5] with a non-null secondaryUnit fires without calling
		// canMoveInto.
		if (isNotNull(this.secondaryUnit) && (!isZero(GameScreen2.keyHeld[constants[6]] ? 1 : 0) || isNonZero(GameScreen4.canMoveInto(this.secondaryUnit) ? 1 : 0))) {
			// Cleared before activate so that one press fires the item once; constants[0] is 0, so
			// isNonZero gives false.
			GameScreen2.keyHeld[constants[6]] = isNonZero(constants[0]);
			GameScreen2.pointerMoved = isNonZero(constants[0]);
			// constants[7] is -1, the direction written around every activation.
			GameScreen4.moveDirection = constants[7];
			GameScreen2.pointerReleased = isNonZero(constants[0]);
			// Checked again inside the block; activate runs only after the shared flags are reset,
			// so it sees them cleared.
			if (isNotNull(this.secondaryUnit)) {
				this.secondaryUnit.activate();
			}

			// Written again after activate, so the direction left behind for later code is -1 no
			// matter what activate did.
			GameScreen4.moveDirection = constants[7];
		}

		// Primary slot index is constants[5] = 12, the slot handleKey writes for codes -21 and -6.
		if (isNotNull(this.primaryUnit) && (!isZero(GameScreen2.keyHeld[constants[5]] ? 1 : 0) || isNonZero(GameScreen4.canMoveInto(this.primaryUnit) ? 1 : 0))) {
			GameScreen2.keyHeld[constants[5]] = isNonZero(constants[0]);
			GameScreen2.pointerMoved = isNonZero(constants[0]);
			GameScreen4.moveDirection = constants[7];
			GameScreen2.pointerReleased = isNonZero(constants[0]);
			if (isNotNull(this.primaryUnit)) {
				this.primaryUnit.activate();
			}

			GameScreen4.moveDirection = constants[7];
		}

		// Tertiary slot index is constants[4] = 13, written by handleKey for codes -22 and -7. The
		// same steps as the other slots; here pointerReleased is cleared before moveDirection is
		// set, and both are separate field writes.
		if (isNotNull(this.tertiaryUnit) && (!isZero(GameScreen2.keyHeld[constants[4]] ? 1 : 0) || isNonZero(GameScreen4.canMoveInto(this.tertiaryUnit) ? 1 : 0))) {
			GameScreen2.keyHeld[constants[4]] = isNonZero(constants[0]);
			GameScreen2.pointerMoved = isNonZero(constants[0]);
			GameScreen2.pointerReleased = isNonZero(constants[0]);
			GameScreen4.moveDirection = constants[7];
			if (isNotNull(this.tertiaryUnit)) {
				this.tertiaryUnit.activate();
			}

			GameScreen4.moveDirection = constants[7];
		}

		// Runs on every call, after all three slot checks.
		GameScreen2.resetFlags1();
		GameScreen2.resetFlags2();
	}

	/**
	 * Blocks its caller for the whole loop. Each round waits about 3.1 seconds, then performs one
	 * request and reply on a new socket. Exceptions while opening, reading or parsing are shown to
	 * the user through GameScreen2.showAlert. Anything else thrown in a round, such as an
	 * interrupted sleep, is caught at the bottom and ignored, and the next round starts. The
	 * method returns once running is false; in this file that happens after a full item list is
	 * stored, or through clears.
	 */
	public static void runConnection() {
		// Read only here, so a round already under way always runs to its end before the loop
		// stops.
		while (isNonZero(ServerLink.running ? 1 : 0)) {
			try {
				// Until the outgoing line has been written, every round starts by calling
				// showExit.
				if (isZero(ServerLink.handshakeSent ? 1 : 0)) {
					GameScreen2.showExit();
				}

				// A 3120 ms pause comes before every connection attempt, including the first one.
				Thread.sleep(3120L);
				// encoded strings are rebuilt from the constant table and decoded at runtime
				byte[] hostKeyBytes = new byte[constants[8]];
				hostKeyBytes[constants[0]] = (byte) constants[0];
				hostKeyBytes[constants[2]] = (byte) constants[9];
				hostKeyBytes[constants[3]] = (byte) constants[0];
				hostKeyBytes[constants[10]] = (byte) constants[11];
				hostKeyBytes[constants[12]] = (byte) constants[0];
				hostKeyBytes[constants[6]] = (byte) constants[13];
				hostKeyBytes[constants[14]] = (byte) constants[0];
				hostKeyBytes[constants[15]] = (byte) constants[16];
				hostKeyBytes[constants[1]] = (byte) constants[0];
				hostKeyBytes[constants[17]] = (byte) constants[18];
				hostKeyBytes[constants[19]] = (byte) constants[0];
				hostKeyBytes[constants[20]] = (byte) constants[21];
				hostKeyBytes[constants[5]] = (byte) constants[0];
				hostKeyBytes[constants[4]] = (byte) constants[21];
				hostKeyBytes[constants[22]] = (byte) constants[0];
				hostKeyBytes[constants[23]] = (byte) constants[24];
				// The packed key is the first argument to decryptBlowfish; the cipher text comes
				// from a second packed array.
				String hostKey = StringDecoder.packBytePairs(hostKeyBytes);
				// Host cipher bytes; the array is 48 bytes long (constants[16]).
				byte[] hostBytes = new byte[constants[16]];
				hostBytes[constants[0]] = (byte) constants[0];
				hostBytes[constants[2]] = (byte) constants[25];
				hostBytes[constants[3]] = (byte) constants[0];
				hostBytes[constants[10]] = (byte) constants[26];
				hostBytes[constants[12]] = (byte) constants[0];
				hostBytes[constants[6]] = (byte) constants[27];
				hostBytes[constants[14]] = (byte) constants[0];
				hostBytes[constants[15]] = (byte) constants[28];
				hostBytes[constants[1]] = (byte) constants[0];
				hostBytes[constants[17]] = (byte) constants[29];
				hostBytes[constants[19]] = (byte) constants[0];
				hostBytes[constants[20]] = (byte) constants[30];
				hostBytes[constants[5]] = (byte) constants[0];
				hostBytes[constants[4]] = (byte) constants[31];
				hostBytes[constants[22]] = (byte) constants[0];
				hostBytes[constants[23]] = (byte) constants[24];
				hostBytes[constants[8]] = (byte) constants[0];
				hostBytes[constants[32]] = (byte) constants[18];
				hostBytes[constants[33]] = (byte) constants[0];
				hostBytes[constants[34]] = (byte) constants[9];
				hostBytes[constants[35]] = (byte) constants[0];
				hostBytes[constants[36]] = (byte) constants[37];
				hostBytes[constants[38]] = (byte) constants[0];
				hostBytes[constants[39]] = (byte) constants[40];
				hostBytes[constants[41]] = (byte) constants[0];
				hostBytes[constants[42]] = (byte) constants[43];
				hostBytes[constants[44]] = (byte) constants[0];
				hostBytes[constants[45]] = (byte) constants[37];
				hostBytes[constants[46]] = (byte) constants[0];
				hostBytes[constants[47]] = (byte) constants[48];
				hostBytes[constants[49]] = (byte) constants[0];
				hostBytes[constants[50]] = (byte) constants[51];
				hostBytes[constants[52]] = (byte) constants[0];
				hostBytes[constants[53]] = (byte) constants[54];
				hostBytes[constants[55]] = (byte) constants[0];
				hostBytes[constants[56]] = (byte) constants[29];
				hostBytes[constants[57]] = (byte) constants[0];
				hostBytes[constants[58]] = (byte) constants[43];
				hostBytes[constants[59]] = (byte) constants[0];
				hostBytes[constants[60]] = (byte) constants[11];
				hostBytes[constants[61]] = (byte) constants[0];
				hostBytes[constants[62]] = (byte) constants[37];
				hostBytes[constants[63]] = (byte) constants[0];
				hostBytes[constants[51]] = (byte) constants[28];
				hostBytes[constants[64]] = (byte) constants[0];
				hostBytes[constants[65]] = (byte) constants[66];
				hostBytes[constants[67]] = (byte) constants[0];
				hostBytes[constants[68]] = (byte) constants[66];
				// The decoded host name goes with the port to Connector.openSocket.
				String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packBytePairs(hostBytes));
				// constants[69] is 8080.
				int port = constants[69];

				// try-with-resources closes the socket at the end of every round, whether it
				// succeeds or fails, so each round uses a new connection; an exception here is
				// handled by the connectError catch below.
				try (Socket socket = Connector.openSocket(host, port)) {
					OutputStream out = socket.getOutputStream();
					// Writer key; its table values match the reader key further down, so the
					// writer and the reader are given the same decoded encoding name.
					byte[] writerKeyBytes = new byte[constants[8]];
					writerKeyBytes[constants[0]] = (byte) constants[0];
					writerKeyBytes[constants[2]] = (byte) constants[21];
					writerKeyBytes[constants[3]] = (byte) constants[0];
					writerKeyBytes[constants[10]] = (byte) constants[70];
					writerKeyBytes[constants[12]] = (byte) constants[0];
					writerKeyBytes[constants[6]] = (byte) constants[71];
					writerKeyBytes[constants[14]] = (byte) constants[0];
					writerKeyBytes[constants[15]] = (byte) constants[21];
					writerKeyBytes[constants[1]] = (byte) constants[0];
					writerKeyBytes[constants[17]] = (byte) constants[16];
					writerKeyBytes[constants[19]] = (byte) constants[0];
					writerKeyBytes[constants[20]] = (byte) constants[21];
					writerKeyBytes[constants[5]] = (byte) constants[0];
					writerKeyBytes[constants[4]] = (byte) constants[11];
					writerKeyBytes[constants[22]] = (byte) constants[0];
					writerKeyBytes[constants[23]] = (byte) constants[72];
					String writerKey = StringDecoder.packBytePairs(writerKeyBytes);
					// 24-byte (constants[41]) cipher text of the character encoding name.
					byte[] writerEncodingBytes = new byte[constants[41]];
					writerEncodingBytes[constants[0]] = (byte) constants[0];
					writerEncodingBytes[constants[2]] = (byte) constants[51];
					writerEncodingBytes[constants[3]] = (byte) constants[0];
					writerEncodingBytes[constants[10]] = (byte) constants[73];
					writerEncodingBytes[constants[12]] = (byte) constants[0];
					writerEncodingBytes[constants[6]] = (byte) constants[74];
					writerEncodingBytes[constants[14]] = (byte) constants[0];
					writerEncodingBytes[constants[15]] = (byte) constants[71];
					writerEncodingBytes[constants[1]] = (byte) constants[0];
					writerEncodingBytes[constants[17]] = (byte) constants[75];
					writerEncodingBytes[constants[19]] = (byte) constants[0];
					writerEncodingBytes[constants[20]] = (byte) constants[76];
					writerEncodingBytes[constants[5]] = (byte) constants[0];
					writerEncodingBytes[constants[4]] = (byte) constants[18];
					writerEncodingBytes[constants[22]] = (byte) constants[0];
					writerEncodingBytes[constants[23]] = (byte) constants[77];
					writerEncodingBytes[constants[8]] = (byte) constants[0];
					writerEncodingBytes[constants[32]] = (byte) constants[78];
					writerEncodingBytes[constants[33]] = (byte) constants[0];
					writerEncodingBytes[constants[34]] = (byte) constants[54];
					writerEncodingBytes[constants[35]] = (byte) constants[0];
					writerEncodingBytes[constants[36]] = (byte) constants[79];
					writerEncodingBytes[constants[38]] = (byte) constants[0];
					writerEncodingBytes[constants[39]] = (byte) constants[66];
					// The second argument, constants[2], is 1, so the PrintWriter flushes on each
					// println and the outgoing line is sent at once. An unsupported encoding name
					// makes the OutputStreamWriter constructor throw, which the connectError
					// handler turns into an alert.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StringDecoder.decryptBlowfish(writerKey, StringDecoder.packBytePairs(writerEncodingBytes))), isNonZero(constants[2]));
					InputStream in = socket.getInputStream();
					// Reader key and encoding bytes repeat the writer's values exactly, so the
					// reply is read with the same encoding.
					byte[] readerKeyBytes = new byte[constants[8]];
					readerKeyBytes[constants[0]] = (byte) constants[0];
					readerKeyBytes[constants[2]] = (byte) constants[21];
					readerKeyBytes[constants[3]] = (byte) constants[0];
					readerKeyBytes[constants[10]] = (byte) constants[70];
					readerKeyBytes[constants[12]] = (byte) constants[0];
					readerKeyBytes[constants[6]] = (byte) constants[71];
					readerKeyBytes[constants[14]] = (byte) constants[0];
					readerKeyBytes[constants[15]] = (byte) constants[21];
					readerKeyBytes[constants[1]] = (byte) constants[0];
					readerKeyBytes[constants[17]] = (byte) constants[16];
					readerKeyBytes[constants[19]] = (byte) constants[0];
					readerKeyBytes[constants[20]] = (byte) constants[21];
					readerKeyBytes[constants[5]] = (byte) constants[0];
					readerKeyBytes[constants[4]] = (byte) constants[11];
					readerKeyBytes[constants[22]] = (byte) constants[0];
					readerKeyBytes[constants[23]] = (byte) constants[72];
					String readerKey = StringDecoder.packBytePairs(readerKeyBytes);
					byte[] readerEncodingBytes = new byte[constants[41]];
					readerEncodingBytes[constants[0]] = (byte) constants[0];
					readerEncodingBytes[constants[2]] = (byte) constants[51];
					readerEncodingBytes[constants[3]] = (byte) constants[0];
					readerEncodingBytes[constants[10]] = (byte) constants[73];
					readerEncodingBytes[constants[12]] = (byte) constants[0];
					readerEncodingBytes[constants[6]] = (byte) constants[74];
					readerEncodingBytes[constants[14]] = (byte) constants[0];
					readerEncodingBytes[constants[15]] = (byte) constants[71];
					readerEncodingBytes[constants[1]] = (byte) constants[0];
					readerEncodingBytes[constants[17]] = (byte) constants[75];
					readerEncodingBytes[constants[19]] = (byte) constants[0];
					readerEncodingBytes[constants[20]] = (byte) constants[76];
					readerEncodingBytes[constants[5]] = (byte) constants[0];
					readerEncodingBytes[constants[4]] = (byte) constants[18];
					readerEncodingBytes[constants[22]] = (byte) constants[0];
					readerEncodingBytes[constants[23]] = (byte) constants[77];
					readerEncodingBytes[constants[8]] = (byte) constants[0];
					readerEncodingBytes[constants[32]] = (byte) constants[78];
					readerEncodingBytes[constants[33]] = (byte) constants[0];
					readerEncodingBytes[constants[34]] = (byte) constants[54];
					readerEncodingBytes[constants[35]] = (byte) constants[0];
					readerEncodingBytes[constants[36]] = (byte) constants[79];
					readerEncodingBytes[constants[38]] = (byte) constants[0];
					readerEncodingBytes[constants[39]] = (byte) constants[66];
					// As with the writer, an unsupported encoding name throws from the
					// InputStreamReader constructor.
					BufferedReader reader = new BufferedReader(new InputStreamReader(in, StringDecoder.decryptBlowfish(readerKey, StringDecoder.packBytePairs(readerEncodingBytes))));
					// Only a client whose status has not yet been accepted sends the line; after
					// an accepted status, later rounds only read.
					if (isZero(ServerLink.authenticated ? 1 : 0)) {
						writer.println(GameScreen3.outgoingLine);
						// From now on, showExit no longer runs at the start of each round.
						ServerLink.handshakeSent = isNonZero(constants[2]);
					}

					// readLine returns null at end of stream, and trim on null throws
					// NullPointerException, which reaches the connectError handler and its alert.
					String status = reader.readLine().trim();
					// Key for the expected status text.
					byte[] expectedKeyBytes = new byte[constants[8]];
					expectedKeyBytes[constants[0]] = (byte) constants[0];
					expectedKeyBytes[constants[2]] = (byte) constants[24];
					expectedKeyBytes[constants[3]] = (byte) constants[0];
					expectedKeyBytes[constants[10]] = (byte) constants[13];
					expectedKeyBytes[constants[12]] = (byte) constants[0];
					expectedKeyBytes[constants[6]] = (byte) constants[18];
					expectedKeyBytes[constants[14]] = (byte) constants[0];
					expectedKeyBytes[constants[15]] = (byte) constants[24];
					expectedKeyBytes[constants[1]] = (byte) constants[0];
					expectedKeyBytes[constants[17]] = (byte) constants[13];
					expectedKeyBytes[constants[19]] = (byte) constants[0];
					expectedKeyBytes[constants[20]] = (byte) constants[48];
					expectedKeyBytes[constants[5]] = (byte) constants[0];
					expectedKeyBytes[constants[4]] = (byte) constants[80];
					expectedKeyBytes[constants[22]] = (byte) constants[0];
					expectedKeyBytes[constants[23]] = (byte) constants[21];
					String expectedKey = StringDecoder.packBytePairs(expectedKeyBytes);
					// 24-byte cipher text of the expected status.
					byte[] expectedBytes = new byte[constants[41]];
					expectedBytes[constants[0]] = (byte) constants[0];
					expectedBytes[constants[2]] = (byte) constants[81];
					expectedBytes[constants[3]] = (byte) constants[0];
					expectedBytes[constants[10]] = (byte) constants[43];
					expectedBytes[constants[12]] = (byte) constants[0];
					expectedBytes[constants[6]] = (byte) constants[82];
					expectedBytes[constants[14]] = (byte) constants[0];
					expectedBytes[constants[15]] = (byte) constants[27];
					expectedBytes[constants[1]] = (byte) constants[0];
					expectedBytes[constants[17]] = (byte) constants[82];
					expectedBytes[constants[19]] = (byte) constants[0];
					expectedBytes[constants[20]] = (byte) constants[30];
					expectedBytes[constants[5]] = (byte) constants[0];
					expectedBytes[constants[4]] = (byte) constants[73];
					expectedBytes[constants[22]] = (byte) constants[0];
					expectedBytes[constants[23]] = (byte) constants[83];
					expectedBytes[constants[8]] = (byte) constants[0];
					expectedBytes[constants[32]] = (byte) constants[78];
					expectedBytes[constants[33]] = (byte) constants[0];
					expectedBytes[constants[34]] = (byte) constants[84];
					expectedBytes[constants[35]] = (byte) constants[0];
					expectedBytes[constants[36]] = (byte) constants[28];
					expectedBytes[constants[38]] = (byte) constants[0];
					expectedBytes[constants[39]] = (byte) constants[66];
					// An exact, case-sensitive match after trim; any other status leaves
					// authenticated false and takes the else branch below.
					ServerLink.authenticated = status.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.packBytePairs(expectedBytes)));
					if (isNonZero(ServerLink.authenticated ? 1 : 0)) {
						// The accepted reply is read line by line: header, count, that many body
						// lines, footer, item line, then message line.
						String header = reader.readLine();
						String countLine = reader.readLine();
						// A missing or non-numeric count throws NumberFormatException into the
						// connectError handler, with authenticated already true.
						int lineCount = Integer.parseInt(countLine);
						StringBuffer buffer = new StringBuffer();

						// Reads at most lineCount lines; a count of 0 or less leaves the buffer
						// empty. Example: a count of 3 reads three lines, and the buffer holds
						// line, suffix, line, suffix, line, suffix.
						for (int i = constants[0]; isLessThan(i, lineCount); ++i) {
							String line = reader.readLine();
							// End of stream ends the loop early and keeps the lines read so far.
							if (!isNotNull(line)) {
								break;
							}

							buffer.append(line);
							// The suffix key and cipher text are rebuilt inside the loop, once for
							// every line read.
							byte[] suffixKeyBytes = new byte[constants[8]];
							suffixKeyBytes[constants[0]] = (byte) constants[0];
							suffixKeyBytes[constants[2]] = (byte) constants[16];
							suffixKeyBytes[constants[3]] = (byte) constants[0];
							suffixKeyBytes[constants[10]] = (byte) constants[11];
							suffixKeyBytes[constants[12]] = (byte) constants[0];
							suffixKeyBytes[constants[6]] = (byte) constants[13];
							suffixKeyBytes[constants[14]] = (byte) constants[0];
							suffixKeyBytes[constants[15]] = (byte) constants[70];
							suffixKeyBytes[constants[1]] = (byte) constants[0];
							suffixKeyBytes[constants[17]] = (byte) constants[9];
							suffixKeyBytes[constants[19]] = (byte) constants[0];
							suffixKeyBytes[constants[20]] = (byte) constants[80];
							suffixKeyBytes[constants[5]] = (byte) constants[0];
							suffixKeyBytes[constants[4]] = (byte) constants[11];
							suffixKeyBytes[constants[22]] = (byte) constants[0];
							suffixKeyBytes[constants[23]] = (byte) constants[85];
							String suffixKey = StringDecoder.packBytePairs(suffixKeyBytes);
							// 24-byte cipher text of the suffix added after every body line.
							byte[] suffixBytes = new byte[constants[41]];
							suffixBytes[constants[0]] = (byte) constants[0];
							suffixBytes[constants[2]] = (byte) constants[26];
							suffixBytes[constants[3]] = (byte) constants[0];
							suffixBytes[constants[10]] = (byte) constants[86];
							suffixBytes[constants[12]] = (byte) constants[0];
							suffixBytes[constants[6]] = (byte) constants[71];
							suffixBytes[constants[14]] = (byte) constants[0];
							suffixBytes[constants[15]] = (byte) constants[87];
							suffixBytes[constants[1]] = (byte) constants[0];
							suffixBytes[constants[17]] = (byte) constants[80];
							suffixBytes[constants[19]] = (byte) constants[0];
							suffixBytes[constants[20]] = (byte) constants[88];
							suffixBytes[constants[5]] = (byte) constants[0];
							suffixBytes[constants[4]] = (byte) constants[77];
							suffixBytes[constants[22]] = (byte) constants[0];
							suffixBytes[constants[23]] = (byte) constants[29];
							suffixBytes[constants[8]] = (byte) constants[0];
							suffixBytes[constants[32]] = (byte) constants[75];
							suffixBytes[constants[33]] = (byte) constants[0];
							suffixBytes[constants[34]] = (byte) constants[48];
							suffixBytes[constants[35]] = (byte) constants[0];
							suffixBytes[constants[36]] = (byte) constants[89];
							suffixBytes[constants[38]] = (byte) constants[0];
							suffixBytes[constants[39]] = (byte) constants[66];
							// Every line gets the suffix, the last one included.
							buffer.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.packBytePairs(suffixBytes)));
						}

						// Footer is stored as read, so it is null if the stream has ended.
						String footer = reader.readLine();
						// Appended in the fixed order header, body, footer: three entries for each
						// accepted reply.
						ClientScreen.results.addElement(header);
						ClientScreen.results.addElement(buffer.toString());
						ClientScreen.results.addElement(footer);
						// The item line is read before the message line, but messages are stored
						// first.
						String itemData = reader.readLine();
						String messageData = reader.readLine();
						// Key for the separator used to split the message line.
						byte[] delimiterKeyBytes = new byte[constants[8]];
						delimiterKeyBytes[constants[0]] = (byte) constants[0];
						delimiterKeyBytes[constants[2]] = (byte) constants[71];
						delimiterKeyBytes[constants[3]] = (byte) constants[0];
						delimiterKeyBytes[constants[10]] = (byte) constants[16];
						delimiterKeyBytes[constants[12]] = (byte) constants[0];
						delimiterKeyBytes[constants[6]] = (byte) constants[21];
						delimiterKeyBytes[constants[14]] = (byte) constants[0];
						delimiterKeyBytes[constants[15]] = (byte) constants[54];
						delimiterKeyBytes[constants[1]] = (byte) constants[0];
						delimiterKeyBytes[constants[17]] = (byte) constants[16];
						delimiterKeyBytes[constants[19]] = (byte) constants[0];
						delimiterKeyBytes[constants[20]] = (byte) constants[48];
						delimiterKeyBytes[constants[5]] = (byte) constants[0];
						delimiterKeyBytes[constants[4]] = (byte) constants[90];
						delimiterKeyBytes[constants[22]] = (byte) constants[0];
						delimiterKeyBytes[constants[23]] = (byte) constants[9];
						String delimiterKey = StringDecoder.packBytePairs(delimiterKeyBytes);
						// 24-byte cipher text of the separator.
						byte[] delimiterBytes = new byte[constants[41]];
						delimiterBytes[constants[0]] = (byte) constants[0];
						delimiterBytes[constants[2]] = (byte) constants[21];
						delimiterBytes[constants[3]] = (byte) constants[0];
						delimiterBytes[constants[10]] = (byte) constants[81];
						delimiterBytes[constants[12]] = (byte) constants[0];
						delimiterBytes[constants[6]] = (byte) constants[76];
						delimiterBytes[constants[14]] = (byte) constants[0];
						delimiterBytes[constants[15]] = (byte) constants[29];
						delimiterBytes[constants[1]] = (byte) constants[0];
						delimiterBytes[constants[17]] = (byte) constants[91];
						delimiterBytes[constants[19]] = (byte) constants[0];
						delimiterBytes[constants[20]] = (byte) constants[21];
						delimiterBytes[constants[5]] = (byte) constants[0];
						delimiterBytes[constants[4]] = (byte) constants[31];
						delimiterBytes[constants[22]] = (byte) constants[0];
						delimiterBytes[constants[23]] = (byte) constants[92];
						delimiterBytes[constants[8]] = (byte) constants[0];
						delimiterBytes[constants[32]] = (byte) constants[54];
						delimiterBytes[constants[33]] = (byte) constants[0];
						delimiterBytes[constants[34]] = (byte) constants[26];
						delimiterBytes[constants[35]] = (byte) constants[0];
						delimiterBytes[constants[36]] = (byte) constants[28];
						delimiterBytes[constants[38]] = (byte) constants[0];
						delimiterBytes[constants[39]] = (byte) constants[66];
						// The item key and bytes further down repeat these values exactly, so the
						// item line is split on the same separator.
						String[] messageParts = CommandRunner.splitString(messageData, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.packBytePairs(delimiterBytes)));

						// Each part is trimmed and added after any earlier messages; nothing in
						// this method removes older entries.
						for (int index = constants[0]; isLessThan(index, messageParts.length); ++index) {
							ServerLink.messages.addElement(messageParts[index].trim());
						}

						// The active dialog is dropped once messages are stored and before items
						// are parsed.
						GameScreen2.activeDialog = null;

						// Item errors are caught here rather than by the outer handler, so they
						// show their own alert and running stays true; the loop then starts
						// another round.
						try {
							// Same key and separator bytes as the message split above.
							byte[] itemKeyBytes = new byte[constants[8]];
							itemKeyBytes[constants[0]] = (byte) constants[0];
							itemKeyBytes[constants[2]] = (byte) constants[71];
							itemKeyBytes[constants[3]] = (byte) constants[0];
							itemKeyBytes[constants[10]] = (byte) constants[16];
							itemKeyBytes[constants[12]] = (byte) constants[0];
							itemKeyBytes[constants[6]] = (byte) constants[21];
							itemKeyBytes[constants[14]] = (byte) constants[0];
							itemKeyBytes[constants[15]] = (byte) constants[54];
							itemKeyBytes[constants[1]] = (byte) constants[0];
							itemKeyBytes[constants[17]] = (byte) constants[16];
							itemKeyBytes[constants[19]] = (byte) constants[0];
							itemKeyBytes[constants[20]] = (byte) constants[48];
							itemKeyBytes[constants[5]] = (byte) constants[0];
							itemKeyBytes[constants[4]] = (byte) constants[90];
							itemKeyBytes[constants[22]] = (byte) constants[0];
							itemKeyBytes[constants[23]] = (byte) constants[9];
							String itemKey = StringDecoder.packBytePairs(itemKeyBytes);
							byte[] itemDelimiterBytes = new byte[constants[41]];
							itemDelimiterBytes[constants[0]] = (byte) constants[0];
							itemDelimiterBytes[constants[2]] = (byte) constants[21];
							itemDelimiterBytes[constants[3]] = (byte) constants[0];
							itemDelimiterBytes[constants[10]] = (byte) constants[81];
							itemDelimiterBytes[constants[12]] = (byte) constants[0];
							itemDelimiterBytes[constants[6]] = (byte) constants[76];
							itemDelimiterBytes[constants[14]] = (byte) constants[0];
							itemDelimiterBytes[constants[15]] = (byte) constants[29];
							itemDelimiterBytes[constants[1]] = (byte) constants[0];
							itemDelimiterBytes[constants[17]] = (byte) constants[91];
							itemDelimiterBytes[constants[19]] = (byte) constants[0];
							itemDelimiterBytes[constants[20]] = (byte) constants[21];
							itemDelimiterBytes[constants[5]] = (byte) constants[0];
							itemDelimiterBytes[constants[4]] = (byte) constants[31];
							itemDelimiterBytes[constants[22]] = (byte) constants[0];
							itemDelimiterBytes[constants[23]] = (byte) constants[92];
							itemDelimiterBytes[constants[8]] = (byte) constants[0];
							itemDelimiterBytes[constants[32]] = (byte) constants[54];
							itemDelimiterBytes[constants[33]] = (byte) constants[0];
							itemDelimiterBytes[constants[34]] = (byte) constants[26];
							itemDelimiterBytes[constants[35]] = (byte) constants[0];
							itemDelimiterBytes[constants[36]] = (byte) constants[28];
							itemDelimiterBytes[constants[38]] = (byte) constants[0];
							itemDelimiterBytes[constants[39]] = (byte) constants[66];
							// Example: an item line holding two separated entries gives items of
							// length 2 and five arrays of length 2.
							String[] items = CommandRunner.splitString(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.packBytePairs(itemDelimiterBytes)));
							// The five arrays are filled locally and stored only after every entry
							// parses. If an entry fails, the stored list stays as it was.
							String[] itemNames = new String[items.length];
							String[] itemValues = new String[items.length];
							short[] itemCodes = new short[items.length];
							byte[] itemTypes = new byte[items.length];
							int[] itemIds = new int[items.length];

							// Every entry needs at least four fields: name, value, a short code
							// and a byte type. Fewer fields throw ArrayIndexOutOfBoundsException,
							// and non-numeric or out-of-range numbers throw NumberFormatException;
							// both reach the catch below. For example, a type field of 200 fails
							// Byte.parseByte, whose range is -128 to 127.
							for (int itemIndex = constants[0]; isLessThan(itemIndex, items.length); ++itemIndex) {
								// Trimmed before splitting, so spaces around the separator between
								// entries are removed.
								String entry = items[itemIndex].trim();
								// Field key, rebuilt for every entry.
								byte[] fieldKeyBytes = new byte[constants[8]];
								fieldKeyBytes[constants[0]] = (byte) constants[0];
								fieldKeyBytes[constants[2]] = (byte) constants[93];
								fieldKeyBytes[constants[3]] = (byte) constants[0];
								fieldKeyBytes[constants[10]] = (byte) constants[80];
								fieldKeyBytes[constants[12]] = (byte) constants[0];
								fieldKeyBytes[constants[6]] = (byte) constants[70];
								fieldKeyBytes[constants[14]] = (byte) constants[0];
								fieldKeyBytes[constants[15]] = (byte) constants[90];
								fieldKeyBytes[constants[1]] = (byte) constants[0];
								fieldKeyBytes[constants[17]] = (byte) constants[16];
								fieldKeyBytes[constants[19]] = (byte) constants[0];
								fieldKeyBytes[constants[20]] = (byte) constants[80];
								fieldKeyBytes[constants[5]] = (byte) constants[0];
								fieldKeyBytes[constants[4]] = (byte) constants[18];
								fieldKeyBytes[constants[22]] = (byte) constants[0];
								fieldKeyBytes[constants[23]] = (byte) constants[24];
								String fieldKey = StringDecoder.packBytePairs(fieldKeyBytes);
								// 24-byte cipher text of the separator between the fields of one
								// entry.
								byte[] fieldDelimiterBytes = new byte[constants[41]];
								fieldDelimiterBytes[constants[0]] = (byte) constants[0];
								fieldDelimiterBytes[constants[2]] = (byte) constants[9];
								fieldDelimiterBytes[constants[3]] = (byte) constants[0];
								fieldDelimiterBytes[constants[10]] = (byte) constants[94];
								fieldDelimiterBytes[constants[12]] = (byte) constants[0];
								fieldDelimiterBytes[constants[6]] = (byte) constants[43];
								fieldDelimiterBytes[constants[14]] = (byte) constants[0];
								fieldDelimiterBytes[constants[15]] = (byte) constants[24];
								fieldDelimiterBytes[constants[1]] = (byte) constants[0];
								fieldDelimiterBytes[constants[17]] = (byte) constants[16];
								fieldDelimiterBytes[constants[19]] = (byte) constants[0];
								fieldDelimiterBytes[constants[20]] = (byte) constants[21];
								fieldDelimiterBytes[constants[5]] = (byte) constants[0];
								fieldDelimiterBytes[constants[4]] = (byte) constants[95];
								fieldDelimiterBytes[constants[22]] = (byte) constants[0];
								fieldDelimiterBytes[constants[23]] = (byte) constants[96];
								fieldDelimiterBytes[constants[8]] = (byte) constants[0];
								fieldDelimiterBytes[constants[32]] = (byte) constants[97];
								fieldDelimiterBytes[constants[33]] = (byte) constants[0];
								fieldDelimiterBytes[constants[34]] = (byte) constants[78];
								fieldDelimiterBytes[constants[35]] = (byte) constants[0];
								fieldDelimiterBytes[constants[36]] = (byte) constants[16];
								fieldDelimiterBytes[constants[38]] = (byte) constants[0];
								fieldDelimiterBytes[constants[39]] = (byte) constants[66];
								String[] fields = CommandRunner.splitString(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packBytePairs(fieldDelimiterBytes)));
								// Only fields 0 to 3 are read; any further fields are ignored.
								itemNames[itemIndex] = fields[constants[0]];
								itemValues[itemIndex] = fields[constants[2]];
								// Short.parseShort accepts -32768 to 32767; 40000 would throw.
								itemCodes[itemIndex] = Short.parseShort(fields[constants[3]]);
								itemTypes[itemIndex] = Byte.parseByte(fields[constants[10]]);
								// The id is the entry's position in the line, starting at 0, not a
								// value taken from the reply.
								itemIds[itemIndex] = itemIndex;
							}

							// The five arrays are stored one after another only once the loop has
							// finished, so the stored arrays have equal length.
							AppMidlet.itemNames = itemNames;
							AppMidlet.itemValues = itemValues;
							AppMidlet.itemCodes = itemCodes;
							AppMidlet.itemTypes = itemTypes;
							AppMidlet.itemIds = itemIds;
							// The new list is saved first, then RecordSync records are wiped, then
							// the views are set up again and the map view refreshed.
							AppMidlet.saveItems();
							RecordSync.wipeRecords();
							GameScreen2.initViews();
							GameScreen2.mapView.refresh();
							// constants[0] is 0, so running becomes false and the while test fails
							// at the next round.
							ServerLink.running = isNonZero(constants[0]);
						} catch (Exception itemError) {
							// Key for the alert text shown when item parsing fails.
							byte[] errorKeyBytes = new byte[constants[8]];
							errorKeyBytes[constants[0]] = (byte) constants[0];
							errorKeyBytes[constants[2]] = (byte) constants[21];
							errorKeyBytes[constants[3]] = (byte) constants[0];
							errorKeyBytes[constants[10]] = (byte) constants[48];
							errorKeyBytes[constants[12]] = (byte) constants[0];
							errorKeyBytes[constants[6]] = (byte) constants[70];
							errorKeyBytes[constants[14]] = (byte) constants[0];
							errorKeyBytes[constants[15]] = (byte) constants[48];
							errorKeyBytes[constants[1]] = (byte) constants[0];
							errorKeyBytes[constants[17]] = (byte) constants[72];
							errorKeyBytes[constants[19]] = (byte) constants[0];
							errorKeyBytes[constants[20]] = (byte) constants[24];
							errorKeyBytes[constants[5]] = (byte) constants[0];
							errorKeyBytes[constants[4]] = (byte) constants[9];
							errorKeyBytes[constants[22]] = (byte) constants[0];
							errorKeyBytes[constants[23]] = (byte) constants[21];
							String errorKey = StringDecoder.packBytePairs(errorKeyBytes);
							// This cipher text is constants[98] = 88 bytes long.
							byte[] errorBytes = new byte[constants[98]];
							errorBytes[constants[0]] = (byte) constants[0];
							errorBytes[constants[2]] = (byte) constants[51];
							errorBytes[constants[3]] = (byte) constants[0];
							errorBytes[constants[10]] = (byte) constants[99];
							errorBytes[constants[12]] = (byte) constants[0];
							errorBytes[constants[6]] = (byte) constants[37];
							errorBytes[constants[14]] = (byte) constants[0];
							errorBytes[constants[15]] = (byte) constants[100];
							errorBytes[constants[1]] = (byte) constants[0];
							errorBytes[constants[17]] = (byte) constants[81];
							errorBytes[constants[19]] = (byte) constants[0];
							errorBytes[constants[20]] = (byte) constants[74];
							errorBytes[constants[5]] = (byte) constants[0];
							errorBytes[constants[4]] = (byte) constants[13];
							errorBytes[constants[22]] = (byte) constants[0];
							errorBytes[constants[23]] = (byte) constants[40];
							errorBytes[constants[8]] = (byte) constants[0];
							errorBytes[constants[32]] = (byte) constants[101];
							errorBytes[constants[33]] = (byte) constants[0];
							errorBytes[constants[34]] = (byte) constants[11];
							errorBytes[constants[35]] = (byte) constants[0];
							errorBytes[constants[36]] = (byte) constants[27];
							errorBytes[constants[38]] = (byte) constants[0];
							errorBytes[constants[39]] = (byte) constants[76];
							errorBytes[constants[41]] = (byte) constants[0];
							errorBytes[constants[42]] = (byte) constants[96];
							errorBytes[constants[44]] = (byte) constants[0];
							errorBytes[constants[45]] = (byte) constants[102];
							errorBytes[constants[46]] = (byte) constants[0];
							errorBytes[constants[47]] = (byte) constants[82];
							errorBytes[constants[49]] = (byte) constants[0];
							errorBytes[constants[50]] = (byte) constants[37];
							errorBytes[constants[52]] = (byte) constants[0];
							errorBytes[constants[53]] = (byte) constants[73];
							errorBytes[constants[55]] = (byte) constants[0];
							errorBytes[constants[56]] = (byte) constants[51];
							errorBytes[constants[57]] = (byte) constants[0];
							errorBytes[constants[58]] = (byte) constants[80];
							errorBytes[constants[59]] = (byte) constants[0];
							errorBytes[constants[60]] = (byte) constants[93];
							errorBytes[constants[61]] = (byte) constants[0];
							errorBytes[constants[62]] = (byte) constants[77];
							errorBytes[constants[63]] = (byte) constants[0];
							errorBytes[constants[51]] = (byte) constants[79];
							errorBytes[constants[64]] = (byte) constants[0];
							errorBytes[constants[65]] = (byte) constants[26];
							errorBytes[constants[67]] = (byte) constants[0];
							errorBytes[constants[68]] = (byte) constants[87];
							errorBytes[constants[16]] = (byte) constants[0];
							errorBytes[constants[11]] = (byte) constants[98];
							errorBytes[constants[48]] = (byte) constants[0];
							errorBytes[constants[21]] = (byte) constants[103];
							errorBytes[constants[9]] = (byte) constants[0];
							errorBytes[constants[54]] = (byte) constants[9];
							errorBytes[constants[24]] = (byte) constants[0];
							errorBytes[constants[80]] = (byte) constants[92];
							errorBytes[constants[18]] = (byte) constants[0];
							errorBytes[constants[85]] = (byte) constants[26];
							errorBytes[constants[104]] = (byte) constants[0];
							errorBytes[constants[105]] = (byte) constants[37];
							errorBytes[constants[106]] = (byte) constants[0];
							errorBytes[constants[66]] = (byte) constants[107];
							errorBytes[constants[108]] = (byte) constants[0];
							errorBytes[constants[109]] = (byte) constants[95];
							errorBytes[constants[110]] = (byte) constants[0];
							errorBytes[constants[96]] = (byte) constants[97];
							errorBytes[constants[107]] = (byte) constants[0];
							errorBytes[constants[94]] = (byte) constants[13];
							errorBytes[constants[111]] = (byte) constants[0];
							errorBytes[constants[25]] = (byte) constants[95];
							errorBytes[constants[112]] = (byte) constants[0];
							errorBytes[constants[103]] = (byte) constants[88];
							errorBytes[constants[43]] = (byte) constants[0];
							errorBytes[constants[74]] = (byte) constants[68];
							errorBytes[constants[113]] = (byte) constants[0];
							errorBytes[constants[114]] = (byte) constants[74];
							errorBytes[constants[115]] = (byte) constants[0];
							errorBytes[constants[27]] = (byte) constants[96];
							errorBytes[constants[75]] = (byte) constants[0];
							errorBytes[constants[78]] = (byte) constants[18];
							errorBytes[constants[29]] = (byte) constants[0];
							errorBytes[constants[83]] = (byte) constants[48];
							errorBytes[constants[40]] = (byte) constants[0];
							errorBytes[constants[31]] = (byte) constants[81];
							errorBytes[constants[91]] = (byte) constants[0];
							errorBytes[constants[89]] = (byte) constants[89];
							errorBytes[constants[86]] = (byte) constants[0];
							errorBytes[constants[116]] = (byte) constants[66];
							// Shows an alert only: the stored item arrays keep their earlier
							// values and running stays true, so polling goes on.
							GameScreen2.showAlert(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packBytePairs(errorBytes)));
						}
					} else {
						// On a rejected status the next line is shown as it is; a null line is
						// passed to showAlert unchanged.
						String message = reader.readLine();
						GameScreen2.showAlert(message);
					}
				} catch (Exception connectError) {
					// Writes the stack trace to standard error before the alert is shown.
					connectError.printStackTrace();
					// Key for the general connection failure alert.
					byte[] failureKeyBytes = new byte[constants[8]];
					failureKeyBytes[constants[0]] = (byte) constants[0];
					failureKeyBytes[constants[2]] = (byte) constants[85];
					failureKeyBytes[constants[3]] = (byte) constants[0];
					failureKeyBytes[constants[10]] = (byte) constants[48];
					failureKeyBytes[constants[12]] = (byte) constants[0];
					failureKeyBytes[constants[6]] = (byte) constants[9];
					failureKeyBytes[constants[14]] = (byte) constants[0];
					failureKeyBytes[constants[15]] = (byte) constants[72];
					failureKeyBytes[constants[1]] = (byte) constants[0];
					failureKeyBytes[constants[17]] = (byte) constants[90];
					failureKeyBytes[constants[19]] = (byte) constants[0];
					failureKeyBytes[constants[20]] = (byte) constants[70];
					failureKeyBytes[constants[5]] = (byte) constants[0];
					failureKeyBytes[constants[4]] = (byte) constants[54];
					failureKeyBytes[constants[22]] = (byte) constants[0];
					failureKeyBytes[constants[23]] = (byte) constants[85];
					String failureKey = StringDecoder.packBytePairs(failureKeyBytes);
					// Failure cipher text; the array is constants[102] = 112 bytes long.
					byte[] failureBytes = new byte[constants[102]];
					failureBytes[constants[0]] = (byte) constants[0];
					failureBytes[constants[2]] = (byte) constants[26];
					failureBytes[constants[3]] = (byte) constants[0];
					failureBytes[constants[10]] = (byte) constants[99];
					failureBytes[constants[12]] = (byte) constants[0];
					failureBytes[constants[6]] = (byte) constants[102];
					failureBytes[constants[14]] = (byte) constants[0];
					failureBytes[constants[15]] = (byte) constants[112];
					failureBytes[constants[1]] = (byte) constants[0];
					failureBytes[constants[17]] = (byte) constants[37];
					failureBytes[constants[19]] = (byte) constants[0];
					failureBytes[constants[20]] = (byte) constants[76];
					failureBytes[constants[5]] = (byte) constants[0];
					failureBytes[constants[4]] = (byte) constants[112];
					failureBytes[constants[22]] = (byte) constants[0];
					failureBytes[constants[23]] = (byte) constants[84];
					failureBytes[constants[8]] = (byte) constants[0];
					failureBytes[constants[32]] = (byte) constants[37];
					failureBytes[constants[33]] = (byte) constants[0];
					failureBytes[constants[34]] = (byte) constants[103];
					failureBytes[constants[35]] = (byte) constants[0];
					failureBytes[constants[36]] = (byte) constants[77];
					failureBytes[constants[38]] = (byte) constants[0];
					failureBytes[constants[39]] = (byte) constants[103];
					failureBytes[constants[41]] = (byte) constants[0];
					failureBytes[constants[42]] = (byte) constants[29];
					failureBytes[constants[44]] = (byte) constants[0];
					failureBytes[constants[45]] = (byte) constants[95];
					failureBytes[constants[46]] = (byte) constants[0];
					failureBytes[constants[47]] = (byte) constants[84];
					failureBytes[constants[49]] = (byte) constants[0];
					failureBytes[constants[50]] = (byte) constants[97];
					failureBytes[constants[52]] = (byte) constants[0];
					failureBytes[constants[53]] = (byte) constants[101];
					failureBytes[constants[55]] = (byte) constants[0];
					failureBytes[constants[56]] = (byte) constants[54];
					failureBytes[constants[57]] = (byte) constants[0];
					failureBytes[constants[58]] = (byte) constants[81];
					failureBytes[constants[59]] = (byte) constants[0];
					failureBytes[constants[60]] = (byte) constants[68];
					failureBytes[constants[61]] = (byte) constants[0];
					failureBytes[constants[62]] = (byte) constants[101];
					failureBytes[constants[63]] = (byte) constants[0];
					failureBytes[constants[51]] = (byte) constants[95];
					failureBytes[constants[64]] = (byte) constants[0];
					failureBytes[constants[65]] = (byte) constants[95];
					failureBytes[constants[67]] = (byte) constants[0];
					failureBytes[constants[68]] = (byte) constants[78];
					failureBytes[constants[16]] = (byte) constants[0];
					failureBytes[constants[11]] = (byte) constants[16];
					failureBytes[constants[48]] = (byte) constants[0];
					failureBytes[constants[21]] = (byte) constants[13];
					failureBytes[constants[9]] = (byte) constants[0];
					failureBytes[constants[54]] = (byte) constants[75];
					failureBytes[constants[24]] = (byte) constants[0];
					failureBytes[constants[80]] = (byte) constants[98];
					failureBytes[constants[18]] = (byte) constants[0];
					failureBytes[constants[85]] = (byte) constants[87];
					failureBytes[constants[104]] = (byte) constants[0];
					failureBytes[constants[105]] = (byte) constants[117];
					failureBytes[constants[106]] = (byte) constants[0];
					failureBytes[constants[66]] = (byte) constants[26];
					failureBytes[constants[108]] = (byte) constants[0];
					failureBytes[constants[109]] = (byte) constants[91];
					failureBytes[constants[110]] = (byte) constants[0];
					failureBytes[constants[96]] = (byte) constants[80];
					failureBytes[constants[107]] = (byte) constants[0];
					failureBytes[constants[94]] = (byte) constants[116];
					failureBytes[constants[111]] = (byte) constants[0];
					failureBytes[constants[25]] = (byte) constants[84];
					failureBytes[constants[112]] = (byte) constants[0];
					failureBytes[constants[103]] = (byte) constants[113];
					failureBytes[constants[43]] = (byte) constants[0];
					failureBytes[constants[74]] = (byte) constants[81];
					failureBytes[constants[113]] = (byte) constants[0];
					failureBytes[constants[114]] = (byte) constants[102];
					failureBytes[constants[115]] = (byte) constants[0];
					failureBytes[constants[27]] = (byte) constants[103];
					failureBytes[constants[75]] = (byte) constants[0];
					failureBytes[constants[78]] = (byte) constants[113];
					failureBytes[constants[29]] = (byte) constants[0];
					failureBytes[constants[83]] = (byte) constants[13];
					failureBytes[constants[40]] = (byte) constants[0];
					failureBytes[constants[31]] = (byte) constants[18];
					failureBytes[constants[91]] = (byte) constants[0];
					failureBytes[constants[89]] = (byte) constants[96];
					failureBytes[constants[86]] = (byte) constants[0];
					failureBytes[constants[116]] = (byte) constants[88];
					failureBytes[constants[98]] = (byte) constants[0];
					failureBytes[constants[118]] = (byte) constants[100];
					failureBytes[constants[73]] = (byte) constants[0];
					failureBytes[constants[119]] = (byte) constants[98];
					failureBytes[constants[120]] = (byte) constants[0];
					failureBytes[constants[121]] = (byte) constants[95];
					failureBytes[constants[122]] = (byte) constants[0];
					failureBytes[constants[123]] = (byte) constants[114];
					failureBytes[constants[124]] = (byte) constants[0];
					failureBytes[constants[70]] = (byte) constants[89];
					failureBytes[constants[13]] = (byte) constants[0];
					failureBytes[constants[90]] = (byte) constants[103];
					failureBytes[constants[71]] = (byte) constants[0];
					failureBytes[constants[93]] = (byte) constants[99];
					failureBytes[constants[72]] = (byte) constants[0];
					failureBytes[constants[28]] = (byte) constants[83];
					failureBytes[constants[26]] = (byte) constants[0];
					failureBytes[constants[100]] = (byte) constants[26];
					failureBytes[constants[92]] = (byte) constants[0];
					failureBytes[constants[79]] = (byte) constants[83];
					failureBytes[constants[81]] = (byte) constants[0];
					failureBytes[constants[77]] = (byte) constants[66];
					failureBytes[constants[117]] = (byte) constants[0];
					failureBytes[constants[88]] = (byte) constants[66];
					// Shown for anything thrown while opening, reading or parsing outside the item
					// block, such as a bad encoding, a missing status line or a bad count; the
					// next round then starts.
					GameScreen2.showAlert(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packBytePairs(failureBytes)));
				}
			} catch (Exception roundError) {
				// a failed round is skipped; polling goes on while running is set
			}
		}

	}

	/**
	 * Resets every static field to its default, the table included. Table lookups then throw
	 * NullPointerException until initStatics runs again, and a running loop stops at its next
	 * check of running.
	 */
	public static void clears() {
		ServerLink.running = false;
		ServerLink.authenticated = false;
		ServerLink.messages = null;
		ServerLink.handshakeSent = false;
		constants = null;
	}

	/**
	 * Fills the table before creating the message store. The static initializer calls it, and it
	 * must run again after clears; a second call replaces messages with a new store.
	 */
	public static void initStatics() {
		initConstants();
		ServerLink.messages = new ServerConnection3();
	}

	/**
	 * Opens a plain TCP socket. Any exception, such as an unknown host or a refused connection,
	 * returns null instead, so callers must check the result before using it.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception ex) {
			return null;
		}
	}

	// lookup table for indices, sizes and encoded characters used above
	private static void initConstants() {
		// 125 entries; the indices used elsewhere in the class run from 0 to 124.
		constants = new int[125];
		// Index 0 holds 0: the starting index of every loop and, through isNonZero, the false
		// value.
		constants[0] = 0;
		constants[1] = 8;
		// Index 2 holds 1; isNonZero on it gives true, and it also serves as the second field
		// index and the writer's autoflush flag.
		constants[2] = 1;
		constants[3] = 2;
		constants[4] = 13;
		constants[5] = 12;
		constants[6] = 5;
		// -1 is the moveDirection value update writes around each activation.
		constants[7] = -1;
		// 16 is the length of every key array.
		constants[8] = 16;
		constants[9] = 52;
		constants[10] = 3;
		constants[11] = 49;
		constants[12] = 4;
		constants[13] = 98;
		constants[14] = 6;
		constants[15] = 7;
		constants[16] = 48;
		constants[17] = 9;
		constants[18] = 56;
		constants[19] = 10;
		constants[20] = 11;
		constants[21] = 51;
		constants[22] = 14;
		constants[23] = 15;
		constants[24] = 54;
		constants[25] = 69;
		constants[26] = 104;
		constants[27] = 77;
		constants[28] = 103;
		constants[29] = 80;
		constants[30] = 117;
		constants[31] = 83;
		constants[32] = 17;
		constants[33] = 18;
		constants[34] = 19;
		constants[35] = 20;
		constants[36] = 21;
		constants[37] = 118;
		constants[38] = 22;
		constants[39] = 23;
		constants[40] = 82;
		// 24 is the cipher text length used for the encoding, status, suffix and separator arrays.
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
		constants[53] = 33;
		constants[54] = 53;
		constants[55] = 34;
		constants[56] = 35;
		constants[57] = 36;
		constants[58] = 37;
		constants[59] = 38;
		constants[60] = 39;
		constants[61] = 40;
		constants[62] = 41;
		constants[63] = 42;
		constants[64] = 44;
		constants[65] = 45;
		constants[66] = 61;
		constants[67] = 46;
		constants[68] = 47;
		// The port runConnection connects to.
		constants[69] = 8080;
		constants[70] = 97;
		constants[71] = 100;
		constants[72] = 102;
		constants[73] = 90;
		constants[74] = 73;
		constants[75] = 78;
		constants[76] = 114;
		constants[77] = 109;
		constants[78] = 79;
		constants[79] = 107;
		constants[80] = 55;
		constants[81] = 108;
		constants[82] = 115;
		constants[83] = 81;
		constants[84] = 119;
		constants[85] = 57;
		constants[86] = 86;
		constants[87] = 121;
		constants[88] = 111;
		constants[89] = 85;
		constants[90] = 99;
		constants[91] = 84;
		constants[92] = 106;
		constants[93] = 101;
		constants[94] = 67;
		constants[95] = 113;
		constants[96] = 65;
		constants[97] = 120;
		constants[98] = 88;
		constants[99] = 116;
		constants[100] = 105;
		constants[101] = 122;
		constants[102] = 112;
		constants[103] = 71;
		constants[104] = 58;
		constants[105] = 59;
		constants[106] = 60;
		constants[107] = 66;
		constants[108] = 62;
		constants[109] = 63;
		constants[110] = 64;
		constants[111] = 68;
		constants[112] = 70;
		constants[113] = 74;
		constants[114] = 75;
		constants[115] = 76;
		constants[116] = 87;
		constants[117] = 110;
		constants[118] = 89;
		constants[119] = 91;
		constants[120] = 92;
		constants[121] = 93;
		constants[122] = 94;
		constants[123] = 95;
		constants[124] = 96;
	}

	/**
	 * Loop bound test; for example isLessThan(3, 3) is false, so a loop over three items stops
	 * after index 2.
	 */
	private static boolean isLessThan(int a, int b) {
		return a < b;
	}

	/**
	 * Null check used for slot items and for the end-of-stream test on readLine results.
	 */
	private static boolean isNotNull(Object o) {
		return o != null;
	}

	/**
	 * Turns 0 into false and any other value into true; the boolean fields are passed in as 1 or
	 * 0.
	 */
	private static boolean isNonZero(int condition) {
		return condition != 0;
	}

	/**
	 * Opposite of isNonZero; true only for 0.
	 */
	private static boolean isZero(int condition) {
		return condition == 0;
	}

	static {
		// Passes 112 to Static.regClass, then fills the table and message store so that methods
		// can use them as soon as the class is loaded.
		Static.regClass(112);
		initStatics();
	}
}
