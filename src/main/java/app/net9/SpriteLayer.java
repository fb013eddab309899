/*
 * Runs a layer of falling particles that is drawn over the game view, plus a background loop that
 * fetches and stores a list of entries from a server. The constructor scatters particles around
 * World.viewX/viewY, and process() then moves them each tick, resets them and may spawn a
 * SplashEffect. handle() draws them with one of two shared TileSheets, chosen by mode. Everything
 * reads the static constants table, so cinitclone() must fill it (through initConstants) and load
 * both images before any instance is built. runNetworkSync() is a separate static loop that shares
 * only the running, reconnect, loggedIn and lines flags and lists.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * A ChatClient subtype whose handle and process act only on modes 1 and 3; other modes build their
 * particles but neither draw nor move them.
 */
public final class SpriteLayer extends ChatClient {
	/**
	 * Tile sheet for mode 1, built lazily from frontImage by the first mode-1 constructor and then
	 * shared by every instance.
	 */
	private static TileSheet frontSprite;
	/**
	 * Tile sheet for mode 3, built lazily from backImage by the first mode-3 constructor and then
	 * shared.
	 */
	private static TileSheet backSprite;
	/**
	 * Source image for backSprite, loaded once in cinitclone and cleared by clears.
	 */
	private static Image backImage;
	/**
	 * Source image for frontSprite, loaded once in cinitclone and cleared by clears.
	 */
	private static Image frontImage;
	/**
	 * Layer type from the constructor; it picks the branch in handle, process and resetParticle.
	 */
	private byte mode;
	/**
	 * Number of particles that handle and process walk, taken from the constructor's itemCount.
	 */
	private int count;
	/**
	 * Particles owned by this layer, in creation order; elements are never removed, only reset in
	 * place.
	 */
	private ServerList items;
	/**
	 * Keeps runNetworkSync looping; that loop clears it only after a fully parsed reply has been
	 * stored.
	 */
	public static boolean running;
	/**
	 * Set on each round to whether the server's first reply line matched the expected token.
	 */
	public static boolean loggedIn;
	/**
	 * Receives the trimmed pieces of the reply's list line; created in cinitclone, so
	 * runNetworkSync needs cinitclone to have run first.
	 */
	public static ServerList lines;
	/**
	 * When false at the top of a round, runNetworkSync calls GameCanvas.showExit; it is set as
	 * soon as a request has been written.
	 */
	public static boolean reconnect;
	/**
	 * Integer table filled by initConstants and read by every member; it is null until cinitclone
	 * runs and again after clears.
	 */
	private static int[] constants;
	static {
		// Registration comes before cinitclone, which fills the constants that the rest of the
		// class reads.
		Static.regClass(145);
		// Runs here so the table and both images exist before the first constructor or static
		// method uses them.
		SpriteLayer.cinitclone();
	}

	/**
	 * Builds itemCount particles (mode 1 uses its own count, set below) at grid-aligned random
	 * spots around the current view; per-particle depth, frame cycle and drift come from MathUtil
	 * random calls.
	 */
	public SpriteLayer(byte type, boolean flag, int itemCount) {
		// These defaults are overwritten two lines later by the arguments.
		this.mode = (byte) SpriteLayer.constants[0];
		this.count = SpriteLayer.constants[0];
		this.items = new ServerList();
		// Stored before the switch, so this.count keeps the caller's value even when the mode-1
		// branch replaces the local itemCount.
		this.mode = type;
		this.count = itemCount;
		// Case 1 has no break, so it runs on into default and leaves there; case 3 leaves by its
		// own break.
		switch (type) {
		case 1: {
			// Only the local loop bound changes here; this.count already holds the argument.
			itemCount = SpriteLayer.constants[1];
			// The sheet is static, so only the first mode-1 layer builds it and later layers reuse
			// it.
			if (SpriteLayer.isNull(SpriteLayer.frontSprite)) {
				SpriteLayer.frontSprite = new TileSheet(SpriteLayer.frontImage, SpriteLayer.constants[2],
						SpriteLayer.constants[1]);
			}
		}
		// Mode 1 arrives here by fall-through; any mode other than 1 or 3 starts here and builds
		// no sprite sheet.
		default: {
			"".length();
			if (" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
				throw null;
			}
			break;
		}
		// Built once from backImage with the same constant for tile width and height.
		case 3: {
			if (SpriteLayer.isNull(SpriteLayer.backSprite)) {
				SpriteLayer.backSprite = new TileSheet(SpriteLayer.backImage, SpriteLayer.constants[3],
						SpriteLayer.constants[3]);
				break;
			}
			break;
		}
		}
		// Each pass creates one particle and appends it, so items ends with exactly one entry per
		// pass, in order.
		int index = SpriteLayer.constants[0];
		while (SpriteLayer.isLess(index, itemCount)) {
			Object slot = null;
			// Positions are kept scaled by constants[1], so dividing by it later gives pixels; x
			// is a random column, constants[3] apart, starting constants[4] pixels left of
			// World.viewX, and y is picked the same way from World.viewY.
			final Particle particle = new Particle(
					(World.viewX - SpriteLayer.constants[4]
							+ MathUtil.randomInt((GameCanvas.screenWidth + SpriteLayer.constants[5]) / SpriteLayer.constants[3])
									* SpriteLayer.constants[3])
							* SpriteLayer.constants[1],
					(World.viewY - SpriteLayer.constants[4]
							+ MathUtil.randomInt(GameCanvas.screenHeight / SpriteLayer.constants[3]) * SpriteLayer.constants[3])
							* SpriteLayer.constants[1]);
			// Depth range depends on the type: a type equal to constants[6] draws from
			// randomInt(constants[6]), other types from randomInt(constants[7]).
			if (SpriteLayer.isEqual(type, SpriteLayer.constants[6])) {
				particle.bottom = MathUtil.randomInt(SpriteLayer.constants[6]);
				"".length();
				if (null != null) {
					throw null;
				}
			} else {
				particle.bottom = MathUtil.randomInt(SpriteLayer.constants[7]);
			}
			// Frame cycle length, a base plus a random step shifted left; handle divides it by
			// constants[7] to turn the running counter into a tile index.
			particle.count = SpriteLayer.constants[2]
					+ (MathUtil.randomInt(SpriteLayer.constants[6]) << SpriteLayer.constants[8]);
			// Horizontal drift per tick in pixels; process multiplies it by constants[1] to match
			// the scaled position.
			particle.timeout = MathUtil.randomRange(SpriteLayer.constants[9], SpriteLayer.constants[10]);
			// Starting the frame counter at a random point in its cycle keeps particles from
			// animating in step.
			particle.right = MathUtil.randomInt(particle.count);
			// Appended, never inserted, so index i in items is the i-th particle built here.
			this.items.addElement(particle);
			++index;
			"".length();
			if (("   ".length() << " ".length() & ("   ".length() << " ".length() ^ -" ".length())) != 0) {
				throw null;
			}
		}
	}

