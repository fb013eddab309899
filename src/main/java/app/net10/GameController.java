/*
 * Acts as a base scene controller: it holds three soft-key menu items, turns key presses and taps
 * on the bottom command tiles into activations, paints the command bar and, for a Viewport scene,
 * three outlined status lines, and runs a blocking poll that fetches news, messages and a server
 * list. The pieces share static state: isTapped writes hoveredTile and reads tileWidth, tileHeight
 * and the GameCanvas pointer flags, and processInput clears those flags after it fires.
 * networkLoop moves through handshakeWritten, replyAccepted and pollRunning. Most indices, sizes
 * and string bytes are read from magicNumbers, so the static initializer must build that table
 * before any other member runs. clears empties the table and every other static field.
 */
package app.net10;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.Random;

/**
 * Instance fields belong to one scene, while the statics are shared by every instance.
 * GameCanvas.currentScene decides which instance's items the hit tests and command bar use.
 */
public class GameController
{
    /**
     * These are the left, middle and right soft-key items. Any of them may be null: processInput
     * then consumes the input without activating anything, and paint passes the null on to
     * drawCommandBar.
     */
    public MenuItem leftCommand;
    public MenuItem middleCommand;
    public MenuItem rightCommand;
    /**
     * This is the title font height plus 8 (table entry 24), set by cinitclone.
     */
    public static int rowHeight;
    /**
     * This is 70 (entry 65) times ScaledGraphics.scale, read once when cinitclone runs, so a later
     * change of scale is not picked up. For example, scale 2 gives 140.
     */
    public static int tileWidth;
    /**
     * cinitclone sets this to 22 (entry 44), and updateTileHeight sets it to 26 or 24. Hit
     * rectangles are this plus 10 tall.
     */
    public static int tileHeight;
    /**
     * -1 means no tile, and 0, 1 and 2 mean left, middle and right. isTapped writes it and
     * processInput resets it to -1.
     */
    public static int hoveredTile;
    /**
     * cinitclone creates this, and only randomFont reads it.
     */
    private static Random rng;
    public static int phase;
    /**
     * This is the while condition of networkLoop. Shown code only ever sets it false, once the
     * server list has been stored.
     */
    public static boolean pollRunning;
    /**
     * This holds the result of the last reply comparison in networkLoop. While it is true, later
     * passes skip writing the handshake line.
     */
    public static boolean replyAccepted;
    /**
     * Each trimmed piece of the server's message line is appended here. The news title, body and
     * footer go to NetworkCanvas.messages instead.
     */
    public static ChatClient3 messages;
    /**
     * Once set true it stays true until clears runs. Until then, every pass of networkLoop calls
     * GameCanvas.showWaiting before it sleeps.
     */
    public static boolean handshakeWritten;
    /**
     * This holds 125 constants built by initMagicNumbers. Entry 1 is 0, entry 2 is 1 and entry 9
     * is -1, and they serve throughout as false, true and no tile.
     */
    private static int[] magicNumbers;

    /**
     * Static.regClass(60) runs first, then cinitclone. cinitclone reads BitmapFont.titleFont, so
     * that font must be loaded before this class is first used, or class initialization fails.
     */
    static
    {
        Static.regClass(60);
        // cinitclone is public, so calling it again later rebuilds the table and also resets
        // phase, tileHeight, hoveredTile and the messages list.
        cinitclone();
    }

    /**
     * Picks uniformly among the same six fonts that fontForIndex uses. The array has length 6
     * with slots 0 to 5 all filled, so the result is null only if the chosen font field is.
     */
    private static BitmapFont randomFont()
    {
        // Entry 0 is 6, and entries 1 to 6 are 0 to 5, so each of the six fonts gets its own slot
        // and none is left null by the array itself.
        BitmapFont[] fonts = new BitmapFont[magicNumbers[0]];
        fonts[magicNumbers[1]] = BitmapFont.fontA;
        fonts[magicNumbers[2]] = BitmapFont.fontB;
        fonts[magicNumbers[3]] = BitmapFont.fontC;
        fonts[magicNumbers[4]] = BitmapFont.fontD;
        fonts[magicNumbers[5]] = BitmapFont.fontE;
        fonts[magicNumbers[6]] = BitmapFont.fontF;
        BitmapFont[] choices = fonts;
        // nextInt(6) gives 0 to 5 with equal odds. The array is rebuilt on each call, so it
        // reflects the font fields as they are at that moment.
        return choices[rng.nextInt(choices.length)];
    }

    /**
     * Makes this object the current scene. Held and pressed keys are cleared first so input from
     * the old scene does not carry over. The outgoing scene receives resume(), and the canvas is
     * then switched to full-screen mode.
     */
    public void enter()
    {
        GameCanvas.clearHeldKeys();
        GameCanvas.clearPressedKeys();

        if (isNotNull(GameCanvas.currentScene))
        {
            // If this object is already the current scene, resume runs on itself before the
            // reassignment.
            GameCanvas.currentScene.resume();
        }

        GameCanvas.currentScene = this;
        // Entry 2 is 1, so mode is always true.
        boolean mode = magicNumbers[2] != 0;
        GameCanvas2.instance.setFullScreenMode(mode);
    }

    /**
     * This empty hook is what enter calls on the scene being replaced. A subclass can override it
     * to react.
     */
    public void resume()
    {
    }

    /**
     * Tile height is 26 with pointer input and 24 without. Call this again after
     * GameCanvas.pointerEnabled changes, since isTapped reads tileHeight directly.
     */
    public static void updateTileHeight()
    {
        // This reads GameCanvas.touchEnabled. True gives entry 7, which is 26, and false gives
        // entry 8, which is 24.
        if (isNonZero(GameCanvas.touchEnabled ? 1 : 0))
        {
            tileHeight = magicNumbers[7];
        }
        else
        {
            tileHeight = magicNumbers[8];
        }
    }

    /**
     * Empty hook here; the key code is ignored.
     */
    public void onKey(int keyCode)
    {
    }

    /**
     * Empty hook here, with nothing done per tick.
     */
    public void onTick()
    {
    }

    /**
     * Checks the middle, left and right soft keys in that order. Each fires from pressedKeys slot
     * 5, 12 or 13, or from a completed tap on its tile. Because || short-circuits, a pressed key
     * skips isTapped for that slot, so hoveredTile is not updated by hit testing before it is
     * reset to -1.
     */
    public void processInput()
    {
        // Hit testing uses the pieces of GameCanvas.currentScene, but the action fired is this
        // instance's piece. The two are the same object only when this is the current scene.
        if (!isZero(GameCanvas.pressedKeys[magicNumbers[6]] ? 1 : 0) || isNonZero(isTapped(GameCanvas.currentScene.middleCommand) ? 1 : 0))
        {
            // Clearing the key and fullRepaint consumes the input. isTapped needs fullRepaint true
            // to report a tap, so the same tap cannot fire twice, and later slots in this call can
            // fire only from a held key.
            GameCanvas.pressedKeys[magicNumbers[6]] = magicNumbers[1] != 0;
            // -1 clears the tile highlight that isTapped set while hit testing.
            hoveredTile = magicNumbers[9];
            // pointerReleased is the flag isTapped requires, so clearing it is what consumes the
            // tap. Writing false to the pressed-key slot on the line above consumes the key.
            GameCanvas.pointerReleased = magicNumbers[1] != 0;

            // A null middleCommand still consumes the key or tap, but nothing is activated.
            if (isNotNull(middleCommand))
            {
                middleCommand.activate();
            }
        }

        // Left soft key, pressedKeys slot 12. If the middle branch already fired from a tap,
        // pointerReleased is false and only the key can trigger this branch.
        if (!isZero(GameCanvas.pressedKeys[magicNumbers[10]] ? 1 : 0) || isNonZero(isTapped(GameCanvas.currentScene.leftCommand) ? 1 : 0))
        {
            GameCanvas.pressedKeys[magicNumbers[10]] = magicNumbers[1] != 0;
            hoveredTile = magicNumbers[9];
            GameCanvas.pointerReleased = magicNumbers[1] != 0;

            // While the context menu is active, the left key goes to its primaryTask and
            // leftCommand is skipped even if it is set. A null primaryTask means the input is
            // consumed with no action.
            if (isNonZero(ContextMenu.getInstance().active ? 1 : 0))
            {
                if (isNotNull(ContextMenu.getInstance().primaryTask))
                {
                    ContextMenu.getInstance().primaryTask.activate();
                }
            }
            else if (isNotNull(leftCommand))
            {
                leftCommand.activate();
            }
        }

        // Right soft key, pressedKeys slot 13. It mirrors the left branch but uses the context
        // menu's secondaryTask.
        if (!isZero(GameCanvas.pressedKeys[magicNumbers[11]] ? 1 : 0) || isNonZero(isTapped(GameCanvas.currentScene.rightCommand) ? 1 : 0))
        {
            GameCanvas.pressedKeys[magicNumbers[11]] = magicNumbers[1] != 0;
            hoveredTile = magicNumbers[9];
            GameCanvas.pointerReleased = magicNumbers[1] != 0;

            if (isNonZero(ContextMenu.getInstance().active ? 1 : 0))
            {
                if (isNotNull(ContextMenu.getInstance().secondaryTask))
                {
                    ContextMenu.getInstance().secondaryTask.activate();
                }
            }
            else if (isNotNull(rightCommand))
            {
                rightCommand.activate();
            }
        }
    }

