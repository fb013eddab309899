/*
 * Runs a menu scene that draws a centred panel of selectable rows over the shared game screen,
 * moves the highlighted row on key or pointer input, and rebuilds game data when its middle button
 * fires. GameController drives the instance methods: enter sizes and places the panel and builds
 * the buttons, update scrolls World.offsetX, processInput changes selectedIndex, render paints
 * from the fields enter set, and handle reacts to button ids. Separately, the static networkLoop
 * repeatedly connects to a server, checks a greeting line, and loads notices, a server list and
 * the item table from the reply. Most numbers come from the static constants array, which the
 * static initializer fills before anything else runs and which clears() empties again.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Each lifecycle override here also calls the GameController version of itself. The scene passes
 * itself to the middle button as that button's listener, so the id given to that button can arrive
 * at handle.
 */
public final class GameScene extends GameController implements EventSink
{
	/**
	 * Panel width in pixels. enter picks it from one of two table entries and render reads it;
	 * nothing else changes it.
	 */
	private int width;

	/**
	 * Panel height in pixels. enter chooses it together with width, so the two always come from
	 * the same size pair.
	 */
	private int height;

	/**
	 * X of the panel's left edge, derived in enter from the screen width and width so the panel
	 * sits centred horizontally.
	 */
	private int left;

	/**
	 * Y of the panel's top edge, centred like left and then raised on short screens. Row positions
	 * in render and the pointer hit area in processInput are both measured from it.
	 */
	private int top;

	/**
	 * Row index that render highlights. processInput changes it, and any value that is not a valid
	 * row index simply leaves no row highlighted.
	 */
	private int selectedIndex;

	/**
	 * Loop condition for networkLoop. The loop checks it only at the start of each pass, so
	 * clearing it stops the loop after the current pass finishes.
	 */
	public static boolean running;

	/**
	 * Becomes true once a reply's first line matches the expected greeting. While it is false,
	 * each connection first sends GameScreen3.serverAddress.
	 */
	public static boolean authenticated;

	/**
	 * Receives each trimmed entry from the server-list line of a successful reply. Entries are
	 * appended, never replaced, so a second successful pass adds them again. initStatics creates
	 * it and clears() sets it to null.
	 */
	public static ServerList lines;

	/**
	 * Set by networkLoop after the address has been sent. While it is false, each pass opens the
	 * quit dialog before sleeping.
	 */
	public static boolean pending;

	/**
	 * Table of 137 ints that almost every numeric literal in the class is read from. It is null
	 * until initConstants runs and again after clears(), and any read in that state throws
	 * NullPointerException.
	 */
	private static int[] constants;


	/**
	 * Runs once when the class loads: it registers the class with Static and then fills the table
	 * and the server list, so that the constructor and all static methods find constants already
	 * set.
	 */
	static
	{
		Static.regClass(48);
		initStatics();
	}


	public GameScene()
	{
		// Sets a starting highlight from the table. enter overwrites it, so this value only
		// matters if render or processInput runs before enter.
		selectedIndex = constants[0];
	}


//----------------------------------------------------------------------------------------------------------------------
// public methods
//----------------------------------------------------------------------------------------------------------------------

	@SuppressWarnings("AssignmentToNull")
	@Override
	public final void enter()
	{
		// Copies the screen height into World first, so that anything loadScreen or super.enter
		// does with World already sees the current height.
		World.viewHeight = GameScreen2.screenHeight;
		// Chooses which screen to load. One view mode always loads the screen at a fixed table
		// index; every other mode loads the screen numbered by the current Config.seed.
		boolean bg = isEqual(GameScreen2.viewMode, constants[1]);
		if (bg)
		{
			GameScreen2.loadScreen(constants[2]);
		}
		else
		{
			// Config.seed is read here before it is re-rolled further down, so this entry uses the
			// seed from the previous entry and the new seed only takes effect next time.
			GameScreen2.loadScreen(Config.seed);
		}
		// The superclass enter runs after the background screen is loaded and before the scene
		// clears World.pendingScreen.
		super.enter();
		if (isNotNull(World.pendingScreen))
		{
			// Drops any screen queued in World, so a screen queued before this menu opened is not
			// applied after it.
			World.pendingScreen = null;
		}
		{
			// Picks a new seed from the clock. currentTimeMillis is non-negative, so the remainder
			// is in 0..8. For example, a reading ending in ...123 gives 123 % 9 = 6. The cast to
			// byte keeps the value unchanged because it is below 128.
			Config.seed = (byte)(System.currentTimeMillis() % 9L);
			// Two seed values are never kept. If the remainder equals either of the two listed
			// table entries, it is replaced by a third fixed entry, so the next entry never loads
			// those two screens.
			if (isEqual(Config.seed, constants[3]) || isEqual(Config.seed, constants[4]))
			{
				Config.seed = (byte)constants[5];
			}
		}
		// Enables or disables World using a boolean derived from a table entry.
		World.setEnabled(constants[6] != 0);
		{
			// Resets the scroll start that update counts up from and wraps back to. update wraps
			// to this same entry, so the two must stay equal.
			World.offsetX = constants[7];
			width = constants[8];
			height = constants[9];
			// The compact panel size is chosen when the screen width equals one table entry, or,
			// for any other width, when the screen height is at most another entry. All other
			// screens keep the default size set just above.
			if (isNotEqual(GameScreen2.screenWidth, constants[10]))
			{
				if (isAtMost(GameScreen2.screenHeight, constants[11]))
				{
					width = constants[12];
					height = constants[13];
				}
			}
			else
			{
				width = constants[12];
				height = constants[13];
			}
		}
		// Centres the panel: left = screenWidth/d − width/d, with d read from the table. If d were
		// two, a 240-wide screen and a 200-wide panel would give 120 − 100 = 20. Dividing each
		// term separately can lose one pixel to integer truncation when both values are odd.
		left = GameScreen2.screenWidth/constants[1] -width/constants[1];
		top = GameScreen2.screenHeight/constants[1] -height/constants[1];
		// On short screens the panel is moved up by a fixed step, so the centring above is only
		// exact on taller screens.
		if (isAtMost(GameScreen2.screenHeight, constants[14]))
		{
			top -= constants[15];
		}
		{
			String connect;
			// With a pointer, the middle button gets an empty label because rows are tapped
			// directly. Without one, it shows Resources.connectLabel.
			if (isNonZero(GameScreen2.hasPointer ? 1 : 0))
			{
				connect = "";
			}
			else
			{
				connect = Resources.connectLabel;
			}
			// The middle button reports to this scene with the id that processInput also sends to
			// handle on a tap, so tap and button share one code path. The right button reports to
			// GameScreen2.instance instead.
			midSlot = new GameButton(connect, this, constants[16], null);
			rightSlot = new GameButton(Resources.exitLabel, GameScreen2.instance, constants[17], null);
			// Resets the highlight each time the scene is entered, then replaces it with another
			// entry on devices without a pointer, so keyboard users start with a row already
			// highlighted.
			selectedIndex = constants[0];
			if (isZero(GameScreen2.hasPointer ? 1 : 0))
			{
				selectedIndex = constants[2];
			}
			if (isNonZero(GameScreen2.hasPointer ? 1 : 0))
			{
				// Only on pointer devices with a wide enough screen are the buttons moved to fixed
				// offsets around the horizontal centre and lifted from the bottom edge. In every
				// other case they keep whatever position GameButton gives them.
				if (isAtLeast(GameScreen2.screenWidth, constants[18]))
				{
					midSlot.x = GameScreen2.screenWidth/constants[1] -constants[19];
					rightSlot.x = GameScreen2.screenWidth/constants[1] +constants[20];
					midSlot.y = rightSlot.y = GameScreen2.screenHeight -constants[21];
				}
			}
		}
	}


	@Override
	public final void render(CanvasClient canvas)
	{
		// Clears the whole screen with a colour from the table before anything else is drawn, so
		// no earlier frame shows through the edges.
		canvas.setColor(constants[2]);
		canvas.fillRect(constants[2], constants[2], GameScreen2.screenWidth, GameScreen2.screenHeight);
		GameScreen2.paint(canvas);
		{
			// The panel frame is drawn before the title badge and rows, so those paint on top of
			// it.
			Renderer.drawPanel(left, top, width, height, canvas);
			canvas.setColor(Renderer.highlightColor);
			// The title badge is centred on GameScreen2.tileWidth, not on left, and is sized from
			// the measured width of the title plus padding. The fill here and the outline below
			// use the same geometry and must be kept in step.
			canvas.fillRoundRect(GameScreen2.tileWidth -BitmapFont.numberFont.measureWidth(Resources.titleText)/constants[1] -constants[22], top +constants[23], BitmapFont.numberFont.measureWidth(Resources.titleText) +constants[24], constants[25], constants[4], constants[4]);
			canvas.setColor(Renderer.shadowColor);
			canvas.drawRoundRect(GameScreen2.tileWidth -BitmapFont.numberFont.measureWidth(Resources.titleText)/constants[1] -constants[22], top +constants[23], BitmapFont.numberFont.measureWidth(Resources.titleText) +constants[24], constants[25], constants[4], constants[4]);
			// Draws the title at tileWidth with an anchor value from the table. The badge above is
			// built around this same x, so changing one means changing the other.
			BitmapFont.numberFont.drawText(canvas, Resources.titleText, GameScreen2.tileWidth, top +constants[22], constants[1]);
			{
				String[] items = Resources.menuLines;
				// Rows start a fixed distance below top, and each row lies one row step further
				// down: the y of row r is rowY + r × step. processInput uses the same step entry
				// to turn a pointer y into a row.
				int rowY = top +constants[26];
				for (int row = constants[2];  isLess(row, items.length);  row++)
				{
					canvas.setColor(Renderer.highlightColor);
					// Every row is first drawn as an unselected row: a highlight-coloured fill
					// with a fixed-colour outline. Inset and height come from the table.
					canvas.fillRect(left +constants[15], rowY +row *constants[19], width -constants[27], constants[28]);
					canvas.setColor(constants[29]);
					canvas.drawRect(left +constants[15], rowY +row *constants[19], width -constants[27], constants[28]);
					// The selected row is then overdrawn at the same rectangle in the shadow
					// colour with a different outline. If selectedIndex matches no row, nothing is
					// overdrawn.
					if (isEqual(row, selectedIndex))
					{
						canvas.setColor(Renderer.shadowColor);
						canvas.fillRect(left +constants[15], rowY +row*constants[19], width -constants[27], constants[28]);
						canvas.setColor(constants[30]);
						canvas.drawRect(left +constants[15], rowY +row*constants[19], width -constants[27], constants[28]);
					}
					// Labels are centred at the panel's horizontal middle and offset down inside
					// each row box.
					BitmapFont.menuFont.drawText(canvas, items[row], left +width/constants[1], rowY +row*constants[19] +constants[31], constants[1]);
				}
			}
		}
		// The superclass render runs after the panel, so whatever it draws lies on top. The three
		// button slots are drawn last of all.
		super.render(canvas);
		Renderer.drawSlots(canvas, leftSlot, midSlot, rightSlot);
	}