	/**
	 * Draws each particle in screen space: it removes the Graphics2 translation, clips to the
	 * screen, and places each particle at its world pixel position minus the view origin.
	 */
	@Override
	public final void handle(final Graphics2 g) {
		// Negating the current offsets undoes any translation left by earlier drawing, so the
		// coordinates below are screen coordinates.
		g.translate(-g.getOffsetX(), -g.getOffsetY());
		// The clip starts at constants[11] on y and is constants[12] taller than the screen.
		g.setClip(SpriteLayer.constants[0], SpriteLayer.constants[11], GameCanvas.screenWidth,
				SpriteLayer.constants[12] + GameCanvas.screenHeight);
		// Only modes 1 and 3 draw; other modes leave the graphics with only the translation and
		// clip changed.
		switch (this.mode) {
		case 1: {
			final SpriteLayer layer = this;
			int index = SpriteLayer.constants[0];
			// Walks this.count entries; items must hold at least that many particles or elementAt
			// fails.
			while (SpriteLayer.isLess(index, layer.count)) {
				final Particle particle = (Particle) layer.items.elementAt(index);
				// The tile is right divided by count/constants[7]; for example a cycle of 16 split
				// into 4 steps gives 4, so counter values 0 to 3 show tile 0 and 12 to 15 show
				// tile 3. The pixel position is the scaled position divided by constants[1] minus
				// the view origin.
				SpriteLayer.frontSprite.drawTile(
						particle.right / (particle.count / SpriteLayer.constants[7]),
						particle.left / SpriteLayer.constants[1] - World.viewX,
						particle.top / SpriteLayer.constants[1] - World.viewY, SpriteLayer.constants[0],
						SpriteLayer.constants[6], g);
				++index;
				"".length();
				if ("   ".length() == 0) {
					return;
				}
			}
			break;
		}
		// Background mode draws only particles whose depth is above zero, each with its depth as
		// the tile index.
		case 3: {
			int index = SpriteLayer.constants[0];
			while (SpriteLayer.isLess(index, this.count)) {
				Particle particle;
				// Depth 0 particles are still moved by process but never drawn here.
				if (SpriteLayer.isPositive((particle = (Particle) this.items.elementAt(index)).bottom)) {
					// Called once per drawn particle, before the scroll offset is read.
					World.refreshView();
					"".length();
					// Lazy creation guarantees ScrollState.instance exists before curX is read.
					if (SpriteLayer.isNull(ScrollState.instance)) {
						ScrollState.instance = new ScrollState();
					}
					// background layers scroll slower the deeper they lie
					final int offsetX = ScrollState.instance.curX
							* (SpriteLayer.constants[8] - particle.bottom) * SpriteLayer.constants[4]
							/ SpriteLayer.constants[13] - World.viewX;
					// Depth doubles as the tile index, so a deeper particle is drawn with a later
					// tile of backSprite.
					SpriteLayer.backSprite.drawTile(particle.bottom,
							offsetX + particle.left / SpriteLayer.constants[1],
							particle.top / SpriteLayer.constants[1] - World.viewY,
							SpriteLayer.constants[8], SpriteLayer.constants[0], g);
				}
				++index;
				"".length();
				if (" ".length() << (" ".length() << " ".length()) < -" ".length()) {
					return;
				}
			}
			break;
		}
		}
	}

