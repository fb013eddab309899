/*
 * Drives a map screen that has two modes, switched by the paused flag: a mini-map of the current
 * area and a world map of fixed locations whose positions sit in the tileXs/tileYs tables. A
 * cursor (cameraX/cameraY) moves by keys or pointer taps. Each frame handleMoves eases the scroll
 * position posX/posY toward targetX/targetY, and paint draws the chosen mode translated by that
 * position. updateCamera picks the location under the cursor and sends its index once the same
 * location is picked twice in a row. Nearly all state is static, and the static block fills it
 * through initData before any other member runs. A separate blocking connectLoop polls a server
 * and rebuilds RecordTable from its reply.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * Acts as the Listener for its own menu items, so the command codes given to each MenuItem come
 * back through handleEvent.
 */
public final class GameScreen4 extends Screen2 implements app.net3.Listener {
    /**
     * The lazily created singleton returned by getInstance. clears() sets it to null, so the next
     * getInstance call builds a new screen.
     */
    private static GameScreen4 instance;
    /**
     * Loaded by show() only while this is null. hide() sets it and tileImage to null but keeps
     * iconImage, so the next show() reloads all three.
     */
    private static Image backgroundImage;
    private static Image tileImage;
    private static Image iconImage;
    /**
     * The scaled size of backgroundImage, recomputed only when the images are reloaded. It decides
     * whether the background is centered or scrolled on each axis.
     */
    private static int imageWidth, imageHeight;
    /**
     * The cursor position in map content coordinates, that is, before paint subtracts posX/posY.
     * Key moves and taps change it, and updateCamera tests it against the location table.
     */
    private static int cameraX, cameraY;
    /**
     * The index of the location under the cursor, or constants[4] when no entry lies within the
     * hit distance.
     */
    private static int selectedIndex;
    /**
     * A wrapping counter, advanced by constants[17] in each handleMoves call and reset to
     * constants[0] once it passes constants[29].
     */
    private static int frameCounter;
    /**
     * The scroll position the view eases toward. handleMoves sets it to the cursor minus half the
     * screen so that the cursor ends up centered.
     */
    private static int targetX, targetY;
    /**
     * The per-frame distance to the target, shifted left before it is added to the velocity
     * accumulators.
     */
    private static int deltaX, deltaY;
    /**
     * Accumulators that carry the low bits of the eased motion from frame to frame. Small
     * remaining distances therefore still add up to whole steps instead of stalling.
     */
    private static int velocityX, velocityY;
    /**
     * The current scroll offset. paint translates by its negation, and handleMoves keeps it inside
     * 0..maxScrollX and 0..maxScrollY.
     */
    private static int posX, posY;
    /**
     * The largest allowed scroll offset. updateLayout raises it to constants[0] when the content
     * is smaller than the screen, so it is never negative after a layout pass.
     */
    private static int maxScrollX, maxScrollY;
    /**
     * Set each frame from World.findNearby. paint treats a value below constants[0] as no nearby
     * location.
     */
    private static int nearbyIndex;
    /**
     * The shift applied to the background and to every location coordinate when the screen is
     * larger than the image on that axis. show() sets it; otherwise it keeps its last value.
     */
    private static int offsetX, offsetY;
    /**
     * Parallel coordinate tables for the world-map locations. Both have length constants[39], and
     * paint and updateCamera index them with the same index.
     */
    private static int[] tileXs, tileYs;
    /**
     * The selection before the latest updateCamera call, used to detect a second pick of the same
     * location.
     */
    private static int previousIndex;

    /**
     * True shows the mini-map, false shows the world map. Event 1001 toggles it and then runs
     * updateLayout.
     */
    private boolean paused;
    /**
     * The largest cursor x that the right-move key allows. updateLayout sets it for the current
     * mode.
     */
    private int maxX;
    /**
     * The largest cursor y that the down-move key allows.
     */
    private int maxY;
    /**
     * The top-left corner where the mini-map image is drawn, centered in the screen area but never
     * negative.
     */
    private int originX;
    private int originY;
    /**
     * True while a pointer drag is scrolling the view. It is set on press above the bottom cell
     * row and cleared on release.
     */
    private boolean scrolling = GameScreen4.constants[0] != 0;
    /**
     * The pointer position at the previous drag step. The next step scrolls by the difference from
     * this point.
     */
    private int lastTouchX;
    private int lastTouchY;
    /**
     * Keeps connectLoop cycling. That loop sets it to false itself after a reply has been
     * imported.
     */
    public static boolean running;
    /**
     * The result of the last handshake in connectLoop. While it is false, each cycle sends the
     * request line again.
     */
    public static boolean connected;
    /**
     * Collects the trimmed message entries read by connectLoop. initData replaces it with a new
     * empty list.
     */
    public static app.net3.MessageList messages;
    /**
     * Set once the request line has been sent. While it is set, connectLoop stops calling
     * Session.showSystemMessage before each cycle.
     */
    public static boolean needsRefresh;
    /**
     * The numeric table behind every literal in this class, filled by initConstants. clears() sets
     * it to null, so initData must run again before the class is used.
     */
    private static int[] constants;
    static { Static.regClass(9); initData(); }

