/*
 * Moves an on-screen effect object and runs a blocking network handshake that loads a session's
 * data. While state is 1 to 3, update follows a gravity arc with eased horizontal speed; for any
 * other state it homes on the first entry of Viewport.party and removes itself from
 * Viewport.effects on contact. The static connectLoop repeatedly opens a socket, sends
 * ConnectScreen2.serverAddress and compares the reply with a decrypted string. On a match it reads
 * messages, list lines and records into NetworkCanvas, lines and AppMidlet, then enters the lobby.
 * Every number both paths use is read from the constants table, so initConstants (run through
 * initStatics in the static initializer) must finish first, and clears empties that table again.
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
 * Instance fields hold one effect's motion. Static fields are shared by every instance and by
 * connectLoop; the static initializer sets them up and clears resets them.
 */
public final class SocketSession2 {
	/**
	 * Position in the same coordinate space as Session.posX and posY, moved by dx and dy on every
	 * update in both phases.
	 */
	private int x;
	private int y;
	/**
	 * Per-update velocity. In the arc phase dy grows by 2 each update and dx is eased toward the
	 * range -2..2; in the homing phase both are recomputed from the direction to the target.
	 */
	private int dx;
	private int dy;
	/**
	 * Animation counter advanced only in the homing phase and reset to 0 when it reaches
	 * frameLimits[0], which is 4, so from 0 it cycles 0, 1, 2, 3.
	 */
	private int frame;
	/**
	 * Point the effect steers toward. The homing phase refreshes it from the party leader on every
	 * update; the arc launch reuses whatever value was stored last.
	 */
	private int targetX;
	private int targetY;
	/**
	 * Second argument to cosScaled and sinScaled. It is set to 11 when the arc ends and raised by
	 * 1 on each homing update.
	 */
	private int angle;
	/**
	 * Phase selector: 1, 2 and 3 run the arc branch, and any other value (0, 4 and up, or
	 * negative) runs the homing branch.
	 */
	private int state;
	/**
	 * Three entries set by initStatics to 4, 1 and 4; update reads only index 0.
	 */
	private static int[] frameLimits;
	/**
	 * Keeps connectLoop repeating. Inside this class it is set false only after records are loaded
	 * and the lobby is entered, or by clears.
	 */
	public static boolean running;
	/**
	 * Result of the last reply comparison. Once it is true, later attempts skip writing the server
	 * address.
	 */
	public static boolean authenticated;
	/**
	 * Receives the trimmed entries split from the server's list line; initStatics creates it.
	 */
	public static ChatClient3 lines;
	/**
	 * Becomes true after the server address is first written. While it is false, each attempt
	 * first calls GameCanvas.showWaiting; nothing in this class sets it back to false except
	 * clears.
	 */
	public static boolean sendPending;
	/**
	 * Table of 125 ints computed in initConstants. Every array index, array size, port and physics
	 * value in this class is read from it, so it must be filled before update or connectLoop runs.
	 */
	private static int[] constants;

	static {
		// Registration runs before initStatics, so the class is registered even if building the
		// tables afterwards throws.
		Static.regClass(151);
		initStatics();
	}

	/**
	 * Runs one step of the effect, using constants[0]=4, [1]=2, [2]=-2, [3]=1, [4]=6, [5]=0 and
	 * [6]=11. The arc branch changes state only when dy hits 6. The homing branch never changes
	 * state, so once the arc ends every later call homes until a hit removes the object from
	 * Viewport.effects.
	 */
	public final void update() {
		// isPositive and isLess with constants[0] (4) select states 1, 2 and 3 for the arc. State
		// 0, which the arc sets for state 2, falls through to homing.
		if (isPositive(state) && isLess(state, constants[0])) {
			// The position moves with the current velocity before gravity is added, so the larger
			// dy takes effect on the next update.
			x += dx;
			y += dy;
			dy += constants[1];
			// Horizontal speed is eased by one unit per update rather than clamped at once. A dx
			// of -5 becomes -4, then -3, then -2, where it stays; a dx of 3 becomes 2.
			if (isLess(dx, constants[2])) {
				dx += constants[3];
			}

			if (isGreater(dx, constants[1])) {
				dx -= constants[3];
			}

			// The arc ends only when dy equals 6 exactly. Because dy rises by 2 per update, a dy
			// that is odd, or even but above 6, never equals 6 and the arc continues. Trace state
			// 1, dx 3, dy 4: x += 3, y += 4, dy becomes 6, dx drops to 2, and this check passes.
			if (intEquals(dy, constants[4])) {
				// State 2 leads to 0 and any other arc state leads to 4. Both lie outside 1..3, so
				// the next update takes the homing branch either way.
				if (intEquals(state, constants[1])) {
					state = constants[5];
					"".length();
					if (((0xa7 ^ 0xb6) & ~(0x44 ^ 0x55)) != 0) {
						return;
					}
				} else {
					state = constants[0];
				}

				// The launch speed argument is fixed at 11. The direction is taken toward the
				// stored target, which still holds its last value because the arc branch never
				// refreshes it.
				angle = constants[6];
				// arcTangent receives the horizontal offset first and the vertical offset second.
				// The same heading feeds cosScaled for dx and sinScaled for dy, so both components
				// describe one direction.
				dx = CountdownFormatter.cosScaled(CountdownFormatter.arcTangent(targetX - x, targetY - y), angle);
				dy = CountdownFormatter.sinScaled(CountdownFormatter.arcTangent(targetX - x, targetY - y), angle);
				"".length();
				if (-"  ".length() >= 0) {
					return;
				}
			}
		} else {
			Object empty = null;
			// Viewport.party must hold a Session at index 0. The cast fails otherwise.
			Session target = (Session) Viewport.party.elementAt(constants[5]);
			// The target is read again on every homing update, so the effect follows the party
			// leader as it moves. targetY is raised by radiusY above posY.
			targetX = target.posX;
			targetY = target.posY - target.radiusY;
			// Moving with the old velocity before recomputing it means the new heading first
			// affects position on the next update.
			x += dx;
			y += dy;
			// angle grows by one per homing update, so after the launch value of 11 the following
			// updates pass 12, 13 and so on.
			angle += constants[3];
			dx = CountdownFormatter.cosScaled(CountdownFormatter.arcTangent(targetX - x, targetY - y), angle);
			dy = CountdownFormatter.sinScaled(CountdownFormatter.arcTangent(targetX - x, targetY - y), angle);
			frame += constants[3];
			// frameLimits[0] is 4. The test is equality, so a frame already above 4 keeps counting
			// up and is never reset.
			if (intEquals(frame, frameLimits[constants[5]])) {
				frame = constants[5];
			}

			// The bounds are strict, so a point exactly on the edge of the box does not count as a
			// hit. On a hit the object is removed from Viewport.effects, but this update still
			// finishes and the fields keep their values.
			if (isLess(x, targetX + target.radiusX) && isGreater(x, targetX - target.radiusX) && isLess(y, targetY + target.radiusY) && isGreater(y, targetY - target.radiusY)) {
				// removeElement takes out the first element equal to this object; the update then
				// returns normally.
				Viewport.effects.removeElement(this);
				"".length();
			}
		}

	}