    /**
     * Returns true only for a completed tap on the tile showing piece. The pointer must hit that
     * tile, and GameCanvas.pointerMoved and GameCanvas.pointerReleased must both be true. A null piece always
     * gives false.
     */
    public static boolean isTapped(MenuItem piece)
    {
        // Entry 1 is 0, so this returns false.
        if (isNull(piece))
        {
            return magicNumbers[1] != 0;
        }
        else if (isNonZero(piece.x) && isNonZero(piece.y))
        {
            // A piece with both x and y nonzero carries its own position, so its checkHover alone
            // decides. Tile geometry, hoveredTile and the pointer flags are not consulted here. A
            // piece with x or y equal to 0 falls through to the tile tests.
            return piece.checkHover();
        }
        else if (isNotNull(GameCanvas.activeMenu))
        {
            // The three tiles share y = screenHeight - tileHeight - 5 and height
            // tileHeight + 10. Left sits at x 0, right at screenWidth - tileWidth, and
            // middle at half of (screenWidth - tileWidth). For example, screenWidth 240 with
            // tileWidth 70 puts the middle tile at x 85.
            if (isNotNull(GameCanvas.activeMenu.middleCommand) && isNonZero(GameCanvas.checkRectHit(GameCanvas.screenWidth - tileWidth >> magicNumbers[2], GameCanvas.screenHeight - tileHeight - magicNumbers[6], tileWidth, tileHeight + magicNumbers[12]) ? 1 : 0))
            {
                // hoveredTile records the hovered tile (0 left, 1 middle, 2 right) even when the
                // tap does not count yet. When several tiles are hit, the last one checked wins.
                hoveredTile = magicNumbers[2];

                // Only the object that is identical to the active menu's middleCommand counts. Any
                // other piece just updates hoveredTile and goes on to the left and right tests.
                if (isSame(piece, GameCanvas.activeMenu.middleCommand) && isNonZero(GameCanvas.pointerMoved ? 1 : 0) && isNonZero(GameCanvas.pointerReleased ? 1 : 0))
                {
                    return magicNumbers[2] != 0;
                }
            }

            // The left tile starts at x 0 and is checked after the middle tile. The two overlap
            // when screenWidth is under three tile widths. For example, at screenWidth 200 and
            // tileWidth 70, the middle tile starts at 65 while the left covers 0 to 70, and a hit
            // in both leaves hoveredTile at 0.
            if (isNotNull(GameCanvas.activeMenu.leftCommand) && isNonZero(GameCanvas.checkRectHit(magicNumbers[1], GameCanvas.screenHeight - tileHeight - magicNumbers[6], tileWidth, tileHeight + magicNumbers[12]) ? 1 : 0))
            {
                hoveredTile = magicNumbers[1];

                if (isSame(piece, GameCanvas.activeMenu.leftCommand) && isNonZero(GameCanvas.pointerMoved ? 1 : 0) && isNonZero(GameCanvas.pointerReleased ? 1 : 0))
                {
                    return magicNumbers[2] != 0;
                }
            }

            if (isNotNull(GameCanvas.activeMenu.rightCommand) && isNonZero(GameCanvas.checkRectHit(GameCanvas.screenWidth - tileWidth, GameCanvas.screenHeight - tileHeight - magicNumbers[6], tileWidth, tileHeight + magicNumbers[12]) ? 1 : 0))
            {
                // Entry 3 is 2, the right tile.
                hoveredTile = magicNumbers[3];

                // !isNotSame is an identity test. The right tile also accepts the context menu's
                // secondaryTask, which is what paint draws in the right slot while that menu is
                // active.
                if ((!isNotSame(piece, GameCanvas.activeMenu.rightCommand) || isSame(piece, ContextMenu.getInstance().secondaryTask)) && isNonZero(GameCanvas.pointerMoved ? 1 : 0) && isNonZero(GameCanvas.pointerReleased ? 1 : 0))
                {
                    return magicNumbers[2] != 0;
                }
            }
        }
        else
        {
            // With no active menu, tiles are matched against the current scene's items, not this
            // object's. The order here is left, right, then middle, so the last rectangle hit
            // decides hoveredTile.
            if (isSame(piece, GameCanvas.currentScene.leftCommand) && isNonZero(GameCanvas.checkRectHit(magicNumbers[1], GameCanvas.screenHeight - tileHeight - magicNumbers[6], tileWidth, tileHeight + magicNumbers[12]) ? 1 : 0))
            {
                hoveredTile = magicNumbers[1];

                if (isNonZero(GameCanvas.pointerMoved ? 1 : 0) && isNonZero(GameCanvas.pointerReleased ? 1 : 0))
                {
                    return magicNumbers[2] != 0;
                }
            }

            if (isSame(piece, GameCanvas.currentScene.rightCommand) && isNonZero(GameCanvas.checkRectHit(GameCanvas.screenWidth - tileWidth, GameCanvas.screenHeight - tileHeight - magicNumbers[6], tileWidth, tileHeight + magicNumbers[12]) ? 1 : 0))
            {
                hoveredTile = magicNumbers[3];

                if (isNonZero(GameCanvas.pointerMoved ? 1 : 0) && isNonZero(GameCanvas.pointerReleased ? 1 : 0))
                {
                    return magicNumbers[2] != 0;
                }
            }

            // The middle tile reports a tap for any piece that reaches this test while
            // Prompt.current is set. This matches paint, which then draws only the prompt's item
            // in the middle slot.
            if ((!isNotSame(piece, GameCanvas.currentScene.middleCommand) || isNotNull(Prompt.current)) && isNonZero(GameCanvas.checkRectHit(GameCanvas.screenWidth - tileWidth >> magicNumbers[2], GameCanvas.screenHeight - tileHeight - magicNumbers[6], tileWidth, tileHeight + magicNumbers[12]) ? 1 : 0))
            {
                hoveredTile = magicNumbers[2];

                if (isNonZero(GameCanvas.pointerMoved ? 1 : 0) && isNonZero(GameCanvas.pointerReleased ? 1 : 0))
                {
                    return magicNumbers[2] != 0;
                }
            }
        }
        // No completed tap was found, but hoveredTile may still have been changed above.
        return magicNumbers[1] != 0;
    }

    /**
     * Picks a font by tens: 0-9 slotA, 10-19 mediumFont, 20-29 largeFont, 30-39 boldFont, 40-49
     * fontE and 50-59 menuFont. Negative values and values of 60 or more also get menuFont,
     * so every int maps to a font.
     */
    private static BitmapFont fontForIndex(int index)
    {
        // The bounds are entries 12 to 17, which are 10, 20, 30, 40, 50 and 60, each range
        // half-open. For example, index 27 fails the first two tests and passes the third,
        // returning fontC.
        if (isNonNegative(index) && isLessThan(index, magicNumbers[12]))
        {
            return BitmapFont.fontA;
        }
        else if (isAtLeast(index, magicNumbers[12]) && isLessThan(index, magicNumbers[13]))
        {
            return BitmapFont.fontB;
        }
        else if (isAtLeast(index, magicNumbers[13]) && isLessThan(index, magicNumbers[14]))
        {
            return BitmapFont.fontC;
        }
        else if (isAtLeast(index, magicNumbers[14]) && isLessThan(index, magicNumbers[15]))
        {
            return BitmapFont.fontD;
        }
        else if (isAtLeast(index, magicNumbers[15]) && isLessThan(index, magicNumbers[16]))
        {
            return BitmapFont.fontE;
        }
        else if (isAtLeast(index, magicNumbers[16]) && isLessThan(index, magicNumbers[17]))
        {
            return BitmapFont.fontF;
        }

        // An index below 0 or of 60 and above lands here. Like 50 to 59 above, it gets fontF.
        return BitmapFont.fontF;
    }

