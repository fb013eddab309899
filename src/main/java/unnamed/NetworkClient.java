/*
 * Drives a chat compose box and loads game data from a server. A single lazily created instance
 * holds an editable text field, and its send and delete buttons report their ids through handle,
 * which forwards the composed text to a World listener or closes the chat. The static runLoop
 * polls a server. Until a status line matches, it keeps reconnecting; after a match it reads
 * version, counted entries, trailer, records and messages into RecordTable, ServerData and
 * messages, reloads the game, then stops. The static flags running, authenticated and loginSent
 * are shared by runLoop and clears.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Implements Listener so the buttons can pass their ids (8000, 8001) to handle.
 */
public final class NetworkClient implements Listener {

	/**
	 * Created on the first getInstance call and reset to null by clears.
	 */
	private static NetworkClient instance;

	/**
	 * Milliseconds of the last accepted send; starting at 0 lets the first send pass the
	 * one-second check.
	 */
	private long lastEventTime = 0;

	/**
	 * runLoop continues only while this is true; a successful data load sets it false.
	 */
	public static boolean running;

	// 8000 is the send button, 8001 the delete/back button (see handle)
	public MenuItem primaryButton = new MenuItem(Texts.sendLabel, this, 8000, null,
			1, Game.screenHeight - Layout.buttonHeight + 1);

	/**
	 * Its label is set to the delete label by open, setUserName and a successful send.
	 */
	public MenuItem secondaryButton = new MenuItem(Texts.backLabel, this,
			8001, null, Game.screenWidth - 53,
			Game.screenHeight - Layout.buttonHeight + 1);

	public MenuItem tertiaryButton = null;

	/**
	 * Holds the message being composed; whether its text is empty decides connecting and
	 * disconnecting.
	 */
	public MenuItem2 settings;

	/**
	 * Receives sendChat and closeChat. It is assigned only in open, and only when the field
	 * already has text and no panel is active; otherwise it keeps its previous value.
	 */
	World listener;

	public String userName;

	public static boolean authenticated;

	/**
	 * Gates send: input reaches the text field only while this is true.
	 */
	public boolean connected = false;

	public static MessageList messages;

	/**
	 * Set once a login request has been written; while false, each loop pass refreshes the game
	 * before sleeping.
	 */
	public static boolean loginSent;

	static {
		Static.regClass(167);
		initStatics();
	}

	/**
	 * Returns the same instance until clears resets it; a call after that builds a fresh one.
	 */
	public static NetworkClient getInstance() {
		if(instance == null) {
			instance = new NetworkClient();
		}

		return instance;
	}