    /**
     * Creates the three menu items with command codes constants[1] to constants[3] and this screen
     * as their listener. It then marks previousIndex as no selection with constants[4].
     */
    public GameScreen4() {
        this.topItem = new MenuItem(Strings.primaryCommand, this, GameScreen4.constants[1], null);
        this.leftItem = new MenuItem(Strings.mapModeCommand, this, GameScreen4.constants[2], null);
        this.rightItem = new MenuItem(StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", ""))), this, GameScreen4.constants[3], null);
        GameScreen4.previousIndex = GameScreen4.constants[4];
    }

    /**
     * Recomputes cursor bounds, scroll limits and the starting cursor for the current mode.
     * handleEvent calls it after a toggle and show() calls it on entry. It ends by zeroing
     * posX/posY and centering targetX/targetY on the cursor, so handleMoves then eases the view
     * from the top-left corner to the cursor.
     */
    private void updateLayout() {
        // The extra right menu item exists only in world-map mode. The mini-map mode removes it
        // and the world-map branch builds it again.
        if (isNonZero(this.paused ? 1 : 0)) {
            this.rightItem = null;
        } else {
            this.rightItem = new MenuItem(StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", ""))), this, GameScreen4.constants[3], null);
        }
        // The scaled mini-map width, reused below for both centering and the scroll limit.
        final int imgWidth = Graphics2.scaledWidth(Settings.mapImage);
        // Centers the mini-map image. With a screen 40 pixels wider than the image, originX
        // becomes 40 / constants[5]. A wider image gives a negative value, which the clamp below
        // replaces.
        this.originX = (Session.screenWidth - imgWidth) / GameScreen4.constants[5];
        // The same centering vertically, after taking constants[6] off the screen height for the
        // bottom band.
        this.originY = (Session.screenHeight - GameScreen4.constants[6] - Graphics2.scaledHeight(Settings.mapImage)) / GameScreen4.constants[5];
        // An image larger than the screen is anchored at constants[0] instead of being pushed off
        // the top-left.
        if (isNegative(this.originX)) {
            this.originX = GameScreen4.constants[0];
        }
        if (isNegative(this.originY)) {
            this.originY = GameScreen4.constants[0];
        }
        // Mini-map mode: the scroll limits come from the image size plus a margin, minus the
        // screen size.
        if (isNonZero(this.paused ? 1 : 0)) {
            GameScreen4.maxScrollX = imgWidth + GameScreen4.constants[6] - Session.screenWidth;
            GameScreen4.maxScrollY = Graphics2.scaledHeight(Settings.mapImage) + GameScreen4.constants[7] - Session.screenHeight;
            this.maxX = imgWidth + GameScreen4.constants[6];
            this.maxY = Graphics2.scaledHeight(Settings.mapImage) + GameScreen4.constants[7];
            // Keeps the cursor's vertical range at least as tall as the screen minus the soft-key
            // band constants[8], even for a short image.
            if (this.maxY < Session.screenHeight - GameScreen4.constants[8]) {
                this.maxY = Session.screenHeight - GameScreen4.constants[8];
            }
            // Likewise lets the cursor reach the right edge of the screen when the image is
            // narrower than it.
            if (this.maxX < Session.screenWidth) {
                this.maxX = Session.screenWidth;
            }
            // Places the cursor on the player's world tile, divided by the same constants[9] scale
            // that paint uses for mini-map markers.
            GameScreen4.cameraX = this.originX + World2.current().tileX / GameScreen4.constants[9];
            GameScreen4.cameraY = this.originY + World2.current().tileY / GameScreen4.constants[9];
        } else {
            // World-map mode: the content has the fixed size constants[10], so the scroll limits
            // depend only on the screen size.
            GameScreen4.maxScrollX = GameScreen4.constants[10] - Session.screenWidth;
            GameScreen4.maxScrollY = GameScreen4.constants[10] - Session.screenHeight;
            // Starts the cursor on the location stored in Settings.currentIndex, shifted by the
            // background offset. The index must be valid for tileXs here, or this throws
            // ArrayIndexOutOfBoundsException.
            GameScreen4.cameraX = GameScreen4.tileXs[Settings.currentIndex] + GameScreen4.offsetX;
            GameScreen4.cameraY = GameScreen4.tileYs[Settings.currentIndex] + GameScreen4.offsetY;
            // Cursor bounds for the world map: fixed extents plus the same offset as the drawn
            // image.
            this.maxX = GameScreen4.constants[11] + GameScreen4.offsetX;
            this.maxY = GameScreen4.constants[12] + GameScreen4.offsetY;
        }
        // Keeps the cursor constants[13] short of the far edges in both modes.
        this.maxX -= GameScreen4.constants[13];
        this.maxY -= GameScreen4.constants[13];
        // Content smaller than the screen gives a negative limit. That limit becomes constants[0]
        // so that the clamps in handleMoves do not contradict each other.
        if (isNegative(GameScreen4.maxScrollX)) {
            GameScreen4.maxScrollX = GameScreen4.constants[0];
        }
        if (isNegative(GameScreen4.maxScrollY)) {
            GameScreen4.maxScrollY = GameScreen4.constants[0];
        }
        // Resets the view to the origin. With the target set below, the next frames scroll
        // smoothly to the cursor.
        final int targetX = GameScreen4.constants[0];
        GameScreen4.posY = targetX;
        GameScreen4.posX = targetX;
        final int targetY = GameScreen4.constants[0];
        GameScreen4.targetY = targetY;
        GameScreen4.targetX = targetY;
        // Centers the target on the cursor. handleMoves clamps posX/posY, not this value, so the
        // target may lie outside the scroll range.
        GameScreen4.targetX = GameScreen4.cameraX - Session.halfWidth;
        GameScreen4.targetY = GameScreen4.cameraY - Session.halfHeight;
    }

    /**
     * Returns the shared screen and builds it on the first call. All instances share the static
     * map state, so a second instance would not start from a fresh map.
     */
    public static GameScreen4 getInstance() {
        if (isNull(GameScreen4.instance)) {
            GameScreen4.instance = new GameScreen4();
        }
        return GameScreen4.instance;
    }

    @Override
    public final void show() {
        super.show();
        // Releases the shared image cache before the three map images are loaded.
        ImageCache2.releaseImages();
        Settings.reset();
        this.topItem = new MenuItem(Strings.primaryCommand, this, GameScreen4.constants[1], null);
        this.leftItem = new MenuItem(Strings.mapModeCommand, this, GameScreen4.constants[2], null);
        this.rightItem = new MenuItem(StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", ""))), this, GameScreen4.constants[3], null);
        // Loads the images only once per show/hide cycle, keyed on backgroundImage alone.
        if (GameScreen4.backgroundImage == null) {
            GameScreen4.backgroundImage = Session.loadImage(StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", ""))));
            GameScreen4.tileImage   = Session.loadImage(StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", ""))));
            GameScreen4.iconImage   = Session.loadImage(StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", ""))));
            GameScreen4.imageWidth  = Graphics2.scaledWidth(GameScreen4.backgroundImage);
            GameScreen4.imageHeight = Graphics2.scaledHeight(GameScreen4.backgroundImage);
        }
        // A screen wider than the background centers it horizontally. The offset is half the free
        // space, minus constants[9]. That one extra term is added to locations too, so the icons
        // stay aligned with the picture.
        if (Session.screenWidth > GameScreen4.imageWidth) {
            GameScreen4.offsetX = Session.halfWidth - GameScreen4.imageWidth / GameScreen4.constants[5] - GameScreen4.constants[9];
        }
        // The same centering vertically, without the extra term.
        if (Session.screenHeight > GameScreen4.imageHeight) {
            GameScreen4.offsetY = Session.halfHeight - GameScreen4.imageHeight / GameScreen4.constants[5];
        }
        this.updateLayout();
        GameScreen4.updateCamera();
        // Each font's sheet is freed here. hide() reloads the same list in the same order.
        Fonts.fontR.unloadSheet();
        Fonts.fontT.unloadSheet();
        Fonts.fontQ.unloadSheet();
        Fonts.fontS.unloadSheet();
        Fonts.fontS.unloadSheet();
        Fonts.fontP.unloadSheet();
        Fonts.fontG.unloadSheet();
        Fonts.fontM.unloadSheet();
        Fonts.fontH.unloadSheet();
        Fonts.fontN.unloadSheet();
        Fonts.fontL.unloadSheet();
        Fonts.fontB.unloadSheet();
        Fonts.fontC.unloadSheet();
        Fonts.fontA.unloadSheet();
        Fonts.fontE.unloadSheet();
        // Asks the VM to collect the freed fonts before the screen starts drawing.
        System.gc();
        // Clears the remembered pick after the initial updateCamera, so the first pick made in the
        // screen only selects a location and does not send it at once.
        GameScreen4.previousIndex = GameScreen4.constants[4];
        // Records which location was current on entry, in Settings.lastIndex.
        Settings.lastIndex = Settings.currentIndex;
    }

    @Override
    public final void hide() {
        super.hide();
        GameScreen4.backgroundImage = null;
        GameScreen4.tileImage = null;
        System.gc();
        Settings.save();
        ImageCache2.loadImages();
        Fonts.fontR.loadSheet();
        Fonts.fontT.loadSheet();
        Fonts.fontQ.loadSheet();
        Fonts.fontS.loadSheet();
        Fonts.fontS.loadSheet();
        Fonts.fontP.loadSheet();
        Fonts.fontG.loadSheet();
        Fonts.fontM.loadSheet();
        Fonts.fontH.loadSheet();
        Fonts.fontN.loadSheet();
        Fonts.fontL.loadSheet();
        Fonts.fontB.loadSheet();
        Fonts.fontC.loadSheet();
        Fonts.fontA.loadSheet();
        Fonts.fontE.loadSheet();
    }

    @Override
    public final void paint(final Graphics2 g) {
        // Becomes constants[17] once an entity (mini-map) or the nearby location (world map) is
        // drawn with tileImage.
        int flag = GameScreen4.constants[0];
        g.setColor(GameScreen4.constants[0]);
        g.fillRect(GameScreen4.constants[0], GameScreen4.constants[0], Session.screenWidth, Session.screenHeight);
        g.translate(GameScreen4.constants[13], GameScreen4.constants[13]);
        g.translate(-GameScreen4.posX, -GameScreen4.posY);
        if (isNonZero(this.paused ? 1 : 0)) {
            // Mini-map of the current area with items, players, entities and zones
            g.drawImage(Settings.mapImage, this.originX, this.originY, GameScreen4.constants[0]);
            // Colors each item by its height against the current world's height, with a tolerance
            // of constants[5]. Items lower than that use constants[14], higher ones constants[15],
            // and the rest constants[16].
            for (int i = GameScreen4.constants[0]; i < World.items.size(); ++i) {
                int x = ((Item2) World.items.elementAt(i)).posX / GameScreen4.constants[9];
                int y = ((Item2) World.items.elementAt(i)).posY / GameScreen4.constants[9];
                if (((Item2) World.items.elementAt(i)).height2 < World2.current().height - GameScreen4.constants[5]) {
                    g.setColor(GameScreen4.constants[14]);
                } else if (((Item2) World.items.elementAt(i)).height2 > World2.current().height + GameScreen4.constants[5]) {
                    g.setColor(GameScreen4.constants[15]);
                } else {
                    g.setColor(GameScreen4.constants[16]);
                }
                // Draws a square of side constants[18], offset by constants[17] so that it sits
                // around the scaled item position.
                g.fillRect(this.originX + x - GameScreen4.constants[17], this.originY + y - GameScreen4.constants[17], GameScreen4.constants[18], GameScreen4.constants[18]);
            }
            for (int i = GameScreen4.constants[0]; i < World.players.size(); ++i) {
                // Draws only players whose world is set and is a different object from the current
                // one (a reference comparison), at that world's tile position.
                if (isNotNull(((PlayerEntry) World.players.elementAt(i)).world) && isNotSame(((PlayerEntry) World.players.elementAt(i)).world, World2.current())) {
                    int x = ((PlayerEntry) World.players.elementAt(i)).world.tileX / GameScreen4.constants[9];
                    int y = ((PlayerEntry) World.players.elementAt(i)).world.tileY / GameScreen4.constants[9];
                    // Blinks the player markers: they are drawn only while stepCounter modulo
                    // constants[13] is below constants[19].
                    if (Session.stepCounter % GameScreen4.constants[13] < GameScreen4.constants[19]) {
                        g.setColor(GameScreen4.constants[20]);
                        g.fillRect(this.originX + x - GameScreen4.constants[5], this.originY + y - GameScreen4.constants[5], GameScreen4.constants[21], GameScreen4.constants[21]);
                        g.setColor(GameScreen4.constants[22]);
                        g.fillRect(this.originX + x - GameScreen4.constants[17], this.originY + y - GameScreen4.constants[17], GameScreen4.constants[18], GameScreen4.constants[18]);
                    }
                }
            }
            // World.getState is called before updateEntities and its return value is discarded.
            // updateEntities then refreshes the list that the loop below reads.
            World.getState();
            World.updateEntities();
            // Each entity gets an outer square, an inner square and a tileImage icon, and sets
            // flag so that the marker legend replaces the hint.
            for (int i = GameScreen4.constants[0]; i < World.entities.size(); ++i) {
                int x = ((app.net3.Entity4) World.entities.elementAt(i)).tileX / GameScreen4.constants[9];
                int y = ((app.net3.Entity4) World.entities.elementAt(i)).tileY / GameScreen4.constants[9];
                g.setColor(GameScreen4.constants[20]);
                g.fillRect(this.originX + x - GameScreen4.constants[5], this.originY + y - GameScreen4.constants[5], GameScreen4.constants[21], GameScreen4.constants[21]);
                g.setColor(GameScreen4.constants[22]);
                g.fillRect(this.originX + x - GameScreen4.constants[17], this.originY + y - GameScreen4.constants[17], GameScreen4.constants[18], GameScreen4.constants[18]);
                g.drawImage(GameScreen4.tileImage, this.originX + x, this.originY + y, GameScreen4.constants[18]);
                flag = GameScreen4.constants[17];
            }
            // Marks the center of each zone rectangle. For left 100 and right 140 the midpoint is
            // 120, which is then divided by the map scale constants[9].
            for (byte i = (byte) GameScreen4.constants[0]; i < Settings.rects.size(); ++i) {
                int x = (((app.net3.Rect) Settings.rects.elementAt(i)).left + ((app.net3.Rect) Settings.rects.elementAt(i)).right) / GameScreen4.constants[5] / GameScreen4.constants[9];
                int y = (((app.net3.Rect) Settings.rects.elementAt(i)).top + ((app.net3.Rect) Settings.rects.elementAt(i)).bottom) / GameScreen4.constants[5] / GameScreen4.constants[9];
                // The zone markers blink on the same step cycle and phase as the player markers.
                if (Session.stepCounter % GameScreen4.constants[13] < GameScreen4.constants[19]) {
                    g.setColor(GameScreen4.constants[0]);
                    g.fillRect(this.originX + x - GameScreen4.constants[5], this.originY + y - GameScreen4.constants[5], GameScreen4.constants[21], GameScreen4.constants[21]);
                    g.setColor(GameScreen4.constants[20]);
                    g.fillRect(this.originX + x - GameScreen4.constants[17], this.originY + y - GameScreen4.constants[17], GameScreen4.constants[18], GameScreen4.constants[18]);
                }
            }
            // The player's own position is drawn last so that it covers the other markers. Its
            // outline is drawn on every frame, and the inner fill blinks in the other part of the
            // cycle (above constants[21]).
            int x = World2.current().tileX / GameScreen4.constants[9];
            int y = World2.current().tileY / GameScreen4.constants[9];
            g.setColor(GameScreen4.constants[20]);
            g.fillRect(this.originX + x - GameScreen4.constants[5], this.originY + y - GameScreen4.constants[5], GameScreen4.constants[21], GameScreen4.constants[21]);
            if (Session.stepCounter % GameScreen4.constants[13] > GameScreen4.constants[21]) {
                g.setColor(GameScreen4.constants[23]);
                g.fillRect(this.originX + x - GameScreen4.constants[17], this.originY + y - GameScreen4.constants[17], GameScreen4.constants[18], GameScreen4.constants[18]);
            }
            // The cursor icon, drawn constants[5] pixels left of the cursor point.
            g.drawImage(GameScreen4.iconImage, GameScreen4.cameraX - GameScreen4.constants[5], GameScreen4.cameraY, GameScreen4.constants[0]);
            // Removes the full translation so that the menu and hint text are drawn in screen
            // coordinates.
            g.translate(-g.getOffsetX(), -g.getOffsetY());
            super.paint(g);
            // The hint line is shown only when no entity marker was drawn, because otherwise the
            // legend takes that space.
            if (isZero(flag)) {
                Fonts.fontI.draw(g, Settings.hintText, GameScreen4.constants[13], Session.screenHeight - GameScreen4.constants[24], GameScreen4.constants[0]);
            }
        } else {
            // World map with named locations
            if (Session.screenWidth > GameScreen4.imageWidth && Session.screenHeight > GameScreen4.imageHeight) {
                g.drawImage(GameScreen4.backgroundImage, Session.halfWidth, Session.halfHeight, Palette.anchorCenter);
            } else if (Session.screenWidth > GameScreen4.imageWidth) {
                g.drawImage(GameScreen4.backgroundImage, Session.halfWidth, GameScreen4.constants[0], Palette.anchorTopCenter);
            } else if (Session.screenHeight > GameScreen4.imageHeight) {
                g.drawImage(GameScreen4.backgroundImage, GameScreen4.constants[0], Session.halfHeight, Palette.anchorLeftCenter);
            } else {
                g.drawImage(GameScreen4.backgroundImage, GameScreen4.constants[0], GameScreen4.constants[0], GameScreen4.constants[0]);
            }
            // Labels are drawn only when currentIndex is a valid index into Settings.labels.
            if (Settings.currentIndex < Settings.labels.length && Settings.currentIndex >= GameScreen4.constants[0]) {
                int anchor = GameScreen4.constants[0];
                // Entries whose x and y both equal constants[17], as in the tail that initData
                // fills, get no status marker.
                if (GameScreen4.tileXs[Settings.currentIndex] != GameScreen4.constants[17] || GameScreen4.tileYs[Settings.currentIndex] != GameScreen4.constants[17]) {
                    // Chooses the label anchor by horizontal band: x below constants[25], x above
                    // constants[26], or in between. The same rule is repeated below for the nearby
                    // and the selected label.
                    if (GameScreen4.tileXs[Settings.currentIndex] < GameScreen4.constants[25]) {
                        anchor = GameScreen4.constants[0];
                    } else if (GameScreen4.tileXs[Settings.currentIndex] > GameScreen4.constants[26]) {
                        anchor = GameScreen4.constants[17];
                    } else {
                        anchor = GameScreen4.constants[5];
                    }
                    // Draws the status at the current location, offset like the background.
                    Session.drawStatus(GameScreen4.tileXs[Settings.currentIndex] + GameScreen4.offsetX, GameScreen4.tileYs[Settings.currentIndex] + GameScreen4.offsetY, g, GameScreen4.constants[0] != 0);
                }
                // Keeps the y of the label drawn here, so that the selected label below can be
                // moved off it.
                int labelY = 0;
                // A nearby location takes precedence over the current one. It is labelled in fontI
                // with a tileImage icon, and flag is set so the legend appears.
                if (GameScreen4.nearbyIndex >= GameScreen4.constants[0]) {
                    if (GameScreen4.tileXs[GameScreen4.nearbyIndex] < GameScreen4.constants[25]) {
                        anchor = GameScreen4.constants[0];
                    } else if (GameScreen4.tileXs[GameScreen4.nearbyIndex] > GameScreen4.constants[26]) {
                        anchor = GameScreen4.constants[17];
                    } else {
                        anchor = GameScreen4.constants[5];
                    }
                    Fonts.fontI.drawShadowed(g, Settings.labels[GameScreen4.nearbyIndex], GameScreen4.tileXs[GameScreen4.nearbyIndex] + GameScreen4.offsetX, GameScreen4.tileYs[GameScreen4.nearbyIndex] + GameScreen4.offsetY - GameScreen4.constants[6], anchor, Fonts.fontK);
                    g.drawImage(GameScreen4.tileImage, GameScreen4.tileXs[GameScreen4.nearbyIndex] + GameScreen4.offsetX, GameScreen4.tileYs[GameScreen4.nearbyIndex] + GameScreen4.offsetY, GameScreen4.constants[18]);
                    flag = GameScreen4.constants[17];
                    labelY = GameScreen4.tileYs[GameScreen4.nearbyIndex] - GameScreen4.constants[6];
                } else if (GameScreen4.tileXs[Settings.currentIndex] != GameScreen4.constants[17] || GameScreen4.tileYs[Settings.currentIndex] != GameScreen4.constants[17]) {
                    labelY = GameScreen4.tileYs[Settings.currentIndex] - GameScreen4.constants[6];
                    Fonts.fontJ.drawShadowed(g, Settings.labels[Settings.currentIndex], GameScreen4.tileXs[Settings.currentIndex] + GameScreen4.offsetX, GameScreen4.tileYs[Settings.currentIndex] + GameScreen4.offsetY - GameScreen4.constants[6], anchor, Fonts.fontK);
                }
                // Each server's height field is used as an index into the location table. Values
                // outside the table are skipped instead of throwing.
                for (int i = GameScreen4.constants[0]; i < World2.current().servers.size(); ++i) {
                    if (((ServerInfo) World2.current().servers.elementAt(i)).height >= GameScreen4.constants[0] && ((ServerInfo) World2.current().servers.elementAt(i)).height < GameScreen4.tileXs.length) {
                        g.drawImage(GameScreen4.tileImage, GameScreen4.tileXs[((ServerInfo) World2.current().servers.elementAt(i)).height] + GameScreen4.offsetX, GameScreen4.tileYs[((ServerInfo) World2.current().servers.elementAt(i)).height] + GameScreen4.offsetY, GameScreen4.constants[18]);
                    }
                }
                // The selected location gets its own label only when it differs from the one
                // already labelled: the nearby location if there is one, otherwise the current
                // one.
                if (GameScreen4.selectedIndex >= GameScreen4.constants[0] && (GameScreen4.nearbyIndex < GameScreen4.constants[0] && Settings.currentIndex != GameScreen4.selectedIndex || GameScreen4.nearbyIndex >= GameScreen4.constants[0] && GameScreen4.selectedIndex != GameScreen4.nearbyIndex)) {
                    if (GameScreen4.tileXs[GameScreen4.selectedIndex] < GameScreen4.constants[25]) {
                        anchor = GameScreen4.constants[0];
                    } else if (GameScreen4.tileXs[GameScreen4.selectedIndex] > GameScreen4.constants[26]) {
                        anchor = GameScreen4.constants[17];
                    } else {
                        anchor = GameScreen4.constants[5];
                    }
                    final int labelX = GameScreen4.tileXs[GameScreen4.selectedIndex];
                    int labelYPrev = GameScreen4.tileYs[GameScreen4.selectedIndex] - GameScreen4.constants[6];
                    // Keep the selected label from overlapping the other one
                    if (labelYPrev > labelY && labelYPrev - labelY < GameScreen4.constants[27]) {
                        labelYPrev += 40;
                    }
                    // A label within constants[6] above the other one is raised by 5 pixels.
                    if (labelYPrev < labelY && labelY - labelYPrev < GameScreen4.constants[6]) {
                        labelYPrev -= 5;
                    }
                    Fonts.fontJ.drawShadowed(g, Settings.labels[GameScreen4.selectedIndex], labelX + GameScreen4.offsetX, labelYPrev + GameScreen4.offsetY, anchor, Fonts.fontK);
                }
            }
            g.drawImage(GameScreen4.iconImage, GameScreen4.cameraX - GameScreen4.constants[5], GameScreen4.cameraY, GameScreen4.constants[0]);
            // Removes the full translation before the menu items are drawn, as in the mini-map
            // branch.
            final int dx = -g.getOffsetX();
            final int dy = -g.getOffsetY();
            g.translate(dx, dy);
            super.paint(g);
        }
        // Shows the selected index as text. When the legend is also drawn (flag set), the line
        // moves down to constants[28] so the two do not overlap.
        if (GameScreen4.selectedIndex > GameScreen4.constants[0]) {
            int infoY;
            if (isNonZero(flag)) {
                infoY = GameScreen4.constants[28];
            } else {
                infoY = GameScreen4.constants[21];
            }
            Fonts.fontJ.drawShadowed(g, new StringBuilder().append(StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", "")))).append(GameScreen4.selectedIndex).toString(), GameScreen4.constants[21], infoY, GameScreen4.constants[0], Fonts.fontK);
        }
        // The legend, a tileImage icon and the markerLegend text, is drawn only when some marker
        // used that icon.
        if (!isNonZero(flag)) {
            return;
        }
        g.drawImage(GameScreen4.tileImage, GameScreen4.constants[13], GameScreen4.constants[13], GameScreen4.constants[18]);
        Fonts.fontI.draw(g, Strings.markerLegend, GameScreen4.constants[6], GameScreen4.constants[21], GameScreen4.constants[0]);
    }

    @Override
    public final void handleMoves() {
        super.handleMoves();
        // The counter wraps past constants[29] and starts again at constants[0].
        if ((GameScreen4.frameCounter += GameScreen4.constants[17]) > GameScreen4.constants[29]) {
            GameScreen4.frameCounter = GameScreen4.constants[0];
        }
        // Eases the view towards the target position
        if (GameScreen4.posX != GameScreen4.targetX || GameScreen4.posY != GameScreen4.targetY) {
            GameScreen4.deltaX = GameScreen4.targetX - GameScreen4.posX << GameScreen4.constants[17];
            GameScreen4.deltaY = GameScreen4.targetY - GameScreen4.posY << GameScreen4.constants[17];
            GameScreen4.velocityX += GameScreen4.deltaX;
            GameScreen4.posX += GameScreen4.velocityX >> GameScreen4.constants[30];
            GameScreen4.velocityX &= GameScreen4.constants[31];
            GameScreen4.velocityY += GameScreen4.deltaY;
            GameScreen4.posY += GameScreen4.velocityY >> GameScreen4.constants[30];
            GameScreen4.velocityY &= GameScreen4.constants[31];
            // Clamps the position into the scroll range after each step. A target beyond the range
            // therefore stops the view at the edge.
            if (GameScreen4.posX < GameScreen4.constants[0]) {
                GameScreen4.posX = GameScreen4.constants[0];
            }
            if (GameScreen4.posX > GameScreen4.maxScrollX) {
                GameScreen4.posX = GameScreen4.maxScrollX;
            }
            if (GameScreen4.posY < GameScreen4.constants[0]) {
                GameScreen4.posY = GameScreen4.constants[0];
            }
            if (GameScreen4.posY > GameScreen4.maxScrollY) {
                GameScreen4.posY = GameScreen4.maxScrollY;
            }
        }
        // Set by any of the four cursor keys, so the re-centering and updateCamera below run once
        // even if several keys are held.
        int handled = GameScreen4.constants[0];
        // Four key flags, at indices constants[5], constants[19], constants[30] and constants[32],
        // move the cursor by constants[30] per frame on y then x. Moves toward the top or left
        // stop at the offset minus constants[13].
        if (isNonZero(Session.keyPressedFlags[GameScreen4.constants[5]] ? 1 : 0)) {
            GameScreen4.cameraY -= GameScreen4.constants[30];
            if (GameScreen4.cameraY < GameScreen4.offsetY - GameScreen4.constants[13]) {
                GameScreen4.cameraY = GameScreen4.offsetY - GameScreen4.constants[13];
            }
            handled = GameScreen4.constants[17];
        }
        // This key raises cameraY, up to the maxY that updateLayout set.
        if (isNonZero(Session.keyPressedFlags[GameScreen4.constants[19]] ? 1 : 0)) {
            GameScreen4.cameraY += GameScreen4.constants[30];
            if (GameScreen4.cameraY > this.maxY) {
                GameScreen4.cameraY = this.maxY;
            }
            handled = GameScreen4.constants[17];
        }
        if (isNonZero(Session.keyPressedFlags[GameScreen4.constants[30]] ? 1 : 0)) {
            GameScreen4.cameraX -= GameScreen4.constants[30];
            if (GameScreen4.cameraX < GameScreen4.offsetX - GameScreen4.constants[13]) {
                GameScreen4.cameraX = GameScreen4.offsetX - GameScreen4.constants[13];
            }
            handled = GameScreen4.constants[17];
        }
        // This key raises cameraX, up to maxX.
        if (isNonZero(Session.keyPressedFlags[GameScreen4.constants[32]] ? 1 : 0)) {
            GameScreen4.cameraX += GameScreen4.constants[30];
            if (GameScreen4.cameraX > this.maxX) {
                GameScreen4.cameraX = this.maxX;
            }
            handled = GameScreen4.constants[17];
        }
        // After a key move, the view target follows the cursor and the location under the cursor
        // is picked again.
        if (isNonZero(handled)) {
            GameScreen4.targetX = GameScreen4.cameraX - Session.halfWidth;
            GameScreen4.targetY = GameScreen4.cameraY - Session.halfHeight;
            GameScreen4.updateCamera();
        }
        // World.getState's result is discarded here as in paint, and findNearby is refreshed every
        // frame for the labels.
        World.getState();
        GameScreen4.nearbyIndex = World.findNearby();
        // A press above the bottom cell row starts a drag and records its start point. Clearing
        // cameraMoved consumes the press so that it is handled once. Presses in the bottom row are
        // left to the menu items.
        if (isNonZero(Session.cameraMoved ? 1 : 0) && Session.cameraY < Session.screenHeight - Screen2.cellHeight) {
            Session.cameraMoved = GameScreen4.constants[0] != 0;
            this.scrolling = GameScreen4.constants[17] != 0;
            this.lastTouchX = Session.cameraX;
            this.lastTouchY = Session.cameraY;
        } else if (isNonZero(Session.cameraLocked ? 1 : 0) && isNonZero(this.scrolling ? 1 : 0)) {
            GameScreen4.targetX -= Session.cameraX - this.lastTouchX;
            GameScreen4.targetY -= Session.cameraY - this.lastTouchY;
            if (GameScreen4.targetX < GameScreen4.constants[0]) {
                GameScreen4.targetX = GameScreen4.constants[0];
            }
            if (GameScreen4.targetY < GameScreen4.constants[0]) {
                GameScreen4.targetY = GameScreen4.constants[0];
            }
            if (GameScreen4.targetX > GameScreen4.maxScrollX) {
                GameScreen4.targetX = GameScreen4.maxScrollX;
            }
            if (GameScreen4.targetY > GameScreen4.maxScrollY) {
                GameScreen4.targetY = GameScreen4.maxScrollY;
            }
            GameScreen4.posX = GameScreen4.targetX;
            GameScreen4.posY = GameScreen4.targetY;
            this.lastTouchX = Session.cameraX;
            this.lastTouchY = Session.cameraY;
        }
        // On release, a pointer that moved less than constants[13] on both axes counts as a tap.
        // The cursor goes to the tap point converted to content coordinates (scroll plus pointer,
        // minus constants[19]) and the selection is updated. The drag ends and the release is
        // consumed in either case.
        if (isNonZero(Session.cameraFrozen ? 1 : 0)) {
            final int dragX = Session.anchorX - Session.cameraX;
            final int dragY = Session.anchorY - Session.cameraY;
            if (dragX < GameScreen4.constants[13] && dragY < GameScreen4.constants[13]) {
                GameScreen4.cameraX = GameScreen4.posX + Session.anchorX - GameScreen4.constants[19];
                GameScreen4.cameraY = GameScreen4.posY + Session.anchorY - GameScreen4.constants[19];
                GameScreen4.updateCamera();
            }
            this.scrolling = GameScreen4.constants[0] != 0;
            Session.cameraFrozen = GameScreen4.constants[0] != 0;
        }
        // On screens at least constants[33] wide with centerSoftKeys set, the three menu items are
        // placed around the horizontal center, all on the row constants[8] above the bottom edge.
        if (isNonZero(Session.centerSoftKeys ? 1 : 0) && Session.screenWidth >= GameScreen4.constants[33]) {
            this.rightItem.x = Session.screenWidth / GameScreen4.constants[5] - GameScreen4.constants[34];
            this.leftItem.x  = Session.screenWidth / GameScreen4.constants[5] - GameScreen4.constants[35];
            this.topItem.x   = Session.screenWidth / GameScreen4.constants[5] + GameScreen4.constants[36];
            final int softY  = Session.screenHeight - GameScreen4.constants[8];
            this.topItem.y   = softY;
            this.leftItem.y  = softY;
            this.rightItem.y = softY;
        }
    }

    // Selects the location under the cursor; picking the same one twice sends it
    private static void updateCamera() {
        // Scans the locations in table order and keeps the first one within constants[13] of the
        // cursor on both axes, measured through MathUtil.flipSign of the difference. Offsets are
        // added so that the test matches the drawn positions.
        int i = GameScreen4.constants[0];
        // Remembers the old selection before the scan replaces it.
        GameScreen4.previousIndex = GameScreen4.selectedIndex;
        // Starts as no selection, so a cursor far from every entry leaves constants[4].
        GameScreen4.selectedIndex = GameScreen4.constants[4];
        while (i < GameScreen4.tileXs.length) {
            if (MathUtil.flipSign(GameScreen4.cameraX - (GameScreen4.tileXs[i] + GameScreen4.offsetX)) >= GameScreen4.constants[13] || MathUtil.flipSign(GameScreen4.cameraY - (GameScreen4.tileYs[i] + GameScreen4.offsetY)) >= GameScreen4.constants[13]) {
                i++;
            } else {
                GameScreen4.selectedIndex = i;
                break;
            }
        }
        // The same location found in two calls in a row sends its index through Dispatcher3. A
        // previous value of constants[4] never triggers the send.
        if (GameScreen4.previousIndex != GameScreen4.constants[4] && GameScreen4.previousIndex == GameScreen4.selectedIndex) {
            Dispatcher3.getInstance().sendByteM(GameScreen4.selectedIndex);
            // Clears both indices after sending, so a third call on the same spot selects the
            // location again instead of resending it.
            GameScreen4.previousIndex = GameScreen4.selectedIndex = GameScreen4.constants[4];
        }
    }

    @Override
    public final void handleEvent(final int eventType, final Object data) {
        switch (eventType) {
            case 1000: {
                // A current world that is not active (not positive) or is at level constants[37]
                // swaps in the back item and marks the world inactive with constants[0].
                if (!isPositive(World2.current().active) || World2.current().level == GameScreen4.constants[37]) {
                    this.leftItem = World.getState().backItem;
                    World2.current().active = GameScreen4.constants[0];
                }
                World.getState().runSyncLoop();
                break;
            }
            case 14004: {
                // The thread receives selectedIndex as it is at this moment, so later cursor moves
                // do not change the task's argument.
                new Thread(new Task(GameScreen4.selectedIndex)).start();
                break;
            }
            case 1001: {
                int toggled;
                // Flips the mode: not paused gives constants[17], paused gives constants[0], and
                // the low bit becomes the new flag. updateLayout then rebuilds the bounds and the
                // cursor for the new mode.
                if (isZero(this.paused ? 1 : 0)) {
                    toggled = GameScreen4.constants[17];
                } else {
                    toggled = GameScreen4.constants[0];
                }
                this.paused = (toggled & 1) != 0;
                this.updateLayout();
                break;
            }
        }
    }

    /**
     * Blocks the calling thread while running is set, with one connection per cycle after a 3120
     * ms sleep. The first line of the reply, trimmed and compared with a decoded token, sets
     * connected. A connected reply carries a header, a line count, that many body lines, a
     * trailer, a line of entries and a line of messages. Importing the entries stops the loop; a
     * failure shows a message and the loop tries again on the next cycle.
     */
    public static void connectLoop() {
        while (isNonZero(GameScreen4.running ? 1 : 0)) {
            try {
                if (isZero(GameScreen4.needsRefresh ? 1 : 0)) {
                    // The system message is shown before each attempt until the request line has
                    // been sent.
                    Session.showSystemMessage();
                }
                // An interruption of this sleep is caught by the outer handler, which does
                // nothing, so the loop simply starts its next cycle.
                Thread.sleep(3120L);
                final String host = StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", "")));
                final int port = GameScreen4.constants[38];
                // try-with-resources closes the socket at the end of each cycle, even when reading
                // throws.
                try (final Socket socket = SocketFactory.openSocket(host, port)) {
                    final OutputStream os = socket.getOutputStream();
                    // The writer is created with autoflush, because the flag expression is true
                    // here. println therefore sends the request at once instead of leaving it in
                    // the buffer.
                    final PrintWriter printW = new PrintWriter(new OutputStreamWriter(os, StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", "")))), GameScreen4.constants[17] != 0);
                    final InputStream is = socket.getInputStream();
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(is, StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", "")))));
                    // Sends the request only while not connected, and sets needsRefresh so the
                    // system message stops appearing.
                    if (isZero(GameScreen4.connected ? 1 : 0)) {
                        printW.println(Messages.requestLine);
                        GameScreen4.needsRefresh = GameScreen4.constants[17] != 0;
                    }
                    // A closed stream makes readLine return null. trim then throws
                    // NullPointerException, which the handler below reports.
                    GameScreen4.connected = reader.readLine().trim().equals(StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", ""))));
                    if (isNonZero(GameScreen4.connected ? 1 : 0)) {
                        final String headerLine = reader.readLine();
                        // The third line must be a decimal count. A bad value throws
                        // NumberFormatException into the handler below, which reports a failure,
                        // and the next cycle tries again.
                        final int lineCount = Integer.parseInt(reader.readLine());
                        final StringBuffer body = new StringBuffer();
                        // Joins the count body lines, each followed by a decoded separator. A
                        // count of zero gives an empty body.
                        for (int i = GameScreen4.constants[0]; i < lineCount; ++i) {
                            body.append(reader.readLine()).append(StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", ""))));
                        }
                        final String trailerLine = reader.readLine();
                        // Stores header, body and trailer as three consecutive entries in
                        // Results.lines, in that order.
                        Results.lines.addElement(headerLine);
                        Results.lines.addElement(body.toString());
                        Results.lines.addElement(trailerLine);
                        final String csvEntries = reader.readLine();
                        // The next line is split on a decoded delimiter, and each trimmed piece is
                        // added to messages. Messages from earlier cycles stay in the list.
                        final String[] msgList = Splitter.split(reader.readLine(), StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", ""))));
                        for (int j = GameScreen4.constants[0]; j < msgList.length; ++j) {
                            GameScreen4.messages.addElement(msgList[j].trim());
                        }
                        Session.activePanel = null;
                        try {
                            final String[] entries = Splitter.split(csvEntries, StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", ""))));
                            // The five RecordTable arrays are replaced before parsing. If any
                            // entry fails, they remain partly filled and saveEntries is skipped,
                            // because the exception jumps past it.
                            RecordTable.entryKeys = new String[entries.length];
                            RecordTable.entryValues = new String[entries.length];
                            RecordTable.entryShorts = new short[entries.length];
                            RecordTable.entryBytes = new byte[entries.length];
                            RecordTable.entryInts = new int[entries.length];
                            for (int k = GameScreen4.constants[0]; k < entries.length; ++k) {
                                // Each entry must have at least four fields: key, value, a short
                                // and a byte. A byte field outside -128..127, or a missing field,
                                // throws into the handler below.
                                final String[] parts = Splitter.split(entries[k].trim(), StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", ""))));
                                RecordTable.entryKeys[k] = parts[GameScreen4.constants[0]];
                                RecordTable.entryValues[k] = parts[GameScreen4.constants[17]];
                                RecordTable.entryShorts[k] = Short.parseShort(parts[GameScreen4.constants[5]]);
                                RecordTable.entryBytes[k] = Byte.parseByte(parts[GameScreen4.constants[18]]);
                                // entryInts simply records each entry's position in the reply.
                                RecordTable.entryInts[k] = k;
                            }
                            // Saves the entries, clears the stored records, rebuilds the screens
                            // and resets the session state, in that order. Only then is the loop
                            // stopped.
                            RecordTable.saveEntries();
                            Loader.deleteAllRecords();
                            Session.initScreens();
                            Session.sessionState.reset();
                            GameScreen4.running = GameScreen4.constants[0] != 0;
                        } catch (final Exception e3) {
                            Session.showInfo(StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", ""))));
                        }
                    } else {
                        // A rejected handshake shows the server's next line as the information
                        // text.
                        Session.showInfo(reader.readLine());
                    }
                } catch (final Exception e4) {
                    // Failures in connecting or reading are printed and reported to the user. The
                    // loop continues because running is unchanged.
                    e4.printStackTrace();
                    Session.showInfo(StringCodec.decode(StringCodec.decode(StringCodec.decode("", "")), StringCodec.decode(StringCodec.decode("", ""))));
                }
            } catch (final Exception e5) {
            }
        }
    }

    /**
     * Called from the static block and needed again after clears(). It fills the constant table
     * first, because every index and value below reads it. It then fills the location tables,
     * where both the slot index and the coordinate come from the table, and creates a fresh
     * message list.
     */
    public static void initData() {
        initConstants();
        // Clearing the background makes the next show() reload all three images.
        GameScreen4.backgroundImage = null;
        GameScreen4.offsetX = GameScreen4.constants[0];
        GameScreen4.offsetY = GameScreen4.constants[0];
        // Every index assigned below must be smaller than constants[39], or the assignment throws
        // during class initialization.
        GameScreen4.tileXs = new int[GameScreen4.constants[39]];
        GameScreen4.tileXs[GameScreen4.constants[0]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[17]] = GameScreen4.constants[40];
        GameScreen4.tileXs[GameScreen4.constants[5]] = GameScreen4.constants[41];
        GameScreen4.tileXs[GameScreen4.constants[18]] = GameScreen4.constants[42];
        GameScreen4.tileXs[GameScreen4.constants[30]] = GameScreen4.constants[43];
        GameScreen4.tileXs[GameScreen4.constants[21]] = GameScreen4.constants[44];
        GameScreen4.tileXs[GameScreen4.constants[32]] = GameScreen4.constants[45];
        GameScreen4.tileXs[GameScreen4.constants[46]] = GameScreen4.constants[47];
        GameScreen4.tileXs[GameScreen4.constants[19]] = GameScreen4.constants[40];
        GameScreen4.tileXs[GameScreen4.constants[48]] = GameScreen4.constants[49];
        GameScreen4.tileXs[GameScreen4.constants[13]] = GameScreen4.constants[50];
        GameScreen4.tileXs[GameScreen4.constants[51]] = GameScreen4.constants[52];
        GameScreen4.tileXs[GameScreen4.constants[9]] = GameScreen4.constants[53];
        GameScreen4.tileXs[GameScreen4.constants[54]] = GameScreen4.constants[55];
        GameScreen4.tileXs[GameScreen4.constants[37]] = GameScreen4.constants[56];
        GameScreen4.tileXs[GameScreen4.constants[31]] = GameScreen4.constants[57];
        GameScreen4.tileXs[GameScreen4.constants[58]] = GameScreen4.constants[59];
        GameScreen4.tileXs[GameScreen4.constants[24]] = GameScreen4.constants[60];
        GameScreen4.tileXs[GameScreen4.constants[28]] = GameScreen4.constants[61];
        GameScreen4.tileXs[GameScreen4.constants[62]] = GameScreen4.constants[63];
        GameScreen4.tileXs[GameScreen4.constants[6]] = GameScreen4.constants[64];
        GameScreen4.tileXs[GameScreen4.constants[65]] = GameScreen4.constants[66];
        GameScreen4.tileXs[GameScreen4.constants[67]] = GameScreen4.constants[68];
        GameScreen4.tileXs[GameScreen4.constants[69]] = GameScreen4.constants[70];
        GameScreen4.tileXs[GameScreen4.constants[71]] = GameScreen4.constants[72];
        GameScreen4.tileXs[GameScreen4.constants[73]] = GameScreen4.constants[74];
        GameScreen4.tileXs[GameScreen4.constants[8]] = GameScreen4.constants[75];
        GameScreen4.tileXs[GameScreen4.constants[76]] = GameScreen4.constants[77];
        GameScreen4.tileXs[GameScreen4.constants[78]] = GameScreen4.constants[47];
        GameScreen4.tileXs[GameScreen4.constants[79]] = GameScreen4.constants[80];
        GameScreen4.tileXs[GameScreen4.constants[27]] = GameScreen4.constants[81];
        GameScreen4.tileXs[GameScreen4.constants[70]] = GameScreen4.constants[82];
        GameScreen4.tileXs[GameScreen4.constants[83]] = GameScreen4.constants[84];
        GameScreen4.tileXs[GameScreen4.constants[85]] = GameScreen4.constants[86];
        GameScreen4.tileXs[GameScreen4.constants[87]] = GameScreen4.constants[61];
        GameScreen4.tileXs[GameScreen4.constants[35]] = GameScreen4.constants[12];
        GameScreen4.tileXs[GameScreen4.constants[88]] = GameScreen4.constants[89];
        GameScreen4.tileXs[GameScreen4.constants[90]] = GameScreen4.constants[91];
        GameScreen4.tileXs[GameScreen4.constants[92]] = GameScreen4.constants[93];
        GameScreen4.tileXs[GameScreen4.constants[94]] = GameScreen4.constants[95];
        GameScreen4.tileXs[GameScreen4.constants[7]] = GameScreen4.constants[96];
        GameScreen4.tileXs[GameScreen4.constants[97]] = GameScreen4.constants[98];
        GameScreen4.tileXs[GameScreen4.constants[99]] = GameScreen4.constants[100];
        GameScreen4.tileXs[GameScreen4.constants[101]] = GameScreen4.constants[102];
        GameScreen4.tileXs[GameScreen4.constants[103]] = GameScreen4.constants[104];
        GameScreen4.tileXs[GameScreen4.constants[105]] = GameScreen4.constants[106];
        GameScreen4.tileXs[GameScreen4.constants[107]] = GameScreen4.constants[87];
        GameScreen4.tileXs[GameScreen4.constants[108]] = GameScreen4.constants[109];
        GameScreen4.tileXs[GameScreen4.constants[110]] = GameScreen4.constants[7];
        GameScreen4.tileXs[GameScreen4.constants[111]] = GameScreen4.constants[112];
        GameScreen4.tileXs[GameScreen4.constants[113]] = GameScreen4.constants[68];
        GameScreen4.tileXs[GameScreen4.constants[114]] = GameScreen4.constants[115];
        GameScreen4.tileXs[GameScreen4.constants[109]] = GameScreen4.constants[116];
        GameScreen4.tileXs[GameScreen4.constants[117]] = GameScreen4.constants[118];
        GameScreen4.tileXs[GameScreen4.constants[119]] = GameScreen4.constants[120];
        GameScreen4.tileXs[GameScreen4.constants[74]] = GameScreen4.constants[121];
        // Entries like this, whose x is constants[17] and whose y is also constants[17], are the
        // ones paint treats as having no position.
        GameScreen4.tileXs[GameScreen4.constants[122]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[123]] = GameScreen4.constants[124];
        GameScreen4.tileXs[GameScreen4.constants[125]] = GameScreen4.constants[126];
        GameScreen4.tileXs[GameScreen4.constants[68]] = GameScreen4.constants[127];
        GameScreen4.tileXs[GameScreen4.constants[128]] = GameScreen4.constants[129];
        GameScreen4.tileXs[GameScreen4.constants[130]] = GameScreen4.constants[131];
        GameScreen4.tileXs[GameScreen4.constants[95]] = GameScreen4.constants[132];
        GameScreen4.tileXs[GameScreen4.constants[133]] = GameScreen4.constants[69];
        GameScreen4.tileXs[GameScreen4.constants[134]] = GameScreen4.constants[64];
        GameScreen4.tileXs[GameScreen4.constants[135]] = GameScreen4.constants[136];
        GameScreen4.tileXs[GameScreen4.constants[137]] = GameScreen4.constants[138];
        GameScreen4.tileXs[GameScreen4.constants[139]] = GameScreen4.constants[140];
        GameScreen4.tileXs[GameScreen4.constants[141]] = GameScreen4.constants[55];
        GameScreen4.tileXs[GameScreen4.constants[142]] = GameScreen4.constants[6];
        GameScreen4.tileXs[GameScreen4.constants[143]] = GameScreen4.constants[107];
        GameScreen4.tileXs[GameScreen4.constants[132]] = GameScreen4.constants[143];
        GameScreen4.tileXs[GameScreen4.constants[144]] = GameScreen4.constants[112];
        GameScreen4.tileXs[GameScreen4.constants[145]] = GameScreen4.constants[5];
        // From here on, the x coordinates are all constants[17]. Combined with the matching y
        // values, these entries get no status marker or label placement in paint.
        GameScreen4.tileXs[GameScreen4.constants[146]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[147]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[148]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[149]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[112]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[150]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[151]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[75]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[115]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[152]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[153]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[154]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[155]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[156]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[36]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[157]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[66]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[158]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[96]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[159]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[160]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[161]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[162]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[163]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[164]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[100]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[25]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[165]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[166]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[167]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[168]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[169]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[170]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[171]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[172]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[173]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[174]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[77]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[175]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[176]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[116]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[177]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[64]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[98]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[178]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[179]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[180]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[181]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[182]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[183]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[184]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[45]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[136]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[185]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[186]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[187]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[188]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[189]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[190]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[191]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[102]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[192]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[193]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[194]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[195]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[196]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[41]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[197]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[121]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[198]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[199]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[200]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[201]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[129]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[47]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[202]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[203]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[204]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[205]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[206]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[104]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[207]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[40]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[208]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[120]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[209]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[34]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[210]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[211]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[212]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[213]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[214]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[215]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[216]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[217]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[218]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[219]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[220]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[221]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[49]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[42]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[106]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[222]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[223]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[224]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[118]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[225]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[226]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[227]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[228]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[229]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[230]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[231]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[80]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[232]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[233]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[234]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[235]] = GameScreen4.constants[17];
        GameScreen4.tileXs[GameScreen4.constants[236]] = GameScreen4.constants[17];
        // Has the same length as tileXs, so an index that is valid for one table is valid for the
        // other, as paint and updateCamera assume.
        GameScreen4.tileYs = new int[GameScreen4.constants[39]];
        // Each y assignment below mirrors an x assignment above with the same index expression.
        GameScreen4.tileYs[GameScreen4.constants[0]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[17]] = GameScreen4.constants[141];
        GameScreen4.tileYs[GameScreen4.constants[5]] = GameScreen4.constants[147];
        GameScreen4.tileYs[GameScreen4.constants[18]] = GameScreen4.constants[36];
        GameScreen4.tileYs[GameScreen4.constants[30]] = GameScreen4.constants[151];
        GameScreen4.tileYs[GameScreen4.constants[21]] = GameScreen4.constants[171];
        GameScreen4.tileYs[GameScreen4.constants[32]] = GameScreen4.constants[156];
        GameScreen4.tileYs[GameScreen4.constants[46]] = GameScreen4.constants[116];
        GameScreen4.tileYs[GameScreen4.constants[19]] = GameScreen4.constants[193];
        GameScreen4.tileYs[GameScreen4.constants[48]] = GameScreen4.constants[34];
        GameScreen4.tileYs[GameScreen4.constants[13]] = GameScreen4.constants[217];
        GameScreen4.tileYs[GameScreen4.constants[51]] = GameScreen4.constants[43];
        GameScreen4.tileYs[GameScreen4.constants[9]] = GameScreen4.constants[237];
        GameScreen4.tileYs[GameScreen4.constants[54]] = GameScreen4.constants[81];
        GameScreen4.tileYs[GameScreen4.constants[37]] = GameScreen4.constants[238];
        GameScreen4.tileYs[GameScreen4.constants[31]] = GameScreen4.constants[239];
        GameScreen4.tileYs[GameScreen4.constants[58]] = GameScreen4.constants[240];
        GameScreen4.tileYs[GameScreen4.constants[24]] = GameScreen4.constants[241];
        GameScreen4.tileYs[GameScreen4.constants[28]] = GameScreen4.constants[242];
        GameScreen4.tileYs[GameScreen4.constants[62]] = GameScreen4.constants[243];
        GameScreen4.tileYs[GameScreen4.constants[6]] = GameScreen4.constants[77];
        GameScreen4.tileYs[GameScreen4.constants[65]] = GameScreen4.constants[115];
        GameScreen4.tileYs[GameScreen4.constants[67]] = GameScreen4.constants[150];
        GameScreen4.tileYs[GameScreen4.constants[69]] = GameScreen4.constants[68];
        GameScreen4.tileYs[GameScreen4.constants[71]] = GameScreen4.constants[217];
        GameScreen4.tileYs[GameScreen4.constants[73]] = GameScreen4.constants[85];
        GameScreen4.tileYs[GameScreen4.constants[8]] = GameScreen4.constants[78];
        GameScreen4.tileYs[GameScreen4.constants[76]] = GameScreen4.constants[87];
        GameScreen4.tileYs[GameScreen4.constants[78]] = GameScreen4.constants[105];
        GameScreen4.tileYs[GameScreen4.constants[79]] = GameScreen4.constants[6];
        GameScreen4.tileYs[GameScreen4.constants[27]] = GameScreen4.constants[119];
        GameScreen4.tileYs[GameScreen4.constants[70]] = GameScreen4.constants[103];
        GameScreen4.tileYs[GameScreen4.constants[83]] = GameScreen4.constants[62];
        GameScreen4.tileYs[GameScreen4.constants[85]] = GameScreen4.constants[7];
        GameScreen4.tileYs[GameScreen4.constants[87]] = GameScreen4.constants[128];
        GameScreen4.tileYs[GameScreen4.constants[35]] = GameScreen4.constants[25];
        GameScreen4.tileYs[GameScreen4.constants[88]] = GameScreen4.constants[106];
        GameScreen4.tileYs[GameScreen4.constants[90]] = GameScreen4.constants[214];
        GameScreen4.tileYs[GameScreen4.constants[92]] = GameScreen4.constants[102];
        GameScreen4.tileYs[GameScreen4.constants[94]] = GameScreen4.constants[226];
        GameScreen4.tileYs[GameScreen4.constants[7]] = GameScreen4.constants[50];
        GameScreen4.tileYs[GameScreen4.constants[97]] = GameScreen4.constants[244];
        GameScreen4.tileYs[GameScreen4.constants[99]] = GameScreen4.constants[245];
        GameScreen4.tileYs[GameScreen4.constants[101]] = GameScreen4.constants[246];
        GameScreen4.tileYs[GameScreen4.constants[103]] = GameScreen4.constants[81];
        GameScreen4.tileYs[GameScreen4.constants[105]] = GameScreen4.constants[245];
        GameScreen4.tileYs[GameScreen4.constants[107]] = GameScreen4.constants[44];
        GameScreen4.tileYs[GameScreen4.constants[108]] = GameScreen4.constants[247];
        GameScreen4.tileYs[GameScreen4.constants[110]] = GameScreen4.constants[248];
        GameScreen4.tileYs[GameScreen4.constants[111]] = GameScreen4.constants[249];
        GameScreen4.tileYs[GameScreen4.constants[113]] = GameScreen4.constants[250];
        GameScreen4.tileYs[GameScreen4.constants[114]] = GameScreen4.constants[251];
        GameScreen4.tileYs[GameScreen4.constants[109]] = GameScreen4.constants[252];
        GameScreen4.tileYs[GameScreen4.constants[117]] = GameScreen4.constants[253];
        GameScreen4.tileYs[GameScreen4.constants[119]] = GameScreen4.constants[72];
        GameScreen4.tileYs[GameScreen4.constants[74]] = GameScreen4.constants[249];
        GameScreen4.tileYs[GameScreen4.constants[122]] = GameScreen4.constants[5];
        GameScreen4.tileYs[GameScreen4.constants[123]] = GameScreen4.constants[254];
        GameScreen4.tileYs[GameScreen4.constants[125]] = GameScreen4.constants[255];
        GameScreen4.tileYs[GameScreen4.constants[68]] = GameScreen4.constants[196];
        GameScreen4.tileYs[GameScreen4.constants[128]] = GameScreen4.constants[58];
        GameScreen4.tileYs[GameScreen4.constants[130]] = GameScreen4.constants[28];
        GameScreen4.tileYs[GameScreen4.constants[95]] = GameScreen4.constants[244];
        GameScreen4.tileYs[GameScreen4.constants[133]] = GameScreen4.constants[256];
        GameScreen4.tileYs[GameScreen4.constants[134]] = GameScreen4.constants[257];
        GameScreen4.tileYs[GameScreen4.constants[135]] = GameScreen4.constants[231];
        GameScreen4.tileYs[GameScreen4.constants[137]] = GameScreen4.constants[180];
        GameScreen4.tileYs[GameScreen4.constants[139]] = GameScreen4.constants[179];
        GameScreen4.tileYs[GameScreen4.constants[141]] = GameScreen4.constants[192];
        GameScreen4.tileYs[GameScreen4.constants[142]] = GameScreen4.constants[171];
        GameScreen4.tileYs[GameScreen4.constants[143]] = GameScreen4.constants[45];
        GameScreen4.tileYs[GameScreen4.constants[132]] = GameScreen4.constants[136];
        GameScreen4.tileYs[GameScreen4.constants[144]] = GameScreen4.constants[47];
        GameScreen4.tileYs[GameScreen4.constants[145]] = GameScreen4.constants[18];
        // Matches the tail of x entries, where both coordinates are constants[17].
        GameScreen4.tileYs[GameScreen4.constants[146]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[147]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[148]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[149]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[112]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[150]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[151]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[75]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[115]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[152]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[153]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[154]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[155]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[156]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[36]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[157]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[66]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[158]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[96]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[159]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[160]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[161]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[162]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[163]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[164]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[100]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[25]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[165]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[166]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[167]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[168]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[169]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[170]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[171]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[172]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[173]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[174]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[77]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[175]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[176]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[116]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[177]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[64]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[98]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[178]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[179]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[180]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[181]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[182]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[183]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[184]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[45]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[136]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[185]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[186]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[187]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[188]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[189]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[190]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[191]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[102]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[192]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[193]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[194]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[195]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[196]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[41]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[197]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[121]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[198]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[199]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[200]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[201]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[129]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[47]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[202]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[203]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[204]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[205]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[206]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[104]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[207]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[40]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[208]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[120]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[209]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[34]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[210]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[211]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[212]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[213]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[214]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[215]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[216]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[217]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[218]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[219]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[220]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[221]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[49]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[42]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[106]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[222]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[223]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[224]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[118]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[225]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[226]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[227]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[228]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[229]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[230]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[231]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[80]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[232]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[233]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[234]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[235]] = GameScreen4.constants[17];
        GameScreen4.tileYs[GameScreen4.constants[236]] = GameScreen4.constants[17];
        // Replaces any earlier list, so messages gathered by connectLoop before a
        // re-initialization are dropped.
        GameScreen4.messages = new app.net3.MessageList();
    }

    /**
     * Opens a plain socket to the given host and port. Any exception, such as an unknown host or a
     * refused connection, yields null, so callers must check for null before use.
     */
    public static Socket openSocket(final String host, final int port) {
        try {
            return new Socket(host, port);
        } catch (final Exception ex) {
            return null;
        }
    }

    /**
     * Allocates the 258-slot table and assigns each slot once from a constant integer expression.
     * Shifts bind tighter than XOR, and addition and subtraction bind tighter than shifts, so a
     * term like a + b << c shifts the whole sum. A term written - -x adds x. Changing an
     * expression changes every coordinate, color or bound that reads that slot.
     */
    private static void initConstants() {
        constants = new int[258];
        constants[0] = (0xf4 ^ 0x83 ^ (0x18 ^ 0x17) << "   ".length())
                & (0x59 ^ 0x72 ^ (0x64 ^ 0x6d) << (" ".length() << " ".length()) ^ -" ".length());
        constants[1] = (0xc1 ^ 0xbc) << "   ".length();
        constants[2] = 656 + 76 - 3 + 272;
        constants[3] = 188 + 1417 - 1120 + 1668 + (0x76 ^ 0x5f) - -(282 + 1130 - 454 + 183) + ((0x2e ^ 0x7d) << " ".length())
                << (" ".length() << " ".length());
        // The negation of a string length, so this slot is negative. updateCamera and the
        // constructor store it to mean no selection.
        constants[4] = -" ".length();
        constants[5] = " ".length() << " ".length();
        constants[6] = (0x6f ^ 0x6a) << (" ".length() << " ".length());
        constants[7] = ((0xb0 ^ 0xb9) << (" ".length() << " ".length()) ^ (0x78 ^ 0x59)) << "   ".length();
        constants[8] = (0x26 ^ 0x2b) << " ".length();
        constants[9] = "   ".length() << (" ".length() << " ".length());
        constants[10] = (0x3c ^ 0x57 ^ (0xa9 ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
        constants[11] = ((3 ^ 0x10) << (" ".length() << " ".length())) + "   ".length() - -(0x2c ^ 0x26)
                + ((0x25 ^ 0x36) << (" ".length() << " ".length())) << " ".length();
        constants[12] = 79 + 137 - 77 + 16 << " ".length();
        constants[13] = ((0xf4 ^ 0xa5) << " ".length() ^ 13 + 118 - 86 + 122) << " ".length();
        constants[14] = (26885 + 45713 - 53062 + 26653 << " ".length())
                + (1801873 + 56966 - 1429973 + 1640937 << " ".length()) - (2599075 + 3592263 - 3754865 + 1434298)
                + (34730 + 646408 - 642021 + 614782 << "   ".length()) << " ".length();
        constants[15] = 17 + 15 - -78 + 17 + (0x33 ^ 0xe) - ((0x20 ^ 0x33) << " ".length()) + (0x36 ^ 0x5f)
                << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        // As elsewhere in this table, the sum is computed before the left shift is applied.
        constants[16] = 61817 + 7593 - 21006 + 17131 << (" ".length() << "   ".length());
        constants[17] = " ".length();
        constants[18] = "   ".length();
        constants[19] = " ".length() << "   ".length();
        constants[20] = (146330 + 177596 - 231922 + 125163 << (" ".length() << " ".length()))
                + (2616370 + 627291 - 1406356 + 1257822) - -(8618925 + 5605818 - 12185078 + 7219034)
                + (2961008 + 3304922 - 3110869 + 399660);
        constants[21] = 0x1a ^ 0x1f;
        constants[22] = 45 + 249 - 120 + 81 << (" ".length() << "   ".length());
        constants[23] = ((6 ^ 0x2b) << " ".length()) + ((0xd0 ^ 0x9f) << " ".length()) - (0x52 ^ 0x63)
                + ((0x54 ^ 0x53) << "   ".length());
        constants[24] = 0x21 ^ 0x30;
        constants[25] = (162 + 141 - 220 + 104 ^ (0x3b ^ 0x6a) << " ".length()) << (" ".length() << " ".length());
        constants[26] = (0xb3 ^ 0xaa) << "   ".length();
        constants[27] = (0x1e ^ 0x11) << " ".length();
        constants[28] = (0x5c ^ 0x55) << " ".length();
        constants[29] = 101 + 417 - 494 + 601 << (" ".length() << (" ".length() << " ".length()));
        constants[30] = " ".length() << (" ".length() << " ".length());
        constants[31] = 0x86 ^ 0x89;
        constants[32] = "   ".length() << " ".length();
        constants[33] = ("   ".length() << " ".length() ^ "   ".length()) << ("   ".length() << " ".length());
        constants[34] = ((0x68 ^ 0x7b) << "   ".length() ^ 130 + 5 - 26 + 48)
                << (0xa ^ 0x4b ^ (0x4d ^ 0x5c) << (" ".length() << " ".length()));
        constants[35] = (0xa2 ^ 0xad) << " ".length() ^ (0x64 ^ 0x59);
        constants[36] = ((0x14 ^ 0x3d) << " ".length() ^ (0xfa ^ 0xa3)) << "   ".length();
        constants[37] = (0x29 ^ 0x20 ^ (0x88 ^ 0x8f) << " ".length()) << " ".length();
        constants[38] = 246 + 380 - 216 + 39 + (40 + 223 - 70 + 226) - (144 + 69 - 29 + 213) + ((0x59 ^ 0x48) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[39] = ((0xcc ^ 0x81) << " ".length()) + ((0xfa ^ 0xb9) << " ".length()) - ((0x92 ^ 0x95) << (0x1f ^ 0x1a))
                + (25 + 87 - 92 + 109);
        constants[40] = (0x8d ^ 0xaa) << (" ".length() << " ".length());
        constants[41] = (40 + 120 - 14 + 3 ^ (0x78 ^ 0x23) << " ".length()) << (" ".length() << " ".length());
        constants[42] = (0x2d ^ 0x12 ^ (0x12 ^ 0x1f) << "   ".length()) << " ".length();
        constants[43] = (0xa6 ^ 0x97) << (" ".length() << " ".length());
        constants[44] = 192 + 144 - 333 + 192;
        constants[45] = 0x33 ^ 0x4e;
        constants[46] = (0xb1 ^ 0xa0) << " ".length() ^ (1 ^ 0x24);
        constants[47] = (0xb8 ^ 0x9d) << (" ".length() << " ".length());
        constants[48] = 0x4e ^ 0x69 ^ (0x39 ^ 0x2e) << " ".length();
        constants[49] = 98 + 71 - 16 + 20;
        constants[50] = 35 + 76 - 83 + 147 + (52 + 102 - 90 + 73) - (54 + 127 - 97 + 45 << " ".length()) + (94 + 70 - 55 + 36);
        constants[51] = 36 + 23 - -25 + 43 ^ (0xbb ^ 0xa6) << (" ".length() << " ".length());
        constants[52] = (0x69 ^ 0x4c) + ((0x48 ^ 0x6b) << (" ".length() << " ".length())) - ((0x4a ^ 0x45) << "   ".length())
                + ((0x79 ^ 0x30) << " ".length());
        constants[53] = ((0x89 ^ 0x9a) << (" ".length() << " ".length()) ^ (0x41 ^ 0x62)) << " ".length();
        constants[54] = 0xa2 ^ 0xaf;
        constants[55] = (69 + 125 - 96 + 29 ^ (0x7d ^ 0x52) << " ".length()) << "   ".length();
        constants[56] = 82 + 247 - 59 + 13;
        constants[57] = 138 + 85 - 89 + 143;
        constants[58] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[59] = (0x44 ^ 3) + ((0x75 ^ 0x7e) << "   ".length()) - ((0x56 ^ 0x41) << (" ".length() << " ".length()))
                + ((0xef ^ 0xc6) << " ".length()) << " ".length();
        constants[60] = 264 + 180 - 147 + 10;
        constants[61] = 138 + 41 - 177 + 165 + ((0x32 ^ 0x23) << "   ".length()) - (0x6b ^ 0x22) + (0xce ^ 0x9f);
        constants[62] = 0x3a ^ 0x29;
        constants[63] = ((0x75 ^ 0x72) << " ".length()) + ((0x56 ^ 0x67) << " ".length()) - -(0x40 ^ 0x2d)
                + ((0x9e ^ 0xb1) << " ".length());
        constants[64] = (0xb6 ^ 0x8d ^ (0x23 ^ 0x30) << " ".length()) << (" ".length() << " ".length());
        constants[65] = 0x3f ^ 0x2a;
        constants[66] = (0x8f ^ 0xb8 ^ (0x3e ^ 0x33) << " ".length()) << " ".length();
        constants[67] = (0xd4 ^ 0x95 ^ (0x2b ^ 0xe) << " ".length()) << " ".length();
        constants[68] = 0x13 ^ 0x52 ^ (0x36 ^ 0xb) << " ".length();
        constants[69] = 0xad ^ 0xba;
        constants[70] = (0xdb ^ 0x82) << " ".length() ^ 40 + 79 - 40 + 94;
        constants[71] = "   ".length() << "   ".length();
        constants[72] = (0x5e ^ 0x61) << (" ".length() << " ".length());
        constants[73] = 0x84 ^ 0x9d;
        constants[74] = 0x45 ^ 0x72;
        constants[75] = (0x9a ^ 0xa1) << " ".length() ^ (0x98 ^ 0xbf);
        constants[76] = (0xa3 ^ 0x84) << " ".length() ^ (8 ^ 0x5d);
        constants[77] = 0x51 ^ 0x3e;
        constants[78] = (0x1e ^ 0x19) << (" ".length() << " ".length());
        constants[79] = (0xf5 ^ 0x98) << " ".length() ^ 112 + 186 - 124 + 25;
        constants[80] = 24 + 3 - 19 + 121 + ((0x90 ^ 0x97) << " ".length()) - -(0x66 ^ 0x44) + ((0x30 ^ 0x35) << " ".length());
        constants[81] = 109 + 176 - 82 + 16;
        constants[82] = 141 + 92 - 123 + 143;
        constants[83] = " ".length() << (0x93 ^ 0x96);
        constants[84] = 57 + 122 - 145 + 105 << " ".length();
        constants[85] = 0x5a ^ 0x7b;
        constants[86] = (0x2a ^ 0x39) << (" ".length() << (" ".length() << " ".length()));
        constants[87] = (0x38 ^ 0x29) << " ".length();
        constants[88] = (0xc7 ^ 0x8e ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
        constants[89] = ((0xe6 ^ 0xa7) << " ".length() ^ 87 + 150 - 214 + 174) << (" ".length() << " ".length());
        constants[90] = 0xc2 ^ 0x81 ^ (0x6f ^ 0x5c) << " ".length();
        constants[91] = 13 + 111 - -166 + 19;
        constants[92] = (2 ^ 0x11) << " ".length();
        constants[93] = 38 + 95 - 94 + 108 << " ".length();
        constants[94] = 0x63 ^ 0x44;
        constants[95] = ((0x75 ^ 0x28) << " ".length() ^ 140 + 44 - 69 + 50) << " ".length();
        constants[96] = (0x50 ^ 0x47) << (" ".length() << " ".length());
        constants[97] = 0x66 ^ 0x4f;
        constants[98] = 0xc7 ^ 0xb2;
        constants[99] = (0x54 ^ 0x37 ^ (0x78 ^ 0x43) << " ".length()) << " ".length();
        constants[100] = 0xe8 ^ 0x8f ^ " ".length() << (" ".length() << " ".length());
        constants[101] = 0x6a ^ 0x67 ^ (0x75 ^ 0x66) << " ".length();
        constants[102] = (66 + 30 - -96 + 3 ^ " ".length() << (0x61 ^ 0x66)) << " ".length();
        constants[103] = ((0xd3 ^ 0x86) << " ".length() ^ 8 + 73 - -17 + 63) << (" ".length() << " ".length());
        constants[104] = (0xf6 ^ 0xbb) << " ".length();
        constants[105] = 0x79 ^ 0x74 ^ " ".length() << (5 ^ 0);
        constants[106] = 118 + 46 - 122 + 133;
        constants[107] = (0xbb ^ 0xac) << " ".length();
        constants[108] = (0x8e ^ 0xb9) << " ".length() ^ (0x2f ^ 0x6e);
        constants[109] = (0x64 ^ 0xf ^ (0x71 ^ 0x42) << " ".length()) << (" ".length() << " ".length());
        constants[110] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[111] = 0x6a ^ 0x5b;
        constants[112] = ((0x29 ^ 0x70) << " ".length() ^ 144 + 73 - 163 + 95) << " ".length();
        constants[113] = ((0xd0 ^ 0x81) << " ".length() ^ 1 + 106 - -40 + 40) << " ".length();
        constants[114] = 0 + 115 - 104 + 128 ^ (0x7c ^ 0x6b) << "   ".length();
        constants[115] = ((9 ^ 0x14) << "   ".length() ^ 66 + 31 - -2 + 94) << " ".length();
        constants[116] = ((0x97 ^ 0xc4) << " ".length() ^ 68 + 85 - 83 + 89) << " ".length();
        constants[117] = 14 + 40 - 49 + 148 ^ (0xae ^ 0x85) << (" ".length() << " ".length());
        constants[118] = ((0xa2 ^ 0xb1) << "   ".length()) + ((0x79 ^ 0x58) << (" ".length() << " ".length()))
                - ((0x99 ^ 0x86) << "   ".length()) + (12 + 113 - -12 + 6);
        constants[119] = (0xef ^ 0xa4 ^ (0x50 ^ 0x55) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[120] = (0x62 ^ 0x2d) << " ".length();
        constants[121] = (0x1d ^ 0x5a) << " ".length();
        constants[122] = (0xc9 ^ 0xbc ^ (0x62 ^ 0x5b) << " ".length()) << "   ".length();
        constants[123] = (0x9f ^ 0x8e) << " ".length() ^ (0x76 ^ 0x6d);
        constants[124] = 91 + 121 - 74 + 77;
        constants[125] = (0x44 ^ 0x59) << " ".length();
        constants[126] = 6 + 279 - 102 + 108;
        constants[127] = (0x20 ^ 0x59) << " ".length();
        constants[128] = (0x90 ^ 0x9f) << (" ".length() << " ".length());
        constants[129] = (0x87 ^ 0xc4) + ((0xa ^ 0x17) << (" ".length() << " ".length())) - ((0xa5 ^ 0x9c) << " ".length())
                + ((0x92 ^ 0xb5) << " ".length());
        constants[130] = 0x6d ^ 0x50;
        constants[131] = 17 + 144 - -14 + 126;
        constants[132] = 0x4c ^ 0xb;
        constants[133] = 0x30 ^ 0x4b ^ (0x26 ^ 0x37) << (" ".length() << " ".length());
        constants[134] = " ".length() << ("   ".length() << " ".length());
        constants[135] = 233 + 24 - 243 + 227 ^ (0x3e ^ 0x35) << (" ".length() << (" ".length() << " ".length()));
        constants[136] = (0x19 ^ 0x26) << " ".length();
        constants[137] = (0xa0 ^ 0x81) << " ".length();
        constants[138] = 134 + 119 - 107 + 159;
        constants[139] = 0x33 ^ 0x70;
        constants[140] = (0x6e ^ 0x1f) + (0xe7 ^ 0xba) - (99 + 113 - 187 + 130)
                + ((0xac ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
        constants[141] = (0x34 ^ 0x25) << (" ".length() << " ".length());
        constants[142] = 0xd7 ^ 0x92;
        constants[143] = (" ".length() << (0xc3 ^ 0xc6) ^ "   ".length()) << " ".length();
        constants[144] = (0xbc ^ 0xb5) << "   ".length();
        constants[145] = 0xf6 ^ 0xbf;
        constants[146] = (0x6b ^ 0x18 ^ (0x60 ^ 0x4b) << " ".length()) << " ".length();
        constants[147] = (0xc7 ^ 0xba) << " ".length() ^ 145 + 3 - 13 + 42;
        constants[148] = (" ".length() << (0x3f ^ 0x3a) ^ (6 ^ 0x35)) << (" ".length() << " ".length());
        constants[149] = 0xdd ^ 0x90;
        constants[150] = (0x89 ^ 0x8c) << (" ".length() << (" ".length() << " ".length())) ^ (0xa8 ^ 0xb7);
        constants[151] = (0x4a ^ 0x4f) << (" ".length() << (" ".length() << " ".length()));
        constants[152] = 0x5b ^ 8;
        constants[153] = (0x53 ^ 4 ^ (0x1d ^ 0x3c) << " ".length()) << (" ".length() << " ".length());
        constants[154] = (2 ^ 7) << (" ".length() << " ".length()) ^ (0x39 ^ 0x78);
        constants[155] = (0x84 ^ 0xaf) << " ".length();
        constants[156] = 0x15 ^ 0x42;
        constants[157] = 0xd ^ 0x54;
        constants[158] = 0x11 ^ 0x4a;
        constants[159] = 130 + 206 - 202 + 121 ^ (0xc2 ^ 0x93) << " ".length();
        constants[160] = (0xef ^ 0xc0) << " ".length();
        constants[161] = 0xf0 ^ 0x8b ^ (0x1c ^ 0x15) << (" ".length() << " ".length());
        constants[162] = "   ".length() << (0xb8 ^ 0xbd);
        constants[163] = 0x5f ^ 0x3e;
        constants[164] = (0x58 ^ 0x69) << " ".length();
        constants[165] = (0xa ^ 0x29) << " ".length() ^ (0x3d ^ 0x1e);
        constants[166] = (0x2e ^ 0x1d) << " ".length();
        constants[167] = 0x35 ^ 0x6e ^ (7 ^ 8) << (" ".length() << " ".length());
        constants[168] = ((0xa9 ^ 0x88) << " ".length() ^ (0x6a ^ 0x25)) << "   ".length();
        constants[169] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2a ^ 0x73);
        constants[170] = (0x27 ^ 0 ^ (0xa ^ 3) << " ".length()) << " ".length();
        constants[171] = 0x1b ^ 0x68 ^ "   ".length() << "   ".length();
        constants[172] = (0x41 ^ 0x5a) << (" ".length() << " ".length());
        constants[173] = " ".length() ^ (5 ^ 0x1e) << (" ".length() << " ".length());
        constants[174] = (0x8e ^ 0xb9) << " ".length();
        constants[175] = ((0x66 ^ 0x79) << " ".length() ^ (0x48 ^ 0x71)) << (" ".length() << (" ".length() << " ".length()));
        constants[176] = 0x1c ^ 0x6d;
        constants[177] = (0x85 ^ 0xb8) << " ".length() ^ (0x50 ^ 0x59);
        constants[178] = (111 + 71 - 103 + 58 ^ (0x34 ^ 0x6d) << " ".length()) << " ".length();
        constants[179] = 62 + 161 - 64 + 58 ^ (2 ^ 0x55) << " ".length();
        constants[180] = (0xb8 ^ 0xb7) << "   ".length();
        constants[181] = 0x37 ^ 0x4e;
        constants[182] = (0xb ^ 0x44 ^ (0x49 ^ 0x70) << " ".length()) << " ".length();
        constants[183] = 4 ^ 0x7f;
        constants[184] = ((0x12 ^ 0x4b) << " ".length() ^ 127 + 100 - 147 + 93) << (" ".length() << " ".length());
        constants[185] = 36 + 119 - 40 + 12;
        constants[186] = " ".length() << (0x34 ^ 0x33);
        constants[187] = (0xad ^ 0xc4) + (0x29 ^ 0x50) - (0xcd ^ 0xb0) + ((0x8d ^ 0x8a) << (" ".length() << " ".length()));
        constants[188] = ((2 ^ 5) << (" ".length() << " ".length()) ^ (4 ^ 0x59)) << " ".length();
        constants[189] = (0x71 ^ 0x64) + (0x49 ^ 0x5c) - -(0x6e ^ 0x29) + ((0x7f ^ 0x76) << " ".length());
        constants[190] = (0x90 ^ 0xb1) << (" ".length() << " ".length());
        constants[191] = 98 + 52 - 109 + 92;
        constants[192] = (" ".length() << " ".length()) + ((0x4d ^ 0x5e) << " ".length()) - -(0x1b ^ 0x13) + (0xc2 ^ 0x95);
        constants[193] = (0x82 ^ 0x93) << "   ".length();
        constants[194] = (0xb7 ^ 0xaa) + (0x67 ^ 0x1c) - (0x2d ^ 6) + ((0xb5 ^ 0xb2) << (" ".length() << " ".length()));
        constants[195] = (0x3f ^ 0x7a) << " ".length();
        constants[196] = ((0x33 ^ 0x26) << " ".length()) + ((6 ^ 0x15) << (" ".length() << " ".length()))
                - ((0x22 ^ 0x29) << (" ".length() << " ".length())) + (0xcb ^ 0x8a);
        constants[197] = ("   ".length() << "   ".length()) + (0xcb ^ 0xb6) - (0x2e ^ 0x45) + (0xf2 ^ 0x91);
        constants[198] = 39 + 59 - 23 + 68;
        constants[199] = (0x7b ^ 0x72) << (" ".length() << (" ".length() << " ".length()));
        constants[200] = ((0xdb ^ 0xc4) << " ".length()) + ("   ".length() << "   ".length()) - (0xc9 ^ 0x9c)
                + ((0x5b ^ 0x52) << (" ".length() << (" ".length() << " ".length())));
        constants[201] = ((0x73 ^ 0x66) << (" ".length() << " ".length()) ^ (0x2d ^ 0x30)) << " ".length();
        constants[202] = 87 + 120 - 200 + 142;
        constants[203] = (145 + 136 - 155 + 77 ^ " ".length() << (0x7f ^ 0x78)) << " ".length();
        constants[204] = ((5 ^ 0x26) << (" ".length() << " ".length())) + ((0xfd ^ 0xba) << " ".length())
                - (227 + 74 - 43 + 11) + ((0x34 ^ 0x71) << " ".length());
        constants[205] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ "   ".length()) << "   ".length();
        constants[206] = 152 + 94 - 104 + 11;
        constants[207] = 58 + 96 - 124 + 125;
        constants[208] = 14 + 103 - -4 + 36;
        constants[209] = ((0x52 ^ 0x1b) << " ".length()) + ((0x45 ^ 0x56) << "   ".length()) - (111 + 228 - 274 + 200)
                + ((0xb1 ^ 0x8e) << " ".length());
        constants[210] = 108 + 104 - 155 + 104;
        constants[211] = (0x49 ^ 0x18) << " ".length();
        constants[212] = ((0x7a ^ 0x33) << " ".length()) + ((0x22 ^ 0x35) << " ".length())
                - ((0xd ^ 6) << (" ".length() << " ".length())) + (0x35 ^ 0x3a);
        constants[213] = (0x9a ^ 0xb3) << (" ".length() << " ".length());
        constants[214] = 110 + 119 - 203 + 139;
        constants[215] = (0xb9 ^ 0xaa ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[216] = 153 + 118 - 128 + 24;
        constants[217] = (0x6a ^ 0x71 ^ (0xc7 ^ 0xc0) << " ".length()) << "   ".length();
        constants[218] = 105 + 73 - 170 + 161;
        constants[219] = (238 + 41 - 109 + 85 ^ (0xd6 ^ 0x83) << " ".length()) << " ".length();
        constants[220] = ((0x5f ^ 0x40) << " ".length()) + (7 + 122 - -17 + 15) - (0x73 ^ 6) + (0xc ^ 0x4d);
        constants[221] = (97 + 117 - 164 + 115 ^ (0x16 ^ 0x51) << " ".length()) << (" ".length() << " ".length());
        constants[222] = (0xad ^ 0xa6) << (" ".length() << (" ".length() << " ".length()));
        constants[223] = (" ".length() << (" ".length() << (" ".length() << " ".length()))) + (0x1e ^ 0x57) - -(0x8a ^ 0x95)
                + (0x28 ^ 0x11);
        constants[224] = (167 + 197 - 185 + 72 ^ (0x3c ^ 0x6d) << " ".length()) << " ".length();
        constants[225] = (0x3e ^ 0x2f ^ (0xa3 ^ 0xac) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[226] = ((0x96 ^ 0xbb) << " ".length()) + (140 + 34 - 119 + 110) - (0x1e ^ 0x63) + (0x3f ^ 0xc);
        constants[227] = (0x43 ^ 0x18) << " ".length();
        constants[228] = 149 + 19 - 42 + 57;
        constants[229] = (0x4c ^ 0x5b) << "   ".length();
        constants[230] = ((0x6f ^ 0x46) << " ".length()) + (0xbe ^ 0xa5) - -(0x46 ^ 0x79) + (0x14 ^ 0x19);
        constants[231] = (0x54 ^ 0x3f ^ (0x1b ^ 0) << " ".length()) << " ".length();
        constants[232] = (0x7f ^ 0xe ^ (0x2f ^ 0) << " ".length()) << (" ".length() << " ".length());
        constants[233] = 25 + 0 - -116 + 48;
        constants[234] = ((0x4e ^ 0x47) << (" ".length() << " ".length()) ^ (0xec ^ 0x97)) << " ".length();
        constants[235] = 12 + 92 - -52 + 35;
        constants[236] = "   ".length() << ("   ".length() << " ".length());
        constants[237] = (9 ^ 0x12) << "   ".length();
        constants[238] = (0x6f ^ 0x70) << "   ".length();
        constants[239] = (0x16 ^ 0x57) + ((0x39 ^ 0x40) << " ".length()) - ((0x22 ^ 0x61) << " ".length())
                + ((0x29 ^ 0x3e) << (" ".length() << " ".length()));
        constants[240] = ((0xb6 ^ 0xa1) << " ".length() ^ (0x5f ^ 0x34)) << (" ".length() << " ".length());
        constants[241] = ((0x70 ^ 0x59) << " ".length() ^ (0x81 ^ 0x92)) << (" ".length() << " ".length());
        constants[242] = (1 + 159 - 138 + 163 ^ (0x1e ^ 0x37) << (" ".length() << " ".length())) << "   ".length();
        constants[243] = ((0x87 ^ 0xa8) << (" ".length() << " ".length()) ^ 31 + 74 - 66 + 104)
                << (" ".length() << " ".length());
        constants[244] = (0x8f ^ 0x82) << (" ".length() << (" ".length() << " ".length()));
        constants[245] = ((0x3e ^ 0x29) << (" ".length() << " ".length())) + ((0x8c ^ 0xa1) << (" ".length() << " ".length()))
                - (25 + 68 - 45 + 95) + ((0x8b ^ 0x9c) << (" ".length() << " ".length()));
        constants[246] = ((0x72 ^ 0x5d) << (" ".length() << " ".length()) ^ 38 + 80 - 43 + 64)
                << (" ".length() << " ".length());
        constants[247] = 120 + 134 - 144 + 65 + ((0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length())))
                - (231 + 89 - 282 + 209) + (139 + 52 - 162 + 116);
        constants[248] = (0x5d ^ 0x26) << " ".length();
        constants[249] = (0x15 ^ 0x28) << (" ".length() << " ".length());
        constants[250] = ((0x11 ^ 0x7a) << " ".length() ^ 137 + 159 - 163 + 38) << " ".length();
        constants[251] = (0xdf ^ 0xae) + ((0x10 ^ 0x69) << " ".length()) - (0x1f ^ 0x66) + (0x85 ^ 0x98);
        constants[252] = 109 + 15 - 35 + 42 << " ".length();
        constants[253] = (0x6b ^ 0x64) + ((0x34 ^ 7) << (" ".length() << " ".length())) - ((0x7a ^ 0x73) << " ".length())
                + ((0x1b ^ 0x1e) << "   ".length());
        constants[254] = (0x6e ^ 0x61) << (" ".length() << (" ".length() << " ".length()));
        constants[255] = 97 + 193 - 270 + 177;
        constants[256] = (0xca ^ 0xb9) + ((0x6a ^ 0x6f) << " ".length())
                - (" ".length() << (" ".length() << (" ".length() << " ".length()))) + ((0x90 ^ 0xa9) << " ".length());
        constants[257] = 122 + 53 - 99 + 163;
    }

    /**
     * These small predicates stand in for inline comparisons throughout the class. They behave
     * exactly like the operators they wrap.
     */
    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    private static boolean isGreaterOrEqual(int i, int i1) {
        return i >= i1;
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    /**
     * Compares references, not equals(). paint uses it to tell another player's world object from
     * the current one.
     */
    private static boolean isNotSame(Object o, Object o1) {
        return o != o1;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Used with the boolean ? 1 : 0 pattern, so any true flag passes as 1.
     */
    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /**
     * Used for the clamps in updateLayout, where a negative origin or scroll limit is replaced by
     * constants[0].
     */
    private static boolean isNegative(int i) {
        return i < 0;
    }

    /**
     * handleEvent uses it to treat a world's active field of zero or below as inactive.
     */
    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    /**
     * Returns every static field to its Java default and drops the singleton, the images, the
     * location tables, the message list and the constant table. Any later use of the class,
     * including getInstance, needs initData first, because the constructor and the layout code
     * read constants. The fields of an instance that is still referenced elsewhere are not reset
     * here.
     */
    public static void clears() {
        GameScreen4.instance = null;
        GameScreen4.backgroundImage = null;
        GameScreen4.tileImage = null;
        GameScreen4.iconImage = null;
        GameScreen4.imageWidth = 0;
        GameScreen4.imageHeight = 0;
        GameScreen4.cameraX = 0;
        GameScreen4.cameraY = 0;
        GameScreen4.selectedIndex = 0;
        GameScreen4.frameCounter = 0;
        GameScreen4.targetX = 0;
        GameScreen4.targetY = 0;
        GameScreen4.deltaX = 0;
        GameScreen4.deltaY = 0;
        GameScreen4.velocityX = 0;
        GameScreen4.velocityY = 0;
        GameScreen4.posX = 0;
        GameScreen4.posY = 0;
        GameScreen4.maxScrollX = 0;
        GameScreen4.maxScrollY = 0;
        GameScreen4.nearbyIndex = 0;
        GameScreen4.offsetX = 0;
        GameScreen4.offsetY = 0;
        // With the tables gone, updateCamera and the world-map paint cannot run until initData
        // rebuilds them.
        GameScreen4.tileXs = null;
        GameScreen4.tileYs = null;
        GameScreen4.previousIndex = 0;
        GameScreen4.running = false;
        GameScreen4.connected = false;
        GameScreen4.messages = null;
        GameScreen4.needsRefresh = false;
        // Setting the table to null last means that every field above has been reset before the
        // numeric table is released.
        GameScreen4.constants = null;
    }
}