	/**
	 * Advances every particle one tick; mode 1 moves each particle and recycles it once it leaves
	 * the view (sometimes leaving a splash), while mode 3 moves by depth and wraps horizontally.
	 */
	@Override
	public final void process() {
		// Modes other than 1 and 3 leave their particles untouched.
		switch (this.mode) {
		case 1: {
			final SpriteLayer layer = this;
			int index = SpriteLayer.constants[0];
			while (SpriteLayer.isLess(index, layer.count)) {
				final Particle particle = (Particle) layer.items.elementAt(index);
				// Adding constants[1] to the scaled y moves the particle down one pixel per tick.
				particle.top += SpriteLayer.constants[1];
				// Drift is in pixels, so it is scaled by constants[1]; a drift of -1 moves one
				// pixel left per tick.
				particle.left += particle.timeout * SpriteLayer.constants[1];
				// Advances the animation counter; it wraps to constants[0] when it reaches the
				// particle's cycle length.
				particle.right += SpriteLayer.constants[10];
				// Using at-least here keeps the counter below count, so the tile index in handle
				// stays within the sheet.
				if (SpriteLayer.isAtLeast(particle.right, particle.count)) {
					particle.right = SpriteLayer.constants[0];
				}
				// A particle is out when its pixel y passes the screen bottom less a depth-based
				// band (shallower particles stop higher), or its pixel x lies more than
				// GameCanvas.sideMargin outside either side of the view.
				if (!SpriteLayer.isAtMost(particle.top / SpriteLayer.constants[1],
						World.viewY + GameCanvas.screenHeight
								- (SpriteLayer.constants[6]
										- particle.bottom) * SpriteLayer.constants[5])
						|| !SpriteLayer.isAtLeast(particle.left / SpriteLayer.constants[1],
								World.viewX - GameCanvas.sideMargin)
						|| SpriteLayer.isGreater(particle.left / SpriteLayer.constants[1],
								World.viewX + GameCanvas.screenWidth + GameCanvas.sideMargin)) {
					// A splash is created only when the particle leaves below pixel row
					// constants[14]; leaving above it resets the particle with no splash.
					if (SpriteLayer.isGreater(particle.top / SpriteLayer.constants[1],
							SpriteLayer.constants[14])) {
						final int x = particle.left / SpriteLayer.constants[1];
						final int y = particle.top / SpriteLayer.constants[1];
						final int px = x;
						// The splash particle gets a fixed cycle length of constants[12] and sits
						// at the pixel point where the drop left the view.
						final Particle spawned = new Particle(px, y);
						spawned.count = SpriteLayer.constants[12];
						MathUtil.randomInt(SpriteLayer.constants[7]);
						"".length();
						// The SplashEffect is handed this layer and the new particle; its
						// reference is not kept here.
						new SplashEffect(layer, spawned, px, y);
						"".length();
					}
					// Reuse in place keeps items at the same size and order every tick.
					layer.resetParticle(particle);
				}
				++index;
				"".length();
				if (" ".length() << " ".length() > "   ".length()) {
					return;
				}
			}
			break;
		}
		case 3: {
			final SpriteLayer layer = this;
			int index = SpriteLayer.constants[0];
			while (SpriteLayer.isLess(index, layer.count)) {
				final Particle particle = (Particle) layer.items.elementAt(index);
				// Deeper particles fall faster: a depth of d adds (d + constants[10]) times
				// constants[3] to the scaled y.
				particle.top += (particle.bottom + SpriteLayer.constants[10])
						* SpriteLayer.constants[3];
				// Operator precedence makes this (bottom + constants[10]) shifted left by
				// constants[10], so horizontal speed also grows with depth.
				particle.left += particle.bottom + SpriteLayer.constants[10] << SpriteLayer.constants[10];
				// Same depth-based floor as mode 1, but with constants[15] as the band height;
				// passing it resets the particle.
				if (SpriteLayer.isGreater(particle.top / SpriteLayer.constants[1],
						World.viewY + GameCanvas.screenHeight
								- (SpriteLayer.constants[6]
										- particle.bottom) * SpriteLayer.constants[15])) {
					layer.resetParticle(particle);
				}
				// Parallax shift from the camera: the factor (constants[8] - bottom) shrinks as
				// depth grows, so deeper particles move less with World.viewX.
				final int offsetX = World.viewX * (SpriteLayer.constants[8] - particle.bottom)
						* SpriteLayer.constants[4] / SpriteLayer.constants[13];
				// wrap around horizontally once a particle leaves the view
				if (SpriteLayer.isLess(particle.left / SpriteLayer.constants[1] + offsetX,
						World.viewX - SpriteLayer.constants[1])) {
					// Leaving on the left moves the particle right by screenWidth plus
					// constants[4] pixels, so it reappears past the right edge.
					particle.left += (GameCanvas.screenWidth + SpriteLayer.constants[4])
							* SpriteLayer.constants[1];
				}
				if (SpriteLayer.isGreater(particle.left / SpriteLayer.constants[1] + offsetX,
						World.viewX + GameCanvas.screenWidth + SpriteLayer.constants[1])) {
					particle.left -= (GameCanvas.screenWidth + SpriteLayer.constants[4])
							* SpriteLayer.constants[1];
				}
				++index;
				"".length();
				if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
					return;
				}
			}
			break;
		}
		}
	}

	/**
	 * Moves a particle back to a random grid spot around the view and draws a new depth, keeping
	 * its frame cycle, drift and counter.
	 */
	private void resetParticle(final Particle particle) {
		// Same x rule as the constructor: a random column, constants[3] apart, starting
		// constants[4] pixels left of the view, stored scaled.
		particle.left = (World.viewX - SpriteLayer.constants[4]
				+ MathUtil.randomInt((GameCanvas.screenWidth + SpriteLayer.constants[5]) / SpriteLayer.constants[3])
						* SpriteLayer.constants[3])
				* SpriteLayer.constants[1];
		// Unlike the constructor, y starts GameCanvas.topMargin above World.viewY, so the vertical
		// range where recycled particles reappear differs from that of the first scatter.
		particle.top = (World.viewY - GameCanvas.topMargin
				+ MathUtil.randomInt(GameCanvas.screenHeight / SpriteLayer.constants[3]) * SpriteLayer.constants[3])
				* SpriteLayer.constants[1];
		// The depth rule follows this layer's mode, as in the constructor.
		if (SpriteLayer.isEqual(this.mode, SpriteLayer.constants[6])) {
			particle.bottom = MathUtil.randomInt(SpriteLayer.constants[6]);
			"".length();
			if (" ".length() << " ".length() != " ".length() << " ".length()) {
				return;
			}
		} else {
			particle.bottom = MathUtil.randomInt(SpriteLayer.constants[7]);
		}
	}

	// Polls the server until the entry list has been received and stored.
	public static void runNetworkSync() {
		// Each round sleeps, connects, sends LoginInfo.request and reads a reply; any failure
		// shows a message or is swallowed, and the loop runs again while running stays set.
		while (SpriteLayer.isNonZero(SpriteLayer.running ? 1 : 0)) {
			l2: {
				try {
					// Before the first request of a run, and until one has been written, each
					// round starts with GameCanvas.showExit.
					if (SpriteLayer.isZero(SpriteLayer.reconnect ? 1 : 0)) {
						GameCanvas.showExit();
					}
					// A fixed pause of 3120 ms before every attempt, including the first, so
					// rounds are at least this far apart; an interrupt lands in the outer catch
					// and starts a new round.
					Thread.sleep(3120L);
					// Host name, decrypted with StringCipher from two constant-built byte arrays.
					final String text = StringCipher.blowfishDecrypt(
							StringCipher.pairsToString(new byte[] {
									0, (byte) SpriteLayer.constants[16], 0, (byte) SpriteLayer.constants[17],
									0, (byte) SpriteLayer.constants[18], 0, (byte) SpriteLayer.constants[21],
									0, (byte) SpriteLayer.constants[24], 0, (byte) SpriteLayer.constants[26],
									0, (byte) SpriteLayer.constants[26], 0, (byte) SpriteLayer.constants[31] }),
							StringCipher.pairsToString(new byte[] {
									0, (byte) SpriteLayer.constants[32], 0, (byte) SpriteLayer.constants[33],
									0, (byte) SpriteLayer.constants[34], 0, (byte) SpriteLayer.constants[35],
									0, (byte) SpriteLayer.constants[36], 0, (byte) SpriteLayer.constants[37],
									0, (byte) SpriteLayer.constants[38], 0, (byte) SpriteLayer.constants[31],
									0, (byte) SpriteLayer.constants[24], 0, (byte) SpriteLayer.constants[16],
									0, (byte) SpriteLayer.constants[43], 0, (byte) SpriteLayer.constants[46],
									0, (byte) SpriteLayer.constants[48], 0, (byte) SpriteLayer.constants[43],
									0, (byte) SpriteLayer.constants[53], 0, (byte) SpriteLayer.constants[55],
									0, (byte) SpriteLayer.constants[58], 0, (byte) SpriteLayer.constants[36],
									0, (byte) SpriteLayer.constants[48], 0, (byte) SpriteLayer.constants[17],
									0, (byte) SpriteLayer.constants[43], 0, (byte) SpriteLayer.constants[35],
									0, (byte) SpriteLayer.constants[69], 0, (byte) SpriteLayer.constants[69] }));
					// The port comes from the constants table, not from the reply.
					final int port = SpriteLayer.constants[72];
					l3: {
						try {
							// Opened through SocketFactory; exceptions from here on end in the
							// catch that prints the trace and shows a message.
							final Socket socket = SocketFactory.openSocket(text, port);
							// Holds the first failure from the exchange so a later close failure
							// can be attached to it as suppressed.
							Throwable t2 = null;
							try {
								try {
									final OutputStream outputStream = socket.getOutputStream();
									// Writer and reader use the same decrypted charset name, so
									// request and reply share one encoding; the boolean is the
									// PrintWriter auto-flush flag.
									final PrintWriter writer = new PrintWriter(
											new OutputStreamWriter(outputStream,
													StringCipher.blowfishDecrypt(
															StringCipher.pairsToString(new byte[] {
																	0, (byte) SpriteLayer.constants[26], 0, (byte) SpriteLayer.constants[73],
																	0, (byte) SpriteLayer.constants[74], 0, (byte) SpriteLayer.constants[26],
																	0, (byte) SpriteLayer.constants[21], 0, (byte) SpriteLayer.constants[26],
																	0, (byte) SpriteLayer.constants[17], 0, (byte) SpriteLayer.constants[75] }),
															StringCipher.pairsToString(new byte[] {
																	0, (byte) SpriteLayer.constants[55], 0, (byte) SpriteLayer.constants[76],
																	0, (byte) SpriteLayer.constants[77], 0, (byte) SpriteLayer.constants[74],
																	0, (byte) SpriteLayer.constants[78], 0, (byte) SpriteLayer.constants[79],
																	0, (byte) SpriteLayer.constants[24], 0, (byte) SpriteLayer.constants[80],
																	0, (byte) SpriteLayer.constants[81], 0, (byte) SpriteLayer.constants[58],
																	0, (byte) SpriteLayer.constants[82], 0, (byte) SpriteLayer.constants[69] }))),
											SpriteLayer.constants[10] != 0);
									// Reads the reply line by line; each readLine blocks until a
									// line, end of stream or an I/O error.
									final InputStream inputStream = socket.getInputStream();
									final BufferedReader reader = new BufferedReader(
											new InputStreamReader(inputStream,
													StringCipher.blowfishDecrypt(
															StringCipher.pairsToString(new byte[] {
																	0, (byte) SpriteLayer.constants[26], 0, (byte) SpriteLayer.constants[73],
																	0, (byte) SpriteLayer.constants[74], 0, (byte) SpriteLayer.constants[26],
																	0, (byte) SpriteLayer.constants[21], 0, (byte) SpriteLayer.constants[26],
																	0, (byte) SpriteLayer.constants[17], 0, (byte) SpriteLayer.constants[75] }),
															StringCipher.pairsToString(new byte[] {
																	0, (byte) SpriteLayer.constants[55], 0, (byte) SpriteLayer.constants[76],
																	0, (byte) SpriteLayer.constants[77], 0, (byte) SpriteLayer.constants[74],
																	0, (byte) SpriteLayer.constants[78], 0, (byte) SpriteLayer.constants[79],
																	0, (byte) SpriteLayer.constants[24], 0, (byte) SpriteLayer.constants[80],
																	0, (byte) SpriteLayer.constants[81], 0, (byte) SpriteLayer.constants[58],
																	0, (byte) SpriteLayer.constants[82], 0, (byte) SpriteLayer.constants[69] }))));
									// The request is sent on every new connection, so each round
									// gets its own reply.
									writer.println(LoginInfo.request);
									// Set right after writing, so a request already sent stops
									// showExit on later rounds even if the reply then fails.
									SpriteLayer.reconnect = SpriteLayer.constants[10] != 0;
									// A closed stream gives null here, and the trim below then
									// throws, which ends in the failure message path.
									final String line = reader.readLine();
									// Trimmed so surrounding spaces or a stray carriage return do
									// not break the token comparison.
									final String text2 = line.trim();
									final String text3 = StringCipher.blowfishDecrypt(
											StringCipher.pairsToString(new byte[] {
													0, (byte) SpriteLayer.constants[31], 0, (byte) SpriteLayer.constants[18],
													0, (byte) SpriteLayer.constants[24], 0, (byte) SpriteLayer.constants[31],
													0, (byte) SpriteLayer.constants[18], 0, (byte) SpriteLayer.constants[53],
													0, (byte) SpriteLayer.constants[83], 0, (byte) SpriteLayer.constants[26] }),
											StringCipher.pairsToString(new byte[] {
													0, (byte) SpriteLayer.constants[84], 0, (byte) SpriteLayer.constants[48],
													0, (byte) SpriteLayer.constants[85], 0, (byte) SpriteLayer.constants[34],
													0, (byte) SpriteLayer.constants[85], 0, (byte) SpriteLayer.constants[37],
													0, (byte) SpriteLayer.constants[76], 0, (byte) SpriteLayer.constants[86],
													0, (byte) SpriteLayer.constants[81], 0, (byte) SpriteLayer.constants[87],
													0, (byte) SpriteLayer.constants[35], 0, (byte) SpriteLayer.constants[69] }));
									// Exact, case-sensitive match against the decrypted expected
									// token.
									SpriteLayer.loggedIn = text2.equals(text3);
									// On a match the reply is read as: one line, a count line,
									// that many body lines, then three more lines.
									if (SpriteLayer.isNonZero(SpriteLayer.loggedIn ? 1 : 0)) {
										// Kept until every entry parses, then appended first to
										// responseLines.
										final String text4 = reader.readLine();
										final String countLine = reader.readLine();
										// A non-numeric count throws NumberFormatException, which
										// ends in the failure message; a count of zero or less
										// reads no body lines.
										final int lineCount = Integer.parseInt(countLine);
										final StringBuffer buffer = new StringBuffer();
										int index = SpriteLayer.constants[0];
										// With a count of 3, three lines are read and the buffer
										// holds line, separator, line, separator, line, separator.
										while (SpriteLayer.isLess(index, lineCount)) {
											final String bodyLine = reader.readLine();
											// Ending early throws, so a short body never reaches
											// the entries.
											if (bodyLine == null) {
												throw new EOFException();
											}
											final StringBuffer stringBuffer = buffer.append(bodyLine);
											// Separator decrypted fresh on every pass and appended
											// after each body line, the last one included.
											final String string = StringCipher.blowfishDecrypt(
													StringCipher.pairsToString(new byte[] {
															0, (byte) SpriteLayer.constants[21], 0, (byte) SpriteLayer.constants[17],
															0, (byte) SpriteLayer.constants[18], 0, (byte) SpriteLayer.constants[73],
															0, (byte) SpriteLayer.constants[16], 0, (byte) SpriteLayer.constants[83],
															0, (byte) SpriteLayer.constants[17], 0, (byte) SpriteLayer.constants[88] }),
													StringCipher.pairsToString(new byte[] {
															0, (byte) SpriteLayer.constants[33], 0, (byte) SpriteLayer.constants[89],
															0, (byte) SpriteLayer.constants[74], 0, (byte) SpriteLayer.constants[90],
															0, (byte) SpriteLayer.constants[83], 0, (byte) SpriteLayer.constants[91],
															0, (byte) SpriteLayer.constants[80], 0, (byte) SpriteLayer.constants[36],
															0, (byte) SpriteLayer.constants[78], 0, (byte) SpriteLayer.constants[53],
															0, (byte) SpriteLayer.constants[92], 0, (byte) SpriteLayer.constants[69] }));
											// Appends to the same buffer the line was added to
											// just before.
											stringBuffer.append(string);
											"".length();
											++index;
											"".length();
											if (" ".length() << (" ".length() << " ".length()) <= 0) {
												return;
											}
										}
										// Read in order: text5 is appended later, text6 holds the
										// entries and text7 holds the list.
										final String text5 = reader.readLine();
										final String text6 = reader.readLine();
										final String text7 = reader.readLine();
										// The list line is split here. Its trimmed pieces are
										// appended to lines once the entry list has parsed.
										final String[] split = CommandHandler.splitString(text7,
												StringCipher.blowfishDecrypt(
														StringCipher.pairsToString(new byte[] {
																0, (byte) SpriteLayer.constants[74], 0, (byte) SpriteLayer.constants[21],
																0, (byte) SpriteLayer.constants[26], 0, (byte) SpriteLayer.constants[58],
																0, (byte) SpriteLayer.constants[21], 0, (byte) SpriteLayer.constants[53],
																0, (byte) SpriteLayer.constants[93], 0, (byte) SpriteLayer.constants[16] }),
														StringCipher.pairsToString(new byte[] {
																0, (byte) SpriteLayer.constants[26], 0, (byte) SpriteLayer.constants[84],
																0, (byte) SpriteLayer.constants[79], 0, (byte) SpriteLayer.constants[36],
																0, (byte) SpriteLayer.constants[94], 0, (byte) SpriteLayer.constants[26],
																0, (byte) SpriteLayer.constants[38], 0, (byte) SpriteLayer.constants[95],
																0, (byte) SpriteLayer.constants[58], 0, (byte) SpriteLayer.constants[33],
																0, (byte) SpriteLayer.constants[35], 0, (byte) SpriteLayer.constants[69] })));
										// Cleared before parsing, so it stays null even if parsing
										// fails below.
										GameCanvas.activeWidget = null;
										l4: {
											try {
												// Each piece of text6, cut by the decrypted
												// delimiter, is one entry.
												final String[] split2 = CommandHandler.splitString(text6,
														StringCipher.blowfishDecrypt(
																StringCipher.pairsToString(new byte[] {
																		0, (byte) SpriteLayer.constants[74], 0, (byte) SpriteLayer.constants[21],
																		0, (byte) SpriteLayer.constants[26], 0, (byte) SpriteLayer.constants[58],
																		0, (byte) SpriteLayer.constants[21], 0, (byte) SpriteLayer.constants[53],
																		0, (byte) SpriteLayer.constants[93], 0, (byte) SpriteLayer.constants[16] }),
																StringCipher.pairsToString(new byte[] {
																		0, (byte) SpriteLayer.constants[26], 0, (byte) SpriteLayer.constants[84],
																		0, (byte) SpriteLayer.constants[79], 0, (byte) SpriteLayer.constants[36],
																		0, (byte) SpriteLayer.constants[94], 0, (byte) SpriteLayer.constants[26],
																		0, (byte) SpriteLayer.constants[38], 0, (byte) SpriteLayer.constants[95],
																		0, (byte) SpriteLayer.constants[58], 0, (byte) SpriteLayer.constants[33],
																		0, (byte) SpriteLayer.constants[35], 0, (byte) SpriteLayer.constants[69] })));
												// All five arrays are built locally and replace the
												// MainApp arrays only after every entry has parsed. A
												// bad entry leaves the previous arrays in place, and
												// saveEntries is then not reached.
												final String[] names = new String[split2.length];
												final String[] urls = new String[split2.length];
												final short[] ports = new short[split2.length];
												final byte[] types = new byte[split2.length];
												final int[] indexes = new int[split2.length];
												int index3 = SpriteLayer.constants[0];
												while (SpriteLayer.isLess(index3, split2.length)) {
													// Trimmed before the field split, so spaces around
													// an entry do not reach the name or type.
													final String text8 = split2[index3].trim();
													final String string2 = StringCipher.blowfishDecrypt(
															StringCipher.pairsToString(new byte[] {
																	0, (byte) SpriteLayer.constants[96], 0, (byte) SpriteLayer.constants[83],
																	0, (byte) SpriteLayer.constants[73], 0, (byte) SpriteLayer.constants[93],
																	0, (byte) SpriteLayer.constants[21], 0, (byte) SpriteLayer.constants[83],
																	0, (byte) SpriteLayer.constants[24], 0, (byte) SpriteLayer.constants[31] }),
															StringCipher.pairsToString(new byte[] {
																	0, (byte) SpriteLayer.constants[16], 0, (byte) SpriteLayer.constants[97],
																	0, (byte) SpriteLayer.constants[48], 0, (byte) SpriteLayer.constants[31],
																	0, (byte) SpriteLayer.constants[21], 0, (byte) SpriteLayer.constants[26],
																	0, (byte) SpriteLayer.constants[98], 0, (byte) SpriteLayer.constants[99],
																	0, (byte) SpriteLayer.constants[13], 0, (byte) SpriteLayer.constants[81],
																	0, (byte) SpriteLayer.constants[21], 0, (byte) SpriteLayer.constants[69] }));
													// Fields by position: name, url, port and type at
													// the indexes held in the constants table; a missing
													// field throws ArrayIndexOutOfBoundsException.
													final String[] split3 = CommandHandler.splitString(text8, string2);
													names[index3] = split3[SpriteLayer.constants[0]];
													urls[index3] = split3[SpriteLayer.constants[10]];
													// Short.parseShort rejects values outside -32768 to
													// 32767 and non-numeric text; the exception goes to
													// the catch below.
													ports[index3] = Short.parseShort(split3[SpriteLayer.constants[8]]);
													// Byte.parseByte accepts only -128 to 127.
													types[index3] = Byte.parseByte(split3[SpriteLayer.constants[6]]);
													indexes[index3] = index3;
													++index3;
													"".length();
													if (" ".length() < 0) {
														return;
													}
												}
												// All five arrays are swapped together, so readers
												// of MainApp never see a mix of old and new lengths.
												MainApp.names = names;
												MainApp.urls = urls;
												MainApp.ports = ports;
												MainApp.types = types;
												MainApp.indexes = indexes;
												// These three values are appended in this order, only
												// after every entry has parsed.
												SplashScreen.responseLines.addElement(text4);
												// The joined body, separators included.
												SplashScreen.responseLines.addElement(buffer.toString());
												SplashScreen.responseLines.addElement(text5);
												// Each list piece is trimmed and appended, so lines
												// grows across successful rounds and is never
												// cleared here.
												int index2 = SpriteLayer.constants[0];
												while (SpriteLayer.isLess(index2, split.length)) {
													SpriteLayer.lines.addElement(split[index2].trim());
													++index2;
													"".length();
													if (" ".length() << " ".length() == -" ".length()) {
														return;
													}
												}
												// Saves the new entries before the record stores and
												// game state are reset.
												MainApp.saveEntries();
												RecordClient.resetStores();
												GameCanvas.resetGame();
												GameCanvas.gameState.reset();
												// Stopping the loop depends on constants[0] being
												// zero; when it is zero the while test fails after
												// this round.
												SpriteLayer.running = (SpriteLayer.constants[0] != 0);
											} catch (Exception error) {
												// Shown when any entry fails to parse; the old
												// MainApp arrays, responseLines and lines stay as
												// they were.
												GameCanvas.showMessage(StringCipher.blowfishDecrypt(
														StringCipher.pairsToString(new byte[] {
																0, (byte) SpriteLayer.constants[26], 0, (byte) SpriteLayer.constants[53],
																0, (byte) SpriteLayer.constants[73], 0, (byte) SpriteLayer.constants[53],
																0, (byte) SpriteLayer.constants[75], 0, (byte) SpriteLayer.constants[31],
																0, (byte) SpriteLayer.constants[16], 0, (byte) SpriteLayer.constants[26] }),
														StringCipher.pairsToString(new byte[] {
																0, (byte) SpriteLayer.constants[55], 0, (byte) SpriteLayer.constants[101],
																0, (byte) SpriteLayer.constants[43], 0, (byte) SpriteLayer.constants[102],
																0, (byte) SpriteLayer.constants[84], 0, (byte) SpriteLayer.constants[77],
																0, (byte) SpriteLayer.constants[18], 0, (byte) SpriteLayer.constants[46],
																0, (byte) SpriteLayer.constants[103], 0, (byte) SpriteLayer.constants[17],
																0, (byte) SpriteLayer.constants[34], 0, (byte) SpriteLayer.constants[79],
																0, (byte) SpriteLayer.constants[99], 0, (byte) SpriteLayer.constants[104],
																0, (byte) SpriteLayer.constants[85], 0, (byte) SpriteLayer.constants[43],
																0, (byte) SpriteLayer.constants[76], 0, (byte) SpriteLayer.constants[55],
																0, (byte) SpriteLayer.constants[83], 0, (byte) SpriteLayer.constants[96],
																0, (byte) SpriteLayer.constants[80], 0, (byte) SpriteLayer.constants[82],
																0, (byte) SpriteLayer.constants[33], 0, (byte) SpriteLayer.constants[90],
																0, (byte) SpriteLayer.constants[100], 0, (byte) SpriteLayer.constants[105],
																0, (byte) SpriteLayer.constants[16], 0, (byte) SpriteLayer.constants[95],
																0, (byte) SpriteLayer.constants[33], 0, (byte) SpriteLayer.constants[43],
																0, (byte) SpriteLayer.constants[109], 0, (byte) SpriteLayer.constants[98],
																0, (byte) SpriteLayer.constants[13], 0, (byte) SpriteLayer.constants[18],
																0, (byte) SpriteLayer.constants[98], 0, (byte) SpriteLayer.constants[91],
																0, (byte) SpriteLayer.constants[71], 0, (byte) SpriteLayer.constants[77],
																0, (byte) SpriteLayer.constants[99], 0, (byte) SpriteLayer.constants[24],
																0, (byte) SpriteLayer.constants[53], 0, (byte) SpriteLayer.constants[84],
																0, (byte) SpriteLayer.constants[92], 0, (byte) SpriteLayer.constants[69] })));
												// Leaves the parse block; the socket is still closed
												// by the code below.
												break l4;
											}
											"".length();
											if (("   ".length()
													<< (" ".length() << " ".length()) & ("   ".length()
															<< (" ".length() << " ".length()) ^ -" ".length())) >= "   "
																	.length()) {
												return;
											}
										}
										"".length();
										if (" ".length() << (" ".length() << " ".length()) <= 0) {
											return;
										}
									} else {
										// On a token mismatch the next reply line is shown as the
										// message, and the loop tries again after the next pause.
										GameCanvas.showMessage(reader.readLine());
									}
								} catch (Throwable t) {
									// Recorded so the close below can attach a close failure to
									// it.
									t2 = t;
									throw t;
								}
							} catch (Throwable t) {
								// On failure the socket is closed and the original error is thrown
								// on.
								if (SpriteLayer.isNotNull(socket)) {
									if (SpriteLayer.isNotNull(t2)) {
										try {
											socket.close();
										} catch (Throwable exception) {
											t2.addSuppressed(exception);
											"".length();
											if (-" ".length() >= 0) {
												return;
											}
											throw t;
										}
										"".length();
										if (" ".length() >= " ".length() << (" ".length() << " ".length())) {
											return;
										}
									} else {
										// With no recorded failure a close error replaces nothing
										// and is thrown directly.
										socket.close();
									}
								}
								// Rethrown after closing; exceptions reach the catch that shows
								// the failure message, while Errors leave runNetworkSync.
								throw t;
							}
							// Normal path: the socket is closed once the exchange ends without an
							// exception.
							if (SpriteLayer.isNotNull(socket)) {
								if (SpriteLayer.isNotNull(t2)) {
									try {
										socket.close();
									} catch (Throwable exception2) {
										t2.addSuppressed(exception2);
										"".length();
										if (" ".length() << (" ".length() << " ".length()) < 0) {
											return;
										}
										break l3;
									}
									"".length();
									if (" ".length() << " ".length() >= "   ".length()) {
										return;
									}
								} else {
									socket.close();
									"".length();
									if (" ".length() < 0) {
										return;
									}
								}
							}
						} catch (Exception failure) {
							// Prints the trace and then shows a fixed decrypted message; the round
							// then ends and the loop continues.
							failure.printStackTrace();
							// Covers connection failure, a missing first line, a bad count and a
							// short body.
							GameCanvas.showMessage(StringCipher.blowfishDecrypt(
									StringCipher.pairsToString(new byte[] {
											0, (byte) SpriteLayer.constants[88], 0, (byte) SpriteLayer.constants[53],
											0, (byte) SpriteLayer.constants[16], 0, (byte) SpriteLayer.constants[75],
											0, (byte) SpriteLayer.constants[93], 0, (byte) SpriteLayer.constants[73],
											0, (byte) SpriteLayer.constants[58], 0, (byte) SpriteLayer.constants[88] }),
									StringCipher.pairsToString(new byte[] {
											0, (byte) SpriteLayer.constants[33], 0, (byte) SpriteLayer.constants[101],
											0, (byte) SpriteLayer.constants[104], 0, (byte) SpriteLayer.constants[114],
											0, (byte) SpriteLayer.constants[43], 0, (byte) SpriteLayer.constants[79],
											0, (byte) SpriteLayer.constants[114], 0, (byte) SpriteLayer.constants[87],
											0, (byte) SpriteLayer.constants[43], 0, (byte) SpriteLayer.constants[105],
											0, (byte) SpriteLayer.constants[80], 0, (byte) SpriteLayer.constants[105],
											0, (byte) SpriteLayer.constants[36], 0, (byte) SpriteLayer.constants[98],
											0, (byte) SpriteLayer.constants[87], 0, (byte) SpriteLayer.constants[13],
											0, (byte) SpriteLayer.constants[103], 0, (byte) SpriteLayer.constants[58],
											0, (byte) SpriteLayer.constants[84], 0, (byte) SpriteLayer.constants[71],
											0, (byte) SpriteLayer.constants[103], 0, (byte) SpriteLayer.constants[98],
											0, (byte) SpriteLayer.constants[98], 0, (byte) SpriteLayer.constants[81],
											0, (byte) SpriteLayer.constants[21], 0, (byte) SpriteLayer.constants[18],
											0, (byte) SpriteLayer.constants[78], 0, (byte) SpriteLayer.constants[100],
											0, (byte) SpriteLayer.constants[90], 0, (byte) SpriteLayer.constants[119],
											0, (byte) SpriteLayer.constants[33], 0, (byte) SpriteLayer.constants[94],
											0, (byte) SpriteLayer.constants[83], 0, (byte) SpriteLayer.constants[118],
											0, (byte) SpriteLayer.constants[87], 0, (byte) SpriteLayer.constants[115],
											0, (byte) SpriteLayer.constants[84], 0, (byte) SpriteLayer.constants[104],
											0, (byte) SpriteLayer.constants[105], 0, (byte) SpriteLayer.constants[115],
											0, (byte) SpriteLayer.constants[18], 0, (byte) SpriteLayer.constants[24],
											0, (byte) SpriteLayer.constants[99], 0, (byte) SpriteLayer.constants[91],
											0, (byte) SpriteLayer.constants[102], 0, (byte) SpriteLayer.constants[100],
											0, (byte) SpriteLayer.constants[98], 0, (byte) SpriteLayer.constants[116],
											0, (byte) SpriteLayer.constants[92], 0, (byte) SpriteLayer.constants[105],
											0, (byte) SpriteLayer.constants[101], 0, (byte) SpriteLayer.constants[86],
											0, (byte) SpriteLayer.constants[33], 0, (byte) SpriteLayer.constants[86],
											0, (byte) SpriteLayer.constants[69], 0, (byte) SpriteLayer.constants[69] })));
							// Skips the rest of this round; the while test decides whether another
							// starts.
							break l2;
						}
					}
					"".length();
					if (null != null) {
						return;
					}
				} catch (Exception exception3) {
					"".length();
					if (" ".length() << " ".length() <= 0) {
						return;
					}
					// Any other exception in a round, including an interrupt during the sleep, is
					// dropped and the loop goes on.
					continue;
				}
			}
			"".length();
			if (-" ".length() > -" ".length()) {
				return;
			}
		}
	}

	/**
	 * Class setup: fills the constants table, creates a ScrollState, loads both layer images and
	 * creates an empty lines list; it can be run again after clears.
	 */
	public static void cinitclone() {
		// Must be first, since every later step reads the constants table.
		SpriteLayer.initConstants();
		// The new object is not kept here.
		new ScrollState();
		"".length();
		final String text = StringCipher.blowfishDecrypt(
				StringCipher.pairsToString(new byte[] {
						0, (byte) SpriteLayer.constants[73], 0, (byte) SpriteLayer.constants[26],
						0, (byte) SpriteLayer.constants[17], 0, (byte) SpriteLayer.constants[93],
						0, (byte) SpriteLayer.constants[26], 0, (byte) SpriteLayer.constants[24],
						0, (byte) SpriteLayer.constants[26], 0, (byte) SpriteLayer.constants[18] }),
				StringCipher.pairsToString(new byte[] {
						0, (byte) SpriteLayer.constants[34], 0, (byte) SpriteLayer.constants[119],
						0, (byte) SpriteLayer.constants[75], 0, (byte) SpriteLayer.constants[118],
						0, (byte) SpriteLayer.constants[98], 0, (byte) SpriteLayer.constants[88],
						0, (byte) SpriteLayer.constants[101], 0, (byte) SpriteLayer.constants[78],
						0, (byte) SpriteLayer.constants[94], 0, (byte) SpriteLayer.constants[100],
						0, (byte) SpriteLayer.constants[97], 0, (byte) SpriteLayer.constants[55],
						0, (byte) SpriteLayer.constants[90], 0, (byte) SpriteLayer.constants[84],
						0, (byte) SpriteLayer.constants[21], 0, (byte) SpriteLayer.constants[97],
						0, (byte) SpriteLayer.constants[114], 0, (byte) SpriteLayer.constants[36],
						0, (byte) SpriteLayer.constants[105], 0, (byte) SpriteLayer.constants[16],
						0, (byte) SpriteLayer.constants[101], 0, (byte) SpriteLayer.constants[86],
						0, (byte) SpriteLayer.constants[69], 0, (byte) SpriteLayer.constants[69] }));
		// Image path decrypted from constant-built bytes; backSprite is later cut from this image.
		SpriteLayer.backImage = GameCanvas.loadImage(text);
		final String text2 = StringCipher.blowfishDecrypt(
				StringCipher.pairsToString(new byte[] {
						0, (byte) SpriteLayer.constants[73], 0, (byte) SpriteLayer.constants[83],
						0, (byte) SpriteLayer.constants[16], 0, (byte) SpriteLayer.constants[18],
						0, (byte) SpriteLayer.constants[24], 0, (byte) SpriteLayer.constants[21],
						0, (byte) SpriteLayer.constants[74], 0, (byte) SpriteLayer.constants[26] }),
				StringCipher.pairsToString(new byte[] {
						0, (byte) SpriteLayer.constants[55], 0, (byte) SpriteLayer.constants[96],
						0, (byte) SpriteLayer.constants[89], 0, (byte) SpriteLayer.constants[98],
						0, (byte) SpriteLayer.constants[119], 0, (byte) SpriteLayer.constants[100],
						0, (byte) SpriteLayer.constants[75], 0, (byte) SpriteLayer.constants[118],
						0, (byte) SpriteLayer.constants[43], 0, (byte) SpriteLayer.constants[87],
						0, (byte) SpriteLayer.constants[89], 0, (byte) SpriteLayer.constants[53],
						0, (byte) SpriteLayer.constants[31], 0, (byte) SpriteLayer.constants[120],
						0, (byte) SpriteLayer.constants[21], 0, (byte) SpriteLayer.constants[84],
						0, (byte) SpriteLayer.constants[37], 0, (byte) SpriteLayer.constants[32],
						0, (byte) SpriteLayer.constants[109], 0, (byte) SpriteLayer.constants[117],
						0, (byte) SpriteLayer.constants[81], 0, (byte) SpriteLayer.constants[86],
						0, (byte) SpriteLayer.constants[69], 0, (byte) SpriteLayer.constants[69] }));
		// Source image for frontSprite in mode 1.
		SpriteLayer.frontImage = GameCanvas.loadImage(text2);
		// Replaces any previous list, so a second run of cinitclone starts lines empty.
		SpriteLayer.lines = new ServerList();
	}

	/**
	 * Opens a plain TCP socket; any exception during connect gives null instead, so a caller must
	 * check for null before use.
	 */
	public static Socket connect(final String host, final int port) {
		try {
			return new Socket(host, port);
		} catch (Exception failure) {
			return null;
		}
	}

	/**
	 * Allocates the 127-entry table and fills every slot from fixed arithmetic; all other members
	 * read it, so it must run before them.
	 */
	private static void initConstants() {
		(SpriteLayer.constants = new int[127])[0] = ((0x28 ^ 0x13) << (" ".length() << " ".length()) ^ 162
				+ 51 - 162 + 128) & (0x48 ^ 0x1f ^ " ".length() << "   ".length() ^ -" ".length());
		SpriteLayer.constants[1] = ((0x23 ^ 6) << (" ".length() << " ".length()) ^ 10 + 15 - -78
				+ 42) << " ".length();
		SpriteLayer.constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		SpriteLayer.constants[3] = (0xd ^ 0) << (" ".length() << " ".length()) ^ (0x90 ^ 0xa1);
		SpriteLayer.constants[4] = (0x26 ^ 0x23) << (" ".length() << " ".length());
		SpriteLayer.constants[5] = (0x1b ^ 0x1c ^ " ".length() << " ".length()) << "   ".length();
		SpriteLayer.constants[6] = "   ".length();
		SpriteLayer.constants[7] = " ".length() << (" ".length() << " ".length());
		SpriteLayer.constants[8] = " ".length() << " ".length();
		SpriteLayer.constants[9] = -" ".length();
		SpriteLayer.constants[10] = " ".length();
		SpriteLayer.constants[11] = -(89 + 26 - -40 + 45);
		SpriteLayer.constants[12] = (10 + 147 - 9 + 23 ^ (0x9a ^ 0xc3) << " ".length()) << "   ".length();
		SpriteLayer.constants[13] = ((0x90 ^ 0xc3) << " ".length() ^ 22 + 4 - -106 + 37) << "   ".length();
		SpriteLayer.constants[14] = "   ".length() << "   ".length();
		SpriteLayer.constants[15] = (0x8f ^ 0x80) << " ".length();
		SpriteLayer.constants[16] = (0x43 ^ 0x4e) << (" ".length() << " ".length());
		SpriteLayer.constants[17] = 0x54 ^ 0x65;
		SpriteLayer.constants[18] = ((0xe9 ^ 0xc6) << (" ".length() << " ".length()) ^ 122 + 139 - 231 + 111)
				<< " ".length();
		SpriteLayer.constants[19] = "   ".length() << " ".length();
		SpriteLayer.constants[20] = 0x58 ^ 0x5f;
		SpriteLayer.constants[21] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		SpriteLayer.constants[22] = " ".length() << "   ".length();
		SpriteLayer.constants[23] = (0x3b ^ 0x22) << "   ".length() ^ 114 + 135 - 145 + 89;
		SpriteLayer.constants[24] = (0x4f ^ 0x34 ^ (0x9b ^ 0x84) << (" ".length() << " ".length()))
				<< "   ".length();
		SpriteLayer.constants[25] = 0xfb ^ 0x92 ^ (0x38 ^ 9) << " ".length();
		SpriteLayer.constants[26] = 0xfa ^ 0x81 ^ (0xcb ^ 0xc2) << "   ".length();
		SpriteLayer.constants[27] = "   ".length() << (" ".length() << " ".length());
		SpriteLayer.constants[28] = 0x51 ^ 0x5c;
		SpriteLayer.constants[29] = (0x5b ^ 0x5c) << " ".length();
		SpriteLayer.constants[30] = 0x57 ^ 0x58;
		SpriteLayer.constants[31] = (0x48 ^ 0x53) << " ".length();
		SpriteLayer.constants[32] = 0x75 ^ 0x30;
		SpriteLayer.constants[33] = ((0x8e ^ 0x99) << (" ".length() << " ".length()) ^ (0xc7 ^ 0x96)) << "   "
				.length();
		SpriteLayer.constants[34] = 0x51 ^ 0x1c;
		SpriteLayer.constants[35] = 7 + 152 - 13 + 109 ^ (0xd ^ 0x1e) << "   ".length();
		SpriteLayer.constants[36] = (0x68 ^ 0x2f ^ (0x2a ^ 0xb) << " ".length()) << (" ".length()
				<< (" ".length() << " ".length()));
		SpriteLayer.constants[37] = 0x10 ^ 0x51 ^ (0xaa ^ 0xa7) << (" ".length() << " ".length());
		SpriteLayer.constants[38] = 0x42 ^ 0x11;
		SpriteLayer.constants[39] = 0x3d ^ 0x2c;
		SpriteLayer.constants[40] = (0x5d ^ 0x54) << " ".length();
		SpriteLayer.constants[41] = (0xa ^ 7) << " ".length() ^ (0xb7 ^ 0xbe);
		SpriteLayer.constants[42] = 7 ^ 0x12;
		SpriteLayer.constants[43] = (0x12 ^ 0x29) << " ".length();
		SpriteLayer.constants[44] = (0x83 ^ 0x88) << " ".length();
		SpriteLayer.constants[45] = 3 ^ 0x1a ^ (0x67 ^ 0x60) << " ".length();
		SpriteLayer.constants[46] = (0x85 ^ 0x96 ^ (0xd9 ^ 0xc4) << " ".length()) << " ".length();
		SpriteLayer.constants[47] = 102 + 70 - 69 + 32 ^ (0x42 ^ 0xd) << " ".length();
		SpriteLayer.constants[48] = (0xbb ^ 0xb2) << "   ".length();
		SpriteLayer.constants[49] = ((0x41 ^ 0x18) << " ".length() ^ 127 + 122 - 229 + 171) << " ".length();
		SpriteLayer.constants[50] = (0x27 ^ 2) << (" ".length() << " ".length()) ^ 58 + 4 - 20 + 101;
		SpriteLayer.constants[51] = (0x58 ^ 0x5f) << (" ".length() << " ".length());
		SpriteLayer.constants[52] = (0x82 ^ 0xa1) << " ".length() ^ (0x20 ^ 0x7b);
		SpriteLayer.constants[53] = (0xa3 ^ 0xc0 ^ (0x37 ^ 0xa) << " ".length()) << " ".length();
		SpriteLayer.constants[54] = 0xad ^ 0xb2;
		SpriteLayer.constants[55] = 0xf ^ 0x24;
		SpriteLayer.constants[56] = " ".length() << (0x21 ^ 0x1c ^ (0xb3 ^ 0xb4) << "   ".length());
		SpriteLayer.constants[57] = 0xe2 ^ 0xc3;
		SpriteLayer.constants[58] = 19 + 129 - 143 + 152 ^ (0xd2 ^ 0xc7) << "   ".length();
		SpriteLayer.constants[59] = (0xac ^ 0xbd) << " ".length();
		SpriteLayer.constants[60] = 0x1c ^ 0x3f;
		SpriteLayer.constants[61] = ((5 ^ 0x1c) << "   ".length() ^ 177 + 187 - 182 + 11) << (" ".length()
				<< " ".length());
		SpriteLayer.constants[62] = 0x49 ^ 0x50 ^ (0x87 ^ 0x88) << (" ".length() << " ".length());
		SpriteLayer.constants[63] = (103 + 159 - 109 + 38 ^ (0xef ^ 0xc4) << (" ".length() << " ".length()))
				<< " ".length();
		SpriteLayer.constants[64] = 8 ^ 0x2f;
		SpriteLayer.constants[65] = 0x16 ^ 0x3f;
		SpriteLayer.constants[66] = (0x85 ^ 0x90) << " ".length();
		SpriteLayer.constants[67] = (0x6c ^ 0x67) << (" ".length() << " ".length());
		SpriteLayer.constants[68] = 0xef ^ 0xc2;
		SpriteLayer.constants[69] = 0x8a ^ 0xb7;
		SpriteLayer.constants[70] = (0x5c ^ 0x3f ^ (0x36 ^ 0x2b) << (" ".length() << " ".length()))
				<< " ".length();
		SpriteLayer.constants[71] = 0xb9 ^ 0x96;
		SpriteLayer.constants[72] = 343 + 332 - 215 + 11 + ((0x8b ^ 0xa2) << (" ".length() << " ".length()))
				- (261 + 360 - 619 + 419) + (161 + 118 - 74 + 86) << (" ".length()
						<< (" ".length() << " ".length()));
		SpriteLayer.constants[73] = 0xee ^ 0x8f;
		SpriteLayer.constants[74] = (" ".length() << " ".length() ^ (4 ^ 0x1f)) << (" ".length()
				<< " ".length());
		SpriteLayer.constants[75] = (27 + 46 - -73 + 25 ^ (0x2d ^ 0x3e) << "   ".length()) << " ".length();
		SpriteLayer.constants[76] = (76 + 84 - 24 + 7 ^ (0xc7 ^ 0x96) << " ".length()) << " ".length();
		SpriteLayer.constants[77] = 0xa7 ^ 0x96 ^ (0x76 ^ 0x79) << "   ".length();
		SpriteLayer.constants[78] = ((0x23 ^ 0x2c) << (" ".length() << " ".length()) ^ (7 ^ 0x1c)) << " "
				.length();
		SpriteLayer.constants[79] = (0x14 ^ 0x2d) << " ".length();
		SpriteLayer.constants[80] = (0x82 ^ 0x99) << (" ".length() << " ".length()) ^ " ".length();
		SpriteLayer.constants[81] = 0x65 ^ 0x2a;
		SpriteLayer.constants[82] = 0xf ^ 0x12 ^ (0x91 ^ 0xaa) << " ".length();
		SpriteLayer.constants[83] = 0xa0 ^ 0x97;
		SpriteLayer.constants[84] = ((0x43 ^ 0x62) << " ".length() ^ (4 ^ 0x5d)) << (" ".length()
				<< " ".length());
		SpriteLayer.constants[85] = 0x3d ^ 0x72 ^ (0x68 ^ 0x67) << (" ".length() << " ".length());
		SpriteLayer.constants[86] = 0x19 ^ 0x48;
		SpriteLayer.constants[87] = 0x70 ^ 7;
		SpriteLayer.constants[88] = (0xc7 ^ 0x94) << " ".length() ^ 127 + 0 - 80 + 112;
		SpriteLayer.constants[89] = (0xb6 ^ 0x9d) << " ".length();
		SpriteLayer.constants[90] = (0x98 ^ 0x91) << " ".length() ^ (0x64 ^ 0xf);
		SpriteLayer.constants[91] = 48 + 50 - -13 + 16 ^ " ".length() << (" ".length() << (" ".length()
				<< " ".length()));
		SpriteLayer.constants[92] = 0xc2 ^ 0x97;
		SpriteLayer.constants[93] = 0x7d ^ 0x1e;
		SpriteLayer.constants[94] = ((0x44 ^ 0xf) << " ".length() ^ 30 + 4 - -8 + 89) << (" ".length()
				<< " ".length());
		SpriteLayer.constants[95] = (0x81 ^ 0xb8 ^ "   ".length() << (" ".length() << " ".length()))
				<< " ".length();
		SpriteLayer.constants[96] = 0xe9 ^ 0x8c;
		SpriteLayer.constants[97] = 203 + 20 - 221 + 223 ^ (0xf6 ^ 0xa7) << " ".length();
		SpriteLayer.constants[98] = (9 ^ 0x36) << (" ".length() << " ".length()) ^ 77 + 76 - 108 + 96;
		SpriteLayer.constants[99] = (0x5d ^ 0x76) << " ".length() ^ (0x23 ^ 0x34);
		SpriteLayer.constants[100] = (0x6d ^ 0x66) << "   ".length();
		SpriteLayer.constants[101] = ((0xad ^ 0x80) << (" ".length() << " ".length()) ^ 132 + 77 - 57 + 17)
				<< (" ".length() << " ".length());
		SpriteLayer.constants[102] = "   ".length() << (" ".length() << " ".length()) ^ (0xd1 ^ 0xb4);
		SpriteLayer.constants[103] = (0x5d ^ 0x60) << " ".length();
		SpriteLayer.constants[104] = (0x19 ^ 0 ^ (0x8e ^ 0x81) << " ".length()) << (" ".length()
				<< (" ".length() << " ".length()));
		SpriteLayer.constants[105] = 1 ^ 0x6e ^ (0x67 ^ 0x62) << "   ".length();
		SpriteLayer.constants[106] = (130 + 122 - 138 + 67 ^ (0x1e ^ 0xb) << "   ".length())
				<< " ".length();
		SpriteLayer.constants[107] = 0x2f ^ 0x14;
		SpriteLayer.constants[108] = (7 ^ 0x5c ^ (0x78 ^ 0x6d) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		SpriteLayer.constants[109] = ((0x79 ^ 0x60) << " ".length() ^ (0xbd ^ 0xae)) << " ".length();
		SpriteLayer.constants[110] = (0x30 ^ 0xf ^ " ".length() << (0x8a ^ 0x8f)) << " ".length();
		SpriteLayer.constants[111] = 0x80 ^ 0xbf;
		SpriteLayer.constants[112] = " ".length() << ("   ".length() << " ".length());
		SpriteLayer.constants[113] = (0x67 ^ 0x76) << (" ".length() << " ".length());
		SpriteLayer.constants[114] = ((0xf2 ^ 0xc7) << " ".length() ^ (9 ^ 0x40)) << " ".length();
		SpriteLayer.constants[115] = (0x94 ^ 0xb1) << " ".length();
		SpriteLayer.constants[116] = 0x56 ^ 0x1d;
		SpriteLayer.constants[117] = (0x53 ^ 0x2a ^ (0xb6 ^ 0x83) << " ".length()) << (" ".length()
				<< " ".length());
		SpriteLayer.constants[118] = (0x56 ^ 0x51) << (0x8f ^ 0x8a) ^ 173 + 119 - 163 + 54;
		SpriteLayer.constants[119] = (88 + 60 - 95 + 76 ^ (0x35 ^ 0x6e) << " ".length()) << " ".length();
		SpriteLayer.constants[120] = 0x54 ^ 0x4b ^ (0xac ^ 0x8f) << " ".length();
		SpriteLayer.constants[121] = 0x17 ^ 0x4c;
		SpriteLayer.constants[122] = (0xfa ^ 0x89 ^ (0x8a ^ 0x93) << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		SpriteLayer.constants[123] = 5 ^ 0x58;
		SpriteLayer.constants[124] = (0x88 ^ 0xa7) << " ".length();
		SpriteLayer.constants[125] = 0xcc ^ 0x93;
		SpriteLayer.constants[126] = "   ".length() << (" ".length() ^ " ".length() << (" ".length()
				<< " ".length()));
	}

	/**
	 * Comparison and null helpers; each returns exactly the single Java comparison in its body.
	 */
	private static boolean isAtMost(final int left, final int right) {
		return left <= right;
	}

	private static boolean isAtLeast(final int left, final int right) {
		return left >= right;
	}

	private static boolean isLess(final int left, final int right) {
		return left < right;
	}

	private static boolean isEqual(final int left, final int right) {
		return left == right;
	}

	private static boolean isGreater(final int left, final int right) {
		return left > right;
	}

	private static boolean isNotNull(final Object value) {
		return value != null;
	}

	private static boolean isNull(final Object value) {
		return value == null;
	}

	private static boolean isNonZero(final int value) {
		return value != 0;
	}

	private static boolean isZero(final int value) {
		return value == 0;
	}

	private static boolean isPositive(final int value) {
		return value > 0;
	}

	/**
	 * Drops all static state; after this the constants table is null, so cinitclone must run again
	 * before any constructor, handle, process or runNetworkSync call.
	 */
	public static void clears() {
		SpriteLayer.frontSprite = null;
		SpriteLayer.backSprite = null;
		SpriteLayer.backImage = null;
		SpriteLayer.frontImage = null;
		SpriteLayer.running = false;
		SpriteLayer.loggedIn = false;
		SpriteLayer.lines = null;
		SpriteLayer.reconnect = false;
		// Cleared last.
		SpriteLayer.constants = null;
	}
}