	/**
	 * Stores value as a byte under a record name computed at run time. Two byte arrays built from
	 * the table are turned into strings by Codec.decodeChars, the two strings go through
	 * Codec.decryptBlowfish, and the result names the record that DataBytes.writeByte writes.
	 * randomShape builds the same two arrays to reach the same record, so the two builds must stay
	 * identical.
	 */
	public static void shapeForIndex(int value)
	{
		byte[] buf = new byte[constants[32]];
		buf[constants[2]] = (byte)constants[2];
		buf[constants[6]] = (byte)constants[33];
		buf[constants[1]] = (byte)constants[2];
		buf[constants[34]] = (byte)constants[35];
		buf[constants[5]] = (byte)constants[2];
		buf[constants[3]] = (byte)constants[26];
		buf[constants[4]] = (byte)constants[2];
		buf[constants[23]] = (byte)constants[36];
		buf[constants[31]] = (byte)constants[2];
		buf[constants[37]] = (byte)constants[38];
		buf[constants[15]] = (byte)constants[2];
		buf[constants[39]] = (byte)constants[40];
		buf[constants[22]] = (byte)constants[2];
		buf[constants[41]] = (byte)constants[42];
		buf[constants[43]] = (byte)constants[2];
		buf[constants[44]] = (byte)constants[45];
		// First of the two strings given to decryptBlowfish. Its array has the length of one table
		// entry, and every slot of that array is assigned above.
		String s = Codec.decodeChars(buf);
		byte[] buf2 = new byte[constants[46]];
		buf2[constants[2]] = (byte)constants[2];
		buf2[constants[6]] = (byte)constants[36];
		buf2[constants[1]] = (byte)constants[2];
		buf2[constants[34]] = (byte)constants[47];
		buf2[constants[5]] = (byte)constants[2];
		buf2[constants[3]] = (byte)constants[48];
		buf2[constants[4]] = (byte)constants[2];
		buf2[constants[23]] = (byte)constants[49];
		buf2[constants[31]] = (byte)constants[2];
		buf2[constants[37]] = (byte)constants[50];
		buf2[constants[15]] = (byte)constants[2];
		buf2[constants[39]] = (byte)constants[51];
		buf2[constants[22]] = (byte)constants[2];
		buf2[constants[41]] = (byte)constants[52];
		buf2[constants[43]] = (byte)constants[2];
		buf2[constants[44]] = (byte)constants[53];
		buf2[constants[32]] = (byte)constants[2];
		buf2[constants[54]] = (byte)constants[20];
		buf2[constants[55]] = (byte)constants[2];
		buf2[constants[56]] = (byte)constants[57];
		buf2[constants[27]] = (byte)constants[2];
		buf2[constants[58]] = (byte)constants[59];
		buf2[constants[24]] = (byte)constants[2];
		buf2[constants[60]] = (byte)constants[51];
		buf2[constants[25]] = (byte)constants[2];
		buf2[constants[61]] = (byte)constants[62];
		buf2[constants[21]] = (byte)constants[2];
		buf2[constants[63]] = (byte)constants[64];
		buf2[constants[28]] = (byte)constants[2];
		buf2[constants[65]] = (byte)constants[66];
		buf2[constants[67]] = (byte)constants[2];
		buf2[constants[68]] = (byte)constants[50];
		buf2[constants[69]] = (byte)constants[2];
		buf2[constants[70]] = (byte)constants[20];
		buf2[constants[71]] = (byte)constants[2];
		buf2[constants[19]] = (byte)constants[72];
		buf2[constants[73]] = (byte)constants[2];
		buf2[constants[74]] = (byte)constants[45];
		buf2[constants[75]] = (byte)constants[2];
		buf2[constants[76]] = (byte)constants[77];
		buf2[constants[78]] = (byte)constants[2];
		buf2[constants[79]] = (byte)constants[80];
		buf2[constants[81]] = (byte)constants[2];
		buf2[constants[82]] = (byte)constants[83];
		buf2[constants[84]] = (byte)constants[2];
		buf2[constants[85]] = (byte)constants[86];
		buf2[constants[87]] = (byte)constants[2];
		buf2[constants[88]] = (byte)constants[86];
		// Writes value under the computed name. Only the low byte of value can be stored through
		// writeByte's byte-sized write, if it truncates like the name says.
		DataBytes.writeByte(Codec.decryptBlowfish(s, Codec.decodeChars(buf2)), value);
	}


	/**
	 * Reads back, as an int, the record that shapeForIndex writes. The name is rebuilt by the same
	 * steps, so the returned value comes straight from DataBytes.readInt and nothing here makes it
	 * random.
	 */
	public static int randomShape()
	{
		int index = constants[2];
		byte[] buf = new byte[constants[32]];
		buf[constants[2]] = (byte)constants[2];
		buf[constants[6]] = (byte)constants[33];
		buf[constants[1]] = (byte)constants[2];
		buf[constants[34]] = (byte)constants[35];
		buf[constants[5]] = (byte)constants[2];
		buf[constants[3]] = (byte)constants[26];
		buf[constants[4]] = (byte)constants[2];
		buf[constants[23]] = (byte)constants[36];
		buf[constants[31]] = (byte)constants[2];
		buf[constants[37]] = (byte)constants[38];
		buf[constants[15]] = (byte)constants[2];
		buf[constants[39]] = (byte)constants[40];
		buf[constants[22]] = (byte)constants[2];
		buf[constants[41]] = (byte)constants[42];
		buf[constants[43]] = (byte)constants[2];
		buf[constants[44]] = (byte)constants[45];
		String s = Codec.decodeChars(buf);
		byte[] buf2 = new byte[constants[46]];
		buf2[constants[2]] = (byte)constants[2];
		buf2[constants[6]] = (byte)constants[36];
		buf2[constants[1]] = (byte)constants[2];
		buf2[constants[34]] = (byte)constants[47];
		buf2[constants[5]] = (byte)constants[2];
		buf2[constants[3]] = (byte)constants[48];
		buf2[constants[4]] = (byte)constants[2];
		buf2[constants[23]] = (byte)constants[49];
		buf2[constants[31]] = (byte)constants[2];
		buf2[constants[37]] = (byte)constants[50];
		buf2[constants[15]] = (byte)constants[2];
		buf2[constants[39]] = (byte)constants[51];
		buf2[constants[22]] = (byte)constants[2];
		buf2[constants[41]] = (byte)constants[52];
		buf2[constants[43]] = (byte)constants[2];
		buf2[constants[44]] = (byte)constants[53];
		buf2[constants[32]] = (byte)constants[2];
		buf2[constants[54]] = (byte)constants[20];
		buf2[constants[55]] = (byte)constants[2];
		buf2[constants[56]] = (byte)constants[57];
		buf2[constants[27]] = (byte)constants[2];
		buf2[constants[58]] = (byte)constants[59];
		buf2[constants[24]] = (byte)constants[2];
		buf2[constants[60]] = (byte)constants[51];
		buf2[constants[25]] = (byte)constants[2];
		buf2[constants[61]] = (byte)constants[62];
		buf2[constants[21]] = (byte)constants[2];
		buf2[constants[63]] = (byte)constants[64];
		buf2[constants[28]] = (byte)constants[2];
		buf2[constants[65]] = (byte)constants[66];
		buf2[constants[67]] = (byte)constants[2];
		buf2[constants[68]] = (byte)constants[50];
		buf2[constants[69]] = (byte)constants[2];
		buf2[constants[70]] = (byte)constants[20];
		buf2[constants[71]] = (byte)constants[2];
		buf2[constants[19]] = (byte)constants[72];
		buf2[constants[73]] = (byte)constants[2];
		buf2[constants[74]] = (byte)constants[45];
		buf2[constants[75]] = (byte)constants[2];
		buf2[constants[76]] = (byte)constants[77];
		buf2[constants[78]] = (byte)constants[2];
		buf2[constants[79]] = (byte)constants[80];
		buf2[constants[81]] = (byte)constants[2];
		buf2[constants[82]] = (byte)constants[83];
		buf2[constants[84]] = (byte)constants[2];
		buf2[constants[85]] = (byte)constants[86];
		buf2[constants[87]] = (byte)constants[2];
		buf2[constants[88]] = (byte)constants[86];
		// The starting value of index is always replaced by the stored value before it is
		// returned.
		index = DataBytes.readInt(Codec.decryptBlowfish(s, Codec.decodeChars(buf2)));
		return index;
	}


