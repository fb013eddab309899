/*
 * Shows a selection screen with three slots and downloads item data from a server. The constructor
 * sizes and places three cells from the screen metrics. handleClicks moves selectedIndex by key or
 * pointer, and onUpdate runs a short countdown after a tap before calling selectServer. render
 * draws each filled slot as four layered sprites with its name, rank and subtitle, and the menu
 * tiles report codes 1000 and 1001 back through handle. runNetwork is a blocking static loop that
 * reconnects every 3120 ms until it has read and stored a full item list. Every numeric literal
 * comes from the constants table, which cinitclone must fill before any instance is built.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Implements MessageSink so that its own menu tiles can pass their codes into handle. It extends
 * GameScreen4, whose handleClicks runs before this screen's own input checks and whose render runs
 * after this screen's drawing.
 */
public final class ConnectScreen extends GameScreen4 implements MessageSink {
    /**
     * The single shared screen, created lazily by pickRandom and set back to null by clears.
     */
    private static ConnectScreen instance;
    /**
     * cellWidth, cellHeight, cellGap, originX and originY are set once in the constructor, and
     * every hit test and draw position in handleClicks and render derives from them.
     */
    private int cellWidth;
    private int cellHeight;
    private int cellGap;
    private int originX;
    private int originY;
    /**
     * Holds 0 to 2 while a slot is chosen and -1 after a pointer release outside the strip;
     * selectServer indexes names with it, so it must be 0 to 2 whenever that method runs.
     */
    public int selectedIndex;
    /**
     * Per-slot indices into World.runners for the four sprite layers that render draws; render
     * reads entries 0 to 2 of each array for every slot whose name is non-null.
     */
    public int[] frontIds;
    public int[] middleIds;
    public int[] backIds;
    public int[] tailIds;
    /**
     * Per-slot display data read by render. A null entry in names marks an empty slot, which
     * render skips and which makes selectServer open GameScreen instead; flags picks the fallback
     * appearance passed to Player.appearanceFor.
     */
    public int[] ranks;
    public String[] names;
    public String[] subtitles;
    public byte[] flags;
    /**
     * Menu tile with code 1000; it becomes leftTile only on non-touch screens.
     */
    private MenuItem titleWidget;
    /**
     * Countdown in onUpdate ticks; a release inside the strip sets it to 5, and the slot is
     * confirmed on the tick where it reaches 0.
     */
    private int idleTimer;
    /**
     * Starts true because constants[0] is 1; activate may set it false, and it decides whether
     * activate hands over to GameScreen.
     */
    public boolean hasEntries = constants[0] != 0;
    private int leftInset = GameScreen2.screenHeight / constants[1] - constants[1];
    private int rightInset = GameScreen2.screenHeight / constants[1] + constants[1];
    /**
     * Name of the last confirmed slot: an empty string after cinitclone and null after clears.
     */
    public static String selectedName;
    /**
     * Loop flag for runNetwork. Only the success path inside that loop and clears set it false.
     */
    public static boolean running;
    /**
     * Result of the latest reply check in runNetwork. It is kept between passes, so once it is
     * true the request line is not sent again on later connections.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed names from the last line of a successful reply; cinitclone replaces it
     * with a new, empty instance.
     */
    public static ServerConnection3 entryList;
    /**
     * Set once the request line has been written. While it is false, each pass of runNetwork first
     * calls GameScreen2.showExit.
     */
    public static boolean pending;
    /**
     * Numeric table filled by initConstants and set to null by clears; nearly every literal in the
     * class is read from it.
     */
    private static int[] constants;

    static {
        // Static setup finishes before any constructor runs. The constructor and the instance
        // field initializers both index constants, so cinitclone has to fill the table first.
        Static.regClass(175);
        cinitclone();
    }

    /**
     * Returns the shared screen and builds it only on the first call. Later calls return that same
     * object, with whatever selection and layout it holds, until clears sets it to null.
     */
    public static ConnectScreen pickRandom() {
        if (instance == null) {
            instance = new ConnectScreen();
        }
        return instance;
    }

