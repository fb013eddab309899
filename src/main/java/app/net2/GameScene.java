/*
 * Drives a scrollable map screen with two views, and separately runs a polling loop that fetches a
 * server list. In the normal view a background image is drawn with a cursor (cameraX/cameraY) that
 * selects one of the fixed points in pointX/pointY when it comes within range, while the scroll
 * offset eases toward a target on each processInput call. Toggling paused through event 1001
 * switches to a view that plots creatures, players, entities and rectangles from World, Flags and
 * Player over Flags.markerImage. enterScreen must run before render or processInput, because it
 * loads the images, computes the background origin and calls layoutView to set limits and targets;
 * leave saves Flags and restores the fonts and sprite cache that enterScreen unloaded. Most state
 * is static and shared through the getInstance singleton, and most numbers come from the constants
 * table that the static initializer builds through initTables.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

import javax.microedition.lcdui.Image;

/**
 * The three menu pieces are built with this scene passed to them, and handle reacts to event codes
 * 1000, 1001 and 14004; all other codes fall through the switch with no effect.
 */
public final class GameScene extends BaseScreen implements EventHandler {

    /**
     * Chooses which view layoutView, render and handle work with: true selects the marker-image
     * view with world objects, false the background map with selectable points. It starts false
     * and is flipped only by handle's 1001 case.
     */
    private boolean paused;
    /**
     * True while a touch drag that began above the bottom band is in progress; processInput
     * scrolls by pointer movement only while it is set. Its initializer reads constants, which the
     * static initializer has already filled before any instance can be built.
     */
    private boolean       dragging    = constants[0] != 0;

