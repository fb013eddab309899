/*
 * Drives two kinds of short-lived screen effects and a background polling loop that loads data
 * from a server. Each effect instance is created in one of two modes, is advanced once per frame
 * by update and painted by draw, and removes itself from Viewport.sprites when it finishes.
 * runLoop repeatedly connects, sends an address once per login, and on a matching reply reads
 * messages and record fields into AppMidlet, then opens the lobby and stops. All numeric values
 * come from the constants table, so the static initializer must fill it before any constructor,
 * update, draw or runLoop call, and clears empties it again.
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
 * A sprite runs in one of two modes, chosen by the constructor. Mode 1 (constants[2]) is a single
 * point that first rises and then homes in on a Session target. Mode 2 (constants[3]) is a group of
 * five particles that drift upward and sway from side to side.
 */
public final class Sprite {

	/**
	 * Current position of a mode-1 sprite; draw paints at it, and during homing it moves a
	 * fraction of the remaining gap toward target each frame.
	 */
	private int posX;
	private int posY;
	/**
	 * In mode 2, startX is the centre of a 40-pixel sway band (startX - 20 to startX + 20) and
	 * startY is the base the particle heights are taken from.
	 */
	private int startX;
	/**
	 * In mode 1, the height at which rising stops and homing begins; it is always set above the
	 * spawn point.
	 */
	private int startY;
	/**
	 * 1 while a mode-1 sprite is rising and 2 once it homes in; only mode 1 reads it.
	 */
	private int phase;
	/**
	 * Frame countdown for homing: held at 100 while rising, then decremented each frame; once it
	 * goes negative the sprite is pinned to the target.
	 */
	private int lifetime;
	/**
	 * 1 selects the single homing point and 2 the particle group; update and draw branch on it.
	 */
	private int mode;
	/**
	 * Followed by mode-1 sprites; if it is null, the next update removes the sprite.
	 */
	private Session target;
	/**
	 * Parallel per-particle arrays of length 5, all indexed by the same particle number; only mode
	 * 2 allocates them.
	 */
	private int[] xs;
	private int[] ys;
	/**
	 * Holds +1 or -1 per particle; its sign decides whether the particle moves right or left this
	 * frame.
	 */
	private int[] dirs;
	/**
	 * Keeps runLoop polling; runLoop itself clears it only after the received records are saved
	 * and the lobby is entered.
	 */
	public static boolean running;
	/**
	 * Set from the server's first reply line on each pass; while it is true, later passes do not
	 * resend the address.
	 */
	public static boolean loggedIn;
	/**
	 * Receives the trimmed lines split out of the message block that runLoop reads.
	 */
	public static ChatClient3 messages;
	/**
	 * Set once the address has been sent; from then on runLoop stops showing the waiting screen
	 * before each pass.
	 */
	public static boolean flushPending;
	// Lookup table holding every numeric literal of this class.
	private static int[] constants;

	static {
		// Registration comes first, then cinitclone fills the constants table; the constructors
		// read that table, so it must exist before any instance is made.
		Static.regClass(171);
		Sprite.cinitclone();
	}

	/**
	 * Creates a mode-1 sprite that rises from (posX, posY) and then chases target.
	 */
	public Sprite(int posX, int posY, Session target) {
		this.posX = posX;
		this.posY = posY;
		startX = posX;
		// The rise height lies randomInt(40) + 20 pixels above the spawn point; with a draw of 7
		// and posY 200, startY is 173.
		startY = posY - (CountdownFormatter.randomInt(constants[0]) + constants[1]);
		// Starts in the rising phase (1).
		phase = constants[2];
		mode = constants[2];
		this.target = target;
	}

	/**
	 * Creates a mode-2 group of five particles around (startX, startY).
	 */
	public Sprite(int startX, int startY) {
		phase = constants[2];
		mode = constants[3];
		this.startX = startX;
		this.startY = startY;
		// constants[4] evaluates to 5, so every per-particle array holds five entries.
		xs = new int[constants[4]];
		ys = new int[constants[4]];
		dirs = new int[constants[4]];
		lifetime = constants[5];
		int i = constants[6];
		while (Sprite.isLess(i, xs.length)) {
			// Each particle starts at a random x drawn by randomRange between startX - 20 and
			// startX + 20, inside the band that update bounces it within.
			xs[i] = CountdownFormatter.randomRange(startX - constants[1], startX + constants[1]);
			// Every particle starts 10 pixels above startY.
			ys[i] = startY - constants[7];
			// Even-numbered particles start moving right (+1) and odd ones left (-1); for five
			// particles, 0, 2 and 4 go right, and 1 and 3 go left.
			dirs[i] = Sprite.isZero(i % constants[3]) ? constants[2] : constants[8];
			++i;
		}
	}

