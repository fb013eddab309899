/*
 * Shows a bottom panel of wrapped text with up to three buttons, and runs the blocking loop that
 * connects to a server, checks its reply and loads shared game data. The constructor picks a side
 * margin, setup wraps the text and places the buttons, render draws from that layout, and update
 * runs a countdown that resets menus. connectLoop5 works on static state shared with other
 * classes: retryConnect keeps it looping, authenticated decides whether the handshake line is
 * sent, and a good reply fills InfoBoard.entries, messageList and the GameMidlet item arrays. Most
 * numbers come from constants147, which the static initializer fills before any instance exists.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Extends ServerConnection, whose inherited primaryTask, secondaryTask and tertiaryTask fields
 * setup fills, and whose render and update run after this class's own work in each frame.
 */
public final class ConnectPanel extends ServerConnection {
	/**
	 * Text wrapped by setup to the panel width and read by render. It stays null until setup or
	 * show has run, so one of them must come before the first render.
	 */
	private String[] lines;
	/**
	 * Read by render: when true, the text moves down 8 pixels and a header is drawn above it.
	 * setup writes false here every time because constants147[11] is 0, so only code outside this
	 * class can turn it on between setup and render.
	 */
	public boolean hasIcon;
	/**
	 * Panel height set by setup: 80 pixels for up to four lines, otherwise the line count times
	 * the font line height plus 20.
	 */
	private int height;
	/**
	 * Left margin of the panel; doubled, it is the width lost on both sides. It is fixed in the
	 * constructor and used by setup for wrapping and by render for drawing.
	 */
	private int originX;
	/**
	 * Frames left before update resets the menus; 0 or less means idle. See update for which call
	 * the reset lands on for a given start value.
	 */
	public int countdown;

	/**
	 * Loop condition of connectLoop5. Only the successful item load sets it to false in this
	 * class, so a caller must set it to true before calling the loop; any failure leaves it true,
	 * so the loop tries again.
	 */
	public static boolean retryConnect;
	/**
	 * Holds the result of the last reply check, and is cleared when an attempt fails. While it is
	 * true, the handshake line is not sent again.
	 */
	public static boolean authenticated;
	/**
	 * Receives each trimmed piece of the message line after a good reply. It is made in
	 * initStatics and set to null by clears, so connectLoop5 needs initStatics to have run since
	 * the last clears.
	 */
	public static ServerLink6 messageList;
	/**
	 * Set to true once the handshake line has been written; while it is true, connectLoop5 skips
	 * showRetry at the top of each pass. In this class only clears sets it back to false.
	 */
	public static boolean flushPending;
	/**
	 * Table of 125 ints filled by initConstants153, supplying layout sizes, array lengths and
	 * indexes, byte values and the port. The constructor, setup, render, update and connectLoop5
	 * read it, so it must be filled before any of them runs.
	 */
	private static int[] constants147;

	static {
		// Runs once when the class loads, before any constructor or static method: Static.regClass
		// gets 119 first, then initStatics fills the table and the message list.
		Static.regClass(119);
		initStatics();
	}

	/**
	 * Chooses originX before setup or render can use it. With the table values the margin is 30
	 * pixels, or 10 when GameCanvas.screenWidth is 176 or less, so a 176-wide screen gives a
	 * 156-pixel panel and a 240-wide screen gives 240 - 60 = 180.
	 */
	public ConnectPanel() {
		this.originX = ConnectPanel.constants147[0];
		if (isAtMostOrEqual(GameCanvas.screenWidth, ConnectPanel.constants147[1])) {
			this.originX = ConnectPanel.constants147[2];
		}
	}

	/**
	 * Puts Resources.UI_BOTTOM in the panel with no buttons, then makes this the active menu.
	 * setup runs first so that lines and height are ready before the canvas can draw this panel.
	 */
	public final void show() {
		this.setup(Resources.UI_BOTTOM, (MenuButton) null, (MenuButton) null, (MenuButton) null);
		GameCanvas.activeMenu = this;
	}

	/**
	 * Wraps text, stores the three buttons and places those that are present, then sets hasIcon
	 * and height. The text width is screenWidth minus twice originX minus 40: on a 240-wide screen
	 * with originX 30 that is 240 - 100 = 140 pixels. Every placed button sits 26 pixels above the
	 * bottom edge; null buttons are stored as null and not placed.
	 */
	public final void setup(final String text, final MenuButton primaryTask, final MenuButton secondaryTask,
			final MenuButton tertiaryTask) {
		// Wrapping depends on originX, so the constructor's margin choice changes both the panel
		// width and the number of lines, which in turn can change the height computed at the end.
		this.lines = BitmapFont.fontO
				.splitText(text, GameCanvas.screenWidth - ((this.originX << ConnectPanel.constants147[3]) + ConnectPanel.constants147[4]));
		// The buttons are stored before placement, so the placement code below writes x and y
		// through these fields into the same objects the caller passed in.
		this.primaryTask = primaryTask;
		this.secondaryTask = secondaryTask;
		this.tertiaryTask = tertiaryTask;
		// With a middle button the three spread out: secondary at centre minus 35, primary at
		// centre minus 115 and tertiary at centre plus 45. On a 240-wide screen the centre is 120,
		// giving x of 85, 5 and 165.
		if (isNotNull149(secondaryTask)) {
			this.secondaryTask.x = GameCanvas.screenWidth / ConnectPanel.constants147[5] - ConnectPanel.constants147[6];
			this.secondaryTask.y = GameCanvas.screenHeight - ConnectPanel.constants147[7];
			if (isNotNull149(primaryTask)) {
				this.primaryTask.x = GameCanvas.screenWidth / ConnectPanel.constants147[5] - ConnectPanel.constants147[8];
				this.primaryTask.y = GameCanvas.screenHeight - ConnectPanel.constants147[7];
			}
			if (isNotNull149(tertiaryTask)) {
				this.tertiaryTask.x = GameCanvas.screenWidth / ConnectPanel.constants147[5] + ConnectPanel.constants147[9];
				this.tertiaryTask.y = GameCanvas.screenHeight - ConnectPanel.constants147[7];
			}
		} else {
			// Without a middle button the other two move toward the centre: primary at centre
			// minus 80 and tertiary at centre plus 10, so x of 40 and 130 on a 240-wide screen.
			if (isNotNull149(primaryTask)) {
				this.primaryTask.x = GameCanvas.screenWidth / ConnectPanel.constants147[5] - ConnectPanel.constants147[10];
				this.primaryTask.y = GameCanvas.screenHeight - ConnectPanel.constants147[7];
			}
			if (isNotNull149(tertiaryTask)) {
				this.tertiaryTask.x = GameCanvas.screenWidth / ConnectPanel.constants147[5] + ConnectPanel.constants147[2];
				this.tertiaryTask.y = GameCanvas.screenHeight - ConnectPanel.constants147[7];
			}
		}
		// constants147[11] is 0, so this puts hasIcon back to false on every setup, dropping any
		// earlier true value.
		this.hasIcon = (ConnectPanel.constants147[11] != 0);
		this.height = ConnectPanel.constants147[10];
		// Up to four lines keep the fixed 80-pixel height; from five lines on the height grows
		// with the text. Six lines with a 12-pixel line height give 6 * 12 + 20 = 92, which always
		// leaves 20 pixels of spare space for the centring in render.
		if (isAtLeastOrEqual(this.lines.length, ConnectPanel.constants147[12])) {
			this.height = this.lines.length * BitmapFont.fontO.getLineHeight() + ConnectPanel.constants147[13];
		}
	}