    /**
     * Lays out the strip and builds the tiles. With the non-touch values on a 240-wide screen,
     * cellWidth is 48 and originX = ((240 - 3*48) >> 1) - 5 = 43. The shift binds after the
     * subtraction, so it halves the space left beside three cell widths, and originY = centerY -
     * (85 >> 1) + 10.
     */
    public ConnectScreen() {
        this.cellWidth = constants[2];
        this.cellHeight = constants[3];
        // Screens narrower than 160 pixels get 32-wide cells, with height and gap unchanged.
        if (GameScreen2.screenWidth < constants[4]) {
            this.cellWidth = constants[5];
        }
        this.cellGap = constants[6];
        this.originX = (GameScreen2.screenWidth - constants[7] * this.cellWidth >> constants[0]) - constants[8];
        this.originY = GameScreen2.centerY - (this.cellHeight >> constants[0]) + constants[9];
        // Touch screens wider than 200 switch to 74 by 110 cells with a gap of 25; a 240-wide
        // screen gets originX = ((240 - 222) >> 1) - 20 = -11 before the narrower branch below
        // changes it.
        if (GameScreen2.touchEnabled && GameScreen2.screenWidth > constants[10]) {
            this.cellWidth = constants[11];
            this.cellGap = constants[12];
            this.cellHeight = constants[13];
            this.originX = (GameScreen2.screenWidth - constants[7] * this.cellWidth >> constants[0]) - constants[14];
            this.originY = GameScreen2.centerY - (this.cellHeight >> constants[0]);
            // Below 320 pixels the gap becomes 6, and the same 240-wide screen ends with originX =
            // 9 - 6 = 3.
            if (GameScreen2.screenWidth < constants[15]) {
                this.cellGap = constants[16];
                this.originX = (GameScreen2.screenWidth - constants[7] * this.cellWidth >> constants[0]) - constants[16];
            }
        }
        // leftTile is cleared first and then set to titleWidget, so a non-touch screen ends with
        // the title tile on the left.
        this.leftTile = null;
        // The codes 1000 and 1001 given to the tiles are the two cases in handle: 1000 confirms
        // the current slot and 1001 disconnects.
        this.titleWidget = new MenuItem(ChatStatus.UI_TITLE, this, constants[17], null);
        this.bottomTile = new MenuItem("", this, constants[17], null);
        this.rightTile = new MenuItem(ChatStatus.UI_BACK, this, constants[18], null);
        this.leftTile = this.titleWidget;
        // Touch screens drop the bottom and left tiles and keep only the back tile.
        if (GameScreen2.touchEnabled) {
            this.bottomTile = null;
            this.leftTile = null;
        }
        // On touch screens at least 320 wide, the back tile sits 88 pixels right of the horizontal
        // center and 26 pixels above the bottom edge.
        if (GameScreen2.touchEnabled && GameScreen2.screenWidth >= constants[15]) {
            this.rightTile.posX = GameScreen2.screenWidth / constants[1] + constants[19];
            this.rightTile.posY = GameScreen2.screenHeight - constants[20];
        }
    }

    /**
     * Confirms the slot at selectedIndex. A filled slot records its name in selectedName, sends it
     * through PacketSender, shows the confirm prompt and makes the overlay visible (constants[0]
     * is 1). An empty slot opens GameScreen instead.
     */
    private void selectServer() {
        if (names[this.selectedIndex] != null) {
            selectedName = names[this.selectedIndex];
            PacketSender.getInstance().sendNameMessage(names[this.selectedIndex]);
            GameScreen2.showConfirm(ChatStatus.UI_BOTTOM);
            GameScreen2.overlayVisible = constants[0] != 0;
        } else {
            GameScreen.pickRandom().activate();
        }
    }

    @Override
    public final void handleClicks() {
        // Base handling runs before this screen's own checks.
        super.handleClicks();
        // keyHeld[6] steps right and wraps from 2 back to 0 (constants[7] is 3, constants[21] is
        // 0); the keyHeld[4] check below steps left and wraps from 0 to 2.
        if (GameScreen2.keyHeld[constants[16]]) {
            this.selectedIndex += constants[0];
            if (this.selectedIndex >= constants[7]) {
                this.selectedIndex = constants[21];
            }
        }
        if (GameScreen2.keyHeld[constants[22]]) {
            this.selectedIndex -= constants[0];
            if (this.selectedIndex < 0) {
                this.selectedIndex = constants[1];
            }
        }
        // While a drag is inside the strip, which is 3 * (cellWidth + cellGap) wide and cellHeight
        // tall, the cell under the pointer becomes selected. With cellWidth 48 and cellGap 7 the
        // stride is 55, so a pointer 120 pixels right of originX gives 120 / 55 = 2.
        if (GameScreen2.dragActive && GameScreen2.isInside(this.originX, this.originY, (this.cellWidth + this.cellGap) * constants[7], this.cellHeight)) {
            int index = (GameScreen2.pointerX - this.originX) / (this.cellWidth + this.cellGap);
            // The index is clamped to 0..2, because the strip's width counts a trailing gap and
            // any index above 2 would fall outside the per-slot arrays.
            if (index > constants[1]) {
                index = constants[1];
            }
            if (index < 0) {
                index = constants[21];
            }
            this.selectedIndex = index;
        }
        // A release inside the strip starts the 5-tick countdown that onUpdate turns into a
        // confirm. A release outside sets the selection to -1, so a running countdown ends without
        // confirming.
        if (GameScreen2.pointerReleased) {
            if (GameScreen2.isInside(this.originX, this.originY, (this.cellWidth + this.cellGap) * constants[7], this.cellHeight)) {
                this.idleTimer = constants[8];
            } else {
                this.selectedIndex = constants[23];
            }
        }
        // The two reset calls come only after every check of keyHeld, dragActive and
        // pointerReleased in this method.
        GameScreen2.resetFlags2();
        GameScreen2.resetFlags1();
    }

    @Override
    public final void onUpdate() {
        // Advances the shared World.scrollOffset by one per update and wraps it back to 100 once
        // it passes three screen widths plus 100; on a 240-wide screen that happens after 820.
        if ((World.scrollOffset += constants[0]) > (GameScreen2.screenWidth * constants[7] + constants[24])) {
            World.scrollOffset = constants[24];
        }
        // Confirmation happens only on the tick where the timer reaches exactly 0, and only if a
        // slot is still selected at that moment.
        if (this.idleTimer > 0) {
            this.idleTimer -= constants[0];
            if (this.idleTimer == 0 && this.selectedIndex >= 0) {
                selectServer();
            }
        }
    }

