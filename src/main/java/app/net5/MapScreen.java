/*
 * Runs a scrollable map screen with two views selected by the paused flag: a location view that
 * draws bgImage with named locations from tileXs and tileYs, and a region view that draws
 * Config.mapImage with creatures, relay links, objects, rectangles and the player. Each frame,
 * processInput moves a cursor (viewX, viewY) by keys, taps or drags, eases the scroll offset
 * toward a target and refreshes the hovered and nearby indices. render then draws everything
 * shifted by that offset. enter loads the map images and unloads fonts, leave reverses this, and
 * handle reacts to button commands. Most state is static and shared across these methods.
 * runNetwork is a separate blocking loop that fetches a server response and item catalogue over a
 * socket and installs them in MainApp.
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
 * Serves as both the screen controller and the EventSink for the buttons it builds, since each
 * GameButton is created with this as its sink, so presses on those buttons arrive in handle.
 */
public final class MapScreen
extends GameController
implements EventSink {
    /**
     * Single shared screen, created lazily by getInstance and dropped by clears.
     */
    private static MapScreen instance;
    /**
     * Chooses the view: true draws the region view from Config.mapImage, false draws the location
     * view from bgImage. Only command 1001 in handle changes it, and a new instance starts with
     * the default false.
     */
    private boolean paused;
    /**
     * bgImage, tileImage and markerImage are loaded together in enter whenever bgImage is null.
     * leave nulls bgImage and tileImage but keeps markerImage; because enter tests only bgImage,
     * all three are loaded again on the next entry.
     */
    private static Image bgImage;
    private static Image tileImage;
    private static Image markerImage;
    /**
     * Cached size of bgImage, compared against the screen size in enter to set
     * mapOffsetX/mapOffsetY and in render to pick where bgImage is anchored.
     */
    private static int imageWidth;
    private static int imageHeight;
    /**
     * Cursor position in content coordinates, the same space the map is drawn in after render's
     * translations. Keys clamp it between mapOffsetX minus constants[13] and maxX, and markerImage
     * is drawn at it.
     */
    private static int viewX;
    private static int viewY;
    /**
     * Index into tileXs/tileYs of the location under the cursor, or constants[4] when none is in
     * reach; written by updateSelection and read by render, handle and the next updateSelection
     * call.
     */
    private static int hoveredIndex;
    /**
     * Incremented on every processInput call and wrapped back to constants[0] once it exceeds
     * constants[29].
     */
    private static int frameCounter;
    /**
     * Target scroll position. Key moves and updateLayout set it so the cursor sits at the screen
     * centre, and drags set it directly; offsetX/offsetY ease toward it.
     */
    private static int scrollX;
    private static int scrollY;
    /**
     * Gap between target and current offset, shifted left by constants[17] before it is added to
     * the velocity accumulators.
     */
    private static int deltaX;
    private static int deltaY;
    /**
     * Accumulators for the easing. Each frame the delta is added, the part above constants[30]
     * bits moves the offset, and the mask constants[31] keeps only the low bits for the next
     * frame.
     */
    private static int velocityX;
    private static int velocityY;
    /**
     * Current scroll offset that render subtracts from every content coordinate. processInput
     * keeps it between constants[0] and limitX/limitY.
     */
    private static int offsetX;
    private static int offsetY;
    /**
     * Largest allowed scroll offset for the current view. updateLayout recomputes it and raises a
     * negative result to constants[0], so content smaller than the screen does not scroll.
     */
    private static int limitX;
    private static int limitY;
    /**
     * Result of Messages.findNearest, refreshed on every processInput call. render treats a
     * negative value as no nearby location and otherwise labels that location in place of the
     * selected one.
     */
    private static int nearbyIndex;
    /**
     * Shift added to every tile position so bgImage and its locations are centred when the screen
     * exceeds the image on that axis. Only enter changes it in that case, and initTables and
     * clears reset it.
     */
    private static int mapOffsetX;
    private static int mapOffsetY;
    // screen positions of the map locations, one entry per location
    private static int[] tileXs;
    /**
     * Parallel to tileXs and indexed the same way. An entry whose x and y both equal constants[17]
     * is treated as unplaced by render and gets no marker or selected label.
     */
    private static int[] tileYs;
    /**
     * Upper clamps for viewX/viewY, set by updateLayout for the current view and reduced by
     * constants[13] there.
     */
    private int maxX;
    private int maxY;
    /**
     * Top-left corner where Config.mapImage is drawn in the region view: centred on the screen
     * when the image fits, otherwise constants[0].
     */
    private int originX;
    private int originY;
    /**
     * Reads constants while the instance is constructed, which works because the static
     * initializer fills the table before any instance exists. After clears() sets constants to
     * null, building a new instance throws until initTables runs again.
     */
    private boolean dragging = constants[0] != 0;
    /**
     * Last pointer position during a drag, so each frame applies only the movement made since the
     * previous frame.
     */
    private int lastTouchX;
    private int lastTouchY;
    /**
     * Value of hoveredIndex before the latest updateSelection call, compared with the new value to
     * detect the same location being selected twice in a row.
     */
    private static int prevIndex;
    /**
     * Keeps runNetwork looping. It is cleared only after a received catalogue has been parsed and
     * the title screen entered.
     */
    public static boolean running;
    /**
     * Result of the most recent handshake in runNetwork. While it is false, each pass sends
     * GameScreen3.serverAddress before reading.
     */
    public static boolean connected;
    /**
     * Receives the trimmed entries from the last line of each accepted server response. initTables
     * creates it and clears sets it to null.
     */
    public static ServerList messages;
    /**
     * Set once the address has been sent. While it is false, each runNetwork pass opens the quit
     * dialog before sleeping.
     */
    public static boolean reconnect;
    /**
     * Integer table filled by initConstants. Almost every literal in this class is read from it,
     * so it must be filled before any other member is used.
     */
    private static int[] constants;

    static {
        Static.regClass(9);
        MapScreen.initTables();
    }

    /**
     * Builds the back, toggle and left buttons with this as their event sink and constants[1],
     * constants[2] and constants[3] as the command codes they report. It also clears prevIndex so
     * no earlier selection counts as a repeat.
     */
    public MapScreen() {
        this.rightSlot = new GameButton(Resources.backText, this, constants[1], null);
        this.midSlot = new GameButton(Resources.toggleText, this, constants[2], null);
        this.leftSlot = new GameButton(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))), this, constants[3], null);
        prevIndex = constants[4];
    }

    /**
     * Recomputes the map origin, scroll limits, cursor bounds and starting cursor for the current
     * view, then aims the scroll so the cursor is centred. enter calls it, and so does handle
     * after toggling paused. Example: with a screen 240 wide and a map image 300 wide, 240 minus
     * 300 is negative for any positive divisor, so originX falls back to constants[0] and the map
     * starts at the left edge.
     */
    private void updateLayout() {
        // The region view has no left button, so leftSlot is nulled. processInput checks leftSlot
        // for null before moving it, while the other two buttons are always present.
        if (isNonZero(this.paused ? 1 : 0)) {
            this.leftSlot = null;
            "".length();
            if (null != null) {
                return;
            }
        } else {
            this.leftSlot = new GameButton(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))), this, constants[3], null);
        }
        // Width of Config.mapImage, used for both centring and the region view's scroll range.
        int mapWidth = CanvasClient.getImageWidth(Config.mapImage);
        this.originX = (GameScreen2.width - mapWidth) / constants[5];
        // The vertical centring leaves out constants[6] of height, so the map is centred in the
        // area above that strip.
        this.originY = (GameScreen2.height - constants[6] - CanvasClient.getImageHeight(Config.mapImage)) / constants[5];
        if (isNegative(this.originX)) {
            this.originX = constants[0];
        }
        if (isNegative(this.originY)) {
            this.originY = constants[0];
        }
        if (isNonZero(this.paused ? 1 : 0)) {
            // Scroll range in the region view is the map size plus a margin minus the screen size.
            // Example: a map 300 wide on a screen 240 wide gives limitX of 60 plus constants[6],
            // before the common reduction below.
            limitX = mapWidth + constants[6] - GameScreen2.width;
            limitY = CanvasClient.getImageHeight(Config.mapImage) + constants[7] - GameScreen2.height;
            this.maxX = mapWidth + constants[6];
            this.maxY = CanvasClient.getImageHeight(Config.mapImage) + constants[7];
            // maxY is at least the screen height minus the bottom strip constants[8], and maxX at
            // least the screen width, so a small map still lets the cursor cross the visible area.
            if (isLess(this.maxY, GameScreen2.height - constants[8])) {
                this.maxY = GameScreen2.height - constants[8];
            }
            if (isLess(this.maxX, GameScreen2.width)) {
                this.maxX = GameScreen2.width;
            }
            // The cursor starts on the player, whose world position is divided by constants[9],
            // the same scale render uses for creatures, links, objects and the player square.
            viewX = this.originX + Client6.currentState().x / constants[9];
            viewY = this.originY + Client6.currentState().y / constants[9];
            "".length();
            if (((" ".length() << (0x28 ^ 0x2f) ^ 59 + 26 - -46 + 36) << " ".length() & (((0x3b ^ 8) << " ".length() ^ (0xc6 ^ 0x87)) << " ".length() ^ -" ".length())) != 0) {
                return;
            }
        } else {
            // The location view uses a fixed content size constants[10] for its scroll limits and
            // fixed bounds constants[11] and constants[12] for the cursor, shifted by
            // mapOffsetX/mapOffsetY.
            limitX = constants[10] - GameScreen2.width;
            limitY = constants[10] - GameScreen2.height;
            // Starts the cursor on the selected location, so Config.selected must be a valid index
            // into tileXs/tileYs whenever this branch runs.
            viewX = tileXs[Config.selected] + mapOffsetX;
            viewY = tileYs[Config.selected] + mapOffsetY;
            this.maxX = constants[11] + mapOffsetX;
            this.maxY = constants[12] + mapOffsetY;
        }
        // Both views shrink the cursor bounds by the same constants[13] margin.
        this.maxX -= constants[13];
        this.maxY -= constants[13];
        // Raises negative limits to constants[0] so that processInput's clamps keep offsetX and
        // offsetY at or above constants[0].
        if (isNegative(limitX)) {
            limitX = constants[0];
        }
        if (isNegative(limitY)) {
            limitY = constants[0];
        }
        // Offsets and targets are reset before the new target is set, so after a layout change
        // processInput eases the view from the origin toward the cursor rather than from the
        // previous view's position.
        offsetY = constants[0];
        offsetX = constants[0];
        scrollY = constants[0];
        scrollX = constants[0];
        // Places the cursor at the screen centre. Example: viewX 400 and centerX 120 give scrollX
        // 280. The target is not clamped here; processInput clamps the offset it eases toward it.
        scrollX = viewX - GameScreen2.centerX;
        scrollY = viewY - GameScreen2.centerY;
    }

    /**
     * Creates the screen on the first call and returns the same object afterwards, until clears
     * drops it.
     */
    public static MapScreen getInstance() {
        if (isNull(instance)) {
            instance = new MapScreen();
        }
        return instance;
    }

    /**
     * Prepares the map: frees sprite images and resets Config, rebuilds the buttons, loads the map
     * images if needed, centres the location view, lays out and selects, then unloads fonts that
     * leave loads again.
     */
    @Override
    public final void enter() {
        super.enter();
        // Sprite images are released and Config reset before the map images are loaded, and leave
        // reloads them in the opposite direction.
        SpriteManager.releaseImages();
        Config.reset();
        this.rightSlot = new GameButton(Resources.backText, this, constants[1], null);
        this.midSlot = new GameButton(Resources.toggleText, this, constants[2], null);
        this.leftSlot = new GameButton(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))), this, constants[3], null);
        // One null test on bgImage guards all three loads, so the images always come and go
        // together.
        if (isNull(bgImage)) {
            bgImage = GameScreen2.loadImage(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
            tileImage = GameScreen2.loadImage(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
            markerImage = GameScreen2.loadImage(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
            imageWidth = CanvasClient.getImageWidth(bgImage);
            imageHeight = CanvasClient.getImageHeight(bgImage);
        }
        // When the screen is wider than bgImage, locations are shifted so the image is centred
        // (half the image width, less constants[9]). Otherwise mapOffsetX keeps its previous
        // value, which is constants[0] unless an earlier entry changed it.
        if (isGreater(GameScreen2.width, imageWidth)) {
            mapOffsetX = GameScreen2.centerX - imageWidth / constants[5] - constants[9];
        }
        if (isGreater(GameScreen2.height, imageHeight)) {
            mapOffsetY = GameScreen2.centerY - imageHeight / constants[5];
        }
        // Layout must run before updateSelection, because updateSelection tests locations against
        // the viewX/viewY that updateLayout has just set.
        this.updateLayout();
        MapScreen.updateSelection();
        // Unloads the font images that leave loads back in the same order; sessionClient appears
        // twice in both lists.
        BitmapFont.infoFont.unloadImage();
        BitmapFont.messageFont.unloadImage();
        BitmapFont.helpFont.unloadImage();
        BitmapFont.sessionClient.unloadImage();
        BitmapFont.sessionClient.unloadImage();
        BitmapFont.alertFont.unloadImage();
        BitmapFont.dialogFont.unloadImage();
        BitmapFont.footerFont.unloadImage();
        BitmapFont.labelFont.unloadImage();
        BitmapFont.captionFont.unloadImage();
        BitmapFont.headerFont.unloadImage();
        BitmapFont.smallFont.unloadImage();
        BitmapFont.boldFont.unloadImage();
        BitmapFont.defaultFont.unloadImage();
        BitmapFont.menuFont.unloadImage();
        System.gc();
        // Clears the repeat detector after the entry selection, and records the current selection
        // in Config.lastSelected.
        prevIndex = constants[4];
        Config.lastSelected = Config.selected;
    }

    /**
     * Undoes enter: drops bgImage and tileImage, releases Config, then reloads sprites and every
     * font image that enter unloaded.
     */
    @Override
    public final void leave() {
        super.leave();
        // Nulling bgImage is what makes the next enter load all three map images again.
        bgImage = null;
        tileImage = null;
        System.gc();
        Config.release();
        SpriteManager.loadImages();
        BitmapFont.infoFont.loadImage();
        BitmapFont.messageFont.loadImage();
        BitmapFont.helpFont.loadImage();
        BitmapFont.sessionClient.loadImage();
        BitmapFont.sessionClient.loadImage();
        BitmapFont.alertFont.loadImage();
        BitmapFont.dialogFont.loadImage();
        BitmapFont.footerFont.loadImage();
        BitmapFont.labelFont.loadImage();
        BitmapFont.captionFont.loadImage();
        BitmapFont.headerFont.loadImage();
        BitmapFont.smallFont.loadImage();
        BitmapFont.boldFont.loadImage();
        BitmapFont.defaultFont.loadImage();
        BitmapFont.menuFont.loadImage();
    }

    /**
     * Draws one frame: clears the screen, shifts by the scroll offset, draws the active view and
     * the cursor marker, lets the superclass draw the buttons, then adds the hovered-index text
     * and the hint when they apply.
     */
    @Override
    public final void render(CanvasClient canvas) {
        // Becomes constants[17] when an object in the region view or a nearby location in the
        // location view is drawn. It then chooses between the title and the hint, and where the
        // hovered text goes.
        int markerShown = constants[0];
        canvas.setColor(constants[0]);
        canvas.fillRect(constants[0], constants[0], GameScreen2.width, GameScreen2.height);
        // Two translations compose: a fixed margin of constants[13] and then minus the scroll
        // offset, so everything drawn afterwards uses content coordinates.
        canvas.translate(constants[13], constants[13]);
        canvas.translate(-offsetX, -offsetY);
        if (isNonZero(this.paused ? 1 : 0)) {
            canvas.drawImage(Config.mapImage, this.originX, this.originY, constants[0]);
            // Each creature is drawn as a square of side constants[18], offset by constants[17]
            // from its scaled position.
            for (int i = constants[0]; isLess(i, Messages.creatures.size()); ++i) {
                Creature creature;
                int creatureX = (creature = (Creature)Messages.creatures.elementAt(i)).posX / constants[9];
                int creatureY = creature.posY / constants[9];
                // Colours creatures by altRange against the current focusValue: below focusValue
                // minus constants[5] gets constants[14], above focusValue plus constants[5] gets
                // constants[15], and otherwise constants[16]. Both tests are strict, so a creature
                // exactly at either edge of the band gets the middle colour.
                if (isLess(creature.altRange, Client6.currentState().focusValue - constants[5])) {
                    canvas.setColor(constants[14]);
                    "".length();
                    if (((0x6d ^ 0x3e) & ~(0x6e ^ 0x3d)) != 0) {
                        return;
                    }
                } else if (isGreater(creature.altRange, Client6.currentState().focusValue + constants[5])) {
                    canvas.setColor(constants[15]);
                    "".length();
                    if ("   ".length() <= 0) {
                        return;
                    }
                } else {
                    canvas.setColor(constants[16]);
                }
                canvas.fillRect(this.originX + creatureX - constants[17], this.originY + creatureY - constants[17], constants[18], constants[18]);
            }
            // Only links with a route that is not the current state object itself are drawn;
            // notSame compares references. Each is drawn during the part of the tick cycle where
            // tick modulo constants[13] is below constants[19], so it blinks.
            for (int i = constants[0]; isLess(i, Messages.relayLinks.size()); ++i) {
                RelayLink relayLink;
                if (isNotNull((relayLink = (RelayLink)Messages.relayLinks.elementAt(i)).route) && notSame(relayLink.route, Client6.currentState())) {
                    int linkX = relayLink.route.x / constants[9];
                    int linkY = relayLink.route.y / constants[9];
                    if (isLess(GameScreen2.tick % constants[13], constants[19])) {
                        canvas.setColor(constants[20]);
                        canvas.fillRect(this.originX + linkX - constants[5], this.originY + linkY - constants[5], constants[21], constants[21]);
                        canvas.setColor(constants[22]);
                        canvas.fillRect(this.originX + linkX - constants[17], this.originY + linkY - constants[17], constants[18], constants[18]);
                    }
                }
                "".length();
            }
            // Messages is refreshed and flushed before the objects are read; the return values are
            // discarded.
            Messages.refresh();
            "".length();
            Messages.flush();
            "".length();
            // Each object gets a framed square with tileImage centred on it, and sets markerShown
            // so the hint replaces the title.
            for (int i = constants[0]; isLess(i, Messages.objects.size()); ++i) {
                ObjectSprite objectSprite;
                int spriteX = (objectSprite = (ObjectSprite)Messages.objects.elementAt(i)).x / constants[9];
                int spriteY = objectSprite.y / constants[9];
                canvas.setColor(constants[20]);
                canvas.fillRect(this.originX + spriteX - constants[5], this.originY + spriteY - constants[5], constants[21], constants[21]);
                canvas.setColor(constants[22]);
                canvas.fillRect(this.originX + spriteX - constants[17], this.originY + spriteY - constants[17], constants[18], constants[18]);
                canvas.drawImage(tileImage, this.originX + spriteX, this.originY + spriteY, constants[18]);
                markerShown = constants[17];
            }
            // Each rectangle is placed at its x plus width (and y plus height) divided by
            // constants[5] and then by the map scale constants[9]. It blinks in the same phase as
            // the relay links, with the frame colours swapped.
            for (int rectIndex = constants[0]; isLess(rectIndex, Config.rects.size()); rectIndex = (byte)(rectIndex + constants[17])) {
                ServerLink9 serverLink;
                int rectX = ((serverLink = (ServerLink9)Config.rects.elementAt(rectIndex)).x + serverLink.width) / constants[5] / constants[9];
                int rectY = (serverLink.y + serverLink.height) / constants[5] / constants[9];
                if (!isLess(GameScreen2.tick % constants[13], constants[19])) continue;
                canvas.setColor(constants[0]);
                canvas.fillRect(this.originX + rectX - constants[5], this.originY + rectY - constants[5], constants[21], constants[21]);
                canvas.setColor(constants[20]);
                canvas.fillRect(this.originX + rectX - constants[17], this.originY + rectY - constants[17], constants[18], constants[18]);
            }
            // The player's outer square is always drawn, and the inner square only while tick
            // modulo constants[13] exceeds constants[21], giving a phase different from the links.
            int playerX = Client6.currentState().x / constants[9];
            int playerY = Client6.currentState().y / constants[9];
            canvas.setColor(constants[20]);
            canvas.fillRect(this.originX + playerX - constants[5], this.originY + playerY - constants[5], constants[21], constants[21]);
            if (isGreater(GameScreen2.tick % constants[13], constants[21])) {
                canvas.setColor(constants[23]);
                canvas.fillRect(this.originX + playerX - constants[17], this.originY + playerY - constants[17], constants[18], constants[18]);
            }
            canvas.drawImage(markerImage, viewX - constants[5], viewY, constants[0]);
            super.render(canvas);
            // The title appears at the bottom only when no object marker was drawn in this frame.
            if (isZero(markerShown)) {
                BitmapFont.idleClient.drawText(canvas, Config.title, constants[13], GameScreen2.height - constants[24], constants[0]);
                "".length();
                if (null != null) {
                    return;
                }
            }
        } else {
            // Places bgImage in one of four ways: anchored at the screen centre on each axis where
            // the screen exceeds the image, and pinned to constants[0] on each axis where it does
            // not.
            if (isGreater(GameScreen2.width, imageWidth) && isGreater(GameScreen2.height, imageHeight)) {
                canvas.drawImage(bgImage, GameScreen2.centerX, GameScreen2.centerY, Layer.anchorTopLeft);
                "".length();
                if (-" ".length() > 0) return;
            } else if (isGreater(GameScreen2.width, imageWidth)) {
                canvas.drawImage(bgImage, GameScreen2.centerX, constants[0], Layer.anchorLeft);
                "".length();
                if (-"  ".length() > 0) return;
            } else if (isGreater(GameScreen2.height, imageHeight)) {
                canvas.drawImage(bgImage, constants[0], GameScreen2.centerY, Layer.anchorTop);
                "".length();
                if ("   ".length() < 0) return;
            } else {
                canvas.drawImage(bgImage, constants[0], constants[0], constants[0]);
            }
            // Selection labels are drawn only when Config.selected indexes into Config.names.
            if (isLess(Config.selected, Config.names.length) && isNonNegative(Config.selected)) {
                int selectedAnchor = constants[0];
                // Skips selected locations whose x and y both equal constants[17], the value the
                // tables store for unplaced entries.
                if (!isEqual(tileXs[Config.selected], constants[17]) || notEqual(tileYs[Config.selected], constants[17])) {
                    int anchor;
                    // Picks the text anchor from the location's x: below constants[25] uses
                    // constants[0], above constants[26] uses constants[17], and otherwise
                    // constants[5]. The same rule is repeated for the nearby and hovered labels.
                    if (isLess(tileXs[Config.selected], constants[25])) {
                        anchor = constants[0];
                        "".length();
                        if (" ".length() > " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                    } else if (isGreater(tileXs[Config.selected], constants[26])) {
                        anchor = constants[17];
                        "".length();
                        if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                    } else {
                        anchor = constants[5];
                    }
                    selectedAnchor = anchor;
                    // The marker is drawn at once, while selectedAnchor is kept for the selected
                    // name drawn further down.
                    GameScreen2.drawMarker(tileXs[Config.selected] + mapOffsetX, tileYs[Config.selected] + mapOffsetY, canvas, constants[0] != 0);
                }
                // Holds the y of whichever label was drawn, so the hovered label can be moved
                // clear of it; it stays constants[0] when no label was drawn.
                int selectedLabelY = constants[0];
                // A nearby location takes priority: its name goes above it in idleClient with
                // tileImage on it, and the selected name is then not drawn.
                if (isNonNegative(nearbyIndex)) {
                    int anchor;
                    if (isLess(tileXs[nearbyIndex], constants[25])) {
                        anchor = constants[0];
                        "".length();
                        if (" ".length() << " ".length() == " ".length()) {
                            return;
                        }
                    } else if (isGreater(tileXs[nearbyIndex], constants[26])) {
                        anchor = constants[17];
                        "".length();
                        if ((0xb8 ^ 0xbd) == 0) {
                            return;
                        }
                    } else {
                        anchor = constants[5];
                    }
                    int nearbyAnchor = anchor;
                    BitmapFont.idleClient.drawTextWithShadow(canvas, Config.names[nearbyIndex], tileXs[nearbyIndex] + mapOffsetX, tileYs[nearbyIndex] + mapOffsetY - constants[6], nearbyAnchor, BitmapFont.shadowFont);
                    canvas.drawImage(tileImage, tileXs[nearbyIndex] + mapOffsetX, tileYs[nearbyIndex] + mapOffsetY, constants[18]);
                    markerShown = constants[17];
                    selectedLabelY = tileYs[nearbyIndex] - constants[6];
                    "".length();
                    if ("   ".length() <= -" ".length()) return;
                } else if (!isEqual(tileXs[Config.selected], constants[17]) || notEqual(tileYs[Config.selected], constants[17])) {
                    selectedLabelY = tileYs[Config.selected] - constants[6];
                    BitmapFont.buttonFont.drawTextWithShadow(canvas, Config.names[Config.selected], tileXs[Config.selected] + mapOffsetX, tileYs[Config.selected] + mapOffsetY - constants[6], selectedAnchor, BitmapFont.shadowFont);
                }
                // Draws tileImage on each location where the current state has a server session,
                // skipping sessions whose build is negative or not below tileXs.length.
                for (int i = constants[0]; isLess(i, Client6.currentState().servers.size()); ++i) {
                    ServerSession serverSession;
                    if (!isNonNegative((serverSession = (ServerSession)Client6.currentState().servers.elementAt(i)).build) || !isLess(serverSession.build, tileXs.length)) continue;
                    canvas.drawImage(tileImage, tileXs[serverSession.build] + mapOffsetX, tileYs[serverSession.build] + mapOffsetY, constants[18]);
                }
                // The hovered name is drawn only when it differs from the label already shown: the
                // selected location when nothing is nearby, or the nearby location otherwise.
                if (isNonNegative(hoveredIndex) && (isNegative(nearbyIndex) && !isEqual(Config.selected, hoveredIndex) || isNonNegative(nearbyIndex) && notEqual(hoveredIndex, nearbyIndex))) {
                    int anchor;
                    if (isLess(tileXs[hoveredIndex], constants[25])) {
                        anchor = constants[0];
                        "".length();
                        if (-" ".length() == ((0xab ^ 0x9a) & ~(0xa5 ^ 0x94))) return;
                    } else if (isGreater(tileXs[hoveredIndex], constants[26])) {
                        anchor = constants[17];
                        "".length();
                        if (" ".length() << " ".length() == (" ".length() << (" ".length() << " ".length()))) return;
                    } else {
                        anchor = constants[5];
                    }
                    int hoveredAnchor = anchor;
                    int labelX = tileXs[hoveredIndex];
                    int labelY;
                    // keep the hovered label from overlapping the selected one
                    if (isGreater(labelY = tileYs[hoveredIndex] - constants[6], selectedLabelY) && isLess(labelY - selectedLabelY, constants[27])) {
                        // Example: selected label at y 100 and hovered at 110; if 10 is below
                        // constants[27], the hovered label moves to 150. After this move the label
                        // lies below the selected one, so the next test cannot also fire.
                        labelY += 40;
                    }
                    // Example: selected label at y 100 and hovered at 97; if 3 is below
                    // constants[6], the hovered label rises to 92.
                    if (isLess(labelY, selectedLabelY) && isLess(selectedLabelY - labelY, constants[6])) {
                        labelY -= 5;
                    }
                    BitmapFont.buttonFont.drawTextWithShadow(canvas, Config.names[hoveredIndex], labelX + mapOffsetX, labelY + mapOffsetY, hoveredAnchor, BitmapFont.shadowFont);
                }
            }
            canvas.drawImage(markerImage, viewX - constants[5], viewY, constants[0]);
            // Reading back the canvas offset and translating by its negative undoes both earlier
            // shifts, so the superclass draws the buttons in screen coordinates.
            canvas.translate(-canvas.getOffsetX(), -canvas.getOffsetY());
            super.render(canvas);
        }
        // Only indices above zero produce the text, so hovering location 0 shows nothing here. The
        // text's y moves to constants[28] when the hint is also shown.
        if (isPositive(hoveredIndex)) {
            int textY = isNonZero(markerShown) ? constants[28] : constants[21];
            BitmapFont.buttonFont.drawTextWithShadow(canvas, String.valueOf(new StringBuilder().append(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", "")))).append(hoveredIndex)), constants[21], textY, constants[0], BitmapFont.shadowFont);
        }
        // The hint and a sample tileImage appear whenever a marker was drawn in this frame, in
        // either view.
        if (isNonZero(markerShown)) {
            canvas.drawImage(tileImage, constants[13], constants[13], constants[18]);
            BitmapFont.idleClient.drawText(canvas, Resources.hintText, constants[6], constants[21], constants[0]);
        }
    }

    /**
     * Per-frame update: eases the scroll, applies arrow keys, refreshes the nearby index, handles
     * press, drag and release, and on wide touch screens lays the buttons out in a bottom row.
     */
    @Override
    public final void processInput() {
        super.processInput();
        if (isGreater(frameCounter += constants[17], constants[29])) {
            frameCounter = constants[0];
        }
        // Eases only while offset and target differ. The step is the doubled gap passed through
        // the velocity accumulator, so it shrinks as the gap closes; the low bits kept by
        // constants[31] carry fractional progress between frames.
        if (!isEqual(offsetX, scrollX) || notEqual(offsetY, scrollY)) {
            deltaX = scrollX - offsetX << constants[17];
            deltaY = scrollY - offsetY << constants[17];
            velocityX += deltaX;
            offsetX += velocityX >> constants[30];
            velocityX &= constants[31];
            velocityY += deltaY;
            offsetY += velocityY >> constants[30];
            velocityY &= constants[31];
            // The offset is clamped on both axes after each step, which also covers a target set
            // by updateLayout beyond the limits.
            if (isNegative(offsetX)) {
                offsetX = constants[0];
            }
            if (isGreater(offsetX, limitX)) {
                offsetX = limitX;
            }
            if (isNegative(offsetY)) {
                offsetY = constants[0];
            }
            if (isGreater(offsetY, limitY)) {
                offsetY = limitY;
            }
        }
        // Four key slots move the cursor by constants[30] per frame: constants[5] up,
        // constants[19] down, constants[30] left and constants[32] right. The low clamps sit
        // constants[13] before the map offset.
        int moved = constants[0];
        if (isNonZero(GameScreen2.keys[constants[5]] ? 1 : 0)) {
            if (isLess(viewY -= constants[30], mapOffsetY - constants[13])) {
                viewY = mapOffsetY - constants[13];
            }
            moved = constants[17];
        }
        if (isNonZero(GameScreen2.keys[constants[19]] ? 1 : 0)) {
            if (isGreater(viewY += constants[30], this.maxY)) {
                viewY = this.maxY;
            }
            moved = constants[17];
        }
        if (isNonZero(GameScreen2.keys[constants[30]] ? 1 : 0)) {
            if (isLess(viewX -= constants[30], mapOffsetX - constants[13])) {
                viewX = mapOffsetX - constants[13];
            }
            moved = constants[17];
        }
        if (isNonZero(GameScreen2.keys[constants[32]] ? 1 : 0)) {
            if (isGreater(viewX += constants[30], this.maxX)) {
                viewX = this.maxX;
            }
            moved = constants[17];
        }
        // Only a key move recentres the target and rescans locations. Because this runs after
        // every key step, two consecutive steps that both end within reach of the same location
        // count as a repeat in updateSelection.
        if (isNonZero(moved)) {
            scrollX = viewX - GameScreen2.centerX;
            scrollY = viewY - GameScreen2.centerY;
            MapScreen.updateSelection();
        }
        Messages.refresh();
        "".length();
        // Refreshed on every frame, whether or not the cursor moved.
        nearbyIndex = Messages.findNearest();
        // Presses in the bottom strip, one cell high, are left for the buttons. A press above it
        // is consumed here and starts a drag.
        if (isNonZero(GameScreen2.pointerPressed ? 1 : 0) && isLess(GameScreen2.pointerY, GameScreen2.height - GameController.cellHeight)) {
            GameScreen2.pointerPressed = constants[0] != 0;
            this.dragging = constants[17] != 0;
            this.lastTouchX = GameScreen2.pointerX;
            this.lastTouchY = GameScreen2.pointerY;
            "".length();
            if ((" ".length() << (" ".length() << " ".length())) <= "   ".length()) return;
        } else if (isNonZero(GameScreen2.pointerDragged ? 1 : 0) && isNonZero(this.dragging ? 1 : 0)) {
            // The scroll moves against the finger: dragging from x 50 to 70 with scrollX 100 gives
            // 80. The offset then snaps to the target, so drags do not ease.
            scrollX -= GameScreen2.pointerX - this.lastTouchX;
            scrollY -= GameScreen2.pointerY - this.lastTouchY;
            if (isNegative(scrollX)) {
                scrollX = constants[0];
            }
            if (isNegative(scrollY)) {
                scrollY = constants[0];
            }
            if (isGreater(scrollX, limitX)) {
                scrollX = limitX;
            }
            if (isGreater(scrollY, limitY)) {
                scrollY = limitY;
            }
            offsetX = scrollX;
            offsetY = scrollY;
            this.lastTouchX = GameScreen2.pointerX;
            this.lastTouchY = GameScreen2.pointerY;
        }
        if (isNonZero(GameScreen2.pointerReleased ? 1 : 0)) {
            // Signed difference between the release point and the last pointer position.
            int moveX = GameScreen2.releaseX - GameScreen2.pointerX;
            int moveY = GameScreen2.releaseY - GameScreen2.pointerY;
            // a short tap moves the cursor to the touched point
            if (isLess(moveX, constants[13]) && isLess(moveY, constants[13])) {
                // Converts the release point to content coordinates by adding the scroll offset.
                // Example: offsetX 80 and releaseX 30 put viewX at 110 minus constants[19].
                viewX = offsetX + GameScreen2.releaseX - constants[19];
                viewY = offsetY + GameScreen2.releaseY - constants[19];
                MapScreen.updateSelection();
            }
            // A release always ends the drag and consumes the release flag, whether or not it
            // counted as a tap.
            this.dragging = constants[0] != 0;
            GameScreen2.pointerReleased = constants[0] != 0;
        }
        // On touch screens at least constants[33] wide, the three buttons are placed relative to
        // the horizontal centre and share one row constants[8] above the bottom; the left one only
        // if it exists.
        if (isNonZero(GameScreen2.touchScreen ? 1 : 0) && isAtLeast(GameScreen2.width, constants[33])) {
            if (isNotNull(this.leftSlot)) {
                this.leftSlot.x = GameScreen2.width / constants[5] - constants[34];
            }
            this.midSlot.x = GameScreen2.width / constants[5] - constants[35];
            this.rightSlot.x = GameScreen2.width / constants[5] + constants[36];
            GameButton leftButton = this.leftSlot;
            GameButton midButton = this.midSlot;
            GameButton rightButton = this.rightSlot;
            int buttonY = GameScreen2.height - constants[8];
            rightButton.y = buttonY;
            midButton.y = buttonY;
            if (isNotNull(leftButton)) {
                leftButton.y = buttonY;
            }
        }
    }

    /**
     * Finds the first location, in index order, whose position plus map offset lies within
     * constants[13] of the cursor on both axes after each difference passes through
     * ConnectionWorker3.negate. If the match equals the previous result, the index is sent and
     * both indices are cleared.
     */
    private static void updateSelection() {
        // The old hoveredIndex is kept before the scan, so any call, from a key step, a tap or
        // enter, can complete a repeat.
        prevIndex = hoveredIndex;
        hoveredIndex = constants[4];
        for (int i = constants[0]; isLess(i, tileXs.length); ++i) {
            if (!isLess(ConnectionWorker3.negate(viewX - (tileXs[i] + mapOffsetX)), constants[13]) || !isLess(ConnectionWorker3.negate(viewY - (tileYs[i] + mapOffsetY)), constants[13])) {
                "".length();
                if (-(0xb1 ^ 0xb5) >= 0) {
                    return;
                }
                continue;
            }
            hoveredIndex = i;
            // selecting the same location twice sends it to the server
            if (notEqual(prevIndex, constants[4]) && isEqual(prevIndex, hoveredIndex)) {
                // Both indices are cleared after the send, so the next call cannot count the same
                // location as a repeat again at once.
                ServerConnection4.getInstance().sendByteQ(hoveredIndex);
                prevIndex = constants[4];
                hoveredIndex = constants[4];
                return;
            }
            break;
        }
    }

    /**
     * Responds to the screen's own commands; codes it does not handle are ignored.
     */
    @Override
    public final void handle(int command, Object data) {
        switch (command) {
            case 1000: {
                // When the intro is not yet marked done, or the stage equals constants[37], the
                // middle button is replaced by the panel's own button and introDone is reset to
                // constants[0]. The panel is entered in every case.
                if (!isPositive(Client6.currentState().introDone) || isEqual(Client6.currentState().stage, constants[37])) {
                    this.midSlot = Messages.refresh().panel;
                    Client6.currentState().introDone = constants[0];
                }
                Messages.refresh().enter();
                return;
            }
            case 1001: {
                // Sets paused from the low bit of constants[17] when it was clear and from that of
                // constants[0] when it was set, then rebuilds the layout for the new view.
                this.paused = ((isZero(this.paused ? 1 : 0) ? constants[17] : constants[0]) & 1) != 0;
                this.updateLayout();
                return;
            }
            case 14004: {
                // Starts a new thread on each command, passing whatever hoveredIndex is at that
                // moment, which may be the none value constants[4].
                new Thread(new SocketWorker2(hoveredIndex)).start();
                break;
            }
            default:
                break;
        }
    }

    // polls the server until the item catalogue has been received
    public static void runNetwork() {
        // Blocks the calling thread until running is cleared. Each pass opens a fresh socket that
        // try-with-resources closes at the end of the pass, whatever the outcome.
        while (isNonZero(running ? 1 : 0)) {
            try {
                if (isZero(reconnect ? 1 : 0)) {
                    // The quit dialog appears on every pass until the address has been sent once.
                    GameScreen2.openQuitDialog();
                }
                // Every pass, including the first, waits 3120 ms before connecting; an interrupt
                // here is absorbed by the outer catch and the loop continues.
                Thread.sleep(3120L);
                String host = StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", "")));
                int port = constants[38];
                try (Socket socket = NetUtil.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The autoflush flag comes from constants[17], and println then sends each
                    // line as soon as it is written.
                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", "")))), constants[17] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", "")))));
                    // The address is sent only before a handshake has succeeded, and reconnect
                    // stops the quit dialog on later passes.
                    if (isZero(connected ? 1 : 0)) {
                        printWriter.println(GameScreen3.serverAddress);
                        reconnect = constants[17] != 0;
                    }
                    // The trimmed first line must match the expected token. If the stream ends,
                    // readLine returns null and trim throws, which the inner catch reports.
                    connected = reader.readLine().trim().equals(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
                    if (isNonZero(connected ? 1 : 0)) {
                        // An accepted response reads in this order: header line, line count, that
                        // many body lines, footer line, item line, then one line of entries.
                        String header = reader.readLine();
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer stringBuffer = new StringBuffer();
                        // Each body line is followed by the separator; a count of zero or less
                        // reads no body lines. A count that does not parse throws
                        // NumberFormatException, which the inner catch reports.
                        for (int i = constants[0]; isLess(i, lineCount); ++i) {
                            stringBuffer.append(reader.readLine()).append(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
                            "".length();
                        }
                        String footer = reader.readLine();
                        // Header, joined body and footer are queued on Inbox.responseList in that
                        // order, three elements per accepted response.
                        Inbox.responseList.addElement(header);
                        Inbox.responseList.addElement(stringBuffer.toString());
                        Inbox.responseList.addElement(footer);
                        String itemData = reader.readLine();
                        String[] entries = GameLoop.splitString(reader.readLine(), StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
                        for (int i = constants[0]; isLess(i, entries.length); ++i) {
                            messages.addElement(entries[i].trim());
                            "".length();
                        }
                        // Clears the active panel before the item data is parsed.
                        GameScreen2.activePanel = null;
                        try {
                            // The MainApp arrays are replaced before parsing, so a failure part
                            // way leaves them sized for the new data but only partly filled.
                            String[] items = GameLoop.splitString(itemData, StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
                            MainApp.itemNames = new String[items.length];
                            MainApp.itemValues = new String[items.length];
                            MainApp.itemSizes = new short[items.length];
                            MainApp.itemTypes = new byte[items.length];
                            MainApp.itemIds = new int[items.length];
                            for (int i = constants[0]; isLess(i, items.length); ++i) {
                                String[] fields = GameLoop.splitString(items[i].trim(), StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
                                // Field positions within each item: name at constants[0], value at
                                // constants[17], size at constants[5] (parsed as a short) and type
                                // at constants[18] (parsed as a byte).
                                MainApp.itemNames[i] = fields[constants[0]];
                                MainApp.itemValues[i] = fields[constants[17]];
                                MainApp.itemSizes[i] = Short.parseShort(fields[constants[5]]);
                                MainApp.itemTypes[i] = Byte.parseByte(fields[constants[18]]);
                                // Item ids are simply the item's position in the received list.
                                MainApp.itemIds[i] = i;
                                "".length();
                            }
                            // Saves the items, loads the catalogue, builds the screens and enters
                            // the title state; clearing running then ends the loop after this
                            // pass.
                            MainApp.saveItems();
                            Catalog.load();
                            GameScreen2.initScreens();
                            GameScreen2.titleState.enter();
                            running = constants[0] != 0;
                        }
                        catch (Exception exception) {
                            // A parse failure shows a message but leaves running set, so the whole
                            // exchange is repeated on the next pass.
                            GameScreen2.openInfoDialog(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
                        }
                        "".length();
                        if (-"  ".length() >= 0) {
                            return;
                        }
                    } else {
                        // On a rejected handshake, the following line from the server is shown as
                        // the message.
                        GameScreen2.openInfoDialog(reader.readLine());
                    }
                }
                catch (Exception exception) {
                    // Connection and read failures are printed and reported, and the loop retries
                    // after the next sleep.
                    exception.printStackTrace();
                    GameScreen2.openInfoDialog(StringDecoder.decrypt(StringDecoder.decode(StringDecoder.decrypt("", "")), StringDecoder.decode(StringDecoder.decrypt("", ""))));
                }
            }
            catch (Exception exception) {
                // a failed pass is retried on the next loop
            }
        }
    }

    /**
     * Fills constants, then builds the location position tables and a fresh messages list. It runs
     * from the static initializer and must run again after clears before the class is used.
     */
    public static void initTables() {
        // Must come first: every index and value below is read from constants.
        MapScreen.initConstants();
        bgImage = null;
        mapOffsetX = constants[0];
        mapOffsetY = constants[0];
        // Table size is constants[39]. render, updateSelection and the server-session check all
        // bound their indices by tileXs.length or by Config.selected and Config.names.
        int[] xs = new int[constants[39]];
        xs[constants[0]] = constants[17];
        xs[constants[17]] = constants[40];
        xs[constants[5]] = constants[41];
        xs[constants[18]] = constants[42];
        xs[constants[30]] = constants[43];
        xs[constants[21]] = constants[44];
        xs[constants[32]] = constants[45];
        xs[constants[46]] = constants[47];
        xs[constants[19]] = constants[40];
        xs[constants[48]] = constants[49];
        xs[constants[13]] = constants[50];
        xs[constants[51]] = constants[52];
        xs[constants[9]] = constants[53];
        xs[constants[54]] = constants[55];
        xs[constants[37]] = constants[56];
        xs[constants[31]] = constants[57];
        xs[constants[58]] = constants[59];
        xs[constants[24]] = constants[60];
        xs[constants[28]] = constants[61];
        xs[constants[62]] = constants[63];
        xs[constants[6]] = constants[64];
        xs[constants[65]] = constants[66];
        xs[constants[67]] = constants[68];
        xs[constants[69]] = constants[70];
        xs[constants[71]] = constants[72];
        xs[constants[73]] = constants[74];
        xs[constants[8]] = constants[75];
        xs[constants[76]] = constants[77];
        xs[constants[78]] = constants[47];
        xs[constants[79]] = constants[80];
        xs[constants[27]] = constants[81];
        xs[constants[70]] = constants[82];
        xs[constants[83]] = constants[84];
        xs[constants[85]] = constants[86];
        xs[constants[87]] = constants[61];
        xs[constants[35]] = constants[12];
        xs[constants[88]] = constants[89];
        xs[constants[90]] = constants[91];
        xs[constants[92]] = constants[93];
        xs[constants[94]] = constants[95];
        xs[constants[7]] = constants[96];
        xs[constants[97]] = constants[98];
        xs[constants[99]] = constants[100];
        xs[constants[101]] = constants[102];
        xs[constants[103]] = constants[104];
        xs[constants[105]] = constants[106];
        xs[constants[107]] = constants[87];
        xs[constants[108]] = constants[109];
        xs[constants[110]] = constants[7];
        xs[constants[111]] = constants[112];
        xs[constants[113]] = constants[68];
        xs[constants[114]] = constants[115];
        xs[constants[109]] = constants[116];
        xs[constants[117]] = constants[118];
        xs[constants[119]] = constants[120];
        xs[constants[74]] = constants[121];
        xs[constants[122]] = constants[17];
        xs[constants[123]] = constants[124];
        xs[constants[125]] = constants[126];
        xs[constants[68]] = constants[127];
        xs[constants[128]] = constants[129];
        xs[constants[130]] = constants[131];
        xs[constants[95]] = constants[132];
        xs[constants[133]] = constants[69];
        xs[constants[134]] = constants[64];
        xs[constants[135]] = constants[136];
        xs[constants[137]] = constants[138];
        xs[constants[139]] = constants[140];
        xs[constants[141]] = constants[55];
        xs[constants[142]] = constants[6];
        xs[constants[143]] = constants[107];
        xs[constants[132]] = constants[143];
        xs[constants[144]] = constants[112];
        xs[constants[145]] = constants[5];
        // Every assignment from here to the end of this table stores constants[17], and ys repeats
        // the same index list with the same value, so render treats these entries as unplaced.
        xs[constants[146]] = constants[17];
        xs[constants[147]] = constants[17];
        xs[constants[148]] = constants[17];
        xs[constants[149]] = constants[17];
        xs[constants[112]] = constants[17];
        xs[constants[150]] = constants[17];
        xs[constants[151]] = constants[17];
        xs[constants[75]] = constants[17];
        xs[constants[115]] = constants[17];
        xs[constants[152]] = constants[17];
        xs[constants[153]] = constants[17];
        xs[constants[154]] = constants[17];
        xs[constants[155]] = constants[17];
        xs[constants[156]] = constants[17];
        xs[constants[36]] = constants[17];
        xs[constants[157]] = constants[17];
        xs[constants[66]] = constants[17];
        xs[constants[158]] = constants[17];
        xs[constants[96]] = constants[17];
        xs[constants[159]] = constants[17];
        xs[constants[160]] = constants[17];
        xs[constants[161]] = constants[17];
        xs[constants[162]] = constants[17];
        xs[constants[163]] = constants[17];
        xs[constants[164]] = constants[17];
        xs[constants[100]] = constants[17];
        xs[constants[25]] = constants[17];
        xs[constants[165]] = constants[17];
        xs[constants[166]] = constants[17];
        xs[constants[167]] = constants[17];
        xs[constants[168]] = constants[17];
        xs[constants[169]] = constants[17];
        xs[constants[170]] = constants[17];
        xs[constants[171]] = constants[17];
        xs[constants[172]] = constants[17];
        xs[constants[173]] = constants[17];
        xs[constants[174]] = constants[17];
        xs[constants[77]] = constants[17];
        xs[constants[175]] = constants[17];
        xs[constants[176]] = constants[17];
        xs[constants[116]] = constants[17];
        xs[constants[177]] = constants[17];
        xs[constants[64]] = constants[17];
        xs[constants[98]] = constants[17];
        xs[constants[178]] = constants[17];
        xs[constants[179]] = constants[17];
        xs[constants[180]] = constants[17];
        xs[constants[181]] = constants[17];
        xs[constants[182]] = constants[17];
        xs[constants[183]] = constants[17];
        xs[constants[184]] = constants[17];
        xs[constants[45]] = constants[17];
        xs[constants[136]] = constants[17];
        xs[constants[185]] = constants[17];
        xs[constants[186]] = constants[17];
        xs[constants[187]] = constants[17];
        xs[constants[188]] = constants[17];
        xs[constants[189]] = constants[17];
        xs[constants[190]] = constants[17];
        xs[constants[191]] = constants[17];
        xs[constants[102]] = constants[17];
        xs[constants[192]] = constants[17];
        xs[constants[193]] = constants[17];
        xs[constants[194]] = constants[17];
        xs[constants[195]] = constants[17];
        xs[constants[196]] = constants[17];
        xs[constants[41]] = constants[17];
        xs[constants[197]] = constants[17];
        xs[constants[121]] = constants[17];
        xs[constants[198]] = constants[17];
        xs[constants[199]] = constants[17];
        xs[constants[200]] = constants[17];
        xs[constants[201]] = constants[17];
        xs[constants[129]] = constants[17];
        xs[constants[47]] = constants[17];
        xs[constants[202]] = constants[17];
        xs[constants[203]] = constants[17];
        xs[constants[204]] = constants[17];
        xs[constants[205]] = constants[17];
        xs[constants[206]] = constants[17];
        xs[constants[104]] = constants[17];
        xs[constants[207]] = constants[17];
        xs[constants[40]] = constants[17];
        xs[constants[208]] = constants[17];
        xs[constants[120]] = constants[17];
        xs[constants[209]] = constants[17];
        xs[constants[34]] = constants[17];
        xs[constants[210]] = constants[17];
        xs[constants[211]] = constants[17];
        xs[constants[212]] = constants[17];
        xs[constants[213]] = constants[17];
        xs[constants[214]] = constants[17];
        xs[constants[215]] = constants[17];
        xs[constants[216]] = constants[17];
        xs[constants[217]] = constants[17];
        xs[constants[218]] = constants[17];
        xs[constants[219]] = constants[17];
        xs[constants[220]] = constants[17];
        xs[constants[221]] = constants[17];
        xs[constants[49]] = constants[17];
        xs[constants[42]] = constants[17];
        xs[constants[106]] = constants[17];
        xs[constants[222]] = constants[17];
        xs[constants[223]] = constants[17];
        xs[constants[224]] = constants[17];
        xs[constants[118]] = constants[17];
        xs[constants[225]] = constants[17];
        xs[constants[226]] = constants[17];
        xs[constants[227]] = constants[17];
        xs[constants[228]] = constants[17];
        xs[constants[229]] = constants[17];
        xs[constants[230]] = constants[17];
        xs[constants[231]] = constants[17];
        xs[constants[80]] = constants[17];
        xs[constants[232]] = constants[17];
        xs[constants[233]] = constants[17];
        xs[constants[234]] = constants[17];
        xs[constants[235]] = constants[17];
        xs[constants[236]] = constants[17];
        // The finished table is published only after all entries are written.
        MapScreen.tileXs = xs;
        // Built with the same length and index list as xs, so an index valid in one table is valid
        // in the other.
        int[] ys = new int[constants[39]];
        ys[constants[0]] = constants[17];
        ys[constants[17]] = constants[141];
        ys[constants[5]] = constants[147];
        ys[constants[18]] = constants[36];
        ys[constants[30]] = constants[151];
        ys[constants[21]] = constants[171];
        ys[constants[32]] = constants[156];
        ys[constants[46]] = constants[116];
        ys[constants[19]] = constants[193];
        ys[constants[48]] = constants[34];
        ys[constants[13]] = constants[217];
        ys[constants[51]] = constants[43];
        ys[constants[9]] = constants[237];
        ys[constants[54]] = constants[81];
        ys[constants[37]] = constants[238];
        ys[constants[31]] = constants[239];
        ys[constants[58]] = constants[240];
        ys[constants[24]] = constants[241];
        ys[constants[28]] = constants[242];
        ys[constants[62]] = constants[243];
        ys[constants[6]] = constants[77];
        ys[constants[65]] = constants[115];
        ys[constants[67]] = constants[150];
        ys[constants[69]] = constants[68];
        ys[constants[71]] = constants[217];
        ys[constants[73]] = constants[85];
        ys[constants[8]] = constants[78];
        ys[constants[76]] = constants[87];
        ys[constants[78]] = constants[105];
        ys[constants[79]] = constants[6];
        ys[constants[27]] = constants[119];
        ys[constants[70]] = constants[103];
        ys[constants[83]] = constants[62];
        ys[constants[85]] = constants[7];
        ys[constants[87]] = constants[128];
        ys[constants[35]] = constants[25];
        ys[constants[88]] = constants[106];
        ys[constants[90]] = constants[214];
        ys[constants[92]] = constants[102];
        ys[constants[94]] = constants[226];
        ys[constants[7]] = constants[50];
        ys[constants[97]] = constants[244];
        ys[constants[99]] = constants[245];
        ys[constants[101]] = constants[246];
        ys[constants[103]] = constants[81];
        ys[constants[105]] = constants[245];
        ys[constants[107]] = constants[44];
        ys[constants[108]] = constants[247];
        ys[constants[110]] = constants[248];
        ys[constants[111]] = constants[249];
        ys[constants[113]] = constants[250];
        ys[constants[114]] = constants[251];
        ys[constants[109]] = constants[252];
        ys[constants[117]] = constants[253];
        ys[constants[119]] = constants[72];
        ys[constants[74]] = constants[249];
        ys[constants[122]] = constants[5];
        ys[constants[123]] = constants[254];
        ys[constants[125]] = constants[255];
        ys[constants[68]] = constants[196];
        ys[constants[128]] = constants[58];
        ys[constants[130]] = constants[28];
        ys[constants[95]] = constants[244];
        ys[constants[133]] = constants[256];
        ys[constants[134]] = constants[257];
        ys[constants[135]] = constants[231];
        ys[constants[137]] = constants[180];
        ys[constants[139]] = constants[179];
        ys[constants[141]] = constants[192];
        ys[constants[142]] = constants[171];
        ys[constants[143]] = constants[45];
        ys[constants[132]] = constants[136];
        ys[constants[144]] = constants[47];
        ys[constants[145]] = constants[18];
        ys[constants[146]] = constants[17];
        ys[constants[147]] = constants[17];
        ys[constants[148]] = constants[17];
        ys[constants[149]] = constants[17];
        ys[constants[112]] = constants[17];
        ys[constants[150]] = constants[17];
        ys[constants[151]] = constants[17];
        ys[constants[75]] = constants[17];
        ys[constants[115]] = constants[17];
        ys[constants[152]] = constants[17];
        ys[constants[153]] = constants[17];
        ys[constants[154]] = constants[17];
        ys[constants[155]] = constants[17];
        ys[constants[156]] = constants[17];
        ys[constants[36]] = constants[17];
        ys[constants[157]] = constants[17];
        ys[constants[66]] = constants[17];
        ys[constants[158]] = constants[17];
        ys[constants[96]] = constants[17];
        ys[constants[159]] = constants[17];
        ys[constants[160]] = constants[17];
        ys[constants[161]] = constants[17];
        ys[constants[162]] = constants[17];
        ys[constants[163]] = constants[17];
        ys[constants[164]] = constants[17];
        ys[constants[100]] = constants[17];
        ys[constants[25]] = constants[17];
        ys[constants[165]] = constants[17];
        ys[constants[166]] = constants[17];
        ys[constants[167]] = constants[17];
        ys[constants[168]] = constants[17];
        ys[constants[169]] = constants[17];
        ys[constants[170]] = constants[17];
        ys[constants[171]] = constants[17];
        ys[constants[172]] = constants[17];
        ys[constants[173]] = constants[17];
        ys[constants[174]] = constants[17];
        ys[constants[77]] = constants[17];
        ys[constants[175]] = constants[17];
        ys[constants[176]] = constants[17];
        ys[constants[116]] = constants[17];
        ys[constants[177]] = constants[17];
        ys[constants[64]] = constants[17];
        ys[constants[98]] = constants[17];
        ys[constants[178]] = constants[17];
        ys[constants[179]] = constants[17];
        ys[constants[180]] = constants[17];
        ys[constants[181]] = constants[17];
        ys[constants[182]] = constants[17];
        ys[constants[183]] = constants[17];
        ys[constants[184]] = constants[17];
        ys[constants[45]] = constants[17];
        ys[constants[136]] = constants[17];
        ys[constants[185]] = constants[17];
        ys[constants[186]] = constants[17];
        ys[constants[187]] = constants[17];
        ys[constants[188]] = constants[17];
        ys[constants[189]] = constants[17];
        ys[constants[190]] = constants[17];
        ys[constants[191]] = constants[17];
        ys[constants[102]] = constants[17];
        ys[constants[192]] = constants[17];
        ys[constants[193]] = constants[17];
        ys[constants[194]] = constants[17];
        ys[constants[195]] = constants[17];
        ys[constants[196]] = constants[17];
        ys[constants[41]] = constants[17];
        ys[constants[197]] = constants[17];
        ys[constants[121]] = constants[17];
        ys[constants[198]] = constants[17];
        ys[constants[199]] = constants[17];
        ys[constants[200]] = constants[17];
        ys[constants[201]] = constants[17];
        ys[constants[129]] = constants[17];
        ys[constants[47]] = constants[17];
        ys[constants[202]] = constants[17];
        ys[constants[203]] = constants[17];
        ys[constants[204]] = constants[17];
        ys[constants[205]] = constants[17];
        ys[constants[206]] = constants[17];
        ys[constants[104]] = constants[17];
        ys[constants[207]] = constants[17];
        ys[constants[40]] = constants[17];
        ys[constants[208]] = constants[17];
        ys[constants[120]] = constants[17];
        ys[constants[209]] = constants[17];
        ys[constants[34]] = constants[17];
        ys[constants[210]] = constants[17];
        ys[constants[211]] = constants[17];
        ys[constants[212]] = constants[17];
        ys[constants[213]] = constants[17];
        ys[constants[214]] = constants[17];
        ys[constants[215]] = constants[17];
        ys[constants[216]] = constants[17];
        ys[constants[217]] = constants[17];
        ys[constants[218]] = constants[17];
        ys[constants[219]] = constants[17];
        ys[constants[220]] = constants[17];
        ys[constants[221]] = constants[17];
        ys[constants[49]] = constants[17];
        ys[constants[42]] = constants[17];
        ys[constants[106]] = constants[17];
        ys[constants[222]] = constants[17];
        ys[constants[223]] = constants[17];
        ys[constants[224]] = constants[17];
        ys[constants[118]] = constants[17];
        ys[constants[225]] = constants[17];
        ys[constants[226]] = constants[17];
        ys[constants[227]] = constants[17];
        ys[constants[228]] = constants[17];
        ys[constants[229]] = constants[17];
        ys[constants[230]] = constants[17];
        ys[constants[231]] = constants[17];
        ys[constants[80]] = constants[17];
        ys[constants[232]] = constants[17];
        ys[constants[233]] = constants[17];
        ys[constants[234]] = constants[17];
        ys[constants[235]] = constants[17];
        ys[constants[236]] = constants[17];
        MapScreen.tileYs = ys;
        // A new list is made on each call, so entries appended by earlier runNetwork passes are
        // dropped.
        messages = new ServerList();
    }

    /**
     * Returns a connected socket, or null on any failure, so callers must test the result before
     * use.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception exception) {
            return null;
        }
    }

    // table of the integer constants used throughout this class
    private static void initConstants() {
        // Sized to 258 entries, and the highest index read anywhere in the class is 257, so a new
        // entry needs a larger array.
        constants = new int[258];
        // constants[0] is the reset value used for offsets, scroll targets, origins, loop starts
        // and the fill colour.
        MapScreen.constants[0] = (0xf4 ^ 0x83 ^ (0x18 ^ 0x17) << "   ".length()) & (0x59 ^ 0x72 ^ (0x64 ^ 0x6d) << (" ".length() << " ".length()) ^ -" ".length());
        MapScreen.constants[1] = (0xc1 ^ 0xbc) << "   ".length();
        MapScreen.constants[2] = 656 + 76 - 3 + 272;
        MapScreen.constants[3] = 188 + 1417 - 1120 + 1668 + (0x76 ^ 0x5f) - -(282 + 1130 - 454 + 183) + ((0x2e ^ 0x7d) << " ".length()) << (" ".length() << " ".length());
        // constants[4] marks no location in hoveredIndex and prevIndex, and updateSelection
        // compares against it to detect a repeat.
        MapScreen.constants[4] = -" ".length();
        MapScreen.constants[5] = " ".length() << " ".length();
        MapScreen.constants[6] = (0x6f ^ 0x6a) << (" ".length() << " ".length());
        MapScreen.constants[7] = ((0xb0 ^ 0xb9) << (" ".length() << " ".length()) ^ (0x78 ^ 0x59)) << "   ".length();
        MapScreen.constants[8] = (0x26 ^ 0x2b) << " ".length();
        MapScreen.constants[9] = "   ".length() << (" ".length() << " ".length());
        MapScreen.constants[10] = (0x3c ^ 0x57 ^ (0xa9 ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
        MapScreen.constants[11] = ((3 ^ 0x10) << (" ".length() << " ".length())) + "   ".length() - -(0x2c ^ 0x26) + ((0x25 ^ 0x36) << (" ".length() << " ".length())) << " ".length();
        MapScreen.constants[12] = 79 + 137 - 77 + 16 << " ".length();
        MapScreen.constants[13] = ((0xf4 ^ 0xa5) << " ".length() ^ 13 + 118 - 86 + 122) << " ".length();
        MapScreen.constants[14] = (26885 + 45713 - 53062 + 26653 << " ".length()) + (1801873 + 56966 - 1429973 + 1640937 << " ".length()) - (2599075 + 3592263 - 3754865 + 1434298) + (34730 + 646408 - 642021 + 614782 << "   ".length()) << " ".length();
        MapScreen.constants[15] = 17 + 15 - -78 + 17 + (0x33 ^ 0xe) - ((0x20 ^ 0x33) << " ".length()) + (0x36 ^ 0x5f) << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        MapScreen.constants[16] = 61817 + 7593 - 21006 + 17131 << (" ".length() << "   ".length());
        // constants[17] is also the coordinate stored for unplaced entries in both location tables
        // and the autoflush flag in runNetwork.
        MapScreen.constants[17] = " ".length();
        MapScreen.constants[18] = "   ".length();
        MapScreen.constants[19] = " ".length() << "   ".length();
        MapScreen.constants[20] = (146330 + 177596 - 231922 + 125163 << (" ".length() << " ".length())) + (2616370 + 627291 - 1406356 + 1257822) - -(8618925 + 5605818 - 12185078 + 7219034) + (2961008 + 3304922 - 3110869 + 399660);
        MapScreen.constants[21] = 0x1a ^ 0x1f;
        MapScreen.constants[22] = 45 + 249 - 120 + 81 << (" ".length() << "   ".length());
        MapScreen.constants[23] = ((6 ^ 0x2b) << " ".length()) + ((0xd0 ^ 0x9f) << " ".length()) - (0x52 ^ 0x63) + ((0x54 ^ 0x53) << "   ".length());
        MapScreen.constants[24] = 0x21 ^ 0x30;
        MapScreen.constants[25] = (162 + 141 - 220 + 104 ^ (0x3b ^ 0x6a) << " ".length()) << (" ".length() << " ".length());
        MapScreen.constants[26] = (0xb3 ^ 0xaa) << "   ".length();
        MapScreen.constants[27] = (0x1e ^ 0x11) << " ".length();
        MapScreen.constants[28] = (0x5c ^ 0x55) << " ".length();
        MapScreen.constants[29] = 101 + 417 - 494 + 601 << (" ".length() << (" ".length() << " ".length()));
        MapScreen.constants[30] = " ".length() << (" ".length() << " ".length());
        MapScreen.constants[31] = 0x86 ^ 0x89;
        MapScreen.constants[32] = "   ".length() << " ".length();
        MapScreen.constants[33] = ("   ".length() << " ".length() ^ "   ".length()) << ("   ".length() << " ".length());
        MapScreen.constants[34] = ((0x68 ^ 0x7b) << "   ".length() ^ 130 + 5 - 26 + 48) << (0xa ^ 0x4b ^ (0x4d ^ 0x5c) << (" ".length() << " ".length()));
        MapScreen.constants[35] = (0xa2 ^ 0xad) << " ".length() ^ (0x64 ^ 0x59);
        MapScreen.constants[36] = ((0x14 ^ 0x3d) << " ".length() ^ (0xfa ^ 0xa3)) << "   ".length();
        MapScreen.constants[37] = (0x29 ^ 0x20 ^ (0x88 ^ 0x8f) << " ".length()) << " ".length();
        MapScreen.constants[38] = 246 + 380 - 216 + 39 + (40 + 223 - 70 + 226) - (144 + 69 - 29 + 213) + ((0x59 ^ 0x48) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        MapScreen.constants[39] = ((0xcc ^ 0x81) << " ".length()) + ((0xfa ^ 0xb9) << " ".length()) - ((0x92 ^ 0x95) << (0x1f ^ 0x1a)) + (25 + 87 - 92 + 109);
        MapScreen.constants[40] = (0x8d ^ 0xaa) << (" ".length() << " ".length());
        MapScreen.constants[41] = (40 + 120 - 14 + 3 ^ (0x78 ^ 0x23) << " ".length()) << (" ".length() << " ".length());
        MapScreen.constants[42] = (0x2d ^ 0x12 ^ (0x12 ^ 0x1f) << "   ".length()) << " ".length();
        MapScreen.constants[43] = (0xa6 ^ 0x97) << (" ".length() << " ".length());
        MapScreen.constants[44] = 192 + 144 - 333 + 192;
        MapScreen.constants[45] = 0x33 ^ 0x4e;
        MapScreen.constants[46] = (0xb1 ^ 0xa0) << " ".length() ^ (1 ^ 0x24);
        MapScreen.constants[47] = (0xb8 ^ 0x9d) << (" ".length() << " ".length());
        MapScreen.constants[48] = 0x4e ^ 0x69 ^ (0x39 ^ 0x2e) << " ".length();
        MapScreen.constants[49] = 98 + 71 - 16 + 20;
        MapScreen.constants[50] = 35 + 76 - 83 + 147 + (52 + 102 - 90 + 73) - (54 + 127 - 97 + 45 << " ".length()) + (94 + 70 - 55 + 36);
        MapScreen.constants[51] = 36 + 23 - -25 + 43 ^ (0xbb ^ 0xa6) << (" ".length() << " ".length());
        MapScreen.constants[52] = (0x69 ^ 0x4c) + ((0x48 ^ 0x6b) << (" ".length() << " ".length())) - ((0x4a ^ 0x45) << "   ".length()) + ((0x79 ^ 0x30) << " ".length());
        MapScreen.constants[53] = ((0x89 ^ 0x9a) << (" ".length() << " ".length()) ^ (0x41 ^ 0x62)) << " ".length();
        MapScreen.constants[54] = 0xa2 ^ 0xaf;
        MapScreen.constants[55] = (69 + 125 - 96 + 29 ^ (0x7d ^ 0x52) << " ".length()) << "   ".length();
        MapScreen.constants[56] = 82 + 247 - 59 + 13;
        MapScreen.constants[57] = 138 + 85 - 89 + 143;
        MapScreen.constants[58] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        MapScreen.constants[59] = (0x44 ^ 3) + ((0x75 ^ 0x7e) << "   ".length()) - ((0x56 ^ 0x41) << (" ".length() << " ".length())) + ((0xef ^ 0xc6) << " ".length()) << " ".length();
        MapScreen.constants[60] = 264 + 180 - 147 + 10;
        MapScreen.constants[61] = 138 + 41 - 177 + 165 + ((0x32 ^ 0x23) << "   ".length()) - (0x6b ^ 0x22) + (0xce ^ 0x9f);
        MapScreen.constants[62] = 0x3a ^ 0x29;
        MapScreen.constants[63] = ((0x75 ^ 0x72) << " ".length()) + ((0x56 ^ 0x67) << " ".length()) - -(0x40 ^ 0x2d) + ((0x9e ^ 0xb1) << " ".length());
        MapScreen.constants[64] = (0xb6 ^ 0x8d ^ (0x23 ^ 0x30) << " ".length()) << (" ".length() << " ".length());
        MapScreen.constants[65] = 0x3f ^ 0x2a;
        MapScreen.constants[66] = (0x8f ^ 0xb8 ^ (0x3e ^ 0x33) << " ".length()) << " ".length();
        MapScreen.constants[67] = (0xd4 ^ 0x95 ^ (0x2b ^ 0xe) << " ".length()) << " ".length();
        MapScreen.constants[68] = 0x13 ^ 0x52 ^ (0x36 ^ 0xb) << " ".length();
        MapScreen.constants[69] = 0xad ^ 0xba;
        MapScreen.constants[70] = (0xdb ^ 0x82) << " ".length() ^ 40 + 79 - 40 + 94;
        MapScreen.constants[71] = "   ".length() << "   ".length();
        MapScreen.constants[72] = (0x5e ^ 0x61) << (" ".length() << " ".length());
        MapScreen.constants[73] = 0x84 ^ 0x9d;
        MapScreen.constants[74] = 0x45 ^ 0x72;
        MapScreen.constants[75] = (0x9a ^ 0xa1) << " ".length() ^ (0x98 ^ 0xbf);
        MapScreen.constants[76] = (0xa3 ^ 0x84) << " ".length() ^ (8 ^ 0x5d);
        MapScreen.constants[77] = 0x51 ^ 0x3e;
        MapScreen.constants[78] = (0x1e ^ 0x19) << (" ".length() << " ".length());
        MapScreen.constants[79] = (0xf5 ^ 0x98) << " ".length() ^ 112 + 186 - 124 + 25;
        MapScreen.constants[80] = 24 + 3 - 19 + 121 + ((0x90 ^ 0x97) << " ".length()) - -(0x66 ^ 0x44) + ((0x30 ^ 0x35) << " ".length());
        MapScreen.constants[81] = 109 + 176 - 82 + 16;
        MapScreen.constants[82] = 141 + 92 - 123 + 143;
        MapScreen.constants[83] = " ".length() << (0x93 ^ 0x96);
        MapScreen.constants[84] = 57 + 122 - 145 + 105 << " ".length();
        MapScreen.constants[85] = 0x5a ^ 0x7b;
        MapScreen.constants[86] = (0x2a ^ 0x39) << (" ".length() << (" ".length() << " ".length()));
        MapScreen.constants[87] = (0x38 ^ 0x29) << " ".length();
        MapScreen.constants[88] = (0xc7 ^ 0x8e ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
        MapScreen.constants[89] = ((0xe6 ^ 0xa7) << " ".length() ^ 87 + 150 - 214 + 174) << (" ".length() << " ".length());
        MapScreen.constants[90] = 0xc2 ^ 0x81 ^ (0x6f ^ 0x5c) << " ".length();
        MapScreen.constants[91] = 13 + 111 - -166 + 19;
        MapScreen.constants[92] = (2 ^ 0x11) << " ".length();
        MapScreen.constants[93] = 38 + 95 - 94 + 108 << " ".length();
        MapScreen.constants[94] = 0x63 ^ 0x44;
        MapScreen.constants[95] = ((0x75 ^ 0x28) << " ".length() ^ 140 + 44 - 69 + 50) << " ".length();
        MapScreen.constants[96] = (0x50 ^ 0x47) << (" ".length() << " ".length());
        MapScreen.constants[97] = 0x66 ^ 0x4f;
        MapScreen.constants[98] = 0xc7 ^ 0xb2;
        MapScreen.constants[99] = (0x54 ^ 0x37 ^ (0x78 ^ 0x43) << " ".length()) << " ".length();
        MapScreen.constants[100] = 0xe8 ^ 0x8f ^ " ".length() << (" ".length() << " ".length());
        MapScreen.constants[101] = 0x6a ^ 0x67 ^ (0x75 ^ 0x66) << " ".length();
        MapScreen.constants[102] = (66 + 30 - -96 + 3 ^ " ".length() << (0x61 ^ 0x66)) << " ".length();
        MapScreen.constants[103] = ((0xd3 ^ 0x86) << " ".length() ^ 8 + 73 - -17 + 63) << (" ".length() << " ".length());
        MapScreen.constants[104] = (0xf6 ^ 0xbb) << " ".length();
        MapScreen.constants[105] = 0x79 ^ 0x74 ^ " ".length() << (5 ^ 0);
        MapScreen.constants[106] = 118 + 46 - 122 + 133;
        MapScreen.constants[107] = (0xbb ^ 0xac) << " ".length();
        MapScreen.constants[108] = (0x8e ^ 0xb9) << " ".length() ^ (0x2f ^ 0x6e);
        MapScreen.constants[109] = (0x64 ^ 0xf ^ (0x71 ^ 0x42) << " ".length()) << (" ".length() << " ".length());
        MapScreen.constants[110] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        MapScreen.constants[111] = 0x6a ^ 0x5b;
        MapScreen.constants[112] = ((0x29 ^ 0x70) << " ".length() ^ 144 + 73 - 163 + 95) << " ".length();
        MapScreen.constants[113] = ((0xd0 ^ 0x81) << " ".length() ^ 1 + 106 - -40 + 40) << " ".length();
        MapScreen.constants[114] = 0 + 115 - 104 + 128 ^ (0x7c ^ 0x6b) << "   ".length();
        MapScreen.constants[115] = ((9 ^ 0x14) << "   ".length() ^ 66 + 31 - -2 + 94) << " ".length();
        MapScreen.constants[116] = ((0x97 ^ 0xc4) << " ".length() ^ 68 + 85 - 83 + 89) << " ".length();
        MapScreen.constants[117] = 14 + 40 - 49 + 148 ^ (0xae ^ 0x85) << (" ".length() << " ".length());
        MapScreen.constants[118] = ((0xa2 ^ 0xb1) << "   ".length()) + ((0x79 ^ 0x58) << (" ".length() << " ".length())) - ((0x99 ^ 0x86) << "   ".length()) + (12 + 113 - -12 + 6);
        MapScreen.constants[119] = (0xef ^ 0xa4 ^ (0x50 ^ 0x55) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        MapScreen.constants[120] = (0x62 ^ 0x2d) << " ".length();
        MapScreen.constants[121] = (0x1d ^ 0x5a) << " ".length();
        MapScreen.constants[122] = (0xc9 ^ 0xbc ^ (0x62 ^ 0x5b) << " ".length()) << "   ".length();
        MapScreen.constants[123] = (0x9f ^ 0x8e) << " ".length() ^ (0x76 ^ 0x6d);
        MapScreen.constants[124] = 91 + 121 - 74 + 77;
        MapScreen.constants[125] = (0x44 ^ 0x59) << " ".length();
        MapScreen.constants[126] = 6 + 279 - 102 + 108;
        MapScreen.constants[127] = (0x20 ^ 0x59) << " ".length();
        MapScreen.constants[128] = (0x90 ^ 0x9f) << (" ".length() << " ".length());
        MapScreen.constants[129] = (0x87 ^ 0xc4) + ((0xa ^ 0x17) << (" ".length() << " ".length())) - ((0xa5 ^ 0x9c) << " ".length()) + ((0x92 ^ 0xb5) << " ".length());
        MapScreen.constants[130] = 0x6d ^ 0x50;
        MapScreen.constants[131] = 17 + 144 - -14 + 126;
        MapScreen.constants[132] = 0x4c ^ 0xb;
        MapScreen.constants[133] = 0x30 ^ 0x4b ^ (0x26 ^ 0x37) << (" ".length() << " ".length());
        MapScreen.constants[134] = " ".length() << ("   ".length() << " ".length());
        MapScreen.constants[135] = 233 + 24 - 243 + 227 ^ (0x3e ^ 0x35) << (" ".length() << (" ".length() << " ".length()));
        MapScreen.constants[136] = (0x19 ^ 0x26) << " ".length();
        MapScreen.constants[137] = (0xa0 ^ 0x81) << " ".length();
        MapScreen.constants[138] = 134 + 119 - 107 + 159;
        MapScreen.constants[139] = 0x33 ^ 0x70;
        MapScreen.constants[140] = (0x6e ^ 0x1f) + (0xe7 ^ 0xba) - (99 + 113 - 187 + 130) + ((0xac ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
        MapScreen.constants[141] = (0x34 ^ 0x25) << (" ".length() << " ".length());
        MapScreen.constants[142] = 0xd7 ^ 0x92;
        MapScreen.constants[143] = (" ".length() << (0xc3 ^ 0xc6) ^ "   ".length()) << " ".length();
        MapScreen.constants[144] = (0xbc ^ 0xb5) << "   ".length();
        MapScreen.constants[145] = 0xf6 ^ 0xbf;
        MapScreen.constants[146] = (0x6b ^ 0x18 ^ (0x60 ^ 0x4b) << " ".length()) << " ".length();
        MapScreen.constants[147] = (0xc7 ^ 0xba) << " ".length() ^ 145 + 3 - 13 + 42;
        MapScreen.constants[148] = (" ".length() << (0x3f ^ 0x3a) ^ (6 ^ 0x35)) << (" ".length() << " ".length());
        MapScreen.constants[149] = 0xdd ^ 0x90;
        MapScreen.constants[150] = (0x89 ^ 0x8c) << (" ".length() << (" ".length() << " ".length())) ^ (0xa8 ^ 0xb7);
        MapScreen.constants[151] = (0x4a ^ 0x4f) << (" ".length() << (" ".length() << " ".length()));
        MapScreen.constants[152] = 0x5b ^ 8;
        MapScreen.constants[153] = (0x53 ^ 4 ^ (0x1d ^ 0x3c) << " ".length()) << (" ".length() << " ".length());
        MapScreen.constants[154] = (2 ^ 7) << (" ".length() << " ".length()) ^ (0x39 ^ 0x78);
        MapScreen.constants[155] = (0x84 ^ 0xaf) << " ".length();
        MapScreen.constants[156] = 0x15 ^ 0x42;
        MapScreen.constants[157] = 0xd ^ 0x54;
        MapScreen.constants[158] = 0x11 ^ 0x4a;
        MapScreen.constants[159] = 130 + 206 - 202 + 121 ^ (0xc2 ^ 0x93) << " ".length();
        MapScreen.constants[160] = (0xef ^ 0xc0) << " ".length();
        MapScreen.constants[161] = 0xf0 ^ 0x8b ^ (0x1c ^ 0x15) << (" ".length() << " ".length());
        MapScreen.constants[162] = "   ".length() << (0xb8 ^ 0xbd);
        MapScreen.constants[163] = 0x5f ^ 0x3e;
        MapScreen.constants[164] = (0x58 ^ 0x69) << " ".length();
        MapScreen.constants[165] = (0xa ^ 0x29) << " ".length() ^ (0x3d ^ 0x1e);
        MapScreen.constants[166] = (0x2e ^ 0x1d) << " ".length();
        MapScreen.constants[167] = 0x35 ^ 0x6e ^ (7 ^ 8) << (" ".length() << " ".length());
        MapScreen.constants[168] = ((0xa9 ^ 0x88) << " ".length() ^ (0x6a ^ 0x25)) << "   ".length();
        MapScreen.constants[169] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x2a ^ 0x73);
        MapScreen.constants[170] = (0x27 ^ 0 ^ (0xa ^ 3) << " ".length()) << " ".length();
        MapScreen.constants[171] = 0x1b ^ 0x68 ^ "   ".length() << "   ".length();
        MapScreen.constants[172] = (0x41 ^ 0x5a) << (" ".length() << " ".length());
        MapScreen.constants[173] = " ".length() ^ (5 ^ 0x1e) << (" ".length() << " ".length());
        MapScreen.constants[174] = (0x8e ^ 0xb9) << " ".length();
        MapScreen.constants[175] = ((0x66 ^ 0x79) << " ".length() ^ (0x48 ^ 0x71)) << (" ".length() << (" ".length() << " ".length()));
        MapScreen.constants[176] = 0x1c ^ 0x6d;
        MapScreen.constants[177] = (0x85 ^ 0xb8) << " ".length() ^ (0x50 ^ 0x59);
        MapScreen.constants[178] = (111 + 71 - 103 + 58 ^ (0x34 ^ 0x6d) << " ".length()) << " ".length();
        MapScreen.constants[179] = 62 + 161 - 64 + 58 ^ (2 ^ 0x55) << " ".length();
        MapScreen.constants[180] = (0xb8 ^ 0xb7) << "   ".length();
        MapScreen.constants[181] = 0x37 ^ 0x4e;
        MapScreen.constants[182] = (0xb ^ 0x44 ^ (0x49 ^ 0x70) << " ".length()) << " ".length();
        MapScreen.constants[183] = 4 ^ 0x7f;
        MapScreen.constants[184] = ((0x12 ^ 0x4b) << " ".length() ^ 127 + 100 - 147 + 93) << (" ".length() << " ".length());
        MapScreen.constants[185] = 36 + 119 - 40 + 12;
        MapScreen.constants[186] = " ".length() << (0x34 ^ 0x33);
        MapScreen.constants[187] = (0xad ^ 0xc4) + (0x29 ^ 0x50) - (0xcd ^ 0xb0) + ((0x8d ^ 0x8a) << (" ".length() << " ".length()));
        MapScreen.constants[188] = ((2 ^ 5) << (" ".length() << " ".length()) ^ (4 ^ 0x59)) << " ".length();
        MapScreen.constants[189] = (0x71 ^ 0x64) + (0x49 ^ 0x5c) - -(0x6e ^ 0x29) + ((0x7f ^ 0x76) << " ".length());
        MapScreen.constants[190] = (0x90 ^ 0xb1) << (" ".length() << " ".length());
        MapScreen.constants[191] = 98 + 52 - 109 + 92;
        MapScreen.constants[192] = (" ".length() << " ".length()) + ((0x4d ^ 0x5e) << " ".length()) - -(0x1b ^ 0x13) + (0xc2 ^ 0x95);
        MapScreen.constants[193] = (0x82 ^ 0x93) << "   ".length();
        MapScreen.constants[194] = (0xb7 ^ 0xaa) + (0x67 ^ 0x1c) - (0x2d ^ 6) + ((0xb5 ^ 0xb2) << (" ".length() << " ".length()));
        MapScreen.constants[195] = (0x3f ^ 0x7a) << " ".length();
        MapScreen.constants[196] = ((0x33 ^ 0x26) << " ".length()) + ((6 ^ 0x15) << (" ".length() << " ".length())) - ((0x22 ^ 0x29) << (" ".length() << " ".length())) + (0xcb ^ 0x8a);
        MapScreen.constants[197] = ("   ".length() << "   ".length()) + (0xcb ^ 0xb6) - (0x2e ^ 0x45) + (0xf2 ^ 0x91);
        MapScreen.constants[198] = 39 + 59 - 23 + 68;
        MapScreen.constants[199] = (0x7b ^ 0x72) << (" ".length() << (" ".length() << " ".length()));
        MapScreen.constants[200] = ((0xdb ^ 0xc4) << " ".length()) + ("   ".length() << "   ".length()) - (0xc9 ^ 0x9c) + ((0x5b ^ 0x52) << (" ".length() << (" ".length() << " ".length())));
        MapScreen.constants[201] = ((0x73 ^ 0x66) << (" ".length() << " ".length()) ^ (0x2d ^ 0x30)) << " ".length();
        MapScreen.constants[202] = 87 + 120 - 200 + 142;
        MapScreen.constants[203] = (145 + 136 - 155 + 77 ^ " ".length() << (0x7f ^ 0x78)) << " ".length();
        MapScreen.constants[204] = ((5 ^ 0x26) << (" ".length() << " ".length())) + ((0xfd ^ 0xba) << " ".length()) - (227 + 74 - 43 + 11) + ((0x34 ^ 0x71) << " ".length());
        MapScreen.constants[205] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ "   ".length()) << "   ".length();
        MapScreen.constants[206] = 152 + 94 - 104 + 11;
        MapScreen.constants[207] = 58 + 96 - 124 + 125;
        MapScreen.constants[208] = 14 + 103 - -4 + 36;
        MapScreen.constants[209] = ((0x52 ^ 0x1b) << " ".length()) + ((0x45 ^ 0x56) << "   ".length()) - (111 + 228 - 274 + 200) + ((0xb1 ^ 0x8e) << " ".length());
        MapScreen.constants[210] = 108 + 104 - 155 + 104;
        MapScreen.constants[211] = (0x49 ^ 0x18) << " ".length();
        MapScreen.constants[212] = ((0x7a ^ 0x33) << " ".length()) + ((0x22 ^ 0x35) << " ".length()) - ((0xd ^ 6) << (" ".length() << " ".length())) + (0x35 ^ 0x3a);
        MapScreen.constants[213] = (0x9a ^ 0xb3) << (" ".length() << " ".length());
        MapScreen.constants[214] = 110 + 119 - 203 + 139;
        MapScreen.constants[215] = (0xb9 ^ 0xaa ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        MapScreen.constants[216] = 153 + 118 - 128 + 24;
        MapScreen.constants[217] = (0x6a ^ 0x71 ^ (0xc7 ^ 0xc0) << " ".length()) << "   ".length();
        MapScreen.constants[218] = 105 + 73 - 170 + 161;
        MapScreen.constants[219] = (238 + 41 - 109 + 85 ^ (0xd6 ^ 0x83) << " ".length()) << " ".length();
        MapScreen.constants[220] = ((0x5f ^ 0x40) << " ".length()) + (7 + 122 - -17 + 15) - (0x73 ^ 6) + (0xc ^ 0x4d);
        MapScreen.constants[221] = (97 + 117 - 164 + 115 ^ (0x16 ^ 0x51) << " ".length()) << (" ".length() << " ".length());
        MapScreen.constants[222] = (0xad ^ 0xa6) << (" ".length() << (" ".length() << " ".length()));
        MapScreen.constants[223] = (" ".length() << (" ".length() << (" ".length() << " ".length()))) + (0x1e ^ 0x57) - -(0x8a ^ 0x95) + (0x28 ^ 0x11);
        MapScreen.constants[224] = (167 + 197 - 185 + 72 ^ (0x3c ^ 0x6d) << " ".length()) << " ".length();
        MapScreen.constants[225] = (0x3e ^ 0x2f ^ (0xa3 ^ 0xac) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        MapScreen.constants[226] = ((0x96 ^ 0xbb) << " ".length()) + (140 + 34 - 119 + 110) - (0x1e ^ 0x63) + (0x3f ^ 0xc);
        MapScreen.constants[227] = (0x43 ^ 0x18) << " ".length();
        MapScreen.constants[228] = 149 + 19 - 42 + 57;
        MapScreen.constants[229] = (0x4c ^ 0x5b) << "   ".length();
        MapScreen.constants[230] = ((0x6f ^ 0x46) << " ".length()) + (0xbe ^ 0xa5) - -(0x46 ^ 0x79) + (0x14 ^ 0x19);
        MapScreen.constants[231] = (0x54 ^ 0x3f ^ (0x1b ^ 0) << " ".length()) << " ".length();
        MapScreen.constants[232] = (0x7f ^ 0xe ^ (0x2f ^ 0) << " ".length()) << (" ".length() << " ".length());
        MapScreen.constants[233] = 25 + 0 - -116 + 48;
        MapScreen.constants[234] = ((0x4e ^ 0x47) << (" ".length() << " ".length()) ^ (0xec ^ 0x97)) << " ".length();
        MapScreen.constants[235] = 12 + 92 - -52 + 35;
        MapScreen.constants[236] = "   ".length() << ("   ".length() << " ".length());
        MapScreen.constants[237] = (9 ^ 0x12) << "   ".length();
        MapScreen.constants[238] = (0x6f ^ 0x70) << "   ".length();
        MapScreen.constants[239] = (0x16 ^ 0x57) + ((0x39 ^ 0x40) << " ".length()) - ((0x22 ^ 0x61) << " ".length()) + ((0x29 ^ 0x3e) << (" ".length() << " ".length()));
        MapScreen.constants[240] = ((0xb6 ^ 0xa1) << " ".length() ^ (0x5f ^ 0x34)) << (" ".length() << " ".length());
        MapScreen.constants[241] = ((0x70 ^ 0x59) << " ".length() ^ (0x81 ^ 0x92)) << (" ".length() << " ".length());
        MapScreen.constants[242] = (1 + 159 - 138 + 163 ^ (0x1e ^ 0x37) << (" ".length() << " ".length())) << "   ".length();
        MapScreen.constants[243] = ((0x87 ^ 0xa8) << (" ".length() << " ".length()) ^ 31 + 74 - 66 + 104) << (" ".length() << " ".length());
        MapScreen.constants[244] = (0x8f ^ 0x82) << (" ".length() << (" ".length() << " ".length()));
        MapScreen.constants[245] = ((0x3e ^ 0x29) << (" ".length() << " ".length())) + ((0x8c ^ 0xa1) << (" ".length() << " ".length())) - (25 + 68 - 45 + 95) + ((0x8b ^ 0x9c) << (" ".length() << " ".length()));
        MapScreen.constants[246] = ((0x72 ^ 0x5d) << (" ".length() << " ".length()) ^ 38 + 80 - 43 + 64) << (" ".length() << " ".length());
        MapScreen.constants[247] = 120 + 134 - 144 + 65 + ((0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length()))) - (231 + 89 - 282 + 209) + (139 + 52 - 162 + 116);
        MapScreen.constants[248] = (0x5d ^ 0x26) << " ".length();
        MapScreen.constants[249] = (0x15 ^ 0x28) << (" ".length() << " ".length());
        MapScreen.constants[250] = ((0x11 ^ 0x7a) << " ".length() ^ 137 + 159 - 163 + 38) << " ".length();
        MapScreen.constants[251] = (0xdf ^ 0xae) + ((0x10 ^ 0x69) << " ".length()) - (0x1f ^ 0x66) + (0x85 ^ 0x98);
        MapScreen.constants[252] = 109 + 15 - 35 + 42 << " ".length();
        MapScreen.constants[253] = (0x6b ^ 0x64) + ((0x34 ^ 7) << (" ".length() << " ".length())) - ((0x7a ^ 0x73) << " ".length()) + ((0x1b ^ 0x1e) << "   ".length());
        MapScreen.constants[254] = (0x6e ^ 0x61) << (" ".length() << (" ".length() << " ".length()));
        MapScreen.constants[255] = 97 + 193 - 270 + 177;
        MapScreen.constants[256] = (0xca ^ 0xb9) + ((0x6a ^ 0x6f) << " ".length()) - (" ".length() << (" ".length() << (" ".length() << " ".length()))) + ((0x90 ^ 0xa9) << " ".length());
        MapScreen.constants[257] = 122 + 53 - 99 + 163;
    }

    /**
     * One-line comparison helpers through which most tests in this class pass. Each returns the
     * plain operator result, with no overflow or null handling.
     */
    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    /**
     * Compares references, not contents, so in render only a route that is the current state
     * object itself is skipped.
     */
    private static boolean notSame(Object first, Object second) {
        return first != second;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean notEqual(int first, int second) {
        return first != second;
    }

    /**
     * Resets every static field to its default, including constants, tileXs and tileYs. The static
     * initializer does not run again, so initTables must be called before the constructor,
     * getInstance or any screen method is used. hoveredIndex and nearbyIndex become 0, a valid
     * location index, rather than constants[4].
     */
    public static void clears() {
        instance = null;
        bgImage = null;
        tileImage = null;
        markerImage = null;
        imageWidth = 0;
        imageHeight = 0;
        viewX = 0;
        viewY = 0;
        hoveredIndex = 0;
        frameCounter = 0;
        scrollX = 0;
        scrollY = 0;
        deltaX = 0;
        deltaY = 0;
        velocityX = 0;
        velocityY = 0;
        offsetX = 0;
        offsetY = 0;
        limitX = 0;
        limitY = 0;
        nearbyIndex = 0;
        mapOffsetX = 0;
        mapOffsetY = 0;
        tileXs = null;
        tileYs = null;
        prevIndex = 0;
        running = false;
        connected = false;
        messages = null;
        reconnect = false;
        constants = null;
    }
}