	/**
	 * Draws the panel box 38 pixels above the bottom edge, centres the text block inside it, then
	 * lets the superclass draw. With screenHeight 320, height 80 and three 12-pixel lines, the box
	 * top is 320 - 80 - 38 = 202 and the first line goes at 202 + (80 - 36) / 2 - 2 = 222.
	 */
	@Override
	public final void render(final GraphicsGraphicsPlaceholder g) {
		final int y = GameCanvas.screenHeight - this.height - ConnectPanel.constants147[14];
		// The box spans the screen width minus originX on each side, matching the width setup
		// wrapped against plus 40 pixels of padding.
		Renderer.drawPanel(this.originX, y, GameCanvas.screenWidth - (this.originX << ConnectPanel.constants147[3]),
				this.height, g);
		// Half the spare height above the text, less 2 pixels. Integer division drops an odd
		// leftover pixel; if four or fewer lines are taller than 80 pixels, the offset goes
		// negative and the text starts above the box.
		int textY = y + (this.height - this.lines.length * BitmapFont.fontO.getLineHeight()) / ConnectPanel.constants147[5]
				- ConnectPanel.constants147[5];
		// When hasIcon is set, the text moves down 8 pixels and the header is drawn 12 pixels
		// above the new first line at the horizontal centre; the header's last argument is always
		// false here.
		if (isNonZero136(hasIcon?1:0)) {
			textY += 8;
			GameCanvas.drawHeader(GameCanvas.halfWidth, textY - ConnectPanel.constants147[15], g,
					ConnectPanel.constants147[11] != 0);
		}
		// Draws every wrapped line at the horizontal centre with 2 as the last argument, stepping
		// down one font line height per line; textY is advanced after each draw so the first line
		// keeps the computed position.
		for (int i = ConnectPanel.constants147[11]; isLess47(i, this.lines.length); ++i) {
			BitmapFont.fontO.drawText(g, this.lines[i], GameCanvas.halfWidth, textY, ConnectPanel.constants147[5]);
			textY += BitmapFont.fontO.getLineHeight();
		}
		// Called last, so whatever the superclass draws lands on top of the panel and its text.
		super.render(g);
	}
	/**
	 * Counts countdown down by one per call while it is positive. The reset fires when the
	 * decrement lands on 1: a start of 3 goes to 2, then to 1, which resets the menus and sets
	 * countdown to 0 on the second call. A start of 1 drops straight to 0 and never resets. The
	 * superclass update runs afterwards in every case.
	 */
	@Override
	public final void update() {
		if (isPositive(this.countdown)) {
			this.countdown -= ConnectPanel.constants147[3];
			if (isEqual(this.countdown, ConnectPanel.constants147[3])) {
				GameCanvas.resetMenus();
				this.countdown = ConnectPanel.constants147[11];
			}
		}
		super.update();
	}

