/*
 * Runs a character-setup screen: the user types a name, cycles a row choice and a column choice,
 * sees a sprite preview built from them, and submits them through PacketSender when the control
 * with id 8000 fires. A separate static loop, networkLoop, logs in to a server and loads response
 * lines, messages and an item catalog before moving to the world screen. Every numeric literal is
 * read from the constants24 table, which initTables fills in the static initializer, so each
 * method needs that table non-null. Selection state lives in static fields shared by the single
 * instance, the input handlers, render and handle, and clears() resets all of it.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Extends GameClient4, which supplies the three soft-button slots (primaryPiece, secondaryPiece,
 * tertiaryPiece) and the tileWidth and screenMargin sizes used below. Implements EventHandler so
 * that every MenuItem built with `this` as its handler reports its id back through handle.
 */
public final class GameScreen extends GameClient4 implements EventHandler {
    /**
     * Selected row: indexes Resources.rowLabels and cellLabels, and also layouts, leftIds and
     * rightIds, which initTables sizes to constants24[3] (2) entries. processInput and handle wrap
     * it within rowLabels, so rowLabels must not have more entries than those tables or render
     * fails on the lookup.
     */
    private static int row;
    /**
     * Selected column within the current row: indexes cellLabels[row] and layouts[row], whose
     * inner arrays have constants24[19] (4) entries. It wraps against cellLabels[0].length, so
     * every row's cell list must be at least that long.
     */
    private static int col;
    /**
     * Focused option: 0 is the name field, constants24[7] (1) the row choice and constants24[3]
     * (2) the column choice. It wraps across Resources.optionLabels.length in processInput, and
     * the arrow marks in render follow it.
     */
    private static int cursor;
    /**
     * Sprite ids for the body part, looked up as layouts[row][col]; filled by initTables and read
     * by render and by handle when sending.
     */
    private static int[][] layouts;
    /**
     * Sprite id of the first side part for each row, indexed by row only, so it does not change
     * with the column.
     */
    private static int[] leftIds;
    /**
     * Sprite id of the second side part for each row, indexed by row only.
     */
    private static int[] rightIds;
    /**
     * Name entry field shared by every instance; its menu doubles as the third soft button while
     * the name option is focused.
     */
    private static TextInputField player;
    /**
     * Touch panel that shows the row label; built with id constants24[15] (8002), so a tap steps
     * the row back in handle.
     */
    private MenuItem panelA;
    /**
     * Touch panel that shows the column label; built with id constants24[18] (8003), so a tap
     * steps the column forward in handle.
     */
    private MenuItem panelB;
    /**
     * Starts at constants24[0] (0); handle sets it to the same value it gives cursor and reads it
     * only right after.
     */
    private int mode = GameScreen.constants24[0];
    /**
     * Keeps networkLoop going while true; the loop clears it only after the item catalog has been
     * parsed and the world screen entered.
     */
    public static boolean running18;
    /**
     * Holds whether the last status line matched the expected text; while it is false each pass
     * sends MainMidlet.clientName again.
     */
    public static boolean loggedIn;
    /**
     * Message lines from the server, created in initTables and filled by networkLoop with the
     * trimmed parts of one response line.
     */
    public static LineBuffer messages;
    /**
     * Set once the client name has been written; while it is false each loop pass shows the retry
     * dialog before sleeping.
     */
    public static boolean pendingSend;
    /**
     * Table of 136 ints filled by initConstants24; every index, size, offset and event id in this
     * class is read from it.
     */
    private static int[] constants24;
    /**
     * Single instance handed out by pickRandomFp; clears() sets it back to null.
     */
    private static GameScreen instance;

    static {
        // Registers the class before building the tables; both calls run once, when the class is
        // first loaded.
        Static.regClass(8);
        // Must finish before any constructor runs, because the mode field initializer and the
        // constructor index constants24, and an unfilled table would throw a NullPointerException.
        initTables();
    }

    /**
     * Lazy single instance: the first call, or the first after clears(), builds a GameScreen;
     * every other call returns the stored one, so all callers share one set of panels.
     */
    public static GameScreen pickRandomFp() {
        if (isNull8(GameScreen.instance)) {
            GameScreen.instance = new GameScreen();
        }
        return GameScreen.instance;
    }

    /**
     * Sizes and positions the world frame, the name field, the soft buttons and the two panels.
     * Two layouts exist: one for a screen exactly constants24[1] (1 << 7, so 128) wide and one for
     * every other width.
     */
    public GameScreen() {
        // For a 128-wide screen the world is constants24[1] by constants24[2] and sits at the top;
        // otherwise it is constants24[4] by constants24[5] and is centered both ways.
        if (isEqual(GameCanvas.screenWidth, GameScreen.constants24[1])) {
            World.layout(GameScreen.constants24[1], GameScreen.constants24[2]);
            // Centers by halving the spare width. In this branch the screen width equals the world
            // width, so for 128 the result is (128 - 128) / 2 = 0.
            World.originX = (GameCanvas.screenWidth - GameScreen.constants24[1]) / GameScreen.constants24[3];
            World.originY = GameScreen.constants24[0];
        }
        else {
            World.layout(GameScreen.constants24[4], GameScreen.constants24[5]);
            World.originX = (GameCanvas.screenWidth - GameScreen.constants24[4]) / GameScreen.constants24[3];
            // The vertical centering subtracts constants24[6] from the screen height, not
            // constants24[5], then halves the remainder.
            World.originY = (GameCanvas.screenHeight - GameScreen.constants24[6]) / GameScreen.constants24[3];
        }
        GameScreen.row = GameScreen.constants24[7];
        (GameScreen.player = new TextInputField()).title = Resources.title;
        GameScreen.player.width = GameScreen.constants24[8];
        GameScreen.player.posX = World.originX + GameScreen.constants24[9];
        // Overwrites the previous posX with a centered one: originX + world width / 2 - field
        // width / 2. With originX 0, world width 128 and the field width constants24[8] (100),
        // that is 0 + 64 - 50 = 14.
        GameScreen.player.posX = World.originX + World.width / GameScreen.constants24[3] - GameScreen.player.width / GameScreen.constants24[3];
        GameScreen.player.posY = World.originY + GameScreen.constants24[10];
        if (isEqual(GameCanvas.screenWidth, GameScreen.constants24[1])) {
            // On the 128-wide screen the field shrinks to constants24[11] (60) after its position
            // was computed, which is why render re-centers it every frame.
            GameScreen.player.width = GameScreen.constants24[11];
        }
        GameScreen.player.height = GameScreen.constants24[12];
        // constants24[7] is 1, so the comparison yields true and the field starts focused,
        // matching cursor 0.
        GameScreen.player.focused = (GameScreen.constants24[7] != 0);
        GameScreen.player.setInputMode(GameScreen.constants24[0]);
        // Both choices start at row constants24[7] (1) and column 0; enterScreen replaces them
        // with values taken from the tick counter.
        GameScreen.row = GameScreen.constants24[7];
        GameScreen.col = GameScreen.constants24[0];
        // Soft button with id constants24[13] (8000): handle answers it by sending the name, row
        // and layout id.
        this.secondaryPiece = new MenuItem(Resources.secondaryLabel, this, GameScreen.constants24[13], null);
        // Soft button with id constants24[14] (8001): handle answers it by leaving for the world
        // or lobby screen.
        this.primaryPiece = new MenuItem(Resources.primaryLabel, this, GameScreen.constants24[14], null);
        // Row panel centered like the name field, at originX + world width / 2 - tileWidth / 2,
        // and constants24[16] + constants24[17] (70 + 30 = 100) below originY.
        this.panelA = new MenuItem("", this, GameScreen.constants24[15], null, World.originX + World.width / GameScreen.constants24[3] - GameClient4.tileWidth / GameScreen.constants24[3], World.originY + GameScreen.constants24[16] + GameScreen.constants24[17]);
        // Column panel at the same x, constants24[16] + constants24[16] (70 + 70 = 140) below
        // originY, so it sits 40 below the row panel.
        this.panelB = new MenuItem("", this, GameScreen.constants24[18], null, World.originX + World.width / GameScreen.constants24[3] - GameClient4.tileWidth / GameScreen.constants24[3], World.originY + GameScreen.constants24[16] + GameScreen.constants24[16]);
        // The third soft button starts as the text field's menu; processInput sets it to null
        // while the row is focused and restores it when focus returns to the name field.
        this.tertiaryPiece = GameScreen.player.menu;
    }

    @Override
    public final void enterScreen() {
        // Picks starting choices from the frame counter: row = tick % 2 and col = tick % 4. For
        // tick 13 that gives row 1 and col 1; only rows 0 and 1 can come out of this.
        GameScreen.row = GameCanvas.tickCounter % GameScreen.constants24[3];
        GameScreen.col = GameCanvas.tickCounter % GameScreen.constants24[19];
        // The superclass enter runs after the choices are set, so the first frame already shows
        // the new preview.
        super.enterScreen();
    }

    @Override
    public final void onEvent(final int key) {
        // Every key goes to the name field whatever option is focused; processInput decides
        // separately whether the field ticks.
        GameScreen.player.handleKey(key);
    }

    @Override
    public final void onUpdate() {
        // Advances the horizontal scroll by 1 per update and wraps it to constants24[8] (100) once
        // it passes screenWidth * 3 + 100. For a 240-wide screen the limit is 820, so the value
        // 821 becomes 100.
        if (isGreater(World.scrollX += GameScreen.constants24[7], GameCanvas.screenWidth * GameScreen.constants24[20] + GameScreen.constants24[8])) {
            World.scrollX = GameScreen.constants24[8];
        }
        // Only on pointer devices at least constants24[21] (320) wide are the soft buttons moved
        // to a row constants24[12] (10) above the bottom edge.
        if (isNonZero21(GameCanvas.pointerSupported ? 1 : 0) && isAtLeast6(GameCanvas.screenWidth, GameScreen.constants24[21])) {
            if (isNotNull23(this.primaryPiece)) {
                // x positions relative to the screen center: primary at center - 160, secondary at
                // center - 35, tertiary at center + 88. On a 320-wide screen (center 160) that is
                // 0, 125 and 248.
                this.primaryPiece.x = GameCanvas.screenWidth / GameScreen.constants24[3] - GameScreen.constants24[22];
                this.primaryPiece.y = GameCanvas.screenHeight - GameScreen.constants24[12];
            }
            if (isNotNull23(this.secondaryPiece)) {
                this.secondaryPiece.x = GameCanvas.screenWidth / GameScreen.constants24[3] - GameScreen.constants24[23];
                this.secondaryPiece.y = GameCanvas.screenHeight - GameScreen.constants24[12];
            }
            // tertiaryPiece may be null while the row is focused, hence the check before moving
            // it.
            if (isNotNull23(this.tertiaryPiece)) {
                this.tertiaryPiece.x = GameCanvas.screenWidth / GameScreen.constants24[3] + GameScreen.constants24[24];
                this.tertiaryPiece.y = GameCanvas.screenHeight - GameScreen.constants24[12];
            }
        }
        // Both panels are polled every update, column panel first; a detected click reaches handle
        // as 8003 or 8002.
        if (isNotNull23(this.panelB)) {
            this.panelB.handleClick();
        }
        if (isNotNull23(this.panelA)) {
            this.panelA.handleClick();
        }
    }

