package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Quest task driven by player.questId and player.quest.step. It also holds a static connection
 * loop that downloads an entry list from a remote host. Every numeric literal in the class is read
 * from the constants table, so that table must be filled before any method here runs.
 */
public class NetworkClient9 extends BaseTask {

	/**
	 * The static initializer has already built constants when this runs, so BaseTask.reset can rely
	 * on it.
	 */
	public NetworkClient9() {
		super.reset();
	}

	/**
	 * When this is true, update logs a message and clears GameClient.activeScene instead of acting
	 * on the quest. It reads player.questId directly, so player must be non-null.
	 */
	public boolean shouldHandle(Session player) {
		return player.questId >= constants[0];
	}

	/**
	 * Dispatches on questId, then on quest.step. Most branches send at most one request and
	 * return, relying on update to call again on a later tick. A questId or step with no branch
	 * does nothing. targetMap is the map id and npcId is the NPC id narrowed to a byte by update.
	 */
	public void handleEvent(Session player, int targetMap, byte npcId) {
		switch (player.questId) {
		case 0: {
			// Finds the first row of this NPC's table whose first column equals the string
			// returned by decryptBlowfish. It selects that row and returns at once, so later
			// matches are ignored. With no match nothing is sent, and the next update searches
			// again.
			RemoteClient2 npcType = Unit.types[npcId];
			for (int i = constants[2]; i < npcType.table.length; i++) {
				String label = npcType.table[i][constants[2]];
				String expected = StringDecoder.decryptBlowfish(
						StringDecoder.decodeBytePairs(new byte[] {
								(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[7],
								(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[13],
								(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[18],
								(byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[21] }),
						StringDecoder.decodeBytePairs(new byte[] {
								(byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25],
								(byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[21],
								(byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
								(byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
								(byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[35],
								(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[40],
								(byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[4],
								(byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[32],
								(byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[54],
								(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[59],
								(byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[65],
								(byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[68] }));
				if (label.equals(expected)) {
					Viewport.selectEntry(npcId, i, constants[2]);
					Screen.waitAfterChoice();
					return;
				}
			}
			break;
		}
		case 1:
			// Each step answers the open menu with a fixed choice index. Only the first step
			// selects the entry before answering. Scheduler.reset follows every send.
			if (player.quest.step == constants[2]) {
				Viewport.selectEntry(npcId, constants[2], constants[2]);
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[1],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[1]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[2],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[5]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[1],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[6]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[5],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[8]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[2],
						constants[71]);
				Screen.waitAfterChoice();
			}
			break;
		case 2:
			if (player.quest.step == constants[2]) {
				// Uses only the first non-null inventory item whose header id matches; empty slots
				// are skipped. If nothing matches, nothing is sent, but Scheduler.reset still
				// runs.
				for (int i = constants[2]; i < player.inventory.length; i++) {
					Message item = player.inventory[i];
					if (item == null
							|| item.template.id != constants[72])
						continue;
					ServerLink5.getInstance().sendDByte(
							item.buyGold);
					break;
				}
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[1]) {
				// Move-then-interact: while Flags.currentMap differs, only moveTo is issued. The
				// interaction happens on a later update once the map matches. Cases 3 to 8 repeat
				// this shape.
				if (Settings.mapId == constants[38]) {
					attachTarget(constants[71]);
					interact(
							constants[2],
							constants[1]);
				} else {
					goToMap(
							constants[38],
							constants[71],
							constants[71],
							constants[71]);
				}
			}
			break;
		case 3:
			if (player.quest.step == constants[2]) {
				// The sleep runs before the entry selection and the command, so those two are only
				// sent after it returns.
				SocketFactory.sleep(2000L);
				Viewport.selectEntry(constants[8], constants[2], constants[2]);
				ServerLink5.getInstance().sendByteAndByte(
						constants[0],
						constants[2],
						constants[6]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[1]) {
				for (int i = constants[2]; i < player.inventory.length; i++) {
					Message item = player.inventory[i];
					if (item == null
							|| item.template.id != constants[39])
						continue;
					ServerLink5.getInstance().sendDByte(
							item.buyGold);
					break;
				}
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[5]) {
				if (Settings.mapId == constants[39]) {
					attachTarget(constants[71]);
					interact(
							constants[1],
							constants[1]);
				} else {
					goToMap(constants[39],
							constants[71], constants[71], constants[71]);
				}
			} else if (player.quest.step == constants[6]) {
				if (Settings.mapId == constants[39]) {
					attachTarget(constants[71]);
					interact(
							constants[5],
							constants[1]);
				} else {
					goToMap(constants[39],
							constants[71], constants[71], constants[71]);
				}
			}
			break;
		case 4:
			if (player.quest.step == constants[2]) {
				if (Settings.mapId == constants[37]) {
					attachTarget(constants[71]);
					interact(constants[71],
							constants[1]);
				} else {
					goToMap(constants[37],
							constants[71], constants[71], constants[71]);
				}
			} else if (player.quest.step == constants[1]) {
				if (Settings.mapId == constants[37]) {
					attachTarget(constants[73]);
					interact(constants[6],
							constants[1]);
				} else {
					goToMap(constants[37],
							constants[71], constants[71], constants[71]);
				}
			} else if (player.quest.step == constants[5]) {
				if (Settings.mapId == constants[39]) {
					attachTarget(constants[74]);
					interact(constants[8],
							constants[1]);
				} else {
					goToMap(constants[39],
							constants[71], constants[71], constants[71]);
				}
			}
			break;
		case 5:
			if (player.quest.step == constants[2]) {
				if (Settings.mapId == constants[36]) {
					attachTarget(constants[71]);
					interact(constants[6],
							constants[1]);
				} else {
					goToMap(constants[36],
							constants[71], constants[71], constants[71]);
				}
			} else if (player.quest.step == constants[1]) {
				if (Settings.mapId == constants[36]) {
					attachTarget(constants[75]);
					interact(
							constants[15],
							constants[1]);
				} else {
					goToMap(constants[36],
							constants[71], constants[71], constants[71]);
				}
			}
			break;
		case 6:
			if (player.quest.step == constants[2]) {
				if (Settings.mapId == constants[43]) {
					attachTarget(constants[71]);
					interact(constants[71],
							constants[1]);
				} else {
					goToMap(constants[43],
							constants[71], constants[71], constants[71]);
				}
			} else if (player.quest.step == constants[1]) {
				// These three steps only issue moveTo with constants[76] as the second argument,
				// followed by a sleep. Nothing in this task moves the step forward.
				goToMap(constants[5],
						constants[76], constants[71], constants[71]);
				SocketFactory.sleep(500L);
			} else if (player.quest.step == constants[5]) {
				goToMap(constants[77],
						constants[76], constants[71], constants[71]);
				SocketFactory.sleep(500L);
			} else if (player.quest.step == constants[6]) {
				goToMap(constants[43],
						constants[76], constants[71], constants[71]);
				SocketFactory.sleep(500L);
			}
			break;
		case 7:
			if (player.quest.step == constants[2]) {
				if (Settings.mapId == constants[77]) {
					attachTarget(constants[71]);
					interact(constants[71],
							constants[1]);
				} else {
					goToMap(constants[77],
							constants[71], constants[71], constants[71]);
				}
			} else if (player.quest.step == constants[1]) {
				// Moves to targetMap, which is the map id update passed in, then selects the entry
				// and answers the menu in the same call.
				goToMap(targetMap,
						constants[76], constants[71], constants[71]);
				Viewport.selectEntry(npcId, constants[2], constants[2]);
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[1],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[5]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[2],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[6]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[1],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[8]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[1],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[9]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[5],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[11]) {
				Viewport.selectEntry(npcId, constants[2], constants[2]);
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[5],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[12]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[2],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[14]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[5],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[0]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[5],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[16]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[1],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[17]) {
				Viewport.selectEntry(npcId, constants[2], constants[2]);
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[2],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[19]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[1],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[20]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[5],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[22]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[5],
						constants[71]);
				Screen.waitAfterChoice();
			} else if (player.quest.step == constants[23]) {
				ServerLink5.getInstance().sendByteAndByte(
						npcId,
						constants[1],
						constants[71]);
				Screen.waitAfterChoice();
			}
			break;
		case 8:
			if (player.quest.step == constants[2]) {
				if (Settings.mapId == constants[43]) {
					attachTarget(constants[71]);
					interact(constants[71],
							constants[1]);
				} else {
					goToMap(constants[43],
							constants[71], constants[71], constants[71]);
				}
			} else {
				// Every step after the first runs here. It moves, resets the entry, then repeats
				// the label search from case 0. Unlike case 0 it breaks instead of returning, and
				// it sleeps after Scheduler.reset.
				goToMap(targetMap,
						constants[76], constants[71], constants[71]);
				Viewport.resetEntry(npcId);
				RemoteClient2 npcType = Unit.types[npcId];
				for (int i = constants[2]; i < npcType.table.length; i++) {
					String label = npcType.table[i][constants[2]];
					String expected = StringDecoder.decryptBlowfish(
							StringDecoder.decodeBytePairs(new byte[] {
									(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[7],
									(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[13],
									(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[18],
									(byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[21] }),
							StringDecoder.decodeBytePairs(new byte[] {
									(byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[25],
									(byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[21],
									(byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[28],
									(byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[30],
									(byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[35],
									(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[40],
									(byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[4],
									(byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[32],
									(byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[54],
									(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[59],
									(byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[65],
									(byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[68] }));
					if (label.equals(expected)) {
						Viewport.selectEntry(npcId, i,
								constants[2]);
						Screen.waitAfterChoice();
						SocketFactory.sleep(1000L);
						break;
					}
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	protected void update() {
		// The order of checks matters. The null-quest test must come before the last-step test,
		// because that test dereferences player.quest.
		Session player = Session.current();
		if (shouldHandle(player)) {
			NetworkClient3.log(StringDecoder
					.decryptBlowfish(
							StringDecoder.decodeBytePairs(new byte[] {
									(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[4],
									(byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[79],
									(byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[29],
									(byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[81] }),
							StringDecoder.decodeBytePairs(new byte[] {
									(byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[83],
									(byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[85],
									(byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[87],
									(byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[88],
									(byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[90],
									(byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[68] })));
			NetworkClient3.currentState = null;
		} else {
			// The map id and NPC id are read once per update and shared by every branch below.
			byte targetMap = Viewport.getMapId();
			short npcId = Viewport.getNpcId();
			// A finished quest disables the task through setEnabled; no request is sent on that
			// pass.
			if (isBusy(player)) {
				finish(constants[2] != 0);
			} else if (player.quest == null) {
				if (Settings.mapId != targetMap) {
					goToMap(
							targetMap,
							constants[76],
							constants[71], constants[71]);
				} else {
					Viewport.selectEntry(npcId, constants[2], constants[2]);
					ServerLink5.getInstance().sendByteAndByte(
							npcId,
							constants[2],
							constants[71]);
					Screen.waitAfterChoice();
					// state is set only after the menu choice is sent; the pass that travels
					// leaves state unchanged.
					state = constants[71];
				}
			} else if (player.quest.step >= player.quest.steps.length
					- constants[1]) {
				if (Settings.mapId != targetMap) {
					goToMap(
							targetMap,
							constants[76],
							constants[71], constants[71]);
				} else {
					Viewport.selectEntry(npcId, constants[2], constants[2]);
					ServerLink5.getInstance().sendByteAndByte(
							npcId,
							constants[2],
							constants[71]);
					Screen.waitAfterChoice();
					state = constants[71];
				}
			} else {
				// Only here are the map id and NPC id passed on. Narrowing the NPC id from short
				// to byte keeps its low 8 bits, so ids outside -128..127 wrap.
				handleEvent(player, targetMap,
						(byte) npcId);
			}
		}
	}

	@Override
	public String toString() {
		// The display name is rebuilt through decryptBlowfish on every call; nothing is cached.
		return StringDecoder
				.decryptBlowfish(
						StringDecoder.decodeBytePairs(new byte[] {
								(byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[7],
								(byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[78],
								(byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[81],
								(byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[21] }),
						StringDecoder.decodeBytePairs(new byte[] {
								(byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[95],
								(byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[92],
								(byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[40],
								(byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[98],
								(byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[99],
								(byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[100],
								(byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[80],
								(byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[59],
								(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[78],
								(byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[94],
								(byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[54],
								(byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[68] }));
	}

	/**
	 * Each pass waits, connects, and reads one reply. Only a pass that parses every entry sets
	 * running to false and ends the loop. A failure inside the socket block shows an error and the
	 * loop tries again; anything thrown outside it is dropped silently.
	 */
	public static void runConnectionLoop() {
		while (running) {
			try {
				// The retry dialog shows on every pass until a pass has sent the client name.
				if (!sentHello)
					GameCanvas.showWaiting();
				// The 3120 ms wait comes before every attempt, including the first.
				Thread.sleep(3120L);
				String host = StringDecoder
						.decryptBlowfish(
								StringDecoder.decodeBytePairs(new byte[] {
										(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[21],
										(byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[13],
										(byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[10],
										(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[15] }),
								StringDecoder.decodeBytePairs(new byte[] {
										(byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[95],
										(byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[65],
										(byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[104],
										(byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[15],
										(byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[4],
										(byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[25],
										(byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[106],
										(byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[64],
										(byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[103],
										(byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[21],
										(byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[65],
										(byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[68] }));
				// try-with-resources closes the socket at the end of each pass, whether it
				// succeeds or throws.
				try (Socket socket = SocketFactory.openSocket(host,
						constants[107])) {
					OutputStream outputstream = socket.getOutputStream();
					// The writer and the reader use the same charset string, so what is sent and
					// what is read share one encoding. An unknown charset name throws
					// UnsupportedEncodingException, which the inner catch handles. The boolean
					// argument is PrintWriter's autoflush flag; when it is true, println pushes
					// the name out without an explicit flush.
					PrintWriter printwriter = new PrintWriter(
							new OutputStreamWriter(outputstream, StringDecoder
									.decryptBlowfish(
											StringDecoder.decodeBytePairs(new byte[] {
													(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[88],
													(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[10],
													(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[10],
													(byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[80] }),
											StringDecoder.decodeBytePairs(new byte[] {
													(byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[89],
													(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[18],
													(byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[28],
													(byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[108],
													(byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[92],
													(byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[68] }))),
							constants[1] != 0);
					InputStream inputstream = socket.getInputStream();
					BufferedReader bufferedreader = new BufferedReader(
							new InputStreamReader(
									inputstream,
									StringDecoder
											.decryptBlowfish(
													StringDecoder.decodeBytePairs(new byte[] {
															(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[88],
															(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[10],
															(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[10],
															(byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[80] }),
													StringDecoder.decodeBytePairs(new byte[] {
															(byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[89],
															(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[18],
															(byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[28],
															(byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[108],
															(byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[92],
															(byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[68] }))));
					// The name is sent only while authenticated is false. A pass after a
					// successful reply reads straight from the socket without sending it again.
					if (!authenticated) {
						printwriter.println(ConnectScreen2.serverAddress);
						sentHello = constants[1] != 0;
					}
					// readLine returns null at end of stream, and trim on null throws. A
					// connection closed before the reply therefore ends up in the inner catch.
					String reply = bufferedreader.readLine().trim();
					String expected = StringDecoder
							.decryptBlowfish(
									StringDecoder.decodeBytePairs(new byte[] {
											(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[7],
											(byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[15],
											(byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[29],
											(byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[10] }),
									StringDecoder.decodeBytePairs(new byte[] {
											(byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[98],
											(byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[94],
											(byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[104],
											(byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[109],
											(byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[87],
											(byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[68] }));
					// authenticated is reassigned on every pass, so a non-matching reply clears an
					// earlier success. The match is exact, after trimming the reply only.
					authenticated = reply.equals(expected);
					if (authenticated) {
						// header line, counted body lines, footer line
						String header = bufferedreader.readLine();
						// The stream order after a matching reply must be: header, body line
						// count, that many body lines, footer, entry list, item list. A count that
						// is not an integer throws NumberFormatException. A count of zero or less
						// appends no body lines.
						int lineCount = Integer.parseInt(bufferedreader
								.readLine());
						StringBuffer stringbuffer = new StringBuffer();
						// Every body line, including the last, is followed by the same separator
						// string.
						for (int line = constants[2]; line < lineCount; line++)
							stringbuffer
									.append(bufferedreader
											.readLine())
									.append(StringDecoder
											.decryptBlowfish(
													StringDecoder.decodeBytePairs(new byte[] {
															(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[21],
															(byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[88],
															(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[79],
															(byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[78] }),
													StringDecoder.decodeBytePairs(new byte[] {
															(byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[110],
															(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[59],
															(byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[32],
															(byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[103],
															(byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[29],
															(byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[68] })));
						String footer = bufferedreader.readLine();
						// The three responses are stored before the lists are parsed, so they stay
						// stored even if parsing below fails.
						NetworkCanvas.messages.addElement(header);
						NetworkCanvas.messages.addElement(stringbuffer.toString());
						NetworkCanvas.messages.addElement(footer);
						String entryList = bufferedreader.readLine();
						String itemList = bufferedreader.readLine();
						String[] itemParts = NetworkClient5
								.split(itemList, StringDecoder
										.decryptBlowfish(
												StringDecoder.decodeBytePairs(new byte[] {
														(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[13],
														(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[92],
														(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[29],
														(byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[4] }),
												StringDecoder.decodeBytePairs(new byte[] {
														(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[101],
														(byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[103],
														(byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[10],
														(byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[112],
														(byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[95],
														(byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[68] })));
						// Items are appended and never cleared here. A pass that fails after this
						// point keeps them, and the next pass that gets this far appends again.
						for (int k = constants[2]; k < itemParts.length; k++)
							items.addElement(itemParts[k].trim());
						// The dialog is cleared once the item list is read, before the entry list
						// is parsed.
						GameCanvas.activeMenu = null;
						try {
							String[] entries = NetworkClient5
									.split(entryList, StringDecoder
											.decryptBlowfish(
													StringDecoder.decodeBytePairs(new byte[] {
															(byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[13],
															(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[92],
															(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[29],
															(byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[4] }),
													StringDecoder.decodeBytePairs(new byte[] {
															(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[101],
															(byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[103],
															(byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[10],
															(byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[112],
															(byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[95],
															(byte) constants[2], (byte) constants[65], (byte) constants[2], (byte) constants[68] })));
							// Five parallel arrays are replaced and sized to the entry count.
							// Index e refers to the same entry in all of them.
							AppMidlet.recordNames = new String[entries.length];
							AppMidlet.recordValues = new String[entries.length];
							AppMidlet.recordShorts = new short[entries.length];
							AppMidlet.recordBytes = new byte[entries.length];
							AppMidlet.recordInts = new int[entries.length];
							// If one entry fails partway, the new arrays stay partly filled.
							// saveState and the refresh calls below run only when every entry
							// parsed.
							for (int e = constants[2]; e < entries.length; e++) {
								String entry = entries[e]
										.trim();
								String[] fields = NetworkClient5
										.split(entry, StringDecoder
												.decryptBlowfish(
														StringDecoder.decodeBytePairs(new byte[] {
																(byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[79],
																(byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[93],
																(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[79],
																(byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[15] }),
														StringDecoder.decodeBytePairs(new byte[] {
																(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[113],
																(byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[15],
																(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[10],
																(byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[54],
																(byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[84],
																(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[68] })));
								AppMidlet.recordNames[e] = fields[constants[2]];
								AppMidlet.recordValues[e] = fields[constants[1]];
								// Short.parseShort accepts only -32768..32767, and Byte.parseByte
								// only -128..127. Out-of-range or non-numeric fields throw and
								// reach the catch below, as does an entry with too few fields.
								AppMidlet.recordShorts[e] = Short
										.parseShort(fields[constants[5]]);
								AppMidlet.recordBytes[e] = Byte
										.parseByte(fields[constants[6]]);
								// ids is always the entry's position in the received list.
								AppMidlet.recordInts[e] = e;
							}
							AppMidlet.saveRecords();
							RecordStoreClient.purgeStores();
							GameCanvas.initScreens();
							GameCanvas.lobbyScreen.enter();
							// Clearing running here is the only exit from the loop apart from
							// clears.
							running = constants[2] != 0;
						} catch (Exception exception) {
							GameCanvas
									.showAlert(StringDecoder
											.decryptBlowfish(
													StringDecoder.decodeBytePairs(new byte[] {
															(byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[29],
															(byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[29],
															(byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[15],
															(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[10] }),
													StringDecoder.decodeBytePairs(new byte[] {
															(byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[100],
															(byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[115],
															(byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[30],
															(byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[25],
															(byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[21],
															(byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[28],
															(byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[116],
															(byte) constants[2], (byte) constants[62], (byte) constants[2], (byte) constants[106],
															(byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[64],
															(byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[81],
															(byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[99],
															(byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[59],
															(byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[77],
															(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[112],
															(byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[106],
															(byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[24],
															(byte) constants[2], (byte) constants[114], (byte) constants[2], (byte) constants[7],
															(byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[32],
															(byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[30],
															(byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[91],
															(byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[101],
															(byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[68] })));
						}
					} else {
						// On a non-matching reply, the next line from the server is shown as the
						// error text.
						GameCanvas.showAlert(bufferedreader.readLine());
					}
				} catch (Exception exception) {
					// Connection, charset, read and count failures all end here; the loop then
					// continues with the next pass.
					exception.printStackTrace();
					GameCanvas
							.showAlert(StringDecoder
									.decryptBlowfish(
											StringDecoder.decodeBytePairs(new byte[] {
													(byte) constants[2], (byte) constants[78], (byte) constants[2], (byte) constants[29],
													(byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[80],
													(byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[88],
													(byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[78] }),
											StringDecoder.decodeBytePairs(new byte[] {
													(byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[100],
													(byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[96],
													(byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[28],
													(byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[87],
													(byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[77],
													(byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[77],
													(byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[24],
													(byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[114],
													(byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[92],
													(byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[70],
													(byte) constants[2], (byte) constants[47], (byte) constants[2], (byte) constants[24],
													(byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[84],
													(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[7],
													(byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[102],
													(byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[27],
													(byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[111],
													(byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[123],
													(byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[35],
													(byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[116],
													(byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[35],
													(byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[91],
													(byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[32],
													(byte) constants[2], (byte) constants[115], (byte) constants[2], (byte) constants[102],
													(byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[82],
													(byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[77],
													(byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[109],
													(byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[109],
													(byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[68] })));
				}
			} catch (Exception exception) {
				// ignored; the loop tries again on the next pass
			}
		}
	}

	/**
	 * The table must be built first, because every other method reads it. items is replaced, which
	 * drops anything collected before.
	 */
	public static void initializeStatics() {
		initConstantTable();
		items = new ChatClient3();
	}

	/**
	 * Any failure returns null instead of throwing, so callers must check the result.
	 */
	public static Socket connect(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception exception) {
			return null;
		}
	}

	/**
	 * Builds the 130-entry table that all literals and string bytes come from. Every index used in
	 * this class must stay below 130. When editing, note that in Java + and - bind tighter than
	 * <<, and << binds tighter than & and ^. So a ^ b << c means a ^ (b << c). The (byte) casts
	 * elsewhere keep only the low 8 bits of each entry. Changing one entry changes every key and
	 * text built from it.
	 */
	private static void initConstantTable() {
		constants = new int[130];
		
		constants[0] = 0x52 ^ 0x5b;
		constants[1] = " ".length();
		constants[2] = (0x4d ^ 0x1c ^ (0x1d ^ 4) << " ".length())
				& ((0x60 ^ 0x53) << " ".length() ^ (0x31 ^ 0x34)
						^ -" ".length());
		constants[3] = " ".length() << (" ".length() << (" ".length() << " "
				.length()));
		constants[4] = (0x45 ^ 0x48) << (" ".length() << " ".length());
		constants[5] = " ".length() << " ".length();
		constants[6] = "   ".length();
		constants[7] = (0x36 ^ 7) << " ".length();
		constants[8] = " ".length() << (" ".length() << " ".length());
		constants[9] = 8 ^ 0xd;
		constants[10] = 0x4d ^ 0x4a ^ (0x77 ^ 0x7a) << (" ".length() << " "
				.length());
		constants[11] = "   ".length() << " ".length();
		constants[12] = 0xc7 ^ 0xc0;
		constants[13] = "   ".length() << (" ".length() << (" ".length() << " "
				.length()));
		constants[14] = " ".length() << "   ".length();
		constants[15] = (0x82 ^ 0x99) << " ".length();
		constants[16] = (0x8f ^ 0x8a) << " ".length();
		constants[17] = 0x10 ^ 0x1b;
		constants[18] = (0x49 ^ 0x50) << (" ".length() << " ".length());
		constants[19] = "   ".length() << (" ".length() << " ".length());
		constants[20] = 0x28 ^ 0x25;
		constants[21] = (0x46 ^ 0x6b) << (" ".length() << " ".length())
				^ 116 + 53 - 92 + 56;
		constants[22] = ((0xb2 ^ 0xa5) << " ".length() ^ (0x3f ^ 0x16)) << " "
				.length();
		constants[23] = 0xa2 ^ 0xad;
		constants[24] = 0x16 ^ 0x67;
		constants[25] = (0x29 ^ 0) << " ".length();
		constants[26] = (0x3d ^ 0x1c) << " ".length();
		constants[27] = (0x3f ^ 0x68 ^ "   ".length() << (0xc0 ^ 0xc5)) << " "
				.length();
		constants[28] = (0x31 ^ 8) << " ".length();
		constants[29] = (6 ^ 0x1f) << " ".length();
		constants[30] = " ".length() << ("   ".length() << " ".length())
				^ (0x1d ^ 0x14);
		constants[31] = 0x62 ^ 0x73;
		constants[32] = 0x7f ^ 0x10;
		constants[33] = (0xc1 ^ 0xaa ^ (0xb8 ^ 0x89) << " ".length())
				<< " ".length();
		constants[34] = "   ".length() << (0x6b ^ 0x6e) ^ (0x6d ^ 0x1e);
		constants[35] = (0x7f ^ 0x5a) << " ".length();
		constants[36] = (2 ^ 7) << (" ".length() << " ".length());
		constants[37] = 0x9b ^ 0x8e;
		constants[38] = ((0x57 ^ 0x10) << " ".length() ^ 106 + 74 - 152 + 105)
				<< " ".length();
		constants[39] = 0xd6 ^ 0x97 ^ (0x85 ^ 0xae) << " ".length();
		constants[40] = 0x4e ^ 0x17;
		constants[41] = "   ".length() << "   ".length();
		constants[42] = (0xb ^ 0x24) << " ".length() ^ (0x82 ^ 0xc5);
		constants[43] = (0x75 ^ 0x78) << " ".length();
		constants[44] = 0x1e ^ 5;
		constants[45] = (0xc7 ^ 0xc0) << (" ".length() << " ".length());
		constants[46] = 0xca ^ 0x9f ^ (0xd ^ 4) << "   ".length();
		constants[47] = (0x8c ^ 0xb1) << " ".length();
		constants[48] = (0x2f ^ 0x20) << " ".length();
		constants[49] = 0xa9 ^ 0xb6;
		constants[50] = " ".length() << (0x22 ^ 0x1f ^ (9 ^ 0xe) << "   "
				.length());
		constants[51] = 0x28 ^ 0x55 ^ (4 ^ 0x13) << (" ".length() << " "
				.length());
		constants[52] = ((0x5e ^ 0xd) << " ".length() ^ 135 + 90 - 55 + 13)
				<< " ".length();
		constants[53] = 148 + 117 - 167 + 51 ^ (0x61 ^ 0x3a) << " ".length();
		constants[54] = 0x41 ^ 0;
		constants[55] = (0x10 ^ 0x19) << (" ".length() << " ".length());
		constants[56] = 73 + 144 - 59 + 67 ^ (0x9c ^ 0xad) << (" "
				.length() << " ".length());
		constants[57] = (2 ^ 0x11) << " ".length();
		constants[58] = 74 + 86 - 82 + 91 ^ (0xa ^ 0x4d) << " ".length();
		constants[59] = 0x40 ^ 0x39;
		constants[60] = ((0x48 ^ 0x47) << "   ".length() ^ (0xfc ^ 0x81))
				<< "   ".length();
		constants[61] = 0x9d ^ 0xb4;
		constants[62] = 0x42 ^ 0x31;
		constants[63] = (0x82 ^ 0x97) << " ".length();
		constants[64] = (0x92 ^ 0x9b)
				<< (" ".length() << (" ".length() << " ".length())) ^ 47 + 177
				- 67 + 30;
		constants[65] = 50 + 170 - 10 + 33 ^ (0xb3 ^ 0x96) << (" "
				.length() << " ".length());
		constants[66] = ((0x4a ^ 0x41) << (" ".length() << " ".length())
				^ (0xac ^ 0x8b)) << (" ".length() << " ".length());
		constants[67] = 0xa ^ 0x27;
		constants[68] = (0xa9 ^ 0x8c) << " ".length() ^ (0x64 ^ 0x13);
		constants[69] = (0x75 ^ 0x62) << " ".length();
		constants[70] = 6 ^ 0x29;
		constants[71] = -" ".length();
		constants[72] = (0x6e ^ 0xf) << " ".length();
		constants[73] = 97 + 139 - 91 + 64;
		constants[74] = (0xd2 ^ 0xbb) << " ".length();
		constants[75] = 123 + 207 - 200 + 81;
		constants[76] = -"  ".length();
		constants[77] = (0x6e ^ 0x75) << " ".length() ^ (0x2b ^ 0x5a);
		constants[78] = 0xba ^ 0x83;
		constants[79] = 0x69 ^ 0x5e;
		constants[80] = (56 + 39 - 65 + 131 ^ (4 ^ 0x4d) << " ".length())
				<< " ".length();
		constants[81] = 0x7f ^ 0x1a;
		constants[82] = (0xaa ^ 0xaf)
				<< (" ".length() << (" ".length() << " ".length())) ^ (0x50 ^ 0x4b);
		constants[83] = (0x9a ^ 0x89) << (" ".length() << " ".length());
		constants[84] = (0x40 ^ 0x4f) << "   ".length() ^ (0x7d ^ 0x4a);
		constants[85] = (0 ^ 0x27) << " ".length();
		constants[86] = (0x52 ^ 0x43) << (" ".length() << " ".length());
		constants[87] = 0xe4 ^ 0x97 ^ " ".length() << (" ".length() << " "
				.length());
		constants[88] = (0x97 ^ 0xae) << " ".length() ^ (0x3d ^ 0x2e);
		constants[89] = (0x33 ^ 0x1e) << " ".length();
		constants[90] = 0xe5 ^ 0xaa ^ (0x5c ^ 0x51) << " ".length();
		constants[91] = (0xb0 ^ 0xb7) << "   ".length();
		constants[92] = 0x56 ^ 0x63;
		constants[93] = 83 + 182 - 60 + 22 ^ " ".length()
				<< (0x96 ^ 0x91);
		constants[94] = 0xf1 ^ 0xbc;
		constants[95] = (0x7c ^ 0x71) << "   ".length();
		constants[96] = (0x53 ^ 0x70) << " ".length();
		constants[97] = 166 + 252 - 325 + 160 ^ (0x3f ^ 0x28) << "   "
				.length();
		constants[98] = (0xb3 ^ 0xba) << "   ".length();
		constants[99] = 75 + 43 - 74 + 127 ^ "   ".length()
				<< ("   ".length() << " ".length());
		constants[100] = (0x5b ^ 0x46) << (" ".length() << " ".length());
		constants[101] = (0x31 ^ 0x2a) << (" ".length() << " ".length());
		constants[102] = ((0x92 ^ 0xa1)
				<< (" ".length() << " ".length()) ^ 162 + 48 - 196 + 185)
				<< "   ".length();
		constants[103] = ("   "
				.length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb4 ^ 0x81))
				<< (" ".length() << (" ".length() << " ".length()));
		constants[104] = (0x18 ^ 0x7b) << " ".length() ^ 38 + 71 - 36 + 106;
		constants[105] = (0x92 ^ 0xad) << " ".length() ^ (0x8e ^ 0xa3);
		constants[106] = (0x91 ^ 0xaa) << " ".length();
		constants[107] = 433 + 159 - 458 + 371 << (" ".length() << (" ".length() << " ".length()));
		constants[108] = (0xa7 ^ 0xb8) << " ".length() ^ (0xe5 ^ 0xb6);
		constants[109] = 0x11 ^ 0x40;
		constants[110] = (0x33 ^ 0x18) << " ".length();
		constants[111] = (66 + 178 - 167 + 102 ^ (0x5a ^ 9) << " ".length())
				<< (" ".length() << " ".length());
		constants[112] = (0xbd ^ 0x88) << " ".length();
		constants[113] = (0x13 ^ 0x14) << (0x90 ^ 0x95) ^ 76 + 144 - 172 + 115;
		constants[114] = (53 + 107 - 84
				+ 57 ^ (0x86 ^ 0xc3) << " ".length()) << "   ".length();
		constants[115] = 0x5c ^ 0x35;
		constants[116] = ((0x96 ^ 0x91) << " ".length() ^ (0xbf ^ 0xb6))
				<< (" ".length() << (" ".length() << " ".length()));
		constants[117] = (0xb3 ^ 0xae) << " ".length();
		constants[118] = " ".length() ^ (0xd ^ 0x10) << " ".length();
		constants[119] = (8 ^ 0x7f ^ (0x72 ^ 0x7d) << "   "
				.length()) << (" ".length() << " ".length());
		constants[120] = (0 ^ 0x1f) << " ".length();
		constants[121] = (0xa8 ^ 0x81) << (" ".length() << " ".length()) ^ 16 + 14
				- -49 + 76;
		constants[122] = " ".length() << ("   ".length() << " ".length());
		constants[123] = 0xc3 ^ 0x94;
		constants[124] = 0x39 ^ 0x62;
		constants[125] = (0x95 ^ 0xc2 ^ " ".length() << ("   ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[126] = 0xd4 ^ 0x89;
		constants[127] = (0xd ^ 0x6c ^ (0xac ^ 0x8b)
				<< " ".length()) << " ".length();
		constants[128] = (0x36 ^ 0x2d) << (" ".length() << " ".length())
				^ (0xaa ^ 0x99);
		constants[129] = "   "
				.length() << ((0x76 ^ 0x49) << " ".length() ^ (0xf0 ^ 0x8b));
	}

	/**
	 * Resets the flags and drops both the table and items. After this, anything that reads
	 * constants throws NullPointerException until initializeStatics runs again; the static
	 * initializer does not run twice.
	 */
	public static void clears() {
		running = false;
		authenticated = false;
		items = null;
		sentHello = false;
		constants = null;
	}
	
	/**
	 * Loop condition for runConnectionLoop; cleared by a successful download or by clears.
	 */
	public static boolean running;
	/**
	 * Result of the last reply comparison; it decides whether the name is sent on the next pass.
	 */
	public static boolean authenticated;
	public static ChatClient3 items;
	/**
	 * Set once the name has been written; stops the retry dialog.
	 */
	public static boolean sentHello;
	private static int[] constants;
	
	static {
		// Registration runs before the table is built; both happen once, when the class loads.
		Static.regClass(160);
		initializeStatics();
	}
}