    /**
     * Builds the three menu pieces and sets previousIndex to constants[4], the value selectTile
     * treats as no selection. enterScreen rebuilds the same pieces each time the screen is shown,
     * so the ones made here matter only until the first entry.
     */
    public GameScene() {
        this.tertiaryPiece = new MenuItem(Resources.backLabel, this, constants[1], null);
        this.secondaryPiece = new MenuItem(Resources.exitLabel, this, constants[2], null);
        this.primaryPiece = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), this, constants[3], null);
        previousIndex = constants[4];
    }

    /**
     * Shared images for the scene. enterScreen loads all three together while backgroundImage is
     * null. leave clears the background and sprite images but keeps overlayImage, and the null
     * check then reloads all three on the next entry.
     */
    private static Image backgroundImage;
    private static Image spriteImage;
    private static Image overlayImage;

    /**
     * Background size, cached when the image loads so that enterScreen and render can compare it
     * with the screen without querying the image each frame.
     */
    private static int   backgroundWidth;
    private static int   backgroundHeight;

    /**
     * Top-left corner of Flags.markerImage in the paused view. layoutView centres the marker on
     * the screen, leaving out a bottom band, and clamps negative results to constants[0]. render
     * adds these values to every plotted world position.
     */
    private int viewX, viewY;

    /**
     * Cursor position in scene coordinates, before the scroll translation. Keys and taps move it,
     * layoutView places it on the player or on the current point, selectTile tests it against the
     * points, and render draws overlayImage there.
     */
    private static int cameraX, cameraY;
    /**
     * Largest cursor coordinate that the right and down keys allow; the smallest is
     * originX/originY minus constants[13].
     */
    private int         limitX, limitY;
    /**
     * Offset of the background image inside the scene. enterScreen sets it only when the screen is
     * larger than the image on that axis; otherwise it keeps the value initTables gave. Every
     * point coordinate is added to it before it is drawn or hit-tested.
     */
    private static int originX, originY;

    /**
     * Point found by the last selectTile call, or constants[4] when that call found none or has
     * just sent one.
     */
    private static int   selectedIndex;
    /**
     * Advanced once per processInput call and wrapped back to constants[0] after it passes
     * constants[29].
     */
    private static int   frameCounter;

    /**
     * The selectedIndex from before the latest selectTile call. When the new index matches it,
     * selectTile sends the point.
     */
    private static int   previousIndex;

    /**
     * Scroll offset that the easing in processInput moves offsetX/offsetY toward. Key movement and
     * layoutView set it so the cursor lands at the screen centre, and drags shift it directly.
     */
    private static int   targetX, targetY;
    /**
     * Pointer position at the previous drag step, used to turn each pointer movement into a scroll
     * delta.
     */
    private int         lastTouchX, lastTouchY;
    /**
     * Per-frame easing input: the remaining distance to the target, shifted left by constants[17].
     */
    private static int   accelX, accelY;
    /**
     * Accumulators for the easing. After each step they are masked with constants[31], so only
     * those low bits carry into the next frame and the whole sum does not build up.
     */
    private static int   momentumX, momentumY;
    /**
     * Current scroll offset. render translates by its negative so the scene scrolls, and
     * processInput keeps it between constants[0] and maxOffsetX/maxOffsetY.
     */
    private static int   offsetX, offsetY;
    /**
     * Upper bound for the scroll offset: content size minus screen size, clamped to constants[0]
     * when the content fits on screen.
     */
    private static int   maxOffsetX, maxOffsetY;

    /**
     * Point that World.findNearest reported on the latest processInput call. render draws its
     * label and sprite whenever it is not negative.
     */
    private static int   hoveredIndex;

    // Positions of the selectable map points, relative to the background origin.
    private static int[] pointX;
    /**
     * Both arrays are filled by initTables with constants[39] entries. render and selectTile index
     * them in parallel, so entry i of each belongs to the same point.
     */
    private static int[] pointY;

    /**
     * Recomputes the geometry for the current view: the marker position, the scroll bounds, the
     * cursor limits and the cursor start. It then zeroes the scroll and aims the target so the
     * cursor sits at the screen centre. enterScreen calls it, and handle calls it after each view
     * toggle. Because the offset is reset to constants[0] and not to the target, processInput's
     * easing slides the view from the corner to the cursor.
     */
    private void layoutView() {
        // The paused view has no primary menu piece. The normal view recreates the piece each time
        // because an earlier toggle may have set it to null.
        if (nonZero(this.paused ? 1 : 0)) {
            this.primaryPiece = null;
            if (null != null) return;
        } else {
            this.primaryPiece = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), this, constants[3], null);
        }
        int markerWidth = ScaledGraphics.getImageWidth(Flags.markerImage);
        // Horizontal centring of the marker: the screen width left over beside the marker is
        // divided by constants[5]. A 240-pixel screen and a 200-pixel marker leave 40 pixels to
        // divide.
        this.viewX      = (GameCanvas.screenWidth - markerWidth) / constants[5];
        // Vertical centring first takes a band of constants[6] off the bottom of the screen, then
        // divides the spare height the same way.
        this.viewY      = (GameCanvas.screenHeight - constants[6] - ScaledGraphics.getImageHeight(Flags.markerImage)) / constants[5];
        // A marker larger than the screen gives a negative start. That start is pulled back to
        // constants[0], so the marker's top-left edge stays on screen and scrolling reveals the
        // rest.
        if (isNegative(this.viewX)) {
            this.viewX = constants[0];
        }
        if (isNegative(this.viewY)) {
            this.viewY = constants[0];
        }
        if (nonZero(this.paused ? 1 : 0)) {
            // In the paused view the scroll range is the marker size plus margins of constants[6]
            // and constants[7], minus the screen size.
            maxOffsetX = markerWidth + constants[6] - GameCanvas.screenWidth;
            maxOffsetY = ScaledGraphics.getImageHeight(Flags.markerImage) + constants[7] - GameCanvas.screenHeight;
            // Cursor limits cover the marker plus the same margins. Both limits are built from the
            // marker width, and the checks below raise them when that is smaller than the screen.
            this.limitX  = markerWidth + constants[6];
            this.limitY  = markerWidth + constants[7];
            // Limits below the screen size are raised to it, and for Y to the screen height minus
            // a bottom bar of constants[8], so the cursor can still reach the visible edges when
            // the marker is small.
            if (isLessThan(this.limitY, GameCanvas.screenHeight - constants[8])) {
                this.limitY = GameCanvas.screenHeight - constants[8];
            }
            if (isLessThan(this.limitX, GameCanvas.screenWidth)) {
                this.limitX = GameCanvas.screenWidth;
            }
            // World positions are divided by constants[9] to get marker pixels, the same divisor
            // render uses, so the cursor starts on the player's plotted square.
            cameraX = this.viewX + Player.currentState().posX / constants[9];
            cameraY = this.viewY + Player.currentState().posY / constants[9];
            if (((" ".length() << (0x28 ^ 0x2f) ^ 59 + 26 - -46 + 36) << " ".length() & (((0x3b ^ 8) << " ".length() ^ (0xc6 ^ 0x87)) << " ".length() ^ -" ".length())) != 0) return;
        } else {
            // In the map view the scrollable content is constants[10] on each side. The cursor
            // starts on the point numbered Flags.current, shifted by the background origin, so
            // Flags.current must be a valid index into pointX and pointY here.
            maxOffsetX    = constants[10] - GameCanvas.screenWidth;
            maxOffsetY    = constants[10] - GameCanvas.screenHeight;
            cameraX = pointX[Flags.current] + originX;
            cameraY = pointY[Flags.current] + originY;
            // Cursor limits are the map extent of constants[11] by constants[12], measured from
            // the origin.
            this.limitX  = constants[11] + originX;
            this.limitY  = constants[12] + originY;
        }
        // Both views pull the limits in by constants[13], the same margin that sets the lower
        // cursor bound and selectTile's hit range.
        this.limitX -= constants[13];
        this.limitY -= constants[13];
        // Content smaller than the screen makes the range negative. Clamping it to constants[0]
        // stops scrolling on that axis, because processInput then pins the offset to that one
        // value.
        if (isNegative(maxOffsetX)) {
            maxOffsetX = constants[0];
        }
        if (isNegative(maxOffsetY)) {
            maxOffsetY = constants[0];
        }
        offsetY    = constants[0];
        offsetX    = constants[0];
        targetY    = constants[0];
        targetX    = constants[0];
        // Aims the scroll so the cursor lands on the screen centre. A cursor at 300 with centreX
        // 120 gives a target of 180, which processInput's clamp then limits to maxOffsetX.
        targetX    = cameraX - GameCanvas.centerX;
        targetY    = cameraY - GameCanvas.centerY;
    }

    /**
     * The single shared scene. clears sets it to null, so the next getInstance builds a fresh one.
     */
    private static GameScene instance;

    /**
     * Creates the scene on the first call and returns that same object on later calls, until
     * clears resets instance.
     */
    public static GameScene getInstance() {
        if (isNull(instance)) {
            instance = new GameScene();
        }
        return instance;
    }

    @Override
    public final void enterScreen() {
        super.enterScreen();
        // Releasing the sprite cache here, and the fonts further down, frees memory for the three
        // map images; leave loads both back.
        SpriteCache.releaseImages();
        // Flags must be loaded before layoutView runs, because layoutView reads Flags.current and
        // Flags.markerImage.
        Flags.load();
        // The menu is rebuilt on every entry, which restores a secondaryPiece that handle's 1000
        // case replaced. layoutView then clears primaryPiece again if the paused view is still
        // active.
        this.tertiaryPiece = new MenuItem(Resources.backLabel, this, constants[1], null);
        this.secondaryPiece = new MenuItem(Resources.exitLabel, this, constants[2], null);
        this.primaryPiece = new MenuItem(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))), this, constants[3], null);
        // Images and their sizes load only while backgroundImage is null: on the first entry, or
        // after leave, clears or initTables has dropped it.
        if (isNull(backgroundImage)) {
            backgroundImage = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            spriteImage     = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            overlayImage    = GameCanvas.loadImage(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
            backgroundWidth = ScaledGraphics.getImageWidth(backgroundImage);
            backgroundHeight = ScaledGraphics.getImageHeight(backgroundImage);
        }
        // A background narrower than the screen is centred horizontally: centreX minus the width
        // divided by constants[5], then moved a further constants[9] to the left. Otherwise
        // originX keeps its previous value.
        if (isGreaterThan(GameCanvas.screenWidth, backgroundWidth)) {
            originX = GameCanvas.centerX - backgroundWidth / constants[5] - constants[9];
        }
        if (isGreaterThan(GameCanvas.screenHeight, backgroundHeight)) {
            // Vertical centring uses the same division but no extra shift.
            originY = GameCanvas.centerY - backgroundHeight / constants[5];
        }
        // layoutView has to run after the origin is set, because it places the cursor on a point
        // shifted by originX and originY.
        layoutView();
        // Selects the point under the newly placed cursor. selectedIndex still holds the last
        // selection from an earlier visit, so if the cursor lands on that same point this call
        // counts as a repeat and sends it through PacketSender.
        selectTile();
        // Fonts not drawn by this screen are unloaded, and leave reloads the same list in the same
        // order. System.gc then asks the VM to reclaim the memory before drawing starts.
        BitmapFont.eighteenth.unloadImage();
        BitmapFont.fontSlot20.unloadImage();
        BitmapFont.fontSlot17.unloadImage();
        BitmapFont.fontSlot19.unloadImage();
        BitmapFont.fontSlot19.unloadImage();
        BitmapFont.fontSlot16.unloadImage();
        BitmapFont.fontSlot7.unloadImage();
        BitmapFont.fontSlot13.unloadImage();
        BitmapFont.eighth.unloadImage();
        BitmapFont.fontSlot14.unloadImage();
        BitmapFont.fontSlot12.unloadImage();
        BitmapFont.fontSlot2.unloadImage();
        BitmapFont.fontSlot3.unloadImage();
        BitmapFont.first.unloadImage();
        BitmapFont.fifth.unloadImage();
        System.gc();
        previousIndex = constants[4];
        // Records the point the visit started on.
        Flags.previous = Flags.current;
    }

    @Override
    public final void leave() {
        super.leave();
        backgroundImage = null;
        spriteImage     = null;
        System.gc();
        Flags.save();
        SpriteCache.loadImages();
        BitmapFont.eighteenth.loadImage();
        BitmapFont.fontSlot20.loadImage();
        BitmapFont.fontSlot17.loadImage();
        BitmapFont.fontSlot19.loadImage();
        BitmapFont.fontSlot19.loadImage();
        BitmapFont.fontSlot16.loadImage();
        BitmapFont.fontSlot7.loadImage();
        BitmapFont.fontSlot13.loadImage();
        BitmapFont.eighth.loadImage();
        BitmapFont.fontSlot14.loadImage();
        BitmapFont.fontSlot12.loadImage();
        BitmapFont.fontSlot2.loadImage();
        BitmapFont.fontSlot3.loadImage();
        BitmapFont.first.loadImage();
        BitmapFont.fifth.loadImage();
    }

    @Override
    public final void render(ScaledGraphics graphics) {
        int overlayState = constants[0];

        // The whole screen is filled with colour constants[0] before any translation, so areas the
        // content does not cover are still cleared.
        graphics.setColor(constants[0]);
        graphics.fillRect(constants[0], constants[0], GameCanvas.screenWidth, GameCanvas.screenHeight);

        // The two translations add up. With offsetX 50 and a margin m, scene x 100 lands at screen
        // x 100 - 50 + m.
        graphics.translate(constants[13], constants[13]);
        graphics.translate(-offsetX, -offsetY);
        if (nonZero(this.paused ? 1 : 0)) {
            graphics.drawImage(Flags.markerImage, this.viewX, this.viewY, constants[0]);

            int creatureIndex = constants[0];
            // Creatures are plotted as squares of size constants[18], centred by constants[17] and
            // coloured by comparing creature.kind with the player's team: below team minus
            // constants[5], above team plus constants[5], or inside that band.
            while (isLessThan(creatureIndex, World.creatures.size())) {
                Creature creature;
                // Positions are divided by constants[9] to convert world units to marker pixels
                // and then shifted by the marker's corner.
                int     creatureX          = (creature = (Creature) World.creatures.elementAt(creatureIndex)).posX / constants[9];
                int     creatureY          = creature.posY / constants[9];
                if (isLessThan(creature.kind, Player.currentState().team - constants[5])) {
                    graphics.setColor(constants[14]);

                } else if (isGreaterThan(creature.kind, Player.currentState().team + constants[5])) {
                    graphics.setColor(constants[15]);

                } else {
                    graphics.setColor(constants[16]);

                }
                graphics.fillRect(this.viewX + creatureX - constants[17], this.viewY + creatureY - constants[17], constants[18], constants[18]);
                ++creatureIndex;

                if (null != null) return;
            }

            int entryIndex = constants[0];
            while (isLessThan(entryIndex, World.playerEntries.size())) {
                PlayerEntry entry;
                // Other players are drawn only when their world state exists and is not the local
                // player's own, because the local player gets its own marker further down.
                if (notNull((entry = (PlayerEntry) World.playerEntries.elementAt(entryIndex)).world) && notSameRef(entry.world, Player.currentState())) {
                    int entryX = entry.world.posX / constants[9];
                    int entryY = entry.world.posY / constants[9];
                    // These squares blink: they are drawn only when tickCounter modulo
                    // constants[13] is below constants[19].
                    if (isLessThan(GameCanvas.tickCounter % constants[13], constants[19])) {
                        graphics.setColor(constants[20]);
                        // An outer square of size constants[21] in colour constants[20], with an
                        // inner square of size constants[18] in colour constants[22] drawn over
                        // it, gives a bordered dot.
                        graphics.fillRect(this.viewX + entryX - constants[5], this.viewY + entryY - constants[5], constants[21], constants[21]);
                        graphics.setColor(constants[22]);
                        graphics.fillRect(this.viewX + entryX - constants[17], this.viewY + entryY - constants[17], constants[18], constants[18]);
                    }
                }
                ++entryIndex;

                if (null != null) return;
            }

            int entityX;
            // World.entities is read only after World.refresh runs, so any change that call makes
            // to the list is drawn in this frame.
            World.getScreen();
            World.refresh();

            int entityIndex = constants[0];
            while (isLessThan(entityIndex, World.entities.size())) {
                MapObject entity;
                entityX = (entity = (MapObject) World.entities.elementAt(entityIndex)).posX / constants[9];
                int entityY = entity.posY / constants[9];
                graphics.setColor(constants[20]);
                graphics.fillRect(this.viewX + entityX - constants[5], this.viewY + entityY - constants[5], constants[21], constants[21]);
                graphics.setColor(constants[22]);
                graphics.fillRect(this.viewX + entityX - constants[17], this.viewY + entityY - constants[17], constants[18], constants[18]);

                // Each entity also gets spriteImage drawn on it and sets overlayState. Any entity
                // present therefore moves the selection text, shows the paused text and hides
                // Flags.title.
                graphics.drawImage(spriteImage, this.viewX + entityX, this.viewY + entityY, constants[18]);
                overlayState = constants[17];
                ++entityIndex;

                if ("   ".length() >= " ".length() << (" ".length() << " ".length())) return;
            }

            int loopIndex = constants[0];
            // Each rectangle in Flags.rects is plotted at (x + width) and (y + height), each
            // divided by constants[5] and then by constants[9]. It blinks on the same cycle as
            // other players but with its own colours.
            while (isLessThan(loopIndex, Flags.rects.size())) {
                Session area;
                // entityX is reused here for the rectangle's x, and areaX holds its y.
                entityX = ((area = (Session) Flags.rects.elementAt(loopIndex)).x + area.width) / constants[5] / constants[9];
                int areaX = (area.y + area.height) / constants[5] / constants[9];
                if (isLessThan(GameCanvas.tickCounter % constants[13], constants[19])) {
                    graphics.setColor(constants[0]);
                    graphics.fillRect(this.viewX + entityX - constants[5], this.viewY + areaX - constants[5], constants[21], constants[21]);
                    graphics.setColor(constants[20]);
                    graphics.fillRect(this.viewX + entityX - constants[17], this.viewY + areaX - constants[17], constants[18], constants[18]);
                }
                loopIndex = (byte) (loopIndex + constants[17]);

                if (" ".length() << (" ".length() << " ".length()) == "   ".length()) return;
            }

            // The local player's marker: the outer square is always drawn, while the inner square
            // in colour constants[23] appears only when tickCounter modulo constants[13] exceeds
            // constants[21]. playerX holds the scaled Y position.
            entityX = Player.currentState().posX / constants[9];
            int playerX = Player.currentState().posY / constants[9];
            graphics.setColor(constants[20]);
            graphics.fillRect(this.viewX + entityX - constants[5], this.viewY + playerX - constants[5], constants[21], constants[21]);
            if (isGreaterThan(GameCanvas.tickCounter % constants[13], constants[21])) {
                graphics.setColor(constants[23]);
                graphics.fillRect(this.viewX + entityX - constants[17], this.viewY + playerX - constants[17], constants[18], constants[18]);
            }

            // overlayImage marks the cursor, shifted left by constants[5]. super.render then runs
            // with the scroll translation still applied, whereas the map branch resets the
            // translation first.
            graphics.drawImage(overlayImage, cameraX - constants[5], cameraY, constants[0]);
            super.render(graphics);

            // Flags.title is drawn near the bottom of the screen only when no entity set
            // overlayState.
            if (isZero(overlayState)) {
                BitmapFont.fontSlot9.drawString(graphics, Flags.title, constants[13], GameCanvas.screenHeight - constants[24], constants[0]);
                if (null != null) return;
            }

        } else {
            // The background is centred on each axis where the screen is larger than the image,
            // using the matching Anchors value; otherwise it is placed at constants[0] on that
            // axis.
            if (isGreaterThan(GameCanvas.screenWidth, backgroundWidth) && isGreaterThan(GameCanvas.screenHeight, backgroundHeight)) {
                graphics.drawImage(backgroundImage, GameCanvas.centerX, GameCanvas.centerY, Anchors.codeStep);
                if (-" ".length() > 0) return;

            } else if (isGreaterThan(GameCanvas.screenWidth, backgroundWidth)) {
                graphics.drawImage(backgroundImage, GameCanvas.centerX, constants[0], Anchors.codeCount);
                if (-"  ".length() > 0) return;

            } else if (isGreaterThan(GameCanvas.screenHeight, backgroundHeight)) {
                graphics.drawImage(backgroundImage, constants[0], GameCanvas.centerY, Anchors.codeBase);
                if ("   ".length() < 0) return;

            } else {
                graphics.drawImage(backgroundImage, constants[0], constants[0], constants[0]);
            }
            // Point labels are drawn only when Flags.current is a valid index into Flags.labels,
            // which supplies every label text below.
            if (isLessThan(Flags.current, Flags.labels.length) && isNonNegative(Flags.current)) {
                int arrowOffset = constants[0];
                // The current point's status bar and label are skipped when both its coordinates
                // equal constants[17]. initTables gives that value to many entries in both point
                // arrays.
                if (!intsEqual(pointX[Flags.current], constants[17]) || intsDiffer(pointY[Flags.current], constants[17])) {
                    // The label alignment passed to the font follows the point's x: left of
                    // constants[25] gives constants[0], right of constants[26] gives
                    // constants[17], and anything between gives constants[5].
                    if (isLessThan(pointX[Flags.current], constants[25])) {
                        arrowOffset = constants[0];

                        if (" ".length() > " ".length() << (" ".length() << " ".length())) return;

                    } else if (isGreaterThan(pointX[Flags.current], constants[26])) {
                        arrowOffset = constants[17];

                        if (" ".length() << " ".length() >= " ".length() << (" ".length() << " ".length())) return;

                    } else {
                        arrowOffset = constants[5];

                    }
                    // drawStatusBar receives the current point in scene coordinates, because the
                    // scroll translation is still in effect.
                    GameCanvas.drawStatusBar(pointX[Flags.current] + originX, pointY[Flags.current] + originY, graphics, constants[0] != 0);
                }
                int labelShift = constants[0];
                // A hovered point takes priority over the current one. Its label is drawn in
                // fontSlot9, constants[6] above it, spriteImage marks it, overlayState is set, and
                // labelShift keeps the label's y for the overlap check below.
                if (isNonNegative(hoveredIndex)) {
                    if (isLessThan(pointX[hoveredIndex], constants[25])) {
                        arrowOffset = constants[0];

                        if (" ".length() << " ".length() == " ".length()) return;

                    } else if (isGreaterThan(pointX[hoveredIndex], constants[26])) {
                        arrowOffset = constants[17];

                        if ((0xb8 ^ 0xbd) == 0) return;

                    } else {
                        arrowOffset = constants[5];

                    }
                    int staticOffset = arrowOffset;
                    BitmapFont.fontSlot9.drawStringWithShadow(graphics, Flags.labels[hoveredIndex], pointX[hoveredIndex] + originX, pointY[hoveredIndex] + originY - constants[6], staticOffset, BitmapFont.eleventh);
                    graphics.drawImage(spriteImage, pointX[hoveredIndex] + originX, pointY[hoveredIndex] + originY, constants[18]);
                    overlayState = constants[17];
                    labelShift = pointY[hoveredIndex] - constants[6];

                    if ("   ".length() <= -" ".length()) return;

                } else if (!intsEqual(pointX[Flags.current], constants[17]) || intsDiffer(pointY[Flags.current], constants[17])) {
                    labelShift = pointY[Flags.current] - constants[6];
                    BitmapFont.fontSlot10.drawStringWithShadow(graphics, Flags.labels[Flags.current], pointX[Flags.current] + originX, pointY[Flags.current] + originY - constants[6], arrowOffset, BitmapFont.eleventh);
                }
                int extraIndex = constants[0];
                // Each entry in the player's list whose timeout field is a valid point index gets
                // spriteImage drawn on that point. Negative or too-large values are skipped, so a
                // bad index cannot reach the arrays.
                while (isLessThan(extraIndex, Player.currentState().entries.size())) {
                    ServerInfo info;
                    if (isNonNegative((info = (ServerInfo) Player.currentState().entries.elementAt(extraIndex)).timeout) && isLessThan(info.timeout, pointX.length)) {
                        graphics.drawImage(spriteImage, pointX[info.timeout] + originX, pointY[info.timeout] + originY, constants[18]);
                    }
                    ++extraIndex;

                    if ("   ".length() < "   ".length()) return;
                }

                // The selected point gets its own label only when it is not already labelled. With
                // nothing hovered that means it differs from Flags.current; with a hover it means
                // it differs from hoveredIndex.
                if (isNonNegative(selectedIndex) && (isNegative(hoveredIndex) && !intsEqual(Flags.current, selectedIndex) || isNonNegative(hoveredIndex) && intsDiffer(selectedIndex, hoveredIndex))) {
                    if (isLessThan(pointX[selectedIndex], constants[25])) {
                        arrowOffset = constants[0];

                        if (-" ".length() == ((0xab ^ 0x9a) & ~(0xa5 ^ 0x94))) return;

                    } else if (isGreaterThan(pointX[selectedIndex], constants[26])) {
                        arrowOffset = constants[17];

                        if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) return;

                    } else {
                        arrowOffset = constants[5];

                    }
                    int staticOffset = arrowOffset;
                    int       baseX        = pointX[selectedIndex];
                    int       baseY        = pointY[selectedIndex] - constants[6];
                    // Keeps the selected label clear of the label drawn before it. If it is lower
                    // by less than constants[27], it is pushed 40 further down; if it is higher by
                    // less than constants[6], it moves up 5. With labelShift 100 and baseY 110,
                    // the result is 150, provided 10 is below constants[27].
                    if (isGreaterThan(baseY, labelShift) && isLessThan(baseY - labelShift, constants[27])) {
                        baseY += 40;
                    }
                    if (isLessThan(baseY, labelShift) && isLessThan(labelShift - baseY, constants[6])) {
                        baseY -= 5;
                    }
                    BitmapFont.fontSlot10.drawStringWithShadow(graphics, Flags.labels[selectedIndex], baseX + originX, baseY + originY, staticOffset, BitmapFont.eleventh);
                }
            }

            // After the cursor image is drawn, the translation is reset to zero, so super.render
            // and the text below use screen coordinates.
            graphics.drawImage(overlayImage, cameraX - constants[5], cameraY, constants[0]);
            graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());

            super.render(graphics);
        }

        // Text made from a StringDecoder prefix and the selected index appears only for indices
        // above zero, so point 0 never shows it. Its y depends on overlayState, and in the paused
        // view the scroll translation still applies to it.
        if (isPositive(selectedIndex)) {
            int labelY;
            if (nonZero(overlayState)) {
                labelY = constants[28];

                if (((0x44 ^ 0x75) << " ".length() & ~((0x16 ^ 0x27) << " ".length())) == " ".length() << " ".length()) return;

            } else {
                labelY = constants[21];

            }
            int selectionLabelY = labelY;
            BitmapFont.fontSlot10.drawStringWithShadow(graphics, String.valueOf(new StringBuilder().append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))).append(selectedIndex)), constants[21], selectionLabelY, constants[0], BitmapFont.eleventh);
        }

        // Whenever an entity or a hovered point is highlighted, spriteImage and
        // Resources.pausedText are drawn near the top-left corner.
        if (nonZero(overlayState)) {
            graphics.drawImage(spriteImage, constants[13], constants[13], constants[18]);
            BitmapFont.fontSlot9.drawString(graphics, Resources.pausedText, constants[6], constants[21], constants[0]);
        }

    }

    @Override
    public final void processInput() {
        super.processInput();
        if (isGreaterThan(frameCounter += constants[17], constants[29])) {
            frameCounter = constants[0];
        }

        // Eases the scroll offset towards the target using fixed-point momentum.
        if (!intsEqual(offsetX, targetX) || intsDiffer(offsetY, targetY)) {
            // One step, for example: target 100 and offset 80 give a difference of 20, shifted
            // left by constants[17] and added to the momentum. The offset then advances by the
            // momentum shifted right by constants[30]. The remaining distance shrinks every frame,
            // so the steps shrink too and the view slows as it arrives.
            accelX    = targetX - offsetX << constants[17];
            accelY    = targetY - offsetY << constants[17];
            momentumX += accelX;
            offsetX        += momentumX >> constants[30];
            // The mask keeps only the momentum bits set in constants[31]. For a negative sum the
            // result is still non-negative, and the shift above has already rounded toward
            // negative infinity.
            momentumX &= constants[31];
            momentumY += accelY;
            offsetY        += momentumY >> constants[30];
            momentumY &= constants[31];
            // The clamp also covers targets outside the scroll range, such as those set by
            // layoutView or by key movement near the map edges.
            if (isNegative(offsetX)) {
                offsetX = constants[0];
            }
            if (isGreaterThan(offsetX, maxOffsetX)) {
                offsetX = maxOffsetX;
            }
            if (isNegative(offsetY)) {
                offsetY = constants[0];
            }
            if (isGreaterThan(offsetY, maxOffsetY)) {
                offsetY = maxOffsetY;
            }
        }

        int moving = constants[0];
        // Direction keys move the cursor by constants[30] per frame: keyStates slots constants[5],
        // [19], [30] and [32] move it up, down, left and right. Up and left stop at the origin
        // minus constants[13]; down and right stop at limitY and limitX.
        if (nonZero(GameCanvas.keyStates[constants[5]] ? 1 : 0)) {
            if (isLessThan(cameraY -= constants[30], originY - constants[13])) {
                cameraY = originY - constants[13];
            }
            moving = constants[17];
        }
        if (nonZero(GameCanvas.keyStates[constants[19]] ? 1 : 0)) {
            if (isGreaterThan(cameraY += constants[30], limitY)) {
                cameraY = limitY;
            }
            moving = constants[17];
        }
        if (nonZero(GameCanvas.keyStates[constants[30]] ? 1 : 0)) {
            if (isLessThan(cameraX -= constants[30], originX - constants[13])) {
                cameraX = originX - constants[13];
            }
            moving = constants[17];
        }
        if (nonZero(GameCanvas.keyStates[constants[32]] ? 1 : 0)) {
            if (isGreaterThan(cameraX += constants[30], limitX)) {
                cameraX = limitX;
            }
            moving = constants[17];
        }
        // Any key movement re-aims the scroll at the cursor and reruns selectTile. Because this
        // happens on every frame a key is held, two frames in a row inside one point's range count
        // as a repeat selection and send that point.
        if (nonZero(moving)) {
            targetX = cameraX - GameCanvas.centerX;
            targetY = cameraY - GameCanvas.centerY;
            selectTile();
        }

        World.getScreen();
        // hoveredIndex is refreshed from World.findNearest every frame, and render treats a
        // negative value as no hover.
        hoveredIndex = World.findNearest();
        // A new press starts a drag only when its y is above screenHeight minus tileHeight, so
        // presses in the bottom band never start one. The dirty flag is cleared so the same press
        // is not handled twice.
        if (nonZero(GameCanvas.dirty ? 1 : 0) && isLessThan(GameCanvas.cameraY, GameCanvas.screenHeight - BaseScreen.tileHeight)) {
            GameCanvas.dirty = constants[0] != 0;
            this.dragging = constants[17] != 0;
            this.lastTouchX  = GameCanvas.cameraX;
            this.lastTouchY  = GameCanvas.cameraY;
            if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) return;

        } else if (nonZero(GameCanvas.forceRepaint ? 1 : 0) && nonZero(this.dragging ? 1 : 0)) {
            targetX -= GameCanvas.cameraX - this.lastTouchX;
            targetY -= GameCanvas.cameraY - this.lastTouchY;
            if (isNegative(targetX)) {
                targetX = constants[0];
            }
            if (isNegative(targetY)) {
                targetY = constants[0];
            }
            if (isGreaterThan(targetX, maxOffsetX)) {
                targetX = maxOffsetX;
            }
            if (isGreaterThan(targetY, maxOffsetY)) {
                targetY = maxOffsetY;
            }
            offsetX = targetX;
            offsetY = targetY;
            this.lastTouchX = GameCanvas.cameraX;
            this.lastTouchY = GameCanvas.cameraY;
        }
        // When layoutReady is set, the drag ends. If touchX minus cameraX and touchY minus cameraY
        // are both below constants[13] (negative differences also pass), the cursor moves to the
        // touch position plus the scroll, minus constants[19], and selectTile runs for that spot.
        if (nonZero(GameCanvas.layoutReady ? 1 : 0)) {
            int dx = GameCanvas.touchX - GameCanvas.cameraX;
            int dy = GameCanvas.touchY - GameCanvas.cameraY;
            if (isLessThan(dx, constants[13]) && isLessThan(dy, constants[13])) {
                cameraX = offsetX + GameCanvas.touchX - constants[19];
                cameraY = offsetY + GameCanvas.touchY - constants[19];
                selectTile();
            }
            this.dragging        = constants[0] != 0;
            GameCanvas.layoutReady = constants[0] != 0;
        }
        // On pointer devices at least constants[33] wide, the three menu pieces are placed on
        // every frame around the horizontal centre, all on one row constants[8] above the bottom.
        if (nonZero(GameCanvas.pointerSupported ? 1 : 0) && isGreaterOrEqual(GameCanvas.screenWidth, constants[33])) {
            this.primaryPiece.x   = GameCanvas.screenWidth / constants[5] - constants[34];
            this.secondaryPiece.x = GameCanvas.screenWidth / constants[5] - constants[35];
            this.tertiaryPiece.x  = GameCanvas.screenWidth / constants[5] + constants[36];
            this.tertiaryPiece.y  = (this.secondaryPiece.y  = (this.primaryPiece.y = GameCanvas.screenHeight - constants[8]));
        }
    }

    // Selects the map point under the cursor; selecting the same point twice sends it to the server.
    private static void selectTile() {
        // Scans the points in index order and takes the first one whose x and y distances from the
        // cursor, each passed through LookupTable.negate, are both below constants[13]. Trace: the
        // first call finds point 7 with no previous index, so 7 is stored; the second call finds 7
        // again with previousIndex 7, so sendByteD(7) runs and both indices are cleared; a third
        // call on 7 only stores it again. With no point in range, selectedIndex stays
        // constants[4].
        previousIndex = selectedIndex;
        selectedIndex = constants[4];

        int index = constants[0];
        while (isLessThan(index, pointX.length)) {
            if (isLessThan(LookupTable.negate(cameraX - (pointX[index] + originX)), constants[13]) && isLessThan(LookupTable.negate(cameraY - (pointY[index] + originY)), constants[13])) {
                selectedIndex = index;
                // Only a real previous index can trigger a send, so the first selection after a
                // reset is just stored.
                if (intsDiffer(previousIndex, constants[4])) {

                    if (intsEqual(previousIndex, selectedIndex)) {
                        PacketSender.getInstance().sendByteD(selectedIndex);
                        // Both indices are cleared after a send, so the next call starts a new
                        // pair and does not send again right away.
                        previousIndex = constants[4];
                        selectedIndex = constants[4];

                        return;
                    }
                }
                // The break keeps the first matching point, so where hit ranges overlap the lower
                // index wins.
                break;
            }
            ++index;

            if (-(0xb1 ^ 0xb5) >= 0) return;
        }
    }

    @Override
    public final void handle(int event, Object data) {
        switch (event) {
            case 1000: {
                // Event 1000: if the player is not loading, or its screen field equals
                // constants[37], secondaryPiece is replaced by World.getScreen().connectScreen and
                // loading is reset. The World screen is shown in every case.
                if (!isPositive(Player.currentState().loading) || intsEqual(Player.currentState().screen, constants[37])) {
                    this.secondaryPiece = World.getScreen().connectScreen;
                    Player.currentState().loading = constants[0];
                }
                World.getScreen().show();
                break;
            }
            case 1001: {
                boolean flag;
                // Event 1001 flips between the two views and recomputes the layout, because the
                // bounds, limits and cursor start differ between them.
                if (isZero(this.paused ? 1 : 0)) {
                    flag = constants[17] != 0;

                    if (-"  ".length() > 0) return;

                } else {
                    flag = constants[0] != 0;

                }
                this.paused = flag;
                this.layoutView();
                break;
            }
            case 14004: {
                // Event 14004 passes the current selectedIndex, which may be constants[4] when
                // nothing is selected, to a TileRequestTask that runs on a new thread and not on
                // the calling one.
                new Thread(new TileRequestTask(selectedIndex)).start();
                break;
            }
        }
    }

    /**
     * Keeps runConnection looping. It is cleared only after a server list has been fully parsed
     * and applied.
     */
    public static boolean connectionActive;
    /**
     * Set once the client name has been written. Until then, every pass of runConnection shows the
     * retry dialog first.
     */
    public static boolean handshakeDone;
    /**
     * Receives the trimmed tokens from the line after the server list on each accepted response.
     * initTables creates it and clears sets it to null.
     */
    public static LineBuffer messages;
    /**
     * Result of the latest greeting check. While it is true, a new connection does not send the
     * client name.
     */
    public static boolean isConnected;

    // Polls the server until a valid server list has been received.
    public static void runConnection() {
        // Each pass sleeps 3120 ms, opens a fresh socket and reads a fixed sequence of lines:
        // greeting, header, a count, that many lines, footer, server list, then a message line. A
        // failure at any stage shows an error and the loop tries again; only a fully parsed server
        // list ends it, by clearing connectionActive. The loop blocks the calling thread the whole
        // time.
        while (nonZero(connectionActive ? 1 : 0)) {
            try {
                if (isZero(handshakeDone ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                // The sleep comes before every attempt, including the first, and sets the pace of
                // retries.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")));
                int     port = constants[38];
                // try-with-resources closes the socket at the end of every pass, whether the pass
                // succeeded or threw.
                try (Socket socket = SocketFactory.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The writer flushes on each println because its auto-flush argument is
                    // constants[17] != 0. Both streams use the same StringDecoder-provided charset
                    // name.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))), constants[17] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")))));
                    // The client name is written only while isConnected is false. That flag
                    // survives between passes, so after an accepted greeting a reconnect does not
                    // send the name again.
                    if (isZero(isConnected ? 1 : 0)) {
                        writer.println(ClientInfo.clientName);
                        handshakeDone = constants[17] != 0;
                    }
                    // If the server closes the stream, readLine returns null and trim throws; the
                    // inner catch reports that as an error and the loop retries.
                    String responseLine = reader.readLine();
                    isConnected = responseLine.trim().equals(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                    if (nonZero(isConnected ? 1 : 0)) {
                        String headerLine = reader.readLine();
                        // The third line gives the number of message lines. A value that is not a
                        // number throws and goes to the inner catch.
                        int messageCount = Integer.parseInt(reader.readLine());
                        StringBuffer messagesBuffer = new StringBuffer();

                        int lineIndex = constants[0];
                        // The message lines are joined, each followed by a StringDecoder
                        // separator. They are then added to ConnectInfoScreen.responses between
                        // the header and the footer, in that order.
                        while (isLessThan(lineIndex, messageCount)) {
                            messagesBuffer.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            ++lineIndex;

                            if (((0x9e ^ 0x8f) << (" ".length() << " ".length()) & ~((0x20 ^ 0x31) << (" ".length() << " ".length()))) != 0) return;
                        }
                        String footerLine = reader.readLine();
                        ConnectInfoScreen.responses.addElement(headerLine);
                        ConnectInfoScreen.responses.addElement(messagesBuffer.toString());
                        ConnectInfoScreen.responses.addElement(footerLine);

                        String serverListLine = reader.readLine();
                        String motdLine = reader.readLine();
                        // The line after the server list is split and each trimmed token is
                        // appended to messages. Nothing clears messages first, so a pass that
                        // fails the server-list parse below leaves its tokens, and the next pass
                        // appends them again.
                        String[] motdTokens = GameClient.split(motdLine, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        int tokenIndex = constants[0];
                        while (isLessThan(tokenIndex, motdTokens.length)) {
                            messages.addElement(motdTokens[tokenIndex].trim());
                            ++tokenIndex;

                            if ("   ".length() <= 0) return;
                        }

                        // The active dialog is cleared once the greeting and message data have
                        // been read.
                        GameCanvas.activeDialog = null;

                        try {
                            String[] serverEntries = GameClient.split(serverListLine, StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                            // The five MainMidlet arrays are replaced with arrays sized to the
                            // entry count before any entry is parsed. A failure partway through
                            // leaves them partly filled until a later pass succeeds.
                            MainMidlet.names  = new String[serverEntries.length];
                            MainMidlet.values = new String[serverEntries.length];
                            MainMidlet.ports  = new short[serverEntries.length];
                            MainMidlet.types  = new byte[serverEntries.length];
                            MainMidlet.ids    = new int[serverEntries.length];

                            int entryIndex = constants[0];
                            while (isLessThan(entryIndex, serverEntries.length)) {
                                // Each entry must split into at least four fields: name, value, a
                                // short port and a byte type; ids records the entry's position.
                                // Too few fields or a bad number throws and leads to the error
                                // below, with the loop still active.
                                String[] parts = GameClient.split(serverEntries[entryIndex].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                                MainMidlet.names[entryIndex]  = parts[constants[0]];
                                MainMidlet.values[entryIndex] = parts[constants[17]];
                                MainMidlet.ports[entryIndex]  = Short.parseShort(parts[constants[5]]);
                                MainMidlet.types[entryIndex]  = Byte.parseByte(parts[constants[18]]);
                                MainMidlet.ids[entryIndex]    = entryIndex;
                                ++entryIndex;

                                if (-" ".length() > 0) return;
                            }

                            // Only after every entry has parsed are the state saved, the records
                            // and game objects reset, and the loop ended.
                            MainMidlet.saveState();
                            ServerSync.resetRecords();
                            GameCanvas.initGameObjects();
                            GameCanvas.worldState.reset();
                            connectionActive = constants[0] != 0;

                        } catch (Exception e) {
                            GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));
                        }
                    } else {
                        // When the greeting check fails, the next line from the server is shown as
                        // the error text.
                        GameCanvas.showError(reader.readLine());
                    }
                } catch (Exception e) {
                    // Socket, I/O and parse failures outside the server-list block end up here.
                    // connectionActive stays set, so the loop continues after the next sleep.
                    e.printStackTrace();
                    GameCanvas.showError(StringDecoder.decryptBlowfish(StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", "")), StringDecoder.decodeXor(StringDecoder.decryptBlowfish("", ""))));

                    if (null != null) return;
                }
            } catch (Exception e) {

                // Exceptions from the sleep or the retry dialog are swallowed here and the loop
                // carries on.
                if (-" ".length() >= ("   ".length() & ~"   ".length())) return;
            }
        }
    }

    /**
     * Table of derived numbers that nearly every member reads. initConstants fills it, so it must
     * be built before any other code in the class runs, and clears sets it to null.
     */
    private static int[] constants;
    /**
     * Opens a plain TCP socket and returns null instead of throwing on any failure, so callers
     * must check the result. runConnection opens its sockets through SocketFactory.openSocket and
     * not through this method.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    static {
        // Static.regClass runs first, then initTables builds the constants and point tables,
        // before any instance field initializer or method can read them.
        Static.regClass(9);
        initTables();
    }

    /**
     * Builds constants, clears the background image and origin, then fills pointX and pointY with
     * constants[39] entries each; every slot's index and value both come from constants. Many
     * slots in both arrays get constants[17], which render uses to skip the current point's
     * marker. Slots never assigned keep Java's default of 0, and if two index constants are equal,
     * the later assignment wins. It finishes by creating a fresh messages buffer.
     */
    public static void initTables() {
        initConstants();
        // Clearing backgroundImage makes the next enterScreen load all three images again.
        backgroundImage = null;
        originX = constants[0];
        originY = constants[0];
        int[] xValues = new int[constants[39]];
        xValues[constants[0]] = constants[17];
        xValues[constants[17]] = constants[40];
        xValues[constants[5]] = constants[41];
        xValues[constants[18]] = constants[42];
        xValues[constants[30]] = constants[43];
        xValues[constants[21]] = constants[44];
        xValues[constants[32]] = constants[45];
        xValues[constants[46]] = constants[47];
        xValues[constants[19]] = constants[40];
        xValues[constants[48]] = constants[49];
        xValues[constants[13]] = constants[50];
        xValues[constants[51]] = constants[52];
        xValues[constants[9]] = constants[53];
        xValues[constants[54]] = constants[55];
        xValues[constants[37]] = constants[56];
        xValues[constants[31]] = constants[57];
        xValues[constants[58]] = constants[59];
        xValues[constants[24]] = constants[60];
        xValues[constants[28]] = constants[61];
        xValues[constants[62]] = constants[63];
        xValues[constants[6]] = constants[64];
        xValues[constants[65]] = constants[66];
        xValues[constants[67]] = constants[68];
        xValues[constants[69]] = constants[70];
        xValues[constants[71]] = constants[72];
        xValues[constants[73]] = constants[74];
        xValues[constants[8]] = constants[75];
        xValues[constants[76]] = constants[77];
        xValues[constants[78]] = constants[47];
        xValues[constants[79]] = constants[80];
        xValues[constants[27]] = constants[81];
        xValues[constants[70]] = constants[82];
        xValues[constants[83]] = constants[84];
        xValues[constants[85]] = constants[86];
        xValues[constants[87]] = constants[61];
        xValues[constants[35]] = constants[12];
        xValues[constants[88]] = constants[89];
        xValues[constants[90]] = constants[91];
        xValues[constants[92]] = constants[93];
        xValues[constants[94]] = constants[95];
        xValues[constants[7]] = constants[96];
        xValues[constants[97]] = constants[98];
        xValues[constants[99]] = constants[100];
        xValues[constants[101]] = constants[102];
        xValues[constants[103]] = constants[104];
        xValues[constants[105]] = constants[106];
        xValues[constants[107]] = constants[87];
        xValues[constants[108]] = constants[109];
        xValues[constants[110]] = constants[7];
        xValues[constants[111]] = constants[112];
        xValues[constants[113]] = constants[68];
        xValues[constants[114]] = constants[115];
        xValues[constants[109]] = constants[116];
        xValues[constants[117]] = constants[118];
        xValues[constants[119]] = constants[120];
        xValues[constants[74]] = constants[121];
        xValues[constants[122]] = constants[17];
        xValues[constants[123]] = constants[124];
        xValues[constants[125]] = constants[126];
        xValues[constants[68]] = constants[127];
        xValues[constants[128]] = constants[129];
        xValues[constants[130]] = constants[131];
        xValues[constants[95]] = constants[132];
        xValues[constants[133]] = constants[69];
        xValues[constants[134]] = constants[64];
        xValues[constants[135]] = constants[136];
        xValues[constants[137]] = constants[138];
        xValues[constants[139]] = constants[140];
        xValues[constants[141]] = constants[55];
        xValues[constants[142]] = constants[6];
        xValues[constants[143]] = constants[107];
        xValues[constants[132]] = constants[143];
        xValues[constants[144]] = constants[112];
        xValues[constants[145]] = constants[5];
        xValues[constants[146]] = constants[17];
        xValues[constants[147]] = constants[17];
        xValues[constants[148]] = constants[17];
        xValues[constants[149]] = constants[17];
        xValues[constants[112]] = constants[17];
        xValues[constants[150]] = constants[17];
        xValues[constants[151]] = constants[17];
        xValues[constants[75]] = constants[17];
        xValues[constants[115]] = constants[17];
        xValues[constants[152]] = constants[17];
        xValues[constants[153]] = constants[17];
        xValues[constants[154]] = constants[17];
        xValues[constants[155]] = constants[17];
        xValues[constants[156]] = constants[17];
        xValues[constants[36]] = constants[17];
        xValues[constants[157]] = constants[17];
        xValues[constants[66]] = constants[17];
        xValues[constants[158]] = constants[17];
        xValues[constants[96]] = constants[17];
        xValues[constants[159]] = constants[17];
        xValues[constants[160]] = constants[17];
        xValues[constants[161]] = constants[17];
        xValues[constants[162]] = constants[17];
        xValues[constants[163]] = constants[17];
        xValues[constants[164]] = constants[17];
        xValues[constants[100]] = constants[17];
        xValues[constants[25]] = constants[17];
        xValues[constants[165]] = constants[17];
        xValues[constants[166]] = constants[17];
        xValues[constants[167]] = constants[17];
        xValues[constants[168]] = constants[17];
        xValues[constants[169]] = constants[17];
        xValues[constants[170]] = constants[17];
        xValues[constants[171]] = constants[17];
        xValues[constants[172]] = constants[17];
        xValues[constants[173]] = constants[17];
        xValues[constants[174]] = constants[17];
        xValues[constants[77]] = constants[17];
        xValues[constants[175]] = constants[17];
        xValues[constants[176]] = constants[17];
        xValues[constants[116]] = constants[17];
        xValues[constants[177]] = constants[17];
        xValues[constants[64]] = constants[17];
        xValues[constants[98]] = constants[17];
        xValues[constants[178]] = constants[17];
        xValues[constants[179]] = constants[17];
        xValues[constants[180]] = constants[17];
        xValues[constants[181]] = constants[17];
        xValues[constants[182]] = constants[17];
        xValues[constants[183]] = constants[17];
        xValues[constants[184]] = constants[17];
        xValues[constants[45]] = constants[17];
        xValues[constants[136]] = constants[17];
        xValues[constants[185]] = constants[17];
        xValues[constants[186]] = constants[17];
        xValues[constants[187]] = constants[17];
        xValues[constants[188]] = constants[17];
        xValues[constants[189]] = constants[17];
        xValues[constants[190]] = constants[17];
        xValues[constants[191]] = constants[17];
        xValues[constants[102]] = constants[17];
        xValues[constants[192]] = constants[17];
        xValues[constants[193]] = constants[17];
        xValues[constants[194]] = constants[17];
        xValues[constants[195]] = constants[17];
        xValues[constants[196]] = constants[17];
        xValues[constants[41]] = constants[17];
        xValues[constants[197]] = constants[17];
        xValues[constants[121]] = constants[17];
        xValues[constants[198]] = constants[17];
        xValues[constants[199]] = constants[17];
        xValues[constants[200]] = constants[17];
        xValues[constants[201]] = constants[17];
        xValues[constants[129]] = constants[17];
        xValues[constants[47]] = constants[17];
        xValues[constants[202]] = constants[17];
        xValues[constants[203]] = constants[17];
        xValues[constants[204]] = constants[17];
        xValues[constants[205]] = constants[17];
        xValues[constants[206]] = constants[17];
        xValues[constants[104]] = constants[17];
        xValues[constants[207]] = constants[17];
        xValues[constants[40]] = constants[17];
        xValues[constants[208]] = constants[17];
        xValues[constants[120]] = constants[17];
        xValues[constants[209]] = constants[17];
        xValues[constants[34]] = constants[17];
        xValues[constants[210]] = constants[17];
        xValues[constants[211]] = constants[17];
        xValues[constants[212]] = constants[17];
        xValues[constants[213]] = constants[17];
        xValues[constants[214]] = constants[17];
        xValues[constants[215]] = constants[17];
        xValues[constants[216]] = constants[17];
        xValues[constants[217]] = constants[17];
        xValues[constants[218]] = constants[17];
        xValues[constants[219]] = constants[17];
        xValues[constants[220]] = constants[17];
        xValues[constants[221]] = constants[17];
        xValues[constants[49]] = constants[17];
        xValues[constants[42]] = constants[17];
        xValues[constants[106]] = constants[17];
        xValues[constants[222]] = constants[17];
        xValues[constants[223]] = constants[17];
        xValues[constants[224]] = constants[17];
        xValues[constants[118]] = constants[17];
        xValues[constants[225]] = constants[17];
        xValues[constants[226]] = constants[17];
        xValues[constants[227]] = constants[17];
        xValues[constants[228]] = constants[17];
        xValues[constants[229]] = constants[17];
        xValues[constants[230]] = constants[17];
        xValues[constants[231]] = constants[17];
        xValues[constants[80]] = constants[17];
        xValues[constants[232]] = constants[17];
        xValues[constants[233]] = constants[17];
        xValues[constants[234]] = constants[17];
        xValues[constants[235]] = constants[17];
        xValues[constants[236]] = constants[17];
        // pointX is replaced only after the new array is fully filled, so readers never see a
        // half-built table.
        pointX = xValues;
        // The index constants follow the same sequence as in pointX, so each Y value pairs with
        // the X value at the same slot.
        int[] yValues = new int[constants[39]];
        yValues[constants[0]] = constants[17];
        yValues[constants[17]] = constants[141];
        yValues[constants[5]] = constants[147];
        yValues[constants[18]] = constants[36];
        yValues[constants[30]] = constants[151];
        yValues[constants[21]] = constants[171];
        yValues[constants[32]] = constants[156];
        yValues[constants[46]] = constants[116];
        yValues[constants[19]] = constants[193];
        yValues[constants[48]] = constants[34];
        yValues[constants[13]] = constants[217];
        yValues[constants[51]] = constants[43];
        yValues[constants[9]] = constants[237];
        yValues[constants[54]] = constants[81];
        yValues[constants[37]] = constants[238];
        yValues[constants[31]] = constants[239];
        yValues[constants[58]] = constants[240];
        yValues[constants[24]] = constants[241];
        yValues[constants[28]] = constants[242];
        yValues[constants[62]] = constants[243];
        yValues[constants[6]] = constants[77];
        yValues[constants[65]] = constants[115];
        yValues[constants[67]] = constants[150];
        yValues[constants[69]] = constants[68];
        yValues[constants[71]] = constants[217];
        yValues[constants[73]] = constants[85];
        yValues[constants[8]] = constants[78];
        yValues[constants[76]] = constants[87];
        yValues[constants[78]] = constants[105];
        yValues[constants[79]] = constants[6];
        yValues[constants[27]] = constants[119];
        yValues[constants[70]] = constants[103];
        yValues[constants[83]] = constants[62];
        yValues[constants[85]] = constants[7];
        yValues[constants[87]] = constants[128];
        yValues[constants[35]] = constants[25];
        yValues[constants[88]] = constants[106];
        yValues[constants[90]] = constants[214];
        yValues[constants[92]] = constants[102];
        yValues[constants[94]] = constants[226];
        yValues[constants[7]] = constants[50];
        yValues[constants[97]] = constants[244];
        yValues[constants[99]] = constants[245];
        yValues[constants[101]] = constants[246];
        yValues[constants[103]] = constants[81];
        yValues[constants[105]] = constants[245];
        yValues[constants[107]] = constants[44];
        yValues[constants[108]] = constants[247];
        yValues[constants[110]] = constants[248];
        yValues[constants[111]] = constants[249];
        yValues[constants[113]] = constants[250];
        yValues[constants[114]] = constants[251];
        yValues[constants[109]] = constants[252];
        yValues[constants[117]] = constants[253];
        yValues[constants[119]] = constants[72];
        yValues[constants[74]] = constants[249];
        yValues[constants[122]] = constants[5];
        yValues[constants[123]] = constants[254];
        yValues[constants[125]] = constants[255];
        yValues[constants[68]] = constants[196];
        yValues[constants[128]] = constants[58];
        yValues[constants[130]] = constants[28];
        yValues[constants[95]] = constants[244];
        yValues[constants[133]] = constants[256];
        yValues[constants[134]] = constants[257];
        yValues[constants[135]] = constants[231];
        yValues[constants[137]] = constants[180];
        yValues[constants[139]] = constants[179];
        yValues[constants[141]] = constants[192];
        yValues[constants[142]] = constants[171];
        yValues[constants[143]] = constants[45];
        yValues[constants[132]] = constants[136];
        yValues[constants[144]] = constants[47];
        yValues[constants[145]] = constants[18];
        yValues[constants[146]] = constants[17];
        yValues[constants[147]] = constants[17];
        yValues[constants[148]] = constants[17];
        yValues[constants[149]] = constants[17];
        yValues[constants[112]] = constants[17];
        yValues[constants[150]] = constants[17];
        yValues[constants[151]] = constants[17];
        yValues[constants[75]] = constants[17];
        yValues[constants[115]] = constants[17];
        yValues[constants[152]] = constants[17];
        yValues[constants[153]] = constants[17];
        yValues[constants[154]] = constants[17];
        yValues[constants[155]] = constants[17];
        yValues[constants[156]] = constants[17];
        yValues[constants[36]] = constants[17];
        yValues[constants[157]] = constants[17];
        yValues[constants[66]] = constants[17];
        yValues[constants[158]] = constants[17];
        yValues[constants[96]] = constants[17];
        yValues[constants[159]] = constants[17];
        yValues[constants[160]] = constants[17];
        yValues[constants[161]] = constants[17];
        yValues[constants[162]] = constants[17];
        yValues[constants[163]] = constants[17];
        yValues[constants[164]] = constants[17];
        yValues[constants[100]] = constants[17];
        yValues[constants[25]] = constants[17];
        yValues[constants[165]] = constants[17];
        yValues[constants[166]] = constants[17];
        yValues[constants[167]] = constants[17];
        yValues[constants[168]] = constants[17];
        yValues[constants[169]] = constants[17];
        yValues[constants[170]] = constants[17];
        yValues[constants[171]] = constants[17];
        yValues[constants[172]] = constants[17];
        yValues[constants[173]] = constants[17];
        yValues[constants[174]] = constants[17];
        yValues[constants[77]] = constants[17];
        yValues[constants[175]] = constants[17];
        yValues[constants[176]] = constants[17];
        yValues[constants[116]] = constants[17];
        yValues[constants[177]] = constants[17];
        yValues[constants[64]] = constants[17];
        yValues[constants[98]] = constants[17];
        yValues[constants[178]] = constants[17];
        yValues[constants[179]] = constants[17];
        yValues[constants[180]] = constants[17];
        yValues[constants[181]] = constants[17];
        yValues[constants[182]] = constants[17];
        yValues[constants[183]] = constants[17];
        yValues[constants[184]] = constants[17];
        yValues[constants[45]] = constants[17];
        yValues[constants[136]] = constants[17];
        yValues[constants[185]] = constants[17];
        yValues[constants[186]] = constants[17];
        yValues[constants[187]] = constants[17];
        yValues[constants[188]] = constants[17];
        yValues[constants[189]] = constants[17];
        yValues[constants[190]] = constants[17];
        yValues[constants[191]] = constants[17];
        yValues[constants[102]] = constants[17];
        yValues[constants[192]] = constants[17];
        yValues[constants[193]] = constants[17];
        yValues[constants[194]] = constants[17];
        yValues[constants[195]] = constants[17];
        yValues[constants[196]] = constants[17];
        yValues[constants[41]] = constants[17];
        yValues[constants[197]] = constants[17];
        yValues[constants[121]] = constants[17];
        yValues[constants[198]] = constants[17];
        yValues[constants[199]] = constants[17];
        yValues[constants[200]] = constants[17];
        yValues[constants[201]] = constants[17];
        yValues[constants[129]] = constants[17];
        yValues[constants[47]] = constants[17];
        yValues[constants[202]] = constants[17];
        yValues[constants[203]] = constants[17];
        yValues[constants[204]] = constants[17];
        yValues[constants[205]] = constants[17];
        yValues[constants[206]] = constants[17];
        yValues[constants[104]] = constants[17];
        yValues[constants[207]] = constants[17];
        yValues[constants[40]] = constants[17];
        yValues[constants[208]] = constants[17];
        yValues[constants[120]] = constants[17];
        yValues[constants[209]] = constants[17];
        yValues[constants[34]] = constants[17];
        yValues[constants[210]] = constants[17];
        yValues[constants[211]] = constants[17];
        yValues[constants[212]] = constants[17];
        yValues[constants[213]] = constants[17];
        yValues[constants[214]] = constants[17];
        yValues[constants[215]] = constants[17];
        yValues[constants[216]] = constants[17];
        yValues[constants[217]] = constants[17];
        yValues[constants[218]] = constants[17];
        yValues[constants[219]] = constants[17];
        yValues[constants[220]] = constants[17];
        yValues[constants[221]] = constants[17];
        yValues[constants[49]] = constants[17];
        yValues[constants[42]] = constants[17];
        yValues[constants[106]] = constants[17];
        yValues[constants[222]] = constants[17];
        yValues[constants[223]] = constants[17];
        yValues[constants[224]] = constants[17];
        yValues[constants[118]] = constants[17];
        yValues[constants[225]] = constants[17];
        yValues[constants[226]] = constants[17];
        yValues[constants[227]] = constants[17];
        yValues[constants[228]] = constants[17];
        yValues[constants[229]] = constants[17];
        yValues[constants[230]] = constants[17];
        yValues[constants[231]] = constants[17];
        yValues[constants[80]] = constants[17];
        yValues[constants[232]] = constants[17];
        yValues[constants[233]] = constants[17];
        yValues[constants[234]] = constants[17];
        yValues[constants[235]] = constants[17];
        yValues[constants[236]] = constants[17];
        pointY = yValues;
        // messages is recreated here, so runConnection's output starts empty after each call to
        // initTables.
        messages = new LineBuffer();
    }
    /**
     * Allocates 258 slots and fills each from a fixed integer expression. No other method writes
     * to the table.
     */
    private static void initConstants() {
        constants = new int[258];
        constants[0] = (0xf4 ^ 0x83 ^ (0x18 ^ 0x17) << "   ".length()) & (0x59 ^ 0x72 ^ (0x64 ^ 0x6d) << (" ".length() << " ".length()) ^ -" ".length());
        constants[1] = (0xc1 ^ 0xbc) << "   ".length();
        constants[2] = 656 + 76 - 3 + 272;
        constants[3] = 188 + 1417 - 1120 + 1668 + (0x76 ^ 0x5f) - -(282 + 1130 - 454 + 183) + ((0x2e ^ 0x7d) << " ".length()) << (" ".length() << " ".length());
        constants[4] = -" ".length();
        constants[5] = " ".length() << " ".length();
        constants[6] = (0x6f ^ 0x6a) << (" ".length() << " ".length());
        constants[7] = ((0xb0 ^ 0xb9) << (" ".length() << " ".length()) ^ (0x78 ^ 0x59)) << "   ".length();
        constants[8] = (0x26 ^ 0x2b) << " ".length();
        constants[9] = "   ".length() << (" ".length() << " ".length());
        constants[10] = (0x3c ^ 0x57 ^ (0xa9 ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
        constants[11] = ((3 ^ 0x10) << (" ".length() << " ".length())) + "   ".length() - -(0x2c ^ 0x26) + ((0x25 ^ 0x36) << (" ".length() << " ".length())) << " ".length();
        constants[12] = 79 + 137 - 77 + 16 << " ".length();
        constants[13] = ((0xf4 ^ 0xa5) << " ".length() ^ 13 + 118 - 86 + 122) << " ".length();
        constants[14] = (26885 + 45713 - 53062 + 26653 << " ".length()) + (1801873 + 56966 - 1429973 + 1640937 << " ".length()) - (2599075 + 3592263 - 3754865 + 1434298) + (34730 + 646408 - 642021 + 614782 << "   ".length()) << " ".length();
        constants[15] = 17 + 15 - -78 + 17 + (0x33 ^ 0xe) - ((0x20 ^ 0x33) << " ".length()) + (0x36 ^ 0x5f) << (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[16] = 61817 + 7593 - 21006 + 17131 << (" ".length() << "   ".length());
        constants[17] = " ".length();
        constants[18] = "   ".length();
        constants[19] = " ".length() << "   ".length();
        constants[20] = (146330 + 177596 - 231922 + 125163 << (" ".length() << " ".length())) + (2616370 + 627291 - 1406356 + 1257822) - -(8618925 + 5605818 - 12185078 + 7219034) + (2961008 + 3304922 - 3110869 + 399660);
        constants[21] = 0x1a ^ 0x1f;
        constants[22] = 45 + 249 - 120 + 81 << (" ".length() << "   ".length());
        constants[23] = ((6 ^ 0x2b) << " ".length()) + ((0xd0 ^ 0x9f) << " ".length()) - (0x52 ^ 0x63) + ((0x54 ^ 0x53) << "   ".length());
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
        constants[34] = ((0x68 ^ 0x7b) << "   ".length() ^ 130 + 5 - 26 + 48) << (0xa ^ 0x4b ^ (0x4d ^ 0x5c) << (" ".length() << " ".length()));
        constants[35] = (0xa2 ^ 0xad) << " ".length() ^ (0x64 ^ 0x59);
        constants[36] = ((0x14 ^ 0x3d) << " ".length() ^ (0xfa ^ 0xa3)) << "   ".length();
        constants[37] = (0x29 ^ 0x20 ^ (0x88 ^ 0x8f) << " ".length()) << " ".length();
        constants[38] = 246 + 380 - 216 + 39 + (40 + 223 - 70 + 226) - (144 + 69 - 29 + 213) + ((0x59 ^ 0x48) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[39] = ((0xcc ^ 0x81) << " ".length()) + ((0xfa ^ 0xb9) << " ".length()) - ((0x92 ^ 0x95) << (0x1f ^ 0x1a)) + (25 + 87 - 92 + 109);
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
        constants[52] = (0x69 ^ 0x4c) + ((0x48 ^ 0x6b) << (" ".length() << " ".length())) - ((0x4a ^ 0x45) << "   ".length()) + ((0x79 ^ 0x30) << " ".length());
        constants[53] = ((0x89 ^ 0x9a) << (" ".length() << " ".length()) ^ (0x41 ^ 0x62)) << " ".length();
        constants[54] = 0xa2 ^ 0xaf;
        constants[55] = (69 + 125 - 96 + 29 ^ (0x7d ^ 0x52) << " ".length()) << "   ".length();
        constants[56] = 82 + 247 - 59 + 13;
        constants[57] = 138 + 85 - 89 + 143;
        constants[58] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[59] = (0x44 ^ 3) + ((0x75 ^ 0x7e) << "   ".length()) - ((0x56 ^ 0x41) << (" ".length() << " ".length())) + ((0xef ^ 0xc6) << " ".length()) << " ".length();
        constants[60] = 264 + 180 - 147 + 10;
        constants[61] = 138 + 41 - 177 + 165 + ((0x32 ^ 0x23) << "   ".length()) - (0x6b ^ 0x22) + (0xce ^ 0x9f);
        constants[62] = 0x3a ^ 0x29;
        constants[63] = ((0x75 ^ 0x72) << " ".length()) + ((0x56 ^ 0x67) << " ".length()) - -(0x40 ^ 0x2d) + ((0x9e ^ 0xb1) << " ".length());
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
        constants[118] = ((0xa2 ^ 0xb1) << "   ".length()) + ((0x79 ^ 0x58) << (" ".length() << " ".length())) - ((0x99 ^ 0x86) << "   ".length()) + (12 + 113 - -12 + 6);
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
        constants[129] = (0x87 ^ 0xc4) + ((0xa ^ 0x17) << (" ".length() << " ".length())) - ((0xa5 ^ 0x9c) << " ".length()) + ((0x92 ^ 0xb5) << " ".length());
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
        constants[140] = (0x6e ^ 0x1f) + (0xe7 ^ 0xba) - (99 + 113 - 187 + 130) + ((0xac ^ 0xbb) << (" ".length() << " ".length())) << " ".length();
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
        constants[196] = ((0x33 ^ 0x26) << " ".length()) + ((6 ^ 0x15) << (" ".length() << " ".length())) - ((0x22 ^ 0x29) << (" ".length() << " ".length())) + (0xcb ^ 0x8a);
        constants[197] = ("   ".length() << "   ".length()) + (0xcb ^ 0xb6) - (0x2e ^ 0x45) + (0xf2 ^ 0x91);
        constants[198] = 39 + 59 - 23 + 68;
        constants[199] = (0x7b ^ 0x72) << (" ".length() << (" ".length() << " ".length()));
        constants[200] = ((0xdb ^ 0xc4) << " ".length()) + ("   ".length() << "   ".length()) - (0xc9 ^ 0x9c) + ((0x5b ^ 0x52) << (" ".length() << (" ".length() << " ".length())));
        constants[201] = ((0x73 ^ 0x66) << (" ".length() << " ".length()) ^ (0x2d ^ 0x30)) << " ".length();
        constants[202] = 87 + 120 - 200 + 142;
        constants[203] = (145 + 136 - 155 + 77 ^ " ".length() << (0x7f ^ 0x78)) << " ".length();
        constants[204] = ((5 ^ 0x26) << (" ".length() << " ".length())) + ((0xfd ^ 0xba) << " ".length()) - (227 + 74 - 43 + 11) + ((0x34 ^ 0x71) << " ".length());
        constants[205] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ "   ".length()) << "   ".length();
        constants[206] = 152 + 94 - 104 + 11;
        constants[207] = 58 + 96 - 124 + 125;
        constants[208] = 14 + 103 - -4 + 36;
        constants[209] = ((0x52 ^ 0x1b) << " ".length()) + ((0x45 ^ 0x56) << "   ".length()) - (111 + 228 - 274 + 200) + ((0xb1 ^ 0x8e) << " ".length());
        constants[210] = 108 + 104 - 155 + 104;
        constants[211] = (0x49 ^ 0x18) << " ".length();
        constants[212] = ((0x7a ^ 0x33) << " ".length()) + ((0x22 ^ 0x35) << " ".length()) - ((0xd ^ 6) << (" ".length() << " ".length())) + (0x35 ^ 0x3a);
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
        constants[223] = (" ".length() << (" ".length() << (" ".length() << " ".length()))) + (0x1e ^ 0x57) - -(0x8a ^ 0x95) + (0x28 ^ 0x11);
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
        constants[239] = (0x16 ^ 0x57) + ((0x39 ^ 0x40) << " ".length()) - ((0x22 ^ 0x61) << " ".length()) + ((0x29 ^ 0x3e) << (" ".length() << " ".length()));
        constants[240] = ((0xb6 ^ 0xa1) << " ".length() ^ (0x5f ^ 0x34)) << (" ".length() << " ".length());
        constants[241] = ((0x70 ^ 0x59) << " ".length() ^ (0x81 ^ 0x92)) << (" ".length() << " ".length());
        constants[242] = (1 + 159 - 138 + 163 ^ (0x1e ^ 0x37) << (" ".length() << " ".length())) << "   ".length();
        constants[243] = ((0x87 ^ 0xa8) << (" ".length() << " ".length()) ^ 31 + 74 - 66 + 104) << (" ".length() << " ".length());
        constants[244] = (0x8f ^ 0x82) << (" ".length() << (" ".length() << " ".length()));
        constants[245] = ((0x3e ^ 0x29) << (" ".length() << " ".length())) + ((0x8c ^ 0xa1) << (" ".length() << " ".length())) - (25 + 68 - 45 + 95) + ((0x8b ^ 0x9c) << (" ".length() << " ".length()));
        constants[246] = ((0x72 ^ 0x5d) << (" ".length() << " ".length()) ^ 38 + 80 - 43 + 64) << (" ".length() << " ".length());
        constants[247] = 120 + 134 - 144 + 65 + ((0x57 ^ 0x5e) << (" ".length() << (" ".length() << " ".length()))) - (231 + 89 - 282 + 209) + (139 + 52 - 162 + 116);
        constants[248] = (0x5d ^ 0x26) << " ".length();
        constants[249] = (0x15 ^ 0x28) << (" ".length() << " ".length());
        constants[250] = ((0x11 ^ 0x7a) << " ".length() ^ 137 + 159 - 163 + 38) << " ".length();
        constants[251] = (0xdf ^ 0xae) + ((0x10 ^ 0x69) << " ".length()) - (0x1f ^ 0x66) + (0x85 ^ 0x98);
        constants[252] = 109 + 15 - 35 + 42 << " ".length();
        constants[253] = (0x6b ^ 0x64) + ((0x34 ^ 7) << (" ".length() << " ".length())) - ((0x7a ^ 0x73) << " ".length()) + ((0x1b ^ 0x1e) << "   ".length());
        constants[254] = (0x6e ^ 0x61) << (" ".length() << (" ".length() << " ".length()));
        constants[255] = 97 + 193 - 270 + 177;
        constants[256] = (0xca ^ 0xb9) + ((0x6a ^ 0x6f) << " ".length()) - (" ".length() << (" ".length() << (" ".length() << " ".length()))) + ((0x90 ^ 0xa9) << " ".length());
        constants[257] = 122 + 53 - 99 + 163;
    }
    /**
     * Plain comparison wrappers used throughout the class in place of the operators. Each returns
     * exactly the result of the single comparison it contains.
     */
    private static boolean intsEqual(int a, int b) {
        return a == b;
    }

    private static boolean isGreaterOrEqual(int a, int b) {
        return a >= b;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    /**
     * Compares references, not contents.
     */
    private static boolean notSameRef(Object a, Object b) {
        return a != b;
    }

    private static boolean notNull(Object a) {
        return a != null;
    }

    private static boolean isNull(Object a) {
        return a == null;
    }

    private static boolean nonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNonNegative(int a) {
        return a >= 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    private static boolean intsDiffer(int a, int b) {
        return a != b;
    }
    /**
     * Drops the singleton and resets the static state to plain defaults, including setting pointX,
     * pointY, messages and constants to null. Unlike leave, it also releases overlayImage.
     * Afterwards any member that reads constants or the point tables fails until initTables runs
     * again, because the static block runs only once per class load.
     */
    public static void clears() {
        instance = null;
        backgroundImage = null;
        spriteImage = null;
        overlayImage = null;
        backgroundWidth = 0;
        backgroundHeight = 0;
        cameraX = 0;
        cameraY = 0;
        selectedIndex = 0;
        frameCounter = 0;
        targetX = 0;
        targetY = 0;
        accelX = 0;
        accelY = 0;
        momentumX = 0;
        momentumY = 0;
        offsetX = 0;
        offsetY = 0;
        maxOffsetX = 0;
        maxOffsetY = 0;
        hoveredIndex = 0;
        originX = 0;
        originY = 0;
        pointX = null;
        pointY = null;
        previousIndex = 0;
        connectionActive = false;
        isConnected = false;
        messages = null;
        handshakeDone = false;
        constants = null;
    }
}