    @Override
    public final void processInput() {
        // Key slot constants24[3] (2) moves focus up and key slot constants24[25] (8) moves it
        // down, wrapping at both ends. With three options, cursor 0 moving up becomes -1 and wraps
        // to 3 - 1 = 2; cursor 2 moving down becomes 3 and wraps to 0.
        if (isNonZero21(GameCanvas.keyPressed[GameScreen.constants24[3]] ? 1 : 0) && isNegative(--GameScreen.cursor)) {
            GameScreen.cursor = Resources.optionLabels.length - GameScreen.constants24[7];
        }
        if (isNonZero21(GameCanvas.keyPressed[GameScreen.constants24[25]] ? 1 : 0) && isAtLeast6(++GameScreen.cursor, Resources.optionLabels.length)) {
            GameScreen.cursor = GameScreen.constants24[0];
        }
        // Only while the name field is focused does it get its tick, and its menu is put back as
        // the third soft button.
        if (isZero23(GameScreen.cursor)) {
            this.tertiaryPiece = GameScreen.player.menu;
            GameScreen.player.tick();
        }
        // With the row focused, key slots 4 and 6 step the row back and forward with wrap. With
        // two row labels, row 1 stepped forward becomes 2, which is greater than 1, so it wraps to
        // 0.
        if (isEqual(GameScreen.cursor, GameScreen.constants24[7])) {
            if (isNonZero21(GameCanvas.keyPressed[GameScreen.constants24[19]] ? 1 : 0) && isNegative(--GameScreen.row)) {
                GameScreen.row = Resources.rowLabels.length - GameScreen.constants24[7];
            }
            if (isNonZero21(GameCanvas.keyPressed[GameScreen.constants24[26]] ? 1 : 0) && isGreater(++GameScreen.row, Resources.rowLabels.length - GameScreen.constants24[7])) {
                GameScreen.row = GameScreen.constants24[0];
            }
            // The third soft button is removed while the row is focused and stays null on the
            // column option until focus returns to the name field.
            this.tertiaryPiece = null;
        }
        // With the column focused the same two key slots step the column, wrapping against
        // cellLabels[0].length whatever the current row is. With four cells, col 0 stepped back
        // becomes -1 and wraps to 3.
        if (isEqual(GameScreen.cursor, GameScreen.constants24[3])) {
            if (isNonZero21(GameCanvas.keyPressed[GameScreen.constants24[19]] ? 1 : 0) && isNegative(--GameScreen.col)) {
                GameScreen.col = Resources.cellLabels[GameScreen.constants24[0]].length - GameScreen.constants24[7];
            }
            if (isNonZero21(GameCanvas.keyPressed[GameScreen.constants24[26]] ? 1 : 0) && isGreater(++GameScreen.col, Resources.cellLabels[GameScreen.constants24[0]].length - GameScreen.constants24[7])) {
                GameScreen.col = GameScreen.constants24[0];
            }
        }
        // A touch on the strip starting at originX + 5, originY + constants24[28] (65), as wide as
        // the world minus 5 and screenMargin tall, moves focus to the name field, provided the
        // canvas reports its layout as ready.
        if (isNonZero21(GameCanvas.layoutReady ? 1 : 0) && isNonZero21(GameCanvas.isTouchingRect(World.originX + GameScreen.constants24[27], World.originY + GameScreen.constants24[28], World.width - GameScreen.constants24[27], GameClient4.screenMargin) ? 1 : 0)) {
            GameScreen.cursor = GameScreen.constants24[0];
        }
        // The superclass reads this frame's key flags first; clearing them afterwards means the
        // next frame starts with no keys or presses set.
        super.processInput();
        GameCanvas.clearKeyState();
        GameCanvas.clearKeyPressed();
    }