    /**
     * Draws in screen coordinates: the bottom bar, at most one command bar, and for a Viewport
     * scene three status lines.
     */
    public void paint(ScaledGraphics canvas)
    {
        // Cancels any translation left by earlier drawing, so the coordinates below are absolute.
        canvas.translate(-canvas.getTranslateX(), -canvas.getTranslateY());
        // The clip is the whole screen from 0,0, one pixel taller than screenHeight (entry 2 is
        // 1).
        canvas.setClipScaled(magicNumbers[1], magicNumbers[1], GameCanvas.screenWidth, GameCanvas.screenHeight + magicNumbers[2]);
        Renderer.drawBottomBar(canvas);

        // Only one command bar is drawn, chosen by priority: a prompt first, then the context
        // menu, then this scene's own items. With an active menu or an active HUD and neither of
        // the first two, none is drawn.
        if (isNotNull(Prompt.current))
        {
            // While a prompt is up, only the middle slot is filled.
            Renderer.drawCommandBar(canvas, (MenuItem) null, Prompt.current.item, (MenuItem) null);
        }
        else if (isNonZero(ContextMenu.getInstance().active ? 1 : 0))
        {
            // The context menu's fallbackTask fills the middle slot between its primary and
            // secondary tasks.
            Renderer.drawCommandBar(canvas, ContextMenu.getInstance().primaryTask, ContextMenu.getInstance().fallbackTask, ContextMenu.getInstance().secondaryTask);
        }
        else if (isNull(GameCanvas.activeMenu) && isZero(GameCanvas.hud.active ? 1 : 0))
        {
            Renderer.drawCommandBar(canvas, leftCommand, middleCommand, rightCommand);
        }

        // This tests GameCanvas.currentScene, not this object, so the lines appear whenever the
        // current scene is a Viewport, whichever instance paints.
        if (isNonZero(GameCanvas.currentScene instanceof Viewport ? 1 : 0))
        {
            // Each label comes from two decodeBytePairs results, a key and a ciphertext, passed to
            // decryptBlowfish. The text is decrypted again on every paint, and the result is
            // joined to live data.
            String titleKey = StringDecoder.decodeBytePairs(new byte[] {
                    (byte) magicNumbers[1], (byte) magicNumbers[19], (byte) magicNumbers[1], (byte) magicNumbers[20],
                    (byte) magicNumbers[1], (byte) magicNumbers[21], (byte) magicNumbers[1], (byte) magicNumbers[23],
                    (byte) magicNumbers[1], (byte) magicNumbers[26], (byte) magicNumbers[1], (byte) magicNumbers[28],
                    (byte) magicNumbers[1], (byte) magicNumbers[29], (byte) magicNumbers[1], (byte) magicNumbers[23]});
            String titlePrefix = StringDecoder.decryptBlowfish(titleKey, StringDecoder.decodeBytePairs(new byte[] {
                    (byte) magicNumbers[1], (byte) magicNumbers[32], (byte) magicNumbers[1], (byte) magicNumbers[33],
                    (byte) magicNumbers[1], (byte) magicNumbers[34], (byte) magicNumbers[1], (byte) magicNumbers[35],
                    (byte) magicNumbers[1], (byte) magicNumbers[19], (byte) magicNumbers[1], (byte) magicNumbers[16],
                    (byte) magicNumbers[1], (byte) magicNumbers[36], (byte) magicNumbers[1], (byte) magicNumbers[37],
                    (byte) magicNumbers[1], (byte) magicNumbers[39], (byte) magicNumbers[1], (byte) magicNumbers[21],
                    (byte) magicNumbers[1], (byte) magicNumbers[43], (byte) magicNumbers[1], (byte) magicNumbers[46]}));
            // The lines use fontJ with a fontK outline at labelX + 5. Entries 6, 31 and 72 are 5,
            // 15 and 25, so the three rows sit at labelY + 5, + 15 and + 25, 10 pixels apart.
            BitmapFont.fontJ.drawOutlinedString(canvas, titlePrefix + InfoPanel.titleText, InfoPanel.labelX + magicNumbers[6], InfoPanel.labelY + magicNumbers[6], magicNumbers[1], BitmapFont.fontK);

            String subtitleKey = StringDecoder.decodeBytePairs(new byte[] {
                    (byte) magicNumbers[1], (byte) magicNumbers[47], (byte) magicNumbers[1], (byte) magicNumbers[16],
                    (byte) magicNumbers[1], (byte) magicNumbers[48], (byte) magicNumbers[1], (byte) magicNumbers[49],
                    (byte) magicNumbers[1], (byte) magicNumbers[21], (byte) magicNumbers[1], (byte) magicNumbers[16],
                    (byte) magicNumbers[1], (byte) magicNumbers[50], (byte) magicNumbers[1], (byte) magicNumbers[49]});
            String subtitlePrefix = StringDecoder.decryptBlowfish(subtitleKey, StringDecoder.decodeBytePairs(new byte[] {
                    (byte) magicNumbers[1], (byte) magicNumbers[51], (byte) magicNumbers[1], (byte) magicNumbers[28],
                    (byte) magicNumbers[1], (byte) magicNumbers[52], (byte) magicNumbers[1], (byte) magicNumbers[53],
                    (byte) magicNumbers[1], (byte) magicNumbers[54], (byte) magicNumbers[1], (byte) magicNumbers[55],
                    (byte) magicNumbers[1], (byte) magicNumbers[56], (byte) magicNumbers[1], (byte) magicNumbers[48],
                    (byte) magicNumbers[1], (byte) magicNumbers[57], (byte) magicNumbers[1], (byte) magicNumbers[58],
                    (byte) magicNumbers[1], (byte) magicNumbers[51], (byte) magicNumbers[1], (byte) magicNumbers[46]}));
            // The second row uses entry 31, which is 15.
            BitmapFont.fontJ.drawOutlinedString(canvas, subtitlePrefix + InfoPanel.subtitleText, InfoPanel.labelX + magicNumbers[6], InfoPanel.labelY + magicNumbers[31], magicNumbers[1], BitmapFont.fontK);

            String stateKey = StringDecoder.decodeBytePairs(new byte[] {
                    (byte) magicNumbers[1], (byte) magicNumbers[59], (byte) magicNumbers[1], (byte) magicNumbers[23],
                    (byte) magicNumbers[1], (byte) magicNumbers[19], (byte) magicNumbers[1], (byte) magicNumbers[60],
                    (byte) magicNumbers[1], (byte) magicNumbers[29], (byte) magicNumbers[1], (byte) magicNumbers[61],
                    (byte) magicNumbers[1], (byte) magicNumbers[21], (byte) magicNumbers[1], (byte) magicNumbers[61]});
            // Session.primarySkill is already appended to statePrefix. The separator label and
            // Session.secondarySkill are added below.
            String statePrefix = StringDecoder.decryptBlowfish(stateKey, StringDecoder.decodeBytePairs(new byte[] {
                    (byte) magicNumbers[1], (byte) magicNumbers[52], (byte) magicNumbers[1], (byte) magicNumbers[39],
                    (byte) magicNumbers[1], (byte) magicNumbers[62], (byte) magicNumbers[1], (byte) magicNumbers[49],
                    (byte) magicNumbers[1], (byte) magicNumbers[63], (byte) magicNumbers[1], (byte) magicNumbers[57],
                    (byte) magicNumbers[1], (byte) magicNumbers[16], (byte) magicNumbers[1], (byte) magicNumbers[64],
                    (byte) magicNumbers[1], (byte) magicNumbers[65], (byte) magicNumbers[1], (byte) magicNumbers[66],
                    (byte) magicNumbers[1], (byte) magicNumbers[67], (byte) magicNumbers[1], (byte) magicNumbers[46]})) + Session.primarySkill;
            String separatorKey = StringDecoder.decodeBytePairs(new byte[] {
                    (byte) magicNumbers[1], (byte) magicNumbers[20], (byte) magicNumbers[1], (byte) magicNumbers[19],
                    (byte) magicNumbers[1], (byte) magicNumbers[29], (byte) magicNumbers[1], (byte) magicNumbers[50],
                    (byte) magicNumbers[1], (byte) magicNumbers[61], (byte) magicNumbers[1], (byte) magicNumbers[19],
                    (byte) magicNumbers[1], (byte) magicNumbers[23], (byte) magicNumbers[1], (byte) magicNumbers[16]});
            // The third line joins two labels with the assistant's primary and secondary skills
            // (Session.primarySkill, Session.secondarySkill).
            String stateText = statePrefix + StringDecoder.decryptBlowfish(separatorKey, StringDecoder.decodeBytePairs(new byte[] {
                    (byte) magicNumbers[1], (byte) magicNumbers[55], (byte) magicNumbers[1], (byte) magicNumbers[63],
                    (byte) magicNumbers[1], (byte) magicNumbers[68], (byte) magicNumbers[1], (byte) magicNumbers[66],
                    (byte) magicNumbers[1], (byte) magicNumbers[69], (byte) magicNumbers[1], (byte) magicNumbers[16],
                    (byte) magicNumbers[1], (byte) magicNumbers[70], (byte) magicNumbers[1], (byte) magicNumbers[71],
                    (byte) magicNumbers[1], (byte) magicNumbers[21], (byte) magicNumbers[1], (byte) magicNumbers[33],
                    (byte) magicNumbers[1], (byte) magicNumbers[34], (byte) magicNumbers[1], (byte) magicNumbers[46]})) + Session.secondarySkill;
            // The third row uses entry 72, which is 25.
            BitmapFont.fontJ.drawOutlinedString(canvas, stateText, InfoPanel.labelX + magicNumbers[6], InfoPanel.labelY + magicNumbers[72], magicNumbers[1], BitmapFont.fontK);
        }
    }

