/*
 * Runs a prompt screen with two labelled input fields and a background connect loop, and the two
 * share static login state. setLabels lays out two MenuItem2 fields from the label widths.
 * setContent clears the fields, wraps a message and makes this object GameTimer.activeMenu; after
 * that, update moves focus by key or pointer and render draws the message, labels and fields.
 * connectLoop runs while running is true: it contacts a server, sends ClientInfo.serverAddress
 * once, checks a status line and, on a match, fills MainCanvas.responseList, itemList and the
 * ItemTable arrays. Layout values, array sizes and indices come from the constants table, so
 * initConstants must run first.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Serves both as a menu driven through UpdateClient's render, update and handleKey overrides and
 * as an EventSink whose handle ignores every event; instance fields hold the layout of one prompt,
 * while the static fields are shared with connectLoop and the rest of the program.
 */
public final class ServerLink6 extends UpdateClient implements EventSink {

	/**
	 * Upper-left field of the pair; it receives keys and updates only while selected is zero, and
	 * its menu becomes stageC in those frames.
	 */
	public MenuItem2 leftButton;
	/**
	 * Second field, laid out by the same width rules as leftButton but with its own vertical
	 * offset; focused whenever selected is non-zero.
	 */
	public MenuItem2 rightButton;
	/**
	 * Pixel width of the wider of the two labels given to setLabels; both fields start after this
	 * width, so they share one left edge.
	 */
	private int labelWidth;
	/**
	 * Horizontal margin picked in setLabels from the screen width; it stays zero until setLabels
	 * runs, so setContent and render depend on setLabels having been called first.
	 */
	private int itemWidth;
	/**
	 * Focus flag tested with isZero: zero gives the left field the keys and the update, any other
	 * value gives them to the right field.
	 */
	private int selected;
	/**
	 * Count of wrapped message lines from splitLines; render multiplies it by constants[12] to
	 * size the message box.
	 */
	private int lineCount;
	/**
	 * Wrapped message rows from wrapLines, drawn as-is by GameTimer.painter.drawLines.
	 */
	private String[] lines;
	/**
	 * Loop condition of connectLoop; nothing in this class sets it true, so connectLoop returns at
	 * once unless a caller sets it before calling.
	 */
	public static boolean running;
	/**
	 * Result of the latest status comparison in connectLoop; while it is true a pass skips writing
	 * the address line and goes straight to reading the reply.
	 */
	public static boolean loggedIn;
	/**
	 * Replaced by a new list filled from the server on each successful status match; starts empty
	 * from initStatics and becomes null after clears.
	 */
	public static ServerList itemList;
	/**
	 * Becomes true once the address line has been written; while it is false each pass of
	 * connectLoop opens the quit dialog before waiting.
	 */
	public static boolean requestSent;
	/**
	 * Integer table filled by initConstants; offsets, sizes, indices and byte values in this class
	 * are read from it, so any access before initConstants or after clears throws
	 * NullPointerException.
	 */
	private static int[] constants;

	static {
		// Static registration runs before initStatics fills the table; Java finishes this
		// initializer before any constructor runs, so the constructor's read of constants[0]
		// always finds the table filled.
		Static.regClass(156);
		initStatics();
	}

	/**
	 * Only creates the two fields; they get no position, size, selection or name until setLabels
	 * runs.
	 */
	public ServerLink6(){
		new GameButton("", constants[0], null);
		leftButton = new MenuItem2();
		rightButton = new MenuItem2();
	}

	/**
	 * Sizes and places both fields from the two label widths. x plus width equals screenWidth -
	 * itemWidth + constants[4] - constants[7], which has no labelWidth term, so the right edge of
	 * each field stays fixed and a longer label only moves the left edge. For example, going from
	 * a 40 px to a 60 px widest label shifts both fields 20 px right and makes them 20 px
	 * narrower. Also resets focus to constants[2] and sets stageC to the left field's menu.
	 */
	public final void setLabels(String leftLabel, String rightLabel) {
		int width;
		// cmpGreater chooses the left label only when it is strictly wider; on a tie the right
		// label is measured again, which gives the same number.
		if (cmpGreater(BitmapFont.instance.getTextWidth(leftLabel), BitmapFont.instance.getTextWidth(rightLabel))) {
			width = BitmapFont.instance.getTextWidth(leftLabel);
		} else {
			width = BitmapFont.instance.getTextWidth(rightLabel);
		}
		labelWidth = width;
		// Default margin is constants[1]; screens no wider than constants[3] switch to the smaller
		// constants[4] below, leaving more room for the fields.
		itemWidth = constants[1];
		// Focus returns to constants[2] on every call, so a re-laid-out prompt does not keep focus
		// from an earlier use.
		selected = constants[2];
		if(cmpLessOrEqual(GameTimer.screenWidth, constants[3])) {
			itemWidth = constants[4];
		}

		leftButton.x = itemWidth + labelWidth + constants[4];
		// The left field's top leaves two row heights plus constants[6] above the screen bottom,
		// while the right field's top leaves one row height plus constants[9].
		leftButton.y = GameTimer.screenHeight - constants[5] * UiMetrics.rowHeight - constants[6];
		leftButton.width = GameTimer.screenWidth - constants[5] * itemWidth - labelWidth - constants[7];
		// Height is one row plus constants[5], which is 1 << 1 = 2; with a rowHeight of 20 each
		// field is 22 px tall.
		leftButton.height = UiMetrics.rowHeight + constants[5];
		// constants[8] is " ".length(), which is 1, so the left field starts flagged as selected;
		// update recomputes both flags every frame.
		leftButton.selected = constants[8] != 0;
		leftButton.name = leftLabel;
		rightButton.x = itemWidth + labelWidth + constants[4];
		rightButton.y = GameTimer.screenHeight - UiMetrics.rowHeight - constants[9];
		rightButton.width = GameTimer.screenWidth - constants[5] * itemWidth - labelWidth - constants[7];
		rightButton.height = UiMetrics.rowHeight + constants[5];
		rightButton.name = rightLabel;
		// stageC starts as the left field's menu, matching the focus reset above; update switches
		// it when focus moves.
		stageC = leftButton.menu;
	}

	/**
	 * Prepares the prompt for display: empties both fields, applies the given input modes, wraps
	 * the message, attaches the two buttons as stageA and stageB, and finally makes this screen
	 * the active menu. Call it after setLabels, because the wrap width is derived from itemWidth.
	 * Either button may be null, and update checks for that before positioning them.
	 */
	public final void setContent(String content, GameButton leftTarget, GameButton rightTarget, int leftMode, int rightMode) {
		leftButton.setText("");
		leftButton.setInputMode(leftMode);
		rightButton.setText("");
		rightButton.setInputMode(rightMode);
		// Wrap width is screenWidth minus itemWidth times constants[10], and constants[10] is "
		// ".length(), which is 3; on a 240 px screen with a margin of 10 the text wraps at 210 px.
		lines = BitmapFont.instance.wrapLines(content, GameTimer.screenWidth - itemWidth * constants[10]);
		// Counts lines with a separate splitLines call at the same width, and render uses that
		// count for the box height while lines supplies the rows drawn.
		lineCount = BitmapFont.instance.splitLines(content, GameTimer.screenWidth - itemWidth * constants[10]).size();
		stageA = leftTarget;
		stageB = rightTarget;
		// Assigned last, once lines, lineCount and the stages are all set, so the screen is
		// complete when it becomes GameTimer.activeMenu.
		GameTimer.activeMenu = this;
	}