	/**
	 * Advances one frame; a mode-1 sprite rises, then homes until it is close or its countdown
	 * runs out, and a mode-2 group drifts upward until one particle passes y 0.
	 */
	public final void update() {
		int i;
		if (Sprite.intEquals(mode, constants[2])) {
			// Without a target there is nothing to home in on, and the target field reads below
			// would fail, so the sprite removes itself at once.
			if (Sprite.isNull(target)) {
				Viewport.sprites.removeElement(this);
				return;
			}
			if (Sprite.intEquals(phase, constants[2])) {
				// While still below startY, the sprite climbs 2 pixels per frame; once it reaches
				// that height, the next frame switches to homing.
				if (Sprite.isGreater(posY, startY)) {
					posY -= constants[3];
					// frameTick % 3 yields 0, 1 or 2, so x shifts by +1, 0 or -1 and the sprite
					// wobbles sideways as it rises.
					posX += constants[2] - GameCanvas.frameTick % constants[9];
				} else {
					phase = constants[3];
				}
				// Resetting the countdown on every rising frame means homing always begins with
				// the full 100 frames.
				lifetime = constants[10];
				return;
			}
			--lifetime;
			// When the target is at least 50 pixels away on both axes, the sprite closes a tenth
			// of the gap per frame; with dx 200 and dy 80 it moves 20 and 8.
			if (Sprite.isAtLeast(CountdownFormatter.absolute(target.posX - posX), constants[11]) && Sprite.isAtLeast(CountdownFormatter.absolute(target.posY - posY), constants[11])) {
				posX += (target.posX - posX) / constants[7];
				posY += (target.posY - posY) / constants[7];
			} else {
				// Otherwise it closes a quarter of the gap; with dx 200 and dy 30 it moves 50 and
				// 7, because integer division drops the remainder of 30 / 4.
				posX += (target.posX - posX) / constants[12];
				posY += (target.posY - posY) / constants[12];
			}
			// After the countdown passes zero, the sprite sits at the target's x and half its
			// height above target.posY; it stays there for lifetime -1 to -5 and is removed once
			// lifetime reaches -6.
			if (Sprite.isNegative(lifetime)) {
				posX = target.posX;
				posY = target.posY - target.height / constants[3];
				if (Sprite.isLess(lifetime, constants[13])) {
					Viewport.sprites.removeElement(this);
				}
				return;
			} else if (Sprite.isLess(CountdownFormatter.absolute(target.posX - posX), constants[7]) && Sprite.isLess(CountdownFormatter.absolute(target.posY - posY), constants[7])) {
				Viewport.sprites.removeElement(this);
			}
		} else if (Sprite.intEquals(mode, constants[3])) {
			i = constants[6];
			while (Sprite.isLess(i, xs.length)) {
				// Each particle rises by frameTick % 5, which is 0 to 4 pixels, so all five climb
				// in the same uneven steps.
				ys[i] -= GameCanvas.frameTick % constants[4];
				if (Sprite.intEquals(dirs[i], constants[8])) {
					xs[i]--;
				} else {
					xs[i]++;
				}
				// Reverses direction once a particle reaches or passes either edge of the band, x
				// <= startX - 20 or x >= startX + 20, so it sways back and forth.
				if (!Sprite.isGreater(xs[i], startX - constants[1]) || Sprite.isAtLeast(xs[i], startX + constants[1])) {
					dirs[i] = -dirs[i];
				}
				// One particle above the top edge removes the whole group, because all five share
				// this single Viewport entry.
				if (Sprite.isNegative(ys[i])) {
					Viewport.sprites.removeElement(this);
				}
				++i;
			}
		}
	}

