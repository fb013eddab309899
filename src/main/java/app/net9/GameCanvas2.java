/*
 * Runs a scrollable map screen with two layouts, plus a background connection that fetches a
 * server list. activate loads the map, cursor and shadow images and unloads font images, then
 * calls updateLayout and recenterView. Each handleInput tick eases the scroll toward a target,
 * moves the cursor by keys or pointer drags, and reruns the location lookup. render draws the
 * location map with labels, or, when paused is set, a panel of creatures, hosts, NPCs, hit
 * rectangles and the player. Almost all state is static and shared, and nearly every member reads
 * the constants159 table, so initTables (run by the static block) must finish first;
 * runConnectionLoop is a separate blocking loop that polls a server until it has parsed a server
 * list into MainApp's arrays.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Passes itself to each Client2 piece it creates, and its handle method answers three numeric
 * action codes; cursor, scroll and table state live in static fields that outlive any one
 * instance.
 */
public final class GameCanvas2 extends MainCanvas implements ConnectionCallback
{
	/**
	 * Shared instance handed out by randomPiece; clears sets it back to null so the next call
	 * builds a fresh one.
	 */
	private static GameCanvas2 instance;
	/**
	 * Selects the layout: when set, updateLayout and render use the panel view of World entities
	 * and the player; when clear, they use the location map. Only handle action 1001 flips it, and
	 * that action then reruns updateLayout.
	 */
	private boolean paused;
	/**
	 * Loaded together with cursorImage and shadowImage in activate, and only while this is null;
	 * initTables and deactivate null it, which makes the next activate load all three again.
	 */
	private static Image mapImage;
	private static Image cursorImage;
	/**
	 * deactivate leaves this image set, but activate reloads it anyway because the reload depends
	 * on mapImage alone.
	 */
	private static Image shadowImage;
	/**
	 * Scaled size of mapImage, measured right after loading; activate and render compare it with
	 * the screen size to decide whether the map is centered or reached by scrolling.
	 */
	private static int mapWidth;
	private static int mapHeight;
	/**
	 * Cursor position in map coordinates, before the scroll translation. Keys move it, a tap sets
	 * it and updateLayout seeds it; recenterView compares it with each location, and render draws
	 * shadowImage at it.
	 */
	private static int viewX;
	private static int viewY;
	/**
	 * Index into tileX/tileY of the location within reach of the cursor, or constants159[4] when
	 * recenterView finds none.
	 */
	private static int hoveredIndex;
	/**
	 * Frame counter advanced by handleInput and wrapped back to constants159[0] once it passes
	 * constants159[29].
	 */
	private static int animFrame;
	/**
	 * Scroll position that panX/panY ease toward; set from the cursor and from drags, and clamped
	 * against the scroll range only on the drag path.
	 */
	private static int targetX;
	private static int targetY;
	/**
	 * Per-tick step: the remaining gap to the target shifted left by constants159[17]; handleInput
	 * writes it and reads it straight away.
	 */
	private static int velX;
	private static int velY;
	/**
	 * Fixed-point accumulators: each step is added here, the bits above the constants159[30] shift
	 * move panX/panY, and the bits kept by the constants159[31] mask carry over to later ticks, so
	 * small gaps still close over several ticks.
	 */
	private static int fracX;
	private static int fracY;
	/**
	 * Current scroll offset; render translates by its negation so content moves the other way.
	 * handleInput replaces a negative value with constants159[0] and a value past panMax with
	 * panMax.
	 */
	private static int panX;
	private static int panY;
	/**
	 * Largest scroll offset: the content extent minus the screen size, floored so it is never
	 * negative. updateLayout recomputes it for the active layout.
	 */
	private static int panMaxX;
	private static int panMaxY;
	/**
	 * Result of World.hitTest from the latest handleInput. A non-negative value makes render label
	 * that location with slotI and draw the cursor there, ahead of the selected label.
	 */
	private static int hitIndex;
	/**
	 * Shift added to every location coordinate so the markers follow the map when activate centers
	 * a map smaller than the screen; when the map is larger, the shift keeps its previous value.
	 */
	private static int offsetX;
	private static int offsetY;
	/**
	 * Parallel coordinate tables built by initTables: the same index names one location, and
	 * Settings.names, Settings.selected and ListFetcher.limit are read against these indexes.
	 */
	private static int[] tileX;
	private static int[] tileY;
	/**
	 * Upper clamp for viewX/viewY in handleInput; the lower clamp is offsetX/offsetY minus
	 * constants159[13].
	 */
	private int viewMaxX;
	private int viewMaxY;
	/**
	 * Top-left corner of Settings.panelImage on screen, centered and floored so it is never
	 * negative; the panel layout adds it to every entity position.
	 */
	private int screenOffsetX;
	private int screenOffsetY;
	/**
	 * True from a pointer press inside the content area until the next fullRepaint tick; while it
	 * is true, repaintPending ticks drag the scroll.
	 */
	private boolean dragging = constants159[ 0] != 0;
	/**
	 * Pointer position at the last drag step, so each step applies only the movement since the
	 * step before.
	 */
	private int dragStartX;
	private int dragStartY;
	/**
	 * Hovered index from before the latest recenterView call; a match with the new index means the
	 * same location was found on two calls in a row.
	 */
	private static int prevHovered;
	/**
	 * Keeps runConnectionLoop running; the loop clears it once the server list has parsed.
	 */
	public static boolean debugFlag;
	/**
	 * Result of the last reply check in runConnectionLoop; the handshake is written only while
	 * this is false.
	 */
	public static boolean connected;
	/**
	 * Receives each trimmed message line from the server reply; created by initTables.
	 */
	public static ServerList messageSink;
	/**
	 * While false, each connection attempt first calls GameCanvas.showExit; it becomes true once a
	 * handshake has been written.
	 */
	public static boolean wantsReconnect;
	// Numeric constants used throughout this class, filled by initConstants()
	private static int[] constants159;
	/**
	 * Runs once per class load: registers the class with Static, then builds the constants and
	 * location tables that the constructor and every static method depend on.
	 */
	static
	{
		Static.regClass( 9);
		initTables();
	}
	/**
	 * Builds the three Client2 pieces with ids from constants159[1], [2] and [3], and sets
	 * prevHovered to the none marker constants159[4].
	 */
	public GameCanvas2()
	{
		rightPiece = new Client2( Resources.H, this, constants159[ 1], null);
		midPiece = new Client2( Resources.ca, this, constants159[ 2], null);
		leftPiece = new Client2( Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", "")))
			, this, constants159[ 3], null);
		prevHovered = constants159[ 4];
	}
	/**
	 * Recomputes panel placement, scroll limits and cursor bounds for the current layout, then
	 * restarts the scroll and aims it at the cursor so handleInput eases it into view. Called from
	 * activate and whenever handle toggles paused.
	 */
	private void updateLayout()
	{
		// The panel layout has no leftPiece; the map layout builds a new one on each call.
		if(isSet(paused ?1: 0))
		{
			leftPiece = null;
			"".length();
			if(null != null)
			{
				return;
			}
		}
		else
		{
			leftPiece = new Client2( Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", ""))), this, constants159[ 3], null);
		}
		final int panelWidth = ScaledCanvas.imageWidth( Settings.panelImage);
		// Centers the panel: a 240-wide screen and a 200-wide panel leave 40 spare pixels, and
		// that spare width divided by constants159[5] is the left offset. The vertical case first
		// reserves constants159[6] rows.
		screenOffsetX = (GameCanvas.screenWidth - panelWidth) / constants159[ 5];
		screenOffsetY = (GameCanvas.screenHeight - constants159[ 6] - ScaledCanvas.imageHeight( Settings.panelImage)) / constants159[ 5];
		// A panel larger than the screen would give a negative offset, so the offset is pinned to
		// constants159[0] and the excess is reached by scrolling.
		if(isNegative(screenOffsetX))
		{
			screenOffsetX = constants159[ 0];
		}
		if(isNegative(screenOffsetY))
		{
			screenOffsetY = constants159[ 0];
		}
		if(isSet(paused ?1: 0))
		{
			// Panel layout: the scroll range is the panel plus a margin, less the screen. The
			// cursor range gets the same margin but is never smaller than the screen, so the
			// cursor can reach each screen edge even with a small panel.
			panMaxX = panelWidth + constants159[ 6] - GameCanvas.screenWidth;
			panMaxY = ScaledCanvas.imageHeight( Settings.panelImage) + constants159[ 7] - GameCanvas.screenHeight;
			viewMaxX = panelWidth + constants159[ 6];
			viewMaxY = panelWidth + constants159[ 7];
			if(isLess(viewMaxY, GameCanvas.screenHeight - constants159[ 8]))
			{
				viewMaxY = GameCanvas.screenHeight - constants159[ 8];
			}
			if(isLess(viewMaxX, GameCanvas.screenWidth))
			{
				viewMaxX = GameCanvas.screenWidth;
			}
			// Starts the cursor on the player. World positions are divided by constants159[9] to
			// get panel pixels, the same scale render uses for every entity.
			viewX = screenOffsetX + Player.current().posX / constants159[ 9];
			viewY = screenOffsetY + Player.current().posY / constants159[ 9];
			"".length();
			if(((" ".length() << (0x28 ^ 0x2f) ^ 59 + 26 - -46 + 36) << " ".length() & (((0x3b ^ 8) << " ".length() ^ (0xc6 ^ 0x87)) << " ".length() ^ -" ".length())) != 0)
			{
				return;
			}
		}
		else
		{
			// Map layout: the fixed content extent constants159[10] sets the scroll range, and the
			// cursor starts on the selected location. Settings.selected must be a valid tileX
			// index here because it is read without a range check.
			panMaxX = constants159[ 10] - GameCanvas.screenWidth;
			panMaxY = constants159[ 10] - GameCanvas.screenHeight;
			viewX = GameCanvas2.tileX[ Settings.selected] + offsetX;
			viewY = GameCanvas2.tileY[ Settings.selected] + offsetY;
			viewMaxX = constants159[ 11] + GameCanvas2.offsetX;
			viewMaxY = constants159[ 12] + GameCanvas2.offsetY;
		}
		// Both layouts pull the cursor's upper bound in by constants159[13], the same amount
		// handleInput allows below offsetX/offsetY.
		viewMaxX -= constants159[ 13];
		viewMaxY -= constants159[ 13];
		// Content that fits on the screen gives a negative range; flooring it keeps the clamps in
		// handleInput consistent.
		if(isNegative(panMaxX))
		{
			panMaxX = constants159[ 0];
		}
		if(isNegative(panMaxY))
		{
			panMaxY = constants159[ 0];
		}
		panY = constants159[ 0];
		panX = constants159[ 0];
		targetY = constants159[ 0];
		targetX = constants159[ 0];
		// Aims the scroll so the cursor sits tileWidth/tileHeight in from the translated origin
		// once panX/panY catch up. The target is not clamped here; handleInput clamps panX/panY as
		// they move.
		targetX = GameCanvas2.viewX - GameCanvas.tileWidth;
		targetY = GameCanvas2.viewY - GameCanvas.tileHeight;
	}
	/**
	 * Creates the shared instance on first use and returns that same object until clears resets
	 * it.
	 */
	public static GameCanvas2 randomPiece()
	{
		if(isNull( instance))
		{
			instance = new GameCanvas2();
		}
		return instance;
	}
	/**
	 * Enters the screen. Sprite images are freed and settings saved before the map images load, so
	 * memory is swapped rather than added. Order matters: the offsets must be set before
	 * updateLayout, which reads them for the cursor start, and updateLayout must run before
	 * recenterView, which tests the new cursor against the locations.
	 */
	@Override
	public final void activate()
	{
		super.activate();
		SpriteCache.releaseImages();
		Settings.saveSettings();
		// The pieces are rebuilt on every activation, which also replaces any menu that handle
		// 1000 had put into midPiece.
		rightPiece = new Client2( Resources.H, this, constants159[ 1], null);
		midPiece = new Client2( Resources.ca, this, constants159[ 2], null);
		leftPiece = new Client2( Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", ""))), this, constants159[ 3], null);
		// The images load only while mapImage is null; mapWidth/mapHeight are measured with them
		// and reused afterwards.
		if(isNull( GameCanvas2.mapImage))
		{
			GameCanvas2.mapImage = GameCanvas.loadImage( Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", ""))));
			GameCanvas2.cursorImage = GameCanvas.loadImage( Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", ""))));
			GameCanvas2.shadowImage = GameCanvas.loadImage( Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", ""))));
			GameCanvas2.mapWidth = ScaledCanvas.imageWidth( GameCanvas2.mapImage);
			GameCanvas2.mapHeight = ScaledCanvas.imageHeight( GameCanvas2.mapImage);
		}
		// A map narrower than the screen is centered, so location coordinates need the same shift.
		// With tileWidth 120 and mapWidth / constants159[5] equal to 100, offsetX becomes 20 minus
		// constants159[9]; the vertical case has no constants159[9] term.
		if(isGreater(GameCanvas.screenWidth, GameCanvas2.mapWidth))
		{
			offsetX = GameCanvas.tileWidth - GameCanvas2.mapWidth / constants159[ 5] - constants159[ 9];
		}
		if(isGreater(GameCanvas.screenHeight, GameCanvas2.mapHeight))
		{
			offsetY = GameCanvas.tileHeight - GameCanvas2.mapHeight / constants159[ 5];
		}
		this.updateLayout();
		GameCanvas2.recenterView();
		// Font images are dropped while the map is shown, and System.gc is asked to reclaim them;
		// deactivate loads the same set back.
		BitmapFont.buttonFont.unloadImage();
		BitmapFont.slotT.unloadImage();
		BitmapFont.dialogFont.unloadImage();
		BitmapFont.mirrorClient.unloadImage();
		BitmapFont.mirrorClient.unloadImage();
		BitmapFont.footerFont.unloadImage();
		BitmapFont.hudFont.unloadImage();
		BitmapFont.numberFont.unloadImage();
		BitmapFont.labelFont.unloadImage();
		BitmapFont.captionFont.unloadImage();
		BitmapFont.slotL.unloadImage();
		BitmapFont.mediumFont.unloadImage();
		BitmapFont.largeFont.unloadImage();
		BitmapFont.slotA.unloadImage();
		BitmapFont.backupClient.unloadImage();
		System.gc();
		// Resets repeat-pick tracking and records the selection held on entry as
		// Settings.lastIndex.
		GameCanvas2.prevHovered = constants159[ 4];
		Settings.lastIndex = Settings.selected;
	}
	/**
	 * Leaves the screen in roughly the reverse order of activate: drops the map and cursor images
	 * and the settings and sprite caches, asks for garbage collection, then reloads every font
	 * image that activate unloaded.
	 */
	@Override
	public final void deactivate()
	{
		super.deactivate();
		GameCanvas2.mapImage = null;
		GameCanvas2.cursorImage = null;
		System.gc();
		Settings.unload();
		SpriteCache.unloadAll();
		BitmapFont.buttonFont.loadImage();
		BitmapFont.slotT.loadImage();
		BitmapFont.dialogFont.loadImage();
		BitmapFont.mirrorClient.loadImage();
		BitmapFont.mirrorClient.loadImage();
		BitmapFont.footerFont.loadImage();
		BitmapFont.hudFont.loadImage();
		BitmapFont.numberFont.loadImage();
		BitmapFont.labelFont.loadImage();
		BitmapFont.captionFont.loadImage();
		BitmapFont.slotL.loadImage();
		BitmapFont.mediumFont.loadImage();
		BitmapFont.largeFont.loadImage();
		BitmapFont.slotA.loadImage();
		BitmapFont.backupClient.loadImage();
	}
	/**
	 * Paints one frame. It clears the screen, applies a fixed inset of constants159[13] and the
	 * scroll, and draws one of the two layouts. The hover index line and hint overlay come last.
	 * cursorShown records whether a cursor image was drawn over the content, and that choice
	 * decides which overlay text appears and where.
	 */
	@Override
	public final void render( final ScaledCanvas canvas)
	{
		int cursorShown = constants159[ 0];
		canvas.setColor(constants159[ 0]);
		canvas.fillRect(constants159[ 0], constants159[ 0], GameCanvas.screenWidth, GameCanvas.screenHeight);
		// Content coordinates are shifted by the constant inset and by minus the scroll, so
		// everything drawn until the translation is undone scrolls with panX/panY.
		canvas.translate(constants159[ 13], constants159[ 13]);
		canvas.translate( -panX,  -panY);
		if(isSet(paused ?1: 0))
		{
			canvas.drawImage( Settings.panelImage, screenOffsetX, screenOffsetY, constants159[ 0]);
			// Panel layout: each creature becomes a small square at its world position divided by
			// constants159[9], offset by the panel corner.
			int creatureIndex = constants159[ 0];
			while(isLess(creatureIndex,  World.creatures.size()))
			{
				final Creature creature;
				final int creatureX = (creature = ( Creature)  World.creatures.elementAt( creatureIndex)).posX / constants159[ 9];
				final int creatureY = creature.posY / constants159[ 9];
				// The color shows the layer relative to the player: more than constants159[5]
				// below, more than constants159[5] above, or within that band. With a band of 2
				// and the player on layer 5, layer 2 is below and layer 8 above, while layers 3
				// through 7 fall within.
				if(isLess(creature.layer,  Player.current().layer - constants159[ 5]))
				{
					canvas.setColor(constants159[ 14]);
					"".length();
					if(((0x6d ^ 0x3e) & ~(0x6e ^ 0x3d)) != 0)
					{
						return;
					}
				}
				else if(isGreater(creature.layer,  Player.current().layer + constants159[ 5]))
				{
					canvas.setColor(constants159[ 15]);
					"".length();
					if("   ".length() <= 0)
					{
						return;
					}
				}
				else
				{
					canvas.setColor(constants159[ 16]);
				}
				canvas.fillRect(screenOffsetX + creatureX - constants159[ 17], screenOffsetY + creatureY - constants159[ 17], constants159[ 18], constants159[ 18]);
				creatureIndex++;
				"".length();
				if(null != null)
				{
					return;
				}
			}
			int hostIndex = constants159[ 0];
			while(isLess(hostIndex,  World.hostEntries.size()))
			{
				final HostEntry entry;
				// A host entry is drawn only when it carries a world object that is not the
				// current player, so the player does not get a second marker.
				if(isPresent((entry = ( HostEntry)  World.hostEntries.elementAt( hostIndex)).world) && isDifferent(entry.world,  Player.current()))
				{
					final int entryX = entry.world.posX / constants159[ 9];
					final int entryY = entry.world.posY / constants159[ 9];
					// Blinks: the marker appears only while frameCount modulo constants159[13] is
					// below constants159[19].
					if(isLess(GameCanvas.frameCount % constants159[ 13], constants159[ 19]))
					{
						canvas.setColor(constants159[ 20]);
						canvas.fillRect(screenOffsetX + entryX - constants159[ 5], screenOffsetY + entryY - constants159[ 5], constants159[ 21], constants159[ 21]);
						canvas.setColor(constants159[ 22]);
						canvas.fillRect(screenOffsetX + entryX - constants159[ 17], screenOffsetY + entryY - constants159[ 17], constants159[ 18], constants159[ 18]);
					}
				}
				hostIndex++;
				"".length();
				if(null != null)
				{
					return;
				}
			}
			 // Both calls run only for their side effects; their results are discarded.
			 World.currentScreen();
			"".length();
			 World.update();
			"".length();
			int npcIndex = constants159[ 0];
			while(isLess(npcIndex,  World.npcs.size()))
			{
				// Each NPC is drawn steady rather than blinking and gets a cursor image. Any NPC
				// sets cursorShown, which later swaps the status line for the hint.
				final Creature2 npc = ( Creature2)  World.npcs.elementAt( npcIndex);
				final int npcX = npc.posX / constants159[ 9];
				final int npcY = npc.posY / constants159[ 9];
				canvas.setColor(constants159[ 20]);
				canvas.fillRect(screenOffsetX + npcX - constants159[ 5], screenOffsetY + npcY - constants159[ 5], constants159[ 21], constants159[ 21]);
				canvas.setColor(constants159[ 22]);
				canvas.fillRect(screenOffsetX + npcX - constants159[ 17], screenOffsetY + npcY - constants159[ 17], constants159[ 18], constants159[ 18]);
				canvas.drawImage( GameCanvas2.cursorImage, screenOffsetX + npcX, screenOffsetY + npcY, constants159[ 18]);
				cursorShown = constants159[ 17];
				npcIndex++;
				"".length();
				if("   ".length() >= " ".length() << (" ".length() << " ".length()))
				{
					return;
				}
			}
			int rectIndex = constants159[ 0];
			while(isLess(rectIndex,  Settings.hitRects.size()))
			{
				final Rect rect = ( Rect)  Settings.hitRects.elementAt( rectIndex);
				// Marks each hit rectangle at its center: the sum of opposite edges divided by
				// constants159[5], then scaled by the same constants159[9] world-to-panel divisor.
				final int rectX = (rect.left + rect.right) / constants159[ 5] / constants159[ 9];
				final int rectY = (rect.top + rect.bottom) / constants159[ 5] / constants159[ 9];
				if(isLess(GameCanvas.frameCount % constants159[ 13], constants159[ 19]))
				{
					canvas.setColor(constants159[ 0]);
					canvas.fillRect(screenOffsetX + rectX - constants159[ 5], screenOffsetY + rectY - constants159[ 5], constants159[ 21], constants159[ 21]);
					canvas.setColor(constants159[ 20]);
					canvas.fillRect(screenOffsetX + rectX - constants159[ 17], screenOffsetY + rectY - constants159[ 17], constants159[ 18], constants159[ 18]);
				}
				rectIndex = (byte) (rectIndex + constants159[ 17]);
				"".length();
				if(" ".length() << (" ".length() << " ".length()) == "   ".length())
				{
					return;
				}
			}
			// The player's outer square is always drawn; its inner fill blinks in the phase where
			// frameCount modulo constants159[13] exceeds constants159[21].
			final int playerX =  Player.current().posX / constants159[ 9];
			final int playerY =  Player.current().posY / constants159[ 9];
			canvas.setColor(constants159[ 20]);
			canvas.fillRect(screenOffsetX + playerX - constants159[ 5], screenOffsetY + playerY - constants159[ 5], constants159[ 21], constants159[ 21]);
			if(isGreater(GameCanvas.frameCount % constants159[ 13], constants159[ 21]))
			{
				canvas.setColor(constants159[ 23]);
				canvas.fillRect(screenOffsetX + playerX - constants159[ 17], screenOffsetY + playerY - constants159[ 17], constants159[ 18], constants159[ 18]);
			}
			// shadowImage marks the cursor, nudged left by constants159[5]; super.render then
			// draws the pieces with the scroll translation still applied.
			canvas.drawImage( GameCanvas2.shadowImage, viewX - constants159[ 5], viewY, constants159[ 0]);
			super.render(canvas);
			// With no NPC cursor on screen, the status text fills the bottom line instead of the
			// hint.
			if(isClear(cursorShown))
			{
				 BitmapFont.slotI.drawString(canvas,  Settings.statusText, constants159[ 13], GameCanvas.screenHeight - constants159[ 24], constants159[ 0]);
				"".length();
				if(null != null)
				{
					return;
				}
			}
		}
		else
		{
			// Map layout anchoring: a map dimension smaller than the screen is centered on
			// tileWidth/tileHeight, while a larger one starts at the origin and is reached by
			// scrolling. The four cases pick the matching anchor.
			if(isGreater(GameCanvas.screenWidth, GameCanvas2.mapWidth) && isGreater(GameCanvas.screenHeight, GameCanvas2.mapHeight))
			{
				canvas.drawImage( GameCanvas2.mapImage, GameCanvas.tileWidth, GameCanvas.tileHeight,  Colors.centerAnchor);
				"".length();
				if(-" ".length() > 0)
				{
					return;
				}
			}
			else if(isGreater(GameCanvas.screenWidth, GameCanvas2.mapWidth))
			{
				canvas.drawImage( GameCanvas2.mapImage, GameCanvas.tileWidth, constants159[ 0],  Colors.topCenterAnchor);
				"".length();
				if(-"  ".length() > 0)
				{
					return;
				}
			}
			else if(isGreater(GameCanvas.screenHeight, GameCanvas2.mapHeight))
			{
				canvas.drawImage( GameCanvas2.mapImage, constants159[ 0], GameCanvas.tileHeight,  Colors.leftCenterAnchor);
				"".length();
				if("   ".length() < 0)
				{
					return;
				}
			}
			else
			{
				canvas.drawImage( GameCanvas2.mapImage, constants159[ 0], constants159[ 0], constants159[ 0]);
			}
			// Labels need a valid selection: Settings.selected must lie between 0 and names.length
			// - 1, and tileX and tileY are read at that same index.
			if(isLess( Settings.selected,  Settings.names.length) && isNonNegative( Settings.selected))
			{
				int selectedAlign = constants159[ 0];
				// A location whose x and y both equal constants159[17] gets no counter and no
				// selected label; initTables gives that pair to every location in the tail of the
				// tables.
				if(!isEqual(GameCanvas2.tileX[ Settings.selected], constants159[ 17]) || differs(GameCanvas2.tileY[ Settings.selected], constants159[ 17]))
				{
					int align;
					// Label alignment comes from the x coordinate tested against two thresholds:
					// below constants159[25], above constants159[26], or between. The hit and
					// hover labels repeat the same three-way choice.
					if(isLess(GameCanvas2.tileX[ Settings.selected], constants159[ 25]))
					{
						align = constants159[ 0];
						"".length();
						if(" ".length() > " ".length() << (" ".length() << " ".length()))
						{
							return;
						}
					}
					else if(isGreater(GameCanvas2.tileX[ Settings.selected], constants159[ 26]))
					{
						align = constants159[ 17];
						"".length();
						if(" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length()))
						{
							return;
						}
					}
					else
					{
						align = constants159[ 5];
					}
					selectedAlign = align;
					// drawCounter receives the offset coordinates, so the counter moves with the
					// centered map.
					GameCanvas.drawCounter(GameCanvas2.tileX[ Settings.selected] + GameCanvas2.offsetX, GameCanvas2.tileY[ Settings.selected] + GameCanvas2.offsetY, canvas, constants159[ 0] != 0);
				}
				int labelTop = constants159[ 0];
				// A location under the hit test outranks the selection. It gets the slotI label
				// and the cursor image, and it sets cursorShown. labelTop records its label row
				// without offsetY, for the hover overlap check.
				if(isNonNegative(GameCanvas2.hitIndex))
				{
					int align;
					if(isLess(GameCanvas2.tileX[ GameCanvas2.hitIndex], constants159[ 25]))
					{
						align = constants159[ 0];
						"".length();
						if(" ".length() << " ".length() == " ".length())
						{
							return;
						}
					}
					else if(isGreater(GameCanvas2.tileX[ GameCanvas2.hitIndex], constants159[ 26]))
					{
						align = constants159[ 17];
						"".length();
						if((0xb8 ^ 0xbd) == 0)
						{
							return;
						}
					}
					else
					{
						align = constants159[ 5];
					}
					final int hitAlign = align;
					 BitmapFont.slotI.drawStringShadowed(canvas,  Settings.names[GameCanvas2.hitIndex], GameCanvas2.tileX[GameCanvas2.hitIndex] + GameCanvas2.offsetX, GameCanvas2.tileY[GameCanvas2.hitIndex] + GameCanvas2.offsetY - constants159[ 6], hitAlign,  BitmapFont.iconFont);
					canvas.drawImage( GameCanvas2.cursorImage, GameCanvas2.tileX[GameCanvas2.hitIndex] + GameCanvas2.offsetX, GameCanvas2.tileY[GameCanvas2.hitIndex] + GameCanvas2.offsetY, constants159[ 18]);
					cursorShown = constants159[ 17];
					labelTop = GameCanvas2.tileY[GameCanvas2.hitIndex] - constants159[ 6];
					"".length();
					if("   ".length() <= -" ".length())
					{
						return;
					}
				}
				else if(!isEqual(GameCanvas2.tileX[ Settings.selected], constants159[ 17]) || differs(GameCanvas2.tileY[ Settings.selected], constants159[ 17]))
				{
					labelTop = GameCanvas2.tileY[ Settings.selected] - constants159[ 6];
					 BitmapFont.slotJ.drawStringShadowed(canvas,  Settings.names[Settings.selected], GameCanvas2.tileX[Settings.selected] + GameCanvas2.offsetX, GameCanvas2.tileY[Settings.selected] + GameCanvas2.offsetY - constants159[ 6], selectedAlign,  BitmapFont.iconFont);
				}
				int entryIndex = constants159[ 0];
				// Each player entry whose limit is a valid tileX index gets a cursor image at that
				// location; negative or out-of-range limits are skipped.
				while(isLess(entryIndex,  Player.current().entries.size()))
				{
					final ListFetcher fetcher;
					if(isNonNegative((fetcher = ( ListFetcher)  Player.current().entries.elementAt( entryIndex)).limit) && isLess(fetcher.limit, GameCanvas2.tileX.length))
					{
						canvas.drawImage( GameCanvas2.cursorImage, GameCanvas2.tileX[fetcher.limit] + GameCanvas2.offsetX, GameCanvas2.tileY[fetcher.limit] + GameCanvas2.offsetY, constants159[ 18]);
					}
					entryIndex++;
					"".length();
					if("   ".length() < "   ".length())
					{
						return;
					}
				}
				// The hover label is drawn only when it would not repeat a label already chosen:
				// with no hit it must differ from the selection, and with a hit it must differ
				// from the hit.
				if(isNonNegative(GameCanvas2.hoveredIndex) && (isNegative(GameCanvas2.hitIndex) && !isEqual( Settings.selected, GameCanvas2.hoveredIndex) || isNonNegative(GameCanvas2.hitIndex) && differs(GameCanvas2.hoveredIndex, GameCanvas2.hitIndex)))
				{
					int align;
					if(isLess(GameCanvas2.tileX[ GameCanvas2.hoveredIndex], constants159[ 25]))
					{
						align = constants159[ 0];
						"".length();
						if(-" ".length() == ((0xab ^ 0x9a) & ~(0xa5 ^ 0x94)))
						{
							return;
						}
					}
					else if(isGreater(GameCanvas2.tileX[ GameCanvas2.hoveredIndex], constants159[ 26]))
					{
						align = constants159[ 17];
						"".length();
						if(" ".length() << " ".length() == " ".length() << (" ".length() << " ".length()))
						{
							return;
						}
					}
					else
					{
						align = constants159[ 5];
					}
					final int hoverAlign = align;
					final int hoverX = GameCanvas2.tileX[ GameCanvas2.hoveredIndex];
					int hoverY;
					// Keep the hover label from overlapping the label drawn above
					if(isGreater(hoverY = GameCanvas2.tileY[ GameCanvas2.hoveredIndex] - constants159[ 6], labelTop) && isLess(hoverY - labelTop, constants159[ 27]))
					{
						// A hover label less than constants159[27] below labelTop jumps 40 further
						// down. With labelTop 100 and hoverY 110, when a gap of 10 is under that
						// limit, hoverY becomes 150.
						hoverY += 40;
					}
					// A hover label just above labelTop, closer than constants159[6], moves 5
					// higher; equal rows match neither test and stay where they are.
					if(isLess(hoverY, labelTop) && isLess(labelTop - hoverY, constants159[ 6]))
					{
						hoverY -= 5;
					}
					 BitmapFont.slotJ.drawStringShadowed(canvas,  Settings.names[GameCanvas2.hoveredIndex], hoverX + GameCanvas2.offsetX, hoverY + GameCanvas2.offsetY, hoverAlign,  BitmapFont.iconFont);
				}
			}
			// The cursor shadow is drawn last over the map, then the translation is undone so
			// super.render places the pieces in screen coordinates.
			canvas.drawImage( GameCanvas2.shadowImage, viewX - constants159[ 5], viewY, constants159[ 0]);
			canvas.translate( -canvas.getOffsetX(),  -canvas.getOffsetY());
			super.render(canvas);
		}
		// Index line for the hovered location. It is drawn only for indexes above zero, so
		// location 0 never shows it, and its row moves to constants159[28] when a cursor image
		// sits over the content.
		if(isPositive( GameCanvas2.hoveredIndex))
		{
			int rowY;
			if(isSet(cursorShown))
			{
				rowY = constants159[ 28];
				"".length();
				if(((0x44 ^ 0x75) << " ".length() & ~((0x16 ^ 0x27) << " ".length())) == " ".length() << " ".length())
				{
					return;
				}
			}
			else
			{
				rowY = constants159[ 21];
			}
			final int textY = rowY;
			 BitmapFont.slotJ.drawStringShadowed(canvas, String.valueOf(new StringBuilder().append( Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", "")))).append( GameCanvas2.hoveredIndex)), constants159[ 21], textY, constants159[ 0],  BitmapFont.iconFont);
		}
		// When a cursor image was drawn over the content, a small cursor icon and
		// Resources.hintText are added at fixed positions.
		if(isSet(cursorShown))
		{
			canvas.drawImage( GameCanvas2.cursorImage, constants159[ 13], constants159[ 13], constants159[ 18]);
			 BitmapFont.slotI.drawString(canvas,  Resources.hintText, constants159[ 6], constants159[ 21], constants159[ 0]);
		}
	}
	/**
	 * Per-tick update, run after the base class. It advances the frame counter, eases the scroll,
	 * moves the cursor from keys and refreshes the hit test. It then handles a pointer press, a
	 * drag and a tap in that order, and finally places the pieces for pointer mode.
	 */
	@Override
	public final void handleInput()
	{
		super.handleInput();
		if(isGreater(GameCanvas2.animFrame += constants159[ 17], constants159[ 29]))
		{
			GameCanvas2.animFrame = constants159[ 0];
		}
		// Ease the panning position towards the target in fixed point
		if(!isEqual(GameCanvas2.panX, GameCanvas2.targetX) || differs(GameCanvas2.panY, GameCanvas2.targetY))
		{
			// The gap to the target is shifted up and added to frac, so larger gaps move the
			// scroll faster and the motion slows as it closes. A negative gap works as well,
			// because >> rounds down and the scroll still steps toward the target.
			GameCanvas2.velX = GameCanvas2.targetX - GameCanvas2.panX << constants159[ 17];
			GameCanvas2.velY = GameCanvas2.targetY - GameCanvas2.panY << constants159[ 17];
			GameCanvas2.fracX += GameCanvas2.velX;
			GameCanvas2.panX += GameCanvas2.fracX >> constants159[ 30];
			GameCanvas2.fracX &= constants159[ 31];
			GameCanvas2.fracY += GameCanvas2.velY;
			GameCanvas2.panY += GameCanvas2.fracY >> constants159[ 30];
			GameCanvas2.fracY &= constants159[ 31];
			// Negative results are replaced with constants159[0] and results past panMax with
			// panMax, even when targetX/targetY lie outside that range.
			if(isNegative(GameCanvas2.panX))
			{
				GameCanvas2.panX = constants159[ 0];
			}
			if(isGreater(GameCanvas2.panX, GameCanvas2.panMaxX))
			{
				GameCanvas2.panX = GameCanvas2.panMaxX;
			}
			if(isNegative(GameCanvas2.panY))
			{
				GameCanvas2.panY = constants159[ 0];
			}
			if(isGreater(GameCanvas2.panY, GameCanvas2.panMaxY))
			{
				GameCanvas2.panY = GameCanvas2.panMaxY;
			}
		}
		int moved = constants159[ 0];
		// Four keyPressed slots move the cursor by constants159[30] per tick. Each direction
		// clamps to the offset minus constants159[13] on the low side, or to viewMaxX/viewMaxY on
		// the high side, and flags the move.
		if(isSet(GameCanvas.keyPressed[constants159[ 5]] ?1: 0))
		{
			if(isLess(GameCanvas2.viewY -= constants159[ 30], GameCanvas2.offsetY - constants159[ 13]))
			{
				GameCanvas2.viewY = GameCanvas2.offsetY - constants159[ 13];
			}
			moved = constants159[ 17];
		}
		if(isSet(GameCanvas.keyPressed[constants159[ 19]] ?1: 0))
		{
			if(isGreater(GameCanvas2.viewY += constants159[ 30], viewMaxY))
			{
				GameCanvas2.viewY = viewMaxY;
			}
			moved = constants159[ 17];
		}
		if(isSet(GameCanvas.keyPressed[constants159[ 30]] ?1: 0))
		{
			if(isLess(GameCanvas2.viewX -= constants159[ 30], GameCanvas2.offsetX - constants159[ 13]))
			{
				GameCanvas2.viewX = GameCanvas2.offsetX - constants159[ 13];
			}
			moved = constants159[ 17];
		}
		if(isSet(GameCanvas.keyPressed[constants159[ 32]] ?1: 0))
		{
			if(isGreater(GameCanvas2.viewX += constants159[ 30], viewMaxX))
			{
				GameCanvas2.viewX = viewMaxX;
			}
			moved = constants159[ 17];
		}
		// A move re-aims the scroll at the cursor and reruns the location lookup, which sends a
		// location when two consecutive lookups land on it.
		if(isSet(moved))
		{
			GameCanvas2.targetX = GameCanvas2.viewX - GameCanvas.tileWidth;
			GameCanvas2.targetY = GameCanvas2.viewY - GameCanvas.tileHeight;
			GameCanvas2.recenterView();
		}
		 World.currentScreen();
		"".length();
		// Refreshed every tick, before the pointer code, so render sees the current hit.
		GameCanvas2.hitIndex =  World.hitTest();
		// A pointer press above the bottom MainCanvas.offsetY rows starts a drag. pointerEnabled
		// is cleared so the same press is not handled twice.
		if(isSet(GameCanvas.pointerEnabled ?1: 0) && isLess(GameCanvas.viewY, GameCanvas.screenHeight - MainCanvas.offsetY))
		{
			GameCanvas.pointerEnabled = constants159[ 0] != 0;
			dragging = constants159[ 17] != 0;
			dragStartX = GameCanvas.viewX;
			dragStartY = GameCanvas.viewY;
			"".length();
			if(" ".length() << (" ".length() << " ".length()) <= "   ".length())
			{
				return;
			}
		}
		else if(isSet(GameCanvas.repaintPending ?1: 0) && isSet(dragging ?1: 0))
		{
			// Drag: the target moves opposite to the pointer, is clamped to the scroll range, and
			// panX/panY jump straight to it with no easing. With dragStartX 100 and the pointer
			// now at 90, targetX grows by 10, and dragStartX becomes 90 so the next step counts
			// only new movement.
			GameCanvas2.targetX -= GameCanvas.viewX - dragStartX;
			GameCanvas2.targetY -= GameCanvas.viewY - dragStartY;
			if(isNegative(GameCanvas2.targetX))
			{
				GameCanvas2.targetX = constants159[ 0];
			}
			if(isNegative(GameCanvas2.targetY))
			{
				GameCanvas2.targetY = constants159[ 0];
			}
			if(isGreater(GameCanvas2.targetX, GameCanvas2.panMaxX))
			{
				GameCanvas2.targetX = GameCanvas2.panMaxX;
			}
			if(isGreater(GameCanvas2.targetY, GameCanvas2.panMaxY))
			{
				GameCanvas2.targetY = GameCanvas2.panMaxY;
			}
			GameCanvas2.panX = GameCanvas2.targetX;
			GameCanvas2.panY = GameCanvas2.targetY;
			dragStartX = GameCanvas.viewX;
			dragStartY = GameCanvas.viewY;
		}
		// On a fullRepaint tick, a small movement counts as a tap. When cameraX minus viewX and
		// cameraY minus viewY are both below constants159[13], the cursor jumps to the scroll plus
		// the camera position, less constants159[19], and the lookup reruns. Any drag ends here
		// and the flag is consumed.
		if(isSet(GameCanvas.fullRepaint ?1: 0))
		{
			final int deltaX = GameCanvas.cameraX - GameCanvas.viewX;
			final int deltaY = GameCanvas.cameraY - GameCanvas.viewY;
			if(isLess(deltaX, constants159[ 13]) && isLess(deltaY, constants159[ 13]))
			{
				GameCanvas2.viewX = GameCanvas2.panX + GameCanvas.cameraX - constants159[ 19];
				GameCanvas2.viewY = GameCanvas2.panY + GameCanvas.cameraY - constants159[ 19];
				GameCanvas2.recenterView();
			}
			dragging = (constants159[ 0] != 0);
			GameCanvas.fullRepaint = (constants159[ 0] != 0);
		}
		// In pointer mode, on screens at least constants159[33] wide, the three pieces are placed
		// relative to screenWidth / constants159[5] and share one row constants159[8] above the
		// bottom.
		if(isSet(GameCanvas.pointerLeftEnabled ?1: 0))
		{
			if(isAtLeast(GameCanvas.screenWidth, constants159[ 33]))
			{
				this.leftPiece.x = GameCanvas.screenWidth / constants159[ 5] - constants159[ 34];
				this.midPiece.x = GameCanvas.screenWidth / constants159[ 5] - constants159[ 35];
				this.rightPiece.x = GameCanvas.screenWidth / constants159[ 5] + constants159[ 36];
				this.leftPiece.y = (this.midPiece.y = (this.rightPiece.y = GameCanvas.screenHeight - constants159[ 8]));
			}
		}
	}
	// Finds the location under the cursor; selecting the same one twice sends it
	private static void recenterView()
	{
		// The old hover moves to prevHovered and the hover resets to the none marker before the
		// scan, so a miss leaves no location hovered.
		GameCanvas2.prevHovered = GameCanvas2.hoveredIndex;
		GameCanvas2.hoveredIndex = constants159[ 4];
		int index = constants159[ 0];
		// Scans in index order and stops at the first location where the ConnectionHelper.negate
		// result for both the x and the y difference from the cursor is below constants159[13];
		// when several are in reach, the lowest index wins. Locations sharing the constants159[17]
		// pair sit at one point, so the lowest of them is always the one found there.
		while(isLess(index, GameCanvas2.tileX.length))
		{
			if(!isLess( ConnectionHelper.negate(GameCanvas2.viewX - (GameCanvas2.tileX[index] + GameCanvas2.offsetX)), constants159[ 13]) || !isLess( ConnectionHelper.negate(GameCanvas2.viewY - (GameCanvas2.tileY[index] + GameCanvas2.offsetY)), constants159[ 13]))
			{
				index++;
				"".length();
				if(-(0xb1 ^ 0xb5) >= 0)
				{
					return;
				}
				continue;
			}
			GameCanvas2.hoveredIndex = index;
			// The same location was found on two calls in a row, so its index is sent through
			// NetworkSender and both trackers reset to constants159[4]; the next call starts a new
			// pair instead of sending again.
			if(differs(GameCanvas2.prevHovered, constants159[ 4]) && isEqual(GameCanvas2.prevHovered, GameCanvas2.hoveredIndex))
			{
				NetworkSender.getInstance().sendByteL(GameCanvas2.hoveredIndex);
				GameCanvas2.prevHovered = constants159[ 4];
				GameCanvas2.hoveredIndex = constants159[ 4];
				return;
			}
			break;
		}
	}
	/**
	 * Answers action codes: 1000 activates the current World screen, 1001 toggles the layout, and
	 * 14004 starts a ClientWorker; any other code is ignored.
	 */
	@Override
	public final void handle( final int action,
	 final Object source) {
		switch(action) {
			case 1000:
				// The current screen's menu replaces midPiece, and pending is cleared, when
				// nothing is pending or the player's state equals constants159[37]; the screen is
				// activated either way.
				if (!isPositive( Player.current().pending) || isEqual( Player.current().state, constants159[ 37])) {
					midPiece = World.currentScreen().menu;
					 Player.current().pending = constants159[0];
				}
				 World.currentScreen().activate();
				return;
			case 1001:
				{
					int toggled;
					// Toggles paused through an int, then rebuilds the layout, which also moves
					// the cursor and restarts scrolling for the new view.
					if(isClear(paused ?1: 0))
					{
						toggled = constants159[ 17];
						"".length();
						if(-"  ".length() > 0)
						{
							return;
						}
					}
					else
					{
						toggled = constants159[ 0];
					}
					paused = ((toggled & 1) != 0);
					this.updateLayout();
					return;
				}
			case 14004:
				 // The worker runs on its own thread with hoveredIndex as it stands at this
				 // moment, which is constants159[4] when nothing is hovered.
				 new Thread( new ClientWorker( GameCanvas2.hoveredIndex)).start();
				return;
			default:
				return;
		}
	}
	// Polls the server until a server list has been received
	public static void runConnectionLoop() {
		// Blocks the calling thread. Each pass may show the exit prompt, waits 3120 ms and opens
		// one connection. Only a parsed server list clears debugFlag and ends the loop; any
		// failure leads to another pass.
		while(isSet(debugFlag ?1: 0)) {
			attempt: {
				try
				{
					if(isClear( wantsReconnect ?1: 0))
					{
						GameCanvas.showExit();
					}
					Thread.sleep(3120L);
					final String host = Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", "")));
					final int port = constants159[ 38];
					session: {
						try
						{
							// The socket is closed on both the success and the failure paths
							// below. A failure while closing after an earlier error is attached to
							// that error as suppressed, as try-with-resources does.
							final Socket socket = SocketFactory.createSocket( host, port);
							Throwable primary = null;
							try {
								try {
									final OutputStream output = socket.getOutputStream();
									final PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", ""))))
										, constants159[ 17] != 0);
									final InputStream input = socket.getInputStream();
									final BufferedReader reader = new BufferedReader(new InputStreamReader(input, Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", "")))));
									// The handshake is sent only while not connected, so after a
									// good reply later passes skip it; the first reply line
									// decides connected on every pass.
									if(isClear( GameCanvas2.connected ?1: 0))
									{
										writer.println( GameScreen2.handshake);
										 GameCanvas2.wantsReconnect = (constants159[ 17] != 0);
									}
									 // readLine returns null when the server closes early, so trim
									 // throws and the pass ends in the connection error path.
									 GameCanvas2.connected = reader.readLine().trim().equals( Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", ""))));
									if(isSet( GameCanvas2.connected ?1: 0)) {
										// After the status line the reply must hold a header, a
										// line count, that many body lines, a footer, the server
										// data line and a message line, read in exactly this
										// order.
										final String header = reader.readLine();
										// A count that is not an integer throws
										// NumberFormatException and ends the pass through the
										// connection error path; a count of zero gives an empty
										// body.
										final int lineCount = Integer.parseInt(reader.readLine());
										final StringBuffer body = new StringBuffer();
										int lineIndex = constants159[ 0];
										while (isLess(lineIndex, lineCount)) {
											body.append(reader.readLine()).append( Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", ""))));
											"".length();
											lineIndex++;
											"".length();
											if(((0x9e ^ 0x8f) << (" ".length() << " ".length()) & ~((0x20 ^ 0x31) << (" ".length() << " ".length()))) != 0) {
												return;
											}
										}
										final String footer = reader.readLine();
										 // Header, body and footer are appended to
										 // SplashScreen.responseLines rather than replacing
										 // earlier entries, so every pass that gets this far adds
										 // another three lines.
										 SplashScreen.responseLines.addElement(header);
										 SplashScreen.responseLines.addElement(body.toString());
										 SplashScreen.responseLines.addElement(footer);
										final String serverData = reader.readLine();
										final String[] messages = CommandHandler.splitString(reader.readLine(), Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", ""))));
										int messageIndex = constants159[ 0];
										while (isLess(messageIndex, messages.length)) {
											 // Each message is trimmed before it goes to
											 // messageSink.
											 GameCanvas2.messageSink.addElement(messages[messageIndex].trim());
											messageIndex++;
											"".length();
											if("   ".length() <= 0) {
												return;
											}
										}
										GameCanvas.activeWidget = null;
										serverList: {
											try {
												// Each server record is split into fields read by
												// position: the fields at constants159[0], [17], [5]
												// and [18] become the name, the url, the port
												// (parsed as short) and the type (parsed as byte),
												// and the index array holds 0 to n - 1. A record
												// with too few fields or a bad number throws into
												// the catch below.
												final String[] servers = CommandHandler.splitString(serverData, Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", ""))));
												 MainApp.names = new String[servers.length];
												 MainApp.urls = new String[servers.length];
												 MainApp.ports = new short[servers.length];
												 MainApp.types = new byte[servers.length];
												 MainApp.indexes = new int[servers.length];
												int serverIndex = constants159[ 0];
												while (isLess(serverIndex, servers.length)) {
													final String[] fields = CommandHandler.splitString(servers[serverIndex].trim(), Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", ""))));
													 MainApp.names[serverIndex] = fields[constants159[ 0]];
													 MainApp.urls[serverIndex] = fields[constants159[ 17]];
													 MainApp.ports[serverIndex] = Short.parseShort(fields[constants159[ 5]]);
													 MainApp.types[serverIndex] = Byte.parseByte(fields[constants159[ 18]]);
													 MainApp.indexes[serverIndex] = serverIndex;
													serverIndex++;
													"".length();
													if(-" ".length() > 0) {
														return;
													}
												}
												// Only once every record has parsed are the entries
												// saved, the stores and game state reset, and
												// debugFlag cleared, which ends the loop.
												MainApp.saveEntries();
												 RecordClient.resetStores();
												GameCanvas.resetGame();
												GameCanvas.gameState.reset();
												GameCanvas2.debugFlag = (constants159[ 0] != 0);
											}
											catch (Exception parseError) {
												// A parse failure shows an error but leaves
												// debugFlag set, so the loop tries again; by then
												// the MainApp arrays have already been replaced and
												// may be only partly filled.
												GameCanvas.showError( Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", ""))));
												break serverList;
											}
											"".length();
											if(-"  ".length() >= 0) {
												return;
											}
										}
										"".length();
										if((((0x6f ^ 0x4c) << (" ".length() << " ".length()) ^ 120 + 112 - 115 + 58) << " ".length() & (("   ".length() << " ".length() ^ (0x6f ^ 0x4a)) << " ".length() ^ -" ".length())) < 0) {
											return;
										}
									}
									else {
										// Any reply other than the expected status makes the next
										// line the error text shown to the user.
										GameCanvas.showError(reader.readLine());
									}
								}
								catch (Throwable failure) {
									// Kept so the outer handler can attach a failure from closing
									// the socket to this one.
									primary = failure;
									throw failure;
								}
							}
							catch (Throwable failure) {
								if (isPresent(socket)) {
									if (isPresent(primary)) {
										try {
											socket.close();
										}
										catch (Throwable suppressed) {
											primary.addSuppressed(suppressed);
											"".length();
											if(-(0x44 ^ 0x40) > 0) {
												return;
											}
											throw failure;
										}
										"".length();
										if(" ".length() << (" ".length() << " ".length()) < "   ".length()) {
											return;
										}
									}
									else {
										socket.close();
									}
								}
								throw failure;
							}
							// On the normal exit primary is still null, so the socket is closed
							// directly and any close error reaches the handler below.
							if(isPresent( socket)) {
								if(isPresent( primary)) {
									try {
										socket.close();
									}
									catch(Throwable suppressed) {
										primary.addSuppressed(suppressed);
										"".length();
										if("   ".length() != "   ".length()) {
											return;
										}
										break session;
									}
									"".length();
									if(-" ".length() >= 0) {
										return;
									}
								} else {
									socket.close();
									"".length();
									if(null != null) {
										return;
									}
								}
							}
						}
						catch(Exception connectionError) {
							// Connection, protocol and read failures print a stack trace, show an
							// error and go on to the next pass.
							connectionError.printStackTrace();
							GameCanvas.showError( Strings2.concat(Strings2.decode(Strings2.concat("", "")), Strings2.decode(Strings2.concat("", ""))));
							break attempt;
						}
					}
					"".length();
					if(-" ".length() == " ".length()) {
						return;
					}
				}
				catch(Exception retry) {
					"".length();
					if(-" ".length() >= ("   ".length() & ~"   ".length())) {
						return;
					}
					// Anything else, such as an interrupted sleep, starts the next pass without a
					// message.
					continue;
				}
			}
			"".length();
			if(null != null) {
				return;
			}
		}
	}
	/**
	 * Must run before anything else reads the class. It fills constants159, nulls mapImage so the
	 * next activate loads the images, and zeroes the location offsets. It then builds the two
	 * coordinate tables of constants159[39] entries and a fresh messageSink.
	 */
	public static void initTables() {
		initConstants();
		GameCanvas2.mapImage = null;
		GameCanvas2.offsetX = constants159[ 0];
		GameCanvas2.offsetY = constants159[ 0];
		// Map coordinates of every location
		final int[] xs = new int[constants159[ 39]];
		// Each assignment names its index through constants159, so the order of these lines does
		// not matter, but every index must stay below constants159[39].
		xs[constants159[ 0]] = constants159[ 17];
		xs[constants159[ 17]] = constants159[ 40];
		xs[constants159[ 5]] = constants159[ 41];
		xs[constants159[ 18]] = constants159[ 42];
		xs[constants159[ 30]] = constants159[ 43];
		xs[constants159[ 21]] = constants159[ 44];
		xs[constants159[ 32]] = constants159[ 45];
		xs[constants159[ 46]] = constants159[ 47];
		xs[constants159[ 19]] = constants159[ 40];
		xs[constants159[ 48]] = constants159[ 49];
		xs[constants159[ 13]] = constants159[ 50];
		xs[constants159[ 51]] = constants159[ 52];
		xs[constants159[ 9]] = constants159[ 53];
		xs[constants159[ 54]] = constants159[ 55];
		xs[constants159[ 37]] = constants159[ 56];
		xs[constants159[ 31]] = constants159[ 57];
		xs[constants159[ 58]] = constants159[ 59];
		xs[constants159[ 24]] = constants159[ 60];
		xs[constants159[ 28]] = constants159[ 61];
		xs[constants159[ 62]] = constants159[ 63];
		xs[constants159[ 6]] = constants159[ 64];
		xs[constants159[ 65]] = constants159[ 66];
		xs[constants159[ 67]] = constants159[ 68];
		xs[constants159[ 69]] = constants159[ 70];
		xs[constants159[ 71]] = constants159[ 72];
		xs[constants159[ 73]] = constants159[ 74];
		xs[constants159[ 8]] = constants159[ 75];
		xs[constants159[ 76]] = constants159[ 77];
		xs[constants159[ 78]] = constants159[ 47];
		xs[constants159[ 79]] = constants159[ 80];
		xs[constants159[ 27]] = constants159[ 81];
		xs[constants159[ 70]] = constants159[ 82];
		xs[constants159[ 83]] = constants159[ 84];
		xs[constants159[ 85]] = constants159[ 86];
		xs[constants159[ 87]] = constants159[ 61];
		xs[constants159[ 35]] = constants159[ 12];
		xs[constants159[ 88]] = constants159[ 89];
		xs[constants159[ 90]] = constants159[ 91];
		xs[constants159[ 92]] = constants159[ 93];
		xs[constants159[ 94]] = constants159[ 95];
		xs[constants159[ 7]] = constants159[ 96];
		xs[constants159[ 97]] = constants159[ 98];
		xs[constants159[ 99]] = constants159[ 100];
		xs[constants159[ 101]] = constants159[ 102];
		xs[constants159[ 103]] = constants159[ 104];
		xs[constants159[ 105]] = constants159[ 106];
		xs[constants159[ 107]] = constants159[ 87];
		xs[constants159[ 108]] = constants159[ 109];
		xs[constants159[ 110]] = constants159[ 7];
		xs[constants159[ 111]] = constants159[ 112];
		xs[constants159[ 113]] = constants159[ 68];
		xs[constants159[ 114]] = constants159[ 115];
		xs[constants159[ 109]] = constants159[ 116];
		xs[constants159[ 117]] = constants159[ 118];
		xs[constants159[ 119]] = constants159[ 120];
		xs[constants159[ 74]] = constants159[ 121];
		xs[constants159[ 122]] = constants159[ 17];
		xs[constants159[ 123]] = constants159[ 124];
		xs[constants159[ 125]] = constants159[ 126];
		xs[constants159[ 68]] = constants159[ 127];
		xs[constants159[ 128]] = constants159[ 129];
		xs[constants159[ 130]] = constants159[ 131];
		xs[constants159[ 95]] = constants159[ 132];
		xs[constants159[ 133]] = constants159[ 69];
		xs[constants159[ 134]] = constants159[ 64];
		xs[constants159[ 135]] = constants159[ 136];
		xs[constants159[ 137]] = constants159[ 138];
		xs[constants159[ 139]] = constants159[ 140];
		xs[constants159[ 141]] = constants159[ 55];
		xs[constants159[ 142]] = constants159[ 6];
		xs[constants159[ 143]] = constants159[ 107];
		xs[constants159[ 132]] = constants159[ 143];
		xs[constants159[ 144]] = constants159[ 112];
		xs[constants159[ 145]] = constants159[ 5];
		// From here on each listed index gets constants159[17], and the matching ys rows do the
		// same. That gives those locations the shared pair that render treats as having no counter
		// or selected label; any index never assigned keeps the array default.
		xs[constants159[ 146]] = constants159[ 17];
		xs[constants159[ 147]] = constants159[ 17];
		xs[constants159[ 148]] = constants159[ 17];
		xs[constants159[ 149]] = constants159[ 17];
		xs[constants159[ 112]] = constants159[ 17];
		xs[constants159[ 150]] = constants159[ 17];
		xs[constants159[ 151]] = constants159[ 17];
		xs[constants159[ 75]] = constants159[ 17];
		xs[constants159[ 115]] = constants159[ 17];
		xs[constants159[ 152]] = constants159[ 17];
		xs[constants159[ 153]] = constants159[ 17];
		xs[constants159[ 154]] = constants159[ 17];
		xs[constants159[ 155]] = constants159[ 17];
		xs[constants159[ 156]] = constants159[ 17];
		xs[constants159[ 36]] = constants159[ 17];
		xs[constants159[ 157]] = constants159[ 17];
		xs[constants159[ 66]] = constants159[ 17];
		xs[constants159[ 158]] = constants159[ 17];
		xs[constants159[ 96]] = constants159[ 17];
		xs[constants159[ 159]] = constants159[ 17];
		xs[constants159[ 160]] = constants159[ 17];
		xs[constants159[ 161]] = constants159[ 17];
		xs[constants159[ 162]] = constants159[ 17];
		xs[constants159[ 163]] = constants159[ 17];
		xs[constants159[ 164]] = constants159[ 17];
		xs[constants159[ 100]] = constants159[ 17];
		xs[constants159[ 25]] = constants159[ 17];
		xs[constants159[ 165]] = constants159[ 17];
		xs[constants159[ 166]] = constants159[ 17];
		xs[constants159[ 167]] = constants159[ 17];
		xs[constants159[ 168]] = constants159[ 17];
		xs[constants159[ 169]] = constants159[ 17];
		xs[constants159[ 170]] = constants159[ 17];
		xs[constants159[ 171]] = constants159[ 17];
		xs[constants159[ 172]] = constants159[ 17];
		xs[constants159[ 173]] = constants159[ 17];
		xs[constants159[ 174]] = constants159[ 17];
		xs[constants159[ 77]] = constants159[ 17];
		xs[constants159[ 175]] = constants159[ 17];
		xs[constants159[ 176]] = constants159[ 17];
		xs[constants159[ 116]] = constants159[ 17];
		xs[constants159[ 177]] = constants159[ 17];
		xs[constants159[ 64]] = constants159[ 17];
		xs[constants159[ 98]] = constants159[ 17];
		xs[constants159[ 178]] = constants159[ 17];
		xs[constants159[ 179]] = constants159[ 17];
		xs[constants159[ 180]] = constants159[ 17];
		xs[constants159[ 181]] = constants159[ 17];
		xs[constants159[ 182]] = constants159[ 17];
		xs[constants159[ 183]] = constants159[ 17];
		xs[constants159[ 184]] = constants159[ 17];
		xs[constants159[ 45]] = constants159[ 17];
		xs[constants159[ 136]] = constants159[ 17];
		xs[constants159[ 185]] = constants159[ 17];
		xs[constants159[ 186]] = constants159[ 17];
		xs[constants159[ 187]] = constants159[ 17];
		xs[constants159[ 188]] = constants159[ 17];
		xs[constants159[ 189]] = constants159[ 17];
		xs[constants159[ 190]] = constants159[ 17];
		xs[constants159[ 191]] = constants159[ 17];
		xs[constants159[ 102]] = constants159[ 17];
		xs[constants159[ 192]] = constants159[ 17];
		xs[constants159[ 193]] = constants159[ 17];
		xs[constants159[ 194]] = constants159[ 17];
		xs[constants159[ 195]] = constants159[ 17];
		xs[constants159[ 196]] = constants159[ 17];
		xs[constants159[ 41]] = constants159[ 17];
		xs[constants159[ 197]] = constants159[ 17];
		xs[constants159[ 121]] = constants159[ 17];
		xs[constants159[ 198]] = constants159[ 17];
		xs[constants159[ 199]] = constants159[ 17];
		xs[constants159[ 200]] = constants159[ 17];
		xs[constants159[ 201]] = constants159[ 17];
		xs[constants159[ 129]] = constants159[ 17];
		xs[constants159[ 47]] = constants159[ 17];
		xs[constants159[ 202]] = constants159[ 17];
		xs[constants159[ 203]] = constants159[ 17];
		xs[constants159[ 204]] = constants159[ 17];
		xs[constants159[ 205]] = constants159[ 17];
		xs[constants159[ 206]] = constants159[ 17];
		xs[constants159[ 104]] = constants159[ 17];
		xs[constants159[ 207]] = constants159[ 17];
		xs[constants159[ 40]] = constants159[ 17];
		xs[constants159[ 208]] = constants159[ 17];
		xs[constants159[ 120]] = constants159[ 17];
		xs[constants159[ 209]] = constants159[ 17];
		xs[constants159[ 34]] = constants159[ 17];
		xs[constants159[ 210]] = constants159[ 17];
		xs[constants159[ 211]] = constants159[ 17];
		xs[constants159[ 212]] = constants159[ 17];
		xs[constants159[ 213]] = constants159[ 17];
		xs[constants159[ 214]] = constants159[ 17];
		xs[constants159[ 215]] = constants159[ 17];
		xs[constants159[ 216]] = constants159[ 17];
		xs[constants159[ 217]] = constants159[ 17];
		xs[constants159[ 218]] = constants159[ 17];
		xs[constants159[ 219]] = constants159[ 17];
		xs[constants159[ 220]] = constants159[ 17];
		xs[constants159[ 221]] = constants159[ 17];
		xs[constants159[ 49]] = constants159[ 17];
		xs[constants159[ 42]] = constants159[ 17];
		xs[constants159[ 106]] = constants159[ 17];
		xs[constants159[ 222]] = constants159[ 17];
		xs[constants159[ 223]] = constants159[ 17];
		xs[constants159[ 224]] = constants159[ 17];
		xs[constants159[ 118]] = constants159[ 17];
		xs[constants159[ 225]] = constants159[ 17];
		xs[constants159[ 226]] = constants159[ 17];
		xs[constants159[ 227]] = constants159[ 17];
		xs[constants159[ 228]] = constants159[ 17];
		xs[constants159[ 229]] = constants159[ 17];
		xs[constants159[ 230]] = constants159[ 17];
		xs[constants159[ 231]] = constants159[ 17];
		xs[constants159[ 80]] = constants159[ 17];
		xs[constants159[ 232]] = constants159[ 17];
		xs[constants159[ 233]] = constants159[ 17];
		xs[constants159[ 234]] = constants159[ 17];
		xs[constants159[ 235]] = constants159[ 17];
		xs[constants159[ 236]] = constants159[ 17];
		GameCanvas2.tileX = xs;
		// Y coordinates, set index by index in the same order as xs. recenterView bounds its loop
		// by tileX.length and reads tileY at the same index, so both tables must have the same
		// length.
		final int[] ys = new int[constants159[ 39]];
		ys[constants159[ 0]] = constants159[ 17];
		ys[constants159[ 17]] = constants159[ 141];
		ys[constants159[ 5]] = constants159[ 147];
		ys[constants159[ 18]] = constants159[ 36];
		ys[constants159[ 30]] = constants159[ 151];
		ys[constants159[ 21]] = constants159[ 171];
		ys[constants159[ 32]] = constants159[ 156];
		ys[constants159[ 46]] = constants159[ 116];
		ys[constants159[ 19]] = constants159[ 193];
		ys[constants159[ 48]] = constants159[ 34];
		ys[constants159[ 13]] = constants159[ 217];
		ys[constants159[ 51]] = constants159[ 43];
		ys[constants159[ 9]] = constants159[ 237];
		ys[constants159[ 54]] = constants159[ 81];
		ys[constants159[ 37]] = constants159[ 238];
		ys[constants159[ 31]] = constants159[ 239];
		ys[constants159[ 58]] = constants159[ 240];
		ys[constants159[ 24]] = constants159[ 241];
		ys[constants159[ 28]] = constants159[ 242];
		ys[constants159[ 62]] = constants159[ 243];
		ys[constants159[ 6]] = constants159[ 77];
		ys[constants159[ 65]] = constants159[ 115];
		ys[constants159[ 67]] = constants159[ 150];
		ys[constants159[ 69]] = constants159[ 68];
		ys[constants159[ 71]] = constants159[ 217];
		ys[constants159[ 73]] = constants159[ 85];
		ys[constants159[ 8]] = constants159[ 78];
		ys[constants159[ 76]] = constants159[ 87];
		ys[constants159[ 78]] = constants159[ 105];
		ys[constants159[ 79]] = constants159[ 6];
		ys[constants159[ 27]] = constants159[ 119];
		ys[constants159[ 70]] = constants159[ 103];
		ys[constants159[ 83]] = constants159[ 62];
		ys[constants159[ 85]] = constants159[ 7];
		ys[constants159[ 87]] = constants159[ 128];
		ys[constants159[ 35]] = constants159[ 25];
		ys[constants159[ 88]] = constants159[ 106];
		ys[constants159[ 90]] = constants159[ 214];
		ys[constants159[ 92]] = constants159[ 102];
		ys[constants159[ 94]] = constants159[ 226];
		ys[constants159[ 7]] = constants159[ 50];
		ys[constants159[ 97]] = constants159[ 244];
		ys[constants159[ 99]] = constants159[ 245];
		ys[constants159[ 101]] = constants159[ 246];
		ys[constants159[ 103]] = constants159[ 81];
		ys[constants159[ 105]] = constants159[ 245];
		ys[constants159[ 107]] = constants159[ 44];
		ys[constants159[ 108]] = constants159[ 247];
		ys[constants159[ 110]] = constants159[ 248];
		ys[constants159[ 111]] = constants159[ 249];
		ys[constants159[ 113]] = constants159[ 250];
		ys[constants159[ 114]] = constants159[ 251];
		ys[constants159[ 109]] = constants159[ 252];
		ys[constants159[ 117]] = constants159[ 253];
		ys[constants159[ 119]] = constants159[ 72];
		ys[constants159[ 74]] = constants159[ 249];
		ys[constants159[ 122]] = constants159[ 5];
		ys[constants159[ 123]] = constants159[ 254];
		ys[constants159[ 125]] = constants159[ 255];
		ys[constants159[ 68]] = constants159[ 196];
		ys[constants159[ 128]] = constants159[ 58];
		ys[constants159[ 130]] = constants159[ 28];
		ys[constants159[ 95]] = constants159[ 244];
		ys[constants159[ 133]] = constants159[ 256];
		ys[constants159[ 134]] = constants159[ 257];
		ys[constants159[ 135]] = constants159[ 231];
		ys[constants159[ 137]] = constants159[ 180];
		ys[constants159[ 139]] = constants159[ 179];
		ys[constants159[ 141]] = constants159[ 192];
		ys[constants159[ 142]] = constants159[ 171];
		ys[constants159[ 143]] = constants159[ 45];
		ys[constants159[ 132]] = constants159[ 136];
		ys[constants159[ 144]] = constants159[ 47];
		ys[constants159[ 145]] = constants159[ 18];
		ys[constants159[ 146]] = constants159[ 17];
		ys[constants159[ 147]] = constants159[ 17];
		ys[constants159[ 148]] = constants159[ 17];
		ys[constants159[ 149]] = constants159[ 17];
		ys[constants159[ 112]] = constants159[ 17];
		ys[constants159[ 150]] = constants159[ 17];
		ys[constants159[ 151]] = constants159[ 17];
		ys[constants159[ 75]] = constants159[ 17];
		ys[constants159[ 115]] = constants159[ 17];
		ys[constants159[ 152]] = constants159[ 17];
		ys[constants159[ 153]] = constants159[ 17];
		ys[constants159[ 154]] = constants159[ 17];
		ys[constants159[ 155]] = constants159[ 17];
		ys[constants159[ 156]] = constants159[ 17];
		ys[constants159[ 36]] = constants159[ 17];
		ys[constants159[ 157]] = constants159[ 17];
		ys[constants159[ 66]] = constants159[ 17];
		ys[constants159[ 158]] = constants159[ 17];
		ys[constants159[ 96]] = constants159[ 17];
		ys[constants159[ 159]] = constants159[ 17];
		ys[constants159[ 160]] = constants159[ 17];
		ys[constants159[ 161]] = constants159[ 17];
		ys[constants159[ 162]] = constants159[ 17];
		ys[constants159[ 163]] = constants159[ 17];
		ys[constants159[ 164]] = constants159[ 17];
		ys[constants159[ 100]] = constants159[ 17];
		ys[constants159[ 25]] = constants159[ 17];
		ys[constants159[ 165]] = constants159[ 17];
		ys[constants159[ 166]] = constants159[ 17];
		ys[constants159[ 167]] = constants159[ 17];
		ys[constants159[ 168]] = constants159[ 17];
		ys[constants159[ 169]] = constants159[ 17];
		ys[constants159[ 170]] = constants159[ 17];
		ys[constants159[ 171]] = constants159[ 17];
		ys[constants159[ 172]] = constants159[ 17];
		ys[constants159[ 173]] = constants159[ 17];
		ys[constants159[ 174]] = constants159[ 17];
		ys[constants159[ 77]] = constants159[ 17];
		ys[constants159[ 175]] = constants159[ 17];
		ys[constants159[ 176]] = constants159[ 17];
		ys[constants159[ 116]] = constants159[ 17];
		ys[constants159[ 177]] = constants159[ 17];
		ys[constants159[ 64]] = constants159[ 17];
		ys[constants159[ 98]] = constants159[ 17];
		ys[constants159[ 178]] = constants159[ 17];
		ys[constants159[ 179]] = constants159[ 17];
		ys[constants159[ 180]] = constants159[ 17];
		ys[constants159[ 181]] = constants159[ 17];
		ys[constants159[ 182]] = constants159[ 17];
		ys[constants159[ 183]] = constants159[ 17];
		ys[constants159[ 184]] = constants159[ 17];
		ys[constants159[ 45]] = constants159[ 17];
		ys[constants159[ 136]] = constants159[ 17];
		ys[constants159[ 185]] = constants159[ 17];
		ys[constants159[ 186]] = constants159[ 17];
		ys[constants159[ 187]] = constants159[ 17];
		ys[constants159[ 188]] = constants159[ 17];
		ys[constants159[ 189]] = constants159[ 17];
		ys[constants159[ 190]] = constants159[ 17];
		ys[constants159[ 191]] = constants159[ 17];
		ys[constants159[ 102]] = constants159[ 17];
		ys[constants159[ 192]] = constants159[ 17];
		ys[constants159[ 193]] = constants159[ 17];
		ys[constants159[ 194]] = constants159[ 17];
		ys[constants159[ 195]] = constants159[ 17];
		ys[constants159[ 196]] = constants159[ 17];
		ys[constants159[ 41]] = constants159[ 17];
		ys[constants159[ 197]] = constants159[ 17];
		ys[constants159[ 121]] = constants159[ 17];
		ys[constants159[ 198]] = constants159[ 17];
		ys[constants159[ 199]] = constants159[ 17];
		ys[constants159[ 200]] = constants159[ 17];
		ys[constants159[ 201]] = constants159[ 17];
		ys[constants159[ 129]] = constants159[ 17];
		ys[constants159[ 47]] = constants159[ 17];
		ys[constants159[ 202]] = constants159[ 17];
		ys[constants159[ 203]] = constants159[ 17];
		ys[constants159[ 204]] = constants159[ 17];
		ys[constants159[ 205]] = constants159[ 17];
		ys[constants159[ 206]] = constants159[ 17];
		ys[constants159[ 104]] = constants159[ 17];
		ys[constants159[ 207]] = constants159[ 17];
		ys[constants159[ 40]] = constants159[ 17];
		ys[constants159[ 208]] = constants159[ 17];
		ys[constants159[ 120]] = constants159[ 17];
		ys[constants159[ 209]] = constants159[ 17];
		ys[constants159[ 34]] = constants159[ 17];
		ys[constants159[ 210]] = constants159[ 17];
		ys[constants159[ 211]] = constants159[ 17];
		ys[constants159[ 212]] = constants159[ 17];
		ys[constants159[ 213]] = constants159[ 17];
		ys[constants159[ 214]] = constants159[ 17];
		ys[constants159[ 215]] = constants159[ 17];
		ys[constants159[ 216]] = constants159[ 17];
		ys[constants159[ 217]] = constants159[ 17];
		ys[constants159[ 218]] = constants159[ 17];
		ys[constants159[ 219]] = constants159[ 17];
		ys[constants159[ 220]] = constants159[ 17];
		ys[constants159[ 221]] = constants159[ 17];
		ys[constants159[ 49]] = constants159[ 17];
		ys[constants159[ 42]] = constants159[ 17];
		ys[constants159[ 106]] = constants159[ 17];
		ys[constants159[ 222]] = constants159[ 17];
		ys[constants159[ 223]] = constants159[ 17];
		ys[constants159[ 224]] = constants159[ 17];
		ys[constants159[ 118]] = constants159[ 17];
		ys[constants159[ 225]] = constants159[ 17];
		ys[constants159[ 226]] = constants159[ 17];
		ys[constants159[ 227]] = constants159[ 17];
		ys[constants159[ 228]] = constants159[ 17];
		ys[constants159[ 229]] = constants159[ 17];
		ys[constants159[ 230]] = constants159[ 17];
		ys[constants159[ 231]] = constants159[ 17];
		ys[constants159[ 80]] = constants159[ 17];
		ys[constants159[ 232]] = constants159[ 17];
		ys[constants159[ 233]] = constants159[ 17];
		ys[constants159[ 234]] = constants159[ 17];
		ys[constants159[ 235]] = constants159[ 17];
		ys[constants159[ 236]] = constants159[ 17];
		GameCanvas2.tileY = ys;
		// A new ServerList is created on every call, so rerunning initTables drops earlier
		// messages.
		GameCanvas2.messageSink = new ServerList();
	}
	/**
	 * Opens a plain socket and turns any failure into null instead of an exception, so a caller
	 * must test the result before using it.
	 */
	public static Socket openSocket( final String host, final int port) {
		try {
			return new Socket( host, port);
		}
		catch ( final Exception error) {
			return null;
		}
	}
	/**
	 * Fills the 258-entry table with fixed integers, each computed from a constant expression.
	 * Entries are read only by index, so changing any value or position changes every layout size,
	 * color, key slot, table index and protocol value that uses it.
	 */
	private static void initConstants() {
		constants159 = new int[258];
		constants159[0] = (0xf4 ^ 0x83 ^ (0x18 ^ 0x17) << "   ".length()) & (0x59 ^ 0x72 ^ (0x64 ^ 0x6d) << (" ".length() << " ".length()) ^ -" ".length());
		constants159[1] = (0xc1 ^ 0xbc) << "   ".length();
		constants159[2] = 656 + 76 - 3 + 272;
		constants159[3] = 188 + 1417 - 1120 + 1668 + (0x76 ^ 0x5f) - -(282 + 1130 - 454 + 183) + ((0x2e ^ 0x7d) << " ".length()) << (" ".length() << " ".length());
		constants159[4] = -" ".length();
		constants159[5] = " ".length() << " ".length();
		constants159[6] = (0x6f ^ 0x6a) << (" ".length() << " ".length());
		constants159[7] = ((0xb0 ^ 0xb9) << (" ".length() << " ".length()) ^ (0x78 ^ 0x59)) << "   ".length();
		constants159[8] = (0x26 ^ 0x2b) << " ".length();
		constants159[9] = "   ".length() << (" ".length() << " ".length());
		constants159[10] = (0x3c ^ 0x57 ^ (0xa9 ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
		constants159[11] = ((3 ^ 0x10) << (" ".length() << " ".length())) + "   ".length() - -(0x2c ^ 0x26) + ((0x25 ^ 0x36) << (" ".length() << " ".length())) << " ".length();
		constants159[12] = 79 + 137 - 77 + 16 << " ".length();
		constants159[13] = ((0xf4 ^ 0xa5) << " ".length() ^ 13 + 118 - 86 + 122) << " ".length();
		constants159[14] = (26885 + 45713 - 53062 + 26653 << " ".length()) + (1801873 + 56966 - 1429973 + 1640937 << " ".length()) - (2599075 + 3592263 - 3754865 + 1434298) + (34730 + 646408 - 642021 + 614782 << "   ".length()) << " ".length();
		constants159[15] = 17 + 15 - -78 + 17 + (0x33 ^ 0xe) - ((0x20 ^ 0x33) << " ".length()) + (0x36 ^ 0x5f) << (" ".length() << (" ".length() << (" ".length() << " ".length())));
		constants159[16] = 61817 + 7593 - 21006 + 17131 << (" ".length() << "   ".length());
		constants159[17] = " ".length();
		constants159[18] = "   ".length();
		constants159[19] = " ".length() << "   ".length();
		constants159[20] = (146330 + 177596 - 231922 + 125163 << (" ".length() << " ".length())) + (2616370 + 627291 - 1406356 + 1257822) - -(8618925 + 5605818 - 12185078 + 7219034) + (2961008 + 3304922 - 3110869 + 399660);
		constants159[21] = 0x1a ^ 0x1f;
		constants159[22] = 45 + 249 - 120 + 81 << (" ".length() << "   ".length());
		constants159[23] = ((6 ^ 0x2b) << " ".length()) + ((0xd0 ^ 0x9f) << " ".length()) - (0x52 ^ 0x63) + ((0x54 ^ 0x53) << "   ".length());
		constants159[24] = 0x21 ^ 0x30;
		constants159[25] = (162 + 141 - 220 + 104 ^ (0x3b ^ 0x6a) << " ".length()) << (" ".length() << " ".length());
		constants159[26] = (0xb3 ^ 0xaa) << "   ".length();
		constants159[27] = (0x1e ^ 0x11) << " ".length();
		constants159[28] = (0x5c ^ 0x55) << " ".length();
		constants159[29] = 101 + 417 - 494 + 601 << (" ".length() << (" ".length() << " ".length()));
		constants159[30] = " ".length() << (" ".length() << " ".length());
		constants159[31] = 0x86 ^ 0x89;
		constants159[32] = "   ".length() << " ".length();
		constants159[33] = ("   ".length() << " ".length() ^ "   ".length()) << ("   ".length() << " ".length());
		constants159[34] = ((0x68 ^ 0x7b) << "   ".length() ^ 130 + 5 - 26 + 48) << (0xa ^ 0x4b ^ (0x4d ^ 0x5c) << (" ".length() << " ".length()));
		constants159[35] = (0xa2 ^ 0xad) << " ".length() ^ (0x64 ^ 0x59);
		constants159[36] = ((0x14 ^ 0x3d) << " ".length() ^ (0xfa ^ 0xa3)) << "   ".length();
		constants159[37] = (0x29 ^ 0x20 ^ (0x88 ^ 0x8f) << " ".length()) << " ".length();
		constants159[38] = 246 + 380 - 216 + 39 + (40 + 223 - 70 + 226) - (144 + 69 - 29 + 213) + ((0x59 ^ 0x48) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
		constants159[39] = ((0xcc ^ 0x81) << " ".length()) + ((0xfa ^ 0xb9) << " ".length()) - ((0x92 ^ 0x95) << (0x1f ^ 0x1a)) + (25 + 87 - 92 + 109);
		constants159[40] = (0x8d ^ 0xaa) << (" ".length() << " ".length());
		constants159[41] = (40 + 120 - 14 + 3 ^ (0x78 ^ 0x23) << " ".length()) << (" ".length() << " ".length());
		constants159[42] = (0x2d ^ 0x12 ^ (0x12 ^ 0x1f) << "   ".length()) << " ".length();
		constants159[43] = (0xa6 ^ 0x97) << (" ".length() << " ".length());
		constants159[44] = 192 + 144 - 333 + 192;
		constants159[45] = 0x33 ^ 0x4e;
		constants159[46] = (0xb1 ^ 0xa0) << " ".length() ^ (1 ^ 0x24);
		constants159[47] = (0xb8 ^ 0x9d) << (" ".length() << " ".length());
		constants159[48] = 0x4e ^ 0x69 ^ (0x39 ^ 0x2e) << " ".length();
		constants159[49] = 98 + 71 - 16 + 20;
		constants159[50] = 35 + 76 - 83 + 147 + (52 + 102 - 90 + 73) - (54 + 127 - 97 + 45 << " ".length()) + (94 + 70 - 55 + 36);
		constants159[51] = 36 + 23 - -25 + 43 ^ (0xbb ^ 0xa6) << (" ".length() << " ".length());
		constants159[52] = (0x69 ^ 0x4c) + ((0x48 ^ 0x6b) << (" ".length() << " ".length())) - ((0x4a ^ 0x45) << "   ".length()) + ((0x79 ^ 0x30) << " ".length());
		constants159[53] = ((0x89 ^ 0x9a) << (" ".length() << " ".length()) ^ (0x41 ^ 0x62)) << " ".length();
		constants159[54] = 0xa2 ^ 0xaf;
		constants159[55] = (69 + 125 - 96 + 29 ^ (0x7d ^ 0x52) << " ".length()) << "   ".length();
		constants159[56] = 82 + 247 - 59 + 13;
		constants159[57] = 138 + 85 - 89 + 143;
		constants159[58] = " ".length() << (" ".length() << (" ".length() << " ".length()));
		constants159[59] = (0x44 ^ 3) + ((0x75 ^ 0x7e) << "   ".length()) - ((0x56 ^ 0x41) << (" ".length() << " ".length())) + ((0xef ^ 0xc6) << " ".length()) << " ".length();
		constants159[60] = 264 + 180 - 147 + 10;
		constants159[61] = 138 + 41 - 177 + 165 + ((0x32 ^ 0x23) << "   ".length()) - (0x6b ^ 0x22) + (0xce ^ 0x9f);
		constants159[62] = 0x3a ^ 0x29;
		constants159[63] = ((0x75 ^ 0x72) << " ".length()) + ((0x56 ^ 0x67) << " ".length()) - -(0x40 ^ 0x2d) + ((0x9e ^ 0xb1) << " ".length());
		constants159[64] = (0xb6 ^ 0x8d ^ (0x23 ^ 0x30) << " ".length()) << (" ".length() << " ".length());
		constants159[65] = 0x3f ^ 0x2a;
		constants159[66] = (0x8f ^ 0xb8 ^ (0x3e ^ 0x33) << " ".length()) << " ".length();
		constants159[67] = (0xd4 ^ 0x95 ^ (0x2b ^ 0xe) << " ".length()) << " ".length();
		constants159[68] = 0x13 ^ 0x52 ^ (0x36 ^ 0xb) << " ".length();
		constants159[69] = 0xad ^ 0xba;
		constants159[70] = (0xdb ^ 0x82) << " ".length() ^ 40 + 79 - 40 + 94;
		constants159[71] = "   ".length() << "   ".length();
		constants159[72] = (0x5e ^ 0x61) << (" ".length() << " ".length());
		constants159[73] = 0x84 ^ 0x9d;
		constants159[74] = 0x45 ^ 0x72;
		constants159[75] = (0x9a ^ 0xa1) << " ".length() ^ (0x98 ^ 0xbf);
		constants159[76] = (0xa3 ^ 0x84) << " ".length() ^ (8 ^ 0x5d);
		constants159[77] = 0x51 ^ 0x3e;
		constants159[78] = (0x1e ^ 0x19) << (" ".length() << " ".length());
		constants159[79] = (0xf5 ^ 0x98) << " ".length() ^ 112 + 186 - 124 + 25;
		constants159[80] = 24 + 3 - 19 + 121 + ((0x90 ^ 0x97) << " ".length()) - -(0x66 ^ 0x44) + ((0x30 ^ 0x35) << " ".length());
		constants159[81] = 109 + 176 - 82 + 16;
		constants159[82] = 141 + 92 - 123 + 143;
		constants159[83] = " ".length() << (0x93 ^ 0x96);
		constants159[84] = 57 + 122 - 145 + 105 << " ".length();
		constants159[85] = 0x5a ^ 0x7b;
		constants159[86] = (0x2a ^ 0x39) << (" ".length() << (" ".length() << " ".length()));
		constants159[87] = (0x38 ^ 0x29) << " ".length();
		constants159[88] = (0xc7 ^ 0x8e ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
		constants159[89] = ((0xe6 ^ 0xa7) << " ".length() ^ 87 + 150 - 214 + 174) << (" ".length() << " ".length());
		constants159[90] = 0xc2 ^ 0x81 ^ (0x6f ^ 0x5c) << " ".length();
		constants159[91] = 13 + 111 - -166 + 19;
		constants159[92] = (2 ^ 0x11) << " ".length();
		constants159[93] = 38 + 95 - 94 + 108 << " ".length();
		constants159[94] = 0x63 ^ 0x44;
		constants159[95] = ((0x75 ^ 0x28) << " ".length() ^ 140 + 44 - 69 + 50) << " ".length();
		constants159[96] = (0x50 ^ 0x47) << (" ".length() << " ".length());
		constants159[97] = 0x66 ^ 0x4f;
		constants159[98] = 0xc7 ^ 0xb2;
		constants159[99] = (0x54 ^ 0x37 ^ (0x78 ^ 0x43) << " ".length()) << " ".length();
		constants159[100] = 0xe8 ^ 0x8f ^ " ".length() << (" ".length() << " ".length());
		constants159[101] = 0x6a ^ 0x67 ^ (0x75 ^ 0x66) << " ".length();
		constants159[102] = (66 + 30 - -96 + 3 ^ " ".length() << (0x61 ^ 0x66)) << " ".length();
		constants159[103] = ((0xd3 ^ 0x86) << " ".length() ^ 8 + 73 - -17 + 63) << (" ".length() << " ".length());
		constants159[104] = (0xf6 ^ 0xbb) << " ".length();
		constants159[105] = 0x79 ^ 0x74 ^ " ".length() << (5 ^ 0);
		constants159[106] = 118 + 46 - 122 + 133;
		constants159[107] = (0xbb ^ 0xac) << " ".length();
		constants159[108] = (0x8e ^ 0xb9) << " ".length() ^ (0x2f ^ 0x6e);
		constants159[109] = (0x64 ^ 0xf ^ (0x71 ^ 0x42) << " ".length()) << (" ".length() << " ".length());
		constants159[110] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
		constants159[111] = 0x6a ^ 0x5b;
		constants159[112] = ((0x29 ^ 0x70) << " ".length() ^ 144 + 73 - 163 + 95) << " ".length();
		constants159[113] = ((0xd0 ^ 0x81) << " ".length() ^ 1 + 106 - -40 + 40) << " ".length();
		constants159[114] = 0 + 115 - 104 + 128 ^ (0x7c ^ 0x6b) << "   ".length();
		constants159[115] = ((9 ^ 0x14) << "   ".length() ^ 66 + 31 - -2 + 94) << " ".length();
		constants159[116] = ((0x97 ^ 0xc4) << " ".length() ^ 68 + 85 - 83 + 89) << " ".length();
		constants159[117] = 14 + 40 - 49 + 148 ^ (0xae ^ 0x85) << (" ".length() << " ".length());
		constants159[118] = ((0xa2 ^ 0xb1) << "   ".length()) + ((0x79 ^ 0x58) << (" ".length() << " ".length())) - ((0x99 ^ 0x86) << "   ".length()) + (12 + 113 - -12 + 6);
		constants159[119] = (0xef ^ 0xa4 ^ (0x50 ^ 0x55) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
		constants159[120] = (0x62 ^ 0x2d) << " ".length();
		constants159[121] = (0x1d ^ 0x5a) << " ".length();
		constants159[122] = (0xc9 ^ 0xbc ^ (0x62 ^ 0x5b) << " ".length()) << "   ".length();
		constants159[123] = (0x9f ^ 0x8e) << " ".length() ^ (0x76 ^ 0x6d);
		constants159[124] = 91 + 121 - 74 + 77;
		constants159[125] = (0x44 ^ 0x59) << " ".length();
		constants159[126] = 6 + 279 - 102 + 108;
		constants159[127] = (0x20 ^ 0x59) << " ".length();
		constants159[128] = (0x90 ^ 0x9f) << (" ".length() << " ".length());
		constants159[129] = (0x87 ^ 0xc4) + ((0xa ^ 0x17) << (" ".length() << " ".length())) - ((0xa5 ^ 0x9c) << " ".length()) + ((0x92 ^ 0xb5) << " ".length());
		constants159[130] = 0x6d ^ 0x50;
		constants159[131] = 17 + 144 - -14 + 126;
		constants159[132] = 0x4c ^ 0xb;
		constants159[133] = 0x30 ^ 0x4b ^ (0x26 ^ 0x37) << (" ".length() << " ".length());
		constants159[134] = " ".length() << ("   ".length() << " ".length());
		constants159[135] = 233 + 24 - 243 + 227 ^ (0x3e ^ 0x35) << (" ".length() << (" ".length() << " ".length()));
		constants159[136] = (0x19 ^ 0x26) << " ".length();
		constants159[137] = (0xa0 ^ 0x81) << " ".length();
		constants159[138] = 134 + 119 - 107 + 159;
		constants159[139] = 0x33 ^ 0x70;
		constants159[140] = (0x6e ^ 0x1f) + (0xe7 ^ 0xba) - (99 + 113 - 187 + 130) + ((0xac ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
		constants159[141] = (0x34 ^ 0x25) << (" ".length() << " ".length());
		constants159[142] = 0xd7 ^ 0x92;
		constants159[143] = (" ".length() << (0xc3 ^ 0xc6) ^ "   ".length()) << " ".length();
		constants159[144] = (0xbc ^ 0xb5) << "   ".length();
		constants159[145] = 0xf6 ^ 0xbf;
		constants159[146] = (0x6b ^ 0x18 ^ (0x60 ^ 0x4b) << " ".length()) << " ".length();
		constants159[147] = (0xc7 ^ 0xba) << " ".length() ^ 145 + 3 - 13 + 42;
		constants159[148] = (" ".length() << (0x3f ^ 0x3a) ^ (6 ^ 0x35)) << (" ".length() << " ".length());
		constants159[149] = 0xdd ^ 0x90;
		constants159[150] = (0x89 ^ 0x8c) << (" ".length() << (" ".length() << " ".length())) ^ (0xa8 ^ 0xb7);
		constants159[151] = (0x4a ^ 0x4f) << (" ".length() << (" ".length() << " ".length()));
		constants159[152] = 0x5b ^ 8;
		constants159[153] = (0x53 ^ 4 ^ (0x1d ^ 0x3c) << " ".length()) << (" ".length() << " ".length());
		constants159[154] = (2 ^ 7) << (" ".length() << " ".length()) ^ (0x39 ^ 0x78);
		constants159[155] = (0x84 ^ 0xaf) << " ".length();
		constants159[156] = 0x15 ^ 0x42;
		constants159[157] = 0xd ^ 0x54;
		constants159[158] = 0x11 ^ 0x4a;
		constants159[159] = 130 + 206 - 202 + 121 ^ (0xc2 ^ 0x93) << " ".length();
		constants159[160] = (0xef ^ 0xc0) << " ".length();
		constants159[161] = 0xf0 ^ 0x8b ^ (0x1c ^ 0x15) << (" ".length() << " ".length());
		constants159[162] = "   ".length() << (0xb8 ^ 0xbd);
		constants159[163] = 0x5f ^ 0x3e;
		constants159[164] = (0x58 ^ 0x69) << " ".length();
		constants159[165] = (0xa ^ 0x29) << " ".length() ^ (0x3d ^ 0x1e);
		constants159[166] = (0x2e ^ 0x1d) << " ".length();
		constants159[167] = 0x35 ^ 0x6e ^ (7 ^ 8) << (" ".length() << " ".length());
		constants159[168] = ((0xa9 ^ 0x88) << " ".length() ^ (0x6a ^ 0x25)) << "   ".length();
		constants159[169] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2a ^ 0x73);
		constants159[170] = (0x27 ^ 0 ^ (0xa ^ 3) << " ".length()) << " ".length();
		constants159[171] = 0x1b ^ 0x68 ^ "   ".length() << "   ".length();
		constants159[172] = (0x41 ^ 0x5a) << (" ".length() << " ".length());
		constants159[173] = " ".length() ^ (5 ^ 0x1e) << (" ".length() << " ".length());
		constants159[174] = (0x8e ^ 0xb9) << " ".length();
		constants159[175] = ((0x66 ^ 0x79) << " ".length() ^ (0x48 ^ 0x71)) << (" ".length() << (" ".length() << " ".length()));
		constants159[176] = 0x1c ^ 0x6d;
		constants159[177] = (0x85 ^ 0xb8) << " ".length() ^ (0x50 ^ 0x59);
		constants159[178] = (111 + 71 - 103 + 58 ^ (0x34 ^ 0x6d) << " ".length()) << " ".length();
		constants159[179] = 62 + 161 - 64 + 58 ^ (2 ^ 0x55) << " ".length();
		constants159[180] = (0xb8 ^ 0xb7) << "   ".length();
		constants159[181] = 0x37 ^ 0x4e;
		constants159[182] = (0xb ^ 0x44 ^ (0x49 ^ 0x70) << " ".length()) << " ".length();
		constants159[183] = 4 ^ 0x7f;
		constants159[184] = ((0x12 ^ 0x4b) << " ".length() ^ 127 + 100 - 147 + 93) << (" ".length() << " ".length());
		constants159[185] = 36 + 119 - 40 + 12;
		constants159[186] = " ".length() << (0x34 ^ 0x33);
		constants159[187] = (0xad ^ 0xc4) + (0x29 ^ 0x50) - (0xcd ^ 0xb0) + ((0x8d ^ 0x8a) << (" ".length() << " ".length()));
		constants159[188] = ((2 ^ 5) << (" ".length() << " ".length()) ^ (4 ^ 0x59)) << " ".length();
		constants159[189] = (0x71 ^ 0x64) + (0x49 ^ 0x5c) - -(0x6e ^ 0x29) + ((0x7f ^ 0x76) << " ".length());
		constants159[190] = (0x90 ^ 0xb1) << (" ".length() << " ".length());
		constants159[191] = 98 + 52 - 109 + 92;
		constants159[192] = (" ".length() << " ".length()) + ((0x4d ^ 0x5e) << " ".length()) - -(0x1b ^ 0x13) + (0xc2 ^ 0x95);
		constants159[193] = (0x82 ^ 0x93) << "   ".length();
		constants159[194] = (0xb7 ^ 0xaa) + (0x67 ^ 0x1c) - (0x2d ^ 6) + ((0xb5 ^ 0xb2) << (" ".length() << " ".length()));
		constants159[195] = (0x3f ^ 0x7a) << " ".length();
		constants159[196] = ((0x33 ^ 0x26) << " ".length()) + ((6 ^ 0x15) << (" ".length() << " ".length())) - ((0x22 ^ 0x29) << (" ".length() << " ".length())) + (0xcb ^ 0x8a);
		constants159[197] = ("   ".length() << "   ".length()) + (0xcb ^ 0xb6) - (0x2e ^ 0x45) + (0xf2 ^ 0x91);
		constants159[198] = 39 + 59 - 23 + 68;
		constants159[199] = (0x7b ^ 0x72) << (" ".length() << (" ".length() << " ".length()));
		constants159[200] = ((0xdb ^ 0xc4) << " ".length()) + ("   ".length() << "   ".length()) - (0xc9 ^ 0x9c) + ((0x5b ^ 0x52) << (" ".length() << (" ".length() << " ".length())));
		constants159[201] = ((0x73 ^ 0x66) << (" ".length() << " ".length()) ^ (0x2d ^ 0x30)) << " ".length();
		constants159[202] = 87 + 120 - 200 + 142;
		constants159[203] = (145 + 136 - 155 + 77 ^ " ".length() << (0x7f ^ 0x78)) << " ".length();
		constants159[204] = ((5 ^ 0x26) << (" ".length() << " ".length())) + ((0xfd ^ 0xba) << " ".length()) - (227 + 74 - 43 + 11) + ((0x34 ^ 0x71) << " ".length());
		constants159[205] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ "   ".length()) << "   ".length();
		constants159[206] = 152 + 94 - 104 + 11;
		constants159[207] = 58 + 96 - 124 + 125;
		constants159[208] = 14 + 103 - -4 + 36;
		constants159[209] = ((0x52 ^ 0x1b) << " ".length()) + ((0x45 ^ 0x56) << "   ".length()) - (111 + 228 - 274 + 200) + ((0xb1 ^ 0x8e) << " ".length());
		constants159[210] = 108 + 104 - 155 + 104;
		constants159[211] = (0x49 ^ 0x18) << " ".length();
		constants159[212] = ((0x7a ^ 0x33) << " ".length()) + ((0x22 ^ 0x35) << " ".length()) - ((0xd ^ 6) << (" ".length() << " ".length())) + (0x35 ^ 0x3a);
		constants159[213] = (0x9a ^ 0xb3) << (" ".length() << " ".length());
		constants159[214] = 110 + 119 - 203 + 139;
		constants159[215] = (0xb9 ^ 0xaa ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
		constants159[216] = 153 + 118 - 128 + 24;
		constants159[217] = (0x6a ^ 0x71 ^ (0xc7 ^ 0xc0) << " ".length()) << "   ".length();
		constants159[218] = 105 + 73 - 170 + 161;
		constants159[219] = (238 + 41 - 109 + 85 ^ (0xd6 ^ 0x83) << " ".length()) << " ".length();
		constants159[220] = ((0x5f ^ 0x40) << " ".length()) + (7 + 122 - -17 + 15) - (0x73 ^ 6) + (0xc ^ 0x4d);
		constants159[221] = (97 + 117 - 164 + 115 ^ (0x16 ^ 0x51) << " ".length()) << (" ".length() << " ".length());
		constants159[222] = (0xad ^ 0xa6) << (" ".length() << (" ".length() << " ".length()));
		constants159[223] = (" ".length() << (" ".length() << (" ".length() << " ".length()))) + (0x1e ^ 0x57) - -(0x8a ^ 0x95) + (0x28 ^ 0x11);
		constants159[224] = (167 + 197 - 185 + 72 ^ (0x3c ^ 0x6d) << " ".length()) << " ".length();
		constants159[225] = (0x3e ^ 0x2f ^ (0xa3 ^ 0xac) << (" ".length() << " ".length())) << (" ".length() << " ".length());
		constants159[226] = ((0x96 ^ 0xbb) << " ".length()) + (140 + 34 - 119 + 110) - (0x1e ^ 0x63) + (0x3f ^ 0xc);
		constants159[227] = (0x43 ^ 0x18) << " ".length();
		constants159[228] = 149 + 19 - 42 + 57;
		constants159[229] = (0x4c ^ 0x5b) << "   ".length();
		constants159[230] = ((0x6f ^ 0x46) << " ".length()) + (0xbe ^ 0xa5) - -(0x46 ^ 0x79) + (0x14 ^ 0x19);
		constants159[231] = (0x54 ^ 0x3f ^ (0x1b ^ 0) << " ".length()) << " ".length();
		constants159[232] = (0x7f ^ 0xe ^ (0x2f ^ 0) << " ".length()) << (" ".length() << " ".length());
		constants159[233] = 25 + 0 - -116 + 48;
		constants159[234] = ((0x4e ^ 0x47) << (" ".length() << " ".length()) ^ (0xec ^ 0x97)) << " ".length();
		constants159[235] = 12 + 92 - -52 + 35;
		constants159[236] = "   ".length() << ("   ".length() << " ".length());
		constants159[237] = (9 ^ 0x12) << "   ".length();
		constants159[238] = (0x6f ^ 0x70) << "   ".length();
		constants159[239] = (0x16 ^ 0x57) + ((0x39 ^ 0x40) << " ".length()) - ((0x22 ^ 0x61) << " ".length()) + ((0x29 ^ 0x3e) << (" ".length() << " ".length()));
		constants159[240] = ((0xb6 ^ 0xa1) << " ".length() ^ (0x5f ^ 0x34)) << (" ".length() << " ".length());
		constants159[241] = ((0x70 ^ 0x59) << " ".length() ^ (0x81 ^ 0x92)) << (" ".length() << " ".length());
		constants159[242] = (1 + 159 - 138 + 163 ^ (0x1e ^ 0x37) << (" ".length() << " ".length())) << "   ".length();
		constants159[243] = ((0x87 ^ 0xa8) << (" ".length() << " ".length()) ^ 31 + 74 - 66 + 104) << (" ".length() << " ".length());
		constants159[244] = (0x8f ^ 0x82) << (" ".length() << (" ".length() << " ".length()));
		constants159[245] = ((0x3e ^ 0x29) << (" ".length() << " ".length())) + ((0x8c ^ 0xa1) << (" ".length() << " ".length())) - (25 + 68 - 45 + 95) + ((0x8b ^ 0x9c) << (" ".length() << " ".length()));
		constants159[246] = ((0x72 ^ 0x5d) << (" ".length() << " ".length()) ^ 38 + 80 - 43 + 64) << (" ".length() << " ".length());
		constants159[247] = 120 + 134 - 144 + 65 + ((0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length()))) - (231 + 89 - 282 + 209) + (139 + 52 - 162 + 116);
		constants159[248] = (0x5d ^ 0x26) << " ".length();
		constants159[249] = (0x15 ^ 0x28) << (" ".length() << " ".length());
		constants159[250] = ((0x11 ^ 0x7a) << " ".length() ^ 137 + 159 - 163 + 38) << " ".length();
		constants159[251] = (0xdf ^ 0xae) + ((0x10 ^ 0x69) << " ".length()) - (0x1f ^ 0x66) + (0x85 ^ 0x98);
		constants159[252] = 109 + 15 - 35 + 42 << " ".length();
		constants159[253] = (0x6b ^ 0x64) + ((0x34 ^ 7) << (" ".length() << " ".length())) - ((0x7a ^ 0x73) << " ".length()) + ((0x1b ^ 0x1e) << "   ".length());
		constants159[254] = (0x6e ^ 0x61) << (" ".length() << (" ".length() << " ".length()));
		constants159[255] = 97 + 193 - 270 + 177;
		constants159[256] = (0xca ^ 0xb9) + ((0x6a ^ 0x6f) << " ".length()) - (" ".length() << (" ".length() << (" ".length() << " ".length()))) + ((0x90 ^ 0xa9) << " ".length());
		constants159[257] = 122 + 53 - 99 + 163;
	}
	/**
	 * Comparison helpers used throughout, each wrapping one operator; booleans are passed to isSet
	 * and isClear as flag ?1: 0.
	 */
	private static boolean isEqual( final int left,  final int right) {
		return left == right;
	}
	private static boolean isAtLeast( final int left,  final int right) {
		return left >= right;
	}
	private static boolean isLess( final int left,  final int right) {
		return left < right;
	}
	private static boolean isGreater( final int left,  final int right) {
		return left > right;
	}
	/**
	 * Compares references, not contents, so two equal-looking objects still count as different.
	 */
	private static boolean isDifferent( final Object left,  final Object right) {
		return left != right;
	}
	private static boolean isPresent( final Object value) {
		return value != null;
	}
	private static boolean isNull( final Object value) {
		return value == null;
	}
	private static boolean isSet( final int value) {
		return value != 0;
	}
	private static boolean isClear( final int value) {
		return value == 0;
	}
	private static boolean isNonNegative( final int value) {
		return value >= 0;
	}
	private static boolean isNegative( final int value) {
		return value < 0;
	}
	private static boolean isPositive( final int value) {
		return value > 0;
	}
	/**
	 * Integer inequality, the int counterpart of isDifferent.
	 */
	private static boolean differs( final int left,  final int right) {
		return left != right;
	}
	/**
	 * Resets every static field to its Java default so the next randomPiece creates a new
	 * instance. hoveredIndex and prevHovered become 0, a real location index, not the
	 * constants159[4] marker. constants159, tileX, tileY and messageSink become null, so
	 * initTables must run again before any member that reads them, because the static block runs
	 * only once per class load. Instance fields such as paused stay with the dropped object.
	 */
	public static void clears() {
	   instance = null;
       mapImage = null;
       cursorImage = null;
       shadowImage = null;
       mapWidth = 0;
       mapHeight = 0;
       viewX = 0;
       viewY = 0;
       hoveredIndex = 0;
       animFrame = 0;
       targetX = 0;
       targetY = 0;
       velX = 0;
       velY = 0;
       fracX = 0;
       fracY = 0;
       panX = 0;
       panY = 0;
       panMaxX = 0;
       panMaxY = 0;
       hitIndex = 0;
       offsetX = 0;
       offsetY = 0;
       tileX = null;
       tileY = null;
       prevHovered = 0;
       debugFlag = false;
       connected = false;
       messageSink = null;
       wantsReconnect = false;
       constants159 = null;
	}
}