	/**
	 * Blocks the calling thread. Each pass sleeps 3120 ms and then makes one connection attempt,
	 * until running is false. Exceptions in a pass are handled and the loop repeats, but an Error
	 * thrown during the session is rethrown by the socket cleanup and ends the method.
	 */
	public static void connectLoop() {
		// running is checked only at the top of each pass, so clearing it from another thread
		// stops the loop only after the current attempt finishes.
		while (isNonZero(running ? 1 : 0)) {
			l2: {
				try {
					// sendPending is false only before the first address write, so the waiting
					// screen is requested on early passes and skipped after that.
					if (isZero(sendPending ? 1 : 0)) {
						GameCanvas.showWaiting();
					}

					// The delay comes before every attempt, including the first. An
					// InterruptedException here reaches loopError, and the loop goes on.
					Thread.sleep(3120L);
					// Each text the session needs is built the same way: one byte array goes
					// through decodeBytePairs to give the ciphertext, a second gives the key, and
					// decryptBlowfish combines them. The encoded variable is reused for every
					// array.
					byte[] encoded = new byte[constants[7]];
					encoded[constants[5]] = (byte) constants[5];
					encoded[constants[3]] = (byte) constants[8];
					encoded[constants[1]] = (byte) constants[5];
					encoded[constants[9]] = (byte) constants[10];
					encoded[constants[0]] = (byte) constants[5];
					encoded[constants[11]] = (byte) constants[12];
					encoded[constants[4]] = (byte) constants[5];
					encoded[constants[13]] = (byte) constants[14];
					encoded[constants[15]] = (byte) constants[5];
					encoded[constants[16]] = (byte) constants[17];
					encoded[constants[18]] = (byte) constants[5];
					encoded[constants[6]] = (byte) constants[19];
					encoded[constants[20]] = (byte) constants[5];
					encoded[constants[21]] = (byte) constants[19];
					encoded[constants[22]] = (byte) constants[5];
					encoded[constants[23]] = (byte) constants[24];
					String hostCipher = StringDecoder.decodeBytePairs(encoded);
					encoded = new byte[constants[14]];
					encoded[constants[5]] = (byte) constants[5];
					encoded[constants[3]] = (byte) constants[25];
					encoded[constants[1]] = (byte) constants[5];
					encoded[constants[9]] = (byte) constants[26];
					encoded[constants[0]] = (byte) constants[5];
					encoded[constants[11]] = (byte) constants[27];
					encoded[constants[4]] = (byte) constants[5];
					encoded[constants[13]] = (byte) constants[28];
					encoded[constants[15]] = (byte) constants[5];
					encoded[constants[16]] = (byte) constants[29];
					encoded[constants[18]] = (byte) constants[5];
					encoded[constants[6]] = (byte) constants[30];
					encoded[constants[20]] = (byte) constants[5];
					encoded[constants[21]] = (byte) constants[31];
					encoded[constants[22]] = (byte) constants[5];
					encoded[constants[23]] = (byte) constants[24];
					encoded[constants[7]] = (byte) constants[5];
					encoded[constants[32]] = (byte) constants[17];
					encoded[constants[33]] = (byte) constants[5];
					encoded[constants[34]] = (byte) constants[8];
					encoded[constants[35]] = (byte) constants[5];
					encoded[constants[36]] = (byte) constants[37];
					encoded[constants[38]] = (byte) constants[5];
					encoded[constants[39]] = (byte) constants[40];
					encoded[constants[41]] = (byte) constants[5];
					encoded[constants[42]] = (byte) constants[43];
					encoded[constants[44]] = (byte) constants[5];
					encoded[constants[45]] = (byte) constants[37];
					encoded[constants[46]] = (byte) constants[5];
					encoded[constants[47]] = (byte) constants[48];
					encoded[constants[49]] = (byte) constants[5];
					encoded[constants[50]] = (byte) constants[51];
					encoded[constants[52]] = (byte) constants[5];
					encoded[constants[53]] = (byte) constants[54];
					encoded[constants[55]] = (byte) constants[5];
					encoded[constants[56]] = (byte) constants[29];
					encoded[constants[57]] = (byte) constants[5];
					encoded[constants[58]] = (byte) constants[43];
					encoded[constants[59]] = (byte) constants[5];
					encoded[constants[60]] = (byte) constants[10];
					encoded[constants[61]] = (byte) constants[5];
					encoded[constants[62]] = (byte) constants[37];
					encoded[constants[63]] = (byte) constants[5];
					encoded[constants[51]] = (byte) constants[28];
					encoded[constants[64]] = (byte) constants[5];
					encoded[constants[65]] = (byte) constants[66];
					encoded[constants[67]] = (byte) constants[5];
					encoded[constants[68]] = (byte) constants[66];
					// The host is decrypted outside the inner try. A failure here reaches
					// loopError, which retries without showing an alert.
					String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.decodeBytePairs(encoded));
					// The port comes from the constants table, like every other number in the
					// class.
					int port = constants[69];
					l3: {
						try {
							// From here to the closing of the socket, any Exception ends in the
							// connectError handler, which shows an alert and starts the next pass.
							Socket socket = SocketFactory.openSocket(host, port);
							// primaryError is set by the inner catch before the session failure is
							// rethrown. The cleanup code uses it to decide whether a close failure
							// is attached to that error as a suppressed exception.
							Throwable primaryError = null;

							try {
								try {
									OutputStream output = socket.getOutputStream();
									encoded = new byte[constants[7]];
									encoded[constants[5]] = (byte) constants[5];
									encoded[constants[3]] = (byte) constants[19];
									encoded[constants[1]] = (byte) constants[5];
									encoded[constants[9]] = (byte) constants[70];
									encoded[constants[0]] = (byte) constants[5];
									encoded[constants[11]] = (byte) constants[71];
									encoded[constants[4]] = (byte) constants[5];
									encoded[constants[13]] = (byte) constants[19];
									encoded[constants[15]] = (byte) constants[5];
									encoded[constants[16]] = (byte) constants[14];
									encoded[constants[18]] = (byte) constants[5];
									encoded[constants[6]] = (byte) constants[19];
									encoded[constants[20]] = (byte) constants[5];
									encoded[constants[21]] = (byte) constants[10];
									encoded[constants[22]] = (byte) constants[5];
									encoded[constants[23]] = (byte) constants[72];
									String writeCharsetCipher = StringDecoder.decodeBytePairs(encoded);
									encoded = new byte[constants[41]];
									encoded[constants[5]] = (byte) constants[5];
									encoded[constants[3]] = (byte) constants[51];
									encoded[constants[1]] = (byte) constants[5];
									encoded[constants[9]] = (byte) constants[73];
									encoded[constants[0]] = (byte) constants[5];
									encoded[constants[11]] = (byte) constants[74];
									encoded[constants[4]] = (byte) constants[5];
									encoded[constants[13]] = (byte) constants[71];
									encoded[constants[15]] = (byte) constants[5];
									encoded[constants[16]] = (byte) constants[75];
									encoded[constants[18]] = (byte) constants[5];
									encoded[constants[6]] = (byte) constants[76];
									encoded[constants[20]] = (byte) constants[5];
									encoded[constants[21]] = (byte) constants[17];
									encoded[constants[22]] = (byte) constants[5];
									encoded[constants[23]] = (byte) constants[77];
									encoded[constants[7]] = (byte) constants[5];
									encoded[constants[32]] = (byte) constants[78];
									encoded[constants[33]] = (byte) constants[5];
									encoded[constants[34]] = (byte) constants[54];
									encoded[constants[35]] = (byte) constants[5];
									encoded[constants[36]] = (byte) constants[79];
									encoded[constants[38]] = (byte) constants[5];
									encoded[constants[39]] = (byte) constants[66];
									// The charset name is decrypted from its own pair of arrays.
									// If the name is not supported, OutputStreamWriter throws and
									// the attempt ends in connectError.
									String writeCharset = StringDecoder.decryptBlowfish(writeCharsetCipher, StringDecoder.decodeBytePairs(encoded));
									// constants[3] is 1, so the writer flushes on println. Without
									// that, the address could stay buffered while the code below
									// blocks in readLine waiting for the reply.
									PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, writeCharset),
											constants[3] != 0);
									InputStream input = socket.getInputStream();
									encoded = new byte[constants[7]];
									encoded[constants[5]] = (byte) constants[5];
									encoded[constants[3]] = (byte) constants[19];
									encoded[constants[1]] = (byte) constants[5];
									encoded[constants[9]] = (byte) constants[70];
									encoded[constants[0]] = (byte) constants[5];
									encoded[constants[11]] = (byte) constants[71];
									encoded[constants[4]] = (byte) constants[5];
									encoded[constants[13]] = (byte) constants[19];
									encoded[constants[15]] = (byte) constants[5];
									encoded[constants[16]] = (byte) constants[14];
									encoded[constants[18]] = (byte) constants[5];
									encoded[constants[6]] = (byte) constants[19];
									encoded[constants[20]] = (byte) constants[5];
									encoded[constants[21]] = (byte) constants[10];
									encoded[constants[22]] = (byte) constants[5];
									encoded[constants[23]] = (byte) constants[72];
									String readCharsetCipher = StringDecoder.decodeBytePairs(encoded);
									encoded = new byte[constants[41]];
									encoded[constants[5]] = (byte) constants[5];
									encoded[constants[3]] = (byte) constants[51];
									encoded[constants[1]] = (byte) constants[5];
									encoded[constants[9]] = (byte) constants[73];
									encoded[constants[0]] = (byte) constants[5];
									encoded[constants[11]] = (byte) constants[74];
									encoded[constants[4]] = (byte) constants[5];
									encoded[constants[13]] = (byte) constants[71];
									encoded[constants[15]] = (byte) constants[5];
									encoded[constants[16]] = (byte) constants[75];
									encoded[constants[18]] = (byte) constants[5];
									encoded[constants[6]] = (byte) constants[76];
									encoded[constants[20]] = (byte) constants[5];
									encoded[constants[21]] = (byte) constants[17];
									encoded[constants[22]] = (byte) constants[5];
									encoded[constants[23]] = (byte) constants[77];
									encoded[constants[7]] = (byte) constants[5];
									encoded[constants[32]] = (byte) constants[78];
									encoded[constants[33]] = (byte) constants[5];
									encoded[constants[34]] = (byte) constants[54];
									encoded[constants[35]] = (byte) constants[5];
									encoded[constants[36]] = (byte) constants[79];
									encoded[constants[38]] = (byte) constants[5];
									encoded[constants[39]] = (byte) constants[66];
									// This charset is built from byte arrays identical to the
									// writer's, so both directions use the same decrypted name.
									String readCharset = StringDecoder.decryptBlowfish(readCharsetCipher, StringDecoder.decodeBytePairs(encoded));
									BufferedReader reader = new BufferedReader(new InputStreamReader(input, readCharset));
									// The address is sent only until a reply has matched. After
									// authenticated becomes true, a retry just reads the server's
									// reply.
									if (isZero(authenticated ? 1 : 0)) {
										writer.println(ConnectScreen2.serverAddress);
										sendPending = constants[3] != 0;
									}

									// readLine blocks until a full line arrives. At end of stream
									// it returns null, trim then throws NullPointerException, and
									// connectError reports it like a failed connection.
									String reply = reader.readLine().trim();
									encoded = new byte[constants[7]];
									encoded[constants[5]] = (byte) constants[5];
									encoded[constants[3]] = (byte) constants[24];
									encoded[constants[1]] = (byte) constants[5];
									encoded[constants[9]] = (byte) constants[12];
									encoded[constants[0]] = (byte) constants[5];
									encoded[constants[11]] = (byte) constants[17];
									encoded[constants[4]] = (byte) constants[5];
									encoded[constants[13]] = (byte) constants[24];
									encoded[constants[15]] = (byte) constants[5];
									encoded[constants[16]] = (byte) constants[12];
									encoded[constants[18]] = (byte) constants[5];
									encoded[constants[6]] = (byte) constants[48];
									encoded[constants[20]] = (byte) constants[5];
									encoded[constants[21]] = (byte) constants[80];
									encoded[constants[22]] = (byte) constants[5];
									encoded[constants[23]] = (byte) constants[19];
									String expectedCipher = StringDecoder.decodeBytePairs(encoded);
									encoded = new byte[constants[41]];
									encoded[constants[5]] = (byte) constants[5];
									encoded[constants[3]] = (byte) constants[81];
									encoded[constants[1]] = (byte) constants[5];
									encoded[constants[9]] = (byte) constants[43];
									encoded[constants[0]] = (byte) constants[5];
									encoded[constants[11]] = (byte) constants[82];
									encoded[constants[4]] = (byte) constants[5];
									encoded[constants[13]] = (byte) constants[27];
									encoded[constants[15]] = (byte) constants[5];
									encoded[constants[16]] = (byte) constants[82];
									encoded[constants[18]] = (byte) constants[5];
									encoded[constants[6]] = (byte) constants[30];
									encoded[constants[20]] = (byte) constants[5];
									encoded[constants[21]] = (byte) constants[73];
									encoded[constants[22]] = (byte) constants[5];
									encoded[constants[23]] = (byte) constants[83];
									encoded[constants[7]] = (byte) constants[5];
									encoded[constants[32]] = (byte) constants[78];
									encoded[constants[33]] = (byte) constants[5];
									encoded[constants[34]] = (byte) constants[84];
									encoded[constants[35]] = (byte) constants[5];
									encoded[constants[36]] = (byte) constants[28];
									encoded[constants[38]] = (byte) constants[5];
									encoded[constants[39]] = (byte) constants[66];
									// The expected reply is decrypted the same way as the host and
									// charsets.
									String expected = StringDecoder.decryptBlowfish(expectedCipher, StringDecoder.decodeBytePairs(encoded));
									// The comparison is exact and case-sensitive after trimming
									// surrounding whitespace from the reply.
									authenticated = reply.equals(expected);
									if (isNonZero(authenticated ? 1 : 0)) {
										// After a match the server must send, in order: a header
										// line, a count line, that many body lines, a footer line,
										// a record line and a list line.
										String header = reader.readLine();
										// The count is parsed outside the record try block. A line
										// that is not a decimal int throws NumberFormatException,
										// which ends the attempt through connectError.
										int lineCount = Integer.parseInt(reader.readLine());
										StringBuffer body = new StringBuffer();
										int lineIndex = constants[5];

										// At most lineCount body lines are read, starting at index
										// 0. A count of zero or less leaves the body empty, and a
										// null line stops the loop early.
										while (isLess(lineIndex, lineCount)) {
											String bodyLine = reader.readLine();
											if (!isNotNull(bodyLine)) {
												break;
											}

											// Each body line is followed by the separator, so the
											// body ends with one. With count 2 and lines "a" and
											// "b", the body is "a", separator, "b", separator.
											StringBuffer appended = body.append(bodyLine);
											encoded = new byte[constants[7]];
											encoded[constants[5]] = (byte) constants[5];
											encoded[constants[3]] = (byte) constants[14];
											encoded[constants[1]] = (byte) constants[5];
											encoded[constants[9]] = (byte) constants[10];
											encoded[constants[0]] = (byte) constants[5];
											encoded[constants[11]] = (byte) constants[12];
											encoded[constants[4]] = (byte) constants[5];
											encoded[constants[13]] = (byte) constants[70];
											encoded[constants[15]] = (byte) constants[5];
											encoded[constants[16]] = (byte) constants[8];
											encoded[constants[18]] = (byte) constants[5];
											encoded[constants[6]] = (byte) constants[80];
											encoded[constants[20]] = (byte) constants[5];
											encoded[constants[21]] = (byte) constants[10];
											encoded[constants[22]] = (byte) constants[5];
											encoded[constants[23]] = (byte) constants[85];
											String separatorCipher = StringDecoder.decodeBytePairs(encoded);
											encoded = new byte[constants[41]];
											encoded[constants[5]] = (byte) constants[5];
											encoded[constants[3]] = (byte) constants[26];
											encoded[constants[1]] = (byte) constants[5];
											encoded[constants[9]] = (byte) constants[86];
											encoded[constants[0]] = (byte) constants[5];
											encoded[constants[11]] = (byte) constants[71];
											encoded[constants[4]] = (byte) constants[5];
											encoded[constants[13]] = (byte) constants[87];
											encoded[constants[15]] = (byte) constants[5];
											encoded[constants[16]] = (byte) constants[80];
											encoded[constants[18]] = (byte) constants[5];
											encoded[constants[6]] = (byte) constants[88];
											encoded[constants[20]] = (byte) constants[5];
											encoded[constants[21]] = (byte) constants[77];
											encoded[constants[22]] = (byte) constants[5];
											encoded[constants[23]] = (byte) constants[29];
											encoded[constants[7]] = (byte) constants[5];
											encoded[constants[32]] = (byte) constants[75];
											encoded[constants[33]] = (byte) constants[5];
											encoded[constants[34]] = (byte) constants[48];
											encoded[constants[35]] = (byte) constants[5];
											encoded[constants[36]] = (byte) constants[89];
											encoded[constants[38]] = (byte) constants[5];
											encoded[constants[39]] = (byte) constants[66];
											// The separator is decrypted again for every body
											// line; its inputs never change, so every line gets
											// the same separator.
											String separator = StringDecoder.decryptBlowfish(separatorCipher, StringDecoder.decodeBytePairs(encoded));
											appended.append(separator);
											"".length();
											++lineIndex;
											"".length();
											if (" ".length() << (" ".length() << " ".length()) <= 0) {
												return;
											}
										}

										String footer = reader.readLine();
										// Header, body and footer are appended as three separate
										// entries in that order; entries from earlier attempts
										// stay in the vector.
										NetworkCanvas.messages.addElement(header);
										NetworkCanvas.messages.addElement(body.toString());
										NetworkCanvas.messages.addElement(footer);
										// Both remaining lines are read before either is parsed,
										// so the stream is fully consumed even if record parsing
										// fails later.
										String recordData = reader.readLine();
										String lineData = reader.readLine();
										encoded = new byte[constants[7]];
										encoded[constants[5]] = (byte) constants[5];
										encoded[constants[3]] = (byte) constants[71];
										encoded[constants[1]] = (byte) constants[5];
										encoded[constants[9]] = (byte) constants[14];
										encoded[constants[0]] = (byte) constants[5];
										encoded[constants[11]] = (byte) constants[19];
										encoded[constants[4]] = (byte) constants[5];
										encoded[constants[13]] = (byte) constants[54];
										encoded[constants[15]] = (byte) constants[5];
										encoded[constants[16]] = (byte) constants[14];
										encoded[constants[18]] = (byte) constants[5];
										encoded[constants[6]] = (byte) constants[48];
										encoded[constants[20]] = (byte) constants[5];
										encoded[constants[21]] = (byte) constants[90];
										encoded[constants[22]] = (byte) constants[5];
										encoded[constants[23]] = (byte) constants[8];
										String delimiterCipher = StringDecoder.decodeBytePairs(encoded);
										encoded = new byte[constants[41]];
										encoded[constants[5]] = (byte) constants[5];
										encoded[constants[3]] = (byte) constants[19];
										encoded[constants[1]] = (byte) constants[5];
										encoded[constants[9]] = (byte) constants[81];
										encoded[constants[0]] = (byte) constants[5];
										encoded[constants[11]] = (byte) constants[76];
										encoded[constants[4]] = (byte) constants[5];
										encoded[constants[13]] = (byte) constants[29];
										encoded[constants[15]] = (byte) constants[5];
										encoded[constants[16]] = (byte) constants[91];
										encoded[constants[18]] = (byte) constants[5];
										encoded[constants[6]] = (byte) constants[19];
										encoded[constants[20]] = (byte) constants[5];
										encoded[constants[21]] = (byte) constants[31];
										encoded[constants[22]] = (byte) constants[5];
										encoded[constants[23]] = (byte) constants[92];
										encoded[constants[7]] = (byte) constants[5];
										encoded[constants[32]] = (byte) constants[54];
										encoded[constants[33]] = (byte) constants[5];
										encoded[constants[34]] = (byte) constants[26];
										encoded[constants[35]] = (byte) constants[5];
										encoded[constants[36]] = (byte) constants[28];
										encoded[constants[38]] = (byte) constants[5];
										encoded[constants[39]] = (byte) constants[66];
										// The list delimiter is decrypted from its own pair of
										// byte arrays, then used to split the list line.
										String delimiter = StringDecoder.decryptBlowfish(delimiterCipher, StringDecoder.decodeBytePairs(encoded));
										String[] lineParts = NetworkClient5.split(lineData, delimiter);
										int partIndex = constants[5];

										// Each part is trimmed before it is added. Entries added
										// on earlier attempts stay in lines.
										while (isLess(partIndex, lineParts.length)) {
											lines.addElement(lineParts[partIndex].trim());
											++partIndex;
											"".length();
											if (((0x61 ^ 0x64) << " ".length() & ~((0xb9 ^ 0xbc) << " ".length())) < 0) {
												return;
											}
										}

										// The active menu is cleared before the records are
										// parsed, so it stays cleared even if parsing fails.
										GameCanvas.activeMenu = null;
										l4: {
											// Failures from here on are reported with their own
											// alert instead of the connection alert. The socket is
											// then closed normally and the loop continues.
											try {
												encoded = new byte[constants[7]];
												encoded[constants[5]] = (byte) constants[5];
												encoded[constants[3]] = (byte) constants[71];
												encoded[constants[1]] = (byte) constants[5];
												encoded[constants[9]] = (byte) constants[14];
												encoded[constants[0]] = (byte) constants[5];
												encoded[constants[11]] = (byte) constants[19];
												encoded[constants[4]] = (byte) constants[5];
												encoded[constants[13]] = (byte) constants[54];
												encoded[constants[15]] = (byte) constants[5];
												encoded[constants[16]] = (byte) constants[14];
												encoded[constants[18]] = (byte) constants[5];
												encoded[constants[6]] = (byte) constants[48];
												encoded[constants[20]] = (byte) constants[5];
												encoded[constants[21]] = (byte) constants[90];
												encoded[constants[22]] = (byte) constants[5];
												encoded[constants[23]] = (byte) constants[8];
												String recordDelimiterCipher = StringDecoder.decodeBytePairs(encoded);
												encoded = new byte[constants[41]];
												encoded[constants[5]] = (byte) constants[5];
												encoded[constants[3]] = (byte) constants[19];
												encoded[constants[1]] = (byte) constants[5];
												encoded[constants[9]] = (byte) constants[81];
												encoded[constants[0]] = (byte) constants[5];
												encoded[constants[11]] = (byte) constants[76];
												encoded[constants[4]] = (byte) constants[5];
												encoded[constants[13]] = (byte) constants[29];
												encoded[constants[15]] = (byte) constants[5];
												encoded[constants[16]] = (byte) constants[91];
												encoded[constants[18]] = (byte) constants[5];
												encoded[constants[6]] = (byte) constants[19];
												encoded[constants[20]] = (byte) constants[5];
												encoded[constants[21]] = (byte) constants[31];
												encoded[constants[22]] = (byte) constants[5];
												encoded[constants[23]] = (byte) constants[92];
												encoded[constants[7]] = (byte) constants[5];
												encoded[constants[32]] = (byte) constants[54];
												encoded[constants[33]] = (byte) constants[5];
												encoded[constants[34]] = (byte) constants[26];
												encoded[constants[35]] = (byte) constants[5];
												encoded[constants[36]] = (byte) constants[28];
												encoded[constants[38]] = (byte) constants[5];
												encoded[constants[39]] = (byte) constants[66];
												// Built from the same two byte arrays as the
												// delimiter above, so records are split on the same
												// text as the list line.
												String recordDelimiter = StringDecoder.decryptBlowfish(recordDelimiterCipher, StringDecoder.decodeBytePairs(encoded));
												String[] records = NetworkClient5.split(recordData, recordDelimiter);
												// All five parallel arrays are replaced and sized to
												// the record count before any record is parsed. If
												// parsing fails, the entries after the failing index
												// keep their default nulls or zeros.
												AppMidlet.recordNames = new String[records.length];
												AppMidlet.recordValues = new String[records.length];
												AppMidlet.recordShorts = new short[records.length];
												AppMidlet.recordBytes = new byte[records.length];
												AppMidlet.recordInts = new int[records.length];
												int recordIndex = constants[5];

												while (isLess(recordIndex, records.length)) {
													String record = records[recordIndex].trim();
													encoded = new byte[constants[7]];
													encoded[constants[5]] = (byte) constants[5];
													encoded[constants[3]] = (byte) constants[93];
													encoded[constants[1]] = (byte) constants[5];
													encoded[constants[9]] = (byte) constants[80];
													encoded[constants[0]] = (byte) constants[5];
													encoded[constants[11]] = (byte) constants[70];
													encoded[constants[4]] = (byte) constants[5];
													encoded[constants[13]] = (byte) constants[90];
													encoded[constants[15]] = (byte) constants[5];
													encoded[constants[16]] = (byte) constants[14];
													encoded[constants[18]] = (byte) constants[5];
													encoded[constants[6]] = (byte) constants[80];
													encoded[constants[20]] = (byte) constants[5];
													encoded[constants[21]] = (byte) constants[17];
													encoded[constants[22]] = (byte) constants[5];
													encoded[constants[23]] = (byte) constants[24];
													String fieldDelimiterCipher = StringDecoder.decodeBytePairs(encoded);
													encoded = new byte[constants[41]];
													encoded[constants[5]] = (byte) constants[5];
													encoded[constants[3]] = (byte) constants[8];
													encoded[constants[1]] = (byte) constants[5];
													encoded[constants[9]] = (byte) constants[94];
													encoded[constants[0]] = (byte) constants[5];
													encoded[constants[11]] = (byte) constants[43];
													encoded[constants[4]] = (byte) constants[5];
													encoded[constants[13]] = (byte) constants[24];
													encoded[constants[15]] = (byte) constants[5];
													encoded[constants[16]] = (byte) constants[14];
													encoded[constants[18]] = (byte) constants[5];
													encoded[constants[6]] = (byte) constants[19];
													encoded[constants[20]] = (byte) constants[5];
													encoded[constants[21]] = (byte) constants[95];
													encoded[constants[22]] = (byte) constants[5];
													encoded[constants[23]] = (byte) constants[96];
													encoded[constants[7]] = (byte) constants[5];
													encoded[constants[32]] = (byte) constants[97];
													encoded[constants[33]] = (byte) constants[5];
													encoded[constants[34]] = (byte) constants[78];
													encoded[constants[35]] = (byte) constants[5];
													encoded[constants[36]] = (byte) constants[14];
													encoded[constants[38]] = (byte) constants[5];
													encoded[constants[39]] = (byte) constants[66];
													String fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiterCipher, StringDecoder.decodeBytePairs(encoded));
													// A record needs at least four fields; extra fields
													// are ignored. Fewer than four throws
													// ArrayIndexOutOfBoundsException, which the
													// parseError handler catches.
													String[] fields = NetworkClient5.split(record, fieldDelimiter);
													AppMidlet.recordNames[recordIndex] = fields[constants[5]];
													AppMidlet.recordValues[recordIndex] = fields[constants[3]];
													// Short.parseShort accepts -32768..32767 and
													// Byte.parseByte accepts -128..127. A byte field of
													// "200" throws NumberFormatException and ends
													// parsing at that record.
													AppMidlet.recordShorts[recordIndex] = Short.parseShort(fields[constants[1]]);
													AppMidlet.recordBytes[recordIndex] = Byte.parseByte(fields[constants[9]]);
													// The int array records each entry's position in the
													// server's list, 0 for the first record.
													AppMidlet.recordInts[recordIndex] = recordIndex;
													++recordIndex;
													"".length();
													if ("   ".length() <= 0) {
														return;
													}
												}

												// The order is fixed: save the records, purge the
												// stores, build the screens, then enter the lobby,
												// whose screen initScreens must have set up.
												AppMidlet.saveRecords();
												RecordStoreClient.purgeStores();
												GameCanvas.initScreens();
												GameCanvas.lobbyScreen.enter();
												// constants[5] is 0, so running becomes false and
												// the while test ends the loop after this pass
												// closes the socket.
												running = constants[5] != 0;
											} catch (Exception parseError) {
												encoded = new byte[constants[7]];
												encoded[constants[5]] = (byte) constants[5];
												encoded[constants[3]] = (byte) constants[19];
												encoded[constants[1]] = (byte) constants[5];
												encoded[constants[9]] = (byte) constants[48];
												encoded[constants[0]] = (byte) constants[5];
												encoded[constants[11]] = (byte) constants[70];
												encoded[constants[4]] = (byte) constants[5];
												encoded[constants[13]] = (byte) constants[48];
												encoded[constants[15]] = (byte) constants[5];
												encoded[constants[16]] = (byte) constants[72];
												encoded[constants[18]] = (byte) constants[5];
												encoded[constants[6]] = (byte) constants[24];
												encoded[constants[20]] = (byte) constants[5];
												encoded[constants[21]] = (byte) constants[8];
												encoded[constants[22]] = (byte) constants[5];
												encoded[constants[23]] = (byte) constants[19];
												String parseErrorCipher = StringDecoder.decodeBytePairs(encoded);
												encoded = new byte[constants[98]];
												encoded[constants[5]] = (byte) constants[5];
												encoded[constants[3]] = (byte) constants[51];
												encoded[constants[1]] = (byte) constants[5];
												encoded[constants[9]] = (byte) constants[99];
												encoded[constants[0]] = (byte) constants[5];
												encoded[constants[11]] = (byte) constants[37];
												encoded[constants[4]] = (byte) constants[5];
												encoded[constants[13]] = (byte) constants[100];
												encoded[constants[15]] = (byte) constants[5];
												encoded[constants[16]] = (byte) constants[81];
												encoded[constants[18]] = (byte) constants[5];
												encoded[constants[6]] = (byte) constants[74];
												encoded[constants[20]] = (byte) constants[5];
												encoded[constants[21]] = (byte) constants[12];
												encoded[constants[22]] = (byte) constants[5];
												encoded[constants[23]] = (byte) constants[40];
												encoded[constants[7]] = (byte) constants[5];
												encoded[constants[32]] = (byte) constants[101];
												encoded[constants[33]] = (byte) constants[5];
												encoded[constants[34]] = (byte) constants[10];
												encoded[constants[35]] = (byte) constants[5];
												encoded[constants[36]] = (byte) constants[27];
												encoded[constants[38]] = (byte) constants[5];
												encoded[constants[39]] = (byte) constants[76];
												encoded[constants[41]] = (byte) constants[5];
												encoded[constants[42]] = (byte) constants[96];
												encoded[constants[44]] = (byte) constants[5];
												encoded[constants[45]] = (byte) constants[102];
												encoded[constants[46]] = (byte) constants[5];
												encoded[constants[47]] = (byte) constants[82];
												encoded[constants[49]] = (byte) constants[5];
												encoded[constants[50]] = (byte) constants[37];
												encoded[constants[52]] = (byte) constants[5];
												encoded[constants[53]] = (byte) constants[73];
												encoded[constants[55]] = (byte) constants[5];
												encoded[constants[56]] = (byte) constants[51];
												encoded[constants[57]] = (byte) constants[5];
												encoded[constants[58]] = (byte) constants[80];
												encoded[constants[59]] = (byte) constants[5];
												encoded[constants[60]] = (byte) constants[93];
												encoded[constants[61]] = (byte) constants[5];
												encoded[constants[62]] = (byte) constants[77];
												encoded[constants[63]] = (byte) constants[5];
												encoded[constants[51]] = (byte) constants[79];
												encoded[constants[64]] = (byte) constants[5];
												encoded[constants[65]] = (byte) constants[26];
												encoded[constants[67]] = (byte) constants[5];
												encoded[constants[68]] = (byte) constants[87];
												encoded[constants[14]] = (byte) constants[5];
												encoded[constants[10]] = (byte) constants[98];
												encoded[constants[48]] = (byte) constants[5];
												encoded[constants[19]] = (byte) constants[103];
												encoded[constants[8]] = (byte) constants[5];
												encoded[constants[54]] = (byte) constants[8];
												encoded[constants[24]] = (byte) constants[5];
												encoded[constants[80]] = (byte) constants[92];
												encoded[constants[17]] = (byte) constants[5];
												encoded[constants[85]] = (byte) constants[26];
												encoded[constants[104]] = (byte) constants[5];
												encoded[constants[105]] = (byte) constants[37];
												encoded[constants[106]] = (byte) constants[5];
												encoded[constants[66]] = (byte) constants[107];
												encoded[constants[108]] = (byte) constants[5];
												encoded[constants[109]] = (byte) constants[95];
												encoded[constants[110]] = (byte) constants[5];
												encoded[constants[96]] = (byte) constants[97];
												encoded[constants[107]] = (byte) constants[5];
												encoded[constants[94]] = (byte) constants[12];
												encoded[constants[111]] = (byte) constants[5];
												encoded[constants[25]] = (byte) constants[95];
												encoded[constants[112]] = (byte) constants[5];
												encoded[constants[103]] = (byte) constants[88];
												encoded[constants[43]] = (byte) constants[5];
												encoded[constants[74]] = (byte) constants[68];
												encoded[constants[113]] = (byte) constants[5];
												encoded[constants[114]] = (byte) constants[74];
												encoded[constants[115]] = (byte) constants[5];
												encoded[constants[27]] = (byte) constants[96];
												encoded[constants[75]] = (byte) constants[5];
												encoded[constants[78]] = (byte) constants[17];
												encoded[constants[29]] = (byte) constants[5];
												encoded[constants[83]] = (byte) constants[48];
												encoded[constants[40]] = (byte) constants[5];
												encoded[constants[31]] = (byte) constants[81];
												encoded[constants[91]] = (byte) constants[5];
												encoded[constants[89]] = (byte) constants[89];
												encoded[constants[86]] = (byte) constants[5];
												encoded[constants[116]] = (byte) constants[66];
												String parseErrorMessage = StringDecoder.decryptBlowfish(parseErrorCipher, StringDecoder.decodeBytePairs(encoded));
												// After the alert, breaking out of this block leaves
												// running true and authenticated true. The loop
												// therefore retries after the delay without sending
												// the address again.
												GameCanvas.showAlert(parseErrorMessage);
												break l4;
											}

											"".length();
											if (null != null) {
												return;
											}
										}

										"".length();
										if (null != null) {
											return;
										}
									} else {
										// When the reply does not match, the next line from the
										// server is shown as the alert text; running stays true,
										// so the loop tries again.
										GameCanvas.showAlert(reader.readLine());
									}
								} catch (Throwable sessionError) {
									// The failure is remembered so that a later close failure can
									// be attached to it rather than replacing it.
									primaryError = sessionError;
									throw sessionError;
								}
							} catch (Throwable sessionError) {
								// When the session fails, the socket is closed here. A close
								// failure is attached to the original error as a suppressed
								// exception, and the original error is rethrown either way.
								if (isNotNull(socket)) {
									if (isNotNull(primaryError)) {
										try {
											socket.close();
										} catch (Throwable closeError) {
											primaryError.addSuppressed(closeError);
											"".length();
											if (((0x54 ^ 0x4b ^ (0xad ^ 0xb6) << " ".length()) << " ".length()
													& ((42 + 37 - 7 + 87 ^ (0xc ^ 0x57) << " ".length())
															<< " ".length() ^ -" ".length())) != 0) {
												return;
											}

											throw sessionError;
										}

										"".length();
										if (null != null) {
											return;
										}
									} else {
										socket.close();
									}
								}

								throw sessionError;
							}

							// Normal cleanup. primaryError is still null on this path, so the
							// plain close runs; if it throws, connectError shows its alert even
							// after a successful load.
							if (isNotNull(socket)) {
								if (isNotNull(primaryError)) {
									try {
										socket.close();
									} catch (Throwable closeError) {
										primaryError.addSuppressed(closeError);
										"".length();
										if (((0xb8 ^ 0x9f ^ (0x23 ^ 0x24) << "   ".length())
												& ((0xa3 ^ 0xbe) << (" ".length() << " ".length())
														^ (0xaf ^ 0xc4) ^ -" ".length())) >= " ".length() << " ".length()) {
											return;
										}
										break l3;
									}

									"".length();
									if (("   ".length() << (0xb2 ^ 0xb7) & ~("   ".length() << (0xa3 ^ 0xa6))) != 0) {
										return;
									}
								} else {
									socket.close();
									"".length();
									if ((0xa3 ^ 0xa6) == 0) {
										return;
									}
								}
							}
						} catch (Exception connectError) {
							// Any Exception from opening, talking or closing ends here. The stack
							// trace is printed, the decrypted message is shown, and breaking l2
							// lets the loop try again.
							connectError.printStackTrace();
							encoded = new byte[constants[7]];
							encoded[constants[5]] = (byte) constants[5];
							encoded[constants[3]] = (byte) constants[85];
							encoded[constants[1]] = (byte) constants[5];
							encoded[constants[9]] = (byte) constants[48];
							encoded[constants[0]] = (byte) constants[5];
							encoded[constants[11]] = (byte) constants[8];
							encoded[constants[4]] = (byte) constants[5];
							encoded[constants[13]] = (byte) constants[72];
							encoded[constants[15]] = (byte) constants[5];
							encoded[constants[16]] = (byte) constants[90];
							encoded[constants[18]] = (byte) constants[5];
							encoded[constants[6]] = (byte) constants[70];
							encoded[constants[20]] = (byte) constants[5];
							encoded[constants[21]] = (byte) constants[54];
							encoded[constants[22]] = (byte) constants[5];
							encoded[constants[23]] = (byte) constants[85];
							String connectErrorCipher = StringDecoder.decodeBytePairs(encoded);
							encoded = new byte[constants[102]];
							encoded[constants[5]] = (byte) constants[5];
							encoded[constants[3]] = (byte) constants[26];
							encoded[constants[1]] = (byte) constants[5];
							encoded[constants[9]] = (byte) constants[99];
							encoded[constants[0]] = (byte) constants[5];
							encoded[constants[11]] = (byte) constants[102];
							encoded[constants[4]] = (byte) constants[5];
							encoded[constants[13]] = (byte) constants[112];
							encoded[constants[15]] = (byte) constants[5];
							encoded[constants[16]] = (byte) constants[37];
							encoded[constants[18]] = (byte) constants[5];
							encoded[constants[6]] = (byte) constants[76];
							encoded[constants[20]] = (byte) constants[5];
							encoded[constants[21]] = (byte) constants[112];
							encoded[constants[22]] = (byte) constants[5];
							encoded[constants[23]] = (byte) constants[84];
							encoded[constants[7]] = (byte) constants[5];
							encoded[constants[32]] = (byte) constants[37];
							encoded[constants[33]] = (byte) constants[5];
							encoded[constants[34]] = (byte) constants[103];
							encoded[constants[35]] = (byte) constants[5];
							encoded[constants[36]] = (byte) constants[77];
							encoded[constants[38]] = (byte) constants[5];
							encoded[constants[39]] = (byte) constants[103];
							encoded[constants[41]] = (byte) constants[5];
							encoded[constants[42]] = (byte) constants[29];
							encoded[constants[44]] = (byte) constants[5];
							encoded[constants[45]] = (byte) constants[95];
							encoded[constants[46]] = (byte) constants[5];
							encoded[constants[47]] = (byte) constants[84];
							encoded[constants[49]] = (byte) constants[5];
							encoded[constants[50]] = (byte) constants[97];
							encoded[constants[52]] = (byte) constants[5];
							encoded[constants[53]] = (byte) constants[101];
							encoded[constants[55]] = (byte) constants[5];
							encoded[constants[56]] = (byte) constants[54];
							encoded[constants[57]] = (byte) constants[5];
							encoded[constants[58]] = (byte) constants[81];
							encoded[constants[59]] = (byte) constants[5];
							encoded[constants[60]] = (byte) constants[68];
							encoded[constants[61]] = (byte) constants[5];
							encoded[constants[62]] = (byte) constants[101];
							encoded[constants[63]] = (byte) constants[5];
							encoded[constants[51]] = (byte) constants[95];
							encoded[constants[64]] = (byte) constants[5];
							encoded[constants[65]] = (byte) constants[95];
							encoded[constants[67]] = (byte) constants[5];
							encoded[constants[68]] = (byte) constants[78];
							encoded[constants[14]] = (byte) constants[5];
							encoded[constants[10]] = (byte) constants[14];
							encoded[constants[48]] = (byte) constants[5];
							encoded[constants[19]] = (byte) constants[12];
							encoded[constants[8]] = (byte) constants[5];
							encoded[constants[54]] = (byte) constants[75];
							encoded[constants[24]] = (byte) constants[5];
							encoded[constants[80]] = (byte) constants[98];
							encoded[constants[17]] = (byte) constants[5];
							encoded[constants[85]] = (byte) constants[87];
							encoded[constants[104]] = (byte) constants[5];
							encoded[constants[105]] = (byte) constants[117];
							encoded[constants[106]] = (byte) constants[5];
							encoded[constants[66]] = (byte) constants[26];
							encoded[constants[108]] = (byte) constants[5];
							encoded[constants[109]] = (byte) constants[91];
							encoded[constants[110]] = (byte) constants[5];
							encoded[constants[96]] = (byte) constants[80];
							encoded[constants[107]] = (byte) constants[5];
							encoded[constants[94]] = (byte) constants[116];
							encoded[constants[111]] = (byte) constants[5];
							encoded[constants[25]] = (byte) constants[84];
							encoded[constants[112]] = (byte) constants[5];
							encoded[constants[103]] = (byte) constants[113];
							encoded[constants[43]] = (byte) constants[5];
							encoded[constants[74]] = (byte) constants[81];
							encoded[constants[113]] = (byte) constants[5];
							encoded[constants[114]] = (byte) constants[102];
							encoded[constants[115]] = (byte) constants[5];
							encoded[constants[27]] = (byte) constants[103];
							encoded[constants[75]] = (byte) constants[5];
							encoded[constants[78]] = (byte) constants[113];
							encoded[constants[29]] = (byte) constants[5];
							encoded[constants[83]] = (byte) constants[12];
							encoded[constants[40]] = (byte) constants[5];
							encoded[constants[31]] = (byte) constants[17];
							encoded[constants[91]] = (byte) constants[5];
							encoded[constants[89]] = (byte) constants[96];
							encoded[constants[86]] = (byte) constants[5];
							encoded[constants[116]] = (byte) constants[88];
							encoded[constants[98]] = (byte) constants[5];
							encoded[constants[118]] = (byte) constants[100];
							encoded[constants[73]] = (byte) constants[5];
							encoded[constants[119]] = (byte) constants[98];
							encoded[constants[120]] = (byte) constants[5];
							encoded[constants[121]] = (byte) constants[95];
							encoded[constants[122]] = (byte) constants[5];
							encoded[constants[123]] = (byte) constants[114];
							encoded[constants[124]] = (byte) constants[5];
							encoded[constants[70]] = (byte) constants[89];
							encoded[constants[12]] = (byte) constants[5];
							encoded[constants[90]] = (byte) constants[103];
							encoded[constants[71]] = (byte) constants[5];
							encoded[constants[93]] = (byte) constants[99];
							encoded[constants[72]] = (byte) constants[5];
							encoded[constants[28]] = (byte) constants[83];
							encoded[constants[26]] = (byte) constants[5];
							encoded[constants[100]] = (byte) constants[26];
							encoded[constants[92]] = (byte) constants[5];
							encoded[constants[79]] = (byte) constants[83];
							encoded[constants[81]] = (byte) constants[5];
							encoded[constants[77]] = (byte) constants[66];
							encoded[constants[117]] = (byte) constants[5];
							encoded[constants[88]] = (byte) constants[66];
							String connectErrorMessage = StringDecoder.decryptBlowfish(connectErrorCipher, StringDecoder.decodeBytePairs(encoded));
							GameCanvas.showAlert(connectErrorMessage);
							break l2;
						}
					}