	/**
	 * Configures the text field: a title from a decrypted string, at most 16 characters, viewport
	 * width minus 32, and placed 2 below the content top.
	 */
	protected NetworkClient() {
		this.settings = new MenuItem2();
		this.settings.title = StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[] { 0, 51, 0, 49, 0, 101, 0, 48, 0, 54, 0, 102, 0, 55, 0, 100 }), StringCipher.bytesToString(new byte[] { 0, 78, 0, 88, 0, 68, 0, 113, 0, 119, 0, 57, 0, 106, 0, 67, 0, 109, 0, 78, 0, 52, 0, 61 }));
		this.settings.maxLength = 16;
		this.settings.width = Viewport.current.getWidth() - 32;
		this.settings.y = Layout.contentTop + 2;
		this.settings.editable = true;
		this.settings.setSize(40);
	}


	/**
	 * Sets mode, user and recipient on every call, but connects and attaches the listener only
	 * when the field is non-empty and no panel is open.
	 */
	public final void open(int mode, World listener, String userName) {
		this.secondaryButton.label = Texts.deleteLabel;
		this.userName = userName;
		this.settings.setMode(mode);

		if(!this.settings.getText().equals("") && Game.activePanel == null) {
			this.listener = listener;
			this.connected = true;
		}

		this.settings.recipient = userName;
	}


	/**
	 * Unlike open, connects whenever no panel is active, whatever the field text, and leaves the
	 * listener unchanged; on touch input it also raises the keyboard.
	 */
	public final void setUserName(String userName) {
		this.secondaryButton.label = Texts.deleteLabel;
		this.userName = userName;

		if(Game.activePanel == null) {
			this.connected = true;
			if(Game.touchInput) {
				this.settings.showKeyboard();
			}
		}

		this.settings.recipient = userName;
	}


	/**
	 * Input arriving while not connected is dropped.
	 */
	public final void send(InputEvent event) {
		if(this.connected) {
			this.settings.handleInput(event);
		}

	}


	/**
	 * Rate limit example: after an accepted send at 5000 ms, a press at 5600 gives 600 < 1000 and
	 * is ignored; a press at 6000 gives 1000, which is accepted. Ignored presses leave
	 * lastEventTime unchanged.
	 */
	@Override
	public final void handle(final int groupIndex, final Object data) {

		switch (groupIndex){
			case 8000:
				if(this.listener != null) {
					long now = System.currentTimeMillis();
					// ignore repeated sends within one second
					if(now - this.lastEventTime < 1000L)
						return;

					this.lastEventTime = now;
					this.listener.sendChat(this.settings.getText(), this.userName);
					// Emptied after forwarding so the next message starts blank.
					this.settings.setText("");
					this.secondaryButton.label = Texts.deleteLabel;
					return;
				}
				break;

			case 8001:
				// Removing the last character, e.g. "a" to "", disconnects and asks the listener,
				// if any, to close the chat.
				this.settings.deleteChar();
				if(this.settings.getText().equals("")) {
					this.connected = false;
					if(this.listener != null)
						this.listener.closeChat();
				}

				break;

			default:
				break;
		}


	}

	/**
	 * Blocks its caller while running. Each pass sleeps 3120 ms and then opens one connection,
	 * which the try block closes.
	 */
	public static void runLoop() {
		while(running)
			try {
				if(!loginSent)
					Game.refresh();

				Thread.sleep(3120L);
				String host = StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[] { 0, 52, 0, 49, 0, 98, 0, 48, 0, 56, 0, 51, 0, 51, 0, 54 }), StringCipher.bytesToString(new byte[] { 0, 69, 0, 104, 0, 77, 0, 103, 0, 80, 0, 117, 0, 83, 0, 54, 0, 56, 0, 52, 0, 118, 0, 82, 0, 72, 0, 118, 0, 50, 0, 43, 0, 53, 0, 80, 0, 72, 0, 49, 0, 118, 0, 103, 0, 61, 0, 61 }));
				int port = 8080;

				try (Socket conn = Net.openSocket(host, port)) {
					// Autoflush is on, so println sends the login request at once.
					PrintWriter out = new PrintWriter(new OutputStreamWriter(conn.getOutputStream(), StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }), StringCipher.bytesToString(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))), true);
					BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[] { 0, 51, 0, 97, 0, 100, 0, 51, 0, 48, 0, 51, 0, 49, 0, 102 }), StringCipher.bytesToString(new byte[] { 0, 43, 0, 90, 0, 73, 0, 100, 0, 78, 0, 114, 0, 56, 0, 109, 0, 79, 0, 53, 0, 107, 0, 61 }))));

					// The login request is written only while not authenticated, so every pass
					// after a failure logs in again.
					if(!authenticated) {
						out.println(Session.loginRequest);
						loginSent = true;
					}

					// The first reply line is a status compared with a decrypted expected value.
					String result = in.readLine().trim();
					String expectedResult = StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }), StringCipher.bytesToString(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 }));
					authenticated = result.equals(expectedResult);

					if(authenticated) {
						String version = in.readLine();
						String rules = in.readLine();
						// This line gives the count of entry lines that follow; a non-numeric
						// value throws into the outer catch.
						int xpEntries = Integer.parseInt(rules);
						StringBuffer xpInit = new StringBuffer();

						for(int i = 0; i < xpEntries; ++i) {
							String entry = in.readLine();
							// If the stream ends before the count is reached, the EOFException
							// goes to the outer catch.
							if(entry == null)
								throw new EOFException();
							// Each entry is followed by a decrypted separator before
							// concatenation.
							xpInit.append(entry).append(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }), StringCipher.bytesToString(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
						}

						String trailer = in.readLine();
						String recordsLine = in.readLine();
						String messagesLine = in.readLine();
						String[] parts = StringUtil.split(messagesLine, StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringCipher.bytesToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));

						Game.activePanel = null;

						try {
							String[] records = StringUtil.split(recordsLine, StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringCipher.bytesToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
							String[] names = new String[records.length];
							String[] descriptions = new String[records.length];
							short[] values = new short[records.length];
							byte[] types = new byte[records.length];
							int[] order = new int[records.length];

							// Each record needs four fields: name, description, a short value
							// (-32768 to 32767) and a byte type. order starts as the identity,
							// e.g. order[2] = 2. A parse failure goes to the inner catch.
							for(int i = 0; i < records.length; ++i) {
								String record = records[i].trim();
								String[] fields = StringUtil.split(record, StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }), StringCipher.bytesToString(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
								names[i] = fields[0];
								descriptions[i] = fields[1];
								values[i] = Short.parseShort(fields[2]);
								types[i] = Byte.parseByte(fields[3]);
								order[i] = i;
							}

							// The tables are replaced only after every record parses, so a bad
							// record leaves the previous tables in place.
							RecordTable.names = names;
							RecordTable.descriptions = descriptions;
							RecordTable.values = values;
							RecordTable.types = types;
							RecordTable.order = order;
							// ServerData receives version, joined entries and trailer, in that
							// order.
							ServerData.lines.addElement(version);
							ServerData.lines.addElement(xpInit.toString());
							ServerData.lines.addElement(trailer);

							for(int i = 0; i < parts.length; ++i)
								messages.addElement(parts[i].trim());

							RecordTable.build();
							Loader.load();
							Game.reload();
							Game.mainMenu.rebuild();
							// Ends runLoop after a complete load.
							running = false;
						} catch (final Exception e) {
							// Resets authentication and shows a message; running stays true, so
							// the next pass retries.
							authenticated = false;
							Game.showMessage(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[] { 0, 51, 0, 50, 0, 97, 0, 50, 0, 102, 0, 54, 0, 52, 0, 51 }), StringCipher.bytesToString(new byte[] { 0, 43, 0, 116, 0, 118, 0, 105, 0, 108, 0, 73, 0, 98, 0, 82, 0, 122, 0, 49, 0, 77, 0, 114, 0, 65, 0, 112, 0, 115, 0, 118, 0, 90, 0, 43, 0, 55, 0, 101, 0, 109, 0, 107, 0, 104, 0, 121, 0, 88, 0, 71, 0, 52, 0, 106, 0, 104, 0, 118, 0, 66, 0, 113, 0, 120, 0, 98, 0, 113, 0, 111, 0, 47, 0, 73, 0, 65, 0, 56, 0, 50, 0, 108, 0, 85, 0, 61 })));
						}
					} else
						Game.showMessage(in.readLine());
				} catch (final Exception e) {
					// A connection or read failure also clears authentication, so the next pass
					// sends the login request again.
					authenticated = false;
					e.printStackTrace();
					Game.showMessage(StringCipher.decryptBlowfish(StringCipher.bytesToString(new byte[] { 0, 57, 0, 50, 0, 52, 0, 102, 0, 99, 0, 97, 0, 53, 0, 57 }), StringCipher.bytesToString(new byte[] { 0, 104, 0, 116, 0, 112, 0, 70, 0, 118, 0, 114, 0, 70, 0, 119, 0, 118, 0, 71, 0, 109, 0, 71, 0, 80, 0, 113, 0, 119, 0, 120, 0, 122, 0, 53, 0, 108, 0, 47, 0, 122, 0, 113, 0, 113, 0, 79, 0, 48, 0, 98, 0, 78, 0, 88, 0, 121, 0, 110, 0, 104, 0, 84, 0, 55, 0, 87, 0, 119, 0, 74, 0, 108, 0, 112, 0, 71, 0, 74, 0, 98, 0, 56, 0, 65, 0, 111, 0, 105, 0, 88, 0, 113, 0, 75, 0, 85, 0, 71, 0, 116, 0, 81, 0, 104, 0, 81, 0, 61, 0, 61 })));
				}
			} catch (final Exception e) {
				// retried on the next pass of the loop
				continue;
			}
	}


	/**
	 * Run from the static initializer and needed again after clears, which sets messages to null.
	 */
	public static void initStatics() {
		NetworkClient.messages = new MessageList();
	}


	/**
	 * Returns null on any exception instead of throwing.
	 */
	public static Socket openSocket(final String host, final int port) {
		Socket socket;

		try {
			socket = new Socket(host, port);
		} catch (Exception exception) {
			return null;
		}

		return socket;
	}


	/**
	 * Resets every static flag and drops the instance and message list; call initStatics before
	 * reusing messages.
	 */
	public static void clears() {
		NetworkClient.instance = null;
		NetworkClient.running = false;
		NetworkClient.authenticated = false;
		NetworkClient.messages = null;
		NetworkClient.loginSent = false;
	}

}