    @Override
    public final void render(final ScaledGraphics scaledGraphics) {
        // Fixed at constants24[0] (0); it is only appended to the message printed by the catch
        // block.
        final int n = GameScreen.constants24[0];
        try {
            // The scene is painted before the world frame so the frame and everything after it
            // draw on top.
            GameCanvas.paintScene(scaledGraphics);
            UiPainter.drawFramedRect(World.originX, World.originY, World.width, World.height, scaledGraphics);
            // Option line spacing: constants24[29] (40) normally, constants24[30] (20) on the
            // 128-wide screen; used for the arrow rows and the label text.
            int lineHeight = GameScreen.constants24[29];
            if (isEqual(GameCanvas.screenWidth, GameScreen.constants24[1])) {
                lineHeight = GameScreen.constants24[30];
            }
            // Sprite ids come from the tables built in initTables; a row or col outside them
            // throws here, and the catch at the end prints the error and skips the rest of the
            // frame.
            final int bodyId = GameScreen.layouts[GameScreen.row][GameScreen.col];
            final int leftId = GameScreen.leftIds[GameScreen.row];
            final int rightId = GameScreen.rightIds[GameScreen.row];
            final SpriteSheet bodySprite = World.sprites[bodyId];
            final SpriteSheet leftSprite = World.sprites[leftId];
            final SpriteSheet rightSprite = World.sprites[rightId];
            final int centerX = GameCanvas.screenWidth / GameScreen.constants24[3];
            // Preview anchor: the screen's horizontal center and constants24[31] (50) below
            // originY.
            final int baseY = World.originY + GameScreen.constants24[31];
            // Character preview: the two side parts first, then the selected body on top
            SpriteCache.drawFrame(scaledGraphics, leftSprite.frames[BodyLayout.partOffsets[GameScreen.constants24[0]][GameScreen.constants24[7]][GameScreen.constants24[0]]].imageId,
                    centerX + BodyLayout.partOffsets[GameScreen.constants24[0]][GameScreen.constants24[7]][GameScreen.constants24[7]] + leftSprite.frames[BodyLayout.partOffsets[GameScreen.constants24[0]][GameScreen.constants24[7]][GameScreen.constants24[0]]].offsetX,
                    baseY - BodyLayout.partOffsets[GameScreen.constants24[0]][GameScreen.constants24[7]][GameScreen.constants24[3]] + leftSprite.frames[BodyLayout.partOffsets[GameScreen.constants24[0]][GameScreen.constants24[7]][GameScreen.constants24[0]]].offsetY, GameScreen.constants24[0], GameScreen.constants24[0]);
            // Each part reads partOffsets[0][k]: element 0 picks the frame, element 1 is added to
            // x and element 2 is subtracted from y, then the frame's own offsetX and offsetY are
            // added. The second side part uses k = constants24[3] (2), the first side part k = 1
            // and the body k = 0.
            SpriteCache.drawFrame(scaledGraphics, rightSprite.frames[BodyLayout.partOffsets[GameScreen.constants24[0]][GameScreen.constants24[3]][GameScreen.constants24[0]]].imageId,
                    centerX + BodyLayout.partOffsets[GameScreen.constants24[0]][GameScreen.constants24[3]][GameScreen.constants24[7]] + rightSprite.frames[BodyLayout.partOffsets[GameScreen.constants24[0]][GameScreen.constants24[3]][GameScreen.constants24[0]]].offsetX,
                    baseY - BodyLayout.partOffsets[GameScreen.constants24[0]][GameScreen.constants24[3]][GameScreen.constants24[3]] + rightSprite.frames[BodyLayout.partOffsets[GameScreen.constants24[0]][GameScreen.constants24[3]][GameScreen.constants24[0]]].offsetY, GameScreen.constants24[0], GameScreen.constants24[0]);
            // The body is drawn last with the same formula, so it covers the side parts wherever
            // they overlap.
            SpriteCache.drawFrame(scaledGraphics, bodySprite.frames[BodyLayout.partOffsets[GameScreen.constants24[0]][GameScreen.constants24[0]][GameScreen.constants24[0]]].imageId,
                    centerX + BodyLayout.partOffsets[GameScreen.constants24[0]][GameScreen.constants24[0]][GameScreen.constants24[7]] + bodySprite.frames[BodyLayout.partOffsets[GameScreen.constants24[0]][GameScreen.constants24[0]][GameScreen.constants24[0]]].offsetX,
                    baseY - BodyLayout.partOffsets[GameScreen.constants24[0]][GameScreen.constants24[0]][GameScreen.constants24[3]] + bodySprite.frames[BodyLayout.partOffsets[GameScreen.constants24[0]][GameScreen.constants24[0]][GameScreen.constants24[0]]].offsetY, GameScreen.constants24[0], GameScreen.constants24[0]);
            // Keypad devices get arrow marks around the focused option; pointer devices get
            // clickable panels instead, handled further down.
            if (isZero23(GameCanvas.pointerSupported ? 1 : 0)) {
                // Bouncing arrows on both sides of the selected option
                int option = GameScreen.constants24[0];
                // Walks every option but draws arrows only for the one equal to cursor.
                while (isLess7(option, Resources.optionLabels.length)) {
                    if (isEqual(GameScreen.cursor, option)) {
                        final int shiftY;
                        // Options after the first are drawn constants24[32] (-5) lower in offset,
                        // meaning 5 pixels higher than the plain row spacing.
                        if (isPositive(option)) {
                            shiftY = GameScreen.constants24[32];
                        }
                        else {
                            shiftY = GameScreen.constants24[0];
                        }
                        final int leftArrowFrame = GameScreen.constants24[33];
                        final int leftArrowX = World.originX + GameScreen.constants24[34];
                        final int leftBounce;
                        // The bounce uses tick % 7: for remainders 4, 5 and 6 the arrow is shifted
                        // 1 pixel, otherwise 0. At tick 11, 11 % 7 = 4 > 3, so it is shifted.
                        if (isGreater(GameCanvas.tickCounter % GameScreen.constants24[35], GameScreen.constants24[20])) {
                            leftBounce = GameScreen.constants24[7];
                        }
                        else {
                            leftBounce = GameScreen.constants24[0];
                        }
                        // Arrow row y is originY + constants24[36] (76) + option * lineHeight +
                        // shiftY. For option 1 with lineHeight 40 that is originY + 76 + 40 - 5 =
                        // originY + 111. The left arrow adds its bounce, so it moves right.
                        SpriteCache.drawFrame(scaledGraphics, leftArrowFrame, leftArrowX + leftBounce, World.originY + GameScreen.constants24[36] + option * lineHeight + shiftY, GameScreen.constants24[3], SocketClient9.codeStep);
                        final int rightArrowFrame = GameScreen.constants24[33];
                        final int rightArrowX = World.originX + World.width - GameScreen.constants24[37];
                        final int rightBounce;
                        if (isGreater(GameCanvas.tickCounter % GameScreen.constants24[35], GameScreen.constants24[20])) {
                            rightBounce = GameScreen.constants24[7];
                        }
                        else {
                            rightBounce = GameScreen.constants24[0];
                        }
                        // The right arrow subtracts its bounce, so both arrows move toward the
                        // label, and it is drawn with anchor 0 where the left one uses
                        // constants24[3].
                        SpriteCache.drawFrame(scaledGraphics, rightArrowFrame, rightArrowX - rightBounce, World.originY + GameScreen.constants24[36] + option * lineHeight + shiftY, GameScreen.constants24[0], SocketClient9.codeStep);
                    }
                    option++;
                }
            }
            // On pointer devices the panels carry the current row and cell labels and paint
            // themselves, so the labels follow every change of row or col.
            if (isNonZero21(GameCanvas.pointerSupported ? 1 : 0)) {
                this.panelA.label = Resources.rowLabels[GameScreen.row];
                this.panelA.paint(scaledGraphics);
                this.panelB.label = Resources.cellLabels[GameScreen.row][GameScreen.col];
                this.panelB.paint(scaledGraphics);
            }
            else {
                // On keypad devices the panels are drawn as plain frames; the focused one gets a
                // shadow-colored fill and its frame drawn again on top of the fill.
                UiPainter.drawShadowFrame(this.panelA.x, this.panelA.y, this.panelA.width, this.panelA.height, scaledGraphics);
                if (isEqual(GameScreen.cursor, GameScreen.constants24[7])) {
                    scaledGraphics.setColor(UiPainter.shadowColor);
                    scaledGraphics.fillRect(this.panelA.x, this.panelA.y, this.panelA.width, this.panelA.height);
                    UiPainter.drawShadowFrame(this.panelA.x, this.panelA.y, this.panelA.width, this.panelA.height, scaledGraphics);
                }
                UiPainter.drawShadowFrame(this.panelB.x, this.panelB.y, this.panelB.width, this.panelB.height, scaledGraphics);
                if (isEqual(GameScreen.cursor, GameScreen.constants24[3])) {
                    scaledGraphics.setColor(UiPainter.shadowColor);
                    scaledGraphics.fillRect(this.panelB.x, this.panelB.y, this.panelB.width, this.panelB.height);
                    UiPainter.drawShadowFrame(this.panelB.x, this.panelB.y, this.panelB.width, this.panelB.height, scaledGraphics);
                }
                // Row and cell labels are drawn at originX + constants24[38] (85), one and two
                // line heights below originY + constants24[39] (66). With lineHeight 40 that is
                // originY + 106 and originY + 146.
                BitmapFont.fifth.drawString(scaledGraphics, Resources.rowLabels[GameScreen.row], World.originX + GameScreen.constants24[38], World.originY + GameScreen.constants24[39] + lineHeight * GameScreen.constants24[7], GameScreen.constants24[3]);
                BitmapFont.fifth.drawString(scaledGraphics, Resources.cellLabels[GameScreen.row][GameScreen.col], World.originX + GameScreen.constants24[38], World.originY + GameScreen.constants24[39] + lineHeight * GameScreen.constants24[3], GameScreen.constants24[3]);
            }
            // Re-centered each frame using the field's current width. With originX 0, world width
            // 128 and the width 60 set in the constructor, posX = 0 + 64 - 30 = 34.
            GameScreen.player.posX = World.originX + World.width / GameScreen.constants24[3] - GameScreen.player.width / GameScreen.constants24[3];
            GameScreen.player.posY = World.originY + GameScreen.constants24[10];
            GameScreen.player.placeholder = Resources.title;
            GameScreen.player.paint(scaledGraphics);
            // The superclass render runs after this screen's content, so anything it draws lands
            // on top; the color is then reset to 0.
            super.render(scaledGraphics);
            scaledGraphics.setColor(GameScreen.constants24[0]);
        }
        catch (Exception ex) {
            // The message key is a byte array of constants24[40] (16) entries filled one index at
            // a time from constants24; it is turned into a String by StringDecoder.bytesToString.
            final byte[] errorKeyBytes = new byte[GameScreen.constants24[40]];
            errorKeyBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
            errorKeyBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[41];
            errorKeyBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
            errorKeyBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[31];
            errorKeyBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
            errorKeyBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[42];
            errorKeyBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
            errorKeyBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[43];
            errorKeyBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
            errorKeyBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[45];
            errorKeyBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
            errorKeyBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[47];
            errorKeyBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
            errorKeyBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[43];
            errorKeyBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
            errorKeyBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[51];
            final String errorKey = StringDecoder.bytesToString(errorKeyBytes);
            // The message text is built the same way in a longer array and decrypted with the key
            // in the println call below.
            final byte[] errorBytes = new byte[GameScreen.constants24[52]];
            errorBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[39];
            errorBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[53];
            errorBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[54];
            errorBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[28];
            errorBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[24];
            errorBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[55];
            errorBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[56];
            errorBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[57];
            errorBytes[GameScreen.constants24[40]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[58]] = (byte) GameScreen.constants24[59];
            errorBytes[GameScreen.constants24[60]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[61]] = (byte) GameScreen.constants24[62];
            errorBytes[GameScreen.constants24[30]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[63]] = (byte) GameScreen.constants24[64];
            errorBytes[GameScreen.constants24[65]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[66]] = (byte) GameScreen.constants24[67];
            errorBytes[GameScreen.constants24[68]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[69]] = (byte) GameScreen.constants24[70];
            errorBytes[GameScreen.constants24[12]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[71]] = (byte) GameScreen.constants24[72];
            errorBytes[GameScreen.constants24[73]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[74]] = (byte) GameScreen.constants24[75];
            errorBytes[GameScreen.constants24[17]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[76]] = (byte) GameScreen.constants24[75];
            errorBytes[GameScreen.constants24[77]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[78]] = (byte) GameScreen.constants24[79];
            errorBytes[GameScreen.constants24[80]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[23]] = (byte) GameScreen.constants24[81];
            errorBytes[GameScreen.constants24[82]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[83]] = (byte) GameScreen.constants24[55];
            errorBytes[GameScreen.constants24[84]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[85]] = (byte) GameScreen.constants24[8];
            errorBytes[GameScreen.constants24[29]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[86]] = (byte) GameScreen.constants24[57];
            errorBytes[GameScreen.constants24[87]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[81]] = (byte) GameScreen.constants24[56];
            errorBytes[GameScreen.constants24[88]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[9]] = (byte) GameScreen.constants24[89];
            errorBytes[GameScreen.constants24[90]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[91]] = (byte) GameScreen.constants24[92];
            errorBytes[GameScreen.constants24[53]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[93]] = (byte) GameScreen.constants24[94];
            errorBytes[GameScreen.constants24[31]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[95]] = (byte) GameScreen.constants24[96];
            errorBytes[GameScreen.constants24[43]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[47]] = (byte) GameScreen.constants24[97];
            errorBytes[GameScreen.constants24[98]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[41]] = (byte) GameScreen.constants24[99];
            errorBytes[GameScreen.constants24[100]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[101]] = (byte) GameScreen.constants24[102];
            errorBytes[GameScreen.constants24[103]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[104]] = (byte) GameScreen.constants24[105];
            errorBytes[GameScreen.constants24[11]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[106]] = (byte) GameScreen.constants24[107];
            errorBytes[GameScreen.constants24[10]] = (byte) GameScreen.constants24[0];
            errorBytes[GameScreen.constants24[108]] = (byte) GameScreen.constants24[43];
            System.out.println(String.valueOf(new StringBuilder().append(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToString(errorBytes))).append(n)));
            ex.printStackTrace();
            return;
        }
    }

    /**
     * Answers the ids given to this screen's MenuItems: 8000 sends the choices, 8001 leaves the
     * screen, 8002 and 8003 step the row and the column. Other ids are ignored.
     */
    @Override
    public final void handle(final int id, final Object data) {
        switch (id) {
            case 8000: {
                // Sends the typed name, the row index and the body sprite id for the current row
                // and column; the local row shadows the field and holds its current value.
                final PacketSender instance = PacketSender.getInstance();
                final String text = GameScreen.player.getText();
                final int row = GameScreen.row;
                final int layoutId = GameScreen.layouts[GameScreen.row][GameScreen.col];
                final PacketSender packetSender = instance;
                packetSender.sendNamedBytes(text, row, layoutId);
                return;
            }
            case 8001: {
                // If the lobby reports ready, the world state's screen is entered, otherwise the
                // lobby screen; each branch returns straight away.
                if (isNonZero21(LobbyScreen.getInstance().ready ? 1 : 0)) {
                    GameCanvas.worldState.enterScreen();
                    return;
                }
                LobbyScreen.getInstance().enterScreen();
                return;
            }
            case 8002: {
                // mode and cursor are set to the same value just before the test, so the row is
                // always stepped back. Example: row 0 becomes -1 and wraps to rowLabels.length -
                // 1.
                this.mode = GameScreen.constants24[7];
                GameScreen.cursor = GameScreen.constants24[7];
                if (isEqual(this.mode, GameScreen.cursor) && isNegative(GameScreen.row -= GameScreen.constants24[7])) {
                    GameScreen.row = Resources.rowLabels.length - GameScreen.constants24[7];
                    return;
                }
                break;
            }
            case 8003: {
                // Same pattern for the column, stepped forward and wrapped to 0 once it passes
                // cellLabels[0].length - 1; with four cells, col 3 becomes 4 and then 0.
                this.mode = GameScreen.constants24[3];
                GameScreen.cursor = GameScreen.constants24[3];
                if (isEqual(this.mode, GameScreen.cursor) && isGreater(GameScreen.col += GameScreen.constants24[7], Resources.cellLabels[GameScreen.constants24[0]].length - GameScreen.constants24[7])) {
                    GameScreen.col = GameScreen.constants24[0];
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * Repeats a login and data-load exchange until running18 is false. Each pass blocks the caller
     * for at least 3120 ms in Thread.sleep plus the socket I/O, and any failure leaves the flag
     * set, so the exchange is tried again on the next pass.
     */
    public static void networkLoop() {
        while (isNonZero21(GameScreen.running18 ? 1 : 0)) {
            try {
                // Until a name has been sent, each pass puts up the retry dialog first; the
                // successful load below clears it through GameCanvas.activeDialog.
                if (isZero23(GameScreen.pendingSend ? 1 : 0)) {
                    GameCanvas.showRetryDialog();
                }
                Thread.sleep(3120L);
                // The host name is built from two byte arrays, a key and a ciphertext, each filled
                // one index at a time from constants24 and decrypted by
                // StringDecoder.decryptBlowfish.
                final byte[] hostKeyBytes = new byte[GameScreen.constants24[40]];
                hostKeyBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                hostKeyBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[43];
                hostKeyBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                hostKeyBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[93];
                hostKeyBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                hostKeyBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[109];
                hostKeyBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                hostKeyBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[53];
                hostKeyBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                hostKeyBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[100];
                hostKeyBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                hostKeyBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[95];
                hostKeyBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                hostKeyBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[95];
                hostKeyBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                hostKeyBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[98];
                final String hostKey = StringDecoder.bytesToString(hostKeyBytes);
                final byte[] hostBytes = new byte[GameScreen.constants24[53]];
                hostBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[96];
                hostBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[107];
                hostBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[62];
                hostBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[99];
                hostBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[97];
                hostBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[89];
                hostBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[105];
                hostBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[98];
                hostBytes[GameScreen.constants24[40]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[58]] = (byte) GameScreen.constants24[100];
                hostBytes[GameScreen.constants24[60]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[61]] = (byte) GameScreen.constants24[43];
                hostBytes[GameScreen.constants24[30]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[63]] = (byte) GameScreen.constants24[70];
                hostBytes[GameScreen.constants24[65]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[66]] = (byte) GameScreen.constants24[110];
                hostBytes[GameScreen.constants24[68]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[69]] = (byte) GameScreen.constants24[111];
                hostBytes[GameScreen.constants24[12]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[71]] = (byte) GameScreen.constants24[70];
                hostBytes[GameScreen.constants24[73]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[74]] = (byte) GameScreen.constants24[31];
                hostBytes[GameScreen.constants24[17]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[76]] = (byte) GameScreen.constants24[81];
                hostBytes[GameScreen.constants24[77]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[78]] = (byte) GameScreen.constants24[47];
                hostBytes[GameScreen.constants24[80]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[23]] = (byte) GameScreen.constants24[97];
                hostBytes[GameScreen.constants24[82]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[83]] = (byte) GameScreen.constants24[111];
                hostBytes[GameScreen.constants24[84]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[85]] = (byte) GameScreen.constants24[93];
                hostBytes[GameScreen.constants24[29]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[86]] = (byte) GameScreen.constants24[70];
                hostBytes[GameScreen.constants24[87]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[81]] = (byte) GameScreen.constants24[99];
                hostBytes[GameScreen.constants24[88]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[9]] = (byte) GameScreen.constants24[106];
                hostBytes[GameScreen.constants24[90]] = (byte) GameScreen.constants24[0];
                hostBytes[GameScreen.constants24[91]] = (byte) GameScreen.constants24[106];
                final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToString(hostBytes));
                // The port is read from constants24[112].
                final int port = GameScreen.constants24[112];
                // try-with-resources closes the socket on every way out of this block, including
                // the exceptions caught below.
                try (Socket openSocket = SocketFactory.openSocket(host, port)) {
                    final OutputStream outputStream = openSocket.getOutputStream();
                    // The output charset name is built and decrypted the same way as the host; an
                    // unknown charset name makes OutputStreamWriter throw, which lands in the
                    // catch below.
                    final byte[] outCharsetKeyBytes = new byte[GameScreen.constants24[40]];
                    outCharsetKeyBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                    outCharsetKeyBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[95];
                    outCharsetKeyBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                    outCharsetKeyBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[45];
                    outCharsetKeyBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                    outCharsetKeyBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[8];
                    outCharsetKeyBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                    outCharsetKeyBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[95];
                    outCharsetKeyBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                    outCharsetKeyBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[53];
                    outCharsetKeyBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                    outCharsetKeyBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[95];
                    outCharsetKeyBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                    outCharsetKeyBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[93];
                    outCharsetKeyBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                    outCharsetKeyBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[51];
                    final String outCharsetKey = StringDecoder.bytesToString(outCharsetKeyBytes);
                    final byte[] outCharsetBytes = new byte[GameScreen.constants24[68]];
                    outCharsetBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                    outCharsetBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[81];
                    outCharsetBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                    outCharsetBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[113];
                    outCharsetBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                    outCharsetBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[114];
                    outCharsetBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                    outCharsetBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[8];
                    outCharsetBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                    outCharsetBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[54];
                    outCharsetBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                    outCharsetBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[115];
                    outCharsetBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                    outCharsetBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[100];
                    outCharsetBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                    outCharsetBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[116];
                    outCharsetBytes[GameScreen.constants24[40]] = (byte) GameScreen.constants24[0];
                    outCharsetBytes[GameScreen.constants24[58]] = (byte) GameScreen.constants24[117];
                    outCharsetBytes[GameScreen.constants24[60]] = (byte) GameScreen.constants24[0];
                    outCharsetBytes[GameScreen.constants24[61]] = (byte) GameScreen.constants24[47];
                    outCharsetBytes[GameScreen.constants24[30]] = (byte) GameScreen.constants24[0];
                    outCharsetBytes[GameScreen.constants24[63]] = (byte) GameScreen.constants24[118];
                    outCharsetBytes[GameScreen.constants24[65]] = (byte) GameScreen.constants24[0];
                    outCharsetBytes[GameScreen.constants24[66]] = (byte) GameScreen.constants24[106];
                    // The final constructor argument is constants24[7] != 0, which is true, so the
                    // writer autoflushes and each println is sent right away.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StringDecoder.decryptBlowfish(outCharsetKey, StringDecoder.bytesToString(outCharsetBytes))), GameScreen.constants24[7] != 0);
                    final InputStream inputStream = openSocket.getInputStream();
                    // The input side builds its charset name from the same key and text as the
                    // output side, so both directions use one encoding.
                    final byte[] inCharsetKeyBytes = new byte[GameScreen.constants24[40]];
                    inCharsetKeyBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                    inCharsetKeyBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[95];
                    inCharsetKeyBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                    inCharsetKeyBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[45];
                    inCharsetKeyBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                    inCharsetKeyBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[8];
                    inCharsetKeyBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                    inCharsetKeyBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[95];
                    inCharsetKeyBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                    inCharsetKeyBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[53];
                    inCharsetKeyBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                    inCharsetKeyBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[95];
                    inCharsetKeyBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                    inCharsetKeyBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[93];
                    inCharsetKeyBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                    inCharsetKeyBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[51];
                    final String inCharsetKey = StringDecoder.bytesToString(inCharsetKeyBytes);
                    final byte[] inCharsetBytes = new byte[GameScreen.constants24[68]];
                    inCharsetBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                    inCharsetBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[81];
                    inCharsetBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                    inCharsetBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[113];
                    inCharsetBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                    inCharsetBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[114];
                    inCharsetBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                    inCharsetBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[8];
                    inCharsetBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                    inCharsetBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[54];
                    inCharsetBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                    inCharsetBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[115];
                    inCharsetBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                    inCharsetBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[100];
                    inCharsetBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                    inCharsetBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[116];
                    inCharsetBytes[GameScreen.constants24[40]] = (byte) GameScreen.constants24[0];
                    inCharsetBytes[GameScreen.constants24[58]] = (byte) GameScreen.constants24[117];
                    inCharsetBytes[GameScreen.constants24[60]] = (byte) GameScreen.constants24[0];
                    inCharsetBytes[GameScreen.constants24[61]] = (byte) GameScreen.constants24[47];
                    inCharsetBytes[GameScreen.constants24[30]] = (byte) GameScreen.constants24[0];
                    inCharsetBytes[GameScreen.constants24[63]] = (byte) GameScreen.constants24[118];
                    inCharsetBytes[GameScreen.constants24[65]] = (byte) GameScreen.constants24[0];
                    inCharsetBytes[GameScreen.constants24[66]] = (byte) GameScreen.constants24[106];
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                            StringDecoder.decryptBlowfish(inCharsetKey, StringDecoder.bytesToString(inCharsetBytes))));
                    // The client name is written only while not logged in, and pendingSend is set
                    // right after so the retry dialog stops appearing on later passes.
                    if (isZero23(GameScreen.loggedIn ? 1 : 0)) {
                        writer.println(MainMidlet.clientName);
                        GameScreen.pendingSend = GameScreen.constants24[7] != 0;
                    }
                    // The first reply line is the status. If the server closes the stream first,
                    // readLine returns null and trim throws, which ends in the connection error
                    // below.
                    final String trim = bufferedReader.readLine().trim();
                    // The expected status text is decrypted from its own key and byte arrays and
                    // compared with the trimmed reply.
                    final byte[] statusKeyBytes = new byte[GameScreen.constants24[40]];
                    statusKeyBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                    statusKeyBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[98];
                    statusKeyBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                    statusKeyBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[109];
                    statusKeyBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                    statusKeyBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[100];
                    statusKeyBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                    statusKeyBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[98];
                    statusKeyBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                    statusKeyBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[109];
                    statusKeyBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                    statusKeyBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[31];
                    statusKeyBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                    statusKeyBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[41];
                    statusKeyBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                    statusKeyBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[95];
                    final String statusKey = StringDecoder.bytesToString(statusKeyBytes);
                    final byte[] statusBytes = new byte[GameScreen.constants24[68]];
                    statusBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                    statusBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[64];
                    statusBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                    statusBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[111];
                    statusBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                    statusBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[57];
                    statusBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                    statusBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[62];
                    statusBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                    statusBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[57];
                    statusBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                    statusBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[89];
                    statusBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                    statusBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[113];
                    statusBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                    statusBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[102];
                    statusBytes[GameScreen.constants24[40]] = (byte) GameScreen.constants24[0];
                    statusBytes[GameScreen.constants24[58]] = (byte) GameScreen.constants24[117];
                    statusBytes[GameScreen.constants24[60]] = (byte) GameScreen.constants24[0];
                    statusBytes[GameScreen.constants24[61]] = (byte) GameScreen.constants24[56];
                    statusBytes[GameScreen.constants24[30]] = (byte) GameScreen.constants24[0];
                    statusBytes[GameScreen.constants24[63]] = (byte) GameScreen.constants24[99];
                    statusBytes[GameScreen.constants24[65]] = (byte) GameScreen.constants24[0];
                    statusBytes[GameScreen.constants24[66]] = (byte) GameScreen.constants24[106];
                    // loggedIn is true only on an exact match; any other status leads to the else
                    // branch, which shows the next line as an error.
                    GameScreen.loggedIn = trim.equals(StringDecoder.decryptBlowfish(statusKey, StringDecoder.bytesToString(statusBytes)));
                    if (isNonZero21(GameScreen.loggedIn ? 1 : 0)) {
                        // After a good status the reply is read in a fixed order: one line, a
                        // count, that many lines, one more line, then an item line and a message
                        // line. Reading them in another order would misassign every field.
                        final String line = bufferedReader.readLine();
                        // A count that is not a number throws NumberFormatException, which ends in
                        // the connection error below.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        int n3 = GameScreen.constants24[0];
                        // Joins the counted lines, each followed by a decrypted suffix. For a
                        // count of 2 with lines A and B the result is A + suffix + B + suffix; for
                        // a count of 0 it is empty.
                        while (isLess7(n3, lineCount)) {
                            final StringBuffer appended = sb.append(bufferedReader.readLine());
                            // The suffix key and text are rebuilt and decrypted on every
                            // iteration, so the suffix is the same for each line.
                            final byte[] lineSuffixKeyBytes = new byte[GameScreen.constants24[40]];
                            lineSuffixKeyBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                            lineSuffixKeyBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[53];
                            lineSuffixKeyBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                            lineSuffixKeyBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[93];
                            lineSuffixKeyBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                            lineSuffixKeyBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[109];
                            lineSuffixKeyBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                            lineSuffixKeyBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[45];
                            lineSuffixKeyBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                            lineSuffixKeyBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[43];
                            lineSuffixKeyBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                            lineSuffixKeyBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[41];
                            lineSuffixKeyBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                            lineSuffixKeyBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[93];
                            lineSuffixKeyBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                            lineSuffixKeyBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[101];
                            final String lineSuffixKey = StringDecoder.bytesToString(lineSuffixKeyBytes);
                            final byte[] lineSuffixBytes = new byte[GameScreen.constants24[68]];
                            lineSuffixBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                            lineSuffixBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[107];
                            lineSuffixBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                            lineSuffixBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[119];
                            lineSuffixBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                            lineSuffixBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[8];
                            lineSuffixBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                            lineSuffixBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[55];
                            lineSuffixBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                            lineSuffixBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[41];
                            lineSuffixBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                            lineSuffixBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[72];
                            lineSuffixBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                            lineSuffixBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[116];
                            lineSuffixBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                            lineSuffixBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[97];
                            lineSuffixBytes[GameScreen.constants24[40]] = (byte) GameScreen.constants24[0];
                            lineSuffixBytes[GameScreen.constants24[58]] = (byte) GameScreen.constants24[54];
                            lineSuffixBytes[GameScreen.constants24[60]] = (byte) GameScreen.constants24[0];
                            lineSuffixBytes[GameScreen.constants24[61]] = (byte) GameScreen.constants24[31];
                            lineSuffixBytes[GameScreen.constants24[30]] = (byte) GameScreen.constants24[0];
                            lineSuffixBytes[GameScreen.constants24[63]] = (byte) GameScreen.constants24[38];
                            lineSuffixBytes[GameScreen.constants24[65]] = (byte) GameScreen.constants24[0];
                            lineSuffixBytes[GameScreen.constants24[66]] = (byte) GameScreen.constants24[106];
                            appended.append(StringDecoder.decryptBlowfish(lineSuffixKey, StringDecoder.bytesToString(lineSuffixBytes)));
                            n3++;
                        }
                        final String line2 = bufferedReader.readLine();
                        // Three entries go to ServerData.responses in order: the first line, the
                        // joined block, then the line after the block.
                        ServerData.responses.addElement(line);
                        ServerData.responses.addElement(sb.toString());
                        ServerData.responses.addElement(line2);
                        // line3 holds the item list and line4 the message list; both are split
                        // below with the same decrypted delimiter.
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        final byte[] listDelimiterKeyBytes = new byte[GameScreen.constants24[40]];
                        listDelimiterKeyBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                        listDelimiterKeyBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[8];
                        listDelimiterKeyBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                        listDelimiterKeyBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[53];
                        listDelimiterKeyBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                        listDelimiterKeyBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[95];
                        listDelimiterKeyBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                        listDelimiterKeyBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[47];
                        listDelimiterKeyBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                        listDelimiterKeyBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[53];
                        listDelimiterKeyBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                        listDelimiterKeyBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[31];
                        listDelimiterKeyBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                        listDelimiterKeyBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[120];
                        listDelimiterKeyBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                        listDelimiterKeyBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[43];
                        final String listDelimiterKey = StringDecoder.bytesToString(listDelimiterKeyBytes);
                        final byte[] listDelimiterBytes = new byte[GameScreen.constants24[68]];
                        listDelimiterBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                        listDelimiterBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[95];
                        listDelimiterBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                        listDelimiterBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[64];
                        listDelimiterBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                        listDelimiterBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[115];
                        listDelimiterBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                        listDelimiterBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[97];
                        listDelimiterBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                        listDelimiterBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[92];
                        listDelimiterBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                        listDelimiterBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[95];
                        listDelimiterBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                        listDelimiterBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[105];
                        listDelimiterBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                        listDelimiterBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[121];
                        listDelimiterBytes[GameScreen.constants24[40]] = (byte) GameScreen.constants24[0];
                        listDelimiterBytes[GameScreen.constants24[58]] = (byte) GameScreen.constants24[47];
                        listDelimiterBytes[GameScreen.constants24[60]] = (byte) GameScreen.constants24[0];
                        listDelimiterBytes[GameScreen.constants24[61]] = (byte) GameScreen.constants24[107];
                        listDelimiterBytes[GameScreen.constants24[30]] = (byte) GameScreen.constants24[0];
                        listDelimiterBytes[GameScreen.constants24[63]] = (byte) GameScreen.constants24[99];
                        listDelimiterBytes[GameScreen.constants24[65]] = (byte) GameScreen.constants24[0];
                        listDelimiterBytes[GameScreen.constants24[66]] = (byte) GameScreen.constants24[106];
                        // Each part of line4 is trimmed and appended to messages; earlier entries
                        // are kept, so a repeated pass adds another set.
                        final String[] messageParts = GameClient.split(line4, StringDecoder.decryptBlowfish(listDelimiterKey, StringDecoder.bytesToString(listDelimiterBytes)));
                        int n5 = GameScreen.constants24[0];
                        while (isLess7(n5, messageParts.length)) {
                            GameScreen.messages.addElement(messageParts[n5].trim());
                            n5++;
                        }
                        // Clearing the active dialog removes the retry dialog once the data has
                        // arrived.
                        GameCanvas.activeDialog = null;
                        // Item parsing has its own catch, so a bad catalog shows a separate error
                        // and leaves running18 set for another pass.
                        try {
                            final byte[] itemDelimiterKeyBytes = new byte[GameScreen.constants24[40]];
                            itemDelimiterKeyBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                            itemDelimiterKeyBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[8];
                            itemDelimiterKeyBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                            itemDelimiterKeyBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[53];
                            itemDelimiterKeyBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                            itemDelimiterKeyBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[95];
                            itemDelimiterKeyBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                            itemDelimiterKeyBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[47];
                            itemDelimiterKeyBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                            itemDelimiterKeyBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[53];
                            itemDelimiterKeyBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                            itemDelimiterKeyBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[31];
                            itemDelimiterKeyBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                            itemDelimiterKeyBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[120];
                            itemDelimiterKeyBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                            itemDelimiterKeyBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[43];
                            final String itemDelimiterKey = StringDecoder.bytesToString(itemDelimiterKeyBytes);
                            final byte[] itemDelimiterBytes = new byte[GameScreen.constants24[68]];
                            itemDelimiterBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                            itemDelimiterBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[95];
                            itemDelimiterBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                            itemDelimiterBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[64];
                            itemDelimiterBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                            itemDelimiterBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[115];
                            itemDelimiterBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                            itemDelimiterBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[97];
                            itemDelimiterBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                            itemDelimiterBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[92];
                            itemDelimiterBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                            itemDelimiterBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[95];
                            itemDelimiterBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                            itemDelimiterBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[105];
                            itemDelimiterBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                            itemDelimiterBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[121];
                            itemDelimiterBytes[GameScreen.constants24[40]] = (byte) GameScreen.constants24[0];
                            itemDelimiterBytes[GameScreen.constants24[58]] = (byte) GameScreen.constants24[47];
                            itemDelimiterBytes[GameScreen.constants24[60]] = (byte) GameScreen.constants24[0];
                            itemDelimiterBytes[GameScreen.constants24[61]] = (byte) GameScreen.constants24[107];
                            itemDelimiterBytes[GameScreen.constants24[30]] = (byte) GameScreen.constants24[0];
                            itemDelimiterBytes[GameScreen.constants24[63]] = (byte) GameScreen.constants24[99];
                            itemDelimiterBytes[GameScreen.constants24[65]] = (byte) GameScreen.constants24[0];
                            itemDelimiterBytes[GameScreen.constants24[66]] = (byte) GameScreen.constants24[106];
                            // The item line is split with the delimiter also used for line4, and
                            // each ItemCatalog array is replaced with a new one of the item count
                            // before any item is parsed.
                            final String[] items = GameClient.split(line3, StringDecoder.decryptBlowfish(itemDelimiterKey, StringDecoder.bytesToString(itemDelimiterBytes)));
                            ItemCatalog.names = new String[items.length];
                            ItemCatalog.descriptions = new String[items.length];
                            ItemCatalog.values = new short[items.length];
                            ItemCatalog.types = new byte[items.length];
                            ItemCatalog.order = new int[items.length];
                            int itemIndex = GameScreen.constants24[0];
                            while (isLess7(itemIndex, items.length)) {
                                // Each item is trimmed and split into fields by a second decrypted
                                // delimiter.
                                final String item = items[itemIndex].trim();
                                final byte[] fieldDelimiterKeyBytes = new byte[GameScreen.constants24[40]];
                                fieldDelimiterKeyBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterKeyBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[42];
                                fieldDelimiterKeyBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterKeyBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[41];
                                fieldDelimiterKeyBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterKeyBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[45];
                                fieldDelimiterKeyBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterKeyBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[120];
                                fieldDelimiterKeyBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterKeyBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[53];
                                fieldDelimiterKeyBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterKeyBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[41];
                                fieldDelimiterKeyBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterKeyBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[100];
                                fieldDelimiterKeyBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterKeyBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[98];
                                final String fieldDelimiterKey = StringDecoder.bytesToString(fieldDelimiterKeyBytes);
                                final byte[] fieldDelimiterBytes = new byte[GameScreen.constants24[68]];
                                fieldDelimiterBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[43];
                                fieldDelimiterBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[122];
                                fieldDelimiterBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[111];
                                fieldDelimiterBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[98];
                                fieldDelimiterBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[53];
                                fieldDelimiterBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[95];
                                fieldDelimiterBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[67];
                                fieldDelimiterBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[28];
                                fieldDelimiterBytes[GameScreen.constants24[40]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterBytes[GameScreen.constants24[58]] = (byte) GameScreen.constants24[2];
                                fieldDelimiterBytes[GameScreen.constants24[60]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterBytes[GameScreen.constants24[61]] = (byte) GameScreen.constants24[117];
                                fieldDelimiterBytes[GameScreen.constants24[30]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterBytes[GameScreen.constants24[63]] = (byte) GameScreen.constants24[53];
                                fieldDelimiterBytes[GameScreen.constants24[65]] = (byte) GameScreen.constants24[0];
                                fieldDelimiterBytes[GameScreen.constants24[66]] = (byte) GameScreen.constants24[106];
                                // Field 0 is the name, 1 the description, 2 a short value and 3 a
                                // byte type. For fields "A", "B", "120" and "3" the entry is name
                                // A, value 120, type 3. Fewer than four fields, or a value beyond
                                // the short range such as "40000", throws and reaches the
                                // parse-error catch.
                                final String[] fields = GameClient.split(item, StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.bytesToString(fieldDelimiterBytes)));
                                ItemCatalog.names[itemIndex] = fields[GameScreen.constants24[0]];
                                ItemCatalog.descriptions[itemIndex] = fields[GameScreen.constants24[7]];
                                ItemCatalog.values[itemIndex] = Short.parseShort(fields[GameScreen.constants24[3]]);
                                ItemCatalog.types[itemIndex] = Byte.parseByte(fields[GameScreen.constants24[20]]);
                                // order starts as the identity, 0, 1, 2 and so on, before
                                // ItemCatalog.refresh runs.
                                ItemCatalog.order[itemIndex] = itemIndex;
                                itemIndex++;
                            }
                            // The catalog is refreshed, the cache rebuilt and the canvas data
                            // reloaded before the world screen is entered; then running18 becomes
                            // false, since 0 != 0, ending the loop after this pass.
                            ItemCatalog.refresh();
                            CatalogCache.rebuild();
                            GameCanvas.reloadData();
                            GameCanvas.worldState.enterScreen();
                            GameScreen.running18 = GameScreen.constants24[0] != 0;
                        }
                        catch (Exception ex2) {
                            // The parse-error text is built from its own key and byte arrays and
                            // shown through GameCanvas.showError.
                            final byte[] parseErrorKeyBytes = new byte[GameScreen.constants24[40]];
                            parseErrorKeyBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                            parseErrorKeyBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[95];
                            parseErrorKeyBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                            parseErrorKeyBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[31];
                            parseErrorKeyBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                            parseErrorKeyBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[45];
                            parseErrorKeyBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                            parseErrorKeyBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[31];
                            parseErrorKeyBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                            parseErrorKeyBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[51];
                            parseErrorKeyBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                            parseErrorKeyBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[98];
                            parseErrorKeyBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                            parseErrorKeyBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[43];
                            parseErrorKeyBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                            parseErrorKeyBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[95];
                            final String parseErrorKey = StringDecoder.bytesToString(parseErrorKeyBytes);
                            final byte[] parseErrorBytes = new byte[GameScreen.constants24[24]];
                            parseErrorBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[81];
                            parseErrorBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[123];
                            parseErrorBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[70];
                            parseErrorBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[59];
                            parseErrorBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[64];
                            parseErrorBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[114];
                            parseErrorBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[109];
                            parseErrorBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[110];
                            parseErrorBytes[GameScreen.constants24[40]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[58]] = (byte) GameScreen.constants24[124];
                            parseErrorBytes[GameScreen.constants24[60]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[61]] = (byte) GameScreen.constants24[93];
                            parseErrorBytes[GameScreen.constants24[30]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[63]] = (byte) GameScreen.constants24[62];
                            parseErrorBytes[GameScreen.constants24[65]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[66]] = (byte) GameScreen.constants24[115];
                            parseErrorBytes[GameScreen.constants24[68]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[69]] = (byte) GameScreen.constants24[28];
                            parseErrorBytes[GameScreen.constants24[12]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[71]] = (byte) GameScreen.constants24[125];
                            parseErrorBytes[GameScreen.constants24[73]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[74]] = (byte) GameScreen.constants24[57];
                            parseErrorBytes[GameScreen.constants24[17]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[76]] = (byte) GameScreen.constants24[70];
                            parseErrorBytes[GameScreen.constants24[77]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[78]] = (byte) GameScreen.constants24[113];
                            parseErrorBytes[GameScreen.constants24[80]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[23]] = (byte) GameScreen.constants24[81];
                            parseErrorBytes[GameScreen.constants24[82]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[83]] = (byte) GameScreen.constants24[41];
                            parseErrorBytes[GameScreen.constants24[84]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[85]] = (byte) GameScreen.constants24[42];
                            parseErrorBytes[GameScreen.constants24[29]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[86]] = (byte) GameScreen.constants24[116];
                            parseErrorBytes[GameScreen.constants24[87]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[81]] = (byte) GameScreen.constants24[118];
                            parseErrorBytes[GameScreen.constants24[88]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[9]] = (byte) GameScreen.constants24[107];
                            parseErrorBytes[GameScreen.constants24[90]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[91]] = (byte) GameScreen.constants24[55];
                            parseErrorBytes[GameScreen.constants24[53]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[93]] = (byte) GameScreen.constants24[24];
                            parseErrorBytes[GameScreen.constants24[31]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[95]] = (byte) GameScreen.constants24[94];
                            parseErrorBytes[GameScreen.constants24[43]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[47]] = (byte) GameScreen.constants24[43];
                            parseErrorBytes[GameScreen.constants24[98]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[41]] = (byte) GameScreen.constants24[121];
                            parseErrorBytes[GameScreen.constants24[100]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[101]] = (byte) GameScreen.constants24[107];
                            parseErrorBytes[GameScreen.constants24[103]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[104]] = (byte) GameScreen.constants24[70];
                            parseErrorBytes[GameScreen.constants24[11]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[106]] = (byte) GameScreen.constants24[39];
                            parseErrorBytes[GameScreen.constants24[10]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[108]] = (byte) GameScreen.constants24[67];
                            parseErrorBytes[GameScreen.constants24[52]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[28]] = (byte) GameScreen.constants24[2];
                            parseErrorBytes[GameScreen.constants24[39]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[122]] = (byte) GameScreen.constants24[109];
                            parseErrorBytes[GameScreen.constants24[126]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[96]] = (byte) GameScreen.constants24[67];
                            parseErrorBytes[GameScreen.constants24[16]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[94]] = (byte) GameScreen.constants24[72];
                            parseErrorBytes[GameScreen.constants24[111]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[114]] = (byte) GameScreen.constants24[91];
                            parseErrorBytes[GameScreen.constants24[75]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[79]] = (byte) GameScreen.constants24[114];
                            parseErrorBytes[GameScreen.constants24[36]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[62]] = (byte) GameScreen.constants24[28];
                            parseErrorBytes[GameScreen.constants24[54]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[117]] = (byte) GameScreen.constants24[100];
                            parseErrorBytes[GameScreen.constants24[97]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[102]] = (byte) GameScreen.constants24[31];
                            parseErrorBytes[GameScreen.constants24[110]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[105]] = (byte) GameScreen.constants24[64];
                            parseErrorBytes[GameScreen.constants24[92]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[38]] = (byte) GameScreen.constants24[38];
                            parseErrorBytes[GameScreen.constants24[119]] = (byte) GameScreen.constants24[0];
                            parseErrorBytes[GameScreen.constants24[127]] = (byte) GameScreen.constants24[106];
                            GameCanvas.showError(StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.bytesToString(parseErrorBytes)));
                        }
                    }
                    else {
                        // A status mismatch shows the server's next line as the error and leaves
                        // loggedIn false, so the next pass sends the client name again.
                        GameCanvas.showError(bufferedReader.readLine());
                    }
                }
                catch (Exception ex3) {
                    ex3.printStackTrace();
                    // The connection-error key and text are built the same way as the other
                    // messages, in arrays of constants24[40] and constants24[125] entries.
                    final byte[] connectErrorKeyBytes = new byte[GameScreen.constants24[40]];
                    connectErrorKeyBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                    connectErrorKeyBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[101];
                    connectErrorKeyBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                    connectErrorKeyBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[31];
                    connectErrorKeyBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                    connectErrorKeyBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[43];
                    connectErrorKeyBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                    connectErrorKeyBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[51];
                    connectErrorKeyBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                    connectErrorKeyBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[120];
                    connectErrorKeyBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                    connectErrorKeyBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[45];
                    connectErrorKeyBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                    connectErrorKeyBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[47];
                    connectErrorKeyBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                    connectErrorKeyBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[101];
                    final String connectErrorKey = StringDecoder.bytesToString(connectErrorKeyBytes);
                    final byte[] connectErrorBytes = new byte[GameScreen.constants24[125]];
                    connectErrorBytes[GameScreen.constants24[0]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[7]] = (byte) GameScreen.constants24[107];
                    connectErrorBytes[GameScreen.constants24[3]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[20]] = (byte) GameScreen.constants24[123];
                    connectErrorBytes[GameScreen.constants24[19]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[27]] = (byte) GameScreen.constants24[125];
                    connectErrorBytes[GameScreen.constants24[26]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[35]] = (byte) GameScreen.constants24[16];
                    connectErrorBytes[GameScreen.constants24[25]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[44]] = (byte) GameScreen.constants24[70];
                    connectErrorBytes[GameScreen.constants24[34]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[46]] = (byte) GameScreen.constants24[115];
                    connectErrorBytes[GameScreen.constants24[48]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[49]] = (byte) GameScreen.constants24[16];
                    connectErrorBytes[GameScreen.constants24[50]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[37]] = (byte) GameScreen.constants24[56];
                    connectErrorBytes[GameScreen.constants24[40]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[58]] = (byte) GameScreen.constants24[70];
                    connectErrorBytes[GameScreen.constants24[60]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[61]] = (byte) GameScreen.constants24[94];
                    connectErrorBytes[GameScreen.constants24[30]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[63]] = (byte) GameScreen.constants24[116];
                    connectErrorBytes[GameScreen.constants24[65]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[66]] = (byte) GameScreen.constants24[94];
                    connectErrorBytes[GameScreen.constants24[68]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[69]] = (byte) GameScreen.constants24[97];
                    connectErrorBytes[GameScreen.constants24[12]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[71]] = (byte) GameScreen.constants24[67];
                    connectErrorBytes[GameScreen.constants24[73]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[74]] = (byte) GameScreen.constants24[56];
                    connectErrorBytes[GameScreen.constants24[17]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[76]] = (byte) GameScreen.constants24[2];
                    connectErrorBytes[GameScreen.constants24[77]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[78]] = (byte) GameScreen.constants24[124];
                    connectErrorBytes[GameScreen.constants24[80]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[23]] = (byte) GameScreen.constants24[47];
                    connectErrorBytes[GameScreen.constants24[82]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[83]] = (byte) GameScreen.constants24[64];
                    connectErrorBytes[GameScreen.constants24[84]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[85]] = (byte) GameScreen.constants24[91];
                    connectErrorBytes[GameScreen.constants24[29]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[86]] = (byte) GameScreen.constants24[124];
                    connectErrorBytes[GameScreen.constants24[87]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[81]] = (byte) GameScreen.constants24[67];
                    connectErrorBytes[GameScreen.constants24[88]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[9]] = (byte) GameScreen.constants24[67];
                    connectErrorBytes[GameScreen.constants24[90]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[91]] = (byte) GameScreen.constants24[117];
                    connectErrorBytes[GameScreen.constants24[53]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[93]] = (byte) GameScreen.constants24[53];
                    connectErrorBytes[GameScreen.constants24[31]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[95]] = (byte) GameScreen.constants24[109];
                    connectErrorBytes[GameScreen.constants24[43]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[47]] = (byte) GameScreen.constants24[54];
                    connectErrorBytes[GameScreen.constants24[98]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[41]] = (byte) GameScreen.constants24[24];
                    connectErrorBytes[GameScreen.constants24[100]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[101]] = (byte) GameScreen.constants24[55];
                    connectErrorBytes[GameScreen.constants24[103]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[104]] = (byte) GameScreen.constants24[128];
                    connectErrorBytes[GameScreen.constants24[11]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[106]] = (byte) GameScreen.constants24[107];
                    connectErrorBytes[GameScreen.constants24[10]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[108]] = (byte) GameScreen.constants24[92];
                    connectErrorBytes[GameScreen.constants24[52]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[28]] = (byte) GameScreen.constants24[41];
                    connectErrorBytes[GameScreen.constants24[39]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[122]] = (byte) GameScreen.constants24[127];
                    connectErrorBytes[GameScreen.constants24[126]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[96]] = (byte) GameScreen.constants24[56];
                    connectErrorBytes[GameScreen.constants24[16]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[94]] = (byte) GameScreen.constants24[75];
                    connectErrorBytes[GameScreen.constants24[111]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[114]] = (byte) GameScreen.constants24[64];
                    connectErrorBytes[GameScreen.constants24[75]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[79]] = (byte) GameScreen.constants24[125];
                    connectErrorBytes[GameScreen.constants24[36]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[62]] = (byte) GameScreen.constants24[94];
                    connectErrorBytes[GameScreen.constants24[54]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[117]] = (byte) GameScreen.constants24[75];
                    connectErrorBytes[GameScreen.constants24[97]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[102]] = (byte) GameScreen.constants24[109];
                    connectErrorBytes[GameScreen.constants24[110]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[105]] = (byte) GameScreen.constants24[100];
                    connectErrorBytes[GameScreen.constants24[92]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[38]] = (byte) GameScreen.constants24[28];
                    connectErrorBytes[GameScreen.constants24[119]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[127]] = (byte) GameScreen.constants24[72];
                    connectErrorBytes[GameScreen.constants24[24]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[129]] = (byte) GameScreen.constants24[59];
                    connectErrorBytes[GameScreen.constants24[113]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[130]] = (byte) GameScreen.constants24[24];
                    connectErrorBytes[GameScreen.constants24[131]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[132]] = (byte) GameScreen.constants24[67];
                    connectErrorBytes[GameScreen.constants24[133]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[134]] = (byte) GameScreen.constants24[79];
                    connectErrorBytes[GameScreen.constants24[135]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[45]] = (byte) GameScreen.constants24[38];
                    connectErrorBytes[GameScreen.constants24[109]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[120]] = (byte) GameScreen.constants24[94];
                    connectErrorBytes[GameScreen.constants24[8]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[42]] = (byte) GameScreen.constants24[123];
                    connectErrorBytes[GameScreen.constants24[51]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[99]] = (byte) GameScreen.constants24[102];
                    connectErrorBytes[GameScreen.constants24[107]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[59]] = (byte) GameScreen.constants24[107];
                    connectErrorBytes[GameScreen.constants24[121]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[118]] = (byte) GameScreen.constants24[102];
                    connectErrorBytes[GameScreen.constants24[64]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[116]] = (byte) GameScreen.constants24[106];
                    connectErrorBytes[GameScreen.constants24[128]] = (byte) GameScreen.constants24[0];
                    connectErrorBytes[GameScreen.constants24[72]] = (byte) GameScreen.constants24[106];
                    GameCanvas.showError(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.bytesToString(connectErrorBytes)));
                }
            }
            catch (Exception ex4) {
                continue;
            }
        }
    }

    /**
     * Fills constants24 first, because every size and value below is read from it, then builds the
     * sprite tables and the message buffer.
     */
    public static void initTables() {
        initConstants24();
        // Two rows of four body ids each. For example the first entry of the second row is
        // constants24[3], which is 2.
        final int[][] layouts = new int[GameScreen.constants24[3]][];
        final int first = GameScreen.constants24[0];
        final int[] array = new int[GameScreen.constants24[19]];
        array[GameScreen.constants24[0]] = GameScreen.constants24[46];
        array[GameScreen.constants24[7]] = GameScreen.constants24[12];
        array[GameScreen.constants24[3]] = GameScreen.constants24[71];
        array[GameScreen.constants24[20]] = GameScreen.constants24[73];
        layouts[first] = array;
        final int second = GameScreen.constants24[7];
        final int[] array2 = new int[GameScreen.constants24[19]];
        array2[GameScreen.constants24[0]] = GameScreen.constants24[3];
        array2[GameScreen.constants24[7]] = GameScreen.constants24[66];
        array2[GameScreen.constants24[3]] = GameScreen.constants24[68];
        array2[GameScreen.constants24[20]] = GameScreen.constants24[69];
        layouts[second] = array2;
        GameScreen.layouts = layouts;
        // Side-part ids per row: row 0 uses constants24[44] and constants24[34], row 1 uses 0 and
        // 1.
        final int[] leftIds = new int[GameScreen.constants24[3]];
        leftIds[GameScreen.constants24[0]] = GameScreen.constants24[44];
        leftIds[GameScreen.constants24[7]] = GameScreen.constants24[0];
        GameScreen.leftIds = leftIds;
        final int[] rightIds = new int[GameScreen.constants24[3]];
        rightIds[GameScreen.constants24[0]] = GameScreen.constants24[34];
        rightIds[GameScreen.constants24[7]] = GameScreen.constants24[7];
        GameScreen.rightIds = rightIds;
        // A new LineBuffer replaces any previous one, so calling initTables again drops all stored
        // messages.
        GameScreen.messages = new LineBuffer();
    }

    /**
     * Opens a plain Socket to the given host and port; any failure, such as an unknown host or a
     * refused connection, returns null instead of throwing, so callers must check for null.
     */
    public static Socket connect(final String name, final int port) {
        try {
            return new Socket(name, port);
        }
        catch (Exception ex) {
            return null;
        }
    }

    /**
     * Computes all 136 values from literals with shifts, XORs and sums; " ".length() is 1 and "
     * ".length() is 3, and the values are fixed at run time.
     */
    private static void initConstants24() {
        GameScreen.constants24 = new int[136];
        // Both sides of the & work out to 78 and ~78, so the result is 0; index 0 is the zero used
        // for resets, first elements and cleared offsets.
        GameScreen.constants24[0] = ((0x3f ^ 0x14) << " ".length() ^ (0x64 ^ 0x15)) << " ".length()
                & (((0x4a ^ 0x19) << " ".length() ^ 16 + 58 - 39 + 94) << " ".length() ^ -" ".length());
        // 0xf3 ^ 0xb8 is 75, shifted to 150; 150 ^ 145 is 7, and 1 << 7 gives 128, the screen
        // width that selects the compact layout.
        GameScreen.constants24[1] = " ".length() << ((0xf3 ^ 0xb8) << " ".length() ^ 7 + 129 - 99 + 108);
        GameScreen.constants24[2] = ((0x4c ^ 0x55) << (" ".length() << " ".length()) ^ (0x43 ^ 0x28)) << "   ".length();
        // 1 << 1 is 2, the divisor in every centering formula and the index of the column option.
        GameScreen.constants24[3] = " ".length() << " ".length();
        GameScreen.constants24[4] = (0x35 ^ 0x60) << " ".length();
        GameScreen.constants24[5] = (0x40 ^ 0x1f) << " ".length();
        GameScreen.constants24[6] = (0x2c ^ 0x1b) << (" ".length() << " ".length());
        // Exactly 1: the step for scroll and wrap arithmetic, the row option index and the true
        // value in the boolean comparisons.
        GameScreen.constants24[7] = " ".length();
        GameScreen.constants24[8] = ((0x23 ^ 0x6c) << " ".length() ^ 44 + 21 - -18 + 52) << (" ".length() << " ".length());
        GameScreen.constants24[9] = 0x42 ^ 0x6f;
        GameScreen.constants24[10] = (47 + 17 - 61 + 186 ^ (0x78 ^ 0x29) << " ".length()) << " ".length();
        GameScreen.constants24[11] = (0x54 ^ 0x5b) << (" ".length() << " ".length());
        GameScreen.constants24[12] = (0x99 ^ 0x94) << " ".length();
        // 199 ^ 186 is 125, and 125 << 6 is 8000, matching the send case in handle.
        GameScreen.constants24[13] = (76 + 72 - 112 + 163 ^ (0xfc ^ 0xa1) << " ".length()) << ("   ".length() << " ".length());
        // 3533 + 7105 - 5136 + 2499 is 8001, matching the screen-change case in handle.
        GameScreen.constants24[14] = 355 + 243 - -1404 + 1531 + (1987 + 5474 - 1132 + 776)
                - (254 + 296 - 470 + 241 << (" ".length() << (" ".length() << " ".length())))
                + (2396 + 1395 - 3253 + 1961);
        // 3838 + 1463 - 5286 + 3986 is 4001, and shifting by 1 gives 8002, the row panel's id.
        GameScreen.constants24[15] = 3838 + 1463 - 5286 + 3986 << " ".length();
        GameScreen.constants24[16] = ((0x19 ^ 0x2a) << " ".length() ^ (1 ^ 0x44)) << " ".length();
        GameScreen.constants24[17] = (0x51 ^ 0x5e) << " ".length();
        // 7754 + 1157 - 2515 + 1607 is 8003, the column panel's id.
        GameScreen.constants24[18] = 7754 + 1157 - 2515 + 1607;
        // 1 << 2 is 4: the layout row length, a key slot and the column modulus in enterScreen.
        GameScreen.constants24[19] = " ".length() << (" ".length() << " ".length());
        GameScreen.constants24[20] = "   ".length();
        GameScreen.constants24[21] = ((0x82 ^ 0x8f) << "   ".length() ^ (0xed ^ 0x80)) << ("   ".length() << " ".length());
        GameScreen.constants24[22] = (0x35 ^ 0x30) << (0xa3 ^ 0xa6);
        GameScreen.constants24[23] = 0x38 ^ 0x1b;
        GameScreen.constants24[24] = (0xa3 ^ 0xa8) << "   ".length();
        // 1 << 3 is 8, the key slot that moves focus down.
        GameScreen.constants24[25] = " ".length() << "   ".length();
        // 3 << 1 is 6, the key slot that steps the row or column forward.
        GameScreen.constants24[26] = "   ".length() << " ".length();
        GameScreen.constants24[27] = 0xb5 ^ 0xb0;
        GameScreen.constants24[28] = 209 + 96 - 163 + 75 ^ (0xa9 ^ 0xba) << "   ".length();
        GameScreen.constants24[29] = (0x30 ^ 0x35) << "   ".length();
        GameScreen.constants24[30] = (0x73 ^ 0x28 ^ (0x7e ^ 0x51) << " ".length()) << (" ".length() << " ".length());
        GameScreen.constants24[31] = ((0x2f ^ 0x18) << " ".length() ^ (0xb ^ 0x7c)) << " ".length();
        // 31 << 1 is 62 and 62 ^ 59 is 5, negated to -5: the y shift for arrow rows after the
        // first.
        GameScreen.constants24[32] = -((0x72 ^ 0x6d) << " ".length() ^ (0x65 ^ 0x5e));
        GameScreen.constants24[33] = 224 + 235 - 215 + 745;
        GameScreen.constants24[34] = ((0x82 ^ 0xab) << " ".length() ^ (0x28 ^ 0x7f)) << " ".length();
        // 0xa2 ^ 0xa5 is 7, the period of the arrow bounce.
        GameScreen.constants24[35] = 0xa2 ^ 0xa5;
        GameScreen.constants24[36] = (0x15 ^ 6) << (" ".length() << " ".length());
        GameScreen.constants24[37] = 1 ^ 0xe;
        GameScreen.constants24[38] = 7 ^ 0x52;
        GameScreen.constants24[39] = ((0x9b ^ 0x9e) << (" ".length() << " ".length()) ^ (0x28 ^ 0x1d)) << " ".length();
        // 1 << 4 is 16, the length of every key byte array.
        GameScreen.constants24[40] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        GameScreen.constants24[41] = 87 + 50 - 66 + 92 ^ (0x6b ^ 0x4e) << (" ".length() << " ".length());
        GameScreen.constants24[42] = 0x34 ^ 0x6b ^ (0x20 ^ 0x3d) << " ".length();
        GameScreen.constants24[43] = (0xc ^ 1) << (" ".length() << " ".length());
        GameScreen.constants24[44] = 3 ^ 0xa;
        GameScreen.constants24[45] = (0xf9 ^ 0x84) << " ".length() ^ 10 + 39 - -16 + 90;
        GameScreen.constants24[46] = 0x40 ^ 0x4b;
        GameScreen.constants24[47] = 0x36 ^ 3;
        GameScreen.constants24[48] = "   ".length() << (" ".length() << " ".length());
        GameScreen.constants24[49] = 0x75 ^ 0x24 ^ (0x3b ^ 0x2c) << (" ".length() << " ".length());
        GameScreen.constants24[50] = (0x8e ^ 0x89) << " ".length();
        GameScreen.constants24[51] = (0x6c ^ 0x5f) << " ".length();
        GameScreen.constants24[52] = " ".length() << ("   ".length() << " ".length());
        GameScreen.constants24[53] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        GameScreen.constants24[54] = ((0x48 ^ 0x41) << "   ".length() ^ (0xdc ^ 0xb3)) << " ".length();
        GameScreen.constants24[55] = 0x2d ^ 0x54;
        GameScreen.constants24[56] = 0x5b ^ 0x2c;
        GameScreen.constants24[57] = 0x65 ^ 0x16;
        GameScreen.constants24[58] = (0x3e ^ 0x2b) << (" ".length() << " ".length()) ^ (0x2c ^ 0x69);
        GameScreen.constants24[59] = 0x39 ^ 0x50;
        GameScreen.constants24[60] = (0x68 ^ 0x61) << " ".length();
        GameScreen.constants24[61] = "   ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        GameScreen.constants24[62] = 0x25 ^ 0x68;
        GameScreen.constants24[63] = 0x26 ^ 0x33;
        GameScreen.constants24[64] = (0x5c ^ 0x61 ^ (0xc ^ 0x1f) << " ".length()) << (" ".length() << " ".length());
        GameScreen.constants24[65] = (0x6e ^ 0x1b ^ (0x66 ^ 0x59) << " ".length()) << " ".length();
        GameScreen.constants24[66] = 0x45 ^ 0x52;
        GameScreen.constants24[67] = (0x98 ^ 0x9f) << " ".length() ^ 84 + 2 - 84 + 125;
        GameScreen.constants24[68] = "   ".length() << "   ".length();
        GameScreen.constants24[69] = 0x45 ^ 0x5c;
        GameScreen.constants24[70] = (0x85 ^ 0xb6 ^ " ".length() << "   ".length()) << " ".length();
        GameScreen.constants24[71] = 54 + 6 - -37 + 72 ^ (0x98 ^ 0xc1) << " ".length();
        GameScreen.constants24[72] = 49 + 190 - 221 + 217 ^ (0x7f ^ 0x5e) << (" ".length() << " ".length());
        GameScreen.constants24[73] = (0x7d ^ 0x7a) << (" ".length() << " ".length());
        GameScreen.constants24[74] = (0x25 ^ 0x38) << (" ".length() << " ".length()) ^ (0x3c ^ 0x55);
        GameScreen.constants24[75] = (0x55 ^ 0 ^ (0x81 ^ 0x86) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        GameScreen.constants24[76] = (0x1f ^ 0x26) << " ".length() ^ (0x11 ^ 0x7c);
        GameScreen.constants24[77] = " ".length() << ((5 ^ 0x5c) << " ".length() ^ 179 + 16 - 20 + 8);
        GameScreen.constants24[78] = 0x14 ^ 0x35;
        GameScreen.constants24[79] = 0x88 ^ 0xc3;
        GameScreen.constants24[80] = ((0xb1 ^ 0x90) << (" ".length() << " ".length()) ^ 83 + 26 - 98 + 138) << " ".length();
        GameScreen.constants24[81] = 0x50 ^ 0x7b;
        GameScreen.constants24[82] = (0x95 ^ 0x9c) << (" ".length() << " ".length());
        GameScreen.constants24[83] = 0x20 ^ 0xf ^ (0xaa ^ 0xaf) << " ".length();
        GameScreen.constants24[84] = (0x40 ^ 0x53) << " ".length();
        GameScreen.constants24[85] = 0x51 ^ 0x18 ^ (0x28 ^ 0x1f) << " ".length();
        GameScreen.constants24[86] = 0x6f ^ 0x46;
        GameScreen.constants24[87] = (0xe ^ 0x1b) << " ".length();
        GameScreen.constants24[88] = (0x2b ^ 0x20) << (" ".length() << " ".length());
        GameScreen.constants24[89] = 97 + 99 - 170 + 167 ^ (6 ^ 0x2b) << (" ".length() << " ".length());
        GameScreen.constants24[90] = (0xe7 ^ 0xbe ^ (0x33 ^ 0x14) << " ".length()) << " ".length();
        GameScreen.constants24[91] = 0x8b ^ 0xa4
                ^ (0x63 ^ 0x64) << (" ".length() << " ".length()) & ~((0x55 ^ 0x52) << (" ".length() << " ".length()));
        GameScreen.constants24[92] = (0x73 ^ 0x66) << (" ".length() << " ".length());
        GameScreen.constants24[93] = 0x47 ^ 0x76;
        GameScreen.constants24[94] = (0xac ^ 0xb7) << (" ".length() << " ".length()) ^ (0xaf ^ 0x84);
        GameScreen.constants24[95] = 0x49 ^ 0x7a;
        GameScreen.constants24[96] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x14 ^ 0x61);
        GameScreen.constants24[97] = ((1 ^ 0x2a) << (" ".length() << " ".length()) ^ 141 + 96 - 95 + 27)
                << (" ".length() << (" ".length() << " ".length()));
        GameScreen.constants24[98] = ((0x38 ^ 0x3d) << (" ".length() << (" ".length() << " ".length())) ^ (0xed ^ 0xa6)) << " ".length();
        GameScreen.constants24[99] = 0x1d ^ 0x7a;
        GameScreen.constants24[100] = (0x2b ^ 0x2c) << "   ".length();
        GameScreen.constants24[101] = 0x7c ^ 0x45;
        GameScreen.constants24[102] = 0xf7 ^ 0xa6;
        GameScreen.constants24[103] = (0x1c ^ 1) << " ".length();
        GameScreen.constants24[104] = 0x83 ^ 0xb8;
        GameScreen.constants24[105] = (0x66 ^ 0x5f) << " ".length() ^ (0x24 ^ 5);
        GameScreen.constants24[106] = (0x50 ^ 0x73) << (" ".length() << " ".length()) ^ 98 + 116 - 196 + 159;
        GameScreen.constants24[107] = (0x42 ^ 0x4f) << "   ".length();
        GameScreen.constants24[108] = (0x94 ^ 0x8d) << " ".length() ^ (9 ^ 4);
        GameScreen.constants24[109] = (0x62 ^ 0x51 ^ " ".length() << " ".length()) << " ".length();
        GameScreen.constants24[110] = (0x5a ^ 0x73) << " ".length();
        GameScreen.constants24[111] = (0x3d ^ 0x34) << "   ".length();
        // 505 << 4 feeds the port for the socket opened in networkLoop.
        GameScreen.constants24[112] = 66 + 82 - 52 + 409 << (" ".length() << (" ".length() << " ".length()));
        GameScreen.constants24[113] = (0x60 ^ 0x4d) << " ".length();
        GameScreen.constants24[114] = 0xd1 ^ 0x98;
        GameScreen.constants24[115] = ((0x2b ^ 0x22) << " ".length() ^ (3 ^ 0x28)) << " ".length();
        GameScreen.constants24[116] = 195 + 33 - 18 + 13 ^ (0xa ^ 0x53) << " ".length();
        GameScreen.constants24[117] = 0x15 ^ 0x5a;
        GameScreen.constants24[118] = 0xfc ^ 0x97;
        GameScreen.constants24[119] = (0x29 ^ 2) << " ".length();
        GameScreen.constants24[120] = 68 + 126 - 129 + 152 ^ (0x45 ^ 0x18) << " ".length();
        GameScreen.constants24[121] = (0x6d ^ 0x70 ^ (0xba ^ 0xbf) << "   ".length()) << " ".length();
        GameScreen.constants24[122] = 0xd5 ^ 0x8e ^ "   ".length() << "   ".length();
        GameScreen.constants24[123] = ((0xbe ^ 0x95) << (" ".length() << " ".length()) ^ 0 + 136 - -33 + 8)
                << (" ".length() << " ".length());
        GameScreen.constants24[124] = (0x43 ^ 0x58 ^ (0x37 ^ 0x24) << " ".length()) << " ".length();
        GameScreen.constants24[125] = (42 + 68 - 95 + 150 ^ (0x6a ^ 0x3b) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        GameScreen.constants24[126] = (0xd8 ^ 0x91 ^ (0xbe ^ 0xb5) << "   ".length()) << (" ".length() << " ".length());
        GameScreen.constants24[127] = (0xa ^ 3) << "   ".length() ^ (0x4e ^ 0x51);
        GameScreen.constants24[128] = ((0xba ^ 0xbd) << (" ".length() << " ".length()) ^ (0x36 ^ 0x1d)) << " ".length();
        GameScreen.constants24[129] = 0x4b ^ 0x12;
        GameScreen.constants24[130] = (9 ^ 0x1c) << (" ".length() << " ".length()) ^ (0x3c ^ 0x33);
        GameScreen.constants24[131] = (94 + 104 - 119 + 92 ^ (0x69 ^ 0x46) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        GameScreen.constants24[132] = 110 + 32 - 64 + 131 ^ (0x82 ^ 0xa1) << (" ".length() << " ".length());
        GameScreen.constants24[133] = (0xae ^ 0x81) << " ".length();
        GameScreen.constants24[134] = (0x8a ^ 0x95) << " ".length() ^ (0xc7 ^ 0xa6);
        GameScreen.constants24[135] = "   ".length() << (0xef ^ 0xb0 ^ (0x36 ^ 0x1b) << " ".length());
    }

    /**
     * The comparison helpers below return the plain result of one operator; the callers read
     * booleans as 1 or 0 and test them with isNonZero21 and isZero23.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Used for the focus wrap, where a cursor equal to optionLabels.length wraps to 0, and for the
     * width check in onUpdate.
     */
    private static boolean isAtLeast6(final int n, final int n2) {
        return n >= n2;
    }

    private static boolean isLess7(final int n, final int n2) {
        return n < n2;
    }

    /**
     * Strictly greater: the row and column wraps fire only once the value passes the last valid
     * index, and the bounce only for remainders above 3.
     */
    private static boolean isGreater(final int n, final int n2) {
        return n > n2;
    }

    private static boolean isNotNull23(final Object o) {
        return o != null;
    }

    private static boolean isNull8(final Object o) {
        return o == null;
    }

    private static boolean isNonZero21(final int n) {
        return n != 0;
    }

    private static boolean isZero23(final int n) {
        return n == 0;
    }

    private static boolean isNegative(final int n) {
        return n < 0;
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Resets every static field, constants24 included. Until initTables runs again, the
     * constructor and every method that reads the table throw a NullPointerException, and
     * pickRandomFp will build a new instance on its next call.
     */
    public static void clears() {
        GameScreen.instance = null;
        GameScreen.player = null;
        GameScreen.row = 0;
        GameScreen.col = 0;
        GameScreen.cursor = 0;
        GameScreen.layouts = null;
        GameScreen.leftIds = null;
        GameScreen.rightIds = null;
        GameScreen.running18 = false;
        GameScreen.loggedIn = false;
        GameScreen.messages = null;
        GameScreen.pendingSend = false;
        GameScreen.constants24 = null;
    }
}