	@Override
	public final void update()
	{
		// Advances the horizontal scroll by one table step each frame.
		World.offsetX += constants[6];
		// Wraps the scroll once it passes a multiple of the screen width plus the start value,
		// resetting it to the same start entry enter uses. The scroll therefore cycles over a
		// fixed span that depends only on the screen width.
		if (isGreater(World.offsetX, GameScreen2.screenWidth*constants[34] +constants[7]))
		{
			World.offsetX = constants[7];
		}
		super.update();
	}


	@Override
	public final void processInput()
	{
		// Any one of four key flags switches the highlight. The new value comes from one table
		// entry when selectedIndex is zero and from another otherwise, so repeated presses flip
		// between those two values.
		if (!isZero(GameScreen2.keyPressed[constants[1]] ? 1 : 0) || !isZero(GameScreen2.keyPressed[constants[5]] ? 1 : 0)
				|| !isZero(GameScreen2.keyPressed[constants[4]] ? 1 : 0) || isNonZero(GameScreen2.keyPressed[constants[31]] ? 1 : 0))
		{
			{
				int newIndex = constants[2];
				if (isZero(selectedIndex))
				{
					newIndex = constants[6];
				}
				selectedIndex = newIndex;
			}
		}
		if (isNonZero(GameScreen2.pointerPressed ? 1 : 0))
		{
			// Pointer presses only count inside a frame that starts a fixed distance below top and
			// spans the panel's width less an inset.
			if (isNonZero(GameScreen2.hitTestFrame(left +constants[15], top +constants[85], width -constants[15], constants[89]) ? 1 : 0))
			{
				if (isNonZero(GameScreen2.pointerMoved ? 1 : 0))
				{
					// On a drag, the row under the pointer is (pointerY − frameTop) / step, using
					// the same step render uses between rows. For example, with a step of 25, a
					// pointer 60 pixels below the frame top selects row 2, since 60 / 25 = 2 in
					// integer division.
					selectedIndex = (GameScreen2.pointerY -(top +constants[85]))/constants[19];
				}
				// Any press inside the frame, whether or not the pointer moved, fires the middle
				// button's id. A plain tap therefore activates the row already selected.
				handle(constants[16], null);
			}
		}
		super.processInput();
		// Runs after the superclass has handled input, so the HUD reflects this frame's state.
		GameScreen2.updateHud();
	}


	@Override
	public final void handle(int id, Object payload)
	{
		switch (id)
		{
			// Only id 1000 is handled. It drops the active menu, clears stored records, rebuilds
			// the screens, writes a byte through MySys.shapeForIndex and resets the title state,
			// in that order. The records are purged before the write, so the written value is not
			// removed by the purge.
			case 1000:
			{
				{
					GameScreen2.activeMenu = null;
					DataBytes.purgeRecords();
					GameScreen2.initScreens();
					MySys.shapeForIndex(constants[2]);
					GameScreen2.titleState.reset();
				}
				break;
			}
			// Any other id is ignored. That includes the id given to the middle button unless that
			// id equals 1000.
			default:
				break;
		}
	}


