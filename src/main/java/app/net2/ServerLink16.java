package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

public class ServerLink16 extends BaseTask {
	private String host;
	private int    port;

	public static boolean   running   = false;
	public static boolean   authorized;
	public static LineBuffer messages;
	public static boolean   sentGreeting;

	static {
		Static.regClass(152);
		// Fills constants and messages when the class loads. Every method here reads constants, so
		// this must run before any use.
		cinitclone();
	}

	/**
	 * Any failure, including an unknown host or a refused connection, gives null instead of an
	 * exception, so callers must check for null.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception exception) {
			return null;
		}
	}

	private long lastRequestTime;
	public ServerLink16(String host, int port) {
		super.init();
		this.host = host;
		this.port = port;
	}

	@Override
	protected void tick() {
		// When canAct is true for the player, the task switches itself off and does nothing else
		// this tick.
		if (canAct(Player.getInstance())) {
			setActive(false); return;
		}

		// The port field is used here as the unit type code to look for.
		if (GameClient.hasEntity(port)) {
			Message selectedArray[] = new Message[constants[0]],
			         selected;

			// Walk towards the target, or ask it for a transaction once close enough
			Player e = SocketFactory.lookup(host);
			if (null != e) {
				// Both axes must each be within constants[2], which is 50. For example, an offset
				// of 50 by 50 counts as close, while 51 on either axis means walking instead.
				if (Math.abs(e.posX - Player.getInstance().posX) <= constants[2]
						&& Math.abs(e.posY - Player.getInstance().posY) <= constants[2]) {
					// Requests go out at most once every 5000 ms. lastRequestTime starts at 0, so
					// the first request is sent immediately.
					if (System.currentTimeMillis() - lastRequestTime >= 5000L) {
						PacketSender.getInstance().sendEntityId(e.id);
						lastRequestTime = System.currentTimeMillis();
					}
				} else {
					Player.moveTo(e.posX, e.posY);
				}
			}

			if (World.busy) {
				/* Hand over as many matching units as allowed */
				int neededEnvelopes = GameClient.countEntities(port) >= constants[0] ?
						constants[0] :
						GameClient.countEntities(port);

				// Set to selecting items mode
				World.state().phase = constants[1];
				// The same array is kept locally so the later slot clearing still works if
				// World.selectedItems is replaced meanwhile.
				selected = World.selectedItems
					= collectMatching(neededEnvelopes, port);

				PacketSender.getInstance().sendIndexedItems(constants[1], World.selectedItems);
				World.state().delay = constants[3];

				// Wait up to 5 seconds while the transaction is running.
				long startTime = System.currentTimeMillis();
				// Polls every 100 ms for up to 5000 ms. If World.busy drops within that time the
				// tick returns at once and the units are left alone.
				while (System.currentTimeMillis() - startTime < 5000L) {
					SocketFactory.sleep(100L);
					if (!World.busy) {
						return;
					}
				}

				PacketSender.getInstance().sendEmpty();
				World.state().delay = constants[3];

				// Remove the handed-over units from the player's slots.
				startTime = System.currentTimeMillis();
				// Clears the slots of every unit that was handed over: slots 0 to 11 of the
				// selection array, using each unit's width as its index into the player's units.
				// This only runs when the 5 second wait ended with World.busy still true. An
				// earlier return skips it and leaves the units in place.
				for (int i = constants[1]; i < constants[0]; ++i) {
					if (selected[i] != null) {
						Player.getInstance().units[selected[i].width] = null;
					}
				}