    @Override
    public final void activate() {
        // Settings are saved and a collection is requested before the base activation runs.
        SaveConfig.saveSettings();
        System.gc();
        super.activate();
        // Scans names for any filled slot; the first one found sets hasEntries to false
        // (constants[21] is 0) and ends the scan. names must be non-null here. If no slot is
        // filled, hasEntries keeps its previous value, which is true for a new instance, and
        // GameScreen is activated.
        int index = constants[21];
        while (index < names.length) {
            if (names[index] != null) {
                this.hasEntries = constants[21] != 0;
                break;
            }
            ++index;
        }
        if (this.hasEntries) {
            GameScreen.pickRandom().activate();
        }
    }

    @Override
    public final void render(ScaledGraphics graphics) {
        // Draw order is background layers, then the three cell frames, then the slot contents, and
        // last the base render, so the menu tiles appear over everything else.
        GameScreen2.paintLayers(graphics);
        int slotIndex = constants[21];
        while (slotIndex < constants[7]) {
            // The selected cell gets a highlight fill and the others a border fill, and each of
            // the three cells also gets the inset frame; cell x is originX + slotIndex *
            // (cellWidth + cellGap).
            if (this.selectedIndex == slotIndex) {
                GameHud.fillHighlight(this.originX + slotIndex * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, graphics);
            } else {
                GameHud.fillBorder(this.originX + slotIndex * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, graphics);
            }
            GameHud.drawInsetFrame(this.originX + slotIndex * (this.cellWidth + this.cellGap), this.originY, this.cellWidth, this.cellHeight, graphics);
            ++slotIndex;
        }
        int unitIndex = constants[21];
        while (unitIndex < constants[7]) {
            if (names[unitIndex] != null) {
                // All four runners are looked up by the slot's ids; only front can be replaced
                // below, and the other three are drawn as given.
                SessionRunner frontRunner = World.runners[this.frontIds[unitIndex]];
                SessionRunner middleRunner = World.runners[this.middleIds[unitIndex]];
                SessionRunner backRunner = World.runners[this.backIds[unitIndex]];
                SessionRunner tailRunner = World.runners[this.tailIds[unitIndex]];
                // Fall back to the default appearance when a slot is empty or its sprite is not available.
                boolean disabled = false;
                // front is kept only when it has at least 8 slots, all non-null, and SpriteCache
                // reports every sprite as available. The loop stops at the first failing slot.
                if (frontRunner.slots != null && frontRunner.slots.length >= constants[25]) {
                    int sampleIndex = constants[21];
                    while (sampleIndex < frontRunner.slots.length) {
                        if (frontRunner.slots[sampleIndex] == null || !SpriteCache.requestSprite(frontRunner.slots[sampleIndex].spriteId)) {
                            disabled = true;
                            break;
                        }
                        ++sampleIndex;
                    }
                    if (disabled) {
                        Player.refresh();
                        // The replacement comes from Player.appearanceFor with this slot's flags
                        // byte, after a Player.refresh call.
                        frontRunner = Player.appearanceFor(this.flags[unitIndex]);
                    }
                } else {
                    Player.refresh();
                    frontRunner = Player.appearanceFor(this.flags[unitIndex]);
                }
                // baseX is the horizontal center of this cell. Each layer is placed at baseX plus
                // its table x offset plus the slot's offsetX, and at baseY minus the table y
                // offset plus its offsetY.
                int baseX = this.originX + unitIndex * (this.cellWidth + this.cellGap) + this.cellWidth / constants[1];
                int spriteIndex = constants[21];
                if (!GameScreen2.touchEnabled) {
                    // The non-touch layout puts the figure 16 pixels below the cell center and
                    // draws text only for the selected slot, above the strip.
                    int baseY = this.originY + this.cellHeight / constants[1] + constants[26];
                    // Layers draw in the order tail, middle, back, front, using rows 3, 1, 2 and 0
                    // of appearanceTable[0]. In each row, entry 0 picks the runner slot, entry 1
                    // is the x offset and entry 2 the y offset. Later draws cover earlier ones, so
                    // front ends on top.
                    SpriteCache.drawSprite(graphics, tailRunner.slots[Player.appearanceTable[constants[21]][constants[7]][constants[21]]].spriteId, baseX + Player.appearanceTable[constants[21]][constants[7]][constants[0]] + tailRunner.slots[Player.appearanceTable[constants[21]][constants[7]][constants[21]]].offsetX, baseY - Player.appearanceTable[constants[21]][constants[7]][constants[1]] + tailRunner.slots[Player.appearanceTable[constants[21]][constants[7]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteCache.drawSprite(graphics, middleRunner.slots[Player.appearanceTable[constants[21]][constants[0]][constants[21]]].spriteId, baseX + Player.appearanceTable[constants[21]][constants[0]][constants[0]] + middleRunner.slots[Player.appearanceTable[constants[21]][constants[0]][constants[21]]].offsetX, baseY - Player.appearanceTable[constants[21]][constants[0]][constants[1]] + middleRunner.slots[Player.appearanceTable[constants[21]][constants[0]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteCache.drawSprite(graphics, backRunner.slots[Player.appearanceTable[constants[21]][constants[1]][constants[21]]].spriteId, baseX + Player.appearanceTable[constants[21]][constants[1]][constants[0]] + backRunner.slots[Player.appearanceTable[constants[21]][constants[1]][constants[21]]].offsetX, baseY - Player.appearanceTable[constants[21]][constants[1]][constants[1]] + backRunner.slots[Player.appearanceTable[constants[21]][constants[1]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteCache.drawSprite(graphics, frontRunner.slots[Player.appearanceTable[constants[21]][constants[21]][constants[21]]].spriteId, baseX + Player.appearanceTable[constants[21]][constants[21]][constants[0]] + frontRunner.slots[Player.appearanceTable[constants[21]][constants[21]][constants[21]]].offsetX, baseY - Player.appearanceTable[constants[21]][constants[21]][constants[1]] + frontRunner.slots[Player.appearanceTable[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);
                    if (this.selectedIndex == unitIndex) {
                        // The name, rank and subtitle lines are drawn at x = GameScreen2.cellWidth
                        // with 2 as the last argument, at 45, 28 and 16 pixels above originY. The
                        // first two lines start with a ChatStatus label followed by a
                        // StringDecoder result.
                        Font.fontO.drawString(graphics, ChatStatus.labels[constants[21]] + StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[33], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[27]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[40], (byte) constants[21], (byte) constants[41], (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[43], (byte) constants[21], (byte) constants[44], (byte) constants[21], (byte) constants[46], (byte) constants[21], (byte) constants[49], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[53]})) + names[unitIndex], GameScreen2.cellWidth, this.originY - constants[54], constants[1]);
                        Font.fontE.drawShadowedString(graphics, ChatStatus.labels[constants[0]] + StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[33], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[27]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[40], (byte) constants[21], (byte) constants[41], (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[43], (byte) constants[21], (byte) constants[44], (byte) constants[21], (byte) constants[46], (byte) constants[21], (byte) constants[49], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[53]})) + ranks[unitIndex], GameScreen2.cellWidth, this.originY - constants[55], constants[1], Font.fontB);
                        Font.fontE.drawShadowedString(graphics, subtitles[unitIndex], GameScreen2.cellWidth, this.originY - constants[26], constants[1], Font.fontB);
                    }
                } else {
                    // The touch layout puts the figure 5 pixels above the cell center and labels
                    // every filled slot below it: the name at +5 and the rank at +22 from the cell
                    // center.
                    int baseY = this.originY + this.cellHeight / constants[1] - constants[8];
                    SpriteCache.drawSprite(graphics, tailRunner.slots[Player.appearanceTable[constants[21]][constants[7]][constants[21]]].spriteId, baseX + Player.appearanceTable[constants[21]][constants[7]][constants[0]] + tailRunner.slots[Player.appearanceTable[constants[21]][constants[7]][constants[21]]].offsetX, baseY - Player.appearanceTable[constants[21]][constants[7]][constants[1]] + tailRunner.slots[Player.appearanceTable[constants[21]][constants[7]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteCache.drawSprite(graphics, middleRunner.slots[Player.appearanceTable[constants[21]][constants[0]][constants[21]]].spriteId, baseX + Player.appearanceTable[constants[21]][constants[0]][constants[0]] + middleRunner.slots[Player.appearanceTable[constants[21]][constants[0]][constants[21]]].offsetX, baseY - Player.appearanceTable[constants[21]][constants[0]][constants[1]] + middleRunner.slots[Player.appearanceTable[constants[21]][constants[0]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteCache.drawSprite(graphics, backRunner.slots[Player.appearanceTable[constants[21]][constants[1]][constants[21]]].spriteId, baseX + Player.appearanceTable[constants[21]][constants[1]][constants[0]] + backRunner.slots[Player.appearanceTable[constants[21]][constants[1]][constants[21]]].offsetX, baseY - Player.appearanceTable[constants[21]][constants[1]][constants[1]] + backRunner.slots[Player.appearanceTable[constants[21]][constants[1]][constants[21]]].offsetY, constants[21], constants[21]);
                    SpriteCache.drawSprite(graphics, frontRunner.slots[Player.appearanceTable[constants[21]][constants[21]][constants[21]]].spriteId, baseX + Player.appearanceTable[constants[21]][constants[21]][constants[0]] + frontRunner.slots[Player.appearanceTable[constants[21]][constants[21]][constants[21]]].offsetX, baseY - Player.appearanceTable[constants[21]][constants[21]][constants[1]] + frontRunner.slots[Player.appearanceTable[constants[21]][constants[21]][constants[21]]].offsetY, constants[21], constants[21]);
                    Font.fontO.drawString(graphics, names[unitIndex], baseX, this.originY + this.cellHeight / constants[1] + constants[8], constants[1]);
                    Font.fontE.drawString(graphics, ChatStatus.labels[constants[0]] + StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[33], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[27]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[40], (byte) constants[21], (byte) constants[41], (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[43], (byte) constants[21], (byte) constants[44], (byte) constants[21], (byte) constants[46], (byte) constants[21], (byte) constants[49], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[53]})) + ranks[unitIndex], baseX, this.originY + this.cellHeight / constants[1] + constants[51], constants[1]);
                    // The subtitle at +34 appears only on screens wider than 200, where the larger
                    // touch cells are in use.
                    if (GameScreen2.screenWidth > constants[10]) {
                        Font.fontE.drawString(graphics, subtitles[unitIndex], baseX, this.originY + this.cellHeight / constants[1] + constants[56], constants[1]);
                    }
                }
            }
            ++unitIndex;
        }
        // Drawn last so that the menu tiles overlay the slots.
        super.render(graphics);
    }

    @Override
    public final void handle(int code, Object payload) {
        // 1000 confirms the current slot, as a completed tap does. 1001 disconnects through
        // Connection2 and then resets the flags on the shared GameScreen2 instance. Any other code
        // does nothing.
        switch (code) {
            case 1000: {
                selectServer();
                break;
            }
            case 1001: {
                Connection2.getInstance().disconnect();
                GameScreen2.instance.resetFlags();
            }
        }
    }

    // Polls the server until the item list has been received.
    public static void runNetwork() {
        // Each pass opens a new connection. Only the full success path clears running, so a
        // refused check, a read error or a parse error all lead to another pass after the sleep.
        while (running) {
            try {
                // Until the request line has been sent once, every pass calls showExit before
                // waiting.
                if (pending == false) {
                    GameScreen2.showExit();
                }
                // The 3120 ms wait comes before every connection, including the first, so the
                // earliest reply arrives after about three seconds.
                Thread.sleep(3120L);
                // host is produced by StringDecoder, and port is constants[86], which is 8080.
                String host = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[57], (byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[59]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[60], (byte) constants[21], (byte) constants[61], (byte) constants[21], (byte) constants[62], (byte) constants[21], (byte) constants[63], (byte) constants[21], (byte) constants[64], (byte) constants[21], (byte) constants[65], (byte) constants[21], (byte) constants[66], (byte) constants[21], (byte) constants[59], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[67], (byte) constants[21], (byte) constants[68], (byte) constants[21], (byte) constants[46], (byte) constants[21], (byte) constants[67], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[73], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[64], (byte) constants[21], (byte) constants[46], (byte) constants[21], (byte) constants[57], (byte) constants[21], (byte) constants[67], (byte) constants[21], (byte) constants[63], (byte) constants[21], (byte) constants[53], (byte) constants[21], (byte) constants[53]}));
                int port = constants[86];
                // The try-with-resources block closes the socket at the end of every pass,
                // including the continue after a refused check.
                try (Socket socket = NetworkUtil.openSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The writer flushes automatically (constants[0] is 1), so println sends the
                    // request line at once. The writer and the reader use the same decoded charset
                    // name.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[49], (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[57], (byte) constants[21], (byte) constants[33]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[73], (byte) constants[21], (byte) constants[87], (byte) constants[21], (byte) constants[88], (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[89], (byte) constants[21], (byte) constants[90], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[91], (byte) constants[21], (byte) constants[92], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[93], (byte) constants[21], (byte) constants[53]}))), constants[0] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[49], (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[57], (byte) constants[21], (byte) constants[33]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[73], (byte) constants[21], (byte) constants[87], (byte) constants[21], (byte) constants[88], (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[89], (byte) constants[21], (byte) constants[90], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[91], (byte) constants[21], (byte) constants[92], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[93], (byte) constants[21], (byte) constants[53]}))));
                    // The request line from GameScreen3.outgoingLine is written only while not
                    // authorized; pending then becomes true, so later passes skip showExit.
                    if (!authorized) {
                        writer.println(GameScreen3.outgoingLine);
                        pending = constants[0] != 0;
                    }
                    // The first reply line is trimmed and compared with a StringDecoder result. A
                    // null line throws here and goes to the catch that prints the trace and shows
                    // an alert.
                    String line = reader.readLine().trim();
                    authorized = line.equals(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[59], (byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[59], (byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[94], (byte) constants[21], (byte) constants[58]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[46], (byte) constants[21], (byte) constants[95], (byte) constants[21], (byte) constants[62], (byte) constants[21], (byte) constants[95], (byte) constants[21], (byte) constants[65], (byte) constants[21], (byte) constants[87], (byte) constants[21], (byte) constants[96], (byte) constants[21], (byte) constants[92], (byte) constants[21], (byte) constants[97], (byte) constants[21], (byte) constants[63], (byte) constants[21], (byte) constants[53]})));
                    // On a failed check, the following line is shown as the alert text and the
                    // pass ends, closing the socket.
                    if (!authorized) {
                        GameScreen2.showAlert(reader.readLine());
                        continue;
                    }
                    // After a passed check, the reply lines come in this order: title, a line
                    // count, that many message lines, footer, the item line and the name line.
                    String title = reader.readLine();
                    // A non-numeric count throws outside the inner try and is reported by the
                    // outer alert; a count of 0 leaves the message empty.
                    int lines = Integer.parseInt(reader.readLine());
                    StringBuffer message = new StringBuffer();
                    int lineIndex = constants[21];
                    while (lineIndex < lines) {
                        String plainLine = reader.readLine();
                        String cipherPrefix = StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[57], (byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[49], (byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[94], (byte) constants[21], (byte) constants[57], (byte) constants[21], (byte) constants[98]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[61], (byte) constants[21], (byte) constants[44], (byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[99], (byte) constants[21], (byte) constants[94], (byte) constants[21], (byte) constants[100], (byte) constants[21], (byte) constants[91], (byte) constants[21], (byte) constants[64], (byte) constants[21], (byte) constants[89], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[3], (byte) constants[21], (byte) constants[53]}));
                        // The decoded string is appended after each message line, not before it,
                        // so n lines yield n copies of it in the message.
                        message.append(plainLine + cipherPrefix);
                        ++lineIndex;
                    }
                    String footer = reader.readLine();
                    String itemLine = reader.readLine();
                    String nameLine = reader.readLine();
                    int index = 0;
                    // The name line is split with the same decoded delimiter as the item line.
                    // This happens before the inner try, so a failure here reaches the outer
                    // catch.
                    String[] list = CommandRunner.splitString(nameLine, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[101], (byte) constants[21], (byte) constants[27]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[90], (byte) constants[21], (byte) constants[64], (byte) constants[21], (byte) constants[102], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[66], (byte) constants[21], (byte) constants[103], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[61], (byte) constants[21], (byte) constants[63], (byte) constants[21], (byte) constants[53]})));
                    // The active dialog is cleared before the items are parsed.
                    GameScreen2.activeDialog = null;
                    try {
                        String[] items = CommandRunner.splitString(itemLine, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[24], (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[101], (byte) constants[21], (byte) constants[27]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[90], (byte) constants[21], (byte) constants[64], (byte) constants[21], (byte) constants[102], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[66], (byte) constants[21], (byte) constants[103], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[61], (byte) constants[21], (byte) constants[63], (byte) constants[21], (byte) constants[53]})));
                        // The five arrays are filled locally and replace the stored ones only
                        // after every item has parsed.
                        String[] newNames = new String[items.length];
                        String[] newValues = new String[items.length];
                        short[] newCodes = new short[items.length];
                        byte[] newTypes = new byte[items.length];
                        int[] newIds = new int[items.length];
                        int itemIndex = constants[21];
                        while (itemIndex < items.length) {
                            // Each item is trimmed and split into at least four fields: name,
                            // value, a short code and a byte type. A missing field, or a number
                            // that does not fit a short or a byte, throws into the inner catch.
                            String line2 = items[itemIndex].trim();
                            String[] parts = CommandRunner.splitString(line2, StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[104], (byte) constants[21], (byte) constants[94], (byte) constants[21], (byte) constants[49], (byte) constants[21], (byte) constants[101], (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[94], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[59]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[40], (byte) constants[21], (byte) constants[46], (byte) constants[21], (byte) constants[59], (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[105], (byte) constants[21], (byte) constants[106], (byte) constants[21], (byte) constants[107], (byte) constants[21], (byte) constants[92], (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[53]})));
                            newNames[itemIndex] = parts[constants[21]];
                            newValues[itemIndex] = parts[constants[0]];
                            newCodes[itemIndex] = Short.parseShort(parts[constants[1]]);
                            newTypes[itemIndex] = Byte.parseByte(parts[constants[7]]);
                            // Ids are positions, so three items get ids 0, 1 and 2.
                            newIds[itemIndex] = itemIndex;
                            ++itemIndex;
                        }
                        // The five arrays are published together, so readers of AppMidlet never
                        // see arrays of different lengths from one reply.
                        AppMidlet.itemNames = newNames;
                        AppMidlet.itemValues = newValues;
                        AppMidlet.itemCodes = newCodes;
                        AppMidlet.itemTypes = newTypes;
                        AppMidlet.itemIds = newIds;
                        // title, message and footer are appended to ClientScreen.results as three
                        // consecutive elements.
                        ClientScreen.results.addElement(title);
                        ClientScreen.results.addElement(message.toString());
                        ClientScreen.results.addElement(footer);
                        // index starts at 0 and walks the whole name list, adding each trimmed
                        // name to entryList in order.
                        while (index < list.length) {
                            entryList.addElement(list[index].trim());
                            ++index;
                        }
                        // After the data is stored, the items are saved, the records are wiped,
                        // the views are rebuilt and the map view is refreshed. Clearing running
                        // then ends the loop after this pass.
                        AppMidlet.saveItems();
                        RecordSync.wipeRecords();
                        GameScreen2.initViews();
                        GameScreen2.mapView.refresh();
                        running = constants[21] != 0;
                    }
                    catch (Exception e) {
                        // A parse failure shows a decoded alert. running stays true and the stored
                        // arrays keep their previous values, so the whole exchange repeats on the
                        // next pass.
                        GameScreen2.showAlert(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[58], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[49], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[33], (byte) constants[21], (byte) constants[59], (byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[58]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[73], (byte) constants[21], (byte) constants[108], (byte) constants[21], (byte) constants[67], (byte) constants[21], (byte) constants[109], (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[88], (byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[68], (byte) constants[21], (byte) constants[110], (byte) constants[21], (byte) constants[57], (byte) constants[21], (byte) constants[62], (byte) constants[21], (byte) constants[90], (byte) constants[21], (byte) constants[106], (byte) constants[21], (byte) constants[111], (byte) constants[21], (byte) constants[95], (byte) constants[21], (byte) constants[67], (byte) constants[21], (byte) constants[87], (byte) constants[21], (byte) constants[73], (byte) constants[21], (byte) constants[94], (byte) constants[21], (byte) constants[104], (byte) constants[21], (byte) constants[91], (byte) constants[21], (byte) constants[93], (byte) constants[21], (byte) constants[61], (byte) constants[21], (byte) constants[99], (byte) constants[21], (byte) constants[19], (byte) constants[21], (byte) constants[112], (byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[103], (byte) constants[21], (byte) constants[61], (byte) constants[21], (byte) constants[67], (byte) constants[21], (byte) constants[116], (byte) constants[21], (byte) constants[105], (byte) constants[21], (byte) constants[107], (byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[105], (byte) constants[21], (byte) constants[100], (byte) constants[21], (byte) constants[85], (byte) constants[21], (byte) constants[88], (byte) constants[21], (byte) constants[106], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[3], (byte) constants[21], (byte) constants[53]})));
                    }
                }
                catch (Exception e) {
                    // Connection, read and count errors print a stack trace and show a different
                    // decoded alert, and then the loop goes round again.
                    e.printStackTrace();
                    GameScreen2.showAlert(StringDecoder.decryptBlowfish(StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[98], (byte) constants[21], (byte) constants[30], (byte) constants[21], (byte) constants[27], (byte) constants[21], (byte) constants[33], (byte) constants[21], (byte) constants[101], (byte) constants[21], (byte) constants[49], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[98]}), StringDecoder.packBytePairs(new byte[]{(byte) constants[21], (byte) constants[61], (byte) constants[21], (byte) constants[108], (byte) constants[21], (byte) constants[111], (byte) constants[21], (byte) constants[120], (byte) constants[21], (byte) constants[67], (byte) constants[21], (byte) constants[90], (byte) constants[21], (byte) constants[120], (byte) constants[21], (byte) constants[97], (byte) constants[21], (byte) constants[67], (byte) constants[21], (byte) constants[112], (byte) constants[21], (byte) constants[91], (byte) constants[21], (byte) constants[112], (byte) constants[21], (byte) constants[64], (byte) constants[21], (byte) constants[105], (byte) constants[21], (byte) constants[97], (byte) constants[21], (byte) constants[107], (byte) constants[21], (byte) constants[110], (byte) constants[21], (byte) constants[28], (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[85], (byte) constants[21], (byte) constants[110], (byte) constants[21], (byte) constants[105], (byte) constants[21], (byte) constants[105], (byte) constants[21], (byte) constants[92], (byte) constants[21], (byte) constants[2], (byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[89], (byte) constants[21], (byte) constants[19], (byte) constants[21], (byte) constants[99], (byte) constants[21], (byte) constants[13], (byte) constants[21], (byte) constants[61], (byte) constants[21], (byte) constants[102], (byte) constants[21], (byte) constants[94], (byte) constants[21], (byte) constants[41], (byte) constants[21], (byte) constants[97], (byte) constants[21], (byte) constants[11], (byte) constants[21], (byte) constants[42], (byte) constants[21], (byte) constants[111], (byte) constants[21], (byte) constants[112], (byte) constants[21], (byte) constants[11], (byte) constants[21], (byte) constants[39], (byte) constants[21], (byte) constants[29], (byte) constants[21], (byte) constants[106], (byte) constants[21], (byte) constants[100], (byte) constants[21], (byte) constants[109], (byte) constants[21], (byte) constants[19], (byte) constants[21], (byte) constants[105], (byte) constants[21], (byte) constants[121], (byte) constants[21], (byte) constants[3], (byte) constants[21], (byte) constants[112], (byte) constants[21], (byte) constants[108], (byte) constants[21], (byte) constants[96], (byte) constants[21], (byte) constants[61], (byte) constants[21], (byte) constants[96], (byte) constants[21], (byte) constants[53], (byte) constants[21], (byte) constants[53]})));
                }
            }
            catch (Exception e) {
                // retried on the next pass of the loop
            }
        }
    }

    /**
     * Fills constants first, then sets selectedName to an empty string and creates a new
     * entryList. clears undoes all three, so this must run again before the class is used afresh.
     */
    public static void cinitclone() {
        ConnectScreen.initConstants();
        selectedName = "";
        entryList = new ServerConnection3();
    }

    /**
     * Opens a plain socket and returns null instead of throwing on any failure, so a caller must
     * test the result before using it.
     */
    public static Socket openSocket(String host, int port) {
        try {
            return new Socket(host, port);
        }
        catch (Exception e) {
            return null;
        }
    }

    // Lookup table for the numeric values used by this class.
    private static void initConstants() {
        // Holds 130 entries, indices 0 to 129. Entries 0 and 21 are the 1 and 0 used for
        // true/false, steps and start indices, and entry 7 is the slot count 3.
        constants = new int[130];
        ConnectScreen.constants[0] = 1;
        ConnectScreen.constants[1] = 2;
        ConnectScreen.constants[2] = 48;
        ConnectScreen.constants[3] = 85;
        ConnectScreen.constants[4] = 160;
        ConnectScreen.constants[5] = 32;
        ConnectScreen.constants[6] = 7;
        ConnectScreen.constants[7] = 3;
        ConnectScreen.constants[8] = 5;
        ConnectScreen.constants[9] = 10;
        ConnectScreen.constants[10] = 200;
        ConnectScreen.constants[11] = 74;
        ConnectScreen.constants[12] = 25;
        ConnectScreen.constants[13] = 110;
        ConnectScreen.constants[14] = 20;
        ConnectScreen.constants[15] = 320;
        ConnectScreen.constants[16] = 6;
        ConnectScreen.constants[17] = 1000;
        ConnectScreen.constants[18] = 1001;
        ConnectScreen.constants[19] = 88;
        ConnectScreen.constants[20] = 26;
        ConnectScreen.constants[21] = 0;
        ConnectScreen.constants[22] = 4;
        ConnectScreen.constants[23] = -1;
        ConnectScreen.constants[24] = 100;
        ConnectScreen.constants[25] = 8;
        ConnectScreen.constants[26] = 16;
        ConnectScreen.constants[27] = 52;
        ConnectScreen.constants[28] = 53;
        ConnectScreen.constants[29] = 56;
        ConnectScreen.constants[30] = 50;
        ConnectScreen.constants[31] = 9;
        ConnectScreen.constants[32] = 11;
        ConnectScreen.constants[33] = 102;
        ConnectScreen.constants[34] = 12;
        ConnectScreen.constants[35] = 13;
        ConnectScreen.constants[36] = 14;
        ConnectScreen.constants[37] = 15;
        ConnectScreen.constants[38] = 24;
        ConnectScreen.constants[39] = 98;
        ConnectScreen.constants[40] = 67;
        ConnectScreen.constants[41] = 87;
        ConnectScreen.constants[42] = 108;
        ConnectScreen.constants[43] = 68;
        ConnectScreen.constants[44] = 86;
        ConnectScreen.constants[45] = 17;
        ConnectScreen.constants[46] = 72;
        ConnectScreen.constants[47] = 18;
        ConnectScreen.constants[48] = 19;
        ConnectScreen.constants[49] = 97;
        ConnectScreen.constants[50] = 21;
        ConnectScreen.constants[51] = 22;
        ConnectScreen.constants[52] = 23;
        ConnectScreen.constants[53] = 61;
        ConnectScreen.constants[54] = 45;
        ConnectScreen.constants[55] = 28;
        ConnectScreen.constants[56] = 34;
        ConnectScreen.constants[57] = 49;
        ConnectScreen.constants[58] = 51;
        ConnectScreen.constants[59] = 54;
        ConnectScreen.constants[60] = 69;
        ConnectScreen.constants[61] = 104;
        ConnectScreen.constants[62] = 77;
        ConnectScreen.constants[63] = 103;
        ConnectScreen.constants[64] = 80;
        ConnectScreen.constants[65] = 117;
        ConnectScreen.constants[66] = 83;
        ConnectScreen.constants[67] = 118;
        ConnectScreen.constants[68] = 82;
        ConnectScreen.constants[69] = 27;
        ConnectScreen.constants[70] = 29;
        ConnectScreen.constants[71] = 30;
        ConnectScreen.constants[72] = 31;
        ConnectScreen.constants[73] = 43;
        ConnectScreen.constants[74] = 33;
        ConnectScreen.constants[75] = 35;
        ConnectScreen.constants[76] = 36;
        ConnectScreen.constants[77] = 37;
        ConnectScreen.constants[78] = 38;
        ConnectScreen.constants[79] = 39;
        ConnectScreen.constants[80] = 40;
        ConnectScreen.constants[81] = 41;
        ConnectScreen.constants[82] = 42;
        ConnectScreen.constants[83] = 44;
        ConnectScreen.constants[84] = 46;
        ConnectScreen.constants[85] = 47;
        ConnectScreen.constants[86] = 8080;
        ConnectScreen.constants[87] = 90;
        ConnectScreen.constants[88] = 73;
        ConnectScreen.constants[89] = 78;
        ConnectScreen.constants[90] = 114;
        ConnectScreen.constants[91] = 109;
        ConnectScreen.constants[92] = 79;
        ConnectScreen.constants[93] = 107;
        ConnectScreen.constants[94] = 55;
        ConnectScreen.constants[95] = 115;
        ConnectScreen.constants[96] = 81;
        ConnectScreen.constants[97] = 119;
        ConnectScreen.constants[98] = 57;
        ConnectScreen.constants[99] = 121;
        ConnectScreen.constants[100] = 111;
        ConnectScreen.constants[101] = 99;
        ConnectScreen.constants[102] = 84;
        ConnectScreen.constants[103] = 106;
        ConnectScreen.constants[104] = 101;
        ConnectScreen.constants[105] = 113;
        ConnectScreen.constants[106] = 65;
        ConnectScreen.constants[107] = 120;
        ConnectScreen.constants[108] = 116;
        ConnectScreen.constants[109] = 105;
        ConnectScreen.constants[110] = 122;
        ConnectScreen.constants[111] = 112;
        ConnectScreen.constants[112] = 71;
        ConnectScreen.constants[113] = 58;
        ConnectScreen.constants[114] = 59;
        ConnectScreen.constants[115] = 60;
        ConnectScreen.constants[116] = 66;
        ConnectScreen.constants[117] = 62;
        ConnectScreen.constants[118] = 63;
        ConnectScreen.constants[119] = 64;
        ConnectScreen.constants[120] = 70;
        ConnectScreen.constants[121] = 75;
        ConnectScreen.constants[122] = 76;
        ConnectScreen.constants[123] = 89;
        ConnectScreen.constants[124] = 91;
        ConnectScreen.constants[125] = 92;
        ConnectScreen.constants[126] = 93;
        ConnectScreen.constants[127] = 94;
        ConnectScreen.constants[128] = 95;
        ConnectScreen.constants[129] = 96;
    }

    /**
     * Drops the instance and resets every static field to null or false, including constants. Any
     * later construction or render needs cinitclone first, and a running runNetwork loop stops the
     * next time it checks running.
     */
    public static void clears() {
        instance = null;
        selectedName = null;
        running = false;
        authorized = false;
        entryList = null;
        pending = false;
        constants = null;
    }
}