	/**
	 * Draws in a fixed order: the message box, then for each field its label followed by a fixed
	 * suffix to the field's left and then the field itself, and last the base class drawing on
	 * top.
	 */
	@Override
	public final void render(CanvasClient g) {
		// The box spans from itemWidth to screenWidth - (itemWidth << 1), so it has an equal
		// margin on each side. Its top is screenHeight - constants[11] - cellHeight - lineCount *
		// constants[12] and its height is constants[13] + lineCount * constants[12]. The bottom
		// therefore stays at screenHeight - constants[11] - cellHeight + constants[13] whatever
		// lineCount is, and going from 2 to 3 lines moves only the top up by constants[12].
		GameTimer.painter.drawLines(g, itemWidth, GameTimer.screenHeight - constants[11] - UiMetrics.cellHeight - lineCount * constants[12],
				GameTimer.screenWidth - (itemWidth << constants[8]), constants[13] + lineCount * constants[12], lines, (Image) null);
		BitmapFont leftFont = BitmapFont.instance;
		// Label text is the field's name with the suffix produced below appended.
		StringBuilder leftText = new StringBuilder().append(leftButton.name);
		// Key bytes are rebuilt on every frame; the same key and suffix bytes are used again for
		// the right label, so both labels end in identical text.
		byte[] leftKeyBytes = new byte[constants[14]];
		leftKeyBytes[constants[2]] = (byte) constants[2];
		leftKeyBytes[constants[8]] = (byte) constants[15];
		leftKeyBytes[constants[5]] = (byte) constants[2];
		leftKeyBytes[constants[10]] = (byte) constants[16];
		leftKeyBytes[constants[17]] = (byte) constants[2];
		leftKeyBytes[constants[18]] = (byte) constants[19];
		leftKeyBytes[constants[20]] = (byte) constants[2];
		leftKeyBytes[constants[21]] = (byte) constants[6];
		leftKeyBytes[constants[22]] = (byte) constants[2];
		leftKeyBytes[constants[23]] = (byte) constants[6];
		leftKeyBytes[constants[4]] = (byte) constants[2];
		leftKeyBytes[constants[24]] = (byte) constants[25];
		leftKeyBytes[constants[26]] = (byte) constants[2];
		leftKeyBytes[constants[12]] = (byte) constants[16];
		leftKeyBytes[constants[27]] = (byte) constants[2];
		leftKeyBytes[constants[28]] = (byte) constants[15];
		// bytesToChars turns the key bytes into the key string, which decryptBlowfish uses with
		// the suffix characters built next.
		String leftKey = StringDecryptor.bytesToChars(leftKeyBytes);
		// Suffix array is sized by constants[29] and filled slot by slot from the table.
		byte[] leftSuffixBytes = new byte[constants[29]];
		leftSuffixBytes[constants[2]] = (byte) constants[2];
		leftSuffixBytes[constants[8]] = (byte) constants[30];
		leftSuffixBytes[constants[5]] = (byte) constants[2];
		leftSuffixBytes[constants[10]] = (byte) constants[31];
		leftSuffixBytes[constants[17]] = (byte) constants[2];
		leftSuffixBytes[constants[18]] = (byte) constants[32];
		leftSuffixBytes[constants[20]] = (byte) constants[2];
		leftSuffixBytes[constants[21]] = (byte) constants[33];
		leftSuffixBytes[constants[22]] = (byte) constants[2];
		leftSuffixBytes[constants[23]] = (byte) constants[34];
		leftSuffixBytes[constants[4]] = (byte) constants[2];
		leftSuffixBytes[constants[24]] = (byte) constants[6];
		leftSuffixBytes[constants[26]] = (byte) constants[2];
		leftSuffixBytes[constants[12]] = (byte) constants[35];
		leftSuffixBytes[constants[27]] = (byte) constants[2];
		leftSuffixBytes[constants[28]] = (byte) constants[36];
		leftSuffixBytes[constants[14]] = (byte) constants[2];
		leftSuffixBytes[constants[37]] = (byte) constants[38];
		leftSuffixBytes[constants[39]] = (byte) constants[2];
		leftSuffixBytes[constants[40]] = (byte) constants[41];
		leftSuffixBytes[constants[7]] = (byte) constants[2];
		leftSuffixBytes[constants[42]] = (byte) constants[19];
		leftSuffixBytes[constants[43]] = (byte) constants[2];
		leftSuffixBytes[constants[44]] = (byte) constants[45];
		// The label starts labelWidth + constants[18] px left of the field and constants[18] px
		// below its top, drawn with anchor constants[2]; labelWidth is measured without the
		// suffix.
		leftFont.drawText(g, String.valueOf(leftText.append(StringDecryptor.decryptBlowfish(leftKey, StringDecryptor.bytesToChars(leftSuffixBytes)))),
				leftButton.x - labelWidth - constants[18], leftButton.y + constants[18], constants[2]);
		// The field is painted after its label, so where they overlap the field lies on top.
		leftButton.paint(g);
		// Resets the clip to the whole screen so the right label and super.render are not confined
		// by any clip the left field's paint leaves behind.
		g.setClip(constants[2], constants[2], GameTimer.screenWidth, GameTimer.screenHeight);
		BitmapFont rightFont = BitmapFont.instance;
		// The right label goes through the same steps with the same key and suffix bytes, anchored
		// to rightButton instead.
		StringBuilder rightText = new StringBuilder().append(rightButton.name);
		byte[] rightKeyBytes = new byte[constants[14]];
		rightKeyBytes[constants[2]] = (byte) constants[2];
		rightKeyBytes[constants[8]] = (byte) constants[15];
		rightKeyBytes[constants[5]] = (byte) constants[2];
		rightKeyBytes[constants[10]] = (byte) constants[16];
		rightKeyBytes[constants[17]] = (byte) constants[2];
		rightKeyBytes[constants[18]] = (byte) constants[19];
		rightKeyBytes[constants[20]] = (byte) constants[2];
		rightKeyBytes[constants[21]] = (byte) constants[6];
		rightKeyBytes[constants[22]] = (byte) constants[2];
		rightKeyBytes[constants[23]] = (byte) constants[6];
		rightKeyBytes[constants[4]] = (byte) constants[2];
		rightKeyBytes[constants[24]] = (byte) constants[25];
		rightKeyBytes[constants[26]] = (byte) constants[2];
		rightKeyBytes[constants[12]] = (byte) constants[16];
		rightKeyBytes[constants[27]] = (byte) constants[2];
		rightKeyBytes[constants[28]] = (byte) constants[15];
		String rightKey = StringDecryptor.bytesToChars(rightKeyBytes);
		byte[] rightSuffixBytes = new byte[constants[29]];
		rightSuffixBytes[constants[2]] = (byte) constants[2];
		rightSuffixBytes[constants[8]] = (byte) constants[30];
		rightSuffixBytes[constants[5]] = (byte) constants[2];
		rightSuffixBytes[constants[10]] = (byte) constants[31];
		rightSuffixBytes[constants[17]] = (byte) constants[2];
		rightSuffixBytes[constants[18]] = (byte) constants[32];
		rightSuffixBytes[constants[20]] = (byte) constants[2];
		rightSuffixBytes[constants[21]] = (byte) constants[33];
		rightSuffixBytes[constants[22]] = (byte) constants[2];
		rightSuffixBytes[constants[23]] = (byte) constants[34];
		rightSuffixBytes[constants[4]] = (byte) constants[2];
		rightSuffixBytes[constants[24]] = (byte) constants[6];
		rightSuffixBytes[constants[26]] = (byte) constants[2];
		rightSuffixBytes[constants[12]] = (byte) constants[35];
		rightSuffixBytes[constants[27]] = (byte) constants[2];
		rightSuffixBytes[constants[28]] = (byte) constants[36];
		rightSuffixBytes[constants[14]] = (byte) constants[2];
		rightSuffixBytes[constants[37]] = (byte) constants[38];
		rightSuffixBytes[constants[39]] = (byte) constants[2];
		rightSuffixBytes[constants[40]] = (byte) constants[41];
		rightSuffixBytes[constants[7]] = (byte) constants[2];
		rightSuffixBytes[constants[42]] = (byte) constants[19];
		rightSuffixBytes[constants[43]] = (byte) constants[2];
		rightSuffixBytes[constants[44]] = (byte) constants[45];
		rightFont.drawText(g, String.valueOf(rightText.append(StringDecryptor.decryptBlowfish(rightKey, StringDecryptor.bytesToChars(rightSuffixBytes)))),
				rightButton.x - labelWidth - constants[18], rightButton.y + constants[18], constants[2]);
		rightButton.paint(g);
		// Called last so whatever UpdateClient draws appears above the message and fields.
		super.render(g);
	}

	/**
	 * Only the focused field gets the key, then UpdateClient handles it too, so each key reaches
	 * exactly one field plus the base class.
	 */
	@Override
	public final void handleKey(int key) {
		if(isZero(selected)) {
			leftButton.handleKey(key);
		} else {
			rightButton.handleKey(key);
		}

		super.handleKey(key);
	}

	@Override
	public final void update() {
		// Key slot constants[5] (2) focuses the left field and slot constants[22] (1 << 3, which
		// is 8) the right; if both are pressed in one frame the right wins, because it is checked
		// second.
		if(isNonZero(GameTimer.keyPressed[constants[5]] ? 1 : 0)) {
			selected = constants[2];
		}

		if(isNonZero(GameTimer.keyPressed[constants[22]] ? 1 : 0)) {
			selected = constants[8];
		}

		// Exactly one field gets the true flag (constants[8] != 0) and becomes stageC's source,
		// and only that field's update runs; the other field is not updated this frame.
		if(isZero(selected)) {
			leftButton.selected = constants[8] != 0;
			rightButton.selected = constants[2] != 0;
			stageC = leftButton.menu;
			leftButton.update();
		} else {
			leftButton.selected = constants[2] != 0;
			rightButton.selected = constants[8] != 0;
			stageC = rightButton.menu;
			rightButton.update();
		}

		// Pointer focus needs hasPointer, pointerPressed and pointerMoved all true. It runs after
		// the focused field was updated, so a tap changes the flags, stageC and the updated field
		// only on the next frame; if the two frames overlap under the pointer, the right field
		// wins.
		if(isNonZero(GameTimer.hasPointer ? 1 : 0) && isNonZero(GameTimer.pointerPressed ? 1 : 0) && isNonZero(GameTimer.pointerMoved ? 1 : 0)) {
			if(isNonZero(GameTimer.hitTestFrame(leftButton.x, leftButton.y, leftButton.width, leftButton.height) ? 1 : 0)) {
				selected = constants[2];
			}

			if(isNonZero(GameTimer.hitTestFrame(rightButton.x, rightButton.y, rightButton.width, rightButton.height) ? 1 : 0)) {
				selected = constants[8];
			}
		}

		// The stage buttons share the row screenHeight - constants[47]. stageA sits constants[46]
		// px left of centre, stageB constants[48] px left and stageC constants[49] px right; on a
		// 240 px screen the centre is 120. They are placed again every frame, and any of them may
		// be null.
		if(isNotNull(stageA)) {
			stageA.x = GameTimer.screenWidth / constants[5] - constants[46];
			stageA.y = GameTimer.screenHeight - constants[47];
		}

		if(isNotNull(stageB)) {
			stageB.x = GameTimer.screenWidth / constants[5] - constants[48];
			stageB.y = GameTimer.screenHeight - constants[47];
		}

		if(isNotNull(stageC)) {
			stageC.x = GameTimer.screenWidth / constants[5] + constants[49];
			stageC.y = GameTimer.screenHeight - constants[47];
		}

		// The base update runs after the stages are placed, so it sees this frame's positions.
		super.update();
	}

	/**
	 * This class takes no action on any EventSink event.
	 */
	@Override
	public final void handle(int event, Object source) {
	}

