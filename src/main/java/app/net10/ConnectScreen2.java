/*
 * Runs the login and registration screen of a networked J2ME game, plus a static polling loop that
 * fetches a server list before the screen is used. pollServer repeatedly contacts a server, stores
 * the returned server records in AppMidlet and moves to the lobby screen. The instance side keeps
 * four TextInput fields and a focusIndex in step across key presses, taps and ticks. dispatch
 * receives every numeric command from the MenuItems this class builds and turns them into dialogs,
 * validation, record-store writes and ServerLink5 requests. Nearly every number comes from the
 * constants table, so initStatics must run before any other member is used.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Game screen that also acts as the Dispatcher for its own menu items; each MenuItem carries a
 * command id from constants that selects a case in dispatch.
 */
public final class ConnectScreen2 extends GameController implements
	Dispatcher {

	/**
	 * Softkey with command 2000 (constants[23]); in dispatch it hands the typed values to the
	 * lobby.
	 */
	private MenuItem loginCommand;

	/**
	 * Softkey with command 2001 (constants[24]); flips extended, and onTick relabels it to match.
	 */
	private MenuItem toggleCommand;

	/**
	 * Softkey with command 2002 (constants[25]); runs the registration checks in dispatch.
	 */
	private MenuItem registerCommand;

	/**
	 * Left softkey; Help with command 2005 in login mode, or a Back item with command 20051 once
	 * openRegistration has run.
	 */
	private MenuItem helpCommand;

	/**
	 * Set by the constructor to the newest screen; cleared by clears.
	 */
	private static ConnectScreen2 instance;

	/**
	 * Selects the registration form; when true, the confirm and extra fields are updated, focused,
	 * rendered and routed keys, and the softkeys switch to register.
	 */
	private boolean blink;

	/**
	 * On/off state shown on the toggle softkey label; flipped by command 2001 or by tapping the
	 * area under the fields in login mode.
	 */
	private boolean extended;

	/**
	 * Index of the focused row: 0 username, 1 password, 2 confirm, 3 extra; processInput wraps it
	 * within 0..3.
	 */
	private int focusIndex;

	/**
	 * Vertical position that onTick eases offsetY toward.
	 */
	private int targetOffsetY;

	private TextInput usernameInput;

	private TextInput passwordInput;

	private TextInput confirmInput;

	private TextInput extraInput;

	/**
	 * Index into Labels.tips of the current tip; it starts at -1, and onTick rotates tips only
	 * while it is non-negative.
	 */
	private int tipIndex;

	/**
	 * Current tip wrapped to screen width; painted only while a menu is active.
	 */
	private String[] tipLines;

	/**
	 * Bounce state stepped by onTick: acceleration, speed, position and direction (+1 or -1).
	 */
	private int bounceAccel;

	private int bounceSpeed;

	private int bouncePos;

	private int bounceDir;

	/**
	 * Running y coordinate used while laying out the fields; each field after the first is placed
	 * constants[22] (35) below the one before.
	 */
	private int rowY;

	/**
	 * Optional logo drawn above the fields on screens taller than 160; skipped when null.
	 */
	public static Image logo;

	/**
	 * Loops while running is true, so the caller must set running first. Each round waits 3120 ms,
	 * opens a socket to the StringDecoder host on port constants[57] (8080) and runs one request
	 * and response exchange. A successful parse ends the loop by clearing running. Every failure
	 * shows an alert and the next round retries.
	 */
	public static void pollServer() {
		while (running) {
			try {
				// The waiting indicator is shown on each round until the hello line has been sent
				// once.
				if (!sentHello) {
					GameCanvas.showWaiting();
				}
				Thread.sleep(3120L);
				String host = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
				int port = constants[57];
				try {
					Socket socket = SocketFactory.openSocket(host, port);
					try {
						OutputStream out = socket.getOutputStream();
						PrintWriter writer = new PrintWriter(
								new OutputStreamWriter(out,
										StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
												StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))),
								constants[4] != 0);
						InputStream in = socket.getInputStream();
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(in,
										StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
												StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))));

						// The hello line, serverAddress, goes out only while not connected;
						// sentHello becomes true here, which stops the waiting indicator on later
						// rounds.
						if (!connected) {
							writer.println(serverAddress);
							sentHello = (constants[4] != 0);
						}

						// The first reply line, trimmed, must equal a StringDecoder string for the
						// exchange to go on. A null line throws NullPointerException, which the
						// outer catch turns into an alert.
						connected = reader.readLine().trim().equals(
								StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
										StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

						// On success the reply holds, in order: a header line, a line count N, N
						// body lines, a closing line, a server-list line and a player-list line.
						if (connected) {
							String firstLine = reader.readLine();
							// A count that is not a number throws NumberFormatException, which
							// lands in the outer catch; a count of 0 leaves the body empty.
							int lineCount = Integer.parseInt(reader.readLine());
							StringBuffer buffer = new StringBuffer();
							for (int i = 0; i < lineCount; i++) {
								String line = reader.readLine();
								// Each body line is followed by the same StringDecoder separator,
								// so the joined text also ends with it.
								buffer.append(line).append(
										StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
												StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							}

							String closingLine = reader.readLine();

							// Header, joined body and closing line are queued as three separate
							// messages, in that order.
							NetworkCanvas.messages.addElement(firstLine);
							NetworkCanvas.messages.addElement(buffer
									.toString());
							NetworkCanvas.messages
									.addElement(closingLine);

							String serverListLine = reader.readLine();
							String playerListLine = reader.readLine();

							// Player names are trimmed before being queued; pendingItems is only
							// appended to here, never cleared.
							String[] players = NetworkClient5.split(playerListLine,
									StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

							for (int i = 0; i < players.length; i++) {
								pendingItems.addElement(players[i].trim());
							}

							// Clears any open menu before the server list is installed.
							GameCanvas.activeMenu = null;
							try {
								String[] servers = NetworkClient5.split(serverListLine,
										StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
												StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
								// The five record arrays are replaced together and always share
								// the length of the server list.
								AppMidlet.recordNames = new String[servers.length];
								AppMidlet.recordValues = new String[servers.length];
								AppMidlet.recordShorts = new short[servers.length];
								AppMidlet.recordBytes = new byte[servers.length];
								AppMidlet.recordInts = new int[servers.length];

								for (int i = 0; i < servers.length; i++) {
									// Each server entry is split into four fields: name, value, a
									// short, a byte. A short entry throws
									// ArrayIndexOutOfBoundsException and bad numbers throw
									// NumberFormatException, so the catch below shows an alert,
									// running stays true and the whole exchange repeats next
									// round.
									String[] parts = NetworkClient5.split(
											servers[i].trim(),
											StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
													StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
									AppMidlet.recordNames[i] = parts[0];
									AppMidlet.recordValues[i] = parts[1];
									AppMidlet.recordShorts[i] = Short
											.parseShort(parts[2]);
									AppMidlet.recordBytes[i] = Byte.parseByte(parts[3]);
									// recordInts stores the entry's position, so entry 0 gets 0,
									// entry 1 gets 1, and so on.
									AppMidlet.recordInts[i] = i;
								}

								// Records are saved before the stores are purged and the screens
								// rebuilt; the lobby is entered only after all of these succeed.
								AppMidlet.saveRecords();
								RecordStoreClient.purgeStores();
								GameCanvas.initScreens();
								GameCanvas.lobbyScreen.enter();

								// Clearing running is the only exit from the loop on success.
								running = false;
							} catch (Exception ex) {
								GameCanvas
										.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
												StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
							}
						} else {
							// On a rejected status line, the following line is shown as the alert
							// text.
							GameCanvas.showAlert(reader.readLine());
						}
					} finally {
						// Closes the socket after every exchange, successful or not. If the socket
						// is null, getOutputStream has already thrown and nothing is closed.
						if (socket != null)
							socket.close();
					}
				} catch (Exception ex) {
					// Any socket or protocol failure prints a trace, shows an alert and falls
					// through to the next round.
					ex.printStackTrace();
					GameCanvas.showAlert(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
				}

			} catch (Exception e) {
				// try again on the next round
			}
		}
	}

	/**
	 * Shared table of ints built once by initConstants and read by every other member; it becomes
	 * null after clears.
	 */
	private static int[] constants;

	public static ConnectScreen2 getInstance() {
		return instance;
	}

	/**
	 * Stores the option both in GameCanvas.optionEnabled and in the record store: true writes 1
	 * (constants[4]), false writes 2 (constants[2]).
	 */
	private static void applyOption(boolean flag) {
		GameCanvas.optionEnabled = flag;
		String key = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
		RecordStoreClient.writeByte(key, flag ? constants[4] : constants[2]);
	}

	static {
		// Class setup registers id 44 and then builds the statics, so the table is ready before
		// any constructor runs.
		Static.regClass(44);
		initStatics();
	}

	/**
	 * initConstants must run first, since the other statics and every later member read the table.
	 */
	public static void initStatics() {
		initConstants();
		serverAddress = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
		// Starts each init with an empty pending list.
		pendingItems = new ChatClient3();
	}

	private int fieldWidth;

	/**
	 * Builds the login form: it picks a background, works out the layout from the screen size,
	 * creates the four fields, fills username and password from the lobby when available and
	 * places the softkeys by input type.
	 */
	public ConnectScreen2() {
		super();
		// Starting state: extended false, blink false, tipIndex -1, bounceAccel 2, bounceSpeed 0,
		// bouncePos -40, bounceDir 1.
		this.extended = (constants[1] != 0);
		this.blink = (constants[1] != 0);
		this.tipIndex = constants[6];
		this.bounceAccel = constants[2];
		this.bounceSpeed = constants[1];
		this.bouncePos = constants[7];
		this.bounceDir = constants[4];
		this.recoverName = "";

		instance = this;
		blink = (constants[1] != 0);

		// The index is the current time modulo 9, so 0..8. Values 5 (constants[8]) and 6
		// (constants[9]) are replaced by 4 (constants[10]); for example, 1000000006 ms gives 6,
		// which becomes 4.
		Settings.backgroundIndex = (byte) (System.currentTimeMillis() % 9L);
		if (!(Settings.backgroundIndex != constants[8])
				|| !(Settings.backgroundIndex != constants[9])) {
			Settings.backgroundIndex = (byte) constants[10];
		}
		Viewport.setActive((constants[4] != 0));
		Viewport.backgroundScroll = constants[11];
		// Screens taller than 200 (constants[12]) target centerY - 80, others centerY - 65;
		// offsetY then starts at -50 and eases toward the target.
		if (GameCanvas.screenHeight > constants[12]) {
			this.targetOffsetY = GameCanvas.centerY - constants[13];
		} else {
			this.targetOffsetY = GameCanvas.centerY - constants[14];
		}
		this.offsetY = constants[0];
		// Field width is screenWidth - 30, clamped to 135..155; a 240-wide screen gives 210,
		// clamped to 155, and a 128-wide one gives 98, raised to 135.
		this.fieldWidth = GameCanvas.screenWidth - constants[15];

		if (this.fieldWidth < constants[16]) {
			this.fieldWidth = constants[16];
		}
		if (this.fieldWidth > constants[17]) {
			this.fieldWidth = constants[17];
		}

		// First row sits at centerY - rowHeight - 5, or at a fixed 20 on screens 160 or shorter.
		this.rowY = GameCanvas.centerY - rowHeight - constants[8];
		if (!(GameCanvas.screenHeight > constants[18])) {
			this.rowY = constants[19];
		}

		this.usernameInput = new TextInput();
		this.usernameInput.hintText = Labels.usernameLabel;
		// Every field shares x = centerX - 20 - 57, the clamped width and a height of rowHeight +
		// 2; only username starts focused.
		this.usernameInput.x = (GameCanvas.centerX - constants[19] - constants[20]);
		this.usernameInput.y = (this.rowY);
		this.usernameInput.w = (this.fieldWidth);
		this.usernameInput.h = (constants[2] + rowHeight);
		this.usernameInput.hasFocus = (constants[4] != 0);
		this.usernameInput.setInputMode(constants[21]);

		// TextInput keeps static links to the midlet and canvas, shared by all fields, so these
		// are set before more fields are created.
		TextInput.midlet = AppMidlet.instance;
		TextInput.canvas = GameCanvas2.instance;

		this.passwordInput = new TextInput();
		this.passwordInput.hintText = Labels.passwordLabel;
		this.passwordInput.x = (GameCanvas.centerX - constants[19] - constants[20]);
		// rowY is advanced by 35 in place, so password, confirm and extra land 35, 70 and 105
		// below username.
		this.passwordInput.y = (this.rowY += constants[22]);
		this.passwordInput.w = (this.fieldWidth);
		this.passwordInput.h = (constants[2] + rowHeight);
		this.passwordInput.hasFocus = (constants[1] != 0);
		this.passwordInput.setInputMode(constants[2]);

		this.confirmInput = new TextInput();
		this.confirmInput.hintText = Labels.confirmLabel;
		this.confirmInput.x = (GameCanvas.centerX - constants[19] - constants[20]);
		this.confirmInput.y = (this.rowY += constants[22]);
		this.confirmInput.w = (this.fieldWidth);
		this.confirmInput.h = (constants[2] + rowHeight);
		this.confirmInput.hasFocus = (constants[1] != 0);
		this.confirmInput.setInputMode(constants[2]);

		this.extraInput = new TextInput();
		this.extraInput.hintText = StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")));
		this.extraInput.x = (GameCanvas.centerX - constants[19] - constants[20]);
		this.extraInput.y = (this.rowY += constants[22]);
		this.extraInput.w = (this.fieldWidth);
		this.extraInput.h = (constants[2] + rowHeight);
		this.extraInput.hasFocus = (constants[1] != 0);
		this.extraInput.setInputMode(constants[21]);

		// extended ends the constructor as true, overriding the false set at its start.
		this.extended = (constants[4] != 0);

		// A stored lobby address is copied into the username and password fields unless it starts
		// with a StringDecoder prefix, in which case both are blanked.
		if (LobbyScreen.serverAddress != null) {
			if (LobbyScreen.serverAddress
					.startsWith(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))) {
				this.usernameInput.setText("");
				this.passwordInput.setText("");
			} else {
				this.usernameInput.setText(LobbyScreen.serverAddress);
				this.passwordInput.setText(LobbyScreen.serverLabel);
			}
		}

		this.focusIndex = constants[1];

		this.loginCommand = new MenuItem(Labels.okLabel, this,
				constants[23], null);

		this.toggleCommand = new MenuItem(Labels.toggleOffLabel, this,
				constants[24], null);

		this.registerCommand = new MenuItem(Labels.registerLabel, this,
				constants[25], null);

		new MenuItem(Labels.helpLabel, this,
				constants[26], null);

		// blink is false at this point, so the left softkey is Help with command 2005
		// (constants[3]); the Back branch uses command 20051.
		if (!this.blink) {
			this.leftCommand = this.helpCommand = new MenuItem(Labels.helpLabel, this,
					constants[3], null);
		} else {
			this.leftCommand = this.helpCommand = new MenuItem(Labels.backLabel, this,
					constants[5], null);
		}

		// Touch screens at least 320 wide (constants[27]) put login on the right softkey with no
		// middle softkey; otherwise login goes in the middle and the right softkey deletes in the
		// username field.
		if (GameCanvas.touchEnabled
				&& GameCanvas.screenWidth >= constants[27]) {
			this.middleCommand = null;
			this.rightCommand = this.loginCommand;
		} else {
			this.middleCommand = this.loginCommand;
			this.rightCommand = this.usernameInput.deleteItem;
		}
	}

	/**
	 * Sends a registration request to the first stored server. recordValues must already be filled
	 * by pollServer, or indexing throws. Client info is always sent before the register message,
	 * which carries the given name plus the password and extra field texts.
	 */
	private void startConnection(String address) {
		AppMidlet.serverHost = AppMidlet.recordValues[constants[1]];
		GameCanvas.setLoadingText(Labels.connectingText);
		GameCanvas.setLoadingStep(constants[21]);
		GameCanvas.setLoadingText(Labels.registeringText);
		ServerLink5.getInstance().sendClientInfo();
		ServerLink5.getInstance().sendRegister(address, this.passwordInput.getText(), this.extraInput.getText());
	}

	@Override
	public final void resume() {
		super.resume();
	}

	/**
	 * Resets the screen to login mode each time it is shown. A generated id is written under a
	 * StringDecoder key only when none is stored yet, so the id survives repeat visits.
	 */
	@Override
	public final void enter() {
		if (RecordStoreClient.readString(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
				StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")))) == null) {
			RecordStoreClient
					.writeString(
							StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
							LobbyScreen.generateId());
		}

		this.offsetY = constants[0];
		this.blink = (constants[1] != 0);
		Viewport.viewportHeight = GameCanvas.screenHeight;
		// Scene 2 forces background 0; any other scene uses the index chosen in the constructor.
		if (GameCanvas.sceneId == constants[2]) {
			GameCanvas.setBackground(constants[1]);
		} else {
			GameCanvas.setBackground(Settings.backgroundIndex);
		}
		// super.enter runs before the viewport background and HUD are reset, so those resets act
		// on the state it leaves.
		super.enter();
		if (Viewport.background != null) {
			Viewport.background = null;
		}
		// The HUD is replaced with a fresh ListMenu only when one already exists.
		if (GameCanvas.hud != null) {
			GameCanvas.hud = new ListMenu();
		}

		GameCanvas.optionEnabled = (constants[1] != 0);

		// A fresh Help item with command 2005 replaces whatever left softkey was set before, and
		// the viewport item list is emptied.
		this.leftCommand = this.helpCommand = new MenuItem(
				Labels.helpLabel, this, constants[3],
				null);
		Viewport.items.removeAllElements();
	}

	/**
	 * Same steps as enter but switches on the registration form, leaves the stored id and viewport
	 * items alone and sets the left softkey to command 20051, which dispatch answers by refreshing
	 * the viewport.
	 */
	public final void openRegistration(boolean flag) {
		this.blink = (constants[4] != 0);
		this.offsetY = constants[0];

		Viewport.viewportHeight = GameCanvas.screenHeight;
		if (GameCanvas.sceneId == constants[2]) {
			GameCanvas.setBackground(constants[1]);
		} else {
			GameCanvas.setBackground(Settings.backgroundIndex);
		}
		super.enter();
		if (Viewport.background != null) {
			Viewport.background = null;
		}
		if (GameCanvas.hud != null) {
			GameCanvas.hud = new ListMenu();
		}

		GameCanvas.optionEnabled = (constants[1] != 0);

		this.leftCommand = this.helpCommand = new MenuItem(
				StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
						StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))), this,
				constants[5], null);
	}

	/**
	 * Called every frame: scrolls the background, updates visible fields, eases the form toward
	 * its target, picks softkeys and steps the bounce and tip state.
	 */
	@Override
	public final void onTick() {
		// Scroll grows by 1 per tick and resets to 100 once past screenWidth * 3 + 100; on a
		// 240-wide screen it runs from 100 to 821 and then restarts at 100.
		Viewport.backgroundScroll += constants[4];

		if (Viewport.backgroundScroll > (GameCanvas.screenWidth * constants[21]
				+ constants[11])) {
			Viewport.backgroundScroll = constants[11];
		}

		this.usernameInput.onUpdate();
		this.passwordInput.onUpdate();
		// Hidden fields are not updated in login mode.
		if (this.blink) {
			this.confirmInput.onUpdate();
			this.extraInput.onUpdate();
		}

		// Moves half the remaining distance each tick using a shift by 1; from -50 toward 80 it
		// steps to 15, then 47, then 63, and so on.
		if (this.targetOffsetY != this.offsetY) {
			this.offsetY += this.targetOffsetY - this.offsetY >> constants[4];
		}

		// Touch mode uses only the right softkey; key mode uses the middle one, which shows the
		// toggle only when row 2 is focused in login mode.
		if (GameCanvas.touchEnabled) {
			this.middleCommand = null;
			if (!this.blink) {
				this.rightCommand = this.loginCommand;
			} else {
				this.rightCommand = this.registerCommand;
			}
		} else {
			if (this.blink) {
				this.middleCommand = this.registerCommand;
			} else if (this.focusIndex == constants[2]) {
				this.middleCommand = this.toggleCommand;

				if (this.extended) {
					this.middleCommand.label = Labels.toggleOnLabel;
				} else {
					this.middleCommand.label = Labels.toggleOffLabel;
				}
			} else {
				this.middleCommand = this.loginCommand;
			}
		}

		// Speed grows by bounceAccel in the current direction. Direction flips when speed reaches
		// 0 or position passes 0, and the second flip also takes 2 * bounceAccel off the speed.
		// From the start, position goes -40, -38, -34, -28, -20, -10, 2; then direction becomes -1
		// and speed drops from 14 to 10. Stepping stops once speed is negative.
		if (this.bounceSpeed >= 0) {
			this.bouncePos += this.bounceDir * this.bounceSpeed;
			this.bounceSpeed += this.bounceDir * this.bounceAccel;
			if (this.bounceSpeed <= 0) {
				this.bounceDir = (-this.bounceDir);
			}
			if (this.bouncePos > 0) {
				this.bounceDir = (-this.bounceDir);
				this.bounceSpeed -= constants[2] * this.bounceAccel;
			}
		}

		// Runs every 100th frame (constants[11]) and wraps past the last tip to index 0,
		// re-wrapping the text to screenWidth - 40.
		if (this.tipIndex >= 0 && GameCanvas.frameTick % constants[11] == 0) {
			this.tipIndex += constants[4];
			if (this.tipIndex >= Labels.tips.length) {
				this.tipIndex = constants[1];
			}
			this.tipLines = BitmapFont.fontI.wrapTextArray(Labels.tips[this.tipIndex],
					GameCanvas.screenWidth - constants[28]);
		}
	}

	/**
	 * Only the first focused field in the order username, password, confirm, extra receives the
	 * key; confirm and extra qualify only in registration mode. The superclass sees every key
	 * afterwards.
	 */
	@Override
	public final void onKey(int keyCode) {
		if (this.usernameInput.hasFocus) {
			this.usernameInput.handleKey(keyCode);
		} else if (this.passwordInput.hasFocus) {
			this.passwordInput.handleKey(keyCode);
		} else if (this.blink && this.confirmInput.hasFocus) {
			this.confirmInput.handleKey(keyCode);
		} else if (this.blink && this.extraInput.hasFocus) {
			this.extraInput.handleKey(keyCode);
		}

		super.onKey(keyCode);
	}

	/**
	 * Handles every command id the screen's MenuItems carry; unknown ids do nothing.
	 */
	@Override
	public final void dispatch(int command, Object data) {
		switch (command) {
		// 1002 opens the registration form with username focused and a Back item (10021) on the
		// left.
		case 1002:
			this.blink = (constants[4] != 0);
			this.confirmInput.hasFocus = (constants[1] != 0);
			this.extraInput.hasFocus = (constants[1] != 0);
			this.passwordInput.hasFocus = (constants[1] != 0);
			this.usernameInput.hasFocus = (constants[4] != 0);
			this.rightCommand = this.usernameInput.deleteItem;
			this.leftCommand = new MenuItem(Labels.backLabel, this,
					constants[41], null);
			break;
		case 1003:
			// A failed platform request is only printed.
			try {
				AppMidlet.instance
						.platformRequest(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
								StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			break;
		// 10021 returns to the login form with username focused and Help back on the left.
		case 10021:
			this.blink = (constants[1] != 0);
			this.confirmInput.hasFocus = (constants[1] != 0);
			this.passwordInput.hasFocus = (constants[1] != 0);
			this.usernameInput.hasFocus = (constants[4] != 0);
			this.rightCommand = this.usernameInput.deleteItem;
			this.leftCommand = this.helpCommand;
			break;
		// 20041 reads the name typed on the input page. An empty name shows a dialog; otherwise a
		// confirm offers Send (200421) or Cancel (200422).
		case 20041:
			this.recoverName = GameCanvas.inputPage.layout.getText().toString();
			GameCanvas.closeDialog();
			if (this.recoverName.equals("")) {
				GameCanvas.showDialog(Labels.emptyUsername);
			} else {
				GameCanvas.showConfirm(
						Labels.recoverQuestion,
						new MenuItem(Labels.sendLabel, this,
								constants[55],
								null),
						new MenuItem(Labels.cancelLabel, this,
								constants[56],
								null));
			}
			break;
		// 10041 stores 0 and 10042 stores 1 under the same key, which the 1004 menu reads back to
		// choose enable or disable. Both show a restart notice with command 8885.
		case 10041:
			RecordStoreClient.writeByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
					constants[1]);
			GameCanvas.showPrompt(Labels.restartNotice,
					constants[54], null);
			break;
		case 10042:
			RecordStoreClient.writeByte(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
					StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
					constants[4]);
			GameCanvas.showPrompt(Labels.restartNotice,
					constants[54], null);
			break;
		case 20051:
			Viewport.getInstance().refresh();
			break;
		case 20052:
			AppMidlet.launchUrl(
					StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			break;
		// 200422 shows a dialog built from the recovery format and the stored name.
		case 200422:
			GameCanvas.showDialog(Labels.format(
					Labels.recoverFormat,
					this.recoverName));
			break;
		// 200421 sends the stored name as a recovery request to the first stored server, which
		// needs recordValues already filled.
		case 200421:
			GameCanvas.closeDialog();

			String name = this.recoverName;
			AppMidlet.serverHost = AppMidlet.recordValues[constants[1]];
			GameCanvas.setLoadingText(Labels.connectingText);
			GameCanvas.setLoadingStep(constants[4]);
			GameCanvas.setLoadingText(Labels.requestText);
			ServerLink5.getInstance().sendText(name);
			break;
		// 2005 asks for confirmation; OK gives 20052, which launches a URL, and Cancel sends 8882
		// to GameCanvas.
		case 2005:
			GameCanvas.showConfirm(
					StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
					new MenuItem(Labels.okLabel, this,
							constants[53],
							null),
					new MenuItem(Labels.cancelLabel,
							GameCanvas.instance,
							constants[49],
							null));
			break;
		// 1004 fills the HUD menu. Key-mode devices get a disable item (10041) when the stored
		// byte is 1, else an enable item (10042). Exit (1006) is always added, and the purge item
		// (1009) only while this screen is current.
		case 1004:
			ChatClient3 items = new ChatClient3();
			int state = RecordStoreClient
					.readByte(
							StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));

			if (!GameCanvas.touchEnabled) {
				if (state == constants[4]) {
					items.addElement(new MenuItem(Labels.disableLabel,
							this, constants[42],
							null));
				} else {
					items.addElement(new MenuItem(Labels.enableLabel,
							this, constants[43],
							null));
				}
			}
			items.addElement(new MenuItem(Labels.exitLabel,
					this, constants[44], null));

			if (GameCanvas.currentScene == this) {
				items.addElement(new MenuItem(Labels.saveLabel,
						this, constants[45],
						null));
			}
			GameCanvas.hud.setItems(items);
			break;
		// 1005 asks a yes/no question; the answers map to 3000 and 3001, which apply the option.
		case 1005:
			GameCanvas.showConfirm(
					Labels.optionQuestion,
					new MenuItem(
							StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
							this, constants[46],
							null),
					new MenuItem(
							StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
							this, constants[47],
							null));
			break;
		// 1006 confirms exit; yes sends 10061, cancel goes to GameCanvas with 8882.
		case 1006:
			GameCanvas.showConfirm(Labels.exitQuestion, new MenuItem(
					Labels.yesLabel, this,
					constants[48], null),
					new MenuItem(Labels.cancelLabel,
							GameCanvas.getInstance(),
							constants[49], null));
			break;
		case 1009:
			RecordStoreClient.purgeStores();
			break;
		// 2000 passes the username and password to the lobby only when both are non-empty, but
		// enters the lobby either way.
		case 2000:
			if (!this.usernameInput.getText().equals("")
					&& !this.passwordInput.getText().equals("")) {
				LobbyScreen.pendingAddress = this.usernameInput.getText();
				LobbyScreen.pendingLabel = this.passwordInput.getText();
			}
			GameCanvas.lobbyScreen.enter();
			break;
		case 2003:
			AppMidlet.launchUrl(
					StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
							StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))));
			break;
		case 2001:
			if (this.extended) {
				this.extended = (constants[1] != 0);
			} else {
				this.extended = (constants[4] != 0);
			}
			break;
		// 2002 checks registration input in this order and stops at the first failure: empty
		// username, any character rejected by TextInput.isAllowedChar, empty password, empty
		// confirm, username shorter than 5 (constants[8]), password and confirm not equal.
		case 2002:
			if (this.usernameInput.getText().equals("")) {
				GameCanvas.showDialog(Labels.emptyUsername);
			} else {
				char[] array = this.usernameInput.getText()
						.toCharArray();
				for (int index = 0; index < array.length; index++) {
					if (!TextInput.isAllowedChar(array[index])) {
						GameCanvas.showDialog(Labels.invalidUsername);
						return;
					}
				}
				if (this.passwordInput.getText().equals("")) {
					GameCanvas.showDialog(Labels.emptyPassword);
				} else if (this.confirmInput.getText().equals("")) {
					GameCanvas.showDialog(Labels.emptyConfirm);
				} else {
					this.confirmInput.getText().equals("");
					if (this.usernameInput.getText().length() < constants[8]) {
						GameCanvas.showDialog(Labels.usernameTooShort);
					} else if (this.passwordInput.getText()
							.equals(this.confirmInput.getText()) != true) {
						GameCanvas.showDialog(Labels.passwordMismatch);
					} else if (this.extraInput.getText().equals("") != true) {
						GameCanvas.dialogMenu
								.setMessage(
										String.valueOf(
												new StringBuilder()
														.append(Labels.confirmParts[constants[1]])
														.append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
																StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
														.append(this.usernameInput
																.getText())
														.append(StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
																StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))))
														.append(Labels.confirmParts[constants[4]])),
										new MenuItem(Labels.yesLabel, this,
												constants[50],
												null), (MenuItem) null,
										new MenuItem(Labels.cancelLabel,
												GameCanvas.instance,
												constants[49], null));

						// Making the dialog the active menu is what displays it; paint then shows
						// tips instead of the form.
						GameCanvas.activeMenu = GameCanvas.dialogMenu;
					} else {
						GameCanvas.showConfirm(
										StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
												StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
										new MenuItem(Labels.continueLabel, this,
												constants[51],
												null),
										new MenuItem(Labels.cancelLabel,
												GameCanvas.instance,
												constants[49], null));
					}
				}
			}
			break;
		// 2004 opens the input page for a name, whose OK returns 20041.
		case 2004:
			GameCanvas.inputPage.showPage(
					Labels.usernamePrompt, new MenuItem(
							Labels.okLabel, this,
							constants[52],
							null), constants[1]);
			break;
		// 3000 applies the option as off and 3001 as on; both then close the dialog.
		case 3000:
			applyOption(constants[1] != 0);
			GameCanvas.closeDialog();
			break;
		case 3001:
			applyOption(constants[4] != 0);
			GameCanvas.closeDialog();
			break;
		case 4000:
			startConnection(this.usernameInput.getText());
			break;
		case 4001:
			startConnection(this.usernameInput.getText());
			break;
		// 10061 closes the dialog, stores -1 through ConnectScreen and ends the MIDlet.
		case 10061:
			GameCanvas.closeDialog();
			ConnectScreen.writeStoredByte(constants[6]);
			AppMidlet.instance.notifyDestroyed();
			break;
		}
	}

	/**
	 * Key slot 2 moves focus up and slot 8 moves it down; slot 2 wins if both are down. Taps
	 * choose a row directly. Pressed keys are cleared both after a move and at the end.
	 */
	@Override
	public final void processInput() {
		if (GameCanvas.pressedKeys[constants[2]]) {
			this.focusIndex -= constants[4];
			// Moving up from 0 wraps to 3, and moving down from 3 wraps to 0, even in login mode
			// where rows 2 and 3 are hidden.
			if (this.focusIndex < 0) {
				this.focusIndex = constants[21];
			}
		} else {
			if (GameCanvas.pressedKeys[constants[40]]) {
				this.focusIndex += constants[4];
				if (this.focusIndex > constants[21]) {
					this.focusIndex = constants[1];
				}
			}
		}
		// hasFocus flags and the right delete softkey are updated only on these key moves; in
		// login mode rows 2 and 3 leave no field focused.
		if (GameCanvas.pressedKeys[constants[2]]
				|| GameCanvas.pressedKeys[constants[40]]) {
			GameCanvas.clearPressedKeys();
			if (this.focusIndex == constants[4]) {
				this.usernameInput.hasFocus = (constants[1] != 0);
				this.passwordInput.hasFocus = (constants[4] != 0);
				this.confirmInput.hasFocus = (constants[1] != 0);
				this.extraInput.hasFocus = (constants[1] != 0);
				this.rightCommand = this.passwordInput.deleteItem;
			} else {
				if (this.focusIndex == 0) {
					this.usernameInput.hasFocus = (constants[4] != 0);
					this.passwordInput.hasFocus = (constants[1] != 0);
					this.confirmInput.hasFocus = (constants[1] != 0);
					this.extraInput.hasFocus = (constants[1] != 0);
					this.rightCommand = this.usernameInput.deleteItem;
				} else {
					this.usernameInput.hasFocus = (constants[1] != 0);
					this.passwordInput.hasFocus = (constants[1] != 0);
					if (this.blink) {
						if (this.focusIndex == constants[2]) {
							this.confirmInput.hasFocus = (constants[4] != 0);
							this.extraInput.hasFocus = (constants[1] != 0);
							this.rightCommand = this.confirmInput.deleteItem;
						} else {
							if (this.focusIndex == constants[21]) {
								this.extraInput.hasFocus = (constants[4] != 0);
								this.confirmInput.hasFocus = (constants[1] != 0);
								this.rightCommand = this.extraInput.deleteItem;
							}
						}
					}
				}
			}
		}
		// A tap updates focusIndex only; the fields' hasFocus flags stay as they were until a
		// later key move syncs them.
		if (GameCanvas.pointerReleased) {
			if (GameCanvas.checkRectHit(
					this.usernameInput.x,
					this.usernameInput.y, this.usernameInput.w,
					this.usernameInput.h)) {
				this.focusIndex = constants[1];
			} else if (GameCanvas.checkRectHit(
					this.passwordInput.x,
					this.passwordInput.y, this.passwordInput.w,
					this.passwordInput.h)) {
				this.focusIndex = constants[4];
			} else {
				if (this.blink) {
					if (GameCanvas.checkRectHit(
							this.confirmInput.x,
							this.confirmInput.y,
							this.confirmInput.w,
							this.confirmInput.h)) {
						this.focusIndex = constants[2];
					} else if (GameCanvas.checkRectHit(
							this.extraInput.x,
							this.extraInput.y,
							this.extraInput.w,
							this.extraInput.h)) {
						this.focusIndex = constants[21];
					}
				} else if (GameCanvas
						.checkRectHit(
								this.usernameInput.x
										- constants[19],
								GameCanvas.centerY
										+ constants[28],
								constants[13],
								constants[19])) {
					this.extended = (!this.extended ? constants[4] : constants[1]) != 0;
				}
				// Any tap outside the username and password rectangles ends with focusIndex 2,
				// including taps on the extra field.
				this.focusIndex = constants[2];
			}
		}
		super.processInput();
		GameCanvas.clearPressedKeys();
	}

	/**
	 * Clears the screen to colour 0, draws the scene, then either the form (no active menu) or the
	 * wrapped tip lines (a menu is open), and finally the superclass layer on top.
	 */
	@Override
	public final void paint(
			ScaledGraphics graphics) {
		graphics.setColor(constants[1]);
		graphics.fillRectScaled(constants[1],
				constants[1], GameCanvas.screenWidth,
				GameCanvas.screenHeight);

		GameCanvas.drawScene(graphics);

		// The logo sits 45 above the username field, moved 5 lower on screens 220 tall or shorter.
		int logoY = this.usernameInput.y - constants[29];
		if (GameCanvas.screenHeight <= constants[30]) {
			logoY += 5;
		}

		if (GameCanvas.activeMenu == null) {
			// Panel is 170 wide at centerX - 85, starting 15 above username; its height is 150 for
			// registration and 90 for login.
			if (this.blink) {
				Renderer.drawPanel(GameCanvas.centerX
						- constants[31],
						this.usernameInput.y - constants[32],
						constants[33],
						constants[34], graphics);
			} else {
				Renderer.drawPanel(GameCanvas.centerX
						- constants[31],
						this.usernameInput.y - constants[32],
						constants[33],
						constants[35], graphics);
			}

			// The logo is skipped on screens 160 or shorter and whenever it is null.
			if (GameCanvas.screenHeight > constants[18]) {
				if (logo != null) {
					graphics.drawImageScaled(logo, GameCanvas.centerX, logoY
							- constants[2],
							constants[21]);
				}
			}

			this.usernameInput.render(graphics);
			this.passwordInput.render(graphics);
			if (this.blink) {
				this.confirmInput.render(graphics);
				this.extraInput.render(graphics);
			}

			// Restores the full-screen clip after rendering the fields, so the hint labels are not
			// cut off.
			graphics.setClipScaled(constants[1],
					constants[1], GameCanvas.screenWidth,
					GameCanvas.screenHeight);

			logoY = constants[1];
			// Screens wider than 200 draw a hint inside each empty field at x + 5, y + 7, in fontK
			// when focused and fontE otherwise.
			if (GameCanvas.screenWidth > constants[12]) {
				if (this.usernameInput.getText().equals("")) {
					if (!this.usernameInput.hasFocus) {
						BitmapFont.fontE
								.drawString(graphics,
										Labels.usernameLabel,
										this.usernameInput.x
												+ constants[8],
										this.usernameInput.y
												+ constants[36],
										constants[1]);
					} else {
						BitmapFont.fontK
								.drawString(graphics,
										Labels.usernameLabel,
										this.usernameInput.x
												+ constants[8],
										this.usernameInput.y
												+ constants[36],
										constants[1]);
					}
				}
				if (this.passwordInput.getText().equals("")) {
					if (!this.passwordInput.hasFocus) {
						BitmapFont.fontE
								.drawString(graphics,
										Labels.passwordLabel,
										this.passwordInput.x
												+ constants[8],
										this.passwordInput.y
												+ constants[36],
										constants[1]);
					} else {
						BitmapFont.fontK
								.drawString(graphics,
										Labels.passwordLabel,
										this.passwordInput.x
												+ constants[8],
										this.passwordInput.y
												+ constants[36],
										constants[1]);
					}
				}
				if (this.blink) {
					if (this.confirmInput.getText().equals("")) {
						if (!this.confirmInput.hasFocus) {
							BitmapFont.fontE
									.drawString(graphics,
											Labels.retypeLabel,
											this.confirmInput.x
													+ constants[8],
											this.confirmInput.y
													+ constants[36],
											constants[1]);
							// The confirm hint uses two words, the second drawn 50 to the right of
							// the first.
							BitmapFont.fontE
									.drawString(graphics,
											Labels.passwordLabel,
											this.confirmInput.x
													+ constants[37],
											this.confirmInput.y
													+ constants[36],
											constants[1]);
						} else {
							BitmapFont.fontK
									.drawString(graphics,
											Labels.retypeLabel,
											this.confirmInput.x
													+ constants[8],
											this.confirmInput.y
													+ constants[36],
											constants[1]);
							BitmapFont.fontK
									.drawString(graphics,
											Labels.passwordLabel,
											this.confirmInput.x
													+ constants[37],
											this.confirmInput.y
													+ constants[36],
											constants[1]);
						}
					}
					if (this.extraInput.getText().equals("")) {
						if (!this.extraInput.hasFocus) {
							BitmapFont.fontE.drawString(
									graphics,
									StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
									this.extraInput.x
											+ constants[8],
									this.extraInput.y
											+ constants[8],
									constants[1]);
						} else {
							BitmapFont.fontK.drawString(
									graphics,
									StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
											StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
									this.extraInput.x
											+ constants[8],
									this.extraInput.y
											+ constants[8],
									constants[1]);
						}
					}
				}
			} else {
				// Narrow screens draw short labels 35 to the left of each field. Username and
				// password labels appear only when empty; the three registration labels are drawn
				// whatever the fields hold.
				if (this.usernameInput.getText().equals("")) {
					BitmapFont.fontE.drawString(
							graphics,
							Labels.usernameShort,
							this.usernameInput.x
									- constants[22],
							this.usernameInput.y
									+ constants[36],
							constants[1]);
				}
				if (this.passwordInput.getText().equals("")) {
					BitmapFont.fontE.drawString(
							graphics,
							Labels.passwordShort,
							this.passwordInput.x
									- constants[22],
							this.passwordInput.y
									+ constants[36],
							constants[1]);
				}
				if (this.blink) {
					BitmapFont.fontE.drawString(
							graphics,
							Labels.retypeShort,
							this.confirmInput.x
									- constants[22],
							this.confirmInput.y
									- constants[4],
							constants[1]);
					BitmapFont.fontE.drawString(
							graphics,
							Labels.passwordShort,
							this.confirmInput.x
									- constants[22],
							this.confirmInput.y
									+ constants[38],
							constants[1]);
					BitmapFont.fontE.drawString(
							graphics,
							StringDecoder.decryptBlowfish(StringDecoder.decodeString(StringDecoder.decryptBlowfish("", "")),
									StringDecoder.decodeString(StringDecoder.decryptBlowfish("", ""))),
							this.extraInput.x
									- constants[22],
							this.extraInput.y
									+ constants[8],
							constants[1]);
				}
			}
		} else {
			// Tip lines are drawn outlined, centred on the screen width and spaced 10 apart,
			// starting 15 above the username field.
			if (this.tipLines != null) {
				for (int i = constants[1]; i < this.tipLines.length; i++) {
					BitmapFont.fontI
							.drawOutlinedString(graphics,
									this.tipLines[i],
									GameCanvas.screenWidth
											/ constants[2],
									this.usernameInput.y
											- constants[32]
											+ i
											* constants[39],
									constants[2],
									BitmapFont.fontK);
				}
			}
		}
		// Drawn last, so the superclass layer covers everything above.
		super.paint(graphics);
	}

	/**
	 * Vertical slide position; starts at -50 and is eased toward targetOffsetY by onTick.
	 */
	private int offsetY;

	/**
	 * Name entered for account recovery; set by command 20041 and read by 200421 and 200422.
	 */
	private String recoverName;

	public static boolean ready;

	/**
	 * Hello line sent once per connection by pollServer; set by initStatics.
	 */
	public static String serverAddress;

	/**
	 * Keeps pollServer looping; cleared on success or by clears.
	 */
	public static boolean running;

	/**
	 * Result of the last status-line check; while true, pollServer does not resend the hello line.
	 */
	public static boolean connected;

	/**
	 * Player names queued by pollServer, trimmed, in reply order.
	 */
	public static ChatClient3 pendingItems;

	/**
	 * Set once the hello line has been sent; suppresses the waiting indicator.
	 */
	public static boolean sentHello;

	/**
	 * Fills all 58 slots; each is used as an int, or as a boolean by comparing with 0. Examples:
	 * slot 1 is 0x53 & ~0x53, so 0 (false); slot 4 is 1 (true); slot 2 is 2; slot 6 is -1. Slots
	 * 23 to 56 hold the menu command ids that dispatch switches on, such as 2000 for login and
	 * 10061 for exit.
	 */
	private static void initConstants() {
		constants = new int[58];
		constants[0] = -(0xBF ^ 0x8D);
		constants[1] = (0x92 ^ 0xC1) & ~(0x1B ^ 0x48);
		constants[2] = " ".length() << " ".length();
		constants[3] = 719 + 1395 - 1416 + 1307;
		constants[4] = " ".length();
		constants[5] = 14775 + 9912 - 5617 + 981;
		constants[6] = -" ".length();
		constants[7] = -(0x91 ^ 0xAC ^ (0xAD ^ 0xB8));
		constants[8] = (0xB0 ^ 0x91) << " ".length() ^ (0x64 ^ 0x23);
		constants[9] = "   ".length() << " ".length();
		constants[10] = " ".length() << (" ".length() << " ".length());
		constants[11] = ((0xA2 ^ 0x8B) << " ".length() ^ (0x32 ^ 0x79)) << (" "
				.length() << " ".length());
		constants[12] = ((0xB8 ^ 0x8F) << " ".length() ^ (0x7B ^ 0xC))
				<< "   ".length();
		constants[13] = (0x70 ^ 0x6B ^ (0x78 ^ 0x77) << " ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		// Shift binds tighter than xor here: (80 + 38 - 37 + 142) ^ (79 << 1) is 223 ^ 158, giving
		// 65.
		constants[14] = 80 + 38 - 37 + 142 ^ (0x58 ^ 0x17) << " ".length();
		constants[15] = (0xC4 ^ 0xA5 ^ (0x99 ^ 0xAE) << " ".length())
				<< " ".length();
		constants[16] = 7 + 129 - 78 + 77;
		constants[17] = 60 + 127 - 181 + 131 + (" ".length() << "   ".length())
				- ((0xB5 ^ 0xAC) << " ".length())
				+ ((0xD ^ 2) << (" ".length() << " ".length()));
		constants[18] = (0xB6 ^ 0x9F ^ (0x2B ^ 0x20) << (" ".length() << " "
				.length())) << ((0x4F ^ 0x6E) << (" ".length() << " ".length()) ^ 10 + 46 - 46 + 119);
		constants[19] = (130 + 17 - 76 + 64 ^ (0x4A ^ 0xB) << " ".length())
				<< (" ".length() << " ".length());
		constants[20] = 0x69 ^ 0x5E ^ (0x74 ^ 0x73) << " ".length();
		constants[21] = "   ".length();
		constants[22] = 0x96 ^ 0xB5;
		constants[23] = (0x78 ^ 5) << (" ".length() << (" ".length() << " ".length()));
		constants[24] = 596 + 1602 - 1627 + 1046
				+ ((0x41 ^ 0x8) << (" ".length() << (" ".length() << " ".length()))) - (1741 + 568 - 2293 + 1827)
				+ (607 + 334 - 44 + 162);
		constants[25] = 871 + 903 - 1307 + 534 << " ".length();
		constants[26] = (166 + 155 - 312 + 200 << " ".length())
				+ (61 + 70 - -30 + 88 << " ".length())
				- (293 + 159 - 404 + 261 << " ".length()) + (70 + 73 - 82 + 142)
				<< (" ".length() << " ".length());
		constants[27] = (0xB6 ^ 0xBF ^ "   ".length() << (" ".length() << " ".length()))
				<< ("   ".length() << " ".length());
		constants[28] = ((0x33 ^ 0x7A) << " ".length() ^ 107 + 108 - 148 + 84)
				<< "   ".length();
		constants[29] = 0x47 ^ 0x6A;
		constants[30] = (0x41 ^ 0x76) << (" ".length() << " ".length());
		constants[31] = 0x29 ^ 0x7C;
		constants[32] = 0xB1 ^ 0xBE;
		constants[33] = (0x4F ^ 0x1A) << " ".length();
		constants[34] = (0x38 ^ 0x73) << " ".length();
		constants[35] = (0x60 ^ 0x4D) << " ".length();
		constants[36] = 0x11 ^ 0x16;
		constants[37] = (0x2 ^ 0x1B) << " ".length();
		constants[38] = (0x4F ^ 0x5A) << " ".length() ^ (0x5B ^ 0x7C);
		constants[39] = (0x54 ^ 0x51) << " ".length();
		constants[40] = " ".length() << "   ".length();
		constants[41] = 6351 + 7415 - 9084 + 5339;
		constants[42] = 581 + 742 - -380 + 2624
				+ (335 + 484 - 762 + 908 << (" ".length() << " ".length()))
				- (1200 + 4049 - 2511 + 4581) + (5293 + 11 - 3617 + 7486);
		constants[43] = (253 + 285 - 322 + 715 << " ".length())
				+ (1690 + 1589 - 3027 + 3073) - (108 + 3348 - 3368 + 4721)
				+ (4400 + 2534 - 4385 + 2094) << " ".length();
		constants[44] = 194 + 283 - 195 + 221 << " ".length();
		constants[45] = ((0xF ^ 0x22) << (" ".length() << " ".length())) + (228 + 11 - -132 + 106 << " "
				.length()) - ((0x26 ^ 0x67) << " ".length()) + (0x65 ^ 0x60);
		constants[46] = 0 + 326 - 307 + 356 << "   ".length();
		constants[47] = 903 + 967 - 654
				+ 119
				+ (974 + 669 - -949 + 263) - (317 + 1113 - 993 + 996) + ((0x2A ^ 0x17) << (" ".length() << " ".length()));
		constants[48] = 9190 + 634 - 3866 + 4103;
		constants[49] = 3082 + 23 - 601 + 1937 << " ".length();
		constants[50] = (0xBE ^ 0xC3) << (0x50 ^ 0x55);
		constants[51] = 1663 + 1344 - 2398 + 1092
				+ (139 + 205 - -246 + 75 << " ".length()) - ((0x49 ^ 0xA) << (" ".length() << " ".length())) + (320 + 598 - 873 + 574 << " ".length());
		constants[52] = 19349 + 15184 - 15995 + 1503;
		constants[53] = (626 + 1142 - 1339 + 808 << " ".length())
				+ (1990 + 2333 - 1657 + 985) - (499 + 3965 - 4055 + 4358)
				+ (3134 + 2352 - 3843 + 2012) << (" ".length() << " ".length());
		constants[54] = 1871 + 4838 - 4931 + 4619
				+ ((0x1E ^ 0x29) << (" ".length() << " ".length())) - (2325 + 1826 - 2544 + 3244)
				+ (540 + 2945 - 1151 + 4785);
		constants[55] = 13732 + 168198 - 97870 + 84657
				+ (13136 + 1007 - 7782 + 9608 << (" ".length() << " ".length())) - (163041 + 155364 - 179573 + 25301)
				+ (62706 + 93154 - 155504 + 131605);
		constants[56] = 50994 + 10925 - 46452 + 84744 << " ".length();
		// Works out to 505 << 4, so 8080, the port pollServer connects to.
		constants[57] = 278 + 46 - 109 + 290
				<< (" ".length() << (" ".length() << " ".length()));
	}

	/**
	 * Returns a plain socket, or null when opening throws for any reason.
	 */
	public static Socket openSocket(String url, int port) {
		try {
			return new Socket(url, port);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Resets every static to its default. Because constants becomes null, any member that reads
	 * the table throws until initStatics runs again.
	 */
	public static void clears() {
		instance = null;
		logo = null;
		ready = false;
		serverAddress = null;
		running = false;
		connected = false;
		pendingItems = null;
		sentHello = false;
		constants = null;
	}

}