	// Polls the server every few seconds until the item data has been loaded.
	@SuppressWarnings("NestedAssignment")
	public static void networkLoop()
	{
		while (isNonZero(running ? 1 : 0))
		{
			try
			{
				// On every pass while pending is false, the quit dialog is opened again. Once the
				// address has been sent, this stops.
				if (isZero(pending ? 1 : 0))
				{
					GameScreen2.openQuitDialog();
				}
				// Waits before each connection attempt. An InterruptedException here ends the pass
				// through the outer catch, and the loop continues while running stays true.
				Thread.sleep(3120L);
				byte[] buf = new byte[constants[32]];
				buf[constants[2]] = (byte)constants[2];
				buf[constants[6]] = (byte)constants[40];
				buf[constants[1]] = (byte)constants[2];
				buf[constants[34]] = (byte)constants[35];
				buf[constants[5]] = (byte)constants[2];
				buf[constants[3]] = (byte)constants[48];
				buf[constants[4]] = (byte)constants[2];
				buf[constants[23]] = (byte)constants[46];
				buf[constants[31]] = (byte)constants[2];
				buf[constants[37]] = (byte)constants[90];
				buf[constants[15]] = (byte)constants[2];
				buf[constants[39]] = (byte)constants[38];
				buf[constants[22]] = (byte)constants[2];
				buf[constants[41]] = (byte)constants[38];
				buf[constants[43]] = (byte)constants[2];
				buf[constants[44]] = (byte)constants[42];
				String s = Codec.decodeChars(buf);
				byte[] buf2 = new byte[constants[46]];
				buf2[constants[2]] = (byte)constants[2];
				buf2[constants[6]] = (byte)constants[91];
				buf2[constants[1]] = (byte)constants[2];
				buf2[constants[34]] = (byte)constants[92];
				buf2[constants[5]] = (byte)constants[2];
				buf2[constants[3]] = (byte)constants[66];
				buf2[constants[4]] = (byte)constants[2];
				buf2[constants[23]] = (byte)constants[93];
				buf2[constants[31]] = (byte)constants[2];
				buf2[constants[37]] = (byte)constants[64];
				buf2[constants[15]] = (byte)constants[2];
				buf2[constants[39]] = (byte)constants[94];
				buf2[constants[22]] = (byte)constants[2];
				buf2[constants[41]] = (byte)constants[59];
				buf2[constants[43]] = (byte)constants[2];
				buf2[constants[44]] = (byte)constants[42];
				buf2[constants[32]] = (byte)constants[2];
				buf2[constants[54]] = (byte)constants[90];
				buf2[constants[55]] = (byte)constants[2];
				buf2[constants[56]] = (byte)constants[40];
				buf2[constants[27]] = (byte)constants[2];
				buf2[constants[58]] = (byte)constants[95];
				buf2[constants[24]] = (byte)constants[2];
				buf2[constants[60]] = (byte)constants[96];
				buf2[constants[25]] = (byte)constants[2];
				buf2[constants[61]] = (byte)constants[97];
				buf2[constants[21]] = (byte)constants[2];
				buf2[constants[63]] = (byte)constants[95];
				buf2[constants[28]] = (byte)constants[2];
				buf2[constants[65]] = (byte)constants[26];
				buf2[constants[67]] = (byte)constants[2];
				buf2[constants[68]] = (byte)constants[82];
				buf2[constants[69]] = (byte)constants[2];
				buf2[constants[70]] = (byte)constants[36];
				buf2[constants[71]] = (byte)constants[2];
				buf2[constants[19]] = (byte)constants[64];
				buf2[constants[73]] = (byte)constants[2];
				buf2[constants[74]] = (byte)constants[97];
				buf2[constants[75]] = (byte)constants[2];
				buf2[constants[76]] = (byte)constants[35];
				buf2[constants[78]] = (byte)constants[2];
				buf2[constants[79]] = (byte)constants[95];
				buf2[constants[81]] = (byte)constants[2];
				buf2[constants[82]] = (byte)constants[93];
				buf2[constants[84]] = (byte)constants[2];
				buf2[constants[85]] = (byte)constants[86];
				buf2[constants[87]] = (byte)constants[2];
				buf2[constants[88]] = (byte)constants[86];
				// The host for the socket is the result of decryptBlowfish on two decoded strings,
				// and the port is a table entry.
				String host = Codec.decryptBlowfish(s, Codec.decodeChars(buf2));
				int port = constants[98];
				// try-with-resources closes the socket at the end of every pass, both on success
				// and after an exception, so each pass uses a fresh connection.
				try (Socket socket = SocketFactory.create(host, port))
				{
					OutputStream outputStream = socket.getOutputStream();
					byte[] buf3 = new byte[constants[32]];
					buf3[constants[2]] = (byte)constants[2];
					buf3[constants[6]] = (byte)constants[38];
					buf3[constants[1]] = (byte)constants[2];
					buf3[constants[34]] = (byte)constants[99];
					buf3[constants[5]] = (byte)constants[2];
					buf3[constants[3]] = (byte)constants[7];
					buf3[constants[4]] = (byte)constants[2];
					buf3[constants[23]] = (byte)constants[38];
					buf3[constants[31]] = (byte)constants[2];
					buf3[constants[37]] = (byte)constants[46];
					buf3[constants[15]] = (byte)constants[2];
					buf3[constants[39]] = (byte)constants[38];
					buf3[constants[22]] = (byte)constants[2];
					buf3[constants[41]] = (byte)constants[35];
					buf3[constants[43]] = (byte)constants[2];
					buf3[constants[44]] = (byte)constants[33];
					String s2 = Codec.decodeChars(buf3);
					byte[] buf4 = new byte[constants[25]];
					buf4[constants[2]] = (byte)constants[2];
					buf4[constants[6]] = (byte)constants[82];
					buf4[constants[1]] = (byte)constants[2];
					buf4[constants[34]] = (byte)constants[53];
					buf4[constants[5]] = (byte)constants[2];
					buf4[constants[3]] = (byte)constants[100];
					buf4[constants[4]] = (byte)constants[2];
					buf4[constants[23]] = (byte)constants[7];
					buf4[constants[31]] = (byte)constants[2];
					buf4[constants[37]] = (byte)constants[101];
					buf4[constants[15]] = (byte)constants[2];
					buf4[constants[39]] = (byte)constants[102];
					buf4[constants[22]] = (byte)constants[2];
					buf4[constants[41]] = (byte)constants[90];
					buf4[constants[43]] = (byte)constants[2];
					buf4[constants[44]] = (byte)constants[103];
					buf4[constants[32]] = (byte)constants[2];
					buf4[constants[54]] = (byte)constants[104];
					buf4[constants[55]] = (byte)constants[2];
					buf4[constants[56]] = (byte)constants[36];
					buf4[constants[27]] = (byte)constants[2];
					buf4[constants[58]] = (byte)constants[105];
					buf4[constants[24]] = (byte)constants[2];
					buf4[constants[60]] = (byte)constants[86];
					// The writer's character set name comes from decryptBlowfish, and the flush
					// flag is derived from a table entry. An unsupported charset name throws here
					// and is reported by the inner catch below.
					PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, Codec.decryptBlowfish(s2, Codec.decodeChars(buf4))), constants[6] != 0);
					InputStream inputStream = socket.getInputStream();
					byte[] buf5 = new byte[constants[32]];
					buf5[constants[2]] = (byte)constants[2];
					buf5[constants[6]] = (byte)constants[38];
					buf5[constants[1]] = (byte)constants[2];
					buf5[constants[34]] = (byte)constants[99];
					buf5[constants[5]] = (byte)constants[2];
					buf5[constants[3]] = (byte)constants[7];
					buf5[constants[4]] = (byte)constants[2];
					buf5[constants[23]] = (byte)constants[38];
					buf5[constants[31]] = (byte)constants[2];
					buf5[constants[37]] = (byte)constants[46];
					buf5[constants[15]] = (byte)constants[2];
					buf5[constants[39]] = (byte)constants[38];
					buf5[constants[22]] = (byte)constants[2];
					buf5[constants[41]] = (byte)constants[35];
					buf5[constants[43]] = (byte)constants[2];
					buf5[constants[44]] = (byte)constants[33];
					String s3 = Codec.decodeChars(buf5);
					byte[] buf6 = new byte[constants[25]];
					buf6[constants[2]] = (byte)constants[2];
					buf6[constants[6]] = (byte)constants[82];
					buf6[constants[1]] = (byte)constants[2];
					buf6[constants[34]] = (byte)constants[53];
					buf6[constants[5]] = (byte)constants[2];
					buf6[constants[3]] = (byte)constants[100];
					buf6[constants[4]] = (byte)constants[2];
					buf6[constants[23]] = (byte)constants[7];
					buf6[constants[31]] = (byte)constants[2];
					buf6[constants[37]] = (byte)constants[101];
					buf6[constants[15]] = (byte)constants[2];
					buf6[constants[39]] = (byte)constants[102];
					buf6[constants[22]] = (byte)constants[2];
					buf6[constants[41]] = (byte)constants[90];
					buf6[constants[43]] = (byte)constants[2];
					buf6[constants[44]] = (byte)constants[103];
					buf6[constants[32]] = (byte)constants[2];
					buf6[constants[54]] = (byte)constants[104];
					buf6[constants[55]] = (byte)constants[2];
					buf6[constants[56]] = (byte)constants[36];
					buf6[constants[27]] = (byte)constants[2];
					buf6[constants[58]] = (byte)constants[105];
					buf6[constants[24]] = (byte)constants[2];
					buf6[constants[60]] = (byte)constants[86];
					// The reader uses a character set name built from the same arrays as the
					// writer's, so both directions use one encoding.
					BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, Codec.decryptBlowfish(s3, Codec.decodeChars(buf6))));
					// The address is sent only until the server has accepted a greeting once.
					// After that, later passes send nothing before reading the reply.
					if (isZero(authenticated ? 1 : 0))
					{
						out.println(GameScreen3.serverAddress);
						pending = constants[6] != 0;
					}
					// readLine returns null when the server closes the stream without a line. trim
					// then throws NullPointerException, which the inner catch reports as an error
					// dialog.
					String connectMsg = in.readLine().trim();
					byte[] buf7 = new byte[constants[32]];
					buf7[constants[2]] = (byte)constants[2];
					buf7[constants[6]] = (byte)constants[42];
					buf7[constants[1]] = (byte)constants[2];
					buf7[constants[34]] = (byte)constants[48];
					buf7[constants[5]] = (byte)constants[2];
					buf7[constants[3]] = (byte)constants[90];
					buf7[constants[4]] = (byte)constants[2];
					buf7[constants[23]] = (byte)constants[42];
					buf7[constants[31]] = (byte)constants[2];
					buf7[constants[37]] = (byte)constants[48];
					buf7[constants[15]] = (byte)constants[2];
					buf7[constants[39]] = (byte)constants[26];
					buf7[constants[22]] = (byte)constants[2];
					buf7[constants[41]] = (byte)constants[45];
					buf7[constants[43]] = (byte)constants[2];
					buf7[constants[44]] = (byte)constants[38];
					String s5 = Codec.decodeChars(buf7);
					byte[] buf8 = new byte[constants[25]];
					buf8[constants[2]] = (byte)constants[2];
					buf8[constants[6]] = (byte)constants[50];
					buf8[constants[1]] = (byte)constants[2];
					buf8[constants[34]] = (byte)constants[97];
					buf8[constants[5]] = (byte)constants[2];
					buf8[constants[3]] = (byte)constants[106];
					buf8[constants[4]] = (byte)constants[2];
					buf8[constants[23]] = (byte)constants[66];
					buf8[constants[31]] = (byte)constants[2];
					buf8[constants[37]] = (byte)constants[106];
					buf8[constants[15]] = (byte)constants[2];
					buf8[constants[39]] = (byte)constants[94];
					buf8[constants[22]] = (byte)constants[2];
					buf8[constants[41]] = (byte)constants[53];
					buf8[constants[43]] = (byte)constants[2];
					buf8[constants[44]] = (byte)constants[83];
					buf8[constants[32]] = (byte)constants[2];
					buf8[constants[54]] = (byte)constants[104];
					buf8[constants[55]] = (byte)constants[2];
					buf8[constants[56]] = (byte)constants[49];
					buf8[constants[27]] = (byte)constants[2];
					buf8[constants[58]] = (byte)constants[93];
					buf8[constants[24]] = (byte)constants[2];
					buf8[constants[60]] = (byte)constants[86];
					// Only an exact match with the expected greeting, after trimming, sets
					// authenticated. Any other first line makes it false again and takes the else
					// branch.
					authenticated = connectMsg.equals(Codec.decryptBlowfish(s5, Codec.decodeChars(buf8)));
					if (isNonZero(authenticated ? 1 : 0))
					{
						String title = in.readLine();
						// The second line must be a decimal count. A non-number throws
						// NumberFormatException, which the inner catch reports. A zero or negative
						// count gives an empty body.
						int lineCount = Integer.parseInt(in.readLine());
						StringBuffer buffer = new StringBuffer();
						for (int row = constants[2];  isLess(row, lineCount);  row++)
						{
							// append returns the same StringBuffer, so line and buffer are one
							// object. Each body line is followed by a separator produced by
							// decryptBlowfish.
							StringBuffer line = buffer.append(in.readLine());
							byte[] buf9 = new byte[constants[32]];
							buf9[constants[2]] = (byte)constants[2];
							buf9[constants[6]] = (byte)constants[46];
							buf9[constants[1]] = (byte)constants[2];
							buf9[constants[34]] = (byte)constants[35];
							buf9[constants[5]] = (byte)constants[2];
							buf9[constants[3]] = (byte)constants[48];
							buf9[constants[4]] = (byte)constants[2];
							buf9[constants[23]] = (byte)constants[99];
							buf9[constants[31]] = (byte)constants[2];
							buf9[constants[37]] = (byte)constants[40];
							buf9[constants[15]] = (byte)constants[2];
							buf9[constants[39]] = (byte)constants[45];
							buf9[constants[22]] = (byte)constants[2];
							buf9[constants[41]] = (byte)constants[35];
							buf9[constants[43]] = (byte)constants[2];
							buf9[constants[44]] = (byte)constants[62];
							String s6 = Codec.decodeChars(buf9);
							byte[] buf10 = new byte[constants[25]];
							buf10[constants[2]] = (byte)constants[2];
							buf10[constants[6]] = (byte)constants[92];
							buf10[constants[1]] = (byte)constants[2];
							buf10[constants[34]] = (byte)constants[107];
							buf10[constants[5]] = (byte)constants[2];
							buf10[constants[3]] = (byte)constants[7];
							buf10[constants[4]] = (byte)constants[2];
							buf10[constants[23]] = (byte)constants[47];
							buf10[constants[31]] = (byte)constants[2];
							buf10[constants[37]] = (byte)constants[45];
							buf10[constants[15]] = (byte)constants[2];
							buf10[constants[39]] = (byte)constants[51];
							buf10[constants[22]] = (byte)constants[2];
							buf10[constants[41]] = (byte)constants[103];
							buf10[constants[43]] = (byte)constants[2];
							buf10[constants[44]] = (byte)constants[64];
							buf10[constants[32]] = (byte)constants[2];
							buf10[constants[54]] = (byte)constants[101];
							buf10[constants[55]] = (byte)constants[2];
							buf10[constants[56]] = (byte)constants[26];
							buf10[constants[27]] = (byte)constants[2];
							buf10[constants[58]] = (byte)constants[108];
							buf10[constants[24]] = (byte)constants[2];
							buf10[constants[60]] = (byte)constants[86];
							line.append(Codec.decryptBlowfish(s6, Codec.decodeChars(buf10)));
						}
						String footer = in.readLine();
						// Notices get three entries per successful reply, always in the order
						// title, body, footer. They are appended, so a later successful pass adds
						// another three.
						Notices.entries.addElement(title);
						Notices.entries.addElement(buffer.toString());
						Notices.entries.addElement(footer);
						// The reply must then contain the item-data line followed by the
						// server-list line, in that order.
						String itemData = in.readLine();
						String serverData = in.readLine();
						byte[] buf11 = new byte[constants[32]];
						buf11[constants[2]] = (byte)constants[2];
						buf11[constants[6]] = (byte)constants[7];
						buf11[constants[1]] = (byte)constants[2];
						buf11[constants[34]] = (byte)constants[46];
						buf11[constants[5]] = (byte)constants[2];
						buf11[constants[3]] = (byte)constants[38];
						buf11[constants[4]] = (byte)constants[2];
						buf11[constants[23]] = (byte)constants[36];
						buf11[constants[31]] = (byte)constants[2];
						buf11[constants[37]] = (byte)constants[46];
						buf11[constants[15]] = (byte)constants[2];
						buf11[constants[39]] = (byte)constants[26];
						buf11[constants[22]] = (byte)constants[2];
						buf11[constants[41]] = (byte)constants[109];
						buf11[constants[43]] = (byte)constants[2];
						buf11[constants[44]] = (byte)constants[40];
						String s7 = Codec.decodeChars(buf11);
						byte[] buf12 = new byte[constants[25]];
						buf12[constants[2]] = (byte)constants[2];
						buf12[constants[6]] = (byte)constants[38];
						buf12[constants[1]] = (byte)constants[2];
						buf12[constants[34]] = (byte)constants[50];
						buf12[constants[5]] = (byte)constants[2];
						buf12[constants[3]] = (byte)constants[102];
						buf12[constants[4]] = (byte)constants[2];
						buf12[constants[23]] = (byte)constants[64];
						buf12[constants[31]] = (byte)constants[2];
						buf12[constants[37]] = (byte)constants[110];
						buf12[constants[15]] = (byte)constants[2];
						buf12[constants[39]] = (byte)constants[38];
						buf12[constants[22]] = (byte)constants[2];
						buf12[constants[41]] = (byte)constants[59];
						buf12[constants[43]] = (byte)constants[2];
						buf12[constants[44]] = (byte)constants[80];
						buf12[constants[32]] = (byte)constants[2];
						buf12[constants[54]] = (byte)constants[36];
						buf12[constants[55]] = (byte)constants[2];
						buf12[constants[56]] = (byte)constants[92];
						buf12[constants[27]] = (byte)constants[2];
						buf12[constants[58]] = (byte)constants[93];
						buf12[constants[24]] = (byte)constants[2];
						buf12[constants[60]] = (byte)constants[86];
						// The server-list line is cut on a separator from decryptBlowfish. Each
						// piece is trimmed and appended to lines, which must be non-null here, so
						// initStatics has to have run since the last clears().
						String[] servers = TextUtil.split(serverData, Codec.decryptBlowfish(s7, Codec.decodeChars(buf12)));
						for (int index = constants[2];  isLess(index, servers.length);  index++)
						{
							lines.addElement(servers[index].trim());
						}
						// The active menu is dropped before item parsing starts, so it is gone
						// even when the parse fails.
						GameScreen2.activeMenu = null;
						try
						{
							byte[] buf13 = new byte[constants[32]];
							buf13[constants[2]] = (byte)constants[2];
							buf13[constants[6]] = (byte)constants[7];
							buf13[constants[1]] = (byte)constants[2];
							buf13[constants[34]] = (byte)constants[46];
							buf13[constants[5]] = (byte)constants[2];
							buf13[constants[3]] = (byte)constants[38];
							buf13[constants[4]] = (byte)constants[2];
							buf13[constants[23]] = (byte)constants[36];
							buf13[constants[31]] = (byte)constants[2];
							buf13[constants[37]] = (byte)constants[46];
							buf13[constants[15]] = (byte)constants[2];
							buf13[constants[39]] = (byte)constants[26];
							buf13[constants[22]] = (byte)constants[2];
							buf13[constants[41]] = (byte)constants[109];
							buf13[constants[43]] = (byte)constants[2];
							buf13[constants[44]] = (byte)constants[40];
							String s8 = Codec.decodeChars(buf13);
							byte[] buf14 = new byte[constants[25]];
							buf14[constants[2]] = (byte)constants[2];
							buf14[constants[6]] = (byte)constants[38];
							buf14[constants[1]] = (byte)constants[2];
							buf14[constants[34]] = (byte)constants[50];
							buf14[constants[5]] = (byte)constants[2];
							buf14[constants[3]] = (byte)constants[102];
							buf14[constants[4]] = (byte)constants[2];
							buf14[constants[23]] = (byte)constants[64];
							buf14[constants[31]] = (byte)constants[2];
							buf14[constants[37]] = (byte)constants[110];
							buf14[constants[15]] = (byte)constants[2];
							buf14[constants[39]] = (byte)constants[38];
							buf14[constants[22]] = (byte)constants[2];
							buf14[constants[41]] = (byte)constants[59];
							buf14[constants[43]] = (byte)constants[2];
							buf14[constants[44]] = (byte)constants[80];
							buf14[constants[32]] = (byte)constants[2];
							buf14[constants[54]] = (byte)constants[36];
							buf14[constants[55]] = (byte)constants[2];
							buf14[constants[56]] = (byte)constants[92];
							buf14[constants[27]] = (byte)constants[2];
							buf14[constants[58]] = (byte)constants[93];
							buf14[constants[24]] = (byte)constants[2];
							buf14[constants[60]] = (byte)constants[86];
							String[] items = TextUtil.split(itemData, Codec.decryptBlowfish(s8, Codec.decodeChars(buf14)));
							// All five ItemTable arrays are replaced and sized to the item count
							// before any item is parsed. A failure partway leaves them filled only
							// up to the failing item.
							ItemTable.names = new String[items.length];
							ItemTable.texts = new String[items.length];
							ItemTable.values = new short[items.length];
							ItemTable.types = new byte[items.length];
							ItemTable.indices = new int[items.length];
							for (int index = constants[2];  isLess(index, items.length);  index++)
							{
								String item = items[index].trim();
								byte[] buf15 = new byte[constants[32]];
								buf15[constants[2]] = (byte)constants[2];
								buf15[constants[6]] = (byte)constants[57];
								buf15[constants[1]] = (byte)constants[2];
								buf15[constants[34]] = (byte)constants[45];
								buf15[constants[5]] = (byte)constants[2];
								buf15[constants[3]] = (byte)constants[99];
								buf15[constants[4]] = (byte)constants[2];
								buf15[constants[23]] = (byte)constants[109];
								buf15[constants[31]] = (byte)constants[2];
								buf15[constants[37]] = (byte)constants[46];
								buf15[constants[15]] = (byte)constants[2];
								buf15[constants[39]] = (byte)constants[45];
								buf15[constants[22]] = (byte)constants[2];
								buf15[constants[41]] = (byte)constants[90];
								buf15[constants[43]] = (byte)constants[2];
								buf15[constants[44]] = (byte)constants[42];
								String s9 = Codec.decodeChars(buf15);
								byte[] buf16 = new byte[constants[25]];
								buf16[constants[2]] = (byte)constants[2];
								buf16[constants[6]] = (byte)constants[40];
								buf16[constants[1]] = (byte)constants[2];
								buf16[constants[34]] = (byte)constants[72];
								buf16[constants[5]] = (byte)constants[2];
								buf16[constants[3]] = (byte)constants[97];
								buf16[constants[4]] = (byte)constants[2];
								buf16[constants[23]] = (byte)constants[42];
								buf16[constants[31]] = (byte)constants[2];
								buf16[constants[37]] = (byte)constants[46];
								buf16[constants[15]] = (byte)constants[2];
								buf16[constants[39]] = (byte)constants[38];
								buf16[constants[22]] = (byte)constants[2];
								buf16[constants[41]] = (byte)constants[111];
								buf16[constants[43]] = (byte)constants[2];
								buf16[constants[44]] = (byte)constants[52];
								buf16[constants[32]] = (byte)constants[2];
								buf16[constants[54]] = (byte)constants[112];
								buf16[constants[55]] = (byte)constants[2];
								buf16[constants[56]] = (byte)constants[104];
								buf16[constants[27]] = (byte)constants[2];
								buf16[constants[58]] = (byte)constants[46];
								buf16[constants[24]] = (byte)constants[2];
								buf16[constants[60]] = (byte)constants[86];
								// Each item needs at least four fields. Fewer fields throw
								// ArrayIndexOutOfBoundsException, and a value outside short or
								// byte range throws NumberFormatException. Both go to the
								// parseError handler.
								String[] fields = TextUtil.split(item, Codec.decryptBlowfish(s9, Codec.decodeChars(buf16)));
								ItemTable.names[index] = fields[constants[2]];
								ItemTable.texts[index] = fields[constants[6]];
								ItemTable.values[index] = Short.parseShort(fields[constants[1]]);
								ItemTable.types[index] = Byte.parseByte(fields[constants[34]]);
								// indices[i] starts as i, giving ItemTable.refresh an identity
								// mapping to work from.
								ItemTable.indices[index] = index;
							}
							ItemTable.refresh();
							DataBytes.purgeRecords();
							GameScreen2.initScreens();
							GameScreen2.titleState.reset();
							// running is set from a table entry only after a complete successful
							// load, so it is the only place in this loop that can end further
							// passes. A failed parse leaves running unchanged.
							running = constants[2] != 0;
						}
						catch (Exception parseError)
						{
							byte[] buf17 = new byte[constants[32]];
							buf17[constants[2]] = (byte)constants[2];
							buf17[constants[6]] = (byte)constants[38];
							buf17[constants[1]] = (byte)constants[2];
							buf17[constants[34]] = (byte)constants[26];
							buf17[constants[5]] = (byte)constants[2];
							buf17[constants[3]] = (byte)constants[99];
							buf17[constants[4]] = (byte)constants[2];
							buf17[constants[23]] = (byte)constants[26];
							buf17[constants[31]] = (byte)constants[2];
							buf17[constants[37]] = (byte)constants[33];
							buf17[constants[15]] = (byte)constants[2];
							buf17[constants[39]] = (byte)constants[42];
							buf17[constants[22]] = (byte)constants[2];
							buf17[constants[41]] = (byte)constants[40];
							buf17[constants[43]] = (byte)constants[2];
							buf17[constants[44]] = (byte)constants[38];
							String s10 = Codec.decodeChars(buf17);
							byte[] buf18 = new byte[constants[20]];
							buf18[constants[2]] = (byte)constants[2];
							buf18[constants[6]] = (byte)constants[82];
							buf18[constants[1]] = (byte)constants[2];
							buf18[constants[34]] = (byte)constants[113];
							buf18[constants[5]] = (byte)constants[2];
							buf18[constants[3]] = (byte)constants[95];
							buf18[constants[4]] = (byte)constants[2];
							buf18[constants[23]] = (byte)constants[114];
							buf18[constants[31]] = (byte)constants[2];
							buf18[constants[37]] = (byte)constants[50];
							buf18[constants[15]] = (byte)constants[2];
							buf18[constants[39]] = (byte)constants[100];
							buf18[constants[22]] = (byte)constants[2];
							buf18[constants[41]] = (byte)constants[48];
							buf18[constants[43]] = (byte)constants[2];
							buf18[constants[44]] = (byte)constants[96];
							buf18[constants[32]] = (byte)constants[2];
							buf18[constants[54]] = (byte)constants[115];
							buf18[constants[55]] = (byte)constants[2];
							buf18[constants[56]] = (byte)constants[35];
							buf18[constants[27]] = (byte)constants[2];
							buf18[constants[58]] = (byte)constants[66];
							buf18[constants[24]] = (byte)constants[2];
							buf18[constants[60]] = (byte)constants[102];
							buf18[constants[25]] = (byte)constants[2];
							buf18[constants[61]] = (byte)constants[52];
							buf18[constants[21]] = (byte)constants[2];
							buf18[constants[63]] = (byte)constants[116];
							buf18[constants[28]] = (byte)constants[2];
							buf18[constants[65]] = (byte)constants[106];
							buf18[constants[67]] = (byte)constants[2];
							buf18[constants[68]] = (byte)constants[95];
							buf18[constants[69]] = (byte)constants[2];
							buf18[constants[70]] = (byte)constants[53];
							buf18[constants[71]] = (byte)constants[2];
							buf18[constants[19]] = (byte)constants[82];
							buf18[constants[73]] = (byte)constants[2];
							buf18[constants[74]] = (byte)constants[45];
							buf18[constants[75]] = (byte)constants[2];
							buf18[constants[76]] = (byte)constants[57];
							buf18[constants[78]] = (byte)constants[2];
							buf18[constants[79]] = (byte)constants[103];
							buf18[constants[81]] = (byte)constants[2];
							buf18[constants[82]] = (byte)constants[105];
							buf18[constants[84]] = (byte)constants[2];
							buf18[constants[85]] = (byte)constants[92];
							buf18[constants[87]] = (byte)constants[2];
							buf18[constants[88]] = (byte)constants[47];
							buf18[constants[46]] = (byte)constants[2];
							buf18[constants[35]] = (byte)constants[20];
							buf18[constants[26]] = (byte)constants[2];
							buf18[constants[38]] = (byte)constants[117];
							buf18[constants[40]] = (byte)constants[2];
							buf18[constants[36]] = (byte)constants[40];
							buf18[constants[42]] = (byte)constants[2];
							buf18[constants[45]] = (byte)constants[80];
							buf18[constants[90]] = (byte)constants[2];
							buf18[constants[62]] = (byte)constants[92];
							buf18[constants[118]] = (byte)constants[2];
							buf18[constants[119]] = (byte)constants[95];
							buf18[constants[120]] = (byte)constants[2];
							buf18[constants[86]] = (byte)constants[121];
							buf18[constants[122]] = (byte)constants[2];
							buf18[constants[123]] = (byte)constants[111];
							buf18[constants[124]] = (byte)constants[2];
							buf18[constants[52]] = (byte)constants[112];
							buf18[constants[121]] = (byte)constants[2];
							buf18[constants[72]] = (byte)constants[48];
							buf18[constants[125]] = (byte)constants[2];
							buf18[constants[91]] = (byte)constants[111];
							buf18[constants[89]] = (byte)constants[2];
							buf18[constants[117]] = (byte)constants[51];
							buf18[constants[97]] = (byte)constants[2];
							buf18[constants[100]] = (byte)constants[88];
							buf18[constants[126]] = (byte)constants[2];
							buf18[constants[127]] = (byte)constants[100];
							buf18[constants[128]] = (byte)constants[2];
							buf18[constants[66]] = (byte)constants[52];
							buf18[constants[101]] = (byte)constants[2];
							buf18[constants[104]] = (byte)constants[90];
							buf18[constants[64]] = (byte)constants[2];
							buf18[constants[83]] = (byte)constants[26];
							buf18[constants[96]] = (byte)constants[2];
							buf18[constants[59]] = (byte)constants[50];
							buf18[constants[110]] = (byte)constants[2];
							buf18[constants[108]] = (byte)constants[108];
							buf18[constants[107]] = (byte)constants[2];
							buf18[constants[77]] = (byte)constants[86];
							// A failed item parse shows a fixed message produced by
							// decryptBlowfish, without printing the exception.
							GameScreen2.openInfoDialog(Codec.decryptBlowfish(s10, Codec.decodeChars(buf18)));
						}
					}
					else
					{
						// When the greeting does not match, the next line of the reply is shown to
						// the user as the message.
						GameScreen2.openInfoDialog(in.readLine());
					}
				}
				catch (Exception ex)
				{
					// Connection, I/O and protocol errors print their stack trace and then show a
					// fixed message produced by decryptBlowfish.
					ex.printStackTrace();
					byte[] errorBuf = new byte[constants[32]];
					errorBuf[constants[2]] = (byte)constants[2];
					errorBuf[constants[6]] = (byte)constants[62];
					errorBuf[constants[1]] = (byte)constants[2];
					errorBuf[constants[34]] = (byte)constants[26];
					errorBuf[constants[5]] = (byte)constants[2];
					errorBuf[constants[3]] = (byte)constants[40];
					errorBuf[constants[4]] = (byte)constants[2];
					errorBuf[constants[23]] = (byte)constants[33];
					errorBuf[constants[31]] = (byte)constants[2];
					errorBuf[constants[37]] = (byte)constants[109];
					errorBuf[constants[15]] = (byte)constants[2];
					errorBuf[constants[39]] = (byte)constants[99];
					errorBuf[constants[22]] = (byte)constants[2];
					errorBuf[constants[41]] = (byte)constants[36];
					errorBuf[constants[43]] = (byte)constants[2];
					errorBuf[constants[44]] = (byte)constants[62];
					String errorKey = Codec.decodeChars(errorBuf);
					byte[] errorBuf2 = new byte[constants[116]];
					errorBuf2[constants[2]] = (byte)constants[2];
					errorBuf2[constants[6]] = (byte)constants[92];
					errorBuf2[constants[1]] = (byte)constants[2];
					errorBuf2[constants[34]] = (byte)constants[113];
					errorBuf2[constants[5]] = (byte)constants[2];
					errorBuf2[constants[3]] = (byte)constants[116];
					errorBuf2[constants[4]] = (byte)constants[2];
					errorBuf2[constants[23]] = (byte)constants[89];
					errorBuf2[constants[31]] = (byte)constants[2];
					errorBuf2[constants[37]] = (byte)constants[95];
					errorBuf2[constants[15]] = (byte)constants[2];
					errorBuf2[constants[39]] = (byte)constants[102];
					errorBuf2[constants[22]] = (byte)constants[2];
					errorBuf2[constants[41]] = (byte)constants[89];
					errorBuf2[constants[43]] = (byte)constants[2];
					errorBuf2[constants[44]] = (byte)constants[49];
					errorBuf2[constants[32]] = (byte)constants[2];
					errorBuf2[constants[54]] = (byte)constants[95];
					errorBuf2[constants[55]] = (byte)constants[2];
					errorBuf2[constants[56]] = (byte)constants[117];
					errorBuf2[constants[27]] = (byte)constants[2];
					errorBuf2[constants[58]] = (byte)constants[103];
					errorBuf2[constants[24]] = (byte)constants[2];
					errorBuf2[constants[60]] = (byte)constants[117];
					errorBuf2[constants[25]] = (byte)constants[2];
					errorBuf2[constants[61]] = (byte)constants[64];
					errorBuf2[constants[21]] = (byte)constants[2];
					errorBuf2[constants[63]] = (byte)constants[111];
					errorBuf2[constants[28]] = (byte)constants[2];
					errorBuf2[constants[65]] = (byte)constants[49];
					errorBuf2[constants[67]] = (byte)constants[2];
					errorBuf2[constants[68]] = (byte)constants[112];
					errorBuf2[constants[69]] = (byte)constants[2];
					errorBuf2[constants[70]] = (byte)constants[115];
					errorBuf2[constants[71]] = (byte)constants[2];
					errorBuf2[constants[19]] = (byte)constants[36];
					errorBuf2[constants[73]] = (byte)constants[2];
					errorBuf2[constants[74]] = (byte)constants[50];
					errorBuf2[constants[75]] = (byte)constants[2];
					errorBuf2[constants[76]] = (byte)constants[88];
					errorBuf2[constants[78]] = (byte)constants[2];
					errorBuf2[constants[79]] = (byte)constants[115];
					errorBuf2[constants[81]] = (byte)constants[2];
					errorBuf2[constants[82]] = (byte)constants[111];
					errorBuf2[constants[84]] = (byte)constants[2];
					errorBuf2[constants[85]] = (byte)constants[111];
					errorBuf2[constants[87]] = (byte)constants[2];
					errorBuf2[constants[88]] = (byte)constants[104];
					errorBuf2[constants[46]] = (byte)constants[2];
					errorBuf2[constants[35]] = (byte)constants[46];
					errorBuf2[constants[26]] = (byte)constants[2];
					errorBuf2[constants[38]] = (byte)constants[48];
					errorBuf2[constants[40]] = (byte)constants[2];
					errorBuf2[constants[36]] = (byte)constants[101];
					errorBuf2[constants[42]] = (byte)constants[2];
					errorBuf2[constants[45]] = (byte)constants[20];
					errorBuf2[constants[90]] = (byte)constants[2];
					errorBuf2[constants[62]] = (byte)constants[47];
					errorBuf2[constants[118]] = (byte)constants[2];
					errorBuf2[constants[119]] = (byte)constants[129];
					errorBuf2[constants[120]] = (byte)constants[2];
					errorBuf2[constants[86]] = (byte)constants[92];
					errorBuf2[constants[122]] = (byte)constants[2];
					errorBuf2[constants[123]] = (byte)constants[110];
					errorBuf2[constants[124]] = (byte)constants[2];
					errorBuf2[constants[52]] = (byte)constants[45];
					errorBuf2[constants[121]] = (byte)constants[2];
					errorBuf2[constants[72]] = (byte)constants[77];
					errorBuf2[constants[125]] = (byte)constants[2];
					errorBuf2[constants[91]] = (byte)constants[49];
					errorBuf2[constants[89]] = (byte)constants[2];
					errorBuf2[constants[117]] = (byte)constants[126];
					errorBuf2[constants[97]] = (byte)constants[2];
					errorBuf2[constants[100]] = (byte)constants[50];
					errorBuf2[constants[126]] = (byte)constants[2];
					errorBuf2[constants[127]] = (byte)constants[116];
					errorBuf2[constants[128]] = (byte)constants[2];
					errorBuf2[constants[66]] = (byte)constants[117];
					errorBuf2[constants[101]] = (byte)constants[2];
					errorBuf2[constants[104]] = (byte)constants[126];
					errorBuf2[constants[64]] = (byte)constants[2];
					errorBuf2[constants[83]] = (byte)constants[48];
					errorBuf2[constants[96]] = (byte)constants[2];
					errorBuf2[constants[59]] = (byte)constants[90];
					errorBuf2[constants[110]] = (byte)constants[2];
					errorBuf2[constants[108]] = (byte)constants[52];
					errorBuf2[constants[107]] = (byte)constants[2];
					errorBuf2[constants[77]] = (byte)constants[51];
					errorBuf2[constants[20]] = (byte)constants[2];
					errorBuf2[constants[130]] = (byte)constants[114];
					errorBuf2[constants[53]] = (byte)constants[2];
					errorBuf2[constants[131]] = (byte)constants[20];
					errorBuf2[constants[132]] = (byte)constants[2];
					errorBuf2[constants[133]] = (byte)constants[111];
					errorBuf2[constants[134]] = (byte)constants[2];
					errorBuf2[constants[135]] = (byte)constants[127];
					errorBuf2[constants[136]] = (byte)constants[2];
					errorBuf2[constants[99]] = (byte)constants[108];
					errorBuf2[constants[48]] = (byte)constants[2];
					errorBuf2[constants[109]] = (byte)constants[117];
					errorBuf2[constants[7]] = (byte)constants[2];
					errorBuf2[constants[57]] = (byte)constants[113];
					errorBuf2[constants[33]] = (byte)constants[2];
					errorBuf2[constants[93]] = (byte)constants[83];
					errorBuf2[constants[92]] = (byte)constants[2];
					errorBuf2[constants[114]] = (byte)constants[92];
					errorBuf2[constants[80]] = (byte)constants[2];
					errorBuf2[constants[105]] = (byte)constants[83];
					errorBuf2[constants[50]] = (byte)constants[2];
					errorBuf2[constants[103]] = (byte)constants[86];
					errorBuf2[constants[129]] = (byte)constants[2];
					errorBuf2[constants[51]] = (byte)constants[86];
					GameScreen2.openInfoDialog(Codec.decryptBlowfish(errorKey, Codec.decodeChars(errorBuf2)));
				}
			}
			catch (Exception ex)
			{
				// ignored; the next pass tries again
			}
		}
	}


	/**
	 * Builds the constant table and then a fresh, empty ServerList. It can be called again after
	 * clears() to restore the state the static methods need.
	 */
	public static void initStatics()
	{
		initConstants();
		lines = new ServerList();
	}


	/**
	 * Returns a socket connected to host and port, or null when the constructor throws for any
	 * reason, such as an unknown host or a refused connection. Callers must check for null.
	 */
	public static Socket openSocket(String host, int port)
	{
		Socket socket;
		try
		{
			socket = new Socket(host, port);
		}
		catch (Exception ex)
		{
			socket = null;
		}
		return socket;
	}


	/**
	 * Fills all 137 table entries from constant expressions evaluated at class load. Every other
	 * member reads from this table, so entries must not be reordered or renumbered without
	 * updating each index used above.
	 */
	private static void initConstants()
	{
		constants = new int[137];
		constants[0] = -" ".length();
		constants[1] = " ".length() << " ".length();
		constants[2] = (0x50 ^ 0x7f) << " ".length() & ~((0xee ^ 0xc1) << " ".length());
		constants[3] = 0xe ^ 0xb;
		constants[4] = "   ".length() << " ".length();
		constants[5] = " ".length() << (" ".length() << " ".length());
		constants[6] = " ".length();
		constants[7] = (0xda ^ 0xc3) << (" ".length() << " ".length());
		constants[8] = (0xe2 ^ 0xb7) << " ".length();
		constants[9] = 168 + 172 - 242 + 77;
		constants[10] = " ".length() << ((0x86 ^ 0xab) & ~(0x28 ^ 5) ^ (0x92 ^ 0x95));
		constants[11] = ((0x6c ^ 0x2d) << " ".length() ^ 133 + 96 - 188 + 102) << (" ".length() << (" ".length() << " ".length()));
		constants[12] = ((0x3c ^ 0x15) << (" ".length() << " ".length()) ^ 50 + 144 - 121 + 82) << " ".length();
		constants[13] = ((0x5a ^ 0x67) << " ".length() ^ 41 + 123 - 59 + 22) << ((0x1f ^ 0x40) << " ".length() ^ 169 + 156 - 296 + 158);
		constants[14] = (0x10 ^ 0x6d) << " ".length();
		constants[15] = ((0xb ^ 0x48) << " ".length() ^ 48 + 127 - 149 + 105) << " ".length();
		constants[16] = (0x5e ^ 0x23) << "   ".length();
		constants[17] = (2680 + 3794 - 2418 + 231 << " ".length()) + (5171 + 2704 - 4374 + 1804) - (7990 + 3116 - 10352 + 11101) + (4619 + 2898 - 5573 + 4917);
		constants[18] = (0x91 ^ 0x94) << ("   ".length() << " ".length());
		constants[19] = 0x29 ^ 0xa;
		constants[20] = (0x23 ^ 0x28) << "   ".length();
		constants[21] = (0x15 ^ 0x18) << " ".length();
		constants[22] = "   ".length() << (" ".length() << " ".length());
		constants[23] = (0xfc ^ 0xa3) << " ".length() ^ 181 + 18 - 53 + 39;
		constants[24] = (111 + 11 - -8 + 13 ^ (0x90 ^ 0xb1) << (" ".length() << " ".length())) << " ".length();
		constants[25] = "   ".length() << "   ".length();
		constants[26] = ((0xcf ^ 0xc2) << (" ".length() << " ".length()) ^ (0x2f ^ 2)) << " ".length();
		constants[27] = (0x23 ^ 0x26) << (" ".length() << " ".length());
		constants[28] = (0xc0 ^ 0xc7) << (" ".length() << " ".length());
		constants[29] = 2925621 + 1836729 - 2813216 + 3771259;
		constants[30] = 1360702 + 977031 - 1447122 + 491042 << "   ".length();
		constants[31] = " ".length() << "   ".length();
		constants[32] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[33] = ((0x9e ^ 0x95) << (" ".length() << (" ".length() << " ".length())) ^ 1 + 66 - -16 + 48) << " ".length();
		constants[34] = "   ".length();
		constants[35] = 6 ^ 0x37;
		constants[36] = (0x56 ^ 0x53) << (0x33 ^ 0x36) ^ 60 + 88 - 90 + 91;
		constants[37] = 0xb0 ^ 0xb9;
		constants[38] = 0x50 ^ 0x63;
		constants[39] = 0xc2 ^ 0x8b ^ (0x34 ^ 0x15) << " ".length();
		constants[40] = (0xc1 ^ 0xb0 ^ (0x38 ^ 0x27) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants[41] = (0x33 ^ 0x72) << " ".length() ^ 116 + 102 - 110 + 35;
		constants[42] = (108 + 33 - 132 + 124 ^ (0x68 ^ 0x27) << " ".length()) << " ".length();
		constants[43] = (0x59 ^ 0x5e) << " ".length();
		constants[44] = 95 + 52 - 84 + 76 ^ (0xb4 ^ 0x95) << (" ".length() << " ".length());
		constants[45] = (0xba ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 162 + 145 - 274 + 134;
		constants[46] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants[47] = (0x3e ^ 0x37) << "   ".length() ^ (0xf6 ^ 0xc7);
		constants[48] = (0x93 ^ 0xa2) << " ".length();
		constants[49] = 0x4f ^ 0x38;
		constants[50] = ("   ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
		constants[51] = (0x97 ^ 0x8c) << " ".length() ^ (0xf3 ^ 0xaa);
		constants[52] = 0x12 ^ 0x53;
		constants[53] = (0x3a ^ 0x17) << " ".length();
		constants[54] = 0xb ^ 0x1a;
		constants[55] = (0xb4 ^ 0x95 ^ (0x76 ^ 0x73) << "   ".length()) << " ".length();
		constants[56] = 0x59 ^ 0x4a;
		constants[57] = 0xa2 ^ 0xc7 ^ (0xd ^ 0x20) << " ".length() & ~((0xf ^ 0x22) << " ".length());
		constants[58] = 0x12 ^ 7;
		constants[59] = 0xd9 ^ 0x8a;
		constants[60] = 7 + 62 - -23 + 35 ^ (0x22 ^ 0x2f) << "   ".length();
		constants[61] = 106 + 45 - 148 + 174 ^ (0x53 ^ 0x46) << "   ".length();
		constants[62] = 0x95 ^ 0xac;
		constants[63] = (0xe2 ^ 0xa9) << " ".length() ^ 129 + 116 - 119 + 15;
		constants[64] = (0x5e ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
		constants[65] = 0x3a ^ 0x27;
		constants[66] = 0xe ^ 0x5b ^ "   ".length() << "   ".length();
		constants[67] = (0x98 ^ 0xa1 ^ (0x6f ^ 0x74) << " ".length()) << " ".length();
		constants[68] = 0x7e ^ 0x61;
		constants[69] = " ".length() << (0xb5 ^ 0xb0);
		constants[70] = 0x9c ^ 0xbd;
		constants[71] = (0x78 ^ 0x1b ^ (0x3b ^ 2) << " ".length()) << " ".length();
		constants[72] = 0xc5 ^ 0x86;
		constants[73] = ((0x29 ^ 0) << " ".length() ^ (0xde ^ 0x85)) << (" ".length() << " ".length());
		constants[74] = (0x92 ^ 0x85) << "   ".length() ^ 59 + 23 - -68 + 7;
		constants[75] = (132 + 17 - 30 + 16 ^ (0x78 ^ 0x5d) << (" ".length() << " ".length())) << " ".length();
		constants[76] = 0x29 ^ 0xe;
		constants[77] = 0x2f ^ 0x78;
		constants[78] = (0xb7 ^ 0xb2) << "   ".length();
		constants[79] = 0x7e ^ 0x57;
		constants[80] = (84 + 54 - -16 + 11 ^ (0x52 ^ 0x5b) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants[81] = (31 + 13 - -57 + 74 ^ (0xe9 ^ 0xb4) << " ".length()) << " ".length();
		constants[82] = 0x5f ^ 0x74;
		constants[83] = 0x15 ^ 0x44;
		constants[84] = (0x5d ^ 0x56) << (" ".length() << " ".length());
		constants[85] = 0x72 ^ 0x5f;
		constants[86] = 0xb4 ^ 0x89;
		constants[87] = (0x8a ^ 0xa1 ^ (0xcc ^ 0xc3) << (" ".length() << " ".length())) << " ".length();
		constants[88] = 0xec ^ 0xc3;
		constants[89] = (0x93 ^ 0xb0) << " ".length();
		constants[90] = (0x85 ^ 0x82) << "   ".length();
		constants[91] = 0x47 ^ 2;
		constants[92] = (0x4c ^ 0x41) << "   ".length();
		constants[93] = 0x64 ^ 3;
		constants[94] = 0xe6 ^ 0x93;
		constants[95] = (0xe ^ 0x1b ^ (2 ^ 0x15) << " ".length()) << " ".length();
		constants[96] = (0x62 ^ 0x4b) << " ".length();
		constants[97] = (0x3a ^ 0x33) << "   ".length();
		constants[98] = ((0x65 ^ 0x4c) << (" ".length() << " ".length())) + ((0x62 ^ 0x65) << " ".length()) - (0xf9 ^ 0x88) + ((0xb5 ^ 0x82) << "   ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants[99] = (0xaf ^ 0xb2) << "   ".length() ^ 103 + 123 - 116 + 27;
		constants[100] = (0x96 ^ 0xa5) << " ".length() ^ (0x59 ^ 0x76);
		constants[101] = (0x3b ^ 0x72 ^ (0x72 ^ 0x45) << " ".length()) << " ".length();
		constants[102] = ((0x88 ^ 0x9f) << " ".length() ^ (0xad ^ 0xba)) << " ".length();
		constants[103] = 0xc0 ^ 0xad;
		constants[104] = 0xca ^ 0x85;
		constants[105] = 0xfd ^ 0x96;
		constants[106] = 0x64 ^ 0x17;
		constants[107] = (0xa0 ^ 0x8b) << " ".length();
		constants[108] = 2 ^ 0x21 ^ (0 ^ 0x3b) << " ".length();
		constants[109] = 0xc7 ^ 0xa4;
		constants[110] = (0xb6 ^ 0xa3) << (" ".length() << " ".length());
		constants[111] = 0xb7 ^ 0xc6;
		constants[112] = (0x99 ^ 0xb6 ^ " ".length() << (0x6d ^ 0x68)) << "   ".length();
		constants[113] = ((0x1c ^ 0xb) << "   ".length() ^ 59 + 15 - -6 + 85) << (" ".length() << " ".length());
		constants[114] = (0x61 ^ 0x58) << (" ".length() << " ".length()) ^ 81 + 88 - 126 + 98;
		constants[115] = ((0xa9 ^ 0xa4) << " ".length() ^ (0x69 ^ 0x4e)) << " ".length();
		constants[116] = (0x8b ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
		constants[117] = 201 + 49 - 37 + 34 ^ (0x6b ^ 0x60) << (" ".length() << (" ".length() << " ".length()));
		constants[118] = ((0xc4 ^ 0x99) << " ".length() ^ 68 + 120 - 187 + 166) << " ".length();
		constants[119] = 0x34 ^ 0x43 ^ (2 ^ 0x11) << (" ".length() << " ".length());
		constants[120] = (0x36 ^ 0x39) << (" ".length() << " ".length());
		constants[121] = (0x72 ^ 0x53) << " ".length();
		constants[122] = ((0x57 ^ 0x58) << (" ".length() << " ".length()) ^ (0x3d ^ 0x1e)) << " ".length();
		constants[123] = 0xba ^ 0x85;
		constants[124] = " ".length() << ("   ".length() << " ".length());
		constants[125] = (0x71 ^ 0x60) << (" ".length() << " ".length());
		constants[126] = (0xbb ^ 0x9e) << " ".length();
		constants[127] = (0x43 ^ 0x76) << " ".length() ^ (0x84 ^ 0xa5);
		constants[128] = (0x60 ^ 0x51 ^ (0xa2 ^ 0xb3) << " ".length()) << (" ".length() << " ".length());
		constants[129] = (" ".length() ^ (0x99 ^ 0x82) << " ".length()) << " ".length();
		constants[130] = 7 ^ 0x44 ^ (0x13 ^ 0x1e) << " ".length();
		constants[131] = "   ".length() << (" ".length() << " ".length()) ^ (0xd6 ^ 0x81);
		constants[132] = (0xb7 ^ 0xa0) << (" ".length() << " ".length());
		constants[133] = 0x62 ^ 0x3f;
		constants[134] = ((0x8e ^ 0x81) << "   ".length() ^ (0x48 ^ 0x1f)) << " ".length();
		constants[135] = (0x11 ^ 6) << (" ".length() << " ".length()) ^ "   ".length();
		constants[136] = "   ".length() << (0x7f ^ 0x7a);
	}

	/**
	 * Returns whether the two ints are equal. Like the other small predicates below, it wraps
	 * exactly one comparison operator with no further logic.
	 */
	private static boolean isEqual(int left, int right)
	{
		return left == right;
	}

	/**
	 * Returns whether left is greater than or equal to right. enter uses it to decide whether the
	 * screen is wide enough to reposition the buttons.
	 */
	private static boolean isAtLeast(int left, int right)
	{
		return left >= right;
	}

	/**
	 * Returns whether left is strictly less than right. It is the loop bound test for every row,
	 * item and server loop above.
	 */
	private static boolean isLess(int left, int right)
	{
		return left < right;
	}

	/**
	 * Returns whether left is at most right. The short-screen tests in enter use it, so a screen
	 * exactly at the limit counts as short.
	 */
	private static boolean isAtMost(int left, int right)
	{
		return left <= right;
	}

	/**
	 * Returns whether left is strictly greater than right. The scroll in update wraps only once it
	 * has passed the limit, not when it equals it.
	 */
	private static boolean isGreater(int left, int right)
	{
		return left > right;
	}

	/**
	 * Returns whether the reference is not null. Only World.pendingScreen is tested with it.
	 */
	private static boolean isNotNull(Object o)
	{
		return o != null;
	}

	/**
	 * Returns whether n is not zero. Boolean flags are passed in as 1 or 0.
	 */
	private static boolean isNonZero(int n)
	{
		return n != 0;
	}

	/**
	 * Returns whether n is zero. It is used for false flags and for the zero test on
	 * selectedIndex.
	 */
	private static boolean isZero(int n)
	{
		return n == 0;
	}

	/**
	 * Returns whether the two ints differ. enter uses it to tell the one special screen width
	 * apart from all others.
	 */
	private static boolean isNotEqual(int left, int right)
	{
		return left != right;
	}

	/**
	 * Resets every static field to its default. With constants and lines null, the constructor,
	 * any instance method and any static method that reads them throw NullPointerException until
	 * initStatics runs again.
	 */
	public static void clears()
	{
		running = false;
		authenticated = false;
		lines = null;
		pending = false;
		constants = null;
	}
}