	/**
	 * Blocks the calling thread until running turns false. Each pass sleeps, builds the host name,
	 * opens a socket to it on port constants[81] and exchanges lines, and a successful parse ends
	 * with running set from constants[2]. Every exception inside a pass is caught, so a failed
	 * attempt just leads to the next pass.
	 */
	public static void connectLoop() {
		// running is read once per pass, so a change made elsewhere takes effect only after the
		// current pass finishes.
		while(isNonZero(running ? 1 : 0)) {
			try {
				// Until the address line has been written once, each pass opens the quit dialog
				// again, including passes where connecting keeps failing.
				if(isZero(requestSent ? 1 : 0)) {
					GameTimer.openQuitDialog();
				}

				// The 3120 ms pause comes before every attempt, the first one included; an
				// InterruptedException here reaches the outer catch and the loop goes on.
				Thread.sleep(3120L);
				// Key bytes for the host name; the key and host texts are rebuilt on every pass.
				byte[] hostKeyBytes = new byte[constants[14]];
				hostKeyBytes[constants[2]] = (byte) constants[2];
				hostKeyBytes[constants[8]] = (byte) constants[15];
				hostKeyBytes[constants[5]] = (byte) constants[2];
				hostKeyBytes[constants[10]] = (byte) constants[50];
				hostKeyBytes[constants[17]] = (byte) constants[2];
				hostKeyBytes[constants[18]] = (byte) constants[30];
				hostKeyBytes[constants[20]] = (byte) constants[2];
				hostKeyBytes[constants[21]] = (byte) constants[51];
				hostKeyBytes[constants[22]] = (byte) constants[2];
				hostKeyBytes[constants[23]] = (byte) constants[19];
				hostKeyBytes[constants[4]] = (byte) constants[2];
				hostKeyBytes[constants[24]] = (byte) constants[52];
				hostKeyBytes[constants[26]] = (byte) constants[2];
				hostKeyBytes[constants[12]] = (byte) constants[52];
				hostKeyBytes[constants[27]] = (byte) constants[2];
				hostKeyBytes[constants[28]] = (byte) constants[53];
				String hostKey = StringDecryptor.bytesToChars(hostKeyBytes);
				// Host bytes, sized by constants[51] (3 << 4 = 48), filled slot by slot from the
				// table.
				byte[] hostBytes = new byte[constants[51]];
				hostBytes[constants[2]] = (byte) constants[2];
				hostBytes[constants[8]] = (byte) constants[54];
				hostBytes[constants[5]] = (byte) constants[2];
				hostBytes[constants[10]] = (byte) constants[55];
				hostBytes[constants[17]] = (byte) constants[2];
				hostBytes[constants[18]] = (byte) constants[56];
				hostBytes[constants[20]] = (byte) constants[2];
				hostBytes[constants[21]] = (byte) constants[57];
				hostBytes[constants[22]] = (byte) constants[2];
				hostBytes[constants[23]] = (byte) constants[13];
				hostBytes[constants[4]] = (byte) constants[2];
				hostBytes[constants[24]] = (byte) constants[58];
				hostBytes[constants[26]] = (byte) constants[2];
				hostBytes[constants[12]] = (byte) constants[59];
				hostBytes[constants[27]] = (byte) constants[2];
				hostBytes[constants[28]] = (byte) constants[53];
				hostBytes[constants[14]] = (byte) constants[2];
				hostBytes[constants[37]] = (byte) constants[19];
				hostBytes[constants[39]] = (byte) constants[2];
				hostBytes[constants[40]] = (byte) constants[15];
				hostBytes[constants[7]] = (byte) constants[2];
				hostBytes[constants[42]] = (byte) constants[60];
				hostBytes[constants[43]] = (byte) constants[2];
				hostBytes[constants[44]] = (byte) constants[61];
				hostBytes[constants[29]] = (byte) constants[2];
				hostBytes[constants[62]] = (byte) constants[38];
				hostBytes[constants[47]] = (byte) constants[2];
				hostBytes[constants[63]] = (byte) constants[60];
				hostBytes[constants[64]] = (byte) constants[2];
				hostBytes[constants[65]] = (byte) constants[6];
				hostBytes[constants[66]] = (byte) constants[2];
				hostBytes[constants[67]] = (byte) constants[9];
				hostBytes[constants[68]] = (byte) constants[2];
				hostBytes[constants[69]] = (byte) constants[16];
				hostBytes[constants[70]] = (byte) constants[2];
				hostBytes[constants[48]] = (byte) constants[13];
				hostBytes[constants[71]] = (byte) constants[2];
				hostBytes[constants[72]] = (byte) constants[38];
				hostBytes[constants[73]] = (byte) constants[2];
				hostBytes[constants[74]] = (byte) constants[50];
				hostBytes[constants[1]] = (byte) constants[2];
				hostBytes[constants[75]] = (byte) constants[60];
				hostBytes[constants[76]] = (byte) constants[2];
				hostBytes[constants[9]] = (byte) constants[57];
				hostBytes[constants[77]] = (byte) constants[2];
				hostBytes[constants[78]] = (byte) constants[45];
				hostBytes[constants[79]] = (byte) constants[2];
				hostBytes[constants[80]] = (byte) constants[45];
				// decryptBlowfish turns the key string and the host characters into the host name
				// passed to openSocket.
				String host = StringDecryptor.decryptBlowfish(hostKey, StringDecryptor.bytesToChars(hostBytes));
				// The port comes from the table like every other number used here.
				int port = constants[81];
				// try-with-resources closes the socket at the end of the pass on success and on
				// failure alike; Java skips closing a null resource, and any use of a null socket
				// throws into the catch below.
				try (Socket socket = NetUtil.openSocket(host, port)) {
					OutputStream outputStream = socket.getOutputStream();
					// Key bytes for the character set name shared by the writer and the reader.
					byte[] writerKeyBytes = new byte[constants[14]];
					writerKeyBytes[constants[2]] = (byte) constants[2];
					writerKeyBytes[constants[8]] = (byte) constants[52];
					writerKeyBytes[constants[5]] = (byte) constants[2];
					writerKeyBytes[constants[10]] = (byte) constants[41];
					writerKeyBytes[constants[17]] = (byte) constants[2];
					writerKeyBytes[constants[18]] = (byte) constants[31];
					writerKeyBytes[constants[20]] = (byte) constants[2];
					writerKeyBytes[constants[21]] = (byte) constants[52];
					writerKeyBytes[constants[22]] = (byte) constants[2];
					writerKeyBytes[constants[23]] = (byte) constants[51];
					writerKeyBytes[constants[4]] = (byte) constants[2];
					writerKeyBytes[constants[24]] = (byte) constants[52];
					writerKeyBytes[constants[26]] = (byte) constants[2];
					writerKeyBytes[constants[12]] = (byte) constants[50];
					writerKeyBytes[constants[27]] = (byte) constants[2];
					writerKeyBytes[constants[28]] = (byte) constants[25];
					String writerKey = StringDecryptor.bytesToChars(writerKeyBytes);
					// Character set name bytes, sized by constants[29], filled slot by slot.
					byte[] writerCharsetBytes = new byte[constants[29]];
					writerCharsetBytes[constants[2]] = (byte) constants[2];
					writerCharsetBytes[constants[8]] = (byte) constants[9];
					writerCharsetBytes[constants[5]] = (byte) constants[2];
					writerCharsetBytes[constants[10]] = (byte) constants[82];
					writerCharsetBytes[constants[17]] = (byte) constants[2];
					writerCharsetBytes[constants[18]] = (byte) constants[83];
					writerCharsetBytes[constants[20]] = (byte) constants[2];
					writerCharsetBytes[constants[21]] = (byte) constants[31];
					writerCharsetBytes[constants[22]] = (byte) constants[2];
					writerCharsetBytes[constants[23]] = (byte) constants[84];
					writerCharsetBytes[constants[4]] = (byte) constants[2];
					writerCharsetBytes[constants[24]] = (byte) constants[85];
					writerCharsetBytes[constants[26]] = (byte) constants[2];
					writerCharsetBytes[constants[12]] = (byte) constants[19];
					writerCharsetBytes[constants[27]] = (byte) constants[2];
					writerCharsetBytes[constants[28]] = (byte) constants[86];
					writerCharsetBytes[constants[14]] = (byte) constants[2];
					writerCharsetBytes[constants[37]] = (byte) constants[87];
					writerCharsetBytes[constants[39]] = (byte) constants[2];
					writerCharsetBytes[constants[40]] = (byte) constants[16];
					writerCharsetBytes[constants[7]] = (byte) constants[2];
					writerCharsetBytes[constants[42]] = (byte) constants[88];
					writerCharsetBytes[constants[43]] = (byte) constants[2];
					writerCharsetBytes[constants[44]] = (byte) constants[45];
					// Autoflush is constants[8] != 0, which is true, so println pushes the address
					// line out before the code blocks in readLine; an unknown character set name
					// throws and goes to the catch below.
					PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
							StringDecryptor.decryptBlowfish(writerKey, StringDecryptor.bytesToChars(writerCharsetBytes))), constants[8] != 0);
					// The reader is built from the same key and character set bytes as the writer,
					// so requests and replies use one encoding.
					InputStream inputStream = socket.getInputStream();
					byte[] readerKeyBytes = new byte[constants[14]];
					readerKeyBytes[constants[2]] = (byte) constants[2];
					readerKeyBytes[constants[8]] = (byte) constants[52];
					readerKeyBytes[constants[5]] = (byte) constants[2];
					readerKeyBytes[constants[10]] = (byte) constants[41];
					readerKeyBytes[constants[17]] = (byte) constants[2];
					readerKeyBytes[constants[18]] = (byte) constants[31];
					readerKeyBytes[constants[20]] = (byte) constants[2];
					readerKeyBytes[constants[21]] = (byte) constants[52];
					readerKeyBytes[constants[22]] = (byte) constants[2];
					readerKeyBytes[constants[23]] = (byte) constants[51];
					readerKeyBytes[constants[4]] = (byte) constants[2];
					readerKeyBytes[constants[24]] = (byte) constants[52];
					readerKeyBytes[constants[26]] = (byte) constants[2];
					readerKeyBytes[constants[12]] = (byte) constants[50];
					readerKeyBytes[constants[27]] = (byte) constants[2];
					readerKeyBytes[constants[28]] = (byte) constants[25];
					String readerKey = StringDecryptor.bytesToChars(readerKeyBytes);
					byte[] readerCharsetBytes = new byte[constants[29]];
					readerCharsetBytes[constants[2]] = (byte) constants[2];
					readerCharsetBytes[constants[8]] = (byte) constants[9];
					readerCharsetBytes[constants[5]] = (byte) constants[2];
					readerCharsetBytes[constants[10]] = (byte) constants[82];
					readerCharsetBytes[constants[17]] = (byte) constants[2];
					readerCharsetBytes[constants[18]] = (byte) constants[83];
					readerCharsetBytes[constants[20]] = (byte) constants[2];
					readerCharsetBytes[constants[21]] = (byte) constants[31];
					readerCharsetBytes[constants[22]] = (byte) constants[2];
					readerCharsetBytes[constants[23]] = (byte) constants[84];
					readerCharsetBytes[constants[4]] = (byte) constants[2];
					readerCharsetBytes[constants[24]] = (byte) constants[85];
					readerCharsetBytes[constants[26]] = (byte) constants[2];
					readerCharsetBytes[constants[12]] = (byte) constants[19];
					readerCharsetBytes[constants[27]] = (byte) constants[2];
					readerCharsetBytes[constants[28]] = (byte) constants[86];
					readerCharsetBytes[constants[14]] = (byte) constants[2];
					readerCharsetBytes[constants[37]] = (byte) constants[87];
					readerCharsetBytes[constants[39]] = (byte) constants[2];
					readerCharsetBytes[constants[40]] = (byte) constants[16];
					readerCharsetBytes[constants[7]] = (byte) constants[2];
					readerCharsetBytes[constants[42]] = (byte) constants[88];
					readerCharsetBytes[constants[43]] = (byte) constants[2];
					readerCharsetBytes[constants[44]] = (byte) constants[45];
					BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
							StringDecryptor.decryptBlowfish(readerKey, StringDecryptor.bytesToChars(readerCharsetBytes))));
					// The address line is written only while not logged in. requestSent is set
					// after println so the quit dialog stops appearing on later passes.
					if(isZero(loggedIn ? 1 : 0)) {
						writer.println(ClientInfo.serverAddress);
						requestSent = constants[8] != 0;
					}

