/*
 * Shows a dialog with a wrapped message panel and two labelled edit fields, and runs a static loop
 * that polls a server. layoutItems sizes and places the fields, setContent fills the dialog and
 * makes it GameScreen2.activeDialog, and update and render then move focus, position the three
 * menu units and draw each frame. pollServer repeats while running is set: it sends
 * GameScreen3.outgoingLine until a reply's status line matches, then reads text blocks into
 * ClientScreen.results and item names into items, parses item records into the SaveBuffer tables,
 * saves them and rebuilds the views. The static flags running, accepted and pending tie these
 * passes together. Every numeric literal is read from the constants table, which cinitclone fills
 * and clears empties.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

public final class ConnectMenu extends ServerLink implements MessageSink {

	/**
	 * The loop in pollServer keeps going while this is true; it is set false only after a reply's
	 * item records have been parsed and saved.
	 */
	public static boolean running;

	/**
	 * True when the last status line matched the expected value; while false, each pass sends the
	 * outgoing line again.
	 */
	public static boolean accepted;

	/**
	 * Trimmed entries from the item-list line of an accepted reply, appended in the order they
	 * arrive; cinitclone creates it and clears nulls it.
	 */
	public static ServerConnection3 items;
	
	/**
	 * Set true once the outgoing line has been written; while it is false, each polling pass calls
	 * GameScreen2.showExit before sleeping.
	 */
	public static boolean pending;

	/**
	 * Message lines already wrapped to the panel width by setContent and handed to the panel
	 * drawer in render.
	 */
	private String wrappedLines[];

	public EditField firstItem;

	public EditField secondItem;

	/**
	 * Side margin in pixels: 40, or 10 when the screen is 176 pixels wide or less; it also sets
	 * the wrap width and the panel inset.
	 */
	private int rowHeight;

	/**
	 * Number of wrapped message lines; each adds 13 pixels to the panel height and lifts its top
	 * by 13.
	 */
	private int lineCount;

	/**
	 * Width of the wider of the two labels, so both fields start at the same x and both labels fit
	 * to their left.
	 */
	private int textWidth;

	/**
	 * Index of the focused field: 0 for the first, anything else for the second; key presses and
	 * ticks go to that field only.
	 */
	private int selected;

	static {
		// Registers the class and then fills the constants table before any instance exists, so
		// the constructor and layout code can index it.
		Static.regClass(156);
		cinitclone();
	}

	public final void layoutItems(String firstLabel, String secondLabel) {
		// The wider label wins; on a tie the second width is taken, which is the same value, so
		// textWidth is the maximum either way.
		this.textWidth = ((isGreater(Font.fontO.getWidth(firstLabel)
				, Font.fontO.getWidth(secondLabel))) ? (Font.fontO.getWidth(firstLabel)) : Font.fontO.getWidth(secondLabel));
		this.rowHeight = constants[1];
		// Layout always resets the selection to the first field.
		this.selected = constants[2];
		// Narrow screens use the smaller margin; for example, a width of 176 gives rowHeight 10,
		// and a width of 240 keeps 40.
		if (isAtMost(GameScreen2.screenWidth, constants[3])) {
			this.rowHeight = constants[4];
		}
		// Fields start after the margin, the label column and a 10 pixel gap; with rowHeight 40
		// and textWidth 50 this is 100.
		this.firstItem.left = this.rowHeight + this.textWidth + constants[4];
		// The first field sits two cell heights plus 50 pixels above the bottom edge, and the
		// second one cell plus 43, so the second sits below the first.
		this.firstItem.top = GameScreen2.screenHeight - constants[5] * Metrics.cellOffset - constants[6];
		// Width leaves the margin on both sides, the label column and 20 pixels; on a 240-wide
		// screen with textWidth 50 this is 240 - 80 - 50 - 20 = 90.
		this.firstItem.width = GameScreen2.screenWidth - constants[5] * this.rowHeight - this.textWidth - constants[7];
		this.firstItem.height = Metrics.cellOffset + constants[5];
		// Index 8 holds 1, so the first field starts focused, matching selected = 0 above.
		this.firstItem.focused = constants[8] != 0 ? true : false;
		this.firstItem.hintText = firstLabel;
		this.secondItem.left = this.rowHeight + this.textWidth + constants[4];
		this.secondItem.top = GameScreen2.screenHeight - Metrics.cellOffset - constants[9];
		this.secondItem.width = GameScreen2.screenWidth - constants[5] * this.rowHeight - this.textWidth - constants[7];
		this.secondItem.height = Metrics.cellOffset + constants[5];
		this.secondItem.hintText = secondLabel;
		// The third menu unit follows the focused field's menu, here the first field's; update
		// switches it when focus moves.
		this.tertiaryUnit = this.firstItem.menu;
	}

	/**
	 * Call layoutItems first: the wrap width uses rowHeight, which is 0 on a new instance and
	 * would wrap the text to the full screen width.
	 */
	public final void setContent(String message, MenuItem primary, MenuItem secondary, int firstMode, int secondMode) {
		// Both fields are emptied and given their input modes before the dialog is shown again.
		this.firstItem.setText("");
		this.firstItem.setInputMode(firstMode);
		this.secondItem.setText("");
		this.secondItem.setInputMode(secondMode);
		// Text is wrapped to the screen width minus three margins; with width 240 and rowHeight 40
		// that is 120 pixels. The line count comes from a second wrapping pass over the same
		// width.
		this.wrappedLines = Font.fontO.splitLines(message, GameScreen2.screenWidth
				- this.rowHeight * constants[10]);
		this.lineCount = Font.fontO.wrapText(message, GameScreen2.screenWidth
				- this.rowHeight * constants[10]).size();
		this.primaryUnit = primary;
		this.secondaryUnit = secondary;
		// Registering this instance as the active dialog is what gets its update and render
		// called; pollServer clears it after an accepted reply.
		GameScreen2.activeDialog = this;
	}

	@Override
	public final void handleKey(int key) {
		// Keys go only to the focused field and then to the base class, so the base class handles
		// its keys whichever field has focus.
		if (isZero(this.selected)) {
			this.firstItem.handleKey(key);
		}
		else {
			this.secondItem.handleKey(key);
		}
		super.handleKey(key);
	}

	@Override
	public final void update() {
		// Held key index 2 selects the first field and index 8 the second; if both are held, the
		// second check runs last and wins.
		if (isNonZero(GameScreen2.keyHeld[constants[5]] ? 1 : 0)) {
			this.selected = constants[2];
		}
		if (isNonZero(GameScreen2.keyHeld[constants[22]] ? 1 : 0)) {
			this.selected = constants[8];
		}
		// Focus flags, the third menu unit and the tick all follow selected, so only one field is
		// focused and ticked per frame.
		if (isZero(this.selected)) {
			this.firstItem.focused = constants[8] != 0 ? true : false;
			this.secondItem.focused = constants[2] != 0 ? true : false;
			this.tertiaryUnit = this.firstItem.menu;
			this.firstItem.tick();
		}
		else {
			this.firstItem.focused = constants[2] != 0 ? true : false;
			this.secondItem.focused = constants[8] != 0 ? true : false;
			this.tertiaryUnit = this.secondItem.menu;
			this.secondItem.tick();
		}
		// A tap counts only when touch is enabled and the pointer has both been released and
		// moved; a tap inside a field only sets selected, so focus moves on the next frame.
		if (isNonZero(GameScreen2.touchEnabled ? 1 : 0) && isNonZero(GameScreen2.pointerReleased ? 1 : 0)
				&& isNonZero(GameScreen2.pointerMoved ? 1 : 0)) {
			if (isNonZero(GameScreen2.isInside(this.firstItem.left, this.firstItem.top, this.firstItem.width
					, this.firstItem.height) ? 1 : 0)) {
				this.selected = constants[2];
			}
			// Checked after the first field, so if the two boxes overlap the second field takes
			// the tap.
			if (isNonZero(GameScreen2.isInside(this.secondItem.left, this.secondItem.top, this.secondItem.width
					, this.secondItem.height) ? 1 : 0)) {
				this.selected = constants[8];
			}
		}
		// The three units share one row 26 pixels above the bottom, placed around the screen
		// centre; on a 360-wide screen their x values are 20, 145 and 268.
		if (isNotNull(this.primaryUnit)) {
			this.primaryUnit.posX = GameScreen2.screenWidth / constants[5] - constants[46];
			this.primaryUnit.posY = GameScreen2.screenHeight - constants[47];
		}
		if (isNotNull(this.secondaryUnit)) {
			this.secondaryUnit.posX = GameScreen2.screenWidth / constants[5] - constants[48];
			this.secondaryUnit.posY = GameScreen2.screenHeight - constants[47];
		}
		if (isNotNull(this.tertiaryUnit)) {
			this.tertiaryUnit.posX = GameScreen2.screenWidth / constants[5] + constants[49];
			this.tertiaryUnit.posY = GameScreen2.screenHeight - constants[47];
		}
		// The base class update runs after the units have been placed, so it sees this frame's
		// positions.
		super.update();
	}

	@Override
	public final void render(ScaledGraphics graphics) {
		// The panel is inset by the margin on each side (the shift by 1 doubles it) and grows
		// upward with the text; with 3 lines, height 320 and no scroll, it starts at y = 320 - 85
		// - 39 = 196 and is 80 + 39 = 119 high.
		GameScreen2.box.drawPanel(graphics, this.rowHeight, GameScreen2.screenHeight - constants[11] - Metrics.scrollY
				- this.lineCount * constants[12], GameScreen2.screenWidth - (this.rowHeight << constants[8])
				, constants[13] + this.lineCount * constants[12], this.wrappedLines, (Image) null);
		// Each label is drawn with a suffix built by StringDecoder from two byte tables, placed
		// textWidth + 5 pixels left of its field and 5 pixels below its top, with anchor 0.
		Font.fontO.drawString(graphics, this.firstItem.hintText +
				StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
				 (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[16]
				 ,(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[6]
				 ,(byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[25]
				 ,(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[15]
				}), StringDecoder.packBytePairs(new byte[] {
				 (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[31]
				 ,(byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[33]
				 ,(byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[6]
				 ,(byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[36]
				 ,(byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[41]
				 ,(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[45]
				})), this.firstItem.left - this.textWidth - constants[18], this.firstItem.top + constants[18]
				, constants[2]);
		this.firstItem.render(graphics);
		// Resets the clip to the whole screen after the first field is drawn, so the second label
		// is not cut by any clip left by that drawing.
		graphics.setClip(constants[2], constants[2], GameScreen2.screenWidth, GameScreen2.screenHeight);
		Font.fontO.drawString(graphics, this.secondItem.hintText +
				StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
				 (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[16]
				 ,(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[6]
				 ,(byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[25]
				 ,(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[15]
				}), StringDecoder.packBytePairs(new byte[] {
				 (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[31]
				 ,(byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[33]
				 ,(byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[6]
				 ,(byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[36]
				 ,(byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[41]
				 ,(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[45]
				})), this.secondItem.left - this.textWidth - constants[18], this.secondItem.top + constants[18]
				, constants[2]);
		// The base class draws last, on top of the panel and both fields.
		this.secondItem.render(graphics);
		super.render(graphics);
	}

	/**
	 * Messages delivered through MessageSink are ignored.
	 */
	@Override
	public final void handle(int id, Object data) {
	}

	/**
	 * Runs on the calling thread until running is false, so it belongs on a worker thread; each
	 * pass sleeps, opens one connection, exchanges lines and closes the socket through
	 * try-with-resources.
	 */
	public static void pollServer() {
		while (isNonZero(ConnectMenu.running ? 1 : 0)) {
			try {
				// pending is still false until the first send, so early passes and passes after
				// failed connections call showExit first.
				if (isZero(ConnectMenu.pending ? 1 : 0)) {
					GameScreen2.showExit();
				}
				// Waits 3120 ms between passes, including the first, so the server is never
				// contacted at once.
				Thread.sleep(3120L);
				// The host string is built by StringDecoder from two byte tables and the port
				// comes from the constants table.
				String host = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
				 (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[50]
				 ,(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[51]
				 ,(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[52]
				 ,(byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[53]
				}), StringDecoder.packBytePairs(new byte[] {
				 (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[55]
				 ,(byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[57]
				 ,(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[58]
				 ,(byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[53]
				 ,(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[15]
				 ,(byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[61]
				 ,(byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[60]
				 ,(byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[9]
				 ,(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[13]
				 ,(byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[50]
				 ,(byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[57]
				 ,(byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[45]
				}));
				int port = constants[81];
				try (Socket socket = SocketFactory.openSocket(host, port)) {
					OutputStream outputStream = socket.getOutputStream();
					// The writer uses the charset named by the decoded string and auto-flush is
					// on, since index 8 is 1, so println sends the line at once.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
							StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
							 (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[41]
							 ,(byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[52]
							 ,(byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[52]
							 ,(byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[25]
							}), StringDecoder.packBytePairs(new byte[] {
							 (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[82]
							 ,(byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[31]
							 ,(byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[85]
							 ,(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[86]
							 ,(byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[16]
							 ,(byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[45]
							}))), constants[8] != 0 ? true : false);
					InputStream inputStream = socket.getInputStream();
					// The reader uses the same charset as the writer.
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
							StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
							 (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[41]
							 ,(byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[52]
							 ,(byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[52]
							 ,(byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[25]
							}), StringDecoder.packBytePairs(new byte[] {
							 (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[82]
							 ,(byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[31]
							 ,(byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[85]
							 ,(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[86]
							 ,(byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[16]
							 ,(byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[45]
							}))));
					// The outgoing line is written only while no reply has been accepted;
					// afterwards pending stays true, so later passes skip showExit.
					if (isZero(ConnectMenu.accepted ? 1 : 0)) {
						writer.println(GameScreen3.outgoingLine);
						ConnectMenu.pending = constants[8] != 0 ? true : false;
					}
					// A closed stream gives null here, and the trim throws; the inner catch then
					// logs it and shows the alert.
					String status = reader.readLine().trim();
					// Only an exact match with the decoded string after trimming counts as
					// acceptance; any other line leads to the alert branch below.
					ConnectMenu.accepted = status.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[] {
					 (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[30]
					 ,(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[53]
					 ,(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[6]
					 ,(byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[52]
					}), StringDecoder.packBytePairs(new byte[] {
					 (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[38]
					 ,(byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[56]
					 ,(byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[58]
					 ,(byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[91]
					 ,(byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[92]
					 ,(byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[45]
					})));
					if (isNonZero(ConnectMenu.accepted ? 1 : 0)) {
						// accepted reply: a first line, a counted block of lines, a last line, then the item tables
						String firstLine = reader.readLine();
						String countLine = reader.readLine();
						// The count line must be a plain integer; otherwise parseInt throws and
						// the whole reply is treated as a connection failure.
						int lineTotal = Integer.parseInt(countLine);
						StringBuffer body = new StringBuffer();
						// Reads up to lineTotal lines, adding a decoded separator after each one;
						// a count of 0 or less leaves the body empty, and an early end of stream
						// stops the loop.
						for (int index = constants[2]; index < lineTotal; index++) {
							String bodyLine = reader.readLine();
							if (bodyLine == null) {
								break;
							}
							body.append(bodyLine).append(StringDecoder.decryptBlowfish(
									StringDecoder.packBytePairs(new byte[] {
									 (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[50]
									 ,(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[41]
									 ,(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[89]
									 ,(byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[93]
									}), StringDecoder.packBytePairs(new byte[] {
									 (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[36]
									 ,(byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[94]
									 ,(byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[95]
									 ,(byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[13]
									 ,(byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[6]
									 ,(byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[45]
									})));
						}
						String lastLine = reader.readLine();
						// Three entries are appended to ClientScreen.results in a fixed order:
						// first line, joined body, last line.
						ClientScreen.results.addElement(firstLine);
						ClientScreen.results.addElement(body.toString());
						ClientScreen.results.addElement(lastLine);
						String itemData = reader.readLine();
						String itemList = reader.readLine();
						// The item-list line is split on a decoded separator, and each piece is
						// trimmed before it is added to items.
						String entries[] = SplitterHolder.splitString(itemList, StringDecoder.decryptBlowfish(
								StringDecoder.packBytePairs(new byte[] {
								 (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[51]
								 ,(byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[16]
								 ,(byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[6]
								 ,(byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[15]
								}), StringDecoder.packBytePairs(new byte[] {
								 (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[34]
								 ,(byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[13]
								 ,(byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[52]
								 ,(byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[98]
								 ,(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[55]
								 ,(byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[45]
								})));
						for (int index = constants[2]; index < entries.length; index++) {
							ConnectMenu.items.addElement(entries[index].trim());
						}
						// The dialog is dismissed as soon as the list has been read, before the
						// record parse, which may still fail.
						GameScreen2.activeDialog = null;
						try {
							// The item-data line is split into records with the same separator as
							// the list; the five arrays share one length, so index i describes the
							// same item in each.
							String records[] = SplitterHolder.splitString(itemData, StringDecoder.decryptBlowfish(
									StringDecoder.packBytePairs(new byte[] {
									 (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[51]
									 ,(byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[16]
									 ,(byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[6]
									 ,(byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[15]
									}), StringDecoder.packBytePairs(new byte[] {
									 (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[34]
									 ,(byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[13]
									 ,(byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[52]
									 ,(byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[98]
									 ,(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[55]
									 ,(byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[45]
									})));
							String names[] = new String[records.length];
							String values[] = new String[records.length];
							short codes[] = new short[records.length];
							byte types[] = new byte[records.length];
							int ids[] = new int[records.length];
							for (int index = constants[2]; index < records.length; index++) {
								String record = records[index].trim();
								// Each record is split on another decoded separator and needs at
								// least four fields: name, value, a short code and a byte type. A
								// missing field or a number out of range throws and sends control
								// to the catch below.
								String fields[] = SplitterHolder.splitString(record, StringDecoder.decryptBlowfish(
										StringDecoder.packBytePairs(new byte[] {
										 (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[89]
										 ,(byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[96]
										 ,(byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[89]
										 ,(byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[53]
										}), StringDecoder.packBytePairs(new byte[] {
										 (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[32]
										 ,(byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[53]
										 ,(byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[52]
										 ,(byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[101]
										 ,(byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[87]
										 ,(byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[45]
										})));
								names[index] = fields[constants[2]];
								values[index] = fields[constants[8]];
								// For example, fields "12" and "3" give code 12 and type 3; a code
								// above 32767 or a type above 127 makes the parse throw.
								codes[index] = Short.parseShort(fields[constants[5]]);
								types[index] = Byte.parseByte(fields[constants[10]]);
								// Ids are just the record positions 0, 1, 2 and so on, not values
								// read from the reply.
								ids[index] = index;
							}
							// The SaveBuffer tables are replaced only after every record parsed,
							// so a failure leaves the old tables in place.
							SaveBuffer.itemNames = names;
							SaveBuffer.itemValues = values;
							SaveBuffer.itemCodes = codes;
							SaveBuffer.itemTypes = types;
							SaveBuffer.itemIds = ids;
							// Order matters: the items are saved, records are wiped, then the
							// views are rebuilt and the map refreshed from the new data.
							SaveBuffer.saveItems();
							RecordSync.wipeRecords();
							GameScreen2.initViews();
							GameScreen2.mapView.refresh();
							// Index 2 holds 0, so this ends the loop after a successful import.
							ConnectMenu.running = constants[2] != 0 ? true : false;
						}
						catch (Exception exception) {
							// Resetting accepted makes the next pass send the outgoing line again;
							// the loop keeps running and an alert is shown.
							ConnectMenu.accepted = constants[2] != 0 ? true : false;
							GameScreen2.showAlert(StringDecoder.decryptBlowfish(
									StringDecoder.packBytePairs(new byte[] {
									 (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[6]
									 ,(byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[6]
									 ,(byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[53]
									 ,(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[52]
									}), StringDecoder.packBytePairs(new byte[] {
									 (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[103]
									 ,(byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[104]
									 ,(byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[83]
									 ,(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[61]
									 ,(byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[50]
									 ,(byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[85]
									 ,(byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[106]
									 ,(byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[60]
									 ,(byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[9]
									 ,(byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[99]
									 ,(byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[88]
									 ,(byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[94]
									 ,(byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[107]
									 ,(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[98]
									 ,(byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[60]
									 ,(byte) constants[2], (byte) constants[111], (byte) constants[2], (byte) constants[100]
									 ,(byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[30]
									 ,(byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[95]
									 ,(byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[83]
									 ,(byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[19]
									 ,(byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[34]
									 ,(byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[45]
									})));
						}
					}
					else {
						// On a status line that does not match, the following reply line is shown
						// as the alert text and the loop goes on to retry.
						GameScreen2.showAlert(reader.readLine());
					}
				}
				catch (Exception exception) {
					// Any failure in the exchange (connect, read, count parse) is logged and shown
					// as a fixed decoded message; the loop then retries on the next pass.
					exception.printStackTrace();
					GameScreen2.showAlert(StringDecoder.decryptBlowfish(
							StringDecoder.packBytePairs(new byte[] {
							 (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[6]
							 ,(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[25]
							 ,(byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[41]
							 ,(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[93]
							}), StringDecoder.packBytePairs(new byte[] {
							 (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[103]
							 ,(byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[115]
							 ,(byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[85]
							 ,(byte) constants[2], (byte) constants[115], (byte) constants[2], (byte) constants[92]
							 ,(byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[107]
							 ,(byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[107]
							 ,(byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[100]
							 ,(byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[102]
							 ,(byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[16]
							 ,(byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[80]
							 ,(byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[100]
							 ,(byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[87]
							 ,(byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[30]
							 ,(byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[49]
							 ,(byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[119]
							 ,(byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[97]
							 ,(byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[33]
							 ,(byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[116]
							 ,(byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[106]
							 ,(byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[116]
							 ,(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[19]
							 ,(byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[95]
							 ,(byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[49]
							 ,(byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[117]
							 ,(byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[107]
							 ,(byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[91]
							 ,(byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[91]
							 ,(byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[45]
							})));
				}
			}
			catch (Exception exception) {
				// the next pass of the loop tries again
			}
		}
	}

	/**
	 * Returns null instead of throwing when the connection cannot be made, so a caller must check
	 * for null before using the socket.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		}
		catch (Exception e) {
			return null;
		}
	}

	/**
	 * The constants table must be filled before any other use of this class; items is created here
	 * as well, so after clears it needs this call again.
	 */
	public static void cinitclone() {
		initConstants();
		ConnectMenu.items = new ServerConnection3();
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean isAtMost(int left, int right) {
		return left <= right;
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

	/**
	 * Resets every static to its default and drops the constants table; after this the
	 * constructor, layout and polling code would throw on the first table read until cinitclone
	 * runs again.
	 */
	public static void clears() {
		ConnectMenu.running = false;
		ConnectMenu.accepted = false;
		ConnectMenu.items = null;
		ConnectMenu.pending = false;
		ConnectMenu.constants = null;
	}

	/**
	 * Creates the two edit fields, which must exist before layoutItems or setContent set their
	 * bounds and text.
	 */
	public ConnectMenu() {
		new MenuItem("", constants[0], null);
	    this.firstItem = new EditField();
	    this.secondItem = new EditField();
	}

	/**
	 * Shared table of literals, 127 entries; index 2 holds 0 and index 8 holds 1, used both as
	 * false and true and as the two field indexes.
	 */
	private static int constants[];

	// numeric literals shared by the layout code and the encoded string tables
	private static void initConstants() {
		// Sized for indexes 0 through 126; reading any higher index throws.
		constants = new int[127];
		constants[0] = 1000;
		constants[1] = 40;
		constants[2] = 0;
		constants[3] = 176;
		constants[4] = 10;
		constants[5] = 2;
		constants[6] = 50;
		constants[7] = 20;
		constants[8] = 1;
		constants[9] = 43;
		constants[10] = 3;
		constants[11] = 85;
		constants[12] = 13;
		constants[13] = 80;
		constants[14] = 16;
		constants[15] = 52;
		constants[16] = 53;
		constants[17] = 4;
		constants[18] = 5;
		constants[19] = 56;
		constants[20] = 6;
		constants[21] = 7;
		constants[22] = 8;
		constants[23] = 9;
		constants[24] = 11;
		constants[25] = 102;
		constants[26] = 12;
		constants[27] = 14;
		constants[28] = 15;
		constants[29] = 24;
		constants[30] = 98;
		constants[31] = 100;
		constants[32] = 67;
		constants[33] = 87;
		constants[34] = 108;
		constants[35] = 68;
		constants[36] = 86;
		constants[37] = 17;
		constants[38] = 72;
		constants[39] = 18;
		constants[40] = 19;
		constants[41] = 97;
		constants[42] = 21;
		constants[43] = 22;
		constants[44] = 23;
		constants[45] = 61;
		constants[46] = 160;
		constants[47] = 26;
		constants[48] = 35;
		constants[49] = 88;
		constants[50] = 49;
		constants[51] = 48;
		constants[52] = 51;
		constants[53] = 54;
		constants[54] = 69;
		constants[55] = 104;
		constants[56] = 77;
		constants[57] = 103;
		constants[58] = 117;
		constants[59] = 83;
		constants[60] = 118;
		constants[61] = 82;
		constants[62] = 25;
		constants[63] = 27;
		constants[64] = 28;
		constants[65] = 29;
		constants[66] = 30;
		constants[67] = 31;
		constants[68] = 32;
		constants[69] = 33;
		constants[70] = 34;
		constants[71] = 36;
		constants[72] = 37;
		constants[73] = 38;
		constants[74] = 39;
		constants[75] = 41;
		constants[76] = 42;
		constants[77] = 44;
		constants[78] = 45;
		constants[79] = 46;
		constants[80] = 47;
		constants[81] = 8080;
		constants[82] = 90;
		constants[83] = 73;
		constants[84] = 78;
		constants[85] = 114;
		constants[86] = 109;
		constants[87] = 79;
		constants[88] = 107;
		constants[89] = 55;
		constants[90] = 115;
		constants[91] = 81;
		constants[92] = 119;
		constants[93] = 57;
		constants[94] = 121;
		constants[95] = 111;
		constants[96] = 99;
		constants[97] = 84;
		constants[98] = 106;
		constants[99] = 101;
		constants[100] = 113;
		constants[101] = 65;
		constants[102] = 120;
		constants[103] = 116;
		constants[104] = 105;
		constants[105] = 122;
		constants[106] = 112;
		constants[107] = 71;
		constants[108] = 58;
		constants[109] = 59;
		constants[110] = 60;
		constants[111] = 66;
		constants[112] = 62;
		constants[113] = 63;
		constants[114] = 64;
		constants[115] = 70;
		constants[116] = 74;
		constants[117] = 75;
		constants[118] = 76;
		constants[119] = 110;
		constants[120] = 89;
		constants[121] = 91;
		constants[122] = 92;
		constants[123] = 93;
		constants[124] = 94;
		constants[125] = 95;
		constants[126] = 96;
	}

}