					"".length();
					if ("   ".length() < " ".length() << " ".length()) {
						return;
					}
				} catch (Exception loopError) {
					"".length();
					if (" ".length() << (" ".length() << " ".length()) < 0) {
						return;
					}
					continue;
				}

			}

			"".length();
			if (" ".length() << (" ".length() << " ".length()) <= -" ".length()) {
				return;
			}
		}

	}

	/**
	 * Fills the constants table, then sets frameLimits to {4, 1, 4} and replaces lines with a new
	 * empty ChatClient3. The static initializer calls it once; a later call discards every entry
	 * collected in lines.
	 */
	public static void initStatics() {
		initConstants();
		int[] table = new int[constants[9]];
		table[constants[5]] = constants[18];
		table[constants[3]] = constants[11];
		table[constants[1]] = constants[6];
		int[] tableCopy = table;
		int[] table2 = new int[constants[9]];
		table2[constants[5]] = constants[18];
		table2[constants[3]] = constants[11];
		table2[constants[1]] = constants[6];
		int[] table2Copy = table2;
		int[] limits = new int[constants[9]];
		limits[constants[5]] = constants[0];
		limits[constants[3]] = constants[3];
		limits[constants[1]] = constants[0];
		frameLimits = limits;
		lines = new ChatClient3();
	}

	/**
	 * Opens a plain TCP socket. Any exception, such as an unknown host or a refused connection, is
	 * swallowed and null is returned, so a caller must check for null before using the result.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Computes each entry from string lengths, shifts and XORs, where " ".length() is 1 and "
	 * ".length() is 3. For example, constants[0] = 1 << (1 << 1) = 4, and constants[9] = 3.
	 */
	private static void initConstants() {
		// The table has 125 slots, indexes 0 through 124, and every slot is assigned below.
		constants = new int[125];
		constants[0] = " ".length() << (" ".length() << " ".length());
		constants[1] = " ".length() << " ".length();
		constants[2] = -"  ".length();
		constants[3] = " ".length();
		constants[4] = "   ".length() << " ".length();
		// Trace: 133 ^ (49 << 2) = 133 ^ 196 = 65, and (5 << 3) ^ 105 ^ -1 = 65 ^ -1 = ~65, so the
		// result is 65 & ~65 = 0. This zero is the first index of every array built in the class.
		constants[5] = (130 + 107 - 127 + 23 ^ (0x6c ^ 0x5d) << (" ".length() << " ".length()))
				& ((0x86 ^ 0x83) << "   ".length() ^ (0xfd ^ 0x94) ^ -" ".length());
		constants[6] = 0xce ^ 0xc5;
		constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[8] = (0xab ^ 0xa6) << (" ".length() << " ".length());
		constants[9] = "   ".length();
		constants[10] = (0x4c ^ 0x63) << " ".length() ^ (0x40 ^ 0x2f);
		constants[11] = 0x35 ^ 0x12 ^ (0x9c ^ 0x8d) << " ".length();
		constants[12] = (0x33 ^ 2) << " ".length();
		constants[13] = 0xfc ^ 0x87 ^ (0xae ^ 0xb1) << (" ".length() << " ".length());
		constants[14] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[15] = " ".length() << "   ".length();
		constants[16] = 0x35 ^ 0x3c;
		constants[17] = (0x5d ^ 0x5a) << "   ".length();
		constants[18] = ("   ".length() << "   ".length() ^ (0xa5 ^ 0xb8)) << " ".length();
		constants[19] = 0x79 ^ 0x48 ^ " ".length() << " ".length();
		constants[20] = "   ".length() << (" ".length() << " ".length());
		constants[21] = 0x68 ^ 0x65;
		constants[22] = (0xde ^ 0xa5 ^ (0xab ^ 0xb4) << (" ".length() << " ".length())) << " ".length();
		constants[23] = 0x80 ^ 0x89 ^ "   ".length() << " ".length();
		constants[24] = (0x5c ^ 0x47) << " ".length();
		constants[25] = (0xa1 ^ 0xba) << (" ".length() << " ".length()) ^ (0x7d ^ 0x54);
		constants[26] = ((0x56 ^ 0x4f) << " ".length() ^ (0xfe ^ 0xc1)) << "   ".length();
		constants[27] = 0x64 ^ 0x29;
		constants[28] = 0x2b ^ 0x4c;
		constants[29] = (0x83 ^ 0x90 ^ (3 ^ 8) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[30] = 0xdf ^ 0xbe ^ (0x74 ^ 0x71) << (" ".length() << " ".length());
		constants[31] = 0x4f ^ 0x1c;
		constants[32] = 0xb0 ^ 0xa1;
		constants[33] = (72 + 108 - 147 + 142 ^ (0x15 ^ 0x46) << " ".length()) << " ".length();
		constants[34] = 0x23 ^ 0x30;
		constants[35] = (0x14 ^ 0x71 ^ "   ".length() << (0xb3 ^ 0xb6)) << (" ".length() << " ".length());
		constants[36] = (0x7b ^ 0x5e) << " ".length() ^ (3 ^ 0x5c);
		constants[37] = (0x9a ^ 0xa1) << " ".length();
		constants[38] = (0x80 ^ 0xa7 ^ (0x35 ^ 0x3e) << (" ".length() << " ".length())) << " ".length();
		constants[39] = (0x37 ^ 0x3a) << "   ".length() ^ 8 + 123 - 116 + 112;
		constants[40] = (0xb5 ^ 0x9c) << " ".length();
		constants[41] = "   ".length() << "   ".length();
		constants[42] = 0x21 ^ 0x38;
		constants[43] = (2 + 135 - -8 + 0 ^ (0xac ^ 0xbf) << "   ".length()) << "   ".length();
		constants[44] = (0x86 ^ 0x8b) << " ".length();
		constants[45] = 0xa3 ^ 0xb8;
		constants[46] = (0xe ^ 9) << (" ".length() << " ".length());
		constants[47] = 0x9f ^ 0xc2 ^ " ".length() << ("   ".length() << " ".length());
		constants[48] = (" ".length() << "   ".length() ^ (0x25 ^ 0x34)) << " ".length();
		constants[49] = (0x5e ^ 0x49 ^ "   ".length() << "   ".length()) << " ".length();
		constants[50] = (0x1c ^ 0x5b) << " ".length() ^ 16 + 68 - -16 + 45;
		constants[51] = 0x9a ^ 0xb1;
		constants[52] = " ".length() << (0x2f ^ 0x2a);
		constants[53] = (0xd9 ^ 0xc2) << " ".length() ^ (0x33 ^ 0x24);
		constants[54] = 0x92 ^ 0xa7;
		constants[55] = ((0x7d ^ 0x5e) << " ".length() ^ (0xa ^ 0x5d)) << " ".length();
		constants[56] = 194 + 19 - 176 + 190 ^ "   ".length() << ("   ".length() << " ".length());
		constants[57] = ((0xe4 ^ 0xa5) << " ".length() ^ 65 + 22 - -40 + 12) << (" ".length() << " ".length());
		constants[58] = 0x2d ^ 8;
		constants[59] = (0x8e ^ 0x9d) << " ".length();
		constants[60] = 0x1b ^ 0x3c;
		constants[61] = (46 + 1 - -67 + 47 ^ (0x89 ^ 0xa0) << (" ".length() << " ".length())) << "   ".length();
		constants[62] = 3 ^ 0x2a;
		constants[63] = ((0x51 ^ 0x46) << "   ".length() ^ 138 + 161 - 237 + 111) << " ".length();
		constants[64] = ((0x14 ^ 0x41) << " ".length() ^ 140 + 145 - 130 + 6) << (" ".length() << " ".length());
		constants[65] = 0 ^ 0x2d;
		constants[66] = 0x55 ^ 0x52 ^ (0xb8 ^ 0xa5) << " ".length();
		constants[67] = (0xa8 ^ 0xbf) << " ".length();
		constants[68] = 0x34 ^ 0x7d ^ (0x2a ^ 0x19) << " ".length();
		constants[69] = 397 + 460 - 822 + 470 << (" ".length() << (" ".length() << " ".length()));
		constants[70] = (0x89 ^ 0xb2) << " ".length() ^ (0x67 ^ 0x70);
		constants[71] = (0x45 ^ 0x5c) << (" ".length() << " ".length());
		constants[72] = (0x3c ^ 0xf) << " ".length();
		constants[73] = ((0x13 ^ 0) << " ".length() ^ (0xa8 ^ 0xa3)) << " ".length();
		constants[74] = 0x7b ^ 0x32;
		constants[75] = (0x7f ^ 0x6c ^ (0xba ^ 0xb7) << (" ".length() << " ".length())) << " ".length();
		constants[76] = (0x88 ^ 0xb1) << " ".length();
		constants[77] = 0xe2 ^ 0x8f;
		constants[78] = (0x76 ^ 0x7b) << " ".length() ^ (0x92 ^ 0xc7);
		constants[79] = 0x5d ^ 0x36;
		constants[80] = 0x31 ^ 0x62 ^ (0x76 ^ 0x6f) << (" ".length() << " ".length());
		constants[81] = ((0x4d ^ 0x50) << (" ".length() << " ".length()) ^ (0x6f ^ 0))
				<< (" ".length() << " ".length());
		constants[82] = 0xf3 ^ 0x80;
		constants[83] = 0x48 ^ 0x19;
		constants[84] = 0xd5 ^ 0x90 ^ (7 ^ 0x1e) << " ".length();
		constants[85] = (0xc7 ^ 0xc0) << (" ".length() << " ".length()) ^ (0x2f ^ 0xa);
		constants[86] = (0x9d ^ 0xb6) << " ".length();
		constants[87] = 0xb1 ^ 0x82 ^ (0x1d ^ 0x38) << " ".length();
		constants[88] = 0x2d ^ 0x42;
		constants[89] = 114 + 121 - 135 + 49 ^ "   ".length() << ("   ".length() << " ".length());
		constants[90] = (0x25 ^ 0x12) << (" ".length() << " ".length()) ^ 69 + 2 - -48 + 72;
		constants[91] = (0xc2 ^ 0xc7 ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		constants[92] = (0x72 ^ 0x5b ^ (0xac ^ 0xab) << (" ".length() << " ".length())) << " ".length();
		constants[93] = (0x7d ^ 0x60) << "   ".length() ^ 4 + 134 - 63 + 66;
		constants[94] = 0x4e ^ 0xd;
		constants[95] = 0x23 ^ 0x52;
		constants[96] = (0xba ^ 0x85) << (" ".length() << " ".length()) ^ 80 + 9 - -95 + 5;
		constants[97] = (0x2c ^ 0x23) << "   ".length();
		constants[98] = (0xd ^ 6) << "   ".length();
		constants[99] = (0x97 ^ 0x8a) << (" ".length() << " ".length());
		constants[100] = 35 + 20 - -35 + 81 ^ (0x68 ^ 9) << " ".length();
		constants[101] = (138 + 124 - 213 + 94 ^ (0x67 ^ 0x3e) << " ".length()) << " ".length();
		constants[102] = (46 + 100 - 83 + 66 ^ (0xe5 ^ 0xa6) << " ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constants[103] = 0x3f ^ 0x78;
		constants[104] = (0xba ^ 0xa7) << " ".length();
		constants[105] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x6d ^ 0x66);
		constants[106] = (0xcd ^ 0xc2) << (" ".length() << " ".length());
		constants[107] = (7 ^ 0x26) << " ".length();
		constants[108] = (0xb8 ^ 0xa7) << " ".length();
		constants[109] = " ".length() << ("   ".length() << " ".length()) ^ 41 + 49 - -25 + 12;
		constants[110] = " ".length() << ("   ".length() << " ".length());
		constants[111] = (0xd5 ^ 0x86 ^ (0xb9 ^ 0x98) << " ".length()) << (" ".length() << " ".length());
		constants[112] = (0xc8 ^ 0x83 ^ (0x29 ^ 0x24) << "   ".length()) << " ".length();
		constants[113] = (0x1e ^ 0x3b) << " ".length();
		constants[114] = (0xd7 ^ 0xc4) << (" ".length() << " ".length()) ^ (0x82 ^ 0x85);
		constants[115] = (0x26 ^ 0x61 ^ (0xb ^ 0x1e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[116] = 0xbd ^ 0xa6 ^ (0xbb ^ 0xa8) << (" ".length() << " ".length());
		constants[117] = (0xc2 ^ 0x91 ^ (0x1d ^ 4) << (" ".length() << " ".length())) << " ".length();
		constants[118] = 0xe8 ^ 0xb1;
		constants[119] = 0xa5 ^ 0xc4 ^ (0x3d ^ 0x20) << " ".length();
		constants[120] = ((0x8c ^ 0x85) << " ".length() ^ (0x3f ^ 0x3a)) << (" ".length() << " ".length());
		constants[121] = 0x38 ^ 0x65;
		constants[122] = (0x22 ^ 0xd) << " ".length();
		constants[123] = 0x29 ^ 0x76;
		constants[124] = "   ".length() << ("   ".length() ^ "   ".length() << " ".length());
	}

	/**
	 * These helpers wrap primitive comparisons for update and connectLoop. Boolean fields are
	 * turned into 1 or 0 before they reach isZero or isNonZero.
	 */
	private static boolean intEquals(int left, int right) {
		return left == right;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean isGreater(int left, int right) {
		return left > right;
	}

	private static boolean isNotNull(Object value) {
		return value != null;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	/**
	 * Drops all static state; instance fields of live effects are untouched. Afterwards update and
	 * connectLoop throw NullPointerException when they read constants, until initStatics runs
	 * again.
	 */
	public static void clears() {
		frameLimits = null;
		running = false;
		authenticated = false;
		lines = null;
		sendPending = false;
		constants = null;
	}
}