					// The first reply line is the status, trimmed. If the server closes first,
					// readLine returns null and trim throws a NullPointerException, which the
					// catch below handles.
					String status = reader.readLine().trim();
					// Key and expected-text bytes for the status check are built here, after the
					// reply has arrived.
					byte[] statusKeyBytes = new byte[constants[14]];
					statusKeyBytes[constants[2]] = (byte) constants[2];
					statusKeyBytes[constants[8]] = (byte) constants[53];
					statusKeyBytes[constants[5]] = (byte) constants[2];
					statusKeyBytes[constants[10]] = (byte) constants[30];
					statusKeyBytes[constants[17]] = (byte) constants[2];
					statusKeyBytes[constants[18]] = (byte) constants[19];
					statusKeyBytes[constants[20]] = (byte) constants[2];
					statusKeyBytes[constants[21]] = (byte) constants[53];
					statusKeyBytes[constants[22]] = (byte) constants[2];
					statusKeyBytes[constants[23]] = (byte) constants[30];
					statusKeyBytes[constants[4]] = (byte) constants[2];
					statusKeyBytes[constants[24]] = (byte) constants[6];
					statusKeyBytes[constants[26]] = (byte) constants[2];
					statusKeyBytes[constants[12]] = (byte) constants[89];
					statusKeyBytes[constants[27]] = (byte) constants[2];
					statusKeyBytes[constants[28]] = (byte) constants[52];
					String statusKey = StringDecryptor.bytesToChars(statusKeyBytes);
					byte[] statusBytes = new byte[constants[29]];
					statusBytes[constants[2]] = (byte) constants[2];
					statusBytes[constants[8]] = (byte) constants[34];
					statusBytes[constants[5]] = (byte) constants[2];
					statusBytes[constants[10]] = (byte) constants[38];
					statusBytes[constants[17]] = (byte) constants[2];
					statusBytes[constants[18]] = (byte) constants[90];
					statusBytes[constants[20]] = (byte) constants[2];
					statusBytes[constants[21]] = (byte) constants[56];
					statusBytes[constants[22]] = (byte) constants[2];
					statusBytes[constants[23]] = (byte) constants[90];
					statusBytes[constants[4]] = (byte) constants[2];
					statusBytes[constants[24]] = (byte) constants[58];
					statusBytes[constants[26]] = (byte) constants[2];
					statusBytes[constants[12]] = (byte) constants[82];
					statusBytes[constants[27]] = (byte) constants[2];
					statusBytes[constants[28]] = (byte) constants[91];
					statusBytes[constants[14]] = (byte) constants[2];
					statusBytes[constants[37]] = (byte) constants[87];
					statusBytes[constants[39]] = (byte) constants[2];
					statusBytes[constants[40]] = (byte) constants[92];
					statusBytes[constants[7]] = (byte) constants[2];
					statusBytes[constants[42]] = (byte) constants[57];
					statusBytes[constants[43]] = (byte) constants[2];
					statusBytes[constants[44]] = (byte) constants[45];
					// loggedIn is an exact, case-sensitive match of the trimmed status against the
					// decrypted expected text; any other reply counts as not logged in.
					loggedIn = status.equals(StringDecryptor.decryptBlowfish(statusKey, StringDecryptor.bytesToChars(statusBytes)));
					if(isNonZero(loggedIn ? 1 : 0)) {
						// On a match the reply must continue in this order: a first line, a count
						// line, count body lines, a last line, the catalog line and the list line,
						// so these reads must stay in this sequence.
						String firstLine = reader.readLine();
						// Parsed outside the inner parse try, so a count that is not a number
						// reaches the connection catch and its dialog.
						int count = Integer.parseInt(reader.readLine());
						StringBuffer buffer = new StringBuffer();
						int index = constants[2];
						// Each body line is appended followed by the decrypted suffix. With a
						// count of 2 and lines "a" and "b" the body becomes "a", suffix, "b",
						// suffix. A count of zero or below gives an empty body, and a missing line
						// is appended as "null" by StringBuffer.
						while(cmpLess(index, count)) {
							StringBuffer appended = buffer.append(reader.readLine());
							// Key and suffix bytes are rebuilt on every iteration of the body
							// loop.
							byte[] lineKeyBytes = new byte[constants[14]];
							lineKeyBytes[constants[2]] = (byte) constants[2];
							lineKeyBytes[constants[8]] = (byte) constants[51];
							lineKeyBytes[constants[5]] = (byte) constants[2];
							lineKeyBytes[constants[10]] = (byte) constants[50];
							lineKeyBytes[constants[17]] = (byte) constants[2];
							lineKeyBytes[constants[18]] = (byte) constants[30];
							lineKeyBytes[constants[20]] = (byte) constants[2];
							lineKeyBytes[constants[21]] = (byte) constants[41];
							lineKeyBytes[constants[22]] = (byte) constants[2];
							lineKeyBytes[constants[23]] = (byte) constants[15];
							lineKeyBytes[constants[4]] = (byte) constants[2];
							lineKeyBytes[constants[24]] = (byte) constants[89];
							lineKeyBytes[constants[26]] = (byte) constants[2];
							lineKeyBytes[constants[12]] = (byte) constants[50];
							lineKeyBytes[constants[27]] = (byte) constants[2];
							lineKeyBytes[constants[28]] = (byte) constants[93];
							String lineKey = StringDecryptor.bytesToChars(lineKeyBytes);
							byte[] lineSuffixBytes = new byte[constants[29]];
							lineSuffixBytes[constants[2]] = (byte) constants[2];
							lineSuffixBytes[constants[8]] = (byte) constants[55];
							lineSuffixBytes[constants[5]] = (byte) constants[2];
							lineSuffixBytes[constants[10]] = (byte) constants[36];
							lineSuffixBytes[constants[17]] = (byte) constants[2];
							lineSuffixBytes[constants[18]] = (byte) constants[31];
							lineSuffixBytes[constants[20]] = (byte) constants[2];
							lineSuffixBytes[constants[21]] = (byte) constants[94];
							lineSuffixBytes[constants[22]] = (byte) constants[2];
							lineSuffixBytes[constants[23]] = (byte) constants[89];
							lineSuffixBytes[constants[4]] = (byte) constants[2];
							lineSuffixBytes[constants[24]] = (byte) constants[95];
							lineSuffixBytes[constants[26]] = (byte) constants[2];
							lineSuffixBytes[constants[12]] = (byte) constants[86];
							lineSuffixBytes[constants[27]] = (byte) constants[2];
							lineSuffixBytes[constants[28]] = (byte) constants[13];
							lineSuffixBytes[constants[14]] = (byte) constants[2];
							lineSuffixBytes[constants[37]] = (byte) constants[84];
							lineSuffixBytes[constants[39]] = (byte) constants[2];
							lineSuffixBytes[constants[40]] = (byte) constants[6];
							lineSuffixBytes[constants[7]] = (byte) constants[2];
							lineSuffixBytes[constants[42]] = (byte) constants[11];
							lineSuffixBytes[constants[43]] = (byte) constants[2];
							lineSuffixBytes[constants[44]] = (byte) constants[45];
							appended.append(StringDecryptor.decryptBlowfish(lineKey, StringDecryptor.bytesToChars(lineSuffixBytes)));
							index++;
						}
						// The last line is read only after all count body lines, so a wrong count
						// shifts every later read.
						String lastLine = reader.readLine();
						// Adds three entries in a fixed order (first line, joined body, last
						// line); earlier entries in responseList are left in place.
						MainCanvas.responseList.addElement(firstLine);
						MainCanvas.responseList.addElement(buffer.toString());
						MainCanvas.responseList.addElement(lastLine);
						// The catalog line comes before the list line in the reply but is parsed
						// after the list.
						String catalogLine = reader.readLine();
						String listLine = reader.readLine();
						// Key and separator bytes for splitting the list line.
						byte[] listKeyBytes = new byte[constants[14]];
						listKeyBytes[constants[2]] = (byte) constants[2];
						listKeyBytes[constants[8]] = (byte) constants[31];
						listKeyBytes[constants[5]] = (byte) constants[2];
						listKeyBytes[constants[10]] = (byte) constants[51];
						listKeyBytes[constants[17]] = (byte) constants[2];
						listKeyBytes[constants[18]] = (byte) constants[52];
						listKeyBytes[constants[20]] = (byte) constants[2];
						listKeyBytes[constants[21]] = (byte) constants[16];
						listKeyBytes[constants[22]] = (byte) constants[2];
						listKeyBytes[constants[23]] = (byte) constants[51];
						listKeyBytes[constants[4]] = (byte) constants[2];
						listKeyBytes[constants[24]] = (byte) constants[6];
						listKeyBytes[constants[26]] = (byte) constants[2];
						listKeyBytes[constants[12]] = (byte) constants[96];
						listKeyBytes[constants[27]] = (byte) constants[2];
						listKeyBytes[constants[28]] = (byte) constants[15];
						String listKey = StringDecryptor.bytesToChars(listKeyBytes);
						byte[] listSeparatorBytes = new byte[constants[29]];
						listSeparatorBytes[constants[2]] = (byte) constants[2];
						listSeparatorBytes[constants[8]] = (byte) constants[52];
						listSeparatorBytes[constants[5]] = (byte) constants[2];
						listSeparatorBytes[constants[10]] = (byte) constants[34];
						listSeparatorBytes[constants[17]] = (byte) constants[2];
						listSeparatorBytes[constants[18]] = (byte) constants[85];
						listSeparatorBytes[constants[20]] = (byte) constants[2];
						listSeparatorBytes[constants[21]] = (byte) constants[13];
						listSeparatorBytes[constants[22]] = (byte) constants[2];
						listSeparatorBytes[constants[23]] = (byte) constants[97];
						listSeparatorBytes[constants[4]] = (byte) constants[2];
						listSeparatorBytes[constants[24]] = (byte) constants[52];
						listSeparatorBytes[constants[26]] = (byte) constants[2];
						listSeparatorBytes[constants[12]] = (byte) constants[59];
						listSeparatorBytes[constants[27]] = (byte) constants[2];
						listSeparatorBytes[constants[28]] = (byte) constants[98];
						listSeparatorBytes[constants[14]] = (byte) constants[2];
						listSeparatorBytes[constants[37]] = (byte) constants[16];
						listSeparatorBytes[constants[39]] = (byte) constants[2];
						listSeparatorBytes[constants[40]] = (byte) constants[55];
						listSeparatorBytes[constants[7]] = (byte) constants[2];
						listSeparatorBytes[constants[42]] = (byte) constants[57];
						listSeparatorBytes[constants[43]] = (byte) constants[2];
						listSeparatorBytes[constants[44]] = (byte) constants[45];
						// The list and catalog use the same separator. itemList is replaced with an
						// empty list, then each list entry is trimmed and appended to it.
						String[] listEntries = TextUtils.split(listLine, StringDecryptor.decryptBlowfish(listKey, StringDecryptor.bytesToChars(listSeparatorBytes)));
						itemList = new ServerList();
						int listIndex = constants[2];
						while(cmpLess(listIndex, listEntries.length)) {
							itemList.addElement(listEntries[listIndex].trim());
							listIndex++;
						}
						// The prompt is dropped as active menu before the catalog is parsed, so it
						// is already gone if parsing fails and the error dialog appears.
						GameTimer.activeMenu = null;
						// Catalog errors such as bad numbers or too few fields come to the catch
						// below. loggedIn stays true there, so the next pass skips the address
						// line and reads a fresh status.
						try {
							// Catalog key and separator bytes match the list's, so both lines are
							// split on the same text.
							byte[] catalogKeyBytes = new byte[constants[14]];
							catalogKeyBytes[constants[2]] = (byte) constants[2];
							catalogKeyBytes[constants[8]] = (byte) constants[31];
							catalogKeyBytes[constants[5]] = (byte) constants[2];
							catalogKeyBytes[constants[10]] = (byte) constants[51];
							catalogKeyBytes[constants[17]] = (byte) constants[2];
							catalogKeyBytes[constants[18]] = (byte) constants[52];
							catalogKeyBytes[constants[20]] = (byte) constants[2];
							catalogKeyBytes[constants[21]] = (byte) constants[16];
							catalogKeyBytes[constants[22]] = (byte) constants[2];
							catalogKeyBytes[constants[23]] = (byte) constants[51];
							catalogKeyBytes[constants[4]] = (byte) constants[2];
							catalogKeyBytes[constants[24]] = (byte) constants[6];
							catalogKeyBytes[constants[26]] = (byte) constants[2];
							catalogKeyBytes[constants[12]] = (byte) constants[96];
							catalogKeyBytes[constants[27]] = (byte) constants[2];
							catalogKeyBytes[constants[28]] = (byte) constants[15];
							String catalogKey = StringDecryptor.bytesToChars(catalogKeyBytes);
							byte[] catalogSeparatorBytes = new byte[constants[29]];
							catalogSeparatorBytes[constants[2]] = (byte) constants[2];
							catalogSeparatorBytes[constants[8]] = (byte) constants[52];
							catalogSeparatorBytes[constants[5]] = (byte) constants[2];
							catalogSeparatorBytes[constants[10]] = (byte) constants[34];
							catalogSeparatorBytes[constants[17]] = (byte) constants[2];
							catalogSeparatorBytes[constants[18]] = (byte) constants[85];
							catalogSeparatorBytes[constants[20]] = (byte) constants[2];
							catalogSeparatorBytes[constants[21]] = (byte) constants[13];
							catalogSeparatorBytes[constants[22]] = (byte) constants[2];
							catalogSeparatorBytes[constants[23]] = (byte) constants[97];
							catalogSeparatorBytes[constants[4]] = (byte) constants[2];
							catalogSeparatorBytes[constants[24]] = (byte) constants[52];
							catalogSeparatorBytes[constants[26]] = (byte) constants[2];
							catalogSeparatorBytes[constants[12]] = (byte) constants[59];
							catalogSeparatorBytes[constants[27]] = (byte) constants[2];
							catalogSeparatorBytes[constants[28]] = (byte) constants[98];
							catalogSeparatorBytes[constants[14]] = (byte) constants[2];
							catalogSeparatorBytes[constants[37]] = (byte) constants[16];
							catalogSeparatorBytes[constants[39]] = (byte) constants[2];
							catalogSeparatorBytes[constants[40]] = (byte) constants[55];
							catalogSeparatorBytes[constants[7]] = (byte) constants[2];
							catalogSeparatorBytes[constants[42]] = (byte) constants[57];
							catalogSeparatorBytes[constants[43]] = (byte) constants[2];
							catalogSeparatorBytes[constants[44]] = (byte) constants[45];
							String[] catalogEntries = TextUtils.split(catalogLine, StringDecryptor.decryptBlowfish(catalogKey, StringDecryptor.bytesToChars(catalogSeparatorBytes)));
							// Five parallel arrays sized to the entry count: entry i fills slot i
							// of each, and the old arrays are replaced before any entry is parsed.
							ItemTable.names = new String[catalogEntries.length];
							ItemTable.labels = new String[catalogEntries.length];
							ItemTable.values = new short[catalogEntries.length];
							ItemTable.kinds = new byte[catalogEntries.length];
							ItemTable.indices = new int[catalogEntries.length];
							int entryIndex = constants[2];
							while(cmpLess(entryIndex, catalogEntries.length)) {
								// Trimmed before splitting, so whitespace around a catalog
								// separator does not reach the first or last field.
								String entry = catalogEntries[entryIndex].trim();
								// Key and field separator bytes are rebuilt for each catalog
								// entry.
								byte[] fieldKeyBytes = new byte[constants[14]];
								fieldKeyBytes[constants[2]] = (byte) constants[2];
								fieldKeyBytes[constants[8]] = (byte) constants[99];
								fieldKeyBytes[constants[5]] = (byte) constants[2];
								fieldKeyBytes[constants[10]] = (byte) constants[89];
								fieldKeyBytes[constants[17]] = (byte) constants[2];
								fieldKeyBytes[constants[18]] = (byte) constants[41];
								fieldKeyBytes[constants[20]] = (byte) constants[2];
								fieldKeyBytes[constants[21]] = (byte) constants[96];
								fieldKeyBytes[constants[22]] = (byte) constants[2];
								fieldKeyBytes[constants[23]] = (byte) constants[51];
								fieldKeyBytes[constants[4]] = (byte) constants[2];
								fieldKeyBytes[constants[24]] = (byte) constants[89];
								fieldKeyBytes[constants[26]] = (byte) constants[2];
								fieldKeyBytes[constants[12]] = (byte) constants[19];
								fieldKeyBytes[constants[27]] = (byte) constants[2];
								fieldKeyBytes[constants[28]] = (byte) constants[53];
								String fieldKey = StringDecryptor.bytesToChars(fieldKeyBytes);
								byte[] fieldSeparatorBytes = new byte[constants[29]];
								fieldSeparatorBytes[constants[2]] = (byte) constants[2];
								fieldSeparatorBytes[constants[8]] = (byte) constants[15];
								fieldSeparatorBytes[constants[5]] = (byte) constants[2];
								fieldSeparatorBytes[constants[10]] = (byte) constants[32];
								fieldSeparatorBytes[constants[17]] = (byte) constants[2];
								fieldSeparatorBytes[constants[18]] = (byte) constants[38];
								fieldSeparatorBytes[constants[20]] = (byte) constants[2];
								fieldSeparatorBytes[constants[21]] = (byte) constants[53];
								fieldSeparatorBytes[constants[22]] = (byte) constants[2];
								fieldSeparatorBytes[constants[23]] = (byte) constants[51];
								fieldSeparatorBytes[constants[4]] = (byte) constants[2];
								fieldSeparatorBytes[constants[24]] = (byte) constants[52];
								fieldSeparatorBytes[constants[26]] = (byte) constants[2];
								fieldSeparatorBytes[constants[12]] = (byte) constants[100];
								fieldSeparatorBytes[constants[27]] = (byte) constants[2];
								fieldSeparatorBytes[constants[28]] = (byte) constants[101];
								fieldSeparatorBytes[constants[14]] = (byte) constants[2];
								fieldSeparatorBytes[constants[37]] = (byte) constants[102];
								fieldSeparatorBytes[constants[39]] = (byte) constants[2];
								fieldSeparatorBytes[constants[40]] = (byte) constants[87];
								fieldSeparatorBytes[constants[7]] = (byte) constants[2];
								fieldSeparatorBytes[constants[42]] = (byte) constants[51];
								fieldSeparatorBytes[constants[43]] = (byte) constants[2];
								fieldSeparatorBytes[constants[44]] = (byte) constants[45];
								// Fields are read at constants[2], constants[8] (1), constants[5]
								// (2) and constants[10] (3); an entry with too few fields throws
								// ArrayIndexOutOfBoundsException.
								String[] fields = TextUtils.split(entry, StringDecryptor.decryptBlowfish(fieldKey, StringDecryptor.bytesToChars(fieldSeparatorBytes)));
								ItemTable.names[entryIndex] = fields[constants[2]];
								ItemTable.labels[entryIndex] = fields[constants[8]];
								// Short.parseShort accepts -32768 to 32767 and Byte.parseByte only
								// -128 to 127, so "300" is a valid value but not a valid kind, and
								// the out-of-range kind throws NumberFormatException.
								ItemTable.values[entryIndex] = Short.parseShort(fields[constants[5]]);
								ItemTable.kinds[entryIndex] = Byte.parseByte(fields[constants[10]]);
								// indices starts as the identity order 0, 1, 2, … before build
								// runs.
								ItemTable.indices[entryIndex] = entryIndex;
								entryIndex++;
							}
							// Order matters: the table is built before the item screen is
							// initialised, both before GameTimer and the current screen refresh,
							// and running is set from constants[2] only after all of them succeed.
							ItemTable.build();
							ItemScreen.init();
							GameTimer.refresh();
							GameTimer.currentScreen.refresh();
							running = constants[2] != 0;
						} catch (Exception parseError) {
							// Key bytes for the catalog parse error message.
							byte[] errorKeyBytes = new byte[constants[14]];
							errorKeyBytes[constants[2]] = (byte) constants[2];
							errorKeyBytes[constants[8]] = (byte) constants[52];
							errorKeyBytes[constants[5]] = (byte) constants[2];
							errorKeyBytes[constants[10]] = (byte) constants[6];
							errorKeyBytes[constants[17]] = (byte) constants[2];
							errorKeyBytes[constants[18]] = (byte) constants[41];
							errorKeyBytes[constants[20]] = (byte) constants[2];
							errorKeyBytes[constants[21]] = (byte) constants[6];
							errorKeyBytes[constants[22]] = (byte) constants[2];
							errorKeyBytes[constants[23]] = (byte) constants[25];
							errorKeyBytes[constants[4]] = (byte) constants[2];
							errorKeyBytes[constants[24]] = (byte) constants[53];
							errorKeyBytes[constants[26]] = (byte) constants[2];
							errorKeyBytes[constants[12]] = (byte) constants[15];
							errorKeyBytes[constants[27]] = (byte) constants[2];
							errorKeyBytes[constants[28]] = (byte) constants[52];
							String errorKey = StringDecryptor.bytesToChars(errorKeyBytes);
							// Error message bytes, sized by constants[49], filled slot by slot and
							// shown in an info dialog.
							byte[] errorBytes = new byte[constants[49]];
							errorBytes[constants[2]] = (byte) constants[2];
							errorBytes[constants[8]] = (byte) constants[9];
							errorBytes[constants[5]] = (byte) constants[2];
							errorBytes[constants[10]] = (byte) constants[103];
							errorBytes[constants[17]] = (byte) constants[2];
							errorBytes[constants[18]] = (byte) constants[60];
							errorBytes[constants[20]] = (byte) constants[2];
							errorBytes[constants[21]] = (byte) constants[104];
							errorBytes[constants[22]] = (byte) constants[2];
							errorBytes[constants[23]] = (byte) constants[34];
							errorBytes[constants[4]] = (byte) constants[2];
							errorBytes[constants[24]] = (byte) constants[83];
							errorBytes[constants[26]] = (byte) constants[2];
							errorBytes[constants[12]] = (byte) constants[30];
							errorBytes[constants[27]] = (byte) constants[2];
							errorBytes[constants[28]] = (byte) constants[61];
							errorBytes[constants[14]] = (byte) constants[2];
							errorBytes[constants[37]] = (byte) constants[105];
							errorBytes[constants[39]] = (byte) constants[2];
							errorBytes[constants[40]] = (byte) constants[50];
							errorBytes[constants[7]] = (byte) constants[2];
							errorBytes[constants[42]] = (byte) constants[56];
							errorBytes[constants[43]] = (byte) constants[2];
							errorBytes[constants[44]] = (byte) constants[85];
							errorBytes[constants[29]] = (byte) constants[2];
							errorBytes[constants[62]] = (byte) constants[101];
							errorBytes[constants[47]] = (byte) constants[2];
							errorBytes[constants[63]] = (byte) constants[106];
							errorBytes[constants[64]] = (byte) constants[2];
							errorBytes[constants[65]] = (byte) constants[90];
							errorBytes[constants[66]] = (byte) constants[2];
							errorBytes[constants[67]] = (byte) constants[60];
							errorBytes[constants[68]] = (byte) constants[2];
							errorBytes[constants[69]] = (byte) constants[82];
							errorBytes[constants[70]] = (byte) constants[2];
							errorBytes[constants[48]] = (byte) constants[9];
							errorBytes[constants[71]] = (byte) constants[2];
							errorBytes[constants[72]] = (byte) constants[89];
							errorBytes[constants[73]] = (byte) constants[2];
							errorBytes[constants[74]] = (byte) constants[99];
							errorBytes[constants[1]] = (byte) constants[2];
							errorBytes[constants[75]] = (byte) constants[86];
							errorBytes[constants[76]] = (byte) constants[2];
							errorBytes[constants[9]] = (byte) constants[88];
							errorBytes[constants[77]] = (byte) constants[2];
							errorBytes[constants[78]] = (byte) constants[55];
							errorBytes[constants[79]] = (byte) constants[2];
							errorBytes[constants[80]] = (byte) constants[94];
							errorBytes[constants[51]] = (byte) constants[2];
							errorBytes[constants[50]] = (byte) constants[49];
							errorBytes[constants[6]] = (byte) constants[2];
							errorBytes[constants[52]] = (byte) constants[107];
							errorBytes[constants[15]] = (byte) constants[2];
							errorBytes[constants[16]] = (byte) constants[15];
							errorBytes[constants[53]] = (byte) constants[2];
							errorBytes[constants[89]] = (byte) constants[98];
							errorBytes[constants[19]] = (byte) constants[2];
							errorBytes[constants[93]] = (byte) constants[55];
							errorBytes[constants[108]] = (byte) constants[2];
							errorBytes[constants[109]] = (byte) constants[60];
							errorBytes[constants[110]] = (byte) constants[2];
							errorBytes[constants[45]] = (byte) constants[111];
							errorBytes[constants[112]] = (byte) constants[2];
							errorBytes[constants[113]] = (byte) constants[100];
							errorBytes[constants[114]] = (byte) constants[2];
							errorBytes[constants[101]] = (byte) constants[102];
							errorBytes[constants[111]] = (byte) constants[2];
							errorBytes[constants[32]] = (byte) constants[30];
							errorBytes[constants[35]] = (byte) constants[2];
							errorBytes[constants[54]] = (byte) constants[100];
							errorBytes[constants[115]] = (byte) constants[2];
							errorBytes[constants[107]] = (byte) constants[95];
							errorBytes[constants[38]] = (byte) constants[2];
							errorBytes[constants[83]] = (byte) constants[80];
							errorBytes[constants[116]] = (byte) constants[2];
							errorBytes[constants[117]] = (byte) constants[83];
							errorBytes[constants[118]] = (byte) constants[2];
							errorBytes[constants[56]] = (byte) constants[101];
							errorBytes[constants[84]] = (byte) constants[2];
							errorBytes[constants[87]] = (byte) constants[19];
							errorBytes[constants[13]] = (byte) constants[2];
							errorBytes[constants[91]] = (byte) constants[6];
							errorBytes[constants[61]] = (byte) constants[2];
							errorBytes[constants[59]] = (byte) constants[34];
							errorBytes[constants[97]] = (byte) constants[2];
							errorBytes[constants[11]] = (byte) constants[11];
							errorBytes[constants[36]] = (byte) constants[2];
							errorBytes[constants[33]] = (byte) constants[45];
							GameTimer.openInfoDialog(StringDecryptor.decryptBlowfish(errorKey, StringDecryptor.bytesToChars(errorBytes)));
						}
					} else {
						// When the status does not match, the server's next line is shown as the
						// dialog text; null if the server sent nothing more.
						GameTimer.openInfoDialog(reader.readLine());
					}
				} catch (Exception e) {
					// Connection, reply or count failures print the stack trace and show a fixed
					// message; running is untouched, so the loop retries after the next pause.
					e.printStackTrace();
					// Key bytes for the connection failure message.
					byte[] failKeyBytes = new byte[constants[14]];
					failKeyBytes[constants[2]] = (byte) constants[2];
					failKeyBytes[constants[8]] = (byte) constants[93];
					failKeyBytes[constants[5]] = (byte) constants[2];
					failKeyBytes[constants[10]] = (byte) constants[6];
					failKeyBytes[constants[17]] = (byte) constants[2];
					failKeyBytes[constants[18]] = (byte) constants[15];
					failKeyBytes[constants[20]] = (byte) constants[2];
					failKeyBytes[constants[21]] = (byte) constants[25];
					failKeyBytes[constants[22]] = (byte) constants[2];
					failKeyBytes[constants[23]] = (byte) constants[96];
					failKeyBytes[constants[4]] = (byte) constants[2];
					failKeyBytes[constants[24]] = (byte) constants[41];
					failKeyBytes[constants[26]] = (byte) constants[2];
					failKeyBytes[constants[12]] = (byte) constants[16];
					failKeyBytes[constants[27]] = (byte) constants[2];
					failKeyBytes[constants[28]] = (byte) constants[93];
					String failKey = StringDecryptor.bytesToChars(failKeyBytes);
					// Failure message bytes, sized by constants[106], filled slot by slot from the
					// table.
					byte[] failBytes = new byte[constants[106]];
					failBytes[constants[2]] = (byte) constants[2];
					failBytes[constants[8]] = (byte) constants[55];
					failBytes[constants[5]] = (byte) constants[2];
					failBytes[constants[10]] = (byte) constants[103];
					failBytes[constants[17]] = (byte) constants[2];
					failBytes[constants[18]] = (byte) constants[106];
					failBytes[constants[20]] = (byte) constants[2];
					failBytes[constants[21]] = (byte) constants[115];
					failBytes[constants[22]] = (byte) constants[2];
					failBytes[constants[23]] = (byte) constants[60];
					failBytes[constants[4]] = (byte) constants[2];
					failBytes[constants[24]] = (byte) constants[85];
					failBytes[constants[26]] = (byte) constants[2];
					failBytes[constants[12]] = (byte) constants[115];
					failBytes[constants[27]] = (byte) constants[2];
					failBytes[constants[28]] = (byte) constants[92];
					failBytes[constants[14]] = (byte) constants[2];
					failBytes[constants[37]] = (byte) constants[60];
					failBytes[constants[39]] = (byte) constants[2];
					failBytes[constants[40]] = (byte) constants[107];
					failBytes[constants[7]] = (byte) constants[2];
					failBytes[constants[42]] = (byte) constants[86];
					failBytes[constants[43]] = (byte) constants[2];
					failBytes[constants[44]] = (byte) constants[107];
					failBytes[constants[29]] = (byte) constants[2];
					failBytes[constants[62]] = (byte) constants[13];
					failBytes[constants[47]] = (byte) constants[2];
					failBytes[constants[63]] = (byte) constants[100];
					failBytes[constants[64]] = (byte) constants[2];
					failBytes[constants[65]] = (byte) constants[92];
					failBytes[constants[66]] = (byte) constants[2];
					failBytes[constants[67]] = (byte) constants[102];
					failBytes[constants[68]] = (byte) constants[2];
					failBytes[constants[69]] = (byte) constants[105];
					failBytes[constants[70]] = (byte) constants[2];
					failBytes[constants[48]] = (byte) constants[16];
					failBytes[constants[71]] = (byte) constants[2];
					failBytes[constants[72]] = (byte) constants[34];
					failBytes[constants[73]] = (byte) constants[2];
					failBytes[constants[74]] = (byte) constants[80];
					failBytes[constants[1]] = (byte) constants[2];
					failBytes[constants[75]] = (byte) constants[105];
					failBytes[constants[76]] = (byte) constants[2];
					failBytes[constants[9]] = (byte) constants[100];
					failBytes[constants[77]] = (byte) constants[2];
					failBytes[constants[78]] = (byte) constants[100];
					failBytes[constants[79]] = (byte) constants[2];
					failBytes[constants[80]] = (byte) constants[87];
					failBytes[constants[51]] = (byte) constants[2];
					failBytes[constants[50]] = (byte) constants[51];
					failBytes[constants[6]] = (byte) constants[2];
					failBytes[constants[52]] = (byte) constants[30];
					failBytes[constants[15]] = (byte) constants[2];
					failBytes[constants[16]] = (byte) constants[84];
					failBytes[constants[53]] = (byte) constants[2];
					failBytes[constants[89]] = (byte) constants[49];
					failBytes[constants[19]] = (byte) constants[2];
					failBytes[constants[93]] = (byte) constants[94];
					failBytes[constants[108]] = (byte) constants[2];
					failBytes[constants[109]] = (byte) constants[119];
					failBytes[constants[110]] = (byte) constants[2];
					failBytes[constants[45]] = (byte) constants[55];
					failBytes[constants[112]] = (byte) constants[2];
					failBytes[constants[113]] = (byte) constants[97];
					failBytes[constants[114]] = (byte) constants[2];
					failBytes[constants[101]] = (byte) constants[89];
					failBytes[constants[111]] = (byte) constants[2];
					failBytes[constants[32]] = (byte) constants[33];
					failBytes[constants[35]] = (byte) constants[2];
					failBytes[constants[54]] = (byte) constants[92];
					failBytes[constants[115]] = (byte) constants[2];
					failBytes[constants[107]] = (byte) constants[116];
					failBytes[constants[38]] = (byte) constants[2];
					failBytes[constants[83]] = (byte) constants[34];
					failBytes[constants[116]] = (byte) constants[2];
					failBytes[constants[117]] = (byte) constants[106];
					failBytes[constants[118]] = (byte) constants[2];
					failBytes[constants[56]] = (byte) constants[107];
					failBytes[constants[84]] = (byte) constants[2];
					failBytes[constants[87]] = (byte) constants[116];
					failBytes[constants[13]] = (byte) constants[2];
					failBytes[constants[91]] = (byte) constants[30];
					failBytes[constants[61]] = (byte) constants[2];
					failBytes[constants[59]] = (byte) constants[19];
					failBytes[constants[97]] = (byte) constants[2];
					failBytes[constants[11]] = (byte) constants[101];
					failBytes[constants[36]] = (byte) constants[2];
					failBytes[constants[33]] = (byte) constants[95];
					failBytes[constants[49]] = (byte) constants[2];
					failBytes[constants[120]] = (byte) constants[104];
					failBytes[constants[82]] = (byte) constants[2];
					failBytes[constants[121]] = (byte) constants[49];
					failBytes[constants[122]] = (byte) constants[2];
					failBytes[constants[123]] = (byte) constants[100];
					failBytes[constants[124]] = (byte) constants[2];
					failBytes[constants[125]] = (byte) constants[117];
					failBytes[constants[126]] = (byte) constants[2];
					failBytes[constants[41]] = (byte) constants[11];
					failBytes[constants[30]] = (byte) constants[2];
					failBytes[constants[96]] = (byte) constants[107];
					failBytes[constants[31]] = (byte) constants[2];
					failBytes[constants[99]] = (byte) constants[103];
					failBytes[constants[25]] = (byte) constants[2];
					failBytes[constants[57]] = (byte) constants[91];
					failBytes[constants[55]] = (byte) constants[2];
					failBytes[constants[104]] = (byte) constants[55];
					failBytes[constants[98]] = (byte) constants[2];
					failBytes[constants[88]] = (byte) constants[91];
					failBytes[constants[34]] = (byte) constants[2];
					failBytes[constants[86]] = (byte) constants[45];
					failBytes[constants[119]] = (byte) constants[2];
					failBytes[constants[95]] = (byte) constants[45];
					GameTimer.openInfoDialog(StringDecryptor.decryptBlowfish(failKey, StringDecryptor.bytesToChars(failBytes)));
				}
			} catch (Exception e) {
				// try again on the next pass
			}
		}
	}

	/**
	 * The table is filled first because everything else reads it, then itemList gets an empty list
	 * so readers find a list before any login. running, loggedIn and requestSent are left as they
	 * are, so after clears they stay false.
	 */
	public static void initStatics() {
		initConstants();
		itemList = new ServerList();
	}

	/**
	 * Any exception, such as an unknown host or a refused connection, yields null instead of being
	 * thrown, so every caller must check for null before using the socket.
	 */
	public static Socket openSocket(String host, int port) {
		try {
			return new Socket(host, port);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Allocates a new 127-slot table and fills each slot from a fixed integer expression; the
	 * values never change at run time, and a second call replaces the whole table with identical
	 * values.
	 */
	private static void initConstants() {
		constants = new int[127];
		constants[0] = ("   ".length() ^ (0x59 ^ 0x66) << " ".length()) << "   ".length();
		constants[1] = (0x38 ^ 0x3d) << "   ".length();
		constants[2] = ((0x17 ^ 0x38) << " ".length() ^ (0xe1 ^ 0x90)) << " ".length()
				& ((0x21 ^ 0x36 ^ (0xe ^ 9) << "   ".length()) << " ".length() ^ -" ".length());
		constants[3] = (0x4c ^ 0x5f ^ "   ".length() << "   ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constants[4] = (0xb4 ^ 0xb1) << " ".length();
		constants[5] = " ".length() << " ".length();
		constants[6] = (24 + 70 - -10 + 39 ^ (0x52 ^ 0x19) << " ".length()) << " ".length();
		constants[7] = (0x61 ^ 0x64) << (" ".length() << " ".length());
		constants[8] = " ".length();
		constants[9] = 0xeb ^ 0xc0;
		constants[10] = "   ".length();
		constants[11] = 0x79 ^ 0x2c;
		constants[12] = 0x71 ^ 0x7c;
		constants[13] = ((0xd2 ^ 0xc7) << " ".length() ^ (0x2a ^ 5)) << (" ".length() << (" ".length() << " ".length()));
		constants[14] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[15] = (0 ^ 0xd) << (" ".length() << " ".length());
		constants[16] = 0xa6 ^ 0x93;
		constants[17] = " ".length() << (" ".length() << " ".length());
		constants[18] = 0x8e ^ 0x8b;
		constants[19] = ((0x63 ^ 0x4c) << (" ".length() << " ".length()) ^ 184 + 163 - 326 + 166) << "   ".length();
		constants[20] = "   ".length() << " ".length();
		constants[21] = 0x5d ^ 0x5a;
		constants[22] = " ".length() << "   ".length();
		constants[23] = " ".length() << (" ".length() << " ".length()) ^ (0x5f ^ 0x52);
		constants[24] = (0x86 ^ 0x8b) << " ".length() ^ (0x79 ^ 0x68);
		constants[25] = (0x4c ^ 0x7f) << " ".length();
		constants[26] = "   ".length() << (" ".length() << " ".length());
		constants[27] = (0x31 ^ 0x36) << " ".length();
		constants[28] = " ".length() << (0x3a ^ 0x3f) ^ (0xa8 ^ 0x87);
		constants[29] = "   ".length() << "   ".length();
		constants[30] = ((0xa1 ^ 0xbe) << " ".length() ^ (0x73 ^ 0x7c)) << " ".length();
		constants[31] = (0x47 ^ 0x5e) << (" ".length() << " ".length());
		constants[32] = (0x8e ^ 0xa7) << " ".length() ^ (0x6a ^ 0x7b);
		constants[33] = 0x50 ^ 7;
		constants[34] = (0x3a ^ 0xf ^ (0x92 ^ 0x85) << " ".length()) << (" ".length() << " ".length());
		constants[35] = (0x3f ^ 0x2e) << (" ".length() << " ".length());
		constants[36] = (0x85 ^ 0xc2 ^ (0x86 ^ 0x9d) << (" ".length() << " ".length())) << " ".length();
		constants[37] = 0x52 ^ 0x43;
		constants[38] = (0xb8 ^ 0xb1) << "   ".length();
		constants[39] = (155 + 89 - 189 + 108 ^ (0xd0 ^ 0x85) << " ".length()) << " ".length();
		constants[40] = 0xc ^ 0x1f;
		constants[41] = (0x57 ^ 0x5c) << " ".length() ^ (0 ^ 0x77);
		constants[42] = 68 + 171 - 115 + 65 ^ (0x98 ^ 0x8d) << "   ".length();
		constants[43] = (0x2f ^ 0x24) << " ".length();
		constants[44] = (0x57 ^ 0x44) << (" ".length() << " ".length()) ^ (0x3b ^ 0x60);
		constants[45] = (0x7b ^ 0x2a) << " ".length() ^ 89 + 114 - 112 + 68;
		constants[46] = (0x5e ^ 0x5b) << (0x30 ^ 0x35);
		constants[47] = (0xa0 ^ 0xad) << " ".length();
		constants[48] = 7 ^ 0x24;
		constants[49] = (0x12 ^ 0x19) << "   ".length();
		constants[50] = 0x3b ^ 0xa;
		constants[51] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[52] = 142 + 119 - 174 + 80 ^ (9 ^ 0x2c) << (" ".length() << " ".length());
		constants[53] = (0x1e ^ 5) << " ".length();
		constants[54] = (0x1d ^ 4) << (" ".length() << " ".length()) ^ (0x60 ^ 0x41);
		constants[55] = ((0x9a ^ 0x9d) << "   ".length() ^ (0x7c ^ 0x49)) << "   ".length();
		constants[56] = (0x52 ^ 0x3d) << " ".length() ^ 72 + 33 - -23 + 19;
		constants[57] = 0xd8 ^ 0xbf;
		constants[58] = 0x3d ^ 0x48;
		constants[59] = 0x57 ^ 0x7a ^ (0xf9 ^ 0xc6) << " ".length();
		constants[60] = (0xb4 ^ 0x8f) << " ".length();
		constants[61] = (" ".length() ^ (0x8c ^ 0x89) << "   ".length()) << " ".length();
		constants[62] = 0x19 ^ 0;
		constants[63] = (0x28 ^ 0x23) << (" ".length() << " ".length()) ^ (0xb4 ^ 0x83);
		constants[64] = (0xb0 ^ 0xbb ^ "   ".length() << (" ".length() << " ".length()))
				<< (" ".length() << " ".length());
		constants[65] = (0x91 ^ 0xb2) << (" ".length() << " ".length()) ^ 82 + 87 - 129 + 105;
		constants[66] = (0x42 ^ 0x4d) << " ".length();
		constants[67] = 134 + 10 - -7 + 38 ^ (0x91 ^ 0xc0) << " ".length();
		constants[68] = " ".length() << (23 + 26 - 48 + 198 ^ (0xc7 ^ 0xa6) << " ".length());
		constants[69] = 0xbe ^ 0x9f;
		constants[70] = (0xad ^ 0xbc) << " ".length();
		constants[71] = ((0x88 ^ 0x9d) << (" ".length() << " ".length()) ^ (0x60 ^ 0x3d))
				<< (" ".length() << " ".length());
		constants[72] = 0x33 ^ 0x16;
		constants[73] = (4 + 50 - -70 + 7 ^ (0x4c ^ 0x45) << (" ".length() << (" ".length() << " ".length())))
				<< " ".length();
		constants[74] = (0x22 ^ 0x27) << " ".length() ^ (0x31 ^ 0x1c);
		constants[75] = 0x3c ^ 0x15;
		constants[76] = ((0x9c ^ 0x89) << (" ".length() << " ".length()) ^ (0xc1 ^ 0x80)) << " ".length();
		constants[77] = (0x78 ^ 0x73) << (" ".length() << " ".length());
		constants[78] = 0x58 ^ 0x75;
		constants[79] = (0x84 ^ 0x93) << " ".length();
		constants[80] = 0x3d ^ 0x3a ^ (0x7e ^ 0x7b) << "   ".length();
		constants[81] = (0xd3 ^ 0x94) + (286 + 226 - 466 + 365) - (0x51 ^ 0x58) + (" ".length() << (0x6f ^ 0x6a))
				<< (" ".length() << (" ".length() << " ".length()));
		constants[82] = ((0x2f ^ 0x36) << " ".length() ^ (0x7a ^ 0x65)) << " ".length();
		constants[83] = (0x4b ^ 0x76) << " ".length() ^ (0x74 ^ 0x47);
		constants[84] = ((0x16 ^ 1) << "   ".length() ^ 87 + 123 - 74 + 23) << " ".length();
		constants[85] = (0x52 ^ 0x6b) << " ".length();
		constants[86] = 0xd ^ 0x60;
		constants[87] = 0x59 ^ 0x16;
		constants[88] = (0x9f ^ 0xa2) << (" ".length() << " ".length()) ^ 18 + 104 - 48 + 85;
		constants[89] = 0x8d ^ 0xba;
		constants[90] = 0x46 ^ 0x35;
		constants[91] = 0x22 ^ 0x73;
		constants[92] = 0x6d ^ 0x1a;
		constants[93] = 0xc0 ^ 0x87 ^ (0x6b ^ 0x54) << " ".length();
		constants[94] = (0x32 ^ 0x3d) << (" ".length() << " ".length())
				& ~((0x66 ^ 0x69) << (" ".length() << " ".length())) ^ (0xea ^ 0x93);
		constants[95] = 0xde ^ 0xb1;
		constants[96] = 0xa2 ^ 0xa5 ^ (0xf ^ 0x16) << (" ".length() << " ".length());
		constants[97] = (0x3b ^ 0x4a ^ (0x8d ^ 0x94) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[98] = ((0x2e ^ 0x3b) << "   ".length() ^ 147 + 129 - 145 + 26) << " ".length();
		constants[99] = (0x69 ^ 0x44) << " ".length() ^ (0x99 ^ 0xa6);
		constants[100] = (7 ^ 0x2a) << (" ".length() << " ".length()) ^ 56 + 10 - 55 + 186;
		constants[101] = 0x20 ^ 0x61;
		constants[102] = (0x4c ^ 0x43) << "   ".length();
		constants[103] = (0x4f ^ 0x52) << (" ".length() << " ".length());
		constants[104] = 2 ^ 0x6b;
		constants[105] = (0xb2 ^ 0x8f) << " ".length();
		constants[106] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length())
				<< (" ".length() << (" ".length() << " ".length()));
		constants[107] = 0x3b ^ 0x7c;
		constants[108] = (0xf4 ^ 0xb1 ^ (0x1c ^ 0x17) << "   ".length()) << " ".length();
		constants[109] = 0xa3 ^ 0x98;
		constants[110] = (0x24 ^ 0x51 ^ (0xa5 ^ 0x98) << " ".length()) << (" ".length() << " ".length());
		constants[111] = (67 + 151 - 104 + 69 ^ (0x8c ^ 0xc7) << " ".length()) << " ".length();
		constants[112] = ((0x84 ^ 0x81) << (" ".length() << " ".length()) ^ (0x50 ^ 0x5b)) << " ".length();
		constants[113] = 0x31 ^ 0x48 ^ (0x82 ^ 0xa1) << " ".length();
		constants[114] = " ".length() << ("   ".length() << " ".length());
		constants[115] = (0x2d ^ 0xe) << " ".length();
		constants[116] = (6 ^ 0x23) << " ".length();
		constants[117] = (0x35 ^ 0x22) << " ".length() ^ (0xdf ^ 0xba);
		constants[118] = ((0xea ^ 0xc1) << (" ".length() << " ".length()) ^ 84 + 113 - 53 + 47)
				<< (" ".length() << " ".length());
		constants[119] = (0x8e ^ 0xa7 ^ (0xb6 ^ 0xb9) << " ".length()) << " ".length();
		constants[120] = (0x52 ^ 0x5b) << "   ".length() ^ (0x22 ^ 0x33);
		constants[121] = 0x3c ^ 0x2f ^ (0x92 ^ 0x9b) << "   ".length();
		constants[122] = (0x8c ^ 0x95 ^ (0x64 ^ 0x63) << " ".length()) << (" ".length() << " ".length());
		constants[123] = (0xe ^ 0x11) << (" ".length() << " ".length()) ^ (0xe4 ^ 0xc5);
		constants[124] = (0x58 ^ 0x77) << " ".length();
		constants[125] = 0 ^ 0x5f;
		constants[126] = "   ".length() << ((0x7a ^ 0x19) << " ".length() ^ 1 + 187 - 84 + 91);
	}

	/**
	 * Plain strict less-than, used for the loop bounds in connectLoop.
	 */
	private static boolean cmpLess(int a, int b) {
		return a < b;
	}

	/**
	 * Plain less-or-equal; setLabels uses it so that a screen exactly constants[3] wide also gets
	 * the smaller margin.
	 */
	private static boolean cmpLessOrEqual(int a, int b) {
		return a <= b;
	}

	/**
	 * Strict greater-than; on equal arguments it returns false, which decides the tie case in
	 * setLabels.
	 */
	private static boolean cmpGreater(int a, int b) {
		return a > b;
	}

	/**
	 * Plain null check used before the stage buttons are positioned in update.
	 */
	private static boolean isNotNull(Object value) {
		return value != null;
	}

	/**
	 * Used with ternaries that turn booleans into 1 or 0, so it is true exactly when the original
	 * flag was true.
	 */
	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * Zero test; for selected it means the left field has focus, and for the flag ternaries it
	 * means the flag was false.
	 */
	private static boolean isZero(int value) {
		return value == 0;
	}

	/**
	 * Resets all static state to Java defaults and drops the table. Afterwards the constructor,
	 * setLabels, render, update and connectLoop throw NullPointerException on their first table
	 * access until initStatics runs again, and readers of itemList must expect null.
	 */
	public static void clears() {
		running = false;
		loggedIn = false;
		itemList = null;
		requestSent = false;
		constants = null;
	}
}