	/**
	 * Paints the sprite, or each of its particles, with one of two tiles chosen by frameTick,
	 * which makes them flicker.
	 */
	public final void draw(ScaledGraphics graphics) {
		int i;
		if (Sprite.intEquals(mode, constants[2])) {
			// frameTick % 5 above 2 (values 3 and 4) picks tile constants[14]; values 0 to 2 pick
			// constants[15], so the first tile shows for two frames in five and the second for
			// three.
			if (Sprite.isGreater(GameCanvas.frameTick % constants[4], constants[3])) {
				TileSheet2.drawTileCached(graphics, constants[14], posX, posY, constants[6], constants[9]);
			} else {
				TileSheet2.drawTileCached(graphics, constants[15], posX, posY, constants[6], constants[9]);
			}
		} else {
			i = constants[6];
			while (Sprite.isLess(i, xs.length)) {
				if (Sprite.isGreater(GameCanvas.frameTick % constants[4], constants[3])) {
					TileSheet2.drawTileCached(graphics, constants[14], xs[i], ys[i], constants[6], constants[9]);
				} else {
					TileSheet2.drawTileCached(graphics, constants[15], xs[i], ys[i], constants[6], constants[9]);
				}
				++i;
			}
		}
	}

	// Contacts the server repeatedly until the received tables have been loaded.
	public static void runLoop() {
		// Each pass runs until a pass loads the records and clears running; any failure leaves
		// running true, so the loop retries.
		while (Sprite.isNonZero(Sprite.running ? 1 : 0)) {
			try {
				// The waiting screen is shown only until the address has been sent once.
				if (!Sprite.isNonZero(Sprite.flushPending ? 1 : 0)) {
					GameCanvas.showWaiting();
				}
				// Pauses 3120 ms before every attempt, the first one included, so retries are
				// spaced out.
				Thread.sleep(3120L);
				// Both the host and the port are rebuilt on every pass; the host comes from a
				// Blowfish decryption of a string built from two byte tables.
				String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[32]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[33], (byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[35], (byte) constants[6], (byte) constants[36], (byte) constants[6], (byte) constants[37], (byte) constants[6], (byte) constants[38], (byte) constants[6], (byte) constants[39], (byte) constants[6], (byte) constants[32], (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[47], (byte) constants[6], (byte) constants[50], (byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[37], (byte) constants[6], (byte) constants[50], (byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[36], (byte) constants[6], (byte) constants[71], (byte) constants[6], (byte) constants[71]}));
				int port = constants[74];
				// try-with-resources closes the socket at the end of every pass, whether the pass
				// succeeds, returns or throws; failures inside go to the catch that prints the
				// stack trace and shows an alert.
				try (Socket socket = SocketFactory.openSocket(host, port)) {
					OutputStream outputStream = socket.getOutputStream();
					// constants[2] is 1, so the writer flushes automatically and println sends the
					// address at once; the writer and the reader use the same decrypted charset
					// name.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[75], (byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[76]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[77], (byte) constants[6], (byte) constants[78], (byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[80], (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[81], (byte) constants[6], (byte) constants[82], (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[83], (byte) constants[6], (byte) constants[71]}))), constants[2] != 0);
					InputStream inputStream = socket.getInputStream();
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[75], (byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[76]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[77], (byte) constants[6], (byte) constants[78], (byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[80], (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[81], (byte) constants[6], (byte) constants[82], (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[83], (byte) constants[6], (byte) constants[71]}))));
					// The address is sent only while not logged in; after a successful login,
					// later passes just read the server's reply.
					if (!Sprite.isNonZero(Sprite.loggedIn ? 1 : 0)) {
						writer.println(ConnectScreen2.serverAddress);
						// 0 ^ 0 is 0 and constants[2] is 1, so this sets flushPending to true.
						Sprite.flushPending = constants[2] != (constants[6] ^ constants[6]);
					}
					// If the server closes the stream, readLine returns null and trim throws; the
					// catch below turns that into an alert, and the loop tries again.
					String response = reader.readLine().trim();
					// The login state is whatever this reply says; a mismatch sets loggedIn to
					// false, so the next pass sends the address again.
					Sprite.loggedIn = response.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[32], (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[32], (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[27]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[50], (byte) constants[6], (byte) constants[86], (byte) constants[6], (byte) constants[35], (byte) constants[6], (byte) constants[86], (byte) constants[6], (byte) constants[38], (byte) constants[6], (byte) constants[77], (byte) constants[6], (byte) constants[87], (byte) constants[6], (byte) constants[82], (byte) constants[6], (byte) constants[88], (byte) constants[6], (byte) constants[36], (byte) constants[6], (byte) constants[71]})));
					if (Sprite.isNonZero(Sprite.loggedIn ? 1 : 0)) {
						// The reply must continue in a fixed order: user line, line count, that
						// many lines, name line, record block, message block.
						String user = reader.readLine();
						// A count that is not a number throws NumberFormatException, which ends
						// this pass in the alert path.
						int count = Integer.parseInt(reader.readLine());
						StringBuffer buffer = new StringBuffer();
						int i = constants[6];
						// Each of the count lines is followed by the same decrypted separator;
						// with count 2 the buffer holds line, separator, line, separator, and with
						// count 0 it stays empty.
						while (Sprite.isLess(i, count)) {
							buffer.append(reader.readLine());
							String cypher = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[75], (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[89]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[90], (byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[91], (byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[92], (byte) constants[6], (byte) constants[81], (byte) constants[6], (byte) constants[37], (byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[93], (byte) constants[6], (byte) constants[71]}));
							buffer.append(cypher);
							++i;
						}
						String name = reader.readLine();
						// The user, the joined lines and the name go to NetworkCanvas.messages in
						// that order, which is a different list from Sprite.messages.
						NetworkCanvas.messages.addElement(user);
						NetworkCanvas.messages.addElement(buffer.toString());
						NetworkCanvas.messages.addElement(name);
						String recipeData = reader.readLine();
						String messageData = reader.readLine();
						// The message block is split on a decrypted delimiter, and each piece is
						// trimmed before it is added to Sprite.messages.
						String[] messageLines = NetworkClient5.split(messageData, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[94], (byte) constants[6], (byte) constants[17]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[80], (byte) constants[6], (byte) constants[37], (byte) constants[6], (byte) constants[95], (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[39], (byte) constants[6], (byte) constants[96], (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[36], (byte) constants[6], (byte) constants[71]})));
						i = constants[6];
						while (Sprite.isLess(i, messageLines.length)) {
							Sprite.messages.addElement(messageLines[i].trim());
							++i;
						}
						GameCanvas.activeMenu = null;
						try {
							// This delimiter is built from the same byte tables as the
							// message-block delimiter, so both blocks are split the same way.
							String partData = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[94], (byte) constants[6], (byte) constants[17]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[80], (byte) constants[6], (byte) constants[37], (byte) constants[6], (byte) constants[95], (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[39], (byte) constants[6], (byte) constants[96], (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[36], (byte) constants[6], (byte) constants[71]}));
							String[] parts = NetworkClient5.split(recipeData, partData);
							// Five parallel arrays are allocated with one slot per record part,
							// replacing any earlier ones.
							AppMidlet.recordNames = new String[parts.length];
							AppMidlet.recordValues = new String[parts.length];
							AppMidlet.recordShorts = new short[parts.length];
							AppMidlet.recordBytes = new byte[parts.length];
							AppMidlet.recordInts = new int[parts.length];
							i = constants[6];
							while (Sprite.isLess(i, parts.length)) {
								String elementData = parts[i].trim();
								// Each part is split again into fields; fields 0 to 3 are read, so
								// a part with fewer fields throws, and the inner catch shows its
								// alert.
								String[] elements = NetworkClient5.split(elementData, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[97], (byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[75], (byte) constants[6], (byte) constants[94], (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[32]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[98], (byte) constants[6], (byte) constants[50], (byte) constants[6], (byte) constants[32], (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[100], (byte) constants[6], (byte) constants[101], (byte) constants[6], (byte) constants[82], (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[71]})));
								AppMidlet.recordNames[i] = elements[constants[6]];
								AppMidlet.recordValues[i] = elements[constants[2]];
								// Short.parseShort and Byte.parseByte reject numbers outside
								// -32768..32767 and -128..127 with NumberFormatException, which
								// also leads to the alert.
								AppMidlet.recordShorts[i] = Short.parseShort(elements[constants[3]]);
								AppMidlet.recordBytes[i] = Byte.parseByte(elements[constants[9]]);
								// recordInts holds each record's own position, 0 to parts.length -
								// 1.
								AppMidlet.recordInts[i] = i;
								++i;
							}
							// Saving, purging stores, building screens and entering the lobby run
							// in this order; an exception in any of them skips clearing running.
							AppMidlet.saveRecords();
							RecordStoreClient.purgeStores();
							GameCanvas.initScreens();
							GameCanvas.lobbyScreen.enter();
							// 0 != 0 is false, so this ends the loop, and the return leaves at
							// once.
							Sprite.running = constants[6] != (constants[6] ^ constants[6]);
							return;
						} catch (Exception exception) {
							// When record parsing fails, an alert is shown; running and loggedIn
							// both stay true, so the next pass skips sending the address and reads
							// the reply again.
							GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[75], (byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[76], (byte) constants[6], (byte) constants[32], (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[27]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[103], (byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[104], (byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[78], (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[47], (byte) constants[6], (byte) constants[105], (byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[35], (byte) constants[6], (byte) constants[80], (byte) constants[6], (byte) constants[100], (byte) constants[6], (byte) constants[106], (byte) constants[6], (byte) constants[86], (byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[77], (byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[97], (byte) constants[6], (byte) constants[81], (byte) constants[6], (byte) constants[83], (byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[91], (byte) constants[6], (byte) constants[102], (byte) constants[6], (byte) constants[107], (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[96], (byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[111], (byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[101], (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[92], (byte) constants[6], (byte) constants[73], (byte) constants[6], (byte) constants[78], (byte) constants[6], (byte) constants[100], (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[93], (byte) constants[6], (byte) constants[71]})));
						}
					} else {
						// A non-matching reply is followed by one more line, which is shown to the
						// user as the alert text.
						GameCanvas.showAlert(reader.readLine());
					}
				} catch (Exception exception) {
					// Connection or protocol errors print a stack trace and show a fixed decrypted
					// alert; the loop carries on.
					exception.printStackTrace();
					GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[89], (byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[76], (byte) constants[6], (byte) constants[94], (byte) constants[6], (byte) constants[75], (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[89]}), StringDecoder.decodeBytePairs(new byte[]{(byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[103], (byte) constants[6], (byte) constants[106], (byte) constants[6], (byte) constants[116], (byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[80], (byte) constants[6], (byte) constants[116], (byte) constants[6], (byte) constants[88], (byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[107], (byte) constants[6], (byte) constants[81], (byte) constants[6], (byte) constants[107], (byte) constants[6], (byte) constants[37], (byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[88], (byte) constants[6], (byte) constants[101], (byte) constants[6], (byte) constants[105], (byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[73], (byte) constants[6], (byte) constants[105], (byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[82], (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[102], (byte) constants[6], (byte) constants[91], (byte) constants[6], (byte) constants[121], (byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[95], (byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[120], (byte) constants[6], (byte) constants[88], (byte) constants[6], (byte) constants[117], (byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[106], (byte) constants[6], (byte) constants[107], (byte) constants[6], (byte) constants[117], (byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[100], (byte) constants[6], (byte) constants[92], (byte) constants[6], (byte) constants[104], (byte) constants[6], (byte) constants[102], (byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[118], (byte) constants[6], (byte) constants[93], (byte) constants[6], (byte) constants[107], (byte) constants[6], (byte) constants[103], (byte) constants[6], (byte) constants[87], (byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[87], (byte) constants[6], (byte) constants[71], (byte) constants[6], (byte) constants[71]})));
				}
			} catch (Exception exception) {
				// the pass is skipped and the loop tries again
			}
		}
	}

	/**
	 * Fills the constants table and then creates a fresh message list; the static initializer
	 * calls it, and it must run again after clears before the class is used.
	 */
	public static void cinitclone() {
		Sprite.initConstants();
		Sprite.messages = new ChatClient3();
	}

	/**
	 * Opens a plain socket to host and port; any failure, including an unknown host or a refused
	 * connection, returns null, so callers must check the result.
	 */
	public static Socket connect(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception exception) {
			return null;
		}
	}

	/**
	 * Computes all 129 entries with shifts and XORs; for example, constants[2] is 1, constants[3]
	 * is 2, constants[4] is 5, constants[6] is 0 (20 AND NOT 20), constants[7] is 10,
	 * constants[10] is 100 and constants[11] is 50.
	 */
	private static void initConstants() {
		Sprite.constants = new int[129];
		Sprite.constants[0] = (0x1a ^ 0x1f) << "   ".length();
		Sprite.constants[1] = (0x73 ^ 0x76) << (" ".length() << " ".length());
		Sprite.constants[2] = " ".length();
		Sprite.constants[3] = " ".length() << " ".length();
		Sprite.constants[4] = (0x42 ^ 0x49) << (" ".length() << " ".length()) ^ (0x6e ^ 0x47);
		Sprite.constants[5] = ((0xbb ^ 0xae) << " ".length() ^ (0x4e ^ 0x2f)) << (" ".length() << " ".length());
		Sprite.constants[6] = ((0x16 ^ 0x21) << " ".length() ^ (0xad ^ 0xc6)) << (" ".length() << " ".length()) & (((0xfa ^ 0xa3) << " ".length() ^ 166 + 70 - 61 + 8) << (" ".length() << " ".length()) ^ -" ".length());
		Sprite.constants[7] = (0x16 ^ 0x79 ^ (0x4a ^ 0x7f) << " ".length()) << " ".length();
		Sprite.constants[8] = -" ".length();
		Sprite.constants[9] = "   ".length();
		Sprite.constants[10] = ((0xa7 ^ 0xbe) << " ".length() ^ (0x84 ^ 0xaf)) << (" ".length() << " ".length());
		Sprite.constants[11] = (0x41 ^ 0x58) << " ".length();
		Sprite.constants[12] = " ".length() << (" ".length() << " ".length());
		Sprite.constants[13] = -(0xbd ^ 0xb8);
		Sprite.constants[14] = 290 + 314 - 311 + 412 + (46 + 949 - 322 + 394) - (530 + 110 - 469 + 452) + ((0xd2 ^ 0x95) << (" ".length() << " ".length()));
		Sprite.constants[15] = ((0xbb ^ 0xbc) << (0x16 ^ 0x13)) + (473 + 193 - 547 + 370) - (622 + 354 - 376 + 91) + (70 + 604 - 519 + 540) << " ".length();
		Sprite.constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		Sprite.constants[17] = ((0xa0 ^ 0xa5) << (0x3c ^ 0x39) ^ 41 + 105 - 6 + 33) << (" ".length() << " ".length());
		Sprite.constants[18] = " ".length() << ("   ".length() << " ".length()) ^ (0x25 ^ 0x54);
		Sprite.constants[19] = ("   ".length() << (0xa6 ^ 0xa3) ^ (0x3a ^ 0x6b)) << " ".length();
		Sprite.constants[20] = "   ".length() << " ".length();
		Sprite.constants[21] = 0xa ^ 0x3d ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
		Sprite.constants[22] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		Sprite.constants[23] = " ".length() << "   ".length();
		Sprite.constants[24] = 3 ^ 0xa;
		Sprite.constants[25] = (0x45 ^ 0x42) << "   ".length();
		Sprite.constants[26] = 0x24 ^ 0x2f;
		Sprite.constants[27] = 0x47 ^ 0x74;
		Sprite.constants[28] = "   ".length() << (" ".length() << " ".length());
		Sprite.constants[29] = 0x8c ^ 0x81;
		Sprite.constants[30] = (0x4a ^ 0x4d) << " ".length();
		Sprite.constants[31] = 2 ^ 0xd;
		Sprite.constants[32] = (0x12 ^ 9) << " ".length();
		Sprite.constants[33] = 0x28 ^ 0x6d;
		Sprite.constants[34] = ((0xb5 ^ 0xa6) << " ".length() ^ (0x54 ^ 0x7f)) << "   ".length();
		Sprite.constants[35] = 0x6b ^ 0x26;
		Sprite.constants[36] = 0x1d ^ 0x7a;
		Sprite.constants[37] = (0xc ^ 9) << (" ".length() << (" ".length() << " ".length()));
		Sprite.constants[38] = 156 + 189 - 178 + 38 ^ (0x98 ^ 0x8f) << "   ".length();
		Sprite.constants[39] = 0x46 ^ 0x15;
		Sprite.constants[40] = (0x20 ^ 0x7f) << " ".length() ^ 156 + 23 - 35 + 31;
		Sprite.constants[41] = (0x6d ^ 0x64) << " ".length();
		Sprite.constants[42] = 0x7c ^ 0x6f;
		Sprite.constants[43] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x4c ^ 0x69);
		Sprite.constants[44] = ((0x3d ^ 0x2e) << (" ".length() << " ".length()) ^ (0xc2 ^ 0xb5)) << " ".length();
		Sprite.constants[45] = (0xe8 ^ 0x83 ^ "   ".length() << (0x25 ^ 0x20)) << " ".length();
		Sprite.constants[46] = 0xbe ^ 0xa9;
		Sprite.constants[47] = (0x44 ^ 0x6b ^ "   ".length() << " ".length()) << " ".length();
		Sprite.constants[48] = "   ".length() << "   ".length();
		Sprite.constants[49] = 0xdf ^ 0xc6;
		Sprite.constants[50] = (0x3e ^ 0x37) << "   ".length();
		Sprite.constants[51] = (37 + 63 - -36 + 5 ^ " ".length() << (0x3b ^ 0x3c)) << " ".length();
		Sprite.constants[52] = 0x6b ^ 0x70;
		Sprite.constants[53] = (0xfa ^ 0xab ^ (0x73 ^ 0x58) << " ".length()) << (" ".length() << " ".length());
		Sprite.constants[54] = (0x64 ^ 0x4f) & ~(0x7f ^ 0x54) ^ (7 ^ 0x1a);
		Sprite.constants[55] = (0x67 ^ 0x68) << " ".length();
		Sprite.constants[56] = 0x89 ^ 0x96;
		Sprite.constants[57] = 0xe3 ^ 0x96 ^ (0xba ^ 0x95) << " ".length();
		Sprite.constants[58] = " ".length() << ((0x88 ^ 0x93) << " ".length() ^ (0xa5 ^ 0x96));
		Sprite.constants[59] = 2 + 64 - -65 + 58 ^ (0xf ^ 0x28) << (" ".length() << " ".length());
		Sprite.constants[60] = 0x7a ^ 0x4f;
		Sprite.constants[61] = (6 ^ 0x17) << " ".length();
		Sprite.constants[62] = 0x60 ^ 0x43;
		Sprite.constants[63] = (0x6d ^ 0x7a ^ (0x23 ^ 0x2c) << " ".length()) << (" ".length() << " ".length());
		Sprite.constants[64] = 0x4d ^ 0x14 ^ (0xb8 ^ 0xa7) << (" ".length() << " ".length());
		Sprite.constants[65] = (0xbb ^ 0xa8) << " ".length();
		Sprite.constants[66] = 0x5e ^ 0x79;
		Sprite.constants[67] = 7 + 60 - 17 + 81 ^ (0x6a ^ 0x3f) << " ".length();
		Sprite.constants[68] = (0x7f ^ 0xc ^ (0x25 ^ 0x16) << " ".length()) << " ".length();
		Sprite.constants[69] = (0x7d ^ 0x72 ^ " ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
		Sprite.constants[70] = 0x76 ^ 0xf ^ (0x1b ^ 0xe) << (" ".length() << " ".length());
		Sprite.constants[71] = 0xfe ^ 0xc3;
		Sprite.constants[72] = (0x96 ^ 0x81) << " ".length();
		Sprite.constants[73] = 163 + 9 - 122 + 133 ^ (0xad ^ 0xbe) << "   ".length();
		Sprite.constants[74] = 308 + 413 - 520 + 304 << (" ".length() << (" ".length() << " ".length()));
		Sprite.constants[75] = 0xca ^ 0xab;
		Sprite.constants[76] = (0x27 ^ 0x14) << " ".length();
		Sprite.constants[77] = (22 + 75 - 69 + 149 ^ (0x18 ^ 0x3f) << (" ".length() << " ".length())) << " ".length();
		Sprite.constants[78] = 0x1a ^ 0x53;
		Sprite.constants[79] = ((0xd0 ^ 0x97) << " ".length() ^ 60 + 13 - -24 + 72) << " ".length();
		Sprite.constants[80] = (0x15 ^ 0x2c) << " ".length();
		Sprite.constants[81] = (0xf2 ^ 0x85) << " ".length() ^ 29 + 15 - -80 + 7;
		Sprite.constants[82] = 0x4c ^ 3;
		Sprite.constants[83] = 0xfe ^ 0x95;
		Sprite.constants[84] = (0x1a ^ 0x25) << " ".length() ^ (0xe5 ^ 0xac);
		Sprite.constants[85] = (0x6b ^ 0x4a ^ (0x67 ^ 0x7a) << " ".length()) << (" ".length() << " ".length());
		Sprite.constants[86] = 0x6f ^ 0x5c ^ " ".length() << ("   ".length() << " ".length());
		Sprite.constants[87] = 160 + 184 - 257 + 116 ^ (0x62 ^ 0x2f) << " ".length();
		Sprite.constants[88] = 0x19 ^ 0x6e;
		Sprite.constants[89] = (0x6d ^ 0x38) << " ".length() ^ 1 + 135 - 19 + 30;
		Sprite.constants[90] = (0xee ^ 0xc5) << " ".length();
		Sprite.constants[91] = (0xb6 ^ 0xaf) << " ".length() ^ (0x45 ^ 0xe);
		Sprite.constants[92] = 5 ^ 0x6a;
		Sprite.constants[93] = 0x2c ^ 0x79;
		Sprite.constants[94] = 0x37 ^ 0x54;
		Sprite.constants[95] = (0xb6 ^ 0xa3) << (" ".length() << " ".length());
		Sprite.constants[96] = ((0xec ^ 0xa3) << " ".length() ^ 135 + 105 - 144 + 75) << " ".length();
		Sprite.constants[97] = 165 + 120 - 271 + 199 ^ (0x59 ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
		Sprite.constants[98] = 0x1c ^ 0x5f;
		Sprite.constants[99] = 0x4b ^ 0x3a;
		Sprite.constants[100] = 0xe1 ^ 0xa0;
		Sprite.constants[101] = (0x71 ^ 0x3a ^ (0xd ^ 0x1c) << (" ".length() << " ".length())) << "   ".length();
		Sprite.constants[102] = (0x74 ^ 0xf ^ (0xc5 ^ 0xc2) << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
		Sprite.constants[103] = (0x61 ^ 0x7c) << (" ".length() << " ".length());
		Sprite.constants[104] = (0x1c ^ 3) << " ".length() ^ (0x14 ^ 0x43);
		Sprite.constants[105] = (0x10 ^ 0x2d) << " ".length();
		Sprite.constants[106] = (0x92 ^ 0x95) << (" ".length() << (" ".length() << " ".length()));
		Sprite.constants[107] = 0x52 ^ 0x3b ^ (0x5a ^ 0x4d) << " ".length();
		Sprite.constants[108] = (7 ^ 0x1a) << " ".length();
		Sprite.constants[109] = 0x7e ^ 0x41 ^ " ".length() << (" ".length() << " ".length());
		Sprite.constants[110] = (0xb9 ^ 0x82 ^ (0x55 ^ 0x58) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		Sprite.constants[111] = (0xa0 ^ 0x81) << " ".length();
		Sprite.constants[112] = (0x68 ^ 0x77) << " ".length();
		Sprite.constants[113] = (0xfb ^ 0xb8) << " ".length() ^ 155 + 91 - 228 + 167;
		Sprite.constants[114] = " ".length() << ("   ".length() << " ".length());
		Sprite.constants[115] = (0x9a ^ 0x8b) << (" ".length() << " ".length());
		Sprite.constants[116] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x99 ^ 0xaa)) << " ".length();
		Sprite.constants[117] = (0x7d ^ 0x58) << " ".length();
		Sprite.constants[118] = 224 + 37 - 55 + 35 ^ (0xec ^ 0xb1) << " ".length();
		Sprite.constants[119] = (0x7a ^ 0x69) << (" ".length() << " ".length());
		Sprite.constants[120] = 0xd7 ^ 0x80;
		Sprite.constants[121] = (9 ^ 0x3e) << " ".length();
		Sprite.constants[122] = (0x3b ^ 0x20) << " ".length() ^ (0xce ^ 0xa1);
		Sprite.constants[123] = 139 + 212 - 254 + 154 ^ (0x1a ^ 0x1f) << (0xaf ^ 0xaa);
		Sprite.constants[124] = (0x73 ^ 0x64) << (" ".length() << " ".length());
		Sprite.constants[125] = 0xf3 ^ 0xbc ^ (0x43 ^ 0x4a) << " ".length();
		Sprite.constants[126] = (0x7d ^ 0x52) << " ".length();
		Sprite.constants[127] = 0x13 ^ 0x4c;
		Sprite.constants[128] = "   ".length() << (0xc4 ^ 0xc1);
	}

	/**
	 * Small comparison helpers that the movement and polling code uses in place of inline
	 * operators; each returns the plain result of its single operator.
	 */
	private static boolean intEquals(int a, int b) {
		return a == b;
	}

	private static boolean isAtLeast(int a, int b) {
		return a >= b;
	}

	private static boolean isLess(int a, int b) {
		return a < b;
	}

	private static boolean isGreater(int a, int b) {
		return a > b;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	/**
	 * runLoop passes booleans to this as 1 or 0, so it is true exactly when the flag is set.
	 */
	private static boolean isNonZero(int a) {
		return a != 0;
	}

	private static boolean isZero(int a) {
		return a == 0;
	}

	private static boolean isNegative(int a) {
		return a < 0;
	}

	/**
	 * Resets every static field, the constants table included; after this, constructors, update,
	 * draw and runLoop would read a null table until cinitclone runs again.
	 */
	public static void clears() {
		Sprite.running = false;
		Sprite.loggedIn = false;
		Sprite.messages = null;
		Sprite.flushPending = false;
		constants = null;
	}
}