	// Polls the server until the handshake succeeds and the item table has been loaded.
	public static void connectLoop5() {
		// Each pass is one full attempt on a new socket. The loop ends only when the item table is
		// loaded and saved, which sets retryConnect to false; every other outcome leaves it true,
		// so the attempt repeats after the next delay. The calling thread stays blocked the whole
		// time, through the sleep and every readLine.
		while (isNonZero136(retryConnect?1:0)) {
			try {
				// Until the first handshake is written, each pass shows the retry screen; after
				// that, flushPending stays true and later passes run without it.
				if (isZero145(flushPending?1:0)) {
					GameCanvas.showRetry();
				}
				// Waits 3120 milliseconds before every attempt, the first one included. An
				// interrupt here throws InterruptedException, which the outermost catch swallows,
				// and the loop goes on.
				Thread.sleep(3120L);

				// Host text: 16 bytes (constants147[16]) filled slot by slot from the table, then
				// turned into a string by Decoder.bytesToString.
				final byte[] hostTextBytes = new byte[ConnectPanel.constants147[16]];
				hostTextBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
				hostTextBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[17];
				hostTextBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
				hostTextBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[19];
				hostTextBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
				hostTextBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[21];
				hostTextBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
				hostTextBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[24];
				hostTextBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
				hostTextBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[27];
				hostTextBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
				hostTextBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[29];
				hostTextBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
				hostTextBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[29];
				hostTextBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
				hostTextBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[33];
				// The host text string is only the first input to the decryption below; the key
				// string built next is the second.
				final String hostText = Decoder.bytesToString(hostTextBytes);
				// Host key: 48 bytes (constants147[24]). Both host arrays are rebuilt on every
				// pass and give the same result each time, since the table does not change between
				// passes.
				final byte[] hostKeyBytes = new byte[ConnectPanel.constants147[24]];
				hostKeyBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[34];
				hostKeyBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[35];
				hostKeyBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[36];
				hostKeyBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[37];
				hostKeyBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[10];
				hostKeyBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[38];
				hostKeyBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[39];
				hostKeyBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[33];
				hostKeyBytes[ConnectPanel.constants147[16]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[40]] = (byte) ConnectPanel.constants147[27];
				hostKeyBytes[ConnectPanel.constants147[41]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[42]] = (byte) ConnectPanel.constants147[17];
				hostKeyBytes[ConnectPanel.constants147[13]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[43]] = (byte) ConnectPanel.constants147[44];
				hostKeyBytes[ConnectPanel.constants147[45]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[46]] = (byte) ConnectPanel.constants147[47];
				hostKeyBytes[ConnectPanel.constants147[48]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[49]] = (byte) ConnectPanel.constants147[50];
				hostKeyBytes[ConnectPanel.constants147[7]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[51]] = (byte) ConnectPanel.constants147[44];
				hostKeyBytes[ConnectPanel.constants147[52]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[53]] = (byte) ConnectPanel.constants147[54];
				hostKeyBytes[ConnectPanel.constants147[0]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[55]] = (byte) ConnectPanel.constants147[56];
				hostKeyBytes[ConnectPanel.constants147[57]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[58]] = (byte) ConnectPanel.constants147[59];
				hostKeyBytes[ConnectPanel.constants147[60]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[6]] = (byte) ConnectPanel.constants147[10];
				hostKeyBytes[ConnectPanel.constants147[61]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[62]] = (byte) ConnectPanel.constants147[50];
				hostKeyBytes[ConnectPanel.constants147[14]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[63]] = (byte) ConnectPanel.constants147[19];
				hostKeyBytes[ConnectPanel.constants147[4]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[64]] = (byte) ConnectPanel.constants147[44];
				hostKeyBytes[ConnectPanel.constants147[65]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[56]] = (byte) ConnectPanel.constants147[37];
				hostKeyBytes[ConnectPanel.constants147[66]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[9]] = (byte) ConnectPanel.constants147[67];
				hostKeyBytes[ConnectPanel.constants147[68]] = (byte) ConnectPanel.constants147[11];
				hostKeyBytes[ConnectPanel.constants147[69]] = (byte) ConnectPanel.constants147[67];
				// The host name is the result of Decoder.decryptBlowfish on the text and key
				// strings; the port is constants147[70], which is 8080.
				final String host1 = Decoder.decryptBlowfish(hostText, Decoder.bytesToString(hostKeyBytes));
				final int port = ConnectPanel.constants147[70];

				try {
					// SocketFactory.connect opens the connection. An exception from it skips the
					// inner try and its close handling and goes straight to the failure catch at
					// the end, which shows the failure message.
					final Socket socket = SocketFactory.connect(host1, port);
					try {
						// Output side of the socket, wrapped below in a PrintWriter through an
						// OutputStreamWriter.
						final OutputStream writer = socket.getOutputStream();
						// Text and 24-byte key (constants147[48]) for the character encoding name
						// handed to OutputStreamWriter. The reader below is built from the same
						// byte values, so both directions use one encoding.
						final byte[] writeTextBytes = new byte[ConnectPanel.constants147[16]];
						writeTextBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
						writeTextBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[29];
						writeTextBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
						writeTextBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[71];
						writeTextBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
						writeTextBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[72];
						writeTextBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
						writeTextBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[29];
						writeTextBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
						writeTextBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[24];
						writeTextBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
						writeTextBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[29];
						writeTextBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
						writeTextBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[19];
						writeTextBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
						writeTextBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[73];
						final String writeText = Decoder.bytesToString(writeTextBytes);
						final byte[] writeKeyBytes = new byte[ConnectPanel.constants147[48]];
						writeKeyBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
						writeKeyBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[56];
						writeKeyBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
						writeKeyBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[74];
						writeKeyBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
						writeKeyBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[75];
						writeKeyBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
						writeKeyBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[72];
						writeKeyBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
						writeKeyBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[76];
						writeKeyBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
						writeKeyBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[77];
						writeKeyBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
						writeKeyBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[27];
						writeKeyBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
						writeKeyBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[78];
						writeKeyBytes[ConnectPanel.constants147[16]] = (byte) ConnectPanel.constants147[11];
						writeKeyBytes[ConnectPanel.constants147[40]] = (byte) ConnectPanel.constants147[79];
						writeKeyBytes[ConnectPanel.constants147[41]] = (byte) ConnectPanel.constants147[11];
						writeKeyBytes[ConnectPanel.constants147[42]] = (byte) ConnectPanel.constants147[59];
						writeKeyBytes[ConnectPanel.constants147[13]] = (byte) ConnectPanel.constants147[11];
						writeKeyBytes[ConnectPanel.constants147[43]] = (byte) ConnectPanel.constants147[80];
						writeKeyBytes[ConnectPanel.constants147[45]] = (byte) ConnectPanel.constants147[11];
						writeKeyBytes[ConnectPanel.constants147[46]] = (byte) ConnectPanel.constants147[67];

						// The last argument is constants147[3] != 0, which is true, so println
						// flushes each line onto the socket at once and the handshake reaches the
						// server before readLine starts waiting for the reply.
						final PrintWriter writer2 = new PrintWriter(
								new OutputStreamWriter(writer,
										Decoder.decryptBlowfish(writeText, Decoder.bytesToString(writeKeyBytes))),
								ConnectPanel.constants147[3] != 0);
						// Input side of the socket. Its encoding text and key are rebuilt
						// separately but hold the same values as the writer's.
						final InputStream connectSock = socket.getInputStream();
						final byte[] readTextBytes = new byte[ConnectPanel.constants147[16]];
						readTextBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
						readTextBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[29];
						readTextBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
						readTextBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[71];
						readTextBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
						readTextBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[72];
						readTextBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
						readTextBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[29];
						readTextBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
						readTextBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[24];
						readTextBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
						readTextBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[29];
						readTextBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
						readTextBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[19];
						readTextBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
						readTextBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[73];
						final String readText = Decoder.bytesToString(readTextBytes);
						final byte[] readKeyBytes = new byte[ConnectPanel.constants147[48]];
						readKeyBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
						readKeyBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[56];
						readKeyBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
						readKeyBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[74];
						readKeyBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
						readKeyBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[75];
						readKeyBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
						readKeyBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[72];
						readKeyBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
						readKeyBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[76];
						readKeyBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
						readKeyBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[77];
						readKeyBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
						readKeyBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[27];
						readKeyBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
						readKeyBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[78];
						readKeyBytes[ConnectPanel.constants147[16]] = (byte) ConnectPanel.constants147[11];
						readKeyBytes[ConnectPanel.constants147[40]] = (byte) ConnectPanel.constants147[79];
						readKeyBytes[ConnectPanel.constants147[41]] = (byte) ConnectPanel.constants147[11];
						readKeyBytes[ConnectPanel.constants147[42]] = (byte) ConnectPanel.constants147[59];
						readKeyBytes[ConnectPanel.constants147[13]] = (byte) ConnectPanel.constants147[11];
						readKeyBytes[ConnectPanel.constants147[43]] = (byte) ConnectPanel.constants147[80];
						readKeyBytes[ConnectPanel.constants147[45]] = (byte) ConnectPanel.constants147[11];
						readKeyBytes[ConnectPanel.constants147[46]] = (byte) ConnectPanel.constants147[67];
						// BufferedReader supplies the line-by-line reads the reply format needs:
						// status line, header, body count, body lines, footer, item line and
						// message line, in that order.
						final BufferedReader connectIS = new BufferedReader(new InputStreamReader(connectSock,
								Decoder.decryptBlowfish(readText, Decoder.bytesToString(readKeyBytes))));
						// The handshake goes out only while not yet authenticated. On a retry
						// after an item-table failure, authenticated has been cleared, so the
						// handshake is sent again on the new socket.
						if (isZero145(authenticated?1:0)) {
							// Writes MenuScreen.handshakeMsg as one line and marks flushPending,
							// which stops the retry screen on later passes.
							writer2.println(MenuScreen.handshakeMsg);
							flushPending = (ConnectPanel.constants147[3] != 0);
						}
						// First reply line. At end of stream readLine returns null, and the trim
						// below then throws NullPointerException, which closes the socket and ends
						// in the failure catch.
						String tmp = connectIS.readLine();
						// Expected reply: 16 bytes of text and a 24-byte key, whose decrypted
						// result is what the trimmed first line must equal.
						final byte[] replyTextBytes = new byte[ConnectPanel.constants147[16]];
						replyTextBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
						replyTextBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[33];
						replyTextBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
						replyTextBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[21];
						replyTextBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
						replyTextBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[27];
						replyTextBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
						replyTextBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[33];
						replyTextBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
						replyTextBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[21];
						replyTextBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
						replyTextBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[54];
						replyTextBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
						replyTextBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[81];
						replyTextBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
						replyTextBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[29];
						final String text2 = Decoder.bytesToString(replyTextBytes);
						final byte[] replyKeyBytes = new byte[ConnectPanel.constants147[48]];
						replyKeyBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
						replyKeyBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[82];
						replyKeyBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
						replyKeyBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[50];
						replyKeyBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
						replyKeyBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[8];
						replyKeyBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
						replyKeyBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[36];
						replyKeyBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
						replyKeyBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[8];
						replyKeyBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
						replyKeyBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[38];
						replyKeyBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
						replyKeyBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[74];
						replyKeyBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
						replyKeyBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[83];
						replyKeyBytes[ConnectPanel.constants147[16]] = (byte) ConnectPanel.constants147[11];
						replyKeyBytes[ConnectPanel.constants147[40]] = (byte) ConnectPanel.constants147[79];
						replyKeyBytes[ConnectPanel.constants147[41]] = (byte) ConnectPanel.constants147[11];
						replyKeyBytes[ConnectPanel.constants147[42]] = (byte) ConnectPanel.constants147[84];
						replyKeyBytes[ConnectPanel.constants147[13]] = (byte) ConnectPanel.constants147[11];
						replyKeyBytes[ConnectPanel.constants147[43]] = (byte) ConnectPanel.constants147[37];
						replyKeyBytes[ConnectPanel.constants147[45]] = (byte) ConnectPanel.constants147[11];
						replyKeyBytes[ConnectPanel.constants147[46]] = (byte) ConnectPanel.constants147[67];
						// Trimming drops whitespace around the line, so only its content is
						// compared.
						tmp = tmp.trim();
						// An exact, case-sensitive match sets authenticated to true; anything else
						// sets it to false, which is why a rejected reply makes the next pass send
						// the handshake again.
						authenticated = tmp
								.equals(Decoder.decryptBlowfish(text2, Decoder.bytesToString(replyKeyBytes)));
						if (isNonZero136(authenticated?1:0)) {
							// After a match, the reader takes a header line, then a line holding
							// the number of body lines.
							final String header = connectIS.readLine();
							tmp = connectIS.readLine();
							// A count that is not a plain integer throws NumberFormatException
							// outside the item try, so it reaches the general failure catch rather
							// than the item error message.
							final int lineCount = Integer.parseInt(tmp);
							final StringBuffer buffer = new StringBuffer();
							// Reads lineCount lines and joins them, appending the same decrypted
							// string after each one. For a count of 3 the body is line1 + S +
							// line2 + S + line3 + S, where S is that string; a count of 0 or less
							// reads no lines and leaves the body empty.
							for (int lineIndex = ConnectPanel.constants147[11]; isLess47(lineIndex, lineCount); ++lineIndex) {
								// A null from readLine at end of stream is appended by
								// StringBuffer as the text null rather than throwing.
								buffer.append(connectIS.readLine());
								// text3 and text4 are built from fixed table values on each line,
								// so decrypted2 is identical in every iteration.
								final String text3 = Decoder.bytesToString(new byte[] {
	                    					(byte) ConnectPanel.constants147[11], (byte) ConnectPanel.constants147[24],
	                    					(byte) ConnectPanel.constants147[11], (byte) ConnectPanel.constants147[19],
	                    					(byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[21], (byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[71], (byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[17], (byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[81], (byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[19], (byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[85] });
								final String text4 = Decoder.bytesToString(new byte[] {
	                    					(byte) ConnectPanel.constants147[11], (byte) ConnectPanel.constants147[35],
	                    					(byte) ConnectPanel.constants147[11], (byte) ConnectPanel.constants147[86],
	                    					(byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[72], (byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[87], (byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[81], (byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[88], (byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[78], (byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[10], (byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[76], (byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[54], (byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[89], (byte) ConnectPanel.constants147[11],
	                    					(byte) ConnectPanel.constants147[67] });
								final String decrypted2 = Decoder.decryptBlowfish(text3, text4);
								buffer.append(decrypted2);
							}
							// Footer line. Header, joined body and footer are then added to
							// InfoBoard.entries as three elements in that order, before any item
							// parsing, so they stay added even if the item table later fails.
							final String footer = connectIS.readLine();
							InfoBoard.entries.addElement(header);
							InfoBoard.entries.addElement(buffer.toString());
							InfoBoard.entries.addElement(footer);
							// The next two lines must come in this order: tmp now holds the item
							// table and text6 holds the message list.
							tmp = connectIS.readLine();
							final String text6 = connectIS.readLine();
							// Message separator text and key; these hold the same byte values as
							// the item separator built further down.
							final byte[] separatorTextBytes = new byte[ConnectPanel.constants147[16]];
							separatorTextBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
							separatorTextBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[72];
							separatorTextBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
							separatorTextBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[24];
							separatorTextBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
							separatorTextBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[29];
							separatorTextBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
							separatorTextBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[59];
							separatorTextBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
							separatorTextBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[24];
							separatorTextBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
							separatorTextBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[54];
							separatorTextBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
							separatorTextBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[90];
							separatorTextBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
							separatorTextBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[17];
							final String text7 = Decoder.bytesToString(separatorTextBytes);
							final byte[] separatorKeyBytes = new byte[ConnectPanel.constants147[48]];
							separatorKeyBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
							separatorKeyBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[29];
							separatorKeyBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
							separatorKeyBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[82];
							separatorKeyBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
							separatorKeyBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[77];
							separatorKeyBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
							separatorKeyBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[10];
							separatorKeyBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
							separatorKeyBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[91];
							separatorKeyBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
							separatorKeyBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[29];
							separatorKeyBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
							separatorKeyBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[39];
							separatorKeyBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
							separatorKeyBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[92];
							separatorKeyBytes[ConnectPanel.constants147[16]] = (byte) ConnectPanel.constants147[11];
							separatorKeyBytes[ConnectPanel.constants147[40]] = (byte) ConnectPanel.constants147[59];
							separatorKeyBytes[ConnectPanel.constants147[41]] = (byte) ConnectPanel.constants147[11];
							separatorKeyBytes[ConnectPanel.constants147[42]] = (byte) ConnectPanel.constants147[35];
							separatorKeyBytes[ConnectPanel.constants147[13]] = (byte) ConnectPanel.constants147[11];
							separatorKeyBytes[ConnectPanel.constants147[43]] = (byte) ConnectPanel.constants147[37];
							separatorKeyBytes[ConnectPanel.constants147[45]] = (byte) ConnectPanel.constants147[11];
							separatorKeyBytes[ConnectPanel.constants147[46]] = (byte) ConnectPanel.constants147[67];
							// Splits the message line with CommandProcessor.splitOn on the
							// decrypted separator; every piece is trimmed and appended to
							// messageList, after any entries already there.
							final String[] messages = CommandProcessor.splitOn(text6,
									Decoder.decryptBlowfish(text7, Decoder.bytesToString(separatorKeyBytes)));
							for (int messageIndex = ConnectPanel.constants147[11]; isLess47(messageIndex, messages.length); ++messageIndex) {
								messageList.addElement(messages[messageIndex].trim());
							}
							// Clears the active menu as soon as the messages are stored, before
							// the item table is parsed, so it stays cleared even if parsing fails.
							GameCanvas.activeMenu = null;
							// Item parsing and saving run in their own try, so a bad table shows
							// its own message and leaves the loop running; the socket stays open
							// until the whole reply block ends.
							try {
								final byte[] itemSeparatorTextBytes = new byte[ConnectPanel.constants147[16]];
								itemSeparatorTextBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorTextBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[72];
								itemSeparatorTextBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorTextBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[24];
								itemSeparatorTextBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorTextBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[29];
								itemSeparatorTextBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorTextBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[59];
								itemSeparatorTextBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorTextBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[24];
								itemSeparatorTextBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorTextBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[54];
								itemSeparatorTextBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorTextBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[90];
								itemSeparatorTextBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorTextBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[17];
								final String itemSeparatorText = Decoder.bytesToString(itemSeparatorTextBytes);
								final byte[] itemSeparatorKeyBytes = new byte[ConnectPanel.constants147[48]];
								itemSeparatorKeyBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorKeyBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[29];
								itemSeparatorKeyBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorKeyBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[82];
								itemSeparatorKeyBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorKeyBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[77];
								itemSeparatorKeyBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorKeyBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[10];
								itemSeparatorKeyBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorKeyBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[91];
								itemSeparatorKeyBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorKeyBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[29];
								itemSeparatorKeyBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorKeyBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[39];
								itemSeparatorKeyBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorKeyBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[92];
								itemSeparatorKeyBytes[ConnectPanel.constants147[16]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorKeyBytes[ConnectPanel.constants147[40]] = (byte) ConnectPanel.constants147[59];
								itemSeparatorKeyBytes[ConnectPanel.constants147[41]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorKeyBytes[ConnectPanel.constants147[42]] = (byte) ConnectPanel.constants147[35];
								itemSeparatorKeyBytes[ConnectPanel.constants147[13]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorKeyBytes[ConnectPanel.constants147[43]] = (byte) ConnectPanel.constants147[37];
								itemSeparatorKeyBytes[ConnectPanel.constants147[45]] = (byte) ConnectPanel.constants147[11];
								itemSeparatorKeyBytes[ConnectPanel.constants147[46]] = (byte) ConnectPanel.constants147[67];
								// Splits the item line into entries. All five GameMidlet arrays
								// are then replaced with new arrays of that entry count before any
								// entry is parsed, so a failure part way leaves new arrays with
								// only the earlier slots filled.
								final String[] itemEntries = CommandProcessor.splitOn(tmp,
										Decoder.decryptBlowfish(itemSeparatorText, Decoder.bytesToString(itemSeparatorKeyBytes)));
								GameMidlet.items = new String[itemEntries.length];
								GameMidlet.itemValues = new String[itemEntries.length];
								GameMidlet.itemIds = new short[itemEntries.length];
								GameMidlet.itemTypes = new byte[itemEntries.length];
								GameMidlet.itemIndexes = new int[itemEntries.length];
								// Each entry is trimmed and split into fields: fields 0 and 1 are
								// kept as text, field 2 must parse as a short (-32768 to 32767)
								// and field 3 as a byte (-128 to 127). Fewer than four fields
								// throws ArrayIndexOutOfBoundsException and a bad or out-of-range
								// number throws NumberFormatException; either jumps to the item
								// error message. Fields past the fourth are ignored.
								for (int itemIndex = ConnectPanel.constants147[11]; isLess47(itemIndex, itemEntries.length); ++itemIndex) {
									String itemEntry = itemEntries[itemIndex];
									itemEntry = itemEntry.trim();
									// The field separator is rebuilt from the table for every
									// entry, giving the same string each time.
									final byte[] fieldSeparatorTextBytes = new byte[ConnectPanel.constants147[16]];
									fieldSeparatorTextBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorTextBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[93];
									fieldSeparatorTextBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorTextBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[81];
									fieldSeparatorTextBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorTextBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[71];
									fieldSeparatorTextBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorTextBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[90];
									fieldSeparatorTextBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorTextBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[24];
									fieldSeparatorTextBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorTextBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[81];
									fieldSeparatorTextBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorTextBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[27];
									fieldSeparatorTextBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorTextBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[33];
									final String text8 = Decoder.bytesToString(fieldSeparatorTextBytes);
									final byte[] fieldSeparatorKeyBytes = new byte[ConnectPanel.constants147[48]];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[17];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[94];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[50];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[33];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[24];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[29];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[95];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[96];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[16]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[40]] = (byte) ConnectPanel.constants147[97];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[41]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[42]] = (byte) ConnectPanel.constants147[79];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[13]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[43]] = (byte) ConnectPanel.constants147[24];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[45]] = (byte) ConnectPanel.constants147[11];
									fieldSeparatorKeyBytes[ConnectPanel.constants147[46]] = (byte) ConnectPanel.constants147[67];
									final String[] fields = CommandProcessor.splitOn(itemEntry,
											Decoder.decryptBlowfish(text8, Decoder.bytesToString(fieldSeparatorKeyBytes)));
									GameMidlet.items[itemIndex] = fields[ConnectPanel.constants147[11]];
									GameMidlet.itemValues[itemIndex] = fields[ConnectPanel.constants147[3]];
									GameMidlet.itemIds[itemIndex] = Short
											.parseShort(fields[ConnectPanel.constants147[5]]);
									GameMidlet.itemTypes[itemIndex] = Byte
											.parseByte(fields[ConnectPanel.constants147[18]]);
									// itemIndexes starts as the identity mapping, so entry i maps
									// to i.
									GameMidlet.itemIndexes[itemIndex] = itemIndex;
								}
								// Once every entry parses, these four calls run in order: save the
								// items, clear the sync stores, set up the display and reload the
								// data store. An exception from any of them also lands in the item
								// error handler and leaves retryConnect true.
								GameMidlet.saveItems();
								SyncClient2.clearStores();
								GameCanvas.initDisplay();
								GameCanvas.dataStore.reload();
								// Only after all four calls return does retryConnect turn false,
								// so the while test fails and the loop ends after this pass.
								retryConnect = (ConnectPanel.constants147[11] != 0);
							} catch (Exception parseError) {
								// Parse or save failure: shows a fixed decrypted message.
								// retryConnect stays true and authenticated is cleared, so the
								// next attempt sends the handshake again.
								authenticated = false;
								// Item error message: 16 bytes of text and an 88-byte key
								// (constants147[98]), decrypted and shown through
								// GameCanvas.showError.
								final byte[] itemErrorTextBytes = new byte[ConnectPanel.constants147[16]];
								itemErrorTextBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
								itemErrorTextBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[29];
								itemErrorTextBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
								itemErrorTextBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[54];
								itemErrorTextBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
								itemErrorTextBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[71];
								itemErrorTextBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
								itemErrorTextBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[54];
								itemErrorTextBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
								itemErrorTextBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[73];
								itemErrorTextBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
								itemErrorTextBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[33];
								itemErrorTextBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
								itemErrorTextBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[17];
								itemErrorTextBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
								itemErrorTextBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[29];
								final String itemErrorText = Decoder.bytesToString(itemErrorTextBytes);
								final byte[] itemErrorKeyBytes = new byte[ConnectPanel.constants147[98]];
								itemErrorKeyBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[56];
								itemErrorKeyBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[99];
								itemErrorKeyBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[44];
								itemErrorKeyBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[100];
								itemErrorKeyBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[82];
								itemErrorKeyBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[75];
								itemErrorKeyBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[21];
								itemErrorKeyBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[47];
								itemErrorKeyBytes[ConnectPanel.constants147[16]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[40]] = (byte) ConnectPanel.constants147[101];
								itemErrorKeyBytes[ConnectPanel.constants147[41]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[42]] = (byte) ConnectPanel.constants147[19];
								itemErrorKeyBytes[ConnectPanel.constants147[13]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[43]] = (byte) ConnectPanel.constants147[36];
								itemErrorKeyBytes[ConnectPanel.constants147[45]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[46]] = (byte) ConnectPanel.constants147[77];
								itemErrorKeyBytes[ConnectPanel.constants147[48]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[49]] = (byte) ConnectPanel.constants147[96];
								itemErrorKeyBytes[ConnectPanel.constants147[7]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[51]] = (byte) ConnectPanel.constants147[102];
								itemErrorKeyBytes[ConnectPanel.constants147[52]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[53]] = (byte) ConnectPanel.constants147[8];
								itemErrorKeyBytes[ConnectPanel.constants147[0]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[55]] = (byte) ConnectPanel.constants147[44];
								itemErrorKeyBytes[ConnectPanel.constants147[57]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[58]] = (byte) ConnectPanel.constants147[74];
								itemErrorKeyBytes[ConnectPanel.constants147[60]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[6]] = (byte) ConnectPanel.constants147[56];
								itemErrorKeyBytes[ConnectPanel.constants147[61]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[62]] = (byte) ConnectPanel.constants147[81];
								itemErrorKeyBytes[ConnectPanel.constants147[14]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[63]] = (byte) ConnectPanel.constants147[93];
								itemErrorKeyBytes[ConnectPanel.constants147[4]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[64]] = (byte) ConnectPanel.constants147[78];
								itemErrorKeyBytes[ConnectPanel.constants147[65]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[56]] = (byte) ConnectPanel.constants147[80];
								itemErrorKeyBytes[ConnectPanel.constants147[66]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[9]] = (byte) ConnectPanel.constants147[35];
								itemErrorKeyBytes[ConnectPanel.constants147[68]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[69]] = (byte) ConnectPanel.constants147[87];
								itemErrorKeyBytes[ConnectPanel.constants147[24]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[19]] = (byte) ConnectPanel.constants147[98];
								itemErrorKeyBytes[ConnectPanel.constants147[54]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[29]] = (byte) ConnectPanel.constants147[103];
								itemErrorKeyBytes[ConnectPanel.constants147[17]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[59]] = (byte) ConnectPanel.constants147[17];
								itemErrorKeyBytes[ConnectPanel.constants147[33]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[81]] = (byte) ConnectPanel.constants147[92];
								itemErrorKeyBytes[ConnectPanel.constants147[27]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[85]] = (byte) ConnectPanel.constants147[35];
								itemErrorKeyBytes[ConnectPanel.constants147[104]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[105]] = (byte) ConnectPanel.constants147[44];
								itemErrorKeyBytes[ConnectPanel.constants147[106]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[67]] = (byte) ConnectPanel.constants147[107];
								itemErrorKeyBytes[ConnectPanel.constants147[108]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[109]] = (byte) ConnectPanel.constants147[95];
								itemErrorKeyBytes[ConnectPanel.constants147[110]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[96]] = (byte) ConnectPanel.constants147[97];
								itemErrorKeyBytes[ConnectPanel.constants147[107]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[94]] = (byte) ConnectPanel.constants147[21];
								itemErrorKeyBytes[ConnectPanel.constants147[111]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[34]] = (byte) ConnectPanel.constants147[95];
								itemErrorKeyBytes[ConnectPanel.constants147[112]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[103]] = (byte) ConnectPanel.constants147[88];
								itemErrorKeyBytes[ConnectPanel.constants147[50]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[75]] = (byte) ConnectPanel.constants147[69];
								itemErrorKeyBytes[ConnectPanel.constants147[113]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[114]] = (byte) ConnectPanel.constants147[75];
								itemErrorKeyBytes[ConnectPanel.constants147[115]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[36]] = (byte) ConnectPanel.constants147[96];
								itemErrorKeyBytes[ConnectPanel.constants147[76]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[79]] = (byte) ConnectPanel.constants147[27];
								itemErrorKeyBytes[ConnectPanel.constants147[10]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[83]] = (byte) ConnectPanel.constants147[54];
								itemErrorKeyBytes[ConnectPanel.constants147[47]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[39]] = (byte) ConnectPanel.constants147[82];
								itemErrorKeyBytes[ConnectPanel.constants147[91]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[89]] = (byte) ConnectPanel.constants147[89];
								itemErrorKeyBytes[ConnectPanel.constants147[86]] = (byte) ConnectPanel.constants147[11];
								itemErrorKeyBytes[ConnectPanel.constants147[116]] = (byte) ConnectPanel.constants147[67];
								// The message is fixed and does not depend on which entry or field
								// failed.
								GameCanvas.showError(
										Decoder.decryptBlowfish(itemErrorText, Decoder.bytesToString(itemErrorKeyBytes)));
							}
						} else {
							// On a reply mismatch the server's next line is shown as the error as
							// it stands; authenticated is already false, so the next pass sends
							// the handshake again.
							GameCanvas.showError(connectIS.readLine());
						}
					} catch (Throwable t) {
						if (socket != null) {
							try {
								socket.close();
							} catch (final Throwable t2) {
								t.addSuppressed(t2);
							}
						}
						throw t;
					}
					// Close on the normal path, reached after a good reply, a rejected reply or an
					// item error. If this close throws after a good load, the failure message
					// still shows, but the loop ends because retryConnect is already false.
					if (socket != null) {
						socket.close();
					}
				} catch (Exception ex) {
					// Any connect or read failure lands here. It shows a fixed decrypted message,
					// clears authenticated so the next attempt sends the handshake again, and the
					// loop retries.
					ex.printStackTrace();
					authenticated = false;
					// Failure message: 16 bytes of text and a 112-byte key (constants147[102]),
					// whose decrypted result goes to GameCanvas.showError.
					final byte[] failTextBytes = new byte[ConnectPanel.constants147[16]];
					failTextBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
					failTextBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[85];
					failTextBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
					failTextBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[54];
					failTextBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
					failTextBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[17];
					failTextBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
					failTextBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[73];
					failTextBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
					failTextBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[90];
					failTextBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
					failTextBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[71];
					failTextBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
					failTextBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[59];
					failTextBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
					failTextBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[85];
					final String text9 = Decoder.bytesToString(failTextBytes);
					final byte[] failKeyBytes = new byte[ConnectPanel.constants147[102]];
					failKeyBytes[ConnectPanel.constants147[11]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[3]] = (byte) ConnectPanel.constants147[35];
					failKeyBytes[ConnectPanel.constants147[5]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[18]] = (byte) ConnectPanel.constants147[99];
					failKeyBytes[ConnectPanel.constants147[20]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[12]] = (byte) ConnectPanel.constants147[102];
					failKeyBytes[ConnectPanel.constants147[22]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[23]] = (byte) ConnectPanel.constants147[112];
					failKeyBytes[ConnectPanel.constants147[25]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[26]] = (byte) ConnectPanel.constants147[44];
					failKeyBytes[ConnectPanel.constants147[2]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[28]] = (byte) ConnectPanel.constants147[77];
					failKeyBytes[ConnectPanel.constants147[15]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[30]] = (byte) ConnectPanel.constants147[112];
					failKeyBytes[ConnectPanel.constants147[31]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[32]] = (byte) ConnectPanel.constants147[84];
					failKeyBytes[ConnectPanel.constants147[16]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[40]] = (byte) ConnectPanel.constants147[44];
					failKeyBytes[ConnectPanel.constants147[41]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[42]] = (byte) ConnectPanel.constants147[103];
					failKeyBytes[ConnectPanel.constants147[13]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[43]] = (byte) ConnectPanel.constants147[78];
					failKeyBytes[ConnectPanel.constants147[45]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[46]] = (byte) ConnectPanel.constants147[103];
					failKeyBytes[ConnectPanel.constants147[48]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[49]] = (byte) ConnectPanel.constants147[10];
					failKeyBytes[ConnectPanel.constants147[7]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[51]] = (byte) ConnectPanel.constants147[95];
					failKeyBytes[ConnectPanel.constants147[52]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[53]] = (byte) ConnectPanel.constants147[84];
					failKeyBytes[ConnectPanel.constants147[0]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[55]] = (byte) ConnectPanel.constants147[97];
					failKeyBytes[ConnectPanel.constants147[57]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[58]] = (byte) ConnectPanel.constants147[101];
					failKeyBytes[ConnectPanel.constants147[60]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[6]] = (byte) ConnectPanel.constants147[59];
					failKeyBytes[ConnectPanel.constants147[61]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[62]] = (byte) ConnectPanel.constants147[82];
					failKeyBytes[ConnectPanel.constants147[14]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[63]] = (byte) ConnectPanel.constants147[69];
					failKeyBytes[ConnectPanel.constants147[4]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[64]] = (byte) ConnectPanel.constants147[101];
					failKeyBytes[ConnectPanel.constants147[65]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[56]] = (byte) ConnectPanel.constants147[95];
					failKeyBytes[ConnectPanel.constants147[66]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[9]] = (byte) ConnectPanel.constants147[95];
					failKeyBytes[ConnectPanel.constants147[68]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[69]] = (byte) ConnectPanel.constants147[79];
					failKeyBytes[ConnectPanel.constants147[24]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[19]] = (byte) ConnectPanel.constants147[24];
					failKeyBytes[ConnectPanel.constants147[54]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[29]] = (byte) ConnectPanel.constants147[21];
					failKeyBytes[ConnectPanel.constants147[17]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[59]] = (byte) ConnectPanel.constants147[76];
					failKeyBytes[ConnectPanel.constants147[33]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[81]] = (byte) ConnectPanel.constants147[98];
					failKeyBytes[ConnectPanel.constants147[27]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[85]] = (byte) ConnectPanel.constants147[87];
					failKeyBytes[ConnectPanel.constants147[104]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[105]] = (byte) ConnectPanel.constants147[117];
					failKeyBytes[ConnectPanel.constants147[106]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[67]] = (byte) ConnectPanel.constants147[35];
					failKeyBytes[ConnectPanel.constants147[108]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[109]] = (byte) ConnectPanel.constants147[91];
					failKeyBytes[ConnectPanel.constants147[110]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[96]] = (byte) ConnectPanel.constants147[81];
					failKeyBytes[ConnectPanel.constants147[107]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[94]] = (byte) ConnectPanel.constants147[116];
					failKeyBytes[ConnectPanel.constants147[111]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[34]] = (byte) ConnectPanel.constants147[84];
					failKeyBytes[ConnectPanel.constants147[112]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[103]] = (byte) ConnectPanel.constants147[113];
					failKeyBytes[ConnectPanel.constants147[50]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[75]] = (byte) ConnectPanel.constants147[82];
					failKeyBytes[ConnectPanel.constants147[113]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[114]] = (byte) ConnectPanel.constants147[102];
					failKeyBytes[ConnectPanel.constants147[115]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[36]] = (byte) ConnectPanel.constants147[103];
					failKeyBytes[ConnectPanel.constants147[76]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[79]] = (byte) ConnectPanel.constants147[113];
					failKeyBytes[ConnectPanel.constants147[10]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[83]] = (byte) ConnectPanel.constants147[21];
					failKeyBytes[ConnectPanel.constants147[47]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[39]] = (byte) ConnectPanel.constants147[27];
					failKeyBytes[ConnectPanel.constants147[91]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[89]] = (byte) ConnectPanel.constants147[96];
					failKeyBytes[ConnectPanel.constants147[86]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[116]] = (byte) ConnectPanel.constants147[88];
					failKeyBytes[ConnectPanel.constants147[98]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[118]] = (byte) ConnectPanel.constants147[100];
					failKeyBytes[ConnectPanel.constants147[74]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[119]] = (byte) ConnectPanel.constants147[98];
					failKeyBytes[ConnectPanel.constants147[120]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[121]] = (byte) ConnectPanel.constants147[95];
					failKeyBytes[ConnectPanel.constants147[122]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[123]] = (byte) ConnectPanel.constants147[114];
					failKeyBytes[ConnectPanel.constants147[124]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[71]] = (byte) ConnectPanel.constants147[89];
					failKeyBytes[ConnectPanel.constants147[21]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[90]] = (byte) ConnectPanel.constants147[103];
					failKeyBytes[ConnectPanel.constants147[72]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[93]] = (byte) ConnectPanel.constants147[99];
					failKeyBytes[ConnectPanel.constants147[73]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[37]] = (byte) ConnectPanel.constants147[83];
					failKeyBytes[ConnectPanel.constants147[35]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[100]] = (byte) ConnectPanel.constants147[35];
					failKeyBytes[ConnectPanel.constants147[92]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[80]] = (byte) ConnectPanel.constants147[83];
					failKeyBytes[ConnectPanel.constants147[82]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[78]] = (byte) ConnectPanel.constants147[67];
					failKeyBytes[ConnectPanel.constants147[117]] = (byte) ConnectPanel.constants147[11];
					failKeyBytes[ConnectPanel.constants147[88]] = (byte) ConnectPanel.constants147[67];
					// The same fixed message is shown whatever the cause; the stack trace printed
					// above is the only record of the actual exception.
					GameCanvas.showError(
							Decoder.decryptBlowfish(text9, Decoder.bytesToString(failKeyBytes)));
				}
			} catch (Exception ex) {
				// any failure here just starts the next attempt
			}

		}
	}

	/**
	 * Fills constants147 first, then makes a new, empty messageList. The static initializer calls
	 * it; calling it again after clears restores both.
	 */
	public static void initStatics() {
		initConstants153();
		messageList = new ServerLink6();
	}

	/**
	 * Opens a plain socket to host and port. Any exception, such as an unknown host or a refused
	 * connection, is swallowed and null is returned, so callers must check for null.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Writes all 125 entries. Several do more than one job: entry 11 is 0 and serves as false and
	 * as the first index of every loop and array, entry 3 is 1 and serves as true and as the step
	 * in update, and entry 5 is 2 and serves as the divisor for centring.
	 */
	private static void initConstants153() {
		constants147 = new int[125];
		constants147[0] = 30;
		constants147[1] = 176;
		constants147[2] = 10;
		constants147[3] = 1;
		constants147[4] = 40;
		constants147[5] = 2;
		constants147[6] = 35;
		constants147[7] = 26;
		constants147[8] = 115;
		constants147[9] = 45;
		constants147[10] = 80;
		constants147[11] = 0;
		constants147[12] = 5;
		constants147[13] = 20;
		constants147[14] = 38;
		constants147[15] = 12;
		constants147[16] = 16;
		constants147[17] = 52;
		constants147[18] = 3;
		constants147[19] = 49;
		constants147[20] = 4;
		constants147[21] = 98;
		constants147[22] = 6;
		constants147[23] = 7;
		constants147[24] = 48;
		constants147[25] = 8;
		constants147[26] = 9;
		constants147[27] = 56;
		constants147[28] = 11;
		constants147[29] = 51;
		constants147[30] = 13;
		constants147[31] = 14;
		constants147[32] = 15;
		constants147[33] = 54;
		constants147[34] = 69;
		constants147[35] = 104;
		constants147[36] = 77;
		constants147[37] = 103;
		constants147[38] = 117;
		constants147[39] = 83;
		constants147[40] = 17;
		constants147[41] = 18;
		constants147[42] = 19;
		constants147[43] = 21;
		constants147[44] = 118;
		constants147[45] = 22;
		constants147[46] = 23;
		constants147[47] = 82;
		constants147[48] = 24;
		constants147[49] = 25;
		constants147[50] = 72;
		constants147[51] = 27;
		constants147[52] = 28;
		constants147[53] = 29;
		constants147[54] = 50;
		constants147[55] = 31;
		constants147[56] = 43;
		constants147[57] = 32;
		constants147[58] = 33;
		constants147[59] = 53;
		constants147[60] = 34;
		constants147[61] = 36;
		constants147[62] = 37;
		constants147[63] = 39;
		constants147[64] = 41;
		constants147[65] = 42;
		constants147[66] = 44;
		constants147[67] = 61;
		constants147[68] = 46;
		constants147[69] = 47;
		constants147[70] = 8080;
		constants147[71] = 97;
		constants147[72] = 100;
		constants147[73] = 102;
		constants147[74] = 90;
		constants147[75] = 73;
		constants147[76] = 78;
		constants147[77] = 114;
		constants147[78] = 109;
		constants147[79] = 79;
		constants147[80] = 107;
		constants147[81] = 55;
		constants147[82] = 108;
		constants147[83] = 81;
		constants147[84] = 119;
		constants147[85] = 57;
		constants147[86] = 86;
		constants147[87] = 121;
		constants147[88] = 111;
		constants147[89] = 85;
		constants147[90] = 99;
		constants147[91] = 84;
		constants147[92] = 106;
		constants147[93] = 101;
		constants147[94] = 67;
		constants147[95] = 113;
		constants147[96] = 65;
		constants147[97] = 120;
		constants147[98] = 88;
		constants147[99] = 116;
		constants147[100] = 105;
		constants147[101] = 122;
		constants147[102] = 112;
		constants147[103] = 71;
		constants147[104] = 58;
		constants147[105] = 59;
		constants147[106] = 60;
		constants147[107] = 66;
		constants147[108] = 62;
		constants147[109] = 63;
		constants147[110] = 64;
		constants147[111] = 68;
		constants147[112] = 70;
		constants147[113] = 74;
		constants147[114] = 75;
		constants147[115] = 76;
		constants147[116] = 87;
		constants147[117] = 110;
		constants147[118] = 89;
		constants147[119] = 91;
		constants147[120] = 92;
		constants147[121] = 93;
		constants147[122] = 94;
		constants147[123] = 95;
		constants147[124] = 96;
	}

	/**
	 * The comparison helpers below each apply one operator to their arguments, in the order given,
	 * with no other effect.
	 */
	private static boolean isEqual(int a2, int a3) {
		return a2 == a3;
	}

	private static boolean isAtLeastOrEqual(int a2, int a3) {
		return a2 >= a3;
	}

	private static boolean isLess47(int a2, int a3) {
		return a2 < a3;
	}

	private static boolean isAtMostOrEqual(int a2, int a3) {
		return a2 <= a3;
	}

	private static boolean isNotNull149(Object a1) {
		return a1 != null;
	}

	/**
	 * The boolean flags reach this and isZero145 as 1 or 0 through the callers' ternaries, so true
	 * maps to nonzero.
	 */
	private static boolean isNonZero136(int a3) {
		return a3 != 0;
	}

	private static boolean isZero145(int a3) {
		return a3 == 0;
	}

	private static boolean isPositive(int a3) {
		return a3 > 0;
	}

	/**
	 * Resets the connection flags and drops messageList and the constants table. Afterwards the
	 * constructor, setup, render, update and connectLoop5 need initStatics to run again first,
	 * since they read the table or the list.
	 */
	public static void clears() {
		// 清理联机状态与缓冲
		retryConnect = false;
		// With authenticated and flushPending false, a later connectLoop5 started with
		// retryConnect true shows the retry screen and sends the handshake again.
		authenticated = false;
		messageList = null;
		flushPending = false;
		// 释放静态常量数组
		constants147 = null;
	}
}
