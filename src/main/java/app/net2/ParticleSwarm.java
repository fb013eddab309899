/*
 * Runs two kinds of on-screen particle effects, and a separate static polling loop that contacts a
 * server and installs the record list it returns. The constructor picks the mode: a single
 * particle that climbs to a random height and then homes in on a Player, or a group whose members
 * rise while swaying inside a band. update advances one tick and removes the effect from
 * World.effects when it is done, while draw renders the current positions with a two-frame
 * flicker. runConnectionLoop repeats connect, send the name and read the reply until a reply
 * parses fully, then publishes the records to MainMidlet and clears running. Every numeric
 * constant comes from the shared constants table, which the static initializer builds before
 * anything reads it and clears discards again.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public final class ParticleSwarm {
	/**
	 * Current position of the single-particle mode. The group mode keeps its positions in xs and
	 * ys instead.
	 */
	private int x;
	private int y;
	/**
	 * For a single particle, originY is the height where rising stops. For a group, originX is the
	 * centre of the sideways band and originY is the starting height.
	 */
	private int originX;
	private int originY;
	/**
	 * Phase of the single particle: constants[2] (1) while rising, constants[3] (2) once homing
	 * has begun.
	 */
	private int delay;
	/**
	 * Tick countdown for homing. Each rising tick refills it, so it only counts down once homing
	 * has started.
	 */
	private int life;
	/**
	 * Chooses the behaviour in update and draw: constants[2] (1) for the single homing particle,
	 * constants[3] (2) for the rising group.
	 */
	private int mode;
	private Player target;
	/**
	 * Per-member arrays of the group mode, all of length constants[4]. dirs holds each member's
	 * sideways step, +1 or -1.
	 */
	private int[] xs;
	private int[] ys;
	private int[] dirs;
	/**
	 * Keeps runConnectionLoop going. Inside that loop it is cleared only after a successful record
	 * install.
	 */
	public static boolean running;
	/**
	 * Reset on every new connection, then set true only if the trimmed reply line equals the
	 * expected token.
	 */
	public static boolean loggedIn;
	/**
	 * Receives the trimmed entries of the list line from a successful reply. initStatics creates
	 * it.
	 */
	public static LineBuffer outbox;
	/**
	 * Becomes true once the client name has been sent, which stops runConnectionLoop from calling
	 * GameCanvas.resetGame on later passes.
	 */
	public static boolean pendingFlag;
	/**
	 * Table of int constants read by every method here. It is null until initConstantTable runs
	 * and null again after clears.
	 */
	private static int[] constants;

	static {
		// Registration comes first, then initStatics builds the constants table. Constructors,
		// update and draw all index that table, so this must finish before any instance exists.
		Static.regClass(171);
		initStatics();
	}

	/** Single particle that rises first and then homes in on the target. */
	public ParticleSwarm(int x, int y, Player target) {
		this.x = x;
		this.y = y;
		this.originX = x;
		// The stopping height lies above the start by LookupTable.randomInt(constants[0]) plus
		// constants[1], so particles climb different distances. life stays at zero here because
		// update refills it on every rising tick.
		this.originY = y - (LookupTable.randomInt(constants[0]) + constants[1]);
		// Setting both delay and mode to constants[2] starts the particle in its rising phase.
		this.delay = constants[2];
		this.mode = constants[2];
		this.target = target;
	}

	/** Group of particles that drift upwards while swaying sideways. */
	public ParticleSwarm(int x, int y) {
		this.delay = constants[2];
		// constants[3] selects group behaviour. delay is set but only the single mode reads it.
		this.mode = constants[3];
		this.originX = x;
		this.originY = y;
		// The three arrays share length constants[4], which fixes the member count. update and
		// draw walk them in step by index.
		this.xs = new int[constants[4]];
		this.ys = new int[constants[4]];
		this.dirs = new int[constants[4]];
		this.life = constants[5];
		int i = constants[6];
		while (isLess(i, this.xs.length)) {
			// Each member starts at a random x within constants[1] of the centre, the same band
			// that update keeps it in. All members start constants[7] above y.
			this.xs[i] = LookupTable.randomRange(x - constants[1], x + constants[1]);
			this.ys[i] = y - constants[7];
			// With constants[3] = 2, even indices start with a step of constants[2] (+1) and odd
			// ones with constants[8] (-1), so neighbours sway in opposite directions.
			this.dirs[i] = i % constants[3] == 0 ?
				constants[2] : constants[8];
			i++;
		}
	}

	/**
	 * Advances the effect by one tick. When the effect has finished, it removes itself from
	 * World.effects, possibly partway through the tick.
	 */
	public final void update() {
		if (isEqual(this.mode, constants[2])) {
			// A missing target ends the single particle at once, before either phase runs.
			if (isNull(this.target)) {
				World.effects.removeElement(this);
			} else if (isEqual(this.delay, constants[2])) {
				// Rising: y drops by 2 per tick until it is no longer greater than originY. x
				// shifts by 1 - tickCounter % 3, that is +1, 0 or -1, which gives a small wobble.
				if (isGreater(this.y, this.originY)) {
					this.y -= constants[3];
					this.x += constants[2] - GameCanvas.tickCounter % constants[9];
				} else {
					// Reaching the stopping height switches to homing from the next tick on.
					this.delay = constants[3];
				}
				// Refilled on every rising tick, so homing always starts from the full
				// constants[10].
				this.life = constants[10];
			} else {
				// Homing: one tick comes off the countdown before the move.
				this.life -= constants[2];
				// This branch is taken when both LookupTable.negate results for the offsets to the
				// target are at least constants[11]. The step is then the offset divided by
				// constants[7].
				if (isAtLeast(LookupTable.negate(this.target.x - this.x), constants[11]) &&
					isAtLeast(LookupTable.negate(this.target.y - this.y), constants[11])) {
					this.x += (this.target.x - this.x) / constants[7];
					this.y += (this.target.y - this.y) / constants[7];
				} else {
					// Otherwise the step is a quarter of the remaining offset, truncated by
					// integer division. A target 100 units to the right gives steps of 25, 18, 14
					// and so on. Once the offset is under 4 the step is 0, so only the countdown
					// below ends the approach.
					this.x += (this.target.x - this.x) / constants[12];
					this.y += (this.target.y - this.y) / constants[12];
				}
				// When the countdown is used up, the particle is pinned to the target, at half the
				// target's height above target.y, on every tick. It is removed once life drops
				// below constants[13], which caps the lifetime even if homing never closes the
				// gap.
				if (isNegative(this.life)) {
					this.x = this.target.x;
					this.y = this.target.y - this.target.height / constants[3];
					if (isLess(this.life, constants[13])) {
						World.effects.removeElement(this);
						return;
					}
				} else if (isLess(LookupTable.negate(this.target.x - this.x), constants[7]) &&
					isLess(LookupTable.negate(this.target.y - this.y), constants[7])) {
					World.effects.removeElement(this);
				}
			}
		} else if (isEqual(this.mode, constants[3])) {
			// Each member rises by tickCounter % constants[4] this tick, so the rise speed varies
			// between 0 and constants[4] - 1 from tick to tick.
			int i = constants[6];
			while (isLess(i, this.xs.length)) {
				this.ys[i] -= GameCanvas.tickCounter % constants[4];
				// The stored sign picks the side: constants[8] (-1) moves left, anything else
				// moves right.
				if (isEqual(this.dirs[i], constants[8])) {
					this.xs[i] -= constants[2];
				} else {
					this.xs[i] += constants[2];
				}
				// A member at or past either edge of the band originX ± constants[1] reverses
				// direction. The step that reached the edge is kept, so the member moves back
				// inside on the next tick.
				if (!(isGreater(this.xs[i], this.originX - constants[1])) ||
					isAtLeast(this.xs[i], this.originX + constants[1])) {
					this.dirs[i] = -this.dirs[i];
				}
				// The whole group is removed as soon as any member's y goes below 0. The loop
				// still moves the remaining members in this tick.
				if (isNegative(this.ys[i])) {
					World.effects.removeElement(this);
				}
				i++;
			}
		}
	}

	/**
	 * Draws the current positions without changing any state, so it may run any number of times
	 * between updates.
	 */
	public final void draw(ScaledGraphics screen) {
		if (isEqual(this.mode, constants[2])) {
			// The frame alternates with tickCounter: constants[14] while tickCounter %
			// constants[4] is greater than 2, constants[15] otherwise, which gives a steady
			// flicker.
			if (isGreater(GameCanvas.tickCounter % constants[4], constants[3])) {
				SpriteCache.drawFrame(screen, constants[14], this.x, this.y, constants[6], constants[9]);
			} else {
				SpriteCache.drawFrame(screen, constants[15], this.x, this.y, constants[6], constants[9]);
			}
		} else {
			// Any mode other than constants[2] is drawn as a group, and that relies on xs having
			// been set by the two-argument constructor.
			int i = constants[6];
			while (isLess(i, this.xs.length)) {
				if (isGreater(GameCanvas.tickCounter % constants[4], constants[3])) {
					SpriteCache.drawFrame(screen, constants[14], this.xs[i],
						this.ys[i], constants[6], constants[9]);
				} else {
					SpriteCache.drawFrame(screen, constants[15], this.xs[i],
						this.ys[i], constants[6], constants[9]);
				}
				i++;
			}
		}
	}

	/** Polls the server until the client data has been received. */
	public static void runConnectionLoop() {
		String string;
		// Each pass opens a fresh connection. Only a successful record install clears running, so
		// a login mismatch, a server error or a parse error all lead to another attempt after the
		// pause.
		while (isNonZero(running ? 1 : 0)) {
			try {
				// Until the name has been sent once, every pass resets the game first. Once
				// pendingFlag is set, this step is skipped.
				if (isZero(pendingFlag ? 1 : 0)) {
					GameCanvas.resetGame();
				}
				// A fixed pause of 3120 ms comes before every attempt, the first one included.
				Thread.sleep(3120L);
				// The host name and the charset names below come from StringDecoder at run time,
				// using byte arrays built from the constants table. The arrays are rebuilt on
				// every pass.
				string = StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[18],
					(byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[22],
					(byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[27],
					(byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[32] });
				String host = StringDecoder.decryptBlowfish(string, StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[33], (byte) constants[6], (byte) constants[34],
					(byte) constants[6], (byte) constants[35], (byte) constants[6], (byte) constants[36],
					(byte) constants[6], (byte) constants[37], (byte) constants[6], (byte) constants[38],
					(byte) constants[6], (byte) constants[39], (byte) constants[6], (byte) constants[32],
					(byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[17],
					(byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[47],
					(byte) constants[6], (byte) constants[50], (byte) constants[6], (byte) constants[44],
					(byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[57],
					(byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[37],
					(byte) constants[6], (byte) constants[50], (byte) constants[6], (byte) constants[18],
					(byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[36],
					(byte) constants[6], (byte) constants[71], (byte) constants[6], (byte) constants[71] }));
				int port = constants[74];
				// try-with-resources closes the socket at the end of each pass, whether it
				// succeeds or throws. Any failure while opening the socket or during the exchange
				// goes to the catch that shows an error.
				try (Socket socket = NetUtil.openSocket(host, port)) {
					OutputStream outputStream = socket.getOutputStream();
					string = StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[75],
						(byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[27],
						(byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[27],
						(byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[76] });
					// The final argument is true because constants[2] is 1. That turns on
					// auto-flush, so println sends the client name right away.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
						StringDecoder.decryptBlowfish(string, StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[77],
							(byte) constants[6], (byte) constants[78], (byte) constants[6], (byte) constants[10],
							(byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[80],
							(byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[81],
							(byte) constants[6], (byte) constants[82], (byte) constants[6], (byte) constants[60],
							(byte) constants[6], (byte) constants[83], (byte) constants[6], (byte) constants[71] }))), constants[2] != 0);
					InputStream inputStream = socket.getInputStream();
					// The reader is built with a charset name decoded from the same inputs as the
					// writer's, so both directions use the same encoding.
					String string2 = StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[75],
						(byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[27],
						(byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[27],
						(byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[76] });
					String string3 = StringDecoder.decryptBlowfish(string2, StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[77],
						(byte) constants[6], (byte) constants[78], (byte) constants[6], (byte) constants[10],
						(byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[80],
						(byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[81],
						(byte) constants[6], (byte) constants[82], (byte) constants[6], (byte) constants[60],
						(byte) constants[6], (byte) constants[83], (byte) constants[6], (byte) constants[71] }));
					BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, string3));
					// The name is sent only while not logged in. Each new connection starts
					// logged out, so every pass sends it again.
					loggedIn = constants[6] != 0;
					if (isZero(loggedIn ? 1 : 0)) {
						writer.println(MainMenu.clientName);
						pendingFlag = constants[2] != 0;
					}
					// readLine returns null when the server closes the stream. trim then throws a
					// NullPointerException, and the handler further down turns it into an error
					// message.
					String loginResponse = bufferedReader.readLine();
					String string4 = loginResponse.trim();
					string = StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[32], (byte) constants[6], (byte) constants[19],
						(byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[32],
						(byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[11],
						(byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[27] });
					// The check is an exact, case-sensitive match against the token from
					// StringDecoder. Only surrounding whitespace is tolerated, because of the trim
					// above.
					loggedIn = string4.equals(StringDecoder.decryptBlowfish(string, StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[50],
						(byte) constants[6], (byte) constants[86], (byte) constants[6], (byte) constants[35],
						(byte) constants[6], (byte) constants[86], (byte) constants[6], (byte) constants[38],
						(byte) constants[6], (byte) constants[77], (byte) constants[6], (byte) constants[87],
						(byte) constants[6], (byte) constants[82], (byte) constants[6], (byte) constants[88],
						(byte) constants[6], (byte) constants[36], (byte) constants[6], (byte) constants[71] })));
					if (isNonZero(loggedIn ? 1 : 0)) {
						// After a match, the reply is read strictly in this order: one line, a
						// count N, N body lines, a closing line, a records line and a list line.
						String string5 = bufferedReader.readLine();
						// A count that is not a number throws NumberFormatException and ends the
						// pass. A count of zero or less reads no body lines and gives an empty
						// body.
						int lineCount = Integer.parseInt(bufferedReader.readLine());
						StringBuffer stringBuffer = new StringBuffer();
						int lineIndex = constants[6];
						while (isLess(lineIndex, lineCount)) {
							// Each body line is followed by a separator from StringDecoder, so N
							// lines produce N separators, one after the last line included. A null
							// line is appended as the text "null".
							stringBuffer.append(bufferedReader.readLine());
							string = StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[18],
								(byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[75],
								(byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[84],
								(byte) constants[6], (byte) constants[18], (byte) constants[6], (byte) constants[89] });
							stringBuffer.append(StringDecoder.decryptBlowfish(string, StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[90],
								(byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[91],
								(byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[92],
								(byte) constants[6], (byte) constants[81], (byte) constants[6], (byte) constants[37],
								(byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[11],
								(byte) constants[6], (byte) constants[93], (byte) constants[6], (byte) constants[71] })));
							lineIndex++;
						}
						String string6 = bufferedReader.readLine();
						// Three entries are added to ConnectScreen2.responses in a fixed order:
						// the first line, the joined body, and the closing line.
						ConnectScreen2.responses.addElement(string5);
						ConnectScreen2.responses.addElement(stringBuffer.toString());
						ConnectScreen2.responses.addElement(string6);
						// The records line is read before the list line but handled after it. A
						// failure while splitting the list reaches the outer handler, not the
						// record handler.
						String recordsLine = bufferedReader.readLine();
						String listLine = bufferedReader.readLine();
						string = StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[22],
							(byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[60],
							(byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[11],
							(byte) constants[6], (byte) constants[94], (byte) constants[6], (byte) constants[17] });
						String[] listEntries = GameClient.split(listLine, StringDecoder.decryptBlowfish(string, StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[85],
							(byte) constants[6], (byte) constants[80], (byte) constants[6], (byte) constants[37],
							(byte) constants[6], (byte) constants[95], (byte) constants[6], (byte) constants[27],
							(byte) constants[6], (byte) constants[39], (byte) constants[6], (byte) constants[96],
							(byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[34],
							(byte) constants[6], (byte) constants[36], (byte) constants[6], (byte) constants[71] })));
						int entryIndex = constants[6];
						while (isLess(entryIndex, listEntries.length)) {
							// Each entry is trimmed before it goes into outbox, in the order it
							// appears in the reply.
							outbox.addElement(listEntries[entryIndex].trim());
							entryIndex++;
						}
						// The dialog is cleared before the records are parsed, so it stays cleared
						// even if parsing fails.
						GameCanvas.activeDialog = null;
						try {
							string = StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[10], (byte) constants[6], (byte) constants[22],
								(byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[60],
								(byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[11],
								(byte) constants[6], (byte) constants[94], (byte) constants[6], (byte) constants[17] });
							String[] records = GameClient.split(recordsLine, StringDecoder.decryptBlowfish(string, StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[85],
								(byte) constants[6], (byte) constants[80], (byte) constants[6], (byte) constants[37],
								(byte) constants[6], (byte) constants[95], (byte) constants[6], (byte) constants[27],
								(byte) constants[6], (byte) constants[39], (byte) constants[6], (byte) constants[96],
								(byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[34],
								(byte) constants[6], (byte) constants[36], (byte) constants[6], (byte) constants[71] })));
							// Results go into fresh local arrays with one slot per record.
							// MainMidlet only sees them after every record has parsed.
							String[] newNames = new String[records.length];
							String[] newValues = new String[records.length];
							short[] newPorts = new short[records.length];
							byte[] newTypes = new byte[records.length];
							int[] newIds = new int[records.length];
							int recordIndex = constants[6];
							while (isLess(recordIndex, records.length)) {
								String record = records[recordIndex].trim();
								string = StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[97], (byte) constants[6], (byte) constants[84],
									(byte) constants[6], (byte) constants[75], (byte) constants[6], (byte) constants[94],
									(byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[84],
									(byte) constants[6], (byte) constants[25], (byte) constants[6], (byte) constants[32] });
								// Each record needs at least four fields: name, value, a short and
								// a byte. Fewer fields, or a number out of range, throws and is
								// caught below, with the previous arrays kept.
								String[] fields = GameClient.split(record, StringDecoder.decryptBlowfish(string, StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[98],
									(byte) constants[6], (byte) constants[50], (byte) constants[6], (byte) constants[32],
									(byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[27],
									(byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[100],
									(byte) constants[6], (byte) constants[101], (byte) constants[6], (byte) constants[82],
									(byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[71] })));
								newNames[recordIndex] = fields[constants[6]];
								newValues[recordIndex] = fields[constants[2]];
								newPorts[recordIndex] = Short.parseShort(fields[constants[3]]);
								newTypes[recordIndex] = Byte.parseByte(fields[constants[9]]);
								// Each id is simply the record's position in the reply order.
								newIds[recordIndex] = recordIndex;
								recordIndex++;
							}
							// All five arrays are assigned before saveState, so the save runs
							// after every one of them has been replaced. The game objects and
							// world state are then rebuilt.
							MainMidlet.names = newNames;
							MainMidlet.values = newValues;
							MainMidlet.ports = newPorts;
							MainMidlet.types = newTypes;
							MainMidlet.ids = newIds;
							MainMidlet.saveState();
							ServerSync.resetRecords();
							GameCanvas.initGameObjects();
							GameCanvas.worldState.reset();
							// This is the loop's only exit here: clearing running stops it after
							// the current pass.
							running = constants[6] != 0;
						} catch (Exception exception) {
							// A record parse failure shows a message from StringDecoder. running
							// stays set, so the whole exchange is repeated on the next pass.
							GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[27], (byte) constants[6], (byte) constants[11],
								(byte) constants[6], (byte) constants[75], (byte) constants[6], (byte) constants[11],
								(byte) constants[6], (byte) constants[76], (byte) constants[6], (byte) constants[32],
								(byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[27] }), StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[57], (byte) constants[6], (byte) constants[103],
								(byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[104],
								(byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[78],
								(byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[47],
								(byte) constants[6], (byte) constants[105], (byte) constants[6], (byte) constants[18],
								(byte) constants[6], (byte) constants[35], (byte) constants[6], (byte) constants[80],
								(byte) constants[6], (byte) constants[100], (byte) constants[6], (byte) constants[106],
								(byte) constants[6], (byte) constants[86], (byte) constants[6], (byte) constants[44],
								(byte) constants[6], (byte) constants[77], (byte) constants[6], (byte) constants[57],
								(byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[97],
								(byte) constants[6], (byte) constants[81], (byte) constants[6], (byte) constants[83],
								(byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[91],
								(byte) constants[6], (byte) constants[102], (byte) constants[6], (byte) constants[107],
								(byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[96],
								(byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[44],
								(byte) constants[6], (byte) constants[111], (byte) constants[6], (byte) constants[99],
								(byte) constants[6], (byte) constants[101], (byte) constants[6], (byte) constants[19],
								(byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[92],
								(byte) constants[6], (byte) constants[73], (byte) constants[6], (byte) constants[78],
								(byte) constants[6], (byte) constants[100], (byte) constants[6], (byte) constants[25],
								(byte) constants[6], (byte) constants[11], (byte) constants[6], (byte) constants[85],
								(byte) constants[6], (byte) constants[93], (byte) constants[6], (byte) constants[71] })));
						}
					} else {
						// On a token mismatch, the next reply line is shown as the error text. If
						// the server sent no further line, showError receives null.
						GameCanvas.showError(bufferedReader.readLine());
					}
				} catch (Exception exception) {
					// Any other failure during the pass prints the stack trace and shows a message
					// from StringDecoder. The loop then tries again.
					exception.printStackTrace();
					GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[89], (byte) constants[6], (byte) constants[11],
						(byte) constants[6], (byte) constants[17], (byte) constants[6], (byte) constants[76],
						(byte) constants[6], (byte) constants[94], (byte) constants[6], (byte) constants[75],
						(byte) constants[6], (byte) constants[60], (byte) constants[6], (byte) constants[89] }), StringDecoder.bytesToString(new byte[]{ (byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[103],
						(byte) constants[6], (byte) constants[106], (byte) constants[6], (byte) constants[116],
						(byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[80],
						(byte) constants[6], (byte) constants[116], (byte) constants[6], (byte) constants[88],
						(byte) constants[6], (byte) constants[44], (byte) constants[6], (byte) constants[107],
						(byte) constants[6], (byte) constants[81], (byte) constants[6], (byte) constants[107],
						(byte) constants[6], (byte) constants[37], (byte) constants[6], (byte) constants[99],
						(byte) constants[6], (byte) constants[88], (byte) constants[6], (byte) constants[101],
						(byte) constants[6], (byte) constants[105], (byte) constants[6], (byte) constants[60],
						(byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[73],
						(byte) constants[6], (byte) constants[105], (byte) constants[6], (byte) constants[99],
						(byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[82],
						(byte) constants[6], (byte) constants[22], (byte) constants[6], (byte) constants[19],
						(byte) constants[6], (byte) constants[79], (byte) constants[6], (byte) constants[102],
						(byte) constants[6], (byte) constants[91], (byte) constants[6], (byte) constants[121],
						(byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[95],
						(byte) constants[6], (byte) constants[84], (byte) constants[6], (byte) constants[120],
						(byte) constants[6], (byte) constants[88], (byte) constants[6], (byte) constants[117],
						(byte) constants[6], (byte) constants[85], (byte) constants[6], (byte) constants[106],
						(byte) constants[6], (byte) constants[107], (byte) constants[6], (byte) constants[117],
						(byte) constants[6], (byte) constants[19], (byte) constants[6], (byte) constants[25],
						(byte) constants[6], (byte) constants[100], (byte) constants[6], (byte) constants[92],
						(byte) constants[6], (byte) constants[104], (byte) constants[6], (byte) constants[102],
						(byte) constants[6], (byte) constants[99], (byte) constants[6], (byte) constants[118],
						(byte) constants[6], (byte) constants[93], (byte) constants[6], (byte) constants[107],
						(byte) constants[6], (byte) constants[103], (byte) constants[6], (byte) constants[87],
						(byte) constants[6], (byte) constants[34], (byte) constants[6], (byte) constants[87],
						(byte) constants[6], (byte) constants[71], (byte) constants[6], (byte) constants[71] })));
				}
			} catch (Exception exception) {
				// retried on the next pass of the loop
			}
		}
	}

	/** Initializes the static state. */
	public static void initStatics() {
		// The table has to exist before the constructors, update or draw run. Calling this again
		// rebuilds the table and replaces outbox with a new LineBuffer.
		ParticleSwarm.initConstantTable();
		outbox = new LineBuffer();
	}

	/** Creates a TCP socket, or returns null on failure. */
	public static Socket openSocket(String host, int port) {
		// Any exception, such as an unknown host or a refused connection, turns into null, so
		// callers must check the result before using it.
		try {
			return new Socket(host, port);
		} catch (Exception ex) {
			return null;
		}
	}

	private static void initConstantTable() {
		// Each entry is a constant int expression built from string lengths, shifts and XORs, and
		// it is evaluated every time this runs. The table has 129 slots, indices 0 to 128.
		constants = new int[129];
		constants[0] = ((0x1a ^ 0x1f) << "   ".length());
		constants[1] = ((0x73 ^ 0x76) << (" ".length() << " ".length()));
		// constants[2] is " ".length(), that is 1. It serves as the unit step, the single-particle
		// mode and the boolean true.
		constants[2] = " ".length();
		// constants[3] is 1 << 1 = 2. It is the group mode, the homing phase and the rising step.
		constants[3] = (" ".length() << " ".length());
		constants[4] = (((0x42 ^ 0x49) << (" ".length() << " ".length())) ^ (0x6e ^ 0x47));
		constants[5] = (((((0xbb ^ 0xae) << " ".length()) ^ (0x4e ^ 0x2f)) << (" ".length() << " ".length())));
		constants[6] = (((((0x16 ^ 0x21) << " ".length()) ^ (0xad ^ 0xc6)) << (" ".length() << " ".length())) & ((((0xfa ^ 0xa3) << " ".length()) ^ (166 + 70 - 61 + 8)) << (" ".length() << " ".length()) ^ -" ".length()));
		constants[7] = (((0x16 ^ 0x79) ^ ((0x4a ^ 0x7f) << " ".length())) << " ".length());
		// constants[8] is -1, the leftward step sign of the group mode.
		constants[8] = (-" ".length());
		// constants[9] is 3. It sets the wobble period in update and is passed as the last
		// drawFrame argument.
		constants[9] = ("   ".length());
		constants[10] = ((((0xa7 ^ 0xbe) << " ".length()) ^ (0x84 ^ 0xaf)) << (" ".length() << " ".length()));
		constants[11] = ((0x41 ^ 0x58) << " ".length());
		// constants[12] is 1 << (1 << 1) = 4, the divisor for the quarter-offset homing step.
		constants[12] = (" ".length() << (" ".length() << " ".length()));
		constants[13] = (-(0xbd ^ 0xb8));
		constants[14] = ((290 + 314 - 311 + 412) + (46 + 949 - 322 + 394) - (530 + 110 - 469 + 452) + ((0xd2 ^ 0x95) << (" ".length() << " ".length())));
		constants[15] = (((473 + 193 - 547 + 370) - (622 + 354 - 376 + 91) + ((70 + 604 - 519 + 540) + ((0xbb ^ 0xbc) << (0x16 ^ 0x13)))) << " ".length());
		constants[16] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
		constants[17] = (((((0xa0 ^ 0xa5) << (0x3c ^ 0x39)) ^ (41 + 105 - 6 + 33)) << (" ".length() << " ".length())));
		constants[18] = (" ".length() << ("   ".length() << " ".length()) ^ (0x25 ^ 0x54));
		constants[19] = ((("   ".length() << (0xa6 ^ 0xa3)) ^ (0x3a ^ 0x6b)) << " ".length());
		constants[20] = ("   ".length() << " ".length());
		constants[21] = (0xa ^ 0x3d ^ ("   ".length() << (" ".length() << (" ".length() << " ".length()))));
		constants[22] = ("   ".length() << (" ".length() << (" ".length() << " ".length())));
		constants[23] = (" ".length() << "   ".length());
		constants[24] = (3 ^ 0xa);
		constants[25] = ((0x45 ^ 0x42) << "   ".length());
		constants[26] = (0x24 ^ 0x2f);
		constants[27] = (0x47 ^ 0x74);
		constants[28] = ("   ".length() << (" ".length() << " ".length()));
		constants[29] = (0x8c ^ 0x81);
		constants[30] = ((0x4a ^ 0x4d) << " ".length());
		constants[31] = (2 ^ 0xd);
		constants[32] = (((0x12 ^ 9) << " ".length()));
		constants[33] = (0x28 ^ 0x6d);
		constants[34] = (((((0xb5 ^ 0xa6) << " ".length()) ^ (0x54 ^ 0x7f)) << "   ".length()));
		constants[35] = (0x6b ^ 0x26);
		constants[36] = (0x1d ^ 0x7a);
		constants[37] = (((0xc ^ 9) << (" ".length() << (" ".length() << " ".length()))));
		constants[38] = (156 + 189 - 178 + 38 ^ ((0x98 ^ 0x8f) << "   ".length()));
		constants[39] = (0x46 ^ 0x15);
		constants[40] = ((0x20 ^ 0x7f) << " ".length()) ^ (156 + 23 - 35 + 31);
		constants[41] = ((0x6d ^ 0x64) << " ".length());
		constants[42] = (0x7c ^ 0x6f);
		constants[43] = (("   ".length() << (" ".length() << (" ".length() << " ".length()))) ^ (0x4c ^ 0x69));
		constants[44] = (((((0x3d ^ 0x2e) << (" ".length() << " ".length())) ^ (0xc2 ^ 0xb5)) << " ".length()));
		constants[45] = (((0xe8 ^ 0x83) ^ ("   ".length() << (0x25 ^ 0x20))) << " ".length());
		constants[46] = (0xbe ^ 0xa9);
		constants[47] = (((0x44 ^ 0x6b) ^ ("   ".length() << " ".length())) << " ".length());
		constants[48] = ("   ".length() << "   ".length());
		constants[49] = (0xdf ^ 0xc6);
		constants[50] = ((0x3e ^ 0x37) << "   ".length());
		constants[51] = ((37 + 63 - -36 + 5) ^ (" ".length() << (0x3b ^ 0x3c))) << " ".length();
		constants[52] = (0x6b ^ 0x70);
		constants[53] = (((((0xfa ^ 0xab) ^ ((0x73 ^ 0x58) << " ".length())) << (" ".length() << " ".length()))));
		constants[54] = ((0x64 ^ 0x4f) & ~(0x7f ^ 0x54)) ^ (7 ^ 0x1a);
		constants[55] = ((0x67 ^ 0x68) << " ".length());
		constants[56] = (0x89 ^ 0x96);
		constants[57] = (0xe3 ^ 0x96 ^ ((0xba ^ 0x95) << " ".length()));
		constants[58] = (((" ".length() << (((0x88 ^ 0x93) << " ".length()) ^ (0xa5 ^ 0x96)))));
		constants[59] = (2 + 64 - -65 + 58) ^ ((0xf ^ 0x28) << (" ".length() << " ".length()));
		constants[60] = (0x7a ^ 0x4f);
		constants[61] = (((6 ^ 0x17) << " ".length()));
		constants[62] = (0x60 ^ 0x43);
		constants[63] = ((((0x6d ^ 0x7a)
					^ ((0x23 ^ 0x2c) << " ".length())) << (" ".length() << " ".length())));
		constants[64] = (0x4d ^ 0x14) ^ ((0xb8 ^ 0xa7) << (" ".length() << " ".length()));
		constants[65] = ((0xbb ^ 0xa8) << " ".length());
		constants[66] = (0x5e ^ 0x79);
		constants[67] = (7 + 60 - 17 + 81) ^ ((0x6a ^ 0x3f) << " ".length());
		constants[68] = ((((0x7f ^ 0xc) ^ ((0x25 ^ 0x16) << " ".length())) << " ".length()));
		constants[69] = ((((0x7d ^ 0x72)
					^ (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length())));
		constants[70] = ((0x76 ^ 0xf) ^ ((0x1b ^ 0xe) << (" ".length() << " ".length())));
		constants[71] = (0xfe ^ 0xc3);
		constants[72] = (((0x96 ^ 0x81) << " ".length()));
		constants[73] = (163 + 9 - 122 + 133) ^ ((0xad ^ 0xbe) << "   ".length());
		constants[74] = (((308 + 413 - 520 + 304) << (" ".length() << (" ".length() << " ".length()))));
		constants[75] = (0xca ^ 0xab);
		constants[76] = ((0x27 ^ 0x14) << " ".length());
		constants[77] = ((((22 + 75 - 69 + 149) ^ ((0x18 ^ 0x3f) << (" ".length() << " ".length()))) << " ".length()));
		constants[78] = (0x1a ^ 0x53);
		constants[79] = ((((0xd0 ^ 0x97) << " ".length()) ^ (60 + 13 - -24 + 72)) << " ".length());
		constants[80] = ((0x15 ^ 0x2c) << " ".length());
		constants[81] = ((((0xf2 ^ 0x85) << " ".length()) ^ (29 + 15 - -80 + 7)));
		constants[82] = (0x4c ^ 3);
		constants[83] = (0xfe ^ 0x95);
		constants[84] = ((0x1a ^ 0x25) << " ".length()) ^ (0xe5 ^ 0xac);
		constants[85] = ((((0x6b ^ 0x4a)
					^ ((0x67 ^ 0x7a) << " ".length())) << (" ".length() << " ".length())));
		constants[86] = ((0x6f ^ 0x5c) ^ (" ".length() << ("   ".length() << " ".length())));
		constants[87] = ((160 + 184 - 257 + 116) ^ ((0x62 ^ 0x2f) << " ".length()));
		constants[88] = (0x19 ^ 0x6e);
		constants[89] = (((0x6d ^ 0x38) << " ".length()) ^ (1 + 135 - 19 + 30));
		constants[90] = (((0xee ^ 0xc5) << " ".length()));
		constants[91] = (((0xb6 ^ 0xaf) << " ".length()) ^ (0x45 ^ 0xe));
		constants[92] = (5 ^ 0x6a);
		constants[93] = (0x2c ^ 0x79);
		constants[94] = (0x37 ^ 0x54);
		constants[95] = (((0xb6 ^ 0xa3) << (" ".length() << " ".length())));
		constants[96] = (((((0xec ^ 0xa3) << " ".length()) ^ (135 + 105 - 144 + 75)) << " ".length()));
		constants[97] = (165 + 120 - 271 + 199) ^ ((0x59 ^ 0x52) << (" ".length() << (" ".length() << " ".length())));
		constants[98] = (0x1c ^ 0x5f);
		constants[99] = (0x4b ^ 0x3a);
		constants[100] = (0xe1 ^ 0xa0);
		constants[101] = ((((0x71 ^ 0x3a)
					^ ((0xd ^ 0x1c) << (" ".length() << " ".length()))) << "   ".length()));
		constants[102] = ((((0x74 ^ 0xf)
					^ ((0xc5 ^ 0xc2) << (" ".length() << (" ".length() << " ".length())))) << "   ".length()));
		constants[103] = ((((0x61 ^ 0x7c) << (" ".length() << " ".length()))));
		constants[104] = ((((0x1c ^ 3) << " ".length()) ^ (0x14 ^ 0x43)));
		constants[105] = (((0x10 ^ 0x2d) << " ".length()));
		constants[106] = (((0x92 ^ 0x95) << (" ".length() << (" ".length() << " ".length()))));
		constants[107] = (0x52 ^ 0x3b) ^ ((0x5a ^ 0x4d) << " ".length());
		constants[108] = ((7 ^ 0x1a) << " ".length());
		constants[109] = (0x7e ^ 0x41) ^ (" ".length() << (" ".length() << " ".length()));
		constants[110] = ((0xb9 ^ 0x82) ^ ((0x55 ^ 0x58) << (" ".length() << " ".length())))
				<< (" ".length() << " ".length());
		constants[111] = (((0xa0 ^ 0x81) << " ".length()));
		constants[112] = ((((0x68 ^ 0x77) << " ".length())));
		constants[113] = (((0xfb ^ 0xb8) << " ".length()) ^ (155 + 91 - 228 + 167));
		constants[114] = (" ".length() << ("   ".length() << " ".length()));
		constants[115] = (((0x9a ^ 0x8b) << (" ".length() << " ".length())));
		constants[116] = (((" ".length() << (" ".length() << (" ".length() << " ".length())))
					^ (0x99 ^ 0xaa))
				<< " ".length());
		constants[117] = (((0x7d ^ 0x58) << " ".length()));
		constants[118] = (224 + 37 - 55 + 35) ^ ((0xec ^ 0xb1) << " ".length());
		constants[119] = (((0x7a ^ 0x69) << (" ".length() << " ".length())));
		constants[120] = (0xd7 ^ 0x80);
		constants[121] = (((9 ^ 0x3e) << " ".length()));
		constants[122] = (0x3b ^ 0x20) << " ".length() ^ (0xce ^ 0xa1);
		constants[123] = (139 + 212 - 254 + 154) ^ ((0x1a ^ 0x1f) << (0xaf ^ 0xaa));
		constants[124] = (((0x73 ^ 0x64) << (" ".length() << " ".length())));
		constants[125] = (0xf3 ^ 0xbc) ^ ((0x43 ^ 0x4a) << " ".length());
		constants[126] = (((0x7d ^ 0x52) << " ".length()));
		constants[127] = (0x13 ^ 0x4c);
		constants[128] = "   ".length() << (0xc4 ^ 0xc1);
	}

	// Comparison helpers.

	private static boolean isEqual(int a, int b) {
		// Each helper returns exactly the result of its operator, with no overflow or null
		// handling of its own.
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

	private static boolean isNotNull(Object obj) {
		return obj != null;
	}

	private static boolean isNull(Object obj) {
		return obj == null;
	}

	private static boolean isNonZero(int n) {
		return n != 0;
	}

	private static boolean isZero(int n) {
		return n == 0;
	}

	private static boolean isNegative(int n) {
		// Zero does not count as negative, so a life of 0 is not yet expired and a member at y 0
		// is not yet removed.
		return n < 0;
	}

	/** Resets all static fields to their default values. */
	public static void clears() {
		// Clears the flags and also nulls outbox and constants. Until initStatics runs again, the
		// constructors, update and draw throw NullPointerException when they index constants.
		running = false;
		loggedIn = false;
		outbox = null;
		pendingFlag = false;
		constants = null;
	}
}