				// Wait for transaction completion.
				while (World.busy) {
					SocketFactory.sleep(200L);
				}
			}
		} else {
			GameClient.log(StringDecoder.decryptBlowfish(
				StringDecoder.bytesToString(new byte[]{
					(byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[5],
					(byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[2], (byte) constants[1], (byte) constants[22] }),
				StringDecoder.bytesToString(new byte[]{
					(byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26],
					(byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[29],
					(byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[40],
					(byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[52],
					(byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[52], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[63],
					(byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[69], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[60],
					(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[81],
					(byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[81],
					(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[95],
					(byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[102],
					(byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[87] })));
			GameClient.activeScene    = null;
		}
	}

	/**
	 * Collects up to the given number of inactive units of the given type.
	 */
	public Message[] collectMatching(int freeBurseSpace, int envelopeType) {
		Message[] envelopes = Player.getInstance().units;
		Message[] selected  = new Message[constants[0]];

		// Both the scan index and the write index start at constants[1], which is 0. Matches are
		// packed from index 0 with no gaps, and the unused tail of the 12-slot result stays null.
		for (int i = constants[1], selIdx = constants[1];
				i < envelopes.length; i++) {
			if (envelopes[i] != null
					&& envelopes[i].header.code == envelopeType
					&& !envelopes[i].active
					&& freeBurseSpace > 0) {
				selected[selIdx++] = envelopes[i];
				--freeBurseSpace;
			}
		}

		return selected;
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append(StringDecoder.decryptBlowfish(
				StringDecoder.bytesToString(new byte[]{
					(byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[78],
					(byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[46] }),
				StringDecoder.bytesToString(new byte[]{
					(byte) constants[1], (byte) constants[34], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[22],
					(byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[8],
					(byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[101],
					(byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[22],
					(byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[109],
					(byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[26],
					(byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[2], (byte) constants[1], (byte) constants[63],
					(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[2], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[8] })))
			.append(port)
			.append(StringDecoder.decryptBlowfish(
				StringDecoder.bytesToString(new byte[]{
					(byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[5],
					(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[2] }),
				StringDecoder.bytesToString(new byte[]{
					(byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[52],
					(byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[2], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[108],
					(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[87] })))
			.append(host).toString();
	}

	/**
	 * Polls the server until the server list has been loaded.
	 */
	public static void runLoop() {
		while (running) {
			try {
				// The retry dialog shows on every pass until the greeting has been sent once.
				if (!sentGreeting) {
					GameCanvas.showRetryDialog();
				}
				// The loop waits 3120 ms before every attempt, including the first.
				Thread.sleep(3120L);

				String theaterUri = StringDecoder.decryptBlowfish(
					StringDecoder.bytesToString(new byte[]{
						(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[74],
						(byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[29] }),
					StringDecoder.bytesToString(new byte[]{
						(byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[102],
						(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[29],
						(byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[95],
						(byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[2], (byte) constants[1], (byte) constants[68],
						(byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[75],
						(byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[87] }));
				// Each pass opens a new connection on port constants[113], which is 8080.
				// Try-with-resources closes it at the end of the pass whatever the outcome.
				try (Socket s = SocketFactory.connect(theaterUri, constants[113])) {
					OutputStream outs = s.getOutputStream();
					// With autoflush set to true, println pushes the name out at once, before the
					// blocking readLine that follows.
					PrintWriter stdout = new PrintWriter(
							new OutputStreamWriter(outs, StringDecoder.decryptBlowfish(
								StringDecoder.bytesToString(new byte[]{
									(byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[22],
									(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[11] }),
								StringDecoder.bytesToString(new byte[]{
									(byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[18],
									(byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[111],
									(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[87] }))),
							true);
					InputStream ins = s.getInputStream();
					BufferedReader stdin = new BufferedReader(
							new InputStreamReader(ins, StringDecoder.decryptBlowfish(
								StringDecoder.bytesToString(new byte[]{
									(byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[22],
									(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[11] }),
								StringDecoder.bytesToString(new byte[]{
									(byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[18],
									(byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[111],
									(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[87] }))));

					// The client name is sent only while not yet authorized. sentGreeting then
					// stays true until clears() runs, which also stops the retry dialog on later
					// passes.
					if (false == authorized) {
						stdout.println(MainMenu.clientName);
						sentGreeting = true;
					}

					// Stores the result of comparing the first reply line, trimmed, with the
					// expected text. Only a match reads the rest of the reply. If the server
					// closes the stream first, readLine returns null and trim throws, which ends
					// up in the error dialog below.
					if ((authorized = stdin.readLine().trim().equals(
							StringDecoder.decryptBlowfish(
								StringDecoder.bytesToString(new byte[]{
									(byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[29],
									(byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[2], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[22] }),
								StringDecoder.bytesToString(new byte[]{
									(byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[100],
									(byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[103],
									(byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[87] }))))) {
						// The reply after a match has a fixed line order: a message line, a count
						// line, that many update lines, a download line, then two list lines.
						// Reading out of this order shifts every later field.
						String motd = stdin.readLine();
						int lineCount  = Integer.parseInt(stdin.readLine());

						StringBuffer updates = new StringBuffer();
						// A count of 0 or less reads no update lines. A count that is not a number
						// throws in parseInt and goes to the outer error dialog.
						for (int i = constants[1]; i < lineCount; ++i) {
							updates.append(stdin.readLine()).append(StringDecoder.decryptBlowfish(
								StringDecoder.bytesToString(new byte[]{
									(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[104],
									(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[55] }),
								StringDecoder.bytesToString(new byte[]{
									(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[40], (byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[85],
									(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[63], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[24],
									(byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[2], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87] })));
						}

						String download    = stdin.readLine();
						// These are appended on every pass that gets a match. A retry after a
						// parse failure below appends them a second time.
						ConnectScreen2.responses.addElement(motd);
						ConnectScreen2.responses.addElement(updates.toString());
						ConnectScreen2.responses.addElement(download);

						String serverList1 = stdin.readLine(), serverList2 = stdin.readLine();
						String sep = StringDecoder.decryptBlowfish(
							StringDecoder.bytesToString(new byte[]{
								(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[46],
								(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[2], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[78] }),
							StringDecoder.bytesToString(new byte[]{
								(byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[24],
								(byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[81],
								(byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[87] }));

						// Items from the second list line are trimmed and added to messages. This
						// needs messages to be non-null, which cinitclone sets and clears()
						// undoes.
						for (String str : GameClient.split(serverList2, sep))
							messages.addElement(str.trim());

						// The dialog is cleared before parsing starts, so a parse failure replaces
						// it with the error dialog.
						GameCanvas.activeDialog = null;
						try {
							String[] servers = GameClient.split(serverList1, StringDecoder.decryptBlowfish(
								StringDecoder.bytesToString(new byte[]{
									(byte) constants[1], (byte) constants[18], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[46],
									(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[2], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[78] }),
								StringDecoder.bytesToString(new byte[]{
									(byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[24],
									(byte) constants[1], (byte) constants[106], (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[105], (byte) constants[1], (byte) constants[81],
									(byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[87] })));
							// The five arrays are replaced before any entry is parsed. If an entry
							// fails partway, they stay partly filled while running stays true and
							// the loop tries again.
							MainMidlet.names = new String[servers.length];
							MainMidlet.values = new String[servers.length];
							MainMidlet.ports = new short[servers.length];
							MainMidlet.types = new byte[servers.length];
							MainMidlet.ids = new int[servers.length];
							for (int i = constants[1]; i < servers.length; i++) {
								String serv = servers[i].trim();

								// Each entry is split again into fields. Field 0 is the name, 1
								// the value, 2 the port and 3 the type, so an entry with fewer
								// than 4 fields throws and goes to the error dialog.
								String[] temp = GameClient.split(serv,
										StringDecoder.decryptBlowfish(
											StringDecoder.bytesToString(new byte[]{
												(byte) constants[1], (byte) constants[5], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[25],
												(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[29] }),
											StringDecoder.bytesToString(new byte[]{
												(byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[29],
												(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[91],
												(byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[87] })));

								MainMidlet.names[i] = temp[constants[1]];
								MainMidlet.values[i] = temp[constants[3]];
								// Ports must fit in a short. For example 8080 parses, but 40000
								// throws NumberFormatException and shows the error below.
								MainMidlet.ports[i] = Short.parseShort(temp[constants[6]]);
								MainMidlet.types[i] = Byte.parseByte(temp[constants[7]]);
								// Ids are just the entry's position in the list, from 0 to length
								// minus 1.
								MainMidlet.ids[i] = i;
							}

							// The parsed list is saved before the records are reset and the game
							// objects are rebuilt.
							MainMidlet.saveState();

							ServerSync.resetRecords();

							GameCanvas.initGameObjects();
							GameCanvas.worldState.flush();

							// This is the only place inside the loop that stops it. Every other
							// outcome sleeps and tries again on the next pass.
							running = false;
						} catch (Exception anycall_e) {
							GameCanvas.showError(
									StringDecoder.decryptBlowfish(
										StringDecoder.bytesToString(new byte[]{
											(byte) constants[1], (byte) constants[22], (byte) constants[1], (byte) constants[2], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[2],
											(byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[22] }),
										StringDecoder.bytesToString(new byte[]{
											(byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[49],
											(byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[95],
											(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[108],
											(byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[31], (byte) constants[1], (byte) constants[112],
											(byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[68], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[5],
											(byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[37], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[85],
											(byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[81],
											(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[66], (byte) constants[1], (byte) constants[43],
											(byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[63],
											(byte) constants[1], (byte) constants[73], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82],
											(byte) constants[1], (byte) constants[2], (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[87] })));
						}
					} else
						GameCanvas.showError(stdin.readLine());
				} catch (Exception speedcalc_e) {
					speedcalc_e.printStackTrace();

					GameCanvas.showError(
							StringDecoder.decryptBlowfish(
								StringDecoder.bytesToString(new byte[]{
									(byte) constants[1], (byte) constants[55], (byte) constants[1], (byte) constants[2], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[11],
									(byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[55] }),
								StringDecoder.bytesToString(new byte[]{
									(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[60],
									(byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[108], (byte) constants[1], (byte) constants[60], (byte) constants[1], (byte) constants[115],
									(byte) constants[1], (byte) constants[112], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[111], (byte) constants[1], (byte) constants[94],
									(byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[116],
									(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[46], (byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[73],
									(byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[92],
									(byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[23],
									(byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[106],
									(byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[107], (byte) constants[1], (byte) constants[115], (byte) constants[1], (byte) constants[52],
									(byte) constants[1], (byte) constants[109], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[52],
									(byte) constants[1], (byte) constants[8], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[63],
									(byte) constants[1], (byte) constants[49], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[43], (byte) constants[1], (byte) constants[98],
									(byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[110], (byte) constants[1], (byte) constants[103],
									(byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[87] })));
				}
			} catch (Exception e) {
				// ignored, retried on the next pass
			}
		}

		return;
	}

	private static int[] constants;
	/**
	 * Resets all static state, including constants and messages, to null. Until cinitclone runs
	 * again, any call that reads them throws NullPointerException.
	 */
	public static void clears() {
		running = false;
		authorized = false;
		messages = null;
		sentGreeting = false;
		constants = null;
	}

	public static void cinitclone() {
		initConstants();
		messages = new LineBuffer();
	}

	private static void initConstants() {
		// There are 124 entries. Code elsewhere in this class indexes up to 117, so the size and
		// the positions must not change.
		constants = new int[124];
		constants[0] = 12;
		constants[1] = 0;
		constants[2] = 50;
		constants[3] = 1;
		constants[4] = 16;
		constants[5] = 101;
		constants[6] = 2;
		constants[7] = 3;
		constants[8] = 98;
		constants[9] = 4;
		constants[10] = 5;
		constants[11] = 102;
		constants[12] = 6;
		constants[13] = 7;
		constants[14] = 8;
		constants[15] = 9;
		constants[16] = 10;
		constants[17] = 11;
		constants[18] = 100;
		constants[19] = 13;
		constants[20] = 14;
		constants[21] = 15;
		constants[22] = 51;
		constants[23] = 88;
		constants[24] = 80;
		constants[25] = 99;
		constants[26] = 122;
		constants[27] = 112;
		constants[28] = 67;
		constants[29] = 54;
		constants[30] = 17;
		constants[31] = 115;
		constants[32] = 18;
		constants[33] = 19;
		constants[34] = 89;
		constants[35] = 20;
		constants[36] = 21;
		constants[37] = 107;
		constants[38] = 22;
		constants[39] = 23;
		constants[40] = 86;
		constants[41] = 24;
		constants[42] = 25;
		constants[43] = 113;
		constants[44] = 26;
		constants[45] = 27;
		constants[46] = 53;
		constants[47] = 28;
		constants[48] = 29;
		constants[49] = 105;
		constants[50] = 30;
		constants[51] = 31;
		constants[52] = 74;
		constants[53] = 32;
		constants[54] = 33;
		constants[55] = 57;
		constants[56] = 34;
		constants[57] = 35;
		constants[58] = 36;
		constants[59] = 37;
		constants[60] = 70;
		constants[61] = 38;
		constants[62] = 39;
		constants[63] = 111;
		constants[64] = 40;
		constants[65] = 41;
		constants[66] = 66;
		constants[67] = 42;
		constants[68] = 43;
		constants[69] = 68;
		constants[70] = 44;
		constants[71] = 45;
		constants[72] = 46;
		constants[73] = 47;
		constants[74] = 48;
		constants[75] = 49;
		constants[76] = 104;
		constants[77] = 117;
		constants[78] = 52;
		constants[79] = 85;
		constants[80] = 55;
		constants[81] = 106;
		constants[82] = 56;
		constants[83] = 58;
		constants[84] = 59;
		constants[85] = 121;
		constants[86] = 60;
		constants[87] = 61;
		constants[88] = 62;
		constants[89] = 63;
		constants[90] = 64;
		constants[91] = 65;
		constants[92] = 79;
		constants[93] = 69;
		constants[94] = 71;
		constants[95] = 82;
		constants[96] = 72;
		constants[97] = 73;
		constants[98] = 75;
		constants[99] = 76;
		constants[100] = 77;
		constants[101] = 78;
		constants[102] = 103;
		constants[103] = 81;
		constants[104] = 97;
		constants[105] = 83;
		constants[106] = 84;
		constants[107] = 87;
		constants[108] = 114;
		constants[109] = 108;
		constants[110] = 116;
		constants[111] = 109;
		constants[112] = 118;
		constants[113] = 8080;
		constants[114] = 90;
		constants[115] = 119;
		constants[116] = 120;
		constants[117] = 110;
		constants[118] = 91;
		constants[119] = 92;
		constants[120] = 93;
		constants[121] = 94;
		constants[122] = 95;
		constants[123] = 96;
	}
}