    // Polls the server until the news, messages and server list have been received.
    public static void networkLoop()
    {
        // The loop runs only while pollRunning is true. Nothing in this class sets it true,
        // and a fully parsed server list sets it false, which ends the loop.
        while (isNonZero(pollRunning ? 1 : 0))
        {
            // This outer try catches anything the inner catch does not, such as an interrupted
            // sleep, a failure while decrypting the host, or an exception thrown from the inner
            // catch itself. It then loops again.
            try
            {
                // handshakeWritten becomes true only after the handshake line has been written.
                // Every pass before that, including the first, calls GameCanvas.showExit before
                // connecting.
                if (isZero(handshakeWritten ? 1 : 0))
                {
                    // This is shown on every pass until a handshake line has been written.
                    GameCanvas.showWaiting();
                }
                // A fixed 3120 ms wait comes before every attempt, including the first and those
                // after errors, so retries are spaced out.
                Thread.sleep(3120L);
                String hostKey = StringDecoder.decodeBytePairs(new byte[] {
                        (byte) magicNumbers[1], (byte) magicNumbers[49], (byte) magicNumbers[1], (byte) magicNumbers[60],
                        (byte) magicNumbers[1], (byte) magicNumbers[23], (byte) magicNumbers[1], (byte) magicNumbers[28],
                        (byte) magicNumbers[1], (byte) magicNumbers[20], (byte) magicNumbers[1], (byte) magicNumbers[26],
                        (byte) magicNumbers[1], (byte) magicNumbers[26], (byte) magicNumbers[1], (byte) magicNumbers[48]});
                // The host name is decrypted again on every pass and is not cached.
                String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(new byte[] {
                        (byte) magicNumbers[1], (byte) magicNumbers[34], (byte) magicNumbers[1], (byte) magicNumbers[73],
                        (byte) magicNumbers[1], (byte) magicNumbers[74], (byte) magicNumbers[1], (byte) magicNumbers[53],
                        (byte) magicNumbers[1], (byte) magicNumbers[35], (byte) magicNumbers[1], (byte) magicNumbers[37],
                        (byte) magicNumbers[1], (byte) magicNumbers[75], (byte) magicNumbers[1], (byte) magicNumbers[48],
                        (byte) magicNumbers[1], (byte) magicNumbers[20], (byte) magicNumbers[1], (byte) magicNumbers[49],
                        (byte) magicNumbers[1], (byte) magicNumbers[70], (byte) magicNumbers[1], (byte) magicNumbers[76],
                        (byte) magicNumbers[1], (byte) magicNumbers[77], (byte) magicNumbers[1], (byte) magicNumbers[70],
                        (byte) magicNumbers[1], (byte) magicNumbers[16], (byte) magicNumbers[1], (byte) magicNumbers[68],
                        (byte) magicNumbers[1], (byte) magicNumbers[29], (byte) magicNumbers[1], (byte) magicNumbers[35],
                        (byte) magicNumbers[1], (byte) magicNumbers[77], (byte) magicNumbers[1], (byte) magicNumbers[60],
                        (byte) magicNumbers[1], (byte) magicNumbers[70], (byte) magicNumbers[1], (byte) magicNumbers[53],
                        (byte) magicNumbers[1], (byte) magicNumbers[46], (byte) magicNumbers[1], (byte) magicNumbers[46]}));
                // The port is entry 96 of the table.
                int port = magicNumbers[96];

                // try-with-resources closes the socket at the end of every pass, so each pass uses
                // a new connection. If openSocket returned null, close is skipped and the
                // getOutputStream call below throws into the inner catch.
                try (Socket socket = SocketFactory.openSocket(host, port))
                {
                    OutputStream outputStream = socket.getOutputStream();
                    String writerCharsetKey = StringDecoder.decodeBytePairs(new byte[] {
                            (byte) magicNumbers[1], (byte) magicNumbers[26], (byte) magicNumbers[1], (byte) magicNumbers[19],
                            (byte) magicNumbers[1], (byte) magicNumbers[61], (byte) magicNumbers[1], (byte) magicNumbers[26],
                            (byte) magicNumbers[1], (byte) magicNumbers[28], (byte) magicNumbers[1], (byte) magicNumbers[26],
                            (byte) magicNumbers[1], (byte) magicNumbers[60], (byte) magicNumbers[1], (byte) magicNumbers[97]});
                    // Autoflush is on (entry 2 is 1), so println sends the handshake at once.
                    // Without it, the readLine below could block while the line still sits in the
                    // writer's buffer.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(writerCharsetKey, StringDecoder.decodeBytePairs(new byte[] {
                            (byte) magicNumbers[1], (byte) magicNumbers[68], (byte) magicNumbers[1], (byte) magicNumbers[98],
                            (byte) magicNumbers[1], (byte) magicNumbers[58], (byte) magicNumbers[1], (byte) magicNumbers[61],
                            (byte) magicNumbers[1], (byte) magicNumbers[99], (byte) magicNumbers[1], (byte) magicNumbers[71],
                            (byte) magicNumbers[1], (byte) magicNumbers[20], (byte) magicNumbers[1], (byte) magicNumbers[69],
                            (byte) magicNumbers[1], (byte) magicNumbers[100], (byte) magicNumbers[1], (byte) magicNumbers[29],
                            (byte) magicNumbers[1], (byte) magicNumbers[43], (byte) magicNumbers[1], (byte) magicNumbers[46]}))), magicNumbers[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    String readerCharsetKey = StringDecoder.decodeBytePairs(new byte[] {
                            (byte) magicNumbers[1], (byte) magicNumbers[26], (byte) magicNumbers[1], (byte) magicNumbers[19],
                            (byte) magicNumbers[1], (byte) magicNumbers[61], (byte) magicNumbers[1], (byte) magicNumbers[26],
                            (byte) magicNumbers[1], (byte) magicNumbers[28], (byte) magicNumbers[1], (byte) magicNumbers[26],
                            (byte) magicNumbers[1], (byte) magicNumbers[60], (byte) magicNumbers[1], (byte) magicNumbers[97]});
                    // Its key and ciphertext bytes are the same as the writer's, so both
                    // directions use one charset.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(readerCharsetKey, StringDecoder.decodeBytePairs(new byte[] {
                            (byte) magicNumbers[1], (byte) magicNumbers[68], (byte) magicNumbers[1], (byte) magicNumbers[98],
                            (byte) magicNumbers[1], (byte) magicNumbers[58], (byte) magicNumbers[1], (byte) magicNumbers[61],
                            (byte) magicNumbers[1], (byte) magicNumbers[99], (byte) magicNumbers[1], (byte) magicNumbers[71],
                            (byte) magicNumbers[1], (byte) magicNumbers[20], (byte) magicNumbers[1], (byte) magicNumbers[69],
                            (byte) magicNumbers[1], (byte) magicNumbers[100], (byte) magicNumbers[1], (byte) magicNumbers[29],
                            (byte) magicNumbers[1], (byte) magicNumbers[43], (byte) magicNumbers[1], (byte) magicNumbers[46]}))));

                    // The handshake is sent only while replyAccepted is false. Once a reply
                    // has been accepted, later passes open a new socket but skip the handshake and
                    // go straight to reading.
                    if (isZero(replyAccepted ? 1 : 0))
                    {
                        // The handshake is ConnectScreen2.serverAddress sent as a single line.
                        writer.println(ConnectScreen2.serverAddress);
                        // From now on, passes no longer call showWaiting, even if this reply is
                        // rejected.
                        handshakeWritten = magicNumbers[2] != 0;
                    }

                    // A reply is read on every pass, handshake or not. At end of stream readLine
                    // returns null and trim then throws, which lands in the inner catch with the
                    // connection-error alert.
                    String response = reader.readLine().trim();
                    String acceptKey = StringDecoder.decodeBytePairs(new byte[] {
                            (byte) magicNumbers[1], (byte) magicNumbers[48], (byte) magicNumbers[1], (byte) magicNumbers[23],
                            (byte) magicNumbers[1], (byte) magicNumbers[20], (byte) magicNumbers[1], (byte) magicNumbers[48],
                            (byte) magicNumbers[1], (byte) magicNumbers[23], (byte) magicNumbers[1], (byte) magicNumbers[16],
                            (byte) magicNumbers[1], (byte) magicNumbers[47], (byte) magicNumbers[1], (byte) magicNumbers[26]});
                    // This is an exact, case-sensitive match after trimming. Any other reply
                    // leaves replyAccepted false, and the next line is shown as status text.
                    replyAccepted = response.equals(StringDecoder.decryptBlowfish(acceptKey, StringDecoder.decodeBytePairs(new byte[] {
                            (byte) magicNumbers[1], (byte) magicNumbers[101], (byte) magicNumbers[1], (byte) magicNumbers[77],
                            (byte) magicNumbers[1], (byte) magicNumbers[67], (byte) magicNumbers[1], (byte) magicNumbers[74],
                            (byte) magicNumbers[1], (byte) magicNumbers[67], (byte) magicNumbers[1], (byte) magicNumbers[37],
                            (byte) magicNumbers[1], (byte) magicNumbers[98], (byte) magicNumbers[1], (byte) magicNumbers[39],
                            (byte) magicNumbers[1], (byte) magicNumbers[100], (byte) magicNumbers[1], (byte) magicNumbers[51],
                            (byte) magicNumbers[1], (byte) magicNumbers[53], (byte) magicNumbers[1], (byte) magicNumbers[46]})));

                    // After an accepted reply the server sends, in order: a news title, a line
                    // count, that many body lines, a footer, a server-list line and a message
                    // line.
                    if (isNonZero(replyAccepted ? 1 : 0))
                    {
                        String newsTitle = reader.readLine();
                        // parseInt throws on a count that is not a number, and that goes to the
                        // inner catch. A zero or negative count gives an empty body.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer newsBody = new StringBuffer();

                        for (int line = magicNumbers[1]; isLessThan(line, lineCount); line++)
                        {
                            // A decrypted separator follows each body line, including the last.
                            // For example, two lines a and b give a, separator, b, separator.
                            StringBuffer appended = newsBody.append(reader.readLine());
                            String lineBreakKey = StringDecoder.decodeBytePairs(new byte[] {
                                    (byte) magicNumbers[1], (byte) magicNumbers[28], (byte) magicNumbers[1], (byte) magicNumbers[60],
                                    (byte) magicNumbers[1], (byte) magicNumbers[23], (byte) magicNumbers[1], (byte) magicNumbers[19],
                                    (byte) magicNumbers[1], (byte) magicNumbers[49], (byte) magicNumbers[1], (byte) magicNumbers[47],
                                    (byte) magicNumbers[1], (byte) magicNumbers[60], (byte) magicNumbers[1], (byte) magicNumbers[59]});
                            appended.append(StringDecoder.decryptBlowfish(lineBreakKey, StringDecoder.decodeBytePairs(new byte[] {
                                    (byte) magicNumbers[1], (byte) magicNumbers[73], (byte) magicNumbers[1], (byte) magicNumbers[57],
                                    (byte) magicNumbers[1], (byte) magicNumbers[61], (byte) magicNumbers[1], (byte) magicNumbers[55],
                                    (byte) magicNumbers[1], (byte) magicNumbers[47], (byte) magicNumbers[1], (byte) magicNumbers[102],
                                    (byte) magicNumbers[1], (byte) magicNumbers[69], (byte) magicNumbers[1], (byte) magicNumbers[35],
                                    (byte) magicNumbers[1], (byte) magicNumbers[99], (byte) magicNumbers[1], (byte) magicNumbers[16],
                                    (byte) magicNumbers[1], (byte) magicNumbers[103], (byte) magicNumbers[1], (byte) magicNumbers[46]})));
                        }

                        String newsFooter = reader.readLine();
                        // These three entries are added on every accepted pass. A pass repeated
                        // after a server-list failure appends the news again.
                        NetworkCanvas.messages.addElement(newsTitle);
                        NetworkCanvas.messages.addElement(newsBody.toString());
                        NetworkCanvas.messages.addElement(newsFooter);
                        String serverLine = reader.readLine();
                        String messageLine = reader.readLine();
                        String listKey = StringDecoder.decodeBytePairs(new byte[] {
                                (byte) magicNumbers[1], (byte) magicNumbers[61], (byte) magicNumbers[1], (byte) magicNumbers[28],
                                (byte) magicNumbers[1], (byte) magicNumbers[26], (byte) magicNumbers[1], (byte) magicNumbers[29],
                                (byte) magicNumbers[1], (byte) magicNumbers[28], (byte) magicNumbers[1], (byte) magicNumbers[16],
                                (byte) magicNumbers[1], (byte) magicNumbers[21], (byte) magicNumbers[1], (byte) magicNumbers[49]});
                        // listKey and its ciphertext match the bytes used for entries below, so
                        // the message line and the server line are split on the same delimiter.
                        String[] messageParts = NetworkClient5.split(messageLine, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeBytePairs(new byte[] {
                                (byte) magicNumbers[1], (byte) magicNumbers[26], (byte) magicNumbers[1], (byte) magicNumbers[101],
                                (byte) magicNumbers[1], (byte) magicNumbers[71], (byte) magicNumbers[1], (byte) magicNumbers[35],
                                (byte) magicNumbers[1], (byte) magicNumbers[33], (byte) magicNumbers[1], (byte) magicNumbers[26],
                                (byte) magicNumbers[1], (byte) magicNumbers[75], (byte) magicNumbers[1], (byte) magicNumbers[104],
                                (byte) magicNumbers[1], (byte) magicNumbers[29], (byte) magicNumbers[1], (byte) magicNumbers[73],
                                (byte) magicNumbers[1], (byte) magicNumbers[53], (byte) magicNumbers[1], (byte) magicNumbers[46]})));

                        for (int part = magicNumbers[1]; isLessThan(part, messageParts.length); part++)
                        {
                            // Appended, not replaced. A repeated pass adds the same pieces again.
                            messages.addElement(messageParts[part].trim());
                        }

                        // This is cleared before the server list is parsed, so from here isTapped
                        // and render use the scene's own pieces.
                        GameCanvas.activeMenu = null;

                        try
                        {
                            String entryListKey = StringDecoder.decodeBytePairs(new byte[] {
                                    (byte) magicNumbers[1], (byte) magicNumbers[61], (byte) magicNumbers[1], (byte) magicNumbers[28],
                                    (byte) magicNumbers[1], (byte) magicNumbers[26], (byte) magicNumbers[1], (byte) magicNumbers[29],
                                    (byte) magicNumbers[1], (byte) magicNumbers[28], (byte) magicNumbers[1], (byte) magicNumbers[16],
                                    (byte) magicNumbers[1], (byte) magicNumbers[21], (byte) magicNumbers[1], (byte) magicNumbers[49]});
                            String[] entries = NetworkClient5.split(serverLine, StringDecoder.decryptBlowfish(entryListKey, StringDecoder.decodeBytePairs(new byte[] {
                                    (byte) magicNumbers[1], (byte) magicNumbers[26], (byte) magicNumbers[1], (byte) magicNumbers[101],
                                    (byte) magicNumbers[1], (byte) magicNumbers[71], (byte) magicNumbers[1], (byte) magicNumbers[35],
                                    (byte) magicNumbers[1], (byte) magicNumbers[33], (byte) magicNumbers[1], (byte) magicNumbers[26],
                                    (byte) magicNumbers[1], (byte) magicNumbers[75], (byte) magicNumbers[1], (byte) magicNumbers[104],
                                    (byte) magicNumbers[1], (byte) magicNumbers[29], (byte) magicNumbers[1], (byte) magicNumbers[73],
                                    (byte) magicNumbers[1], (byte) magicNumbers[53], (byte) magicNumbers[1], (byte) magicNumbers[46]})));
                            // The five record arrays are replaced before any entry is parsed. If
                            // parsing fails partway, they hold the entries before the failing one
                            // and default values after it.
                            AppMidlet.recordNames = new String[entries.length];
                            AppMidlet.recordValues = new String[entries.length];
                            AppMidlet.recordShorts = new short[entries.length];
                            AppMidlet.recordBytes = new byte[entries.length];
                            AppMidlet.recordInts = new int[entries.length];

                            for (int index = magicNumbers[1]; isLessThan(index, entries.length); index++)
                            {
                                String entry = entries[index].trim();
                                String fieldKey = StringDecoder.decodeBytePairs(new byte[] {
                                        (byte) magicNumbers[1], (byte) magicNumbers[50], (byte) magicNumbers[1], (byte) magicNumbers[47],
                                        (byte) magicNumbers[1], (byte) magicNumbers[19], (byte) magicNumbers[1], (byte) magicNumbers[21],
                                        (byte) magicNumbers[1], (byte) magicNumbers[28], (byte) magicNumbers[1], (byte) magicNumbers[47],
                                        (byte) magicNumbers[1], (byte) magicNumbers[20], (byte) magicNumbers[1], (byte) magicNumbers[48]});
                                // Entries are split into fields with a different decrypted
                                // delimiter from the one used for the list.
                                String[] fields = NetworkClient5.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeBytePairs(new byte[] {
                                        (byte) magicNumbers[1], (byte) magicNumbers[49], (byte) magicNumbers[1], (byte) magicNumbers[36],
                                        (byte) magicNumbers[1], (byte) magicNumbers[77], (byte) magicNumbers[1], (byte) magicNumbers[48],
                                        (byte) magicNumbers[1], (byte) magicNumbers[28], (byte) magicNumbers[1], (byte) magicNumbers[26],
                                        (byte) magicNumbers[1], (byte) magicNumbers[105], (byte) magicNumbers[1], (byte) magicNumbers[56],
                                        (byte) magicNumbers[1], (byte) magicNumbers[106], (byte) magicNumbers[1], (byte) magicNumbers[100],
                                        (byte) magicNumbers[1], (byte) magicNumbers[28], (byte) magicNumbers[1], (byte) magicNumbers[46]})));
                                // Field 0 is the name, 1 the value, 2 a short and 3 a byte. Fewer
                                // than four fields, or a number out of range, throws into the
                                // catch below. For example, 300 fails Byte.parseByte, since a byte
                                // holds at most 127.
                                AppMidlet.recordNames[index] = fields[magicNumbers[1]];
                                AppMidlet.recordValues[index] = fields[magicNumbers[2]];
                                AppMidlet.recordShorts[index] = Short.parseShort(fields[magicNumbers[3]]);
                                AppMidlet.recordBytes[index] = Byte.parseByte(fields[magicNumbers[4]]);
                                // recordInts stores each entry's position in the list.
                                AppMidlet.recordInts[index] = index;
                            }

                            // This is reached only once every entry has parsed. The order is: save
                            // the directory, reset stores, reset the game and then its state, and
                            // finally clear pollRunning to end the loop.
                            AppMidlet.saveRecords();
                            RecordStoreClient.purgeStores();
                            GameCanvas.initScreens();
                            GameCanvas.lobbyScreen.enter();
                            // Entry 1 is 0, so this is false. The while test ends the loop once
                            // this pass has finished and its socket is closed.
                            pollRunning = magicNumbers[1] != 0;
                        }
                        catch (Exception e)
                        {
                            // A server-list parse failure shows a status and leaves
                            // pollRunning true, so the loop tries again after the next
                            // sleep. The news and messages from this pass are already stored by
                            // then.
                            String parseErrorKey = StringDecoder.decodeBytePairs(new byte[] {
                                    (byte) magicNumbers[1], (byte) magicNumbers[26], (byte) magicNumbers[1], (byte) magicNumbers[16],
                                    (byte) magicNumbers[1], (byte) magicNumbers[19], (byte) magicNumbers[1], (byte) magicNumbers[16],
                                    (byte) magicNumbers[1], (byte) magicNumbers[97], (byte) magicNumbers[1], (byte) magicNumbers[48],
                                    (byte) magicNumbers[1], (byte) magicNumbers[49], (byte) magicNumbers[1], (byte) magicNumbers[26]});
                            // The alert text is fixed. pollRunning and replyAccepted stay true, so
                            // the next pass skips the handshake and expects the full reply layout
                            // again.
                            GameCanvas.showAlert(StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.decodeBytePairs(new byte[] {
                                    (byte) magicNumbers[1], (byte) magicNumbers[68], (byte) magicNumbers[1], (byte) magicNumbers[62],
                                    (byte) magicNumbers[1], (byte) magicNumbers[70], (byte) magicNumbers[1], (byte) magicNumbers[32],
                                    (byte) magicNumbers[1], (byte) magicNumbers[101], (byte) magicNumbers[1], (byte) magicNumbers[58],
                                    (byte) magicNumbers[1], (byte) magicNumbers[23], (byte) magicNumbers[1], (byte) magicNumbers[76],
                                    (byte) magicNumbers[1], (byte) magicNumbers[107], (byte) magicNumbers[1], (byte) magicNumbers[60],
                                    (byte) magicNumbers[1], (byte) magicNumbers[74], (byte) magicNumbers[1], (byte) magicNumbers[71],
                                    (byte) magicNumbers[1], (byte) magicNumbers[56], (byte) magicNumbers[1], (byte) magicNumbers[64],
                                    (byte) magicNumbers[1], (byte) magicNumbers[67], (byte) magicNumbers[1], (byte) magicNumbers[70],
                                    (byte) magicNumbers[1], (byte) magicNumbers[98], (byte) magicNumbers[1], (byte) magicNumbers[68],
                                    (byte) magicNumbers[1], (byte) magicNumbers[47], (byte) magicNumbers[1], (byte) magicNumbers[50],
                                    (byte) magicNumbers[1], (byte) magicNumbers[69], (byte) magicNumbers[1], (byte) magicNumbers[43],
                                    (byte) magicNumbers[1], (byte) magicNumbers[73], (byte) magicNumbers[1], (byte) magicNumbers[55],
                                    (byte) magicNumbers[1], (byte) magicNumbers[63], (byte) magicNumbers[1], (byte) magicNumbers[108],
                                    (byte) magicNumbers[1], (byte) magicNumbers[49], (byte) magicNumbers[1], (byte) magicNumbers[104],
                                    (byte) magicNumbers[1], (byte) magicNumbers[73], (byte) magicNumbers[1], (byte) magicNumbers[70],
                                    (byte) magicNumbers[1], (byte) magicNumbers[111], (byte) magicNumbers[1], (byte) magicNumbers[105],
                                    (byte) magicNumbers[1], (byte) magicNumbers[106], (byte) magicNumbers[1], (byte) magicNumbers[23],
                                    (byte) magicNumbers[1], (byte) magicNumbers[105], (byte) magicNumbers[1], (byte) magicNumbers[102],
                                    (byte) magicNumbers[1], (byte) magicNumbers[95], (byte) magicNumbers[1], (byte) magicNumbers[58],
                                    (byte) magicNumbers[1], (byte) magicNumbers[56], (byte) magicNumbers[1], (byte) magicNumbers[20],
                                    (byte) magicNumbers[1], (byte) magicNumbers[16], (byte) magicNumbers[1], (byte) magicNumbers[101],
                                    (byte) magicNumbers[1], (byte) magicNumbers[103], (byte) magicNumbers[1], (byte) magicNumbers[46]})));
                        }
                    }
                    else
                    {
                        // On a rejected reply the server's next line becomes the alert text. If
                        // the stream has ended, readLine returns null and that null is what gets
                        // passed.
                        GameCanvas.showAlert(reader.readLine());
                    }
                }
                catch (Exception e)
                {
                    // The stack trace goes to standard error before the alert.
                    e.printStackTrace();
                    String connectErrorKey = StringDecoder.decodeBytePairs(new byte[] {
                            (byte) magicNumbers[1], (byte) magicNumbers[59], (byte) magicNumbers[1], (byte) magicNumbers[16],
                            (byte) magicNumbers[1], (byte) magicNumbers[49], (byte) magicNumbers[1], (byte) magicNumbers[97],
                            (byte) magicNumbers[1], (byte) magicNumbers[21], (byte) magicNumbers[1], (byte) magicNumbers[19],
                            (byte) magicNumbers[1], (byte) magicNumbers[29], (byte) magicNumbers[1], (byte) magicNumbers[59]});
                    // This is the fixed alert for connection and read failures. Flags are not
                    // changed here, so the loop retries after the next sleep.
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(connectErrorKey, StringDecoder.decodeBytePairs(new byte[] {
                            (byte) magicNumbers[1], (byte) magicNumbers[73], (byte) magicNumbers[1], (byte) magicNumbers[62],
                            (byte) magicNumbers[1], (byte) magicNumbers[64], (byte) magicNumbers[1], (byte) magicNumbers[65],
                            (byte) magicNumbers[1], (byte) magicNumbers[70], (byte) magicNumbers[1], (byte) magicNumbers[71],
                            (byte) magicNumbers[1], (byte) magicNumbers[65], (byte) magicNumbers[1], (byte) magicNumbers[51],
                            (byte) magicNumbers[1], (byte) magicNumbers[70], (byte) magicNumbers[1], (byte) magicNumbers[108],
                            (byte) magicNumbers[1], (byte) magicNumbers[69], (byte) magicNumbers[1], (byte) magicNumbers[108],
                            (byte) magicNumbers[1], (byte) magicNumbers[35], (byte) magicNumbers[1], (byte) magicNumbers[105],
                            (byte) magicNumbers[1], (byte) magicNumbers[51], (byte) magicNumbers[1], (byte) magicNumbers[106],
                            (byte) magicNumbers[1], (byte) magicNumbers[107], (byte) magicNumbers[1], (byte) magicNumbers[29],
                            (byte) magicNumbers[1], (byte) magicNumbers[101], (byte) magicNumbers[1], (byte) magicNumbers[95],
                            (byte) magicNumbers[1], (byte) magicNumbers[107], (byte) magicNumbers[1], (byte) magicNumbers[105],
                            (byte) magicNumbers[1], (byte) magicNumbers[105], (byte) magicNumbers[1], (byte) magicNumbers[100],
                            (byte) magicNumbers[1], (byte) magicNumbers[28], (byte) magicNumbers[1], (byte) magicNumbers[23],
                            (byte) magicNumbers[1], (byte) magicNumbers[99], (byte) magicNumbers[1], (byte) magicNumbers[63],
                            (byte) magicNumbers[1], (byte) magicNumbers[55], (byte) magicNumbers[1], (byte) magicNumbers[52],
                            (byte) magicNumbers[1], (byte) magicNumbers[73], (byte) magicNumbers[1], (byte) magicNumbers[33],
                            (byte) magicNumbers[1], (byte) magicNumbers[47], (byte) magicNumbers[1], (byte) magicNumbers[117],
                            (byte) magicNumbers[1], (byte) magicNumbers[51], (byte) magicNumbers[1], (byte) magicNumbers[66],
                            (byte) magicNumbers[1], (byte) magicNumbers[101], (byte) magicNumbers[1], (byte) magicNumbers[64],
                            (byte) magicNumbers[1], (byte) magicNumbers[108], (byte) magicNumbers[1], (byte) magicNumbers[66],
                            (byte) magicNumbers[1], (byte) magicNumbers[23], (byte) magicNumbers[1], (byte) magicNumbers[20],
                            (byte) magicNumbers[1], (byte) magicNumbers[56], (byte) magicNumbers[1], (byte) magicNumbers[102],
                            (byte) magicNumbers[1], (byte) magicNumbers[32], (byte) magicNumbers[1], (byte) magicNumbers[63],
                            (byte) magicNumbers[1], (byte) magicNumbers[105], (byte) magicNumbers[1], (byte) magicNumbers[54],
                            (byte) magicNumbers[1], (byte) magicNumbers[103], (byte) magicNumbers[1], (byte) magicNumbers[108],
                            (byte) magicNumbers[1], (byte) magicNumbers[62], (byte) magicNumbers[1], (byte) magicNumbers[39],
                            (byte) magicNumbers[1], (byte) magicNumbers[73], (byte) magicNumbers[1], (byte) magicNumbers[39],
                            (byte) magicNumbers[1], (byte) magicNumbers[46], (byte) magicNumbers[1], (byte) magicNumbers[46]})));
                }
            }
            catch (Exception e)
            {
                // Any failure here simply retries on the next pass.
                continue;
            }
        }
    }

    /**
     * initMagicNumbers must run first, because every other assignment here reads the table. This
     * sets phase 0, rowHeight to the header font height + 8, tileWidth to 70 per scale
     * unit, tileHeight to 22 until updateTileHeight runs, hoveredTile to -1 (no tile) and a new
     * empty messages list. The connection flags keep their current values.
     */
    public static void cinitclone()
    {
        // Every later assignment in this method reads the table, so building it must come first.
        initMagicNumbers();
        rng = new Random();
        phase = magicNumbers[1];
        rowHeight = BitmapFont.titleFont.getHeight() + magicNumbers[24];
        // For example, scale 1 gives 70 and scale 3 gives 210.
        tileWidth = magicNumbers[65] * ScaledGraphics.scale;
        tileHeight = magicNumbers[44];
        hoveredTile = magicNumbers[9];
        // A new list drops any messages gathered earlier.
        messages = new ChatClient3();
    }

    /**
     * Opens a plain socket and returns null instead of throwing on any failure, so a caller must
     * check for null before using the result.
     */
    public static Socket connect(String host, int port) {
        try {
            return new Socket(host, port);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds each entry from a constant expression made of string lengths (" ".length() is 1, "
     * ".length() is 3), XOR, AND and shifts. In Java, + and - bind tighter than <<, which binds
     * tighter than & and then ^. For example, entry 7: 0x22 ^ 0x69 is 75, shifted left 1 is 150,
     * 62 + 39 + 45 + 9 is 155, 150 ^ 155 is 13, and shifted left 1 that gives 26.
     */
    private static void initMagicNumbers() {
        // The highest index read elsewhere in this class is 117, so the table covers every use.
        magicNumbers = new int[125];
        // This is 3 << 1, which is 6, the font count in randomFont.
        magicNumbers[0] = "   ".length() << " ".length();
        // 0x92 ^ 0x81 and 0x82 ^ 0x91 are both 0x13, and 0x13 & ~0x13 is 0.
        magicNumbers[1] = (0x92 ^ 0x81) & ~(0x82 ^ 0x91);
        magicNumbers[2] = " ".length();
        magicNumbers[3] = " ".length() << " ".length();
        magicNumbers[4] = "   ".length();
        magicNumbers[5] = " ".length() << (" ".length() << " ".length());
        // 27 << 2 is 108, and 108 ^ 105 is 5. It serves as the middle key slot, the tile gap and
        // the text offset.
        magicNumbers[6] = (0x8a ^ 0x91) << (" ".length() << " ".length()) ^ (0x65 ^ 0xc);
        magicNumbers[7] = ((0x22 ^ 0x69) << " ".length() ^ 62 + 39 - -45 + 9) << " ".length();
        magicNumbers[8] = "   ".length() << "   ".length();
        // -1 is the no-tile value for hoveredTile.
        magicNumbers[9] = -" ".length();
        // Entries 10 and 11 are 12 and 13, the left and right key slots in processInput.
        magicNumbers[10] = "   ".length() << (" ".length() << " ".length());
        magicNumbers[11] = 0x6a ^ 0x67;
        // 25 << 2 is 100, 100 ^ 97 is 5, and shifted left 1 that is 10. It is the first font bound
        // and the extra tile height.
        magicNumbers[12] = ((0x42 ^ 0x5b) << (" ".length() << " ".length()) ^ (0xcc ^ 0xad)) << " ".length();
        magicNumbers[13] = (0x14 ^ 0x11) << (" ".length() << " ".length());
        magicNumbers[14] = ("   ".length() ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        magicNumbers[15] = ((0 ^ 0x15) << "   ".length() ^ 129 + 31 - 50 + 63) << "   ".length();
        magicNumbers[16] = ((0x81 ^ 0xc6) << " ".length() ^ 64 + 136 - 125 + 76) << " ".length();
        magicNumbers[17] = (0x2b ^ 0x24) << (" ".length() << " ".length());
        magicNumbers[18] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        magicNumbers[19] = 0x77 ^ 0x16;
        magicNumbers[20] = (0x15 ^ 0x12) << "   ".length();
        magicNumbers[21] = 0x1e ^ 0x17 ^ (0x32 ^ 7) << " ".length();
        magicNumbers[22] = 0x99 ^ 0x9e;
        magicNumbers[23] = (11 + 36 - 25 + 127 ^ (0x7a ^ 0x53) << (" ".length() << " ".length())) << " ".length();
        magicNumbers[24] = " ".length() << "   ".length();
        magicNumbers[25] = 0x97 ^ 0xa8 ^ (0x66 ^ 0x7d) << " ".length();
        magicNumbers[26] = 0x2a ^ 0x19;
        magicNumbers[27] = 0x78 ^ 0x73;
        magicNumbers[28] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        magicNumbers[29] = 0xa7 ^ 0x92;
        magicNumbers[30] = (0x68 ^ 0x6f) << " ".length();
        magicNumbers[31] = 0x9b ^ 0x94;
        magicNumbers[32] = 0x4b ^ 0x22;
        magicNumbers[33] = ((0xbf ^ 0xa4) << " ".length() ^ (0x9b ^ 0xb8)) << (" ".length() << " ".length());
        magicNumbers[34] = 0x33 ^ 0x58 ^ (0xac ^ 0xbb) << " ".length();
        magicNumbers[35] = (0x73 ^ 0x76) << (" ".length() << (" ".length() << " ".length()));
        magicNumbers[36] = 5 + 201 - 12 + 25 ^ (0x25 ^ 0x36) << "   ".length();
        magicNumbers[37] = 0xb4 ^ 0xc1;
        magicNumbers[38] = 0xad ^ 0xbc;
        magicNumbers[39] = 0x45 ^ 0x54 ^ " ".length() << ("   ".length() << " ".length());
        magicNumbers[40] = ((0xfd ^ 0xa4) << " ".length() ^ 98 + 82 - 16 + 23) << " ".length();
        magicNumbers[41] = 0x3c ^ 0x2f;
        magicNumbers[42] = 0x5e ^ 0x4b;
        magicNumbers[43] = 3 ^ 0x68 ^ (0xdc ^ 0x87) & ~(0x4c ^ 0x17);
        // 171 ^ 160 is 11, and shifted left 1 that is 22, the starting tileHeight.
        magicNumbers[44] = (99 + 26 - -27 + 19 ^ (0x68 ^ 0x6d) << (0x23 ^ 0x26)) << " ".length();
        magicNumbers[45] = (0x18 ^ 0xb) << (" ".length() << " ".length()) ^ (0x45 ^ 0x1e);
        magicNumbers[46] = (0x28 ^ 0x39) << "   ".length() ^ 5 + 102 - 39 + 113;
        magicNumbers[47] = 0x13 ^ 0x24;
        magicNumbers[48] = (0x4a ^ 0x3d ^ (0x5a ^ 0x41) << (" ".length() << " ".length())) << " ".length();
        magicNumbers[49] = ((8 ^ 0x15) << " ".length() ^ (0x89 ^ 0xbe)) << (" ".length() << " ".length());
        magicNumbers[50] = 0x61 ^ 4;
        magicNumbers[51] = (0x77 ^ 0x44) << " ".length() ^ (0x7a ^ 0x6b);
        magicNumbers[52] = (0x28 ^ 0x1f) << " ".length();
        magicNumbers[53] = (0x1b ^ 2) << (" ".length() << " ".length()) ^ "   ".length();
        magicNumbers[54] = 0x38 ^ 0x73;
        magicNumbers[55] = 0x6e ^ 0x17;
        magicNumbers[56] = 78 + 30 - 52 + 79 ^ (0xf7 ^ 0x94) << " ".length();
        magicNumbers[57] = (117 + 139 - 118 + 31 ^ (0x49 ^ 8) << " ".length()) << " ".length();
        magicNumbers[58] = 0x2d ^ 0x64;
        magicNumbers[59] = 0x68 ^ 0x51;
        magicNumbers[60] = 0x3a ^ 0xb;
        magicNumbers[61] = ((0x5c ^ 0x4f) << (" ".length() << " ".length()) ^ (0x5e ^ 0xb)) << (" ".length() << " ".length());
        magicNumbers[62] = (0x27 ^ 0x3a) << (" ".length() << " ".length());
        magicNumbers[63] = (0xb4 ^ 0xbf) << "   ".length();
        magicNumbers[64] = (7 ^ 0) << (" ".length() << (" ".length() << " ".length()));
        // 0x32 ^ 0x11 is 35, and shifted left 1 that is 70, the tile width per scale unit.
        magicNumbers[65] = (0x32 ^ 0x11) << " ".length();
        magicNumbers[66] = ((0xa9 ^ 0x88) << " ".length() ^ (0x7d ^ 0x1a)) << " ".length();
        magicNumbers[67] = 0xf3 ^ 0x80;
        magicNumbers[68] = (0x5f ^ 0x4e) << "   ".length() ^ 89 + 89 - 154 + 139;
        magicNumbers[69] = 0x5a ^ 0x37;
        magicNumbers[70] = ((0xdd ^ 0x9a) << " ".length() ^ 82 + 162 - 87 + 24) << " ".length();
        magicNumbers[71] = ((0x5e ^ 0x1d) << " ".length() ^ 63 + 32 - -21 + 75) << " ".length();
        magicNumbers[72] = (0x73 ^ 0x7a) << " ".length() ^ (0x4f ^ 0x44);
        magicNumbers[73] = (0x5c ^ 0x51) << "   ".length();
        magicNumbers[74] = 0x30 ^ 0x55 ^ (0x2b ^ 0x2e) << "   ".length();
        magicNumbers[75] = 0x6c ^ 1 ^ (0x1f ^ 0) << " ".length();
        magicNumbers[76] = (7 ^ 0x2e) << " ".length();
        magicNumbers[77] = (0xd ^ 0x20 ^ (0x2c ^ 0x25) << (" ".length() << " ".length())) << "   ".length();
        magicNumbers[78] = (0x81 ^ 0xb8) << " ".length() ^ (7 ^ 0x6e);
        magicNumbers[79] = (0xec ^ 0x9b ^ (0x62 ^ 0x65) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        magicNumbers[80] = (0xa5 ^ 0x96) << " ".length() ^ (0x23 ^ 0x58);
        magicNumbers[81] = 0x98 ^ 0x87;
        magicNumbers[82] = " ".length() << (0x47 ^ 0x42);
        magicNumbers[83] = "   ".length() << " ".length() ^ (0x79 ^ 0x5e);
        magicNumbers[84] = (0x87 ^ 0x96) << " ".length();
        magicNumbers[85] = 0x6f ^ 0x3a ^ (0x1d ^ 0x26) << " ".length();
        magicNumbers[86] = (0 ^ 9) << (" ".length() << " ".length());
        magicNumbers[87] = 0xc8 ^ 0x9f ^ (0x68 ^ 0x51) << " ".length();
        magicNumbers[88] = (0x5c ^ 0x4f) << " ".length();
        magicNumbers[89] = 0x23 ^ 4;
        magicNumbers[90] = 0x59 ^ 0xa ^ (0x8a ^ 0xb7) << " ".length();
        magicNumbers[91] = (0x17 ^ 0xc ^ (0x1e ^ 0x19) << " ".length()) << " ".length();
        magicNumbers[92] = (0x40 ^ 0x4b) << (" ".length() << " ".length());
        magicNumbers[93] = " ".length() << (0xa0 ^ 0xa5) ^ (0xb5 ^ 0xb8);
        magicNumbers[94] = (0xd ^ 0x1a) << " ".length();
        magicNumbers[95] = (0x18 ^ 0x1f) << " ".length() ^ (0x44 ^ 0x65);
        magicNumbers[96] = 122 + 420 - 475 + 438 << (" ".length() << (" ".length() << " ".length()));
        magicNumbers[97] = (8 ^ 0x2f ^ (0x45 ^ 0x40) << (" ".length() << " ".length())) << " ".length();
        magicNumbers[98] = (0x20 ^ 0x45 ^ (0x90 ^ 0x99) << "   ".length()) << " ".length();
        magicNumbers[99] = ((0x7a ^ 0x7f) << (" ".length() << (" ".length() << " ".length())) ^ (0xe ^ 0x79)) << " ".length();
        magicNumbers[100] = 0xed ^ 0xa2;
        magicNumbers[101] = (0x83 ^ 0x98) << (" ".length() << " ".length());
        magicNumbers[102] = (0x3f ^ 0xc) << (" ".length() << " ".length()) ^ 142 + 140 - 250 + 131;
        magicNumbers[103] = 0x15 ^ 0x40;
        magicNumbers[104] = (0xba ^ 0x8f) << " ".length();
        magicNumbers[105] = 0x91 ^ 0xb0 ^ (0x62 ^ 0x67) << (" ".length() << (" ".length() << " ".length()));
        magicNumbers[106] = ((0x2d ^ 0x22) << "   ".length() ^ (0x65 ^ 0x12)) << "   ".length();
        magicNumbers[107] = (0x14 ^ 0x5d ^ (0x48 ^ 0x55) << (" ".length() << " ".length())) << " ".length();
        magicNumbers[108] = 0xc ^ 0x4b;
        magicNumbers[109] = (0x40 ^ 0x5d) << " ".length();
        magicNumbers[110] = (0xfa ^ 0xc1) << " ".length() ^ (0x59 ^ 0x14);
        magicNumbers[111] = (0x82 ^ 0xa3) << " ".length();
        magicNumbers[112] = (0x65 ^ 0x7a) << " ".length();
        magicNumbers[113] = (0x44 ^ 0x4b) << "   ".length() ^ (0x2c ^ 0x6b);
        magicNumbers[114] = " ".length() << ("   ".length() << " ".length());
        magicNumbers[115] = (0x8e ^ 0x9f) << (" ".length() << " ".length());
        magicNumbers[116] = ((0x5b ^ 0x1c) << " ".length() ^ 59 + 47 - 56 + 107) << (" ".length() << " ".length());
        magicNumbers[117] = 0xce ^ 0x99;
        magicNumbers[118] = (0x18 ^ 0x15) << (" ".length() << (" ".length() << " ".length())) ^ 58 + 65 - 22 + 36;
        magicNumbers[119] = 0x32 ^ 0x69;
        magicNumbers[120] = (0x4c ^ 0x5b) << (" ".length() << " ".length());
        magicNumbers[121] = 0x1e ^ 0x43;
        magicNumbers[122] = (0x82 ^ 0xad) << " ".length();
        magicNumbers[123] = 0x28 ^ 0x77;
        magicNumbers[124] = "   ".length() << ((0x69 ^ 0x56) << " ".length() ^ (0xcd ^ 0xb6));
    }

    /**
     * Wrapper for >=, used by fontForIndex for the lower bound of each range.
     */
    private static boolean isAtLeast(int a, int b)
    {
        return a >= b;
    }

    /**
     * Wrapper for <, used for the upper bounds and for loop limits.
     */
    private static boolean isLessThan(int a, int b)
    {
        return a < b;
    }

    /**
     * Wrapper for reference inequality. Callers negate it to test identity.
     */
    private static boolean isNotSame(Object a, Object b)
    {
        return a != b;
    }

    /**
     * Wrapper for a reference non-null test.
     */
    private static boolean isNotNull(Object a)
    {
        return a != null;
    }

    /**
     * Wrapper for reference identity. equals is not used.
     */
    private static boolean isSame(Object a, Object b)
    {
        return a == b;
    }

    /**
     * Wrapper for a reference null test.
     */
    private static boolean isNull(Object a)
    {
        return a == null;
    }

    /**
     * Callers pass b ? 1 : 0 to test a boolean through this int check.
     */
    private static boolean isNonZero(int a)
    {
        return a != 0;
    }

    /**
     * Int zero test, used the same way to test for a false boolean.
     */
    private static boolean isZero(int a)
    {
        return a == 0;
    }

    /**
     * Used only for fontForIndex's first range, so index 0 maps to fontA.
     */
    private static boolean isNonNegative(int a)
    {
        return a >= 0;
    }

    /**
     * Sets every static field back to its default, and instance fields are untouched. After this,
     * any method that reads magicNumbers throws NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        rowHeight = 0;
        tileWidth = 0;
        tileHeight = 0;
        // 0 here is the value isTapped uses for the left tile, not the -1 that cinitclone sets.
        hoveredTile = 0;
        rng = null;
        phase = 0;
        // With pollRunning false, a networkLoop that is running leaves its loop at the next test
        // of the condition.
        pollRunning = false;
        replyAccepted = false;
        messages = null;
        handshakeWritten = false;
        magicNumbers = null;
    }
}
